/*
 * Runs a server-side charged hyperdash, a horizontal burst of movement. Repeated charge calls
 * start and keep alive a Burst in ACTIVE. The player tick handler grows the charge while m_6144_()
 * holds and launches when it stops, then steers and slows the dash until its ticks or speed run
 * out. The "legends.hyper.charge" tag mirrors the state for busy and dashing: positive while
 * charging, -1 once launched, 0 when idle. Each launched move also records a speed sample in
 * RECENT_MOTION, and movementAllowance reports the highest of these over the last 6 player ticks.
 */
package com.ralnonia.legends.movement;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.abilities.passives.SpeedAbility;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketFlightSonicBoom;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.perception.PerceptionField;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod")
public final class HyperMovement {
    /**
     * One Burst per player UUID, present from the start of a charge until cancel removes it;
     * clear() empties it.
     */
    private static final Map<UUID, Burst> ACTIVE = new HashMap<>();
    /**
     * Per-player speed samples, kept in ascending tick order with at most one sample per player
     * tick.
     */
    private static final Map<UUID, ArrayDeque<MotionSample>> RECENT_MOTION = new HashMap<>();
    private static final String COOL_TAG = "legends.hyper.cooldown";

    private HyperMovement() {
    }

    public static boolean busy(Player player) {
        // A nonzero charge tag covers both charging (positive) and a launched dash (-1).
        return player.getPersistentData().m_128451_("legends.hyper.charge") != 0;
    }

    public static boolean dashing(Player player) {
        // Only a launched dash counts, and not while the "legends.flight.hyper" flag is set.
        return player.getPersistentData().m_128451_("legends.hyper.charge") < 0
                && !player.getPersistentData().m_128471_("legends.flight.hyper");
    }

    /**
     * Records the allowed speed for the current tick: the velocity length, raised by half while
     * dashing and capped at 64, so a length of 20 while dashing records 30.
     */
    public static void authorizeMotion(ServerPlayer player, Vec3 velocity) {
        ArrayDeque<MotionSample> samples = RECENT_MOTION.computeIfAbsent(player.m_20148_(),
                ignored -> new ArrayDeque<>());
        // Only samples from the last 6 ticks count
        while (!samples.isEmpty() && samples.peekFirst().tick < player.f_19797_ - 6) {
            samples.removeFirst();
        }
        double allowance = Math.min(64.0,
                velocity.m_82553_() * (dashing(player) ? 1.5 : 1.0));
        // A second call in the same tick replaces that tick's sample with the larger of the two,
        // which keeps one sample per tick.
        if (!samples.isEmpty() && samples.peekLast().tick == player.f_19797_) {
            allowance = Math.max(allowance, samples.removeLast().speed);
        }
        samples.addLast(new MotionSample(player.f_19797_, allowance));
    }

    /**
     * Returns current rescaled to the largest of its own length and every sample still in the
     * window; (3,0,4) with a sample of 30 becomes (18,0,24). Without samples, current is returned
     * unchanged and an emptied history is dropped.
     */
    public static Vec3 movementAllowance(ServerPlayer player, Vec3 current) {
        ArrayDeque<MotionSample> samples = RECENT_MOTION.get(player.m_20148_());
        if (samples == null) {
            return current;
        }
        while (!samples.isEmpty() && samples.peekFirst().tick < player.f_19797_ - 6) {
            samples.removeFirst();
        }
        if (samples.isEmpty()) {
            RECENT_MOTION.remove(player.m_20148_());
            return current;
        }
        double speed = current.m_82553_();
        for (MotionSample sample : samples) {
            speed = Math.max(speed, sample.speed);
        }
        // A near-zero vector cannot be normalised, so the allowed speed is pointed along +z.
        if (current.m_82556_() < 1.0E-6) {
            return new Vec3(0.0, 0.0, speed);
        }
        return current.m_82541_().m_82490_(speed);
    }

    public static void clearHistory(Player player) {
        RECENT_MOTION.remove(player.m_20148_());
        BurstTraversal.clear(player);
    }

    /** Returns true if a hyperdash or hyper flight took over the player's movement. */
    public static boolean travel(Player player) {
        // Leaves motion alone and returns false unless a dash or hyper flight is active.
        if (!player.m_6109_() || (!dashing(player) && !FlightAbility.hyperFlying(player))) {
            return false;
        }
        // Zeroing velocity here stops the burst motion before normal movement takes over again.
        if (EntityHelper.isGrounded(player) || EntityHelper.isMovementImpaired(player)
                || EntityHelper.isMovementRestricted(player)) {
            player.m_20256_(Vec3.f_82478_);
            return false;
        }

        Vec3 motion = player.m_20184_();
        if (dashing(player)) {
            CompoundTag tag = player.getPersistentData();
            // A dash only uses the stored power_motion x/z while its "until" tick has not passed;
            // vertical speed keeps the player's current value.
            if (tag.m_128451_("legends.power_motion.until") < player.f_19797_) {
                return false;
            }
            motion = new Vec3(tag.m_128459_("legends.power_motion.x"), motion.f_82480_,
                    tag.m_128459_("legends.power_motion.z"));
        }

        motion = PerceptionField.limitPlayerMotion(player, motion);
        player.m_20256_(motion);
        BurstTraversal.move(player, MoverType.SELF, motion);
        // After the move, a dash applies attribute gravity and 0.98 drag to vertical speed, and
        // zeroes it when m_20096_() holds.
        if (dashing(player)) {
            Vec3 moved = player.m_20184_();
            double gravity = player.m_21133_(ForgeMod.ENTITY_GRAVITY.get());
            player.m_20334_(moved.f_82479_, player.m_20096_() ? 0.0 : (moved.f_82480_ - gravity) * 0.98,
                    moved.f_82481_);
        }
        player.f_19789_ = 0.0F;
        player.m_267651_(FlightAbility.hyperFlying(player));
        return true;
    }

    /**
     * Flight takes the higher of the FLIGHT and AEROBATIC_FLIGHT levels, a dash takes the
     * available speed level, and both need level 10. Flight mode also requires flying and not
     * m_20096_(), while dash mode requires not flying.
     */
    public static boolean eligible(Player player, boolean flight) {
        int tier = flight
                ? Math.max(PowerCarry.level(player, LegendsAbilities.FLIGHT.get()),
                        PowerCarry.level(player, LegendsAbilities.AEROBATIC_FLIGHT.get()))
                : SpeedAbility.availableLevel(player);
        return tier >= 10
                && player.m_6084_()
                && !player.m_5833_()
                && !player.m_20159_()
                && !PowerCarry.thrown(player)
                && !EntityHelper.isMovementRestricted(player)
                && !EntityHelper.isMovementImpaired(player)
                && !EntityHelper.isGrounded(player)
                && !player.m_20072_()
                && !player.m_20077_()
                && !player.m_21255_()
                && (flight ? EntityHelper.isFlying(player) && !player.m_20096_() : !EntityHelper.isFlying(player));
    }

    /**
     * Must be called repeatedly while charging, because each call for an existing burst only
     * refreshes its heartbeat and the tick handler cancels after more than 15 game ticks without
     * one. Flight charging is handed to FlightAbility.
     */
    public static void charge(ServerPlayer player, boolean flight) {
        if (flight) {
            FlightAbility.chargeHyperFlight(player);
            return;
        }
        Burst active = ACTIVE.get(player.m_20148_());
        if (active != null) {
            active.heartbeat = player.m_9236_().m_46467_();
            return;
        }
        // Each refusal still calls PowerCarry.sync, which pushes the unchanged state.
        if (!eligible(player, false) || busy(player) || !player.m_6144_()) {
            PowerCarry.sync(player);
            return;
        }
        // Also requires an empty main hand, m_20096_(), and game time at or past the cooldown
        // stored at launch.
        if (!player.m_21205_().m_41619_() || !player.m_20096_()
                || player.m_9236_().m_46467_() < player.getPersistentData().m_128454_(COOL_TAG)) {
            PowerCarry.sync(player);
            return;
        }

        // Charging requires looking at the top of a block within 5 blocks
        BlockHitResult result = player.m_9236_().m_45547_(new ClipContext(player.m_146892_(),
                player.m_146892_().m_82549_(player.m_20154_().m_82490_(5.0)),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        if (result.m_6662_() != HitResult.Type.BLOCK || result.m_82434_() != Direction.UP) {
            PowerCarry.sync(player);
            return;
        }

        // Setting the tag to 1 makes busy true at once, so a second charge attempt takes the
        // heartbeat path.
        ACTIVE.put(player.m_20148_(), new Burst(player.m_9236_().m_46467_()));
        player.getPersistentData().m_128405_("legends.hyper.charge", 1);
        PowerCarry.setVelocity(player, Vec3.f_82478_);
        PowerCarry.sync(player);
    }

    /**
     * Does nothing without an unlaunched burst, and cancels when the charge is under 10 of 40.
     */
    public static void release(ServerPlayer player) {
        Burst active = ACTIVE.get(player.m_20148_());
        if (active == null || active.launched) {
            return;
        }
        if (active.charge < 10 || !eligible(player, false)) {
            cancel(player);
            return;
        }
        // Flattening the look vector to horizontal leaves almost nothing when looking straight up
        // or down, so the yaw supplies the direction in that case.
        Vec3 look = player.m_20154_().m_82542_(1.0, 0.0, 1.0);
        if (look.m_82556_() < 1.0E-2) {
            look = Vec3.m_82498_(0.0F, player.m_146908_());
        }
        active.direction = look.m_82541_();
        active.launched = true;
        // The dash lasts 40 ticks plus the charge, so a full charge of 40 lasts 80 ticks.
        active.remaining = 40 + active.charge;
        active.speed = launchSpeed(player, active.charge);
        player.m_6858_(true);
        player.getPersistentData().m_128405_("legends.hyper.charge", -1);
        // Cooldown is 200 game ticks from launch.
        player.getPersistentData().m_128356_(COOL_TAG, player.m_9236_().m_46467_() + 200L);
        move(player, active.direction.m_82490_(active.speed));
        authorizeMotion(player, player.m_20184_());
        PowerCarry.sync(player);
        LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new ClientPacketFlightSonicBoom(player.m_19879_()), player);
        PowerImpact.burst(player, player.m_20182_(), 1.2F);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.FLIGHT_BOOST, 2.0F, 0.7F);
    }

    /**
     * For charge 20 and speed level 10: progress 0.5, base 24+6 = 30, burst 30×0.775 = 23.25. The
     * sonic term at that progress is twice sonicBoostSpeed, the larger of the two wins, and the
     * result is capped at 64.
     */
    public static double launchSpeed(Player player, int charge) {
        double progress = Mth.m_14008_(charge / 40.0, 0.0, 1.0);
        int level = Math.min(20, SpeedAbility.availableLevel(player));
        double base = 24.0 + level * 0.6;
        double burst = base * Mth.m_14139_(progress, 0.55, 1.0);
        return Math.min(PowerImpact.MAX_TRAVEL_SPEED,
                Math.max(burst, SpeedAbility.sonicBoostSpeed(player) * Mth.m_14139_(progress, 1.5, 2.5)));
    }

    /**
     * Does nothing if no burst exists; otherwise removes it and resets the charge tag to 0.
     */
    public static void cancel(ServerPlayer player) {
        Burst active = ACTIVE.remove(player.m_20148_());
        if (active == null) {
            return;
        }
        player.getPersistentData().m_128405_("legends.hyper.charge", 0);
        PowerCarry.sync(player);
    }

    public static void clear() {
        ACTIVE.clear();
        RECENT_MOTION.clear();
        BurstTraversal.clear();
    }

    /**
     * Works only in the END phase on the server. Calling movementAllowance first is what prunes
     * old motion samples every tick.
     */
    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) {
            return;
        }
        movementAllowance(player, player.m_20184_());
        Burst active = ACTIVE.get(player.m_20148_());
        if (active == null) {
            return;
        }
        if (!eligible(player, false)) {
            PowerCarry.setVelocity(player, Vec3.f_82478_);
            cancel(player);
            return;
        }
        if (!active.launched) {
            // Heartbeat timeout: more than 15 game ticks without a charge call.
            if (player.m_9236_().m_46467_() - active.heartbeat > 15L) {
                cancel(player);
                return;
            }
            if (!player.m_6144_()) {
                release(player);
                return;
            }
            // Charge caps at 40. Every fifth value syncs and shows a percentage, so charge 20
            // shows 50%.
            active.charge = Math.min(40, active.charge + 1);
            player.getPersistentData().m_128405_("legends.hyper.charge", Math.max(1, active.charge));
            PowerCarry.setVelocity(player, Vec3.f_82478_);
            player.f_19789_ = 0.0F;
            if (active.charge % 5 == 0) {
                PowerCarry.sync(player);
                player.m_5661_(Component.m_237113_("Hyperdash: "
                        + active.charge * 100 / 40 + "% — release to launch"), true);
            }
            return;
        }
        player.m_6858_(true);
        // While braking, or during the last 12 ticks, speed decays by 0.82 per tick, so 30 falls
        // below 1 after about 17 ticks and the dash ends.
        if (active.remaining <= 12 || player.m_9236_().m_46467_() < active.brakeUntil) {
            active.speed *= 0.82;
        }
        Vec3 look = player.m_20154_().m_82542_(1.0, 0.0, 1.0);
        if (look.m_82556_() > 1.0E-2) {
            // Steers 18% toward the horizontal look each tick and renormalises, so the speed is
            // unchanged by turning.
            active.direction = active.direction.m_165921_(look.m_82541_(), 0.18).m_82541_();
        }
        Vec3 desired = active.direction.m_82490_(active.speed);
        Vec3 motion = new Vec3(desired.f_82479_, player.m_20184_().f_82480_, desired.f_82481_);
        move(player, motion);
        authorizeMotion(player, player.m_20184_());
        player.f_19789_ = 0.0F;
        active.remaining--;
        if (active.remaining <= 0 || active.speed < 1.0) {
            cancel(player);
        }
    }

    /**
     * Opens a braking window of 7 game ticks for a launched dash.
     */
    public static void brake(ServerPlayer player) {
        Burst active = ACTIVE.get(player.m_20148_());
        if (active != null && active.launched) {
            active.brakeUntil = player.m_9236_().m_46467_() + 7;
        }
    }

    /**
     * Smash sweep over the travel box inflated by 0.01, with a fresh budget of 128 breaks and
     * debris impulse of 8% of motion.
     */
    public static Vec3 sweep(ServerPlayer player, Vec3 motion, boolean smash) {
        return PowerImpact.sweep(player, PowerCarry.travelBox(player).m_82406_(0.01), motion, smash,
                PowerCarry.strength(player), new int[]{128}, motion.m_82490_(0.08));
    }

    public static void move(ServerPlayer player, Vec3 delta) {
        // Every dash velocity passes through the perception-field limit before it is applied.
        delta = PerceptionField.limitPlayerMotion(player, delta);
        PowerCarry.setVelocity(player, delta);
        player.f_19789_ = 0.0F;
    }

    /**
     * Dash state: heartbeat and brakeUntil are game times, charge runs 0–40, and remaining counts
     * dash ticks left.
     */
    private static final class Burst {
        long heartbeat;
        long brakeUntil;
        int charge;
        int remaining;
        boolean launched;
        double speed;
        Vec3 direction;

        Burst(long heartbeat) {
            this.heartbeat = heartbeat;
        }
    }

    /**
     * tick is the player's f_19797_ counter, not the level game time used by Burst.
     */
    private record MotionSample(int tick, double speed) {
    }
}
