/*
 * Teleports a server player back to their respawn point: a bed, or a respawn anchor with charge
 * left, placed on a free spot found in a small box around the block. The player goes to the
 * overworld's shared spawn instead in any of these cases: no respawn point, a respawn dimension
 * the server does not have, a block that no longer counts as a valid spawn, or no free spot. At
 * the shared spawn the player is raised to one above the highest motion-blocking block in that
 * column. An anchor that passes the validity check spends one charge.
 */
package net.mcreator.relicsoftheguide.procedures;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class RecallProcedure {
    public static void execute(Entity entity) {
        if (entity.level().isClientSide())
            return;

        if (entity instanceof ServerPlayer player) {
            BlockPos spawnPos = player.getRespawnPosition();
            ResourceKey<Level> spawnDimension = player.getRespawnDimension();

            // A null position means no bed or anchor is set.
            if (spawnPos != null) {
                ServerLevel spawnLevel = player.getServer().getLevel(spawnDimension);
                if (spawnLevel == null) {
                    teleportToWorldSpawn(player);
                    return;
                }

                BlockState blockAtSpawn = spawnLevel.getBlockState(spawnPos);
                boolean spawnIsValid = isValidSpawnBlock(blockAtSpawn);

                if (spawnIsValid) {
                    if (blockAtSpawn.getBlock() instanceof RespawnAnchorBlock) {
                        int currentCharge = blockAtSpawn.getValue(RespawnAnchorBlock.CHARGE);
                        // Spends one charge, e.g. 4 to 3. Validity needs a charge above 0, so it
                        // never goes below 0. This happens before the free-spot search.
                        spawnLevel.setBlockAndUpdate(spawnPos, blockAtSpawn.setValue(RespawnAnchorBlock.CHARGE, currentCharge - 1));
                    }

                    BlockPos safePos = findSafePosNearSpawn(spawnLevel, spawnPos, blockAtSpawn);
                    if (safePos == null) {
                        // No free spot around the bed or anchor
                        player.sendSystemMessage(Component.literal("Bed / respawn anchor obstructed, Recalling to world spawn instead."));
                        teleportToWorldSpawn(player);
                        return;
                    }

                    // The plain teleportTo moves only within the current level; the overload
                    // taking a level is needed to change dimension, and it keeps the player's yaw
                    // and pitch.
                    if (player.level() == spawnLevel) {
                        // Same dimension
                        player.teleportTo(safePos.getX() + 0.5, safePos.getY(), safePos.getZ() + 0.5); // Add 0.5 to center on the block
                    } else {
                        // Different dimension
                        player.teleportTo(spawnLevel, safePos.getX() + 0.5, safePos.getY(), safePos.getZ() + 0.5,
                                Collections.emptySet(), player.getYRot(), player.getXRot());
                    }
                } else {
                    teleportToWorldSpawn(player);
                }
            } else {
                teleportToWorldSpawn(player);
            }
        }
    }

    /**
     * Any block in the beds tag counts, an anchor counts only while charged, and anything else is
     * invalid.
     */
    private static boolean isValidSpawnBlock(BlockState state) {
        if (state.is(BlockTags.BEDS)) return true;
        if (state.getBlock() instanceof RespawnAnchorBlock) {
            return state.getValue(RespawnAnchorBlock.CHARGE) > 0;
        }
        return false;
    }

    private static void teleportToWorldSpawn(ServerPlayer player) {
        ServerLevel overworld = player.getServer().overworld();
        BlockPos worldSpawn = overworld.getSharedSpawnPos();
        // The shared spawn's own Y is not used; the column is rescanned so the player lands on top
        // of it.
        int safeY = findSafeY(overworld, worldSpawn.getX(), worldSpawn.getZ());

        if (player.level() == overworld) {
            player.teleportTo(worldSpawn.getX() + 0.5, safeY, worldSpawn.getZ() + 0.5);
        } else {
            player.teleportTo(overworld, worldSpawn.getX() + 0.5, safeY, worldSpawn.getZ() + 0.5,
                    Collections.emptySet(), player.getYRot(), player.getXRot());
        }
    }

    /**
     * Searches a box around the spawn block, lowest layer first, and returns the first spot with a
     * motion-blocking floor and free feet and head spaces. An anchor gets a 3x3x3 box. For a bed,
     * the box grows by one block on the side away from its facing: facing north (step z -1), the z
     * offsets run -1 to +2; facing south, they run +1 to -2.
     */
    private static BlockPos findSafePosNearSpawn(ServerLevel level, BlockPos spawnPos, BlockState spawnBlock) {
        // Determine facing based on the block
        int extendX = 0, extendZ = 0;

        if (spawnBlock.is(BlockTags.BEDS) && spawnBlock.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
            Direction facing = spawnBlock.getValue(BlockStateProperties.HORIZONTAL_FACING);
            System.out.println("Respawn block is a bed");
            extendX = facing.getStepX();
            extendZ = facing.getStepZ();
        }

        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1 + Math.abs(extendX); dx++) {
                for (int dz = -1; dz <= 1 + Math.abs(extendZ); dz++) {
                    BlockPos candidate = spawnPos.offset(dx * (extendX >= 0 ? -1 : 1), dy, dz * (extendZ >= 0 ? -1 : 1));
                    BlockState floor = level.getBlockState(candidate.below());
                    BlockState feet = level.getBlockState(candidate);
                    BlockState head = level.getBlockState(candidate.above());

                    if (floor.blocksMotion() && !feet.blocksMotion() && !head.blocksMotion()) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Scans the column downward from the max build height and returns one above the first
     * motion-blocking block; a column with none gives one above the minimum build height.
     */
    private static int findSafeY(ServerLevel world, int x, int z) {
        int topY = world.getMaxBuildHeight();
        int bottomY = world.getMinBuildHeight();

        for (int y = topY; y >= bottomY; y--) {
            BlockState block = world.getBlockState(new BlockPos(x, y, z));
            if (block.blocksMotion()) {
                return y + 1;
            }
        }
        return bottomY + 1;
    }
}
