/*
 * Draws a shocker shockwave as a yellow see-through GLU ring at the shooter's feet area, widening
 * with the entity's field_70173_aa. func_76986_a blends the shooter's position by partialTicks,
 * scales evenly, stands the cylinder upright and calls renderCylinder. Unlike the blast, it has no
 * rotation from the entity's own yaw or pitch.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityShockerShockwave;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

@SideOnly(Side.CLIENT)
public class RenderShockerShockwave extends Render {
	public static Cylinder cylinder = new Cylinder();
	ResourceLocation texture = new ResourceLocation("sum", "textures/particles/arm_vortex.png");
	
	public RenderShockerShockwave() {
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityShockerShockwave shockwave = (EntityShockerShockwave)entity;
		EntityLivingBase shooter = (EntityLivingBase) shockwave.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		
		// With no shooter nothing is drawn.
		if(shooter == null || shockwave == null)
			return;
		double interpX = shooter.field_70142_S + (shooter.field_70165_t - shooter.field_70142_S) * partialTicks;
		double interpY = shooter.field_70137_T + (shooter.field_70163_u - shooter.field_70137_T) * partialTicks;
		double interpZ = shooter.field_70136_U + (shooter.field_70161_v - shooter.field_70136_U) * partialTicks;
		
		x = interpX - RenderManager.field_78725_b;
        y = interpY - RenderManager.field_78726_c;
        z = interpZ - RenderManager.field_78723_d;
        
        GL11.glPushMatrix();{
        	func_110777_b(entity);
        	// For the local player y is a fixed -1.62; others are drawn 0.5 above the blended
        	// position.
        	GL11.glTranslatef((float) x, (float)(shooter == clientPlayer? -1.62 : (float) y + 0.5f), (float) z);
    		GL11.glDisable(GL11.GL_TEXTURE_2D);	
    		GL11.glEnable(GL11.GL_BLEND);
    		if(!(shooter == clientPlayer)){
	        	// For example, at field_70173_aa 4 the scale is 20 for others, giving radius 10
	        	// and height 4 from renderCylinder(0.5, 0.2). The local player gets 8, giving
	        	// radius 4. At 0 the ring collapses.
	        	float scale = 5.0F * entity.field_70173_aa;
	        	GL11.glScalef(scale, scale, scale);	
    		}else{
	        	float scale = 2.0F * entity.field_70173_aa;
	        	GL11.glScalef(scale, scale, scale);	
    		}
        	// Turns the GLU cylinder's +z axis so the ring stands upright.
        	GL11.glRotatef(-90, 1.0F, 0.0F, 0.0F);	
        	GL11.glColor4f(255, 255, 0, 0.2F);
        	renderCylinder(0.5F, 0.2F, 24);
        	GL11.glDisable(GL11.GL_BLEND);	
    		GL11.glEnable(GL11.GL_TEXTURE_2D);	
        }GL11.glPopMatrix();
	}
	
	/**
	 * Mirrors x and y on the caller's matrix and draws with depth writes off, so the see-through
	 * ring does not hide what lies behind it. Culling is left enabled on return.
	 */
	public static void renderCylinder(float width, float height, int subdivide) {
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		GL11.glScalef(-1,-1, 1);
    	cylinder.draw(width, width, height, subdivide, subdivide);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE); 	
	}

}
