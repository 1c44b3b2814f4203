/*
 * Defines Symbiote's Rage for the symbiote legacy. A key press with a full cooldown slot and a
 * false getWeaknesses result calls PowersHandler.symbiotesRage with 10 and passes 500 to
 * setCooldown. It checks no other move's property and does not morph the player, so it can be
 * triggered while any of those moves is active. The slot is found by looking up getName through
 * findAbility.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSymbiotesRage extends LegacyPower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "symbiotesRage";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Symbiote's Rage";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        // A failed check is silent; this power sends no refusal message at all.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // Only the rage call depends on the field_72995_K flag being false; the cooldown below
            // is set either way.
            if (!player.field_70170_p.field_72995_K)
                PowersHandler.symbiotesRage(player, 10);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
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
    public LegacyPower getParent(EntityPlayer player)
    {
        // The parent is the web sling, and the wave power in turn names this power as its parent.
        return LegacyRegistry.symbioteWebSling;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Feeding on your darker emotions, your symbiote corrupts your mind and causes you to become more aggressive. Damage is reduced by 20% for 10 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return -3;
    }
}
