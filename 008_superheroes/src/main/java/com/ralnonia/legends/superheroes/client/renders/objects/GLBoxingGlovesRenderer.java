/*
 * Draws the boxing-gloves object from its Geo model at half opacity, with a render type built from
 * the object's texture by m_110473_ and the light level passed in by the caller.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.client.models.suits.greenlantern.GLBoxingGlovesModel;
import com.ralnonia.legends.superheroes.items.GLBoxingGlovesObject;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoObjectRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class GLBoxingGlovesRenderer extends GeoObjectRenderer<GLBoxingGlovesObject> {
   public GLBoxingGlovesRenderer() {
      super(new GLBoxingGlovesModel());
   }

   public void render(GLBoxingGlovesObject entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn,
                      MultiBufferSource bufferIn, int packedLightIn) {
      // m_85836_ here and m_85849_ at the end bracket the draw and must stay paired.
      matrixStackIn.m_85836_();
      RenderType renderType = RenderType.m_110473_(getTextureLocation(entityIn));
      VertexConsumer vertexConsumer = bufferIn.m_6299_(renderType);
      // The baked model is looked up by the static GLBoxingGlovesModel.model key rather than per
      // instance.
      BakedGeoModel model = getGeoModel().getBakedModel(GLBoxingGlovesModel.model);

      // Colour multipliers are 1,1,1 with alpha .5f, so the gloves draw half transparent; false
      // marks this as a first render, not a re-render.
      actuallyRender(matrixStackIn, entityIn, model, renderType, bufferIn, vertexConsumer, false, partialTicks, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, .5f);

      matrixStackIn.m_85849_();
   }
}
