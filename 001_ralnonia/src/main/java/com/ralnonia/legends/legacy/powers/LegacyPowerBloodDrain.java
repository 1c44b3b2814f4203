/*
 * Defines the drain power, shown as "Vampiric Drain" for the vampire legacy and "Blood Drain"
 * otherwise, which calls PowersHandler.bloodDrain. Its getDrainAmount is 0 and keyPressed never
 * decreases the blood meter. keyPressed requires a full cooldown, no legacy-class weaknesses and
 * no running animation. The display name, parent and both offsets branch on whether
 * LegacyHelper.getLegacyClass(player) is LegacyRegistry.vampire. addToLegacy registers the power
 * with three legacies.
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
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBloodForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBloodDrain extends LegacyPower implements IBloodForcePower {

    /**
     * Static list shared by every instance; it collects drakyula, vampire and vrykir once
     * addToLegacy runs.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "bloodDrain";
    }

    public String getDisplayName(EntityPlayer player)
    {
        // Compared by reference with ==, so only the exact LegacyRegistry.vampire object selects
        // the vampiric name.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) {
            return "Vampiric Drain";
        }
        return "Blood Drain";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    public int getCost(EntityPlayer player)
    {
        return 30;
    }

    public int getDrainAmount()
    {
        // Returning 0 makes the blood check in keyPressed pass for any meter at 0 or above.
        return 0;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            if(!PlayerHelper.isInAnimation(player))
            {
                // Any meter of 0 or more meets the required amount of 0, so the weak message only
                // appears for a negative meter.
                if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                    if (!player.field_70170_p.field_72995_K) {
                        // Only the drain call is guarded by field_72995_K; no blood is subtracted
                        // here.
                        PowersHandler.bloodDrain(player, 2);
                    }

                    // A cooldown of 200 is set on every cast that passes the checks, regardless of
                    // field_72995_K.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
                }
                else
                    HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
            }
            else if(!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    public void onHold(EntityPlayer player) {}

    public void execute(EntityPlayer player) {}

    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        // Adding the vampire legacy here is what makes the vampire branches in the getters below
        // reachable.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public LegacyPower getParent(EntityPlayer player)
    {
        // Vampire players get morphMist as parent; every other legacy class gets bloodSense.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) {
            return LegacyRegistry.morphMist;
        }
        return LegacyRegistry.bloodSense;
    }

    public String getDescription(EntityPlayer player) {
        return "Drain your victim's blood, absorbing it to empower yourself. This often leaves the victim fatigued of varying " +
                "intensities, depending on how much blood was absorbed. Deals 8 damage. Fills blood meter by 20." +
                " Right-click to end prematurely.";
    }

    public int getXOffset(EntityPlayer player)
    {
        // Vampire offsets are (18, -4), while all others get (2, 3) from the getter below.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) {
            return 18;
        }
        return 2;
    }

    public int getYOffset(EntityPlayer player)
    {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) {
            return -4;
        }
        return 3;
    }

}
