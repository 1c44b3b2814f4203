/*
 * Implements a gravity-free homing projectile that can hold still before launching, steers toward
 * an optional living target along a spiral, damages nearby entities and explodes on contact or
 * when stuck in the ground. Each update runs the inherited update first. While a launch delay is
 * counting down, the update returns early. Otherwise it runs, in order, the homing step, client
 * particles, an area sweep (only when the owner is a Player) and the ground explosion. setTarget
 * and setLaunchDelay configure it after construction. The entity-hit handler is a separate path
 * that damages the struck entity and makes a smaller explosion.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;
import com.ralnonia.legends.superheroes.entities.mobs.JetSquadronEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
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

public class OasRocketEntity extends AbstractLegendsArrow {

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Optional homing target; null, or a target that is no longer alive, leaves the current
     * velocity untouched.
     */
    private LivingEntity target;
    /**
     * Ticks left before launch; while positive the rocket is held at zero velocity and the stored
     * launchVelocity is applied when the count reaches zero.
     */
    private int launchDelay;
    private Vec3 launchVelocity;
    public OasRocketEntity(EntityType<? extends OasRocketEntity> type, Level worldIn) {
        super(type, worldIn);
        this.launchVelocity = Vec3.f_82478_;
    }

    /**
     * The shooter constructor disables gravity, so the rocket only moves by the velocity set on
     * it; the type-only constructor leaves gravity as inherited.
     */
    public OasRocketEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.OAS_ROCKET.get(), shooter, level);
        this.launchVelocity = Vec3.f_82478_;
        m_20242_(true);
        setBaseDamage(damage);
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    /**
     * Negative delays clamp to 0 (for example -3 becomes 0), and a zero delay applies the velocity
     * immediately instead of waiting for the update loop.
     */
    public void setLaunchDelay(int launchDelay, Vec3 launchVelocity) {
        this.launchDelay = Math.max(0, launchDelay);
        this.launchVelocity = launchVelocity;
        if (this.launchDelay == 0) {
            m_20256_(launchVelocity);
        }
    }

    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() {
        return this.rotOffset;
    }

    /**
     * Grows by 20 degrees per homing tick and is never wrapped, so one spiral turn takes 18 ticks;
     * cos and sin accept the growing value unchanged.
     */
    private float spiralAngle = 0; // Track the angle for the spiral motion

    @Override
    public void m_8119_() {

        super.m_8119_();

        // Discarding here does not return, so the rest of this update still runs.
        if (this.f_19797_ > 140) {
            m_146870_();
        }

        // Countdown example: with a delay of 2, the first tick leaves 1 and holds still, and the
        // second tick reaches 0 and applies launchVelocity. Both ticks return early, so no homing
        // or damage happens while waiting.
        if (this.launchDelay > 0) {
            this.launchDelay--;
            m_20256_(Vec3.f_82478_);
            if (this.launchDelay == 0) {
                m_20256_(this.launchVelocity);
            }
            if (m_9236_().f_46443_) {
                m_9236_().m_7106_(
                        SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                        m_20185_(), m_20186_(), m_20189_(),
                        0, 0, 0
                );
            }
            return;
        }

        // Direction is recomputed from current positions every tick, so a moving target is
        // followed.
        if (this.target != null && this.target.m_6084_()) { // Check if target is present and alive
            // Calculate the direction to the target
            Vec3 missilePos = this.m_20182_();
            Vec3 targetPos = this.target.m_20182_().m_82520_(0, this.target.m_20206_() / 2.0f, 0); // Aim at the center of the target
            // Base speed is 2.5 toward the target's mid-height. Adding the 0.5 horizontal spiral
            // offset makes the final speed range from 2.0 to 3.0 depending on the angle.
            Vec3 direction = targetPos.m_82546_(missilePos).m_82541_().m_82490_(2.5); // Scale by desired speed

            // Increment the spiral angle
            spiralAngle += 20.0f; // Adjust this for spiral speed
            double spiralRadius = 0.5; // Adjust this for spiral size

            // Calculate spiral offset
            double offsetX = spiralRadius * Math.cos(Math.toRadians(spiralAngle));
            // Example: at an angle of 90 degrees the offset is (0, 0, 0.5), and at 180 degrees it
            // is (-0.5, 0, 0).
            double offsetZ = spiralRadius * Math.sin(Math.toRadians(spiralAngle));
            Vec3 spiralOffset = new Vec3(offsetX, 0, offsetZ);

            // Apply the spiral offset to the direction
            Vec3 newVelocity = direction.m_82549_(spiralOffset);

            // Update the entity's velocity
            this.m_20256_(newVelocity);
        }

        if (m_9236_().f_46443_) {
            m_9236_().m_7106_(
                    ParticleTypes.f_123744_,
                    m_20185_(), m_20186_(), m_20189_(),
                    0, 0, 0
            );
            m_9236_().m_7106_(
                    SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                    m_20185_(), m_20186_(), m_20189_(),
                    0, 0, 0

            );
        }

        // The sweep radius is 1.5 in flight and widens to 7.5 once the rocket has begun sitting in
        // the ground, which gives the landing a larger damage area.
        float range = 1.5f;
        if (this.inGroundTime > 0) range = 7.5f;

        // The area sweep only runs for Player owners; any other shooter relies on the entity-hit
        // handler for damage.
        if (m_19749_() != null && m_19749_() instanceof Player owner) {

            for (
                    LivingEntity living : m_9236_().m_45976_(
                    LivingEntity.class, m_20191_().m_82400_(range)
            )
            ) {
                // Candidates are skipped if there is no clear path, if they are the owner, a
                // HalCorps or JetSquadron mob, an ally, an armor stand with m_31677_ true, a pet
                // tamed by the owner, or if they belong to a client level.
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if (living == owner) continue;
                if (
                        living instanceof HalCorpsEntity ||
                                living instanceof JetSquadronEntity ||
                                owner.m_7307_(living) ||
                                living instanceof ArmorStand stand && stand.m_31677_() ||
                                living instanceof TamableAnimal pet && pet.m_269323_() == owner ||
                                living.m_9236_().f_46443_
                ) continue;
                // Only when the willpower damage is accepted does it play a quiet sound at the
                // owner, create a 1.2-radius explosion at the victim that leaves blocks alone, and
                // apply the effect with arguments 40 and 2.
                if (
                        living.m_6469_(
                                SuperHeroesDamageSource.willpower(
                                        living.m_9236_(),
                                        living,
                                        owner,
                                        40,
                                        true,
                                        false
                                ),
                                (float) this.getBaseDamage()
                        )
                ) {
                    LegendsSounds.playSoundAtEntity(
                            owner,
                            SoundEvents.f_11871_, 0.1f, 1.0f
                    );
                    float explosionRadius = 1.2f;
                    this.m_9236_().m_254849_(
                            this,
                            living.m_20185_(),
                            living.m_20186_(),
                            living.m_20189_(),
                            explosionRadius,
                            Level.ExplosionInteraction.NONE
                    );
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                }
                // Reached for every candidate that passes the filters, whether or not damage was
                // accepted, so the first eligible entity ends the rocket's life. The loop still
                // visits the remaining entities in the list.
                m_146870_();
            }
        }
        if (isInGround()) {
            Entity entity = m_19749_();
            // The first tick in the ground returns without exploding; from the next tick onward
            // the server explodes and the rocket is discarded on both sides.
            if (this.inGroundTime <= 1) return;
            if (!m_9236_().f_46443_) {
                float explosionPower = 2.0F;
                // The owner is the explosion source, falling back to the rocket when the owner is
                // null. Blocks are only affected when the disableAbilityGrief game rule is off.
                this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(),
                        this.m_20189_(), explosionPower, LegendsGameRules.isEnabled(
                                this.m_9236_(), LegendsGameRules.disableAbilityGrief
                        ) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
            }
            m_146870_();
        }

    }

    /**
     * Acts only when the shooter is a LivingEntity and is not the entity that was hit.
     */
    @Override
    protected void m_5790_(EntityHitResult pRayTraceResult) {
        Entity entity = pRayTraceResult.m_82443_();
        Entity shooter = m_19749_();
        if (shooter instanceof LivingEntity owner && shooter != entity) {
            DamageSource damageSource = SuperHeroesDamageSource.willpower(owner.m_9236_(), entity, owner, 40, true, false);

            SoundEvent soundEvent = SoundEvents.f_11892_;

            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // For this entity type, the handler returns right after damage is accepted, so no
                // sound plays and tickDespawn is not called.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                // Living victims get the enchantment hooks for both sides, then the rocket is
                // discarded, a 1.4-radius non-destructive explosion is placed at the victim, and
                // post-hurt effects are applied.
                if (entity instanceof LivingEntity livingEntity) {
                    EnchantmentHelper.m_44823_(livingEntity, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, livingEntity);

                    this.m_146870_();
                    float explosionRadius = 1.4f;
                    this.m_9236_().m_254849_(
                            this,
                            livingEntity.m_20185_(),
                            livingEntity.m_20186_(),
                            livingEntity.m_20189_(),
                            explosionRadius,
                            Level.ExplosionInteraction.NONE
                    );

                    this.doPostHurtEffects(livingEntity);

                }
            }
            // The sound and tickDespawn run whether or not the damage was accepted.
            this.m_5496_(soundEvent, 1.0F, 1.0F);
            this.tickDespawn();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
    }

    @Override
    public void m_37251_(Entity pShooter, float pRotationPitch, float pRotationYaw, float pPitchOffset, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pRotationYaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pRotationPitch * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pRotationPitch + pPitchOffset) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pRotationYaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pRotationPitch * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11892_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

}
