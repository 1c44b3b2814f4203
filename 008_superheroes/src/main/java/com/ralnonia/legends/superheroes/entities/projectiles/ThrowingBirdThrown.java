/*
 * A returning thrown projectile built on AbstractLegendsArrow. On the outgoing leg m_8119_ sets
 * its velocity along the owner's look direction at speed 4 on each call. Once f_19797_ passes 11
 * while it is not in the ground, it switches to returning and is pulled toward the owner's
 * m_146892_ point, and findHitEntity then reports no entity. Whenever it has a Player owner and is
 * out of the ground, proximity hits run where f_46443_ is false. It is removed when f_19797_
 * passes 100, when a returning owner fails isAcceptibleReturnOwner, or on an owner-side touch in
 * m_6123_ after 20 calls.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ThrowingBirdThrown extends AbstractLegendsArrow {

    /**
     * Set true by m_8119_ or restored from "Returning"; nothing in this class sets it back to
     * false.
     */
    private boolean returning;
    /**
     * True only from the damage constructor or the saved tag. When it is false, returning has no
     * steering effect, the projectile keeps following the owner's look, and proximity hits add the
     * effect at 431.
     */
    private boolean canReturn;
    public int clientSideReturnTickCount;
    /**
     * Decides whether m_6123_ puts a new stack into the touching player's inventory.
     */
    private boolean isItem;

    public ThrowingBirdThrown(EntityType<? extends ThrowingBirdThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    public ThrowingBirdThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.THROWING_BIRD_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
        this.canReturn = true;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.THROWING_BIRD.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // Example: once f_19797_ reaches 12 in flight, returning becomes true and stays true even
        // if the projectile later lands.
        if ((float) this.f_19797_ > 11 && !this.isInGround()) {
            this.returning = true;
        }
        Entity entity = this.m_19749_();
        final int speed = 7;
        // Steering and proximity hits both need an owner; without one, only the age cap and
        // super.m_8119_ run.
        if (entity != null) {
            if (this.returning && this.canReturn) {
                if (!this.isAcceptibleReturnOwner()) {
                    this.m_146870_();
                } else {
                    Vec3 vec3 = entity.m_146892_().m_82546_(this.m_20182_());
                    // The vertical gap is also added straight to the position, scaled by 0.015 × 7
                    // = 0.105; an owner 10 units above lifts the projectile by 1.05 on this call,
                    // on top of the velocity pull.
                    this.m_20343_(this.m_20185_(), this.m_20186_() + vec3.f_82480_ * 0.015 * (double) speed, this.m_20189_());
                    if (this.m_9236_().f_46443_) this.f_19791_ = this.m_20186_();
                    double pullStrength = 0.05 * (double) speed;
                    // Velocity is scaled by 0.95 and then gains 0.35 toward the owner. Example:
                    // (4,0,0) with the owner along +x becomes (3.8 + 0.35, 0, 0) = (4.15, 0, 0).
                    this.m_20256_(this.m_20184_().m_82490_(0.95).m_82549_(vec3.m_82541_().m_82490_(pullStrength)));
                    // clientSideReturnTickCount becomes nonzero right after, and nothing here
                    // resets it, so the return sound plays once at most.
                    if (this.inGroundTime == 0 && this.clientSideReturnTickCount == 0) {
                        this.m_5496_(SuperHeroesSounds.BATARANG_RETURN, 10.0F, 1.0F);
                    }
                    ++this.clientSideReturnTickCount;
                }
            } else {
                Vec3 looking = entity.m_20154_().m_82541_();
                float velocity = 4;
                // Velocity is replaced every call, not added to, so the outgoing leg follows
                // wherever the owner is looking.
                this.m_20334_(looking.f_82479_ * velocity, looking.f_82480_ * velocity, looking.f_82481_ * velocity);
            }
            int range = 1;
            // Unlike the other two projectiles, this check also runs while returning and never
            // removes the projectile, so the same entity can get m_6469_ on many calls.
            if (!this.m_9236_().f_46443_ && this.m_19749_() != null && this.m_19749_() instanceof Player owner && !this.isInGround()) {
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                    if (living == owner || (owner.m_7307_(living)) || (living instanceof ArmorStand stand && stand.m_31677_())) continue;
                    living.m_6469_(SuperHeroesDamageSource.batarang(this.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage());
                    if (!this.canReturn) LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 5);
                    // m_188503_(12) < 3 holds for 3 of 12 values, a 25% chance per player per
                    // call.
                    if (living instanceof Player player && this.m_9236_().f_46441_.m_188503_(12) < 3)
                        player.m_36176_(player.m_21205_(), false);
                }
            }
        }
        // The age cap applies in every state; super.m_8119_ still runs on the call that requests
        // removal.
        if (this.f_19797_ > 100) this.m_146870_();
        super.m_8119_();
    }

    private boolean isAcceptibleReturnOwner() {
        Entity entity = this.m_19749_();
        // Acceptable only if m_19749_ is non-null and m_6084_ holds. A ServerPlayer owner must
        // also have m_5833_ false, while any other owner type passes.
        if (entity != null && entity.m_6084_()) return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        else return false;
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        // While returning no entity hit is reported, so the projectile passes through entities on
        // its way back.
        return this.returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity target = pResult.m_82443_();
        Entity thrower = this.m_19749_();
        DamageSource damageSource = SuperHeroesDamageSource.batarang(
                this.m_9236_(), this, thrower == null ? this : thrower, 40, true, false
        );
        SoundEvent hitSound = SuperHeroesSounds.BATARANG_HIT;
        if (target.m_6469_(damageSource, (float) this.getBaseDamage())) {
            if (target.m_6095_() == EntityType.f_20566_) return;
            if (target instanceof LivingEntity livingTarget) {
                // The enchantment hooks run only when the thrower is a LivingEntity; unlike the
                // other variants, there is no unchecked cast here.
                if (thrower instanceof LivingEntity attacker) {
                    EnchantmentHelper.m_44823_(livingTarget, thrower);
                    EnchantmentHelper.m_44896_(attacker, livingTarget);
                }
                this.doPostHurtEffects(livingTarget);
            }
        }
        this.m_5496_(hitSound, 1.0F, 1.0F);
        // Calls the override below, which defers to super only when pickup is not ALLOWED.
        this.tickDespawn();
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.BATARANG_HIT;
    }

    @Override
    public void m_6123_(Player pEntity) {
        // An ownerless projectile goes straight to super. With an owner, nothing happens unless
        // m_150171_ holds for this player.
        if (this.m_19749_() == null) super.m_6123_(pEntity);
        else if (this.m_150171_(pEntity)) {
            // Before f_19797_ passes 20, super.m_6123_ still runs, but this class neither removes
            // the projectile nor gives a stack.
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                this.m_146870_();
                // The stack comes from getPickupItem, so it is always a new single THROWING_BIRD
                // stack.
                if (this.isItem) pEntity.m_150109_().m_36054_(getPickupItem());
            }
            super.m_6123_(pEntity);
        }
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The keys must match those in m_7380_; note that "isItem" is spelled in a different case
        // from the other two.
        this.returning = pCompound.m_128471_("Returning");
        this.canReturn = pCompound.m_128471_("CanReturn");
        this.isItem = pCompound.m_128471_("isItem");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("Returning", this.returning);
        pCompound.m_128379_("CanReturn", this.canReturn);
        pCompound.m_128379_("isItem", this.isItem);
    }

    @Override
    public void tickDespawn() {
        // When pickup is ALLOWED, super.tickDespawn is skipped here; the age check in m_8119_
        // still removes the projectile after 100.
        if (this.pickup != AbstractLegendsArrow.Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
