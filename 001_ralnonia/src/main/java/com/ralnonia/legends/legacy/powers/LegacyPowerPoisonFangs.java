/*
 * Defines Poison Fangs, a passive power for the werewolf legacy whose parent is terror. Its
 * keyPressed and execute bodies are empty, so pressing its key does nothing here. The overrides
 * only supply name, type, cost, description, parent and offsets.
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

public class LegacyPowerPoisonFangs extends LegacyPower {

    /**
     * Static and shared by all instances. addToLegacy adds only the werewolf legacy to it, and
     * getLegacies returns this same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "poisonFangs";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Poison Fangs";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The key slot is still found through findAbility by name, even though keyPressed here
        // never reads it.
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.terror;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Your bite is now poisonous and especially effective against vampires.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 13;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 8;
    }
}
