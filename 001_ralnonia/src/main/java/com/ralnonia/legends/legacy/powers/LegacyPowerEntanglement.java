/*
 * Defines a special power costing 100 that is listed under symbioteShard and registered only for
 * the symbiote legacy. A key press needs the slot cooldown at its maximum, getWeaknesses false and
 * all twelve listed symbiote moves idle. It then morphs the player into MorphRegistry.symbiote,
 * starts PowersHandler.entanglement and sets a 1000 cooldown. An active move gives the refusal
 * text, while a weakness drops the press without a message.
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
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerEntanglement extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "entanglement";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Entanglement";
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
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if(!(LegacyHelper.getLegacyClass(player).getWeaknesses(player))) {
                // Each of the twelve properties must be zero or below. If SLICE is 1, for example,
                // the else branch runs and neither the morph nor the cooldown happens.
                if (LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.PUNT.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 0) {
                    if (!player.field_70170_p.field_72995_K) {
                        // The morph comes before entanglement(player, 5), so the move starts with
                        // the player already in symbiote form. Both calls happen only where
                        // field_72995_K is false.
                        MorphHelper.morphInto(player, MorphRegistry.symbiote);
                        PowersHandler.entanglement(player, 5);
                    }
                    // Set outside the field_72995_K test, so either side rejects a second press
                    // until the cooldown is back at its maximum.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                } else {
                    // The refusal text is produced only where field_72995_K is false.
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);

    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.symbioteShard;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use your tentacles to rapidly attack anything in front of you, staggering them in the process. Your tentacles increase your attack range by 5 blocks, auto attacking for you. Deals 90 damage in total.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -8;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -1;
    }
}
