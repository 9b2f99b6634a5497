// Stand-in for the game's block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final String name;
    /**
     * One state per block, unlike the game's.
     */
    private final BlockState defaultState = new BlockState(this);

    public Block(String name) {
        this.name = name;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    @Override
    public String toString() {
        return name;
    }
}
