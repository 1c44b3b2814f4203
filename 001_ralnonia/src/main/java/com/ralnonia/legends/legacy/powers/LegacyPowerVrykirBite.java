/*
 * Defines the Vrykirian Bite, a zero-cost default ability registered to both the vrykir and
 * drakyula legacies. A key press first returns early unless the player is a vrykir and the slot's
 * cooldown is full. It then refuses use while morphed into anything but the vampire beast, or
 * while in mist form. Finally it checks that no bite, drain or slash move is active, then calls
 * PowersHandler.vrykirBite and vampireFangs and sets a cooldown of 24000.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerVrykirBite extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "vrykirBite";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Vrykirian Bite";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.defaultAbility;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // This early return covers both a non-vrykir player and a cooldown below its maximum, and
        // sends no message in either case.
        if (!LegendsHelper.isVrykir(player) || LegacyHelper.getCooldown(player, getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, getAssignedKey(player))) return;
        // && binds tighter than ||, so this reads as (morphed and not the vampire beast) or mist
        // form active. A vampire-beast morph with MIST_FORM at 0 moves on to the lock check below.
        if (MorphHelper.isMorphed(player) && !MorphHelper.isVampireBeast(player) || LegendsProperties.MIST_FORM.get(player) > 0) {
            if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
        }
        else if (LegendsProperties.VAMPIRE_BITE.get(player) <= 0 && LegendsProperties.BLOOD_DRAIN.get(player) <= 0 && LegendsProperties.SLASH.get(player) <= 0) {
            PowersHandler.vrykirBite(player, 3);
            // vampireFangs is called with true on every successful bite, straight after the bite
            // handler.
            PowersHandler.vampireFangs(player, true);
            // 24000 is far longer than the other cooldowns in these powers, for example 200 for
            // Venomous Bite. A rejected press never reaches this line, so it never spends the
            // cooldown.
            LegacyHelper.setCooldown(player, LegacyPowerVrykirBite.this.getAssignedKey(player), 24000);
        }
        else if (!player.field_70170_p.field_72995_K)
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Both calls pass the same static list, registering this power under vrykir and under
        // drakyula.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Bite your victims, infusing your blood into them. As their soul is claimed by Tenebris, they slowly turn " +
                "into a vrykir. Only works if they don't have a legacy already or are not a character.";
    }

}
