/*
 * Defines Tactile Mind Control for the weaponX legacy, typed stagger with cost 40. A key press
 * with a full cooldown slot, a false getWeaknesses result and none of ten listed combat moves
 * active calls PowersHandler.tactileMindControl with 10 and passes 400 to setCooldown. It uses a
 * different conflict list from the symbiote powers and performs no morph. The cooldown slot comes
 * from findAbility on getName.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerTactileMindControl extends LegacyPower
{
    /**
     * Shared by all instances; addToLegacy registers it under weaponX rather than symbiote.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "tactileMindControl";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Tactile Mind Control";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 40;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        // A partial cooldown or a true getWeaknesses result ends the press silently.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // Of these ten properties, only SLICE also appears in the symbiote powers' conflict
            // lists. For example, if STAB is 3, the press sends the red line when the
            // field_72995_K flag is false and sets no cooldown.
            if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.FURY_SWIPES.get(player) <= 0 && LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.BERSERK_RAGE.get(player) <= 0 && LegendsProperties.POUNCE.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0)
            {
                // Neither this call nor the cooldown below is guarded by the field_72995_K flag.
                PowersHandler.tactileMindControl(player, 10);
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
    }

    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player)
    {
        // The parent is the registry's shapeshift entry, outside the symbiote chain.
        return LegacyRegistry.shapeshift;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Cause your victim to lose control and begin hallucinating upon touch, preventing them from using their abilities. The effectiveness of this depends on their Mental Defense. Lasts for 5 seconds. When activated, you have 10 seconds to tag the target.";
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        return 4;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return 4;
    }
}
