/*
 * Defines Force Stasis, a rank 5 assignable power for the three Jedi legacies, whose parent is
 * Force Stun. keyPressed requires a full cooldown, no active class weakness, at least 30 Force
 * energy, and permission to use other Force abilities. On success it drains 30 and sets a duration
 * of 4 and a cooldown of 1000 on the power's slot. execute then applies the stasis with the
 * player's rank while useAbility reports the slot in use and no weakness is active.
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

public class LegacyPowerForceStasis extends LegacyPower implements IForcePower {

    /**
     * Static, so every instance shares this list; getLegacies returns the same reference.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forceStasis";
    }

    @Override
    public String getDisplayName() {
        return "Force Stasis";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 5;
    }

    @Override
    public String getCost() {
        return "50";
    }

    @Override
    public int getDrainAmount() {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // Looked up by this power's name on every call; keyPressed calls it up to five times per
        // press.
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Any cooldown other than its maximum makes the press a silent no-op.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            // An active weakness stops activation with no message, unlike the energy and
            // permission failures.
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // Exactly 30 energy passes and 29 fails, because the test uses greater-or-equal.
                if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
                    if (PlayerHelper.canUseOtherForceAbilities(player)) {
                        PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                        // Timers are written after the drain and match Force Slow: a duration of 4
                        // and a cooldown of 1000.
                        LegacyHelper.setDuration(player, this.getAssignedKey(player), 4);
                        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
                    } else {
                        // Sent when energy suffices but other Force abilities are blocked; nothing
                        // is drained.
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
                // Rank is passed as the strength, and weakness is rechecked so a new weakness
                // blocks the effect.
                PowersHandler.forceStasis(player, LegacyHelper.getRank(player));
            }
        }
    }

    @Override
    public void addToLegacy(){
        // The three Jedi legacies share the single static list.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

    /**
     * Names forceStun as this power's parent, replacing the inherited getParent result.
     */
    @Override
    public LegacyPower getParent() {
        return LegacyRegistry.forceStun;
    }

    @Override
    public String getDescription(){
        return "A more advanced version of Force Stun, Force Stasis allows you to completely freeze a target in place for 10 seconds.";
    }
}
