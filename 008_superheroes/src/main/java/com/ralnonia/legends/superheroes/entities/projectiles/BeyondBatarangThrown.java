/*
 * A thrown projectile built on AbstractLegendsArrow that first flies along its owner's facing and
 * later homes back toward the owner. Outbound, each call to m_8119_ resets its motion to the
 * owner's m_20154_ direction. Once f_19797_ passes 9 it pulls toward the owner instead, unless
 * canReturn is false. For Player owners, and while f_46443_ is false, it damages living entities
 * around its box on every call. The returning flag also switches off the inherited entity hit
 * search. Direct hits go through m_5790_, collection through m_6123_, and the three flags persist
 * under the "Returning", "CanReturn" and "isItem" tag keys.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BeyondBatarangThrown extends AbstractLegendsArrow {

    /**
     * Set once f_19797_ passes 9 while not in the ground, and cleared only by loading the
     * "Returning" tag. While true, findHitEntity returns null, so the projectile passes through
     * entities on the way back.
     */
    private boolean returning;

    /**
     * When false, the homing branch in m_8119_ is skipped even while returning, and area hits add
     * MobEffects.f_19597_. The position constructor and the four-argument constructor set it true.
     */
    private boolean canReturn;

    /**
     * Incremented once per homing step; it is not written to the tag.
     */
    public int clientSideReturnTickCount;

    /**
     * Read only when a player collects the projectile after f_19797_ passes 20; if true, a new
     * BEYOND_BATARANG stack goes into that player's inventory.
     */
    private boolean isItem;

    public BeyondBatarangThrown(EntityType<? extends BeyondBatarangThrown> type, Level worldIn) {
        super((EntityType<? extends AbstractLegendsArrow>) type, worldIn);
    }

    public BeyondBatarangThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super((EntityType<? extends AbstractLegendsArrow>) SuperHeroesEntities.BEYOND_BATARANG_THROWN.get(), x, y, z, shooter, level);
        this.m_20242_(true);
        this.canReturn = true;
    }

    public BeyondBatarangThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super((EntityType<? extends AbstractLegendsArrow>) SuperHeroesEntities.BEYOND_BATARANG_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
        this.canReturn = true;

    }

    public BeyondBatarangThrown(Level level, LivingEntity shooter, double damage, boolean isItem, boolean canReturn) {
        super((EntityType<? extends AbstractLegendsArrow>) SuperHeroesEntities.BEYOND_BATARANG_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
        this.canReturn = canReturn;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack((ItemLike) SuperHeroesItems.BEYOND_BATARANG.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public void m_8119_() {
        // One-way switch: landing in the ground later does not clear returning.
        if (this.f_19797_ > 9 && !this.isInGround())
            this.returning = true;
        Entity entity = m_19749_();
        int speed = 4;
        if (entity != null) {
            if (returning && canReturn) {
                if (!this.isAcceptibleReturnOwner()) {
                    m_146870_();
                } else {
                    // Offset from the projectile to the owner's m_146892_ point. It is kept
                    // unnormalised here so that the vertical nudge below scales with the height
                    // gap.
                    Vec3 vec3 = entity.m_146892_().m_82546_(this.m_20182_());
                    // With speed 4 the y shift is 0.06 of the height gap. For example, an owner
                    // point 5 blocks higher moves the projectile up 0.3 in this call.
                    m_20343_(this.m_20185_(), this.m_20186_() + vec3.f_82480_ * 0.015 * speed, this.m_20189_());
                    if (this.m_9236_().f_46443_)
                        this.f_19791_ = this.m_20186_();
                    // Velocity keeps 95% of itself and gains 0.2 along the unit direction to the
                    // owner. Moving at (1,0,0) with the owner toward -x gives (0.75,0,0), so it
                    // slows and reverses over several calls.
                    double pullStrength = 0.05 * speed;
                    m_20256_(this
                                    .m_20184_()
                                    .m_82490_(0.95)
                                    .m_82549_(vec3.m_82541_().m_82490_(pullStrength))
                    );
                    // Plays only when f_19797_ is exactly 10, the first value at which returning
                    // can be true, and only if inGroundTime is 0.
                    if (this.inGroundTime == 0 && this.f_19797_ == 10)
                        m_5496_(SuperHeroesSounds.BATARANG_RETURN, 10.0F, 1.0F);
                    this.clientSideReturnTickCount++;
                }
            } else {
                // Outbound motion is overwritten each call rather than accumulated, so the
                // projectile follows wherever the owner's vector points, scaled by 3.5.
                Vec3 vec3 = entity.m_20154_().m_82541_();
                float change = 3.5F;
                m_20334_(vec3.f_82479_ * change, vec3.f_82480_ * change, vec3.f_82481_ * change);
            }
            int range = 1;
            // Area damage skips the owner, entities for which owner.m_7307_ is true, ArmorStands
            // whose m_31677_ is true, and targets without a clear path.
            if (!m_9236_().f_46443_ && m_19749_() != null && m_19749_() instanceof Player owner) {
                if (!isInGround())
                    for (LivingEntity living : this.m_19749_().m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                        // m_6469_ comes last in the condition, so damage is tried only after every
                        // filter passes; the follow-up effects run only when it returns true.
                        if (SuperHeroesEntityHelper.hasClearPath(this, living) && living != owner && !owner.m_7307_((Entity) living) && ((!(living instanceof ArmorStand) ||
                                !((ArmorStand) living).m_31677_())) &&
                                living.m_6469_(SuperHeroesDamageSource.batarang(owner.m_9236_(), (Entity) living, owner, 40, false, false),
                                        (float) this.getBaseDamage())) {

                            LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1F, 1.0F);
                            if (!canReturn)
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 5);
                            // When m_188503_(12) returns 0, 1 or 2, a hit player's main-hand stack
                            // is removed and passed to m_36176_, leaving that hand empty.
                            if (living instanceof Player && this.m_9236_().f_46441_.m_188503_(12) < 3) {
                                ItemStack held = ((Player) living).m_21205_();
                                ((Player) living).m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                                ((Player) living).m_36176_(held, false);
                            }
                        }
                    }
            }
        }
        // Lifetime cap, checked on every call whatever the owner or returning state.
        if (this.f_19797_ > 100)
            m_146870_();
        super.m_8119_();
    }


    /**
     * An owner is acceptable when non-null and m_6084_ is true; a ServerPlayer must also have
     * m_5833_ false. Otherwise the homing branch calls m_146870_.
     */
    private boolean isAcceptibleReturnOwner() {
        Entity owner = this.m_19749_();
        if (owner != null && owner.m_6084_()) {
            if (!(owner instanceof ServerPlayer serverPlayer))
                return true;
            else
                return !serverPlayer.m_5833_();
        }
        return false;
    }

    @Nullable
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        return this.returning ? null : super.findHitEntity(startVec, endVec);
    }

    /**
     * Without an owner, the projectile itself serves as both level source and attacker. If damage
     * lands on an f_20566_ entity the method returns early, skipping enchantment effects, the
     * sound and tickDespawn.
     */
    protected void m_5790_(EntityHitResult entityHitResult) {
        Entity entity = entityHitResult.m_82443_();
        Entity owner = this.m_19749_();
        DamageSource damagesource = SuperHeroesDamageSource.batarang((owner == null ? this : owner).m_9236_(),
                this, owner == null ? this : owner, 0, true, false);
        SoundEvent soundevent = SuperHeroesSounds.BATARANG_HIT;

        if (entity.m_6469_(damagesource, (float)this.getBaseDamage())) {
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }

            if (entity instanceof LivingEntity) {
                LivingEntity livingentity1 = (LivingEntity) entity;

                // The enchantment helpers need a LivingEntity owner, so an ownerless hit gets only
                // doPostHurtEffects.
                if(owner instanceof LivingEntity){
                    EnchantmentHelper.m_44823_(livingentity1, owner);
                    EnchantmentHelper.m_44896_((LivingEntity)owner, livingentity1);
                }
                this.doPostHurtEffects(livingentity1);
            }
        }


        this.m_5496_(soundevent, 1.0F, 1.0F);
        // Through the override below, this reaches the parent only when pickup is not ALLOWED.
        tickDespawn();
    }


    /**
     * Converts the angles from degrees to radians with π/180 and builds a direction from them,
     * using the sum x + z for dirY. The direction goes to m_6686_ with the given velocity and
     * inaccuracy.
     */
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        float dirX = -Mth.m_14031_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((x + z) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }


    protected boolean tryPickup(Player player) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.BATARANG_HIT;
    }

    /**
     * With no owner, the parent handles the touch unchanged. Otherwise m_150171_ must accept the
     * player. Past 20 on f_19797_, and with f_46443_ false, m_146870_ is called and the item is
     * granted if isItem. The parent call still runs afterward.
     */
    public void m_6123_(Player player) {
        if (m_19749_() == null)
            super.m_6123_(player);
        else if (m_150171_(player)) {
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                m_146870_();
                if (isItem)
                    player.m_150109_().m_36054_(getPickupItem());
            }
            super.m_6123_(player);
        }
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.returning = compound.m_128471_("Returning");
        this.canReturn = compound.m_128471_("CanReturn");
        this.isItem = compound.m_128471_("isItem");
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Keys must match those read in m_7378_; renaming one side alone would stop the flag from
        // round-tripping.
        compound.m_128379_("Returning", returning);
        compound.m_128379_("CanReturn", canReturn);
        compound.m_128379_("isItem", isItem);
    }

    @Override
    public void tickDespawn() {
        // Parent despawn handling is skipped while pickup is ALLOWED.
        if (pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
