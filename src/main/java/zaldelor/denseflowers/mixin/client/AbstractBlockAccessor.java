/*
 * Mixin invoker on class_4970: casting an instance to this interface exposes its
 * getMaxHorizontalModelOffset method through callGetMaxHorizontalModelOffset.
 */
package zaldelor.denseflowers.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_4970.class)
public interface AbstractBlockAccessor {
    @Invoker
    float callGetMaxHorizontalModelOffset();
}
