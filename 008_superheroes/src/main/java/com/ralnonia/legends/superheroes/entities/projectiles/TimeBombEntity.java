/*
 * Drives a thrown time bomb that arms itself once it is in the ground, stops in place, and
 * explodes FUSE_TICKS counts of f_19797_ later; striking an entity makes it explode at once
 * instead. The private armed and armTick fields run the fuse on the side where f_46443_ is false.
 * The synced ARMED entry carries the armed state to the other side, where m_8119_ only spawns
 * particles. The explosion breaks blocks unless the disableAbilityGrief game rule is on.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class TimeBombEntity extends AbstractLegendsArrow {
    /**
     * Worked example: armed at f_19797_ 40, the bomb explodes on the call where f_19797_ reaches
     * 55.
     */
    private static final int FUSE_TICKS = 15;
    private static final float EXPLOSION_POWER = 2.5F;
    /**
     * Registered as false in m_8097_ and set true only in arm(). It is read only to choose the
     * particles.
     */
    private static final EntityDataAccessor<Boolean> ARMED =
            SynchedEntityData.m_135353_(TimeBombEntity.class, EntityDataSerializers.f_135035_);

    private boolean armed = false;
    /**
     * Stays −1 until arm() records the f_19797_ value at arming; the fuse check requires it to be
     * at least 0.
     */
    private int armTick = -1;

    public TimeBombEntity(EntityType<? extends TimeBombEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ARMED, false);
    }

    public TimeBombEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.TIME_BOMB.get(), shooter, level);
        this.setBaseDamage(damage);
        // The bomb starts with m_20242_(false) and switches to true only in arm().
        this.m_20242_(false);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.f_19797_ > 200) {
            this.m_146870_();
        }

        // Client-side particles: smoke trail while flying, smoke and flame once armed
        if (this.m_9236_().f_46443_) {
            // Reads the synced ARMED flag because the private armed field is only changed on the
            // other side.
            if (!this.f_19804_.m_135370_(ARMED)) {
                // Flying - small smoke trail
                m_9236_().m_7106_(
                        ParticleTypes.f_123762_,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        0, 0.01, 0
                );
            } else {
                // Armed - smoke every tick, flame every 2 ticks
                if (this.f_19797_ % 2 == 0) {
                    m_9236_().m_7106_(
                            ParticleTypes.f_123744_,
                            this.m_20185_(), this.m_20186_() + 0.05, this.m_20189_(),
                            0, 0.005, 0
                    );
                }

                m_9236_().m_7106_(
                        ParticleTypes.f_123762_,
                        this.m_20185_(), this.m_20186_() + 0.05, this.m_20189_(),
                        0, 0.01, 0
                );
            }
        }

        // Explode once the fuse has burned for FUSE_TICKS
        if (!this.m_9236_().f_46443_ && armed && armTick >= 0) {
            if (this.f_19797_ - armTick >= FUSE_TICKS) {
                explode();
                return;
            }
        }

        // Arm upon landing/bouncing
        if (!this.m_9236_().f_46443_ && this.isInGround() && !armed) {
            arm();
        }
    }

    private void arm() {
        this.armed = true;
        this.f_19804_.m_135381_(ARMED, true);
        this.armTick = this.f_19797_;
        // Zeroes the velocity and sets m_20242_(true) so the armed bomb stays where it came to
        // rest.
        this.m_20256_(Vec3.f_82478_);
        this.m_20242_(true); // hold in place while the fuse burns
        this.m_5496_(SoundEvents.f_12524_, 0.8f, 1.2f);
    }

    private void explode() {
        Entity owner = this.m_19749_();
        // The owner is credited as the explosion's source when present; otherwise the bomb itself
        // is. The power is 2.5.
        this.m_9236_().m_254849_(
                owner != null ? owner : this,
                this.m_20185_(), this.m_20186_(), this.m_20189_(),
                EXPLOSION_POWER,
                LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief)
                        ? Level.ExplosionInteraction.NONE
                        : Level.ExplosionInteraction.BLOCK
        );
        this.m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // Damage applies only on the side where f_46443_ is false, with a LivingEntity owner and a
        // hit that is not the owner. explode() still runs when the owner is missing or was the one
        // hit.
        if (this.m_9236_().f_46443_) return;

        Entity hit = result.m_82443_();
        Entity owner = this.m_19749_();
        if (owner instanceof LivingEntity shooter && hit != owner) {
            hit.m_6469_(
                    LegendsDamageSource.bludgeoning(m_9236_(), hit, shooter, 40, true, false),
                    (float) this.getBaseDamage()
            );
        }
        // Explode immediately on entity hit
        explode();
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12064_;
    }

    /**
     * Pickup is always refused, so a landed bomb cannot be collected before it goes off.
     */
    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return ItemStack.f_41583_;
    }
}
