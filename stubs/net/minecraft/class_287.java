// Stand-in for the game's buffer: it records each draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class class_287 {
    public final List<Draw> draws = new ArrayList<>();

    public record Draw(BlockState state, BlockPos pos, Vec3 at) {
    }
}
