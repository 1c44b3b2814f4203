/*
 * Declares Web Bomb, a passive webcrawler power costing 30 that sits under electricWeb. Its
 * keyPressed and execute bodies are empty, so the class only supplies registration, name, type,
 * cost, parent, description and tree offsets.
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

public class LegacyPowerWebBomb extends LegacyPower {

    /**
     * Static list shared by every instance. addToLegacy adds webcrawler to it through
     * LegacyHelper, and getLegacies returns the same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "webBomb";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Web Bomb";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.passive;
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
        // Returning electricWeb places this power beneath that one for any caller of getParent.
        return LegacyRegistry.electricWeb;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Explodes on timer, entrapping everything nearby in webs.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -5;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -2;
    }

}
