/*
 * Defines the "telescopicVision" power for the kryptonian legacy. A key press starts the vision
 * through PowersHandler with an argument of 10 and sets a 400 cooldown. This happens only when the
 * cooldown is full and none of SUPER_FLARE, RECKLESSNESS or COMBAT is running; otherwise the
 * player may get a warning. The power's parent is heatVision.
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

public class LegacyPowerTelescopicVision extends LegacyPower
{
    /**
     * Static and shared by all instances; addToLegacy adds kryptonian to it, and getLegacies
     * returns this same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "telescopicVision";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Telescopic Vision";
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
        // This gate has no weakness test, unlike several sibling powers; only a full cooldown lets
        // the press through, and anything less ends the call silently.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
            // Each property counts as active above zero, and any one of the three blocks the move.
            // For example, COMBAT at 1 alone sends the warning path.
            if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.RECKLESSNESS.get(player) <= 0 && LegendsProperties.COMBAT.get(player) <= 0)
            {
                PowersHandler.telescopicVision(player, 10);
                // Set only after a successful start, so a blocked press leaves the cooldown full
                // for a retry.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {}

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
    }

    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player)
    {
        return LegacyRegistry.heatVision;
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        // Paired with getYOffset's -3; both values are fixed for every player, with no branch on
        // legacy class.
        return 6;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return -3;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Focus your vision, allowing you to see further. Increases damage by 1 over time for 10 seconds.";
    }
}
