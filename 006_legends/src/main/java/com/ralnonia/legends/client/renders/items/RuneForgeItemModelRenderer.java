/*
 * Renders an item model bone by bone. While the bone named "magma" is drawn it puts a fixed packed
 * light value into the shared context, then restores the context's earlier value.
 */
package com.ralnonia.legends.client.renders.items;

import java.util.UUID;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.item.AzItemModelRenderer;
import mod.azure.azurelib.render.item.AzItemRendererPipeline;

import net.minecraft.world.item.ItemStack;

public class RuneForgeItemModelRenderer extends AzItemModelRenderer
{
    public RuneForgeItemModelRenderer(final AzRendererPipeline<UUID, ItemStack> pipeline, final AzLayerRenderer<UUID, ItemStack> layers)
    {
        // The cast through Object lets the generic pipeline be passed on. A pipeline that is not
        // an AzItemRendererPipeline fails here with a ClassCastException.
        super((AzItemRendererPipeline) (Object) pipeline, layers);
    }

    @Override
    public void renderRecursively(final AzRendererPipelineContext<UUID, ItemStack> context, final AzBone bone, final boolean isReRender)
    {
        final int originalLight = context.packedLight();

        if ("magma".equals(bone.getName()))
        {
            // Full brightness so the magma bone glows
            context.setPackedLight(15728880);
        }

        try
        {
            super.renderRecursively(context, bone, isReRender);
        }
        finally
        {
            // Restoring in finally means the shared context gets its old light back even if
            // rendering throws. Later bones are then not lit with the magma value.
            context.setPackedLight(originalLight);
        }
    }
}
