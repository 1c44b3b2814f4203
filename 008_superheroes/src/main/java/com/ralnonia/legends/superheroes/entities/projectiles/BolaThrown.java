/*
 * A bola that flies with m_20242_(true) set by its shooter constructor. On each m_8119_ call it
 * resets its velocity to three times the owner's normalised look vector, so it follows where the
 * owner is looking. It snares, staggers and slows for 80 the first valid entity within 1.5 of its
 * box, or any entity it hits directly through m_5790_. It removes itself after that contact, on
 * ground contact, or once f_19797_ passes 100. isItem round-trips through NBT under "isItem", and
 * tickDespawn is skipped while pickup is ALLOWED.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.entities.BolaDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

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

public class BolaThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;
    /**
     * Set from the constructor argument and written to and read from NBT under "isItem".
     */
    private boolean isItem;

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;

    private int rotOffset = 0;
    public final BolaDispatcher dispatcher;

    public BolaThrown(final EntityType<? extends BolaThrown> type, final Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new BolaDispatcher(this);
    }

    public BolaThrown(final Level level, final LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.BOLA.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
        this.dispatcher = new BolaDispatcher(this);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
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

    @Override
    public void m_8119_() {
        final Entity entity = this.m_19749_();

        // A bola that touches ground or is stuck gets one particle and is removed, but the rest of
        // this call still runs.
        if (this.m_20096_() || inGroundTime > 0) {

            // Visual stuff
            float speedX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float speedY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float speedZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123762_, m_20185_(), m_20186_(), m_20189_(), speedX, speedY, speedZ);

            m_146870_();
        }

        this.dispatcher.thrown();

        // Steer along the owner's look direction
        if (entity != null) {
            // Normalising fixes the speed at 3 in any direction: a look of (0, 0, 1) gives a
            // velocity of (0, 0, 3). With no owner, the current velocity is kept.
            Vec3 vec3 = entity.m_20154_().m_82541_();
            float velocity = 3.0F;
            this.m_20334_(vec3.f_82479_ * velocity, vec3.f_82480_ * velocity, vec3.f_82481_ * velocity);
        }

        float range = 1.5F;        // Snare entities on contact
        // Snaring needs a Player owner, and it needs m_20096_ to be false.
        if (m_19749_() != null && m_19749_() instanceof Player owner && !this.m_20096_()) {
            for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                // The filter skips the owner, entities for which owner.m_7307_ is true, armor
                // stands with m_31677_, and entities in a level with f_46443_ set.
                if (!SuperHeroesEntityHelper.hasClearPath(this, living) ||
                        (living == owner || owner.m_7307_(living) || living instanceof ArmorStand &&
                                ((ArmorStand) living).m_31677_()) || living.m_9236_().f_46443_) {
                    continue;
                }

                // Snare and stagger the entity if the bola damages it
                if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living,
                                        owner, 80, true, false),
                                (float) this.getBaseDamage())) {
                    // All three effects last 80; the snare and stagger are level 1, and the
                    // slowness added below is level 8.
                    LegendsAbilities.addEffect(living, SuperHeroesAbilities.BOLA_SNARE.get(), 80, 1);
                    LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 80, 1);

                    // Add slowness on hit
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 80, 8);
                }
                // Called for the first candidate that passes the filter, even when damage failed.
                this.m_146870_();
                break;
            }
        }


        // Remove after 100 ticks
        if (this.f_19797_ > 100) {
            m_146870_();
        }
        super.m_8119_();

    }

    @Override
    protected void m_5790_(final EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity entity1 = this.m_19749_();

        if (entity1 instanceof LivingEntity livingEntity) {
            final DamageSource damagesource = LegendsDamageSource.bludgeoning(livingEntity.m_9236_(), this, livingEntity, 40, true, false);
            SoundEvent soundevent = SoundEvents.f_12323_;
            SoundEvent soundevent1 = LegendsSounds.THUD;
            // Unless the target is of type EntityType.f_20566_, the sounds, tickDespawn and
            // removal below follow every direct hit with a living owner, whether or not damage
            // landed.
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (entity instanceof LivingEntity target) {
                    LivingEntity livingentity1 = (LivingEntity) entity;
                    // The effects and enchantment hooks need this projectile's level to have
                    // f_46443_ false, while doPostHurtEffects runs on either side.
                    if (entity1 instanceof LivingEntity && !target.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(target, SuperHeroesAbilities.BOLA_SNARE.get(), 80, 1);
                        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 80, 1);
                        // Add slowness
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 80, 8);

                        EnchantmentHelper.m_44823_(livingentity1, entity1);
                        EnchantmentHelper.m_44896_((LivingEntity) entity1, livingentity1);
                    }
                    this.doPostHurtEffects(livingentity1);
                }
            }
            m_5496_(soundevent, 0.8F, 1.0F);
            m_5496_(soundevent1, 1.0F, 1.0F);
            // Given the tickDespawn override below, this call reaches the parent only when pickup
            // is not ALLOWED.
            this.tickDespawn();
            m_146870_();
        }
    }

    @Override
    protected boolean tryPickup(final Player pPlayer) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.THUD;
    }

    @Override
    public void setSoundEvent(final SoundEvent pSound) {
        // The argument is ignored, so the bola always uses LegendsSounds.THUD for its hit sound.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_((double) dirX, (double) dirY, (double) dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_7378_(final CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.isItem = pCompound.m_128471_("isItem");
    }

    @Override
    public void m_7380_(final CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("isItem", this.isItem);
    }

    @Override
    public void tickDespawn() {
        // While pickup is ALLOWED the parent's despawn step never runs.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
