/*
 * Breaks blocks and sends debris effects for powered movement. breakBlock checks game rules,
 * permissions and hardness, posts a Forge break event, then swaps the block for its fluid.
 * clearBox and sweep build on it to carve a path step by step, sharing a one-element budget array
 * that every break decrements. thunderclap queues a ClapWave, and tickClaps advances each wave on
 * every server tick under a shared per-tick allowance. The waves break ground row by row, widening
 * as they travel outward.
 */
package com.ralnonia.legends.movement;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketPowerImpact;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.BlockCollisions;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "legendsmod")
public final class PowerImpact {
    /** Upper bound for travel speed. */
    public static final double MAX_TRAVEL_SPEED = 64.0;
    /**
     * Ordered in insertion order, so older waves take the tick budget first; thunderclap keeps one
     * wave per owner and at most 32 in total.
     */
    private static final List<ClapWave> CLAPS = new ArrayList<>();

    private PowerImpact() {
    }

    /**
     * The public overload always sends debris.
     */
    public static boolean breakBlock(ServerPlayer owner, BlockPos pos, double hardnessLimit, Vec3 impulse) {
        return breakBlock(owner, pos, hardnessLimit, impulse, true);
    }

    private static boolean breakBlock(ServerPlayer owner, BlockPos pos, double hardnessLimit, Vec3 impulse,
                                      boolean debris) {
        ServerLevel level = owner.m_284548_();
        // Refused while ability grief is disabled, when owner.m_36326_() is false, or when the
        // position is unloaded, outside the world border, or rejected by the level's m_7966_
        // check.
        if (LegendsGameRules.isEnabled(level, LegendsGameRules.disableAbilityGrief)
                || !owner.m_36326_()
                || !level.m_46805_(pos) || !level.m_6857_().m_61937_(pos) || !level.m_7966_(owner, pos)) {
            return false;
        }

        BlockState state = level.m_8055_(pos);
        float hardness = state.m_60800_(level, pos);
        // Block entities are left alone, except beds
        if (state.m_60795_() || state.m_278721_()
                || (state.m_155947_() && !(state.m_60734_() instanceof BedBlock))
                || hardness < 0.0F || hardness > hardnessLimit) {
            return false;
        }
        // A cancelled break event aborts before anything changes.
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, owner))) {
            return false;
        }

        var fluid = state.m_60819_();
        // The block is replaced by the block form of its own fluid state, so a block holding fluid
        // leaves the fluid behind.
        if (!level.m_7731_(pos, fluid.m_76188_(), 3)) {
            return false;
        }
        if (debris) {
            debris(owner, Vec3.m_82512_(pos), impulse, Block.m_49956_(state), 0.0F);
        }
        return true;
    }

    /**
     * Fails up front if the box is outside the border or not fully loaded. Otherwise it breaks
     * each colliding block and returns false at the first refusal or empty budget. Blocks broken
     * before that stay broken, and the budget array shows what was spent.
     */
    public static boolean clearBox(ServerPlayer owner, AABB box, int strength, int[] budget, Vec3 impulse) {
        ServerLevel level = owner.m_284548_();
        if (!level.m_6857_().m_61935_(box) || !level.m_46832_(
                BlockPos.m_274561_(box.f_82288_, box.f_82289_, box.f_82290_),
                BlockPos.m_274561_(box.f_82291_, box.f_82292_, box.f_82293_))) {
            return false;
        }
        BlockCollisions<BlockPos> collisions = new BlockCollisions<>(level, owner, box, false,
                (mutable, shape) -> mutable.m_7949_());
        while (collisions.hasNext()) {
            BlockPos pos = collisions.next();
            if (budget[0] <= 0 || !breakBlock(owner, pos, 2.0 + strength * 0.6, impulse)) {
                return false;
            }
            budget[0]--;
        }
        return true;
    }

    /**
     * Moves the box in steps of 0.25 blocks, so a length of 10 takes 40 steps, and returns the
     * farthest step reached before the first blocked one. Blocked means clearBox failed in smash
     * mode, or any block collision otherwise.
     */
    public static Vec3 sweep(ServerPlayer owner, AABB box, Vec3 motion, boolean smash, int strength,
                             int[] budget, Vec3 impulse) {
        if (motion.m_82556_() > MAX_TRAVEL_SPEED * MAX_TRAVEL_SPEED) {
            motion = motion.m_82541_().m_82490_(MAX_TRAVEL_SPEED);
        }
        int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.25));
        Vec3 allowed = Vec3.f_82478_;
        for (int step = 1; step <= steps; step++) {
            Vec3 candidate = motion.m_82490_(step / (double) steps);
            AABB next = box.m_82383_(candidate);
            if (!owner.m_9236_().m_6857_().m_61935_(next)
                    || !owner.m_9236_().m_46832_(
                    BlockPos.m_274561_(next.f_82288_, next.f_82289_, next.f_82290_),
                    BlockPos.m_274561_(next.f_82291_, next.f_82292_, next.f_82293_))
                    || (smash ? !clearBox(owner, next, strength, budget, impulse)
                    : owner.m_9236_().m_186434_(owner, next).iterator().hasNext())) {
                break;
            }
            allowed = candidate;
        }

        // Also clear the blocks around the travelled path
        if (smash && allowed.m_82556_() > 0.0) {
            // One pass per block travelled. The box is widened sideways by 0.45+0.02×strength
            // (0.65 at strength 10) and upward by 0.35, but its bottom stays at the traveller's
            // feet so nothing below is dug.
            int pathSteps = Math.max(1, (int) Math.ceil(allowed.m_82553_()));
            for (int step = 1; step <= pathSteps && budget[0] > 0; step++) {
                AABB moved = box.m_82383_(allowed.m_82490_(step / (double) pathSteps));
                AABB lower = moved.m_82377_(0.45 + strength * 0.02, 0.35, 0.45 + strength * 0.02);
                lower = new AABB(lower.f_82288_, moved.f_82289_, lower.f_82290_, lower.f_82291_, lower.f_82292_,
                        lower.f_82293_);
                for (BlockPos pos : BlockPos.m_121940_(
                        BlockPos.m_274561_(lower.f_82288_, lower.f_82289_, lower.f_82290_),
                        BlockPos.m_274561_(lower.f_82291_, lower.f_82292_, lower.f_82293_))) {
                    if (budget[0] <= 0) break;
                    if (breakBlock(owner, pos, 2.0 + strength * 0.6, impulse)) {
                        budget[0]--;
                    }
                }
            }
        }
        return allowed;
    }

    public static void debris(ServerPlayer owner, Vec3 pos, Vec3 velocity, int state, float power) {
        // Sent to clients within 64 blocks in the owner's dimension.
        LegendsNetworkManager.INSTANCE.send(PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(
                        pos.f_82479_, pos.f_82480_, pos.f_82481_, 64.0, owner.m_9236_().m_46472_())),
                new ClientPacketPowerImpact(pos, velocity, state, power));
    }

    /**
     * Debris with state 0 and no velocity, plus a sound whose volume is capped at 2.
     */
    public static void burst(ServerPlayer owner, Vec3 pos, float power) {
        debris(owner, pos, Vec3.f_82478_, 0, power);
        owner.m_9236_().m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_11913_,
                SoundSource.PLAYERS, Math.min(2.0F, power), 0.75F);
    }

    public static void thunderclap(ServerPlayer owner, Vec3 center, Vec3 forward) {
        if (LegendsGameRules.isEnabled(owner.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return;
        }
        // Direction falls back from horizontal forward to horizontal look, then to the yaw, when a
        // step leaves a near-zero vector.
        Vec3 direction = forward.m_82542_(1.0, 0.0, 1.0).m_82541_();
        if (direction.m_82556_() < 1.0E-2) {
            direction = owner.m_20154_().m_82542_(1.0, 0.0, 1.0).m_82541_();
        }
        if (direction.m_82556_() < 1.0E-2) {
            direction = Vec3.m_82498_(0.0F, owner.m_146908_());
        }
        // A new clap replaces the owner's running wave; at the 32-wave cap it is dropped.
        CLAPS.removeIf(wave -> wave.owner == owner);
        if (CLAPS.size() >= 32) {
            return;
        }
        CLAPS.add(new ClapWave(owner, center, direction));
    }

    @SubscribeEvent
    public static void tickClaps(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        int budget = 256;
        Iterator<ClapWave> iterator = CLAPS.iterator();
        while (iterator.hasNext()) {
            ClapWave wave = iterator.next();
            if (!wave.owner.m_6084_() || wave.owner.m_9232_() || wave.owner.m_9236_() != wave.level
                    || LegendsGameRules.isEnabled(wave.level, LegendsGameRules.disableAbilityGrief)) {
                iterator.remove();
                continue;
            }
            int allocation = Math.min(96, budget);
            if (allocation <= 0) break;
            budget -= wave.advance(allocation);
            if (wave.distance > wave.range || wave.remaining <= 0) {
                iterator.remove();
            }
        }
    }

    @SubscribeEvent
    public static void stopped(ServerStoppedEvent event) {
        CLAPS.clear();
    }

    /**
     * range is 16+strength and remaining is 160+5×strength², so strength 10 gives range 26 and up
     * to 660 blocks.
     */
    private static final class ClapWave {
        final ServerPlayer owner;
        final ServerLevel level;
        final Vec3 origin;
        final Vec3 forward;
        final Vec3 side;
        final int strength;
        final int range;
        /**
         * Packed positions of columns already handled, so rows that overlap after rounding never
         * hit the same column twice.
         */
        final Set<Long> columns = new HashSet<>();
        int distance = 1;
        int lateral;
        int remaining;
        int age;
        boolean startedRow;
        int broken;

        ClapWave(ServerPlayer owner, Vec3 origin, Vec3 forward) {
            this.owner = owner;
            this.level = owner.m_284548_();
            this.origin = origin;
            this.forward = forward;
            this.side = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_);
            this.strength = PowerCarry.strength(owner);
            this.range = 16 + strength;
            this.remaining = 160 + strength * strength * 5;
        }

        /**
         * The front advances 2 rows per call up to range. Each call stops at the front, when the
         * block total runs out, when spending is within 4 of the allowance, or after 96 columns.
         */
        int advance(int allowance) {
            age++;
            int spent = 0;
            int front = Math.min(range, age * 2);
            int examined = 0;
            while (distance <= front && remaining > 0 && spent <= allowance - 4 && examined++ < 96) {
                // Rows widen with distance; distance 10 gives width 8, covering lateral -8 to 8
                // (17 columns).
                int width = 2 + (int) (distance * 0.65);
                if (!startedRow) {
                    lateral = -width;
                    startedRow = true;
                }
                Vec3 point = origin.m_82549_(forward.m_82490_(distance)).m_82549_(side.m_82490_(lateral));
                BlockPos column = BlockPos.m_274561_(point.f_82479_, origin.f_82480_, point.f_82481_);
                // 0 at the row centre, 1 at its edge.
                double centrality = Math.abs(lateral) / (double) width;
                // Columns near the edge of the row are randomly skipped
                if (!columns.add(column.m_121878_()) || centrality >= 0.85 && level.f_46441_.m_188501_() <= 0.3) {
                    lateral++;
                    if (lateral > width) {
                        // Every sixth row emits a small burst at its centre.
                        if (distance % 6 == 0) PowerImpact.burst(owner, origin.m_82549_(forward.m_82490_(distance)), 0.65F);
                        distance++;
                        startedRow = false;
                    }
                    continue;
                }
                // Depth starts at 1, gains 1 at strength 10 or more, gains 1 more at strength 16
                // or more inside the inner 65%, and gains 1 more near the origin's centre at
                // strength 12 or more.
                int column_depth = 1 + (strength >= 10 ? 1 : 0) + (strength >= 16 && centrality < 0.65 ? 1 : 0);
                if (distance < range * 0.45 && centrality < 0.5 && strength >= 12) column_depth++;
                Vec3 blockImpulse = forward.m_82490_(0.75 + strength * 0.055)
                        .m_82549_(side.m_82490_(lateral * 0.035))
                        .m_82520_(0.0, 0.65 + strength * 0.025 + level.f_46441_.m_188500_() * 0.55, 0.0);
                // The scan starts 2+strength/6 blocks above origin height and goes down to 7
                // below, skipping blocks with empty collision shapes; only every third broken
                // block sends debris.
                int bodyClearance = 2 + strength / 6;
                // Find the first solid block from above, then dig down from it
                for (int y = bodyClearance; y >= -7; y--) {
                    BlockPos candidate = column.m_6630_(y);
                    if (!level.m_46805_(candidate)) break;
                    BlockState state = level.m_8055_(candidate);
                    if (state.m_60812_(level, candidate).m_83281_()) continue;
                    for (int dig = 0; dig < column_depth && remaining > 0
                            && PowerImpact.breakBlock(owner, candidate.m_6625_(dig), 2.0 + strength * 0.3,
                                    blockImpulse, broken % 3 == 0); dig++) {
                        spent++;
                        broken++;
                        remaining--;
                    }
                    break;
                }
                lateral++;
                if (lateral > width) {
                    // Same row-end step as the skip path: a burst every sixth row, then the next
                    // row starts.
                    if (distance % 6 == 0) PowerImpact.burst(owner, origin.m_82549_(forward.m_82490_(distance)), 0.65F);
                    distance++;
                    startedRow = false;
                }
            }
            return spent;
        }
    }
}
