/*
 * Defines the Scent Tracker power for the weaponX and werewolf legacies. Its key press calls
 * PowersHandler.scentTracker and restarts the cooldown of the key found for getName. The
 * prerequisite and both offsets branch on whether the player's legacy class is werewolf.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerScentTracker extends LegacyPower
{

    /**
     * Static, so every instance shares it; only addToLegacy fills it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "scentTracker";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Scent Tracker";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {

        // Acts only when the assigned key's cooldown equals its maximum. After the weakness check
        // there is no side test and no move-conflict test, so the handler call and the cooldown
        // write of 100 run whenever the gate passes and getWeaknesses is false.
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
            if (LegacyHelper.getLegacyClass(player).getWeaknesses(player))
            {
                return;
            }

            PowersHandler.scentTracker(player, 30);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);

    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player)
    {
        // A werewolf gets no prerequisite at all, while weaponX and any other class need pounce.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf)
        {
            return null;
        }

        return LegacyRegistry.pounce;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Use your enhanced sense of smell to track nearby entities. When activated, a particle trail will appear that only you can see. This trail will lead you to the closest entity nearby.";
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        // A werewolf gets (5, 13) from this method and getYOffset; every other class gets (4, -4).
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf)
        {
            return 5;
        }

        return 4;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf)
        {
            return 13;
        }

        return -4;
    }
}
