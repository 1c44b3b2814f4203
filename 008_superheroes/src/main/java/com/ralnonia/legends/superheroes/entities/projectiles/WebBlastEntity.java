/*
 * Implements a web projectile whose behaviour is scaled by a charge value kept in synced entity
 * data, with every tuning value switching on whether charge reaches 85. Each tick calls
 * dispatcher.shot() and spawns particles while the blast is not in the ground, and calls m_146870_
 * once f_19797_ exceeds 120. Otherwise, on the server only, it steers toward a stored target id
 * and checks for nearby targets before falling back to the inherited tick. Entity hits, block hits
 * and proximity detonation all lead to explode followed by m_146870_. Charge is saved with the
 * entity, and the homing target is cleared on load.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.WebBlastEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/// A web projectile whose size, damage, blast radius and homing strength depend on its charge.
/// Homing and hit detection run on the server only.
public class WebBlastEntity extends AbstractLegendsArrow {
    /// Synced charge level, clamped to 0..100.
    private static final EntityDataAccessor<Integer> CHARGE = SynchedEntityData.m_135353_(WebBlastEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Created in both constructors; shot() is called on every tick the blast is not in the ground.
     */
    private final WebBlastEntityDispatcher dispatcher;
    /**
     * Entity id of the homing target, with -1 meaning none; updateHoming also treats 0 as none
     * because it stops on any id at or below 0.
     */
    private int homingTargetId = -1;

    /// Gravity is off so the blast flies straight unless homing steers it.
    public WebBlastEntity(EntityType<? extends WebBlastEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_20242_(true);
        this.dispatcher = new WebBlastEntityDispatcher(this);
    }

    /// Creates a blast owned by the shooter with the given base damage and charge.
    public WebBlastEntity(Level pLevel, LivingEntity pShooter, double pBaseDamage, int pCharge) {
        super(SuperHeroesEntities.WEB_BLAST.get(), pShooter, pLevel);
        this.m_20242_(true);
        this.setBaseDamage(pBaseDamage);
        this.dispatcher = new WebBlastEntityDispatcher(this);
        // Routing through setCharge clamps the value, so a charge of 140 is stored as 100 and -5
        // as 0.
        this.setCharge(pCharge);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default of 65 is below the full-charge threshold of 85, so a blast built by the
        // type-only constructor uses the normal profile until setCharge is called.
        this.f_19804_.m_135372_(CHARGE, 65);
    }

    public int getCharge() {
        return this.f_19804_.m_135370_(CHARGE);
    }

    public void setCharge(int pCharge) {
        this.f_19804_.m_135381_(CHARGE, Mth.m_14045_(pCharge, 0, 100));
    }

    public boolean isFullCharge() {
        // Every charge-dependent value in the class keys off this threshold: 84 gives the normal
        // profile, 85 through 100 the full one.
        return getCharge() >= 85;
    }

    public void setHomingTarget(@Nullable LivingEntity pTarget) {
        // Only the id is stored, so updateHoming looks the entity up again each tick and clears
        // the id when the lookup no longer yields a live, valid LivingEntity.
        this.homingTargetId = pTarget != null ? pTarget.m_19879_() : -1;
    }

    public float getRenderScale() {
        return isFullCharge() ? 1.28f : 1f;
    }

    @Override
    public void m_8119_() {
        if (!this.isInGround()) {
            this.dispatcher.shot();
            spawnMovingParticles();
        }

        if (this.f_19797_ > 120) {
            this.m_146870_();
            return;
        }

        if (!this.m_9236_().f_46443_) {
            updateHoming();
        }

        // When the proximity check detonates, the method returns before super.m_8119_, so the
        // removed blast skips the inherited movement and collision step.
        if (!this.m_9236_().f_46443_ && checkProximityHit()) {
            return;
        }

        super.m_8119_();
    }

    /// The homing pass gently bends the flight toward a valid target and drops it once it is invalid,
    /// too far away or behind a wall. Direction blending keeps the blast moving physically.
    private void updateHoming() {
        // Homing runs only while f_19797_ is at most 36 and only for a Player owner.
        if (this.homingTargetId <= 0 || this.f_19797_ > 36 || !(this.m_19749_() instanceof Player owner)) {
            return;
        }

        Entity entity = this.m_9236_().m_6815_(this.homingTargetId);
        if (!(entity instanceof LivingEntity target) || !target.m_6084_() || !isValidBlastTarget(owner, target)
                || this.m_20280_(target) > 32.0D * 32.0D) {
            this.homingTargetId = -1;
            return;
        }

        // While f_19797_ is 6 or less a blocked path does not cancel homing; after that any
        // blocked path clears the target id.
        if (this.f_19797_ > 6 && !SuperHeroesEntityHelper.hasClearPath(this, target)) {
            this.homingTargetId = -1;
            return;
        }

        Vec3 current = this.m_20184_();
        // Speed has a floor: a blast moving at 3.0 is raised to 4.25 at full charge or 4.80
        // otherwise, while a faster blast keeps its own speed.
        double speed = Math.max(current.m_82553_(), isFullCharge() ? 4.25D : 4.80D);
        // Aims at the centre of the target's bounding box; a near-zero offset leaves the motion
        // unchanged this tick.
        Vec3 desired = target.m_20191_().m_82399_().m_82546_(this.m_20182_());
        if (desired.m_82556_() <= 1.0E-6D) {
            return;
        }

        desired = desired.m_82541_();
        // A motionless blast takes the desired direction outright, which avoids normalizing a zero
        // vector.
        Vec3 currentDirection = current.m_82556_() > 1.0E-6D ? current.m_82541_() : desired;
        // Blend is the weight on the desired direction. With 0.36, a target at right angles to the
        // flight gives (0.64, 0.36) before normalizing, about a 29 degree turn in one tick; full
        // charge turns less, about 21 degrees at 0.28.
        double blend = isFullCharge() ? 0.28D : 0.36D;
        Vec3 steered = currentDirection.m_82490_(1.0D - blend).m_82549_(desired.m_82490_(blend));
        if (steered.m_82556_() > 1.0E-6D) {
            this.m_20256_(steered.m_82541_().m_82490_(speed));
            this.f_19812_ = true;
        }
    }

    /// Every shot gets a small proximity assist so close targets do not sneak around the web;
    /// full charge widens it slightly. The check still rejects allies and blocked paths before it detonates.
    private boolean checkProximityHit() {
        if (!(this.m_19749_() instanceof Player owner)) {
            return false;
        }

        // The range grows the blast's box on every side, 1.05 normally and 1.35 at full charge.
        // The first candidate in list order that is valid with a clear path detonates the blast
        // and becomes the direct hit.
        double range = isFullCharge() ? 1.35D : 1.05D;
        List<LivingEntity> candidates = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range));
        for (LivingEntity living : candidates) {
            if (!isValidBlastTarget(owner, living) || !SuperHeroesEntityHelper.hasClearPath(this, living)) {
                continue;
            }

            explode(living);
            this.m_146870_();
            return true;
        }
        return false;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        // A friendly entity makes the method return with no explosion and no removal; the
        // inherited entity-hit handling is not called in any case.
        if (this.m_19749_() instanceof LivingEntity owner && SuperHeroesPlayerHelper.isFriendlyEntity(owner, entity)) {
            return;
        }

        // Damage and removal happen only on the server; an entity that is not a LivingEntity still
        // detonates, just with no direct target.
        if (!this.m_9236_().f_46443_) {
            explode(entity instanceof LivingEntity living ? living : null);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // Inherited block-hit handling runs first, then the server explodes with no direct target;
        // targets within the direct-hit distance in explode still count as direct.
        super.m_8060_(pResult);
        if (!this.m_9236_().f_46443_) {
            explode(null);
            this.m_146870_();
        }
    }

    /// The explosion damages and webs every valid target in the radius; direct hits take more damage,
    /// more web stacks and a stagger. Full charge raises radius, stacks and damage.
    private void explode(@Nullable LivingEntity directHit) {
        // Without a Player owner nothing happens here, not even particles or sound, though every
        // caller still calls m_146870_ afterwards.
        if (!(this.m_19749_() instanceof Player owner)) {
            return;
        }

        double radius = isFullCharge() ? 3.45D : 2.45D;
        int stacks = isFullCharge() ? 3 : 2;
        float directDamage = isFullCharge() ? 10.0f : 7.0f;
        float splashDamage = isFullCharge() ? 5.0f : 3.0f;
        spawnImpactParticles(radius);

        // The query box is the blast's box grown by the radius on each axis, so a target in a
        // corner can be farther away than the radius.
        List<LivingEntity> targets = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius));
        for (LivingEntity living : targets) {
            if (!isValidBlastTarget(owner, living) || !SuperHeroesEntityHelper.hasClearPath(this, living)) {
                continue;
            }

            // Direct means the entity passed in, or any target at squared distance 1.15 or less
            // (about 1.07 blocks), so a block hit can still produce direct hits.
            boolean direct = living == directHit || living.m_20280_(this) <= 1.15D;
            living.f_19802_ = 0;
            living.m_6469_(SuperHeroesDamageSource.web(living.m_9236_(), living, owner, 28, true, false),
                    direct ? directDamage : splashDamage);
            // Worked values: at full charge a direct target takes 10 damage and 4 web stacks, a
            // splash target 5 and 3; at normal charge it is 7 and 3 against 3 and 2.
            SpiderCombatHelper.addWebStacks(this.m_19749_(), living, direct ? stacks + 1 : stacks);
            SpiderCombatHelper.applyWebControl(living, direct ? 36 : 24, direct ? 2 : 1);
            if (direct) {
                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 24, 2);
            }
            // Checked after addWebStacks and applyWebControl, so stacks added in this pass can
            // count toward isWebbed.
            if (SpiderCombatHelper.isWebbed(living)) {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 28, 2);
            }
        }

        // Plays once per explosion, at pitch 0.78 for full charge and 0.96 otherwise.
        this.m_5496_(SuperHeroesSounds.IMPACT_WEB, 1.0f, isFullCharge() ? 0.78f : 0.96f);
    }

    private boolean isValidBlastTarget(Player owner, LivingEntity living) {
        // Rejects friendly entities and armor stands for which m_31677_ returns true; other armor
        // stands stay valid targets.
        return !SuperHeroesPlayerHelper.isFriendlyEntity(owner, living)
                && !(living instanceof ArmorStand stand && stand.m_31677_());
    }

    /// Orbiting and trailing particles around the flying blast, with cobweb block particles mixed in.
    private void spawnMovingParticles() {
        boolean full = isFullCharge();
        // Orbit points are spaced evenly around a circle that turns 0.48 radians per step of
        // f_19797_; with 8 points each sits 45 degrees from the next, and the vertical wobble runs
        // at 1.7 times the angle, scaled to 0.35 of the radius.
        int orbitCount = full ? 14 : 8;
        double radius = full ? 0.58D : 0.38D;
        double centerY = this.m_20186_() + this.m_20206_() * 0.5D;
        Vec3 motion = this.m_20184_();
        // Particles get a small push opposite to the motion, 0.045 times its direction; when the
        // squared speed is 0.001 or less the push is zero.
        Vec3 back = motion.m_82556_() > 0.001D ? motion.m_82541_().m_82490_(-0.045D) : Vec3.f_82478_;

        BlockParticleOption cobweb = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        for (int i = 0; i < orbitCount; i++) {
            double angle = this.f_19797_ * 0.48D + i * (Math.PI * 2.0D / orbitCount);
            double x = this.m_20185_() + Math.cos(angle) * radius;
            double y = centerY + Math.sin(angle * 1.7D) * radius * 0.35D;
            double z = this.m_20189_() + Math.sin(angle) * radius;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, x, y, z, back.f_82479_, back.f_82480_, back.f_82481_);
            // Every third orbit point adds a cobweb block particle at half that push: i = 0, 3 and
            // 6 of 8 normally, 5 of 14 at full charge.
            if (i % 3 == 0) {
                this.m_9236_().m_7106_(cobweb, x, y, z, back.f_82479_ * 0.5D, back.f_82480_ * 0.5D, back.f_82481_ * 0.5D);
            }
        }

        int trailCount = full ? 6 : 3;
        for (int i = 0; i < trailCount; i++) {
            double spread = full ? 0.22D : 0.13D;
            double dx = (this.f_19796_.m_188500_() - 0.5D) * spread;
            double dy = (this.f_19796_.m_188500_() - 0.5D) * spread;
            double dz = (this.f_19796_.m_188500_() - 0.5D) * spread;
            this.m_9236_().m_7106_(full ? ParticleTypes.f_123796_ : ParticleTypes.f_123790_,
                    this.m_20185_() + dx, centerY + dy, this.m_20189_() + dz,
                    back.f_82479_, back.f_82480_, back.f_82481_);
        }
    }

    private void spawnImpactParticles(double radius) {
        // Burst particles are sent only through a ServerLevel, so on the client this does nothing;
        // each burst spreads over a fraction of the radius, wider horizontally than vertically.
        if (!(this.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        Vec3 center = this.m_20182_();
        BlockParticleOption cobweb = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        level.m_8767_(cobweb, center.f_82479_, center.f_82480_, center.f_82481_, isFullCharge() ? 115 : 62,
                radius * 0.34D, radius * 0.24D, radius * 0.34D, 0.05D);
        level.m_8767_(ParticleTypes.f_123790_, center.f_82479_, center.f_82480_, center.f_82481_, isFullCharge() ? 90 : 48,
                radius * 0.42D, radius * 0.28D, radius * 0.42D, 0.06D);
        level.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_, center.f_82481_, isFullCharge() ? 42 : 22,
                radius * 0.25D, radius * 0.14D, radius * 0.25D, 0.04D);
        level.m_8767_(ParticleTypes.f_123797_, center.f_82479_, center.f_82480_, center.f_82481_, isFullCharge() ? 34 : 16,
                radius * 0.22D, radius * 0.18D, radius * 0.22D, 0.16D);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Builds a direction from the angles, each multiplied by 0.017453292F (pi / 180) before
        // the trig calls, and passes it to m_6686_ with the given speed and inaccuracy; pShooter
        // is not used.
        float x = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float y = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float z = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(x, y, z, pVelocity, pInaccuracy);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Both charge and the homing id are written, but on load only charge is read back.
        pCompound.m_128405_("Charge", getCharge());
        pCompound.m_128405_("HomingTarget", this.homingTargetId);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        setCharge(pCompound.m_128451_("Charge"));
        // Runtime entity ids do not carry across loads, so homing starts cleared; charge goes back
        // through the clamp.
        this.homingTargetId = -1;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Returns false for every player, so the blast cannot be collected.
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
