/*
 * Defines a shark predator on top of AbstractAquaticPredatorEntity by supplying the numbers and
 * hooks that class calls: attribute values, spawn rules, target scoring, circling and attack
 * timing, drops, summon bonuses and sounds. Combat runs through m_7327_, which lands a bite whose
 * damage getBiteDamage raises against bleeding or weakened targets, then may add a thrash with
 * extra damage, a longer bleed and stronger knockback. A SharkDispatcher turns the swim, bite and
 * thrash hooks into animations. serverTickPredatorLogic pushes nearby schooling fish away whenever
 * f_19797_ is divisible by 30.
 */
package com.ralnonia.legends.entities.living;

import com.ralnonia.legends.client.animation.animations.entities.SharkDispatcher;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SharkEntity extends AbstractAquaticPredatorEntity {
    /**
     * Each shark has one dispatcher bound to it, and the swim, bite and thrash hooks below all go
     * through it.
     */
    private final SharkDispatcher dispatcher = new SharkDispatcher(this);

    public SharkEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    public SharkEntity(EntityType<? extends TamableAnimal> entityType, Level level, UUID ownerUUID, int summonLifetime) {
        // Passes the owner UUID and summon lifetime unchanged to the base constructor.
        super(entityType, level, ownerUUID, summonLifetime);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the shared aquatic attributes and overrides six values. The 5.0 for f_22281_
        // is what getBiteDamage reads as its base bite before any bonus.
        return createAquaticAttributes()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 1.3D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22277_, 25.0D)
                .m_22268_(Attributes.f_22282_, 0.45D)
                .m_22268_(Attributes.f_22278_, 0.45D);
    }

    public static boolean canSpawn(EntityType<SharkEntity> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource rand) {
        // Both checks must pass, so water that satisfies canSpawnInWater still rejects a spawn
        // unless hasMinimumWaterDepth accepts a depth of 3 at pos.
        return canSpawnInWater(type, level, reason, pos, rand) && hasMinimumWaterDepth(level, pos, 3);
    }

    @Nullable
    public SharkEntity getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        // The partner mob is ignored, and the offspring is always a new shark of the registered
        // type.
        return LegendsEntities.SHARK.get().m_20615_(serverLevel);
    }

    @Override
    public int getCircleTime() {
        // Picks the shorter random window when the target is bleeding or its m_21223_/m_21233_
        // ratio is under 0.45, so weakened prey is circled for less time. With no target, the
        // longer window starting at 22 is used.
        LivingEntity target = m_5448_();
        if (target != null && (EntityHelper.isBleeding(target) || target.m_21223_() / target.m_21233_() < 0.45F))
            return 10 + f_19796_.m_188503_(10);
        return 22 + f_19796_.m_188503_(14);
    }

    @Override
    public double getAttackNavigationSpeed() {
        return 1.45;
    }

    @Override
    public int getAttackInterval() {
        return 14;
    }

    @Override
    public double getTargetPriority(LivingEntity target) {
        // Scores add up: bleeding adds 20, and a ratio under 0.5 adds 16 plus 18 per unit below
        // 0.5, before a type bonus. For example, a bleeding schooling fish at ratio 0.25 scores 20
        // + 16 + 4.5 + 7 = 47.5.
        double score = 0.0D;
        // Other sharks score 0 only while m_21824_ is false; once it is true, they are scored like
        // any other target.
        if (target instanceof SharkEntity && !m_21824_()) return 0.0D;
        if (target instanceof KillerWhaleEntity || target instanceof MegalodonEntity) return 0.0D;
        if (EntityHelper.isBleeding(target)) score += 20.0D;

        // A non-positive m_21233_ is treated as a full ratio of 1.0, which avoids dividing by it
        // and gives no low-ratio bonus.
        double healthRatio = target.m_21233_() <= 0.0F ? 1.0D : target.m_21223_() / target.m_21233_();
        if (healthRatio < 0.5D) score += 16.0D + (0.5D - healthRatio) * 18.0D;

        // The type branches are exclusive and checked in order, so a schooling fish that is also a
        // WaterAnimal gets 7, not 4. A player with m_20069_ true and either m_20142_ true or
        // m_165925_ of its motion above 0.02 gets 22.
        if (target instanceof Player player) {
            if (player.m_20069_()) {
                score += 14.0D;
                if (player.m_20142_() || player.m_20184_().m_165925_() > 0.02D) {
                    score += 8.0D;
                }
            } else {
                score += 4.0D;
            }
        } else if (target instanceof AbstractSchoolingFish) {
            score += 7.0D;
        } else if (target instanceof WaterAnimal) {
            score += 4.0D;
        } else if (target instanceof Monster) {
            score += 5.0D;
        } else {
            score += 3.0D;
        }

        // The biome-tag bonus also applies only while m_21824_ is false, and the tag is checked at
        // the target's position, not the shark's.
        if (!m_21824_() && target.m_9236_().m_204166_(target.m_20183_()).m_203656_(BiomeTags.f_207603_)) {
            score += 2.0D;
        }

        return score;
    }

    @Override
    protected void serverTickPredatorLogic() {
        // Each schooling fish in the shark's box, inflated by 8, 3 and 8, takes the shark-to-fish
        // vector, passed through m_82541_ and m_82490_(0.2D). Only its x and z are added to the
        // fish's motion, plus a flat 0.04 on y.
        if (this.f_19797_ % 30 == 0) {
            List<AbstractSchoolingFish> fish = this.m_9236_().m_45976_(AbstractSchoolingFish.class, this.m_20191_().m_82377_(8.0D, 3.0D, 8.0D));
            for (AbstractSchoolingFish fishEntity : fish) {
                Vec3 away = fishEntity.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(0.2D);
                fishEntity.m_20256_(fishEntity.m_20184_().m_82520_(away.f_82479_, 0.04D, away.f_82481_));
                fishEntity.f_19812_ = true;
            }
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        // m_6779_ is this class's own override, so killer whales and megalodons are refused here
        // before any animation or damage.
        if (!(target instanceof LivingEntity living) || !m_6779_(living)) return false;

        float damage = getBiteDamage(living);

        // The bite animation starts before the hurt call, so it plays even when the hit is
        // rejected and the method returns false.
        playPrimaryAttackAnimation();
        boolean hit = living.m_6469_(getPrimaryDamageSource(living), damage);

        if (!hit) return false;

        // Everything below runs only after an accepted primary hit: the bleed for
        // getBleedDuration, knockback, an optional thrash, then the hunger hook.
        m_19970_(this, target);
        EntityHelper.setBleeding(living, getBleedDuration());
        knockTarget(living, getPrimaryKnockbackStrength());

        // The thrash check sees the target's state after the primary bite and bleed were applied,
        // and the roll passes when m_188501_ is below getThrashChance, which is 0.4. The thrash's
        // hurt result is not checked, so its bleed and knockback follow either way.
        if ((EntityHelper.isBleeding(living) || living.m_21223_() / living.m_21233_() < 0.45F) && f_19796_.m_188501_() < getThrashChance()) {
            playSpecialAttackAnimation();
            living.m_6469_(getSpecialDamageSource(living), getThrashDamage());
            EntityHelper.setBleeding(living, getThrashBleedDuration(), true);
            knockTarget(living, getThrashKnockbackStrength());
        }

        // Called after every accepted bite, whether or not the target died.
        satisfyNaturalHungerAfterKill(living);
        return true;
    }

    /**
     * Adds 3 below a 0.35 ratio and 2 when bleeding. With the 5.0 attribute, a bleeding target at
     * ratio 0.3 takes 5 + 3 + 2 = 10. The m_21233_ > 0 guard keeps the ratio check from dividing
     * by zero.
     */
    protected float getBiteDamage(LivingEntity target) {
        float damage = (float) m_21133_(Attributes.f_22281_);
        if (target.m_21233_() > 0.0F && target.m_21223_() / target.m_21233_() < 0.35F) damage += 3.0F;
        if (EntityHelper.isBleeding(target)) damage += 2.0F;
        return damage;
    }

    protected DamageSource getPrimaryDamageSource(LivingEntity target) {
        // The primary and special sources differ only in the last argument, 20 versus 30.
        return LegendsDamageSource.sharkAttack(this.m_9236_(), target, this, 20);
    }

    protected DamageSource getSpecialDamageSource(LivingEntity target) {
        return LegendsDamageSource.sharkAttack(this.m_9236_(), target, this, 30);
    }

    protected int getBleedDuration() {
        return 100;
    }

    protected float getThrashDamage() {
        return 3.0F;
    }

    protected int getThrashBleedDuration() {
        return 140;
    }

    @Override
    protected int getNaturalHungerCooldownTicks(LivingEntity target) {
        return 2400 + f_19796_.m_188503_(1200);
    }

    protected double getPrimaryKnockbackStrength() {
        return 0.6D;
    }

    protected double getThrashKnockbackStrength() {
        return 0.9D;
    }

    protected float getThrashChance() {
        return 0.4F;
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // Killer whales and megalodons are never valid targets, whatever the base check says;
        // everything else defers to it.
        if (target instanceof KillerWhaleEntity || target instanceof MegalodonEntity) return false;
        return super.m_6779_(target);
    }

    private void knockTarget(LivingEntity target, double strength) {
        // Uses the shark-to-target vector, negating its x and z before passing them to m_147240_;
        // y is not used.
        Vec3 direction = target.m_20182_().m_82546_(this.m_20182_());
        target.m_147240_(strength, -direction.f_82479_, -direction.f_82481_);
    }

    @Override
    protected void playSwimmingAnimation() {
        dispatcher.swim();
    }

    @Override
    protected void playPrimaryAttackAnimation() {
        dispatcher.bite();
    }

    @Override
    protected void playSpecialAttackAnimation() {
        dispatcher.thrash();
    }

    @Override
    protected Item getRawMeatItem() {
        return LegendsItems.SHARK_RAW.get();
    }

    @Override
    protected Item getCookedMeatItem() {
        return LegendsItems.SHARK_COOKED.get();
    }

    @Override
    protected int getMinMeatDropCount() {
        return 1;
    }

    @Override
    protected int getMaxMeatDropCount() {
        return 3;
    }

    @Override
    protected double getSummonHealthBonus() {
        return 12.0D;
    }

    @Override
    protected double getSummonAttackDamageBonus() {
        return 3.5D;
    }

    @Override
    protected double getSummonMovementSpeedBonus() {
        return 0.16D;
    }

    @Override
    protected double getSummonFollowRangeBonus() {
        return 12.0D;
    }

    @Override
    protected double getSummonAttackKnockbackBonus() {
        return 0.35D;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11999_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12005_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12002_;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        // Delegates to getBreedOffspring, so the mob argument is ignored here too.
        return getBreedOffspring(level, mob);
    }
}
