package com.ralnonia.legends.client.renders.blocks;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a model on its block, turned to the side the block's metadata faces.
 */
public abstract class TileEntityRenderFacingModel extends TileEntitySpecialRenderer
{
    private final ResourceLocation texture;

    protected TileEntityRenderFacingModel(ResourceLocation texture)
    {
        this.texture = texture;
    }

    /** Draws the model, texture bound, at 16 units to the block. */
    protected abstract void renderModel();

    @Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
        // Models are built upside down, 16 units to the block.
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        int meta = tileentity.func_145832_p();
        GL11.glRotatef(meta == 3 ? 180.0F : meta == 4 ? -90.0F : meta == 5 ? 90.0F : 0.0F, 0.0F, 1.0F, 0.0F);
        this.func_147499_a(this.texture);
        this.renderModel();
        GL11.glPopMatrix();
    }
}
