/*
 * Defines a Kingpin mission boss that extends the tactical boss. Its constructors equip the
 * Kingpin suit, fill weighted ability tiers and, in the mission form, scale cooldowns to the
 * player count and stats to the difficulty. On each run of m_8119_ it updates move analysis, plays
 * the suit's custom animations, grants passives, runs the pressure movement and recomputes
 * damageReduction. m_6469_ then reads damageReduction to scale incoming damage, and
 * scoreBossAbility ranks each ability by target distance.
 */
package com.ralnonia.legends.superheroes.entities.missions;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.renders.azurelib.DynamicLivingEntityDispatcher;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzSuitData;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.missions.Difficulty;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class KingpinBoss extends TacticalMissionBoss {
    /**
     * Bound to this boss and updated once per m_8119_ run; moveAnalysis() returns this same
     * instance.
     */
    private final MoveAnalysis analysis = new MoveAnalysis(this);
    private final DynamicLivingEntityDispatcher dispatcher = new DynamicLivingEntityDispatcher(this);
    /**
     * The starting 0.5 holds only until the first m_8119_ run, which resets it from the count of
     * living associated entities.
     */
    private float damageReduction = 0.5F;
    private Vec3 lastKingpinPosition = Vec3.f_82478_;
    private int kingpinIdleTicks;
    private int kingpinPressureCooldown;

    /**
     * Unlike the mission constructor, this form keeps fixed 40 to 80 cooldowns and always lists
     * DISINTEGRATOR_RAY among the ultimates.
     */
    public KingpinBoss(EntityType<? extends MissionBoss> entityType, Level level) {
        super(entityType, level);
        setAbilityCooldownRange(40, 80)
                .setAttacksPlayersOnSight(true)
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.FISK_FURY.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.MAN_HANDLE.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(LegendsAbilities.LUNGE.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.POWERSLAM.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.CANE_SPRAY.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.BEAR_HUG.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.BEAR_LUNGE.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.BURST_SHOT.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.SUPPRESSION_SHOT.get(), -1))
                .addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.SUMMON_GUARDS.get(), -1, AbilityRole.DEFENSIVE))
                .addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.DISINTEGRATOR_RAY.get(), -1));
        ArmorHelper.equipArmor(this, RegisterSuits.KINGPIN.get());
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0.6d)
                .m_22268_(Attributes.f_22280_, 0d)
                .m_22268_(Attributes.f_22276_, 1024d)
                .m_22268_(Attributes.f_22284_, 15d)
                .m_22268_(Attributes.f_22281_, 40d)
                .m_22268_(Attributes.f_22277_, 40d)
                .m_22268_(Attributes.f_22278_, 2d);
    }

    /**
     * Cooldowns shrink 15 percent per player beyond the first, floored at 10 percent: with 3
     * players the factor is 0.7, giving 28 to 56; with 8 or more it is 0.1, giving 4 to 8; with no
     * players it is 1.15, giving 46 to 92.
     */
    public KingpinBoss(Level level, MissionBase mission, List<MissionBoss> associatedEntities) {
        super(SuperHeroesEntities.KINGPIN_BOSS.get(), level, mission, associatedEntities, RegisterSuits.KINGPIN.get());
        m_8061_(EquipmentSlot.MAINHAND, new ItemStack(SuperHeroesItems.OBLITERATOR_CANE.get()));
        float playerReduction = 1f;
        if (level instanceof ServerLevel) playerReduction = Math.max(0.1F, 1.0F - 0.15F * (mission.getCurrentPlayers((ServerLevel) level).size() - 1));
        int min = Math.round(40f * playerReduction);
        int max = Math.round(80f * playerReduction);
        setAbilityCooldownRange(min, max)
                .setAttacksPlayersOnSight(true)
                .setTenacityEnabled(true)
                .setTenacitySettings(40, 60, 80)
                .setTargetingSettings(24.0D, 20, TargetPreference.BALANCED)
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.FISK_FURY.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.MAN_HANDLE.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(LegendsAbilities.LUNGE.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.POWERSLAM.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.CANE_SPRAY.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.BEAR_HUG.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.BEAR_LUNGE.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.BURST_SHOT.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.SUPPRESSION_SHOT.get(), -1))
                .addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.SUMMON_GUARDS.get(), -1, AbilityRole.DEFENSIVE));

        // Difficulty stats are applied only when m_20194_() is non-null; DISINTEGRATOR_RAY joins
        // the pool only on EXTREME.
        if (m_20194_() != null) {
            ServerLevel serverLevel = m_20194_().m_129880_(mission.getLevel());
            switch (mission.getDifficulty()) {
                case EASY -> applyMissionBossStats(300f, serverLevel, mission);
                case NORMAL -> applyMissionBossStats(450f, serverLevel, mission);
                case HARD -> applyMissionBossStats(575f, serverLevel, mission);
                case EXTREME -> {
                    applyMissionBossStats(700f, serverLevel, mission);
                    addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.DISINTEGRATOR_RAY.get(), -1));
                }
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        analysis.update();
        LegendsSuit suit = LegendsSuit.getSuit(this);
        if (suit != null && suit.shouldRenderCustomModel(this)) {
            List<LegendsAzSuitData> animList = suit.getCustomModelCurrentAnimation(this);
            for (LegendsAzSuitData anim : animList)
                dispatcher.callAnimationByName(anim.getController(), anim.getAnimation(), anim.getPlayBehavior());
        }

        // With a mission, BEAR_FAT depends only on an EXTREME difficulty; without one,
        // shouldUseExtremeTuning decides, while FORTITUDE is added on every run.
        if (getMission() != null) {
            if (getMission().getDifficulty() == Difficulty.EXTREME)
                LegendsAbilities.addPassive(this, SuperHeroesAbilities.BEAR_FAT.get(), 1);
        } else if (shouldUseExtremeTuning()) {
            LegendsAbilities.addPassive(this, SuperHeroesAbilities.BEAR_FAT.get(), 1);
        }
        LegendsAbilities.addPassive(this, LegendsAbilities.FORTITUDE.get(), 1);
        tickKingpinPressure();

        // Each living associated entity shields the boss a bit more
        damageReduction = 0f;
        for (LivingEntity entity : associatedEntities)
            if (entity.m_6084_()) damageReduction += 0.25f;
    }

    // Pushes the boss toward (or around) its target when it stalls, loses sight or falls behind
    private void tickKingpinPressure() {
        if (m_9236_().f_46443_ || EntityHelper.hasAbilityInUse(this)) return;
        LivingEntity target = m_5448_();
        if (target == null || !target.m_6084_()) {
            lastKingpinPosition = m_20182_();
            kingpinIdleTicks = 0;
            return;
        }

        Vec3 currentPosition = m_20182_();
        double movedSqr = currentPosition.m_82546_(lastKingpinPosition).m_82542_(1.0D, 0.0D, 1.0D).m_82556_();
        lastKingpinPosition = currentPosition;
        // Below 0.004 the idle count grows by one per run; otherwise it drops by two, never below
        // zero, so brief moves do not reset a long stall at once.
        if (movedSqr < 0.004D) {
            kingpinIdleTicks++;
        } else {
            kingpinIdleTicks = Math.max(0, kingpinIdleTicks - 2);
        }

        // The idle count above is updated before this cooldown check, so it keeps tracking during
        // the cooldown.
        if (kingpinPressureCooldown > 0) {
            kingpinPressureCooldown--;
            return;
        }

        int intensity = tacticalIntensity();
        double distanceSqr = m_20280_(target);
        // The idle limit is max(5, 18 - 3 * intensity): 18 at intensity 0, 12 at 2, and 5 from
        // intensity 5 up. Any one of the four conditions triggers pressure.
        boolean shouldPressure = kingpinIdleTicks > Math.max(5, 18 - intensity * 3)
                || m_21573_().m_26571_()
                || distanceSqr > 36.0D
                || !m_142582_(target);
        if (!shouldPressure) return;

        // The speed argument rises 0.06 per intensity step, for example 1.18 at intensity 2.
        m_21573_().m_5624_(target, 1.06D + intensity * 0.06D);
        Vec3 toTarget = target.m_20182_().m_82546_(m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
        // When the offset measures 0.001 or less, the impulse and both flags are skipped, but the
        // cooldown below is still set.
        if (toTarget.m_82556_() > 0.001D) {
            Vec3 forward = toTarget.m_82541_();
            // A distanceSqr above 25, or failing m_142582_, gives a push along forward of 0.18 +
            // 0.035 * intensity, plus 0.18 upward when m_20096_() is true. Below 12, the push goes
            // sideways instead. From 12 to 25 with the check passing, no impulse is added, though
            // both flags are still set.
            if (distanceSqr > 25.0D || !m_142582_(target)) {
                m_20256_(m_20184_().m_82549_(forward.m_82490_(0.18D + intensity * 0.035D)).m_82520_(0.0D, m_20096_() ? 0.18D : 0.0D, 0.0D));
            } else if (distanceSqr < 12.0D) {
                // The side vector swaps forward's two horizontal components and negates one; a
                // random boolean picks its sign.
                Vec3 side = new Vec3(-forward.f_82481_, 0.0D, forward.f_82479_).m_82490_(m_217043_().m_188499_() ? 1.0D : -1.0D);
                m_20256_(m_20184_().m_82549_(side.m_82490_(0.12D + intensity * 0.025D)));
            }
            this.f_19812_ = true;
            m_6858_(true);
        }
        // Pressure cooldown is max(8, 24 - 4 * intensity): 16 at intensity 2, and 8 from intensity
        // 4 up.
        kingpinPressureCooldown = Math.max(8, 24 - intensity * 4);
    }

    public MoveAnalysis moveAnalysis() {
        return analysis;
    }

    @Override
    protected double scoreBossAbility(BossAbilityEntry entry, LivingEntity target, double distance) {
        // Ties each ability to a distance band. At distance 6, lunges score 1.0 (not above 7),
        // ranged abilities 4.5 and melee abilities -3.0. At distance 5, melee scores 5.0 and
        // ranged -1.5.
        if (isAbility(entry, LegendsAbilities.LUNGE.get()) || isAbility(entry, SuperHeroesAbilities.BEAR_LUNGE.get()))
            return distance > 7.0D ? 6.0D : 1.0D;
        if (isAbility(entry, SuperHeroesAbilities.CANE_SPRAY.get()) || isAbility(entry, SuperHeroesAbilities.BURST_SHOT.get())
                || isAbility(entry, SuperHeroesAbilities.SUPPRESSION_SHOT.get()) || isAbility(entry, SuperHeroesAbilities.DISINTEGRATOR_RAY.get()))
            return distance >= 6.0D ? 4.5D : -1.5D;
        if (isAbility(entry, SuperHeroesAbilities.FISK_FURY.get()) || isAbility(entry, SuperHeroesAbilities.MAN_HANDLE.get())
                || isAbility(entry, SuperHeroesAbilities.POWERSLAM.get()) || isAbility(entry, SuperHeroesAbilities.BEAR_HUG.get()))
            return distance < 5.5D ? 5.0D : -3.0D;
        // Guards score 5.0 when recent damage per second exceeds evadeDamagePerSecondThreshold or
        // m_21223_() / m_21233_() is below 0.55, and 1.0 otherwise. Abilities not matched here
        // score 0.
        if (isAbility(entry, SuperHeroesAbilities.SUMMON_GUARDS.get())) {
            return getRecentDamagePerSecond() > evadeDamagePerSecondThreshold || m_21223_() / m_21233_() < 0.55F ? 5.0D : 1.0D;
        }
        return 0.0D;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Uses the damageReduction from the latest m_8119_ run: 0.25 per living associated entity,
        // so one living entity turns 10 into 7.5.
        amount = amount * (1.0f - damageReduction);
        return super.m_6469_(source, amount);
    }

}
