/*
 * Defines Toss, a power shared by the kryptonian, weaponX and werewolf legacies; its parents and
 * offsets depend on which legacy the player has. keyPressed first needs a ready cooldown and no
 * weakness. It then needs the player not to be in an animation and sixteen move properties all to
 * be zero or less. If nothing blocks it, it calls PowersHandler.toss with true and sets a 200
 * cooldown; otherwise it reports that another move is in use. Each per-legacy method calls
 * LegacyHelper.getLegacyClass again and compares the result by reference against LegacyRegistry
 * entries.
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

public class LegacyPowerToss extends LegacyPower {

    /**
     * One static list holds all three legacies added in addToLegacy and is shared by every
     * instance.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "toss";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Toss";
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
    public void keyPressed(EntityPlayer player) {
        // A cooldown below its maximum or an active weakness drops the press without a message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) &&
                !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // TOOTH_AND_NAIL is on this list, so Toss cannot start while that property is above
            // zero. For example, HEADBUTT at 2 sends the press to the message branch and leaves
            // the cooldown unchanged.
            if (!PlayerHelper.isInAnimation(player) &&
                    LegendsProperties.RUBBLE.get(player) <= 0 &&
                    LegendsProperties.SUPER_FLARE.get(player) <= 0 &&
                    LegendsProperties.RECKLESSNESS.get(player) <= 0 &&
                    LegendsProperties.KRYPTONIAN_COMBAT.get(player) <= 0 &&
                    LegendsProperties.KICK_BACKFLIP.get(player) <= 0 &&
                    LegendsProperties.SWEEP_KICK.get(player) <= 0 &&
                    LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 &&
                    LegendsProperties.FURY_SWIPES.get(player) <= 0 &&
                    LegendsProperties.STAB.get(player) <= 0 &&
                    LegendsProperties.SLICE.get(player) <= 0 &&
                    LegendsProperties.POUNCE.get(player) <= 0 &&
                    LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0 &&
                    LegendsProperties.BACKHAND.get(player) <= 0 &&
                    LegendsProperties.HEADBUTT.get(player) <= 0 &&
                    LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0 &&
                    LegendsProperties.HEAT_ARRAY.get(player) <= 0) {
                // No side check here, while the failure message below is limited to
                // player.field_70170_p.field_72995_K being false.
                PowersHandler.toss(player, true);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
            }
            else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Legacies are added in this order: kryptonian, weaponX, werewolf.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // weaponX maps to scentTracker and werewolf to class_HunterLearned. Every other legacy,
        // kryptonian included, falls through to scattershot.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX)
            return LegacyRegistry.scentTracker;
        else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf)
            return LegacyRegistry.class_HunterLearned;
        return LegacyRegistry.scattershot;
    }

    @Override
    public LegacyPower getParent2(EntityPlayer player) {
        // Only werewolf has a second parent, slash; every other legacy returns null.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
            return LegacyRegistry.slash;
        }
        return null;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Toss your opponent into the air, dealing 10 damage. Grounds for 5 seconds while temporarily voiding melee damage.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // Offsets by legacy are weaponX (5, -5), werewolf (0, 4) and any other (6, 2). getYOffset
        // below uses the same branching, so both methods must be changed together when a legacy is
        // added.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) {
            return 5;
        }
        else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
            return 0;
        }
        return 6;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX) {
            return -5;
        }
        else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
            return 4;
        }
        return 2;
    }
}
