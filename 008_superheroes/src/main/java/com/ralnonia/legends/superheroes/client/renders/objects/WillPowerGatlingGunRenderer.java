/*
 * Renders the will-power gatling gun object through AzureLib. The constructor supplies the geo
 * model. The render override then fetches that model's baked geometry and draws it in one pass at
 * half alpha.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.client.models.suits.greenlantern.WillPowerGatlingGunModel;
import com.ralnonia.legends.superheroes.client.object.WillPowerGatlingGunObject;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoObjectRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class WillPowerGatlingGunRenderer extends GeoObjectRenderer<WillPowerGatlingGunObject> {

    /**
     * The model passed up here is what getGeoModel returns in render, so both the texture lookup
     * and the baked model come from it.
     */
    public WillPowerGatlingGunRenderer() {
        super(new WillPowerGatlingGunModel());
    }


    @Override
    public void render(WillPowerGatlingGunObject entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        matrixStackIn.m_85836_();
        RenderType renderType = RenderType.m_110473_(this.getTextureLocation(entityIn));
        VertexConsumer vertexConsumer = bufferIn.m_6299_(renderType);
        BakedGeoModel model = this.getGeoModel().getBakedModel(WillPowerGatlingGunModel.model);
        actuallyRender(matrixStackIn, entityIn, model, renderType, bufferIn, vertexConsumer, false, partialTicks, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 0.5f);
        matrixStackIn.m_85849_();
    }
}
