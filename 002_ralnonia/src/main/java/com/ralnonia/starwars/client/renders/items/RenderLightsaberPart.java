/*
 * Renders one part of a lightsaber design as an item in two steps. LightsaberHelper.getPart turns
 * the stack into a design for the part type fixed at construction. LightsaberRegistryClient then
 * gives that design's model for the same type.
 */
package com.ralnonia.starwars.client.renders.items;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.LightsaberRegistryClient;

import net.minecraft.client.model.ModelBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws a lightsaber part item (emitter, switch, body or pommel): the model registered for the
 * design the stack names, for this renderer's part type.
 */
public class RenderLightsaberPart implements IItemRenderer
{
    /**
     * Used for both the design lookup and the model lookup.
     */
    private final LightsaberPartType type;

    public RenderLightsaberPart(LightsaberPartType type)
    {
        this.type = type;
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        return false;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        // this.type is the part type from the constructor; the renderItem parameter named type is
        // the render view.
        Lightsaber lightsaber = LightsaberHelper.getPart(item, this.type);
        // A null design skips the registry lookup, and a null model draws nothing instead of
        // failing.
        ModelBase model = lightsaber != null ? LightsaberRegistryClient.getModelFor(lightsaber, this.type) : null;
        if (model != null)
        {
            // A null entity and zero angles give the model's rest pose; 1/16F makes one model unit
            // a sixteenth of a block.
            model.func_78088_a(null, 0, 0, 0, 0, 0, 1 / 16F);
        }
    }
}
