/*
 * Draws short lightning arcs over a player's body while either hand holds a Mjolnir at full
 * charge, or while a Mjolnir call or one of the listed thunder abilities applies. Three calls must
 * happen in order within one tick. captureOrigin stores the inverse of the entity's root pose,
 * captureModel combines it with the posed model to record one matrix per body part, and render
 * draws arcs on those matrices. Frames are kept per player in a weak map, and clear empties it.
 */
package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.renders.InventoryEntityRenderContext;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public final class StormBodyLightning {
    /**
     * Keyed weakly, so a player object that is no longer referenced elsewhere loses its frame
     * without an explicit removal.
     */
    private static final Map<Player, Frame> FRAMES = new WeakHashMap<>();
    /**
     * Arc box centre for each part in part-local space; index i matches parts[i] as filled in by
     * captureModel.
     */
    private static final Vec3[] CENTERS = new Vec3[]{
            new Vec3(0.0D, 0.375D, 0.0D), new Vec3(0.0D, -0.4D, 0.0D),
            new Vec3(-0.0625D, 0.32D, 0.0D), new Vec3(0.0625D, 0.32D, 0.0D),
            new Vec3(0.0D, 0.375D, 0.0D), new Vec3(0.0D, 0.375D, 0.0D)
    };
    /**
     * Half extents of each part's arc box, indexed the same way as CENTERS.
     */
    private static final Vec3[] HALF_SIZES = new Vec3[]{
            new Vec3(0.29D, 0.3D, 0.17D),
            new Vec3(0.29D, 0.055D, 0.29D),
            new Vec3(0.17D, 0.29D, 0.17D),
            new Vec3(0.17D, 0.29D, 0.17D),
            new Vec3(0.17D, 0.32D, 0.17D),
            new Vec3(0.17D, 0.32D, 0.17D)
    };

    /**
     * Full charge means an energy reading of exactly 100, so a stack at 99 shows nothing.
     */
    private static boolean charged(ItemStack stack) {
        return stack.m_41720_() instanceof MjolnirItem && MjolnirCharge.energy(stack) == 100;
    }

    /**
     * Because && binds tighter than ||, the first three checks form one clause, for a used Mjolnir
     * item that is calling. Each ability check is enough on its own, and HERALD_OF_THUNDER only
     * needs to be owned, not active.
     */
    private static boolean intense(Player player) {
        return player.m_6117_() && player.m_21211_().m_41720_() instanceof MjolnirItem
                && MjolnirCharge.calling(player.m_21211_())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WARRIORS_FURY.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get())
                || EntityHelper.hasAbility(player, SuperHeroesAbilities.HERALD_OF_THUNDER.get());
    }

    /**
     * Both opening player checks must be false; then a charged Mjolnir in either hand, or any
     * intense condition, turns the effect on.
     */
    private static boolean active(Player player) {
        return !player.m_20145_() && !player.m_5833_()
                && (charged(player.m_21205_()) || charged(player.m_21206_())
                || intense(player));
    }

    public static void captureOrigin(LivingEntity entity, PoseStack poseStack) {
        // Inventory preview renders are skipped so their pose cannot overwrite the world-render
        // frame.
        if (!(entity instanceof Player player) || InventoryEntityRenderContext.isRendering()) return;
        // Removing the frame when inactive means the following captureModel finds nothing and does
        // no work.
        if (!active(player)) {
            FRAMES.remove(player);
            return;
        }
        Frame frame = FRAMES.computeIfAbsent(player, ignored -> new Frame());
        // The inverse undoes the transform up to the entity origin, so later matrices can be
        // expressed relative to that origin.
        frame.inverse.set(poseStack.m_85850_().m_252922_()).invert();
        frame.captured = player.f_19797_;
        // Reset so render waits until captureModel has filled the part matrices for this tick.
        frame.rendered = -1;
    }

    public static void captureModel(LivingEntity entity, Object model, PoseStack poseStack) {
        if (!(entity instanceof Player player) || !(model instanceof HumanoidModel<?> humanoid)
                || InventoryEntityRenderContext.isRendering()) return;
        Frame frame = FRAMES.get(player);
        // captureOrigin must have run in the same tick; a frame left over from an earlier tick is
        // ignored.
        if (frame == null || frame.captured != player.f_19797_) return;
        // camera = inverse(origin) * current pose, which is the model's transform relative to the
        // entity origin.
        Matrix4f camera = new Matrix4f(frame.inverse).mul(poseStack.m_85850_().m_252922_());
        ModelPart[] parts = new ModelPart[]{
                humanoid.f_102810_, humanoid.f_102808_, humanoid.f_102811_,
                humanoid.f_102812_, humanoid.f_102813_, humanoid.f_102814_
        };
        for (int i = 0; i < parts.length; i++) {
            // Each part gets a fresh stack starting from the same camera matrix, so part
            // transforms do not accumulate on each other.
            PoseStack partPose = new PoseStack();
            partPose.m_85850_().m_252922_().set(camera);
            parts[i].m_104299_(partPose);
            frame.parts[i] = new Matrix4f(partPose.m_85850_().m_252922_());
        }
        frame.rendered = player.f_19797_;
    }

    public static void render(Player player, PoseStack poseStack, VertexConsumer consumer, float partialTick) {
        Frame frame = FRAMES.get(player);
        // Frames whose parts were not captured this tick are skipped, and so are players who
        // stopped being active since the capture.
        if (frame == null || frame.rendered != player.f_19797_ || !active(player)) return;
        boolean intense = intense(player);
        boolean wave = EntityHelper.hasAbility(player, SuperHeroesAbilities.HERALD_OF_THUNDER.get());
        // Intense arcs repeat every 18 ticks and last 10; normal arcs repeat every 24 and last 8.
        int cycle = intense ? 18 : 24;
        int duration = intense ? 10 : 8;
        int branches = wave ? 12 : intense ? 8 : 6;
        float clock = player.f_19797_ + partialTick;
        for (int i = 0; i < branches; i++) {
            // Per-entity phase, so players with different ids flash out of step.
            int offset = Math.floorMod(player.m_19879_(), cycle);
            // Normal mode example: clock 100, i 2 and offset 5 give local 113 and lifetime 113 %
            // 24 = 17, which is not below 8, so this branch is hidden this frame.
            float local = clock + i * (intense ? 3 : 4) + offset;
            float lifetime = local % cycle;
            if (lifetime >= duration) continue;
            // With 8 or 12 branches, ids 6 and up wrap back onto the first parts and add arcs
            // there.
            int partId = i % 6;
            // Changes once per cycle and feeds the seed, so each flash gets a new arc shape that
            // stays stable while it lasts.
            long iteration = (long) Math.floor(local / cycle);
            // Fades over the last two ticks: duration 8 and lifetime 7 give 0.5.
            float fade = Math.min(1.0F, (duration - lifetime) / 2.0F);
            // Alternates between full and 0.65 brightness in 1.5-tick halves of each 3-tick
            // period.
            float pulse = lifetime % 3.0F < 1.5F ? 1.0F : 0.65F;
            poseStack.m_85836_();
            poseStack.m_252931_(frame.parts[partId]);
            StormVisuals.bodyArc(poseStack, consumer, CENTERS[partId], HALF_SIZES[partId],
                    player.m_19879_() * 104729L + iteration * 8191L + i * 71L,
                    intense ? 0.023D : 0.017D, fade * pulse * (intense ? 0.95F : 0.72F));
            poseStack.m_85849_();
        }
    }

    public static void clear() {
        FRAMES.clear();
    }

    private static final class Frame {
        final Matrix4f inverse = new Matrix4f();
        final Matrix4f[] parts = new Matrix4f[6];
        int captured = -1;
        int rendered = -1;
    }
}
