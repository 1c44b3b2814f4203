/*
 * Runs a perch takedown on the server: a player hanging from a ceiling web line or a perched
 * grappling hook picks a living target below, reaches it, hits it and lifts it to a pin spot under
 * a ceiling block or under a cable or tether line. Each player has at most one Retrieval in
 * ACTIVE, created by start and advanced once per tick by tick through reach, contact, grab and
 * carry phases. When the carry ends, the hold moves into the target's persistent data under HOLD,
 * and the restraint handler keeps the target pinned there until its time runs out or its support
 * is gone. The restore method undoes a hold, and the event handlers call cancel and restore on
 * logout, dimension change, leaving the level and death, and they block actions by held entities.
 */
package com.ralnonia.legends.superheroes.utils.movement;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

import org.joml.Vector3d;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public final class WebPerchTakedown {
    /**
     * One in-progress retrieval per player; weak keys let an entry go once its player is no longer
     * referenced elsewhere, and active() is just a membership test.
     */
    private static final Map<Player, Retrieval> ACTIVE = new WeakHashMap<>();
    /**
     * Key of the tag on the target's persistent data; its presence marks the entity as held and is
     * what restraint and restore look for.
     */
    private static final String HOLD = "legends_superheroes.ceiling_web_hold";
    /**
     * Game-time tick stored on the player before which findRetrieval refuses; start sets it 12
     * ticks ahead and a finished takedown sets it 20 ticks ahead.
     */
    private static final String COOLDOWN = "legends_superheroes.perch_attack_cooldown";

    private WebPerchTakedown() {
    }

    public static boolean active(Player player) {
        return ACTIVE.containsKey(player);
    }

    /**
     * Hold length in ticks: 80 for player targets, 200 for anything else, used both for the Until
     * tick and for the final effect duration.
     */
    public static int stunTicks(boolean player) {
        return player ? 80 : 200;
    }

    public static void start(Player player) {
        WebLine line = WebCeilingPerch.find(player);
        if (line == null) return;
        start(player, new Perch(line));
    }

    /**
     * Only a bat-perched, not yet removed hook counts, and it must belong to this player: for a
     * cable the rider id must match, otherwise the shooter id.
     */
    public static void start(Player player, GrapplingHook hook) {
        if (!hook.isBatPerched() || hook.m_213877_()
                || (hook.isCable() ? hook.cableRiderId() : hook.shootingEntityID) != player.m_19879_()) {
            return;
        }
        start(player, new Perch(hook));
    }

    /**
     * Shared start path; it does nothing unless findRetrieval yields a route, so callers may
     * invoke it freely.
     */
    private static void start(Player player, Perch line) {
        Retrieval retrieval = findRetrieval(player, line);
        if (retrieval == null) return;
        ACTIVE.put(player, retrieval);
        // A short 12-tick cooldown right at start stops another start until that tick is reached.
        player.getPersistentData().m_128356_(COOLDOWN, player.m_9236_().m_46467_() + 12L);
        line.setPerchTargetId(0);
        line.setPerchRetrieving(true);
        // The line is given the offset from the home spot to the grab point; the same field is
        // zeroed once the action ends or on cancel.
        line.setPerchTravelOffset(retrieval.grab.m_82546_(retrieval.home));
        LegendsSounds.playSoundAtEntity(player, line.web()
                ? SuperHeroesSounds.web(player) : SuperHeroesSounds.GRAPPLING_PULL, 0.6f, 1.05f);
    }

    // Picks the best-aimed reachable target below the perch that has a usable route.
    private static Retrieval findRetrieval(Player player, Perch line) {
        // Refuses on the client side, while a retrieval is already running, for a player who is
        // not alive or is mobility-impaired, before the cooldown tick, and for web perches also
        // when WebCeilingPerch.available is false or either hand check fails.
        if (player.m_9236_().f_46443_ || active(player) || !player.m_6084_()
                || EntityHelper.isMobilityImpaired(player)
                || (line.web()
                && (!WebCeilingPerch.available(player) || !player.m_21205_().m_41619_() || !player.m_21206_().m_41619_()))
                || player.m_9236_().m_46467_() < player.getPersistentData().m_128454_(COOLDOWN)) {
            return null;
        }
        // Lower score wins; best keeps the route of the best-scoring candidate that actually
        // produced a route.
        Retrieval best = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class,
                player.m_20191_().m_82377_(8.0, 16.0, 8.0))) {
            // Only mobs and players that pass valid are considered, and they must sit more than
            // 1.0 below the player and be no taller than 3.5.
            if (!(candidate instanceof Mob) && !(candidate instanceof Player)
                    || !valid(player, candidate) || candidate.m_20186_() > player.m_20186_() - 1.0
                    || candidate.m_20206_() > 3.5) {
                continue;
            }
            // to runs from the player's eye point to the centre of the candidate's box, and dot
            // measures how closely the look direction points along it.
            Vec3 to = candidate.m_20191_().m_82399_().m_82546_(player.m_146892_());
            double dot = to.m_82541_().m_82526_(player.m_20154_());
            boolean aimedAtBody = candidate.m_20191_().m_82400_(0.25).m_82371_(player.m_146892_(),
                    player.m_146892_().m_82549_(player.m_20154_().m_82490_(16.0))).isPresent();
            // A candidate is kept if the look ray hits its slightly grown box within 16 blocks or
            // dot is at least 0.94, it is within 16 blocks, and the player can see it.
            if (to.m_82553_() > 16.0 || !aimedAtBody && dot < 0.94 || !player.m_142582_(candidate)) continue;
            // Misaim dominates distance: dot 0.98 at 10 blocks scores 0.02*30 + 10*0.05 = 1.1,
            // while dot 0.96 at 4 blocks scores 1.2 + 0.2 = 1.4, so the first wins.
            double score = (1.0 - dot) * 30.0 + to.m_82553_() * 0.05;
            // Skipping candidates that cannot beat the current best avoids the raycasts in
            // retrievalRoute; on a tie the earlier candidate stays.
            if (score >= bestScore) continue;
            Retrieval route = retrievalRoute(player, line, candidate);
            if (route != null) {
                best = route;
                bestScore = score;
            }
        }
        return best;
    }

    // Finds a grab point beside the target and a pin spot under a ceiling or along a cable/tether.
    private static Retrieval retrievalRoute(Player player, Perch line, LivingEntity target) {
        // Flat direction from player to target; if the two stand almost directly in line
        // vertically, the flattened look direction is used, and failing that the fixed x axis.
        Vec3 horizontal = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        if (horizontal.m_82556_() < 0.01) horizontal = player.m_20154_().m_82542_(1.0, 0.0, 1.0);
        if (horizontal.m_82556_() < 0.01) horizontal = new Vec3(1.0, 0.0, 0.0);
        horizontal = horizontal.m_82541_();
        // The grab point sits 1.1 back from the target toward the player and 0.5 up; for a target
        // at (10,64,0) and a player at (0,70,0) it is (8.9,64.5,0).
        Vec3 grab = target.m_20182_().m_82546_(horizontal.m_82490_(1.1)).m_82520_(0.0, 0.5, 0.0);
        Vec3 home = line.home();
        // Both legs the player travels, perch to grab and grab back to home, must be clear for the
        // player's box.
        if (!clear(player, player.m_20182_(), grab) || !clear(player, grab, home)) return null;
        Vec3 tetherStart = line.getAnchorWorldPos().m_82520_(0.0, -0.04, 0.0);
        // The line from just under the anchor down to the top of the player at the grab point must
        // not hit any block collider, or no route is returned.
        BlockHitResult tetherPath = player.m_9236_().m_45547_(new ClipContext(tetherStart,
                grab.m_82520_(0.0, player.m_20206_(), 0.0), ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        if (tetherPath.m_6662_() != HitResult.Type.MISS) return null;
        TetherLine tether = line.entity instanceof WebLine web ? WebCeilingPerch.support(web) : null;
        // Without a supporting tether and without a cable-perched hook, the pin must go under a
        // solid ceiling face near the anchor.
        if (tether == null && !(line.entity instanceof GrapplingHook cable && cable.isCablePerched())) {
            Vec3 side = new Vec3(-horizontal.f_82481_, 0, horizontal.f_82479_);
            // Web perches use a fixed 1.6; hooks use half the summed widths plus 0.2 with a floor
            // of 0.8, so widths 0.6 and 0.6 give 0.8 and widths 1.4 and 1.0 give 1.4.
            double spacing = line.web() ? 1.6 : Math.max(0.8, (player.m_20205_() + target.m_20205_()) * 0.5 + 0.2);
            // Spots are tried in order ahead of the player's approach, to each side, behind, and
            // last straight at the anchor; the first that fits wins.
            for (Vec3 offset : new Vec3[]{
                    horizontal.m_82490_(spacing), side.m_82490_(spacing), side.m_82490_(-spacing),
                    horizontal.m_82490_(-spacing), Vec3.f_82478_}) {
                Vec3 aboveTarget = line.getAnchorWorldPos().m_82549_(offset).m_82520_(0.0, -3.0, 0.0);
                // A ray cast 3.2 upward from 3 below the spot must hit a block on its DOWN face;
                // anything else, including a miss, skips the spot.
                BlockHitResult ceiling = player.m_9236_().m_45547_(new ClipContext(aboveTarget,
                        aboveTarget.m_82520_(0.0, 3.2, 0.0), ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE, player));
                if (ceiling.m_6662_() != HitResult.Type.BLOCK
                        || ceiling.m_82434_() != Direction.DOWN) continue;
                // The pin is lowered by the target's height plus 0.08, so the target's top sits
                // just under the hit point.
                Vec3 pin = ceiling.m_82450_().m_82520_(0.0, -target.m_20206_() - 0.08, 0.0);
                double half = target.m_20206_() * 0.5 + 0.1;
                // For web perches the free space is turned on its side: the horizontal half-size
                // comes from the target's height and the vertical extent from its width, ending
                // 0.025 below the ceiling; hook perches use the target's own box moved to the pin.
                AABB rotatedSpace = line.web()
                        ? new AABB(pin.f_82479_ - half, ceiling.m_82450_().f_82480_ - target.m_20205_() - 0.12,
                        pin.f_82481_ - half, pin.f_82479_ + half, ceiling.m_82450_().f_82480_ - 0.025,
                        pin.f_82481_ + half)
                        : target.m_20191_().m_82383_(pin.m_82546_(target.m_20182_())).m_82406_(0.005);
                // The space must hold the target without collision, must not overlap the player's
                // box at home, and the target's path to the pin must be clear.
                if (player.m_9236_().m_45756_(target, rotatedSpace)
                        && !player.m_20191_().m_82383_(home.m_82546_(player.m_20182_())).m_82381_(rotatedSpace)
                        && clear(target, target.m_20182_(), pin)) {
                    // The hit block position is kept so tick can cancel when that block's state
                    // fails its check, and so the hold can later be stored as Ceiling.
                    return new Retrieval(line, target, grab, home, pin, ceiling.m_82425_().m_7949_());
                }
            }
            return null;
        }
        // Along a tether or cable the pin goes on the line itself, measured from one end along its
        // unit axis.
        Vec3 start = tether != null ? tether.getAnchorA(1.0f) : line.entity.m_20182_();
        Vec3 end = tether != null ? tether.getAnchorB(1.0f) : ((GrapplingHook) line.entity).cableEnd();
        Vec3 axis = end.m_82546_(start).m_82541_();
        double span = end.m_82554_(start);
        // center is the anchor projected onto the axis, as a distance from start.
        double center = line.getAnchorWorldPos().m_82546_(start).m_82526_(axis);
        // Pins are tried 1.3 then 2.1 on either side of the anchor and skipped within 0.3 of an
        // end; with span 5 and center 4, +1.3 gives 5.3 and is skipped, while -1.3 gives 2.7 and
        // is used.
        for (double side : new double[]{1.3, -1.3, 2.1, -2.1}) {
            double along = center + side;
            if (along < 0.3 || along > span - 0.3) continue;
            // Hanging 0.15 below the line by the target's height keeps its top just under the
            // line.
            Vec3 pin = start.m_82549_(axis.m_82490_(along)).m_82520_(0.0, -target.m_20206_() - 0.15, 0.0);
            AABB space = target.m_20191_().m_82383_(pin.m_82546_(target.m_20182_())).m_82406_(0.005);
            if (player.m_9236_().m_45756_(target, space)
                    && !player.m_20191_().m_82383_(home.m_82546_(player.m_20182_())).m_82381_(space)
                    && clear(target, target.m_20182_(), pin)) {
                Retrieval result = new Retrieval(line, target, grab, home, pin, null);
                // The tether or hook becomes the support whose UUID is stored as Cable once the
                // target is grabbed.
                result.support = tether != null ? tether : line.entity;
                return result;
            }
        }
        return null;
    }

    /**
     * Excludes the player itself, dead, removed and mounted or ridden entities, those in another
     * level, those already ceiling-webbed, and any that SuperHeroesPlayerHelper.isValidTarget
     * rejects.
     */
    private static boolean valid(Player player, LivingEntity target) {
        if (target == player || !target.m_6084_() || target.m_213877_()
                || target.m_20159_() || target.m_20160_()
                || target.m_9236_() != player.m_9236_()
                || target.m_21023_(SuperHeroesAbilities.CEILING_WEBBED.get())
                || !SuperHeroesPlayerHelper.isValidTarget(player, target)) return false;
        // Player targets also need player.m_7099_(other) to be true and the server's m_129799_()
        // flag to be set; non-players pass here.
        return !(target instanceof Player other) || player.m_7099_(other)
                && player.m_20194_() != null && player.m_20194_().m_129799_();
    }

    public static void tick(Player player, WebLine line) {
        tick(player, new Perch(line));
    }

    public static void tick(Player player, GrapplingHook line) {
        tick(player, new Perch(line));
    }

    /**
     * With no retrieval running, tick only refreshes the target id on the line, and only on every
     * fourth value of the line's f_19797_ counter, since each scan runs raycasts.
     */
    private static void tick(Player player, Perch line) {
        Retrieval s = ACTIVE.get(player);
        if (s == null) {
            if (line.entity.f_19797_ % 4 == 0) {
                Retrieval available = findRetrieval(player, line);
                line.setPerchTargetId(available == null ? 0 : available.target.m_19879_());
            }
            return;
        }
        // Any of these ends the attempt: the player is now on another line, more than 120 ticks
        // have passed, the target is dead, removed, in another level, mounted or ridden, the line
        // is removed, or the stored ceiling block fails its state check.
        if (s.line.entity != line.entity || ++s.ticks > 120 || !s.target.m_6084_()
                || s.target.m_213877_() || s.target.m_9236_() != player.m_9236_()
                || s.target.m_20159_() || s.target.m_20160_()
                || s.line.isRemoved()
                || s.ceiling != null && player.m_9236_().m_8055_(s.ceiling).m_60795_()) {
            cancel(player);
            return;
        }
        // Reach and contact phase, repeated until the grab succeeds.
        if (!s.grabbed) {
            // The target may wander at most 3.2 from the grab point, and the player's path to it
            // must stay clear.
            if (!valid(player, s.target) || s.target.m_20182_().m_82554_(s.grab) > 3.2
                    || !clear(player, player.m_20182_(), s.grab)) {
                cancel(player);
                return;
            }
            // Nothing more happens until the player is within 0.75 of the grab point.
            if (player.m_20182_().m_82554_(s.grab) > 0.75) return;
            // On first contact the tick is recorded and the stored variant bit flips, so
            // successive takedowns alternate: a stored 0 becomes 1, giving action 2 on a web line
            // and 4 on a hook.
            if (s.contactAt < 0) {
                s.contactAt = s.ticks;
                int variant = player.getPersistentData().m_128451_("PerchTakedownVariant") ^ 1;
                player.getPersistentData().m_128405_("PerchTakedownVariant", variant);
                line.setAction(line.web() ? 1 + variant : 3 + variant);
                line.setPerchTargetId(s.target.m_19879_());
                // A 14-tick stagger and stopped navigation keep the target from walking off during
                // the 6-tick windup below.
                LegendsAbilities.addEffect(s.target, LegendsAbilities.STAGGERED.get(), 14, 0);
                if (s.target instanceof Mob mob) mob.m_21573_().m_26573_();
            }
            if (s.ticks - s.contactAt < 6) return;
            // Hits for 10 with web damage or player-attack damage; if the hurt call returns false
            // or the path to the pin is blocked, the grab is abandoned.
            if (!clear(s.target, s.target.m_20182_(), s.pin)
                    || !s.target.m_6469_(line.web()
                    ? SuperHeroesDamageSource.web(player.m_9236_(), s.target, player, 0, false, false)
                    : player.m_269291_().m_269075_(player), 10f)) {
                cancel(player);
                return;
            }
            // A target killed by the hit is not held; nothing has been written to it yet, so
            // cancel does no restore.
            if (!s.target.m_6084_()) {
                cancel(player);
                return;
            }
            // A player victim is stripped of perches, wall crawling, swing lines, fling, gliding
            // and flight first, so none of them pulls against the carry.
            if (s.target instanceof Player victim) {
                WebCeilingPerch.releaseIfPresent(victim);
                SpiderWallCrawlingPassive.detach(victim, 20);
                WebLine.releaseSwingLines(victim);
                AnimationHelper.resetAnimation(victim);
                SuperHeroesPlayerHelper.setWebFling(victim, 0);
                SuperHeroesPlayerHelper.resetWebGliding(victim);
                SpiderCombatHelper.disruptFlightForWebControl(victim);
            }
            // Remember the state to restore once the hold ends.
            CompoundTag data = new CompoundTag();
            // The gravity and mob AI flags are recorded before they are changed, and restore puts
            // them back from this tag.
            data.m_128379_("Gravity", s.target.m_20068_());
            if (s.target instanceof Mob mob) {
                data.m_128379_("AI", mob.m_21525_());
                mob.m_21557_(true);
            }
            // The dimension is recorded so restraint lets go if the target turns up in another
            // dimension.
            data.m_128359_("Dimension", player.m_9236_().m_46472_().m_135782_().toString());
            if (s.ceiling != null) {
                // Ceiling holds store the packed block position and line holds store the support's
                // UUID; restraint chooses its support check by which key is present.
                data.m_128356_("Ceiling", s.ceiling.m_121878_());
            } else {
                data.m_128362_("Cable", s.support.m_20148_());
            }
            s.target.getPersistentData().m_128365_(HOLD, data);
            // Amplifier 0 marks the carry phase; restraint keeps an amplifier-0 target only while
            // some ACTIVE retrieval points at it.
            s.target.m_7292_(new MobEffectInstance(SuperHeroesAbilities.CEILING_WEBBED.get(), 120, 0, false, false));
            // If the effect did not stick, the hold cannot be kept, so the grab is cancelled and
            // the recorded state restored.
            if (!s.target.m_21023_(SuperHeroesAbilities.CEILING_WEBBED.get())) {
                cancel(player);
                return;
            }
            // Clients are told of the effect directly, then gravity is turned off and velocity
            // zeroed so the carry below fully controls movement.
            syncEffect(s.target, SuperHeroesAbilities.CEILING_WEBBED.get());
            s.target.m_20242_(true);
            s.target.m_20256_(Vec3.f_82478_);
            s.target.f_19864_ = true;
            s.grabbed = true;
            LegendsSounds.playSoundAtEntity(player, line.web() ? SuperHeroesSounds.web(player) : LegendsSounds.SWING, 0.35f, 0.9f);
        }
        // From here on, each tick needs the effect still present and a clear path from the player
        // to home.
        if (!s.target.m_21023_(SuperHeroesAbilities.CEILING_WEBBED.get()) || !clear(player, player.m_20182_(), s.home)) {
            cancel(player);
            return;
        }
        // The carry waits until 12 ticks after contact; the perch action and travel offset are
        // reset once, on the first tick past that.
        if (s.ticks - s.contactAt < 12) return;
        if (!s.actionFinished) {
            s.actionFinished = true;
            line.setAction(0);
            line.setPerchTravelOffset(Vec3.f_82478_);
        }
        Vec3 delta = s.pin.m_82546_(s.target.m_20182_());
        // The target moves at most 0.90 per tick, so a pin 3.0 away takes four steps: 0.9, 0.9,
        // 0.9 and 0.3.
        Vec3 step = delta.m_82553_() > 0.90 ? delta.m_82541_().m_82490_(0.90) : delta;
        if (!clear(s.target, s.target.m_20182_(), s.target.m_20182_().m_82549_(step))) {
            cancel(player);
            return;
        }
        move(s.target, s.target.m_20182_().m_82549_(step));
        if (s.target instanceof Mob mob) mob.m_21573_().m_26573_();
        // The takedown completes only when the target is within 0.08 of the pin and the player
        // within 0.8 of home; otherwise carrying continues next tick.
        if (s.target.m_20182_().m_82554_(s.pin) < 0.08 && player.m_20182_().m_82554_(s.home) < 0.8) {
            // The pin and the end tick are written into the hold tag for restraint, and the effect
            // is reapplied with the full duration and a non-zero amplifier: 1 for a web under a
            // ceiling, 2 otherwise.
            int duration = stunTicks(s.target instanceof Player);
            CompoundTag data = s.target.getPersistentData().m_128469_(HOLD);
            data.m_128347_("X", s.pin.f_82479_);
            data.m_128347_("Y", s.pin.f_82480_);
            data.m_128347_("Z", s.pin.f_82481_);
            data.m_128356_("Until", player.m_9236_().m_46467_() + duration);
            s.target.m_7292_(new MobEffectInstance(SuperHeroesAbilities.CEILING_WEBBED.get(), duration,
                    line.web() && s.ceiling != null ? 1 : 2, false, false));
            // WEBBED_UP is added only by web takedowns and only if the target has none, and
            // AppliedWebbed records this so restore removes only a cocoon this hold added.
            boolean applyWebbed = line.web() && !s.target.m_21023_(SuperHeroesAbilities.WEBBED_UP.get());
            data.m_128379_("AppliedWebbed", applyWebbed);
            if (applyWebbed) LegendsAbilities.addEffect(s.target, SuperHeroesAbilities.WEBBED_UP.get(), duration, 0);
            syncEffect(s.target, SuperHeroesAbilities.CEILING_WEBBED.get());
            syncEffect(s.target, SuperHeroesAbilities.WEBBED_UP.get());
            // The target is now held through its own data alone; the player is freed and gets a
            // 20-tick cooldown.
            ACTIVE.remove(player);
            line.setPerchRetrieving(false);
            player.getPersistentData().m_128356_(COOLDOWN, player.m_9236_().m_46467_() + 20L);
            LegendsSounds.playSoundAtEntity(s.target, line.web()
                    ? SuperHeroesSounds.web(player) : SuperHeroesSounds.GRAPPLING_PULL, 0.6f, 0.8f);
        }
    }

    /**
     * Does nothing without a running retrieval; otherwise it resets the line, releases the line if
     * the player cannot get back home, and undoes any grab or hold on the target.
     */
    public static void cancel(Player player) {
        Retrieval s = ACTIVE.remove(player);
        if (s == null) return;
        if (!s.line.isRemoved()) {
            s.line.setAction(0);
            s.line.setPerchTravelOffset(Vec3.f_82478_);
            s.line.setPerchRetrieving(false);
            s.line.setPerchTargetId(0);
            if (!clear(player, player.m_20182_(), s.home)) {
                s.line.release();
            }
        }
        if (s.grabbed || s.target.getPersistentData().m_128441_(HOLD)) restore(s.target);
    }

    // Keeps a held entity pinned in place while its hold is still supported.
    @SubscribeEvent
    public static void restraint(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Runs only on the server and only for entities carrying the hold tag.
        if (entity.m_9236_().f_46443_ || !entity.getPersistentData().m_128441_(HOLD)) return;
        CompoundTag data = entity.getPersistentData().m_128469_(HOLD);
        MobEffectInstance effect = entity.m_21124_(SuperHeroesAbilities.CEILING_WEBBED.get());
        // Losing the effect, dying, being mounted or ridden, or being in a different dimension
        // than recorded ends the hold.
        if (effect == null || !entity.m_6084_() || entity.m_20159_() || entity.m_20160_()
                || !data.m_128461_("Dimension").equals(entity.m_9236_().m_46472_().m_135782_().toString())) {
            restore(entity);
            return;
        }
        // During the carry (amplifier 0) tick does the moving; here the hold is only dropped if no
        // retrieval targets this entity.
        if (effect.m_19564_() == 0) {
            if (ACTIVE.values().stream().noneMatch(s -> s.target == entity)) restore(entity);
            return;
        }
        boolean supported;
        // A line hold is supported while the stored UUID resolves to a live cable hook or a live
        // tripline tether; a ceiling hold while that block's collision shape is not empty.
        if (data.m_128403_("Cable")) {
            Entity cable = entity.m_9236_() instanceof ServerLevel server
                    ? server.m_8791_(data.m_128342_("Cable")) : null;
            supported = cable instanceof GrapplingHook hook && hook.isCable() && !hook.m_213877_()
                    || cable instanceof TetherLine tether && tether.isTripline() && tether.m_6084_();
        } else {
            BlockPos ceiling = BlockPos.m_122022_(data.m_128454_("Ceiling"));
            supported = !entity.m_9236_().m_8055_(ceiling).m_60812_(entity.m_9236_(), ceiling).m_83281_();
        }
        // The hold ends at the Until tick or as soon as support is lost.
        if (entity.m_9236_().m_46467_() >= data.m_128454_("Until") || !supported) {
            restore(entity);
            return;
        }
        Vec3 pin = new Vec3(data.m_128459_("X"), data.m_128459_("Y"), data.m_128459_("Z"));
        // Drifting more than 2.0 from the pin, or a blocked path back, ends the hold instead of
        // snapping the entity through blocks.
        if (entity.m_20182_().m_82554_(pin) > 2.0 || !clear(entity, entity.m_20182_(), pin)) {
            restore(entity);
            return;
        }
        // Gravity is forced off again and the entity re-placed each tick; mobs also lose their
        // path and target.
        entity.m_20242_(true);
        move(entity, pin);
        if (entity instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }
    }

    /**
     * Safe to call on entities that were never held: the saved flags are only restored when the
     * tag exists, and the ceiling effect is removed in any case.
     */
    private static void restore(LivingEntity entity) {
        boolean held = entity.getPersistentData().m_128441_(HOLD);
        CompoundTag data = entity.getPersistentData().m_128469_(HOLD);
        boolean hadEffect = entity.m_21023_(SuperHeroesAbilities.CEILING_WEBBED.get());
        if (held) {
            entity.m_20242_(data.m_128471_("Gravity"));
            if (entity instanceof Mob mob) mob.m_21557_(data.m_128471_("AI"));
            entity.getPersistentData().m_128473_(HOLD);
        }
        entity.m_21195_(SuperHeroesAbilities.CEILING_WEBBED.get());
        // Clients are told only when there was a hold or an effect to remove.
        if (held || hadEffect) syncEffectRemoval(entity, SuperHeroesAbilities.CEILING_WEBBED.get());
        // Without an AppliedWebbed key, the presence of Until decides whether the hold owns the
        // cocoon.
        boolean ownedWebbed = data.m_128441_("AppliedWebbed")
                ? data.m_128471_("AppliedWebbed") : data.m_128441_("Until");
        if (held && ownedWebbed) {
            // Only strip the cocoon if it is still the one this hold applied.
            MobEffectInstance cocoon = entity.m_21124_(SuperHeroesAbilities.WEBBED_UP.get());
            // A cocoon that is infinite, has a non-zero amplifier, or lasts more than 2 ticks past
            // the hold's remaining time came from elsewhere and is only resynced; with 50 ticks
            // left, one with 60 remaining is kept and one with 51 is removed.
            long remaining = Math.max(0L, data.m_128454_("Until") - entity.m_9236_().m_46467_());
            if (cocoon != null && (cocoon.m_267577_() || cocoon.m_19564_() != 0
                    || cocoon.m_19557_() > remaining + 2L)) {
                syncEffect(entity, SuperHeroesAbilities.WEBBED_UP.get());
            } else {
                entity.m_21195_(SuperHeroesAbilities.WEBBED_UP.get());
                syncEffectRemoval(entity, SuperHeroesAbilities.WEBBED_UP.get());
            }
        }
    }

    /**
     * Removal is sent to every client tracking the entity and to the entity itself if it is a
     * player.
     */
    private static void syncEffectRemoval(LivingEntity entity, MobEffect effect) {
        PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity)
                .send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), effect));
    }

    /**
     * Both calls are needed: cancel ends a takedown this player runs, and restore frees the player
     * if it is itself held.
     */
    @SubscribeEvent
    public static void logout(PlayerEvent.PlayerLoggedOutEvent event) {
        cancel(event.getEntity());
        restore(event.getEntity());
    }

    @SubscribeEvent
    public static void dimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        cancel(event.getEntity());
        restore(event.getEntity());
    }

    /**
     * Client-side removals are ignored; on the server a leaving player's takedown is cancelled and
     * any leaving living entity is freed.
     */
    @SubscribeEvent
    public static void leave(EntityLeaveLevelEvent event) {
        if (event.getLevel().f_46443_) return;
        if (event.getEntity() instanceof Player player) cancel(player);
        if (event.getEntity() instanceof LivingEntity living) restore(living);
    }

    @SubscribeEvent
    public static void death(LivingDeathEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        if (event.getEntity() instanceof Player player) cancel(player);
        restore(event.getEntity());
    }

    /**
     * Held entities cannot use cancelable interactions, attack entities, or deal damage through
     * LivingAttackEvent.
     */
    @SubscribeEvent
    public static void interact(PlayerInteractEvent event) {
        if (event.isCancelable() && event.getEntity().m_21023_(SuperHeroesAbilities.CEILING_WEBBED.get()))
            event.setCanceled(true);
    }

    @SubscribeEvent
    public static void attack(AttackEntityEvent event) {
        if (event.getEntity().m_21023_(SuperHeroesAbilities.CEILING_WEBBED.get()))
            event.setCanceled(true);
    }

    @SubscribeEvent
    public static void attack(LivingAttackEvent event) {
        if (event.getSource().m_7639_() instanceof LivingEntity attacker
                && attacker.m_21023_(SuperHeroesAbilities.CEILING_WEBBED.get()))
            event.setCanceled(true);
    }

    /**
     * Sends the effect's current instance to tracking clients and self; nothing is sent if the
     * entity no longer has it.
     */
    private static void syncEffect(LivingEntity entity, MobEffect effect) {
        MobEffectInstance instance = entity.m_21124_(effect);
        if (instance != null) {
            PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity)
                    .send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), instance));
        }
    }

    /**
     * Server players are moved through their connection, and only when the move is over 0.01
     * blocks (squared distance 1.0E-4), so tiny corrections do not send a packet each tick; other
     * entities are placed directly.
     */
    private static void move(LivingEntity entity, Vec3 position) {
        if (entity instanceof ServerPlayer player) {
            if (player.m_20182_().m_82557_(position) > 1.0E-4D) {
                player.f_8906_.m_9774_(position.f_82479_, position.f_82480_, position.f_82481_,
                        player.m_146908_(), player.m_146909_());
            }
        } else {
            entity.m_146884_(position);
        }
        // Velocity is zeroed, f_19864_ is set and f_19789_ is reset to 0 after every move.
        entity.m_20256_(Vec3.f_82478_);
        entity.f_19864_ = true;
        entity.f_19789_ = 0;
    }

    /**
     * Delegates path sampling to SpiderMantlePath.clear; each sampled point passes only if the
     * entity's box moved there has no block collision.
     */
    private static boolean clear(LivingEntity entity, Vec3 from, Vec3 to) {
        return SpiderMantlePath.clear(new Vector3d(from.f_82479_, from.f_82480_, from.f_82481_),
                new Vector3d(to.f_82479_, to.f_82480_, to.f_82481_),
                v -> entity.m_9236_().m_45756_(entity, entity.m_20191_().m_82386_(
                        v.x - entity.m_20185_(), v.y - entity.m_20186_(), v.z - entity.m_20189_()).m_82406_(0.005)));
    }

    /**
     * Wraps either a WebLine or a GrapplingHook; anything that is not a WebLine is cast to
     * GrapplingHook, so no other entity type may be passed in.
     */
    private record Perch(Entity entity) {
        boolean web() { return entity instanceof WebLine; }
        boolean isRemoved() { return entity.m_213877_(); }
        Vec3 getAnchorWorldPos() {
            return entity instanceof WebLine w ? w.getAnchorWorldPos() : ((GrapplingHook) entity).perchAnchor();
        }
        /**
         * For a web line, home is below the anchor by the rope length plus 1.8; a hook supplies
         * its own perchHome.
         */
        Vec3 home() {
            return entity instanceof WebLine w
                    ? w.getAnchorWorldPos().m_82520_(0, -w.getRopeLength() - 1.8, 0)
                    : ((GrapplingHook) entity).perchHome();
        }
        void setAction(int action) {
            if (entity instanceof WebLine w) w.setPerchAction(action);
            else ((GrapplingHook) entity).setPerchAction(action);
        }
        void setPerchTargetId(int id) {
            if (entity instanceof WebLine w) w.setPerchTargetId(id);
            else ((GrapplingHook) entity).setPerchTargetId(id);
        }
        void setPerchRetrieving(boolean value) {
            if (entity instanceof WebLine w) w.setPerchRetrieving(value);
            else ((GrapplingHook) entity).setPerchRetrieving(value);
        }
        void setPerchTravelOffset(Vec3 offset) {
            if (entity instanceof WebLine w) w.setPerchTravelOffset(offset);
            else ((GrapplingHook) entity).setPerchTravelOffset(offset);
        }
        /**
         * Web lines are released through WebCeilingPerch, while a hook entity is simply discarded.
         */
        void release() {
            if (entity instanceof WebLine w) WebCeilingPerch.release(w);
            else entity.m_146870_();
        }
    }

    /**
     * Per-player takedown state; ticks counts tick calls since start, and contactAt stays -1 until
     * the player first reaches the grab point.
     */
    private static final class Retrieval {
        final Perch line;
        final LivingEntity target;
        final Vec3 grab;
        final Vec3 home;
        final Vec3 pin;
        final BlockPos ceiling;
        int ticks;
        int contactAt = -1;
        /**
         * Defaults to the line entity and is replaced by the tether or hook for line pins; only
         * its UUID is used, and only when ceiling is null.
         */
        Entity support;
        boolean grabbed;
        boolean actionFinished;

        Retrieval(Perch line, LivingEntity target, Vec3 grab, Vec3 home, Vec3 pin, BlockPos ceiling) {
            this.line = line;
            this.support = line.entity;
            this.target = target;
            this.grab = grab;
            this.home = home;
            this.pin = pin;
            this.ceiling = ceiling;
        }
    }
}
