/*
 * Keeps timed on-screen marker pings on the client, one per owner UUID, and draws them as
 * wireframe lines. start adds a ping in the current dimension key of f_91073_, and onClientTick
 * ages it once per tick until it expires or the dimension changes. renderWorld draws every ping in
 * the current dimension at the AFTER_PARTICLES stage. A ping follows its target entity while that
 * entity can be found, and otherwise stays at the last position it knew. The activePings map is
 * the only state, and it is shared by the tick handler and the render handler.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class JarvisPingRenderer {
    /**
     * Holds one ping per owner UUID, so start replaces an owner's earlier ping; LinkedHashMap
     * keeps drawing in the order each owner was first added.
     */
    private static final Map<UUID, Ping> activePings = new LinkedHashMap<>();

    private JarvisPingRenderer() {
    }

    /**
     * Does nothing when f_91073_ is null. The duration is clamped to 40..600 ticks, so 20 becomes
     * 40 and 1000 becomes 600; position is the fallback location used when target is null or
     * cannot be found.
     */
    public static void start(UUID owner, @Nullable UUID target, Vec3 position, int durationTicks) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) {
            return;
        }
        activePings.put(owner, new Ping(target, position, minecraft.f_91073_.m_46472_(), Math.max(40, Math.min(durationTicks, 600))));
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, so each ping gains exactly one age step per client tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) {
            // With no level, every ping is dropped rather than kept for a later world.
            activePings.clear();
            return;
        }
        Iterator<Ping> iterator = activePings.values().iterator();
        while (iterator.hasNext()) {
            Ping ping = iterator.next();
            // Short-circuit order matters: a ping in another dimension is removed without aging,
            // while any other ping is incremented before the compare, so a 40-tick ping is removed
            // on its 40th tick.
            if (!ping.dimension.equals(minecraft.f_91073_.m_46472_()) || ++ping.age >= ping.duration) {
                iterator.remove();
            }
        }
    }

    @SubscribeEvent
    public static void renderWorld(RenderLevelStageEvent event) {
        // Runs only at the AFTER_PARTICLES stage, and no render state is touched when there are no
        // pings.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || activePings.isEmpty()) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) {
            return;
        }
        Camera camera = minecraft.f_91063_.m_109153_();
        Vec3 cameraPosition = camera.m_90583_();
        float partialTick = event.getPartialTick();
        PoseStack poseStack = event.getPoseStack();

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.lineWidth(2.5F);
        RenderSystem.setShader(GameRenderer::m_172811_);

        // All pings share one DEBUG_LINES buffer and a single upload, and every line call adds
        // exactly the two vertices this mode pairs up.
        BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);
        for (Ping ping : activePings.values()) {
            // Pings from another dimension stay in the map until the next tick removes them, but
            // they are not drawn.
            if (!ping.dimension.equals(minecraft.f_91073_.m_46472_())) {
                continue;
            }
            Entity target = findTarget(minecraft.f_91073_, ping.targetId);
            // A live target is followed at its interpolated center, and that center is stored so
            // the marker stays where the target was last seen if it later vanishes or fails
            // m_6084_().
            Vec3 center = target == null ? ping.lastPosition : interpolatedCenter(target, partialTick);
            if (target != null) {
                ping.lastPosition = center;
            }
            // Push and pop keep each ping's translation from leaking into the next one; the world
            // offset lives in the pose, so the marker geometry is built around the constant passed
            // as center.
            poseStack.m_85836_();
            poseStack.m_85837_(center.f_82479_ - cameraPosition.f_82479_, center.f_82480_ - cameraPosition.f_82480_, center.f_82481_ - cameraPosition.f_82481_);
            // age + partialTick gives a fractional age, so fades and waves move smoothly between
            // ticks.
            renderMarker(buffer, poseStack.m_85850_().m_252922_(), Vec3.f_82478_, target, ping.age + partialTick, ping.duration);
            poseStack.m_85849_();
        }
        BufferUploader.m_231202_(buffer.m_231175_());

        RenderSystem.lineWidth(1.0F);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    @Nullable
    private static Entity findTarget(ClientLevel level, @Nullable UUID targetId) {
        if (targetId == null) {
            return null;
        }
        for (Entity entity : level.m_104735_()) {
            if (targetId.equals(entity.m_20148_()) && entity.m_6084_()) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Each axis combines the previous-tick field with the current value through Mth.m_14139_ and
     * partialTick, and y is then raised by 0.52 times m_20206_().
     */
    private static Vec3 interpolatedCenter(Entity entity, float partialTick) {
        return new Vec3(
                Mth.m_14139_(partialTick, entity.f_19854_, entity.m_20185_()),
                Mth.m_14139_(partialTick, entity.f_19855_, entity.m_20186_()) + entity.m_20206_() * 0.52D,
                Mth.m_14139_(partialTick, entity.f_19856_, entity.m_20189_())
        );
    }

    /**
     * Draws the diamond, then the crosshair, then either a corner box (with a target) or a
     * vertical line (without), then two rings at the base. fade is (duration - age) / 20 passed
     * through Mth.m_14036_ with bounds 0 and 1; with duration 200 and age 190 it is 0.5, so alpha
     * = 0.38 + 0.5 * 0.50 = 0.63.
     */
    private static void renderMarker(BufferBuilder buffer, Matrix4f pose, Vec3 center, @Nullable Entity target,
                                     float age, int duration) {
        float fade = Mth.m_14036_((duration - age) / 20.0F, 0.0F, 1.0F);
        float pulse = 0.88F + Mth.m_14031_(age * 0.22F) * 0.12F;
        float alpha = 0.38F + fade * 0.50F;
        // Without a target the fixed sizes 0.72 and 0.82 apply. With a target, m_20205_() * 0.72
        // and m_20206_() * 0.58 are used but never drop below 0.78 and 0.90; a width of 0.6 gives
        // 0.432, so 0.78 is used.
        float radius = target == null ? 0.72F : Math.max(0.78F, target.m_20205_() * 0.72F);
        float halfHeight = target == null ? 0.82F : Math.max(0.90F, target.m_20206_() * 0.58F);

        // Only the diamond uses the pulsing radius, while the crosshair stays at 1.28 times the
        // base radius.
        drawDiamond(buffer, pose, center, radius * pulse, halfHeight, 0.20F, 0.84F, 1.0F, alpha);
        drawCrosshair(buffer, pose, center, radius * 1.28F, halfHeight, 0.34F, 0.92F, 1.0F, alpha);
        if (target != null) {
            AABB box = new AABB(
                    center.f_82479_ - radius, center.f_82480_ - halfHeight, center.f_82481_ - radius,
                    center.f_82479_ + radius, center.f_82480_ + halfHeight, center.f_82481_ + radius
            );
            drawCornerBox(buffer, pose, box, 0.28F, 0.88F, 1.0F, alpha * 0.82F);
        } else {
            // A position-only ping gets a vertical line running from 0.2 below the center to 2.8
            // above it.
            line(buffer, pose, center.m_82520_(0.0D, -0.2D, 0.0D), center.m_82520_(0.0D, 2.8D, 0.0D),
                    0.25F, 0.88F, 1.0F, alpha * 0.70F);
        }

        drawWave(buffer, pose, center.m_82520_(0.0D, -halfHeight, 0.0D), waveRadius(age), 42,
                0.18F, 0.78F, 1.0F, waveAlpha(age) * fade);
        // The second ring runs 15 ticks ahead, half of the 30-tick cycle, so one ring is small
        // while the other is wide; it is also lifted by 0.04 and dimmed to 72%.
        float secondAge = age + 15.0F;
        drawWave(buffer, pose, center.m_82520_(0.0D, -halfHeight + 0.04D, 0.0D), waveRadius(secondAge), 42,
                0.38F, 0.94F, 1.0F, waveAlpha(secondAge) * fade * 0.72F);
    }

    /**
     * Sawtooth over 30 ticks: age 0 gives 0.9, age 15 gives 0.9 + 0.5 * 7.2 = 4.5, and just before
     * 30 it nears 8.1 before wrapping back.
     */
    private static float waveRadius(float age) {
        return 0.9F + (age % 30.0F) / 30.0F * 7.2F;
    }

    /**
     * Falls as the ring grows: 0.72 at the start of each cycle, 0.36 at age 15, and near 0 just
     * before it wraps.
     */
    private static float waveAlpha(float age) {
        return 0.72F * (1.0F - (age % 30.0F) / 30.0F);
    }

    /**
     * Approximates a circle with one chord per segment. The offsets are only on x and z, so the
     * ring lies flat at the height of center; with 42 segments each chord spans about 8.57
     * degrees.
     */
    private static void drawWave(BufferBuilder buffer, Matrix4f pose, Vec3 center, float radius, int segments,
                                 float red, float green, float blue, float alpha) {
        for (int i = 0; i < segments; i++) {
            double a0 = Math.PI * 2.0D * i / segments;
            double a1 = Math.PI * 2.0D * (i + 1) / segments;
            line(buffer, pose,
                    center.m_82520_(Math.cos(a0) * radius, 0.0D, Math.sin(a0) * radius),
                    center.m_82520_(Math.cos(a1) * radius, 0.0D, Math.sin(a1) * radius),
                    red, green, blue, alpha);
        }
    }

    /**
     * Builds four ring points at plus and minus radius on x and z. Each point is joined to top, to
     * bottom and to the next ring point, 12 lines in all, and the modulo closes the ring from the
     * last point back to the first.
     */
    private static void drawDiamond(BufferBuilder buffer, Matrix4f pose, Vec3 center, float radius, float halfHeight,
                                    float red, float green, float blue, float alpha) {
        Vec3 top = center.m_82520_(0.0D, halfHeight, 0.0D);
        Vec3 bottom = center.m_82520_(0.0D, -halfHeight, 0.0D);
        Vec3[] ring = new Vec3[]{
                center.m_82520_(radius, 0.0D, 0.0D),
                center.m_82520_(0.0D, 0.0D, radius),
                center.m_82520_(-radius, 0.0D, 0.0D),
                center.m_82520_(0.0D, 0.0D, -radius)
        };
        for (int i = 0; i < ring.length; i++) {
            line(buffer, pose, top, ring[i], red, green, blue, alpha);
            line(buffer, pose, bottom, ring[i], red, green, blue, alpha);
            line(buffer, pose, ring[i], ring[(i + 1) % ring.length], red, green, blue, alpha);
        }
    }

    /**
     * Draws six ticks, each running from 72% to 100% of its extent: four go out to radius on plus
     * and minus x and z, and two go out to halfHeight on y, which leaves the middle open.
     */
    private static void drawCrosshair(BufferBuilder buffer, Matrix4f pose, Vec3 center, float radius, float halfHeight,
                                      float red, float green, float blue, float alpha) {
        float gap = radius * 0.72F;
        line(buffer, pose, center.m_82520_(gap, 0.0D, 0.0D), center.m_82520_(radius, 0.0D, 0.0D), red, green, blue, alpha);
        line(buffer, pose, center.m_82520_(-gap, 0.0D, 0.0D), center.m_82520_(-radius, 0.0D, 0.0D), red, green, blue, alpha);
        line(buffer, pose, center.m_82520_(0.0D, 0.0D, gap), center.m_82520_(0.0D, 0.0D, radius), red, green, blue, alpha);
        line(buffer, pose, center.m_82520_(0.0D, 0.0D, -gap), center.m_82520_(0.0D, 0.0D, -radius), red, green, blue, alpha);
        line(buffer, pose, center.m_82520_(0.0D, halfHeight * 0.72F, 0.0D), center.m_82520_(0.0D, halfHeight, 0.0D),
                red, green, blue, alpha);
        line(buffer, pose, center.m_82520_(0.0D, -halfHeight * 0.72F, 0.0D), center.m_82520_(0.0D, -halfHeight, 0.0D),
                red, green, blue, alpha);
    }

    private static void drawCornerBox(BufferBuilder buffer, Matrix4f pose, AABB box,
                                      float red, float green, float blue, float alpha) {
        // Tick length is 0.32 of the smallest of m_82362_(), m_82376_() and m_82385_(), capped at
        // 0.38; for a 1.56 by 1.8 by 1.56 box, 1.56 * 0.32 = 0.4992, so 0.38 is used.
        double t = Math.min(0.38D, Math.min(box.m_82362_(), Math.min(box.m_82376_(), box.m_82385_())) * 0.32D);
        // Visits eight corners, one for each choice of first or second bound per axis. Each corner
        // gets three ticks signed +t on the first bound and -t on the second, so they point toward
        // the opposite bound, 24 lines in all.
        for (int sx = 0; sx < 2; sx++) {
            for (int sy = 0; sy < 2; sy++) {
                for (int sz = 0; sz < 2; sz++) {
                    double x = sx == 0 ? box.f_82288_ : box.f_82291_;
                    double y = sy == 0 ? box.f_82289_ : box.f_82292_;
                    double z = sz == 0 ? box.f_82290_ : box.f_82293_;
                    double dx = sx == 0 ? t : -t;
                    double dy = sy == 0 ? t : -t;
                    double dz = sz == 0 ? t : -t;
                    Vec3 corner = new Vec3(x, y, z);
                    line(buffer, pose, corner, corner.m_82520_(dx, 0.0D, 0.0D), red, green, blue, alpha);
                    line(buffer, pose, corner, corner.m_82520_(0.0D, dy, 0.0D), red, green, blue, alpha);
                    line(buffer, pose, corner, corner.m_82520_(0.0D, 0.0D, dz), red, green, blue, alpha);
                }
            }
        }
    }

    /**
     * Emits both endpoints of one segment in the same color; the pose matrix applies the per-ping
     * translation to each of them.
     */
    private static void line(BufferBuilder buffer, Matrix4f pose, Vec3 start, Vec3 end,
                             float red, float green, float blue, float alpha) {
        buffer.m_252986_(pose, (float) start.f_82479_, (float) start.f_82480_, (float) start.f_82481_)
                .m_85950_(red, green, blue, alpha)
                .m_5752_();
        buffer.m_252986_(pose, (float) end.f_82479_, (float) end.f_82480_, (float) end.f_82481_)
                .m_85950_(red, green, blue, alpha)
                .m_5752_();
    }

    /**
     * Per-owner ping state: targetId, dimension and duration are fixed, while renderWorld rewrites
     * lastPosition and onClientTick advances age.
     */
    private static final class Ping {
        @Nullable
        private final UUID targetId;
        private Vec3 lastPosition;
        private final ResourceKey<Level> dimension;
        private final int duration;
        private int age;

        private Ping(@Nullable UUID targetId, Vec3 lastPosition, ResourceKey<Level> dimension,
                     int duration) {
            this.targetId = targetId;
            this.lastPosition = lastPosition;
            this.dimension = dimension;
            this.duration = duration;
        }
    }
}
