/*
 * Implements a rocket arrow that, after its first few updates, locks onto the first qualifying
 * living entity within 10 blocks and flies straight at it. Without such a target it keeps
 * re-aiming along its owner's m_20154_() vector. m_8119_ drives the whole flight in order: target
 * search, steering, a small explosion once inGroundTime is positive, particles, and a 0.8-block
 * contact sweep that damages and explodes on the first entity a player-owned rocket hurts, before
 * handing over to super.m_8119_(). m_5790_ handles direct entity hits the same way, and the target
 * field is the only state this class keeps between calls apart from the inherited arrow state.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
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

public class HawkeyeRocketArrow extends AbstractLegendsArrow {
    private Direction hitDirection;
    /**
     * Homing target; once set it is never cleared, so if it dies the rocket falls back to the
     * owner's m_20154_() vector instead of searching again.
     */
    private LivingEntity target;

    public HawkeyeRocketArrow(EntityType<? extends HawkeyeRocketArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    public HawkeyeRocketArrow(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_ROCKET_ARROW.get(), x, y, z, shooter, level);
    }

    /**
     * Sets the base damage up front, since both the contact sweep and m_5790_ deal getBaseDamage()
     * as their amount.
     */
    public HawkeyeRocketArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_ROCKET_ARROW.get(), shooter, level);
        setBaseDamage(damage);
    }

    /**
     * The angles are multiplied by 0.017453292 (π/180) before the Mth calls, so callers pass
     * degrees; z only shifts the vertical component, and the resulting vector is handed to m_6686_
     * with the given velocity and inaccuracy.
     */
    @Override
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        float xVel = -Mth.m_14031_(y * 0.017453292F) * Mth.m_14089_(x * 0.017453292F);
        float yVel = -Mth.m_14031_((x + z) * 0.017453292F);
        float zVel = Mth.m_14089_(y * 0.017453292F) * Mth.m_14089_(x * 0.017453292F);
        this.m_6686_(xVel, yVel, zVel, velocity, inaccuracy);
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    @Override
    public void m_8119_() {
        // Caps the flight at 200 on f_19797_ by calling m_146870_; the remaining steps of this
        // call still run afterwards.
        if (f_19797_ > 200) {
            m_146870_();
        }
        Entity ownerEntity = m_19749_();
        if (ownerEntity instanceof LivingEntity owner) {
            // Searching starts only once f_19797_ exceeds 2 and only while no target is held, so
            // the first pick is kept for the rest of the flight.
            if (f_19797_ > 2 && getTarget() == null) {
                Level level = this.m_9236_();
                // Within the box grown by 10, the filter excludes the owner, tamable animals whose
                // m_21824_() holds and whose m_269323_() is the owner, entities reporting m_7307_
                // with the owner, and the rocket's own id; there is no distance sort, so index 0
                // is whatever m_6443_ returns first.
                List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(10.0), entity -> entity != this.m_19749_() && !(entity instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == owner) && !entity.m_7307_(this.m_19749_()) && entity.m_19879_() != this.m_19879_());
                if (!nearbyEntities.isEmpty()) {
                    LivingEntity target = nearbyEntities.get(0);
                    this.setTarget(target);
                }
            }
        }
        // Homing applies only while the target passes m_6084_() and fails m_5833_(); velocity is
        // overwritten with the direction times 1.5 on each call, so the rocket snaps toward the
        // target rather than curving.
        if (this.getTarget() != null && this.getTarget().m_6084_() && !this.getTarget().m_5833_()) {
            LivingEntity target = this.getTarget();
            Vec3 direction = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
            float speed = 1.5F;
            this.m_20334_(direction.f_82479_ * speed, direction.f_82480_ * speed, direction.f_82481_ * speed);
            double deltaX = target.m_20185_() - this.m_20185_();
            double deltaY = target.m_20186_() - this.m_20186_();
            double deltaZ = target.m_20189_() - this.m_20189_();
            // The rotation is recomputed from the same offset on each call, alongside the
            // velocity.
            this.m_146922_(((float) (Mth.m_14136_(deltaZ, deltaX) * (180.0 / Math.PI)) - 90.0F));
            this.m_146926_((float) -(Mth.m_14136_(deltaY, Math.sqrt(deltaX * deltaX + deltaZ * deltaZ)) * (180.0 / Math.PI)));
        } else if (ownerEntity != null) {
            Vec3 vec3 = ownerEntity.m_20154_().m_82541_();
            float velocity = 3.5F;
            this.m_20334_(vec3.f_82479_ * velocity, vec3.f_82480_ * velocity, vec3.f_82481_ * velocity);
        }

        // A positive inGroundTime ends the flight: the rocket explodes once on the server and is
        // removed on both sides in the same call.
        if (inGroundTime > 0) {
            Entity entity = this.m_19749_();
            // The explosion is credited to the owner, or to the rocket itself when m_19749_() is
            // null; the disableAbilityGrief rule switches block interaction from BLOCK to NONE.
            if (!this.m_9236_().f_46443_) {
                // Adjust explosion parameters
                float radius = 0.5F; // Radius of the explosion
                // Create the explosion on the server
                this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), radius, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
            }


            // rocket dies after explosion
            this.m_146870_();
        }

        // Both particle types are emitted at the rocket's position with zero motion on every call,
        // leaving a continuous trail.
        if (m_9236_().f_46443_) {
            // Spawn particles on the client side
            m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(),
                    this.m_20189_(), 0.0, 0.0, 0.0);
            m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0d, 0d, 0d);
        }

        // explode when colliding with an entity
        float range = 0.8f;

        // The sweep runs only for Player owners and skips entities without a clear path, the
        // player, the player's allies by m_7307_, armor stands whose m_31677_() holds, and every
        // entity while inGroundTime is nonzero.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player player) {
            // Get a list of entities near the missile's position
            List<LivingEntity> entities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range));

            for (LivingEntity entity : entities) {
                if (SuperHeroesEntityHelper.hasClearPath(this, entity)) {
                    if (entity == player) {
                        continue;
                    }
                    if (player.m_7307_(entity) || (entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        continue;
                    }

                    if (inGroundTime != 0) {
                        continue;
                    }

                    // Server side logic
                    if (entity.m_9236_().f_46443_) {
                        continue;
                    }


                    // Create a custom damage source for the arrow
                    DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(
                            entity.m_9236_(), entity, player, 40, true, false);

                    // Apply damage to the entity
                    if (entity.m_6469_(damageSource, (float) getBaseDamage())) {
                        // Only a hurt accepted by m_6469_ triggers the sound, a 0.5 explosion at
                        // the victim with no block interaction, and removal; the break ends the
                        // sweep, so at most one entity is struck per call.
                        LegendsSounds.playSoundAtEntity(entity, SoundEvents.f_11686_, 5f, 1f);

                        // Create the explosion on the server
                        float radius = 0.5F; // Radius of the explosion
                        this.m_9236_().m_254849_(this, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), radius, Level.ExplosionInteraction.NONE);

                        this.m_146870_();
                        break;

                    }
                }
            }
        }

        // super.m_8119_() runs only after this call's velocity has been set.
        super.m_8119_();
    }

    /**
     * The owner is never damaged, and only a LivingEntity owner deals damage. A successful hurt on
     * a living target runs both EnchantmentHelper calls, explodes without block interaction,
     * removes the rocket and applies doPostHurtEffects. The hit and ground sounds then play
     * whether or not the hurt landed, except for a victim of type EntityType.f_20566_, which
     * returns before them.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity hitEntity = result.m_82443_();
        Entity ownerEntity = this.m_19749_();
        if (this.m_19749_() instanceof LivingEntity owner) {
            if (hitEntity == owner) {
                return;
            }
        }

        if (ownerEntity instanceof LivingEntity shooter) {
            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, ownerEntity == null ? this : ownerEntity, 40, true, false);
            SoundEvent hitSound = SoundEvents.f_11686_;
            SoundEvent groundSound = SoundEvents.f_12323_;
            if (hitEntity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (hitEntity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (hitEntity instanceof LivingEntity target) {
                    EnchantmentHelper.m_44823_(target, ownerEntity);
                    EnchantmentHelper.m_44896_(shooter, target);
                    float radius = 0.5F; // Radius of the explosion
                    this.m_9236_().m_254849_(this, target.m_20185_(), target.m_20186_(), target.m_20189_(), radius, Level.ExplosionInteraction.NONE);

                    // Remove the arrow after explosion
                    this.m_146870_();

                    this.doPostHurtEffects(target);
                }
            }

            this.m_5496_(hitSound, 1.0F, 1.0F);
            this.m_5496_(groundSound, 0.6F, 1.0F);
        }
    }

    /**
     * Records the struck face in hitDirection after the inherited block-hit handling.
     */
    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        hitDirection = result.m_82434_();


    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    /**
     * Stores the in-ground flag under "inGround"; m_7378_ reads the same key back through
     * setInGround, so the two must change together.
     */
    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128379_("inGround", this.isInGround());
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        setInGround(compoundTag.m_128471_("inGround"));
    }


    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }


    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
