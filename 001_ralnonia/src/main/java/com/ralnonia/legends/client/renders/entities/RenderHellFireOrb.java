/*
 * Draws the hell fire orb on the client as an untextured, additively blended orange sphere of
 * radius 3, raised 1.5 above the entity position. func_76986_a casts the entity and passes it to
 * doRender. doRender sets GL state, scales by the shooter's HELL_FIRE_ORB value when the shooter
 * is a player, rotates by the entity's field_70173_aa, and then calls renderSphere.
 */
package com.ralnonia.legends.client.renders.entities;

import com.ralnonia.legends.entities.EntityHellFireOrb;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

@SideOnly(Side.CLIENT)
public class RenderHellFireOrb extends Render
{

	/**
	 * One Sphere instance is shared by every call to renderSphere.
	 */
	static Sphere sphere = new Sphere();
	private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");
	
	public RenderHellFireOrb() 
	{
		field_76989_e = 0F;
	}

	public void doRender(EntityHellFireOrb entity, double x, double y, double z, float yaw, float partialTicks)
	{
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

		GL11.glPushMatrix();
			func_110777_b(entity);
			GL11.glTranslatef((float)x, (float) y + 1.5F, (float) z);
			// Texturing is off so the sphere is drawn in flat colour. With GL_ONE as the
			// destination factor, overlapping layers brighten. The three calls after
			// renderSphere undo this state by hand, because glPopMatrix restores only the
			// matrix.
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			// The instanceof test already fails on null. Shooters that are not players leave the
			// orb at scale 1.
			if(entity.shootingEntity != null && entity.shootingEntity instanceof EntityPlayer) 
			{
				EntityPlayer player = (EntityPlayer)entity.shootingEntity;
				// The same HELL_FIRE_ORB value is read three times so the scale is uniform on all
				// axes.
				GL11.glScalef(LegendsProperties.HELL_FIRE_ORB.get(player).floatValue(), 
						LegendsProperties.HELL_FIRE_ORB.get(player).floatValue(), 
						LegendsProperties.HELL_FIRE_ORB.get(player).floatValue());
			}
			
			// A slow spin around Y. For example, a field_70173_aa of 120 gives 10 degrees.
			GL11.glRotatef(entity.field_70173_aa / 12F, 0F, 1F, 0F);
			for(float i = 0F; i < 46F; i++) 
			{
				// Across the 46 passes the rotations add up to 4 × (0 + 1 + … + 45) = 4140
				// degrees, which is 180 degrees modulo 360.
				GL11.glRotatef(i * 4F, 0F, 1F, 0F);
				GL11.glColor4f(0.5F, 0.2F, 0F, 0.4F);
			}
			GL11.glRotatef(90F, 1F, 0F, 0F);
			for(float i = 0F; i < 46F; i++) 
			{
				GL11.glRotatef(i * 4F, 0F, 1F, 0F);
				GL11.glColor4f(0.5F, 0.2F, 0F, 0.4F);
			}
			// A faster spin in the opposite direction, 4 degrees per unit of field_70173_aa, about
			// a tilted axis that OpenGL normalizes.
			GL11.glRotatef(-(entity.field_70173_aa * 4F), 0.4F, 1F, 0.8F);
			GL11.glColor4f(0.5F, 0.2F, 0F, 0.4F);
			renderSphere(3F, 24);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}
	
	public static void renderSphere(float width, int subdivide)
	{
		// Culling is off so the inner faces also show. The depth mask is off so the see-through
		// sphere hides nothing drawn after it. Both are restored after the draw.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		// The flip is not undone here and stays in the caller's matrix until its glPopMatrix.
		GL11.glScalef(-1F, -1F, 1F);
		sphere.draw(width, subdivide, subdivide);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}

	protected ResourceLocation getEntityTexture(EntityHellFireOrb entity) 
	{
		return texture;
	}

	protected ResourceLocation func_110775_a(Entity entity) 
	{
		return getEntityTexture((EntityHellFireOrb) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) 
	{
		doRender((EntityHellFireOrb) entity, x, y, z, yaw, partialTicks);
	}
	
}
