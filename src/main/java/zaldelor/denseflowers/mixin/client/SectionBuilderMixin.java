package zaldelor.denseflowers.mixin.client;

import com.llamalad7.mixinextras.sugar.Local;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_287;
import net.minecraft.class_4076;
import net.minecraft.class_4587;
import net.minecraft.class_5819;
import net.minecraft.class_750;
import net.minecraft.class_776;
import net.minecraft.class_8251;
import net.minecraft.class_853;
import net.minecraft.class_9810;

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

    @Shadow @Final private class_776 field_52164;

    /**
     * Runs just before each matching renderBlock call in build, so the block's own render still
     * follows. Ordinal 2 selects the third class_2338 local.
     */
    @Inject(method = "build",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/client/render/block/BlockRenderManager;renderBlock(Lnet/minecraft/block/BlockState;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/world/BlockRenderView;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumer;ZLnet/minecraft/util/math/random/Random;)V"))
    private void render(class_4076 pos, class_853 region, class_8251 vertexSorter, class_750 storage,
                        CallbackInfoReturnable<class_9810.class_9811> cir,
                        @Local class_2680 blockState,
                        @Local(ordinal = 2) class_2338 blockPos,
                        @Local class_4587 matrixStack,
                        @Local class_287 bufferBuilder,
                        @Local class_5819 random) {

        // Only states whose method_26204 is a class_2356 get extra copies; other blocks are left
        // unchanged.
        if (blockState.method_26204() instanceof class_2356) {

            matrixStack.method_22903();

            // translate to fixed block origin
            class_243 realOffset = blockState.method_26226(region, blockPos);
            // Cancels the per-position offset. For example, an offset of (0.2, 0, -0.1) becomes a
            // translate of (-0.2, 0, 0.1).
            matrixStack.method_22904(-realOffset.method_10216(), -realOffset.method_10214(), -realOffset.method_10215());

            for (class_243 offset : OffsetGenerator.getFlowerOffsets(blockState, region, blockPos)) {
                // A fresh push for each offset keeps the offsets from adding up. If there are no
                // offsets, nothing extra is drawn.
                matrixStack.method_22903();
                matrixStack.method_22904(offset.method_10216(), offset.method_10214(), offset.method_10215());
                field_52164.method_3355(blockState, blockPos, region, matrixStack, bufferBuilder, true, random);
                matrixStack.method_22909();
            }

            // Matches the first push, so the stack is back at its entry depth for the original
            // call.
            matrixStack.method_22909();
        }

    }
}
