/*
 * Builds a temporary enclosed subway tunnel in a server level around a given origin. For every
 * position it writes, it records the block state and block-entity data that were there first, so
 * the area can be put back later. build checks the whole box for protected blocks and force-loads
 * its chunks. It then runs the build steps in a fixed order, with later steps overwriting earlier
 * ones, and the returned map is the only state carried between build and restore. scrubArea blanks
 * the same box without recording anything, and the static helpers derive the tunnel's z range and
 * the cinematic anchor points from the same origin.
 */
package com.ralnonia.legends.superheroes.utils.character;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RailBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TemporarySubwayArenaBuilder {
    /**
     * The tunnel spans z from origin.z - 40 to origin.z + 39 inclusive; with origin z 100 that is
     * 60..139, exactly 80 rows.
     */
    public static final int TUNNEL_LENGTH = 80;
    public static final int HALF_INTERIOR_WIDTH = 7;
    /**
     * Walls sit one block outside the interior, so the box is 17 blocks wide, from centerX - 8 to
     * centerX + 8.
     */
    public static final int HALF_TOTAL_WIDTH = HALF_INTERIOR_WIDTH + 1;
    /**
     * The ceiling layer is at floorY + 10, leaving floorY + 1 through floorY + 9 as the nine
     * enclosed rows filled by clearInterior, the walls and the pillars.
     */
    public static final int INTERIOR_HEIGHT = 10;
    public static final int CEILING_Y_OFFSET = INTERIOR_HEIGHT;
    /**
     * Pillar rows and ceiling-light rows both start 4 rows in from each end and step by this
     * amount.
     */
    public static final int PILLAR_SPACING = 8;

    private static final BlockState PLATFORM_FOUNDATION_BLOCK = Blocks.f_50387_.m_49966_();
    private static final BlockState PLATFORM_TOP_BLOCK = Blocks.f_50470_.m_49966_();
    private static final BlockState PLATFORM_COPPER_BLOCK = Blocks.f_152571_.m_49966_();
    private static final BlockState PLATFORM_EDGE_LIGHT = Blocks.f_50386_.m_49966_();
    private static final BlockState PLATFORM_EDGE_DARK = Blocks.f_50735_.m_49966_();
    private static final BlockState TRACK_BED_BLOCK = Blocks.f_50734_.m_49966_();
    private static final BlockState TRACK_CENTER_BLOCK = Blocks.f_50652_.m_49966_();
    private static final BlockState WALL_BLOCK = Blocks.f_152559_.m_49966_();
    private static final BlockState CEILING_BLOCK = Blocks.f_50735_.m_49966_();
    private static final BlockState PILLAR_BLOCK = Blocks.f_50470_.m_49966_();
    private static final BlockState PILLAR_CAP_BLOCK = Blocks.f_50387_.m_49966_();
    private static final BlockState TRIM_BLOCK = Blocks.f_152589_.m_49966_();
    private static final BlockState WALL_DETAIL_BLOCK = Blocks.f_50740_.m_49966_();
    private static final BlockState DEPTH_BLOCK = Blocks.f_50505_.m_49966_();
    private static final BlockState AIR = Blocks.f_50016_.m_49966_();
    private static final BlockState RAIL = Blocks.f_50156_.m_49966_()
            .m_61124_(RailBlock.f_55392_, RailShape.NORTH_SOUTH);

    /**
     * Returns the original states keyed by position, in first-touch order; pass the map to restore
     * to undo the build. validateArea and forceLoad run before anything is written, so a protected
     * block or an out-of-range floor throws with the world untouched. If a build step throws a
     * RuntimeException, the positions recorded so far are restored and the same exception is
     * rethrown, so no partial tunnel is left behind.
     */
    public Map<BlockPos, SavedBlockState> build(ServerLevel level, BlockPos cinematicOrigin) {
        Map<BlockPos, SavedBlockState> replacedBlocks = new LinkedHashMap<>();
        int startZ = getStartZ(cinematicOrigin);
        int endZ = getEndZ(cinematicOrigin);
        int floorY = cinematicOrigin.m_123342_();
        int centerX = cinematicOrigin.m_123341_();

        validateArea(level, centerX, floorY, startZ, endZ);
        forceLoad(level, centerX - HALF_TOTAL_WIDTH, centerX + HALF_TOTAL_WIDTH, startZ, endZ);

        // Order matters: clearInterior runs first so later steps draw over air, ceiling lights
        // replace ceiling blocks, and end caps run last so they overwrite the floor-top, rail and
        // wall blocks in the first and last rows.
        try {
            clearInterior(level, replacedBlocks, centerX, floorY, startZ, endZ);
            buildFloor(level, replacedBlocks, centerX, floorY, startZ, endZ);
            buildRails(level, replacedBlocks, centerX, floorY, startZ, endZ);
            buildWalls(level, replacedBlocks, centerX, floorY, startZ, endZ);
            buildCeiling(level, replacedBlocks, centerX, floorY, startZ, endZ);
            buildPillars(level, replacedBlocks, centerX, floorY, startZ, endZ);
            buildTrim(level, replacedBlocks, centerX, floorY, startZ, endZ);
            buildCeilingLights(level, replacedBlocks, centerX, floorY, startZ, endZ);
            buildEndCaps(level, replacedBlocks, centerX, floorY, startZ, endZ);
            return replacedBlocks;
        } catch (RuntimeException exception) {
            restore(level, replacedBlocks);
            throw exception;
        }
    }

    /**
     * Expects a map produced by build. Positions are replayed from highest y to lowest, and the
     * stable sort keeps the map's insertion order among positions at the same height. The first
     * pass writes every saved state. The second pass rewrites only positions whose state no longer
     * equals the saved one, such as a block changed by a later write in the first pass.
     */
    public void restore(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks) {
        // An empty map means nothing was changed, so no chunks are loaded.
        if (replacedBlocks.isEmpty()) {
            return;
        }

        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minZ = Integer.MAX_VALUE;
        int maxZ = Integer.MIN_VALUE;
        // Chunk loading needs only the x and z bounds of the saved positions.
        for (BlockPos pos : replacedBlocks.keySet()) {
            minX = Math.min(minX, pos.m_123341_());
            maxX = Math.max(maxX, pos.m_123341_());
            minZ = Math.min(minZ, pos.m_123343_());
            maxZ = Math.max(maxZ, pos.m_123343_());
        }
        forceLoad(level, minX, maxX, minZ, maxZ);

        List<Map.Entry<BlockPos, SavedBlockState>> ordered = new ArrayList<>(replacedBlocks.entrySet());
        ordered.sort(Comparator.comparingInt((Map.Entry<BlockPos, SavedBlockState> entry)
                -> entry.getKey().m_123342_()).reversed());

        for (int pass = 0; pass < 2; pass++) {
            for (Map.Entry<BlockPos, SavedBlockState> entry : ordered) {
                BlockPos pos = entry.getKey();
                SavedBlockState saved = entry.getValue();
                if (pass == 1 && level.m_8055_(pos).equals(saved.state())) {
                    continue;
                }
                level.m_7731_(pos, saved.state(), 3);
                // The saved tag is applied only when a block entity exists at the position after
                // the write; otherwise it is dropped.
                if (saved.blockEntityTag() != null) {
                    BlockEntity blockEntity = level.m_7702_(pos);
                    if (blockEntity != null) {
                        blockEntity.m_142466_(saved.blockEntityTag());
                        blockEntity.m_6596_();
                    }
                }
            }
        }
    }

    /**
     * Sets every position in the full 17 × 11 × 80 box to air from the ceiling layer down,
     * including walls, floor and ceiling. Nothing is saved, so, unlike build, these changes cannot
     * be undone with restore.
     */
    public void scrubArea(ServerLevel level, BlockPos cinematicOrigin) {
        int startZ = getStartZ(cinematicOrigin);
        int endZ = getEndZ(cinematicOrigin);
        int floorY = cinematicOrigin.m_123342_();
        int centerX = cinematicOrigin.m_123341_();
        forceLoad(level, centerX - HALF_TOTAL_WIDTH, centerX + HALF_TOTAL_WIDTH, startZ, endZ);

        for (int y = floorY + CEILING_Y_OFFSET; y >= floorY; y--) {
            for (int x = centerX - HALF_TOTAL_WIDTH; x <= centerX + HALF_TOTAL_WIDTH; x++) {
                for (int z = startZ; z <= endZ; z++) {
                    level.m_7731_(new BlockPos(x, y, z), AIR, 3);
                }
            }
        }
    }

    /**
     * Because the length is even, the origin falls on row index 40 of 0..79, one row past the
     * middle.
     */
    public static int getStartZ(BlockPos origin) {
        return origin.m_123343_() - (TUNNEL_LENGTH / 2);
    }

    public static int getEndZ(BlockPos origin) {
        return getStartZ(origin) + TUNNEL_LENGTH - 1;
    }

    public static Vec3 getOmniAnchor(BlockPos origin) {
        return Vec3.m_82539_(origin).m_82520_(0.0D, 2.0D, 0.0D);
    }

    /**
     * Differs from getOmniAnchor only by 1.15 in its third argument, which places the victim
     * slightly toward the end where the train starts.
     */
    public static Vec3 getVictimAnchor(BlockPos origin) {
        return Vec3.m_82539_(origin).m_82520_(0.0D, 2.0D, 1.15D);
    }

    /**
     * The train starts on the centre column, one block above the floor and three rows inside the
     * open end cap at endZ; with origin (0, 64, 100) that is (0.5, 65, 136.5).
     */
    public static Vec3 getTrainStart(BlockPos origin) {
        return new Vec3(origin.m_123341_() + 0.5D, origin.m_123342_() + 1.0D, getEndZ(origin) - 3 + 0.5D);
    }

    /**
     * With origin (0, 64, 100) this gives (0.5, 65, 101.15), 35.35 blocks from getTrainStart along
     * getTrainDirection.
     */
    public static Vec3 getTrainImpactPoint(BlockPos origin) {
        return new Vec3(origin.m_123341_() + 0.5D, origin.m_123342_() + 1.0D, origin.m_123343_() + 1.15D);
    }

    /**
     * Points toward decreasing z, from the open end at endZ back toward the origin.
     */
    public static Vec3 getTrainDirection() {
        return new Vec3(0.0D, 0.0D, -1.0D);
    }

    /**
     * Both the floor and the ceiling layer at floorY + 10 must lie within the level's height
     * bounds. The method then scans all 14,960 positions of the 17 × 11 × 80 box and throws on the
     * first protected block, before any block changes.
     */
    private void validateArea(ServerLevel level, int centerX, int floorY, int startZ, int endZ) {
        int minBuildY = level.m_141937_();
        int maxBuildY = level.m_151558_() - 1;
        if (floorY < minBuildY || floorY + CEILING_Y_OFFSET > maxBuildY) {
            throw new IllegalStateException("Train arena floor Y " + floorY
                    + " is outside buildable bounds [" + minBuildY + ", " + maxBuildY + "]");
        }

        for (int x = centerX - HALF_TOTAL_WIDTH; x <= centerX + HALF_TOTAL_WIDTH; x++) {
            for (int y = floorY; y <= floorY + CEILING_Y_OFFSET; y++) {
                for (int z = startZ; z <= endZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = level.m_8055_(pos);
                    if (isProtectedBlock(state)) {
                        throw new IllegalStateException("Refusing to build train arena over protected block at " + pos);
                    }
                }
            }
        }
    }

    /**
     * Only the interior is emptied: x within 7 of the centre and y from floorY + 1 to floorY + 9.
     * The walls, floor and ceiling are left to their own steps.
     */
    private void clearInterior(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks,
            int centerX, int floorY, int startZ, int endZ) {
        for (int x = centerX - HALF_INTERIOR_WIDTH; x <= centerX + HALF_INTERIOR_WIDTH; x++) {
            for (int y = floorY + 1; y <= floorY + CEILING_Y_OFFSET - 1; y++) {
                for (int z = startZ; z <= endZ; z++) {
                    place(level, replacedBlocks, new BlockPos(x, y, z), AIR);
                }
            }
        }
    }

    /**
     * The floor layer places track bed at offsets ±1 and ±2, a centre block at 0 and foundation
     * elsewhere. The row above gets platform tops at offsets 4 to 7 on each side, copper at ±3 and
     * edge blocks at ±2. Offsets ±1 are left for buildRails, and offset 0 stays as the air from
     * clearInterior.
     */
    private void buildFloor(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks,
            int centerX, int floorY, int startZ, int endZ) {
        for (int z = startZ; z <= endZ; z++) {
            // Rows at an even distance from startZ get the light edge and odd rows the dark one,
            // so the platform edge alternates along the tunnel.
            boolean edgeLight = ((z - startZ) & 1) == 0;
            for (int localX = -HALF_INTERIOR_WIDTH; localX <= HALF_INTERIOR_WIDTH; localX++) {
                BlockState foundation = switch (localX) {
                    case -2, -1, 1, 2 -> TRACK_BED_BLOCK;
                    case 0 -> TRACK_CENTER_BLOCK;
                    default -> PLATFORM_FOUNDATION_BLOCK;
                };
                place(level, replacedBlocks, new BlockPos(centerX + localX, floorY, z), foundation);
            }

            for (int localX = -HALF_INTERIOR_WIDTH; localX <= -4; localX++) {
                place(level, replacedBlocks, new BlockPos(centerX + localX, floorY + 1, z), PLATFORM_TOP_BLOCK);
            }
            for (int localX = 4; localX <= HALF_INTERIOR_WIDTH; localX++) {
                place(level, replacedBlocks, new BlockPos(centerX + localX, floorY + 1, z), PLATFORM_TOP_BLOCK);
            }
            place(level, replacedBlocks, new BlockPos(centerX - 3, floorY + 1, z), PLATFORM_COPPER_BLOCK);
            place(level, replacedBlocks, new BlockPos(centerX + 3, floorY + 1, z), PLATFORM_COPPER_BLOCK);
            place(level, replacedBlocks, new BlockPos(centerX - 2, floorY + 1, z),
                    edgeLight ? PLATFORM_EDGE_LIGHT : PLATFORM_EDGE_DARK);
            place(level, replacedBlocks, new BlockPos(centerX + 2, floorY + 1, z),
                    edgeLight ? PLATFORM_EDGE_LIGHT : PLATFORM_EDGE_DARK);
        }
    }

    private void buildRails(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks,
            int centerX, int floorY, int startZ, int endZ) {
        for (int z = startZ; z <= endZ; z++) {
            place(level, replacedBlocks, new BlockPos(centerX - 1, floorY + 1, z), RAIL);
            place(level, replacedBlocks, new BlockPos(centerX + 1, floorY + 1, z), RAIL);
        }
    }

    /**
     * Walls stand at offsets ±8 from floorY + 1 to floorY + 9; the floor-level blocks in those
     * columns come from buildTrim and the top from buildCeiling.
     */
    private void buildWalls(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks,
            int centerX, int floorY, int startZ, int endZ) {
        for (int y = floorY + 1; y <= floorY + CEILING_Y_OFFSET - 1; y++) {
            for (int z = startZ; z <= endZ; z++) {
                place(level, replacedBlocks, new BlockPos(centerX - HALF_TOTAL_WIDTH, y, z), WALL_BLOCK);
                place(level, replacedBlocks, new BlockPos(centerX + HALF_TOTAL_WIDTH, y, z), WALL_BLOCK);
            }
        }
    }

    private void buildCeiling(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks,
            int centerX, int floorY, int startZ, int endZ) {
        int y = floorY + CEILING_Y_OFFSET;
        for (int x = centerX - HALF_TOTAL_WIDTH; x <= centerX + HALF_TOTAL_WIDTH; x++) {
            for (int z = startZ; z <= endZ; z++) {
                place(level, replacedBlocks, new BlockPos(x, y, z), CEILING_BLOCK);
            }
        }
    }

    /**
     * Pillar rows fall at z = startZ + 4 + 8k while z stays within endZ - 4; with startZ 60 that
     * is 64, 72, ..., 128, which makes nine rows. Each row gets two-block pillars at offsets ±5
     * and ±6, with cap blocks on the lowest and highest enclosed rows.
     */
    private void buildPillars(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks,
            int centerX, int floorY, int startZ, int endZ) {
        int offsetFromEdge = 4;
        for (int z = startZ + offsetFromEdge; z <= endZ - offsetFromEdge; z += PILLAR_SPACING) {
            for (int y = floorY + 1; y <= floorY + CEILING_Y_OFFSET - 1; y++) {
                BlockState pillarState = y == floorY + 1 || y == floorY + CEILING_Y_OFFSET - 1
                        ? PILLAR_CAP_BLOCK : PILLAR_BLOCK;
                place(level, replacedBlocks, new BlockPos(centerX - 6, y, z), pillarState);
                place(level, replacedBlocks, new BlockPos(centerX - 5, y, z), pillarState);
                place(level, replacedBlocks, new BlockPos(centerX + 5, y, z), pillarState);
                place(level, replacedBlocks, new BlockPos(centerX + 6, y, z), pillarState);
            }
        }
    }

    /**
     * Wall detail goes at floorY + 5 in the outermost interior columns on every fourth row (z -
     * startZ of 0, 4, 8, ...). Every row also gets trim in the wall columns at floor level, under
     * the walls.
     */
    private void buildTrim(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks,
            int centerX, int floorY, int startZ, int endZ) {
        for (int z = startZ; z <= endZ; z++) {
            if (((z - startZ) & 3) == 0) {
                place(level, replacedBlocks, new BlockPos(centerX - HALF_INTERIOR_WIDTH, floorY + 5, z), WALL_DETAIL_BLOCK);
                place(level, replacedBlocks, new BlockPos(centerX + HALF_INTERIOR_WIDTH, floorY + 5, z), WALL_DETAIL_BLOCK);
            }
            place(level, replacedBlocks, new BlockPos(centerX - HALF_TOTAL_WIDTH, floorY, z), TRIM_BLOCK);
            place(level, replacedBlocks, new BlockPos(centerX + HALF_TOTAL_WIDTH, floorY, z), TRIM_BLOCK);
        }
    }

    /**
     * Lights replace ceiling blocks above each pillar row. For z = startZ + 4 + 8k, (z - startZ) /
     * 8 equals k, so the three-wide centre strip appears for k = 0, 2, 4, 6 and 8, five of the
     * nine rows.
     */
    private void buildCeilingLights(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks,
            int centerX, int floorY, int startZ, int endZ) {
        int y = floorY + CEILING_Y_OFFSET;
        int offsetFromEdge = 4;
        for (int z = startZ + offsetFromEdge; z <= endZ - offsetFromEdge; z += PILLAR_SPACING) {
            place(level, replacedBlocks, new BlockPos(centerX - 6, y, z), PLATFORM_EDGE_LIGHT);
            place(level, replacedBlocks, new BlockPos(centerX - 5, y, z), PLATFORM_EDGE_LIGHT);
            place(level, replacedBlocks, new BlockPos(centerX + 5, y, z), PLATFORM_EDGE_LIGHT);
            place(level, replacedBlocks, new BlockPos(centerX + 6, y, z), PLATFORM_EDGE_LIGHT);
            if (((z - startZ) / PILLAR_SPACING) % 2 == 0) {
                place(level, replacedBlocks, new BlockPos(centerX - 1, y, z), PLATFORM_EDGE_LIGHT);
                place(level, replacedBlocks, new BlockPos(centerX, y, z), PLATFORM_EDGE_LIGHT);
                place(level, replacedBlocks, new BlockPos(centerX + 1, y, z), PLATFORM_EDGE_LIGHT);
            }
        }
    }

    /**
     * The startZ end is sealed across all 17 columns from floorY + 1 to floorY + 9. The endZ end
     * gets the same wall with a 3 × 3 air gap at offsets -1 to 1 and heights floorY + 2 to floorY
     * + 4, which lies in line with the train's start point.
     */
    private void buildEndCaps(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks,
            int centerX, int floorY, int startZ, int endZ) {
        for (int x = centerX - HALF_TOTAL_WIDTH; x <= centerX + HALF_TOTAL_WIDTH; x++) {
            for (int y = floorY + 1; y <= floorY + CEILING_Y_OFFSET - 1; y++) {
                place(level, replacedBlocks, new BlockPos(x, y, startZ), DEPTH_BLOCK);
                boolean opening = x >= centerX - 1 && x <= centerX + 1 && y >= floorY + 2 && y <= floorY + 4;
                place(level, replacedBlocks, new BlockPos(x, y, endZ), opening ? AIR : DEPTH_BLOCK);
            }
        }
    }

    /**
     * computeIfAbsent keeps only the first save for each position. When several steps write the
     * same block, such as end caps over rails, the map still holds the state from before the
     * build.
     */
    private void place(ServerLevel level, Map<BlockPos, SavedBlockState> replacedBlocks,
            BlockPos pos, BlockState newState) {
        replacedBlocks.computeIfAbsent(pos.m_7949_(), ignored -> save(level, pos));
        // The block entity leaves first, so a container's removal drops nothing; restore puts its saved
        // contents back.
        if (level.m_7702_(pos) != null) {
            level.m_46747_(pos);
        }
        level.m_7731_(pos, newState, 3);
    }

    /**
     * The tag is null when no block entity exists; restore treats that as nothing to reload.
     */
    private SavedBlockState save(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        BlockEntity blockEntity = level.m_7702_(pos);
        CompoundTag blockEntityTag = blockEntity != null ? blockEntity.m_187480_() : null;
        return new SavedBlockState(state, blockEntityTag);
    }

    /**
     * Any one of these six blocks anywhere in the box makes validateArea refuse the build.
     */
    private boolean isProtectedBlock(BlockState state) {
        return state.m_60713_(Blocks.f_50752_)
                || state.m_60713_(Blocks.f_50272_)
                || state.m_60713_(Blocks.f_50448_)
                || state.m_60713_(Blocks.f_50447_)
                || state.m_60713_(Blocks.f_50677_)
                || state.m_60713_(Blocks.f_50678_);
    }

    /**
     * Shifting right by 4 floors toward negative infinity, so block x from -8 to 8 covers chunk
     * columns -1 and 0; every chunk in the inclusive range is visited.
     */
    private void forceLoad(ServerLevel level, int minX, int maxX, int minZ, int maxZ) {
        for (int chunkX = minX >> 4; chunkX <= maxX >> 4; chunkX++) {
            for (int chunkZ = minZ >> 4; chunkZ <= maxZ >> 4; chunkZ++) {
                level.m_6325_(chunkX, chunkZ);
            }
        }
    }

    /**
     * Pairs a saved block state with its block-entity tag, which is null when no block entity
     * stood there.
     */
    public record SavedBlockState(BlockState state, @Nullable CompoundTag blockEntityTag) {
    }
}
