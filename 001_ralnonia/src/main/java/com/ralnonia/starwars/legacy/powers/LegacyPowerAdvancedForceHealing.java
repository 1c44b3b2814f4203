/*
 * Defines the "advancedForceHealing" assignable power, and all of its behaviour runs in keyPressed
 * because onHold and execute are empty. A key press checks the assigned key's cooldown and the
 * legacy class's weakness flag first. It then checks force energy and whether other force
 * abilities are allowed. If both pass, it drains 100 energy, calls
 * PowersHandler.advancedForceHealing with 10 when a legacy suit is worn, and starts a 1000
 * cooldown. addToLegacy fills the shared legacies list with jedi_consular and red_death, and
 * getDescription changes its text for red death players.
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

public class LegacyPowerAdvancedForceHealing extends LegacyPower implements IForcePower {
    /**
     * Static, so every instance shares one list; getLegacies returns whatever addToLegacy has put
     * in it, and it stays empty until that has run.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "advancedForceHealing";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Master Healing";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getRank(EntityPlayer player) {
        return 7;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 45;
    }

    @Override
    public int getDrainAmount() {
        return 100;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Nothing happens, not even a message, unless the cooldown stored for the assigned key
        // equals its maximum and the legacy class reports no weakness.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Energy is checked before permission, so a player with 80 energy gets the weak
            // message even when other force abilities are blocked; the overridden message appears
            // only at 100 energy or more.
            if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
                if (PlayerHelper.canUseOtherForceAbilities(player)) {
                    // The drain and the 1000 cooldown apply whether or not the suit check passes;
                    // only the PowersHandler call depends on it.
                    PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                    if (LegacyHelper.isPlayerWearingLegacySuit(player)) {
                        PowersHandler.advancedForceHealing(player, 10);
                    }
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
                } else StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
            } else StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.red_death);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.forceHealing;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // Red death players get the same text without the clause that caps repairs at 50%
        // durability.
        if (PlayerHelper.isRedDeath(player))
            return "A more advanced version of Force Healing, begin meditating to rapidly increase your health and durability " +
                    "when injured. Gives regeneration 4 and repairs 10 durability each session.";
        return "A more advanced version of Force Healing, begin meditating to rapidly increase your health and durability " +
                "when injured. Gives regeneration 4 and repairs 10 durability each session (only up to 50% durability).";
    }
}
