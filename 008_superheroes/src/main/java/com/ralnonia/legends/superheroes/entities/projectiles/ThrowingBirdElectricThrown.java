/*
 * A thrown projectile that damages entities in three ways: by direct collision in m_5790_, by
 * proximity while in flight, and by repeated shocks around its landing spot. m_8119_ uses
 * inGroundTime to pick the mode. A zero counter means flight, where it hits the first qualifying
 * entity within 1.5 blocks and removes itself. A grounded shot shocks every qualifying entity
 * within 2 blocks until the counter reaches 40, and the shot is removed after the counter passes
 * 80. Both proximity modes apply only on the server when the owner is a Player.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import javax.annotation.Nullable;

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
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ThrowingBirdElectricThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;

    public ThrowingBirdElectricThrown(EntityType<? extends ThrowingBirdElectricThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    public ThrowingBirdElectricThrown(Level world, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.THROWING_BIRD_ELECTRIC_THROWN.get(), x, y, z, shooter, world);
    }

    /**
     * The base damage set here is used for the flight proximity hit and for direct collisions, but
     * not for the grounded shocks.
     */
    public ThrowingBirdElectricThrown(Level world, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.THROWING_BIRD_ELECTRIC_THROWN.get(), shooter, world);
        this.setBaseDamage(damage);
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.THROWING_BIRD_ELECTRIC.get());
    }

    /**
     * With yaw 0 and pitch 0 the direction is (0, 0, 1). pitchOffset only changes the vertical
     * part.
     */
    @Override
    public void m_37251_(Entity entity, float rotationPitch, float rotationYaw, float pitchOffset, float velocity, float inaccuracy) {
        float dirX = -Mth.m_14031_(rotationYaw * 0.017453292F) * Mth.m_14089_(rotationPitch * 0.017453292F);
        float dirY = -Mth.m_14031_((rotationPitch + pitchOffset) * 0.017453292F);
        float dirZ = Mth.m_14089_(rotationYaw * 0.017453292F) * Mth.m_14089_(rotationPitch * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    public void m_8119_() {
        if (this.isInGround()) {
            Entity shooter = this.m_19749_();
            // The counter increments here on every grounded call. Shocks happen while it is below
            // 40, calls at 40 to 80 do nothing, and above 80 the shot is removed.
            inGroundTime++;
            if(inGroundTime > 80) {
                this.m_146870_();
            }
            else if(!this.m_9236_().f_46443_
                    && shooter instanceof Player owner
                    && inGroundTime < 40) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(2.0))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        if (living != owner && !owner.m_7307_(living)) {
                            if(!(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                                // Grounded shocks use a fixed amount of 5 rather than the base
                                // damage, and they do not remove the shot, so every qualifying
                                // entity within 2 blocks is hit on each call.
                                DamageSource damageSource = LegendsDamageSource.shock(living.m_9236_(), living, owner, 0, false, true);
                                living.m_6469_(damageSource, 5f);
                            }
                        }
                    }
                }
            }
        }
        float range = 1.5f;
        // Only a Player owner enables the flight hit, and only before the shot has been grounded.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner && inGroundTime == 0) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                    if (living != owner && !owner.m_7307_(living)) {
                        if(!(living instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                            // m_146870_ is called even if the damage is refused, and ends the
                            // tick, so only the first qualifying entity in range is hit.
                            if (living.m_6469_(LegendsDamageSource.shock(owner.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage())) {
                                // The sound is played at the owner, not at the target, and only
                                // when the damage was accepted.
                                LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1f, 1.0f);
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, 4);
                            }
                            this.m_146870_();
                            return;
                        }
                    }
                }
            }
        }
        super.m_8119_();
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // There is no friendly-entity check here, and the shot is not removed on an entity hit,
        // unlike the flight proximity hit.
        Entity entity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        DamageSource damagesource = SuperHeroesDamageSource.batarang(this.m_9236_(), this, shooter == null ? this : shooter, 0, true, false);
        SoundEvent hitSound = SuperHeroesSounds.BATARANG_HIT;

        if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
            // Entities of type f_20566_ return early, which also skips the hit sound.
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }
            if (entity instanceof LivingEntity livingTarget) {
                EnchantmentHelper.m_44823_(livingTarget, shooter);
                EnchantmentHelper.m_44896_((LivingEntity)shooter, livingTarget);
                this.doPostHurtEffects(livingTarget);
            }
        }

        // Plays whether or not the damage was accepted.
        this.m_5496_(hitSound, 1.0F, 1.0F);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // The superclass handling runs before the electrocuted sound is played.
        super.m_8060_(pResult);
        this.m_5496_(LegendsSounds.ELECTROCUTED, 1.0F, 1.0F);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.BATARANG_HIT;
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    /**
     * Exposes the same counter that m_8119_ uses to switch between flight, shocking and removal.
     */
    public int getInGroundTime() {
        return this.inGroundTime;
    }
}
