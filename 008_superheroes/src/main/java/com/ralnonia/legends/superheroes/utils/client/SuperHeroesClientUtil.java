package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLivingEvent;

import org.joml.Matrix4f;

public class SuperHeroesClientUtil {

    /**
     * Per-thread stack, so a render nested inside another entity's render gets its own entry. Post
     * pops back down to its own entity, and that entry only covers the renders that began after
     * it.
     */
    private static final ThreadLocal<Deque<HeadRenderTarget>> skullbreakerHeadRenderTargets =
            ThreadLocal.withInitial(ArrayDeque::new);
    /**
     * Keyed by object identity, so each ModelPart instance keeps its own stack of saved scales.
     * Nested begin calls on the same part are undone in reverse order.
     */
    private static final ThreadLocal<Map<ModelPart, Deque<PartScaleState>>> skullbreakerPartScaleStates =
            ThreadLocal.withInitial(IdentityHashMap::new);
    /**
     * Keyed by entity id, but each entry also holds the level and UUID. An id reused by another
     * entity, or seen in another level, is then not squished.
     */
    private static final Map<Integer, HeadSquishEffect> skullbreakerHeadSquishes = new HashMap<>();

    /**
     * Does nothing for a non-positive duration or a non-living entity. A new call for the same id
     * replaces the old effect and restarts its timer.
     */
    public static void startSkullbreakerHeadSquish(int entityId, int duration) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null || duration <= 0) {
            return;
        }
        Entity entity = level.m_6815_(entityId);
        if (!(entity instanceof LivingEntity livingEntity)) {
            return;
        }
        skullbreakerHeadSquishes.put(entityId, new HeadSquishEffect(level, livingEntity.m_20148_(),
                level.m_46467_() + duration));
    }

    /**
     * Resets any part still scaled from a render whose end call never came before starting a new
     * one. A target is pushed even at scale 1.0 or with a null head, so the matching Post always
     * has an entry to pop.
     */
    public static void applySkullbreakerHeadSquish(RenderLivingEvent.Pre<?, ?> event) {
        restoreSkullbreakerPartScaleStates();
        LivingEntity entity = event.getEntity();
        float inwardScale = getSkullbreakerHeadSquishScale(entity, event.getPartialTick());
        EntityModel<?> model = event.getRenderer().m_7200_();
        ModelPart head = findHeadPart(model);
        ModelPart hat = model instanceof HumanoidModel<?> humanoidModel ? humanoidModel.f_102809_ : null;
        skullbreakerHeadRenderTargets.get().push(new HeadRenderTarget(entity, head, hat, inwardScale));
    }

    /**
     * Discards targets above the one for this entity, since their Post never ran. If no target
     * matches, the whole stack is emptied.
     */
    public static void restoreSkullbreakerHeadSquish(RenderLivingEvent.Post<?, ?> event) {
        Deque<HeadRenderTarget> targets = skullbreakerHeadRenderTargets.get();
        if (targets.isEmpty()) {
            return;
        }
        while (!targets.isEmpty()) {
            HeadRenderTarget target = targets.pop();
            if (target.entity() == event.getEntity()) {
                break;
            }
        }
        // Dropping the thread's deque once empty keeps no per-thread state between frames; the
        // next get() creates a fresh one.
        if (targets.isEmpty()) {
            skullbreakerHeadRenderTargets.remove();
        }
    }

    /**
     * Only the top target is used, and only its own head or hat part is touched. Scales of 0.999
     * or more are treated as no squish, so nothing is saved or changed.
     */
    public static void beginSkullbreakerHeadPartRender(ModelPart part) {
        Deque<HeadRenderTarget> targets = skullbreakerHeadRenderTargets.get();
        if (targets.isEmpty()) {
            return;
        }
        HeadRenderTarget target = targets.peek();
        if (target.inwardScale() >= 0.999F || (part != target.head() && part != target.hat())) {
            return;
        }
        Map<ModelPart, Deque<PartScaleState>> states = skullbreakerPartScaleStates.get();
        // All three scales are saved even though only x is changed below, so the end call restores
        // the part exactly.
        states.computeIfAbsent(part, ignored -> new ArrayDeque<>())
                .push(new PartScaleState(part.f_233553_, part.f_233554_, part.f_233555_));
        // Only the x scale is multiplied. For example, a scale of 0.45 turns an x scale of 1.0
        // into 0.45 and leaves y and z alone.
        part.f_233553_ *= target.inwardScale();
    }

    /**
     * An end call with no saved state for the part does nothing, so unmatched calls are harmless.
     * Empty entries are removed so the ThreadLocal can be dropped.
     */
    public static void endSkullbreakerHeadPartRender(ModelPart part) {
        Map<ModelPart, Deque<PartScaleState>> states = skullbreakerPartScaleStates.get();
        Deque<PartScaleState> partStates = states.get(part);
        if (partStates == null || partStates.isEmpty()) {
            return;
        }
        PartScaleState state = partStates.pop();
        part.f_233553_ = state.xScale();
        part.f_233554_ = state.yScale();
        part.f_233555_ = state.zScale();
        if (partStates.isEmpty()) {
            states.remove(part);
        }
        if (states.isEmpty()) {
            skullbreakerPartScaleStates.remove();
        }
    }

    private static float getSkullbreakerHeadSquishScale(LivingEntity entity, float partialTick) {
        HeadSquishEffect effect = skullbreakerHeadSquishes.get(entity.m_19879_());
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (effect == null || level == null) {
            return 1.0F;
        }
        // A stale entry from another level, or for a different entity under the same id, is
        // removed rather than applied.
        if (effect.level() != level || !effect.entityUuid().equals(entity.m_20148_())) {
            skullbreakerHeadSquishes.remove(entity.m_19879_());
            return 1.0F;
        }
        // The partial tick is added so the recovery eases smoothly between ticks, not in
        // whole-tick steps.
        float remainingTicks = effect.endTick() - (level.m_46467_() + partialTick);
        if (remainingTicks <= 0.0F) {
            skullbreakerHeadSquishes.remove(entity.m_19879_());
            return 1.0F;
        }
        // Fully squished until the last 6 ticks, then eases back to normal size
        float recoveryProgress = remainingTicks >= 6.0F ? 0.0F : 1.0F - remainingTicks / 6.0F;
        // Example: started at tick 100 with duration 20, the end tick is 120. At 116.5 the
        // remaining time is 3.5, progress is 1 - 3.5/6 ≈ 0.417, and the scale is 0.45 + 0.55 ×
        // 0.417 ≈ 0.68.
        return 0.45F + 0.55F * recoveryProgress;
    }

    /**
     * With no level, every squish is dropped. Otherwise only those from another level or already
     * past their end tick are dropped.
     */
    public static void clearSkullbreakerHeadRenderState() {
        restoreSkullbreakerPartScaleStates();
        skullbreakerHeadRenderTargets.remove();
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null) {
            skullbreakerHeadSquishes.clear();
            return;
        }
        long gameTime = level.m_46467_();
        skullbreakerHeadSquishes.entrySet().removeIf(entry ->
                entry.getValue().level() != level || entry.getValue().endTick() <= gameTime);
    }

    /**
     * Pops every saved state in order, so the last value written is the bottom of the stack. That
     * is the scale the part had before its first begin call.
     */
    private static void restoreSkullbreakerPartScaleStates() {
        Map<ModelPart, Deque<PartScaleState>> states = skullbreakerPartScaleStates.get();
        for (Map.Entry<ModelPart, Deque<PartScaleState>> entry : states.entrySet()) {
            ModelPart part = entry.getKey();
            Deque<PartScaleState> partStates = entry.getValue();
            while (!partStates.isEmpty()) {
                PartScaleState state = partStates.pop();
                part.f_233553_ = state.xScale();
                part.f_233554_ = state.yScale();
                part.f_233555_ = state.zScale();
            }
        }
        skullbreakerPartScaleStates.remove();
    }

    /**
     * Falls back to a child named "head" of the root part. If neither applies, it returns null and
     * only the hat can be scaled.
     */
    private static ModelPart findHeadPart(EntityModel<?> model) {
        if (model instanceof HeadedModel headedModel) {
            return headedModel.m_5585_();
        }
        if (model instanceof HierarchicalModel<?> hierarchicalModel
                && hierarchicalModel.m_142109_().m_233562_("head")) {
            return hierarchicalModel.m_142109_().m_171324_("head");
        }
        return null;
    }

    private record HeadRenderTarget(LivingEntity entity, ModelPart head, ModelPart hat, float inwardScale) {
    }

    private record PartScaleState(float xScale, float yScale, float zScale) {
    }

    private record HeadSquishEffect(ClientLevel level, UUID entityUuid, long endTick) {
    }

    public static void renderConquererLaunchFunnel(PoseStack poseStack, MultiBufferSource buffers, Vec3 direction, float age,
            float duration, int packedLight) {
        float lifeProgress = Mth.m_14036_(age / duration, 0.0F, 1.0F);
        float launch = Mth.m_14036_(age / 1.15F, 0.0F, 1.0F);
        // Ease-out: 0.5 becomes 1 - 0.5 × 0.5 = 0.75.
        launch = 1.0F - (1.0F - launch) * (1.0F - launch);
        // The fade term is 0 until lifeProgress reaches 0.38 and 1 at 1.0. For example, 0.69 gives
        // (0.69 - 0.38) / 0.62 = 0.5, so fade is 0.5.
        float fade = 1.0F - Mth.m_14036_((lifeProgress - 0.38F) / 0.62F, 0.0F, 1.0F);
        float alpha = launch * fade;
        // With launch at 0 on age 0, alpha is 0, so nothing is drawn on the first frame.
        if (alpha <= 0.01F) {
            return;
        }

        // Orthonormal basis around the launch axis
        Vec3 axis = direction.m_82556_() <= 1.0E-5 ? new Vec3(0.0, 1.0, 0.0) : direction.m_82541_();
        // When the axis is nearly vertical, crossing with up would give a near-zero vector, so X
        // is used as the helper instead.
        Vec3 helper = Math.abs(axis.f_82480_) > 0.94 ? new Vec3(1.0, 0.0, 0.0) : new Vec3(0.0, 1.0, 0.0);
        Vec3 right = helper.m_82537_(axis).m_82541_();
        Vec3 forward = axis.m_82537_(right).m_82541_();
        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        float rotation = age * 1.35F;
        float funnelHeight = Mth.m_14179_(launch, 1.1F, 3.8F);
        drawConquererFunnelVeil(matrix, vc, axis, right, forward, funnelHeight, rotation, alpha * 0.16F, packedLight);
        for (int strand = 0; strand < 4; strand++) {
            // Strands are a quarter turn apart. Even strands spin one way at 0.75 and odd ones the
            // other way at 0.62, so neighbours counter-rotate.
            float phase = strand * 6.2831855F / 4.0F + rotation * (strand % 2 == 0 ? 0.75F : -0.62F);
            drawConquererSpiralRibbon(matrix, vc, axis, right, forward, funnelHeight, phase, alpha, strand, packedLight);
        }
        drawConquererLaunchRing(matrix, vc, axis, right, forward, 1.48F + launch * 0.28F, 0.16F, alpha * 0.82F,
                rotation * 0.2F, packedLight);
        drawConquererLaunchRing(matrix, vc, axis, right, forward, 1.02F + launch * 0.18F, 0.08F, alpha * 0.58F,
                -rotation * 0.16F, packedLight);
    }

    /**
     * Draws 7 rings × 20 sides = 140 quads. Alpha falls to 45% of its base at the top ring.
     */
    private static void drawConquererFunnelVeil(Matrix4f matrix, VertexConsumer vc, Vec3 axis, Vec3 right,
            Vec3 forward, float height, float phase, float alpha, int packedLight) {
        int sides = 20;
        int rings = 7;
        for (int ring = 0; ring < rings; ring++) {
            float low = height * ring / rings;
            float high = height * (ring + 1) / rings;
            float lowProgress = ring / (float) rings;
            float highProgress = (ring + 1) / (float) rings;
            float lowRadius = conquererFunnelRadius(lowProgress, phase);
            float highRadius = conquererFunnelRadius(highProgress, phase);
            for (int side = 0; side < sides; side++) {
                float angle0 = side * 6.2831855F / sides + phase * 0.18F;
                float angle1 = (side + 1) * 6.2831855F / sides + phase * 0.18F;
                Vec3 low0 = conquererFunnelPoint(axis, right, forward, low, lowRadius, angle0);
                Vec3 low1 = conquererFunnelPoint(axis, right, forward, low, lowRadius, angle1);
                Vec3 high1 = conquererFunnelPoint(axis, right, forward, high, highRadius, angle1);
                Vec3 high0 = conquererFunnelPoint(axis, right, forward, high, highRadius, angle0);
                float lowAlpha = alpha * (1.0F - lowProgress * 0.55F);
                float highAlpha = alpha * (1.0F - highProgress * 0.55F);
                conquererFunnelVertex(vc, matrix, low0, 0.72F, 0.76F, 0.82F, lowAlpha, packedLight);
                conquererFunnelVertex(vc, matrix, low1, 0.92F, 0.95F, 1.0F, lowAlpha * 0.72F, packedLight);
                conquererFunnelVertex(vc, matrix, high1, 0.76F, 0.82F, 0.9F, highAlpha * 0.55F, packedLight);
                conquererFunnelVertex(vc, matrix, high0, 1.0F, 1.0F, 1.0F, highAlpha, packedLight);
            }
        }
    }

    /**
     * The ribbon is widened along the axis, not sideways, with 24 segments. Each strand adds 0.12
     * turns, so strands spread apart as they climb.
     */
    private static void drawConquererSpiralRibbon(Matrix4f matrix, VertexConsumer vc, Vec3 axis, Vec3 right,
            Vec3 forward, float height, float phase, float alpha, int strand, int packedLight) {
        int span = 24;
        float turns = 2.15F + strand * 0.12F;
        for (int segment = 0; segment < span; segment++) {
            float progress0 = segment / (float) span;
            float progress1 = (segment + 1) / (float) span;
            float angle0 = phase + progress0 * turns * 6.2831855F;
            float angle1 = phase + progress1 * turns * 6.2831855F;
            Vec3 p0 = conquererFunnelPoint(axis, right, forward, progress0 * height,
                    conquererFunnelRadius(progress0, phase), angle0);
            Vec3 p1 = conquererFunnelPoint(axis, right, forward, progress1 * height,
                    conquererFunnelRadius(progress1, phase), angle1);
            float coreWidth0 = Mth.m_14179_(progress0, 0.13F, 0.045F);
            float coreWidth1 = Mth.m_14179_(progress1, 0.13F, 0.045F);
            Vec3 a0 = p0.m_82546_(axis.m_82490_(coreWidth0));
            Vec3 a1 = p0.m_82549_(axis.m_82490_(coreWidth0));
            Vec3 b1 = p1.m_82549_(axis.m_82490_(coreWidth1));
            Vec3 b0 = p1.m_82546_(axis.m_82490_(coreWidth1));
            // Alpha runs from 0.95 of the base at the bottom to 0.43 at the top.
            float alpha0 = alpha * (0.95F - progress0 * 0.52F);
            float alpha1 = alpha * (0.95F - progress1 * 0.52F);
            conquererFunnelVertex(vc, matrix, a0, 0.66F, 0.71F, 0.79F, alpha0 * 0.52F, packedLight);
            conquererFunnelVertex(vc, matrix, a1, 1.0F, 1.0F, 1.0F, alpha0, packedLight);
            conquererFunnelVertex(vc, matrix, b1, 0.9F, 0.94F, 1.0F, alpha1, packedLight);
            conquererFunnelVertex(vc, matrix, b0, 0.58F, 0.64F, 0.73F, alpha1 * 0.42F, packedLight);
        }
    }

    /**
     * A flat band 0.02 along the axis, with 32 segments. The outer edge is at 12% alpha, so the
     * band fades outward.
     */
    private static void drawConquererLaunchRing(Matrix4f matrix, VertexConsumer vc, Vec3 axis, Vec3 right,
            Vec3 forward, float radius, float width, float alpha, float phase, int packedLight) {
        int span = 32;
        for (int segment = 0; segment < span; segment++) {
            float angle0 = segment * 6.2831855F / span + phase;
            float angle1 = (segment + 1) * 6.2831855F / span + phase;
            Vec3 outer0 = conquererRadialPoint(axis, right, forward, 0.02F, radius + width, angle0);
            Vec3 inner0 = conquererRadialPoint(axis, right, forward, 0.02F, radius - width, angle0);
            Vec3 inner1 = conquererRadialPoint(axis, right, forward, 0.02F, radius - width, angle1);
            Vec3 outer1 = conquererRadialPoint(axis, right, forward, 0.02F, radius + width, angle1);
            conquererFunnelVertex(vc, matrix, outer0, 0.62F, 0.68F, 0.76F, alpha * 0.12F, packedLight);
            conquererFunnelVertex(vc, matrix, inner0, 1.0F, 1.0F, 1.0F, alpha, packedLight);
            conquererFunnelVertex(vc, matrix, inner1, 0.9F, 0.94F, 1.0F, alpha, packedLight);
            conquererFunnelVertex(vc, matrix, outer1, 0.62F, 0.68F, 0.76F, alpha * 0.12F, packedLight);
        }
    }

    private static float conquererFunnelRadius(float progress, float phase) {
        // The exponent 0.72 front-loads the change: progress 0.5 gives about 0.607.
        float eased = (float) Math.pow(Mth.m_14036_(progress, 0.0F, 1.0F), 0.72D);
        // The (1 - progress) factor makes the wobble zero at the top of the funnel.
        float wobble = Mth.m_14031_(phase * 0.6F + progress * 9.0F) * 0.055F * (1.0F - progress);
        return Mth.m_14179_(eased, 1.42F, 0.17F) + wobble;
    }

    private static Vec3 conquererFunnelPoint(Vec3 axis, Vec3 right, Vec3 forward, float height, float radius, float angle) {
        return conquererRadialPoint(axis, right, forward, height, radius, angle);
    }

    private static Vec3 conquererRadialPoint(Vec3 axis, Vec3 right, Vec3 forward, float height, float radius,
            float angle) {
        return axis.m_82490_(height).m_82549_(right.m_82490_(Mth.m_14089_(angle) * radius))
                .m_82549_(forward.m_82490_(Mth.m_14031_(angle) * radius));
    }

    private static void conquererFunnelVertex(VertexConsumer vc, Matrix4f matrix, Vec3 point, float r, float g,
            float b, float a, int packedLight) {
        vc.m_252986_(matrix, (float) point.f_82479_, (float) point.f_82480_, (float) point.f_82481_)
                .m_85950_(r, g, b, a)
                .m_85969_(packedLight)
                .m_5752_();
    }

    /**
     * Each stack/segment pair emits one four-vertex quad in a single colour. Theta runs from 0 to
     * π, so rows go from the top pole down. Zero stacks or segments draws nothing.
     */
    public static void drawSphere(PoseStack ps, VertexConsumer vc, Vec3 pos, float radius, int segments,
                                  int stacks, float r, float g, float b, float a, int packedLight) {
        PoseStack.Pose last = ps.m_85850_();
        org.joml.Matrix4f mat = last.m_252922_();

        for (int i = 0; i < stacks; i++) {
            double theta = Math.PI * i / stacks;
            double theta2 = Math.PI * (i + 1) / stacks;

            float y1 = (float) (pos.f_82480_ + radius * Math.cos(theta));
            float y2 = (float) (pos.f_82480_ + radius * Math.cos(theta2));

            float r1 = (float) (radius * Math.sin(theta));
            float r2 = (float) (radius * Math.sin(theta2));

            for (int j = 0; j < segments; j++) {
                double phi = 2.0 * Math.PI * j / segments;
                double phi2 = 2.0 * Math.PI * (j + 1) / segments;

                float x1 = (float) (pos.f_82479_ + r1 * Math.cos(phi));
                float z1 = (float) (pos.f_82481_ + r1 * Math.sin(phi));

                float x2 = (float) (pos.f_82479_ + r1 * Math.cos(phi2));
                float z2 = (float) (pos.f_82481_ + r1 * Math.sin(phi2));

                float x3 = (float) (pos.f_82479_ + r2 * Math.cos(phi2));
                float z3 = (float) (pos.f_82481_ + r2 * Math.sin(phi2));

                float x4 = (float) (pos.f_82479_ + r2 * Math.cos(phi));
                float z4 = (float) (pos.f_82481_ + r2 * Math.sin(phi));

                vc.m_252986_(mat, x1, y1, z1).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, x2, y1, z2).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, x3, y2, z3).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, x4, y2, z4).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
            }
        }
    }

    public static void renderRubbleStartupSpike(PoseStack ps, MultiBufferSource buffer, Player player,
                                                int packedLight, int pTick, float partialTicks, float startupProgress) {
        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);

        // The first 18% of startupProgress is the rise, and the remaining 82% is the settle. By
        // the end, height is 65% and width 80% of their peak, and fadeOut reaches 0.
        float riseProgress = Mth.m_14036_(startupProgress / 0.18F, 0.0F, 1.0F);
        float settleProgress = Mth.m_14036_((startupProgress - 0.18F) / 0.82F, 0.0F, 1.0F);
        float fadeOut = 1.0F - settleProgress;

        float spikeHeight = Mth.m_14179_(riseProgress, 0.0F, 5.8F) * (1.0F - settleProgress * 0.35F);
        float spikeWidth = Mth.m_14179_(riseProgress, 0.4F, 2.2F) * (1.0F - settleProgress * 0.2F);
        float debrisHeight = spikeHeight * 0.72F;
        float dustWallHeight = Mth.m_14179_(riseProgress, 0.2F, 2.4F);

        ps.m_85836_();

        // Face the player's look direction and place the spike one block ahead
        ps.m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
        ps.m_85837_(0.0D, 0.02D, 1.0D);

        renderRubbleMainSpike(ps, vc, spikeWidth, spikeHeight, packedLight, 0.95F * fadeOut);

        renderRubbleSideSpike(ps, vc, -spikeWidth * 0.75F, spikeWidth * 0.55F, debrisHeight, packedLight, 0.75F * fadeOut);
        renderRubbleSideSpike(ps, vc, spikeWidth * 0.75F, spikeWidth * 0.55F, debrisHeight, packedLight, 0.75F * fadeOut);

        renderRubbleDustWall(ps, vc, spikeWidth * 1.65F, dustWallHeight, packedLight, 0.28F * fadeOut);
        renderRubbleGroundCrackFlash(ps, vc, spikeWidth * 1.25F, packedLight, 0.18F * fadeOut);

        ps.m_85849_();
    }

    private static void renderRubbleMainSpike(PoseStack ps, VertexConsumer vc, float halfWidth, float height,
                                              int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();

        vc.m_252986_(mat, -halfWidth, 0.0F, 0.15F).m_85950_(0.45F, 0.24F, 0.08F, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth * 0.55F, height * 0.78F, 0.45F).m_85950_(0.70F, 0.38F, 0.10F, alpha * 0.95F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, 0.0F, height, 0.90F).m_85950_(1.00F, 0.78F, 0.26F, alpha * 0.75F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.55F, height * 0.78F, 0.45F).m_85950_(0.70F, 0.38F, 0.10F, alpha * 0.95F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth, 0.0F, 0.15F).m_85950_(0.45F, 0.24F, 0.08F, alpha).m_85969_(packedLight).m_5752_();

        vc.m_252986_(mat, -halfWidth * 0.55F, 0.0F, -0.05F).m_85950_(0.25F, 0.13F, 0.04F, alpha * 0.85F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, 0.0F, height * 0.90F, 0.45F).m_85950_(0.95F, 0.82F, 0.35F, alpha * 0.45F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.55F, 0.0F, -0.05F).m_85950_(0.25F, 0.13F, 0.04F, alpha * 0.85F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, 0.0F, 0.0F, 0.05F).m_85950_(0.75F, 0.45F, 0.16F, alpha * 0.65F).m_85969_(packedLight).m_5752_();
    }

}
