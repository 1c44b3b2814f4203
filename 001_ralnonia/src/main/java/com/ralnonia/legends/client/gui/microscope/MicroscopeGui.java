package com.ralnonia.legends.client.gui.microscope;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Screen of the microscope: its background and title over MicroscopeContainer.
 */
@SideOnly(Side.CLIENT)
public class MicroscopeGui extends GuiContainer
{
    private static final ResourceLocation texture = new ResourceLocation("legends", "textures/gui/microscope.png");

    public MicroscopeGui(InventoryPlayer inventoryPlayer, World world, int x, int y, int z)
    {
        super(new MicroscopeContainer(inventoryPlayer, world, x, y, z));
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        this.field_146289_q.func_78276_b("Microscope", 8, 6, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
