/*
 * Defines a passive, 20-cost kryptonian power whose work happens in execute rather than on a key
 * press. It calls LegendsAbilities.flightLegacy with 10 for kryptonian players and 1 for any other
 * class. keyPressed is empty, and getAssignedKey returns 0 instead of searching for a slot.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFlight extends LegacyPower{

    /**
     * Static list shared by every instance; addToLegacy passes it along with kryptonian, and
     * getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerFlight() {
    }

    @Override
    public String getName() {
        return "flight";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Flight";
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
        // Fixed at 0 for every player; unlike the key-bound powers, it does not call findAbility.
        return 0;
    }

    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {
        // While the legacy class reports weaknesses, flightLegacy is not called at all. A learned
        // higher tier takes over, so that only one tier calls flightLegacy.
        if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !LegacyHelper.hasLearnedPower(player, LegacyRegistry.flight2)
                && !LegacyHelper.hasLearnedPower(player, LegacyRegistry.flight3) && !LegacyHelper.hasLearnedPower(player, LegacyRegistry.flight4)) {
            // A reference comparison with the registry's kryptonian entry selects 10; every other
            // class, for example fireWielder, gets 1.
            if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.kryptonian) {
                LegendsAbilities.flightLegacy(player, 10);
            }else{
                LegendsAbilities.flightLegacy(player, 1);
            }
        }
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
        // The parent is xRayVision regardless of the player passed in.
        return LegacyRegistry.xRayVision;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Fly through the air.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -1;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -5;
    }
}
