/*
 * Holds no state of its own and passes player actions on to static methods of
 * WillpowerBatteryItem. canChannel reports whether the player can start an oath, and onOathUse
 * starts one at this block's position.
 */
package com.ralnonia.legends.superheroes.blocks.entity;

import com.ralnonia.legends.superheroes.items.WillpowerBatteryItem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class WillpowerBatteryBlockEntity extends BlockEntity {

    public WillpowerBatteryBlockEntity(BlockPos pos, BlockState state) {
        super(SuperHeroesBlockEntities.WILLPOWER_BATTERY_BE.get(), pos, state);
    }

    public boolean canChannel(Player player) {
        return WillpowerBatteryItem.canStartOath(player);
    }

    public void onOathUse(Player player) {
        // For any Player that is not a ServerPlayer, onOathUse does nothing.
        if (player instanceof ServerPlayer serverPlayer) {
            WillpowerBatteryItem.tryStartOath(serverPlayer, m_58899_());
        }
    }
}
