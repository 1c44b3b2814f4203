/*
 * Defines the Scorched Earth power, given only to drakyula, with iceBlast as prerequisite and
 * fixed offsets (-4, 4). Its key press passes a cooldown gate and a weakness check, then refuses
 * to start while PlayerHelper.isInAnimation reports true. Otherwise it runs
 * PowersHandler.scorchedEarth and sets the key's cooldown to 400.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerScorchedEarth extends LegacyPower
{

    /**
     * Static list shared by every instance; addToLegacy adds the drakyula legacy to it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "scorchedEarth";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Scorched Earth";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {

        // Proceeds only when the assigned key's cooldown equals its maximum; writing 400 below
        // blocks later presses until the value returns there.
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {

            if (LegacyHelper.getLegacyClass(player).getWeaknesses(player))
            {
                return;
            }

            // An animation in progress sends the press to the message branch and leaves the
            // cooldown untouched.
            if(!PlayerHelper.isInAnimation(player))
            {
                if (!player.field_70170_p.field_72995_K)
                {
                    // The effect runs only when player.field_70170_p.field_72995_K is false, yet
                    // the next step sets the cooldown regardless of that value.
                    PowersHandler.scorchedEarth(player, 3);
                }

                LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
            }
            else
            {
                if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player)
    {
        return LegacyRegistry.iceBlast;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Through the art of calefaction, scorch the area in a blaze of flames. Deals 10 damage, burning targets for an additional 2 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        return -4;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return 4;
    }
}
