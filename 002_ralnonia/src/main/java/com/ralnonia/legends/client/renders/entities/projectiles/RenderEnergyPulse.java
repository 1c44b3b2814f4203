/*
 * Draws a growing translucent cylinder centred on the player who fired the energy pulse. Each
 * frame takes the shooter's interpolated position and scales the cylinder with the pulse's tick
 * age. renderCylinder draws the shape with culling and depth writes off, then turns them back on.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityEnergyPulse;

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
public class RenderEnergyPulse extends Render 
{
	/**
	 * One GLU cylinder is shared by every draw.
	 */
	public static Cylinder cylinder = new Cylinder();
	ResourceLocation texture = new ResourceLocation("sum", "textures/particles/energy_pulse.png");
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) 
	{
		EntityEnergyPulse energyPulse = (EntityEnergyPulse) entity;
		// The shooter must be an EntityPlayer; any other shooter makes this cast throw
		// ClassCastException.
		EntityPlayer player = (EntityPlayer) energyPulse.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		if(player != null)
		{
			if(energyPulse != null)
			{
				// Interpolates between last-tick and current position by partialTicks, then
				// subtracts the camera offset so the cylinder follows the shooter smoothly.
				double playerX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
				double playerY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
				double playerZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
				x = playerX - RenderManager.field_78725_b;
				y = playerY - RenderManager.field_78726_c;
				z = playerZ - RenderManager.field_78723_d;
	            
				GL11.glPushMatrix();
		        
				this.func_110777_b(entity);
	            
		        // For the local player the height is fixed at -1.62 instead of using y; other
		        // players get y + 0.5.
		        GL11.glTranslatef((float)x, (float)((player == clientPlayer) ? -1.62 : (float)y + 0.5F), (float)z);
		        GL11.glDisable(GL11.GL_TEXTURE_2D);
		        GL11.glEnable(GL11.GL_BLEND);
		        if(player != clientPlayer)
		        {
		        	// The size grows linearly with age. At tick 10 the scale is 50 for other
		        	// players and 20 for the local player.
		        	float scale = 5F * entity.field_70173_aa;
		        	GL11.glScalef(scale, scale, scale);
		        }
		        else
		        {
		        	float scale = 2F * entity.field_70173_aa;
		        	GL11.glScalef(scale, scale, scale);
		        }
		        // A GLU cylinder runs along Z, so turning -90 degrees about X makes it stand
		        // upright.
		        GL11.glRotatef(-90F, 1, 0, 0);
		        // renderCylinder sets its own color, so this one is replaced before anything is
		        // drawn.
		        GL11.glColor4f(255F, 255F, 255F, 0.3F);
		        renderCylinder(0.5F, 0.2F, 24);
		        
		        GL11.glDisable(GL11.GL_BLEND);
		        GL11.glEnable(GL11.GL_TEXTURE_2D);
		        GL11.glPopMatrix();
			}
		}
	}
	
	public static void renderCylinder(float width, float height, int subdivide) 
	{
		GL11.glDisable(GL11.GL_CULL_FACE);
		// Turning off depth writes lets geometry behind the translucent wall still show. Turning
		// off culling shows both inside and outside faces.
		GL11.glDepthMask(false);
		
		GL11.glScalef(-1F, -1F, 1F);
		GL11.glColor4f(0.8F, 0.0F, 1.0F, 0.3F);
		// Base and top radius are both width, and subdivide sets both slices and stacks. With 24
		// the cylinder is a 24-sided tube.
		cylinder.draw(width, width, height, subdivide, subdivide);
		
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		return texture;
	}

}
