/*
 * Defines the Symbiote Wave power for the symbiote legacy. A key press needs a full cooldown slot,
 * a false getWeaknesses result for the player's legacy class and no conflicting move active; it
 * then morphs the player into the symbiote form, calls PowersHandler.symbioteWave with 1 and
 * passes 400 to setCooldown. The slot comes from findAbility on getName and is used for both the
 * cooldown read and the cooldown write. Its parent link points to the symbiotesRage entry.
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

public class LegacyPowerSymbioteWave extends LegacyPower
{
    /**
     * One list shared by all instances; addToLegacy fills it and getLegacies returns it as is.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "symbioteWave";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Symbiote Wave";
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
        // Both conditions must hold; if either fails the press stays silent, with no chat line and
        // no cooldown change.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // This conflict list differs from the shield's: SYMBIOTE_BITE, PUNT and SYMBIOTE_WAVE
            // are absent and SYMBIOTE_SHIELD is present. An active shield therefore blocks the
            // wave, while an active bite does not.
            if (!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.ARM_BLADES.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 0)
            {
                if (!player.field_70170_p.field_72995_K)
                {
                    MorphHelper.morphInto(player, MorphRegistry.symbiote);
                    // The morph comes first, then the wave; both are skipped when the
                    // field_72995_K flag is true.
                    PowersHandler.symbioteWave(player, 1);
                }
                // Set regardless of the field_72995_K flag.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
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
        // Together with the getParent methods of the web sling and rage powers, the parent names
        // form the chain tentacleChoke, symbioteWebSling, symbiotesRage, symbioteWave.
        return LegacyRegistry.symbiotesRage;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Shoot a wave of goo at your opponent, dealing 10 damage to all affected.";
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        return 8;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return 0;
    }
}
