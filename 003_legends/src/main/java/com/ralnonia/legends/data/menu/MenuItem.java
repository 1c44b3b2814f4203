/*
 * Pairs a title string with a non-null ItemStack icon. When RadialMenu.getAbility gives a non-null
 * result for the player, updateAbility sets that result's selected slot to slotIn and then syncs
 * its wheel.
 */
package com.ralnonia.legends.data.menu;

import javax.annotation.Nonnull;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MenuItem {

    public final String title;

    @Nonnull
    public final ItemStack icon;

    public MenuItem(String title, @Nonnull ItemStack icon) {
        this.title = title;
        this.icon = icon;
    }

    public void updateAbility(Player player, int slotIn) {
        if (RadialMenu.getAbility(player) != null) {
            RadialMenu.getAbility(player).setSelectedSlot(player, slotIn);
            RadialMenu.getAbility(player).syncWheel(player);
        }
    }

}
