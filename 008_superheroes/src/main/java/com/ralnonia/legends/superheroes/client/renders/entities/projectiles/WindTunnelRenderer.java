/*
 * Each frame after particles, while the local player's gliding is active, draws up to three nearby
 * glide wind routes as translucent light-blue tubes. render picks the routes, sets blend and depth
 * state and fills one position-colour quad buffer. Each tube is made of dashed rings along the
 * route plus eight moving streaks inside it. strip and vertex turn segments into camera-relative
 * quads, and the finally block restores the depth mask, culling and blend even if drawing throws.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.superheroes.utils.movement.GlideWindRoutes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

/**
 * Renders the nearby glide wind routes while gliding.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class WindTunnelRenderer {
    private WindTunnelRenderer() {
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        // Runs only at the after-particles stage, and only with a loaded player and level and with
        // the gliding ability active.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || mc.f_91074_ == null || mc.f_91073_ == null || !GlidingAbility.active(mc.f_91074_))
            return;
        Vec3 camera = event.getCamera().m_90583_();
        // Keeps routes in the current dimension whose closest point is within 96 blocks and sorts
        // them nearest first. It then drops those whose box (start to end, grown by the radius) is
        // outside the frustum and takes at most three.
        List<GlideWindRoutes.Route> routes = GlideWindRoutes.cachedRoutes(mc.f_91074_)
                .stream()
                .filter(route -> route.dimension().equals(mc.f_91073_.m_46472_().m_135782_())
                        && route.closest(camera).m_82557_(camera) < 96.0 * 96.0)
                .sorted(Comparator.comparingDouble(route -> route.closest(camera).m_82557_(camera)))
                .filter(route -> event.getFrustum().m_113029_(new AABB(route.start(), route.end()).m_82400_(route.radius())))
                .limit(3)
                .toList();
        if (routes.isEmpty())
            return;
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        RenderSystem.disableCull();
        // Depth testing stays on so terrain hides the tubes, but depth writes are off so
        // overlapping translucent quads don't block each other.
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::m_172811_);
        BufferBuilder vertices = Tesselator.m_85913_().m_85915_();
        vertices.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        try {
            Matrix4f matrix = event.getPoseStack().m_85850_().m_252922_();
            // Game time plus the partial tick gives a smoothly increasing clock that drives the
            // streak motion.
            double time = mc.f_91073_.m_46467_() + event.getPartialTick();
            for (GlideWindRoutes.Route route : routes) {
                Vec3 direction = route.direction();
                Vec3 side = direction.m_82537_(new Vec3(0, 1, 0));
                // When the direction is nearly vertical, its cross product with world up is near
                // zero, so the X axis is used as the side vector instead.
                side = side.m_82556_() < 0.01 ? new Vec3(1, 0, 0) : side.m_82541_();
                Vec3 up = side.m_82537_(direction).m_82541_();
                double length = route.start().m_82554_(route.end());
                // Fades out over the last 24 blocks of the 96-block range: at 84 blocks alpha is
                // 0.72 × 12/24 = 0.36, and at 72 blocks or closer it is the full 0.72.
                float alpha = (float) (0.72 * Math.min(1, (96 - route.closest(camera).m_82554_(camera)) / 24));
                // One ring per ten blocks, clamped to 2..12. A 35-block route gives 4, so the loop
                // draws five rings with ring 0 at the start.
                int rings = Math.max(2, Math.min(12, (int) Math.ceil(length / 10)));
                for (int ring = 0; ring <= rings; ring++) {
                    Vec3 center = route.start().m_82549_(direction.m_82490_(length * ring / rings));
                    for (int segment = 0; segment < 24; segment++) {
                        // Each segment spans 15 degrees; skipping every sixth one leaves four
                        // gaps, so each ring is 20 dashes.
                        if (segment % 6 == 5)
                            continue;
                        double a = segment * Math.PI / 12;
                        double b = (segment + 1) * Math.PI / 12;
                        Vec3 from = center.m_82549_(side.m_82490_(Math.cos(a) * route.radius())).m_82549_(up.m_82490_(Math.sin(a) * route.radius()));
                        Vec3 to = center.m_82549_(side.m_82490_(Math.cos(b) * route.radius())).m_82549_(up.m_82490_(Math.sin(b) * route.radius()));
                        // The across vector is the chord midpoint minus the ring center, which
                        // points outward, so each dash is widened radially.
                        strip(vertices, matrix, from, to, camera, from.m_82549_(to).m_82490_(0.5).m_82546_(center), 0.14, alpha);
                    }
                }
                for (int strand = 0; strand < 8; strand++) {
                    // Streaks advance 1.1 blocks per tick and wrap at the route length; the
                    // eighth-of-length offsets keep the eight of them evenly spaced.
                    double along = (time * 1.1 + strand * length / 8) % length;
                    // Each strand turns a further 2.39996 radians, about 137.5 degrees, so the
                    // strands spread around the axis at 70% of the radius.
                    double angle = strand * 2.39996;
                    Vec3 start = route.start()
                            .m_82549_(direction.m_82490_(along))
                            .m_82549_(side.m_82490_(Math.cos(angle) * route.radius() * 0.7))
                            .m_82549_(up.m_82490_(Math.sin(angle) * route.radius() * 0.7));
                    // Streaks are at most 5 blocks long and are cut short near the end so they
                    // never run past the route length.
                    Vec3 end = start.m_82549_(direction.m_82490_(Math.min(5, length - along)));
                    strip(vertices, matrix, start, end, camera, side, 0.09, alpha * 0.8F);
                    // Two crossed quads per streak keep it visible from any side.
                    strip(vertices, matrix, start, end, camera, up, 0.09, alpha * 0.8F);
                }
            }
            // One upload draws every selected route's quads in a single call.
            BufferUploader.m_231202_(vertices.m_231175_());
        } finally {
            RenderSystem.depthMask(true);
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
        }
    }

    // Emits one camera-relative quad from `from` to `to`, widened along `across`.
    private static void strip(VertexConsumer vertices, Matrix4f matrix, Vec3 from, Vec3 to, Vec3 camera, Vec3 across, double width, float alpha) {
        // A near-zero across vector can't be normalised, so the quad is skipped.
        if (across.m_82556_() < 1.0e-8)
            return;
        across = across.m_82541_().m_82490_(width);
        // Subtracting the camera position puts the quad in the camera-relative space the pose
        // matrix is applied to.
        Vec3 a = from.m_82546_(camera);
        Vec3 b = to.m_82546_(camera);
        vertex(vertices, matrix, a.m_82546_(across), alpha);
        vertex(vertices, matrix, a.m_82549_(across), alpha);
        vertex(vertices, matrix, b.m_82549_(across), alpha);
        vertex(vertices, matrix, b.m_82546_(across), alpha);
    }

    /**
     * Writes one position with a fixed light-blue colour and the given alpha, then ends the
     * vertex.
     */
    private static void vertex(VertexConsumer vertices, Matrix4f matrix, Vec3 p, float alpha) {
        vertices.m_252986_(matrix, (float) p.f_82479_, (float) p.f_82480_, (float) p.f_82481_)
                .m_85950_(0.65F, 0.88F, 1.0F, alpha)
                .m_5752_();
    }
}
