/*
 * Turns JARVIS companion messages into voice clips and plays them one at a time. play resolves a
 * message's key and text into zero or more clip names, queues each one at the message's priority,
 * and starts a clip if nothing is playing. tick has to keep being called, because once a clip ends
 * only tick or stop clears the active sound, and only then can the next queued clip start. The
 * queue holds up to ten distinct clips, and the highest-priority one plays next. All state is
 * static and shared by every caller.
 */
package com.ralnonia.legends.superheroes.client.systems.companion;

import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

final class JarvisVoiceHandler {
    private static SoundInstance activeSound;
    /**
     * Set and cleared together with activeSound; also used to reject a clip that is already
     * playing.
     */
    private static String activeClip;
    private static final Deque<QueuedClip> queuedClips = new ArrayDeque<>();
    private static final int maximumQueuedClips = 10;
    /**
     * Number of tick() calls that skip the still-playing check after a start; startNextIfIdle sets
     * it to 2 and stop resets it to 0.
     */
    private static int activeSoundGraceTicks;

    private JarvisVoiceHandler() {
    }

    static void play(CompanionMessage message) {
        // Messages from any other speaker are ignored entirely.
        if (message.speaker() != CompanionSpeaker.JARVIS) {
            return;
        }
        List<String> clips = resolveClips(message.key(), message.text());
        for (String clip : clips) {
            enqueue(clip, message.priority());
        }
        // Starts a clip only when none is active; otherwise the new clips wait in the queue for
        // tick().
        startNextIfIdle();
    }

    static void tick() {
        if (activeSound == null) {
            startNextIfIdle();
            return;
        }
        // Give a freshly started sound a few ticks before checking whether it is still playing.
        if (activeSoundGraceTicks > 0) {
            // With a grace of 2, the first two tick() calls after a start only count down, and the
            // third asks m_120403_ whether the sound is still playing.
            activeSoundGraceTicks -= 1;
            return;
        }
        if (Minecraft.m_91087_().m_91106_().m_120403_(activeSound)) {
            return;
        }
        // Once the sound is no longer reported as playing, both fields are cleared and the next
        // clip, if there is one, starts in the same tick.
        activeSound = null;
        activeClip = null;
        startNextIfIdle();
    }

    private static void enqueue(String clip, int priority) {
        // Names with no entry in jarvisVoiceSounds are dropped here, so a resolved name such as an
        // unmatched weakness_ key produces no sound.
        if (clip == null || !SuperHeroesSounds.jarvisVoiceSounds.containsKey(clip)) {
            return;
        }
        // Duplicates are rejected against both the playing clip and the queue, so each name
        // appears at most once; startNextIfIdle relies on this when it removes an entry by
        // equality.
        if (clip.equals(activeClip) || queuedClips.stream().anyMatch(queued -> clip.equals(queued.clip()))) {
            return;
        }
        // When full, only replace the lowest-priority clip if the new one outranks it.
        if (queuedClips.size() >= maximumQueuedClips) {
            // Example: with ten queued clips and a lowest priority of 3, a new clip of priority 5
            // evicts one priority-3 entry, while a clip of priority 3 or lower is dropped.
            QueuedClip lowest = queuedClips.stream()
                    .min(Comparator.comparingInt(QueuedClip::priority))
                    .orElse(null);
            if (lowest == null || lowest.priority() >= priority) {
                return;
            }
            queuedClips.remove(lowest);
        }
        queuedClips.addLast(new QueuedClip(clip, priority));
    }

    private static void startNextIfIdle() {
        if (activeSound != null) {
            return;
        }
        // Chooses by priority alone, whatever the order in which the clips were queued.
        QueuedClip next = queuedClips.stream()
                .max(Comparator.comparingInt(QueuedClip::priority))
                .orElse(null);
        if (next == null) {
            return;
        }
        // Removal by record equality takes out exactly this entry, because clip names are unique
        // in the queue.
        queuedClips.remove(next);
        SoundEvent sound = SuperHeroesSounds.jarvisVoiceSounds.get(next.clip());
        // A clip whose lookup gives null is discarded and the next one is tried; each call removes
        // one entry, so the recursion stops once the queue is empty.
        if (sound == null) {
            startNextIfIdle();
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        activeClip = next.clip();
        // Uses SoundSource.VOICE, volume and pitch 1 and Attenuation.NONE, so the clip does not
        // fade with distance; all coordinates are 0.
        activeSound = new SimpleSoundInstance(sound.m_11660_(), SoundSource.VOICE, 1.0f, 1.0f,
                SoundInstance.m_235150_(), false, 0,
                SoundInstance.Attenuation.NONE, 0.0d, 0.0d, 0.0d, true);
        // Set before the sound is handed to m_91106_().m_120367_, so tick() cannot treat it as
        // finished before it has had two ticks to start.
        activeSoundGraceTicks = 2;
        minecraft.m_91106_().m_120367_(activeSound);
    }

    static void stop() {
        // Drops every queued clip and the grace countdown, then stops the playing clip; activeClip
        // is reset even when no sound was active.
        queuedClips.clear();
        activeSoundGraceTicks = 0;
        stopActiveSound();
        activeClip = null;
    }

    private static void stopActiveSound() {
        if (activeSound == null) {
            return;
        }
        Minecraft.m_91087_().m_91106_().m_120399_(activeSound);
        activeSound = null;
        activeClip = null;
    }

    private static List<String> resolveClips(String key, String text) {
        // A null key or text yields no clips. The prefix checks run in order, so a key matching
        // weapon_scan_, combat_read_ or lock_dossier_ never reaches resolveSingleClip.
        if (key == null || text == null) {
            return List.of();
        }
        if (key.startsWith("weapon_scan_")) {
            // Gives up to two clips, the fixed completion line and then the assessment; clips
            // drops a null, so text that matches no assessment yields only the first.
            return clips("armament_scan_complete", armamentAssessmentClip(text));
        }
        if (key.startsWith("combat_read_")) {
            return List.of();
        }
        if (key.startsWith("lock_dossier_")) {
            String dossier = dossierClip(text);
            // Dossier text that matches no phrase still speaks, falling back to target_unknown.
            return clips(dossier == null ? "target_unknown" : dossier);
        }
        String clip = resolveSingleClip(key, text);
        return clip == null ? List.of() : List.of(clip);
    }

    private static String resolveSingleClip(String key, String text) {
        // The key itself is used as the clip name; enqueue discards it if no sound is registered
        // under that name.
        if (key.startsWith("weakness_")) {
            return key;
        }
        if (key.equals("welcome")) {
            return welcomeClip(text);
        }
        if (key.equals("critical_health")) {
            // Example: text starting "We are at" gives critical_health_02, and text matching none
            // of the three openings gives null, so no clip plays.
            return numberedClip("critical_health", text, "Pilot vitals", "We are at", "Medical telemetry");
        }
        if (key.equals("low_health")) {
            return numberedClip("low_health", text, "Vitals are", "Armor integrity", "Sustained damage");
        }
        if (key.equals("scan_started")) {
            if (text.startsWith("Scanner sweep")) return "scanner_start_01";
            if (text.startsWith("Beginning sensor")) return "scanner_start_02";
            return null;
        }
        if (key.startsWith("scan_ultimate_")) return "target_ultimate_available";
        if (key.startsWith("ultimate_ready_")) return "target_ultimate_reopened";
        if (key.startsWith("regeneration_")) return "target_regeneration";
        if (key.startsWith("directed_ultimate_")) return "ultimate_incoming";
        if (key.startsWith("aggressor_")) return "hostile_focusing";
        if (key.equals("multiple_attackers")) {
            // Never null: any text that does not start with "Pressure map" gives
            // multiple_hostiles.
            return text.startsWith("Pressure map") ? "multiple_players" : "multiple_hostiles";
        }
        if (key.startsWith("ability_")) {
            // Never null: text matching neither opening gives high_output_03.
            return text.startsWith("High-output") ? "high_output_01"
                    : text.startsWith("Dangerous output") ? "high_output_02" : "high_output_03";
        }
        if (key.startsWith("profile_")) return null;
        if (key.equals("combat_debrief")) {
            // The group is combat_clear, not the key, so text starting "Area is clear" resolves to
            // combat_clear_02.
            return numberedClip("combat_clear", text, "Engagement concluded", "Area is clear", "No active pursuit");
        }
        if (key.startsWith("expectation_result_")) return forecastClip(text);
        if (key.startsWith("environment_")) return environmentClip(text);
        return null;
    }

    /**
     * Keeps the non-null candidates in their given order and returns a mutable ArrayList, unlike
     * the List.of results used elsewhere.
     */
    private static List<String> clips(String... candidates) {
        List<String> clips = new ArrayList<>();
        for (String candidate : candidates) {
            if (candidate != null) {
                clips.add(candidate);
            }
        }
        return clips;
    }

    private static String welcomeClip(String text) {
        // The group depends on "telemetry" appearing anywhere in the text, and the number on how
        // the text opens; for example, text opening "Interface online" that contains "telemetry"
        // gives welcome_telemetry_02.
        String group = text.contains("telemetry") ? "welcome_telemetry" : "welcome_systems";
        if (text.startsWith("Welcome back")) return group + "_01";
        if (text.startsWith("Interface online")) return group + "_02";
        if (text.startsWith("Armor link")) return group + "_03";
        return null;
    }

    /**
     * Tests the three openings in order and stops at the first match, giving _01, _02 or _03;
     * returns null if none match.
     */
    private static String numberedClip(String group, String text, String first, String second, String third) {
        if (text.startsWith(first)) return group + "_01";
        if (text.startsWith(second)) return group + "_02";
        if (text.startsWith(third)) return group + "_03";
        return null;
    }

    private static String forecastClip(String text) {
        // Prefix tests where the first match wins; unrecognised text returns null.
        if (text.startsWith("This deviation has become")) return "forecast_consistently_missed";
        if (text.startsWith("That was considerably")) return "forecast_missed_01";
        if (text.startsWith("Actual damage")) return "forecast_missed_02";
        if (text.startsWith("Performance fell")) return "forecast_missed_03";
        if (text.startsWith("Cleaner than")) return "forecast_outperformed_01";
        if (text.startsWith("You outperformed")) return "forecast_outperformed_02";
        if (text.startsWith("You have rather")) return "forecast_risk_overturned_01";
        if (text.startsWith("An unfavorable model")) return "forecast_risk_overturned_02";
        return null;
    }

    private static String environmentClip(String text) {
        if (text.startsWith("Acoustic conditions")) return "environment_deep_dark";
        if (text.startsWith("Atmospheric assessment")) return "environment_nether";
        if (text.startsWith("Aquatic exposure")) return "environment_water";
        if (text.startsWith("The canopy")) return "environment_forest";
        if (text.startsWith("Icing risk")) return "environment_cold";
        if (text.startsWith("Local fungal")) return "environment_fungal";
        return null;
    }

    private static String armamentAssessmentClip(String text) {
        // Case-sensitive substring tests, unlike dossierClip; if several phrases appear, the one
        // tested first wins.
        if (text.contains("Minimal concern")) return "armament_minimal";
        if (text.contains("Manageable threat")) return "armament_manageable";
        if (text.contains("Caution advised")) return "armament_caution";
        if (text.contains("High danger")) return "armament_high_danger";
        if (text.contains("Engagement not advised")) return "armament_disengage";
        return null;
    }

    private static String dossierClip(String text) {
        // Lowercased with Locale.ROOT so the match ignores case; the first phrase found in listed
        // order decides, so text containing both "negative speed force" and "speed
        // force-connected" gives dossier_negative_speed_force.
        String normalized = text.toLowerCase(Locale.ROOT);
        if (normalized.contains("kryptonian powered")) return "dossier_kryptonian";
        if (normalized.contains("viltrumite conqueror")) return "dossier_viltrumite";
        if (normalized.contains("human-viltrumite")) return "dossier_human_viltrumite";
        if (normalized.contains("compound v-enhanced")) return "dossier_compound_v";
        if (normalized.contains("amazon warrior")) return "dossier_amazon";
        if (normalized.contains("negative speed force")) return "dossier_negative_speed_force";
        if (normalized.contains("speed force-connected")) return "dossier_speed_force";
        if (normalized.contains("green lantern")) return "dossier_green_lantern";
        if (normalized.contains("atlantean-human")) return "dossier_atlantean";
        if (normalized.contains("reach scarab")) return "dossier_reach_scarab";
        if (normalized.contains("human detective")) return "dossier_batman";
        if (normalized.contains("human acrobat")) return "dossier_robin";
        if (normalized.contains("human criminal strategist")) return "dossier_joker";
        if (normalized.contains("arc-reactor-powered")) return "dossier_iron_man";
        if (normalized.contains("super-soldier human")) return "dossier_captain_america";
        if (normalized.contains("asgardian god")) return "dossier_asgardian";
        if (normalized.contains("gamma mutate")) return "dossier_hulk";
        if (normalized.contains("elite human spy")) return "dossier_black_widow";
        if (normalized.contains("human master marksman")) return "dossier_hawkeye";
        if (normalized.contains("alien symbiote")) return "dossier_symbiote_spider";
        if (normalized.contains("genetically altered human")) return "dossier_spider_2099";
        if (normalized.contains("mutated human with spider-sense")) return "dossier_spider_man";
        if (normalized.contains("glider, explosives")) return "dossier_green_goblin";
        if (normalized.contains("cybernetic tail")) return "dossier_scorpion";
        if (normalized.contains("vibro-shock gauntlets")) return "dossier_shocker";
        if (normalized.contains("human infiltrator")) return "dossier_prowler";
        if (normalized.contains("superhuman speedster")) return "dossier_speed_demon";
        if (normalized.contains("winged exosuit")) return "dossier_vulture";
        if (normalized.contains("adamantium claws")) return "dossier_wolverine";
        if (normalized.contains("radar-like")) return "dossier_daredevil";
        if (normalized.contains("human crime lord")) return "dossier_kingpin";
        if (normalized.contains("human assassin")) return "dossier_bullseye";
        if (normalized.contains("serving khonshu")) return "dossier_moon_knight";
        if (normalized.contains("xandarian nova")) return "dossier_nova";
        if (normalized.contains("power cosmic")) return "dossier_silver_surfer";
        return null;
    }

    /**
     * A pending clip name with the priority of the message that produced it; equality covers both
     * fields.
     */
    private record QueuedClip(String clip, int priority) {
    }
}
