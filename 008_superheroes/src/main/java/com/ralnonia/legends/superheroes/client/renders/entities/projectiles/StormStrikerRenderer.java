/*
 * Renders the storm striker entity in two parts inside one pushed pose. First it draws a blue
 * lightning bolt from a RandomSource seeded by the entity id and age, in its own nested pose. Then
 * it draws the AzureLib model rotated by the entity's interpolated yaw and pitch.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.StormStrikerEntity;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class StormStrikerRenderer extends AzEntityRenderer<StormStrikerEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/blank.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/blank.png");

    public StormStrikerRenderer(EntityRendererProvider.Context context) {
        // The render type comes from the same texture, and the model is drawn through
        // AzProjectileEntityRenderer.
        super(AzEntityRendererConfig.builder(model, texture).setRenderType(RenderType.m_110458_(texture)).setModelRenderer(AzProjectileEntityRenderer::new).build(), context);
    }

    @Override
    public void m_7392_(StormStrikerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        // The nested push keeps the bolt's translate, flip and scale away from the model
        // transforms that follow.
        poseStack.m_85836_();
        double length = 150d;
        float thickness = 1.25f;
        float alpha = 1.0f;
        // The bolt is raised 30 units, flipped 180 degrees on Axis.f_252529_ and scaled, so
        // renderLightning works in the scaled space.
        poseStack.m_85837_(0.0D, 30.0D, 0.0D);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180f));
        poseStack.m_85841_(0.05F, 0.06F, 0.05F);
        // f_19797_ is integer-divided by 2, so the bolt's shape changes only every second tick.
        // For example, with id 10, ages 6 and 7 both give seed 313.
        long seed = entity.m_19879_() * 31L + (entity.f_19797_ / 2);
        var rs = RandomSource.m_216335_(seed);
        LegendsClientUtil.renderLightning(rs, poseStack, buffer, packedLight, length, thickness, 1, LegendsColor.BLUE, alpha);
        poseStack.m_85849_();

        // Yaw and pitch are blended by partialTicks between the previous and current values and
        // then negated.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_())));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(-Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_())));
        poseStack.m_85841_(1.4f, 1.4f, 1.4f);
        // This translation follows the 1.4 scale, so its offsets are in scaled units.
        poseStack.m_85837_(0.01, 0.2, 0.02);
        // Super draws the model under these transforms before the outer pop restores the stack.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.m_85849_();

    }

}
