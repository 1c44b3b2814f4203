/*
 * Dashes the local player at a target entity for a follow-up strike. start records the target's
 * entity id and a tick budget; each tick looks the entity up again, turns the player towards it by
 * limited steps, and sets horizontal velocity straight at it. The chase ends through clear once
 * the target is within impact range, missing or dead, or the budget runs out, and clear also cuts
 * the player's remaining horizontal speed to a quarter.
 */
package com.ralnonia.legends.client.events;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** Steers the local player towards a follow-up target until it is within impact range. */
@OnlyIn(Dist.CLIENT)
public final class CombatantFollowUpClient {
    private static final double IMPACT_RANGE = 1.85D;

    private static final double MIN_SPEED = 0.22D;

    private static final double MAX_SPEED = 0.72D;

    private static final float MAX_YAW_STEP = 24.0F;

    private static final float MAX_PITCH_STEP = 12.0F;

    /**
     * -1 marks no active chase; clear resets it together with the tick budget.
     */
    private static int targetId = -1;

    private static int ticksRemaining;

    private CombatantFollowUpClient() {}

    public static void start(int entityId, int durationTicks) {
        // An invalid id or a non-positive duration cancels any chase already running instead of
        // being ignored.
        if (entityId < 0 || durationTicks <= 0) {
            clear(Minecraft.m_91087_().f_91074_);
            return;
        }
        targetId = entityId;
        ticksRemaining = durationTicks;
    }

    public static void tick() {
        if (ticksRemaining <= 0) return;
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // The target is fetched by id every tick, so it is dropped as soon as it leaves the client
        // world or dies.
        Entity entity = minecraft.f_91073_ != null ? minecraft.f_91073_.m_6815_(targetId) : null;
        if (player == null || !(entity instanceof LivingEntity target) || !target.m_6084_()) {
            clear(player);
            return;
        }
        smoothlyFaceTarget(player, target);
        // Only horizontal separation counts; the y component is zeroed before measuring.
        Vec3 horizontal = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
        double distance = horizontal.m_82553_();
        if (distance <= IMPACT_RANGE) {
            clear(player);
            return;
        }
        if (distance >= 1.0E-6D) {
            // Speed grows with the gap beyond impact range and is clamped: a distance of 2.5 gives
            // 0.208, raised to 0.22; 4 gives 0.688; 6 gives 1.328, capped at 0.72.
            double speed = Mth.m_14008_((distance - IMPACT_RANGE) * 0.32D, MIN_SPEED, MAX_SPEED);
            Vec3 approach = horizontal.m_82541_().m_82490_(speed);
            Vec3 current = player.m_20184_();
            // Horizontal velocity is replaced, not added to, while vertical velocity is kept, so
            // gravity and jumps still act during the dash.
            player.m_20334_(approach.f_82479_, current.f_82480_, approach.f_82481_);
            // Fall distance is reset every steered tick, so a dash off a ledge does not build up
            // fall damage.
            player.f_19789_ = 0.0F;
        }
        ticksRemaining--;
        // Running out of ticks also ends with clear, so the braking happens however the chase
        // stops.
        if (ticksRemaining <= 0) clear(player);
    }

    private static void smoothlyFaceTarget(LocalPlayer player, LivingEntity target) {
        Vec3 delta = target.m_146892_().m_82546_(player.m_146892_());
        double horizontal = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
        // atan2 of the z and x offsets, in degrees and shifted by 90, turns the eye-to-eye offset
        // into yaw; pitch is negated so a target above gives a negative pitch.
        float desiredYaw = (float) (Mth.m_14136_(delta.f_82481_, delta.f_82479_) * (180.0D / Math.PI)) - 90.0F;
        float desiredPitch = (float) -(Mth.m_14136_(delta.f_82480_, horizontal) * (180.0D / Math.PI));
        // Each tick turns by at most 24 degrees of yaw and 12 of pitch: facing 0 towards a desired
        // 90 reaches 24, then 48, and so on.
        float yaw = Mth.m_14148_(player.m_146908_(), desiredYaw, MAX_YAW_STEP);
        float pitch = Mth.m_14148_(player.m_146909_(), desiredPitch, MAX_PITCH_STEP);
        player.m_146922_(yaw);
        player.m_146926_(pitch);
        // Head and body yaw are stepped towards the new yaw as well, so they turn with the view.
        player.f_20885_ = Mth.m_14148_(player.f_20885_, yaw, MAX_YAW_STEP);
        player.f_20883_ = Mth.m_14148_(player.f_20883_, yaw, MAX_YAW_STEP);
    }

    private static void clear(LocalPlayer player) {
        if (player != null) {
            Vec3 movement = player.m_20184_();
            // Keeping a quarter of the horizontal speed brakes the dash without stopping it dead;
            // vertical speed is unchanged.
            player.m_20334_(movement.f_82479_ * 0.25D, movement.f_82480_, movement.f_82481_ * 0.25D);
        }
        targetId = -1;
        ticksRemaining = 0;
    }
}
