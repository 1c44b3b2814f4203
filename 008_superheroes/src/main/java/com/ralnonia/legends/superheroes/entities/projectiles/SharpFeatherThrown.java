/*
 * Implements a thrown feather that deals the base damage stored by its three-argument constructor
 * by two routes. A proximity scan in m_8119_, run when f_46443_ is false, hurts the first
 * qualifying living entity in m_20191_().m_82400_(1.5d) and removes the feather. m_5790_ handles
 * an EntityHitResult. Both routes give a 40-tick bleed when EntityHelper.hasBlood is true, then
 * call the two EnchantmentHelper hooks and doPostHurtEffects.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.sounds.SoundEvent;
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

public class SharpFeatherThrown extends AbstractLegendsArrow {

    public SharpFeatherThrown(EntityType<? extends SharpFeatherThrown> type, Level level) {
        super(type, level);
    }

    /**
     * Stores damage as the base damage that both hit routes read back through getBaseDamage.
     */
    public SharpFeatherThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.SHARP_FEATHER_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // Ends after 40 ticks alive or 20 ticks in ground. The rest of this tick, including the
        // proximity scan and super.m_8119_, is skipped after the removal call.
        if(this.f_19797_ > 40 || this.inGroundTime > 20){
            this.m_146870_();
            return;
        }

        // The scan needs the owner from m_19749_ to be a LivingEntity, because isValidTarget and
        // hurtTarget both use it; otherwise the tick goes straight to super.m_8119_.
        if(!this.m_9236_().f_46443_ && this.m_19749_() instanceof LivingEntity owner) {
            // Returns on the first entity with a clear path that passes isValidTarget, so this
            // route hurts at most one entity, and the order of the returned list decides which.
            for (LivingEntity livingEntity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(1.5d))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) continue;
                if (isValidTarget(owner, livingEntity)) {
                    hurtTarget(owner, livingEntity);
                    this.m_146870_();
                    return;
                }
            }
        }

        super.m_8119_();
    }

    /**
     * A target qualifies only if it is not the owner, m_6084_() is true, the owner's m_7307_ check
     * on it is false, and it is not an ArmorStand whose m_31677_() is true.
     */
    private boolean isValidTarget(LivingEntity owner, LivingEntity target) {
        return target != owner &&
                target.m_6084_() &&
                !owner.m_7307_(target) &&
                !(target instanceof ArmorStand stand && stand.m_31677_());
    }

    /**
     * Unlike m_5790_, the damage source is built from the target and owner rather than this
     * projectile. Both sounds play at volume 2.5 even when m_6469_ returns false.
     */
    private void hurtTarget(LivingEntity owner, LivingEntity target) {

        float damage = (float) this.getBaseDamage();
        if (target.m_6469_(LegendsDamageSource.acid(target.m_9236_(), target, owner, 40, true, false), damage)) {
            if(!target.m_9236_().f_46443_) {
                if (EntityHelper.hasBlood(target)) {
                    EntityHelper.setBleeding(target, 40);
                }
            }
            EnchantmentHelper.m_44823_(target, owner);
            EnchantmentHelper.m_44896_(owner, target);
            this.doPostHurtEffects(target);
        }

        this.m_5496_(LegendsSounds.BLEED, 2.5f, 1.1f);
        this.m_5496_(LegendsSounds.SLASHED, 2.5f, 1.2f);
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        Entity target = hitResult.m_82443_();
        Entity shooter = this.m_19749_();
        if(shooter instanceof LivingEntity owner) {
            DamageSource damageSource = LegendsDamageSource.piercing(owner.m_9236_(), this, owner, 40, true, false);
            if (target.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // Targets of type EntityType.f_20566_ return here after being damaged, so they get
                // no bleed, no hooks, no sounds and no tickDespawn call.
                if (target.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (target instanceof LivingEntity livingEntity) {
                    if (EntityHelper.hasBlood(livingEntity)) {
                        EntityHelper.setBleeding(livingEntity, 40);
                    }
                    EnchantmentHelper.m_44823_(livingEntity, shooter);
                    EnchantmentHelper.m_44896_(owner, livingEntity);
                    this.doPostHurtEffects(livingEntity);
                }

                if (!this.m_9236_().f_46443_) {
                    this.m_5496_(LegendsSounds.SLASHED, 0.9f, 1.15f);
                    this.m_5496_(LegendsSounds.BLEED, 0.7f, 1.0f);
                }
            }

            // Reached whether or not m_6469_ returned true; the override below only delegates
            // while pickup is not ALLOWED.
            this.tickDespawn();
        }
    }

    @Override
    public void m_37251_(Entity entity, float x, float y, float z, float velocity, float inaccuracy) {
        // Degrees become radians through PI/180, so y = 90 gives PI/2; z is added to x only for
        // the vertical component.
        float dirX = -Mth.m_14031_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((x + z) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.KNIFE_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent soundIn) {
        // Ignores soundIn and always passes KNIFE_LAND.
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }

    @Override
    protected boolean tryPickup(Player player) {
        return true;
    }

    @Override
    public void tickDespawn() {
        if(this.pickup != Pickup.ALLOWED) super.tickDespawn();
    }
}
