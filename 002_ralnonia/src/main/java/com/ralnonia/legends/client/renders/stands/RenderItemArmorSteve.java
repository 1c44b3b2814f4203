/*
 * Draws the item form of a block at 0.6 scale. It looks up the block for the stack's item, hands
 * it and a value read from the stack to a RenderBlocks call, then passes a new
 * TileEntityArmorSteve to the tile-entity dispatcher. Only the shift applied before drawing
 * depends on the render type.
 */
package com.ralnonia.legends.client.renders.stands;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorSteve;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemArmorSteve implements IItemRenderer
{
	
	/**
	 * One RenderBlocks instance is made per renderer and reused by every renderItem call.
	 */
	private RenderBlocks renderBlocks = new RenderBlocks();
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Returning true claims every render type, so Forge routes all of them to renderItem.
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,	ItemRendererHelper helper) {
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack itemstack,
			Object ... data) {
		{
			float scale = 0.6F;
			GL11.glScalef(scale, scale, scale);

			Block block = Block.func_149634_a(itemstack.func_77973_b());

			// Entity and inventory views drop by 0.5, and held and map views shift 0.5 on each
			// axis; any other type gets only the scale and draws nothing.
			if(type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY)
			{
				GL11.glTranslatef(0, -.50F, 0);
				this.renderBlocks.func_147800_a(block, itemstack.func_77960_j(), 1.0F);
				TileEntityRendererDispatcher.field_147556_a.func_147549_a(new TileEntityArmorSteve(), -.5, -.5, -.5, 0);
			}
			if((type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON || type == ItemRenderType.FIRST_PERSON_MAP))
			{
				GL11.glTranslatef(.5F, .5F, .5F);				
				this.renderBlocks.func_147800_a(block, itemstack.func_77960_j(), 1.0F);
				TileEntityRendererDispatcher.field_147556_a.func_147549_a(new TileEntityArmorSteve(), -.5, -.5, -.5, 0);
			}
		}
	}

}
