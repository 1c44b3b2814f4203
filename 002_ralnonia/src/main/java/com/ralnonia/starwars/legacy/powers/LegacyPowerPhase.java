/*
 * Phase power, registered with six legacies. Its key press only plays a sound and its execute is
 * empty. The work happens in onHold, which drains force energy over time while at least 10
 * remains. As a separate step, onHold calls PowersHandler.phasing when LegacyHelper.isActive is
 * true, the player is neither weakened nor phase-stunned and player.field_70124_G is set. No
 * duration or cooldown is set anywhere in this class.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.legends.management.sounds.StarWarsSounds;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerPhase extends LegacyPower implements IForcePower {

    /**
     * Static, shared by all instances; addToLegacy passes it along with each of the six legacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerPhase() {
    }

    @Override
    public String getName() {
        return "phaseForce";
    }

    @Override
    public String getDisplayName() {
        return "Phase";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 10;
    }

    @Override
    public String getCost() {
        return "50";
    }

    @Override
    public int getDrainAmount() {
        return 10;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Passes StarWarsSounds.force_generic with 1.0F and 1.0F to func_72956_a; nothing else
        // happens on press.
        player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1.0F, 1.0F);
    }

    @Override
    public void onHold(EntityPlayer player) {
        // This check guards only the drain; with 9 energy no drain occurs, but the phasing branch
        // below is still evaluated.
        if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
            // Drain cost
            PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
        }

        // Do power
        if (LegacyHelper.isActive(player)) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if(!PlayerHelper.isPhaseStunned(player)) {
                    // Phasing runs only on calls where player.field_70124_G is true.
                    if(player.field_70124_G) {
                        PowersHandler.phasing(player, 1);
                    }
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Each call passes the same static list with a different legacy, six calls in all.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Pass through any solid object.";
    }
}
