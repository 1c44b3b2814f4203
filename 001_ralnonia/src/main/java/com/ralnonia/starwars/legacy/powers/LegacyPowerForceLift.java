/*
 * Defines the Force Lift power. It is a set of fixed metadata getters (assignable type, cost 50,
 * drain 20, parent forceSight) plus a keyPressed handler that starts the lift. A press checks the
 * ability slot's cooldown, the legacy class flag, the player's Force energy and the FORCE_LIFT
 * property. It then hands off to PowersHandler.forceLift and restarts the cooldown. The slot is
 * looked up by name through getAssignedKey, so getName must match what LegacyHelper stores.
 * addToLegacy attaches the power to six legacy classes and fills the list returned by getLegacies.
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

public class LegacyPowerForceLift extends LegacyPower implements IForcePower {

    /**
     * Static, so every instance of this class shares one list; only addToLegacy fills it, through
     * LegacyHelper.addPowerToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceLift";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Lift";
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

    /**
     * The slot index comes from looking up getName() among the player's abilities, so renaming the
     * power changes which slot's cooldown is read and written.
     */
    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 0;
    }

    /**
     * The three sith classes get 7 and every other class gets 5; a jedi_consular, for example,
     * yields 5.
     */
    @Override
    public int getYOffset(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin) {
            return 7;
        }
        return 5;
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Acts only when the slot's current cooldown equals its maximum and the legacy class's
        // flag check for the player returns false; otherwise the press is ignored without a
        // message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Compares energy against getDrainAmount, which is 20: a player with 15 energy gets
            // the weak message, and one with 20 or more passes.
            if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
                // When FORCE_LIFT is already true for the player, the press does nothing: no lift,
                // no cooldown change and no message.
                if (!LegendsProperties.FORCE_LIFT.get(player)) {
                    PowersHandler.forceLift(player, 1);
                    // Setting the cooldown to 200 keeps the top condition false until the slot's
                    // cooldown is back at its maximum.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
                }
            } else {
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Registers with the three jedi classes, then the three sith classes, in this order.
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.sith_assassin);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.forceSight;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Levitate and throw targets with the Force. When lifting an opponent, the target can't hurt you with melee attacks. You can control where you move them by where you look. " +
                "If you punch while you still have enough energy, you will throw them backwards. Right-click toggles off. Drains 20 energy as long as the move is active.";
    }
}
