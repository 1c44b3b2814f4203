/*
 * Defines a thrown projectile built on AbstractLegendsArrow that explodes on contact or after
 * resting in the ground. While isInGround() holds, inGroundTime rises each tick. A sound plays on
 * the first grounded tick, and past 80 ticks a power 3 explosion is made at its own position
 * before m_146870_ runs. While inGroundTime is still 0, nearby entities owned against by a Player
 * are damaged, and each one that takes damage gets a power 1.5 explosion at its position. m_5790_
 * does the same for a direct hit on a LivingEntity.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import javax.annotation.Nullable;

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
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BeyondExplosiveBatarangThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;
    private boolean isSpecial;

    public BeyondExplosiveBatarangThrown(EntityType<? extends BeyondExplosiveBatarangThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    public BeyondExplosiveBatarangThrown(Level worldIn, LivingEntity thrower, double x, double y, double z) {
        super(SuperHeroesEntities.BEYOND_EXPLOSIVE_BATARANG_THROWN.get(), x, y, z, thrower, worldIn);
    }

    /**
     * The isSpecial flag set here can also be changed through setSpecial and read through
     * isSpecial.
     */
    public BeyondExplosiveBatarangThrown(Level worldIn, LivingEntity thrower, double damage, boolean isSpecial) {
        super(SuperHeroesEntities.BEYOND_EXPLOSIVE_BATARANG_THROWN.get(), thrower, worldIn);
        setBaseDamage(damage);
        this.isSpecial = isSpecial;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.BEYOND_EXPLOSIVE_BATARANG.get());
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        if (isInGround()) {
            Entity entity = m_19749_();
            ++this.inGroundTime;
            // Checking == 1 rather than >= 1 makes the sound play once, on the first grounded
            // tick, and only when m_19749_ is non-null.
            if (this.inGroundTime == 1) {
                if (entity != null) {
                    m_5496_(SuperHeroesSounds.BATARANG_EXPLODE, 0.2f, 1.0f);
                }
            }
            // Since the counter is raised first, this fires on the 81st grounded tick.
            if (inGroundTime > 80) {
                if (!m_9236_().f_46443_) {
                    float explosionPower = 3.0f;
                    // The explosion breaks blocks with BLOCK interaction unless the
                    // disableAbilityGrief game rule is enabled, in which case NONE is used.
                    m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionPower, LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
                }
                // m_146870_ sits outside the f_46443_ check, so it runs on both sides, while the
                // explosion is made only when f_46443_ is false.
                m_146870_();
            }
        }

        final float range = 1.5F;
        if (m_19749_() != null) {
            if (m_19749_() instanceof Player owner) {
                // inGroundTime is only ever raised, so this sweep runs only before the first
                // grounded tick.
                if (inGroundTime == 0) {
                    for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                        if (!SuperHeroesEntityHelper.hasClearPath(this, entity))
                            continue;
                        if (entity == owner || owner.m_7307_(entity))
                            continue;
                        if (entity instanceof ArmorStand) {
                            if (((ArmorStand) entity).m_31677_()) {
                                continue;
                            }
                        }
                        // A power 1.5 explosion with NONE interaction is made at the struck
                        // entity's coordinates, and only when m_6469_ reports that damage went
                        // through.
                        if (entity.m_6469_(SuperHeroesDamageSource.batarang(owner.m_9236_(), entity, owner, 40, true, false), (float) getBaseDamage())) {
                            LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1F, 1.0f);
                            float explosionPower = 1.5F;
                            m_9236_().m_254849_(this, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), explosionPower, Level.ExplosionInteraction.NONE);
                        }
                        // Reached by each candidate that passes the filters, whether or not damage
                        // landed.
                        m_146870_();
                    }
                }
            }
        }
        super.m_8119_();
    }

    /**
     * Checks for entities that should be considered for arrow impact
     */
    @Override
    protected @Nullable
    EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        return super.findHitEntity(startVec, endVec);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();

        DamageSource damagesource;
        SoundEvent hitSound;
        Entity shooter = this.m_19749_();
        //this being projectile, shooter = shooter, by = this
        damagesource = SuperHeroesDamageSource.batarang(m_9236_(), this, shooter == null ? (Entity) this : shooter, 0, true, false);
        hitSound = SuperHeroesSounds.BATARANG_HIT;
        if (target.m_6469_(damagesource, (float) getBaseDamage())) {
            // Returning here skips both the explosion and the hit sound at the end.
            if (target.m_6095_() == EntityType.f_20566_) {
                return;
            }
            // Only the target has to be a LivingEntity here, unlike the electric batarang, which
            // also requires a living shooter.
            if (target instanceof LivingEntity) {
                final LivingEntity entity = (LivingEntity) target;
                {
                    EnchantmentHelper.m_44823_(entity, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, entity);
                    // m_146870_ is called before the explosion and doPostHurtEffects, all in the
                    // same call.
                    this.m_146870_();

                    float explosionPower = 1.5F;
                    m_9236_().m_254849_(this, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), explosionPower, Level.ExplosionInteraction.NONE);

                    this.doPostHurtEffects(entity);
                }
            }
        }

        m_5496_(hitSound, 1.0F, 1.0F);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        // Uses the same direction math as the electric batarang: pZ is added to pX only for dirY.
        // For example, pX = 20 and pZ = 5 give dirY from 25 degrees and dirX and dirZ from 20.
        m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Always false, so pickup through this path is refused.
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.BATARANG_HIT;
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void m_7378_(CompoundTag compound) {
        // Reads no keys of its own beyond the superclass.
        super.m_7378_(compound);

    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }
}
