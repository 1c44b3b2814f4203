package com.ralnonia.legends.blocks.crafting;

import com.ralnonia.legends.blocks.FacingEntityBlock;
import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.blocks.entity.UltramorphicReplicatorBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import org.jetbrains.annotations.Nullable;

/**
 * The Ultramorphic Replicator: a machine block drawn by its animated block entity renderer. Using
 * it opens the replicator menu on the server; breaking it drops the stored items; its block
 * entity ticks on both sides.
 */
public class UltramorphicReplicatorBlock extends FacingEntityBlock {
    public UltramorphicReplicatorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        if (!level.m_5776_() && level.m_7702_(pos) instanceof UltramorphicReplicatorBlockEntity replicator) {
            NetworkHooks.openScreen((ServerPlayer) player, replicator, pos);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    /** The contents drop only when the block itself goes, not on a change of its state. */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_60734_() != newState.m_60734_()
                && level.m_7702_(pos) instanceof UltramorphicReplicatorBlockEntity replicator) {
            replicator.drops();
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new UltramorphicReplicatorBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, LegendsBlockEntities.ULTRAMORPHIC_REPLICATOR_BE.get(),
                (level1, pos, state1, blockEntity) -> blockEntity.tick(level1, pos, state1));
    }
}
