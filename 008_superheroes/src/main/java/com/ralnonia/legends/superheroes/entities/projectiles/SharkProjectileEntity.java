/*
 * A short-lived projectile that rises and then falls, biting every eligible living entity near it
 * on each step when its owner is a Player, and also handling a direct entity hit. Each m_8119_
 * call runs the superclass step, calls idle() on its SharkProjectileEntityDispatcher, sets a fixed
 * vertical m_20334_ value chosen by f_19797_, and then scans nearby entities. Area bites use a
 * slashing source with the bitten entity as the direct cause, and they apply two timed MobEffects
 * plus bleeding where EntityHelper.hasBlood allows. It removes itself once f_19797_ exceeds 13 and
 * stores no data of its own.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.SharkProjectileEntityDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class SharkProjectileEntity extends AbstractLegendsArrow implements IIndestructibleEntity {

    /**
     * Created in both constructors after super, and idle() is called on it on every step.
     */
    public final SharkProjectileEntityDispatcher dispatcher ;

    public SharkProjectileEntity(EntityType<? extends SharkProjectileEntity> entityType, Level worldIn) {
        super(entityType, worldIn);
        this.m_20242_(false);
        this.dispatcher = new SharkProjectileEntityDispatcher(this);
    }

    /**
     * dmg is the base damage used by both the area scan and m_5790_.
     */
    public SharkProjectileEntity(Level pLevel, LivingEntity pShooter, double dmg) {
        super(SuperHeroesEntities.SHARK_PROJECTILE.get(), pShooter, pLevel);
        this.setBaseDamage(dmg);
        this.m_20242_(false);
        this.dispatcher = new SharkProjectileEntityDispatcher(this);
    }


    @Override
    public void m_8119_() {
        // The superclass step runs before the motion is set below, so the value set here is what
        // the next superclass step starts from.
        super.m_8119_();

        dispatcher.idle();
        // Sets (0, 0.25, 0) while f_19797_ is 0 to 9 and (0, -0.25, 0) from 11 on. At exactly 10
        // neither branch runs, so the previous upward value stays.
        if(this.f_19797_ >= 0 && this.f_19797_ < 10){
            this.m_20334_(0.0, 0.25, 0.0);
        }
        if(this.f_19797_ > 10){
            this.m_20334_(0.0, -0.25, 0.0);
        }
        float range = 2.0f;
        // Only a Player owner gets area bites; with any other owner only m_5790_ hits deal damage.
        // The search box is m_20191_ grown by range 2.0.
        if(this.m_19749_() != null && this.m_19749_() instanceof Player player) {
            for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                // Entities without a clear path from this projectile are skipped before the owner
                // and ally checks.
                if (!SuperHeroesEntityHelper.hasClearPath(this, e))
                    continue;
                if((e == player ) || player.m_7307_(e) || e instanceof ArmorStand)
                    continue;

                // The bitten entity is passed as the one to ground, with the player as the
                // source.
                DamageSource damagesource = LegendsDamageSource.slashing(e.m_9236_(), e, player, 100, true, false);
                // The scan repeats on every step until removal, so one entity can be bitten
                // several times. The result of m_6469_ decides whether the sound and effects
                // follow.
                if(e.m_6469_(damagesource, (float)this.getBaseDamage())){

                    this.m_5496_(SuperHeroesSounds.CHOMP,1.0F, 1.0F);
                    // f_19597_ (40, 4), f_19613_ (40, 2) and 40 of bleeding are applied only when
                    // f_46443_ is false on the entity's level.
                    if (!e.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(e, MobEffects.f_19597_,40,4);
                        LegendsAbilities.addEffect(e, MobEffects.f_19613_,40,2);
                        if(EntityHelper.hasBlood(e)){
                            EntityHelper.setBleeding(e,40);
                        }
                    }
                }
            }
        }

        // With the counter starting at 0, removal comes on the call where f_19797_ reaches 14,
        // after that call's scan.
        if(this.f_19797_ > 13) {
            this.m_146870_();
        }
    }


    /**
     * Gets the item when you pick up an arrow
     */
    protected @NotNull ItemStack getPickupItem() {
        // Returns the shared ItemStack.f_41583_ constant rather than a new stack.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6087_() {
        return false;
    }


    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        if(shooter instanceof LivingEntity user) {
            // Direct hits pass this projectile as the direct source and 40 as the extra argument,
            // where the area scan uses 100.
            DamageSource damagesource = LegendsDamageSource.slashing(user.m_9236_(),this, user, 40, true, false);

            SoundEvent soundevent = SoundEvents.f_12323_;
            SoundEvent soundevent1 = SuperHeroesSounds.CRESCENT_DART_LAND;
            if (entity.m_6469_(damagesource, (float)this.getBaseDamage())) {
                // A successful hit on an entity of type f_20566_ returns before both sounds and
                // tickDespawn.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingentity1) {
                    if (shooter instanceof LivingEntity livingentity) {
                        EnchantmentHelper.m_44823_(livingentity1, shooter);
                        EnchantmentHelper.m_44896_(livingentity, livingentity1);
                        // Only f_19597_ (40, 4) is applied here, and only when f_46443_ is false;
                        // the bleeding below is set without that check.
                        if (!livingentity1.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(livingentity1, MobEffects.f_19597_,40,4);
                        }
                        if(EntityHelper.hasBlood(livingentity1)){
                            EntityHelper.setBleeding(livingentity1,40);
                        }
                    }
                    this.doPostHurtEffects(livingentity1);
                }
            }

            // Both sounds play whenever the early return was not taken, even when m_6469_ returned
            // false.
            this.m_5496_(soundevent, 0.8F, 1.0F);
            this.m_5496_(soundevent1, 1.0F, 1.0F);
            this.tickDespawn();
        }
    }

    protected @NotNull SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11913_;
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        // There are no fields of its own to save, so both methods only delegate.
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }
}
