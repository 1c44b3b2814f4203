/*
 * Status that adds a fireResistance stat effect at level minus one when abilities are not void,
 * then calls the base run with the level. On the client it picks its description from the local
 * player's amplifier.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class StatusFireResistance extends StatusAbility {

    public StatusFireResistance(String name, String tag) {
        super(name, tag);
    }

    public StatusFireResistance(String name, String tag, int max) {
        super(name, tag, max);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getDescription() {
        // Only an amplifier of exactly 2 gives the lava text; 0, 1 or any other value gives the
        // fire-only text. Being client-only, it reads the client's own player through
        // Minecraft.func_71410_x().field_71439_g.
        if (getAmplifier(Minecraft.func_71410_x().field_71439_g) == 2) {
            return "Resistant to both fire and lava.";
        } else {
            return "Resistant to fire but not lava.";
        }
    }

    @Override
    public void run(EntityPlayer player, int level) {
        if (!PlayerHelper.areAbilitiesVoid(player)) {
            StatHelper.addEffect(player, Stat.fireResistance, 10, level - 1);
        }
        super.run(player, level);
    }
}
