/*
 * Adds tactical combat behaviour on top of MissionBoss: per-player threat memory that fades over
 * time, target scoring and anti-ping-pong focus rules, a self-managed break-out from control
 * effects, tiered ability selection by role, mission stat scaling, and movement recovery when the
 * boss stalls. In m_8119_ the work runs in a fixed order: periodic collision recovery,
 * tickTargetMemory (which counts every cooldown down), tickBossControlResistance, then either the
 * restrictive-ability root or movement recovery, and finally decayThreat. Threat is recorded in
 * m_6469_ and read back by scoreTarget, isValidRetarget and keepTargetFromPingPong. Most numeric
 * tuning scales with tacticalIntensity, so harder missions give shorter cooldowns, lower
 * thresholds and stronger impulses.
 */
package com.ralnonia.legends.superheroes.entities.missions;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.missions.Difficulty;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.capabilities.IWebShotData;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.AbstractFiskHenchmanEntity;
import com.ralnonia.legends.superheroes.utils.EntityCollisionRecovery;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class TacticalMissionBoss extends MissionBoss {
    /**
     * Summed damage each player has dealt, keyed by UUID; it grows through merge on every hit and
     * is pruned together with playerThreatTicks in decayThreat.
     */
    private final Map<UUID, Float> playerThreat = new HashMap<>();
    /**
     * The f_19797_ value at each player's latest hit; recentThreat uses its age to fade the stored
     * threat linearly to zero.
     */
    private final Map<UUID, Integer> playerThreatTicks = new HashMap<>();
    /**
     * Target seen on the previous tickTargetMemory call; focusTicks counts how many consecutive
     * calls it has stayed the same.
     */
    private LivingEntity focusedTarget;
    private Vec3 lastTacticalPosition = Vec3.f_82478_;
    private int focusTicks;
    /**
     * The cooldown fields below are counts that tickTargetMemory lowers by one per call and never
     * takes below zero.
     */
    private int targetSwapCooldown;
    private int lowMobilityTicks;
    private int maneuverCooldown;
    private int unstuckCooldown;
    private int controlResistanceTicks;
    private int controlBreakCooldown;
    private int acrobaticManeuverCooldown;

    protected TacticalMissionBoss(EntityType<? extends MissionBoss> entityType, Level world) {
        super(entityType, world);
        super.setTenacityEnabled(false);
    }

    protected TacticalMissionBoss(EntityType<? extends MissionBoss> entityType, Level world, MissionBase mission, List<MissionBoss> associatedEntities, LegendsSuit suit) {
        super(entityType, world, mission, associatedEntities, suit);
        super.setTenacityEnabled(false);
    }

    @Override
    public TacticalMissionBoss setTenacityEnabled(boolean tenacityEnabled) {
        // Tenacity always stays off; this class handles breaking out of control effects itself.
        super.setTenacityEnabled(false);
        return this;
    }

    /**
     * Returns false for a control effect while the post-break cooldown runs, so a fresh web,
     * ground or stagger cannot land during the recovery window; every other effect follows the
     * superclass rule.
     */
    @Override
    public boolean m_7301_(MobEffectInstance effectInstance) {
        if (controlBreakCooldown > 0 && isControlEffect(effectInstance)) {
            return false;
        }
        return super.m_7301_(effectInstance);
    }

    /**
     * Answers true for the boss itself, for anything the superclass accepts, for bosses of the
     * same mission, and for Fisk henchmen that this boss or a same-mission boss owns.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        if (entity == this || super.m_7307_(entity)) {
            return true;
        }

        if (entity instanceof MissionBoss missionBoss && isSameMissionBoss(missionBoss)) {
            return true;
        }

        if (entity instanceof AbstractFiskHenchmanEntity henchman) {
            if (henchman.isOwnedBy(this)) {
                return true;
            }

            LivingEntity owner = henchman.m_269323_();
            if (owner instanceof MissionBoss missionBoss && isSameMissionBoss(missionBoss)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rejects null targets and any entity that m_7307_ accepts before the superclass is consulted.
     */
    @Override
    public boolean m_6779_(LivingEntity target) {
        return target != null && !m_7307_(target) && super.m_6779_(target);
    }

    /**
     * Passes null instead of a target that m_7307_ accepts, so a same-mission boss or henchman is
     * never stored as the target.
     */
    @Override
    public void m_6710_(LivingEntity target) {
        super.m_6710_(target != null && m_7307_(target) ? null : target);
    }

    /**
     * Two bosses match when they share the same mission object or mission name; a missing mission
     * on either side, or comparing with itself, gives false.
     */
    private boolean isSameMissionBoss(MissionBoss other) {
        if (other == null || other == this || getMission() == null || other.getMission() == null) {
            return false;
        }

        return getMission() == other.getMission() || getMission().getName().equals(other.getMission().getName());
    }

    /**
     * Everything below runs only when m_9236_().f_46443_ is false and m_6084_() holds.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_ || !m_6084_()) {
            return;
        }

        // Collision recovery is tried on every fifth f_19797_ value; on success the stall counter
        // is cleared and unstuckCooldown is held at 10 or more, so recoverFromBadPosition does not
        // fire straight after it.
        if (f_19797_ % 5 == 0 && EntityCollisionRecovery.tryRecoverMissionCombatEntity(this)) {
            lowMobilityTicks = 0;
            unstuckCooldown = Math.max(unstuckCooldown, 10);
        }

        // tickTargetMemory must run first: it lowers controlBreakCooldown, which
        // tickBossControlResistance reads next.
        tickTargetMemory();
        tickBossControlResistance();
        // While a restrictive ability roots the boss, movement recovery is skipped, but threat
        // still decays.
        if (tickRestrictiveAbilityRoot()) {
            decayThreat();
            return;
        }

        if (!controlsOwnCombatMovement() && !isBossControlImpaired()) {
            tickMovementRecovery();
        }
        decayThreat();
    }

    /**
     * Bosses with custom combat movement should return true so this class skips
     * its own movement recovery.
     */
    protected boolean controlsOwnCombatMovement() {
        return false;
    }

    @Override
    public boolean isBossActionImpaired() {
        return super.isBossActionImpaired() || m_21023_(SuperHeroesAbilities.WEBBED_UP.get());
    }

    @Override
    public boolean isTenacityActive() {
        // Reports tenacity as active during the post-break cooldown, even though the superclass
        // flag is kept off.
        return controlBreakCooldown > 0 || super.isTenacityActive();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Hits from anything m_7307_ accepts are ignored, so bosses and henchmen of the same
        // mission cannot hurt this one.
        if (source.m_7639_() instanceof LivingEntity friendlyAttacker && friendlyAttacker != this && m_7307_(friendlyAttacker)) {
            return false;
        }

        // Damage of type DamageTypes.f_268612_ is never applied; the boss instead forces a
        // collision recovery attempt.
        if (source.m_276093_(DamageTypes.f_268612_)) {
            EntityCollisionRecovery.tryRecoverMissionCombatEntity(this, true);
            return false;
        }

        // Target and focus are captured before the superclass call, so keepTargetFromPingPong
        // compares against the state from before this hit.
        LivingEntity previousTarget = m_5448_();
        int previousFocus = focusTicks;
        boolean damaged = super.m_6469_(source, amount);
        Entity attacker = source.m_7639_();
        // Threat is only recorded for real damage from a living attacker other than the boss
        // itself; rememberThreat then ignores attackers that are not players.
        if (!m_9236_().f_46443_ && damaged && amount > 0 && attacker instanceof LivingEntity living && living != this) {
            rememberThreat(living, amount);
            keepTargetFromPingPong(previousTarget, living, previousFocus);
        }
        return damaged;
    }

    /**
     * Range grows by 2 per intensity level, e.g. HARD adds 4 to retargetRadius; the comparison
     * uses squared distance. A player in range still needs m_142582_, recent threat above 0.25, or
     * more than 3 blocks of height difference.
     */
    protected boolean isValidRetarget(Player player) {
        if (player == null || !player.m_6084_() || player.m_5833_() || player.m_7500_()) {
            return false;
        }

        double maxRange = retargetRadius + tacticalIntensity() * 2.0;
        if (m_20280_(player) > maxRange * maxRange) {
            return false;
        }

        return m_142582_(player) || recentThreat(player) > 0.25F || verticalSeparation(player) > 3.0;
    }

    /**
     * Adds to the superclass score: threat times 0.45 capped at 7 (threat 10 gives 4.5), a penalty
     * when m_142582_ fails (0.75 if the candidate has threat, else 3), and a bonus for height
     * difference.
     */
    @Override
    protected double scoreTarget(LivingEntity candidate) {
        double score = super.scoreTarget(candidate);
        float threat = recentThreat(candidate);
        score += Math.min(7.0, threat * 0.45);

        if (!m_142582_(candidate)) {
            score -= threat > 0 ? 0.75 : 3.0;
        }

        double verticalDistance = verticalSeparation(candidate);
        if (verticalDistance > 3.0) {
            score += isFlyingCharacter() ? 2.5 : 1.25;
        }

        // Focus fatigue applies only to the current target when more than one valid player is
        // near: with HARD's limit of 94 and focusTicks 184, the penalty is (184 - 94) / 45 = 2,
        // capped at 4.5.
        if (candidate == m_5448_() && nearbyValidPlayers() > 1) {
            score -= Math.min(4.5, Math.max(0, focusTicks - focusLimitTicks()) / 45.0);
        }

        return score;
    }

    /**
     * Forces MOBILITY when the boss has stalled past the threshold or the target is beyond
     * mobilityRange; otherwise the superclass chooses.
     */
    @Override
    protected AbilityRole getDesiredAbilityRole() {
        LivingEntity target = m_5448_();
        if (target != null && target.m_6084_()) {
            double distance = m_20270_(target);
            if (lowMobilityTicks > lowMobilityThreshold() || distance > mobilityRange()) {
                return AbilityRole.MOBILITY;
            }
        }
        return super.getDesiredAbilityRole();
    }

    /**
     * Walks tierFallbackChain in order and returns the best-scoring usable, appropriate entry from
     * the first tier that has one, so a later tier is used only when every earlier tier is empty;
     * null when none qualifies.
     */
    protected BossAbilityEntry selectAbility(AbilityTier preferredTier) {
        LivingEntity target = m_5448_();
        double distance = target != null ? m_20270_(target) : 0.0;
        AbilityRole desiredRole = getDesiredAbilityRole();

        for (AbilityTier tier : tierFallbackChain(preferredTier)) {
            BossAbilityEntry best = null;
            double bestScore = Double.NEGATIVE_INFINITY;
            for (BossAbilityEntry entry : abilitiesByTier.getOrDefault(tier, List.of())) {
                if (!canUse(entry) || !isBossAbilityAppropriate(entry, target, distance)) {
                    continue;
                }

                double score = scoreAbility(entry, desiredRole, target, distance);
                if (score > bestScore) {
                    bestScore = score;
                    best = entry;
                }
            }
            if (best != null) {
                return best;
            }
        }
        return null;
    }

    /**
     * Hook for subclasses to add a per-ability bonus on top of scoreAbility; the default adds
     * nothing.
     */
    protected double scoreBossAbility(BossAbilityEntry entry, LivingEntity target, double distance) {
        return 0.0;
    }

    protected boolean isBossAbilityAppropriate(BossAbilityEntry entry, LivingEntity target, double distance) {
        return true;
    }

    protected boolean isAbility(BossAbilityEntry entry, LegendsAssignableAbility ability) {
        return entry.ability() == ability;
    }

    /**
     * Hook called once each time the boss breaks out of control by reaching the threshold, after
     * effects are cleared.
     */
    protected void onTacticalControlBreak() {
    }

    /**
     * A missing mission counts as extreme, matching tacticalIntensity, which returns 3 in that
     * case.
     */
    protected boolean shouldUseExtremeTuning() {
        return getMission() == null || getMission().getDifficulty() == Difficulty.EXTREME;
    }

    protected int tacticalIntensity() {
        if (getMission() == null) {
            return 3;
        }
        return switch (getMission().getDifficulty()) {
            case EASY -> 0;
            case NORMAL -> 1;
            case HARD -> 2;
            case EXTREME -> 3;
        };
    }

    /**
     * Health is scaled by player count times suit power: 3 players (1.30) with a strongest suit of
     * 580 (1.25) and no team bonus gives 1.625, so base 400 becomes 650. Attack damage uses only
     * 35% of the extra: 1 + 0.625 * 0.35 = 1.21875.
     */
    protected void applyMissionBossStats(float baseHealth, ServerLevel serverLevel, MissionBase mission) {
        float playerScale = getMissionPlayerCountScale(serverLevel, mission);
        float suitScale = getMissionSuitPowerScale(serverLevel, mission);
        float multiplier = playerScale * suitScale;
        float finalHealth = baseHealth * multiplier;

        AttributeInstance maxHealth = m_21051_(Attributes.f_22276_);
        if (maxHealth != null) {
            maxHealth.m_22100_(finalHealth);
        }
        // Current health is set to the new maximum so the boss starts full after scaling.
        m_21153_(finalHealth);

        AttributeInstance attackDamage = m_21051_(Attributes.f_22281_);
        if (attackDamage != null) {
            double damageMultiplier = 1.0 + (multiplier - 1.0) * 0.35;
            attackDamage.m_22100_(attackDamage.m_22115_() * damageMultiplier);
        }

        applyMissionNameplateStyle(finalHealth);
    }

    /**
     * The nameplate colour is picked by health band: 650 and up red, 500 up light purple, 350 up
     * yellow, otherwise aqua. The name is the entity type's name in upper case and bold.
     */
    private void applyMissionNameplateStyle(float finalHealth) {
        ChatFormatting color = finalHealth >= 650.0F
                ? ChatFormatting.RED
                : finalHealth >= 500.0F
                ? ChatFormatting.LIGHT_PURPLE
                : finalHealth >= 350.0F
                ? ChatFormatting.YELLOW
                : ChatFormatting.AQUA;
        String bossName = m_6095_().m_20676_().getString().toUpperCase();
        m_6593_(Component.m_237113_(bossName).m_130938_(style -> style.m_131140_(color).m_131136_(true)));
        m_20340_(true);
    }

    /**
     * Counts every current mission player, including dead or spectating ones, unlike
     * getMissionSuitPowerScale.
     */
    private float getMissionPlayerCountScale(ServerLevel serverLevel, MissionBase mission) {
        int players = mission.getCurrentPlayers(serverLevel).size();
        if (players >= 4) {
            return 1.50F;
        }
        if (players == 3) {
            return 1.30F;
        }
        if (players == 2) {
            return 1.15F;
        }
        return 1.0F;
    }

    /**
     * strongestSuit starts at 500, so weaker players never lower the scale below the 1.0 tier.
     * Only living, non-spectating players count toward the average.
     */
    private float getMissionSuitPowerScale(ServerLevel serverLevel, MissionBase mission) {
        float strongestSuit = 500.0F;
        float totalSuitHealth = 0.0F;
        int players = 0;

        for (Player player : mission.getCurrentPlayers(serverLevel)) {
            if (!player.m_6084_() || player.m_5833_()) {
                continue;
            }
            float playerHealth = player.m_21233_();
            strongestSuit = Math.max(strongestSuit, playerHealth);
            totalSuitHealth += playerHealth;
            players++;
        }

        float suitScale = strongestSuit >= 600.0F
                ? 1.35F
                : strongestSuit >= 575.0F
                ? 1.25F
                : strongestSuit >= 540.0F
                ? 1.12F
                : 1.0F;

        // A team bonus needs at least two counted players: average 600 gives (600 - 525) / 750 =
        // 0.10, the cap; an average of 525 or less adds nothing.
        if (players <= 1) {
            return suitScale;
        }

        float averageSuit = totalSuitHealth / players;
        float teamBonus = Math.max(0.0F, Math.min(0.10F, (averageSuit - 525.0F) / 750.0F));
        return suitScale + teamBonus;
    }

    /**
     * Random jitter of up to 0.35 breaks ties between equal entries. A matching role adds 6, with
     * smaller cross-role credit. Example: a grounded NORMAL boss 15 blocks away gains (15 - 11) *
     * 0.5 = 2 for a mobility ability, plus 8 more once stalled.
     */
    private double scoreAbility(BossAbilityEntry entry, AbilityRole desiredRole, LivingEntity target, double distance) {
        AbilityRole role = entry.role();
        double score = m_217043_().m_188500_() * 0.35;

        if (role == desiredRole) {
            score += 6.0;
        } else if (desiredRole == AbilityRole.MOBILITY && role == AbilityRole.DEFENSIVE) {
            score += 1.0;
        } else if (desiredRole == AbilityRole.DEFENSIVE && role == AbilityRole.MOBILITY && distance > 5.0) {
            score += 1.5;
        }

        if (role == AbilityRole.MOBILITY) {
            score += Math.max(0.0, distance - mobilityRange()) * 0.5;
            if (lowMobilityTicks > lowMobilityThreshold()) {
                score += 7.0 + tacticalIntensity();
            }
        }

        // Defensive abilities gain 0.8 per point of recent damage per second above
        // evadeDamagePerSecondThreshold, and 2 more when a target is within 5 blocks.
        if (role == AbilityRole.DEFENSIVE) {
            score += Math.max(0.0F, getRecentDamagePerSecond() - evadeDamagePerSecondThreshold) * 0.8;
            if (target != null && distance < 5.0) {
                score += 2.0;
            }
        }

        return score + scoreBossAbility(entry, target, distance);
    }

    /**
     * An entry needs a non-null ability, a ready cooldown and no conflicting active ability.
     */
    private boolean canUse(BossAbilityEntry entry) {
        LegendsAssignableAbility ability = entry.ability();
        return ability != null && isBossAbilityReady(entry) && canStartAbilityWhileCurrentAbilitiesActive(ability);
    }

    /**
     * Applies the same stacking rule as selectAbility, so a direct cast cannot bypass it.
     */
    @Override
    protected boolean castBossAbility(BossAbilityEntry entry) {
        LegendsAssignableAbility ability = entry.ability();
        if (ability == null || !canStartAbilityWhileCurrentAbilitiesActive(ability)) {
            return false;
        }
        return super.castBossAbility(entry);
    }

    /**
     * UTILITY and CLASS abilities can always start; any other ability is blocked while a different
     * non-stackable ability is active.
     */
    private boolean canStartAbilityWhileCurrentAbilitiesActive(LegendsAssignableAbility ability) {
        if (canStackBossAbility(ability)) {
            return true;
        }
        for (LegendsAssignableAbility activeAbility : LegendsAbilities.getActiveAssignableAbilities(this).values()) {
            if (activeAbility != ability && activeAbility.isActive(this) && !canStackBossAbility(activeAbility)) {
                return false;
            }
        }
        return true;
    }

    private boolean canStackBossAbility(LegendsAssignableAbility ability) {
        return ability.getCategoryType() == AbilityCategory.UTILITY ||
                ability.getCategoryType() == AbilityCategory.CLASS;
    }

    private void rememberThreat(LivingEntity player, float damage) {
        if (!(player instanceof Player)) {
            return;
        }
        UUID id = player.m_20148_();
        playerThreat.merge(id, damage, Float::sum);
        playerThreatTicks.put(id, f_19797_);
    }

    /**
     * Threat fades linearly over threatMemoryTicks: with NORMAL's 220 ticks, stored threat 20 hit
     * 110 ticks ago reads as 20 * (1 - 110/220) = 10. Non-players and expired entries read 0.
     */
    private float recentThreat(LivingEntity candidate) {
        if (!(candidate instanceof Player)) {
            return 0.0F;
        }
        UUID id = candidate.m_20148_();
        Integer lastTick = playerThreatTicks.get(id);
        if (lastTick == null) {
            return 0.0F;
        }

        int age = f_19797_ - lastTick;
        if (age > threatMemoryTicks()) {
            return 0.0F;
        }

        float threat = playerThreat.getOrDefault(id, 0.0F);
        return threat * (1.0F - (float) age / threatMemoryTicks());
    }

    /**
     * Non-player attackers or a missing previous target only hold the swap cooldown at 25 or more.
     * Otherwise each side gets recent threat plus 2 when m_142582_ holds, and the boss stays
     * locked on the previous target while focus is under the limit and the swap cooldown still
     * runs.
     */
    private void keepTargetFromPingPong(LivingEntity previousTarget, LivingEntity attacker, int previousFocusTicks) {
        if (!(attacker instanceof Player) || previousTarget == null || previousTarget == attacker || !previousTarget.m_6084_()) {
            targetSwapCooldown = Math.max(targetSwapCooldown, 25);
            return;
        }

        double attackerThreat = recentThreat(attacker) + (m_142582_(attacker) ? 2.0 : 0.0);
        double currentThreat = recentThreat(previousTarget) + (m_142582_(previousTarget) ? 2.0 : 0.0);
        boolean lockedOnPrevious = previousFocusTicks < focusLimitTicks() && targetSwapCooldown > 0;
        // The attacker wins focus by leading by more than 4 threat, or when m_142582_ fails for
        // the previous target.
        boolean attackerEarnedFocus = attackerThreat > currentThreat + 4.0 || !m_142582_(previousTarget);

        if (!lockedOnPrevious || attackerEarnedFocus) {
            // Accepting the switch starts a longer swap cooldown, e.g. 75 - 3 * 10 = 45 on
            // EXTREME, and restarts focus counting.
            targetSwapCooldown = Math.max(35, 75 - tacticalIntensity() * 10);
            focusTicks = 0;
        } else {
            // The switch is undone by restoring the previous target.
            m_6710_(previousTarget);
        }
    }

    private void tickTargetMemory() {
        LivingEntity currentTarget = m_5448_();
        if (currentTarget != null && currentTarget.m_6084_()) {
            if (currentTarget == focusedTarget) {
                focusTicks++;
            } else {
                focusedTarget = currentTarget;
                focusTicks = 0;
            }
        } else {
            focusedTarget = null;
            focusTicks = 0;
        }

        if (targetSwapCooldown > 0) {
            targetSwapCooldown--;
        }
        if (maneuverCooldown > 0) {
            maneuverCooldown--;
        }
        if (unstuckCooldown > 0) {
            unstuckCooldown--;
        }
        if (controlBreakCooldown > 0) {
            controlBreakCooldown--;
        }
        if (acrobaticManeuverCooldown > 0) {
            acrobaticManeuverCooldown--;
        }
    }

    /**
     * While the post-break cooldown runs, effects are cleared on every call. If control ends
     * before the threshold after at least one controlled call, the boss still gets a full recovery
     * window. Reaching the threshold also runs onTacticalControlBreak.
     */
    private void tickBossControlResistance() {
        if (controlBreakCooldown > 0) {
            controlResistanceTicks = 0;
            clearBossControlEffects();
            return;
        }

        boolean controlled = isBossControlImpaired();
        if (!controlled) {
            if (controlResistanceTicks > 0) {
                // The cooldown is set before clearing because clearBossControlEffects sizes the
                // immunity from controlBreakCooldown.
                controlBreakCooldown = controlRecoveryTicks();
                clearBossControlEffects();
            }
            controlResistanceTicks = 0;
            return;
        }

        controlResistanceTicks++;
        if (controlResistanceTicks < controlBreakThresholdTicks()) {
            return;
        }

        controlBreakCooldown = controlRecoveryTicks();
        clearBossControlEffects();
        onTacticalControlBreak();
        controlResistanceTicks = 0;
    }

    /**
     * The immunity effect and the web-control clear both last for the remaining cooldown, at least
     * 1 tick, and are refreshed each call while the cooldown lasts.
     */
    private void clearBossControlEffects() {
        clearControlEffects();
        m_7292_(new MobEffectInstance(LegendsAbilities.FREEZE_IMMUNITY.get(), Math.max(1, controlBreakCooldown), 0, false, false, true));
        m_21195_(SuperHeroesAbilities.WEBBED_UP.get());
        m_21195_(LegendsAbilities.GROUNDED.get());
        m_21195_(LegendsAbilities.STAGGERED.get());
        m_21195_(MobEffects.f_19597_);

        getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(handler ->
                ((IWebShotData) handler).clearWebControl(Math.max(1, controlBreakCooldown))
        );
    }

    private boolean isControlEffect(MobEffectInstance effectInstance) {
        return effectInstance.m_19544_() == SuperHeroesAbilities.WEBBED_UP.get()
                || effectInstance.m_19544_() == LegendsAbilities.GROUNDED.get()
                || effectInstance.m_19544_() == LegendsAbilities.STAGGERED.get()
                || effectInstance.m_19544_() == LegendsAbilities.PRONE.get()
                || effectInstance.m_19544_() == MobEffects.f_19597_;
    }

    /**
     * Halts navigation and horizontal motion but keeps vertical speed, so the boss still falls.
     * Maneuver and unstuck cooldowns are held at 5 or more, so no dash fires right as the root
     * ends.
     */
    private boolean tickRestrictiveAbilityRoot() {
        if (!isUsingRestrictiveAbility()) {
            return false;
        }

        this.m_21573_().m_26573_();
        m_6858_(false);

        Vec3 motion = m_20184_();
        m_20334_(0.0, motion.f_82480_, 0.0);
        this.f_19812_ = true;
        lowMobilityTicks = 0;
        maneuverCooldown = Math.max(maneuverCooldown, 5);
        unstuckCooldown = Math.max(unstuckCooldown, 5);
        return true;
    }

    /**
     * True when any active assignable ability implements IRestictiveAbility and reports its
     * restrictive state for this boss.
     */
    protected boolean isUsingRestrictiveAbility() {
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(this).values()) {
            if (ability instanceof IRestictiveAbility restrictive
                    && ability.isActive(this)
                    && restrictive.getRestrictiveState(this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The stored position is updated before any early return, so the next call measures a one-call
     * step.
     */
    private void tickMovementRecovery() {
        LivingEntity target = m_5448_();
        Vec3 currentPosition = m_20182_();
        double horizontalDelta = currentPosition.m_82546_(lastTacticalPosition).m_82542_(1.0, 0.0, 1.0).m_82556_();
        lastTacticalPosition = currentPosition;

        // With no live target or an ability in use, the stall counter drains by 2 per call instead
        // of growing.
        if (target == null || !target.m_6084_() || EntityHelper.hasAbilityInUse(this)) {
            lowMobilityTicks = Math.max(0, lowMobilityTicks - 2);
            return;
        }

        // The boss counts as stalled only while it wants to move: the target is over 3 blocks
        // away, or m_142582_ fails. The step test uses 0.05 squared, so it compares against a
        // squared distance.
        boolean hasIntent = m_20280_(target) > 3.0 * 3.0 || !m_142582_(target);
        boolean collided = this.f_19862_ || m_20069_() || m_5830_();
        if (hasIntent && (horizontalDelta < 0.05 * 0.05 || this.m_21573_().m_26571_() || collided)) {
            lowMobilityTicks++;
        } else {
            lowMobilityTicks = Math.max(0, lowMobilityTicks - 3);
        }

        // Grounded bosses that are not stalled flank a target more than 4 blocks away, as the
        // comparison is on squared distance.
        if (!isFlyingCharacter() && maneuverCooldown <= 0 && lowMobilityTicks < lowMobilityThreshold() && m_20280_(target) > 16.0) {
            pressureManeuver(target);
        }

        if (lowMobilityTicks > lowMobilityThreshold() && unstuckCooldown <= 0) {
            recoverFromBadPosition(target);
        }
    }

    /**
     * Paths to a point 2 blocks short of the target and offset to a random side by 2.5 + level. It
     * adds a side hop and a small upward push. The cooldown is 65 - 10 * level, e.g. 45 on HARD.
     * EASY and airborne bosses skip it.
     */
    private void pressureManeuver(LivingEntity target) {
        int level = tacticalIntensity();
        if (level <= 0 || !this.m_20096_()) {
            return;
        }

        Vec3 toTarget = target.m_20182_().m_82546_(m_20182_()).m_82542_(1.0, 0.0, 1.0);
        if (toTarget.m_82556_() < 0.001) {
            return;
        }

        Vec3 forward = toTarget.m_82541_();
        Vec3 side = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_).m_82490_(this.m_217043_().m_188499_() ? 1.0 : -1.0);
        double radius = 2.5 + level;
        Vec3 destination = target.m_20182_().m_82546_(forward.m_82490_(2.0)).m_82549_(side.m_82490_(radius));

        this.m_21573_().m_26519_(destination.f_82479_, destination.f_82480_, destination.f_82481_, 1.0 + level * 0.08);
        m_20256_(m_20184_().m_82549_(side.m_82490_(0.16 + level * 0.03)).m_82520_(0.0, 0.18, 0.0));

        maneuverCooldown = 65 - level * 10;
    }

    /**
     * Flyers pick a random point on a circle of radius 5 + 1.5 * level around the target, above
     * its height, and lunge toward it. Walkers re-path at a higher speed with a hop toward the
     * target. Either way the unstuck cooldown becomes 38 - 5 * level.
     */
    private void recoverFromBadPosition(LivingEntity target) {
        int level = tacticalIntensity();
        this.m_21573_().m_26573_();

        if (isFlyingCharacter()) {
            double angle = this.m_217043_().m_188500_() * Math.PI * 2.0;
            double radius = 5.0 + level * 1.5;
            double x = target.m_20185_() + Math.cos(angle) * radius;
            double z = target.m_20189_() + Math.sin(angle) * radius;
            double y = target.m_20186_() + flyingHoverHeight + verticalSeparation(target) * 0.25;
            this.m_21566_().m_6849_(x, y, z, flyingSpeed * (1.25 + level * 0.1));
            m_20256_(target.m_20182_().m_82546_(m_20182_()).m_82541_().m_82490_(0.35 + level * 0.05).m_82520_(0.0, 0.20, 0.0));
        } else {
            this.m_21573_().m_5624_(target, 1.08 + level * 0.06);
            Vec3 toTarget = target.m_20182_().m_82546_(m_20182_()).m_82542_(1.0, 0.0, 1.0);
            if (toTarget.m_82556_() > 0.001) {
                m_20256_(m_20184_().m_82549_(toTarget.m_82541_().m_82490_(0.22 + level * 0.04)).m_82520_(0.0, 0.35, 0.0));
            }

            // On HARD or EXTREME, a boss stalled 45 ticks past the threshold also tries to
            // reposition instantly.
            if (level >= 2 && lowMobilityTicks > lowMobilityThreshold() + 45) {
                shortReposition(target);
            }
        }

        unstuckCooldown = 38 - level * 5;
    }

    /**
     * One radius between 2.5 and 5.5 is drawn, then up to 10 random angles around the target at
     * its height are tried. The first spot that passes canShortRepositionTo and m_45756_ for the
     * moved bounding box is used. If none passes, the boss stays put.
     */
    private void shortReposition(LivingEntity target) {
        Vec3 targetPos = target.m_20182_();
        double radius = 2.5 + this.m_217043_().m_188500_() * 3.0;

        for (int i = 0; i < 10; i++) {
            double angle = this.m_217043_().m_188500_() * Math.PI * 2.0;
            Vec3 candidate = new Vec3(
                    targetPos.f_82479_ + Math.cos(angle) * radius,
                    targetPos.f_82480_,
                    targetPos.f_82481_ + Math.sin(angle) * radius
            );
            Vec3 movement = candidate.m_82546_(this.m_20182_());
            BlockPos blockPos = BlockPos.m_274446_(candidate);

            if (canShortRepositionTo(candidate) && this.m_9236_().m_45756_(this, this.m_20191_().m_82383_(movement))) {
                this.m_7678_(candidate.f_82479_, candidate.f_82480_, candidate.f_82481_, this.m_146908_(), this.m_146909_());
                lowMobilityTicks = 0;
                return;
            }
        }
    }

    /**
     * Subclasses may tighten this check; by default the candidate block's m_60819_() must satisfy
     * m_76178_() and the block below must pass m_60783_ on its upward face.
     */
    protected boolean canShortRepositionTo(Vec3 candidate) {
        BlockPos blockPos = BlockPos.m_274446_(candidate);
        if (!this.m_9236_().m_8055_(blockPos).m_60819_().m_76178_()) {
            return false;
        }

        BlockPos below = blockPos.m_7495_();
        return this.m_9236_().m_8055_(below).m_60783_(this.m_9236_(), below, Direction.UP);
    }

    /**
     * Runs every 40th f_19797_ value. recentThreat already ignores stale entries, so this pruning
     * only keeps both maps from growing; playerThreat keeps exactly the ids left in
     * playerThreatTicks.
     */
    private void decayThreat() {
        if (f_19797_ % 40 != 0) {
            return;
        }

        playerThreatTicks.entrySet().removeIf(entry -> f_19797_ - entry.getValue() > threatMemoryTicks());
        playerThreat.keySet().removeIf(id -> !playerThreatTicks.containsKey(id));
    }

    /**
     * Called by subclasses with their acrobatics level. A boss within 4.5 blocks, or taking damage
     * at or above the evade threshold, flips sideways and back. At 8 to 18 blocks it flips forward
     * with a slight sideways angle; other distances do nothing.
     */
    protected void tickAcrobaticMobility(int acrobatics) {
        if (m_9236_().f_46443_ || isBossControlImpaired() || acrobatics <= 0
                || acrobaticManeuverCooldown > 0 || !m_20096_() || EntityHelper.hasAbilityInUse(this)) {
            return;
        }

        LivingEntity target = m_5448_();
        if (target == null || !target.m_6084_()) {
            return;
        }

        double distance = m_20270_(target);
        boolean defensive = distance < 4.5 || getRecentDamagePerSecond() >= evadeDamagePerSecondThreshold;
        boolean breakingDistance = distance > 8.0 && distance < 18.0;
        if (!defensive && !breakingDistance) {
            return;
        }

        Vec3 toTarget = target.m_20182_().m_82546_(m_20182_()).m_82542_(1.0, 0.0, 1.0);
        if (toTarget.m_82556_() < 0.001) {
            return;
        }

        Vec3 forward = toTarget.m_82541_();
        boolean left = m_217043_().m_188499_();
        Vec3 side = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_).m_82490_(left ? 1.0 : -1.0);
        Vec3 direction = defensive
                ? side.m_82549_(forward.m_82490_(-0.45)).m_82541_()
                : forward.m_82549_(side.m_82490_(0.35)).m_82541_();

        // For acrobatics 4 on HARD the push is 0.48 + 0.14 + 0.10 = 0.72 horizontally. Vertical
        // lift is capped at 0.50 from acrobatics 10 upward.
        double horizontalVelocity = 0.48 + acrobatics * 0.035 + tacticalIntensity() * 0.05;
        double verticalVelocity = 0.32 + Math.min(0.18, acrobatics * 0.018);
        m_21573_().m_26573_();
        m_20256_(m_20184_().m_82549_(direction.m_82490_(horizontalVelocity)).m_82520_(0.0, verticalVelocity, 0.0));
        this.f_19864_ = true;

        AnimationHelper.playAnimation(this, defensive
                ? (left ? LegendsAnimations.FLIP_LEFT : LegendsAnimations.FLIP_RIGHT)
                : LegendsAnimations.FRONT_FLIP);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.SWING, 0.45F, 1.2F);
        // The cooldown shrinks with intensity and skill but not below 18, e.g. 58 - 24 - 10 = 24
        // at EXTREME with acrobatics 5.
        acrobaticManeuverCooldown = Math.max(18, 58 - tacticalIntensity() * 8 - acrobatics * 2);
    }

    /**
     * The box query is a cheap pre-filter; isValidRetarget then applies the exact spherical range
     * and the remaining conditions.
     */
    private int nearbyValidPlayers() {
        double range = retargetRadius + tacticalIntensity() * 2.0;
        return m_9236_().m_6443_(Player.class, this.m_20191_().m_82400_(range), this::isValidRetarget).size();
    }

    /**
     * Grounded bosses use 9 + 2 per level, e.g. 11 on NORMAL; flyers use their preferred range
     * plus 2.
     */
    private double mobilityRange() {
        return isFlyingCharacter() ? flyingPreferredRange + 2.0 : 9.0 + tacticalIntensity() * 2.0;
    }

    private int focusLimitTicks() {
        return 130 - tacticalIntensity() * 18;
    }

    private int lowMobilityThreshold() {
        return 35 - tacticalIntensity() * 5;
    }

    /**
     * For example HARD with 3 players gives 40 - 10 - 4 = 26 controlled calls before breaking out.
     * EXTREME with 4 or more players would give 19 and is raised to the floor of 20.
     */
    private int controlBreakThresholdTicks() {
        return Math.max(20, 40 - tacticalIntensity() * 5 - Math.min(3, combatPlayerCount() - 1) * 2);
    }

    /**
     * For example HARD with 3 players gives 120 + 40 + 20 = 180 ticks of recovery.
     */
    private int controlRecoveryTicks() {
        return 120 + Math.min(3, combatPlayerCount() - 1) * 20 + tacticalIntensity() * 10;
    }

    /**
     * At least 1, so the player-count terms above never go negative.
     */
    private int combatPlayerCount() {
        return Math.max(1, nearbyValidPlayers());
    }

    /**
     * Threat memory grows by 40 ticks per level, from 180 on EASY to 300 on EXTREME.
     */
    private int threatMemoryTicks() {
        return 180 + tacticalIntensity() * 40;
    }

    private double verticalSeparation(Entity entity) {
        return Math.abs(entity.m_20186_() - m_20186_());
    }
}
