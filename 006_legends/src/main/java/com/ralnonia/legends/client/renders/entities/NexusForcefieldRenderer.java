/*
 * Draws a translucent hemispherical forcefield for a nexus entity from generated quads rather than
 * a model. Each frame it first checks the linked NexusBlockEntity. It then writes a shell whose
 * opacity rises toward its edge to the inner render type, and a fixed base band and a climbing
 * band to the outer one. For 18 ticks after a hit it adds one or two rings spreading out from the
 * impact direction. All points are built in entity-local space around the origin and passed
 * through the current pose matrix. Every vertex goes through vertex(), which writes the packed
 * light 15728880.
 */
package com.ralnonia.legends.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.entities.misc.NexusForcefieldEntity;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class NexusForcefieldRenderer extends EntityRenderer<NexusForcefieldEntity> {
    /**
     * Bands from the equator up to the pole: 90 / 24 = 3.75 degrees each.
     */
    private static final int LATITUDES = 24;
    /**
     * Segments around the vertical axis, 360 / 72 = 5 degrees each. The shell and latitudeRing
     * share this count.
     */
    private static final int LONGITUDES = 72;

    public NexusForcefieldRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0.0f;
    }

    @Override
    public void m_7392_(NexusForcefieldEntity entity, float yaw, float partialTick, PoseStack poses,
            MultiBufferSource buffers, int packedLight) {
        NexusBlockEntity nexus = entity.getLinkedNexus();
        // With no nexus, an inactive field or a shield at or below zero, nothing is drawn, and the
        // super call at the end is skipped as well.
        if (nexus == null || !nexus.hasActiveForcefield() || entity.getShieldHealth() <= 0.0f) {
            return;
        }

        float radius = entity.getShieldRadius();
        // Tick count plus partial tick gives a smoothly rising time that drives the shimmer and
        // the band sweep.
        float time = entity.f_19797_ + partialTick;
        int rgb = nexus.getForcefieldColor();
        // Unpacks 0xRRGGBB into channels from 0 to 1. For example, 0x3366FF gives 0.2, 0.4 and
        // 1.0.
        float red = ((rgb >> 16) & 0xFF) / 255.0f;
        float green = ((rgb >> 8) & 0xFF) / 255.0f;
        float blue = (rgb & 0xFF) / 255.0f;

        // eye is taken relative to entity.m_20182_(), so shellVertex can compare it with shell
        // points that are local to the entity.
        Vec3 eye = this.f_114476_.f_114358_.m_90583_().m_82546_(entity.m_20182_());
        Matrix4f matrix = poses.m_85850_().m_252922_();

        VertexConsumer shell = buffers.m_6299_(LegendsRenderTypes.NEXUS_FORCEFIELD_INNER);
        // phi only spans 0 to π/2, so the shell is the upper hemisphere. Each cell emits one quad,
        // with corners in the order (phi0,theta0), (phi0,theta1), (phi1,theta1), (phi1,theta0).
        // That is 24 × 72 = 1728 quads.
        for (int lat = 0; lat < LATITUDES; lat++) {
            double phi0 = Math.PI * 0.5D * lat / LATITUDES;
            double phi1 = Math.PI * 0.5D * (lat + 1) / LATITUDES;
            for (int lon = 0; lon < LONGITUDES; lon++) {
                double theta0 = Math.PI * 2.0D * lon / LONGITUDES;
                double theta1 = Math.PI * 2.0D * (lon + 1) / LONGITUDES;
                shellVertex(shell, matrix, point(radius, phi0, theta0), eye, radius, time, red, green, blue);
                shellVertex(shell, matrix, point(radius, phi0, theta1), eye, radius, time, red, green, blue);
                shellVertex(shell, matrix, point(radius, phi1, theta1), eye, radius, time, red, green, blue);
                shellVertex(shell, matrix, point(radius, phi1, theta0), eye, radius, time, red, green, blue);
            }
        }

        VertexConsumer glow = buffers.m_6299_(LegendsRenderTypes.NEXUS_FORCEFIELD_OUTER);
        // A fixed band from phi 0.01 to 0.028 just above the equator, at alpha 0.8.
        latitudeRing(glow, matrix, radius, 0.01D, 0.018D, red, green, blue, 0.8f);
        // Time modulo 100 maps to 0..π/2, so the faint band climbs from the equator to the pole
        // every 100 ticks; at time 50 it sits at π/4. Its radius is 0.012 larger than the shell's.
        double sweep = ((time % 100.0f) / 100.0f) * Math.PI * 0.5D;
        latitudeRing(glow, matrix, radius + 0.012f, sweep, 0.006D, red, green, blue, 0.16f);

        // Ticks since the last hit, read as the level time from m_9236_().m_46467_() minus
        // getLastImpactTime(). If that time lies ahead, the age is negative and no ring is drawn.
        float impactAge = entity.m_9236_().m_46467_() - nexus.getLastImpactTime() + partialTick;
        if (impactAge >= 0.0f && impactAge < 18.0f) {
            Vec3 normal = nexus.getLastImpactDirection().m_82541_();
            // The helper axis switches from (0,1,0) to (1,0,0) when the magnitude of
            // normal.f_82480_ exceeds 0.9, so it is never close to a near-vertical normal.
            Vec3 tangent = normal.m_82537_(Math.abs(normal.f_82480_) > 0.9D
                    ? new Vec3(1.0D, 0.0D, 0.0D) : new Vec3(0.0D, 1.0D, 0.0D)).m_82541_();
            Vec3 bitangent = normal.m_82537_(tangent).m_82541_();
            // progress runs from 0 to 1 over 18 ticks. The first ring's angle grows from 0.025 to
            // 0.445 radians while its alpha fades from 0.95 to 0.
            float progress = impactAge / 18.0f;
            impactRing(glow, matrix, normal, tangent, bitangent, radius + 0.025f,
                    0.025D + progress * 0.42D, red, green, blue, (1.0f - progress) * 0.95f);
            // The second ring starts after 4 ticks, where progress is 4/18 ≈ 0.2222. Its angle
            // starts at 0.015 and ends at about 0.264, and its alpha starts lower, at 0.6 × (1 −
            // progress).
            if (impactAge > 4.0f) {
                impactRing(glow, matrix, normal, tangent, bitangent, radius + 0.025f,
                        0.015D + (progress - 0.22222222f) * 0.32D, red, green, blue, (1.0f - progress) * 0.6f);
            }
        }

        super.m_7392_(entity, yaw, partialTick, poses, buffers, packedLight);
    }

    /**
     * phi is elevation from the horizontal plane and theta is the angle around the vertical. phi 0
     * puts the point on the equator (y 0), and phi π/2 gives (0, radius, 0).
     */
    private static Vec3 point(float radius, double phi, double theta) {
        return new Vec3(Math.cos(theta) * Math.cos(phi) * radius,
                Math.sin(phi) * radius,
                Math.sin(theta) * Math.cos(phi) * radius);
    }

    private static void shellVertex(VertexConsumer out, Matrix4f matrix, Vec3 point, Vec3 eye, float radius, float time,
            float r, float g, float b) {
        // facing is capped at 1 before the rim term, and rim = (1 − facing)^3. So facing 1 gives
        // rim 0, facing 0.5 gives 0.125, and facing 0 gives 1. Alpha therefore spans roughly 0.035
        // to 0.379 including the shimmer.
        double facing = Math.abs(point.m_82490_(1.0f / radius).m_82526_(eye.m_82546_(point).m_82541_()));
        float rim = (float) Math.pow(1.0D - Math.min(1.0D, facing), 3.0D);
        // The inner sine's argument varies with the point's other two coordinates, so the wave is
        // not a plain band. The outer sine stays between −1 and 1, so (shimmer + 1) × 0.012 adds 0
        // to 0.024 alpha.
        float shimmer = (float) Math.sin(point.f_82480_ * 5.0D - time * 0.07D
                + Math.sin(point.f_82479_ * 2.0D + point.f_82481_ * 2.0D));
        vertex(out, matrix, point, r, g, b, 0.035f + rim * 0.32f + (shimmer + 1.0f) * 0.012f);
    }

    /**
     * One band of LONGITUDES quads from phi to phi + width. The upper edge is capped at π/2, so a
     * band near the pole stops at the top instead of passing over it.
     */
    private static void latitudeRing(VertexConsumer out, Matrix4f matrix, float radius, double phi, double width,
            float r, float g, float b, float alpha) {
        for (int i = 0; i < LONGITUDES; i++) {
            double theta = Math.PI * 2.0D * i / LONGITUDES;
            double next = Math.PI * 2.0D * (i + 1) / LONGITUDES;
            vertex(out, matrix, point(radius, phi, theta), r, g, b, alpha);
            vertex(out, matrix, point(radius, phi, next), r, g, b, alpha);
            vertex(out, matrix, point(radius, Math.min(Math.PI * 0.5D, phi + width), next), r, g, b, alpha);
            vertex(out, matrix, point(radius, Math.min(Math.PI * 0.5D, phi + width), theta), r, g, b, alpha);
        }
    }

    /**
     * Combines n, u and v weighted by cos(angle), sin(angle)cos(around) and sin(angle)sin(around),
     * then scales the result by radius. With angle 0 the result is n × radius, the centre of the
     * ring.
     */
    private static Vec3 impactPoint(Vec3 n, Vec3 u, Vec3 v, float radius, double angle, double around) {
        return n.m_82490_(Math.cos(angle))
                .m_82549_(u.m_82490_(Math.sin(angle) * Math.cos(around)))
                .m_82549_(v.m_82490_(Math.sin(angle) * Math.sin(around)))
                .m_82490_(radius);
    }

    private static void impactRing(VertexConsumer out, Matrix4f matrix, Vec3 n, Vec3 u, Vec3 v, float radius,
            double angle, float r, float g, float b, float alpha) {
        // 48 segments, each 0.014 radians deep along the angle.
        for (int i = 0; i < 48; i++) {
            double theta = Math.PI * 2.0D * i / 48.0D;
            double next = Math.PI * 2.0D * (i + 1) / 48.0D;
            Vec3 corner0 = impactPoint(n, u, v, radius, angle, theta);
            Vec3 corner1 = impactPoint(n, u, v, radius, angle, next);
            Vec3 corner2 = impactPoint(n, u, v, radius, angle + 0.014D, next);
            Vec3 corner3 = impactPoint(n, u, v, radius, angle + 0.014D, theta);
            // A quad is dropped whole if any corner's f_82480_ is negative. Rings spreading below
            // the hemisphere's base therefore lose segments rather than being cut exactly.
            if (corner0.f_82480_ < 0.0D || corner1.f_82480_ < 0.0D
                    || corner2.f_82480_ < 0.0D || corner3.f_82480_ < 0.0D) {
                continue;
            }
            vertex(out, matrix, corner0, r, g, b, alpha);
            vertex(out, matrix, corner1, r, g, b, alpha);
            vertex(out, matrix, corner2, r, g, b, alpha);
            vertex(out, matrix, corner3, r, g, b, alpha);
        }
    }

    private static void vertex(VertexConsumer out, Matrix4f matrix, Vec3 p, float r, float g, float b, float alpha) {
        out.m_252986_(matrix, (float) p.f_82479_, (float) p.f_82480_, (float) p.f_82481_)
                .m_85950_(r, g, b, alpha)
                .m_85969_(15728880)
                .m_5752_();
    }

    @Override
    public ResourceLocation m_5478_(NexusForcefieldEntity entity) {
        // Returns a fixed InventoryMenu location. vertex() never writes texture coordinates for
        // these quads.
        return InventoryMenu.f_39692_;
    }
}
