/*
 * Defines Force Perception, a stagger-type power open to six legacy classes with cost and drain of
 * 50. Its icon offsets and parent depend on the player's legacy class, read through
 * LegacyHelper.getLegacyClass on each call. Activation happens in keySidedPressed, while
 * keyPressed is empty. When the slot's cooldown is full and energy is at least 50, it drains
 * energy where field_70170_p.field_72995_K is false. It then calls
 * PowersHandler.heightenedPerception with 10, restarts the cooldown at 1000 and plays the
 * force_generic sound.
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
import com.ralnonia.legends.management.sounds.StarWarsSounds;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForcePerception extends LegacyPower implements IForcePower {

    /**
     * Static list shared by every instance; addToLegacy fills it for six classes.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "forcePerception";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Perception";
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
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // The three sith classes get 9 and all others -3. Combined with getYOffset, a
        // sith_assassin sits at (9, 1) and a jedi_guardian at (-3, -9).
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin) {
            return 9;
        }
        return -3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin) {
            return 1;
        }
        return -9;
    }

    /**
     * Left empty; presses for this power act through keySidedPressed instead.
     */
    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void keySidedPressed(EntityPlayer player) {
        // Only cooldown and energy are tested, with no legacy class flag or in-use checks as in
        // the other powers. With 40 energy the press does nothing and sends no message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
                // Energy is drained only where the flag is false, while the effect, cooldown and
                // sound below run in both cases.
                if (!player.field_70170_p.field_72995_K) {
                    PlayerHelper.drainForceAmount(player, getDrainAmount());
                }
                PowersHandler.heightenedPerception(player, 10);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                // Called on the player's field_70170_p with the force_generic sound and both float
                // arguments set to 1f.
                player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1f, 1f);
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, this.legacies, LegacyRegistry.jedi_sentinel);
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
        // Checked in order: jedi_consular gives forceAbsorb, jedi_sentinel rebuke, sith_inquisitor
        // lightningShield and sith_assassin forceCloak. Any other class, such as jedi_guardian or
        // sith_warrior, falls through to battleProcognition.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_consular) {
            return LegacyRegistry.forceAbsorb;
        } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_sentinel) {
            return LegacyRegistry.rebuke;
        } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor) {
            return LegacyRegistry.lightningShield;
        } else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin) {
            return LegacyRegistry.forceCloak;
        }
        return LegacyRegistry.battleProcognition;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Immerse yourself into the Force, harnessing its power to process information at a faster rate, causing your perception of time to be slowed down. " +
                "While in this state, all nearby opponents are stunned for 10 seconds with the Distortion effect, allowing you to maneuver around them quickly. Shift to quick exit.";
    }

}
