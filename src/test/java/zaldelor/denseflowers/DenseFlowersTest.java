/*
 * Checks plant offsets on letter-grid regions: a section build must draw each flower once per
 * extra offset plus once more, with the extra draws first and in offset order, and the offsets
 * must stay more than 0.4 apart and off 45-degree diagonals from each other and from the block's
 * own offset.
 */
package zaldelor.denseflowers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_287;
import net.minecraft.class_853;
import net.minecraft.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class DenseFlowersTest {
    private static final BlockState FLOWER = Blocks.DANDELION.defaultBlockState();

    @Test
    void builtSectionDrawsOneExtraFlowerPerOffset() {
        // Only the flowers (d, p) may gain draws here; the crimson fungus at (3, 0, 0) and the
        // mushroom at (1, 0, 1) must each be drawn exactly once.
        class_853 region = new class_853("dpdf", ".m", "", "...d");
        List<class_287.Draw> draws = Main.build(region);
        List<BlockPos> drawnAt = draws.stream().map(class_287.Draw::pos).distinct().toList();
        for (BlockPos pos : drawnAt) {
            BlockState state = region.getBlockState(pos);
            List<Vec3> offsets = state.getBlock() instanceof FlowerBlock ? OffsetGenerator.getPlantOffsets(state, region, pos) : List.of();
            List<class_287.Draw> drawn = draws.stream().filter(draw -> draw.pos().equals(pos)).toList();
            assertEquals(offsets.size() + 1, drawn.size());
            for (int i = 0; i < offsets.size(); i++) {
                // The section origin is 0, so the pose translation equals the position; comparing
                // the rounded strings avoids exact double equality.
                assertEquals(new Vec3(pos.x(), 0, pos.z()).add(offsets.get(i)).toString(), drawn.get(i).at().toString());
            }
        }
        assertTrue(draws.size() > drawnAt.size());
    }

    @Test
    void offsetsFollowTheirRules() {
        class_853 layer = new class_853("dmd", "fds", "d.d");
        // Around the centre dandelion, the side neighbours are a mushroom, a fungus, stone and
        // air, and the diagonals are dandelions; any y other than 0 reads as a flower.
        assertEquals(2, OffsetGenerator.getNumberOfSurroundingPlants(pos -> pos.y() == 0 ? layer.getBlockState(pos) : FLOWER,
                new BlockPos(1, 0, 1)));
        assertEquals(List.of(), OffsetGenerator.getPlantOffsets(FLOWER, new class_853("d"), new BlockPos(0, 0, 0)));

        for (BlockState plant : List.of(FLOWER, Blocks.RED_MUSHROOM.defaultBlockState())) {
            int extras = 0;
            for (int i = 0; i < 400; i++) {
                BlockPos pos = new BlockPos(i % 20, 0, i / 20);
                // Every neighbour reads as a flower, so across this 20 by 20 grid some positions
                // should get extras.
                List<Vec3> all = new ArrayList<>(OffsetGenerator.getPlantOffsets(plant, p -> FLOWER, pos));
                extras += all.size();
                all.add(plant.getOffset(pos));
                for (Vec3 a : all) {
                    for (Vec3 b : all) {
                        // a == b skips only the self-pair; atan2 takes the x difference first.
                        assertTrue(a == b || a.distanceTo(b) > 0.4 && !OffsetGenerator.is45Degrees(Math.atan2(a.x - b.x, a.z - b.z)));
                    }
                }
            }
            assertTrue(extras > 0);
        }
    }

    @Test
    void is45DegreesCatchesEachDiagonalOnly() {
        for (int eighth = -1; eighth < 8; eighth += 2) {
            assertTrue(OffsetGenerator.is45Degrees(eighth * Math.PI / 4));
        }
        assertFalse(OffsetGenerator.is45Degrees(Math.PI / 4 + 0.02));
    }
}
