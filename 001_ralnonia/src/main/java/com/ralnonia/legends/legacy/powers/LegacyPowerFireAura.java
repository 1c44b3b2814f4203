/*
 * Runs a fire aura power for the fireWielder legacy, with fireStrike as parent. keyPressed checks
 * only for a full cooldown, with no weakness or move-in-use test. It then calls
 * PowersHandler.fireAura with 5 when field_72995_K is false and sets a 500 cooldown. execute is
 * empty, so the key press is the only place the aura is started from this class.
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

public class LegacyPowerFireAura extends LegacyPower {

    /**
     * This static list is shared by all instances; it is passed to addPowerToLegacy with
     * fireWielder and returned unchanged by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "fireAura";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Fire Aura";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A press while the cooldown is below its maximum is dropped without any message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {

            // The fireAura call is skipped when field_72995_K is true, while the 500 cooldown
            // below is set either way.
            if (!player.field_70170_p.field_72995_K) PowersHandler.fireAura(player, 5);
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
    public LegacyPower getParent(EntityPlayer player) {return LegacyRegistry.fireStrike;}

    @Override
    public String getDescription(EntityPlayer player) {
        return "Surround your body in an aura of flames, burning all who touch you. While in this state, your aura protects you from all fire-based attacks. Lasts 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -4;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 7;
    }

}
