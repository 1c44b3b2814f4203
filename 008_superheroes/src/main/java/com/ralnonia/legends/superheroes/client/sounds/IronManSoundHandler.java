/*
 * Drives client-side sounds for players with an active energy system: a flight loop, footstep
 * sounds and a low-energy warning for the local player. tick must be called repeatedly. For each
 * player in the level it runs tickFlightSound and tickWalkSound. It then drops per-player state
 * for players who have left, and finally runs tickEnergyWarning on minecraft.f_91074_. Flight
 * loops and walk states live in static maps keyed by player UUID. The warning uses two static
 * fields that a level change resets.
 */
package com.ralnonia.legends.superheroes.client.sounds;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

public final class IronManSoundHandler {

    /**
     * Together with the rearm threshold this forms hysteresis: the warning fires at 20 or below,
     * and energy must climb to 30 or more before it can fire again; values 21 to 29 change
     * nothing.
     */
    private static final int lowEnergyThreshold = 20;
    private static final int lowEnergyRearmThreshold = 30;
    /**
     * Minimum gap, in m_46467_ time, between two warning sounds.
     */
    private static final int energyWarningCooldownTicks = 400;
    private static final int flightLoopFadeInTicks = 20;
    /**
     * Squared horizontal movement per tick below which no step is counted, that is 0.02 units.
     */
    private static final double walkMovementThresholdSq = 0.0004D;
    /**
     * Squared per-tick move of 2 units or more is treated as a teleport.
     */
    private static final double walkTeleportThresholdSq = 4.0D;
    /**
     * Compared with listener.m_20280_(player); players beyond it get no walk state at all.
     */
    private static final double walkAudibleDistanceSq = 100.0D;
    /**
     * Ticks of f_19797_ between steps; sprinting uses the shorter sprint interval.
     */
    private static final int walkSoundInterval = 15;
    private static final int sprintSoundInterval = 10;

    private static final Map<UUID, FlightLoopSound> flightLoops = new HashMap<>();
    private static final Map<UUID, WalkSoundState> walkSoundStates = new HashMap<>();
    private static ClientLevel trackedLevel;
    /**
     * Starts armed, so the first crossing to 20 or below can warn.
     */
    private static boolean energyWarningArmed = true;
    private static long nextEnergyWarningTime;

    private IronManSoundHandler() {
    }

    /**
     * A level change also clears walk baselines and resets the warning, so a new level starts
     * armed with no cooldown.
     */
    public static void tick(Minecraft minecraft) {
        if (minecraft.f_91073_ != trackedLevel) {
            stopAllLoops();
            walkSoundStates.clear();
            trackedLevel = minecraft.f_91073_;
            energyWarningArmed = true;
            nextEnergyWarningTime = 0L;
        }

        ClientLevel level = minecraft.f_91073_;
        if (level == null) {
            return;
        }

        Set<UUID> presentPlayers = new HashSet<>();
        for (AbstractClientPlayer player : level.m_6907_()) {
            presentPlayers.add(player.m_20148_());
            tickFlightSound(minecraft, player);
            tickWalkSound(minecraft.f_91074_, player);
        }

        Iterator<Map.Entry<UUID, FlightLoopSound>> iterator = flightLoops.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, FlightLoopSound> entry = iterator.next();
            if (!presentPlayers.contains(entry.getKey())) {
                entry.getValue().finish();
                iterator.remove();
            }
        }

        // Walk states hold no sound instances, so absent players' entries are just removed, unlike
        // flight loops, which must be finished first.
        walkSoundStates.keySet().removeIf(playerId -> !presentPlayers.contains(playerId));

        LocalPlayer localPlayer = minecraft.f_91074_;
        if (localPlayer != null) {
            tickEnergyWarning(minecraft, localPlayer);
        }
    }

    /**
     * Same transition rule as the glider handler: start cue and loop on the first flying tick, end
     * cue on the first non-flying tick if m_6084_ holds and m_213877_ is false.
     */
    private static void tickFlightSound(Minecraft minecraft, Player player) {
        UUID playerId = player.m_20148_();
        FlightLoopSound loop = flightLoops.get(playerId);
        boolean flying = shouldPlayFlightSound(player);

        if (flying && loop == null) {
            player.m_9236_().m_7785_(
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SuperHeroesSounds.JETPACK_THRUST_START,
                SoundSource.PLAYERS,
                0.7F,
                1.0F,
                false
            );
            FlightLoopSound newLoop = new FlightLoopSound(player);
            flightLoops.put(playerId, newLoop);
            minecraft.m_91106_().m_120367_(newLoop);
        } else if (!flying && loop != null) {
            loop.finish();
            flightLoops.remove(playerId);
            if (player.m_6084_() && !player.m_213877_()) {
                player.m_9236_().m_7785_(
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    SuperHeroesSounds.JETPACK_THRUST_END,
                    SoundSource.PLAYERS,
                    0.65F,
                    1.0F,
                    false
                );
            }
        }
    }

    /**
     * Plays at most one IRONMAN_WALK per interval per player, and only for the local player or
     * players within the audible range of it.
     */
    private static void tickWalkSound(LocalPlayer listener, Player player) {
        UUID playerId = player.m_20148_();

        // Dropping the state here means a player who comes back into range gets a fresh baseline,
        // so the gap is not counted as one big step.
        if (listener == null || (listener != player && listener.m_20280_(player) > walkAudibleDistanceSq)) {
            walkSoundStates.remove(playerId);
            return;
        }

        if (!hasActiveEnergySystem(player) || !player.m_6084_() || player.m_5833_()) {
            walkSoundStates.remove(playerId);
            return;
        }

        WalkSoundState state = walkSoundStates.get(playerId);
        // The first tick only records a baseline and plays nothing, because there is no earlier
        // position yet.
        if (state == null) {
            walkSoundStates.put(playerId, new WalkSoundState(player));
            return;
        }

        double dx = player.m_20185_() - state.lastX;
        double dz = player.m_20189_() - state.lastZ;
        double distanceSq = dx * dx + dz * dz;
        // The baseline is updated before the ground, vehicle, flying and threshold checks, so
        // ticks spent airborne or still do not pile up into one large distance.
        state.lastX = player.m_20185_();
        state.lastZ = player.m_20189_();

        if (!player.m_20096_() || player.m_20159_() || EntityHelper.isFlying(player) || distanceSq <= walkMovementThresholdSq) {
            return;
        }
        // Large jumps in position are teleports, not steps
        if (distanceSq >= walkTeleportThresholdSq) {
            return;
        }

        // Example: with lastSoundTick 100 and a walk interval of 15, ticks 101 to 114 return early
        // and tick 115 plays; sprinting with 10 would play at 110.
        int interval = player.m_20142_() ? sprintSoundInterval : walkSoundInterval;
        // A tick count below the last sound tick means the counter was reset, so the step may play
        if (state.lastSoundTick >= 0 && player.f_19797_ >= state.lastSoundTick && player.f_19797_ - state.lastSoundTick < interval) {
            return;
        }

        player.m_9236_().m_7785_(
            player.m_20185_(),
            player.m_20186_(),
            player.m_20189_(),
            SuperHeroesSounds.IRONMAN_WALK,
            SoundSource.PLAYERS,
            0.22F,
            1.0F,
            false
        );
        state.lastSoundTick = player.f_19797_;
    }

    /**
     * Runs only for the local player and plays through m_91106_() rather than the level, with no
     * position arguments.
     */
    private static void tickEnergyWarning(Minecraft minecraft, LocalPlayer player) {
        if (!hasActiveEnergySystem(player)) {
            energyWarningArmed = true;
            return;
        }

        int energy = SuperHeroesPlayerHelper.getEnergySystemMeter(player);
        // Rearming happens at 30 or more, not just above 20, so small swings around 20 do not
        // repeat the warning.
        if (energy >= lowEnergyRearmThreshold) {
            energyWarningArmed = true;
            return;
        }

        if (energy <= lowEnergyThreshold && energyWarningArmed) {
            // Disarming happens before the cooldown check, so a crossing inside the 400-tick
            // window plays nothing and still needs energy to reach 30 before another try.
            energyWarningArmed = false;
            long gameTime = player.m_9236_().m_46467_();
            if (gameTime >= nextEnergyWarningTime) {
                minecraft.m_91106_().m_120367_(
                    SimpleSoundInstance.m_119755_(SuperHeroesSounds.IRONMAN_ENERGY_WARNING, 1.0F, 0.8F)
                );
                // Example: a warning at game time 1000 blocks any further warning until 1400.
                nextEnergyWarningTime = gameTime + energyWarningCooldownTicks;
            }
        }
    }

    private static boolean shouldPlayFlightSound(Player player) {
        return hasActiveEnergySystem(player)
            && player.m_6084_()
            && !player.m_5833_()
            && EntityHelper.isFlying(player);
    }

    /**
     * True when the player has ENERGY_SYSTEM and EntityHelper.checkAbilityActive does not report
     * IRONMAN_TRANSFORMATION; all three features check this first.
     */
    private static boolean hasActiveEnergySystem(Player player) {
        return player.m_21023_(SuperHeroesAbilities.ENERGY_SYSTEM.get())
            && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get());
    }

    private static void stopAllLoops() {
        for (FlightLoopSound loop : flightLoops.values()) {
            loop.finish();
        }
        flightLoops.clear();
    }

    private static final class WalkSoundState {
        private double lastX;
        private double lastZ;
        /**
         * -1 marks that no step has played yet, so the interval check lets the first step through.
         */
        private int lastSoundTick = -1;

        private WalkSoundState(Player player) {
            this.lastX = player.m_20185_();
            this.lastZ = player.m_20189_();
        }
    }

    /**
     * Shares its fade, position and self-stop behaviour with the glider loop, but has one sound, a
     * 20-tick fade and its own bounds.
     */
    private static final class FlightLoopSound extends AbstractTickableSoundInstance {
        private final Player player;
        private int age;

        private FlightLoopSound(Player player) {
            super(SuperHeroesSounds.JETPACK_THRUST_LOOP, SoundSource.PLAYERS, player.m_217043_());
            this.player = player;
            this.f_119578_ = true;
            this.f_119579_ = 0;
            this.f_119573_ = 0.0F;
            this.f_119574_ = 1.0F;
            this.f_119580_ = SoundInstance.Attenuation.LINEAR;
            this.f_119582_ = false;
            updatePosition();
        }

        @Override
        public void m_7788_() {
            if (!shouldPlayFlightSound(this.player)) {
                m_119609_();
                return;
            }

            updatePosition();
            float speed = (float) this.player.m_20184_().m_82553_();
            // Example: a speed of 0.6 gives 0.6 / 1.2 = 0.5 as the intensity input.
            float intensity = Mth.m_14036_(speed / 1.2F, 0.0F, 1.0F);
            // At age 10 the factor is 10 / 20 = 0.5; the first call uses age 0 and gives 0.
            float fadeIn = Mth.m_14036_(this.age++ / (float) flightLoopFadeInTicks, 0.0F, 1.0F);
            this.f_119573_ = Mth.m_14179_(intensity, 0.40F, 0.70F) * fadeIn;
            this.f_119574_ = Mth.m_14179_(intensity, 0.92F, 1.12F);
        }

        @Override
        public boolean m_7784_() {
            return true;
        }

        private void updatePosition() {
            this.f_119575_ = this.player.m_20185_();
            this.f_119576_ = this.player.m_20186_();
            this.f_119577_ = this.player.m_20189_();
        }

        private void finish() {
            m_119609_();
        }
    }

}
