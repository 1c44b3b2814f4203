/*
 * Implements a Stormbreaker entity whose m_8119_ pulls it toward its owner once isReturning holds
 * and either dealtDamage or no-physics is set. isReturning is true when forceReturn is set or
 * SuperHeroesPlayerHelper reports the owner summoning. dealtDamage is shared by m_8119_, m_5790_
 * and findHitEntity: once set, no further entity hits are found. m_6096_ and m_6123_ can both
 * reset SUMMON_STORMBREAKER, set the capability's stormbreaker-spawned flag to true and call
 * droppedStormbreaker(player, false). Both flags are saved under DealtDamage and ForceReturn.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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

public class StormbreakerStatue extends AbstractLegendsArrow implements IIndestructibleEntity
{
    /**
     * Set by a hit in m_5790_, once inGroundTime passes 4, or on load; while true findHitEntity
     * finds nothing and m_8119_ may start the return.
     */
    private boolean dealtDamage;
    /**
     * While true, isReturning holds whatever the owner's summoning state; it is changed through
     * forceReturn(boolean) and survives saving.
     */
    private boolean forceReturn;

    /**
     * Counts m_8119_ calls spent in the return branch; the hum only plays while it is 0, and
     * nothing in this class resets it, so it plays once per entity.
     */
    public int clientSideReturnTickCount;

    public StormbreakerStatue(EntityType<? extends StormbreakerStatue> type, Level level)
    {
        super(type, level);
        // Starting as DISALLOWED means tickDespawn defers to super.tickDespawn and the return
        // branch drops no item for an unacceptable owner.
        this.pickup = AbstractLegendsArrow.Pickup.DISALLOWED;
        this.forceReturn = false;
    }

    public StormbreakerStatue(Level level, LivingEntity shooter, double x, double y, double z)
    {
        super(SuperHeroesEntities.STORMBREAKER_STATUE.get(), x, y, z, shooter, level);
        this.pickup = AbstractLegendsArrow.Pickup.DISALLOWED;
    }

    public StormbreakerStatue(Level level, LivingEntity shooter)
    {
        super(SuperHeroesEntities.STORMBREAKER_STATUE.get(), shooter, level);
        this.forceReturn = false;
        this.pickup = AbstractLegendsArrow.Pickup.DISALLOWED;
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem()
    {
        // A fresh stack each call; m_6096_, tryPickup and m_6123_ run their inventory checks
        // against it.
        return new ItemStack(SuperHeroesItems.STORMBREAKER.get());
    }

    @Override
    public boolean m_6087_() { return true; }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand)
    {
        // All five conditions must hold: an owner exists and is this player, canUseStormbreaker
        // passes, the first inventory check is false and the second is true; any failure returns
        // FAIL with no side effects.
        if (this.m_19749_() != null && player == this.m_19749_() && SuperHeroesPlayerHelper.canUseStormbreaker(player) && !player.m_150109_().m_36063_(this.getPickupItem()) && player.m_150109_().m_36054_(this.getPickupItem()))
        {
            LegendsAbilities.resetAbility(player, SuperHeroesAbilities.SUMMON_STORMBREAKER.get(), false);
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setStormbreakerSpawned(true));
            SuperHeroesPlayerHelper.droppedStormbreaker(player, false);
            // Pitch is 1.2 / (0.2r + 0.9) for the roll r from f_19796_; for example r = 0.5 gives
            // 1.2 / 1.0 = 1.2.
            this.m_5496_(SuperHeroesSounds.MJOLNIR_GRAB, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
            this.m_146870_();
            return InteractionResult.CONSUME;
        }
        return InteractionResult.FAIL;
    }

    @Override
    public void m_8119_()
    {
        // More than 4 of inGroundTime counts as having dealt damage, so a lodged entity stops
        // finding entity hits and becomes eligible for the return below.
        if (this.inGroundTime > 4) this.dealtDamage = true;
        Entity entity = this.m_19749_();
        // speed scales both return factors: 0.015 * 5 = 0.075 for the position nudge and 0.05 * 5
        // = 0.25 for the pull.
        int speed = 5;
        if (entity != null)
        {
            // Both parts must hold; once setNoPhysics(true) runs below, the second part stays true
            // on later calls even if dealtDamage is still false.
            if (this.isReturning(entity) && (this.dealtDamage || this.isNoPhysics()))
            {
                // An owner failing isAcceptibleReturnOwner ends the entity with m_146870_ instead
                // of pulling it.
                if (!this.isAcceptibleReturnOwner())
                {
                    if (!this.m_9236_().f_46443_ && this.pickup == Pickup.ALLOWED) this.m_5552_(this.getPickupItem(), 0.1F);
                    this.m_146870_();
                } else
                {
                    // No-physics also opens the extra owner branch in tryPickup.
                    this.setNoPhysics(true);
                    Vec3 vec3 = entity.m_146892_().m_82546_(this.m_20182_());
                    // Only the middle coordinate moves, by f_82480_ of vec3 times 0.075; an
                    // f_82480_ of 4 adds 0.3.
                    this.m_20343_(this.m_20185_(), this.m_20186_() + vec3.f_82480_ * 0.015D * speed, this.m_20189_());
                    if (this.m_9236_().f_46443_) this.f_19791_ = this.m_20186_();

                    double pull = 0.05D * speed;
                    // The old motion goes through m_82490_(0.95) and vec3, after m_82541_, is
                    // scaled by pull (0.25) and added; this is recomputed from the owner's current
                    // position on every call.
                    this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(vec3.m_82541_().m_82490_(pull)));
                    if (this.clientSideReturnTickCount == 0) this.m_5496_(SuperHeroesSounds.MJOLNIR_HUM, 10.0F, 1.0F);
                    ++this.clientSideReturnTickCount;
                }
            }
            // From f_19797_ = 1200 on, every call resets SUMMON_STORMBREAKER and clears the
            // spawned flag, whether or not the entity is returning; only Player owners are
            // affected.
            if (this.f_19797_ >= 1200 && entity instanceof Player player)
            {
                LegendsAbilities.resetAbility(player, SuperHeroesAbilities.SUMMON_STORMBREAKER.get(), false);
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setStormbreakerSpawned(false));
            }
        }
        super.m_8119_();
    }

    /**
     * A null owner or one failing m_6084_ gives false; a ServerPlayer must also fail m_5833_,
     * while other owner types skip that check.
     */
    private boolean isAcceptibleReturnOwner()
    {
        Entity entity = this.m_19749_();
        if (entity != null && entity.m_6084_())
            return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        return false;
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec)
    {
        // Once dealtDamage is set no entity hit is reported, so later contact with entities leads
        // to no m_5790_ call.
        return this.dealtDamage ? null : super.findHitEntity(startVec, endVec);
    }

    @Override
    protected void m_5790_(EntityHitResult result)
    {
        Entity target = result.m_82443_();
        float damage = 8.0F;
        Entity owner = this.m_19749_();
        // Hits only do anything while isReturning holds for the owner; otherwise there is no
        // damage, motion change or sound.
        if (this.isReturning(owner))
        {
            // With no owner the entity itself is passed in the owner's place.
            DamageSource source = SuperHeroesDamageSource.stormbreaker(this.m_9236_(), this, owner == null ? this : owner, 0, true, false);
            // Set before the damage attempt, so even a rejected m_6469_ stops further entity hits.
            this.dealtDamage = true;
            SoundEvent sound = SuperHeroesSounds.STORMBREAKER_HIT;

            if (target.m_6469_(source, damage))
            {
                // Targets of type EntityType.f_20566_ end the method here, skipping post-hit
                // effects, the motion change and the sound.
                if (target.m_6095_() == EntityType.f_20566_) return;
                if (target instanceof LivingEntity livingEntity)
                {
                    // The two EnchantmentHelper calls need a LivingEntity owner; doPostHurtEffects
                    // runs for any living target.
                    if (owner instanceof LivingEntity)
                    {
                        EnchantmentHelper.m_44823_(livingEntity, owner);
                        EnchantmentHelper.m_44896_((LivingEntity) owner, livingEntity);
                    }
                    this.doPostHurtEffects(livingEntity);
                }
            }
            // Runs whether or not the damage landed, applying m_82542_(-0.01, -0.1, -0.01) to the
            // current motion.
            this.m_20256_(this.m_20184_().m_82542_(-0.01, -0.1, -0.01));
            this.m_5496_(sound, 1.0F, 1.0F);
        }
    }

    @Override
    protected boolean tryPickup(Player player)
    {
        // The second branch needs no-physics, which the return branch of m_8119_ sets, plus
        // m_150171_ and the same inventory checks as m_6096_.
        return super.tryPickup(player) || this.isNoPhysics() && this.m_150171_(player) && !player.m_150109_().m_36063_(this.getPickupItem()) && player.m_150109_().m_36054_(this.getPickupItem());
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent()
    {
        return SuperHeroesSounds.STORMBREAKER_THUMP;
    }

    @Override
    public void m_6123_(Player player)
    {
        // Ownerless entities keep the base behaviour.
        if (this.m_19749_() == null) super.m_6123_(player);
        else
        {
            if (this.m_150171_(player))
            {
                // Ability and capability updates happen only while the player is summoning or
                // forceReturn is set; super.m_6123_ runs either way once m_150171_ holds.
                if (this.isReturning(player))
                {
                    // m_146870_ runs only when the first inventory check is true, the same check
                    // m_6096_ requires to be false.
                    if (player.m_150109_().m_36063_(this.getPickupItem())) this.m_146870_();
                    LegendsAbilities.resetAbility(player, SuperHeroesAbilities.SUMMON_STORMBREAKER.get(), false);
                    player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setStormbreakerSpawned(true));
                    SuperHeroesPlayerHelper.droppedStormbreaker(player, false);
                    this.m_5496_(SuperHeroesSounds.MJOLNIR_GRAB, 1.0F, 1.0F);
                }
                super.m_6123_(player);
            }
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compound)
    {
        super.m_7378_(compound);
        this.dealtDamage = compound.m_128471_("DealtDamage");
        this.forceReturn = compound.m_128471_("ForceReturn");
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compound)
    {
        super.m_7380_(compound);
        compound.m_128379_("DealtDamage", this.dealtDamage);
        compound.m_128379_("ForceReturn", this.forceReturn);
    }

    @Override
    public void tickDespawn()
    {
        // Execution continues after m_146870_, so the pickup check below still runs for an
        // ownerless entity.
        if (this.m_19749_() == null) this.m_146870_();
        if (this.pickup != Pickup.ALLOWED) super.tickDespawn();
    }

    public boolean isReturning(Entity entity)
    {
        // forceReturn short-circuits, so the helper is consulted only when it is false.
        return this.forceReturn || SuperHeroesPlayerHelper.isSummoningStormbreaker(entity);
    }

    public void forceReturn(boolean forced)
    {
        this.forceReturn = forced;
    }
}
