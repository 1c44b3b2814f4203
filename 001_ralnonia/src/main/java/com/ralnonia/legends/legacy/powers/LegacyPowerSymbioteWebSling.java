/*
 * Defines the Web Sling power for the symbiote legacy. A key press with a full cooldown slot, a
 * false getWeaknesses result and no other symbiote move active morphs the player into the symbiote
 * form, starts PowersHandler.symbioteWebSling and passes 20 to setCooldown. Unlike the shield and
 * wave powers, the morph and sling calls are not wrapped in the field_72995_K check, so they run
 * whatever that flag holds; only the refusal message is guarded. The cooldown slot is resolved
 * from getName through findAbility.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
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

public class LegacyPowerSymbioteWebSling extends LegacyPower
{
    /**
     * Shared by all instances; addToLegacy fills it and getLegacies hands back this same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "symbioteWebSling";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Web Sling";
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
        // Same gate as the wave: a partial cooldown or a true getWeaknesses result ends the press
        // with no message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // This is the widest conflict list among these powers: it includes both SYMBIOTE_WAVE
            // and SYMBIOTE_SHIELD but, unlike the shield and wave, does not test web shooting. For
            // example, if SYMBIOTE_SHIELD is 1, the red line is sent when the flag is false and
            // the cooldown is left untouched.
            if (LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.ARM_BLADES.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.PUNT.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 0)
            {
                // There is no field_72995_K guard here, so morphInto and symbioteWebSling run on
                // every call that passes the checks above.
                MorphHelper.morphInto(player, MorphRegistry.symbiote);
                PowersHandler.symbioteWebSling(player);
                // 20 is the smallest value passed to setCooldown in these powers, against 200 for
                // the shield and 400 for the wave.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 20);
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
        // This power sits between tentacleChoke and the rage power, which names this one as its
        // parent.
        return LegacyRegistry.tentacleChoke;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Shoot a strong webbing that mimicks Spider-Man's, allowing you to swing across large distances and pull targets towards you. Deals 5 damage. Hold right-click to pull yourself towards your web. Press shift to release. Has 10% chance to disarm opponents. You are now also able to void detection of the Spider-Sense.";
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return -1;
    }
}
