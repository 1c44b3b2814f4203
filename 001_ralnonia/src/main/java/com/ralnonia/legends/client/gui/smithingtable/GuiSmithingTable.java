/*
 * Builds the smithing table screen and draws it over its container. The public constructor makes a
 * ContainerSmithingTable for the block at x, y, z with a fixed title and texture. The protected
 * one lets a subclass pass its own container, title and texture. Each frame, the foreground pass
 * writes the title and the background pass draws the texture.
 */
package com.ralnonia.legends.client.gui.smithingtable;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Screen of the smithing table: its background and title over ContainerSmithingTable.
 */
@SideOnly(Side.CLIENT)
public class GuiSmithingTable extends GuiContainer
{
    private final String title;
    private final ResourceLocation texture;

    public GuiSmithingTable(InventoryPlayer inventoryPlayer, World world, int x, int y, int z)
    {
        this(new ContainerSmithingTable(inventoryPlayer, world, x, y, z), "Smithing Table", new ResourceLocation("legends", "textures/gui/smithing_table.png"));
    }

    protected GuiSmithingTable(Container container, String title, ResourceLocation texture)
    {
        super(container);
        this.title = title;
        this.texture = texture;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // The position (8, 6) is relative to the screen's own corner, not to the window.
        this.field_146289_q.func_78276_b(this.title, 8, 6, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Resetting the colour to opaque white keeps an earlier tint from colouring the texture.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(texture);
        // The texture's region from (0, 0), as wide and high as the screen, is drawn at the
        // screen's offset in the window.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
