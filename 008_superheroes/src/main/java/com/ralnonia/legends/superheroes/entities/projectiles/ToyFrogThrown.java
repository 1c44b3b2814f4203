/*
 * Drives a thrown toy frog that shocks living entities within 1 block while it flies, then, after
 * landing, pulses a wider 3-block shock that also applies an effect, and finally explodes.
 * inGroundTime is the shared clock: m_8119_ increments it on each call while the frog is in the
 * ground, the pulse runs below 20, and the explosion comes once it passes 20. Both area shocks
 * need a Player owner. A direct entity hit instead uses the pumpkinBomb damage source with the
 * base damage. As in the tiara, the explosion's block damage follows the disableAbilityGrief game
 * rule.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.ToyFrogEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class ToyFrogThrown extends AbstractLegendsArrow {
    /**
     * Only read through the getters; nothing in this class writes them, so they stay 0.
     */
    private int prevRotateTicks = 0, rotateTicks = 0, rotOffset = 0;

    /**
     * Built in both constructors and sent idle() on each call while the frog is airborne.
     */
    public final ToyFrogEntityDispatcher dispatcher;

    public ToyFrogThrown(EntityType<? extends ToyFrogThrown> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new ToyFrogEntityDispatcher(this);
    }

    public ToyFrogThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.TOY_FROG_THROWN.get(), shooter, level);
        this.m_20242_(false);
        this.setBaseDamage(damage);
        this.dispatcher = new ToyFrogEntityDispatcher(this);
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
        if (!this.isInGround()) {
            this.dispatcher.idle();
        }
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }

        int range = 1;

        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            // The contact shock runs only while inGroundTime is 0. It deals a flat 10, ignoring
            // the base damage, and skips every armor stand, while the landing pulse skips only
            // those passing m_31677_.
            if (this.inGroundTime == 0) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living))
                        continue;
                    if (living == owner || owner.m_7307_(living) || (living instanceof ArmorStand)) {
                        continue;
                    }
                    living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, owner, 40, true, false), 10.0f);
                }
            }
        }

        if (this.isInGround()) {
            Entity entity = this.m_19749_();
            // The increment comes before both the explosion check and the pulse check. Traced from
            // 0: values 1 to 19 pulse, 20 does neither, and 21 explodes.
            this.inGroundTime++;
            if (this.inGroundTime > 20) {
                // The explosion happens only where f_46443_ is false, but removal below runs on
                // both sides.
                if (!this.m_9236_().f_46443_) {
                    float explosionPower = 2.0f;
                    // requireNonNullElse credits the owner when present and falls back to the frog
                    // itself.
                    this.m_9236_().m_254849_(
                            Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(),
                            explosionPower,
                            LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief)
                                    ? Level.ExplosionInteraction.NONE
                                    : Level.ExplosionInteraction.BLOCK
                    );
                }
                this.m_146870_();
            }
        }

        double shockRange = 3.0;

        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            // Each pulse call hurts every eligible entity within 3 blocks again, for 10 each time.
            if (this.isInGround() && this.inGroundTime < 20) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(shockRange))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living))
                        continue;
                    if (living == owner || owner.m_7307_(living) || ((living instanceof ArmorStand) && ((ArmorStand) living).m_31677_())) {
                        continue;
                    }
                    // The effect is added only when the damage was accepted and only where
                    // f_46443_ is false, using LegendsAbilities.addEffect with 40 and 5.
                    if (living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, owner, 20, false, true), 10.0f)) {
                        if (!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 5);
                        }
                    }
                }
            }
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity target = pResult.m_82443_();
        Entity shooter = this.m_19749_();

        // Hits on the owner or a GliderAssistEntity end the method with no damage and no sound.
        if (this.m_19749_() instanceof LivingEntity owner) {
            if (target == owner || target instanceof GliderAssistEntity)
                return; // never hit the owner or a glider assist
        }

        // Like the tiara's hit: without a LivingEntity shooter nothing happens. Only a damaged
        // living target removes the frog, and refused damage still plays both sounds.
        if (shooter instanceof LivingEntity livingEntity) {
            DamageSource damageSource = SuperHeroesDamageSource.pumpkinBomb(livingEntity.m_9236_(), this, shooter == null ? this : shooter, 40, true, false);
            SoundEvent shockSound = SuperHeroesSounds.SHOCK;
            SoundEvent impactSound = SoundEvents.f_12323_;

            if (target.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // A target of this type returns before either sound plays.
                if (target.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (target instanceof LivingEntity livingTarget) {
                    EnchantmentHelper.m_44823_(livingTarget, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, livingTarget);
                    this.m_146870_();
                    this.doPostHurtEffects(livingTarget);
                }
            }

            this.m_5496_(shockSound, 0.2f, 1.0f);
            this.m_5496_(impactSound, 1.0F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Same angle-to-direction formula as the tiara: all-zero angles give (0,0,1), and pY = 90
        // gives (−1,0,0).
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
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
        return SuperHeroesSounds.SHOCK;
    }

    /**
     * Pickup is refused, so a landed frog stays until it explodes or the 200 lifetime cap passes.
     */
    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

}
