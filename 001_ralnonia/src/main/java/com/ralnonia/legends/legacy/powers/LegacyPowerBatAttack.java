/*
 * Defines Bat Attack for the vampire legacy: an assignable power costing 30, placed under batHorde
 * at tree offset (-6, -4). keyPressed checks three things in order: that the key's cooldown is at
 * its maximum, that getWeaknesses is false, and that the player is not morphed. Any of these
 * failing returns silently. A running animation returns with a red notice. Otherwise
 * PowersHandler.batAttack runs when field_72995_K is false. The 200 cooldown is set in either
 * case.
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

public class LegacyPowerBatAttack extends LegacyPower {

    /**
     * A static list shared by all instances, which addToLegacy fills and getLegacies returns.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "batAttack";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Bat Attack";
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
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The move is ready only when the current cooldown equals the maximum. For example, 199 of
        // 200 still blocks it.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) return;
        if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;
        // Being morphed ends the press without any notice. By contrast, the animation check below
        // does send one.
        if(MorphHelper.isMorphed(player)) return;
        // The notice is sent only when field_72995_K is false, while the return always happens.
        if(PlayerHelper.isInAnimation(player)) { if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); return; }

        // The 1 is passed straight to PowersHandler.batAttack.
        if(!player.field_70170_p.field_72995_K) PowersHandler.batAttack(player, 1);
        // Runs even when field_72995_K is true and the effect was skipped, resetting the slot to
        // 200.
        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
    }

    /**
     * Empty; keyPressed carries the whole effect.
     */
    @Override
    public void execute(EntityPlayer player) {
    }

    @Override
    public void addToLegacy() {
        // Adds the vampire legacy to the shared list.
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.batHorde;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Send out a swarm of bats at your enemy, dealing 12 damage.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -6;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -4;
    }
}
