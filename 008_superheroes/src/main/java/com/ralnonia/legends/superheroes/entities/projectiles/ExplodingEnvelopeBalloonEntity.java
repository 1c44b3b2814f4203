/*
 * Fires a homing projectile with gravity turned off. On the server it re-resolves its target from
 * a saved UUID and bends its motion toward it. It explodes on contact within 0.85 blocks, on an
 * entity or block hit, or once its counter f_19797_ passes 120. The explosion runs at most once,
 * guarded by the exploded flag. It spawns particles and sets fire to nearby non-allied living
 * entities, and it damages and debuffs a directly hit target when the owner is a LivingEntity. It
 * then triggers a 1.5-power explosion with Level.ExplosionInteraction.NONE, plays the pop sound
 * and removes the entity. On the client each update only adds a trail particle.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ExplodingEnvelopeAbility;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ExplodingEnvelopeBalloonEntity extends AbstractLegendsArrow {
    /**
     * The UUID survives saving; the live reference below does not and is restored by
     * refreshTarget.
     */
    @Nullable
    private UUID targetUUID;
    @Nullable
    private LivingEntity target;
    /**
     * Set before any explosion work, so a second trigger in the same or a later update does
     * nothing.
     */
    private boolean exploded;

    public ExplodingEnvelopeBalloonEntity(EntityType<? extends ExplodingEnvelopeBalloonEntity> entityType, Level level) {
        super(entityType, level);
        this.m_20242_(true);
    }

    public ExplodingEnvelopeBalloonEntity(Level level, LivingEntity shooter, double damage, @Nullable LivingEntity target) {
        super(SuperHeroesEntities.EXPLODING_ENVELOPE_BALLOON.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.setTarget(target);
    }

    /**
     * Keeps the reference and its UUID in step; passing null clears both.
     */
    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
        this.targetUUID = target != null ? target.m_20148_() : null;
    }

    @Override
    public void m_8119_() {
        // Target refresh, steering and contact checks all run before super.m_8119_ is called.
        if (!this.m_9236_().f_46443_) {
            this.refreshTarget();
            this.steerTowardTarget();
            this.checkContact();
        } else {
            this.m_9236_().m_7106_(ParticleTypes.f_123796_, this.m_20185_(), this.m_20186_() + 0.05D, this.m_20189_(), 0.0D, 0.01D, 0.0D);
        }

        // After 120 counter updates the balloon explodes with no direct target and returns without
        // calling the parent update.
        if (this.f_19797_ > 120 && !this.m_9236_().f_46443_) {
            this.explodeAt(null);
            return;
        }

        super.m_8119_();
    }

    private void refreshTarget() {
        // The lookup runs only when the cached reference is missing or dead. If the UUID does not
        // resolve to a LivingEntity, the old reference is kept and steering stops.
        if ((this.target == null || !this.target.m_6084_()) && this.targetUUID != null) {
            Entity entity = ((ServerLevel) this.m_9236_()).m_8791_(this.targetUUID);
            if (entity instanceof LivingEntity living) {
                this.target = living;
            }
        }
    }

    private void steerTowardTarget() {
        if (this.target == null || !this.target.m_6084_()) {
            return;
        }

        Vec3 current = this.m_20184_();
        // Aims at a quarter of the target's height below its m_146892_ position.
        Vec3 targetPos = this.target.m_146892_().m_82520_(0.0D, -this.target.m_20206_() * 0.25D, 0.0D);
        Vec3 desired = targetPos.m_82546_(this.m_20182_()).m_82541_().m_82490_(1.25D);
        double bob = Math.sin((this.f_19797_ + 1) * 0.45D) * 0.045D;
        // New motion is 65% of the current motion plus 35% of a 1.25-speed vector toward the
        // target, plus a sine bob of amplitude 0.045 that repeats about every 14 updates (2π /
        // 0.45). Example: current (1, 0, 0) and desired (0, 0, 1.25) give (0.65, bob, 0.4375). The
        // old direction's share then falls as 0.65^n, to about 0.12 after five updates.
        this.m_20256_(current.m_82490_(0.65D).m_82549_(desired.m_82490_(0.35D)).m_82520_(0.0D, bob, 0.0D));
        this.updateRotationFromVelocity();
    }

    private void checkContact() {
        // Contact works only when the owner is a Player; otherwise the balloon relies on hits or
        // the timeout.
        if (!(this.m_19749_() instanceof Player shooter)) {
            return;
        }

        // The first living entity in the 0.85-expanded box that passes every filter triggers the
        // explosion, and the rest are not checked.
        for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(0.85D))) {
            if (living == shooter || shooter.m_7307_(living)) {
                continue;
            }
            if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                continue;
            }
            if (!SuperHeroesEntityHelper.hasClearPath(this, living)) {
                continue;
            }
            this.explodeAt(living);
            return;
        }
    }

    private void explodeAt(@Nullable LivingEntity directTarget) {
        if (this.exploded) {
            return;
        }
        this.exploded = true;
        // The owner may be null; then only fire and the explosion apply, and the explosion is
        // credited to the balloon itself.
        Entity owner = this.m_19749_();

        if (!this.m_9236_().f_46443_) {
            this.spawnExplosionParticles();
            this.igniteNearbyEntities(owner);

            // Direct damage and debuffs need both a direct target and a LivingEntity owner; the
            // amount is the base damage set in the constructor.
            if (directTarget != null && owner instanceof LivingEntity attacker) {
                DamageSource damageSource = LegendsDamageSource.bludgeoning(this.m_9236_(), this, attacker, 40, true, true);
                directTarget.m_6469_(damageSource, (float) this.getBaseDamage());
                this.applyDebuffs(directTarget);
            }

            this.m_9236_().m_254849_(owner != null ? owner : this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.5F, Level.ExplosionInteraction.NONE);
        }

        // Unlike the steps in the block above, the sound and removal run on both sides.
        this.m_5496_(SuperHeroesSounds.BALLOON_POPPED, 5.0F, 1.0F);
        this.m_146870_();
    }

    private void spawnExplosionParticles() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        double y = this.m_20186_() + 0.2D;
        serverLevel.m_8767_(ParticleTypes.f_123815_, this.m_20185_(), y, this.m_20189_(), 35, 0.45D, 0.45D, 0.45D, 0.18D);
        serverLevel.m_8767_(ParticleTypes.f_123744_, this.m_20185_(), y, this.m_20189_(), 24, 0.55D, 0.35D, 0.55D, 0.08D);
        serverLevel.m_8767_(ParticleTypes.f_175830_, this.m_20185_(), y, this.m_20189_(), 16, 0.45D, 0.4D, 0.45D, 0.16D);
        serverLevel.m_8767_(ParticleTypes.f_123759_, this.m_20185_(), y, this.m_20189_(), 18, 0.5D, 0.35D, 0.5D, 0.05D);
    }

    private void igniteNearbyEntities(@Nullable Entity owner) {
        // The direct target is not excluded, so it can also be set on fire when it is within 2.75
        // blocks.
        final double igniteRadius = 2.75D;
        LivingEntity attacker = owner instanceof LivingEntity living ? living : null;
        for (LivingEntity nearby : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(igniteRadius))) {
            if (!this.isValidFireTarget(attacker, nearby)) {
                continue;
            }

            if (!SuperHeroesEntityHelper.hasClearPath(this, nearby)) {
                continue;
            }

            nearby.m_20254_(4);
        }
    }

    private boolean isValidFireTarget(@Nullable LivingEntity attacker, LivingEntity target) {
        if (!target.m_6084_()) {
            return false;
        }
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        // Without an attacker, every living entity that is alive qualifies except flagged armor
        // stands; with one, the attacker and its allies are skipped as well.
        return attacker == null || target != attacker && !attacker.m_7307_(target);
    }

    private void applyDebuffs(LivingEntity living) {
        // Vulnerability takes its amplifier from getVulnerabilityPercent; it and slowness at
        // amplifier 4 both get a duration of 80.
        LegendsAbilities.addEffect(living, LegendsAbilities.VULNERABLE.get(), 80, ExplodingEnvelopeAbility.getVulnerabilityPercent());
        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 80, 4);
        // The draw from f_19796_ is compared with getBlindnessChancePercent, so a higher percent
        // applies the 40-long blindness more often.
        if (this.f_19796_.m_188503_(100) < ExplodingEnvelopeAbility.getBlindnessChancePercent()) {
            LegendsAbilities.addEffect(living, MobEffects.f_19610_, 40, 1);
        }
    }

    private void updateRotationFromVelocity() {
        Vec3 movement = this.m_20184_();
        double horizontal = movement.m_165924_();
        // Yaw comes from the x and z components and pitch from y against horizontal speed, each
        // converted from radians to degrees by 180/π. The previous-rotation fields are then set to
        // the same values.
        this.m_146922_((float) (Mth.m_14136_(movement.f_82479_, movement.f_82481_) * (180.0F / (float) Math.PI)));
        this.m_146926_((float) (Mth.m_14136_(movement.f_82480_, horizontal) * (180.0F / (float) Math.PI)));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // A hit on a non-living entity still explodes, only without direct damage.
        if (result.m_82443_() instanceof LivingEntity living) {
            this.explodeAt(living);
        } else {
            this.explodeAt(null);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // The parent's block-hit handling runs first, then the balloon explodes without a direct
        // target.
        super.m_8060_(result);
        this.explodeAt(null);
    }

    @Override
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        // Turns the angles, given in degrees, into a direction. With all three at 0 it is (0, 0,
        // 1), and yRot 90 gives roughly (-1, 0, 0); zRot only adds to the pitch term used for y.
        float x = -Mth.m_14031_(yRot * ((float) Math.PI / 180.0F)) * Mth.m_14089_(xRot * ((float) Math.PI / 180.0F));
        float y = -Mth.m_14031_((xRot + zRot) * ((float) Math.PI / 180.0F));
        float z = Mth.m_14089_(yRot * ((float) Math.PI / 180.0F)) * Mth.m_14089_(xRot * ((float) Math.PI / 180.0F));
        this.m_6686_(x, y, z, velocity, inaccuracy);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11913_;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.targetUUID != null) {
            tag.m_128362_("Target", this.targetUUID);
        }
        // Saving the flag means a reloaded balloon that already exploded never explodes again.
        tag.m_128379_("Exploded", this.exploded);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Only the UUID is restored; refreshTarget finds the entity on the next server update.
        if (tag.m_128403_("Target")) {
            this.targetUUID = tag.m_128342_("Target");
        }
        this.exploded = tag.m_128471_("Exploded");
    }
}
