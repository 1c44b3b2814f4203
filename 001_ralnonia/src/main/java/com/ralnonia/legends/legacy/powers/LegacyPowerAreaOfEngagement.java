/*
 * Gives the symbiote legacy a special power that, on a key press, switches the player to the
 * symbiote morph and starts the area-of-engagement effect. keyPressed finds the power's slot by
 * name. It acts only when that slot's cooldown equals its maximum and the legacy class's
 * getWeaknesses returns false. It then requires web shooting to be inactive and each listed move
 * property to be at or below zero. When all of that holds it morphs the player, calls
 * PowersHandler.areaOfEngagement with 5 and sets the cooldown to 1000. If a listed move is active
 * it sends a red chat notice instead.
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

public class LegacyPowerAreaOfEngagement extends LegacyPower
{
    /**
     * Static, so every instance shares one list: addToLegacy hands it to
     * LegacyHelper.addPowerToLegacy with the symbiote legacy, and getLegacies returns that same
     * list.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    @Override
    public String getName()
    {
        // getAssignedKey passes this string to findAbility, so changing it changes which slot the
        // power is found in.
        return "areaOfEngagement";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Area of Engagement";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.special;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 100;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) 
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) 
    {
        int slot = getAssignedKey(player);
        // Any cooldown value other than the maximum makes the press do nothing, with no message.
        if (LegacyHelper.getCooldown(player, slot) == LegacyHelper.getCooldownMax(player, slot)) 
        {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) 
            {
                // Web shooting must be inactive and every one of these properties zero or less; a
                // single positive value sends the press to the else branch.
                if (!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.PUNT.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 0)
                {
                    // The morph, the effect and the cooldown run without the field_72995_K test
                    // that guards the chat notice below.
                    MorphHelper.morphInto(player, MorphRegistry.symbiote);
                    PowersHandler.areaOfEngagement(player, 5);
                    // The slot becomes usable again only once getCooldown matches getCooldownMax
                    // again.
                    LegacyHelper.setCooldown(player, slot, 1000);
                }
                else if (!player.field_70170_p.field_72995_K) 
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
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
        // The parent and the X and Y offsets take a player, but this class returns the same
        // constants for any player.
        return LegacyRegistry.webCocoon;
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        return "Use your tentacles to fend off all surrounding enemies, staggering them for 5 seconds. Deals 80 damage.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
        return -8;
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
        return 0;
    }
}
