/*
 * Defines "forceDefend", a passive power given only to the jedi_guardian legacy, with zero drain
 * and an empty keyPressed. Its effect comes from execute, which adds a Stat.forceDefense effect
 * through StatHelper.addEffect with the arguments 10 and 0 each time it is called.
 */
package com.ralnonia.starwars.legacy.powers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceDefend extends LegacyPower implements IForcePower {
    /**
     * Static list shared by all instances; addToLegacy fills it and getLegacies returns it as is.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceDefend";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Defend";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.passive;
    }

    @Override
    public int getRank(EntityPlayer player) {
        return 8;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 40;
    }

    @Override
    public int getDrainAmount() {
        // Zero matches the empty keyPressed, so this power spends no force energy.
        return 0;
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
        // The effect is added unconditionally; no cooldown, energy or weakness check is made on
        // this path.
        StatHelper.addEffect(player, Stat.forceDefense, 10, 0);
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Passively has a 25% chance to reduce damage from force abilities by 50%.";
    }
}
