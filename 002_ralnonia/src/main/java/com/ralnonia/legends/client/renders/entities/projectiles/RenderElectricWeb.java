/*
 * Draws the electric web projectile as one flat textured square that is turned to face the camera.
 * func_76986_a casts the entity and calls doRenderWeb. doRenderWeb binds the small web texture
 * directly and calls drawIcon, which picks one cell of a 16 by 16 grid on that texture by index.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityElectricWeb;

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
public class RenderElectricWeb extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");
	private static final ResourceLocation smallWeb = new ResourceLocation("sum", "textures/models/weapons/smallweb.png");
	
	/**
	 * Picks the grid cell; cell n is column n % 16 and row n / 16.
	 */
	private int index;
	
	public void doRenderWeb(EntityElectricWeb webline, double x, double y, double z, float yaw, float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		GL11.glPushMatrix();
		
		GL11.glTranslatef((float) x, (float)y + 0.2F, (float)z);
		// Keeps normals unit length after the 0.5 scale below, so lighting stays correct.
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glScalef(0.5F, 0.5F, 0.5F);
	    // Binds smallWeb here, not the texture returned by func_110775_a.
	    mc.field_71446_o.func_110577_a(this.smallWeb);
		Tessellator tessellator = Tessellator.field_78398_a;
		this.drawIcon(tessellator, index);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}
	
	private void drawIcon(Tessellator tessellator, int index)
	{
		// Each cell is 16 of 256 pixels. For index 17, U runs 16/256 to 32/256 and V runs 16/256
		// to 32/256.
		float minU = (float)(index % 16 * 16 + 0)/256F;
		float maxU = (float)(index % 16 * 16 + 16)/256F;
		float minV = (float)(index / 16 * 16 + 0)/256F;
		float maxV = (float)(index / 16 * 16 + 16)/256F;
		float size = 1F;
		float offsetX = 0.5F;
		float offsetY = 0.25F;
		
		// Turning against the camera's yaw and pitch from the render manager keeps the square
		// facing the viewer.
		GL11.glRotatef(180F - this.field_76990_c.field_78735_i, 0F, 1F, 0F);
		GL11.glRotatef(-this.field_76990_c.field_78732_j, 1F, 0F, 0F);
		tessellator.func_78382_b();
		tessellator.func_78375_b(0F, 1F, 0F);
		// The square spans x from -0.5 to 0.5 and y from -0.25 to 0.75, so it is centred across
		// the entity and raised a little.
		tessellator.func_78374_a(0F - offsetX, 0F - offsetY, 0D, minU, maxV);
		tessellator.func_78374_a(size - offsetX, 0F - offsetY, 0D, maxU, maxV);
		tessellator.func_78374_a(size - offsetX, size - offsetY, 0D, maxU, minV);
		tessellator.func_78374_a(0F - offsetX, size - offsetY, 0D, minU, minV);
		tessellator.func_78381_a();
	}
	
	protected ResourceLocation getEntityTexture(EntityElectricWeb entity)
    {
        return this.texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		return this.getEntityTexture((EntityElectricWeb)entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) 
	{
		this.doRenderWeb((EntityElectricWeb)entity, x, y, z, yaw, partialTicks);
	}
}
