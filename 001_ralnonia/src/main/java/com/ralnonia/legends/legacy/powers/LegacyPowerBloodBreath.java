/*
 * Defines the Blood Breath power, which spends 20 blood-force energy to call
 * PowersHandler.bloodBreath. It can only be used while the player's DRAKONIAN_FORM property is
 * above 0. keyPressed checks, in order, a full cooldown, the form, the absence of an animation,
 * and the blood meter. Each failed step other than the cooldown sends its own red message or weak
 * message. The static legacies list is filled by addToLegacy for drakyula and vrykir.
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

public class LegacyPowerBloodBreath extends LegacyPower implements IBloodForcePower {

    /**
     * Static and therefore shared; it holds the legacies passed to addPowerToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "bloodBreath";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Blood Breath";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    public int getCost(EntityPlayer player)
    {
        return 40;
    }

    public int getDrainAmount()
    {
        return 20;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // Unlike its sibling powers, this gate checks only the cooldown; getWeaknesses is not
        // consulted here.
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
            // A DRAKONIAN_FORM value of 0 or below sends "Must be in drakonian form." when
            // field_72995_K is false, and nothing else changes.
            if(LegendsProperties.DRAKONIAN_FORM.get(player) > 0) {
                if (!PlayerHelper.isInAnimation(player)) {
                    // With a drain of 20, a meter at 25 is left at 5, and a meter at 19 gets the
                    // weak message.
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        // No field_72995_K guard surrounds the drain and the breath call, so they
                        // run on whichever side keyPressed is called from.
                        PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                        PowersHandler.bloodBreath(player, 3);

                        // The cooldown of 300 is set only after a successful cast; every failure
                        // path leaves it untouched.
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
                    }
                    else
                        HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
                }
                else if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            } else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in drakonian form."));
        }
    }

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
        // The parent is drakonianForm, the same form that keyPressed requires to be active.
        return LegacyRegistry.drakonianForm;
    }

    public String getDescription(EntityPlayer player) {
        return "Spew blood from your mouth, slowing opponents down. Deals 14 damage, grounding opponents for 5 seconds. " +
                "Damage decreases when at a distance. Must be in drakonian form to use.";
    }

    public int getXOffset(EntityPlayer player)
    {
        return 12;
    }

    public int getYOffset(EntityPlayer player)
    {
        return -3;
    }

}
