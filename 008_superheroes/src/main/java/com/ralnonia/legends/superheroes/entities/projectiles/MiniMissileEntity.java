/*
 * A missile projectile that homes on a set living target from its first update, following a
 * spiralling path. It detonates by proximity, on a direct entity hit, or after lodging in the
 * ground. The update method runs the parent update, then the lifetime check, homing, particles,
 * the proximity sweep and the ground check, in that order. Both damage paths use the base damage
 * given to the three-argument constructor.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class MiniMissileEntity extends AbstractLegendsArrow {
    private float opacity = 1f;
    private int prevRotateTicks = 0;

    private int rotateTicks = 0;

    private int rotOffset = 0;

    /**
     * Homing target. While it is null or fails m_6084_, the homing block leaves the motion
     * untouched.
     */
    private LivingEntity target;

    public MiniMissileEntity(EntityType<? extends MiniMissileEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    public MiniMissileEntity(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.MINI_MISSILE.get(), x, y, z, shooter, level);
        this.m_20242_(true);
    }

    public MiniMissileEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.MINI_MISSILE.get(), shooter, level);
        this.m_20242_(true);
        // This amount is used for both the proximity damage and the direct-hit damage.
        this.setBaseDamage(damage);
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public int getRotateTicks() { return this.rotateTicks; }
    public int getPrevRotateTicks() { return this.prevRotateTicks; }
    public int getRotOffset() { return this.rotOffset; }

    /**
     * Degrees of spiral rotation, grown by 20 per homing update and never wrapped. Only its cosine
     * and sine are used.
     */
    private float spiralAngle = 0.0F;

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Past 140, m_146870_ is called with no explosion, but the rest of this method still runs
        // for this call.
        if (this.f_19797_ > 140) {
            this.m_146870_();
        }
        // There is no delay here, so homing starts on the first update after a living target is
        // set.
        if (target != null && target.m_6084_()) {
            Vec3 missilePos = this.m_20182_();
            // Aims at the target raised by half of m_20206_, which is mid-body height.
            Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0);
            // The straight part of the motion has length 2.5 whatever the distance. Added to the
            // 0.5 spiral offset, which loops every 18 updates, this replaces the previous motion.
            Vec3 direction = targetPos.m_82546_(missilePos).m_82541_().m_82490_(2.5);
            // Spiral motion (increase the angle for the next tick)
            spiralAngle += 20.0f;
            double spiralRadius = 0.5;
            double offsetX = spiralRadius * Math.cos(Math.toRadians(spiralAngle));
            double offsetZ = spiralRadius * Math.sin(Math.toRadians(spiralAngle));
            // Combine direct motion and spiral motion
            Vec3 spiralOffset = new Vec3(offsetX, 0, offsetZ);
            this.m_20256_(direction.m_82549_(spiralOffset));
        }
        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
            this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
        }
        float range = 0.5f;
        // The proximity sweep needs a Player owner.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            // Entities within 0.5 of the missile's box are checked. The loop does not stop after a
            // hit, so each qualifying entity is damaged in the same call.
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                // Skips the owner, anything m_7307_ reports for it, and armor stands only when
                // m_31677_ is true; other armor stands can be hit.
                if (living == owner) continue;
                if (owner.m_7307_(living)) continue;
                if (living instanceof ArmorStand stand && stand.m_31677_()) continue;
                // Damage happens only where f_46443_ is false, while particles appear only where
                // it is true.
                if (living.m_9236_().f_46443_) continue;

                if (living.m_6469_(LegendsDamageSource.piercing(living.m_9236_(), living, owner, 40, true, false), (float)getBaseDamage())) {
                    // The 1.4-power explosion, which leaves blocks alone, needs the damage call to
                    // return true. The missile is removed either way.
                    float power = 1.4F;
                    this.m_9236_().m_254849_(this, living.m_20185_(), living.m_20186_(), living.m_20189_(), power, Level.ExplosionInteraction.NONE);
                }
                this.m_146870_();
            }
        }
        if (this.isInGround()) {
            Entity source = this.m_19749_();
            // Ground detonation at power 2.5 waits for a positive inGroundTime. It is credited to
            // the owner, or to the missile when there is no owner.
            if (inGroundTime > 0) {
                if (!this.m_9236_().f_46443_) {
                    float explosionPower = 2.5F;
                    // Blocks are affected only while disableAbilityGrief is off.
                    this.m_9236_().m_254849_(Objects.requireNonNullElse(source, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionPower, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
                }
                // Removal happens on both sides, but the explosion is created only where f_46443_
                // is false.
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        Entity owner = this.m_19749_();
        // Exits when the owner is not a LivingEntity or when the hit entity is the owner itself.
        if (!(owner instanceof LivingEntity player) || !(owner != hitEntity)) return;

        // Past the owner check there is no filter, so armor stands and allies still take this
        // damage.
        DamageSource damageSource = LegendsDamageSource.fire(player.m_9236_(), hitEntity, player, 40, true, false);

        SoundEvent soundEvent = SoundEvents.f_11892_;
        if (hitEntity.m_6469_(damageSource, (float)this.getBaseDamage())) {
            // If damage lands on an entity of type EntityType.f_20566_, the method returns here
            // and skips the sound and tickDespawn.
            if (hitEntity.m_6095_() == EntityType.f_20566_) {
                return;
            }
            if (hitEntity instanceof LivingEntity livingHit) {
                EnchantmentHelper.m_44823_(livingHit, owner);
                // Both enchantment helpers run before the missile is removed and a 1.2-power
                // explosion, which leaves blocks alone, goes off at the target.
                EnchantmentHelper.m_44896_((LivingEntity)owner, livingHit);
                this.m_146870_();
                float power = 1.2F;
                this.m_9236_().m_254849_(this, livingHit.m_20185_(), livingHit.m_20186_(), livingHit.m_20189_(), power, Level.ExplosionInteraction.NONE);

                this.doPostHurtEffects(livingHit);
            }
        }
        // Also reached when damage was rejected or the hit entity is not living.
        this.m_5496_(soundEvent, 1.0f, 1.0f);
        this.tickDespawn();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float x = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        // Angles are in degrees; pZ adds to pX in the vertical component.
        float y = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float z = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(x, y, z, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11892_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // No player can pick this projectile up.
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
