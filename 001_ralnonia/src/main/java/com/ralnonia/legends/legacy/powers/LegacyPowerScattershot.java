/*
 * Defines the Scattershot power: a key press that passes a cooldown gate and several eligibility
 * checks, then calls PowersHandler.scatterShot and restarts the key's cooldown. The class also
 * supplies per-legacy prerequisites and placement offsets. keyPressed looks up the assigned key
 * through LegacyHelper.findAbility on every call, so each cooldown read and write targets
 * whichever key the player has bound to the name from getName. The static legacies list is filled
 * by addToLegacy and handed out by getLegacies, so every instance of the class shares it.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerScattershot  extends LegacyPower
{

    /**
     * Static, so it is shared across all instances; it starts empty and receives entries only
     * through addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        // getAssignedKey passes this string to findAbility, so changing it changes which key slot
        // the cooldown logic reads and writes.
        return "scattershot";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Scattershot";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 40;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        // The press proceeds only when the current cooldown equals its maximum for the assigned
        // key. Once setCooldown writes 300 below, further presses are ignored until the value is
        // back at the maximum.
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {

            // A true result from the legacy class's getWeaknesses ends the press silently, with no
            // message and no cooldown change.
            if (LegacyHelper.getLegacyClass(player).getWeaknesses(player))
            {
                return;
            }

            // Only werewolves must be morphed; other legacies skip this check. The message is sent
            // only when player.field_70170_p.field_72995_K is false, but the return happens on
            // either value.
            if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player))
            {
                if (!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
                }

                return;
            }

            // Proceeds only when none of the listed moves is active: nine numeric properties must
            // be zero or below and TOSS must be false. For example, a HEADBUTT value of 5 on its
            // own sends the press to the else branch, so no cooldown is spent.
            if(LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.RUBBLE.get(player) <= 0 && LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.RECKLESSNESS.get(player) <= 0 && LegendsProperties.KRYPTONIAN_COMBAT.get(player) <= 0 && !LegendsProperties.TOSS.get(player) && LegendsProperties.HEADBUTT.get(player) <= 0 && LegendsProperties.BACKHAND.get(player) <= 0 && LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0 && LegendsProperties.WEREWOLF_BITE.get(player) <= 0)
            {
                // Unlike the message branches, these two calls run whatever the value of
                // field_72995_K.
                PowersHandler.scatterShot(player, 10);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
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
        // Five legacies receive this power; each call passes this power and the shared list to
        // LegacyHelper.addPowerToLegacy.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player)
    {
        // The prerequisite depends on the player's legacy class, checked in this order. A
        // kryptonian, or any class not named here, falls through to leap.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)
        {
            return LegacyRegistry.bloodBreath;
        }

        if (LegacyHelper.getLegacyClass(player)  == LegacyRegistry.vampire)
        {
            return LegacyRegistry.batSlam;
        }

        if (LegacyHelper.getLegacyClass(player)  == LegacyRegistry.werewolf)
        {
            return LegacyRegistry.beastialStrength1;
        }

        return LegacyRegistry.leap;
    }

    @Override
    public LegacyPower getParent2(EntityPlayer player)
    {
        // Only vrykir and drakyula have a second prerequisite; every other class gets null.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)
        {
            return LegacyRegistry.hypnosis;
        }

        return null;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Release a super powered punch sending your opponent flying. Deals 20 damage while staggering and grounding them for 5 seconds. Upon activation, you have 10 seconds to tag your target. If you miss your target the move is canceled.";
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        // Uses the same class branches as getParent and getYOffset, giving the pairs
        // vrykir/drakyula (12, -4), vampire (4, -1), werewolf (0, 10) and any other class (3, 3).
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)
        {
            return 12;
        }

        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire)
        {
            return 4;
        }

        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf)
        {
            return 0;
        }

        return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)
        {
            return -4;
        }

        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire)
        {
            return -1;
        }

        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf)
        {
            return 10;
        }

        return 3;
    }
}
