/*
 * Defines the Shield power for the symbiote legacy. When its cooldown slot is full and no listed
 * symbiote move or web shooting is active, a key press morphs the player into the symbiote form,
 * starts PowersHandler.symbioteShield with 2 and passes 200 to setCooldown. getAssignedKey finds
 * the slot by looking up getName through LegacyHelper.findAbility, and that slot index is used for
 * both the cooldown read and the cooldown write. The static legacies list is filled by addToLegacy
 * and returned by getLegacies, so every instance shares it.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerSymbioteShield extends LegacyPower
{
    /**
     * Shared by every instance of this class; addPowerToLegacy receives it in addToLegacy, and
     * getLegacies returns this same list object.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        // getAssignedKey searches findAbility with this string, so editing it changes which
        // assigned slot, and so which cooldown, the power uses.
        return "symbioteShield";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Shield";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 15;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        // A press does nothing, not even a message, unless the slot's current cooldown equals its
        // maximum; unlike the wave power, there is no getWeaknesses check here.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
            // Web shooting must be inactive and every listed property must be zero or below;
            // SYMBIOTE_SHIELD itself is not in the list. For example, if ARM_BLADES is 5 the test
            // fails, the red chat line is sent while the field_72995_K flag is false, and no
            // cooldown is set.
            if (!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.ARM_BLADES.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.PUNT.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0)
            {
                if (!player.field_70170_p.field_72995_K)
                {
                    // The morph runs before the shield starts, and both run only when the
                    // field_72995_K flag of field_70170_p is false.
                    MorphHelper.morphInto(player, MorphRegistry.symbiote);
                    PowersHandler.symbioteShield(player, 2);
                }
                // This sits outside the flag check, so the cooldown is set whatever that flag
                // holds.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
            }
            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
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
        return LegacyRegistry.armBlades;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Create a shield to defend against incoming attacks, voiding most types of damage. Any attack that does break through is reduced by 75%.";
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return -4;
    }
}
