package com.ralnonia.starwars.client.renders.items;

import com.ralnonia.starwars.management.StarWarsRenderHelper;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws Anakin's lightsaber: the hilt its parts make up, and the blade.
 */
public class RenderLightsaberAnakin implements IItemRenderer
{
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
        StarWarsRenderHelper.renderLightsaberHilt(item);
        StarWarsRenderHelper.renderLightsaberBlade(item);
    }
}
