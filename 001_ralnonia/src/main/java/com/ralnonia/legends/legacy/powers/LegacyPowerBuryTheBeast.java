/*
 * Declares Bury The Beast, a passive werewolf power costing 50 and placed under packHunter. Its
 * keyPressed and execute hooks are empty, so this class supplies only tree data: name, cost,
 * parent, description and offsets.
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

public class LegacyPowerBuryTheBeast extends LegacyPower
{
    /**
     * Static, so the werewolf registration made in addToLegacy is seen by every instance.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "buryTheBeast";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Bury The Beast";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The lookup goes by the string "buryTheBeast", even though this passive power does
        // nothing on a key press.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) { }

    @Override
    public void execute(EntityPlayer player) { }

    @Override
    public void addToLegacy() {
        // Registered only with the werewolf legacy, into the list that getLegacies returns.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() { return legacies; }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.packHunter;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Learn to control the beast within, no longer randomly transforming at night. You are now able" +
                " to transform at will, coming to terms with what you have become.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 7;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 7;
    }
}
