/*
 * Arrow-based missile that can steer toward a target and explodes when it hits something. On each
 * m_8119_ with a target set by setTarget, its velocity is replaced by a 2.5-length vector toward
 * the target's mid-height plus a horizontal circular offset. The same method calls m_146870_ after
 * f_19797_ exceeds 140 and spawns trail particles where f_46443_ is true. With a Player owner, it
 * damages the first nearby non-ally and sets off a small 1.4 explosion with
 * ExplosionInteraction.NONE. Once stuck in the ground it sets off a 3.5 explosion that can break
 * blocks unless the disableAbilityGrief game rule is enabled. Direct hits through m_5790_ deal
 * fire damage and a small explosion.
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

public class HomingMissileEntity extends AbstractLegendsArrow {

    private float opacity = 1f;

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;

    private int rotOffset = 0;

    /**
     * While null, or while the target's m_6084_ is false, the velocity from the superclass is left
     * unchanged.
     */
    private LivingEntity target;

    public HomingMissileEntity(EntityType<? extends HomingMissileEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    public HomingMissileEntity(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HOMING_MISSILE.get(), x, y, z, shooter, level);
        // Both shooter constructors call m_20242_(true); the level-only constructor does not.
        this.m_20242_(true);
    }

    public HomingMissileEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HOMING_MISSILE.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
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

    /**
     * Angle in degrees, advanced by 20 on every steering tick, so the offset completes a circle
     * every 18 ticks.
     */
    private float spiralAngle = 0; // Track rotation angle for the spiral

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19797_ > 140) {
            this.m_146870_();
        }

        if (target != null && target.m_6084_()) {
            Vec3 missilePos = this.m_20182_(); // Current missile position
            // The aim point is raised by half the target's height, for example by 0.9 for a height
            // of 1.8.
            Vec3 targetPos = target.m_20182_().m_82520_(0,target.m_20206_() / 2f,0); // Target position, at half its height

            // Desired direction towards the target
            Vec3 direction = targetPos.m_82546_(missilePos).m_82541_().m_82490_(2.5);

            // Add sinusoidal offset to create a circular turning effect
            spiralAngle += 20.0f;
            // The 0.5-block offset is added to the 2.5-length direction, so speed varies between
            // 2.0 and 3.0. Example: at 90° the offset is (0, 0, 0.5).
            double spiralRadius = 0.5; // Radius of the spiral

            double offsetX = spiralRadius * Math.cos(Math.toRadians(spiralAngle));
            double offsetZ = spiralRadius * Math.sin(Math.toRadians(spiralAngle));
            Vec3 spiralOffset = new Vec3(offsetX, 0, offsetZ);

            // Combine the direction with the spiral offset
            this.m_20256_(direction.m_82549_(spiralOffset));
        }

        // Trail particles spawn only where f_46443_ is true and have no motion.
        if(this.m_9236_().f_46443_){
            this.m_9236_().m_7106_(ParticleTypes.f_123744_,this.m_20185_(),this.m_20186_(),this.m_20189_(),0,0,0);
            this.m_9236_().m_7106_(ParticleTypes.f_123762_,this.m_20185_(),this.m_20186_(),this.m_20189_(),0,0,0);
        }
        // Proximity radius around the missile's box; smaller than the Hawkeye arrow's 1.0.
        float range = 0.5f;
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                // The same owner, ally and armor-stand filters as the arrow, but with no
                // inGroundTime check, so this can still trigger after landing.
                if (living != owner && !owner.m_7307_(living)
                        && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())
                        && !living.m_9236_().f_46443_) {
                    // Only accepted damage causes the explosion, but m_146870_ and the break run
                    // for the first qualifying entity either way, so at most one entity is hit per
                    // tick.
                    if (living.m_6469_(LegendsDamageSource.piercing(living.m_9236_(), living, owner,
                            20, true, false), (float) this.getBaseDamage())) {
                        float explosionRadius = 1.4F;
                        this.m_9236_().m_254849_(this,
                                living.m_20185_(),
                                living.m_20186_(),
                                living.m_20189_(),
                                explosionRadius,
                                Level.ExplosionInteraction.NONE);
                    }
                    this.m_146870_();
                    break;

                }
            }
        }


        // A stuck missile explodes on the first tick where inGroundTime is positive. Only the
        // m_254849_ call is limited to f_46443_ being false; m_146870_ runs on every side.
        if (this.isInGround()) {
            Entity entity = this.m_19749_();
            if (this.inGroundTime > 0) {
                if (!this.m_9236_().f_46443_) {
                    float explosionPower = 3.5F;
                    // The explosion is credited to the owner, or to the missile itself when there
                    // is no owner.
                    this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this),
                            this.m_20185_(),
                            this.m_20186_(),
                            this.m_20189_(),
                            explosionPower,
                            LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)
                                    ? Level.ExplosionInteraction.NONE
                                    : Level.ExplosionInteraction.BLOCK);
                }
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity hit = pResult.m_82443_();
        Entity ownerEntity = this.m_19749_();


        // Hits are handled only for a living owner and a hit entity that is not that owner;
        // otherwise nothing happens.
        if (ownerEntity instanceof LivingEntity owner && ownerEntity != hit) {
            DamageSource damageSource = LegendsDamageSource.fire(this.m_9236_()
                    , hit
                    , owner
                    , 20
                    , true, false);

            SoundEvent hitSound = SoundEvents.f_11892_;

            // Accepted damage on EntityType.f_20566_ returns early, skipping the hit sound and
            // tickDespawn.
            if (hit.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (hit.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (hit instanceof LivingEntity livingTarget) {
                    EnchantmentHelper.m_44823_(livingTarget, ownerEntity);
                    EnchantmentHelper.m_44896_((LivingEntity) ownerEntity, livingTarget);

                    // m_146870_ is called before the explosion, but the missile is still passed as
                    // the explosion's source.
                    this.m_146870_();
                    float explosionRadius = 1.4F;
                    this.m_9236_().m_254849_(this,
                            livingTarget.m_20185_(),
                            livingTarget.m_20186_(),
                            livingTarget.m_20189_(),
                            explosionRadius,
                            Level.ExplosionInteraction.NONE);
                    this.doPostHurtEffects(livingTarget);
                }
            }

            // The sound and tickDespawn also run when the damage was refused.
            this.m_5496_(hitSound, 1.0F, 1.0F);
            this.tickDespawn();
        }
    }

    /**
     * Called when the missile hits a block.
     */
    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // Only the superclass runs here; the ground explosion follows in m_8119_ once inGroundTime
        // becomes positive.
        super.m_8060_(pResult);

    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Same pitch and yaw math as the Hawkeye arrow, written with π/180 instead of the literal
        // constant.
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }


    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    /**
     * Reads entity data from NBT.
     */
    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11892_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
