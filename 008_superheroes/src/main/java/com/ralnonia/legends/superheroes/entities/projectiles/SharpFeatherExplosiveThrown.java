/*
 * A feather projectile that explodes once: on a 40-tick fuse, when a valid living entity comes
 * within 1.5 of its box in flight, when it hits a block or entity, or once it is in the ground.
 * m_8119_ checks the fuse first, then runs the proximity scan, and runs the superclass step only
 * while still airborne. Every path ends in detonateAt, where the detonated flag allows one run and
 * m_146870_ removes the entity. The explosion happens only when f_46443_ is false and uses the
 * owner as source when there is one. tryPickup refuses every player.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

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

public class SharpFeatherExplosiveThrown extends AbstractLegendsArrow {
    /**
     * Proximity, block, entity and in-ground bursts use 1.7; only the fuse uses
     * FUSE_EXPLOSION_POWER.
     */
    private static final float CONTACT_EXPLOSION_POWER = 1.7f;
    private static final float FUSE_EXPLOSION_POWER = 2.0f;
    /**
     * Not written to NBT; it stops a second detonation during this entity's lifetime.
     */
    private boolean detonated = false;

    public SharpFeatherExplosiveThrown(EntityType<? extends SharpFeatherExplosiveThrown> type, Level level) {
        super(type, level);
    }

    public SharpFeatherExplosiveThrown(Level level, LivingEntity owner, double damage) {
        super(SuperHeroesEntities.SHARP_FEATHER_EXPLOSIVE_THROWN.get(), owner, level);
        this.setBaseDamage(damage);
    }

    protected @NotNull ItemStack getPickupItem() {
        // Returns a new stack of Items.f_41852_.
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // After detonation nothing else runs, not even the superclass step.
        if (detonated) {
            return;
        }

        // Fuse explosion setup: after 2 seconds (40 ticks), detonate in air.
        if (this.f_19797_ >= 40) {
            // The fuse is checked before the proximity scan, so at f_19797_ 40 the feather bursts
            // where it is with power 2.0, even if a target is in range.
            detonateAt(this.m_20185_(), this.m_20186_(), this.m_20189_(), FUSE_EXPLOSION_POWER);
            return;
        }

        // Custom proximity trigger logic, before grounded checks from parent.
        if (!this.isInGround() && this.inGroundTime <= 0) {
            // The scan runs only when f_46443_ is false and the owner is a LivingEntity; otherwise
            // only the superclass step runs.
            if (!this.m_9236_().f_46443_ && this.m_19749_() instanceof LivingEntity owner) {
                // The box is m_20191_ grown by 1.5, and the first valid entity in list order wins,
                // not the nearest.
                for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(1.5D))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, target)) {
                        continue;
                    }
                    if (isValidTarget(owner, target)) {
                        // Damage is attempted, but the burst below happens whether or not m_6469_
                        // succeeds.
                        DamageSource source = LegendsDamageSource.piercing(owner.m_9236_(), this, owner, 40, true, false);
                        if (target.m_6469_(source, (float) this.getBaseDamage())) {
                            EnchantmentHelper.m_44823_(target, owner);
                            EnchantmentHelper.m_44896_(owner, target);
                            this.doPostHurtEffects(target);
                        }
                        // The blast centre is lifted by 0.35 of the target's m_20206_, e.g. 1.8
                        // gives 0.63 above m_20186_. Returning here skips the superclass step for
                        // this call.
                        detonateAt(target.m_20185_(), target.m_20186_() + (target.m_20206_() * 0.35D), target.m_20189_(), CONTACT_EXPLOSION_POWER);
                        return;
                    }
                }
            }
            // With no target found the superclass step runs, and it may reach m_8060_ or m_5790_
            // and detonate from there.
            super.m_8119_();
            return;
        }

        detonateAt(this.m_20185_(), this.m_20186_(), this.m_20189_(), CONTACT_EXPLOSION_POWER);
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        // Superclass handling runs first, then the blast is centred on the exact m_82450_ point of
        // the hit.
        super.m_8060_(pResult);
        detonateAt(pResult.m_82450_().f_82479_, pResult.m_82450_().f_82480_, pResult.m_82450_().f_82481_, CONTACT_EXPLOSION_POWER);
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        Entity owner = this.m_19749_();
        if (owner instanceof LivingEntity livingOwner) {
            DamageSource source = LegendsDamageSource.piercing(livingOwner.m_9236_(), this, livingOwner, 40, true, false);
            // Unlike the proximity scan, direct hits skip both the f_46443_ check and
            // isValidTarget. An entity of type f_20566_ takes the damage but gets no enchantment
            // hooks or post-hurt effects.
            if (hitEntity.m_6469_(source, (float) this.getBaseDamage())) {
                if (hitEntity.m_6095_() != EntityType.f_20566_ && hitEntity instanceof LivingEntity target) {
                    EnchantmentHelper.m_44823_(target, owner);
                    EnchantmentHelper.m_44896_(livingOwner, target);
                    this.doPostHurtEffects(target);
                }
            }
        }
        // The feather detonates at the hit entity with the same 0.35 lift, even with no living
        // owner or when the damage failed.
        detonateAt(hitEntity.m_20185_(), hitEntity.m_20186_() + (hitEntity.m_20206_() * 0.35D), hitEntity.m_20189_(), CONTACT_EXPLOSION_POWER);
    }

    @SuppressWarnings("null")
    @Override
    public void m_37251_(@NotNull Entity shooter, float pX, float pY, float pZ, float velocity, float inaccuracy) {
        // shooter is not read. Angles go to radians by π/180, and pZ is added to pX only for y.
        float x = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float y = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float z = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(x, y, z, velocity, inaccuracy);
    }

    protected @NotNull SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.KNIFE_LAND;
    }

    @Override
    public void setSoundEvent(@NotNull SoundEvent sound) {
        // The passed sound is discarded, and KNIFE_LAND is always set.
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }

    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    private boolean isValidTarget(LivingEntity owner, LivingEntity target) {
        // Rejects the owner, anything failing m_6084_, and any m_7307_ ally of the owner; m_5833_
        // is not checked here.
        if (target == owner || !target.m_6084_() || owner.m_7307_(target)) {
            return false;
        }
        // ArmorStand entities are rejected only when m_31677_ holds; every other entity passes.
        return !(target instanceof ArmorStand stand) || !stand.m_31677_();
    }

    private void detonateAt(double x, double y, double z, float power) {
        if (detonated) {
            return;
        }
        // The flag is set before any other step, so every later call returns at the check above.
        detonated = true;

        if (!this.m_9236_().f_46443_) {
            // This projectile itself becomes the explosion source when m_19749_ is null.
            Entity source = Objects.requireNonNullElse(this.m_19749_(), this);
            // With disableAbilityGrief enabled the explosion uses ExplosionInteraction.NONE,
            // otherwise BLOCK.
            Level.ExplosionInteraction interaction = LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)
                ? Level.ExplosionInteraction.NONE
                : Level.ExplosionInteraction.BLOCK;
            this.m_9236_().m_254849_(source, x, y, z, power, interaction);
        }

        // The sounds and m_146870_ run on both sides, unlike the explosion itself.
        this.m_5496_(SoundEvents.f_11892_, 1.5f, 1.0f);
        this.m_5496_(LegendsSounds.KNIFE_LAND, 1.0f, 1.35f);
        this.m_146870_();
    }
}
