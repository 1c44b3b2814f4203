/*
 * Implements a thrown earth chunk that first hovers above its owner for a set number of ticks,
 * tearing out blocks around itself. It then drops straight down along a fixed column with
 * increasing speed. On hitting a block or an entity it shreds terrain, spawns dust and a shockwave
 * ring, and damages and knocks back living entities within 15 blocks horizontally. The hover and
 * fall control runs on the server before the inherited update. setHoverState and setImpactPos
 * configure both phases and are saved to and restored from the entity's tag data. Both hit
 * handlers lead into doImpact, which always discards the chunk.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class OmniManEarthChunkEntity extends HulkRubbleThrown {
    private static final float IMPACT_EXPLOSION = 6.2f;
    /**
     * Horizontal radius for damage, knockback and the outermost shockwave ring.
     */
    private static final double IMPACT_RANGE = 15.0d;

    /**
     * Positive while hovering; the first falling tick sets it to -1, so the launch sound plays
     * exactly once, and plays immediately if it was never set above 0.
     */
    private int hoverTicks;
    private double hoverHeight = 22.0d;
    /**
     * Column held during the fall; only x and z are used, and null leaves horizontal movement as
     * it is.
     */
    private Vec3 impactPos;

    public OmniManEarthChunkEntity(EntityType<? extends OmniManEarthChunkEntity> type, Level level) {
        super(type, level);
        this.setThrowMode(true);
    }

    public OmniManEarthChunkEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.OMNIMAN_EARTH_CHUNK.get(), level);
        this.m_5602_(shooter);
        this.setBaseDamage(damage);
        this.setThrowMode(true);
    }

    public void setHoverState(int hoverTicks, double hoverHeight) {
        this.hoverTicks = hoverTicks;
        this.hoverHeight = hoverHeight;
    }

    public void setImpactPos(Vec3 impactPos) {
        this.impactPos = impactPos;
    }

    @Override
    public void m_8119_() {
        // Past an age of 140 the chunk is discarded and the rest of the update is skipped.
        if (this.f_19797_ > 140) {
            this.m_146870_();
            return;
        }

        if (!this.m_9236_().f_46443_) {
            if (this.hoverTicks > 0) {
                Entity owner = this.m_19749_();
                this.f_19794_ = true;
                // It follows a living owner at hoverHeight above the owner's top. Example: owner y
                // 64, height 1.8, hoverHeight 22 gives y 87.8. Without an owner it stays frozen in
                // place.
                if (owner != null && owner.m_6084_()) {
                    this.shredBlocks(this.m_20182_(), owner);
                    this.m_6034_(
                            owner.m_20185_(),
                            owner.m_20186_() + owner.m_20206_() + this.hoverHeight,
                            owner.m_20189_()
                    );
                }
                this.m_20242_(true);
                this.m_20334_(0, 0, 0);
                this.hoverTicks--;
            } else {
                this.f_19794_ = false;
                this.m_20242_(false);
                double yVelocity = this.m_20184_().f_82480_;
                // The first two ticks, or any fall slower than 1.25, snap to -1.25. After that the
                // speed grows by 0.16 per tick up to a cap of -3.8, which it reaches after 16 more
                // ticks.
                if (this.f_19797_ <= 2 || yVelocity > -1.25d) {
                    yVelocity = -1.25d;
                } else {
                    yVelocity = Math.max(-3.8d, yVelocity - 0.16d);
                }
                this.m_20334_(0, yVelocity, 0);
                if (this.impactPos != null) {
                    // x and z are forced onto the impact column every tick while y keeps falling.
                    this.m_6034_(this.impactPos.f_82479_, this.m_20186_(), this.impactPos.f_82481_);
                }
                if (this.hoverTicks == 0) {
                    this.m_5496_(LegendsSounds.METEOR, 1.0f, 0.8f);
                }
                this.hoverTicks = -1;
            }
        }

        // The inherited update runs after the velocity and position set above.
        super.m_8119_();
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("HoverTicks", this.hoverTicks);
        compound.m_128347_("HoverHeight", this.hoverHeight);
        if (this.impactPos != null) {
            compound.m_128347_("ImpactX", this.impactPos.f_82479_);
            compound.m_128347_("ImpactY", this.impactPos.f_82480_);
            compound.m_128347_("ImpactZ", this.impactPos.f_82481_);
        }
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.hoverTicks = compound.m_128451_("HoverTicks");
        // A missing HoverHeight falls back to 22. impactPos is restored only when ImpactX exists,
        // since the save writes all three keys together.
        this.hoverHeight = compound.m_128441_("HoverHeight") ? compound.m_128459_("HoverHeight") : 22.0d;
        if (compound.m_128441_("ImpactX")) {
            this.impactPos = new Vec3(
                    compound.m_128459_("ImpactX"),
                    compound.m_128459_("ImpactY"),
                    compound.m_128459_("ImpactZ")
            );
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        // Hitting its own owner is ignored, so the chunk keeps falling.
        if (entity == this.m_19749_()) {
            return;
        }
        this.doImpact(pResult.m_82450_(), entity);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        this.doImpact(pResult.m_82450_(), null);
    }

    private void doImpact(Vec3 impactPos, Entity directTarget) {
        // The client only removes its copy; all effects are produced on the server.
        if (this.m_9236_().f_46443_) {
            this.m_146870_();
            return;
        }

        // The chunk itself stands in for a missing owner when shredding, but damage and knockback
        // need a LivingEntity owner.
        Entity ownerEntity = this.m_19749_() != null ? this.m_19749_() : this;
        this.shredBlocks(impactPos, ownerEntity);

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // Dust uses the block just below the impact point and is skipped when that block is
            // air.
            BlockState state = serverLevel.m_8055_(BlockPos.m_274446_(impactPos).m_7495_());
            if (!state.m_60795_()) {
                serverLevel.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, state),
                        impactPos.f_82479_, impactPos.f_82480_, impactPos.f_82481_,
                        42, 1.5d, 0.5d, 1.5d, 0.08d
                );
            }
            serverLevel.m_8767_(
                    ParticleTypes.f_123813_,
                    impactPos.f_82479_, impactPos.f_82480_ + 0.3d, impactPos.f_82481_,
                    8, 0.8d, 0.2d, 0.8d, 0.0d
            );
            serverLevel.m_8767_(
                    ParticleTypes.f_123796_,
                    impactPos.f_82479_, impactPos.f_82480_ + 0.15d, impactPos.f_82481_,
                    36, 1.4d, 0.15d, 1.4d, 0.04d
            );
            this.spawnShockwaveRing(serverLevel, impactPos);
        }

        if (ownerEntity instanceof LivingEntity owner) {
            // The box spans 15 blocks horizontally, 4 below and 8 above; the distance check below
            // trims its square corners to a circle.
            List<LivingEntity> targets = this.m_9236_().m_45976_(
                    LivingEntity.class,
                    new AABB(
                            impactPos.f_82479_ - IMPACT_RANGE, impactPos.f_82480_ - 4.0d, impactPos.f_82481_ - IMPACT_RANGE,
                            impactPos.f_82479_ + IMPACT_RANGE, impactPos.f_82480_ + 8.0d, impactPos.f_82481_ + IMPACT_RANGE
                    )
            );
            for (LivingEntity living : targets) {
                // Skips the owner, armor stands with m_31677_ true, allies, and pets that the
                // helper reports as owned by a Player owner.
                if (
                        living == owner ||
                                (living instanceof ArmorStand stand && stand.m_31677_()) ||
                                owner.m_7307_(living) ||
                                (owner instanceof Player player && SuperHeroesEntityHelper.isOwnedTame(player, living))
                ) continue;

                Vec3 away = living.m_20182_().m_82546_(impactPos);
                Vec3 flatAway = new Vec3(away.f_82479_, 0.0d, away.f_82481_);
                double horizontalDistance = flatAway.m_82553_();
                if (horizontalDistance > IMPACT_RANGE) continue;

                living.m_6469_(
                        LegendsDamageSource.bludgeoning(living.m_9236_(), living, owner, 100, true, true),
                        (float) this.getBaseDamage()
                );
                // A target directly above or below the impact has no horizontal direction, so +z
                // is used to avoid normalising a zero vector.
                if (flatAway.m_82556_() <= 1.0E-6d) {
                    flatAway = new Vec3(0.0d, 0.0d, 1.0d);
                }

                // Push falls off linearly: 2.4 at the center, about 1.53 at 7.5 blocks, and 0.65
                // at 15 blocks. The upward speed is at least 0.5, or the current upward speed plus
                // 0.55 if that is larger.
                double strength = 0.65d + 1.75d * (1.0d - (horizontalDistance / IMPACT_RANGE));
                flatAway = flatAway.m_82541_();
                living.m_20334_(flatAway.f_82479_ * strength, Math.max(0.5d, living.m_20184_().f_82480_ + 0.55d), flatAway.f_82481_ * strength);
                // Flags the velocity change and clears accumulated fall distance.
                living.f_19864_ = true;
                living.f_19789_ = 0.0f;
            }
        }

        this.m_5496_(LegendsSounds.METEOR, 1.0f, 0.85f);
        this.m_5496_(SoundEvents.f_11892_, 1.2f, 0.65f);
        this.m_146870_();
    }

    private void spawnShockwaveRing(ServerLevel serverLevel, Vec3 impactPos) {
        // Rings sit at radii 3, 6, 9, 12 and 15, with 18, 24, 36, 48 and 60 points respectively
        // (at least 18 per ring, otherwise 4 per block of radius rounded up).
        for (double radius = 3.0d; radius <= IMPACT_RANGE; radius += 3.0d) {
            int points = Math.max(18, (int) Math.ceil(radius * 4.0d));
            for (int point = 0; point < points; point++) {
                double angle = (Math.PI * 2.0d * point) / points;
                double x = impactPos.f_82479_ + Math.cos(angle) * radius;
                double z = impactPos.f_82481_ + Math.sin(angle) * radius;
                serverLevel.m_8767_(
                        ParticleTypes.f_123796_,
                        x, impactPos.f_82480_ + 0.18d, z,
                        1, 0.05d, 0.02d, 0.05d, 0.02d
                );
            }
        }
    }

    private void shredBlocks(Vec3 impactPos, Entity ownerEntity) {
        // Does nothing off the server or when the disableAbilityGrief rule is enabled.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(
                this.m_9236_(), LegendsGameRules.disableAbilityGrief
        )) return;
        BlockPos origin = BlockPos.m_274446_(impactPos);
        // Covers a 7 by 6 by 7 box, 294 positions, skipping air and blocks with negative hardness,
        // which cannot be broken; broken blocks drop nothing.
        for (BlockPos pos : BlockPos.m_121940_(origin.m_7918_(-3, -2, -3), origin.m_7918_(3, 3, 3))) {
            BlockState state = serverLevel.m_8055_(pos);
            if (state.m_60795_()) continue;
            if (state.m_60800_(serverLevel, pos) < 0.0f) continue;
            serverLevel.m_46953_(pos, false, ownerEntity instanceof Player player ? player : null);
        }
    }
}
