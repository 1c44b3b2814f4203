package com.ralnonia.legends.superheroes.utils.interfaces;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Marks what may open the Stark systems.
 */
public interface IStarkSystemsAccess {
    /** Whether this stack, carried by the player, opens the Stark systems. */
    boolean grantsStarkSystemsAccess(Player player, ItemStack stack);
}
