package com.ralnonia.legends.superheroes.blocks;

import com.ralnonia.legends.blocks.FacingEntityBlock;
import com.ralnonia.legends.superheroes.blocks.entity.WillpowerBatteryBlockEntity;
import com.ralnonia.legends.superheroes.items.WillpowerBatteryItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * The Power Battery: it faces the player who placed it, and a Lantern using it on the server
 * speaks the oath there (the battery entity decides who may); anyone else is told why not.
 */
public class WillpowerBatteryBlock extends FacingEntityBlock {
    public WillpowerBatteryBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        if (!level.m_5776_() && level.m_7702_(pos) instanceof WillpowerBatteryBlockEntity battery) {
            if (battery.canChannel(player)) {
                battery.onOathUse(player);
            } else {
                WillpowerBatteryItem.explainUnavailable(player);
            }
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WillpowerBatteryBlockEntity(pos, state);
    }
}
