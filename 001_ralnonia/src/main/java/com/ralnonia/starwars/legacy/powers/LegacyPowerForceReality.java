/*
 * Defines "forceReality", which a key press turns on by draining 25 force energy and setting
 * LegendsProperties.FORCE_REALITY to 200 for the player. keyPressed first checks the assigned
 * key's cooldown and the legacy class's weakness flag. It then checks energy and permission, and
 * sets a 500 cooldown after use. Only the red_death legacy receives this power, and getType
 * reports it as a specialization for red death players and as assignable for everyone else. onHold
 * and execute are empty.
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
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceReality extends LegacyPower implements IForcePower {
    /**
     * Static list shared by all instances; addToLegacy adds red_death to it and getLegacies
     * returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceReality";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Reality";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        if (PlayerHelper.isRedDeath(player))
            return PowerType.specialization;
        return PowerType.assignable;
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
            // A block on other force abilities and energy below 25 both lead to the same weak
            // message; for example, 24 energy fails and 25 passes.
            if (!PlayerHelper.canUseOtherForceAbilities(player) || PlayerHelper.getForceEnergy(player) < this.getDrainAmount()) {
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            } else {
                PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                // The call to func_72956_a with StarWarsSounds.force_generic and two 1.0F
                // arguments runs regardless of the field_72995_K check on the next line.
                player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1.0F, 1.0F);
                // FORCE_REALITY is set only when player.field_70170_p.field_72995_K is false.
                if (!player.field_70170_p.field_72995_K) LegendsProperties.FORCE_REALITY.set(player, 200);
                // The cooldown is set outside that check, so it is applied whenever the drain is.
                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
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
        return LegacyRegistry.forceSight;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use the Force to become one with your surroundings, able to calm the mind and focus.";
    }
}
