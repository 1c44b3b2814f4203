/*
 * Defines Tooth And Nail, a special power for the weaponX legacy that costs 100 and has Toss as
 * its parent. keyPressed first needs a ready cooldown and no active weakness. It then refuses to
 * start while the player is in an animation or while any of nine other move properties is above
 * zero. When nothing blocks it, it calls PowersHandler.toothAndNail with 5 and sets a 1000
 * cooldown. When blocked, it only shows a message and leaves the cooldown alone.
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

public class LegacyPowerToothAndNail extends LegacyPower {

    /**
     * Static list shared by all instances; addToLegacy adds the weaponX legacy to it, and
     * getLegacies returns it directly.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "toothAndNail";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Tooth And Nail";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.special;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 100;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // If the cooldown is below its maximum or the legacy reports a weakness, the press is
        // ignored without any message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) &&
                !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Every listed property must be zero or less. A single running move, for example
            // SWEEP_KICK at 3, sends control to the message branch instead. TOOTH_AND_NAIL itself
            // is not on this list.
            if (!PlayerHelper.isInAnimation(player) &&
                    LegendsProperties.KICK_BACKFLIP.get(player) <= 0 &&
                    LegendsProperties.SWEEP_KICK.get(player) <= 0 &&
                    LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 &&
                    LegendsProperties.FURY_SWIPES.get(player) <= 0 &&
                    LegendsProperties.STAB.get(player) <= 0 &&
                    LegendsProperties.SLICE.get(player) <= 0 &&
                    LegendsProperties.POUNCE.get(player) <= 0 &&
                    LegendsProperties.TWIRL.get(player) <= 0 &&
                    LegendsProperties.BERSERK_RAGE.get(player) <= 0) {
                // Runs on whichever side keyPressed is called, with no field_72995_K check, unlike
                // the message below; the cooldown is set right after.
                PowersHandler.toothAndNail(player, 5);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
            }
            else if (!player.field_70170_p.field_72995_K) {
                // The red text is passed to func_145747_a only when
                // player.field_70170_p.field_72995_K is false, and no cooldown is set, so the
                // player can retry at once.
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.toss;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Rush towards your opponent on all fours, knocking them backwards. " +
                "Deals 2 damage passively on impact, staggering the opponent for 5 seconds. " +
                "Deals an additional 80 damage on attack, ending the move. " +
                "Damage is reduced by 10%. " +
                "Lasts for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 6;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -6;
    }
}
