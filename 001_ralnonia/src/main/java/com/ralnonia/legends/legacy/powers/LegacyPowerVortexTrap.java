/*
 * Defines Vortex Trap for the speedster legacy, an assignable power costing 25 under armVortex. A
 * key press goes through three gates in order. First comes readiness and status: full cooldown, no
 * legacy weakness, no cold or kinetic hit, no slowness. Second is a lock over other speedster
 * moves, and third is a speed level of at least 20. Only when all pass does it call
 * PowersHandler.theSpeedForce with 0 and set the cooldown to 500. A failed lock or speed check
 * sends a red chat message, while a failed first gate stays silent.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerVortexTrap extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "vortexTrap";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Vortex Trap";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 25;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // If any of these five conditions fails, the press ends here with no message and no
        // cooldown change.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))
                && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)
                && !LegendsWeaknesses.wasHitWithCold(player)
                && !LegendsWeaknesses.wasHitWithKinetic(player)
                && !LegendsEffects.hasSlowness(player)) {
            // THE_SPEED_FORCE blocks only when it is above zero and the player is also inside the
            // Speed Force zone, so a positive value outside that zone still lets the trap through.
            // VIBRATING_HAND is a boolean property and blocks while it is true. Every other
            // property here blocks once it is positive, or for the windup, at 1 or more.
            if (LegendsProperties.ARM_VORTEX.get(player) <= 0
                    && (LegendsProperties.THE_SPEED_FORCE.get(player) <= 0
                    || !LegendsZones.isInSpeedForce(player))
                    && LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 1
                    && LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0
                    && !LegendsProperties.VIBRATING_HAND.get(player)
                    && LegendsProperties.HELMET_BARRAGE.get(player) <= 0
                    && LegendsProperties.ELECTRO_BLAST.get(player) <= 0
                    && LegendsProperties.NECK_SNAP.get(player) <= 0
                    && LegendsProperties.SNAPPY_SHOCKWAVE.get(player) <= 0) {
                // Both this branch and the message branch need field_72995_K to be false. When it
                // is true, nothing fires, no cooldown is set and no message is sent, even at speed
                // 20 or more.
                if (!player.field_70170_p.field_72995_K && PlayerHelper.getSpeedLevel(player) >= 20) {
                    // The vortex reuses PowersHandler.theSpeedForce with argument 0 rather than
                    // calling a handler of its own.
                    PowersHandler.theSpeedForce(player, 0);
                    // A cooldown of 500 is set only after a successful activation. A press
                    // rejected for low speed leaves the cooldown full, so the player can retry at
                    // once.
                    LegacyHelper.setCooldown(player, LegacyPowerVortexTrap.this.getAssignedKey(player), 500);
                }
                else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 20."));
            }
            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.armVortex;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Generate enough speed to create a vortex, able to trap nearby opponents while negating damage for yourself.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -1;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 5;
    }

}
