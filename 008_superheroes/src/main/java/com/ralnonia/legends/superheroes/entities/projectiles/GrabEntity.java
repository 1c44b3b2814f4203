/*
 * Holds one living entity, the victim, at a point in front of another, the owner, while this
 * entity lives, then sets the victim down at a collision-checked release point. Each m_8119_ call
 * checks both parties, counts life, moves the victim through placeVictim and applies damage with
 * effects. Target points come from getHeldFeetPos or getReleaseFeetPos via a ray from the owner in
 * getAnchorPos, then pass through the collision resolvers (clipFeetPath, resolveVerticalNoClip,
 * findNearbyFreeFeet) or resolveDirectHoldPosition. Owner and victim are kept both as synced
 * numeric ids and as UUIDs, and on a ServerLevel the UUIDs recover the ids. Settings come from
 * chained setters, are saved to a CompoundTag and are copied into spawn data in the same order
 * they are read back. Static helpers search boxes around an entity to find grabs and to decide
 * whether a new grab may start.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BoardImprisonmentAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.utils.TeleportHelper;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;

public class GrabEntity extends Entity implements IEntityAdditionalSpawnData {
    private static final double RIDER_VERTICAL_OFFSET = 0.45D;
    /**
     * Lower bound on the derived release distance, used only when releaseForward is negative: with
     * holdForward 2.5 the distance is max(1.1, 1.5) = 1.5, and with holdForward 1.0 it is max(1.1,
     * 0.6) = 1.1.
     */
    private static final double RELEASE_FORWARD = 1.1D;
    /**
     * Extra clearance added by getHitboxSpacing on top of the two half widths.
     */
    private static final double ENTITY_GAP = 0.35D;

    /**
     * Picked by setRenderMode and tested by shouldRenderVictimAttached. It is saved and sent as an
     * ordinal, so reordering or inserting constants changes how existing saves and spawn data
     * decode.
     */
    public enum RenderMode {
        NONE,
        BODY_RESTRAINT,
        FORWARD_CARRY,
        CHOKE,
        HEAD_GRIP,
        CONQUERER,
        DIRTY_TRICK,
        WILLPOWER_HAND
    }

    /**
     * Numeric entity ids of owner and victim, with -1 meaning none as set in m_8097_. getOwner and
     * getVictim read these first.
     */
    private static final EntityDataAccessor<Integer> OWNER_ID = SynchedEntityData.m_135353_(GrabEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> VICTIM_ID = SynchedEntityData.m_135353_(GrabEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Float copy of holdVerticalOffset. getHeldFeetPos reads this rather than the field, so every
     * setter that changes the offset writes both.
     */
    private static final EntityDataAccessor<Float> HOLD_VERTICAL_OFFSET_DATA = SynchedEntityData.m_135353_(GrabEntity.class, EntityDataSerializers.f_135029_);
    /**
     * Stored and exposed through the two accessors only; nothing else in this class reads it.
     */
    private static final EntityDataAccessor<Boolean> OWNER_MOVEMENT_LOCKED_DATA = SynchedEntityData.m_135353_(GrabEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Identity used by isOwnedBy and, on a ServerLevel, to find the entity again when the synced
     * id resolves to nothing.
     */
    private UUID ownerUUID;
    private UUID victimUUID;
    /**
     * Counted only on the server path of m_8119_ and compared against maxLife.
     */
    private int lifeTicks = 0;
    /**
     * Has no default, so an instance built without setMaxLife or a saved MaxLife holds 0 and
     * releases on its first server tick.
     */
    private int maxLife;
    private double holdForward;
    private double holdSideOffset;
    /**
     * Applied on every server tick while positive, not once.
     */
    private float damage;
    /**
     * These three factors set the victim's feet height: owner height 1.8 gives an anchor 1.224
     * above the owner's feet, a 1.8-tall victim is lowered by min(0.63, 0.45) = 0.45, so the feet
     * sit 0.774 above the owner's feet plus holdVerticalOffset.
     */
    private double holdOwnerHeightFactor = 0.68D;
    private double holdVictimHeightFactor = 0.35D;
    private double holdVictimHeightCap = 0.45D;
    private double holdVerticalOffset = 0.0D;
    /**
     * Fractions of the owner's per-tick travel: the first is added to the victim's target position
     * as a lead, and the second scales the victim's horizontal velocity.
     */
    private double holdPositionMotionScale = 0.35D;
    private double holdVelocityMotionScale = 0.60D;
    /**
     * When true, placeVictim never hands on upward owner motion to the victim.
     */
    private boolean clampUpwardVelocity = true;
    private boolean flattenHoldDirection = false;
    private boolean holdAddsHitboxSpacing = false;
    private boolean victimFacesOwner = false;
    /**
     * When false, placeVictim dismounts a victim found riding this entity on every tick.
     */
    private boolean rideVictim = false;
    /**
     * Switches placeVictim from resolveNoClipUp to the candidate search in
     * resolveDirectHoldPosition.
     */
    private boolean directHoldPosition = false;
    private RenderMode renderMode = RenderMode.NONE;
    /**
     * A negative value tells getReleaseFeetPos to derive the distance from RELEASE_FORWARD and
     * holdForward.
     */
    private double releaseForward = -1.0D;
    private double releaseOwnerHeightFactor = 0.20D;
    private double releaseVerticalOffset = 0.05D;
    private double releaseMotionScale = 0.25D;
    /**
     * Set directly as the victim's vertical velocity on release, while the horizontal part comes
     * from the owner's travel scaled by releaseMotionScale.
     */
    private double releaseVerticalVelocity = 0.0D;
    private boolean flattenReleaseDirection = false;
    private boolean releaseAddsHitboxSpacing = false;

    public GrabEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
        this.f_19850_ = false;
    }

    /**
     * The owner must be non-null because its UUID and id are read at once. No victim is set here,
     * so setVictim has to follow before the first server tick or m_8119_ releases and removes the
     * grab.
     */
    public GrabEntity(Level level, LivingEntity owner, int maxLife, double forward, float damage) {
        this(SuperHeroesEntities.GRAB.get(), level);
        this.ownerUUID = owner.m_20148_();
        this.f_19804_.m_135381_(OWNER_ID, owner.m_19879_());
        this.maxLife = maxLife;
        this.holdForward = forward;
        this.damage = damage;
    }

    /**
     * Writes both the UUID and the synced id so both sides resolve the victim without a UUID
     * lookup.
     */
    public void setVictim(LivingEntity victim) {
        this.victimUUID = victim.m_20148_();
        this.f_19804_.m_135381_(VICTIM_ID, victim.m_19879_());
    }

    public void setMaxLife(int maxLife) {
        this.maxLife = maxLife;
    }

    public void setDamage(float crushDamage) {
        this.damage = crushDamage;
    }

    public void setOwnerMovementLocked(boolean movementLocked) {
        this.f_19804_.m_135381_(OWNER_MOVEMENT_LOCKED_DATA, movementLocked);
    }

    public boolean isOwnerMovementLocked() {
        return this.f_19804_.m_135370_(OWNER_MOVEMENT_LOCKED_DATA);
    }

    /**
     * Also mirrors the vertical offset into synced data, and returns this so calls can be chained.
     */
    public GrabEntity setHoldOffset(double forward,
                                    double ownerHeightFactor,
                                    double victimHeightFactor,
                                    double victimHeightCap,
                                    double verticalOffset) {
        this.holdForward = forward;
        this.holdOwnerHeightFactor = ownerHeightFactor;
        this.holdVictimHeightFactor = victimHeightFactor;
        this.holdVictimHeightCap = victimHeightCap;
        this.holdVerticalOffset = verticalOffset;
        this.f_19804_.m_135381_(HOLD_VERTICAL_OFFSET_DATA, (float) verticalOffset);
        return this;
    }

    /**
     * Position and velocity scales are fractions of the owner travel computed in getOwnerTravel.
     */
    public GrabEntity setMovementSync(double positionMotionScale,
                                      double velocityMotionScale,
                                      boolean clampUpwardVelocity) {
        this.holdPositionMotionScale = positionMotionScale;
        this.holdVelocityMotionScale = velocityMotionScale;
        this.clampUpwardVelocity = clampUpwardVelocity;
        return this;
    }

    /**
     * Flattening drops the y part of the owner's m_20154_ vector before normalising, so the anchor
     * stays level when the owner looks up or down.
     */
    public GrabEntity setDirectionMode(boolean flattenHoldDirection,
                                       boolean flattenReleaseDirection) {
        this.flattenHoldDirection = flattenHoldDirection;
        this.flattenReleaseDirection = flattenReleaseDirection;
        return this;
    }

    /**
     * Each flag adds getHitboxSpacing to the matching forward distance, keeping the two hitboxes
     * apart for wide entities.
     */
    public GrabEntity setSpacingMode(boolean holdAddsHitboxSpacing,
                                     boolean releaseAddsHitboxSpacing) {
        this.holdAddsHitboxSpacing = holdAddsHitboxSpacing;
        this.releaseAddsHitboxSpacing = releaseAddsHitboxSpacing;
        return this;
    }

    /**
     * 从 caster 朝向向"右"偏移多少格。0 = 默认居中，正=向右（敌人会出现在玩家右手边），负=向左。
     */
    public GrabEntity setHoldSideOffset(double sideOffset) {
        this.holdSideOffset = sideOffset;
        return this;
    }

    public double getHoldSideOffset() {
        return this.holdSideOffset;
    }

    /**
     * Updates the field used for saving and the synced float read by getHeldFeetPos.
     */
    public GrabEntity setHoldVerticalOffset(double verticalOffset) {
        this.holdVerticalOffset = verticalOffset;
        this.f_19804_.m_135381_(HOLD_VERTICAL_OFFSET_DATA, (float) verticalOffset);
        return this;
    }

    /**
     * Returns the synced float, not the field, so a client sees the last value sent by the server.
     */
    public double getHoldVerticalOffset() {
        return this.f_19804_.m_135370_(HOLD_VERTICAL_OFFSET_DATA);
    }

    public GrabEntity setVictimFacesOwner(boolean victimFacesOwner) {
        this.victimFacesOwner = victimFacesOwner;
        return this;
    }

    public GrabEntity setRideVictim(boolean rideVictim) {
        this.rideVictim = rideVictim;
        return this;
    }

    public GrabEntity setDirectHoldPosition(boolean directHoldPosition) {
        this.directHoldPosition = directHoldPosition;
        return this;
    }

    /**
     * A null mode is stored as NONE, so renderMode never holds null for save or spawn data.
     */
    public GrabEntity setRenderMode(RenderMode renderMode) {
        this.renderMode = renderMode == null ? RenderMode.NONE : renderMode;
        return this;
    }

    public RenderMode getRenderMode() {
        return this.renderMode;
    }

    /**
     * True for every mode except NONE.
     */
    public boolean shouldRenderVictimAttached() {
        return this.renderMode != RenderMode.NONE;
    }

    /**
     * Pass a negative releaseForward to keep the distance derived from holdForward.
     */
    public GrabEntity setReleaseConfig(double releaseForward,
                                       double ownerHeightFactor,
                                       double verticalOffset,
                                       double horizontalMotionScale,
                                       double verticalVelocity) {
        this.releaseForward = releaseForward;
        this.releaseOwnerHeightFactor = ownerHeightFactor;
        this.releaseVerticalOffset = verticalOffset;
        this.releaseMotionScale = horizontalMotionScale;
        this.releaseVerticalVelocity = verticalVelocity;
        return this;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(OWNER_ID, -1);
        this.f_19804_.m_135372_(VICTIM_ID, -1);
        this.f_19804_.m_135372_(HOLD_VERTICAL_OFFSET_DATA, 0.0F);
        this.f_19804_.m_135372_(OWNER_MOVEMENT_LOCKED_DATA, false);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        LivingEntity owner = getOwner();
        LivingEntity victim = getVictim();
        // Runs before the side split, so protection ends the grab on both sides. The victim link
        // is cleared and the entity removed without releaseVictim, so the victim is not moved to a
        // release point.
        if (victim != null && (AntiGravityForceFieldAbility.protects(victim) || BoardImprisonmentAbility.isPrisoner(victim))) {
            if (victim.m_20202_() == this) {
                victim.m_8127_();
            }
            this.victimUUID = null;
            this.f_19804_.m_135381_(VICTIM_ID, -1);
            this.m_146870_();
            return;
        }
        // When f_46443_ is set, only the victim's position is updated; no life counting, damage or
        // release happens on this path.
        if (m_9236_().f_46443_) {
            if (owner != null && victim != null && owner.m_6084_() && victim.m_6084_()) {
                placeVictim(owner, victim);
            }
            return;
        }
        // Server path: a missing owner or victim, or one failing m_6084_ or showing m_213877_,
        // ends the grab through releaseAndDiscard.
        if (owner == null || victim == null || !owner.m_6084_() || !victim.m_6084_()) {
            releaseAndDiscard();
            return;
        }
        if (owner.m_213877_() || victim.m_213877_()) {
            releaseAndDiscard();
            return;
        }

        // Incremented before the comparison: with maxLife 40, ticks 1 to 39 place the victim and
        // tick 40 releases.
        this.lifeTicks++;
        if (this.lifeTicks >= maxLife) {
            releaseAndDiscard();
            return;
        }
        // An owner riding a different GrabEntity is itself held, so this grab lets its victim go.
        if (owner.m_20202_() instanceof GrabEntity ownerGrab && ownerGrab != this) {
            releaseAndDiscard();
            return;
        }
        // A victim riding another grab belongs to that grab; this one removes itself without
        // moving the victim.
        if (victim.m_20202_() instanceof GrabEntity victimGrab && victimGrab != this) {
            this.m_146870_();
            return;
        }

        placeVictim(owner, victim);
        // Effects are added only when m_6469_ returns true. Each lasts 20 ticks and is renewed
        // every damaging tick, so they hold for the whole grab.
        if (damage > 0.0F
                && victim.m_6469_(LegendsDamageSource.suffocation(m_9236_(), victim, owner, 20, false, false), damage)
                && !victim.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(victim, LegendsAbilities.STAGGERED.get(), 20, 1);
            LegendsAbilities.addEffect(victim, MobEffects.f_19597_, 20, 10);
            LegendsAbilities.addEffect(victim, MobEffects.f_19613_, 20, 10);
        }
    }

    /**
     * Release runs first because releaseVictim still needs to look up owner and victim.
     */
    public void releaseAndDiscard() {
        releaseVictim();
        this.m_146870_();
    }

    /**
     * Matches on UUID, not on the synced id; false when either side is null.
     */
    public boolean isOwnedBy(LivingEntity living) {
        return living != null && ownerUUID != null && ownerUUID.equals(living.m_20148_());
    }

    /**
     * Returns whichever owned grab the level query lists first, or null when none lies in the 64.0
     * search box.
     */
    public static GrabEntity getOwnedBy(LivingEntity player) {
        return getAllOwnedBy(player).stream()
                .findFirst()
                .orElse(null);
    }

    /**
     * Grabs outside the 64.0 box around the player's m_20191_ box are not found.
     */
    public static List<GrabEntity> getAllOwnedBy(LivingEntity player) {
        AABB searchBox = player.m_20191_().m_82400_(64.0D);
        return player.m_9236_().m_6443_(GrabEntity.class, searchBox,
                grab -> grab.isOwnedBy(player));
    }

    /**
     * Uses a 4.0 box around the victim and an identity test on getVictim, which on a client
     * resolves only through the synced id.
     */
    public static GrabEntity getHolding(LivingEntity victim) {
        AABB searchBox = victim.m_20191_().m_82400_(4.0D);
        return victim.m_9236_().m_6443_(GrabEntity.class, searchBox,
                        grab -> grab.getVictim() == victim)
                .stream()
                .findFirst()
                .orElse(null);
    }

    /**
     * Refuses when the target is protected or a prisoner, when the owner's level is not a
     * ServerLevel, or when either side is already owner or victim of any grab.
     */
    public static boolean canStartGrab(LivingEntity owner, LivingEntity target) {
        if (AntiGravityForceFieldAbility.protects(target) || BoardImprisonmentAbility.isPrisoner(target)) {
            return false;
        }
        if (!(owner.m_9236_() instanceof ServerLevel)) {
            return false;
        }
        return !isGrabInvolved(owner) && !isGrabInvolved(target);
    }

    /**
     * Unlike canStartGrab, an owner already holding others may grab again: an owner holding A can
     * take B, but an owner who is itself held cannot.
     */
    public static boolean canStartAdditionalGrab(LivingEntity owner, LivingEntity target) {
        if (AntiGravityForceFieldAbility.protects(target) || BoardImprisonmentAbility.isPrisoner(target)) {
            return false;
        }
        if (!(owner.m_9236_() instanceof ServerLevel)) {
            return false;
        }
        return !isGrabVictim(owner) && !isGrabInvolved(target);
    }

    /**
     * Counts riding any GrabEntity or being named victim of a grab in the 64.0 box. Outside a
     * ServerLevel only the riding test applies.
     */
    private static boolean isGrabVictim(LivingEntity living) {
        if (living.m_20202_() instanceof GrabEntity) {
            return true;
        }
        if (living.m_9236_() instanceof ServerLevel serverLevel) {
            AABB searchBox = living.m_20191_().m_82400_(64.0D);
            return serverLevel.m_6443_(GrabEntity.class, searchBox,
                    grab -> grab.getVictim() == living).stream().findAny().isPresent();
        }
        return false;
    }

    /**
     * True for owners as well as victims. Outside a ServerLevel only the riding test applies, so a
     * client cannot see an owner as involved.
     */
    public static boolean isGrabInvolved(LivingEntity living) {
        if (living.m_9236_() instanceof ServerLevel serverLevel) {
            if (living.m_20202_() instanceof GrabEntity) {
                return true;
            }
            AABB searchBox = living.m_20191_().m_82400_(64.0D);
            for (GrabEntity grab : serverLevel.m_45976_(GrabEntity.class, searchBox)) {
                if (grab.involves(living)) {
                    return true;
                }
            }
            return false;
        }
        return living.m_20202_() instanceof GrabEntity;
    }

    /**
     * Does nothing outside a ServerLevel. Each owned grab in range releases its victim and removes
     * itself.
     */
    public static void releaseOwnedBy(LivingEntity player) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            AABB searchBox = player.m_20191_().m_82400_(64.0D);
            for (GrabEntity grab : serverLevel.m_6443_(GrabEntity.class, searchBox,
                    ownedGrab -> ownedGrab.isOwnedBy(player))) {
                grab.releaseAndDiscard();
            }
            return;
        }
    }

    /**
     * Compares by object identity against the resolved owner and victim.
     */
    private boolean involves(LivingEntity living) {
        if (living == null) return false;
        LivingEntity owner = getOwner();
        if (owner == living) return true;
        LivingEntity victim = getVictim();
        return victim == living;
    }

    /**
     * Dismounts first so the teleport is not overridden by the passenger position set in m_19956_.
     * If the owner cannot be found, the victim is only dismounted and stays where it is.
     */
    private void releaseVictim() {
        LivingEntity victim = getVictim();
        LivingEntity owner = getOwner();
        if (victim != null && victim.m_20202_() == this) {
            victim.m_8127_();
        }
        if (owner != null && victim != null) {
            Vec3 releaseFeetPos = getSafeReleaseFeetPos(owner, victim);
            victim.m_6021_(releaseFeetPos.f_82479_, releaseFeetPos.f_82480_, releaseFeetPos.f_82481_);
            Vec3 ownerTravel = getOwnerTravel(owner);
            // With owner travel (0.2, 0, 0.1) and scale 0.25, the victim leaves with (0.05,
            // releaseVerticalVelocity, 0.025).
            victim.m_20334_(ownerTravel.f_82479_ * releaseMotionScale, releaseVerticalVelocity, ownerTravel.f_82481_ * releaseMotionScale);
            // Sets f_19864_ and clears f_19789_ in the same way placeVictim does every tick.
            victim.f_19864_ = true;
            victim.f_19789_ = 0.0F;
        }
    }

    /**
     * The lead is added after getHeldFeetPos has already resolved collisions, so the sum is
     * resolved again: owner travel (0.4, 0, 0) with scale 0.35 pushes the target 0.14 further
     * along x.
     */
    private void placeVictim(LivingEntity owner, LivingEntity victim) {
        Vec3 ownerTravel = getOwnerTravel(owner);
        Vec3 desiredVictimFeetPos = getHeldFeetPos(owner, victim).m_82549_(ownerTravel.m_82490_(holdPositionMotionScale));
        Vec3 victimFeetPos = directHoldPosition
                ? resolveDirectHoldPosition(owner, victim, desiredVictimFeetPos)
                : resolveNoClipUp(victim, desiredVictimFeetPos);
        // This entity sits at the victim's mid-height and moves with the owner's full travel.
        this.m_6034_(victimFeetPos.f_82479_, victimFeetPos.f_82480_ + victim.m_20206_() * 0.5D, victimFeetPos.f_82481_);
        this.m_20256_(ownerTravel);

        if (!rideVictim && victim.m_20202_() == this) {
            victim.m_8127_();
        }
        // With the clamp on, an owner moving up by 0.42 gives the victim 0.0, while a fall of -0.3
        // is kept.
        double verticalVelocity = ownerTravel.f_82480_;
        if (clampUpwardVelocity) {
            verticalVelocity = Math.min(verticalVelocity, 0.0D);
        }
        Vec3 victimVelocity = new Vec3(ownerTravel.f_82479_ * holdVelocityMotionScale, verticalVelocity, ownerTravel.f_82481_ * holdVelocityMotionScale);
        // Adds 180 degrees to the owner's m_146908_ value so the victim turns toward the owner.
        float victimYaw = victimFacesOwner ? owner.m_146908_() + 180.0F : owner.m_146908_();
        syncVictimPosition(victim, victimFeetPos, victimVelocity, victimYaw);
        victim.f_19864_ = true;
        victim.f_19789_ = 0.0F;
    }

    private void syncVictimPosition(LivingEntity victim, Vec3 victimFeetPos, Vec3 victimVelocity, float yaw) {
        // A ServerPlayer victim is moved through its f_8906_ handler; every other entity, and any
        // call on the f_46443_ side, uses m_7678_. Pitch is kept in both cases.
        if (!m_9236_().f_46443_ && victim instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(victimFeetPos.f_82479_, victimFeetPos.f_82480_, victimFeetPos.f_82481_,
                    yaw,
                    serverPlayer.m_146909_());
        } else {
            victim.m_7678_(victimFeetPos.f_82479_, victimFeetPos.f_82480_, victimFeetPos.f_82481_, yaw, victim.m_146909_());
        }
        // The same yaw is written through all four setters and fields so none of them lags behind
        // the new facing.
        victim.m_20256_(victimVelocity);
        victim.m_146922_(yaw);
        victim.m_5616_(yaw);
        victim.f_20883_ = yaw;
        victim.f_19859_ = yaw;
    }

    public LivingEntity getOwner() {
        // Tries the synced id first. On a ServerLevel it falls back to the UUID and writes the
        // found id back into synced data, so clients and later calls resolve by id. A found entity
        // that is not living yields null.
        int ownerId = this.f_19804_.m_135370_(OWNER_ID);
        Entity entity = ownerId != -1 ? m_9236_().m_6815_(ownerId) : null;
        if (entity == null && m_9236_() instanceof ServerLevel server && ownerUUID != null) {
            entity = server.m_8791_(ownerUUID);
            if (entity != null) {
                this.f_19804_.m_135381_(OWNER_ID, entity.m_19879_());
            }
        }
        return entity instanceof LivingEntity living ? living : null;
    }

    /**
     * Same lookup as getOwner, applied to the victim id and UUID.
     */
    public LivingEntity getVictim() {
        int victimId = this.f_19804_.m_135370_(VICTIM_ID);
        Entity entity = victimId != -1 ? m_9236_().m_6815_(victimId) : null;
        if (entity == null && m_9236_() instanceof ServerLevel server && victimUUID != null) {
            entity = server.m_8791_(victimUUID);
            if (entity != null) {
                this.f_19804_.m_135381_(VICTIM_ID, entity.m_19879_());
            }
        }
        return entity instanceof LivingEntity living ? living : null;
    }

    @Override
    protected void m_19956_(Entity passenger, Entity.MoveFunction moveFunction) {
        LivingEntity owner = getOwner();
        if (owner != null && passenger instanceof LivingEntity livingPassenger) {
            Vec3 heldFeetPos = getHeldFeetPos(owner, livingPassenger);
            moveFunction.m_20372_(passenger, heldFeetPos.f_82479_, heldFeetPos.f_82480_, heldFeetPos.f_82481_);
            return;
        }
        super.m_19956_(passenger, moveFunction);
    }

    /**
     * The forward distance, optionally widened by hitbox spacing, sets the anchor ahead of the
     * owner; the victim's feet are then lowered from that anchor by a capped share of its height.
     */
    private Vec3 getHeldFeetPos(LivingEntity owner, LivingEntity victim) {
        double holdDistance = holdForward + (holdAddsHitboxSpacing ? getHitboxSpacing(owner, victim) : 0.0D);
        Vec3 anchorPos = getAnchorPos(owner, owner.m_20206_() * holdOwnerHeightFactor, holdDistance, flattenHoldDirection);
        // 把 anchorPos 沿 caster 右向偏移 holdSideOffset 格，正=右手侧、负=左手侧
        if (holdSideOffset != 0.0D) {
            Vec3 forwardW = getForwardDirection(owner, /*flattenToPlane*/ true);
            Vec3 right = new Vec3(-forwardW.f_82481_, 0.0D, forwardW.f_82479_); // 水平右向（forward × up）
            anchorPos = anchorPos.m_82549_(right.m_82490_(holdSideOffset));
        }
        // Use entity data so offset updates are visible to the client.
        double liveHoldVerticalOffset = this.f_19804_.m_135370_(HOLD_VERTICAL_OFFSET_DATA);
        // Owner height 1.8, factor 0.68 and a 1.8-tall victim give feet 1.224 - 0.45 = 0.774 above
        // the owner's feet before the synced offset is added.
        Vec3 desiredFeetPos = anchorPos.m_82520_(0.0D,
                liveHoldVerticalOffset - Math.min(victim.m_20206_() * holdVictimHeightFactor, holdVictimHeightCap),
                0.0D);
        // Collisions are resolved against the victim's current position, not the anchor.
        return resolveNoClipUp(victim, desiredFeetPos);
    }

    /**
     * With releaseForward negative and holdForward 3.0, the distance is max(1.1, 1.8) = 1.8. An
     * owner of height 1.8 and factor 0.20 gives an anchor 0.36 up and feet 0.41 up before
     * collision resolution.
     */
    private Vec3 getReleaseFeetPos(LivingEntity owner, LivingEntity victim) {
        double releaseForwardDistance = releaseForward >= 0.0D ? releaseForward : Math.max(RELEASE_FORWARD, holdForward * 0.6D);
        if (releaseAddsHitboxSpacing) {
            releaseForwardDistance += getHitboxSpacing(owner, victim);
        }
        Vec3 anchorPos = getAnchorPos(owner, owner.m_20206_() * releaseOwnerHeightFactor, releaseForwardDistance, flattenReleaseDirection);
        Vec3 desiredFeetPos = anchorPos.m_82520_(0.0D, releaseVerticalOffset, 0.0D);
        return resolveNoClipUp(victim, desiredFeetPos);
    }

    /**
     * Tries the computed release point, then the victim's current feet, then a search around the
     * owner's position through TeleportHelper, and keeps the current feet if that search finds
     * nothing.
     */
    private Vec3 getSafeReleaseFeetPos(LivingEntity owner, LivingEntity victim) {
        Vec3 releaseFeetPos = getReleaseFeetPos(owner, victim);
        if (TeleportHelper.isSafeSpot(m_9236_(), victim, releaseFeetPos)) {
            return releaseFeetPos;
        }

        Vec3 currentFeetPos = victim.m_20182_();
        if (TeleportHelper.isSafeSpot(m_9236_(), victim, currentFeetPos)) {
            return currentFeetPos;
        }

        return TeleportHelper.findSafeTeleportSpot(m_9236_(), victim, owner.m_20182_())
                .orElse(currentFeetPos);
    }

    /**
     * The ray starts at least at the owner's mid-height: a release height of 0.36 on a 1.8-tall
     * owner still casts from 0.9, so low anchors are not blocked by the ground. On a hit, x and z
     * come from the hit point pulled back 0.2 along forward while y keeps the unclipped height,
     * e.g. forward (0, 0, 1) and a hit at z 10.0 give z 9.8.
     */
    private Vec3 getAnchorPos(LivingEntity owner, double heightOffset, double forwardDistance, boolean flattenDirection) {
        Vec3 forwardW = getForwardDirection(owner, flattenDirection);
        double clipHeight = Math.max(heightOffset, owner.m_20206_() * 0.5D);
        Vec3 clipStart = owner.m_20182_().m_82520_(0.0D, clipHeight, 0.0D);
        Vec3 clipDesired = clipStart.m_82549_(forwardW.m_82490_(forwardDistance));
        BlockHitResult hitResult = m_9236_().m_45547_(new ClipContext(
                clipStart,
                clipDesired,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                owner));
        Vec3 start = owner.m_20182_().m_82520_(0.0D, heightOffset, 0.0D);
        Vec3 desired = start.m_82549_(forwardW.m_82490_(forwardDistance));
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            return new Vec3(hitResult.m_82450_().f_82479_ - forwardW.f_82479_ * 0.2D, desired.f_82480_, hitResult.m_82450_().f_82481_ - forwardW.f_82481_ * 0.2D);
        }
        return desired;
    }

    /**
     * When flattening leaves a near-zero vector, as when the owner looks straight up or down, the
     * result falls back to (0, 0, 1) so later scaling never works on a zero direction.
     */
    private Vec3 getForwardDirection(LivingEntity owner, boolean flattenDirection) {
        Vec3 forward = owner.m_20154_();
        if (flattenDirection) {
            forward = new Vec3(forward.f_82479_, 0.0D, forward.f_82481_);
        }
        if (forward.m_82556_() <= 1.0E-6D) {
            return new Vec3(0.0D, 0.0D, 1.0D);
        }
        return forward.m_82541_();
    }

    /**
     * Two entities 0.6 wide give 0.3 + 0.3 + 0.35 = 0.95.
     */
    private double getHitboxSpacing(LivingEntity owner, LivingEntity victim) {
        return owner.m_20205_() * 0.5D
                + victim.m_20205_() * 0.5D
                + ENTITY_GAP;
    }

    /**
     * Takes the difference between the owner's m_20182_ and its f_19854_, f_19855_ and f_19856_
     * fields. If that is near zero, m_20184_ is used instead, so a standing owner can still pass
     * on motion.
     */
    private Vec3 getOwnerTravel(LivingEntity owner) {
        Vec3 travel = owner.m_20182_().m_82492_(owner.f_19854_, owner.f_19855_, owner.f_19856_);
        if (travel.m_82556_() > 1.0E-6D) {
            return travel;
        }
        return owner.m_20184_();
    }

    /**
     * First clips the straight path and lifts out of any overlap. Failing that, it tries nearby
     * offsets biased toward current minus desired, which points back to where the victim came
     * from. If nothing fits, the victim stays where it is.
     */
    private Vec3 resolveNoClipUp(LivingEntity target, Vec3 desiredFeetPos) {
        Vec3 currentFeetPos = target.m_20182_();
        Vec3 clippedFeetPos = clipFeetPath(target, currentFeetPos, desiredFeetPos);
        Vec3 resolved = resolveVerticalNoClip(target, clippedFeetPos);
        if (resolved != null) return resolved;

        resolved = findNearbyFreeFeet(target, clippedFeetPos, currentFeetPos.m_82546_(desiredFeetPos));
        if (resolved != null) return resolved;

        return currentFeetPos;
    }

    /**
     * Candidates are tried in order: the target, points 0.55 and 1.0 nearer the owner for a
     * 0.6-wide victim (inward = max(0.45, 0.55)), the same 0.55 point shifted 0.55 left and right,
     * and that point raised 0.35. The first candidate fully reachable wins. Otherwise the partly
     * reachable point that travels farthest is used, and if none is free the victim stays put.
     */
    private Vec3 resolveDirectHoldPosition(LivingEntity owner, LivingEntity victim, Vec3 desiredFeetPos) {
        Vec3 towardOwner = owner.m_20182_().m_82546_(desiredFeetPos);
        towardOwner = new Vec3(towardOwner.f_82479_, 0.0D, towardOwner.f_82481_);
        if (towardOwner.m_82556_() <= 1.0E-6D) {
            towardOwner = getForwardDirection(owner, true).m_82490_(-1.0D);
        } else {
            towardOwner = towardOwner.m_82541_();
        }
        Vec3 right = new Vec3(-towardOwner.f_82481_, 0.0D, towardOwner.f_82479_);
        double inward = Math.max(0.45D, victim.m_20205_() * 0.5D + 0.25D);
        Vec3[] candidates = new Vec3[] {
                desiredFeetPos,
                desiredFeetPos.m_82549_(towardOwner.m_82490_(inward)),
                desiredFeetPos.m_82549_(towardOwner.m_82490_(inward + 0.45D)),
                desiredFeetPos.m_82549_(right.m_82490_(0.55D)).m_82549_(towardOwner.m_82490_(inward)),
                desiredFeetPos.m_82549_(right.m_82490_(-0.55D)).m_82549_(towardOwner.m_82490_(inward)),
                desiredFeetPos.m_82549_(towardOwner.m_82490_(inward)).m_82520_(0.0D, 0.35D, 0.0D)
        };

        Vec3 currentFeetPos = victim.m_20182_();
        Vec3 bestReachable = currentFeetPos;
        double bestTravel = 0.0D;
        for (Vec3 candidate : candidates) {
            Vec3 reachable = clipFeetPath(victim, currentFeetPos, candidate);
            // Candidates whose reachable box overlaps blocks are skipped, so a clipped stop inside
            // a wall is never chosen.
            AABB reachableBox = victim.m_20191_().m_82383_(reachable.m_82546_(currentFeetPos));
            if (hasBlockCollision(victim, reachableBox)) {
                continue;
            }
            // Squared distance 1.0E-4 means within 0.01 of the candidate.
            if (reachable.m_82557_(candidate) <= 1.0E-4D) {
                return candidate;
            }
            double travel = reachable.m_82557_(currentFeetPos);
            if (travel > bestTravel) {
                bestTravel = travel;
                bestReachable = reachable;
            }
        }
        return bestReachable;
    }

    /**
     * A zero move returns the target unchanged. A hitbox sweep that stops early is used as is; a
     * sweep that reaches the end is still checked with a ray along the mid-height line, and on a
     * hit the stop is pulled back by half the width plus 0.35 (0.65 for a 0.6-wide entity) and
     * turned back into a feet position.
     */
    private Vec3 clipFeetPath(LivingEntity target, Vec3 currentFeetPos, Vec3 desiredFeetPos) {
        Vec3 movement = desiredFeetPos.m_82546_(currentFeetPos);
        if (movement.m_82556_() <= 1.0E-6D) {
            return desiredFeetPos;
        }

        Vec3 sweptFeetPos = clipFeetPathByHitbox(target, currentFeetPos, desiredFeetPos, movement);
        if (sweptFeetPos.m_82557_(desiredFeetPos) > 1.0E-6D) {
            return sweptFeetPos;
        }

        Vec3 startMid = currentFeetPos.m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
        Vec3 desiredMid = desiredFeetPos.m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
        BlockHitResult hitResult = m_9236_().m_45547_(new ClipContext(
                startMid,
                desiredMid,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                target));
        if (hitResult.m_6662_() == HitResult.Type.MISS) {
            return desiredFeetPos;
        }

        Vec3 direction = desiredMid.m_82546_(startMid).m_82541_();
        double padding = target.m_20205_() * 0.5D + 0.35D;
        Vec3 clippedMid = hitResult.m_82450_().m_82546_(direction.m_82490_(padding));
        return clippedMid.m_82520_(0.0D, -target.m_20206_() * 0.5D, 0.0D);
    }

    /**
     * A 1.0-block move takes ceil(1.0 / 0.20) = 5 samples of 0.2; very short moves still take one.
     * Boxes are offset from the entity's present position, so callers must pass that position as
     * currentFeetPos. If the first sample fails m_45756_, the start position is returned.
     */
    private Vec3 clipFeetPathByHitbox(LivingEntity target, Vec3 currentFeetPos, Vec3 desiredFeetPos, Vec3 movement) {
        double distance = movement.m_82553_();
        int steps = Math.max(1, (int) Math.ceil(distance / 0.20D));
        Vec3 lastSafe = currentFeetPos;
        for (int i = 1; i <= steps; i++) {
            Vec3 candidate = currentFeetPos.m_82549_(movement.m_82490_((double) i / (double) steps));
            AABB candidateBox =
                    target.m_20191_().m_82383_(candidate.m_82546_(target.m_20182_()));
            if (!m_9236_().m_45756_(target, candidateBox)) {
                return lastSafe;
            }
            lastSafe = candidate;
        }
        return desiredFeetPos;
    }

    /**
     * Returns the target when its box is free. Otherwise it raises the box up to eight times by
     * what Shapes.m_193135_ returns for a 1.0 Y move against the colliding shapes, stopping early
     * on a near-zero step. Null means the box still collides after lifting.
     */
    private Vec3 resolveVerticalNoClip(LivingEntity target, Vec3 desiredFeetPos) {
        AABB desiredBox = target.m_20191_().m_82383_(desiredFeetPos.m_82546_(target.m_20182_()));
        if (!hasBlockCollision(target, desiredBox)) {
            return desiredFeetPos;
        }

        double totalUp = 0.0D;
        AABB box = desiredBox;
        for (int i = 0; i < 8 && hasBlockCollision(target, box); i++) {
            double step = Shapes.m_193135_(
                    Direction.Axis.Y,
                    box,
                    m_9236_().m_186434_(target, box),
                    1.0D);
            if (step <= 1.0E-6D) {
                break;
            }
            totalUp += step;
            box = box.m_82386_(0.0D, step, 0.0D);
        }

        Vec3 finalFeetPos = desiredFeetPos.m_82520_(0.0D, totalUp, 0.0D);
        AABB finalBox = desiredBox.m_82386_(0.0D, totalUp, 0.0D);
        if (hasBlockCollision(target, finalBox)) {
            return null;
        }
        return finalFeetPos;
    }

    /**
     * Each of the seven offsets goes through resolveVerticalNoClip and the first success is
     * returned. The offsets are none, 0.75 up, 0.75 along the preferred direction, 1.25 along with
     * 0.35 up, 0.85 right or left with 0.35 up, and 1.5 up. A zero preferred direction falls back
     * to +z.
     */
    private Vec3 findNearbyFreeFeet(LivingEntity target, Vec3 desiredFeetPos, Vec3 preferredDirection) {
        Vec3 flat = new Vec3(preferredDirection.f_82479_, 0.0D, preferredDirection.f_82481_);
        if (flat.m_82556_() <= 1.0E-6D) {
            flat = new Vec3(0.0D, 0.0D, 1.0D);
        } else {
            flat = flat.m_82541_();
        }
        Vec3 right = new Vec3(-flat.f_82481_, 0.0D, flat.f_82479_);
        Vec3[] offsets = new Vec3[] {
                Vec3.f_82478_,
                new Vec3(0.0D, 0.75D, 0.0D),
                flat.m_82490_(0.75D),
                flat.m_82490_(1.25D).m_82520_(0.0D, 0.35D, 0.0D),
                right.m_82490_(0.85D).m_82520_(0.0D, 0.35D, 0.0D),
                right.m_82490_(-0.85D).m_82520_(0.0D, 0.35D, 0.0D),
                new Vec3(0.0D, 1.5D, 0.0D)
        };
        for (Vec3 offset : offsets) {
            Vec3 resolved = resolveVerticalNoClip(target, desiredFeetPos.m_82549_(offset));
            if (resolved != null) {
                return resolved;
            }
        }
        return null;
    }

    /**
     * Any single element from m_186434_ counts as a collision.
     */
    private boolean hasBlockCollision(LivingEntity target, AABB box) {
        return m_9236_().m_186434_(target, box).iterator().hasNext();
    }

    @Override
    protected boolean m_7310_(Entity passenger) {
        return this.m_20197_().isEmpty();
    }

    @Override
    public boolean shouldRiderSit() {
        return false;
    }

    @Override
    public boolean m_20145_() {
        return true;
    }

    @Override
    public boolean m_20068_() {
        return true;
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
        }
        if (tag.m_128403_("Victim")) {
            this.victimUUID = tag.m_128342_("Victim");
        }
        if (tag.m_128441_("OwnerId") && this.ownerUUID == null) {
            this.f_19804_.m_135381_(OWNER_ID, tag.m_128451_("OwnerId"));
        }
        if (tag.m_128441_("VictimId") && this.victimUUID == null) {
            this.f_19804_.m_135381_(VICTIM_ID, tag.m_128451_("VictimId"));
        }
        // Read without a presence check, so missing keys give 0: MaxLife 0 releases the victim on
        // the next server tick.
        this.lifeTicks = tag.m_128451_("LifeTicks");
        this.maxLife = tag.m_128451_("MaxLife");
        this.damage = tag.m_128457_("CrushDamage");
        this.holdForward = tag.m_128457_("Forward");
        this.holdSideOffset = tag.m_128441_("HoldSideOffset") ? tag.m_128459_("HoldSideOffset") : 0.0D;
        this.holdOwnerHeightFactor = tag.m_128441_("HoldOwnerHeightFactor") ? tag.m_128459_("HoldOwnerHeightFactor") : 0.68D;
        this.holdVictimHeightFactor = tag.m_128441_("HoldVictimHeightFactor") ? tag.m_128459_("HoldVictimHeightFactor") : 0.35D;
        this.holdVictimHeightCap = tag.m_128441_("HoldVictimHeightCap") ? tag.m_128459_("HoldVictimHeightCap") : 0.45D;
        this.holdVerticalOffset = tag.m_128459_("HoldVerticalOffset");
        // Copied into synced data so getHeldFeetPos sees the loaded offset.
        this.f_19804_.m_135381_(HOLD_VERTICAL_OFFSET_DATA, (float) this.holdVerticalOffset);
        this.holdPositionMotionScale = tag.m_128441_("HoldPositionMotionScale") ? tag.m_128459_("HoldPositionMotionScale") : 0.35D;
        this.holdVelocityMotionScale = tag.m_128441_("HoldVelocityMotionScale") ? tag.m_128459_("HoldVelocityMotionScale") : 0.60D;
        // A missing ClampUpwardVelocity key keeps the clamp on, matching the field default.
        this.clampUpwardVelocity = !tag.m_128441_("ClampUpwardVelocity") || tag.m_128471_("ClampUpwardVelocity");
        this.flattenHoldDirection = tag.m_128471_("FlattenHoldDirection");
        this.holdAddsHitboxSpacing = tag.m_128471_("HoldAddsHitboxSpacing");
        this.victimFacesOwner = tag.m_128471_("VictimFacesOwner");
        this.rideVictim = tag.m_128441_("RideVictim") && tag.m_128471_("RideVictim");
        this.directHoldPosition = tag.m_128441_("DirectHoldPosition") && tag.m_128471_("DirectHoldPosition");
        if (tag.m_128441_("RenderMode")) {
            this.renderMode = getRenderMode(tag.m_128451_("RenderMode"));
        } else if (tag.m_128441_("RenderVictimAtOwnerHand") && tag.m_128471_("RenderVictimAtOwnerHand")) {
            // Older saves only stored a flag for the hand-attached render
            this.renderMode = RenderMode.CONQUERER;
        }
        // A missing ReleaseForward key restores -1, the derived-distance case.
        this.releaseForward = tag.m_128441_("ReleaseForward") ? tag.m_128459_("ReleaseForward") : -1.0D;
        this.releaseOwnerHeightFactor = tag.m_128441_("ReleaseOwnerHeightFactor") ? tag.m_128459_("ReleaseOwnerHeightFactor") : 0.20D;
        this.releaseVerticalOffset = tag.m_128441_("ReleaseVerticalOffset") ? tag.m_128459_("ReleaseVerticalOffset") : 0.05D;
        this.releaseMotionScale = tag.m_128441_("ReleaseMotionScale") ? tag.m_128459_("ReleaseMotionScale") : 0.25D;
        this.releaseVerticalVelocity = tag.m_128459_("ReleaseVerticalVelocity");
        this.flattenReleaseDirection = tag.m_128471_("FlattenReleaseDirection");
        this.releaseAddsHitboxSpacing = tag.m_128471_("ReleaseAddsHitboxSpacing");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) {
            tag.m_128362_("Owner", ownerUUID);
        }
        if (victimUUID != null) {
            tag.m_128362_("Victim", victimUUID);
        }
        tag.m_128405_("OwnerId", this.f_19804_.m_135370_(OWNER_ID));
        tag.m_128405_("VictimId", this.f_19804_.m_135370_(VICTIM_ID));
        tag.m_128405_("LifeTicks", this.lifeTicks);
        tag.m_128405_("MaxLife", this.maxLife);
        tag.m_128350_("CrushDamage", damage);
        tag.m_128350_("Forward", (float) holdForward);
        tag.m_128347_("HoldSideOffset", holdSideOffset);
        tag.m_128347_("HoldOwnerHeightFactor", holdOwnerHeightFactor);
        tag.m_128347_("HoldVictimHeightFactor", holdVictimHeightFactor);
        tag.m_128347_("HoldVictimHeightCap", holdVictimHeightCap);
        tag.m_128347_("HoldVerticalOffset", holdVerticalOffset);
        tag.m_128347_("HoldPositionMotionScale", holdPositionMotionScale);
        tag.m_128347_("HoldVelocityMotionScale", holdVelocityMotionScale);
        tag.m_128379_("ClampUpwardVelocity", clampUpwardVelocity);
        tag.m_128379_("FlattenHoldDirection", flattenHoldDirection);
        tag.m_128379_("HoldAddsHitboxSpacing", holdAddsHitboxSpacing);
        tag.m_128379_("VictimFacesOwner", victimFacesOwner);
        tag.m_128379_("RideVictim", rideVictim);
        tag.m_128379_("DirectHoldPosition", directHoldPosition);
        tag.m_128405_("RenderMode", renderMode.ordinal());
        tag.m_128347_("ReleaseForward", releaseForward);
        tag.m_128347_("ReleaseOwnerHeightFactor", releaseOwnerHeightFactor);
        tag.m_128347_("ReleaseVerticalOffset", releaseVerticalOffset);
        tag.m_128347_("ReleaseMotionScale", releaseMotionScale);
        tag.m_128347_("ReleaseVerticalVelocity", releaseVerticalVelocity);
        tag.m_128379_("FlattenReleaseDirection", flattenReleaseDirection);
        tag.m_128379_("ReleaseAddsHitboxSpacing", releaseAddsHitboxSpacing);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        buffer.writeInt(this.f_19804_.m_135370_(OWNER_ID));
        buffer.writeInt(this.f_19804_.m_135370_(VICTIM_ID));
        buffer.writeBoolean(ownerUUID != null);
        if (ownerUUID != null) {
            buffer.m_130077_(ownerUUID);
        }
        buffer.writeBoolean(victimUUID != null);
        if (victimUUID != null) {
            buffer.m_130077_(victimUUID);
        }
        buffer.writeInt(this.maxLife);
        buffer.writeInt(this.lifeTicks);
        buffer.writeDouble(this.holdForward);
        buffer.writeDouble(this.holdSideOffset);
        buffer.writeFloat(this.damage);
        buffer.writeDouble(this.holdOwnerHeightFactor);
        buffer.writeDouble(this.holdVictimHeightFactor);
        buffer.writeDouble(this.holdVictimHeightCap);
        buffer.writeDouble(this.holdVerticalOffset);
        buffer.writeDouble(this.holdPositionMotionScale);
        buffer.writeDouble(this.holdVelocityMotionScale);
        buffer.writeBoolean(this.clampUpwardVelocity);
        buffer.writeBoolean(this.flattenHoldDirection);
        buffer.writeBoolean(this.holdAddsHitboxSpacing);
        buffer.writeBoolean(this.victimFacesOwner);
        buffer.writeBoolean(this.rideVictim);
        buffer.writeBoolean(this.directHoldPosition);
        buffer.m_130130_(this.renderMode.ordinal());
        buffer.writeDouble(this.releaseForward);
        buffer.writeDouble(this.releaseOwnerHeightFactor);
        buffer.writeDouble(this.releaseVerticalOffset);
        buffer.writeDouble(this.releaseMotionScale);
        buffer.writeDouble(this.releaseVerticalVelocity);
        buffer.writeBoolean(this.flattenReleaseDirection);
        buffer.writeBoolean(this.releaseAddsHitboxSpacing);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf buffer) {
        this.f_19804_.m_135381_(OWNER_ID, buffer.readInt());
        this.f_19804_.m_135381_(VICTIM_ID, buffer.readInt());
        this.ownerUUID = buffer.readBoolean() ? buffer.m_130259_() : null;
        this.victimUUID = buffer.readBoolean() ? buffer.m_130259_() : null;
        this.maxLife = buffer.readInt();
        this.lifeTicks = buffer.readInt();
        this.holdForward = buffer.readDouble();
        this.holdSideOffset = buffer.readDouble();
        this.damage = buffer.readFloat();
        this.holdOwnerHeightFactor = buffer.readDouble();
        this.holdVictimHeightFactor = buffer.readDouble();
        this.holdVictimHeightCap = buffer.readDouble();
        this.holdVerticalOffset = buffer.readDouble();
        this.f_19804_.m_135381_(HOLD_VERTICAL_OFFSET_DATA, (float) this.holdVerticalOffset);
        this.holdPositionMotionScale = buffer.readDouble();
        this.holdVelocityMotionScale = buffer.readDouble();
        this.clampUpwardVelocity = buffer.readBoolean();
        this.flattenHoldDirection = buffer.readBoolean();
        this.holdAddsHitboxSpacing = buffer.readBoolean();
        this.victimFacesOwner = buffer.readBoolean();
        this.rideVictim = buffer.readBoolean();
        this.directHoldPosition = buffer.readBoolean();
        this.renderMode = getRenderMode(buffer.m_130242_());
        this.releaseForward = buffer.readDouble();
        this.releaseOwnerHeightFactor = buffer.readDouble();
        this.releaseVerticalOffset = buffer.readDouble();
        this.releaseMotionScale = buffer.readDouble();
        this.releaseVerticalVelocity = buffer.readDouble();
        this.flattenReleaseDirection = buffer.readBoolean();
        this.releaseAddsHitboxSpacing = buffer.readBoolean();
    }

    /**
     * Out-of-range ordinals map to NONE: with eight constants, -1 or 8 both give NONE.
     */
    private static RenderMode getRenderMode(int ordinal) {
        RenderMode[] modes = RenderMode.values();
        return ordinal >= 0 && ordinal < modes.length ? modes[ordinal] : RenderMode.NONE;
    }
}
