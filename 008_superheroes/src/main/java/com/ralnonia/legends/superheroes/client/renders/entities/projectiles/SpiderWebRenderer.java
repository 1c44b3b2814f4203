/*
 * Draws a deployed spider web procedurally as crossed quad ribbons rather than a model: spokes
 * from a hub to fourteen anchors, and rings across each gap between neighbouring spokes. The
 * render method reads the hub, normal, anchors, formation progress and opacity from the entity. It
 * passes points from spokePoint, which bows each spoke along the normal, to drawStrand, which
 * builds the ribbons and sends each corner to vertex. Culling tests a bounding box grown by 6
 * blocks, so a web reaching past the entity's box is not culled early.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.entities.projectiles.SpiderWebEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class SpiderWebRenderer extends EntityRenderer<SpiderWebEntity> {
    /**
     * Rings per gap; ring k sits at fraction k / 11 of the way from hub to anchor, so the
     * outermost ring stays short of the anchors.
     */
    private static final int RINGS = 10;

    public SpiderWebRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public boolean m_5523_(SpiderWebEntity entity, Frustum frustum, double x, double y, double z) {
        return entity.m_6000_(x, y, z) && frustum.m_113029_(entity.m_20191_().m_82400_(6.0D));
    }

    @Override
    public ResourceLocation m_5478_(SpiderWebEntity entity) {
        return WebSilkMaterial.texture();
    }

    @Override
    public void m_7392_(SpiderWebEntity entity, float yaw, float partialTicks, PoseStack poses,
                        MultiBufferSource buffers, int light) {
        if (!entity.isDeployed()) {
            return;
        }

        poses.m_85836_();
        float formation = entity.getFormationProgress(partialTicks);
        // The progress is eased out: 0.5 becomes 1 - 0.25 = 0.75, so the web grows fast at first
        // and slows near full size, while 0 and 1 map to themselves.
        formation = 1.0F - (1.0F - formation) * (1.0F - formation);
        poses.m_85841_(formation, formation, formation);

        Vec3 normal = entity.getWebNormal();
        Vec3 hub = entity.getWebHubOffset();
        Vec3[] anchors = new Vec3[14];

        for (int i = 0; i < anchors.length; i++) {
            anchors[i] = entity.getWebAnchor(i);
        }

        VertexConsumer vertices = buffers.m_6299_(WebSilkMaterial.attached());
        PoseStack.Pose pose = poses.m_85850_();
        int alpha = (int) (255.0F * entity.getWebOpacity(partialTicks));
        // The first strand runs from the entity origin to the hub.
        drawStrand(vertices, pose, Vec3.f_82478_, hub, normal, 0.027D, alpha, light);

        for (int i = 0; i < anchors.length; i++) {
            Vec3 anchor = anchors[i];
            // The modulo wraps the last anchor back to the first, so the rings close the loop.
            Vec3 nextAnchor = anchors[(i + 1) % anchors.length];
            Vec3 previous = hub;

            for (int step = 1; step <= 8; step++) {
                Vec3 spokePoint = spokePoint(hub, anchor, normal, step / 8.0D);
                drawStrand(vertices, pose, previous, spokePoint, normal, 0.027D, alpha, light);
                previous = spokePoint;
            }

            for (int ring = 1; ring <= RINGS; ring++) {
                double distance = ring / (double) (RINGS + 1);
                Vec3 first = spokePoint(hub, anchor, normal, distance);
                Vec3 second = spokePoint(hub, nextAnchor, normal, distance);
                // The bulge points from the chord's midpoint toward the hub, scaled by 0.055, so
                // each ring segment sags inward.
                Vec3 bulgeDirection = hub.m_82546_(first.m_165921_(second, 0.5D)).m_82490_(0.055D);
                previous = first;

                for (int step = 1; step <= 4; step++) {
                    double t = step / 4.0D;
                    Vec3 linear = first.m_165921_(second, t);
                    // The factor 4t(1 - t) is 0 at both ends and 1 at t = 0.5, so the segment
                    // still meets the spokes at its ends and bows most in the middle.
                    Vec3 point = linear.m_82549_(bulgeDirection.m_82490_(4.0D * t * (1.0D - t)));
                    drawStrand(vertices, pose, previous, point, normal, 0.018D, alpha, light);
                    previous = point;
                }
            }
        }

        poses.m_85849_();
        super.m_7392_(entity, yaw, partialTicks, poses, buffers, light);
    }

    /**
     * Position on a spoke from the center hub to an anchor, bowed along the
     * normal by {@code sin(pi * t)}; the endpoints sit at t=0 (hub) and t=1 (anchor).
     */
    private static Vec3 spokePoint(Vec3 hub, Vec3 anchor, Vec3 normal, double t) {
        return hub.m_165921_(anchor, t).m_82549_(normal.m_82490_(Math.sin(Math.PI * t) * 0.22D));
    }

    private static void drawStrand(VertexConsumer vertices, PoseStack.Pose pose, Vec3 start, Vec3 end,
                                   Vec3 normal, double width, int alpha, int light) {
        Vec3 direction = end.m_82546_(start).m_82541_();
        // A zero-length strand normalizes to a zero vector, whose squared length is below 0.5, so
        // it is skipped; a unit vector passes.
        if (direction.m_82556_() < 0.5D) {
            return;
        }
        Vec3 side = direction.m_82537_(normal).m_82541_();
        // When the strand runs parallel to the web normal the cross product vanishes, so the X
        // axis and then the Y axis are tried instead.
        if (side.m_82556_() < 0.5D) {
            side = direction.m_82537_(new Vec3(1.0D, 0.0D, 0.0D)).m_82541_();
        }
        if (side.m_82556_() < 0.5D) {
            side = direction.m_82537_(new Vec3(0.0D, 1.0D, 0.0D)).m_82541_();
        }

        for (int ribbon = 0; ribbon < 2; ribbon++) {
            // The two ribbons cross at right angles so the strand shows width from any side; width
            // is a half-width, since each ribbon spans from minus to plus across.
            Vec3 across = (ribbon == 0 ? side : direction.m_82537_(side)).m_82490_(width);
            Vec3 face = direction.m_82537_(across).m_82541_();
            vertex(vertices, pose, start.m_82546_(across), 0.0F, 0.0F, face, alpha, light);
            vertex(vertices, pose, start.m_82549_(across), 1.0F, 0.0F, face, alpha, light);
            vertex(vertices, pose, end.m_82549_(across), 1.0F, 1.0F, face, alpha, light);
            vertex(vertices, pose, end.m_82546_(across), 0.0F, 1.0F, face, alpha, light);
        }
    }

    /**
     * Writes one corner in white with the given alpha, light and face normal, transformed by the
     * pose's matrices.
     */
    private static void vertex(VertexConsumer vertices, PoseStack.Pose pose, Vec3 point, float u, float v,
                               Vec3 normal, int alpha, int light) {
        vertices.m_252986_(pose.m_252922_(), (float) point.f_82479_, (float) point.f_82480_,
                (float) point.f_82481_)
                .m_6122_(255, 255, 255, alpha)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(pose.m_252943_(), (float) normal.f_82479_, (float) normal.f_82480_,
                        (float) normal.f_82481_)
                .m_5752_();
    }
}
