/*
 * Runs a rubble projectile on top of AbstractLegendsArrow in one of two modes, chosen by the
 * synced THROW_MODE flag. Each tick it first applies a lifetime cap and clears nearby foreign
 * projectiles. Outside throw mode, on the server only, it acts as a ground wave: it limits its
 * vertical motion, damages living entities along its path and leaves block particles. Once
 * inGroundTime is positive it makes one ExplosionInteraction call before calling m_146870_. Entity
 * and block hits add smaller blasts that never break blocks, and the mode is stored in the tag
 * under "ThrowMode".
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HulkRubbleThrown extends AbstractLegendsArrow {

    /**
     * Boolean accessor read on every tick to pick wave or throw behaviour; its default of false is
     * registered in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> THROW_MODE = SynchedEntityData.m_135353_(
        HulkRubbleThrown.class,
        EntityDataSerializers.f_135035_
    );

    /**
     * Leaves base damage at whatever the superclass sets, and the mode at its false default.
     */
    public HulkRubbleThrown(EntityType<? extends HulkRubbleThrown> type, Level level) {
        super(type, level);
    }

    /**
     * The damage given here is the amount used by both the wave damage and the direct entity hit;
     * the mode must be set afterwards with setThrowMode.
     */
    public HulkRubbleThrown(Level world, LivingEntity owner, double damage) {
        super(SuperHeroesEntities.HULK_RUBBLE_THROWN.get(), owner, world);
        setBaseDamage(damage);
    }

    /**
     * The mode is read on each tick and in each hit handler, so changing it mid-flight switches
     * behaviour from the next call on.
     */
    public void setThrowMode(boolean throwMode) {
        f_19804_.m_135381_(THROW_MODE, throwMode);
    }

    public boolean isThrowMode() {
        return f_19804_.m_135370_(THROW_MODE);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines the accessor with false before any get or set, which SynchedEntityData requires
        // for an accessor to be used.
        f_19804_.m_135372_(THROW_MODE, false);
    }

    @Override
    public void m_37251_(Entity shooter, float rotationPitch, float rotationYaw, float projectileAngle, float velocity, float inaccuracy) {
        // Degrees are turned into radians by 0.017453292 (pi / 180); projectileAngle shifts only
        // the vertical component, and the three parts go to m_6686_ with the velocity and
        // inaccuracy.
        float xRot = -Mth.m_14031_(rotationYaw * 0.017453292F) * Mth.m_14089_(rotationPitch * 0.017453292F);
        float yRot = -Mth.m_14031_((rotationPitch + projectileAngle) * 0.017453292F);
        float zRot = Mth.m_14089_(rotationYaw * 0.017453292F) * Mth.m_14089_(rotationPitch * 0.017453292F);
        m_6686_(xRot, yRot, zRot, velocity, inaccuracy);
    }

    @Override
    public void m_8119_() {
        // Hard lifetime cap: once f_19797_ passes 100 the method calls m_146870_ and returns, so
        // nothing below runs, including super.m_8119_.
        if (f_19797_ > 100) {
            m_146870_();
            return;
        }

        final Entity entity = m_19749_();
        // RADIUS is used twice: it sets the half-size of the projectile-clearing box (a 6 by 6 by
        // 6 box centred on this entity) and the power of the ground blast.
        final double RADIUS = 3.0D;
        final double HEIGHT = 3.0D;

        AABB boundingBox = new AABB(
                m_20185_() - RADIUS,
                m_20186_() - HEIGHT,
                m_20189_() - RADIUS,
                m_20185_() + RADIUS,
                m_20186_() + HEIGHT,
                m_20189_() + RADIUS
        );

        // Only Projectile instances are collected, so other entities in the box are ignored here.
        List<Entity> projectiles = m_9236_().m_6249_(this, boundingBox, e -> e instanceof Projectile);

        // Destroy nearby projectiles that don't belong to the owner or its allies
        for (Entity projectile : projectiles) {
            // An entry is left alone if it is an IIndestructibleEntity, if its owner is the same
            // object as this owner (so this rubble is never cleared by itself), or if this owner
            // reports it as allied through m_7307_. If both owners are null the identity check
            // keeps it; an ownerless projectile is cleared when this rubble has an owner.
            if (projectile instanceof Projectile proj && !(proj instanceof IIndestructibleEntity) &&
                    proj.m_19749_() != entity && !(proj.m_19749_() != null && entity != null && entity.m_7307_(proj.m_19749_()))) {
                projectile.m_146870_();
            }
        }

        if (!this.m_9236_().f_46443_ && !isThrowMode()) {
            final Vec3 motion = m_20184_();
            // Clamps vertical speed into the range -0.05 to 0.2, so the wave hugs the ground: a Y
            // of -0.4 becomes -0.05 and a Y of 0.5 becomes 0.2, while X and Z stay unchanged.
            double clampedY = Math.max(-0.05D, Math.min(0.2D, motion.f_82480_));
            this.m_20334_(motion.f_82479_, clampedY, motion.f_82481_);

            // Damage nearby entities once the wave has travelled a couple of ticks.
            if (f_19797_ > 2) {
                damageEntitiesInWave();
            }

            // Trail particles are spawned on every wave tick, including the first two ticks, when
            // no damage is dealt yet.
            spawnGroundSmashTrail();
        }

        if (inGroundTime > 0) {
            if (!this.m_9236_().f_46443_) {
                // The grief game rule wins: when it is enabled, blocks are never affected;
                // otherwise only throw mode uses BLOCK, and wave mode uses NONE.
                Level.ExplosionInteraction blockInteraction = LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief)
                        ? Level.ExplosionInteraction.NONE
                        : isThrowMode() ? Level.ExplosionInteraction.BLOCK : Level.ExplosionInteraction.NONE;
                // Uses the owner as the blast source, or this entity when the owner is null.
                m_9236_().m_254849_(
                        Objects.requireNonNullElse(entity, this),
                        m_20185_(), m_20186_(), m_20189_(),
                        (float) RADIUS,
                        blockInteraction
                );
            }
            // Called on both client and server, before super.m_8119_ still runs for this tick.
            m_146870_();
        }

        super.m_8119_();
    }

    /**
     * Applies wave damage only when the owner is a Player; any other owner, or none, deals no wave
     * damage.
     */
    private void damageEntitiesInWave() {
        if (m_19749_() instanceof Player player) {
            float waveRange = isThrowMode() ? 2F : 2.35F;
            var nearbyEntities = m_9236_().m_45976_(
                    LivingEntity.class,
                    m_20191_().m_82400_(waveRange)
            );

            for (LivingEntity nearby : nearbyEntities) {
                // Checks run in order: a blocked path, the owner or its allies, a armor stand for
                // which m_31677_ is true, and a client-side target each skip the entity before any
                // damage is tried.
                if (!SuperHeroesEntityHelper.hasClearPath(this, nearby)) continue;
                if (nearby == player || player.m_7307_(nearby)) continue;
                if (nearby instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                if (nearby.m_9236_().f_46443_) continue;

                // Sounds, knockback and particles follow only when m_6469_ returns true.
                if (nearby.m_6469_(
                        LegendsDamageSource.bludgeoning(m_9236_(), nearby, player, 40, true, false),
                        (float) getBaseDamage()
                )) {
                    LegendsSounds.playSoundAtEntity(nearby, SoundEvents.f_12314_, 1.2F, 0.7F);
                    LegendsSounds.playSoundAtEntity(nearby, SoundEvents.f_11892_, 5F, 0.7F);
                    // Knockback takes its horizontal part from this entity's motion and a fixed Y
                    // of 0.18 in wave mode or 0.25 in throw mode, then is passed through m_82541_
                    // and m_82490_ with 0.75 or 1.2.
                    Vec3 smashKnockback = new Vec3(
                            m_20184_().f_82479_,
                            isThrowMode() ? 0.25D : 0.18D,
                            m_20184_().f_82481_
                    ).m_82541_().m_82490_(isThrowMode() ? 1.2D : 0.75D);
                    // If any component came out as NaN, the knockback is skipped instead of
                    // applied.
                    if (!Double.isNaN(smashKnockback.f_82479_) && !Double.isNaN(smashKnockback.f_82480_) && !Double.isNaN(smashKnockback.f_82481_)) {
                        nearby.m_5997_(smashKnockback.f_82479_, smashKnockback.f_82480_, smashKnockback.f_82481_);
                    }

                    if (m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(
                                ParticleTypes.f_123759_,
                                nearby.m_20185_(),
                                nearby.m_20186_() + 0.8D,
                                nearby.m_20189_(),
                                10,
                                0.25D,
                                0.25D,
                                0.25D,
                                0.03D
                        );
                        // Same block-particle burst as spawnGroundSmashTrail, but with no check on
                        // the block state under this entity.
                        BlockPos trailPos = m_20183_().m_7495_();
                        BlockState trailState = m_9236_().m_8055_(trailPos);
                        serverLevel.m_8767_(
                                new BlockParticleOption(ParticleTypes.f_123794_, trailState),
                                m_20185_(),
                                m_20186_() + 0.05D,
                                m_20189_(),
                                14,
                                0.45D,
                                0.08D,
                                0.45D,
                                0.02D
                        );
                    }
                }
                // Reached for every entity that passed the skip checks, whether or not the damage
                // landed.
                m_146870_();
            }
        }
    }

    /**
     * Server-only ground trail: it reads the block state under this entity's position and returns
     * early when m_60795_ is true for it. Otherwise it spawns 14 block particles spread 0.45 by
     * 0.08 by 0.45, plus 3 smaller particles.
     */
    private void spawnGroundSmashTrail() {
        if (!(m_9236_() instanceof ServerLevel serverLevel)) return;
        BlockPos trailPos = m_20183_().m_7495_();
        BlockState trailState = m_9236_().m_8055_(trailPos);
        if (trailState.m_60795_()) return;

        serverLevel.m_8767_(
                new BlockParticleOption(ParticleTypes.f_123794_, trailState),
                m_20185_(),
                m_20186_() + 0.05D,
                m_20189_(),
                14,
                0.45D,
                0.08D,
                0.45D,
                0.02D
        );
        serverLevel.m_8767_(
                ParticleTypes.f_123796_,
                m_20185_(),
                m_20186_() + 0.1D,
                m_20189_(),
                3,
                0.15D,
                0.02D,
                0.15D,
                0.01D
        );
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        final Entity entity = result.m_82443_();
        final Entity owner = m_19749_();

        if (owner instanceof LivingEntity livingOwner && entity == livingOwner) return;

        if (owner instanceof LivingEntity livingOwner) {
            DamageSource damageSource = LegendsDamageSource
                    .bludgeoning(this.m_9236_(), this, livingOwner, 40, true, false);
            SoundEvent soundevent = SoundEvents.f_11892_;
            SoundEvent soundevent1 = SoundEvents.f_12323_;

            if (entity.m_6469_(damageSource, (float) getBaseDamage())) {
                if (entity.m_6095_() == EntityType.f_20566_) return;

                if (entity instanceof LivingEntity livingEntity) {
                    EnchantmentHelper.m_44823_(livingEntity, owner);
                    EnchantmentHelper.m_44896_(livingOwner, livingEntity);
                    this.doPostHurtEffects(livingEntity);
                }

                // Blast at the hit entity without breaking blocks.
                if (!this.m_9236_().f_46443_) {
                    // The blast is centred on the hit entity, with radius 2.2 in throw mode or 1.5
                    // in wave mode.
                    float hitExplosionRadius = isThrowMode() ? 2.2F : 1.5F;
                    this.m_9236_().m_254849_(
                            this, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                            hitExplosionRadius,
                            Level.ExplosionInteraction.NONE
                    );
                }

                this.m_146870_();
            }

            this.m_5496_(soundevent, 1.0F, 1.0F);
            this.m_5496_(soundevent1, 0.6F, 1.0F);
        }
    }
    
    @Override
    protected void m_8060_(BlockHitResult result) {
    	// The super handling runs first; only wave mode then adds a 1.5 blast centred at the
    	// block's x + 0.5, y + 0.2, z + 0.5, and throw mode adds nothing here.
    	super.m_8060_(result);
        if (!this.m_9236_().f_46443_) {
            BlockPos pos = result.m_82425_();
            
            // Explosion interaction is NONE so the blast never breaks blocks
            
            if (!isThrowMode()) {
                this.m_9236_().m_254849_(
                        this,
                        pos.m_123341_() + 0.5D,
                        pos.m_123342_() + 0.2D,
                        pos.m_123343_() + 0.5D,
                        1.5F, 
                        Level.ExplosionInteraction.NONE
                );
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // The key names must match the ones read back in m_7378_.
        nbt.m_128379_("inGround", isInGround());
        nbt.m_128379_("ThrowMode", isThrowMode());
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // Restores the flags that m_7380_ wrote, so a reloaded rubble keeps its mode.
        setInGround(nbt.m_128471_("inGround"));
        setThrowMode(nbt.m_128471_("ThrowMode"));
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11892_;
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Always refuses pickup, whatever the player.
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
