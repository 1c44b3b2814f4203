/*
 * Implements a line entity strung between two anchors, each either a live entity or a fixed point.
 * In tether mode it pulls linked living entities back once they are more than 6 blocks apart. In
 * tripline mode it stops and knocks down non-allied creatures that cross it. Every tick both sides
 * re-centre the entity between its anchors; the server alone then expires it by age and runs the
 * tether or tripline logic. Players with web abilities can latch onto triplines: static maps keyed
 * by player UUID hold each crawler's line, progress and spring charge, and updateCrawler must be
 * called each tick to move, launch or detach them. Crawlers can also hop to nearby lines at
 * junctions or shoot branch lines pinned to their current line.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebZipAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.webswing.IWebSwing;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncTetherCrawlState;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.superheroes.utils.movement.WebSwingMotion;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.joml.Vector3d;
import org.joml.Vector3f;

/**
 * A line strung between two anchors, used either as a tether between entities
 * or as a tripline that players can crawl along.
 */
public class TetherLine extends Entity {
    /**
     * Entity id of the owner, -1 when unset; kept in synced entity data so clients can resolve the
     * same entity.
     */
    private static final EntityDataAccessor<Integer> OWNER_ID = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ENDPOINT_A_ID = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ENDPOINT_B_ID = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135028_);
    /**
     * Fixed coordinates for endpoint A, used when USES_ENTITY_A is false or its entity cannot be
     * resolved, and rewritten each server tick for fixed ends by syncFixedEndpointPoints.
     */
    private static final EntityDataAccessor<org.joml.Vector3f> POINT_A = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_268676_);
    private static final EntityDataAccessor<org.joml.Vector3f> POINT_B = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_268676_);
    /**
     * Whether anchor A should follow an entity; kept apart from ENDPOINT_A_ID so the preview check
     * can tell that an expected entity end has gone missing.
     */
    private static final EntityDataAccessor<Boolean> USES_ENTITY_A = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> USES_ENTITY_B = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135035_);
    /**
     * Preview lines never pull or trip and are skipped by crawling, junctions and aiming; they are
     * discarded after MAX_PREVIEW_TICKS or once the owner or an entity endpoint is gone.
     */
    private static final EntityDataAccessor<Boolean> PREVIEW = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135035_);
    /**
     * Side offset for a player at anchor A: -1, 0 or 1 (setHandA keeps only the sign); 0 means the
     * plain entity anchor.
     */
    private static final EntityDataAccessor<Integer> HAND_A = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> TRIPLINE = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135035_);
    /**
     * Slack length in blocks; tethered entities feel no pull until their anchors are further apart
     * than this.
     */
    private static final double ENTITY_TETHER_MAX_LENGTH = 6.0D;

    /**
     * Crawl speed in blocks per tick at full input; input 1 moves a crawler 0.28 blocks per tick
     * toward anchor B.
     */
    public static final double CRAWL_SPEED = 0.28D;
    /**
     * Base reach for latching onto a line; tryAttachCrawler adds 0.12 per block of line length and
     * caps the result at 8.
     */
    private static final double CRAWL_LATCH_DISTANCE = 3.2D;
    /**
     * Height of the crawler's feet above the line; added when placing the player and subtracted
     * when projecting the player back onto it.
     */
    public static final double CRAWL_HEIGHT_OFFSET = 0.05D;
    /**
     * Lifetimes in ticks, compared with the entity's tick count: tethers 100, triplines 600,
     * previews 200.
     */
    private static final int MAX_ACTIVE_TICKS = 100;
    private static final int MAX_TRIPLINE_TICKS = 600;
    private static final int MAX_PREVIEW_TICKS = 200;
    /**
     * Tethers reapply slow and stagger every 4 ticks; the effect durations of 8 to 12 ticks
     * outlast the gap, so the effects never lapse while the line is stretched.
     */
    private static final int EFFECT_REFRESH_INTERVAL = 4;

    /**
     * Per-player crawl state keyed by UUID and shared by every TetherLine; a player counts as
     * attached exactly while an entry exists.
     */
    private static final Map<UUID, CrawlState> CRAWLERS = new HashMap<>();
    /**
     * Latest crawl input per player, clamped to -1..1 by setCrawlerInput, stored only while
     * attached and removed on detach.
     */
    private static final Map<UUID, Float> CRAWL_INPUTS = new HashMap<>();
    /**
     * Per-line trip cooldowns: entity UUID mapped to this line's tick count at which that entity
     * can be caught and counted again.
     */
    private final Map<UUID, Integer> tripCooldowns = new HashMap<>();
    /**
     * Running count of catches; the tripline discards itself once this reaches 8.
     */
    private int tripTriggers;

    /**
     * Marks the entity noPhysics and noCulling; its position and box come from the anchors each
     * tick, not from movement.
     */
    public TetherLine(EntityType<? extends TetherLine> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
        this.f_19811_ = true;
    }

    /**
     * Registers defaults for every synced value: ids of -1 mean no entity, SHOT_PLAYER of -1 keeps
     * shotWeight at zero for every player until a branch is shot, and PARENT_LINE of -1 means the
     * line is not a branch.
     */
    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(OWNER_ID, -1);
        this.f_19804_.m_135372_(ENDPOINT_A_ID, -1);
        this.f_19804_.m_135372_(ENDPOINT_B_ID, -1);
        this.f_19804_.m_135372_(POINT_A, new org.joml.Vector3f());
        this.f_19804_.m_135372_(POINT_B, new org.joml.Vector3f());
        this.f_19804_.m_135372_(USES_ENTITY_A, false);
        this.f_19804_.m_135372_(USES_ENTITY_B, false);
        this.f_19804_.m_135372_(PREVIEW, false);
        this.f_19804_.m_135372_(HAND_A, 0);
        this.f_19804_.m_135372_(TRIPLINE, false);
        this.f_19804_.m_135372_(SHOT_AT, -100L);
        this.f_19804_.m_135372_(SHOT_PLAYER, -1);
        this.f_19804_.m_135372_(SHOT_AIM, new org.joml.Vector3f());
        this.f_19804_.m_135372_(PARENT_LINE, -1);
        this.f_19804_.m_135372_(PARENT_PROGRESS, 0F);
    }

    public void setOwnerEntity(@Nullable Entity entity) {
        this.f_19804_.m_135381_(OWNER_ID, entity != null ? entity.m_19879_() : -1);
    }

    /**
     * The stored id is resolved in the current level on each call, so this returns null when unset
     * or when the level cannot find that id.
     */
    @Nullable
    public Entity getOwnerEntity() {
        int id = this.f_19804_.m_135370_(OWNER_ID);
        return id >= 0 ? this.m_9236_().m_6815_(id) : null;
    }

    public int getHandA() {
        return this.f_19804_.m_135370_(HAND_A);
    }

    /**
     * Only the sign is kept, so 5 becomes 1 and -3 becomes -1; getAnchorA multiplies this by 0.32.
     */
    public void setHandA(int hand) {
        this.f_19804_.m_135381_(HAND_A, Integer.signum(hand));
    }

    /**
     * Stores both the entity and a fallback point, which is used whenever the entity cannot be
     * resolved; the transform is refreshed at once so position and box match the new end.
     */
    public void setEndpointA(@Nullable Entity entity, Vec3 fallbackPoint) {
        this.f_19804_.m_135381_(USES_ENTITY_A, entity != null);
        this.f_19804_.m_135381_(ENDPOINT_A_ID, entity != null ? entity.m_19879_() : -1);
        this.f_19804_.m_135381_(POINT_A, fallbackPoint.m_252839_());
        this.updateLineTransform();
    }

    public void setEndpointB(@Nullable Entity entity, Vec3 fallbackPoint) {
        this.f_19804_.m_135381_(USES_ENTITY_B, entity != null);
        this.f_19804_.m_135381_(ENDPOINT_B_ID, entity != null ? entity.m_19879_() : -1);
        this.f_19804_.m_135381_(POINT_B, fallbackPoint.m_252839_());
        this.updateLineTransform();
    }

    public void setPreview(boolean preview) {
        this.f_19804_.m_135381_(PREVIEW, preview);
    }

    public void setTripline(boolean tripline) {
        this.f_19804_.m_135381_(TRIPLINE, tripline);
    }

    public boolean isPreview() {
        return this.f_19804_.m_135370_(PREVIEW);
    }

    public boolean isTripline() {
        return this.f_19804_.m_135370_(TRIPLINE);
    }

    @Nullable
    public Entity getEndpointAEntity() {
        int id = this.f_19804_.m_135370_(ENDPOINT_A_ID);
        return id >= 0 ? this.m_9236_().m_6815_(id) : null;
    }

    @Nullable
    public Entity getEndpointBEntity() {
        int id = this.f_19804_.m_135370_(ENDPOINT_B_ID);
        return id >= 0 ? this.m_9236_().m_6815_(id) : null;
    }

    /**
     * Resolves anchor A in priority order: a live parent line first, then a resolvable endpoint
     * entity, then the stored point.
     */
    public Vec3 getAnchorA(float partialTicks) {
        // A branch pins its A end to its parent by lerping from the parent's A to B by
        // PARENT_PROGRESS. For example, 0.25 along a parent from (0,0,0) to (8,0,0) gives (2,0,0).
        // This recurses through chains of branches.
        if (this.m_9236_().m_6815_(this.f_19804_.m_135370_(PARENT_LINE)) instanceof TetherLine parent
                && parent.m_6084_()) {
            return parent.getAnchorA(partialTicks).m_165921_(
                    parent.getAnchorB(partialTicks), this.f_19804_.m_135370_(PARENT_PROGRESS));
        }
        if (this.f_19804_.m_135370_(USES_ENTITY_A)) {
            Entity entity = this.getEndpointAEntity();
            if (entity != null) {
                int hand = this.f_19804_.m_135370_(HAND_A);
                // A player end with a hand set hangs off the wrist: 0.28 below the eye, 0.32
                // sideways along the level perpendicular of the view, and 0.30 forward.
                if (hand != 0 && entity instanceof Player player) {
                    Vec3 forward = player.m_20252_(partialTicks);
                    // (-z, 0, x) is the view vector turned a quarter turn in the horizontal plane;
                    // normalising drops the pitch, so the side offset stays level.
                    Vec3 right = new Vec3(-forward.f_82481_, 0D, forward.f_82479_).m_82541_();
                    return player.m_20299_(partialTicks).m_82520_(0D, -0.28D, 0D)
                            .m_82549_(right.m_82490_(hand * 0.32D)).m_82549_(forward.m_82490_(0.30D));
                }
                return getAnchorForEntity(entity, partialTicks);
            }
        }

        // Fallback when there is no entity endpoint or the entity cannot be resolved.
        org.joml.Vector3f point = this.f_19804_.m_135370_(POINT_A);
        return new Vec3(point.x(), point.y(), point.z());
    }

    /**
     * Same as anchor A without the parent and hand cases; the B end never follows a parent line.
     */
    public Vec3 getAnchorB(float partialTicks) {
        if (this.f_19804_.m_135370_(USES_ENTITY_B)) {
            Entity entity = this.getEndpointBEntity();
            if (entity != null) {
                return getAnchorForEntity(entity, partialTicks);
            }
        }

        org.joml.Vector3f point = this.f_19804_.m_135370_(POINT_B);
        return new Vec3(point.x(), point.y(), point.z());
    }

    /**
     * The culling box spans both anchors plus 0.75, so a long line stays visible even when its
     * midpoint is off screen.
     */
    @Override
    public AABB m_6921_() {
        return createLineBounds(this.getAnchorA(1.0F), this.getAnchorB(1.0F));
    }

    /**
     * Not pickable, so normal entity picking ignores the line; aimPoint runs its own search for
     * lines.
     */
    @Override
    public boolean m_6087_() {
        return false;
    }

    /**
     * Runs on both sides: refreshes the transform, then on the server checks, in order, for an
     * orphaned branch, preview expiry and lifetime, and finally runs the tether or tripline
     * behaviour.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        // Anchors on players, mobs or parent lines move every tick, so position and box are
        // recomputed before anything reads them.
        this.updateLineTransform();

        Vec3 a = this.getAnchorA(1.0F);
        Vec3 b = this.getAnchorB(1.0F);

        // Clients need only the transform for rendering; all pulling, tripping and removal happens
        // on the server.
        if (this.m_9236_().f_46443_) {
            return;
        }

        // A branch whose parent is no longer a live TetherLine is removed; without a parent,
        // getAnchorA would fall back to the stored point.
        if (this.f_19804_.m_135370_(PARENT_LINE) >= 0
                && !(this.m_9236_().m_6815_(this.f_19804_.m_135370_(PARENT_LINE))
                instanceof TetherLine parent && parent.m_6084_())) {
            this.m_146870_();
            return;
        }
        // Previews only check for expiry here; they never pull or trip.
        if (this.isPreview()) {
            Entity owner = this.getOwnerEntity();
            Entity endpointA = this.f_19804_.m_135370_(USES_ENTITY_A) ? this.getEndpointAEntity() : null;
            Entity endpointB = this.f_19804_.m_135370_(USES_ENTITY_B) ? this.getEndpointBEntity() : null;
            boolean missingEntityEndpoint =
                    this.f_19804_.m_135370_(USES_ENTITY_A) && (endpointA == null || !endpointA.m_6084_())
                    || this.f_19804_.m_135370_(USES_ENTITY_B) && (endpointB == null || !endpointB.m_6084_());
            if (this.f_19797_ > MAX_PREVIEW_TICKS || owner == null || !owner.m_6084_() || missingEntityEndpoint) {
                this.m_146870_();
            }
            return;
        }
        // Age check: for example, a tripline is discarded at tick count 601 and a tether at 101.
        if (this.f_19797_ > (this.isTripline() ? MAX_TRIPLINE_TICKS : MAX_ACTIVE_TICKS)) {
            this.m_146870_();
            return;
        }

        if (this.isTripline()) {
            this.tickTripline(a, b);
        } else {
            this.tickEntityTether(a, b);
        }
    }

    /**
     * Pulls the living ends together once the line is longer than ENTITY_TETHER_MAX_LENGTH. With
     * two living ends, both are pulled toward each other; with one, the living end is pulled
     * toward the other anchor. The line is discarded once no living end remains.
     */
    private void tickEntityTether(Vec3 a, Vec3 b) {
        Entity entityA = this.getEndpointAEntity();
        Entity entityB = this.getEndpointBEntity();
        // Writes the current fixed ends into POINT_A/POINT_B so clients and later fallbacks see
        // where they are.
        this.syncFixedEndpointPoints(a, b);

        LivingEntity livingA = entityA instanceof LivingEntity living ? living : null;
        LivingEntity livingB = entityB instanceof LivingEntity living ? living : null;

        // Checked twice: this first test catches ends that are not living entities at all, the
        // second catches ends that have died; both discard the line.
        if (livingA == null && livingB == null) {
            this.m_146870_();
            return;
        }

        if (livingA != null && !livingA.m_6084_()) {
            livingA = null;
        }
        if (livingB != null && !livingB.m_6084_()) {
            livingB = null;
        }

        if (livingA == null && livingB == null) {
            this.m_146870_();
            return;
        }

        if (livingA != null && livingB != null) {
            // Navigation is stopped every tick so the mobs do not path against the pull.
            if (livingA instanceof Mob mobA) {
                mobA.m_21573_().m_26573_();
            }
            if (livingB instanceof Mob mobB) {
                mobB.m_21573_().m_26573_();
            }

            Vec3 delta = b.m_82546_(a);
            double distance = delta.m_82553_();
            // Within the slack no force is applied.
            if (distance <= ENTITY_TETHER_MAX_LENGTH || distance < 1.0E-4D) {
                return;
            }

            Vec3 dir = delta.m_82541_();
            double excess = distance - ENTITY_TETHER_MAX_LENGTH;
            // The pull grows with the overshoot and is capped. Distance 8 gives excess 2 and a
            // pull of 0.18 + 0.22 = 0.40; the 0.70 cap is reached beyond about 4.73 blocks of
            // excess.
            double pullStrength = Math.min(0.70D, 0.18D + excess * 0.11D);
            Vec3 impulse = dir.m_82490_(pullStrength);

            // Equal and opposite impulses: A moves along A-to-B and B the other way. Setting the
            // hurt-marked flag has the new velocity sent to clients.
            livingA.m_20256_(livingA.m_20184_().m_82549_(impulse));
            livingB.m_20256_(livingB.m_20184_().m_82546_(impulse));
            livingA.f_19864_ = true;
            livingB.f_19864_ = true;

            // Effects are refreshed every fourth tick with durations longer than that gap, so they
            // stay on while the line is stretched.
            if (this.f_19797_ % EFFECT_REFRESH_INTERVAL == 0) {
                LegendsAbilities.addEffect(livingA, MobEffects.f_19597_, 10, 3);
                LegendsAbilities.addEffect(livingB, MobEffects.f_19597_, 10, 3);
                LegendsAbilities.addEffect(livingA, LegendsAbilities.STAGGERED.get(), 8, 1);
                LegendsAbilities.addEffect(livingB, LegendsAbilities.STAGGERED.get(), 8, 1);
            }
            return;
        }

        // With one living end, the other end acts as a fixed anchor, whether it is a point, a
        // non-living entity or a dead one.
        LivingEntity tethered = livingA != null ? livingA : livingB;
        Vec3 tetheredAnchor = livingA != null ? a : b;
        Vec3 fixedAnchor = livingA != null ? b : a;
        if (tethered instanceof Mob mob) {
            mob.m_21573_().m_26573_();
        }

        Vec3 delta = fixedAnchor.m_82546_(tetheredAnchor);
        double distance = delta.m_82553_();
        if (distance <= ENTITY_TETHER_MAX_LENGTH || distance < 1.0E-4D) {
            return;
        }

        Vec3 dir = delta.m_82541_();
        double excess = distance - ENTITY_TETHER_MAX_LENGTH;
        // A single-end pull is stronger: excess 2 gives 0.22 + 0.28 = 0.50, capped at 0.95 from
        // about 5.2 blocks of excess. The extra 0.08 upward lifts the entity slightly.
        double pullStrength = Math.min(0.95D, 0.22D + excess * 0.14D);
        Vec3 impulse = dir.m_82490_(pullStrength).m_82520_(0D, 0.08D, 0D);

        tethered.m_20256_(tethered.m_20184_().m_82549_(impulse));
        tethered.f_19864_ = true;

        if (this.f_19797_ % EFFECT_REFRESH_INTERVAL == 0) {
            LegendsAbilities.addEffect(tethered, MobEffects.f_19597_, 12, 4);
            LegendsAbilities.addEffect(tethered, LegendsAbilities.STAGGERED.get(), 10, 1);
        }
    }

    /**
     * Trips crossing creatures and adds up the catches. Each entity counts at most once per
     * 30-tick cooldown, and the eighth catch ends the line.
     */
    private void tickTripline(Vec3 a, Vec3 b) {
        this.syncFixedEndpointPoints(a, b);
        // A riderId of -1 excludes no extra entity.
        this.tripTriggers += stopCrossingEnemies(this, this.getOwnerEntity(), a, b, this.tripCooldowns, -1);
        if (this.tripTriggers >= 8)
            this.m_146870_();
    }

    /**
     * Shared trip logic for any cable. It handles each living entity near segment a-b whose
     * movement this tick swept across the line and that has a clear path of blocks to it. The
     * entity's velocity is damped; if it is not on cooldown it also gets prone, stagger and slow.
     * It skips the owner, riderId, dead entities, spectators, the owner's allies and players
     * crawling on this cable. Returns the number of new catches.
     */
    public static int stopCrossingEnemies(Entity cable, Entity owner, Vec3 a, Vec3 b,
                                          Map<UUID, Integer> cooldowns, int riderId) {
        // Cooldown values are cable tick counts; entries at or below the current tick have expired
        // and are dropped before the scan.
        cooldowns.entrySet().removeIf(entry -> entry.getValue() <= cable.f_19797_); int caught = 0;
        for (LivingEntity living : cable.m_9236_().m_45976_(LivingEntity.class,
                new AABB(a, b).m_82400_(3))) {
            if (living == owner || living.m_19879_() == riderId || !living.m_6084_() || living
                    .m_5833_() || owner != null && owner.m_7307_(living)) continue;
            if (living instanceof Player p && TetherLine.crawlingLine(p) == cable) continue;
            Vec3 center = living.m_20191_().m_82399_();
            // previous is last tick's box centre: the current centre shifted by old minus current
            // coordinates.
            Vec3 previous = center.m_82520_(living.f_19790_ - living.m_20185_(), living.f_19791_ -
                            living.m_20186_(), living.f_19792_ - living.m_20189_());
            // The swept box joins the current box with last tick's box and grows by 0.12, so a
            // fast mover that passed over the line between ticks is still caught.
            AABB swept = living.m_20191_().m_82367_(living.m_20191_().m_82383_(
                    previous.m_82546_(center))).m_82400_(0.12D);
            // Counts as crossing only if anchor A lies inside the swept box or segment a-b clips
            // it.
            if (!swept.m_82390_(a) && swept.m_82371_(a, b).isEmpty()) continue;
            Vec3 nearest = a.m_165921_(b, closestProgress(center, a, b));
            // A solid block between the nearest line point and the entity's centre means the line
            // cannot reach it, as through a wall.
            if (cable.m_9236_().m_45547_(new ClipContext(nearest, center,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, living))
                    .m_6662_() != HitResult.Type.MISS)
                continue;
            if (living instanceof Mob mob) mob.m_21573_().m_26573_();
            // Horizontal direction of the line; the entity's horizontal velocity is split into an
            // along-line part and an across-line part.
            Vec3 axis = b.m_82546_(a).m_82542_(1, 0, 1).m_82541_();
            Vec3 velocity = living.m_20184_();
            Vec3 across = velocity.m_82542_(1, 0, 1)
                    .m_82546_(axis.m_82490_(velocity.m_82526_(axis)));
            // Keeps a quarter of the along-line speed, reverses the across-line speed at 0.35,
            // drops upward speed and keeps falling speed. With the line along x and velocity (0.2,
            // 0.1, 0.4): along 0.2, across (0,0,0.4), result (0.05, 0, -0.14).
            Vec3 stopped = axis.m_82490_(velocity.m_82526_(axis) * 0.25D)
                    .m_82546_(across.m_82490_(0.35D))
                    .m_82520_(0, Math.min(velocity.f_82480_, 0D), 0);
            // Writes only when the change exceeds 0.05 blocks per tick (0.0025 squared), so nearly
            // still entities do not get a velocity update every tick.
            if (velocity.m_82546_(stopped).m_82556_() > 0.0025D) {
                living.m_20256_(stopped); living.f_19864_ = true;
            }
            // Entities on cooldown are still stopped, but they get no new effects and are not
            // counted.
            if (cooldowns.containsKey(living.m_20148_()))
                continue;
            LegendsAbilities.addEffect(living, LegendsAbilities.PRONE.get(), 30, 1);
            LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 30, 4);
            // The cooldown ends 30 ticks later, matching the prone and slow durations.
            cooldowns.put(living.m_20148_(), cable.f_19797_ + 30); caught++;
        }
        return caught;
    }

    /**
     * Copies resolved fixed ends into synced data; entity ends are skipped because they are
     * resolved from the entity. For a branch, this stores the A end pinned to the parent.
     */
    private void syncFixedEndpointPoints(Vec3 a, Vec3 b) {
        if (!this.f_19804_.m_135370_(USES_ENTITY_A)) {
            this.f_19804_.m_135381_(POINT_A, a.m_252839_());
        }
        if (!this.f_19804_.m_135370_(USES_ENTITY_B)) {
            this.f_19804_.m_135381_(POINT_B, b.m_252839_());
        }
    }

    /**
     * Places the entity at the midpoint of its anchors and sizes its box to span both, padded by
     * 0.75.
     */
    private void updateLineTransform() {
        Vec3 a = this.getAnchorA(1.0F);
        Vec3 b = this.getAnchorB(1.0F);
        Vec3 mid = a.m_82549_(b).m_82490_(0.5D);

        this.m_6034_(mid.f_82479_, mid.f_82480_, mid.f_82481_);
        this.m_20011_(createLineBounds(a, b));
    }

    /**
     * Non-players are anchored at 55% of their height and players 0.20 below eye height, both from
     * the interpolated position.
     */
    private static Vec3 getAnchorForEntity(Entity entity, float partialTicks) {
        Vec3 position = entity.m_20318_(partialTicks);
        double y = position.f_82480_ + entity.m_20206_() * 0.55D;

        if (entity instanceof Player player) {
            y = position.f_82480_ + player.m_20192_() - 0.20D;
        }

        return new Vec3(position.f_82479_, y, position.f_82481_);
    }

    private static AABB createLineBounds(Vec3 a, Vec3 b) {
        // Pads 0.75 on each axis: a line from (0,0,0) to (4,0,0) gets a box from
        // (-0.75,-0.75,-0.75) to (4.75,0.75,0.75).
        return new AABB(a, b).m_82377_(0.75D, 0.75D, 0.75D);
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
    }

    /**
     * Uses Forge's spawning packet so clients create the entity.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Per-tick entry for an attached crawler; does nothing for players without crawl state or on
     * the client.
     */
    public static void updateCrawler(Player player) { updateCrawler(player, false); }

    /**
     * Moves one crawler for this tick. With snapToLine, the player is teleported to the saved
     * progress with velocity zeroed; attachCrawler uses this. Otherwise progress follows the
     * player's real position, sneaking charges and releases the spring, and velocity is set along
     * the line from the crawl input.
     */
    private static void updateCrawler(Player player, boolean snapToLine) {
        CrawlState state = CRAWLERS.get(player.m_20148_());
        if (state == null || player.m_9236_().f_46443_)
            return;
        // Detaches when dead, riding, in water, flying with abilities, or no longer holding a
        // crawl ability.
        if (!player.m_6084_() || player.m_20159_()
                || player.m_20072_() || player.m_150110_().f_35935_
                || !canPlayerCrawl(player)) {
            detachCrawler(player); return;
        }
        Entity entity = player.m_9236_().m_6815_(state.lineId);
        // Detaches when the stored id no longer resolves to a live, non-preview line.
        if (!(entity instanceof TetherLine line) || !line.m_6084_() || line.isPreview()) {
            detachCrawler(player); return;
        }
        Vec3 a = line.getAnchorA(1.0F); Vec3 b = line.getAnchorB(1.0F);
        Vec3 segment = b.m_82546_(a); double length = segment.m_82553_();
        // A zero-length line gives no direction to crawl along.
        if (length < 1.0E-4D) {
            detachCrawler(player); return;
        }
        // Gravity is off while crawling; detachCrawler restores the flag saved in CrawlState.
        player.m_20242_(true);
        if (snapToLine) {
            Vec3 point = pointOnSegment(a, b, state.progress);
            Vec3 target = new Vec3(point.f_82479_, point.f_82480_ + CRAWL_HEIGHT_OFFSET, point.f_82481_);
            moveCrawler(player, target);
            player.m_20256_(Vec3.f_82478_);
            player.f_19789_ = 0F; player.f_19864_ = true; return;
        }
        Vec3 playerOnLinePlane = player.m_20182_().m_82492_(0D, CRAWL_HEIGHT_OFFSET, 0D);
        // Progress is re-derived each tick from where the player actually is, so collisions or
        // outside pushes move the saved position instead of being fought.
        state.progress = closestProgress(playerOnLinePlane, a, b);
        double input = Mth.m_14036_(CRAWL_INPUTS.getOrDefault(player.m_20148_(), 0F), -1F, 1F);
        int previousCharge = state.spring.charge();
        // The spring charges while sneaking and returns a positive strength on release, which
        // launches the player along the look direction.
        int released = state.spring.update(player.m_6144_());
        if (released > 0) {
            Vec3 look = player.m_20154_();
            Vector3d launch = WebSwingMotion.tetherSpringLaunch(
                    new Vector3d(look.f_82479_, look.f_82480_, look.f_82481_), released);
            // Detaching comes first because it restores gravity and may reset the animation
            // framework; playing the launch clip after it keeps that clip from being cleared.
            detachCrawler(player);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.PERCH_ZIP_LAUNCH);
            player.m_6853_(false);
            WebZipAbility.setTraversalVelocity(player, new Vec3(launch.x, launch.y, launch.z));
            player.getCapability(WebSwingProvider.CAPABILITY)
                    .ifPresent(cap -> cap.beginTraversalLaunch(70));
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WEB_SNAP, 0.6F, 1.1F); return;
        }
        // Plays one grip sound on the tick the charge first reaches 30.
        if (previousCharge < 30 && state.spring.charge() == 30)
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WEB_GRIP, 0.4F, 1.3F);
        // Sneaking holds the player still while the spring charges.
        if (player.m_6144_()) input = 0D;
        LegendsLibraryAnimation crawlClip = state.spring.charge() > 0
                ? SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR_LOOP : SuperHeroesAnimations.PERCH;
        // The clip restarts only when a different one is active, so the loop is not reset every
        // tick.
        if (!AnimationHelper.getActiveAnimation(player).equals(crawlClip.getName()))
            AnimationHelper.playAnimation(player, crawlClip);
        Vec3 linePoint = pointOnSegment(a, b, state.progress);
        Vec3 holdPosition = new Vec3(linePoint.f_82479_, linePoint.f_82480_ + CRAWL_HEIGHT_OFFSET, linePoint.f_82481_);
        Vec3 correction = holdPosition.m_82546_(player.m_20182_());
        // A player more than 1.5 blocks (2.25 squared) from the hold position has drifted off the
        // line, so they are teleported back and held still.
        if (correction.m_82556_() > 2.25D) {
            moveCrawler(player, holdPosition); player.m_20256_(Vec3.f_82478_);
            player.f_19864_ = true; return;
        }
        Vec3 crawlDir = segment.m_82541_();
        // Velocity is replaced, not added to: input -1 gives 0.28 per tick toward A, and 0 stops
        // the player on the line.
        player.m_20256_(crawlDir.m_82490_(input * CRAWL_SPEED));
        player.f_19789_ = 0F;
   }

    public static boolean isCrawlerAttached(Player player) {
        return CRAWLERS.containsKey(player.m_20148_());
    }

    /**
     * Picks which way along the axis (+1 or -1) the player faces, with hysteresis. alignment is
     * the cosine between the horizontal view and the axis's horizontal part; yaw 0 looks along +z,
     * so an axis of (0,0,1) gives 1. Once a sign is set it flips only past ±0.25, so alignment 0.1
     * keeps -1. A vertical axis keeps the previous sign, or picks one from the vertical direction
     * when there is none.
     */
    public static int crawlFacing(Vec3 axis, float viewYaw, int previousSign) {
        double horizontalLength = Math.sqrt(axis.m_165925_());
        if (horizontalLength < 1.0E-4D)
            return previousSign == 0 ? axis.f_82480_ < 0D ? -1 : 1 : previousSign;
        double yaw = Math.toRadians(viewYaw);
        double alignment = (-Math.sin(yaw) * axis.f_82479_
                + Math.cos(yaw) * axis.f_82481_) / horizontalLength;
        if (previousSign == 0) return alignment < 0D ? -1 : 1;
        if (alignment > 0.25D) return 1; if (alignment < -0.25D) return -1;
        return previousSign;
    }

    /**
     * Latches onto the tripline closest to a 12-block look segment from the eyes. A live existing
     * attachment counts as success, and a stale one is cleared first. Not allowed while
     * WebCeilingPerch finds a perch.
     */
    public static boolean tryAttachCrawler(Player player) {
        if (player.m_9236_().f_46443_ || !player.m_6084_()
                || !canPlayerCrawl(player) || player.m_20159_()
                || player.m_150110_().f_35935_)
            return false;
        if (WebCeilingPerch.find(player) != null) return false;
        CrawlState current = CRAWLERS.get(player.m_20148_());
        if (current != null) {
            Entity existing = player.m_9236_().m_6815_(current.lineId);
            if (existing instanceof TetherLine line && line.m_6084_()
                    && !line.isPreview()) return true;
            detachCrawler(player);
        }
        Vec3 start = player.m_146892_();
        Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(12D));
        AABB searchBox = new AABB(start, end).m_82400_(6D);
        TetherLine bestLine = null;
        double bestProgress = 0D, bestDistance = Double.MAX_VALUE;
        // Candidates are live, non-preview triplines found in the look segment's box grown by 6.
        for (TetherLine line : player.m_9236_().m_6443_(TetherLine.class,
                searchBox, candidate -> candidate.isTripline()
                    && !candidate.isPreview() && candidate.m_6084_())) {
            Vec3 a = line.getAnchorA(1.0F), b = line.getAnchorB(1.0F);
            SegmentResult result = closestPoints(start, end, a, b);
            double lineLength = a.m_82554_(b);
            // Longer lines are easier to latch onto: length 10 gives a latch radius of 2.2 and
            // reach of 4.4, while length 45 hits both caps, 5 and 8.
            double latchRadius = Math.min(5D, 1.4D + lineLength * 0.08D);
            double reachDistance = Math.min(8D, CRAWL_LATCH_DISTANCE + lineLength * 0.12D);
            if (result.distance > latchRadius || result.linePoint.m_82554_(start) > reachDistance)
                continue;
            // Among valid lines, the one closest to the look segment wins, not the one nearest the
            // player.
            if (result.distance < bestDistance) {
                bestDistance = result.distance; bestLine = line; bestProgress = result.lineT;
            }
        }
        if (bestLine == null) return false;
        return attachCrawler(player, bestLine, bestProgress);
    }

    /**
     * Puts the player on bestLine at bestProgress if their box fits there. It first clears wall
     * crawling, swing lines and gliding, then records the crawl state, snaps the player onto the
     * line and tells the client which line they are on.
     */
    public static boolean attachCrawler(Player player, TetherLine bestLine, double bestProgress) {
        Vec3 destination = bestLine.getAnchorA(1.0F)
                .m_165921_(bestLine.getAnchorB(1.0F), bestProgress)
                .m_82520_(0D, CRAWL_HEIGHT_OFFSET, 0D);
        // Tests the player's box moved to the destination; if it collides, nothing changes and
        // false is returned.
        if (!player.m_9236_().m_45756_(player,
                player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_()))))
            return false;
        if (isCrawlerAttached(player)) {
            detachCrawler(player);
        }
        SpiderWallCrawlingPassive.detach(player, 10);
        // The web fling value is 1 only while releaseSwingLines runs and is reset to 0 right
        // after.
        SuperHeroesPlayerHelper.setWebFling(player, 1);
        WebLine.releaseSwingLines(player);
        SuperHeroesPlayerHelper.setWebFling(player, 0);
        SuperHeroesPlayerHelper.resetWebGliding(player);
        // Saves the gravity flag before updateCrawler turns gravity off, so detaching can restore
        // it. The entry must exist before updateCrawler and bestLineId, which both read CRAWLERS.
        CRAWLERS.put(player.m_20148_(), new CrawlState(bestLine.m_19879_(), bestProgress, player.m_20068_()));
        updateCrawler(player, true);
        // This capability copy of the line id is what crawlingLine reads on the client.
        player.getCapability(WebSwingProvider.CAPABILITY)
                .ifPresent(cap -> cap.setTetherCrawlLineId(bestLineId(player)));
        // The packet keeps the client's crawl state in step with the server.
        if (player instanceof ServerPlayer serverPlayer)
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncTetherCrawlState(true,
                            bestLine.m_19879_()), serverPlayer);
        return true;
    }

    private static final EntityDataAccessor<Long> SHOT_AT = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_244073_);
    private static final EntityDataAccessor<Integer> SHOT_PLAYER = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<org.joml.Vector3f> SHOT_AIM = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_268676_);
    private static final EntityDataAccessor<Integer> PARENT_LINE = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> PARENT_PROGRESS = SynchedEntityData.m_135353_(TetherLine.class, EntityDataSerializers.f_135029_);

    /**
     * Fade weight for the shooter's aim effect after a branch shot: it rises over the first 2
     * ticks, holds, then falls to 0 between ages 6 and 10. Age 1 gives 0.5, ages 2 to 6 give 1 and
     * age 8 gives 0.5; any other player gets 0.
     */
    public float shotWeight(Player player, float partial) {
        if (this.f_19804_.m_135370_(SHOT_PLAYER) != player.m_19879_()) return 0F;
        float age = this.m_9236_().m_46467_() - this.f_19804_.m_135370_(SHOT_AT) + partial;
        return Mth.m_14036_(Math.min(age / 2F, (10F - age) / 4F), 0F, 1F);
    }

    public Vec3 shotAim() { org.joml.Vector3f aim = this.f_19804_.m_135370_(SHOT_AIM);
        return new Vec3(aim.x(), aim.y(), aim.z()); }

    /**
     * Target of a junction hop: the line, the progress to attach at, and the sign of the crawl
     * direction along it.
     */
    public record Route(TetherLine line, double progress, double direction) { }

    /**
     * Finds a tripline under the player's feet that suits the wished direction better than the
     * current one; wish is the level look direction flipped by the sign of forward. The current
     * line scores |dot| of its axis with wish. At an end while pushing off it (progress under 0.01
     * or over 0.99 heading outward), it scores -0.2, so any nearby line wins. Returns null when no
     * candidate qualifies.
     */
    public static Route junction(Player player, TetherLine current, float forward) {
        Vec3 feet = player.m_20182_().m_82492_(0D, CRAWL_HEIGHT_OFFSET, 0D);
        Vec3 wish = player.m_20154_().m_82542_(1D,0D,1D).m_82541_()
                .m_82490_(Math.signum(forward));
        Vec3 axis = current.getAnchorB(1F).m_82546_(current.getAnchorA(1F));
        double currentT = closestProgress(feet,current.getAnchorA(1F),current.getAnchorB(1F));
        double currentDot = axis.m_82541_().m_82526_(wish);
        double best = currentT < 0.01D && currentDot < 0D || currentT > 0.99D
                && currentDot > 0D ? -0.2D : Math.abs(currentDot);
        Route result = null;
        for (TetherLine candidate : player.m_9236_().m_45976_(TetherLine.class,
                player.m_20191_().m_82400_(0.70D))) {
            if (candidate == current || !candidate.m_6084_() || !candidate.isTripline()
                    || candidate.isPreview()) continue;
            Vec3 a = candidate.getAnchorA(1F), b = candidate.getAnchorB(1F);
            double t = closestProgress(feet, a, b);
            // A squared distance over 0.25 means the candidate is more than 0.5 blocks from the
            // feet.
            if (feet.m_82557_(a.m_165921_(b, t)) > 0.25D) continue;
            double dot = b.m_82546_(a).m_82541_().m_82526_(wish);
            // Skips candidates where the player stands at an end heading off it, and those not at
            // least 0.20 better aligned than the best so far. Since best then rises, later
            // candidates compete against the current winner; a current score of 0.5 needs 0.7.
            if (t < 0.01D && dot < 0D || t > 0.99D && dot > 0D || Math.abs(dot) < best + 0.20D) continue;
            best = Math.abs(dot); result = new Route(candidate, t, Math.signum(dot));
        }
        return result;
    }

    /**
     * Hops to a better line at most once per 8 game ticks, timed through the player's persistent
     * data. The player is detached before attaching to the new line and stays detached if that
     * attach fails. On success the input is set to the route's direction so the player keeps
     * moving.
     */
    public static void crossJunction(Player player, float forward) {
        TetherLine current = crawlingLine(player); long now = player.m_9236_().m_46467_();
        if (current == null || now < player.getPersistentData().m_128454_("TetherJunctionAfter")) return;
        Route next = junction(player, current, forward); if (next == null) return;
        player.getPersistentData().m_128356_("TetherJunctionAfter", now + 8); detachCrawler(player);
        if (attachCrawler(player, next.line(), next.progress())) setCrawlerInput(player, (float)next.direction());
    }

    /**
     * Finds the tripline the player aims at within range, stopping at the first block hit. Lines
     * closer than 1.5 blocks are ignored. The allowed miss is 0.22 plus 0.008 per block, capped at
     * 0.65, so at 10 blocks it is 0.30. Rank adds a small distance term, so near ties favour the
     * closer line. Returns null when nothing qualifies.
     */
    public static EntityHitResult aimPoint(Player player, double range) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(range));
        BlockHitResult wall = player.m_9236_().m_45547_(new ClipContext(eye,end,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE,player));
        if (wall.m_6662_() == HitResult.Type.BLOCK) end = wall.m_82450_();
        EntityHitResult best = null; double score = Double.MAX_VALUE;
        for (TetherLine line : player.m_9236_().m_45976_(TetherLine.class,
                new AABB(eye,end).m_82400_(0.8D))) {
            if (!line.m_6084_() || !line.isTripline() || line.isPreview()) continue;
            SegmentResult point = closestPoints(eye,end,line.getAnchorA(1F),line.getAnchorB(1F));
            double distance = eye.m_82554_(point.linePoint);
            if (distance < 1.5D || point.distance > Math.min(0.65D,0.22D+distance*0.008D)) continue;
            double rank = point.distance+distance*0.002D;
            if (rank < score) {
                score = rank; best = new EntityHitResult(line,point.linePoint);
            }
        }
        return best;
    }

    /**
     * Shoots a new tripline from the player's current line to the block they look at within 50
     * blocks. The new line is pinned to the parent at the player's progress and stores the
     * parent's id, so it moves with the parent and is removed with it. Limited to once per 10
     * ticks.
     */
    public static boolean branch(Player player) {
        TetherLine parent = crawlingLine(player);
        if (player.m_9236_().f_46443_ || parent == null || !parent.isTripline() || !canPlayerCrawl(player))
            return false;
        long now = player.m_9236_().m_46467_();
        if (now < player.getPersistentData().m_128454_("legends_superheroes.next_tether_branch"))
            return false;
        // The cooldown is set before the remaining checks, so a failed attempt also waits 10
        // ticks.
        player.getPersistentData().m_128356_("legends_superheroes.next_tether_branch", now + 10L);
        int depth = 0; TetherLine ancestor = parent;
        // Walks up the parent chain; a parent with 8 or more ancestors, or a link that no longer
        // resolves, refuses the branch.
        while (ancestor.f_19804_.m_135370_(PARENT_LINE) >= 0) { if (++depth >= 8
                || !(player.m_9236_().m_6815_(ancestor.f_19804_.m_135370_(PARENT_LINE)) instanceof TetherLine next))
            return false; ancestor = next; }
        Vec3 eye = player.m_146892_(); BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(eye,
                eye.m_82549_(player.m_20154_().m_82490_(50D)),ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,player));
        if (hit.m_6662_() != HitResult.Type.BLOCK) return false;
        float progress = (float)closestProgress(player.m_20182_(),parent.getAnchorA(1F),parent.getAnchorB(1F));
        Vec3 start = parent.getAnchorA(1F).m_165921_(parent.getAnchorB(1F),progress);
        // The end is moved 0.03 out of the hit face so the clear-path check below does not hit the
        // block itself.
        Vec3 end = hit.m_82450_().m_82549_(Vec3.m_82528_(hit.m_82434_().m_122436_()).m_82490_(0.03D));
        // The branch must be between 2 and 50 blocks long (squared, 4 and 2500).
        if (start.m_82557_(end) < 4D || start.m_82557_(end) > 50D * 50D) return false;
        // No block may lie between the start on the parent line and the end.
        if (player.m_9236_().m_45547_(new ClipContext(start,end,
                ClipContext.Block.COLLIDER,ClipContext.Fluid.NONE,player))
                .m_6662_() != HitResult.Type.MISS) return false;
        TetherLine branch = new TetherLine(SuperHeroesEntities.TETHER_LINE.get(), player.m_9236_());
        branch.setOwnerEntity(player); branch.setTripline(true);
        branch.setEndpointA(null,start); branch.setEndpointB(null,end);
        branch.f_19804_.m_135381_(PARENT_LINE,parent.m_19879_());
        branch.f_19804_.m_135381_(PARENT_PROGRESS,progress);
        player.m_9236_().m_7967_(branch);
        // The shot data is stored on the parent, where shotWeight and shotAim read it.
        parent.f_19804_.m_135381_(SHOT_AT,now); parent.f_19804_.m_135381_(SHOT_PLAYER,player.m_19879_());
        parent.f_19804_.m_135381_(SHOT_AIM,end.m_252839_());
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player),0.7F,1.1F); return true;
    }

    /**
     * Server-side line id for the player, -1 when not crawling.
     */
    private static int bestLineId(Player player) {
        CrawlState state = CRAWLERS.get(player.m_20148_());
        return state == null ? -1 : state.lineId;
    }

    /**
     * On the client the id comes from the capability set by the sync packet, on the server from
     * CRAWLERS. Returns null unless the id resolves to a live, non-preview line.
     */
    public static TetherLine crawlingLine(Player player) {
        int id = player.m_9236_().f_46443_
                ? player.getCapability(WebSwingProvider.CAPABILITY)
                    .map(cap -> cap.getTetherCrawlLineId()).orElse(-1) : bestLineId(player);
        return player.m_9236_().m_6815_(id) instanceof TetherLine line
                && line.m_6084_() && !line.isPreview() ? line : null;
    }

    /**
     * Server players are teleported through their connection so their client gets the new
     * position; other players just have their position set.
     */
    private static void moveCrawler(Player player, Vec3 target) {
        if (player instanceof ServerPlayer serverPlayer)
            serverPlayer.f_8906_.m_9774_(target.f_82479_, target.f_82480_, target.f_82481_,
                    player.m_146908_(), player.m_146909_());
        else
            player.m_6034_(target.f_82479_, target.f_82480_, target.f_82481_);
    }

    /**
     * Ignored while the player is not attached, so no input is stored ahead of an attachment.
     */
    public static void setCrawlerInput(Player player, float input) {
        if (isCrawlerAttached(player))
            CRAWL_INPUTS.put(player.m_20148_(), Mth.m_14036_(input, -1F, 1F));
    }

    /**
     * Always clears the state, the input and the capability id. The gravity restore, animation
     * reset and client packet happen only when there was state to clear.
     */
    public static void detachCrawler(Player player) {
        CrawlState state = CRAWLERS.remove(player.m_20148_());
        CRAWL_INPUTS.remove(player.m_20148_());
        player.getCapability(WebSwingProvider.CAPABILITY)
                .ifPresent(cap -> cap.setTetherCrawlLineId(-1));
        if (state != null) {
            player.m_20242_(state.hadNoGravity);

            // Reset the animation framework only if a perch, slingshot or climbing clip is still playing.
            String animation = AnimationHelper.getActiveAnimation(player);
            if (animation.equals(SuperHeroesAnimations.PERCH.getName())
                    || animation.equals(
                            SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR_LOOP.getName())
                    || animation.equals(LegendsAnimations.WALL_CLIMBING.getName())
                    || animation.equals(LegendsAnimations.WALL_CLIMBING_STILL.getName()))
                AnimationHelper.resetFramework(player);
            if (player instanceof ServerPlayer serverPlayer) {
                SuperHeroesNetworkManager.sendToPlayer(new ClientPacketSyncTetherCrawlState(false, -1),
                        serverPlayer);
            }
        }
    }

    /**
     * Any one of the three abilities allows crawling.
     */
    private static boolean canPlayerCrawl(Player player) {
        return EntityHelper.hasAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get())
                || EntityHelper.hasAbility(player, SuperHeroesAbilities.WEB_SHOOTERS_ALT.get())
                || EntityHelper.hasAbility(player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get());
    }

    /**
     * Projects point onto the segment and returns the clamped fraction. From (0,0,0) to (10,0,0),
     * point (3,5,0) gives 0.3 and (-2,0,0) gives 0. A near-zero segment returns 0.
     */
    private static double closestProgress(Vec3 point, Vec3 start, Vec3 end) {
        Vec3 segment = end.m_82546_(start);
        double lengthSqr = segment.m_82556_();
        if (lengthSqr < 0.000001D) return 0D;
        double t = point.m_82546_(start).m_82526_(segment) / lengthSqr;
        return clamp(t, 0D, 1D);
    }

    /**
     * Clamps t, so the result never lies past either end.
     */
    private static Vec3 pointOnSegment(Vec3 start, Vec3 end, double t) {
        return start.m_82549_(end.m_82546_(start).m_82490_(clamp(t, 0D, 1D)));
    }

    // Closest points between segment s1-e1 and segment s2-e2.
    private static SegmentResult closestPoints(Vec3 s1, Vec3 e1, Vec3 s2, Vec3 e2) {
        // s is the fraction along the first segment and t along the second; the branches below
        // handle point-like segments before the general solve.
        Vec3 d1 = e1.m_82546_(s1);
        Vec3 d2 = e2.m_82546_(s2);
        Vec3 r = s1.m_82546_(s2);
        double a = d1.m_82526_(d1);
        double e = d2.m_82526_(d2);
        double f = d2.m_82526_(r);

        double s, t;
        // Both segments are points, so their starts are used.
        if (a <= 0.000001D && e <= 0.000001D) {
            s = 0D;
            t = 0D;
        } else if (a <= 0.000001D) {
            s = 0D;
            t = clamp(f / e, 0D, 1D);
        } else {
            double c = d1.m_82526_(r);
            // Only the second segment is a point: its start is projected onto the first.
            if (e <= 0.000001D) {
                t = 0D;
                s = clamp(-c / a, 0D, 1D);
            } else {
                double b = d1.m_82526_(d2);
                // denom is zero for parallel segments, where any s fits, so s is taken as 0 and t
                // is fitted to it.
                double denom = a * e - b * b;
                if (denom != 0D) {
                    s = clamp((b * f - c * e) / denom, 0D, 1D);
                } else {
                    s = 0D;
                }

                // t follows from s; when it falls outside 0..1 it is clamped and s is recomputed
                // for that end.
                double tNom = b * s + f;
                if (tNom < 0D) {
                    t = 0D;
                    s = clamp(-c / a, 0D, 1D);
                } else if (tNom > e) {
                    t = 1D;
                    s = clamp((b - c) / a, 0D, 1D);
                } else {
                    t = tNom / e;
                }
            }
        }

        Vec3 pointA = s1.m_82549_(d1.m_82490_(s));
        Vec3 pointB = s2.m_82549_(d2.m_82490_(t));
        return new SegmentResult(pointA, pointB, s, t);
    }

    /**
     * Per-player crawl data. progress is rewritten by updateCrawler each tick, and each attachment
     * gets a new CrawlState, so spring charge does not carry over.
     */
    private static class CrawlState {
        private final int lineId;
        private final boolean hadNoGravity;
        private double progress;
        private final WebSwingMotion.TetherSpring spring = new WebSwingMotion.TetherSpring();

        private CrawlState(int lineId, double progress, boolean hadNoGravity) {
            this.lineId = lineId;
            this.progress = progress;
            this.hadNoGravity = hadNoGravity;
        }
    }

    /**
     * distance is computed once at construction from the two closest points.
     */
    private static class SegmentResult {
        private final Vec3 rayPoint;
        private final Vec3 linePoint;
        private final double rayT;
        private final double lineT;
        private final double distance;

        private SegmentResult(Vec3 rayPoint, Vec3 linePoint, double rayT, double lineT) {
            this.rayPoint = rayPoint;
            this.linePoint = linePoint;
            this.rayT = rayT;
            this.lineT = lineT;
            this.distance = rayPoint.m_82554_(linePoint);
        }
    }
}
