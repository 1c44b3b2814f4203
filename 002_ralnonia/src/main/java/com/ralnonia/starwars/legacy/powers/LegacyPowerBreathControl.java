/*
 * Defines a passive rank-3 force power with a cost of "5" and no energy drain, whose keyPressed
 * and execute do nothing. addToLegacy registers it with six legacies: three jedi and three sith.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBreathControl extends LegacyPower implements IForcePower {

    /**
     * Static list shared by all instances; addToLegacy fills it and getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceBreathControl";
    }

    @Override
    public String getDisplayName() {
        return "Breath Control";
    }

    @Override
    public PowerType getType() {
        return PowerType.passive;
    }

    @Override
    public int getRank() {
        return 3;
    }

    @Override
    public String getCost() {
        return "5";
    }

    @Override
    public int getDrainAmount() {
        // No energy is drained, matching the empty key handler below.
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // Looked up by name in the player's abilities, like the assignable powers.
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player)
    {

    }

    @Override
    public void addToLegacy() {
        // Each call registers this power with one legacy and the shared list; the six calls cover
        // every legacy named in this file.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Increases your lung capacity underwater by allowing the Force to constantly flow through you.";
    }
}
