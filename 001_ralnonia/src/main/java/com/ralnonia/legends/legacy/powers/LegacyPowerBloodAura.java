/*
 * Defines the Blood Aura power, which spends blood-force energy to call PowersHandler.bloodAura.
 * keyPressed checks three things in order: the assigned key's cooldown must be at its maximum, the
 * player's legacy class must report no weaknesses, and the blood meter must hold at least
 * getDrainAmount(). The static legacies list is filled by addToLegacy and read back by
 * getLegacies. The remaining getters return fixed values, and execute does nothing, so all of the
 * work happens in keyPressed.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBloodForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBloodAura extends LegacyPower implements IBloodForcePower {

    /**
     * Static, so every instance shares one list; it stays empty until addToLegacy runs.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "bloodAura";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Blood Aura";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    public int getCost(EntityPlayer player)
    {
        return 50;
    }

    public int getDrainAmount()
    {
        return 10;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        // The key is found by getName(), so changing that string changes which slot this power
        // reads and writes cooldowns on.
        return LegacyHelper.findAbility(player, getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // The power fires only when the cooldown equals its maximum; the setCooldown call below
        // then moves it off that maximum until it recovers.
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // With a drain of 10, a meter at 10 passes and one at 9 gets the weak message instead.
            if(PlayerHelper.getBloodAmount(player) >= getDrainAmount())
            {
                // The meter drain and the aura run only when player.field_70170_p.field_72995_K is
                // false, while the cooldown below is set in both cases.
                if (!player.field_70170_p.field_72995_K) {
                    PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                    PowersHandler.bloodAura(player, 10);
                }

                LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
            }
            else
                HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
        }
    }

    public void execute(EntityPlayer player) {}

    public void addToLegacy()
    {
        // Registers this power with the drakyula and vrykir legacies, recording them in the shared
        // legacies list.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public LegacyPower getParent(EntityPlayer player)
    {
        return LegacyRegistry.bloodPropulsion;
    }

    public String getDescription(EntityPlayer player) {
        return "Surround yourself in an aura of blood, enhancing your speed, strength, and defense, as you negate the effects of the sun. " +
                "Damage is reduced by 10% for 10 seconds. Consumes 10 blood force energy.";
    }

    public int getXOffset(EntityPlayer player)
    {
        return 2;
    }

    public int getYOffset(EntityPlayer player)
    {
        return -2;
    }

}
