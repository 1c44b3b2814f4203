/*
 * Draws the lasso rope with no model, as chains of four-sided tubes in the LASSO_RED/GREEN/BLUE
 * color. The render call first resolves owner and target. It then takes a rope start near the
 * owner, or near the camera in first person, and the target centre, both as offsets from the
 * line's interpolated position. drawRopePass picks one shape from the line's flags: an overhead
 * spinning loop, a widening helix around the owner, an unfurling whip crack, an ellipse around a
 * looped target, or a straight rope. Every shape is made of drawTube segments, which emit quads
 * through vertex.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.entities.projectiles.LassoTetherLine;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class LassoTetherLineRenderer extends EntityRenderer<LassoTetherLine> {
    private static final ResourceLocation ROPE_TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/lasso_line.png");
    private static final RenderType ROPE_RENDER = RenderType.m_234338_(ROPE_TEXTURE);
    private static final int LASSO_RED = 255;
    private static final int LASSO_GREEN = 189;
    private static final int LASSO_BLUE = 15;

    public LassoTetherLineRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(LassoTetherLine line, float yaw, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffers, int light) {
        LivingEntity target = line.getTargetEntity();
        Entity owner = line.getOwnerEntity();
        // Nothing is drawn without an owner. The looped and straight shapes also need a target,
        // because the looped branch reads target; the two spin shapes and the point shape never
        // use it.
        if (owner == null || (!line.isOwnerSpin() && !line.isOverheadSpin() && !line.isPoint() && target == null)) {
            return;
        }

        poseStack.m_85836_();
        PoseStack.Pose pose = poseStack.m_85850_();
        // All points passed on are offsets from this interpolated position rather than absolute
        // coordinates.
        Vec3 anchor = line.m_20318_(partialTick);
        Vec3 renderOwnerAnchor = getRenderOwnerAnchor(line, owner, partialTick);
        Vec3 ownerStart = renderOwnerAnchor.m_82546_(anchor);
        Vec3 targetEnd = line.getTargetCenter(partialTick).m_82546_(anchor);

        // The rope always uses 15728880; the light argument only reaches the super call.
        int ropeLight = 15728880;
        VertexConsumer ropeBuffer = buffers.m_6299_(ROPE_RENDER);
        drawRopePass(line, owner, target, partialTick, ownerStart, targetEnd, anchor, ropeBuffer, pose.m_252922_(), pose.m_252943_(), ropeLight);
        poseStack.m_85849_();
        super.m_7392_(line, yaw, partialTick, poseStack, buffers, light);
    }

    /**
     * The checks are ordered: overhead spin wins over owner spin, then point, then looped, so with
     * several flags set only the first shape draws. The looped branch is reached only when the
     * first three flags are false, and the caller then guarantees target is non-null.
     */
    private void drawRopePass(LassoTetherLine line, Entity owner, LivingEntity target, float partialTick, Vec3 start,
                              Vec3 end, Vec3 anchor, VertexConsumer buffer, Matrix4f matrix, Matrix3f normal, int light) {
        if (line.isOverheadSpin()) {
            drawOverheadSpin(line, owner, partialTick, start, anchor, buffer, matrix, normal, light);
        } else if (line.isOwnerSpin()) {
            drawOwnerSpin(line, owner, partialTick, start, anchor, buffer, matrix, normal, light);
        } else if (line.isPoint()) {
            drawWhipCrack(line, partialTick, start, end, buffer, matrix, normal, light);
        } else if (line.isLooped()) {
            // The x radius follows target.m_20205_(): 0.6 gives 0.6 * 0.72 + 0.12 = 0.552, and
            // anything smaller than 0.42 is clamped to 0.42. The z radius is 82% of it, making an
            // ellipse.
            float radiusX = Math.max(0.42F, target.m_20205_() * 0.72F + 0.12F);
            float radiusZ = radiusX * 0.82F;

            // This is the horizontal direction from the loop centre to the rope start. If the
            // start is straight above or below the centre, it falls back to +z so the normalize
            // below has a nonzero vector.
            Vec3 centerToOwner = start.m_82546_(end).m_82542_(1.0, 0.0, 1.0);
            if (centerToOwner.m_82556_() < 0.00001) {
                centerToOwner = new Vec3(0.0, 0.0, 1.0);
            }
            centerToOwner = centerToOwner.m_82541_();

            // With a unit direction (dx, dz), the point (dx * radiusX, dz * radiusZ) lies on the
            // ellipse, so the lead-in meets the loop on the side facing the owner.
            Vec3 loopStart = end.m_82520_(centerToOwner.f_82479_ * radiusX, 0.0, centerToOwner.f_82481_ * radiusZ);
            drawTube(start, loopStart, 0.055F, buffer, matrix, normal, light);

            // 24 chords of 15 degrees each close the ellipse, with the last chord ending at angle
            // 2π, back at the first point.
            int segments = 24;
            for (int i = 0; i < segments; i++) {
                double firstAngle = Math.PI * 2.0 * i / segments;
                double secondAngle = Math.PI * 2.0 * (i + 1) / segments;
                Vec3 first = end.m_82520_(Math.cos(firstAngle) * radiusX, 0.0, Math.sin(firstAngle) * radiusZ);
                Vec3 second = end.m_82520_(Math.cos(secondAngle) * radiusX, 0.0, Math.sin(secondAngle) * radiusZ);
                drawTube(first, second, 0.065F, buffer, matrix, normal, light);
            }
        } else {
            drawTube(start, end, 0.055F, buffer, matrix, normal, light);
        }
    }

    private Vec3 getRenderOwnerAnchor(LassoTetherLine line, Entity owner, float partialTick) {
        Minecraft minecraft = Minecraft.m_91087_();
        // In first person, attach the rope near the camera so it appears to come from the hand
        if (owner == minecraft.f_91074_ && minecraft.f_91066_.m_92176_().m_90612_()) {
            Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
            Vec3 forward = owner.m_20252_(partialTick).m_82541_();
            // This is forward turned a quarter turn in the horizontal plane. When looking straight
            // up or down it is near zero length, and the code falls through to the line's own
            // owner anchor.
            Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_);
            if (right.m_82556_() > 0.00001) {
                right = right.m_82541_();
                // Up is right crossed with forward. The final point is 0.46 ahead of the camera,
                // 0.34 to the side and 0.28 below.
                Vec3 up = right.m_82537_(forward).m_82541_();
                return camera
                        .m_82549_(forward.m_82490_(0.46))
                        .m_82549_(right.m_82490_(0.34))
                        .m_82549_(up.m_82490_(-0.28));
            }
        }
        return line.getOwnerAnchor(partialTick);
    }

    private void drawOverheadSpin(LassoTetherLine line, Entity owner, float partialTick, Vec3 start, Vec3 anchor,
                                  VertexConsumer buffer, Matrix4f matrix, Matrix3f normal, int light) {
        Vec3 ownerPos = owner.m_20318_(partialTick);
        // The spin angle advances 0.82 radians per step of f_19797_, with partialTick smoothing
        // between steps.
        double angle = (line.f_19797_ + partialTick) * 0.82;
        // The centre sits 2.5 above the top of the owner (its height from m_20206_). It circles at
        // 0.38, bobs 0.1 at double frequency, and is then made relative to anchor.
        Vec3 center = new Vec3(ownerPos.f_82479_, ownerPos.f_82480_ + owner.m_20206_() + 2.5, ownerPos.f_82481_)
                .m_82520_(Math.cos(angle) * 0.38, Math.sin(angle * 2.0) * 0.1, Math.sin(angle) * 0.38)
                .m_82546_(anchor);
        double radius = 1.65;
        int segments = 32;

        // The loop starts at the current spin angle, so the point where the lead-in joins rotates
        // with the spin.
        Vec3 loopStart = overheadPoint(center, angle, radius, angle);
        Vec3 tangent = new Vec3(-Math.sin(angle), 0.0, Math.cos(angle));
        // The control point is 48% of the way from start to loopStart, pushed 0.9 against the spin
        // tangent and raised 0.48, which bends the lead-in into an arc.
        Vec3 control = start
                .m_165921_(loopStart, 0.48)
                .m_82549_(tangent.m_82490_(-0.9))
                .m_82520_(0.0, 0.48, 0.0);
        drawCurvedRope(start, control, loopStart, 12, 0.058F, buffer, matrix, normal, light);

        // 32 chords start at the current angle and cover one full turn.
        for (int i = 0; i < segments; i++) {
            double firstAngle = angle + Math.PI * 2.0 * i / segments;
            double secondAngle = angle + Math.PI * 2.0 * (i + 1) / segments;
            drawTube(overheadPoint(center, firstAngle, radius, angle), overheadPoint(center, secondAngle, radius, angle),
                    0.070F, buffer, matrix, normal, light);
        }
    }

    private Vec3 overheadPoint(Vec3 center, double angle, double radius, double wobblePhase) {
        // At the loop start (angle equals wobblePhase) the main tilt term is 0. Elsewhere the ring
        // rises and falls up to ±0.34, plus a 0.06 ripple at double frequency.
        double tilt = Math.sin(angle - wobblePhase) * 0.34 + Math.sin(angle * 2.0 + wobblePhase) * 0.06;
        return center.m_82520_(Math.cos(angle) * radius, tilt, Math.sin(angle) * radius);
    }

    private void drawCurvedRope(Vec3 start, Vec3 control, Vec3 end, int segments, float radius,
                                VertexConsumer buffer, Matrix4f matrix, Matrix3f normal, int light) {
        Vec3 previous = start;
        // Quadratic Bezier curve from start through control to end
        for (int i = 1; i <= segments; i++) {
            // This uses the quadratic Bezier weights: at t = 0.5 the point is 0.25 start + 0.5
            // control + 0.25 end. Starting i at 1 with previous = start makes the last chord end
            // exactly at end.
            double t = (double) i / segments;
            double inv = 1.0 - t;
            Vec3 point = start.m_82490_(inv * inv)
                    .m_82549_(control.m_82490_(2.0 * inv * t))
                    .m_82549_(end.m_82490_(t * t));
            drawTube(previous, point, radius, buffer, matrix, normal, light);
            previous = point;
        }
    }

    private void drawWhipCrack(LassoTetherLine line, float partialTick, Vec3 start, Vec3 end, VertexConsumer buffer,
                               Matrix4f matrix, Matrix3f normal, int light) {
        Vec3 forward = end.m_82546_(start);
        // This is a horizontal perpendicular to the rope. A purely vertical rope would make it
        // zero, so it falls back to the x axis.
        Vec3 side = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_);
        if (side.m_82556_() < 0.00001) {
            side = new Vec3(1.0, 0.0, 0.0);
        }
        side = side.m_82541_();

        // Unfurl starts at 0.25 when f_19797_ + partialTick is 0 and reaches 1 once that sum is 3,
        // so the rope reaches its full length over the first few ticks.
        double unfurl = Math.min(1.0, (line.f_19797_ + partialTick + 1.0) / 4.0);
        int segments = 14;
        Vec3 previous = start;
        for (int i = 1; i <= segments; i++) {
            double t = (double) i / segments;
            double local = Math.min(1.0, t / unfurl);
            // The wave peaks mid-rope and shrinks as the rope unfurls, with amplitude 1 - 0.65 *
            // unfurl, from ≈0.84 down to 0.35. With unfurl = 1 and t = 0.5 the point shifts 0.2625
            // sideways and drops ≈0.077. While unfurl is small, local reaches 1 early and the
            // later segments are straight.
            double waveEnvelope = Math.sin(Math.PI * local) * (1.0 - unfurl * 0.65);
            Vec3 point = start.m_165921_(end, t * unfurl)
                    .m_82549_(side.m_82490_(waveEnvelope * 0.75))
                    .m_82520_(0.0, -waveEnvelope * 0.22, 0.0);
            drawTube(previous, point, 0.055F, buffer, matrix, normal, light);
            previous = point;
        }
    }

    private void drawOwnerSpin(LassoTetherLine line, Entity owner, float partialTick, Vec3 start, Vec3 anchor,
                               VertexConsumer buffer, Matrix4f matrix, Matrix3f normal, int light) {
        Vec3 ownerPos = owner.m_20318_(partialTick);
        // The helix is centred at 55% of the owner's height, relative to anchor like every other
        // point.
        Vec3 center = new Vec3(ownerPos.f_82479_, ownerPos.f_82480_ + owner.m_20206_() * 0.55, ownerPos.f_82481_).m_82546_(anchor);
        // The phase advances 0.72 radians per step of f_19797_, so the whole helix turns over
        // time.
        double phase = (line.f_19797_ + partialTick) * 0.72;
        int segments = 96;
        double turns = 3.25;

        Vec3 helixStart = spinHelixPoint(center, phase, 0.0, turns);
        // This straight lead-in joins the rope start to the helix point at t = 0.
        drawTube(start, helixStart, 0.055F, buffer, matrix, normal, light);

        for (int i = 0; i < segments; i++) {
            double t1 = (double) i / segments;
            double t2 = (double) (i + 1) / segments;
            Vec3 first = spinHelixPoint(center, phase, t1, turns);
            Vec3 second = spinHelixPoint(center, phase, t2, turns);
            drawTube(first, second, 0.065F, buffer, matrix, normal, light);
        }
    }

    /**
     * Over t from 0 to 1 the helix makes 3.25 turns. Its radius widens from 0.9 to 10 (0.9 + 9.1)
     * and its height falls from 1.8 to -5.2, with a 0.12 ripple.
     */
    private Vec3 spinHelixPoint(Vec3 center, double phase, double t, double turns) {
        double angle = phase + Math.PI * 2.0 * turns * t;
        double radius = 0.9 + 9.1 * Math.pow(t, 0.68);
        double yOffset = 1.8 - t * 7.0 + Math.sin(angle * 1.5) * 0.12;
        return center.m_82520_(Math.cos(angle) * radius, yOffset, Math.sin(angle) * radius);
    }

    private void drawTube(Vec3 startVec, Vec3 endVec, float radius, VertexConsumer buffer, Matrix4f matrix,
                          Matrix3f normal, int light) {
        Vector3f start = startVec.m_252839_();
        Vector3f end = endVec.m_252839_();
        // Segments shorter than 0.01 are skipped, which also keeps the normalize below away from a
        // zero-length direction.
        if (start.distance(end) < 0.01f) {
            return;
        }

        Vector3f dir = new Vector3f(end).sub(start).normalize();
        // The up vector is taken perpendicular to the segment. For a vertical segment the cross
        // product with +y is zero, so +x is used instead.
        Vector3f up = new Vector3f(dir).cross(new Vector3f(0.0f, 1.0f, 0.0f));
        if (up.lengthSquared() < 0.0001f) {
            up = new Vector3f(dir).cross(new Vector3f(1.0f, 0.0f, 0.0f));
        }
        up.normalize().mul(radius);
        // Both offsets have length radius, so the four corners ±up ±side form a square whose
        // corners lie radius * √2 from the axis.
        Vector3f side = new Vector3f(dir).cross(up).normalize().mul(radius);

        Vector3f[] corners = new Vector3f[]{
                new Vector3f(up).add(side),
                new Vector3f(up).sub(side),
                new Vector3f(up).negate().sub(side),
                new Vector3f(up).negate().add(side)
        };

        // Each pass emits one quad joining two adjacent corners at both ends, so four passes wrap
        // the tube. Normals point outward from the axis, u runs around the tube and v along it.
        for (int i = 0; i < 4; i++) {
            Vector3f a = corners[i];
            Vector3f b = corners[(i + 1) % 4];
            Vector3f na = new Vector3f(a).normalize();
            Vector3f nb = new Vector3f(b).normalize();

            vertex(buffer, matrix, normal, new Vector3f(start).add(a), 0.0f, 0.0f, na, light);
            vertex(buffer, matrix, normal, new Vector3f(start).add(b), 1.0f, 0.0f, nb, light);
            vertex(buffer, matrix, normal, new Vector3f(end).add(b), 1.0f, 1.0f, nb, light);
            vertex(buffer, matrix, normal, new Vector3f(end).add(a), 0.0f, 1.0f, na, light);
        }
    }

    private void vertex(VertexConsumer buffer, Matrix4f matrix, Matrix3f normal, Vector3f pos, float u, float v,
                        Vector3f n, int light) {
        // Every vertex uses the fixed rope color with alpha 255, the overlay constant, the light
        // passed in, and a normal transformed by the normal matrix.
        buffer.m_252986_(matrix, pos.x, pos.y, pos.z)
                .m_6122_(LASSO_RED, LASSO_GREEN, LASSO_BLUE, 255)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(normal, n.x, n.y, n.z)
                .m_5752_();
    }

    @Override
    public boolean m_5523_(LassoTetherLine entity, Frustum frustum, double cameraX, double cameraY, double cameraZ) {
        // The frustum is not consulted; the rope is kept while m_20275_ for the camera position
        // stays below 65536, which is 256 squared.
        return entity.m_20275_(cameraX, cameraY, cameraZ) < 65536.0;
    }

    @Override
    public ResourceLocation m_5478_(LassoTetherLine entity) {
        return ROPE_TEXTURE;
    }
}
