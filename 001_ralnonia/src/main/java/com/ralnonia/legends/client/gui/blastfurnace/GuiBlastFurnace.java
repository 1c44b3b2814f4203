/*
 * Draws the blast furnace screen over a ContainerBlastFurnace: the localized title centred at the
 * top, then the background texture with two bars read from the tile on every frame, a flame that
 * shrinks as fuel runs out and an arrow that grows as cooking goes on. The protected constructor
 * lets a subclass give its own container and texture, while the public one builds the default
 * container and uses the blast furnace texture.
 */
package com.ralnonia.legends.client.gui.blastfurnace;

import com.ralnonia.legends.blocks.tileentities.TileEntityBlastFurnace;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The blast furnace screen: its slots, the flame showing the fuel left and the arrow showing the cooking.
 */
@SideOnly(Side.CLIENT)
public class GuiBlastFurnace extends GuiContainer {

    private final ResourceLocation texture;
    private final TileEntityBlastFurnace tile;

    public GuiBlastFurnace(InventoryPlayer inventoryPlayer, TileEntityBlastFurnace tile) {
        // The container built here holds the same tile as the screen, so the slots and the bars
        // describe one furnace.
        this(new ContainerBlastFurnace(inventoryPlayer, tile), tile, new ResourceLocation("legends", "textures/gui/blast_furnace.png"));
    }

    protected GuiBlastFurnace(ContainerBlastFurnace container, TileEntityBlastFurnace tile, ResourceLocation texture) {
        super(container);
        this.tile = tile;
        this.texture = texture;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // The tile's name is localized, then centred: half the panel width less half the text
        // width, so a panel 176 wide and a text 60 wide give x 58.
        String name = I18n.func_135052_a(this.tile.func_145825_b());
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(texture);
        // This centres the panel on the screen; a screen 400 wide with a panel 176 wide gives x
        // 112.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        if (this.tile.isBurning()) {
            // The flame grows upward from a fixed bottom: source row 12 - flame and target y + 48
            // - flame rise together as the height flame + 1 grows, so a flame of 5 draws 6 rows
            // from y + 43 down to y + 48.
            int flame = this.tile.getBurnTimeRemainingScaled(13);
            this.func_73729_b(x + 56, y + 36 + 12 - flame, 176, 12 - flame, 14, flame + 1);
        }
        // The arrow grows left to right with width arrow + 1, so one column shows even at no
        // progress, and a progress of 12 draws 13 columns.
        int arrow = this.tile.getCookProgressScaled(24);
        this.func_73729_b(x + 79, y + 34, 176, 14, arrow + 1, 16);
    }
}
