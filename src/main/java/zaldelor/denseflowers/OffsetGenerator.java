package zaldelor.denseflowers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.NetherFungusBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import zaldelor.denseflowers.mixin.BlockBehaviourAccessor;

/**
 * <p>
 * Computes the offsets of the additional plants drawn around a plant.
 * </p>
 */
public class OffsetGenerator {
    private final static BlockState FLOWER_OFFSET_REFERENCE = Blocks.DANDELION.defaultBlockState(); // used for offsets


    /**
     * Computes offsets for the additional plants around the existing plant
     *
     * @param blockState The plant whose neighbors are looked up
     */
    public static List<Vec3> getPlantOffsets(BlockState blockState, BlockGetter world, BlockPos flowerPos) {
        Vec3 baseLocation = blockState.getOffset(flowerPos);
        ArrayList<Vec3> allLocations = new ArrayList<>();
        allLocations.add(baseLocation);
        ArrayList<Vec3> locations = new ArrayList<>();
        // Supported fungi take their offsets and the scale below from the dandelion state, not
        // from their own block.
        BlockState referenceBlock = getReferenceBlock(blockState);
        float maxHorizontalOffset = ((BlockBehaviourAccessor) referenceBlock.getBlock()).callGetMaxHorizontalOffset();

        // The bound is 0 to 4, one per flower or fungus beside this block, and is re-read every
        // pass. Rejected candidates are not retried, so fewer plants may come back.
        for (int i = 0; i < getNumberOfSurroundingPlants(world, flowerPos); i++) {
            // The offset depends only on position, so the same block always gets the same layout.
            // For i = 0, 1, 2 the samples sit at (5,0,3), (10,0,6) and (15,0,9).
            BlockPos samplePos = flowerPos.offset((i + 1) * 5, 0, (i + 1) * 3); // offset by a bit more for each iteration so that we get different random values

            Vec3 sampledOffset = referenceBlock.getOffset(samplePos);
            // scale so that the offset reaches at most 0.45 blocks
            Vec3 newLocation = sampledOffset.scale(0.45 / maxHorizontalOffset);

            boolean reject = false;
            // The base plant's offset is in this list too, so extra plants also keep clear of the
            // original.
            for (Vec3 location : allLocations) {
                // check if the location is too close to another plant
                if (location.distanceTo(newLocation) <= 0.4) {
                    reject = true;
                    break;
                }
                // check the relative location to neighbors
                if (is45Degrees(Math.atan2(newLocation.x - location.x, newLocation.z - location.z))) {
                    reject = true;
                    break;
                }
            }
            if (reject)
                continue;

            // Accepted candidates are checked against later ones; the returned list leaves out the
            // base offset.
            allLocations.add(newLocation);
            locations.add(newLocation);
        }

        return locations;
    }

    /// Gets the reference block type to query the offset from. For supported fungal plants, this is dandelion.
    static BlockState getReferenceBlock(BlockState blockState) {
        if (isSupportedFungus(blockState.getBlock())) {
            return FLOWER_OFFSET_REFERENCE;
        }
        return blockState;
    }

    // returns the number of plants that are adjacent to the flower
    static int getNumberOfSurroundingPlants(BlockGetter world, BlockPos flowerPos) {
        int count = 0;
        // Only the four same-height side neighbours count; diagonals do not.
        for (Direction dir : new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
            BlockState neighboringBlock = world.getBlockState(flowerPos.offset(dir.getStepX(), 0, dir.getStepZ()));
            if (isSupportedPlant(neighboringBlock.getBlock())) {
                count++;
            }
        }
        return count;
    }

    public static boolean isSupportedPlant(Block block) {
        return block instanceof FlowerBlock || isSupportedFungus(block);
    }

    /// Checks if the block is a mushroom or a nether fungus
    static boolean isSupportedFungus(Block block) {
        return block instanceof MushroomBlock || block instanceof NetherFungusBlock;
    }

    /// Checks if a value is one of the 45 degrees angles
    ///
    /// @return Returns true if 45 degrees, else false
    static boolean is45Degrees(double angle) {
        double[] targetAngles = {
                Math.PI / 4,
                3 * Math.PI / 4,
                5 * Math.PI / 4,
                7 * Math.PI / 4
        };

        // Java's % keeps the sign, and atan2 can be negative, so -π/4 becomes 7π/4 here.
        double normalizedAngle = angle % (2 * Math.PI);
        if (normalizedAngle < 0) {
            normalizedAngle += 2 * Math.PI;
        }

        for (double targetAngle : targetAngles) {
            if (Math.abs(normalizedAngle - targetAngle) < 0.01) {
                return true;
            }
        }

        return false;
    }
}
