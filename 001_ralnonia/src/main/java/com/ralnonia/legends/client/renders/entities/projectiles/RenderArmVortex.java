/*
 * Draws a faint, untextured cylinder anchored at the shooting player and oriented by the
 * projectile's interpolated yaw and pitch. Its radius and length grow with the projectile's tick
 * count, so the vortex stretches out over time. The static renderCylinder helper draws a GLU
 * cylinder with culling and depth writes off and turns both back on afterwards.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityArmVortex;
import com.ralnonia.legends.management.SuitCheckerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

@SideOnly(Side.CLIENT)
public class RenderArmVortex extends Render  {
	/**
	 * Shared GLU quadric reused by every draw.
	 */
	public static Cylinder cylinder = new Cylinder();
	ResourceLocation texture = new ResourceLocation("sum",
			"textures/particles/arm_vortex.png");

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z,
			float entityYaw, float partialTicks) {
		
		EntityArmVortex vortex = (EntityArmVortex) entity;
		EntityPlayer player = (EntityPlayer) vortex.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		
		// Returns early without a shooter, since the vortex position comes from it.
		if(player == null || vortex == null)
			return;
		
		double interpX = player.field_70142_S + (player.field_70165_t - player.field_70142_S)
				* partialTicks;
		double interpY = player.field_70137_T + (player.field_70163_u - player.field_70137_T)
				* partialTicks;
		double interpZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U)
				* partialTicks;
		x = interpX - RenderManager.field_78725_b;
		y = interpY - RenderManager.field_78726_c;
		z = interpZ - RenderManager.field_78723_d;
		
		GL11.glPushMatrix();
		
		func_110777_b(entity);
		// For the local player the height is a fixed -0.4 when isWearingKidFlash is true and -0.3
		// otherwise, ignoring the interpolated y; other players use their interpolated y plus 1.1.
		GL11.glTranslatef((float) x, (float) (player == clientPlayer ? (SuitCheckerHelper.isWearingKidFlash(player) ? -0.4 : -0.3) : (float) y + 1.1), (float) z);
	
		if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
			GL11.glTranslatef((float) x, (float) 0.25, (float) z);
		
		// Yaw interpolated between previous and current tick, turned 180 degrees.
		GL11.glRotatef(entity.field_70126_B
				+ (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F,
				0.0F, 1.0F, 0.0F);

		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510.0f, 0.5F, 1.0F);


		
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		
		
	
		if(player != clientPlayer){
			// Scale is 0.15 per tick alive: at tick 20 it is 3, so the cross-section is scaled by
			// 0.75 and the length by 75.
			float scale = (0.15F * entity.field_70173_aa);
			GL11.glScalef(scale / 4F, scale / 4F, scale * 25F);	
		}else{
			float scale = (0.15F * entity.field_70173_aa);
			GL11.glScalef(scale / 4F, scale / 4F, scale * 25F);	
		}
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		// Alpha 0.105 with blending on keeps the cylinder faint.
		GL11.glColor4f(255.0F, 255.0F, 255.0F, 0.105F);
		renderCylinder(0.5F, 0.5F, 24);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		GL11.glPopMatrix();
		
	}
	
	/**
	 * Applies a mirror scale to the current matrix without pushing, so callers must wrap it in
	 * their own push and pop; width sets both end radii and subdivide sets both slices and stacks.
	 */
	public static void renderCylinder(float width, float height, int subdivide) {
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		GL11.glScalef(-1F, -1F, 1F);
		cylinder.draw(width, width, height, subdivide, subdivide);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.texture;
	}

}
