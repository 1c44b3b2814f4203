/*
 * Defines a ground mob that fights in melee, hunts spiders, silverfish and endermites, and strikes
 * back when hurt. Its spawn checks allow natural spawns only where m_46461_ is false and m_46803_
 * reads 7 or less. A landed hit also puts a MobEffectInstance on a living target, and death may
 * add a scorpion claw drop whose odds come from SuperHeroesLoot.componentChance. Each m_8119_ call
 * updates the MoveAnalysis helper and then, only when the level's f_46443_ flag is true, picks one
 * DesertScorpionDispatcher animation: sting, walk or idle.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import com.ralnonia.legends.superheroes.client.animation.entities.DesertScorpionDispatcher;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesLoot;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public class DesertScorpionEntity extends PathfinderMob {
    /**
     * Both helpers are bound to this entity at construction; m_8119_ reads moveAnalysis to choose
     * which dispatcher animation to play.
     */
    public final DesertScorpionDispatcher dispatcher = new DesertScorpionDispatcher(this);
    private final MoveAnalysis moveAnalysis = new MoveAnalysis(this);

    public DesertScorpionEntity(EntityType<? extends DesertScorpionEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 14.0D);
    }

    @Override
    protected void m_8099_() {
        // The first argument orders the goals within each selector, so floating and melee come
        // before strolling and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.15D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 5.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // Retaliation has index 0, ahead of the three prey types, which follow in the order
        // spider, silverfish, endermite.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Spider.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Silverfish.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Endermite.class, true));
    }

    @Override
    public boolean m_5545_(LevelAccessor level, MobSpawnType reason) {
        // Because && binds tighter than ||, any spawn reason other than NATURAL passes outright. A
        // NATURAL spawn needs m_46461_ to be false and the m_46803_ value at the entity's own
        // position to be at most 7, so a reading of 8 rejects it.
        return reason != MobSpawnType.NATURAL || !this.m_9236_().m_46461_() && level.m_46803_(this.m_20183_()) <= 7;
    }

    public static boolean checkScorpionSpawnRules(EntityType<DesertScorpionEntity> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // This static rule ignores the spawn reason. It checks the given position and also
        // requires the block below pos to accept this entity type through m_60643_.
        return !level.m_6018_().m_46461_()
                && level.m_46803_(pos) <= 7
                && level.m_8055_(pos.m_7495_()).m_60643_(level, pos.m_7495_(), type);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The effect (duration 100, amplifier 0, credited to this scorpion) is applied only after
        // the parent call reports a hit, and only to LivingEntity targets.
        boolean hit = super.m_7327_(target);
        if (hit && target instanceof LivingEntity living) {
            living.m_147207_(new MobEffectInstance(MobEffects.f_19614_, 100, 0), this);
        }
        return hit;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        float chance = SuperHeroesLoot.componentChance(looting);
        // The parent drops are always kept. The claw is an extra drop made when the random float
        // falls below the looting-based chance.
        if (this.f_19796_.m_188501_() < chance) {
            this.m_19983_(new ItemStack((ItemLike) SuperHeroesItems.SCORPION_CLAW.get()));
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The helper is updated before the f_46443_ check, so it advances on both sides even
        // though only one side uses it.
        moveAnalysis.update();
        if (!this.m_9236_().f_46443_) {
            return;
        }
        // Sting outranks movement. If f_20911_ is set or f_20921_ exceeds 0.05, the sting
        // animation plays even while the scorpion is moving horizontally.
        if (this.f_20911_ || this.f_20921_ > 0.05F) {
            dispatcher.sting();
        } else if (moveAnalysis.isMovingHorizontally()) {
            dispatcher.walk();
        } else {
            dispatcher.idle();
        }
    }
}
