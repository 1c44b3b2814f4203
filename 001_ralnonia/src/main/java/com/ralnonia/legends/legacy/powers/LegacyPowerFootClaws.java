/*
 * Defines a zero-cost customizable weaponX power. Its key press flips the player's foot-claw flag
 * through PlayerHelper and then sets a cooldown of 40 for its slot. It has no execute behaviour
 * and no parent override.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFootClaws extends LegacyPower{


    /**
     * Static list shared by every instance, passed to addPowerToLegacy and returned by
     * getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerFootClaws() {
    }

    @Override
    public String getName() {
        return "footClaws";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Foot Claws";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.customizable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Nothing happens unless getCooldown equals getCooldownMax for the slot found by the name
        // "footClaws".
        if(LegacyHelper.getCooldown(player,this.getAssignedKey(player))==LegacyHelper.getCooldownMax(player,this.getAssignedKey(player))) {
            // Reads the current flag and writes its negation, so each accepted press toggles it:
            // false becomes true, true becomes false.
            PlayerHelper.setFootClaws(player, !PlayerHelper.hasFootClaws(player));
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this,legacies,LegacyRegistry.weaponX);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Do you want foot claws when using your claws? (X-23 appearance)";
    }

}
