/*
 * Keeps a glider sound for each player in the current ClientLevel, driven by repeated calls to
 * tick. tick walks the level's players and hands each one to tickPlayer. tickPlayer opens or
 * closes a GliderSoundState in the shared static map only when shouldPlayGliderSound changes for
 * that player, with a start or end cue at each change. Entries for players no longer in the level
 * are finished and dropped, and a level change clears everything. Each GliderLoopSound also
 * re-checks shouldPlayGliderSound in m_7788_ and calls m_119609_ on itself when it fails.
 */
package com.ralnonia.legends.superheroes.client.sounds;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

public final class GoblinGliderSoundHandler {

    /**
     * Number of m_7788_ calls over which the fade-in factor climbs, e.g. age 3 gives 3 / 15 = 0.2.
     */
    private static final int loopFadeInTicks = 15;
    /**
     * Keyed by player UUID; a player has an entry exactly while tickPlayer has seen the mounted
     * state start and not yet end.
     */
    private static final Map<UUID, GliderSoundState> soundStates = new HashMap<>();
    /**
     * Level the map's entries belong to; compared by reference on every tick.
     */
    private static ClientLevel trackedLevel;

    private GoblinGliderSoundHandler() {
    }

    public static void tick(Minecraft minecraft) {
        // On any level change, including to or from null, every old sound is finished before the
        // new level is tracked, so no loop outlives its level.
        if (minecraft.f_91073_ != trackedLevel) {
            stopAllSounds();
            trackedLevel = minecraft.f_91073_;
        }

        ClientLevel level = minecraft.f_91073_;
        if (level == null) {
            return;
        }

        // Collected during the pass so the sweep below can find map entries whose player has left.
        Set<UUID> presentPlayers = new HashSet<>();
        for (AbstractClientPlayer player : level.m_6907_()) {
            presentPlayers.add(player.m_20148_());
            tickPlayer(minecraft, player);
        }

        // Uses the iterator so entries can be removed while walking the map without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<UUID, GliderSoundState>> iterator = soundStates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, GliderSoundState> entry = iterator.next();
            if (!presentPlayers.contains(entry.getKey())) {
                entry.getValue().finish();
                iterator.remove();
            }
        }
    }

    /**
     * Acts only on transitions; a player who stays mounted or stays unmounted leaves the map
     * untouched.
     */
    private static void tickPlayer(Minecraft minecraft, Player player) {
        UUID playerId = player.m_20148_();
        GliderSoundState state = soundStates.get(playerId);
        boolean mounted = shouldPlayGliderSound(player);

        if (mounted && state == null) {
            player.m_9236_().m_7785_(
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SuperHeroesSounds.JETPACK_THRUST_START,
                SoundSource.PLAYERS,
                0.8F,
                0.78F,
                false
            );
            // The state is stored before both instances are handed to m_91106_().m_120367_, so the
            // next tick sees it and does not start a second pair.
            GliderSoundState newState = new GliderSoundState(player);
            soundStates.put(playerId, newState);
            minecraft.m_91106_().m_120367_(newState.engineLoop);
            minecraft.m_91106_().m_120367_(newState.windLoop);
        } else if (!mounted && state != null) {
            state.finish();
            soundStates.remove(playerId);
            // The end cue is skipped when the player fails m_6084_ or m_213877_ is true, so it is
            // not played on that path.
            if (player.m_6084_() && !player.m_213877_()) {
                player.m_9236_().m_7785_(
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    SuperHeroesSounds.JETPACK_THRUST_END,
                    SoundSource.PLAYERS,
                    0.75F,
                    0.72F,
                    false
                );
            }
        }
    }

    /**
     * Every part must hold: the m_6084_ check, not m_5833_, GOBLIN_FLIGHT present, and a mounted
     * flag from the capability; a missing capability counts as not mounted.
     */
    private static boolean shouldPlayGliderSound(Player player) {
        return player.m_6084_()
            && !player.m_5833_()
            && player.m_21023_(SuperHeroesAbilities.GOBLIN_FLIGHT.get())
            && player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .map(ISuperHeroesPlayer::getMounted)
                .orElse(false);
    }

    private static void stopAllSounds() {
        for (GliderSoundState state : soundStates.values()) {
            state.finish();
        }
        soundStates.clear();
    }

    /**
     * Groups the engine and wind instances so both are started and finished together.
     */
    private static final class GliderSoundState {
        private final GliderLoopSound engineLoop;
        private final GliderLoopSound windLoop;

        private GliderSoundState(Player player) {
            this.engineLoop = new GliderLoopSound(player, SuperHeroesSounds.JETPACK_THRUST_LOOP, false);
            this.windLoop = new GliderLoopSound(player, SoundEvents.f_11886_, true);
        }

        private void finish() {
            this.engineLoop.finish();
            this.windLoop.finish();
        }
    }

    private static final class GliderLoopSound extends AbstractTickableSoundInstance {
        private final Player player;
        private final boolean wind;
        /**
         * Incremented only on ticks where the sound keeps playing; it drives the fade-in.
         */
        private int age;

        private GliderLoopSound(Player player, SoundEvent sound, boolean wind) {
            super(sound, SoundSource.PLAYERS, player.m_217043_());
            this.player = player;
            this.wind = wind;
            // Volume starts at 0.0 so nothing is heard before the first m_7788_ sets the faded
            // level.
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
            if (!shouldPlayGliderSound(this.player)) {
                m_119609_();
                return;
            }

            updatePosition();
            // Example: a speed of 0.55 gives 0.55 / 1.1 = 0.5 as the intensity input.
            float speed = (float) this.player.m_20184_().m_82553_();
            float intensity = Mth.m_14036_(speed / 1.1F, 0.0F, 1.0F);
            // Post-increment means the first call uses age 0, so the first volume factor is 0;
            // from age 15 on, 15 / 15 and above reaches the upper bound of 1.
            float fadeIn = Mth.m_14036_(this.age++ / (float) loopFadeInTicks, 0.0F, 1.0F);

            // Wind and engine use separate volume and pitch bounds; only volume is scaled by
            // fadeIn, so pitch follows intensity from the first tick.
            if (this.wind) {
                this.f_119573_ = Mth.m_14179_(intensity, 0.02F, 0.50F) * fadeIn;
                this.f_119574_ = Mth.m_14179_(intensity, 0.90F, 1.25F);
            } else {
                this.f_119573_ = Mth.m_14179_(intensity, 0.50F, 0.80F) * fadeIn;
                this.f_119574_ = Mth.m_14179_(intensity, 0.72F, 0.98F);
            }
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

        /**
         * Calls the same m_119609_ that m_7788_ uses when the glider check fails.
         */
        private void finish() {
            m_119609_();
        }
    }
}
