/*
 * Defines the free Assist class ability, named healer, for thirteen legacies. keyPressed checks
 * only that the assigned key's cooldown is full. It then calls PowersHandler.assist with 10 and
 * sets the cooldown to 500. There are no morph, flight, water or side checks, and execute is
 * empty.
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

public class LegacyPowerClassHealer extends LegacyPower
{
    /**
     * Static, so all instances share it; addToLegacy is the only code here that adds to it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "healer";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Assist";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.classAbility;
    }

    public int getCost(EntityPlayer player)
    {
        return 0;
    }

    /**
     * Found by the name healer, which is also the key used for this power's cooldown slot.
     */
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // Only a cooldown equal to its maximum passes. A press during the 500-long cooldown does
        // nothing and gives no feedback.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
        {
            // Called without any field_72995_K check, so assist runs with 10 on whichever side
            // handles the press.
            PowersHandler.assist(player, 10);
            // Set after assist returns, so the cooldown starts only once the assist call has
            // completed without throwing.
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
        }
    }

    public void execute(EntityPlayer player) {}

    public void addToLegacy()
    {
        // Thirteen registrations, including speedster, which has no other class ability in this
        // set; each one also goes into legacies.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public String getDescription(EntityPlayer player)
    {
        return "Can heal allies by getting near them without an item in hand. While healing, you will gain a regeneration buff. Move activates on other guilded players or mobs.";
    }
}
