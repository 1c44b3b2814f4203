package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.superheroes.utils.interfaces.IStarkSystemsAccess;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A carried link to the Stark systems: holding it anywhere in the inventory grants access.
 */
public class StarkLinkItem extends Item implements IStarkSystemsAccess {

    public StarkLinkItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean grantsStarkSystemsAccess(Player player, ItemStack stack) {
        return true;
    }
}
