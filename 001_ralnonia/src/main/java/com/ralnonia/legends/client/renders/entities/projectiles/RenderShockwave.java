/*
 * Draws a shockwave as a see-through GLU ring centred on the shooting player, widening with the
 * entity's field_70173_aa. It is tinted green when the turtle suit check passes and white
 * otherwise. func_76986_a blends the player's position, lifts the ring by half of field_70131_O
 * minus 0.4, scales, stands the cylinder upright and calls renderCylinder with culling and depth
 * writes turned off.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityShockwave;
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
public class RenderShockwave extends Render {
	public static Cylinder cylinder = new Cylinder();
	ResourceLocation texture = new ResourceLocation("sum", "textures/particles/arm_vortex.png");
	
	public RenderShockwave() {
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityShockwave shockwave = (EntityShockwave)entity;
		// The cast requires shootingEntity to be an EntityPlayer, or it throws ClassCastException.
		EntityPlayer player = (EntityPlayer) shockwave.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;	
		if(player == null || shockwave == null)
			return;
		double interpX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
		double interpY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
		double interpZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;	
		x = interpX - RenderManager.field_78725_b;
        y = interpY - RenderManager.field_78726_c;
        z = interpZ - RenderManager.field_78723_d;
        GL11.glPushMatrix();{
        	func_110777_b(entity);
        	// For the local player y is a fixed -1.62; others are drawn 0.5 above the blended
        	// position.
        	GL11.glTranslatef((float) x, (float)(player == clientPlayer? -1.62 : (float) y + 0.5f), (float) z);
        	// Extra lift set by field_70131_O; for example, 1.8 gives 0.9 - 0.4 = 0.5.
        	GL11.glTranslatef(0, player.field_70131_O /2F - 0.4F, 0);
    		GL11.glDisable(GL11.GL_TEXTURE_2D);	
    		GL11.glEnable(GL11.GL_BLEND);
    		if(!(player == clientPlayer)){
	        	// Others grow 5 units per tick and the local player 2, so at field_70173_aa 3 the
	        	// radius is 7.5 or 3.
	        	float scale = 5.0F * entity.field_70173_aa;
	        	GL11.glScalef(scale, scale, scale);	
    		}else{
	        	float scale = 2.0F * entity.field_70173_aa;
	        	GL11.glScalef(scale, scale, scale);	
    		}
        	GL11.glRotatef(-90, 1.0F, 0.0F, 0.0F);	
            // Values above 1 are clamped in fixed-function GL, giving pure green or white at 0.2
            // alpha.
            if(SuitCheckerHelper.isWearingTurtle(player))
            	GL11.glColor4f(0, 255, 0, 0.2F);
            else
            	GL11.glColor4f(255, 255, 255, 0.2F);
        	renderCylinder(0.5F, 0.2F, 24);
        	GL11.glDisable(GL11.GL_BLEND);	
    		GL11.glEnable(GL11.GL_TEXTURE_2D);	
        }GL11.glPopMatrix();
	}
	
	/**
	 * The -1, -1, 1 scale stays on the caller's matrix until its pop; depth writes are turned back
	 * on and culling is left enabled on return.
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
