/*
 * Status that adds a bulletProof stat effect with 10 and 0 when abilities are not void, then runs
 * the base with level 1 in every case.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

public class StatusBulletProof extends StatusAbility {

    public StatusBulletProof(String name, String tag) {
        super(name, tag);
    }

    public StatusBulletProof(String name, String tag, int max) {
        super(name, tag, max);
    }

    @Override
    public String getDescription() {
        return "Able to withstand bullets and basic arrows.";
    }

    @Override
    public void run(EntityPlayer player) {
        if (!PlayerHelper.areAbilitiesVoid(player)) {
            StatHelper.addEffect(player, Stat.bulletProof, 10, 0);
        }
        // Level 1 is passed even though this run takes no level of its own.
        super.run(player, 1);
    }
}
