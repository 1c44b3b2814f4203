/*
 * Defines Bat Slam for the vampire legacy: an assignable power costing 40, placed under
 * blindingBat at tree offset (3, 0). keyPressed checks the cooldown, the legacy's getWeaknesses
 * result and whether the player is morphed, with no message when any of these fail. A running
 * animation is refused with a red notice. Otherwise PowersHandler.batSlam is called with 2 while
 * field_72995_K is false. The cooldown is then set to 400 in either case.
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
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBatSlam extends LegacyPower {

    /**
     * Static, so this one list is shared across instances and returned by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "batSlam";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Bat Slam";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 40;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The move is allowed only when the current cooldown equals its maximum. For example, 100
        // of 400 returns at once.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) return;
        if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;
        // A morphed player is turned away silently, before the animation check.
        if(MorphHelper.isMorphed(player)) return;
        // The notice goes out only when field_72995_K is false, but the return happens in both
        // cases.
        if(PlayerHelper.isInAnimation(player)) { if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); return; }

        if(!player.field_70170_p.field_72995_K) {
            // The 2 is handed unchanged to PowersHandler.batSlam.
            PowersHandler.batSlam(player, 2);
        }
        // Reset to 400 regardless of field_72995_K. Bat Storm refuses to start while
        // LegendsProperties.BAT_SLAM is above zero.
        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
    }

    /**
     * Empty; activation lives in keyPressed.
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Adds only the vampire legacy to the shared list.
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.blindingBat;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Call forth a horde of bats and slam them onto nearby opponents, knocking them back. Deals 4 damage each hit to everything affected. Does have damage knockoff.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 0;
    }
}
