/*
 * Defines the Symbiotic Awareness toggle for the symbiote legacy. Each accepted key press flips
 * the player's IGNORE_SYMBIOTE property through PowersHandler.ignoreSymbiote and passes 100 to
 * setCooldown. It is typed customizable with cost 0, and it overrides neither getParent nor the
 * offsets, so those come from LegacyPower.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSymbioticAwarenessToggle extends LegacyPower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        // Lookup key for findAbility; it differs from the class name, so the slot is found under
        // symbioticAwareness.
        return "symbioticAwareness";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Symbiotic Awareness";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.customizable;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        // Only the cooldown gate applies here: there is no getWeaknesses check, no conflict list
        // and no field_72995_K guard.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
            // Reads the current value and passes its negation, so each accepted press turns true
            // into false and false into true.
            PowersHandler.ignoreSymbiote(player, !LegendsProperties.IGNORE_SYMBIOTE.get(player));
            LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
        }
    }

    @Override
    public void execute(EntityPlayer player)
    {

    }

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
    }

    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Tune out or listen to your symbiote, toggling your Symbiotic Awareness.";
    }
}
