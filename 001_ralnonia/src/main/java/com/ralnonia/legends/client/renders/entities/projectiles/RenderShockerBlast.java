/*
 * Draws a shocker blast as a see-through yellow GLU cylinder placed at the shooter, whose size
 * grows with the entity's field_70173_aa. func_76986_a blends the shooter's position by
 * partialTicks, turns by the blast's own blended yaw and pitch, scales, then calls renderCylinder,
 * which mirrors x and y and draws with culling and depth writes turned off.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityShockerBlast;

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
public class RenderShockerBlast extends Render {
	/**
	 * One static Cylinder is shared by every instance.
	 */
	public static Cylinder cylinder = new Cylinder();
	ResourceLocation texture = new ResourceLocation("sum", "textures/particles/arm_vortex.png");
	
	public RenderShockerBlast() {
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityShockerBlast blast = (EntityShockerBlast)entity;
		EntityLivingBase shooter = blast.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		
		// Without a shooter there is no anchor point, so nothing is drawn.
		if(shooter == null || blast == null)
			return;
		double interpX = shooter.field_70142_S + (shooter.field_70165_t - shooter.field_70142_S) * partialTicks;
		double interpY = shooter.field_70137_T + (shooter.field_70163_u - shooter.field_70137_T) * partialTicks;
		double interpZ = shooter.field_70136_U + (shooter.field_70161_v - shooter.field_70136_U) * partialTicks;
		
		x = interpX - RenderManager.field_78725_b;
        y = interpY - RenderManager.field_78726_c;
        z = interpZ - RenderManager.field_78723_d;
        
        GL11.glPushMatrix();{
        	func_110777_b(entity);
        	// For the local player y is a fixed -0.1 instead of an offset from the shooter; others
        	// are drawn 1.2 above the blended position.
        	GL11.glTranslatef((float) x, (float)(shooter == clientPlayer? -0.1 : (float) y + 1.2f), (float) z);
        	GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180F, 0F, 1F, 0F);
        	GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510F, 0.5F, 1F);
    		GL11.glDisable(GL11.GL_TEXTURE_2D);	
    		GL11.glEnable(GL11.GL_BLEND);
    		if(!(shooter == clientPlayer)){
	        	// X and Y equal the tick-based scale. A field_70173_aa of 10 gives Z = 300. At 0 the
	        	// cylinder collapses.
	        	float scale = 1.0F * entity.field_70173_aa;
	        	GL11.glScalef(scale, scale, scale*30);	
    		}else{
	        	float scale = 1.0F * entity.field_70173_aa;
	        	GL11.glScalef(scale, scale, scale*30);	
    		}
        	// Turns the cylinder, which GLU builds along +z, to point the other way along its
        	// length.
        	GL11.glRotatef(180, 1.0F, 0.0F, 0.0F);	
        	// In fixed-function GL the red and green values above 1 are clamped to full, which
        	// gives yellow at 0.2 alpha.
        	GL11.glColor4f(255, 255, 0, 0.2F);
        	renderCylinder(0.1F, 0.1F, 24);
        	GL11.glDisable(GL11.GL_BLEND);	
    		GL11.glEnable(GL11.GL_TEXTURE_2D);	
        }GL11.glPopMatrix();
	}
	
	/**
	 * Draws a tube of radius width at both ends and length height along z, with subdivide slices
	 * and stacks. The -1, -1, 1 scale stays on the caller's matrix until its pop, and culling is
	 * left enabled on return whatever it was before.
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
