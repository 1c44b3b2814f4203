/*
 * Class power that starts a sliding sweep for 10 and sets a 200-count cooldown on
 * WARRIOR_COOLDOWN. It needs that cooldown at or below zero and a player who can move and is not
 * flying or crawling. The player must also have field_70122_E true, no slowness and no perception
 * effect.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassWarrior extends ClassAbility {
    public ClassWarrior(String name, String tag, String icon) {
        super(name, tag, icon);
    }

    @Override
    public String getDescription() {
        return "Slide forwards, sweep kicking your opponent. Deals 10 damage, stunning the target. Dodges certain attacks.";
    }

    @Override
    public int getCooldownMax() {
        return 200;
    }

    @Override
    public LegendsProperties<Integer> cooldown(EntityPlayer player) {
        return LegendsProperties.WARRIOR_COOLDOWN;
    }

    @Override
    public void run(EntityPlayer player) {
        if(getCooldown(player) <= 0 && !PlayerHelper.cantMove(player) && !PlayerHelper.isFlying(player) && !PlayerHelper.isCrawling(player) && player.field_70122_E && !LegendsEffects.hasSlowness(player) && !player.func_82165_m(LegendsEffects.perception.field_76415_H)) {
            TimedAbility.slidingSweep.start(player, 10);
            // This literal equals getCooldownMax here, but the two are separate values, so editing
            // one does not change the other.
            setCooldown(player, 200);
        }
    }
}
