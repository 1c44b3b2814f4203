/*
 * Attaches a victim in CONQUERER mode to the player's left hand, and supports accepts only that
 * mode. renderAttachedGrab takes the left-hand point from the base layer and draws the victim
 * there with no extra yaw, raised by a fixed fraction of the victim's height.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;

public class ConquererGrabLayer extends BaseGrabLayer {
    /**
     * Fraction of the victim's height added above the hand, so a victim 1.8 tall is raised 1.476.
     */
    private final double victimNeckHeightFactor = 0.82d;

    public ConquererGrabLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {
        super(renderer);
    }

    @Override
    protected boolean supports(GrabEntity.RenderMode renderMode) {
        return renderMode == GrabEntity.RenderMode.CONQUERER;
    }

    @Override
    protected void renderAttachedGrab(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                                      AbstractClientPlayer player, LivingEntity victim, GrabEntity grab, float partialTick) {
        Vector3f handPosition = getHandPosition(HumanoidArm.LEFT);
        renderVictim(poseStack, buffer, packedLight, victim, handPosition, victimNeckHeightFactor, 0.0F, partialTick);
    }
}
