/*
 * Defines "retribution", which a key press starts by draining 25 force energy and setting
 * LegendsProperties.RETRIBUTION to 120 for the player. keyPressed first requires the assigned
 * key's cooldown to match its maximum and the legacy class to report no weakness. It then checks
 * energy and permission, and sets a 1000 cooldown after use. If the player has a current
 * lightsaber, LightsaberHelper.ignite is called with false and 0 before the drain. Only red_death
 * receives this power, and getType reports it as assignable for red death players and special for
 * everyone else.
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
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerRetribution extends LegacyPower implements IForcePower {
    /**
     * Static and shared across instances; addToLegacy adds red_death to it and getLegacies returns
     * it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "retribution";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Retribution";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        if (PlayerHelper.isRedDeath(player))
            return PowerType.assignable;
        return PowerType.special;
    }

    @Override
    public int getRank(EntityPlayer player) {
        return 10;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 100;
    }

    @Override
    public int getDrainAmount() {
        return 25;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Failing either condition sends the weak message; at 24 energy the press fails, and
            // at 25 it passes.
            if (!PlayerHelper.canUseOtherForceAbilities(player) || PlayerHelper.getForceEnergy(player) < this.getDrainAmount()) {
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            } else {
                // This step is skipped when getCurrentLightsaber returns null, so no lightsaber
                // call is made in that case.
                if (LightsaberHelper.getCurrentLightsaber(player) != null) LightsaberHelper.ignite(player, false, 0);
                PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                player.field_70170_p.func_72956_a(player, StarWarsSounds.retribution, 1.0F, 1.0F);
                // RETRIBUTION is set only when player.field_70170_p.field_72995_K is false; the
                // sound call before it and the cooldown after it run in both cases.
                if (!player.field_70170_p.field_72995_K) LegendsProperties.RETRIBUTION.set(player, 120);
                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.red_death);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.forceChoke;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use the Force to grasp and choke all enemies around you, dealing high amounts of damage in your punishing grip.";
    }
}
