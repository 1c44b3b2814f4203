/*
 * Draws the atomic breath as a glowing box beam attached to the entity that fired it, not at the
 * projectile's own position. The render call interpolates the shooter's position for the partial
 * tick and moves there relative to the camera. It then stacks many faint blue boxes of growing
 * size plus one opaque white core box, oriented from the shooter's view angles. Texture, lighting,
 * culling, blending, alpha test and lightmap are changed before drawing and set back afterwards,
 * so the setup and restore calls must stay paired.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityAtomicBreath;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

@SideOnly(Side.CLIENT)
public class RenderAtomicBreath extends Render
{
	/**
	 * Ignores the passed x, y, z and recomputes them from the shooter; nothing is drawn when the
	 * projectile has no shooting entity.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		EntityAtomicBreath atomicBreath = (EntityAtomicBreath)entity;
		EntityLivingBase player = atomicBreath.shootingEntity;
		if (player != null)
		{
			// When field_70173_aa is zero, the three start values used by the interpolation below
			// are set equal to the end values, so the result is exactly the end position rather
			// than a jump from stale values.
			if (player.field_70173_aa == 0)
			{
				player.field_70142_S = player.field_70165_t;
				player.field_70137_T = player.field_70163_u;
				player.field_70136_U = player.field_70161_v;
			}
			
			// Linear interpolation start + (end − start) × partialTicks; e.g. start 10, end 12 and
			// partialTicks 0.25 give 10.5.
			double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S)*(double)partialTicks;
			double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T)*(double)partialTicks;
			double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U)*(double)partialTicks;
			// Subtracting RenderManager's static offsets makes the position camera-relative for
			// glTranslatef.
			x = posX - RenderManager.field_78725_b;
			y = posY - RenderManager.field_78726_c;
			z = posZ - RenderManager.field_78723_d;
			
			GL11.glPushMatrix();
			GL11.glTranslatef((float)x, (float)y, (float)z);
			Tessellator tessellator = Tessellator.field_78398_a;
			
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			// An alpha threshold of 1/255 keeps the very faint glow layers, which the 0.1
			// threshold set at the end would discard.
			GL11.glAlphaFunc(GL11.GL_GREATER, 1.0f/255.0f);
			LegendsRenderHelper.setLighting(61680);
			for (int beam = 0; beam < 1; beam++)
			{
				float scale = 30.0f;
				double offset = 0.0;
				
				// Both beam ends come from VectorHelper for this partial tick and are combined
				// with the shooter's offset coordinates; offset is 0, so the y shift adds nothing.
				Vec3 vec = VectorHelper.getOffsetCoords(player, 0, 0, 0);
				Vec3 src = vec.func_72444_a(VectorHelper.getAtomicBreathVec(player, beam, true, partialTicks)).func_72441_c(0.0, offset, 0.0);
				Vec3 dst = vec.func_72444_a(VectorHelper.getAtomicBreathVec(player, beam, false, partialTicks)).func_72441_c(0.0, offset, 0.0);
				// The layer count depends on the client setting field_74348_k: 10 when it is 0, 40
				// when it is 1.
				int layers = 10+Minecraft.func_71410_x().field_71474_y.field_74348_k*30;
				// Runs layers + 1 passes: every count below layers draws a translucent glow shell,
				// and the last pass draws the opaque core.
				for (int count = 0; count <= layers; count++)
				{
					GL11.glPushMatrix();
					if (count < layers)
					{
						Color color = Color.BLUE;
						// Each shell gets alpha 1/(2 × layers), e.g. 0.0125 with 40 layers, so the
						// shells' alphas add up to 0.5. Depth writes are off so the shells do not
						// hide one another.
						GL11.glColor4f(color.getRed()/255f, color.getGreen()/255f, color.getBlue()/255f, 1f/layers/2f);
						GL11.glDepthMask(false);
					}
					else
					{
						GL11.glColor4f(1f, 1f, 1f, 1f);
						// The core writes depth again so it occludes normally.
						GL11.glDepthMask(true);
					}
					// Shell size rises from 0.25 by 1.25/layers per step; with 10 layers, count 4
					// gives 0.25 + 0.5 = 0.75. The core uses a fixed 0.25 + 0.9 = 1.15.
					double size = 0.25+(((double)count < (double)layers ? (double)count*(1.25 / (double)layers) : 0.9));
					// Width and height are 1/16 and 1/32 of size × 30, so the core is about 2.16
					// wide. Outer shells add up to just under 0.0625 to the src–dst distance.
					double width = 0.0625 * size * scale, height = 0.03125 * size * scale, length = ((double)src.func_72438_d(dst) + ((double)count < (double)layers ? (double)count*(1.0D / (double)layers) : 0.0D)*0.0625);
					
					// Moves to src, then rotates by the median of the two yaw fields and by half
					// the median of the two pitch fields plus 18 degrees.
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at), 0, 1, 0);
					GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C)/2f + 18f, 1, 0, 0);
					
					// Twenty vertices make five faces: top, bottom, both x sides and the far end
					// at z = length; the face at z = 0 is left open.
					tessellator.func_78382_b();
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, height, 0);
					tessellator.func_78377_a(-width, height, 0);
					tessellator.func_78377_a(width, -height, 0);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, -height, 0);
					tessellator.func_78377_a(-width, -height, 0);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, height, 0);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, -height, 0);
					tessellator.func_78377_a(width, height, 0);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78381_a();
					
					GL11.glPopMatrix();
				}
			}
			// Puts the lightmap and GL state back, then pops the matrix pushed before the
			// translation.
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Returns null because the beam is drawn untextured.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
