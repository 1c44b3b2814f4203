/*
 * Defines the root sight power that all six classes receive and that the pull and push powers name
 * as their parent. Unlike its siblings, it needs no Force energy and has no activity checks. A key
 * press needs only the bound key's cooldown at its maximum. It then sets the cooldown to 500 and,
 * where field_72995_K is false, a duration of 1. The work happens in execute, which calls
 * PowersHandler.forceSight with 15 and 10 when useAbility returns true for the bound key.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceSight extends LegacyPower
{
    /**
     * Static, so all instances share it. addToLegacy fills it with six classes.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    public String getName()
    {
        return "forceSight";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Force Sight";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    public int getCost(EntityPlayer player)
    {
        return 10;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        // The key index found by "forceSight". keyPressed and execute both use it, so the duration
        // set on a press is the one useAbility reads later.
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // The only condition for a press. No energy, class or activity check applies.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
        {
            if (!player.field_70170_p.field_72995_K)
            {
                // Stores a duration of 1, and only where field_72995_K is false, which is the same
                // condition execute requires.
                LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
            }

            // Set in either case, so pressing on either side of the field_72995_K check starts the
            // cooldown of 500.
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
        }
    }

    public void execute(EntityPlayer player)
    {
        if (!player.field_70170_p.field_72995_K)
        {
            // Runs forceSight only when useAbility returns true for the bound key.
            if (LegacyHelper.useAbility(player, this.getAssignedKey(player)))
            {
                // Passes 15, which matches the 15 seconds in the description, plus a second value
                // of 10.
                PowersHandler.forceSight(player, 15, 10);
            }
        }
    }

    public void addToLegacy()
    {
        // Registers the power for all six Jedi and Sith classes.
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
        return "Allows you to see others and their alignment through the Force. Lightsiders will appear blue, darksiders will appear red, and those who remain neutral will appear white. Lasts 15 seconds.";
    }
}
