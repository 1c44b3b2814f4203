/*
 * Defines Bat Horde, a stagger power costing 30 that is shared by the drakyula, vampire and vrykir
 * legacies. Its parent and tree position depend on the player's legacy. For vampire the parent is
 * pounce and the offset is (-8, 3). For every other legacy the parent is batSwarming and the
 * offset is (10, 2). keyPressed runs a row of silent checks covering cooldown, weaknesses,
 * slowness, movement, crawling and bat or wolf morphs. It then checks for a running animation,
 * calls PowersHandler.batHorde with 10, and sets a 500 cooldown.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.effects.LegendsEffects;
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

public class LegacyPowerBatHorde extends LegacyPower {

    /**
     * Static and shared: all three calls in addToLegacy append to this one list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "batHorde";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Bat Horde";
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
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The move proceeds only when the slot's cooldown equals its maximum. For example, 300 of
        // 500 returns silently.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) return;
        if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;
        // Slowness, being unable to move, crawling, or a bat or wolf morph each end the press
        // without a message.
        if(LegendsEffects.hasSlowness(player)) return;
        if(PlayerHelper.cantMove(player)) return;
        if(PlayerHelper.isCrawling(player)) return;
        if(MorphHelper.isBat(player)) return;
        if(MorphHelper.isWolf(player)) return;
        // Only an active animation produces the red notice, and that notice is sent only when
        // field_72995_K is false.
        if(PlayerHelper.isInAnimation(player)) { if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); return; }
        if(!player.field_70170_p.field_72995_K) {
            // The 10 is passed straight to PowersHandler.batHorde. The call is skipped when
            // field_72995_K is true.
            PowersHandler.batHorde(player, 10);
        }
        // Set outside the check above, so the slot becomes 500 whatever field_72995_K holds.
        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
    }

    /**
     * Empty; keyPressed does all of the work.
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Registers the power with three legacies in this order, appending each one to the shared
        // list.
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // Vampire gets pounce. Drakyula, vrykir and any other legacy reach the second return and
        // get batSwarming.
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) return LegacyRegistry.pounce;
        return LegacyRegistry.batSwarming;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Engulf your enemies as a swarm of bats, staggering them for 5 seconds. Deals 5 damage, temporarily voiding damage for yourself.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // This matches the vampire test in getParent, so the offset follows whichever parent was
        // chosen. For example, vampire gives -8 and any other legacy gives 10.
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) return -8;
        return 10;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        // Vampire gives 3; all other legacies give 2.
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire) return 3;
        return 2;
    }
}
