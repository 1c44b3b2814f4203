/*
 * Defines the Force Crush power for the legacy system: a fixed name, display text, cost 50 and
 * drain 40, placement offsets, and a key-press handler that starts the crush through
 * PowersHandler.forceCrush. keyPressed runs a chain of nested guards. Only when all of them pass
 * and the FORCE_CRUSH flag is false does it start the effect and put the assigned key on a
 * cooldown of 500. addToLegacy fills the static legacies list that getLegacies returns, so that
 * list stays empty until addToLegacy has run. getParent and both offsets branch the same way: one
 * result for the three sith legacies and another for every other legacy.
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

public class LegacyPowerForceCrush extends LegacyPower implements IForcePower {

    /**
     * Static, so every instance shares it. addToLegacy fills it through
     * LegacyHelper.addPowerToLegacy, and getLegacies returns the same list object.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceCrush";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Crush";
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
        return 40;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The key slot comes from LegacyHelper.findAbility looking up this power's name, so the
        // string from getName must match the name stored when the power was assigned.
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The power fires only when the key's current cooldown equals its maximum. Any other value
        // ends the handler without a message.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            // Every guard from here down to the lightsaber check returns silently when it fails.
            // Only the energy check sends the weak message.
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // Both maelstrom counters must be zero or below, so a positive value in either one
                // blocks the crush.
                if (LegendsProperties.FORCE_MAELSTROM.get(player) <= 0 && LegendsProperties.VADER_MAELSTROM.get(player) <= 0) {
                    if (!PlayerHelper.isUsingForce(player)) {
                        if (!PlayerHelper.isUsingLightsaberMove(player)) {
                            // Energy must be at least 40, so with 39 the else branch sends the
                            // weak message. This handler checks the energy but never drains it.
                            if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {

                                    // When FORCE_CRUSH is already true, nothing happens and no
                                    // cooldown is set.
                                    if (!LegendsProperties.FORCE_CRUSH.get(player))
                                    {
                                        PowersHandler.forceCrush(player, 1);
                                        // The cooldown is set after the effect starts, so the next
                                        // press fails the first check until the cooldown equals
                                        // its maximum again.
                                        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
                                    }

                            } else
                                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing. All the work happens in keyPressed.
     */
    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);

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

        // The sith warrior, inquisitor and assassin get forceLift as parent. Any other legacy,
        // jedi consular included, gets saberThrow.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
            return LegacyRegistry.forceLift;
        else
            return LegacyRegistry.saberThrow;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "The most advanced version of Force Wound, Force Crush crushes victims in the air, incapacitating them. It is closely related to Force Lift except when you punch it crushes the victim," +
                " dealing 12 damage in total. Right-click toggles off. Drains 40 energy.";
    }  @Override
    public int getXOffset(EntityPlayer player) {

        // Uses the same legacy test as getParent: 3 for the three sith legacies and -8 for the
        // rest.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
            return 3;
        else
            return -8;
    }

    @Override
    public int getYOffset(EntityPlayer player) {

        // Returns 6 for the sith legacies and 1 for every other legacy, so the two groups get
        // different placements.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
            return 6;
        else
            return 1;
    }

}
