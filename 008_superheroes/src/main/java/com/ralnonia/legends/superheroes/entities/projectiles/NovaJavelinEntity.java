/*
 * A guided projectile that climbs along a flat launch heading until it is 18 blocks from its start
 * point, then dives at a fixed speed and steers toward a living target each server tick. The
 * constructor fixes the launch direction, the start position and an optional target id. Each tick
 * runs updateFlight on the server only, then realigns rotation and the particle trail on both
 * sides. Entity hits, block hits while diving, and running past 90 ticks all go through impact. On
 * the server impact deals direct and splash damage, shows particles and sound, then discards the
 * javelin; on the client it starts a one-time Photon effect instead.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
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

public class NovaJavelinEntity extends AbstractLegendsArrow {
    private static final ResourceLocation NOVA_JAVELIN_IMPACT = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "nova_javelin_impact");

    /**
     * Upward velocity reapplied on every ascending tick, so the climb speed stays constant instead
     * of accelerating.
     */
    private static final double ASCEND_SPEED = 1.45;
    private static final double DIVE_SPEED = 2.75;
    /**
     * Checked against squared distance from startPosition (324), in any direction, not just height
     * gained.
     */
    private static final double MAX_ASCEND_DISTANCE = 18.0;
    /**
     * In ticks; past this, tick forces an impact with no direct target.
     */
    private static final int MAX_LIFETIME = 90;

    /**
     * Set only by startDive and never cleared, so the flight has one climb phase followed by one
     * dive phase.
     */
    private boolean diving;
    /**
     * Negative means no remembered target; getValidTarget then returns null at once.
     */
    private int targetId = -1;
    private Vec3 launchDirection = Vec3.f_82478_;
    private Vec3 startPosition = Vec3.f_82478_;
    private boolean spawnedClientImpactFx;

    /**
     * Bare constructor: no target, and both vectors stay at the shared zero constant until tick or
     * load replaces them.
     */
    public NovaJavelinEntity(EntityType<? extends NovaJavelinEntity> type, Level world) {
        super(type, world);
        this.m_20242_(true);
    }

    public NovaJavelinEntity(Level world, LivingEntity shooter, double damageOnTouch, LivingEntity target, Vec3 launchDirection) {
        super(SuperHeroesEntities.NOVA_JAVELIN.get(), shooter, world);
        this.m_20242_(true);
        this.setBaseDamage(damageOnTouch);
        // A launch direction of squared length at most 1e-6 falls back to the shooter's look
        // flattened to horizontal, so look (0.6, -0.8, 0) becomes (1, 0, 0).
        this.launchDirection = launchDirection.m_82556_() <= 1.0E-6D
                ? new Vec3(shooter.m_20154_().f_82479_, 0.0D, shooter.m_20154_().f_82481_).m_82541_()
                : launchDirection.m_82541_();
        this.startPosition = shooter.m_20182_();
        if (target != null) {
            this.targetId = target.m_19879_();
        }

        // Spawns 0.75 blocks ahead of the shooter's eyes and 0.15 lower.
        Vec3 spawn = shooter.m_146892_().m_82549_(this.launchDirection.m_82490_(0.75D)).m_82520_(0.0D, -0.15D, 0.0D);
        this.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
        // The first velocity uses 1.25 horizontal; later ascending ticks use 1.15.
        this.m_20256_(this.launchDirection.m_82490_(1.25D).m_82520_(0.0D, ASCEND_SPEED, 0.0D));
        this.updateRotationFromVelocity();
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // This is a reference check against the constant, so a start position loaded from NBT,
        // which is always a new Vec3, is never overwritten here.
        if (this.f_19797_ == 1 && this.startPosition == Vec3.f_82478_) {
            this.startPosition = this.m_20182_();
        }

        // Only the server steers; the client still recomputes rotation and the trail from whatever
        // velocity it holds.
        if (!this.m_9236_().f_46443_) {
            this.updateFlight();
        }

        this.updateRotationFromVelocity();
        this.spawnTrailParticles();

        // On the server impact discards the entity, but super.tick still runs for this tick.
        if (this.f_19797_ > MAX_LIFETIME) {
            this.impact(null);
        }

        super.m_8119_();
    }

    private void updateFlight() {
        // During the climb velocity is replaced outright each tick, so collisions or knockback
        // can't bend the path.
        if (!this.diving) {
            this.m_20256_(this.launchDirection.m_82490_(1.15D).m_82520_(0.0D, ASCEND_SPEED, 0.0D));
            if (this.m_20182_().m_82557_(this.startPosition) >= MAX_ASCEND_DISTANCE * MAX_ASCEND_DISTANCE) {
                this.startDive();
            }
            return;
        }

        LivingEntity target = this.getValidTarget();
        // A nearest-enemy search runs only when the owner is a player, because isValidTarget needs
        // one.
        if (target == null && this.m_19749_() instanceof Player player) {
            target = this.findFallbackTarget(player);
        }

        Vec3 desiredDirection;
        if (target != null) {
            // Remembering the id lets later ticks follow the same entity instead of searching
            // again.
            this.targetId = target.m_19879_();
            desiredDirection = target.m_146892_().m_82546_(this.m_20182_()).m_82541_();
        } else {
            // With no target it dives forward and down; launch (1, 0, 0) gives (0.55, -1, 0)
            // normalized to about (0.48, -0.88, 0).
            desiredDirection = this.launchDirection.m_82490_(0.55D).m_82520_(0.0D, -1.0D, 0.0D).m_82541_();
        }

        Vec3 current = this.m_20184_();
        // Keeping 35% of the current velocity makes turns gradual: current (0, -2.75, 0) with
        // desired (1, 0, 0) gives (2.75, -0.96, 0), rescaled to about (2.60, -0.91, 0).
        Vec3 steered = current.m_82490_(0.35D).m_82549_(desiredDirection.m_82490_(DIVE_SPEED));
        this.m_20256_(steered.m_82541_().m_82490_(DIVE_SPEED));
    }

    private void startDive() {
        this.diving = true;
        // Starts the dive mostly downward at full dive speed with a small forward drift.
        this.m_20256_(this.launchDirection.m_82490_(0.65D).m_82520_(0.0D, -DIVE_SPEED, 0.0D));
    }

    private LivingEntity getValidTarget() {
        if (this.targetId < 0) {
            return null;
        }

        Entity entity = this.m_9236_().m_6815_(this.targetId);
        // Rejects ids that no longer resolve, non-living entities, dead entities and spectators.
        if (entity instanceof LivingEntity living && living.m_6084_() && !living.m_5833_()) {
            Entity summoner = this.m_19749_();
            // When the owner is not a player no ownership filter applies.
            if (summoner instanceof Player player && !SuperHeroesPlayerHelper.isValidTarget(player, living)) {
                return null;
            }
            return living;
        }
        return null;
    }

    private LivingEntity findFallbackTarget(Player summoner) {
        // Searches a box 12 blocks around the javelin's bounds and keeps the valid target with the
        // smallest squared distance; on ties the first found wins.
        AABB area = this.m_20191_().m_82400_(12.0);
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(summoner, living)) continue;
            double dist = this.m_20280_(living);
            if (dist < bestDist) {
                best = living;
                bestDist = dist;
            }
        }
        return best;
    }

    private void impact(Entity directTarget) {
        // The client only starts the visual effect here; all damage and removal happen on the
        // server.
        if (this.m_9236_().f_46443_) {
            this.spawnClientImpactFx(directTarget);
            return;
        }

        // Without a player owner no damage is dealt, but particles, sound and removal still
        // happen.
        if (this.m_19749_() instanceof Player summoner) {
            if (directTarget instanceof LivingEntity living && SuperHeroesPlayerHelper.isValidTarget(summoner, living)) {
                this.damageTarget(summoner, living, (float) this.getBaseDamage());
            }

            AABB area = this.m_20191_().m_82400_(3.5);
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, area)) {
                if (!SuperHeroesPlayerHelper.isValidTarget(summoner, living) || living == directTarget) continue;
                // Splash never drops below 8: base 30 gives 12.6, base 10 gives 8.
                float splash = (float) Math.max(8.0, this.getBaseDamage() * 0.42);
                this.damageTarget(summoner, living, splash);
            }
        }

        this.spawnServerImpactParticles();
        this.m_5496_(LegendsSounds.ELECTRIC_IMPACT, 1.25F, 0.82F);
        this.m_146870_();
    }

    private void damageTarget(Player summoner, LivingEntity target, float amount) {
        // Knockback and the effect apply only when hurt reports that damage was taken.
        if (target.m_6469_(SuperHeroesDamageSource.novaForce(target.m_9236_(), target, summoner, 40, true, false), amount)) {
            Vec3 knock = target.m_20182_().m_82546_(this.m_20182_());
            // A target exactly at the javelin's position is pushed along the launch direction
            // instead of by a zero vector.
            if (knock.m_82556_() <= 1.0E-6D) {
                knock = this.launchDirection;
            }
            knock = knock.m_82541_();
            // Horizontal push of 1.15 with a fixed 0.45 lift, replacing the target's velocity
            // rather than adding to it.
            target.m_20334_(knock.f_82479_ * 1.15D, 0.45D, knock.f_82481_ * 1.15D);
            // Flags the changed velocity so it is sent to clients.
            target.f_19864_ = true;
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
        }
    }

    private void spawnTrailParticles() {
        if (!this.m_9236_().f_46443_) {
            return;
        }

        this.m_9236_().m_7106_(ParticleTypes.f_175830_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
        // The second particle type appears only on even ticks, at half the rate of the first.
        if (this.f_19797_ % 2 == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_123810_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
        }
    }

    private void spawnServerImpactParticles() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Broadcast from the server so every nearby client sees the burst.
        serverLevel.m_8767_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                1, 0.0D, 0.0D, 0.0D, 0.0D);
        serverLevel.m_8767_(ParticleTypes.f_175830_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                28, 0.45D, 0.35D, 0.45D, 0.12D);
        serverLevel.m_8767_(ParticleTypes.f_123797_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                16, 0.32D, 0.25D, 0.32D, 0.10D);
    }

    private void spawnClientImpactFx(Entity directTarget) {
        // The flag is set only after the effect is found, so a failed lookup lets a later impact
        // call retry.
        if (this.spawnedClientImpactFx) {
            return;
        }

        FX fx = getSafeFx(NOVA_JAVELIN_IMPACT);
        if (fx == null) {
            return;
        }

        this.spawnedClientImpactFx = true;
        // The effect follows a directly hit living target that is still alive; otherwise it
        // anchors to the javelin.
        Entity anchor = directTarget instanceof LivingEntity living && living.m_6084_() ? living : this;
        new EntityEffect(fx, anchor.m_9236_(), anchor, EntityEffect.AutoRotate.NONE).start();
    }

    private FX getSafeFx(ResourceLocation id) {
        try {
            return FXHelper.getFX(id);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void updateRotationFromVelocity() {
        Vec3 velocity = this.m_20184_();
        // Near-zero velocity keeps the last rotation, because atan2 of zeros would snap it to a
        // meaningless angle.
        if (velocity.m_82556_() <= 1.0E-6D) {
            return;
        }

        double horizontal = Math.sqrt(velocity.f_82479_ * velocity.f_82479_ + velocity.f_82481_ * velocity.f_82481_);
        // Yaw is atan2(z, x) in degrees minus 90: velocity (0, 0, 1) gives yaw 0, and straight
        // down (0, -2.75, 0) gives pitch 90.
        this.m_146922_((float) (Mth.m_14136_(velocity.f_82481_, velocity.f_82479_) * (180.0D / Math.PI)) - 90.0F);
        this.m_146926_((float) -(Mth.m_14136_(velocity.f_82480_, horizontal) * (180.0D / Math.PI)));
        // Previous rotation is set equal to current, so rendering doesn't interpolate from a stale
        // angle.
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        Entity target = entityHitResult.m_82443_();
        // Hits on the owner and on armor stands for which m_31677_ is true are ignored, and the
        // javelin keeps flying.
        if (target == this.m_19749_() || target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return;
        }
        this.impact(target);
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        // Hitting a block while climbing starts the dive instead of detonating.
        if (!this.diving) {
            this.startDive();
            return;
        }
        this.impact(null);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("Diving", this.diving);
        // Saved, but load always resets it to -1.
        compound.m_128405_("TargetId", this.targetId);
        compound.m_128347_("LaunchX", this.launchDirection.f_82479_);
        compound.m_128347_("LaunchY", this.launchDirection.f_82480_);
        compound.m_128347_("LaunchZ", this.launchDirection.f_82481_);
        compound.m_128347_("StartX", this.startPosition.f_82479_);
        compound.m_128347_("StartY", this.startPosition.f_82480_);
        compound.m_128347_("StartZ", this.startPosition.f_82481_);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.diving = compound.m_128471_("Diving");
        // Numeric entity ids are only valid within one session, so the target is not restored.
        this.targetId = -1;
        // Missing keys read as 0, giving a zero launch direction that the dive fallback still
        // normalizes safely.
        this.launchDirection = new Vec3(compound.m_128459_("LaunchX"), compound.m_128459_("LaunchY"), compound.m_128459_("LaunchZ"));
        this.startPosition = new Vec3(compound.m_128459_("StartX"), compound.m_128459_("StartY"), compound.m_128459_("StartZ"));
    }

    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12515_;
    }
}
