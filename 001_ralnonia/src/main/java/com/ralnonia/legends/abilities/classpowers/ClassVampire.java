/*
 * Class power that starts bat swarming for 15 and sets BAT_SWARMING_COOLDOWN to 100. It requires a
 * cooldown at or below zero and a player who can move and is not crawling. The player must not
 * already be morphed into a bat or wolf and must lack the perception effect.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.entity.player.EntityPlayer;

public class ClassVampire extends ClassAbility {

    public ClassVampire(String name, String tag, String icon) {
        super(name, tag, icon);
    }

    public String getDescription() {
        return "Disperse into a swarm of bats, ramming into opponents while countering incoming attacks.";
    }

    /**
     * run reads this value through getCooldownMax, so changing it also changes the cooldown that
     * each use sets.
     */
    public int getCooldownMax() {
        return 100;
    }

    public LegendsProperties<Integer> cooldown(EntityPlayer player) {
        return LegendsProperties.BAT_SWARMING_COOLDOWN;
    }

    public void run(EntityPlayer player) {
        if (getCooldown(player) <= 0 && !PlayerHelper.cantMove(player) && !MorphHelper.isBat(player) && !MorphHelper.isWolf(player) && !PlayerHelper.isCrawling(player) && !player.func_82165_m(LegendsEffects.perception.field_76415_H)) {
            TimedAbility.batSwarming.start(player, 15);
            // Sets the declared maximum, so one use blocks the ability for that many counts of the cooldown property.
            setCooldown(player, getCooldownMax());
        }
    }
}
