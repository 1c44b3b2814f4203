/*
 * Defines a weakness that never matches damage, so it fires only when WeaknessManager's 20-tick
 * check finds isExposed true. Its reaction passes 80 and 1 to LegendsAbilities.addEffect for two
 * effects, and skips the second when m_21023_ reports LegendsAbilities.UNSTOPPABLE.
 */
package com.ralnonia.legends.weakness;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.AttributeHelper;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ManaDepletionWeakness extends WeaknessAbility {
    public ManaDepletionWeakness(String id) {
        super(id, source -> false, 1f, 80, "At 5 mana or less, gain Weakness and Slowness for 4 seconds. Restore mana to recover.", target -> {
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 80, 1);
            if (!target.m_21023_(LegendsAbilities.UNSTOPPABLE.get())) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 80, 1);
            }
        });
    }
    /**
     * Non-players are never exposed; a player is exposed while AttributeHelper.getMana reports 5
     * or less.
     */
    @Override public boolean isExposed(LivingEntity target){return target instanceof Player player&&AttributeHelper.getMana(player)<=5;}
}
