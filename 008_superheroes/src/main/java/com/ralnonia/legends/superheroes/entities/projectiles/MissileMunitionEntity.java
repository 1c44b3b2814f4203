/*
 * A projectile that, on each m_8119_ call, looks for living entities within 1 block of its box and
 * damages them with a bludgeoning source credited to a player owner, then attaches a 30-tick
 * explosive counter through the living-entity capability. Direct entity hits in m_5790_ do the
 * same for any living owner. Once it is in the ground, a 40-tick countdown runs, and at zero an
 * explosion of power 1.5 is raised on the side where f_46443_ is false. The disableAbilityGrief
 * game rule picks the explosion's block interaction. Pickup is refused.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class MissileMunitionEntity extends AbstractLegendsArrow {
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Latches to true the first tick the missile is in the ground and is never set back, so the
     * countdown keeps running even if it leaves the ground again.
     */
    private boolean startDeclining = false;
    /**
     * Ticks left before detonation once startDeclining is set. The landing tick already counts, so
     * the explosion happens on the 40th tick from landing.
     */
    private int declineTicks = 40;

    public MissileMunitionEntity(EntityType<? extends MissileMunitionEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    public MissileMunitionEntity(Level level, LivingEntity shooter, double x, double y, double z){
        super(SuperHeroesEntities.MISSILE_MUNITION.get(), x, y, z, shooter, level);
        // Both shooter constructors call m_20242_(true), while the type-only constructor leaves it
        // at its default.
        this.m_20242_(true);
    }

    public MissileMunitionEntity(Level level, LivingEntity shooter, double damage){
        super(SuperHeroesEntities.MISSILE_MUNITION.get(), shooter, level);
        this.m_20242_(true);
        // This base damage is the amount dealt both by proximity hits in m_8119_ and by direct
        // hits in m_5790_.
        this.setBaseDamage(damage);
    }

    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() {
        return rotOffset;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // After 200 ticks m_146870_ is called, but the rest of this tick still runs, including the
        // proximity check and countdown.
        if(f_19797_ > 200)
            this.m_146870_();
        // Both particle types are spawned at the current position with zero velocity, and only
        // where f_46443_ is true.
        if(m_9236_().f_46443_){
            this.m_9236_().m_7106_(ParticleTypes.f_123744_,
                    this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
            this.m_9236_().m_7106_(ParticleTypes.f_123762_,
                    this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
        }

        // The bounding box is inflated by range on every side, so entities within 1 block of the
        // box are tested, not just ones touching it.
        float range = 1;
        // Proximity hits need a player owner and a missile that is not in the ground; other owners
        // rely only on m_5790_.
        if(this.m_19749_() != null && this.m_19749_() instanceof  Player owner && !this.isInGround()) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                // The owner, entities for which owner.m_7307_ is true, and armor stands where
                // m_31677_ holds are never hurt.
                if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand armorStand && armorStand.m_31677_())
                    continue;
                // Only a damage call that returns true attaches the counter and calls m_146870_.
                // The loop then carries on, so several entities in range can be hit in the same
                // tick.
                if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage())) {
                    living.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap->{
                        cap.setAttachedExplosiveTicks(30);
                    });
                    this.m_146870_();
                }
            }
        }

        if(this.isInGround() || this.inGroundTime > 0){
            startDeclining = true;
        }

        if(startDeclining) declineTicks--;

        if(declineTicks <= 0) {
            Entity entity = this.m_19749_();
            // The explosion is raised only where f_46443_ is false, but m_146870_ below runs on
            // both sides.
            if(!m_9236_().f_46443_) {
                float explosionPower = 1.5f;
                // The owner is credited when present, and requireNonNullElse falls back to the
                // missile itself. With the game rule enabled, NONE is used instead of BLOCK, so
                // blocks are left intact.
                this.m_9236_().m_254849_(
                        Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        explosionPower, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
            }

            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        final Entity owner = this.m_19749_();
        // With no living owner, or when the owner itself is struck, nothing happens: no damage, no
        // sound and no tickDespawn.
        if (owner instanceof LivingEntity shooter && owner != entity) {
            DamageSource damageSource = LegendsDamageSource.bludgeoning(shooter.m_9236_(), entity, shooter, 40, true, false);
            SoundEvent soundEvent = SoundEvents.f_12473_;
            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // An entity of type EntityType.f_20566_ makes the method return at once, skipping
                // enchantment effects, the explosive counter, the sound and tickDespawn.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingEntity1) {
                    EnchantmentHelper.m_44823_(livingEntity1, owner);
                    EnchantmentHelper.m_44896_(((LivingEntity)owner), livingEntity1);
                    // Same 30-tick counter as a proximity hit.
                    livingEntity1.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap->{
                        cap.setAttachedExplosiveTicks(30);
                    });
                    this.doPostHurtEffects(livingEntity1);
                }
            }

            // The sound and tickDespawn run whether or not the damage call returned true.
            this.m_5496_(soundEvent, 1.0F, 1.0F);
            this.tickDespawn();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles are in degrees and are converted with π/180, so 90 becomes π/2. pZ is added to pX
        // only in dirY, so it shifts the vertical component and not the horizontal ones.
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        // Example: pX = 10 and pZ = 30 give dirY an angle of 40 degrees, while dirX and dirZ still
        // use 10.
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);;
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

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12473_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Always refuses pickup. getPickupItem below supplies a stack of Items.f_41852_.
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
