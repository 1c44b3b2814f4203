/*
 * Stair-shaped willpower construct that passes its lifetime end and its removal to
 * WillpowerConstructBlock's static helpers, sharing their record map and rules.
 */
package com.ralnonia.legends.superheroes.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WillpowerConstructStairBlock extends StairBlock {
    public WillpowerConstructStairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        // The given baseState is wrapped in a supplier to fit the StairBlock constructor.
        super(() -> baseState, properties);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        WillpowerConstructBlock.expire(state, level, pos);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Forgets the tracked record only when the new block differs from this one, then lets
        // StairBlock finish.
        WillpowerConstructBlock.onConstructRemoved(state, level, pos, newState);
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
