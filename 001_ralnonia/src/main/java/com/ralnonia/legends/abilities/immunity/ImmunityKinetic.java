/*
 * Immunity that, after the base run, adds a kineticEnergyAbsorption stat effect with the values 10
 * and 0 whenever the player's abilities are not void.
 */
package com.ralnonia.legends.abilities.immunity;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

public class ImmunityKinetic extends Immunity {
    public ImmunityKinetic(String name, String displayName) {
        super(name, displayName);
    }

    public void run(EntityPlayer player) {
        // The base run comes first, so it still happens when abilities are void and the effect is
        // skipped.
        super.run(player);
        if (!PlayerHelper.areAbilitiesVoid(player)) {
            StatHelper.addEffect(player, Stat.kineticEnergyAbsorption, 10, 0);
        }
    }
}
