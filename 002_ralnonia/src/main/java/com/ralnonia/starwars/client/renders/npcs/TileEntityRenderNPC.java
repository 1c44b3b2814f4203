package com.ralnonia.starwars.client.renders.npcs;

import com.ralnonia.legends.client.renders.blocks.TileEntityRenderFacingModel;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.util.ResourceLocation;

/**
 * Draws an NPC standing on its block: a player-shaped model in the NPC's skin, turned to the side the
 * block's metadata faces.
 */
public class TileEntityRenderNPC extends TileEntityRenderFacingModel
{
    private final ModelBiped model = new ModelBiped();

    public TileEntityRenderNPC(String texture)
    {
        super(new ResourceLocation(texture));
    }

    @Override
    protected void renderModel()
    {
        this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
    }
}
