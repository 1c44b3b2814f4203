/*
 * Immunity that, after the base run, adds a distortionImmunity stat effect with the values 10 and
 * 0 whenever the player's abilities are not void.
 */
package com.ralnonia.legends.abilities.immunity;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

public class ImmunityDistortion extends Immunity {
    public ImmunityDistortion(String name, String displayName) {
        super(name, displayName);
    }

    public void run(EntityPlayer player) {
        // The base run comes first, so it happens even when abilities are void and no effect is
        // added.
        super.run(player);
        if (!PlayerHelper.areAbilitiesVoid(player)) {
            StatHelper.addEffect(player, Stat.distortionImmunity, 10, 0);
        }
    }
}
