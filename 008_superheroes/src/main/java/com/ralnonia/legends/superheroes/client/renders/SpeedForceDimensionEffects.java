/*
 * Draws a custom sky as several cylinders centred on the camera, plus short-lived lightning bolts.
 * renderSky sets the blend and depth state and rotates the pose. It then draws an opaque gradient
 * backdrop, three translucent animated energy layers at different radii, flat discs at the top and
 * bottom, and finally the bolts, restoring the render state afterwards. All animation is computed
 * from the tick count and partial tick, and each bolt shape comes from a freshly seeded Random, so
 * nothing is stored between frames. Every shape is built in the shared tesselator buffer and
 * uploaded before the next one begins.
 */
package com.ralnonia.legends.superheroes.client.renders;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class SpeedForceDimensionEffects extends DimensionSpecialEffects {
    private static final Vec3 FOG_COLOR = new Vec3(0.20D, 0.28D, 0.46D);

    private static final float TAU = (float) (Math.PI * 2.0D);
    /**
     * Each cylinder wall is 192 segments around by 96 stacks, which is 18432 quads (73728
     * vertices) per pass. The stacks split the 1280-unit height, from -640 to +640, into slices of
     * about 13.33 units.
     */
    protected static final int CYLINDER_SEGMENTS = 192;
    protected static final int CYLINDER_STACKS = 96;
    protected static final float CYLINDER_RADIUS = 148.0F;
    protected static final float CYLINDER_HEIGHT = 1280.0F;
    /**
     * Scales ticks into animation time, so one unit of time passes every 31.25 ticks.
     */
    protected static final float ANIMATION_SPEED = 0.032F;

    /**
     * Each of the nine slots repeats every 18 ticks and is visible only for the first 9.
     * BOLT_RADIUS is 148 * 0.78 = 115.44, inside every energy layer radius used by renderSky.
     */
    protected static final int BOLT_SLOTS = 9;
    protected static final float BOLT_INTERVAL = 18.0F;
    protected static final float BOLT_DURATION = 9.0F;
    protected static final float BOLT_RADIUS = CYLINDER_RADIUS * 0.78F;
    protected static final float BOLT_WIDTH_CORE = 0.22F;
    protected static final float BOLT_WIDTH_GLOW = 1.35F;

    public SpeedForceDimensionEffects() {
        super(Float.NaN, false, SkyType.END, true, false);
    }

    @Override
    public Vec3 m_5927_(Vec3 fogColor, float brightness) {
        return this.getSpeedForceFogColor();
    }

    protected Vec3 getSpeedForceFogColor() {
        return FOG_COLOR;
    }

    @Override
    public boolean m_5781_(int x, int y) {
        return false;
    }

    @Nullable
    @Override
    public float[] m_7518_(float angle, float partialTick) {
        return null;
    }

    @Override
    public boolean renderSky(ClientLevel level, int ticks, float partialTick, PoseStack poseStack,
                             Camera camera, Matrix4f projectionMatrix, boolean isFoggy, Runnable setupFog) {
        // Depth writes are turned off so the sky leaves no depth behind. Culling is off because
        // the camera sits inside the cylinders and sees their inner faces. Blending is on for the
        // translucent layers.
        RenderSystem.setShader(GameRenderer::m_172811_);
        RenderSystem.depthMask(false);
        RenderSystem.disableCull();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        poseStack.m_85836_();
        // Rotates 90 degrees about one fixed axis, then by an angle read from the camera, before
        // taking the pose matrix that every draw below shares.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(camera.m_90590_()));

        Matrix4f pose = poseStack.m_85850_().m_252922_();
        float time = (ticks + partialTick) * ANIMATION_SPEED;
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();

        // Order matters here. With depth writes off, each pass simply blends over the earlier ones
        // regardless of distance, so the outer layer at radius 162.8 still shows in front of the
        // opaque backdrop at 148.
        this.drawBackdrop(pose, buffer, time);
        this.drawEnergyLayer(pose, buffer, time, CYLINDER_RADIUS * 0.98F, 0);
        this.drawEnergyLayer(pose, buffer, time * 1.18F + 0.17F, CYLINDER_RADIUS * 0.82F, 1);
        this.drawEnergyLayer(pose, buffer, time * 0.76F + 0.43F, CYLINDER_RADIUS * 1.10F, 2);
        this.drawSoftCap(pose, buffer, CYLINDER_HEIGHT * 0.5F, true, time);
        this.drawSoftCap(pose, buffer, -CYLINDER_HEIGHT * 0.5F, false, time);

        // Bolts are drawn last so they sit on top of every layer.
        this.renderLightningBolts(pose, buffer, ticks, partialTick);

        poseStack.m_85849_();
        RenderSystem.enableCull();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
        // Resets the shader color to white so no tint carries into later rendering.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        return true;
    }

    /**
     * Samples a color at each quad corner so that shading interpolates into smooth gradients.
     * Neighbouring quads recompute their shared corners with identical inputs, which keeps colors
     * continuous. Alpha is fixed at 255, making this the opaque base for the later layers.
     */
    private void drawBackdrop(Matrix4f pose, BufferBuilder buffer, float time) {
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        for (int stack = 0; stack < CYLINDER_STACKS; ++stack) {
            // Example: stack 0 spans y from -640 to about -626.67. ny0 and ny1 are the same edges
            // normalised to 0..1 for the color functions.
            float y0 = -CYLINDER_HEIGHT * 0.5F + CYLINDER_HEIGHT * stack / CYLINDER_STACKS;
            float y1 = -CYLINDER_HEIGHT * 0.5F + CYLINDER_HEIGHT * (stack + 1) / CYLINDER_STACKS;
            float ny0 = stack / (float) CYLINDER_STACKS;
            float ny1 = (stack + 1) / (float) CYLINDER_STACKS;

            for (int seg = 0; seg < CYLINDER_SEGMENTS; ++seg) {
                float na0 = seg / (float) CYLINDER_SEGMENTS;
                // For the last segment (191), na1 is 1 and angle1 equals TAU, which closes the
                // ring back onto segment 0.
                float na1 = (seg + 1) / (float) CYLINDER_SEGMENTS;
                float angle0 = na0 * TAU;
                float angle1 = na1 * TAU;

                int[] c00 = this.backgroundColor(na0, ny0, time);
                int[] c10 = this.backgroundColor(na1, ny0, time);
                int[] c11 = this.backgroundColor(na1, ny1, time);
                int[] c01 = this.backgroundColor(na0, ny1, time);

                buffer.m_252986_(pose, Mth.m_14089_(angle0) * CYLINDER_RADIUS, y0, Mth.m_14031_(angle0) * CYLINDER_RADIUS)
                        .m_6122_(c00[0], c00[1], c00[2], 255).m_5752_();
                buffer.m_252986_(pose, Mth.m_14089_(angle1) * CYLINDER_RADIUS, y0, Mth.m_14031_(angle1) * CYLINDER_RADIUS)
                        .m_6122_(c10[0], c10[1], c10[2], 255).m_5752_();
                buffer.m_252986_(pose, Mth.m_14089_(angle1) * CYLINDER_RADIUS, y1, Mth.m_14031_(angle1) * CYLINDER_RADIUS)
                        .m_6122_(c11[0], c11[1], c11[2], 255).m_5752_();
                buffer.m_252986_(pose, Mth.m_14089_(angle0) * CYLINDER_RADIUS, y1, Mth.m_14031_(angle0) * CYLINDER_RADIUS)
                        .m_6122_(c01[0], c01[1], c01[2], 255).m_5752_();
            }
        }
        // Ends and draws this batch; the buffer has to be finished before it can be begun again
        // for the next pass.
        BufferUploader.m_231202_(buffer.m_231175_());
    }

    /**
     * Uses the same grid as the backdrop but at the given radius, with a per-vertex alpha from
     * energyColor. The layer index changes the stripe frequencies and speeds, so the three passes
     * drift independently.
     */
    private void drawEnergyLayer(Matrix4f pose, BufferBuilder buffer, float time, float radius, int layer) {
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
        for (int stack = 0; stack < CYLINDER_STACKS; ++stack) {
            float y0 = -CYLINDER_HEIGHT * 0.5F + CYLINDER_HEIGHT * stack / CYLINDER_STACKS;
            float y1 = -CYLINDER_HEIGHT * 0.5F + CYLINDER_HEIGHT * (stack + 1) / CYLINDER_STACKS;
            float ny0 = stack / (float) CYLINDER_STACKS;
            float ny1 = (stack + 1) / (float) CYLINDER_STACKS;

            for (int seg = 0; seg < CYLINDER_SEGMENTS; ++seg) {
                float na0 = seg / (float) CYLINDER_SEGMENTS;
                float na1 = (seg + 1) / (float) CYLINDER_SEGMENTS;
                float angle0 = na0 * TAU;
                float angle1 = na1 * TAU;

                int[] c00 = this.energyColor(na0, ny0, time, layer);
                int[] c10 = this.energyColor(na1, ny0, time, layer);
                int[] c11 = this.energyColor(na1, ny1, time, layer);
                int[] c01 = this.energyColor(na0, ny1, time, layer);

                buffer.m_252986_(pose, Mth.m_14089_(angle0) * radius, y0, Mth.m_14031_(angle0) * radius)
                        .m_6122_(c00[0], c00[1], c00[2], c00[3]).m_5752_();
                buffer.m_252986_(pose, Mth.m_14089_(angle1) * radius, y0, Mth.m_14031_(angle1) * radius)
                        .m_6122_(c10[0], c10[1], c10[2], c10[3]).m_5752_();
                buffer.m_252986_(pose, Mth.m_14089_(angle1) * radius, y1, Mth.m_14031_(angle1) * radius)
                        .m_6122_(c11[0], c11[1], c11[2], c11[3]).m_5752_();
                buffer.m_252986_(pose, Mth.m_14089_(angle0) * radius, y1, Mth.m_14031_(angle0) * radius)
                        .m_6122_(c01[0], c01[1], c01[2], c01[3]).m_5752_();
            }
        }
        BufferUploader.m_231202_(buffer.m_231175_());
    }

    /**
     * With all three waves at 0.5, the result is (49, 84, 120). For wave values up to 1, the
     * channels top out near 81, 143 and 172, so these clamps only guard the range.
     */
    protected int[] backgroundColor(float na, float ny, float time) {
        float warmth = this.smoothWave(na * 1.7F + ny * 0.45F - time * 0.24F);
        float teal = this.smoothWave(na * 2.1F - ny * 0.34F + time * 0.18F);
        float pulse = this.smoothWave(ny * 2.0F + time * 0.55F) * 0.18F;
        int r = Mth.m_14045_((int) (18.0F + warmth * 52.0F + pulse * 65.0F), 0, 255);
        int g = Mth.m_14045_((int) (26.0F + teal * 76.0F + warmth * 30.0F + pulse * 65.0F), 0, 255);
        int b = Mth.m_14045_((int) (68.0F + teal * 88.0F + pulse * 90.0F), 0, 255);
        return new int[]{r, g, b};
    }

    protected int[] energyColor(float na, float ny, float time, int layer) {
        // These are three stripe coordinates: a diagonal, a counter-diagonal and a vertical one.
        // The layer index shifts their frequency and speed; for example, layer 0 uses diagonal =
        // 6.5na + 2.4ny - 1.6time.
        float diagonal = na * (6.5F + layer * 1.3F) + ny * (2.4F - layer * 0.28F) - time * (1.6F + layer * 0.35F);
        float counter = na * (9.0F - layer * 1.1F) - ny * (1.35F + layer * 0.18F) + time * (0.95F + layer * 0.22F);
        float vertical = ny * (14.0F + layer * 3.0F) - time * (2.4F + layer * 0.45F);

        // A higher sharpness thins the bright peaks. A wave value of 0.5 becomes about 0.218 at
        // 2.2, 0.044 at 4.5 and 0.001 at 10, so filaments are the thinnest streaks.
        float broad = this.band(diagonal, 2.2F);
        float ribbon = this.band(counter + 0.31F, 4.5F);
        float filament = this.band(vertical + na * 1.7F, 10.0F);
        float shimmer = this.smoothWave(na * 12.0F + ny * 7.0F + time * 3.0F) * 0.18F;
        float energy = Mth.m_14036_(broad * 0.72F + ribbon * 0.42F + filament * 0.25F + shimmer, 0.0F, 1.0F);
        float fade = this.edgeFade(ny);
        // At full energy with fade 1, layer 1 reaches alpha 136 and the other layers 110. Zero
        // energy still leaves 18 * fade, so the upper clamp of 180 is never the limiting value
        // here.
        int alpha = Mth.m_14045_((int) ((18.0F + energy * (layer == 1 ? 118.0F : 92.0F)) * fade), 0, 180);
        int r = Mth.m_14045_((int) (95.0F + energy * 160.0F), 0, 255);
        int g = Mth.m_14045_((int) (142.0F + energy * 108.0F), 0, 255);
        // Blue falls as energy rises, but ribbon adds up to 58 back, tinting the ribbon stripes
        // bluer.
        int b = Mth.m_14045_((int) (205.0F - energy * 62.0F + ribbon * 58.0F), 0, 255);
        return new int[]{r, g, b, alpha};
    }

    /**
     * Each of the 28 rings is its own triangle strip, so it is begun and uploaded on its own. The
     * inner loop runs to segments inclusive, giving 193 vertex pairs that close the ring. Ring 0
     * has inner radius 0, which fills the centre. A dir of -1 runs the bottom cap's angles the
     * opposite way.
     */
    protected void drawSoftCap(Matrix4f pose, BufferBuilder buffer, float y, boolean top, float time) {
        int dir = top ? 1 : -1;
        int rings = 28;
        int segments = CYLINDER_SEGMENTS;
        for (int ring = 0; ring < rings; ++ring) {
            float r0 = CYLINDER_RADIUS * ring / rings;
            float r1 = CYLINDER_RADIUS * (ring + 1) / rings;
            float t0 = ring / (float) rings;
            float t1 = (ring + 1) / (float) rings;
            // Ring edges are passed as fractions of the radius, with 0 at the centre and 1 at the
            // rim.
            int[] c0 = this.capColor(t0, time);
            int[] c1 = this.capColor(t1, time);
            buffer.m_166779_(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85815_);
            for (int i = 0; i <= segments; ++i) {
                float angle = dir * i * TAU / segments;
                float ca = Mth.m_14089_(angle);
                float sa = Mth.m_14031_(angle);
                buffer.m_252986_(pose, ca * r0, y, sa * r0).m_6122_(c0[0], c0[1], c0[2], c0[3]).m_5752_();
                buffer.m_252986_(pose, ca * r1, y, sa * r1).m_6122_(c1[0], c1[1], c1[2], c1[3]).m_5752_();
            }
            BufferUploader.m_231202_(buffer.m_231175_());
        }
    }

    protected int[] capColor(float distance, float time) {
        float center = 1.0F - Mth.m_14036_(distance, 0.0F, 1.0F);
        // Pulse stays between 0.76 and 1.0 for wave values in 0..1.
        float pulse = 0.76F + this.smoothWave(time * 1.8F) * 0.24F;
        float core = center * center;
        // At the centre, core is 1, giving (255, 255, 212) with alpha between 193 and 255. At the
        // rim, core is 0, giving (138, 192, 218) with alpha 92 * pulse (69.9 to 92), which the
        // minimum of 72 raises at low pulse.
        int alpha = Mth.m_14045_((int) ((92.0F + core * 163.0F) * pulse), 72, 255);
        int r = Mth.m_14045_((int) (138.0F + core * 117.0F), 0, 255);
        int g = Mth.m_14045_((int) (192.0F + core * 63.0F), 0, 255);
        int b = Mth.m_14045_((int) (218.0F + center * 22.0F - core * 28.0F), 0, 255);
        return new int[]{r, g, b, alpha};
    }

    /**
     * Ramps from 0 at ny = 0 up to 1 at ny = 0.18, stays at 1, then falls back to 0 at ny = 1. For
     * example, ny = 0.09 gives 0.5 and ny = 0.95 gives about 0.278, so the energy layers vanish
     * toward the caps.
     */
    protected float edgeFade(float ny) {
        float fadeZone = 0.18F;
        if (ny < fadeZone) {
            return Mth.m_14036_(ny / fadeZone, 0.0F, 1.0F);
        }
        if (ny > 1.0F - fadeZone) {
            return Mth.m_14036_((1.0F - ny) / fadeZone, 0.0F, 1.0F);
        }
        return 1.0F;
    }

    /**
     * This is the same wave as smoothWave raised to a power. Any sharpness above 1 narrows the
     * peaks while keeping the result in the same range.
     */
    protected float band(float value, float sharpness) {
        float wave = (Mth.m_14031_(value * TAU) + 1.0F) * 0.5F;
        return (float) Math.pow(wave, sharpness);
    }

    protected float smoothWave(float value) {
        return (Mth.m_14031_(value * TAU) + 1.0F) * 0.5F;
    }

    protected void renderLightningBolts(Matrix4f pose, BufferBuilder buffer, int ticks, float partialTick) {
        // Slots are offset by 2 ticks each to stagger them. Example at time 40: slot 0 has age 4
        // and alpha 1 - 2.5/7.5 = 0.667, slot 2 has slotTime 44, epoch 2, age 8 and alpha 0.133,
        // and at time 50 slot 0 has age 14 and is skipped.
        float time = ticks + partialTick;
        for (int slot = 0; slot < BOLT_SLOTS; ++slot) {
            float slotTime = time + slot * 2.0F;
            long epoch = (long) (slotTime / BOLT_INTERVAL);
            float age = slotTime % BOLT_INTERVAL;
            if (age > BOLT_DURATION) {
                continue;
            }
            // Alpha rises linearly over the first 1.5 ticks, then falls linearly to 0 at age 9.
            float alpha = age < 1.5F ? age / 1.5F : 1.0F - (age - 1.5F) / (BOLT_DURATION - 1.5F);
            alpha = Mth.m_14036_(alpha, 0.0F, 1.0F);

            // The seed depends only on the epoch and the slot, so the same bolt shape is rebuilt
            // every frame of its visible window and a new shape appears in the next epoch.
            float[] pts = this.generateBoltPoints(new Random(epoch * 157L + slot * 6271L));
            int[] glow = this.lightningGlowColor(slot, epoch);
            int[] core = this.lightningCoreColor(slot, epoch);

            // The wide, dimmer glow is drawn first and the narrow, opaque core over it, each as
            // its own batch.
            buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
            this.renderBoltSegments(pose, buffer, pts, BOLT_WIDTH_GLOW, glow[0], glow[1], glow[2], (int) (150.0F * alpha));
            BufferUploader.m_231202_(buffer.m_231175_());

            buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
            this.renderBoltSegments(pose, buffer, pts, BOLT_WIDTH_CORE, core[0], core[1], core[2], (int) (255.0F * alpha));
            BufferUploader.m_231202_(buffer.m_231175_());
        }
    }

    /**
     * Index (slot + epoch) % 4 changes a slot's color every epoch and gives adjacent slots
     * different colors. For example, slot 3 in epoch 5 gives index 0.
     */
    protected int[] lightningGlowColor(int slot, long epoch) {
        // Cycle through: golden, cyan, blue, white-gold
        return switch ((int) ((slot + epoch) % 4L)) {
            case 0 -> new int[]{255, 211, 62};
            case 1 -> new int[]{76, 226, 255};
            case 2 -> new int[]{126, 184, 255};
            default -> new int[]{255, 242, 154};
        };
    }

    /**
     * Uses the same index as lightningGlowColor, so each core is a paler partner of its glow
     * color.
     */
    protected int[] lightningCoreColor(int slot, long epoch) {
        return switch ((int) ((slot + epoch) % 4L)) {
            case 0 -> new int[]{255, 252, 190};
            case 1 -> new int[]{206, 255, 255};
            case 2 -> new int[]{235, 246, 255};
            default -> new int[]{255, 255, 230};
        };
    }

    /**
     * Generates a lightning bolt as a series of points in cylindrical coords:
     * (angleRadians, yOffset). Converts to world-space when rendering.
     */
    protected float[] generateBoltPoints(Random rand) {
        // The start angle can be anywhere. startY lies within ±524.8, and the end sits within
        // ±0.725 radians and ±307.2 units of the start, with endY clamped to ±550.4.
        float startAngle = rand.nextFloat() * TAU;
        float startY = (rand.nextFloat() * 0.82F - 0.41F) * CYLINDER_HEIGHT;
        float endAngle = startAngle + (rand.nextFloat() - 0.5F) * 1.45F;
        float endY = startY + (rand.nextFloat() * 0.48F - 0.24F) * CYLINDER_HEIGHT;
        endY = Mth.m_14036_(endY, -CYLINDER_HEIGHT * 0.43F, CYLINDER_HEIGHT * 0.43F);

        // 17 points is 2^4 + 1, so subdividing at depth 4 fills all 15 interior points exactly.
        // Changing one value without the other would leave points at zero.
        int count = 17;
        float[] pts = new float[count * 2]; // [angle0, y0, angle1, y1, ...]
        pts[0] = startAngle;
        pts[1] = startY;
        pts[(count - 1) * 2] = endAngle;
        pts[(count - 1) * 2 + 1] = endY;

        this.subdivide(pts, 0, count - 1, 4, rand, 0.36F);
        return pts;
    }

    /**
     * Displaces each midpoint off the average of its ends, shrinking the spread by 0.58 per level
     * (0.36, 0.2088, 0.1211, 0.0702). Vertical jitter is further scaled by 1280 * 0.14 = 179.2, so
     * the first midpoint moves up to ±32.26. The fixed recursion order makes equal seeds give
     * equal shapes.
     */
    protected void subdivide(float[] pts, int lo, int hi, int depth, Random rand, float spread) {
        if (depth == 0) return;
        int mid = (lo + hi) / 2;
        pts[mid * 2] = (pts[lo * 2] + pts[hi * 2]) * 0.5F + (rand.nextFloat() - 0.5F) * spread;
        pts[mid * 2 + 1] = (pts[lo * 2 + 1] + pts[hi * 2 + 1]) * 0.5F
                + (rand.nextFloat() - 0.5F) * spread * CYLINDER_HEIGHT * 0.14F;
        this.subdivide(pts, lo, mid, depth - 1, rand, spread * 0.58F);
        this.subdivide(pts, mid, hi, depth - 1, rand, spread * 0.58F);
    }

    protected void renderBoltSegments(Matrix4f pose, BufferBuilder buffer, float[] pts,
                                      float halfWidth, int r, int g, int b, int alpha) {
        // Emits one quad per consecutive point pair, 16 quads for the 17 generated points.
        int count = pts.length / 2;
        for (int i = 0; i < count - 1; ++i) {
            float a0 = pts[i * 2], y0 = pts[i * 2 + 1];
            float a1 = pts[(i + 1) * 2], y1 = pts[(i + 1) * 2 + 1];

            // Cylindrical-to-world conversion
            float x0 = Mth.m_14089_(a0) * BOLT_RADIUS;
            float z0 = Mth.m_14031_(a0) * BOLT_RADIUS;
            float x1 = Mth.m_14089_(a1) * BOLT_RADIUS;
            float z1 = Mth.m_14031_(a1) * BOLT_RADIUS;

            // Segment direction
            float dx = x1 - x0, dy = y1 - y0, dz = z1 - z0;
            float len = Mth.m_14116_(dx * dx + dy * dy + dz * dz);
            // Skips near-zero segments to avoid dividing by zero.
            if (len < 0.001F) continue;
            dx /= len; dy /= len; dz /= len;

            // Radial direction at the segment midpoint
            float mx = (x0 + x1) * 0.5F;
            float mz = (z0 + z1) * 0.5F;
            float mlen = Mth.m_14116_(mx * mx + mz * mz);
            // Falls back to the direction (1, 0) when the midpoint lies on the axis.
            float rx = mlen > 0.001F ? mx / mlen : 1.0F;
            float rz = mlen > 0.001F ? mz / mlen : 0.0F;

            // Cross dir with radial direction to get tangent perpendicular
            float px = dy * rz;
            float py = dz * rx - dx * rz;
            float pz = -dy * rx;

            // The width vector is perpendicular to both the segment and the radial, so each quad
            // lies along the cylinder surface facing the centre. If the cross product collapses, a
            // horizontal tangent is used instead.
            float plen = Mth.m_14116_(px * px + py * py + pz * pz);
            if (plen < 0.001F) { px = rz; py = 0; pz = -rx; plen = 1.0F; }
            px /= plen; py /= plen; pz /= plen;

            float wx = px * halfWidth, wy = py * halfWidth, wz = pz * halfWidth;

            // The order (+w, -w) at the start and (-w, +w) at the end traces the quad's outline
            // without crossing itself.
            buffer.m_252986_(pose, x0 + wx, y0 + wy, z0 + wz).m_6122_(r, g, b, alpha).m_5752_();
            buffer.m_252986_(pose, x0 - wx, y0 - wy, z0 - wz).m_6122_(r, g, b, alpha).m_5752_();
            buffer.m_252986_(pose, x1 - wx, y1 - wy, z1 - wz).m_6122_(r, g, b, alpha).m_5752_();
            buffer.m_252986_(pose, x1 + wx, y1 + wy, z1 + wz).m_6122_(r, g, b, alpha).m_5752_();
        }
    }
}
