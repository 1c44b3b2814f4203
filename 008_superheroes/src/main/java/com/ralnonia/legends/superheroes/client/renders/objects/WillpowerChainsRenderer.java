/*
 * Renders the will-power chains object through AzureLib. The constructor supplies the geo model.
 * The render override then draws the baked geometry in one pass with alpha 0.75, less see-through
 * than the other tinted objects.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.client.models.suits.greenlantern.WillPowerChainsModel;
import com.ralnonia.legends.superheroes.client.object.WillPowerChainsObject;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoObjectRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class WillpowerChainsRenderer extends GeoObjectRenderer<WillPowerChainsObject> {

    /**
     * The model passed up here is what getGeoModel returns in render, so the texture lookup and
     * the baked model both come from it.
     */
    public WillpowerChainsRenderer() {
        super(new WillPowerChainsModel());
    }


    @Override
    public void render(WillPowerChainsObject entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        matrixStackIn.m_85836_();
        RenderType renderType = RenderType.m_110473_(this.getTextureLocation(entityIn));
        VertexConsumer vertexConsumer = bufferIn.m_6299_(renderType);
        BakedGeoModel model = this.getGeoModel().getBakedModel(WillPowerChainsModel.model);
        actuallyRender(matrixStackIn, entityIn, model, renderType, bufferIn, vertexConsumer, false, partialTicks, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 0.75f);
        matrixStackIn.m_85849_();
    }
}
