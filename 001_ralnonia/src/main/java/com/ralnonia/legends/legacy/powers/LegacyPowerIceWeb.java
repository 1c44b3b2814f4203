/*
 * Declares Ice Web, a passive webcrawler power costing 45, placed under acidWeb at offsets -6 and
 * -6. keyPressed and execute are empty, so the class supplies only metadata and legacy membership
 * and applies no effect itself.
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

public class LegacyPowerIceWeb extends LegacyPower {

    /**
     * Static and shared by every instance. addToLegacy adds the webcrawler legacy through
     * LegacyHelper.addPowerToLegacy, and getLegacies returns the same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "iceWeb";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Ice Web";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 45;
    }

    /**
     * Resolved by name through findAbility, although nothing in this class uses the result.
     */
    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * Empty body: pressing a key bound to this power triggers nothing and sets no cooldown.
     */
    @Override
    public void keyPressed(EntityPlayer player) {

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
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.acidWeb;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Freezes target in ice.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -6;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -6;
    }
}
