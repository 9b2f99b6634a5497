// Stand-in for the game's section builder.
package net.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class class_9810 {
    private final class_776 field_52164;

    public class_9810(class_776 blockRenderer) {
        this.field_52164 = blockRenderer;
    }

    /**
     * Unlike the game's builder, this fills one buffer, skips fluids and block entities, and
     * ignores the sorter and the buffers argument.
     */
    public class_9811 build(class_4076 section, class_853 region, class_8251 vertexSorter, class_750 buffers) {
        BlockPos from = section.origin();
        BlockPos to = from.offset(15, 15, 15);
        class_4587 poseStack = new class_4587();
        class_287 buffer = new class_287();
        class_5819 random = new class_5819();
        for (int x = from.x(); x <= to.x(); x++) {
            for (int y = from.y(); y <= to.y(); y++) {
                for (int z = from.z(); z <= to.z(); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = region.getBlockState(pos);
                    if (state.getBlock() != Blocks.AIR) {
                        poseStack.method_22903();
                        poseStack.method_22904(x & 15, y & 15, z & 15);
                        field_52164.method_3355(state, pos, region, poseStack, buffer, true, random);
                        poseStack.method_22909();
                    }
                }
            }
        }
        return new class_9811(buffer);
    }

    public record class_9811(class_287 buffer) {
    }
}
