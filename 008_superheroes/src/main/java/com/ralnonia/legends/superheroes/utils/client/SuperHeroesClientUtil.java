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
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import java.awt.Color;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.phys.AABB;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.HumanoidArm;
import java.util.Random;
import org.joml.Quaternionf;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SuperHeroesClientUtil {

    /**
     * Stack of entity renders in progress on this thread. applySkullbreakerHeadSquish pushes and
     * restoreSkullbreakerHeadSquish pops, and the part hooks only ever read the top entry.
     * ThreadLocal keeps threads from seeing each other's entries, and withInitial hands back a
     * fresh empty ArrayDeque after remove().
     */
    private static final ThreadLocal<Deque<HeadRenderTarget>> skullbreakerHeadRenderTargets =
            ThreadLocal.withInitial(ArrayDeque::new);
    /**
     * Saved scale values per model part, keyed by object identity so two distinct parts never
     * share an entry. Each part holds a stack, so a part whose begin hook runs twice before its
     * end hook is restored in reverse order.
     */
    private static final ThreadLocal<Map<ModelPart, Deque<PartScaleState>>> skullbreakerPartScaleStates =
            ThreadLocal.withInitial(IdentityHashMap::new);
    /**
     * Active squishes keyed by entity id, held in one map for all threads rather than per thread.
     * Nothing removes entries on a timer. They are dropped when getSkullbreakerHeadSquishScale
     * finds them finished or stale, or by clearSkullbreakerHeadRenderState.
     */
    private static final Map<Integer, HeadSquishEffect> skullbreakerHeadSquishes = new HashMap<>();

    /**
     * Starts or restarts a squish for the entity with this id, ending duration ticks after the
     * level's m_46467_() value. Nothing is stored when there is no level, when duration is zero or
     * negative, or when the id does not resolve to a LivingEntity; a null lookup also fails the
     * instanceof test. A second call for the same id replaces the earlier entry, so its end tick
     * moves forward. The level and the entity's m_20148_() value are kept so a later lookup can
     * tell whether the id still belongs to the same entity.
     */
    public static void startSkullbreakerHeadSquish(int entityId, int duration) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // A zero duration would create an effect that has already ended, so it is rejected here
        // along with a missing level.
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
     * Called with a pre-render event. It first restores any part scales left changed by an earlier
     * render, then pushes a target holding this entity, its head part, its hat part (only for a
     * HumanoidModel) and the inward scale computed for this partial tick. The target is pushed
     * even when the scale is 1.0, so the matching post call always finds an entry to pop.
     */
    public static void applySkullbreakerHeadSquish(RenderLivingEvent.Pre<?, ?> event) {
        // Puts back scales from a render whose end hooks never ran, so this render starts from
        // unchanged parts rather than compounding an old squish.
        restoreSkullbreakerPartScaleStates();
        LivingEntity entity = event.getEntity();
        float inwardScale = getSkullbreakerHeadSquishScale(entity, event.getPartialTick());
        EntityModel<?> model = event.getRenderer().m_7200_();
        // findHeadPart can return null, and hat is null for non-humanoid models. A null slot never
        // equals the non-null part handed to beginSkullbreakerHeadPartRender, so that slot simply
        // never matches.
        ModelPart head = findHeadPart(model);
        ModelPart hat = model instanceof HumanoidModel<?> humanoidModel ? humanoidModel.f_102809_ : null;
        skullbreakerHeadRenderTargets.get().push(new HeadRenderTarget(entity, head, hat, inwardScale));
    }

    /**
     * Pops targets until it pops the one whose entity is the very same object as the event's
     * entity. Any entries above it, left by renders that never reached their post call, are
     * discarded on the way. If no entry matches, the whole stack is drained; an empty stack
     * returns at once.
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
        if (targets.isEmpty()) {
            // Dropping the ThreadLocal value once the stack is empty keeps an idle thread from
            // holding entity references. The next get() creates a new empty deque.
            skullbreakerHeadRenderTargets.remove();
        }
    }

    /**
     * Narrows a head or hat part just before it is drawn, using only the top target, so it acts on
     * the innermost entity render. It returns unchanged when no render is in progress, when
     * inwardScale is 0.999 or more, or when the part is neither the target's head nor its hat. All
     * three scale fields are saved but only the one saved as xScale is changed. Each call that
     * changes a part must be followed by endSkullbreakerHeadPartRender for that same part.
     */
    public static void beginSkullbreakerHeadPartRender(ModelPart part) {
        Deque<HeadRenderTarget> targets = skullbreakerHeadRenderTargets.get();
        if (targets.isEmpty()) {
            return;
        }
        HeadRenderTarget target = targets.peek();
        // The 0.999 cutoff treats a scale that has recovered to about 1.0 as no squish, which
        // skips the save and restore work entirely.
        if (target.inwardScale() >= 0.999F || (part != target.head() && part != target.hat())) {
            return;
        }
        Map<ModelPart, Deque<PartScaleState>> states = skullbreakerPartScaleStates.get();
        // Pushing rather than overwriting keeps older saved values underneath, so nested begin
        // calls on one part unwind correctly.
        states.computeIfAbsent(part, ignored -> new ArrayDeque<>())
                .push(new PartScaleState(part.f_233553_, part.f_233554_, part.f_233555_));
        // Multiplies instead of assigning, so an existing scale stays in proportion: 0.8 × 0.45
        // gives 0.36.
        part.f_233553_ *= target.inwardScale();
    }

    /**
     * Restores the newest saved scales for this part and trims the bookkeeping. It is a no-op when
     * begin skipped the part, so calling it after every part draw does no harm. An empty per-part
     * stack is removed, and when no parts remain the ThreadLocal value is dropped.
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

    /**
     * Returns the width factor for this entity at this partial tick: 1.0 means untouched and 0.45
     * is the tightest squish. It returns 1.0 when there is no effect or no level. As a side effect
     * it removes entries that are stale or finished, so the map shrinks as entities are rendered.
     */
    private static float getSkullbreakerHeadSquishScale(LivingEntity entity, float partialTick) {
        HeadSquishEffect effect = skullbreakerHeadSquishes.get(entity.m_19879_());
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (effect == null || level == null) {
            return 1.0F;
        }
        // A different level object or a different m_20148_() value means the id now refers to some
        // other entity. The entry is dropped instead of squishing the wrong head.
        if (effect.level() != level || !effect.entityUuid().equals(entity.m_20148_())) {
            skullbreakerHeadSquishes.remove(entity.m_19879_());
            return 1.0F;
        }
        // Adding the partial tick makes the recovery ease between ticks instead of stepping. For
        // example, endTick 100, level value 97 and partial 0.5 leave 2.5 ticks.
        float remainingTicks = effect.endTick() - (level.m_46467_() + partialTick);
        if (remainingTicks <= 0.0F) {
            skullbreakerHeadSquishes.remove(entity.m_19879_());
            return 1.0F;
        }
        // Fully squished until the last 6 ticks, then eases back to normal size
        float recoveryProgress = remainingTicks >= 6.0F ? 0.0F : 1.0F - remainingTicks / 6.0F;
        // Trace with 2.5 ticks left: recoveryProgress = 1 − 2.5/6 ≈ 0.583, so the result is 0.45 +
        // 0.55 × 0.583 ≈ 0.771. With 6 or more ticks left it is 0.45, and it approaches 1.0 as the
        // remainder nears 0.
        return 0.45F + 0.55F * recoveryProgress;
    }

    /**
     * Resets this thread's render bookkeeping and prunes the squish map. Part scales are restored
     * first so no part stays narrowed after its targets are discarded. With no level every effect
     * is cleared. Otherwise only entries from another level, or with endTick at or before the
     * current m_46467_() value, are removed, so running squishes survive.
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
        // removeIf on the entrySet view deletes from the map itself.
        skullbreakerHeadSquishes.entrySet().removeIf(entry ->
                entry.getValue().level() != level || entry.getValue().endTick() <= gameTime);
    }

    /**
     * Unwinds every saved scale of every part on this thread. Each stack is popped to empty, so
     * the last values written come from the bottom entry, the scale from before the first begin
     * call. Parts therefore end exactly as they were before any squish, and then the ThreadLocal
     * value is dropped.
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
     * Finds the part to squish. A HeadedModel gives its m_5585_() part. A HierarchicalModel is
     * searched under m_142109_() for a child named "head", checked with m_233562_ before m_171324_
     * fetches it. Any other model yields null, which leaves only a humanoid hat to match.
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

    /**
     * One entry per entity render in progress on a thread. head and hat may be null, and
     * inwardScale is fixed for the whole render.
     */
    private record HeadRenderTarget(LivingEntity entity, ModelPart head, ModelPart hat, float inwardScale) {
    }

    /**
     * Copy of the three scale fields taken before a part is changed. It is written back by the end
     * hook or by restoreSkullbreakerPartScaleStates.
     */
    private record PartScaleState(float xScale, float yScale, float zScale) {
    }

    /**
     * A running squish. level and entityUuid let a lookup by id reject an entity that merely
     * reuses the id, and endTick is compared against the level's m_46467_() value.
     */
    private record HeadSquishEffect(ClientLevel level, UUID entityUuid, long endTick) {
    }

    /**
     * Draws a launch effect around direction in the current pose: a translucent funnel veil, four
     * spiral ribbons and two flat rings at the base. age and duration share one time unit. launch
     * rises over the first 1.15 units and fade acts over the last 62% of duration, and their
     * product gates every layer.
     */
    public static void renderConquererLaunchFunnel(PoseStack poseStack, MultiBufferSource buffers, Vec3 direction, float age,
            float duration, int packedLight) {
        float lifeProgress = Mth.m_14036_(age / duration, 0.0F, 1.0F);
        float launch = Mth.m_14036_(age / 1.15F, 0.0F, 1.0F);
        // 1 − (1 − x)² eases out, rising fast then settling. A raw launch of 0.5 (age 0.575)
        // becomes 0.75, and a raw 0 stays 0, so nothing shows at age 0.
        launch = 1.0F - (1.0F - launch) * (1.0F - launch);
        // (lifeProgress − 0.38) / 0.62 is 0 at lifeProgress 0.38 and 1 at 1.0, so fade holds at 1
        // for the first 38% of duration and then falls to 0. At lifeProgress 0.69 the ratio is 0.5
        // and fade is 0.5.
        float fade = 1.0F - Mth.m_14036_((lifeProgress - 0.38F) / 0.62F, 0.0F, 1.0F);
        float alpha = launch * fade;
        // Skips every draw call once the effect is almost invisible, which covers the very start
        // and the very end.
        if (alpha <= 0.01F) {
            return;
        }

        // Orthonormal basis around the launch axis
        Vec3 axis = direction.m_82556_() <= 1.0E-5 ? new Vec3(0.0, 1.0, 0.0) : direction.m_82541_();
        // When the axis is within about 20° of vertical (|y| above 0.94), the helper switches to
        // +X. This keeps the right and forward vectors built from helper and axis from
        // degenerating when the two inputs are nearly parallel.
        Vec3 helper = Math.abs(axis.f_82480_) > 0.94 ? new Vec3(1.0, 0.0, 0.0) : new Vec3(0.0, 1.0, 0.0);
        Vec3 right = helper.m_82537_(axis).m_82541_();
        Vec3 forward = axis.m_82537_(right).m_82541_();
        // All four layers go into one LASER buffer and use the pose matrix as it stands at this
        // point.
        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        // Rotation grows 1.35 per age unit. The veil, strands and rings each use their own
        // multiple of it, so the layers drift against each other.
        float rotation = age * 1.35F;
        float funnelHeight = Mth.m_14179_(launch, 1.1F, 3.8F);
        drawConquererFunnelVeil(matrix, vc, axis, right, forward, funnelHeight, rotation, alpha * 0.16F, packedLight);
        for (int strand = 0; strand < 4; strand++) {
            // Strands start a quarter turn apart. Even strands turn with 0.75 × rotation and odd
            // ones against it with −0.62 ×, so neighbouring strands cross.
            float phase = strand * 6.2831855F / 4.0F + rotation * (strand % 2 == 0 ? 0.75F : -0.62F);
            drawConquererSpiralRibbon(matrix, vc, axis, right, forward, funnelHeight, phase, alpha, strand, packedLight);
        }
        // Outer ring: radius 1.48 at launch 0 growing to 1.76 at launch 1, half-width 0.16, slow
        // turn. The inner ring grows from 1.02 to 1.20 with half-width 0.08 and turns the other
        // way.
        drawConquererLaunchRing(matrix, vc, axis, right, forward, 1.48F + launch * 0.28F, 0.16F, alpha * 0.82F,
                rotation * 0.2F, packedLight);
        drawConquererLaunchRing(matrix, vc, axis, right, forward, 1.02F + launch * 0.18F, 0.08F, alpha * 0.58F,
                -rotation * 0.16F, packedLight);
    }

    /**
     * Draws the veil as 7 height bands × 20 sides, 140 quads. Each band takes its bottom and top
     * radii from conquererFunnelRadius at its own progress, so the funnel narrows from the 1.42
     * end toward the 0.17 end as it rises. The whole veil turns by 0.18 × phase.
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
                // Both angles carry the same phase term, so neighbouring quads still share edges
                // while the veil rotates.
                float angle0 = side * 6.2831855F / sides + phase * 0.18F;
                float angle1 = (side + 1) * 6.2831855F / sides + phase * 0.18F;
                Vec3 low0 = conquererFunnelPoint(axis, right, forward, low, lowRadius, angle0);
                Vec3 low1 = conquererFunnelPoint(axis, right, forward, low, lowRadius, angle1);
                Vec3 high1 = conquererFunnelPoint(axis, right, forward, high, highRadius, angle1);
                Vec3 high0 = conquererFunnelPoint(axis, right, forward, high, highRadius, angle0);
                // Alpha falls linearly with height, from the full alpha at the base (progress 0)
                // to 0.45 × alpha at the top (progress 1).
                float lowAlpha = alpha * (1.0F - lowProgress * 0.55F);
                float highAlpha = alpha * (1.0F - highProgress * 0.55F);
                // Corner colors and alphas differ around each quad, so the 20 sides read as
                // shimmering facets rather than a flat surface.
                conquererFunnelVertex(vc, matrix, low0, 0.72F, 0.76F, 0.82F, lowAlpha, packedLight);
                conquererFunnelVertex(vc, matrix, low1, 0.92F, 0.95F, 1.0F, lowAlpha * 0.72F, packedLight);
                conquererFunnelVertex(vc, matrix, high1, 0.76F, 0.82F, 0.9F, highAlpha * 0.55F, packedLight);
                conquererFunnelVertex(vc, matrix, high0, 1.0F, 1.0F, 1.0F, highAlpha, packedLight);
            }
        }
    }

    /**
     * Draws one spiral strand of 24 segments up the funnel, making 2.15 + 0.12 × strand full turns
     * (2.51 for strand 3). Each segment's centre points sit on the veil surface through
     * conquererFunnelRadius with the same phase. The strip's width comes from m_14179_ between
     * 0.13 at the base and 0.045 at the top.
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
            // Offsetting along the axis rather than sideways gives each segment height, keeping
            // the strip against the funnel surface.
            Vec3 a0 = p0.m_82546_(axis.m_82490_(coreWidth0));
            Vec3 a1 = p0.m_82549_(axis.m_82490_(coreWidth0));
            Vec3 b1 = p1.m_82549_(axis.m_82490_(coreWidth1));
            Vec3 b0 = p1.m_82546_(axis.m_82490_(coreWidth1));
            // Alpha runs from 0.95 × alpha at the base to 0.43 × alpha at the top. The a0/b0 edge
            // is dimmed further, to about half, for a soft lower edge.
            float alpha0 = alpha * (0.95F - progress0 * 0.52F);
            float alpha1 = alpha * (0.95F - progress1 * 0.52F);
            conquererFunnelVertex(vc, matrix, a0, 0.66F, 0.71F, 0.79F, alpha0 * 0.52F, packedLight);
            conquererFunnelVertex(vc, matrix, a1, 1.0F, 1.0F, 1.0F, alpha0, packedLight);
            conquererFunnelVertex(vc, matrix, b1, 0.9F, 0.94F, 1.0F, alpha1, packedLight);
            conquererFunnelVertex(vc, matrix, b0, 0.58F, 0.64F, 0.73F, alpha1 * 0.42F, packedLight);
        }
    }

    /**
     * Draws a flat annulus of 32 segments lying 0.02 along the axis, spanning radius − width to
     * radius + width. The inner edge is at full alpha and the outer edge at 0.12 × alpha, so the
     * ring glows on the inside and fades outward.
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

    /**
     * Radius profile of the funnel by height fraction. progress^0.72 rises faster than linear (0.5
     * gives about 0.607), and m_14179_ maps it between the 1.42 and 0.17 endpoints. The wobble
     * term has amplitude 0.055 at the base and shrinks to 0 at the top through the (1 − progress)
     * factor, so the narrow end stays steady.
     */
    private static float conquererFunnelRadius(float progress, float phase) {
        float eased = (float) Math.pow(Mth.m_14036_(progress, 0.0F, 1.0F), 0.72D);
        float wobble = Mth.m_14031_(phase * 0.6F + progress * 9.0F) * 0.055F * (1.0F - progress);
        return Mth.m_14179_(eased, 1.42F, 0.17F) + wobble;
    }

    /**
     * Named alias of conquererRadialPoint, used for points on the funnel surface.
     */
    private static Vec3 conquererFunnelPoint(Vec3 axis, Vec3 right, Vec3 forward, float height, float radius, float angle) {
        return conquererRadialPoint(axis, right, forward, height, radius, angle);
    }

    /**
     * Builds a point height units along axis, plus radius in the plane of right and forward at
     * angle: m_14089_ of angle scales right and m_14031_ scales forward. All three vectors come
     * from renderConquererLaunchFunnel's basis, so every Conquerer helper shares one frame.
     */
    private static Vec3 conquererRadialPoint(Vec3 axis, Vec3 right, Vec3 forward, float height, float radius,
            float angle) {
        return axis.m_82490_(height).m_82549_(right.m_82490_(Mth.m_14089_(angle) * radius))
                .m_82549_(forward.m_82490_(Mth.m_14031_(angle) * radius));
    }

    /**
     * Writes one vertex: the double coordinates are narrowed to float, transformed by matrix, and
     * given this color and light.
     */
    private static void conquererFunnelVertex(VertexConsumer vc, Matrix4f matrix, Vec3 point, float r, float g,
            float b, float a, int packedLight) {
        vc.m_252986_(matrix, (float) point.f_82479_, (float) point.f_82480_, (float) point.f_82481_)
                .m_85950_(r, g, b, a)
                .m_85969_(packedLight)
                .m_5752_();
    }

    /**
     * Draws a sphere of stacks × segments quads around pos in one flat color. theta runs from 0 at
     * the +Y pole to π, giving y = pos.y + radius × cos θ and ring radius radius × sin θ, while
     * phi goes once around. With stacks 10 each band covers 18°. The top and bottom bands have a
     * zero-radius edge, so their quads narrow to a point. Zero stacks or segments draws nothing.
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

    /**
     * Draws a rubble spike one block in front of the player, driven only by startupProgress. The
     * first 18% raises the spike (startupProgress / 0.18 reaches 1 at 0.18), and the remaining 82%
     * settles and fades it ((p − 0.18) / 0.82 reaches 1 at 1.0). At p 0.59 the settle ratio is
     * 0.5, so fadeOut is 0.5, height is multiplied by 0.825 and width by 0.9.
     */
    public static void renderRubbleStartupSpike(PoseStack ps, MultiBufferSource buffer, Player player,
                                                int packedLight, int pTick, float partialTicks, float startupProgress) {
        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);

        float riseProgress = Mth.m_14036_(startupProgress / 0.18F, 0.0F, 1.0F);
        float settleProgress = Mth.m_14036_((startupProgress - 0.18F) / 0.82F, 0.0F, 1.0F);
        float fadeOut = 1.0F - settleProgress;

        float spikeHeight = Mth.m_14179_(riseProgress, 0.0F, 5.8F) * (1.0F - settleProgress * 0.35F);
        float spikeWidth = Mth.m_14179_(riseProgress, 0.4F, 2.2F) * (1.0F - settleProgress * 0.2F);
        float debrisHeight = spikeHeight * 0.72F;
        float dustWallHeight = Mth.m_14179_(riseProgress, 0.2F, 2.4F);

        // Balanced by the m_85849_ at the end, so the rotation and offset below stay scoped to
        // this spike.
        ps.m_85836_();

        // Face the player's look direction and place the spike one block ahead
        ps.m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
        // The shapes are built toward +z in the rotated frame, starting 1.0 ahead and 0.02 up.
        ps.m_85837_(0.0D, 0.02D, 1.0D);

        // Draw order: main spike, two side spikes at ±0.75 × width, a dust wall, then a ground
        // flash. Every alpha is multiplied by fadeOut, so all parts vanish together when settling
        // ends.
        renderRubbleMainSpike(ps, vc, spikeWidth, spikeHeight, packedLight, 0.95F * fadeOut);

        renderRubbleSideSpike(ps, vc, -spikeWidth * 0.75F, spikeWidth * 0.55F, debrisHeight, packedLight, 0.75F * fadeOut);
        renderRubbleSideSpike(ps, vc, spikeWidth * 0.75F, spikeWidth * 0.55F, debrisHeight, packedLight, 0.75F * fadeOut);

        renderRubbleDustWall(ps, vc, spikeWidth * 1.65F, dustWallHeight, packedLight, 0.28F * fadeOut);
        renderRubbleGroundCrackFlash(ps, vc, spikeWidth * 1.25F, packedLight, 0.18F * fadeOut);

        ps.m_85849_();
    }

    /**
     * Emits twelve vertices read in groups of four. The front shape rises from base corners at z
     * 0.15 to a tip at (0, height, 0.9). A darker rear group runs from z −0.05 up to 0.9 × height.
     * Colors go from dark brown at the base to pale orange at the tip.
     */
    private static void renderRubbleMainSpike(PoseStack ps, VertexConsumer vc, float halfWidth, float height,
                                              int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();

        vc.m_252986_(mat, -halfWidth, 0.0F, 0.15F).m_85950_(0.45F, 0.24F, 0.08F, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth * 0.55F, height * 0.78F, 0.45F).m_85950_(0.70F, 0.38F, 0.10F, alpha * 0.95F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, 0.0F, height, 0.90F).m_85950_(1.00F, 0.78F, 0.26F, alpha * 0.75F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.55F, height * 0.78F, 0.45F).m_85950_(0.70F, 0.38F, 0.10F, alpha * 0.95F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.55F, height * 0.78F, 0.45F).m_85950_(0.70F, 0.38F, 0.10F, alpha * 0.95F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth, 0.0F, 0.15F).m_85950_(0.45F, 0.24F, 0.08F, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth, 0.0F, 0.15F).m_85950_(0.45F, 0.24F, 0.08F, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth, 0.0F, 0.15F).m_85950_(0.45F, 0.24F, 0.08F, alpha).m_85969_(packedLight).m_5752_();

        vc.m_252986_(mat, -halfWidth * 0.55F, 0.0F, -0.05F).m_85950_(0.25F, 0.13F, 0.04F, alpha * 0.85F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, 0.0F, height * 0.90F, 0.45F).m_85950_(0.95F, 0.82F, 0.35F, alpha * 0.45F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.55F, 0.0F, -0.05F).m_85950_(0.25F, 0.13F, 0.04F, alpha * 0.85F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, 0.0F, 0.0F, 0.05F).m_85950_(0.75F, 0.45F, 0.16F, alpha * 0.65F).m_85969_(packedLight).m_5752_();
    }

    /**
     * One quad per side spike: base corners at xOffset ± halfWidth, a tip leaning forward to z
     * 0.55 at full height, and a dark rear point at z −0.12.
     */
    private static void renderRubbleSideSpike(PoseStack ps, VertexConsumer vc, float xOffset, float halfWidth, float height, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        vc.m_252986_(mat, xOffset - halfWidth, 0.0f, 0.0f).m_85950_(0.35f, 0.18f, 0.06f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, xOffset, height, 0.55f).m_85950_(0.85f, 0.55f, 0.16f, alpha * 0.7f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, xOffset + halfWidth, 0.0f, 0.0f).m_85950_(0.35f, 0.18f, 0.06f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, xOffset, 0.0f, -0.12f).m_85950_(0.18f, 0.1f, 0.03f, alpha * 0.9f).m_85969_(packedLight).m_5752_();
    }

    /**
     * A sheet from the base at z 0.2 reaching forward and up to z 1.2. The far edge has alpha 0,
     * so the dust fades as it rises.
     */
    private static void renderRubbleDustWall(PoseStack ps, VertexConsumer vc, float halfWidth, float height, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        vc.m_252986_(mat, -halfWidth, 0.02f, 0.2f).m_85950_(0.28f, 0.16f, 0.07f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth * 0.55f, height, 1.2f).m_85950_(0.55f, 0.30f, 0.10f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.55f, height, 1.2f).m_85950_(0.55f, 0.30f, 0.10f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth, 0.02f, 0.2f).m_85950_(0.28f, 0.16f, 0.07f, alpha).m_85969_(packedLight).m_5752_();
    }

    /**
     * A flat quad just above the ground at y 0.01, narrowing forward to 0.35 × halfWidth at z 1.1,
     * where alpha is 0.
     */
    private static void renderRubbleGroundCrackFlash(PoseStack ps, VertexConsumer vc, float halfWidth, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        vc.m_252986_(mat, -halfWidth, 0.01f, 0.0f).m_85950_(1.0f, 0.90f, 0.55f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth * 0.35f, 0.01f, 1.1f).m_85950_(1.0f, 0.60f, 0.12f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.35f, 0.01f, 1.1f).m_85950_(1.0f, 0.60f, 0.12f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth, 0.01f, 0.0f).m_85950_(1.0f, 0.90f, 0.55f, alpha).m_85969_(packedLight).m_5752_();
    }

    /**
     * Draws an outward burst in front of the player from one progress value. eased = 1 − (1 − p)²,
     * so at p 0.5 eased is 0.75 while fade is 0.5: the burst has spread most of the way but is
     * half faded. Flash, dust and ember alphas start at 0.45, 0.22 and 0.18.
     */
    public static void renderRubbleSmashBurst(PoseStack ps, MultiBufferSource buffer, Player player, int packedLight, int tick, float partialTicks, float progress) {
        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        float eased = 1.0f - (1.0f - progress) * (1.0f - progress);
        float fade = 1.0f - progress;
        float forwardRadius = Mth.m_14179_(eased, 0.8f, 5.8f);
        float widthRadius = Mth.m_14179_(eased, 0.6f, 2.8f);
        float height = Mth.m_14179_(eased, 0.25f, 2.2f);
        float flashAlpha = 0.45f * fade;
        float dustAlpha = 0.22f * fade;
        float emberAlpha = 0.18f * fade;
        ps.m_85836_();
        // Turned by the negated player.m_146908_() about Axis.f_252436_, then moved 1.15 along z,
        // as in renderRubbleStartupSpike.
        ps.m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
        ps.m_85837_(0.0, 0.05, 1.15);
        renderRubbleFan(ps, vc, forwardRadius, widthRadius, height, packedLight, flashAlpha);
        renderRubbleDust(ps, vc, forwardRadius * 1.12f, widthRadius * 1.25f, height * 0.75f, packedLight, dustAlpha);
        renderRubbleFlash(ps, vc, forwardRadius * 0.55f, widthRadius * 0.42f, packedLight, emberAlpha);
        ps.m_85849_();
    }

    /**
     * Twelve vertices in three groups: a left wing, a mirrored right wing, and a narrow centre
     * streak. Each wing runs from near the origin (z 0.20) out to a far corner at (±halfWidth,
     * height, forward). The far corners have alpha 0, so each wing fades toward its tip.
     */
    private static void renderRubbleFan(PoseStack ps, VertexConsumer vc, float forward, float halfWidth, float height, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        float z0 = 0.20f;
        float z1 = forward * 0.45f;
        float z2 = forward;
        float w0 = halfWidth * 0.25f;
        float w1 = halfWidth * 0.70f;
        float w2 = halfWidth;
        float h0 = 0.15f;
        float h1 = height * 0.75f;
        float h2 = height;
        vc.m_252986_(mat, -w0, 0.0f, z0).m_85950_(1.0f, 0.85f, 0.20f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -w1, h1, z1).m_85950_(1.0f, 0.45f, 0.08f, alpha * 0.9f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -w2, h2, z2).m_85950_(0.55f, 0.18f, 0.02f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, 0.0f, 0.0f, z0).m_85950_(1.0f, 0.95f, 0.55f, alpha * 0.8f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, 0.0f, 0.0f, z0).m_85950_(1.0f, 0.95f, 0.55f, alpha * 0.8f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, w2, h2, z2).m_85950_(0.55f, 0.18f, 0.02f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, w1, h1, z1).m_85950_(1.0f, 0.45f, 0.08f, alpha * 0.9f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, w0, 0.0f, z0).m_85950_(1.0f, 0.85f, 0.20f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -w0 * 0.35f, 0.0f, z0).m_85950_(1.0f, 0.95f, 0.65f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -w0 * 0.18f, height * 0.85f, z2 * 0.72f).m_85950_(1.0f, 0.55f, 0.12f, alpha * 0.9f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, w0 * 0.18f, height * 1.15f, z2).m_85950_(0.55f, 0.15f, 0.02f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, w0 * 0.35f, 0.0f, z0).m_85950_(1.0f, 0.95f, 0.65f, alpha).m_85969_(packedLight).m_5752_();
    }

    /**
     * A low dust sheet from z 0.35 forward to 0.68 × forward and up to 0.45 × height, fading to
     * alpha 0 at the far edge.
     */
    private static void renderRubbleDust(PoseStack ps, VertexConsumer vc, float forward, float halfWidth, float height, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        float y0 = 0.02f;
        float y1 = height * 0.45f;
        float z0 = 0.35f;
        float z1 = forward * 0.68f;
        vc.m_252986_(mat, -halfWidth, y0, z0).m_85950_(0.38f, 0.20f, 0.08f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth * 0.65f, y1, z1).m_85950_(0.55f, 0.28f, 0.08f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.65f, y1, z1).m_85950_(0.55f, 0.28f, 0.08f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth, y0, z0).m_85950_(0.38f, 0.20f, 0.08f, alpha).m_85969_(packedLight).m_5752_();
    }

    /**
     * A bright quad close to the ground, narrowing to 0.4 × halfWidth at 0.8 × forward, where
     * alpha reaches 0.
     */
    private static void renderRubbleFlash(PoseStack ps, VertexConsumer vc, float forward, float halfWidth, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        vc.m_252986_(mat, -halfWidth, 0.04f, 0.25f).m_85950_(1.0f, 0.95f, 0.70f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth * 0.40f, 0.55f, forward * 0.80f).m_85950_(1.0f, 0.75f, 0.22f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.40f, 0.55f, forward * 0.80f).m_85950_(1.0f, 0.75f, 0.22f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth, 0.04f, 0.25f).m_85950_(1.0f, 0.95f, 0.70f, alpha).m_85969_(packedLight).m_5752_();
    }

    /**
     * Draws curved blades around the origin, each an arc of 2.45 radians split into 24 segments.
     * Blades are spaced evenly by base angle and all turn with spin = 1.8 × time, with even blades
     * tilting one way and odd blades the other. Width is laid along the circle's tangent. Nothing
     * is drawn when alpha is 0.01 or below or when blades is 0 or less.
     */
    public static void renderVortexWingBlades(PoseStack ps, MultiBufferSource buffers, int packedLight, float time, float height, float radius, int blades, Color color, float alpha) {
        if (alpha <= 0.01f) {
            return;
        }
        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();
        float cr = color.getRed() / 255.0f;
        float cg = color.getGreen() / 255.0f;
        float cb = color.getBlue() / 255.0f;
        float spin = time * 1.8f;
        float flap = 0.55f * Mth.m_14031_(time * 0.9f);
        float twoPi = (float)Math.PI * 2.0f;
        int seg = 24;
        for (int b = 0; b < blades; ++b) {
            float base = (float)b / (float)blades * twoPi;
            float dir = b % 2 == 0 ? 1.0f : -1.0f;
            float bladeTilt = (0.35f + 0.25f * Mth.m_14031_(time * 0.6f + (float)b)) * dir;
            // bladeWidth starts from radius × 0.08 bounded by m_14036_ to 0.55..1.6 (radius 10
            // gives 0.8), then adds a term of up to ±0.25.
            float bladeWidth = Mth.m_14036_(radius * 0.08f, 0.55f, 1.6f) + 0.25f * Mth.m_14031_(time * 0.7f + (float)b);
            float yMid = height * 0.55f + 0.35f * height * Mth.m_14031_(time * 0.45f + (float)b * 1.3f);
            for (int i = 0; i < seg; ++i) {
                float t0 = (float)i / (float)seg;
                float t1 = (float)(i + 1) / (float)seg;
                float arc = 2.45f;
                float a0 = base + spin + (t0 - 0.5f) * arc;
                float a1 = base + spin + (t1 - 0.5f) * arc;
                float r0 = radius * (0.85f + 0.15f * Mth.m_14031_(time * 0.8f + t0 * 6.0f));
                float r1 = radius * (0.85f + 0.15f * Mth.m_14031_(time * 0.8f + t1 * 6.0f));
                float x0 = Mth.m_14089_(a0) * r0;
                float z0 = Mth.m_14031_(a0) * r0;
                float x1 = Mth.m_14089_(a1) * r1;
                float z1 = Mth.m_14031_(a1) * r1;
                // (0.5 − |t − 0.5|) is 0 at both ends and 0.5 in the middle, so flap lifts the
                // middle most. The tilt term is linear in (t − 0.5), raising one end and lowering
                // the other by up to half of bladeTilt × height.
                float y0 = yMid + flap * height * (0.5f - Math.abs(t0 - 0.5f)) + bladeTilt * height * (t0 - 0.5f);
                float y1 = yMid + flap * height * (0.5f - Math.abs(t1 - 0.5f)) + bladeTilt * height * (t1 - 0.5f);
                float tx0 = -Mth.m_14031_(a0);
                float tz0 = Mth.m_14089_(a0);
                float tx1 = -Mth.m_14031_(a1);
                float tz1 = Mth.m_14089_(a1);
                // 1 − 2|t − 0.5| is 1 at the middle and 0 at the ends, so width runs from 0.6 ×
                // bladeWidth at the tips to the full bladeWidth in the middle.
                float w0 = bladeWidth * (0.6f + 0.4f * (1.0f - Math.abs(t0 - 0.5f) * 2.0f));
                float w1 = bladeWidth * (0.6f + 0.4f * (1.0f - Math.abs(t1 - 0.5f) * 2.0f));
                float lx0 = x0 + tx0 * w0;
                float lz0 = z0 + tz0 * w0;
                float rx0 = x0 - tx0 * w0;
                float rz0 = z0 - tz0 * w0;
                float lx1 = x1 + tx1 * w1;
                float lz1 = z1 + tz1 * w1;
                float rx1 = x1 - tx1 * w1;
                float rz1 = z1 - tz1 * w1;
                // Alpha is 0.85 × alpha in the middle and 0.30 × alpha at the tips. The right edge
                // is dimmed further to 0.65 for a soft trailing side.
                float aFade0 = alpha * (0.85f - 0.55f * Math.abs(t0 - 0.5f) * 2.0f);
                float aFade1 = alpha * (0.85f - 0.55f * Math.abs(t1 - 0.5f) * 2.0f);
                vc.m_252986_(mat, lx0, y0, lz0).m_85950_(cr, cg, cb, aFade0).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx0, y0, rz0).m_85950_(cr, cg, cb, aFade0 * 0.65f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx1, y1, rz1).m_85950_(cr, cg, cb, aFade1 * 0.65f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, lx1, y1, lz1).m_85950_(cr, cg, cb, aFade1).m_85969_(packedLight).m_5752_();
            }
        }
    }

    /**
     * Draws one flat quad on the box's f_82289_ plane. Its f_82290_ edge is widened by expanse at
     * both ends while its f_82293_ edge keeps the box's own x bounds, giving a trapezoid. With
     * expanse 2 and x bounds 0..1, the near edge runs from −2 to 3 and the far edge from 0 to 1.
     */
    public static void renderHeatArray(PoseStack matrixStack, VertexConsumer builder, AABB box, int expanse, float red, float green, float blue, float alpha, int combinedLightIn) {
        Matrix4f poseStack = matrixStack.m_85850_().m_252922_();
        builder.m_252986_(poseStack, (float)box.f_82288_ - (float)expanse, (float)box.f_82289_, (float)box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLightIn).m_5752_();
        builder.m_252986_(poseStack, (float)box.f_82291_ + (float)expanse, (float)box.f_82289_, (float)box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLightIn).m_5752_();
        builder.m_252986_(poseStack, (float)box.f_82291_, (float)box.f_82289_, (float)box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLightIn).m_5752_();
        builder.m_252986_(poseStack, (float)box.f_82288_, (float)box.f_82289_, (float)box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLightIn).m_5752_();
    }

    /**
     * Draws amount lightning bolts anchored to the player model's f_102810_ part through
     * m_104299_. The stack is lifted 0.2 plus m_216339_(0, 100) / 100 and turned by m_188503_(360)
     * degrees, both taken from the level's f_46441_. The extra tilt is −25° when m_20096_() or
     * m_6069_() is true or m_188503_(10) returns 8 or more, and −80° otherwise.
     */
    public static void renderOvercharge(PoseStack poseStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, int packedLight, double length, float thickness, int amount, Color color, float alpha) {
        poseStack.m_85836_();
        ((PlayerModel)renderer.m_7200_()).f_102810_.m_104299_(poseStack);
        poseStack.m_252880_(0.0f, 0.2f + (float)player.m_9236_().f_46441_.m_216339_(0, 100) / 100.0f, 0.0f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(player.m_9236_().f_46441_.m_188503_(360)));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(player.m_20096_() || player.m_6069_() || player.m_9236_().f_46441_.m_188503_(10) >= 8 ? -25.0f : -80.0f));
        // Each bolt gets its own m_85836_ / m_85849_ pair, so the 0.05/0.06/0.05 scale and the
        // index shift do not build up across bolts.
        for (int i = 0; i < amount; ++i) {
            poseStack.m_85836_();
            poseStack.m_85841_(0.05f, 0.06f, 0.05f);
            // A single bolt is drawn with index 1 instead of 0; the counter then becomes 2 and the
            // loop stops after one pass. The index is both the x shift and the integer passed to
            // renderLightning. An amount of 0 or less draws nothing, but the outer pair still
            // balances.
            if (amount == 1) {
                i = 1;
            }
            poseStack.m_252880_((float)i, 0.0f, 0.0f);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);
            poseStack.m_85849_();
        }
        poseStack.m_85849_();
    }

    /**
     * First-person form of renderOvercharge: no model part, a fixed 1.8 drop, and no extra tilt.
     * The single-bolt index rule and per-bolt scaling are the same.
     */
    public static void renderFirstPersonOvercharge(PoseStack poseStack, MultiBufferSource buffer, Player player, int packedLight, double length, float thickness, int amount, Color color, float alpha) {
        poseStack.m_85836_();
        poseStack.m_252880_(0.0f, -1.8f, 0.0f);
        poseStack.m_252880_(0.0f, 0.2f + (float)player.m_9236_().f_46441_.m_216339_(0, 100) / 100.0f, 0.0f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(player.m_9236_().f_46441_.m_188503_(360)));
        for (int i = 0; i < amount; ++i) {
            poseStack.m_85836_();
            poseStack.m_85841_(0.05f, 0.06f, 0.05f);
            if (amount == 1) {
                i = 1;
            }
            poseStack.m_252880_((float)i, 0.0f, 0.0f);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);
            poseStack.m_85849_();
        }
        poseStack.m_85849_();
    }

    /**
     * Draws a flat ring at height y as segments quads between radius and radius + thickness, so
     * the band grows outward from radius rather than centring on it. segments is at least 48 and
     * grows by 8 per block of radius, so radius 10 gives 80. A tiny radius, thickness or alpha
     * returns early.
     */
    public static void drawRing(PoseStack ps, VertexConsumer vc, float radius, float thickness, float y, float r, float g, float b, float alpha, int light) {
        if (radius <= 0.01f || thickness <= 0.001f || alpha <= 0.01f) {
            return;
        }
        Matrix4f mat = ps.m_85850_().m_252922_();
        int segments = Math.max(48, (int)(radius * 8.0f));
        float inner = Math.max(0.0f, radius);
        float outer = inner + thickness;
        for (int i = 0; i < segments; ++i) {
            float a0 = (float)((double)i * Math.PI * 2.0 / (double)segments);
            float a1 = (float)((double)(i + 1) * Math.PI * 2.0 / (double)segments);
            float x0i = Mth.m_14089_(a0) * inner;
            float z0i = Mth.m_14031_(a0) * inner;
            float x1i = Mth.m_14089_(a1) * inner;
            float z1i = Mth.m_14031_(a1) * inner;
            float x0o = Mth.m_14089_(a0) * outer;
            float z0o = Mth.m_14031_(a0) * outer;
            float x1o = Mth.m_14089_(a1) * outer;
            float z1o = Mth.m_14031_(a1) * outer;
            vc.m_252986_(mat, x0i, y, z0i).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, y, z1i).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, y, z1o).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, y, z0o).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
        }
    }

    /**
     * Draws a field at the player's feet: a static dark disc and two rings, then a train of
     * pulses. Pulse i is born at time 5 × i and grows 0.72 blocks per tick. It is skipped before
     * birth and once its radius passes maxRadius, and at most (int) pulseCount pulses are
     * considered. Each live pulse draws a dark backing band, a core ring, a hot rim, an optional
     * inner ring and a flame corona.
     */
    public static void renderExpandingRings(PoseStack ps, MultiBufferSource buffer, Player player,
                                            int light, float partialTicks, int currentTick,
                                            float maxRadius, float pulseCount) {
        VertexConsumer laser = buffer.m_6299_(LegendsRenderTypes.LASER);
        float time = currentTick + partialTicks;
        // Base height is 0.035 above player.m_20191_().f_82289_. The translate then moves to
        // m_20185_(), this height and m_20189_(), so every shape after it is placed relative to
        // that point.
        double baseY = player.m_20191_().f_82289_ + 0.035D;

        float darkR = 0.20F, darkG = 0.00F, darkB = 0.01F;
        float coreR = 0.45F, coreG = 0.01F, coreB = 0.03F;
        float hotR = 0.82F, hotG = 0.05F, hotB = 0.07F;

        ps.m_85836_();
        ps.m_85837_(player.m_20185_(), baseY, player.m_20189_());

        // The static disc and its two rings are drawn before the pulses, so later layers go into
        // the buffer on top of them.
        drawDiscBand(ps, laser, 0.0F, 0.95F, 0.001F, darkR, darkG, darkB, 0.92F, light);

        drawRing(ps, laser, 0.78F, 0.16F, 0.006F, coreR, coreG, coreB, 1.00F, light);
        drawRing(ps, laser, 1.35F, 0.08F, 0.010F, hotR, hotG, hotB, 0.95F, light);

        float spacing = 5.0F;
        float growthSpeed = 0.72F;

        for (int i = 0; i < (int) pulseCount; i++) {
            // Trace at time 12: pulse 1 has age 7 and radius 5.04. With maxRadius 10, progress is
            // 0.504 and lifeFade 1 − 0.504 × 0.35 ≈ 0.824. Pulse 3, born at 15, is skipped.
            float age = time - (i * spacing);
            if (age < 0.0F) {
                continue;
            }

            float radius = age * growthSpeed;
            if (radius > maxRadius) {
                continue;
            }

            float progress = Mth.m_14036_(radius / maxRadius, 0.0F, 1.0F);
            // lifeFade only falls to 0.65 at maxRadius, so a pulse is still fairly bright when it
            // stops drawing at the radius limit.
            float lifeFade = 1.0F - progress * 0.35F;

            float bandThickness = 0.42F + 0.04F * Mth.m_14031_(age * 0.28F + i * 0.6F);
            float yOffset = 0.004F + 0.004F * Mth.m_14031_(radius * 1.1F + time * 0.18F + i);

            drawDiscBand(ps, laser, Math.max(0.0F, radius - 0.35F), radius + bandThickness + 0.08F,
                    yOffset - 0.002F, darkR, darkG, darkB, 0.78F * lifeFade, light);
            drawRing(ps, laser, radius, bandThickness, yOffset,
                    coreR, coreG, coreB, 0.98F * lifeFade, light);
            drawRing(ps, laser, radius + bandThickness * 0.55F, 0.07F, yOffset + 0.010F,
                    hotR, hotG, hotB, 0.95F * lifeFade, light);
            // The inner trailing ring appears only once radius × 0.82 exceeds 0.28, that is, once
            // radius is above about 0.34.
            float innerRadius = radius * 0.82F;
            if (innerRadius > 0.28F) {
                drawRing(ps, laser, innerRadius, bandThickness * 0.24F, yOffset + 0.004F,
                        0.30F, 0.00F, 0.02F, 0.88F * lifeFade, light);
            }
            // The corona sits just outside the core band at radius + 0.95 × bandThickness, with a
            // flame height near 0.55 that varies per pulse.
            renderDevilFlameCorona(ps, laser, radius + bandThickness * 0.95F, yOffset + 0.012F,
                    0.55F + 0.08F * Mth.m_14031_(time * 0.2F + i), time, i, light,
                    0.10F, 0.00F, 0.00F,
                    0.55F, 0.02F, 0.03F,
                    0.95F * lifeFade);
        }

        ps.m_85849_();
    }

    /**
     * Draws a ring of flames in segments slices, at least 44 and otherwise 10 per block of radius.
     * Each slice emits two quads. The first is a low band from the inner edge (0.08 inside) up to
     * 0.35 of flame height at the outer edge. The second is a tall sheet from 0.30 of flame height
     * up to full height, pushed 0.04 further out and faded to 0.15 alpha. ringIndex offsets the
     * pattern so stacked coronas don't move in step.
     */
    public static void renderDevilFlameCorona(PoseStack ps, VertexConsumer vc,
                                              float radius, float y, float baseHeight,
                                              float time, int ringIndex, int light,
                                              float baseR, float baseG, float baseB,
                                              float tipR, float tipG, float tipB,
                                              float alpha) {
        if (alpha <= 0.01F || radius <= 0.05F) return;

        Matrix4f mat = ps.m_85850_().m_252922_();
        int segments = Math.max(44, (int) (radius * 10.0F));
        float twoPi = 6.2831855F;

        for (int i = 0; i < segments; i++) {
            float t0 = i / (float) segments;
            float t1 = (i + 1) / (float) segments;

            float a0 = t0 * twoPi;
            float a1 = t1 * twoPi;

            float noise0 = 0.5F + 0.5F * Mth.m_14031_(time * 0.35F + i * 0.9F + ringIndex * 1.7F);
            float noise1 = 0.5F + 0.5F * Mth.m_14031_(time * 0.35F + (i + 1) * 0.9F + ringIndex * 1.7F);

            // For an m_14031_ value of 1, noise is 1 and flame height is 1.4 × baseHeight; for −1,
            // noise is 0 and height is 0.45 × baseHeight.
            float flameH0 = baseHeight * (0.45F + noise0 * 0.95F);
            float flameH1 = baseHeight * (0.45F + noise1 * 0.95F);

            float outer0 = radius + 0.03F * Mth.m_14031_(time * 0.2F + i);
            float outer1 = radius + 0.03F * Mth.m_14031_(time * 0.2F + i + 1.0F);
            float inner0 = outer0 - 0.08F;
            float inner1 = outer1 - 0.08F;

            float x0i = Mth.m_14089_(a0) * inner0, z0i = Mth.m_14031_(a0) * inner0;
            float x1i = Mth.m_14089_(a1) * inner1, z1i = Mth.m_14031_(a1) * inner1;

            float x0o = Mth.m_14089_(a0) * outer0, z0o = Mth.m_14031_(a0) * outer0;
            float x1o = Mth.m_14089_(a1) * outer1, z1o = Mth.m_14031_(a1) * outer1;

            float x0t = Mth.m_14089_(a0) * (outer0 + 0.04F), z0t = Mth.m_14031_(a0) * (outer0 + 0.04F);
            float x1t = Mth.m_14089_(a1) * (outer1 + 0.04F), z1t = Mth.m_14031_(a1) * (outer1 + 0.04F);

            vc.m_252986_(mat, x0i, y, z0i).m_85950_(baseR, baseG, baseB, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, y, z1i).m_85950_(baseR, baseG, baseB, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, y + flameH1 * 0.35F, z1o).m_85950_(tipR, tipG, tipB, alpha * 0.9F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, y + flameH0 * 0.35F, z0o).m_85950_(tipR, tipG, tipB, alpha * 0.9F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, y + flameH0 * 0.30F, z0o).m_85950_(tipR, tipG, tipB, alpha * 0.85F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, y + flameH1 * 0.30F, z1o).m_85950_(tipR, tipG, tipB, alpha * 0.85F).m_85969_(light).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1t, y + flameH1, z1t).m_85950_(baseR, baseG, baseB, alpha * 0.15F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0t, y + flameH0, z0t).m_85950_(baseR, baseG, baseB, alpha * 0.15F).m_85969_(light).m_5752_();
        }
    }

    /**
     * Draws a flat annulus at height y from innerRadius to outerRadius in one color. An
     * innerRadius of 0 collapses the inner corners to the centre and gives a full disc. Nothing is
     * drawn when outerRadius is not larger than innerRadius. segments is at least 48, or 8 per
     * block of outerRadius.
     */
    public static void drawDiscBand(PoseStack ps, VertexConsumer vc, float innerRadius, float outerRadius, float y,
                                    float r, float g, float b, float alpha, int light) {
        if (outerRadius <= innerRadius || alpha <= 0.01F) return;

        Matrix4f mat = ps.m_85850_().m_252922_();
        int segments = Math.max(48, (int) (outerRadius * 8.0F));

        for (int i = 0; i < segments; i++) {
            float a0 = (float) (i * Math.PI * 2.0D / segments);
            float a1 = (float) ((i + 1) * Math.PI * 2.0D / segments);

            float x0i = Mth.m_14089_(a0) * innerRadius, z0i = Mth.m_14031_(a0) * innerRadius;
            float x1i = Mth.m_14089_(a1) * innerRadius, z1i = Mth.m_14031_(a1) * innerRadius;
            float x0o = Mth.m_14089_(a0) * outerRadius, z0o = Mth.m_14031_(a0) * outerRadius;
            float x1o = Mth.m_14089_(a1) * outerRadius, z1o = Mth.m_14031_(a1) * outerRadius;

            vc.m_252986_(mat, x0i, y, z0i).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, y, z1i).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, y, z1o).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, y, z0o).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
        }
    }

    /**
     * Third-person bolts from the hand on the player's m_5737_() side: f_102812_ for
     * HumanoidArm.LEFT and f_102811_ otherwise. After that part's m_104299_, the stack is moved
     * 0.8 and −0.5 and turned by m_188503_(360) degrees from the level's f_46441_. The single-bolt
     * index rule matches renderOvercharge.
     */
    public static void renderStormStriker(PoseStack poseStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, int packedLight, double length, float thickness, int amount, Color color, float alpha)
    {
        poseStack.m_85836_();
        if (player.m_5737_() == HumanoidArm.LEFT)
            renderer.m_7200_().f_102812_.m_104299_(poseStack);
        else
            renderer.m_7200_().f_102811_.m_104299_(poseStack);
        poseStack.m_85837_(0D,0.8F,-0.5D);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(player.m_9236_().f_46441_.m_188503_(360)));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-5f));

        for (int i = 0; i < amount; i++)
        {
            poseStack.m_85836_();
            poseStack.m_85841_(0.05f,0.06f,0.05f);
            if (amount == 1)
                i = 1;

            poseStack.m_252880_(i,0f,0f);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_,poseStack,buffer,packedLight,length,thickness,i,color,alpha);
            poseStack.m_85849_();
        }

        poseStack.m_85849_();
    }

    /**
     * First-person form of renderStormStriker: a fixed offset of 0.5, −0.8 and −1.2, a lift of 0.2
     * plus m_216339_(0, 100) / 100, and a turn from m_188503_(360), followed by the shared
     * per-bolt loop.
     */
    public static void renderFirstPersonStormStriker(PoseStack poseStack, MultiBufferSource buffer, Player player, int packedLight, double length, float thickness, int amount, Color color, float alpha)
    {
        poseStack.m_85836_();
        poseStack.m_85837_(0.5D, -0.8F, -1.2D);
        poseStack.m_252880_(0f, 0.2f + player.m_9236_().f_46441_.m_216339_(0,100)/100f, 0f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(player.m_9236_().f_46441_.m_188503_(360)));

        for (int i = 0; i < amount; i++)
        {

            poseStack.m_85836_();
            poseStack.m_85841_(0.05f,0.06f,0.05f);
            if (amount == 1)
                i = 1;

            poseStack.m_252880_(i,0f,0f);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_,poseStack,buffer,packedLight,length,thickness,i,color,alpha);
            poseStack.m_85849_();
        }

        poseStack.m_85849_();
    }

    /**
     * The same bolt loop as the first-person forms, anchored at the current pose with an extra
     * 0.25 drop. The source is the level's f_46441_ of the given entity.
     */
    public static void renderLightningAOE(PoseStack poseStack, MultiBufferSource buffer, Entity entity, int packedLight, double length, float thickness, int amount, Color color, float alpha)
    {
        poseStack.m_85836_();
        poseStack.m_85837_(0D, -0.25D, 0D);
        poseStack.m_252880_(0f, 0.2f + entity.m_9236_().f_46441_.m_216339_(0,100)/100f, 0f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(entity.m_9236_().f_46441_.m_188503_(360)));

        for (int i = 0; i < amount; i++)
        {

            poseStack.m_85836_();
            poseStack.m_85841_(0.05f,0.06f,0.05f);
            if (amount == 1)
                i = 1;

            poseStack.m_252880_(i,0f,0f);
            LegendsClientUtil.renderLightning(entity.m_9236_().f_46441_,poseStack,buffer,packedLight,length,thickness,i,color,alpha);
            poseStack.m_85849_();
        }

        poseStack.m_85849_();
    }

    /**
     * Draws a faint sphere shell around an entity, with lightning arcs standing on its surface.
     * Arc placement comes from a RandomSource built from the entity id × 91357, so the same entity
     * gets the same baseSeed every frame and the arcs shift only through the time terms. arcCount
     * below 1 still draws one arc. Nothing is drawn for a radius of 0.05 or less or an alpha of
     * 0.01 or less.
     */
    public static void renderShockwaveSphereAOE(PoseStack poseStack, MultiBufferSource buffer, Entity entity, int packedLight,
                                                float radius, float thickness, int arcCount, int arcLengthSegments,
                                                Color color, float alpha, float time)
    {
        if (radius <= 0.05f || alpha <= 0.01f)
            return;

        int baseSeed = entity.m_19879_() * 91357;
        RandomSource rand = RandomSource.m_216335_(baseSeed);

        poseStack.m_85836_();
        // The sphere centre is raised to 0.45 of m_20206_().
        poseStack.m_85837_(0D, entity.m_20206_() * 0.45D, 0D);

        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        float ca = alpha * 0.06f;
        // The shell is only 6% of alpha, with 18 slices and 10 stacks, so the arcs carry most of
        // the effect.
        drawSphere(poseStack, vc, new Vec3(0, 0, 0), radius, 18, 10,
                color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, ca, packedLight);

        for (int i = 0; i < Math.max(1, arcCount); i++)
        {
            poseStack.m_85836_();

            // u goes through acos to a polar angle. When u is spread evenly over −1..1, this
            // spreads arc positions evenly over the sphere's surface instead of crowding the
            // poles.
            float u = rand.m_188501_() * 2f - 1f;
            float theta = rand.m_188501_() * 6.2831855F;

            // Drift: theta advances 0.15 per time unit plus 0.35 per arc index. u is nudged by up
            // to ±0.1 and then bounded to −1..1, so acos stays defined.
            theta += time * 0.15f + i * 0.35f;
            u = Mth.m_14036_(u + Mth.m_14031_(time * 0.1f + i) * 0.1f, -1f, 1f);

            float phi = (float) Math.acos(u);

            float sx = (float) (radius * Math.sin(phi) * Math.cos(theta));
            float sy = (float) (radius * Math.cos(phi));
            float sz = (float) (radius * Math.sin(phi) * Math.sin(theta));

            poseStack.m_252880_(sx, sy, sz);

            float spin = rand.m_188501_() * 360f + Mth.m_14031_(time * 0.8f + i) * 35f;

            // Yaw and pitch point the arc's frame from the sphere centre toward its surface point.
            // The following 90° turn and the spin make the bolt stand out from the surface at a
            // varying roll.
            float yaw = (float) (Math.atan2(sz, sx) * (180.0 / Math.PI)) - 90f;
            float horiz = (float) Math.sqrt(sx * sx + sz * sz);
            float pitch = (float) -(Math.atan2(sy, horiz) * (180.0 / Math.PI));

            poseStack.m_252781_(Axis.f_252436_.m_252977_(-yaw));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(spin));

            poseStack.m_85841_(0.05f, 0.06f, 0.05f);

            double len = arcLengthSegments;
            float localA = alpha * (0.55f + 0.45f * rand.m_188501_());

            // A second, thinner layer at 0.75 × thickness is added when m_188501_() is below 0.35.
            int layers = 1 + (rand.m_188501_() < 0.35f ? 1 : 0);
            for (int k = 0; k < layers; k++)
            {
                // XOR mixing gives each arc and each layer its own seed, so the two layers of one
                // arc don't repeat each other's draws.
                RandomSource r2 = RandomSource.m_216335_(baseSeed ^ (i * 92821) ^ (k * 1337));
                float t2 = thickness * (k == 0 ? 1.0f : 0.75f);
                LegendsClientUtil.renderLightning(r2, poseStack, buffer, packedLight,
                        len, t2, Math.max(1, (k + 1)), color, localA);
            }

            poseStack.m_85849_();
        }

        poseStack.m_85849_();
    }

    /**
     * Draws an upright ring wall from baseY to baseY + height, as two surfaces per segment: one at
     * radius + thickness and one at radius. Both fade to 0.15 × alpha at the top; the outer one
     * starts at 0.75 × alpha at the bottom and the inner one at full alpha. The inner wall's
     * corners are emitted in the opposite order to the outer wall's. segments is at least 64, or
     * 10 per block of radius.
     */
    public static void drawShockwaveWall(PoseStack ps, VertexConsumer vc,
                                         float radius, float thickness, float baseY, float height,
                                         float r, float g, float b, float alpha, int light)
    {
        if (radius <= 0.01f || thickness <= 0.001f || height <= 0.01f || alpha <= 0.01f)
            return;

        Matrix4f mat = ps.m_85850_().m_252922_();
        int segments = Math.max(64, (int) (radius * 10.0F));

        float inner = Math.max(0.0f, radius);
        float outer = inner + thickness;

        for (int i = 0; i < segments; i++)
        {
            float a0 = (float) (i * Math.PI * 2.0D / segments);
            float a1 = (float) ((i + 1) * Math.PI * 2.0D / segments);

            float x0i = Mth.m_14089_(a0) * inner, z0i = Mth.m_14031_(a0) * inner;
            float x1i = Mth.m_14089_(a1) * inner, z1i = Mth.m_14031_(a1) * inner;
            float x0o = Mth.m_14089_(a0) * outer, z0o = Mth.m_14031_(a0) * outer;
            float x1o = Mth.m_14089_(a1) * outer, z1o = Mth.m_14031_(a1) * outer;

            float topAlpha = alpha * 0.15f;
            float midAlpha = alpha * 1.0f;
            float botAlpha = alpha * 0.75f;

            // outer quad (bottom -> top)
            vc.m_252986_(mat, x0o, baseY, z0o).m_85950_(r, g, b, botAlpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, baseY, z1o).m_85950_(r, g, b, botAlpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, baseY + height, z1o).m_85950_(r, g, b, topAlpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, baseY + height, z0o).m_85950_(r, g, b, topAlpha).m_85969_(light).m_5752_();

            // inner quad (bottom -> top)
            vc.m_252986_(mat, x0i, baseY, z0i).m_85950_(r, g, b, midAlpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0i, baseY + height, z0i).m_85950_(r, g, b, topAlpha).m_85969_(light).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, baseY + height, z1i).m_85950_(r, g, b, topAlpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, baseY, z1i).m_85950_(r, g, b, midAlpha).m_85969_(light).m_5752_();
        }
    }

    /**
     * Draws a gamma shockwave whose timing starts at tick 15 and runs 10 ticks. progress = (tick −
     * 15 + partialTicks) / 10, so tick 20 with partial 0 gives 0.5 and alpha 1 − 0.5 × 0.85 =
     * 0.575. Order: a main wall, a thinner wall 0.9 further out and 0.15 higher, plumes, the clap
     * burst, the directional gust, then lightning. Every part uses the light value 15728880
     * instead of a passed light.
     */
    public static void renderGammaWave(PoseStack ps, MultiBufferSource buffer, Player player,
                                       float partialTicks, int tick) {
        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);

        float progress = Mth.m_14036_((tick - 15 + partialTicks) / 10.0F, 0.0F, 1.0F);
        float radius = Mth.m_14179_(progress, 2.5F, 24.0F);
        float alpha = 1.0F - progress * 0.85F;
        float y = 0.15F;

        float wallHeight = Mth.m_14179_(1.0F - progress, 6.0F, 2.2F);
        float wallThickness = Mth.m_14179_(1.0F - progress, 3.4F, 2.0F);

        drawShockwaveWall(ps, vc, radius, wallThickness, y, wallHeight,
                0.12F, 1.0F, 0.20F, alpha, 15728880);
        // The second wall is 0.45 × as thick, 0.70 × as tall and 0.45 × as opaque, reading as a
        // pale rim behind the main wall.
        drawShockwaveWall(ps, vc, radius + 0.9F, wallThickness * 0.45F, y + 0.30F, wallHeight * 0.70F,
                0.55F, 1.0F, 0.65F, alpha * 0.45F, 15728880);

        renderGammaPlumes(ps, vc, radius, wallHeight, tick, alpha);
        renderGammaClapBurst(ps, vc, player, alpha, progress);
        renderDirectionalGust(ps, buffer, player, radius, alpha, progress);
        renderGammaLightning(ps, buffer, player, radius, alpha * 0.8F);
    }

    /**
     * Draws 18 plumes on a ring of this radius. Each plume runs from 0.2 outside the radius at
     * height 0.25 out to about 1.3 outside at a varying height, where alpha is 0. tick is an int,
     * so plume motion advances in whole-tick steps.
     */
    private static void renderGammaPlumes(PoseStack ps, VertexConsumer vc, float radius, float height, int tick, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        int plumes = 18;

        for (int i = 0; i < plumes; i++) {
            float angle0 = (float) (i * Math.PI * 2.0D / plumes);
            float angle1 = (float) ((i + 1) * Math.PI * 2.0D / plumes);

            float inner = radius + 0.2F;
            // The outer edge moves by up to ±0.35 per plume and the height factor ranges from 0.20
            // to 0.90 of height across m_14031_ values of −1 to 1.
            float outer = radius + 1.3F + 0.35F * Mth.m_14031_(tick * 0.45F + i);

            float h0 = height * (0.55F + 0.35F * Mth.m_14031_(tick * 0.30F + i * 0.9F));
            float h1 = height * (0.55F + 0.35F * Mth.m_14031_(tick * 0.30F + (i + 1) * 0.9F));

            float x0i = Mth.m_14089_(angle0) * inner, z0i = Mth.m_14031_(angle0) * inner;
            float x1i = Mth.m_14089_(angle1) * inner, z1i = Mth.m_14031_(angle1) * inner;

            float x0o = Mth.m_14089_(angle0) * outer, z0o = Mth.m_14031_(angle0) * outer;
            float x1o = Mth.m_14089_(angle1) * outer, z1o = Mth.m_14031_(angle1) * outer;

            vc.m_252986_(mat, x0i, 0.25F, z0i).m_85950_(0.18F, 1.0F, 0.28F, alpha * 0.75F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, x1i, 0.25F, z1i).m_85950_(0.18F, 1.0F, 0.28F, alpha * 0.75F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, x1o, h1, z1o).m_85950_(0.60F, 1.0F, 0.70F, 0.0F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, x0o, h0, z0o).m_85950_(0.60F, 1.0F, 0.70F, 0.0F).m_85969_(15728880).m_5752_();
        }
    }
    // -----------------------
    // TIER 3: Lightning shield + directional wind gust + clap burst
    // -----------------------

    /**
     * Lightning shield: a ring of bolts circling the player, plus two rows of bolts striking
     * forward along the player's flattened look direction.
     */
    private static void renderGammaLightning(PoseStack ps, MultiBufferSource buffer, Player player, float radius, float alpha) {
        // Uses the player's f_19797_ value, an int, as time, so the bolt ring turns in whole-tick
        // steps of 0.08 radians.
        float time = player.f_19797_;

        // Ring of bolts rotating around the player
        int bolts = 9;
        // Nine bolts sit one block outside the shockwave radius, 40° apart. Each faces along the
        // ring and tips by −58° plus up to 30 × m_188501_().
        for (int i = 0; i < bolts; i++) {
            float ang = (float) (i * (6.283185307179586 / bolts) + time * 0.08F);
            float x = Mth.m_14089_(ang) * (radius + 1.0F);
            float z = Mth.m_14031_(ang) * (radius + 1.0F);

            ps.m_85836_();
            ps.m_252880_(x, 1.1F, z);
            ps.m_252781_(Axis.f_252436_.m_252977_((float) Math.toDegrees(-ang) + 90.0F));
            ps.m_252781_(Axis.f_252529_.m_252977_(-58.0F + player.m_9236_().f_46441_.m_188501_() * 30.0F));
            ps.m_85841_(0.045F, 0.055F, 0.045F);

            // Every gamma bolt uses the light value 15728880 and the level's f_46441_ source.
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, ps, buffer, 15728880, 7.5, 0.24F, 1, new Color(110, 255, 110), alpha * 0.65F);

            ps.m_85849_();
        }

        // Flattening the look vector can leave almost nothing when the player looks straight up or
        // down. +Z is used then, so the normalize still has a direction.
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (flatLook.m_82556_() < 1.0E-4) flatLook = new Vec3(0.0, 0.0, 1.0);
        flatLook = flatLook.m_82541_();
        // (−z, 0, x) is the horizontal perpendicular of flatLook, used to spread bolts sideways.
        Vec3 right = new Vec3(-flatLook.f_82481_, 0.0, flatLook.f_82479_);

        // Close row of bolts just in front of the player
        for (int i = 0; i < 4; i++) {
            // Side offsets of −1.275, −0.425, 0.425 and 1.275 centre the four bolts on the look
            // line, 1.6 blocks ahead.
            float side = (i - 1.5F) * 0.85F;

            ps.m_85836_();
            ps.m_85837_(flatLook.f_82479_ * 1.6 + right.f_82479_ * side, 1.45 + player.m_9236_().f_46441_.m_188501_() * 0.35F, flatLook.f_82481_ * 1.6 + right.f_82481_ * side);
            // atan2(z, x) − 90° turns the bolt frame toward flatLook, and m_188501_ adds up to
            // ±17.5° of jitter.
            ps.m_252781_(Axis.f_252436_.m_252977_((float) (Math.toDegrees(Math.atan2(flatLook.f_82481_, flatLook.f_82479_)) - 90.0) + player.m_9236_().f_46441_.m_188501_() * 35.0F - 17.5F));
            ps.m_252781_(Axis.f_252529_.m_252977_(-82.0F + player.m_9236_().f_46441_.m_188501_() * 28.0F));
            ps.m_85841_(0.05F, 0.06F, 0.05F);

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, ps, buffer, 15728880, 5.5, 0.28F, 1, new Color(140, 255, 140), alpha * 0.95F);

            ps.m_85849_();
        }

        // Far row of bolts further ahead, scaled with the radius
        for (int i = 0; i < 5; i++) {
            // Five bolts spread −2.7..2.7 sideways at radius × 0.55 + 4.5 ahead; radius 24 puts
            // them 17.7 blocks out. Their yaw leans 4° per unit of side offset, fanning the row.
            float side = (i - 2.0F) * 1.35F;

            ps.m_85836_();
            ps.m_85837_(flatLook.f_82479_ * (radius * 0.55 + 4.5) + right.f_82479_ * side, 1.7 + player.m_9236_().f_46441_.m_188501_() * 0.5F, flatLook.f_82481_ * (radius * 0.55 + 4.5) + right.f_82481_ * side);
            ps.m_252781_(Axis.f_252436_.m_252977_((float) (Math.toDegrees(Math.atan2(flatLook.f_82481_, flatLook.f_82479_)) - 90.0) + side * 4.0F));
            ps.m_252781_(Axis.f_252529_.m_252977_(-68.0F + player.m_9236_().f_46441_.m_188501_() * 20.0F));
            ps.m_85841_(0.05F, 0.06F, 0.05F);

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, ps, buffer, 15728880, 8.5, 0.2F, 1, new Color(170, 255, 170), alpha * 0.7F);

            ps.m_85849_();
        }
    }

    /**
     * Directional gust: a forward-facing wedge that sweeps toward the player's look direction.
     * Draw this under the lightning and the clap burst so the "wind hit" reads clearly.
     */
    private static void renderDirectionalGust(PoseStack ps, MultiBufferSource buffer, Player player, float radius, float alpha, float progress) {
        // Draws the gust as 34 slices across a 2.05-radian arc (about 117°) centred on the flat
        // look direction. Each slice emits two quads. The lower one runs from an inner edge 0.45
        // up to the outer edge at about half the gust height. The upper one runs from the outer
        // edge to a top edge whose alpha is 0. frontOffset, gustRadius, gustHeight and shellDepth
        // all come from progress through m_14179_.
        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();

        Vec3 look = player.m_20154_().m_82541_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (flatLook.m_82556_() < 1.0E-4) flatLook = new Vec3(0.0, 0.0, 1.0);
        flatLook = flatLook.m_82541_();

        Vec3 right = new Vec3(-flatLook.f_82481_, 0.0, flatLook.f_82479_);
        int segments = 34;
        float arc = 2.05F; // wide forward gust

        float frontOffset = Mth.m_14179_(progress, 4.5F, 11.5F);
        float gustRadius = Mth.m_14179_(progress, 4.0F, radius * 1.15F);
        float gustHeight = Mth.m_14179_(1.0F - progress, 5.4F, 2.8F);
        float shellDepth = Mth.m_14179_(1.0F - progress, 2.6F, 1.4F);

        // The arc is centred frontOffset ahead of the origin along flatLook, not on the player.
        Vec3 center = flatLook.m_82490_(frontOffset);
        for (int i = 0; i < segments; i++) {
            float t0 = (float) i / segments;
            float t1 = (float) (i + 1) / segments;
            float a0 = Mth.m_14179_(t0, -arc * 0.5F, arc * 0.5F);
            float a1 = Mth.m_14179_(t1, -arc * 0.5F, arc * 0.5F);

            // Each slice direction turns from flatLook toward right by the slice angle, so an
            // angle of 0 points straight ahead.
            Vec3 dir0 = flatLook.m_82490_(Mth.m_14089_(a0)).m_82549_(right.m_82490_(Mth.m_14031_(a0))).m_82541_();
            Vec3 dir1 = flatLook.m_82490_(Mth.m_14089_(a1)).m_82549_(right.m_82490_(Mth.m_14031_(a1))).m_82541_();

            // For an m_14089_ value of 1, bulge is 1.22; for −1 it is 0.78. It rescales each
            // slice's distances, bending the edge of the arc.
            float bulge0 = 1.0F + 0.22F * Mth.m_14089_(a0 * 1.7F);
            float bulge1 = 1.0F + 0.22F * Mth.m_14089_(a1 * 1.7F);

            Vec3 inner0 = center.m_82549_(dir0.m_82490_(gustRadius * 0.72F * bulge0)).m_82520_(0.0, 0.45, 0.0);
            Vec3 inner1 = center.m_82549_(dir1.m_82490_(gustRadius * 0.72F * bulge1)).m_82520_(0.0, 0.45, 0.0);
            Vec3 outer0 = center.m_82549_(dir0.m_82490_((gustRadius + shellDepth) * bulge0)).m_82520_(0.0, gustHeight * 0.52, 0.0);
            Vec3 outer1 = center.m_82549_(dir1.m_82490_((gustRadius + shellDepth) * bulge1)).m_82520_(0.0, gustHeight * 0.52, 0.0);

            Vec3 top0 = center.m_82549_(dir0.m_82490_((gustRadius + shellDepth * 1.35F) * bulge0)).m_82520_(0.0, gustHeight, 0.0);
            Vec3 top1 = center.m_82549_(dir1.m_82490_((gustRadius + shellDepth * 1.35F) * bulge1)).m_82520_(0.0, gustHeight, 0.0);

            // Alpha is scaled by 0.78 + 0.22 × m_14089_(angle): the factor is 1.0 when that value
            // is 1, and lower toward the arc ends.
            float aBase0 = alpha * (0.78F + 0.22F * Mth.m_14089_(a0));
            float aBase1 = alpha * (0.78F + 0.22F * Mth.m_14089_(a1));

            vc.m_252986_(mat, (float) inner0.f_82479_, (float) inner0.f_82480_, (float) inner0.f_82481_).m_85950_(0.18F, 1.0F, 0.28F, aBase0 * 0.75F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) inner1.f_82479_, (float) inner1.f_82480_, (float) inner1.f_82481_).m_85950_(0.18F, 1.0F, 0.28F, aBase1 * 0.75F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) outer1.f_82479_, (float) outer1.f_82480_, (float) outer1.f_82481_).m_85950_(0.40F, 1.0F, 0.50F, aBase1 * 0.42F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) outer0.f_82479_, (float) outer0.f_82480_, (float) outer0.f_82481_).m_85950_(0.40F, 1.0F, 0.50F, aBase0 * 0.42F).m_85969_(15728880).m_5752_();

            // The upper band starts at the outer edge with slightly less alpha (0.35 against 0.42)
            // and ends at alpha 0, so the top dissolves.
            vc.m_252986_(mat, (float) outer0.f_82479_, (float) outer0.f_82480_, (float) outer0.f_82481_).m_85950_(0.40F, 1.0F, 0.50F, aBase0 * 0.35F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) outer1.f_82479_, (float) outer1.f_82480_, (float) outer1.f_82481_).m_85950_(0.40F, 1.0F, 0.50F, aBase1 * 0.35F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) top1.f_82479_, (float) top1.f_82480_, (float) top1.f_82481_).m_85950_(0.72F, 1.0F, 0.80F, 0.0F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) top0.f_82479_, (float) top0.f_82480_, (float) top0.f_82481_).m_85950_(0.72F, 1.0F, 0.80F, 0.0F).m_85969_(15728880).m_5752_();
        }
    }

    /**
     * Simple visible "clap burst" sheet in front of the player.
     */
    private static void renderGammaClapBurst(PoseStack ps, VertexConsumer vc, Player player, float alpha, float progress) {
        // Draws one diamond quad ahead of the player, 1.0 above the origin. Left and right points
        // sit burstWidth to each side. The top point is burstHeight up and 0.9 further forward
        // with alpha 0, and the bottom point is 0.35 × burstHeight down and 0.4 forward. It uses
        // the same flat-look fallback to +Z as the gust.
        Matrix4f mat = ps.m_85850_().m_252922_();
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (flatLook.m_82556_() < 1.0E-4) flatLook = new Vec3(0.0, 0.0, 1.0);
        flatLook = flatLook.m_82541_();
        Vec3 right = new Vec3(-flatLook.f_82481_, 0.0, flatLook.f_82479_);

        // Distance, width and height are all taken from progress; width and height use 1 −
        // progress, so they shrink as the burst ends.
        float burstDist = Mth.m_14179_(progress, 1.6F, 3.2F);
        float burstWidth = Mth.m_14179_(1.0F - progress, 2.6F, 1.1F);
        float burstHeight = Mth.m_14179_(1.0F - progress, 3.0F, 1.0F);

        Vec3 center = flatLook.m_82490_(burstDist).m_82520_(0.0, 1.0, 0.0);
        Vec3 left = center.m_82546_(right.m_82490_(burstWidth));
        Vec3 rightPos = center.m_82549_(right.m_82490_(burstWidth));
        Vec3 top = center.m_82520_(0.0, burstHeight, 0.0).m_82549_(flatLook.m_82490_(0.9));
        Vec3 bottom = center.m_82520_(0.0, -burstHeight * 0.35, 0.0).m_82549_(flatLook.m_82490_(0.4));

        vc.m_252986_(mat, (float) left.f_82479_, (float) left.f_82480_, (float) left.f_82481_).m_85950_(0.35F, 1.0F, 0.45F, alpha * 0.55F).m_85969_(15728880).m_5752_();
        vc.m_252986_(mat, (float) top.f_82479_, (float) top.f_82480_, (float) top.f_82481_).m_85950_(0.85F, 1.0F, 0.90F, 0.0F).m_85969_(15728880).m_5752_();
        vc.m_252986_(mat, (float) rightPos.f_82479_, (float) rightPos.f_82480_, (float) rightPos.f_82481_).m_85950_(0.35F, 1.0F, 0.45F, alpha * 0.55F).m_85969_(15728880).m_5752_();
        vc.m_252986_(mat, (float) bottom.f_82479_, (float) bottom.f_82480_, (float) bottom.f_82481_).m_85950_(0.18F, 1.0F, 0.28F, alpha * 0.35F).m_85969_(15728880).m_5752_();
    }

    /**
     * Draws a helix ribbon rising from y 0 to height over turns full turns, with radius going from
     * baseRadius to topRadius, plus two thinner wisps on a slower inner helix. The step count is
     * turns × stepsPerTurn, at least 16, so 7 turns × 30 steps gives 210 quads per ribbon. Nothing
     * is drawn for an alpha or height of 0.01 or below.
     */
    public static void renderNightstormVortexRibbon(PoseStack ps, MultiBufferSource buffers, int packedLight, float time, float height, float baseRadius, float topRadius, float ribbonWidth, int turns, int stepsPerTurn, Color color, float alpha) {
        if (alpha <= 0.01F || height <= 0.01F) return;

        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();

        // With turns 0 the count still has 16 steps but totalAngle is 0, so the ribbon rises
        // without winding.
        int steps = Math.max(16, turns * stepsPerTurn);
        float twoPi = (float) (Math.PI * 2.0);
        float totalAngle = turns * twoPi;

        float cr = color.getRed() / 255.0F;
        float cg = color.getGreen() / 255.0F;
        float cb = color.getBlue() / 255.0F;
        // spin rotates the whole helix over time, and pulse scales all main-ribbon radii together
        // by up to 8%.
        float spin = time * 0.35F;
        float pulse = 0.08F * Mth.m_14031_(time * 0.2F);

        // Main helix ribbon
        for (int i = 0; i < steps; i++) {
            float t0 = (float) i / steps;
            float t1 = (float) (i + 1) / steps;

            float y0 = t0 * height;
            float y1 = t1 * height;

            float r0 = Mth.m_14179_(t0, baseRadius, topRadius) * (1.0F + pulse);
            float r1 = Mth.m_14179_(t1, baseRadius, topRadius) * (1.0F + pulse);

            float a0 = t0 * totalAngle + spin;
            float a1 = t1 * totalAngle + spin;

            float c0 = Mth.m_14089_(a0), s0 = Mth.m_14031_(a0);
            float c1 = Mth.m_14089_(a1), s1 = Mth.m_14031_(a1);

            float x0 = c0 * r0, z0 = s0 * r0;
            float x1 = c1 * r1, z1 = s1 * r1;

            // (−s, c) is the circle's tangent, so the ribbon's width lies horizontally along the
            // path; the rising y between the two ends gives each quad its area.
            float tx0 = -s0, tz0 = c0;
            float tx1 = -s1, tz1 = c1;
            float twist0 = Mth.m_14031_((time * 0.55F) + t0 * 8.0F) * 0.18F;
            float twist1 = Mth.m_14031_((time * 0.55F) + t1 * 8.0F) * 0.18F;

            float w0 = ribbonWidth * (0.85F + 0.35F * Mth.m_14031_(time * 0.35F + t0 * 5.0F));
            float w1 = ribbonWidth * (0.85F + 0.35F * Mth.m_14031_(time * 0.35F + t1 * 5.0F));

            // twist shifts the two edges unevenly, the left by w + twist and the right by w −
            // twist, so the ribbon's centre line wavers along its length.
            float lx0 = x0 + tx0 * (w0 + twist0), lz0 = z0 + tz0 * (w0 + twist0);
            float rx0 = x0 - tx0 * (w0 - twist0), rz0 = z0 - tz0 * (w0 - twist0);

            float lx1 = x1 + tx1 * (w1 + twist1), lz1 = z1 + tz1 * (w1 + twist1);
            float rx1 = x1 - tx1 * (w1 - twist1), rz1 = z1 - tz1 * (w1 - twist1);

            // Alpha runs from 0.85 × alpha at the bottom to 0.5 × alpha at the top, times a
            // flicker factor between 0.7 and 1.0 as the m_14031_ term spans −1..1.
            float aBase0 = alpha * (0.85F - 0.35F * t0) * (0.85F + 0.15F * Mth.m_14031_(time * 1.2F + i));
            float aBase1 = alpha * (0.85F - 0.35F * t1) * (0.85F + 0.15F * Mth.m_14031_(time * 1.2F + i + 1.0F));

            vc.m_252986_(mat, lx0, y0, lz0).m_85950_(cr, cg, cb, aBase0).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, rx0, y0, rz0).m_85950_(cr, cg, cb, aBase0 * 0.75F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, rx1, y1, rz1).m_85950_(cr, cg, cb, aBase1 * 0.75F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, lx1, y1, lz1).m_85950_(cr, cg, cb, aBase1).m_85969_(packedLight).m_5752_();
        }

        // 2 fake particle trails
        int wisps = 2;
        // Each wisp uses 0.75 of the main winding, its own spin offset (w × 2.1) and a narrower
        // radius range, from 0.55 × baseRadius down to 0.35 × topRadius, at 35% of alpha.
        for (int w = 0; w < wisps; w++) {
            float wSpin = spin * (1.2F + w * 0.25F) + w * 2.1F;
            float wAlpha = alpha * 0.35F;

            for (int i = 0; i < steps; i++) {
                float t0 = (float) i / steps;
                float t1 = (float) (i + 1) / steps;

                float y0 = t0 * height;
                float y1 = t1 * height;

                float r0 = Mth.m_14179_(t0, baseRadius * 0.55F, topRadius * 0.35F);
                float r1 = Mth.m_14179_(t1, baseRadius * 0.55F, topRadius * 0.35F);

                float a0 = t0 * totalAngle * 0.75F + wSpin;
                float a1 = t1 * totalAngle * 0.75F + wSpin;

                float x0 = Mth.m_14089_(a0) * r0;
                float z0 = Mth.m_14031_(a0) * r0;
                float x1 = Mth.m_14089_(a1) * r1;
                float z1 = Mth.m_14031_(a1) * r1;

                float ww = ribbonWidth * 0.35F;
                float tx0 = -Mth.m_14031_(a0), tz0 = Mth.m_14089_(a0);
                float tx1 = -Mth.m_14031_(a1), tz1 = Mth.m_14089_(a1);

                float lx0 = x0 + tx0 * ww, lz0 = z0 + tz0 * ww;
                float rx0 = x0 - tx0 * ww, rz0 = z0 - tz0 * ww;
                float lx1 = x1 + tx1 * ww, lz1 = z1 + tz1 * ww;
                float rx1 = x1 - tx1 * ww, rz1 = z1 - tz1 * ww;

                float a0f = wAlpha * (0.8F - 0.5F * t0);
                float a1f = wAlpha * (0.8F - 0.5F * t1);

                vc.m_252986_(mat, lx0, y0, lz0).m_85950_(cr, cg, cb, a0f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx0, y0, rz0).m_85950_(cr, cg, cb, a0f * 0.6F).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx1, y1, rz1).m_85950_(cr, cg, cb, a1f * 0.6F).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, lx1, y1, lz1).m_85950_(cr, cg, cb, a1f).m_85969_(packedLight).m_5752_();
            }
        }
    }


    /**
     * Third-person beam bolts from the head. The stack is tipped about Axis.f_252529_ by what
     * m_14008_ gives for −1.5707964 plus the head part's f_104203_, with bounds −1.95 and −0.95.
     * Bolts shift −0.3 per index on x and move with offset: offset 0.5 gives y 10.5 and z 3 − 3.5
     * = −0.5. The single-bolt index rule applies.
     */
    public static void drawGodBlast(PoseStack poseStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, int packedLight, double length, float thickness, int amount, Color color, float alpha, float offset) {
        for (int i = 0; i < amount; i++) {
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252529_.m_252961_((float) Mth.m_14008_(-1.5707964F + ((PlayerModel) renderer.m_7200_()).f_102808_.f_104203_, -1.95D, -0.95D)));

            poseStack.m_85841_(0.05F, 0.06F, 0.05F);
            if (amount == 1) i = 1;
            poseStack.m_85837_(i * -0.3D, 10.0F + offset, 3.0F - (offset * 7.0F));

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);

            poseStack.m_85849_();
        }
    }

    /**
     * Same as drawGodBlast, with an extra −5 shift on y before the per-bolt offset, so every bolt
     * starts lower.
     */
    public static void drawUnibeam(PoseStack poseStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, int packedLight, double length, float thickness, int amount, Color color, float alpha, float offset) {
        for (int i = 0; i < amount; i++) {
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252529_.m_252961_((float) Mth.m_14008_(-1.5707964F + ((PlayerModel) renderer.m_7200_()).f_102808_.f_104203_, -1.95D, -0.95D)));

            poseStack.m_85841_(0.05F, 0.06F, 0.05F);
            if (amount == 1) i = 1;
            poseStack.m_85837_(0.0D, -5.0D, 0.0D);
            poseStack.m_85837_(i * -0.3D, 10.0F + offset, 3.0F - (offset * 7.0F));

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);

            poseStack.m_85849_();
        }
    }

    /**
     * First-person form: a fixed offset of (0, −1, −20) and a −90° turn. The loop index is passed
     * to renderLightning but not used in placement.
     */
    public static void drawFirstPersonGodBlast(PoseStack poseStack, MultiBufferSource buffer, Player player, int packedLight, double length, float thickness, int amount, Color color, float alpha) {
        for (int i = 0; i < amount; i++) {
            poseStack.m_85836_();
            poseStack.m_85841_(0.05F, 0.06F, 0.05F);
            if (amount == 1) i = 1;
            poseStack.m_85837_(0.0D, -1.0D, -20.0D);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);

            poseStack.m_85849_();
        }
    }

    /**
     * First-person form with a slightly smaller scale (0.04/0.05/0.04) and a lower start, at y
     * −11.
     */
    public static void drawFirstPersonUnibeam(PoseStack poseStack, MultiBufferSource buffer, Player player, int packedLight, double length, float thickness, int amount, Color color, float alpha) {
        for (int i = 0; i < amount; i++) {
            poseStack.m_85836_();
            poseStack.m_85841_(0.04F, 0.05F, 0.04F);
            if (amount == 1) i = 1;
            poseStack.m_85837_(0.0D, -11.0D, -20.0D);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);

            poseStack.m_85849_();
        }
    }

    /**
     * Draws useY beams, each as two boxes built from bb. The first is a white inner box grown by
     * thicknessMulti − 0.1 at alpha/8, and the second a colored box grown by thicknessMulti at
     * alpha/2. Each beam is turned 90°, halved in scale and moved 100 along z inside its own
     * m_85836_ / m_85849_ pair.
     */
    public static void drawBifrost(PoseStack matrixStack, MultiBufferSource buffer, int light, double distance, float thicknessMulti, int useY, Color color, float alpha, float yOffsetMulti) {
        // bb runs from z 0 to −distance with a small x span of 0.1 and is passed through
        // m_82400_(0.03125) once here, then again per beam with the thickness.
        AABB bb = (new AABB(0.1F,-0.25F,0.0,0.0,-0.25F,-distance)).m_82400_(0.03125D);
        int index = 0;
        while(index < useY){
            matrixStack.m_85836_();
            Quaternionf q = Axis.f_252529_.m_252977_(90.0F);
            matrixStack.m_252781_(q);
            matrixStack.m_85841_(0.5F, 0.5F, 0.5F);
            // a single beam is drawn as if it were the second one
            if(useY == 1 && index == 0) index = 1;
            matrixStack.m_252880_(0, 0, 100);
            Color c = Color.WHITE;
            LegendsClientUtil.renderFilledBox(matrixStack, buffer.m_6299_(LegendsRenderTypes.LASER), bb.m_82400_((thicknessMulti-0.1F)), (float) c.getRed()/255, (float) c.getGreen()/255, (float) c.getBlue()/255, alpha/8, light);
            LegendsClientUtil.renderFilledBox(matrixStack, buffer.m_6299_(LegendsRenderTypes.LASER), bb.m_82400_((thicknessMulti)), (float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, alpha/2, light);
            matrixStack.m_85849_();
            ++index;
        }
    }

    /**
     * Draws a thrown bolt as stacked boxes between origin and destination in the GLOW_TRAIL
     * buffer: a white core at half thickness, a colored box at full thickness, then 5 glow shells,
     * or 8 when m_232070_().m_231551_() is true. Shell i has size 0.1 × (thicknessMulti + a random
     * value below 0.5 + 0.125 × i) and alpha alpha × 0.5 / i, so shell 1 is at half alpha and
     * shell 4 at one eighth.
     */
    public static void drawLightningThrown(PoseStack matrixStack, MultiBufferSource buffer, int light, Vec3 origin, Vec3 destination, float thicknessMulti, int useY, Color color, float alpha) {
        // A new Random on every call means shell sizes vary from frame to frame.
        Random random = new Random();
        // When origin.m_82557_(destination) is below 0.0001 the two points nearly coincide, which
        // would leave renderCube no usable direction to normalize.
        if (origin.m_82557_(destination) < 0.0001) return;

        Matrix4f matrix4f = matrixStack.m_85850_().m_252922_();

        VertexConsumer vertexBuilder = buffer.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
        renderCube(matrix4f, vertexBuilder, origin, destination, thicknessMulti / 2, light, Color.WHITE, alpha);
        renderCube(matrix4f, vertexBuilder, origin, destination, thicknessMulti, light, color, alpha);
        int j = 5;
        if (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_()) j += 3;
        for (int i = 1; i <= j; i++) {
            float size = 0.1F * (thicknessMulti + random.nextFloat(0.5F) + 0.125F * i);
            float a = alpha * (0.5F / i);
            renderCube(matrix4f, vertexBuilder, origin, destination, size, light, color, a);
        }
    }

    // ==== Cube part ====
    private static void renderFace(VertexConsumer vertexBuilder, Matrix4f matrix4f,
                                   Vec3 p1, Vec3 p2, Vec3 p3, Vec3 p4,
                                   int r, int g, int b, int a, int light) {

        // Writes one quad from four corners with an int color in 0..255 and the given light.
        vertexBuilder.m_252986_(matrix4f, (float) p1.f_82479_, (float) p1.f_82480_, (float) p1.f_82481_).m_6122_(r, g, b, a).m_85969_(light).m_5752_();
        vertexBuilder.m_252986_(matrix4f, (float) p2.f_82479_, (float) p2.f_82480_, (float) p2.f_82481_).m_6122_(r, g, b, a).m_85969_(light).m_5752_();
        vertexBuilder.m_252986_(matrix4f, (float) p3.f_82479_, (float) p3.f_82480_, (float) p3.f_82481_).m_6122_(r, g, b, a).m_85969_(light).m_5752_();
        vertexBuilder.m_252986_(matrix4f, (float) p4.f_82479_, (float) p4.f_82480_, (float) p4.f_82481_).m_6122_(r, g, b, a).m_85969_(light).m_5752_();
    }

    /**
     * Builds a square prism from origin to destination, with half-width thickness. side and upVec
     * are perpendicular to the direction and to each other, each scaled to thickness; the eight
     * corners are origin and destination shifted by ±side ± upVec. Alpha becomes 0..255 by
     * truncation, so 0.5 gives 127. Six faces are written: four long sides, then the destination
     * and origin end caps.
     */
    private static void renderCube(Matrix4f matrix4f, VertexConsumer vertexBuilder, Vec3 origin, Vec3 destination, float thickness, int light, Color color, float alpha) {
        Vec3 dir = destination.m_82546_(origin).m_82541_();
        // When the direction is nearly vertical (|y| of 0.95 or more), +X replaces +Y as the
        // helper, so side stays well defined.
        Vec3 up = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 side = dir.m_82537_(up).m_82541_().m_82490_(thickness);
        Vec3 upVec = side.m_82537_(dir).m_82541_().m_82490_(thickness);

        // Vertices of the cube
        Vec3 p000 = origin.m_82549_(side).m_82549_(upVec);
        Vec3 p001 = origin.m_82549_(side).m_82546_(upVec);
        Vec3 p010 = origin.m_82546_(side).m_82549_(upVec);
        Vec3 p011 = origin.m_82546_(side).m_82546_(upVec);
        Vec3 p100 = destination.m_82549_(side).m_82549_(upVec);
        Vec3 p101 = destination.m_82549_(side).m_82546_(upVec);
        Vec3 p110 = destination.m_82546_(side).m_82549_(upVec);
        Vec3 p111 = destination.m_82546_(side).m_82546_(upVec);

        int r = color.getRed();
        int g = color.getGreen();
        int b = color.getBlue();
        int a = (int) (alpha * 255);

        // Render faces (6)
        renderFace(vertexBuilder, matrix4f, p000, p001, p101, p100, r, g, b, a, light);
        renderFace(vertexBuilder, matrix4f, p110, p111, p011, p010, r, g, b, a, light);
        renderFace(vertexBuilder, matrix4f, p000, p100, p110, p010, r, g, b, a, light);
        renderFace(vertexBuilder, matrix4f, p001, p011, p111, p101, r, g, b, a, light);
        renderFace(vertexBuilder, matrix4f, p100, p110, p111, p101, r, g, b, a, light);
        renderFace(vertexBuilder, matrix4f, p000, p001, p011, p010, r, g, b, a, light);
    }


    /**
     * Draws a jagged bolt of eight segments stacked up y, each distance tall, as square tubes. One
     * nextLong from the caller's random seeds two identical Random objects: the first builds the
     * offset sums and the second replays the same steps while drawing. currentX starts at minus
     * the sum of all eight x steps and each segment adds one step, so it returns to 0 after
     * segment 0. The bolt's bottom therefore passes through x = z = 0 and its top starts offset.
     * Each segment gets a white core tube and 5 colored glow tubes, or 8 when the option flag is
     * true.
     */
    public static void renderLightning(Random random, PoseStack matrixStack, MultiBufferSource buffer, int light, double distance, float thicknessMulti, int useY, Color color, float alpha) {
        float[] xOffsets = new float[8];
        float[] zOffsets = new float[8];
        float totalX = 0.0F;
        float totalZ = 0.0F;
        VertexConsumer builder = buffer.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f matrix4f = matrixStack.m_85850_().m_252922_();

        // both generators share one seed so the bolt path is reproducible
        long seed = random.nextLong();
        Random randPrev = new Random(seed);
        Random rand = new Random(seed);

        int segment;
        for(segment = 7; segment >= 0; --segment) {
            xOffsets[segment] = totalX;
            zOffsets[segment] = totalZ;
            // Each step is a whole number from −5 to 5, from nextInt(11) − 5.
            totalX += (float)(randPrev.nextInt(11) - 5);
            totalZ += (float)(randPrev.nextInt(11) - 5);
        }

        segment = 7;
        int lastSegment = 0;
        float currentX = xOffsets[segment] - totalX;
        float currentZ = zOffsets[segment] - totalZ;

        for(int segmentIndex = segment; segmentIndex >= lastSegment; --segmentIndex) {
            float prevX = currentX;
            float prevZ = currentZ;
            currentX += (float)(rand.nextInt(11) - 5);
            currentZ += (float)(rand.nextInt(11) - 5);

            // Core width is 0.1 + useY × thicknessMulti; a useY of 0 leaves only the fixed 0.1.
            float width = 0.1F + useY * thicknessMulti;
            // The four calls draw the four sides of the square tube. Their flag sets pick corners
            // (−,−)→(+,−), (+,−)→(+,+), (+,+)→(−,+) and (−,+)→(−,−).
            renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, width, false, false, true, false, light, Color.WHITE, alpha);
            renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, width, true, false, true, true, light, Color.WHITE, alpha);
            renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, width, true, true, false, true, light, Color.WHITE, alpha);
            renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, width, false, true, false, false, light, Color.WHITE, alpha);
            int j = 5;
            if (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_()) {
                j += 3;
            }

            for (int i = 1; i <= j; i++) {
                // Glow layer i is widened by a random amount below 0.5 plus 0.125 × i, scaled by
                // useY, at alpha × 0.5 / i. Those width draws come from the passed random after
                // its nextLong, so they don't disturb the seeded path.
                float layerWidth = 0.1F + useY * (thicknessMulti + (random.nextFloat(0.5F) + 0.125F*i));
                float a = alpha * 0.5F / i;
                renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, layerWidth, false, false, true, false, light, color, a);
                renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, layerWidth, true, false, true, true, light, color, a);
                renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, layerWidth, true, true, false, true, light, color, a);
                renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, layerWidth, false, true, false, false, light, color, a);
            }
        }

    }

    /**
     * Writes one side of a tube segment. The bottom edge is at height y × distance around (x, z),
     * and the top edge at (y + 1) × distance around (x2, z2). flagX/flagZ pick the ± width offsets
     * of the first corner and flagX1/flagZ1 those of the second, so one call draws one face.
     */
    private static void renderLightningPart(Matrix4f matrix4f, VertexConsumer builder, float x, float z, int y, float distance, float x2, float z2, float width, boolean flagX, boolean flagZ, boolean flagX1, boolean flagZ1, int light, Color color, float alpha) {
        builder.m_252986_(matrix4f, x + (flagX ? width : -width), y * distance, z + (flagZ ? width : -width)).m_85950_((float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, alpha).m_85969_(light).m_5752_();
        builder.m_252986_(matrix4f, x2 + (flagX ? width : -width), (y + 1) * distance, z2 + (flagZ ? width : -width)).m_85950_((float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, alpha).m_85969_(light).m_5752_();
        builder.m_252986_(matrix4f, x2 + (flagX1 ? width : -width), (y + 1) * distance, z2 + (flagZ1 ? width : -width)).m_85950_((float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, alpha).m_85969_(light).m_5752_();
        builder.m_252986_(matrix4f, x + (flagX1 ? width : -width), y * distance, z + (flagZ1 ? width : -width)).m_85950_((float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, alpha).m_85969_(light).m_5752_();
    }

    /**
     * Draws useX arm bolts with this class's renderLightning. Each pass sets the stack through
     * model.m_6002_(side, matrixStack), scales it, and shifts index units outward (+ on the left,
     * − on the right) and 5 + yOffsetMulti up. A new Random is seeded on each pass from
     * player.m_217043_().m_188505_().
     */
    public static void drawArmWithLightning(PoseStack matrixStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, HumanoidArm side, int light, double distance, float thicknessMulti, int useX, Color color, float alpha, float yOffsetMulti) {
        int index = 0;
        while(index < useX) {
            matrixStack.m_85836_();

            PlayerModel<AbstractClientPlayer> model = renderer.m_7200_();
            model.m_6002_(side, matrixStack);
            matrixStack.m_85841_(0.05F,0.06F,0.05F);

            if (useX == 1 && index == 0) index = 1;
            matrixStack.m_252880_(index * (side == HumanoidArm.LEFT ? 1 : -1), 5+yOffsetMulti, 0);

            Random rand = new Random(player.m_217043_().m_188505_());
            SuperHeroesClientUtil.renderLightning(rand, matrixStack, buffer, light, distance, thicknessMulti, index, color, alpha);
            matrixStack.m_85849_();
            ++index;
        }
    }

    /**
     * Same as drawArmWithLightning, but with a 0.04 scale and a start at −2 + yOffsetMulti. Its
     * Random is seeded before the stack work, one per pass.
     */
    public static void drawEntireArmWithLightning(PoseStack matrixStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, HumanoidArm side, int light, double distance, float thicknessMulti, int useX, Color color, float alpha, float yOffsetMulti) {
        int index = 0;
        while(index < useX) {
            Random rand = new Random(player.m_217043_().m_188505_());

            matrixStack.m_85836_();

            PlayerModel<AbstractClientPlayer> model = renderer.m_7200_();
            model.m_6002_(side, matrixStack);
            matrixStack.m_85841_(0.04F,0.04F,0.04F);

            if (useX == 1 && index == 0) index = 1;
            matrixStack.m_252880_(index * (side == HumanoidArm.LEFT ? 1 : -1), -2+yOffsetMulti, 0);
            SuperHeroesClientUtil.renderLightning(rand, matrixStack, buffer, light, distance, thicknessMulti, index, color, alpha);
            matrixStack.m_85849_();
            ++index;
        }
    }

    /**
     * Gauntlet form: on the left every bolt stays at x 0 because the multiplier is 0, while on the
     * right each index moves −2. The start height is −6 + yOffsetMulti.
     */
    public static void drawEntireArmWithLightningGauntlet(PoseStack matrixStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, HumanoidArm side, int light, double distance, float thicknessMulti, int useX, Color color, float alpha, float yOffsetMulti) {
        int index = 0;
        while(index < useX) {

            matrixStack.m_85836_();

            PlayerModel<AbstractClientPlayer> model = renderer.m_7200_();
            model.m_6002_(side, matrixStack);
            matrixStack.m_85841_(0.04F,0.04F,0.04F);

            if (useX == 1 && index == 0) index = 1;
            matrixStack.m_252880_(index * (side == HumanoidArm.LEFT ? 0 : -2), -6+yOffsetMulti, 0);

            Random rand = new Random(player.m_217043_().m_188505_());
            SuperHeroesClientUtil.renderLightning(rand, matrixStack, buffer, light, distance, thicknessMulti, index, color, alpha);
            matrixStack.m_85849_();
            ++index;
        }
    }

    /**
     * First-person form without the model. Bolts start 11 units to the side (−11 left, +11 right),
     * and each further index steps one unit back toward the centre. They sit at z −20 and are
     * turned −90°.
     */
    public static void drawFirstPersonArmWithLightning(PoseStack matrixStack, MultiBufferSource buffer, Player player, HumanoidArm side, int light, double distance, float thicknessMulti, int useX, Color color, float alpha) {
        int index = 0;
        while(index < useX) {


            matrixStack.m_85836_();

            matrixStack.m_85841_(0.05F,0.06F,0.05F);

            if (useX == 1 && index == 0) index = 1;
            matrixStack.m_252880_((side == HumanoidArm.LEFT ? -11 : 11) + index * (side == HumanoidArm.LEFT ? 1 : -1), 0.5f, -20);

            Quaternionf q = Axis.f_252529_.m_252977_(-90.0F);

            matrixStack.m_252781_(q);

            Random rand = new Random(player.m_217043_().m_188505_());
            SuperHeroesClientUtil.renderLightning(rand, matrixStack, buffer, light, distance, thicknessMulti, index, color, alpha);
            matrixStack.m_85849_();
            ++index;
        }
    }

	/**
	 * Draws a tornado from an ability timeline: ribbons orbiting a funnel, plus thin rings on the
	 * same silhouette. chargeT measures the charge period and lifeT the whole life; (1 − lifeT) /
	 * 0.18 limits fadeOut to the last 18%. With chargeTicks 20 and t 10, chargeT is 0.5 and alpha
	 * is 0.1 + 0.9 × 0.5 = 0.55 before fading. Spin speed and winding grow with chargeT.
	 */
	public static void renderMightyTornado(PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntity entity, float partialTicks, int abilityTick, int chargeTicks, int totalTicks, float maxRadiusBlocks) {
		float t = abilityTick + partialTicks;
		float chargeT = Mth.m_14036_(t / (float)chargeTicks, 0, 1);
		float lifeT = Mth.m_14036_(t / (float)totalTicks, 0, 1);
		float fadeOut = Mth.m_14036_((1 - lifeT) / 0.18f, 0, 1);
		float alpha = (0.10f + 0.90f * chargeT) * fadeOut;
		if (alpha <= 0.01f) {
			return;
		}

		float heightUp = 15.0f;
		float heightDown = 12.0f;
		// The funnel spans y from −12 to 15, 27 in all, but vertices are written at −y. The
		// topRadius end at y = heightUp therefore lands 15 below the origin, and the tail end 12
		// above it.
		float totalHeight = heightUp + heightDown;
		// Using t − 1 makes the radius start growing one tick after the alpha does.
		float radiusT = Mth.m_14036_((t - 1.0f) / (float)chargeTicks, 0, 1);
		float topRadius = Mth.m_14179_(radiusT, 1.25f, Math.max(1.5f, maxRadiusBlocks));
		// Radii derive from topRadius: with topRadius 10, bottomRadius is max(0.9, 2.8) = 2.8 and
		// tailRadius is max(0.4, 1.26) = 1.26.
		float bottomRadius = Math.max(0.9f, topRadius * 0.28f);
		float tailRadius = Math.max(0.4f, bottomRadius * 0.45f);

		float time = entity.f_19797_ + partialTicks;
		float spin = time * (1.65f + 3.2f * chargeT);
		float twist = 7.5f + (10.0f * chargeT);
		float cr = 0.92f, cg = 0.97f, cb = 1.0f;
		VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);

		poseStack.m_85836_();
		poseStack.m_85837_(0.0, 0.02, 0.0);
		Matrix4f mat = poseStack.m_85850_().m_252922_();

		// 1) Ribbons (thin quads) orbiting along the funnel.
		int ribbons = 10;
		// 10 ribbons × 90 steps gives 900 quads. baseWidth is topRadius × 0.08, bounded to
		// 0.20..0.85.
		int steps = 90;
		float baseWidth = Mth.m_14036_(topRadius * 0.08f, 0.20f, 0.85f);
		float turb = 0.22f + 0.55f * chargeT;

		for (int r = 0; r < ribbons; r++) {
			float phase = (r / (float)ribbons) * 6.2831853f;
			// Alternate ribbons spin in opposite directions.
			float dir = (r % 2 == 0) ? 1.0f : -1.0f;

			for (int i = 0; i < steps; i++) {
				float s0 = i / (float)steps;
				float s1 = (i + 1) / (float)steps;
				float y0 = Mth.m_14179_(s0, -heightDown, heightUp);
				float y1 = Mth.m_14179_(s1, -heightDown, heightUp);
				float ry0 = -y0;
				float ry1 = -y1;

				float r0 = radiusAtY(y0, heightUp, heightDown, tailRadius, bottomRadius, topRadius);
				float r1 = radiusAtY(y1, heightUp, heightDown, tailRadius, bottomRadius, topRadius);

				float gust0 = Mth.m_14031_((time * 0.85f) + r * 1.7f + i * 0.18f) * turb;
				float gust1 = Mth.m_14031_((time * 0.85f) + r * 1.7f + (i + 1) * 0.18f) * turb;
				// The gust term scales each radius by up to 0.18 × turb either way, and turb grows
				// from 0.22 to 0.77 with charge.
				r0 *= (1.0f + gust0 * 0.18f);
				r1 *= (1.0f + gust1 * 0.18f);

				float yt0 = (y0 + heightDown) / totalHeight;
				float yt1 = (y1 + heightDown) / totalHeight;
				// Angle = spin, plus the ribbon phase, plus twist full turns spread over the
				// height fraction yt, so each ribbon wraps twist times from bottom to top.
				float a0 = (spin * dir) + phase + (yt0 * twist * 6.2831853f);
				float a1 = (spin * dir) + phase + (yt1 * twist * 6.2831853f);

				float x0 = Mth.m_14089_(a0) * r0;
				float z0 = Mth.m_14031_(a0) * r0;
				float x1 = Mth.m_14089_(a1) * r1;
				float z1 = Mth.m_14031_(a1) * r1;

				// Perpendicular-ish direction for ribbon width (tangent of circle path).
				float tx0 = -Mth.m_14031_(a0);
				float tz0 = Mth.m_14089_(a0);
				float tx1 = -Mth.m_14031_(a1);
				float tz1 = Mth.m_14089_(a1);

				float w0 = baseWidth * (0.75f + 0.55f * Mth.m_14031_((time * 0.55f) + r + i * 0.07f));
				float w1 = baseWidth * (0.75f + 0.55f * Mth.m_14031_((time * 0.55f) + r + (i + 1) * 0.07f));
				// Above y 0, width grows from 0.65 × at y 0 to 1.35 × at heightUp; below 0 it is
				// fixed at 0.55 ×.
				float upScale0 = y0 >= 0 ? (0.65f + 0.70f * (y0 / heightUp)) : 0.55f;
				float upScale1 = y1 >= 0 ? (0.65f + 0.70f * (y1 / heightUp)) : 0.55f;
				w0 *= upScale0;
				w1 *= upScale1;

				float lx0 = x0 + tx0 * w0, lz0 = z0 + tz0 * w0;
				float rx0 = x0 - tx0 * w0, rz0 = z0 - tz0 * w0;
				float lx1 = x1 + tx1 * w1, lz1 = z1 + tz1 * w1;
				float rx1 = x1 - tx1 * w1, rz1 = z1 - tz1 * w1;

				// Alpha rises with y from 0.55 × alpha toward the full alpha as (y + 2) / heightUp
				// goes from 0 to 1. It is multiplied by a 0.7..1.0 flicker that is shared along
				// each ribbon.
				float aBase0 = alpha * (0.55f + 0.45f * Mth.m_14036_((y0 + 2.0f) / heightUp, 0, 1)) * (0.85f + 0.15f * Mth.m_14031_(time * 1.9f + r));
				float aBase1 = alpha * (0.55f + 0.45f * Mth.m_14036_((y1 + 2.0f) / heightUp, 0, 1)) * (0.85f + 0.15f * Mth.m_14031_(time * 1.9f + r));

				vc.m_252986_(mat, lx0, ry0, lz0).m_85950_(cr, cg, cb, aBase0).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, rx0, ry0, rz0).m_85950_(cr, cg, cb, aBase0 * 0.55f).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, rx1, ry1, rz1).m_85950_(cr, cg, cb, aBase1 * 0.55f).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, lx1, ry1, lz1).m_85950_(cr, cg, cb, aBase1).m_85969_(packedLight).m_5752_();
			}
		}

		// 2) Subtle rings (fewer quads) following the same silhouette.
		int rings = 12;
		int ringSeg = 30;
		for (int rr = 0; rr < rings; rr++) {
			// s divides by rings − 1, so the first ring is at s 0 and the last at s 1, with y
			// running from −9 (0.75 of heightDown) to 15.
			float s = rr / (float)(rings - 1);
			float y = Mth.m_14179_(s, -heightDown * 0.75f, heightUp);
			float ry = -y;
			// Rings sit inside the ribbon radius, at 0.70 × above y 0 and 0.55 × below, with lower
			// alpha and a narrower width below as well.
			float ringRadius = radiusAtY(y, heightUp, heightDown, tailRadius, bottomRadius, topRadius) * (y >= 0 ? 0.70f : 0.55f);
			float ringA = alpha * (y >= 0 ? 0.30f : 0.18f);
			float w = baseWidth * 0.32f * (y >= 0 ? 1.0f : 0.75f);
			float yt = (y + heightDown) / totalHeight;
			float baseAng = (spin * -0.55f) + (yt * twist * 2.5f);

			for (int i = 0; i < ringSeg; i++) {
				float p0 = (i / (float)ringSeg) * 6.2831853f;
				float p1 = ((i + 1) / (float)ringSeg) * 6.2831853f;
				float a0 = baseAng + p0;
				float a1 = baseAng + p1;

				float x0 = Mth.m_14089_(a0) * ringRadius;
				float z0 = Mth.m_14031_(a0) * ringRadius;
				float x1 = Mth.m_14089_(a1) * ringRadius;
				float z1 = Mth.m_14031_(a1) * ringRadius;

				float tx0 = -Mth.m_14031_(a0);
				float tz0 = Mth.m_14089_(a0);
				float tx1 = -Mth.m_14031_(a1);
				float tz1 = Mth.m_14089_(a1);

				float lx0 = x0 + tx0 * w, lz0 = z0 + tz0 * w;
				float rx0 = x0 - tx0 * w, rz0 = z0 - tz0 * w;
				float lx1 = x1 + tx1 * w, lz1 = z1 + tz1 * w;
				float rx1 = x1 - tx1 * w, rz1 = z1 - tz1 * w;

				vc.m_252986_(mat, lx0, ry, lz0).m_85950_(cr, cg, cb, ringA).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, rx0, ry, rz0).m_85950_(cr, cg, cb, ringA * 0.55f).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, rx1, ry, rz1).m_85950_(cr, cg, cb, ringA * 0.55f).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, lx1, ry, lz1).m_85950_(cr, cg, cb, ringA).m_85969_(packedLight).m_5752_();
			}
		}

		poseStack.m_85849_();
	}

	/**
	 * Radius at funnel height y. Above 0 it goes from bottomRadius at y 0 to topRadius at
	 * heightUp; below 0 it goes from bottomRadius to tailRadius at −heightDown. The ratio handed
	 * to m_14179_ is bounded to 0..1 by m_14036_, so heights past either end give that end's
	 * radius.
	 */
	private static float radiusAtY(float y, float heightUp, float heightDown, float tailRadius, float bottomRadius, float topRadius) {
		if (y >= 0) {
			float yt = Mth.m_14036_(y / heightUp, 0, 1);
			return Mth.m_14179_(yt, bottomRadius, topRadius);
		} else {
			float yt = Mth.m_14036_((-y) / heightDown, 0, 1);
			return Mth.m_14179_(yt, bottomRadius, tailRadius);
		}
	}

	/**
	 * Draws a hollow ring cylinder from worldOffset's y up by height, made of bottom and top
	 * annuli plus inner and outer walls. The inner radius is maxRadius × progress01 and the outer
	 * one is thickness beyond it: maxRadius 4, progress 0.5 and thickness 1 put the walls at 2 and
	 * 3. The inner wall is drawn at 0.70 × a and the outer at 0.40 × a. It returns when progress,
	 * maxRadius, height or thickness is 0 or less.
	 */
	public static void drawExpandingCylinder(PoseStack ps, MultiBufferSource buffers, int packedLight, Vec3 worldOffset, float height, float maxRadius, float thickness, int segments, float progress01, float r, float g, float b, float a) {
		progress01 = Mth.m_14036_(progress01, 0, 1);
		if (progress01 <= 0 || maxRadius <= 0 || height <= 0 || thickness <= 0) {
			return;
		}

		float innerR = maxRadius * progress01;
		float outerR = innerR + thickness;
		if (outerR <= 0.001f) {
			return;
		}

		Matrix4f mat = ps.m_85850_().m_252922_();
		VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);

		float baseY = (float)worldOffset.f_82480_;
		float topY = baseY + height;
		float twoPi = (float)(Math.PI * 2);
		// step is the angle per segment; a segments value of 0 or less makes the loop draw
		// nothing.
		float step = twoPi / segments;

		for (int i = 0; i < segments; i++) {
			float a0 = i * step;
			float a1 = (i + 1) * step;
			float ci0 = (float)Math.cos(a0);
			float si0 = (float)Math.sin(a0);
			float ci1 = (float)Math.cos(a1);
			float si1 = (float)Math.sin(a1);

			// Inner (hole) wall.
			float ix0 = (float)worldOffset.f_82479_ + innerR * ci0;
			float iz0 = (float)worldOffset.f_82481_ + innerR * si0;
			float ix1 = (float)worldOffset.f_82479_ + innerR * ci1;
			float iz1 = (float)worldOffset.f_82481_ + innerR * si1;

			// Outer wall.
			float ox0 = (float)worldOffset.f_82479_ + outerR * ci0;
			float oz0 = (float)worldOffset.f_82481_ + outerR * si0;
			float ox1 = (float)worldOffset.f_82479_ + outerR * ci1;
			float oz1 = (float)worldOffset.f_82481_ + outerR * si1;

			// Bottom ring band (annulus).
			vc.m_252986_(mat, ix0, baseY, iz0).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ix1, baseY, iz1).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox1, baseY, oz1).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox0, baseY, oz0).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();

			// Top ring band (annulus).
			vc.m_252986_(mat, ix0, topY, iz0).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox0, topY, oz0).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox1, topY, oz1).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ix1, topY, iz1).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();

			// Inner wall quad (hole side).
			vc.m_252986_(mat, ix0, baseY, iz0).m_85950_(r, g, b, a * 0.70f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ix0, topY, iz0).m_85950_(r, g, b, a * 0.70f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ix1, topY, iz1).m_85950_(r, g, b, a * 0.70f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ix1, baseY, iz1).m_85950_(r, g, b, a * 0.70f).m_85969_(packedLight).m_5752_();

			// Outer wall quad.
			vc.m_252986_(mat, ox0, baseY, oz0).m_85950_(r, g, b, a * 0.40f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox1, baseY, oz1).m_85950_(r, g, b, a * 0.40f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox1, topY, oz1).m_85950_(r, g, b, a * 0.40f).m_85969_(packedLight).m_5752_();
			vc.m_252986_(mat, ox0, topY, oz0).m_85950_(r, g, b, a * 0.40f).m_85969_(packedLight).m_5752_();
		}
	}

	/**
	 * Draws a wide vortex from the ability timeline: two main helix ribbons, an axial core
	 * cylinder, five wing blades and three faint streak ribbons, all in one wind color. The charge
	 * ratio reaches 1 after 6 ticks, taking alpha from 0.35 to 1.0, and (1 − lifeT) / 0.20 fades
	 * the last 20%. baseRadius is maxRadiusBlocks bounded to 8.5..26, and topRadius is 0.55 of it.
	 */
	public static void renderVortexSpin(PoseStack ps, MultiBufferSource buffers, int packedLight, LivingEntity entity, float partialTicks, int abilityTick, int totalTicks, float maxRadiusBlocks) {
		float t = abilityTick + partialTicks;
		float lifeT = Mth.m_14036_(t / (float)totalTicks, 0, 1);
		float fadeOut = Mth.m_14036_((1 - lifeT) / 0.20f, 0, 1);
		float charge = Mth.m_14036_(t / 6.0f, 0, 1); // quick prime
		float alpha = (0.35f + 0.65f * charge) * fadeOut;
		if (alpha <= 0.01f) {
			return;
		}

		float time = entity.f_19797_ + partialTicks;
		float height = 5.6f;
		float baseRadius = Mth.m_14036_(maxRadiusBlocks, 8.5f, 26.0f);
		float topRadius = baseRadius * 0.55f;
		float spinTime = time * 1.85f;

		// Palette: airy whites with blue-cold undertones.
		Color wind = new Color(235, 245, 255);

		ps.m_85836_();
		ps.m_85837_(0.0, 0.05, 0.0);

		// Two ribbon sweeps at different radii and speeds.
		float ribbonW1 = Mth.m_14036_(baseRadius * 0.07f, 0.30f, 1.40f);
		// Ribbon widths scale with baseRadius: radius 20 gives 1.40 and 1.0.
		float ribbonW2 = Mth.m_14036_(baseRadius * 0.05f, 0.18f, 1.10f);
		// The first ribbon has 7 turns × 30 steps at full radius. The second has 10 × 26 steps,
		// runs 1.25 × faster, and sits narrower at 0.65 × the radius.
		renderNightstormVortexRibbon(ps, buffers, packedLight, spinTime, height, baseRadius, topRadius, ribbonW1, 7, 30, wind, alpha * 0.85f);
		renderNightstormVortexRibbon(ps, buffers, packedLight, spinTime * 1.25f, height * 0.95f, baseRadius * 0.65f, topRadius * 0.4f, ribbonW2, 10, 26, wind, alpha * 0.75f);

		// Axial core.
		float pulse = 0.10f * Mth.m_14031_(time * 0.80f);
		// Core radius is 0.2 × baseRadius, swelling by up to 10%. It is drawn from y −1 for height
		// + 2 at progress 1, so it extends slightly past the ribbons at both ends.
		float coreR = baseRadius * 0.20f * (1.0f + pulse);
		drawExpandingCylinder(ps, buffers, packedLight, new Vec3(0, -1.0, 0), height + 2.0f, coreR, coreR * 0.55f, 28, 1.0f, 0.92f, 0.97f, 1.0f, alpha * 0.22f);

		// Wing blades.
		renderVortexWingBlades(ps, buffers, packedLight, spinTime, height, baseRadius * 0.95f, 5, wind, alpha * 0.95f);

		// Subtle fragmented streaks (low-alpha ribbons).
		for (int i = 0; i < 3; i++) {
			// Each streak ribbon gets its own speed (1.6 + 0.12 × i) and phase (2.1 × i), so the
			// three don't line up.
			float phase = i * 2.1f;
			renderNightstormVortexRibbon(ps, buffers, packedLight, spinTime * (1.6f + i * 0.12f) + phase, height * 0.55f, baseRadius * 0.40f, baseRadius * 0.15f, 0.12f, 4, 22, wind, alpha * 0.55f);
		}

		ps.m_85849_();
	}

	/**
	 * Fraction of lifeTime elapsed: tick 15 of 30 gives 0.5. A lifeTime of 0 or less counts as
	 * finished (1.0), which also avoids dividing by zero.
	 */
	public static float waveProgress(int currentTick, int lifeTime) {
		if (lifeTime <= 0) {
			return 1.0f;
		}

		return Mth.m_14036_(currentTick / (float)lifeTime, 0, 1);
	}

	/**
	 * Draws a shimmering sphere of stacks × slices quads around center. The radius pulses by up to
	 * 2.5%, bands of brightness move across it with time, and each row of corners is pushed in or
	 * out by up to 3.5%. A quad's top corners share wob0 and band0 and its bottom corners share
	 * wob1 and band1.
	 */
	public static void drawVibrationalShieldSphere(PoseStack ps, MultiBufferSource buffers, int packedLight, float time, Vec3 center, float baseRadius, int slices, int stacks, float cr, float cg, float cb, float alpha) {
		// Vibrational shield: shimmering sphere with small heat-haze ripples.
		if (alpha <= 0.01f) {
			return;
		}

		VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
		Matrix4f mat = ps.m_85850_().m_252922_();

		// pulse ranges over 0.975..1.025 as its m_14031_ term spans −1..1.
		float pulse = 1.0f + 0.025f * Mth.m_14031_(time * 0.55f);
		float jitter = 0.035f;
		float shimmerFreq = 8.0f;
		float shimmerSpeed = 1.35f;
		float r = baseRadius * pulse;

		// UV sphere.
		for (int i = 0; i < stacks; i++) {
			float v0 = (float)(Math.PI * i / stacks);
			float v1 = (float)(Math.PI * (i + 1) / stacks);
			float lat0 = i / (float)stacks;
			float lat1 = (i + 1) / (float)stacks;

			for (int j = 0; j < slices; j++) {
				float u0 = (float)(Math.PI * 2 * j / slices);
				float u1 = (float)(Math.PI * 2 * (j + 1) / slices);

				float band0 = 0.55f + 0.45f * Mth.m_14031_((u0 * shimmerFreq) + (lat0 * shimmerFreq * 1.35f) + (time * shimmerSpeed));
				float band1 = 0.55f + 0.45f * Mth.m_14031_((u1 * shimmerFreq) + (lat1 * shimmerFreq * 1.35f) + (time * shimmerSpeed));
				// band spans 0.1..1.0, giving quad alpha from 0.595 × alpha to the full alpha and
				// tint from 0.865 to 1.0 of the color.
				float quadA0 = alpha * (0.55f + 0.45f * band0);
				float quadA1 = alpha * (0.55f + 0.45f * band1);

				// Keep it coherent (single surface) while adding tiny "heat-haze" ripples.
				float wob0 = 1.0f + jitter * Mth.m_14031_((time * 2.2f) + (u0 * 3.0f) + (v0 * 4.0f));
				float wob1 = 1.0f + jitter * Mth.m_14031_((time * 2.2f) + (u1 * 3.0f) + (v1 * 4.0f));

				Vec3 p00 = spherePoint(center, r * wob0, v0, u0);
				Vec3 p01 = spherePoint(center, r * wob0, v0, u1);
				Vec3 p11 = spherePoint(center, r * wob1, v1, u1);
				Vec3 p10 = spherePoint(center, r * wob1, v1, u0);

				float tint0 = 0.85f + 0.15f * band0;
				float tint1 = 0.85f + 0.15f * band1;

				vc.m_252986_(mat, (float)p00.f_82479_, (float)p00.f_82480_, (float)p00.f_82481_).m_85950_(cr * tint0, cg * tint0, cb * tint0, quadA0).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, (float)p01.f_82479_, (float)p01.f_82480_, (float)p01.f_82481_).m_85950_(cr * tint0, cg * tint0, cb * tint0, quadA0).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, (float)p11.f_82479_, (float)p11.f_82480_, (float)p11.f_82481_).m_85950_(cr * tint1, cg * tint1, cb * tint1, quadA1).m_85969_(packedLight).m_5752_();
				vc.m_252986_(mat, (float)p10.f_82479_, (float)p10.f_82480_, (float)p10.f_82481_).m_85950_(cr * tint1, cg * tint1, cb * tint1, quadA1).m_85969_(packedLight).m_5752_();
			}
		}
	}

	/**
	 * Point on a sphere: v is the angle from the +Y pole (v 0 gives the centre plus radius on y, v
	 * π the bottom), and u turns around the pole. x and z use m_14031_(v) times the cosine and
	 * sine of u.
	 */
	private static Vec3 spherePoint(Vec3 center, float radius, float v, float u) {
		float sv = Mth.m_14031_(v);
		float x = (float)(center.f_82479_ + radius * sv * Math.cos(u));
		float y = (float)(center.f_82480_ + radius * Math.cos(v));
		float z = (float)(center.f_82481_ + radius * sv * Math.sin(u));

		return new Vec3(x, y, z);
	}


    /**
     * Renders a set of "vibration rings" around the player.
     * Rings oscillate and flicker in opacity.
     */
    public static void renderVibrationRings(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            float time,
            float radius,
            float alpha,
            float cr, float cg, float cb) {
        // Three rings, each with its own speed (1.25 + 0.15 × r) and phase. Each bobs up to 0.85
        // above or below y 0 and changes its radius by up to 6%. Widths are 0.12, 0.17 and 0.22,
        // and base alphas 0.35, 0.28 and 0.21 × alpha. Each of 48 segments offsets its corners by
        // ±width along the tangent, with a per-corner flicker of 0.5..1.0.
        if (alpha <= 0.01f) return;
        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();
        int rings = 3;
        int seg = 48;
        float twoPi = 6.2831855f;

        for (int r = 0; r < rings; r++) {
            float t = time * (1.25f + 0.15f * r) + r * 1.7f;
            float y = Mth.m_14031_(t * 0.65f) * 0.85f;
            float ringR = radius * (0.92f + 0.06f * Mth.m_14031_(t * 1.15f));
            float w = 0.12f + 0.05f * r;
            float a = alpha * (0.35f - 0.07f * r);
            for (int i = 0; i < seg; i++) {
                float a0 = (i / (float) seg) * twoPi + t * 0.35f;
                float a1 = ((i + 1) / (float) seg) * twoPi + t * 0.35f;
                float c0 = Mth.m_14089_(a0), s0 = Mth.m_14031_(a0);
                float c1 = Mth.m_14089_(a1), s1 = Mth.m_14031_(a1);
                float x0 = c0 * ringR, z0 = s0 * ringR;
                float x1 = c1 * ringR, z1 = s1 * ringR;
                float tx0 = -s0, tz0 = c0;
                float tx1 = -s1, tz1 = c1;
                float lx0 = x0 + tx0 * w, lz0 = z0 + tz0 * w;
                float rx0 = x0 - tx0 * w, rz0 = z0 - tz0 * w;
                float lx1 = x1 + tx1 * w, lz1 = z1 + tz1 * w;
                float rx1 = x1 - tx1 * w, rz1 = z1 - tz1 * w;
                float flicker0 = 0.75f + 0.25f * Mth.m_14031_(t * 3.0f + i * 0.7f);
                float flicker1 = 0.75f + 0.25f * Mth.m_14031_(t * 3.0f + (i + 1) * 0.7f);

                vc.m_252986_(mat, lx0, y, lz0).m_85950_(cr, cg, cb, a * flicker0).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx0, y, rz0).m_85950_(cr, cg, cb, a * 0.55f * flicker0).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx1, y, rz1).m_85950_(cr, cg, cb, a * 0.55f * flicker1).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, lx1, y, lz1).m_85950_(cr, cg, cb, a * flicker1).m_85969_(packedLight).m_5752_();
            }
        }
    }

    /**
     * Renders a series of moving horizontal "sound waves" emitted from a 3D epicenter around the player.
     * The radius of each band follows the sphere slice at its height, so you see rings, not a cylinder.
     */
    public static void renderHorizontalPulseBands(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            float time,
            Vec3 center,
            float radius,
            int bands,
            int segments,
            float bandThickness,
            float cr, float cg, float cb,
            float alpha) {
        // Each band has phase b / bands plus travel = 0.55 × time. The fractional part sweeps y
        // from −radius to +radius, and the band's ring radius is the sphere slice at that height,
        // sqrt(radius² − y²); radius 4 and wave 0.75 give y 2 and a slice of about 3.46. Bands at
        // the poles are skipped. Java's % keeps the sign, so a negative time gives a negative wave
        // and y below −radius, and those bands fail the rSq test.
        if (alpha <= 0.01f || radius <= 0.05f) return;
        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();
        float twoPi = 6.2831855f;
        float travel = time * 0.55f;
        float wobble = 0.02f;

        for (int b = 0; b < bands; b++) {
            float t = b / (float) bands;
            float wave = (t + travel) % 1.0f; // 0..1
            float y = (wave * 2.0f - 1.0f) * radius; // -radius..radius
            float rSq = radius * radius - y * y;
            if (rSq <= 0.0001f) continue;
            float rSlice = (float) Math.sqrt(rSq);

            float pulse = 0.55f + 0.45f * Mth.m_14031_(time * 2.0f + b * 0.65f);
            float a = alpha * (0.25f + 0.75f * pulse);
            float emphasis = 0.65f + 0.35f * Mth.m_14031_(wave * 12.0f + time * 1.25f);
            a *= emphasis;

            float rJ = rSlice * (1.0f + wobble * Mth.m_14031_(time * 5.2f + b));
            // Band half-width runs from 0.8 to 1.2 × bandThickness. The inner edge is at 0.55 of
            // the outer edge's alpha and stays at least 0.001 from the centre.
            float w = bandThickness * (0.8f + 0.4f * Mth.m_14031_(time * 1.8f + b));
            float inner = Math.max(0.001f, rJ - w);
            float outer = rJ + w;
            float baseSpin = time * 0.35f;

            for (int i = 0; i < segments; i++) {
                float a0 = (i / (float) segments) * twoPi + baseSpin;
                float a1 = ((i + 1) / (float) segments) * twoPi + baseSpin;
                float c0 = Mth.m_14089_(a0), s0 = Mth.m_14031_(a0);
                float c1 = Mth.m_14089_(a1), s1 = Mth.m_14031_(a1);

                float ix0 = (float) center.f_82479_ + inner * c0;
                float iz0 = (float) center.f_82481_ + inner * s0;
                float ix1 = (float) center.f_82479_ + inner * c1;
                float iz1 = (float) center.f_82481_ + inner * s1;
                float ox0 = (float) center.f_82479_ + outer * c0;
                float oz0 = (float) center.f_82481_ + outer * s0;
                float ox1 = (float) center.f_82479_ + outer * c1;
                float oz1 = (float) center.f_82481_ + outer * s1;
                float yy = (float) center.f_82480_ + y;
                float flick0 = 0.85f + 0.15f * Mth.m_14031_(time * 6.0f + i * 0.9f + b);
                float flick1 = 0.85f + 0.15f * Mth.m_14031_(time * 6.0f + (i + 1) * 0.9f + b);

                vc.m_252986_(mat, ix0, yy, iz0).m_85950_(cr, cg, cb, (a * flick0) * 0.55f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, ix1, yy, iz1).m_85950_(cr, cg, cb, (a * flick1) * 0.55f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, ox1, yy, oz1).m_85950_(cr, cg, cb, a * flick1).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, ox0, yy, oz0).m_85950_(cr, cg, cb, a * flick0).m_85969_(packedLight).m_5752_();
            }
        }
    }

    /**
     * Renders multiple "forward wind" arcs that travel in front of the player.
     * A new pulse fires every 5 ticks since the cast, up to 25 pulses.
     */
    public static void renderSubsonicGroundWaveForward(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            LivingEntity player,
            float partialTicks,
            int abilityTick,
            int totalTicks,
            float maxRange) {

        // Negative times draw nothing. Each pulse's travel uses totalTicks + 10, so pulses move
        // slower and fade over ten extra ticks. Trace at t 12: pulses = 1 + (int)(12 / 5) = 3, and
        // pulse 2 has localT 2.
        float t = abilityTick + partialTicks;
        if (t < 0) return;

        float cr = 1.0f, cg = 0.86f, cb = 0.25f;
        float height = 1.0f; // Thin slice vertical spread
        totalTicks = totalTicks + 10;

        // Forward direction
        Vec3 look = player.m_20154_();
        Vec3 fwd = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (fwd.m_82556_() < 1.0e-6) fwd = new Vec3(0, 0, 1);
        fwd = fwd.m_82541_();

        float halfArcDeg = 70.0f;          // total arc = 140°
        float pulseSpacingTicks = 5.0f;    // every 5 ticks

        int pulses = 1 + (int) (t / pulseSpacingTicks);
        pulses = Mth.m_14045_(pulses, 1, 25);

        // Draw multiple overlapping sub-rays in a fan to break the "single vertical plane" look
        int fanRays = 5;               // center + 2 each side
        float fanSpreadDeg = 22.0f;    // how wide the fan is

        ps.m_85836_();
        ps.m_85837_(0.0, 0.02, 0.0);
        for (int p = 0; p < pulses; p++) {
            float localT = t - p * pulseSpacingTicks;
            if (localT < 0) continue;
            // With totalTicks 40 (50 after the +10) and maxRange 20, a localT of 25 gives prog
            // 0.5, radius 10 and fade 0.5² = 0.25.
            float prog = Mth.m_14036_(localT / (float) totalTicks, 0.0f, 1.0f);
            float fade = 1.0f - prog;
            fade *= fade;


            float radius = Mth.m_14036_(prog * maxRange, 0.0f, maxRange);
            if (radius <= 0.1f) continue;
            // Thickness grows 0.03 per block of radius from 0.75 and stops at 2.35.
            float thickness = Mth.m_14036_(0.75f + radius * 0.03f, 0.75f, 2.35f);

            // Each later pulse is 6% dimmer. Pulse 16 keeps 0.04 of the base; pulse 17 would be
            // negative, which the next check skips.
            float alpha = 0.60f * fade * (1.0f - p * 0.06f);
            if (alpha <= 0.01f) continue;

            // Distorted geometry parameters (distortion on inner/outer boundaries)
            float wob = 0.08f + 0.02f * p;    // radial wobble amount
            float jag = 0.16f;                // jaggy thickness amount

            // Base center a bit in front so it looks like it’s moving away from the player
            Vec3 center = fwd.m_82490_(radius * 0.30f);

            // Draw a small fan of sub-arcs
            for (int r = 0; r < fanRays; r++) {
                // The five rays get yaw offsets of −22°, −11°, 0, 11° and 22°.
                float lerp = (fanRays == 1) ? 0.0f : (r / (float) (fanRays - 1)) * 2.0f - 1.0f; // -1..1
                float yawOff = lerp * fanSpreadDeg;

                // rotate forward by yawOff about Y
                Vec3 rayDir = rotateYaw(fwd, yawOff);

                // Slight sideways offset so rays don't overlap
                Vec3 side = new Vec3(-fwd.f_82481_, 0.0, fwd.f_82479_); // right vector
                // The sideways shift is lerp × (0.45 + 0.02 × radius), so at radius 10 the outer
                // rays move ±0.65 along the right vector.
                Vec3 rayCenter = center.m_82549_(side.m_82490_(lerp * (0.45f + radius * 0.02f)));

                // Fade edges of the fan a bit
                float localAlpha = alpha * (0.92f - 0.12f * Math.abs(lerp));

                // Main arc ring (bigger feel via thickness)
                drawExpandingArcCylinderDistorted(
                        ps, buffers, packedLight,
                        rayCenter,
                        height,
                        radius,
                        thickness,
                        72,
                        rayDir,
                        halfArcDeg,
                        localT + r * 0.35f,
                        wob, jag,
                        cr, cg, cb,
                        localAlpha
                );

                // Secondary wisp ring (slightly different radius + phase) to add variety
                drawExpandingArcCylinderDistorted(
                        ps, buffers, packedLight,
                        rayCenter,
                        height,
                        radius * 0.92f,
                        thickness * 0.55f,
                        72,
                        rayDir,
                        halfArcDeg,
                        localT + 3.2f + r * 0.35f,
                        wob * 0.85f, jag * 0.75f,
                        cr, cg, cb,
                        localAlpha * 0.55f
                );
            }

            // One “near field” foot wave (fat disk-like) right in front while the wave is close
            if (radius < 10.0f) {
                // Near-field alpha shrinks as the wave leaves: radius 5 gives 0.55 × alpha and
                // radius 9.9 about 0.06 ×.
                float nearA = alpha * (1.05f - radius / 10.0f);
                float nearThick = thickness * 1.10f;

                drawExpandingArcCylinderDistorted(
                        ps, buffers, packedLight,
                        fwd.m_82490_(radius * 0.12f),
                        height,
                        radius * 0.85f,
                        nearThick,
                        72,
                        fwd,
                        halfArcDeg,
                        localT + 1.8f,
                        wob * 1.05f, jag * 1.05f,
                        cr, cg, cb,
                        nearA
                );
            }
        }

        ps.m_85849_();
    }

    /**
     * Helper that rotates a direction around Y by degrees.
     */
    private static Vec3 rotateYaw(Vec3 dir, float degrees) {
        // Rotates (x, z) by degrees, converted at 0.017453292 radians per degree, using m_14089_
        // and m_14031_ of that angle in a 2D rotation. y is kept and the result is normalized.
        float rad = degrees * 0.017453292f;
        float c = Mth.m_14089_(rad);
        float s = Mth.m_14031_(rad);
        double x = dir.f_82479_ * c - dir.f_82481_ * s;
        double z = dir.f_82479_ * s + dir.f_82481_ * c;
        return new Vec3(x, dir.f_82480_, z).m_82541_();
    }

    /**
     * Draw an arc cylinder with:
     * - boundary wobble and jagged thickness (distortion)
     * - flickering by modulating alpha
     */
    public static void drawExpandingArcCylinderDistorted(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            Vec3 center,
            float height,
            float radius,
            float thickness,
            int segments,
            Vec3 forwardDir,
            float halfArcDeg,
            float time,
            float wobble, float jagged,
            float cr, float cg, float cb,
            float alpha) {

        // Draws an arc of an upright ring wall around center, running halfArcDeg either side of
        // forwardDir's yaw, atan2(z, x); 180 gives a full circle. The boundaries sit thickness
        // inside and outside radius, so radius 5 and thickness 1 give 4 and 6. The inner edge is
        // scaled by a per-segment jag factor and the outer edge by a wobble factor based on angle.
        // Each segment writes an outer wall and a dimmer inner wall from yBase to yBase + height.
        if (alpha <= 0.01f || radius <= 0.05f) return;

        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();

        float baseYaw = (float) Math.atan2(forwardDir.f_82481_, forwardDir.f_82479_);
        float halfArc = (float) Math.toRadians(halfArcDeg);
        float start = baseYaw - halfArc;
        float end = baseYaw + halfArc;

        int seg = Math.max(12, segments);
        // segments below 12 are raised to 12; step is the angle covered by one segment.
        float step = (end - start) / seg;

        // Base boundaries
        float innerBase = Math.max(0.001f, radius - thickness);
        float outerBase = radius + thickness;

        // Slight vertical bob of the whole ring over time
        float yBase = (float) center.f_82480_ + 0.05f * Mth.m_14031_(time * 2.6f);

        for (int i = 0; i < seg; i++) {
            float a0 = start + i * step;
            float a1 = start + (i + 1) * step;

            // Jaggedness varies per segment + time
            // (Higher freq = more "spiky" / ragged)
            float noise0 = 1.0f + jagged * Mth.m_14031_(time * 3.9f + i * 0.85f);
            float noise1 = 1.0f + jagged * Mth.m_14031_(time * 3.9f + (i + 1) * 0.85f);

            // Boundary wobble (lets the ring "lean", "waver", read like shockwaves)
            float wob0 = 1.0f + wobble * Mth.m_14031_(time * 6.2f + a0 * 4.0f);
            float wob1 = 1.0f + wobble * Mth.m_14031_(time * 6.2f + a1 * 4.0f);

            // Jag and wobble multiply, so jagged 0.16 moves the inner edge by up to 16% and a
            // wobble of 0.08 moves the outer edge by up to 8%.
            float inner0 = innerBase * noise0;
            float inner1 = innerBase * noise1;

            float outer0 = outerBase * wob0;
            float outer1 = outerBase * wob1;

            float c0 = Mth.m_14089_(a0), s0 = Mth.m_14031_(a0);
            float c1 = Mth.m_14089_(a1), s1 = Mth.m_14031_(a1);

            float ix0 = (float) center.f_82479_ + inner0 * c0;
            float iz0 = (float) center.f_82481_ + inner0 * s0;
            float ix1 = (float) center.f_82479_ + inner1 * c1;
            float iz1 = (float) center.f_82481_ + inner1 * s1;

            float ox0 = (float) center.f_82479_ + outer0 * c0;
            float oz0 = (float) center.f_82481_ + outer0 * s0;
            float ox1 = (float) center.f_82479_ + outer1 * c1;
            float oz1 = (float) center.f_82481_ + outer1 * s1;

            float topY = yBase + height;

            // Flickery variation
            float flick0 = 0.80f + 0.20f * Mth.m_14031_(time * 8.0f + i * 0.7f);
            float flick1 = 0.80f + 0.20f * Mth.m_14031_(time * 8.0f + (i + 1) * 0.7f);

            float a0f = alpha * flick0;
            float a1f = alpha * flick1;

            // Outer wall (bright)
            vc.m_252986_(mat, ox0, yBase, oz0).m_85950_(cr, cg, cb, a0f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ox1, yBase, oz1).m_85950_(cr, cg, cb, a1f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ox1, topY, oz1).m_85950_(cr, cg, cb, a1f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ox0, topY, oz0).m_85950_(cr, cg, cb, a0f * 0.55f).m_85969_(packedLight).m_5752_();

            // Inner wall (dimmer, still visible)
            vc.m_252986_(mat, ix1, yBase, iz1).m_85950_(cr, cg, cb, a1f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ix0, yBase, iz0).m_85950_(cr, cg, cb, a0f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ix0, topY, iz0).m_85950_(cr, cg, cb, a0f * 0.28f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ix1, topY, iz1).m_85950_(cr, cg, cb, a1f * 0.28f).m_85969_(packedLight).m_5752_();
        }
    }

    /**
     * Resonance Lock AOE with full 360 coverage:
     * - 360° vibration field
     * - 360° pulse shockwaves
     * - Cinematic rupture from 2s on: lightning, rising column and a shrinking radius
     */
    public static void renderResonanceLockAOE(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            LivingEntity player,
            float partialTicks,
            int abilityTick,
            int totalTicks,
            float maxRange,
            int expandTicks,
            int pulseInterval,
            int pulseTravelTicks) {

        // Expansion finishes after expandTicks with eased = 1 − (1 − u)³ (u 0.5 gives 0.875), and
        // alpha runs from 0.25 to 1.0 with the expansion. The rupture phase runs from tick 40 to
        // totalTicks. Negative time draws nothing, and Math.max(1, …) keeps every divisor above 0.
        float t = abilityTick + partialTicks;
        if (t < 0) return;

        // Expand
        float u = Mth.m_14036_(t / (float) Math.max(1, expandTicks), 0.0f, 1.0f);
        float eased = 1.0f - (float) Math.pow(1.0f - u, 3.0f);
        float radius = maxRange * eased;

        // Fade out over the last 20% of the lifetime
        float life = Mth.m_14036_(t / (float) Math.max(1, totalTicks), 0.0f, 1.0f);
        float fadeOut = Mth.m_14036_((1.0f - life) / 0.20f, 0.0f, 1.0f);
        float alpha = (0.25f + 0.75f * eased) * fadeOut;
        if (alpha <= 0.01f) return;

        // Signature yellow
        float cr = 1.0f, cg = 0.86f, cb = 0.25f;

        // Rupture moment (ticks)
        float ruptureStart = 40.0f; // 2.0s
        // ruptureLen is at least 1, so a totalTicks at or before 40 still divides safely.
        float ruptureEnd = totalTicks;
        float ruptureLen = Math.max(1.0f, ruptureEnd - ruptureStart);

        // Ghost phase: rupture effects linger briefly while the ghost counter is positive
        int ghost = player.getPersistentData().m_128451_("sh_resonance_ruptureGhost");
        // The ghost counter is read from persistent data under "sh_resonance_ruptureGhost" via
        // m_128451_. afterTime counts up from 0 at ghost 18 to 17 at ghost 1, and is 0 when ghost
        // is 0 or less.
        float afterTime = (ghost > 0) ? (18.0f - ghost) : 0.0f;

        float ruptureLocal = t - ruptureStart;
        if (ghost > 0 && t >= ruptureEnd) {
            // With ghost positive and t at or past ruptureEnd, ruptureLocal is set past
            // ruptureLen, which puts rupture01 at its upper bound.
            ruptureLocal = ruptureLen + afterTime;
        }

        float rupture01 = Mth.m_14036_(ruptureLocal / ruptureLen, 0.0f, 1.0f);

        // Wind gets stronger as the rupture progresses
        float ghostFade01 = (ghost > 0) ? Mth.m_14036_(afterTime / 18.0f, 0.0f, 1.0f) : 0.0f;
        // Wind strength, and every term scaled by windAlphaBoost, reaches 1.85 × at full rupture.
        float windAlphaBoost = 1.0f + 0.85f * rupture01;

        ps.m_85836_();
        ps.m_85837_(0.0, 0.02, 0.0);

        // Shrink radius during rupture
        float useRadius = radius * (1.0f - 0.22f * rupture01);

        // 360 field (stylized)
        float fieldA = alpha * 0.24f * windAlphaBoost;
        // Field thickness is 0.85 + 0.02 × radius, bounded to 0.85..2.65. The field uses a half
        // arc of 180, which is a full circle, and its wobble and jag grow with the rupture.
        float thick = Mth.m_14036_(0.85f + useRadius * 0.02f, 0.85f, 2.65f);

        drawExpandingArcCylinderDistorted(
                ps, buffers, packedLight,
                new Vec3(0, 0, 0),
                0.25f,
                useRadius,
                thick,
                96,
                new Vec3(1, 0, 0),
                180.0f,
                t,
                0.06f + 0.08f * rupture01,   // wobble
                0.10f + 0.10f * rupture01,   // jagged
                cr, cg, cb,
                fieldA
        );

        // 360 pulses
        int pulsesAlive = 10;
        // Ten pulse slots, with pulse p starting p × pulseInterval ticks in; a pulseInterval of 0
        // starts them all together. Each travels from min(2, 0.18 × radius) to the full radius
        // over pulseTravelTicks, fades by (1 − prog)², is 7% dimmer per index, and brightens
        // during the rupture.
        float spacing = (float) pulseInterval;

        for (int p = 0; p < pulsesAlive; p++) {
            float localT = t - p * spacing;
            if (localT < 0) continue;

            float prog = Mth.m_14036_(localT / (float) Math.max(1, pulseTravelTicks), 0.0f, 1.0f);
            float ringR = Mth.m_14179_(prog, Math.min(2.0f, useRadius * 0.18f), useRadius);

            float fade = 1.0f - prog;
            fade *= fade;

            float a = alpha * (0.85f * fade) * (1.0f - p * 0.07f);
            a *= (0.95f + 0.55f * rupture01);

            if (a <= 0.01f) continue;

            float thick1 = (0.45f + 0.20f * Mth.m_14031_(localT * 1.6f + p)) * (1.0f + 0.25f * rupture01);

            drawExpandingArcCylinderDistorted(
                    ps, buffers, packedLight,
                    new Vec3(0, 0, 0),
                    0.20f,
                    ringR,
                    thick1,
                    96,
                    new Vec3(1, 0, 0),
                    180.0f,
                    localT,
                    0.10f + p * 0.020f + 0.08f * rupture01,
                    0.16f + 0.08f * rupture01,
                    cr, cg, cb,
                    a
            );
        }

        // Cinematic rupture VFX
        // Only from rupture start onward, or during the ghost phase.
        // Once ghost==0 after ruptureEnd, nothing renders from the ability anymore.
        if (t >= ruptureStart || ghost > 0) {
            // Rupture layers are a column cylinder, a gold core mast and a fan of bolts. All are
            // scaled by rampIn, which is full after 5 ticks of rupture, and in the ghost phase
            // also by 1 − ghostFade01.
            float ruptureAlpha = alpha * 1.10f * windAlphaBoost;

            // Snap in as the ring collapses
            float rampIn = Mth.m_14036_(ruptureLocal / 5.0f, 0.0f, 1.0f);

            // Fade out over the ghost phase
            float afterFade = (ghost > 0) ? (1.0f - ghostFade01) : 1.0f;
            ruptureAlpha *= rampIn;
            ruptureAlpha *= afterFade;

            if (ruptureAlpha > 0.01f) {
                // Column rises with the rupture progress
                float rise = rupture01;
                // Column height is 5.5 at rupture start and 27.5 at full rupture; its radius is at
                // least 1.75.
                float h = 5.5f + 22.0f * rise;

                // Column thickness grows with the rupture progress
                float coreR = Math.max(1.75f, useRadius * (0.24f + 0.06f * rise));

                // Gentle pulsing so it doesn't look like a static cylinder
                float swell = 1.0f + 0.18f * Mth.m_14031_((t + afterTime) * 0.55f);

                // Column anchored at the player
                drawExpandingCylinder(
                        ps, buffers, packedLight,
                        new Vec3(0, -0.35, 0),
                        h,
                        coreR * swell,
                        Math.max(0.85f, coreR * (0.75f + 0.25f * rise)),
                        44,
                        1.0f,
                        cr, cg, cb,
                        ruptureAlpha
                );

                // Gold-white core mast
                drawExpandingCylinder(
                        ps, buffers, packedLight,
                        new Vec3(0, -0.25, 0),
                        h * 0.75f,
                        Math.max(1.10f, coreR * 0.55f),
                        Math.max(0.45f, coreR * 0.30f),
                        36,
                        1.0f,
                        1.0f, 0.95f, 0.45f,
                        ruptureAlpha * 0.65f
                );

                // Lightning bolts: fewer early, more as the rupture progresses, thinning out with afterFade
                ps.m_85836_();
                // Bolts are drawn in a frame turned −90° and scaled down, each rotated (360 /
                // spikes) × i + 12 × t degrees, so the fan spins over time.
                ps.m_252781_(Axis.f_252529_.m_252977_(-90));
                ps.m_85841_(0.05f, 0.06f, 0.05f);

                int spikes = 10 + (int) (10.0f * rise);
                // During the ghost phase, spikes thin out because afterFade decays
                spikes = (int) (spikes * (0.35f + 0.65f * (afterFade)));
                // Trace: rise 0.5 gives 15 spikes; with afterFade 0.5 that becomes (int)(15 ×
                // 0.675) = 10. The count never drops below 5.
                spikes = Math.max(5, spikes);

                for (int i = 0; i < spikes; i++) {
                    ps.m_85836_();
                    ps.m_252781_(Axis.f_252403_.m_252977_((360.0f / spikes) * i + t * 12.0f));

                    double len = 26.0f + 44.0f * rise;
                    float thick1 = 0.85f + 0.65f * rise;

                    // Math.max(1, i) gives bolt 0 the same index as bolt 1.
                    LegendsClientUtil.renderLightning(
                            player.m_9236_().f_46441_,
                            ps,
                            buffers,
                            packedLight,
                            len,
                            thick1,
                            Math.max(1, i),
                            new Color(255, 220, 80),
                            ruptureAlpha * 0.85f
                    );

                    ps.m_85849_();
                }

                ps.m_85849_();
            }
        }

        ps.m_85849_();
    }

    /**
     * Draws a vertical beam from 55 blocks above pos down to pos, into the GLOW_TRAIL buffer
     * through renderCube. Thickness is 0.2 + 0.35 × alpha, 0.55 at alpha 1, so the beam thins as
     * it fades. Positions come from target.m_20182_() as they are, so they are read in ps's
     * current frame.
     */
    public static void renderMoonBeamFromSky(PoseStack ps, MultiBufferSource buffers, int packedLight, LivingEntity target, float partialTicks, java.awt.Color color, float alpha) {
        if (alpha <= 0.01f) return;

        Vec3 pos = target.m_20182_().m_82520_(0, target.m_20206_() * -0.5, 0); // Half the body height below the feet
        double skyY = pos.f_82480_ + 55; // Start high above the target
        Vec3 from = new Vec3(pos.f_82479_, skyY, pos.f_82481_);
        Vec3 to = pos;

        float thickness = 0.2f + 0.35f * alpha;

        PoseStack.Pose last = ps.m_85850_();
        org.joml.Matrix4f mat = last.m_252922_();
        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);

        // Core
        renderCube(mat, vc, from, to, thickness * 0.5f, packedLight, java.awt.Color.WHITE, alpha * 0.55f);
        renderCube(mat, vc, from, to, thickness, packedLight, color, alpha * 0.65f);

        // Outer Glow
        int layers = 3;
        // Three glow layers, each 0.18 wider than the last, at 0.30, 0.15 and 0.10 of alpha.
        for (int i = 1; i <= layers; i++) {
            float w = thickness + 0.18f * i;
            float a = alpha * (0.30f / i);
            renderCube(mat, vc, from, to, w, packedLight, color, a);
        }
    }
    
    /**
     * Draws a yellow shockwave from startTick on: an early energy sphere, two distorted rings,
     * vibration rings and horizontal bands. life runs 0..1 over endTick − startTick, and eased = 1
     * − (1 − life)^2.6, so life 0.5 gives about 0.835. fadeOut covers the last 22%. impact falls
     * from 1 to 0 over the first 3 ticks, lifting shockBoost to as much as 1.9.
     */
    public static void renderVibrationalShockwaveAOE(PoseStack ps, MultiBufferSource buffers, int packedLight, LivingEntity player, float partialTicks, int abilityTick, int startTick, int endTick, float maxRange) {
        float t = abilityTick + partialTicks;
        if (t < startTick) return;

        float local = t - startTick;
        float life = Mth.m_14036_(local / (float) Math.max(1, endTick - startTick), 0f, 1f);

        // More violent expansion (starts fast, then "thunder" snap)
        float eased = 1.0f - (float) Math.pow(1.0f - life, 2.6);
        float radius = maxRange * eased;

        float fadeOut = Mth.m_14036_((1.0f - life) / 0.22f, 0f, 1f);
        float alpha = (0.35f + 0.65f * (1.0f - (float) Math.pow(1.0f - life, 4.0))) * fadeOut;
        if (alpha <= 0.01f) return;

        float cr = 1.0f, cg = 0.86f, cb = 0.25f;
        float impact = Mth.m_14036_(1.0f - (local / 3.0f), 0f, 1f);
        float shockBoost = 1.0f + 0.90f * impact;

        ps.m_85836_();
        ps.m_85837_(0, 0.02, 0);

        // 0) Intense Core: Solid Energy Sphere that EXPLODES
        if (local <= 7.5f) {
            // The sphere shows only during the first 7.5 ticks, with a radius of at least 1.5.
            float domeR = Math.max(1.5f, radius * 0.35f);
            float domeA = alpha * (0.55f + 0.45f * impact);
            renderShockwaveSphereAOE(ps, buffers, player, packedLight, domeR, 0.85f + 0.55f * impact, 18, 28, new java.awt.Color(255, 220, 80), domeA, player.f_19797_ + partialTicks);
        }

        // 1) "Sonic Boom" Rings
        float ringHeight = 3.9f + 0.55f * impact;
        // Ring thickness is 0.95 + 0.03 × radius, bounded to 0.95..3.2.
        float ringThick = Mth.m_14036_(0.95f + radius * 0.03f, 0.95f, 3.2f);
        float wob = 0.10f + 0.08f * (1.0f - life);
        float jag = 0.18f + 0.12f * impact;

        drawExpandingArcCylinderDistorted(
                ps, buffers, packedLight,
                new Vec3(0, 0.0, 0),
                ringHeight,
                radius,
                ringThick,
                110,
                new Vec3(1, 0, 0),
                180f,
                local,
                wob,
                jag,
                cr, cg, cb,
                alpha * 0.95f * shockBoost);

        // Second, higher ring with delay for shock impact
        drawExpandingArcCylinderDistorted(
                ps, buffers, packedLight,
                new Vec3(0, 0.0, 0),
                ringHeight * 1.85f,
                Math.max(0.5f, radius * 0.92f),
                ringThick * 0.55f,
                96,
                new Vec3(1, 0, 0),
                180f,
                local + 2.2f,
                wob * 0.85f,
                jag * 0.70f,
                1.0f, 0.95f, 0.45f,
                alpha * 0.55f);

        // Ripples
        float time = player.f_19797_ + partialTicks;
        float rippleA = alpha * (0.55f + 0.25f * (1.0f - life));
        renderVibrationRings(ps, buffers, packedLight, time, Math.max(1.0f, radius * 0.95f), rippleA, cr, cg, cb);

        // Bands
        float time1 = player.f_19797_ + partialTicks;
        // The bands are centred at 0.55 of m_20206_() with a radius of at least 2: five bands of
        // 72 segments each.
        float bandA = alpha * 0.35f * (0.65f + 0.35f * (1.0f - life));
        renderHorizontalPulseBands(ps, buffers, packedLight, time1, new Vec3(0, player.m_20206_() * 0.55f, 0), Math.max(2.0f, radius * 0.65f), 5, 72, 0.18f, cr, cg, cb, bandA);

        ps.m_85849_();
    }

    /**
     * Draws a ground pound from startTick on: two rings on the terrain, a rising column for 10
     * ticks, lightning spikes for 6.5 ticks, then ripples. eased = 1 − (1 − life)³. impact falls
     * from 1 to 0 over 4 ticks, so pop goes from 2.35 down to 1.
     */
    public static void renderGroundPoundImpactAOE(PoseStack ps, MultiBufferSource buffers, int packedLight, LivingEntity player, float partialTicks, int abilityTick, int startTick, int endTick, float maxRadius) {
        float t = abilityTick + partialTicks;
        if (t < startTick) return;

        float local = t - startTick;
        float life = Mth.m_14036_(local / (float) Math.max(1, endTick - startTick), 0f, 1f);

        // Very "impact" oriented: explosive at start, then stabilize
        float eased = 1.0f - (float) Math.pow(1.0f - life, 3.0);
        float radius = maxRadius * eased;

        float impact = Mth.m_14036_(1.0f - (local / 4.0f), 0f, 1f);
        float pop = 1.0f + 1.35f * impact;

        float fadeOut = Mth.m_14036_((1.0f - life) / 0.22f, 0f, 1f);
        float alpha = (0.40f + 0.60f * (1.0f - (float) Math.pow(1.0f - life, 4.0))) * fadeOut;
        if (alpha <= 0.01f) return;

        float cr = 1.0f, cg = 0.86f, cb = 0.25f;

        BlockPos bp = player.m_20183_();
        int groundY = player.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, bp.m_123341_(), bp.m_123343_());
        // Ground height comes from the level's MOTION_BLOCKING_NO_LEAVES heightmap at the player's
        // column. Subtracting player.m_20186_() turns it into an offset, plus 0.02, so the rings
        // follow the terrain under the player rather than the player's own height.
        float groundOffsetY = (float) groundY - (float) player.m_20186_() + 0.02f;

        ps.m_85836_();
        ps.m_85837_(0, groundOffsetY, 0);

        // 1) Shockwave ring on the ground (impact + falloff)
        // Slightly thicker and more dynamic
        float ringH = 0.55f + 0.35f * impact;
        // Ring thickness is 1.10 + 0.045 × radius, bounded to 1.10..3.85.
        float ringThick = Mth.m_14036_(1.10f + radius * 0.045f, 1.10f, 3.85f);

        float wob = 0.10f + 0.12f * (1.0f - life);
        float jag = 0.22f + 0.22f * impact;

        drawExpandingArcCylinderDistorted(
                ps, buffers, packedLight,
                new Vec3(0, 0.0, 0),
                ringH,
                radius,
                ringThick,
                128,
                new Vec3(1, 0, 0),
                180f,
                local,
                wob,
                jag,
                cr, cg, cb,
                alpha * 0.95f * pop);

        // Inner dense ring for impact body
        drawExpandingArcCylinderDistorted(
                ps, buffers, packedLight,
                new Vec3(0, 0.0, 0),
                ringH * 0.65f,
                Math.max(0.65f, radius * 0.82f),
                ringThick * 0.55f,
                112,
                new Vec3(1, 0, 0),
                180f,
                local + 1.75f,
                wob * 0.85f,
                jag * 0.75f,
                1.0f, 0.95f, 0.45f,
                alpha * 0.55f);

        // 2) Rising vertical column
        if (local <= 10.0f) {
            // The column rises from 2.8 to 13.3 over its 10 ticks, with a radius of at least 1.2.
            float rise = Mth.m_14036_(local / 10.0f, 0f, 1f);
            float colH = 2.8f + 10.5f * rise;
            float colR = Math.max(1.2f, radius * (0.22f + 0.10f * impact));
            float colThick = Math.max(0.65f, colR * 0.70f);
            drawExpandingCylinder(ps, buffers, packedLight, new Vec3(0, -0.25, 0), colH, colR, colThick, 44, 1.0f, cr, cg, cb, alpha * (0.55f + 0.45f * impact));
        }

        // 2.5) Lightning Spikes
        if (local <= 6.5f) {
            float spikeA = alpha * (0.95f * impact);
            if (spikeA > 0.01f) {
                ps.m_85836_();
                ps.m_252781_(Axis.f_252529_.m_252977_(-90));
                ps.m_85841_(0.05f, 0.06f, 0.05f); 
                
                // Spike count is 20 at impact, 15 after 2 ticks (impact 0.5) and 10 by 4 ticks.
                // The whole fan turns 18° per tick.
                int spikes = 10 + (int)(10 * impact);
                for (int i=0; i<spikes; i++) {
                    ps.m_85836_();
                    ps.m_252781_(Axis.f_252403_.m_252977_(i * (360f/spikes) + local*18));
                    double len = 18.0f + 38.0f * impact; 
                    float thick = 0.75f + 0.85f * impact;
                    LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, ps, buffers, packedLight, len, thick, Math.max(1, i), new java.awt.Color(255, 220, 80), spikeA);
                    ps.m_85849_();
                }
                ps.m_85849_();
            }
        }

        // 3) Ripples on the ground
        float time = player.f_19797_ + partialTicks;
        float rippleA = alpha * (0.45f + 0.25f * (1.0f - life));
        renderVibrationRings(ps, buffers, packedLight, time, Math.max(1.0f, radius * 0.95f), rippleA, cr, cg, cb);

        ps.m_85849_();
    }

    /**
     * "Condensed Air Jet" - rotating ribbons forming a spiral jet.
     */
    public static void renderCondensedAirJet(PoseStack ps, MultiBufferSource buffers, int packedLight, double length, float time, float alpha, java.awt.Color tint) {
        // Draws a jet along −z of this length: six ribbons of 28 segments orbiting the axis, plus
        // a faint core box when alpha exceeds 0.05. Nothing draws for an alpha of 0.01 or below or
        // a length of 0.05 or below.
        if (alpha <= 0.01f || length <= 0.05) return;

        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
        org.joml.Matrix4f mat = ps.m_85850_().m_252922_();

        float cr = tint.getRed() / 255.0f;
        float cg = tint.getGreen() / 255.0f;
        float cb = tint.getBlue() / 255.0f;

        int ribbons = 6;
        int segs = 28;
        float twoPi = (float) (Math.PI * 2.0);

        float len = (float) length;
        float baseW = 0.05f;
        float maxW = 0.22f;
        float swirl = time * 0.55f;
        float noiseT = time * 0.90f;

        for (int r = 0; r < ribbons; r++) {
            float phase = (float) r / ribbons * twoPi;
            float dir = (r % 2 == 0) ? 1.0f : -1.0f;

            for (int i = 0; i < segs; i++) {
                float t0 = i / (float) segs;
                float t1 = (i + 1) / (float) segs;

                // Negative Z
                float z0 = -len * t0;
                float z1 = -len * t1;

                float taper0 = 1.0f - t0;
                float taper1 = 1.0f - t1;

                // 1 − taper² is 0 at the start, 0.75 halfway and 1 at the end, so each ribbon
                // widens from baseW at the nozzle toward maxW at the far end.
                float w0 = Mth.m_14179_(1.0f - (taper0 * taper0), baseW, maxW);
                float w1 = Mth.m_14179_(1.0f - (taper1 * taper1), baseW, maxW);

                // Orbit radius grows from 0.04 at the start to 0.14 at the end, times a per-ribbon
                // factor of 0.5..1.0.
                float orbit0 = (0.04f + 0.10f * (1.0f - taper0)) * (0.75f + 0.25f * Mth.m_14031_(noiseT + r));
                float orbit1 = (0.04f + 0.10f * (1.0f - taper1)) * (0.75f + 0.25f * Mth.m_14031_(noiseT + r));

                // Deterministic "noise" (does NOT work well when using Math.random() per vertex)
                float wob0 = 0.06f * Mth.m_14031_(noiseT * 1.9f + r * 1.7f + i * 0.65f)
                        + 0.03f * Mth.m_14031_(noiseT * 3.1f + i * 1.25f);
                float wob1 = 0.06f * Mth.m_14031_(noiseT * 1.9f + r * 1.7f + (i + 1) * 0.65f)
                        + 0.03f * Mth.m_14031_(noiseT * 3.1f + (i + 1) * 1.25f);

                // Each ribbon winds 5.2 radians along the jet, and alternate ribbons swirl in
                // opposite directions.
                float a0 = phase + swirl * dir + t0 * 5.2f;
                float a1 = phase + swirl * dir + t1 * 5.2f;

                float x0 = Mth.m_14089_(a0) * (orbit0 + wob0);
                float y0 = Mth.m_14031_(a0) * (orbit0 + wob0);
                float x1 = Mth.m_14089_(a1) * (orbit1 + wob1);
                float y1 = Mth.m_14031_(a1) * (orbit1 + wob1);

                float tx0 = -Mth.m_14031_(a0);
                float ty0 = Mth.m_14089_(a0);
                float tx1 = -Mth.m_14031_(a1);
                float ty1 = Mth.m_14089_(a1);

                float lx0 = x0 + tx0 * w0;
                float ly0 = y0 + ty0 * w0;
                float rx0 = x0 - tx0 * w0;
                float ry0 = y0 - ty0 * w0;

                float lx1 = x1 + tx1 * w1;
                float ly1 = y1 + ty1 * w1;
                float rx1 = x1 - tx1 * w1;
                float ry1 = y1 - ty1 * w1;

                // Alpha is 0.90 at the start and drops to 0.20 at the far end.
                float fade0 = 0.90f - 0.70f * (1.0f - taper0);
                float fade1 = 0.90f - 0.70f * (1.0f - taper1);

                float flick0 = 0.80f + 0.20f * Mth.m_14031_(noiseT * 6.0f + r * 2.2f + i * 0.9f);
                float flick1 = 0.80f + 0.20f * Mth.m_14031_(noiseT * 6.0f + r * 2.2f + (i + 1) * 0.9f);

                float aA0 = alpha * fade0 * flick0;
                float aA1 = alpha * fade1 * flick1;

                float outer = 0.55f;
                float inner0 = aA0 * outer;
                float inner1 = aA1 * outer;

                // One ribbon quad per segment, dimmer on the right edge
                vc.m_252986_(mat, lx0, ly0, z0).m_85950_(cr, cg, cb, aA0).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx0, ry0, z0).m_85950_(cr, cg, cb, inner0).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx1, ry1, z1).m_85950_(cr, cg, cb, inner1).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, lx1, ly1, z1).m_85950_(cr, cg, cb, aA1).m_85969_(packedLight).m_5752_();
            }
        }

        // Inner Core: a thin bright beam in the center
        if (alpha > 0.05f) {
            // The core box runs from z 0 to −len with a 0.02 half-width, at 10% of alpha.
            VertexConsumer core = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
            float coreW = 0.02f;
             AABB coreBox = new AABB(-coreW, -coreW, 0, coreW, coreW, -len).m_82400_(0.001);
             LegendsClientUtil.renderFilledBox(ps, core, coreBox, 1.0f, 1.0f, 1.0f, alpha * 0.10f, packedLight);
        }
    }

    /**
     * Pneumatic Strike (animated spikes):
     * - Expanding shock arcs (outer front + inner core shell)
     * - Ground shards radiating out
     * - Ground spikes (inner burst)
     * - Forward burst (spikes near the edge)
     *
     * Everything is drawn with LegendsRenderTypes.LASER.
     *
     * @param playerForward horizontal direction; falls back to +Z when null or zero
     * @param maxRange the ability range in blocks
     */
    public static void renderPneumaticStrikeImpact(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            Vec3 playerForward,
            float partialTicks,
            int localTick,
            int lifeTicks,
            float maxRange
    ) {
        // pop and fade are both (1 − life01)²: at life01 0.5 they are 0.25, so every part shrinks
        // and dims together.
        float t = localTick + partialTicks;
        float life01 = Mth.m_14036_(t / (float) Math.max(1, lifeTicks), 0.0f, 1.0f);
        float pop = (1.0f - life01);
        pop = pop * pop;
        float fade = (1.0f - life01);
        fade = fade * fade;

        float pr = 0.72f, pg = 0.2f, pb = 0.95f;
        float coreR = 0.92f, coreG = 0.65f, coreB = 1.0f;
        float alpha = 1.0f * fade;

        if (alpha <= 0.01f) return;

        Vec3 fwd = playerForward;
        if (fwd == null || fwd.m_82556_() < 1.0e-6) fwd = new Vec3(0.0, 0.0, 1.0);
        // Flattening can turn a vertical forward vector into zero again, so the fallback is
        // checked twice.
        fwd = new Vec3(fwd.f_82479_, 0.0, fwd.f_82481_);
        if (fwd.m_82556_() < 1.0e-6) fwd = new Vec3(0.0, 0.0, 1.0);
        fwd = fwd.m_82541_();

        ps.m_85836_();
        ps.m_85837_(0.0, 0.02, 0.0);

        // Shock rings: wide fronts with a forward “wedge” feel
        {
            // Ring radius grows with eased = 1 − (1 − life01)³, between 2 and 1.15 × maxRange.
            // Thickness is 1.35 + 0.06 × radius, bounded to 1.35..4.25.
            float eased = 1.0f - (float) Math.pow(1.0f - life01, 3.0f);
            float radius = Mth.m_14036_(Mth.m_14179_(eased, 2.0f, maxRange * 1.15f), 2.0f, maxRange * 1.15f);
            float thick = Mth.m_14036_(1.35f + radius * 0.060f, 1.35f, 4.25f);
            float height = 0.35f + 0.85f * pop;
            float halfArcDeg = 180.0f;

            // Shift the frustum center forward a bit so the shock reads as “wedge”.
            Vec3 center = fwd.m_82490_(radius * 0.1);

            // The bottom radius is 0.55..0.65 × radius and the top 1.05..1.15 × radius, so the
            // shell flares outward as it rises. Its centre is pushed 0.1 × radius forward.
            float bottomR = radius * (0.55f + 0.10f * (1.0f - pop));
            float topR = radius * (1.05f + 0.10f * pop);
            float wobble = 0.10f + 0.10f * pop;
            float jagged = 0.28f + 0.22f * pop;

            drawExpandingArcFrustumDistorted(ps, buffers, packedLight,
                    center,
                    height,
                    bottomR,
                    topR,
                    thick,
                    120,
                    fwd,
                    halfArcDeg,
                    t,
                    wobble,
                    jagged,
                    pr, pg, pb,
                    alpha * (0.92f + 0.25f * pop)
            );

            // A harsh inner core shell
            drawExpandingArcFrustumDistorted(ps, buffers, packedLight,
                    center,
                    height * 0.75f,
                    bottomR * 0.86f,
                    topR * 0.86f,
                    thick * 0.52f,
                    110,
                    fwd,
                    halfArcDeg,
                    t + 1.35f,
                    0.08f,
                    0.18f,
                    coreR, coreG, coreB,
                    alpha * 0.55f
            );
        }

        // Ground “crack arcs” (harsh neon shards radiating out)
        if (t <= 10.0f) {
            // Crack shards show for the first 10 ticks: 26 rays running outward from 0.35 ×
            // baseRadius. Each is drawn twice, as a wide outer shard and a narrower core shard at
            // 0.45 of its alpha.
            VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
            Matrix4f mat = ps.m_85850_().m_252922_();
            float eased = 1.0f - (float) Math.pow(1.0f - life01, 3.0f);
            float baseRadius = Mth.m_14036_(Mth.m_14179_(eased, 1.5f, maxRange * 1.10f), 1.5f, maxRange * 1.10f);
            int rays = 26;
            float rayA = alpha * (0.70f * pop);
            for (int i = 0; i < rays; i++) {
                float ang = (float) i / (float) rays * (float) (Math.PI * 2.0);
                float jitter = 0.65f + 0.35f * Mth.m_14031_(t * 2.35f + i * 1.7f);
                float len = baseRadius * (0.60f + 0.55f * jitter) * (0.65f + 0.35f * pop);
                float w = (0.18f + 0.22f * pop) * (0.75f + 0.25f * jitter);
                float x0 = Mth.m_14089_(ang) * (baseRadius * 0.35f);
                float z0 = Mth.m_14031_(ang) * (baseRadius * 0.35f);
                float x1 = Mth.m_14089_(ang) * (baseRadius * 0.35f + len);
                float z1 = Mth.m_14031_(ang) * (baseRadius * 0.35f + len);
                // Outer harsh shard
                drawGroundShard(vc, mat, x0, 0.02f, z0, x1, 0.02f, z1, w, pr, pg, pb, rayA * (0.85f + 0.15f * jitter));
                // Inner core shard (smaller, brighter)
                drawGroundShard(vc, mat, x0, 0.02f, z0, x1, 0.02f, z1, w * 0.55f, coreR, coreG, coreB, rayA * 0.45f);
            }
        }

        // Spikes (inner ground burst) — 16
        if (t <= 8.5f) {
            // Sixteen spikes for the first 8.5 ticks, placed 0.25..0.9 from the centre. Each leans
            // along a mix of 0.35 outward and 0.65 forward, and leans harder while pop is high.
            VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
            Matrix4f mat = ps.m_85850_().m_252922_();

            float spikeA = alpha * (1.00f * pop);
            if (spikeA > 0.01f) {
                int centerSpikes = 16;
                float baseH = 7.5f + 10.0f * pop;
                float baseW = 0.35f + 0.35f * pop;

                for (int i = 0; i < centerSpikes; i++) {
                    float ang = (float) i / (float) centerSpikes * (float) (Math.PI * 2.0);
                    float var = 0.70f + 0.30f * Mth.m_14031_(t * 3.0f + i * 2.2f);
                    float r = 0.25f + 0.65f * var;
                    float x = Mth.m_14089_(ang) * r;
                    float z = Mth.m_14031_(ang) * r;

                    // Lean outward + forward for “impact”
                    Vec3 leanDir = new Vec3(x, 0.0, z).m_82541_().m_82490_(0.35).m_82549_(fwd.m_82490_(0.65)).m_82541_();
                    // Lean harder, horizontal only.
                    float lean = 0.85f + 0.95f * pop;
                    float lx = (float) (leanDir.f_82479_ * lean);
                    float lz = (float) (leanDir.f_82481_ * lean);

                    float h = baseH * (0.75f + 0.45f * var);
                    float w = baseW * (0.80f + 0.30f * var);

                    // Outer harsh spike
                    drawCrossSpike(vc, mat, x, 0.02f, z, lx, lz, h, w, pr, pg, pb, spikeA * (0.95f - 0.02f * i));
                    // Inner core spike
                    drawCrossSpike(vc, mat, x, 0.02f, z, lx, lz, h * 0.62f, w * 0.62f, coreR, coreG, coreB, spikeA * 0.55f);
                }
            }
        }

        // Forward spike burst — 34 more, spawned around the wide ring and pushed forward
        if (t <= 8.5f) {
            // 34 spikes on the ring at 0.78..0.96 × ringR, pushed forward by 0.25 × maxRange times
            // 0.35..1.0. Each leans 0.65 outward and 0.35 forward.
            VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
            Matrix4f mat = ps.m_85850_().m_252922_();

            float spikeA = alpha * (0.95f * pop);
            if (spikeA > 0.01f) {
                float eased = 1.0f - (float) Math.pow(1.0f - life01, 3.0f);
                float ringR = Mth.m_14036_(Mth.m_14179_(eased, 2.0f, maxRange * 1.10f), 2.0f, maxRange * 1.10f);
                int spikes = 34;
                float spreadForward = 0.25f * maxRange;

                for (int i = 0; i < spikes; i++) {
                    float u = (float) i / (float) spikes;
                    float ang = u * (float) (Math.PI * 2.0);
                    float var = 0.75f + 0.25f * Mth.m_14031_(t * 3.1f + i * 1.9f);
                    float edge = ringR * (0.78f + 0.18f * var);
                    float x = Mth.m_14089_(ang) * edge;
                    float z = Mth.m_14031_(ang) * edge;
                    // Push farther to the player's forward direction
                    x += (float) (fwd.f_82479_ * spreadForward) * (0.35f + 0.65f * var);
                    z += (float) (fwd.f_82481_ * spreadForward) * (0.35f + 0.65f * var);

                    // Lean: outward + forward to feel like it’s ripping forward
                    Vec3 out = new Vec3(Mth.m_14089_(ang), 0.0, Mth.m_14031_(ang)).m_82541_();
                    Vec3 leanDir = out.m_82490_(0.65).m_82549_(fwd.m_82490_(0.35)).m_82541_();
                    float lean = 0.85f + 0.85f * pop;
                    float leanX = (float) (leanDir.f_82479_ * lean);
                    float leanZ = (float) (leanDir.f_82481_ * lean);

                    float h = (6.5f + 10.5f * pop) * (0.70f + 0.30f * var);
                    float w = (0.28f + 0.35f * pop) * (0.80f + 0.20f * var);

                    // Outer spike
                    drawCrossSpike(vc, mat, x, 0.02f, z, leanX, leanZ, h, w, pr, pg, pb, spikeA * (0.85f + 0.15f * var));
                    // Inner spike “core”
                    drawCrossSpike(vc, mat, x, 0.02f, z, leanX, leanZ, h * 0.62f, w * 0.62f, coreR, coreG, coreB, spikeA * 0.55f);
                }
            }
        }

        // Closes the m_85836_ from the start of this method, through the helper below.
        m_85849_(ps);
    }

    /**
     * Forwards to ps.m_85849_().
     */
    private static void m_85849_(PoseStack ps) {
        ps.m_85849_();
    }

    /**
     * An arc-shaped frustum shell (outer and inner walls) around a forward direction,
     * with wobble on the outer radius and jagged noise on the inner radius.
     */
    public static void drawExpandingArcFrustumDistorted(
            PoseStack ps,
            MultiBufferSource buffer,
            int packedLight,
            Vec3 aoeCenter,
            float height,
            float bottomRadius,
            float topRadius,
            float radiusThickness,
            int segments,
            Vec3 dir,
            float halfArcDegrees,
            float time,
            float waveDistortion,
            float jaggedDistortion,
            float cr, float cg, float cb,
            float alpha
    ) {
        // Frustum form of drawExpandingArcCylinderDistorted: the bottom and top radii differ, each
        // with radiusThickness inside and outside. Wobble scales both outer edges of a segment and
        // jag both inner edges, so distortions run straight up the wall. A null or vertical dir
        // falls back to +X. Nothing is drawn for alpha or height at their small limits, or when
        // both radii are 0.05 or less.
        if (alpha <= 0.01f) return;
        if (height <= 0.001f) return;
        if (topRadius <= 0.05f && bottomRadius <= 0.05f) return;

        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();

        Vec3 f = dir;
        if (f == null || f.m_82556_() < 1.0e-6) f = new Vec3(1, 0, 0);
        f = new Vec3(f.f_82479_, 0.0, f.f_82481_);
        if (f.m_82556_() < 1.0e-6) f = new Vec3(1, 0, 0);
        f = f.m_82541_();

        float baseYaw = (float) Math.atan2(f.f_82481_, f.f_82479_);
        float halfArc = (float) Math.toRadians(halfArcDegrees);
        float start = baseYaw - halfArc;
        float end = baseYaw + halfArc;
        int seg = Math.max(12, segments);
        float step = (end - start) / (float) seg;

        float innerBot = Math.max(0.001f, bottomRadius - radiusThickness);
        float outerBot = bottomRadius + radiusThickness;
        // Inner radii never go below 0.001, so a thickness larger than the radius collapses the
        // inner edge to the centre.
        float innerTop = Math.max(0.001f, topRadius - radiusThickness);
        float outerTop = topRadius + radiusThickness;

        float yBase = (float) aoeCenter.f_82480_ + 0.05f * Mth.m_14031_(time * 2.6f);
        float yTop = yBase + height;

        for (int i = 0; i < seg; i++) {
            float a0 = start + i * step;
            float a1 = start + (i + 1) * step;

            float noise0 = 1.0f + jaggedDistortion * Mth.m_14031_(time * 3.9f + i * 0.85f);
            float noise1 = 1.0f + jaggedDistortion * Mth.m_14031_(time * 3.9f + (i + 1) * 0.85f);

            float wob0 = 1.0f + waveDistortion * Mth.m_14031_(time * 6.2f + a0 * 4.0f);
            float wob1 = 1.0f + waveDistortion * Mth.m_14031_(time * 6.2f + a1 * 4.0f);

            float ob0 = outerBot * wob0;
            float ob1 = outerBot * wob1;
            float ot0 = outerTop * wob0;
            float ot1 = outerTop * wob1;

            float ib0 = innerBot * noise0;
            float ib1 = innerBot * noise1;
            float it0 = innerTop * noise0;
            float it1 = innerTop * noise1;

            float c0 = Mth.m_14089_(a0), s0 = Mth.m_14031_(a0);
            float c1 = Mth.m_14089_(a1), s1 = Mth.m_14031_(a1);

            float obx0 = (float) aoeCenter.f_82479_ + ob0 * c0, obz0 = (float) aoeCenter.f_82481_ + ob0 * s0;
            float obx1 = (float) aoeCenter.f_82479_ + ob1 * c1, obz1 = (float) aoeCenter.f_82481_ + ob1 * s1;
            float otx0 = (float) aoeCenter.f_82479_ + ot0 * c0, otz0 = (float) aoeCenter.f_82481_ + ot0 * s0;
            float otx1 = (float) aoeCenter.f_82479_ + ot1 * c1, otz1 = (float) aoeCenter.f_82481_ + ot1 * s1;

            float ibx0 = (float) aoeCenter.f_82479_ + ib0 * c0, ibz0 = (float) aoeCenter.f_82481_ + ib0 * s0;
            float ibx1 = (float) aoeCenter.f_82479_ + ib1 * c1, ibz1 = (float) aoeCenter.f_82481_ + ib1 * s1;
            float itx0 = (float) aoeCenter.f_82479_ + it0 * c0, itz0 = (float) aoeCenter.f_82481_ + it0 * s0;
            float itx1 = (float) aoeCenter.f_82479_ + it1 * c1, itz1 = (float) aoeCenter.f_82481_ + it1 * s1;

            float flick0 = 0.8f + 0.2f * Mth.m_14031_(time * 8.0f + i * 0.7f);
            float flick1 = 0.8f + 0.2f * Mth.m_14031_(time * 8.0f + (i + 1) * 0.7f);
            float a0f = alpha * flick0;
            float a1f = alpha * flick1;

            // Outer shell
            vc.m_252986_(mat, obx0, yBase, obz0).m_85950_(cr, cg, cb, a0f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, obx1, yBase, obz1).m_85950_(cr, cg, cb, a1f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, otx1, yTop, otz1).m_85950_(cr, cg, cb, a1f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, otx0, yTop, otz0).m_85950_(cr, cg, cb, a0f * 0.55f).m_85969_(packedLight).m_5752_();

            // Inner “crack” shell (fainter)
            vc.m_252986_(mat, ibx1, yBase, ibz1).m_85950_(cr, cg, cb, a1f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ibx0, yBase, ibz0).m_85950_(cr, cg, cb, a0f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, itx0, yTop, itz0).m_85950_(cr, cg, cb, a0f * 0.28f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, itx1, yTop, itz1).m_85950_(cr, cg, cb, a1f * 0.28f).m_85969_(packedLight).m_5752_();
        }
    }

    /**
     * Configurable form of drawArmWithLightning using LegendsClientUtil.renderLightning with the
     * level's f_46441_; the caller supplies the scale and offsets. Bolt x is sideSign × (boltIndex
     * + spreadOffsetX), positive on the left and negative on the right: left side, index 2 and
     * spread 0.5 give 2.5.
     */
    @OnlyIn(Dist.CLIENT)
    public static void drawArmWithLightningAdjustable(
            PoseStack poseStack,
            MultiBufferSource buffer,
            PlayerRenderer renderer,
            AbstractClientPlayer player,
            HumanoidArm side,
            int packedLight,
            double length,
            float thickness,
            int amount,
            Color color,
            float alpha,
            float spreadOffsetX,
            float offsetY,
            float offsetZ,
            float scaleX,
            float scaleY,
            float scaleZ
    ) {

        for (int i = 0; i < amount; i++) {

            poseStack.m_85836_();
            ((PlayerModel<?>) renderer.m_7200_()).m_6002_(side, poseStack);
            poseStack.m_85841_(scaleX, scaleY, scaleZ);

            // A single bolt uses index 1, otherwise indices run 0..amount-1
            int boltIndex = (amount == 1) ? 1 : i;

            // arm side
            float sideSign = (side == HumanoidArm.LEFT) ? 1f : -1f;
            poseStack.m_252880_(
                    sideSign * (boltIndex + spreadOffsetX),
                    offsetY,
                    offsetZ
            );

            LegendsClientUtil.renderLightning(
                    player.m_9236_().f_46441_,
                    poseStack,
                    buffer,
                    packedLight,
                    length,
                    thickness,
                    boltIndex,
                    color,
                    alpha
            );

            poseStack.m_85849_();
        }
    }

    /**
     * First-person configurable arm bolts. x is ±baseOffsetX (negative for the left) plus sideSign
     * × (boltIndex + spreadOffsetX), then a −90° turn is applied. The right side with base 11,
     * index 2 and spread 0 gives 11 − 2 = 9; the left side gives −9.
     */
    @OnlyIn(Dist.CLIENT)
    public static void drawFirstPersonArmWithLightningAdjustable(
            PoseStack poseStack,
            MultiBufferSource buffer,
            Player player,
            HumanoidArm side,
            int packedLight,
            double length,
            float thickness,
            int amount,
            Color color,
            float alpha,
            float baseOffsetX,
            float offsetY,
            float offsetZ,
            float spreadOffsetX,
            float scaleX,
            float scaleY,
            float scaleZ
    ) {

        for (int i = 0; i < amount; i++) {

            poseStack.m_85836_();
            poseStack.m_85841_(scaleX, scaleY, scaleZ);

            // A single bolt uses index 1, otherwise indices run 0..amount-1
            int boltIndex = (amount == 1) ? 1 : i;

            float sideBase = (side == HumanoidArm.LEFT) ? -baseOffsetX : baseOffsetX;

            // expande pro mesmo lado do braço
            float sideSign = (side == HumanoidArm.LEFT) ? 1f : -1f;

            poseStack.m_252880_(
                    sideBase + (sideSign * (boltIndex + spreadOffsetX)),
                    offsetY,
                    offsetZ
            );

            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0f));

            LegendsClientUtil.renderLightning(
                    player.m_9236_().f_46441_,
                    poseStack,
                    buffer,
                    packedLight,
                    length,
                    thickness,
                    boltIndex,
                    color,
                    alpha
            );

            poseStack.m_85849_();
        }
    }

    /**
     * A "crack arc" shard: a thin strip on the ground, used as an expanding ray.
     */
    private static void drawGroundShard(
            VertexConsumer vc,
            Matrix4f mat,
            float x0, float y0, float z0,
            float x1, float y1, float z1,
            float halfWidth,
            float r, float g, float b, float a
    ) {
        // Draws a flat strip from (x0, z0) to (x1, z1), halfWidth either side of the line, with
        // the far end at 0.55 alpha. Strips shorter than 1e-4 are skipped, because the
        // perpendicular divides by the length. Light is the value 15728880.
        float dx = x1 - x0;
        float dz = z1 - z0;
        float len = Mth.m_14116_(dx * dx + dz * dz);
        if (len < 1.0e-4f) return;

        // In-plane perpendicular (xz)
        float nx = -dz / len;
        float nz = dx / len;

        float ax0 = x0 + nx * halfWidth;
        float az0 = z0 + nz * halfWidth;
        float bx0 = x0 - nx * halfWidth;
        float bz0 = z0 - nz * halfWidth;

        float ax1 = x1 + nx * halfWidth;
        float az1 = z1 + nz * halfWidth;
        float bx1 = x1 - nx * halfWidth;
        float bz1 = z1 - nz * halfWidth;

        vc.m_252986_(mat, ax0, y0, az0).m_85950_(r, g, b, a).m_85969_(15728880).m_5752_();
        vc.m_252986_(mat, bx0, y0, bz0).m_85950_(r, g, b, a).m_85969_(15728880).m_5752_();
        vc.m_252986_(mat, bx1, y1, bz1).m_85950_(r, g, b, a * 0.55f).m_85969_(15728880).m_5752_();
        vc.m_252986_(mat, ax1, y1, az1).m_85950_(r, g, b, a * 0.55f).m_85969_(15728880).m_5752_();
    }

    /**
     * Ground cracks around the player that grow in stages, with a glowing disc, rings,
     * radiating cracks and side branches. Drawn with LegendsRenderTypes.LASER.
     */
    public static void renderWorldBreakerCracks(
            PoseStack ps,
            MultiBufferSource buffer,
            Player player,
            int packedLight,
            float partialTicks,
            int currentTick,
            int duration
    ) {
        // Draws nothing at tick 0 or below, or at duration and beyond. stage is 0 before tick 40,
        // 1 from 40 and 2 from 80. Surges start at ticks 1, 40 and 80, with a final surge at 115,
        // and after tick 118 alpha fades over 22 ticks (time 129 halves it). Trace at time 45: the
        // stage-1 surge is (1 − 5/18)² ≈ 0.521, alpha is 0.38 + 0.15 + 0.35 × 0.521 ≈ 0.71, radius
        // is 5 + 2.7 + 2.4 × 0.521 ≈ 8.95, and there are 12 rays.
        if (currentTick <= 0 || currentTick >= duration) return;

        int stage = currentTick >= 80 ? 2 : currentTick >= 40 ? 1 : 0;
        float time = currentTick + partialTicks;
        float stageSurge = Math.max(stagePulse(time, 1f, 18f), Math.max(stagePulse(time, 40f, 18f), stagePulse(time, 80f, 20f)));
        float finalSurge = stagePulse(time, 115f, 24f);
        float fadeOut = 1f - Mth.m_14036_((time - 118f) / 22f, 0f, 1f);
        // The combined alpha is capped at 0.95 however many surges overlap.
        float alpha = Mth.m_14036_((0.38f + 0.15f * stage + 0.35f * stageSurge + 0.42f * finalSurge) * fadeOut, 0f, 0.95f);
        if (alpha <= 0.01f) return;

        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        float radius = 5.0f + 2.7f * stage + 2.4f * stageSurge + 4.0f * finalSurge;
        // The final surge adds four rays.
        int rays = 8 + 4 * stage + (finalSurge > 0.01f ? 4 : 0);
        // seed is the low ten bits of the player's m_20148_() hash times 0.006135923, between 0
        // and about 6.277. It turns the whole crack pattern and feeds crackNoise, so each player
        // gets a layout that stays the same from frame to frame.
        float seed = (player.m_20148_().hashCode() & 1023) * 0.006135923f;

        ps.m_85836_();
        ps.m_85837_(0.0, 0.028, 0.0);

        drawDiscBand(ps, vc, 0.35f, 1.7f + stage * 0.45f, 0.002f, 0.02f, 0.11f, 0.02f, alpha * 0.18f, packedLight);
        drawRing(ps, vc, Math.max(1.4f, radius * (0.5f + stageSurge * 0.18f)), 0.13f + stage * 0.05f, 0.012f, 0.25f, 1.0f, 0.14f, alpha * (0.30f + stageSurge * 0.35f), packedLight);
        if (stage > 0) drawRing(ps, vc, radius * (0.78f + finalSurge * 0.16f), 0.09f, 0.016f, 0.76f, 1.0f, 0.42f, alpha * 0.18f, packedLight);

        Matrix4f mat = ps.m_85850_().m_252922_();
        for (int i = 0; i < rays; i++) {
            float baseAngle = seed + (float) (Math.PI * 2.0 * i / rays);
            float wave = Mth.m_14031_(time * 0.07f + i * 1.37f) * 0.16f;
            float angle = baseAngle + wave;
            // Ray length is 0.62..0.90 × radius and start distance 0.55..0.80, both fixed per ray
            // by crackNoise.
            float length = radius * (0.62f + 0.28f * crackNoise(seed, i, 0));
            float start = 0.55f + 0.25f * crackNoise(seed, i, 1);
            float width = 0.10f + stage * 0.025f + stageSurge * 0.035f;

            drawTaperedGroundCrack(vc, mat, angle, start, length, width, 0.035f, 0.030f, 0.025f, alpha * 0.98f, packedLight);
            // The glow trace starts 0.25 further out and ends at 0.84 of the dark crack's end, so
            // the dark edge frames it.
            drawTaperedGroundCrack(vc, mat, angle, start + 0.25f, length * 0.84f, width * 0.34f, 0.20f, 1.0f, 0.10f, alpha * 0.28f, packedLight);

            // Branches grow on every ray from stage 1, and only on even rays in stage 0; even rays
            // branch to one side and odd rays to the other.
            if (stage > 0 || i % 2 == 0) {
                float branchDistance = Mth.m_14179_(crackNoise(seed, i, 2), length * 0.35f, length * 0.68f);
                float branchAngle = angle + (i % 2 == 0 ? 0.55f : -0.55f) + Mth.m_14031_(seed + i) * 0.18f;
                float branchLength = length * (0.28f + 0.18f * crackNoise(seed, i, 3));
                drawBranchingGroundCrack(vc, mat, angle, branchAngle, branchDistance, branchLength, width * 0.62f, alpha * 0.72f, packedLight);
            }
        }
        ps.m_85849_();
    }

    /**
     * Decaying pulse: 0 before start and once lifetime has passed, otherwise (1 − t)², which is 1
     * at start and 0.25 halfway.
     */
    private static float stagePulse(float time, float start, float lifetime) {
        float t = Mth.m_14036_((time - start) / lifetime, 0.0F, 1.0F);
        if (time < start || t >= 1.0F) return 0.0F;
        return (1.0F - t) * (1.0F - t);
    }

    /**
     * Hash-like value from seed, index and salt. The same inputs always give the same result, so
     * crack shapes don't change between frames.
     */
    private static float crackNoise(float seed, int index, int salt) {
        return 0.5F + 0.5F * Mth.m_14031_(seed * 12.9898F + index * 78.233F + salt * 37.719F);
    }

    /**
     * A crack along angle from distance start to distance end from the centre (end is a distance,
     * not a length), tapering from width to max(0.018, 0.24 × width).
     */
    private static void drawTaperedGroundCrack(VertexConsumer vc, Matrix4f mat, float angle,
                                               float start, float end, float width,
                                               float r, float g, float b, float a, int packedLight) {
        float x0 = Mth.m_14089_(angle) * start;
        float z0 = Mth.m_14031_(angle) * start;
        float x1 = Mth.m_14089_(angle) * end;
        float z1 = Mth.m_14031_(angle) * end;
        drawGroundRibbon(vc, mat, x0, z0, x1, z1, width, Math.max(0.018F, width * 0.24F), r, g, b, a, packedLight);
    }

    /**
     * A side crack starting branchDistance out along the parent angle and running branchLength at
     * branchAngle.
     */
    private static void drawBranchingGroundCrack(VertexConsumer vc, Matrix4f mat, float parentAngle,
                                                 float branchAngle, float branchDistance, float branchLength,
                                                 float width, float alpha, int packedLight) {
        float x0 = Mth.m_14089_(parentAngle) * branchDistance;
        float z0 = Mth.m_14031_(parentAngle) * branchDistance;
        float x1 = x0 + Mth.m_14089_(branchAngle) * branchLength;
        float z1 = z0 + Mth.m_14031_(branchAngle) * branchLength;
        // Darker inner rupture and slightly brighter heat trace provide contrast on loaded terrain.
        drawGroundRibbon(vc, mat, x0, z0, x1, z1, width, Math.max(0.014F, width * 0.24F),
                0.035F, 0.030F, 0.025F, alpha, packedLight);
        drawGroundRibbon(vc, mat, x0, z0, x1, z1, width * 0.32F, Math.max(0.010F, width * 0.10F),
                0.20F, 1.0F, 0.10F, alpha * 0.24F, packedLight);
    }

    /**
     * Tapered flat quad at y 0, with width w0 at the start and w1 at the end. Alpha is 1.0 and
     * 0.88 at the start corners and 0.35 and 0.45 at the end. Segments shorter than 0.0001 are
     * skipped to avoid dividing by zero.
     */
    private static void drawGroundRibbon(VertexConsumer vc, Matrix4f mat,
                                         float x0, float z0, float x1, float z1,
                                         float w0, float w1,
                                         float r, float g, float b, float a,
                                         int packedLight) {
        float dx = x1 - x0;
        float dz = z1 - z0;
        float len = Mth.m_14116_(dx * dx + dz * dz);
        if (len < 0.0001F) return;
        float nx = -dz / len;
        float nz = dx / len;
        float y = 0.0F;

        vc.m_252986_(mat, x0 + nx * w0, y, z0 + nz * w0).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, x0 - nx * w0, y, z0 - nz * w0).m_85950_(r, g, b, a * 0.88F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, x1 - nx * w1, y, z1 - nz * w1).m_85950_(r, g, b, a * 0.35F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, x1 + nx * w1, y, z1 + nz * w1).m_85950_(r, g, b, a * 0.45F).m_85969_(packedLight).m_5752_();
    }

    private static void drawCrossSpike(VertexConsumer vc, Matrix4f mat, float x, float y, float z,
                                       float leanX, float leanZ, float height, float halfWidth,
                                       float r, float g, float b, float a) {
        // Two crossed ground-to-tip bands meeting at a shared tip.
        addQuad(vc, mat,
                x - halfWidth, y, z - halfWidth,
                x + halfWidth, y, z + halfWidth,
                x + leanX, y + height, z + leanZ,
                x + leanX, y + height, z + leanZ,
                r, g, b, a);
        // Each quad passes the tip twice, so each band is a triangle from one base diagonal up to
        // the tip. The second band uses the other diagonal at 95% alpha.
        addQuad(vc, mat,
                x - halfWidth, y, z + halfWidth,
                x + halfWidth, y, z - halfWidth,
                x + leanX, y + height, z + leanZ,
                x + leanX, y + height, z + leanZ,
                r, g, b, a * 0.95F);
    }

    /**
     * Draws the build-up before detonation, with progress over chargeTicks: a pulsing core, ground
     * discs, up to three rings, two walls, a corona, lightning and, past 72%, a late flash.
     * baseAlpha runs from 0.20 to 0.95, and both pulses speed up with progress.
     */
    public static void renderGammaNukeCharge(PoseStack ps, MultiBufferSource buffer, Player player, int packedLight, float partialTicks, int currentTick, int chargeTicks) {
        float time = currentTick + partialTicks;
        float progress = Mth.m_14036_(time / (float) chargeTicks, 0.0F, 1.0F);

        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);

        float baseAlpha = 0.20F + progress * 0.75F;
        float pulse = 0.75F + 0.25F * Mth.m_14031_(time * (0.35F + progress * 0.45F));
        float violentPulse = 0.70F + 0.30F * Mth.m_14031_(time * (0.90F + progress * 1.8F));

        float coreRadius = Mth.m_14179_(progress, 1.4F, 5.8F);
        float shellRadius = Mth.m_14179_(progress, 2.2F, 11.0F);
        float domeRadius = Mth.m_14179_(progress, 2.5F, 13.5F);
        float ring1 = Mth.m_14179_(progress, 1.5F, 14.0F);
        float ring2 = Math.max(0.0F, Mth.m_14179_(progress, -2.0F, 10.5F));
        float ring3 = Math.max(0.0F, Mth.m_14179_(progress, -6.0F, 7.0F));
        float wallHeight = Mth.m_14179_(progress, 2.5F, 10.0F);
        float wallThickness = Mth.m_14179_(progress, 0.6F, 2.8F);

        // Charge core: translucent during build-up, hotter and more volatile near detonation.
        drawSphere(ps, vc, new Vec3(0,1.25,0), coreRadius, 24,14, 0.20F,1.0F,0.25F, baseAlpha * 0.16F * pulse, packedLight);
        // The inner core is 0.72 of the core radius and uses the faster pulse.
        drawSphere(ps, vc, new Vec3(0,1.25,0), coreRadius*0.72F, 20,12, 0.75F,1.0F,0.78F, baseAlpha * 0.10F * violentPulse, packedLight);

        // Ground detonation field and expanding energy discs.
        drawDiscBand(ps, vc, 0.0F, shellRadius * 0.55F, 0.02F, 0.08F,0.65F,0.10F, baseAlpha * 0.30F, packedLight);
        drawDiscBand(ps, vc, shellRadius * 0.38F, shellRadius * 0.95F, 0.04F, 0.18F,1.0F,0.24F, baseAlpha * 0.20F, packedLight);

        // Devastation rings that expand around the player as the charge builds.
        if (ring1 > 0.2F) drawRing(ps, vc, ring1, 0.75F + progress * 0.55F, 0.08F, 0.15F,1.0F,0.22F, baseAlpha * 0.95F * pulse, packedLight);
        // ring2 and ring3 start from negative ends (−2 and −6), so with the Math.max and the 0.2
        // test they appear later in the charge than ring1.
        if (ring2 > 0.2F) drawRing(ps, vc, ring2, 0.45F + progress * 0.35F, 0.10F, 0.45F,1.0F,0.50F, baseAlpha * 0.55F * violentPulse, packedLight);
        if (ring3 > 0.2F) drawRing(ps, vc, ring3, 0.28F + progress * 0.25F, 0.12F, 0.80F,1.0F,0.82F, baseAlpha * 0.30F, packedLight);

        // Incoming shockwave silhouette: two offset walls make the disaster readable at a glance.
        drawShockwaveWall(ps, vc, shellRadius, wallThickness, 0.12F, wallHeight, 0.14F,1.0F,0.20F, baseAlpha * 0.70F * pulse, packedLight);
        // A second, thinner wall 0.9 further out and 0.16 higher, at half the opacity.
        drawShockwaveWall(ps, vc, shellRadius + 0.9F, wallThickness * 0.45F, 0.28F, wallHeight * 0.72F, 0.60F,1.0F,0.65F, baseAlpha * 0.35F, packedLight);

        renderGammaNukeCorona(ps, vc, domeRadius, 0.18F, 2.0F + progress * 2.8F, time, packedLight, baseAlpha);
        renderGammaNukeLightning(ps, buffer, player, packedLight, shellRadius, progress, baseAlpha);

        // Tiny final build-up flash just before the 3D blast takes over.
        if (progress > 0.72F) {
            // late goes from 0 to 1 over the last 28% of the charge: progress 0.86 gives 0.5.
            float late = (progress - 0.72F) / 0.28F;
            float extraRadius = Mth.m_14179_(late, shellRadius * 0.85F, shellRadius * 1.25F);
            drawRing(ps, vc, extraRadius, 1.2F + late * 0.8F, 0.16F, 0.85F,1.0F,0.88F, baseAlpha * 0.45F * violentPulse, packedLight);
            drawSphere(ps, vc, new Vec3(0,1.3,0), Mth.m_14179_(late, coreRadius * 0.9F, coreRadius * 1.35F), 22,12, 0.35F,1.0F,0.40F, baseAlpha * 0.08F * violentPulse, packedLight);
        }
    }

    /**
     * Flame corona ring for the charge with at least 40 segments. Each quad runs from 0.18 inside
     * the radius at height y to 0.28 outside at y + h, where alpha is 0. h lies between 0.30 and
     * 1.0 × baseHeight.
     */
    private static void renderGammaNukeCorona(PoseStack ps, VertexConsumer vc, float radius, float y, float baseHeight, float time, int light, float alpha) {
        int segments = Math.max(40, (int)(radius * 7.0F));
        Matrix4f mat = ps.m_85850_().m_252922_();

        for (int i = 0; i < segments; i++) {
            float t0 = (float) i / segments;
            float t1 = (float) (i + 1) / segments;
            float a0 = t0 * ((float) Math.PI * 2.0F);
            float a1 = t1 * ((float) Math.PI * 2.0F);

            float noise0 = 0.65F + 0.35F * Mth.m_14031_(time * 0.35F + i * 0.85F);
            float noise1 = 0.65F + 0.35F * Mth.m_14031_(time * 0.35F + (i + 1) * 0.85F);
            float h0 = baseHeight * noise0;
            float h1 = baseHeight * noise1;
            float inner0 = radius - 0.18F;
            float inner1 = radius - 0.18F;
            float outer0 = radius + 0.28F;
            float outer1 = radius + 0.28F;

            float x0i = Mth.m_14089_(a0) * inner0, z0i = Mth.m_14031_(a0) * inner0;
            float x1i = Mth.m_14089_(a1) * inner1, z1i = Mth.m_14031_(a1) * inner1;
            float x0o = Mth.m_14089_(a0) * outer0, z0o = Mth.m_14031_(a0) * outer0;
            float x1o = Mth.m_14089_(a1) * outer1, z1o = Mth.m_14031_(a1) * outer1;

            vc.m_252986_(mat, x0i, y, z0i).m_85950_(0.20F, 1.0F, 0.25F, alpha * 0.65F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, y, z1i).m_85950_(0.20F, 1.0F, 0.25F, alpha * 0.65F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, y + h1, z1o).m_85950_(0.85F, 1.0F, 0.88F, 0.0F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, y + h0, z0o).m_85950_(0.85F, 1.0F, 0.88F, 0.0F).m_85969_(light).m_5752_();
        }
    }

    /**
     * Draws the charge up to detonationTick, then the explosion. explodeProgress runs 0..1 over 6
     * ticks with a cubic ease, so 3 ticks give 0.125: the blast starts small and then snaps out.
     * lingerProgress runs over the next 14 ticks and fades the column, cap and lightning. Order:
     * ground disc, two walls, column and inner core, cap at 0.72 of column height, plumes at 0.82,
     * flash disc, then lightning.
     */
    public static void renderGammaNuke(PoseStack ps, MultiBufferSource buffer, Player player, int packedLight, float partialTicks, int tick, int detonationTick, int maxRange) {
        float time = tick + partialTicks;

        if (time <= detonationTick) {
            renderGammaNukeCharge(ps, buffer, player, packedLight, partialTicks, tick, detonationTick);
            return;
        }

        float explodeTime = time - detonationTick;
        float explodeProgress = Mth.m_14036_(explodeTime / 6.0F, 0.0F, 1.0F);
        float eased = explodeProgress * explodeProgress * explodeProgress;
        float lingerProgress = Mth.m_14036_((explodeTime - 6.0F) / 14.0F, 0.0F, 1.0F);
        float lingerFade = 1.0F - lingerProgress;

        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        float shockRadius = Mth.m_14179_(eased, 3.0F, maxRange);
        float shockAlpha = (1.0F - explodeProgress * 0.35F) * (0.85F + 0.15F * lingerFade);
        float columnHeight = Mth.m_14179_(eased, 6.0F, 34.0F);
        float columnRadius = Mth.m_14179_(eased, 2.0F, 9.0F);
        float columnThickness = Mth.m_14179_(eased, 1.2F, 3.8F);
        float columnAlpha = (0.95F - explodeProgress * 0.25F) * lingerFade;
        float capHeight = Mth.m_14179_(eased, 4.0F, 13.0F);
        float capRadius = Mth.m_14179_(eased, 4.5F, 18.0F);
        float capAlpha = (0.90F - explodeProgress * 0.30F) * lingerFade;
        // Flash alpha is 0.75 at detonation and 0 once the 6-tick blast completes.
        float flashAlpha = (1.0F - explodeProgress) * 0.75F;

        ps.m_85836_();
        ps.m_85837_(0.0, 0.02, 0.0);

        drawDiscBand(ps, vc, 0.0F, Math.max(1.25F, shockRadius * 0.22F), 0.01F, 0.08F, 0.45F, 0.04F, 0.55F * (1.0F - explodeProgress * 0.45F), packedLight);
        drawShockwaveWall(ps, vc, shockRadius, Mth.m_14179_(1.0F - explodeProgress, 5.2F, 2.8F), 0.12F, Mth.m_14179_(1.0F - explodeProgress, 10.0F, 4.5F), 0.12F, 1.0F, 0.20F, shockAlpha, packedLight);
        drawShockwaveWall(ps, vc, shockRadius + 1.35F, Mth.m_14179_(1.0F - explodeProgress, 2.1F, 1.1F), 0.45F, Mth.m_14179_(1.0F - explodeProgress, 6.5F, 2.6F), 0.72F, 1.0F, 0.78F, shockAlpha * 0.42F, packedLight);

        renderGammaNukeColumn(ps, buffer, packedLight, columnHeight, columnRadius, columnThickness, explodeTime, columnAlpha);
        drawExpandingCylinder(ps, buffer, packedLight, new Vec3(0.0, -0.25, 0.0), columnHeight * 0.82F, Math.max(1.0F, columnRadius * 0.52F), Math.max(0.45F, columnThickness * 0.35F), 40, 1.0F, 0.95F, 1.0F, 0.72F, columnAlpha * 0.45F);
        ps.m_85836_();
        ps.m_85837_(0.0, columnHeight * 0.72, 0.0);
        renderGammaNukeCap(ps, vc, capRadius, capHeight, explodeTime, capAlpha, packedLight);
        ps.m_85849_();

        ps.m_85836_();
        ps.m_85837_(0.0, columnHeight * 0.82, 0.0);
        renderGammaPlumes(ps, vc, capRadius * 0.88F, capHeight * 1.15F, tick, capAlpha * 0.85F);
        ps.m_85849_();

        if (flashAlpha > 0.01F) {
            drawDiscBand(ps, vc, 0.0F, Mth.m_14179_(explodeProgress, 2.5F, 8.0F), 0.08F, 0.95F,1.0F,0.85F, flashAlpha, packedLight);
        }

        renderGammaNukeLightning(ps, buffer, player, packedLight, capRadius, explodeProgress, 0.85F * lingerFade);
        ps.m_85849_();
    }

    /**
     * Two cylinders. The outer one starts at radius × pulse (±6%) and is at least 0.8 thick. A
     * pale inner one starts at max(0.8, innerRadius), with innerRadius at least 0.6, and is 0.92
     * as tall.
     */
    private static void renderGammaNukeColumn(PoseStack ps, MultiBufferSource buffer, int packedLight, float height, float radius, float thickness, float time, float alpha) {
        if (alpha <= 0.01F) return;

        float pulse = 1.0F + 0.06F * Mth.m_14031_(time * 0.9F);
        float outerRadius = radius * pulse;
        float innerRadius = Math.max(0.6F, outerRadius - thickness);

        drawExpandingCylinder(ps, buffer, packedLight, new Vec3(0.0, -0.35, 0.0), height, outerRadius, Math.max(0.8F, outerRadius - innerRadius), 44, 1.0F, 0.10F, 1.0F, 0.18F, alpha);
        drawExpandingCylinder(ps, buffer, packedLight, new Vec3(0.0, -0.20, 0.0), height * 0.92F, Math.max(0.8F, innerRadius), Math.max(0.35F, thickness * 0.28F), 36, 1.0F, 0.72F, 1.0F, 0.78F, alpha * 0.38F);
    }

    /**
     * Mushroom cap of 42 segments with two bands per segment. The underside band runs from 0.52 ×
     * radius at y 0.15 up to the rim at the full radius, about 0.38 × height. The upper band runs
     * from the rim out to the overhang at 1.18 × radius, about 0.82 × height, where alpha reaches
     * 0. All three radii share one wobble of up to 6% per segment.
     */
    private static void renderGammaNukeCap(PoseStack ps, VertexConsumer vc, float radius, float height, float time, float alpha, int packedLight) {
        if (alpha <= 0.01F) return;

        Matrix4f mat = ps.m_85850_().m_252922_();
        int segments = 42;
        float undersideRadius = radius * 0.52F;
        float outerRadius = radius;
        float overhangRadius = radius * 1.18F;

        for (int i = 0; i < segments; i++) {
            float a0 = (float)(i * Math.PI * 2.0 / segments);
            float a1 = (float)((i + 1) * Math.PI * 2.0 / segments);

            float wobble0 = 1.0F + 0.06F * Mth.m_14031_(time * 0.45F + i * 0.8F);
            float wobble1 = 1.0F + 0.06F * Mth.m_14031_(time * 0.45F + (i + 1) * 0.8F);
            float r0a = undersideRadius * wobble0, r1a = undersideRadius * wobble1;
            float r0b = outerRadius * wobble0, r1b = outerRadius * wobble1;
            float r0c = overhangRadius * wobble0, r1c = overhangRadius * wobble1;

            float x0a = Mth.m_14089_(a0) * r0a, z0a = Mth.m_14031_(a0) * r0a;
            float x1a = Mth.m_14089_(a1) * r1a, z1a = Mth.m_14031_(a1) * r1a;
            float x0b = Mth.m_14089_(a0) * r0b, z0b = Mth.m_14031_(a0) * r0b;
            float x1b = Mth.m_14089_(a1) * r1b, z1b = Mth.m_14031_(a1) * r1b;
            float x0c = Mth.m_14089_(a0) * r0c, z0c = Mth.m_14031_(a0) * r0c;
            float x1c = Mth.m_14089_(a1) * r1c, z1c = Mth.m_14031_(a1) * r1c;

            float y0 = 0.15F;
            float yMid0 = height * (0.38F + 0.05F * Mth.m_14031_(time * 0.65F + i));
            float yMid1 = height * (0.38F + 0.05F * Mth.m_14031_(time * 0.65F + i + 1.0F));
            float yTop0 = height * (0.82F + 0.08F * Mth.m_14031_(time * 0.55F + i * 0.60F));
            float yTop1 = height * (0.82F + 0.08F * Mth.m_14031_(time * 0.55F + (i + 1) * 0.60F));

            vc.m_252986_(mat, x0a, y0, z0a).m_85950_(0.12F, 1.0F, 0.20F, alpha * 0.80F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x1a, y0, z1a).m_85950_(0.12F, 1.0F, 0.20F, alpha * 0.80F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x1b, yMid1, z1b).m_85950_(0.45F, 1.0F, 0.55F, alpha * 0.36F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x0b, yMid0, z0b).m_85950_(0.45F, 1.0F, 0.55F, alpha * 0.36F).m_85969_(packedLight).m_5752_();

            vc.m_252986_(mat, x0b, yMid0, z0b).m_85950_(0.35F, 1.0F, 0.45F, alpha * 0.34F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x1b, yMid1, z1b).m_85950_(0.35F, 1.0F, 0.45F, alpha * 0.34F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x1c, yTop1, z1c).m_85950_(0.80F, 1.0F, 0.85F, 0.0F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x0c, yTop0, z0c).m_85950_(0.80F, 1.0F, 0.85F, 0.0F).m_85969_(packedLight).m_5752_();
        }
    }

    /**
     * Bolt count goes from 10 at progress 0 to 18 at progress 1. Each bolt sits at shellRadius ×
     * (0.55 plus up to 0.55 × m_188501_()) and 3 plus up to (8 + 7 × progress) high. The ring
     * turns with the player's f_19797_ value.
     */
    private static void renderGammaNukeLightning(PoseStack ps, MultiBufferSource buffer, Player player, int packedLight, float shellRadius, float progress, float alpha) {
        if (alpha <= 0.01F) return;

        int bolts = 10 + (int)(progress * 8.0F);
        float time = player.f_19797_;

        for (int i = 0; i < bolts; i++) {
            float ang = (float) (i * (Math.PI * 2.0 / bolts) + time * (0.05F + progress * 0.16F));
            float radius = shellRadius * (0.55F + player.m_9236_().f_46441_.m_188501_() * 0.55F);
            float x = Mth.m_14089_(ang) * radius;
            float z = Mth.m_14031_(ang) * radius;

            ps.m_85836_();
            ps.m_252880_(x, 3.0F + player.m_9236_().f_46441_.m_188501_() * (8.0F + progress * 7.0F), z);
            ps.m_252781_(Axis.f_252436_.m_252977_((float)Math.toDegrees(-ang) + 90.0F));
            ps.m_252781_(Axis.f_252529_.m_252977_(-30.0F + player.m_9236_().f_46441_.m_188501_() * 95.0F));
            ps.m_85841_(0.05F, 0.06F, 0.05F);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, ps, buffer, packedLight, 4.5 + progress * 10.0, 0.18F + progress * 0.20F, 1, new Color(120, 255, 120), alpha * (0.35F + progress * 0.45F));
            ps.m_85849_();
        }
    }

    /**
     * Writes four corners with the light value 0x00F000F0; the last two corners are at 0.65 of the
     * alpha.
     */
    private static void addQuad(VertexConsumer vc, Matrix4f mat,
                                float x0,float y0,float z0,
                                float x1,float y1,float z1,
                                float x2,float y2,float z2,
                                float x3,float y3,float z3,
                                float r,float g,float b,float a) {
        vc.m_252986_(mat, x0,y0,z0).m_85950_(r,g,b,a).m_85969_(0x00F000F0).m_5752_();
        vc.m_252986_(mat, x1,y1,z1).m_85950_(r,g,b,a).m_85969_(0x00F000F0).m_5752_();
        vc.m_252986_(mat, x2,y2,z2).m_85950_(r,g,b,a * 0.65F).m_85969_(0x00F000F0).m_5752_();
        vc.m_252986_(mat, x3,y3,z3).m_85950_(r,g,b,a * 0.65F).m_85969_(0x00F000F0).m_5752_();
    }
}
