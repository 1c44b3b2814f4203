/*
 * Declares the Weapon Wheel, a zero-cost default ability for the webcrawler legacy whose key
 * handlers are all empty. Its display name and description depend on the player's legacy class. A
 * webcrawler sees the special-webbing wording, and anyone else sees the generic weapon-wheel
 * wording.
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

public class LegacyPowerWeaponWheel extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "weaponWheel";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        // The class is compared by reference with LegacyRegistry.webcrawler. A null class, or any
        // other class, falls through to the generic name.
        if (LegacyHelper.getLegacyClass(player) != null
                && LegacyHelper.getLegacyClass(player) == LegacyRegistry.webcrawler)
            return "Select Special Webbing";
        return "Weapon Wheel";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.defaultAbility;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {

    }

    /**
     * keySidedPressed is overridden as empty alongside keyPressed, so neither key path does
     * anything in this class.
     */
    @Override
    public void keySidedPressed(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // Uses the same branch as getDisplayName, so the name and description always switch
        // together.
        if (LegacyHelper.getLegacyClass(player) != null
                && LegacyHelper.getLegacyClass(player) == LegacyRegistry.webcrawler)
            return "Cycles through Built-In special webs. Alternatively, you can use the number pad to automatically select a specific webbing.";
        return "Open your weapon wheel.";
    }

}
