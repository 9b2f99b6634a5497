// Stand-in for the game's start: builds a section from a layout and prints each draw.
package net.minecraft;

import java.util.List;

import net.minecraft.core.BlockPos;

public class Main {
    public static List<class_287.Draw> build(class_853 region) {
        return new class_9810(new class_776()).build(new class_4076(new BlockPos(0, 0, 0)), region, new class_8251(),
                new class_750()).buffer().draws;
    }

    public static void main(String[] rows) {
        for (class_287.Draw draw : build(new class_853(rows))) {
            System.out.println(draw.state().getBlock() + " " + draw.pos() + " drawn at " + draw.at());
        }
    }
}
