/*
 * Defines the symbiote "tentacleChoke" power, of stagger type. On a key press with a full cooldown
 * and no active weakness, it refuses if web shooting or any of twelve symbiote move properties is
 * active. Otherwise it morphs the player into the symbiote form, starts the choke with an argument
 * of 5 and sets a 300 cooldown. Its parent is armGrab, with both offsets at zero.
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

public class LegacyPowerTentacleChoke extends LegacyPower
{
    /**
     * Static list shared by all instances; addToLegacy adds the symbiote legacy to it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "tentacleChoke";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Tentacle Choke";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // Resolves this power's key slot by name. Every cooldown call in keyPressed resolves it
        // again.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        // A cooldown below its maximum or an active weakness ends the call silently.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // Any one active entry blocks the move, and a property counts as active above zero.
            // For example, ARM_GRAB at 1 blocks the choke, while every property at 0 lets it
            // through.
            if (StatHelper.isAbilityActive(player, Stat.webShooting) || LegendsProperties.SYMBIOTE_BITE.get(player) > 0 || LegendsProperties.ARM_RECOIL.get(player) > 0 || LegendsProperties.ARM_GRAB.get(player) > 0 || LegendsProperties.ARM_BLADES.get(player) > 0 || LegendsProperties.SLICE.get(player) > 0 || LegendsProperties.PUNT.get(player) > 0 || LegendsProperties.LIVING_WEAPON.get(player) > 0 || LegendsProperties.SYMBIOTE_WAVE.get(player) > 0 || LegendsProperties.ENTANGLEMENT.get(player) > 0 || LegendsProperties.ENGAGEMENT.get(player) > 0 || LegendsProperties.ACIDIC_SNACK.get(player) > 0 || LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0)
            {
                // The warning is skipped when the world flag is set, but the move stays blocked
                // either way.
                if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
            else
            {
                // The morph runs before the choke, so the choke starts after the player has
                // switched to the symbiote form.
                MorphHelper.morphInto(player, MorphRegistry.symbiote);
                PowersHandler.tentacleChoke(player, 5);
                // Reached only after the morph and the choke, so a blocked press costs no
                // cooldown.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {}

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
        return LegacyRegistry.armGrab;
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Extend your arm out and choke your opponent with your tentacle, staggering them in the process. Deals 10 damage over 5 seconds.";
    }
}
