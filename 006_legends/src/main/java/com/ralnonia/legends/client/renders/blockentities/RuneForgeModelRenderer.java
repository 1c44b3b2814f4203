/*
 * Renders the rune forge model bone by bone and draws any bone named "magma" at the packed light
 * 240 << 16 | 240 instead of the light passed in. The light held on the shared context is put back
 * after that bone's call returns.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.ralnonia.legends.blocks.entity.RuneForgeBlockEntity;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.block.AzBlockEntityModelRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererPipeline;

public class RuneForgeModelRenderer extends AzBlockEntityModelRenderer<RuneForgeBlockEntity> {
    public RuneForgeModelRenderer(AzRendererPipeline<Long, RuneForgeBlockEntity> pipeline, AzLayerRenderer<Long, RuneForgeBlockEntity> layers) {
        // The base constructor takes the block-entity pipeline type, so the generic pipeline
        // passed in is cast. A pipeline of any other runtime class fails here with
        // ClassCastException.
        super((AzBlockEntityRendererPipeline) pipeline, layers);
    }

    @Override
    public void renderRecursively(AzRendererPipelineContext<Long, RuneForgeBlockEntity> context, AzBone bone, boolean isReRender) {
        int originalLight = context.packedLight();

        if ("magma".equals(bone.getName())) {
            // 240 in both 16-bit halves, which packs to 15728880. The same value is written in
            // NexusForcefieldRenderer.vertex.
            context.setPackedLight(240 << 16 | 240);
        }

        try {
            super.renderRecursively(context, bone, isReRender);
        } finally {
            // Restored in finally, so bones rendered after this call never inherit the override,
            // even when super throws.
            context.setPackedLight(originalLight);
        }
    }
}
