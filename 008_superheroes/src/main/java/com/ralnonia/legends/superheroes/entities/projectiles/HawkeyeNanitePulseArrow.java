/*
 * Arrow that, on its first entity or block impact on the server, sends out a single area pulse.
 * Living targets within 10 blocks that have a clear path are split into allies (the owner, or
 * anyone the owner counts as allied) and everyone else, and each group gets its own treatment. Two
 * synced values, the pulsed flag and a pulse tick counter, carry this state to clients and into
 * saved data, and the pulse tick feeds getPulseProgress for visuals. After the pulse the update
 * method keeps the entity for PULSE_LIFETIME_TICKS more ticks and then removes it, while an arrow
 * that never pulses is removed once its age passes 200.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * HawkeyeNanitePulseArrow
 *
 * Mechanics:
 * - Flies like a standard Legends arrow.
 * - On hit (entity or block), triggers a nano-pulse:
 *   - Pulse sound and particle burst
 *   - Outward and upward knockback for non-allies
 *   - Non-allies: 75% of the base damage + two debuffs for 2 seconds
 *   - Allies (including the owner): two buffs
 * - Then the arrow despawns.
 */
public class HawkeyeNanitePulseArrow extends AbstractLegendsArrow {

    /**
     * Used both as the growth of the entity query box and as the exact distance cut-off in
     * doNanitePulse, where it is squared once to 100 to compare against squared distances.
     */
    private static final double PULSE_RADIUS = 10.0;

    /**
     * Ticks the entity lingers after pulsing and the denominator in getPulseProgress; with 15 the
     * removal happens when the counter reaches 16.
     */
    private static final int PULSE_LIFETIME_TICKS = 15;

    /**
     * Synced flag set once by doNanitePulse; it is also the guard that makes later hits and
     * repeated pulse calls do nothing.
     */
    private static final EntityDataAccessor<Boolean> DATA_PULSED =
            SynchedEntityData.m_135353_(HawkeyeNanitePulseArrow.class, EntityDataSerializers.f_135035_);
    /**
     * Ticks since the pulse; reset to 0 when pulsing and advanced by one per update afterwards.
     */
    private static final EntityDataAccessor<Integer> DATA_PULSE_TICK =
            SynchedEntityData.m_135353_(HawkeyeNanitePulseArrow.class, EntityDataSerializers.f_135028_);

    public HawkeyeNanitePulseArrow(EntityType<? extends HawkeyeNanitePulseArrow> type, Level level) {
        super(type, level);
    }

    /**
     * The damage given here becomes the base damage, which both the direct hit and the 75% pulse
     * damage read.
     */
    public HawkeyeNanitePulseArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_NANITE_PULSE_ARROW.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults are not pulsed and tick 0, so a fresh arrow reports progress 0 until it hits
        // something.
        this.f_19804_.m_135372_(DATA_PULSED, false);
        this.f_19804_.m_135372_(DATA_PULSE_TICK, 0);

    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        // Stores the ground state and both pulse values so a reloaded arrow resumes in the same
        // phase; these keys must match the ones read back below.
        super.m_7380_(tag);
        tag.m_128379_("inGround", this.isInGround());
        tag.m_128379_("HasPulsed", this.hasPulsed());
        tag.m_128405_("PulseTick", this.f_19804_.m_135370_(DATA_PULSE_TICK));
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        // A missing key reads as false or 0, so data saved without these keys loads as an unpulsed
        // arrow.
        this.setInGround(tag.m_128471_("inGround"));
        this.f_19804_.m_135381_(DATA_PULSED, tag.m_128471_("HasPulsed"));
        this.f_19804_.m_135381_(DATA_PULSE_TICK, tag.m_128451_("PulseTick"));
    }

    public boolean hasPulsed() {
        return this.f_19804_.m_135370_(DATA_PULSED);
    }

    private void setPulsed(boolean value) {
        this.f_19804_.m_135381_(DATA_PULSED, value);
    }

    private int getPulseTick() {
        return this.f_19804_.m_135370_(DATA_PULSE_TICK);
    }

    private void setPulseTick(int value) {
        this.f_19804_.m_135381_(DATA_PULSE_TICK, value);
    }

    /**
     * Progress in [0, 1] for rendering, interpolated with partialTicks; e.g. tick 6 with
     * partialTicks 0.5 gives 6.5 / 15 ≈ 0.43, anything past tick 15 clamps to 1, and before the
     * pulse it is 0.
     */
    public float getPulseProgress(float partialTicks) {
        if (!hasPulsed()) return 0.0f;
        float tick = getPulseTick() + partialTicks;
        return Mth.m_14036_(tick / (float) PULSE_LIFETIME_TICKS, 0.0f, 1.0f);
    }

    @Override
    public void m_37251_(@NotNull net.minecraft.world.entity.Entity shooter, float pXRot, float pYRot, float pZRot, float pVelocity, float pInaccuracy) {
        // Converts pitch and yaw from degrees into a unit direction; pitch 0 and yaw 0 give (0, 0,
        // 1), pitch -90 gives straight up, and pZRot only shifts the vertical component. The
        // shooter argument is not read.
        float dirX = -Mth.m_14031_(pYRot * ((float)Math.PI / 180F)) * Mth.m_14089_(pXRot * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pXRot + pZRot) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pYRot * ((float)Math.PI / 180F)) * Mth.m_14089_(pXRot * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_8119_() {
        // The parent update runs first, so flight and hit handling happen before the pulse counter
        // advances.
        super.m_8119_();
        if (hasPulsed()) {
            // Once pulsed, the counter advances every update on each side that runs this, and the
            // return skips the age cap below.
            int t = getPulseTick() + 1;
            setPulseTick(t);

            // Keep the entity alive until pulse visuals finish, then despawn
            if (t > PULSE_LIFETIME_TICKS) {
                this.m_146870_();
            }
            return;
        }

        // Lifetime cap to prevent infinite flight
        if (this.f_19797_ > 200) {
            // Based on the entity's age counter, so an arrow that never hits is removed on the
            // first update after age 200.
            this.m_146870_();
        }
    }

    /**
     * Runs at most once and only on the server; setting the flag before any effects means any
     * later hit callback stops at this guard.
     */
    private void doNanitePulse() {
        if (hasPulsed() || m_9236_().f_46443_) return;
        setPulsed(true);
        setPulseTick(0);

        Entity ownerEntity = this.m_19749_();
        // A missing or non-living owner leaves owner null, which makes every target a non-ally and
        // switches the damage source used below.
        LivingEntity owner = ownerEntity instanceof LivingEntity ? (LivingEntity) ownerEntity : null;
        Vec3 center = this.m_20182_();

        double radiusSq = PULSE_RADIUS * PULSE_RADIUS;

        // Affect entities within radius including owner/allies (clear path required)
        java.util.List<LivingEntity> targets = this.m_9236_().m_45976_(LivingEntity.class,
                this.m_20191_().m_82400_(PULSE_RADIUS));
        // The query box is the arrow's box grown by 10 on every side, so it includes corners
        // outside the sphere; the squared-distance check trims these, e.g. an offset of (6, 0, 9)
        // gives 36 + 81 = 117 > 100 and is skipped.
        for (LivingEntity target : targets) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, target)) continue;
            if (!target.m_6084_() || (target instanceof ArmorStand stand && stand.m_31677_())) continue;
            // Distance runs from the target's position to the arrow's position, not to the edge of
            // either box.
            double dsq = target.m_20238_(center);
            if (dsq > radiusSq) continue;

            // The owner is always an ally, others only if the owner's alliance check accepts them,
            // and with no owner nobody is an ally.
            boolean isAlly = false;
            if (owner != null) {
                if (target == owner) {
                    isAlly = true;
                } else {
                    if (owner.m_7307_(target)) isAlly = true;
                }
            }

            // Allies get buffs; everyone else is knocked back, damaged and debuffed
            if (isAlly) {
                // Allies receive only these two effects, with no knockback and no damage.
                LegendsAbilities.addEffect(target, MobEffects.f_19606_, 100, 1);
                LegendsAbilities.addEffect(target, MobEffects.f_19601_, 1, 1);
            } else {
                // The push points from the pulse center toward the target, but only its x and z
                // parts are used; the vertical push is a fixed 1.2.
                Vec3 dir = target.m_20182_().m_82546_(center);
                // A target within 0.01 blocks of the center (squared distance at most 0.0001) gets
                // no push, because such a vector has no usable direction to normalize.
                if (dir.m_82556_() > 1.0E-4) {
                    dir = dir.m_82541_();
                    double strength = 1;
                    target.m_5997_(dir.f_82479_ * strength, 1.2, dir.f_82481_ * strength);
                    target.f_19864_ = true;
                }
                // Damage: 75% of the base damage for non-allies
                if (owner != null) {
                    // Pulse damage is 75% of base, e.g. base 8 deals 6; with a living owner the
                    // owner is the credited attacker, otherwise the arrow credits itself and the
                    // final flag is true.
                    DamageSource pulseDamage = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, owner, 40, false, false);
                    target.m_6469_(pulseDamage, (float)(getBaseDamage() * 0.75));
                } else {
                    DamageSource pulseDamage = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, this, 40, false, true);
                    target.m_6469_(pulseDamage, (float)(getBaseDamage() * 0.75));

                }
                // Effects: ~2s each for non-allies
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
                LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 2);
            }
        }

        // Pulse sound
        this.m_9236_().m_5594_(null, this.m_20183_(), SuperHeroesSounds.HAWKEYE_BOW_SHOT, this.m_5720_(), 1.2F, 1.0F);
        // Spawn a few scattered particles around the center
        for (int i = 0; i < 20; i++) {
            // Offsets span ±2.5 blocks (10 × 0.5 × ±0.5), so the particles fill a 5 × 5 square
            // around the center rather than the full pulse radius.
            double rx = (this.f_19796_.m_188500_() - 0.5) * PULSE_RADIUS * 0.5;
            double rz = (this.f_19796_.m_188500_() - 0.5) * PULSE_RADIUS * 0.5;
            // doNanitePulse has already returned on the client, so this check mainly provides the
            // ServerLevel cast needed to send particles.
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123810_, center.f_82479_ + rx, center.f_82480_ + 0.1, center.f_82481_ + rz, 0, 0, 0.02, 0, 1.0);
            }
        }
    }

    @Override
    protected void m_5790_(net.minecraft.world.phys.@NotNull EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        Entity ownerEntity = this.m_19749_();
        // Do not allow the arrow to "hit" its owner
        if (this.m_19749_() instanceof LivingEntity owner) {
            if (hitEntity == owner) {
                return;
            }
        }
        // Once pulsed, later entity contacts do nothing
        if (hasPulsed()) return;
        // Apply the direct arrow damage first
        if (ownerEntity instanceof LivingEntity livingOwner) {
            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, ownerEntity == null ? this : ownerEntity, 40, true, false);
            // Enchantment hooks and post-hurt effects run only if the damage call reports success,
            // only for living targets, and never for the one excluded entity type.
            if (hitEntity.m_6469_(damageSource, (float)this.getBaseDamage())) {
                if (hitEntity.m_6095_() != EntityType.f_20566_ && hitEntity instanceof LivingEntity livingTarget) {
                    EnchantmentHelper.m_44823_(livingTarget, ownerEntity);
                    EnchantmentHelper.m_44896_(livingOwner, livingTarget);
                    this.doPostHurtEffects(livingTarget);
                }
            }

            // Both sounds play on any non-owner hit with a living owner, even when the damage call
            // failed.
            this.m_5496_(SoundEvents.f_11686_, 1.0F, 1.0F);
            this.m_5496_(SoundEvents.f_12323_, 0.6F, 1.0F);
        }
        // Then trigger the pulse
        if (!this.m_9236_().f_46443_) {
            doNanitePulse();
        }
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        // Parent block-hit handling runs first, then the pulse fires at the arrow's current
        // position.
        super.m_8060_(pResult);
        if (!this.m_9236_().f_46443_) {
            doNanitePulse();
        }
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(@NotNull Player pPlayer) {
        // Always false, so players can never collect this arrow.
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
