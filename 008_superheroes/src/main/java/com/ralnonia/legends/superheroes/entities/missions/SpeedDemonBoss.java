/*
 * Defines a mission boss that combines a weighted pool of speed-themed abilities with its own
 * close-range movement loop. The constructors set the ability pool and cooldown window. The
 * mission constructor also scales cooldowns by player count and picks stats and extra abilities by
 * difficulty. Each call of m_8119_ updates the shared MoveAnalysis, re-adds passives and runs
 * tickSpeedDemonMovement, which keeps idle time and a cooldown in fields between calls and chooses
 * between chasing and strafing with bursts. scoreBossAbility ranks abilities by target distance
 * and recent damage, and onTacticalControlBreak reuses the sideways burst.
 */
package com.ralnonia.legends.superheroes.entities.missions;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Collection;
import java.util.List;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SpeedDemonBoss extends TacticalMissionBoss {
    /**
     * Created together with this entity, updated on every m_8119_ call and handed out by
     * moveAnalysis.
     */
    private final MoveAnalysis analysis = new MoveAnalysis(this);
    private Vec3 lastSpeedDemonPosition = Vec3.f_82478_;
    /**
     * Grows by 1 on each movement run with almost no horizontal displacement and falls by 2,
     * floored at 0, when the boss has moved.
     */
    private int speedDemonIdleTicks;
    /**
     * Number of later tickSpeedDemonMovement runs to skip before the next burst; it is set after
     * each move and by onTacticalControlBreak.
     */
    private int speedDemonMovementCooldown;

    /**
     * Builds the boss without a mission, with a 40 to 80 cooldown window and a fixed pool that
     * already holds PHASE_CRASH and SONIC_DETONATION; the suit is equipped only after the pool is
     * set.
     */
    public SpeedDemonBoss(EntityType<? extends MissionBoss> type, Level level) {
        super(type, level);
        setAbilityCooldownRange(40, 80)
                .setTargetingSettings(24.0, 20, MissionBoss.TargetPreference.BALANCED)
                .setAttacksPlayersOnSight(true)
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.WHIPLASH_BARRAGE.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.VORTEX_SPIN.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.ADVANCED, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.VORTEX_TRAP.get(), -1, MissionBoss.AbilityRole.DEFENSIVE))
                .addBossAbility(MissionBoss.AbilityTier.ADVANCED, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.WHIRLWIND.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.PHASE_CRASH.get(), -1, MissionBoss.AbilityRole.MOBILITY))
                .addBossAbility(MissionBoss.AbilityTier.ADVANCED, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.INCENDIARY_AFTERIMAGE.get(), -1, MissionBoss.AbilityRole.DEFENSIVE))
                .addBossAbility(MissionBoss.AbilityTier.ADVANCED, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.PRECISION_STRIKE.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.ULTIMATE, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.SONIC_DETONATION.get(), -1));
        ArmorHelper.equipArmor(this, RegisterSuits.SPEED_DEMON.get());
    }

    /**
     * Starts from the Monster builder and overrides seven attributes with fixed values, so
     * difficulty never changes them here.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 1.5)
                .m_22268_(Attributes.f_22280_, 0.0)
                .m_22268_(Attributes.f_22276_, 1024.0)
                .m_22268_(Attributes.f_22284_, 15.0)
                .m_22268_(Attributes.f_22281_, 25.0)
                .m_22268_(Attributes.f_22277_, 40.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    public SpeedDemonBoss(Level level, MissionBase mission, List<MissionBoss> associatedEntities) {
        super(SuperHeroesEntities.SPEED_DEMON_BOSS.get(), level, mission, associatedEntities, RegisterSuits.SPEED_DEMON.get());
        // Each extra player shortens the ability cooldowns by 15%
        float playerReduction = 1.0f;
        // Outside a ServerLevel the factor stays 1.0, which gives the full 32 to 58 window.
        if (level instanceof ServerLevel) {
            playerReduction = 1.0f - 0.15f * (mission.getCurrentPlayers((ServerLevel) level).size() - 1);
        }
        // Three players give a factor of 0.7, so min = max(18, round(22.4)) = 22 and max = max(30,
        // round(40.6)) = 41. Five players give 0.4, so min is clamped to 18 and max to 26, which
        // keeps max at least 8 above min.
        int min = Math.max(18, Math.round(32.0f * playerReduction));
        int max = Math.max(min + 8, Math.round(58.0f * playerReduction));
        // Compared with the mission-less constructor, this pool adds VIBE_STEP, SPEED_BLITZ and
        // ADRENAL_OVERDRIVE and lists VORTEX_TRAP without a role. It also turns on tenacity and
        // evasion, using the evasion fields from the superclass.
        setAbilityCooldownRange(min, max)
                .setTenacityEnabled(true)
                .setEvasionSettings(evadeDamagePerSecondThreshold, groundEvadeCooldownTicks, groundEvadeDurationTicks, 1.7)
                .setTenacitySettings(40, 60, 80)
                .setTargetingSettings(24.0, 20, MissionBoss.TargetPreference.BALANCED)
                .setAttacksPlayersOnSight(true)
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.WHIPLASH_BARRAGE.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.VORTEX_SPIN.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.ADVANCED, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.VORTEX_TRAP.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.ADVANCED, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.WHIRLWIND.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.VIBE_STEP.get(), -1, MissionBoss.AbilityRole.MOBILITY))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.SPEED_BLITZ.get(), -1, MissionBoss.AbilityRole.MOBILITY))
                .addBossAbility(MissionBoss.AbilityTier.ADVANCED, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.INCENDIARY_AFTERIMAGE.get(), -1, MissionBoss.AbilityRole.DEFENSIVE))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.ADRENAL_OVERDRIVE.get(), -1, MissionBoss.AbilityRole.DEFENSIVE))
                .addBossAbility(MissionBoss.AbilityTier.ADVANCED, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.PRECISION_STRIKE.get(), -1));
        // Difficulty handling runs only when m_20194_ returns a value; otherwise no
        // applyMissionBossStats call happens and the pool stays as built above.
        if (this.m_20194_() != null) {
            ServerLevel serverLevel = this.m_20194_().m_129880_(mission.getLevel());
            switch (mission.getDifficulty()) {
                case EASY:
                    applyMissionBossStats(225.0f, serverLevel, mission);
                    break;
                case NORMAL:
                    applyMissionBossStats(300.0f, serverLevel, mission);
                    break;
                case HARD:
                    applyMissionBossStats(425.0f, serverLevel, mission);
                    break;
                // Only EXTREME adds SONIC_DETONATION and PHASE_CRASH before its stats, so lower
                // difficulties get no ULTIMATE-tier ability from this constructor.
                case EXTREME:
                    addBossAbility(MissionBoss.AbilityTier.ULTIMATE, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.SONIC_DETONATION.get(), -1))
                            .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.PHASE_CRASH.get(), -1, MissionBoss.AbilityRole.MOBILITY));
                    applyMissionBossStats(550.0f, serverLevel, mission);
                    break;
            }
        }
    }

    /**
     * Removes every inherited ConditionalMeleeAttackGoal and adds one FastMeleeGoal with the value
     * 3, so exactly one goal of that kind remains from this method.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_262460_(goal -> goal instanceof ConditionalMeleeAttackGoal);
        this.f_21345_.m_25352_(3, new FastMeleeGoal(this, 1.0, true));
    }

    /**
     * Re-issues the navigation call toward the boss's current target at the stored speed before
     * each delegated m_8037_, so the chase is renewed on every call.
     */
    private static class FastMeleeGoal extends ConditionalMeleeAttackGoal {
        private final double speed;

        FastMeleeGoal(MissionBoss owner, double speedModifier, boolean followEvenIfNotSeen) {
            super(owner, speedModifier, followEvenIfNotSeen);
            this.speed = speedModifier;
        }

        @Override
        public void m_8037_() {
            // With no target the navigation call is skipped and only the parent's m_8037_ runs.
            LivingEntity target = this.boss.m_5448_();
            if (target != null) {
                this.boss.m_21573_().m_5624_(target, this.speed);
            }
            super.m_8037_();
        }

    }


    /**
     * The parent runs first, then analysis is updated so moveAnalysis reflects this call.
     * FORTITUDE at 1 and ACROBATICS at 4 are re-added on every call, and tickAcrobaticMobility
     * uses the same 4 before the custom movement runs.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.analysis.update();

        LegendsAbilities.addPassive(this, LegendsAbilities.FORTITUDE.get(), 1);
        LegendsAbilities.addPassive(this, LegendsAbilities.ACROBATICS.get(), 4);
        tickAcrobaticMobility(4);
        tickSpeedDemonMovement();
    }

    public MoveAnalysis moveAnalysis() {
        return this.analysis;
    }

    /**
     * Each ability is scored by distance band, and abilities not listed get 0. At distance 10,
     * WHIRLWIND scores 8.5, SPEED_BLITZ 8 and VIBE_STEP 7, while the melee abilities get -3. At
     * distance 2 the melee abilities score 5.5 and WHIRLWIND drops to -2.
     */
    @Override
    protected double scoreBossAbility(MissionBoss.BossAbilityEntry entry, LivingEntity target, double distance) {
        if (isAbility(entry, SuperHeroesAbilities.VIBE_STEP.get()) || isAbility(entry, SuperHeroesAbilities.PHASE_CRASH.get())) {
            return distance > 7.0 ? 7.0 : 1.5;
        }
        if (isAbility(entry, SuperHeroesAbilities.SPEED_BLITZ.get())) {
            return distance > 3.0 && distance < 13.0 ? 8.0 : 2.0;
        }
        // These three score 5 when recent damage per second exceeds the evasion threshold or the
        // target is closer than 4, and 1 otherwise.
        if (isAbility(entry, SuperHeroesAbilities.ADRENAL_OVERDRIVE.get()) || isAbility(entry, SuperHeroesAbilities.INCENDIARY_AFTERIMAGE.get())
                || isAbility(entry, SuperHeroesAbilities.VORTEX_TRAP.get())) {
            return getRecentDamagePerSecond() > evadeDamagePerSecondThreshold || distance < 4.0 ? 5.0 : 1.0;
        }
        if (isAbility(entry, SuperHeroesAbilities.WHIRLWIND.get())) {
            return distance > 2.5 && distance < 12.0 ? 8.5 : -2.0;
        }
        if (isAbility(entry, SuperHeroesAbilities.WHIPLASH_BARRAGE.get()) || isAbility(entry, SuperHeroesAbilities.VORTEX_SPIN.get())
                || isAbility(entry, SuperHeroesAbilities.PRECISION_STRIKE.get())) {
            return distance < 5.0 ? 5.5 : -3.0;
        }
        if (isAbility(entry, SuperHeroesAbilities.SONIC_DETONATION.get())) {
            return distance < 9.0 ? 4.5 : -1.0;
        }
        return 0.0;
    }

    /**
     * Does nothing when there is no target or m_6084_ is false. Otherwise it applies a stronger
     * sideways burst than regular movement, 0.65 plus 0.10 per intensity. A cooldown of 4 then
     * makes the next four movement runs that reach the cooldown check skip their burst.
     */
    @Override
    protected void onTacticalControlBreak() {
        LivingEntity target = this.m_5448_();
        if (target == null || !target.m_6084_()) {
            return;
        }

        burstAroundTarget(target, 0.65 + tacticalIntensity() * 0.10);
        this.speedDemonMovementCooldown = 4;
    }

    private void tickSpeedDemonMovement() {
        // These early returns leave both the idle count and the cooldown unchanged, so the
        // cooldown only counts down on runs that get past them.
        if (this.m_9236_().f_46443_ || isBossControlImpaired() || EntityHelper.hasAbilityInUse(this)) {
            return;
        }

        LivingEntity target = this.m_5448_();
        // Losing the target resets the stored position and the idle count, so a new target starts
        // from zero idle time instead of a stale displacement.
        if (target == null || !target.m_6084_()) {
            this.lastSpeedDemonPosition = this.m_20182_();
            this.speedDemonIdleTicks = 0;
            return;
        }

        Vec3 currentPosition = this.m_20182_();
        // Squared horizontal displacement since the previous run. Under 0.01, which means less
        // than 0.1 of horizontal movement, the run counts as idle.
        double movedSqr = currentPosition.m_82546_(this.lastSpeedDemonPosition).m_82542_(1.0, 0.0, 1.0).m_82556_();
        this.lastSpeedDemonPosition = currentPosition;
        if (movedSqr < 0.01) {
            this.speedDemonIdleTicks++;
        } else {
            this.speedDemonIdleTicks = Math.max(0, this.speedDemonIdleTicks - 2);
        }

        // The cooldown is checked after idle tracking, so idle time keeps building while bursts
        // are on hold.
        if (this.speedDemonMovementCooldown > 0) {
            this.speedDemonMovementCooldown--;
            return;
        }

        int intensity = tacticalIntensity();
        double distanceSqr = this.m_20280_(target);
        // Moves when idle long enough, when m_26571_ is true, or when the squared distance lies
        // outside 16 to 25, so the boss only rests between 4 and 5 from the target. The idle limit
        // is 10 at intensity 0 and max(2, 6) = 6 at intensity 2.
        boolean shouldMove = this.speedDemonIdleTicks > Math.max(2, 10 - intensity * 2)
                || this.m_21573_().m_26571_()
                || distanceSqr > 25.0
                || distanceSqr < 16.0;
        if (!shouldMove) {
            return;
        }

        // Chases with a forward burst when farther than 7 or idle past 16 - 3 * intensity (16 at
        // intensity 0, 10 at 2); otherwise it strafes with a sideways burst. Speeds and strengths
        // grow by 0.08 per intensity.
        if (distanceSqr > 49.0 || this.speedDemonIdleTicks > 16 - intensity * 3) {
            this.m_21573_().m_5624_(target, 1.2 + intensity * 0.08);
            burstTowardTarget(target, 0.36 + intensity * 0.08);
        } else {
            strafeTarget(target, 1.0 + intensity * 0.08);
            burstAroundTarget(target, 0.28 + intensity * 0.08);
        }
        this.m_6858_(true);
        // The next move waits max(3, 12 - 3 * intensity) runs: 12 at intensity 0, 6 at intensity
        // 2, and never fewer than 3.
        this.speedDemonMovementCooldown = Math.max(3, 12 - intensity * 3);
    }

    /**
     * Aims at a point 2.25 back from the target toward the boss, offset sideways by 3.5 plus 1 per
     * intensity (4.5 at intensity 1), on a side picked by the boolean from
     * m_217043_().m_188499_(). Returns early when the two are horizontally at the same spot,
     * because then there is no direction to offset from.
     */
    private void strafeTarget(LivingEntity target, double navigationSpeed) {
        Vec3 toTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        if (toTarget.m_82556_() < 0.001) {
            return;
        }

        Vec3 forward = toTarget.m_82541_();
        Vec3 side = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_).m_82490_(this.m_217043_().m_188499_() ? 1.0 : -1.0);
        double radius = 3.5 + tacticalIntensity() * 1.0;
        Vec3 destination = target.m_20182_().m_82546_(forward.m_82490_(2.25)).m_82549_(side.m_82490_(radius));
        this.m_21573_().m_26519_(destination.f_82479_, destination.f_82480_, destination.f_82481_, navigationSpeed);
    }

    /**
     * Adds strength along the horizontal direction to the target onto the vector from m_20184_,
     * plus a 0.12 lift only when m_20096_ is true, then sets f_19812_. It does nothing when the
     * two are horizontally at the same spot.
     */
    private void burstTowardTarget(LivingEntity target, double strength) {
        Vec3 toTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        if (toTarget.m_82556_() <= 0.001) {
            return;
        }

        this.m_20256_(this.m_20184_().m_82549_(toTarget.m_82541_().m_82490_(strength)).m_82520_(0.0, this.m_20096_() ? 0.12 : 0.0, 0.0));
        this.f_19812_ = true;
    }

    /**
     * Applies a sideways part of the given strength plus a small forward part of 0.12 + 0.03 per
     * intensity, so repeated bursts curl toward the target instead of drifting off, with a 0.10
     * lift when m_20096_ is true. The side is drawn again here, so it can differ from the side
     * strafeTarget chose in the same run.
     */
    private void burstAroundTarget(LivingEntity target, double strength) {
        Vec3 toTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        if (toTarget.m_82556_() <= 0.001) {
            return;
        }

        Vec3 forward = toTarget.m_82541_();
        Vec3 side = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_).m_82490_(this.m_217043_().m_188499_() ? 1.0 : -1.0);
        this.m_20256_(this.m_20184_()
                .m_82549_(side.m_82490_(strength))
                .m_82549_(forward.m_82490_(0.12 + tacticalIntensity() * 0.03))
                .m_82520_(0.0, this.m_20096_() ? 0.10 : 0.0, 0.0));
        this.f_19812_ = true;
    }

    /**
     * After the parent runs, each current mission player gets m_5634_ with an amount that falls
     * from 600 on EASY to 450 on EXTREME. Without a mission nothing extra happens, and any
     * difficulty outside the four cases is ignored.
     */
    @Override
    public void m_6667_(DamageSource damageSource) {
        super.m_6667_(damageSource);
        if (this.getMission() != null) {
            Collection<ServerPlayer> players = this.mission.getCurrentPlayers(this.m_20194_().m_129880_(this.mission.getLevel()));
            for (ServerPlayer player : players) {
                switch (this.getMission().getDifficulty()) {
                    case EASY -> player.m_5634_(600.0F);
                    case NORMAL -> player.m_5634_(550.0F);
                    case HARD -> player.m_5634_(500.0F);
                    case EXTREME -> player.m_5634_(450.0F);
                }
            }
        }
    }

}
