/*
 * Draws the lantern turbine object at half opacity with the render type from m_110460_ on its
 * texture and true, and with a fixed light value in place of the caller's light.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.client.models.suits.greenlantern.LanternTurbineModel;
import com.ralnonia.legends.superheroes.client.object.LanternTurbineObject;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoObjectRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class LanternTurbineRenderer extends GeoObjectRenderer<LanternTurbineObject> {
   public LanternTurbineRenderer() {
      super(new LanternTurbineModel());
   }

   public void render(LanternTurbineObject entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn,
                      MultiBufferSource bufferIn, int packedLightIn) {
      // m_85836_ here and m_85849_ at the end bracket the draw and must stay paired.
      matrixStackIn.m_85836_();
      RenderType renderType = RenderType.m_110460_(getTextureLocation(entityIn), true);
      VertexConsumer vertexConsumer = bufferIn.m_6299_(renderType);
      // The baked model is looked up by the static LanternTurbineModel.model key.
      BakedGeoModel model = getGeoModel().getBakedModel(LanternTurbineModel.model);

      // The constant 0xf000f0 replaces packedLightIn, so the turbine's brightness does not follow
      // the caller's light; alpha .5f makes it half transparent.
      actuallyRender(matrixStackIn, entityIn, model, renderType, bufferIn, vertexConsumer, false, partialTicks, 0xf000f0, OverlayTexture.f_118083_, 1, 1, 1, .5f);

      matrixStackIn.m_85849_();
   }
}
