/*
 * Draws the thrown shield with its model and animator, then overlays a speed trail of seven
 * straight streaks behind it. After the inherited m_7392_ runs, renderTrail estimates the shield's
 * motion and builds an orthonormal frame from that direction. It then emits two colored vertices
 * per streak into the m_110504_ buffer, fading from a bright start near the shield to a faint
 * tail. The pose setup matches the Bullseye renderers: rotate, negate two axes, then undo in the
 * post-render entry.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.CapShieldThrownAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.CapShieldThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class CapShieldThrownRenderer extends AzEntityRenderer<CapShieldThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/cap_shield.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/cap_shield.png");
    /**
     * Squared speed below which no trail is drawn, so the cutoff is a speed of 0.2.
     */
    private double minTrailSpeedSqr = 0.04;
    /**
     * How far behind the entity origin, against the motion direction, every streak begins.
     */
    private double trailStartDistance = 0.38;
    /**
     * Each row is {offset along side, offset along up, length factor}; row 0 is the center streak
     * that renderTrail colors differently, so it must stay first.
     */
    private double[][] trailStreaks = new double[][]{
        {0.0, 0.0, 1.0},
        {0.22, 0.0, 0.82},
        {-0.22, 0.0, 0.9},
        {0.0, 0.22, 0.74},
        {0.0, -0.22, 0.86},
        {0.16, 0.16, 0.66},
        {-0.16, -0.16, 0.72},
    };

    public CapShieldThrownRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<CapShieldThrown>builder(model, texture)
            .setRenderType(RenderType.m_110458_(texture))
            .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02F, -0.22F, -0.02F)))
            .setScale(0.9F, 0.9F)
            .setPrerenderEntry(azCtx -> {
                PoseStack poseStack = azCtx.poseStack();
                poseStack.m_85836_();
                poseStack.m_252781_(Axis.f_252392_.m_252977_(90.0F));
                poseStack.m_85841_(-1.0F, 1.0F, -1.0F);
                return azCtx;
            })
            .setPostRenderEntry(azCtx -> {
                azCtx.poseStack().m_85849_();
                return azCtx;
            })
            .setAnimatorProvider(CapShieldThrownAnimator::new)
            .build(), context);
    }

    @Override
    public void m_7392_(CapShieldThrown shield, float entityYaw, float partialTick,
                      PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The trail is drawn after the model with the same pose stack, so its coordinates are
        // relative to the entity's render origin.
        super.m_7392_(shield, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        renderTrail(shield, poseStack, bufferSource);
    }

    private void renderTrail(CapShieldThrown shield, PoseStack poseStack, MultiBufferSource bufferSource) {
        Vec3 positionMotion = new Vec3(
            shield.m_20185_() - shield.f_19790_,
            shield.m_20186_() - shield.f_19791_,
            shield.m_20189_() - shield.f_19792_);
        // Prefers the positional delta against the f_19790_ to f_19792_ fields; if that is under
        // the threshold it falls back to m_20184_, and if that is also under it the trail is
        // skipped.
        Vec3 velocity = positionMotion.m_82556_() >= minTrailSpeedSqr ? positionMotion : shield.m_20184_();
        double speedSqr = velocity.m_82556_();
        if (speedSqr < minTrailSpeedSqr) {
            return;
        }

        double speed = Math.sqrt(speedSqr);
        Vec3 direction = velocity.m_82490_(1.0D / speed);
        // Near-vertical motion would make the cross product with (0, 1, 0) close to zero, so (1,
        // 0, 0) is used once the second component exceeds 0.92 in magnitude.
        Vec3 reference = Math.abs(direction.f_82480_) > 0.92D ? new Vec3(1.0D, 0.0D, 0.0D) : new Vec3(0.0D, 1.0D, 0.0D);
        Vec3 side = direction.m_82537_(reference).m_82541_();
        Vec3 up = side.m_82537_(direction).m_82541_();
        // Length grows with speed and is clamped. Speed 0.2 gives 0.84, raised to 1.35; speed 2
        // gives 2.55; speed 4 gives 4.45, capped at 4.25.
        double trailLength = Mth.m_14008_(0.65D + speed * 0.95D, 1.35D, 4.25D);
        Vec3 rearCenter = direction.m_82490_(-trailStartDistance);
        VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110504_());
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        for (int i = 0; i < trailStreaks.length; i++) {
            double[] streak = trailStreaks[i];
            Vec3 radialOffset = side.m_82490_(streak[0]).m_82549_(up.m_82490_(streak[1]));
            Vec3 start = rearCenter.m_82549_(radialOffset);
            // Each end runs back along the motion by trailLength times the row's factor and pulls
            // inward by 18% of the radial offset, so the outer streaks taper toward the center
            // line.
            Vec3 end = start
                .m_82546_(direction.m_82490_(trailLength * streak[2]))
                .m_82546_(radialOffset.m_82490_(0.18D));
            // Start vertices are far more opaque than end vertices (170 to 18 for the center, 125
            // to 8 for the rest), which gives each streak a fading tail; the center streak is also
            // greener and more opaque than the others.
            boolean centerStreak = i == 0;

            addTrailVertex(consumer, pose, normal, start,
                centerStreak ? 190 : 78,
                centerStreak ? 255 : 224,
                255,
                centerStreak ? 170 : 125,
                direction);
            addTrailVertex(consumer, pose, normal, end,
                25,
                centerStreak ? 190 : 145,
                230,
                centerStreak ? 18 : 8,
                direction);
        }
    }

    /**
     * Writes one vertex: position through the pose matrix, RGBA color, the motion direction as its
     * normal through the normal matrix, then m_5752_. renderTrail calls it in start/end pairs, so
     * each streak is two consecutive vertices.
     */
    private void addTrailVertex(VertexConsumer consumer, Matrix4f pose, Matrix3f normal,
                                Vec3 position, int red, int green, int blue, int alpha, Vec3 direction) {
        consumer.m_252986_(pose, (float) position.f_82479_, (float) position.f_82480_, (float) position.f_82481_)
            .m_6122_(red, green, blue, alpha)
            .m_252939_(normal, (float) direction.f_82479_, (float) direction.f_82480_, (float) direction.f_82481_)
            .m_5752_();
    }
}
