/*
 * Shows the block that an ice tile entity holds as an enlarged dropped-item model inside the ice.
 * One static EntityItem serves every call: each render gives it a new stack built from the tile's
 * stored block, then hands it to the entity render manager at the origin of a matrix already moved
 * and scaled to the block. Nothing is drawn when the stack has no item or a client option flag is
 * off.
 */
package com.ralnonia.legends.client.renders.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityIce;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class TileEntityRenderIce extends TileEntitySpecialRenderer
{
	protected static RenderBlocks renderer = RenderBlocks.getInstance();
	/**
	 * Shared by all ice blocks; its stack is replaced before each draw, so no stack carries over
	 * from one block to the next.
	 */
	private static EntityItem item = new EntityItem(Minecraft.func_71410_x().field_71441_e);

	@Override
	public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks) {
		TileEntityIce te = (TileEntityIce) tileentity;
		ItemStack stack = new ItemStack(te.getOldBlock());
		if (stack.func_77973_b() != null && Minecraft.func_71410_x().field_71474_y.field_74347_j) {
			GL11.glDisable(GL11.GL_LIGHTING);
			// Lighting is turned off and fixed values of 100 are passed for both lightmap
			// coordinates; lighting is enabled again after the pop.
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 100.0F, 100.0F);
			GL11.glPushMatrix();
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			GL11.glTranslated(x, y, z);
			item.field_70290_d = 0;
			GL11.glTranslated(0.5, 0.1, 0.5);
			// The 3.9 scale applies around the point 0.5, 0.1, 0.5, so the item grows from the
			// horizontal centre of the block, 0.1 above its base.
			GL11.glScalef(3.9F, 3.9F, 3.9F);
			item.func_92058_a(stack);
			RenderManager.field_78727_a.func_147940_a(item, 0D, 0D, 0D, 0F, 0F);
			GL11.glPopMatrix();
			GL11.glEnable(GL11.GL_LIGHTING);
		}
	}
}
