/*
 * Defines an assignable Force ability that works like the pull power, but with mirrored offsets
 * and a longer cooldown. After the cooldown and activity checks pass and the player has at least 5
 * Force energy, a key press drains 5, calls PowersHandler.forcePush with 10 and sets the bound
 * key's cooldown to 200. No field_72995_K guard is used, so every step runs whatever its value.
 * The key index comes from looking up "forcePush". addToLegacy registers the power for six classes
 * in a static list that getLegacies returns.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForcePush extends LegacyPower implements IForcePower
{
    /**
     * Static and shared by all instances. addToLegacy appends to it.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    public String getName()
    {
        return "forcePush";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Force Push";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    public int getCost(EntityPlayer player)
    {
        return 10;
    }

    public int getXOffset(EntityPlayer player)
    {
        // The three Sith classes get -7 and the rest get -3. This is the mirror of the pull
        // power's 7 and 3, so a jedi_sentinel sits at -3.
        return LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin ? -3 : -7;
    }

    public int getYOffset(EntityPlayer player)
    {
        // A Sith class yields (-7, -4) overall and a Jedi class (-3, 0).
        return LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin ? 0 : -4;
    }

    @Override
    public int getDrainAmount()
    {
        // Used as both the energy threshold and the drain in keyPressed, and it matches the 5
        // given in the description.
        return 5;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // Resolves the key slot by the name "forcePush". The cooldown read, the maximum read and
        // the cooldown write below all use it.
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // All four conditions must hold, and a failure here sends no message. The cooldown check
        // means the current cooldown value must equal its maximum exactly.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
        {
            if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                if (PlayerHelper.canUseOtherForceAbilities(player))
                {
                    // Drains, pushes and sets the cooldown in that order, with no guard on
                    // field_72995_K.
                    PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                    PowersHandler.forcePush(player, 10);
                    // The value 200 is double the pull power's 100.
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
                }
                else
                {
                    // Shown when energy suffices but canUseOtherForceAbilities is false. Energy
                    // and cooldown are left alone.
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                }
            }
            else
            {
                // Shown when Force energy is below 5.
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    /**
     * Empty, because the push happens entirely in keyPressed.
     */
    public void execute(EntityPlayer player)
    {
    }

    public void addToLegacy()
    {
        // Registers the power for the same six classes as the pull power.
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

    public LegacyPower getParent(EntityPlayer player)
    {
        // Makes forceSight the parent of this power.
        return LegacyRegistry.forceSight;
    }

    public String getDescription(EntityPlayer player)
    {
        return "Use your telekinesis to push objects away. Deals 10 damage. Drains 5 energy.";
    }
}
