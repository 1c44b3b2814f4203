/*
 * Runs a vision ability with a fixed range of 100 that is activated with a duration of 32767,
 * which is Short.MAX_VALUE, a 20-tick cooldown and 0 damage.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;

import java.util.Map;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class PsionicVisionAbility extends LegendsAssignableAbility {

    private int cooldown = 20;

    public PsionicVisionAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    @Override
    public double getRange(LivingEntity entity) {
        // The same for every entity. onActivate narrows it to 100.0f for setAbility.
        return 100;
    }

    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(entity, this, 32767, this.getDefaultCost(), 0,
                this.cooldown, (float) this.getRange(entity));
    }
}
