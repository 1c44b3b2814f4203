/*
 * A web line projectile that a player fires to zip toward a block, onto a tether, or at a living
 * target, and that then drives the shooter's motion for as long as it stays anchored. Flight ends
 * in a block hit, an entity hit or an embedded-in-block check, each of which sets the synced
 * IS_IN_GROUND flag and ANCHOR_POINT. From then on the server pulls the player along a
 * MovementTarget route from resolveMovementTarget, checked with clearZipBodyPath, and ends the zip
 * with a point landing, a wall attach or a momentum release. In STRIKE state it instead holds a
 * hooked entity and yanks the player to it. The route is sent to the owning player whenever it
 * changes and cleared on removal, and a crosshair raycast handed over through setPlannedAim before
 * the first update replaces the flight.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebZipAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWebZipRoute;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingAnimationNames;
import com.ralnonia.legends.superheroes.utils.movement.WebZipMotion;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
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
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

import org.joml.Vector3d;
import org.joml.Vector3f;

/**
 * Per-line state falls into three groups: flight and anchor (synced flags and ids), the movement
 * route with its arrival tracking, and the tether attach data that is only set through
 * setPlannedAim.
 */
public class WebZipLine extends ThrowableItemProjectile implements IEntityAdditionalSpawnData {

    /**
     * Synced flag; once true the line stops moving, ignores new hits and counts inGroundTime
     * instead of flying.
     */
    private static final EntityDataAccessor<Boolean> IS_IN_GROUND = SynchedEntityData.m_135353_(WebZipLine.class, EntityDataSerializers.f_135035_);
    /**
     * Synced anchor point, rewritten from the line's own position after each physics step, so the
     * movement pull and the renderer read the same point on both sides.
     */
    private static final EntityDataAccessor<Vector3f> ANCHOR_POINT = SynchedEntityData.m_135353_(WebZipLine.class, EntityDataSerializers.f_268676_);
    /**
     * May stay null on the client until resolveShootingEntity finds the entity by
     * shootingEntityID.
     */
    public Entity shootingEntity = null;
    /**
     * 0 means no shooter: writeSpawnData writes 0 for a null shooter, resolveShootingEntity skips
     * it, and the update discards such a line.
     */
    public int shootingEntityID;
    public Entity leashedEntity = null;
    /**
     * Only filled from spawn data; the server tracks the hooked entity through leashedEntity
     * directly.
     */
    public int leashedEntityID;
    /**
     * Client-side count of anchored updates for a line whose shooter is not a player; it is
     * removed at 20, and the value is saved to NBT as a short.
     */
    private int life;
    /**
     * Counts updates spent anchored, or hooked during a strike; nextSpinTick is measured against
     * it.
     */
    protected int inGroundTime;

    /**
     * Chosen on a server block hit: true only in MOVEMENT state when the strafe input asks for a
     * zip spin.
     */
    private boolean movementSpin;

    /**
     * inGroundTime value at which the spin loop may next be played; set past the opening
     * animation's last frame on a block hit, then moved 8 updates ahead after each replay.
     */
    private int nextSpinTick = 6;

    /** World point from the zip route used for the current movement yank. */
    private Vec3 movementTarget;
    /** Route endpoint above an edge; {@code null} once the ledge is reached. */
    private Vec3 movementLedgeTarget;
    /**
     * True when the route ends on top of a block, in which case arrival means only a successful
     * plant.
     */
    private boolean movementTopTarget;
    /** Outward normal of a grappled wall face; zero for other routes. */
    private Vec3 movementWallNormal = Vec3.f_82478_;
    /**
     * Tracks the player's progress toward movementTarget; observe reports arrival, and
     * needsRecovery and timedOut use the owner's latency.
     */
    private final WebZipMotion.Arrival movementArrival
            = new WebZipMotion.Arrival();
    /** Fastest approach velocity seen during the zip, carried into a landing. */
    private Vec3 movementApproachVelocity = Vec3.f_82478_;

    /** Whether the current movement route has been synchronized with the owner's predicted copy. */
    private boolean movementRouteSent;
    /** Set when the route changes so it is re-sent to the owner. */
    private boolean movementRouteDirty = true;

    public Vec3 velocity = new Vec3(0, 0, 0);

    /**
     * Raycast already performed with the shooter's eye and look ray,
     * consumed on the first tick.
     */
    private HitResult plannedAim;

    /** Existing tether this line attaches to, and the attach point's
     * progress along it. */
    private TetherLine tetherTarget;
    /**
     * Fraction along the tether from anchor A to anchor B, used to interpolate the attach point
     * each update.
     */
    private double tetherProgress;
    /** Latch set after this flight attempts the edge-recovery re-anchor,
     * so a blocked approach re-anchors at most once and never loops. */
    private boolean edgeRecoveryTried;
    /**
     * Face and block of the last block hit, reused by getMovementTarget; null before any block
     * hit, when UP and the anchor's own block are used instead.
     */
    private Direction hitDirection;
    private BlockPos hitBlockPos;

    /**
     * Constructor used without a shooter; shootingEntityID stays 0 until readSpawnData fills it.
     */
    public WebZipLine(EntityType<? extends WebZipLine> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_19811_ = true;
    }

    /**
     * Starts the line at the shooter's position raised by m_20192_, and records the shooter both
     * as the field and as owner via m_5602_.
     */
    public WebZipLine(LivingEntity pShooter, Level pLevel) {
        super(SuperHeroesEntities.WEB_ZIP_LINE.get(), pShooter.m_20182_().f_82479_, pShooter.m_20182_().f_82480_ + (double) pShooter.m_20192_(), pShooter.m_20182_().f_82481_, pLevel);
        this.shootingEntity = pShooter;
        // Seeding with the shooter's current motion means a zip started at speed keeps at least
        // that magnitude, since the field is only ever replaced by a larger one.
        this.movementApproachVelocity = pShooter.m_20184_();
        this.shootingEntityID = this.shootingEntity.m_19879_();
        this.m_5602_(pShooter);
        this.m_20242_(true);
        this.f_19811_ = true;
    }

    //IEntityAdditionalSpawnData
    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // Writes 0 for a missing shooter or hook, which readSpawnData and resolveShootingEntity
        // treat as "none".
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.m_19879_() : 0);
        buffer.writeInt(this.leashedEntity != null ? this.leashedEntity.m_19879_() : 0);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf buffer) {
        // The ID must be stored before resolveShootingEntity, which looks the entity up by it.
        this.shootingEntityID = buffer.readInt();
        this.resolveShootingEntity();
        this.leashedEntityID = buffer.readInt();
        // The lookup can return null if the hooked entity is not known on the client;
        // getRenderAnchorWorldPos then falls back to the synced anchor point.
        this.leashedEntity = this.m_9236_().m_6815_(this.leashedEntityID);
    }

    /**
     * Turns the angles pX, pY and pZ, in degrees, into a direction by scaling each by π/180 before
     * the Mth calls, then passes it with speed and inaccuracy to m_6686_; pZ only shifts the
     * vertical component.
     */
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }


    /**
     * Registers both synced fields after super: not in ground, with the anchor at the spawn
     * position.
     */
    @Override
    public void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_IN_GROUND, false);
        this.f_19804_.m_135372_(ANCHOR_POINT, this.m_20182_().m_252839_());
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> pKey) {
        super.m_7350_(pKey);
    }

    /** Supplies the shooter-visible crosshair raycast for the authoritative grapple raycast. */
    public void setPlannedAim(@Nullable HitResult aim) {
        // Stored for the first update only in MOVEMENT or STRIKE state; a tether hit is also
        // captured here and routes every later server update to tickTetherZip.
        this.plannedAim = aim;
        if (aim instanceof EntityHitResult hit && hit.m_82443_() instanceof TetherLine line) {
            tetherTarget = line;
            Vec3 a = line.getAnchorA(1.0F);
            Vec3 axis = line.getAnchorB(1.0F).m_82546_(a);
            // tetherProgress is the hit offset from anchor A taken through m_82526_ with the axis,
            // divided by the axis's m_82556_, and passed through Mth.m_14008_ with 0.0 and 1.0;
            // the 0.001 floor keeps a zero-length tether from dividing by zero.
            tetherProgress = Mth.m_14008_(hit.m_82450_().m_82546_(a)
                    .m_82526_(axis) / Math.max(0.001, axis.m_82556_()), 0.0, 1.0);
        }
    }

    /** Pulls the player toward the attach point on the tether and hands
     * them over to it as a crawler once close enough. */
    private void tickTetherZip(Player player) {
        // The ability may be missing, so every resetTicks call below is null-guarded.
        WebZipAbility ability = (WebZipAbility)
                EntityHelper.getAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get());
        // Recomputed each call from the live anchors, so the attach point follows a tether whose
        // ends move.
        Vec3 anchor = tetherTarget.getAnchorA(1.0F)
                .m_165921_(tetherTarget.getAnchorB(1.0F), tetherProgress);
        Vec3 destination = anchor.m_82520_(0.0, 0.05, 0.0);
        // Gives up when the tether is no longer alive, after 90 updates of f_19797_, or when the
        // body cannot travel straight to the destination, resetting the ability before removing
        // the line.
        if (!tetherTarget.m_6084_() || f_19797_ > 90
                || !clearZipBodyPath(player, player.m_20182_(), destination)) {
            if (ability != null) ability.resetTicks(player, false);
            m_146870_();
            return;
        }

        // Moving the line onto the attach point and marking it anchored keeps the drawn line on
        // the tether while the player travels.
        m_146884_(anchor);
        setAnchorPoint(anchor.m_252839_());
        setInGround(true);
        Vec3 delta = destination.m_82546_(player.m_20182_());
        // Within 0.55 blocks the player is handed to TetherLine.attachCrawler at the same progress
        // and the line removes itself.
        if (delta.m_82553_() <= 0.55) {
            if (ability != null) ability.resetTicks(player, false);
            TetherLine.attachCrawler(player, tetherTarget, tetherProgress);
            m_146870_();
            return;
        }

        // Capping the speed at 0.55 times the distance keeps the last step from overshooting: at 2
        // blocks the speed is at most 1.1 whatever approachSpeed returns.
        double speed = Math.min(delta.m_82553_() * 0.55,
                WebZipMotion.approachSpeed(delta.m_82553_(),
                        movementApproachVelocity.m_82553_(), 0));
        WebZipAbility.setTraversalVelocity(player, delta.m_82541_().m_82490_(speed));
        player.f_19789_ = 0.0F;
    }

    /**
     * Phases run in a fixed order: tether zip, dead hook, range cap, shooter check, pull-to-target
     * hold, first-update aim, client counters, physics, anchor sync, embedded check, then the
     * anchored pull; several of them end the update early.
     */
    @Override
    public void m_8119_() {
        this.resolveShootingEntity();

        // A server tether zip bypasses all projectile flight and collision and only runs the base
        // m_6075_ update.
        if (!this.m_9236_().f_46443_ && this.tetherTarget != null
                && this.shootingEntity instanceof Player player) {
            this.m_6075_();
            this.tickTetherZip(player);
            return;
        }

        // A hooked entity that is no longer alive ends the line and clears the player's whole zip
        // cache.
        if (this.leashedEntity != null && !this.leashedEntity.m_6084_()) {
            this.resetLine(this.shootingEntity, true);
            return;
        }

        if (this.shootingEntity instanceof Player pl && !this.m_9236_().f_46443_) {
            // Range cap: 108 blocks in MOVEMENT, 80 otherwise; past it the line is reset, the
            // animation framework reset and the capability synced to all, so observers see the zip
            // end.
            final double maximumDistance = SuperHeroesPlayerHelper.getWebZipState(pl)
                    == ISuperHeroesPlayer.WebZipState.MOVEMENT ? 108.0D : 80.0D;
            if (this.m_20270_(this.shootingEntity) >= maximumDistance) {
                this.resetLine(pl, true);
                AnimationHelper.resetFramework(pl);
                pl.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.syncToAll());
                return;
            }
        }

        // Lines with no shooter ID, an unresolved shooter or a dead one are discarded; removal
        // also triggers the route-clear packet in m_142687_.
        if (this.shootingEntityID == 0 || this.shootingEntity == null || !this.shootingEntity.m_6084_()) {
            this.m_142687_(RemovalReason.DISCARDED);
        }

        if (this.shootingEntity == null) {
            this.m_146870_();
        } else if (this.shootingEntity instanceof Player pl) {
            // While the player holds GET_OVER_HERE with a locked target, the line is pinned 0.2
            // below the target's m_146892_ point with zero velocity, and its counters and
            // in-ground flag are reset so no movement pull starts.
            if (SuperHeroesPlayerHelper.getWebZipState(pl) == ISuperHeroesPlayer.WebZipState.GET_OVER_HERE) {
                WebZipAbility ability = (WebZipAbility) EntityHelper.getAbility(pl, SuperHeroesAbilities.WEB_ZIP_ABILITY.get());
                if (ability != null) {
                    LivingEntity target = ability.getLockedTarget(pl);
                    if (target != null) {
                        // Re-hooks only when the locked target changed, compared by entity ID.
                        if (this.leashedEntity == null || this.leashedEntity.m_19879_() != target.m_19879_()) {
                            this.setHookedEntity(target);
                        }

                        Vec3 pos = target.m_146892_().m_82492_(0, 0.2, 0.0F);
                        this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                        this.m_20256_(Vec3.f_82478_);
                        this.setAnchorPoint(pos.m_252839_());
                        this.inGroundTime = 0;
                        this.life = 0;
                        this.f_19804_.m_135381_(IS_IN_GROUND, false);
                        return;
                    }
                }
            }
            if (!this.m_9236_().f_46443_) {
                // Runs on the first update before anchoring; plannedAim is cleared as it is read,
                // so the aim is used at most once.
                if (this.f_19797_ <= 1 && !this.isInGround()) {
                    ISuperHeroesPlayer.WebZipState state = SuperHeroesPlayerHelper.getWebZipState(pl);
                    if (state == ISuperHeroesPlayer.WebZipState.MOVEMENT
                            || state == ISuperHeroesPlayer.WebZipState.STRIKE) {
                        final HitResult aim = this.plannedAim;
                        this.plannedAim = null;
                        // A STRIKE aim at a living target that is alive and passes pl.m_142582_
                        // jumps the line to the target's box centre and runs the entity hit at
                        // once, skipping flight.
                        if (aim instanceof EntityHitResult hit
                                && state == ISuperHeroesPlayer.WebZipState.STRIKE
                                && hit.m_82443_() instanceof LivingEntity target) {
                            if (target.m_6084_() && pl.m_142582_(target)) {
                                this.m_146884_(target.m_20191_().m_82399_());
                                this.m_5790_(new EntityHitResult(target));
                                return;
                            }
                        }
                        // A block aim runs the block hit immediately, so the line anchors at the
                        // crosshair point; an entity aim in MOVEMENT state falls through to normal
                        // flight.
                        if (aim instanceof BlockHitResult blockHit
                                && blockHit.m_6662_() == HitResult.Type.BLOCK) {
                            this.m_8060_(blockHit);
                            return;
                        }
                    }
                }

            }
        } else if (this.m_9236_().f_46443_) {
            // Client lines whose shooter is not a player: life counts anchored updates and removes
            // the line after 20 without clearing the cache, and checkCollision runs every update.
            if (this.isInGround()) {
                this.life++;
                if (this.life >= 20) {
                    this.resetLine(this.shootingEntity, false);
                }
            } else {
                this.life = 0;
            }

            this.checkCollision();
        }

        // Anchored lines skip projectile motion entirely and have their velocity zeroed each
        // update.
        if (this.isInGround()) {
            this.m_6075_();
            this.m_20256_(Vec3.f_82478_);
        } else {
            super.m_8119_();
        }

        // Any earlier step may have removed the line, and nothing after this may run on a removed
        // line.
        if (this.m_213877_()) {
            return;
        }

        // keep the synced anchor at the line's position
        this.setAnchorPoint(this.m_20182_().m_252839_());

        // embedded-in-block check
        BlockPos blockpos = this.m_20183_();
        // The line counts as embedded when any box of the block's collision shape at its position
        // contains the line's position; it then anchors in place with zero motion.
        BlockState blockstate = this.m_9236_().m_8055_(blockpos);
        if (!blockstate.m_60795_() && blockstate.m_280296_()) {
            VoxelShape voxelshape = blockstate.m_60812_(this.m_9236_(), blockpos);
            if (!voxelshape.m_83281_()) {
                Vec3 vec31 = this.m_20182_();

                for (AABB aabb : voxelshape.m_83299_()) {
                    if (aabb.m_82338_(blockpos).m_82390_(vec31)) {
                        this.setInGround(true);
                        this.m_20334_(0.0, 0.0, 0.0);
                        break;
                    }
                }
            }
        }

        // anchored, or hooked to an entity during a strike
        if (this.isInGround() || this.shootingEntity != null && this.leashedEntity != null && SuperHeroesPlayerHelper.getWebZipState((LivingEntity) this.shootingEntity) == ISuperHeroesPlayer.WebZipState.STRIKE) {
            // Anchored, or holding an entity during a strike; the spin schedule is measured in
            // these updates.
            this.inGroundTime++;

            if (this.shootingEntity != null && this.shootingEntity instanceof Player pl) {
                shootingEntity.f_19789_ = 0;

                ISuperHeroesPlayer.WebZipState state = SuperHeroesPlayerHelper.getWebZipState(pl);
                // The movement pull is computed only on the server; the client follows through the
                // route packet.
                if (state == ISuperHeroesPlayer.WebZipState.MOVEMENT) {
                    if (this.m_9236_().f_46443_) return;

                    final Vec3 playerPos = pl.m_20182_();
                    final Vector3f anchorPoint = this.getAnchorPoint();
                    final Vec3 anchor = new Vec3(anchorPoint.x(), anchorPoint.y(), anchorPoint.z());

                    // The route is resolved lazily once from the anchor; later changes come only
                    // from edge recovery.
                    if (this.movementTarget == null) {
                        this.movementTarget = this.getMovementTarget(pl, anchor);
                    }
                    // Sent only when dirty; movementRouteSent marks that the owner holds a route
                    // that must be cleared on removal.
                    if (this.movementRouteDirty && pl instanceof ServerPlayer swingingServerPlayer) {
                        SuperHeroesNetworkManager.sendToPlayer(
                                new ClientPacketWebZipRoute(
                                        this.m_19879_(), this.movementTarget,
                                        this.movementLedgeTarget,
                                        this.movementApproachVelocity.m_82553_()),
                                swingingServerPlayer);
                        this.movementRouteSent = true;
                        this.movementRouteDirty = false;
                    }

                    Vec3 toTarget = this.movementTarget.m_82546_(playerPos);
                    double dist = toTarget.m_82553_();
                    WebZipAbility webZipAbility = (WebZipAbility) EntityHelper.getAbility(pl, SuperHeroesAbilities.WEB_ZIP_ABILITY.get());
                    // Arrival is judged from the player's position, the target and whether either
                    // of the f_19862_ and f_19863_ flags is set.
                    boolean reachedTarget = this.movementArrival.observe(
                            new Vector3d(playerPos.f_82479_, playerPos.f_82480_, playerPos.f_82481_),
                            new Vector3d(this.movementTarget.f_82479_, this.movementTarget.f_82480_, this.movementTarget.f_82481_),
                            pl.f_19862_ || pl.f_19863_);

                    // A top landing approaches from outside the wall, then continues
                    // over the edge once level with it.
                    if (this.movementLedgeTarget != null) {
                        // Two-phase top route: while the player is below the ledge height minus
                        // 0.02, or the path over the edge is blocked, arrival is forced false;
                        // once level and clear, the ledge becomes the target and arrival is
                        // measured again against it.
                        boolean clearOverEdge = clearZipBodyPath(
                                pl, playerPos, this.movementLedgeTarget);
                        if (playerPos.f_82480_ >= this.movementLedgeTarget.f_82480_ - 0.02
                                && clearOverEdge) {
                            this.movementTarget = this.movementLedgeTarget;
                            this.movementLedgeTarget = null;
                            toTarget = this.movementTarget.m_82546_(playerPos);
                            dist = toTarget.m_82553_();
                            reachedTarget = this.movementArrival.observe(
                                    new Vector3d(playerPos.f_82479_, playerPos.f_82480_, playerPos.f_82481_),
                                    new Vector3d(this.movementTarget.f_82479_, this.movementTarget.f_82480_, this.movementTarget.f_82481_),
                                    pl.f_19862_ || pl.f_19863_);
                        } else {
                            reachedTarget = false;
                        }
                    }
                    Vector3d playerPoint = new Vector3d(playerPos.f_82479_, playerPos.f_82480_, playerPos.f_82481_);
                    Vector3d targetPoint = new Vector3d(this.movementTarget.f_82479_, this.movementTarget.f_82480_, this.movementTarget.f_82481_);
                    // Plant checks apply only to top routes after the ledge phase; landingSurface
                    // is the highest box top under the target point, null when there is none.
                    boolean crossedPlant = this.movementTopTarget
                            && this.movementLedgeTarget == null
                            && this.movementArrival.crossedAboveLedge(targetPoint);
                    Double landingSurface = this.movementTopTarget
                            && this.movementLedgeTarget == null
                            ? landingSurfaceY(pl, this.movementTarget) : null;
                    // Planting needs a surface plus either WebZipMotion.canPlantAtPoint or a
                    // crossing above the ledge, then room for the body at the plant feet and a
                    // clear path there.
                    boolean canPlant = landingSurface != null
                            && (WebZipMotion.canPlantAtPoint(playerPoint, targetPoint,
                            landingSurface) || crossedPlant);
                    if (canPlant) {
                        Vec3 plantFeet = new Vec3(this.movementTarget.f_82479_,
                                landingSurface, this.movementTarget.f_82481_);
                        canPlant = this.m_9236_().m_45756_(pl,
                                pl.m_20191_().m_82383_(plantFeet.m_82546_(playerPos)).m_82406_(1.0E-3))
                                && clearZipBodyPath(pl, playerPos, plantFeet);
                    }
                    // On top routes arrival means only a successful plant, so reaching the point
                    // without room to stand keeps pulling until timeout.
                    if (this.movementTopTarget && this.movementLedgeTarget == null) {
                        reachedTarget = canPlant;
                    }
                    // Wall routes count as arrived only within 0.25 blocks or once the player's
                    // f_19862_ flag is set.
                    if (this.movementWallNormal.m_82556_() > 0.5 && dist > 0.25
                            && !pl.f_19862_) {
                        reachedTarget = false;
                    }
                    // ServerPlayer's f_8943_ value, 0 for other players, is passed as milliseconds
                    // so laggier owners get longer before recovery or timeout.
                    final int latencyMs = pl instanceof ServerPlayer sp ? sp.f_8943_ : 0;
                    // Edge recovery runs at most once per flight and looks for another top edge,
                    // excluding the current destination; it re-anchors only if the new destination
                    // is more than 0.5 blocks away (squared distance above 0.25).
                    if (!reachedTarget && this.movementArrival.needsRecovery(latencyMs)
                            && !this.edgeRecoveryTried) {
                        this.edgeRecoveryTried = true;
                        BlockHitResult edge = findNearbyEdge(pl, anchor,
                                this.movementLedgeTarget != null
                                        ? this.movementLedgeTarget : this.movementTarget);
                        if (edge != null) {
                            Vec3 destination = resolveMovementTarget(pl, edge).destination();
                            if (destination.m_82557_(this.movementTarget) > 0.25) {
                                this.hitDirection = edge.m_82434_();
                                this.hitBlockPos = edge.m_82425_();
                                this.m_146884_(edge.m_82450_());
                                this.setAnchorPoint(edge.m_82450_().m_252839_());
                                // getMovementTarget also marks the route dirty, so the new route
                                // is re-sent on the next update; returning here skips this
                                // update's pull.
                                this.movementTarget = getMovementTarget(pl, edge.m_82450_());
                                LegendsSounds.playSoundAtEntity(pl,
                                        SuperHeroesSounds.WEB_GRIP, 0.28F, 1.1F);
                                return;
                            }
                        }
                    }
                    // Abandoned means the arrival tracker timed out without the target being
                    // reached.
                    final boolean abandoned = !reachedTarget
                            && this.movementArrival.timedOut(latencyMs);
                    if (!reachedTarget && !abandoned) {
                        // The spin loop replays every 8 anchored updates while spin was chosen,
                        // unless a flip animation is active.
                        if (this.movementSpin && this.inGroundTime >= this.nextSpinTick
                                && !SwingAnimationNames.isFlip(
                                AnimationHelper.getActiveAnimation(pl))) {
                            AnimationHelper.playAnimation(pl, SuperHeroesAnimations.WEB_ZIP_SPIN_LOOP);
                            this.nextSpinTick = this.inGroundTime + 8;
                        }
                        Vec3 dir = toTarget.m_82541_();
                        Vec3 vel = pl.m_20184_();
                        // movementApproachVelocity keeps the larger of the player's actual
                        // velocity and each commanded velocity, and that magnitude feeds
                        // approachSpeed and the eventual landing.
                        if (vel.m_82556_() > this.movementApproachVelocity.m_82556_()) {
                            this.movementApproachVelocity = vel;
                        }
                        double pullSpeed = WebZipMotion.approachSpeed(
                                dist, this.movementApproachVelocity.m_82553_());
                        Vec3 newVel = dir.m_82490_(pullSpeed);
                        if (newVel.m_82556_() > this.movementApproachVelocity.m_82556_()) {
                            this.movementApproachVelocity = newVel;
                        }
                        pl.f_19789_ = 0.0F;
                        pl.m_20256_(newVel);
                        pl.f_19864_ = false;
                    } else {
                        // The launch input is consumed only on a real arrival; resetLine removes
                        // the line, but the fields read below stay valid for this call.
                        boolean launchRequested = !abandoned && webZipAbility != null
                                && webZipAbility.consumeMovementLaunchInput(pl);
                        this.resetLine(pl, true);
                        pl.f_19789_ = 0.0F;
                        if (!abandoned && canPlant && webZipAbility != null) {
                            // The player is placed exactly on landingSurface, while the landing is
                            // started from a point 0.2 above it.
                            Vec3 plant = new Vec3(
                                    this.movementTarget.f_82479_,
                                    landingSurface + 0.2,
                                    this.movementTarget.f_82481_);
                            pl.m_6021_(plant.f_82479_, landingSurface,
                                    plant.f_82481_);
                            WebZipAbility.setTraversalVelocity(pl, Vec3.f_82478_);
                            webZipAbility.beginPointLanding(
                                    pl, plant, this.movementApproachVelocity,
                                    launchRequested);
                            return;
                        }
                        if (webZipAbility != null) {
                            webZipAbility.resetTicks(pl, false);
                        }
                        AnimationHelper.resetFramework(pl);
                        // On arrival, a wall route or a ceiling hit tries a wall-crawl attach on
                        // the hit face; if attachFromZip declines, the normal release follows.
                        if (!abandoned
                                && (this.movementWallNormal.m_82556_() > 0.5
                                || this.hitDirection == Direction.DOWN)
                                && this.hitDirection != null
                                && SpiderWallCrawlingPassive.attachFromZip(pl,
                                        this.hitDirection, this.movementApproachVelocity, launchRequested)) {
                            return;
                        }
                        // Release keeps full velocity when abandoned and 60% on a normal arrival,
                        // then plays the web sound.
                        PlayerUtil
                                .setVelocity(pl, pl.m_20184_().m_82490_(abandoned ? 1.0 : 0.6),
                                        true);
                        LegendsSounds.playSoundAtEntity(pl, SuperHeroesSounds.web(this), 0.7F, 1.22F);
                    }
                } else if (state == ISuperHeroesPlayer.WebZipState.STRIKE) {
                    // Strike with a hooked living target: the target is frozen every update and
                    // gets short 8-duration effects that lapse soon after the hold ends.
                    if (this.leashedEntity instanceof LivingEntity target && pl instanceof ServerPlayer serverPlayer) {
                        if (target instanceof Mob mob) {
                            // immobilize immediately (not gradual slowness)
                            mob.m_21573_().m_26573_();
                            mob.m_6710_(null);
                        }
                        target.m_20256_(Vec3.f_82478_);
                        target.f_19864_ = true;
                        target.f_19789_ = 0.0F;

                        if (!target.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 8, 10);
                            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 8, 3);
                            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 8, 1);
                        }

                        // Distances are measured between points at 45% of each body's height;
                        // within 2.8 blocks the approach stops and the player is held still.
                        Vec3 playerMid = pl.m_20182_().m_82520_(0.0, pl.m_20206_() * 0.45, 0.0);
                        Vec3 targetMid = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.45, 0.0);
                        double dist = targetMid.m_82546_(playerMid).m_82553_();
                        double hitRange = 2.8;

                        if (dist <= hitRange) {
                            SpiderCombatHelper.stopTargetApproach(pl); // only stop approach once in striking range
                            PlayerUtil.setVelocity(pl, 0.0, 0.0, 0.0, true); // in case the player is still moving
                            return;
                        }

                        // Outside striking range the player is yanked and held toward the target
                        // with these tuned values, and no grip velocity is added after it.
                        WebZipAbility.yankPlayerToTargetAndHold(
                                serverPlayer,
                                target,
                                0.95,
                                target.m_20206_() * 0.45,
                                4.0,
                                1.65
                        );
                        return; // yank already applied; don't apply the normal grip velocity on top
                    }
                    // Strike without a living hook pulls the player toward the anchor point
                    // instead.
                    final Vec3 playerPos = pl.m_20182_();
                    final Vector3f anchorPoint = this.getAnchorPoint();
                    final Vec3 anchor = new Vec3(anchorPoint.x(), anchorPoint.y(), anchorPoint.z());
                    final Vec3 toAnchor = anchor.m_82546_(playerPos);
                    double dist = toAnchor.m_82553_();
                    if (dist > 1.0E-4) {
                        Vec3 dir = toAnchor.m_82541_();
                        // Within 3 blocks the player is stopped so they hold at the grip point.
                        double arriveDist = 3.0;
                        if (dist <= arriveDist) {
                            // at grip point — arrest so player holds without bouncing
                            PlayerUtil.setVelocity(pl, 0.0, 0.0, 0.0, true);
                            return;
                        }
                        // pull is dist × 0.6 passed through Mth.m_14008_ with 3.0 and 6.25, and
                        // the new speed blends 20% of along with 80% of pull, at least 3 and at
                        // most dist; at dist 5 and along 2 this is max(3, 0.4 + 2.4) = 3.
                        double pull = Mth.m_14008_(dist * 0.6, 3.0, 6.25);
                        Vec3 vel = pl.m_20184_();
                        double along = vel.m_82526_(dir);
                        double newAlong = Math.max(3.0, along * 0.2 + pull * 0.8);
                        newAlong = Math.min(newAlong, dist);
                        Vec3 newVel = dir.m_82490_(newAlong);
                        pl.f_19789_ = 0.0F;
                        PlayerUtil.setVelocity(pl, newVel.f_82479_, newVel.f_82480_, newVel.f_82481_, true);
                    }
                }
            }
        }
    }


    /**
     * Client-side hit check using canAttackEntity; the hit is handled when it is a miss or
     * ForgeEventFactory.onProjectileImpact returns false.
     */
    private void checkCollision() {
        HitResult hitresult = ProjectileUtil.m_278158_(this, this::canAttackEntity);
        if (hitresult.m_6662_() == HitResult.Type.MISS || !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
            this.m_6532_(hitresult);
        }

        // An anchored client line with no hooked entity is reset at once, which clears the
        // shooter's zip cache.
        if (this.isInGround() && this.leashedEntity == null) {
            this.resetLine(this.shootingEntity, true);
        }

    }

    /**
     * An anchored line hits nothing, and neither the shooter nor the owner can be hit.
     */
    protected boolean m_5603_(Entity pTarget) {
        return !this.isInGround() && pTarget != this.shootingEntity && pTarget != m_19749_() && super.m_5603_(pTarget);
    }

    /**
     * Same rules as m_5603_, but living item entities also count, so the line can catch dropped
     * items.
     */
    protected boolean canAttackEntity(Entity entity) {
        return !this.isInGround() && entity != this.shootingEntity && entity != m_19749_() && (super.m_5603_(entity) || entity.m_6084_() && entity instanceof ItemEntity);
    }

    /**
     * Ignores hits while anchored or on the shooter or owner; on the server a living target is
     * hooked and given two effects.
     */
    protected void m_5790_(EntityHitResult pResult) {
        if (this.isInGround() || pResult.m_82443_() == this.shootingEntity || pResult.m_82443_() == m_19749_()) {
            return;
        }
        super.m_5790_(pResult);
        if (!this.m_9236_().f_46443_ && pResult.m_82443_() instanceof LivingEntity livingEntity) {

            this.setHookedEntity(livingEntity);
            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 15, 10);
            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19591_, 5, 5);

            if (this.shootingEntity instanceof Player pl) {
                ISuperHeroesPlayer.WebZipState state = SuperHeroesPlayerHelper.getWebZipState(pl);

                // In MOVEMENT state an entity hit ends the zip instead of pulling the player.
                if (state == ISuperHeroesPlayer.WebZipState.MOVEMENT) {
                    this.resetLine(this.shootingEntity, true);
                }
            }
        }
    }

    /** Route for a movement zip: {@code approach} is where the player is
     * pulled first, {@code ledge} an optional point over the edge reached
     * afterwards, {@code wallNormal} the outward normal of a grappled wall
     * face, and {@code top} marks a landing on top of a block. */
    public record MovementTarget(Vec3 approach, Vec3 ledge,
                                 Vec3 wallNormal, boolean top) {
        /** The final point of the route: the ledge if there is one, else the approach. */
        public Vec3 destination() {
            // Route points are travelled approach first, then ledge.
            return ledge != null ? ledge : approach;
        }
    }

    /**
     * Rebuilds a block hit from the anchor with the stored face and block, defaulting to UP and
     * the BlockPos from m_274446_ of the anchor, then stores the full route and returns only the
     * approach point.
     */
    private Vec3 getMovementTarget(Player player, Vec3 anchor) {
        MovementTarget target = resolveMovementTarget(player, new BlockHitResult(anchor,
                this.hitDirection == null ? Direction.UP : this.hitDirection,
                this.hitBlockPos == null ? BlockPos.m_274446_(anchor) : this.hitBlockPos, false));
        setPlannedMovementTarget(target);
        return target.approach();
    }

    /** Sets the route and marks it for re-sending to the owner. */
    public void setPlannedMovementTarget(MovementTarget target) {
        // All route fields are replaced together and the dirty flag makes the update re-send them
        // to the owner.
        this.movementTarget = target.approach();
        this.movementLedgeTarget = target.ledge();
        this.movementTopTarget = target.top();
        this.movementWallNormal = target.wallNormal();
        this.movementRouteDirty = true;
    }

    /**
     * Top of the highest collision box just under the player's feet,
     * or {@code null} if there is none within reach.
     */
    public static @Nullable Double landingSurfaceY(Player player) {
        return landingSurfaceY(player, player.m_20182_());
    }

    /**
     * Searches a feet box 0.38 × m_20205_ wide on each side, from 0.5 below to 0.06 above the
     * position, for the highest box top inside that band; at y 64.0 a top at 64.0 beats one at
     * 63.5, and a top at 63.4 is ignored.
     */
    private static @Nullable Double landingSurfaceY(Player player, Vec3 position) {
        double radius = player.m_20205_() * 0.38d;
        AABB feet = new AABB(position.f_82479_ - radius,
                position.f_82480_ - 0.5d, position.f_82481_ - radius,
                position.f_82479_ + radius, position.f_82480_ + 0.06d,
                position.f_82481_ + radius);
        Double highest = null;
        for (VoxelShape shape : player.m_9236_().m_186434_(player, feet)) {
            for (AABB box : shape.m_83299_()) {
                if (box.m_82381_(feet) && box.f_82292_ <= position.f_82480_ + 0.06d
                        && box.f_82292_ >= position.f_82480_ - 0.5d
                        && (highest == null || box.f_82292_ > highest)) {
                    highest = box.f_82292_;
                }
            }
        }
        return highest;
    }

    /** Resolves where a movement zip to the given hit should take the player. */
    public static MovementTarget resolveMovementTarget(Player player, BlockHitResult hit) {
        Vec3 anchor = hit.m_82450_();
        Direction face = hit.m_82434_();
        BlockPos block = hit.m_82425_();
        if (face == Direction.DOWN) {
            // Ceiling hit: the point is lowered by m_20206_ plus 0.08, with no wall normal and no
            // top landing.
            return new MovementTarget(new Vec3(anchor.f_82479_,
                    anchor.f_82480_ - player.m_20206_() - 0.08d, anchor.f_82481_), null, Vec3.f_82478_, false);
        }
        if (face != null) {
            // Horizontal faces push out along their normal; a top face uses
            // the side the player is approaching from.
            Vec3 outward = face.m_122434_().m_122479_() ? Vec3.m_82528_(face.m_122436_()) : Vec3.f_82478_;
            if (face == Direction.UP) {
                Vec3 fromSurface = player.m_20182_().m_82546_(anchor);
                outward = Math.abs(fromSurface.f_82479_) > Math.abs(fromSurface.f_82481_)
                        ? new Vec3(Math.signum(fromSurface.f_82479_), 0.0d, 0.0d)
                        : new Vec3(0.0d, 0.0d, Math.signum(fromSurface.f_82481_));
            }
            // Horizontal standoff from a box side; for m_20205_ of 0.6 it is 0.52.
            double surfaceOffset = player.m_20205_() * 0.5d + 0.22d;
            List<AABB> tops = new ArrayList<>();
            // Scans blocks from (−1, 0, −1) to (1, 1, 1) around the hit block for box tops from
            // 0.08 below the anchor to 1.35 above it; at anchor y 70.0 that is 69.92 to 71.35.
            for (BlockPos pos : BlockPos.m_121940_(block.m_7918_(-1, 0, -1),
                    block.m_7918_(1, 1, 1))) {
                for (AABB local : player.m_9236_().m_8055_(pos)
                        .m_60812_(player.m_9236_(), pos).m_83299_()) {
                    AABB box = local.m_82338_(pos);
                    if (box.f_82292_ >= anchor.f_82480_ - 0.08d
                            && box.f_82292_ - anchor.f_82480_ <= 1.35d) {
                        tops.add(box);
                    }
                }
            }
            // Candidates are tried in order of how near their top-landing point lies to the
            // anchor.
            tops.sort(Comparator.comparingDouble(candidate -> {
                Vector3d candidatePoint = WebZipMotion.topTarget(
                        new Vector3d(anchor.f_82479_, anchor.f_82480_, anchor.f_82481_),
                        new Vector3d(candidate.f_82288_, candidate.f_82289_, candidate.f_82290_),
                        new Vector3d(candidate.f_82291_, candidate.f_82292_, candidate.f_82293_),
                        player.m_20205_());
                return candidatePoint.distanceSquared(
                        new Vector3d(anchor.f_82479_, anchor.f_82480_, anchor.f_82481_));
            }));
            // The first top with room for the body and a straight clear path wins; otherwise a
            // two-leg route through an outward approach point is tried for that box.
            for (AABB box : tops) {
                Vector3d point = WebZipMotion.topTarget(
                        new Vector3d(anchor.f_82479_, anchor.f_82480_, anchor.f_82481_),
                        new Vector3d(box.f_82288_, box.f_82289_, box.f_82290_),
                        new Vector3d(box.f_82291_, box.f_82292_, box.f_82293_), player.m_20205_());
                Vec3 top = new Vec3(point.x, point.y, point.z);
                if (!player.m_9236_().m_45756_(player, player.m_20191_()
                        .m_82383_(top.m_82546_(player.m_20182_())).m_82406_(1.0E-3d))) {
                    continue;
                }
                if (clearZipBodyPath(player, player.m_20182_(), top)) {
                    return new MovementTarget(top, null, Vec3.f_82478_, true);
                }
                if (outward.m_82556_() > 0.5d) {
                    // The approach point sits surfaceOffset beyond the box side facing the player:
                    // for a box spanning x 10 to 11 and outward +x, x is 11.52 with a 0.6-wide
                    // player.
                    Vec3 approach = new Vec3(
                            outward.f_82479_ == 0 ? top.f_82479_
                                    : outward.f_82479_ > 0 ? box.f_82291_ + surfaceOffset
                                    : box.f_82288_ - surfaceOffset,
                            top.f_82480_,
                            outward.f_82481_ == 0 ? top.f_82481_
                                    : outward.f_82481_ > 0 ? box.f_82293_ + surfaceOffset
                                    : box.f_82290_ - surfaceOffset);
                    if (clearZipBodyPath(player, player.m_20182_(), approach)
                            && clearZipBodyPath(player, approach, top)) {
                        return new MovementTarget(approach, top, Vec3.f_82478_, true);
                    }
                }
            }
            // No reachable top on a side face: stand off the wall along its normal, lowered by
            // 0.55 of the body height, and keep the normal so arrival needs wall contact.
            if (face.m_122434_().m_122479_()) {
                return new MovementTarget(new Vec3(
                        anchor.f_82479_ + outward.f_82479_ * surfaceOffset,
                        anchor.f_82480_ - player.m_20206_() * 0.55d,
                        anchor.f_82481_ + outward.f_82481_ * surfaceOffset),
                        null, outward, false);
            }
        }
        return new MovementTarget(anchor.m_82492_(0.0d, player.m_20206_() * 0.55d, 0.0d),
                null, Vec3.f_82478_, false);
    }

    /** Whether the player's body can travel the whole resolved route. */
    public static boolean canReachMovementTarget(Player player, BlockHitResult hit) {
        return canReachMovementTarget(player, resolveMovementTarget(player, hit));
    }

    /**
     * Both legs must be clear; a route without a ledge checks only the first leg.
     */
    public static boolean canReachMovementTarget(Player player, MovementTarget target) {
        return clearZipBodyPath(player, player.m_20182_(), target.approach())
                && (target.ledge() == null
                || clearZipBodyPath(player, target.approach(), target.ledge()));
    }

    /** Nearest grippable top edge for a bounded late-flight recovery. */
    public static @Nullable BlockHitResult findNearbyEdge(Player player, Vec3 around) {
        return findNearbyEdge(player, around, null);
    }

    /** Same search, skipping edges whose destination lies within
     * 0.5 blocks of {@code excluded}. */
    private static @Nullable BlockHitResult findNearbyEdge(Player player,
                                                           Vec3 around, @Nullable Vec3 excluded) {
        // Candidates are box-top centres 0.01 below the top, in blocks from (−2, −1, −2) to (2, 3,
        // 2) around the point; each must be within 100 blocks of the eye, have alignment with
        // player.m_20154_ of at least 0.65, and be the block a collider raycast actually hits.
        BlockPos center = BlockPos.m_274446_(around);
        BlockHitResult best = null;
        double bestScore = Double.MAX_VALUE;
        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-2, -1, -2),
                center.m_7918_(2, 3, 2))) {
            for (AABB box : player.m_9236_().m_8055_(pos)
                    .m_60812_(player.m_9236_(), pos).m_83299_()) {
                Vec3 point = new Vec3(pos.m_123341_() + (box.f_82288_ + box.f_82291_) * 0.5d,
                        pos.m_123342_() + box.f_82292_ - 0.01d,
                        pos.m_123343_() + (box.f_82290_ + box.f_82293_) * 0.5d);
                Vec3 to = point.m_82546_(player.m_146892_());
                if (to.m_82556_() > 100 * 100 || to.m_82541_().m_82526_(player.m_20154_()) < 0.65d) {
                    continue;
                }
                BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(
                        player.m_146892_(), point, ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE, player));
                if (hit.m_6662_() != HitResult.Type.BLOCK || !hit.m_82425_().equals(pos)) {
                    continue;
                }
                MovementTarget target = resolveMovementTarget(player, hit);
                // Only top routes count, with a destination at least 1 block from the player,
                // within 4 blocks of around, and at least 0.5 blocks from excluded.
                if (!target.top() || target.destination().m_82557_(player.m_20182_()) < 1.0d
                        || target.destination().m_82557_(around) > 16.0d
                        || excluded != null
                        && target.destination().m_82557_(excluded) < 0.25d) {
                    continue;
                }
                // Lower score wins: squared distance to around plus 8 × (1 − alignment); a
                // destination 2 blocks away with alignment 0.9 scores 4 + 0.8 = 4.8.
                double score = target.destination().m_82557_(around)
                        + (1.0d - to.m_82541_().m_82526_(player.m_20154_())) * 8.0d;
                if (score < bestScore) {
                    bestScore = score;
                    best = hit;
                }
            }
        }
        return best;
    }

    /**
     * Splits the trip into sections of at most 4 blocks (9 blocks gives 3, zero length gives 1);
     * each swept body box must pass the m_6857_ check, and the body centre's segment must miss
     * every obstacle grown by the body's half extents.
     */
    public static boolean clearZipBodyPath(Player player, Vec3 start, Vec3 end) {
        Vec3 travel = end.m_82546_(start);
        int sections = Math.max(1, (int) Math.ceil(travel.m_82553_() / 4.0d));
        AABB body = player.m_20191_().m_82406_(1.0E-3d);
        Vec3 centerOffset = body.m_82399_().m_82546_(player.m_20182_());
        double hx = body.m_82362_() * 0.5d;
        double hy = body.m_82376_() * 0.5d;
        double hz = body.m_82385_() * 0.5d;
        for (int i = 0; i < sections; i++) {
            Vec3 from = start.m_82549_(travel.m_82490_((double) i / sections));
            Vec3 to = start.m_82549_(travel.m_82490_((double) (i + 1) / sections));
            AABB swept = body.m_82383_(from.m_82546_(player.m_20182_()))
                    .m_82369_(to.m_82546_(from));
            if (!player.m_9236_().m_6857_().m_61935_(swept)) return false;
            Vector3d centerFrom = new Vector3d(from.f_82479_ + centerOffset.f_82479_,
                    from.f_82480_ + centerOffset.f_82480_, from.f_82481_ + centerOffset.f_82481_);
            Vector3d centerTo = new Vector3d(to.f_82479_ + centerOffset.f_82479_,
                    to.f_82480_ + centerOffset.f_82480_, to.f_82481_ + centerOffset.f_82481_);
            for (VoxelShape shape : player.m_9236_().m_186431_(player, swept)) {
                for (AABB obstacle : shape.m_83299_()) {
                    if (WebZipMotion.segmentIntersectsBox(centerFrom, centerTo,
                            new Vector3d(obstacle.f_82288_ - hx, obstacle.f_82289_ - hy,
                                    obstacle.f_82290_ - hz),
                            new Vector3d(obstacle.f_82291_ + hx, obstacle.f_82292_ + hy,
                                    obstacle.f_82293_ + hz))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Records the face and block for route building, moves the line to the hit point and anchors
     * it if the block's shape is not empty; otherwise the line is reset.
     */
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();
        this.hitBlockPos = pResult.m_82425_();

        this.m_146884_(pResult.m_82450_());
        this.setAnchorPoint(pResult.m_82450_().m_252839_());
        BlockState blockState = this.m_9236_().m_8055_(pResult.m_82425_());

        if (!blockState.m_60812_(this.m_9236_(), pResult.m_82425_()).m_83281_()) {
            this.setInGround(true);
            this.m_20334_(0.0, 0.0, 0.0);

            if (this.shootingEntity instanceof Player pl && SuperHeroesPlayerHelper.getWebZipState(pl) != ISuperHeroesPlayer.WebZipState.NONE) {
                if (!this.m_9236_().f_46443_) {
                    // Spin is decided once, here, on the server; the opening animation is picked
                    // at random between WEB_ZIP and WEB_ZIP_SPIN, and the spin loop waits until it
                    // has played through.
                    this.movementSpin = SuperHeroesPlayerHelper.getWebZipState(pl) == ISuperHeroesPlayer.WebZipState.MOVEMENT
                            && SwingAnimationNames.wantsZipSpin(WebShootersAbility.getSwingStrafeInput(pl));
                    LegendsLibraryAnimation zipAnimation = this.f_19796_.m_188499_() ? SuperHeroesAnimations.WEB_ZIP : SuperHeroesAnimations.WEB_ZIP_SPIN;
                    AnimationHelper.playAnimation(pl, zipAnimation);
                    this.nextSpinTick = this.inGroundTime + zipAnimation.getMaxFrame();
                }

                // The speed visual override is applied on both sides whenever a zip state is
                // active.
                AnimationHelper.setSpeedVisualOverride(pl, 18);
            }

        } else {
            this.resetLine(this.shootingEntity, true);
        }

        // lever and button pulling
        if (!this.m_9236_().f_46443_) {
            // Server-only scan of the 27 blocks around the hit; the first lever or button is used
            // as the owner would, or toggled or pressed directly when that use is not consumed,
            // and the scan then stops.
            BlockPos center = pResult.m_82425_();
            // try hit neighbors within small cube (including center)
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();
                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean used = false;
                            // if the owner is a player, try using the block as them
                            if (this.m_19749_() instanceof Player owner) {
                                InteractionResult result = block.m_6227_(state, this.m_9236_(), pos, owner, InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection != null ? this.hitDirection : Direction.UP, pos));
                                if (result.m_19077_()) {
                                    used = true;
                                }
                            }

                            // fallback behavior: toggle levers or press buttons
                            if (!used) {
                                if (block instanceof LeverBlock) {
                                    BooleanProperty POWERED = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(POWERED);
                                    BlockState newState = state.m_61124_(POWERED, !powered);
                                    // The block update after the state change lets neighbours
                                    // react to the new power state.
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty POWERED = ButtonBlock.f_51045_;
                                    boolean powered = state.m_61143_(POWERED);
                                    if (!powered) {
                                        BlockState newState = state.m_61124_(POWERED, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);
                                        // Buttons get a scheduled block update 20 updates later;
                                        // an already powered button is left alone.
                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }

                            return; // only the first lever or button found is used
                        }
                    }
                }
            }
        }
    }

    private void setHookedEntity(@Nullable Entity pHookedEntity) {
        this.leashedEntity = pHookedEntity;
    }


    /**
     * If a route was sent and the line is not yet removed, an empty route is sent first so the
     * owner's predicted copy drops it.
     */
    public void m_142687_(Entity.RemovalReason pReason) {
        if (!this.m_213877_() && this.movementRouteSent
                && this.shootingEntity instanceof ServerPlayer owner) {
            SuperHeroesNetworkManager.sendToPlayer(
                    new ClientPacketWebZipRoute(this.m_19879_(), null, null, 0.0d),
                    owner);
        }
        super.m_142687_(pReason);
    }

    public void m_5602_(@Nullable Entity pOwner) {
        super.m_5602_(pOwner);
    }

    /**
     * Comes from the owner set via m_5602_, not from shootingEntity.
     */
    @Nullable
    public Player getPlayerOwner() {
        Entity entity = this.m_19749_();
        return entity instanceof Player ? (Player) entity : null;
    }

    @Nonnull
    public Packet<ClientGamePacketListener> m_5654_() {
        // Spawning through NetworkHooks carries the writeSpawnData payload to readSpawnData on the
        // client.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected Item m_7881_() {
        return Blocks.f_50033_.m_5456_();
    }

    public ItemStack m_7846_() {
        return new ItemStack(this.m_7881_());
    }

    /**
     * Only life and the in-ground flag are saved; route, anchor state, shooter and hook are not.
     */
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128376_("life", (short) this.life);
        pCompound.m_128379_("inGround", this.isInGround());
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.life = pCompound.m_128448_("life");
        this.setInGround(pCompound.m_128471_("inGround"));
    }

    /**
     * Covers the anchor end, the shooter end (or just the anchor without a shooter), and 3 blocks
     * around them.
     */
    public AABB m_6921_() {
        Vec3 start = this.getRenderAnchorWorldPos(1.0F);
        Vec3 end = this.shootingEntity != null ? this.getShooterRenderPoint(1.0F) : start;
        return new AABB(start, end).m_82377_(3.0D, 3.0D, 3.0D);
    }

    private boolean isInGround() {
        return this.f_19804_.m_135370_(IS_IN_GROUND);
    }

    private void setInGround(boolean inGround) {
        this.f_19804_.m_135381_(IS_IN_GROUND, inGround);
    }

    private Vector3f getAnchorPoint() {
        return this.f_19804_.m_135370_(ANCHOR_POINT);
    }

    private void setAnchorPoint(Vector3f pos) {
        this.f_19804_.m_135381_(ANCHOR_POINT, pos);
    }

    /**
     * A hooked entity moves the drawn end to its interpolated position at 55% of its height;
     * otherwise the synced anchor is used.
     */
    public Vec3 getRenderAnchorWorldPos(float partialTicks) {
        if (this.leashedEntity != null) {
            return this.leashedEntity.m_20318_(partialTicks).m_82520_(0.0D, this.leashedEntity.m_20206_() * 0.55D, 0.0D);
        }
        Vector3f anchor = this.getAnchorPoint();
        return new Vec3(anchor.x(), anchor.y(), anchor.z());
    }

    /**
     * Living shooters use m_20299_ for the line end, other entities m_20318_.
     */
    private Vec3 getShooterRenderPoint(float partialTicks) {
        if (this.shootingEntity instanceof LivingEntity living) {
            return living.m_20299_(partialTicks);
        }
        return this.shootingEntity.m_20318_(partialTicks);
    }

    /**
     * Only looks up an unresolved, nonzero ID; a failed lookup leaves the field null and is
     * retried on the next call.
     */
    private void resolveShootingEntity() {
        if (this.shootingEntity == null && this.shootingEntityID != 0) {
            this.shootingEntity = this.m_9236_().m_6815_(this.shootingEntityID);
        }
    }

    /**
     * resetAll clears the player's whole zip cache; otherwise only this line is taken out of a
     * non-empty list. The line is removed in every case.
     */
    private void resetLine(Entity shootingEntity, boolean resetAll) {
        if (shootingEntity instanceof Player player) {
            if (resetAll) {
                SuperHeroesPlayerHelper.clearWebZipCache(player, false);
            } else if (!SuperHeroesPlayerHelper.getWebZips(player).isEmpty()) {
                SuperHeroesPlayerHelper.removeWebZipLine(player, this);
            }
        }
        this.m_146870_();
    }

}
