/*
 * Keeps four client-side lists of short-lived gun visuals (streaks, sparks, flashes and wall
 * marks), filled by the trace, muzzle and impact calls and drained by the client tick and level
 * render events. Every entry point calls bind first, which empties all lists when the client level
 * changes and stops work when there is no level. Streaks and flashes expire by wall-clock
 * nanoseconds, while sparks and marks count down in ticks; the tick also moves sparks and drops
 * marks whose block changed. Render draws streaks, sparks and flashes as colored quads in one
 * batch, then marks in a separate decal render type.
 */
package com.ralnonia.legends.client.guns;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.ralnonia.legends.guns.GunEffects;
import com.ralnonia.legends.guns.ShotTrail;
import com.ralnonia.legends.sounds.LegendsSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

/**
 * Code-drawn, purely cosmetic gun graphics: shot streaks, sparks, flashes and
 * bullet marks, generated and rendered on the client.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class GunImpactEffects {
    /**
     * Each list has its own size cap: streaks 256, flashes 64 and marks 128 drop their oldest
     * entry when full, while sparks stop accepting new ones at 512.
     */
    private static final List<Streak> STREAKS = new ArrayList<>();
    private static final List<Spark> SPARKS = new ArrayList<>();
    private static final List<Mark> MARKS = new ArrayList<>();
    private static final List<Flash> FLASHES = new ArrayList<>();
    /**
     * The level the lists belong to; bind compares it by identity, so any level swap discards
     * every pending effect.
     */
    private static ClientLevel level;

    private GunImpactEffects() {
    }

    /**
     * Returns false while no client level exists, so callers never touch a null level; the lists
     * are cleared before the new level is stored.
     */
    private static boolean bind() {
        ClientLevel current = Minecraft.m_91087_().f_91073_;
        if (current != level) {
            STREAKS.clear();
            SPARKS.clear();
            MARKS.clear();
            FLASHES.clear();
            level = current;
        }
        return level != null;
    }

    public static void trace(GunEffects.Trace trace) {
        if (!bind()) {
            return;
        }
        // Removing index 0 evicts the oldest streak, because new ones are always appended.
        if (STREAKS.size() >= 256) {
            STREAKS.remove(0);
        }
        STREAKS.add(new Streak(trace.from(), trace.to(), System.nanoTime(), trace.style()));
    }

    public static void muzzle(GunEffects.Muzzle muzzle) {
        if (!bind()) {
            return;
        }
        Vec3 direction = muzzle.direction().m_82541_();
        // The direction is normalized first, so a zero input yields a near-zero length and is
        // rejected here rather than producing a flash with no orientation.
        if (direction.m_82556_() < 0.1) {
            return;
        }
        if (FLASHES.size() >= 64) {
            FLASHES.remove(0);
        }
        // The flash and its short 0.16-long streak start 0.025 ahead of the muzzle point along the
        // firing direction.
        Vec3 point = muzzle.point().m_82549_(direction.m_82490_(0.025));
        FLASHES.add(new Flash(point, direction, System.nanoTime(), muzzle.style() == 1, true));
        if (STREAKS.size() >= 256) {
            STREAKS.remove(0);
        }
        STREAKS.add(new Streak(point, point.m_82549_(direction.m_82490_(0.16)), System.nanoTime(), muzzle.style()));
        // A single smoke-style particle drifts slightly forward and gets an extra 0.018 upward
        // push on top of the direction's own vertical part.
        level.m_6493_(ParticleTypes.f_123762_, true, point.f_82479_, point.f_82480_, point.f_82481_,
                direction.f_82479_ * 0.015, 0.018 + direction.f_82480_ * 0.015, direction.f_82481_ * 0.015);
    }

    /**
     * Sorts a block into five buckets by its sound type and tags, checked in order so the first
     * match wins: 0, 1, 2, 3, or 4 for anything else. Impact uses the bucket for spark count,
     * volume, glass tint and whether a mark is left.
     */
    private static int material(BlockState state) {
        SoundType sound = state.m_60827_();
        if (sound == SoundType.f_56743_ || sound == SoundType.f_56749_ || sound == SoundType.f_56728_
                || sound == SoundType.f_154663_) {
            return 0;
        }
        if (sound == SoundType.f_56744_) {
            return 1;
        }
        if (sound == SoundType.f_56736_ || state.m_204336_(BlockTags.f_13106_) || state.m_204336_(BlockTags.f_13090_)) {
            return 2;
        }
        if (sound == SoundType.f_56739_ || sound == SoundType.f_56746_ || sound == SoundType.f_56740_
                || state.m_204336_(BlockTags.f_144274_) || state.m_204336_(BlockTags.f_13029_)
                || state.m_204336_(BlockTags.f_13089_) || state.m_204336_(BlockTags.f_13035_)
                || state.m_60713_(Blocks.f_50125_) || state.m_60713_(Blocks.f_50127_)) {
            return 3;
        }
        return 4;
    }

    public static void impact(GunEffects.Impact hit) {
        if (!bind()) {
            return;
        }
        // A face index of zero or more means a block was hit; -2 means an entity, and any other
        // negative value is treated as neither.
        boolean block = hit.face() >= 0;
        BlockState state = Block.m_49803_(hit.state());
        Direction face = block ? Direction.m_122376_(hit.face()) : null;
        // Non-block hits use the reversed incoming direction as the surface normal; if that is
        // near zero the normal falls back to straight up.
        Vec3 normal = block ? Vec3.m_82528_(face.m_122436_())
                : hit.incoming().m_82541_().m_82490_(-1.0);
        if (normal.m_82556_() < 0.1) {
            normal = new Vec3(0.0, 1.0, 0.0);
        }
        // Effects start 0.012 off the surface to avoid drawing inside it, while marks use a
        // smaller 0.004 offset.
        Vec3 point = hit.point().m_82549_(normal.m_82490_(0.012));
        int material = block ? material(state) : 0;
        boolean green = hit.style() == 1;
        boolean entity = hit.face() == -2;
        // Spark counts per bucket: bucket 0 gives 16, bucket 2 gives 3, and bucket 3 gives none.
        // Entities get 14 and other non-block hits 0. Style 1 then raises the count to at least 8,
        // so a bucket-2 block hit with style 1 throws 8.
        int count = block ? switch (material) {
            case 0 -> 16;
            case 1 -> 10;
            case 2 -> 3;
            case 3 -> 0;
            default -> 9;
        } : (entity ? 14 : 0);
        if (green) {
            count = Math.max(count, 8);
        }
        // Uses the x axis as a helper when the normal is nearly vertical, so the tangent and
        // bitangent never degenerate; together with the normal they span the spray directions.
        Vec3 tangent = normal.m_82537_(Math.abs(normal.f_82480_) > 0.9 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0)).m_82541_();
        Vec3 bitangent = normal.m_82537_(tangent).m_82541_();
        RandomSource random = level.f_46441_;
        for (int index = 0; index < count; index++) {
            // Once the 512 cap is reached the remaining sparks for this hit are skipped, not
            // queued.
            if (SPARKS.size() >= 512) {
                break;
            }
            double angle = random.m_188500_() * Math.PI * 2;
            Vec3 velocity = normal.m_82490_(0.07 + random.m_188500_() * 0.18)
                    .m_82549_(tangent.m_82490_(Math.cos(angle) * (0.06 + random.m_188500_() * 0.16)))
                    .m_82549_(bitangent.m_82490_(Math.sin(angle) * (0.06 + random.m_188500_() * 0.16)));
            // Sparks live at least 6 ticks; bucket 1 sparks are flagged glass, which changes their
            // color in render.
            SPARKS.add(new Spark(point, velocity, 6 + random.m_188503_(6), green, material == 1));
        }
        if (FLASHES.size() >= 64) {
            FLASHES.remove(0);
        }
        // The flash is drawn large for block and entity hits and small for other hits.
        FLASHES.add(new Flash(point, normal, System.nanoTime(), green, block || entity));
        // Block particles, dust puffs, the break-style sound and a possible mark are produced only
        // when the recorded state passes this check.
        if (block && !state.m_60795_()) {
            BlockPos pos = BlockPos.m_122022_(hit.block());
            // Bucket 3 blocks get 12 block-textured particles instead of 7, making up for having
            // no sparks and no mark.
            for (int particle = 0; particle < (material == 3 ? 12 : 7); particle++) {
                Vec3 velocity = normal.m_82490_(0.03 + random.m_188500_() * 0.08)
                        .m_82549_(tangent.m_82490_((random.m_188500_() - 0.5) * 0.12))
                        .m_82549_(bitangent.m_82490_((random.m_188500_() - 0.5) * 0.12));
                level.m_6493_(new BlockParticleOption(ParticleTypes.f_123794_, state), true,
                        point.f_82479_, point.f_82480_, point.f_82481_, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
            }
            for (int puff = 0; puff < 2; puff++) {
                level.m_6493_(ParticleTypes.f_123762_, true, point.f_82479_, point.f_82480_, point.f_82481_,
                        normal.f_82479_ * 0.025, normal.f_82480_ * 0.025 + 0.015, normal.f_82481_ * 0.025);
            }
            // Plays the block's own sound type at the hit point, louder for bucket 0 (0.85 against
            // 0.65), with a random pitch of at least 1.1.
            level.m_7785_(point.f_82479_, point.f_82480_, point.f_82481_, state.m_60827_().m_56778_(),
                    SoundSource.PLAYERS, material == 0 ? 0.85f : 0.65f, 1.1f + random.m_188501_() * 0.3f, false);
            // A mark is placed only off bucket 3, when the hit face passes the state check, and
            // when the client level still holds the same state at that position.
            if (material != 3 && state.m_60783_(level, pos, face) && level.m_8055_(pos).equals(state)) {
                if (MARKS.size() >= 128) {
                    MARKS.remove(0);
                }
                MARKS.add(new Mark(hit.point().m_82549_(normal.m_82490_(0.004)), normal, pos, state,
                        random.m_188502_(), material == 1));
            }
        } else if (entity) {
            level.m_7785_(point.f_82479_, point.f_82480_, point.f_82481_, LegendsSounds.BULLET_IMPACT,
                    SoundSource.PLAYERS, 0.65f, 1.5f, false);
        } else {
            // Hits that are neither block nor entity only emit one particle drifting out along the
            // normal.
            level.m_6493_(ParticleTypes.f_123759_, true, point.f_82479_, point.f_82480_, point.f_82481_,
                    normal.f_82479_ * 0.02, normal.f_82480_ * 0.02, normal.f_82481_ * 0.02);
        }
    }

    /**
     * Runs once per client tick at the END phase; it is skipped while there is no level and when
     * the extra client check holds.
     */
    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !bind() || Minecraft.m_91087_().m_91104_()) {
            return;
        }
        // Expiry uses elapsed nanoseconds: streaks after 130 ms, flashes after 90 ms, independent
        // of tick rate.
        STREAKS.removeIf(streak -> System.nanoTime() - streak.time > 130_000_000L);
        FLASHES.removeIf(flash -> System.nanoTime() - flash.time > 90_000_000L);
        // Marks count down from 160 ticks and are also removed at once if the level check at their
        // block fails or the block state there no longer equals the one recorded.
        MARKS.removeIf(mark -> --mark.life <= 0 || !level.m_46805_(mark.block)
                || !level.m_8055_(mark.block).equals(mark.state));
        SPARKS.removeIf(spark -> --spark.life <= 0);
        // The previous position is saved before moving so render can interpolate between the two
        // with the partial tick.
        for (Spark spark : SPARKS) {
            spark.previous = spark.position;
            Vec3 next = spark.position.m_82549_(spark.velocity);
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // Tests the step's path against block colliders; a collision zeroes life so the spark
            // is dropped on the next tick instead of passing through the surface. Without a local
            // player no collision test is made.
            if (player != null && level.m_45547_(new ClipContext(spark.position, next,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_6662_() != HitResult.Type.MISS) {
                spark.life = 0;
            } else {
                spark.position = next;
            }
            // Per tick the velocity keeps 92 percent and loses 0.012 vertically, so sparks slow
            // down and arc downward.
            spark.velocity = spark.velocity.m_82490_(0.92).m_82520_(0, -0.012, 0);
        }
    }

    /**
     * Draws at the AFTER_PARTICLES stage; all positions are made relative to the camera before
     * reaching the pose matrix.
     */
    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || !bind()) {
            return;
        }
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        VertexConsumer out = buffers.m_6299_(RenderType.m_110502_());
        Matrix4f matrix = event.getPoseStack().m_85850_().m_252922_();
        Vec3 camera = event.getCamera().m_90583_();
        long now = System.nanoTime();
        for (Streak streak : STREAKS) {
            // Age in seconds; ShotTrail turns the streak length and age into an alpha and the head
            // and tail fractions used to interpolate along the streak.
            double age = (now - streak.time) / 1_000_000_000.0;
            double length = streak.from.m_82554_(streak.to);
            ShotTrail.Sample sample = ShotTrail.sample(length, age);
            float alpha = sample.alpha();
            if (alpha <= 0) {
                continue;
            }
            Vec3 head = streak.from.m_165921_(streak.to, sample.head());
            Vec3 tail = streak.from.m_165921_(streak.to, sample.tail());
            boolean green = streak.style == 1;
            // Each streak is drawn twice: a wide 0.035 glow at half alpha and a narrow 0.009
            // bright core.
            beam(out, matrix, tail.m_82546_(camera), head.m_82546_(camera), 0.035,
                    green ? 0.2f : 1.0f, green ? 1.0f : 0.65f, green ? 0.4f : 0.18f, alpha * 0.5f);
            beam(out, matrix, tail.m_82546_(camera), head.m_82546_(camera), 0.009,
                    1.0f, 1.0f, green ? 0.8f : 0.7f, alpha);
        }
        for (Spark spark : SPARKS) {
            // Interpolating between previous and position by the partial tick smooths motion
            // between ticks; the tail trails by 0.7 of the current velocity.
            Vec3 at = spark.previous.m_165921_(spark.position, event.getPartialTick());
            Vec3 tail = at.m_82546_(spark.velocity.m_82490_(0.7));
            // Sparks fade over their last 4 ticks: life 2 at partial tick 0 gives alpha 0.5.
            float alpha = Math.min(1.0f, Math.max(0.0f, spark.life - event.getPartialTick()) / 4.0f);
            beam(out, matrix, tail.m_82546_(camera), at.m_82546_(camera), 0.012,
                    spark.green ? 0.25f : 1.0f, spark.green || spark.glass ? 1.0f : 0.63f,
                    spark.green ? 0.4f : (spark.glass ? 0.85f : 0.2f), alpha);
        }
        for (Flash flash : FLASHES) {
            // Alpha falls linearly over 90 ms; at 45 ms it is 0.5, and a hard flash then has
            // half-size 0.1 × 0.5 = 0.05.
            float alpha = (float) Math.max(0.0, 1.0 - (now - flash.time) / 90_000_000.0);
            if (alpha <= 0) {
                continue;
            }
            Vec3 across = flash.normal.m_82537_(Math.abs(flash.normal.f_82480_) > 0.9 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0)).m_82541_();
            Vec3 up = flash.normal.m_82537_(across).m_82541_();
            double size = (flash.hard ? 0.1 : 0.045) * alpha;
            quad(out, matrix, flash.point.m_82546_(camera), across.m_82490_(size), up.m_82490_(size),
                    flash.green ? 0.3f : 1f, flash.green ? 1f : 0.75f, flash.green ? 0.5f : 0.3f, alpha * 0.65f);
        }
        // The colored batch is submitted before the decal buffer is requested, so marks are drawn
        // after it in their own render type.
        buffers.m_109912_(RenderType.m_110502_());
        if (!MARKS.isEmpty()) {
            VertexConsumer decals = buffers.m_6299_(DecalType.TYPE);
            for (Mark mark : MARKS) {
                Vec3 across = mark.normal.m_82537_(Math.abs(mark.normal.f_82480_) > 0.9 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0)).m_82541_();
                Vec3 up = mark.normal.m_82537_(across).m_82541_();
                // Marks fade over their last 40 ticks, then render at 80 percent of that alpha;
                // life 20 gives 0.5 × 0.8 = 0.4.
                float alpha = Math.min(1.0f, (mark.life - event.getPartialTick()) / 40.0f);
                // Ten wedges of π/5 each form the full ring; each wedge is a quad whose first and
                // last vertices are both the center, so it draws as a triangle.
                for (int segment = 0; segment < 10; segment++) {
                    double start = segment * Math.PI / 5.0;
                    double end = (segment + 1) * Math.PI / 5.0;
                    // Each wedge reads its own two bits of the seed, so its radius is one of
                    // 0.045, 0.05, 0.055 or 0.06; bits of value 3 give 0.06 and a ragged edge.
                    double radius = 0.045 + ((mark.seed >>> (segment * 2)) & 3) * 0.005;
                    Vec3 p = mark.point;
                    Vec3 one = onFace(p.m_82549_(across.m_82490_(Math.cos(start) * radius))
                            .m_82549_(up.m_82490_(Math.sin(start) * radius)), mark);
                    Vec3 two = onFace(p.m_82549_(across.m_82490_(Math.cos(end) * radius))
                            .m_82549_(up.m_82490_(Math.sin(end) * radius)), mark);
                    float shade = mark.glass ? 0.85f : 0.075f;
                    for (Vec3 v : new Vec3[]{onFace(p, mark), one, two, onFace(p, mark)}) {
                        vertex(decals, matrix, v.m_82546_(camera), shade, shade, shade, alpha * 0.8f);
                    }
                }
            }
            buffers.m_109912_(DecalType.TYPE);
        }
    }

    /**
     * Builds a ribbon from from to to of half-width width, then adds a square cap centered on the
     * to end.
     */
    private static void beam(VertexConsumer out, Matrix4f matrix, Vec3 from, Vec3 to,
                             double width, float r, float g, float b, float alpha) {
        Vec3 direction = to.m_82546_(from).m_82541_();
        // Crossing the direction with the camera-relative midpoint makes the ribbon's width lie
        // across the view, so it faces the camera.
        Vec3 side = direction.m_82537_(from.m_82549_(to).m_82490_(0.5)).m_82541_();
        // When the beam points almost straight at the camera that cross product vanishes, so a
        // camera-derived vector is used as the side instead.
        if (side.m_82556_() < 0.01) {
            side = new Vec3(Minecraft.m_91087_().f_91063_.m_109153_().m_252775_());
        }
        side = side.m_82490_(width);
        for (Vec3 v : new Vec3[]{from.m_82549_(side), from.m_82546_(side), to.m_82546_(side), to.m_82549_(side)}) {
            vertex(out, matrix, v, r, g, b, alpha);
        }
        Vec3 up = new Vec3(Minecraft.m_91087_().f_91063_.m_109153_().m_253028_()).m_82490_(width);
        quad(out, matrix, to, side, up, r, g, b, alpha);
    }

    /**
     * Clamps the two coordinates lying in the face plane to 0.002–0.998 inside the block, so a
     * mark near an edge is cut off at the block border instead of overhanging it; the coordinate
     * along the normal is left as is.
     */
    private static Vec3 onFace(Vec3 point, Mark mark) {
        return new Vec3(
                Math.abs(mark.normal.f_82479_) > 0.5 ? point.f_82479_ : Mth.m_14008_(point.f_82479_, mark.block.m_123341_() + 0.002, mark.block.m_123341_() + 0.998),
                Math.abs(mark.normal.f_82480_) > 0.5 ? point.f_82480_ : Mth.m_14008_(point.f_82480_, mark.block.m_123342_() + 0.002, mark.block.m_123342_() + 0.998),
                Math.abs(mark.normal.f_82481_) > 0.5 ? point.f_82481_ : Mth.m_14008_(point.f_82481_, mark.block.m_123343_() + 0.002, mark.block.m_123343_() + 0.998));
    }

    /**
     * Emits the four corners center ± across ± up in order around the rectangle, so across and up
     * are half-extents.
     */
    private static void quad(VertexConsumer out, Matrix4f matrix, Vec3 center, Vec3 across, Vec3 up,
                             float r, float g, float b, float alpha) {
        for (Vec3 point : new Vec3[]{center.m_82549_(across).m_82549_(up), center.m_82549_(across).m_82546_(up),
                center.m_82546_(across).m_82546_(up), center.m_82546_(across).m_82549_(up)}) {
            vertex(out, matrix, point, r, g, b, alpha);
        }
    }

    /**
     * Positions are transformed by the pose matrix and each vertex carries only color, no texture.
     */
    private static void vertex(VertexConsumer out, Matrix4f matrix, Vec3 v, float r, float g, float b, float alpha) {
        out.m_252986_(matrix, (float) v.f_82479_, (float) v.f_82480_, (float) v.f_82481_).m_85950_(r, g, b, alpha).m_5752_();
    }

    /**
     * Time comes from System.nanoTime, matching the comparisons in tick and render.
     */
    private record Streak(Vec3 from, Vec3 to, long time, int style) {
    }

    private record Flash(Vec3 point, Vec3 normal, long time, boolean green, boolean hard) {
    }

    /**
     * Mutable so tick can move sparks in place; life is in ticks and reaching zero removes it.
     */
    private static final class Spark {
        Vec3 position;
        Vec3 previous;
        Vec3 velocity;
        int life;
        final boolean green;
        final boolean glass;

        Spark(Vec3 at, Vec3 velocity, int life, boolean green, boolean glass) {
            this.previous = at;
            this.position = at;
            this.velocity = velocity;
            this.life = life;
            this.green = green;
            this.glass = glass;
        }
    }

    /**
     * Remembers the block and state it was placed on so tick can drop it once that block changes.
     */
    private static final class Mark {
        final Vec3 point;
        final Vec3 normal;
        final BlockPos block;
        final BlockState state;
        final int seed;
        final boolean glass;
        /**
         * Ticks left; the last 40 are the fade-out in render.
         */
        int life = 160;

        Mark(Vec3 point, Vec3 normal, BlockPos block, BlockState state, int seed, boolean glass) {
            this.point = point;
            this.normal = normal;
            this.block = block;
            this.state = state;
            this.seed = seed;
            this.glass = glass;
        }
    }

    private static final class DecalType extends RenderType {
        private DecalType() {
            super("gun_marks", DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256,
                    false, true, () -> { }, () -> { });
        }

        /**
         * Built once when the class loads and used only for marks, in QUADS mode so each
         * four-vertex wedge from render forms one primitive.
         */
        private static final RenderType TYPE = m_173215_("gun_marks", DefaultVertexFormat.f_85815_,
                VertexFormat.Mode.QUADS, 256, false, true, RenderType.CompositeState.m_110628_()
                        .m_173292_(f_173104_)
                        .m_110685_(f_110139_)
                        .m_110663_(f_110113_)
                        .m_110661_(f_110110_)
                        .m_110687_(f_110115_)
                        .m_110691_(false));
    }
}
