// Stand-in for the game's block behaviour base.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected float getMaxHorizontalOffset() {
        return 0.25F;
    }
}
