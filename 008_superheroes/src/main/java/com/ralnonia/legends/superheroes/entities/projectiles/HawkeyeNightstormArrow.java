/*
 * Arrow that, on its first server-side impact, turns into a stationary storm source. An entity hit
 * first deals direct damage and two effects, then both entity and block hits call startStorm,
 * which stops the arrow's motion and physics, moves it and sets a synced flag. From then on the
 * server counts stormTicks, spawns a wave of HawkeyeNightstormShard entities every 4 ticks and
 * removes the arrow after 60. Clients read only the synced flag and switch from a flight trail to
 * the particle aura in spawnStormAura. The stormActive, stormCenter and stormTicks fields are
 * changed only on the server, separate from the synced DATA_STORM.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * HawkeyeNightstormArrow — lightning rod arrow.
 *
 * On impact it becomes inert (no physics) and, for a few seconds,
 * periodically calls down waves of lightning shards that swirl in
 * around the impact point.
 */
public class HawkeyeNightstormArrow extends AbstractLegendsArrow {
    /**
     * Server-side storm switch; clients never set it and use isStormActive instead.
     */
    private boolean stormActive = false;
    /**
     * Center of the shard ring; only startStorm sets it, so it stays the zero vector until then.
     */
    private Vec3 stormCenter = Vec3.f_82478_;
    /**
     * Ticks since the storm began; startStorm resets it to 0.
     */
    private int stormTicks = 0;

    public HawkeyeNightstormArrow(EntityType<? extends HawkeyeNightstormArrow> type, Level level) {
        super(type, level);
    }

    /**
     * Places the arrow at x, y, z; unlike the damage constructor below, it sets no base damage
     * here.
     */
    public HawkeyeNightstormArrow(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_NIGHTSTORM_ARROW.get(), x, y, z, shooter, level);
    }

    public HawkeyeNightstormArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_NIGHTSTORM_ARROW.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    @Override
    public void m_37251_(@NotNull Entity shooter, float rotX, float rotY, float rotZ,
                                  float velocity, float inaccuracy) {
        // Same degrees-to-direction conversion as a normal shot, with 0.017453292 as π/180; pitch
        // 0 and yaw 90 give about (-1, 0, 0). The shooter argument is not read.
        float dirX = -net.minecraft.util.Mth.m_14031_(rotY * 0.017453292F) * net.minecraft.util.Mth.m_14089_(rotX * 0.017453292F);
        float dirY = -net.minecraft.util.Mth.m_14031_((rotX + rotZ) * 0.017453292F);
        float dirZ = net.minecraft.util.Mth.m_14089_(rotY * 0.017453292F) * net.minecraft.util.Mth.m_14089_(rotX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Returns early when this check is true after the parent update, so no trail, aura or
        // storm work runs for that arrow.
        if (this.m_213877_()) return;

        // Standard arrow flight on client until impact (the client only sees the synced storm flag)
        if (this.m_9236_().f_46443_ && !isStormActive()) {
            // basic in-flight trail
            this.m_9236_().m_7106_(ParticleTypes.f_123810_, this.m_20185_(), this.m_20186_() + 0.1, this.m_20189_(), 0, 0.01, 0);
            return;
        }

        // After impact: behave like utility rod
        if (this.m_9236_().f_46443_ && isStormActive()) {
            spawnStormAura();
        }

        if (!this.m_9236_().f_46443_ && stormActive) {
            // The counter increases first, so waves spawn at ticks 4, 8, … 60, which makes 15
            // waves before removal at tick 61.
            stormTicks++;
            // A wave of 5–8 shards every 4 ticks
            if (stormTicks % 4 == 0) {
                spawnShardWave();
            }
            // Storm lasts ~3 seconds
            if (stormTicks > 60) {
                this.m_146870_();
            }
        }

        // Lifetime cap before impact
        if (!stormActive && this.f_19797_ > 400 && !this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }

    /**
     * Client-only aura of ten puffs circling the arrow at radius 1.8 to 3.4; their angle advances
     * 0.25 radians per tick of age and 0.6 between puffs, and each puff has a one-in-four chance
     * of an extra particle.
     */
    private void spawnStormAura() {
        // swirling puffs around the rod
        double cx = this.m_20185_(); double cy = this.m_20186_(); double cz = this.m_20189_();
        int puffs = 10;
        for (int i = 0; i < puffs; i++) {
            double a = (this.f_19797_ * 0.25) + i * 0.6;
            double r = 1.8 + this.f_19796_.m_188500_() * 1.6;
            double x = cx + Math.cos(a) * r;
            double z = cz + Math.sin(a) * r;
            double y = cy + 0.2 + this.f_19796_.m_188500_() * 1.8;
            this.m_9236_().m_7106_(ParticleTypes.f_123762_, x, y, z, 0, 0.02, 0);
            if (this.f_19796_.m_188501_() < 0.25f) {
                this.m_9236_().m_7106_(ParticleTypes.f_123760_, x, y, z, 0, 0, 0);
            }
        }
        // little sparks above
        if (this.f_19797_ % 2 == 0) {
            // On even ticks, 16 lightning particles sit evenly on a ring of radius 2.8 to 3.3,
            // placed 3.0 to 3.6 above the arrow and drifting slowly down.
            for (int i = 0; i < 16; i++) {
                double ang = (Math.PI * 2.0) * (i / 16.0);
                double r = 2.8 + this.f_19796_.m_188500_() * 0.5;
                double x = cx + Math.cos(ang) * r;
                double z = cz + Math.sin(ang) * r;
                double y = cy + 3.0 + this.f_19796_.m_188500_() * 0.6;
                this.m_9236_().m_7106_(LegendsParticles.LIGHTNING.get(), x, y, z, 0, -0.02, 0);
            }
        }
    }

    @Override
    protected void m_5790_(net.minecraft.world.phys.@NotNull EntityHitResult pResult) {
        // Only the first server-side entity hit counts; client calls and hits after the storm has
        // started are ignored.
        if (this.m_9236_().f_46443_) return;
        if (stormActive) return; // already a storm
        // Direct hit damage and effects on living targets
        net.minecraft.world.entity.Entity hitEntity = pResult.m_82443_();
        net.minecraft.world.entity.Entity ownerEntity = this.m_19749_();
        // Hitting the owner does nothing at all: no damage and no storm.
        if (ownerEntity != null && hitEntity == ownerEntity) return;
        // Damage needs both a living owner and a living target; otherwise it is skipped, but the
        // storm still starts below.
        if (ownerEntity instanceof LivingEntity livingOwner && hitEntity instanceof LivingEntity target) {
            DamageSource src = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, livingOwner, 40, true, false);
            // Both 60-tick effects apply only when the damage call reports success.
            if (hitEntity.m_6469_(src, (float) this.getBaseDamage())) {
                // apply utility-rod style hits
                com.ralnonia.legends.abilities.LegendsAbilities.addEffect(target, MobEffects.f_19597_, 60, 10);
                com.ralnonia.legends.abilities.LegendsAbilities.addEffect(target, com.ralnonia.legends.abilities.LegendsAbilities.STAGGERED.get(), 60, 1);
                this.doPostHurtEffects(target);
            }
        }
        // On entity impact, still convert into storm at that location
        startStorm(hitEntity.m_20182_());
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        // On the client only the parent's block-hit handling runs; on the server the parent is
        // skipped and the arrow turns into the storm.
        if (this.m_9236_().f_46443_) {
            super.m_8060_(pResult);
            return;
        }
        if (stormActive) return;
        // Convert to inert utility rod at impact point, no physics jitter
        Vec3 center = Vec3.m_82512_(pResult.m_82425_());
        startStorm(center);
    }

    /**
     * Runs once: a storm already active, a null center or a client call return with no change.
     * Otherwise it zeroes velocity, stops physics, sets the synced flag that clients read, moves
     * the arrow and plays one sound.
     */
    private void startStorm(Vec3 center) {
        if (stormActive)
            return;

        if (center == null) {
            return;
        }

        if (this.m_9236_().f_46443_) {
            return;
        }
        stormActive = true;
        stormCenter = center;
        stormTicks = 0;
        // stop motion
        this.m_20256_(Vec3.f_82478_);
        this.f_19812_ = true;
        this.setNoPhysics(true);
        this.m_20225_(false);
        this.m_6842_(true);
        stormActive = true;
        // This synced flag switches clients from the flight trail to the aura in the update
        // method.
        this.f_19804_.m_135381_(DATA_STORM, true);
        // snap the arrow to the location for cleanliness
        this.m_6034_(center.f_82479_, center.f_82480_ + 0.5, center.f_82481_);
        // single thunk sound
        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11892_, this.m_5720_(), 1.0F, 1.0F);
    }

    /**
     * Each wave spawns 5 to 8 shards on a ring 4.875 to 8.25 blocks from stormCenter (7.5 × 0.65
     * up to 7.5 × 1.1) and 10 to 16 blocks above it; shards get the shooter as owner only when the
     * owner is living.
     */
    private void spawnShardWave() {
        // pick 5–8 random strike points on a ring around the storm center
        Entity ownerEntity = this.m_19749_();
        LivingEntity shooter = ownerEntity instanceof LivingEntity l ? l : null;
        int shardsThisWave = 5 + this.f_19796_.m_188503_(4); // 5..8
        double radius = 7.5;
        double minHeight = 10.0; // spawn above ground
        double maxHeight = 16.0;
        for (int i = 0; i < shardsThisWave; i++) {
            double angle = this.f_19796_.m_188500_() * Math.PI * 2.0;
            // spawn between 65% and 110% of the radius; velocity then sweeps toward the center
            double dist = radius * (0.65 + this.f_19796_.m_188500_() * 0.45);
            double offX = Math.cos(angle) * dist;
            double offZ = Math.sin(angle) * dist;
            double height = minHeight + this.f_19796_.m_188500_() * (maxHeight - minHeight);
            double spawnX = stormCenter.f_82479_ + offX;
            double spawnY = stormCenter.f_82480_ + height;
            double spawnZ = stormCenter.f_82481_ + offZ;

            HawkeyeNightstormShard shard = new HawkeyeNightstormShard(SuperHeroesEntities.HAWKEYE_NIGHTSTORM_SHARD.get(), this.m_9236_());
            if (shooter != null) {
                shard.m_5602_(shooter);
            }
            shard.m_6034_(spawnX, spawnY, spawnZ);
            // tangential (for sweeping) + inward bias, then boosted downward so they "pop" from above
            double tx = -Math.sin(angle);
            double tz = Math.cos(angle);
            double ix = -offX; // inward toward center
            double iz = -offZ;
            double invLen = 1.0 / Math.max(0.001, Math.sqrt(ix*ix + iz*iz));
            ix *= invLen; iz *= invLen;
            double swirl = 0.55 + this.f_19796_.m_188500_() * 0.35;
            double pull = 0.20 + this.f_19796_.m_188500_() * 0.18;
            // Keep horizontal velocity small so the downward dive dominates
            double vx = (tx * swirl + ix * pull) * 0.45;
            double vz = (tz * swirl + iz * pull) * 0.45;
            // dive fast downward for a snappier "strike" look
            double vy = -1.7 - this.f_19796_.m_188500_() * 0.55;
            shard.m_20334_(vx, vy, vz);
            // reduce damage by 50%
            shard.setBaseDamage(this.getBaseDamage() * 0.5);
            this.m_9236_().m_7967_(shard);
        }
        // small thunder flicker per wave, not too loud
        this.m_5496_(SoundEvents.f_11913_, 0.7F, 1.0F);
    }

    /**
     * Defaults to false in the data setup below; only startStorm sets it to true.
     */
    private static final net.minecraft.network.syncher.EntityDataAccessor<Boolean> DATA_STORM =
            net.minecraft.network.syncher.SynchedEntityData.m_135353_(HawkeyeNightstormArrow.class, net.minecraft.network.syncher.EntityDataSerializers.f_135035_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_STORM, false);
    }

    /**
     * Clients use this as their storm state, because stormActive is never set on their side.
     */
    public boolean isStormActive() {
        return this.f_19804_.m_135370_(DATA_STORM);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(@NotNull Player pPlayer) { return false; }

    protected @NotNull ItemStack getPickupItem() { return new ItemStack(Items.f_41852_); }
}
