/*
 * Slab-shaped willpower construct that passes both its lifetime end and its removal to
 * WillpowerConstructBlock's static helpers, so it shares their record map and rules.
 */
package com.ralnonia.legends.superheroes.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WillpowerConstructSlabBlock extends SlabBlock {
    public WillpowerConstructSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // expire compares against this state's block, so a slab already replaced by another block
        // is left alone.
        WillpowerConstructBlock.expire(state, level, pos);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Runs before super so the record is forgotten only when the new block differs.
        WillpowerConstructBlock.onConstructRemoved(state, level, pos, newState);
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
