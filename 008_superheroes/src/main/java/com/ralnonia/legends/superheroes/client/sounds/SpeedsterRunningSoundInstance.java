package com.ralnonia.legends.superheroes.client.sounds;

import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Plays a per-speedster running sound that loops while the speedster
 * is moving and is silenced when idle. Uses AbstractTickableSoundInstance
 * to follow the player every tick.
 * SPEED-SCALING: The sound gets slightly higher-pitched as the player
 * accelerates from a walk to max speed.
 */
public class SpeedsterRunningSoundInstance extends AbstractTickableSoundInstance {

    private final Player player;

    private static final float VOL_FLOOR_MOVING = 1.0f;
    /**
     * Smoothed speed at which pitch reaches its top; volume does not depend on it and stays at
     * VOL_FLOOR_MOVING while moving.
     */
    private static final float SPEED_AT_FULL_VOL    = 0.45f; // blocks/tick

    // Below this horizontal speed the player is treated as stationary.
    private static final float SPEED_DEADZONE = 0.030f;

    // Smoothing factor for the speed estimate. Higher value = slower ramp.
    private static final float SMOOTHING = 0.75f;

    private static final float PITCH_MIN = 0.95f;
    private static final float PITCH_RANGE = 0.40f;     // 0.95 → 1.35

    // Smoothed horizontal speed across ticks.
    private float smoothedSpeed = 0f;

    public SpeedsterRunningSoundInstance(Player player, SoundEvent sound) {
        super(sound, SoundSource.PLAYERS, player.m_9236_().m_213780_());
        this.player = player;
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119574_ = 1.0f;
        this.f_119580_ = SoundInstance.Attenuation.LINEAR;
        this.f_119582_ = false;

        // Seeded from the player here and refreshed every tick in m_7788_, so the sound starts and
        // stays on the player.
        this.f_119575_ = (float) player.m_20185_();
        this.f_119576_ = (float) player.m_20186_();
        this.f_119577_ = (float) player.m_20189_();
    }

    @Override
    public void m_7788_() {
        // Ends the sound for good when either player check holds, before any position or speed
        // work on that tick.
        if (player.m_213877_() || player.m_21224_()) {
            m_119609_();
            return;
        }

        this.f_119575_ = (float) player.m_20185_();
        this.f_119576_ = (float) player.m_20186_();
        this.f_119577_ = (float) player.m_20189_();

        // Horizontal speed only (blocks/tick).
        Vec3 mot = player.m_20184_();
        float rawSpeed = (float) Math.sqrt(mot.f_82479_ * mot.f_82479_ + mot.f_82481_ * mot.f_82481_);
        // Hard zero out anything below the deadzone.
        if (rawSpeed < SPEED_DEADZONE) rawSpeed = 0f;
        // Exponential moving average keeping 75% of the old estimate each tick. From rest at a
        // steady 0.4 blocks/tick it reads 0.1, then 0.175. Once raw speed is zeroed the estimate
        // only decays geometrically, so speed > 0 can hold for many ticks and stopping rests
        // mostly on PlayerHelper.isMoving.
        smoothedSpeed = smoothedSpeed * SMOOTHING + rawSpeed * (1f - SMOOTHING);
        float speed = smoothedSpeed;

        // Binary playback: silence entirely when not moving instead of fading.
        boolean shouldPlay = PlayerHelper.isMoving(player) && speed > 0.0f;
        if (!shouldPlay) {
            this.f_119573_ = 0.0f;
            return;
        }

        // Full volume whenever moving; only pitch scales with speed.
        this.f_119573_ = VOL_FLOOR_MOVING;

        // Linear pitch scaling 0.95 → 1.35 with speed.
        float k = speed / SPEED_AT_FULL_VOL;
        // Clamped so pitch never passes 1.35. A smoothed speed of 0.225 gives k = 0.5 and pitch
        // 1.15.
        if (k > 1.0f) k = 1.0f;
        this.f_119574_ = PITCH_MIN + PITCH_RANGE * k;
    }

    @Override
    public boolean m_7784_() {
        return true;
    }
}
