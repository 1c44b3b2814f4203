/*
 * Draws the billy club staff model in hand, as a dropped item and as an inventory icon, each case
 * picking its own scale, rotation and offset inside a pushed matrix that it pops again. The staff
 * texture is bound before every model draw, and the render helper is requested only for the
 * inventory view.
 */
package com.ralnonia.superheroes.client.renders.items;

import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.superheroes.client.models.items.ModelBillyClubStaff;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemBillyClubStaff implements IItemRenderer
{
	private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/billyclub_staff.png");
	ModelBillyClubStaff model = new ModelBillyClubStaff();
	
	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft mc = Minecraft.func_71410_x();
		
		
		
		switch (type)
		{
		// Both held views share one transform: 0.6 scale, a 45° tilt about Z, then a shift.
		case EQUIPPED_FIRST_PERSON: case EQUIPPED:
			GL11.glPushMatrix();
			{
				float scale = 0.6F;
				GL11.glScalef(scale * 1.0F, scale * 1.0F, scale * 1.0F);
				mc.field_71446_o.func_110577_a(texture);
				GL11.glRotatef(45, 0.0F, 0.0F, 1.0F);
				GL11.glTranslatef(1.2F, 0.3F, -0.05F);
				// Only when data[1] is an entity does PlayerRenderHelper adjust the rotation for
				// it.
				if (data[1] instanceof Entity)
					PlayerRenderHelper.applyStaffItemRotation2((Entity) data[1], item);
					model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glPopMatrix();
			}
			break;
		case ENTITY:
			GL11.glPushMatrix();
			{
				float scale = 1.0F;
				GL11.glScalef(scale * 1.0F, scale * 1.0F, scale * 1.0F);
				mc.field_71446_o.func_110577_a(texture);
				GL11.glRotatef(180, 1.0F, 0.0F, 1.0F);
				GL11.glTranslatef(0.0F, 0.5F, 0.0F);
				model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glPopMatrix();
			}
			break;
		case INVENTORY:
			GL11.glPushMatrix();
			{
				float scale = 0.4F;
				GL11.glScalef(scale * 1.0F, scale * 1.0F, scale * 1.0F);
				mc.field_71446_o.func_110577_a(texture);
				GL11.glRotatef(45, -1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, 0.6F, 0.0F);
				// The icon draws with render(0.0625F), which takes no entity, so data is not read
				// here.
				model.render(0.0625F);
				GL11.glPopMatrix();
			}
		default:
			break;
		}
	}
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Every type is accepted; types without a case in renderItem draw nothing.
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
