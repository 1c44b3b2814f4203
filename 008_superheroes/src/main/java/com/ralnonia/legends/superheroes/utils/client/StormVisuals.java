/*
 * Emits translucent storm geometry straight into a vertex consumer: lightning bolts, crawling
 * surface arcs, a shaded domain shell and dome, shock rings, hammer and capacitor glows, a rainbow
 * pillar column and a tornado. Everything ends in vertex, which writes one coloured vertex under
 * the pose's current matrix. ribbon groups those vertices into two faded quads, beam crosses two
 * ribbons, and bolt, ring and the scene methods chain beams or ribbons along jittered or circular
 * paths. Randomness always comes from a RandomSource built from a caller seed or a time-derived
 * cycle number, so a shape stays fixed for as long as that number does. Methods that rotate or
 * translate the pose push before and pop after, leaving the caller's stack as it was.
 */
package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.awt.Color;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Storm and lightning visuals built from fading ribbons, crossed beams and tessellated shells.
 */
public final class StormVisuals {
    /**
     * Pale blue used for the wide, faint glow beam behind white lightning cores and for most
     * rings.
     */
    public static final Color ICE = new Color(125, 211, 255);
    /**
     * Deep blue for the outermost storm halos, the domain shell and the dome's widest beams.
     */
    private static final Color STORM_BLUE = new Color(35, 105, 255);

    private StormVisuals() {
    }

    /**
     * Alpha is clamped to 0..1 before scaling to a byte, so 1.4 becomes 255 and 0.5 becomes 127,
     * and callers can pass products of several factors without range checks.
     */
    private static void vertex(Matrix4f matrix, VertexConsumer out, Vec3 point, Color color, float alpha) {
        out.m_252986_(matrix, (float) point.f_82479_, (float) point.f_82480_, (float) point.f_82481_)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), (int) (Mth
                        .m_14036_(alpha, 0.0F, 1.0F) * 255.0F))
                .m_85969_(0xF000F0).m_5752_();
    }

    public static void ribbon(PoseStack pose, VertexConsumer out, Vec3 a, Vec3 b, Vec3 side,
            double width, Color color, float startAlpha, float endAlpha) {
        // Two quads sharing the a-b centre line: opaque along it, fading to nothing at the outer edges.
        Vec3 edge = side.m_82490_(width);
        // Side is expected to be unit length, so width is the distance from the centre line to
        // each transparent edge; every caller here passes a normalised or axis vector.
        Matrix4f m = pose.m_85850_().m_252922_();
        // The order a-edge, a, b, b-edge, then the mirrored set, keeps each four-vertex group a
        // proper quad outline; swapping two of them would produce crossed, bow-tie quads.
        vertex(m, out, a.m_82549_(edge), color, 0);       // edge
        vertex(m, out, a, color, startAlpha);             // centre
        vertex(m, out, b, color, endAlpha);               // centre
        vertex(m, out, b.m_82549_(edge), color, 0);       // edge
        vertex(m, out, a, color, startAlpha);             // second quad on the opposite side
        vertex(m, out, a.m_82546_(edge), color, 0);
        vertex(m, out, b.m_82546_(edge), color, 0);
        vertex(m, out, b, color, endAlpha);
    }

    public static void beam(PoseStack pose, VertexConsumer out, Vec3 a, Vec3 b, double width,
            Color color, float alpha) {
        // Unit direction of the segment; a segment too short to give one fails the length check
        // and draws nothing, which also keeps the cross products below from degenerating.
        Vec3 axis = b.m_82546_(a).m_82541_();
        if (axis.m_82556_() < 0.01)
            return;
        // Two ribbons crossed at right angles around the axis, so the beam shows from any view angle.
        Vec3 u = axis.m_82537_(Math.abs(axis.f_82480_) > 0.9 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0)).m_82541_();
        Vec3 v = axis.m_82537_(u);
        ribbon(pose, out, a, b, u, width, color, alpha, alpha);
        ribbon(pose, out, a, b, v, width, color, alpha, alpha);
    }

    public static void bolt(PoseStack pose, VertexConsumer out, Vec3 start, Vec3 end, long seed, double width,
            float alpha) {
        // The same seed gives the same jitter sequence, so a bolt keeps its shape across frames
        // until the caller changes the seed.
        RandomSource random = RandomSource.m_216335_(seed);
        Vec3 previous = start;
        // One segment per third of a block, clamped to 4..18: a 2-unit bolt gets 6 segments, while
        // a 10-unit one would want 30 and gets 18.
        int segments = Math.max(4, Math.min(18, (int) (start.m_82554_(end) * 3.0)));
        for (int i = 1; i <= segments; i++) {
            Vec3 point = start.m_165921_(end, i / (double) segments);
            // Only interior points are jittered, by up to ±0.11 on each axis, so the bolt still
            // meets start and end exactly.
            if (i < segments) {
                point = point.m_82520_(
                        (random.m_188500_() - 0.5) * 0.22,
                        (random.m_188500_() - 0.5) * 0.22,
                        (random.m_188500_() - 0.5) * 0.22);
            }
            // Each segment is drawn twice: a faint ICE halo 2.5 times wider at 13% alpha, then the
            // white core at full alpha.
            beam(pose, out, previous, point, width * 2.5, ICE, alpha * 0.13F);
            beam(pose, out, previous, point, width, Color.WHITE, alpha);
            previous = point;
        }
    }

    public static void bodyArc(PoseStack pose, VertexConsumer out, Vec3 center, Vec3 halfSize, long seed,
            double width, float alpha) {
        // All values are drawn in a fixed order, so inserting or removing a draw changes every
        // later value for a given seed.
        RandomSource random = RandomSource.m_216335_(seed);
        // The arc starts at a random angle around the body and sweeps 0.65 to 1.25 radians in a
        // random direction.
        double startYaw = random.m_188500_() * Math.PI * 2.0;
        double yawSpan = (0.65 + random.m_188500_() * 0.6) * (random.m_188499_() ? 1 : -1);
        // With halfSize.y = 1 the arc is centred somewhere between -0.5 and 0.5 and rises or falls
        // 0.45 over its length, half before the midpoint and half after.
        double startHeight = (random.m_188500_() - 0.5) * halfSize.f_82480_;
        double heightSpan = (random.m_188499_() ? 1 : -1) * halfSize.f_82480_ * 0.45;
        // Null marks the first of seven points, which only sets the anchor for the first segment.
        Vec3 previous = null;
        for (int i = 0; i <= 6; i++) {
            double t = i / 6.0;
            // Each point adds small yaw and height noise, and heights are clamped to the body's
            // vertical half-extent.
            double yaw = startYaw + yawSpan * t + (random.m_188500_() - 0.5) * 0.15;
            double height = Mth.m_14008_(startHeight + heightSpan * (t - 0.5)
                    + (random.m_188500_() - 0.5) * 0.075, -halfSize.f_82480_, halfSize.f_82480_);

            // The random inset pushes the point up to 0.018 outward, so the arc sits just off the
            // surface.
            Vec3 point = bodySurface(center, halfSize, yaw, height, random.m_188500_() * 0.018);
            if (previous != null) {
                beam(pose, out, previous, point, width * 3.4, ICE, alpha * 0.18F);
                beam(pose, out, previous, point, width, Color.WHITE, alpha);
            }
            // At the midpoint a two-step side branch forks off, stepping back against the sweep by
            // 5% of yawSpan per step and climbing 0.045 per step, drawn thinner and dimmer than
            // the main arc.
            if (i == 3) {
                Vec3 branchPrevious = point;
                for (int b = 1; b <= 2; b++) {
                    Vec3 branch = bodySurface(center, halfSize, yaw - yawSpan * b * 0.05,
                            Mth.m_14008_(height + b * 0.045, -halfSize.f_82480_, halfSize.f_82480_), 0.02);
                    beam(pose, out, branchPrevious, branch, width * 2.0, ICE, alpha * 0.13F);
                    beam(pose, out, branchPrevious, branch, width * 0.55, Color.WHITE, alpha * 0.8F);
                    branchPrevious = branch;
                }
            }
            previous = point;
        }
    }

    public static void stormBolt(PoseStack pose, VertexConsumer out, Vec3 start, Vec3 end, long seed,
            double width, float alpha) {
        RandomSource random = RandomSource.m_216335_(seed);
        // Jitter is 4.5% of the length, capped at 1.8: a 20-block strike jitters by up to ±0.45
        // per axis, and anything over 40 blocks reaches the cap.
        double jitter = Math.min(1.8, start.m_82554_(end) * 0.045);
        Vec3 previous = start;
        // Always 20 segments whatever the length, with the final point left unjittered so the
        // strike meets its target.
        for (int i = 1; i <= 20; i++) {
            double t = i / 20.0;
            Vec3 point = start.m_165921_(end, t);
            if (i < 20)
                point = point.m_82520_(
                        (random.m_188500_() - 0.5) * jitter,
                        (random.m_188500_() - 0.5) * jitter,
                        (random.m_188500_() - 0.5) * jitter);
            // Three layered beams per segment: a wide faint blue halo, a mid ICE glow and a thin
            // white core.
            beam(pose, out, previous, point, width * 6.0, STORM_BLUE, alpha * 0.17F);
            beam(pose, out, previous, point, width * 2.0, ICE, alpha * 0.65F);
            beam(pose, out, previous, point, width * 0.65, Color.WHITE, alpha);
            // Forks leave at the 7th and 14th points, ending 1.5 jitter higher and up to 2 jitter
            // sideways, drawn as thinner bolts seeded with seed + i so each fork has its own shape
            // that stays stable.
            if (i == 7 || i == 14) {
                Vec3 branchEnd = point.m_82520_((random.m_188500_() - 0.5) * jitter * 4.0, jitter * 1.5,
                        (random.m_188500_() - 0.5) * jitter * 4.0);
                bolt(pose, out, point, branchEnd, seed + i, width * 0.4, alpha * 0.7F);
            }
            previous = point;
        }
    }

    // ----- Domain -----

    public static void domainSphere(PoseStack pose, VertexConsumer out, double radius, Vec3 cameraFromCenter,
            float time, float alpha) {
        // Zero radius or alpha draws nothing.
        if (radius <= 0 || alpha <= 0)
            return;
        Matrix4f m = pose.m_85850_().m_252922_();
        // Whether the camera lies inside the shell selects the dimmer alpha profile in
        // domainVertex.
        boolean inside = cameraFromCenter.m_82556_() < radius * radius;
        // 24 latitude bands of 7.5 degrees from the south pole to the north, each split into 64
        // longitude slices of π/32 around the full circle, give 1536 quads.
        for (int a = 0; a < 24; a++) {
            double p0 = -Math.PI / 2 + a * Math.PI / 24.0;
            double p1 = p0 + Math.PI / 24.0;
            for (int b = 0; b < 64; b++) {
                double t0 = b * Math.PI / 32.0;
                double t1 = t0 + Math.PI / 32.0;
                // Corners go (p0,t0), (p1,t0), (p1,t1), (p0,t1), one quad outline per slice.
                domainVertex(m, out, radius, p0, t0, cameraFromCenter, time, alpha, inside);
                domainVertex(m, out, radius, p1, t0, cameraFromCenter, time, alpha, inside);
                domainVertex(m, out, radius, p1, t1, cameraFromCenter, time, alpha, inside);
                domainVertex(m, out, radius, p0, t1, cameraFromCenter, time, alpha, inside);
            }
        }
    }

    private static void domainVertex(Matrix4f m, VertexConsumer out, double radius, double pitch, double yaw,
            Vec3 cameraFromCenter, float time, float alpha, boolean inside) {
        // Unit direction for this latitude and longitude; scaling by radius places the vertex on a
        // shell centred at the pose origin.
        Vec3 direction = new Vec3(Math.cos(pitch) * Math.cos(yaw), Math.sin(pitch),
                Math.cos(pitch) * Math.sin(yaw));
        Vec3 point = direction.m_82490_(radius);
        // facing is the absolute cosine between the surface normal and the direction to the
        // camera; edge = (1 - facing)^2 is 0 where the shell faces the camera and 1 along the
        // silhouette, so facing 0.5 gives 0.25.
        double facing = Math.abs(direction.m_82526_(cameraFromCenter.m_82546_(point).m_82541_()));
        float edge = (float) Math.pow(1.0 - Mth.m_14008_(facing, 0, 1), 2.0);
        // Bands run along latitude at 12 per radian of pitch, drift with time and wobble with yaw;
        // raising 0.5 + 0.5 * turning to the 8th power keeps them thin, since turning 0 gives only
        // 0.0039.
        float turning = (float) Math.sin(pitch * 12.0 - time * 0.16
                + Math.sin(yaw * 4.0 + time * 0.035));
        float structure = (float) Math.pow(0.5 + 0.5 * turning, 8.0);
        // Inside the shell the alpha factor ranges from 0.4 to 0.65, outside from 0.52 to 0.92.
        float alphaProfile = inside ? 0.4F + structure * 0.1F + edge * 0.15F
                : 0.52F + structure * 0.1F + edge * 0.3F;
        out.m_252986_(m, (float) point.f_82479_, (float) point.f_82480_, (float) point.f_82481_)
                .m_6122_(STORM_BLUE.getRed(), STORM_BLUE.getGreen(), STORM_BLUE.getBlue(),
                        (int) (Mth.m_14036_(alpha * alphaProfile, 0, 1) * 255.0F))
                .m_5752_();
    }

    public static Vec3 domainSurface(Vec3 direction, double radius) {
        // A near-zero direction falls back to straight up and a negative radius to 0, so the point
        // sits at distance max(0, radius) from the origin.
        return (direction.m_82556_() < 0.0001 ? new Vec3(0, 1, 0) : direction.m_82541_())
                .m_82490_(Math.max(0.0, radius));
    }

    public static void stormDome(PoseStack pose, VertexConsumer out, double radius, float time, float alpha) {
        // The flicker pattern steps once every 3 time units.
        long interval = (long) (time / 3.0F);
        // 16 meridians π/8 apart, each nudged by up to 0.05 rad per interval.
        for (int meridian = 0; meridian < 16; meridian++) {
            double azimuth = meridian * Math.PI / 8.0 + Math.sin(interval * 0.31 + meridian) * 0.05;
            Vec3 previous = null;
            for (int step = 0; step <= 20; step++) {
                // The polar angle climbs from 0 at the horizon to π/2 at the top in 20 steps, so
                // each meridian is a quarter arc and together they form a hemisphere.
                double polar = step * Math.PI / 40.0;
                // Radius wobbles by up to 1.2% per node.
                double arcRadius = radius * (1.0 + Math.sin(step * 7.1 + meridian * 13 + interval) * 0.012);
                Vec3 point = new Vec3(Math.cos(azimuth) * Math.cos(polar), Math.sin(polar),
                        Math.sin(azimuth) * Math.cos(polar)).m_82490_(arcRadius);
                // A segment is lit when (step + meridian + interval) mod 7 is below 5, so five of
                // every seven show and the gaps jump along each arc every interval.
                if (previous != null && (step + meridian + interval) % 7 < 5) {
                    // Strike brightness pulses between 0.1 and 1 of alpha, out of step between
                    // meridians.
                    float strike = alpha * (0.55F + 0.45F * (float) Math.sin(time * 0.7 + meridian));
                    beam(pose, out, previous, point, 0.55, STORM_BLUE, strike * 0.2F);
                    beam(pose, out, previous, point, 0.13, ICE, strike);
                    beam(pose, out, previous, point, 0.035, Color.WHITE, strike);
                }
                previous = point;
            }
        }
    }

    /**
     * Maps an angle onto a box outline rather than a circle: dividing cos and sin by the larger
     * magnitude pushes one of them to ±1, so yaw 0 gives (1,0) mid-side and yaw π/4 gives (1,1) at
     * a corner, each then scaled by the half-size plus inset.
     */
    private static Vec3 bodySurface(Vec3 center, Vec3 halfSize, double yaw, double height, double inset) {
        double horizontal = Math.cos(yaw);
        double depth = Math.sin(yaw);
        double scale = Math.max(Math.abs(horizontal), Math.abs(depth));
        return center.m_82520_(horizontal / scale * (halfSize.f_82479_ + inset), height,
                depth / scale * (halfSize.f_82481_ + inset));
    }

    // ----- Calling lightning -----

    public static void callingLightning(PoseStack pose, VertexConsumer out, float time) {
        // Three strikes share a 12-unit cycle offset by 4 units, each shown only in the first 6
        // units; at time 10 only the second shows (cycle 2), while the others sit at cycles 10 and
        // 6 and are skipped.
        for (int i = 0; i < 3; i++) {
            float phase = time + i * 4;
            float cycle = phase % 12.0F;
            if (cycle >= 6.0F)
                continue;
            // The cycle number and i seed the random source, so each new cycle picks a new strike
            // position and shape.
            long interval = (long) Math.floor(phase / 12.0F);
            RandomSource random = RandomSource.m_216335_(interval * 7919L + i * 104729L);
            double yaw = random.m_188500_() * Math.PI * 2.0;
            // The strike top is 22 to 34 units up and 2 to 5 out, with separate draws for the x
            // and z distances.
            Vec3 top = new Vec3(Math.cos(yaw) * (2.0 + random.m_188500_() * 3.0),
                    22.0 + random.m_188500_() * 12.0,
                    Math.sin(yaw) * (2.0 + random.m_188500_() * 3.0));
            // Full brightness for 1.5 units, then a linear fade reaching 0 at 6: cycle 3 gives
            // 0.67.
            float flash = cycle < 1.5F ? 1.0F : Math.max(0, (6.0F - cycle) / 4.5F);
            double radius = 0.075 + random.m_188500_() * 0.045;
            Vec3 previous = top;
            for (int s = 1; s <= 16; s++) {
                double t = s / 16.0;
                // Scaling top by 1 - t walks the channel down to the pose origin, reached exactly
                // at s = 16, which is never jittered.
                Vec3 point = top.m_82490_(1.0 - t);
                // Sideways jitter shrinks toward the ground, up to ±1.2 at the top, while vertical
                // jitter stays ±0.35.
                if (s < 16)
                    point = point.m_82520_(
                            (random.m_188500_() - 0.5) * 2.4 * (1.0 - t),
                            (random.m_188500_() - 0.5) * 0.7,
                            (random.m_188500_() - 0.5) * 2.4 * (1.0 - t));
                beam(pose, out, previous, point, radius * 5.0, ICE, flash * 0.18F);
                beam(pose, out, previous, point, radius, Color.WHITE, flash);
                // At steps 5 and 10 a branch starts 2 to 5 units above and up to 2.5 to the side,
                // then runs down into the channel point.
                if (s == 5 || s == 10) {
                    Vec3 branchStart = point.m_82520_(
                            (random.m_188500_() - 0.5) * 5.0,
                            2.0 + random.m_188500_() * 3.0,
                            (random.m_188500_() - 0.5) * 5.0);
                    bolt(pose, out, branchStart, point, interval * 31L + s + i, radius * 0.45, flash * 0.75F);
                }
                previous = point;
            }
            // Three short sparks fan out from the ground point 120 degrees apart, 0.55 out and
            // 0.12 up.
            for (int b = 0; b < 3; b++) {
                double branchYaw = yaw + b * Math.PI * 2.0 / 3.0;
                bolt(pose, out, Vec3.f_82478_,
                        new Vec3(Math.cos(branchYaw) * 0.55, 0.12, Math.sin(branchYaw) * 0.55),
                        interval * 71L + b, 0.025, flash * 0.85F);
            }
        }
    }

    // ----- Recall wave -----

    public static void recallWave(PoseStack pose, VertexConsumer out, Vec3 direction, float age, long seed) {
        // Only ages from 0 up to just below 12 draw.
        if (age < 0 || age >= 12.0F)
            return;
        // The direction is the ring's axis; u and v span the ring plane, using the same
        // near-vertical helper switch as beam.
        Vec3 normal = direction.m_82556_() < 0.001 ? new Vec3(0, 1, 0) : direction.m_82541_();
        Vec3 u = normal.m_82537_(Math.abs(normal.f_82480_) > 0.9
                ? new Vec3(1, 0, 0)
                : new Vec3(0, 1, 0)).m_82541_();
        Vec3 v = normal.m_82537_(u).m_82541_();
        // Radius grows 0.21 per unit from 0.25 while alpha falls linearly from 0.7: age 6 gives
        // radius 1.51 and alpha 0.35.
        double radius = 0.25 + age * 0.21;
        float alpha = (1.0F - age / 12.0F) * 0.7F;

        // Two expanding rings, the inner one 20% smaller, with a slight wobble along the rim.
        for (int shell = 0; shell < 2; shell++) {
            double shellRadius = radius * (1.0 - shell * 0.2);
            for (int s = 0; s < 48; s++) {
                // 48 segments of π/24 close the full circle.
                double a0 = s * Math.PI / 24.0;
                double a1 = (s + 1) * Math.PI / 24.0;
                Vec3 p0 = u.m_82490_(Math.cos(a0)).m_82549_(v.m_82490_(Math.sin(a0)));
                Vec3 p1 = u.m_82490_(Math.cos(a1)).m_82549_(v.m_82490_(Math.sin(a1)));
                // Rim wobble of seven lobes at ±3.5% radius, phased by the seed.
                Vec3 q0 = p0.m_82490_(shellRadius * (1.0 + 0.035 * Math.sin(a0 * 7.0 + seed)));
                Vec3 q1 = p1.m_82490_(shellRadius * (1.0 + 0.035 * Math.sin(a1 * 7.0 + seed)));
                // p0 is the unit radial direction, so both ribbons fan out in the ring plane; the
                // halo widens with age while the white core stays at 0.035.
                ribbon(pose, out, q0, q1, p0, 0.14 + age * 0.012, ICE, alpha * 0.30F, alpha * 0.30F);
                ribbon(pose, out, q0, q1, p0, 0.035, Color.WHITE, alpha, alpha);
                // On the outer shell every 12th segment, four in all, launches a bolt from the rim
                // to a point 0.5 rad further along the unwobbled circle, a chord across the ring.
                if (shell == 0 && s % 12 == 0) bolt(pose, out, q0,
                        u.m_82490_(Math.cos(a1 + 0.5) * shellRadius)
                                .m_82549_(v.m_82490_(Math.sin(a1 + 0.5) * shellRadius)),
                        seed + s, 0.018, alpha * 0.85F);
            }
        }
    }

    // ----- Hammer -----

    /**
     * Short crawling arcs over the six faces of the hammer head. Each face runs on a 12-unit cycle
     * and shows its arc during the first 5 units, growing in, drifting and fading out.
     */
    public static void hammerArcs(PoseStack pose, VertexConsumer out, Vec3 center, float time,
            float charge) {
        // Nothing is drawn at zero or negative charge.
        if (charge <= 0)
            return;
        // Half-extents of the head box, longest along x.
        Vec3 extent = new Vec3(0.54, 0.32, 0.32);
        for (int branch = 0; branch < 6; branch++) {
            float phase = time + branch * 2.0F;
            // The floored modulo keeps age in 0..12 even for negative phase; faces are offset by 2
            // units, so their arcs start at different times.
            float age = phase - (float) Math.floor(phase / 12.0F) * 12.0F;
            if (age >= 5.0F)
                continue;

            long generation = (long) Math.floor(phase / 12.0F);
            RandomSource random = RandomSource.m_216335_(generation * 104729L + branch * 8191L);
            // Branches 0 to 5 map to faces -X, +X, -Y, +Y, -Z, +Z: the pair index gives the axis
            // and parity gives the sign.
            int axis = branch / 2;
            double side = (branch & 1) == 0 ? -1.0 : 1.0;
            Vec3 normal = axis == 0 ? new Vec3(side, 0, 0)
                    : axis == 1 ? new Vec3(0, side, 0) : new Vec3(0, 0, side);
            // u and v span the face, scaled to 85% and 70% of its extents, so arc coordinates are
            // fractions of the face size.
            Vec3 u = axis == 0 ? new Vec3(0, extent.f_82480_ * 0.85, 0)
                    : new Vec3(extent.f_82479_ * 0.85, 0, 0);
            Vec3 v = axis == 2 ? new Vec3(0, extent.f_82480_ * 0.7, 0)
                    : new Vec3(0, 0, extent.f_82481_ * 0.7);
            double faceDistance = axis == 0 ? extent.f_82479_ : axis == 1 ? extent.f_82480_
                    : extent.f_82481_;
            Vec3 origin = center.m_82549_(normal.m_82490_(faceDistance));

            Vec3 previous = null;
            // Fades in over the first 0.35 units and out over the last 1.5: age 4.25 gives
            // visibility 0.5.
            float visibility = Math.min(1.0F, age / 0.35F)
                    * Math.min(1.0F, (5.0F - age) / 1.5F);
            float flicker = 0.7F + 0.3F * (float) Math.sin(age * 9.0F + branch * 1.7);
            // Base alpha rises from 0.65 at no charge to 0.95 at charge 1, then is scaled by
            // visibility and a flicker of 0.4 to 1.0.
            float alpha = (0.65F + charge * 0.3F) * visibility * flicker;
            // Random values come from the face's generation seed in the same order each frame, so
            // an arc keeps its direction, placement and jagged outline for the whole cycle while
            // only growth and roll change with age.
            double rotation = random.m_188500_() * Math.PI * 2.0;
            double tangent = Math.cos(rotation);
            double bitangent = Math.sin(rotation);
            double startU = (random.m_188500_() - 0.5) * 0.6;
            double startV = (random.m_188500_() - 0.5) * 0.6;
            double length = 0.55 + random.m_188500_() * 0.4;
            double growth = Math.min(1.0, age / 0.8);
            double roll = age * 0.04;
            double radius = 0.022 + random.m_188500_() * 0.008;
            for (int s = 0; s <= 6; s++) {
                double t = s / 6.0;
                // Positions run from -length/2 to +length/2, scaled by growth (full after 0.8
                // units) and shifted by a slow roll; along and zigzag are then rotated into u and
                // v by the random angle.
                double along = (t - 0.5) * length * growth + roll;
                double zigzag = (random.m_188500_() - 0.5) * 0.24;
                Vec3 point = origin
                        .m_82549_(u.m_82490_(startU + tangent * along - bitangent * zigzag))
                        .m_82549_(v.m_82490_(startV + bitangent * along + tangent * zigzag))
                        .m_82549_(normal.m_82490_(random.m_188500_() * 0.018));
                if (previous != null) {
                    // Every segment but the last is dimmed to 75%, leaving the tip brightest.
                    float tipDamping = s == 6 ? 1.0F : 0.75F;
                    beam(pose, out, previous, point, radius * 3.0, ICE, alpha * 0.18F);
                    beam(pose, out, previous, point, radius, Color.WHITE, alpha * tipDamping);
                }
                previous = point;
            }
        }
    }

    /** Capacitor core: fast hammer-style arcs inside two tilted, rotating partial rings. */
    public static void capacitor(PoseStack pose, VertexConsumer out, float time) {
        // Arcs run at 1.6 times speed and full charge, centred on the pose origin.
        hammerArcs(pose, out, Vec3.f_82478_, time * 1.6F, 1.0F);
        for (int lattice = 0; lattice < 2; lattice++) {
            // Each ring spins about Y at 7 degrees per unit and is tilted about X by 55 or 125
            // degrees; the pop restores the pose before the next ring.
            pose.m_85836_();
            pose.m_252781_(Axis.f_252436_.m_252977_(lattice * 90 + time * 7.0F));
            pose.m_252781_(Axis.f_252529_.m_252977_(55 + lattice * 70));
            // Rings start half a turn apart and sweep 0.9π, a little under half a circle; the
            // white core is thinner and 0.25 brighter than the ICE glow.
            float rotation = time * 0.24F + lattice * (float) Math.PI;
            float ringAlpha = 0.35F + 0.2F * (float) Math.sin(time * 1.7F + lattice);
            ring(pose, out, 0.43 + lattice * 0.06, 0.023, rotation, (float) (Math.PI * 0.9),
                    ICE, ringAlpha);
            ring(pose, out, 0.43 + lattice * 0.06, 0.009, rotation, (float) (Math.PI * 0.9),
                    Color.WHITE, ringAlpha + 0.25F);
            pose.m_85849_();
        }
    }

    public static void sphere(PoseStack pose, VertexConsumer out, double radius, float alpha) {
        Matrix4f m = pose.m_85850_().m_252922_();
        // The same latitude-longitude tiling as domainSphere at lower resolution, 12 bands by 32
        // slices, giving 384 quads in uniform ICE.
        for (int a = 0; a < 12; a++) {
            double p0 = -Math.PI / 2 + a * Math.PI / 12.0;
            double p1 = p0 + Math.PI / 12.0;
            for (int b = 0; b < 32; b++) {
                double t0 = b * Math.PI / 16.0;
                double t1 = t0 + Math.PI / 16.0;
                vertex(m, out, new Vec3(Math.cos(p0) * Math.cos(t0), Math.sin(p0),
                        Math.cos(p0) * Math.sin(t0)).m_82490_(radius), ICE, alpha);
                vertex(m, out, new Vec3(Math.cos(p1) * Math.cos(t0), Math.sin(p1),
                        Math.cos(p1) * Math.sin(t0)).m_82490_(radius), ICE, alpha);
                vertex(m, out, new Vec3(Math.cos(p1) * Math.cos(t1), Math.sin(p1),
                        Math.cos(p1) * Math.sin(t1)).m_82490_(radius), ICE, alpha);
                vertex(m, out, new Vec3(Math.cos(p0) * Math.cos(t1), Math.sin(p0),
                        Math.cos(p0) * Math.sin(t1)).m_82490_(radius), ICE, alpha);
            }
        }
    }

    public static void ring(PoseStack pose, VertexConsumer out, double radius, double width, float phase,
            float sweep, Color color, float alpha) {
        // The arc lies in the pose's XY plane around the origin, starting at phase and covering
        // sweep radians in 64 segments.
        int segments = 64;
        for (int i = 0; i < segments; i++) {
            double a0 = phase + i / (double) segments * sweep;
            double a1 = phase + (i + 1) / (double) segments * sweep;
            Vec3 start = new Vec3(Math.cos(a0) * radius, Math.sin(a0) * radius, 0);
            Vec3 end = new Vec3(Math.cos(a1) * radius, Math.sin(a1) * radius, 0);
            // The sine taper makes alpha 0 at both ends and full in the middle, with segment 16
            // starting at about 0.71; a full circle therefore still shows a faded seam at phase.
            float taperStart = (float) Math.sin(Math.PI * i / segments);
            float taperEnd = (float) Math.sin(Math.PI * (i + 1) / segments);
            // Side is the normalised chord midpoint, pointing outward, so the ribbon spreads
            // radially within the ring plane.
            ribbon(pose, out, start, end, start.m_82549_(end).m_82541_(), width, color, alpha * taperStart,
                    alpha * taperEnd);
        }
    }

    public static void hammer(PoseStack pose, MultiBufferSource buffers, float time, boolean orbiting,
            boolean charged) {
        VertexConsumer out = buffers.m_6299_(com.ralnonia.legends.utils.client.LegendsRenderTypes.GLOW_TRAIL);
        if (orbiting) {
            pose.m_85836_();
            // Rotating 90 degrees about Y turns the rings' XY plane into the ZY plane.
            pose.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            // Three rings of radius 0.62 to 0.86, each about 270 degrees of arc, turning at
            // slightly different speeds; charge switches the colour and raises alpha.
            for (int i = 0; i < 3; i++) {
                ring(pose, out, 0.62 + i * 0.12, 0.055 + i * 0.018, time * (0.48F + i * 0.06F) + i * 2.1F,
                        4.7F, charged ? ICE : Color.WHITE, charged ? 0.34F : 0.19F);
            }
            if (charged) {
                // Five short bolts orbit at radius 0.75, each spanning 0.8 rad, and their seed
                // changes every 2 time units, so the zigzag re-rolls at that rate.
                for (int i = 0; i < 5; i++) {
                    double angle = time * 0.50 + i * Math.PI * 2.0 / 5.0;
                    Vec3 a = new Vec3(Math.cos(angle) * 0.75, Math.sin(angle) * 0.75, 0);
                    Vec3 b = new Vec3(Math.cos(angle + 0.8) * 0.75, Math.sin(angle + 0.8) * 0.75, 0);
                    bolt(pose, out, a, b, (long) (time / 2.0F) * 31L + i, 0.015, 0.8F);
                }
            }
            pose.m_85849_();
        } else if (charged) {
            // Without orbiting, three bolts cross the head along x from -0.25 to 0.25 with
            // mirrored end offsets; layout and seed step every 3 time units.
            for (int i = 0; i < 3; i++) {
                double offset = i * 2.1 + Math.floor(time / 3.0F);
                bolt(pose, out, new Vec3(-0.25, 0.30 + Math.cos(offset) * 0.15, Math.sin(offset) * 0.2),
                        new Vec3(0.25, 0.30 - Math.cos(offset) * 0.15, -Math.sin(offset) * 0.2),
                        (long) (time / 3.0F) * 71L + i, 0.012, 0.8F);
            }
        }
    }

    // ----- Bifrost -----

    public static void bifrost(PoseStack pose, MultiBufferSource buffers, float time, int seed) {
        // Draws into the GLOW_TRAIL buffer taken from the source.
        bifrost(pose, buffers.m_6299_(com.ralnonia.legends.utils.client.LegendsRenderTypes.GLOW_TRAIL), time, seed);
    }

    public static void bifrost(PoseStack pose, VertexConsumer out, float time, int seed) {
        // Visibility ramps in over the first 3 units and out between 16 and 20: time 18 gives 0.5,
        // and past 20 everything draws at zero alpha.
        float appear = Mth.m_14036_(time / 3.0F, 0, 1);
        float vanish = Mth.m_14036_((20.0F - time) / 4.0F, 0, 1);
        float visibility = appear * vanish;

        // Sixteen rainbow pillars in a ring around a white core beam.
        for (int i = 0; i < 16; i++) {
            // Pillars every 22.5 degrees at radius 2.8, hue stepping once around the colour wheel,
            // 512 units tall.
            double yaw = i * Math.PI / 8.0;
            Vec3 base = new Vec3(Math.cos(yaw) * 2.8, 0, Math.sin(yaw) * 2.8);
            Color arm = Color.getHSBColor(i / 16.0F, 0.85F, 1.0F);
            beam(pose, out, base, base.m_82520_(0, 512, 0), 0.65, arm, visibility * 0.22F);
        }
        beam(pose, out, Vec3.f_82478_, new Vec3(0, 512, 0), 1.6, Color.WHITE, visibility * 0.55F);

        // Scattered coloured threads, each with a long streak climbing it and a short dash near its foot.
        RandomSource random = RandomSource.m_216335_(seed * 8191L);
        // Each thread makes seven draws in the same order every frame, so the seed fixes its
        // position, colour, speed and size, and only time moves it.
        for (int i = 0; i < 112; i++) {
            double theta = random.m_188500_() * Math.PI * 2.0;
            // The square root spreads threads evenly over a disc of radius 4 instead of bunching
            // them at the centre.
            double distance = Math.sqrt(random.m_188500_()) * 4.0;
            double pillarX = Math.cos(theta) * distance;
            double pillarZ = Math.sin(theta) * distance;
            // Every fourth thread is white; the others take a hue from their index.
            Color fiber = i % 4 == 0 ? Color.WHITE
                    : Color.getHSBColor(i / 112.0F, 0.8F, 1.0F);
            // The streak climbs 4 to 8 units per time unit depending on index, wrapping at 512,
            // and its top is clipped to 512.
            double offset = (random.m_188500_() * 512.0 + time * (4 + i % 5)) % 512.0;
            double length = 12.0 + random.m_188500_() * 45.0;
            beam(pose, out, new Vec3(pillarX, 0, pillarZ), new Vec3(pillarX, 512, pillarZ),
                    0.035, fiber, visibility * 0.24F);
            beam(pose, out, new Vec3(pillarX, offset, pillarZ),
                    new Vec3(pillarX, Math.min(512.0, offset + length), pillarZ),
                    0.09 + random.m_188500_() * 0.13, fiber, visibility * 0.95F);
            // The dash head falls at 0.7 to 3.7 units per time unit within the bottom 24 units:
            // the inner modulo binds first, and adding 24 before the outer modulo keeps the result
            // in 0..24; dash length is 3 to 8.
            double dashHead = (random.m_188500_() * 24.0 - time * (0.7 + i % 4) % 24.0 + 24.0) % 24.0;
            beam(pose, out, new Vec3(pillarX, dashHead, pillarZ),
                    new Vec3(pillarX, dashHead + 3.0 + i % 6, pillarZ), 0.06 + random.m_188500_() * 0.08,
                    fiber, visibility * 0.85F);
        }

        // Landing mat: three rotating rings plus a white ring that expands and fades.
        pose.m_85836_();
        // Lifted slightly and turned 90 degrees about X so the rings lie flat on the ground.
        pose.m_85837_(0, 0.06, 0);
        pose.m_252781_(Axis.f_252529_.m_252977_(90.0F));
        for (int i = 0; i < 3; i++) {
            // Radii 3.5, 4.1 and 4.7, the middle one warm-tinted.
            ring(pose, out, 3.5 + i * 0.6, 0.12, time * 0.02F + i,
                    (float) (Math.PI * 2.0), i == 1 ? new Color(255, 210, 130) : ICE, visibility * 0.7F);
        }
        // The flash ring grows at 0.55 per unit up to radius 6 while fading to nothing at time 12.
        float landingFlash = Math.max(0, 1.0F - time / 12.0F);
        ring(pose, out, Math.min(6.0, time * 0.55), 0.28, 0, (float) (Math.PI * 2.0), Color.WHITE,
                landingFlash * 0.9F);
        pose.m_85849_();
    }

    public static void tornado(PoseStack pose, MultiBufferSource buffers, float time, float age) {
        // Draws the outside view.
        tornado(pose, buffers, time, age, false);
    }

    /**
     * Viewed from inside, the cloud body is drawn at 18% strength; the weather is unchanged.
     */
    public static void tornado(PoseStack pose, MultiBufferSource buffers, float time, float age,
            boolean inside) {
        // The cloud body is drawn with TRAIL and flushed before the additive weather on GLOW_TRAIL.
        tornadoCloud(pose, buffers.m_6299_(com.ralnonia.legends.utils.client.LegendsRenderTypes.TRAIL),
                time, age, inside ? 0.18F : 1.0F);
        // Only a BufferSource can be flushed here; with any other source the order of the two
        // batches is left to that source.
        if (buffers instanceof MultiBufferSource.BufferSource source) {
            source.m_109912_(com.ralnonia.legends.utils.client.LegendsRenderTypes.TRAIL);
        }
        tornadoWeather(pose, buffers.m_6299_(
                com.ralnonia.legends.utils.client.LegendsRenderTypes.GLOW_TRAIL), time, age);
    }

    public static void tornado(PoseStack pose, VertexConsumer out, float time, float age) {
        // Cloud and weather share one consumer at full strength, with no flush between them.
        tornadoCloud(pose, out, time, age, 1.0F);
        tornadoWeather(pose, out, time, age);
    }

    /** Full strength until age 88, fading to nothing at age 100. */
    private static float stormFade(float age) {
        // Age 94 gives 0.5; any age up to 88 clamps to 1.
        return Mth.m_14036_((100.0F - age) / 12.0F, 0, 1);
    }

    /** Funnel radius at a local height: 2.6 at zero, narrowing below it and widening above it. */
    private static double funnelRadius(double ly) {
        // Callers span heights -7 to 14, where the radius runs from 0.5 up to 8.48.
        return ly < 0 ? 2.6 + ly * 0.3 : 2.6 + ly * 0.42;
    }

    private static Vec3 funnelPoint(double ly, double yaw, float grow) {
        // grow scales only the radius, so a growing funnel keeps its height and widens from its
        // axis.
        double r = funnelRadius(ly) * grow;
        return new Vec3(Math.cos(yaw) * r, ly, Math.sin(yaw) * r);
    }

    /** Funnel body: the wall, the spiral strands and the cloud bands above it. */
    private static void tornadoCloud(PoseStack pose, VertexConsumer out, float time, float age,
            float strength) {
        // Grows in between ages 2 and 20, with age 11 giving half, then follows the end fade;
        // below age 2 or from age 100 nothing is drawn.
        float grow = Mth.m_14036_((age - 2.0F) / 18.0F, 0, 1) * stormFade(age);
        if (grow <= 0)
            return;
        Matrix4f m = pose.m_85850_().m_252922_();
        // Funnel wall: 24 rows of 32 shaded quads scrolling around the axis.
        for (int band = 0; band < 24; band++) {
            // Rows are 0.875 high, covering local heights -7 to 14.
            double y0 = -7.0 + band * 21.0 / 24.0, y1 = y0 + 0.875;
            for (int slice = 0; slice < 32; slice++) {
                // The wall scrolls at -0.17 rad per time unit and twists 0.07 rad per unit of
                // height.
                double a0 = slice * Math.PI / 16.0 + time * -0.17 + y0 * 0.07;
                double a1 = a0 + Math.PI / 16.0;
                // Shade 0..1 brightens each channel by up to 45, from (90,102,120) to
                // (135,147,165), and raises alpha from 0.17 to 0.27 before grow and strength
                // apply.
                float shade = (float) (0.5 + 0.5 * Math.sin(a0 * 5.0 + y0 * 1.2 + time * 0.3));
                Color wall = new Color(90 + (int) (shade * 45), 102 + (int) (shade * 45),
                        120 + (int) (shade * 45));
                float wallAlpha = (0.17F + shade * 0.10F) * grow * strength;
                vertex(m, out, funnelPoint(y0, a0, grow), wall, wallAlpha);
                vertex(m, out, funnelPoint(y0, a1, grow), wall, wallAlpha);
                vertex(m, out, funnelPoint(y1, a1, grow), wall, wallAlpha);
                vertex(m, out, funnelPoint(y1, a0, grow), wall, wallAlpha);
            }
        }
        // Fourteen spiral strands wound just outside the wall.
        for (int spiral = 0; spiral < 14; spiral++) {
            Vec3 previous = null;
            for (int node = 0; node <= 48; node++) {
                double ly = -7.0 + node / 48.0 * 21.0;
                // Strands wind 1.35 rad per unit of height, turn at 0.42 rad per time unit and are
                // spaced π/7 apart.
                double yaw = ly * 1.35 - time * 0.42 + spiral * Math.PI / 7.0;
                // The radius sits 2% outside the wall and breathes by ±3.5%.
                Vec3 point = funnelPoint(ly, yaw, grow * (1.02F + 0.035F
                        * (float) Math.sin(ly * 2.0 + time * 0.6 + spiral)));
                // The side is vertical, so each strand is an upright band widening from 0.45 at
                // the bottom to about 1.82 at the top.
                if (previous != null) ribbon(pose, out, previous, point, new Vec3(0, 1, 0),
                        0.45 + (ly + 7.0) * 0.065, new Color(175, 190, 210),
                        0.65F * grow * strength, 0.65F * grow * strength);
                previous = point;
            }
        }
        // Cloud bands reach full size at age 12, earlier than the wall.
        float funnel = Mth.m_14036_(age / 12.0F, 0, 1) * stormFade(age);
        for (int band = 0; band < 5; band++) {
            pose.m_85836_();
            // Five flat rings between heights 12 and 13.8, radius 4 to 8.8, turning slowly
            // backward.
            pose.m_85837_(0, 12.0 + band * 0.45, 0);
            pose.m_252781_(Axis.f_252529_.m_252977_(90.0F));
            ring(pose, out, (4.0 + band * 1.2) * funnel, 0.9, time * -0.08F + band,
                    (float) (Math.PI * 2.0), new Color(105, 120, 145), funnel * 0.55F);
            pose.m_85849_();
        }
    }

    /** Live weather: rain curtain, ground strikes and filaments. */
    private static void tornadoWeather(PoseStack pose, VertexConsumer out, float time, float age) {
        // Weather reaches full strength at age 10.
        float funnel = Mth.m_14036_(age / 10.0F, 0, 1) * stormFade(age);
        if (funnel <= 0)
            return;
        for (int index = 0; index < 96; index++) {
            // A fixed angular step per drop, with a radius growing as the square root of the
            // index, spreads the 96 drops evenly over a disc of radius 10.
            double yaw = index * 2.39996 + 0;
            double radius = Math.sqrt((index + 1) / 96.0) * 10.0 * funnel;
            // Each drop falls at 0.85 per time unit from height 14 and wraps after 21 units.
            double y = 14.0 - ((time * 0.85 + index * 0.71) % 21.0);
            Vec3 start = new Vec3(Math.cos(yaw) * radius, y, Math.sin(yaw) * radius);
            beam(pose, out, start, start.m_82520_(-0.25, -1.6, 0.1), 0.022, ICE, 0.48F * funnel);
        }
        // The same 12-unit, three-strike stagger as callingLightning, with each cycle rotating the
        // strike by 2.4 rad.
        for (int flash = 0; flash < 3; flash++) {
            float phase = time + flash * 4;
            if (phase % 12.0F >= 6.0F)
                continue;
            double yaw = Math.floor(phase / 12.0F) * 2.4 + flash * 2.1;
            Vec3 cloud = new Vec3(Math.cos(yaw) * 7.0, 14.0, Math.sin(yaw) * 7.0);
            Vec3 ground = new Vec3(Math.cos(yaw + 0.7) * 4.0, -6.0, Math.sin(yaw + 0.7) * 4.0);
            // The seed is the cycle number plus a per-strike offset, so the shape holds for the
            // whole cycle.
            bolt(pose, out, cloud, ground, (long) phase / 12L + flash * 71, 0.045, 0.95F * funnel);
            // The fork starts halfway down and lands 2 to the side and 1 above the main strike's
            // ground point.
            Vec3 fork = cloud.m_165921_(ground, 0.5);
            bolt(pose, out, fork, ground.m_82520_(2.0, 1.0, 0), (long) phase / 12L + flash * 91, 0.017, 0.65F * funnel);
        }
        // Three filaments spiral up the funnel from height -5 to 13, 6% outside its radius,
        // flickering per node.
        for (int arm = 0; arm < 3; arm++) {
            Vec3 previous = null;
            for (int node = 0; node <= 12; node++) {
                double y = -5.0 + node * 1.5;
                double yaw = y * 0.8 - time * 0.33 + arm * 2.1;
                Vec3 point = funnelPoint(y, yaw, funnel * 1.06F);
                if (previous != null)
                    beam(pose, out, previous, point, 0.025, ICE,
                            funnel * (0.45F + 0.25F * (float) Math.sin(time * 2.0F + node + arm)));
                previous = point;
            }
        }
    }

    public static void stormCharge(PoseStack pose, VertexConsumer out, float time) {
        pose.m_85836_();
        // Rotating about Y stands the XY-plane layout below upright in the ZY plane.
        pose.m_252781_(Axis.f_252436_.m_252977_(90));
        // Four bolts on an 8-unit cycle staggered by 2, each shown for the first 4 units as alpha
        // falls linearly from 0.95: current 2 gives 0.475.
        for (int i = 0; i < 4; i++) {
            float phase = time + i * 2;
            float current = phase % 8;
            if (current >= 4)
                continue;
            // Each cycle turns a bolt by 2.4 rad, and bolts within a cycle sit 1.57 rad apart,
            // running from radius 0.25 out to 0.85 and 0.8 rad further round.
            double angle = Math.floor(phase / 8) * 2.4 + i * 1.57;
            Vec3 start = new Vec3(Math.cos(angle) * 0.25, Math.sin(angle) * 0.25, 0);
            Vec3 end = new Vec3(Math.cos(angle + 0.8) * 0.85, Math.sin(angle + 0.8) * 0.85, 0.12);
            bolt(pose, out, start, end, (long) phase / 8L * 71L + i, 0.032, (1.0F - current / 4) * 0.95F);
        }
        pose.m_85849_();
    }
}
