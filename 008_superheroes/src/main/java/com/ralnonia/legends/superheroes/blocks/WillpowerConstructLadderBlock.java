/*
 * Ladder-shaped willpower construct that keeps its record in WillpowerConstructBlock's shared map.
 * m_213897_ acts only while the position still holds this block, and the record is forgotten when
 * the block changes to a different one. m_7898_ returns true for every position, overriding
 * LadderBlock's own version. project sets the given facing before placing, tracking and passing on
 * the lifetime.
 */
package com.ralnonia.legends.superheroes.blocks;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WillpowerConstructLadderBlock extends LadderBlock {
    public WillpowerConstructLadderBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.m_8055_(pos).m_60713_(this)) {
            level.m_7471_(pos, false);
        }
    }

    /**
     * Unconditional true, so the result doesn't depend on the surrounding blocks.
     */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Same-block state changes keep the record, the same rule as WillpowerConstructBlock.
        if (!state.m_60713_(newState.m_60734_())) {
            WillpowerConstructBlock.forget(level, pos);
        }

        super.m_6810_(state, level, pos, newState, movedByPiston);
    }

    public static void project(ServerLevel level, BlockPos pos, Direction facing, int lifetimeTicks, UUID owner, int willpower) {
        // The default ladder state with f_54337_ set to facing, placed with flag 3.
        level.m_7731_(pos, SuperHeroesBlocks.WILLPOWER_CONSTRUCT_LADDER.get().m_49966_().m_61124_(f_54337_, facing), 3);
        WillpowerConstructBlock.track(level, pos, owner, willpower);
        level.m_186460_(pos, SuperHeroesBlocks.WILLPOWER_CONSTRUCT_LADDER.get(), lifetimeTicks);
    }
}
