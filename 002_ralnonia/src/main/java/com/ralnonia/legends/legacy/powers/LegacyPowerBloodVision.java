/*
 * Defines a vampire power that works as a pure toggle. Each press passes the opposite of whether
 * Ability.bloodVision is currently active to PowersHandler.bloodVision. There is no cooldown gate
 * and execute has no body, so all of the behavior happens on the press.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBloodVision extends LegacyPower {

    /**
     * Static list shared by all instances; addToLegacy passes it to addPowerToLegacy and
     * getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodVision";
    }

    @Override
    public String getDisplayName() {
        return "Blood Vision";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 1;
    }

    @Override
    public String getCost() {
        return "0";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // With no cooldown check, every press flips the state: active is sent false and inactive
        // is sent true.
        PowersHandler.bloodVision(player, !AbilityHelper.isAbilityActive(player, Ability.bloodVision));
    }

    /**
     * Has no body; the toggle in keyPressed is the whole effect.
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Use your senses to detect sources of blood in the area. The more filled your blood meter is, the greater your range of detection is. Use this to toggle.";
    }

}
