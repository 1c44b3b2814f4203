/*
 * Runs a web line projectile that anchors to a block, a point in mid-air or an entity, and then
 * drives its shooter's swing, pulls or takes down a hooked living target, or serves as a slingshot
 * anchor, ceiling perch or climb assist. Anchor, rope length, rope bends and kick and perch state
 * live in synced entity data so both sides see them. Each tick dispatches by variant. For an
 * anchored swing line it solves the rope path around blocks, and the driver line (the active line
 * with the highest entity id) bends the player's motion in applySwingPhysics. On the owner's own
 * client the rope length is held in localRopeLength and reconciled through ROPE_ADJUSTMENT and
 * acceptOwnerRopeLength. Static helpers find, lengthen, kick and release a player's lines by
 * scanning a box around that player.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.config.SuperHeroesConfig;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatAnimations;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatOpenings;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesAnimationHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingAnimationNames;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.superheroes.utils.movement.WebRopePath;
import com.ralnonia.legends.superheroes.utils.movement.WebSwingMotion;
import com.ralnonia.legends.superheroes.utils.movement.WebSwingSafety;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

import org.joml.Vector3d;
import org.joml.Vector3f;

public class WebLine extends ThrowableItemProjectile implements IEntityAdditionalSpawnData {
    /**
     * Rope length is clamped to these bounds; most clamps raise the lower bound to MIN_ROPE_LENGTH
     * plus the fixed length through bends, so the free segment past the last bend stays at least
     * 2.5 blocks.
     */
    private static final double MIN_ROPE_LENGTH = 2.5D;
    private static final double MAX_ROPE_LENGTH = 80.0D;
    /**
     * applySwingPhysics multiplies the entry x and z velocity by this factor before any constraint
     * or steering is applied; y is left unscaled.
     */
    private static final double HORIZONTAL_DRAG_COMPENSATION = 1.09D;
    /**
     * These accelerations are summed in applySwingPhysics and pushed along the swing tangent each
     * tick; the reel value replaces the plain steering value while the web right-click is held.
     */
    private static final double STEERING_ACCELERATION = 0.060D;
    private static final double REEL_STEERING_ACCELERATION = 0.074D;
    private static final double TURN_ACCELERATION_BONUS = 0.045D;
    private static final double MOMENTUM_PUMP_ACCELERATION = 0.058D;
    private static final double UPWARD_PUMP_ACCELERATION = 0.057D;
    private static final double LOOP_MOMENTUM_ACCELERATION = 0.055D;
    /**
     * Base lerp factor toward the camera-driven tangent; forward and strafe input add to it, and
     * the result is clamped to 0.18.
     */
    private static final double CAMERA_HEADING_RESPONSE = 0.11D;
    /**
     * Base slack paid out per tick on a straight drive, plus 0.008 per block per tick of
     * horizontal speed, never past the payout limit.
     */
    private static final double AUTO_PAYOUT_PER_TICK = 0.065D;
    private static final double STATIONARY_ATTACH_SPEED = 0.38D;
    private static final double REEL_SPEED = 0.140D;
    /**
     * Ceiling for the per-tick position correction that pulls the hand back onto the rope sphere.
     */
    private static final double MAX_POSITION_CORRECTION = 0.35D;
    /**
     * Default speed cap per tick, which the loop guide may change and carried entry speed may
     * raise up to 8.
     */
    private static final double MAX_SWING_SPEED = 5.5D;
    /**
     * Range of the direct look ray in resolveInitialAttachment and of the direct-hit acceptance in
     * findBestSwingAnchor.
     */
    private static final double AUTO_ATTACH_RANGE = 80.0D;
    /**
     * Length of each assisted probe ray and the farthest distance scoreAnchor accepts.
     */
    private static final double ASSISTED_ATTACH_RANGE = 68.0D;
    /**
     * Keys in the player's persistent data: the first holds the world tick of the last swing
     * solve, the second the first tick a new tap zip may start.
     */
    private static final String LAST_SWING_SOLVE_TICK_TAG = "legends_superheroes.web_swing_solve_tick";
    private static final String NEXT_TAP_ZIP_TICK_TAG = "legends_superheroes.next_tap_zip_tick";
    /**
     * Synced fields, written on one side and read on both; the defaults are registered in m_8097_
     * and key changes arrive in m_7350_.
     */
    private static final EntityDataAccessor<Boolean> IS_IN_GROUND = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Vector3f> ANCHOR_POINT = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_268676_);
    private static final EntityDataAccessor<Float> ROPE_LENGTH = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> ROPE_ADJUSTMENT = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<CompoundTag> ROPE_BENDS = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135042_);
    private static final EntityDataAccessor<Boolean> CEILING_PERCH = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135035_);
    /**
     * Index 0 to 12 taken from a per-player counter when a swing line is built on the side where
     * f_46443_ is false.
     */
    private static final EntityDataAccessor<Integer> SWING_STYLE = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> LOOP_GRIP = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> CLIMB_ASSIST = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135028_);
    /**
     * Set once a takedown begins, which stops the upward pull toward a hooked entity.
     */
    private static final EntityDataAccessor<Boolean> TAKEDOWN = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135035_);
    /**
     * World tick at which the swing kick ends; 0 means no kick.
     */
    private static final EntityDataAccessor<Long> KICK_END = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_244073_);
    /**
     * Holds optional X, Y and Z of a kick window plus the Speed recorded when the kick began.
     */
    private static final EntityDataAccessor<CompoundTag> KICK_WINDOW = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135042_);
    private static final EntityDataAccessor<Vector3f> PERCH_TRAVEL = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_268676_);
    private static final EntityDataAccessor<Integer> PERCH_ACTION = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Long> PERCH_ACTION_AT = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_244073_);

    /**
     * Records the action together with the current world time, so perchActionAge can count from
     * it.
     */
    public void setPerchAction(int action) { f_19804_.m_135381_(PERCH_ACTION, action); f_19804_.m_135381_(PERCH_ACTION_AT, m_9236_().m_46467_()); }
    public int getPerchAction() { return f_19804_.m_135370_(PERCH_ACTION); }
    /**
     * Ticks since the last setPerchAction, with the partial tick added; an action set at time 100,
     * read at 103 with partial 0.5, gives 3.5.
     */
    public float perchActionAge(float partial) { return m_9236_().m_46467_() - f_19804_.m_135370_(PERCH_ACTION_AT) + partial; }

    private static final EntityDataAccessor<Integer> PERCH_TARGET = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> PERCH_RETRIEVING = SynchedEntityData.m_135353_(WebLine.class, EntityDataSerializers.f_135035_);
    /**
     * The rope path solver and its cache: ropePathTick is the world tick of the last solve and
     * ropePathValid its result, so a path is solved at most once per world tick; Long.MIN_VALUE
     * forces the first call to solve.
     */
    private final WebRopePath ropePath = new WebRopePath();
    private long ropePathTick = Long.MIN_VALUE;
    private boolean ropePathValid;
    /**
     * Per-line swing state objects from WebSwingMotion; the server side consults the first two
     * each anchored tick to decide whether the line snaps, and the loop guide shapes motion when a
     * loop is assisted.
     */
    private final WebSwingMotion.RopeBreakGrace ropeBreakGrace =
            new WebSwingMotion.RopeBreakGrace();
    private final WebSwingMotion.BendWear bendWear = new WebSwingMotion.BendWear();
    private final WebSwingMotion.LoopGuide loopGuide = new WebSwingMotion.LoopGuide();
    /**
     * Bend points ordered from the anchor toward the player, kept as an immutable list; synced
     * copies hold at most five.
     */
    private List<Vec3> ropeBends = List.of();
    public Entity shootingEntity = null;
    public int shootingEntityID;
    /**
     * -1 means no takedown has started; from 0 it counts takedown ticks up to 32.
     */
    private int takedownTicks = -1;
    /**
     * Id returned by SpiderCombatHelper.spawnHandWebLine, removed again in m_142687_; -1 means
     * none.
     */
    private int takedownLineId = -1;
    public Entity leashedEntity = null;
    public int leashedEntityID;
    /**
     * Ticks a non-player shooter's line has been anchored on the side where f_46443_ is false; at
     * 1200 it resets.
     */
    private int life;
    protected int inGroundTime;
    public boolean isTetherLine;
    /**
     * True when the anchor is a point in mid-air instead of a block; such lines reset after 1200
     * ticks or when air swinging is turned off.
     */
    private boolean airAnchor;
    public boolean isSlingshotAnchor;
    /**
     * Sign (+1 or -1) used to offset the slingshot rays sideways from the eye.
     */
    public int slingshotSide;
    /**
     * Set once the first-tick attachment ran, or at creation for perch and climb assist lines, so
     * it never runs twice.
     */
    private boolean initialAttachmentResolved;
    /**
     * Set after the one-time launch impulse of applySwingPhysics; it also gates grip sounds in
     * setRopeLength.
     */
    private boolean movementKickApplied;
    private long nextGripSoundTick;
    /**
     * Sum of absolute rope length changes since the last grip sound; a sound plays once it reaches
     * 1.4.
     */
    private float gripLengthChange;
    private boolean loopGripActive;
    /**
     * Starts 100 ticks in the past so a loop grip reads as stale until first updated.
     */
    private long loopGripUpdatedAt = -100L;
    /**
     * Upper bound for automatic payout; below zero means unset, and applySwingPhysics fills it
     * from the primary line's current length.
     */
    private float automaticPayoutLimit = -1F;
    /**
     * NaN means getRopeLength reads the synced ROPE_LENGTH; a finite value is the owner's client
     * copy.
     */
    private float localRopeLength = Float.NaN;
    /**
     * Last ROPE_ADJUSTMENT value seen, so m_7350_ can apply only the change since then.
     */
    private float lastRopeAdjustment;
    /**
     * World tick of the last accepted owner length report; -1 means none accepted yet.
     */
    private long lastOwnerLengthTick = -1L;
    /**
     * Last motion written to the player by applySwingPhysics.
     */
    public Vec3 velocity = new Vec3(0.0D, 0.0D, 0.0D);
    private Vec3 previousShooterPosition;
    /**
     * Smoothed per-tick travel of the shooter, tracked on the side where f_46443_ is false; used
     * for kick speed and the release flip.
     */
    private Vec3 observedShooterMotion = Vec3.f_82478_;
    /**
     * Count of bends that have already given a speed bonus, so each new bend rewards once.
     */
    private int rewardedBends;
    /**
     * While positive, applySwingPhysics skips position correction and blends motion through
     * WebSwingMotion.bendHandoff.
     */
    private int bendHandoffTicks;
    /**
     * True when the climb assist anchor lies more than one block above the player's eye, which
     * lets the line end early once the player reaches it.
     */
    private boolean upwardClimbAssist;

    public WebLine(EntityType<? extends WebLine> type, Level world) {
        super(type, world);
        f_19811_ = true;
    }

    /**
     * Spawns at the shooter's eye height. On the side where f_46443_ is false and the shooter is a
     * player, it takes a swing style from a persistent counter and advances it modulo 13: a stored
     * 12 yields style 12 and stores 0, and floorMod maps a stored -1 to style 12 before storing 0.
     */
    public WebLine(LivingEntity entityLivingBase, Level worldIn) {
        super(SuperHeroesEntities.WEB_LINE.get(),
                entityLivingBase.m_20182_().f_82479_,
                entityLivingBase.m_20182_().f_82480_ + entityLivingBase.m_20192_(),
                entityLivingBase.m_20182_().f_82481_,
                worldIn);

        shootingEntity = entityLivingBase;
        shootingEntityID = shootingEntity.m_19879_();
        m_5602_(entityLivingBase);
        m_20242_(true);
        f_19811_ = true;
        this.isTetherLine = false;
        if(!worldIn.f_46443_ && entityLivingBase instanceof Player player) {
            int cycleStart = player.getPersistentData().m_128451_("legends_superheroes.swing_style");
            this.f_19804_.m_135381_(SWING_STYLE, Math.floorMod(cycleStart, 13));
            player.getPersistentData().m_128405_(
                    "legends_superheroes.swing_style",
                    (cycleStart + 1) % 13
            );
        }
    }

    /**
     * Unlike the two-argument constructor, this one never touches the swing style counter, so
     * SWING_STYLE keeps its default 0.
     */
    public WebLine(LivingEntity entityLivingBase, Level worldIn, boolean isTetherLine) {
        super(SuperHeroesEntities.WEB_LINE.get(),
                entityLivingBase.m_20182_().f_82479_,
                entityLivingBase.m_20182_().f_82480_ + entityLivingBase.m_20192_(),
                entityLivingBase.m_20182_().f_82481_,
                worldIn);

        shootingEntity = entityLivingBase;
        shootingEntityID = shootingEntity.m_19879_();
        m_5602_(entityLivingBase);
        m_20242_(true);
        f_19811_ = true;
        this.isTetherLine = isTetherLine;
    }

    /**
     * Delegates to the tether constructor, so slingshot lines also keep swing style 0.
     */
    public WebLine(LivingEntity entityLivingBase, Level worldIn, boolean isTetherLine,
                   boolean isSlingshotAnchor, int slingshotSide) {
        this(entityLivingBase, worldIn, isTetherLine);
        this.isSlingshotAnchor = isSlingshotAnchor;
        this.slingshotSide = slingshotSide;
    }

    /**
     * Field order here must match readSpawnData exactly; a missing shooter or hooked entity is
     * written as id 0.
     */
    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        buffer.writeInt(shootingEntity != null ? shootingEntity.m_19879_() : 0);
        buffer.writeInt(leashedEntity != null ? leashedEntity.m_19879_() : 0);
        buffer.writeBoolean(isTetherLine);
        buffer.writeBoolean(isSlingshotAnchor);
        buffer.writeInt(slingshotSide);
        buffer.writeBoolean(airAnchor);
    }

    /**
     * Reads in the same order as writeSpawnData. A shooter id of 0 leaves shootingEntity
     * unresolved, since resolveShootingEntity returns early on 0.
     */
    @Override
    public void readSpawnData(FriendlyByteBuf buffer) {
        shootingEntityID = buffer.readInt();
        resolveShootingEntity();

        leashedEntityID = buffer.readInt();
        leashedEntity = m_9236_().m_6815_(leashedEntityID);

        isTetherLine = buffer.readBoolean();
        isSlingshotAnchor = buffer.readBoolean();
        slingshotSide = buffer.readInt();
        airAnchor = buffer.readBoolean();
    }

    /**
     * Builds a unit direction from pitch pX and yaw pY, with pZ added to the pitch for the
     * vertical part only, then launches with the given speed and inaccuracy; pX and pY of 0 give
     * (0, 0, 1).
     */
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
    }

    /**
     * Registers every synced field with its default: anchor at the current position, rope length
     * 50, no bends, no kick and a perch action time of -100.
     */
    @Override
    public void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_IN_GROUND, false);
        this.f_19804_.m_135372_(ANCHOR_POINT, m_20182_().m_252839_());
        this.f_19804_.m_135372_(ROPE_LENGTH, 50F);
        this.f_19804_.m_135372_(ROPE_ADJUSTMENT, 0F);
        this.f_19804_.m_135372_(ROPE_BENDS, new CompoundTag());
        this.f_19804_.m_135372_(CEILING_PERCH, false);
        this.f_19804_.m_135372_(SWING_STYLE, 0);
        this.f_19804_.m_135372_(LOOP_GRIP, false);
        this.f_19804_.m_135372_(CLIMB_ASSIST, 0);
        this.f_19804_.m_135372_(KICK_END, 0L);
        this.f_19804_.m_135372_(TAKEDOWN, false);
        this.f_19804_.m_135372_(KICK_WINDOW, new CompoundTag());
        this.f_19804_.m_135372_(PERCH_TRAVEL, new Vector3f());
        this.f_19804_.m_135372_(PERCH_TARGET, 0);
        this.f_19804_.m_135372_(PERCH_ACTION, 0);
        this.f_19804_.m_135372_(PERCH_ACTION_AT, -100L);
        this.f_19804_.m_135372_(PERCH_RETRIEVING, false);
    }

    /**
     * Reacts to synced changes. A ROPE_ADJUSTMENT change shifts a finite local length by the
     * change since the last value seen: local 20, last 0 and new 3 give 23, clamped to the usual
     * bounds, and the payout limit follows it. A ROPE_BENDS change rebuilds the bend list from tag
     * keys X0, Y0, Z0 and so on, reading at most five.
     */
    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
        if(ROPE_ADJUSTMENT.equals(key)) {
            float adjustment = f_19804_.m_135370_(ROPE_ADJUSTMENT);
            if(Float.isFinite(localRopeLength)) {
                setRopeLength((float)Mth.m_14008_(
                        localRopeLength + adjustment - lastRopeAdjustment,
                        Math.min(MAX_ROPE_LENGTH, MIN_ROPE_LENGTH + getFixedRopeLength()),
                        MAX_ROPE_LENGTH
                ));
                automaticPayoutLimit = getRopeLength();
            }
            lastRopeAdjustment = adjustment;
        }
        if(ROPE_BENDS.equals(key)) {
            // The owner's own client solves bends itself through applyLocalBends, so synced bends
            // are ignored there while the line is an active swing.
            if(shootingEntity instanceof Player player &&
                    player.m_9236_().f_46443_ && player.m_7578_() && isActiveSwingLine()) return;
            CompoundTag tag = f_19804_.m_135370_(ROPE_BENDS);
            List<Vec3> updatedBends = new ArrayList<>();
            for(int i = 0; i < Math.min(5, tag.m_128451_("Count")); i++)
                updatedBends.add(new Vec3(tag.m_128459_("X" + i), tag.m_128459_("Y" + i),
                        tag.m_128459_("Z" + i)));
            ropeBends = List.copyOf(updatedBends);
        }
    }

    /**
     * Swaps in newly solved bends while keeping the rope as taut as before. Old and new path
     * lengths (fixed length plus pivot-to-hand distance) are passed to
     * WebSwingMotion.reroutedLength for the rope length and the payout limit alike.
     */
    private void applyLocalBends(Player owner, List<Vec3> updatedBends) {
        if(ropeBends.equals(updatedBends)) return;
        Vec3 hand = getSwingTetherPoint(owner);
        Vec3 previousPivot = getSwingPivotWorldPos();
        double previousPath = getFixedRopeLength() + previousPivot.m_82554_(hand);
        ropeBends = List.copyOf(updatedBends);
        double nextPath = getFixedRopeLength() + getSwingPivotWorldPos().m_82554_(hand);
        setRopeLength((float)WebSwingMotion.reroutedLength(
                getRopeLength(), previousPath, nextPath));
        if(automaticPayoutLimit >= 0F) automaticPayoutLimit = (float)WebSwingMotion.reroutedLength(
                automaticPayoutLimit, previousPath, nextPath);
        // A pivot move above 0.15 blocks (0.0225 squared) starts a six-tick handoff in
        // applySwingPhysics.
        if(previousPivot.m_82557_(getSwingPivotWorldPos()) > 0.0225D) bendHandoffTicks = 6;
        // Each bend beyond those already rewarded gives an airborne driver one speed boost of
        // min(0.28, 8% of speed), only between 0.75 and 6.75: speed 2 becomes 2.16, speed 4
        // becomes 4.28.
        if(updatedBends.size() > rewardedBends) {
            if(!owner.m_20096_() && isSwingPhysicsDriver(owner)) {
                Vec3 velocity = owner.m_20184_();
                double speed = velocity.m_82553_();
                if(speed > 0.75D && speed < 6.75D) owner.m_20256_(velocity.m_82490_(
                        Math.min(6.75D, speed + Math.min(0.28D, speed * 0.08D)) / speed));
            }
            rewardedBends = updatedBends.size();
        }
    }

    /**
     * Per-tick update. The order matters: shooter checks first, then the climb assist, perch, kick
     * end and slingshot variants, each returning early, then first-tick attachment, anchoring or
     * projectile movement, reset checks, embedding in blocks, swing handling and finally
     * hooked-entity handling.
     */
    @Override
    public void m_8119_() {
        // The synced loop grip flag drops when syncLoopGrip has not refreshed it for more than 20
        // ticks or isLoopGripActive no longer holds.
        if(!m_9236_().f_46443_ && this.f_19804_.m_135370_(LOOP_GRIP)
                && (m_9236_().m_46467_() - loopGripUpdatedAt > 20L || !isLoopGripActive()))
            this.f_19804_.m_135381_(LOOP_GRIP, false);
        resolveShootingEntity();
        // Without a live shooter, the side where f_46443_ is true forgets the shooter and runs
        // only the base m_6075_ update, while the other side removes the line.
        if(this.shootingEntityID == 0 || shootingEntity == null || !shootingEntity.m_6084_()) {
            if(m_9236_().f_46443_) {
                shootingEntity = null;
                m_6075_();
            }
            else this.m_146870_();
        }
        else {
            // Blends each tick's shooter travel into observedShooterMotion at 0.65; a move longer
            // than 8 blocks (64 squared) in one tick zeroes the estimate instead.
            if(!m_9236_().f_46443_ && shootingEntity instanceof Player) {
                Vec3 position = shootingEntity.m_20182_();
                if(previousShooterPosition != null) {
                    Vec3 travel = position.m_82546_(previousShooterPosition);
                    observedShooterMotion = travel.m_82556_() > 64.0D
                            ? Vec3.f_82478_ : observedShooterMotion.m_165921_(travel, 0.65D);
                }
                previousShooterPosition = position;
            }
            // Climb assist lines only run the base update; the side where f_46443_ is false
            // removes them after 10 ticks, or earlier for an upward assist once the anchor is no
            // more than 0.5 above the shooter's eye.
            if(isClimbAssist()) {
                m_6075_();
                if(!m_9236_().f_46443_ && (this.f_19797_ >= 10
                        || upwardClimbAssist && getAnchorWorldPos().f_82480_ <= shootingEntity.m_20188_() + 0.5D)) m_146870_();
                return;
            }
            if(isCeilingPerch()) {
                m_6075_();
                WebCeilingPerch.tick(this);
                return;
            }
            // A kick whose end tick has arrived releases the swing through finishSwingKick and
            // skips the rest of this tick.
            if(!m_9236_().f_46443_ && f_19804_.m_135370_(KICK_END) > 0L
                    && m_9236_().m_46467_() >= f_19804_.m_135370_(KICK_END)
                    && shootingEntity instanceof Player player) {
                finishSwingKick(player);
                return;
            }
            if(isSlingshotAnchor) {
                tickSlingshotAnchor();
                return;
            }
            // Attachment is resolved on the first tick, not in the constructor, so the shooter's
            // look and motion are read after spawning.
            if(!m_9236_().f_46443_ && f_19797_ == 1 && !initialAttachmentResolved) {
                resolveInitialAttachment();
            }
            // An anchored line is pinned to its anchor with zero motion instead of moving as a
            // projectile.
            if(isInGround()) {
                m_6075_();
                m_146884_(getAnchorWorldPos());
                m_20256_(Vec3.f_82478_);
                if(airAnchor && !m_9236_().f_46443_
                        && (!SuperHeroesConfig.airSwingingEnabled() || f_19797_ > 1_200)) {
                    resetLine(shootingEntity, true);
                    return;
                }
            }
            else super.m_8119_();
            // A started takedown ends as soon as the line is no longer mounted on a living entity.
            if(!m_9236_().f_46443_ && takedownTicks >= 0 && !(m_20202_() instanceof LivingEntity)) {
                resetLine(shootingEntity, false);
                return;
            }
            if(shootingEntity == null) {
                this.m_146870_();
            }
            else if(shootingEntity instanceof Player player) {
                // When the player passes either m_6047_ or m_6117_, every swing ends: resetAll is
                // true.
                if(player.m_6047_() || player.m_6117_()) {
                    this.resetLine(player, true);
                    return;
                }
            }
            else if (!m_9236_().f_46443_) {
                // The 1200-tick counter runs only while anchored and restarts at zero whenever the
                // line is in flight.
                if (this.isInGround()) {
                    this.life++;

                    // This 1200-tick lifetime only applies to non-player shooters on the side
                    // where f_46443_ is false.
                    if (this.life >= 1200) {
                        this.resetLine(shootingEntity, false);
                        return;
                    }
                } else this.life = 0;
                this.checkCollision();
            }
            // Embedding check: if the line's position lies inside any collision box of the block
            // it occupies, it becomes anchored and stops.
            BlockPos blockpos = this.m_20183_();
            BlockState blockstate = this.m_9236_().m_8055_(blockpos);
            if (!blockstate.m_60795_() && blockstate.m_280296_()) {
                VoxelShape voxelshape = blockstate.m_60812_(this.m_9236_(), blockpos);
                if (!voxelshape.m_83281_()) {
                    Vec3 linePos = this.m_20182_();

                    for (AABB aabb : voxelshape.m_83299_()) {
                        if (aabb.m_82338_(blockpos).m_82390_(linePos)) {
                            this.setInGround(true);
                            this.m_20334_(0.0D, 0.0D, 0.0D);
                            break;
                        }
                    }
                }
            }

            // Anchored player lines: the owner's client refreshes the rope path for its own bends;
            // the other side snaps the line when the break grace or bend wear gives up, with
            // resetAll only when this is the player's last active line.
            if (this.isInGround()) {
                ++this.inGroundTime;

                if(shootingEntity != null && !shootingEntity.m_6047_() && shootingEntity instanceof Player player)
                {
                    if(player.m_9236_().f_46443_ && player.m_7578_() && isActiveSwingLine())
                        updateRopePath(player);
                    if(!m_9236_().f_46443_ && isActiveSwingLine()
                            && (!ropeBreakGrace.keepAttached(updateRopePath(player))
                            || !bendWear.keepAttached(player.m_20096_() ? 0 : ropeBends.size()))) {
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WEB_SNAP, 0.8F, 1.2F);
                        resetLine(player, getActiveSwingLines(player).size() <= 1);
                        return;
                    }
                    if(WebSwingSafety.assisted(player)) player.f_19789_ = 0F;
                    if(isActiveSwingLine()) WebSwingSafety.beginTraversal(player);
                    if(!m_9236_().f_46443_ && isActiveSwingLine()) {
                        // Marks the player as web swinging and, on the first tick of a swing,
                        // resets the animation framework unless a swing flip is playing or a tap
                        // zip is recovering.
                        boolean startedSwing = !SuperHeroesPlayerHelper.isWebSwinging(player);
                        SuperHeroesPlayerHelper.setWebSwinging(player, true);
                        if(startedSwing && !SuperHeroesAnimationHelper.isSwingFlipTag(
                                AnimationHelper.getActiveAnimation(player)) && !isTapZipRecovering(player))
                            AnimationHelper.resetFramework(player);
                    }

                    float distance = shootingEntity.m_20270_(this);
                    // Tethers reset past 101 blocks; other lines apply swing physics only while
                    // airborne and only from the driver line, and applySwingPhysics itself does
                    // nothing off the owner's client.
                    if(isTetherLine) {
                        if(distance >= 100F + 1F) {
                            resetLine(shootingEntity, false);
                            return;
                        }
                    }
                    else if(!player.m_20096_() && isSwingPhysicsDriver(player))
                        applySwingPhysics(player, getActiveSwingLines(player));
                }

            }

            // Entity-hooked, non-tether lines: a takedown runs on the side where f_46443_ is false
            // once started or while the player's f_20911_ flag is set; otherwise a target higher
            // than the player (by 6 when grounded, 1 when airborne) pulls the player with a tenth
            // of the offset, so a target 10 blocks up gives 1.0 upward.
            if (this.shootingEntity != null && shootingEntity instanceof Player pl && (this.m_20202_() != null && !isTetherLine)) {
                // If takedown
                if(!m_9236_().f_46443_ && this.m_20202_() instanceof LivingEntity target
                        && (takedownTicks >= 0 || pl.f_20911_)) {
                    tickTakedown(pl, target);
                    // tickTakedown may reset this line, and nothing more may run on a removed
                    // entity.
                    if(m_213877_()) return;
                }
                else if(!f_19804_.m_135370_(TAKEDOWN) && this.m_20202_() instanceof LivingEntity
                        && (this.m_20202_().m_20186_() > pl.m_20186_() + (pl.m_20096_() ? 6 : 1))) {
                    double x = this.m_20202_().m_20185_() - pl.m_20185_();
                    double y = this.m_20202_().m_20186_() - pl.m_20186_();
                    double z = this.m_20202_().m_20189_() - pl.m_20189_();

                    pl.f_19864_ = true;
                    pl.m_6001_(x * 0.1D, y * 0.1D, z * 0.1D);
                }

                // Hooked lines end when the target is more than 50 blocks away or the line is
                // older than 200 ticks.
                if(pl.m_20270_(m_20202_()) > 50f || this.f_19797_ > 200)
                    this.resetLine(shootingEntity, false);
            }
        }
    }

    /**
     * Drives one takedown. It aborts on an invalid target, a target beyond 50 blocks (2500
     * squared), or a staggered or prone player. Only the first tick checks a 50-tick per-player
     * cooldown; while that is active it returns without starting, so the next tick tries again.
     * After 32 ticks it ends. The target is controlled and staggered each tick, dragged from tick
     * 4 toward a point 1.65 blocks ahead of the player at half height, and struck from tick 8.
     */
    private void tickTakedown(Player player, LivingEntity target) {
        if(!SuperHeroesPlayerHelper.isValidTarget(player, target) || player.m_20280_(target) > 2_500.0D
                || player.m_21023_(LegendsAbilities.STAGGERED.get())
                || player.m_21023_(LegendsAbilities.PRONE.get())) {
            resetLine(player, false);
            return;
        }
        if(takedownTicks < 0) {
            long now = m_9236_().m_46467_();
            if(player.getPersistentData().m_128454_("SpiderTakedownUntil") > now) return;
            player.getPersistentData().m_128356_("SpiderTakedownUntil", now + 50L);
            takedownTicks = 0;
            f_19804_.m_135381_(TAKEDOWN, true);
            takedownLineId = SpiderCombatHelper.spawnHandWebLine(player, target,
                    SuperHeroesAnimationHelper.getWebSwingAttachedHand(player)
                            == HumanoidArm.RIGHT ? -1 : 1);
            SpiderCombatAnimations.playTakedownCast(player);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1F, 0.95F);
        }
        ++takedownTicks;
        if(takedownTicks > 32) {
            resetLine(player, false);
            return;
        }
        SpiderCombatHelper.applyWebControl(target, 8, 1);
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 8, 1);
        if(takedownTicks >= 4) SpiderCombatHelper.moveEntityToward(target,
                player.m_20182_().m_82549_(getHorizontalLook(player).m_82490_(1.65D))
                        .m_82520_(0D, player.m_20206_() * 0.5D, 0D), 3.5D, 1D);
        // Within about 2.83 blocks (8 squared) the target's invulnerability timer is zeroed so the
        // 14 damage can land. The player's lines on this target within 54 blocks, this one
        // included, are then reset whether or not the hit landed, so the takedown ends on that
        // tick.
        if(takedownTicks >= 8 && player.m_20280_(target) <= 8.0D) {
            target.f_19802_ = 0;
            boolean hit = target.m_6469_(SuperHeroesDamageSource.web(
                    m_9236_(), this, player, 30, false, false), 14F);
            if(hit) {
                SpiderCombatHelper.addWebStacks(player, target, 2);
                SpiderCombatHelper.setEntityVelocity(target, Vec3.f_82478_);
                LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 24, 1);
                SpiderCombatOpenings.disorient(target, 32);
                SpiderCombatHelper.markAirComboTarget(player, target, 45);
            }
            for(WebLine line : m_9236_().m_6443_(WebLine.class,
                    player.m_20191_().m_82400_(54.0D),
                    line -> line.shootingEntity == player && line.m_20202_() == target))
                line.resetLine(player, false);
            SpiderCombatAnimations.playTakedownImpact(player);
            LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.IMPACT_WEB, 1F, 0.85F);
        }
    }

    /**
     * Finds a hit along this tick's movement and applies it on a miss, or when the Forge impact
     * event does not report the impact as cancelled.
     */
    private void checkCollision() {
        HitResult hitresult = ProjectileUtil.m_278158_(this, this::canAttackEntity);
        if(hitresult.m_6662_() == HitResult.Type.MISS || !ForgeEventFactory.onProjectileImpact(this, hitresult))
            this.m_6532_(hitresult);
    }

    /**
     * Accepts whatever the base projectile check accepts, plus any live dropped item entity.
     */
    protected boolean canAttackEntity(Entity entity) {
        return super.m_5603_(entity) || entity.m_6084_() && entity instanceof ItemEntity;
    }

    /**
     * Hooks an entity: the side where f_46443_ is false records it and mounts the line on it; the
     * anchor goes to the hit point, and the rope length is the tether-to-hit distance clamped to
     * 2.5 to 60. In-ground stays false because the line follows the entity instead.
     */
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);

        if (!m_9236_().f_46443_) {
            this.setHookedEntity(pResult.m_82443_());
            this.m_20329_(pResult.m_82443_());
        }

        setAnchorPoint(pResult.m_82450_().m_252839_());
        Vec3 tetherPoint = shootingEntity instanceof Player player
                ? getSwingTetherPoint(player) : shootingEntity.m_146892_();
        setRopeLength((float)Mth.m_14008_(tetherPoint.m_82554_(
                pResult.m_82450_()), MIN_ROPE_LENGTH, 60D));
        this.setInGround(false);
        m_20334_(0.0D, 0.0D, 0.0D);

    }

    /**
     * True only for this player's live slingshot anchor that is anchored and whose anchor,
     * inflated by 0.06, still overlaps block collision.
     */
    public boolean hasSlingshotAttachment(Player player) {
        Vec3 anchor = getAnchorWorldPos();
        return isSlingshotAnchor && shootingEntity == player && !m_213877_() && isInGround()
                && !m_9236_().m_45772_(new AABB(anchor, anchor).m_82400_(0.06D));
    }

    /**
     * Slingshot lines must find a block on the first tick or are removed. They last at most 60
     * ticks, and the side where f_46443_ is false resets them as soon as they are not anchored.
     * Zeroing inGroundTime and life each tick keeps those counters from building up.
     */
    private void tickSlingshotAnchor() {
        if(!m_9236_().f_46443_ && f_19797_ == 1 && !initialAttachmentResolved
                && !resolveSlingshotAnchor()) {
            m_146870_();
            return;
        }
        super.m_8119_();
        if(!(shootingEntity instanceof Player player)) return;
        if(!player.m_6084_() || player.m_213877_()) {
            resetLine(player, false);
            return;
        }
        if(m_9236_().f_46443_) {
            if(f_19797_ > 60 && !isInGround()) m_146870_();
            return;
        }
        if(!isInGround() || f_19797_ > 60) {
            resetLine(player, false);
            return;
        }
        m_20256_(Vec3.f_82478_);
        inGroundTime = 0;
        life = 0;
    }

    /**
     * Returns whether the line ended up attached; repeat calls and calls without a live shooter
     * only report whether the line still exists. An entity along the 80-block look ray, cut off at
     * the first block, wins; otherwise the best scored block anchor is used; otherwise, for
     * non-tether lines with air swinging enabled, a mid-air anchor; otherwise false.
     */
    public boolean resolveInitialAttachment() {
        if(initialAttachmentResolved || m_9236_().f_46443_
                || shootingEntity == null || !shootingEntity.m_6084_()) return !m_213877_();
        initialAttachmentResolved = true;
        if(isSlingshotAnchor) return resolveSlingshotAnchor();
        if(!(shootingEntity instanceof LivingEntity entity)) return true;
        Vec3 eye = entity.m_146892_();
        Vec3 look = entity.m_20154_().m_82541_();
        Vec3 reach = eye.m_82549_(look.m_82490_(AUTO_ATTACH_RANGE));
        BlockHitResult block = m_9236_().m_45547_(new ClipContext(eye, reach,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
        Vec3 blockEnd = block.m_6662_() == HitResult.Type.MISS ? reach : block.m_82450_();
        EntityHitResult entityHit = ProjectileUtil.m_37304_(m_9236_(), entity, eye, blockEnd,
                entity.m_20191_().m_82369_(look.m_82490_(AUTO_ATTACH_RANGE)).m_82400_(1.25D),
                this::canAttachToEntity);
        if(entityHit != null) {
            m_146884_(entityHit.m_82450_());
            m_5790_(entityHit);
        } else {
            BlockHitResult assisted = findBestSwingAnchor(entity, eye, look, block);
            if(assisted == null) {
                if(!isTetherLine && SuperHeroesConfig.airSwingingEnabled()) {
                    Vec3 horizontal = new Vec3(look.f_82479_, 0D, look.f_82481_);
                    if(horizontal.m_82556_() < 0.001D) horizontal = new Vec3(
                            -Mth.m_14031_(entity.m_146908_() * ((float)Math.PI / 180F)),
                            0D,
                            Mth.m_14089_(entity.m_146908_() * ((float)Math.PI / 180F)));
                    // The air anchor sits ahead by 18 plus 4 times horizontal speed, clamped to 18
                    // to 30, and 22 plus 8 times positive look pitch above the eye: speed 1.5 and
                    // look y 0.5 give 24 ahead and 26 up. A block on the straight path to it makes
                    // the attempt fail.
                    double lead = Mth.m_14008_(18D + entity.m_20184_().m_165924_() * 4D, 18D, 30D);
                    Vec3 pocket = eye.m_82549_(horizontal.m_82541_().m_82490_(lead))
                            .m_82520_(0D, 22D + Math.max(0D, look.f_82480_) * 8D, 0D);
                    if(m_9236_().m_45547_(new ClipContext(eye, pocket,
                            ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
                            .m_6662_() != HitResult.Type.MISS) return false;
                    airAnchor = true;
                    m_146884_(pocket);
                    setAnchorPoint(pocket.m_252839_());
                    setInGround(true);
                    m_20256_(Vec3.f_82478_);
                    Vec3 tether = entity instanceof Player player
                            ? getSwingTetherPoint(player) : entity.m_146892_();
                    setRopeLength((float)Mth.m_14008_(
                            tether.m_82554_(pocket), MIN_ROPE_LENGTH, MAX_ROPE_LENGTH));
                    LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.WEB_GRIP, 0.45F,
                            0.96F + m_9236_().f_46441_.m_188501_() * 0.08F);
                    return true;
                }
                return false;
            }
            else m_8060_(assisted);
        }
        boolean attached = isInGround() || m_20202_() != null;
        if(attached) LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.WEB_GRIP, 0.45F,
                0.96F + m_9236_().f_46441_.m_188501_() * 0.08F);
        return attached;
    }

    /**
     * Picks a block anchor. A direct hit between 5 and 80 blocks returns at once. Otherwise each
     * of 54 rays (18 offsets around each of 3 cone bases) is cast 68 blocks and scored, and the
     * best score wins; a too-close or too-far direct hit is scored too, with a base of 30. Returns
     * null when nothing scores.
     */
    @Nullable
    private BlockHitResult findBestSwingAnchor(LivingEntity entity, Vec3 eye, Vec3 look,
                                               BlockHitResult directHit) {
        if(directHit.m_6662_() == HitResult.Type.BLOCK) {
            double directDistance = directHit.m_82450_().m_82554_(eye);
            if(directDistance >= 5D && directDistance <= AUTO_ATTACH_RANGE) return directHit;
        }
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        if(horizontalLook.m_82556_() < 1.0E-4D) {
            horizontalLook = new Vec3(
                    -Mth.m_14031_(entity.m_146908_() * ((float) Math.PI / 180F)), 0.0D,
                    Mth.m_14089_(entity.m_146908_() * ((float) Math.PI / 180F)));
        }
        horizontalLook = horizontalLook.m_82541_();
        Vec3 currentMotion = new Vec3(entity.m_20184_().f_82479_, 0.0D, entity.m_20184_().f_82481_);
        double forwardSpeed = currentMotion.m_82553_();
        Vec3 travel = currentMotion.m_82556_() < 0.0225D
                ? horizontalLook : currentMotion.m_82541_();
        // The look weight grows from 0.35 when travel matches the look to 0.8 when travel is
        // perpendicular or opposite: a dot product of 0 gives 0.8 look and 0.2 travel.
        double closeLookHeadingWeight = 0.35D + 0.45D * (1D
                - Mth.m_14008_(travel.m_82526_(horizontalLook), 0D, 1D));
        Vec3 desiredHeading = travel.m_82490_(1D - closeLookHeadingWeight)
                .m_82549_(horizontalLook.m_82490_(closeLookHeadingWeight));
        if(desiredHeading.m_82556_() < 1.0E-5D) desiredHeading = horizontalLook;
        desiredHeading = desiredHeading.m_82541_();
        Vec3 horizontalRight = new Vec3(-desiredHeading.f_82481_, 0.0D, desiredHeading.f_82479_);
        double strafeInput = entity instanceof Player player ? WebShootersAbility.getSwingStrafeInput(player) : 0.0D;
        // Clearance is ground clearance lowered by 8 times any downward speed, floored at 0: 10
        // blocks while falling at 0.5 per tick counts as 6.
        double clearance = Math.max(
                0D,
                getGroundClearance(entity, eye) + Math.min(
                        0D,
                        entity.m_20184_().f_82480_ * 8D
                )
        );
        AnchorCandidate best = null;
        if(directHit.m_6662_() == HitResult.Type.BLOCK) best = scoreAnchor(
                eye,
                look,
                travel,
                desiredHeading,
                horizontalRight,
                strafeInput,
                forwardSpeed,
                clearance,
                directHit,
                30.0D,
                false
        );
        // Each pair is a sideways offset along horizontalRight and an upward offset, added to a
        // cone base before normalising.
        double[][] assistRays = {
                {0.0D, 0.0D},
                {-0.20D, 0.0D}, {0.20D, 0.0D},
                {-0.45D, 0.02D}, {0.45D, 0.02D},
                {-0.72D, 0.04D}, {0.72D, 0.04D},
                {-1.0D, 0.02D}, {1.0D, 0.02D},
                {-0.35D, 0.32D}, {0.35D, 0.32D},
                {0.0D, 0.42D},
                {-0.32D, 0.78D}, {0.32D, 0.78D}, {0.0D, 1.18D},
                {-0.28D, -0.30D}, {0.28D, -0.30D}, {0.0D, -0.46D}
        };
        // Cone bases lean from mostly heading toward mostly look; the third tilts up by 0.85 when
        // clearance is under 8 and by 0.40 otherwise.
        Vec3[] coneBases = {
                desiredHeading.m_82490_(0.58D).m_82549_(look.m_82490_(0.42D)).m_82541_(),
                desiredHeading.m_82490_(0.25D).m_82549_(look.m_82490_(0.75D)).m_82541_(),
                desiredHeading.m_82520_(0D, clearance < 8D ? 0.85D : 0.40D, 0D).m_82541_()
        };
        for(Vec3 coneBase : coneBases) {
            for(double[] ray : assistRays) {
                Vec3 direction = coneBase.m_82549_(horizontalRight.m_82490_(ray[0]))
                        .m_82520_(0D, ray[1], 0D).m_82541_();
                BlockHitResult hit = m_9236_().m_45547_(new ClipContext(eye,
                        eye.m_82549_(direction.m_82490_(ASSISTED_ATTACH_RANGE)),
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
                if(hit.m_6662_() != HitResult.Type.BLOCK) continue;
                AnchorCandidate candidate = scoreAnchor(
                        eye,
                        look,
                        travel,
                        desiredHeading,
                        horizontalRight,
                        strafeInput,
                        forwardSpeed,
                        clearance,
                        hit,
                        0D,
                        true
                );
                if(candidate != null && (best == null || candidate.score > best.score)) best = candidate;
            }
        }
        return best == null ? null : best.hit;
    }

    /**
     * Scores one hit, or returns null when it is under 3 or over 68 blocks away, more than 16
     * below or 44 above the eye, under 4 blocks away horizontally, or more than about 110 degrees
     * off the desired heading (dot product below -0.35). Heading, momentum and view alignment add
     * to the score; distance from a preferred horizontal range and height subtracts.
     */
    @Nullable
    private AnchorCandidate scoreAnchor(Vec3 eye, Vec3 look, Vec3 travel,
                                        Vec3 desiredHeading, Vec3 horizontalRight,
                                        double strafeInput, double forwardSpeed,
                                        double clearance, BlockHitResult hit,
                                        double baseScore, boolean assisted) {
        Vec3 toHit = hit.m_82450_().m_82546_(eye);
        double distance = toHit.m_82553_();
        if(distance < 3D || distance > ASSISTED_ATTACH_RANGE
                || toHit.f_82480_ < -16D || toHit.f_82480_ > 44D) return null;
        Vec3 direction = toHit.m_82490_(1D / distance);
        Vec3 horizontalDirection = new Vec3(direction.f_82479_, 0D, direction.f_82481_);
        double horizontalDistance = Math.sqrt(toHit.f_82479_ * toHit.f_82479_ + toHit.f_82481_ * toHit.f_82481_);
        if(horizontalDirection.m_82556_() < 1.0E-5D || horizontalDistance < 4D) return null;
        horizontalDirection = horizontalDirection.m_82541_();
        // groundWeight is 1 at clearance 2 or less and 0 at 20 or more, so clearance 11 gives 0.5.
        // With forward speed 2 that makes the preferred horizontal distance 25 + 10 + 5.5 = 40.5
        // and the preferred height 9 + 7 + 4 = 20.
        double groundWeight = 1D - Mth.m_14008_((clearance - 2D) / 18D, 0D, 1D);
        double arcDistance = 10D + groundWeight * 8D + Mth.m_14008_(forwardSpeed * 1.5D, 0D, 4D);
        double arcHeight = 1D + groundWeight * 5D;
        // Estimated clearance at the hit: clearance plus hit height minus distance, so low anchors
        // far away score as leaving little room under the arc.
        double hitClearance = clearance + toHit.f_82480_ - distance;
        double viewAlignment = look.m_82526_(direction);
        double momentumAlignment = travel.m_82526_(horizontalDirection);
        double desiredAlignment = desiredHeading.m_82526_(horizontalDirection);
        if(desiredAlignment < -0.35D) return null;
        double preferredHorizontal = 25D + Mth.m_14008_(forwardSpeed * 5D, 0D, 14D) + groundWeight * 11D;
        double preferredHeight = 9D + Mth.m_14008_(forwardSpeed * 3.5D, 0D, 10D) + groundWeight * 8D;
        double score = baseScore
                + desiredAlignment * 48D
                + momentumAlignment * 15D
                + viewAlignment * 18D
                - Math.abs(horizontalDistance - preferredHorizontal) * 1.05D
                - Math.abs(toHit.f_82480_ - preferredHeight) * 1.30D
                + Mth.m_14008_(toHit.f_82480_, 0D, 12D) * 0.32D
                + Mth.m_14008_(hitClearance, 0D, 10D) * 0.55D;
        // Assisted rays also lose score for anchors closer or lower than the arc needs, for under
        // 3 blocks of hit clearance, and near the ground for less than 25 blocks of horizontal
        // separation.
        if(assisted) {
            score -= Math.max(0D, arcDistance - horizontalDistance) * 2.2D;
            score -= Math.max(0D, arcHeight - toHit.f_82480_) * 2.0D;
            // Penalize anchors that leave little clearance under the swing arc.
            score -= Math.max(0D, 3D - hitClearance)
                    * (clearance < 8D ? 3.8D : 1.8D);
            if(clearance < 3.25D) {
                // Close to the ground, prefer anchors with more horizontal separation.
                score -= Math.max(0D, 25D - horizontalDistance) * 2.8D;
            }
        }
        // Without strafe input any sideways anchor costs up to 58; with strafe only anchors on the
        // side opposite the strafe sign lose score, up to 32.
        double horizontalLookAlignment = horizontalDirection.m_82526_(horizontalRight);
        if(Math.abs(strafeInput) < 0.1D) score -= Math.abs(horizontalLookAlignment) * 58D;
        else score -= Math.max(0D, -Math.signum(strafeInput) * horizontalLookAlignment) * 32D;
        if(assisted) score -= WebSwingMotion.anchorMotionPenalty(
                travel.m_82526_(direction), direction.f_82480_, forwardSpeed,
                toHit.m_82526_(desiredHeading));
        return new AnchorCandidate(hit, score);
    }

    /**
     * Returns the eye's height above the first block within 64 blocks below, or 64 when none is
     * found.
     */
    private double getGroundClearance(LivingEntity entity, Vec3 eye) {
        BlockHitResult ground = m_9236_().m_45547_(new ClipContext(eye,
                eye.m_82520_(0D, -64D, 0D), ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, entity));
        return ground.m_6662_() == HitResult.Type.BLOCK
                ? Math.max(0D, eye.f_82480_ - ground.m_82450_().f_82480_) : 64D;
    }

    /**
     * Casts seven rays of 50 blocks from a point offset sideways by 0.35 times slingshotSide, and
     * anchors at the first block found; a final straight look ray is tried before giving up with
     * false. Looking straight up or down makes the cross product vanish, so (1, 0, 0) is used as
     * the side.
     */
    private boolean resolveSlingshotAnchor() {
        if(!(shootingEntity instanceof LivingEntity entity)) return false;
        Vec3 eye = entity.m_146892_();
        Vec3 look = entity.m_20154_().m_82541_();
        Vec3 horizontal = look.m_82537_(new Vec3(0D, 1D, 0D));
        if(horizontal.m_82556_() < 1.0E-4D) horizontal = new Vec3(1D, 0D, 0D);
        horizontal = horizontal.m_82541_();
        Vec3 start = eye.m_82549_(horizontal.m_82490_(0.35D * slingshotSide));
        Vec3[] rays = {
                look.m_82549_(horizontal.m_82490_(0.55D * slingshotSide)).m_82541_(),
                look.m_82549_(horizontal.m_82490_(0.35D * slingshotSide)).m_82541_(),
                look.m_82549_(horizontal.m_82490_(0.75D * slingshotSide)).m_82541_(),
                look.m_82549_(new Vec3(0D, 0.18D, 0D))
                        .m_82549_(horizontal.m_82490_(0.40D * slingshotSide)).m_82541_(),
                look,
                look.m_82549_(new Vec3(0D, -0.18D, 0D))
                        .m_82549_(horizontal.m_82490_(0.45D * slingshotSide)).m_82541_(),
                look.m_82549_(horizontal.m_82490_(1.00D * slingshotSide)).m_82541_()
        };
        for(Vec3 ray : rays) {
            Vec3 end = start.m_82549_(ray.m_82490_(50D));
            BlockHitResult hit = m_9236_().m_45547_(new ClipContext(start, end,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
            if(hit.m_6662_() == HitResult.Type.BLOCK) {
                m_8060_(hit);
                return true;
            }
        }
        Vec3 fallbackEnd = start.m_82549_(look.m_82490_(50D));
        BlockHitResult fallback = m_9236_().m_45547_(new ClipContext(start, fallbackEnd,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
        if(fallback.m_6662_() != HitResult.Type.BLOCK) return false;
        m_8060_(fallback);
        return true;
    }

    /**
     * Anchors on a block. The hit point is moved 0.02 off the hit face so the anchor lies outside
     * the block. A grounded shooter gets the rope shortened by a term that grows with horizontal
     * distance and height: 20 across and 7 up give len 21.19, elevation 1, ground 3.1, length
     * 18.09. An airborne shooter gets WebSwingMotion.attachmentSlack added instead.
     */
    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        Vec3 attachment = pResult.m_82450_();
        Vec3 surfaceNudge = Vec3.m_82528_(pResult.m_82434_().m_122436_()).m_82490_(0.02D);
        attachment = attachment.m_82549_(surfaceNudge);
        m_6034_(attachment.f_82479_, attachment.f_82480_, attachment.f_82481_);
        setAnchorPoint(attachment.m_252839_());
        if(shootingEntity instanceof LivingEntity entity) {
            Vec3 tetherPoint = entity instanceof Player player
                    ? getSwingTetherPoint(player) : entity.m_146892_();
            double len = tetherPoint.m_82554_(attachment);
            double speed = entity.m_20184_().m_165924_();
            if(entity.m_20096_()) {
                double horizontal = new Vec3(attachment.f_82479_ - tetherPoint.f_82479_, 0D,
                        attachment.f_82481_ - tetherPoint.f_82481_).m_82553_();
                double elevation = Mth.m_14008_((attachment.f_82480_ - tetherPoint.f_82480_ + 1D) / 8D, 0.25D, 1D);
                double ground = Mth.m_14008_(1.8D + horizontal * 0.065D, 2.1D, 4.4D) * elevation;
                setRopeLength((float) Mth.m_14008_(len - ground, MIN_ROPE_LENGTH, MAX_ROPE_LENGTH));
            }
            else {
                double slack = WebSwingMotion.attachmentSlack(len, speed);
                setRopeLength((float) Mth.m_14008_(len + slack, MIN_ROPE_LENGTH, MAX_ROPE_LENGTH));
            }
        }
        this.setInGround(true);
        m_20256_(Vec3.f_82478_);
    }

    private static final class AnchorCandidate {
        private final BlockHitResult hit;
        private final double score;

        private AnchorCandidate(BlockHitResult hit, double score) {
            this.hit = hit;
            this.score = score;
        }
    }

    private void setHookedEntity(@Nullable Entity pHookedEntity) {
        this.leashedEntity = pHookedEntity;
    }

    /**
     * Before removal, the side where f_46443_ is false discards the takedown hand line, and perch
     * lines notify WebCeilingPerch.
     */
    @Override
    public void m_142687_(RemovalReason pReason) {
        if(!m_9236_().f_46443_ && shootingEntity instanceof Player player && takedownLineId >= 0) {
            SpiderCombatHelper.removeTemporaryWebComboLine(player, takedownLineId);
            takedownLineId = -1;
        }
        if(isCeilingPerch()) WebCeilingPerch.onRemoved(this);
        super.m_142687_(pReason);
    }

    @Override
    public void m_5602_(@Nullable Entity pOwner) {
        super.m_5602_(pOwner);
    }

    @Nullable
    public Player getPlayerOwner() {
        Entity entity = this.m_19749_();
        return entity instanceof Player ? (Player)entity : null;
    }

    /**
     * Forge's spawning packet carries the extra spawn data from writeSpawnData.
     */
    @Nonnull
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected Item m_7881_() {
        return Blocks.f_50033_.m_5456_();
    }

    @Override
    public ItemStack m_7846_() {
        return new ItemStack(m_7881_());
    }

    /**
     * Only life, in-ground, tether and air-anchor state are saved; the rest of the synced state
     * takes its defaults on load.
     */
    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128376_("life", (short)this.life);
        pCompound.m_128379_("inGround", this.isInGround());
        pCompound.m_128379_("isTetherLine", isTetherLine);
        pCompound.m_128379_("AirAnchor", airAnchor);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.life = pCompound.m_128448_("life");
        this.setInGround(pCompound.m_128471_("inGround"));
        this.isTetherLine = pCompound.m_128471_("isTetherLine");
        this.airAnchor = pCompound.m_128471_("AirAnchor");
    }

    /**
     * The render box spans the anchor to the shooter's render point, grown by 3 on each axis, so
     * the rope is culled with both ends in view.
     */
    @Override
    public AABB m_6921_() {
        Vec3 start = getRenderAnchor(1F);
        Vec3 end = shootingEntity == null ? start : getShooterRenderPoint(1F);
        return new AABB(start, end).m_82377_(3.0D, 3.0D, 3.0D);
    }

    /**
     * The owner's client reads its local copy while it is finite; every other reader gets the
     * synced value.
     */
    public float getRopeLength() {
        return Float.isFinite(localRopeLength) ? localRopeLength : f_19804_.m_135370_(ROPE_LENGTH);
    }

    public float getRopeAdjustment() { return f_19804_.m_135370_(ROPE_ADJUSTMENT); }

    /**
     * Server side intake of the owner's reported length. It is ignored when the adjustment token
     * differs, so reports made before a server-side adjustment are dropped, and it is taken at
     * most once per tick. The change is limited to 1.5 per elapsed tick plus 2, capped at 80: two
     * ticks since the last report allow 5, so a current 20 accepts 15 to 25, never below the
     * fixed-length floor.
     */
    public void acceptOwnerRopeLength(float ropeLength, float adjustment) {
        if(m_9236_().f_46443_ || !Float.isFinite(ropeLength)
                || adjustment != getRopeAdjustment()) return;
        long now = m_9236_().m_46467_();
        if(lastOwnerLengthTick == now) return;
        double elapsed = lastOwnerLengthTick < 0
                ? Math.max(1, inGroundTime) : now - lastOwnerLengthTick;
        double maxDelta = Math.min(MAX_ROPE_LENGTH,
                Math.max(1D, elapsed) * 1.5D + 2D);
        float clamped = (float)Mth.m_14008_(ropeLength,
                Math.max(Math.min(MAX_ROPE_LENGTH, MIN_ROPE_LENGTH + getFixedRopeLength()),
                        getRopeLength() - maxDelta),
                Math.min(MAX_ROPE_LENGTH, getRopeLength() + maxDelta));
        lastOwnerLengthTick = now;
        setRopeLength(clamped);
    }

    /**
     * Lengthens or shortens all of the player's active swing lines by delta and resets each payout
     * limit to the new length. The side where f_46443_ is false adds the applied change to
     * ROPE_ADJUSTMENT, which makes each client's m_7350_ shift its local length by the same
     * amount.
     */
    public static void adjustSwingRopeLength(Player player, double delta) {
        List<WebLine> lines = player.m_9236_().m_6443_(WebLine.class,
                player.m_20191_().m_82400_(MAX_ROPE_LENGTH + 4D),
                line -> !line.m_213877_() && line.shootingEntity == player
                        && line.isActiveSwingLine());
        for(WebLine line : lines) {
            float old = line.getRopeLength();
            line.setRopeLength((float)Mth.m_14008_(line.getRopeLength() + delta,
                    Math.min(MAX_ROPE_LENGTH, MIN_ROPE_LENGTH + line.getFixedRopeLength()),
                    MAX_ROPE_LENGTH));
            line.automaticPayoutLimit = line.getRopeLength();
            if(!player.m_9236_().f_46443_) line.f_19804_.m_135381_(ROPE_ADJUSTMENT,
                    line.getRopeAdjustment() + line.getRopeLength() - old);
        }
    }

    /**
     * Writes the local copy on the owner's client for an active swing line and the synced value
     * everywhere else. After the movement kick, the owner's client adds each absolute change to
     * gripLengthChange and plays a grip sound per 1.4 blocks.
     */
    private void setRopeLength(float ropeLength) {
        float delta = Math.abs(ropeLength - getRopeLength());
        if(m_9236_().f_46443_ && shootingEntity instanceof Player player
                && player.m_7578_() && isActiveSwingLine()) localRopeLength = ropeLength;
        else this.f_19804_.m_135381_(ROPE_LENGTH, ropeLength);
        if(m_9236_().f_46443_ && shootingEntity instanceof Player player
                && player.m_7578_() && isActiveSwingLine() && movementKickApplied) {
            gripLengthChange += delta;
            if(gripLengthChange >= 1.4F) {
                playGripSound(player);
                gripLengthChange = 0F;
            }
        }
    }

    /**
     * At most one grip sound every 24 ticks.
     */
    private void playGripSound(Player player) {
        long now = m_9236_().m_46467_();
        if(now < nextGripSoundTick) return;
        nextGripSoundTick = now + 24L;
        player.m_5496_(SuperHeroesSounds.WEB_GRIP, 0.28F,
                0.96F + m_9236_().f_46441_.m_188501_() * 0.08F);
    }

    private boolean isInGround() { return (boolean) f_19804_.m_135370_(IS_IN_GROUND); }

    private void setInGround(boolean inGround) { f_19804_.m_135381_(IS_IN_GROUND, inGround); }

    private Vector3f getAnchorPoint() { return f_19804_.m_135370_(ANCHOR_POINT); }

    public Vec3 getAnchorPosition() {
        Vector3f anchor = getAnchorPoint();
        return new Vec3(anchor.x(), anchor.y(), anchor.z());
    }

    private void setAnchorPoint(Vector3f pos) { f_19804_.m_135381_(ANCHOR_POINT, pos); }

    /**
     * Never attaches to itself, its shooter, another web line or a dead entity.
     */
    private boolean canAttachToEntity(Entity entity) {
        if(!entity.m_6084_() || entity == this || entity == shootingEntity) return false;
        if(entity instanceof WebLine) return false;
        return canAttackEntity(entity);
    }

    /**
     * A plain swing line: anchored and none of the tether, slingshot, perch or climb assist
     * variants.
     */
    public boolean isActiveSwingLine() {
        return isInGround() && !isTetherLine && !isSlingshotAnchor
                && !isCeilingPerch() && !isClimbAssist();
    }

    /**
     * CLIMB_ASSIST is 0 for ordinary lines and 1 or -1 for the hand of a climb assist.
     */
    public boolean isClimbAssist() { return f_19804_.m_135370_(CLIMB_ASSIST) != 0; }

    public int getClimbAssistHand() { return f_19804_.m_135370_(CLIMB_ASSIST); }

    @Override
    public boolean m_142391_() {
        return !isClimbAssist() && super.m_142391_();
    }

    /**
     * Builds an anchored climb assist without adding it to the level: hand 0 stores 1 and any
     * other hand stores -1, and the attachment is marked resolved so the first tick does not
     * re-aim it.
     */
    public static WebLine createClimbAssist(Player player, Vec3 anchor, int hand) {
        WebLine line = new WebLine(player, player.m_9236_(), false);
        line.f_19804_.m_135381_(CLIMB_ASSIST, hand == 0 ? 1 : -1);
        line.upwardClimbAssist = anchor.f_82480_ > player.m_20188_() + 1D;
        line.setAnchorPoint(anchor.m_252839_());
        line.m_146884_(anchor);
        line.setInGround(true);
        line.initialAttachmentResolved = true;
        return line;
    }

    public boolean isCeilingPerch() { return f_19804_.m_135370_(CEILING_PERCH); }

    public int getSwingStyle() { return f_19804_.m_135370_(SWING_STYLE); }

    /**
     * The owner's client trusts its own loop flag only if set within the last tick; other views
     * read the synced flag. Grounded or dead players never count.
     */
    public boolean isLoopGripActive() {
        if(!isActiveSwingLine() || m_213877_() || !(shootingEntity instanceof Player player))
            return false;
        if(!player.m_6084_() || player.m_20096_()) return false;
        return m_9236_().f_46443_ && player.m_7578_()
                ? loopGripActive && m_9236_().m_46467_() - loopGripUpdatedAt <= 1L
                : f_19804_.m_135370_(LOOP_GRIP);
    }

    public void syncLoopGrip(boolean active) {
        if(!m_9236_().f_46443_) {
            f_19804_.m_135381_(LOOP_GRIP, active);
            loopGripUpdatedAt = m_9236_().m_46467_();
        }
    }

    /**
     * Sets CEILING_PERCH before setRopeLength so the line is not an active swing line yet and the
     * length goes to the synced field. Uses the swing-style constructor, so it also advances the
     * player's style counter on the side where f_46443_ is false.
     */
    public static WebLine createCeilingPerch(Player player, Vec3 anchor, float length) {
        WebLine line = new WebLine(player, player.m_9236_());
        line.f_19804_.m_135381_(CEILING_PERCH, true);
        line.setAnchorPoint(anchor.m_252839_());
        line.m_146884_(anchor);
        line.setInGround(true);
        line.setRopeLength(length);
        line.initialAttachmentResolved = true;
        return line;
    }

    public void updatePerchAnchor(Vec3 anchor) {
        if(!isCeilingPerch()) return;
        setAnchorPoint(anchor.m_252839_());
        m_146884_(anchor);
    }

    /**
     * Perch length stays between 0.35 and 24 blocks; non-perch lines ignore this.
     */
    public void adjustPerchLength(float delta) {
        if(isCeilingPerch()) setRopeLength(Mth.m_14036_(getRopeLength() + delta, 0.35F, 24F));
    }

    /**
     * Returns the player's active swing line with the highest entity id within 84 blocks, the same
     * line isSwingPhysicsDriver treats as driver, or null.
     */
    public static WebLine findSwingLine(Player player) {
        return player.m_9236_().m_6443_(WebLine.class,
                        player.m_20191_().m_82400_(MAX_ROPE_LENGTH + 4D),
                        line -> !line.m_213877_() && line.shootingEntity == player
                                && line.isActiveSwingLine()).stream()
                .max(Comparator.comparingInt(WebLine::m_19879_))
                .orElse(null);
    }

    public static boolean isSwingKickActive(Player player) {
        WebLine line = findSwingLine(player);
        return line != null && line.f_19804_.m_135370_(KICK_END) > player.m_9236_().m_46467_();
    }

    /**
     * Starts a kick lasting ceil(duration) ticks on the current swing line; the window is stored
     * only when GlidingAbility finds one, and Speed is the larger of current and observed speed.
     */
    public static void beginSwingKick(Player player, float duration) {
        WebLine line = findSwingLine(player);
        if(line == null) return;
        line.f_19804_.m_135381_(KICK_END, player.m_9236_().m_46467_() + (long) Math.ceil(duration));
        Vec3 window = GlidingAbility.findKickWindow(player);
        CompoundTag tag = new CompoundTag();
        if(window != null) {
            tag.m_128347_("X", window.f_82479_);
            tag.m_128347_("Y", window.f_82480_);
            tag.m_128347_("Z", window.f_82481_);
        }
        tag.m_128347_("Speed", Math.max(player.m_20184_().m_82553_(),
                line.observedShooterMotion.m_82553_()));
        line.f_19804_.m_135381_(KICK_WINDOW, tag);
    }

    /**
     * Returns the velocity unchanged without a kick, without a stored window or with ground assist
     * turned off.
     */
    public static Vec3 steerSwingKickThroughWindow(Player player, Vec3 velocity) {
        WebLine line = findSwingLine(player);
        if(line == null || !isSwingKickActive(player) || !SuperHeroesConfig.groundAssistEnabled())
            return velocity;
        CompoundTag tag = line.f_19804_.m_135370_(KICK_WINDOW);
        if(!tag.m_128441_("X")) return velocity;
        return GlidingAbility.steerKickThroughWindow(
                player, velocity, new Vec3(tag.m_128459_("X"), tag.m_128459_("Y"),
                        tag.m_128459_("Z")), tag.m_128459_("Speed"));
    }

    /**
     * KICK_END must be cleared before releasing, because releaseSwingLines returns early while a
     * kick is active.
     */
    public static void finishSwingKick(Player player) {
        WebLine line = findSwingLine(player);
        if(line == null || line.f_19804_.m_135370_(KICK_END) == 0L) return;
        line.f_19804_.m_135381_(KICK_END, 0L);
        SuperHeroesPlayerHelper.setWebFling(player, 70);
        releaseSwingLines(player, false);
    }

    public int getPerchTargetId() { return f_19804_.m_135370_(PERCH_TARGET); }

    public void setPerchTargetId(int id) { f_19804_.m_135381_(PERCH_TARGET, id); }

    public boolean isPerchRetrieving() { return f_19804_.m_135370_(PERCH_RETRIEVING); }

    public void setPerchRetrieving(boolean value) { f_19804_.m_135381_(PERCH_RETRIEVING, value); }

    public Vec3 getPerchTravelOffset() {
        Vector3f value = f_19804_.m_135370_(PERCH_TRAVEL);
        return new Vec3(value.x, value.y, value.z);
    }

    public void setPerchTravelOffset(Vec3 value) {
        f_19804_.m_135381_(PERCH_TRAVEL, value.m_252839_());
    }

    public Vec3 getAnchorWorldPos() {
        Vector3f anchor = getAnchorPoint();
        return new Vec3(anchor.x(), anchor.y(), anchor.z());
    }

    public Vec3 getRenderAnchorWorldPos(float partialTicks) {
        return getRenderAnchor(partialTicks);
    }

    public List<Vec3> getRopeBends() { return ropeBends; }

    /**
     * The rope swings around its last bend, or the anchor when there are no bends.
     */
    public Vec3 getSwingPivotWorldPos() {
        return ropeBends.isEmpty() ? getAnchorWorldPos() : ropeBends.get(ropeBends.size() - 1);
    }

    /**
     * Length fixed along the anchor and bends: anchor (0,10,0) with bends (3,10,4) and (3,6,4)
     * gives 5 + 4 = 9.
     */
    private double getFixedRopeLength() {
        double total = 0D;
        Vec3 previous = getAnchorWorldPos();
        for(Vec3 bend : ropeBends) {
            total += previous.m_82554_(bend);
            previous = bend;
        }
        return total;
    }

    /**
     * Rope left between the pivot and the hand, never below 2.5.
     */
    public double getFreeRopeLength() { return Math.max(MIN_ROPE_LENGTH, getRopeLength() - getFixedRopeLength()); }

    private boolean updateRopePath(Player player) {
        long now = m_9236_().m_46467_();
        if(ropePathTick != now) {
            ropePathTick = now;
            ropePathValid = solveRopePath(player);
        }
        return ropePathValid;
    }

    /**
     * Solves the rope path from anchor to tether point. The blocker callback shortens each segment
     * by 0.005 at both ends so surfaces touching an endpoint are ignored, and returns the
     * collision box containing the hit point, or the shape's bounds if none contains it; clear and
     * near-zero segments return null. A failed update returns false. The owner's client applies
     * the bends locally; the other side syncs them only when the tag changed and reports the path
     * as valid while the fixed length stays under 77.5 and the whole path under 84.
     */
    private boolean solveRopePath(Player player) {
        Vec3 anchor = getAnchorWorldPos();
        Vec3 end = getSwingTetherPoint(player);
        if(!ropePath.update(new Vector3d(anchor.f_82479_, anchor.f_82480_, anchor.f_82481_),
                new Vector3d(end.f_82479_, end.f_82480_, end.f_82481_), (from, to) -> {
            Vec3 a = new Vec3(from.x, from.y, from.z), b = new Vec3(to.x, to.y, to.z);
            if(a.m_82557_(b) < 1.0E-4D) return null;
            Vec3 inward = b.m_82546_(a).m_82541_().m_82490_(0.005D);
            BlockHitResult hit = m_9236_().m_45547_(new ClipContext(a.m_82549_(inward), b.m_82546_(inward),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            if(hit.m_6662_() == HitResult.Type.MISS) return null;
            VoxelShape shape = m_9236_().m_8055_(hit.m_82425_())
                    .m_60812_(m_9236_(), hit.m_82425_());
            if(shape.m_83281_()) return null;
            AABB best = shape.m_83215_().m_82338_(hit.m_82425_());
            for(AABB part : shape.m_83299_()) {
                AABB candidate = part.m_82338_(hit.m_82425_());
                if(candidate.m_82400_(1.0E-3D).m_82390_(hit.m_82450_())) {
                    best = candidate;
                    break;
                }
            }
            return new WebRopePath.Box(best.f_82288_, best.f_82289_, best.f_82290_, best.f_82291_, best.f_82292_, best.f_82293_);
        })) return false;
        CompoundTag tag = new CompoundTag();
        List<Vector3d> solved = ropePath.points();
        if(m_9236_().f_46443_) {
            applyLocalBends(player, solved.stream().map(
                    value -> new Vec3(value.x, value.y, value.z)).toList());
            return true;
        }
        tag.m_128405_("Count", solved.size());
        for(int i = 0; i < solved.size(); i++) {
            tag.m_128347_("X" + i, solved.get(i).x);
            tag.m_128347_("Y" + i, solved.get(i).y);
            tag.m_128347_("Z" + i, solved.get(i).z);
        }
        if(!tag.equals(f_19804_.m_135370_(ROPE_BENDS))) f_19804_.m_135381_(ROPE_BENDS, tag);
        return getFixedRopeLength() < MAX_ROPE_LENGTH - 2.5D
                && getFixedRopeLength() + getSwingPivotWorldPos().m_82554_(end) < MAX_ROPE_LENGTH + 4D;
    }

    /**
     * With no active lines found, any line counts as driver.
     */
    private boolean isSwingPhysicsDriver(Player player) {
        List<WebLine> lines = getActiveSwingLines(player);
        return lines.isEmpty() || lines.get(lines.size() - 1) == this;
    }

    /**
     * Sorted by ascending entity id, so the last entry is the newest line; this line is added when
     * the box scan finds none.
     */
    private List<WebLine> getActiveSwingLines(Player player) {
        List<WebLine> lines = new ArrayList<>(player.m_9236_().m_6443_(WebLine.class,
                player.m_20191_().m_82400_(MAX_ROPE_LENGTH + 4D),
                line -> !line.m_213877_() && line.shootingEntity == player && line.isActiveSwingLine()));
        lines.sort(Comparator.comparingInt(WebLine::m_19879_));
        if(lines.isEmpty() && isActiveSwingLine()) lines.add(this);
        return lines;
    }

    /**
     * Sets the player's motion for one tick on the owner's client. A persistent-data tick stamp
     * makes it run once per tick however many lines call it. In order it reels, ground-assists,
     * pays out, applies the first launch impulse, then constrains each line, steers along the
     * tangent, keeps forward speed, caps speed, and applies collision, tension and kick
     * adjustments.
     */
    private void applySwingPhysics(Player player, List<WebLine> lines) {
        if(!player.m_9236_().f_46443_ || !player.m_7578_() || lines.isEmpty()) return;
        if(GlidingAbility.active(player)) GlidingAbility.end(player);
        long tick = player.m_9236_().m_46467_();
        var data = player.getPersistentData();
        if(data.m_128441_(LAST_SWING_SOLVE_TICK_TAG)
                && data.m_128454_(LAST_SWING_SOLVE_TICK_TAG) == tick) return;
        data.m_128356_(LAST_SWING_SOLVE_TICK_TAG, tick);
        for(WebLine line : lines) line.updateRopePath(player);
        boolean reeling = SuperHeroesPlayerHelper.getWebRightClick(player) > 0;
        // Reel charge is hold time over 18 ticks, clamped to 1; a 9-tick hold reels 0.14 + 0.04 =
        // 0.18 per tick.
        double reelCharge = Mth.m_14008_(SuperHeroesPlayerHelper.getWebRightClickHold(player) / 18D, 0D, 1D);
        WebLine primary = lines.get(lines.size() - 1);
        Vec3 hand = getSwingTetherPoint(player);
        // A pivot more than 0.75 below the hand cannot hold the player up, so steering is dropped
        // and a small downward pull is added later unless a loop is possible.
        boolean pivotBelowHand = primary.getSwingPivotWorldPos().f_82480_ < hand.f_82480_ - 0.75D;
        Vec3 entrySpeed = player.m_20184_();
        Vec3 entryForward = getHorizontalLook(player);
        Vec3 entryRight = new Vec3(-entryForward.f_82481_, 0D, entryForward.f_82479_);
        double entryAlongSpeed = entrySpeed.m_82526_(entryForward);
        double entrySideSpeed = entrySpeed.m_82526_(entryRight);
        Vec3 motion = new Vec3(entrySpeed.f_82479_ * HORIZONTAL_DRAG_COMPENSATION, entrySpeed.f_82480_,
                entrySpeed.f_82481_ * HORIZONTAL_DRAG_COMPENSATION);
        double steeringSpeed = motion.m_82553_();
        if(reeling) {
            double reel = REEL_SPEED + reelCharge * 0.08D;
            for(WebLine line : lines) {
                line.setRopeLength((float)Math.max(
                        MIN_ROPE_LENGTH + line.getFixedRopeLength(),
                        line.getRopeLength() - reel));
                if(line.automaticPayoutLimit >= 0F) line.automaticPayoutLimit =
                        Math.min(line.automaticPayoutLimit, line.getRopeLength());
            }
        }
        if(primary.automaticPayoutLimit < 0F)
            primary.automaticPayoutLimit = primary.getRopeLength();
        double clearance = getGroundClearance(player, hand);
        double eyeClearance = Math.max(0D, clearance - (hand.f_82480_ - player.m_20186_()));
        double assistReel = 0D;
        double assistTension = 0D;
        // Ground assist probes clearance 1, 3 and 5 ticks ahead at the body's left, centre and
        // right, keeping the lowest minus 2, then asks WebSwingMotion for a reel amount and a
        // separate tension amount.
        if(SuperHeroesConfig.groundAssistEnabled() && !reeling && !isSwingKickActive(player)
                && !player.m_20096_() && !player.m_20072_() && !pivotBelowHand) {
            // Probe ground clearance ahead along the path, across the body's width.
            Vec3 width = new Vec3(-motion.f_82481_, 0D, motion.f_82479_).m_82541_()
                    .m_82490_(player.m_20205_() * 0.5D);
            for(int second : new int[] {1, 3, 5}) for(int side = -1; side <= 1; side++) {
                Vec3 probe = player.m_20182_().m_82520_(motion.f_82479_ * second, 2D, motion.f_82481_ * second)
                        .m_82549_(width.m_82490_(side));
                eyeClearance = Math.min(eyeClearance,
                        getGroundClearance(player, probe) - 2D);
            }
            Vec3 pivot = primary.getSwingPivotWorldPos();
            assistReel = WebSwingMotion.groundAssistReel(true, player.m_20096_(),
                    eyeClearance, motion.f_82480_, pivot.f_82480_ - hand.f_82480_, pivot.m_82554_(hand),
                    primary.getFreeRopeLength());
            assistTension = WebSwingMotion.groundAssistReel(true, false,
                    eyeClearance, motion.f_82480_, pivot.f_82480_ - hand.f_82480_, pivot.m_82554_(hand),
                    Math.max(primary.getFreeRopeLength(), pivot.m_82554_(hand)));
            if(assistReel > 0D) {
                primary.setRopeLength((float)Math.max(
                        primary.getFixedRopeLength() + MIN_ROPE_LENGTH,
                        primary.getRopeLength() - assistReel));
                primary.automaticPayoutLimit = Math.min(primary.automaticPayoutLimit,
                        primary.getRopeLength());
            }
        }
        float forward = WebShootersAbility.getSwingForwardInput(player);
        float strafe = WebShootersAbility.getSwingStrafeInput(player);
        Vec3 pivotRadial = hand.m_82546_(primary.getSwingPivotWorldPos());
        Vec3 orbitVelocity = pivotRadial.m_82556_() > 1.0E-6D
                ? motion.m_82546_(pivotRadial.m_82541_()
                .m_82490_(motion.m_82526_(pivotRadial.m_82541_()))) : motion;
        double orbitSpeed = orbitVelocity.m_82553_();
        boolean loopHeld = WebSwingMotion.wantsLoop(forward, player.m_20154_().f_82480_);
        boolean assistedLoop = primary.loopGuide.update(new Vector3d(
                        pivotRadial.f_82479_, pivotRadial.f_82480_, pivotRadial.f_82481_),
                new Vector3d(motion.f_82479_, motion.f_82480_, motion.f_82481_),
                new Vector3d(entryForward.f_82479_, 0D, entryForward.f_82481_),
                loopHeld, forward > 0.1F, Math.abs(strafe) > 0.2F, player.f_19862_);
        primary.loopGripActive = assistedLoop;
        primary.loopGripUpdatedAt = tick;
        boolean loopPossible = assistedLoop && pivotBelowHand;
        Vec3 desiredTravel = pivotBelowHand && !loopPossible
                ? Vec3.f_82478_ : getDesiredSwingTravel(player);
        Vec3 horizontal = new Vec3(motion.f_82479_, 0D, motion.f_82481_);
        double cameraAlignment = horizontal.m_82556_() > 1.0E-6D
                ? horizontal.m_82541_().m_82526_(getHorizontalLook(player)) : 0D;
        // Payout may exceed the limit by extra reel from height: clearance 10 adds 6 times 0.24,
        // or 1.44, up to 5.5.
        double eyeReel = Mth.m_14008_((clearance - 4D) * 0.24D, 0D, 5.5D);
        double ropeLimit = primary.automaticPayoutLimit + eyeReel;
        double primaryDistance = hand.m_82554_(primary.getSwingPivotWorldPos());
        boolean straightDrive = forward > 0.1F && Math.abs(strafe) < 0.65F
                && cameraAlignment > 0.45D && horizontal.m_82553_() > 0.35D;
        // The rope counts as loaded once the hand is within 1.35 of the full free length.
        boolean ropeLoaded = primaryDistance > primary.getFreeRopeLength() - 1.35D;
        if(!reeling && assistTension == 0D && !loopHeld && !pivotBelowHand && straightDrive
                && ropeLoaded && primary.getRopeLength() < ropeLimit) {
            double payout = Math.min(AUTO_PAYOUT_PER_TICK + horizontal.m_82553_() * 0.008D,
                    ropeLimit - primary.getRopeLength());
            primary.setRopeLength((float)(primary.getRopeLength() + payout));
        }
        // Once per line, a near-still swing (tangential speed under 0.12) gets a push along the
        // desired travel projected off the rope, of 0.38 minus that speed: 0.02 gives 0.36.
        if(!primary.movementKickApplied) {
            primary.movementKickApplied = true;
            Vec3 impulseRadial = hand.m_82546_(primary.getSwingPivotWorldPos());
            Vec3 impulseDirection = desiredTravel.m_82556_() > 1.0E-6D
                    ? desiredTravel : getHorizontalLook(player);
            if(impulseRadial.m_82556_() > 1.0E-6D) {
                impulseRadial = impulseRadial.m_82541_();
                impulseDirection = impulseDirection.m_82546_(impulseRadial
                        .m_82490_(impulseDirection.m_82526_(impulseRadial)));
            }
            if(impulseDirection.m_82556_() > 1.0E-6D) {
                Vec3 impulseTangent = impulseRadial.m_82556_() > 1.0E-6D
                        ? motion.m_82546_(impulseRadial.m_82541_()
                        .m_82490_(motion.m_82526_(impulseRadial.m_82541_()))) : motion;
                double assist = impulseTangent.m_82553_() < 0.12D ? 0.38D - impulseTangent.m_82553_() : 0D;
                if(assist > 0D) motion = motion.m_82549_(impulseDirection.m_82541_().m_82490_(assist));
            }
        }
        // During a kick, lines lengthen by up to 0.7 per tick toward the length that would reach a
        // window within 6 blocks ahead in view.
        if(isSwingKickActive(player) && SuperHeroesConfig.groundAssistEnabled()) {
            CompoundTag windowTag = primary.f_19804_.m_135370_(KICK_WINDOW);
            if(windowTag.m_128441_("X")) {
                Vec3 window = new Vec3(windowTag.m_128459_("X"), windowTag.m_128459_("Y"),
                        windowTag.m_128459_("Z"));
                Vec3 toward = window.m_82546_(hand);
                if(toward.m_82556_() < 36D && toward.m_82541_().m_82526_(player.m_20154_()) > 0.4D)
                    for(WebLine line : lines) {
                        double windowLength = hand.m_82549_(motion).m_82554_(
                                line.getSwingPivotWorldPos()) + line.getFixedRopeLength();
                        line.setRopeLength((float)Math.min(MAX_ROPE_LENGTH,
                                Math.max(line.getRopeLength(), Math.min(
                                        windowLength, line.getRopeLength() + 0.7D))));
                    }
            }
        }
        // Constrains each line that is taut past its free length. The hand is pulled back along
        // the radial by at most 0.08 plus 0.035 per anchored tick up to 8, capped at 0.35, so the
        // second anchored tick allows 0.15. The move is made only if the shifted body fits and no
        // bend handoff is running, and outward speed is turned into tangential speed.
        for(WebLine line : lines) {
            Vec3 vector = hand.m_82546_(line.getSwingPivotWorldPos());
            double length = vector.m_82553_();
            boolean freshBend = line.bendHandoffTicks > 0;
            if(freshBend) line.bendHandoffTicks--;
            if(length <= line.getFreeRopeLength() || length <= 1.0E-6D) continue;
            Vec3 constraintRadial = line.getRopeBends().isEmpty()
                    ? getCameraBiasedRadial(player, vector, forward, strafe) : vector;
            if(assistedLoop) {
                Vector3d planarRadial = primary.loopGuide.planarRadial(
                        new Vector3d(vector.f_82479_, vector.f_82480_, vector.f_82481_));
                if(planarRadial.lengthSquared() > 1.0E-6D) constraintRadial =
                        new Vec3(planarRadial.x, planarRadial.y, planarRadial.z);
            }
            Vec3 radial = constraintRadial.m_82541_();
            double maxCorrection = Math.min(MAX_POSITION_CORRECTION,
                    0.08D + Math.min(line.inGroundTime, 8) * 0.035D);
            double correction = Math.min(length - line.getFreeRopeLength(), maxCorrection);
            Vec3 translation = radial.m_82490_(correction);
            // On a straight forward swing, the correction is not applied as backward drag.
            if(!assistedLoop && forward > 0.1F && Math.abs(strafe) < 0.1F) {
                double backwardPull = Math.max(0D, translation.m_82526_(entryForward));
                translation = translation.m_82546_(entryForward.m_82490_(backwardPull));
            }
            AABB movedBody = player.m_20191_().m_82383_(translation.m_82490_(-1D));
            if(!freshBend && player.m_9236_().m_45756_(player, movedBody)) {
                player.m_6034_(player.m_20185_() - translation.f_82479_,
                        player.m_20186_() - translation.f_82480_, player.m_20189_() - translation.f_82481_);
                hand = hand.m_82546_(translation);
            }
            double awaySpeed = motion.m_82526_(radial);
            Vec3 preBendMotion = motion;
            if(awaySpeed > 0D) {
                Vec3 tangential = motion.m_82546_(radial.m_82490_(awaySpeed));
                if(tangential.m_82556_() > 1.0E-8D) {
                    double recoveredSpeed = WebSwingMotion.constrainedSpeed(
                            tangential.m_82553_(), awaySpeed);
                    motion = tangential.m_82541_().m_82490_(recoveredSpeed);
                }
                else {
                    Vec3 awayHeading = getHorizontalLook(player);
                    // No tangent is left, so escape along the look direction instead.
                    awayHeading = awayHeading.m_82546_(radial.m_82490_(awayHeading.m_82526_(radial)));
                    if(awayHeading.m_82556_() > 1.0E-6D) {
                        motion = awayHeading.m_82541_().m_82490_(awaySpeed * 0.89D);
                    }
                    else motion = motion.m_82490_(0.15D);
                }
            }
            if(freshBend) {
                Vector3d preserved = WebSwingMotion.bendHandoff(
                        new Vector3d(preBendMotion.f_82479_, preBendMotion.f_82480_, preBendMotion.f_82481_),
                        new Vector3d(motion.f_82479_, motion.f_82480_, motion.f_82481_));
                motion = new Vec3(preserved.x, preserved.y, preserved.z);
            }
        }
        Vec3 swingRadial = hand.m_82546_(primary.getSwingPivotWorldPos());
        if(!assistedLoop && primary.getRopeBends().isEmpty())
            swingRadial = getCameraBiasedRadial(player, swingRadial, forward, strafe);
        if(swingRadial.m_82556_() > 1.0E-6D
                && desiredTravel.m_82556_() > 1.0E-6D) {
            Vec3 radialDirection = swingRadial.m_82541_();
            Vec3 swingTangent = desiredTravel.m_82546_(radialDirection.m_82490_(
                    desiredTravel.m_82526_(radialDirection)));
            if(assistedLoop) {
                Vector3d planarTangent = primary.loopGuide.tangent(
                        new Vector3d(swingRadial.f_82479_, swingRadial.f_82480_, swingRadial.f_82481_));
                swingTangent = new Vec3(planarTangent.x, planarTangent.y, planarTangent.z);
            }
            // Steering blends motion toward the tangent at speed and adds acceleration along it.
            // Looking up adds a pump: look y 0.39 gives raise intent 0.5 and 0.0285 extra.
            if(swingTangent.m_82556_() > 1.0E-6D) {
                Vec3 tangentDirection = swingTangent.m_82541_();
                if(assistedLoop) {
                    Vector3d planarTangent = primary.loopGuide.tangent(
                            new Vector3d(swingRadial.f_82479_, swingRadial.f_82480_, swingRadial.f_82481_));
                    if(planarTangent.lengthSquared() > 1.0E-6D) tangentDirection =
                            new Vec3(planarTangent.x, planarTangent.y, planarTangent.z);
                }
                double alignment = motion.m_82556_() > 1.0E-6D
                        ? Math.max(0D, tangentDirection.m_82526_(motion.m_82541_())) : 0D;
                double strafeSwing = Math.abs(WebShootersAbility.getSwingStrafeInput(player))
                        * TURN_ACCELERATION_BONUS;
                double raiseIntent = Mth.m_14008_((player.m_20154_().f_82480_ - 0.08D) / 0.62D,
                        0D, 1D);
                double upwardSwing = forward > 0.1F
                        ? raiseIntent * UPWARD_PUMP_ACCELERATION : 0D;
                double swingSpeed = motion.m_82553_();
                if(swingSpeed > 0.12D) {
                    double inputResponsiveness = assistedLoop ? 0.12D
                            : CAMERA_HEADING_RESPONSE
                            + Math.max(0F, forward) * 0.035D + Math.abs(strafe) * 0.025D;
                    Vec3 cameraSwingDirection = tangentDirection.m_82490_(swingSpeed);
                    motion = motion.m_165921_(cameraSwingDirection,
                            Mth.m_14008_(inputResponsiveness, 0D, 0.18D));
                }
                double acceleration = (reeling ? REEL_STEERING_ACCELERATION
                        : STEERING_ACCELERATION) + alignment * MOMENTUM_PUMP_ACCELERATION
                        + strafeSwing + upwardSwing + (loopPossible ? LOOP_MOMENTUM_ACCELERATION : 0D);
                if(!WebSwingSafety.assisted(player) && ropeLoaded && !pivotBelowHand
                        && (forward > 0.1F
                        || Math.abs(strafe) > 0.1F)) acceleration *= 1D + alignment * 0.12D;
                motion = motion.m_82549_(tangentDirection.m_82490_(
                        acceleration * (0.70D + reelCharge * 0.30D)));
            }
        }
        // With pure forward input, speed along the entry direction is kept at no less than 82% of
        // entry, and sideways speed eases toward 92% of entry by at most 0.12 per tick.
        if(!assistedLoop && forward > 0.1F && Math.abs(strafe) < 0.1F) {
            double preservedSpeed = Math.max(
                    0D, entryAlongSpeed * 0.82D);
            double forwardSpeed = motion.m_82526_(entryForward);
            if(forwardSpeed < preservedSpeed)
                motion = motion.m_82549_(entryForward.m_82490_(preservedSpeed - forwardSpeed));
            double sideSpeed = motion.m_82526_(entryRight);
            double targetSideSpeed = entrySideSpeed * 0.92D;
            double sideCorrection = Mth.m_14008_((targetSideSpeed - sideSpeed) * 0.38D,
                    -0.12D, 0.12D);
            motion = motion.m_82549_(entryRight.m_82490_(sideCorrection));
        }
        if(pivotBelowHand && !loopPossible) motion = motion.m_82520_(0D, -0.06D, 0D);
        Vector3d gatedMotion = primary.loopGuide.exitVelocity(
                new Vector3d(motion.f_82479_, motion.f_82480_, motion.f_82481_));
        motion = new Vec3(gatedMotion.x, gatedMotion.y, gatedMotion.z);
        // Carried momentum may raise the cap, up to 8 blocks per tick.
        double speedCap = primary.loopGuide.speedLimit(MAX_SWING_SPEED);
        speedCap = Math.max(speedCap, Math.min(8D, steeringSpeed * 0.985D));
        if(motion.m_82556_() > speedCap * speedCap) motion = motion.m_82541_().m_82490_(speedCap);
        if(SuperHeroesConfig.groundAssistEnabled() && !assistedLoop
                && !isSwingKickActive(player))
            motion = softenGlancingCollision(player, motion);
        if(!assistedLoop && assistTension > 0D
                && hand.m_82554_(primary.getSwingPivotWorldPos()) >= primary.getFreeRopeLength() - 0.15D) {
            Vec3 ropeDirection = primary.getSwingPivotWorldPos().m_82546_(hand);
            Vector3d assisted = WebSwingMotion.groundAssistTension(new Vector3d(
                            motion.f_82479_, motion.f_82480_, motion.f_82481_), new Vector3d(ropeDirection.f_82479_,
                            ropeDirection.f_82480_, ropeDirection.f_82481_),
                    eyeClearance, assistTension);
            motion = new Vec3(assisted.x, assisted.y, assisted.z);
        }
        if(isSwingKickActive(player) && SuperHeroesConfig.groundAssistEnabled()) {
            CompoundTag windowTag = primary.f_19804_.m_135370_(KICK_WINDOW);
            if(windowTag.m_128441_("X")) motion = GlidingAbility.steerKickThroughWindow(
                    player, motion, new Vec3(windowTag.m_128459_("X"),
                            windowTag.m_128459_("Y"), windowTag.m_128459_("Z")),
                    windowTag.m_128459_("Speed"));
        }
        if(!assistedLoop && forward > 0.1F && Math.abs(strafe) < 0.1F) {
            Vector3d preserved = WebSwingMotion.preserveForward(
                    new Vector3d(motion.f_82479_, motion.f_82480_, motion.f_82481_), new Vector3d(
                            entryForward.f_82479_, 0D, entryForward.f_82481_), entryAlongSpeed);
            motion = new Vec3(preserved.x, preserved.y, preserved.z);
        }
        // Capped again because collision, tension, kick and forward adjustments after the first
        // cap can add speed.
        if(motion.m_82556_() > speedCap * speedCap) motion = motion.m_82541_().m_82490_(speedCap);
        velocity = motion;
        player.m_20256_(motion);
        if(WebSwingSafety.assisted(player)) player.f_19789_ = 0F;
    }

    /**
     * Casts three probes at 55% of body height across its width plus 0.12, along 2.2 ticks of
     * motion capped at 6 blocks. Floors and ceilings are skipped; the first wall hit adjusts the
     * motion and is returned.
     */
    private Vec3 softenGlancingCollision(Player player, Vec3 motion) {
        Vec3 look = getHorizontalLook(player);
        Vec3 side = new Vec3(-look.f_82481_, 0D, look.f_82479_).m_82490_(player.m_20205_() * 0.5D + 0.12D);
        Vec3 probe = motion.m_82490_(2.2D);
        if(probe.m_82553_() > 6D) probe = probe.m_82541_().m_82490_(6D);
        for(int offset : new int[] {-1, 0, 1}) {
            Vec3 start = player.m_20182_().m_82520_(0D, player.m_20206_() * 0.55D, 0D)
                    .m_82549_(side.m_82490_(offset));
            BlockHitResult hit = m_9236_().m_45547_(new ClipContext(start, start.m_82549_(probe),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            if(hit.m_6662_() != HitResult.Type.BLOCK || hit.m_82434_().m_122434_().m_122478_()) continue;
            Vec3 normal = Vec3.m_82528_(hit.m_82434_().m_122436_());
            Vector3d adjusted = WebSwingMotion.glancingAssist(
                new Vector3d(motion.f_82479_, motion.f_82480_, motion.f_82481_), new Vector3d(
                    look.f_82479_, 0D, look.f_82481_), new Vector3d(normal.f_82479_, normal.f_82480_, normal.f_82481_),
                start.m_82554_(hit.m_82450_()));
            return new Vec3(adjusted.x, adjusted.y, adjusted.z);
        }
        return motion;
    }

    /**
     * Input mapped onto the horizontal camera frame with a vertical part from clamped pitch:
     * forward 1 and look y 0.5 give length 1.1, normalised to 1.
     */
    private Vec3 getDesiredSwingTravel(Player player) {
        Vec3 view = player.m_20154_();
        Vec3 horizontalLook = getHorizontalLook(player);
        Vec3 horizontalRight = new Vec3(-horizontalLook.f_82481_, 0D, horizontalLook.f_82479_);
        float forward = WebShootersAbility.getSwingForwardInput(player);
        float strafe = WebShootersAbility.getSwingStrafeInput(player);
        Vec3 desired = horizontalLook.m_82490_(forward).m_82549_(horizontalRight.m_82490_(strafe));
        if(desired.m_82556_() >= 0.01D) {
            // Pitch adds a vertical component to the steering input.
            double climbPitch = Mth.m_14008_(view.f_82480_, -0.40D, 0.82D);
            desired = desired.m_82520_(0D, climbPitch * 0.92D, 0D);
        }
        return desired.m_82556_() > 1D ? desired.m_82541_() : desired;
    }

    /**
     * With pure forward input, 72% of the sideways part of the radial is removed, so the
     * constraint pulls less across the view.
     */
    private Vec3 getCameraBiasedRadial(Player player, Vec3 geometricRadial,
                                        float forward, float strafe) {
        if(forward <= 0.1F || Math.abs(strafe) >= 0.1F) return geometricRadial;
        Vec3 look = getHorizontalLook(player);
        Vec3 right = new Vec3(-look.f_82481_, 0D, look.f_82479_);
        double sideways = geometricRadial.m_82526_(right);
        Vec3 assisted = geometricRadial.m_82546_(right.m_82490_(sideways * 0.72D));
        return assisted.m_82556_() < 1.0E-6D ? geometricRadial : assisted;
    }

    /**
     * Looking straight up or down leaves no horizontal look, so the heading comes from yaw
     * instead.
     */
    private static Vec3 getHorizontalLook(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0D, look.f_82481_);
        if(horizontal.m_82556_() < 1.0E-6D) horizontal = new Vec3(
                -Mth.m_14031_(player.m_146908_() * ((float) Math.PI / 180F)), 0,
                Mth.m_14089_(player.m_146908_() * ((float) Math.PI / 180F)));
        return horizontal.m_82541_();
    }

    /**
     * The rope attaches at 72% of eye height above the feet: 1.166 for an eye height of 1.62.
     */
    private static Vec3 getSwingTetherPoint(Player player) {
        return player.m_20182_().m_82520_(0D, player.m_20192_() * 0.72D, 0D);
    }

    /**
     * Anchored lines draw to the anchor, hooked ones to 55% of the target's height, and flying
     * ones to their own position.
     */
    private Vec3 getRenderAnchor(float partialTicks) {
        if(isInGround()) {
            Vector3f anchor = getAnchorPoint();
            return new Vec3(anchor.x(), anchor.y(), anchor.z());
        }
        if(m_20202_() != null) {
            Entity target = m_20202_();
            return target.m_20318_(partialTicks).m_82520_(0, target.m_20206_() * 0.55, 0);
        }
        return m_20318_(partialTicks);
    }

    private Vec3 getShooterRenderPoint(float partialTicks) {
        if(shootingEntity instanceof LivingEntity living)
            return living.m_20299_(partialTicks);
        return shootingEntity.m_20318_(partialTicks);
    }

    private void resolveShootingEntity() {
        if(shootingEntity != null || shootingEntityID == 0) return;
        shootingEntity = m_9236_().m_6815_(shootingEntityID);
    }

    private void resetLine(Entity shootingEntity, boolean resetAll) {
        resetLine(shootingEntity, resetAll, false);
    }

    /**
     * Ends this line. A launch runs on the side where f_46443_ is false only with resetAll, for a
     * plain swing line, with the player airborne or tap zipping, and with no fling timer. A tap
     * zip sets a cooldown of the zip animation's length and a 20-tick fling; a plain release sets
     * a 70-tick fling and a release flip. The line is always removed.
     */
    private void resetLine(Entity shootingEntity, boolean resetAll, boolean tapZip) {
        if (shootingEntity instanceof Player pl) {
            if(pl.m_20096_() && !isSlingshotAnchor) AnimationHelper.resumeAnimation(pl);

            boolean canLaunch = resetAll && !isTetherLine && !isSlingshotAnchor
                    && (tapZip || !pl.m_20096_()) && SuperHeroesPlayerHelper.getWebFling(pl) == 0;
            if(canLaunch && !pl.m_9236_().f_46443_) {
                if(tapZip && !isTapZipRecovering(pl)) {
                    pl.getPersistentData().m_128356_(NEXT_TAP_ZIP_TICK_TAG,
                            pl.m_9236_().m_46467_() + SuperHeroesAnimations.WEB_ZIP.getMaxFrame());
                    applyTapZipMomentum(pl);
                    SuperHeroesPlayerHelper.setWebFling(shootingEntity, 20);
                    if(!SuperHeroesAnimationHelper.isSwingFlipTag(
                            AnimationHelper.getActiveAnimation(pl))) AnimationHelper.playAnimation(pl,
                            SwingAnimationNames.wantsZipSpin(
                                    WebShootersAbility.getSwingStrafeInput(pl))
                                    ? SuperHeroesAnimations.WEB_ZIP_SPIN_LOOP
                                    : SuperHeroesAnimations.WEB_ZIP
                    );
                    LegendsSounds.playSoundAtEntity(pl, LegendsSounds.WOOSH, 0.5F, 1.14F);
                    LegendsSounds.playSoundAtEntity(pl, SuperHeroesSounds.web(this), 0.65F, 1.28F);
                }
                else if(!tapZip) {
                    SuperHeroesPlayerHelper.setWebFling(shootingEntity, 70);
                    if(!SuperHeroesAnimationHelper.isSwingFlipTag(
                            AnimationHelper.getActiveAnimation(pl)))
                        SuperHeroesAnimationHelper.playReleaseFlip(pl, observedShooterMotion);
                }
            }

            // resetAll stops the swing state as a whole; otherwise only this line leaves the
            // player's line list, if that list is not empty.
            if (resetAll) SuperHeroesPlayerHelper.setWebSwinging(pl, false);
            else if (!SuperHeroesPlayerHelper.getWebLines(pl).isEmpty())
                SuperHeroesPlayerHelper.removeWebLine(pl, this);
        }
        this.m_146870_();
    }

    /**
     * Launch direction is 78% carried heading and 22% camera. Speed gains a bonus from 0.12 down
     * to 0.04 as carried speed rises to 3, never above 5.5 unless already faster: 1.5 becomes 1.58
     * and 6 stays 6. Vertical speed gains 0.15.
     */
    public static void applyReleaseMomentum(Player player) {
        Vec3 velocity = player.m_20184_();
        Vec3 horizontalVelocity = new Vec3(velocity.f_82479_, 0D, velocity.f_82481_);
        Vec3 carriedDirection = horizontalVelocity.m_82556_() > 1.0E-5D
                ? horizontalVelocity.m_82541_() : getHorizontalLook(player);
        Vec3 cameraDirection = getHorizontalLook(player);
        Vec3 releaseDirection = carriedDirection.m_82490_(0.78D).m_82549_(cameraDirection.m_82490_(0.22D));
        if(releaseDirection.m_82556_() < 1.0E-6D) releaseDirection = carriedDirection;
        releaseDirection = releaseDirection.m_82541_();

        double carriedSpeed = horizontalVelocity.m_82553_();
        double carryBonus = 0.040D + 0.080D * Mth.m_14008_(1D - carriedSpeed / 3.0D, 0D, 1D);
        double launchSpeed = Math.min(Math.max(5.5D, carriedSpeed),
                carriedSpeed + carryBonus);
        double upwardSpeed = velocity.f_82480_ + 0.15D;
        player.m_20256_(releaseDirection.m_82490_(launchSpeed)
                .m_82520_(0D, upwardSpeed, 0D));
    }

    /**
     * Direction is 82% camera and 18% carried heading; speed is at least 1.55 plus 1.10, capped at
     * 4.35, so 0.5 gives 2.65 and 3.5 gives 4.35. WebSwingMotion.tapZipVertical sets the vertical
     * part.
     */
    private static void applyTapZipMomentum(Player player) {
        Vec3 velocity = player.m_20184_();
        Vec3 horizontalVelocity = new Vec3(velocity.f_82479_, 0D, velocity.f_82481_);
        Vec3 look = player.m_20154_();
        Vec3 looking = getHorizontalLook(player);
        Vec3 carried = horizontalVelocity.m_82556_() > 1.0E-5D
                ? horizontalVelocity.m_82541_() : looking;
        Vec3 direction = carried.m_82490_(0.18D).m_82549_(looking.m_82490_(0.82D)).m_82541_();
        double speed = Math.min(4.35D,
                Math.max(1.55D, horizontalVelocity.m_82553_()) + 1.10D);
        player.m_20256_(direction.m_82490_(speed).m_82520_(0D,
                WebSwingMotion.tapZipVertical(
                        velocity.f_82480_, horizontalVelocity.m_82553_(), look.f_82480_, player.m_20096_()), 0D));
        player.f_19864_ = true;
        WebSwingSafety.beginTraversal(player);
        if(WebSwingSafety.assisted(player)) player.f_19789_ = 0F;
    }

    public static void releaseSwingLines(Player player) {
        releaseSwingLines(player, false);
    }

    public static boolean isTapZipRecovering(Player player) {
        return !WebSwingMotion.canTapZip(player.m_9236_().m_46467_(),
                player.getPersistentData().m_128454_(NEXT_TAP_ZIP_TICK_TAG));
    }

    public static void releaseSwingLines(Player player, boolean tapZip) {
        releaseSwingLines(player, tapZip, false);
    }

    public static void releaseForGlide(Player player) {
        releaseSwingLines(player, false, true);
    }

    /**
     * Does nothing while a kick is active. Collects the player's plain lines whether anchored or
     * in flight; with none it only clears the swing flag. Keeping momentum passes resetAll false,
     * which skips the launch, so the swing flag is cleared once afterwards.
     */
    private static void releaseSwingLines(Player player, boolean tapZip, boolean preserveMomentum) {
        if(isSwingKickActive(player)) return;
        List<WebLine> lines = new ArrayList<>(player.m_9236_().m_6443_(WebLine.class,
                player.m_20191_().m_82400_(MAX_ROPE_LENGTH + 4D),
                line -> !line.m_213877_() && line.shootingEntity == player
                        && !line.isTetherLine && !line.isSlingshotAnchor
                        && !line.isCeilingPerch() && !line.isClimbAssist()));
        if(lines.isEmpty()) {
            SuperHeroesPlayerHelper.setWebSwinging(player, false);
            return;
        }
        for(WebLine line : lines) line.resetLine(player, !preserveMomentum, tapZip);
        if(preserveMomentum) SuperHeroesPlayerHelper.setWebSwinging(player, false);
    }
}
