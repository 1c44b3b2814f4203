/*
 * Activating the ability first runs the shared timed setup from TimedUtilityAbility, then gives
 * KINGPIN_AMPED to each AbstractFiskHenchmanEntity returned by the level query around the player
 * whose m_21805_ value equals the player's m_20148_ id.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.AbstractFiskHenchmanEntity;

import java.util.Map;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

/**
 * Timed ability: Kingpin amps the henchmen he owns nearby, giving them the Kingpin Amped effect.
 */
public class KingpinAbility extends TimedUtilityAbility {

    public KingpinAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // Duration 20 * 15 = 300 and cooldown 20 * 45 = 900 are passed to TimedUtilityAbility,
        // which lists them in the description and hands them to setAbility on activation.
        super(name, category, type, executionType, 20 * 15, 20 * 45, "Rally your nearby henchmen, empowering their attacks.");
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        super.onActivate(player, map);
        for (AbstractFiskHenchmanEntity henchman : player.m_9236_().m_45976_(AbstractFiskHenchmanEntity.class, player.m_20191_().m_82400_(16.0))) {
            // A henchman with a different or null m_21805_ value fails the equals and is skipped;
            // the effect lasts the ability's own duration of 300.
            if (player.m_20148_().equals(henchman.m_21805_())) {
                LegendsAbilities.addEffect(henchman, SuperHeroesAbilities.KINGPIN_AMPED.get(), this.duration, 0);
            }
        }
    }
}
