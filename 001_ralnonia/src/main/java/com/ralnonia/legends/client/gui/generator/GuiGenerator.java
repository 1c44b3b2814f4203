/*
 * Draws the generator screen over a ContainerGenerator: the background texture at the panel's
 * corner, a fixed title and a status line. The status reads the tile's burning state on each
 * foreground draw, so it switches between running and out of fuel as the tile changes.
 */
package com.ralnonia.legends.client.gui.generator;

import com.ralnonia.legends.blocks.tileentities.TileEntityGenerator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen of the generator: its fuel slot, and whether it is running.
 */
@SideOnly(Side.CLIENT)
public class GuiGenerator extends GuiContainer {

    private static final ResourceLocation texture = new ResourceLocation("legends", "textures/gui/generator.png");
    private TileEntityGenerator tile;

    public GuiGenerator(InventoryPlayer inventoryPlayer, TileEntityGenerator tileentity) {
        super(new ContainerGenerator(inventoryPlayer, tileentity));
        this.tile = tileentity;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // Text is placed relative to the panel corner; the status at y 72 sits just above the
        // player's inventory, which starts at y 84.
        this.field_146289_q.func_78276_b("Generator", 8, 6, 4210752);
        this.field_146289_q.func_78276_b(this.tile.isBurning() ? "Running" : "Out of fuel", 8, 72, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // The colour is reset to white so no tint left from earlier drawing colours the texture.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
