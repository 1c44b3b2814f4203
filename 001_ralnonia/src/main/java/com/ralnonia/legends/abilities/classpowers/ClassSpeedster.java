/*
 * Class power that turns phasing on for 20 and sets a 50-count cooldown on PHASING_COOLDOWN. It
 * refuses while that cooldown is positive or the player is phase-stunned, and it switches
 * vibrating on first if it is off.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassSpeedster extends ClassAbility {
    public ClassSpeedster(String name, String tag, String icon) {
        super(name, tag, icon);
    }

    @Override
    public String getDescription() {
        return "Can phase through solid objects. Grants invulnerability to attacks not electric, ice, sound, psychic, or blood force based for 1 second. Right-click to toggle off.";
    }

    @Override
    public int getCooldownMax() {
        return 50;
    }

    @Override
    public LegendsProperties<Integer> cooldown(EntityPlayer player) {
        return LegendsProperties.PHASING_COOLDOWN;
    }

    @Override
    public void run(EntityPlayer player) {
        if (getCooldown(player) <= 0 && !PlayerHelper.isPhaseStunned(player)) {
            // Vibrating is set only when it is off, so a player who is already vibrating is left
            // alone. Phasing is enabled afterwards either way.
            if (!PlayerHelper.isVibrating(player)) {
                PlayerHelper.setVibrating(player, true);
            }
            ToggleableAbility.phase.set(player, true, 20);
            setCooldown(player, 50);
        }
    }
}
