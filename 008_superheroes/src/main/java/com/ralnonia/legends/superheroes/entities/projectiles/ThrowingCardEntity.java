/*
 * A thrown card whose velocity, while its shooter exists, is reset on every m_8119_ call to the
 * shooter's m_20154_ direction times 3, so it follows where the shooter faces until f_19797_
 * passes 100. Entity hits from a LivingEntity shooter deal piercing damage, play a hit sound and a
 * land sound, and then call tickDespawn. A player touching an owned card goes through m_6123_,
 * which after 20 counts removes the card and, if isItem is set, hands over a THROWING_CARD stack.
 * isItem is the only state saved to NBT beyond the superclass's, and no AzureLib controllers are
 * registered.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import javax.annotation.Nullable;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ThrowingCardEntity extends AbstractLegendsArrow implements GeoEntity {
    /**
     * While true, findHitEntity reports no entity hit; it starts false, and none of the
     * constructors changes it.
     */
    private boolean returning;
    public int clientSideReturnTickCount;
    /**
     * Decides whether m_6123_ gives the player a THROWING_CARD stack when it removes the card; the
     * x, y, z constructor leaves it false, and it persists under the "isItem" NBT key.
     */
    private boolean isItem;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    public ThrowingCardEntity(EntityType<? extends ThrowingCardEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    public ThrowingCardEntity(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.THROWING_CARD.get(), x, y, z, shooter, level);
        m_20242_(true);
    }

    public ThrowingCardEntity(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.THROWING_CARD.get(), shooter, level);
        m_20242_(true);
        setBaseDamage(damage);
        this.isItem = isItem;

    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.THROWING_CARD.get());
    }

    /**
     * Always false, whatever the superclass would report.
     */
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
        // Keep the card flying along the owner's current look direction
        Entity shooter = this.m_37282_();
        // With no shooter the velocity is left as it was, so the card keeps its last heading. A
        // look vector of (0, 0, 1) gives a velocity of (0, 0, 3) on that call.
        if (shooter != null) {
            Vec3 lookVec = shooter.m_20154_().m_82541_();
            float velocity = 3.0f;
            this.m_20334_(lookVec.f_82479_ * velocity, lookVec.f_82480_ * velocity, lookVec.f_82481_ * velocity);
        }

        // m_146870_ runs on every call once f_19797_ is past 100, and super.m_8119_() still runs
        // for that call.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return this.returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    /**
     * Nothing happens unless the shooter is a LivingEntity, which is also passed as the damage
     * source's attacker. For EntityType.f_20566_ the method returns right after the damage,
     * skipping both sounds and tickDespawn. Otherwise the hit sound at 0.8 and CARD_LAND at 1.0
     * play even when m_6469_ returns false.
     */
    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        Entity shooter = m_37282_();

        if (shooter instanceof LivingEntity livingEntity) {

            DamageSource damageSource = LegendsDamageSource.piercing(
                    this.m_9236_(),
                    this,
                    livingEntity,
                    0,
                    true,
                    false);

            SoundEvent hitSound = SoundEvents.f_12323_;

            SoundEvent landSound = SuperHeroesSounds.CARD_LAND;

            if (hitEntity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (hitEntity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (hitEntity instanceof LivingEntity hitLiving) {
                    if (shooter instanceof LivingEntity attacker) {
                        EnchantmentHelper.m_44823_(hitLiving, shooter);
                        EnchantmentHelper.m_44896_((LivingEntity) shooter, hitLiving);
                    }
                    this.doPostHurtEffects(hitLiving);
                }
            }

            this.m_5496_(hitSound, 0.8F, 1.0F);
            this.m_5496_(landSound, 1.0F, 1.0F);

            // The override below skips the superclass despawn step while pickup is ALLOWED.
            this.tickDespawn();
        }
    }

    /**
     * The same direction math as in AcceleratedDecoyEntity: degrees are converted to radians, pZ
     * shifts only the vertical part, and pShooter is not read.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.CARD_LAND;
    }

    /**
     * Ignores pSound and always stores CARD_LAND, so callers cannot change the hit-ground sound.
     */
    @Override
    public void setSoundEvent(SoundEvent pSound) {
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }

    /**
     * An unowned card is handled by the superclass. With an owner, only players for which
     * m_150171_ is true go further; the card is removed only past f_19797_ 20 and while f_46443_
     * is false, and super.m_6123_ runs afterwards either way. At f_19797_ 15, for example, an
     * owned card is simply passed to super.
     */
    @Override
    public void m_6123_(Player pEntity) {
        if (this.m_37282_() == null) {
            super.m_6123_(pEntity);
        } else if (this.m_150171_(pEntity)) {
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                this.m_146870_();
                if (isItem) pEntity.m_150109_().m_36054_(this.getPickupItem());
            }
            super.m_6123_(pEntity);
        }
    }


    /**
     * Reads the flag that m_7380_ writes under the same "isItem" key.
     */
    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.isItem = pCompound.m_128471_("isItem");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("isItem", this.isItem);
    }

    /**
     * Only cards whose pickup is not ALLOWED go through the superclass despawn step.
     */
    @Override
    public void tickDespawn() {
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }

    /**
     * No controllers are added, so the cache below has no animations to drive.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}


    /*
       AzureLib animations
     */

    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
