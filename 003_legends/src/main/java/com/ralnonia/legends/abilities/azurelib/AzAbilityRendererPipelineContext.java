/*
 * Supplies the default render type for abilities: the render type passed in when there is one,
 * otherwise one built from the ability's texture.
 */
package com.ralnonia.legends.abilities.azurelib;

import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class AzAbilityRendererPipelineContext extends AzRendererPipelineContext<String, IAzAnimatedAbility> {
    protected AzAbilityRendererPipelineContext(AzRendererPipeline<String, IAzAnimatedAbility> rendererPipeline) {
        super(rendererPipeline);
    }

    @Override
    public RenderType getDefaultRenderType(IAzAnimatedAbility ability, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick, RenderType renderType, float packedLight) {
        // Only a null renderType falls back to RenderType.m_110473_ on the texture; the remaining
        // arguments are not used.
        return renderType == null
            ? RenderType.m_110473_(texture)
            : renderType;
    }
}
