// Stand-in for the game's block state.
package net.minecraft.world.level.block.state;

import java.util.SplittableRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.phys.Vec3;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public Vec3 getOffset(BlockPos pos) {
        double max = block instanceof FlowerBlock ? block.getMaxHorizontalOffset() : 0;
        // The offset is continuous here; the game's takes sixteen hashed steps per axis.
        SplittableRandom random = new SplittableRandom(pos.x() * 0x9E3779B97F4A7C15L ^ pos.z());
        return new Vec3((random.nextDouble() * 2 - 1) * max, 0, (random.nextDouble() * 2 - 1) * max);
    }
}
