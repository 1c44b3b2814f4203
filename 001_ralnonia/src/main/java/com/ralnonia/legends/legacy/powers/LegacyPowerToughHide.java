/*
 * Defines Tough Hide, a passive werewolf power that costs 50 and has Moonlight Madness as its
 * parent. keyPressed and execute are empty, so the class supplies only metadata: name, type, cost,
 * legacy, parent, description and offsets. The damage reduction named in the description is not
 * applied by any code in this class.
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

public class LegacyPowerToughHide extends LegacyPower {

    /**
     * Shared by all instances and filled by addToLegacy with the werewolf legacy; getLegacies
     * returns it directly.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "toughHide";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Tough Hide";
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
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * Left empty, so pressing a key does nothing for this passive power.
     */
    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.moonlightMadness;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "With a thick protective hide, you're is able to shrug off attacks. Due to this, physical damage taken is reduced by 8%.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 1;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -1;
    }
}
