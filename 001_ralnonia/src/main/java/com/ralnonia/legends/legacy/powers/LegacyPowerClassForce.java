/*
 * Defines the free Dash class ability, named force, for the six Jedi and Sith legacies. keyPressed
 * requires a full cooldown, no wolf or bat morph, no flying and func_70090_H false. It then starts
 * the forceDash timed ability with 10 and sets the cooldown to 50. Unlike the Roll ability,
 * slowness and the perception effect do not block it.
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

public class LegacyPowerClassForce extends LegacyPower
{
    /**
     * Shared static list, populated only through addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "force";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Dash";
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
        // A failed condition leaves everything unchanged, with no message and no cooldown change,
        // so the player can press again once it clears.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !MorphHelper.isWolf(player) && !MorphHelper.isBat(player) && !PlayerHelper.isFlying(player) && !player.func_70090_H())
        {
            if (!player.field_70170_p.field_72995_K)
            {
                // Only where field_72995_K is false does forceDash start, with 10 passed to start.
                TimedAbility.forceDash.start(player, 10);
            }

            // Outside the side check, so the cooldown of 50 is set wherever the press is handled.
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 50);
        }
    }

    public void execute(EntityPlayer player) {}

    public void addToLegacy()
    {
        // Six registrations covering the jedi_guardian, jedi_consular and jedi_sentinel legacies
        // and the three Sith legacies; each also lands in legacies.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public String getDescription(EntityPlayer player)
    {
        return "Dash forwards using the Force, dodging incoming attacks.";
    }
}
