/*
 * A thrown hammer that keeps a single-count item stack, a returning flag and a recall-phasing flag
 * in synced entity data. Each m_8119_ call uses isReturning to decide whether it flies back. If
 * the owner fails isAcceptibleReturnOwner, m_146870_ is called. Otherwise velocity comes from
 * MjolnirFlight.returning with physics off. After the superclass step, the shared MjolnirFlight
 * instance smooths the updates passed to m_6453_, stops clipping from the pre-step position and
 * catches the owner. Entity hits deal damage only while returning. Touch pickup by the owner
 * updates the player capability and resets the summon ability. The carried stack, the dealtDamage
 * flag and the return flag are saved under named tags.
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

public class MjolnirMCUStatue extends AbstractLegendsArrow implements IIndestructibleEntity, IMjolnirRecall {
    /**
     * DATA_RECALL_PHASING backs isRecallPhasing, DATA_HAMMER holds the stack set by carry, and
     * DATA_RETURNING is the forced-return flag. All three get defaults in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> DATA_RECALL_PHASING = SynchedEntityData.m_135353_(MjolnirMCUStatue.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<ItemStack> DATA_HAMMER = SynchedEntityData.m_135353_(MjolnirMCUStatue.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Boolean> DATA_RETURNING = SynchedEntityData.m_135353_(MjolnirMCUStatue.class, EntityDataSerializers.f_135035_);

    /**
     * Becomes true after a hit while returning, or once inGroundTime exceeds 4. While it is true,
     * findHitEntity returns null, so no more entity hits happen. It is only cleared by loading a
     * saved false value.
     */
    private boolean dealtDamage;
    /**
     * Per-entity correction state, fed by m_6453_ and applied by smoothCorrection each tick.
     */
    private final MjolnirFlight flight = new MjolnirFlight();
    /**
     * Counts ticks spent returning, and 0 means not returning. The first tick plays the hum, and a
     * positive count lets m_8119_ restore physics once returning stops.
     */
    public int clientSideReturnTickCount;


    @Override
    public boolean isRecallPhasing() {
        return this.f_19804_.m_135370_(DATA_RECALL_PHASING);
    }

    @Override
    public void setRecallPhasing(boolean phasing) {
        this.f_19804_.m_135381_(DATA_RECALL_PHASING, phasing);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The keys must be defined here before any get or set, with defaults of an empty stack and
        // two false flags.
        this.f_19804_.m_135372_(DATA_HAMMER, ItemStack.f_41583_);
        this.f_19804_.m_135372_(DATA_RECALL_PHASING, false);
        this.f_19804_.m_135372_(DATA_RETURNING, false);
    }

    public void carry(ItemStack pStack) {
        ItemStack chargedItem = pStack.m_41777_();
        chargedItem.m_41764_(1);
        // Stored as a count of 1 after MjolnirCharge.clearUse, whatever count pStack had.
        MjolnirCharge.clearUse(chargedItem);
        this.f_19804_.m_135381_(DATA_HAMMER, chargedItem);
    }

    public boolean isElectrified() {
        // An empty carried stack also goes through MjolnirCharge.energy, so the result depends on
        // that method.
        return MjolnirCharge.energy(this.f_19804_.m_135370_(DATA_HAMMER)) > 0;
    }

    public ItemStack getCarriedHammer() {
        // With nothing carried, this yields a new MJOLNIR_MCU stack, as getPickupItem does.
        return getPickupItem();
    }

    @Override
    public void m_6453_(double x, double y, double z, float yaw, float pitch, int ticks, boolean teleport) {
        // Non-teleport updates after the first two ticks, where m_82557_ to the new point is at
        // most 256, go only to flight without moving the entity. Any other update is applied by
        // the superclass, and flight is then given a 2-tick window.
        if (!teleport && f_19797_ >= 2 && !(this.m_20182_().m_82557_(new Vec3(x, y, z)) > 256)) {
            flight.receiveCorrection(this, x, y, z, ticks);
        } else {
            super.m_6453_(x, y, z, yaw, pitch, ticks, teleport);
            flight.receiveCorrection(this, x, y, z, 2);
        }
    }

    public MjolnirMCUStatue(EntityType<? extends MjolnirMCUStatue> type, Level worldIn) {
        super(type, worldIn);
        this.pickup = Pickup.DISALLOWED;
        // Setting false matches the default from m_8097_. The x, y, z constructor skips this call
        // and relies on that default.
        forceReturn(false);
    }

    public MjolnirMCUStatue(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.MJOLNIR_MCU_STATUE.get(), x, y, z, shooter, level);
        this.pickup = Pickup.DISALLOWED;
    }

    public MjolnirMCUStatue(Level level, LivingEntity shooter) {
        super(SuperHeroesEntities.MJOLNIR_MCU_STATUE.get(), shooter, level);
        forceReturn(false);
        this.pickup = Pickup.DISALLOWED;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        ItemStack carried = this.f_19804_.m_135370_(DATA_HAMMER);
        // An entity that never received carry gives a fresh MJOLNIR_MCU stack instead of an empty
        // one.
        return carried.m_41619_()? new ItemStack(SuperHeroesItems.MJOLNIR_MCU.get()) : carried.m_41777_();
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // Only the owner who passes isWorthy may take it. Where f_46443_ is true, SUCCESS is
        // returned without touching the inventory. Otherwise a failed m_36054_ returns FAIL and
        // the entity stays.
        if(this.m_19749_() != null && player == this.m_19749_() && SuperHeroesPlayerHelper.isWorthy(player)) {
            if (this.m_9236_().f_46443_) {
                return InteractionResult.SUCCESS;
            } else if (!player.m_150109_().m_36054_(this.getPickupItem())) {
                return InteractionResult.FAIL;
            } else {
                // Pitch is 1.2/(0.2r + 0.9) for a random r, so r = 0.5 gives 1.2.
                this.m_5496_(SuperHeroesSounds.MJOLNIR_GRAB, 1, 1.2f / (this.f_19796_.m_188501_() * 0.2f + 0.9f));
                this.m_146870_();
                return InteractionResult.CONSUME;
            }
        } else {
            return InteractionResult.FAIL;
        }
    }

    @Override
    public void m_8119_() {
        Vec3 beforeMove = this.m_20182_();
        // After more than 4 ticks in the ground, entity hits are switched off for good.
        if (this.inGroundTime > 4) {
            this.dealtDamage = true;
        }

        Entity entity = this.m_19749_();
        int speed = 5;
        if (entity != null) {
            if(isReturning(entity)) {
                // The drop happens only where f_46443_ is false and pickup is ALLOWED. Every
                // constructor sets DISALLOWED, so by default nothing drops before m_146870_.
                if(!isAcceptibleReturnOwner()) {
                    if (!this.m_9236_().f_46443_ && this.pickup == Pickup.ALLOWED) {
                        this.m_5552_(this.getPickupItem(), 0.1F);
                    }

                    this.m_146870_();
                } else {
                    // Physics stays off for the whole return and is turned back on only in the
                    // branch below.
                    this.setNoPhysics(true);
                    this.m_20256_(flight.returning(this, entity));
                    // The hum plays once per return, on the first counted tick, and only where
                    // f_46443_ is false.
                    if(this.clientSideReturnTickCount == 0 && !this.m_9236_().f_46443_){
                        this.m_5496_(SuperHeroesSounds.MJOLNIR_HUM, 1.2F, 1.0F);
                    }

                    this.clientSideReturnTickCount++;
                }
            } else if (this.clientSideReturnTickCount > 0) {
                this.setNoPhysics(false);
                this.clientSideReturnTickCount = 0;
            }

            // After 1200 ticks, reset the summon ability and mark the hammer as no longer spawned
            if (this.f_19797_ >= 1200) {
                // This runs on every tick from 1200 on, not once, and only when the owner is a
                // Player.
                if(entity instanceof Player player) {
                    LegendsAbilities.resetAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), false);
                    player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                        cap.setMjolnirSpawned(false);
                    });
                }
            }
        }

        // beforeMove is captured before the superclass step so that preventClipping and catchOwner
        // can compare it with the new position.
        super.m_8119_();
        flight.smoothCorrection(this);
        MjolnirFlight.preventClipping(this, beforeMove);

        if (this.clientSideReturnTickCount > 0) MjolnirFlight.catchOwner(this, this.m_19749_(), beforeMove);
        // Motion below 1e-4 is skipped, since its angle carries no direction. The yaw target is
        // atan2 of x against z, so motion (1, 0, 0) aims for 90 degrees. Pitch uses y against
        // m_165924_. Both are blended from the previous angles with factor 0.3.
        if (this.clientSideReturnTickCount > 0 && this.m_20184_().m_82556_() > 1e-4) {
            final Vec3 motion = this.m_20184_();
            this.m_146922_(Mth.m_14189_(0.3f, f_19859_, (float)Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_))));
            this.m_146926_(Mth.m_14189_(0.3f, f_19860_, (float)Math.toDegrees(Math.atan2(motion.f_82480_, motion.m_165924_()))));
        }
    }

    private boolean isAcceptibleReturnOwner() {
        Entity entity = this.m_19749_();
        if (entity != null && entity.m_6084_()) {
            // A non-player owner only needs m_6084_. A ServerPlayer owner must also fail m_5833_.
            return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        } else {
            return false;
        }
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return this.dealtDamage ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        float damage = 8.0F;
        final Entity owner = this.m_19749_();
        // A hammer that is not returning ignores entity hits completely: no damage, no sound and
        // no velocity change.
        if(isReturning(owner)){
            // With no owner, the hammer itself is credited as attacker.
            DamageSource damageSource = SuperHeroesDamageSource.mjolnir(this.m_9236_(), this, owner == null ? this : owner, 0, true, false);
            // Set before damage is tried, so even a failed damage call blocks later hits.
            this.dealtDamage = true;
            SoundEvent soundEvent = SuperHeroesSounds.MJOLNIR_HIT;
            if (entity.m_6469_(damageSource, damage)) {
                // For type EntityType.f_20566_, the early return also skips the velocity change
                // and the sound below.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingEntity1) {
                    if(owner instanceof LivingEntity){
                        EnchantmentHelper.m_44823_(livingEntity1, owner);
                        EnchantmentHelper.m_44896_(((LivingEntity)owner), livingEntity1);
                    }

                    this.doPostHurtEffects(livingEntity1);
                }
            }

            // The velocity change and sound follow every returning hit, whether or not the damage
            // call returned true.
            this.m_20256_(this.m_20184_().m_82542_(-0.01D, -0.1D, -0.01D));
            this.m_5496_(soundEvent, 1.0F, 1.0F);
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // The extra branch applies only with noPhysics set, which happens during a return. It also
        // needs m_150171_, no match from m_36063_ and a successful m_36054_.
        return super.tryPickup(pPlayer) || this.isNoPhysics() && this.m_150171_(pPlayer) && !pPlayer.m_150109_().m_36063_(this.getPickupItem()) && pPlayer.m_150109_().m_36054_(this.getPickupItem());
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.MJOLNIR_THUMP;
    }

    @Override
    public void m_6123_(Player player) {
        // Runs only where f_46443_ is false and while m_213877_ is false, and an ownerless hammer
        // accepts any player. The follow-up steps run only if m_213877_ turns true after the
        // superclass call.
        if (!this.m_9236_().f_46443_ && !m_213877_()) {
            if (this.m_19749_() == null || this.m_150171_(player)) {
                super.m_6123_(player);
                if(m_213877_()){
                    this.m_5496_(SuperHeroesSounds.MJOLNIR_GRAB, 1, 0.9f);
                    SuperHeroesPlayerHelper.droppedMjolnir(player, false);
                    player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap->{cap.setMjolnirSpawned(true);});
                    LegendsAbilities.resetAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), false);
                }
            }
        }
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The tag names match m_7380_. The stack goes back into synced data, so m_8097_ must have
        // registered DATA_HAMMER first.
        this.f_19804_.m_135381_(DATA_HAMMER, ItemStack.m_41712_(pCompound.m_128469_("CarriedHammer")));
        this.dealtDamage = pCompound.m_128471_("DealtDamage");
        forceReturn(pCompound.m_128471_("ForceReturn"));
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128365_("CarriedHammer", this.f_19804_.m_135370_(DATA_HAMMER).m_41739_(new CompoundTag()));
        pCompound.m_128379_("DealtDamage", this.dealtDamage);
        // Only the forced flag is saved. The summoning check inside isReturning is worked out
        // again live.
        pCompound.m_128379_("ForceReturn", this.f_19804_.m_135370_(DATA_RETURNING));
    }

    @Override
    public void tickDespawn() {
        // With no owner m_146870_ is called, but the rest still runs. Superclass despawn counting
        // happens only while pickup is not ALLOWED.
        if(this.m_19749_() == null) this.m_146870_();
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }

    public boolean isReturning(Entity entity) {
        // True when a return is forced, or when a non-null entity passes
        // SuperHeroesPlayerHelper.isSummoningMjolnir.
        return this.f_19804_.m_135370_(DATA_RETURNING) || (entity != null && SuperHeroesPlayerHelper.isSummoningMjolnir(entity));
    }

    public void forceReturn(boolean returning) {
        this.f_19804_.m_135381_(DATA_RETURNING, returning);
    }
}
