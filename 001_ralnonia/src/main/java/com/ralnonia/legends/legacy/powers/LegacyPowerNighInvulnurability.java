/*
 * Declares a passive power with a fixed name, display text, cost of 80, parent power and tree
 * offsets, attaching itself to the weaponX legacy. Its key binding is looked up from the player by
 * the power's name.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerNighInvulnurability extends LegacyPower {
/**
 * Static, so one list is shared by every instance; addToLegacy fills it and getLegacies returns
 * the same list.
 */
private static List<LegendsLegacy> legacies = Lists.newArrayList();
    @Override
    public String getName() {
        return "nighInvulnurability";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Nigh-Invulnerability";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 80;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The lookup is keyed by getName, so changing that string changes which binding is found.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Passes this power and the shared list along with the target legacy to the helper.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.tactileMindControl;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "You are resistant to almost all kinds of damage. Damage is reduced by 25%.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 5;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 5;
    }
}
