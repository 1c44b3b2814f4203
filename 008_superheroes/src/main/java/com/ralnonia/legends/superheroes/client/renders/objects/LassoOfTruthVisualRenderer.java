/*
 * Draws the visual lasso object exactly like the lasso renderer, differing only in the model and
 * object type: m_110460_ render type with true, fixed light, full opacity.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.client.models.suits.wonderwoman.LassoOfTruthVisualModel;
import com.ralnonia.legends.superheroes.client.object.LassoOfTruthVisualObject;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoObjectRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class LassoOfTruthVisualRenderer extends GeoObjectRenderer<LassoOfTruthVisualObject> {
   public LassoOfTruthVisualRenderer() {
      super(new LassoOfTruthVisualModel());
   }

   public void render(LassoOfTruthVisualObject entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn,
                      MultiBufferSource bufferIn, int packedLightIn) {
      // m_85836_ here and m_85849_ at the end bracket the draw and must stay paired.
      matrixStackIn.m_85836_();
      RenderType renderType = RenderType.m_110460_(getTextureLocation(entityIn), true);
      VertexConsumer vertexConsumer = bufferIn.m_6299_(renderType);
      // The baked model comes from the static LassoOfTruthVisualModel.model key.
      BakedGeoModel model = getGeoModel().getBakedModel(LassoOfTruthVisualModel.model);

      // The constant 0xf000f0 is passed as light instead of packedLightIn, with all colour and
      // alpha multipliers at 1.
      actuallyRender(matrixStackIn, entityIn, model, renderType, bufferIn, vertexConsumer, false, partialTicks, 0xf000f0, OverlayTexture.f_118083_, 1, 1, 1, 1);

      matrixStackIn.m_85849_();
   }
}
