/*
 * Defines Plague, a special blood-force power for the drakyula and vrykir legacies, with
 * gravestone and bloodWhip as parents. A key press must first find the cooldown full and
 * getWeaknesses false. Then the player must be out of any animation, with six blood-move
 * properties at zero or below, and must have enough blood for getDrainAmount. If all pass,
 * PowersHandler.plague starts with 10 and a 1000 cooldown is set. A press blocked by another move
 * sends a red warning from one side only.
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

public class LegacyPowerPlague extends LegacyPower implements IBloodForcePower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "plague";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Plague";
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
    public int getDrainAmount() {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Any listed property above zero counts as a move in use. A new blood move that must
            // not overlap with Plague needs its property added here.
            if (!PlayerHelper.isInAnimation(player) && LegendsProperties.BLOOD_SWORDS.get(player) <= 0 && LegendsProperties.BLOOD_CLAWS.get(player) <= 0 && LegendsProperties.BLOOD_WHIP.get(player) <= 0 && LegendsProperties.GRAVESTONE.get(player) <= 0 && LegendsProperties.BLOOD_FLAMES.get(player) <= 0 && LegendsProperties.SACRED_HAND.get(player) <= 0) {
                // getDrainAmount returns 0, so this check fails only on a negative blood amount;
                // the weak message then goes out through HorrorHelper.
                if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                    // Unlike Paralysis, this call has no field_72995_K check around it, so it runs
                    // on whichever side keyPressed is called.
                    PowersHandler.plague(player, 10);
                    // 1000 is the largest cooldown set by any of these powers. It is set only
                    // after the plague call has been made.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                } else {
                    HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
                }
            } else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.gravestone;
    }

    @Override
    public LegacyPower getParent2(EntityPlayer player) {
        return LegacyRegistry.bloodWhip;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Poison your victim's blood upon touch, causing them to become deathly sick. Deals 95 damage over 5 seconds (only 90 if immune to poison), staggering the target. If the target has no blood, the ability will not work on them. When activated, you have 10 seconds to tag the target. If you miss your target the move is canceled.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 5;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 13;
    }
}
