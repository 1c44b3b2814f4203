/*
 * Flies a scarab-swarm projectile that homes on a nearby target in a shrinking spiral and blows up
 * on contact. On each tick on the side where f_46443_ is false, updateFlight reuses the stored
 * target or, for a Player owner, picks a new one with findTarget, then blends the prior motion
 * with a steering vector. Where f_46443_ is true, startTrail attaches the photon trail once. Block
 * hits, entity hits other than the owner or an armor stand, and ticks past MAX_LIFETIME all end in
 * detonate, which damages, debuffs and blasts a valid living target before removing the
 * projectile. Of the shared state, targetId, sideSign, spiralIndex and launchDirection are saved,
 * but only the last three are restored on load.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ConcurrentModificationException;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BeetleScarabSwarmEntity extends AbstractLegendsArrow {
    private static final ResourceLocation TRAIL = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "beetle_swarm_trail");
    /**
     * detonate(null) runs once f_19797_ is above this, so the projectile times out at tick 71.
     */
    private static final int MAX_LIFETIME = 70;
    /**
     * Every tick updateFlight rescales the velocity to this length.
     */
    private static final double SPEED = 1.55;
    private static final double TARGET_RANGE = 18.0;
    private static final int DEBUFF_DURATION = 40;
    private static final float ENTITY_HIT_EXPLOSION_POWER = 0.85f;

    /**
     * -1 means no target; getValidTarget skips its lookup for any negative id.
     */
    private int targetId = -1;
    private int sideSign = 1;
    private int spiralIndex;
    /**
     * Stays at Vec3.f_82478_ until the second constructor or m_7378_ sets it.
     */
    private Vec3 launchDirection = Vec3.f_82478_;
    private boolean trailStarted;

    /**
     * Leaves targetId at -1 and the other state at its field defaults.
     */
    public BeetleScarabSwarmEntity(EntityType<? extends BeetleScarabSwarmEntity> type, Level level) {
        super(type, level);
        this.m_20242_(true);
    }

    public BeetleScarabSwarmEntity(Level level, LivingEntity shooter, double damage, @Nullable LivingEntity target, Vec3 direction, int sideSign, int spiralIndex) {
        super(SuperHeroesEntities.BEETLE_SCARAB_SWARM.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.targetId = target == null ? -1 : target.m_19879_();
        this.launchDirection = direction.m_82541_();
        this.sideSign = sideSign;
        this.spiralIndex = spiralIndex;
        // The velocity must be set before updateRotationFromVelocity, which returns without change
        // when the movement is near zero.
        this.m_20256_(this.initialVelocity());
        this.updateRotationFromVelocity();
    }

    public boolean m_6087_() {
        return false;
    }

    public void m_8119_() {
        // Only the side where f_46443_ is true starts the trail; only the other side steers, so
        // the two branches never overlap.
        if (this.m_9236_().f_46443_) this.startTrail();
        else this.updateFlight();
        this.updateRotationFromVelocity();
        super.m_8119_();
        // The timeout check comes after super.m_8119_(), so a hit during that call has already run
        // detonate first.
        if (!this.m_9236_().f_46443_ && this.f_19797_ > MAX_LIFETIME) this.detonate(null);
    }

    private Vec3 initialVelocity() {
        // side falls back to (1, 0, 0) when its squared length is at most 1.0E-6, so it is never
        // near zero before its rescale.
        Vec3 side = this.launchDirection.m_82537_(new Vec3(0, 1, 0));
        if (side.m_82556_() <= 1.0E-6) side = new Vec3(1, 0, 0);
        // launchDirection is weighted 0.75, the side vector gets sideSign times 0.48 (sideSign -1
        // gives -0.48, the opposite side), and 0.18 is added on y.
        return this.launchDirection.m_82490_(0.75).m_82549_(side.m_82541_().m_82490_(this.sideSign * 0.48)).m_82520_(0, 0.18, 0);
    }

    private void updateFlight() {
        LivingEntity target = this.getValidTarget();
        // Only a Player owner can acquire a new target; otherwise the swarm flies along
        // launchDirection.
        if (target == null && this.m_19749_() instanceof Player owner) {
            target = this.findTarget(owner);
            this.targetId = target == null ? -1 : target.m_19879_();
        }
        Vec3 desired = target == null ? this.launchDirection : target.m_146892_().m_82546_(this.m_20182_()).m_82541_();
        Vec3 side = desired.m_82537_(new Vec3(0, 1, 0));
        if (side.m_82556_() <= 1.0E-6) side = new Vec3(1, 0, 0);
        side = side.m_82541_();
        Vec3 up = side.m_82537_(desired).m_82541_();
        // With spiralIndex 1 at f_19797_ 10, the angle is 10*42 + 67 = 487 degrees, so swarms with
        // different indices start out of phase.
        double angle = Math.toRadians(this.f_19797_ * 42.0 + this.spiralIndex * 67.0);
        // The radius shrinks by 0.012 per tick: 0.48 at tick 0, 0.36 at tick 10, and it reaches
        // the 0.08 floor after about 33 ticks.
        double radius = Mth.m_14008_(0.48 - this.f_19797_ * 0.012, 0.08, 0.48);
        Vec3 spiral = side.m_82490_(Math.cos(angle) * radius * this.sideSign).m_82549_(up.m_82490_(Math.sin(angle) * radius));
        Vec3 steering = desired.m_82490_(SPEED).m_82549_(spiral);
        // Prior motion is weighted only 0.28 against steering of length about SPEED, so turns are
        // sharp; the result is then rescaled to SPEED.
        this.m_20256_(this.m_20184_().m_82490_(0.28).m_82549_(steering).m_82541_().m_82490_(SPEED));
    }

    @Nullable
    private LivingEntity getValidTarget() {
        // The target is rechecked every tick, so one that dies, becomes an armor stand case or
        // fails isValidTarget is dropped and replaced.
        Entity entity = this.targetId < 0 ? null : this.m_9236_().m_6815_(this.targetId);
        if (!(entity instanceof LivingEntity living) || living instanceof ArmorStand || !living.m_6084_() || living.m_5833_()) return null;
        if (this.m_19749_() instanceof Player owner && !SuperHeroesPlayerHelper.isValidTarget(owner, living)) return null;
        return living;
    }

    @Nullable
    private LivingEntity findTarget(Player owner) {
        AABB area = this.m_20191_().m_82400_(TARGET_RANGE);
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (living instanceof ArmorStand || !SuperHeroesPlayerHelper.isValidTarget(owner, living)) continue;
            Vec3 toTarget = living.m_146892_().m_82546_(this.m_20182_());
            // Candidates scoring below 0.15 against launchDirection are skipped, so the swarm does
            // not turn back toward entities behind its launch direction.
            if (toTarget.m_82541_().m_82526_(this.launchDirection) < 0.15) continue;
            double score = this.m_20280_(living);
            // The lowest m_20280_ score wins; the comparison is strict, so on a tie the first
            // entity found is kept.
            if (score < bestScore) {
                best = living;
                bestScore = score;
            }
        }
        return best;
    }

    private void detonate(@Nullable Entity directHit) {
        // On the side where f_46443_ is true, detonate does nothing and the projectile is not
        // removed there.
        if (this.m_9236_().f_46443_) return;
        if (directHit instanceof LivingEntity target && !(target instanceof ArmorStand) && this.m_19749_() instanceof Player owner) {
            // The debuff, explosion and sound follow only when m_6469_ returns true, so a blocked
            // or ignored hit leaves the target untouched.
            if (SuperHeroesPlayerHelper.isValidTarget(owner, target) && target.m_6469_(SuperHeroesDamageSource.scarabWeaponry(target.m_9236_(), target, owner, DEBUFF_DURATION, true, false), (float) this.getBaseDamage())) {
                this.applyRandomDebuff(target);
                // The blast is centred at half of m_20206_ above m_20186_ and uses
                // ExplosionInteraction.NONE.
                this.m_9236_().m_254849_(owner, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), ENTITY_HIT_EXPLOSION_POWER, Level.ExplosionInteraction.NONE);
                this.m_5496_(SoundEvents.f_11892_, 2.65f, 1.45f + this.f_19796_.m_188501_() * 0.2f);
            }
        }
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_175830_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 9, 0.18, 0.18, 0.18, 0.06);
            serverLevel.m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4, 0.12, 0.12, 0.12, 0.02);
        }
        // A living direct hit already played the louder sound inside the damage branch, or got no
        // sound if the damage failed.
        if (!(directHit instanceof LivingEntity)) this.m_5496_(SoundEvents.f_11928_, 0.28f, 1.8f + this.f_19796_.m_188501_() * 0.3f);
        // The projectile is removed on every server-side path, whether it hit or not.
        this.m_146870_();
    }

    private void applyRandomDebuff(LivingEntity target) {
        // When the roll is above 0.7, no debuff is applied.
        if (this.f_19796_.m_188501_() > 0.7f) return;
        switch (this.f_19796_.m_188503_(4)) {
            case 0 -> LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), DEBUFF_DURATION, 15);
            case 1 -> LegendsAbilities.addEffect(target, MobEffects.f_19597_, DEBUFF_DURATION, 2);
            case 2 -> LegendsAbilities.addEffect(target, MobEffects.f_19613_, DEBUFF_DURATION, 2);
            // default catches each roll other than 0, 1 and 2, which from m_188503_(4) leaves 3.
            default -> LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), DEBUFF_DURATION, 1);
        }
    }

    private void startTrail() {
        if (this.trailStarted) return;
        FX fx = this.getSafeFx(TRAIL);
        if (fx == null) return;
        // The flag is set only after an FX is found, so a failed lookup is retried on later ticks
        // but a trail never starts twice.
        this.trailStarted = true;
        new EntityEffect(fx, this.m_9236_(), this, EntityEffect.AutoRotate.FORWARD).start();
    }

    @Nullable
    private FX getSafeFx(ResourceLocation location) {
        try {
            return FXHelper.getFX(location);
        } catch (ConcurrentModificationException e) {
            // The lookup failed; startTrail tries again on a later tick.
            return null;
        }
    }

    private void updateRotationFromVelocity() {
        Vec3 movement = this.m_20184_();
        if (movement.m_82556_() <= 1.0E-6) return;
        double horizontal = Math.sqrt(movement.f_82479_ * movement.f_82479_ + movement.f_82481_ * movement.f_82481_);
        // 57.29577951308232 is 180/pi, turning radians into degrees; the -90 offsets yaw from the
        // m_14136_ result.
        this.m_146922_((float)(Mth.m_14136_(movement.f_82481_, movement.f_82479_) * 57.29577951308232) - 90.0f);
        this.m_146926_((float)(-(Mth.m_14136_(movement.f_82480_, horizontal) * 57.29577951308232)));
        // The previous-rotation fields are given the new values as well, so both sets agree after
        // each update.
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        // Returning here leaves the projectile alive, so it passes through its owner and armor
        // stands.
        if (entity == this.m_19749_() || entity instanceof ArmorStand) return;
        this.detonate(entity);
    }

    protected void m_8060_(BlockHitResult result) {
        this.detonate(null);
    }

    /**
     * These keys, apart from TargetId, must match those read in m_7378_.
     */
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("TargetId", this.targetId);
        tag.m_128405_("SideSign", this.sideSign);
        tag.m_128405_("SpiralIndex", this.spiralIndex);
        tag.m_128347_("LaunchX", this.launchDirection.f_82479_);
        tag.m_128347_("LaunchY", this.launchDirection.f_82480_);
        tag.m_128347_("LaunchZ", this.launchDirection.f_82481_);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Runtime entity ids are reassigned on load, so the target is picked again after loading.
        this.targetId = -1;
        this.sideSign = tag.m_128451_("SideSign");
        this.spiralIndex = tag.m_128451_("SpiralIndex");
        this.launchDirection = new Vec3(tag.m_128459_("LaunchX"), tag.m_128459_("LaunchY"), tag.m_128459_("LaunchZ"));
    }

    /**
     * Returning false means a player can never pick the swarm back up.
     */
    protected boolean tryPickup(Player player) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11928_;
    }
}
