package com.ralnonia.legends.client.renders.azurelib;

import java.util.UUID;

import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.armor.AzArmorModelRenderer;
import mod.azure.azurelib.render.armor.AzArmorRendererPipeline;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * The type Legends armor model renderer.
 */
public class LegendsAzArmorModelRenderer extends AzArmorModelRenderer {
    /**
     * Instantiates a new Legends armor model renderer.
     *
     * @param armorRendererPipeline the armor renderer pipeline
     * @param layerRenderer         the layer renderer
     */
    public LegendsAzArmorModelRenderer(AzArmorRendererPipeline armorRendererPipeline, AzLayerRenderer<UUID, ItemStack> layerRenderer) {
        super(armorRendererPipeline, layerRenderer);
    }

    @Override
    public void render(AzRendererPipelineContext<UUID, ItemStack> context, boolean isReRender) {
        final Entity entity = context.currentEntity();
        if (entity != null) {
            // When m_20145_() is true, the method returns before super.render, so no armor is
            // drawn at all.
            if (entity.m_20145_())
                return;
            // Overlay 3 is used while either timer is above zero, the same rule as in
            // LegendsAzEntityModelRenderer.
            if (entity instanceof LivingEntity living && (living.f_20916_ > 0 || living.f_20919_ > 0)) //hurt time or death time > 0
                context.setPackedOverlay(3);
            else
                context.setPackedOverlay(OverlayTexture.f_118083_);
        }
        // With a null entity the overlay keeps its current value and rendering still goes ahead.
        super.render(context, isReRender);
    }
}
