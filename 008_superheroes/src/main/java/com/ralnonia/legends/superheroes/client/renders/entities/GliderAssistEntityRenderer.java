/*
 * Renders the glider geo model at half scale, raised by 0.5 and turned by a pitch computed from
 * partialTicks. Each render call also emits two particles at a point whose position depends on the
 * entity's body yaw. The raise and pitch stay inside a pose-stack pair that closes after the base
 * render.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.GliderAssistEntityAnimator;
import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class GliderAssistEntityRenderer extends AzEntityRenderer<GliderAssistEntity> {
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/mount/goblin_glider.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/mount/goblin_glider.png");


	public GliderAssistEntityRenderer(EntityRendererProvider.Context context) {
		super(AzEntityRendererConfig.builder(model, texture)
				.setScale(0.5f, 0.5f)
				.setAnimatorProvider(GliderAssistEntityAnimator::new)
				.build(), context);
	}

    @Override
    public void m_7392_(GliderAssistEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
		// The 0.5 lift and the pitch rotation sit between m_85836_ and m_85849_; that pair closes
		// after the base render, so the model is drawn with both applied.
		matrixStackIn.m_85836_();
        matrixStackIn.m_85837_(0.0, 0.5, 0D);
		float pitch = Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_());
		matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(pitch));

		Vec3 entityPos = entityIn.m_20182_();
		float bodyYaw = entityIn.f_20883_;
		double offsetX = -0.0;
		double offsetY = 0.8;
		double offsetZ = -1.80;

		// The local offset (offsetX, offsetZ) is rotated by bodyYaw into world space. With offsetX
		// 0 and offsetZ -1.8, yaw 0 leaves x unchanged and gives z - 1.8, while yaw 90 gives x +
		// 1.8 and leaves z unchanged.
		double radians = Math.toRadians(bodyYaw);
		double x = entityPos.f_82479_ + offsetX * Math.cos(radians) - offsetZ * Math.sin(radians);
		double z = entityPos.f_82481_ + offsetX * Math.sin(radians) + offsetZ * Math.cos(radians);

        // Both particle types go to the same point 0.8 above the entity, with the same last three
        // arguments (0, 0.01, 0). They are added on every render call, so their number grows with
        // frame rate.
        Minecraft.m_91087_().f_91073_.m_7106_(ParticleTypes.f_123744_, x, (entityPos.f_82480_ + offsetY), z, 0.0, 0.01, 0.0);
        Minecraft.m_91087_().f_91073_.m_7106_(ParticleTypes.f_123762_, x, (entityPos.f_82480_ + offsetY), z, 0.0, 0.01, 0.0);
        super.m_7392_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		matrixStackIn.m_85849_();
    }

}
