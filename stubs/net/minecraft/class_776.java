// Stand-in for the game's block renderer.
package net.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class class_776 {
    public void method_3355(BlockState state, BlockPos pos, class_853 region, class_4587 poseStack, class_287 buffer,
                            boolean cull, class_5819 random) {
        // Records one point, not the game's quads.
        buffer.draws.add(new class_287.Draw(state, pos, poseStack.translation.add(state.getOffset(pos))));
    }
}
