/*
 * A projectile that, once it comes to rest, counts its grounded calls in inGroundTime and runs a
 * fixed timeline from that count: landing animation and sound first, then a wave of particles
 * along the owner's look direction, then repeated damage, knockback and an effect on nearby living
 * entities, and finally m_146870_. Animation state lives in the dispatcher, which m_8119_ drives
 * by calling idle, land or idle_ground for the current phase. A direct entity hit, handled in
 * m_5790_, sprays particles, damages the target with a sonic damage source and plays two sounds.
 * The owner returned by m_19749_ matters throughout: without it there is no landing sound, no wave
 * and no area damage.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.SonicCapsuleEntityDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.DamageHelper;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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

public class SonicCapsuleThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;
    /**
     * Built in both constructors from this entity, so each capsule has its own animation state.
     */
    public final SonicCapsuleEntityDispatcher dispatcher;

    public SonicCapsuleThrown(EntityType<? extends SonicCapsuleThrown> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new SonicCapsuleEntityDispatcher(this);
    }

    /**
     * Owner constructor; the damage given here becomes the base damage for direct hits in m_5790_
     * and for every area hit while grounded.
     */
    public SonicCapsuleThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.SONIC_CAPSULE.get(), shooter, level);
        setBaseDamage(damage);
        this.dispatcher = new SonicCapsuleEntityDispatcher(this);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_42127_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // The idle animation is requested only while airborne and while inGroundTime is still 0;
        // once the count is above zero this branch no longer runs.
        if (!isInGround() && inGroundTime == 0) {
            dispatcher.idle();
        }

        if (isInGround()) {
            // inGroundTime sets the grounded timeline: 1 is the landing, 10 to 49 the particle
            // wave, 10 to 50 the damage window, and from 60 on m_146870_ is called.
            inGroundTime++;

            if (inGroundTime >= 60) {
                m_146870_();
            }

            // Runs on the first grounded call only, because the counter has just gone from 0 to 1;
            // the sound needs an owner, but the land animation does not.
            if (inGroundTime == 1) {
                Entity entity = m_19749_();
                dispatcher.land();
                if (entity != null) {
                    m_5496_(SuperHeroesSounds.SONIC_CAPSULE,10, 1);
                }
            }

            if (inGroundTime >= 10 && inGroundTime < 50) {

                dispatcher.idle_ground();

                Entity entity = m_19749_();
                if (entity != null) {
                    // The owner's look vector is lifted by 0.1 on y. Step i places a particle pair
                    // i vectors away from the capsule, so i = 0 sits on the capsule and i = 9 is
                    // nine vectors out. Each particle gets the same vector as its velocity.
                    Vec3 lookVec = entity.m_20154_().m_82520_(0, 0.1, 0);
                    for (int i = 0; i < 10; i++) {
                        double offsetX = this.m_20185_() + lookVec.f_82479_ * i;
                        double offsetY = this.m_20186_() + lookVec.f_82480_ * i;
                        double offsetZ = this.m_20189_() + lookVec.f_82481_ * i;
                        m_9236_().m_7106_(LegendsParticles.SONIC_BOOM_WAVE.get(),
                                offsetX,
                                offsetY,
                                offsetZ,
                                lookVec.f_82479_,
                                lookVec.f_82480_,
                                lookVec.f_82481_
                        );
                        m_9236_().m_7106_(LegendsParticles.SONIC_BOOM.get(),
                                offsetX,
                                offsetY,
                                offsetZ,
                                lookVec.f_82479_,
                                lookVec.f_82480_,
                                lookVec.f_82481_
                        );
                    }
                }
            }

            // The scan runs on every grounded call, but only an owning Player starts it, and the
            // inGroundTime check inside limits hits to counts 10 through 50. A target standing in
            // range can therefore be hit on each of those 41 calls that m_6469_ accepts.
            int range = 10;
            Entity entity = m_19749_();
            if (entity != null) {
                if (entity instanceof Player player) {
                    for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                        // A target needs a clear path from the capsule, must not be the owner and
                        // must fail m_7307_ with the owner; armor stands are skipped.
                        if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                            if (living != player && !player.m_7307_(living)) {
                                if (!((Object) living instanceof ArmorStand)) {
                                    if (this.inGroundTime >= 10 && this.inGroundTime <= 50) {
                                        // Knockback and the effect (duration 40, level 3) follow
                                        // only when m_6469_ returns true, and the effect is added
                                        // only when the target's level has f_46443_ false.
                                        if (living.m_6469_(LegendsDamageSource.sonic(living.m_9236_(), living, player,40, false, true), (float) this.getBaseDamage())) {
                                            DamageHelper.knockback(living, player, 1);
                                            if (!living.m_9236_().f_46443_) {
                                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // super runs after the grounded logic, so this call's checks use the inGroundTime value
        // that was just incremented.
        super.m_8119_();
    }

    @Override
    public void m_37251_(Entity shooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles arrive in degrees and are converted with PI / 180. Unlike the x and z terms, vy
        // uses pX + pZ alone with no second factor, so pZ changes only the vertical part.
        float vx = -Mth.m_14031_(pY * (float) (Math.PI / 180.0)) * Mth.m_14089_(pX * (float) (Math.PI / 180.0));
        float vy = -Mth.m_14031_(((pX + pZ) * (float) (Math.PI / 180.0)));
        float vz = Mth.m_14089_(pY * (float) (Math.PI / 180.0)) * Mth.m_14089_(pX * (float) (Math.PI / 180.0));
        this.m_6686_(vx, vy, vz, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        Entity shooter = this.m_19749_();

        // A hit on the owner is ignored entirely: no particles, damage or sound.
        if (this.m_19749_() instanceof LivingEntity owner) {
            if (hitEntity == owner) {
                return;
            }
        }

        for (int i = 0; i < 10; i++) {
            // Each velocity part is a random value with 0.5 subtracted, scaled by 0.1; vy is
            // lowered a further 0.01.
            float vx = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float vy = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float vz = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            m_9236_().m_7106_(LegendsParticles.SONIC_BOOM.get(),
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    vx,
                    vy,
                    vz
            );
        }

        // Without a living shooter, only the particles above happen.
        if (shooter instanceof LivingEntity livingEntity) {
            DamageSource damageSource = LegendsDamageSource.sonic(livingEntity.m_9236_(), this, livingEntity, 40, true, false);

            SoundEvent soundEvent = LegendsSounds.SHOCKWAVE;
            SoundEvent sound = SoundEvents.f_12323_;

            if (hitEntity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // For this entity type a successful hit returns early, which also skips both
                // sounds below.
                if (hitEntity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                // Only living targets get the enchantment hooks, m_146870_ and doPostHurtEffects;
                // a damaged non-living entity still gets the sounds.
                if (hitEntity instanceof LivingEntity livingTarget) {
                    EnchantmentHelper.m_44823_(livingTarget, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, livingTarget);
                    this.m_146870_();
                    this.doPostHurtEffects(livingTarget);
                }
            }

            // Both sounds play whether or not m_6469_ accepted the damage.
            m_5496_(soundEvent, 0.2F,1);
            m_5496_(sound, 1,1);
        }
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    /**
     * The capsule can never be picked up, whatever getPickupItem returns.
     */
    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.THUD;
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
