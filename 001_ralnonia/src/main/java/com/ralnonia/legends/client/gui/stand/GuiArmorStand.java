/*
 * Builds the armour stand screen over a ContainerArmorStand. It keeps the stand's tile so the
 * foreground pass can show the lock state. The foreground writes the title and, while locked, a
 * second line below it. The background draws the stand texture over the screen's area.
 */
package com.ralnonia.legends.client.gui.stand;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen of the armour stand: the four armour slots, the fifth slot, and whether the stand is
 * locked.
 */
@SideOnly(Side.CLIENT)
public class GuiArmorStand extends GuiContainer {

    private static final ResourceLocation texture = new ResourceLocation("legends", "textures/gui/armor_stand.png");
    private TileEntityArmorStand tile;

    public GuiArmorStand(InventoryPlayer inventoryPlayer, TileEntityArmorStand tileentity) {
        super(new ContainerArmorStand(inventoryPlayer, tileentity));
        this.tile = tileentity;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b("Armor Stand", 62, 6, 4210752);
        // The lock state is read again on every frame, so the line appears or vanishes while the
        // screen stays open.
        if (this.tile.isLocked()) {
            this.field_146289_q.func_78276_b("Locked", 62, 18, 4210752);
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // White full opacity keeps a colour left from earlier drawing off the texture.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
