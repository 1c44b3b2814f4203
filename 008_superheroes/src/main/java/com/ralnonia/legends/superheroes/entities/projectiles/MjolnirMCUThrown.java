/*
 * A thrown hammer projectile: prepareThrow stores a one-count hammer stack, a throw speed, a
 * flight window and an electrified flag in synced data. While outbound, each server tick resets
 * the velocity to the shooter's look direction, or a guided course toward an aim target, and
 * sweeps the path for living entities to hit. Once damage is dealt, the flight window ends, it
 * sticks in the ground or it hits a block, beginRecall switches it to flying back to the owner.
 * Heavy or charged throws can pin a hit entity, dragging it along a direction or carrying it
 * toward the owner, using pin fields that are saved to NBT.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.OverchargeAbility;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageTypes;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.superheroes.utils.character.MjolnirFlight;
import com.ralnonia.legends.superheroes.utils.interfaces.IMjolnirRecall;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;

public class MjolnirMCUThrown extends AbstractLegendsArrow implements IIndestructibleEntity, IMjolnirRecall {
    private static final EntityDataAccessor<Boolean> DATA_RECALL_PHASING = SynchedEntityData.m_135353_(MjolnirMCUThrown.class, EntityDataSerializers.f_135035_);

    @Override
    public boolean isRecallPhasing() {
        return this.f_19804_.m_135370_(DATA_RECALL_PHASING);
    }

    @Override
    public void setRecallPhasing(boolean phasing) {
        this.f_19804_.m_135381_(DATA_RECALL_PHASING, phasing);
    }
    /**
     * Holds the hammer stack set by prepareThrow; getPickupItem and the saved CarriedHammer tag
     * both read it.
     */
    private static final EntityDataAccessor<ItemStack> DATA_HAMMER = SynchedEntityData.m_135353_(MjolnirMCUThrown.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Boolean> DATA_ELECTRIFIED = SynchedEntityData.m_135353_(MjolnirMCUThrown.class, EntityDataSerializers.f_135035_);
    /**
     * Server-side guidance target; it is not saved, and it is dropped once MjolnirCharge.canTrack
     * fails.
     */
    @Nullable
    private LivingEntity aimTarget;
    /**
     * Outbound speed per tick. The default is 3.0, and load clamps it to 3.0..7.0; the return
     * speed is 0.87 of it.
     */
    private static final EntityDataAccessor<Float> DATA_THROW_SPEED = SynchedEntityData.m_135353_(MjolnirMCUThrown.class, EntityDataSerializers.f_135029_);
    /**
     * Outbound window in ticks: 25 for a free throw, 60 when aimed. Once the entity's tick count
     * passes it, the throw counts as spent and turns back.
     */
    private static final EntityDataAccessor<Integer> DATA_FLIGHT_TICKS = SynchedEntityData.m_135353_(MjolnirMCUThrown.class, EntityDataSerializers.f_135028_);
    /**
     * Charge read from the stack before 20 is spent. It feeds shockwave strength and pins the
     * target at 90 or more, and load clamps it to 0..100.
     */
    private int impactCharge;
    /**
     * Earliest tick count at which another shockwave may fire, so shockwaves are at least 8 ticks
     * apart.
     */
    private int nextShockwaveTick;
    /**
     * UUIDs already hit on this throw; they block repeat hits, and for a free throw the size caps
     * the throw at 4 distinct targets.
     */
    private final Set<UUID> hitTargets = new HashSet<>();

    /**
     * Reads the energy before spending 20 of it, so impactCharge is the pre-spend value, and
     * spend's result decides the electrified flag and a +4 damage bonus, which isPinThrow
     * subtracts again. The owner must already be set, since OverchargeAbility registration depends
     * on m_19749_ being a Player. Example: aimTarget null gives a 25-tick window; a target gives
     * 60.
     */
    public void prepareThrow(ItemStack stack, @Nullable LivingEntity aimTarget, int inFlightTicks) {
        ItemStack carried = stack.m_41777_();
        carried.m_41764_(1);
        this.impactCharge = MjolnirCharge.energy(carried);
        this.f_19804_.m_135381_(DATA_THROW_SPEED, MjolnirFlight.speed(inFlightTicks, this.impactCharge));
        this.f_19804_.m_135381_(DATA_FLIGHT_TICKS, aimTarget == null ? 25 : 60);
        boolean electrified = MjolnirCharge.spend(carried, 20);
        MjolnirCharge.clearUse(carried);
        this.f_19804_.m_135381_(DATA_HAMMER, carried);
        this.f_19804_.m_135381_(DATA_ELECTRIFIED, electrified);
        this.aimTarget = aimTarget;
        if (electrified) {
            this.setBaseDamage(this.getBaseDamage() + 4);
        }
        if (this.m_19749_() instanceof Player player) {
            OverchargeAbility.registerHammer(player, this);
        }
    }

    public boolean isElectrified() {
        return this.f_19804_.m_135370_(DATA_ELECTRIFIED);
    }

    public boolean isHammerSparkControlled() {
        return this.f_19804_.m_135370_(DATA_SPARK_CONTROL);
    }

    /**
     * Each call re-arms a 3-tick countdown that the tick method decrements on the server; if calls
     * stop, the hammer moves freely for two ticks and calls beginRecall on the third.
     */
    public void controlHammerSpark(Vec3 delta) {
        this.f_19804_.m_135381_(DATA_SPARK_CONTROL, true);
        this.sparkControlTicks = 3;
        this.setNoPhysics(true);
        this.m_20256_(delta);
    }

    public ItemStack getCarriedHammer() {
        return this.getPickupItem();
    }

    public int getImpactCharge() {
        return this.impactCharge;
    }
    /**
     * While set, touching players cannot take the hammer, and saving records DealtDamage as true
     * so a reload does not resume hitting.
     */
    private static final EntityDataAccessor<Boolean> DATA_SPARK_CONTROL = SynchedEntityData.m_135353_(MjolnirMCUThrown.class, EntityDataSerializers.f_135035_);
    private int sparkControlTicks;

    /**
     * Receives a position and rotation update. A teleport, the first two ticks, or a jump of more
     * than 16 blocks (squared distance 256) goes through super and then into the flight correction
     * over 2 steps. Otherwise super is skipped and only MjolnirFlight is fed the correction, and
     * under spark control the rotation is also blended halfway toward the new yaw and pitch.
     */
    @Override
    public void m_6453_(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
        if (teleport || this.f_19797_ < 2 || this.m_20182_().m_82557_(new Vec3(x, y, z)) > 256.0D) {
            super.m_6453_(x, y, z, yaw, pitch, posRotationIncrements, teleport);
            this.flight.receiveCorrection(this, x, y, z, 2);
            return;
        }
        this.flight.receiveCorrection(this, x, y, z, this.isHammerSparkControlled() ? 2 : posRotationIncrements);
        if (this.isHammerSparkControlled()) {
            this.m_146922_(Mth.m_14189_(0.5F, this.m_146908_(), yaw));
            this.m_146926_(Mth.m_14189_(0.5F, this.m_146909_(), pitch));
        }
    }

    public MjolnirMCUThrown(EntityType<? extends MjolnirMCUThrown> type, Level worldIn) {
        super(type, worldIn);
        this.m_20242_(true);
    }

    public MjolnirMCUThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.MJOLNIR_MCU_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
    }

    /**
     * pinRequested makes isPinThrow true for every hit, whatever the damage or charge.
     */
    public MjolnirMCUThrown(Level level, LivingEntity shooter, double damage, boolean pinRequested) {
        this(level, shooter, damage);
        this.pinEnabled = pinRequested;
    }

    public MjolnirMCUThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.MJOLNIR_MCU_THROWN.get(), x, y, z, shooter, level);
        this.m_20242_(true);
    }

    /**
     * Each synced accessor declared in this class gets its default here; a value of -1 for the
     * pinned id means nothing is pinned.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_HAMMER, ItemStack.f_41583_);
        this.f_19804_.m_135372_(DATA_RECALL_PHASING, false);
        this.f_19804_.m_135372_(DATA_ELECTRIFIED, false);
        this.f_19804_.m_135372_(DATA_SPARK_CONTROL, false);
        this.f_19804_.m_135372_(DATA_THROW_SPEED, 3.0F);
        this.f_19804_.m_135372_(DATA_FLIGHT_TICKS, 25);
        this.f_19804_.m_135372_(DATA_RETURNING, false);
        this.f_19804_.m_135372_(DATA_PINNED_TARGET_ID, -1);
    }

    /**
     * Falls back to a fresh MJOLNIR_MCU stack when no hammer was stored, for example when
     * prepareThrow was never called.
     */
    @NotNull
    protected ItemStack getPickupItem() {
        ItemStack stack = this.f_19804_.m_135370_(DATA_HAMMER);
        return stack.m_41619_() ? new ItemStack(SuperHeroesItems.MJOLNIR_MCU.get()) : stack.m_41777_();
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public void m_8119_() {
        // Under spark control the client only moves and smooths. The server counts down, and only
        // on expiry does it fall through after beginRecall into the normal return path.
        if (this.f_19804_.m_135370_(DATA_SPARK_CONTROL)) {
            if (this.m_9236_().f_46443_ || --this.sparkControlTicks > 0) {
                super.m_8119_();
                this.flight.smoothCorrection(this);
                return;
            }
            this.beginRecall();
        }
        // Captured before any movement so the clip check and the owner catch can test the whole
        // segment travelled this tick.
        Vec3 previousPosition = this.m_20182_();
        // Setting dealtDamage here makes the outbound branch fail, so the final branch flies the
        // hammer home.
        if (this.inGroundTime > 4 || this.f_19797_ > this.f_19804_.m_135370_(DATA_FLIGHT_TICKS))
            this.dealtDamage = true;
        Entity shooter = this.m_19749_();
        LivingEntity pinnedTarget = this.getPinnedTarget();
        if (shooter != null) {
            // A pinned hammer stays still on the target. The server either drags the target
            // (maintain) or carries it home (forced return), and on failure it releases the target
            // and recalls.
            if (pinnedTarget != null) {
                this.dealtDamage = true;
                this.setNoPhysics(true);
                this.m_20256_(Vec3.f_82478_);
                this.holdHammerOnTarget(pinnedTarget);
                if (!this.m_9236_().f_46443_) {
                    boolean stillPinned = this.isForcedReturn() ? this.returnPinnedTarget(pinnedTarget, shooter) : this.maintainPinnedTarget(pinnedTarget);
                    if (!stillPinned) {
                        this.clearPinnedTarget();
                        this.beginRecall();
                    }
                }
            } else if (!this.isForcedReturn() && !this.dealtDamage && !this.isNoPhysics()) {
                if (!this.m_9236_().f_46443_) {
                    double speed = this.f_19804_.m_135370_(DATA_THROW_SPEED);
                    Vec3 flight = shooter.m_20154_().m_82541_().m_82490_(speed);
                    if (shooter instanceof Player player) {
                        if (this.aimTarget != null && !MjolnirCharge.canTrack(player, this.aimTarget)) {
                            this.aimTarget = null;
                        }
                        if (this.aimTarget != null)
                            flight = MjolnirCharge.guide(player, this.aimTarget, this.m_20182_(), this.m_20184_(), speed);
                    }
                    this.m_20256_(flight);
                    // Hits are found by this manual sweep on the server, using the velocity just
                    // assigned.
                    this.hitAlongFlight();
                }
            } else {
                // If no owner qualifies, the hammer drops as an item when pickup is allowed and is
                // removed either way, so it never flies toward a dead or spectating owner.
                if (!this.isAcceptibleReturnOwner()) {
                    if (!this.m_9236_().f_46443_ && this.pickup == Pickup.ALLOWED) {
                        this.m_5552_(this.getPickupItem(), 0.1f);
                    }
                    this.m_146870_();
                    return;
                }
                this.setNoPhysics(true);
                // Return speed example: a 3.0 throw speed gives 2.61 per tick toward the shooter,
                // through MjolnirFlight.returning.
                this.m_20256_(this.flight.returning(this, shooter, this.f_19804_.m_135370_(DATA_THROW_SPEED) * 0.87));
                // The counter increments on both sides each tick in this branch; the hum sound
                // plays only once, on the server's first return tick.
                if (this.clientSideReturnTickCount++ == 0 && !this.m_9236_().f_46443_)
                    this.m_5496_(SuperHeroesSounds.MJOLNIR_HUM, 1.2F, 1.0F);
            }
        }
        super.m_8119_();
        this.flight.smoothCorrection(this);
        // preventClipping runs on both sides, but only the server recalls, and only when nothing
        // is pinned.
        if (this.getPinnedTarget() == null && MjolnirFlight.preventClipping(this, previousPosition) && !this.m_9236_().f_46443_)
            this.beginRecall();
        if (this.clientSideReturnTickCount > 0)
            MjolnirFlight.catchOwner(this, this.m_19749_(), previousPosition);
        // The model is turned 30% per tick toward the movement direction; near-zero motion is
        // skipped so atan2 does not get a meaningless zero vector.
        if (this.clientSideReturnTickCount > 0 && this.m_20184_().m_82556_() > 0.0001D) {
            Vec3 movement = this.m_20184_();
            float targetYaw = (float) Math.toDegrees(Math.atan2(movement.f_82479_, movement.f_82481_));
            float targetPitch = (float) Math.toDegrees(Math.atan2(movement.f_82480_, movement.m_165924_()));
            this.m_146922_(Mth.m_14189_(0.3F, this.f_19859_, targetYaw));
            this.m_146926_(Mth.m_14189_(0.3F, this.f_19860_, targetPitch));
        }
    }

    /**
     * clearFraction shortens the segment so that entities behind a blocking surface are not
     * collected. Candidates are taken from the segment's box inflated by 0.7 and tested nearest
     * first against their own box inflated by 0.35. The loop stops as soon as a hit spends the
     * throw, starts a return or pins. A cancelled Forge impact event skips that target, and a
     * target whose box already contains the start uses the start as the hit point.
     */
    private void hitAlongFlight() {
        Vec3 from = this.m_20182_();
        Vec3 delta = this.m_20184_();
        double safeDistance = MjolnirFlight.clearFraction(this, from, delta);
        Vec3 allowedTo = from.m_82549_(delta.m_82490_(safeDistance));
        List<LivingEntity> targets = this.m_9236_().m_6443_(LivingEntity.class, new AABB(from, allowedTo).m_82400_(0.7D), this::m_5603_);
        targets.sort(Comparator.comparingDouble(entity -> entity.m_20238_(from)));
        for (LivingEntity target : targets) {
            if (this.dealtDamage || this.isForcedReturn() || this.getPinnedTarget() != null)
                return;
            AABB hitBox = target.m_20191_().m_82400_(0.35D);
            Optional<Vec3> trace = hitBox.m_82371_(from, allowedTo);
            if (hitBox.m_82390_(from) || trace.isPresent()) {
                EntityHitResult result = new EntityHitResult(target, trace.orElse(from));
                if (!ForgeEventFactory.onProjectileImpact(this, result))
                    this.m_5790_(result);
            }
        }
    }

    /**
     * Restricts collision to living entities not yet hit this throw that pass canHitTarget, on top
     * of the base rules.
     */
    @Override
    protected boolean m_5603_(@NotNull Entity target) {
        return super.m_5603_(target) && target instanceof LivingEntity && !this.hitTargets.contains(target.m_20148_()) && this.canHitTarget((LivingEntity) target);
    }

    /**
     * The order matters for the next tick: spark control is cleared so the countdown branch is
     * skipped, and dealtDamage plus forced return route the tick into the return branch with no
     * physics.
     */
    public void beginRecall() {
        this.f_19804_.m_135381_(DATA_SPARK_CONTROL, false);
        this.dealtDamage = true;
        this.setForcedReturn(true);
        this.setNoPhysics(true);
    }

    /**
     * The owner qualifies when it exists and passes m_6084_, and, for a ServerPlayer, also fails
     * m_5833_.
     */
    private boolean isAcceptibleReturnOwner() {
        Entity shooter = this.m_19749_();
        return shooter != null && shooter.m_6084_() && (!(shooter instanceof ServerPlayer) || !shooter.m_5833_());
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        // After the throw is spent, no entity hit is reported, so a returning hammer passes
        // through entities.
        return this.dealtDamage ? null : super.findHitEntity(startVec, endVec);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Only the server acts, and only for a living target with a Player owner, since the damage
        // source and enchantment hooks need that owner.
        if (this.m_9236_().f_46443_ || !(result.m_82443_() instanceof LivingEntity hitTarget) || !(this.m_19749_() instanceof Player owner))
            return;
        // hitTargets.add both checks and records the UUID, so a second hit on the same entity in
        // this throw does nothing.
        if (this.canHitTarget(hitTarget) && this.hitTargets.add(hitTarget.m_20148_())) {
            boolean attemptPin = this.isPinThrow();
            boolean hurtTarget = hitTarget.m_6469_(new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(SuperHeroesDamageTypes.MJOLNIR_PROJECTILE), this, owner), (float) this.getBaseDamage());
            // The pin is attempted even if the damage was refused, so an entity that blocked
            // damage can still be pinned.
            boolean pinnedTarget = attemptPin && this.tryPinTarget(hitTarget);
            if (hurtTarget) {
                EnchantmentHelper.m_44823_(hitTarget, owner);
                EnchantmentHelper.m_44896_(owner, hitTarget);
                if (!pinnedTarget)
                    DamageHelper.knockback(hitTarget, owner, (float) this.getBaseDamage() / 20F);
                if (this.f_19797_ >= this.nextShockwaveTick) {
                    this.nextShockwaveTick = this.f_19797_ + 8;
                    MjolnirCharge.shockwave(owner, hitTarget, this.impactCharge);
                }
                this.doPostHurtEffects(hitTarget);
            }
            // Heavy hits (base damage 20 or more that landed) or pins apply the listed effects and
            // reset abilities. A pin lasts 100 ticks with amplifier 20 on the second effect, while
            // a plain heavy hit lasts 40 ticks with amplifier 10.
            if ((hurtTarget && this.getBaseDamage() >= 20) || pinnedTarget) {
                LegendsAbilities.addEffect(hitTarget, MobEffects.f_19604_, 100, 1);
                LegendsAbilities.addEffect(hitTarget, MobEffects.f_19597_, pinnedTarget ? 100 : 40, pinnedTarget ? 20 : 10);
                LegendsAbilities.addEffect(hitTarget, LegendsAbilities.STAGGERED.get(), pinnedTarget ? 100 : 40, 1);
                LegendsAbilities.addEffect(hitTarget, LegendsAbilities.GROUNDED.get(), pinnedTarget ? 100 : 40, 1);
                LegendsAbilities.resetAbilities(hitTarget);
            }
            // The throw ends when it pins, hits its aim target, or, unaimed, reaches 4 distinct
            // targets. Example: a free throw through A, B and C continues, and D makes the size 4,
            // so the hammer stops at D's hit point.
            this.dealtDamage = pinnedTarget || hitTarget == this.aimTarget || this.aimTarget == null && this.hitTargets.size() >= 4;
            if (pinnedTarget) {
                this.setNoPhysics(true);
                this.m_20256_(Vec3.f_82478_);
                this.holdHammerOnTarget(hitTarget);
            } else if (this.dealtDamage) {
                this.m_146884_(result.m_82450_());
                this.m_20256_(Vec3.f_82478_);
            }
            this.m_5496_(SuperHeroesSounds.MJOLNIR_HIT, 1F, 1F);
        }
    }
    /**
     * Face of the last block hit. The synthetic lever or button interaction uses it, with UP as
     * the fallback before any block hit.
     */
    private Direction hitDirection;

    /**
     * Scans the 3x3x3 cube with dx outermost, so the lowest offsets are found first. The owner's
     * interaction is tried first, and the state is flipped directly only if that returned an
     * unsuccessful result or there is no Player owner. Finding one returns early, so such a hit
     * does not start a recall.
     */
    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        this.hitDirection = result.m_82434_();
        if (this.m_9236_().f_46443_)
            return;
        // Toggle the first lever or button found around the impact point
        BlockPos impactPos = result.m_82425_();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos pos = impactPos.m_7918_(dx, dy, dz);
                    BlockState state = this.m_9236_().m_8055_(pos);
                    Block block = state.m_60734_();
                    if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                        boolean hited = false;
                        if (this.m_19749_() instanceof Player player) {
                            InteractionResult interactionResult = block.m_6227_(state, this.m_9236_(), pos, player,
                                InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(pos),
                                    this.hitDirection != null ? this.hitDirection
                                        : Direction.UP,
                                    pos));
                            if (interactionResult.m_19077_()) {
                                hited = true;
                            }
                        }
                        if (!hited) {
                            if (block instanceof LeverBlock) {
                                BooleanProperty POWERED = LeverBlock.f_54622_;
                                boolean isPowered = state.m_61143_(POWERED);
                                BlockState newState = (BlockState) state.m_61124_(POWERED, !isPowered);
                                this.m_9236_().m_7731_(pos, newState, 3);
                                this.m_9236_().m_46672_(pos, block);
                            } else if (block instanceof ButtonBlock) {
                                BooleanProperty POWERED = ButtonBlock.f_51045_;
                                boolean isPowered = state.m_61143_(POWERED);
                                // A button that is already pressed is left alone. Otherwise it is
                                // powered, and a block tick is scheduled 20 ticks later.
                                if (!isPowered) {
                                    BlockState newState = (BlockState) state.m_61124_(POWERED, true);
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                    int pressDurationTicks = 20;
                                    this.m_9236_().m_186460_(pos, block, pressDurationTicks);
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }
        // Any other block hit sends the hammer home, unless it is already returning or holding a
        // pin.
        if (!this.isForcedReturn() && this.getPinnedTarget() == null) {
            this.beginRecall();
        }
    }

    @Override
    protected boolean tryPickup(@NotNull Player player) {
        // Extra pickup route for a no-physics hammer: the player must pass m_150171_, the
        // inventory must not already report this hammer through m_36063_, and m_36054_ must accept
        // it.
        return super.tryPickup(player) || (this.isNoPhysics() && this.m_150171_(player) && !player.m_150109_().m_36063_(this.getPickupItem()) && player.m_150109_().m_36054_(this.getPickupItem()));
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.MJOLNIR_THUMP;
    }

    @Override
    public void m_6123_(@NotNull Player player) {
        // A spark-controlled hammer cannot be taken by touch.
        if (this.f_19804_.m_135370_(DATA_SPARK_CONTROL))
            return;
        if (!this.m_9236_().f_46443_ && !this.m_213877_()) {
            // When an owner exists, only players passing m_150171_ may take it; an ownerless
            // hammer can be taken by anyone.
            if (this.m_19749_() != null && !this.m_150171_(player))
                return;
            super.m_6123_(player);
            // Removal after super means the pickup succeeded, so the catch bookkeeping and the
            // summon ability reset run only then.
            if (this.m_213877_()) {
                OverchargeAbility.caught(player, this);
                this.m_5496_(SuperHeroesSounds.MJOLNIR_GRAB, 1F, 0.9F);
                SuperHeroesPlayerHelper.droppedMjolnir(player, false);
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(iSuperHeroesPlayer -> iSuperHeroesPlayer.setMjolnirSpawned(true));
                LegendsAbilities.resetAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), false);
            }
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
        this.f_19804_.m_135381_(DATA_HAMMER, ItemStack.m_41712_(compound.m_128469_("CarriedHammer")));
        this.f_19804_.m_135381_(DATA_ELECTRIFIED, compound.m_128471_("Electrified"));
        // Clamping keeps loaded values inside the ranges the tick code expects: speed 3..7, flight
        // window 25..60, charge 0..100.
        this.f_19804_.m_135381_(DATA_THROW_SPEED, compound.m_128441_("ThrowSpeed") ? Mth.m_14036_(compound.m_128457_("ThrowSpeed"), 3.0F, 7.0F) : 3.0F);
        this.impactCharge = Mth.m_14045_(compound.m_128451_("ImpactCharge"), 0, 100);
        this.f_19804_.m_135381_(DATA_FLIGHT_TICKS, compound.m_128441_("FlightTicks") ? Mth.m_14045_(compound.m_128451_("FlightTicks"), 25, 60) : 25);
        this.dealtDamage = compound.m_128471_("DealtDamage");
        this.pinEnabled = compound.m_128471_("PinEnabled");
        this.pinTicksRemaining = compound.m_128451_("PinTicksRemaining");
        this.setForcedReturn(compound.m_128471_("ForceReturn"));
        // Only the UUID is restored; getPinnedTarget looks it up later on the server and re-syncs
        // the entity id. aimTarget is not saved, so a reloaded throw flies unguided.
        this.pinnedTargetUUID = compound.m_128403_("PinnedTarget") ? compound.m_128342_("PinnedTarget") : null;
        this.pinAnchor = compound.m_128441_("PinX") ? new Vec3(compound.m_128459_("PinX"), compound.m_128459_("PinY"), compound.m_128459_("PinZ")) : null;
        this.pinDirection = compound.m_128441_("PinDirX") ? new Vec3(compound.m_128459_("PinDirX"), compound.m_128459_("PinDirY"), compound.m_128459_("PinDirZ")) : null;
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128365_("CarriedHammer", this.f_19804_.m_135370_(DATA_HAMMER).m_41739_(new CompoundTag()));
        compound.m_128379_("Electrified", this.isElectrified());
        compound.m_128350_("ThrowSpeed", this.f_19804_.m_135370_(DATA_THROW_SPEED));
        compound.m_128405_("ImpactCharge", this.impactCharge);
        compound.m_128405_("FlightTicks", this.f_19804_.m_135370_(DATA_FLIGHT_TICKS));
        // Spark control itself is not saved, so a reloaded hammer is not spark-controlled, and
        // saving it as spent makes it return instead of resuming hits.
        compound.m_128379_("DealtDamage", this.dealtDamage || this.f_19804_.m_135370_(DATA_SPARK_CONTROL));
        compound.m_128379_("PinEnabled", this.pinEnabled);
        compound.m_128405_("PinTicksRemaining", this.pinTicksRemaining);
        compound.m_128379_("ForceReturn", this.isForcedReturn());
        if (this.pinnedTargetUUID != null)
            compound.m_128362_("PinnedTarget", this.pinnedTargetUUID);
        // Pin vectors are written only when present, matching load's checks for PinX and PinDirX.
        if (this.pinAnchor != null) {
            compound.m_128347_("PinX", this.pinAnchor.f_82479_);
            compound.m_128347_("PinY", this.pinAnchor.f_82480_);
            compound.m_128347_("PinZ", this.pinAnchor.f_82481_);
        }
        if (this.pinDirection != null) {
            compound.m_128347_("PinDirX", this.pinDirection.f_82479_);
            compound.m_128347_("PinDirY", this.pinDirection.f_82480_);
            compound.m_128347_("PinDirZ", this.pinDirection.f_82481_);
        }
    }

    @Override
    public void tickDespawn() {
        // A hammer that can be picked up skips the base despawn countdown and persists until
        // collected.
        if (this.pickup != Pickup.ALLOWED)
            super.tickDespawn();
    }

    /**
     * Once true, outbound steering and entity hits stop; in this class only load sets it back to
     * false.
     */
    private boolean dealtDamage;
    private boolean pinEnabled;
    /**
     * Counts down once per pinned server tick from PIN_DURATION_TICKS; when it is exhausted the
     * pin is released.
     */
    private int pinTicksRemaining;
    @Nullable
    private UUID pinnedTargetUUID;
    @Nullable
    private Vec3 pinAnchor;
    @Nullable
    private Vec3 pinDirection;
    /**
     * Zero until the return branch first runs, then it counts return ticks on both sides; it also
     * gates catchOwner and the return rotation.
     */
    public int clientSideReturnTickCount;
    private final MjolnirFlight flight = new MjolnirFlight();
    private static final EntityDataAccessor<Boolean> DATA_RETURNING = SynchedEntityData.m_135353_(
        MjolnirMCUThrown.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> DATA_PINNED_TARGET_ID = SynchedEntityData.m_135353_(
        MjolnirMCUThrown.class, EntityDataSerializers.f_135028_);
    private static final int PIN_DURATION_TICKS = 100;
    /**
     * Compared against base damage minus the +4 electrified bonus, so the bonus alone never makes
     * a throw pin.
     */
    private static final double PIN_MIN_DAMAGE = 29.5D;
    /**
     * Horizontal drag per tick along the pin direction: 100 ticks at 0.7 can move a target up to
     * 70 blocks if nothing blocks it.
     */
    private static final double PIN_DRAG_STEP = 0.7D;

    private boolean isForcedReturn() {
        return this.f_19804_.m_135370_(DATA_RETURNING);
    }

    private void setForcedReturn(boolean value) {
        this.f_19804_.m_135381_(DATA_RETURNING, value);
    }

    /**
     * Tries the synced entity id first, which works on both sides. On the server it falls back to
     * the saved UUID and re-syncs the id, which repairs the link after a load.
     */
    @Nullable
    private LivingEntity getPinnedTarget() {
        int id = this.f_19804_.m_135370_(DATA_PINNED_TARGET_ID);
        if (id != -1) {
            Entity entity = this.m_9236_().m_6815_(id);
            if (entity instanceof LivingEntity living)
                return living;
        }
        if (!this.m_9236_().f_46443_ && this.pinnedTargetUUID != null && this.m_9236_() instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.m_8791_(this.pinnedTargetUUID);
            if (entity instanceof LivingEntity living) {
                this.f_19804_.m_135381_(DATA_PINNED_TARGET_ID, living.m_19879_());
                return living;
            }
        }
        return null;
    }

    /**
     * The direction is resolved before the velocity is zeroed, so it still reflects the incoming
     * motion. Setting forced return to false makes the tick code drag the target rather than carry
     * it home.
     */
    private boolean tryPinTarget(LivingEntity target) {
        if (!(this.m_9236_() instanceof ServerLevel) || !this.canPinTarget(target))
            return false;
        this.pinnedTargetUUID = target.m_20148_();
        this.f_19804_.m_135381_(DATA_PINNED_TARGET_ID, target.m_19879_());
        this.pinDirection = this.resolvePinDirection(target);
        this.pinAnchor = target.m_20182_();
        this.pinTicksRemaining = PIN_DURATION_TICKS;
        this.setForcedReturn(false);
        return true;
    }

    private void clearPinnedTarget() {
        this.pinnedTargetUUID = null;
        this.pinAnchor = null;
        this.pinDirection = null;
        this.pinTicksRemaining = 0;
        this.f_19804_.m_135381_(DATA_PINNED_TARGET_ID, -1);
    }

    /**
     * Post-decrement: starting from 100, ticks pass while the checked value is 100 down to 1, and
     * the 101st call fails. Mobs lose their navigation and target every tick. The pin also breaks
     * when the line from the target's centre to the anchor (raised by half its height, at most
     * 0.9) hits a block.
     */
    private boolean maintainPinnedTarget(LivingEntity target) {
        if (!target.m_6084_() || AntiGravityForceFieldAbility.protects(target))
            return false;
        if (this.pinTicksRemaining-- <= 0)
            return false;
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }
        if (this.pinAnchor == null)
            this.pinAnchor = new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_());
        this.advancePinAnchor(target);
        if (this.pinAnchor != null && this.isPathBlocked(target.m_20191_().m_82399_(),
            this.pinAnchor.m_82520_(0D, Math.min(target.m_20206_() * 0.5D, 0.9D), 0D)))
            return false;
        return this.teleportTargetToAnchor(target, this.pinAnchor);
    }

    /**
     * The pin breaks when the target is within 3 blocks (squared 9) or beyond 128 blocks (squared
     * 16384) of the owner. Short-circuiting means the countdown decrements only if the earlier
     * checks passed. The goal is 2.4 blocks from the owner toward the target: for a target 10
     * blocks east, 7.6 blocks remain and are passed to carryStep.
     */
    private boolean returnPinnedTarget(LivingEntity target, Entity owner) {
        if (!target.m_6084_() || AntiGravityForceFieldAbility.protects(target) || !this.isAcceptibleReturnOwner() || this.pinTicksRemaining-- <= 0 || target.m_20280_(owner) <= 9.0D || target.m_20280_(owner) > 16384.0D)
            return false;
        Vec3 end = owner.m_20182_().m_82549_(target.m_20182_().m_82546_(owner.m_20182_()).m_82541_().m_82490_(2.4D));
        Vec3 step = this.flight.carryStep(end.m_82546_(target.m_20182_()), owner);
        Vec3 nextPosition = target.m_20182_().m_82549_(step);
        if (!this.canMovePinnedTarget(target, nextPosition))
            return false;
        this.pinAnchor = nextPosition;
        return this.teleportTargetToAnchor(target, nextPosition);
    }

    /**
     * Samples the move at most 0.2 blocks apart, checking every sample: a 0.7 move gives ceil(3.5)
     * = 4 samples at 0.175 spacing. Each sample's block position must pass m_46805_ and the
     * m_6857_ check, and the target's shifted box must pass m_45756_.
     */
    private boolean canMovePinnedTarget(LivingEntity target, Vec3 nextPosition) {
        Vec3 delta = nextPosition.m_82546_(target.m_20182_());
        int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() / 0.2D));
        for (int i = 1; i <= steps; i++) {
            Vec3 sample = delta.m_82490_(i / (double) steps);
            Vec3 pos = target.m_20182_().m_82549_(sample);
            if (!this.m_9236_().m_46805_(BlockPos.m_274446_(pos)) || !this.m_9236_().m_6857_().m_61937_(BlockPos.m_274446_(pos)) || !this.m_9236_().m_45756_(target, target.m_20191_().m_82383_(sample)))
                return false;
        }
        return true;
    }

    /**
     * Height example: a 1.8-tall target gives min(1.17, 1.7) = 1.17 above the anchor; a 0.5-tall
     * one gives min(0.325, 0.6) = 0.325. The previous-position fields are copied too, so the
     * hammer does not appear to slide from its old spot.
     */
    private void holdHammerOnTarget(LivingEntity target) {
        Vec3 anchor = this.pinAnchor != null ? this.pinAnchor : target.m_20182_();
        double anchorY = anchor.f_82480_ + Math.min(target.m_20206_() * 0.65D, Math.max(0.6D, target.m_20206_() - 0.1D));
        this.m_6034_(anchor.f_82479_, anchorY, anchor.f_82481_);
        this.f_19790_ = this.m_20185_();
        this.f_19791_ = this.m_20186_();
        this.f_19792_ = this.m_20189_();
    }

    /**
     * Fails without moving when no non-colliding feet height is found near the anchor; the caller
     * then releases the pin. Players keep their own rotation, and velocity and f_19789_ are reset.
     */
    private boolean teleportTargetToAnchor(LivingEntity target, Vec3 anchor) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel))
            return false;
        Double safeY = this.findNearestNonClippingFeetY(serverLevel, target, anchor.f_82479_, anchor.f_82480_, anchor.f_82481_);
        if (safeY == null)
            return false;
        target.m_8127_();
        if (target instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(anchor.f_82479_, safeY.doubleValue(), anchor.f_82481_,
                serverPlayer.m_146908_(), serverPlayer.m_146909_());
        } else {
            target.m_6021_(anchor.f_82479_, safeY.doubleValue(), anchor.f_82481_);
        }
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        return true;
    }

    /**
     * Prefers raising the target: it tries offsets from 0 to +1.5 in 0.25 steps, then -0.25 to
     * -1.5, 13 heights in all. Example: a desired 64.0 tries 64.0 through 65.5, then 63.75 down to
     * 62.5, and returns null if all collide.
     */
    @Nullable
    private Double findNearestNonClippingFeetY(ServerLevel level, LivingEntity target, double x, double desiredFeetY, double z) {
        for (double increment = 0.0D; increment <= 1.5D; increment += 0.25D) {
            double candidate = desiredFeetY + increment;
            if (this.isPositionNonClipping(level, target, x, candidate, z))
                return candidate;
        }
        for (double increment = 0.25D; increment <= 1.5D; increment += 0.25D) {
            double candidate = desiredFeetY - increment;
            if (this.isPositionNonClipping(level, target, x, candidate, z))
                return candidate;
        }
        return null;
    }

    /**
     * Moves the target's current box by the offset to the candidate feet position, so the test
     * uses the target's real size.
     */
    private boolean isPositionNonClipping(ServerLevel level, LivingEntity target, double x, double feetY, double z) {
        AABB box = target.m_20191_().m_82386_(x - target.m_20185_(), feetY - target.m_20186_(), z - target.m_20189_());
        return level.m_45756_(target, box);
    }

    private boolean isPinThrow() {
        // Example: an electrified throw with base damage 33.5 counts as 29.5 and pins; a
        // non-electrified 29 does not, unless the charge is 90 or more.
        return this.pinEnabled || this.impactCharge >= 90 || this.getBaseDamage() - (this.isElectrified() ? 4 : 0) >= PIN_MIN_DAMAGE;
    }

    /**
     * A stored direction wins once set; otherwise it uses the velocity, then the offset from
     * hammer to target, then from owner to target. Y is clamped to -0.15..0.2 before normalizing,
     * so a straight-down (0, -2, 0) becomes (0, -1, 0), while mostly horizontal input stays close
     * to level.
     */
    private Vec3 resolvePinDirection(LivingEntity target) {
        Vec3 direction = this.pinDirection != null ? this.pinDirection : this.m_20184_();
        if (direction.m_82556_() < 0.0001D)
            direction = target.m_20182_().m_82546_(this.m_20182_());
        if (direction.m_82556_() < 0.0001D && this.m_19749_() != null)
            direction = target.m_20182_().m_82546_(this.m_19749_().m_20182_());
        if (direction.m_82556_() < 0.0001D)
            return Vec3.f_82478_;
        direction = new Vec3(direction.f_82479_, Math.max(-0.15D, Math.min(0.2D, direction.f_82480_)), direction.f_82481_);
        if (direction.m_82556_() < 0.0001D)
            return Vec3.f_82478_;
        return direction.m_82541_();
    }

    /**
     * The anchor advances 0.7 along the pin direction, with the vertical step limited to
     * -0.1..0.15. If no safe height or no clear path exists, the anchor stays put, and the target
     * is still re-teleported to the old anchor.
     */
    private void advancePinAnchor(LivingEntity target) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel) || this.pinAnchor == null)
            return;
        Vec3 direction = this.resolvePinDirection(target);
        if (direction.m_82556_() < 0.0001D)
            return;
        double nextX = this.pinAnchor.f_82479_ + direction.f_82479_ * PIN_DRAG_STEP;
        double nextZ = this.pinAnchor.f_82481_ + direction.f_82481_ * PIN_DRAG_STEP;
        double desiredY = this.pinAnchor.f_82480_ + Math.max(-0.1D, Math.min(0.15D, direction.f_82480_ * PIN_DRAG_STEP));
        Double safeY = this.findNearestNonClippingFeetY(serverLevel, target, nextX, desiredY, nextZ);
        if (safeY == null)
            return;
        Vec3 nextAnchor = new Vec3(nextX, safeY.doubleValue(), nextZ);
        if (this.canMovePinnedTarget(target, nextAnchor))
            this.pinAnchor = nextAnchor;
    }

    private boolean canPinTarget(LivingEntity target) {
        return this.canHitTarget(target) && !AntiGravityForceFieldAbility.protects(target);
    }

    /**
     * A non-Player owner makes every hit and pin check fail.
     */
    private boolean canHitTarget(LivingEntity target) {
        Entity shooter = this.m_19749_();
        return shooter instanceof Player player
            && MjolnirCharge.canDamage(player, target)
            && SuperHeroesEntityHelper.hasClearPath(this, target);
    }

    /**
     * Only block colliders count, fluids are ignored, and any non-MISS result means the path is
     * blocked.
     */
    private boolean isPathBlocked(Vec3 start, Vec3 end) {
        BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        return hit.m_6662_() != HitResult.Type.MISS;
    }
}
