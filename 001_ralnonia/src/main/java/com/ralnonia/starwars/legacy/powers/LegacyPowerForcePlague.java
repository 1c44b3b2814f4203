/*
 * Defines Force Plague for the three sith classes, a stagger-type power with cost 50, drain 100
 * and forceSlow as parent. keyPressed uses the same outer gate as Force Lightning: a full
 * cooldown, the legacy class flag, and no Force or lightsaber move in progress. It then requires
 * at least 100 energy and canUseOtherForceAbilities, with a separate message for each failure. On
 * success it drains 100 and calls PowersHandler.forcePlague without a side flag check. It then
 * sets the slot's cooldown to 1000.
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

public class LegacyPowerForcePlague extends LegacyPower implements IForcePower {

    /**
     * Static, so shared across every instance; filled by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forcePlague";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Plague";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getDrainAmount() {
        // Twice Force Perception's drain: with 99 energy, keyPressed sends the weak message and
        // does nothing else.
        return 100;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // Fixed for every class, paired with a Y offset of -7.
        return 5;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -7;
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // If any of these conditions fails, the press is ignored with no message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
            if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
                if (PlayerHelper.canUseOtherForceAbilities(player)) {
                    PlayerHelper.drainForceAmount(player, getDrainAmount());
                    PowersHandler.forcePlague(player);
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                } else {
                    // Enough energy but blocked by canUseOtherForceAbilities: the overridden
                    // message is sent, nothing is drained and the cooldown is left as it was.
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                }
            } else {
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Registered with the three sith classes only.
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
        return LegacyRegistry.forceSlow;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "A more lethal version of Force Affliction, Force Plague not only paralyzes opponents but spreads to others, poisoning them as well. Staggers for 5 seconds, dealing 10 poison damage.";
    }
}
