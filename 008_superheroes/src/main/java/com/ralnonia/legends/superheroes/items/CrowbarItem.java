package com.ralnonia.legends.superheroes.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * The Joker's crowbar, the weapon of the crowbar slam.
 */
public class CrowbarItem extends Item {

    public CrowbarItem(Properties pProperties) {
        super(pProperties);
    }

    /** Whether the player holds a crowbar in the main hand. */
    public static boolean hasItem(Player player)
    {
        return player.m_21205_().m_41720_() == SuperHeroesItems.CROWBAR.get();
    }
}
