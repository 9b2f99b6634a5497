package zaldelor.denseflowers.mixin.sodium;

import me.jellysquid.mods.sodium.client.render.chunk.compile.pipeline.BlockRenderContext;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin makes BlockRenderContext implement this interface, so cast a context to it to call
 * setOrigin.
 */
@Mixin(BlockRenderContext.class)
public interface BlockRenderContextAccessor {
    // Allows replacing the otherwise final render origin of the context
    @Mutable
    @Accessor(remap = false)
    void setOrigin(Vector3f origin);
}
