/*
 * Defines the Force Drain power for the three sith legacies, with cost 50 and drain 20. keyPressed
 * starts the effect itself rather than through PowersHandler: it sets the FORCE_DRAIN property to
 * 100 and sets animation ticks. Before that, its guards on cooldown, weaknesses, Force use,
 * lightsaber moves, permission and energy must all pass. The energy drain and the 500 cooldown
 * apply wherever the handler runs. The property and animation writes happen only when the player's
 * field_72995_K flag is false.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceDrain extends LegacyPower implements IForcePower {

    /**
     * Static and shared by every instance. addToLegacy fills it with the three sith legacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();


    @Override
    public String getName() {
        return "forceDrain";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Drain";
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
    public int getDrainAmount() {
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Proceeds only when the key's cooldown equals its maximum. The next four guards also
        // return silently when they fail.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            if (!PlayerHelper.isUsingForce(player)) {
                if (!PlayerHelper.isUsingLightsaberMove(player)) {
                    // Blocked abilities and low energy both end in the weak message, so the player
                    // cannot tell the two apart from the text.
                    if (PlayerHelper.canUseOtherForceAbilities(player)) {
                        // At least 20 energy is needed, and exactly 20 passes.
                        if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {

                            PlayerHelper.drainForceAmount(player, getDrainAmount());
                            if (!player.field_70170_p.field_72995_K)
                            {
                                // 100 is the value written to FORCE_DRAIN when the drain starts.
                                // It is written together with the animation call below, inside the
                                // same flag test.
                                LegendsProperties.FORCE_DRAIN.set(player, 100);
                                PlayerHelper.setAnimationTicks(player, 0, 9, 5);
                            }

                            // Runs after the drain and the property write, so the next press fails
                            // the ready check until the cooldown equals its maximum again.
                            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
                        } else
                            StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                    } else
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                }
            }
        }}
    }

    /**
     * Does nothing. Holding the key has no effect for this power.
     */
    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {

        // The parent is forcePull for every player, unlike the legacy-dependent parents of Force
        // Crush and Force Deflection.
        return LegacyRegistry.forcePull;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Revitalize yourself by draining the energy of your enemies. Takes your target's health at a 1 to 1 ratio. Can also be used to harvest soul essence.";
    }  @Override
    public int getXOffset(EntityPlayer player) {
        return 7;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return  -2;
    }
}
