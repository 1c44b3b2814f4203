/*
 * Runs a thrown board projectile in two modes, picked by the synced IMPRISONING flag. In chain
 * mode each server update steers it along the owner's look, toward a target found by
 * selectNextTarget, or toward a target from the queue set by setBlitzTargets. It strikes each
 * valid entity once, until MAX_CHAIN_TARGETS, a timeout or a failed search sends it home through
 * beginReturn. In imprison mode the first valid entity hit becomes the board's passenger, and
 * tickPrison drains it while dragging it in front of the owner until the prison duration ends.
 * ACTIVE_OWNERS is a static set shared by all boards, filled on construction and on every update
 * and emptied on removal, so hasBoardOut can answer without a search.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.attributes.PlayerAttributeProvider;
import com.ralnonia.legends.data.attributes.PlayerAttributes;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BoardImprisonmentAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.AttributeHelper;

import java.util.ArrayDeque;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Silver Surfer's thrown board.
 * <p>
 * The board seeks and strikes up to five enemies in turn, then returns to its owner. When
 * imprisoning, it instead holds the first valid target it hits and drains it over time.
 */
public class SilverSurferBoardThrown extends AbstractLegendsArrow {
    /**
     * Starts false in m_8097_ and is only ever switched on, by setImprisoning or by m_7378_
     * loading "Imprisoning".
     */
    private static final EntityDataAccessor<Boolean> IMPRISONING =
            SynchedEntityData.m_135353_(
                    SilverSurferBoardThrown.class, EntityDataSerializers.f_135035_);

    /**
     * Value of m_46467_ when the victim was captured; tickPrison measures the prison's elapsed
     * time from it.
     */
    private long prisonStarted;
    /**
     * Earliest m_46467_ value at which the owner's next hit on the board punches the victim;
     * m_6469_ moves it forward by the punch interval.
     */
    private long nextPrisonPunch;
    /**
     * Drain pulses already applied, kept between 0 and getDrainPulses, also when loaded from NBT.
     */
    private int drainedPulses;
    /**
     * Drain damage accepted so far; only limitDrainDamage adds to it, and tickPrison reads it to
     * cap each pulse.
     */
    private float drainDamage;
    /**
     * Set once release begins, which makes isHoldingPrisoner false and stops releasePrisoner from
     * running twice.
     */
    private boolean releasingPrisoner;
    /**
     * True only around the drain-pulse damage call in tickPrison, so isDrainPulse tells drain hits
     * apart from punches.
     */
    private boolean drainPulse;
    /**
     * Non-null only while hurtPrisoner's damage call runs; isPrisonDamage compares against it by
     * identity.
     */
    @Nullable
    private DamageSource prisonDamage;
    /**
     * Last victim position whose box passed m_45756_; releasePrisoner moves the victim back here.
     */
    private Vec3 lastSafePrisonFeet;

    private static final ResourceKey<DamageType> PRISON_DAMAGE = ResourceKey.m_135785_(
            Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath(
                    "legends_superheroes", "board_imprisonment"));

    private static final ResourceLocation SURFBOARD_FX =
    ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes", "silversurfer_trail");

    /**
     * Counted against f_19797_, so a chain-mode board turns back after 100 updates even with
     * targets left.
     */
    private static final int MAX_OUTBOUND_TICKS = 100;
    /**
     * Counts target selections, not successful hits, so targets that turn invalid before the
     * strike still use up a slot.
     */
    private static final int MAX_CHAIN_TARGETS = 5;
    private static final double CONTROL_SPEED = 4.5;
    private static final double CHAIN_SPEED = 5.25;
    private static final double BLITZ_SPEED = 7.25;
    private static final double RETURN_SPEED = 5.75;
    /**
     * Inflates the board's bounding box, so the search area is a cube rather than a sphere;
     * results are then sorted by squared distance.
     */
    private static final double SEARCH_RANGE = 10.0;
    /**
     * Concurrent set keyed by owner UUID and shared by every board; it is only written when
     * f_46443_ is false.
     */
    private static final Set<UUID> ACTIVE_OWNERS = ConcurrentHashMap.newKeySet();

    /**
     * Each UUID added here fails isValidTarget, so one board hits an entity at most once; the set
     * is not saved to NBT.
     */
    private final Set<UUID> struckTargets = new HashSet<>();
    /**
     * First-in, first-out order of blitz targets; entries are removed as they are tried, whether
     * or not they turn out valid.
     */
    private final Queue<UUID> blitzTargets = new ArrayDeque<>();
    private boolean returning;
    private boolean blitzing;
    private int chainTargets;
    private EntityEffect clientEffect;
    /**
     * Kept so that removal can clear ACTIVE_OWNERS even after the owner entity is gone.
     */
    @Nullable
    private UUID ownerUUID;

    /**
     * A non-null target turns physics off in m_8119_ and makes m_5790_ and m_8060_ ignore
     * collisions.
     */
    @Nullable
    private LivingEntity target;

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IMPRISONING, false);
    }

    public void setImprisoning() {
        this.f_19804_.m_135381_(IMPRISONING, true);
    }

    public boolean isImprisoning() {
        return this.f_19804_.m_135370_(IMPRISONING);
    }

    /**
     * Reads the synced flag, the release latch and whether m_146895_ is a LivingEntity; m_6972_,
     * m_6087_, m_6469_ and m_19956_ all depend on it.
     */
    public boolean isHoldingPrisoner() {
        return this.isImprisoning()
                && !this.releasingPrisoner
                && this.m_146895_() instanceof LivingEntity;
    }

    public boolean isDrainPulse() {
        return this.drainPulse;
    }

    /**
     * Only matches while hurtPrisoner is inside its damage call, since prisonDamage is null at
     * every other time.
     */
    public boolean isPrisonDamage(final DamageSource source) {
        return source == this.prisonDamage;
    }

    /**
     * Stores a fresh attributed source for this single call and clears it in finally, so
     * isPrisonDamage cannot match later hits even if the hurt call throws.
     */
    private void hurtPrisoner(final LivingEntity victim, final Player owner, final float amount) {
        this.prisonDamage = LegendsDamageSource.attributed(
                this.m_9236_(), PRISON_DAMAGE, this, owner);
        try {
            victim.m_6469_(this.prisonDamage, amount);
        } finally {
            this.prisonDamage = null;
        }
    }

    /**
     * Negative requests count as zero, and acceptance stops at the settings' drain budget.
     * Example: budget 10 with 7 already drained and 5 requested accepts 3 and raises drainDamage
     * to 10, so the next request accepts 0.
     */
    public float limitDrainDamage(final float amount) {
        final float accepted = Math.min(
                Math.max(0f, amount),
                Math.max(0f, BoardImprisonmentAbility.settings().getDrainDamage() - this.drainDamage));
        this.drainDamage += accepted;
        return accepted;
    }

    public SilverSurferBoardThrown(
            final EntityType <? extends SilverSurferBoardThrown> type,
            final Level level
    ) {
        super(type, level);
        this.m_20242_(true);
    }

    /**
     * Adds the owner to ACTIVE_OWNERS only when f_46443_ is false, matching the side hasBoardOut
     * reads the set on.
     */
    public SilverSurferBoardThrown(
            final Level level,
            final LivingEntity owner,
            final double damage
    ) {
        super(SuperHeroesEntities.SILVER_SURFER_BOARD_THROWN.get(), owner, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.ownerUUID = owner.m_20148_();
        if (!level.f_46443_) ACTIVE_OWNERS.add(this.ownerUUID);
    }

    /**
     * When f_46443_ is true the set is not consulted; instead it scans a box inflated by 96 for
     * boards whose m_19749_ is this player.
     */
    public static boolean hasBoardOut(final Player player) {
        if (player.m_9236_().f_46443_) {
            return !player.m_9236_().m_6443_(
                    SilverSurferBoardThrown.class,
                    player.m_20191_().m_82400_(96d),
                    board -> board.m_19749_() == player).isEmpty();
        }
        return ACTIVE_OWNERS.contains(player.m_20148_());
    }

    /**
     * Every board owned by the player within a box inflated by 512 begins returning. A board
     * holding a prisoner takes the prison branch of m_8119_ before the returning flag is read, so
     * recall does not end a prison.
     */
    public static boolean recall(final Player player) {
        boolean recalled = false;
        for (final SilverSurferBoardThrown board : player.m_9236_().m_6443_(
                SilverSurferBoardThrown.class,
                player.m_20191_().m_82400_(512d),
                thrown -> thrown.m_19749_() == player)) {
            board.beginReturn();
            recalled = true;
        }
        return recalled;
    }

    @Override
    public void m_8119_() {
        // The board is discarded as soon as its owner is missing, removed, not alive or a
        // ServerPlayer for which m_5833_ is true.
        final Entity owner = this.m_19749_();
        if (owner == null
                || owner.m_213877_()
                || !owner.m_6084_()
                || owner instanceof ServerPlayer serverPlayer && serverPlayer.m_5833_()) {
            this.m_146870_();
            return;
        }
        this.ownerUUID = owner.m_20148_();
        // Re-adding on every update puts the owner back after a load, or after another board by
        // the same owner removed the shared entry.
        if (!this.m_9236_().f_46443_) ACTIVE_OWNERS.add(this.ownerUUID);

        this.m_20242_(true);
        if (this.isHoldingPrisoner()) {
            // Re-measures the size whenever it is not yet the 2.2-high prison box from m_6972_.
            if (this.m_20206_() != 2.2f) this.m_6210_();
            // On the server only tickPrison runs, so the superclass update and the homing logic
            // below are skipped while a prisoner is held.
            if (!this.m_9236_().f_46443_) {
                this.tickPrison(owner);
            } else {
                this.startClientEffect();
                super.m_8119_();
            }
            return;
        }
        if (!this.m_9236_().f_46443_ && !this.returning
                && this.f_19797_ >= MAX_OUTBOUND_TICKS) this.beginReturn();
        // A dead target is replaced at once; the replacement counts as another chain selection.
        if (!this.m_9236_().f_46443_
                && this.target != null && !this.target.m_6084_()) {
            this.target = null;
            this.selectNextTarget();
        }

        // With f_46443_ true the board only starts its trail, runs the superclass update and
        // aligns to its velocity; every steering decision is made on the other side.
        if (this.m_9236_().f_46443_) {
            this.startClientEffect();
            super.m_8119_();
            this.m_37283_();
            return;
        }

        // Physics is off while homing or returning, so the board passes through blocks on those
        // paths.
        this.setNoPhysics(this.returning || this.target != null);
        if (this.returning) {
            final Vec3 toOwner = owner.m_146892_().m_82546_(this.m_20182_());
            // A squared distance under 4.0 means the board is within 2 blocks of the owner's
            // m_146892_ position, and it is removed there.
            if (!this.m_9236_().f_46443_ && toOwner.m_82556_() < 4.0) {
                this.m_146870_();
                return;
            }
            this.steer(toOwner, RETURN_SPEED, 0.65);
        } else if (this.target != null && this.target.m_6084_()) {
            // Blitz mode flies faster and turns harder (0.96 against 0.80) than chain mode.
            this.steer(this.target.m_146892_().m_82546_(this.m_20182_()),
                    this.blitzing ? BLITZ_SPEED : CHAIN_SPEED,
                    this.blitzing ? 0.96 : 0.80);
            // Hit detection also sweeps the segment to the next position through the target's box
            // inflated by 0.75, so a board moving 7.25 per update cannot jump past a target;
            // otherwise a squared distance under 9 (3 blocks) is enough.
            final Vec3 pathEnd = this.m_20182_().m_82549_(this.m_20184_());
            if (this.m_20280_(this.target) < 9.0
                    || this.target.m_20191_().m_82400_(0.75)
                    .m_82371_(this.m_20182_(), pathEnd).isPresent()) {
                this.strike(this.target);
            }
        } else {
            this.steer(owner.m_20154_(),
                    this.isImprisoning()
                            ? BoardImprisonmentAbility.settings().getLaunchSpeed()
                            : CONTROL_SPEED,
                    0.42);
            // An imprisoning launch that has hit nothing turns back after 30 updates or once it is
            // beyond the launch range, compared as squared distances.
            if (this.isImprisoning()) {
                final float range = BoardImprisonmentAbility.settings().getLaunchRange();
                if (this.f_19797_ >= 30 || this.m_20280_(owner) > range * range) {
                    this.beginReturn();
                }
            }
        }

        // The superclass update can report collisions through m_5790_ and m_8060_, which pass them
        // to triggerImpact.
        super.m_8119_();
        this.m_37283_();
    }

    /**
     * Near-zero velocity leaves the last heading unchanged; otherwise the velocity angles are
     * written both to the current rotation and to f_19859_ and f_19860_.
     */
    protected void m_37283_() {
        final Vec3 movement = this.m_20184_();
        if (movement.m_82556_() < 1.0e-6) return;
        this.m_146922_(getMovementYaw(movement));
        this.m_146926_(getMovementPitch(movement));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    /**
     * Uses the live velocity angle whenever the board moves, falling back to the superclass value
     * only when nearly still.
     */
    @Override
    public float m_5675_(final float partialTick) {
        final Vec3 movement = this.m_20184_();
        return movement.m_82556_() < 1.0e-6 ? super.m_5675_(partialTick) : getMovementYaw(movement);
    }

    @Override
    public float m_5686_(final float partialTick) {
        final Vec3 movement = this.m_20184_();
        return movement.m_82556_() < 1.0e-6
                ? super.m_5686_(partialTick) : getMovementPitch(movement);
    }

    /**
     * Scales the m_14136_ result by 57.2957763671875 (degrees per radian) and shifts it by 90
     * degrees.
     */
    private static float getMovementYaw(final Vec3 movement) {
        // Align the board's length with its direction of travel.
        return (float) (Mth.m_14136_(movement.f_82481_, movement.f_82479_) * 57.2957763671875) - 90f;
    }

    /**
     * Takes the vertical component against the horizontal length from m_165924_ and negates the
     * angle.
     */
    private static float getMovementPitch(final Vec3 movement) {
        return (float) -(Mth.m_14136_(
                movement.f_82480_, movement.m_165924_()) * 57.2957763671875);
    }

    /**
     * Near-zero directions are ignored. From rest the velocity snaps to the desired vector;
     * otherwise m_165921_ blends toward it by turnRate, so higher rates turn more sharply.
     */
    private void steer(final Vec3 direction, final double speed, final double turnRate) {
        if (direction.m_82556_() < 1.0e-6) return;
        final Vec3 desired = direction.m_82541_().m_82490_(speed);
        final Vec3 velocity = this.m_20184_();
        this.m_20256_(velocity.m_82556_() < 1.0e-6
                ? desired : velocity.m_165921_(desired, turnRate));
        this.m_37283_();
    }

    /**
     * The target is cleared and the next one chosen even when the strike is refused, and the
     * five-selection cap is checked first, which also caps blitz mode.
     */
    private void strike(final LivingEntity living) {
        if (this.m_19749_() instanceof LivingEntity owner
                && this.isValidTarget(living)) {
            living.m_6469_(
                    LegendsDamageSource.bludgeoning(living.m_9236_(), living, owner, 40, true, false),
                    (float) this.getBaseDamage());
            this.m_5496_(SoundEvents.f_11668_, 1.0f, 1.5f);
            this.struckTargets.add(living.m_20148_());
        }
        this.target = null;
        if (this.chainTargets >= MAX_CHAIN_TARGETS) this.beginReturn();
        else this.selectNextTarget();
    }

    /**
     * Direct collisions only. In imprison mode a capture needs a Player owner, a target the
     * helpers accept, and m_20159_ and m_20160_ both false; otherwise, including a block hit, the
     * board returns.
     */
    private void triggerImpact(@Nullable final LivingEntity directlyHit) {
        if (this.isImprisoning()) {
            if (directlyHit != null
                    && this.m_19749_() instanceof Player owner
                    && SuperHeroesPlayerHelper.isValidTarget(owner, directlyHit)
                    && !AntiGravityForceFieldAbility.protects(directlyHit)
                    && !directlyHit.m_20159_()
                    && !directlyHit.m_20160_()
                    && !BoardImprisonmentAbility.isPrisoner(directlyHit)) {
                this.lastSafePrisonFeet = directlyHit.m_20182_();
                // The board moves to the victim's feet before m_7998_, so the passenger starts at
                // the right spot.
                this.m_146884_(directlyHit.m_20182_());
                // Only when m_7998_ succeeds is the prison set up; a refusal falls through to
                // beginReturn.
                if (directlyHit.m_7998_(this, true)) {
                    this.m_6210_();
                    this.prisonStarted = this.m_9236_().m_46467_();
                    this.drainedPulses = 0;
                    this.m_20256_(Vec3.f_82478_);
                    this.setNoPhysics(true);
                    this.registerPrisonResources(directlyHit);
                    return;
                }
            }
            this.beginReturn();
            return;
        }
        // In chain mode a direct hit damages without raising chainTargets, then a search for the
        // next target begins.
        if (this.m_19749_() instanceof LivingEntity owner
                && directlyHit != null
                && this.isValidTarget(directlyHit)) {
            directlyHit.m_6469_(
                    LegendsDamageSource.bludgeoning(
                            directlyHit.m_9236_(), directlyHit, owner, 40, true, false),
                    (float) this.getBaseDamage());
            this.m_5496_(SoundEvents.f_11668_, 1.0f, 1.5f);
            this.struckTargets.add(directlyHit.m_20148_());
        }
        this.selectNextTarget();
    }

    /**
     * Delegates to the blitz queue when blitzing; otherwise picks the nearest valid entity in
     * range, and returns when the cap is reached or nothing qualifies.
     */
    private void selectNextTarget() {
        if (this.blitzing) {
            this.selectNextBlitzTarget();
            return;
        }
        if (this.chainTargets >= MAX_CHAIN_TARGETS) {
            this.beginReturn();
            return;
        }
        final List<LivingEntity> nearby = this.m_9236_().m_6443_(
                LivingEntity.class, this.m_20191_().m_82400_(SEARCH_RANGE), this::isValidTarget);
        nearby.sort((first, second) -> Double.compare(this.m_20280_(first), this.m_20280_(second)));
        if (nearby.isEmpty()) {
            this.beginReturn();
            return;
        }
        this.target = nearby.get(0);
        this.chainTargets++;
        // Clearing the ground state lets a board stuck in a block take off toward the new target.
        this.setNoPhysics(true);
        this.setInGround(false);
        this.inGroundTime = 0;
    }

    /** Queues the given targets to be struck in order instead of searching for new ones. */
    public void setBlitzTargets(final List<LivingEntity> targets) {
        // An empty list leaves blitzing false, so normal searching continues.
        if (targets.isEmpty()) return;
        this.blitzing = true;
        for (final LivingEntity living : targets) this.blitzTargets.add(living.m_20148_());
        this.selectNextBlitzTarget();
    }

    /**
     * Works only on a ServerLevel. UUIDs are dequeued until one resolves through m_8791_ to a
     * valid living entity; missing or invalid ones are dropped for good, and an empty queue sends
     * the board home.
     */
    private void selectNextBlitzTarget() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        this.target = null;
        while (!this.blitzTargets.isEmpty()) {
            final Entity entity = serverLevel.m_8791_(this.blitzTargets.remove());
            if (entity instanceof LivingEntity living && this.isValidTarget(living)) {
                this.target = living;
                this.chainTargets++;
                this.setNoPhysics(true);
                this.setInGround(false);
                this.inGroundTime = 0;
                return;
            }
        }
        this.beginReturn();
    }

    /**
     * Runs at most once successfully; when the effect is missing, clientEffect stays null and the
     * next update tries again.
     */
    private void startClientEffect() {
        if (this.clientEffect != null) return;
        // FXHelper can throw while its effect map is being modified; retry on a later tick.
        final FX fx;
        try {
            fx = FXHelper.getFX(SURFBOARD_FX);
        } catch (final ConcurrentModificationException ignored) {
            return;
        }
        if (fx == null) return;
        this.clientEffect = new EntityEffect(
                fx, this.m_9236_(), this, EntityEffect.AutoRotate.FORWARD);
        this.clientEffect.setForcedDeath(true);
        this.clientEffect.start();
    }

    /**
     * Needs a living owner, a living target other than the owner, m_7307_ false between them, no
     * earlier strike by this board, and a clear path from the board.
     */
    private boolean isValidTarget(final LivingEntity living) {
        final Entity owner = this.m_19749_();
        return owner instanceof LivingEntity
                && living != owner
                && living.m_6084_()
                && !owner.m_7307_(living)
                && !this.struckTargets.contains(living.m_20148_())
                // Marker armor stands are never targets.
                && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())
                && SuperHeroesEntityHelper.hasClearPath(this, living);
    }

    /**
     * Also clears the target and the ground state, so a board stuck in a block can fly back.
     */
    public void beginReturn() {
        this.returning = true;
        this.target = null;
        this.setNoPhysics(true);
        this.setInGround(false);
        this.inGroundTime = 0;
    }

    /**
     * Ignored while returning or homing, since homing hits are handled by strike in m_8119_; this
     * keeps one entity from being hit along two paths.
     */
    @Override
    protected void m_5790_(final EntityHitResult result) {
        if (!this.returning && this.target == null
                && !this.m_9236_().f_46443_
                && result.m_82443_() instanceof LivingEntity living) {
            this.triggerImpact(living);
        }
    }

    /**
     * A block hit passes no entity, so chain mode only starts a search and imprison mode returns.
     */
    @Override
    protected void m_8060_(final BlockHitResult result) {
        if (!this.returning && this.target == null && !this.m_9236_().f_46443_) {
            this.triggerImpact(null);
        }
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    protected boolean tryPickup(final Player player) {
        // The board can never be picked up.
        return false;
    }

    /**
     * The 1.2 by 2.2 box matches the height check in m_8119_ that triggers m_6210_.
     */
    @Override
    public EntityDimensions m_6972_(final Pose pose) {
        return this.m_146895_() instanceof LivingEntity && this.isHoldingPrisoner()
                ? EntityDimensions.m_20398_(1.2f, 2.2f)
                : super.m_6972_(pose);
    }

    /**
     * True only while a prisoner is held.
     */
    @Override
    public boolean m_6087_() {
        return this.isHoldingPrisoner();
    }

    /**
     * Refuses any hit unless f_46443_ is false, a prisoner is held, the direct source is the
     * owning player, the punch interval has passed, the player is within 6 blocks (36 squared) and
     * m_142582_ is true. The board itself never takes damage.
     */
    @Override
    public boolean m_6469_(final DamageSource source, final float amount) {
        if (this.m_9236_().f_46443_ || !this.isHoldingPrisoner()
                || !(source.m_7640_() instanceof Player player)
                || player != this.m_19749_()
                || this.m_9236_().m_46467_() < this.nextPrisonPunch
                || player.m_20280_(this) > 36d
                || !player.m_142582_(this)) return false;
        final BoardImprisonmentAbility ability = BoardImprisonmentAbility.settings();
        this.nextPrisonPunch = this.m_9236_().m_46467_() + ability.getPunchInterval();
        // The cast holds because isHoldingPrisoner already required m_146895_ to be a
        // LivingEntity.
        final LivingEntity victim = (LivingEntity) this.m_146895_();
        this.hurtPrisoner(victim, player, ability.getPunchDamage());
        this.prisonParticles(victim);
        return true;
    }

    /**
     * Once release begins, placement falls back to the superclass offset.
     */
    @Override
    protected void m_19956_(final Entity passenger, final MoveFunction move) {
        if (this.isHoldingPrisoner()) {
            // Keep the prisoner exactly at the board's position instead of the usual riding offset.
            move.m_20372_(passenger, this.m_20185_(), this.m_20186_(), this.m_20189_());
        } else {
            super.m_19956_(passenger, move);
        }
    }

    public boolean shouldRiderSit() {
        // A held prisoner is not shown in the sitting pose.
        return !this.isHoldingPrisoner();
    }

    /**
     * Only player victims have regeneration blocked; it runs at capture and again on every prison
     * update.
     */
    private void registerPrisonResources(final LivingEntity victim) {
        if (victim instanceof Player player) {
            player.getCapability(PlayerAttributeProvider.PLAYER_ATTRIBUTES).ifPresent(
                    attributes -> BoardImprisonmentAbility.blockRegeneration(
                            (PlayerAttributes) attributes, this));
        }
    }

    /**
     * The prison ends when the victim leaves, dies, changes level, or the owner is more than 96
     * blocks away.
     */
    private void tickPrison(final Entity ownerEntity) {
        if (!(this.m_146895_() instanceof LivingEntity victim)
                || !(ownerEntity instanceof Player owner)
                || !victim.m_6084_()
                || victim.m_213877_()
                || victim.m_9236_() != this.m_9236_()
                || this.m_20280_(owner) > 96d * 96d) {
            this.m_146870_();
            return;
        }
        this.registerPrisonResources(victim);
        final BoardImprisonmentAbility ability = BoardImprisonmentAbility.settings();
        final long elapsed = this.m_9236_().m_46467_() - this.prisonStarted;
        // Negative elapsed time, for example prisonStarted loaded from another timeline, discards
        // the board.
        if (elapsed < 0) { this.m_146870_(); return; }
        // Short effects refreshed every tick, so they only last while the board holds the target.
        LegendsAbilities.addEffect(victim, MobEffects.f_19613_, 8, 3);
        LegendsAbilities.addEffect(victim, LegendsAbilities.STAGGERED.get(), 8, 1);
        LegendsAbilities.addEffect(victim, LegendsAbilities.ANTI_HEAL.get(), 8, 1);
        victim.m_20256_(Vec3.f_82478_);
        victim.f_19789_ = 0f;

        // Pulse n fires once elapsed reaches n times the interval, at most one per update. With
        // interval 20 and 5 pulses they fire at 20, 40, 60, 80 and 100.
        final int pulses = ability.getDrainPulses();
        if (elapsed >= (long) (this.drainedPulses + 1) * ability.getDrainInterval()
                && this.drainedPulses < pulses) {
            ++this.drainedPulses;
            this.drainPulse = true;
            try {
                if (this.drainDamage < ability.getDrainDamage()) {
                    this.hurtPrisoner(
                            victim, owner,
                            Math.min(
                                    ability.getDrainDamage() / pulses,
                                    ability.getDrainDamage() - this.drainDamage));
                }
            } finally {
                this.drainPulse = false;
            }
            if (victim instanceof Player other) {
                // Integer differences make the shares add up to the full drain. Mana 10 over 3
                // pulses gives 3, 3 and 4.
                final int manaShare = ability.getManaDrain() * this.drainedPulses / pulses
                        - ability.getManaDrain() * (this.drainedPulses - 1) / pulses;
                final int staminaShare = ability.getStaminaDrain() * this.drainedPulses / pulses
                        - ability.getStaminaDrain() * (this.drainedPulses - 1) / pulses;
                // The victim loses no more than it has, and the owner gains at most what it lacks
                // below its maximum; any excess is lost.
                final int mana = Math.min(manaShare, Math.max(0, AttributeHelper.getMana(other)));
                final int stamina = Math.min(
                        staminaShare, Math.max(0, AttributeHelper.getStamina(other)));
                AttributeHelper.consumeManaAndSync(other, mana);
                AttributeHelper.consumeStaminaAndSync(other, stamina);
                AttributeHelper.addManaAndSync(owner, Math.min(mana,
                        Math.max(0, AttributeHelper.getMaxMana(owner)
                                - AttributeHelper.getMana(owner))));
                AttributeHelper.addStaminaAndSync(owner, Math.min(stamina,
                        Math.max(0, AttributeHelper.getMaxStamina(owner)
                                - AttributeHelper.getStamina(owner))));
            }
        }
        // Checked after the drain, so a final pulse due on the same update still lands.
        if (elapsed >= ability.getPrisonDuration()) {
            this.m_146870_();
            return;
        }

        // The goal is 2.8 blocks ahead of the owner's feet along the flat look, reached at no more
        // than 1.5 per update.
        final Vec3 destination = owner.m_20182_().m_82549_(
                SuperHeroesPlayerHelper.flatLook(owner).m_82490_(2.8));
        final Vec3 step = destination.m_82546_(this.m_20182_());
        final Vec3 motion = step.m_82553_() > 1.5 ? step.m_82541_().m_82490_(1.5) : step;
        // Advance in small increments and stop before the first unloaded or obstructed position.
        Vec3 allowed = Vec3.f_82478_;
        final double distance = motion.m_82553_();
        // Probes are about 0.20 apart: a 1.5 move gives 8 probes of 0.1875. Each one tests
        // m_46805_ at the block and m_45756_ for the victim's box shifted to that probe.
        final int samples = Math.max(1, (int) Math.ceil(distance / 0.20));
        for (int i = 1; i <= samples; ++i) {
            final Vec3 probe = motion.m_82490_((double) i / samples);
            final Vec3 feet = this.m_20182_().m_82549_(probe);
            if (!this.m_9236_().m_46805_(BlockPos.m_274446_(feet))
                    || !this.m_9236_().m_45756_(
                            victim, victim.m_20191_().m_82383_(
                                    feet.m_82546_(victim.m_20182_())))) break;
            allowed = probe;
        }
        this.m_146884_(this.m_20182_().m_82549_(allowed));
        this.m_20256_(Vec3.f_82478_);
        // The victim follows the board, and lastSafePrisonFeet only updates when its box passes
        // m_45756_ there.
        victim.m_146884_(this.m_20182_());
        if (this.m_9236_().m_45756_(victim, victim.m_20191_())) {
            this.lastSafePrisonFeet = victim.m_20182_();
        }
        this.m_146922_(owner.m_146908_());
        this.m_146926_(-90f);
        // super.m_8119_ is skipped on this path, so f_19797_ is advanced here to keep particle
        // angles and counters moving.
        ++this.f_19797_;
    }

    /**
     * Twelve particles 30 degrees apart form one turn of a spiral, at radius 0.6, up the victim's
     * height; the start angle shifts with f_19797_.
     */
    private void prisonParticles(final LivingEntity victim) {
        if (!(this.m_9236_() instanceof ServerLevel level)) return;
        for (int i = 0; i < 12; ++i) {
            final double angle = this.f_19797_ * 0.25 + i * Math.PI / 6d;
            final double y = victim.m_20186_()
                    + victim.m_20206_() * i / 12d;
            level.m_8767_(ParticleTypes.f_123810_,
                    this.m_20185_() + Math.cos(angle) * 0.6,
                    y, this.m_20189_() + Math.sin(angle) * 0.6,
                    1, 0, 0, 0, 0);
        }
    }

    private void releasePrisoner() {
        // The latch is set before m_8127_ runs, so any re-entry during that call returns at once.
        if (this.releasingPrisoner || !(this.m_146895_() instanceof LivingEntity victim)) return;
        this.releasingPrisoner = true;
        victim.m_8127_();
        // Only living victims are moved back to their last safe position.
        if (!this.m_9236_().f_46443_ && victim.m_6084_()) {
            // Falls back to the board's own position when no valid position was ever recorded.
            final Vec3 safe = this.lastSafePrisonFeet == null
                    ? this.m_20182_() : this.lastSafePrisonFeet;
            // Players are moved through their f_8906_ connection and keep their rotation; other
            // entities have their position set directly.
            if (victim instanceof ServerPlayer player) {
                player.f_8906_.m_9774_(
                        safe.f_82479_, safe.f_82480_, safe.f_82481_,
                        player.m_146908_(), player.m_146909_());
            } else {
                victim.m_146884_(safe);
            }
            victim.m_20256_(Vec3.f_82478_);
            victim.f_19789_ = 0f;

            // Release debuffs; the anti-heal end time is also recorded on the victim.
            final int debuffDuration = BoardImprisonmentAbility.settings()
                    .getReleaseDebuffDuration();
            LegendsAbilities.addEffect(
                    victim, LegendsAbilities.ANTI_HEAL.get(), debuffDuration, 1);
            // The anti-heal end time is stored as m_46467_ plus the debuff duration.
            victim.getPersistentData().m_128356_(
                    "SurferPrisonAntiHealUntil",
                    this.m_9236_().m_46467_() + debuffDuration);
            LegendsAbilities.addEffect(
                    victim, MobEffects.f_19597_, debuffDuration, 2);
        }
    }

    /**
     * The prisoner is released before superclass removal. Removing the owner also clears the entry
     * for any other board it owns until that board's next update adds it back.
     */
    @Override
    public void m_142687_(final Entity.RemovalReason reason) {
        this.releasePrisoner();
        if (!this.m_9236_().f_46443_ && this.ownerUUID != null) {
            ACTIVE_OWNERS.remove(this.ownerUUID);
        }
        super.m_142687_(reason);
    }

    /**
     * Targets, struck UUIDs, the blitz queue, punch cooldown and lastSafePrisonFeet are not saved,
     * so a loaded board starts these empty.
     */
    @Override
    public void m_7380_(final CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Returning", this.returning);
        tag.m_128379_("Imprisoning", this.isImprisoning());
        tag.m_128356_("PrisonStarted", this.prisonStarted);
        tag.m_128405_("DrainedPulses", this.drainedPulses);
        tag.m_128350_("DrainDamage", this.drainDamage);
        tag.m_128405_("ChainTargets", this.chainTargets);
        if (this.ownerUUID != null) tag.m_128362_("BoardOwner", this.ownerUUID);
    }

    @Override
    public void m_7378_(final CompoundTag tag) {
        super.m_7378_(tag);
        this.returning = tag.m_128471_("Returning");
        this.f_19804_.m_135381_(IMPRISONING, tag.m_128471_("Imprisoning"));
        this.prisonStarted = tag.m_128454_("PrisonStarted");
        // Clamps to the current settings, so a save made under larger limits cannot go past them;
        // chainTargets is loaded without a clamp.
        this.drainedPulses = Mth.m_14045_(
                tag.m_128451_("DrainedPulses"), 0,
                BoardImprisonmentAbility.settings().getDrainPulses());
        this.drainDamage = Mth.m_14036_(
                tag.m_128457_("DrainDamage"), 0f,
                BoardImprisonmentAbility.settings().getDrainDamage());
        this.chainTargets = tag.m_128451_("ChainTargets");
        if (tag.m_128403_("BoardOwner")) this.ownerUUID = tag.m_128342_("BoardOwner");
    }
}
