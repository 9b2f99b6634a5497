/*
 * Mixin invoker exposing a block's maximum horizontal offset so sampled plant offsets can be
 * rescaled.
 */
package zaldelor.denseflowers.mixin;

import net.minecraft.world.level.block.state.BlockBehaviour;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(BlockBehaviour.class)
public interface BlockBehaviourAccessor {
    @Invoker
    float callGetMaxHorizontalOffset();
}
