/*
 * Arrow that sets off a one-time kinetic pulse when it strikes an entity or a block, or passes
 * close to a non-ally while in flight. The pulse knocks back, damages and applies effects to
 * living entities within a 10-block sphere that have a clear path to the arrow, other than the
 * owner and its allies. The pulse state is kept in two synched data entries, a flag and a tick
 * counter. They are registered in m_8097_ and written to NBT, so getPulseProgress reads the same
 * values on every side. After the pulse, each m_8119_ advances the counter and calls m_146870_
 * once it passes 15; an arrow that never pulses calls m_146870_ once f_19797_ exceeds 200.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HawkeyeVibraniumArrow extends AbstractLegendsArrow {

    /**
     * Grows the cubic search box in doKineticPulse and, squared to 100, serves as the exact
     * spherical cutoff; half of it also sets the particle scatter width.
     */
    private static final double PULSE_RADIUS = 10.0D;
    /**
     * Ticks the arrow lingers after pulsing before m_146870_ is called; also the divisor in
     * getPulseProgress.
     */
    private static final int PULSE_LIFETIME_TICKS = 15;

    /**
     * Set once by doKineticPulse and checked there first, so an arrow can pulse at most once.
     */
    private static final EntityDataAccessor<Boolean> DATA_PULSED =
            SynchedEntityData.m_135353_(HawkeyeVibraniumArrow.class, EntityDataSerializers.f_135035_);
    /**
     * Counts ticks since the pulse; reset to 0 when the pulse fires and incremented by m_8119_
     * only while DATA_PULSED is true.
     */
    private static final EntityDataAccessor<Integer> DATA_PULSE_TICK =
            SynchedEntityData.m_135353_(HawkeyeVibraniumArrow.class, EntityDataSerializers.f_135028_);

    public HawkeyeVibraniumArrow(EntityType<? extends HawkeyeVibraniumArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    public HawkeyeVibraniumArrow(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_VIBRANIUM_ARROW.get(), x, y, z, shooter, level);
    }

    /**
     * Base damage is dealt in full on a direct or proximity hit, and at 75% by the pulse.
     */
    public HawkeyeVibraniumArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_VIBRANIUM_ARROW.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    // ===================================================================
    // DATA SYNC
    // ===================================================================

    @Override
    protected void m_8097_() {
        // The superclass registers its own entries first; these two defaults mean a new arrow
        // starts unpulsed with its counter at 0.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_PULSED, false);
        this.f_19804_.m_135372_(DATA_PULSE_TICK, 0);
    }

    // ===================================================================
    // NBT SAVE/LOAD
    // ===================================================================

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // inGround is stored beside the pulse state, so a reloaded mid-pulse arrow resumes its
        // countdown instead of pulsing again.
        tag.m_128379_("inGround", this.isInGround());
        tag.m_128379_("HasPulsed", this.hasPulsed());
        tag.m_128405_("PulseTick", this.f_19804_.m_135370_(DATA_PULSE_TICK));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setInGround(tag.m_128471_("inGround"));
        this.f_19804_.m_135381_(DATA_PULSED, tag.m_128471_("HasPulsed"));
        this.f_19804_.m_135381_(DATA_PULSE_TICK, tag.m_128451_("PulseTick"));
    }

    // ===================================================================
    // PULSE LOGIC
    // ===================================================================

    public boolean hasPulsed() {
        return this.f_19804_.m_135370_(DATA_PULSED);
    }

    private void setPulsed(boolean pulsed) {
        this.f_19804_.m_135381_(DATA_PULSED, pulsed);
    }

    private int getPulseTick() {
        return this.f_19804_.m_135370_(DATA_PULSE_TICK);
    }

    private void setPulseTick(int tick) {
        this.f_19804_.m_135381_(DATA_PULSE_TICK, tick);
    }

    /**
     * Gives 0 before the pulse, then the elapsed fraction of the 15-tick lifetime including the
     * partial tick, clamped to 1. Example: tick 6 with partialTicks 0.5 gives 6.5 / 15 ≈ 0.43.
     */
    public float getPulseProgress(float partialTicks) {
        if (!this.hasPulsed()) return 0.0F;
        float t = (float) this.getPulseTick() + partialTicks;
        return Mth.m_14036_(t / (float) PULSE_LIFETIME_TICKS, 0.0F, 1.0F);
    }

    // ===================================================================
    // MOVEMENT (vanilla arrow physics)
    // ===================================================================

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Builds a unit direction from pX as pitch and pY as yaw in degrees (0.017453292 is
        // π/180); pZ is added to the pitch for the vertical part only. Example: pX = 0 and pY = 0
        // give (0, 0, 1).
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    // ===================================================================
    // CUSTOM TICK BEHAVIOR
    // ===================================================================

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The counter advances once per tick after pulsing; the comparison is strict, so m_146870_
        // runs on the tick where the counter reaches 16.
        if (this.hasPulsed()) {
            int tick = this.getPulseTick() + 1;
            this.setPulseTick(tick);
            if (tick > PULSE_LIFETIME_TICKS) {
                this.m_146870_();
            }
        } else if (this.f_19797_ > 200) {
            this.m_146870_();
        }

        // Proximity detection: any living entity whose box overlaps the arrow's box grown by 1
        // block in each direction.
        float range = 1.0F;
        // Proximity hits only happen when the owner is a Player, because the ally test needs that
        // owner.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                // Skips the owner, its allies, armor stands for which m_31677_ is true, and
                // everything once inGroundTime is non-zero; it also runs only where f_46443_ is
                // false.
                if (living != owner && !owner.m_7307_(living)
                        && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())
                        && this.inGroundTime == 0 && !living.m_9236_().f_46443_) {
                    // Only an accepted hit plays the sound, pulses and calls m_146870_; if m_6469_
                    // returns false, the arrow keeps flying and checks again next tick.
                    if (living.m_6469_(SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), living, owner,
                            40, true, false), (float) this.getBaseDamage())) {
                        LegendsSounds.playSoundAtEntity(living, SoundEvents.f_11686_, 5.0F, 1.0F);

                        if (!this.m_9236_().f_46443_) {
                            this.doKineticPulse();
                        }

                        this.m_146870_();
                    }
                }
            }
        }
    }

    private void doKineticPulse() {
        // Guards against a second pulse, and keeps the pulse off any level where f_46443_ is true.
        if (this.hasPulsed() || this.m_9236_().f_46443_) return;
        this.setPulsed(true);
        this.setPulseTick(0);

        Entity ownerEntity = this.m_19749_();
        // With no living owner, nobody is treated as an ally and the pulse damage is credited to
        // the arrow itself.
        LivingEntity owner = ownerEntity instanceof LivingEntity ? (LivingEntity) ownerEntity : null;
        Vec3 center = this.m_20182_();
        // Comparing squared distances avoids a square root for each candidate.
        double radiusSq = PULSE_RADIUS * PULSE_RADIUS;

        // The grown box is a cube; the distance test below trims it to a sphere, so corner
        // entities up to about 17 blocks away are dropped.
        for (LivingEntity living : this.m_9236_().m_45976_(
                LivingEntity.class, this.m_20191_().m_82400_(PULSE_RADIUS))) {

            if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
            if (!living.m_6084_()) continue;
            if (living instanceof ArmorStand armor && armor.m_31677_()) continue;

            // Measured from the entity's position to the arrow's position taken at pulse time.
            double distSq = living.m_20238_(center);
            if (distSq > radiusSq) continue;

            boolean isAlly = false;
            if (owner != null) {
                if (living == owner || owner.m_7307_(living)) {
                    isAlly = true;
                }
            }

            if (isAlly) continue;

            Vec3 dir = living.m_20182_().m_82546_(center);
            // An entity almost exactly at the center (squared length up to 0.0001) gets no push,
            // so a near-zero vector is never normalized; it is still damaged and affected.
            if (dir.m_82556_() > 0.0001D) {
                dir = dir.m_82541_();
                double strength = 1.0D;
                // The push uses only the horizontal parts of the unit direction, scaled by 1, plus
                // a fixed 1.2 upward. Example: an offset of (3, 0, 4) normalizes to (0.6, 0, 0.8),
                // giving (0.6, 1.2, 0.8).
                living.m_5997_(dir.f_82479_ * strength, 1.20D, dir.f_82481_ * strength);
                living.f_19864_ = true;
            }

            if (owner != null) {
                DamageSource pulseDamage =
                        SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, owner, 40, false, true);
                // The pulse deals 75% of base damage, for example 6 when base damage is 8.
                living.m_6469_(pulseDamage, (float) (this.getBaseDamage() * 0.75D));
            } else {
                DamageSource pulseDamage =
                        SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, this, 40, false, true);
                living.m_6469_(pulseDamage, (float) (this.getBaseDamage() * 0.75D));
            }

            // Both effects last 40 ticks, with amplifiers 6 and 4.
            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
            LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 4);
        }

        this.m_9236_().m_5594_(
                null,
                this.m_20183_(),
                SuperHeroesSounds.HAWKEYE_BOW_SHOT,
                this.m_5720_(),
                1.2F,
                1.0F
        );

        // 20 particles are scattered within ±2.5 blocks horizontally, 0.1 above the center, each
        // with a small upward speed of 0.02.
        for (int i = 0; i < 20; i++) {
            double ox = (this.f_19796_.m_188500_() - 0.5D) * PULSE_RADIUS * 0.5D;
            double oz = (this.f_19796_.m_188500_() - 0.5D) * PULSE_RADIUS * 0.5D;
            this.m_9236_().m_7106_(
                    ParticleTypes.f_123810_,
                    center.f_82479_ + ox,
                    center.f_82480_ + 0.1D,
                    center.f_82481_ + oz,
                    0.0D, 0.02D, 0.0D
            );
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // A direct hit on the owner is ignored entirely: no damage, no sound, no pulse.
        Entity hit = pResult.m_82443_();
        Entity ownerEntity = this.m_19749_();

        if (this.m_19749_() instanceof LivingEntity owner) {
            if (hit == owner) return;
        }
        if (ownerEntity instanceof LivingEntity livingOwner) {
            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(
                    this.m_9236_(),
                    this,
                    (ownerEntity == null ? this : ownerEntity),
                    40, true, false
            );

            // On accepted damage to a living target other than EntityType.f_20566_, the
            // enchantment hooks for both sides and doPostHurtEffects run.
            if (hit.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (hit.m_6095_() != EntityType.f_20566_ && hit instanceof LivingEntity livingTarget) {
                    EnchantmentHelper.m_44823_(livingTarget, ownerEntity);
                    EnchantmentHelper.m_44896_(livingOwner, livingTarget);
                    this.doPostHurtEffects(livingTarget);
                }
            }

            // Both sounds play whenever the owner is living, even if the damage was refused.
            this.m_5496_(SoundEvents.f_11686_, 1.0F, 1.0F);
            this.m_5496_(SoundEvents.f_12323_, 0.6F, 1.0F);
        }
        // Unlike a block hit, an entity hit pulses and then calls m_146870_ at once, so it skips
        // the 15-tick linger.
        if (!this.m_9236_().f_46443_) {
            this.doKineticPulse();
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // The arrow stays after a block hit; the pulse starts the countdown that m_8119_ ends.
        super.m_8060_(pResult);
        if (!this.m_9236_().f_46443_) {
            this.doKineticPulse();
        }
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Always refuses pickup, so players never collect this arrow.
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
