/*
 * Gives the local player a short forward shove after an air kick: start arms a tick counter, and
 * each tick call adds the horizontal part of the look direction, scaled by a boost, to the current
 * velocity until the counter runs out. The vertical velocity is left untouched.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** Pushes the local player along their look direction each tick for a set duration. */
@OnlyIn(Dist.CLIENT)
public final class CombatantAirKickClient {
    private static final double SPRINT_BOOST = 0.40D;

    private static final double AIR_BOOST = 0.50D;

    private static int ticksRemaining;

    private CombatantAirKickClient() {}

    public static void start(int durationTicks) {
        // Negative durations are clamped to zero, which makes the effect a no-op.
        ticksRemaining = Math.max(0, durationTicks);
    }

    public static void tick() {
        if (ticksRemaining <= 0) return;
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            // Losing the player cancels the remaining boost rather than resuming it later.
            ticksRemaining = 0;
            return;
        }
        if (!EntityHelper.isMovementImpaired(player)) {
            Vec3 look = player.m_20154_();
            // Sprinting or grounded players get the smaller boost; a player looking along +z in
            // mid-air gains 0.5 z velocity per tick.
            double boost = player.m_20142_() || player.m_20096_() ? SPRINT_BOOST : AIR_BOOST;
            Vec3 movement = player.m_20184_();
            player.m_20334_(movement.f_82479_ + look.f_82479_ * boost, movement.f_82480_,
                    movement.f_82481_ + look.f_82481_ * boost);
        }
        // The counter still drops while movement is impaired, so impairment uses up boost ticks
        // instead of postponing them.
        ticksRemaining--;
    }
}
