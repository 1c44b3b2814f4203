/*
 * Sets the texture size the AzureLib block-entity pipeline uses for a display stand. Any location
 * whose m_135827_() is "minecraft" and whose m_135815_() starts with "skins/" is sized 64 by 64
 * directly, and every other texture is sized by the base context.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;

import it.unimi.dsi.fastutil.ints.IntIntPair;

import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.block.AzBlockEntityRendererPipelineContext;

import net.minecraft.resources.ResourceLocation;

public class DisplayStandRendererPipelineContext extends AzBlockEntityRendererPipelineContext<DisplayStandBlockEntity> {
    public DisplayStandRendererPipelineContext(AzRendererPipeline<Long, DisplayStandBlockEntity> pipeline) {
        super(pipeline);
    }

    @Override
    public IntIntPair computeTextureSize(ResourceLocation texture) {
        // Both tests must hold. A "minecraft" location outside skins/, or a skins/ path under
        // another namespace, falls through to super.
        if ("minecraft".equals(texture.m_135827_()) && texture.m_135815_().startsWith("skins/")) {
            return IntIntPair.of(64, 64);
        }

        return super.computeTextureSize(texture);
    }
}
