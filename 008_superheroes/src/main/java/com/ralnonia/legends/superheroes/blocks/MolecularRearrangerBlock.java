/*
 * Binds the molecular rearranger block to its block entity. A use on the server opens that
 * entity's screen with the block position attached. Removing the block for a different one makes
 * the entity drop its contents first. The ticker hook links the registered block entity type to
 * MolecularRearrangerBlockEntity::tick.
 */
package com.ralnonia.legends.superheroes.blocks;

import com.ralnonia.legends.blocks.FacingEntityBlock;
import com.ralnonia.legends.superheroes.blocks.entity.MolecularRearrangerBlockEntity;
import com.ralnonia.legends.superheroes.blocks.entity.SuperHeroesBlockEntities;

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
 * The molecular rearranger: faces the player who placed it, opens its menu (the block position is
 * sent to the client), works its recipe each tick on the server and drops its contents when broken.
 */
public class MolecularRearrangerBlock extends FacingEntityBlock {
    public MolecularRearrangerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        // The screen opens only when m_5776_() is false and the entity at pos really is a
        // MolecularRearrangerBlockEntity. Passing pos to openScreen writes the position into the
        // data sent with the menu.
        if (!level.m_5776_() && level.m_7702_(pos) instanceof MolecularRearrangerBlockEntity rearranger) {
            NetworkHooks.openScreen((ServerPlayer) player, rearranger, pos);
        }
        // The result depends only on level.m_5776_(), not on whether a rearranger was found, so a
        // use with no entity still returns the same result.
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops happen only when m_60734_ differs between the old and new state, so a replacement
        // with an equal value keeps the contents. The instanceof check also skips drops if no
        // rearranger is at pos.
        if (state.m_60734_() != newState.m_60734_()
                && level.m_7702_(pos) instanceof MolecularRearrangerBlockEntity rearranger) {
            // This runs before the super call, so the entity is looked up and emptied before the
            // parent handles the removal.
            rearranger.drops();
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed block gets its own entity, built from its position and state.
        return new MolecularRearrangerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // m_152132_ compares the requested type with the registered
        // MOLECULAR_REARRANGER_BLOCK_ENTITY to decide whether tick is supplied. There is no side
        // check here, so any client or server limit has to sit inside tick.
        return m_152132_(type, SuperHeroesBlockEntities.MOLECULAR_REARRANGER_BLOCK_ENTITY.get(), MolecularRearrangerBlockEntity::tick);
    }
}
