/*
 * Draws the lantern blast as a layered green beam of boxes plus its model. The render call blends
 * the entity's previous and current yaw and pitch by partialTicks and transforms the pose stack.
 * It then draws a white core box and several larger, fainter green shells with the LASER render
 * type. Finally it calls the model renderer with a fixed light value before the matching m_85849_.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternBlastThrown;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.AABB;

public class LanternBlastRenderer extends AzEntityRenderer<LanternBlastThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/glove_blast.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/glove_blast.png");
    public LanternBlastRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110460_(texture, true))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);
    }

    @Override
    public void m_7392_(LanternBlastThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // Both angles are blended between the previous and current value by partialTicks; yaw is
        // shifted by -180 and pitch below by +5.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 180));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 5));
        poseStack.m_85841_(1.3f, 0.6f, 1.3f);
        poseStack.m_85837_(0.01, -0.1, 0.02);
        Color color = LegendsColor.GREEN;
        double distance = 2;
        float alpha = 1.0F;
        // With a bound of 1 the body runs once with beam == 0, so the box's first x corner is
        // -0.1.
        for(int beam = 0; beam < 1; ++beam) {
            // The box reaches from z = 1 back to z = -distance (-2), then goes through m_82400_
            // with 0.03125, the same base unit the shell expansion below divides.
            AABB box = new AABB(beam == 0 ? -0.1f : 0.1f, -0.25, 1, 0, -0.5, -distance).m_82400_(0.03125D);

            //This is the interior, a white core
            LegendsClientUtil.renderFilledBox(poseStack, bufferIn.m_6299_(LegendsRenderTypes.LASER), box, 1, 1, 1, alpha, packedLightIn);

            //This here serves as the exterior, incrementing through layers of semi transparent colored volumes, each outer one fainter
            for(int layer = 1; layer <= 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 3 : 0); ++layer)
            {
                // Expansion grows with the layer: layer 1 gives 0.03125 / 6 ≈ 0.0052, which the
                // 0.01 floor raises; layer 2 gives ≈ 0.0104 and layer 8 ≈ 0.0417. There are 5
                // layers, or 8 when the client option read in the loop bound is true.
                float expand = Math.max(0.03125F * layer / 6.0F, 0.01F);
                // Alpha falls as 0.5 / layer (0.5, 0.25, 0.167, ...), so each outer shell is
                // fainter than the one inside it.
                float layerAlpha = alpha * 0.5F / layer;
                // Color channels from 0 to 255 are divided by 255 to give the 0 to 1 floats that
                // renderFilledBox takes.
                LegendsClientUtil.renderFilledBox(poseStack, bufferIn.m_6299_(LegendsRenderTypes.LASER), box.m_82400_(expand), (float) color.getRed() / 255, (float) color.getGreen() / 255, (float) color.getBlue() / 255, layerAlpha, packedLightIn);
            }
        }
        // Passes 15728880 instead of packedLightIn, so the model does not use the caller's light.
        // The call sits before m_85849_, so the model gets the same rotation, scale and shift as
        // the boxes.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, 15728880);
        poseStack.m_85849_();
    }
}
