/*
 * Malacia power for the jedi_sentinel legacy, listed under forceConfusion as its parent, and spent
 * in one key press. keyPressed requires the cooldown to equal its maximum, no weakness, at least
 * 30 force energy and permission to use other force abilities. It then drains 30 at once and sets
 * a duration of 4 and a 500 cooldown, or sends the overridden or weak message when one of the last
 * two checks fails. execute then calls PowersHandler.malacia with the player's rank once
 * LegacyHelper.useAbility allows it.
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

public class LegacyPowerMalacia extends LegacyPower implements IForcePower {

    /**
     * Static, so every instance shares the list that addToLegacy fills and getLegacies returns.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerMalacia() {
    }

    @Override
    public String getName() {
        return "malacia";
    }

    @Override
    public String getDisplayName() {
        return "Malacia";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 6;
    }

    @Override
    public String getCost() {
        return "30";
    }

    @Override
    public int getDrainAmount() {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A cooldown other than its maximum, or a weakened player, stops the press with no
        // message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // With 25 energy this check fails, nothing is drained and the weak message is
                // sent.
                if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
                    // Only reached with enough energy, so a blocked player is told they are
                    // overridden, not weak.
                    if (PlayerHelper.canUseOtherForceAbilities(player)) {
                        // Drain cost
                        PlayerHelper.drainForceAmount(player, getDrainAmount());
                        // Set duration of key function
                        LegacyHelper.setDuration(player, getAssignedKey(player), 4);
                        // Generate cooldown
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
                    } else {
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                    }
                } else {
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // Uses LegacyHelper.getRank for the player's rank, not the fixed 6 from getRank.
                PowersHandler.malacia(player, LegacyHelper.getRank(player));
            }
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent() {
        // Makes forceConfusion this power's parent in the registry.
        return LegacyRegistry.forceConfusion;
    }

    @Override
    public String getDescription() {
        return "Induces a powerful dizziness and nausea to enemies that grounds the target to 10 seconds. Deals 20 durability damage.";
    }
}
