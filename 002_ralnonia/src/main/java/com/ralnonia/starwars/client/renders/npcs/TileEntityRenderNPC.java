package com.ralnonia.starwars.client.renders.npcs;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws an NPC standing on its block: a player-shaped model in the NPC's skin, turned to the side the
 * block's metadata faces.
 */
public class TileEntityRenderNPC extends TileEntitySpecialRenderer
{
    private final ResourceLocation texture;
    private final ModelBiped model = new ModelBiped();

    public TileEntityRenderNPC(String texture)
    {
        this.texture = new ResourceLocation(texture);
    }

    @Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        int meta = tileentity.func_145832_p();
        GL11.glRotatef(meta == 3 ? 180.0F : meta == 4 ? -90.0F : meta == 5 ? 90.0F : 0.0F, 0.0F, 1.0F, 0.0F);
        this.func_147499_a(this.texture);
        this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }
}
