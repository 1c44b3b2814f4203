/*
 * Runs a stealth passive for players on the server, keeping all of its state in the player's
 * persistent NBT under keys that share one prefix, so the event hooks and the public static
 * helpers here all read and write the same tag set. Each tick, update records movement, recomputes
 * Exposure from nearby observers, advances any takedown in progress, builds or decays Concealment,
 * adjusts speed modifiers, and then syncs a HUD packet and a visual packet to clients. Concealment
 * is a 0–100 double that getState maps to a StealthState, except that a reveal window forces
 * VISIBLE and sustained or forced stealth forces HIDDEN. A crouch-jump stores a takedown target
 * and a deadline, and processTakedown steers the player each tick until the target is within
 * impact range or the attempt fails. Attacks, damage and ability use feed exposure when sustained
 * and call reveal otherwise; reveal caps Concealment at 40 and clears the timed bonuses.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.passives.stealth.StealthExposureRules;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.abilities.passives.stealth.StealthState;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownContext;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownRules;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownStatus;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownType;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.mastery.perks.StealthMasteryPerk;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncStealthHud;
import com.ralnonia.legends.network.client.ClientPacketSyncStealthVisual;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

/**
 * Adaptive stealth.
 * <p>
 * Concealment builds from crouching, darkness and cover and sets the player's
 * stealth state (Obscured, Concealed, Hidden); observation and actions build Exposure.
 * The chosen profile changes takedowns, bonuses and particles.
 */
public class StealthAbility extends LegendsPassiveAbility {
    /**
     * Fixed modifier ids let updateSpeedModifier and removeMovementSpeedModifiers find and remove
     * the exact modifiers this class added, so each bonus exists at most once on the attribute.
     */
    private static UUID sneakSpeedModifierId = UUID.fromString("c6e4c9e2-3a9f-4f91-8c9b-3c0a4a7c1e11");
    private static UUID darkSpeedModifierId = UUID.fromString("8858a18e-8daa-4fb3-ae2e-6d2332c3215a");

    /**
     * Every NBT key below starts with this prefix. clearStealthData removes the player-side keys
     * one by one, so a new key that has to reset when the ability is lost also needs a removal
     * line there.
     */
    private static String tagPrefix = "LegendsStealth";
    private static String concealmentTag = tagPrefix + "Concealment";
    private static String profileTag = tagPrefix + "Profile";
    private static String lastStateTag = tagPrefix + "LastState";
    private static String revealedUntilTag = tagPrefix + "RevealedUntil";
    private static String revealFlashPlayedTag = tagPrefix + "RevealFlashPlayed";
    private static String forcedHiddenUntilTag = tagPrefix + "ForcedHiddenUntil";
    private static String emergencyCooldownUntilTag = tagPrefix + "EmergencyCooldownUntil";
    private static String externalCoverUntilTag = tagPrefix + "ExternalCoverUntil";
    private static String externalSilenceUntilTag = tagPrefix + "ExternalSilenceUntil";
    private static String clientSoundVolumeTag = tagPrefix + "ClientSoundVolume";

    /**
     * The ambush keys describe a single qualifying swing: its target, game tick, whether the
     * player was behind, and the state at that moment. applyAmbushDamage applies the bonus only
     * when the hurt event arrives in that same tick.
     */
    private static String ambushTargetTag = tagPrefix + "AmbushTarget";
    private static String ambushTickTag = tagPrefix + "AmbushTick";
    private static String ambushBehindTag = tagPrefix + "AmbushBehind";
    private static String ambushStateTag = tagPrefix + "AmbushState";

    /**
     * The takedown keys hold an approach in flight, and the candidate keys keep a recently aimed
     * target for a short grace period. targetRecoveryUntilTag is written to the target's
     * persistent data, not the player's.
     */
    private static String takedownTargetTag = tagPrefix + "TakedownTarget";
    private static String takedownUntilTag = tagPrefix + "TakedownUntil";
    private static String takedownProfileTag = tagPrefix + "TakedownProfile";
    private static String takedownContextTag = tagPrefix + "TakedownContext";
    private static String takedownWitnessesTag = tagPrefix + "TakedownWitnesses";
    private static String takedownCooldownUntilTag = tagPrefix + "TakedownCooldownUntil";
    private static String takedownReadyNotifiedTag = tagPrefix + "TakedownReadyNotified";
    private static String takedownCandidateTag = tagPrefix + "TakedownCandidate";
    private static String takedownCandidateUntilTag = tagPrefix + "TakedownCandidateUntil";
    private static String targetRecoveryUntilTag = tagPrefix + "TargetRecoveryUntil";

    /**
     * These keys are per-tick bookkeeping: the last horizontal position for movement detection,
     * the activity stamp read by cleanupIfInactive, the decay grace deadline, and the exposure and
     * observer memory compounds.
     */
    private static String lastXTag = tagPrefix + "LastX";
    private static String lastZTag = tagPrefix + "LastZ";
    private static String movingTag = tagPrefix + "Moving";
    private static String lastActiveTickTag = tagPrefix + "LastActiveTick";
    private static String decayGraceUntilTag = tagPrefix + "DecayGraceUntil";
    private static String sustainedTag = tagPrefix + "Sustained";
    private static String exposureTag = tagPrefix + "Exposure";
    private static String actionUntilTag = tagPrefix + "ActionUntil";
    private static String observersTag = tagPrefix + "Observers";
    private static String observerFocusTag = tagPrefix + "ObserverFocus";
    private static String observedTag = tagPrefix + "Observed";

    /**
     * maximumConcealment is the top of the Concealment scale and also the Exposure cap. The light
     * thresholds compare against getAmbientLight, revealTicks is the length of a reveal window,
     * and both speed bonuses are applied as MULTIPLY_TOTAL modifiers.
     */
    private static int maximumConcealment = 100;
    private static int brightAreaMaximumConcealment = 55;
    private static int dimLight = 8;
    private static int deepShadowLight = 4;
    private static int revealTicks = 50;
    private static int decayGraceTicks = 20;
    private static double sneakSpeedBonus = 0.35;
    private static double darkSpeedBonus = 0.06;

    public StealthAbility(String name, MobEffectCategory mobEffectCategory) {
        super(name, mobEffectCategory);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY +
                "Concealment reaches Obscured at 20, Concealed at 45, and Hidden at 80. Crouch, use darkness, or use cover to build it. " +
                "At 100 with low exposure, sustained stealth stays active until you are exposed. Enemies looking directly at you within " +
                "24 blocks gradually make out a silhouette; looking away hides you again. Victims and suit senses retain awareness, but still need a direct look to see you. Observation, attacks, abilities, and damage build Exposure; " +
                "breaking sight lowers it, faster in cover. Full Exposure reveals you briefly and preserves up to 40 Concealment " +
                "for another approach. Quiet movement is silent at full Concealment; sprinting and attacks remain audible."));

        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Shadow:" + ChatFormatting.GRAY +
                " Builds quickly in darkness. Shadow Strike surges toward prey; clean takedowns grant two seconds of cover and silence."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Tactical:" + ChatFormatting.GRAY +
                " Uses abilities efficiently. Silent Takedown disables an unaware target without a forward tackle."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Stalker:" + ChatFormatting.GRAY +
                " Builds Concealment while tracking prey. Its grounded close-in takedown cripples and intimidates; clean takedowns restore extra Concealment."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Predator:" + ChatFormatting.GRAY +
                " Gains stronger ambush damage. Predator Pounce knocks down and bleeds its target."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Camouflage:" + ChatFormatting.GRAY +
                " Can become Hidden in bright areas. Its quiet ambush weakens prey and preserves Concealment."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Ambush:" + ChatFormatting.GRAY +
                " Begins at Obscured. Melee and damaging abilities gain stronger bonuses at each state, while rear attacks hinder the target."));
        description.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Predator Opportunities:" + ChatFormatting.GRAY +
                " From Obscured onward, unaware enemies are marked. Aim at one and crouch + jump for a profile takedown, approach from behind for a Silent Takedown, or strike from above for a Drop Takedown. Clean takedowns preserve Obscured and allow three seconds to reposition; witnesses become Intimidated. Clean Silent Takedowns recover in one second. Prepared rear and drop attacks against ordinary monsters hit much harder; clean kills earn faster follow-ups and restore stealth resources. Drops and pounces take longer; mastery reduces recovery. Failed approaches spend no Concealment. Surviving targets resist another takedown for five seconds. Smoke and blinded enemies create new openings."));
        return description;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;
        // All stealth logic runs on the server; the client only receives results through the two
        // sync packets.
        if (player.m_9236_().f_46443_) return;

        CompoundTag data = player.getPersistentData();
        // This stamp is how cleanupIfInactive recognizes a player who had the ability recently and
        // has since lost it.
        data.m_128356_(lastActiveTickTag, player.m_9236_().m_46467_());
        updateMovementState(player, data);
        updateExposure(player);
        processTakedown(player);
        updateConcealment(player);
        updateMovementSpeed(player);
        // These tick modulos spread the work out: the HUD is synced every 2 ticks, visuals every
        // 4, and mobs are told to forget the player every 10 ticks, but only while the player is
        // HIDDEN. updateReadiness runs inside the HUD branch, so the ready chime is also checked
        // every other tick.
        if (player.f_19797_ % 2 == 0) syncHud(player, updateReadiness(player));
        if (player.f_19797_ % 4 == 0) syncVisual(player);
        if (player.f_19797_ % 10 == 0 && getState(player) == StealthState.HIDDEN) forgetUnawareMobs(player);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.isCanceled() || event.getAmount() <= 0.0F) return;
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return;

        StealthState state = getState(player);
        if (!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION) && state.isAtLeast(StealthState.CONCEALED)) {
            event.setAmount(event.getAmount() * (state == StealthState.HIDDEN ? 0.75f : 0.85f));
        }
    }

    /**
     * This runs after damage is confirmed. The mastery emergency vanish is tried first, and if it
     * fires the hit produces no exposure and no reveal. In sustained stealth the attacker is
     * remembered for 100 ticks and exposure rises by min(65, 25 + 2 × damage), so 10 damage adds
     * 45 and 30 damage adds the capped 65. Outside sustained stealth any damage reveals the player
     * at once.
     */
    public static void onConfirmedDamage(LivingDamageEvent event) {
        if (event.isCanceled() || event.getAmount() <= 0.0F) return;
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return;
        if (!EntityHelper.hasAbility(player, LegendsAbilities.STEALTH.get())) return;
        if (tryEmergencyVanish(player, event)) return;

        if (isSustained(player)) {
            if (event.getSource().m_7639_() instanceof LivingEntity attacker) rememberObserver(player, attacker, 100);
            addExposure(player, Math.min(65.0f, 25.0f + event.getAmount() * 2.0f), "took damage");
            // Taking damage during an approach cancels the takedown, which applies the short
            // failure cooldown and brakes the player's momentum.
            if (player.getPersistentData().m_128403_(takedownTargetTag)) failTakedown(player, "Approach interrupted");
            return;
        }
        reveal(player, revealTicks, true, "took damage");
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        if (event.isCanceled() || player.m_9236_().f_46443_) return;
        if (!(event.getTarget() instanceof LivingEntity target)) return;
        if (!isValidTarget(player, target)) return;

        if (player.getPersistentData().m_128403_(takedownTargetTag)) failTakedown(player, "Approach interrupted");
        StealthState state = getState(player);
        // The ambush is recorded only when the player is at least OBSCURED, the target is not
        // aware, and the swing value passed the 0.8 check. applyAmbushDamage reads it back in the
        // same tick.
        if (state.isAtLeast(StealthState.OBSCURED) && !isObserverAware(target, player) && player.m_36403_(0.5f) >= 0.8f) {
            CompoundTag data = player.getPersistentData();
            data.m_128362_(ambushTargetTag, target.m_20148_());
            data.m_128356_(ambushTickTag, player.m_9236_().m_46467_());
            data.m_128379_(ambushBehindTag, isBehind(target, player));
            data.m_128405_(ambushStateTag, state.ordinal());
        }
        // In sustained stealth a rear attack on an unaware target adds 45 exposure and any other
        // attack adds 70. Two plain attacks therefore reach the 100 cap and reveal the player;
        // outside sustained stealth the swing reveals immediately.
        if (isSustained(player)) addExposure(player, isBehind(target, player) && !isObserverAware(target, player) ? 45 : 70, "attacked");
        else reveal(player, revealTicks, true, "attacked");
    }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().f_46443_ || !player.m_6144_()) return;
        if (!getState(player).isAtLeast(StealthState.OBSCURED)) return;

        CompoundTag data = player.getPersistentData();
        long gameTime = player.m_9236_().m_46467_();
        if (data.m_128454_(takedownCooldownUntilTag) > gameTime || data.m_128403_(takedownTargetTag)) return;

        LivingEntity target = findReadyTakedownTarget(player);
        if (target == null || getTakedownStatus(player, target) != StealthTakedownStatus.READY) return;

        StealthProfile profile = getProfile(player);
        StealthTakedownType takedownType = profile.getTakedownType();
        StealthTakedownContext context = getTakedownContext(player, target);
        // The duration is the deadline for reaching the target: 18 ticks for SILENT, 14 for DROP,
        // and the type's own duration for STANDARD. processTakedown fails the attempt once game
        // time passes it.
        int duration = getTakedownDuration(takedownType, context);
        int witnesses = countTakedownWitnesses(player, target);

        // The profile and context are stored as ordinals so that changing profile mid-approach
        // cannot change the takedown already under way. The ready-notified flag is cleared so the
        // next opportunity chimes again.
        data.m_128362_(takedownTargetTag, target.m_20148_());
        data.m_128356_(takedownUntilTag, gameTime + duration);
        data.m_128405_(takedownProfileTag, profile.ordinal());
        data.m_128405_(takedownContextTag, context.ordinal());
        data.m_128405_(takedownWitnessesTag, witnesses);
        data.m_128379_(takedownReadyNotifiedTag, false);
        if (context == StealthTakedownContext.DROP && (profile == StealthProfile.TACTICAL || profile == StealthProfile.SHADOW)) {
            AnimationHelper.playAnimation(player, LegendsAnimations.DROP_KICK);
        }

        // The approach is quietest for a rear (SILENT) approach at 0.18 and for the Stalker
        // takedown at 0.25; every other approach plays at 0.80.
        float approachVolume = context == StealthTakedownContext.SILENT ? 0.18f :
                takedownType == StealthTakedownType.STALKER_TAKEDOWN ? 0.25f : 0.80f;
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, approachVolume, 0.90f);
        spawnProfileParticles(player, 14);
        // This gives only the first impulse; processTakedown calls approachTarget again each tick
        // until the player is inside impact range.
        approachTarget(player, target, takedownType, context);
    }

    /**
     * Cleans up only for a player who was active before (the stamp is non-zero) and no longer has
     * the ability. A gap of 0–3 ticks is tolerated: with a last stamp of 1000, a call at 1002
     * returns, while a call at 1010 removes the modifiers and data. Because clearStealthData also
     * removes the stamp, later calls return early.
     */
    public static void cleanupIfInactive(Player player) {
        if (player.m_9236_().f_46443_) return;
        CompoundTag data = player.getPersistentData();
        long lastActive = data.m_128454_(lastActiveTickTag);
        if (lastActive <= 0L || EntityHelper.hasAbility(player, LegendsAbilities.STEALTH.get())) return;
        long inactiveTicks = player.m_9236_().m_46467_() - lastActive;
        if (inactiveTicks >= 0L && inactiveTicks <= 3L) return;

        removeMovementSpeedModifiers(player);
        clearStealthData(player);
        syncHud(player, null);
        syncVisual(player);
    }

    /**
     * The profile is stored by enum name, not ordinal. A missing or unrecognized name falls back
     * to TACTICAL, which is also what a new player gets.
     */
    public static StealthProfile getProfile(Player player) {
        String stored = player.getPersistentData().m_128461_(profileTag);
        if (!stored.isEmpty()) {
            try {
                return StealthProfile.valueOf(stored);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return StealthProfile.TACTICAL;
    }

    public static void setProfile(Player player, StealthProfile profile) {
        player.getPersistentData().m_128359_(profileTag, profile.name());
    }

    /**
     * Precedence is: an active reveal window forces VISIBLE, sustained stealth or an unexpired
     * forced-hidden window forces HIDDEN, and only otherwise does the rounded Concealment decide
     * the state.
     */
    public static StealthState getState(Player player) {
        CompoundTag data = player.getPersistentData();
        if (isRevealed(player)) return StealthState.VISIBLE;
        if (isSustained(player) || data.m_128454_(forcedHiddenUntilTag) > player.m_9236_().m_46467_()) return StealthState.HIDDEN;
        return StealthState.fromConcealment(getConcealment(player));
    }

    /**
     * The stored double is rounded to the nearest integer and clamped to 0–100, so 44.5 reads as
     * 45 and 44.4 reads as 44.
     */
    public static int getConcealment(Player player) {
        return Mth.m_14045_((int) Math.round(getExactConcealment(player)), 0, maximumConcealment);
    }

    private static double getExactConcealment(Player player) {
        return player.getPersistentData().m_128459_(concealmentTag);
    }

    /**
     * The client returns the volume synced into clientSoundVolumeTag. On the server the checks run
     * in priority order: revealed gives 1.0, a recent action gives 0.60, external silence gives 0,
     * and otherwise the volume is 1 − Concealment/100. Sprinting sets a floor of 0.35, so a player
     * at 80 Concealment sounds at 0.20 when walking and 0.35 when sprinting.
     */
    public static float getSoundVolume(Player player) {
        CompoundTag data = player.getPersistentData();
        if (player.m_9236_().f_46443_ && data.m_128441_(clientSoundVolumeTag)) {
            return Mth.m_14036_(data.m_128457_(clientSoundVolumeTag), 0.0f, 1.0f);
        }
        if (data.m_128454_(revealedUntilTag) > player.m_9236_().m_46467_()) return 1.0f;
        if (data.m_128454_(actionUntilTag) > player.m_9236_().m_46467_()) return 0.60f;
        if (data.m_128454_(externalSilenceUntilTag) > player.m_9236_().m_46467_()) return 0.0f;
        float base = 1.0f - (getConcealment(player) / (float) maximumConcealment);
        return Mth.m_14036_(base, player.m_20142_() ? 0.35f : 0.0f, 1.0f);
    }

    /**
     * This writes only to the client's copy of the player data and does nothing on the server, so
     * it cannot overwrite the authoritative values.
     */
    public static void syncClientState(Player player, int concealment, float soundVolume) {
        if (!player.m_9236_().f_46443_) return;
        player.getPersistentData().m_128347_(concealmentTag, Mth.m_14045_(concealment, 0, maximumConcealment));
        player.getPersistentData().m_128350_(clientSoundVolumeTag, Mth.m_14036_(soundVolume, 0.0f, 1.0f));
    }

    /**
     * Only a gain extends the 20-tick decay grace. A negative amount lowers Concealment without
     * delaying later decay, and the result is clamped by setConcealment.
     */
    public static void addConcealment(Player player, double amount) {
        if (amount > 0.0) extendDecayGrace(player, decayGraceTicks);
        setConcealment(player, getExactConcealment(player) + amount);
    }

    /**
     * While sustained, Concealment is pinned at 100, so an ability's cost is charged as the same
     * amount of Exposure and can end sustained stealth through a reveal.
     */
    public static void consumeConcealment(Player player, double amount) {
        if (isSustained(player)) {
            addExposure(player, amount, "used an ability");
            return;
        }
        setConcealment(player, getExactConcealment(player) - amount);
    }

    public static void setConcealment(Player player, double amount) {
        player.getPersistentData().m_128347_(concealmentTag, Mth.m_14008_(amount, 0.0, maximumConcealment));
    }

    /**
     * This does nothing during a reveal window. Otherwise it fills Concealment, opens a
     * forced-HIDDEN window, and extends the decay grace 20 ticks beyond that window, so
     * Concealment does not start decaying the moment the window closes.
     */
    public static void forceHidden(Player player, int ticks) {
        if (player.m_9236_().f_46443_ || isRevealed(player)) return;
        CompoundTag data = player.getPersistentData();
        data.m_128347_(concealmentTag, maximumConcealment);
        data.m_128473_(revealedUntilTag);
        data.m_128356_(forcedHiddenUntilTag, player.m_9236_().m_46467_() + ticks);
        extendDecayGrace(player, ticks + decayGraceTicks);
    }

    /**
     * The sustained flag is ignored during a reveal window; reveal also removes the flag, so
     * sustained stealth never survives into the next approach.
     */
    public static boolean isSustained(Player player) {
        return player.getPersistentData().m_128471_(sustainedTag) && !isRevealed(player);
    }

    /**
     * Exposure reads as the full 100 while revealed, whatever the stored value, which keeps the
     * HUD and canEstablish from treating a revealed player as hidden.
     */
    public static int getExposure(Player player) {
        return isRevealed(player)
                ? maximumConcealment
                : Mth.m_14045_((int) Math.round(player.getPersistentData().m_128459_(exposureTag)), 0, maximumConcealment);
    }

    /**
     * Client calls, non-positive amounts, revealed players and players without the ability are
     * ignored. Each accepted call marks a recent action for 20 ticks, which lowers the sound
     * volume to 0.60 and is passed to nextExposure. Reaching 100, for example 70 plus 45, reveals
     * the player.
     */
    public static void addExposure(Player player, double amount, String reason) {
        if (player.m_9236_().f_46443_ || amount <= 0.0 || isRevealed(player)) return;
        if (!EntityHelper.hasAbility(player, LegendsAbilities.STEALTH.get())) return;

        CompoundTag data = player.getPersistentData();
        double exposure = Math.min(maximumConcealment, data.m_128459_(exposureTag) + amount);
        data.m_128347_(exposureTag, exposure);
        data.m_128356_(actionUntilTag, player.m_9236_().m_46467_() + 20L);
        if (exposure >= maximumConcealment) reveal(player, revealTicks, true, reason);
    }

    /**
     * Observer memory is a compound that maps each observer's UUID string to an expiry tick; a
     * second call keeps the later expiry, so a shorter memory never cuts a longer one short. The
     * player and anything passing the same check that isValidTarget uses are skipped.
     */
    public static void rememberObserver(Player hidden, LivingEntity observer, int ticks) {
        if (hidden.m_9236_().f_46443_ || observer == hidden || hidden.m_7307_(observer)) return;
        CompoundTag observers = hidden.getPersistentData().m_128469_(observersTag);
        String key = observer.m_20148_().toString();
        long previous = observers.m_128454_(key);
        long expiry = hidden.m_9236_().m_46467_() + ticks;
        observers.m_128356_(key, Math.max(previous, expiry));
        hidden.getPersistentData().m_128365_(observersTag, observers);
    }

    /**
     * An observer with no entry reads expiry 0 and is therefore unknown; an expired entry also
     * counts as unknown until the 20-tick prune removes it.
     */
    private static boolean isKnownTo(Player player, LivingEntity observer) {
        return player.getPersistentData().m_128469_(observersTag).m_128454_(observer.m_20148_().toString())
                > player.m_9236_().m_46467_();
    }

    /**
     * Lets an observing player mark nearby stealthed players as known for memoryTicks. The
     * bounding-box query is narrowed to a true radius by the squared-distance check, and only
     * targets with the ability that are at least OBSCURED count. throughCover skips the
     * line-of-sight test; movementOnly keeps only targets louder than 0.05 that are moving or
     * sprinting.
     */
    public static void scanForStealth(Player observer, double range, int memoryTicks,
                                      boolean throughCover, boolean movementOnly) {
        if (observer.m_9236_().f_46443_ || !observer.m_6084_() || observer.m_5833_()) return;
        boolean newDetection = false;
        for (Player target : observer.m_9236_().m_45976_(Player.class, observer.m_20191_().m_82400_(range))) {
            if (target == observer || !target.m_6084_() || target.m_5833_() || observer.m_7307_(target)) continue;
            if (observer.m_20280_(target) > range * range) continue;
            if (!EntityHelper.hasAbility(target, LegendsAbilities.STEALTH.get())) continue;
            if (!getState(target).isAtLeast(StealthState.OBSCURED)) continue;
            if (!throughCover && !observer.m_142582_(target)) continue;
            if (movementOnly && (getSoundVolume(target) <= 0.05f || (!isMoving(target) && !target.m_20142_()))) continue;
            newDetection |= !isKnownTo(target, observer);
            rememberObserver(target, observer, memoryTicks);
        }
        // The chat notice appears only when at least one target was not already known to this
        // observer, so repeated scans of the same target stay quiet.
        if (newDetection) observer.m_5661_(Component.m_237113_("Stealth presence detected")
                .m_130940_(ChatFormatting.GOLD), true);
    }

    /**
     * Every 20 ticks expired observer entries are pruned, and an empty compound is removed
     * entirely. A copy of the key set is iterated because entries are removed during the loop.
     */
    private static void updateExposure(Player player) {
        CompoundTag data = player.getPersistentData();
        long gameTime = player.m_9236_().m_46467_();

        if (player.f_19797_ % 20 == 0) {
            CompoundTag observers = data.m_128469_(observersTag);
            for (String key : new ArrayList<>(observers.m_128431_())) {
                if (observers.m_128454_(key) <= gameTime) observers.m_128473_(key);
            }
            if (observers.m_128456_()) data.m_128473_(observersTag);
            else data.m_128365_(observersTag, observers);
        }
        // During a reveal window nothing further is computed, so the exposure of 100 that reveal
        // wrote stays in place.
        if (isRevealed(player)) return;

        double observation = 0.0;
        CompoundTag previousFocus = data.m_128469_(observerFocusTag);
        CompoundTag nextFocus = new CompoundTag();
        boolean recentAction = data.m_128454_(actionUntilTag) > gameTime;
        // Observers are searched only while the player is at least OBSCURED, in a 24-block box
        // that holds players and mobs.
        if (getState(player).isAtLeast(StealthState.OBSCURED)) {
            for (LivingEntity observer : player.m_9236_().m_6443_(LivingEntity.class,
                    player.m_20191_().m_82400_(24.0), entity -> entity instanceof Player || entity instanceof Mob)) {
                // Per-viewer focus is tracked only for player observers. It rises while they look
                // directly at the player, with memory or enhanced vision passed to the rule, and
                // is kept only when positive. syncVisual sends each viewer its own value.
                if (observer instanceof Player && isValidTarget(player, observer)) {
                    String key = observer.m_20148_().toString();
                    boolean looking = !isSightImpaired(observer) && isObserverLookingDirectly(observer, player);
                    double focus = StealthExposureRules.nextFocus(previousFocus.m_128459_(key), looking,
                            observer.m_21023_(LegendsAbilities.ENHANCED_VISION.get()) || isKnownTo(player, observer));
                    if (focus > 0.0) nextFocus.m_128347_(key, focus);
                }
                // The observation rate below comes from the nearest facing observer tier: within 3
                // blocks (squared distance ≤ 9) it is 3.0, within 8 blocks (≤ 64) it is 1.5,
                // beyond that 0.6. Enhanced vision multiplies it by 1.5, dim light by 0.6, and
                // cover by 0.25. Only the largest rate is kept, so a crowd observes no faster than
                // its closest member. Example: one observer 5 blocks away in dim light gives 1.5 ×
                // 0.6 = 0.9, and 0.225 with cover.
                if (!isValidTarget(player, observer) || isSightImpaired(observer)) continue;
                if (!isObserverFacing(observer, player)) continue;
                double distance = player.m_20280_(observer);
                boolean enhanced = observer.m_21023_(LegendsAbilities.ENHANCED_VISION.get());
                boolean known = isKnownTo(player, observer);
                // While sustained, a facing observer counts only if the player's m_142038_ check
                // is true or the observer is looking directly at the player.
                if (isSustained(player) && !player.m_142038_() && !isObserverLookingDirectly(observer, player)) continue;
                double rate = distance <= 9.0 ? 3.0 : distance <= 64.0 ? 1.5 : 0.6;
                if (enhanced) rate *= 1.5;
                else if (getAmbientLight(player) <= dimLight) rate *= 0.6;
                if (hasExternalCover(player)) rate *= 0.25;
                observation = Math.max(observation, rate);
                // Observer memory is refreshed only for observers that are already known or have
                // enhanced vision, so a plain glance builds exposure without marking the player.
                if (!known && !enhanced) continue;
                rememberObserver(player, observer, 100);
            }
        }

        // observedTag stops Concealment from building in updateConcealment this tick. Exposure
        // falling to zero clears the reveal-flash flag, so the next reveal flashes again.
        double exposure = StealthExposureRules.nextExposure(data.m_128459_(exposureTag), observation,
                player.m_20142_(), hasExternalCover(player), recentAction);
        data.m_128379_(observedTag, observation > 0.0);
        data.m_128365_(observerFocusTag, nextFocus);
        data.m_128347_(exposureTag, exposure);
        if (exposure == 0.0) data.m_128473_(revealFlashPlayedTag);

        if (exposure >= maximumConcealment) reveal(player, revealTicks, true, "exposed");
    }

    /**
     * The cover window is extended but never shortened, lasts at least 1 tick, and also extends
     * the decay grace by the same length.
     */
    public static void grantCover(Player player, int ticks) {
        if (player.m_9236_().f_46443_) return;
        CompoundTag data = player.getPersistentData();
        data.m_128356_(externalCoverUntilTag, Math.max(data.m_128454_(externalCoverUntilTag),
                player.m_9236_().m_46467_() + Math.max(1, ticks)));
        extendDecayGrace(player, ticks);
    }

    /**
     * Works like grantCover for the silence window, except that it does not touch the decay grace.
     */
    public static void grantSilence(Player player, int ticks) {
        if (player.m_9236_().f_46443_) return;
        CompoundTag data = player.getPersistentData();
        data.m_128356_(externalSilenceUntilTag, Math.max(data.m_128454_(externalSilenceUntilTag),
                player.m_9236_().m_46467_() + Math.max(1, ticks)));
    }

    /**
     * The public entry point always plays the exit sound and gives "detected" as the reason.
     */
    public static void reveal(Player player, int ticks) {
        reveal(player, ticks, true, "detected");
    }

    /**
     * Computes how visible the player is to one observer, between 0.01 and 1. Known observers and
     * a VISIBLE state give full visibility; otherwise the base value falls from 0.72 at OBSCURED
     * to 0.08 at HIDDEN and is then scaled by each factor below. Example: HIDDEN 0.08 in deep
     * shadow (× 0.55) with a facing observer (× 2.35) and the Shadow profile (× 0.80) gives about
     * 0.083.
     */
    public static double getVisibilityMultiplier(Player player, Entity observer) {
        StealthState state = getState(player);
        if (state == StealthState.VISIBLE) return 1.0;
        if (observer instanceof LivingEntity livingObserver && isKnownTo(player, livingObserver)) return 1.0;
        double visibility = switch (state) {
            default -> 1.0;
            case OBSCURED -> 0.72;
            case CONCEALED -> 0.34;
            case HIDDEN -> 0.08;
        };

        int light = getAmbientLight(player);
        boolean enhancedVision = observer instanceof LivingEntity enhancedObserver &&
                enhancedObserver.m_21023_(LegendsAbilities.ENHANCED_VISION.get());
        // Enhanced vision cancels the deep-shadow reduction, while bright light above dimLight
        // makes the player 25% more visible to every observer.
        if (light <= deepShadowLight && !enhancedVision) visibility *= 0.55;
        else if (light > dimLight) visibility *= 1.25;

        if (isMoving(player)) visibility *= state == StealthState.HIDDEN ? 1.35 : 1.55;
        if (isObserverFacing(observer, player)) visibility *= 2.35;
        if (hasExternalCover(player)) visibility *= 0.35;
        // The effect checked here is the same one applyHiddenVisual applies, and it quarters
        // visibility.
        if (player.m_21023_(MobEffects.f_19609_)) visibility *= 0.25;
        if (enhancedVision) visibility *= 1.5;
        if (observer instanceof LivingEntity impairedObserver && isSightImpaired(impairedObserver)) visibility *= 0.05;

        visibility *= switch (getProfile(player)) {
            case SHADOW -> 0.80;
            case TACTICAL -> 0.92;
            case STALKER -> 0.88;
            case PREDATOR -> 0.90;
            case CAMOUFLAGE -> 0.72;
        };
        return Mth.m_14008_(visibility, 0.01, 1.0);
    }

    /**
     * Sight-impaired mobs are always blocked from targeting. Otherwise targeting is blocked only
     * when the player is at least CONCEALED and the mob is not aware; the && groups before the ||.
     */
    public static boolean shouldPreventTargeting(Player player, Mob observer) {
        return isSightImpaired(observer)
                || getState(player).isAtLeast(StealthState.CONCEALED) && !isObserverAware(observer, player);
    }

    /**
     * Only the Tactical profile at CONCEALED or above gets 10% off ability costs, rounded, so a
     * cost of 15 becomes 14 (13.5 rounds up).
     */
    public static void modifyAbilityCost(ActivateLegendsAbilityEvent.ResourceCost event) {
        Player player = event.getPlayer();
        if (player.m_9236_().f_46443_) return;
        if (getProfile(player) != StealthProfile.TACTICAL) return;
        if (!getState(player).isAtLeast(StealthState.CONCEALED)) return;
        event.setCost(Math.round(event.getCost() * 0.90f));
    }

    /**
     * A damaging ability from a stealth-combat category spends Concealment by state (12, 24 or
     * 38), then scaled by profile with rounding, then halved by mastery to at least 1. Example:
     * HIDDEN Camouflage spends round(38 × 0.65) = 25, or 12 with mastery. While sustained,
     * consumeConcealment charges this as exposure instead.
     */
    public static void onAbilityActivated(ActivateLegendsAbilityEvent.Post event) {
        Player player = event.getPlayer();
        if (player.m_9236_().f_46443_) return;
        StealthState state = getState(player);
        if (state == StealthState.VISIBLE) return;
        if (!isStealthCombatCategory(event.getAbility().getCategoryType())) return;
        if (event.getAbility().getDamage(player) <= 0.0f) return;

        int spend = switch (state) {
            default -> 0;
            case OBSCURED -> 12;
            case CONCEALED -> 24;
            case HIDDEN -> 38;
        };
        spend = switch (getProfile(player)) {
            case SHADOW -> Math.round(spend * 0.70f);
            case TACTICAL -> Math.round(spend * 0.80f);
            case STALKER -> spend;
            case PREDATOR -> Math.round(spend * 1.10f);
            case CAMOUFLAGE -> Math.round(spend * 0.65f);
        };
        if (StealthMasteryPerk.hasPerk(player)) spend = Math.max(1, spend / 2);
        consumeConcealment(player, spend);
    }

    /**
     * The state multiplier comes first, Predator adds a flat 0.05, and mastery multiplies the
     * total by 1.20: HIDDEN Predator with mastery deals (1.18 + 0.05) × 1.2 ≈ 1.48 times the
     * damage.
     */
    public static float modifyAbilityDamage(Player player, AbilityCategory category, float damage) {
        StealthState state = getState(player);
        if (damage <= 0.0f || !isStealthCombatCategory(category) || !state.isAtLeast(StealthState.OBSCURED)) return damage;

        float multiplier = switch (state) {
            case OBSCURED -> 1.05f;
            case CONCEALED -> 1.10f;
            case HIDDEN -> 1.18f;
            default -> 1.0f;
        };
        if (getProfile(player) == StealthProfile.PREDATOR) multiplier += 0.05f;
        if (StealthMasteryPerk.hasPerk(player)) multiplier *= 1.20f;
        return damage * multiplier;
    }

    /**
     * Only mastered players at CONCEALED or above get the 15% cooldown cut, so 100 ticks becomes
     * 85.
     */
    public static int modifyAbilityCooldown(Player player, AbilityCategory category, int cooldown) {
        if (cooldown <= 0 || !isStealthCombatCategory(category) || !getState(player).isAtLeast(StealthState.CONCEALED)) {
            return cooldown;
        }
        if (!StealthMasteryPerk.hasPerk(player)) return cooldown;
        return Math.max(0, Math.round(cooldown * 0.85f));
    }

    /**
     * The ambush data is cleared before the target and tick are checked, so a recorded swing can
     * boost at most one hurt event and a mismatched event discards it.
     */
    public static void applyAmbushDamage(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return;

        CompoundTag data = player.getPersistentData();
        if (!data.m_128403_(ambushTargetTag)) return;

        boolean sameTarget = data.m_128342_(ambushTargetTag).equals(event.getEntity().m_20148_());
        boolean sameTick = data.m_128454_(ambushTickTag) == player.m_9236_().m_46467_();
        boolean behind = data.m_128471_(ambushBehindTag);
        StealthState sourceState = stateFromOrdinal(data.m_128451_(ambushStateTag));
        clearAmbush(player);
        if (!sameTarget || !sameTick) return;

        // The multipliers grow with the state recorded at the time of the swing, and rear hits
        // grow more: a HIDDEN rear ambush turns 10 damage into 15, while a front one gives 13.
        float multiplier = switch (sourceState) {
            default -> 1.0f;
            case OBSCURED -> behind ? 1.18f : 1.10f;
            case CONCEALED -> behind ? 1.35f : 1.20f;
            case HIDDEN -> behind ? 1.50f : 1.30f;
        };
        event.setAmount(event.getAmount() * multiplier);
        // The durations of the slowing effect, and of the rear-only stagger and intimidation, pass
        // through applyStealthEffect, so fortitude, mental defense or UNSTOPPABLE can shorten or
        // cancel them.
        applyStealthEffect(event.getEntity(), MobEffects.f_19597_, behind ? 50 : 30, behind ? 3 : 1);
        if (behind) {
            applyStealthEffect(event.getEntity(), LegendsAbilities.STAGGERED.get(), 10, 1);
            applyStealthEffect(event.getEntity(), LegendsAbilities.INTIMIDATED.get(), 70, 1);
        }
        LegendsSounds.playSoundAtEntity(event.getEntity(), LegendsSounds.HIT, 0.80f,
                behind ? 0.75f : 0.95f);
        player.m_5661_(Component.m_237113_(behind ? "Rear Ambush" : "Ambush"), true);
    }

    /**
     * A stale ambush is dropped once its tick has passed, so a swing that never produced damage
     * does not linger.
     */
    private static void updateConcealment(Player player) {
        CompoundTag data = player.getPersistentData();
        long gameTime = player.m_9236_().m_46467_();

        if (data.m_128403_(ambushTargetTag) && data.m_128454_(ambushTickTag) < gameTime) clearAmbush(player);
        // Revealed, sustained and forced-hidden players skip the build and decay logic; the last
        // two keep Concealment pinned at 100.
        if (isRevealed(player)) {
            updateStateFeedback(player);
            return;
        }
        if (isSustained(player)) {
            setConcealment(player, maximumConcealment);
            updateStateFeedback(player);
            return;
        }
        if (data.m_128454_(forcedHiddenUntilTag) > gameTime) {
            data.m_128347_(concealmentTag, maximumConcealment);
            // While the forced window lasts the short hidden visual is applied every tick, and
            // reveal removes it because its remaining duration is 8 ticks or less.
            applyHiddenVisual(player, true);
            updateStateFeedback(player);
            return;
        }

        double concealment = getExactConcealment(player);
        StealthProfile profile = getProfile(player);
        // Each flag below is one way to build Concealment. The dark-movement, focused-stalk and
        // shadow-blend routes all exclude sprinting; dark movement also needs an established state
        // of at least OBSCURED.
        boolean careful = player.m_6047_() && !player.m_20142_() && !player.m_6069_()
                && !player.m_21255_() && !player.m_20159_();
        int light = getAmbientLight(player);
        boolean establishedStealth = getState(player).isAtLeast(StealthState.OBSCURED);
        boolean darkMovement = establishedStealth && light <= dimLight && !player.m_20142_()
                && !player.m_6069_() && !player.m_21255_() && !player.m_20159_();
        boolean focusedStalk = profile == StealthProfile.STALKER && !player.m_20142_()
                && findFocusedTarget(player, 26.0) != null;
        boolean shadowBlend = profile == StealthProfile.SHADOW && light <= dimLight
                && !player.m_20142_() && !isMoving(player);
        boolean assistedCover = player.m_21124_(MobEffects.f_19609_) != null
                && player.m_21124_(MobEffects.f_19609_).m_19557_() > 10;
        // Any observation recorded this tick by updateExposure blocks building entirely, even in
        // cover.
        boolean building = !isRevealed(player) && !data.m_128471_(observedTag) &&
                (careful || darkMovement || focusedStalk || shadowBlend || assistedCover
                        || hasExternalCover(player));

        if (building) {
            // The per-tick gain starts from light (0.46 in deep shadow, 0.34 when dim, 0.20 when
            // bright), with bonuses for standing still, stalking and the assisted effect, then
            // mastery and profile multipliers. Example: still in deep shadow gives 0.58, or 0.783
            // with mastery, before the profile multiplier; at 0.58 per tick, reaching 20 from 0
            // takes about 35 ticks.
            double gain = light <= deepShadowLight ? 0.46 : light <= dimLight ? 0.34 : 0.20;
            if (!isMoving(player)) gain += 0.12;
            if (focusedStalk) gain += 0.18;
            if (assistedCover) gain += 0.50;
            // Dark movement on its own, without crouch-careful movement or a stalk target, builds
            // at only 35% of the rate.
            if (darkMovement && !careful && !focusedStalk) gain *= 0.35;
            if (StealthMasteryPerk.hasPerk(player)) gain *= 1.35;
            gain *= profile.getBuildMultiplier();

            // The cap is the full 100 with the assisted effect and otherwise follows
            // getMaximumConcealment, so walking from darkness into a bright area with 80
            // Concealment leaves the player above a 55 cap.
            int maximum = assistedCover ? maximumConcealment
                    : getMaximumConcealment(player, profile, light);
            if (concealment < maximum) {
                extendDecayGrace(player, decayGraceTicks);
                concealment = Math.min(maximum, concealment + gain);
            } else if (concealment == maximum) {
                extendDecayGrace(player, decayGraceTicks);
            } else if (data.m_128454_(decayGraceUntilTag) < gameTime) {
                concealment = Math.max(maximum, concealment - 0.10 * profile.getDecayMultiplier());
            }
        } else if (isRevealed(player) || data.m_128454_(decayGraceUntilTag) < gameTime) {
            // When not building, decay waits for the grace to expire, then removes 0.48 per tick
            // when sprinting, 0.18 when moving and 0.10 when still, each scaled by the profile's
            // decay multiplier and floored at 0.
            double decay = isRevealed(player) ? 1.0 : player.m_20142_() ? 0.48 : isMoving(player) ? 0.18 : 0.10;
            decay *= profile.getDecayMultiplier();
            concealment = Math.max(0.0, concealment - decay);
        }

        data.m_128347_(concealmentTag, concealment);
        // Once the rules allow it, sustained stealth is set and Concealment is pinned at 100;
        // later ticks take the sustained branch until a reveal clears the flag.
        if (StealthExposureRules.canEstablish(concealment, getExposure(player), isRevealed(player))) {
            data.m_128379_(sustainedTag, true);
            setConcealment(player, maximumConcealment);
        }
        updateStateFeedback(player);
        applyHiddenVisual(player, false);
    }

    /**
     * Without Camouflage, dim light or external cover, the bright-area cap of 55 applies.
     */
    private static int getMaximumConcealment(Player player, StealthProfile profile, int light) {
        if (profile == StealthProfile.CAMOUFLAGE || light <= dimLight || hasExternalCover(player)) {
            return maximumConcealment;
        }
        return brightAreaMaximumConcealment;
    }

    /**
     * Feedback fires only on a state change relative to lastStateTag, which defaults to ordinal 0
     * when missing. Changes to VISIBLE are recorded silently because reveal writes VISIBLE and
     * announces itself.
     */
    private static void updateStateFeedback(Player player) {
        CompoundTag data = player.getPersistentData();
        StealthState state = getState(player);
        int previousOrdinal = data.m_128441_(lastStateTag) ? data.m_128451_(lastStateTag) : 0;
        StealthState previous = stateFromOrdinal(previousOrdinal);
        if (state == previous) return;

        data.m_128405_(lastStateTag, state.ordinal());
        if (state == StealthState.VISIBLE) return;

        ChatFormatting color = switch (state) {
            default -> ChatFormatting.WHITE;
            case OBSCURED -> ChatFormatting.GRAY;
            case CONCEALED -> ChatFormatting.DARK_AQUA;
            case HIDDEN -> ChatFormatting.DARK_PURPLE;
        };
        // The message shows the current sound reduction, so a volume of 0.20 reads "80% quieter".
        int soundReduction = Math.round((1.0f - getSoundVolume(player)) * 100.0f);
        String suffix = " - " + soundReduction + "% quieter";
        player.m_5661_(Component.m_237113_(state.name().toLowerCase(java.util.Locale.ROOT) + suffix)
                .m_130940_(color), true);

        // Particles, and the sound for HIDDEN, play only when rising into CONCEALED or HIDDEN, not
        // when dropping from HIDDEN to CONCEALED.
        if (state.isAtLeast(StealthState.CONCEALED) && !previous.isAtLeast(state)) {
            spawnProfileParticles(player, state == StealthState.HIDDEN ? 18 : 8);
            if (state == StealthState.HIDDEN) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.25f, 0.65f);
            }
        }
    }

    /**
     * Only forced-hidden ticks apply the effect, for 8 ticks at a time; the call with false does
     * nothing after the state check.
     */
    private static void applyHiddenVisual(Player player, boolean forced) {
        if (getState(player) != StealthState.HIDDEN) return;
        if (forced) {
            LegendsAbilities.addEffect(player, MobEffects.f_19609_, 8, 1);
        }
    }

    private static void updateMovementSpeed(Player player) {
        AttributeInstance movementSpeed = player.m_21051_(Attributes.f_22279_);
        if (movementSpeed == null) return;

        // The sneak bonus needs stealth of at least OBSCURED and the m_6047_ check. The dark bonus
        // needs sustained stealth or dim light and no sprinting, so both can stack.
        boolean inStealth = getState(player).isAtLeast(StealthState.OBSCURED) && !isRevealed(player);
        boolean boostSneaking = inStealth && player.m_6047_();
        boolean boostDarkMovement = inStealth && (isSustained(player) || getAmbientLight(player) <= dimLight)
                && !player.m_20142_();

        updateSpeedModifier(movementSpeed, sneakSpeedModifierId, boostSneaking,
                "legends_stealth_sneak_speed", sneakSpeedBonus);
        updateSpeedModifier(movementSpeed, darkSpeedModifierId, boostDarkMovement,
                "legends_stealth_dark_speed", darkSpeedBonus);
    }

    /**
     * A modifier is added only when it is missing and removed only when it is present, so calling
     * this every tick never stacks copies.
     */
    private static void updateSpeedModifier(AttributeInstance movementSpeed, UUID modifierId, boolean enabled,
                                            String name, double amount) {
        AttributeModifier existing = movementSpeed.m_22111_(modifierId);
        if (enabled && existing == null) {
            movementSpeed.m_22118_(new AttributeModifier(modifierId, name, amount,
                    AttributeModifier.Operation.MULTIPLY_TOTAL));
        } else if (!enabled && existing != null) {
            movementSpeed.m_22120_(modifierId);
        }
    }

    private static void removeMovementSpeedModifiers(Player player) {
        AttributeInstance movementSpeed = player.m_21051_(Attributes.f_22279_);
        if (movementSpeed == null) return;
        movementSpeed.m_22120_(sneakSpeedModifierId);
        movementSpeed.m_22120_(darkSpeedModifierId);
    }

    /**
     * The chime plays once per transition into a READY opportunity and is re-armed when the
     * opportunity goes away. The returned snapshot feeds the HUD, and null means no target is in
     * view or remembered.
     */
    private static TakedownOpportunity updateReadiness(Player player) {
        CompoundTag data = player.getPersistentData();
        LivingEntity target = findReadyTakedownTarget(player);
        StealthTakedownStatus status = getTakedownStatus(player, target);
        boolean ready = target != null && status == StealthTakedownStatus.READY;
        boolean notified = data.m_128471_(takedownReadyNotifiedTag);

        if (ready && !notified) {
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.35f, 0.80f);
            data.m_128379_(takedownReadyNotifiedTag, true);
        } else if (!ready && notified) {
            data.m_128379_(takedownReadyNotifiedTag, false);
        }
        if (target == null) return null;
        return new TakedownOpportunity(target.m_19879_(), getTakedownContext(player, target),
                countTakedownWitnesses(player, target), status);
    }

    /**
     * Remaining takedown recovery, clamped to 0–240 ticks so an expired or very distant deadline
     * reads sensibly in the HUD.
     */
    private static int getRecoveryTicks(Player player) {
        return (int) Math.max(0, Math.min(240, player.getPersistentData().m_128454_(takedownCooldownUntilTag)
                - player.m_9236_().m_46467_()));
    }

    /**
     * The decision is left to StealthTakedownRules; with a null target both target flags are
     * false, so the result reflects only the player's own state.
     */
    private static StealthTakedownStatus getTakedownStatus(Player player, LivingEntity target) {
        return StealthTakedownRules.status(
                player.getPersistentData().m_128403_(takedownTargetTag),
                !getState(player).isAtLeast(StealthState.OBSCURED),
                getRecoveryTicks(player),
                target != null && target.getPersistentData().m_128454_(targetRecoveryUntilTag)
                        > player.m_9236_().m_46467_(),
                target != null && isObserverAware(target, player));
    }

    /**
     * Only ServerPlayer instances can receive packets. With no opportunity the packet carries
     * target id −1, the STANDARD context, 0 witnesses, and a status computed without a target.
     */
    private static void syncHud(Player player, TakedownOpportunity opportunity) {
        if (!(player instanceof ServerPlayer serverPlayer)) return;
        LegendsNetworkManager.sendToPlayer(new ClientPacketSyncStealthHud(
                getConcealment(player),
                getState(player).ordinal(),
                getProfile(player).ordinal(),
                opportunity == null ? -1 : opportunity.targetId(),
                opportunity == null ? StealthTakedownContext.STANDARD.ordinal() : opportunity.context().ordinal(),
                opportunity == null ? 0 : opportunity.witnesses(),
                opportunity == null ? getTakedownStatus(player, null).ordinal() : opportunity.status().ordinal(),
                getRecoveryTicks(player), getExposure(player), isSustained(player)), serverPlayer);
    }

    /**
     * Every player within 128 blocks, since 16384 is 128 squared, gets this player's concealment,
     * volume and that viewer's own focus, truncated to an int. The player is included at distance
     * 0, and a revealed player is sent as 0 concealment.
     */
    private static void syncVisual(Player player) {
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        int concealment = isRevealed(player) ? 0 : getConcealment(player);
        for (ServerPlayer viewer : level.m_6907_()) {
            if (viewer.m_20280_(player) <= 16384.0) {
                int focus = (int) player.getPersistentData().m_128469_(observerFocusTag)
                        .m_128459_(viewer.m_20148_().toString());
                LegendsNetworkManager.sendToPlayer(new ClientPacketSyncStealthVisual(player.m_19879_(),
                        concealment, getSoundVolume(player), focus), viewer);
            }
        }
    }

    /**
     * Runs each tick while a takedown is stored. The attempt fails once the deadline passes, or if
     * the target is gone, invalid, out of sight, or the player is revealed, dead or
     * mobility-impaired.
     */
    private static void processTakedown(Player player) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128403_(takedownTargetTag)) return;
        if (!(player.m_9236_() instanceof ServerLevel level) ||
                player.m_9236_().m_46467_() > data.m_128454_(takedownUntilTag)) {
            failTakedown(player, "Could not reach target");
            return;
        }

        Entity entity = level.m_8791_(data.m_128342_(takedownTargetTag));
        if (!(entity instanceof LivingEntity target) || !isValidTarget(player, target)) {
            failTakedown(player, "Target unavailable");
            return;
        }
        if (!player.m_6084_() || !player.m_142582_(target) || isRevealed(player) || EntityHelper.isMobilityImpaired(player)) {
            failTakedown(player, "Approach interrupted");
            return;
        }

        StealthProfile profile = getStoredTakedownProfile(player);
        StealthTakedownContext context = getStoredTakedownContext(player);
        // The witness count only ever rises during an approach, so a witness who looks away before
        // impact still counts against a clean takedown.
        int witnesses = Math.max(data.m_128451_(takedownWitnessesTag), countTakedownWitnesses(player, target));
        data.m_128405_(takedownWitnessesTag, witnesses);

        // Impact range is both widths plus 1 block; two entities 0.6 wide connect within 2.2
        // blocks, and anything farther gets another approach impulse.
        double impactRange = player.m_20205_() + target.m_20205_() + 1.0;
        if (player.m_20280_(target) > impactRange * impactRange) {
            approachTarget(player, target, profile.getTakedownType(), context);
            return;
        }
        if (target.getPersistentData().m_128454_(targetRecoveryUntilTag) > player.m_9236_().m_46467_()) {
            failTakedown(player, "Target recovering");
            return;
        }
        if (!performTakedownImpact(player, target, profile, context, witnesses)) {
            failTakedown(player, "Takedown resisted");
            return;
        }
        // After a successful impact horizontal speed is cut to 15% so the player stops at the
        // target instead of sliding past.
        player.m_20256_(player.m_20184_().m_82542_(0.15, 1.0, 0.15));
        player.f_19864_ = true;
        clearTakedown(player);
        clearTakedownCandidate(player);
    }

    /**
     * An instant drop takedown from gliding that needs the player at least 0.75 above the target
     * and at least CONCEALED. It returns true whenever an impact was attempted, even if resisted,
     * and false only when the preconditions fail. It never stores a takedown target.
     */
    public static boolean tryGlideTakedown(Player player, LivingEntity target) {
        if (player.m_9236_().f_46443_) return false;
        if (!EntityHelper.hasAbility(player, LegendsAbilities.STEALTH.get()) ||
                !GlidingAbility.active(player) || player.m_20186_() < target.m_20186_() + 0.75 ||
                !getState(player).isAtLeast(StealthState.CONCEALED) || !isValidTarget(player, target) ||
                !player.m_142582_(target)) {
            return false;
        }
        if (getTakedownStatus(player, target) != StealthTakedownStatus.READY) return false;

        StealthProfile profile = getProfile(player);
        int witnesses = countTakedownWitnesses(player, target);
        if (!performTakedownImpact(player, target, profile, StealthTakedownContext.DROP, witnesses)) {
            failTakedown(player, "Takedown resisted");
        }
        return true;
    }

    /**
     * Applies the takedown and its rewards; it returns false only when the damage call is
     * rejected. Damage is melee plus the profile bonus, × 1.15 for DROP and × 1.25 for mastery,
     * and then StealthTakedownRules may raise it for a prepared opening on a Monster whose
     * m_21233_ value is at most 40, outside the boss tag, from a non-STANDARD context, at
     * CONCEALED or above, and with the target unaware.
     */
    private static boolean performTakedownImpact(Player player, LivingEntity target, StealthProfile profile,
                                                 StealthTakedownContext context, int expectedWitnesses) {
        boolean mastered = StealthMasteryPerk.hasPerk(player);
        float damage = (float) EntityHelper.getMeleeDamage(player) + profile.getTakedownDamage();
        if (context == StealthTakedownContext.DROP) damage *= 1.15f;
        if (mastered) damage *= 1.25f;
        boolean predatorOpening = target instanceof Monster && target.m_21233_() <= 40.0f
                && target.m_6072_() && !target.m_6095_().m_204039_(Tags.EntityTypes.BOSSES)
                && context != StealthTakedownContext.STANDARD
                && getState(player).isAtLeast(StealthState.CONCEALED)
                && !isObserverAware(target, player);
        damage = StealthTakedownRules.monsterOpeningDamage(damage, target.m_21233_(), predatorOpening);

        boolean dealt = target.m_6469_(LegendsDamageSource.bludgeoning(
                player.m_9236_(), target, player, 0, false, false), damage);
        if (!dealt) return false;

        // The cost is 24 for DROP and 18 otherwise, or 14 and 10 for a prepared opening; mastery
        // halves it with a floor of 8, so 18 becomes 9 and 10 becomes 8.
        int concealmentCost = context == StealthTakedownContext.DROP ? 24 : 18;
        if (predatorOpening) concealmentCost = context == StealthTakedownContext.DROP ? 14 : 10;
        consumeConcealment(player, mastered ? Math.max(8, concealmentCost / 2) : concealmentCost);
        applyStealthEffect(target, LegendsAbilities.GROUNDED.get(), 40, 1);
        applyStealthEffect(target, MobEffects.f_19597_, 24, profile == StealthProfile.STALKER ? 5 : 3);
        // The 100-tick recovery on the target is what makes a second takedown on a survivor fail
        // as recovering for five seconds.
        target.getPersistentData().m_128356_(targetRecoveryUntilTag,
                player.m_9236_().m_46467_() + 100L);

        // The push direction is horizontal from player to target, normalized only when it has
        // length; Predator pushes 1.5 times as hard.
        Vec3 knockback = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        if (knockback.m_82556_() > 1.0E-6) {
            knockback = knockback.m_82541_().m_82490_(profile == StealthProfile.PREDATOR ? 1.5 : 1.0);
        }
        // Displacement is 1 minus the target's clamped resistance attribute, and UNSTOPPABLE sets
        // it to 0. A SILENT takedown scales the target's existing velocity down instead of
        // pushing: with resistance 0.4 the target keeps 40% of its velocity, while other contexts
        // add 0.6 of the push plus 0.108 upward.
        double displacement = target.m_21023_(LegendsAbilities.UNSTOPPABLE.get()) ? 0.0 :
                1.0 - Mth.m_14008_(target.m_21133_(Attributes.f_22278_), 0.0, 1.0);
        if (displacement > 0.0) {
            if (context == StealthTakedownContext.SILENT) {
                target.m_20256_(target.m_20184_().m_82490_(1.0 - displacement));
            } else {
                target.m_20256_(target.m_20184_().m_82549_(knockback.m_82490_(displacement))
                        .m_82520_(0.0, 0.18 * displacement, 0.0));
            }
            target.f_19864_ = true;
        }

        if (context == StealthTakedownContext.DROP) {
            applyStealthEffect(target, LegendsAbilities.PRONE.get(), 40, 1);
            applyStealthEffect(target, LegendsAbilities.STAGGERED.get(), 20, 1);
        } else if (context == StealthTakedownContext.SILENT) {
            applyStealthEffect(target, LegendsAbilities.GROUNDED.get(), 55, 1);
            applyStealthEffect(target, MobEffects.f_19613_, 70, 1);
        }

        switch (profile) {
            case SHADOW -> {
                applyStealthEffect(target, MobEffects.f_216964_, 55, 1);
                applyStealthEffect(target, LegendsAbilities.STAGGERED.get(), 14, 1);
            }
            case TACTICAL -> {
                applyStealthEffect(target, LegendsAbilities.GROUNDED.get(), 55, 1);
                applyStealthEffect(target, LegendsAbilities.STAGGERED.get(), 18, 1);
            }
            case STALKER -> {
                applyStealthEffect(target, LegendsAbilities.CRIPPLE.get(), 65, 1);
                applyStealthEffect(target, LegendsAbilities.INTIMIDATED.get(), 100, 1);
            }
            case PREDATOR -> {
                applyStealthEffect(target, LegendsAbilities.PRONE.get(), 28, 1);
                EntityHelper.setBleeding(target, 60);
            }
            case CAMOUFLAGE -> {
                applyStealthEffect(target, MobEffects.f_19613_, 65, 1);
                addConcealment(player, 20.0);
            }
        }

        // Witnesses are looked up again at impact; any witness at all adds 35 exposure, which can
        // reveal a player who already had 65 or more.
        int witnesses = applyWitnessFear(player, target);
        rememberObserver(player, target, 100);
        if (witnesses > 0) addExposure(player, 35.0, "witnessed takedown");
        // A takedown is clean only with no witnesses at impact, none expected during the approach,
        // and no reveal. Recovery then comes from the rules, and a clean kill of a prepared
        // monster cuts it to 70% with a floor of 10 ticks, so 60 becomes 42.
        boolean clean = witnesses == 0 && expectedWitnesses == 0 && !isRevealed(player);
        boolean cleanMonsterKill = clean && predatorOpening && !target.m_6084_();
        int recovery = StealthTakedownRules.recoveryTicks(
                profile, context, clean, mastered);
        if (cleanMonsterKill) recovery = Math.max(10, recovery * 7 / 10);
        player.getPersistentData().m_128356_(takedownCooldownUntilTag, player.m_9236_().m_46467_() + recovery);
        // A clean kill of a prepared monster also grants 40 ticks of silence and then either trims
        // 8 exposure when sustained or restores 12 Concealment. Tactical refills up to 4 missing
        // stamina and Predator gains a 40-tick effect.
        if (cleanMonsterKill) {
            grantSilence(player, 40);
            if (isSustained(player)) {
                CompoundTag data = player.getPersistentData();
                data.m_128347_(exposureTag, Math.max(0.0, data.m_128459_(exposureTag) - 8.0));
            } else {
                addConcealment(player, 12.0);
            }
            if (profile == StealthProfile.TACTICAL) {
                AttributeHelper.addStaminaAndSync(player,
                        Math.min(4, Math.max(0, AttributeHelper.getMaxStamina(player) - AttributeHelper.getStamina(player))));
            }
            if (profile == StealthProfile.PREDATOR) LegendsAbilities.addEffect(player, MobEffects.f_19596_, 40, 1);
        }
        if (clean) {
            // A clean takedown keeps at least the OBSCURED threshold, or the CONCEALED threshold
            // with mastery, and adds 60 ticks of decay grace so the player has time to reposition.
            int preserved = mastered ? StealthState.CONCEALED.getRequiredConcealment()
                    : StealthState.OBSCURED.getRequiredConcealment();
            setConcealment(player, Math.max(getConcealment(player), preserved));
            extendDecayGrace(player, 60);
            if (profile == StealthProfile.SHADOW) {
                grantCover(player, 40);
                grantSilence(player, 40);
            } else if (profile == StealthProfile.STALKER) {
                addConcealment(player, 10.0);
            }
        }
        if (context == StealthTakedownContext.SILENT) {
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HIT, 0.28f, 0.70f);
        } else {
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1.0f, 0.80f);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 0.80f, 0.90f);
        }
        spawnProfileParticles(target, 18);
        // The message names the context for drop and rear takedowns and the profile for standard
        // ones, and adds the intimidated count when there were witnesses.
        String result = context == StealthTakedownContext.DROP ? "drop takedown" :
                context == StealthTakedownContext.SILENT ? "silent takedown" :
                profile.name().toLowerCase(java.util.Locale.ROOT) + " takedown";
        if (witnesses > 0) result += " - " + witnesses + " intimidated";
        player.m_5661_(Component.m_237113_(result).m_130940_(ChatFormatting.DARK_PURPLE), true);
        return true;
    }

    /**
     * Every failure imposes a 10-tick cooldown and cuts horizontal speed to 15%, so a missed
     * approach neither chains into another at once nor carries the player onward.
     */
    private static void failTakedown(Player player, String reason) {
        clearTakedown(player);
        clearTakedownCandidate(player);
        player.getPersistentData().m_128356_(takedownCooldownUntilTag, player.m_9236_().m_46467_() + 10);
        player.m_20256_(player.m_20184_().m_82542_(0.15, 1.0, 0.15));
        player.f_19864_ = true;
        player.m_5661_(Component.m_237113_(reason).m_130940_(ChatFormatting.GRAY), true);
    }

    /**
     * Sets the player's velocity toward the target's bounding-box center and does nothing when the
     * two centers coincide.
     */
    private static void approachTarget(Player player, LivingEntity target, StealthTakedownType takedownType,
                                       StealthTakedownContext context) {
        Vec3 direction = target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
        if (direction.m_82556_() < 1.0E-6) return;

        if (context == StealthTakedownContext.DROP ||
                takedownType == StealthTakedownType.PREDATOR_POUNCE) {
            // A drop or pounce leaps in 3D at 0.48 × distance, clamped to 1.55–3.80, so a target 5
            // blocks away gives 2.4. The vertical part may fall as fast as −2.40 for DROP but only
            // −0.35 for a pounce.
            double speed = Mth.m_14008_(direction.m_82553_() * 0.48, 1.55, 3.80);
            Vec3 motion = direction.m_82541_().m_82490_(speed);
            player.m_20334_(motion.f_82479_, Mth.m_14008_(motion.f_82480_,
                    context == StealthTakedownContext.DROP ? -2.40 : -0.35, 0.65), motion.f_82481_);
        } else {
            Vec3 horizontal = direction.m_82542_(1.0, 0.0, 1.0);
            if (horizontal.m_82556_() < 1.0E-6) return;
            // Other takedowns slide horizontally at 0.32 × distance with a per-type cap: from 4
            // blocks the speed is 1.28, which Shadow Strike keeps but Silent Takedown limits to
            // 0.90. Vertical speed is held at or below 0.05 so the slide cannot lift the player.
            double maximumSpeed = switch (takedownType) {
                case SHADOW_STRIKE -> 1.65;
                case SILENT_TAKEDOWN -> 0.90;
                case STALKER_TAKEDOWN -> 1.05;
                case CAMOUFLAGE_AMBUSH -> 1.35;
                default -> 1.25;
            };
            double speed = Mth.m_14008_(horizontal.m_82553_() * 0.32, 0.65, maximumSpeed);
            Vec3 motion = horizontal.m_82541_().m_82490_(speed);
            player.m_20334_(motion.f_82479_, Math.min(player.m_20184_().f_82480_, 0.05), motion.f_82481_);
        }
        // The velocity change is flagged so the client picks it up, and f_19789_ is reset along
        // with it.
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
    }

    /**
     * The stored ordinal is clamped into range, so a missing key reads as the first profile rather
     * than throwing.
     */
    private static StealthProfile getStoredTakedownProfile(Player player) {
        int ordinal = player.getPersistentData().m_128451_(takedownProfileTag);
        StealthProfile[] profiles = StealthProfile.values();
        return profiles[Mth.m_14045_(ordinal, 0, profiles.length - 1)];
    }

    private static StealthTakedownContext getStoredTakedownContext(Player player) {
        int ordinal = player.getPersistentData().m_128451_(takedownContextTag);
        StealthTakedownContext[] contexts = StealthTakedownContext.values();
        return contexts[Mth.m_14045_(ordinal, 0, contexts.length - 1)];
    }

    private static int getTakedownDuration(StealthTakedownType type, StealthTakedownContext context) {
        return switch (context) {
            case SILENT -> 18;
            case DROP -> 14;
            case STANDARD -> type.getDurationTicks();
        };
    }

    /**
     * DROP wins when the player is at least 2.25 blocks above the target and within 6 horizontal
     * blocks (36 is 6 squared); otherwise a position behind the target gives SILENT, and anything
     * else is STANDARD.
     */
    private static StealthTakedownContext getTakedownContext(Player player, LivingEntity target) {
        Vec3 horizontal = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        double heightAdvantage = player.m_20186_() - target.m_20186_();
        if (heightAdvantage >= 2.25 && horizontal.m_82556_() <= 36.0) return StealthTakedownContext.DROP;
        if (isBehind(target, player)) return StealthTakedownContext.SILENT;
        return StealthTakedownContext.STANDARD;
    }

    private static int countTakedownWitnesses(Player player, LivingEntity target) {
        return findTakedownWitnesses(player, target).size();
    }

    /**
     * Each witness is intimidated, gets a 50-tick effect, and is remembered for 100 ticks, so it
     * sees through the player's stealth for that time.
     */
    private static int applyWitnessFear(Player player, LivingEntity target) {
        List<LivingEntity> witnesses = findTakedownWitnesses(player, target);
        for (LivingEntity witness : witnesses) {
            applyStealthEffect(witness, LegendsAbilities.INTIMIDATED.get(), 100, 1);
            LegendsAbilities.addEffect(witness, MobEffects.f_19613_, 50, 1);
            rememberObserver(player, witness, 100);
            spawnProfileParticles(witness, 5);
        }
        return witnesses.size();
    }

    /**
     * Intimidation is shortened by mental defense level (amplifier + 1), and the control effects
     * by fortitude level or UNSTOPPABLE. An effect reduced to 0 ticks is skipped entirely.
     */
    private static void applyStealthEffect(LivingEntity target, net.minecraft.world.effect.MobEffect effect,
                                           int ticks, int amplifier) {
        if (effect == LegendsAbilities.INTIMIDATED.get()) {
            int defense = target.m_21023_(LegendsAbilities.MENTAL_DEFENSE.get()) ?
                    target.m_21124_(LegendsAbilities.MENTAL_DEFENSE.get()).m_19564_() + 1 : 0;
            ticks = StealthExposureRules.fearTicks(ticks, defense);
        } else if (effect == LegendsAbilities.STAGGERED.get() || effect == LegendsAbilities.GROUNDED.get() ||
                effect == LegendsAbilities.PRONE.get() || effect == LegendsAbilities.CRIPPLE.get() ||
                effect == net.minecraft.world.effect.MobEffects.f_19597_) {
            int fortitude = target.m_21023_(LegendsAbilities.FORTITUDE.get()) ?
                    target.m_21124_(LegendsAbilities.FORTITUDE.get()).m_19564_() + 1 : 0;
            ticks = StealthExposureRules.controlTicks(ticks, fortitude,
                    target.m_21023_(LegendsAbilities.UNSTOPPABLE.get()));
        }
        if (ticks > 0) LegendsAbilities.addEffect(target, effect, ticks, amplifier);
    }

    /**
     * Candidates come from a 12-block box around the target; the target itself is excluded, and so
     * is the player because isValidTarget rejects it.
     */
    private static List<LivingEntity> findTakedownWitnesses(Player player, LivingEntity target) {
        return player.m_9236_().m_45976_(LivingEntity.class, target.m_20191_().m_82400_(12.0)).stream()
                .filter(witness -> witness != target && isValidTarget(player, witness))
                .filter(witness -> isWatchingTakedown(witness, player, target))
                .toList();
    }

    /**
     * A mob already targeting the player and aware of it always counts as a witness. Anyone else
     * must be within 10 blocks of the target (100 squared), have sight of it, and face it
     * horizontally with a dot of at least 0.45.
     */
    private static boolean isWatchingTakedown(LivingEntity witness, Player player, LivingEntity target) {
        if (isSightImpaired(witness) || EntityHelper.isUnconscious(witness)) return false;
        if (witness instanceof Mob mob && mob.m_5448_() == player && isObserverAware(witness, player)) return true;
        if (witness.m_20280_(target) > 100.0 || !witness.m_142582_(target)) return false;
        Vec3 look = witness.m_20154_().m_82542_(1.0, 0.0, 1.0);
        Vec3 toTarget = target.m_20182_().m_82546_(witness.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        return look.m_82556_() > 1.0E-6 && toTarget.m_82556_() > 1.0E-6
                && look.m_82541_().m_82526_(toTarget.m_82541_()) >= 0.45;
    }

    /**
     * Targets within the profile range, plus 4 with mastery, inside a cone with dot ≥ 0.48 from
     * the eye are scored by (1 − dot) × 30 + distance × 0.05, so aim dominates distance. A target
     * at dot 0.99 and 12 blocks scores 0.9 and beats one at dot 0.9 and 8 blocks, which scores
     * 3.4.
     */
    private static LivingEntity findTakedownTarget(Player player) {
        double range = getProfile(player).getTakedownRange() +
                (StealthMasteryPerk.hasPerk(player) ? 4.0 : 0.0);
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        return player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range)).stream()
                .filter(target -> isValidTarget(player, target) && player.m_142582_(target))
                .filter(target -> {
                    Vec3 delta = target.m_20191_().m_82399_().m_82546_(eye);
                    double distance = delta.m_82553_();
                    return distance > 1.0E-6 && distance <= range
                            && look.m_82526_(delta.m_82490_(1.0 / distance)) >= 0.48;
                })
                .min(Comparator.comparingDouble(target -> {
                    Vec3 delta = target.m_20191_().m_82399_().m_82546_(eye);
                    return (1.0 - look.m_82526_(delta.m_82541_())) * 30.0
                            + delta.m_82553_() * 0.05;
                }))
                .orElse(null);
    }

    /**
     * A target found by aim is remembered for 12 ticks, so a brief glance away during a
     * crouch-jump does not lose it. The remembered candidate stays valid only within the range
     * plus 2 blocks and in line of sight.
     */
    private static LivingEntity findReadyTakedownTarget(Player player) {
        CompoundTag data = player.getPersistentData();
        LivingEntity target = findTakedownTarget(player);
        if (target != null) {
            data.m_128362_(takedownCandidateTag, target.m_20148_());
            data.m_128356_(takedownCandidateUntilTag, player.m_9236_().m_46467_() + 12L);
            return target;
        }
        if (!data.m_128403_(takedownCandidateTag) ||
                data.m_128454_(takedownCandidateUntilTag) < player.m_9236_().m_46467_() ||
                !(player.m_9236_() instanceof ServerLevel level)) {
            clearTakedownCandidate(player);
            return null;
        }
        Entity candidate = level.m_8791_(data.m_128342_(takedownCandidateTag));
        double range = getProfile(player).getTakedownRange() +
                (StealthMasteryPerk.hasPerk(player) ? 4.0 : 0.0) + 2.0;
        if (candidate instanceof LivingEntity living && isValidTarget(player, living)
                && player.m_20280_(living) <= range * range && player.m_142582_(living)) {
            return living;
        }
        clearTakedownCandidate(player);
        return null;
    }

    /**
     * Used for Stalker building: a tight cone (dot ≥ 0.94) toward the target's eyes, limited to
     * unaware targets, choosing the nearest.
     */
    private static LivingEntity findFocusedTarget(Player player, double range) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        return player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range)).stream()
                .filter(target -> isValidTarget(player, target) && player.m_142582_(target))
                .filter(target -> {
                    Vec3 delta = target.m_146892_().m_82546_(eye);
                    double distance = delta.m_82553_();
                    return distance > 1.0E-6 && distance <= range
                            && look.m_82526_(delta.m_82490_(1.0 / distance)) >= 0.94
                            && !isObserverAware(target, player);
                })
                .min(Comparator.comparingDouble(player::m_20280_))
                .orElse(null);
    }

    /**
     * Mobs within 28 blocks that target the player but are no longer aware of it have their target
     * cleared.
     */
    private static void forgetUnawareMobs(Player player) {
        for (Mob mob : player.m_9236_().m_45976_(Mob.class, player.m_20191_().m_82400_(28.0))) {
            if (mob.m_5448_() == player && !isObserverAware(mob, player)) {
                mob.m_6710_(null);
            }
        }
    }

    /**
     * With mastery, outside a reveal, and once per 1200 ticks, a hit that would leave at most 30%
     * of the m_21233_ value triggers a vanish. The check uses the unreduced amount: at 20 max and
     * 10 current, a 5 hit leaves 5 ≤ 6, is cut to 3.5, and forces HIDDEN for 80 ticks.
     */
    private static boolean tryEmergencyVanish(Player player, LivingDamageEvent event) {
        if (!StealthMasteryPerk.hasPerk(player) || event.getAmount() <= 0.0f || isRevealed(player)) return false;
        CompoundTag data = player.getPersistentData();
        long gameTime = player.m_9236_().m_46467_();
        if (data.m_128454_(emergencyCooldownUntilTag) > gameTime) return false;
        float remaining = player.m_21223_() - event.getAmount();
        if (remaining > player.m_21233_() * 0.30f) return false;

        event.setAmount(event.getAmount() * 0.70f);
        data.m_128356_(emergencyCooldownUntilTag, gameTime + 1_200L);
        forceHidden(player, 80);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.90f, 0.55f);
        spawnProfileParticles(player, 28);
        player.m_5661_(Component.m_237113_("Vanish").m_130940_(ChatFormatting.DARK_PURPLE), true);
        return true;
    }

    /**
     * Awareness is decided by StealthTakedownRules from the state, the visibility multiplier,
     * sight, facing, current targeting, impairment and memory. Non-living entities are never
     * aware.
     */
    private static boolean isObserverAware(Entity observer, Player player) {
        if (!(observer instanceof LivingEntity living)) return false;
        return StealthTakedownRules.isAware(getState(player), getVisibilityMultiplier(player, observer),
                living.m_142582_(player), isObserverFacing(observer, player),
                observer instanceof Mob mob && mob.m_5448_() == player, isSightImpaired(living),
                isKnownTo(player, living));
    }

    private static boolean isSightImpaired(LivingEntity observer) {
        return observer.m_21023_(MobEffects.f_19610_)
                || observer.m_21023_(LegendsAbilities.FLASHED.get())
                || EntityHelper.isUnconscious(observer);
    }

    private static boolean hasExternalCover(Player player) {
        return player.getPersistentData().m_128454_(externalCoverUntilTag) > player.m_9236_().m_46467_();
    }

    /**
     * Facing means within 24 blocks, with sight, and a look direction within a dot of 0.58 of the
     * line from the observer's eyes to the player's box center.
     */
    private static boolean isObserverFacing(Entity observer, Player player) {
        if (!(observer instanceof LivingEntity living) || observer.m_20280_(player) > 24.0 * 24.0) return false;
        if (!living.m_142582_(player)) return false;
        Vec3 look = living.m_20154_();
        Vec3 toPlayer = player.m_20191_().m_82399_().m_82546_(living.m_146892_());
        return look.m_82556_() > 1.0E-6 && toPlayer.m_82556_() > 1.0E-6
                && look.m_82541_().m_82526_(toPlayer.m_82541_()) >= 0.58;
    }

    /**
     * When the eye and the player's center coincide, alignment is treated as 1, which counts as
     * perfectly aligned.
     */
    private static boolean isObserverLookingDirectly(LivingEntity observer, Player player) {
        Vec3 toPlayer = player.m_20191_().m_82399_().m_82546_(observer.m_146892_());
        double alignment = toPlayer.m_82556_() < 1.0e-6 ? 1.0
                : observer.m_20154_().m_82541_().m_82526_(toPlayer.m_82541_());
        return StealthExposureRules.isLookingDirectly(observer.m_20280_(player), alignment,
                observer.m_142582_(player));
    }

    /**
     * Valid targets exclude the player, dead or unconscious entities, anything the m_5833_ check
     * or the player's m_7307_ check rejects, and armor stands whose m_31677_ check is true.
     */
    private static boolean isValidTarget(Player player, LivingEntity target) {
        return target != player && target.m_6084_() && !target.m_5833_() && !player.m_7307_(target)
                && !EntityHelper.isUnconscious(target)
                && (!(target instanceof ArmorStand armorStand) || !armorStand.m_31677_());
    }

    /**
     * Behind means the player sits in the target's rear arc: the horizontal dot between the
     * target's facing and the direction to the player is below −0.35.
     */
    private static boolean isBehind(LivingEntity target, Player player) {
        Vec3 forward = target.m_20154_().m_82542_(1.0, 0.0, 1.0);
        Vec3 toPlayer = player.m_20182_().m_82546_(target.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        return forward.m_82556_() > 1.0E-6 && toPlayer.m_82556_() > 1.0E-6
                && forward.m_82541_().m_82526_(toPlayer.m_82541_()) < -0.35;
    }

    private static boolean isRevealed(Player player) {
        return player.getPersistentData().m_128454_(revealedUntilTag) > player.m_9236_().m_46467_();
    }

    private static boolean isMoving(Player player) {
        return player.getPersistentData().m_128471_(movingTag);
    }

    /**
     * The grace deadline is extended but never pulled earlier, and always lasts at least 1 tick.
     */
    private static void extendDecayGrace(Player player, int ticks) {
        CompoundTag data = player.getPersistentData();
        long until = player.m_9236_().m_46467_() + Math.max(1, ticks);
        if (data.m_128454_(decayGraceUntilTag) < until) data.m_128356_(decayGraceUntilTag, until);
    }

    /**
     * Movement is horizontal only, so falling or jumping in place does not count. The threshold of
     * 1e-5 on the squared step is about 0.003 blocks per tick, and the first tick, with no stored
     * position, never counts as moving.
     */
    private static void updateMovementState(Player player, CompoundTag data) {
        boolean hasPreviousPosition = data.m_128441_(lastXTag) && data.m_128441_(lastZTag);
        double xDifference = player.m_20185_() - data.m_128459_(lastXTag);
        double zDifference = player.m_20189_() - data.m_128459_(lastZTag);
        data.m_128379_(movingTag, hasPreviousPosition && xDifference * xDifference + zDifference * zDifference > 1.0e-5);
        data.m_128347_(lastXTag, player.m_20185_());
        data.m_128347_(lastZTag, player.m_20189_());
    }

    /**
     * The result is the larger of block light and a second light level, which comes from one of
     * two level queries depending on the m_46470_ check.
     */
    private static int getAmbientLight(Player player) {
        int block = player.m_9236_().m_45517_(LightLayer.BLOCK, player.m_20183_());
        int local = player.m_9236_().m_46470_()
                ? player.m_9236_().m_46849_(player.m_20183_(), 10)
                : player.m_9236_().m_46803_(player.m_20183_());
        return Math.max(block, local);
    }

    private static boolean isStealthCombatCategory(AbilityCategory category) {
        return category == AbilityCategory.STAMINA ||
                category == AbilityCategory.MANA ||
                category == AbilityCategory.ULTIMATE ||
                category == AbilityCategory.CLASS ||
                category == AbilityCategory.UTILITY ||
                category == AbilityCategory.ARMOR;
    }

    /**
     * Ends stealth for ticks ticks. An approach in progress is cancelled first, with the same
     * cooldown and braking as a failure. Concealment is kept up to 40 for the next approach, while
     * exposure is set to 100 and every timed bonus and the decay grace are cleared.
     */
    private static void reveal(Player player, int ticks, boolean playSound, String reason) {
        if (player.m_9236_().f_46443_) return;
        CompoundTag data = player.getPersistentData();
        if (data.m_128403_(takedownTargetTag)) {
            clearTakedown(player);
            clearTakedownCandidate(player);
            data.m_128356_(takedownCooldownUntilTag, player.m_9236_().m_46467_() + 10L);
            player.m_20256_(player.m_20184_().m_82542_(0.15, 1.0, 0.15));
            player.f_19864_ = true;
        }

        StealthState previous = getState(player);
        data.m_128347_(concealmentTag, Math.min(getExactConcealment(player), 40.0));
        data.m_128473_(sustainedTag);
        data.m_128347_(exposureTag, maximumConcealment);
        data.m_128473_(forcedHiddenUntilTag);
        data.m_128473_(externalCoverUntilTag);
        data.m_128473_(externalSilenceUntilTag);
        data.m_128473_(clientSoundVolumeTag);
        data.m_128473_(decayGraceUntilTag);
        // The reveal window is extended rather than replaced, so a short reveal cannot cut a
        // longer one short.
        data.m_128356_(revealedUntilTag, Math.max(data.m_128454_(revealedUntilTag),
                player.m_9236_().m_46467_() + ticks));
        // Only the short effect applied by applyHiddenVisual, with 8 or fewer ticks left, is
        // removed; longer copies from other sources stay.
        if (player.m_21023_(MobEffects.f_19609_) && player.m_21124_(MobEffects.f_19609_).m_19557_() <= 8) {
            player.m_21195_(MobEffects.f_19609_);
        }
        // The flash plays only when leaving OBSCURED or better, and only once until exposure falls
        // back to zero.
        if (previous.isAtLeast(StealthState.OBSCURED) && !data.m_128471_(revealFlashPlayedTag)) {
            LegendsAbilities.addEffect(player, MobEffects.f_19619_, 10, 1);
            data.m_128379_(revealFlashPlayedTag, true);
        }
        // Writing VISIBLE here keeps updateStateFeedback from announcing the same change again on
        // the next tick.
        data.m_128405_(lastStateTag, StealthState.VISIBLE.ordinal());
        if (!previous.isAtLeast(StealthState.OBSCURED)) return;

        if (playSound) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXIT_STEALTH, 0.45f, 0.90f);
        }
        player.m_5661_(Component.m_237113_("Stealth broken: " + reason)
                .m_130940_(ChatFormatting.RED), true);
    }

    /**
     * Players get their profile's particle and other entities get the TACTICAL particle, spread
     * around the middle of the entity's height.
     */
    private static void spawnProfileParticles(LivingEntity entity, int count) {
        if (!(entity.m_9236_() instanceof ServerLevel level)) return;
        ParticleOptions particle = switch (entity instanceof Player player ? getProfile(player) : StealthProfile.TACTICAL) {
            case SHADOW -> ParticleTypes.f_123789_;
            case TACTICAL -> ParticleTypes.f_123762_;
            case STALKER -> ParticleTypes.f_123783_;
            case PREDATOR -> ParticleTypes.f_123765_;
            case CAMOUFLAGE -> ParticleTypes.f_175830_;
        };
        level.m_8767_(particle, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5,
                entity.m_20189_(), count, 0.35, 0.55, 0.35, 0.02);
    }

    /**
     * The ordinal is clamped into range, so a missing or out-of-range value maps to a valid state.
     */
    private static StealthState stateFromOrdinal(int ordinal) {
        StealthState[] states = StealthState.values();
        return states[Mth.m_14045_(ordinal, 0, states.length - 1)];
    }

    private static void clearAmbush(Player player) {
        CompoundTag data = player.getPersistentData();
        data.m_128473_(ambushTargetTag);
        data.m_128473_(ambushTickTag);
        data.m_128473_(ambushBehindTag);
        data.m_128473_(ambushStateTag);
    }

    private static void clearTakedown(Player player) {
        CompoundTag data = player.getPersistentData();
        data.m_128473_(takedownTargetTag);
        data.m_128473_(takedownUntilTag);
        data.m_128473_(takedownProfileTag);
        data.m_128473_(takedownContextTag);
        data.m_128473_(takedownWitnessesTag);
    }

    private static void clearTakedownCandidate(Player player) {
        CompoundTag data = player.getPersistentData();
        data.m_128473_(takedownCandidateTag);
        data.m_128473_(takedownCandidateUntilTag);
    }

    /**
     * Removes every player-side key except emergencyCooldownUntilTag. targetRecoveryUntilTag lives
     * on targets, so it is not touched here.
     */
    private static void clearStealthData(Player player) {
        CompoundTag data = player.getPersistentData();
        data.m_128473_(concealmentTag);
        data.m_128473_(profileTag);
        data.m_128473_(lastStateTag);
        data.m_128473_(revealedUntilTag);
        data.m_128473_(revealFlashPlayedTag);
        data.m_128473_(forcedHiddenUntilTag);
        data.m_128473_(externalCoverUntilTag);
        data.m_128473_(externalSilenceUntilTag);
        data.m_128473_(clientSoundVolumeTag);
        data.m_128473_(lastXTag);
        data.m_128473_(lastZTag);
        data.m_128473_(movingTag);
        data.m_128473_(lastActiveTickTag);
        data.m_128473_(decayGraceUntilTag);
        data.m_128473_(takedownCooldownUntilTag);
        data.m_128473_(takedownReadyNotifiedTag);
        data.m_128473_(sustainedTag);
        data.m_128473_(exposureTag);
        data.m_128473_(actionUntilTag);
        data.m_128473_(observersTag);
        data.m_128473_(observerFocusTag);
        data.m_128473_(observedTag);
        clearTakedownCandidate(player);
        clearAmbush(player);
        clearTakedown(player);
    }

    /**
     * A HUD snapshot that carries the target's network id, context, witness count and status from
     * updateReadiness to syncHud.
     */
    private record TakedownOpportunity(int targetId, StealthTakedownContext context, int witnesses,
                                       StealthTakedownStatus status) {
    }
}
