/*
 * Drives a web wrecking ball projectile that is pushed along its owner's look direction for its
 * first ticks, damages and hinders non-friendly living entities near its path, then sits on the
 * ground before vanishing. The per-tick method runs the lifetime limits, the launch, the animation
 * calls on the dispatcher and an area hit of radius 2, then hands over to the parent class; the
 * entity-hit method handles direct hits. Nothing in this class removes the ball on a hit, so it
 * can go on hitting entities each tick while it flies.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.WebbedWreckingBallEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class WebbedWreckingBallEntity extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    /**
     * Animation dispatcher: shot() is called every tick while airborne, and land() once, on the
     * tick inGroundTime reaches 1.
     */
    public final WebbedWreckingBallEntityDispatcher dispatcher;


    public WebbedWreckingBallEntity(EntityType<? extends WebbedWreckingBallEntity> type, Level worldIn) {
        super((EntityType<? extends AbstractLegendsArrow>) type, worldIn);
        this.dispatcher = new WebbedWreckingBallEntityDispatcher(this);
    }

    public WebbedWreckingBallEntity(Level level, LivingEntity shooter, double damage) {
        super((EntityType<? extends AbstractLegendsArrow>) SuperHeroesEntities.WRECKING_BALL.get(), shooter, level);
        this.m_20242_(true);
        // This value is the damage for both the direct hit and the per-tick area hit.
        this.setBaseDamage(damage);
        this.dispatcher = new WebbedWreckingBallEntityDispatcher(this);
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() {
        return this.rotOffset;
    }

    @Override
    public void m_8119_() {

        Entity entity = this.m_19749_();

        // unsummon after 200 ticks
        if(this.f_19797_ > 200) {
            this.m_146870_();
        }

        // launch along the owner's look direction during the first ticks
        if(entity != null && f_19797_ < 5) {
            Vec3 look = entity.m_20154_().m_82541_();
            float speed = 3f;

            // shoot out
            this.m_20334_(look.f_82479_ * speed, look.f_82480_ * speed, look.f_82481_ * speed);
        }

        if(!this.isInGround()) {
            dispatcher.shot();
        }

        if(this.inGroundTime == 1) {
            dispatcher.land();
        }

        // After more than 40 ticks in the ground, 30 particles spawn with the same offset scheme
        // as the hit burst and the ball is removed; there is no return, so the rest of this tick
        // still runs.
        if(this.inGroundTime > 40) {
            for(int j = 0; j < 30; ++j) {
                float dx = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
                float dy = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01f;
                float dz = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
                this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), dx, dy, dz);
            }

            this.m_146870_();
        }

        // Radius 2 area hit, only with a Player owner; every ArmorStand is skipped, not only some.
        int range = 2;
        // custom default damage
        if(this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity entity1 : this.m_9236_().m_45976_(LivingEntity.class,
                    this.m_20191_().m_82400_(range))) {

                // don't just damage everyone
                if (!SuperHeroesEntityHelper.hasClearPath(this, entity1)) continue;
                if (SuperHeroesPlayerHelper.isFriendlyEntity(owner, entity1)) continue;
                if (entity1 instanceof ArmorStand) continue;

                // With the && order, m_6469_ is called before the client-side check, and the three
                // effects are added only while airborne, when the hurt call returns true, and on
                // the server; since the ball stays, an entity still inside the area can be hit
                // again on later ticks.
                if (this.inGroundTime == 0
                        && entity1.m_6469_(SuperHeroesDamageSource.web(entity1.m_9236_(), entity1, owner, 40, true, false),
                            (float) this.getBaseDamage())
                        && !entity1.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(entity1, MobEffects.f_19597_, 100, 10);
                    LegendsAbilities.addEffect(entity1, LegendsAbilities.GROUNDED.get(), 40, 10);
                    LegendsAbilities.addEffect(entity1, LegendsAbilities.STAGGERED.get(), 40, 10);
                }

                // While grounded, every listed entity gets MobEffects.f_19597_ with 100 and 5 on
                // each tick.
                if (!entity1.m_9236_().f_46443_ && this.isInGround())
                    LegendsAbilities.addEffect(entity1, MobEffects.f_19597_, 100, 5);
            }
        }

        super.m_8119_();
    }


    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity entity1 = this.m_19749_();

        // Damage, effects and sound need a living owner; the particle burst below runs in every
        // case.
        if (entity1 instanceof LivingEntity livingEntity) {
            DamageSource damagesource = SuperHeroesDamageSource.web(livingEntity.m_9236_(), (Entity)this, (entity1 == null ? this : entity1), 40, true, false);
            SoundEvent soundevent = LegendsSounds.HIT;
            if (entity.m_6469_(damagesource, (float)this.getBaseDamage())) {
                // For a struck entity of type EntityType.f_20566_ the method returns right after
                // the damage, so neither the sound nor the particles play.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                // The same three effects as the in-flight area hit, applied only on the server and
                // only to a living entity other than the owner.
                if (entity instanceof LivingEntity && entity1 != null && entity != entity1) {
                    LivingEntity livingentity1 = (LivingEntity) entity;
                    if (!livingentity1.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(livingentity1, MobEffects.f_19597_, 100, 10);
                            LegendsAbilities.addEffect(livingentity1, LegendsAbilities.GROUNDED.get(), 40, 10);
                            LegendsAbilities.addEffect(livingentity1, LegendsAbilities.STAGGERED.get(), 40, 10);
                    }
                }

                if (entity instanceof LivingEntity livingentity1) {
                    EnchantmentHelper.m_44823_(livingentity1, entity1);
                    // entity1 passed the LivingEntity guard above, so the cast holds; the ball is
                    // not removed after this hit.
                    EnchantmentHelper.m_44896_((LivingEntity)entity1, livingentity1);
                    DamageHelper.knockback(livingentity1, (LivingEntity)entity1, 5f);
                    this.doPostHurtEffects(livingentity1);
                }
            }

            // LegendsSounds.HIT plays at 0.8 even when the hurt call returned false.
            this.m_5496_(soundevent, 0.8F, 1.0F);
        }

        for(int j = 0; j < 10; ++j) {
            float dx = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float dy = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01f;
            float dz = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), dx, dy, dz);
        }
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // With pX at 90 and the other angles at 0, dirX and dirZ become 0 and dirY becomes -1; pZ
        // only adds to the angle used for dirY.
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.HIT;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }
}
