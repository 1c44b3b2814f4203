/*
 * Renders the canary cry as a translucent GLU cylinder anchored at the player who shot it. The
 * position comes from the shooter's interpolated coordinates, while the rotation comes from the
 * projectile's own yaw and pitch. The cylinder grows with the projectile's field_70173_aa. A
 * shooter wearing any of the three suits checked by SuitCheckerHelper gets a thin cylinder of
 * radius 0.1 stretched 50 times along z; any other shooter gets radius 0.5 stretched 3 times.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityCanaryCry;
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
public class RenderCanaryCry extends Render
{	
    /**
     * One static GLU Cylinder is shared by every draw.
     */
    public static Cylinder cylinder = new Cylinder();    
    ResourceLocation texture = new ResourceLocation("sum", "textures/particles/arm_vortex.png");
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		EntityCanaryCry canary = ((EntityCanaryCry) entity);
		// The shooter is cast to EntityPlayer, so a shooter of another type throws here; a null
		// shooter passes the cast and is skipped below.
		EntityPlayer player = (EntityPlayer) canary.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		
		if (player != null && canary != null)
		{
            double playerX = player.field_70142_S + (player.field_70165_t - player.field_70142_S)*(double)partialTicks;
            double playerY = player.field_70137_T + (player.field_70163_u - player.field_70137_T)*(double)partialTicks;
            double playerZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U)*(double)partialTicks;
            x = playerX - RenderManager.field_78725_b;
            y = playerY - RenderManager.field_78726_c;
            z = playerZ - RenderManager.field_78723_d;
			
			GL11.glPushMatrix();
			func_110777_b(entity);
			// For the viewing player the y translation is a fixed −0.1 instead of the interpolated
			// y plus 1.5.
			GL11.glTranslatef((float) x , (float) (player == clientPlayer ? -0.1f : (float)y + 1.5F), (float) z);
			GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180, 0, 1, 0);
			GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510, 0.5f, 1);
			
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);  
			
			if (SuitCheckerHelper.isWearingBlackCanaryCW1(player) || SuitCheckerHelper.isWearingBlackCanaryCW2(player) || SuitCheckerHelper.isWearingBlackCanaryCW3(player))
			{
				if (player != clientPlayer)
				{
					// Scale grows 0.15 per tick. At 20 ticks it is 3, so z becomes 150.
					float scale3 = (0.15F * entity.field_70173_aa);
					GL11.glScalef(scale3/2, scale3/2, scale3*50);					
				}
				else
				{
					float scale3 = (0.15F * entity.field_70173_aa);
					GL11.glScalef(scale3/2, scale3/2, scale3*50);					
				}
				GL11.glRotatef(180f, 1F, 0F, 0F);
				GL11.glColor4f(255f, 255f, 255f, 0.12f);		
				renderCylinder(0.1f, 0.1f, 24);
			}
			else
			{
				if (player != clientPlayer)
				{
					float scale2 = (0.15F * entity.field_70173_aa);
					GL11.glScalef(scale2/2, scale2/2, scale2*3);					
				}
				else
				{
					float scale2 = (0.15F * entity.field_70173_aa);
					GL11.glScalef(scale2/2, scale2/2, scale2*3);
				}
				// This 180 degree turn about x, combined with the (−1, −1, 1) scale inside
				// renderCylinder, makes the cylinder extend along −z of the rotated frame.
				GL11.glRotatef(180f, 1F, 0F, 0F);
				GL11.glColor4f(255f, 255f, 255f, 0.12f);
				renderCylinder(0.5f, 0.5f, 24);
			}


			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);  
			
			GL11.glPopMatrix();
		}
		
	}
	
	/**
	 * Culling is off so the inside of the tube shows, and depth writes are off so the translucent
	 * shell does not hide what lies behind it; both are switched back on afterwards. The mirroring
	 * scale stays on the caller's matrix until its pop. slices is also passed as the stack count.
	 */
	public static void renderCylinder(float radius, float height, int slices) 
	{
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
        GL11.glScalef(-1F, -1F, 1F);
		cylinder.draw(radius, radius, height, slices, slices);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
		
	
	}
	
	/**
	 * This texture is bound at the start of rendering, but texturing is disabled before the
	 * cylinder is drawn.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		return texture;
	}

	
}
