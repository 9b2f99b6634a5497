// Stand-in for the game's directions: the four sides.
package net.minecraft.core;

public enum Direction {
    NORTH, EAST, SOUTH, WEST;

    public int getStepX() {
        return this == EAST ? 1 : this == WEST ? -1 : 0;
    }

    public int getStepZ() {
        return this == SOUTH ? 1 : this == NORTH ? -1 : 0;
    }
}
