/*
 * Defines a short-lived flare that clears other projectiles and burns nearby foes. After the
 * superclass step each tick, it calls m_146870_ once f_19797_ passes lifetime. Otherwise the
 * client emits FLARE_PARTICLE, and the server removes projectiles within 2.5 that have another
 * owner. For a Player owner, the server also fire-damages the first eligible living entity within
 * 1.8. Entity hits, block hits and landing also end it, landing with a zero-power m_254849_ call;
 * its NBT and m_8097_ overrides only call super.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class FlareEntity extends AbstractLegendsArrow {
    /**
     * Compared to f_19797_ with >, so expiry happens on the first tick the counter reaches 61.
     */
    private int lifetime = 60;
    /**
     * Radius of the damage scan; projectileRadius below is the wider 2.5 used only for removing
     * projectiles.
     */
    private double effectRadius = 1.8;
    private double projectileRadius = 2.5;

    public FlareEntity(EntityType<? extends FlareEntity> type, Level worldIn) {
        super(type, worldIn);
        // Both constructors call m_20242_(true), where the pie's constructors pass false.
        this.m_20242_(true);
    }

    public FlareEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.FLARE_ENTITY.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
    }

    @Override
    public void m_8119_() {
        // super.m_8119_ runs first, so every check below sees the state left by the superclass
        // step.
        super.m_8119_();
        if (this.f_19797_ > this.lifetime) {
            this.m_146870_();
            // Returning here skips particles, scans and the ground check on the tick the flare
            // expires.
            return;
        }
        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_7106_(SuperHeroesParticles.FLARE_PARTICLE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0, 0.0, 0.0);
        }
        if (!this.m_9236_().f_46443_) {
            Entity owner = this.m_19749_();
            // Destroys nearby projectiles not fired by the same owner
            for (Projectile proj : this.m_9236_().m_45976_(Projectile.class, this.m_20191_().m_82400_(this.projectileRadius))) {
                // With a null owner only the flare itself is spared, so every other projectile in
                // range, unowned ones included, gets m_146870_.
                if (proj == this || (owner != null && proj.m_19749_() == owner))
                    continue;
                proj.m_146870_();
            }
            if (owner instanceof Player playerOwner) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(this.effectRadius))) {
                    // Skips targets without a clear path, the owner, allies and ArmorStand
                    // instances whose m_31677_ is true.
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living) || living == playerOwner || playerOwner.m_7307_(living) || (living instanceof ArmorStand stand && stand.m_31677_()))
                        continue;
                    // The first hit ends the flare and this tick.
                    if (living.m_6469_(LegendsDamageSource.fire(living.m_9236_(), living, playerOwner, 40, true, false), (float) this.getBaseDamage())) {
                        // m_20254_(4) comes before the effect; if m_6469_ rejects the damage, the
                        // loop moves on to the next candidate.
                        living.m_20254_(4);
                        if (!living.m_9236_().f_46443_)
                            LegendsAbilities.addEffect(living, MobEffects.f_19610_, 60, 1);
                        this.m_146870_();
                        return;
                    }
                }
            }
        }
        if (this.isInGround()) {
            if (!this.m_9236_().f_46443_) {
                // Power 0.0F with NONE interaction; the source falls back to the flare itself when
                // there is no owner.
                float explosionPower = 0.0F;
                this.m_9236_().m_254849_(
                        Objects.requireNonNullElse(this.m_19749_(), this),
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        explosionPower, Level.ExplosionInteraction.NONE);
            }
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity hit = result.m_82443_();
        Entity owner = this.m_19749_();
        // Hits on the owner, or while the owner is not a LivingEntity, do nothing here.
        if (owner instanceof LivingEntity shooter && hit != owner) {
            // Unlike the proximity burn, this fire source is built with its first flag false.
            DamageSource damagesource = LegendsDamageSource.fire(this.m_9236_(), hit, shooter, 40, false, false);
            if (hit.m_6469_(damagesource, (float)this.getBaseDamage()) && hit instanceof LivingEntity living) {
                if (!living.m_9236_().f_46443_) {
                    living.m_20254_(4);
                    LegendsAbilities.addEffect(living, MobEffects.f_19610_, 60, 1);
                    EnchantmentHelper.m_44823_(living, owner);
                    EnchantmentHelper.m_44896_(shooter, living);
                    this.doPostHurtEffects(living);
                }
            }
            // Sound and m_146870_ run for any non-owner hit, even when m_6469_ rejected the damage
            // or the target is not living.
            this.m_5496_(SoundEvents.f_11937_, 1.0f, 1.5f);
            this.m_146870_();
        }
    }



    @Override
    protected void m_8060_(BlockHitResult result) {
        // The superclass block handling runs first; only where f_46443_ is false are the sound and
        // m_146870_ then applied.
        super.m_8060_(result);
        if (!this.m_9236_().f_46443_) {
            this.m_5496_(SoundEvents.f_11937_, 0.7f, 1.4f);
            this.m_146870_();
        }
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11937_;
    }

    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        // The pickup stack is Items.f_41852_, and tryPickup returns false regardless.
        return new ItemStack(Items.f_41852_);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
    }
}
