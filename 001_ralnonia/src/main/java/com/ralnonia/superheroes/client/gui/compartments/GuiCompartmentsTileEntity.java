package com.ralnonia.superheroes.client.gui.compartments;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen of the 32 compartments of the chest armour: four rows of eight above the player's
 * inventory, filling the whole panel.
 */
@SideOnly(Side.CLIENT)
public class GuiCompartmentsTileEntity extends GuiContainer {

	private static final ResourceLocation texture = new ResourceLocation("sum", "textures/gui/compartments.png");

	public GuiCompartmentsTileEntity(ContainerCompartments container) {
		super(container);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(texture);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
