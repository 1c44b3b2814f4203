/*
 * Draws a translucent half-sphere force-field dome around a NexusForcefieldEntity. It draws only
 * while the linked nexus reports an active field and the entity's shield health is above zero.
 * Each frame it recomputes the alpha of every point of a fixed unit half-sphere mesh from the
 * angle toward the camera plus a moving shimmer. It then writes that mesh as quads, scaled to the
 * shield radius and tinted with the nexus colour. A second render type then gets a thin band at
 * the dome's base, a band that sweeps from base to top, and rings that spread around the nexus's
 * last impact direction for 18 ticks after the impact.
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
     * The mesh has 24 latitude steps from the base (phi 0) to the top (phi pi/2) and 72 longitude
     * steps around. These counts size both the point table and the alpha array, and latitudeRing
     * reuses LONGITUDES as its segment count.
     */
    private static final int LATITUDES = 24;
    private static final int LONGITUDES = 72;
    /**
     * The unit points are built once and shared by all renderer instances. Each use multiplies
     * them by the current radius, so one table serves any shield size.
     */
    private static final Vec3[] SHELL_POINTS = createShellPoints();

    /**
     * This per-renderer buffer is indexed the same way as SHELL_POINTS. It is fully rewritten at
     * the start of each render call, before shellVertex reads it, so values never carry over
     * between entities or frames.
     */
    private final float[] shellAlpha = new float[SHELL_POINTS.length];

    public NexusForcefieldRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0.0F;
    }

    @Override
    public void m_7392_(NexusForcefieldEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        NexusBlockEntity nexus = entity.getLinkedNexus();
        // Nothing at all is drawn when any of the three conditions fails, including the rings and
        // impact effects.
        if (nexus == null || !nexus.hasActiveForcefield() || entity.getShieldHealth() <= 0.0F) {
            return;
        }

        float radius = entity.getShieldRadius();
        float time = entity.f_19797_ + partialTick;
        int packedColor = nexus.getForcefieldColor();
        // The colour is read as 0xRRGGBB, and any bits above the low 24 are ignored. For example,
        // 0x33CCFF gives r=0.2, g=0.8, b=1.0.
        float r = ((packedColor >> 16) & 0xFF) / 255.0F;
        float g = ((packedColor >> 8) & 0xFF) / 255.0F;
        float b = (packedColor & 0xFF) / 255.0F;
        Vec3 cameraPos = this.f_114476_.f_114358_.m_90583_();
        // This offset from the entity to the camera is in the same local frame as the scaled shell
        // points, so dx/dy/dz below point from each shell point toward the camera.
        Vec3 toCamera = cameraPos.m_82546_(entity.m_20182_());

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        VertexConsumer inner = bufferSource.m_6299_(LegendsRenderTypes.NEXUS_FORCEFIELD_INNER);

        // Per-point alpha: stronger at the silhouette, with a slow shimmer
        for (int i = 0; i < SHELL_POINTS.length; i++) {
            Vec3 normal = SHELL_POINTS[i];
            double x = normal.f_82479_ * radius;
            double y = normal.f_82480_ * radius;
            double z = normal.f_82481_ * radius;
            double dx = toCamera.f_82479_ - x;
            double dy = toCamera.f_82480_ - y;
            double dz = toCamera.f_82481_ - z;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // facing is the absolute cosine between the point's normal and its direction to the
            // camera. The distance guard avoids dividing by zero when the camera sits on the
            // point, and then treats the point as fully edge-on.
            double facing = distance < 0.000001D ? 0.0D :
                    Math.abs((normal.f_82479_ * dx + normal.f_82480_ * dy + normal.f_82481_ * dz) / distance);
            double fresnel = 1.0D - Math.min(1.0D, facing);
            // The shimmer phase drops by 0.07 per tick, so the wave repeats about every 90 ticks.
            // The inner sin term adds a horizontal ripple.
            float wave = (float) Math.sin(y * 5.0D - time * 0.07D + Math.sin(x * 2.0D + z * 2.0D));

            // Alpha ranges from 0.035 to 0.379. For a point facing the camera head-on, facing=1
            // and fresnel=0, giving 0.035 to 0.059. For an edge-on point, fresnel=1 and the cube
            // adds 0.32. For facing=0.5 the cube adds only 0.125*0.32=0.04.
            shellAlpha[i] = 0.035F +
                    (float) (fresnel * fresnel * fresnel) * 0.32F +
                    (wave + 1.0F) * 0.012F;
        }

        for (int lat = 0; lat < LATITUDES; lat++) {
            for (int lon = 0; lon < LONGITUDES; lon++) {
                // The modulo joins longitude 71 back to longitude 0, which closes the seam.
                int lon2 = (lon + 1) % LONGITUDES;
                shellVertex(inner, matrix, lat * LONGITUDES + lon, radius, r, g, b);
                shellVertex(inner, matrix, lat * LONGITUDES + lon2, radius, r, g, b);
                // Row lat+1 reaches row 24, which exists because the table has 25 rows. At the top
                // all 72 points of that row meet, so the last band's quads collapse into
                // triangles.
                shellVertex(inner, matrix, (lat + 1) * LONGITUDES + lon2, radius, r, g, b);
                shellVertex(inner, matrix, (lat + 1) * LONGITUDES + lon, radius, r, g, b);
            }
        }

        VertexConsumer ring = bufferSource.m_6299_(LegendsRenderTypes.NEXUS_FORCEFIELD_OUTER);
        // This is a fixed bright band just above the base, from phi 0.01 to 0.028 rad, at alpha
        // 0.8.
        latitudeRing(ring, matrix, radius, 0.01D, 0.018D, r, g, b, 0.80F);

        // scan runs from 0 up to 1 over every 100 ticks, so the faint band climbs from the base to
        // the top and then restarts. At scan 0.5 it sits at phi pi/4. The extra 0.012 radius lifts
        // it off the shell.
        double scan = (time % 100.0F) / 100.0F;
        latitudeRing(ring, matrix, radius + 0.012F, scan * Math.PI * 0.5D, 0.006D, r, g, b, 0.16F);

        // The impact age is in ticks, smoothed by partialTick. A negative age, or an age of 18 or
        // more, draws no impact rings.
        float impactAge = entity.m_9236_().m_46467_() - nexus.getLastImpactTime() + partialTick;
        if (impactAge >= 0.0F && impactAge < 18.0F) {
            Vec3 normal = nexus.getLastImpactDirection().m_82541_();
            // The fallback axis is swapped when the impact direction is nearly vertical, so it
            // never lies almost parallel to the normal when u and v are built from it.
            Vec3 helper = Math.abs(normal.f_82480_) > 0.9D ? new Vec3(1.0D, 0.0D, 0.0D) : new Vec3(0.0D, 1.0D, 0.0D);
            Vec3 u = normal.m_82537_(helper).m_82541_();
            Vec3 v = normal.m_82537_(u).m_82541_();
            // Example: at age 9, progress is 0.5. The first ring then sits 0.235 rad from the
            // impact point at alpha 0.475.
            float progress = impactAge / 18.0F;
            impactRing(ring, matrix, normal, u, v, radius + 0.025F, 0.025D + progress * 0.42D,
                    r, g, b, (1.0F - progress) * 0.95F);
            if (impactAge > 4.0F) {
                // Subtracting 4/18 makes the second ring start at angle 0.015 when it appears at
                // age 4. By age 18 it reaches about 0.264 rad, lagging behind the first.
                impactRing(ring, matrix, normal, u, v, radius + 0.025F, 0.015D + (progress - 0.22222222F) * 0.32D,
                        r, g, b, (1.0F - progress) * 0.60F);
            }
        }

        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(NexusForcefieldEntity entity) {
        return InventoryMenu.f_39692_;
    }

    private static Vec3[] createShellPoints() {
        // This gives 25 rows of 72 points, 1800 in total, at index lat*72+lon. The extra row holds
        // the top, so quads can reference row lat+1.
        Vec3[] points = new Vec3[(LATITUDES + 1) * LONGITUDES];
        for (int lat = 0; lat <= LATITUDES; lat++) {
            for (int lon = 0; lon < LONGITUDES; lon++) {
                points[lat * LONGITUDES + lon] = point(1.0F,
                        (Math.PI / 2.0D) * lat / LATITUDES,
                        (Math.PI * 2.0D) * lon / LONGITUDES);
            }
        }
        return points;
    }

    private static Vec3 point(float radius, double phi, double theta) {
        // phi is elevation from the horizontal plane and theta is the angle around the vertical
        // axis. phi=0 lies on the base circle and phi=pi/2 at the top.
        return new Vec3(
                Math.cos(theta) * Math.cos(phi) * radius,
                Math.sin(phi) * radius,
                Math.sin(theta) * Math.cos(phi) * radius
        );
    }

    private void shellVertex(VertexConsumer consumer, Matrix4f matrix, int index, float radius, float r, float g, float b) {
        Vec3 p = SHELL_POINTS[index];
        consumer.m_252986_(matrix, (float) (p.f_82479_ * radius), (float) (p.f_82480_ * radius), (float) (p.f_82481_ * radius))
                .m_85950_(r, g, b, shellAlpha[index])
                .m_85969_(15728880)
                .m_5752_();
    }

    private static void latitudeRing(VertexConsumer consumer, Matrix4f matrix, float radius, double phi,
                                     double width, float r, float g, float b, float a) {
        for (int i = 0; i < LONGITUDES; i++) {
            double t0 = Math.PI * 2.0D * i / LONGITUDES;
            double t1 = Math.PI * 2.0D * (i + 1) / LONGITUDES;
            vertex(consumer, matrix, point(radius, phi, t0), r, g, b, a);
            vertex(consumer, matrix, point(radius, phi, t1), r, g, b, a);
            // The upper edge is clamped to pi/2, so a band near the top, such as the scan band,
            // never crosses over the top.
            vertex(consumer, matrix, point(radius, Math.min(Math.PI / 2.0D, phi + width), t1), r, g, b, a);
            vertex(consumer, matrix, point(radius, Math.min(Math.PI / 2.0D, phi + width), t0), r, g, b, a);
        }
    }

    private static Vec3 impactPoint(Vec3 normal, Vec3 u, Vec3 v, float radius, double angle, double around) {
        // When u and v are unit vectors perpendicular to normal, sweeping around traces a circle
        // at angular distance angle from normal on a sphere of the given radius.
        return normal.m_82490_(Math.cos(angle))
                .m_82549_(u.m_82490_(Math.sin(angle) * Math.cos(around)))
                .m_82549_(v.m_82490_(Math.sin(angle) * Math.sin(around)))
                .m_82490_(radius);
    }

    private static void impactRing(VertexConsumer consumer, Matrix4f matrix, Vec3 normal, Vec3 u, Vec3 v,
                                   float radius, double angle, float r, float g, float b, float a) {
        // Each ring has 48 segments and is 0.014 rad thick. Because segments that reach below y=0
        // are dropped whole, impacts near the base show partial rings.
        for (int i = 0; i < 48; i++) {
            double a0 = Math.PI * 2.0D * i / 48.0D;
            double a1 = Math.PI * 2.0D * (i + 1) / 48.0D;
            Vec3 p0 = impactPoint(normal, u, v, radius, angle, a0);
            Vec3 p1 = impactPoint(normal, u, v, radius, angle, a1);
            Vec3 p2 = impactPoint(normal, u, v, radius, angle + 0.014D, a1);
            Vec3 p3 = impactPoint(normal, u, v, radius, angle + 0.014D, a0);
            // Skip quads that would dip below the dome's base
            if (p0.f_82480_ < 0.0D || p1.f_82480_ < 0.0D || p2.f_82480_ < 0.0D || p3.f_82480_ < 0.0D) {
                continue;
            }
            vertex(consumer, matrix, p0, r, g, b, a);
            vertex(consumer, matrix, p1, r, g, b, a);
            vertex(consumer, matrix, p2, r, g, b, a);
            vertex(consumer, matrix, p3, r, g, b, a);
        }
    }

    /**
     * 15728880 is the same full-bright lightmap value that shellVertex uses, so none of these
     * overlays react to world lighting.
     */
    private static void vertex(VertexConsumer consumer, Matrix4f matrix, Vec3 p, float r, float g, float b, float a) {
        consumer.m_252986_(matrix, (float) p.f_82479_, (float) p.f_82480_, (float) p.f_82481_)
                .m_85950_(r, g, b, a)
                .m_85969_(15728880)
                .m_5752_();
    }
}
