/*
 * Recolours armor that is marked shiny before the normal armor model render runs. When an entity
 * and stack are present, the stack's item is a LegendsArmorItem and isShiny holds, render swaps
 * the context's render type, vertex consumer and colour for a shiny variant built from the
 * configured texture and the suit's shiny colour. In every case it then hands off to the parent
 * renderer, so any other stack renders unchanged.
 */
package com.ralnonia.legends.superheroes.client.renders.items.armor;

import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzArmorModelRenderer;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.UUID;

import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.armor.AzArmorRendererPipeline;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class IronManShinyArmorModelRenderer extends LegendsAzArmorModelRenderer {

    /**
     * Kept so render can read the pipeline config's texture for the current entity and stack.
     */
    private final AzArmorRendererPipeline armorRendererPipeline;

    public IronManShinyArmorModelRenderer(AzArmorRendererPipeline armorRendererPipeline, AzLayerRenderer<UUID, ItemStack> layerRenderer) {
        super(armorRendererPipeline, layerRenderer);
        this.armorRendererPipeline = armorRendererPipeline;
    }

    @Override
    public void render(AzRendererPipelineContext<UUID, ItemStack> context, boolean isReRender) {
        Entity entity = context.currentEntity();
        ItemStack stack = context.animatable();
        if (entity != null && stack != null && stack.m_41720_() instanceof LegendsArmorItem armorItem && LegendsArmorItem.isShiny(stack)) {
            LegendsSuit suit = armorItem.getSuit();
            // The texture comes from the same config that the armor renderer built, so the shiny
            // type wraps whatever texture that config picks for this entity.
            ResourceLocation texture = this.armorRendererPipeline.config().textureLocation(entity, stack);
            RenderType shinyRenderType = LegendsRenderTypes.getShiny(texture);
            Color shinyColor = suit.getShinyColor();
            context.setRenderType(shinyRenderType);
            // The vertex consumer is fetched for the same shiny render type, so vertices go to
            // that type's buffer rather than to the buffer of the type set earlier.
            context.setVertexConsumer(context.multiBufferSource().m_6299_(shinyRenderType));
            // Only the red, green and blue components of the suit colour are copied into the
            // library's colour type.
            context.setColor(mod.azure.azurelib.core.object.Color.ofRGB(shinyColor.getRed(), shinyColor.getGreen(), shinyColor.getBlue()));
        }
        super.render(context, isReRender);
    }
}
