/*
 * Defines the free Assassin class ability for the jedi_sentinel and sith_assassin legacies. A key
 * press passes only when the assigned key's cooldown is full and the player is not a wolf or bat
 * morph. The player must also not be flying, and func_70090_H must be false. It then starts the
 * evanesce timed ability with 1 and sets the cooldown to 50.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerClassAssassin extends LegacyPower
{
    /**
     * Shared static list, filled by addToLegacy and handed out unchanged by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "assassin";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Assassin";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.classAbility;
    }

    public int getCost(EntityPlayer player)
    {
        return 0;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // Every condition must hold; if any fails, nothing starts, the cooldown stays full, and no
        // message is sent.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !MorphHelper.isWolf(player) && !MorphHelper.isBat(player) && !PlayerHelper.isFlying(player) && !player.func_70090_H())
        {
            if (!player.field_70170_p.field_72995_K)
            {
                // Started only where field_72995_K is false, so evanesce is begun from one side.
                TimedAbility.evanesce.start(player, 1);
            }

            // Placed outside the field_72995_K check, so the cooldown of 50 is set on whichever
            // side handles the press, even where evanesce was not started.
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 50);
        }
    }

    public void execute(EntityPlayer player) {}

    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public String getDescription(EntityPlayer player)
    {
        return "Vanish in thin air, voiding incoming attacks before reappearing moments later elsewhere.";
    }
}
