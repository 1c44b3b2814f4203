/*
 * Defines Bat Swarming, a classLearned power costing 50 that is shared by the drakyula, vampire
 * and vrykir legacies. keyPressed runs only silent checks: cooldown, weaknesses, movement,
 * crawling, and bat or wolf morphs. It then starts TimedAbility.batSwarming for 15 while
 * field_72995_K is false, and sets a short 50 cooldown. Unlike the other powers here, there is no
 * animation check and no chat notice. The parent and x offset depend on the legacy: vrykir and
 * drakyula sit under bloodSense at x 8, and other legacies sit under morphBat at x -1.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBatSwarming extends LegacyPower {

    /**
     * Static and shared, so the three legacies registered in addToLegacy all land in this one
     * list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "batSwarming";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Bat Swarming";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.classLearned;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The move proceeds only when the slot's cooldown equals its maximum. For example, 20 of
        // 50 returns at once.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) return;
        if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;
        // Each of these refusals returns without a message.
        if(PlayerHelper.cantMove(player)) return;
        if(PlayerHelper.isCrawling(player)) return;
        if(MorphHelper.isBat(player)) return;
        if(MorphHelper.isWolf(player)) return;

        // The timed ability is started with 15 only when field_72995_K is false. The actual effect
        // is carried by TimedAbility, not by PowersHandler.
        if(!player.field_70170_p.field_72995_K) TimedAbility.batSwarming.start(player, 15);
        // Set to 50 whatever field_72995_K holds. That value is far shorter than the 200 to 1000
        // used by the sibling powers.
        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 50);
    }

    /**
     * Empty; activation happens through keyPressed.
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Appends drakyula, vampire and vrykir to the shared list in that order.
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

        // Vrykir or drakyula get bloodSense. Vampire and any other legacy get morphBat.
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula) return LegacyRegistry.bloodSense;
        return LegacyRegistry.morphBat;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Disperse your body into a swarm of bats, able to counter incoming attacks as you ram into your opponent.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // Follows the same legacy test as getParent. For example, vrykir gives 8 and vampire gives
        // -1.
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula) return 8;
        return -1;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula) return 3;
        return 3;
    }

}
