/*
 * Defines a special-type power given only to jedi_sentinel, with forceBarrier as its parent. A key
 * press passes through the same four-part gate as the pull and push powers: cooldown at maximum,
 * class check false, and no Force power or lightsaber move in use. Because the drain amount is 0,
 * the energy comparison is against 0 and no energy is drained. On success it calls
 * PowersHandler.forceRepulse with 1 and sets the cooldown to 1000.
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

public class LegacyPowerForceRepulse extends LegacyPower implements IForcePower
{
    /**
     * A static list shared by all instances, holding only jedi_sentinel once addToLegacy has run.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    public String getName()
    {
        return "forceRepulse";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Force Repulse";
    }

    public PowerType getType(EntityPlayer player)
    {
        // Returns PowerType.special, while the sibling powers here return assignable.
        return PowerType.special;
    }

    public int getCost(EntityPlayer player)
    {
        // The highest cost among these powers, and separate from the drain amount.
        return 100;
    }

    public int getXOffset(EntityPlayer player)
    {
        return 3;
    }

    public int getYOffset(EntityPlayer player)
    {
        // A fixed offset of (3, -9), the same for every class.
        return -9;
    }

    @Override
    public int getDrainAmount()
    {
        // keyPressed requires getForceEnergy to be at least 0 and never drains energy.
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // Looks up the key slot under "forceRepulse". getCooldown, getCooldownMax and setCooldown
        // all rely on it.
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // If any of the four conditions fails, the press is ignored without a message.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
        {
            // With a threshold of 0, this passes whenever energy is at least 0.
            if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                if (PlayerHelper.canUseOtherForceAbilities(player))
                {
                    // Passes 1 to forceRepulse. The 80 damage in the description is not computed
                    // here.
                    PowersHandler.forceRepulse(player, 1);
                    // The same 1000 as the rage power, and no guard on field_72995_K.
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
                }
                else
                {
                    // Sent only when canUseOtherForceAbilities is false.
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                }
            }
            else
            {
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    /**
     * Empty, because the effect starts from keyPressed alone.
     */
    public void execute(EntityPlayer player)
    {
    }

    public void addToLegacy()
    {
        // jedi_sentinel is the only class that receives this power.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public LegacyPower getParent(EntityPlayer player)
    {
        return LegacyRegistry.forceBarrier;
    }

    public String getDescription(EntityPlayer player)
    {
        return "A giant expanding telekinetic explosion more powerful than Force Push, Force Repulse sends opponents flying backwards, dealing 80 damage upon impact. Staggers opponents for 5 seconds while granting you temporary invulnerability, as you\'re protected in the energy field.";
    }
}
