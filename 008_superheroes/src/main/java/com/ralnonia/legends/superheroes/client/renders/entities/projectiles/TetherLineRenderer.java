/*
 * Draws a web tether between the two anchors of a TetherLine, rendered in local space around the
 * entity's interpolated position. When end A is held by a player, that end is moved to the
 * player's wrist, using the first-person helper for the local player in first-person view and the
 * third-person helper otherwise. A preview line whose end B is its owner gets the same treatment
 * at end B. The segment itself and its lighting come from WebLineRenderer and WebSilkMaterial.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class TetherLineRenderer extends EntityRenderer<TetherLine> {
	private static final ResourceLocation ROPE_TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/web_line.png");

	public TetherLineRenderer(EntityRendererProvider.Context context) { super(context); }

	@Override
	public void m_7392_(TetherLine entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		PoseStack.Pose pose = poseStack.m_85850_();
		Matrix4f matrix = pose.m_252922_();
		Matrix3f normal = pose.m_252943_();
		VertexConsumer vertexBuffer = buffer.m_6299_(WebSilkMaterial.attached());
		Vec3 anchor = entity.getAnchorA(partialTicks);
		Vec3 endpoint = entity.getAnchorB(partialTicks);

		// A nonzero hand value means end A is held, and its sign picks the arm: positive is right,
		// negative is left.
		if (entity.getHandA() != 0 && entity.getEndpointAEntity() instanceof Player caster) {
			HumanoidArm hand = entity.getHandA() > 0 ? HumanoidArm.RIGHT : HumanoidArm.LEFT;
			Minecraft minecraft = Minecraft.m_91087_();
			if (caster == minecraft.f_91074_ && minecraft.f_91066_.m_92176_().m_90612_()) {
				anchor = WebAttachmentRenderHelper.getFirstPersonWebWrist(caster, hand, poseStack, entity.m_20318_(partialTicks));
				// With no wrist point, the pushed pose is popped and the method returns early, so
				// nothing is drawn and the base render is skipped for this frame.
				if (anchor == null) {
					poseStack.m_85849_();
					return;
				}
			} else {
				anchor = WebAttachmentRenderHelper.getThirdPersonWebWrist(this.f_114476_, caster, hand, endpoint, partialTicks);
			}
		}

		// Only preview lines whose end B is their own owner are pulled to that player's main-arm
		// wrist.
		if (entity.isPreview() && entity.getEndpointBEntity() instanceof Player player && player == entity.getOwnerEntity()) {
			Minecraft minecraft = Minecraft.m_91087_();
			if (player == minecraft.f_91074_ && minecraft.f_91066_.m_92176_().m_90612_()) {
				endpoint = WebAttachmentRenderHelper.getFirstPersonWebWrist(player, player.m_5737_(), poseStack, entity.m_20318_(partialTicks));
				if (endpoint == null) {
					poseStack.m_85849_();
					return;
				}
			} else {
				endpoint = WebAttachmentRenderHelper.getThirdPersonWebWrist(this.f_114476_, player, player.m_5737_(), anchor, partialTicks);
			}
		}

		// Both ends are made relative to the interpolated entity position, since the pose above is
		// the entity's own.
		Vec3 start = anchor.m_82546_(entity.m_20318_(partialTicks));
		Vec3 end = endpoint.m_82546_(entity.m_20318_(partialTicks));
		// Light is sampled at the midpoint of the two world anchors, and the entity's age plus
		// partial tick is passed through as well.
		WebLineRenderer.drawSegment(start.m_252839_(), end.m_252839_(), 1.0D, 0.0F, entity.f_19797_ + partialTicks, vertexBuffer, matrix, normal, WebSilkMaterial.lightAt(entity.m_9236_(), anchor.m_165921_(endpoint, 0.5D)), 1.0F);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public boolean m_5523_(TetherLine entity, Frustum frustum, double camX, double camY, double camZ) {
		// The frustum is ignored, so the line draws whenever it is within 256 blocks (65536
		// squared) of the camera, even if the entity's own box is off screen.
		return entity.m_20275_(camX, camY, camZ) < 256.0D * 256.0D;
	}

	@Override
	public ResourceLocation m_5478_(TetherLine entity) { return ROPE_TEXTURE; }
}
