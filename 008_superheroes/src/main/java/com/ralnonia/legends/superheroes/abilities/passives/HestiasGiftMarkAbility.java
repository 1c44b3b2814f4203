/*
 * Passive ability with no behaviour of its own; it only passes its name and category to the base
 * class.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import net.minecraft.world.effect.MobEffectCategory;

public class HestiasGiftMarkAbility extends LegendsPassiveAbility {

    public HestiasGiftMarkAbility(String name, MobEffectCategory category) {
        super(name, category);
    }
}
