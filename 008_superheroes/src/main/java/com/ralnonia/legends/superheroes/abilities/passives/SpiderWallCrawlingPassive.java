/*
 * Lets a player who has this passive cling to walls and ceilings, crawl and run along them, climb
 * over ledges, slide sideways along walls and spring off them. onKeyInput copies the held keys
 * into a per-player State, and update then uses that State once per tick. The tick takes only the
 * first branch that applies, in this order: swing slide, web swing, ceiling perch, web surface,
 * ledge web launch, mantle route, attaching from free movement, horizontal wall slide, and finally
 * the normal surface crawl. The attached face is written to two capabilities by syncFace, so
 * client-side calls read it from there rather than from CLIENT_STATES. Gravity is switched off
 * through persistent-data flags that holdGravity and restoreGravity must pair. Event listeners and
 * detach make sure those flags and the State are dropped on logout, on dimension change, or when
 * the player can no longer crawl.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.WallCrawlingAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebZipAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.SpiderWebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWallSlideEntry;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingAnimationNames;
import com.ralnonia.legends.superheroes.utils.movement.SpiderMantlePath;
import com.ralnonia.legends.superheroes.utils.movement.SpiderSurfaceMotion;
import com.ralnonia.legends.superheroes.utils.movement.WebAirTricks;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.superheroes.utils.movement.WebPerchTakedown;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PassiveToggleHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.joml.Vector3d;

public class SpiderWallCrawlingPassive extends LegendsPassiveAbility {
    /**
     * Persistent-data flag that is set while holdGravity owns the player's gravity setting; detach
     * and cleanup use it to know that restoreGravity still has to run.
     */
    private static final String GRAVITY = "legends_superheroes.crawl_gravity";
    /**
     * Holds the m_20068_ value the player had before the first holdGravity call, so restoreGravity
     * can put it back rather than forcing gravity on.
     */
    private static final String PREVIOUS_GRAVITY = "legends_superheroes.crawl_gravity.previous";
    /**
     * One State per player for the branch where f_46443_ is false. Because the map is weak,
     * entries for players that are no longer referenced can be dropped, but logout and dimension
     * also remove them explicitly.
     */
    private static final Map<Player, State> STATES = new WeakHashMap<>();
    /**
     * The State map that state() and horizontalSliding use when f_46443_ is set, which keeps slide
     * data written by prepareWallSlide apart from the server copy.
     */
    private static final Map<Player, State> CLIENT_STATES = new WeakHashMap<>();
    /**
     * The four side faces that are tried, in this order, when searching for a wall to attach to,
     * to wrap round a corner, or to return to from a perch.
     */
    private static final Direction[] WALLS = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    public SpiderWallCrawlingPassive(String name, MobEffectCategory category) {
        super(name, category);
        // The constructor subscribes to three bus events, so the cleanup, logout and dimension
        // handlers run for as long as this instance exists.
        MinecraftForge.EVENT_BUS.addListener(this::cleanup);
        MinecraftForge.EVENT_BUS.addListener(this::logout);
        MinecraftForge.EVENT_BUS.addListener(this::dimension);
    }

    /**
     * Returns the same key id that onKeyInput reads into State.jump.
     */
    public int getKey(LivingEntity entity) { return 21; }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // The first line shows the effect's own name in gray; the next line adds the category
        // taken from getCategoryType.
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cling to walls and ceilings, climb over obstacles, and use "
                + "your webs to accelerate wall runs, launch from ledges, or ambush enemies from above."));
        // Each section heading is a blank line followed by a dark-purple title, and each control
        // is a purple name followed by a gray description; the two helpers below build these
        // lines.
        addDescriptionSection(list, "MOVEMENT");
        addControl(list, "Wall Crawl", "Hold Jump toward a wall, then use movement keys");
        addControl(list, "Wall Run", "Sprint while crawling; running over a ledge vaults into a web-launch");
        addControl(list, "Wall Slide", "Hold Sprint beside a wall while moving and looking along it; press Jump to launch away");
        addControl(list, "Drop", "Crouch to release the wall or ceiling perch");
        addDescriptionSection(list, "CEILING PERCH");
        addControl(list, "Perch", "Left Click the ceiling while ceiling crawling with empty hands");
        addControl(list, "Adjust Height", "Forward/Back or mouse wheel while perching");
        addControl(list, "Return to Crawling", "Hold Jump to reel back onto the surface");
        addControl(list, "Ceiling Takedown", "Aim at a nearby enemy below and Left Click with empty hands");
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Takedowns deal 10 web damage and restrain players for 4 seconds or mobs for 10 seconds."));
        return list;
    }

    private static void addDescriptionSection(List<Component> list, String title) {
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.DARK_PURPLE) + title));
    }

    private static void addControl(List<Component> list, String name, String control) {
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.DARK_PURPLE) + name + ": " + String.valueOf(ChatFormatting.GRAY) + control));
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> previous, Map<Integer, Boolean> keys) {
        // Input is handled only in the branch where f_46443_ is false, and only for players who
        // have this ability. The client never updates its own State here.
        if (player.m_9236_().f_46443_ || !EntityHelper.hasAbility(player, this)) return;

        State s = state(player);
        // The old jump value is kept so that newJump is true only on the tick the key goes from
        // released to pressed. Holding the key therefore fires a launch or trick once, not every
        // time input arrives.
        boolean wasJump = s.jump;
        s.forward = axis(keys, 17, 18);
        s.strafe = axis(keys, 19, 20);
        // The same key id is returned by getKey. Key 15 fills sprint, and pairs 17/18 and 19/20
        // fill forward and strafe through axis.
        s.jump = Boolean.TRUE.equals(keys.get(21));
        s.sprint = Boolean.TRUE.equals(keys.get(15));
        boolean newJump = s.jump && !wasJump;
        if (newJump && SuperHeroesPlayerHelper.getWebZipState(player) == ISuperHeroesPlayer.WebZipState.MOVEMENT) {
            // A fresh jump during a movement web zip is buffered for 10 ticks. If attachFromZip
            // runs before jumpBufferedUntil, it launches straight off the wall.
            s.jumpBufferedUntil = player.m_9236_().m_46467_() + 10L;
        }

        // A fresh jump while clinging to a wall, but not a ceiling (face not on the Y axis) and
        // not a web, springs off at once with a ricochet. It returns before the perch and trick
        // checks.
        if (attached(player) && newJump && s.web == null && s.face.m_122434_() != Direction.Axis.Y) {
            launch(player, s, false);
            return;
        }
        // jumpArmed is re-armed whenever jump is released. attach sets it to the opposite of the
        // held jump, so a jump that is still held at attach time starts disarmed.
        if (!s.jump) s.jumpArmed = true;

        WebLine perch = WebCeilingPerch.find(player);
        if (perch != null) {
            // The perch line must be older than one tick (f_19797_ > 1), so the jump that is still
            // down when a perch starts does not set returnToCrawl. update performs the return only
            // while jump stays held.
            if (newJump && perch.f_19797_ > 1) s.returnToCrawl = true;
            return;
        }

        // An air trick needs the player to be free, a fresh jump, and key 10 held. Strafe is
        // negated before it is passed to WebAirTricks.
        if (!attached(player) && newJump && Boolean.TRUE.equals(keys.get(10))) {
            WebAirTricks.tryTrick(player, (float) s.forward, (float) -s.strafe);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The per-tick work runs only for Player entities that have this ability, in the branch
        // where f_46443_ is false.
        if (!(event.getEntity() instanceof Player p) || p.m_9236_().f_46443_ || !EntityHelper.hasAbility(p, this)) return;

        State s = state(p);
        Vec3 incoming = p.m_20184_();
        // observedTravel is the real displacement since the last tick. On the first tick
        // previousPosition is null, so it is zero.
        Vec3 observedTravel = s.previousPosition == null ? Vec3.f_82478_ : p.m_20182_().m_82546_(s.previousPosition);
        s.previousPosition = p.m_20182_();
        // When the position delta is smaller than 5 blocks (squared length below 25) and larger
        // than the velocity under m_165925_, it replaces the velocity as the approach motion.
        // Teleport-sized jumps are ignored, but movement applied outside the velocity still counts
        // toward slide entry and approach speed.
        if (observedTravel.m_82556_() < 25.0 && observedTravel.m_165925_() > incoming.m_165925_()) incoming = observedTravel;
        p.m_21195_(LegendsAbilities.WALL_CRAWLING.get());
        // Leaving the available state, or any web-zip state other than NONE, drops a pending ledge
        // web and detaches with an 8-tick block on reattaching.
        if (!available(p) || SuperHeroesPlayerHelper.getWebZipState(p) != ISuperHeroesPlayer.WebZipState.NONE) {
            cancelLedgeWeb(s);
            detach(p, 8);
            return;
        }

        // Only a free player (face UP) can enter a wall slide. If trySwingSlide attaches the
        // player, the tick ends with its horizontal-run step.
        if (s.face == Direction.UP && trySwingSlide(p, s, incoming)) return;
        // While swinging, a pending ledge launch is cancelled and any cling is released. A player
        // who is already free is not detached again, so attachAfter is not pushed back on every
        // swing tick.
        if (SuperHeroesPlayerHelper.isWebSwinging(p) || WebLine.findSwingLine(p) != null) {
            cancelLedgeWeb(s);
            if (s.face != Direction.UP) detach(p, 8);
            return;
        }
        WebLine perch = WebCeilingPerch.find(p);
        if (perch != null) {
            // During a perch takedown, returnToCrawl is cleared so that the jump used to start it
            // cannot reel the player back afterwards.
            if (WebPerchTakedown.active(p)) {
                s.returnToCrawl = false;
                return;
            }
            // The return needs both the request made by onKeyInput and jump still held. Releasing
            // jump cancels the request.
            if (s.returnToCrawl && s.jump) returnFromPerch(p, s, perch);
            else s.returnToCrawl = false;
            return;
        }

        // A web surface, ledge launch or mantle route each take over the whole tick and return
        // early, so none of the crawl logic below runs at the same time.
        if (tickWebSurface(p, s)) return;
        if (s.ledgeAnchor != null) { tickLedgeLaunch(p, s); return; }
        if (!s.mantleRoute.isEmpty()) { tickMantle(p, s); return; }

        if (s.face == Direction.UP) {
            // From free movement, the player attaches only after attachAfter has passed, while
            // jump is held and some movement key is down.
            if (p.m_9236_().m_46467_() < s.attachAfter || !s.jump || s.forward == 0 && s.strafe == 0) return;
            // The ceiling is tried first. A ceiling contact wins over any wall.
            Contact ceiling = s.jump ? contact(p, Direction.DOWN, p.m_20182_()) : null;
            if (ceiling != null) {
                s.approachSpeed = p.m_20184_().m_82553_();
                attach(p, s, Direction.DOWN);
                return;
            }

            // Each wall is scored as facing minus gap, where facing is the look vector dotted with
            // that wall's inward direction and must exceed 0.1. For example, facing 0.9 with gap
            // 0.05 scores 0.85 and beats facing 0.6 with gap 0, which scores 0.6. The starting
            // score of -10 lets any qualifying wall win.
            Contact best = null;
            double score = -10;
            for (Direction face : WALLS) {
                Contact c = contact(p, face, p.m_20182_());
                double facing = p.m_20154_().m_82526_(inward(face));
                if (c != null && facing > .1 && facing - c.gap > score) {
                    best = c; score = facing - c.gap;
                }
            }
            if (best == null) return;
            // approachSpeed starts from the possibly substituted incoming motion, so a later
            // ricochet launch can carry the speed the player arrived with.
            s.approachSpeed = incoming.m_82553_();
            attach(p, s, best.face);
        }

        // This also runs on the tick the player attaches. It returns false when the player is not
        // sliding, and then the normal crawl below runs.
        if (tickHorizontalRun(p, s)) return;

        Contact c = contact(p, s.face, p.m_20182_());
        Vec3 crawl = crawlDirection(p, s);
        // sideways is the crawl direction projected onto up × inward, which is the horizontal line
        // along the wall. Its sign shows which way the player is strafing.
        double sideways = crawl.m_82526_(new Vec3(0, 1, 0).m_82537_(inward(s.face)));
        if (s.face == Direction.DOWN && tryCeilingEdge(p, s)) return;
        // Sideways movement on a wall first tries to step round an obstacle in the way. The
        // ceiling has its own edge check just above.
        if (s.face != Direction.DOWN && Math.abs(sideways) > .01 && trySidewaysObstacle(p, s, sideways)) return;
        // Moving upward on a wall first looks for a mantle route over the top. If there is none,
        // it looks for a ceiling to transfer onto.
        if (s.face != Direction.DOWN && crawl.f_82480_ > .01) {
            List<Vec3> route = mantleRoute(p, s.face);
            if (!route.isEmpty()) {
                s.mantleRoute = route; s.mantle = route.get(route.size() - 1);
                s.mantleTicks = 0; s.mantleIndex = 0; s.mantlePrevious = null;
                // A mantle started while sprinting in a wall run is flagged as running, so
                // tickMantle may turn it into a ledge vault.
                s.runningMantle = s.sprint && PlayerHelper.isWallRunning(p);
                tickMantle(p, s);
                return;
            }

            Contact ceiling = contact(p, Direction.DOWN, p.m_20182_());
            // The move onto the ceiling needs a ceiling contact and either the f_19863_ flag set
            // or the wall contact lost, and broadCeiling must confirm there is ceiling further out
            // too. ceilingForward is then set to point away from the wall just left.
            if (ceiling != null && (p.f_19863_ || c == null) && broadCeiling(p, s.face)) {
                s.ceilingForward = inward(s.face).m_82490_(-1.0);
                s.face = Direction.DOWN;
                c = ceiling;
            }
        }
        // When the current wall is lost, the two perpendicular walls are tried, skipping the same
        // face and its opposite, so the player can wrap round an outside corner.
        if (c == null) for (Direction face : WALLS) {
            if (face == s.face || face == s.face.m_122424_()) continue;
            Contact candidate = contact(p, face, p.m_20182_());
            if (candidate != null) { c = candidate; s.face = face; break; }
        }
        // With no surface left, the player detaches with a 6-tick block on reattaching.
        if (c == null) { detach(p, 6); return; }
        s.face = c.face;

        Vec3 direction;
        if (s.face == Direction.DOWN) {
            Vec3 f = horizontal(p.m_20154_());
            // On the ceiling, forward follows the horizontal look, except that while the look
            // points more than 90° away from ceilingForward (a negative dot product),
            // ceilingForward is used instead. It is cleared once the look agrees with it, so
            // forward does not flip right after the move from a wall.
            if (s.ceilingForward != null && f.m_82526_(s.ceilingForward) < 0) {
                f = s.ceilingForward;
            } else s.ceilingForward = null;
            // The strafe axis (f.z, 0, -f.x) is f turned a quarter turn about the vertical.
            direction = f.m_82490_(s.forward)
                    .m_82549_(new Vec3(f.f_82481_, 0, -f.f_82479_).m_82490_(s.strafe));
        } else direction = crawlDirection(p, s);
        boolean running = s.sprint && direction.m_82556_() > .01;
        // Base speeds are 0.88 when running on a wall, 0.48 when running on a ceiling, 0.32 when
        // crawling on a wall, and 0.25 when crawling on a ceiling.
        double speed = running ? s.face == Direction.DOWN ? .48 : .88 : s.face == Direction.DOWN ? .25 : .32;
        // When running up a wall, a climb web is tried every 12 ticks. The boost it gives falls by
        // 0.018 each tick, so a 0.4 shot adds 0.382 on the next tick. Any other movement
        // multiplies the boost by 0.8 each tick.
        if (running && s.face != Direction.DOWN && direction.f_82480_ > .01) {
            if (p.f_19797_ % 12 == 0) shootClimbWeb(p, s);
            s.webBoost = Math.max(0, s.webBoost - .018); speed += s.webBoost;
        } else s.webBoost *= .8;
        // approachSpeed falls by 4% a tick, or by 0.8% after a zip rebound, but never below the
        // current speed. For example, 1.0 becomes 0.96 after one still tick.
        s.approachSpeed = Math.max(s.approachSpeed * (s.zipRebound ? .992 : .96),
                p.m_20184_().m_82553_());
        Vec3 observed = p.m_20182_().m_82546_(new Vec3(p.f_19790_, p.f_19791_, p.f_19792_));
        // The last real displacement is kept as approachMotion, ignoring near-zero moves and jumps
        // of 5 blocks or more, so that launch has a direction to ricochet from.
        if (observed.m_82556_() > .01 && observed.m_82556_() < 25.0) s.approachMotion = observed;

        // c.gap lets SpiderSurfaceMotion.move take the distance to the surface into account along
        // with the wanted direction and speed.
        Vector3d motion = SpiderSurfaceMotion.move(vector(p.m_20184_()), vector(direction),
                vector(inward(s.face)), speed, c.gap);
        // When climbing up with f_19863_ set, the player is nudged 0.18 away from the wall, but
        // only if the shifted box is free, which helps them past a lip.
        if (s.face != Direction.DOWN && direction.f_82480_ > .01 && p.f_19863_) {
            Vec3 outward = inward(s.face).m_82490_(-.18);
            if (p.m_9236_().m_45756_(p, p.m_20191_().m_82383_(outward))) motion.add(vector(outward));
        }

        syncFace(p, s.face, running);
        syncCrawlAnimation(p, direction.m_82556_() > .001);
        // Every surface branch calls holdGravity and zeroes f_19789_ each tick while attached.
        holdGravity(p);
        p.f_19789_ = 0;
        // The velocity is applied with PlayerUtil.setVelocity and the flag true, as in the other
        // branches that stop or move the player.
        PlayerUtil.setVelocity(p, motion.x, motion.y, motion.z, true);
    }

    /**
     * The projection of look and keys onto the surface is left to SpiderSurfaceMotion. This only
     * converts between vector types.
     */
    private static Vec3 crawlDirection(Player player, State state) {
        Vector3d direction = SpiderSurfaceMotion.crawlDirection(vector(player.m_20154_()),
                vector(inward(state.face)), state.forward, state.strafe);
        return new Vec3(direction.x, direction.y, direction.z);
    }

    /**
     * A slide begins only while sprinting without jump, off the ground, after attachAfter, with no
     * ceiling perch and no swing kick.
     */
    private static boolean trySwingSlide(Player player, State state, Vec3 incoming) {
        if (!state.sprint || state.jump || player.m_20096_()
                || player.m_9236_().m_46467_() < state.attachAfter
                || WebCeilingPerch.find(player) != null
                || WebLine.isSwingKickActive(player)) return false;

        Contact best = null;
        for (Direction face : WALLS) {
            // Walls where slideEntry gives almost no velocity (squared length below 0.01) are
            // skipped. Of the rest, the one with a contact and the smallest gap wins.
            if (SpiderSurfaceMotion.slideEntry(vector(incoming), vector(inward(face)),
                    vector(player.m_20154_())).lengthSquared() < 0.01) continue;
            Contact candidate = contact(player, face, player.m_20182_());
            if (candidate != null && (best == null || candidate.gap < best.gap)) best = candidate;
        }
        if (best == null) return false;

        // The swing line is released for gliding before attaching, and a pending ledge web is
        // dropped.
        WebLine.releaseForGlide(player);
        cancelLedgeWeb(state);
        attach(player, state, best.face);
        // attach is called first, then the incoming motion is stored as approach speed and motion,
        // so that a later launch keeps the swing's momentum.
        state.approachSpeed = incoming.m_82553_();
        state.approachMotion = incoming;
        // Slide state is prepared on this side, and the same face and incoming motion are sent to
        // the client so it can start the same slide.
        prepareWallSlide(player, best.face, incoming);
        if (player instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(
                    new ClientPacketWallSlideEntry(best.face, incoming), serverPlayer);
        }
        return tickHorizontalRun(player, state);
    }

    /**
     * Returns zero on a ceiling or floor face, and also while crawling a web, which is how
     * tickHorizontalRun tells that no slide is possible.
     */
    public static Vec3 horizontalRunDirection(Player player) {
        Direction face = face(player);
        if (face.m_122434_() == Direction.Axis.Y || SpiderWebEntity.crawlingWeb(player) != null) return Vec3.f_82478_;
        Vector3d direction = SpiderSurfaceMotion.wallRunDirection(vector(player.m_20154_()), vector(inward(face)));
        return new Vec3(direction.x, direction.y, direction.z);
    }

    public static void prepareWallSlide(Player player, Direction face, Vec3 incoming) {
        State s = state(player);
        s.slideEntryMotion = incoming;
        // For 12 ticks, horizontalRunVelocity builds the entry from this stored motion instead of
        // the player's current velocity.
        s.slideEntryUntil = player.m_9236_().m_46467_() + 12;
        s.slideVelocity = Vec3.f_82478_;
        s.horizontalRun = false;
        // When f_46443_ is set there is no update tick, so the face is written to CLIENT_STATES
        // and the capabilities here.
        if (player.m_9236_().f_46443_) {
            s.face = face;
            syncFace(player, face, false);
        }
    }

    public static void stopHorizontalSlide(Player player) {
        State s = state(player);
        s.horizontalRun = false;
        s.slideVelocity = Vec3.f_82478_;
    }

    public static boolean horizontalSliding(Player player) {
        // Unlike state(), this does not create an entry, so a player without a State reads as not
        // sliding.
        State s = (player.m_9236_().f_46443_ ? CLIENT_STATES : STATES).get(player);
        return s != null && s.horizontalRun;
    }

    /**
     * Returns null when the wall contact is gone or the direction is near zero, zero when no slide
     * can start or continue, and otherwise the next slide velocity.
     */
    public static Vec3 horizontalRunVelocity(Player player, Vec3 direction) {
        Direction face = face(player);
        Contact contact = contact(player, face, player.m_20182_());
        if (contact == null || direction.m_82556_() < 0.01) return null;

        State s = state(player);
        if (!s.horizontalRun) {
            // On the first slide tick, the entry motion comes from the stored swing motion while
            // it is still inside its window, and from the current velocity after that. The window
            // is closed once it has been used.
            Vec3 incoming = player.m_9236_().m_46467_() <= s.slideEntryUntil
                    ? s.slideEntryMotion : player.m_20184_();
            Vector3d entry = SpiderSurfaceMotion.slideEntry(vector(incoming),
                    vector(inward(face)), vector(direction));
            s.slideEntryUntil = Long.MIN_VALUE;
            if (entry.lengthSquared() < 0.01) return Vec3.f_82478_;
            s.slideVelocity = new Vec3(entry.x, entry.y, entry.z);
        }
        // The slide ends when the velocity along the run direction falls below 0.35. For example,
        // (0.5,0,0) against direction (1,0,0) gives 0.5 and continues, while 0.3 stops it.
        if (s.slideVelocity.m_82526_(direction) < 0.35) {
            stopHorizontalSlide(player);
            return Vec3.f_82478_;
        }

        // SpiderSurfaceMotion.wallSlide advances the stored velocity one tick. The result is both
        // saved and returned.
        Vector3d step = SpiderSurfaceMotion.wallSlide(vector(s.slideVelocity),
                vector(inward(face)), contact.gap);
        s.horizontalRun = true;
        s.slideVelocity = new Vec3(step.x, step.y, step.z);
        return s.slideVelocity;
    }

    public static void finishHorizontalSlideStep(Player player, Vec3 actual) {
        State s = state(player);
        Vec3 direction = horizontal(s.slideVelocity);
        // If the actual movement along the slide's horizontal direction is less than half its
        // horizontal speed under m_165924_, the slide adopts the actual movement. For example,
        // with a slide of (0.8,0,0) the threshold is 0.4, so an actual (0.1,0,0) replaces it.
        if (actual.m_82526_(direction) < s.slideVelocity.m_165924_() * 0.5) {
            s.slideVelocity = actual;
            s.slideEntryUntil = Long.MIN_VALUE;
        }
    }

    private static boolean tickHorizontalRun(Player player, State state) {
        // Only sprint without jump keeps a slide going. Releasing sprint, or holding jump, clears
        // it and falls back to crawling.
        Vec3 direction = state.sprint && !state.jump
                ? horizontalRunDirection(player) : Vec3.f_82478_;
        if (direction.m_82556_() < 0.01) {
            stopHorizontalSlide(player);
            return false;
        }
        Vec3 velocity = horizontalRunVelocity(player, direction);
        // A lost wall contact detaches, and returning true stops update from using a face that is
        // no longer valid.
        if (velocity == null) { detach(player, 8); return true; }
        if (velocity.m_82556_() < 0.01) {
            stopHorizontalSlide(player);
            return false;
        }
        state.approachMotion = velocity;
        state.approachSpeed = Math.max(state.approachSpeed * 0.992, velocity.m_82553_());
        syncFace(player, state.face, true);
        syncCrawlAnimation(player, true);
        holdGravity(player);
        player.f_19789_ = 0;
        // The slide sets the velocity directly with m_20256_ rather than PlayerUtil.setVelocity.
        player.m_20256_(velocity);
        return true;
    }

    /**
     * Only when the half-block step sideways is blocked, this searches for a detour. It backs off
     * the wall by 0.25 to 1.4, then moves across by 0.5 to 1.4, and takes the first pair where
     * both legs are clear and the same wall is still in contact at the end.
     */
    private static boolean trySidewaysObstacle(Player p, State s, double sideways) {
        Vec3 start = p.m_20182_();
        // across points along the wall in the direction of travel: up × inward, flipped by the
        // sign of sideways.
        Vec3 across = new Vec3(0, 1, 0).m_82537_(inward(s.face)).m_82490_(Math.signum(sideways));
        if (clearBodyRoute(p, start, start.m_82549_(across.m_82490_(.5)))) return false;
        for (double retreat : new double[]{.25, .5, .8, 1.1, 1.4}) {
            Vec3 outside = start.m_82546_(inward(s.face).m_82490_(retreat));
            if (!clearBodyRoute(p, start, outside)) continue;
            for (double advance : new double[]{.5, .8, 1.1, 1.4}) {
                Vec3 destination = outside.m_82549_(across.m_82490_(advance));
                if (contact(p, s.face, destination) != null && clearBodyRoute(p, outside, destination)) {
                    beginSurfaceRoute(p, s, List.of(outside, destination), s.face);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles crawling off the edge of a ceiling onto the wall that bounds it. Nothing happens
     * while there is still a ceiling contact 0.55 ahead.
     */
    private static boolean tryCeilingEdge(Player p, State s) {
        Vec3 forward = horizontal(p.m_20154_());
        // Forward and strafe are combined in the same way as in the ceiling crawl, so the edge
        // search follows the same direction the player moves in.
        if (s.ceilingForward != null && forward.m_82526_(s.ceilingForward) < 0) forward = s.ceilingForward;
        Vec3 travel = forward.m_82490_(s.forward)
                .m_82549_(new Vec3(forward.f_82481_, 0, -forward.f_82479_).m_82490_(s.strafe));
        if (travel.m_82556_() < .01) return false;
        travel = travel.m_82541_();
        Vec3 start = p.m_20182_();
        if (contact(p, Direction.DOWN, start.m_82549_(travel.m_82490_(.55))) != null) return false;

        // The probe starts 0.08 below the top of the head and goes 0.6 up. If it misses, the same
        // probe is tried 0.45 behind along the travel direction, because the player may already be
        // past the edge.
        Vec3 probe = start.m_82520_(0, p.m_20206_() - .08, 0);
        BlockHitResult ceiling = clip(p, probe, probe.m_82520_(0, .6, 0));
        if (ceiling.m_6662_() != HitResult.Type.BLOCK)
            ceiling = clip(p, probe.m_82546_(travel.m_82490_(.45)), probe.m_82546_(travel.m_82490_(.45)).m_82520_(0, .6, 0));
        if (ceiling.m_6662_() != HitResult.Type.BLOCK || ceiling.m_82434_() != Direction.DOWN) return false;

        for (double advance : new double[]{.55, .85, 1.15, 1.5, 1.9}) {
            Vec3 outside = start.m_82549_(travel.m_82490_(advance));
            // For each distance ahead, a ray runs back toward the player just above the ceiling
            // hit (0.2 higher), looking for the side face of the ceiling block. The hit must not
            // be from inside, its face axis must pass m_122479_, and the face must point along the
            // travel direction (dot product at least 0.25).
            Vec3 edgeProbe = new Vec3(outside.f_82479_, ceiling.m_82450_().f_82480_ + .2, outside.f_82481_);
            BlockHitResult wall = clip(p, edgeProbe, edgeProbe.m_82546_(travel.m_82490_(advance + .6)));
            if (wall.m_6662_() != HitResult.Type.BLOCK || wall.m_82436_()
                    || !wall.m_82434_().m_122434_().m_122479_()) continue;

            Vec3 outward = Vec3.m_82528_(wall.m_82434_().m_122436_());
            if (outward.m_82526_(travel) < .25) continue;
            // The destination sits half a body width plus 0.06 out from that face, with its height
            // set to 0.65 of the body height below the hit. The two-leg route first moves level
            // under the edge and then goes up to the destination.
            Vec3 edge = wall.m_82450_().m_82549_(outward.m_82490_(p.m_20205_() * .5 + .06));
            Vec3 belowEdge = new Vec3(edge.f_82479_, start.f_82480_, edge.f_82481_);
            Vec3 destination = new Vec3(edge.f_82479_, wall.m_82450_().f_82480_
                    - p.m_20206_() * .65, edge.f_82481_);
            // The face stored for the wall is the opposite of the block face hit, which matches
            // how contact probes walls.
            Direction face = wall.m_82434_().m_122424_();
            if (contact(p, face, destination) == null || !clearBodyRoute(p, start, belowEdge)
                    || !clearBodyRoute(p, belowEdge, destination)) continue;
            beginSurfaceRoute(p, s, List.of(belowEdge, destination), face);
            return true;
        }
        return false;
    }

    /**
     * The check uses SpiderMantlePath.clear, with a predicate that moves the bounding box to each
     * point, shrinks it by 0.001, and asks m_45756_ whether that spot is free.
     */
    private static boolean clearBodyRoute(Player p, Vec3 from, Vec3 to) {
        return SpiderMantlePath.clear(vector(from), vector(to), point -> p.m_9236_().m_45756_(p,
                p.m_20191_().m_82386_(point.x - p.m_20185_(), point.y - p.m_20186_(),
                        point.z - p.m_20189_()).m_82406_(.001)));
    }

    /**
     * A surface route uses the mantle fields, but surfaceRouteFace is set so that tickMantle
     * attaches to that face at the end instead of vaulting. Its first step runs immediately.
     */
    private static void beginSurfaceRoute(Player p, State s, List<Vec3> route, Direction destinationFace) {
        s.mantleRoute = route; s.mantle = route.get(route.size() - 1);
        s.mantleTicks = 0; s.mantleIndex = 0; s.mantlePrevious = null;
        s.runningMantle = false; s.surfaceRouteFace = destinationFace; tickMantle(p, s);
    }

    /**
     * This needs the web-shooter ability. It fires one climb web at the wall above, trying the
     * heights lead, 0.75 × lead, and 5 in that order.
     */
    private static void shootClimbWeb(Player p, State s) {
        if (!EntityHelper.hasAbility(p, SuperHeroesAbilities.WEB_SHOOTERS.get())) return;

        Vec3 eye = p.m_146892_();
        Vec3 n = inward(s.face);
        // lead is at least 9, and grows with upward speed as vy × 10 + 4. For example, vy 0.3
        // gives 7 and so 9, while vy 0.8 gives 12.
        double lead = Math.max(9.0, Math.max(0.0, p.m_20184_().f_82480_) * 10.0 + 4.0);
        for (double height : new double[]{lead, lead * .75, 5.0}) {
            Vec3 above = eye.m_82520_(0, height, 0);
            BlockHitResult surface = clip(p, above, above.m_82549_(n.m_82490_(1.5)));
            if (surface.m_6662_() != HitResult.Type.BLOCK) continue;
            // The target is pulled 0.02 back out of the surface, and the line from the eye to it
            // must be unobstructed.
            Vec3 target = surface.m_82450_().m_82546_(n.m_82490_(.02));
            BlockHitResult obstruction = clip(p, eye, target);
            if (obstruction.m_6662_() != HitResult.Type.MISS) continue;
            // The last argument alternates between 0 and 1 every 12 ticks, in step with the firing
            // interval in update.
            WebLine line = WebLine.createClimbAssist(p, target, (p.f_19797_ / 12) % 2);
            p.m_9236_().m_7967_(line);
            // Each web adds 0.4 to webBoost, up to a cap of 0.8.
            s.webBoost = Math.min(.8, s.webBoost + .4);
            LegendsSounds.playSoundAtEntity(p, SuperHeroesSounds.web(p), .45f, 1.2f);
            return;
        }
    }

    /**
     * Finds waypoints over the top of the wall. First it probes top surfaces straight down from
     * 3.45 above, at several depths along the inward direction. If the feet cannot rise, it then
     * falls back to scanning collision boxes.
     */
    private static List<Vec3> mantleRoute(Player p, Direction face) {
        Vec3 n = inward(face), feet = p.m_20182_();
        // blocked means the body cannot move 0.45 straight up. wallAhead means the wall is still
        // in contact 0.65 higher. SpiderMantlePath.needsMantle decides from these two whether low
        // tops should be considered.
        boolean blocked = !SpiderMantlePath.clear(vector(feet), vector(feet.m_82520_(0, .45, 0)), point ->
                p.m_9236_().m_45756_(p, p.m_20191_().m_82386_(point.x - feet.f_82479_, point.y - feet.f_82480_,
                        point.z - feet.f_82481_).m_82406_(.001)));
        boolean wallAhead = contact(p, face, feet.m_82520_(0, .65, 0)) != null;
        boolean shouldSearchTop = SpiderMantlePath.needsMantle(blocked, wallAhead);
        for (double depth : new double[]{.65, .3, 0, -.3, -.65, 1.0, 1.35}) {
            Vec3 above = feet.m_82549_(n.m_82490_(depth)).m_82520_(0, 3.45, 0);
            BlockHitResult hit = clip(p, above, above.m_82520_(0, -3.4, 0));
            if (hit.m_6662_() != HitResult.Type.BLOCK || hit.m_82436_()
                    || hit.m_82434_() != Direction.UP) continue;
            Vec3 top = hit.m_82450_().m_82520_(0, .06, 0);
            // When that decision is false, tops less than 0.55 above the feet are skipped, so low
            // steps do not start a mantle.
            if (!shouldSearchTop && top.f_82480_ - feet.f_82480_ < .55) continue;
            List<Vector3d> route = SpiderMantlePath.find(vector(feet), vector(top), vector(n), point ->
                    p.m_9236_().m_45756_(p, p.m_20191_().m_82386_(point.x - feet.f_82479_,
                            point.y - feet.f_82480_, point.z - feet.f_82481_).m_82406_(.001)));
            if (!route.isEmpty()) return route.stream().map(v -> new Vec3(v.x, v.y, v.z)).toList();
        }
        // The box scan only runs when the player is blocked. Otherwise no route means the crawl
        // simply continues.
        if (!blocked) return List.of();

        // The scan covers the bounding box grown by 1.65 horizontally and raised 3.45. It keeps
        // shapes whose tops lie between 0.08 and 3.4 above the feet, and sorts them so the lowest
        // top is tried first.
        AABB scan = p.m_20191_().m_82377_(1.65, 0, 1.65).m_82363_(0, 3.45, 0);
        List<AABB> shapes = new ArrayList<>();
        for (BlockPos pos : BlockPos.m_121940_(
                BlockPos.m_274561_(scan.f_82288_, feet.f_82480_, scan.f_82290_),
                BlockPos.m_274561_(scan.f_82291_, feet.f_82480_ + 3.4, scan.f_82293_))) {
            for (AABB box : p.m_9236_().m_8055_(pos).m_60812_(p.m_9236_(), pos).m_83299_()) {
                AABB world = box.m_82338_(pos);
                if (world.f_82292_ > feet.f_82480_ + .08 && world.f_82292_ <= feet.f_82480_ + 3.4)
                    shapes.add(world);
            }
        }
        shapes.sort(Comparator.comparingDouble(box -> box.f_82292_));
        for (AABB box : shapes) {
            if (!SpiderMantlePath.inClimbPlane(vector(feet), new Vector3d(box.f_82288_, box.f_82289_, box.f_82290_),
                    new Vector3d(box.f_82291_, box.f_82292_, box.f_82293_), vector(n))) continue;
            Vector3d candidate = SpiderMantlePath.outsideTop(vector(feet),
                    new Vector3d(box.f_82288_, box.f_82289_, box.f_82290_),
                    new Vector3d(box.f_82291_, box.f_82292_, box.f_82293_), vector(n), p.m_20205_());
            Vec3 top = new Vec3(candidate.x, candidate.y, candidate.z);
            // Candidate tops more than 1.3 outward from the wall (a dot product with inward below
            // -1.3) are skipped.
            if (top.m_82546_(feet).m_82526_(n) < -1.3) continue;
            List<Vector3d> route = SpiderMantlePath.find(vector(feet), vector(top), vector(n), point ->
                    p.m_9236_().m_45756_(p, p.m_20191_().m_82386_(point.x - feet.f_82479_,
                            point.y - feet.f_82480_, point.z - feet.f_82481_).m_82406_(.001)));
            if (!route.isEmpty()) return route.stream().map(v -> new Vec3(v.x, v.y, v.z)).toList();
        }
        return List.of();
    }

    /**
     * The ceiling must be present within 0.7 above eye level at both 0.7 and 1.1 out from the
     * wall. One miss or a wrong face rejects the transfer.
     */
    private static boolean broadCeiling(Player p, Direction wall) {
        for (double outward : new double[]{.7, 1.1}) {
            Vec3 from = p.m_146892_().m_82546_(inward(wall).m_82490_(outward));
            BlockHitResult hit = clip(p, from, from.m_82520_(0, .7, 0));
            if (hit.m_6662_() != HitResult.Type.BLOCK || hit.m_82434_() != Direction.DOWN) return false;
        }
        return true;
    }

    private static void tickMantle(Player p, State s) {
        // A route gets at most 70 ticks before the player is detached, so a route that never
        // finishes cannot hold the player forever.
        if (++s.mantleTicks > 70) { detach(p, 8); return; }
        // In a running mantle, the player vaults as soon as the wall contact is lost at the final
        // top and the body can rise at least 1 block, or to 0.3 above that top.
        if (s.runningMantle && s.sprint && s.surfaceRouteFace == null && s.mantle != null && contact(p, s.face, s.mantle) == null
                && clearBodyRoute(p, p.m_20182_(), p.m_20182_().m_82520_(0,
                Math.max(1, s.mantle.f_82480_ + .3 - p.m_20186_()), 0))) {
            launch(p, s, true); return;
        }
        // Several waypoints can be passed in one tick. A waypoint counts as passed only when the
        // next one can be reached in a straight line, or when it is the last. mantlePrevious is
        // reset so that reachedWaypoint judges each new segment from scratch.
        while (s.mantleIndex < s.mantleRoute.size()
                && SpiderMantlePath.reachedWaypoint(
                s.mantlePrevious == null ? null : vector(s.mantlePrevious), vector(p.m_20182_()),
                vector(s.mantleRoute.get(s.mantleIndex)))
                && (s.mantleIndex + 1 >= s.mantleRoute.size()
                || clearBodyRoute(p, p.m_20182_(), s.mantleRoute.get(s.mantleIndex + 1)))) {
            s.mantleIndex++;
            s.mantlePrevious = null;
        }
        s.mantlePrevious = p.m_20182_();
        if (s.mantleIndex == s.mantleRoute.size()) {
            // A surface route ends by attaching to its destination face with zero velocity, or by
            // detaching if that face has no contact there.
            if (s.surfaceRouteFace != null) {
                Direction destinationFace = s.surfaceRouteFace;
                s.surfaceRouteFace = null; s.mantleRoute = List.of(); s.mantle = null;
                if (contact(p, destinationFace, p.m_20182_()) == null) {
                    detach(p, 6); return;
                }
                s.face = destinationFace; s.ceilingForward = null;
                syncFace(p, s.face, false); syncCrawlAnimation(p, s.forward != 0 || s.strafe != 0);
                holdGravity(p); PlayerUtil.setVelocity(p, Vec3.f_82478_, true); return;
            }
            // If the original face is still in contact at the end, the route is dropped and
            // crawling resumes.
            if (contact(p, s.face, p.m_20182_()) != null) {
                s.mantleRoute = List.of(); s.mantle = null;
                PlayerUtil.setVelocity(p, Vec3.f_82478_, true);
                return;
            }
            // Otherwise a running mantle vaults. A plain mantle detaches and drifts 0.12 inward
            // and 0.08 down, onto the top.
            if (s.runningMantle && s.sprint) launch(p, s, true);
            else {
                Vec3 exit = inward(s.face).m_82490_(.12).m_82520_(0, -.08, 0);
                detach(p, 10);
                PlayerUtil.setVelocity(p, exit, true);
            }
            return;
        }
        // Once past the first waypoint, a surface route switches the synced face to its
        // destination, so the capabilities already show the new surface mid-route.
        if (s.surfaceRouteFace != null && s.mantleIndex > 0 && s.face != s.surfaceRouteFace) {
            s.face = s.surfaceRouteFace;
            s.ceilingForward = null;
            syncFace(p, s.face, false);
        }
        Vector3d approach = SpiderMantlePath.approachWaypoint(vector(p.m_20182_()), vector(s.mantleRoute.get(s.mantleIndex)));
        Vec3 step = new Vec3(approach.x, approach.y, approach.z);
        // If the step to the next waypoint is blocked, the player is detached rather than pushed
        // into blocks.
        if (!SpiderMantlePath.clear(vector(p.m_20182_()), vector(p.m_20182_().m_82549_(step)), point ->
                p.m_9236_().m_45756_(p, p.m_20191_().m_82386_(point.x - p.m_20185_(), point.y - p.m_20186_(),
                        point.z - p.m_20189_()).m_82406_(.001)))) {
            detach(p, 8);
            return;
        }
        syncCrawlAnimation(p, true); holdGravity(p);
        p.f_19789_ = 0;
        PlayerUtil.setVelocity(p, step, true);
    }

    /**
     * A wall the player faces (dot product at least 0.25) is preferred over the ceiling. If
     * neither is in contact, the perch line is shortened by 0.35 each tick while jump stays held.
     */
    private static void returnFromPerch(Player p, State s, WebLine line) {
        Contact ceiling = contact(p, Direction.DOWN, p.m_20182_());
        Contact wall = null;
        for (Direction face : WALLS) {
            if (p.m_20154_().m_82526_(inward(face)) < .25) continue;
            wall = contact(p, face, p.m_20182_());
            if (wall != null) break;
        }
        if (wall == null && ceiling == null) {
            WebCeilingPerch.adjust(p, -.35f);
            return;
        }

        // The perch line is released before attaching, and velocity is zeroed so the reel's motion
        // does not carry onto the surface.
        Direction destination = wall != null ? wall.face : Direction.DOWN;
        WebCeilingPerch.release(line);
        s.returnToCrawl = false;
        attach(p, s, destination);
        PlayerUtil.setVelocity(p, Vec3.f_82478_, true);
    }

    /**
     * Uses the look direction scaled by speed as the incoming motion, without requesting a launch.
     */
    public static boolean attachFromZip(Player p, Direction hitFace, double speed) {
        return attachFromZip(p, hitFace, p.m_20154_().m_82490_(speed), false);
    }

    public static boolean attachFromZip(Player p, Direction hitFace, Vec3 incoming, boolean launchRequested) {
        if (!EntityHelper.hasAbility(p, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get()) || !available(p)) return false;
        // A side face hit by the zip is turned into its opposite, which is how wall faces are
        // stored here. Vertical faces are kept as they are, so hitting a floor gives UP, which is
        // rejected.
        Direction face = hitFace.m_122434_() == Direction.Axis.Y ? hitFace : hitFace.m_122424_();
        if (face == Direction.UP || contact(p, face, p.m_20182_()) == null) return false;

        State s = state(p);
        s.approachSpeed = incoming.m_82553_();
        s.approachMotion = incoming;
        attach(p, s, face);
        s.zipRebound = face != Direction.DOWN;
        // A wall hit launches at once when a launch was requested, when jump is held, or when a
        // buffered jump from onKeyInput is still inside its 10-tick window.
        if (s.zipRebound && (launchRequested || s.jump
                || p.m_9236_().m_46467_() <= s.jumpBufferedUntil)) {
            launch(p, s, false); return true;
        }
        s.jumpArmed = true;
        if (s.zipRebound && p instanceof ServerPlayer serverPlayer) {
            prepareWallSlide(p, face, incoming);
            // Otherwise a wall hit turns into a slide. Velocity and f_19864_ are cleared here, and
            // the client is sent the same entry. A ceiling hit just stops the player.
            p.m_20256_(Vec3.f_82478_); p.f_19864_ = false;
            SuperHeroesNetworkManager.sendToPlayer(
                    new ClientPacketWallSlideEntry(face, incoming), serverPlayer);
        } else PlayerUtil.setVelocity(p, Vec3.f_82478_, true);
        return true;
    }

    /**
     * Needs a ceiling attachment with contact, and a ceiling face aimed at within 4.5 blocks. It
     * detaches with a 12-tick block so update cannot reattach while the perch starts, then reports
     * whether a perch line now exists.
     */
    public static boolean startCeilingPerch(Player p) {
        if (!attached(p) || face(p) != Direction.DOWN || contact(p, Direction.DOWN, p.m_20182_()) == null)
            return false;

        BlockHitResult aimed = clip(p, p.m_146892_(), p.m_146892_().m_82549_(p.m_20154_().m_82490_(4.5)));
        if (aimed.m_6662_() != HitResult.Type.BLOCK || aimed.m_82434_() != Direction.DOWN) return false;
        detach(p, 12);
        WebCeilingPerch.toggle(p);
        return WebCeilingPerch.find(p) != null;
    }

    private static boolean tickWebSurface(Player player, State state) {
        SpiderWebEntity web = state.web;
        if (web == null) {
            // A web is looked for only with jump held, a movement key down, and after attachAfter.
            // While riding one, the web stays in state.web until detach.
            if (!state.jump || (state.forward == 0 && state.strafe == 0)
                    || player.m_9236_().m_46467_() < state.attachAfter) return false;
            Vec3 probe = player.m_20191_().m_82399_();
            // Squared distance: webs within 1.4 blocks can be grabbed
            double closest = 1.4 * 1.4;
            // Candidates lie within 6 blocks and must be deployed, pass m_6084_, and be able to
            // support the player. The nearest closest-surface point wins, provided the ray from
            // the body centre to it is unobstructed.
            for (SpiderWebEntity candidate : player.m_9236_().m_6443_(SpiderWebEntity.class,
                    player.m_20191_().m_82400_(6), e -> e.isDeployed() && e.m_6084_()
                            && e.canSupport(player))) {
                Vec3 point = candidate.closestSurfacePoint(probe);
                double distance = point.m_82557_(probe);
                if (distance >= closest || clip(player, probe, point).m_6662_() != HitResult.Type.MISS) continue;
                closest = distance; web = candidate;
            }
            if (web == null) return false;
            // attach stores NORTH as the face, while movement on the web comes from the web's
            // crawlStep. setCrawler is undone in detach.
            attach(player, state, Direction.NORTH);
            state.web = web; web.setCrawler(player, true);
        }
        // The player leaves the web when it fails m_6084_, can no longer support them, or when the
        // step would go off its edge. The 12-tick delay stops an instant regrab.
        if (!web.m_6084_() || !web.canSupport(player)) { detach(player, 12); return true; }
        SpiderWebEntity.CrawlStep step = web.crawlStep(player, state.forward, state.strafe, state.sprint);
        if (step.leavesEdge()) { detach(player, 12); return true; }
        holdGravity(player);
        // The owner of the web gets MobEffects.f_19606_ for 20 ticks, renewed on every tick spent
        // on it.
        if (web.isWebOwner(player)) LegendsAbilities.addEffect(player, MobEffects.f_19606_, 20, 0);
        player.f_19789_ = 0;
        syncCrawlAnimation(player, step.movement().m_82556_() > .001);
        return true;
    }

    private static void attach(Player p, State s, Direction face) {
        // Any glide is ended and the surface-route target dropped. attach then resets fling, web
        // gliding and the active animation, so no airborne state carries onto the surface.
        GlidingAbility.end(p);
        s.surfaceRouteFace = null;

        // jumpArmed starts as the opposite of the held jump, and attach also clears the
        // zip-rebound flag and any mantle route.
        s.face = face; s.jumpArmed = !s.jump; s.zipRebound = false; s.mantle = null; s.mantleRoute = List.of();
        syncFace(p, face, false); holdGravity(p);
        SuperHeroesPlayerHelper.setWebFling(p, 0);
        SuperHeroesPlayerHelper.resetWebGliding(p);
        AnimationHelper.resetAnimation(p);
        syncCrawlAnimation(p, false);
    }

    private static void launch(Player p, State s, boolean ledge) {
        GlidingAbility.end(p);
        Vec3 outward = inward(s.face).m_82490_(-1.0);
        // The edge is read before detach, because detach clears s.mantle. It is 0.055 below the
        // final mantle waypoint, or the current position when there is no mantle.
        Vec3 edge = s.mantle != null ? s.mantle.m_82520_(0, -.055, 0) : p.m_20182_();
        double speed = s.approachSpeed;
        // The wall-leap sound is used only for a ricochet after a zip rebound, and also read
        // before detach clears the flag.
        boolean zipRebound = s.zipRebound && !ledge;
        // A ledge vault builds on the current velocity. A ricochet combines the stored approach
        // motion, the look and the outward wall normal. Both are scaled by approachSpeed.
        Vector3d v = ledge ? SpiderSurfaceMotion.vault(vector(p.m_20184_()), speed)
                : SpiderSurfaceMotion.ricochet(vector(s.approachMotion), vector(p.m_20154_()),
                vector(outward), speed);
        detach(p, 16); SuperHeroesPlayerHelper.resetWebGliding(p);
        WebZipAbility.setTraversalVelocity(p, new Vec3(v.x, v.y, v.z));
        p.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap -> cap.beginTraversalLaunch(70));
        // A ledge vault also schedules a web at the ledge 10 ticks later, which tickLedgeLaunch
        // fires, and forces the edge-leap animation.
        if (ledge) {
            s.ledgeAnchor = edge; s.ledgeWeb = null;
            s.ledgeLaunchAt = p.m_9236_().m_46467_() + 10;
            s.ledgeEntrySpeed = speed;
            p.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap ->
                    cap.setWebFlingFlipAnimation(SwingAnimationNames.Clip.UPWARDS_TWIST.index()));
            AnimationHelper.forceAnimation(p, SuperHeroesAnimations.WALLRUN_EDGE_LEAP);
            AnimationHelper.playAnimation(p, SuperHeroesAnimations.WALLRUN_EDGE_LEAP);
        } else AnimationHelper.playAnimation(p, SuperHeroesAnimations.SPIDER_SLINGSHOT_AIR);
        LegendsSounds.playSoundAtEntity(p, zipRebound ? SuperHeroesSounds.WEBZIP_WALL_LEAP : LegendsSounds.WOOSH, .8f, 1.1f);
    }

    private static void tickLedgeLaunch(Player p, State s) {
        // Touching the ground or m_6144_ cancels the pending ledge launch. Nothing happens until
        // ledgeLaunchAt.
        if (p.m_20096_() || p.m_6144_()) { cancelLedgeWeb(s); return; }
        if (p.m_9236_().m_46467_() < s.ledgeLaunchAt) return;
        if (!EntityHelper.hasAbility(p, SuperHeroesAbilities.WEB_SHOOTERS.get())) { cancelLedgeWeb(s); return; }
        if (s.ledgeWeb == null) {
            // The web fires only if a ray from the eye to 0.15 below the anchor hits a block
            // within 0.45 of the anchor. The launch then waits 5 more ticks.
            BlockHitResult hit = clip(p, p.m_146892_(), s.ledgeAnchor.m_82520_(0, -.15, 0));
            if (hit.m_6662_() != HitResult.Type.BLOCK || hit.m_82450_().m_82554_(s.ledgeAnchor) > .45) {
                cancelLedgeWeb(s); return;
            }
            s.ledgeWeb = WebLine.createClimbAssist(p, hit.m_82450_(), 0);
            p.m_9236_().m_7967_(s.ledgeWeb);
            s.ledgeLaunchAt = p.m_9236_().m_46467_() + 5;
            LegendsSounds.playSoundAtEntity(p, SuperHeroesSounds.web(p), .85f, 1.15f);
            return;
        }
        // If the web was removed in the meantime, the launch is cancelled. Otherwise the velocity
        // comes from the speed stored at the vault, and the anchor is cleared, which ends this
        // branch.
        if (s.ledgeWeb.m_213877_()) { cancelLedgeWeb(s); return; }
        Vector3d v = SpiderSurfaceMotion.edgeWebLaunch(vector(p.m_20184_()),
                vector(p.m_20154_()), s.ledgeEntrySpeed);
        WebZipAbility.setTraversalVelocity(p, new Vec3(v.x, v.y, v.z));
        p.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap -> cap.beginTraversalLaunch(70));
        LegendsSounds.playSoundAtEntity(p, LegendsSounds.WOOSH, .8f, 1.2f);
        s.ledgeAnchor = null; s.ledgeWeb = null;
    }

    /**
     * Calls m_146870_ on a pending ledge web and clears both the web and the anchor, so the ledge
     * launch branch stops.
     */
    private static void cancelLedgeWeb(State s) { if (s.ledgeWeb != null) s.ledgeWeb.m_146870_(); s.ledgeWeb = null; s.ledgeAnchor = null; }

    /**
     * Picks a clip in priority order: slide, wall run, moving climb, still on web, perch when
     * looking away from a wall (dot product below -0.25), and otherwise still climbing.
     */
    public static LegendsLibraryAnimation crawlAnimation(Player p, boolean moving) {
        if (horizontalSliding(p)) return SuperHeroesAnimations.SPIDER_WALL_SLIDE;
        boolean running = p.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(cap -> cap.isWallRunning()).orElse(false);
        if (running && moving && face(p) != Direction.DOWN) return LegendsAnimations.WALL_RUN;
        if (moving) return LegendsAnimations.WALL_CLIMBING;
        if (SpiderWebEntity.crawlingWeb(p) != null) return LegendsAnimations.WALL_CLIMBING_STILL;

        Direction face = face(p);
        if (face != Direction.UP && face != Direction.DOWN && p.m_20154_().m_82526_(inward(face)) < -.25)
            return WallCrawlingAbility.perchAnimation(p, face);
        return LegendsAnimations.WALL_CLIMBING_STILL;
    }

    private static boolean isCrawlClip(String name) {
        return name.equals(LegendsAnimations.WALL_CLIMBING.getName())
                || name.equals(LegendsAnimations.WALL_CLIMBING_STILL.getName())
                || name.equals(SuperHeroesAnimations.SPIDER_WALL_SLIDE.getName())
                || name.equals(LegendsAnimations.WALL_RUN.getName())
                || name.equals(LegendsAnimations.WALL_PERCH.getName())
                || name.equals(LegendsAnimations.WALL_PERCH_2.getName())
                || name.equals(LegendsAnimations.WALL_PERCH_BEHIND.getName());
    }

    /**
     * A non-crawl animation that is playing is left alone. A crawl clip is forced only when its
     * name differs, so the same clip is not restarted every tick.
     */
    private static void syncCrawlAnimation(Player p, boolean moving) {
        String active = AnimationHelper.getActiveAnimation(p);
        if (AnimationHelper.isInAnimation(p) && !isCrawlClip(active)) return;
        LegendsLibraryAnimation clip = crawlAnimation(p, moving);
        if (!active.equals(clip.getName())) AnimationHelper.forceAnimation(p, clip);
    }

    public static void detach(Player p, int delay) {
        State s = state(p);
        if (s.web != null) { s.web.setCrawler(p, false); s.web = null; }
        // The face is synced back to UP and gravity restored only when the player was attached or
        // the gravity flag is set, so repeated detaches are cheap.
        if (s.face != Direction.UP || p.getPersistentData().m_128471_(GRAVITY)) {
            syncFace(p, Direction.UP, false); restoreGravity(p);
        }
        // The animation framework is reset only while a crawl clip is playing, so unrelated
        // animations keep running.
        if (isCrawlClip(AnimationHelper.getActiveAnimation(p)))
            AnimationHelper.resetFramework(p);
        s.surfaceRouteFace = null;
        s.face = Direction.UP; s.mantle = null; s.mantleRoute = List.of();
        s.ceilingForward = null; s.zipRebound = false;
        s.horizontalRun = false; s.slideVelocity = Vec3.f_82478_;
        s.slideEntryUntil = Long.MIN_VALUE;
        s.jumpBufferedUntil = Long.MIN_VALUE;
        // attachAfter blocks every attach check in update until the delay has passed. With delay
        // 0, as on logout, reattaching is allowed at once.
        s.attachAfter = p.m_9236_().m_46467_() + delay;
    }

    /**
     * When f_46443_ is set, this reads the crawl face from the WebSwing capability, where -1 means
     * free. Otherwise it needs the ability and a stored face other than UP.
     */
    public static boolean attached(Player p) {
        return p.m_9236_().f_46443_
                ? p.getCapability(WebSwingProvider.CAPABILITY).map(cap -> cap.getSpiderCrawlFace() >= 0).orElse(false)
                : EntityHelper.hasAbility(p, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get()) && face(p) != Direction.UP;
    }

    public static Direction face(Player p) {
        if (p.m_9236_().f_46443_) {
            int face = p.getCapability(WebSwingProvider.CAPABILITY)
                    .map(cap -> cap.getSpiderCrawlFace()).orElse(-1);
            // Stored values outside the Direction ordinals, including -1, read as UP.
            return face >= 0 && face < Direction.values().length
                    ? Direction.values()[face] : Direction.UP;
        }
        return p.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(cap -> cap.getWallClimbingState()).orElse(Direction.UP);
    }

    /**
     * Crawling requires every one of these: m_6084_, not any of the listed movement states, no
     * crawling tether line, the passive toggle on, and the ability not restricted. update,
     * attachFromZip and cleanup each use this.
     */
    private static boolean available(Player p) {
        return p.m_6084_() && !p.m_5833_() && !p.m_20159_() && !p.m_5803_() && !p.m_20072_()
                && !p.m_21255_() && !p.m_150110_().f_35935_ && !p.m_6144_()
                && TetherLine.crawlingLine(p) == null
                && PassiveToggleHelper.isWallCrawlingEnabled(p)
                && !EntityHelper.isRestricted(p, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get());
    }

    private static void syncFace(Player p, Direction face, boolean running) {
        p.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> { cap.setWallClimbingState(face); cap.setWallRunning(running); });
        // UP is encoded as -1 and every other face as its ordinal, which is the form face() and
        // attached() decode.
        p.getCapability(WebSwingProvider.CAPABILITY).ifPresent(cap -> cap.setSpiderCrawlFace(face == Direction.UP ? -1 : face.ordinal()));
    }

    /**
     * The previous value is saved only on the first call, while GRAVITY is unset, so calling this
     * every tick does not overwrite it with the value this method sets.
     */
    private static void holdGravity(Player p) { if (!p.getPersistentData().m_128471_(GRAVITY)) { p.getPersistentData().m_128379_(PREVIOUS_GRAVITY, p.m_20068_()); p.getPersistentData().m_128379_(GRAVITY, true); } p.m_20242_(true); }
    /**
     * Does nothing unless holdGravity ran. Otherwise it puts back the saved value and removes both
     * flags.
     */
    private static void restoreGravity(Player p) { if (!p.getPersistentData().m_128471_(GRAVITY)) return; p.m_20242_(p.getPersistentData().m_128471_(PREVIOUS_GRAVITY)); p.getPersistentData().m_128473_(GRAVITY); p.getPersistentData().m_128473_(PREVIOUS_GRAVITY); }

    /**
     * At the end of each player tick, in the branch where f_46443_ is false, the player is
     * detached if the gravity flag is still set but they are not attached, not available, or have
     * no State.
     */
    private void cleanup(TickEvent.PlayerTickEvent e) { if (e.phase != TickEvent.Phase.END || e.player.m_9236_().f_46443_) return; Player p = e.player; if (p.getPersistentData().m_128471_(GRAVITY) && (!attached(p) || !available(p) || !STATES.containsKey(p))) detach(p, 8); }
    /**
     * detach runs before the entry is removed, because detach calls state(), which would otherwise
     * create a new State and leave it in the map.
     */
    private void logout(PlayerEvent.PlayerLoggedOutEvent e) { detach(e.getEntity(), 0); STATES.remove(e.getEntity()); }
    private void dimension(PlayerEvent.PlayerChangedDimensionEvent e) { detach(e.getEntity(), 10); STATES.remove(e.getEntity()); }
    /**
     * When a server State is created for a player with the ability, the face is reset to UP and
     * gravity restored. This clears flags left from a State that was dropped.
     */
    private static State state(Player p) { return (p.m_9236_().f_46443_ ? CLIENT_STATES : STATES).computeIfAbsent(p, ignored -> { if (!p.m_9236_().f_46443_ && EntityHelper.hasAbility(p, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get())) { syncFace(p, Direction.UP, false); restoreGravity(p); } return new State(); }); }
    /**
     * Returns 1, 0 or -1. For example, positive held and negative not gives 1, and both held gives
     * 0.
     */
    private static double axis(Map<Integer, Boolean> keys, int positive, int negative) { return (Boolean.TRUE.equals(keys.get(positive)) ? 1 : 0) - (Boolean.TRUE.equals(keys.get(negative)) ? 1 : 0); }
    private static Vector3d vector(Vec3 v) { return new Vector3d(v.f_82479_, v.f_82480_, v.f_82481_); }
    /**
     * For a wall, this is the face's m_122436_ vector, pointing into the wall. For the ceiling
     * (DOWN) it is (0,1,0), up toward the ceiling.
     */
    public static Vec3 inward(Direction face) { return face == Direction.DOWN ? new Vec3(0, 1, 0) : Vec3.m_82528_(face.m_122436_()); }
    /**
     * Drops the vertical part and normalizes. A look straight up or down falls back to (0,0,1).
     */
    private static Vec3 horizontal(Vec3 v) { return new Vec3(v.f_82479_, 0, v.f_82481_).m_82556_() < .001 ? new Vec3(0, 0, 1) : new Vec3(v.f_82479_, 0, v.f_82481_).m_82541_(); }
    /**
     * Rays collide with block collision shapes and ignore fluids.
     */
    private static BlockHitResult clip(Player p, Vec3 from, Vec3 to) { return p.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, p)); }

    /**
     * Casts three parallel rays at offsets -0.2, 0 and 0.2. For walls they start at 0.65 of body
     * height and run half the width plus 0.48 inward. For the ceiling they start 0.08 below the
     * top of the head and run 0.5 up, spread along x.
     */
    private static Contact contact(Player p, Direction face, Vec3 feet) {
        boolean ceiling = face == Direction.DOWN;
        Vec3 n = inward(face);
        Vec3 side = ceiling ? new Vec3(1, 0, 0) : new Vec3(n.f_82481_, 0, -n.f_82479_);
        double edge = ceiling ? p.m_20206_() : p.m_20205_() * 0.5;
        int hits = 0; double gap = Double.MAX_VALUE;
        for (double sample : new double[]{-.2, 0, .2}) {
            Vec3 from = feet.m_82549_(ceiling ? new Vec3(sample, edge - .08, 0)
                    : side.m_82490_(sample).m_82520_(0, p.m_20206_() * .65, 0));
            Vec3 to = from.m_82549_(n.m_82490_(ceiling ? .5 : edge + .48));
            BlockHitResult hit = clip(p, from, to);
            // A hit counts only when it strikes the face that points back at the player, is not
            // from inside, and its gap is at least -0.06. gap is the hit distance minus half the
            // width (or minus 0.08 for the ceiling). For example, with width 0.6, a hit at 0.35
            // gives a gap of 0.05.
            if (hit.m_6662_() != HitResult.Type.BLOCK || hit.m_82434_() != (ceiling ? Direction.DOWN : face.m_122424_())) continue;
            double sampleGap = hit.m_82450_().m_82554_(from) - (ceiling ? .08 : edge);
            if (!hit.m_82436_() && sampleGap >= -.06) { hits++; gap = Math.min(gap, sampleGap); }
        }
        // Whether the number of hits and the smallest gap are enough is decided by
        // SpiderSurfaceMotion.contactValid.
        return SpiderSurfaceMotion.contactValid(hits, gap, ceiling) ? new Contact(face, gap) : null;
    }

    /**
     * Per-player crawl state. UP in face means free. The mantle fields double as surface routes
     * when surfaceRouteFace is set.
     */
    private static final class State {
        Direction face = Direction.UP;
        Direction surfaceRouteFace;
        double forward;
        double strafe;
        double webBoost;
        double approachSpeed;
        boolean jump;
        boolean jumpArmed;
        boolean sprint;
        boolean zipRebound;
        boolean returnToCrawl;
        boolean runningMantle;
        boolean horizontalRun;
        /**
         * Deadlines compared against m_46467_. The MIN_VALUE values mean no buffered jump and no
         * slide-entry window is active.
         */
        long jumpBufferedUntil = Long.MIN_VALUE;
        Vec3 approachMotion = Vec3.f_82478_;
        Vec3 slideVelocity = Vec3.f_82478_;
        Vec3 slideEntryMotion = Vec3.f_82478_;
        Vec3 previousPosition;
        long slideEntryUntil = Long.MIN_VALUE;
        /**
         * No attach check in update passes before this tick. detach sets it.
         */
        long attachAfter;
        Vec3 mantle;
        Vec3 mantlePrevious;
        Vec3 ceilingForward;
        Vec3 ledgeAnchor;
        WebLine ledgeWeb;
        SpiderWebEntity web;
        List<Vec3> mantleRoute = List.of();
        long ledgeLaunchAt;
        double ledgeEntrySpeed; int mantleTicks; int mantleIndex;
    }

    /**
     * gap is how far the surface lies beyond the body's edge. It can be slightly negative, down to
     * -0.06.
     */
    private record Contact(Direction face, double gap) {}
}
