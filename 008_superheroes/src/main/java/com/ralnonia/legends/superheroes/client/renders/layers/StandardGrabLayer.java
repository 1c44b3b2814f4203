/*
 * Places a grabbed entity against the holding player for every grab render mode except NONE and
 * CONQUERER. Each mode that is drawn picks an attachment point, either from the main-hand position
 * or from an offset on the body. It also picks a victim height factor and a relative yaw, then
 * passes all three to renderVictim.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;

public class StandardGrabLayer extends BaseGrabLayer {
   public StandardGrabLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {
      super(renderer);
   }

   @Override
   protected boolean supports(GrabEntity.RenderMode renderMode) {
      return renderMode != GrabEntity.RenderMode.NONE && renderMode != GrabEntity.RenderMode.CONQUERER;
   }

   @Override
   protected void renderAttachedGrab(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, LivingEntity victim, GrabEntity grab, float partialTick) {
      Vector3f attachmentPosition;
      double victimHeightFactor;
      float relativeYaw;
      // Of the modes that are drawn, only FORWARD_CARRY keeps a relative yaw of 0; the others turn
      // the victim 180 degrees.
      switch(grab.getRenderMode()) {
      case CHOKE:
         attachmentPosition = this.getHandPosition(player.m_5737_());
         victimHeightFactor = 0.82D;
         relativeYaw = 180.0F;
         break;
      case DIRTY_TRICK:
         // Like CHOKE, but shifted 0.32 along negative x from the main-hand position.
         attachmentPosition = this.getHandPosition(player.m_5737_()).add(-0.32F, 0.0F, 0.0F);
         victimHeightFactor = 0.82D;
         relativeYaw = 180.0F;
         break;
      case FORWARD_CARRY:
         // The grab's hold offsets adjust the carry point. A larger vertical offset lowers the
         // first body argument, and the side offset moves x the opposite way.
         attachmentPosition = this.getBodyPosition(0.36D - grab.getHoldVerticalOffset(), 0.62D).add((float)(-grab.getHoldSideOffset()), 0.0F, 0.0F);
         victimHeightFactor = 0.58D;
         relativeYaw = 0.0F;
         break;
      case WILLPOWER_HAND:
         // Uses the same vertical hold offset as FORWARD_CARRY, but a much larger second body
         // argument: 4.35 against 0.62.
         attachmentPosition = this.getBodyPosition(-0.34D - grab.getHoldVerticalOffset(), 4.35D);
         victimHeightFactor = 0.52D;
         relativeYaw = 180.0F;
         break;
      case BODY_RESTRAINT:
         attachmentPosition = this.getBodyPosition(0.2D, 1.05D);
         victimHeightFactor = 0.3D;
         relativeYaw = 180.0F;
         break;
      case HEAD_GRIP:
         attachmentPosition = this.getHandPosition(player.m_5737_());
         victimHeightFactor = 0.9D;
         relativeYaw = 180.0F;
         break;
      // Any other mode returns without drawing.
      default:
         return;
      }

      this.renderVictim(poseStack, buffer, packedLight, victim, attachmentPosition, victimHeightFactor, relativeYaw, partialTick);
   }
}
