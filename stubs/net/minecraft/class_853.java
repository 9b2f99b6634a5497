// Stand-in for the game's render region: one layer given as rows of letters (see README).
package net.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public record class_853(String... rows) implements BlockGetter {
    private static final Block[] BLOCKS = {Blocks.DANDELION, Blocks.POPPY, Blocks.RED_MUSHROOM, Blocks.CRIMSON_FUNGUS, Blocks.STONE};

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Reads letter rows at y = 0, not world chunks; anything else is air.
        String row = pos.y() == 0 && pos.z() >= 0 && pos.z() < rows.length ? rows[pos.z()] : "";
        int block = pos.x() >= 0 && pos.x() < row.length() ? "dpmfs".indexOf(row.charAt(pos.x())) : -1;
        return (block < 0 ? Blocks.AIR : BLOCKS[block]).defaultBlockState();
    }
}
