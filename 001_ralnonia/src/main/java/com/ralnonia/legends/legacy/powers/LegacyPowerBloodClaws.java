/*
 * Defines the Blood Claws power, which spends 10 blood-force energy to call
 * PowersHandler.bloodClaws. keyPressed requires a full cooldown and no legacy-class weaknesses. It
 * also requires that no animation is running and that several other move properties are all at 0
 * or below. If any of those is active, the player gets the "Another move already in use." message.
 * The static legacies list ties the power to drakyula and vrykir.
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
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBloodClaws extends LegacyPower implements IBloodForcePower {

    /**
     * One static list for all instances, filled by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "bloodClaws";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Blood Claws";
    }

    public PowerType getType(EntityPlayer player)
    {
        // Reports PowerType.stagger rather than the assignable type used by the other blood powers
        // in this package.
        return PowerType.stagger;
    }

    public int getCost(EntityPlayer player)
    {
        return 40;
    }

    public int getDrainAmount()
    {
        return 10;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * keyPressed works through these steps in order: full cooldown and no weaknesses, then no
     * conflicting move, then enough blood.
     */
    @Override
    public void keyPressed(EntityPlayer player)
    {
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // BLOOD_SWORDS, BLOOD_WHIP, COMBAT, FAINT, SACRED_HAND and SHADOW_FORM must each be 0
            // or below. If any one is above 0, or an animation is running, the cast is treated as
            // blocked by another move. To add a new exclusive move, append its property to this
            // condition.
            if(!PlayerHelper.isInAnimation(player) && LegendsProperties.BLOOD_SWORDS.get(player) <= 0 && LegendsProperties.BLOOD_WHIP.get(player) <= 0 && LegendsProperties.COMBAT.get(player) <= 0
                    && LegendsProperties.FAINT.get(player) <= 0 && LegendsProperties.SACRED_HAND.get(player) <= 0 && LegendsProperties.SHADOW_FORM.get(player) <= 0)
            {
                // With a drain of 10, a meter at 10 reaches 0, and a meter at 9 gets the weak
                // message.
                if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                    // The drain and the claws call are not wrapped in a field_72995_K check,
                    // unlike the chat message below.
                    PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                    PowersHandler.bloodClaws(player, 5);

                    // A cooldown of 400 is set only when the claws are actually formed.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public LegacyPower getParent(EntityPlayer player)
    {
        // Reports bloodSwords as parent regardless of player.
        return LegacyRegistry.bloodSwords;
    }

    public String getDescription(EntityPlayer player) {
        return "Form claws out of solidified blood, causing opponents to bleed when attacking. Staggers opponents for " +
                "2 seconds. Lasts for 5 seconds. Consumes 10 blood force energy.";
    }

    public int getXOffset(EntityPlayer player)
    {
        return 1;
    }

    public int getYOffset(EntityPlayer player)
    {
        return 7;
    }

}
