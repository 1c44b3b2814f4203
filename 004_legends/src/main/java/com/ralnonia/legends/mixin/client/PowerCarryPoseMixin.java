/*
 * While living entities render, adjusts poses for power carrying. A carrying entity skips the
 * sitting rider pose, and a carrying player's humanoid model and pose stack go to
 * PowerCarryRendering.capture. Held non-player humanoids and iron golems get fixed part rotations
 * just before the model draws. Each changed part's pose is saved on its first change and restored
 * when render returns, so the fixed rotations last only for this draw.
 */
package com.ralnonia.legends.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.client.movement.PowerCarryRendering;
import com.ralnonia.legends.movement.PowerCarry;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntityRenderer.class)
public abstract class PowerCarryPoseMixin {

    /**
     * Keyed by part identity, one map per renderer instance. It fills during one render call and
     * is emptied at that call's return.
     */
    @Unique
    private final Map<ModelPart, PartPose> legends$carryPoses = new IdentityHashMap<>();

    @Redirect(
            method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/Entity;shouldRiderSit()Z",
                    remap = false))
    private boolean legends$heldPose(Entity entity) {
        // Returns false while the entity is carrying. Because of the short circuit, shouldRiderSit
        // is only called when it is not carrying.
        return !PowerCarry.carrying(entity) && entity.shouldRiderSit();
    }

    @Inject(
            method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/model/EntityModel;renderToBuffer(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIFFFF)V"))
    private void legends$captureGrip(LivingEntity entity, float entityYaw, float partialTick, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        // The mixin class is cast to the renderer it is merged into so that m_7200_ can be called
        // on it.
        EntityModel<?> model = ((LivingEntityRenderer<?, ?>) (Object) this).m_7200_();
        if (model instanceof HumanoidModel<?> humanoid) {
            // Carrying players are only captured here. Their parts are not reposed.
            if (entity instanceof Player player && PowerCarry.carrying(player)) {
                PowerCarryRendering.capture(player, humanoid, poseStack);
            }
            // Players are excluded, so only held mobs with humanoid models get these four fixed
            // part rotations.
            if (PowerCarry.held(entity) && !(entity instanceof Player)) {
                this.legends$posePart(humanoid.f_102813_, 0.12F, 0, 0);
                this.legends$posePart(humanoid.f_102814_, -0.12F, 0, 0);
                this.legends$posePart(humanoid.f_102811_, -1.2F, -0.4F, 0);
                this.legends$posePart(humanoid.f_102812_, -1.2F, 0.4F, 0);
            }
        }
        // Golem parts are looked up by name from m_142109_. The head part is set to zero on all
        // three values.
        if (PowerCarry.held(entity) && (Object) model instanceof final IronGolemModel<?> golem) {
            ModelPart root = golem.m_142109_();
            this.legends$posePart(root.m_171324_("head"), 0, 0, 0);
            this.legends$posePart(root.m_171324_("right_arm"), -0.25F, 0, -0.12F);
            this.legends$posePart(root.m_171324_("left_arm"), -0.25F, 0, 0.12F);
            this.legends$posePart(root.m_171324_("right_leg"), 0.08F, 0, 0);
            this.legends$posePart(root.m_171324_("left_leg"), -0.08F, 0, 0);
        }
    }

    @Unique
    private void legends$posePart(ModelPart part, float x, float y, float z) {
        // putIfAbsent keeps the pose from before the first change. If a part were posed twice in
        // one render, restoring would still return it to its pre-render pose, not to the
        // intermediate one.
        this.legends$carryPoses.putIfAbsent(part, part.m_171308_());
        part.m_171327_(x, y, z);
    }

    @Inject(
            method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At("RETURN"))
    private void legends$restoreCarryPose(LivingEntity entity, float entityYaw, float partialTick,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        // Each saved pose is written back with m_171322_. Clearing the map then stops stale parts
        // from being restored again on a later render.
        this.legends$carryPoses.forEach(ModelPart::m_171322_);
        this.legends$carryPoses.clear();
    }
}
