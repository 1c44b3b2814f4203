/*
 * Defines the Force Deflection power: a fixed name, cost 30 and drain 50, and a key-press handler
 * that spends energy, starts a deflect effect and sets a cooldown. keyPressed walks nested guards
 * on cooldown, weaknesses, current Force use, lightsaber moves, permission for other abilities and
 * energy. It acts only if FORCE_DEFLECTION is zero or below. addToLegacy puts all six jedi and
 * sith legacies into the static legacies list, and getLegacies returns that list. getParent and
 * getXOffset pick one value for the three sith legacies and another for the rest.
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
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceDeflection extends LegacyPower implements IForcePower {

    /**
     * Static list shared by all instances. It is filled only by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceDeflection";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Deflection";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 30;
    }

    @Override
    public int getDrainAmount() {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // Finds the key slot by this power's name, so renaming getName's string changes which slot
        // is found.
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Ready check: the power proceeds only when the key's cooldown equals its maximum.
        // Otherwise the handler returns with no message.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (!PlayerHelper.isUsingForce(player)) {
                    if (!PlayerHelper.isUsingLightsaberMove(player)) {
                        // When other Force abilities are not allowed, the else branch sends the
                        // same weak message as a lack of energy.
                        if (PlayerHelper.canUseOtherForceAbilities(player)) {
                            // Needs at least 50 energy, the same amount that is drained below.
                            if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {

                                // A positive FORCE_DEFLECTION value means the press does nothing
                                // and sets no cooldown.
                                if (LegendsProperties.FORCE_DEFLECTION.get(player) <= 0) {
                                    // Energy is drained and the cooldown is set whichever way the
                                    // field_72995_K test goes. Only the forceDeflect call with 5
                                    // is limited to when that flag is false.
                                    PlayerHelper.drainForceAmount(player, getDrainAmount());
                                    if (!player.field_70170_p.field_72995_K)
                                        PowersHandler.forceDeflect(player, 5);
                                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
                                }

                            } else
                                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                        } else {
                            StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                        }

                    }
                }
            }
        }
    }

    /**
     * Does nothing. The effect is started only from keyPressed.
     */
    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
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
    public LegacyPower getParent(EntityPlayer player) {

        // Sith legacies get forcePush as parent. The jedi legacies, and any other legacy, get
        // forceStun.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
            return LegacyRegistry.forcePush;
        else
            return LegacyRegistry.forceStun;

    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Deflect incoming objects and projectiles with the Force, voiding damage from them.";
    }  @Override
    public int getXOffset(EntityPlayer player) {

        // Returns -5 for the three sith legacies and 6 for every other legacy.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
            return -5;
        else
            return 6;
    }

    @Override
    public int getYOffset(EntityPlayer player) {

        // Both branches return -5, so every legacy gets the same Y offset.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
            return -5;
        else
            return -5;
    }
}
