/*
 * Keeps a thin slab for a fixed number of game ticks and removes it by whichever of two routes
 * comes due first. Placing it records a due time in a static per-dimension map and also schedules
 * a block tick after the same span. The tick handler and the static sweep expireScheduled each
 * remove the block only if it is still there, then drop its entries. A second map can record an
 * owner UUID per position for isOwner, and it is cleared together with the expiry map.
 */
package com.ralnonia.legends.superheroes.blocks;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OilSlickBlock extends Block {
    /**
     * Covers the full 16-by-16 footprint but only 1 unit of the 16-unit height, and is returned
     * for both shape methods below.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);
    /**
     * Used both as the recorded expiry offset and as the delay passed to m_186460_ in m_6807_, so
     * the two removal routes come due at the same game time.
     */
    private static final int LIFETIME_TICKS = 100;
    // Per-dimension game time at which each slick expires, and the player who placed it
    private static final Map<ResourceKey<Level>, Map<BlockPos, Long>> EXPIRY_TICKS = new ConcurrentHashMap<>();
    /**
     * Filled only when markForExpiry gets a non-null owner; each removal path in this class clears
     * a position from both maps together.
     */
    private static final Map<ResourceKey<Level>, Map<BlockPos, UUID>> OWNERS = new ConcurrentHashMap<>();

    public OilSlickBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Reads the state of the block directly below and tests its upward face; m_7417_ relies on
        // this to remove the slick when that support changes.
        return level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Tracking entries are dropped before the block is replaced, so expireScheduled and
        // isOwner stop seeing a position that no longer holds oil.
        if (!m_7898_(state, level, pos)) {
            clearExpiry(level, pos);
            return Blocks.f_50016_.m_49966_();
        }
        return m_7898_(state, level, pos)
                ? super.m_7417_(state, direction, neighborState, level, pos, neighborPos)
                : Blocks.f_50016_.m_49966_();
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.m_6807_(state, level, pos, oldState, movedByPiston);
        // Passes a null owner, so placement alone leaves OWNERS unchanged and isOwner stays false
        // here unless markForExpiry is called with a UUID.
        markForExpiry(level, pos, LIFETIME_TICKS, null);
        level.m_186460_(pos, this, LIFETIME_TICKS);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The position may already hold another block, so only a slick still present is removed;
        // its entries are cleared either way.
        if (level.m_8055_(pos).m_60713_(this)) {
            level.m_7471_(pos, false);
        }
        clearExpiry(level, pos);
    }

    public static void markForExpiry(Level level, BlockPos pos, int lifetimeTicks, UUID owner) {
        if (level.f_46443_) {
            return;
        }
        EXPIRY_TICKS.computeIfAbsent(level.m_46472_(), key -> new ConcurrentHashMap<>())
                .put(pos.m_7949_(), level.m_46467_() + lifetimeTicks);
        if (owner != null) {
            OWNERS.computeIfAbsent(level.m_46472_(), key -> new ConcurrentHashMap<>())
                    .put(pos.m_7949_(), owner);
        }
    }

    public static void clearExpiry(LevelAccessor level, BlockPos pos) {
        // Calls with a LevelAccessor that is not a Level, or with f_46443_ set, leave both maps
        // unchanged.
        if (!(level instanceof Level realLevel) || realLevel.f_46443_) {
            return;
        }
        Map<BlockPos, Long> positions = EXPIRY_TICKS.get(realLevel.m_46472_());
        if (positions != null) {
            positions.remove(pos);
            if (positions.isEmpty()) {
                EXPIRY_TICKS.remove(realLevel.m_46472_());
            }
        }
        Map<BlockPos, UUID> owners = OWNERS.get(realLevel.m_46472_());
        if (owners != null) {
            owners.remove(pos);
            if (owners.isEmpty()) {
                OWNERS.remove(realLevel.m_46472_());
            }
        }
    }

    /**
     * Must be called for each level to take effect; it removes every slick whose due time is at or
     * before the current game time.
     */
    public static void expireScheduled(ServerLevel level) {
        Map<BlockPos, Long> positions = EXPIRY_TICKS.get(level.m_46472_());
        if (positions == null || positions.isEmpty()) {
            return;
        }

        long gameTime = level.m_46467_();
        Iterator<Map.Entry<BlockPos, Long>> iterator = positions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<BlockPos, Long> entry = iterator.next();
            // A slick due at 600 is skipped at game time 599 and removed at 600.
            if (entry.getValue() > gameTime) {
                continue;
            }
            BlockPos pos = entry.getKey();
            // The entry is removed even when another block now occupies the position.
            if (level.m_8055_(pos).m_60713_(SuperHeroesBlocks.OIL_SLICK.get())) {
                level.m_7471_(pos, false);
            }
            iterator.remove();
            Map<BlockPos, UUID> owners = OWNERS.get(level.m_46472_());
            if (owners != null) {
                owners.remove(pos);
                if (owners.isEmpty()) {
                    OWNERS.remove(level.m_46472_());
                }
            }
        }
        if (positions.isEmpty()) {
            EXPIRY_TICKS.remove(level.m_46472_());
        }
    }

    public static boolean isOwner(Level level, BlockPos pos, UUID owner) {
        if (level == null || owner == null) {
            return false;
        }
        Map<BlockPos, UUID> owners = OWNERS.get(level.m_46472_());
        return owners != null && owner.equals(owners.get(pos));
    }
}
