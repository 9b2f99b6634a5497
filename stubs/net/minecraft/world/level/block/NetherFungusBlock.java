// Stand-in.
package net.minecraft.world.level.block;

public class NetherFungusBlock extends Block {
    /**
     * Takes only a name, unlike the game's constructor, which takes block properties.
     */
    public NetherFungusBlock(String name) {
        super(name);
    }
}
