/*
 * Defines the kryptonian "thunderClap" power. A key press runs the clap through PowersHandler with
 * an argument of 1 and sets a 200 cooldown. This happens only when the cooldown is full, the
 * player is not in an animation and none of TWIRL, RUBBLE, SUPER_FLARE, RECKLESSNESS or HEAT_ARRAY
 * is running; otherwise the player may get a conflict warning. The power's parent is freezeBreath.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerThunderClap extends LegacyPower
{
    /**
     * Static and shared by all instances; addToLegacy adds the kryptonian legacy to it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "thunderClap";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Thunder Clap";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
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
        // No weakness test gates this move; a cooldown below its maximum ends the call silently.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
            // Each property blocks above zero, so TWIRL at 1 alone stops the clap, even with the
            // other four at 0.
            if (!PlayerHelper.isInAnimation(player) && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.RUBBLE.get(player) <= 0 && LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.RECKLESSNESS.get(player) <= 0 && LegendsProperties.HEAT_ARRAY.get(player) <= 0)
            {
                PowersHandler.thunderClap(player, 1);
                // Only a successful clap sets the cooldown; a blocked press leaves it full for a
                // retry.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                // The warning is skipped when the world flag is set, but the move stays blocked
                // either way.
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void execute(EntityPlayer player){}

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
        return LegacyRegistry.freezeBreath;
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        // Fixed offsets of 6 and -6 for every player, unlike the powers that branch by legacy
        // class.
        return 6;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return -6;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Generate a directional shockwave by clapping your hands together, dealing 10 damage and grounding those affected for 5 seconds.";
    }
}
