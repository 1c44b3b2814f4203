/*
 * A thrown hammer projectile that holds a one-item hammer stack in synced data and gives it back
 * when its owner grabs it, touches it or recalls it. Each tick, if the entity is returning (the
 * forced flag is set or the owner is summoning), it turns physics off, takes its velocity from the
 * MjolnirFlight helper and hums once per return run. After the parent tick, the same helper
 * applies smoothing, anti-clipping and owner catching. Only returning hits deal damage;
 * dealtDamage then stops further entity hits. The carried stack, dealtDamage and the forced-return
 * flag are saved to NBT and read back.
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
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.superheroes.utils.character.MjolnirFlight;
import com.ralnonia.legends.superheroes.utils.interfaces.IMjolnirRecall;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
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

public class MjolnirStatue extends AbstractLegendsArrow implements IIndestructibleEntity, IMjolnirRecall
{
    /**
     * These synced keys hold recall phasing, the carried hammer stack and the forced-return flag;
     * m_8097_ gives each one its default.
     */
    private static final EntityDataAccessor<Boolean> DATA_RECALL_PHASING = SynchedEntityData.m_135353_(MjolnirStatue.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<ItemStack> DATA_HAMMER = SynchedEntityData.m_135353_(MjolnirStatue.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Boolean> DATA_RETURNING = SynchedEntityData.m_135353_(MjolnirStatue.class, EntityDataSerializers.f_135035_);
    /**
     * Becomes true after more than 4 ticks in the ground or after a returning hit; from then on
     * findHitEntity returns null, so no further entity hits are found.
     */
    private boolean dealtDamage;
    /**
     * Holds the position-correction state that m_6453_ feeds and that m_8119_ applies through
     * smoothCorrection.
     */
    private final MjolnirFlight flight = new MjolnirFlight();
    /**
     * Counts consecutive returning ticks and goes back to 0 when a return ends. A value of 0 lets
     * the first returning tick play the hum, and a value above 0 turns on catching and rotation
     * smoothing.
     */
    public int clientSideReturnTickCount;
    
    @Override
    public boolean isRecallPhasing()
    {
        return this.f_19804_.m_135370_(DATA_RECALL_PHASING);
    }

    @Override
    public void setRecallPhasing(boolean phasing)
    {
        this.f_19804_.m_135381_(DATA_RECALL_PHASING, phasing);
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_HAMMER, ItemStack.f_41583_);
        this.f_19804_.m_135372_(DATA_RECALL_PHASING, false);
        this.f_19804_.m_135372_(DATA_RETURNING, false);
    }

    /**
     * The stored stack always has count 1 and its MjolnirCharge use is cleared, so the stack that
     * is given back starts unused.
     */
    public void carry(ItemStack stack)
    {
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(1);
        MjolnirCharge.clearUse(copy);
        this.f_19804_.m_135381_(DATA_HAMMER, copy);
    }

    public boolean isElectrified()
    {
        // The projectile counts as electrified only while the carried stack's charge energy is
        // above zero.
        return MjolnirCharge.energy(this.f_19804_.m_135370_(DATA_HAMMER)) > 0;
    }

    public ItemStack getCarriedHammer()
    {
        // An empty carried slot still gives a new default MJOLNIR stack, through getPickupItem.
        return this.getPickupItem();
    }

    @Override
    public void m_6453_(double pX, double pY, double pZ, float pYRot, float pXRot, int pSteps, boolean pTeleport)
    {
        // A large jump is applied directly and hands the helper a 2-step correction: a teleport,
        // an entity younger than 2 ticks, or a value of m_82557_ above 256 between the current and
        // incoming positions. Every other update only goes to the helper over pSteps.
        if (pTeleport || f_19797_ < 2 || this.m_20182_().m_82557_(new Vec3(pX, pY, pZ)) > 256.0)
        {
            super.m_6453_(pX, pY, pZ, pYRot, pXRot, pSteps, pTeleport);
            flight.receiveCorrection(this, pX, pY, pZ, 2);
            return;
        }
        flight.receiveCorrection(this, pX, pY, pZ, pSteps);
    }

    public MjolnirStatue(EntityType<? extends MjolnirStatue> type, Level level)
    {
        super(type, level);
        // Clearing forced return here gives an entity built from its type alone a returning flag
        // of false; pickup is disallowed.
        this.pickup = Pickup.DISALLOWED;
        this.forceReturn(false);
    }

    public MjolnirStatue(Level level, LivingEntity shooter, double x, double y, double z)
    {
        // This constructor leaves the returning flag at its default of false.
        super(SuperHeroesEntities.MJOLNIR_STATUE.get(), x, y, z, shooter, level);
        this.pickup = Pickup.DISALLOWED;
    }

    public MjolnirStatue(Level level, LivingEntity shooter)
    {
        super(SuperHeroesEntities.MJOLNIR_STATUE.get(), shooter, level);
        this.forceReturn(false);
        this.pickup = Pickup.DISALLOWED;
    }

    @NotNull
    protected ItemStack getPickupItem()
    {
        ItemStack carried = this.f_19804_.m_135370_(DATA_HAMMER);
        // A non-empty stack is returned as m_41777_ of the synced value, so callers do not hold
        // the stored instance.
        return carried.m_41619_() ? new ItemStack(SuperHeroesItems.MJOLNIR.get()) : carried.m_41777_();
    }

    @Override
    public boolean m_6087_()
    {
        return true;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand)
    {
        // Only the owner can grab the hammer, and only while SuperHeroesPlayerHelper judges them
        // worthy; an ownerless statue always fails.
        if (this.m_19749_() == null || player != this.m_19749_() || !SuperHeroesPlayerHelper.isWorthy(player))
        {
            return InteractionResult.FAIL;
        }
        // The client answers SUCCESS at once, and the server does the inventory insertion.
        if (this.m_9236_().f_46443_)
        {
            return InteractionResult.SUCCESS;
        }
        // If the inventory does not accept the stack, the entity stays in the world.
        if (!player.m_150109_().m_36054_(this.getPickupItem()))
        {
            return InteractionResult.FAIL;
        }
        // The random float goes from 0 to 1, so the divisor goes from 0.9 to 1.1 and the pitch
        // from about 1.09 to 1.33.
        m_5496_(SuperHeroesSounds.MJOLNIR_GRAB, 1.0F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
        m_146870_();
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_8119_()
    {
        // This position before the move is used after the parent tick for anti-clipping and for
        // catching the owner.
        Vec3 beforeMove = m_20182_();
        if (this.inGroundTime > 4)
        {
            this.dealtDamage = true;
        }

        Entity entity = this.m_19749_();
        int speed = 5;
        if (entity != null)
        {
            if (isReturning(entity))
            {
                // The owner is rejected if it is not alive or is a ServerPlayer for which m_5833_
                // is true. Then the entity is removed, and the item is dropped on the server only
                // when pickup is ALLOWED.
                if (!isAcceptibleReturnOwner())
                {
                    if (!this.m_9236_().f_46443_ && this.pickup == Pickup.ALLOWED)
                    {
                        this.m_5552_(this.getPickupItem(), 0.1F);
                    }

                    m_146870_();
                }
                else
                {
                    // Physics is off while returning, so the helper's velocity carries the hammer
                    // back through blocks.
                    this.setNoPhysics(true);
                    this.m_20256_(flight.returning(this, entity));

                    if (clientSideReturnTickCount == 0 && !this.m_9236_().f_46443_)
                    {
                        m_5496_(SuperHeroesSounds.MJOLNIR_HUM, 1.2F, 1.0F);
                    }

                    ++clientSideReturnTickCount;
                }
            }
            else if (this.clientSideReturnTickCount > 0)
            {
                this.setNoPhysics(false);
                this.clientSideReturnTickCount = 0;
            }
            // From tick 1200 on, this runs every tick: it resets the player owner's summon ability
            // and clears the spawned flag.
            if (this.f_19797_ >= 1200 && entity instanceof final Player player)
            {
                LegendsAbilities.resetAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), false);
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setMjolnirSpawned(false));
            }
        }
        // The parent tick moves the entity using the velocity set above.
        super.m_8119_();

        flight.smoothCorrection(this);
        MjolnirFlight.preventClipping(this, beforeMove);
        if (this.clientSideReturnTickCount > 0)
        {
            MjolnirFlight.catchOwner(this, this.m_19749_(), beforeMove);
        }

        // fix rotation values

        if (this.clientSideReturnTickCount > 0 && this.m_20184_().m_82556_() > 0.0001)
        {
            // Yaw comes from atan2(x, z) and pitch from atan2(y, horizontal length), each blended
            // 0.3 of the way from the previous value. For example, motion (1, 0, 0) aims yaw at 90
            // degrees.
            Vec3 motion = this.m_20184_();
            this.m_146922_(Mth.m_14189_(0.3F, this.f_19859_, (float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_))));
            this.m_146926_(Mth.m_14189_(0.3F, this.f_19860_, (float) Math.toDegrees(Math.atan2(motion.f_82480_, motion.m_165924_()))));
        }
    }

    private boolean isAcceptibleReturnOwner()
    {
        Entity entity = this.m_19749_();
        if (entity != null && entity.m_6084_())
        {
            // Owners that are not ServerPlayer instances pass on being alive alone.
            return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the HitResult of any Entity that has intercepted the Projectile's flight path
     */
    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec)
    {
        // After dealtDamage is set, entity hit searches are skipped entirely.
        return this.dealtDamage ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    /**
     * Called when the arrow hits a entity
     */
    @Override
    protected void m_5790_(EntityHitResult pResult)
    {
        Entity entity = pResult.m_82443_();
        float damage = 8.0F;
        Entity owner = this.m_19749_();
        // Only a returning hammer damages what it hits; other hits do nothing here and do not set
        // dealtDamage.
        if (isReturning(owner))
        {
            // With no owner, the projectile itself is passed in place of the owner.
            DamageSource damageSource = SuperHeroesDamageSource.mjolnir(this.m_9236_(), this, owner == null ? this : owner, 0, true, false);
            this.dealtDamage = true;
            SoundEvent soundEvent = SuperHeroesSounds.MJOLNIR_HIT;
            if (entity.m_6469_(damageSource, damage))
            {
                // For type f_20566_ the method returns at once, skipping the enchantment effects,
                // post-hurt effects, bounce and sound.
                if (entity.m_6095_() == EntityType.f_20566_)
                {
                    return;
                }
                if (entity instanceof LivingEntity livingEntity)
                {
                    if (owner instanceof LivingEntity)
                    {
                        EnchantmentHelper.m_44823_(livingEntity, owner);
                        EnchantmentHelper.m_44896_((LivingEntity) owner, livingEntity);
                    }

                    this.doPostHurtEffects(livingEntity);
                }
            }

            // The velocity flips and shrinks even when the hurt fails: (1, -0.5, 2) becomes
            // (-0.01, 0.05, -0.02).
            this.m_20256_(this.m_20184_().m_82542_(-0.01, -0.1, -0.01));
            this.m_5496_(soundEvent, 1.0F, 1.0F);
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer)
    {
        // Beyond the parent rules, a hammer with physics off can go to a player who passes
        // m_150171_, whose inventory m_36063_ check is false and whose inventory accepts the
        // stack.
        return super.tryPickup(pPlayer) || this.isNoPhysics() && this.m_150171_(pPlayer) && !pPlayer.m_150109_().m_36063_(this.getPickupItem()) && pPlayer.m_150109_().m_36054_(this.getPickupItem());
    }

    protected SoundEvent getDefaultHitGroundSoundEvent()
    {
        return SuperHeroesSounds.MJOLNIR_THUMP;
    }

    @Override
    public void m_6123_(Player player)
    {
        // Touch pickup runs on the server only, and not on an entity already removed.
        if (this.m_9236_().f_46443_ || this.m_213877_())
        {
            return;
        }

        // An owned hammer ignores touches from anyone failing m_150171_.
        if (this.m_19749_() != null && !this.m_150171_(player))
        {
            return;
        }

        super.m_6123_(player);
        // Removal during the parent call means the pickup went through, so the grab sound plays
        // and the owner's hammer state and summon ability are updated.
        if (this.m_213877_())
        {
            this.m_5496_(SuperHeroesSounds.MJOLNIR_GRAB, 1.0F, 0.9F);
            SuperHeroesPlayerHelper.droppedMjolnir(player, false);
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setMjolnirSpawned(true));
            LegendsAbilities.resetAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), false);
        }
    }

    @Override
    public void m_7378_(CompoundTag pCompound)
    {
        super.m_7378_(pCompound);
        this.f_19804_.m_135381_(DATA_HAMMER, ItemStack.m_41712_(pCompound.m_128469_("CarriedHammer")));
        this.dealtDamage = pCompound.m_128471_("DealtDamage");
        // The ForceReturn key written by m_7380_ is read back into the synced returning flag.
        this.forceReturn(pCompound.m_128471_("ForceReturn"));
    }

    @Override
    public void m_7380_(CompoundTag pCompound)
    {
        super.m_7380_(pCompound);
        pCompound.m_128365_("CarriedHammer", this.f_19804_.m_135370_(DATA_HAMMER).m_41739_(new CompoundTag()));
        pCompound.m_128379_("DealtDamage", this.dealtDamage);
        pCompound.m_128379_("ForceReturn", this.f_19804_.m_135370_(DATA_RETURNING));
    }

    @Override
    public void tickDespawn()
    {
        // An ownerless statue is removed on every despawn tick.
        if (this.m_19749_() == null)
        {
            this.m_146870_();
        }

        // The parent despawn countdown runs only when pickup is not ALLOWED.
        if (this.pickup != Pickup.ALLOWED)
        {
            super.tickDespawn();
        }
    }

    public boolean isReturning(Entity entity)
    {
        // With a null owner, only the forced flag decides whether the hammer is returning.
        return this.f_19804_.m_135370_(DATA_RETURNING) || (entity != null && SuperHeroesPlayerHelper.isSummoningMjolnir(entity));
    }

    public void forceReturn(boolean returning)
    {
        this.f_19804_.m_135381_(DATA_RETURNING, returning);
    }
}
