package com.ralnonia.superheroes.client.gui.batbelt;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen of the Utility Belt worn in the chest armour slot (or of another such item, under its own
 * title and texture): its slots above the player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiBatBeltTileEntity extends GuiContainer {

	private final String title;
	private final ResourceLocation texture;

	public GuiBatBeltTileEntity(ContainerBatBelt container) {
		this(container, "Utility Belt", new ResourceLocation("sum", "textures/gui/utility_belt_batman.png"));
	}

	protected GuiBatBeltTileEntity(ContainerBatBelt container, String title, ResourceLocation texture) {
		super(container);
		this.field_147000_g = 132;
		this.title = title;
		this.texture = texture;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b(this.title, 8, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(texture);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
