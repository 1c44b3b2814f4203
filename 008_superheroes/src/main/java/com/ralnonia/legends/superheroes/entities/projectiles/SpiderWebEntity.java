/*
 * Turns a thrown projectile into a stationary radial web once it hits a block or a living entity.
 * The web is a hub plus SPOKE_COUNT anchor offsets kept in a synced CompoundTag. After deployment,
 * each server update traps up to six nearby valid enemies with effects, web stacks, tether lines
 * and a pull toward the hub. Allies of the owner are caught on the web surface or slowed when
 * falling, on the server and for the local player on the client. The hub/anchor triangle geometry
 * (closestSurfacePoint, surfaceHeight) serves both ally support and crawlStep, and setCrawler and
 * crawlingWeb mark and find the players moving along a web. trapTicks counts deployed updates up
 * to LIFETIME and is saved with the shape.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;
import com.ralnonia.legends.superheroes.utils.movement.SpiderMantlePath;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3d;

public class SpiderWebEntity extends AbstractLegendsArrow {
    /**
     * Synced deployed flag: false from m_8097_, set true only by deploy, and restored from the
     * saved "deployed" boolean.
     */
    private static final EntityDataAccessor<Boolean> DEPLOYED = SynchedEntityData.m_135353_(
            SpiderWebEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Synced shape tag, empty until createWebShape fills it with "normal" (a Direction index), the
     * tilted normal "nx"/"ny"/"nz", the game times "expires" and "formed", and
     * "anchor0".."anchor13" offsets relative to the entity position.
     */
    private static final EntityDataAccessor<CompoundTag> WEB_SHAPE = SynchedEntityData.m_135353_(
            SpiderWebEntity.class, EntityDataSerializers.f_135042_);
    /**
     * Synced crawler set: keys are player entity ids written as decimal strings, each mapped to
     * true; it is not saved.
     */
    private static final EntityDataAccessor<CompoundTag> CRAWLERS = SynchedEntityData.m_135353_(
            SpiderWebEntity.class, EntityDataSerializers.f_135042_);
    /**
     * Number of anchors, and so also the number of hub triangles every geometry loop walks,
     * wrapping the last anchor back to anchor 0.
     */
    public static final int SPOKE_COUNT = 14;
    /**
     * trapTicks limit: the server removes the web at trapTicks 501. The same value sets "expires",
     * which drives the 30-tick fade-out.
     */
    public static final int LIFETIME = 500;

    /**
     * Ally UUID to the trapTicks value before which that ally cannot be fall-rescued again (set to
     * trapTicks + 60). Each side keeps its own map, and entries are never removed.
     */
    private final Map<UUID, Integer> rescuedUntil = new HashMap<>();
    /**
     * Caught enemy UUID to the entity id of the tether line spawned for it; cleared as targets
     * leave the catch set or the web is removed.
     */
    private final Map<UUID, Integer> caughtLines = new HashMap<>();
    private int trapTicks;

    public SpiderWebEntity(EntityType<? extends SpiderWebEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Constructor for a web thrown by an entity; deploy sets the same m_20242_(true) flag again.
     */
    public SpiderWebEntity(Level world, LivingEntity entity, double baseDamage) {
        super(SuperHeroesEntities.SPIDER_WEB.get(), entity, world);
        this.m_20242_(true);
        this.setBaseDamage(baseDamage);
    }

    /**
     * Builds a web straight at an existing hit instead of letting it fly. Returns null on the
     * client, when the hit handler did not deploy (not a living entity, invalid target, non-player
     * owner, or a hit of neither type), or when m_7967_ returns false. Velocity must be set first:
     * the entity-hit branch derives the facing from it, and createWebShape tilts the web by it.
     */
    public static SpiderWebEntity form(Player player, HitResult hit, double baseDamage, Vec3 projectileMovement) {
        if (player.m_9236_().f_46443_) return null;
        SpiderWebEntity web = new SpiderWebEntity(player.m_9236_(), player, baseDamage);
        web.m_20256_(projectileMovement);
        if (hit instanceof BlockHitResult b) web.m_8060_(b);
        else if (hit instanceof EntityHitResult e) web.m_5790_(e);
        if (!web.isDeployed()) return null;
        return player.m_9236_().m_7967_(web) ? web : null;
    }

    @Override
    public void m_37251_(Entity shooter, float xRot, float yRot, float x, float y, float z) {
        // Converts degrees to radians (0.017453292 = PI/180) and builds a unit direction (-sin yaw
        // * cos pitch, -sin(pitch + x), cos yaw * cos pitch); x offsets only the vertical part.
        // Example: xRot 0, yRot 90 gives (-1, 0, 0). y and z are passed on unchanged.
        float i = -Mth.m_14031_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
        float j = -Mth.m_14031_((xRot + x) * 0.017453292F);
        float k = Mth.m_14089_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
        this.m_6686_(i, j, k, y, z);
    }

    /**
     * Uses the tilted normal when present, otherwise the unit vector of the stored Direction
     * index; on an empty shape the missing int reads as 0.
     */
    public Vec3 getWebNormal() {
        CompoundTag shape = this.f_19804_.m_135370_(WEB_SHAPE);
        if (shape.m_128441_("nx"))
            return new Vec3(shape.m_128459_("nx"), shape.m_128459_("ny"), shape.m_128459_("nz"));
        return Vec3.m_82528_(Direction.m_122376_(shape.m_128451_("normal")).m_122436_());
    }

    public Vec3 getWebAnchor(int index) {
        // The offset is relative to the entity position; a missing anchor tag reads back as the
        // zero vector.
        CompoundTag anchor = this.f_19804_.m_135370_(WEB_SHAPE).m_128469_("anchor" + index);
        return new Vec3(anchor.m_128459_("x"), anchor.m_128459_("y"), anchor.m_128459_("z"));
    }

    /**
     * Hub sits 0.75 along the normal, matching the hub that createWebShape built the anchors
     * around.
     */
    public Vec3 getWebHubOffset() {
        return this.getWebNormal().m_82490_(0.75);
    }

    public float getWebOpacity(float partialTick) {
        long expires = this.f_19804_.m_135370_(WEB_SHAPE).m_128454_("expires");
        // Seconds-free fade: (expires - now - partialTick) / 30 clamped to [0, 1], so 15 ticks
        // left gives 0.5. An undeployed web is always fully opaque.
        return this.isDeployed() ? Mth.m_14036_((expires - this.m_9236_().m_46467_() - partialTick) / 30.0f, 0, 1) : 1;
    }

    public float getFormationProgress(float partialTick) {
        CompoundTag shape = this.f_19804_.m_135370_(WEB_SHAPE);
        if (!shape.m_128441_("formed")) return 1;
        // Grows over 6 ticks from "formed", clamped to [0.01, 1]; 3 ticks after forming gives 0.5.
        // With no "formed" key (not yet deployed) it counts as complete.
        return Mth.m_14036_((this.m_9236_().m_46467_() - shape.m_128454_("formed") + partialTick) / 6.0f, 0.01f, 1);
    }

    public boolean isDeployed() {
        return this.f_19804_.m_135370_(DEPLOYED);
    }

    @Override
    public void m_8119_() {
        if (!this.isDeployed()) {
            super.m_8119_();
            // In flight the parent update runs; the server discards a web that has flown more than
            // 80 ticks without deploying.
            if (this.f_19797_ > 80 && !this.m_9236_().f_46443_) this.m_146870_();
            return;
        }
        // Deployed webs skip the parent update, so the age counter is advanced here. The current
        // coordinates are copied into f_19854_..f_19856_ and velocity is zeroed, keeping the web
        // fixed.
        this.f_19797_++;
        this.f_19854_ = this.m_20185_();
        this.f_19855_ = this.m_20186_();
        this.f_19856_ = this.m_20189_();
        this.m_20256_(Vec3.f_82478_);
        this.trapTicks++;
        // The client only runs ally support, which there handles just the local player.
        if (this.m_9236_().f_46443_) {
            this.supportAllies();
            return;
        }
        // Removed on the server when the owner is not a Player, its m_6084_ is false, or trapTicks
        // passes LIFETIME.
        if (!(this.m_19749_() instanceof Player owner) || !owner.m_6084_() || this.trapTicks > LIFETIME) {
            this.m_146870_();
            return;
        }

        this.supportAllies();
        // Enemies are not caught until the 6-tick formation has finished.
        if (this.getFormationProgress(0) < 1) return;
        Vec3 hubCenter = this.m_20182_().m_82549_(this.getWebHubOffset());
        Set<UUID> caught = new HashSet<>();
        // Candidates are sorted nearest first, so the six-target cap keeps the closest ones. 30.25
        // is 5.5 squared, measured from the entity position rather than the box.
        List<LivingEntity> targets = this.m_9236_().m_45976_(LivingEntity.class,
                this.m_20191_().m_82377_(5.5, 3.5, 5.5));
        targets.sort(Comparator.comparingDouble(this::m_20280_));
        for (LivingEntity target : targets) {
            if (caught.size() >= 6) break;
            // Skips allies, targets the owner may not hit, armor stands, anything beyond 5.5
            // blocks, and targets with a block between them and the hub.
            if (this.canSupport(target) || !SuperHeroesPlayerHelper.isValidTarget(owner, target)
                    || target instanceof ArmorStand || target.m_20182_().m_82557_(this.m_20182_()) > 30.25 || !this.hasLineOfSightTo(target))
                continue;
            caught.add(target.m_20148_());
            // A tether line is spawned once per target and reused while that target stays caught
            // on later updates.
            this.caughtLines.computeIfAbsent(target.m_20148_(), id ->
                    SpiderCombatHelper.spawnTemporaryFixedStartWebComboLine(owner, target, hubCenter));
            // One stack every 20 trap ticks, at trapTicks 1, 21, 41 and so on.
            if (this.trapTicks % 20 == 1) SpiderCombatHelper.addWebStacks(owner, target, 1);
            // Refreshed every update with a 12-tick duration, so the effects lapse shortly after a
            // target leaves the web.
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 12, 2);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 12, 3);
            // Every fourth trap tick, targets farther than the 1.4 threshold get a flat 0.38 pull
            // toward the hub. Example: pull (3, -1, 4) flattens to (3, 0, 4), normalizes to (0.6,
            // 0, 0.8) and becomes (0.228, 0, 0.304). Vertical speed is kept but capped at 0.02
            // upward.
            if (this.trapTicks % 4 == 0) {
                Vec3 pull = hubCenter.m_82546_(target.m_20182_());
                if (pull.m_165925_() > 1.4) {
                    Vec3 velocity = new Vec3(pull.f_82479_, 0, pull.f_82481_).m_82541_().m_82490_(0.38);
                    SpiderCombatHelper.setEntityVelocity(target,
                            velocity.m_82520_(0, Math.min(target.m_20184_().f_82480_, 0.02), 0));
                }
            }
        }
        // Targets not caught this update lose their line. removeLine discards it only if it is a
        // TetherLine owned by this web's owner.
        this.caughtLines.entrySet().removeIf(entry -> {
            if (caught.contains(entry.getKey())) return false;
            this.removeLine(entry.getValue());
            return true;
        });
    }

    /**
     * Ally test, false when there is no owner. It counts the owner itself, either side's m_7307_
     * toward the other, or a TamableAnimal whose m_21830_ accepts the owner. Allies are never
     * trapped and are the only entities supported.
     */
    public boolean canSupport(LivingEntity target) {
        Entity owner = this.m_19749_();
        return owner != null && (this.isWebOwner(target) || owner.m_7307_(target)
                || target.m_7307_(owner)
                || target instanceof TamableAnimal pet && owner instanceof LivingEntity living && pet.m_21830_(living));
    }

    public boolean isWebOwner(LivingEntity target) {
        return this.m_19749_() != null && this.m_19749_().m_20148_().equals(target.m_20148_());
    }

    /**
     * velocity is what to apply this step, movement is the intended move along the web, and
     * leavesEdge tells the caller the player went off the web.
     */
    public record CrawlStep(Vec3 velocity, Vec3 movement, boolean leavesEdge) {}

    public CrawlStep crawlStep(Player player, double forward, double strafe, boolean sprinting) {
        Vec3 normal = this.getWebNormal();
        // Webs facing mostly up (ny > 0.65) are probed from the feet, others from the box centre.
        // Beyond 2.5 blocks (6.25 squared) of the surface the player has left the web.
        Vec3 probe = normal.f_82480_ > 0.65 ? player.m_20182_() : player.m_20191_().m_82399_();
        Vec3 point = this.closestSurfacePoint(probe);
        if (point.m_82557_(probe) > 6.25) return new CrawlStep(Vec3.f_82478_, Vec3.f_82478_, true);

        Vec3 look = player.m_20154_();
        // On steep webs (|ny| < 0.65) forward means world up; otherwise the look direction is
        // flattened. Either is then projected into the web plane. If that leaves almost nothing,
        // +Z is used, without projection.
        Vec3 forwardDirection = Math.abs(normal.f_82480_) < 0.65 ? new Vec3(0, 1, 0)
                : new Vec3(look.f_82479_, 0, look.f_82481_).m_82541_();
        forwardDirection = forwardDirection.m_82546_(normal.m_82490_(forwardDirection.m_82526_(normal))).m_82541_();
        if (forwardDirection.m_82556_() < 0.1) forwardDirection = new Vec3(0, 0, 1);
        // Strafe is normal x forward, so it lies in the plane at right angles to forward.
        Vec3 strafeDirection = normal.m_82537_(forwardDirection).m_82541_();
        Vec3 movement = forwardDirection.m_82490_(forward).m_82549_(strafeDirection.m_82490_(strafe));
        // Diagonal input is capped at length 1, so it does not move faster than straight input.
        if (movement.m_82556_() > 1) movement = movement.m_82541_();
        // The owner crawls at 0.26 (0.40 sprinting), any other ally at 0.17 (0.27 sprinting).
        double speed = this.isWebOwner(player) ? sprinting ? 0.40 : 0.26 : sprinting ? 0.27 : 0.17;
        movement = movement.m_82490_(speed);
        Vec3 target = point.m_82549_(movement);
        Vec3 next = this.closestSurfacePoint(target);
        // 0.0144 is 0.12 squared. If the stepped point lies farther than that from the web, the
        // step runs off an edge and the raw movement is returned as velocity.
        if (target.m_82557_(next) > 0.0144)
            return new CrawlStep(movement, movement, true);

        // Flat webs stand the feet 0.05 above the surface point. Otherwise the body is held 0.42
        // out along the normal and lowered by half the player height, so its middle rides on the
        // web.
        Vec3 feet = normal.f_82480_ > 0.65 ? next.m_82520_(0, 0.05, 0)
                : next.m_82549_(normal.m_82490_(0.42)).m_82520_(0, -player.m_20206_() * 0.5, 0);
        // A blocked move yields a zero step that still counts as attached.
        if (!this.clearSupportMove(player, feet)) return new CrawlStep(Vec3.f_82478_, Vec3.f_82478_, false);
        Vec3 velocity = feet.m_82546_(player.m_20182_());
        // Velocity is capped at 0.48 per step; a 0.96-long correction is halved.
        if (velocity.m_82553_() > 0.48) velocity = velocity.m_82541_().m_82490_(0.48);
        return new CrawlStep(velocity, movement, false);
    }

    /**
     * Returns the first deployed, live web within 7 blocks of the player's box whose crawler set
     * holds this player's id, or null if there is none.
     */
    public static SpiderWebEntity crawlingWeb(Player player) {
        return player.m_9236_().m_6443_(SpiderWebEntity.class, player.m_20191_().m_82400_(7), web ->
                        web.isDeployed() && web.m_6084_() && web.f_19804_.m_135370_(CRAWLERS)
                                .m_128471_(Integer.toString(player.m_19879_())))
                .stream().findFirst().orElse(null);
    }

    /**
     * Server only. The synced tag is copied, changed and written back, rather than being edited in
     * place.
     */
    public void setCrawler(Player player, boolean attached) {
        if (this.m_9236_().f_46443_) return;
        CompoundTag crawlers = this.f_19804_.m_135370_(CRAWLERS).m_6426_();
        if (attached) crawlers.m_128379_(Integer.toString(player.m_19879_()), true);
        else crawlers.m_128473_(Integer.toString(player.m_19879_()));
        this.f_19804_.m_135381_(CRAWLERS, crawlers);
    }

    /**
     * Tests the 14 triangles formed by the hub and the points m_165921_ gives at factor 0.90
     * toward each pair of neighbouring anchors. The same trimmed triangles are used in
     * surfaceHeight. The hub start value is always replaced when SPOKE_COUNT is above zero.
     */
    public Vec3 closestSurfacePoint(Vec3 point) {
        Vec3 hub = this.m_20182_().m_82549_(this.getWebHubOffset());
        Vec3 best = hub;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < SPOKE_COUNT; i++) {
            Vec3 a = hub.m_165921_(this.m_20182_().m_82549_(this.getWebAnchor(i)), 0.90);
            Vec3 b = hub.m_165921_(this.m_20182_().m_82549_(this.getWebAnchor((i + 1) % SPOKE_COUNT)), 0.90);
            Vec3 closest = closestTriangle(point, hub, a, b);
            double distance = closest.m_82557_(point);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = closest;
            }
        }
        return best;
    }

    // Highest web height above (x, z), found via barycentric coordinates of each hub/spoke triangle in the XZ plane.
    public double surfaceHeight(double x, double z) {
        Vec3 hub = this.m_20182_().m_82549_(this.getWebHubOffset());
        // NaN marks "no triangle under (x, z)"; callers test Double.isFinite on the result.
        double highest = Double.NaN;
        for (int i = 0; i < SPOKE_COUNT; i++) {
            Vec3 b = hub.m_165921_(this.m_20182_().m_82549_(this.getWebAnchor(i)), 0.90);
            Vec3 c = hub.m_165921_(this.m_20182_().m_82549_(this.getWebAnchor((i + 1) % SPOKE_COUNT)), 0.90);
            double denominator = (b.f_82481_ - c.f_82481_) * (hub.f_82479_ - c.f_82479_)
                    + (c.f_82479_ - b.f_82479_) * (hub.f_82481_ - c.f_82481_);
            // Skips triangles whose XZ projection has almost no area, such as edges seen side-on
            // on a vertical web, since the coordinates would divide by near zero.
            if (Math.abs(denominator) < 0.000001) continue;
            double u = ((b.f_82481_ - c.f_82481_) * (x - c.f_82479_)
                    + (c.f_82479_ - b.f_82479_) * (z - c.f_82481_)) / denominator;
            double v = ((c.f_82481_ - hub.f_82481_) * (x - c.f_82479_)
                    + (hub.f_82479_ - c.f_82479_) * (z - c.f_82481_)) / denominator;
            // Here u weights the hub, v weights b and 1 - u - v weights c. Any negative weight or
            // u + v > 1 means (x, z) lies outside this triangle.
            if (u < 0 || v < 0 || u + v > 1) continue;
            double y = u * hub.f_82480_ + v * b.f_82480_ + (1 - u - v) * c.f_82480_;
            if (Double.isNaN(highest) || y > highest) highest = y;
        }
        return highest;
    }

    /**
     * Solves the barycentric weights v, w of p's projection onto the triangle plane. If they fall
     * inside, that projection is the answer. The denominator is zero for a collinear triangle.
     */
    private static Vec3 closestTriangle(Vec3 p, Vec3 a, Vec3 b, Vec3 c) {
        Vec3 ab = b.m_82546_(a), ac = c.m_82546_(a), ap = p.m_82546_(a);
        double abDotAb = ab.m_82526_(ab), abDotAc = ab.m_82526_(ac), acDotAc = ac.m_82526_(ac);
        double denominator = abDotAb * acDotAc - abDotAc * abDotAc;
        if (denominator > 0.00000001) {
            double v = (acDotAc * ap.m_82526_(ab) - abDotAc * ap.m_82526_(ac)) / denominator;
            double w = (abDotAb * ap.m_82526_(ac) - abDotAc * ap.m_82526_(ab)) / denominator;
            if (v >= 0 && w >= 0 && v + w <= 1) return a.m_82549_(ab.m_82490_(v)).m_82549_(ac.m_82490_(w));
        }
        // Point projects outside the triangle: fall back to the nearest edge.
        Vec3 ab1 = closestSegment(p, a, b), bc = closestSegment(p, b, c), ca = closestSegment(p, c, a);
        Vec3 best = ab1.m_82557_(p) < bc.m_82557_(p) ? ab1 : bc;
        return best.m_82557_(p) < ca.m_82557_(p) ? best : ca;
    }

    /**
     * Clamps the projection parameter to [0, 1]; a zero-length segment returns a. Example: a
     * (0,0,0), b (2,0,0), p (3,1,0) gives t 1.5, clamped to 1, so (2, 0, 0).
     */
    private static Vec3 closestSegment(Vec3 p, Vec3 a, Vec3 b) {
        Vec3 ab = b.m_82546_(a);
        if (ab.m_82556_() < 0.00000001) return a;
        double t = Mth.m_14008_(p.m_82546_(a).m_82526_(ab) / ab.m_82556_(), 0, 1);
        return a.m_82549_(ab.m_82490_(t));
    }

    private void supportAllies() {
        for (LivingEntity ally : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(7))) {
            // On the client only the local player is handled.
            if (this.m_9236_().f_46443_ && (!(ally instanceof Player player) || !player.m_7578_())) continue;
            // Also skips entities whose m_5833_, m_20159_ or m_6144_ is true, flying entities,
            // armor stands, and players with the f_35935_ ability or already wall-attached.
            if (!ally.m_6084_() || ally.m_5833_() || ally.m_20159_()
                    || !this.canSupport(ally) || ally.m_6144_() || EntityHelper.isFlying(ally)
                    || ally instanceof ArmorStand
                    || ally instanceof Player player && (player.m_150110_().f_35935_ || SpiderWallCrawlingPassive.attached(player))) continue;
            Vec3 movement = ally.m_20184_();
            // Rising faster than 0.15 is left alone, so a jump can leave the web.
            if (movement.f_82480_ > 0.15) continue;
            // The landing test uses next position = position + velocity, so an ally is caught
            // before it passes through the web.
            Vec3 predicted = ally.m_20182_().m_82549_(movement);
            double surfaceY = this.surfaceHeight(predicted.f_82479_, predicted.f_82481_);
            // Landing is refused when the web is steep (|ny| <= 0.3), nothing lies under the
            // predicted point, the ally is more than 0.4 below the surface (the higher of f_19791_
            // and current y), or it will still be over 0.12 above. In those cases only the rescue
            // can apply.
            if (Math.abs(this.getWebNormal().f_82480_) <= 0.3 || !Double.isFinite(surfaceY)
                    || Math.max(ally.f_19791_, ally.m_20186_()) < surfaceY - 0.4 || predicted.f_82480_ > surfaceY + 0.12) {
                // Rescue needs f_19789_ above 2, the box centre within 0.8 of the web, an expired
                // cooldown and a clear line to the hub. It then keeps horizontal speed, sets
                // vertical to -0.08, applies the effect (server only) and blocks another rescue
                // for 60 trap ticks.
                if (ally.f_19789_ > 2 && this.closestSurfacePoint(ally.m_20191_().m_82399_())
                        .m_82557_(ally.m_20191_().m_82399_()) < 0.8 * 0.8
                        && this.trapTicks >= this.rescuedUntil.getOrDefault(ally.m_20148_(), 0) && this.hasLineOfSightTo(ally)) {
                    ally.f_19789_ = 0;
                    if (!this.m_9236_().f_46443_) LegendsAbilities.addEffect(ally, MobEffects.f_19591_, 60, 0);
                    this.applySupportVelocity(ally, new Vec3(movement.f_82479_, -0.08, movement.f_82481_));
                    this.rescuedUntil.put(ally.m_20148_(), this.trapTicks + 60);
                }
                continue;
            }
            // Lands 0.04 above the surface height.
            Vec3 landing = new Vec3(predicted.f_82479_, surfaceY + 0.04, predicted.f_82481_);
            if (!this.clearSupportMove(ally, landing)) continue;
            ally.f_19789_ = 0;
            // The whole gap to the landing point becomes velocity in one step, and m_6853_(true)
            // is set along with it.
            Vec3 correction = landing.m_82546_(ally.m_20182_());
            this.applySupportVelocity(ally, correction);
            ally.m_6853_(true);
        }
    }

    /**
     * A player's velocity is only set by the client-side call; the server-side call leaves players
     * untouched. Other entities go through PlayerUtil and get f_19864_ set.
     */
    private void applySupportVelocity(LivingEntity ally, Vec3 velocity) {
        if (ally instanceof Player) {
            if (this.m_9236_().f_46443_) ally.m_20256_(velocity);
        } else {
            PlayerUtil.setVelocity(ally, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
            ally.f_19864_ = true;
        }
    }

    /**
     * Hands SpiderMantlePath the start and destination plus a test that shifts the entity's box to
     * a given point, shrinks it by 0.005 and asks m_45756_ about it.
     */
    private boolean clearSupportMove(LivingEntity entity, Vec3 destination) {
        return SpiderMantlePath.clear(new Vector3d(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                new Vector3d(destination.f_82479_, destination.f_82480_, destination.f_82481_), point ->
                        this.m_9236_().m_45756_(entity, entity.m_20191_()
                                .m_82386_(point.x - entity.m_20185_(), point.y - entity.m_20186_(),
                                        point.z - entity.m_20189_()).m_82406_(0.005)));
    }

    @Override
    public AABB m_6921_() {
        // Widened by 6 on every side. Anchors reach at most 4.8 from the hub (radius 4.1 + 0.7),
        // which sits 0.75 off the position, so the web stays inside this box.
        return super.m_6921_().m_82400_(6);
    }

    private boolean hasLineOfSightTo(LivingEntity target) {
        // Casts from the hub to the target's box centre against block colliders, ignoring fluids;
        // MISS means nothing solid is in between.
        return this.m_9236_().m_45547_(new ClipContext(this.m_20182_().m_82549_(this.getWebHubOffset()),
                target.m_20191_().m_82399_(), ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    private void createWebShape(Direction facing) {
        CompoundTag shape = new CompoundTag();
        shape.m_128405_("normal", facing.m_122411_());
        Vec3 flatNormal = Vec3.m_82528_(facing.m_122436_());
        // incoming is the reversed flight direction. When it points out of the surface (dot >
        // 0.05), the normal blends 0.8 of the face normal with 0.6 of it. Example: face (0,1,0)
        // and incoming (0.6,0.8,0) give (0.36,1.28,0), normalized to about (0.27,0.96,0).
        Vec3 incoming = this.m_20184_().m_82541_().m_82490_(-1);
        // Tilt the web toward the direction it came from.
        Vec3 normal = incoming.m_82526_(flatNormal) > 0.05
                ? flatNormal.m_82490_(0.8).m_82549_(incoming.m_82490_(0.6)).m_82541_() : flatNormal;
        shape.m_128347_("nx", normal.f_82479_);
        shape.m_128347_("ny", normal.f_82480_);
        shape.m_128347_("nz", normal.f_82481_);
        // Subtracting trapTicks makes "expires" match the ticks the web has left.
        shape.m_128356_("expires", this.m_9236_().m_46467_() + LIFETIME - this.trapTicks);
        shape.m_128356_("formed", this.m_9236_().m_46467_());
        // A seed axis away from the normal (X when the normal is nearly vertical) is projected
        // into the plane to give u; v = normal x u completes the in-plane basis.
        Vec3 axisSeed = Math.abs(normal.f_82480_) > 0.9 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0);
        Vec3 u = axisSeed.m_82546_(normal.m_82490_(axisSeed.m_82526_(normal))).m_82541_();
        Vec3 v = normal.m_82537_(u).m_82541_();
        Vec3 hub = this.m_20182_().m_82549_(normal.m_82490_(0.75));
        for (int i = 0; i < SPOKE_COUNT; i++) {
            // Each spoke angle is jittered by up to 0.12 of a spoke step. The radius is randomly
            // 4.1 to 4.8, and the anchor bulges up to 0.1 along the normal.
            double phase = (i + 0.12 * Math.sin(i * 2.7)) * Math.PI * 2 / SPOKE_COUNT;
            double radius = 4.1 + this.f_19796_.m_188500_() * 0.7;
            Vec3 direction = u.m_82490_(Math.cos(phase) * radius).m_82549_(v.m_82490_(Math.sin(phase) * radius));
            Vec3 anchor = hub.m_82549_(direction).m_82549_(normal.m_82490_(0.1 * Math.sin(i * 1.7)));
            // Keep anchors slightly in front of the hit surface.
            double depth = anchor.m_82546_(this.m_20182_()).m_82526_(flatNormal);
            // The anchor is pushed out to 0.08 in front of the surface; a depth of -0.3 moves it
            // 0.38 along the face normal.
            if (depth < 0.08) anchor = anchor.m_82549_(flatNormal.m_82490_(0.08 - depth));
            // A block between hub and anchor pulls the anchor to the hit point, 0.04 off the hit
            // face. Otherwise a 0.65 ray back into the surface snaps it 0.05 in front if it finds
            // a block; anchors with nothing behind them stay in the air.
            BlockHitResult blocked = this.m_9236_().m_45547_(new ClipContext(hub, anchor,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
            if (blocked.m_6662_() == HitResult.Type.BLOCK) {
                anchor = blocked.m_82450_().m_82549_(Vec3.m_82528_(blocked.m_82434_().m_122436_()).m_82490_(0.04));
            } else {
                BlockHitResult clipped = this.m_9236_().m_45547_(new ClipContext(anchor,
                        anchor.m_82546_(flatNormal.m_82490_(0.65)), ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE, this));
                if (clipped.m_6662_() == HitResult.Type.BLOCK)
                    anchor = clipped.m_82450_().m_82549_(flatNormal.m_82490_(0.05));
            }
            // Anchors are stored relative to the position, the form getWebAnchor adds back.
            anchor = anchor.m_82546_(this.m_20182_());
            CompoundTag point = new CompoundTag();
            point.m_128347_("x", anchor.f_82479_);
            point.m_128347_("y", anchor.f_82480_);
            point.m_128347_("z", anchor.f_82481_);
            shape.m_128365_("anchor" + i, point);
        }
        this.f_19804_.m_135381_(WEB_SHAPE, shape);
    }

    /**
     * Runs once and on the server only. Velocity is zeroed only after createWebShape, because the
     * shape's tilt reads the flight direction.
     */
    private void deploy(Vec3 pos, Direction facing) {
        if (this.m_9236_().f_46443_ || this.isDeployed()) return;
        this.m_146884_(pos);
        this.createWebShape(facing);
        this.m_20256_(Vec3.f_82478_);
        this.m_20242_(true);
        this.f_19804_.m_135381_(DEPLOYED, true);
        this.m_5496_(SuperHeroesSounds.IMPACT_WEB, 1, 0.9f);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Only a server hit on a living entity by a player-owned web does anything; any other hit
        // leaves the web undeployed.
        if (this.m_9236_().f_46443_ || !(this.m_19749_() instanceof Player owner)
                || !(result.m_82443_() instanceof LivingEntity target)) return;
        // For an ally, velocity (0,-1,0) keeps the normal straight up. The hub, 0.75 up from a
        // position 0.75 below the target, lands at the target's feet. Support runs at once so the
        // ally is caught this tick.
        if (this.canSupport(target)) {
            this.m_20256_(new Vec3(0, -1, 0));
            this.deploy(target.m_20182_().m_82520_(0, -0.75, 0), Direction.UP);
            target.f_19789_ = 0;
            this.supportAllies();
            return;
        }
        // An invalid target gets neither damage nor a web, so form returns null for it.
        if (!SuperHeroesPlayerHelper.isValidTarget(owner, target)) return;
        target.m_6469_(SuperHeroesDamageSource.web(this.m_9236_(), this, owner, 30, true, false),
                (float) this.getBaseDamage());
        SpiderCombatHelper.addWebStacks(owner, target, 2);
        // The facing is the direction nearest to the reversed flight velocity.
        this.deploy(result.m_82450_(), Direction.m_122366_(-this.m_20184_().f_82479_,
                -this.m_20184_().f_82480_, -this.m_20184_().f_82481_));
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // The web is placed 0.08 off the hit face, so anchors start in front of the block.
        this.deploy(result.m_82450_().m_82549_(Vec3.m_82528_(result.m_82434_().m_122436_()).m_82490_(0.08)),
                result.m_82434_());
    }

    private void removeLine(int id) {
        Entity line = this.m_9236_().m_6815_(id);
        // The line must be a TetherLine owned by the same owner instance; anything else found
        // under that id is left alone.
        if (line instanceof TetherLine typedLine && typedLine.getOwnerEntity() == this.m_19749_())
            line.m_146870_();
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // On the server, every player marked in the crawler set is detached (argument 12) and all
        // tether lines are removed before the parent removal runs.
        if (!this.m_9236_().f_46443_) {
            for (Player player : this.m_9236_().m_6907_()) {
                if (this.f_19804_.m_135370_(CRAWLERS).m_128471_(Integer.toString(player.m_19879_())))
                    SpiderWallCrawlingPassive.detach(player, 12);
            }
            this.caughtLines.values().forEach(this::removeLine);
            this.caughtLines.clear();
        }
        super.m_142687_(reason);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults: not deployed, empty shape, no crawlers.
        this.f_19804_.m_135372_(DEPLOYED, false);
        this.f_19804_.m_135372_(WEB_SHAPE, new CompoundTag());
        this.f_19804_.m_135372_(CRAWLERS, new CompoundTag());
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The crawler set and line map are not saved.
        tag.m_128379_("deployed", this.isDeployed());
        tag.m_128405_("trapTicks", this.trapTicks);
        tag.m_128365_("webShape", this.f_19804_.m_135370_(WEB_SHAPE));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(DEPLOYED, tag.m_128471_("deployed"));
        this.trapTicks = tag.m_128451_("trapTicks");
        if (tag.m_128441_("webShape")) {
            CompoundTag shape = tag.m_128469_("webShape").m_6426_();
            // The saved "expires" is recomputed from the current game time and the saved
            // trapTicks; "formed" is kept as saved.
            shape.m_128356_("expires", this.m_9236_().m_46467_() + LIFETIME - this.trapTicks);
            this.f_19804_.m_135381_(WEB_SHAPE, shape);
        } else if (this.isDeployed() && !this.m_9236_().f_46443_) {
            this.createWebShape(Direction.UP);
        }
    }

    /**
     * The hit-ground sound comes from SuperHeroesSounds.web for this entity.
     */
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
