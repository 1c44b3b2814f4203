/*
 * A larger, rarer SharkEntity variant that keeps the shark's attack flow and overrides only its
 * tuning values. These cover attributes, a stricter spawn rule, tighter circling, a bite bonus
 * against weakened prey, its own damage sources, thrash and bleed values, meat counts and summon
 * bonuses. KillerWhaleEntity gives this type a target priority of 0.
 */
package com.ralnonia.legends.entities.living;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class MegalodonEntity extends SharkEntity {

    public MegalodonEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    public MegalodonEntity(EntityType<? extends TamableAnimal> entityType, Level level, UUID ownerUUID, int summonLifetime) {
        super(entityType, level, ownerUUID, summonLifetime);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createAquaticAttributes()
                .m_22268_(Attributes.f_22276_, 500.0D)      // MAX_HEALTH
                .m_22268_(Attributes.f_22279_, 1.50D)       // MOVEMENT_SPEED
                .m_22268_(Attributes.f_22281_, 16.5D)       // ATTACK_DAMAGE
                .m_22268_(Attributes.f_22277_, 100.0D)      // FOLLOW_RANGE
                .m_22268_(Attributes.f_22282_, 1.4D)        // ATTACK_KNOCKBACK
                .m_22268_(Attributes.f_22278_, 0.95D);      // KNOCKBACK_RESISTANCE
    }

    public static boolean canMegalodonSpawn(
            EntityType<MegalodonEntity> entityType,
            ServerLevelAccessor level,
            MobSpawnType mobSpawnType,
            BlockPos pos,
            RandomSource random
    ) {
        // Passing the shared water check is required before the biome, depth and random tests run.
        if (!canSpawnInWater(entityType, level, mobSpawnType, pos, random)) {
            return false;
        }

        boolean deepOcean = level.m_204166_(pos).m_203656_(BiomeTags.f_207602_);
        // Computed even outside deep ocean. The position must be at least 12 below m_5736_ and
        // have a minimum water depth of 14.
        boolean deepEnough = pos.m_123342_() <= level.m_5736_() - 12 && hasMinimumWaterDepth(level, pos, 14);

        // Short-circuit order means the m_188503_(8) roll is made only when the biome and depth
        // tests pass, and it must come out 0.
        return deepOcean && deepEnough && random.m_188503_(8) == 0;
    }

    @Nullable
    @Override
    public MegalodonEntity getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        return LegendsEntities.MEGALODON.get().m_20615_(serverLevel);
    }

    @Override
    public int getCircleTime() {
        // Shorter and less varied than the killer whale's 34 plus m_188503_(20).
        return 18 + this.f_19796_.m_188503_(10);
    }

    @Override
    public double getCircleRadius(LivingEntity target) {
        // A base of 6.2 plus the target's m_20205_. For example, a value of 0.6 gives 6.8.
        return 6.2D + target.m_20205_();
    }

    @Override
    public double getAttackNavigationSpeed() {
        return 1.24D;
    }

    @Override
    public int getAttackInterval() {
        return 18;
    }

    @Override
    protected float getBiteDamage(LivingEntity target) {
        float damage = (float) this.m_21133_(Attributes.f_22281_);

        // Prey below half health takes extra bite damage.
        if (target.m_21233_() > 0.0F && target.m_21223_() / target.m_21233_() < 0.50F) {
            damage += 5.0F;
        }

        return damage;
    }

    @Override
    protected DamageSource getPrimaryDamageSource(LivingEntity target) {
        // The primary and special sources differ only in the last argument, 28 versus 36.
        return LegendsDamageSource.megalodonAttack(this.m_9236_(), target, this, 28);
    }

    @Override
    protected DamageSource getSpecialDamageSource(LivingEntity target) {
        return LegendsDamageSource.megalodonAttack(this.m_9236_(), target, this, 36);
    }

    @Override
    protected int getBleedDuration() {
        return 140;
    }

    @Override
    protected float getThrashDamage() {
        return 6.0F;
    }

    @Override
    protected int getThrashBleedDuration() {
        return 200;
    }

    @Override
    protected double getPrimaryKnockbackStrength() {
        return 1.1D;
    }

    @Override
    protected double getThrashKnockbackStrength() {
        return 1.45D;
    }

    @Override
    protected float getThrashChance() {
        return 0.65F;
    }

    /**
     * Drops range from 4 to 7 pieces of meat, compared with 2 to 4 for the killer whale.
     */
    @Override
    protected int getMinMeatDropCount() {
        return 4;
    }

    @Override
    protected int getMaxMeatDropCount() {
        return 7;
    }

    /**
     * These summon bonuses are all larger than the killer whale's 30, 4, 0.12, 16 and 0.45.
     */
    @Override
    protected double getSummonHealthBonus() {
        return 40.0D;
    }

    @Override
    protected double getSummonAttackDamageBonus() {
        return 6.0D;
    }

    @Override
    protected double getSummonMovementSpeedBonus() {
        return 0.14D;
    }

    @Override
    protected double getSummonFollowRangeBonus() {
        return 18.0D;
    }

    @Override
    protected double getSummonAttackKnockbackBonus() {
        return 0.55D;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        return this.getBreedOffspring(level, mob);
    }
}
