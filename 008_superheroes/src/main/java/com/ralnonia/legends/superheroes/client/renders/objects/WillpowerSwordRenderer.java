/*
 * Renders the will-power sword object through AzureLib. The constructor supplies the geo model.
 * The render override then fetches that model's baked geometry and draws it in one pass at half
 * alpha.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.client.models.items.WillpowerSwordModel;
import com.ralnonia.legends.superheroes.client.object.WillpowerSwordObject;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoObjectRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class WillpowerSwordRenderer extends GeoObjectRenderer<WillpowerSwordObject> {

    /**
     * The model passed up here is what getGeoModel returns in render, so the texture lookup and
     * the baked model both come from it.
     */
    public WillpowerSwordRenderer() {
        super(new WillpowerSwordModel());
    }

    @Override
    public void render(WillpowerSwordObject entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        matrixStackIn.m_85836_();
        RenderType renderType = RenderType.m_110473_(this.getTextureLocation(entityIn));
        VertexConsumer vertexConsumer = bufferIn.m_6299_(renderType);
        BakedGeoModel model = this.getGeoModel().getBakedModel(WillpowerSwordModel.model);
        actuallyRender(matrixStackIn, entityIn, model, renderType, bufferIn, vertexConsumer, false, partialTicks, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 0.5f);
        matrixStackIn.m_85849_();
    }
}
