/*
 * Defines Bat Storm, the vampire legacy's special power, costing 100 and placed under scattershot
 * at tree offset (3, -3). keyPressed checks the cooldown first. It then refuses, with a red
 * notice, if the player is morphed or in mist form, and likewise if an animation or Bat Slam is
 * active. If those checks pass, it calls PowersHandler.batStorm with 4 and sets a 1000 cooldown.
 * Unlike the other bat powers here, it never consults getWeaknesses, and it calls the handler
 * without testing field_72995_K.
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
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBatStorm extends LegacyPower {

    /**
     * Static list shared across instances, filled by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "batStorm";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Bat Storm";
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
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The move proceeds only when the slot's cooldown equals its maximum. For example, 900 of
        // 1000 returns silently.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) return;
        // A morph, or a MIST_FORM value above zero, each trigger this notice. The message is sent
        // only when field_72995_K is false, and the return happens either way.
        if(MorphHelper.isMorphed(player) || LegendsProperties.MIST_FORM.get(player) > 0) {  if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed.")); return; }
        // A running animation or a BAT_SLAM counter above zero blocks the storm, so the two bat
        // moves cannot overlap.
        if(PlayerHelper.isInAnimation(player) || LegendsProperties.BAT_SLAM.get(player) > 0) { if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); return; }

        // Called whatever field_72995_K holds, with 4 passed straight through to
        // PowersHandler.batStorm.
        PowersHandler.batStorm(player, 4);
        // A cooldown of 1000 is the longest set by any of these powers.
        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
    }

    /**
     * Empty; all activation runs through keyPressed.
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Registers the vampire legacy in the shared list.
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.scattershot;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Surround yourself in a storm of bats, engulfing all nearby. All incoming damage is reduced by 75% for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -3;
    }
}
