/*
 * Defines "forceSphere", an assignable power for the sith_assassin and red_death legacies. A key
 * press must pass the cooldown and weakness checks. It then needs at least 40 force energy and
 * permission to use other force abilities before PowersHandler.forceSphere is asked to turn the
 * sphere on. LegendsProperties.FORCE_SPHERE decides whether the press does anything, so a sphere
 * already flagged on is left alone. onHold and execute are empty.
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

public class LegacyPowerForceSphere extends LegacyPower implements IForcePower {
    /**
     * Static and shared by all instances; addToLegacy fills it and getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceSphere";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Sphere";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getRank(EntityPlayer player) {
        return 6;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 30;
    }

    @Override
    public int getDrainAmount() {
        return 40;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Both conditions share one branch, so low energy and blocked abilities produce the
            // same weak message; for example, 39 energy fails and 40 passes.
            if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount() && PlayerHelper.canUseOtherForceAbilities(player)) {
                // When FORCE_SPHERE is already true, the press does nothing at all: no handler
                // call, no cooldown and no message.
                if (!LegendsProperties.FORCE_SPHERE.get(player)) {
                    // The handler is called only when player.field_70170_p.field_72995_K is false,
                    // yet the 500 cooldown on the next line is set in both cases.
                    if (!player.field_70170_p.field_72995_K) PowersHandler.forceSphere(player, true);
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
                }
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.red_death);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.forceDeflection;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Create a sphere of red energy that can be used to harm opponents and deflect projectiles. Right-Click toggles off.";
    }
}
