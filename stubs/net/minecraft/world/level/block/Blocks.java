// Stand-in for the game's block list.
package net.minecraft.world.level.block;

/**
 * Only six blocks, unlike the game's full list.
 */
public final class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block STONE = new Block("stone");
    public static final Block DANDELION = new FlowerBlock("dandelion");
    public static final Block POPPY = new FlowerBlock("poppy");
    public static final Block RED_MUSHROOM = new MushroomBlock("red_mushroom");
    public static final Block CRIMSON_FUNGUS = new NetherFungusBlock("crimson_fungus");
}
