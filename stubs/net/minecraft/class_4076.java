// Stand-in for the game's section position.
package net.minecraft;

import net.minecraft.core.BlockPos;

public record class_4076(BlockPos origin) {
}
