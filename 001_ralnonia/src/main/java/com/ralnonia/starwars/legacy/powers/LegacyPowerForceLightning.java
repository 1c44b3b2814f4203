/*
 * Defines Force Lightning for the three sith classes, with parent forceLift and both cost and
 * drain of 30. keyPressed first requires a full cooldown and the legacy class flag to be false.
 * The player must also not already be using the Force or a lightsaber move, and must pass
 * canUseOtherForceAbilities with at least 30 energy. A successful press drains energy, then sets
 * FORCE_LIGHTNING to 60 and animation ticks where field_70170_p.field_72995_K is false. Finally it
 * restarts the slot's cooldown at 200.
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
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceLightning extends LegacyPower implements IForcePower {

    /**
     * Static and so shared by every instance; filled only by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceLightning";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Lightning";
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
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        // Fixed at 9 for every legacy class, unlike Force Lift's class-dependent value.
        return 9;
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // If any condition here fails the press ends silently; only the inner check sends a
        // message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
            // Both failing cases lead to the same weak message: being blocked by
            // canUseOtherForceAbilities, or having for example 25 energy against the 30 needed.
            if (PlayerHelper.canUseOtherForceAbilities(player) && PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
                // Drained before the flag check, so this runs whatever field_72995_K holds.
                PlayerHelper.drainForceAmount(player, getDrainAmount());
                // The property and animation are set only where the flag is false, while the
                // cooldown below is set in both cases.
                if (!player.field_70170_p.field_72995_K) {
                    LegendsProperties.FORCE_LIGHTNING.set(player, 60);
                    PlayerHelper.setAnimationTicks(player, 0, 9, 5);
                }
                LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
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
        // Only the three sith classes receive this power.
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
        return LegacyRegistry.forceLift;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Emit lightning from your fingertips, inflicting severe pain and temporary paralysis. Deals 12 damage.";
    }

}
