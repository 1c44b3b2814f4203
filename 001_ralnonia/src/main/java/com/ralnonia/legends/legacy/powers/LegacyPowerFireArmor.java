/*
 * Runs a fire armor power for the fireWielder legacy, with fireBreath as parent. keyPressed waits
 * for a full cooldown on the slot found by name and stops without a message when the legacy class
 * reports a weakness. It then calls PowersHandler.fireArmor with 10 when field_72995_K is false
 * and sets a 500 cooldown.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFireArmor extends LegacyPower {

    /**
     * This static list is shared by all instances; addToLegacy passes it to addPowerToLegacy with
     * fireWielder, and getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "fireArmor";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Fire Armor";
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
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // getLegacyClass(player) is dereferenced directly, so the player must have a legacy
            // class. A true weakness result returns before the cooldown is touched.
            if (LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;

            if (!player.field_70170_p.field_72995_K) PowersHandler.fireArmor(player, 10);
            // The cooldown is set even when field_72995_K is true and fireArmor is skipped.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {return LegacyRegistry.fireBreath;}

    @Override
    public String getDescription(EntityPlayer player) {
        return "Encase yourself in protective fire, acting as armor. All damage is reduced by 10% for 10 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 2;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 4;
    }
}
