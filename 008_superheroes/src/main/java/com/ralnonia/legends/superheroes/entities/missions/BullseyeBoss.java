/*
 * Mission boss that fights at range: each tick it moves by distance band and throws its own
 * knives, while the parent class picks abilities using the scores from scoreBossAbility.
 * Retreating and strafing share one cooldown, and knife throws have a separate one. Both count
 * down only on the server, and most distances, speeds and cooldowns grow or shrink with
 * tacticalIntensity(). The plain constructor gives a fixed ability list that includes the
 * ultimate. The mission constructor scales cooldowns by player count and adds the ultimate only on
 * EXTREME difficulty.
 */
package com.ralnonia.legends.superheroes.entities.missions;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeProjectileThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.List;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Bullseye mission boss: keeps its distance from targets, strafes at mid range and throws knives.
 */
public class BullseyeBoss extends TacticalMissionBoss {
    /**
     * Updated once per tick in m_8119_ and exposed through moveAnalysis().
     */
    private final MoveAnalysis analysis = new MoveAnalysis(this);
    /**
     * Ticks down by one per server call of tickBullseyeKiting; a knife is thrown only once it
     * reaches zero.
     */
    private int knifeThrowCooldown;
    /**
     * Shared by kiteAwayFrom and strafeAtRange, so a retreat and a strafe can never start while
     * the other's cooldown is still running.
     */
    private int kiteCooldown;

    public BullseyeBoss(EntityType<? extends MissionBoss> pEntityType, Level level) {
        super(pEntityType, level);
        // Non-mission path: fixed 30–55 cooldown range and all ten abilities, KILLSHOT_PROTOCOL
        // included, with no difficulty scaling.
        this.setAbilityCooldownRange(30, 55)
                .setAttacksPlayersOnSight(true)
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.PERFECT_THROW.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(LegendsAbilities.ROLL.get(), -1, MissionBoss.AbilityRole.DEFENSIVE))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.TRIPLE_DECK.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.RICOCHET_SHOT.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.EVASION_SHOT.get(), -1, MissionBoss.AbilityRole.DEFENSIVE))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.ELBOW_STRIKE.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.PRECISION_STRIKE.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.PIN_DOWN.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.DEALERS_EXECUTION.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.ULTIMATE, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.KILLSHOT_PROTOCOL.get(), -1));

        ArmorHelper.equipArmor(this, RegisterSuits.BULLSEYE.get());
        this.m_21008_(InteractionHand.OFF_HAND, SuperHeroesItems.BULLSEYE_SAI.get().m_7968_());
        this.m_21008_(InteractionHand.MAIN_HAND, SuperHeroesItems.BULLSEYE_KNIFE.get().m_7968_());
    }

    /**
     * Default attribute set for this boss.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 1.0)
                .m_22268_(Attributes.f_22280_, 0.0)
                .m_22268_(Attributes.f_22276_, 1024.0)
                .m_22268_(Attributes.f_22284_, 15.0)
                .m_22268_(Attributes.f_22281_, 25.0)
                .m_22268_(Attributes.f_22277_, 40.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    /**
     * Mission constructor: ability cooldowns shrink with the number of players, stats follow the mission difficulty.
     */
    public BullseyeBoss(Level level, MissionBase mission, List<MissionBoss> associatedEntities) {
        super(SuperHeroesEntities.BULLSEYE_BOSS.get(), level, mission, associatedEntities, RegisterSuits.BULLSEYE.get());
        float playerReduction = 1.0f;
        if (level instanceof ServerLevel serverLevel) {
            // Each player beyond the first cuts the cooldowns by 15%. With 1 player the factor is
            // 1.0, giving 28–52. With 3 players it is 0.7, giving 20–36. With no players it is
            // 1.15, giving 32–60. A non-server level keeps 1.0.
            // The factor stops at 0.1, the seven-player value, so larger groups keep positive bounds.
            playerReduction = Math.max(0.1f, 1.0f - (0.15f * (mission.getCurrentPlayers(serverLevel).size() - 1)));
        }
        // At the 0.1 floor the bounds round to 3 and 5, so the range never collapses to zero.
        int min = Math.round(28.0f * playerReduction);
        int max = Math.round(52.0f * playerReduction);
        // This list has nine abilities and leaves out KILLSHOT_PROTOCOL; that ultimate is added
        // below only for EXTREME.
        this.setAbilityCooldownRange(min, max)
                .setAttacksPlayersOnSight(true)
                .setTenacityEnabled(true)
                .setTenacitySettings(40, 60, 80)
                .setTargetingSettings(24.0, 20, MissionBoss.TargetPreference.BALANCED)
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.PERFECT_THROW.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.TRIPLE_DECK.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.RICOCHET_SHOT.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.EVASION_SHOT.get(), -1, MissionBoss.AbilityRole.DEFENSIVE))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.ELBOW_STRIKE.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(LegendsAbilities.ROLL.get(), -1, MissionBoss.AbilityRole.DEFENSIVE))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.PRECISION_STRIKE.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.PIN_DOWN.get(), -1))
                .addBossAbility(MissionBoss.AbilityTier.COMMON, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.DEALERS_EXECUTION.get(), -1));
        // When m_20194_() is null, no difficulty stats are applied and no ultimate is added.
        if (this.m_20194_() != null) {
            ServerLevel serverLevel = this.m_20194_().m_129880_(mission.getLevel());
            // Arrow cases do not fall through, so EXTREME alone gets the ultimate and each
            // difficulty passes its own value (600, 525, 350, 200) to applyMissionBossStats.
            switch (mission.getDifficulty()) {
                case EXTREME -> {
                    this.addBossAbility(MissionBoss.AbilityTier.ULTIMATE, new MissionBoss.BossAbilityEntry(SuperHeroesAbilities.KILLSHOT_PROTOCOL.get(), -1));
                    this.applyMissionBossStats(600f, serverLevel, mission);
                }
                case HARD -> this.applyMissionBossStats(525f, serverLevel, mission);
                case NORMAL -> this.applyMissionBossStats(350f, serverLevel, mission);
                case EASY -> this.applyMissionBossStats(200f, serverLevel, mission);
            }
        }
    }

    @Override
    public void m_8119_() {
        // The parent tick runs first, then the movement analysis, the kiting logic and acrobatic
        // mobility. The two passives are added again on every tick.
        super.m_8119_();
        this.analysis.update();
        this.tickBullseyeKiting();
        this.tickAcrobaticMobility(2);
        LegendsAbilities.addPassive(this, LegendsAbilities.FORTITUDE.get(), 1);
        LegendsAbilities.addPassive(this, LegendsAbilities.ACROBATICS.get(), 2);
    }

    public MoveAnalysis moveAnalysis() {
        return this.analysis;
    }

    @Override
    protected double scoreBossAbility(MissionBoss.BossAbilityEntry entry, LivingEntity target, double distance) {
        // Bullseye steers toward ranged/control tactics while staying flexible at melee range.
        if (target != null && !this.m_142582_(target) && (this.isAbility(entry, SuperHeroesAbilities.PERFECT_THROW.get())
                || this.isAbility(entry, SuperHeroesAbilities.TRIPLE_DECK.get())
                || this.isAbility(entry, SuperHeroesAbilities.RICOCHET_SHOT.get())
                || this.isAbility(entry, SuperHeroesAbilities.PIN_DOWN.get())
                || this.isAbility(entry, SuperHeroesAbilities.DEALERS_EXECUTION.get())
                || this.isAbility(entry, SuperHeroesAbilities.KILLSHOT_PROTOCOL.get()))) {
            // With m_142582_(target) false, every ranged or throw-based ability sinks to -10.
            // Because this check comes first, the distance rules below never rescue them.
            return -10.0;
        }
        if (this.isAbility(entry, LegendsAbilities.ROLL.get()) || this.isAbility(entry, SuperHeroesAbilities.EVASION_SHOT.get())) {
            // Worked example at distance 10: PERFECT_THROW scores 4.5, PIN_DOWN 4.0, ROLL 1.0 and
            // ELBOW_STRIKE -4.0, so the thrown attack ranks highest.
            return distance < 6.0 ? 5.0 : 1.0;
        }
        if (this.isAbility(entry, SuperHeroesAbilities.ELBOW_STRIKE.get()) || this.isAbility(entry, SuperHeroesAbilities.PRECISION_STRIKE.get())) {
            return distance < 4.5 ? 5.0 : -4.0;
        }
        if (this.isAbility(entry, SuperHeroesAbilities.PIN_DOWN.get()) || this.isAbility(entry, SuperHeroesAbilities.RICOCHET_SHOT.get())) {
            // Both ends are inclusive: 18.0 scores 4.0, while 18.1 scores -1.0.
            return distance >= 5.0 && distance <= 18.0 ? 4.0 : -1.0;
        }
        if (this.isAbility(entry, SuperHeroesAbilities.PERFECT_THROW.get()) || this.isAbility(entry, SuperHeroesAbilities.TRIPLE_DECK.get())) {
            return distance >= 7.0 ? 4.5 : -2.0;
        }
        if (this.isAbility(entry, SuperHeroesAbilities.DEALERS_EXECUTION.get()) || this.isAbility(entry, SuperHeroesAbilities.KILLSHOT_PROTOCOL.get())) {
            return distance >= 6.0 ? 3.5 : -2.5;
        }
        // Any ability not named above gets a neutral score.
        return 0.0;
    }

    private void tickBullseyeKiting() {
        // Cooldowns are decremented before the target check, so they keep running while the boss
        // has no target.
        if (this.m_9236_().f_46443_) return;
        if (this.knifeThrowCooldown > 0) this.knifeThrowCooldown--;
        if (this.kiteCooldown > 0) this.kiteCooldown--;

        LivingEntity target = this.m_5448_();
        if (target == null || !target.m_6084_()) return;

        double distance = this.m_20270_(target);
        this.m_21563_().m_24960_(target, 35.0f, 35.0f);

        // Bands: under 8 retreats, 8 to under 15 may strafe, and 15 or more leaves movement to
        // other goals. The strafe passes a random float below 0.35 + 0.12 × intensity; at
        // intensity 2 that limit is 0.59.
        if (distance < 8.0 && this.kiteCooldown <= 0) {
            this.kiteAwayFrom(target);
        } else if (distance >= 8.0 && distance < 15.0 && this.kiteCooldown <= 0) {
            if (this.m_217043_().m_188501_() < 0.35f + this.tacticalIntensity() * 0.12f) {
                this.strafeAtRange(target);
            }
        }

        // The throw is independent of the movement branch, so one tick can both retreat or strafe
        // and throw when distance is 6–28 and m_142582_ holds.
        if (this.knifeThrowCooldown <= 0 && distance >= 6.0 && distance <= 28.0 && this.m_142582_(target)) {
            this.throwPressureKnife(target);
        }
    }

    private void kiteAwayFrom(LivingEntity target) {
        int intensity = this.tacticalIntensity();
        // Multiplying by (1, 0, 1) keeps the retreat horizontal, pointing from the target to the
        // boss.
        Vec3 away = this.m_20182_().m_82546_(target.m_20182_()).m_82542_(1, 0, 1);
        // If the boss and target share a horizontal position, the reversed horizontal look vector
        // is used instead. If that is also zero, it returns without starting the cooldown.
        if (away.m_82556_() < 0.001) {
            away = this.m_20154_().m_82542_(-1, 0, -1);
        }
        if (away.m_82556_() < 0.001) return;

        Vec3 direction = away.m_82541_();
        // The side vector is the retreat direction turned 90° in the horizontal plane, with a
        // random sign choosing left or right.
        Vec3 side = new Vec3(-direction.f_82481_, 0, direction.f_82479_).m_82490_(this.m_217043_().m_188499_() ? 1 : -1);
        // At intensity 1 the goal is 6.5 blocks back and 2.4 sideways, reached at speed factor
        // 1.26.
        Vec3 destination = this.m_20182_()
                .m_82549_(direction.m_82490_(5.5 + intensity))
                .m_82549_(side.m_82490_(2.0 + intensity * 0.4));
        this.m_21573_().m_26519_(destination.f_82479_, destination.f_82480_, destination.f_82481_, 1.18 + intensity * 0.08);
        // A direct push of 0.28 + 0.05 × intensity along the retreat line is added on top of
        // pathing, plus 0.12 upward when m_20096_() is true.
        this.m_20256_(this.m_20184_()
                .m_82549_(direction.m_82490_(0.28 + intensity * 0.05))
                .m_82520_(0, this.m_20096_() ? 0.12 : 0, 0));
        this.f_19864_ = true;
        // At intensity 0 the wait is 28, at 2 it is 20, and from 4 on it stays at the floor of 12.
        this.kiteCooldown = Math.max(12, 28 - intensity * 4);
    }

    private void strafeAtRange(LivingEntity target) {
        int intensity = this.tacticalIntensity();
        // Strafing only moves sideways; the goal is perpendicular to the target direction and
        // brings the boss neither closer nor farther.
        Vec3 toTarget = target.m_20182_().m_82546_(this.m_20182_()).m_82542_(1, 0, 1);
        if (toTarget.m_82556_() < 0.001) return;
        Vec3 side = new Vec3(-toTarget.f_82481_, 0, toTarget.f_82479_).m_82541_()
                .m_82490_(this.m_217043_().m_188499_() ? 1 : -1);
        Vec3 destination = this.m_20182_().m_82549_(side.m_82490_(4.0 + intensity * 0.8));
        this.m_21573_().m_26519_(destination.f_82479_, destination.f_82480_, destination.f_82481_, 1.08 + intensity * 0.05);
        this.m_20256_(this.m_20184_().m_82549_(side.m_82490_(0.18 + intensity * 0.04)));
        this.f_19864_ = true;
        // At intensity 0 the wait is 34, at 2 it is 24, at 3 it is 19, and from 4 on it is held at
        // 16.
        this.kiteCooldown = Math.max(16, 34 - intensity * 5);
    }

    private void throwPressureKnife(LivingEntity target) {
        // The knife starts 0.55 ahead of the m_146892_() point along the look direction and is
        // aimed at the target's m_146892_() point.
        Vec3 spawn = this.m_146892_().m_82549_(this.m_20154_().m_82541_().m_82490_(0.55));
        Vec3 aim = target.m_146892_().m_82546_(spawn);
        if (aim.m_82556_() < 0.001) return;

        // Turning toward the target before spawning keeps the swing and the stored rotation in
        // line with the throw.
        this.faceTargetForThrow(target);
        BullseyeProjectileThrown projectile = new BullseyeProjectileThrown(this.m_9236_(), this, 9.0 + this.tacticalIntensity() * 2.0, false);
        projectile.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
        projectile.setTarget(target);
        // The last two arguments are 3.15 + 0.15 × intensity and max(0.4, 2.0 − 0.35 × intensity).
        // At intensity 2 they are 3.45 and 1.3, and the second reaches its 0.4 floor from
        // intensity 5 on.
        projectile.m_6686_(aim.f_82479_, aim.f_82480_, aim.f_82481_, 3.15f + this.tacticalIntensity() * 0.15f, Math.max(0.4f, 2.0f - this.tacticalIntensity() * 0.35f));
        this.m_9236_().m_7967_(projectile);
        this.m_6674_(InteractionHand.MAIN_HAND);
        LegendsSounds.playSoundAtEntity(this, LegendsSounds.SWING, 1f, 1f);
        // Base wait is 34 at intensity 0, 22 at 2 and 12 from 4 on, plus m_188503_(7) of random
        // spread so throws do not fall into a fixed rhythm.
        this.knifeThrowCooldown = Math.max(12, 34 - this.tacticalIntensity() * 6) + this.m_217043_().m_188503_(7);
    }

    private void faceTargetForThrow(LivingEntity target) {
        Vec3 aim = target.m_146892_().m_82546_(this.m_146892_());
        if (aim.m_82556_() < 0.001) return;
        // 57.2957… is 180/π, converting radians to degrees. A target straight along +z gives
        // atan2(1, 0) = 90°, minus 90, so yaw is 0; a target along +x gives yaw -90.
        float yaw = (float) (Math.atan2(aim.f_82481_, aim.f_82479_) * 57.29577951308232) - 90.0f;
        // Pitch is the negated elevation angle, so a target above the boss gives a negative pitch.
        float pitch = (float) -(Math.atan2(aim.f_82480_, Math.sqrt(aim.f_82479_ * aim.f_82479_ + aim.f_82481_ * aim.f_82481_)) * 57.29577951308232);
        // The same yaw and pitch are written into every rotation setter and stored field shown
        // here, so all of them agree before the knife spawns.
        this.m_146922_(yaw);
        this.m_146926_(pitch);
        this.m_5616_(yaw);
        this.m_5618_(yaw);
        this.f_19859_ = yaw;
        this.f_19860_ = pitch;
        this.f_20886_ = yaw;
        this.f_20884_ = yaw;
    }
}
