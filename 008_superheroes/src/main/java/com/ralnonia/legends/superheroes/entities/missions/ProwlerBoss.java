/*
 * Defines a mission boss that fights by repeatedly dashing to a spot behind its target, using a
 * suit, a set of weighted abilities and passives refreshed each tick. Each tick first runs the
 * parent logic, then updates the movement analysis, then tries a stalk dash, then runs acrobatic
 * movement. The backstab search, the dash and the reposition check all share the bounds test,
 * which limits every spot to a fixed box only while the mission is a KingpinTakedown. The tactical
 * intensity from the parent scales dash speeds, impulses, cooldowns and search range.
 */
package com.ralnonia.legends.superheroes.entities.missions;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.missions.kingpin.KingpinTakedown;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.List;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ProwlerBoss extends TacticalMissionBoss {
    /**
     * World-space box that every stalk spot and short reposition must fall inside, but only during
     * a KingpinTakedown mission.
     */
    private static final AABB KINGPIN_PENTHOUSE_STALK_BOUNDS = new AABB(-266, 34, 438, -212, 58, 505);

    private final MoveAnalysis analysis = new MoveAnalysis(this);

    /**
     * Ticks left before another stalk dash may start; set only after a dash and counted down once
     * per server tick.
     */
    private int stalkCooldown;

    /**
     * Used without a mission; it always adds the ultimate ability, keeps the default 40 to 80
     * cooldown range and never adds JET_DASH.
     */
    public ProwlerBoss(EntityType<? extends MissionBoss> pEntityType, Level level) {
        super(pEntityType, level);
        setAbilityCooldownRange(40, 80)
                .setAttacksPlayersOnSight(true)
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.GAUNTLET_SLICE.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.PNEUMATIC_GAUNTLETS.get(), -1, AbilityRole.DEFENSIVE))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.JET_BURN.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.GAUNTLET_CHOKE.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.GAUNTLET_DARTS.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.INATTENTIVE_SCATTERSHOT.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.CONDENSED_AIR_BLAST.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.PROWLER_AMBUSH.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.PNEUMATIC_STRIKE.get(), -1));

        ArmorHelper.equipArmor(this, RegisterSuits.PROWLER.get());
    }

    /**
     * Starts from the Monster base builder and overrides seven attribute values.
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
     * Scales cooldowns by player count and chooses stats and the ultimate ability by mission
     * difficulty.
     */
    public ProwlerBoss(Level level, MissionBase mission, List<MissionBoss> associatedEntities) {
        super(SuperHeroesEntities.PROWLER_BOSS.get(), level, mission, associatedEntities, RegisterSuits.PROWLER.get());

        // Each extra player shortens the ability cooldowns by 15%
        float playerReduction = 1f;
        if (level instanceof ServerLevel serverLevel) {
            // With 3 players the factor is 1 - 0.15 * 2 = 0.7, giving a 28 to 56 range; from 8
            // players on it would drop to -0.05 or below, so the 0.1 floor gives 4 to 8. An empty
            // player list gives 1.15, or 46 to 92.
            playerReduction = Math.max(0.1f, 1 - 0.15f * (mission.getCurrentPlayers(serverLevel).size() - 1));
        }

        int min = Math.round(40 * playerReduction);
        int max = Math.round(80 * playerReduction);

        setAbilityCooldownRange(min, max)
                .setAttacksPlayersOnSight(true)
                .setTenacityEnabled(true)
                .setTenacitySettings(40, 60, 80)
                .setTargetingSettings(24.0, 20, TargetPreference.BALANCED)
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.GAUNTLET_SLICE.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.PNEUMATIC_GAUNTLETS.get(), -1, AbilityRole.DEFENSIVE))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.JET_BURN.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.GAUNTLET_CHOKE.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.JET_DASH.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.GAUNTLET_DARTS.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.INATTENTIVE_SCATTERSHOT.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.CONDENSED_AIR_BLAST.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.PROWLER_AMBUSH.get(), -1, AbilityRole.MOBILITY));

        // Without this check there is nothing to fetch the mission's level from; when it is null
        // no stats are applied and the ultimate is never added.
        if (m_20194_() != null) {
            ServerLevel s = m_20194_().m_129880_(mission.getLevel());

            switch (mission.getDifficulty()) {
                // Only EXTREME adds the ultimate; the first argument to applyMissionBossStats
                // grows from 125 on EASY to 500 on EXTREME, and any other difficulty applies
                // nothing.
                case EXTREME -> {
                    addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.PNEUMATIC_STRIKE.get(), -1));
                    applyMissionBossStats(500, s, mission);
                }
                case HARD -> applyMissionBossStats(350, s, mission);
                case NORMAL -> applyMissionBossStats(225, s, mission);
                case EASY -> applyMissionBossStats(125, s, mission);
                default -> {
                }
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        analysis.update();
        tickProwlerStalk();
        tickAcrobaticMobility(7);

        // The four passives are added again on every tick rather than once, at level 1, except
        // acrobatics at level 7 to match the call above.
        LegendsAbilities.addPassive(this, SuperHeroesAbilities.INSULATED_SUIT.get(), 1);
        LegendsAbilities.addPassive(this, SuperHeroesAbilities.PROWLER_GAUNTLETS.get(), 1);
        LegendsAbilities.addPassive(this, LegendsAbilities.FORTITUDE.get(), 1);
        LegendsAbilities.addPassive(this, LegendsAbilities.ACROBATICS.get(), 7);
    }

    /**
     * Exposes the analysis that is refreshed once per tick in the tick method.
     */
    public MoveAnalysis moveAnalysis() {
        return analysis;
    }

    @Override
    protected double scoreBossAbility(BossAbilityEntry entry, LivingEntity target, double distance) {
        if (isAbility(entry, SuperHeroesAbilities.JET_DASH.get())
                || isAbility(entry, SuperHeroesAbilities.JET_BURN.get())
                || isAbility(entry, SuperHeroesAbilities.PROWLER_AMBUSH.get())) {
            // A target within 14 that the boss is not behind scores 7; otherwise more than 8 away
            // scores 6, so at distance 10 while already behind the score is 6 and at distance 4 it
            // is 1.5. A null target skips the first case.
            return target != null && !isBehindTarget(target) && distance <= 14.0 ? 7.0
                    : distance > 8.0 ? 6.0 : 1.5;
        }

        if (isAbility(entry, SuperHeroesAbilities.PNEUMATIC_GAUNTLETS.get())) {
            // Favoured only while recent damage per second is above the evade threshold.
            return getRecentDamagePerSecond() > evadeDamagePerSecondThreshold ? 5.0 : 1.0;
        }

        if (isAbility(entry, SuperHeroesAbilities.GAUNTLET_DARTS.get())
                || isAbility(entry, SuperHeroesAbilities.CONDENSED_AIR_BLAST.get())
                || isAbility(entry, SuperHeroesAbilities.INATTENTIVE_SCATTERSHOT.get())) {
            return distance >= 6.0 ? 4.5 : -1.5;
        }

        if (isAbility(entry, SuperHeroesAbilities.GAUNTLET_SLICE.get())
                || isAbility(entry, SuperHeroesAbilities.GAUNTLET_CHOKE.get())) {
            return distance < 5.0 ? 4.5 : -3.0;
        }

        if (isAbility(entry, SuperHeroesAbilities.PNEUMATIC_STRIKE.get()))
            return distance < 7.0 ? 5.0 : -2.0;

        return 0.0;
    }

    @Override
    protected void onTacticalControlBreak() {
        LivingEntity target = m_5448_();
        if (target != null && target.m_6084_()) {
            dashToBackstabAngle(target);
        }
    }

    /**
     * Server-side stalking: returns while the level's f_46443_ flag is set, so the cooldown and
     * the dashes run only when it is clear.
     */
    private void tickProwlerStalk() {
        if (m_9236_().f_46443_)
            return;
        // The countdown runs before the target checks, so it keeps ticking even with no target.
        if (stalkCooldown > 0)
            stalkCooldown--;

        LivingEntity target = m_5448_();
        if (target == null || !target.m_6084_() || stalkCooldown > 0)
            return;

        double distance = m_20270_(target);
        if (distance > 17.0)
            return;

        boolean behind = isBehindTarget(target);
        // Not behind or farther than 5 always dashes; already behind and within 5 dashes only by
        // chance, 0.25 at intensity 0 and 0.45 at intensity 2.
        if (!behind || distance > 5.0 || m_217043_().m_188501_() < 0.25f + tacticalIntensity() * 0.1f) {
            dashToBackstabAngle(target);
            // Intensity 0 gives 50 ticks and 2 gives 34; from intensity 5 on, 50 - 40 = 10 is
            // raised to the 16-tick floor.
            stalkCooldown = Math.max(16, 50 - tacticalIntensity() * 8);
        }
    }

    /**
     * With no usable spot it falls back to moving toward the target; otherwise it moves to the
     * spot and adds a horizontal shove.
     */
    private void dashToBackstabAngle(LivingEntity target) {
        Vec3 destination = findBackstabPosition(target);
        if (destination == null) {
            m_21573_().m_5624_(target, 1.08 + tacticalIntensity() * 0.06);
            return;
        }

        int intensity = tacticalIntensity();
        m_21573_().m_26519_(destination.f_82479_, destination.f_82480_, destination.f_82481_, 1.18 + intensity * 0.08);
        // The y factor of 0 keeps the shove horizontal, and the 0.001 check avoids normalizing a
        // near-zero vector when already at the spot.
        Vec3 push = destination.m_82546_(m_20182_()).m_82542_(1, 0, 1);
        if (push.m_82556_() > 0.001) {
            m_20256_(m_20184_().m_82549_(
                    push.m_82541_().m_82490_(0.24 + intensity * 0.06)
            ).m_82520_(0, m_20096_() ? 0.14 : 0, 0));
            f_19864_ = true;
        }

        // At higher intensity, snap straight to the destination when it is far and free of collisions
        if (intensity >= 2
                && m_20238_(destination) > 16.0
                && m_9236_().m_45756_(this, m_20191_().m_82383_(destination.m_82546_(m_20182_())))) {
            // The box is first tested for collisions at the destination, so the snap never places
            // the boss inside blocks.
            m_7678_(destination.f_82479_, destination.f_82480_, destination.f_82481_, m_146908_(), m_146909_());
        }
    }

    /**
     * Returns the first usable spot behind the target, or null when all six tries fail.
     */
    private Vec3 findBackstabPosition(LivingEntity target) {
        Vec3 look = target.m_20154_().m_82542_(1, 0, 1);
        if (look.m_82556_() < 0.001) {
            // If the target's flattened look is near zero, it is treated as facing the boss, so
            // the spot falls on the boss's side; if they share a position, +z is used.
            Vec3 toProwler = m_20182_().m_82546_(target.m_20182_()).m_82542_(1, 0, 1);
            look = toProwler.m_82556_() > 0.001 ? toProwler.m_82541_().m_82490_(-1) : new Vec3(0, 0, 1);
        }
        Vec3 behind = look.m_82541_().m_82490_(-1);
        // Rotating behind by 90 degrees in the horizontal plane gives the sideways direction.
        Vec3 side = new Vec3(-behind.f_82481_, 0, behind.f_82479_);
        double preferredRange = 2.4 + tacticalIntensity() * 0.35;

        // Try spots behind the target, alternating sides and moving further out
        for (int i = 0; i < 6; i++) {
            // For i = 0 to 5 the side offsets come out 0, 0, 0.9, -0.9, 1.8, -1.8 while the
            // distance back grows by 0.25 each try; at intensity 0 it runs from 2.4 to 3.65.
            double sideOffset = (i % 2 == 0 ? 1.0 : -1.0) * (i / 2) * 0.9;
            Vec3 candidate = target.m_20182_()
                    .m_82549_(behind.m_82490_(preferredRange + i * 0.25))
                    .m_82549_(side.m_82490_(sideOffset));
            if (isUsableStalkPosition(candidate))
                return candidate;
        }
        return null;
    }

    /**
     * A spot passes only if it is inside the mission bounds, its block passes the state check, the
     * block below passes the upward-face check, and the boss's box moved there has no collisions.
     */
    private boolean isUsableStalkPosition(Vec3 candidate) {
        if (!isInsideMissionStalkBounds(candidate))
            return false;

        BlockPos pos = BlockPos.m_274446_(candidate);
        if (!m_9236_().m_8055_(pos).m_60819_().m_76178_())
            return false;
        BlockPos floor = pos.m_7495_();
        if (!m_9236_().m_8055_(floor).m_60783_(m_9236_(), floor, Direction.UP))
            return false;
        return m_9236_().m_45756_(this, m_20191_().m_82383_(candidate.m_82546_(m_20182_())));
    }

    @Override
    protected boolean canShortRepositionTo(Vec3 candidate) {
        return isInsideMissionStalkBounds(candidate) && super.canShortRepositionTo(candidate);
    }

    private boolean isInsideMissionStalkBounds(Vec3 candidate) {
        // Outside a KingpinTakedown mission every spot passes.
        return !(getMission() instanceof KingpinTakedown)
                || KINGPIN_PENTHOUSE_STALK_BOUNDS.m_82390_(candidate);
    }

    /**
     * Compares horizontal directions only; without a usable look or offset it reports not behind.
     */
    private boolean isBehindTarget(LivingEntity target) {
        Vec3 look = target.m_20154_().m_82542_(1, 0, 1);
        Vec3 fromTarget = m_20182_().m_82546_(target.m_20182_()).m_82542_(1, 0, 1);
        if (look.m_82556_() < 0.001 || fromTarget.m_82556_() < 0.001)
            return false;
        // A dot product below -0.35 means the boss sits more than about 110 degrees away from
        // where the target faces.
        return look.m_82541_().m_82526_(fromTarget.m_82541_()) < -0.35;
    }
}
