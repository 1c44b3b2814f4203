/*
 * Declares the perk legends_superheroes:batarang_upgrade as display text only; it adds no listener
 * or logic, so the figures in its description are not applied by this class.
 */
package com.ralnonia.legends.superheroes.mastery.suits.batman;

import com.ralnonia.legends.mastery.Perk;

import net.minecraft.network.chat.Component;

public class BatarangUpgradePerk extends Perk {
    public BatarangUpgradePerk() {
        super("legends_superheroes", "batarang_upgrade");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Batarang Upgrade").getString();
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("Throw Batarang: instead of 2 Batarangs, throw 3 Batarangs that cause bleeding. Batarang Onslaught now has a chance to stagger and damage is increased by +2. Decreased Batarang Onslaught cooldown by 2 seconds.");
    }
}
