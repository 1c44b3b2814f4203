/*
 * Runs the speedster wall-running state machine for players on both sides, each side keeping its
 * own per-player State. On the client, travel reads the movement keys and moves the local player
 * in substeps along the wall. On the server, update runs prepare, checks the next step and
 * broadcasts Sync packets, which receive applies to other players' client State. Both sides share
 * prepare, findContact, land, crest and the corner helpers, which query the level through the
 * adapter returned by geometry. The cleanup tick detaches players who stop qualifying and, on the
 * client, eases the yaw, slide blend, stride and pose quaternions that the render and animation
 * hooks read with partial ticks.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.systems.misc.SpiderCrawlPresentation;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;
import com.ralnonia.legends.superheroes.utils.movement.SpeedsterSurfaceMotion;
import com.ralnonia.legends.superheroes.utils.movement.SpeedsterWallGeometry;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import org.joml.Matrix3f;
import org.joml.Quaternionf;

/** Lets speedsters run along, slide down and leap off walls. */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public final class SpeedsterWallRunningPassive extends LegendsPassiveAbility {
    /**
     * Server-side State per player; the weak keys let an entry go once its player object is no
     * longer referenced elsewhere.
     */
    private final static Map<Player, State> SERVER = new WeakHashMap<>();
    /**
     * Client-side counterpart of SERVER; state() picks between the two maps with the level flag,
     * so one JVM running both sides never mixes them.
     */
    private final static Map<Player, State> CLIENT = new WeakHashMap<>();
    /**
     * Only the four horizontal faces are candidates, so floors and ceilings are never treated as
     * walls.
     */
    private final static Direction[] WALLS = {
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST };

    /**
     * Mutable per-player wall-run data: face is null while unattached and every attached check
     * keys off it, velocity is the wall-plane motion, incoming is the approach speed measured
     * before attaching, and the yaw, slide, stride and pose fields hold current and previous
     * values for partial-tick interpolation.
     */
    private static final class State {
        Direction face;
        Vec3 velocity = Vec3.f_82478_, lastPosition, lastSupported;
        double speed;
        double incoming;
        boolean sprint, forward, jump, wasJump, slide, previousGravity;
        boolean yawReady, bodyOverridden;
        int cooldown;
        float yaw, oldYaw, savedYaw, savedOldYaw;
        float slideSide, previousSlideSide, slideBlend, previousSlideBlend;
        float stride, oldStride;
        final Quaternionf pose = new Quaternionf(), oldPose = new Quaternionf();
    }

    public SpeedsterWallRunningPassive(String name, MobEffectCategory category) { super(name, category); }

    public int getKey(LivingEntity entity) { return 15; }

    /**
     * Creates a State on first access, so callers never see null; cleanup uses get instead so it
     * does not create entries.
     */
    private static State state(Player p) {
        return (p.m_9236_().f_46443_ ? CLIENT : SERVER).computeIfAbsent(p, k -> new State());
    }

    public static boolean attached(Player p) { return state(p).face != null; }

    public static boolean sliding(Player p) {
        State s = state(p);
        return s.face != null && s.slide;
    }

    /**
     * Returns null while unattached, so callers must check before using the vector.
     */
    public static Vec3 wallNormal(Player p) {
        State s = state(p);
        return s.face == null ? null : outward(s.face);
    }

    private static Vec3 outward(Direction face) { return Vec3.m_82528_(face.m_122436_()); }

    public List<Component> getDescription() {
        return List.of(
                Component.m_237113_("Sprint into a tall wall to carry your speed onto it."),
                Component.m_237113_("Look up, down or across the wall to steer; look away to slide on your momentum."),
                Component.m_237113_("Look away from the wall and jump to leap where you aim. Crouch or release sprint to detach."));
    }

    /**
     * Key ids 17, 15 and 21 fill forward, sprint and jump; a missing key counts as released
     * because Boolean.TRUE.equals(null) is false.
     */
    public void onKeyInput(Player p, Map<Integer, Boolean> keys) {
        State s = state(p);
        s.forward = Boolean.TRUE.equals(keys.get(17));
        s.sprint = Boolean.TRUE.equals(keys.get(15));
        s.jump = Boolean.TRUE.equals(keys.get(21));
    }

    /**
     * Every listed player check must pass, and the player must also hold SPEEDSTER_WALL_RUNNING
     * with movement unrestricted; failing any of these detaches an attached player in prepare and
     * cleanup.
     */
    private static boolean available(Player p) {
        return p.m_6084_() && !p.m_5833_() && !p.m_20159_() && !p.m_6144_()
                && !p.m_150110_().f_35935_ && !p.m_21255_() && !p.m_20072_()
                && EntityHelper.hasAbility(p, SuperHeroesAbilities.SPEEDSTER_WALL_RUNNING.get())
                && !EntityHelper.isMovementRestricted(p);
    }

    /**
     * Adapts the player's level to the World interface that SpeedsterWallGeometry queries,
     * building a fresh instance per call.
     */
    private static SpeedsterWallGeometry.World geometry(Player p) {
        return new SpeedsterWallGeometry.World() {
            @Override public SpeedsterWallGeometry.Hit ray(Vec3 from, Vec3 to) {
                // Rays hit collision shapes only and ignore fluids; anything other than a BLOCK
                // result becomes null.
                BlockHitResult hit = p.m_9236_().m_45547_(new ClipContext(
                        from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, p));
                return hit.m_6662_() == HitResult.Type.BLOCK
                        ? new SpeedsterWallGeometry.Hit(hit.m_82450_(), hit.m_82434_()) : null;
            }
            @Override public boolean clear(AABB box) {
                // A box counts as clear only when it passes the m_6857_().m_61935_ check and
                // m_186434_ yields no shapes.
                return p.m_9236_().m_6857_().m_61935_(box)
                        && !p.m_9236_().m_186434_(p, box).iterator().hasNext();
            }
        };
    }

    /**
     * Keeps the current face first by calling contact with its sticky flag and the full reach.
     * Failing that, it scores each face as approach minus gap, with reach capped at 0.28. For
     * example, approach 0.8 at gap 0.1 scores 0.7 and beats approach 0.3 at gap 0.
     */
    private static SpeedsterWallGeometry.Contact findContact(Player p, State s, double reach) {
        SpeedsterWallGeometry.World world = geometry(p);
        SpeedsterWallGeometry.Contact current = s.face == null ? null
                : SpeedsterWallGeometry.contact(world, p.m_20182_(), p.m_20205_(), s.face,
                reach, true);
        if (current != null) return current;
        SpeedsterWallGeometry.Contact best = null;
        double score = -100;
        for (Direction face : WALLS) {
            // Skipping the opposite face stops a player from flipping onto the wall behind them.
            if (s.face != null && face == s.face.m_122424_()) continue;
            SpeedsterWallGeometry.Contact candidate = SpeedsterWallGeometry.contact(
                    world, p.m_20182_(), p.m_20205_(), face, Math.min(reach, 0.28));
            double approach = -p.m_20154_().m_82526_(outward(face));
            // While unattached, a face needs approach above -0.05, so a player moving away from a
            // wall never grabs it; once attached, any scoring face may win.
            if (candidate != null && (s.face != null || approach > -0.05) && approach - candidate.gap() > score) {
                best = candidate;
                score = approach - candidate.gap();
            }
        }
        return best;
    }

    /**
     * Restores the saved gravity flag only on the server and only if actually attached, mirroring
     * the save in prepare; the cooldown then blocks reattaching for that many ticks.
     */
    private static void detach(Player p, State s, int cooldown) {
        if (s.face != null && !p.m_9236_().f_46443_) p.m_20242_(s.previousGravity);
        s.face = null;
        s.cooldown = cooldown;
        s.slide = false;
    }

    /**
     * Measures displacement since the previous call and folds it into incoming only while
     * unattached, so the attach speed reflects the run-up. The first call has no previous position
     * and uses a zero vector.
     */
    private static void rememberApproach(Player p, State s) {
        Vec3 observed = s.lastPosition == null ? Vec3.f_82478_ : p.m_20182_().m_82546_(s.lastPosition);
        s.lastPosition = p.m_20182_();
        if (s.face == null) {
            s.incoming = SpeedsterSurfaceMotion.approachSpeed(observed, p.m_20184_(), s.incoming);
        }
    }

    /**
     * carry is computed from the wall velocity before detach, then applied with m_20256_, leaving
     * a 6-tick reattach cooldown.
     */
    private static void leaveSurface(Player p, State s) {
        Vec3 carry = SpeedsterSurfaceMotion.leaveSurface(s.velocity);
        detach(p, s, 6);
        p.m_20256_(carry);
    }

    /**
     * Only attached, non-rising players land. A non-finite floorDistance means no floor lies
     * within drop, and the player stays on the wall.
     */
    private static boolean land(Player p, State s, double drop) {
        if (s.face == null || s.velocity.f_82480_ > 0) return false;
        double distance = SpeedsterWallGeometry.floorDistance(geometry(p), p.m_20191_(), drop);
        if (!Double.isFinite(distance)) return false;
        Vec3 carry = SpeedsterSurfaceMotion.groundExit(p.m_20154_(), outward(s.face), s.velocity);
        // Moving down the full distance plus 0.002 seats the player on the floor, so the next tick
        // does not find a gap and fall.
        p.m_6478_(MoverType.SELF, new Vec3(0, -distance - 0.002, 0));
        detach(p, s, 6);
        s.pose.identity();
        s.oldPose.identity();
        s.previousSlideBlend = s.slideBlend = 0;
        // Seeding incoming with the exit speed lets a quick run-up onto another wall attach at
        // once.
        s.incoming = carry.m_82553_();
        s.lastPosition = p.m_20182_();
        p.m_20256_(carry);
        p.f_19789_ = 0;
        return true;
    }

    /**
     * The velocity is redirected only on a real change of face, so refreshing the same face keeps
     * it untouched.
     */
    private static void changeFace(State s, Direction face) {
        if (s.face != null && s.face != face) {
            s.velocity = SpeedsterSurfaceMotion.corner(s.velocity, outward(s.face), outward(face));
        }
        s.face = face;
    }

    /**
     * Only faces on the other horizontal axis are tested, and only when velocity heads into that
     * face by more than 0.1 along its outward vector, with contact within 0.28.
     */
    private static Direction concaveCorner(Player p, State s) {
        for (Direction face : WALLS) {
            if (face.m_122434_() == s.face.m_122434_()) continue;
            if (s.velocity.m_82526_(outward(face)) >= -0.1) continue;
            if (SpeedsterWallGeometry.contact(geometry(p), p.m_20182_(), p.m_20205_(), face, 0.28) != null) {
                return face;
            }
        }
        return null;
    }

    /**
     * Runs one tick of decisions and returns true only when the player is attached and should
     * move. jumpEdge is latched before any early return so wasJump stays current every tick.
     */
    private static boolean prepare(Player p, State s) {
        boolean jumpEdge = s.jump && !s.wasJump;
        s.wasJump = s.jump;
        if (s.cooldown > 0) s.cooldown--;
        if (!available(p)) {
            if (s.face != null) leaveSurface(p, s);
            return false;
        }
        // A wall jump is tested before the sprint and forward check, so jumping still works even
        // if sprint is released on the same tick. It needs both a non-null exit from wallJump and
        // continued contact.
        if (s.face != null && jumpEdge) {
            Vec3 exit = SpeedsterSurfaceMotion.wallJump(p.m_20154_(), outward(s.face), s.speed);
            if (exit != null && findContact(p, s, 1.12) != null) {
                detach(p, s, 10);
                s.pose.identity();
                s.oldPose.identity();
                s.previousSlideBlend = s.slideBlend = 0;
                // The client sets its own motion directly, while the server goes through
                // PlayerUtil.setVelocity.
                if (p.m_9236_().f_46443_) p.m_20256_(exit);
                else PlayerUtil.setVelocity(p, exit, true);
                AnimationHelper.playAnimation(p, SuperHeroesAnimations.SPEEDSTER_RUN_JUMP);
                return false;
            }
        }
        // Either the sprint key or the m_20142_ flag is enough, but forward must be held.
        if ((!s.sprint && !p.m_20142_()) || !s.forward) {
            if (s.face != null) leaveSurface(p, s);
            return false;
        }
        if (land(p, s, 0.06)) return false;
        // Attaching needs a wall within 0.2, while staying attached tolerates up to 1.12.
        SpeedsterWallGeometry.Contact c = findContact(p, s, s.face == null ? 0.2 : 1.12);
        if (c == null) {
            if (s.face != null) leaveSurface(p, s);
            return false;
        }
        if (s.face == null) {
            // Attaching needs no cooldown and incoming of at least 0.28. The start speed is then
            // clamped: incoming 0.3 gives 0.45 and incoming 8 gives 6.0.
            if (s.cooldown > 0 || s.incoming < 0.28) return false;
            s.speed = Mth.m_14008_(s.incoming, 0.45, 6.0);
            s.velocity = Vec3.f_82478_;
            // The gravity flag is saved only on first attach, so detach can restore what the
            // player had before.
            if (!p.m_9236_().f_46443_) s.previousGravity = p.m_20068_();
        }
        changeFace(s, c.face());
        s.lastSupported = p.m_20182_();
        Vec3 normal = outward(s.face);
        double into = -p.m_20154_().m_82526_(normal);
        // Facing away from the wall by more than 0.25 along the normal switches to sliding on the
        // existing momentum instead of steering.
        s.slide = into < -0.25;
        if (s.slide) {
            s.velocity = SpeedsterSurfaceMotion.slide(s.velocity, normal);
            s.speed = s.velocity.m_82553_();
        } else {
            s.speed = SpeedsterSurfaceMotion.runningSpeed(s.speed, EntityHelper.getSpeed(p));
            s.velocity = SpeedsterSurfaceMotion.run(p.m_20154_(), normal, s.velocity, s.speed);
        }
        // A slide slower than 0.18 ends the wall run.
        if (s.slide && s.speed < 0.18) {
            leaveSurface(p, s);
            return false;
        }
        // Zeroing f_19789_ each attached tick keeps wall time from adding up as a fall.
        if (!p.m_9236_().f_46443_) p.m_20242_(true);
        p.f_19789_ = 0;
        return true;
    }

    /** Moves over the top of the wall; returns true only when the entity crested. */
    private static boolean crest(Player p, State s) {
        // Cresting needs upward velocity above 0.10 and a run that is not a slide.
        if (s.face == null || s.velocity.f_82480_ <= 0.10 || s.slide) return false;
        SpeedsterWallGeometry.World world = geometry(p);
        SpeedsterWallGeometry.Crest landing = SpeedsterWallGeometry.crest(
                world, p.m_20191_(), p.m_20182_(), p.m_20205_(), s.face);
        if (landing == null) return false;
        Vec3 across = landing.across();
        Vec3 carry = across.m_82541_().m_82490_(s.speed);
        // Three moves in order: up past the lip, across onto the top, then down 0.1 to settle onto
        // it.
        p.m_6478_(MoverType.SELF, landing.up());
        p.m_6478_(MoverType.SELF, across);
        p.m_6478_(MoverType.SELF, new Vec3(0, -0.1, 0));
        // Zero cooldown allows an immediate reattach, and copying jump into wasJump stops a held
        // jump from reading as a new press on the next tick.
        detach(p, s, 0);
        s.wasJump = s.jump;
        p.m_20256_(carry);
        s.incoming = carry.m_82553_();
        s.lastPosition = p.m_20182_();
        return true;
    }

    /** Moves around a convex corner onto the adjacent face. */
    private static boolean roundCorner(Player p, State s) {
        SpeedsterWallGeometry.World world = geometry(p);
        if (s.face == null || s.lastSupported == null ||
                SpeedsterWallGeometry.contact(world, s.lastSupported, p.m_20205_(), s.face, 1.12, true) == null) {
            return false;
        }
        SpeedsterWallGeometry.Corner corner = SpeedsterWallGeometry.convexCorner(
                world, p.m_20191_(), p.m_20182_(), p.m_20205_(), s.face, s.velocity);
        if (corner == null) return false;
        // The player moves around the edge first, then along the new face, and that face becomes
        // current.
        p.m_6478_(MoverType.SELF, corner.around());
        p.m_6478_(MoverType.SELF, corner.along());
        changeFace(s, corner.face());
        s.lastSupported = p.m_20182_();
        return true;
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean travel(LocalPlayer p) {
        State s = state(p);
        Options options = Minecraft.m_91087_().f_91066_;
        s.sprint = options.f_92091_.m_90857_();
        s.forward = p.f_108618_.f_108567_ > 0;
        s.jump = options.f_92089_.m_90857_();
        rememberApproach(p, s);
        // Before attaching, a sprinting player running into a low ledge is stepped up onto it,
        // keeping the run-up speed.
        if (s.face == null && available(p) && s.forward && (s.sprint || p.m_20142_())
                && p.m_20096_() && s.incoming > 0.28) {
            Vec3 direction = p.m_20184_().m_82542_(1, 0, 1);
            // A near-stationary horizontal motion falls back to the look vector flattened.
            if (direction.m_82556_() < 0.01) direction = p.m_20154_().m_82542_(1, 0, 1);
            Vec3 ahead = direction.m_82541_().m_82490_(0.45);
            double rise = SpeedsterWallGeometry.groundStep(
                    geometry(p), p.m_20191_(), ahead);
            if (rise > 0) {
                p.m_6478_(MoverType.SELF, new Vec3(0, rise, 0));
                p.m_6478_(MoverType.SELF, ahead);
                p.m_6478_(MoverType.SELF, new Vec3(0, -0.14, 0));
                // The carried speed is capped at 6.0, matching the attach clamp in prepare.
                p.m_20256_(direction.m_82541_().m_82490_(Math.min(6.0, s.incoming)));
                s.lastPosition = p.m_20182_();
                s.wasJump = s.jump;
                return false;
            }
        }
        if (s.face != null && available(p) && s.forward && (s.sprint || p.m_20142_())
                && (!s.jump || s.wasJump) && crest(p, s)) {
            return true;
        }
        // When the wall is lost before the tick starts, a corner is tried first, so prepare sees
        // the new face instead of detaching.
        if (s.face != null && findContact(p, s, 1.12) == null) roundCorner(p, s);
        if (!prepare(p, s)) return false;
        // Each substep covers at most 0.20 of speed: speed 0.45 gives ceil(2.25) = 3 substeps of
        // velocity/3, and the 6.0 cap gives 30.
        int steps = Math.max(1, (int) Math.ceil(s.speed / 0.20));
        SpeedsterWallGeometry.World world = geometry(p);
        // Crest is retried before every substep, so the player can top the wall partway through
        // the tick.
        for (int i = 0; i < steps && !crest(p, s); i++) {
            SpeedsterWallGeometry.Contact c = findContact(p, s, 1.12);
            if (c == null) {
                if (!roundCorner(p, s)) {
                    if (!crest(p, s)) leaveSurface(p, s);
                    break;
                }
                // After rounding a corner the substep counter still advances, so the tick covers
                // fewer substeps of movement.
                continue;
            }
            changeFace(s, c.face());
            s.lastSupported = p.m_20182_();
            Vec3 normal = outward(s.face);
            Vec3 step = s.velocity.m_82490_(1.0 / steps);
            // Only descending substeps try to land, using the substep's drop as the search depth.
            if (step.f_82480_ < 0 && land(p, s, -step.f_82480_)) break;
            if (!world.clear(p.m_20191_().m_82369_(step).m_82406_(1.0e-5))) {
                // When the next step is blocked, a positive wallStep offset pushes the player out
                // along the normal to clear the obstacle.
                double offset = SpeedsterWallGeometry.wallStep(
                        world, p.m_20191_(), p.m_20182_(), p.m_20205_(), s.face, step);
                if (offset > 0) {
                    p.m_6478_(MoverType.SELF, normal.m_82490_(offset));
                } else {
                    Direction turn = concaveCorner(p, s);
                    if (turn != null) {
                        changeFace(s, turn);
                        // The blocked substep is spent turning onto the inner face without moving.
                        continue;
                    }
                    leaveSurface(p, s);
                    return false;
                }
            }
            p.m_6478_(MoverType.SELF, step);
            SpeedsterWallGeometry.Contact anchor = SpeedsterWallGeometry.contact(
                    world, p.m_20182_(), p.m_20205_(), s.face, 1.12, true);
            // Re-anchoring pulls the player back toward the wall past a 0.045 gap, at most 0.20
            // per substep. A gap of 0.1 gives a pull of 0.055, applied only if the moved box stays
            // clear.
            if (anchor != null && anchor.gap() > 0.045) {
                Vec3 grip = normal.m_82490_(-Math.min(anchor.gap() - 0.045, 0.20));
                if (world.clear(p.m_20191_().m_82369_(grip).m_82406_(1.0e-5))) {
                    p.m_6478_(MoverType.SELF, grip);
                }
            }
        }
        // The velocity is set only when still attached, because leaveSurface and land have already
        // set the exit motion.
        if (s.face != null) p.m_20256_(s.velocity);
        p.f_19789_ = 0;
        p.m_267651_(false);
        return true;
    }

    @Override public void update(LivingEvent.LivingTickEvent event) {
        // Server tick for ServerPlayer entities only; the WALL_RUNNING ability is passed to
        // m_21195_ every tick.
        if (!(event.getEntity() instanceof ServerPlayer p)) return;
        p.m_21195_(LegendsAbilities.WALL_RUNNING.get());
        State s = state(p);
        Direction before = s.face;
        rememberApproach(p, s);
        if (prepare(p, s)) {
            SpeedsterWallGeometry.World world = geometry(p);
            // Uses the same first-substep size as travel, so both sides judge the same blocked
            // step.
            Vec3 step = s.velocity.m_82490_(1.0 / Math.max(1.0,
                    Math.ceil(s.speed / 0.20)));
            if (!land(p, s, Math.max(0.06, -step.f_82480_))) {
                boolean blocked = !world.clear(p.m_20191_().m_82369_(step).m_82406_(1.0e-5));
                // Detaches only when the step is blocked and nothing can resolve it: no concave
                // corner, no possible crest, and a wallStep offset of exactly zero.
                if (blocked && concaveCorner(p, s) == null
                        && (!(s.velocity.f_82480_ > 0.10) || s.slide
                        || SpeedsterWallGeometry.crest(world, p.m_20191_(), p.m_20182_(),
                                p.m_20205_(), s.face) == null)
                        && SpeedsterWallGeometry.wallStep(world, p.m_20191_(), p.m_20182_(),
                                p.m_20205_(), s.face, step) == 0.0) {
                    leaveSurface(p, s);
                } else {
                    p.m_20256_(s.velocity);
                }
            }
        }
        String active = AnimationHelper.getActiveAnimation(p);
        // The spider wall-slide animation is always reset, and the run-jump animation is reset
        // only while attached.
        if (active.equals(SuperHeroesAnimations.SPIDER_WALL_SLIDE.getName())
                || (s.face != null && active.equals(SuperHeroesAnimations.SPEEDSTER_RUN_JUMP.getName()))) {
            AnimationHelper.resetFramework(p);
        }
        // Syncs on any face change, including detach, and every third tick while attached when
        // f_19797_ is a multiple of 3.
        if (before != s.face || (s.face != null && p.f_19797_ % 3 == 0)) sync(p, s);
    }

    private static void sync(ServerPlayer p, State s) {
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new Sync(p.m_19879_(), s.face, s.velocity, s.slide), p);
    }

    /**
     * After the superclass handling, the server sends tracking clients an update packet for this
     * effect with duration 20 and all three flags false.
     */
    @Override public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6385_(entity, attributes, amplifier);
        if (!entity.m_9236_().f_46443_) PacketDistributor.TRACKING_ENTITY.with(() -> entity)
                .send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                        new MobEffectInstance(this, 20, amplifier, false, false, false)));
    }

    /**
     * Server-only counterpart that sends tracking clients a removal packet for this effect.
     */
    @Override public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6386_(entity, attributes, amplifier);
        if (!entity.m_9236_().f_46443_) PacketDistributor.TRACKING_ENTITY.with(() -> entity)
                .send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), this));
    }

    /**
     * A newly tracking observer gets the current effect, if any, and the current wall state
     * immediately, instead of waiting for the next sync.
     */
    @Override public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        if (!(event.getEntity() instanceof ServerPlayer observer) || !(entity instanceof Player p)) return;
        MobEffectInstance effect = p.m_21124_(this);
        if (effect != null) observer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(p.m_19879_(), effect));
        State s = state(p);
        SuperHeroesNetworkManager.sendToPlayer(new Sync(p.m_19879_(), s.face, s.velocity, s.slide), observer);
    }

    /**
     * Runs on both sides for every player that already has State. A player who stops qualifying is
     * detached with a 6-tick cooldown, and the server broadcasts that.
     */
    @SubscribeEvent public static void cleanup(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Player p)) return;
        State s = (p.m_9236_().f_46443_ ? CLIENT : SERVER).get(p);
        if (s == null) return;
        if (s.face != null && !available(p)) {
            detach(p, s, 6);
            if (p instanceof ServerPlayer server) sync(server, s);
        }
        if (p.m_9236_().f_46443_) {
            s.oldYaw = s.yaw;
            if (s.face != null) {
                // Faces the direction of travel, with atan2(-x, z) in degrees, so velocity (0, y,
                // 1) gives 0. When the velocity measure is 0.01 or below, it uses the yaw of the
                // face opposite the wall face.
                float targetYaw = s.velocity.m_165925_() > 0.01
                        ? (float) Math.toDegrees(Math.atan2(-s.velocity.f_82479_, s.velocity.f_82481_))
                        : s.face.m_122424_().m_122435_();
                // On the first attached tick, yaw starts from the body yaw f_20883_, so the model
                // does not snap.
                if (!s.yawReady) {
                    s.oldYaw = s.yaw = p.f_20883_;
                    s.yawReady = true;
                }
                // Closes 30% of the remaining angle each tick: yaw 0 toward target 90 becomes 27.
                s.yaw += Mth.m_14177_(targetYaw - s.yaw) * 0.3F;
            } else {
                s.yawReady = false;
            }
            s.previousSlideBlend = s.slideBlend;
            // slideBlend eases 30% per tick toward 1 while sliding and toward 0 otherwise.
            s.slideBlend = Mth.m_14179_(0.3F, s.slideBlend, s.slide && s.face != null ? 1.0F : 0.0F);
            s.previousSlideSide = s.slideSide;
            if (s.slide && s.face != null) {
                // slideSide becomes -1 or 1 depending on the sign of the x component of the
                // outward vector in model space.
                float side = SwingPoseDynamics.worldToModelDirection(
                        outward(s.face).m_252839_(), s.yaw, new Quaternionf()).x < 0 ? -1.0F : 1.0F;
                // When the blend is just starting, the side snaps and its previous value is
                // matched, so the first interpolated frame does not sweep across.
                s.slideSide = s.previousSlideBlend < 0.01F
                        ? side : Mth.m_14179_(0.35F, s.slideSide, side);
                if (s.previousSlideBlend < 0.01F) s.previousSlideSide = s.slideSide;
            }
            s.oldStride = s.stride;
            // Stride advances with speed, capped at 1.8 per tick; the animation takes its sine.
            if (s.face != null) s.stride += (float) Math.min(1.8, s.velocity.m_82553_() * 1.5);
            float yaw = s.yawReady ? s.yaw : p.f_20883_;
            s.oldPose.set(s.pose);
            Quaternionf target = new Quaternionf();
            // Running faces target the surface frame turned by the eased yaw in radians; sliding
            // or unattached players target the identity, easing the pose back upright.
            if (s.face != null && !s.slide) {
                target.set(surfaceFrame(outward(s.face), s.velocity)).rotateY(yaw * 0.017453292F);
            }
            s.pose.slerp(target, 0.30F);
        }
    }

    /**
     * Gravity is ignored exactly while the player's State has a face.
     */
    public boolean isIgnoringGravity(LivingEntity p) {
        return p instanceof Player player && attached(player);
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        State s = state(event.getEntity());
        if (s.face == null) return;
        PlayerModel model = event.getPlayerModel();
        float stride = Mth.m_14179_(event.getPartialTicks(), s.oldStride, s.stride);
        float cycle = Mth.m_14031_(stride);
        float amount = Mth.m_14179_(event.getPartialTicks(), s.previousSlideBlend, s.slideBlend);
        // The shared slide pose is applied only while sliding with a visible blend; the cycle is
        // scaled to 0.7 of the stride sine.
        if (s.slide && amount > 0.001F) {
            Player player = event.getEntity();
            SpiderCrawlPresentation.applySharedWallSlidePose(
                    event, amount, outward(s.face),
                    Mth.m_14189_(event.getPartialTicks(), player.f_20884_, player.f_20883_),
                    surfaceRotation(player, event.getPartialTicks()),
                    Mth.m_14179_(event.getPartialTicks(), s.previousSlideSide, s.slideSide),
                    cycle * 0.7F);
        }
        // Keep the overlay layers in sync with the posed head, body and limbs.
        model.f_102809_.m_104315_(model.f_102808_);
        model.f_103378_.m_104315_(model.f_102810_);
        model.f_103374_.m_104315_(model.f_102812_);
        model.f_103375_.m_104315_(model.f_102811_);
        model.f_103376_.m_104315_(model.f_102814_);
        model.f_103377_.m_104315_(model.f_102813_);
    }

    @OnlyIn(Dist.CLIENT)
    public static Quaternionf surfaceRotation(Player player, float partial) {
        State s = state(player);
        // Interpolates from the previous tick's pose to the current one by the partial tick,
        // leaving both stored quaternions unchanged.
        return new Quaternionf(s.oldPose).slerp(s.pose, partial);
    }

    @OnlyIn(Dist.CLIENT)
    public static float bodyYaw(Player player, float partial) {
        State s = state(player);
        // Falls back to the player's own body yaw until the eased yaw has been seeded.
        return s.face == null || !s.yawReady
                ? Mth.m_14189_(partial, player.f_20884_, player.f_20883_)
                : Mth.m_14189_(partial, s.oldYaw, s.yaw);
    }

    public static Quaternionf surfaceFrame(Vec3 normal, Vec3 velocity) {
        // forward is the velocity with its component along the normal removed, i.e., its direction
        // within the wall plane. When that leaves almost nothing, it falls back to straight up.
        Vec3 forward = velocity.m_82546_(normal.m_82490_(velocity.m_82526_(normal))).m_82541_();
        if (forward.m_82556_() < 0.01) forward = new Vec3(0, 1, 0);
        // up leans from the normal toward forward and forward leans away from the normal by the
        // same pair of weights. right then comes from their cross product, giving the basis
        // columns right, up and forward.
        Vec3 up = normal.m_82490_(0.94).m_82549_(forward.m_82490_(0.342)).m_82541_();
        forward = forward.m_82490_(0.94).m_82546_(normal.m_82490_(0.342)).m_82541_();
        Vec3 right = up.m_82537_(forward).m_82541_();
        return new Quaternionf().setFromNormalized(new Matrix3f()
                .setColumn(0, right.m_252839_()).setColumn(1, up.m_252839_())
                .setColumn(2, forward.m_252839_()));
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        State s = state(event.getEntity());
        Player player = event.getEntity();
        // The body yaw fields are swapped for the eased wall yaw only while attached and seeded.
        // bodyOverridden records the swap so renderPlayerPost restores exactly what it replaced.
        if (s.face != null && s.yawReady) {
            s.savedYaw = player.f_20883_;
            s.savedOldYaw = player.f_20884_;
            player.f_20883_ = s.yaw;
            player.f_20884_ = s.oldYaw;
            s.bodyOverridden = true;
        }
        // This push must be matched by the pop in renderPlayerPost, or the pose stack is left
        // unbalanced.
        event.getPoseStack().m_85836_();
        event.getPoseStack().m_252781_(surfaceRotation(event.getEntity(), event.getPartialTick()));
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        event.getPoseStack().m_85849_();
        State s = state(event.getEntity());
        if (s.bodyOverridden) {
            event.getEntity().f_20883_ = s.savedYaw;
            event.getEntity().f_20884_ = s.savedOldYaw;
            s.bodyOverridden = false;
        }
    }

    /** Position of a trail strand near the wall contact, or null when not attached. */
    public static Vec3 trailPosition(LivingEntity entity, Vec3 feet, int strand) {
        if (!(entity instanceof Player p)) return null;
        State s = state(p);
        if (s.face == null) return null;
        Vec3 normal = outward(s.face);
        // Uses the same in-plane direction as surfaceFrame, falling back to up. side is
        // perpendicular to both that direction and the normal.
        Vec3 direction = s.velocity.m_82546_(normal.m_82490_(s.velocity.m_82526_(normal))).m_82541_();
        if (direction.m_82556_() < 0.01) direction = new Vec3(0, 1, 0);
        Vec3 side = direction.m_82537_(normal).m_82541_();
        // Strands sit every π/4 on a 0.28 circle 0.90 out from the wall and 0.35 ahead. Strand 0
        // is offset along side, and strand 2 is 0.28 further along direction.
        double angle = strand * Math.PI / 4;
        return feet.m_82549_(normal.m_82490_(0.90)).m_82549_(direction.m_82490_(0.35))
                .m_82549_(side.m_82490_(Math.cos(angle) * 0.28))
                .m_82549_(direction.m_82490_(Math.sin(angle) * 0.28));
    }

    /**
     * Wire format: id, a presence flag and the face only when present, the three velocity doubles,
     * then the slide flag. The reading constructor must consume fields in exactly the order
     * toBytes writes them.
     */
    public record Sync(int id, Direction face, Vec3 velocity, boolean slide) {
        public Sync(FriendlyByteBuf b) {
            this(b.m_130242_(), b.readBoolean() ? b.m_130066_(Direction.class) : null,
                    new Vec3(b.readDouble(), b.readDouble(), b.readDouble()), b.readBoolean());
        }
        public void toBytes(FriendlyByteBuf b) {
            b.m_130130_(id);
            b.writeBoolean(face != null);
            if (face != null) b.m_130068_(face);
            b.writeDouble(velocity.f_82479_);
            b.writeDouble(velocity.f_82480_);
            b.writeDouble(velocity.f_82481_);
            b.writeBoolean(slide);
        }
        public void handle(Supplier<NetworkEvent.Context> ctx) {
            // The update is queued onto the main thread instead of touching State from the network
            // thread.
            ctx.get().enqueueWork(() -> receive(this));
            ctx.get().setPacketHandled(true);
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static void receive(Sync message) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || !(mc.f_91073_.m_6815_(message.id) instanceof Player p)) return;
        // The local player is skipped, so its State comes only from its own travel and cleanup
        // updates, never from server echoes.
        if (p == mc.f_91074_) return;
        State s = state(p);
        s.face = message.face;
        s.velocity = message.velocity;
        s.slide = message.slide;
    }
}
