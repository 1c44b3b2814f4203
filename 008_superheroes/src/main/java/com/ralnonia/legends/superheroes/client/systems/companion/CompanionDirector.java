package com.ralnonia.legends.superheroes.client.systems.companion;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.gui.BlueBeetleInterfaceGUI;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class CompanionDirector {
    /**
     * Eagerly created single instance; the constructor is private, so all callers share this one
     * object and all of its mutable state through getInstance.
     */
    private static final CompanionDirector instance = new CompanionDirector();

    /**
     * Messages waiting while another is displayed. submit caps the list at 2 entries for JARVIS
     * and 4 otherwise, and tickMessageQueue drops entries 40 or 80 ticks after creation depending
     * on priority.
     */
    private final List<CompanionMessage> queuedMessages = new ArrayList<>();
    /**
     * Message key to remaining cooldown ticks. submit refuses any key with a positive entry;
     * tickCooldowns counts entries down and removes them once they reach zero.
     */
    private final Map<String, Integer> messageCooldowns = new HashMap<>();
    /**
     * Weapon-scan key to the intelligenceTicks value at which it was reported; kept to at most 128
     * entries by evicting the entry with the smallest tick.
     */
    private final Map<String, Integer> completedWeaponScans = new HashMap<>();
    /**
     * Per-entity health baseline and report flags, shared by observeTarget,
     * observeEngagementStart, observeLockedTargetDossier and finishCombatObservation;
     * switchSpeaker leaves it intact.
     */
    private final Map<UUID, CombatMemory> combatMemories = new HashMap<>();
    /**
     * Per-player learned profiles. Entries are created only through profile(), which is called for
     * player opponents, and are pruned in observeNearbyOpponents once the map grows past 96
     * entries.
     */
    private final Map<UUID, OpponentProfile> opponentProfiles = new HashMap<>();
    /**
     * Block id to the number of placements reported through context cues; used to find the
     * most-placed block.
     */
    private final Map<String, Integer> buildingMaterials = new HashMap<>();
    /**
     * Ability id to the number of confirmed host hits made with it; read by
     * observeLoadoutPreference and as a bonus in recommendAbility.
     */
    private final Map<String, Integer> hostAbilityHits = new HashMap<>();
    private final Map<String, String> hostAbilityNames = new HashMap<>();
    /**
     * Topic to the index chooseLine picked last time, so the same topic does not repeat its
     * previous variant twice in a row.
     */
    private final Map<String, Integer> lastVoiceVariants = new HashMap<>();
    /**
     * Keys of the form speaker name plus report kind; once added, that environment kind is not
     * reported again for that speaker, since nothing in this class removes entries.
     */
    private final Set<String> observedEnvironmentReports = new HashSet<>();
    /**
     * Sorted attacker-UUID signatures already announced during the current encounter; cleared when
     * the encounter finishes or the speaker changes.
     */
    private final Set<String> encounterThreatReports = new HashSet<>();
    /**
     * Signatures of attacker UUID plus ability id that were in range and active on the previous
     * pass, so each hazard is announced once per continuous activation.
     */
    private final Set<String> activeJarvisHazards = new HashSet<>();
    /**
     * UUIDs that dealt or took damage, or attacked the host, during the current encounter;
     * expectationReaction matches stored forecasts against this set.
     */
    private final Set<UUID> encounterParticipants = new HashSet<>();
    /**
     * Forecasts recorded before any damage was exchanged, at most four, consumed by
     * expectationReaction when combat ends.
     */
    private final List<EncounterExpectation> encounterExpectations = new ArrayList<>();
    /**
     * Running counts of better-than-forecast and worse-than-forecast outcomes per speaker; every
     * third one selects an escalated line.
     */
    private final Map<CompanionSpeaker, Integer> exceededExpectationCounts = new HashMap<>();
    private final Map<CompanionSpeaker, Integer> missedExpectationCounts = new HashMap<>();
    /**
     * Per mob type damage averages keyed by calibrationKey, blended into forecast once at least
     * one incoming hit has been recorded.
     */
    private final Map<String, DamageCalibration> mobDamageCalibrations = new HashMap<>();

    private CompanionSpeaker speaker = CompanionSpeaker.NONE;
    private CompanionMessage activeMessage;
    /**
     * Counts down from activeMessageDuration while a message shows; the message age is duration
     * minus this value.
     */
    private int activeMessageTicks;
    private int activeMessageDuration;
    private int intelligenceTicks;
    private int onlineTicks;
    private int focusedTicks;
    private int combatQuietTicks;
    private int ffaObservationTicks;
    /**
     * Negative starting values on the report-tick fields let the first report pass each
     * minimum-gap check; for example -1200 against a 1200-tick gap is already satisfied at tick 0.
     */
    private int lastFfaReportTick = -1000;
    private int buildingPlacements;
    private int lastBuildingReportPlacements;
    private int biomeDwellTicks;
    /**
     * Placeholder delay used until the first biome change computes a per-biome value in
     * observeEnvironment.
     */
    private int environmentObservationDelay = 100;
    private int lastEnvironmentReportTick = -1200;
    private int hostConfirmedAbilityHits;
    private int lastLoadoutReportHits;
    private int attackerCompositionTicks;
    private int lastThreatCompositionReportTick = -1000;
    private int lastWeaponScanReportTick = -1200;
    private UUID focusedTargetId;
    private UUID lastPrimaryAggressor;
    /**
     * Opponent from the first combat-intel packet of an encounter; tick gives
     * observeEngagementStart up to 40 ticks to find it client-side before clearing it.
     */
    private UUID pendingCombatReadTargetId;
    private int pendingCombatReadTicks;
    /**
     * Target set by onTargetLocked; observeLockedTargetDossier waits up to 100 ticks in which the
     * entity is missing client-side before giving up.
     */
    private UUID pendingLockedDossierTargetId;
    private int pendingLockedDossierTicks;
    private String currentBiome = "";
    private String activeAttackerSignature = "";
    private String lastBuildingPreference = "";
    private String lastLoadoutPreference = "";
    private int lastLoadoutPreferenceStage;
    private boolean combatActive;
    private boolean previousDeepScan;
    /**
     * -1 means there is no health baseline yet, so observePlayerCondition neither counts damage
     * nor fires threshold warnings until one sample has been stored.
     */
    private float previousPlayerHealth = -1.0f;
    private float combatDamageTaken;
    private float combatDamageObserved;
    private float encounterAttributedDamage;
    /**
     * Tracks the previous tick's alive state so clearAfterHostDeath runs once on the transition
     * into death rather than every tick while dead.
     */
    private boolean hostWasAlive = true;

    private CompanionDirector() {
    }

    public static CompanionDirector getInstance() {
        return instance;
    }

    /**
     * Runs one observation pass for the local player. The order matters: state checked by later
     * observers (combatActive, encounterParticipants, focused target) is set by earlier ones in
     * the same call.
     */
    public void tick(Player player) {
        // These two steps run before the alive check, so tick counts and message cooldowns keep
        // advancing while the host is dead.
        intelligenceTicks++;
        tickCooldowns();

        // m_6084_ returning false is treated as host death; nothing else is observed until it
        // returns true again.
        if (!player.m_6084_()) {
            if (hostWasAlive) clearAfterHostDeath();
            hostWasAlive = false;
            return;
        }
        hostWasAlive = true;

        // The queue advances before speaker resolution; if the speaker then changes, switchSpeaker
        // clears whatever was just activated.
        tickMessageQueue();
        JarvisVoiceHandler.tick();

        CompanionSpeaker resolved = resolveSpeaker(player);
        if (resolved != speaker) switchSpeaker(resolved);
        // Cuts any current voice line when the JARVIS communication mode has voice disabled, even
        // if text is still shown.
        if (speaker == CompanionSpeaker.JARVIS && !communicationMode().voiceEnabled()) JarvisVoiceHandler.stop();
        if (speaker == CompanionSpeaker.NONE) return;

        onlineTicks++;
        // Grace period of 144 ticks for JARVIS and 38 otherwise; observeWelcome fires on exactly
        // that tick and combat observation starts from it.
        int welcomeTick = speaker == CompanionSpeaker.JARVIS ? 144 : 38;
        observeWelcome(player, welcomeTick);
        // During the grace period only the health baseline is refreshed, so damage taken before
        // the companion came online is not counted or warned about afterwards.
        if (onlineTicks < welcomeTick) {
            previousPlayerHealth = player.m_21223_();
            return;
        }

        observeLockedTargetDossier();
        double searchRange = speaker == CompanionSpeaker.KHAJI_DA ? 64.0 : 45.0;
        LivingEntity target = findFocusedTarget(player, searchRange);
        List<LivingEntity> attackers = findCommittedAttackers(player);
        // Captured before the observers run, so observeEngagementStart can tell whether
        // combatActive was switched on during this same pass.
        boolean combatWasActive = combatActive;
        observeNearbyOpponents(player);
        observePlayerCondition(player);
        observeTarget(player, target);
        observeAttackers(player, attackers);

        // Resolves the opponent named by the first combat-intel packet, if any; null either when
        // no read is pending or when the entity is not loaded client-side.
        LivingEntity telemetryTarget = pendingCombatReadTargetId == null
                ? null
                : findClientEntity(pendingCombatReadTargetId);
        boolean combatReadHandled = observeEngagementStart(player, target, attackers, telemetryTarget, combatWasActive);
        // The pending read is cleared when observeEngagementStart handled it; otherwise the
        // counter is decremented, and because of the short-circuit it is only decremented on
        // passes where the read was not handled.
        if (combatReadHandled || (pendingCombatReadTicks > 0 && --pendingCombatReadTicks <= 0)) {
            pendingCombatReadTargetId = null;
            pendingCombatReadTicks = 0;
        }
        observeHighOutputAbilities(player, attackers);
        observeFreeForAll(player);
        observeDeepScan(player);
        // Combat end runs before the environment observer, and observeEnvironment returns early
        // while combatActive is set, so environment reports only follow a finished encounter.
        observeCombatEnd(player, target, attackers.size());
        observeEnvironment(player, target, attackers.size());
    }

    public CompanionSpeaker getSpeaker() {
        return speaker;
    }

    /**
     * A JARVIS message is hidden from text display when the communication mode disables text, but
     * it remains active and keeps counting down, so voice playback and queue timing are
     * unaffected.
     */
    public CompanionMessage getActiveMessage() {
        if (activeMessage != null
                && activeMessage.speaker() == CompanionSpeaker.JARVIS
                && !communicationMode().textEnabled()) {
            return null;
        }
        return activeMessage;
    }

    /**
     * Ticks elapsed since activation, computed from the countdown, and 0 when nothing is active.
     */
    public int getMessageAgeTicks() {
        return activeMessage == null ? 0 : Math.max(0, activeMessageDuration - activeMessageTicks);
    }

    public int getMessageDurationTicks() {
        return activeMessage == null ? 0 : activeMessageDuration;
    }

    /**
     * Builds the archive only from profiles that have completed an encounter, hit the host, or
     * taken damage from the host, ordered by descending threatScore and capped at 32 entries;
     * players merely seen nearby are left out.
     */
    public List<OpponentArchiveEntry> getOpponentArchive() {
        return opponentProfiles.values().stream()
                .filter(profile -> profile.completedEncounters > 0
                        || profile.hitsOnHost > 0
                        || profile.damageTakenFromHost > 0.0f)
                .sorted(Comparator.comparingDouble(OpponentProfile::threatScore).reversed())
                .limit(32)
                .map(profile -> new OpponentArchiveEntry(
                        profile.name,
                        profile.completedEncounters,
                        profile.favorableEncounters,
                        profile.unfavorableEncounters,
                        profile.damageToHost,
                        profile.damageTakenFromHost,
                        profile.preferredRange(),
                        profile.topAbilityName(),
                        profile.analysisLevel,
                        profile.threatScore()))
                .toList();
    }

    /**
     * Maps live pressure ticks to a 0..1 heat value: a fresh hit sets pressure to at least 50,
     * giving 1.0, while 16 ticks gives 0.5. Entities with no profile, which includes every mob,
     * return 0.
     */
    public float getWeaponThreatHeat(UUID entityId) {
        OpponentProfile profile = opponentProfiles.get(entityId);
        if (profile == null) return 0.0f;

        return Mth.m_14036_(profile.currentPressureTicks / 32.0f, 0.0f, 1.0f);
    }

    /**
     * Reports a completed weapon scan at most once per 1200 ticks overall, and repeats the same
     * signature against the same set of contacts only after 12000 ticks. contactIds must be
     * non-null because its sorted list is part of the scan key.
     */
    public void submitWeaponScanReport(
            String signature,
            String inventory,
            MatchupForecast forecast,
            Collection<UUID> contactIds
    ) {
        if (speaker == CompanionSpeaker.NONE || inventory == null || inventory.isBlank() || forecast == null) return;

        String scanKey = signature + "|" + contactIds.stream().sorted().toList();
        // The -12000 default makes a never-seen scan key pass the 12000-tick check immediately.
        if (intelligenceTicks - lastWeaponScanReportTick < 1200
                || intelligenceTicks - completedWeaponScans.getOrDefault(scanKey, -12000) < 12000) {
            return;
        }
        lastWeaponScanReportTick = intelligenceTicks;
        completedWeaponScans.put(scanKey, intelligenceTicks);
        // Bounds the map to 128 entries by dropping the key with the oldest report tick; at most
        // one entry is removed per report, which is enough because only one is added.
        if (completedWeaponScans.size() > 128) {
            String oldest = completedWeaponScans.entrySet().stream()
                    .min(Map.Entry.comparingByValue())
                    .map(Map.Entry::getKey)
                    .orElse(null);
            if (oldest != null) completedWeaponScans.remove(oldest);
        }
        // The scan also records a pre-combat expectation, so the after-combat reaction can compare
        // this forecast with the actual result.
        noteExpectation(forecast, contactIds, "armament scan");

        // Buckets the success percentage, for example 80 gives "Manageable threat" and 45 gives
        // "High danger"; each bucket's lower bound is inclusive.
        String concern = forecast.successPercent() >= 90
                ? "Minimal concern"
                : forecast.successPercent() >= 72
                ? "Manageable threat"
                : forecast.successPercent() >= 50
                ? "Caution advised"
                : forecast.successPercent() >= 30
                ? "High danger"
                : "Engagement not advised";
        String text = speaker == CompanionSpeaker.JARVIS
                ? "Armament scan complete: " + inventory + ". " + concern + "; "
                + forecast.successPercent() + "% projected success, expected loss " + forecast.damageWindow() + "."
                : "Weapon analysis complete: " + inventory + ". " + concern + ". Survival projection "
                + forecast.successPercent() + "%"
                + (forecast.recommendation().isBlank()
                ? "."
                : "; counter with " + forecast.recommendation() + ".");
        // The message key uses only the signature, so a rescan of the same signature against other
        // contacts is still subject to its 1200-tick message cooldown.
        submit(speaker, "weapon_scan_" + signature, text, 2, 94, 1200);
    }

    /**
     * Arms a dossier report for the locked target; observeLockedTargetDossier issues it once the
     * entity is found, for JARVIS only.
     */
    public void onTargetLocked(UUID targetId) {
        if (targetId == null) return;
        pendingLockedDossierTargetId = targetId;
        pendingLockedDossierTicks = 100;
    }

    /**
     * Cancels a dossier still waiting for its entity to appear.
     */
    public void onTargetLockCleared() {
        pendingLockedDossierTargetId = null;
        pendingLockedDossierTicks = 0;
    }

    /**
     * Records a forecast to judge later, only before any damage has been exchanged in the current
     * encounter, only for a non-CLEAR verdict and only with at least one contact.
     */
    public void noteExpectation(
            MatchupForecast forecast,
            Collection<UUID> contactIds,
            String context
    ) {
        // Damage is considered exchanged when the host lost health, a watched target lost health,
        // or any profile has encounter damage in either direction.
        boolean damageAlreadyExchanged = combatDamageTaken > 0.0f
                || combatDamageObserved > 0.0f
                || opponentProfiles.values().stream()
                .anyMatch(profile -> profile.encounterDamageToHost > 0.0f || profile.encounterDamageByHost > 0.0f);
        if (speaker == CompanionSpeaker.NONE
                || damageAlreadyExchanged
                || forecast == null
                || contactIds == null
                || contactIds.isEmpty()
                || "CLEAR".equals(forecast.verdict())) {
            return;
        }

        // Copying into a set makes contact order irrelevant, so a new forecast for the same group
        // replaces the old one instead of adding a duplicate.
        Set<UUID> contacts = Set.copyOf(contactIds);
        encounterExpectations.removeIf(expectation -> expectation.contacts.equals(contacts));
        encounterExpectations.add(new EncounterExpectation(
                forecast,
                contacts,
                context == null ? "analysis" : context,
                intelligenceTicks));
        // Keeps the four most recent expectations; index 0 holds the oldest insertion because new
        // ones are appended.
        if (encounterExpectations.size() > 4) encounterExpectations.remove(0);
    }

    /**
     * Opacity that ramps up over the first 6 ticks and down over the last 10, eased by smoothStep.
     * With a duration of 80 and 5 ticks left, appear is 1, disappear is 0.5, and the result is
     * smoothStep(0.5) = 0.5.
     */
    public float getMessageAlpha() {
        if (activeMessage == null || activeMessageDuration <= 0) return 0.0f;

        int age = activeMessageDuration - activeMessageTicks;
        float appear = Mth.m_14036_(age / 6.0f, 0.0f, 1.0f);
        float disappear = Mth.m_14036_(activeMessageTicks / 10.0f, 0.0f, 1.0f);
        return smoothStep(Math.min(appear, disappear));
    }

    /**
     * Slide-in progress that reaches 1 after 8 ticks and then stays there until the message ends.
     */
    public float getMessageSlide() {
        if (activeMessage == null) return 0.0f;

        int age = activeMessageDuration - activeMessageTicks;
        return smoothStep(Mth.m_14036_(age / 8.0f, 0.0f, 1.0f));
    }

    /**
     * The "context" speaker id carries gameplay context rather than speech and is routed on its
     * own; any other cue is ignored unless its speaker matches the current one.
     */
    public void receiveServerCue(String speakerId, String cue) {
        if ("context".equals(speakerId)) {
            receiveContextCue(cue);
            return;
        }

        CompanionSpeaker cueSpeaker = CompanionSpeaker.fromId(speakerId);
        if (cueSpeaker == CompanionSpeaker.NONE || cueSpeaker != speaker) return;

        if (cueSpeaker == CompanionSpeaker.KHAJI_DA && "defense_override".equals(cue)) {
            submit(cueSpeaker, "khaji_defense_override", chooseLine("defense_override", "Host survival threatened. Defensive authority assumed.", "Impact denied. I will not permit avoidable damage.", "Defensive construct deployed. Your objection was not required."), 4, 72, 220);
        } else if (cueSpeaker == CompanionSpeaker.JARVIS) {
            // Cues not listed in this switch produce no message, and each listed cue is its own
            // message key with a 300-tick cooldown.
            switch (cue) {
                case "weakness_altitude" -> submit(cueSpeaker, "weakness_altitude",
                        "Extreme altitude detected. This armor is approaching its operational ceiling.", 4, 82, 300);
                case "weakness_freezing" -> submit(cueSpeaker, "weakness_freezing",
                        "Flight systems are freezing. Emergency shutdown initiated.", 5, 82, 300);
                case "weakness_water" -> submit(cueSpeaker, "weakness_water",
                        "Deep-water pressure detected. Armor systems are becoming unstable.", 4, 82, 300);
                case "weakness_cold" -> submit(cueSpeaker, "weakness_cold",
                        "Extreme cold detected. Joint icing risk is increasing.", 4, 78, 300);
                case "weakness_electrical" -> submit(cueSpeaker, "weakness_electrical",
                        "Electrical overload detected. Armor systems are destabilizing.", 4, 78, 300);
                case "weakness_emp" -> submit(cueSpeaker, "weakness_emp",
                        "Electromagnetic pulse detected. Critical systems are vulnerable.", 5, 82, 300);
            }
        }
    }

    /**
     * Tracks block placements from cues of the form "placed_block|" followed by a block id, and
     * comments on a dominant building material. Ids rejected by ResourceLocation.m_135820_ are
     * dropped before they are counted.
     */
    private void receiveContextCue(String cue) {
        if (speaker == CompanionSpeaker.NONE || cue == null || !cue.startsWith("placed_block|")) return;

        String blockId = cue.substring("placed_block|".length());
        if (ResourceLocation.m_135820_(blockId) == null) return;

        buildingMaterials.merge(blockId, 1, Integer::sum);
        buildingPlacements++;
        // The first report needs at least 12 placements; after that, at least 30 more placements
        // since the last report.
        if (buildingPlacements < 12 || (lastBuildingReportPlacements > 0
                && buildingPlacements - lastBuildingReportPlacements < 30)) {
            return;
        }

        Map.Entry<String, Integer> favorite = buildingMaterials.entrySet().stream()
                .max(Map.Entry.comparingByValue())
                .orElse(null);
        // The favourite must make up at least 42 percent of placements, rounded up; with 12
        // placements that is ceil(5.04) = 6 of one block.
        if (favorite == null || favorite.getValue() < Math.ceil(buildingPlacements * 0.42)) return;

        // The report point is advanced before the same-preference, registry and speaker checks, so
        // even a silent outcome waits for another 30 placements before the next check.
        lastBuildingReportPlacements = buildingPlacements;
        if (favorite.getKey().equals(lastBuildingPreference)) return;

        ResourceLocation id = ResourceLocation.m_135820_(favorite.getKey());
        // Blocks whose id is not in the block registry are skipped without updating
        // lastBuildingPreference.
        if (id == null || !BuiltInRegistries.f_256975_.m_7804_(id)) return;

        Block block = BuiltInRegistries.f_256975_.m_7745_(id);
        String material = block.m_49954_().getString();
        float resistance = block.m_155943_();
        // KHAJI_DA stays silent about sturdy materials (resistance 1.5 or more) but still records
        // them as the known preference, so they are not reconsidered until the favourite changes.
        if (speaker == CompanionSpeaker.KHAJI_DA && resistance >= 1.5f) {
            lastBuildingPreference = favorite.getKey();
            return;
        }

        // Resistance of 5.0 or more is judged high, 1.5 up to 5.0 reasonable, and anything lower
        // merely decorative.
        String assessment = resistance >= 5.0f
                ? "High structural resistance."
                : resistance >= 1.5f
                ? "Reasonable structural performance."
                : "Visually useful; defensive value is limited.";
        String text = speaker == CompanionSpeaker.JARVIS
                ? chooseLine("building_preference",
                        "You appear to favor " + material + ". " + assessment,
                        material + " is becoming something of a signature choice, sir. " + assessment,
                        "Construction pattern updated: repeated use of " + material + ". " + assessment)
                : chooseLine("building_preference",
                        "This structure relies on " + material + ". Defensive value is limited.",
                        material + " will not provide meaningful protection if the host is pursued.",
                        "Construction risk: repeated use of " + material + " leaves the host exposed.");
        // Keying by block id gives each material its own 1600-tick cooldown.
        submit(speaker, "building_preference_" + favorite.getKey(), text, 0, 82, 1600);
        lastBuildingPreference = favorite.getKey();
    }

    /**
     * Entry point for server-sent hit reports between the host and an opponent; incoming means the
     * opponent hit the host. Reports with a null opponent or non-positive damage are ignored.
     */
    public void receiveCombatIntel(
            UUID opponentId,
            String opponentName,
            float damage,
            float distance,
            boolean incoming,
            boolean playerOpponent,
            String abilityId,
            String abilityName
    ) {
        if (speaker == CompanionSpeaker.NONE || opponentId == null || damage <= 0.0f) return;

        combatActive = true;
        combatQuietTicks = 0;
        encounterParticipants.add(opponentId);
        // The first opponent of an encounter becomes the pending combat-read target with a 40-tick
        // window; later reports do not replace it until it is cleared.
        if (pendingCombatReadTargetId == null) {
            pendingCombatReadTargetId = opponentId;
            pendingCombatReadTicks = 40;
        }
        // Non-player opponents only feed per-type damage calibration, and only when the entity is
        // loaded client-side; they return before any OpponentProfile is created.
        if (!playerOpponent) {
            LivingEntity mob = findClientEntity(opponentId);
            if (mob != null) {
                DamageCalibration calibration = mobDamageCalibrations.computeIfAbsent(
                        calibrationKey(mob),
                        ignored -> new DamageCalibration());
                if (incoming) {
                    calibration.recordIncoming(damage);
                } else {
                    calibration.recordOutgoing(damage);
                }
            }
            return;
        }
        OpponentProfile profile = profile(opponentId, opponentName);

        if (incoming) {
            profile.hitsOnHost++;
            profile.encounterHitsOnHost++;
            profile.damageToHost += damage;
            profile.encounterDamageToHost += damage;
            profile.attackDistanceTotal += Math.max(0.0f, distance);
            // A hit raises live pressure to at least 50 ticks, so getWeaponThreatHeat shows full
            // heat right after a hit and then decays in observeNearbyOpponents.
            profile.currentPressureTicks = Math.max(profile.currentPressureTicks, 50);
            profile.pressureTicks += 20;
            profile.recordSuccessfulAbility(abilityId, abilityName);
            encounterAttributedDamage += damage;

            // An aggressor call-out fires once per encounter per opponent, after at least 3 hits
            // and either a 40 percent share of attributed damage or 5 hits. For example 3 hits
            // dealing 6 of 12 total attributed damage is a 50 percent share and triggers it;
            // setting the stage to 3 blocks any repeat.
            if (profile.encounterHitsOnHost >= 3 && profile.aggressorReportStage == 0) {
                float share = encounterAttributedDamage <= 0.0f
                        ? 0.0f
                        : profile.encounterDamageToHost / encounterAttributedDamage;
                if (share >= 0.40f || profile.encounterHitsOnHost >= 5) {
                    String text = speaker == CompanionSpeaker.JARVIS
                            ? profile.name + " is focusing on you."
                            : profile.name + " has selected the host as a priority.";
                    submit(speaker, "aggressor_" + opponentId, text, 3, 62, 500);
                    profile.aggressorReportStage = 3;
                }
            }
        } else {
            // Outgoing hits count toward the host's ability preference only when an ability id is
            // present; a blank name keeps any earlier stored name for that id.
            profile.hitsByHost++;
            profile.encounterHitsByHost++;
            profile.damageTakenFromHost += damage;
            profile.encounterDamageByHost += damage;
            if (abilityId != null && !abilityId.isBlank()) {
                hostAbilityHits.merge(abilityId, 1, Integer::sum);
                if (abilityName != null && !abilityName.isBlank()) {
                    hostAbilityNames.put(abilityId, abilityName);
                }
                hostConfirmedAbilityHits++;
                observeLoadoutPreference();
            }
        }

    }

    /**
     * Announces the host's most effective ability in three confidence stages. The first check
     * needs 6 confirmed ability hits and later checks happen every 12 more.
     */
    private void observeLoadoutPreference() {
        if (hostConfirmedAbilityHits < 6
                || (lastLoadoutReportHits > 0
                && hostConfirmedAbilityHits - lastLoadoutReportHits < 12)) {
            return;
        }

        Map.Entry<String, Integer> favorite = hostAbilityHits.entrySet().stream()
                .max(Map.Entry.comparingByValue())
                .orElse(null);
        // The leading ability needs at least 34 percent of hits, rounded up; with 6 hits that is
        // ceil(2.04) = 3.
        if (favorite == null
                || favorite.getValue() < Math.ceil(hostConfirmedAbilityHits * 0.34)) {
            return;
        }

        // Stage 1 covers fewer than 12 hits, stage 2 covers 12 to 23, and stage 3 covers 24 or
        // more.
        int confidenceStage = hostConfirmedAbilityHits >= 24 ? 3
                : hostConfirmedAbilityHits >= 12 ? 2 : 1;
        // The same favourite at a stage already reported only moves the next check point forward;
        // a new favourite, or the same one at a higher stage, is announced.
        if (favorite.getKey().equals(lastLoadoutPreference) && confidenceStage <= lastLoadoutPreferenceStage) {
            lastLoadoutReportHits = hostConfirmedAbilityHits;
            return;
        }

        String name = hostAbilityNames.getOrDefault(favorite.getKey(), "that attack");
        String text;
        if (speaker == CompanionSpeaker.JARVIS) {
            text = confidenceStage == 1
                    ? "An early pattern is forming around " + name + ". I will keep measuring its results."
                    : confidenceStage == 2
                    ? name + " is outperforming the rest of your current loadout. Recommendations updated."
                    : "Combat model confirmed: " + name + " is your most reliable connection in this loadout.";
        } else {
            text = confidenceStage == 1
                    ? "Preliminary host preference: " + name + ". More combat data required."
                    : confidenceStage == 2
                    ? name + " produces consistent results for the host. I have increased its priority."
                    : "Host combat pattern confirmed. " + name + " is the most reliable current construct.";
        }
        // The key includes the ability and the stage, so each stage of each ability has its own
        // cooldown.
        submit(speaker, "host_loadout_preference_" + favorite.getKey() + "_" + confidenceStage,
                text, 1, 82, 1800);
        lastLoadoutReportHits = hostConfirmedAbilityHits;
        lastLoadoutPreference = favorite.getKey();
        lastLoadoutPreferenceStage = confidenceStage;
    }

    /**
     * Turns an incoming-threat label into a KHAJI_DA warning; the label is a category, optionally
     * followed by "//" and a detail such as an ability name.
     */
    public void submitKhajiThreat(Entity source, String label, String direction, int priority) {
        if (speaker != CompanionSpeaker.KHAJI_DA || source == null || label == null) return;

        // Only the text before "//" selects the category; without a separator the whole label is
        // the category.
        String category = label.contains("//") ? label.substring(0, label.indexOf("//")).trim() : label;
        String origin = direction == null || direction.isBlank() ? "" : " from " + direction.toLowerCase(Locale.ROOT);
        String sourceName = source instanceof LivingEntity living ? entityName(living) : "Unknown source";
        // Known categories pick from three variants; any other category gets a generic sentence
        // built from the category in lower case.
        String text = switch (category) {
            case "PROJECTILE" -> chooseLine("incoming_projectile",
                    "Projectile intersecting the host" + origin + ". Evade.",
                    "Incoming trajectory" + origin + ". Move now.",
                    "Impact path confirmed" + origin + ". Break position.");
            case "EXPLOSION" -> chooseLine("incoming_explosion",
                    "Explosion from " + sourceName + " is imminent" + origin + ". Move.",
                    "Detonation risk" + origin + ". Clear the radius.",
                    "Blast event imminent" + origin + ". I recommend immediate displacement.");
            case "GROUND ATTACK" -> chooseLine("incoming_ground",
                    "Attack forming beneath the host. Move.",
                    "Ground pattern is hostile. Leave that position.",
                    "Impact zone beneath us. Displace.");
            case "FALLING OBJECT" -> chooseLine("incoming_falling",
                    "Descending mass detected. Clear the impact zone.",
                    "Threat above. Move beyond its landing path.",
                    "Falling object will intersect this position. Evade.");
            case "RANGED ATTACK" -> chooseLine("incoming_ranged",
                    sourceName + " has acquired the host at range" + origin + ".",
                    sourceName + " is establishing a firing solution" + origin + ".",
                    "Ranged threat from " + sourceName + origin + ". Break their line.");
            case "MELEE STRIKE" -> chooseLine("incoming_melee",
                    sourceName + " is committing to a close strike" + origin + ".",
                    "Close attack from " + sourceName + origin + ". Counter or evade.",
                    sourceName + " has entered striking range" + origin + ".");
            default -> sourceName + " presents an immediate " + category.toLowerCase(Locale.ROOT) + ".";
        };
        // Categories starting with ABILITY first fall to the default case and are then overwritten
        // here with an ability-specific line that uses the text after "//", or a generic name when
        // there is none.
        if (category.startsWith("ABILITY")) {
            String abilityName = label.contains("//") ? label.substring(label.indexOf("//") + 2).trim() : "high-yield ability";
            text = chooseLine("incoming_ability",
                    sourceName + " is directing " + abilityName + origin + ".",
                    abilityName + " from " + sourceName + " threatens the host" + origin + ".",
                    "High-output pattern identified: " + abilityName + origin + ". Evade.");
        }
        // Priority is raised to at least 3, and the key is per source entity and category with a
        // short 140-tick cooldown, so repeated threats from one source reappear quickly.
        submit(speaker, "incoming_" + source.m_20148_() + "_" + category, text, Math.max(3, priority), 58, 140);
    }

    /**
     * Resets per-session and per-encounter state when the speaker changes. Long-term learning is
     * kept: combat memories, profile totals, mob calibrations, building and ability statistics,
     * expectation counts, message cooldowns and reported environment kinds.
     */
    private void switchSpeaker(CompanionSpeaker next) {
        JarvisVoiceHandler.stop();
        speaker = next;
        queuedMessages.clear();
        activeMessage = null;
        activeMessageTicks = 0;
        activeMessageDuration = 0;
        onlineTicks = 0;
        focusedTicks = 0;
        combatQuietTicks = 0;
        focusedTargetId = null;
        combatActive = false;
        previousDeepScan = false;
        previousPlayerHealth = -1.0f;
        combatDamageTaken = 0.0f;
        combatDamageObserved = 0.0f;
        encounterAttributedDamage = 0.0f;
        lastPrimaryAggressor = null;
        pendingCombatReadTargetId = null;
        pendingCombatReadTicks = 0;
        pendingLockedDossierTargetId = null;
        pendingLockedDossierTicks = 0;
        lastFfaReportTick = -1000;
        ffaObservationTicks = 0;
        attackerCompositionTicks = 0;
        activeAttackerSignature = "";
        encounterThreatReports.clear();
        activeJarvisHazards.clear();
        encounterParticipants.clear();
        encounterExpectations.clear();
        currentBiome = "";
        biomeDwellTicks = 0;
        // Per-encounter incoming and outgoing counters, aggressor stage, live pressure and the
        // active-ability set are reset on each profile.
        opponentProfiles.values().forEach(profile -> {
            profile.encounterDamageToHost = 0.0f;
            profile.encounterHitsOnHost = 0;
            profile.encounterDamageByHost = 0.0f;
            profile.encounterHitsByHost = 0;
            profile.aggressorReportStage = 0;
            profile.currentPressureTicks = 0;
            profile.activeAbilities.clear();
        });
    }

    /**
     * KHAJI_DA takes precedence whenever BlueBeetleInterfaceGUI reports its HUD active. JARVIS
     * requires every listed condition; a player without the JarvisData capability counts as not
     * having communication turned off.
     */
    private CompanionSpeaker resolveSpeaker(Player player) {
        if (BlueBeetleInterfaceGUI.isHudActive(player)) return CompanionSpeaker.KHAJI_DA;

        // The "IronManEnergyShutdown" persistent value must read 0 for JARVIS to be online.
        boolean jarvisOnline = !player.m_5833_()
                && EntityHelper.hasAbility(player, SuperHeroesAbilities.ENERGY_SYSTEM.get())
                && EntityHelper.hasAbility(player, SuperHeroesAbilities.ADVANCED_HUD.get())
                && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get())
                && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get())
                && player.getPersistentData().m_128451_("IronManEnergyShutdown") == 0
                && player.getCapability(JarvisData.CAPABILITY)
                .map(data -> ((IJarvisData) data).getCommunicationMode()
                        != IJarvisData.CommunicationMode.OFF)
                .orElse(true);
        return jarvisOnline ? CompanionSpeaker.JARVIS : CompanionSpeaker.NONE;
    }

    /**
     * Fires only on the exact tick onlineTicks reaches the grace period; the shared "welcome" key
     * with a 1200-tick cooldown stops a quick speaker switch from greeting again.
     */
    private void observeWelcome(Player player, int welcomeTick) {
        if (onlineTicks != welcomeTick) return;

        if (speaker == CompanionSpeaker.JARVIS) {
            // The welcome varies with whether any combat memory exists, and that map survives
            // speaker switches.
            String retained = combatMemories.isEmpty()
                    ? "All systems are responsive."
                    : "Previous combat telemetry has been retained.";
            submit(speaker, "welcome", chooseLine("welcome_jarvis",
                    "Welcome back, sir. " + retained,
                    "Interface online, sir. " + retained,
                    "Armor link restored. " + retained), 2, 88, 1200);
        } else {
            submit(speaker, "welcome", chooseLine("welcome_khaji",
                    "Neural link restored, " + hostName(player) + ". Your preferences remain acknowledged.",
                    "Connection restored, " + hostName(player) + ". I retain our combat adaptations.",
                    "Host synchronized. I am ready, " + hostName(player) + "."), 2, 88, 1200);
        }
    }

    /**
     * Accumulates damage taken and warns when health crosses downward through 38 or 18 percent of
     * maximum. Rising health is not subtracted from the total.
     */
    private void observePlayerCondition(Player player) {
        float health = player.m_21223_();
        // Any health drop counts as combat, whatever the source of the damage.
        if (previousPlayerHealth >= 0.0f && health < previousPlayerHealth) {
            combatActive = true;
            combatQuietTicks = 0;
            combatDamageTaken += previousPlayerHealth - health;
        }

        // Maximum health is floored at 1 so the ratios never divide by zero.
        float ratio = health / Math.max(1.0f, player.m_21233_());
        float previousRatio = previousPlayerHealth / Math.max(1.0f, player.m_21233_());
        // The critical check runs first, so one drop that crosses both thresholds only produces
        // the critical warning. With a maximum of 20, falling from 8 to 3 moves the ratio from 0.4
        // to 0.15 and is critical; falling from 8 to 7 crosses 0.38 and gives the low-health line.
        if (previousPlayerHealth >= 0.0f && ratio <= 0.18f && previousRatio > 0.18f) {
            String text = speaker == CompanionSpeaker.JARVIS
                    ? chooseLine("critical_health_jarvis",
                            "Pilot vitals critical, sir. I strongly recommend disengaging.",
                            "We are at critical health. An exit would be the intelligent option, sir.",
                            "Medical telemetry is critical. I am prioritizing a safe route out.")
                    : chooseLine("critical_health_khaji",
                            "Host survival probability unacceptable. I will intervene if required.",
                            "Damage threshold exceeded. I am assuming greater defensive control.",
                            "Your survival is now the only tactical priority.");
            submit(speaker, "critical_health", text, 4, 76, 500);
        } else if (previousPlayerHealth >= 0.0f && ratio <= 0.38f && previousRatio > 0.38f) {
            String text = speaker == CompanionSpeaker.JARVIS
                    ? chooseLine("low_health_jarvis",
                            "Vitals are declining. A defensive approach would be prudent.",
                            "Armor integrity is below safe limits. I suggest reducing exposure, sir.",
                            "Sustained damage is becoming unfavorable. Consider changing the engagement.")
                    : chooseLine("low_health_khaji",
                            "Host damage exceeds acceptable limits. Change tactics.",
                            "You are absorbing unnecessary damage. Reposition.",
                            "Current approach endangers the host. I recommend immediate adaptation.");
            submit(speaker, "low_health", text, 3, 72, 400);
        }
        // Stored every pass so the next call compares against this tick's health.
        previousPlayerHealth = health;
    }

    /**
     * Tracks the currently focused target: how long it has been focused, damage dealt to it,
     * regeneration and ultimate availability, and, for the non-JARVIS speaker, a one-time profile
     * after 80 ticks.
     */
    private void observeTarget(Player player, LivingEntity target) {
        if (target == null) {
            focusedTicks = 0;
            focusedTargetId = null;
            return;
        }

        // Switching to a new target restarts the focus count, so a profile needs 80 uninterrupted
        // ticks on one target.
        UUID id = target.m_20148_();
        if (!id.equals(focusedTargetId)) {
            focusedTargetId = id;
            focusedTicks = 0;
        }
        focusedTicks++;

        // A new memory starts with lastObservedTick at 0, so it counts as not continuously
        // observed and is re-baselined just below.
        CombatMemory memory = combatMemories.computeIfAbsent(id, ignored -> new CombatMemory(target.m_21223_(), target.m_21223_()));
        // Observation counts as continuous when the last sample is at most 10 player ticks old.
        // After a longer gap the health baseline is reset, so damage the target took while
        // unwatched is not credited as observed combat damage.
        boolean continuouslyObserved = player.f_19797_ - memory.lastObservedTick <= 10;
        if (!continuouslyObserved) {
            memory.lastHealth = target.m_21223_();
            memory.lowestHealth = target.m_21223_();
        }
        // Only a health drop seen across continuous observation counts as host-side damage and
        // marks the target as an encounter participant.
        if (continuouslyObserved && target.m_21223_() < memory.lastHealth) {
            combatDamageObserved += memory.lastHealth - target.m_21223_();
            combatActive = true;
            combatQuietTicks = 0;
            encounterParticipants.add(target.m_20148_());
        }

        // Regeneration is measured from the lowest health seen since the last baseline.
        memory.lowestHealth = Math.min(memory.lowestHealth, target.m_21223_());
        float regenerated = target.m_21223_() - memory.lowestHealth;
        // Reported once per entity for the life of its memory, since regenerationReports is never
        // reset. Lowest 10 with current 14.5 gives 4.5, which is at least 4, and the text reads
        // "4.5".
        if (regenerated >= 4.0f && memory.regenerationReports == 0) {
            String amount = formatNumber(regenerated);
            String targetName = entityName(target);
            String text = speaker == CompanionSpeaker.JARVIS
                    ? targetName + " regenerated " + amount + " health while observed."
                    : targetName + " restored " + amount + " health. Adapt offensive output.";
            submit(speaker, "regeneration_" + id, text, 2, 82, 500);
            memory.lowestHealth = target.m_21223_();
            memory.regenerationReports++;
        }

        // Ultimate checks use the memory before lastHealth is updated, which keeps this tick's
        // damage comparison intact.
        observeTargetUltimate(player, target, memory);
        // Exactly tick 80 of focus, so the profile is attempted once per focus period; it is also
        // skipped once any other path has set profileReported.
        if (focusedTicks == 80 && !memory.profileReported && speaker != CompanionSpeaker.JARVIS) {
            submitTargetProfile(player, target);
            memory.profileReported = true;
        }

        // Baseline written last, after every comparison against the previous value.
        memory.lastHealth = target.m_21223_();
        memory.lastObservedTick = player.f_19797_;
    }

    /**
     * Watches each of the target's ultimate-category abilities. Seeing one active marks it as
     * observed and re-arms both the scan report and the reopened-window report.
     */
    private void observeTargetUltimate(Player player, LivingEntity target, CombatMemory memory) {
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(target).values()) {
            if (ability.getCategoryType() != AbilityCategory.ULTIMATE) continue;

            // Active ultimates are skipped for the readiness checks below, since they are not
            // ready to be used again.
            if (ability.isActive(target)) {
                memory.observedUltimate = true;
                memory.ultimateReadyReported = false;
                memory.deepScanUltimateReported = false;
                continue;
            }

            // The deep-scan ability depends on the speaker: SCANNER_SWEEP for JARVIS, SCARAB_SCAN
            // otherwise.
            boolean deepScan = speaker == CompanionSpeaker.JARVIS
                    ? EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SCANNER_SWEEP.get())
                    : EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SCARAB_SCAN.get());
            // Deep scan reveals a ready ultimate even if it has never been seen in use; the flag
            // limits this to once per activation cycle.
            if (deepScan && ability.getCooldown(target) <= 0 && !memory.deepScanUltimateReported) {
                String targetName = entityName(target);
                String text = speaker == CompanionSpeaker.JARVIS
                        ? "Scanner correlation suggests " + targetName + " has an ultimate attack available."
                        : "Scan confirms " + targetName + " has a high-yield capability ready.";
                submit(speaker, "scan_ultimate_" + target.m_20148_(), text, 3, 78, 700);
                memory.deepScanUltimateReported = true;
            }

            // Without a scan, readiness is reported only after the ultimate has been observed
            // active at least once and its cooldown has reached zero.
            if (memory.observedUltimate && ability.getCooldown(target) <= 0 && !memory.ultimateReadyReported) {
                String targetName = entityName(target);
                String text = speaker == CompanionSpeaker.JARVIS
                        ? targetName + "'s observed ultimate window has reopened, sir."
                        : targetName + " can deploy their high-yield capability again.";
                submit(speaker, "ultimate_ready_" + target.m_20148_(), text, 3, 80, 700);
                memory.ultimateReadyReported = true;
            }
        }
    }

    /**
     * Builds the focused-target profile line. JARVIS gets a short success and integrity-loss line
     * and records no expectation; the other speaker records an expectation and takes the first
     * text branch that matches.
     */
    private void submitTargetProfile(Player player, LivingEntity target) {
        String targetName = entityName(target);
        MatchupForecast forecast = forecast(player, target);
        if (speaker == CompanionSpeaker.JARVIS) {
            String text = targetName + ": " + forecast.successPercent()
                    + "% projected success. Expected integrity loss "
                    + integrityLossWindow(player, forecast) + ".";
            submit(speaker, "profile_" + target.m_20148_(), text, 1, 70, 900);
            return;
        }

        // Expectation recorded for this single target; noteExpectation ignores it if damage has
        // already been exchanged.
        noteExpectation(forecast, List.of(target.m_20148_()), "target analysis");
        String readyResponse = recommendAbility(player, target);
        // Learned history only exists for players, since OpponentProfile entries are only created
        // for players.
        OpponentProfile learned = target instanceof Player
                ? opponentProfiles.get(target.m_20148_())
                : null;
        String text;
        // Learned-history text needs at least one offensive use or hit on the host, preferring the
        // ability that actually connected over the one merely used most.
        if (learned != null && (learned.offensiveUses > 0 || learned.hitsOnHost > 0)) {
            String technique = learned.topSuccessfulAbilityName();
            if (technique.isBlank()) technique = learned.topAbilityName();
            String techniqueText = technique.isBlank() ? "" : " Repeated technique: " + technique + ".";
            String history = learned.completedEncounters > 0
                    ? " " + learned.completedEncounters + " prior engagement"
                    + (learned.completedEncounters == 1 ? "" : "s") + " incorporated."
                    : "";
            text = speaker == CompanionSpeaker.JARVIS
                    ? targetName + ": " + forecast.successPercent() + "% projected success, expected loss "
                    + forecast.damageWindow() + ". Learned pattern: "
                    + learned.preferredRange() + "." + techniqueText + history
                    : targetName + ": survival projection " + forecast.successPercent() + "%. "
                    + forecast.reason() + techniqueText + history;
        } else if (speaker == CompanionSpeaker.JARVIS) {
            text = targetName + ": " + forecast.successPercent()
                    + "% projected success, expected loss "
                    + forecast.damageWindow() + ". " + forecast.reason()
                    + (readyResponse.isBlank() ? "" : " Recommended response: " + readyResponse + ".");
        } else if (target.m_21230_() >= 15) {
            text = readyResponse.isBlank()
                    ? targetName + " has dense armor. Sustained output recommended."
                    : targetName + " has dense armor. Strongest ready response: " + readyResponse + ".";
        } else if (target.m_21233_() >= player.m_21233_() * 2.0f) {
            text = readyResponse.isBlank()
                    ? targetName + " has high endurance. Restraint constructs may not hold."
                    : targetName + " has high endurance. Current loadout recommendation: " + readyResponse + ".";
        } else if (target.m_20184_().m_82556_() > 0.1) {
            text = targetName + " is highly mobile. Tracking construct prepared.";
        } else {
            text = targetName + ": survival projection " + forecast.successPercent() + "%. " + forecast.reason();
        }
        submit(speaker, "profile_" + target.m_20148_(), text, 1, 76, 900);
    }

    /**
     * Keeps encounter state for committed attackers and announces a stable multi-attacker group.
     * Fewer than two attackers resets the composition timer.
     */
    private void observeAttackers(Player player, List<LivingEntity> attackers) {
        int count = attackers.size();
        if (count > 0) {
            combatActive = true;
            combatQuietTicks = 0;
            attackers.forEach(attacker -> encounterParticipants.add(attacker.m_20148_()));
        }
        if (count < 2) {
            activeAttackerSignature = "";
            attackerCompositionTicks = 0;
            return;
        }

        // Sorting the UUID strings makes the signature independent of the order the world query
        // returned them in.
        String signature = attackers.stream()
                .map(entity -> entity.m_20148_().toString())
                .sorted()
                .toList()
                .toString();
        // Any change in composition restarts the 30-tick count, so only a group that stays the
        // same for 30 consecutive passes is announced.
        if (!signature.equals(activeAttackerSignature)) {
            activeAttackerSignature = signature;
            attackerCompositionTicks = 1;
            return;
        }

        attackerCompositionTicks++;
        // Each group is announced once per encounter, and consecutive announcements are at least
        // 120 ticks apart.
        if (attackerCompositionTicks == 30 && !encounterThreatReports.contains(signature)
                && intelligenceTicks - lastThreatCompositionReportTick >= 120) {
            // Sorts the caller's list in place by profile threat score; mobs have no profile and
            // score 0, so a player attacker leads whenever it has any positive score.
            attackers.sort(Comparator.comparingDouble(this::attackerThreatScore).reversed());
            String primary = entityName(attackers.get(0));
            String secondary = count > 1 ? entityName(attackers.get(1)) : "";
            String remainder = count > 2 ? " plus " + (count - 2) + " more" : "";
            // With no player attackers the PvE wording is used; otherwise the text names the two
            // top attackers and counts the rest.
            long playerAttackers = attackers.stream().filter(Player.class::isInstance).count();
            String response = recommendAbility(player, attackers.get(0));
            String text;
            if (playerAttackers == 0) {
                String recommendation = response.isBlank()
                        ? ""
                        : " Current response: " + response + ".";
                text = speaker == CompanionSpeaker.JARVIS
                        ? "PvE model: " + count + " hostiles committed. "
                        + primary + " is the immediate concern." + recommendation
                        : count + " organisms are engaging the host. Prioritize "
                        + primary + "." + recommendation;
            } else {
                text = speaker == CompanionSpeaker.JARVIS
                        ? "Pressure map: " + primary + " is primary; "
                        + secondary + remainder + " are also committed to you."
                        : primary + " and " + secondary + remainder
                        + " are focusing the host. Defensive control advised.";
            }
            submit(speaker, "multiple_attackers", text, 3, 76, 360);
            encounterThreatReports.add(signature);
            lastThreatCompositionReportTick = intelligenceTicks;
        }
    }

    /**
     * Gives JARVIS a one-off combat read when a fight starts, either from a telemetry packet, the
     * host attacking, or combat switching on this pass. The return value tells tick whether the
     * pending telemetry read can be cleared.
     */
    private boolean observeEngagementStart(
            Player player,
            LivingEntity focusedTarget,
            List<LivingEntity> attackers,
            LivingEntity telemetryTarget,
            boolean combatWasActive
    ) {
        // Any other speaker makes no combat read but still reports the telemetry as handled, so
        // the pending read is cleared as soon as its entity is found.
        if (speaker != CompanionSpeaker.JARVIS) return telemetryTarget != null;

        LivingEntity opponent = telemetryTarget;
        // Opponent choice in order: the telemetry entity, then the attacker with the highest
        // threat score, then the focused target when the host is initiating or combat just
        // started.
        if (opponent == null && !attackers.isEmpty()) {
            opponent = attackers.stream()
                    .max(Comparator.comparingDouble(this::attackerThreatScore))
                    .orElse(null);
        }
        boolean hostInitiating = focusedTarget != null && isHostStartingFight(player, focusedTarget);
        boolean combatJustStarted = !combatWasActive && combatActive;
        if (opponent == null && (hostInitiating || combatJustStarted)) {
            opponent = focusedTarget;
        }

        // Dead, m_5833_, allied, or m_7500_ players are rejected. The return still reflects
        // telemetry, so an invalid telemetry target is dropped rather than retried.
        if (opponent == null
                || !opponent.m_6084_()
                || opponent.m_5833_()
                || player.m_7307_(opponent)
                || (opponent instanceof Player other && other.m_7500_())) {
            return telemetryTarget != null;
        }

        // Without telemetry, a read is made only at a fight's start, not on every pass of an
        // ongoing fight.
        boolean telemetryTriggered = telemetryTarget != null;
        if (!telemetryTriggered && !hostInitiating && !combatJustStarted) return false;

        LivingEntity assessedOpponent = opponent;
        CombatMemory memory = combatMemories.computeIfAbsent(assessedOpponent.m_20148_(),
                ignored -> new CombatMemory(assessedOpponent.m_21223_(), assessedOpponent.m_21223_()));
        // At most one read per opponent every 600 player ticks; a new memory starts at -1000, so
        // the first read passes.
        if (player.f_19797_ - memory.lastCombatReadTick < 600) {
            return telemetryTriggered;
        }
        // Skips the read when a profile or dossier was already given and the target was observed
        // within the last 200 ticks, to avoid two near-identical reports.
        if (memory.profileReported && player.f_19797_ - memory.lastObservedTick < 200) {
            return telemetryTriggered;
        }
        MatchupForecast forecast = forecast(player, assessedOpponent);
        String text = entityName(assessedOpponent) + ": " + forecast.successPercent()
                + "% projected success. Expected integrity loss "
                + integrityLossWindow(player, forecast) + ".";
        submit(CompanionSpeaker.JARVIS, "combat_read_" + assessedOpponent.m_20148_(), text, 3, 72, 600);
        memory.lastCombatReadTick = player.f_19797_;
        memory.profileReported = true;
        return telemetryTriggered;
    }

    /**
     * Waits for the locked target to be loaded client-side, then reports its dossier once. The
     * countdown only runs on passes where the entity cannot be found.
     */
    private void observeLockedTargetDossier() {
        if (pendingLockedDossierTargetId == null || speaker != CompanionSpeaker.JARVIS) return;

        LivingEntity target = findClientEntity(pendingLockedDossierTargetId);
        if (target == null) {
            if (--pendingLockedDossierTicks <= 0) pendingLockedDossierTargetId = null;
            return;
        }

        // An empty dossier means the target wears no recognized suit, and a no-match line is
        // spoken instead.
        String dossier = characterDossier(target);
        String text = dossier.isBlank()
                ? "No stored dossier match for " + entityName(target) + "."
                : dossier;
        submit(CompanionSpeaker.JARVIS, "lock_dossier_" + target.m_20148_(), text, 3, 78, 1200);
        CombatMemory memory = combatMemories.computeIfAbsent(target.m_20148_(),
                ignored -> new CombatMemory(target.m_21223_(), target.m_21223_()));
        // Marking the profile as reported lets observeEngagementStart skip its read while the
        // target remains under observation.
        memory.profileReported = true;
        pendingLockedDossierTargetId = null;
        pendingLockedDossierTicks = 0;
    }

    /**
     * The host counts as starting a fight with a swing that is within 7 blocks and whose ray hits
     * the target, or with any active damaging ability, whatever it is aimed at.
     */
    private boolean isHostStartingFight(Player player, LivingEntity target) {
        if (player.m_7307_(target) || (target instanceof Player other && other.m_7500_())) return false;

        boolean aimedSwing = player.f_20911_
                && player.m_20270_(target) <= 7.0f
                && SuperHeroesPlayerHelper.rayIntersectsTarget(player, target, 7.0, 0.18);
        boolean offensiveAbility = LegendsAbilities.getActiveAssignableAbilities(player).values().stream()
                .anyMatch(ability -> ability.isActive(player) && ability.getDamage(player) > 0.0f);
        return aimedSwing || offensiveAbility;
    }

    /**
     * Converts the forecast damage range into percentages of the host's maximum health. With a
     * maximum of 20, low 3.1 and high 7.4 give 16 and 37, shown as "16-37%"; equal bounds print a
     * single value.
     */
    private String integrityLossWindow(Player player, MatchupForecast forecast) {
        float maxHealth = Math.max(1.0f, player.m_21233_());
        int low = Mth.m_14045_(
                Math.round(forecast.projectedDamageLow() * 100.0f / maxHealth),
                0,
                100);
        // The upper percentage is clamped to at least the lower one, so the range never reads
        // backwards.
        int high = Mth.m_14045_(
                Math.round(forecast.projectedDamageHigh() * 100.0f / maxHealth),
                low,
                100);
        return low == high ? high + "%" : low + "-" + high + "%";
    }

    /**
     * Maps the target's suit registry path to a fixed description, prefixed with the suit's
     * display name. It returns empty when there is no suit, no registry name, or no match.
     */
    private String characterDossier(LivingEntity target) {
        LegendsSuit suit = LegendsSuit.getSuit(target);
        if (suit == null || suit.getRegistryName() == null) return "";

        String id = suit.getRegistryName().m_135815_();
        String identity = suit.getDisplayName();
        String profile;
        // Branch order matters where prefix tests are used: each longer id that shares a prefix
        // tested further down is checked first, so the broader prefix cannot capture it.
        if (id.startsWith("superman") || id.equals("supergirl")) {
            profile = "Kryptonian powered by yellow sunlight; expect extreme strength, speed, flight, "
                    + "and heat vision.";
        } else if (id.equals("omniman")) {
            profile = "Viltrumite conqueror with extreme strength, speed, endurance, flight, "
                    + "and extensive combat experience.";
        } else if (id.equals("invincible")) {
            profile = "Human-Viltrumite hybrid with immense strength, speed, flight, "
                    + "and exceptional resilience.";
        } else if (id.startsWith("homelander")) {
            profile = "Compound V-enhanced human with flight, super strength, durability, "
                    + "and ranged heat vision.";
        } else if (id.equals("wonder_woman")) {
            profile = "Amazon warrior combining divine power, flight, resilience, "
                    + "and elite melee training.";
        } else if (id.startsWith("reverse_flash")) {
            profile = "Negative Speed Force speedster specializing in temporal disruption "
                    + "and lethal close-range attacks.";
        } else if (id.startsWith("flash")) {
            profile = "Speed Force-connected human capable of extreme speed, phasing, "
                    + "and rapid multi-hit attacks.";
        } else if (id.equals("green_lantern")) {
            profile = "Human Green Lantern using an Oan Willpower Ring to create will-powered "
                    + "energy constructs.";
        } else if (id.equals("aquaman")) {
            profile = "Atlantean-human hybrid built for underwater warfare, with immense strength "
                    + "and resilience.";
        } else if (id.equals("blue_beetle")) {
            profile = "Human bonded to a Reach scarab that forms adaptive alien armor and weapon systems.";
        } else if (id.equals("batman_beyond")) {
            profile = "Human tactical fighter supported by an advanced powered suit, sensors, stealth, and flight.";
        } else if (id.startsWith("batman")) {
            profile = "Human detective and master combatant relying on preparation, stealth, armor, and gadgets.";
        } else if (id.startsWith("robin")) {
            profile = "Human acrobat and trained vigilante favoring agility, martial arts, and tactical gadgets.";
        } else if (id.startsWith("joker")) {
            profile = "Human criminal strategist using toxins, explosives, deception, and unpredictable tactics.";
        } else if (id.startsWith("iron_man")) {
            profile = "Human pilot in arc-reactor-powered armor equipped for flight, defense, "
                    + "and ranged energy combat.";
        } else if (id.equals("captain_america")) {
            profile = "Super-soldier human and expert tactician wielding a defensive vibranium shield.";
        } else if (id.startsWith("thor")) {
            profile = "Asgardian god of thunder with immense strength, storm control, flight, "
                    + "and enchanted weapons.";
        } else if (id.equals("hulk")) {
            profile = "Gamma mutate whose strength and durability escalate with rage; "
                    + "prolonged melee is hazardous.";
        } else if (id.equals("black_widow")) {
            profile = "Elite human spy trained in close combat, firearms, infiltration, "
                    + "and electroshock weapons.";
        } else if (id.equals("hawkeye")) {
            profile = "Human master marksman using specialized arrows for precision attacks "
                    + "and battlefield control.";
        } else if (id.startsWith("symbiote_spiderman")) {
            profile = "Human bonded to an alien symbiote, enhancing spider abilities "
                    + "with aggressive adaptive weapons.";
        } else if (id.startsWith("spider_man2099")) {
            profile = "Genetically altered human with enhanced senses, agility, talons, "
                    + "and organic webbing.";
        } else if (id.startsWith("spider_man")) {
            profile = "Mutated human with spider-sense, enhanced agility and strength, "
                    + "and web-based mobility.";
        } else if (id.equals("green_goblin")) {
            profile = "Enhanced human aerial combatant using a glider, explosives, and chemical weapons.";
        } else if (id.equals("scorpion")) {
            profile = "Enhanced human in armored combat gear with a powerful cybernetic tail.";
        } else if (id.equals("shocker")) {
            profile = "Human engineer using vibro-shock gauntlets for concussive ranged attacks.";
        } else if (id.equals("prowler")) {
            profile = "Human infiltrator equipped with stealth technology, claws, and concussive weapons.";
        } else if (id.equals("speed_demon")) {
            profile = "Superhuman speedster built around rapid strikes, evasion, and momentum.";
        } else if (id.equals("vulture")) {
            profile = "Human aerial combatant using a winged exosuit for mobility and high-speed attacks.";
        } else if (id.equals("wolverine")) {
            profile = "Mutant with rapid regeneration, heightened senses, and adamantium claws and skeleton.";
        } else if (id.startsWith("daredevil")) {
            profile = "Human martial artist whose enhanced senses provide radar-like battlefield awareness.";
        } else if (id.equals("kingpin")) {
            profile = "Human crime lord with exceptional strength, durability, and close-combat skill.";
        } else if (id.equals("bullseye")) {
            profile = "Human assassin capable of turning nearly any object into a precision projectile.";
        } else if (id.startsWith("moon_knight")) {
            profile = "Human vigilante serving Khonshu, combining relentless melee combat with specialized weapons.";
        } else if (id.equals("nova")) {
            profile = "Human empowered by Xandarian Nova technology for flight, protection, "
                    + "and cosmic energy attacks.";
        } else if (id.equals("silver_surfer")) {
            profile = "Zenn-Lavian empowered by the Power Cosmic, with extreme mobility "
                    + "and energy manipulation.";
        } else if (id.equals("super_steve")) {
            profile = "Anomalously enhanced human with broad physical upgrades and unconventional combat options.";
        } else {
            // Unmatched suits return empty rather than a generic profile, which the dossier caller
            // turns into a no-match line.
            return "";
        }
        return identity + ": " + profile;
    }

    /**
     * Updates profiles of every non-allied, m_6084_, non-m_5833_, non-m_7500_ player within 80
     * blocks for KHAJI_DA or 64 for JARVIS, tracking aim, ability use and live pressure. Profiles
     * of players not seen this pass decay.
     */
    private void observeNearbyOpponents(Player host) {
        double range = speaker == CompanionSpeaker.KHAJI_DA ? 80.0 : 64.0;
        Set<UUID> observed = new HashSet<>();
        // Seeing a player is enough to create a profile, so profiles exist for bystanders as well
        // as combatants.
        for (Player other : host.m_9236_().m_6443_(Player.class, host.m_20191_().m_82400_(range), candidate ->
                candidate != host && candidate.m_6084_() && !candidate.m_5833_()
                        && !candidate.m_7500_() && !host.m_7307_(candidate))) {
            OpponentProfile profile = profile(other.m_20148_(), other.m_7755_().getString());
            observed.add(profile.id);
            profile.lastSeenTick = host.f_19797_;

            // Aim is measured from the other player's eye toward the centre of the host's bounding
            // box; a dot product of at least 0.95 is roughly within 18 degrees of the look
            // direction.
            Vec3 towardHost = host.m_20191_().m_82399_().m_82546_(other.m_20299_(1.0f));
            boolean aimingAtHost = towardHost.m_82556_() > 0.000001
                    && other.m_20154_().m_82541_().m_82526_(towardHost.m_82541_()) >= 0.95;
            if (aimingAtHost) profile.attentionTicks++;

            boolean offensiveActive = false;
            Set<String> activeNow = new HashSet<>();
            // Only abilities active this pass are considered, and any positive damage or ultimate
            // category counts as offensive.
            for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(other).values()) {
                if (!ability.isActive(other)) continue;

                String id = ability.getAbilityID();
                activeNow.add(id);
                float damage = ability.getDamage(other);
                boolean ultimate = ability.getCategoryType() == AbilityCategory.ULTIMATE;
                if (damage > 0.0f || ultimate) offensiveActive = true;
                // recordAbility runs on the pass an ability becomes active, not on every active
                // pass, so uses count activations; the directed-ultimate warning also fires only
                // on that transition.
                if (!profile.activeAbilities.contains(id)) {
                    profile.recordAbility(id, ability.m_19482_().getString(), damage,
                            ability.getRange(other), ultimate);
                    if (ultimate && aimingAtHost) {
                        String text = speaker == CompanionSpeaker.JARVIS
                                ? profile.name + " has committed an ultimate-level attack in your direction."
                                : profile.name + " is directing maximum output at the host. Evade.";
                        submit(speaker, "directed_ultimate_" + profile.id + "_" + id, text, 4, 70, 500);
                    }
                }
            }
            // retainAll followed by addAll replaces the set with activeNow, so abilities that
            // ended are forgotten and can count as new activations later.
            profile.activeAbilities.retainAll(activeNow);
            profile.activeAbilities.addAll(activeNow);
            // Pressure grows by one per pass while the player aims at the host with an attack
            // going, and otherwise decays by two, never below zero.
            if (aimingAtHost && (offensiveActive || other.f_20911_)) {
                profile.currentPressureTicks++;
                profile.pressureTicks++;
            } else {
                profile.currentPressureTicks = Math.max(0, profile.currentPressureTicks - 2);
            }
            evaluateOpponentProfile(profile, intelligenceTicks);
        }

        // Profiles not observed this pass decay at the same rate, so heat fades for players who
        // left range.
        for (OpponentProfile profile : opponentProfiles.values()) {
            if (!observed.contains(profile.id)) {
                profile.currentPressureTicks = Math.max(0, profile.currentPressureTicks - 2);
            }
        }
        // Pruning runs only on ticks divisible by 600 and only above 96 profiles, and removes
        // those unseen for more than 2400 ticks.
        if (host.f_19797_ % 600 == 0 && opponentProfiles.size() > 96) {
            opponentProfiles.values().removeIf(profile ->
                    host.f_19797_ - profile.lastSeenTick > 2400);
        }
    }

    /**
     * Raises a profile's analysis level (0 to 3) once enough evidence exists, at least 180 ticks
     * after the previous raise, and announces the new level for the non-JARVIS speaker.
     */
    private void evaluateOpponentProfile(OpponentProfile profile, int tick) {
        // Each hit on the host is worth two points, each offensive activation one, and pressure
        // and attention ticks add one point per 80 and 160 ticks. For example 2 activations plus 1
        // hit give 4, which reaches level 1.
        int evidence = profile.offensiveUses + profile.hitsOnHost * 2
                + profile.currentPressureTicks / 80 + profile.attentionTicks / 160;
        // Levels 1, 2 and 3 need cumulative evidence of 4, 9 and 16.
        int required = profile.analysisLevel == 0 ? 4 : profile.analysisLevel == 1 ? 9 : 16;
        if (profile.analysisLevel >= 3 || evidence < required
                || tick - profile.lastAnalysisTick < 180) {
            return;
        }

        profile.analysisLevel++;
        profile.lastAnalysisTick = tick;
        // For JARVIS the level is raised without a message, so later JARVIS-specific reports still
        // see the deeper analysis.
        if (speaker == CompanionSpeaker.JARVIS) return;

        String preferredRange = profile.preferredRange();
        String topAbility = profile.topAbilityName();
        int topUses = profile.topAbilityUses();
        String effectiveAbility = profile.topSuccessfulAbilityName();
        int effectiveHits = profile.topSuccessfulAbilityHits();
        String text;
        // Level 2 picks the first matching detail in order: deliberate focus, repeated successful
        // hits, then a repeated ability; level 3, or a level 2 with none of these, falls to the
        // range summary.
        if (profile.analysisLevel == 1) {
            text = speaker == CompanionSpeaker.JARVIS
                    ? "Preliminary model: " + profile.name + " favors " + preferredRange
                    + " pressure. I am still collecting their habits."
                    : "Scarab model developing: " + profile.name + " favors " + preferredRange + " combat.";
        } else if (profile.analysisLevel == 2 && profile.attentionTicks >= 160 && profile.hitsOnHost >= 2) {
            text = speaker == CompanionSpeaker.JARVIS
                    ? profile.name + " keeps reacquiring you between exchanges. "
                    + "Their focus is deliberate, not incidental."
                    : profile.name + " repeatedly reacquires the host. They are hunting you specifically.";
        } else if (profile.analysisLevel == 2 && effectiveHits >= 2 && !effectiveAbility.isBlank()) {
            text = speaker == CompanionSpeaker.JARVIS
                    ? profile.name + " has connected with " + effectiveAbility + " "
                    + effectiveHits + " times. I would prioritize its startup cue."
                    : profile.name + " has struck the host repeatedly with " + effectiveAbility
                    + ". Counter-pattern prioritized.";
        } else if (profile.analysisLevel == 2 && topUses >= 3 && !topAbility.isBlank()) {
            text = speaker == CompanionSpeaker.JARVIS
                    ? profile.name + " repeatedly returns to " + topAbility
                    + ". That preference may be exploitable."
                    : profile.name + " repeats " + topAbility + ". Counter-pattern prepared.";
        } else {
            // The range label drives the advice; any label other than close-range or ranged gets
            // the mixed-range line.
            String recommendation = switch (preferredRange) {
                case "close-range" -> "Maintain separation and punish their approach.";
                case "ranged" -> "Deny them distance.";
                default -> "Expect rapid range changes.";
            };
            String accuracy = profile.hitsOnHost >= 2
                    ? " Average successful range: "
                    + Math.round(profile.averageHitDistance()) + " blocks."
                    : "";
            text = speaker == CompanionSpeaker.JARVIS
                    ? "Combat model refined for " + profile.name + ": "
                    + preferredRange + ". " + recommendation + accuracy
                    : "Combat model confirmed: " + profile.name + " uses "
                    + preferredRange + " pressure. " + recommendation;
        }
        submit(speaker, "profile_growth_" + profile.id + "_" + profile.analysisLevel, text,
                profile.analysisLevel >= 2 ? 2 : 1, 86, 900);
    }

    /**
     * During combat, names the top two present player threats once the fight has had at least two
     * present profiles for 160 accumulated passes. It reports again only when the primary changes,
     * and at least 400 online ticks apart.
     */
    private void observeFreeForAll(Player player) {
        if (!combatActive) {
            ffaObservationTicks = 0;
            return;
        }

        // Present means seen within the last 100 ticks; ordering by live threat score puts the
        // primary first.
        List<OpponentProfile> present = opponentProfiles.values().stream()
                .filter(profile -> player.f_19797_ - profile.lastSeenTick <= 100)
                .sorted(Comparator.comparingDouble(OpponentProfile::currentThreatScore).reversed())
                .toList();
        // The counter decays by two rather than resetting, so brief gaps in a two-player fight do
        // not restart the wait entirely.
        if (present.size() < 2) {
            ffaObservationTicks = Math.max(0, ffaObservationTicks - 2);
            return;
        }

        ffaObservationTicks++;
        if (ffaObservationTicks < 160 || onlineTicks - lastFfaReportTick < 400) return;

        OpponentProfile primary = present.get(0);
        OpponentProfile secondary = present.get(1);
        // A primary threat score below 8 is too weak to report.
        if (primary.currentThreatScore() < 8.0) return;

        // lastPrimaryAggressor is cleared when combat finishes, so each encounter can produce a
        // fresh report.
        boolean changed = !primary.id.equals(lastPrimaryAggressor);
        if (!changed) return;

        String text;
        if (speaker == CompanionSpeaker.JARVIS) {
            text = "Free-for-all model: " + primary.name
                    + " is applying the most pressure; " + secondary.name
                    + " is the secondary concern. Priority updated.";
        } else {
            text = "Threat hierarchy: " + primary.name + " first, " + secondary.name
                    + " second. I recommend immediate action.";
        }
        submit(speaker, "ffa_review", text, 2, 88, 400);
        lastPrimaryAggressor = primary.id;
        lastFfaReportTick = onlineTicks;
    }

    /**
     * JARVIS-side warning for non-player attackers using an active ability with more than 5 damage
     * while the host is within its danger range. KHAJI_DA clears the tracking set and skips this
     * entirely.
     */
    private void observeHighOutputAbilities(Player player, List<LivingEntity> attackers) {
        if (speaker == CompanionSpeaker.KHAJI_DA) {
            activeJarvisHazards.clear();
            return;
        }

        Set<String> activeNow = new HashSet<>();
        for (LivingEntity attacker : attackers) {
            if (attacker instanceof Player) continue;

            for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(attacker).values()) {
                if (!ability.isActive(attacker) || ability.getDamage(attacker) <= 5.0f) continue;

                // Danger range is the ability's range plus 3, clamped to 7..36 blocks; range 2
                // gives 7 and range 40 gives 36.
                double dangerRange = Math.max(7.0, Math.min(36.0, ability.getRange(attacker) + 3.0));
                if (player.m_20270_(attacker) > dangerRange) continue;

                String signature = attacker.m_20148_() + "|" + ability.getAbilityID();
                activeNow.add(signature);
                // An attacker and ability pair already tracked is not announced again until it
                // leaves range or deactivates for at least one pass.
                if (activeJarvisHazards.contains(signature)) continue;

                String name = ability.m_19482_().getString();
                String attackerName = entityName(attacker);
                String text = chooseLine("jarvis_high_output",
                        attackerName + " is producing high-output energy: " + name + ". Evasive action advised.",
                        "Dangerous output from " + attackerName + ": " + name + ". I suggest moving, sir.",
                        name + " has entered effective range from " + attackerName + ". Avoid the release path.");
                submit(speaker,
                        "ability_" + attacker.m_20148_() + "_" + ability.getAbilityID(),
                        text,
                        ability.getCategoryType() == AbilityCategory.ULTIMATE ? 4 : 3,
                        68,
                        240);
            }
        }
        // Replaces the tracked set with this pass's hazards, the same retain-then-add pattern used
        // for profile abilities.
        activeJarvisHazards.retainAll(activeNow);
        activeJarvisHazards.addAll(activeNow);
    }

    /**
     * Announces the deep-scan ability only on the pass it turns on; previousDeepScan is also reset
     * by switchSpeaker, so a scan already running under the new speaker is announced once.
     */
    private void observeDeepScan(Player player) {
        boolean deepScan = speaker == CompanionSpeaker.JARVIS
                ? EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SCANNER_SWEEP.get())
                : EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SCARAB_SCAN.get());
        if (deepScan && !previousDeepScan) {
            String text = speaker == CompanionSpeaker.JARVIS
                    ? chooseLine("scan_jarvis",
                            "Scanner sweep engaged. I will correlate the contacts.",
                            "Beginning sensor correlation. Give me a moment with the field, sir.",
                            "Sweep active. I am separating useful contacts from background noise.")
                    : chooseLine("scan_khaji",
                            "Deep scan initiated. Maintain visual contact.",
                            "Scarab analysis active. I will identify exploitable patterns.",
                            "Sensor depth increased. Keep the area within range.");
            submit(speaker, "scan_started", text, 1, 66, 300);
        }
        previousDeepScan = deepScan;
    }

    /**
     * Ends an encounter after exactly 160 consecutive passes with no focused target and no
     * attackers, then gives an expectation reaction or a debrief, and resets encounter state
     * either way.
     */
    private void observeCombatEnd(Player player, LivingEntity target, int attackerCount) {
        if (!combatActive) return;

        // Any target or attacker restarts the quiet count, so looking at a passive entity delays
        // the end of combat.
        if (target != null || attackerCount > 0) {
            combatQuietTicks = 0;
            return;
        }

        combatQuietTicks++;
        // Exact equality means this body runs once per quiet stretch; finishCombatObservation
        // clears combatActive, so the count does not run further.
        if (combatQuietTicks != 160) return;

        // Primary aggressor is the profile that dealt damage this encounter, seen within 400
        // ticks, with the highest live threat score; only players can qualify.
        OpponentProfile primary = opponentProfiles.values().stream()
                .filter(profile -> profile.encounterDamageToHost > 0.0f
                        && player.f_19797_ - profile.lastSeenTick <= 400)
                .max(Comparator.comparingDouble(OpponentProfile::currentThreatScore))
                .orElse(null);
        // An expectation reaction takes the place of the debrief when one applies.
        String expectationReaction = expectationReaction();
        if (expectationReaction != null) {
            // Counted after expectationReaction incremented one of the counts, so each reaction
            // gets a fresh key and is not held back by the cooldown of the previous one.
            int reactionCount = exceededExpectationCounts.getOrDefault(speaker, 0)
                    + missedExpectationCounts.getOrDefault(speaker, 0);
            submit(speaker, "expectation_result_" + reactionCount, expectationReaction, 2, 94, 300);
            finishCombatObservation();
            return;
        }
        String text;
        if (speaker == CompanionSpeaker.JARVIS) {
            // JARVIS stays silent after a fight with no player aggressor and no damage taken.
            if (primary == null && combatDamageTaken <= 0.0f) {
                finishCombatObservation();
                return;
            }
            text = primary == null
                    ? chooseLine("debrief_jarvis",
                            "Engagement concluded. " + formatNumber(combatDamageTaken) + " damage sustained.",
                            "Area is clear. Recorded damage: " + formatNumber(combatDamageTaken) + ".",
                            "No active pursuit remains. You sustained " + formatNumber(combatDamageTaken) + " damage.")
                    : "Engagement concluded. Primary aggressor: " + primary.name + " ("
                    + formatNumber(primary.encounterDamageToHost) + " attributed damage, "
                    + primary.preferredRange() + " pattern).";
        } else {
            // KHAJI_DA only debriefs when a player aggressor exists and the host took at least 12
            // damage.
            if (primary == null || combatDamageTaken < 12.0f) {
                finishCombatObservation();
                return;
            }
            text = chooseLine("debrief_khaji",
                    "Threat ended. " + primary.name + " caused the greatest harm. Adapt next engagement.",
                    primary.name + " inflicted the dominant damage. Their pattern is retained.",
                    "Immediate threat ended. I have weighted " + primary.name + " more heavily for the next encounter.");
        }
        submit(speaker, "combat_debrief", text, 1, 88, 500);
        finishCombatObservation();
    }

    /**
     * Closes the encounter: clears per-encounter totals and sets, closes each profile's encounter,
     * and lets targets that took part be profiled again next time.
     */
    private void finishCombatObservation() {
        combatActive = false;
        combatDamageTaken = 0.0f;
        combatDamageObserved = 0.0f;
        encounterAttributedDamage = 0.0f;
        ffaObservationTicks = 0;
        lastPrimaryAggressor = null;
        activeAttackerSignature = "";
        attackerCompositionTicks = 0;
        encounterThreatReports.clear();
        encounterParticipants.clear();
        // Participation is read before finishEncounter runs on the profile, which is why it is
        // captured first.
        opponentProfiles.values().forEach(profile -> {
            boolean participated = profile.encounterDamageToHost > 0.0f
                    || profile.encounterDamageByHost > 0.0f;
            profile.finishEncounter();
            if (participated) {
                CombatMemory memory = combatMemories.get(profile.id);
                if (memory != null) memory.profileReported = false;
            }
        });
        focusedTargetId = null;
        focusedTicks = 0;
    }

    /**
     * Compares the most recent relevant forecast with what happened and returns a reaction line,
     * or null when no forecast applies or the result was within expectation.
     */
    private String expectationReaction() {
        // Forecasts older than 1200 intelligence ticks are discarded before matching.
        encounterExpectations.removeIf(expectation ->
                intelligenceTicks - expectation.issuedTick > 1200);
        // Matches forecasts that share at least one contact with this encounter's participants and
        // takes the newest; the chosen one is removed so it is judged only once.
        EncounterExpectation expectation = encounterExpectations.stream()
                .filter(candidate -> candidate.contacts.stream()
                        .anyMatch(encounterParticipants::contains))
                .max(Comparator.comparingInt(candidate -> candidate.issuedTick))
                .orElse(null);
        if (expectation == null) return null;

        encounterExpectations.remove(expectation);
        MatchupForecast forecast = expectation.forecast;
        // Outgoing damage is the larger of the health loss seen on watched targets and the damage
        // attributed to participating player profiles.
        float outgoing = Math.max(combatDamageObserved,
                (float) opponentProfiles.values().stream()
                        .filter(profile -> encounterParticipants.contains(profile.id))
                        .mapToDouble(profile -> profile.encounterDamageByHost)
                        .sum());
        // No reaction when the host took no damage and dealt less than 3.
        if (combatDamageTaken <= 0.0f && outgoing < 3.0f) return null;

        float low = forecast.projectedDamageLow();
        float high = forecast.projectedDamageHigh();
        // An unfavourable forecast, below 50 percent, counts as overturned when outgoing damage is
        // at least 6 and at least 1.25 times the damage taken; for example 10 dealt against 4
        // taken passes, since 10 is at least max(6, 5).
        boolean reversedBadForecast = forecast.successPercent() < 50
                && outgoing >= Math.max(6.0f, combatDamageTaken * 1.25f);
        // A cleaner-than-expected result needs a meaningful upper projection of at least 2, damage
        // taken at most 65 percent of the low estimate (floored at 0.5), and at least 3 dealt.
        boolean cleanerThanExpected = high >= 2.0f
                && combatDamageTaken <= Math.max(0.5f, low * 0.65f)
                && outgoing >= 3.0f;
        // Messier than expected means taking more than the high estimate plus 3 or 30 percent over
        // it, whichever is larger; a high of 8 requires more than 11.
        boolean messierThanExpected = combatDamageTaken > Math.max(high + 3.0f, high * 1.30f);
        // A lost trade applies only to forecasts of 72 percent or more, with at least 8 damage
        // taken and more than 1.35 times the damage dealt.
        boolean lostExpectedTrade = forecast.successPercent() >= 72
                && combatDamageTaken >= 8.0f
                && combatDamageTaken > outgoing * 1.35f;
        if (!reversedBadForecast && !cleanerThanExpected
                && !messierThanExpected && !lostExpectedTrade) return null;

        // Better-than-expected outcomes are checked first, so when both a better and a worse
        // condition hold, the better reaction wins.
        if (reversedBadForecast || cleanerThanExpected) {
            int exceededCount = exceededExpectationCounts.merge(speaker, 1, Integer::sum);
            String delta = high < 1.0f ? "" : " You held damage "
                    + formatNumber(Math.max(0.0f, high - combatDamageTaken))
                    + " below the upper projection.";
            if (speaker == CompanionSpeaker.JARVIS) {
                // Every third better-than-expected result for the speaker (3, 6, 9 and so on)
                // gives the escalated line in place of a variant.
                if (exceededCount >= 3 && exceededCount % 3 == 0) {
                    return "This is no longer an anomaly, sir. You consistently "
                            + "outperform my conservative model; future projections will reflect that."
                            + delta;
                }
                if (forecast.successPercent() < 50) {
                    return chooseLine("expectation_exceeded_jarvis_risk",
                            "You have rather decisively objected to my "
                                    + forecast.successPercent() + "% projection, sir. Combat model revised.",
                            "An unfavorable model, overturned. Nicely done, sir; I am updating the assumptions.",
                            "Performance exceeded the " + expectation.context
                                    + " by a considerable margin. I stand corrected, provisionally.")
                            + delta;
                }
                return chooseLine("expectation_exceeded_jarvis",
                        "Cleaner than projected, sir. I have raised the model's estimate of your execution.",
                        "You outperformed the forecast. Efficiently, too - which is a pleasant change of pace.",
                        "Result exceeded expectation. I am weighting your current tactics more favorably.")
                        + delta;
            }
            if (exceededCount >= 3 && exceededCount % 3 == 0) {
                return "Repeated results confirm your judgment. I am granting the host "
                        + "greater tactical latitude." + delta;
            }
            if (forecast.successPercent() < 50) {
                return chooseLine("expectation_exceeded_khaji_risk",
                        "You rejected my survival projection and remained effective. The result is acknowledged.",
                        "Host performance exceeded Scarab prediction. Your judgment was correct this time.",
                        "An unfavorable path produced a favorable result. I have adapted, not approved.")
                        + delta;
            }
            return chooseLine("expectation_exceeded_khaji",
                    "Host performance exceeded projection. Your tactics have gained priority.",
                    "Damage remained below the modeled threshold. Adaptation accepted.",
                    "You performed beyond expectation. I have strengthened this combat pattern.")
                    + delta;
        }

        // Worse outcomes use the same every-third escalation, counted separately from the better
        // ones.
        int missedCount = missedExpectationCounts.merge(speaker, 1, Integer::sum);
        String excess = " Damage exceeded projection by "
                + formatNumber(Math.max(0.0f, combatDamageTaken - high)) + ".";
        if (speaker == CompanionSpeaker.JARVIS) {
            if (missedCount >= 3 && missedCount % 3 == 0) {
                return "This deviation has become a pattern, sir. I am reducing confidence "
                        + "in the current approach and increasing defensive margins." + excess;
            }
            return chooseLine("expectation_missed_jarvis",
                    "That was considerably messier than projected, sir. The opponent found a gap in our model.",
                    "Actual damage exceeded my estimate. I recommend we revise both the model and the approach.",
                    "Performance fell below projection. No judgment, sir - only several aggressively concerned graphs.")
                    + excess;
        }
        if (missedCount >= 3 && missedCount % 3 == 0) {
            return "Repeated survival-model failures are unacceptable. I have lowered the "
                    + "threshold for defensive override." + excess;
        }
        return chooseLine("expectation_missed_khaji",
                "You accepted more damage than projected. I will intervene earlier next time.",
                "Host performance fell below the survival model. Your current approach is rejected.",
                "The projected margin was lost. I will prioritize host protection over tactical preference.")
                + excess;
    }

    /**
     * Single-target convenience; with one candidate, the type filter in the collection overload
     * does not apply.
     */
    public MatchupForecast forecast(Player host, LivingEntity target) {
        return forecast(host, List.of(target));
    }

    /**
     * Estimates success percentage, a damage window, confidence, verdict, reason and recommended
     * ability for the host against the given candidates, using current health, armor, abilities
     * and learned history.
     */
    public MatchupForecast forecast(Player host, Collection<? extends LivingEntity> possibleTargets) {
        List<LivingEntity> targets = new ArrayList<>();
        // Dead entities, nulls and the host are removed; when several candidates are given, only
        // Monster and Player instances are kept.
        possibleTargets.stream()
                .filter(entity -> entity != null && entity.m_6084_() && entity != host)
                // With several candidates, only monsters and players are counted.
                .filter(entity -> possibleTargets.size() == 1
                        || entity instanceof Monster
                        || entity instanceof Player)
                .forEach(targets::add);
        // Sorted by host::m_20280_, so concurrency weights and the recommendation target follow
        // that order.
        targets.sort(Comparator.comparingDouble(host::m_20280_));
        // No valid target gives the CLEAR forecast at 100 percent, which noteExpectation
        // deliberately ignores.
        if (targets.isEmpty()) {
            return new MatchupForecast(100, 0.0f, 0.0f, 90, "CLEAR",
                    "No hostile combat signatures detected.", "", 0);
        }

        // Host health is floored at 1 so the risk ratio below never divides by zero.
        float hostHealth = Math.max(1.0f, host.m_21223_());
        float totalDurability = 0.0f;
        float combinedPressure = 0.0f;
        int priorEncounters = 0;
        int observedHits = 0;
        float historicalIncoming = 0.0f;
        float historicalOutgoing = 0.0f;
        boolean skeletonOnly = true;
        boolean playerThreat = false;
        int creeperCount = 0;
        int imminentCreepers = 0;
        int calibratedMobHits = 0;
        float creeperDurability = 0.0f;
        float strongestCreeperBlast = 0.0f;
        // The host's output with no opponent, so no range penalty applies; it sets how fast
        // targets go down and how much armor absorbs.
        double hostRawOutput = combatOutput(host, null);

        for (int index = 0; index < targets.size(); index++) {
            LivingEntity target = targets.get(index);
            // Effective durability is health divided by the fraction of the host's output the
            // target's armor lets through, with that fraction floored at 0.12 so heavily armoured
            // targets stay finite.
            float targetDurability = target.m_21223_()
                    / Math.max(0.12f, armorDamageMultiplier((float) hostRawOutput, target));
            totalDurability += targetDurability;
            // Calibration applies only to non-players and only to the type key for the current
            // speaker.
            DamageCalibration mobCalibration = target instanceof Player ? null
                    : mobDamageCalibrations.get(calibrationKey(target));
            if (mobCalibration != null) calibratedMobHits += mobCalibration.incomingHits;

            // Creepers add a one-time blast rather than sustained pressure, and do not count as
            // skeletons.
            if (target instanceof Creeper creeper) {
                creeperCount++;
                creeperDurability += targetDurability;
                // Raw blast is 43 when m_7090_ is true and 22 otherwise, then reduced by the
                // host's armor and energy defense.
                float rawBlast = creeper.m_7090_() ? 43.0f : 22.0f;
                float blast = rawBlast * armorDamageMultiplier(rawBlast, host)
                        * energyDefenseMultiplier(host);
                // With calibration data the modelled blast is blended toward the observed average
                // incoming damage through Mth.m_14179_ with a factor of 0.70.
                if (mobCalibration != null && mobCalibration.incomingHits > 0) {
                    blast = Mth.m_14179_(0.70f, blast, mobCalibration.averageIncoming());
                }
                strongestCreeperBlast = Math.max(strongestCreeperBlast, blast);
                // A creeper counts as imminent when m_32320_ is at least 0.65, it is within 7
                // blocks, and m_142582_ holds.
                if (creeper.m_32320_(1.0f) >= 0.65f && host.m_20270_(creeper) <= 7.0f
                        && host.m_142582_(creeper)) {
                    imminentCreepers++;
                }
                skeletonOnly = false;
            } else {
                // Other targets contribute their output against the host, reduced by host armor
                // and physical defense.
                double rawPressure = combatOutput(target, host);
                float mitigated = (float) (rawPressure
                        * armorDamageMultiplier((float) rawPressure, host)
                        * physicalDefenseMultiplier(host));
                // Skeletons get the piercing reduction; any non-skeleton clears skeletonOnly.
                if (target instanceof AbstractSkeleton) {
                    mitigated *= piercingMultiplier(host);
                } else {
                    skeletonOnly = false;
                }
                // Observed hits pull the estimate toward the real average through Mth.m_14179_
                // with a factor of 0.55.
                if (mobCalibration != null && mobCalibration.incomingHits > 0) {
                    mitigated = Mth.m_14179_(0.55f, mitigated, mobCalibration.averageIncoming());
                }

                // The first sorted target counts fully, the second at 72 percent and every further
                // one at 48 percent, which models attackers not all landing hits at the same
                // moment.
                float concurrency = index == 0 ? 1.0f : index == 1 ? 0.72f : 0.48f;
                combinedPressure += mitigated * concurrency;

                OpponentProfile profile = opponentProfiles.get(target.m_20148_());
                if (profile != null) {
                    priorEncounters += profile.completedEncounters;
                    observedHits += profile.hitsOnHost;
                    historicalIncoming += profile.damageToHost;
                    historicalOutgoing += profile.damageTakenFromHost;
                    // An average learned hit can raise combined pressure to at least that value at
                    // this target's weight, which keeps the model from underrating a player who
                    // has hit hard before.
                    if (profile.hitsOnHost > 0) {
                        float learnedHit = profile.damageToHost / profile.hitsOnHost;
                        combinedPressure = Math.max(combinedPressure, learnedHit * concurrency);
                    }
                }
                playerThreat |= target instanceof Player;
            }
        }

        // Host damage per second is taken as 32 percent of raw output, at least 1; engagement
        // length is total durability over that, clamped to 2.5..28 seconds.
        float hostDps = Math.max(1.0f, (float) hostRawOutput * 0.32f);
        float engagementSeconds = Mth.m_14036_(totalDurability / hostDps, 2.5f, 28.0f);
        // Pressure is scaled by fight length in six-second units, floored at 0.65. Durability 20
        // against output 10 gives 3.2 per second and 6.25 seconds, so pressure 5 projects about
        // 5.2.
        float projected = combinedPressure * Math.max(0.65f, engagementSeconds / 6.0f);

        int likelyCreeperDetonations = 0;
        // Estimates how many creepers detonate before being killed during a fuse.
        if (creeperCount > 0) {
            float averageDurability = creeperDurability / creeperCount;
            // Creepers neutralized during a fuse are floor(output divided by average creeper
            // durability times 3); output 10 against durability 20 gives 1.
            int neutralizedDuringFuse = Mth.m_14107_(hostRawOutput
                    / Math.max(1.0f, averageDurability) * 3.0);
            // Clamped so detonations stay between 0 and the creeper count.
            likelyCreeperDetonations = Mth.m_14045_(
                    creeperCount - neutralizedDuringFuse, 0, creeperCount);
            // Flight or a ready ranged ability, with output at least 65 percent of average creeper
            // durability, caps expected detonations at one.
            boolean mobileRangedCounter = EntityHelper.hasAbility(host, LegendsAbilities.FLIGHT.get())
                    || hasReadyRangedResponse(host);
            if (mobileRangedCounter && hostRawOutput >= averageDurability * 0.65f) {
                likelyCreeperDetonations = Math.min(likelyCreeperDetonations, 1);
            }
            // Imminent creepers override every reduction, since they are already close to
            // exploding.
            likelyCreeperDetonations = Math.max(likelyCreeperDetonations, imminentCreepers);
        }

        // Past damage ratio scales the projection by 0.65 plus 0.35 times incoming over outgoing,
        // clamped to 0.65..1.65; 30 received against 15 dealt gives a ratio of 2 and a factor of
        // 1.35.
        if (historicalIncoming > 0.0f && historicalOutgoing > 0.0f) {
            float learnedRatio = historicalIncoming / historicalOutgoing;
            projected *= Mth.m_14036_(0.65f + learnedRatio * 0.35f, 0.65f, 1.65f);
        }
        // Fights against skeletons only, with piercing resistance, are projected at 55 percent.
        if (skeletonOnly && hasPiercingDefense(host)) projected *= 0.55f;
        projected = Math.max(0.0f, projected);

        // The low bound assumes one fewer detonation than likely, while the high bound assumes at
        // least one whenever any creeper is present.
        int minimumDetonations = Math.max(0, likelyCreeperDetonations - 1);
        int maximumDetonations = creeperCount == 0 ? 0 : Math.max(1, likelyCreeperDetonations);
        // Player fights get a wider window (0.72 to 1.34 of projected damage) than mob fights
        // (0.62 to 1.22).
        float low = projected * (playerThreat ? 0.72f : 0.62f) + strongestCreeperBlast * minimumDetonations;
        float high = projected * (playerThreat ? 1.34f : 1.22f) + strongestCreeperBlast * maximumDetonations;

        // Risk is the high estimate as a fraction of current health.
        float healthRisk = high / hostHealth;
        // Success falls with risk raised to the power 1.45 and is clamped to 3..99. High 10
        // against health 20 gives risk 0.5, about 0.366 after the power, 25.6 after scaling, and
        // 73 percent.
        int success = Mth.m_14045_(Math.round(99.0f - (float) Math.pow(healthRisk, 1.45) * 70.0f), 3, 99);
        // Past trade shifts success by 10 points per unit of outgoing over incoming above or below
        // 1; dealing twice what was received adds 10.
        if (historicalIncoming > 0.0f && historicalOutgoing > 0.0f) {
            float trade = historicalOutgoing / historicalIncoming;
            success = Mth.m_14045_(success + Math.round((trade - 1.0f) * 10.0f), 3, 99);
        }

        // Confidence starts at 34 for fights involving players and 62 otherwise, adds 12 per prior
        // encounter, 2 per observed hit up to 20 and 3 per calibrated hit up to 16, then is
        // clamped to 30..96.
        int confidence = Mth.m_14045_((playerThreat ? 34 : 62)
                + priorEncounters * 12 + Math.min(20, observedHits * 2)
                + Math.min(16, calibratedMobHits * 3), 30, 96);
        // Verdict bands are inclusive lower bounds, for example 73 gives FAVORABLE and 41 gives
        // UNFAVORABLE.
        String verdict = success >= 90 ? "DOMINANT"
                : success >= 72 ? "FAVORABLE"
                : success >= 55 ? "SLIGHT EDGE"
                : success >= 42 ? "CONTESTED"
                : success >= 25 ? "UNFAVORABLE" : "CRITICAL";
        String reason;
        // The first matching reason is used, with creeper explanations ahead of history, crowd
        // size and raw output.
        if (creeperCount > 0 && maximumDetonations <= 1) {
            reason = "Kill-rate model expects at most one detonation before neutralization.";
        } else if (creeperCount > 0) {
            reason = maximumDetonations + " detonations remain plausible; create separation before engaging.";
        } else if (skeletonOnly && hasPiercingDefense(host) && high < hostHealth * 0.20f) {
            reason = "Projectile threat is negligible against current protection.";
        } else if (priorEncounters > 0 && historicalOutgoing > historicalIncoming * 1.15f) {
            reason = "Prior encounters show you consistently win the damage trade.";
        } else if (priorEncounters > 0 && historicalIncoming > historicalOutgoing * 1.15f) {
            reason = "Prior encounters show an unfavorable damage trade.";
        } else if (targets.size() >= 3) {
            reason = targets.size() + " hostiles can create overlapping pressure.";
        } else if (high >= hostHealth) {
            reason = "Projected enemy output can exhaust current reserves.";
        } else {
            reason = "Current defenses and ready output support engagement.";
        }

        // The recommendation is computed against the first sorted target.
        LivingEntity priority = targets.get(0);
        String recommendation = recommendAbility(host, priority);
        return new MatchupForecast(success, low, high, confidence, verdict, reason,
                recommendation, priorEncounters);
    }

    /**
     * Rough damage output of an entity: base attack, with skeleton and creeper overrides, plus the
     * three strongest damaging abilities weighted 0.65, 0.30 and 0.15.
     */
    private double combatOutput(LivingEntity entity, LivingEntity opponent) {
        // Entities without the attack attribute start at 2; others are floored at 1.
        double basic = entity.m_21051_(Attributes.f_22281_) == null
                ? 2.0
                : Math.max(1.0, entity.m_21133_(Attributes.f_22281_));
        if (entity instanceof AbstractSkeleton) basic = Math.max(basic, 4.0);
        // Creepers get a fixed 34 when m_7090_ is true and 18 otherwise, ignoring their attack
        // attribute.
        if (entity instanceof Creeper creeper) basic = creeper.m_7090_() ? 34.0 : 18.0;

        List<Double> damaging = new ArrayList<>();
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(entity).values()) {
            double damage = ability.getDamage(entity);
            if (damage <= 0.0) continue;

            // Abilities on cooldown count at 30 percent, ones out of reach by more than 2 blocks
            // at a further 55 percent, and ultimates at a further 72 percent.
            double readiness = ability.getCooldown(entity) <= 0 ? 1.0 : 0.3;
            if (opponent != null && ability.getRange(entity) + 2.0 < entity.m_20270_(opponent)) {
                readiness *= 0.55;
            }
            if (ability.getCategoryType() == AbilityCategory.ULTIMATE) readiness *= 0.72;
            damaging.add(damage * readiness);
        }
        // Sorted descending so the largest contributions get the largest weights. Base 3 plus a
        // ready 10 and a cooled-down 8 (2.4) gives 3 + 6.5 + 0.72 = 10.22.
        damaging.sort(Comparator.reverseOrder());
        double output = basic;
        if (!damaging.isEmpty()) output += damaging.get(0) * 0.65;
        if (damaging.size() > 1) output += damaging.get(1) * 0.30;
        if (damaging.size() > 2) output += damaging.get(2) * 0.15;
        return output;
    }

    /**
     * Fraction of a hit that gets through the defender's armor and toughness, between 0.08 and 1.
     */
    private float armorDamageMultiplier(float damage, LivingEntity defender) {
        float armor = defender.m_21230_();
        float toughness = defender.m_21051_(Attributes.f_22285_) == null
                ? 0.0f
                : (float) defender.m_21133_(Attributes.f_22285_);
        // Absorbed points are the larger of armor/5 and armor minus damage/(2 + toughness/4),
        // capped at 20. Armor 20 with toughness 8 against 10 damage absorbs 17.5, leaving a
        // multiplier of 0.3.
        float absorbed = Math.min(20.0f, Math.max(
                armor / 5.0f,
                armor - damage / (2.0f + toughness / 4.0f)));
        return Mth.m_14036_(1.0f - absorbed / 25.0f, 0.08f, 1.0f);
    }

    /**
     * Energy defense combined with the fortitude effect, which removes 2 percent per level and
     * never goes below 0.20.
     */
    private float physicalDefenseMultiplier(LivingEntity defender) {
        float multiplier = energyDefenseMultiplier(defender);
        MobEffectInstance fortitude = EntityHelper.getAbilityInstance(
                defender, LegendsAbilities.FORTITUDE.get());
        if (fortitude != null) {
            // Amplifier 0 means level 1, so amplifier 4 gives level 5 and a 0.90 multiplier.
            int level = fortitude.m_19564_() + 1;
            multiplier *= Mth.m_14036_(1.0f - level * 0.02f, 0.20f, 1.0f);
        }
        return multiplier;
    }

    /**
     * 0.85 while the defender has ENERGY_SYSTEM and its energy output state is DURABILITY,
     * otherwise 1.
     */
    private float energyDefenseMultiplier(LivingEntity defender) {
        return EntityHelper.hasAbility(defender, SuperHeroesAbilities.ENERGY_SYSTEM.get())
                && SuperHeroesPlayerHelper.getEnergyOutputState(defender)
                == ISuperHeroesPlayer.EnergyOutputState.DURABILITY ? 0.85f : 1.0f;
    }

    /**
     * A ready ranged response is any damaging ability off cooldown with a range of at least 8.
     */
    private boolean hasReadyRangedResponse(LivingEntity host) {
        return LegendsAbilities.getActiveAssignableAbilities(host).values().stream()
                .anyMatch(ability -> ability.getDamage(host) > 0.0f
                        && ability.getCooldown(host) <= 0
                        && ability.getRange(host) >= 8.0);
    }

    private boolean hasPiercingDefense(LivingEntity entity) {
        return EntityHelper.hasAbility(entity, LegendsAbilities.PIERCING_RESISTANCE.get());
    }

    /**
     * Piercing resistance gives only a 5 percent reduction here; the larger skeleton-only
     * reduction is applied separately in forecast.
     */
    private float piercingMultiplier(LivingEntity entity) {
        return hasPiercingDefense(entity) ? 0.95f : 1.0f;
    }

    /**
     * Includes the speaker name, so each speaker builds its own calibration for the same mob type.
     */
    private String calibrationKey(LivingEntity entity) {
        return speaker.name() + ":"
                + BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_());
    }

    /**
     * Finds a loaded living entity by UUID through a linear scan of the client level's m_104735_
     * list; returns null when no level exists or nothing matches.
     */
    private LivingEntity findClientEntity(UUID id) {
        if (Minecraft.m_91087_().f_91073_ == null) return null;

        for (Entity entity : Minecraft.m_91087_().f_91073_.m_104735_()) {
            if (id.equals(entity.m_20148_()) && entity instanceof LivingEntity living) return living;
        }
        return null;
    }

    /**
     * Comments on the current biome only outside combat, after a per-biome dwell delay, at most
     * once per 1200 intelligence ticks and once per report kind per speaker.
     */
    private void observeEnvironment(Player player, LivingEntity target, int attackerCount) {
        if (target != null || attackerCount > 0 || combatActive) return;

        String biome = player.m_9236_().m_204166_(player.m_20183_()).m_203543_()
                .map(key -> key.m_135782_().m_135815_())
                .orElse("");
        // A biome change only resets the dwell counter and skips this pass; a report needs the
        // host to stay in one biome for the whole delay.
        if (!biome.equals(currentBiome)) {
            currentBiome = biome;
            biomeDwellTicks = 0;
            // The dwell delay depends on the biome and host, between 3 and 9 seconds.
            environmentObservationDelay = 60
                    + Math.floorMod((biome + player.m_20148_()).hashCode(), 121);
            return;
        }
        biomeDwellTicks++;
        if (biomeDwellTicks < environmentObservationDelay) return;
        // The global gap is checked after the dwell, so a biome whose dwell finished during the
        // gap reports once the gap ends, as long as the host has not moved on.
        if (intelligenceTicks - lastEnvironmentReportTick < 1200) return;

        String reportKind = environmentReportKind(biome);
        if (reportKind == null) return;
        String reportKey = speaker.name() + ":" + reportKind;
        // Kinds already reported for this speaker are skipped permanently.
        if (observedEnvironmentReports.contains(reportKey)) return;
        String observation = environmentObservation(biome);
        // A null observation, which several kinds return for KHAJI_DA, records nothing, so the
        // kind is checked again on later passes.
        if (observation == null) return;
        submit(speaker, "environment_" + biome, observation, 0, 82, 1800);
        observedEnvironmentReports.add(reportKey);
        lastEnvironmentReportTick = intelligenceTicks;
    }

    /**
     * Classifies a biome path by substring with the same test order as environmentObservation; a
     * path containing both "frozen" and "ocean" is classed as water in both, so the kind and the
     * text always agree.
     */
    private String environmentReportKind(String biome) {
        if (biome.contains("deep_dark")) return "deep_dark";
        if (biome.contains("nether") || biome.contains("basalt") || biome.contains("crimson")
                || biome.contains("warped") || biome.contains("soul_sand")) return "nether";
        if (biome.contains("ocean") || biome.contains("river") || biome.contains("beach")) return "water";
        if (biome.contains("desert") || biome.contains("badlands")) return "arid";
        if (biome.contains("jungle") || biome.contains("forest")) return "dense_canopy";
        if (biome.contains("snow") || biome.contains("frozen") || biome.contains("ice")) return "cold";
        if (biome.contains("mushroom")) return "fungal";
        return null;
    }

    /**
     * KHAJI_DA only speaks for the deep-dark and hostile nether-like kinds; every other kind
     * yields null for it.
     */
    private String environmentObservation(String biome) {
        if (biome.contains("deep_dark")) {
            return speaker == CompanionSpeaker.JARVIS
                    ? "Acoustic conditions are unusually unforgiving here. Subtlety would be refreshing, sir."
                    : "Vibration-sensitive organisms likely. Reduce unnecessary movement.";
        }
        if (biome.contains("nether") || biome.contains("basalt") || biome.contains("crimson")
                || biome.contains("warped") || biome.contains("soul_sand")) {
            return speaker == CompanionSpeaker.JARVIS
                    ? "Atmospheric assessment: hostile, corrosive and rather committed to the theme."
                    : "Environment is hostile on every measured axis. Keep an exit route.";
        }
        if (biome.contains("ocean") || biome.contains("river") || biome.contains("beach")) {
            return speaker == CompanionSpeaker.JARVIS
                    ? "Aquatic exposure logged. Seals are holding; the finish may be less enthusiastic." : null;
        }
        if (biome.contains("desert") || biome.contains("badlands")) {
            return speaker == CompanionSpeaker.JARVIS
                    ? "Open sightlines and elevated particulate levels. Excellent visibility; unfortunate detailing."
                    : null;
        }
        if (biome.contains("jungle") || biome.contains("forest")) {
            return speaker == CompanionSpeaker.JARVIS
                    ? "The canopy is degrading long-range sensor confidence. A closer sweep may be prudent."
                    : null;
        }
        if (biome.contains("snow") || biome.contains("frozen") || biome.contains("ice")) {
            return speaker == CompanionSpeaker.JARVIS
                    ? "Icing risk detected around the joints. Nothing dramatic, provided we remain moving."
                    : null;
        }
        if (biome.contains("mushroom")) {
            return speaker == CompanionSpeaker.JARVIS
                    ? "Local fungal biology is remarkably confident. I recommend not touching anything luminous." : null;
        }
        return null;
    }

    /**
     * Collects living entities within 24 blocks that are committed to attacking the host: mobs
     * whose m_5448_ is the host, and non-m_7500_ players who aim at the host while attacking.
     */
    private List<LivingEntity> findCommittedAttackers(Player player) {
        AABB search = player.m_20191_().m_82400_(24.0);
        List<LivingEntity> attackers = new ArrayList<>();
        for (LivingEntity living : player.m_9236_().m_6443_(LivingEntity.class, search, target ->
                target != player && target.m_6084_() && !target.m_5833_()
                        && !(target instanceof ArmorStand) && !player.m_7307_(target))) {
            if (living instanceof Mob mob && mob.m_5448_() == player) {
                attackers.add(living);
                continue;
            }

            if (living instanceof Player other && !other.m_7500_()) {
                Vec3 toward = player.m_20191_().m_82399_().m_82546_(other.m_20299_(1.0f));
                // The aim threshold of 0.93 is looser than the 0.95 used for profile attention, so
                // a player can count as an attacker without adding attention ticks.
                boolean aiming = toward.m_82556_() > 0.000001
                        && other.m_20154_().m_82541_().m_82526_(toward.m_82541_()) >= 0.93;
                boolean attacking = other.f_20911_ || LegendsAbilities.getActiveAssignableAbilities(other).values()
                        .stream().anyMatch(ability -> ability.isActive(other) && ability.getDamage(other) > 0.0f);
                if (aiming && attacking) attackers.add(other);
            }
        }
        return attackers;
    }

    /**
     * Chooses the entity the host is looking at within the range. A direct ray hit scores 12,
     * otherwise dot times 5, minus distance over range. A direct hit at 30 of 45 blocks scores
     * 11.33 and beats a non-direct target at dot 0.99 and 5 blocks, which scores about 4.84.
     */
    private LivingEntity findFocusedTarget(Player player, double range) {
        Vec3 eye = player.m_20299_(1.0f);
        Vec3 look = player.m_20154_().m_82541_();
        LivingEntity best = null;
        double bestScore = -Double.MAX_VALUE;
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range),
                candidate -> candidate != player && candidate.m_6084_()
                        && !candidate.m_5833_() && !(candidate instanceof ArmorStand))) {
            boolean directlyAimed = SuperHeroesPlayerHelper.rayIntersectsTarget(player, target, range, 0.12);
            Vec3 toward = target.m_20191_().m_82399_().m_82546_(eye);
            double distance = toward.m_82553_();
            if (distance <= 0.00001 || distance > range) continue;

            double dot = toward.m_82490_(1.0 / distance).m_82526_(look);
            // Without a direct ray hit, a candidate needs m_142582_ to hold and a dot of at least
            // 0.988, roughly within 9 degrees of the look direction.
            if (!directlyAimed && (!player.m_142582_(target) || dot < 0.988)) continue;

            double score = (directlyAimed ? 12.0 : dot * 5.0) - distance / range;
            if (score > bestScore) {
                bestScore = score;
                best = target;
            }
        }
        return best;
    }

    /**
     * Central gate for all messages. The cooldown is set before the queue decision, so a message
     * discarded for a full queue still blocks its key for the cooldown.
     */
    private void submit(CompanionSpeaker messageSpeaker, String key, String text,
                        int priority, int duration, int cooldown) {
        // With JARVIS communication OFF nothing is accepted for JARVIS; a message for a speaker
        // other than the current one is also dropped.
        if (messageSpeaker == CompanionSpeaker.JARVIS
                && communicationMode() == IJarvisData.CommunicationMode.OFF) return;
        if (messageSpeaker != speaker || messageCooldowns.getOrDefault(key, 0) > 0) return;

        messageCooldowns.put(key, cooldown);
        CompanionMessage message = new CompanionMessage(
                messageSpeaker, key, text, priority, duration, intelligenceTicks);
        // A strictly higher priority replaces the active message at once, and the replaced message
        // is dropped rather than queued.
        if (activeMessage == null) {
            activate(message);
        } else if (priority > activeMessage.priority()) {
            activate(message);
        } else {
            // When the queue is full, the new message only replaces the lowest-priority entry if
            // it outranks it; an equal priority is dropped.
            int queueLimit = messageSpeaker == CompanionSpeaker.JARVIS ? 2 : 4;
            if (queuedMessages.size() >= queueLimit) {
                CompanionMessage lowest = queuedMessages.stream()
                        .min(Comparator.comparingInt(CompanionMessage::priority))
                        .orElse(null);
                if (lowest != null && lowest.priority() < priority) {
                    queuedMessages.remove(lowest);
                    queuedMessages.add(message);
                }
            } else {
                queuedMessages.add(message);
            }
        }
    }

    /**
     * Makes a message current with a display time long enough to read it: JARVIS uses 32 plus a
     * third of the text length clamped to 55..100, the other speaker 40 plus the length clamped to
     * 70..260, and the larger of this and the requested duration wins.
     */
    private void activate(CompanionMessage message) {
        activeMessage = message;
        int readableDuration = message.speaker() == CompanionSpeaker.JARVIS
                ? Mth.m_14045_(32 + message.text().length() / 3, 55, 100)
                : Mth.m_14045_(40 + message.text().length(), 70, 260);
        // A 120-character JARVIS line gives 72 readable ticks, so a requested 94 is kept.
        activeMessageDuration = Math.max(message.durationTicks(), readableDuration);
        activeMessageTicks = activeMessageDuration;
        // JarvisVoiceHandler.play is called for every message of other speakers, and for JARVIS
        // messages only when voice is enabled.
        if (message.speaker() != CompanionSpeaker.JARVIS || communicationMode().voiceEnabled()) {
            JarvisVoiceHandler.play(message);
        }
    }

    /**
     * Expires stale queued messages, counts down the active one and, when the slot is free,
     * promotes the highest-priority queued message.
     */
    private void tickMessageQueue() {
        // Priority 3 and above expire 40 intelligence ticks after creation, lower priorities after
        // 80, so urgent warnings that come too late are dropped.
        queuedMessages.removeIf(message ->
                intelligenceTicks - message.createdTick() > (message.priority() >= 3 ? 40 : 80));
        if (activeMessage != null && --activeMessageTicks <= 0) {
            activeMessage = null;
        }
        if (activeMessage == null && !queuedMessages.isEmpty()) {
            // Stream.max keeps the first of equal elements, so among equal priorities the earliest
            // queued message is shown first.
            CompanionMessage next = queuedMessages.stream()
                    .max(Comparator.comparingInt(CompanionMessage::priority))
                    .orElse(null);
            if (next != null) {
                queuedMessages.remove(next);
                activate(next);
            }
        }
    }

    /**
     * On host death, drops pending speech and timers but keeps the speaker, long-term learning and
     * message cooldowns.
     */
    private void clearAfterHostDeath() {
        JarvisVoiceHandler.stop();
        queuedMessages.clear();
        activeMessage = null;
        activeMessageTicks = 0;
        activeMessageDuration = 0;
        pendingCombatReadTargetId = null;
        pendingCombatReadTicks = 0;
        pendingLockedDossierTargetId = null;
        pendingLockedDossierTicks = 0;
        activeJarvisHazards.clear();
        encounterExpectations.clear();
        previousPlayerHealth = -1.0f;
        // An open encounter is finished so its profiles are closed out, rather than carrying over
        // into the next life.
        if (combatActive) finishCombatObservation();
    }

    /**
     * Decrements every message cooldown by one and removes entries that reach zero, so keys with a
     * cooldown of 1 are free again on the next pass.
     */
    private void tickCooldowns() {
        var iterator = messageCooldowns.entrySet().iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            int ticks = entry.getValue() - 1;
            if (ticks <= 0) iterator.remove();
            else entry.setValue(ticks);
        }
    }

    /**
     * Values within 0.05 of a whole number print as integers; 12.02 prints "12" and 4.5 prints
     * "4.5".
     */
    private String formatNumber(float value) {
        return Math.abs(value - Math.round(value)) < 0.05f
                ? Integer.toString(Math.round(value))
                : String.format(Locale.ROOT, "%.1f", value);
    }

    /**
     * Returns or creates the profile for a UUID; a non-blank name always overwrites the stored
     * one, so renames are picked up.
     */
    private OpponentProfile profile(UUID id, String name) {
        OpponentProfile profile = opponentProfiles.computeIfAbsent(id,
                ignored -> new OpponentProfile(id, name == null || name.isBlank() ? "Unknown" : name));
        if (name != null && !name.isBlank()) profile.name = name;
        return profile;
    }

    /**
     * Mobs have no profile and score 0, so ordering by this score only separates players.
     */
    private double attackerThreatScore(LivingEntity attacker) {
        OpponentProfile profile = opponentProfiles.get(attacker.m_20148_());
        return profile == null ? 0.0 : profile.currentThreatScore();
    }

    /**
     * Falls back to the entity type's description when the entity's own name is blank.
     */
    private String entityName(LivingEntity entity) {
        String name = entity.m_7755_().getString();
        return name.isBlank() ? entity.m_6095_().m_20676_().getString() : name;
    }

    /**
     * Uses the player's own name when the configured skin type is PLAYER, and otherwise a fixed
     * host name.
     */
    private String hostName(Player player) {
        return LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())
                ? player.m_7755_().getString()
                : "Jaime";
    }

    /**
     * Defaults to VOICE when there is no local player or no JarvisData capability, which enables
     * both voice and text in the checks elsewhere.
     */
    private IJarvisData.CommunicationMode communicationMode() {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return IJarvisData.CommunicationMode.VOICE;

        return player.getCapability(JarvisData.CAPABILITY)
                .map(IJarvisData::getCommunicationMode)
                .orElse(IJarvisData.CommunicationMode.VOICE);
    }

    /**
     * Recommends the host's best ready damaging ability against the target: inactive, off cooldown
     * and with positive damage. Returns empty when nothing qualifies.
     */
    private String recommendAbility(Player player, LivingEntity target) {
        double distance = player.m_20270_(target);
        LegendsAssignableAbility best = null;
        double bestScore = -Double.MAX_VALUE;
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
            float damage = ability.getDamage(player);
            if (damage <= 0.0f || ability.isActive(player) || ability.getCooldown(player) > 0) continue;

            double range = Math.max(1.0, ability.getRange(player));
            // Damage is weighted 2.2 against targets with armor of 15 or more and 1.5 otherwise.
            double score = damage * (target.m_21230_() >= 15 ? 2.2 : 1.5);
            // Reaching the target adds 8; falling short subtracts the gap, capped at 12. Then each
            // confirmed host hit with the ability adds 1.25 and ultimates lose 5. Damage 6, range
            // 10 at distance 4 with 2 past hits against armor 5 scores 9 + 8 + 2.5 = 19.5.
            score += range >= distance ? 8.0 : -Math.min(12.0, distance - range);
            score += hostAbilityHits.getOrDefault(ability.getAbilityID(), 0) * 1.25;
            if (ability.getCategoryType() == AbilityCategory.ULTIMATE) score -= 5.0;
            if (score > bestScore) {
                bestScore = score;
                best = ability;
            }
        }
        return best == null ? "" : best.m_19482_().getString();
    }

    /**
     * Picks a random variant for a topic while avoiding the one chosen last time; an empty option
     * list returns an empty string.
     */
    private String chooseLine(String topic, String... options) {
        if (options.length == 0) return "";

        int previous = lastVoiceVariants.getOrDefault(topic, -1);
        int selected = ThreadLocalRandom.current().nextInt(options.length);
        // On a repeat, an offset of 1 to n-1 picks uniformly among the other variants; with 3
        // options and a repeat of index 1, the offset 1 or 2 gives 2 or 0.
        if (options.length > 1 && selected == previous) {
            selected = (selected + 1 + ThreadLocalRandom.current().nextInt(options.length - 1))
                    % options.length;
        }
        lastVoiceVariants.put(topic, selected);
        return options[selected];
    }

    /**
     * Cubic ease 3v² - 2v³ on a clamped input, flat at both ends; 0.5 maps to 0.5 and 0.25 to
     * about 0.156.
     */
    private float smoothStep(float value) {
        value = Mth.m_14036_(value, 0.0f, 1.0f);
        return value * value * (3.0f - 2.0f * value);
    }

    /**
     * Immutable snapshot of an opponent profile for display, produced by getOpponentArchive.
     */
    public record OpponentArchiveEntry(
            String name,
            int encounters,
            int favorable,
            int unfavorable,
            float incomingDamage,
            float outgoingDamage,
            String preferredRange,
            String signatureAbility,
            int analysisLevel,
            double threatScore
    ) {
    }

    /**
     * A forecast waiting to be judged. Equality of the contacts set decides replacement in
     * noteExpectation, and issuedTick decides expiry and which forecast is newest.
     */
    private record EncounterExpectation(
            MatchupForecast forecast,
            Set<UUID> contacts,
            String context,
            int issuedTick
    ) {
    }

    /**
     * Running damage totals for one mob type under one speaker; forecast only reads the average
     * incoming damage and the incoming hit count.
     */
    private static final class DamageCalibration {
        private float incomingDamage;
        private float outgoingDamage;
        private int incomingHits;
        private int outgoingHits;

        private void recordIncoming(float damage) {
            incomingDamage += damage;
            incomingHits++;
        }

        private void recordOutgoing(float damage) {
            outgoingDamage += damage;
            outgoingHits++;
        }

        /**
         * Zero hits return 0, but forecast only blends the average after checking that
         * incomingHits is positive.
         */
        private float averageIncoming() {
            return incomingHits == 0 ? 0.0f : incomingDamage / incomingHits;
        }
    }

    /**
     * Per-entity observation record kept across focus changes and speaker switches: health
     * baseline and minimum, last observation tick, ultimate report flags and whether a profile or
     * read has been given.
     */
    private static final class CombatMemory {
        private float lastHealth;
        private float lowestHealth;
        private int lastObservedTick;
        private boolean observedUltimate;
        private boolean ultimateReadyReported;
        private boolean deepScanUltimateReported;
        private boolean profileReported;
        private int regenerationReports;
        /**
         * Starting at -1000 lets the first combat read pass the 600-tick gap even when the player
         * tick counter is still low.
         */
        private int lastCombatReadTick = -1000;

        private CombatMemory(float lastHealth, float lowestHealth) {
            this.lastHealth = lastHealth;
            this.lowestHealth = lowestHealth;
        }
    }
}
