/*
 * Drives a homing web projectile that flies out along its owner's look direction, locks onto a
 * non-friendly living entity found near it after a few ticks, and steers at that entity each tick.
 * The per-tick method handles flight, homing, the blast on landing and the hit on the first entity
 * met in flight, then hands over to the parent class. The entity-hit method damages the struck
 * entity, records a web shot on it and makes the projectile follow it through targetEntity. Every
 * hurt call in the class uses the base damage set in the shooter constructor, and blast block
 * effects depend on the disableAbilityGrief game rule.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.WebTorpedoEntityDispatcher;
import com.ralnonia.legends.superheroes.data.capabilities.IWebShotData;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.List;
import java.util.Objects;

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
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class WebTorpedoEntity extends AbstractLegendsArrow {

    /**
     * Entity struck in m_5790_ on the server; while set, each tick moves the projectile to that
     * entity's position raised by m_20192_, so the web rides along with it, and nothing in this
     * class clears it again.
     */
    private Entity targetEntity;
    private float opacity = 1f;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Animation dispatcher built in both constructors; the tick calls idle() on it while the
     * projectile is neither attached to an entity nor in the ground.
     */
    public final WebTorpedoEntityDispatcher dispatcher;
    /**
     * Homing target picked by the tick's search; separate from targetEntity, which only a direct
     * hit sets.
     */
    private LivingEntity target;

    public WebTorpedoEntity(EntityType<? extends WebTorpedoEntity> type, Level worldIn) {
        super((EntityType<? extends AbstractLegendsArrow>) type, worldIn);
        this.dispatcher = new WebTorpedoEntityDispatcher(this);
    }

    public WebTorpedoEntity(Level level, LivingEntity shooter, double damage) {
        super((EntityType<? extends AbstractLegendsArrow>) SuperHeroesEntities.WEB_TORPEDO.get(), shooter, level);
        this.m_20242_(true);
        // Direct hits, the in-flight hit and the landing blast all read this value through
        // getBaseDamage.
        this.setBaseDamage(damage);
        this.dispatcher = new WebTorpedoEntityDispatcher(this);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Turns angles in degrees into a direction. The factor π/180 gives radians, so 90° becomes
        // about 1.5708. pZ only tilts the vertical component dirY.
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        // With all three angles at 0 the direction is (0, 0, 1); with pX at 90 it is about (0, -1,
        // 0); that vector goes to m_6686_ together with the velocity and inaccuracy.
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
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

    public LivingEntity getTarget() {
        return this.target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public float getOpacity() {
        return this.opacity;
    }

    @Override
    public void m_8119_() {

        // follow target if entity
        if(targetEntity != null) {
            this.m_6034_(targetEntity.m_20185_(), targetEntity.m_20186_() + targetEntity.m_20192_(), targetEntity.m_20189_());
        } else if(!this.isInGround()) {
            dispatcher.idle();
        }

        Entity ownerEntity = this.m_19749_();

        List<LivingEntity> targets;
        // The search needs a living owner, because the friend check is made against it.
        if (ownerEntity instanceof LivingEntity owner) {
            // tracking
            if(this.f_19797_ > 3) {
                // The search starts once f_19797_ exceeds 3 and only while no target is held; once
                // set, the target is never replaced here, so if it later fails the checks below,
                // homing stops instead of moving to another entity.
                if (this.getTarget() == null) {
                    // Candidates are living entities in the area m_82400_(5) gives around this
                    // projectile, minus the owner's friends and any entity whose m_19879_ matches
                    // this projectile's.
                    targets = this.m_9236_().m_6443_(LivingEntity.class,
                            this.m_20191_().m_82400_(5),
                            candidate -> !SuperHeroesPlayerHelper.isFriendlyEntity(owner, candidate) && candidate.m_19879_() != this.m_19879_());

                    if (!targets.isEmpty()) {
                        // The list's first entry is taken; no sort by distance is applied here.
                        final LivingEntity nearest = targets.get(0);
                        this.setTarget(nearest);
                    }
                }
            }
        }

        // Homing needs m_6084_ true, m_20145_ false and m_5833_ false on the target; failing any
        // of them skips steering for this tick.
        if (this.getTarget() != null && this.getTarget().m_6084_() && !this.getTarget().m_20145_() && !this.getTarget().m_5833_()) {
            // Acquire target and move toward it
            final LivingEntity target = this.getTarget();
            // The offset to the target is normalized and scaled by 1, so the velocity is replaced
            // each tick by a vector of length 1 aimed straight at the target, whatever it was
            // before.
            final Vec3 direction = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
            final float speed = 1.0f;
            this.m_20334_(direction.f_82479_ * speed, direction.f_82480_ * speed, direction.f_82481_ * speed);

            // Set the direction the bullet is facing
            final double deltaX = target.m_20185_() - this.m_20185_();
            final double deltaY = target.m_20186_() - this.m_20186_();
            final double deltaZ = target.m_20189_() - this.m_20189_();
            // 57.29577951308232 is 180/π, turning the angle from m_14136_ into degrees; the yaw is
            // shifted by 90 degrees and the pitch is negated.
            this.m_146922_((float) (Mth.m_14136_(deltaZ, deltaX) * 57.29577951308232) - 90.0f);
            this.m_146926_((float) (-(Mth.m_14136_(deltaY, Math.sqrt(deltaX * deltaX + deltaZ * deltaZ)) * 57.29577951308232)));
        } else if (ownerEntity != null && this.f_19797_ < 3) {
            // no target yet: fly along the owner's look direction
            Vec3 look = ownerEntity.m_20154_().m_82541_();
            float speed = 3f;

            // shoot out
            this.m_20334_(look.f_82479_ * speed, look.f_82480_ * speed, look.f_82481_ * speed);
        }

        // self-destruct after 200 ticks
        if(this.f_19797_ > 200) {
            this.m_146870_();
        }
        // Once grounded, the server raises a 3.5 blast where the projectile lies, credited to the
        // owner or to the projectile itself if there is no owner, using ExplosionInteraction.NONE
        // instead of BLOCK while disableAbilityGrief is enabled; a Player owner then also hits
        // everything within range 5.
        if(this.inGroundTime > 0) {
            float range = 5;
            // delayed explosion after it lands


        if(!this.m_9236_().f_46443_)
            this.m_9236_().m_254849_(Objects.requireNonNullElse(ownerEntity, this),
                    this.m_20185_(), this.m_20186_(), this.m_20189_(), 3.5f,
                    LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)
                            ? Level.ExplosionInteraction.NONE
                            : Level.ExplosionInteraction.BLOCK);

        if(this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class,
                        this.m_20191_().m_82400_(range))) {

                    // don't just damage everyone
                    if (!SuperHeroesEntityHelper.hasClearPath(this, entity)) continue;

                    if (SuperHeroesPlayerHelper.isFriendlyEntity(owner, entity)) continue;
                    if (entity instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                    if (entity.m_9236_().f_46443_) continue;

                    // Each entity passing the path, friend, armor-stand and side checks takes the
                    // base damage; only when the hurt call returns true is a web shot from the
                    // owner recorded on its capability.
                    if(entity.m_6469_(SuperHeroesDamageSource.web(entity.m_9236_(), entity, owner, 100, true, false),
                                (float) this.getBaseDamage())) {

                            entity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(cap -> ((IWebShotData)cap).addWebShot(this.m_19749_()));

                    }
                    // m_146870_ runs after each listed entity and again below even when none is
                    // found, so the projectile ends on the first tick it spends in the ground.
                    this.m_146870_();
                }
            }
            this.m_146870_();
        }


        // explode on impact
        float range = 1;
        if(this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class,
                    this.m_20191_().m_82400_(range))) {

                if (!SuperHeroesEntityHelper.hasClearPath(this, entity)) continue;
                if (SuperHeroesPlayerHelper.isFriendlyEntity(owner, entity)) continue;
                if (entity instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;

                // While airborne on the server, only the first entity passing the filters is
                // handled: the projectile is removed and the loop stops even if the hurt call
                // returns false, while the blast, web-shot record and knockback of 5 happen only
                // on success.
                if (this.inGroundTime == 0 && !entity.m_9236_().f_46443_) {
                    // explode on impact with an entity
                    if (entity.m_6469_(SuperHeroesDamageSource.web(entity.m_9236_(), entity, owner, 100, true, false),
                            (float) this.getBaseDamage())) {

                        this.m_9236_().m_254849_(Objects.requireNonNullElse(owner, this),
                                this.m_20185_(), this.m_20186_(), this.m_20189_(),
                                3.5f, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)
                                        ? Level.ExplosionInteraction.NONE
                                        : Level.ExplosionInteraction.BLOCK);

                        entity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(cap -> ((IWebShotData)cap).addWebShot(this.m_19749_()));

                        DamageHelper.knockback(entity, owner, 5f);
                    }
                    this.m_146870_();
                    break;
                }

                // slow down nearby entities once landed
                if (!entity.m_9236_().f_46443_ && this.isInGround())
                    LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 2);
            }
        }

        // The parent's logic runs last, after this tick's position and velocity changes.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity entity1 = this.m_19749_();

        // Ten particles at the projectile's position; each offset is (random value − 0.5) × 0.1,
        // so 0.8 gives 0.03, and dy is lowered by a further 0.01.
        for (int j = 0; j < 10; ++j) {
            float dx = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float dy = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01f;
            float dz = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), dx, dy, dz);
        }

                // Damage and both sounds need a living owner; with any other owner only the
                // particles appear.
                if (entity1 instanceof LivingEntity livingEntity) {
                    DamageSource damagesource = SuperHeroesDamageSource.web(livingEntity.m_9236_(), (Entity)this, (entity1 == null ? this : entity1), 100, true, false);
                    SoundEvent soundevent = SuperHeroesSounds.web(this);
                    SoundEvent soundevent1 = SoundEvents.f_12323_;
                    if (entity.m_6469_(damagesource, (float)this.getBaseDamage())) {
                    // If the struck entity's type is EntityType.f_20566_, the method returns right
                    // after the damage, skipping the record, enchantment effects, knockback and
                    // both sounds.
                    if (entity.m_6095_() == EntityType.f_20566_) {
                        return;
                    }

                    // On the server, a living entity other than the owner becomes targetEntity, so
                    // later ticks carry the projectile with it; a Player for which m_7500_ is true
                    // gets MobEffects.f_19597_ with 40 and 5 instead of a web-shot record.
                    if (entity instanceof LivingEntity && entity1 != null && entity != entity1 && !entity.m_9236_().f_46443_) {
                        this.targetEntity = entity;
                        if(entity instanceof Player enemy && enemy.m_7500_()) {
                            LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 5);
                        } else {
                            entity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(cap -> ((IWebShotData)cap).addWebShot(this.m_19749_()));
                        }
                    }

                    if (entity instanceof LivingEntity livingentity1) {
                        // entity1 passed the LivingEntity guard above, so the cast holds; the
                        // projectile is removed before doPostHurtEffects runs.
                        EnchantmentHelper.m_44823_(livingentity1, entity1);
                        EnchantmentHelper.m_44896_((LivingEntity)entity1, livingentity1);
                        DamageHelper.knockback(livingentity1, (LivingEntity)entity1, 5f);
                        this.m_146870_();
                       this.doPostHurtEffects(livingentity1);
                    }
                }
                        // Both sounds play whether or not the hurt call succeeded, except after
                        // the early return.
                        this.m_5496_(soundevent, 1.0F, 1.0F);
                        this.m_5496_(soundevent1, 0.6f, 1.0f);
                    }

    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    /**
     * Ground hits use the web sound chosen for this projectile rather than a fixed one.
     */
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.web(this);
    }

    /**
     * Pickup is refused for every player.
     */
    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
