/*
 * A thrown hook entity that moves its owning player once it lands: it reels them to the hit point,
 * lets them swing from it, or holds them against a wall or under a ceiling. Shot in cable mode, it
 * instead becomes a line between two blocks that a player can walk on, hang under or perch
 * beneath. Server-side state reaches clients through synced entries: a mode number, flags, a
 * charge counter and a route compound that holds either rope bend points or cable data. Each
 * server tick gives the player a velocity through WebZipAbility.setTraversalVelocity after
 * clearMove checks the path, and finish removes the hook. Player input arrives as a bit mask in
 * the Input packet and is applied by acceptInput.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebZipAbility;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.GrapplingGunItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.movement.WebPerchTakedown;
import com.ralnonia.legends.superheroes.utils.movement.WebRopePath;
import com.ralnonia.legends.superheroes.utils.movement.WebSwingMotion;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

import org.joml.Vector3d;

/**
 * Implements the extra spawn data hooks so the owner and leashed entity ids travel with the spawn
 * packet, letting a client link the hook to its shooter as soon as it appears.
 */
public class GrapplingHook extends ThrowableItemProjectile implements IEntityAdditionalSpawnData {

    /**
     * Synced flag for hooks that are only for show. Such hooks stop moving and are discarded after
     * 160 ticks; find, aimCable and the Input handler all ignore them.
     */
    private static final EntityDataAccessor<Boolean> VISUAL_ONLY =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_135035_);
    /**
     * Set directly on the server by the thrower constructor. On a client it comes from spawn data,
     * and the tick looks it up again from shootingEntityID while it is still null. find and the
     * Input handler match on the id, not on this reference.
     */
    public Entity shootingEntity = null;
    public int shootingEntityID;

    public Entity leashedEntity = null;
    public int leashedEntityID;

    private int life;
    protected boolean inGround;
    protected int inGroundTime;

    public GrapplingHook(EntityType<? extends GrapplingHook> type, Level level) {
        super(type, level);
        this.f_19811_ = true;
    }

    public GrapplingHook(LivingEntity thrower, Level level) {
        // The hook starts at the thrower's eye height, so the rope measurements that use the
        // player's eye line up with where it was fired from.
        super(SuperHeroesEntities.GRAPPLING_HOOK.get(), thrower.m_20185_(), thrower.m_20186_() + thrower.m_20192_(), thrower.m_20189_(), level);
        this.shootingEntity = thrower;
        this.shootingEntityID = this.shootingEntity.m_19879_();
        this.m_5602_(thrower);
        this.m_20242_(true);
        this.f_19811_ = true;
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // Writes 0 when either entity is absent. The tick only retries the owner lookup when the
        // id is nonzero.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.m_19879_() : 0);
        buffer.writeInt(this.leashedEntity != null ? this.leashedEntity.m_19879_() : 0);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf buffer) {
        this.shootingEntityID = buffer.readInt();
        // The lookup can find nothing if the owner is not yet known on this side; m_8119_ retries
        // it each tick while the id is nonzero.
        this.shootingEntity = m_9236_().m_6815_(shootingEntityID);

        this.leashedEntityID = buffer.readInt();
        this.leashedEntity = m_9236_().m_6815_(leashedEntityID);
    }

    /**
     * Registers a default for every synced accessor this class reads, so each getter works from
     * the first tick. MODE starts as REEL. PERCH_ACTION_AT starts at -100, so perchActionAge reads
     * at least 100 ticks until an action is stamped.
     */
    @Override
    public void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VISUAL_ONLY, false);
        this.f_19804_.m_135372_(ROUTE, new CompoundTag());
        this.f_19804_.m_135372_(CHARGE, 0);
        this.f_19804_.m_135372_(CABLE, false);
        this.f_19804_.m_135372_(WALKING, false);
        this.f_19804_.m_135372_(ATTACHED, false);
        this.f_19804_.m_135372_(MODE, REEL);
        this.f_19804_.m_135372_(PERCH_TARGET, 0);
        this.f_19804_.m_135372_(PERCH_ACTION, 0);
        this.f_19804_.m_135372_(PERCH_ACTION_AT, -100L);
        this.f_19804_.m_135372_(RETRIEVING, false);
    }

    public void setVisualOnly(boolean visualOnly) {
        this.f_19804_.m_135381_(VISUAL_ONLY, visualOnly);
    }

    public boolean isVisualOnly() {
        return this.f_19804_.m_135370_(VISUAL_ONLY);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
    }

    /**
     * Route compound with several layouts. While reeling or swinging it holds "Count" and X/Y/Z
     * plus an index for each rope bend. While a cable shot flies it holds "Deploy", "BlocksOnly"
     * and the shot origin. After completeCable it holds the AX/EX endpoints, the AnchorA/AnchorB
     * block positions and BuiltAt, plus the Rider, Perched, Ride and PerchT fields.
     */
    private static final EntityDataAccessor<CompoundTag> ROUTE =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_135042_);
    /**
     * Charge from 0 to 30. It grows by 2 per tick while a press of bit 1 is held on an attached
     * hook, and acceptInput zeroes it on each new press. finish treats 4 or less as a tap.
     */
    private static final EntityDataAccessor<Integer> CHARGE =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> CABLE =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_135035_);
    /**
     * Server-side rope path that route updates every tick. Its points are mirrored into ROUTE so
     * clients can draw the bends.
     */
    private final WebRopePath rope = new WebRopePath();
    /**
     * Where the player should end up. For a hook this is the landing target; for a cable it is the
     * landing beside the far anchor, used to step off at that end.
     */
    private Target planned;
    private Target cableStartTarget;
    /**
     * Player position from the previous grounded tick, used to measure how far the player really
     * moved, as opposed to how far they were pushed.
     */
    private Vec3 previousOwner;
    /**
     * Latest input bit mask from the client. The tick clears it, with the boost state and charge,
     * once 15 ticks pass without a new packet, so a lost release cannot leave a button held.
     */
    private int input;
    /**
     * Consecutive ticks on which route failed. More than 12 in a row snap the rope.
     */
    private int failedBends;
    private int stalled;
    private int lastInputTick;
    /**
     * Tick count before which another bend speed boost cannot fire. It is set 25 ticks ahead each
     * time one fires.
     */
    private int bendBoostAfter;
    /**
     * Closing tick of a short window in which a perch takedown may start; -1 means no window is
     * open.
     */
    private int perchAttackUntil = -1;
    /**
     * boostPressed marks a press of bit 1 that has not yet been released. boostQueued keeps a
     * release that came before the hook attached, so the launch runs on the first attached tick.
     */
    private boolean boostPressed;
    private boolean boostQueued;
    /**
     * Total rope the player may use while swinging, measured from the hook through every bend to
     * the eye. route lengthens it when bends add path, and bit 1 reels it in during swing.
     */
    private double ropeLength;
    private static final EntityDataAccessor<Boolean> WALKING =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> ATTACHED =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_135035_);
    /**
     * Set once the player rises above a ledge target's feet height. Until then moveToAnchor aims
     * outside and above the lip.
     */
    private boolean roofCleared;
    /**
     * Cable travel direction from input: 1, 0 or -1, taken from bits 32 and 64.
     */
    private int walkInput;
    /**
     * Values stored in MODE: REEL pulls the player to the anchor, SWING uses the rope, WALL and
     * CEILING hold the player in place.
     */
    private static final int REEL = 0, SWING = 1, WALL = 2, CEILING = 3;
    private static final EntityDataAccessor<Integer> MODE =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_135028_);
    /**
     * Server-only flag for a cable shot still in flight. isCableShot also checks the synced
     * "Deploy" key so clients can tell too.
     */
    private boolean cableShot;
    /**
     * Tick before which tickCable will not board each player again by UUID. leaveCable sets it 14
     * ticks ahead so a player who just dropped off is not caught again at once.
     */
    private final Map<UUID, Integer> cableRemountAfter = new HashMap<>();
    /**
     * Velocity given to the player on the last tick. Later ticks blend from it, and finish and the
     * snap path carry it into the exit.
     */
    private Vec3 motorVelocity = Vec3.f_82478_;
    /**
     * Velocity at the moment of arrival, kept so a later launch can use it as its entry speed when
     * the motor velocity has since died down.
     */
    private Vec3 arrivalVelocity = Vec3.f_82478_;
    /**
     * Block the hook struck. The tick checks it every 10 ticks and lets go if the block is no
     * longer loaded or has become empty.
     */
    private BlockPos anchorBlock;
    /**
     * How far below the anchor a perched player hangs. It starts at 2.05, moveToAnchor resets it
     * on arrival, and adjustPerchDrop changes it.
     */
    private double ceilingDrop = 2.05;
    /**
     * Player whose gravity flag this hook has taken over, and that player's flag from before, so
     * releaseSupport can put it back exactly.
     */
    private Player supportedPlayer;
    private boolean previousGravity;
    /**
     * Tick before which another scroll input is ignored, limiting perch height changes to one
     * every 2 ticks.
     */
    private int nextPerchScroll;
    /**
     * Cable this hook is flying toward, set by planCable, and the fraction along that cable where
     * the player should board, kept between 0.01 and 0.99.
     */
    private GrapplingHook destinationCable;
    private double destinationCableProgress;

    /**
     * True for a ceiling perch on a hook or a perch beneath a cable. Both cases use tickPerch and
     * adjustPerchDrop.
     */
    public boolean isBatPerched() { return isCeilingPerched() || isCablePerched(); }

    /**
     * For a cable, the point at fraction PerchT between the hook (the cable start) and cableEnd. A
     * PerchT of 0.5 gives the midpoint. For any other hook it is the hook itself.
     */
    public Vec3 perchAnchor() {
        return isCable()
                ? m_20182_().m_165921_(cableEnd(), f_19804_.m_135370_(ROUTE).m_128459_("PerchT"))
                : m_20182_();
    }

    /**
     * The old gravity flag is saved only when the supported player changes. Calling this every
     * tick therefore never overwrites the saved value with the forced one. The fall distance is
     * reset on each call so the hold never causes fall damage.
     */
    private void holdSupport(Player p) {
        if (supportedPlayer != p) {
            releaseSupport();
            supportedPlayer = p;
            previousGravity = p.m_20068_();
        }
        p.m_20242_(true);
        p.f_19789_ = 0;
    }

    private void releaseSupport() {
        if (supportedPlayer != null) supportedPlayer.m_20242_(previousGravity);
        supportedPlayer = null;
    }

    /**
     * The new drop is clamped between the player's height plus 0.15 and 24 blocks, and is kept
     * only if the player's box can move to the new spot. For example, a drop of 2.05 plus 0.75 for
     * a 1.8-tall player becomes 2.8, within 1.95 to 24.
     */
    private void adjustPerchDrop(Player p, double amount) {
        if (!isBatPerched() || isPerchRetrieving()) return;
        double wanted = Mth.m_14008_(ceilingDrop + amount, p.m_20206_() + 0.15, 24);
        Vec3 target = perchAnchor().m_82520_(0, -wanted, 0);
        if (clearMove(p, target.m_82546_(p.m_20182_()))) ceilingDrop = wanted;
    }

    /**
     * Runs every perched tick: takes over gravity, starts a pending takedown, lets
     * WebPerchTakedown advance, applies the drop change from input, then drives the player toward
     * perchHome plus the travel offset.
     */
    private void tickPerch(Player p) {
        holdSupport(p);
        // The start is retried on each tick of the window, because WebPerchTakedown may not take
        // at once. The window closes as soon as the takedown is active.
        if (perchAttackUntil >= f_19797_) {
            if (!WebPerchTakedown.active(p)) {
                WebPerchTakedown.start(p, this);
            }
            if (WebPerchTakedown.active(p)) perchAttackUntil = -1;
        }
        WebPerchTakedown.tick(p, this);
        if (!isPerchRetrieving()) {
            // Bit 64 lowers the player 0.22 per tick and bit 32 raises them. With both held, the
            // two cancel out.
            adjustPerchDrop(p, ((input & 64) != 0 ? 0.22 : 0)
                    - ((input & 32) != 0 ? 0.22 : 0));
        }
        // A proportional pull toward the home point: 22% of the gap, capped at 0.5 per tick, or
        // 45% capped at 1.1 while retrieving. For example, a 3-block gap gives 0.66, which is cut
        // to 0.5.
        Vec3 error = perchHome().m_82549_(perchTravel).m_82546_(p.m_20182_());
        Vec3 v = error.m_82490_(isPerchRetrieving() ? 0.45 : 0.22);
        double limit = isPerchRetrieving() ? 1.1 : 0.5;
        if (v.m_82553_() > limit) v = v.m_82541_().m_82490_(limit);
        // Below 0.02 blocks (0.0004 squared) the player is held still, so they do not jitter
        // around the target.
        if (error.m_82556_() < 0.0004) v = Vec3.f_82478_;
        // A blocked step becomes zero instead of a partial move, so the player never pushes into a
        // block.
        motorVelocity = clearMove(p, v) ? v : Vec3.f_82478_;
        WebZipAbility.setTraversalVelocity(p, motorVelocity);
    }

    /**
     * Offset added to perchHome to get the point tickPerch drives toward; leaveCable resets it.
     */
    private Vec3 perchTravel = Vec3.f_82478_;
    private static final EntityDataAccessor<Integer> PERCH_ACTION =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Long> PERCH_ACTION_AT =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_244073_);

    /**
     * Stamps the current game time next to the action so clients can animate it with
     * perchActionAge.
     */
    public void setPerchAction(int action) {
        f_19804_.m_135381_(PERCH_ACTION, action);
        f_19804_.m_135381_(PERCH_ACTION_AT, m_9236_().m_46467_());
    }

    public int getPerchAction() {
        return f_19804_.m_135370_(PERCH_ACTION);
    }

    /**
     * Ticks since the last perch action, with the partial tick added for smooth client animation.
     */
    public float perchActionAge(float partialTick) {
        return m_9236_().m_46467_() - f_19804_.m_135370_(PERCH_ACTION_AT) + partialTick;
    }
    private static final EntityDataAccessor<Integer> PERCH_TARGET =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> RETRIEVING =
            SynchedEntityData.m_135353_(GrapplingHook.class, EntityDataSerializers.f_135035_);

    public int getPerchTargetId() {
        return f_19804_.m_135370_(PERCH_TARGET);
    }

    public void setPerchTargetId(int id) {
        f_19804_.m_135381_(PERCH_TARGET, id);
    }

    public boolean isPerchRetrieving() {
        return f_19804_.m_135370_(RETRIEVING);
    }

    public void setPerchRetrieving(boolean value) {
        f_19804_.m_135381_(RETRIEVING, value);
    }

    public void setPerchTravelOffset(Vec3 value) {
        this.perchTravel = value;
    }

    public Vec3 perchHome() {
        return perchAnchor().m_82520_(0, -ceilingDrop, 0);
    }
    /**
     * Per-entity cooldowns handed to TetherLine.stopCrossingEnemies on each cable tick.
     * hitDirection keeps the struck face for the lever and button interaction in m_8060_.
     */
    private final Map<UUID, Integer> crossingCooldowns = new HashMap<>();
    private final Set<Integer> cableVictims = new HashSet<>();
    private Direction hitDirection;

    /**
     * Cables ignore mode changes. When an attached hook switches, the rope length is rebuilt as
     * the fixed length along the bends, plus the eye's distance to the last bend or to the hook,
     * plus 0.2 slack. A near-still motor velocity (under 0.1 per tick) is replaced by what the
     * player is observed doing, so the swing keeps its momentum.
     */
    public void setSwingMode(boolean swing) {
        if (isCable()) return;
        f_19804_.m_135381_(MODE, swing ? SWING : REEL);
        if (shootingEntity instanceof Player p
                && inGround) {
            WebPerchTakedown.cancel(p);
            ropeLength = WebRopePath.fixedLength(new Vector3d(m_20185_(), m_20186_(), m_20189_()), rope.points())
                    + p.m_146892_().m_82554_(bends().isEmpty() ? m_20182_()
                    : bends().get(bends().size() - 1)) + 0.2;
            if (motorVelocity.m_82556_() < 0.01) motorVelocity = GlidingAbility.observedVelocity(p);
            roofCleared = false;
        }
    }

    /**
     * True while a cable shot is in flight. The server flag covers the server and the route's
     * "Deploy" key covers clients.
     */
    public boolean isCableShot() {
        return cableShot || f_19804_.m_135370_(ROUTE).m_128471_("Deploy");
    }

    public boolean isCablePerched() {
        return isCable() && f_19804_.m_135370_(ROUTE).m_128471_("Perched");
    }

    /**
     * Entity id of the player on the cable; setCableRider(null) writes 0 for no rider.
     */
    public int cableRiderId() {
        return f_19804_.m_135370_(ROUTE).m_128451_("Rider");
    }

    /**
     * Rises from 0 to 1 over the 10 ticks after BuiltAt. Five ticks after the build it reads 0.5.
     */
    public float cableDeployProgress(float partialTick) {
        return Mth.m_14036_((m_9236_().m_46467_()
                - f_19804_.m_135370_(ROUTE).m_128454_("BuiltAt") + partialTick) / 10f, 0, 1);
    }

    public boolean isSwinging() { return f_19804_.m_135370_(MODE) == SWING; }

    public boolean isCeilingPerched() { return f_19804_.m_135370_(MODE) == CEILING; }

    public boolean isWallPerched() { return f_19804_.m_135370_(MODE) == WALL; }

    public boolean isPullingEntity() { return m_20202_() != null; }

    /**
     * A landing plan: anchor is where the hook sits, feet is where the player's feet should end
     * up, face is the face that was hit, and ledge is true when feet lie on top of a block rather
     * than against its face.
     */
    public record Target(Vec3 anchor, Vec3 feet, Direction face, boolean ledge) {}

    public void plan(Target target) { this.planned = target; }

    public int charge() { return f_19804_.m_135370_(CHARGE); }

    /**
     * Cables count as attached whatever the ATTACHED flag says.
     */
    public boolean isAttached() {
        return isCable() || f_19804_.m_135370_(ATTACHED);
    }

    public boolean isWalking() { return f_19804_.m_135370_(WALKING); }

    public boolean isCable() {
        return f_19804_.m_135370_(CABLE);
    }

    public Vec3 cableEnd() {
        CompoundTag t = f_19804_.m_135370_(ROUTE);
        return new Vec3(t.m_128459_("EX"), t.m_128459_("EY"), t.m_128459_("EZ"));
    }

    /**
     * Rebuilds the bend list from the route's Count and indexed keys. A cable route has no Count,
     * so it yields an empty list.
     */
    public List<Vec3> bends() {
        CompoundTag t = f_19804_.m_135370_(ROUTE);
        List<Vec3> list = new ArrayList<>();
        for (int i = 0; i < t.m_128451_("Count"); i++) {
            list.add(new Vec3(t.m_128459_("X" + i), t.m_128459_("Y" + i), t.m_128459_("Z" + i)));
        }
        return list;
    }

    /**
     * The player's own hook within 90 blocks that is still alive, not just visual, and neither a
     * cable nor a cable shot. If several match, the first one the level returns is used.
     */
    public static GrapplingHook find(Player p) {
        return p.m_9236_().m_6443_(GrapplingHook.class, p.m_20191_().m_82400_(90), h ->
                h.shootingEntityID == p.m_19879_() && !h.m_213877_()
                        && !h.isVisualOnly() && !h.isCable() && !h.isCableShot()).stream().findFirst().orElse(null);
    }

    /**
     * The cable that lists this player as rider, searched within 90 blocks.
     */
    public static GrapplingHook walkingCable(Player p) {
        return p.m_9236_().m_6443_(GrapplingHook.class, p.m_20191_().m_82400_(90),
                h -> h.cableRiderId() == p.m_19879_() && !h.m_213877_() && h.isCable())
                .stream().findFirst().orElse(null);
    }

    /**
     * Walks each cable within range in about 0.35-block steps, skipping both ends, and picks the
     * point nearest the look ray. A point needs to lie 2 to range blocks along the ray, at most
     * 0.55 off it, with room for the player's box and a clear line of sight. The score is four
     * times the miss plus 1% of the distance, lowest winning. For example, a miss of 0.2 at 10
     * blocks scores 0.9.
     */
    public static EntityHitResult aimCable(
            Player player, double range) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_();
        EntityHitResult best = null;
        double bestScore = Double.MAX_VALUE;
        for (GrapplingHook cable : player.m_9236_().m_6443_(GrapplingHook.class,
                player.m_20191_().m_82400_(range + 80),
                h -> h.isCable() && h.m_6084_() && !h.isVisualOnly())) {
            // A cable ridden by someone else is skipped; an empty cable or the player's own is
            // allowed.
            if (cable.cableRiderId() != 0 && cable.cableRiderId() != player.m_19879_()) continue;
            Vec3 axis = cable.cableEnd().m_82546_(cable.m_20182_());
            // A 7-block cable gives 20 steps, so points 1 to 19 are tested and the exact endpoints
            // never are.
            int steps = Math.max(1, (int) Math.ceil(axis.m_82553_() / 0.35));
            for (int i = 1; i < steps; i++) {
                Vec3 point = cable.m_20182_().m_82549_(axis.m_82490_((double) i / steps));
                Vec3 delta = point.m_82546_(eye);
                double along = delta.m_82526_(look);
                if (along < 2 || along > range) continue;
                double miss = delta.m_82546_(look.m_82490_(along)).m_82553_();
                if (miss > 0.55 || !clearAt(player, point.m_82520_(0, 0.06, 0))) continue;
                double score = miss * 4 + along * 0.01;
                // The cheap score test runs before the raycast, so the costly line check only runs
                // for points that could still win.
                if (score >= bestScore) continue;
                if (player.m_9236_().m_45547_(new ClipContext(eye, point,
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player))
                        .m_6662_() != HitResult.Type.MISS) continue;
                best = new EntityHitResult(cable, point);
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Boarding progress is the projection of the aimed point onto the cable, as a fraction of its
     * length, clamped to 0.01 to 0.99 so the plan never targets an exact end. Feet are set 0.06
     * above the point.
     */
    public void planCable(GrapplingHook cable, Vec3 point) {
        destinationCable = cable;
        Vec3 axis = cable.cableEnd().m_82546_(cable.m_20182_());
        destinationCableProgress = Mth.m_14008_(point.m_82546_(cable.m_20182_())
                .m_82526_(axis) / axis.m_82556_(), 0.01, 0.99);
        planned = new Target(point, point.m_82520_(0, 0.06, 0), Direction.UP, false);
    }

    /**
     * Aborts if the target cable is gone or someone else has boarded it. Nothing moves until the
     * hook has latched on, after which the hook is pinned to the boarding point each tick.
     */
    private void tickCableApproach(Player player) {
        GrapplingHook cable = destinationCable;
        if (!cable.m_6084_() || !cable.isCable()
                || (cable.cableRiderId() != 0 && cable.cableRiderId() != player.m_19879_())) {
            finish(player, false);
            return;
        }
        Vec3 anchor = cable.m_20182_().m_165921_(cable.cableEnd(), destinationCableProgress);
        if (!inGround) return;
        m_146884_(anchor);
        m_20256_(Vec3.f_82478_);
        Vec3 feet = anchor.m_82520_(0, 0.06, 0);
        Vec3 delta = feet.m_82546_(player.m_20182_());
        // Within 0.35 blocks with a clear path, the approach hook is removed and the player boards
        // the cable. The final gap becomes their velocity so they land exactly on it.
        if (delta.m_82556_() < 0.35 * 0.35 && clearMove(player, delta)) {
            finish(player, false);
            cable.setCableRider(player);
            WebZipAbility.setTraversalVelocity(player, delta);
            player.f_19789_ = 0;
            return;
        }
        // Step size is 18% of the gap, clamped to 0.3 to 1.65 but never past the target. A
        // 10-block gap moves 1.65, a 2-block gap 0.36, and a 1-block gap 0.3.
        Vec3 movement = delta.m_82541_().m_82490_(Math.min(delta.m_82553_(),
                Mth.m_14008_(delta.m_82553_() * 0.18, 0.3, 1.65)));
        if (!clearMove(player, movement)) {
            finish(player, false);
            return;
        }
        holdSupport(player);
        motorVelocity = movement;
        WebZipAbility.setTraversalVelocity(player, movement);
        player.f_19789_ = 0;
    }

    /**
     * Casts a 3 by 3 fan of 72-block rays around the look direction, offset by 0.065 sideways and
     * 0.07 vertically. Hits closer than 2 blocks are skipped. Each hit goes through landingTarget,
     * or becomes a plain face target when the held gun is in swing mode. Scores favour rays near
     * the look line and the centre, ledges and closer anchors; the highest wins, and null means no
     * usable hit.
     */
    public static Target target(Player p) {
        Vec3 eye = p.m_146892_();
        Vec3 look = p.m_20154_();
        Vec3 right = new Vec3(-look.f_82481_, 0, look.f_82479_).m_82541_();
        Target best = null;
        double bestScore = -1e9;
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                Vec3 dir = look.m_82549_(right.m_82490_(x * 0.065)).m_82520_(0, y * 0.07, 0).m_82541_();
                BlockHitResult hit = p.m_9236_().m_45547_(new ClipContext(eye, eye.m_82549_(dir.m_82490_(72)),
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, p));
                if (hit.m_6662_() != HitResult.Type.BLOCK
                        || hit.m_82450_().m_82554_(eye) < 2) continue;
                Target candidate = landingTarget(p, hit);
                if (candidate == null && GrapplingGunItem.swingMode(p.m_21205_())) {
                    candidate = new Target(hit.m_82450_().m_82549_(
                            Vec3.m_82528_(hit.m_82434_().m_122436_()).m_82490_(0.08)),
                            hit.m_82450_(), hit.m_82434_(), false);
                }
                if (candidate == null) continue;
                Vec3 anchor = candidate.anchor();
                boolean ledge = candidate.ledge();
                // The dot-product term dominates: the centre ray scores about 100, and a corner
                // ray loses a little from the dot product and 4 more for its offset, so ledges and
                // distance only settle near-ties.
                double score = dir.m_82526_(look) * 100 - (Math.abs(x) + Math.abs(y)) * 2
                        + (ledge ? 2 : 0) - eye.m_82554_(anchor) * 0.015;
                if (score > bestScore) {
                    bestScore = score;
                    best = candidate;
                }
            }
        }
        return best;
    }

    /**
     * A ceiling hit hangs the player so their head clears the anchor by 0.2. Any other face first
     * looks for a standing spot on top of the hit block or up to two blocks above it. If none is
     * found, the player is placed against the face.
     */
    private static Target landingTarget(Player p, BlockHitResult hit) {
        Vec3 normal = Vec3.m_82528_(hit.m_82434_().m_122436_());
        Vec3 anchor = hit.m_82450_().m_82549_(normal.m_82490_(0.08));
        if (hit.m_82434_() == Direction.DOWN) {
            Vec3 feet = anchor.m_82520_(0, -p.m_20206_() - 0.2, 0);
            return clearAt(p, feet) ? new Target(anchor, feet, Direction.DOWN, false) : null;
        }
        // Each candidate top must lie within 2.5 blocks of the hit height. Empty shapes such as
        // air are skipped.
        for (int up = 0; up <= 2; up++) {
            BlockPos block = hit.m_82425_().m_6630_(up);
            VoxelShape shape = p.m_9236_().m_8055_(block).m_60812_(p.m_9236_(), block);
            if (shape.m_83281_()) continue;
            Vec3 top = new Vec3(block.m_123341_() + 0.5,
                    block.m_123342_() + shape.m_83297_(Direction.Axis.Y) + 0.025,
                    block.m_123343_() + 0.5);
            // The spot must be free and have something to stand on just below it.
            if (Math.abs(top.f_82480_ - hit.m_82450_().f_82480_) > 2.5 || !clearAt(p, top)
                    || p.m_9236_().m_45756_(p, p.m_20191_().m_82383_(top.m_82546_(p.m_20182_())).m_82386_(0, -0.1, 0).m_82406_(0.01))) {
                continue;
            }
            return new Target(anchor, top, hit.m_82434_(), true);
        }
        // The player stands half their width plus 0.12 out from the face, with their eyes level
        // with the anchor. Null is returned if that spot is blocked.
        Vec3 feet = anchor.m_82549_(normal.m_82490_(p.m_20205_() / 2 + 0.12)).m_82520_(0, -p.m_20192_(), 0);
        return clearAt(p, feet) ? new Target(anchor, feet, hit.m_82434_(), false) : null;
    }

    /**
     * Moves the player's box to the given feet position and shrinks it by 0.01, so merely touching
     * a neighbouring block does not count as blocked.
     */
    private static boolean clearAt(Player p, Vec3 feet) {
        return p.m_9236_().m_45756_(p, p.m_20191_().m_82383_(feet.m_82546_(p.m_20182_())).m_82406_(0.01));
    }

    /**
     * Samples the path in steps of at most 0.2 blocks, so a fast move cannot skip through a thin
     * block. A 0.5 move checks 3 points; a zero move checks only the current position.
     */
    private boolean clearMove(Player p, Vec3 velocity) {
        int steps = Math.max(1, (int) Math.ceil(velocity.m_82553_() / 0.2));
        for (int i = 1; i <= steps; i++) {
            if (!clearAt(p, p.m_20182_().m_82549_(velocity.m_82490_((double) i / steps)))) return false;
        }
        return true;
    }

    /**
     * Tick order matters: resolve the owner, hand cables to tickCable, expire ownerless or visual
     * hooks, then on the server latch onto a target cable, move, and finally drive the player for
     * the current mode.
     */
    @Override
    public void m_8119_() {
        if (shootingEntity == null && shootingEntityID != 0) {
            shootingEntity = m_9236_().m_6815_(shootingEntityID);
        }

        // A finished cable has its own tick and never runs the hook logic below.
        if (isCable()) {
            tickCable();
            return;
        }

        // A hook whose owner cannot be found keeps flying for 20 ticks, then is discarded.
        if (shootingEntity == null) {
            if (f_19797_ > 20) { m_146870_(); } else { super.m_8119_(); }
            return;
        }

        // Visual-only hooks are not driven by input: they stop moving and expire after a while.
        if (isVisualOnly()) {
            super.m_8119_();
            this.m_20256_(Vec3.f_82478_);
            if (!m_9236_().f_46443_ && this.f_19797_ > 160) this.m_146870_();
            return;
        }

        // Checks whether this tick's flight passes within 0.6 blocks (0.36 squared) of the planned
        // cable point. It finds the closest point on the travel segment, with t as a fraction of
        // the motion. The hook latches only if no block lies between it and the cable point.
        if (!m_9236_().f_46443_ && destinationCable != null
                && destinationCable.m_6084_() && !inGround) {
            Vec3 anchor = destinationCable.m_20182_()
                    .m_165921_(destinationCable.cableEnd(), destinationCableProgress);
            Vec3 travel = m_20184_();
            double t = travel.m_82556_() < 1.0E-6 ? 0
                    : Mth.m_14008_(anchor.m_82546_(m_20182_()).m_82526_(travel) / travel.m_82556_(), 0, 1);
            if (m_20182_().m_82549_(travel.m_82490_(t)).m_82557_(anchor) <= 0.36
                    && m_9236_().m_45547_(new ClipContext(m_20182_(), anchor,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this))
                    .m_6662_() == HitResult.Type.MISS) {
                inGround = true;
                f_19804_.m_135381_(ATTACHED, true);
                m_146884_(anchor);
                m_20256_(Vec3.f_82478_);
                m_5496_(SuperHeroesSounds.GRAPPLING_PULL, 0.7F, 1.0F);
            }
        }
        // Once latched, grounded or riding, only the base entity tick runs, so no projectile
        // motion or hit tests move the hook further.
        if (inGround || f_19804_.m_135370_(ATTACHED) || m_20159_()) {
            m_6075_();
        } else {
            super.m_8119_();
        }
        if (!m_9236_().f_46443_ && shootingEntity instanceof Player p
                && !m_213877_()) {
            // A block hit during this tick's flight may just have turned the hook into a cable. It
            // is pinned to the cable start and skips the rest of the hook logic.
            if (isCable()) {
                m_146884_(cableStart());
                return;
            }
            // Let go if the owner died, cannot move, is riding something, strays beyond 90 blocks,
            // or the hook is older than 2400 ticks, or if it is still flying after 40 ticks.
            if (!p.m_6084_() || EntityHelper.isMobilityImpaired(p) || p.m_20159_()
                    || m_20270_(p) > 90 || f_19797_ > 2400
                    || (!inGround && !m_20159_() && f_19797_ > 40)) {
                finish(p, false);
                return;
            }
            if (f_19797_ - lastInputTick > 15) {
                input = 0;
                boostQueued = false;
                boostPressed = false;
                f_19804_.m_135381_(CHARGE, 0);
            }

            if (destinationCable != null) {
                tickCableApproach(p);
                return;
            }
            if (isPullingEntity()) {
                pullEntity(p);
                return;
            }
            if (!inGround) return;
            // Every 10 ticks the struck block is checked; an unloaded or now empty block drops the
            // hook.
            if (anchorBlock != null && f_19797_ % 10 == 0
                    && (!m_9236_().m_46805_(anchorBlock)
                    || m_9236_().m_8055_(anchorBlock)
                    .m_60812_(m_9236_(), anchorBlock).m_83281_())) {
                finish(p, false);
                return;
            }
            f_19804_.m_135381_(ATTACHED, true);
            m_20256_(Vec3.f_82478_);
            if (planned == null) { finish(p, false); return; }
            // Runs once, on the first grounded tick: snaps the hook to the planned anchor, sets
            // the rope length from the eye with 0.2 slack, and seeds the motor from observed
            // movement. A speed above 8 blocks per tick (64 squared) is dropped as bad data.
            if (++inGroundTime == 1) {
                m_146884_(planned.anchor());
                ropeLength = p.m_146892_().m_82554_(m_20182_()) + 0.2;
                motorVelocity = GlidingAbility.observedVelocity(p);
                if (motorVelocity.m_82556_() > 64) {
                    motorVelocity = Vec3.f_82478_;
                }
                if (AnimationHelper.isAiming(p)) AnimationHelper.resetAnimation(p);
                LegendsSounds.playSoundAtEntity(p, SuperHeroesSounds.GRAPPLING_PULL, 0.5f, 1f);
            }

            // A boost released before the hook attached launches now, on the first attached tick.
            if (boostQueued) {
                boostQueued = false;
                finish(p, true);
                return;
            }

            // Actual movement since last tick. A jump of more than 8 blocks, such as a teleport,
            // falls back to the motor velocity.
            Vec3 moved = previousOwner == null ? motorVelocity
                    : p.m_20182_().m_82546_(previousOwner);
            if (moved.m_82556_() > 64) moved = motorVelocity;
            previousOwner = p.m_20182_();
            // Leaving a perch mode closes any takedown window and, outside wall and ceiling modes,
            // gives the player's gravity back.
            if (!isCeilingPerched()) perchAttackUntil = -1;
            if (!isCeilingPerched() && !isWallPerched()) releaseSupport();
            boolean routed = route(p);
            // Twelve failed reroutes in a row snap the rope. The player keeps the velocity they
            // had, so the snap does not stop them dead.
            if (!routed && ++failedBends > 12) {
                LegendsSounds.playSoundAtEntity(p, SuperHeroesSounds.WEB_SNAP, 0.4f, 0.6f);
                Vec3 carried = motorVelocity;
                finish(p, false);
                WebZipAbility.setTraversalVelocity(p, carried);
                return;
            }
            if (routed) failedBends = 0;

            // Charging needs a press of bit 1 that began while attached (boostPressed) and bit 1
            // still held; it is capped at 30.
            if (boostPressed && (input & 1) != 0 && !isCeilingPerched()) {
                f_19804_.m_135381_(CHARGE, Math.min(30, charge() + 2));
            }
            if (isSwinging()) {
                swing(p, moved);
            } else if (isWallPerched() || isCeilingPerched()) {
                if (isCeilingPerched()) {
                    tickPerch(p);
                } else {
                    holdSupport(p);
                    // Wall hold: moves 22% of the way toward the planned feet each tick, capped at
                    // 0.25, or not at all when blocked.
                    Vec3 hold = planned.feet().m_82546_(p.m_20182_()).m_82490_(0.22);
                    if (hold.m_82553_() > 0.25) hold = hold.m_82541_().m_82490_(0.25);
                    WebZipAbility.setTraversalVelocity(p, clearMove(p, hold) ? hold : Vec3.f_82478_);
                }
                p.f_19789_ = 0;
            } else {
                moveToAnchor(p);
            }
        }
    }

    /**
     * Drags a hooked entity toward a point 0.45 above the player's feet. The pull ends if the
     * target is gone, a spectator, an ally, or out of the player's sight.
     */
    private void pullEntity(Player p) {
        Entity victim = m_20202_();
        boolean invalid = victim == null || !victim.m_6084_() || victim.m_5833_()
                || p.m_7307_(victim)
                || (victim instanceof LivingEntity living && !p.m_142582_(living));
        if (invalid) {
            finish(p, false);
            return;
        }

        f_19804_.m_135381_(ATTACHED, true);
        Vec3 to = p.m_20182_().m_82520_(0, 0.45, 0).m_82546_(victim.m_20182_());
        // Within 1.8 blocks the target's speed is cut to 35% and the hook is released, so it does
        // not slam into the player.
        if (to.m_82553_() < 1.8) {
            victim.m_20256_(victim.m_20184_().m_82490_(0.35));
            victim.f_19864_ = true;
            finish(p, false);
            return;
        }
        // While bit 2 is held, the pull pauses without letting go.
        if ((input & 2) != 0) return;
        // Pull speed is 10% of the distance, clamped to 0.55 to 1.4, or 16% up to 2.2 while bit 1
        // is held. At 10 blocks that is 1.0, or 1.6 with bit 1. The target's velocity moves 45% of
        // the way toward it each tick.
        double speed = Math.min((input & 1) != 0 ? 2.2 : 1.4,
                Math.max(0.55, to.m_82553_() * ((input & 1) != 0 ? 0.16 : 0.1)));
        Vec3 v = victim.m_20184_().m_165921_(to.m_82541_().m_82490_(speed), 0.45);
        // A target standing on the ground gets at least 0.16 upward speed so ground friction does
        // not hold it.
        if (victim.m_20096_()) v = new Vec3(v.f_82479_, Math.max(0.16, v.f_82480_), v.f_82481_);
        victim.m_20256_(v);
        victim.f_19864_ = true;
        victim.f_19789_ = 0;
    }

    /**
     * Pivots on the last rope bend, or on the hook if there are none. The free length is the rope
     * budget minus the fixed part along the bends, never below 2.5. Steering is the look direction
     * with its part along the rope removed, so it pushes only around the pivot.
     */
    private void swing(Player p, Vec3 moved) {
        List<Vec3> points = bends();
        Vec3 pivot = points.isEmpty() ? m_20182_() : points.get(points.size() - 1);
        double fixed = WebRopePath.fixedLength(new Vector3d(m_20185_(), m_20186_(), m_20189_()), rope.points());
        // Bit 1 reels in 0.08 per tick, but never below 2.5 blocks of free rope.
        if ((input & 1) != 0) ropeLength = Math.max(fixed + 2.5, ropeLength - 0.08);
        double free = Math.max(2.5, ropeLength - fixed);
        Vec3 radial = p.m_146892_().m_82546_(pivot);
        Vec3 n = radial.m_82541_();
        Vec3 carried = motorVelocity;
        // While pressed against a block, carry on with the movement that actually happened
        // instead of the blocked motor velocity.
        if ((p.f_19862_ || p.f_19863_) && !clearMove(p, carried)
                && moved.m_82556_() < carried.m_82556_() * 0.4) {
            carried = moved;
        }
        Vec3 look = p.m_20154_();
        Vec3 steer = look.m_82546_(n.m_82490_(look.m_82526_(n)));
        Vector3d redirected = swingVelocity(
                new Vector3d(carried.f_82479_, carried.f_82480_, carried.f_82481_),
                new Vector3d(radial.f_82479_, radial.f_82480_, radial.f_82481_), free,
                new Vector3d(steer.f_82479_, steer.f_82480_, steer.f_82481_),
                (input & 32) != 0, (input & 64) != 0);
        Vec3 v = new Vec3(redirected.x, redirected.y, redirected.z);
        // Standing below a high pivot while holding forward lifts the player off the ground.
        if (p.m_20096_() && pivot.f_82480_ > p.m_20188_() + 1.0 && (input & 32) != 0 && v.f_82480_ < 0.38) {
            v = new Vec3(v.f_82479_, 0.38, v.f_82481_);
        }
        // If the swing would hit a block, the downward part is dropped so the player slides along
        // floors instead of stopping.
        if (!clearMove(p, v)) {
            Vec3 slide = new Vec3(v.f_82479_, Math.max(0, v.f_82480_), v.f_82481_);
            if (clearMove(p, slide)) {
                v = slide;
            }
        }
        motorVelocity = v;
        WebZipAbility.setTraversalVelocity(p, v);
        p.f_19789_ = 0;
    }

    /**
     * Pure per-tick swing step. It applies 0.1% drag and 0.08 gravity, adds a pump along the
     * steering direction when bit 32 is held, applies 3% braking for bit 64, then lets
     * WebSwingMotion keep the rope taut. The pump is 0.13 times (4.8 - speed) / 2.5, clamped to
     * 0.15 to 1. At speed 0 it gives 0.13, at speed 3 about 0.094, and from about 4.43 upward
     * 0.0195.
     */
    public static Vector3d swingVelocity(Vector3d carried, Vector3d radial,
                                         double length, Vector3d steering,
                                         boolean forward, boolean braking) {
        Vector3d velocity = new Vector3d(carried)
                .mul(0.999).add(0, -0.08, 0);
        if (forward && steering.lengthSquared() > 0.01) {
            double speed = carried.length();
            double pump = 0.13 * Math.max(0.15,
                    Math.min(1.0, (4.8 - speed) / 2.5));
            // Normalizes a copy of the steering vector to the pump length, leaving the caller's
            // vector unchanged.
            velocity.add(new Vector3d(steering).normalize(pump));
        }
        if (braking) {
            velocity.mul(0.97);
        }
        velocity = WebSwingMotion.ropeVelocity(velocity, radial, length, steering);
        // Gradually damp very high swing speeds.
        if (velocity.length() > 5.2) {
            velocity.mul(0.985);
        }
        return velocity;
    }

    /**
     * Drives the player toward the planned feet, detouring around rope bends and over ledges, and
     * either settles into a perch or finishes on arrival.
     */
    private void moveToAnchor(Player p) {
        List<Vec3> corners = bends();
        Vec3 destination = planned.feet();
        if (planned.ledge()) {
            if (p.m_20186_() >= destination.f_82480_ + 0.03) roofCleared = true;
            // Until the player rises above the ledge, the target is shifted out from the hit face
            // and raised 0.2, so they come up beside the lip before stepping onto it.
            if (!roofCleared) {
                Vec3 normal = Vec3.m_82528_(planned.face().m_122436_());
                destination = destination.m_82549_(normal.m_82490_(planned.face().m_122434_().m_122479_() ? 0.9 : 0))
                        .m_82520_(0, 0.2, 0);
            }
        }
        // When the straight path is blocked and the rope bends, aim 0.45 beyond the last bend, on
        // the side away from the hook. If the eye is within 1.5 of that bend, the one before it is
        // used. Eye height is taken off so the head passes the corner, except 0.4 is added while
        // still climbing a ledge.
        if (!corners.isEmpty() && !clearMove(p, destination.m_82546_(p.m_20182_()))) {
            Vec3 pivot = corners.get(corners.size() - 1);
            if (p.m_146892_().m_82554_(pivot) < 1.5 && corners.size() > 1) pivot = corners.get(corners.size() - 2);
            Vec3 round = pivot.m_82546_(m_20182_()).m_82541_().m_82490_(0.45);
            destination = pivot.m_82549_(round).m_82520_(0, planned.ledge() && !roofCleared ? 0.4 : -p.m_20192_(), 0);
        }
        Vec3 error = destination.m_82546_(p.m_20182_());
        double distance = error.m_82553_();
        // Once over a ledge, jumping or boosting launches straight away.
        if (planned.ledge() && roofCleared && p.m_20182_().m_82554_(planned.feet()) < 1.1
                && ((input & 4) != 0 || boostPressed)) {
            arrivalVelocity = motorVelocity;
            finish(p, true);
            return;
        }
        // Arrival within 0.24. A ledge landing settles the player down slightly and releases. Any
        // other landing becomes a ceiling perch on a downward face or a wall perch otherwise,
        // keeping the current height under the anchor as the drop.
        if (distance < 0.24 && (!planned.ledge() || roofCleared)) {
            if (planned.ledge()) {
                WebZipAbility.setTraversalVelocity(p, new Vec3(0, -0.08, 0));
                finish(p, false);
            } else {
                arrivalVelocity = motorVelocity;
                f_19804_.m_135381_(MODE, planned.face() == Direction.DOWN ? CEILING : WALL);
                ceilingDrop = m_20182_().f_82480_ - p.m_20186_();
                WebZipAbility.setTraversalVelocity(p, Vec3.f_82478_);
            }
            return;
        }

        // Speed is the current speed plus 0.28, at least 0.75, capped at 4.4, with charge adding
        // to both the gain and the cap. It is then limited to 58% of the remaining distance. With
        // no charge, speed 1.0 and 10 blocks left, it is 1.28; at 1 block it falls to 0.58.
        double speed = Math.min(4.4 + charge() * 0.02,
                Math.max(0.75, motorVelocity.m_82553_() + 0.28 + charge() * 0.008));
        speed = Math.min(speed, Math.max(0.12, distance * 0.58));
        Vec3 desired = error.m_82541_().m_82490_(speed);
        // The motor turns 78% of the way toward the desired velocity when close and 55% when far.
        // Near the target, a blend that points away from it is replaced outright, so it cannot
        // orbit.
        Vec3 velocity = motorVelocity.m_165921_(desired, distance < 3 ? 0.78 : 0.55);
        if (velocity.m_82526_(error) <= 0 && distance < 3) velocity = desired;
        double limit = Math.min(speed + 0.15, Math.max(0.1, distance * 0.72));
        if (velocity.m_82553_() > limit) {
            velocity = velocity.m_82541_().m_82490_(limit);
        }
        // A blocked step tries, in order, a straight rise toward a higher target, then the move
        // with only X or only Z kept, then standing still.
        if (!clearMove(p, velocity)) {
            Vec3 lift = new Vec3(0, Math.min(0.55, Math.max(0.15, error.f_82480_)), 0);
            if (error.f_82480_ > 0.01 && clearMove(p, lift)) velocity = lift;
            else {
                Vec3 slideX = new Vec3(velocity.f_82479_, velocity.f_82480_, 0);
                Vec3 slideZ = new Vec3(0, velocity.f_82480_, velocity.f_82481_);
                if (slideX.m_82556_() > 0.01 && clearMove(p, slideX)) velocity = slideX;
                else if (slideZ.m_82556_() > 0.01 && clearMove(p, slideZ)) velocity = slideZ;
                else velocity = Vec3.f_82478_;
            }
        }
        // Nine near-still ticks in a row mean the player is stuck, and the hook lets go.
        stalled = velocity.m_82556_() < 0.002 ? stalled + 1 : 0;
        if (stalled > 8) {
            finish(p, false);
            return;
        }
        motorVelocity = velocity;
        WebZipAbility.setTraversalVelocity(p, velocity);
        p.f_19789_ = 0;
    }

    /**
     * Recomputes the rope bends from the hook to the player's eye. The callback raycasts between
     * two points and returns the collision box of the block that is hit, or null when the segment
     * is clear.
     */
    private boolean route(Player p) {
        Vec3 end = p.m_146892_();
        List<Vector3d> oldPoints = rope.points();
        Vector3d anchor = new Vector3d(m_20185_(), m_20186_(), m_20189_());
        Vector3d hand = new Vector3d(end.f_82479_, end.f_82480_, end.f_82481_);
        double oldPath = WebRopePath.fixedLength(anchor, oldPoints)
                + (oldPoints.isEmpty() ? anchor : oldPoints.get(oldPoints.size() - 1)).distance(hand);
        boolean ok = rope.update(
                new Vector3d(m_20185_(), m_20186_(), m_20189_()),
                new Vector3d(end.f_82479_, end.f_82480_, end.f_82481_), (a, b) -> {
            Vec3 from = new Vec3(a.x, a.y, a.z), to = new Vec3(b.x, b.y, b.z);
            BlockHitResult hit = m_9236_().m_45547_(new ClipContext(from, to,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, p));
            if (hit.m_6662_() != HitResult.Type.BLOCK) return null;
            VoxelShape shape = m_9236_().m_8055_(hit.m_82425_())
                    .m_60812_(m_9236_(), hit.m_82425_());
            if (shape.m_83281_()) return null;
            // Uses the whole shape's bounds unless one part box, grown by 0.001, contains the hit
            // point. Then only that part counts, so the rope wraps the actual piece it touched.
            AABB box = shape.m_83215_().m_82338_(hit.m_82425_());
            for (AABB part : shape.m_83299_()) {
                AABB candidate = part.m_82338_(hit.m_82425_());
                if (candidate.m_82400_(0.001).m_82390_(hit.m_82450_())) {
                    box = candidate;
                    break;
                }
            }
            return new WebRopePath.Box(box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82292_, box.f_82293_);
        });
        if (ok) {
            List<Vector3d> newPoints = rope.points();
            double newPath = WebRopePath.fixedLength(anchor, newPoints)
                    + (newPoints.isEmpty() ? anchor : newPoints.get(newPoints.size() - 1)).distance(hand);
            // Only added path length grows the rope budget; straightening the rope never shrinks
            // it here.
            ropeLength += Math.max(0, newPath - oldPath);
            // A new bend while swinging fast in the air adds 4.5% speed, at most 0.16, and at most
            // once per 25 ticks. At speed 2 that is 2.09.
            if (newPoints.size() > oldPoints.size() && isSwinging()
                    && !p.m_20096_() && f_19797_ >= bendBoostAfter
                    && motorVelocity.m_82553_() > 0.75) {
                motorVelocity = motorVelocity.m_82541_().m_82490_(motorVelocity.m_82553_()
                        + Math.min(0.16, motorVelocity.m_82553_() * 0.045));
                bendBoostAfter = f_19797_ + 25;
            }
            CompoundTag t = new CompoundTag();
            int i = 0;
            for (Vector3d v : rope.points()) {
                t.m_128347_("X" + i, v.x);
                t.m_128347_("Y" + i, v.y);
                t.m_128347_("Z" + i, v.z);
                i++;
            }
            t.m_128405_("Count", i);
            // The synced route is replaced only when the points changed, so an unchanged rope
            // causes no resync.
            if (!t.equals(f_19804_.m_135370_(ROUTE))) f_19804_.m_135381_(ROUTE, t);
        }
        return ok;
    }

    /**
     * Reads charge and mode before the hook is discarded, because later checks depend on them.
     * Discarding runs the removal override, which gives the player their gravity back before any
     * launch velocity is set.
     */
    private void finish(Player p, boolean launch) {
        Vec3 carried = motorVelocity;
        boolean tapLaunch = charge() <= 4;
        boolean glideAfterLaunch = !tapLaunch && !isSwinging() && !isCable() && !isPullingEntity();
        WebPerchTakedown.cancel(p);
        m_146870_();
        if (AnimationHelper.isAiming(p)) AnimationHelper.resetAnimation(p);
        // Without a launch the player simply falls free with whatever velocity they have.
        if (!launch) return;
        Vec3 look = p.m_20154_().m_82541_();
        double entry = Math.max(carried.m_82553_(), arrivalVelocity.m_82553_());
        double charged = Mth.m_14008_((charge() - 4) / 26.0, 0, 1);
        Vec3 v;
        // tapLaunch covers a charge of 4 or less. For a hook 20 blocks away, the hop moves the
        // player 2 blocks toward it, 0.2 along the look and 1 up.
        if (tapLaunch) {
            // A tap hops the player up and toward the hook.
            Vec3 pull = m_20182_().m_82546_(p.m_20182_());
            double boost = pull.m_82553_() * 0.01;
            v = pull.m_82490_(0.1).m_82520_(look.f_82479_ * boost, 1, look.f_82481_ * boost);
        } else {
            // A charged release launches along the look direction.
            double speed = Math.min(4.3, Math.max(0.85, entry * 0.86) + 0.22 + charged * 1.3);
            v = look.m_82490_(speed).m_82520_(0, 0.46 + charged * 0.28
                    + Math.max(0, look.f_82480_) * 0.18, 0);
        }
        // If the launch path is blocked, fall back to a vertical lift.
        if (!tapLaunch && !clearMove(p, v.m_82490_(0.5))) {
            Vec3 lift = new Vec3(0, 0.65 + charged * 0.28, 0);
            v = clearMove(p, lift) ? lift : Vec3.f_82478_;
        }
        WebZipAbility.setTraversalVelocity(p, v);
        p.m_6853_(false);
        GlidingAbility.end(p);
        // Charged launches continue as a glide.
        if (glideAfterLaunch && v.m_82556_() > 0.01) {
            GlidingAbility.begin(p);
        }
        // Ends any glide first so a glide only follows a charged reel or perch launch.
        LegendsSounds.playSoundAtEntity(p, LegendsSounds.WOOSH, 0.22f, 1f);
    }

    /**
     * Fires a cable shot along a 75-block look ray. Unless blocksOnly, the first living or item
     * entity along the ray is the aim instead. It fails when the ray hits neither. The shot origin
     * is stored in the route so completeCable can work out where the cable should run.
     */
    public static boolean launchCable(Player p,
                                      boolean blocksOnly) {
        Vec3 from = p.m_146892_();
        Vec3 end = from.m_82549_(p.m_20154_().m_82490_(75));
        BlockHitResult hit = p.m_9236_().m_45547_(new ClipContext(from, end,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, p));
        if (hit.m_6662_() == HitResult.Type.BLOCK) end = hit.m_82450_();
        EntityHitResult victim = blocksOnly ? null : ProjectileUtil.m_37304_(
                p.m_9236_(), p, from, end, p.m_20191_().m_82369_(end.m_82546_(from)).m_82400_(1),
                e -> e != p && e.m_6084_() && !e.m_5833_() && !p.m_7307_(e)
                        && (e instanceof LivingEntity || e instanceof ItemEntity));
        if (hit.m_6662_() != HitResult.Type.BLOCK && victim == null) return false;
        GrapplingHook hook = new GrapplingHook(p, p.m_9236_());
        hook.cableShot = true;
        CompoundTag deployment = new CompoundTag();
        deployment.m_128379_("Deploy", true);
        deployment.m_128379_("BlocksOnly", blocksOnly);
        deployment.m_128347_("ShotX", from.f_82479_);
        deployment.m_128347_("ShotY", from.f_82480_);
        deployment.m_128347_("ShotZ", from.f_82481_);
        hook.f_19804_.m_135381_(ROUTE, deployment);
        Vec3 aim = victim == null ? hit.m_82450_() : victim.m_82450_();
        Vec3 dir = aim.m_82546_(from).m_82541_();
        hook.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 5f, 0f);
        p.m_9236_().m_7967_(hook);
        if (AnimationHelper.isAiming(p)) AnimationHelper.resetAnimation(p);
        LegendsSounds.playSoundAtEntity(p, SuperHeroesSounds.GRAPPLING_START, 0.55F, 0.9F);
        return true;
    }

    /**
     * Builds a cable from the first hit to a second block found by casting 75 blocks outward. For
     * a rideable cable, outward points back toward the shooter's origin raised 0.65; for
     * blocksOnly, along the face normal. Directions steeper than 0.7 vertically, or a far block
     * under 4 blocks away, are refused.
     */
    private boolean completeCable(Player p, BlockHitResult first) {
        Vec3 anchor = first.m_82450_().m_82549_(Vec3.m_82528_(first.m_82434_().m_122436_()).m_82490_(0.08));
        boolean ride = !f_19804_.m_135370_(ROUTE).m_128471_("BlocksOnly");
        Vec3 origin = new Vec3(f_19804_.m_135370_(ROUTE).m_128459_("ShotX"),
                f_19804_.m_135370_(ROUTE).m_128459_("ShotY"), f_19804_.m_135370_(ROUTE).m_128459_("ShotZ"));
        Vec3 outward = ride
                ? origin.m_82520_(0, 0.65, 0).m_82546_(first.m_82450_()).m_82541_()
                : Vec3.m_82528_(first.m_82434_().m_122436_());
        if (Math.abs(outward.f_82480_) > 0.7) return false;
        Vec3 start = first.m_82450_().m_82549_(outward.m_82490_(0.12));
        BlockHitResult opposite = m_9236_().m_45547_(new ClipContext(start,
                first.m_82450_().m_82549_(outward.m_82490_(75)), ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, p));
        if (opposite.m_6662_() != HitResult.Type.BLOCK
                || opposite.m_82450_().m_82554_(first.m_82450_()) < 4) return false;
        Vec3 back = opposite.m_82450_().m_82549_(Vec3.m_82528_(opposite.m_82434_().m_122436_()).m_82490_(0.08));
        CompoundTag t = new CompoundTag();
        t.m_128347_("AX", anchor.f_82479_);
        t.m_128347_("AY", anchor.f_82480_);
        t.m_128347_("AZ", anchor.f_82481_);
        t.m_128347_("EX", back.f_82479_);
        t.m_128347_("EY", back.f_82480_);
        t.m_128347_("EZ", back.f_82481_);
        t.m_128356_("AnchorA", first.m_82425_().m_121878_());
        t.m_128356_("AnchorB", opposite.m_82425_().m_121878_());
        t.m_128356_("BuiltAt", m_9236_().m_46467_());
        f_19804_.m_135381_(ROUTE, t);
        f_19804_.m_135381_(CABLE, true);
        f_19804_.m_135381_(WALKING, true);
        f_19804_.m_135381_(ATTACHED, true);
        m_146884_(anchor);
        m_20256_(Vec3.f_82478_);
        cableShot = false;
        cableStartTarget = landingTarget(p, first);
        planned = landingTarget(p, opposite);
        // Boarding point: the cable point nearest the player's head height, 2.05 up, then back
        // down to feet. It must be within 4 blocks (16 squared) and reachable. Any other cable the
        // player rides is left first. Ride is written after setCableRider because that call clears
        // it.
        if (ride) {
            Vec3 boarding = closestCablePoint(p.m_20182_().m_82520_(0, 2.05, 0)).m_82520_(0, -2.05, 0);
            if (boarding.m_82557_(p.m_20182_()) > 16.0
                    || !clearMove(p, boarding.m_82546_(p.m_20182_()))) return false;
            GrapplingHook previous = walkingCable(p);
            if (previous != null && previous != this) previous.leaveCable(p, false);
            setCableRider(p);
            f_19804_.m_135381_(WALKING, false);
            CompoundTag route = f_19804_.m_135370_(ROUTE).m_6426_();
            route.m_128379_("Ride", true);
            f_19804_.m_135381_(ROUTE, route);
        }
        m_5496_(SuperHeroesSounds.GRAPPLING_PULL, 0.65F, 0.9F);
        return true;
    }

    private Vec3 cableStart() {
        CompoundTag t = f_19804_.m_135370_(ROUTE);
        return new Vec3(t.m_128459_("AX"), t.m_128459_("AY"), t.m_128459_("AZ"));
    }

    /**
     * Writes a new route with the rider id and Perched and Ride cleared, and drops stale input. A
     * new rider starts walking with zero motor, any glide ended, and their gravity taken over.
     */
    private void setCableRider(Player p) {
        CompoundTag data = f_19804_.m_135370_(ROUTE).m_6426_();
        data.m_128405_("Rider", p == null ? 0 : p.m_19879_());
        data.m_128379_("Perched", false);
        data.m_128379_("Ride", false);
        f_19804_.m_135381_(ROUTE, data);
        walkInput = 0;
        input = 0;
        lastInputTick = f_19797_;
        if (p != null) {
            f_19804_.m_135381_(WALKING, true);
            motorVelocity = Vec3.f_82478_;
            GlidingAbility.end(p);
            holdSupport(p);
        }
    }

    /**
     * Releases only what this player controls: their cable ride, or a hook they shot.
     */
    public void releasePerch(Player p) {
        if (isCable()) {
            if (cableRiderId() == p.m_19879_()) leaveCable(p, false);
        } else if (shootingEntityID == p.m_19879_()) {
            finish(p, false);
        }
    }

    /**
     * Starts a 14-tick remount cooldown so tickCable does not board the player again at once. A
     * jump keeps the motor velocity plus 0.42 upward.
     */
    private void leaveCable(Player p, boolean jump) {
        WebPerchTakedown.cancel(p);
        perchTravel = Vec3.f_82478_;
        releaseSupport();
        cableRemountAfter.put(p.m_20148_(), f_19797_ + 14);
        setCableRider(null);
        if (jump) {
            WebZipAbility.setTraversalVelocity(p, motorVelocity.m_82520_(0, 0.42, 0));
            p.m_6853_(false);
        }
    }

    /**
     * Projects the point onto the cable and clamps it to the ends. On a 10-block cable along X
     * from the origin, feet at X 3 map to the point at X 3.
     */
    private Vec3 closestCablePoint(Vec3 feet) {
        Vec3 axis = cableEnd().m_82546_(m_20182_());
        return m_20182_().m_82549_(axis.m_82490_(Mth.m_14008_(feet.m_82546_(m_20182_())
                .m_82526_(axis) / axis.m_82556_(), 0, 1)));
    }

    /**
     * Lets a hanging rider crash through a blocking window. It requires moving at least 0.4 per
     * tick, griefing allowed, a blocked path at 1.25 times the step, a successful breakKickGlass,
     * and a clear path afterward. The exit speed is kept between 0.8 and 1.2.
     */
    private boolean breakCableWindow(
            Player player,
            Vec3 travel) {
        if (isWalking() || isCablePerched() || travel.m_82556_() < 0.16) {
            return false;
        }
        if (LegendsGameRules.isEnabled(
                m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return false;
        }
        if (clearMove(player, travel.m_82490_(1.25))) return false;
        if (!GlidingAbility.breakKickGlass(player, travel)
                || !clearMove(player, travel)) {
            return false;
        }
        Vec3 direction = travel.m_82541_();
        double current = motorVelocity.m_82526_(direction);
        double speed = Mth.m_14008_(Math.max(travel.m_82553_(), current), 0.8, 1.2);
        Vec3 exit = direction.m_82490_(speed);
        leaveCable(player, false);
        player.m_6853_(false);
        WebZipAbility.setTraversalVelocity(player, exit);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.22F, 1.05F);
        // If the break removed either anchor block, the cable is removed too.
        for (String key : new String[]{"AnchorA", "AnchorB"}) {
            BlockPos anchor = BlockPos.m_122022_(f_19804_.m_135370_(ROUTE).m_128454_(key));
            if (m_9236_().m_8055_(anchor).m_60812_(m_9236_(), anchor).m_83281_()) {
                m_146870_();
                break;
            }
        }
        return true;
    }

    /**
     * Server cable tick. The cable is removed 2400 ticks after BuiltAt or when an anchor block is
     * unloaded or empty (checked every 10 ticks). It waits for the deploy animation unless someone
     * already rides it. Then it resolves or auto-boards a rider and moves them.
     */
    private void tickCable() {
        m_6075_();
        if (m_9236_().f_46443_) return;
        if (m_9236_().m_46467_() - f_19804_.m_135370_(ROUTE).m_128454_("BuiltAt") > 2400) {
            m_146870_();
            return;
        }
        if (f_19797_ % 10 == 0) {
            for (String key : new String[]{"AnchorA", "AnchorB"}) {
                BlockPos anchor = BlockPos.m_122022_(f_19804_.m_135370_(ROUTE).m_128454_(key));
                if (!m_9236_().m_46805_(anchor) || m_9236_().m_8055_(anchor)
                        .m_60812_(m_9236_(), anchor).m_83281_()) {
                    m_146870_();
                    return;
                }
            }
        }
        if (cableDeployProgress(0) < 1 && cableRiderId() == 0) return;
        TetherLine.stopCrossingEnemies(this, shootingEntity,
                m_20182_(), cableEnd(), crossingCooldowns, cableRiderId());

        Player p =
                m_9236_().m_6815_(cableRiderId()) instanceof
                        Player rider ? rider : null;
        // A rider id that no longer matches a player is cleared before looking for a new one.
        if (p == null && cableRiderId() != 0) setCableRider(null);
        if (p == null) {
            // Boards the first player standing on the line. They must be within 0.4 blocks
            // horizontally, roughly level with the cable, off their remount cooldown, and not
            // using another hook or cable.
            for (Player candidate :
                    m_9236_().m_6907_()) {
                if (!candidate.m_6084_() || candidate.m_5833_()
                        || candidate.m_20159_()
                        || candidate.m_6144_()
                        || EntityHelper.isMobilityImpaired(candidate)
                        || f_19797_ < cableRemountAfter.getOrDefault(candidate.m_20148_(), 0)
                        || find(candidate) != null
                        || walkingCable(candidate) != null) {
                    continue;
                }
                Vec3 feet = candidate.m_20182_();
                Vec3 nearest = closestCablePoint(feet);
                if (feet.m_82546_(nearest).m_165925_() > 0.4 * 0.4) {
                    continue;
                }
                if (feet.f_82480_ > nearest.f_82480_ + 0.32 || feet.f_82480_ < nearest.f_82480_ - 0.38
                        || candidate.f_19791_ < nearest.f_82480_ - 0.05
                        || feet.f_82480_ > candidate.f_19791_ + 0.08) {
                    continue;
                }
                Vec3 landing = nearest.m_82520_(0, 0.06, 0);
                if (!clearMove(candidate, landing.m_82546_(feet))) continue;
                setCableRider(candidate);
                p = candidate;
                break;
            }
        }
        if (p == null) {
            releaseSupport();
            return;
        }
        if (!p.m_6084_() || p.m_20159_() || EntityHelper.isMobilityImpaired(p)) {
            leaveCable(p, false);
            return;
        }
        holdSupport(p);
        if (f_19797_ - lastInputTick > 15) {
            walkInput = 0;
            input = 0;
        }
        if (isCablePerched()) {
            tickPerch(p);
            return;
        }
        // Walking keeps the feet on the cable; hanging keeps them 2.05 below it, so the
        // nearest-point test is done at head height.
        double hang = isWalking() ? 0 : 2.05;
        Vec3 nearest = closestCablePoint(p.m_20182_().m_82520_(0, hang, 0));
        if (nearest.m_82557_(p.m_20182_().m_82520_(0, hang, 0)) > 16) {
            leaveCable(p, false);
            return;
        }
        Vec3 axis = cableEnd().m_82546_(m_20182_());
        Vec3 dir = axis.m_82541_();
        double progress = nearest.m_82546_(m_20182_()).m_82526_(dir);
        // Walking moves 0.23 per tick, or 0.3 while sprinting; hanging moves 0.8. The direction
        // flips when the player looks back along the cable. A hanger with no input slides toward
        // the start.
        double move = walkInput * (isWalking() ? (p.m_20142_() ? 0.3 : 0.23) : 0.8);
        if (p.m_20154_().m_82526_(dir) < 0) move = -move;
        if (!isWalking() && walkInput == 0) {
            move = -0.8;
        }
        if (!isWalking() && breakCableWindow(p, dir.m_82490_(move))) {
            return;
        }
        // Within 1.2 blocks of an end while moving that way, that end's landing is used for
        // stepping off.
        Target landing = move < 0 && progress < 1.2 ? cableStartTarget
                : move > 0 && progress > axis.m_82553_() - 1.2 ? planned : null;
        // The target stays 0.35 inside each end, so the rider never passes an anchor.
        Vec3 target = m_20182_().m_82549_(dir.m_82490_(Mth.m_14008_(progress + move, 0.35,
                axis.m_82553_() - 0.35))).m_82520_(0, isWalking() ? 0.06 : -2.05, 0);
        // At a ledge end, the rider steps toward the landing at up to 0.3 per tick and leaves the
        // cable within 0.35. A blocked hanger is lifted up to 0.32 first.
        if (landing != null && landing.ledge()) {
            Vec3 step = landing.feet().m_82546_(p.m_20182_());
            if (step.m_82553_() < (isWalking() ? 1.7 : 4.2)
                    && clearMove(p, step)) {
                motorVelocity = step.m_82553_() > 0.3
                        ? step.m_82541_().m_82490_(0.3) : step;
                WebZipAbility.setTraversalVelocity(p, motorVelocity);
                if (step.m_82553_() < 0.35) {
                    leaveCable(p, false);
                }
                return;
            }
            Vec3 lift = new Vec3(0, Math.min(0.32, Math.max(0, step.f_82480_)), 0);
            if (!isWalking() && step.m_82553_() < 4.2 && lift.f_82480_ > 0.01
                    && clearMove(p, lift)) {
                motorVelocity = lift;
                WebZipAbility.setTraversalVelocity(p, lift);
                return;
            }
        }
        Vec3 error = target.m_82546_(p.m_20182_());
        // The along-cable error is corrected fully and the sideways error by 22%, so the rider
        // tracks the line firmly without snapping sideways.
        Vec3 velocity = dir.m_82490_(error.m_82526_(dir)).m_82549_(error.m_82546_(dir.m_82490_(error.m_82526_(dir))).m_82490_(0.22));
        double limit = isWalking() ? 0.42 : 0.9;
        if (velocity.m_82553_() > limit) {
            velocity = velocity.m_82541_().m_82490_(limit);
        }
        if (error.m_82556_() < 0.0004) {
            velocity = Vec3.f_82478_;
        }
        if (!clearMove(p, velocity)) {
            velocity = Vec3.f_82478_;
        }
        motorVelocity = velocity;
        WebZipAbility.setTraversalVelocity(p, velocity);
        p.f_19789_ = 0;
    }

    /**
     * Scroll packets (bit 128) only change perch height, at most once per 2 ticks, and leave the
     * stored input mask untouched. Every other packet replaces the mask. Most actions fire on a
     * rising edge, found by comparing with the previous mask.
     */
    private void acceptInput(Player p, int bits) {
        if ((bits & 128) != 0) {
            if (f_19797_ >= nextPerchScroll && isBatPerched()) {
                nextPerchScroll = f_19797_ + 2;
                adjustPerchDrop(p, (bits & 32) != 0 ? -0.75 : 0.75);
            }
            return;
        }
        int previous = input;
        input = bits;
        lastInputTick = f_19797_;
        if (isCable()) {
            if (isCablePerched() && (bits & 1) != 0 && (previous & 1) == 0) {
                perchAttackUntil = f_19797_ + 4;
                WebPerchTakedown.start(p, this);
            }
            // A new press of bit 16 switches between walking on the cable and perching 2.05
            // beneath it. PerchT is the projected fraction along the cable. A perched player more
            // than 0.6 from their home point only has the drop reset.
            if ((bits & 16) != 0 && (previous & 16) == 0 && !isPerchRetrieving()) {
                boolean perch = isWalking() && !isCablePerched();
                Vec3 onLine = isCablePerched() ? perchAnchor()
                        : closestCablePoint(p.m_20182_().m_82520_(0, isWalking() ? 0 : 2.05, 0));
                if (isCablePerched() && p.m_20182_().m_82554_(onLine.m_82520_(0, -2.05, 0)) > 0.6) {
                    ceilingDrop = 2.05;
                    return;
                }
                Vec3 destination = onLine.m_82520_(0, perch ? -2.05 : 0.06, 0);
                if (clearMove(p, destination.m_82546_(p.m_20182_()))) {
                    CompoundTag route = f_19804_.m_135370_(ROUTE).m_6426_();
                    route.m_128379_("Perched", perch);
                    route.m_128379_("Ride", false);
                    route.m_128347_("PerchT", onLine.m_82546_(m_20182_())
                            .m_82526_(cableEnd().m_82546_(m_20182_())) / cableEnd().m_82557_(m_20182_()));
                    ceilingDrop = 2.05;
                    f_19804_.m_135381_(ROUTE, route);
                    f_19804_.m_135381_(WALKING, !perch);
                    walkInput = 0;
                }
            }
            // Bit 8 drops off the cable, a new press of bit 4 jumps off, and otherwise bits 32 and
            // 64 set the walking direction.
            if ((bits & 8) != 0) leaveCable(p, false);
            else if ((bits & 4) != 0 && (previous & 4) == 0) leaveCable(p, true);
            else walkInput = ((bits & 32) != 0 ? 1 : 0) - ((bits & 64) != 0 ? 1 : 0);
            return;
        }

        if (isCeilingPerched() && (bits & 1) != 0 && (previous & 1) == 0) {
            perchAttackUntil = f_19797_ + 4;
            WebPerchTakedown.start(p, this);
            if (WebPerchTakedown.active(p)) perchAttackUntil = -1;
            return;
        }
        if (isPerchRetrieving()) return;
        // During a cable approach, bit 8 or a new press of bit 4 cancels it.
        if (destinationCable != null && ((bits & 8) != 0
                || ((bits & 4) != 0 && (previous & 4) == 0))) {
            finish(p, false);
            return;
        }
        // A new press of bit 1 begins charging from 0. Its release launches an attached hook at
        // once, or is queued until the hook attaches.
        if (!isCable() && !isPullingEntity() && !isCeilingPerched()) {
            if ((bits & 1) != 0 && (previous & 1) == 0) {
                boostPressed = true;
                f_19804_.m_135381_(CHARGE, 0);
            } else if ((bits & 1) == 0 && (previous & 1) != 0 && boostPressed) {
                boostPressed = false;
                if (isAttached()) {
                    finish(p, true);
                    return;
                } else {
                    boostQueued = true;
                }
            }
        }
        // A new press of bit 2 while perched switches to swinging from the same anchor.
        if (!isPullingEntity() && (isCeilingPerched() || isWallPerched())
                && (bits & 2) != 0 && (previous & 2) == 0) setSwingMode(true);
        // A new press of bit 4 while swinging drops off with the motor velocity plus a small hop.
        // From a wall or ceiling perch it launches instead.
        if ((bits & 4) != 0 && (previous & 4) == 0 && isAttached()) {
            if (isSwinging() || isCable()) {
                Vec3 carried = motorVelocity;
                finish(p, false);
                WebZipAbility.setTraversalVelocity(p, carried.m_82520_(0, isCable() ? 0.35 : 0.08, 0));
                p.m_6853_(false);
                GlidingAbility.end(p);
            } else if (isWallPerched() || isCeilingPerched()) {
                finish(p, true);
            }
        }
    }

    /**
     * Input packet carrying the hook's entity id as a var int and the input mask as one byte, so
     * only the low 8 bits survive.
     */
    public static final class Input {
        private final int entityId;
        private final int bits;

        public Input(int entityId, int bits) {
            this.entityId = entityId;
            this.bits = bits;
        }

        public Input(FriendlyByteBuf buffer) {
            entityId = buffer.m_130242_();
            bits = buffer.readUnsignedByte();
        }

        public void toBytes(FriendlyByteBuf buffer) {
            buffer.m_130130_(entityId);
            buffer.writeByte(bits);
        }

        public void handle(Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context ctx = context.get();
            ctx.enqueueWork(() -> {
                Player p = ctx.getSender();
                if (p == null) return;
                var entity = p.m_9236_().m_6815_(entityId);
                // Input is applied only by the hook's rider (for a cable) or its shooter
                // (otherwise). The hook must not be a cable shot in flight, removed or
                // visual-only, and must be within 90 blocks of the player.
                if (entity instanceof GrapplingHook h
                        && (h.isCable() ? h.cableRiderId() == p.m_19879_()
                        : h.shootingEntityID == p.m_19879_()) && !h.isCableShot()
                        && !h.m_213877_() && !h.isVisualOnly()
                        && h.m_20280_(p) < 90 * 90) {
                    h.acceptInput(p, bits);
                }
            });
            ctx.setPacketHandled(true);
        }
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        return !f_19804_.m_135370_(ROUTE).m_128471_("BlocksOnly")
                && entity != shootingEntity
                && !entity.m_5833_()
                && (super.m_5603_(entity) || entity instanceof ItemEntity);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        if (destinationCable != null) {
            if (!m_9236_().f_46443_ && shootingEntity instanceof
                    Player player) {
                finish(player, false);
            }
            return;
        }
        super.m_5790_(pResult);
        if (!m_9236_().f_46443_) {
            Entity victim = pResult.m_82443_();
            if (victim == shootingEntity || victim.m_5833_()
                    || (shootingEntity != null && shootingEntity.m_7307_(victim))) {
                m_146870_();
                return;
            }
            cableShot = false;
            f_19804_.m_135381_(ROUTE, new CompoundTag());
            setHookedEntity(victim);
            m_7998_(victim, true);
            f_19804_.m_135381_(ATTACHED, true);
            if (shootingEntity instanceof Player p
                    && AnimationHelper.isAiming(p)) {
                AnimationHelper.resetAnimation(p);
            }
        }
        m_20334_(0, 0, 0);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        if (destinationCable != null) {
            if (!m_9236_().f_46443_ && shootingEntity instanceof
                    Player player) {
                finish(player, false);
            }
            return;
        }
        super.m_8060_(pResult);
        hitDirection = pResult.m_82434_();
        m_20256_(m_20184_().m_82541_().m_82490_(pResult.m_82448_(this)));
        inGround = true;
        m_146884_(pResult.m_82450_().m_82549_(Vec3.m_82528_(pResult.m_82434_().m_122436_()).m_82490_(0.07)));
        m_20334_(0, 0, 0);

        if (!m_9236_().f_46443_) {
            if (shootingEntity instanceof Player player) {
                if (cableShot) {
                    if (!completeCable(player, pResult)) {
                        player.m_5661_(Component.m_237115_(
                                "message.legends_superheroes.line_launcher.no_anchors"), true);
                        finish(player, false);
                    }
                    return;
                }
                planned = landingTarget(player, pResult);
                // In swing mode any surface can hold the rope, even one with no place to land.
                if (planned == null && isSwinging()) {
                    planned = new Target(m_20182_(), m_20182_(),
                            pResult.m_82434_(), false);
                }
                anchorBlock = pResult.m_82425_();
            }

            BlockPos center = pResult.m_82425_();
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        // Check if this is an interactable block
                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;

                            // Try to interact with the block like a player would
                            if (this.m_19749_() instanceof Player player) {
                                InteractionResult result = block.m_6227_(state, m_9236_(), pos, player,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(Vec3.m_82512_(pos),
                                                hitDirection != null ? hitDirection : Direction.UP, pos));
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }

                            // Fallback: directly modify block state if player interaction didn't work
                            if (!handled) {
                                if (block instanceof LeverBlock) {
                                    // Toggle lever
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    m_9236_().m_7731_(pos, newState, 3);
                                    m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock) {
                                    // Trigger button
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                    if (!state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        m_9236_().m_7731_(pos, newState, 3);
                                        m_9236_().m_46672_(pos, block);

                                        // Schedule button release
                                        int pressDuration = 20; // 1 second
                                        m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            return; // Only process one interactable block
                        }
                    }
                }
            }
        }
    }

    private void setHookedEntity(@Nullable Entity pHookedEntity) {
        this.leashedEntity = pHookedEntity;
    }

    @Override
    public void m_142687_(Entity.RemovalReason pReason) {
        if (!this.m_9236_().f_46443_) {
            Player rider = isCable()
                    && m_9236_().m_6815_(cableRiderId()) instanceof
                    Player p ? p
                    : shootingEntity instanceof
                    Player owner ? owner : null;
            if (rider != null && isPerchRetrieving()) {
                WebPerchTakedown.cancel(rider);
            }
            releaseSupport();
        }
        super.m_142687_(pReason);
    }

    @Override
    public void m_5602_(@Nullable Entity pOwner) {
        super.m_5602_(pOwner);
    }

    @Nullable
    public Player getPlayerOwner() {
        Entity entity = this.m_19749_();
        return entity instanceof Player ? (Player) entity : null;
    }

    /**
     * Uses the Forge spawning packet so writeSpawnData and readSpawnData run for this entity.
     */
    @Override
    public @Nonnull Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected Item m_7881_() {
        return SuperHeroesItems.GRAPPLING_GUN_V2.get();
    }

    @Override
    public ItemStack m_7846_() {
        return new ItemStack(this.m_7881_());
    }

    /**
     * Shoots the hook in the direction given by the pitch and yaw rotation.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    /**
     * Saves one landing target under the key; a null target writes nothing, so loadLanding later
     * returns null for it.
     */
    private static void saveLanding(CompoundTag tag,
                                    String key, Target target) {
        if (target == null) return;
        CompoundTag value = new CompoundTag();
        value.m_128347_("AX", target.anchor().f_82479_);
        value.m_128347_("AY", target.anchor().f_82480_);
        value.m_128347_("AZ", target.anchor().f_82481_);
        value.m_128347_("X", target.feet().f_82479_);
        value.m_128347_("Y", target.feet().f_82480_);
        value.m_128347_("Z", target.feet().f_82481_);
        value.m_128405_("Face", target.face().m_122411_());
        value.m_128379_("Ledge", target.ledge());
        tag.m_128365_(key, value);
    }

    private static Target loadLanding(CompoundTag tag, String key) {
        if (!tag.m_128441_(key)) return null;
        CompoundTag value = tag.m_128469_(key);
        return new Target(
                new Vec3(value.m_128459_("AX"), value.m_128459_("AY"),
                        value.m_128459_("AZ")),
                new Vec3(value.m_128459_("X"), value.m_128459_("Y"),
                        value.m_128459_("Z")),
                Direction.m_122376_(value.m_128451_("Face")),
                value.m_128471_("Ledge"));
    }

    /**
     * Only cables save their route and landing targets. Rider and perch keys are stripped, so a
     * reloaded cable starts empty and unperched. Other hooks save just life and inGround.
     */
    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128376_("life", (short) this.life);
        pCompound.m_128379_("inGround", this.inGround);
        if (isCable()) {
            CompoundTag cable = f_19804_.m_135370_(ROUTE).m_6426_();
            cable.m_128473_("Rider");
            cable.m_128473_("Perched");
            cable.m_128473_("Ride");
            cable.m_128473_("PerchT");
            pCompound.m_128365_("Cable", cable);
            saveLanding(pCompound, "CableStart", cableStartTarget);
            saveLanding(pCompound, "CableEnd", planned);
        }
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        life = pCompound.m_128448_("life");
        inGround = pCompound.m_128471_("inGround");
        if (pCompound.m_128441_("Cable")) {
            f_19804_.m_135381_(ROUTE, pCompound.m_128469_("Cable"));
            f_19804_.m_135381_(CABLE, true);
            f_19804_.m_135381_(WALKING, true);
            f_19804_.m_135381_(ATTACHED, true);
            m_20242_(true);
            cableStartTarget = loadLanding(pCompound, "CableStart");
            planned = loadLanding(pCompound, "CableEnd");
        }
    }
}
