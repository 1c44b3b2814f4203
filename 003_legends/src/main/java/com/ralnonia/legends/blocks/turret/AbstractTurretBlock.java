package com.ralnonia.legends.blocks.turret;

import com.ralnonia.legends.blocks.FacingEntityBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Base of the turret blocks: a horizontal FACING that the turret block entity aims from, drawn
 * by the block entity's animated renderer.
 */
public abstract class AbstractTurretBlock extends FacingEntityBlock {

    protected AbstractTurretBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** Placed in the default state (facing north) unless the turret block chooses otherwise. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_();
    }

    /** The player who places the turret becomes its owner. */
    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        if (level.m_7702_(pos) instanceof AbstractTurretBlockEntity turret) {
            turret.onPlacedBy(placer);
        }
    }

    /** Loading bullets and reading the ammo go to the turret; any other use passes. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        if (level.m_7702_(pos) instanceof AbstractTurretBlockEntity turret
                && turret.onPlayerUse(player, player.m_21120_(hand), player.m_6144_())) {
            return InteractionResult.m_19078_(level.m_5776_());
        }
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    /** The turret is unregistered only when the block itself goes, not on a change of its state. */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_60734_() != newState.m_60734_() && level.m_7702_(pos) instanceof AbstractTurretBlockEntity turret) {
            turret.onBroken();
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
