/*
 * A thrown disc projectile built on AbstractLegendsArrow that carries a base damage from its
 * shooter constructor. Each m_8119_ call, while the owner is a Player and m_20096_ is false, scans
 * living entities within 0.8 of its box. On the server it hurts each valid one with the batarang
 * damage source, may set bleeding for 10, and calls m_146870_. A sound plays every 20 ticks while
 * inGroundTime is 0, and after 100 ticks m_146870_ is called before the super tick runs. Direct
 * hits in m_5790_ apply the same damage source, bleeding and enchantment hooks.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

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
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class BatarangDiscThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    public BatarangDiscThrown(EntityType<? extends BatarangDiscThrown> type, Level worldIn) {
        super(type, worldIn);
    }


    /**
     * The damage is used by both the area scan and m_5790_.
     */
    public BatarangDiscThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.BATARANG_DISC.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public int getRotateTicks() {
        return rotateTicks;
    }

    public int getPrevRotateTicks() {
        return prevRotateTicks;
    }

    public int getRotOffset() {
        return rotOffset;
    }

    @Override
    public void m_8119_() {
        float range = 0.8f;
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            if (!this.m_20096_()) {
                for (LivingEntity living : this.m_19749_().m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        if (living != owner && !owner.m_7307_(living)) {
                            // An ArmorStand is skipped only when m_31677_ is true; other stands
                            // can be hit.
                            if (!(living instanceof ArmorStand stand) || !stand.m_31677_()) {
                                // Only the server hurts targets, and m_146870_ is called for each
                                // qualifying target even when the hurt call returned false.
                                if (!living.m_9236_().f_46443_) {
                                    if (living.m_6469_(SuperHeroesDamageSource.batarang(living.m_9236_(), living, owner, 20, true, false), (float) this.getBaseDamage())) {
                                        if (EntityHelper.hasBlood(living)) {
                                            EntityHelper.setBleeding(living, 10);
                                        }
                                    }
                                    this.m_146870_();
                                }
                            }
                        }
                    }
                }
            }
        }

        // The modulo check is also true at tick 0, so the air sound plays on the first tick.
        if (this.f_19797_ % 20 == 0 && inGroundTime == 0) {
            this.m_5496_(SuperHeroesSounds.BEYOND_DISC_AIR, 2.5f, 1);
        }

        // Lifetime cap of 100 ticks; the super tick below still runs afterwards.
        if (this.f_19797_ > 100) {

            this.m_146870_();
        }

        super.m_8119_();

    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity entity1 = this.m_19749_();
        // Does nothing unless the owner is a LivingEntity; this projectile is the direct entity in
        // the damage source.
        if (entity1 instanceof LivingEntity livingEntity) {
            DamageSource damagesource = SuperHeroesDamageSource.batarang(livingEntity.m_9236_(), this, livingEntity,
                    20, true, false);
            SoundEvent soundevent = SoundEvents.f_12323_;

            SoundEvent soundevent1 = SuperHeroesSounds.CARD_LAND;
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                // Targets of type EntityType.f_20566_ return early, skipping both sounds and
                // tickDespawn.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (entity instanceof LivingEntity livingentity) {
                    if (entity1 instanceof LivingEntity) {
                        if (EntityHelper.hasBlood(livingentity)) {
                            EntityHelper.setBleeding(livingentity, 10);
                        }
                        EnchantmentHelper.m_44823_(livingentity, entity1);
                        EnchantmentHelper.m_44896_((LivingEntity) entity1, livingentity);
                    }
                    this.doPostHurtEffects(livingentity);
                }

            }
            // Both sounds play whether or not the hurt call succeeded.
            this.m_5496_(soundevent, 0.8F, 1.0F);
            this.m_5496_(soundevent1, 1F, 1.0F);
            this.tickDespawn();
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return true;
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.CARD_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        // pSound is ignored, so the hit-ground sound is always CARD_LAND.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float x = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        // The y component uses pX + pZ, so pZ tilts only the vertical part; all angles are
        // converted from degrees to radians.
        float y = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float z = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(x, y, z, pVelocity, pInaccuracy);
    }


    /**
     * Only the superclass data is read; the rotation counters are not saved.
     */
    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void tickDespawn() {
        // The super despawn countdown only runs when pickup is not ALLOWED.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }

    }

}
