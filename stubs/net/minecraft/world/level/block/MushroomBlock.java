// Stand-in.
package net.minecraft.world.level.block;

public class MushroomBlock extends Block {
    /**
     * Takes only a name, unlike the game's constructor, which takes block properties.
     */
    public MushroomBlock(String name) {
        super(name);
    }
}
