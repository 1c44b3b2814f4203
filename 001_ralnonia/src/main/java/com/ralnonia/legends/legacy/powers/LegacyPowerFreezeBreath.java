/*
 * Defines an assignable, 50-cost kryptonian power, child of sonicPunch. On a key press it calls
 * PowersHandler.freezeBreath with 15 and sets a cooldown of 200 for its slot. A press goes through
 * only when the slot's cooldown equals its maximum and five other move properties are all zero or
 * below.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFreezeBreath extends LegacyPower{


    /**
     * Static list shared by every instance; addToLegacy passes it with kryptonian and getLegacies
     * returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerFreezeBreath() {
    }

    @Override
    public String getName() {
        return "freezeBreath";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Freeze Breath";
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
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // If any of TWIRL, RUBBLE, SUPER_BREATH, SUPER_FLARE or HEAT_ARRAY is above zero, the
        // press is dropped without a message. The legacy class's weaknesses are not consulted
        // here.
        if(LegacyHelper.getCooldown(player,this.getAssignedKey(player))==LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
            if(LegendsProperties.TWIRL.get(player)<=0 && LegendsProperties.RUBBLE.get(player)<=0 && LegendsProperties.SUPER_BREATH.get(player)<=0
                    && LegendsProperties.SUPER_FLARE.get(player)<=0 && LegendsProperties.HEAT_ARRAY.get(player)<=0) {
                // This call has no field_72995_K check around it, so it runs wherever keyPressed
                // is invoked; the cooldown of 200 follows in the same branch.
                PowersHandler.freezeBreath(player, 15);
                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
            }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this,legacies,LegacyRegistry.kryptonian);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // Returns sonicPunch for every player, ignoring the argument.
        return LegacyRegistry.sonicPunch;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Freeze opponents with your icy breath, entrapping them in a block of ice. Staggers for 1 second.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 4;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -7;
    }
}
