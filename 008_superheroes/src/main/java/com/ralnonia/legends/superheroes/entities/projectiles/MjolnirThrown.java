/*
 * Runs a thrown hammer projectile. The owner steers it on the way out, it strikes living targets
 * along its path, it can pin and drag a target, and it flies back to the owner. prepareThrow sets
 * the speed, the flight window, the charge and the electrified state from the carried stack. Each
 * tick then picks one of three branches: pinned, outbound steering, or returning. A shared
 * MjolnirFlight helper blends in position corrections and keeps the hammer out of blocks. Entity
 * hits go through m_5790_, which records UUIDs so each entity is struck once per throw and may
 * start a pin. Block hits flip a nearby lever or button, or trigger recall. Synced data carries
 * what clients need, while the pin anchor, direction and timer stay on the server and are written
 * to NBT.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.OverchargeAbility;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageTypes;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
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

/**
 * Implements IMjolnirRecall through the recall-phasing flag. Every other behaviour comes from
 * overriding the arrow base class's tick and hit hooks.
 */
public class MjolnirThrown extends AbstractLegendsArrow implements IIndestructibleEntity, IMjolnirRecall {

    /**
     * Only isRecallPhasing and setRecallPhasing touch this flag; nothing else in this class reads
     * it.
     */
    private static final EntityDataAccessor<Boolean> DATA_RECALL_PHASING = SynchedEntityData.m_135353_(MjolnirThrown.class, EntityDataSerializers.f_135035_);
    /**
     * Holds the one-count stack made in prepareThrow or read on load. While it is empty,
     * getPickupItem falls back to a plain hammer item.
     */
    private static final EntityDataAccessor<ItemStack> DATA_HAMMER = SynchedEntityData.m_135353_(MjolnirThrown.class, EntityDataSerializers.f_135033_);
    /**
     * Set only when prepareThrow manages to spend 20 charge. It adds 4 to base damage, and
     * isPinThrow subtracts those 4 again when judging pin damage.
     */
    private static final EntityDataAccessor<Boolean> DATA_ELECTRIFIED = SynchedEntityData.m_135353_(MjolnirThrown.class, EntityDataSerializers.f_135035_);
    /**
     * Server-side homing target, dropped once MjolnirCharge.canTrack rejects it. Striking this
     * entity ends the damaging phase at once.
     */
    @Nullable private LivingEntity aimTarget;
    /**
     * Outbound speed in blocks per tick. The return speed is 0.87 of this, and load clamps it to
     * 3..7.
     */
    private static final EntityDataAccessor<Float> DATA_THROW_SPEED = SynchedEntityData.m_135353_(MjolnirThrown.class, EntityDataSerializers.f_135029_);
    /**
     * Tick count after which dealtDamage is forced true: 60 with an aim target, 25 without. Load
     * clamps it to that same range.
     */
    private static final EntityDataAccessor<Integer> DATA_FLIGHT_TICKS = SynchedEntityData.m_135353_(MjolnirThrown.class, EntityDataSerializers.f_135028_);
    /**
     * Energy read from the stack before the 20-point spend. It feeds the throw speed, the
     * shockwave strength and the pin threshold of 90, and load clamps it to 0..100.
     */
    private int impactCharge;
    /**
     * Earliest tick count at which the next shockwave may fire, so shockwaves stay at least 8
     * ticks apart.
     */
    private int nextShockwaveTick;
    /**
     * UUIDs struck during this throw. m_5790_ uses add() to reject repeats, and m_5603_ filters
     * these entities out of candidate lists. With no aim target, the fourth distinct entry ends
     * damage.
     */
    private final Set<UUID> hitTargets = new HashSet<>();
    private static final EntityDataAccessor<Boolean> DATA_SPARK_CONTROL = SynchedEntityData.m_135353_(MjolnirThrown.class, EntityDataSerializers.f_135035_);
    /**
     * Countdown set to 3 by each controlHammerSpark call. The server decrements it each tick, and
     * when it runs out without a refresh the hammer recalls.
     */
    private int sparkControlTicks;
    /**
     * Synced forced-return flag. It switches tick into the return branch and makes a pinned target
     * be carried back instead of pushed forward.
     */
    private static final EntityDataAccessor<Boolean> DATA_RETURNING = SynchedEntityData.m_135353_(MjolnirThrown.class, EntityDataSerializers.f_135035_);
    /**
     * Network id of the pinned entity, or -1 for none. It lets clients find the target, while the
     * UUID below is what survives saving.
     */
    private static final EntityDataAccessor<Integer> DATA_PINNED_TARGET_ID = SynchedEntityData.m_135353_(MjolnirThrown.class, EntityDataSerializers.f_135028_);
    /**
     * Used both as the pin's lifetime in ticks and as the duration of the effects applied on a
     * pin.
     */
    private static final int PIN_DURATION_TICKS = 100;
    /** Impact damage (without the electrified bonus) required to pin a target. */
    private static final double PIN_MIN_DAMAGE = 29.5D;
    /** Maximum anchor travel per tick while dragging a pinned target (about 14 blocks/second). */
    private static final double PIN_DRAG_STEP = 0.7D;
    /**
     * Once true, outbound steering stops, findHitEntity returns null and hitAlongFlight stops
     * striking.
     */
    private boolean dealtDamage;
    /**
     * Forces every hit to attempt a pin, whatever the damage or charge.
     */
    private boolean pinEnabled;
    /**
     * Remaining pin ticks. It is decremented after comparison, so a value of 100 allows 100
     * further ticks.
     */
    private int pinTicksRemaining;
    @Nullable
    private UUID pinnedTargetUUID;
    /**
     * Server-side feet position the pinned target is teleported to. It advances along pinDirection
     * while pushing and follows the carry step while returning.
     */
    @Nullable
    private Vec3 pinAnchor;
    /**
     * Normalized push direction with a limited vertical part. It is fixed when the pin starts and
     * reused each tick.
     */
    @Nullable
    private Vec3 pinDirection;
    /**
     * Counts return ticks on both sides. The first increment plays the hum on the server, and a
     * non-zero value enables catchOwner and re-aiming along motion.
     */
    public int clientSideReturnTickCount;
    /**
     * Receives the position updates diverted in m_6453_ and applies them through smoothCorrection
     * after each tick.
     */
    private final MjolnirFlight flight = new MjolnirFlight();
    /**
     * Face of the block hit most recently, used as the face of the synthetic click on a lever or
     * button.
     */
    private Direction hitDirection;

    @Override
    public boolean isRecallPhasing() {
        return this.f_19804_.m_135370_(DATA_RECALL_PHASING);
    }

    @Override
    public void setRecallPhasing(boolean phasing) {
        this.f_19804_.m_135381_(DATA_RECALL_PHASING, phasing);
    }

    /**
     * Takes the charge, speed and flight window from a one-count stack made from source and stores
     * that stack as the carried hammer. Call it after construction, because it adds to the current
     * base damage and reads the owner. Example: energy 50 gives impactCharge 50; if spend(20)
     * succeeds, the hammer is electrified and base damage rises by 4.
     */
    public void prepareThrow(ItemStack source, @Nullable LivingEntity target, int windupTicks) {
        ItemStack carried = source.m_41777_();
        carried.m_41764_(1);
        // The charge is read before spending, so the speed and the later shockwave use the energy
        // as it was before the throw cost.
        this.impactCharge = MjolnirCharge.energy(carried);
        this.f_19804_.m_135381_(DATA_THROW_SPEED, MjolnirFlight.speed(windupTicks, this.impactCharge));
        this.f_19804_.m_135381_(DATA_FLIGHT_TICKS, target == null ? 25 : 60);
        boolean charged = MjolnirCharge.spend(carried, 20);
        MjolnirCharge.clearUse(carried);
        this.f_19804_.m_135381_(DATA_HAMMER, carried);
        this.f_19804_.m_135381_(DATA_ELECTRIFIED, charged);
        this.aimTarget = target;
        if (charged) this.setBaseDamage(this.getBaseDamage() + 4.0D);
        // Lets OverchargeAbility track this hammer for player owners; caught() later reports its
        // return.
        if (this.m_19749_() instanceof Player player) OverchargeAbility.registerHammer(player, this);
    }

    public boolean isElectrified() {
        return this.f_19804_.m_135370_(DATA_ELECTRIFIED);
    }

    public boolean isHammerSparkControlled() {
        return this.f_19804_.m_135370_(DATA_SPARK_CONTROL);
    }

    /**
     * Each call restarts the 3-tick window, switches physics off and replaces the velocity
     * outright. Repeated calls keep the hammer under direct control.
     */
    public void controlHammerSpark(Vec3 movement) {
        this.f_19804_.m_135381_(DATA_SPARK_CONTROL, true);
        this.sparkControlTicks = 3;
        this.setNoPhysics(true);
        this.m_20256_(movement);
    }

    public ItemStack getCarriedHammer() {
        return this.getPickupItem();
    }

    public int getImpactCharge() {
        return this.impactCharge;
    }

    @Override
    public void m_6453_(double pX, double pY, double pZ, float pYaw, float pPitch, int pPosRotationIncrements, boolean pTeleport) {
        if (!pTeleport && this.f_19797_ >= 2 && this.m_20182_().m_82557_(new Vec3(pX, pY, pZ)) <= 256D) {
            this.flight.receiveCorrection(this, pX, pY, pZ, this.isHammerSparkControlled() ? 2 : pPosRotationIncrements);
            if (this.isHammerSparkControlled()) {
                this.m_146922_(Mth.m_14189_(0.5F, this.m_146908_(), pYaw));
                this.m_146926_(Mth.m_14189_(0.5F, this.m_146909_(), pPitch));
            }
        } else {
            super.m_6453_(pX, pY, pZ, pYaw, pPitch, pPosRotationIncrements, pTeleport);
            this.flight.receiveCorrection(this, pX, pY, pZ, 2);
        }
    }

    public MjolnirThrown(EntityType<? extends MjolnirThrown> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_20242_(true);
    }

    public MjolnirThrown(Level pLevel, LivingEntity pShooter, double pX, double pY, double pZ) {
        super(SuperHeroesEntities.MJOLNIR_THROWN.get(), pX, pY, pZ, pShooter, pLevel);
        this.m_20242_(true);
    }

    public MjolnirThrown(Level pLevel, LivingEntity pShooter, double damage) {
        super(SuperHeroesEntities.MJOLNIR_THROWN.get(), pShooter, pLevel);
        this.m_20242_(true);
        this.setBaseDamage(damage);
    }

    /**
     * Convenience constructor that marks the throw as a forced pin attempt.
     */
    public MjolnirThrown(Level pLevel, LivingEntity pShooter, double damage, boolean pinEnabled) {
        this(pLevel, pShooter, damage);
        this.pinEnabled = pinEnabled;
    }

    /**
     * These defaults match the fallbacks used in load: speed 3, flight ticks 25, and pinned id -1.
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
     * Returns a plain hammer when nothing was carried, so a pickup always yields an item.
     */
    @NotNull
    protected ItemStack getPickupItem() {
        ItemStack carried = this.f_19804_.m_135370_(DATA_HAMMER);
        return carried.m_41619_() ? new ItemStack(SuperHeroesItems.MJOLNIR.get()) : carried.m_41777_();
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    /**
     * Runs in a fixed order each tick: the spark-control check, the branch choice (pinned,
     * outbound or returning), the base tick, the correction blend, the clip check, catching the
     * owner, and finally the return-facing rotation.
     */
    @Override
    public void m_8119_() {
        if (this.f_19804_.m_135370_(DATA_SPARK_CONTROL)) {
            // Clients always take the short path. The server does so until the countdown reaches
            // 0, then falls through into recall and runs the normal branches in the same tick.
            if (this.m_9236_().f_46443_ || --this.sparkControlTicks > 0) { super.m_8119_(); this.flight.smoothCorrection(this); return; }
            this.beginRecall();
        }

        // Position before movement, needed by preventClipping and catchOwner to test the segment
        // travelled this tick.
        Vec3 beforeMove = this.m_20182_();
        // After more than 4 ticks stuck in ground, or once past the flight window, the hammer
        // stops dealing damage and the return branch takes over.
        if (this.inGroundTime > 4 || this.f_19797_ > this.f_19804_.m_135370_(DATA_FLIGHT_TICKS)) this.dealtDamage = true;
        Entity owner = this.m_19749_();
        LivingEntity pinnedTarget = this.getPinnedTarget();
        if (owner != null) {
            // A pin outranks every other state. The hammer is frozen on the target on both sides,
            // while only the server moves the target. Failure clears the pin and recalls.
            if (pinnedTarget != null) {
                this.dealtDamage = true;
                this.setNoPhysics(true);
                this.m_20256_(Vec3.f_82478_);
                this.holdHammerOnTarget(pinnedTarget);
                if (!this.m_9236_().f_46443_) {
                    boolean held = this.isForcedReturn()
                            ? this.returnPinnedTarget(pinnedTarget, owner)
                            : this.maintainPinnedTarget(pinnedTarget);
                    if (!held) {
                        this.clearPinnedTarget();
                        this.beginRecall();
                    }
                }
            } else if (!this.isForcedReturn() && !this.dealtDamage && !this.isNoPhysics()) {
                if (!this.m_9236_().f_46443_) {
                    double speed = this.f_19804_.m_135370_(DATA_THROW_SPEED);
                    Vec3 directed = owner.m_20154_().m_82541_().m_82490_(speed);
                    if (owner instanceof Player player) {
                        if (this.aimTarget != null && !MjolnirCharge.canTrack(player, this.aimTarget)) this.aimTarget = null;
                        if (this.aimTarget != null) directed = MjolnirCharge.guide(player, this.aimTarget, this.m_20182_(), this.m_20184_(), speed);
                    }
                    this.m_20256_(directed);
                    // Runs after the velocity is set, so the swept box matches this tick's actual
                    // movement.
                    this.hitAlongFlight();
                }
            } else {
                // A dead, removed or spectating owner ends the throw. The hammer drops its item
                // when pickup is allowed and discards itself.
                if (!this.isAcceptibleReturnOwner()) {
                    if (!this.m_9236_().f_46443_ && this.pickup == Pickup.ALLOWED) this.m_5552_(this.getPickupItem(), 0.1F);
                    this.m_146870_();
                    return;
                }
                this.setNoPhysics(true);
                // Example: a throw speed of 5 gives a return speed of 4.35 handed to
                // flight.returning.
                this.m_20256_(this.flight.returning(this, owner, this.f_19804_.m_135370_(DATA_THROW_SPEED) * 0.87));
                if (this.clientSideReturnTickCount++ == 0 && !this.m_9236_().f_46443_)
                    this.m_5496_(SuperHeroesSounds.MJOLNIR_HUM, 1.2F, 1.0F);
            }
        }
        super.m_8119_();
        this.flight.smoothCorrection(this);
        // Skipped while pinned, since the hammer sits inside the target's space. If the move had
        // to be stopped against blocks, the server recalls.
        if (this.getPinnedTarget() == null) {
            boolean blocked = MjolnirFlight.preventClipping(this, beforeMove);
            if (blocked && !this.m_9236_().f_46443_) this.beginRecall();
        }
        if (this.clientSideReturnTickCount > 0) MjolnirFlight.catchOwner(this, this.m_19749_(), beforeMove);
        // While returning, the hammer faces along its motion, blending 30% from the previous
        // rotation toward the motion's yaw and pitch. Near-zero motion is skipped to avoid an
        // undefined angle.
        if (this.clientSideReturnTickCount > 0 && this.m_20184_().m_82556_() > 0.0001D) {
            Vec3 motion = this.m_20184_();
            float yaw = (float)(Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
            float pitch = (float)(Math.toDegrees(Math.atan2(motion.f_82480_, motion.m_165924_())));
            this.m_146922_(Mth.m_14189_(0.3F, this.f_19859_, yaw));
            this.m_146926_(Mth.m_14189_(0.3F, this.f_19860_, pitch));
        }
    }

    /**
     * Sweeps the hammer's path this tick for living targets, because at these speeds the base hit
     * test could miss entities. The segment is cut at the first block by clearFraction, and the
     * search box is grown by 0.7. Candidates are handled nearest first. Each candidate's box is
     * inflated by 0.35, and it counts if the start lies inside it or the segment crosses it. The
     * Forge impact event can cancel any single hit.
     */
    private void hitAlongFlight() {
        Vec3 start = this.m_20182_();
        Vec3 movement = this.m_20184_();
        Vec3 end = start.m_82549_(movement.m_82490_(MjolnirFlight.clearFraction(this, start, movement)));
        List<LivingEntity> targets = this.m_9236_().m_6443_(LivingEntity.class, new AABB(start, end).m_82400_(0.7D), this::m_5603_);
        targets.sort(Comparator.comparingDouble(target -> target.m_20238_(start)));
        for (LivingEntity target : targets) {
            // Checked inside the loop because the previous hit may have ended damage, started a
            // pin or begun a return.
            if (this.dealtDamage || this.isForcedReturn() || this.getPinnedTarget() != null) break;
            AABB box = target.m_20191_().m_82400_(0.35D);
            Optional<Vec3> contact = box.m_82371_(start, end);
            if (box.m_82390_(start) || contact.isPresent()) {
                EntityHitResult hit = new EntityHitResult(target, contact.orElse(start));
                if (!ForgeEventFactory.onProjectileImpact(this, hit)) this.m_5790_(hit);
            }
        }
    }

    /**
     * Narrows the base test to living entities not yet struck this throw that also pass
     * canHitTarget.
     */
    @Override
    protected boolean m_5603_(Entity target) {
        return super.m_5603_(target) && (target instanceof LivingEntity living && (!this.hitTargets.contains(target.m_20148_()) && this.canHitTarget(living)));
    }

    /**
     * Ends every outbound state at once. The next tick enters the return branch, because both
     * forced return and no-physics are now set.
     */
    public void beginRecall() {
        this.f_19804_.m_135381_(DATA_SPARK_CONTROL, false);
        this.dealtDamage = true;
        this.setForcedReturn(true);
        this.setNoPhysics(true);
    }

    /**
     * The spectator check applies only to server players; other owners just need to be present and
     * alive.
     */
    private boolean isAcceptibleReturnOwner() {
        Entity entity = this.m_19749_();
        if (entity == null || !entity.m_6084_())
            return false;
        return !(entity instanceof ServerPlayer) || !entity.m_5833_();
    }

    /**
     * Once damage is done, the base class's own entity sweep stops finding victims.
     */
    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return this.dealtDamage ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    /**
     * Server only, and only with a player owner. Each entity is handled once, since a repeated
     * UUID makes add() return false.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        if (this.m_9236_().f_46443_ || !(result.m_82443_() instanceof LivingEntity target) || !(this.m_19749_() instanceof Player owner) || !this.canHitTarget(target) || !this.hitTargets.add(target.m_20148_()))
            return;
        // Decided before damage, so an electrified bonus applied in prepareThrow is backed out by
        // isPinThrow.
        boolean pin = this.isPinThrow();
        // Deal damage
        boolean hit = target.m_6469_(new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(SuperHeroesDamageTypes.MJOLNIR_PROJECTILE), this, owner), (float) this.getBaseDamage());
        // A pin is attempted whether or not the damage call reported a hit.
        boolean pinned = pin && this.tryPinTarget(target);

        if (hit) {
            EnchantmentHelper.m_44823_(target, owner);
            EnchantmentHelper.m_44896_(owner, target);
            // Knockback scales with damage; example: base damage 30 gives strength 1.5. It is
            // skipped when pinned so the target stays on the anchor.
            if (!pinned) DamageHelper.knockback(target, owner, (float) this.getBaseDamage() / 20);

            // Throttles shockwaves to one per 8 ticks even when several targets are struck in one
            // sweep.
            if (this.f_19797_ >= this.nextShockwaveTick) {
                this.nextShockwaveTick = this.f_19797_ + 8;
                MjolnirCharge.shockwave(owner, target, this.impactCharge);
            }

            this.doPostHurtEffects(target);
        }

        // Parsed as (hit and at least 20 damage) or pinned. Pins use 100-tick effects with the
        // second effect at amplifier 20; heavy hits use 40 ticks and amplifier 10.
        if (hit && this.getBaseDamage() >= 20.0F || pinned) { // Disable the target on heavy hits (20+ damage) or pins
            LegendsAbilities.addEffect(target, MobEffects.f_19604_, pinned ? PIN_DURATION_TICKS : 40, 1);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, pinned ? PIN_DURATION_TICKS : 40, pinned ? 20 : 10);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), pinned ? PIN_DURATION_TICKS : 40, 1);
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), pinned ? PIN_DURATION_TICKS : 40, 1);
            LegendsAbilities.resetAbilities(target);
        }

        // Damage ends on a pin, on striking the aim target, or, with no aim target, once four
        // distinct entities have been accepted. Example: the third unaimed hit keeps flying; the
        // fourth stops the hammer at the hit point.
        this.dealtDamage = pinned || target == this.aimTarget || this.aimTarget == null && this.hitTargets.size() >= 4;
        if (pinned) {
            this.setNoPhysics(true);
            this.m_20256_(Vec3.f_82478_);
            this.holdHammerOnTarget(target);
        } else if (this.dealtDamage) {
            this.m_146884_(result.m_82450_());
            this.m_20256_(Vec3.f_82478_);
        }
        this.m_5496_(SuperHeroesSounds.MJOLNIR_HIT, 1.0F, 1.0F);
    }

    /**
     * The base handling runs first, then the server scans the 27 blocks around the hit block. The
     * first lever or button found is used as the owner with a synthetic click at its centre. If
     * that click is not accepted, a lever is flipped directly, or an unpressed button is pressed
     * and scheduled to release after 20 ticks. Finding a switch returns immediately, so the hammer
     * is not recalled.
     */
    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();
        if (this.m_9236_().f_46443_)
            return;

        BlockPos center = pResult.m_82425_();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos pos = center.m_7918_(dx, dy, dz);
                    BlockState state = this.m_9236_().m_8055_(pos);
                    Block block = state.m_60734_();

                    if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                        boolean handled = false;
                        if (this.m_19749_() instanceof Player owner) {
                            InteractionResult result = block.m_6227_(state, this.m_9236_(), pos, owner,
                                    InteractionHand.MAIN_HAND,
                                    BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection != null ? this.hitDirection : Direction.UP, pos));
                            if (result.m_19077_()) {
                                handled = true;
                            }
                        }

                        if (!handled) {
                            if (block instanceof LeverBlock lever) {
                                BooleanProperty poweredProp = LeverBlock.f_54622_;
                                boolean powered = state.m_61143_(poweredProp);
                                BlockState newState = state.m_61124_(poweredProp, !powered);
                                this.m_9236_().m_7731_(pos, newState, 3);
                                this.m_9236_().m_46672_(pos, block);
                            } else if (block instanceof ButtonBlock button) {
                                BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                if (!state.m_61143_(poweredProp)) {
                                    BlockState newState = state.m_61124_(poweredProp, true);
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                    int pressDuration = 20;
                                    this.m_9236_().m_186460_(pos, block, pressDuration);
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }

        // Any other block hit sends the hammer home unless it is already returning or holding a
        // pin.
        if (!this.isForcedReturn() && this.getPinnedTarget() == null) {
            this.beginRecall();
        }
    }

    /**
     * Beyond the base rule, a no-physics hammer can be taken by a player passing m_150171_, when
     * m_36063_ on the inventory is false and m_36054_ accepts the item.
     */
    @Override
    protected boolean tryPickup(Player pPlayer) {
        return super.tryPickup(pPlayer) || this.isNoPhysics() && this.m_150171_(pPlayer) && !pPlayer.m_150109_().m_36063_(this.getPickupItem()) && pPlayer.m_150109_().m_36054_(this.getPickupItem());
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.MJOLNIR_THUMP;
    }

    /**
     * Ignored during spark control and on clients. Once there is an owner, players that fail
     * m_150171_ cannot take it.
     */
    @Override
    public void m_6123_(Player player) {
        if (this.f_19804_.m_135370_(DATA_SPARK_CONTROL))
            return;
        if (!this.m_9236_().f_46443_ && !this.m_213877_()) {
            if (this.m_19749_() != null && !this.m_150171_(player))
                return;
            super.m_6123_(player);
            // Removal after the base pickup means the hammer was caught. The overcharge state,
            // dropped-hammer flag, capability flag and summon ability are updated in turn.
            if (this.m_213877_()) { // Picked up;
                OverchargeAbility.caught(player, this);
                this.m_5496_(SuperHeroesSounds.MJOLNIR_GRAB, 1.0F, 0.9F);
                SuperHeroesPlayerHelper.droppedMjolnir(player, false);
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> ((ISuperHeroesPlayer) cap).setMjolnirSpawned(true));
                LegendsAbilities.resetAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), false);
            }
        }
    }

    /**
     * Clamps each restored value to the ranges prepareThrow can produce. The pinned network id
     * stays at -1; getPinnedTarget restores it from the UUID on the server.
     */
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.f_19804_.m_135381_(DATA_HAMMER, ItemStack.m_41712_(pCompound.m_128469_("CarriedHammer")));
        this.f_19804_.m_135381_(DATA_ELECTRIFIED, pCompound.m_128471_("Electrified"));
        this.f_19804_.m_135381_(DATA_THROW_SPEED, pCompound.m_128441_("ThrowSpeed") ? Mth.m_14036_(pCompound.m_128457_("ThrowSpeed"), 3.0F, 7.0F) : 3.0F);
        this.impactCharge = Mth.m_14045_(pCompound.m_128451_("ImpactCharge"), 0, 100);
        this.f_19804_.m_135381_(DATA_FLIGHT_TICKS, pCompound.m_128441_("FlightTicks") ? Mth.m_14045_(pCompound.m_128451_("FlightTicks"), 25, 60) : 25);
        this.dealtDamage = pCompound.m_128471_("DealtDamage");
        this.pinEnabled = pCompound.m_128471_("PinEnabled");
        this.pinTicksRemaining = pCompound.m_128451_("PinTicksRemaining");
        this.setForcedReturn(pCompound.m_128471_("ForceReturn"));
        if (pCompound.m_128403_("PinnedTarget")) this.pinnedTargetUUID = pCompound.m_128342_("PinnedTarget");
        else this.pinnedTargetUUID = null;
        if (pCompound.m_128441_("PinX")) this.pinAnchor = new Vec3(pCompound.m_128459_("PinX"), pCompound.m_128459_("PinY"), pCompound.m_128459_("PinZ"));
        else this.pinAnchor = null;
        if (pCompound.m_128441_("PinDirX")) this.pinDirection = new Vec3(pCompound.m_128459_("PinDirX"), pCompound.m_128459_("PinDirY"), pCompound.m_128459_("PinDirZ"));
        else this.pinDirection = null;
    }

    /**
     * DealtDamage is also written as true while spark-controlled, so a reloaded hammer never
     * resumes outbound steering.
     */
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128365_("CarriedHammer", this.f_19804_.m_135370_(DATA_HAMMER).m_41739_(new CompoundTag()));
        pCompound.m_128379_("Electrified", this.isElectrified());
        pCompound.m_128350_("ThrowSpeed", this.f_19804_.m_135370_(DATA_THROW_SPEED));
        pCompound.m_128405_("ImpactCharge", this.impactCharge);
        pCompound.m_128405_("FlightTicks", this.f_19804_.m_135370_(DATA_FLIGHT_TICKS));
        pCompound.m_128379_("DealtDamage", this.dealtDamage || this.f_19804_.m_135370_(DATA_SPARK_CONTROL));
        pCompound.m_128379_("PinEnabled", this.pinEnabled);
        pCompound.m_128405_("PinTicksRemaining", this.pinTicksRemaining);
        pCompound.m_128379_("ForceReturn", this.isForcedReturn());
        if (this.pinnedTargetUUID != null) pCompound.m_128362_("PinnedTarget", this.pinnedTargetUUID);
        if (this.pinAnchor != null) {
            pCompound.m_128347_("PinX", this.pinAnchor.f_82479_);
            pCompound.m_128347_("PinY", this.pinAnchor.f_82480_);
            pCompound.m_128347_("PinZ", this.pinAnchor.f_82481_);
        }
        if (this.pinDirection != null) {
            pCompound.m_128347_("PinDirX", this.pinDirection.f_82479_);
            pCompound.m_128347_("PinDirY", this.pinDirection.f_82480_);
            pCompound.m_128347_("PinDirZ", this.pinDirection.f_82481_);
        }
    }

    /**
     * Only hammers that cannot be picked up run the base despawn timer.
     */
    public void tickDespawn() {
        if (this.pickup != Pickup.ALLOWED) super.tickDespawn();
    }

    private boolean isForcedReturn() {
        return this.f_19804_.m_135370_(DATA_RETURNING);
    }

    private void setForcedReturn(boolean returning) {
        this.f_19804_.m_135381_(DATA_RETURNING, returning);
    }

    /**
     * The synced id is tried first so clients can resolve the target. The server falls back to the
     * saved UUID and re-syncs the id, for example after reload.
     */
    @Nullable
    private LivingEntity getPinnedTarget() {
        int targetId = this.f_19804_.m_135370_(DATA_PINNED_TARGET_ID);
        if (targetId != -1) {
            Entity entity = this.m_9236_().m_6815_(targetId);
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
     * Server only. The direction is resolved while pinDirection is still from the previous pin or
     * null, so it uses the hammer's velocity at impact. Clearing forced return makes the target be
     * pushed rather than carried.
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
     * Pushes the target along the pin direction each server tick. It fails when the target dies or
     * is protected, when the timer runs out, or when blocks lie between the target's box centre
     * and the new anchor, raised by half its height up to 0.9. Mobs lose their path and target
     * every tick.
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
        if (this.pinAnchor != null && this.isPathBlocked(target.m_20191_().m_82399_(), this.pinAnchor.m_82520_(0.0D, Math.min(target.m_20206_() * 0.5D, 0.9D), 0.0D)))
            return false;
        return this.teleportTargetToAnchor(target, this.pinAnchor);
    }

    /**
     * Carries the target toward a spot 2.4 blocks from the owner on the target's side. It stops
     * within 3 blocks (squared 9) or beyond 128 blocks. Example: owner at the origin and target at
     * x=10 gives destination x=2.4 and a requested move of -7.6, which carryStep limits.
     */
    private boolean returnPinnedTarget(LivingEntity target, Entity owner) {
        if (!target.m_6084_() || AntiGravityForceFieldAbility.protects(target) || !this.isAcceptibleReturnOwner()
                || this.pinTicksRemaining-- <= 0 || target.m_20280_(owner) <= 9.0D || target.m_20280_(owner) > 128.0D * 128.0D)
            return false;
        Vec3 destination = owner.m_20182_().m_82549_(target.m_20182_().m_82546_(owner.m_20182_()).m_82541_().m_82490_(2.4D));
        Vec3 step = this.flight.carryStep(destination.m_82546_(target.m_20182_()), owner);
        Vec3 next = target.m_20182_().m_82549_(step);
        if (!this.canMovePinnedTarget(target, next))
            return false;
        this.pinAnchor = next;
        return this.teleportTargetToAnchor(target, next);
    }

    /**
     * Samples the move every 0.2 blocks; example: a 0.7-block step gives 4 samples of 0.175. Every
     * sample must be loaded, inside the world border and collision-free for the target's shifted
     * box.
     */
    private boolean canMovePinnedTarget(LivingEntity target, Vec3 feet) {
        Vec3 step = feet.m_82546_(target.m_20182_());
        int samples = Math.max(1, (int) Math.ceil(step.m_82553_() / 0.2D));
        for (int sample = 1; sample <= samples; sample++) {
            Vec3 delta = step.m_82490_(sample / (double) samples);
            Vec3 at = target.m_20182_().m_82549_(delta);
            if (!this.m_9236_().m_46805_(BlockPos.m_274446_(at)) || !this.m_9236_().m_6857_().m_61937_(BlockPos.m_274446_(at))
                    || !this.m_9236_().m_45756_(target, target.m_20191_().m_82383_(delta)))
                return false;
        }
        return true;
    }

    /**
     * Hammer height is min(0.65 times height, max(0.6, height minus 0.1)). Example: height 1.8
     * gives 1.17, and height 0.5 gives 0.325. The previous-position fields are set too, so the
     * hammer does not streak between frames.
     */
    private void holdHammerOnTarget(LivingEntity target) {
        Vec3 anchor = this.pinAnchor != null ? this.pinAnchor : target.m_20182_();
        double hammerY = anchor.f_82480_ + Math.min(target.m_20206_() * 0.65D, Math.max(0.6D, target.m_20206_() - 0.1D));
        this.m_6034_(anchor.f_82479_, hammerY, anchor.f_82481_);
        this.f_19790_ = this.m_20185_();
        this.f_19791_ = this.m_20186_();
        this.f_19792_ = this.m_20189_();
    }

    /**
     * Returns false when no free height is found within 1.5 blocks. Players move through their
     * connection so the client accepts the position. Velocity and fall distance are reset, and the
     * motion flag is raised so the client sees the stop.
     */
    private boolean teleportTargetToAnchor(LivingEntity target, Vec3 anchor) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return false;
        Double safeY = this.findNearestNonClippingFeetY(serverLevel, target, anchor.f_82479_, anchor.f_82480_, anchor.f_82481_);
        if (safeY == null) return false;
        target.m_8127_();

        if (target instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(anchor.f_82479_, safeY, anchor.f_82481_, serverPlayer.m_146908_(), serverPlayer.m_146909_());
        } else {
            target.m_6021_(anchor.f_82479_, safeY, anchor.f_82481_);
        }

        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        return true;
    }

    /**
     * Prefers raising the target: it tries 0 to 1.5 blocks up in 0.25 steps (7 tries), then 0.25
     * to 1.5 down (6 tries).
     */
    @Nullable
    private Double findNearestNonClippingFeetY(ServerLevel level, LivingEntity target, double x, double desiredFeetY, double z) {
        for (double dy = 0.0D; dy <= 1.5D; dy += 0.25D) {
            double y = desiredFeetY + dy;
            if (this.isPositionNonClipping(level, target, x, y, z)) return y;
        }
        for (double dy = 0.25D; dy <= 1.5D; dy += 0.25D) {
            double y = desiredFeetY - dy;
            if (this.isPositionNonClipping(level, target, x, y, z)) return y;
        }
        return null;
    }

    private boolean isPositionNonClipping(ServerLevel level, LivingEntity target, double x, double y, double z) {
        AABB moved = target.m_20191_().m_82386_(x - target.m_20185_(), y - target.m_20186_(), z - target.m_20189_());
        return level.m_45756_(target, moved);
    }

    /**
     * Example: base 34 electrified is judged as 30, which is at least 29.5, so it pins; base 33
     * electrified is judged as 29, which does not.
     */
    private boolean isPinThrow() {
        return this.pinEnabled || this.impactCharge >= 90
                || this.getBaseDamage() - (this.isElectrified() ? 4 : 0) >= PIN_MIN_DAMAGE;
    }

    /**
     * Falls back from the stored direction, to the hammer's velocity, to hammer-to-target, to
     * owner-to-target. The vertical part is clamped to -0.15..0.2 before normalizing. Example: (1,
     * 0.5, 0) becomes (1, 0.2, 0), about (0.981, 0.196, 0).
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
        if (direction.m_82556_() < 0.0001D) return Vec3.f_82478_;
        return direction.m_82541_();
    }

    /**
     * Moves the anchor 0.7 horizontally per unit of direction and at most 0.15 up or 0.1 down. If
     * no free height exists or the path is blocked, the anchor stays and the target is held in
     * place.
     */
    private void advancePinAnchor(LivingEntity target) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel) || this.pinAnchor == null) return;
        Vec3 direction = this.resolvePinDirection(target);
        if (direction.m_82556_() < 0.0001D) return;

        double nextX = this.pinAnchor.f_82479_ + direction.f_82479_ * PIN_DRAG_STEP;
        double nextZ = this.pinAnchor.f_82481_ + direction.f_82481_ * PIN_DRAG_STEP;
        double desiredY = this.pinAnchor.f_82480_ + Math.max(-0.1D, Math.min(0.15D, direction.f_82480_ * PIN_DRAG_STEP));
        Double safeY = this.findNearestNonClippingFeetY(serverLevel, target, nextX, desiredY, nextZ);
        if (safeY == null) return;
        Vec3 nextAnchor = new Vec3(nextX, safeY, nextZ);

        if (this.canMovePinnedTarget(target, nextAnchor)) {
            this.pinAnchor = nextAnchor;
        }
    }

    private boolean canPinTarget(LivingEntity target) {
        return this.canHitTarget(target) && !AntiGravityForceFieldAbility.protects(target);
    }

    /**
     * Requires a player owner, MjolnirCharge.canDamage, and a clear line from the hammer to the
     * target.
     */
    private boolean canHitTarget(LivingEntity target) {
        Entity owner = this.m_19749_();
        return owner instanceof Player player && MjolnirCharge.canDamage(player, target) && SuperHeroesEntityHelper.hasClearPath(this, target);
    }

    /**
     * Collider shapes only, with fluids ignored, so water does not break a pin.
     */
    private boolean isPathBlocked(Vec3 start, Vec3 end) {
        BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        return hit.m_6662_() != HitResult.Type.MISS;
    }

}
