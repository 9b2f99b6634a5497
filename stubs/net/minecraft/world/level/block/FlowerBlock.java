// Stand-in.
package net.minecraft.world.level.block;

public class FlowerBlock extends Block {
    /**
     * Takes only a name, unlike the game's constructor, which takes block properties.
     */
    public FlowerBlock(String name) {
        super(name);
    }
}
