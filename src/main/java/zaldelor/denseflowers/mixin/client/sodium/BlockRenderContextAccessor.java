/*
 * Mixin accessor on Sodium's BlockRenderContext that adds a setter for its origin vector.
 */
package zaldelor.denseflowers.mixin.client.sodium;

import me.jellysquid.mods.sodium.client.render.chunk.compile.pipeline.BlockRenderContext;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(BlockRenderContext.class)
public interface BlockRenderContextAccessor {
    @Mutable
    @Accessor(remap = false)
    void setOrigin(Vector3f origin);
}
