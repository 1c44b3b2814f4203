/*
 * Defines Force Orb, granted only to jedi_guardian under forceDeflection, costing 20 and draining
 * 50 per use. keyPressed passes the same outer gate as Force Lightning. It then checks, in order,
 * energy, being underwater per LegendsMathHelper.isUnderwater, and canUseOtherForceAbilities, with
 * a separate message for each failure. Only when all three pass does it drain 50 and call
 * PowersHandler.forceOrb(player, 1) without any side flag check. It then sets the slot's cooldown
 * to 300.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceOrb extends LegacyPower implements IForcePower {

    /**
     * Static, so all instances share it; addToLegacy fills it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceOrb";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Orb";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 20;
    }

    @Override
    public int getDrainAmount() {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // Fixed for every class, paired with a Y offset of -4.
        return 4;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -4;
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
            // The order of the tests decides the message: a player on land with 30 energy gets the
            // weak message, not the underwater one, because energy is checked first.
            if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
                // With 60 energy but not underwater, the fixed text "Ability only works
                // underwater." is sent and nothing is drained.
                if (LegendsMathHelper.isUnderwater(player)) {
                    if (PlayerHelper.canUseOtherForceAbilities(player)) {
                        // Drained here with no field_72995_K check, unlike Force Lightning, so it
                        // runs wherever keyPressed runs.
                        PlayerHelper.drainForceAmount(player, getDrainAmount());
                        PowersHandler.forceOrb(player, 1);
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
                    } else {
                        // Enough energy and underwater, but blocked by canUseOtherForceAbilities:
                        // the overridden message is sent, with no drain and no cooldown change.
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                    }
                } else {
                    StarWarsHelper.sendForceMessage(player,"Ability only works underwater.");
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
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.jedi_guardian);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.forceDeflection;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Create an orb of force energy that obstructs the environment. It can be sent as a powerful attack underwater, dealing 20 damage. Grounds for 10 seconds.";
    }
}
