/*
 * A flying mission boss that picks abilities by score and steers itself each tick. The plain
 * constructor gives a fixed ability list. The mission constructor scales ability cooldowns by
 * player count and adds abilities and stats by difficulty. Each m_8119_ tick runs the parent tick,
 * updates the MoveAnalysis and adds passives. A pending forced impulse then takes over movement
 * for that tick; otherwise, unless control is impaired or a restrictive ability runs, ability
 * movement override, pursuit and recovery steering run in that order. scoreBossAbility and
 * isBossAbilityAppropriate share the sky-bomb and upwards-scavenger target checks defined at the
 * end.
 */
package com.ralnonia.legends.superheroes.entities.missions;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesLoot;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Per-entity state in the fields below carries over between ticks; nothing here is static.
 */
public class VultureBoss extends TacticalMissionBoss {

    /**
     * Updated once per tick in m_8119_ and handed out through moveAnalysis().
     */
    private final MoveAnalysis analysis = new MoveAnalysis(this);
    /**
     * Only counts down inside tickVultureFlightRecovery, and only while a live target exists,
     * since earlier returns skip the decrement; set to 8 after a ceiling-blocked recovery and 16
     * otherwise.
     */
    private int ceilingRecoveryCooldown;
    /**
     * While above zero, tickForcedImpulse drives movement and m_8119_ returns before any other
     * steering.
     */
    private int forcedImpulseTicks;
    /**
     * Decayed after every forced tick and reset to Vec3.f_82478_ when a downward impulse ends on
     * landing.
     */
    private Vec3 forcedImpulse = Vec3.f_82478_;

    /**
     * Builds the boss without a mission: fixed 40 to 80 tick cooldowns, attacks on sight, and
     * eight abilities all registered with -1.
     */
    public VultureBoss(EntityType<? extends MissionBoss> type, Level worldIn) {
        super(type, worldIn);

        this.setFlyingCharacter(true);

        this.setAbilityCooldownRange(40, 80)
                .setAttacksPlayersOnSight(true)
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.VULTURE_SLASH.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.UPWARDS_SCAVENGER.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.WINGSPAN_LACERATION.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.BUZZARDS_CYCLONE.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.WINGED_REPULSE.get(), -1, AbilityRole.DEFENSIVE))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.FLIGHT_DASH.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.SKY_BOMBS.get(), -1))
                .addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.AERIAL_PREDATOR.get(), -1, AbilityRole.MOBILITY));

        // The mission constructor passes a different set of swoop and flying-AI values, so the two
        // ways of spawning do not fly alike.
        this.setSwoopAttackSettings(90, 22, 12, 2.25, 40.0, 10.0, 6.0, 30.0, 5.0);
        this.setFlyingAiSettings(1.8, 12.0, 4.0, 2.0, 5.0);

        // The VULTURE suit is equipped here; the mission constructor instead passes it to the
        // parent constructor.
        ArmorHelper.equipArmor(this, RegisterSuits.VULTURE.get());

    }

    /**
     * Starts from Monster.m_33035_ and overrides seven attributes; callers register this builder
     * for the entity type.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0.4)
                .m_22268_(Attributes.f_22280_, 1.0)
                .m_22268_(Attributes.f_22276_, 1024.0)
                .m_22268_(Attributes.f_22284_, 10.0)
                .m_22268_(Attributes.f_22281_, 25.0)
                .m_22268_(Attributes.f_22277_, 40.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // componentChance turns the looting level into a probability; one random float below it
        // drops a single power pack on top of the parent's drops.
        float droopRate = SuperHeroesLoot.componentChance(looting);

        if (this.f_19796_.m_188501_() < droopRate) {
            this.m_19983_(new ItemStack(SuperHeroesItems.VULTURES_POWER_PACK.get()));
        }
    }

    /**
     * Mission spawn: cooldowns shrink with player count, targeting prefers the most threatening
     * entity, and the boss does not attack players on sight.
     */
    public VultureBoss(Level level, MissionBase mission, List<MissionBoss> associatedEntities) {
        super(SuperHeroesEntities.VULTURE_BOSS.get(), level, mission, associatedEntities, RegisterSuits.VULTURE.get());

        this.setFlyingCharacter(true);
        this.setSwoopAttackSettings(90, 24, 12, 2.05, 60.0, 24.0, 5.0, 30.0, 5.0);
        this.setFlyingAiSettings(1.65, 10.0, 3.0, 3.5, 6.0);

        float playerMultiplier = 1.0F;

        if (level instanceof ServerLevel serverLevel) {
            // Each player beyond the first cuts 15% off both cooldown bounds, down to the 0.1 that
            // 7 players give. For example, 3 players give 0.7, so 28 to 56 ticks. Off a
            // ServerLevel the factor stays 1.0, giving 40 to 80.
            playerMultiplier = Math.max(0.1F, 1.0F - 0.15F * (mission.getCurrentPlayers(serverLevel).size() - 1));
        }

        // With 2 players the factor is 0.85, so round(34.0) = 34 and round(68.0) = 68.
        int minCooldown = Math.round(40.0F * playerMultiplier);
        int maxCooldown = Math.round(80.0F * playerMultiplier);

        // Six abilities are always present here; EXTREME missions add three more below.
        this.setAbilityCooldownRange(minCooldown, maxCooldown)
                .setTenacityEnabled(true)
                .setTenacitySettings(40, 60, 80)
                .setTargetingSettings(34.0, 12, TargetPreference.MOST_THREAT)
                .setAttacksPlayersOnSight(false)
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.VULTURE_SLASH.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.SHARP_FEATHERS.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.UPWARDS_SCAVENGER.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.WINGSPAN_LACERATION.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.WINGED_REPULSE.get(), -1, AbilityRole.DEFENSIVE))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.SKY_BOMBS.get(), -1));

        // When m_20194_() is null, no difficulty stats or extra abilities are applied at all.
        if (this.m_20194_() != null) {
            ServerLevel serverLevel = this.m_20194_().m_129880_(mission.getLevel());

            // The base value passed on rises with difficulty, 200 on EASY to 525 on EXTREME; a
            // difficulty not listed applies nothing.
            switch (mission.getDifficulty()) {
                case EXTREME -> {
                    // Only EXTREME gains BUZZARDS_CYCLONE, ELECTRO_MAGNETIC_HARNESS and the
                    // ultimate AERIAL_PREDATOR.
                    this.addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.BUZZARDS_CYCLONE.get(), -1))
                            .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.ELECTRO_MAGNETIC_HARNESS.get(), -1, AbilityRole.DEFENSIVE))
                            .addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.AERIAL_PREDATOR.get(), -1, AbilityRole.MOBILITY));
                    this.applyMissionBossStats(525.0F, serverLevel, mission);
                }
                case HARD -> this.applyMissionBossStats(450.0F, serverLevel, mission);
                case NORMAL -> this.applyMissionBossStats(325.0F, serverLevel, mission);
                case EASY -> this.applyMissionBossStats(200.0F, serverLevel, mission);
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        this.analysis.update();
        // Passives are added again on every tick at level 1, and TACTICAL_FLIGHT only when
        // shouldUseExtremeTuning() holds.
        LegendsAbilities.addPassive(this, LegendsAbilities.FORTITUDE.get(), 1);

        if (this.shouldUseExtremeTuning()) {
            LegendsAbilities.addPassive(this, SuperHeroesAbilities.TACTICAL_FLIGHT.get(), 1);
        }

        // A forced impulse in progress ends the tick here, ahead of the impairment check, so
        // knockback-style motion still plays out while control is impaired.
        if (this.tickForcedImpulse()) {
            return;
        }

        if (this.isBossControlImpaired() || this.isUsingRestrictiveAbility()) {
            return;
        }

        // Ability override first, then pursuit and recovery; the latter two skip themselves while
        // a directed flight ability is active.
        this.tickVultureAbilityMovementOverride();
        this.tickVultureFlightPressure();
        this.tickVultureFlightRecovery();
    }

    /**
     * A zero or negative duration is ignored. The vector is always replaced, but the tick count
     * keeps the longer of the old and new remainders. The impulse is also applied at once, not
     * only from the next tick.
     */
    public void applyForcedImpulse(Vec3 impulse, int duration) {
        if (duration <= 0) {
            return;
        }

        this.forcedImpulse = impulse;
        this.forcedImpulseTicks = Math.max(this.forcedImpulseTicks, duration);
        this.m_21573_().m_26573_();
        this.m_20256_(impulse);
        this.f_19812_ = true;
        this.f_19864_ = true;
    }

    /**
     * Returns true when it moved the boss this tick, which makes m_8119_ skip all other steering.
     */
    private boolean tickForcedImpulse() {
        if (this.forcedImpulseTicks <= 0) {
            return false;
        }

        // A downward impulse ends early once m_20096_() holds, freeing normal steering that same
        // tick.
        if (this.m_20096_() && this.forcedImpulse.f_82480_ < 0.0) {
            this.forcedImpulse = Vec3.f_82478_;
            this.forcedImpulseTicks = 0;
            return false;
        }

        this.m_20242_(true);
        this.m_21573_().m_26573_();
        this.m_21566_().m_6849_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D);
        // Downward impulses faster than -0.1 with more than 5 ticks left are forced to at least
        // -1.25; e.g. f_82480_ -0.5 moves at -1.25, and the stored value becomes min(-0.45, -1.25)
        // = -1.25.
        boolean sustainedDownwardImpulse = this.forcedImpulseTicks > 5 && this.forcedImpulse.f_82480_ < -0.1D;
        Vec3 movement = sustainedDownwardImpulse
                ? new Vec3(this.forcedImpulse.f_82479_, Math.min(this.forcedImpulse.f_82480_, -1.25D), this.forcedImpulse.f_82481_)
                : this.forcedImpulse;
        this.m_20256_(movement);
        this.f_19812_ = true;
        this.f_19864_ = true;
        // Sideways parts decay by 0.72 each tick (1.0, 0.72, 0.518); outside the sustained case
        // f_82480_ decays the same way, so -1.25 with 5 ticks left becomes -0.9, then -0.648.
        double nextY = sustainedDownwardImpulse
                ? Math.min(this.forcedImpulse.f_82480_ * 0.9D, -1.25D)
                : this.forcedImpulse.f_82480_ * 0.72D;
        this.forcedImpulse = new Vec3(this.forcedImpulse.f_82479_ * 0.72D, nextY, this.forcedImpulse.f_82481_ * 0.72D);
        this.forcedImpulseTicks--;
        return true;
    }

    public MoveAnalysis moveAnalysis() {
        return this.analysis;
    }

    /**
     * True only for a flying character that is not in any of the three states tested by m_20096_,
     * m_6069_ and m_20159_.
     */
    public boolean shouldUseAerobaticFlightPose() {
        return this.isFlyingCharacter() && !this.m_20096_() && !this.m_6069_() && !this.m_20159_();
    }

    public boolean shouldUseFastAerobaticFlightPose() {
        // The fast pose needs m_165925_ above 0.08 or one of AERIAL_PREDATOR, FLIGHT_DASH or
        // UPWARDS_SCAVENGER active.
        return this.shouldUseAerobaticFlightPose() && (this.m_20184_().m_165925_() > 0.08D || EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.AERIAL_PREDATOR.get()) || EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.FLIGHT_DASH.get()) || EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.UPWARDS_SCAVENGER.get()));
    }

    /**
     * Checks run in order and the first matching ability returns; abilities not listed score 0.0.
     */
    @Override
    protected double scoreBossAbility(BossAbilityEntry entry, LivingEntity target, double distance) {
        if (this.isAbility(entry, SuperHeroesAbilities.FLIGHT_DASH.get()) || this.isAbility(entry, SuperHeroesAbilities.AERIAL_PREDATOR.get())) {
            // Scores 7.0 when the target is unseen, more than 1.5 above the boss, or more than 6
            // below it. A null target skips this test and falls to the distance rule.
            if (target != null && (!this.m_142582_(target) || target.m_20186_() > this.m_20186_() + 1.5D || this.m_20186_() > target.m_20186_() + 6.0D)) {
                return 7.0D;
            }

            return distance > 7.0D ? 6.0D : 1.0D;
        }

        if (this.isAbility(entry, SuperHeroesAbilities.UPWARDS_SCAVENGER.get())) {
            // An invalid target scores -5.0, matching isBossAbilityAppropriate rejecting the same
            // cases.
            if (!this.isUpwardsScavengerTargetValid(target, distance)) {
                return -5.0D;
            }

            return 6.0D;
        }

        if (this.isAbility(entry, SuperHeroesAbilities.SKY_BOMBS.get())) {
            if (!this.isSkyBombTargetValid(target)) {
                return -6.0D;
            }

            // Validity already limits the target to 12 blocks horizontally (144 squared); within 8
            // (64) scores 6.5, between 8 and 12 scores 4.0.
            double horizontalDistanceSqr = this.horizontalDistanceSqr(target);
            return horizontalDistanceSqr <= 64.0D ? 6.5D : 4.0D;
        }

        if (this.isAbility(entry, SuperHeroesAbilities.SHARP_FEATHERS.get())) {
            if (target == null || !this.m_142582_(target)) {
                return -4.0D;
            }

            // A height gap over 5 blocks scores -1.0 before range is considered.
            if (Math.abs(target.m_20186_() - this.m_20186_()) > 5.0D) {
                return -1.0D;
            }

            if (distance >= 6.0D && distance <= 16.0D) {
                return 6.25D;
            }

            if (distance > 16.0D && distance <= 24.0D) {
                return 2.75D;
            }

            // Distance 20 scores 2.75, distance 5 falls between the bands and scores 1.0, distance
            // 3 scores -2.0.
            return distance < 4.5D ? -2.0D : 1.0D;
        }

        if (this.isAbility(entry, SuperHeroesAbilities.WINGED_REPULSE.get()) || this.isAbility(entry, SuperHeroesAbilities.ELECTRO_MAGNETIC_HARNESS.get())) {
            // Scores 5.0 when recent damage per second exceeds evadeDamagePerSecondThreshold or
            // the target is within 5, otherwise 1.0.
            return this.getRecentDamagePerSecond() > this.evadeDamagePerSecondThreshold || distance < 5.0D ? 5.0D : 1.0D;
        }

        if (this.isAbility(entry, SuperHeroesAbilities.VULTURE_SLASH.get()) || this.isAbility(entry, SuperHeroesAbilities.WINGSPAN_LACERATION.get())) {
            // Close-range slashes score 5.0 under 5 blocks and -3.0 beyond.
            return distance < 5.0D ? 5.0D : -3.0D;
        }

        if (this.isAbility(entry, SuperHeroesAbilities.BUZZARDS_CYCLONE.get())) {
            return distance < 8.0D ? 4.5D : -1.0D;
        }

        return 0.0D;
    }

    /**
     * Sky bombs and upwards scavenger use the same validity checks as scoring; every other ability
     * defers to the parent.
     */
    @Override
    protected boolean isBossAbilityAppropriate(BossAbilityEntry entry, LivingEntity target, double distance) {
        if (this.isAbility(entry, SuperHeroesAbilities.SKY_BOMBS.get())) {
            return this.isSkyBombTargetValid(target);
        }

        if (this.isAbility(entry, SuperHeroesAbilities.UPWARDS_SCAVENGER.get())) {
            return this.isUpwardsScavengerTargetValid(target, distance);
        }

        return super.isBossAbilityAppropriate(entry, target, distance);
    }

    private void tickVultureAbilityMovementOverride() {
        // This list includes SKY_BOMBS, unlike hasDirectedFlightAbilityActive, so bombing also
        // sets m_20242_(true) and halts navigation.
        if (!EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.AERIAL_PREDATOR.get()) && !EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.FLIGHT_DASH.get()) && !EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.UPWARDS_SCAVENGER.get()) && !EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.SKY_BOMBS.get()) && !EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.BUZZARDS_CYCLONE.get())) {
            return;
        }

        this.m_20242_(true);
        this.m_21573_().m_26573_();
        this.f_19812_ = true;
        LivingEntity target = this.m_5448_();

        // Facing is skipped during AERIAL_PREDATOR, leaving that ability's own heading in place.
        if (target != null && target.m_6084_() && !EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.AERIAL_PREDATOR.get())) {
            this.faceCurrentTarget();
        }
    }

    private void tickVultureFlightPressure() {
        // Skipped when m_9236_().f_46443_ is set and while a directed flight ability runs.
        if (this.m_9236_().f_46443_ || this.hasDirectedFlightAbilityActive()) {
            return;
        }

        LivingEntity target = this.m_5448_();

        if (target == null || !target.m_6084_() || !this.m_142582_(target)) {
            return;
        }

        double horizontalDistanceSqr = this.horizontalDistanceSqr(target);
        double verticalDistance = Math.abs(target.m_20188_() - this.m_20188_());

        // Inside 12 blocks horizontally (144 squared) and 5 vertically no pursuit is applied.
        if (horizontalDistanceSqr <= 144.0D && verticalDistance <= 5.0D) {
            return;
        }

        double horizontalDistance = Math.sqrt(horizontalDistanceSqr);
        Vec3 targetMovement = target.m_20184_();
        // Lead is 0.3 ticks per block, clamped to 2..8: 20 blocks gives 6, 5 blocks gives 2, 30
        // blocks gives 8.
        double leadTicks = Math.max(2.0D, Math.min(8.0D, horizontalDistance * 0.3D));
        // Aims at 0.55 of the target's m_20206_ plus its vertical movement times 3, clamped to
        // ±1.5.
        double wantedY = target.m_20186_() + target.m_20206_() * 0.55D + Math.max(-1.5D, Math.min(1.5D, targetMovement.f_82480_ * 3.0D));
        Vec3 intercept = new Vec3(
                target.m_20185_() + targetMovement.f_82479_ * leadTicks,
                wantedY,
                target.m_20189_() + targetMovement.f_82481_ * leadTicks
        );
        Vec3 pursuit = intercept.m_82546_(this.m_20182_());

        // A near-zero pursuit vector is skipped so m_82541_ never works on a vanishing length.
        if (pursuit.m_82556_() < 1.0E-3D) {
            return;
        }

        double targetSpeed = targetMovement.m_165924_();
        // Capped at 2.35; a still target at zero intensity gives 1.35.
        double pursuitSpeed = Math.min(2.35D, 1.35D + targetSpeed * 0.45D + this.tacticalIntensity() * 0.12D);
        Vec3 desiredMovement = pursuit.m_82541_().m_82490_(pursuitSpeed);
        Vec3 currentMovement = this.m_20184_();
        // A nearly still boss (m_165925_ below 0.04) blends 58% of the desired motion, otherwise
        // 38%; from rest with desired 1.35 along x the result is 0.783.
        double response = currentMovement.m_165925_() < 0.04D ? 0.58D : 0.38D;
        Vec3 movement = currentMovement.m_82490_(1.0D - response).m_82549_(desiredMovement.m_82490_(response));

        this.m_20242_(true);
        this.m_21573_().m_26573_();
        this.m_21566_().m_6849_(intercept.f_82479_, intercept.f_82480_, intercept.f_82481_, this.flyingSpeed * (1.35D + this.tacticalIntensity() * 0.08D));
        this.m_20256_(movement);
        this.f_19812_ = true;
        this.f_19864_ = true;
    }

    /**
     * Unsticks the boss when blocked above, hovering too high over the target, or stalled far
     * away, at most once per cooldown unless the ceiling is blocked.
     */
    private void tickVultureFlightRecovery() {
        if (this.m_9236_().f_46443_ || this.hasDirectedFlightAbilityActive()) {
            return;
        }

        LivingEntity target = this.m_5448_();

        if (target == null || !target.m_6084_()) {
            return;
        }

        if (this.ceilingRecoveryCooldown > 0) {
            this.ceilingRecoveryCooldown--;
        }

        // Tests m_45756_ against the bounding box raised by 0.45.
        boolean ceilingBlocked = !this.m_9236_().m_45756_(this, this.m_20191_().m_82386_(0.0D, 0.45D, 0.0D));
        // More than 9 above the target while within 34 blocks, since 1156 is 34 squared.
        boolean tooHighOverTarget = this.m_20186_() > target.m_20186_() + 9.0D && this.m_20280_(target) < 1_156.0D;
        // Stalled means f_19862_ is set, or on every 20th tick motion under 0.05 per tick (0.0025
        // squared) while more than 7 blocks (49) away.
        boolean stalledAwayFromTarget = this.f_19862_ || (this.f_19797_ % 20 == 0 && this.m_20184_().m_165925_() < 0.0025D && this.m_20280_(target) > 49.0D);

        if (!ceilingBlocked && !tooHighOverTarget && !stalledAwayFromTarget) {
            return;
        }

        // The cooldown gates every trigger except a blocked ceiling.
        if (this.ceilingRecoveryCooldown > 0 && !ceilingBlocked) {
            return;
        }

        // Outside the too-high case the boss drops at most 3 per recovery: at 20 over a target at
        // 10 it aims for max(13, 17) = 17; when too high it aims straight for 13.
        double wantedY = tooHighOverTarget ? target.m_20186_() + 3.0D : Math.max(target.m_20186_() + 3.0D, this.m_20186_() - 3.0D);
        Vec3 toTarget = new Vec3(target.m_20185_() - this.m_20185_(), wantedY - this.m_20186_(), target.m_20189_() - this.m_20189_());

        if (toTarget.m_82556_() < 1.0E-3D) {
            return;
        }

        double speed = 1.75D + this.tacticalIntensity() * 0.12D;
        this.m_21566_().m_6849_(target.m_20185_(), wantedY, target.m_20189_(), speed);
        // Impulse size is 0.32 plus 0.04 per point of tactical intensity, with an extra -0.22
        // vertical when blocked above or too high.
        Vec3 impulse = toTarget.m_82541_().m_82490_(0.32D + this.tacticalIntensity() * 0.04D);

        if (ceilingBlocked || tooHighOverTarget) {
            impulse = impulse.m_82520_(0.0D, -0.22D, 0.0D);
        }

        // Keeps 60% of the current motion and adds the impulse, rather than replacing it.
        this.m_20256_(this.m_20184_().m_82490_(0.6D).m_82549_(impulse));
        this.f_19864_ = true;
        this.ceilingRecoveryCooldown = ceilingBlocked ? 8 : 16;
    }

    /**
     * Pursuit and recovery both stand down while any of these four abilities runs.
     */
    private boolean hasDirectedFlightAbilityActive() {
        return EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.AERIAL_PREDATOR.get())
                || EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.FLIGHT_DASH.get())
                || EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.UPWARDS_SCAVENGER.get())
                || EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.BUZZARDS_CYCLONE.get());
    }

    private boolean isSkyBombTargetValid(LivingEntity target) {
        if (target == null || !this.m_142582_(target)) {
            return false;
        }

        // The boss's m_20186_ minus the target's m_20188_ must be 2.5 to 16, within 12 blocks
        // horizontally.
        double heightAdvantage = this.m_20186_() - target.m_20188_();
        return heightAdvantage >= 2.5D && heightAdvantage <= 16.0D && this.horizontalDistanceSqr(target) <= 144.0D;
    }

    private boolean isUpwardsScavengerTargetValid(LivingEntity target, double distance) {
        // The target must be seen, within 4.5, and between 1.5 below and 4 above the boss.
        if (target == null || !this.m_142582_(target) || distance > 4.5D) {
            return false;
        }

        double verticalOffset = target.m_20186_() - this.m_20186_();
        return verticalOffset >= -1.5D && verticalOffset <= 4.0D;
    }

    /**
     * Left squared; callers compare against squared thresholds such as 64 and 144.
     */
    private double horizontalDistanceSqr(LivingEntity target) {
        double x = target.m_20185_() - this.m_20185_();
        double z = target.m_20189_() - this.m_20189_();
        return x * x + z * z;
    }

}
