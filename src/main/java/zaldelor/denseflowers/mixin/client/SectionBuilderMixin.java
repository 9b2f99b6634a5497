/*
 * Adds extra renders of flower blocks while a chunk section is built. The injection fires before
 * each matching method_3355 call in build. It cancels the flower's own position offset, then
 * renders the same state once per offset from OffsetGenerator. All copies go into the same buffer,
 * ahead of the block's normal render.
 */
package zaldelor.denseflowers.mixin.client;

import com.llamalad7.mixinextras.sugar.Local;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_287;
import net.minecraft.class_4076;
import net.minecraft.class_4587;
import net.minecraft.class_5819;
import net.minecraft.class_750;
import net.minecraft.class_776;
import net.minecraft.class_8251;
import net.minecraft.class_853;
import net.minecraft.class_9810;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import zaldelor.denseflowers.OffsetGenerator;

@Environment(EnvType.CLIENT)
@Mixin(class_9810.class)
public class SectionBuilderMixin {

    /**
     * Block renderer the section builder owns; the injection calls its method_3355 directly to
     * emit each extra copy.
     */
    @Shadow @Final private class_776 field_52164;

    /**
     * Runs just before each matching method_3355 call in build, so the block's own render still
     * follows. Ordinal 2 selects the third BlockPos local.
     */
    @Inject(method = "build",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_776;method_3355(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/BlockPos;Lnet/minecraft/class_853;Lnet/minecraft/class_4587;Lnet/minecraft/class_287;ZLnet/minecraft/class_5819;)V"))
    private void render(class_4076 pos, class_853 region, class_8251 vertexSorter, class_750 storage,
                        CallbackInfoReturnable<class_9810.class_9811> cir,
                        @Local BlockState blockState,
                        @Local(ordinal = 2) BlockPos blockPos,
                        @Local class_4587 matrixStack,
                        @Local class_287 bufferBuilder,
                        @Local class_5819 random) {

        // Only states whose getBlock is a FlowerBlock get extra copies; other blocks are left
        // unchanged.
        if (blockState.getBlock() instanceof FlowerBlock) {

            // Balanced by the final method_22909 below, so matrixStack is back in its prior state
            // when the original render call that follows uses it.
            matrixStack.method_22903();

            // translate to fixed block origin
            Vec3 realOffset = blockState.getOffset(blockPos);
            // Each offset is then applied from the unshifted position: a realOffset of (0.2, 0,
            // -0.1) becomes a translation of (-0.2, 0, 0.1).
            matrixStack.method_22904(-realOffset.x, -realOffset.y, -realOffset.z);

            // One extra render per returned offset; an empty result adds no copies.
            for (Vec3 offset : OffsetGenerator.getPlantOffsets(blockState, region, blockPos)) {
                matrixStack.method_22903();
                matrixStack.method_22904(offset.x, offset.y, offset.z);
                // Uses the same bufferBuilder and random as the surrounding build.
                field_52164.method_3355(blockState, blockPos, region, matrixStack, bufferBuilder, true, random);
                matrixStack.method_22909();
            }

            // Closes the outer pair opened before the origin translation.
            matrixStack.method_22909();
        }

    }
}
