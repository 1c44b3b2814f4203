/*
 * Defines an assignable blood-force power for the drakyula and vrykir legacies, listed under
 * bloodbending. On a key press it takes 10 blood from the player's meter, starts a blood-swords
 * effect through PowersHandler with the value 10, and sets a cooldown of 500 on its key slot.
 * keyPressed checks several gates in a fixed order, and the first one that fails ends the press.
 * The power's legacies live in one static list: addToLegacy fills it and getLegacies returns it.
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

public class LegacyPowerBloodSwords extends LegacyPower implements IBloodForcePower {

    /**
     * Static, so every instance shares one list. It starts empty and only gains entries through
     * addToLegacy, so getLegacies returns an empty list until registration has run.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodSwords";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Swords";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 35;
    }

    @Override
    public int getDrainAmount() {
        return 10;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The key slot is found by looking up getName() among the player's abilities. keyPressed
        // repeats this lookup for each cooldown call, so the name must match the one stored for
        // the player.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A press is accepted only when the slot's cooldown equals its maximum. Any other value
        // ignores the press without a message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // If the legacy class reports weaknesses, the press is dropped silently.
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // A non-null func_71045_bC result leads to the "Can't have item in hand." reply
                // instead of the move.
                if (player.func_71045_bC() == null) {
                    // Every listed property must be zero or below, so this move cannot start while
                    // any of those moves is running. BLOOD_WHIP is in this list, and the whip
                    // class lists BLOOD_SWORDS, so the two powers block each other.
                    if (!PlayerHelper.isInAnimation(player) &&
                            LegendsProperties.BLOOD_CLAWS.get(player) <= 0 && LegendsProperties.BLOOD_WHIP.get(player) <= 0 && LegendsProperties.COMBAT.get(player) <= 0 && LegendsProperties.FAINT.get(player) <= 0 && LegendsProperties.SACRED_HAND.get(player) <= 0 && LegendsProperties.SHADOW_FORM.get(player) <= 0) {
                        // Example: with a drain of 10, a meter of 10 passes and drops to 0, while
                        // a meter of 9 gets the weak message. Unlike Vortex and Wave, the
                        // deduction here does not depend on field_72995_K.
                        if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                            PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                            // The 10 passed here and the drain of 10 are the two figures the
                            // description text gives, as 10 seconds and 10 energy. Keep the text
                            // in step if either changes.
                            PowersHandler.bloodSwords(player, 10);
                            // The cooldown is set only after the blood is spent and the effect has
                            // started, so a press that fails an earlier gate leaves the cooldown
                            // alone.
                            LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
                        } else
                            HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
                    } else if (!player.field_70170_p.field_72995_K)
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't have item in hand."));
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
        return LegacyRegistry.bloodbending;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // The durations and costs in this text are not read from any field. Editing the text
        // changes no behaviour.
        return "Construct two swords out of solidified blood, causing opponents to bleed when attacking. As they bleed, your blood meter slowly fills back up. With your swords out, your hits have a slight aoe, dealing piercing damage. Lasts 10 seconds. Consumes 10 blood force energy.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 1;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 5;
    }

}
