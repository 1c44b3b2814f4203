/*
 * Defines Ash Breath for the fireWielder legacy: a stagger-type power costing 30, placed under
 * fireBarrage in the power tree at offset (3, 7). All of its work happens in keyPressed, which
 * runs a chain of checks: the key's cooldown, then the legacy's getWeaknesses result, then seven
 * LegendsProperties counters. If every check passes, it hands the player to
 * PowersHandler.ashBreath and restarts the cooldown. The static legacies list is shared by every
 * instance and is filled through addToLegacy. execute is left empty.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerAshBreath extends LegacyPower {

    /**
     * Static, so every instance reads and fills this one list, and getLegacies returns this same
     * object.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "ashBreath";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Ash Breath";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The slot is looked up by the string from getName, so changing that string changes which
        // slot every cooldown call below reads and writes.
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The move goes ahead only when the slot's cooldown equals its maximum. For example, a
        // stored 120 against a maximum of 200 returns here with no effect and no message.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) return;
        if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;
        // Each of these seven counters must be zero or below. If any one is above zero, the move
        // stops. The red notice goes to func_145747_a only when field_72995_K is false, but the
        // return happens either way.
        if(LegendsProperties.FIRE_BREATH.get(player) > 0 || LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0 || LegendsProperties.FIRE_VORTEX.get(player)> 0 || LegendsProperties.HEAT_WAVE.get(player) > 0 || LegendsProperties.PYRO_KING.get(player) > 0 || LegendsProperties.FIRE_PILLAR.get(player) > 0 || LegendsProperties.FIRE_TORNADO.get(player) > 0) { if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); return; }
        // The 1 is passed straight to PowersHandler.ashBreath. The call is skipped when
        // field_72995_K is true, but the next line still runs.
        if(!player.field_70170_p.field_72995_K) PowersHandler.ashBreath(player, 1);
        // The cooldown is set to 200 whatever field_72995_K holds, so the check above blocks
        // repeat presses until the value is back at its maximum.
        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
    }

    /**
     * Intentionally empty: activation is handled entirely by keyPressed.
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Appends fireWielder to the shared static list through LegacyHelper.addPowerToLegacy.
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.fireWielder);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.fireBarrage;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Spew ash from your mouth, blinding and grounding opponents. Deals 6 damage, staggering the afflicted for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 7;
    }
}
