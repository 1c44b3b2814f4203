/*
 * Every action looks up the MicroscopeBlockEntity at the block's position and hands the work to
 * it; the block keeps no state of its own. The menu opens only on the server, the drop happens
 * only when the block is really replaced, and a ticker is handed out only for the microscope
 * entity type.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.blocks.entity.MicroscopeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * The microscope: opens its menu on use, drops its contents when broken, and ticks its block
 * entity to run MicroscopeRecipes.
 */
public class MicroscopeBlock extends BaseEntityBlock {

    public MicroscopeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        // The menu opens on the server only, where the player can be cast to ServerPlayer; if no
        // microscope entity is found, nothing opens.
        if (!level.m_5776_() && level.m_7702_(pos) instanceof MicroscopeBlockEntity microscope) {
            NetworkHooks.openScreen((ServerPlayer) player, microscope, pos);
        }
        // Reports success on both sides, so the client plays the use and the server treats it as
        // consumed, even when no menu was opened.
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to a different block drops the inventory; a new state of the same block
        // keeps it.
        if (state.m_60734_() != newState.m_60734_()
                && level.m_7702_(pos) instanceof MicroscopeBlockEntity microscope) {
            microscope.drops();
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MicroscopeBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The helper gives back this ticker only when the requested type is the microscope entity
        // type, and null otherwise.
        return m_152132_(type, LegendsBlockEntities.MICROSCOPE_BLOCK_ENTITY.get(),
                (level1, pos, state1, blockEntity) -> blockEntity.tick(level1, pos, state1));
    }
}
