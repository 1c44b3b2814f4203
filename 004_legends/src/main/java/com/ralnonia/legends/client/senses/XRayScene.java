package com.ralnonia.legends.client.senses;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.senses.PassageScanner;
import com.ralnonia.legends.senses.VoxelRay;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

/**
 * Client-side X-Ray Vision state: passage scanning around the player, target
 * selection along the aim ray and cached line-of-sight tests, all computed
 * from the client's loaded chunks.
 */
public final class XRayScene {
    /** Blocks that never let you see through. */
    public static final TagKey<Block> BLOCKING =
            TagKey.m_203882_(Registries.f_256747_, ResourceLocation.fromNamespaceAndPath("legendsmod", "xray_blocking"));

    /**
     * All of this state belongs to one client level. tick() resets it together when the level
     * changes or the ability turns off.
     */
    private static ClientLevel level;
    private static PassageScanner scan;
    private static BlockPos origin;
    private static List<PassageScanner.Edge> edges = List.of();
    private static long nextScan;
    private static int scanRadius;
    private static LivingEntity target;

    public static boolean active() {
        var player = Minecraft.m_91087_().f_91074_;
        return player != null && EntityHelper.checkAbilityActive(player, LegendsAbilities.XRAY_VISION.get());
    }

    public static void tick() {
        var mc = Minecraft.m_91087_();
        // Forget level-relative caches when the world or the ability changes.
        if (level != mc.f_91073_ || !active()) {
            level = mc.f_91073_;
            scan = null;
            origin = null;
            target = null;
            edges = List.of();
            nextScan = 0;
            SIGHT.clear();
        }
        if (level == null || !active() || mc.m_91104_()) return;

        // The target is refreshed only on every third player tick, so target() can lag the aim by
        // up to two ticks.
        if (mc.f_91074_.f_19797_ % 3 == 0) updateTarget(mc.f_91074_);

        if (!LegendsClientConfig.XRAY_PASSAGES.get()) {
            scan = null;
            edges = List.of();
            return;
        }

        // Scan radius: never scan farther than you could possibly see.
        var r = Math.min(LegendsClientConfig.XRAY_PASSAGE_RANGE.get(), (int) range(mc.f_91074_));
        // A radius under 2 returns before any scan work, so an unfinished scan pauses until the
        // radius is large enough again.
        if (r < 2) return;

        var eye = BlockPos.m_274446_(mc.f_91074_.m_146892_());
        // origin is always set together with scan, so it is non-null here. A new radius, or moving
        // more than 64 from the origin, drops the partial scan and allows a restart at once.
        if (scan != null && (r != scanRadius || origin.m_123331_(eye) > 64)) {
            scan = null;
            edges = List.of();
            nextScan = 0;
        }
        // After a completed scan, the next one waits at least 10 level ticks.
        if (scan == null && level.m_46467_() >= nextScan) {
            origin = eye;
            scanRadius = r;
            // The lambda keeps the level the scan began in and reuses one mutable cursor for every
            // cell, so the callback must not run concurrently.
            var lvl = level;
            var cursor = new BlockPos.MutableBlockPos();
            scan = new PassageScanner(eye.m_123341_(), eye.m_123342_(), eye.m_123343_(), r, (x, y, z) -> {
                cursor.m_122178_(x, y, z);
                // Cells outside the build height or in unloaded chunks report -1.
                if (lvl.m_151570_(cursor) || !lvl.m_46805_(cursor)) return -1;
                var state = lvl.m_8055_(cursor);
                // Cell codes are -1 for out of height or unloaded, 2 for BLOCKING, 0 only when
                // both the fluid test and the shape test pass, and 1 otherwise.
                if (state.m_204336_(BLOCKING)) return 2;
                if (state.m_60819_().m_76178_() && state.m_60812_(lvl, cursor).m_83281_()) return 0;
                return 1;
            });
        }
        if (scan != null) {
            // Time-boxed to about 3 ms per tick so a scan in progress can never stall the frame.
            var until = System.nanoTime() + 3_000_000L;
            // At most 64 × 256 = 16384 steps run per tick, fewer if the deadline passes first.
            for (var i = 0; i < 64 && System.nanoTime() < until; i++) {
                if (scan.advance(256)) {
                    // edges is replaced only when a scan completes, so callers keep the last full
                    // result while a rescan runs.
                    edges = scan.edges();
                    scan = null;
                    nextScan = level.m_46467_() + 10;
                    break;
                }
            }
        }
    }

    public static List<PassageScanner.Edge> edges() {
        return edges;
    }

    public static LivingEntity target() {
        // The stored target can die between refreshes, so liveness is rechecked on every read.
        return target != null && target.m_6084_() ? target : null;
    }

    public static int progress() {
        // Reports 100 whenever no scan is running. For example, 0.426 reports 43.
        return scan == null ? 100 : Math.round(scan.progress() * 100f);
    }

    public static double range(Player player) {
        var ability = EntityHelper.getAssignableAbility(player, LegendsAbilities.XRAY_VISION.get());
        // The range is clamped to 0..128, and is 0 without the ability. For example, 200 becomes
        // 128 and -5 becomes 0.
        return ability == null ? 0 : Math.min(128, Math.max(0, ability.getRange(player)));
    }

    private record Sight(BlockPos eye, BlockPos target, long tick, boolean visible) {
    }

    /**
     * Entries are keyed by the entity's integer id. The whole map is dropped at 512 entries rather
     * than evicted one at a time.
     */
    private static final Map<Integer, Sight> SIGHT = new HashMap<>();

    /**
     * Whether the ray from the viewer's eyes to the entity's bounding-box center
     * is free of blocking blocks, within range. An answer is reused for a few
     * ticks while neither the viewer's nor the entity's block position changes.
     */
    public static boolean canSee(Entity entity, Player viewer, double range) {
        // A viewer never sees itself. The distance is tested against range squared.
        if (entity == viewer || viewer.m_20280_(entity) > range * range) return false;
        var eye = BlockPos.m_274446_(viewer.m_146892_());
        var pos = BlockPos.m_274446_(entity.m_20191_().m_82399_());
        var now = viewer.m_9236_().m_46467_();
        var cached = SIGHT.get(entity.m_19879_());
        // An entry stored at tick 100 is reused through tick 103 and recomputed at 104, or sooner
        // if either block position changes.
        if (cached != null && now - cached.tick < 4 && cached.eye.equals(eye) && cached.target.equals(pos)) {
            return cached.visible;
        }
        var visible = clearRay(viewer.m_146892_(), entity.m_20191_().m_82399_());
        if (SIGHT.size() >= 512) SIGHT.clear(); // keep the cache bounded
        SIGHT.put(entity.m_19879_(), new Sight(eye, pos, now, visible));
        return visible;
    }

    /**
     * True when no blocking block lies between the two points. Blocks in
     * unloaded chunks or outside the build height count as blocking.
     */
    public static boolean clearRay(Vec3 from, Vec3 to) {
        var world = Minecraft.m_91087_().f_91073_;
        if (world == null) return false;
        var pos = new BlockPos.MutableBlockPos();
        return VoxelRay.clear(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_, (x, y, z) -> {
            pos.m_122178_(x, y, z);
            // Unlike the scanner's -1, unloaded or out-of-height cells here make the ray not
            // clear.
            return !world.m_46805_(pos) || world.m_151570_(pos) || world.m_8055_(pos).m_204336_(BLOCKING);
        });
    }

    private static void updateTarget(Player player) {
        // Cleared first, so the target stays null when nothing qualifies.
        target = null;
        var range = range(player);
        // Starts at range squared, so only hits within range count. The nearest visible hit wins.
        var best = range * range;
        var eye = player.m_146892_();
        var end = eye.m_82549_(player.m_20154_().m_82490_(range));
        for (var entity : level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range),
                e -> e != player && e.m_6084_() && !e.m_5833_())) {
            var hit = entity.m_20191_().m_82400_(0.2).m_82371_(eye, end);
            if (hit.isPresent() && eye.m_82557_(hit.get()) < best && clearRay(eye, hit.get())) {
                target = entity;
                best = eye.m_82557_(hit.get());
            }
        }
    }

    private XRayScene() {
    }
}
