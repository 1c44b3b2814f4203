/*
 * Renders the cold gun model when held, dropped and in the inventory, each with its own scale,
 * rotation and offset, then draws two glowing parts again with a separate light texture.
 * renderItem binds the base texture, draws the model and calls renderLight while its pushed matrix
 * is still current, so the lit parts share the body's transform.
 */
package com.ralnonia.superheroes.client.renders.items;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.superheroes.client.models.items.ModelColdGunCW;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemColdGunCW implements IItemRenderer
{
	private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/coldgun_cw.png");
	/**
	 * Overlay texture used only for the ColdGun46 and ColdGun52 parts.
	 */
	private static ResourceLocation textureLight = new ResourceLocation("sum:textures/models/weapons/coldgun_cw_lights.png");
	ModelColdGunCW model = new ModelColdGunCW();
	
	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft mc = Minecraft.func_71410_x();
		
		
		
		switch (type)
		{
		case EQUIPPED_FIRST_PERSON: case EQUIPPED:
			GL11.glPushMatrix();
			{
				float scale = 0.6F;
				GL11.glScalef(scale * 1.0F, scale * 1.0F, scale * 1.0F);
				mc.field_71446_o.func_110577_a(texture);
				GL11.glRotatef(180, 1.0F, 0.0F, 0.0F);
				// Composes with the previous flip; GL normalizes the (1, 3, 0) axis before turning
				// 185°.
				GL11.glRotatef(185, 1.0F, 3.0F, 0.0F);
				GL11.glTranslatef(-0.9F, 0.55F, -0.2F);
				model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				renderLight(textureLight);
				GL11.glPopMatrix();
			}
			break;
		case ENTITY:
			GL11.glPushMatrix();
			{
				// Dropped items are drawn slightly larger than the held view, at 1.1.
				float scale = 1.1F;
				GL11.glScalef(scale * 1.0F, scale * 1.0F, scale * 1.0F);
				mc.field_71446_o.func_110577_a(texture);
				GL11.glRotatef(180, -1.0F, 0.0F, 45.0F);
				GL11.glTranslatef(0.4F, 0.0F, 0.0F);
				model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				renderLight(textureLight);
				GL11.glPopMatrix();
			}
			break;
		case INVENTORY:
			GL11.glPushMatrix();
			{
				float scale = 0.8F;
				GL11.glScalef(scale * 1.0F, scale * 1.0F, scale * 1.0F);
				mc.field_71446_o.func_110577_a(texture);
				GL11.glRotatef(180, 1.0F, 0.0F, 0.0F);
				// Same flip as the held view, but 135° instead of 185° about the (1, 3, 0) axis.
				GL11.glRotatef(135, 1.0F, 3.0F, 0.0F);
				GL11.glTranslatef(0.4F, 0.4F, 0.0F);
				model.render(0.0625F);
				renderLight(textureLight);
				GL11.glPopMatrix();
			}
		default:
			break;
		}
	}
	
	// Draws the glowing parts at full brightness, then restores the previous texture
	public void renderLight(ResourceLocation tagName) {
        // Saved so the base texture is bound again afterwards; otherwise later drawing would use
        // the light texture.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(tagName);
        
        // Lighting off with white colour lets the light texture show unshaded; only lighting is
        // switched back on afterwards.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F,1.0F,1.0F,1.0F);
        LegendsRenderHelper.setLighting(0xF0F0);
        // Only these two parts are redrawn, at the same 0.0625 scale as the body.
        model.ColdGun46.func_78785_a(0.0625F);
        model.ColdGun52.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		return true;
	}
	
	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		switch (type)
		{
		case INVENTORY:
			return true;
		default:
			return false;
		}
	}
}
