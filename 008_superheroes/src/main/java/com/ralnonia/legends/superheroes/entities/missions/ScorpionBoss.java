/*
 * Defines a scorpion-suited mission boss on top of TacticalMissionBoss, set up through the fluent
 * setters and addBossAbility calls it inherits. The type-and-level constructor registers the full
 * ability list at fixed 40 to 80 cooldowns. The mission constructor scales cooldowns by player
 * count, registers a common set, and adds the laser, toxin and slam entries only on EXTREME
 * difficulty. Each m_8119_ call refreshes the MoveAnalysis, reapplies passives and, when no
 * ability is running, drives the suit's idle animations. scoreBossAbility rates abilities by
 * distance to the target, m_7472_ rolls two extra component drops, and m_6667_ passes a
 * difficulty-dependent amount to each current mission player.
 */
package com.ralnonia.legends.superheroes.entities.missions;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.items.armor.ScorpionArmorDispatcher;
import com.ralnonia.legends.superheroes.utils.SuperHeroesLoot;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ScorpionBoss extends TacticalMissionBoss {

    
    /**
     * Bound to this entity at construction, advanced once per m_8119_ call after the superclass
     * runs, and handed out by moveAnalysis().
     */
    private final MoveAnalysis analysis = new MoveAnalysis(this);

    /**
     * With no mission, this constructor applies no player scaling, difficulty stats, tenacity or
     * targeting settings. It registers all nine abilities, including the ADVANCED and ULTIMATE
     * ones the mission constructor keeps for EXTREME, and then equips the Scorpion suit.
     */
    public ScorpionBoss(EntityType<? extends MissionBoss> pEntityType, Level level) {
        super(pEntityType, level);
        setAbilityCooldownRange(40, 80)
                .setAttacksPlayersOnSight(true)
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.PINCER_GASH.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.PREY_PIERCER.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.METAS0MA_SLAM.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.SCORPIONS_PREY.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.METAS0MA_STRANGLE.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.VENOMOUS_STING.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.ACID_BATH.get(), -1))
                .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.VENOMOUS_LASER.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.VENOMOUS_TOXIN.get(), -1));

        ArmorHelper.equipArmor(this, RegisterSuits.SCORPION.get());
    }

    /**
     * Seven base values are set on top of Monster.m_33035_(). ShockerBoss.createAttributes uses
     * identical numbers, so a change here does not reach the other boss.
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

    public ScorpionBoss(Level level, MissionBase mission, List<MissionBoss> associatedEntities) {
        // The suit is handed to the superclass here rather than equipped through ArmorHelper as in
        // the other constructor.
        super(SuperHeroesEntities.SCORPION_BOSS.get(), level, mission, associatedEntities, RegisterSuits.SCORPION.get());

        // Scale cooldowns by player count (more players = snappier ability usage)
        float playerReduction = 1.0f;
        // On a non-server level scaling is skipped, so the factor stays 1.0 and the range stays 40
        // to 80.
        if (level instanceof ServerLevel serverLevel) {
            int playerCount = mission.getCurrentPlayers(serverLevel).size();
            // Each player past the first removes 15%. With 3 players the factor is 0.7 and the
            // range is 28 to 56. With no players it is 1.15, which gives 46 to 92.
            // The factor never drops below 0.1, the seven-player value.
            playerReduction = Math.max(0.1f, 1.0f - (0.15f * (playerCount - 1)));
        }
        // Math.round turns the scaled bounds into whole ticks. With 2 players the factor is 0.85,
        // giving 34 and 68; with 4 players it is 0.55, giving 22 and 44.
        int minCd = Math.round(40 * playerReduction);
        int maxCd = Math.round(80 * playerReduction);
        // Every difficulty gets only these six COMMON abilities. Tenacity and targeting are
        // configured here, unlike in the type-and-level constructor.
        setAbilityCooldownRange(minCd, maxCd)
                .setAttacksPlayersOnSight(true)
                .setTenacityEnabled(true)
                .setTenacitySettings(40, 60, 80)
                .setTargetingSettings(24.0, 20, TargetPreference.BALANCED)
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.PINCER_GASH.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.PREY_PIERCER.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.SCORPIONS_PREY.get(), -1, AbilityRole.MOBILITY))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.METAS0MA_STRANGLE.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.VENOMOUS_STING.get(), -1))
                .addBossAbility(AbilityTier.COMMON, new BossAbilityEntry(SuperHeroesAbilities.ACID_BATH.get(), -1));


        // When m_20194_() returns null, neither the difficulty stats nor the EXTREME-only
        // abilities are applied, so the boss keeps its base attributes and the six-ability set.
        if (this.m_20194_() != null) {
            ServerLevel serverLevel = this.m_20194_().m_129880_(mission.getLevel());
            switch (mission.getDifficulty()) {
                case EXTREME: {
                    // The value passed to applyMissionBossStats falls with difficulty, from 600 on
                    // EXTREME to 275 on EASY. Only EXTREME also adds VENOMOUS_LASER,
                    // VENOMOUS_TOXIN and METAS0MA_SLAM.
                    this.applyMissionBossStats(600f, serverLevel, mission);
                    this.addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.VENOMOUS_LASER.get(), -1, AbilityRole.MOBILITY))
                            .addBossAbility(AbilityTier.ULTIMATE, new BossAbilityEntry(SuperHeroesAbilities.VENOMOUS_TOXIN.get(), -1))
                            .addBossAbility(AbilityTier.ADVANCED, new BossAbilityEntry(SuperHeroesAbilities.METAS0MA_SLAM.get(), -1, AbilityRole.MOBILITY));
                    break;
                }

                case HARD: {
                    this.applyMissionBossStats(475f, serverLevel, mission);
                    break;
                }

                case NORMAL: {
                    this.applyMissionBossStats(400f, serverLevel, mission);
                    break;
                }

                case EASY: {
                    this.applyMissionBossStats(275f, serverLevel, mission);
                    break;
                }
            }
        }

        // Base passives
        LegendsAbilities.addPassive(this, LegendsAbilities.FORTITUDE.get(), 1);
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        // The superclass drops come first; the two rolls below are extra and independent of them.
        super.m_7472_(source, looting, recentlyHit);

        // One chance value, derived from the looting level, serves both rolls, so a drop can yield
        // neither component, one of them, or both.
        float chance = SuperHeroesLoot.componentChance(looting);

        // Each check draws a new random float from f_19796_ and drops the item when that draw is
        // below chance.
        if (this.f_19796_.m_188501_() < chance) {
            this.m_19998_(SuperHeroesItems.METASOMA_SINGER.get());
        }

        if (this.f_19796_.m_188501_() < chance) {
            this.m_19998_(SuperHeroesItems.TRANSPARENT_MEMBRANE.get());
        }
    }

    @Override
    public void m_8119_() {
        // super.m_8119_() runs before the analysis update, so MoveAnalysis sees the state the
        // superclass has just produced.
        super.m_8119_();
        this.analysis.update();

        // Called with 6, the same level that ACROBATICS receives just below.
        tickAcrobaticMobility(6);

        // Base passives
        LegendsAbilities.addPassive(this, LegendsAbilities.FORTITUDE.get(), 1);
        // These passives are added on every call, so FORTITUDE is applied both here and in the
        // mission constructor.
        LegendsAbilities.addPassive(this, LegendsAbilities.ACROBATICS.get(), 6);

        // Idle animations
        if (!EntityHelper.hasAbilityInUse(this)) {
            // Idle animations play only while no ability is in use. Each worn item that is a
            // LegendsArmorItem of the Scorpion suit gets its own dispatcher call, and null slots
            // and other items are skipped.
            this.m_6168_().forEach((wornArmor) -> {
                if (wornArmor != null) {
                    Item wornItem = wornArmor.m_41720_();
                    if (wornItem instanceof LegendsArmorItem) {
                        LegendsArmorItem item = (LegendsArmorItem)wornItem;
                        if (item.getSuit() instanceof Scorpion) {
                            // m_20142_() chooses between the running idle and the plain idle for
                            // the same armor piece.
                            if (ScorpionBoss.this.m_20142_()) {
                                ScorpionArmorDispatcher.idleRun(ScorpionBoss.this, wornArmor);
                            } else {
                                ScorpionArmorDispatcher.idle(ScorpionBoss.this, wornArmor);
                            }
                        }
                    }
                }
            });
        }
    }

    public MoveAnalysis moveAnalysis() {
        return this.analysis;
    }

    /**
     * Scores depend only on the entry and the distance, and the target itself is not read;
     * unlisted abilities score 0.0. At distance 9, for example, SCORPIONS_PREY scores 6.0,
     * VENOMOUS_LASER 5.5, VENOMOUS_TOXIN 1.0, ACID_BATH -1.0 and PINCER_GASH -3.0.
     */
    @Override
    protected double scoreBossAbility(BossAbilityEntry entry, LivingEntity target, double distance) {
        if (isAbility(entry, SuperHeroesAbilities.SCORPIONS_PREY.get())
                || isAbility(entry, SuperHeroesAbilities.PREY_PIERCER.get())
                || isAbility(entry, SuperHeroesAbilities.METAS0MA_SLAM.get())) {
            return distance > 7.0 ? 6.0 : 1.0;
        }
        // At exactly 8.0 both this and ACID_BATH score positively, 5.5 and 4.0, because one test
        // uses >= and the other <=.
        if (isAbility(entry, SuperHeroesAbilities.VENOMOUS_LASER.get())) {
            return distance >= 8.0 ? 5.5 : -2.0;
        }
        if (isAbility(entry, SuperHeroesAbilities.ACID_BATH.get())) {
            return distance <= 8.0 ? 4.0 : -1.0;
        }
        if (isAbility(entry, SuperHeroesAbilities.PINCER_GASH.get())
                || isAbility(entry, SuperHeroesAbilities.METAS0MA_STRANGLE.get())
                || isAbility(entry, SuperHeroesAbilities.VENOMOUS_STING.get())) {
            // The test is strict, so at exactly 5.0 this melee group already drops to -3.0.
            return distance < 5.0 ? 5.0 : -3.0;
        }
        if (isAbility(entry, SuperHeroesAbilities.VENOMOUS_TOXIN.get())) {
            return distance < 10.0 ? 3.5 : 1.0;
        }
        return 0.0;
    }

    @Override
    public void m_6667_(DamageSource pDamageSource) {
        super.m_6667_(pDamageSource);

        // Each player the mission reports on its level gets m_5634_ called with an amount that
        // rises as difficulty falls: 450 on EXTREME, 500 on HARD, 550 on NORMAL and 600 on EASY.
        // Nothing happens when getMission() returns null.
        if (this.getMission() != null) {
            Collection<ServerPlayer> players = this.mission.getCurrentPlayers(this.m_20194_().m_129880_(this.mission.getLevel()));

            for (ServerPlayer player : players) {
                switch (this.getMission().getDifficulty()) {
                    case EXTREME: {
                        player.m_5634_(450.0F);
                        break;
                    }

                    case HARD: {
                        player.m_5634_(500.0F);
                        break;
                    }

                    case NORMAL: {
                        player.m_5634_(550.0F);
                        break;
                    }

                    case EASY: {
                        player.m_5634_(600.0F);
                        break;
                    }
                }
            }
        }

    }
}
