/*
 * Draws an EntityWebNet as a grid of small web squares around the render position. doRenderWeb
 * walks r and c over -2 to 2 and h over 0 to 1 in steps of 0.5. For each point it draws two
 * squares mirrored about x or about z, choosing the axes from
 * LegendsHelper.getDirectionLooking(webline). Each square gets its own push, translate, texture
 * bind and drawIcon call, and drawIcon turns it by two values from field_76990_c before emitting
 * it. func_110775_a reports the texture location, not the bound smallWeb.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWebNet;
import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderWebNet extends Render {
	private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");
	private static final ResourceLocation smallWeb = new ResourceLocation("sum", "textures/models/weapons/smallweb.png");

	private int index;

	public void doRenderWeb(EntityWebNet webline, double x, double y, double z, float entityYaw, float scale) {
		Minecraft mc = Minecraft.func_71410_x();
		
		Tessellator tessellator = Tessellator.field_78398_a;
		
		// Steps of 0.5 are exact in float, so r and c each take 9 values and h takes 3 (0, 0.5,
		// 1), giving 243 points and 486 squares per frame when a branch matches.
		for (float r=-2F; r<=2F; r+=0.5F) {
			for (float c=-2F; c<=2F; c+=0.5F) {
				for (float h=0F; h<=1F; h+=0.5F) {
					// Directions 0 and 2 put r on x and c on z; 1 and 3 swap them; any other
					// result draws nothing at that point. getDirectionLooking is called anew for
					// each test.
					if (LegendsHelper.getDirectionLooking(webline) == 2 || LegendsHelper.getDirectionLooking(webline) == 0) {
						GL11.glPushMatrix();
						GL11.glTranslatef((float) x + r, (float) y + h, (float) z + c);
						
						GL11.glEnable(GL12.GL_RESCALE_NORMAL);
						// A scale of 1 keeps drawIcon's square at its full one-unit size.
						GL11.glScalef(1F, 1F, 1F);
						mc.field_71446_o.func_110577_a(smallWeb);
						drawIcon(tessellator, index);
						GL11.glDisable(GL12.GL_RESCALE_NORMAL);
						GL11.glPopMatrix();
						
						GL11.glPushMatrix();
						GL11.glTranslatef((float) x - r, (float) y + h, (float) z + c);
						
						GL11.glEnable(GL12.GL_RESCALE_NORMAL);
						GL11.glScalef(1F, 1F, 1F);
						mc.field_71446_o.func_110577_a(smallWeb);
						drawIcon(tessellator, index);
						GL11.glDisable(GL12.GL_RESCALE_NORMAL);
						GL11.glPopMatrix();
					} else if (LegendsHelper.getDirectionLooking(webline) == 3 || LegendsHelper.getDirectionLooking(webline) == 1) {
						GL11.glPushMatrix();
						GL11.glTranslatef((float) x + c, (float) y + h, (float) z + r);
						
						GL11.glEnable(GL12.GL_RESCALE_NORMAL);
						GL11.glScalef(1F, 1F, 1F);
						mc.field_71446_o.func_110577_a(smallWeb);
						drawIcon(tessellator, index);
						GL11.glDisable(GL12.GL_RESCALE_NORMAL);
						GL11.glPopMatrix();
						
						GL11.glPushMatrix();
						GL11.glTranslatef((float) x + c, (float) y + h, (float) z - r);
						
						GL11.glEnable(GL12.GL_RESCALE_NORMAL);
						GL11.glScalef(1F, 1F, 1F);
						mc.field_71446_o.func_110577_a(smallWeb);
						drawIcon(tessellator, index);
						GL11.glDisable(GL12.GL_RESCALE_NORMAL);
						GL11.glPopMatrix();
					}
				}
			}
		}
	}

	private void drawIcon(Tessellator tessellator, int index) {
		// With index 3 the cell is column 3, row 0: U runs from 48/256 to 64/256 and V from 0 to
		// 16/256.
		float minusMaxU = (index % 16 * 16 + 0) / 256.0F;
		float minusMinU = (index % 16 * 16 + 16) / 256.0F;
		float minusMinV = (index / 16 * 16 + 0) / 256.0F;
		float minusMaxV = (index / 16 * 16 + 16) / 256.0F;
		float size = 1.0F;
		float offsetX = 0.5F;
		float offsetY = 0.25F;

		// These turns act inside the per-square push and pop, so each square starts again from its
		// own translated matrix.
		GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a(0.0F - offsetX, 0.0F - offsetY, 0.0D, minusMaxU, minusMaxV);
		tessellator.func_78374_a(size - offsetX, 0.0F - offsetY, 0.0D, minusMinU, minusMaxV);
		tessellator.func_78374_a(size - offsetX, size - offsetY, 0.0D, minusMinU, minusMinV);
		tessellator.func_78374_a(0.0F - offsetX, size - offsetY, 0.0D, minusMaxU, minusMinV);
		tessellator.func_78381_a();
	}

	protected ResourceLocation getEntityTexture(EntityWebNet projectileWeb) {
		return texture;
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWebNet) entity);
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float scale) {
		doRenderWeb((EntityWebNet) entity, x, y, z, entityYaw, scale);
	}
}
