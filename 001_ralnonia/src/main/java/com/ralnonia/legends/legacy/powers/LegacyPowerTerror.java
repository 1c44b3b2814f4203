/*
 * Defines the passive "terror" power, shared by the vampire, vrykir and werewolf legacies. It has
 * no key and does nothing on a press or on execute; it only reports its cost, parent and offsets.
 * The parent and offsets are chosen by legacy class, so the power sits in a different place for
 * each legacy.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerTerror extends LegacyPower
{
    /**
     * Static and shared by all instances; addToLegacy adds the three legacies to it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "terror";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Terror";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // This passive power returns 0 here instead of looking up a slot by name.
        return 0;
    }

    @Override
    public void keyPressed(EntityPlayer player){}

    @Override
    public void execute(EntityPlayer player){}

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player)
    {
        // Checks vrykir, then werewolf, then falls back to hypnosis. A vampire player matches
        // neither test and so gets hypnosis.
        if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.vrykir)
        {
            return LegacyRegistry.combat;
        }
        if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.werewolf)
        {
            return LegacyRegistry.rubble;
        }
        return LegacyRegistry.hypnosis;
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        // Uses the same branch order as getParent: vrykir gives 7, werewolf gives 10 and any other
        // class gives 13.
        if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.vrykir)
        {
            return 7;
        }
        if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.werewolf)
        {
            return 10;
        }
        return 13;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        // Vrykir gives 0, werewolf gives 10 and any other class gives 3. A vampire therefore ends
        // at 13 and 3, next to hypnosis.
        if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.vrykir)
        {
            return 0;
        }
        if(LegacyHelper.getLegacyClass(player)==LegacyRegistry.werewolf)
        {
            return 10;
        }
        return 3;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Instill fear in your enemies, causing them to tremble in your presence. All players within your terror radius are grounded and given the Scared " +
                "debuff.";
    }
}
