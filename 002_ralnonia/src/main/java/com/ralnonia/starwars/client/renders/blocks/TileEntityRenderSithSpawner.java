package com.ralnonia.starwars.client.renders.blocks;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws the Sith spawner on its block. No model of its own is known, so there is nothing to draw.
 */
public class TileEntityRenderSithSpawner extends TileEntitySpecialRenderer
{
    @Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
    {
    }
}
