/*
 * Defines a shocker-suited mission boss on TacticalMissionBoss, following the ScorpionBoss pattern
 * but with its own ability set and no idle animations or extra loot. Unlike ScorpionBoss, it is
 * set not to attack players on sight. The mission constructor scales cooldowns by player count and
 * registers six abilities, including a DEFENSIVE shield; it adds SHOCKWAVE_SALVO,
 * VIBRATIONAL_SHOCKWAVE and RESONANCE_LOCK only on EXTREME. isBossAbilityReady makes
 * SUBSONIC_BLAST and RESONANCE_LOCK exclude each other. scoreBossAbility rates abilities by
 * distance or, for the shield, by recent damage taken.
 */
package com.ralnonia.legends.superheroes.entities.missions;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.List;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ShockerBoss extends TacticalMissionBoss {

    
    /**
     * Advanced after super.m_8119_() on each call and returned by moveAnalysis().
     */
    private final MoveAnalysis analysis = new MoveAnalysis(this);

    /**
     * Without a mission, this constructor registers seven abilities at fixed 40 to 80 cooldowns.
     * They include SHOCKWAVE_SALVO and the ULTIMATE VIBRATIONAL_SHOCKWAVE but neither
     * VIBRATIONAL_SHIELD nor RESONANCE_LOCK; the Shocker suit is equipped afterwards.
     */
    public ShockerBoss(EntityType<? extends MissionBoss> pEntityType, Level level) {
        super(pEntityType, level);
        setAbilityCooldownRange(40, 80)
                .setAttacksPlayersOnSight(false)
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.VIBRATIONAL_BLAST.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.CONCUSSION_BOLT.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.VIBRO_SMASHERS.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.SHOCKWAVE_SALVO.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.SHOCKER_LEAP.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.SUBSONIC_BLAST.get(), -1))
                .addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.VIBRATIONAL_SHOCKWAVE.get(), -1));

        ArmorHelper.equipArmor(this, RegisterSuits.SHOCKER.get());
    }

    /**
     * Same seven attribute values as ScorpionBoss.createAttributes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 1.0D)
                .m_22268_(Attributes.f_22280_, 0.0)
                .m_22268_(Attributes.f_22276_, 1024.0D)
                .m_22268_(Attributes.f_22284_, 15.0)
                .m_22268_(Attributes.f_22281_, 25.0D)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    public ShockerBoss(Level level, MissionBase mission, List<MissionBoss> associatedEntities) {
        super(SuperHeroesEntities.SHOCKER_BOSS.get(), level, mission, associatedEntities, RegisterSuits.SHOCKER.get());

        // Scale cooldowns by player count (more players = snappier ability usage)
        float playerReduction = 1.0f;
        // On a non-server level the factor stays 1.0.
        if (level instanceof ServerLevel serverLevel) {
            int playerCount = mission.getCurrentPlayers(serverLevel).size();
            // Each player past the first removes 15%, with a floor of 0.1. 2 players give 0.85, so
            // the bounds round to 34 and 68; 5 players give 0.4, so 16 and 32.
            playerReduction = Math.max(0.1f, 1.0f - (0.15f * (playerCount - 1)));
        }
        int minCd = Math.round(40 * playerReduction);
        int maxCd = Math.round(80 * playerReduction);
        // VIBRATIONAL_SHIELD carries the DEFENSIVE role and is scored by damage taken rather than
        // by distance.
        setAbilityCooldownRange(minCd, maxCd)
                .setAttacksPlayersOnSight(false)
                .setTenacityEnabled(true)
                .setTenacitySettings(40, 60, 80)
                .setTargetingSettings(24.0, 20, TargetPreference.BALANCED)
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.VIBRATIONAL_BLAST.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.CONCUSSION_BOLT.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.VIBRO_SMASHERS.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.SHOCKER_LEAP.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.SUBSONIC_BLAST.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.VIBRATIONAL_SHIELD.get(), -1, AbilityRole.DEFENSIVE));


        // Without m_20194_() the difficulty branch is skipped entirely, leaving base stats and the
        // six-ability set.
        if (this.m_20194_() != null) {
            ServerLevel serverLevel = this.m_20194_().m_129880_(mission.getLevel());
            switch (mission.getDifficulty()) {
                case EXTREME: {
                    // Values passed to applyMissionBossStats run from 450 on EXTREME to 150 on
                    // EASY. Each is lower than ScorpionBoss's value for the same difficulty.
                    this.applyMissionBossStats(450f, serverLevel, mission);
                    // This EXTREME path is the only place either constructor registers
                    // RESONANCE_LOCK.
                    this.addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.SHOCKWAVE_SALVO.get(), -1))
                            .addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.VIBRATIONAL_SHOCKWAVE.get(), -1))
                            .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.RESONANCE_LOCK.get(), -1));
                    break;
                }

                case HARD: {
                    this.applyMissionBossStats(350f, serverLevel, mission);
                    break;
                }

                case NORMAL: {
                    this.applyMissionBossStats(225f, serverLevel, mission);
                    break;
                }

                case EASY: {
                    this.applyMissionBossStats(150f, serverLevel, mission);
                    break;
                }
            }
        }

    }

    @Override
    public void m_8119_() {
        // FORTITUDE is added on every call; unlike ScorpionBoss, this class adds no passive in its
        // constructor.
        super.m_8119_();
        this.analysis.update();

        // Base passives
        LegendsAbilities.addPassive(this, LegendsAbilities.FORTITUDE.get(), 1);

        // Vibrational field only under extreme tuning
        if (shouldUseExtremeTuning()) {
            // shouldUseExtremeTuning() is inherited and checked on every call, so this passive is
            // reapplied only while it returns true.
            LegendsAbilities.addPassive(this, SuperHeroesAbilities.VIBRATIONAL_FIELD.get(), 1);
        }
    }

    public MoveAnalysis moveAnalysis() {
        return this.analysis;
    }

    // Subsonic Blast and Resonance Lock are blocked while either is active or cooling down
    @Override
    protected boolean isBossAbilityReady(BossAbilityEntry entry) {
        // For example, while SUBSONIC_BLAST still has 30 cooldown left, RESONANCE_LOCK is also
        // reported not ready. The same holds the other way round.
        if (this.isAbility(entry, SuperHeroesAbilities.SUBSONIC_BLAST.get())
                || this.isAbility(entry, SuperHeroesAbilities.RESONANCE_LOCK.get())) {
            LegendsAssignableAbility blast = SuperHeroesAbilities.SUBSONIC_BLAST.get();
            LegendsAssignableAbility lock = SuperHeroesAbilities.RESONANCE_LOCK.get();
            if (blast.isActive(this) || lock.isActive(this)
                    || blast.getCooldown(this) > 0 || lock.getCooldown(this) > 0) {
                return false;
            }
        }
        // Other abilities, and these two once neither is active or cooling down, fall through to
        // the base readiness rules.
        return super.isBossAbilityReady(entry);
    }

    /**
     * Distance is the only input except for VIBRATIONAL_SHIELD, and unlisted abilities score 0.0.
     * Between 6 and 7 both the ranged and close groups score positively, 4.0 and 4.5. At 6.5,
     * SHOCKER_LEAP scores 1.0.
     */
    @Override
    protected double scoreBossAbility(BossAbilityEntry entry, LivingEntity target, double distance) {
        if (isAbility(entry, SuperHeroesAbilities.SHOCKER_LEAP.get())) {
            return distance > 8.0 ? 6.0 : 1.0;
        }
        if (isAbility(entry, SuperHeroesAbilities.VIBRATIONAL_SHIELD.get())) {
            // evadeDamagePerSecondThreshold is an inherited field. The shield scores 5.0 only
            // while recent damage per second strictly exceeds it, and 0.5 otherwise.
            return getRecentDamagePerSecond() > (evadeDamagePerSecondThreshold) ? 5.0 : 0.5;
        }
        if (isAbility(entry, SuperHeroesAbilities.VIBRATIONAL_BLAST.get())
                || isAbility(entry, SuperHeroesAbilities.CONCUSSION_BOLT.get())
                || isAbility(entry, SuperHeroesAbilities.SHOCKWAVE_SALVO.get())
                || isAbility(entry, SuperHeroesAbilities.RESONANCE_LOCK.get())) {
            // The ranged group switches from -1.0 to 4.0 at exactly 6.0.
            return distance >= 6.0 ? 4.0 : -1.0;
        }
        if (isAbility(entry, SuperHeroesAbilities.VIBRO_SMASHERS.get())
                || isAbility(entry, SuperHeroesAbilities.SUBSONIC_BLAST.get())
                || isAbility(entry, SuperHeroesAbilities.VIBRATIONAL_SHOCKWAVE.get())) {
            // The close group holds 4.5 up to just under 7.0 and scores -1.0 from 7.0 on.
            return distance < 7.0 ? 4.5 : -1.0;
        }
        return 0.0;
    }

}
