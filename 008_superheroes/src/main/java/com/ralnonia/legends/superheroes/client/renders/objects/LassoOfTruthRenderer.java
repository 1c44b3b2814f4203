/*
 * Draws the lasso object fully opaque, with the render type from m_110460_ on its texture and
 * true, and a fixed light value instead of the caller's light.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.client.models.suits.wonderwoman.LassoOfTruthModel;
import com.ralnonia.legends.superheroes.client.object.LassoOfTruthObject;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoObjectRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class LassoOfTruthRenderer extends GeoObjectRenderer<LassoOfTruthObject> {
   public LassoOfTruthRenderer() {
      super(new LassoOfTruthModel());
   }

   public void render(LassoOfTruthObject entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn,
                      MultiBufferSource bufferIn, int packedLightIn) {
      // m_85836_ here and m_85849_ at the end bracket the draw and must stay paired.
      matrixStackIn.m_85836_();
      RenderType renderType = RenderType.m_110460_(getTextureLocation(entityIn), true);
      VertexConsumer vertexConsumer = bufferIn.m_6299_(renderType);
      // The baked model comes from the static LassoOfTruthModel.model key.
      BakedGeoModel model = getGeoModel().getBakedModel(LassoOfTruthModel.model);

      // The constant 0xf000f0 is passed as light in place of packedLightIn; colour and alpha
      // multipliers are all 1.
      actuallyRender(matrixStackIn, entityIn, model, renderType, bufferIn, vertexConsumer, false, partialTicks, 0xf000f0, OverlayTexture.f_118083_, 1, 1, 1, 1);

      matrixStackIn.m_85849_();
   }
}
