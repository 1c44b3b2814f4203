/*
 * Defines a thrown-item projectile that carries an ItemStack, homes on a target while the owner's
 * Deadeye Focus ability is active, damages one entity, and can hand the item back to a Player. The
 * stack and a return flag are kept in synced data, and the stack is also kept in a local field.
 * getThrownStack prefers the synced copy, and getPickupItem hands out a copy. The area hit, the
 * entity hit, m_6123_ and the 600 age cap all share the same sequence: check shouldReturnItem,
 * fetch getPickupItem, add it if non-empty, then call m_146870_. m_7378_ and m_7380_ persist both
 * values under ThrownStack and ReturnItem.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BullseyeItemThrown extends AbstractLegendsArrow {
    private static final EntityDataAccessor<ItemStack> THROWN_STACK =
            SynchedEntityData.m_135353_(BullseyeItemThrown.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Boolean> RETURN_ITEM =
            SynchedEntityData.m_135353_(BullseyeItemThrown.class, EntityDataSerializers.f_135035_);
    /**
     * Fallback for getThrownStack when the synced stack reads as empty, and the source that
     * m_7380_ saves.
     */
    private ItemStack thrownStack = ItemStack.f_41583_;
    private LivingEntity target;

    public BullseyeItemThrown(EntityType<? extends BullseyeItemThrown> type, Level level) {
        super(type, level);
    }

    /**
     * Unlike the card, this calls m_20242_ with false. The stack and return flag are written only
     * when f_46443_ is false, so on the other side they arrive through synced data.
     */
    public BullseyeItemThrown(Level level, LivingEntity shooter, ItemStack thrownStack, double damage, boolean returnItem) {
        super(SuperHeroesEntities.BULLSEYE_ITEM_THROWN.get(), shooter, level);
        this.setBaseDamage(damage);
        this.m_20242_(false);
        if (!level.f_46443_) {
            this.setThrownStack(thrownStack);
            this.f_19804_.m_135381_(RETURN_ITEM, returnItem);
        }
    }

    /**
     * Calls super first, then defines an empty stack and a false return flag as the defaults.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(THROWN_STACK, ItemStack.f_41583_);
        this.f_19804_.m_135372_(RETURN_ITEM, false);
    }

    public void setThrownStack(ItemStack stack) {
        this.thrownStack = stack.m_41777_();
        this.f_19804_.m_135381_(THROWN_STACK, this.thrownStack);
    }

    public ItemStack getThrownStack() {
        ItemStack synced = this.f_19804_.m_135370_(THROWN_STACK);
        // The synced stack wins unless m_41619_ is true for it, in which case the local field is
        // returned.
        return synced.m_41619_() ? this.thrownStack : synced;
    }

    public boolean shouldReturnItem() {
        return this.f_19804_.m_135370_(RETURN_ITEM);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        ItemStack stack = this.getThrownStack();
        // Returns m_41777_ of the stack, so each give-back path hands over its own stack rather
        // than the stored one.
        return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41777_();
    }

    public boolean m_6087_() {
        return false;
    }

    public LivingEntity getTarget() {
        return this.target;
    }

    public void setTarget(LivingEntity blah) {
        this.target = blah;
    }


    @Override
    public void m_8119_() {
        Entity entity = this.m_19749_();
        if (entity instanceof LivingEntity livingOwner) {
            // With Deadeye Focus active, lock onto the first living entity nearby
            if (f_19797_ > 2 && getTarget() == null
                    && EntityHelper.checkAbilityActive(livingOwner, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
                Level world = this.m_9236_();
                List<LivingEntity> entities = world.m_6443_(LivingEntity.class,
                        this.m_20191_().m_82400_(10D),
                        selector -> selector != this.m_19749_() && (!(selector instanceof TamableAnimal tamable) || (!tamable.m_21824_() || tamable.m_269323_() != livingOwner))
                                && (!selector.m_7307_(this.m_19749_()) && selector.m_19879_() != this.m_19879_()));

                if (!entities.isEmpty()) {
                    LivingEntity target = entities.get(0);
                    setTarget(target);
                }
            }
        }

        if (getTarget() != null && this.getTarget().m_6084_() && !this.getTarget().m_5833_()) {
            LivingEntity target = this.getTarget();
            // Aims at 0.6 of the target's m_20206_ above its position. Example: a height of 1.8
            // gives an aim point 1.08 above, and the unit direction is scaled by 1.6 and passed to
            // m_20256_.
            Vec3 direction = target.m_20182_().m_82520_(0, (double)target.m_20206_() * 0.6D, 0).m_82546_(this.m_20182_()).m_82541_();
            float speed = 1.6F;
            this.m_20256_(direction.m_82490_((double)speed));
            double dx = target.m_20185_() - this.m_20185_();
            // dy uses the same 0.6 offset so that the pitch matches the aim point.
            double dy = target.m_20186_() + (double)target.m_20206_() * 0.6D - this.m_20186_();
            double dz = target.m_20189_() - this.m_20189_();
            double horizontalDist = Math.sqrt(dx * dx + dz * dz);
            float yaw = (float)(Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F;
            float pitch = (float)(-(Mth.m_14136_(dy, horizontalDist) * (180D / Math.PI)));
            this.m_146922_(yaw);
            this.m_146926_(pitch);
        }

        float aoe = 1.0F;
        if (this.m_19749_() instanceof Player player) {
            // Runs only while m_20096_ is false and inGroundTime is under 5, within a 1.0 inflated
            // box.
            if (!this.m_20096_() && this.inGroundTime < 5) {
                for(LivingEntity livingentity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(aoe))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, livingentity) && livingentity != player && !player.m_7307_(livingentity) && (!(livingentity instanceof ArmorStand) || !((ArmorStand)livingentity).m_31677_()) && !livingentity.m_9236_().f_46443_) {
                        // Bleeding requires successful damage, but the item return and m_146870_
                        // happen even if the damage fails.
                        boolean damaged = livingentity.m_6469_(LegendsDamageSource.piercing(livingentity.m_9236_(), this, player, 40, true, false), (float)this.getBaseDamage());
                        if (damaged && EntityHelper.hasBlood(livingentity)) {
                            EntityHelper.setBleeding(livingentity, 40);
                        }

                        if (this.shouldReturnItem()) {
                            ItemStack recovered = this.getPickupItem();
                            if (!recovered.m_41619_()) {
                                player.m_150109_().m_36054_(recovered);
                            }
                        }

                        this.m_146870_();
                        // Stops after the first qualifying entity, so at most one entity is hit
                        // per pass.
                        break;
                    }
                }
            }
        }

        // The 600 age cap applies only to a Player owner; a projectile with another owner is not
        // removed by this check.
        if (this.f_19797_ > 600 && this.m_19749_() instanceof Player player) {
            if (this.shouldReturnItem()) {
                ItemStack recovered = this.getPickupItem();
                if (!recovered.m_41619_()) {
                    player.m_150109_().m_36054_(recovered);
                }
            }

            this.m_146870_();
        }

        // Runs after this tick's homing velocity and rotation have been set.
        super.m_8119_();
    }

    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity owner = this.m_19749_();
        if (owner instanceof LivingEntity livingOwner) {
            // Once inGroundTime is positive, entity hits are ignored completely, including the
            // sounds.
            if (this.inGroundTime > 0) {
                return;
            }

            DamageSource damagesource = LegendsDamageSource.piercing(livingOwner.m_9236_(), this, livingOwner, 40, true, false);
            // The return, m_146870_ and enchantment effects need successful damage, a living
            // target and a Player owner. Sounds still play when any of these fails.
            if (entity.m_6469_(damagesource, (float)this.getBaseDamage()) && entity instanceof LivingEntity target && owner instanceof Player player) {
                if (EntityHelper.hasBlood(target)) {
                    EntityHelper.setBleeding(target, 40);
                }

                if (this.shouldReturnItem()) {
                    ItemStack recovered = this.getPickupItem();
                    if (!recovered.m_41619_()) {
                        player.m_150109_().m_36054_(recovered);
                    }
                }

                // m_146870_ runs before the enchantment calls and doPostHurtEffects, which still
                // receive the target.
                this.m_146870_();
                EnchantmentHelper.m_44823_(target, livingOwner);
                EnchantmentHelper.m_44896_(livingOwner, target);
                this.doPostHurtEffects(target);
            }

            this.m_5496_(SoundEvents.f_12323_, 0.8F, 1.0F);
            this.m_5496_(SoundEvents.f_12018_, 0.7F, 1.4F);
        }
    }

    public void m_6123_(Player playerIn) {
        if (!this.m_9236_().f_46443_) {
            // Runs only on the server, needs a non-null owner, m_150171_ to be true and f_19797_
            // over 20. The item goes to the touching player, who may not be the owner.
            if (this.m_19749_() != null && this.m_150171_(playerIn) && this.f_19797_ > 20) {
                if (this.shouldReturnItem()) {
                    ItemStack recovered = this.getPickupItem();
                    if (!recovered.m_41619_()) {
                        playerIn.m_150109_().m_36054_(recovered);
                    }
                }

                this.m_146870_();
            }
        }
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Both keys are optional. A missing key leaves the m_8097_ defaults, and a loaded stack is
        // pushed into synced data as well.
        if (compound.m_128441_("ThrownStack")) {
            this.thrownStack = ItemStack.m_41712_(compound.m_128469_("ThrownStack"));
            this.f_19804_.m_135381_(THROWN_STACK, this.thrownStack);
        }

        if (compound.m_128441_("ReturnItem")) {
            this.f_19804_.m_135381_(RETURN_ITEM, compound.m_128471_("ReturnItem"));
        }
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        ItemStack stack = this.thrownStack;
        // Writes the local field, not the synced copy, and skips the key when the stack is empty.
        // ReturnItem is always written.
        if (!stack.m_41619_()) {
            compound.m_128365_("ThrownStack", stack.m_41739_(new CompoundTag()));
        }

        compound.m_128379_("ReturnItem", this.shouldReturnItem());
    }
}
