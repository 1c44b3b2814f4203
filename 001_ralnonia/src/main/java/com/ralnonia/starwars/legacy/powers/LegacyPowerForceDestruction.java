/*
 * Defines the Force Destruction power, registered only for the sith warrior legacy, with cost 35
 * and drain 20. keyPressed checks cooldown readiness, weaknesses, current Force use and lightsaber
 * moves without sending any message. It then checks energy and permission for other abilities, and
 * each of those sends a message when it fails. On success it drains 20 energy, calls
 * PowersHandler.forceDestruction and sets a cooldown of 400. The parent and the offsets are fixed
 * for every player.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceDestruction extends LegacyPower implements IForcePower {

    /**
     * Static and shared by every instance. addToLegacy fills it and getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceDestruction";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Destruction";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 35;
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
        // Proceeds only when the key's cooldown equals its maximum. Otherwise the handler returns
        // with no feedback.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (!PlayerHelper.isUsingForce(player)) {
                    if (!PlayerHelper.isUsingLightsaberMove(player)) {
                        // Energy is tested before permission here, so a player short of energy
                        // gets the weak message even when other abilities are blocked.
                        if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {

                            // When other abilities are blocked, the overridden message is sent
                            // instead of the weak one.
                            if (PlayerHelper.canUseOtherForceAbilities(player)) {

                                // The drain comes before the effect call and has no field_72995_K
                                // test, so it runs wherever this handler runs.
                                PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                                PowersHandler.forceDestruction(player, 1);
                                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);

                            } else  StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());

                        } else
                            StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                    }
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Only the sith warrior legacy is registered, so getLegacies lists only that legacy after
        // this runs.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {

        // The parent is forceSpeed for every player, whatever their legacy.
        return LegacyRegistry.forceSpeed;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Create a massive energy field and throw it in any direction, destroying everything on impact. Does 10 damage.";
    }  @Override
    public int getXOffset(EntityPlayer player) {
        return 7;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 2;
    }
}
