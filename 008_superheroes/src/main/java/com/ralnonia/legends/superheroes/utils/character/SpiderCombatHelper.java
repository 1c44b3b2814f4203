/*
 * Server-side helper for spider-style web combat. It moves, launches, pins and anchors fighters,
 * and searches for targets in front of a player and for wall points around a target. It spawns and
 * removes temporary tether lines and sends web particle bursts. It keeps two kinds of state. The
 * combat approach route lives in the player's persistent NBT, and it is resent to the client only
 * when it changes. Short-lived combat tags and web-punch combo data live in the player's
 * SuperHeroesPlayer capability, and target tags are keyed by the target's UUID. Velocity changes
 * go through setEntityVelocity, which first ends any active approach and grounds flying targets.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWebZipRoute;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.movement.WebZipMotion;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;

import org.joml.Vector3d;

/**
 * Static-only utility class. The private constructor stops instances, and nothing here holds
 * static mutable state.
 */
public final class SpiderCombatHelper {

    /**
     * Tag names passed to markPlayer/markTarget and the matching has/clear methods. The strings
     * are only keys into the capability's tag timers, so two constants with the same string would
     * share one timer.
     */
    public static final String TAG_WOS_WEB_LAUNCHED = "WOS_SPIDER_LAUNCHED";
    public static final String TAG_WOS_WEB_LAUNCHED_LIGHT = "WOS_SPIDER_LAUNCHED_LIGHT";
    public static final String TAG_WOS_LAUNCH_PURSUIT_TARGET = "WOS_LAUNCH_PURSUIT_TARGET";
    public static final String TAG_WOS_AIR_COMBO_ACTIVE = "WOS_AIR_COMBO_ACTIVE";
    public static final String TAG_WOS_WEB_PINNED = "WOS_WEB_PINNED";
    public static final String TAG_WOS_RECENT_WEB_ZIP_HIT = "WOS_RECENT_WEB_ZIP_HIT";
    public static final String TAG_WOS_RECENT_WEB_YANK = "WOS_RECENT_WEB_YANK";
    public static final String TAG_WOS_WEB_YANK_SLAMMED = "WOS_WEB_YANK_SLAMMED";
    public static final String TAG_WOS_PRIMED_WEB_PIN = "WOS_PRIMED_WEB_PIN";
    public static final String TAG_WOS_RISING_WEBBED = "WOS_RISING_WEBBED";
    public static final String TAG_WOS_RECENT_RISING_WEB = "WOS_RECENT_RISING_WEB";
    public static final String TAG_WOS_RECENT_WEB_BLIZZARD = "WOS_RECENT_WEB_BLIZZARD";
    public static final String TAG_WOS_WEB_RIDDEN = "WOS_WEB_RIDDEN";
    public static final String TAG_WOS_RECENT_WEB_RIDE = "WOS_RECENT_WEB_RIDE";
    public static final String TAG_WEB_PUNCH_RECENT_TARGET = "SPIDER_WEB_PUNCH_RECENT_TARGET";
    public static final String TAG_WEB_PUNCH_FINISHER_RECENT = "SPIDER_WEB_PUNCH_FINISHER_RECENT";
    /**
     * Key of the compound in the player's persistent NBT that remembers the last approach route
     * sent to the client.
     */
    private static final String COMBAT_APPROACH = "SuperheroesCombatApproach";

    private SpiderCombatHelper() {
    }

    /**
     * Steers a server player toward destination each call and tells the client about the route
     * only when it changes. Client-side calls return at once.
     */
    public static void approachTarget(Player player, LivingEntity target, Vec3 destination, double maxSpeed) {
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        // Flight is turned off first, so the velocity set below is not overridden by flying or
        // no-gravity movement.
        disruptFlightForWebControl(player);
        // The route is stored relative to the target's position, so a target that moves while the
        // player keeps the same relative destination does not count as a change.
        Vec3 offset = destination.m_82546_(target.m_20182_());
        CompoundTag data = player.getPersistentData();
        // When the key is absent this reads as an empty compound, so X/Y/Z read as 0 and the
        // 'changed' test is decided by the missing key instead.
        CompoundTag approach = data.m_128469_(COMBAT_APPROACH);
        Vec3 previousOffset = new Vec3(
                approach.m_128459_("X"),
                approach.m_128459_("Y"),
                approach.m_128459_("Z"));
        long gameTime = player.m_9236_().m_46467_();
        // The route is resent if there was no stored route, the target id differs, the offset
        // moved more than 0.05 blocks (0.0025 squared), the speed differs, or the refresh tick has
        // passed. For example, an offset shift of 0.06 gives 0.0036 > 0.0025, so it resends. Speed
        // is compared exactly, so any different double resends.
        boolean changed = !data.m_128441_(COMBAT_APPROACH)
                || approach.m_128451_("Target") != target.m_19879_()
                || previousOffset.m_82557_(offset) > 0.0025
                || approach.m_128459_("Speed") != maxSpeed
                || gameTime >= approach.m_128454_("Refresh");
        if (changed) {
            approach.m_128405_("Target", target.m_19879_());
            approach.m_128347_("X", offset.f_82479_);
            approach.m_128347_("Y", offset.f_82480_);
            approach.m_128347_("Z", offset.f_82481_);
            approach.m_128347_("Speed", maxSpeed);
            // Forces a resend at least every 8 game ticks even when nothing changed.
            approach.m_128356_("Refresh", gameTime + 8L);
            // The compound is written back here because a compound read for a missing key is not
            // attached to the persistent data.
            data.m_128365_(COMBAT_APPROACH, approach);

            // Route packet with marker -2, the relative offset, no second point, the speed and the
            // target id. stopTargetApproach sends the matching clear packet.
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketWebZipRoute(
                    -2,
                    offset,
                    null,
                    maxSpeed,
                    target.m_19879_()), serverPlayer);
        }

        Vector3d velocity = WebZipMotion.combatApproach(
                new Vector3d(player.m_20185_(), player.m_20186_(), player.m_20189_()),
                new Vector3d(destination.f_82479_, destination.f_82480_, destination.f_82481_),
                maxSpeed);
        // The server sets the velocity from WebZipMotion directly. It also clears the flag that
        // setEntityVelocity sets, and it resets fall distance so a long approach does not build
        // fall damage.
        player.m_20334_(velocity.x, velocity.y, velocity.z);
        player.f_19864_ = false;
        player.f_19789_ = 0.0F;
    }

    /**
     * Ends an approach started by approachTarget. It only sends the clear packet (marker -2,
     * nulls, speed 0) when a route was actually stored, so repeated calls stay silent.
     */
    public static void stopTargetApproach(Player player) {
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        if (player.getPersistentData().m_128441_(COMBAT_APPROACH)) {
            player.getPersistentData().m_128473_(COMBAT_APPROACH);
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketWebZipRoute(
                    -2, null, null, 0.0), serverPlayer);
        }
    }


    /**
     * Starts or refreshes a timed tag on the player's own capability. It does nothing if the
     * capability is absent.
     */
    public static void markPlayer(Player player, String tag, int ticks) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap != null) {
            cap.setSpiderCombatTag(tag, ticks);
        }
    }

    /**
     * False when the capability is absent, as well as when the tag is not set.
     */
    public static boolean hasPlayerTag(Player player, String tag) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        return cap != null && cap.hasSpiderCombatTag(tag);
    }

    /**
     * Returns 0 when the capability is absent, the same value as for a tag that was never set.
     */
    public static int getPlayerTagTicks(Player player, String tag) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        return cap == null ? 0 : cap.getSpiderCombatTagTicks(tag);
    }

    public static void clearPlayerTag(Player player, String tag) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap != null) {
            cap.clearSpiderCombatTag(tag);
        }
    }

    /**
     * Target tags are stored on the owner's capability under the target's UUID, so each player
     * keeps a separate view of the same mob. A null target or missing capability makes this a
     * no-op.
     */
    public static void markTarget(Player owner, LivingEntity target, String tag, int ticks) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(owner);
        if (cap != null && target != null) {
            cap.setSpiderCombatTargetTag(target.m_20148_(), tag, ticks);
        }
    }

    /**
     * False for a null target or a missing owner capability.
     */
    public static boolean hasTargetTag(Player owner, LivingEntity target, String tag) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(owner);
        return cap != null && target != null && cap.hasSpiderCombatTargetTag(target.m_20148_(), tag);
    }

    public static void clearTargetTag(Player owner, LivingEntity target, String tag) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(owner);
        if (cap != null && target != null) {
            cap.clearSpiderCombatTargetTag(target.m_20148_(), tag);
        }
    }

    /**
     * Uses a literal tag name with no public constant. isAirComboTarget is the only other place
     * here that checks it.
     */
    public static void markAirComboTarget(Player owner, LivingEntity target, int ticks) {
        markTarget(owner, target, "WOS_AIR_COMBO_TARGET", ticks);
    }

    /**
     * True if the owner holds any of five airborne-related tags on this target: the plain
     * air-combo tag, launch pursuit, heavy or light web launch, or an active air combo.
     */
    public static boolean isAirComboTarget(Player owner, LivingEntity target) {
        return hasTargetTag(owner, target, "WOS_AIR_COMBO_TARGET")
                || hasTargetTag(owner, target, TAG_WOS_LAUNCH_PURSUIT_TARGET)
                || hasTargetTag(owner, target, TAG_WOS_WEB_LAUNCHED)
                || hasTargetTag(owner, target, TAG_WOS_WEB_LAUNCHED_LIGHT)
                || hasTargetTag(owner, target, TAG_WOS_AIR_COMBO_ACTIVE);
    }

    /**
     * Web-punch combo stage, read from the capability. It defaults to 0 when the capability is
     * absent.
     */
    public static int getWebPunchStage(Player player) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        return cap != null ? cap.getSpiderWebPunchStage() : 0;
    }

    public static void setWebPunchStage(Player player, int stage) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap != null) {
            cap.setSpiderWebPunchStage(stage);
        }
    }

    /**
     * Game tick of the last web-punch swing. It returns 0 without a capability, so callers that
     * compare against the current time will see a very old swing.
     */
    public static long getWebPunchLastSwingTick(Player player) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        return cap != null ? cap.getSpiderWebPunchLastSwingTick() : 0L;
    }

    public static void setWebPunchLastSwingTick(Player player, long tick) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap != null) {
            cap.setSpiderWebPunchLastSwingTick(tick);
        }
    }

    /**
     * Delegates the combo reset to the capability. Which fields it clears is decided there.
     */
    public static void resetWebPunchCombo(Player player) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap != null) {
            cap.resetSpiderWebPunchCombo();
        }
    }

    /**
     * A target counts as webbed if it has the WEBBED_UP effect or carries at least one web-shot
     * stack.
     */
    public static boolean isWebbed(LivingEntity target) {
        return target.m_21023_(SuperHeroesAbilities.WEBBED_UP.get()) || getWebStacks(target) > 0;
    }

    /**
     * Reads the stack count from the web-shot capability. Entities without that capability report
     * 0.
     */
    public static int getWebStacks(LivingEntity target) {
        return target.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA)
                .map(data -> data.getWebShots())
                .orElse(0);
    }

    /**
     * Adds stacks with no source entity.
     */
    public static void addWebStacks(LivingEntity target, int amount) {
        addWebStacks(null, target, amount);
    }

    // Spot on top of the target, set slightly back along the player's horizontal look.
    public static Vec3 webRideFeet(Player player, LivingEntity target) {
        // For example, with the player looking along +Z and the target's box top at y 2.0, the
        // spot is at y 2.04 and 0.12 blocks toward -Z from the target's centre.
        return new Vec3(target.m_20185_(), target.m_20191_().f_82292_ + 0.04, target.m_20189_())
                .m_82546_(horizontalLook(player).m_82490_(0.12));
    }

    /**
     * Adds amount web shots one at a time on the server, passing source to each. If amount is zero
     * or negative, the loop adds nothing. Client-side calls and entities without the capability
     * are ignored.
     */
    public static void addWebStacks(Entity source, LivingEntity target, int amount) {
        if (target.m_9236_().f_46443_) {
            return;
        }
        target.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(data -> {
            for (int i = 0; i < amount; i++) {
                data.addWebShot(source);
            }
        });
    }

    /**
     * Prefers the look target within range (the 1.35 argument is passed to findLookTarget). If
     * there is none, it falls back to a close target within at most 4 blocks, with a looser facing
     * threshold of minDot-0.2 floored at 0.35. For example, range 8 and minDot 0.7 falls back to
     * 4.0 blocks and 0.5.
     */
    public static LivingEntity findBestTargetInFront(Player player, double range, double minDot) {
        LivingEntity looking = SuperHeroesPlayerHelper.findLookTarget(player, range, 1.35, minDot, false);
        if (looking != null) {
            return looking;
        }
        return SuperHeroesPlayerHelper.findCloseTarget(player, Math.min(range, 4.0), Math.max(0.35, minDot - 0.2));
    }

    /**
     * Collects valid living targets whose eyes lie within range of the player's eyes and within
     * the view cone. Results are sorted nearest first by squared distance to the player.
     */
    public static List<LivingEntity> getTargetsInCone(Player player, double range, double minDot) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        // The search box is the player's box grown by range horizontally but only 2.5 vertically,
        // so targets far above or below are never considered even inside range.
        AABB box = player.m_20191_().m_82377_(range, 2.5, range);
        List<LivingEntity> result = new ArrayList<>();
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) {
                continue;
            }
            Vec3 to = target.m_20299_(1.0F).m_82546_(eye);
            double dist = to.m_82553_();
            // A target whose eyes coincide with the player's cannot give a direction and is
            // skipped. The box is square, so corner entities beyond the spherical range are
            // dropped here too.
            if (dist <= 0.000001 || dist > range) {
                continue;
            }
            // Cosine test: minDot 0.5 accepts targets up to 60 degrees off the look direction, and
            // 1.0 only dead ahead.
            if (look.m_82526_(to.m_82541_()) >= minDot) {
                result.add(target);
            }
        }
        result.sort(Comparator.comparingDouble(player::m_20280_));
        return result;
    }

    /**
     * Adds forward times the look direction to horizontal motion. The vertical look part is
     * ignored, so looking down does not push the player into the ground.
     */
    public static void applyForwardNudge(Player player, double forward, double upwardFloor) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 motion = player.m_20184_();
        // A positive upwardFloor only raises vertical speed to at least that value and never
        // lowers a faster climb. Zero or less keeps vertical motion unchanged.
        double y = upwardFloor > 0.0 ? Math.max(motion.f_82480_, upwardFloor) : motion.f_82480_;
        PlayerUtil.setVelocity(player,
                motion.f_82479_ + look.f_82479_ * forward,
                y,
                motion.f_82481_ + look.f_82481_ * forward,
                true);
        player.f_19789_ = 0.0F;
    }

    /**
     * Launches the target upward and along the player's horizontal look. It keeps 35% of the
     * target's own horizontal motion. Heavy targets get half the push and 78% of the lift.
     */
    public static void launchTarget(LivingEntity target, Player player, double up, double forwardPush) {
        Vec3 look = horizontalLook(player);
        double heavyMul = isHeavy(target) ? 0.50 : 1.0;
        double upMul = isHeavy(target) ? 0.78 : 1.0;
        Vec3 current = target.m_20184_();
        Vec3 velocity = new Vec3(
                current.f_82479_ * 0.35 + look.f_82479_ * forwardPush * heavyMul,
                Math.max(current.f_82480_, up * upMul),
                current.f_82481_ * 0.35 + look.f_82481_ * forwardPush * heavyMul);
        setEntityVelocity(target, velocity);
    }

    /**
     * Drives the target straight down at downFall (60% for heavy targets), with only a 0.18 drift
     * along the player's look. All previous motion is replaced.
     */
    public static void spikeTarget(LivingEntity target, Player player, double downFall) {
        Vec3 look = horizontalLook(player).m_82490_(0.18);
        double downMul = isHeavy(target) ? 0.6 : 1.0;
        setEntityVelocity(target, new Vec3(look.f_82479_, -downFall * downMul, look.f_82481_));
    }

    /**
     * Sends the target horizontally away from the player plus upward by vertical. Heavy targets
     * get 55% of both.
     */
    public static void knockAway(LivingEntity target, Player player, double horizontal, double vertical) {
        Vec3 away = target.m_20182_().m_82546_(player.m_20182_());
        Vec3 horizontalAway = new Vec3(away.f_82479_, 0.0, away.f_82481_);
        // When the target stands exactly above or below the player, there is no horizontal
        // direction, so the player's look is used instead.
        if (horizontalAway.m_82556_() <= 0.000001) {
            horizontalAway = horizontalLook(player);
        } else {
            horizontalAway = horizontalAway.m_82541_();
        }
        double mul = isHeavy(target) ? 0.55 : 1.0;
        setEntityVelocity(target, horizontalAway.m_82490_(horizontal * mul).m_82520_(0.0, vertical * mul, 0.0));
    }

    /**
     * Steers the entity's midpoint toward dest. The desired speed is capped at the remaining
     * distance so it does not overshoot. The result is blended with the current motion by
     * strength. For example, from rest with distance 3, speed 1 and strength 0.5, the entity moves
     * at 0.5 toward dest.
     */
    public static void moveEntityToward(LivingEntity entity, Vec3 dest, double speed, double strength) {
        Vec3 currentMid = entityMid(entity);
        Vec3 delta = dest.m_82546_(currentMid);
        if (delta.m_82556_() <= 0.000001) {
            return;
        }
        Vec3 desired = delta.m_82541_().m_82490_(Math.min(speed, delta.m_82553_()));
        Vec3 current = entity.m_20184_();
        Vec3 blended = current.m_82490_(1.0 - strength).m_82549_(desired.m_82490_(strength));
        setEntityVelocity(entity, blended);
    }


    /**
     * Like moveEntityToward but with a distance-based pull cap. Heavy entities pull at 72% speed,
     * and strength above 1 drops current motion completely instead of reversing it.
     */
    public static void strongerMoveEntityToward(LivingEntity entity, Vec3 dest, double speed, double strength) {
        Vec3 currentMid = entityMid(entity);
        Vec3 delta = dest.m_82546_(currentMid);
        double distance = delta.m_82553_();
        if (distance <= 0.000001) {
            return;
        }

        double heavyMul = isHeavy(entity) ? 0.72 : 1.0;
        // The pull is capped at speed, but also at 46% of the distance with a 0.55 floor. For
        // example, at distance 4 and speed 1.5 the pull is min(1.5, 1.84) = 1.5. At distance 0.5
        // it is min(1.5, 0.55) = 0.55, then capped to 0.5 by the distance.
        double maxPull = Math.min(speed * heavyMul, Math.max(0.55, distance * 0.46));
        Vec3 direction = delta.m_82490_(1.0 / distance);
        Vec3 desired = direction.m_82490_(Math.min(maxPull, distance));
        Vec3 current = entity.m_20184_();
        Vec3 blended = current.m_82490_(Math.max(0.0, 1.0 - strength))
                .m_82549_(desired.m_82490_(strength));
        setEntityVelocity(entity, blended);
    }

    /**
     * Common path for forced motion. A player target first loses any approach route so
     * approachTarget cannot keep steering it, and flying or no-gravity is turned off so the new
     * velocity takes effect. It then marks the entity and clears fall distance.
     */
    public static void setEntityVelocity(LivingEntity entity, Vec3 velocity) {
        if (entity instanceof Player player) {
            stopTargetApproach(player);
        }
        disruptFlightForWebControl(entity);
        PlayerUtil.setVelocity(entity, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        entity.f_19864_ = true;
        entity.f_19789_ = 0.0F;
    }

    /**
     * Holds the entity up by lifting vertical speed to targetY when it is lower. The same step
     * damps horizontal motion to 75%. Fall distance is cleared even when motion is left alone.
     */
    public static void suspend(LivingEntity entity, double targetY) {
        Vec3 motion = entity.m_20184_();
        if (motion.f_82480_ < targetY) {
            setEntityVelocity(entity, new Vec3(motion.f_82479_ * 0.75, targetY, motion.f_82481_ * 0.75));
        }
        entity.f_19789_ = 0.0F;
    }

    /**
     * Teleports the player to a free spot distance blocks from the target's middle on the player's
     * side, raised by yOffset, and turns the player to face the target. Client side, a null target
     * or a dead target does nothing.
     */
    public static void anchorPlayerInFrontOfTarget(Player player, LivingEntity target, double distance, double yOffset) {
        if (player.m_9236_().f_46443_ || target == null || !target.m_6084_()) {
            return;
        }
        Vec3 targetMid = entityMid(target);
        Vec3 playerMid = entityMid(player);
        Vec3 fromPlayerToTarget = new Vec3(
                targetMid.f_82479_ - playerMid.f_82479_,
                0.0,
                targetMid.f_82481_ - playerMid.f_82481_);
        Vec3 towardTarget;
        if (fromPlayerToTarget.m_82556_() <= 0.000001) {
            towardTarget = horizontalLook(player);
        } else {
            towardTarget = fromPlayerToTarget.m_82541_();
        }

        Vec3 desiredMid = targetMid.m_82546_(towardTarget.m_82490_(distance)).m_82520_(0.0, yOffset, 0.0);
        // desiredMid is where the player's middle should be, so half the player's height is taken
        // off to get a feet position for the free-spot search.
        Vec3 desiredFeet = desiredMid.m_82520_(0.0, -player.m_20206_() * 0.5, 0.0);
        Vec3 safeFeet = SuperHeroesPlayerHelper.resolveNearbyFreeFeet(player, desiredFeet, towardTarget);
        facePlayerToward(player, targetMid);
        SuperHeroesPlayerHelper.movePlayerTo(player, safeFeet);
    }

    /**
     * Server-only: grounds the target, then applies two mob effects. The first lasts ticks at
     * amplifier 4, and the second lasts half as long but at least 10 ticks, at amplifier 2. For
     * example, 30 ticks gives 30 and 15.
     */
    public static void applyWebControl(LivingEntity target, int ticks, int strength) {
        if (target.m_9236_().f_46443_) {
            return;
        }
        disruptFlightForWebControl(target);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, ticks, 4);
        LegendsAbilities.addEffect(target, MobEffects.f_19613_, Math.max(10, ticks / 2), 2);
    }

    /**
     * Server-only. For players it turns off the Legends capability flight mode and standard
     * ability flying, and resyncs abilities so the client stops flying too. For any entity it
     * clears no-gravity.
     */
    public static void disruptFlightForWebControl(LivingEntity target) {
        if (target.m_9236_().f_46443_) {
            return;
        }
        if (target instanceof Player player) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                if (cap.isInFlightMode()) {
                    cap.setFlightMode(false);
                }
            });
            if (player.m_150110_().f_35935_) {
                player.m_150110_().f_35935_ = false;
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_6885_();
                }
            }
        }
        if (target.m_20068_()) {
            target.m_20242_(false);
        }
    }

    /**
     * Casts up to four rays of length range from the target's eyes and returns the first block
     * hit. The order is away from the player, that direction turned 35 degrees each way, then the
     * player's horizontal look. It returns null when none hit.
     */
    public static Vec3 findWallPoint(Player player, LivingEntity target, double range) {
        Vec3 awayFromPlayer = target.m_20182_().m_82546_(player.m_20182_());
        Vec3 flat = new Vec3(awayFromPlayer.f_82479_, 0.0, awayFromPlayer.f_82481_);
        if (flat.m_82556_() <= 0.000001) {
            flat = horizontalLook(player);
        } else {
            flat = flat.m_82541_();
        }

        // Order matters: the first hit is returned even if a later ray would hit closer.
        Vec3[] directions = new Vec3[]{
                flat,
                rotateY(flat, 35.0),
                rotateY(flat, -35.0),
                horizontalLook(player)
        };

        Vec3 start = target.m_20299_(1.0F);
        for (Vec3 direction : directions) {
            Vec3 end = start.m_82549_(direction.m_82490_(range));
            BlockHitResult hit = target.m_9236_().m_45547_(new ClipContext(
                    start,
                    end,
                    ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE,
                    target));
            if (hit.m_6662_() == HitResult.Type.BLOCK) {
                return hit.m_82450_();
            }
        }
        return null;
    }

    /**
     * Unlike findWallPoint, this casts all 20 rays (10 horizontal directions from 2 heights on the
     * target) and keeps the hit closest to its own start point. It returns null when nothing is
     * hit.
     */
    public static Vec3 findNearestWallPointAroundTarget(Player player, LivingEntity target, double range) {
        Vec3 look = horizontalLook(player);
        // Perpendicular of the horizontal look in the XZ plane, used with look to build the eight
        // compass-style directions.
        Vec3 right = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
        Vec3 awayFromPlayer = target.m_20182_().m_82546_(player.m_20182_());
        Vec3 flat = new Vec3(awayFromPlayer.f_82479_, 0.0, awayFromPlayer.f_82481_);
        if (flat.m_82556_() <= 0.000001) {
            flat = look;
        } else {
            flat = flat.m_82541_();
        }

        Vec3[] directions = new Vec3[]{
                look,
                look.m_82490_(-1.0),
                right,
                right.m_82490_(-1.0),
                look.m_82549_(right).m_82541_(),
                look.m_82546_(right).m_82541_(),
                look.m_82490_(-1.0).m_82549_(right).m_82541_(),
                look.m_82490_(-1.0).m_82546_(right).m_82541_(),
                flat,
                flat.m_82490_(-1.0)
        };

        // The two start heights are the target's middle and 72% of its height, so a low wall below
        // one start can still be found from the other.
        Vec3[] starts = new Vec3[]{
                entityMid(target),
                target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.72, 0.0)
        };

        Vec3 bestHit = null;
        double bestDistance = Double.MAX_VALUE;
        for (Vec3 start : starts) {
            for (Vec3 direction : directions) {
                Vec3 end = start.m_82549_(direction.m_82490_(range));
                BlockHitResult hit = target.m_9236_().m_45547_(new ClipContext(
                        start,
                        end,
                        ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE,
                        target));
                if (hit.m_6662_() != HitResult.Type.BLOCK) {
                    continue;
                }
                double distance = start.m_82554_(hit.m_82450_());
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestHit = hit.m_82450_();
                }
            }
        }
        return bestHit;
    }

    /**
     * Pin lines and combo lines are the same thing: both spawn a hand line with visual state 0.
     */
    public static int spawnTemporaryWebPinLine(Player player, LivingEntity target) {
        return spawnTemporaryWebComboLine(player, target);
    }

    public static int spawnTemporaryWebComboLine(Player player, LivingEntity target) {
        return spawnHandWebLine(player, target, 0);
    }

    /**
     * Spawns a preview tether from the player's eyes to the target's middle and returns its entity
     * id for later removal. It returns -1 on the client or when the target is null or dead.
     */
    public static int spawnHandWebLine(Player player, LivingEntity target, int handVisualState) {
        if (!(player.m_9236_() instanceof ServerLevel level) || target == null || !target.m_6084_()) {
            return -1;
        }
        TetherLine line = new TetherLine(SuperHeroesEntities.TETHER_LINE.get(), level);
        line.setOwnerEntity(player);
        line.setEndpointA(player, player.m_146892_());
        line.setHandA(handVisualState);
        line.setEndpointB(target, entityMid(target));
        line.setPreview(true);
        Vec3 mid = player.m_146892_().m_82549_(entityMid(target)).m_82490_(0.5);
        // The line entity sits at the midpoint of its two ends.
        line.m_6034_(mid.f_82479_, mid.f_82480_, mid.f_82481_);
        level.m_7967_(line);
        return line.m_19879_();
    }

    /**
     * Same as spawnHandWebLine, except the A end is a fixed world point with no entity, so it does
     * not follow the player.
     */
    public static int spawnTemporaryFixedStartWebComboLine(Player player, LivingEntity target, Vec3 startPoint) {
        if (!(player.m_9236_() instanceof ServerLevel level) || target == null || !target.m_6084_()) {
            return -1;
        }
        TetherLine line = new TetherLine(SuperHeroesEntities.TETHER_LINE.get(), level);
        line.setOwnerEntity(player);
        line.setEndpointA(null, startPoint);
        line.setEndpointB(target, entityMid(target));
        line.setPreview(true);
        Vec3 mid = startPoint.m_82549_(entityMid(target)).m_82490_(0.5);
        line.m_6034_(mid.f_82479_, mid.f_82480_, mid.f_82481_);
        level.m_7967_(line);
        return line.m_19879_();
    }

    public static void removeTemporaryWebPinLine(Player player, int entityId) {
        removeTemporaryWebComboLine(player, entityId);
    }

    /**
     * Discards the entity with this id only if it is still a TetherLine. Ids of 0 or less, such as
     * the -1 failure value, are ignored, so the result of a failed spawn can be passed back
     * safely.
     */
    public static void removeTemporaryWebComboLine(Player player, int entityId) {
        if (entityId <= 0 || !(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        Entity entity = level.m_6815_(entityId);
        if (entity instanceof TetherLine) {
            entity.m_146870_();
        }
    }

    /**
     * Three bursts at a wall point: 34 block particles, then 14 and 10 particles of two other
     * types, each with its own spread and speed.
     */
    public static void spawnWallWebPinParticles(ServerLevel level, Vec3 pos) {
        BlockParticleOption webBlock = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        level.m_8767_(webBlock, pos.f_82479_, pos.f_82480_, pos.f_82481_, 34, 0.34, 0.46, 0.34, 0.025);
        level.m_8767_(ParticleTypes.f_123796_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 14, 0.22, 0.28, 0.22, 0.015);
        level.m_8767_(ParticleTypes.f_123797_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 10, 0.26, 0.32, 0.26, 0.08);
    }

    /**
     * Smaller burst at the target's middle: 18 block particles and 8 of a second type.
     */
    public static void spawnWebAttachParticles(ServerLevel level, LivingEntity target) {
        Vec3 mid = entityMid(target);
        BlockParticleOption webBlock = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        level.m_8767_(webBlock, mid.f_82479_, mid.f_82480_, mid.f_82481_, 18, 0.24, 0.32, 0.24, 0.015);
        level.m_8767_(ParticleTypes.f_123797_, mid.f_82479_, mid.f_82480_, mid.f_82481_, 8, 0.18, 0.22, 0.18, 0.07);
    }

    /**
     * Light trail of 5 particles at the target's middle, meant for repeated calls while pulling.
     */
    public static void spawnWebPullTrailParticles(ServerLevel level, LivingEntity target) {
        Vec3 mid = entityMid(target);
        level.m_8767_(ParticleTypes.f_123790_, mid.f_82479_, mid.f_82480_, mid.f_82481_, 5, 0.20, 0.28, 0.20, 0.01);
    }


    /**
     * Burst of 28 block particles and 16 of another type around the target's middle.
     */
    public static void spawnWebImpactBurst(ServerLevel level, LivingEntity target) {
        Vec3 mid = entityMid(target);
        BlockParticleOption webBlock = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        level.m_8767_(webBlock, mid.f_82479_, mid.f_82480_, mid.f_82481_, 28, 0.42, 0.42, 0.42, 0.025);
        level.m_8767_(ParticleTypes.f_123796_, mid.f_82479_, mid.f_82480_, mid.f_82481_, 16, 0.36, 0.28, 0.36, 0.020);
    }

    /**
     * Spread scales with radius, and each count has a floor. For example, amount 10 gives 18, 24
     * and 10 particles, while amount 40 gives 40, 52 and 20.
     */
    public static void spawnWebBurstAt(ServerLevel level, Vec3 pos, double radius, int amount) {
        BlockParticleOption webBlock = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        level.m_8767_(webBlock, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                Math.max(18, amount),
                radius * 0.34, radius * 0.18, radius * 0.34, 0.035);
        level.m_8767_(ParticleTypes.f_123790_, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                Math.max(24, amount + 12),
                radius * 0.42, radius * 0.22, radius * 0.42, 0.045);
        level.m_8767_(ParticleTypes.f_123796_, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                Math.max(10, amount / 2),
                radius * 0.28, radius * 0.14, radius * 0.28, 0.030);
    }


    /**
     * Flat ring just above the target's feet: the vertical spread is only 0.03 and 0.02 against
     * 0.72 and 0.62 horizontally.
     */
    public static void spawnGroundWebPinParticles(ServerLevel level, LivingEntity target) {
        Vec3 pos = target.m_20182_().m_82520_(0.0, 0.08, 0.0);
        BlockParticleOption webBlock = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        level.m_8767_(webBlock, pos.f_82479_, pos.f_82480_, pos.f_82481_, 42, 0.72, 0.03, 0.72, 0.018);
        level.m_8767_(ParticleTypes.f_123796_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 18, 0.62, 0.02, 0.62, 0.012);
    }

    /**
     * False when no start was recorded. Otherwise it compares the straight-line distance of the
     * target's middle from the start.
     */
    public static boolean hasMovedMeaningfullySincePinStart(LivingEntity target, Vec3 startMid, double distance) {
        return startMid != null && entityMid(target).m_82554_(startMid) >= distance;
    }

    /**
     * If the target's box overlaps blocks after an impact, it first tries pushing it away from
     * hitPos in steps of 0.08 up to 0.32 blocks, taking the first free step. If none is free, it
     * lifts the target by a Y-axis collision correction of at most 0.45.
     */
    public static void correctClippedPositionNearImpact(LivingEntity target, Vec3 hitPos) {
        if (target.m_9236_().m_45756_(target, target.m_20191_())) {
            return;
        }
        Vec3 out = entityMid(target).m_82546_(hitPos);
        if (out.m_82556_() <= 0.000001) {
            // When the middle is exactly at the hit point there is no direction to push, so the
            // push goes straight up.
            out = new Vec3(0.0, 1.0, 0.0);
        } else {
            out = out.m_82541_();
        }
        for (int i = 1; i <= 4; i++) {
            Vec3 offset = out.m_82490_(0.08 * i);
            AABB moved = target.m_20191_().m_82383_(offset);
            if (target.m_9236_().m_45756_(target, moved)) {
                target.m_6034_(
                        target.m_20185_() + offset.f_82479_,
                        target.m_20186_() + offset.f_82480_,
                        target.m_20189_() + offset.f_82481_);
                return;
            }
        }
        // Reached only when all four pushes still collide. The lift is applied only when positive.
        double liftFix = Shapes.m_193135_(
                Direction.Axis.Y,
                target.m_20191_(),
                target.m_9236_().m_186434_(target, target.m_20191_()),
                0.45);
        if (liftFix > 0.000001) {
            target.m_6034_(target.m_20185_(), target.m_20186_() + liftFix, target.m_20189_());
        }
    }


    /**
     * Point half the entity's height above its feet, used as the aim point for lines, pulls and
     * particles.
     */
    public static Vec3 entityMid(LivingEntity target) {
        return target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
    }

    /**
     * Player look flattened to the XZ plane and normalised. Looking straight up or down gives +Z,
     * so callers always get a usable unit direction.
     */
    public static Vec3 horizontalLook(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (horizontal.m_82556_() <= 0.000001) {
            return new Vec3(0.0, 0.0, 1.0);
        }
        return horizontal.m_82541_();
    }

    /**
     * Sets yaw, head yaw and body yaw toward destination from the eyes, with pitch clamped to plus
     * or minus 75 degrees. A destination straight above or below leaves rotation untouched.
     */
    private static void facePlayerToward(Player player, Vec3 destination) {
        Vec3 toTarget = destination.m_82546_(player.m_146892_());
        Vec3 horizontal = new Vec3(toTarget.f_82479_, 0.0, toTarget.f_82481_);
        if (horizontal.m_82556_() <= 0.000001) {
            return;
        }
        // atan2 of z over x converted to degrees, minus 90, matches the game's yaw, where 0 faces
        // +Z. For example, a target along +X gives 0 - 90 = -90.
        float yaw = (float) (Mth.m_14136_(horizontal.f_82481_, horizontal.f_82479_) * (180.0 / Math.PI)) - 90.0F;
        float pitch = (float) -(Mth.m_14136_(toTarget.f_82480_, Math.sqrt(horizontal.m_82556_())) * (180.0 / Math.PI));
        player.m_146922_(yaw);
        player.m_146926_(Mth.m_14036_(pitch, -75.0F, 75.0F));
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
    }

    /**
     * Heavy means box width over 1.4 or maximum health of at least 80. Either alone is enough.
     */
    public static boolean isHeavy(LivingEntity target) {
        return target.m_20205_() > 1.4F || target.m_21233_() >= 80.0F;
    }

    /**
     * Marks both the player and the target as recently zip-hit for 45 ticks. When a wall lies
     * within 5.5 blocks of the target, it also primes the target for a web pin for 60 ticks.
     */
    public static void markRecentWebZipHit(Player player, LivingEntity target) {
        markPlayer(player, TAG_WOS_RECENT_WEB_ZIP_HIT, 45);
        markTarget(player, target, TAG_WOS_RECENT_WEB_ZIP_HIT, 45);
        if (findWallPoint(player, target, 5.5) != null) {
            markTarget(player, target, TAG_WOS_PRIMED_WEB_PIN, 60);
        }
    }

    /**
     * Rotates a vector about the Y axis by degrees, dropping its vertical part, and renormalises
     * the result.
     */
    private static Vec3 rotateY(Vec3 vec, double degrees) {
        double rad = Math.toRadians(degrees);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        return new Vec3(vec.f_82479_ * cos - vec.f_82481_ * sin, 0.0, vec.f_82479_ * sin + vec.f_82481_ * cos).m_82541_();
    }
}
