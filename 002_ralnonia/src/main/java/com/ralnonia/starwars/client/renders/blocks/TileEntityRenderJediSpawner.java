package com.ralnonia.starwars.client.renders.blocks;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws the Jedi spawner on its block. It has no model of its own, so it draws nothing.
 */
public class TileEntityRenderJediSpawner extends TileEntitySpecialRenderer
{
    @Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
    {
    }
}
