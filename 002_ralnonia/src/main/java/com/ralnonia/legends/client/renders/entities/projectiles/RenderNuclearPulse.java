/*
 * Draws a nuclear pulse as a translucent, untextured cylinder centred on the shooting entity
 * rather than on the pulse. The cylinder grows with the pulse's field_70173_aa. The shooter's
 * position is blended by partialTicks and made relative to RenderManager's static offsets.
 * renderCylinder then draws the shared GLU Cylinder with culling and depth writes off, and a pulse
 * without a shooter draws nothing.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityNuclearPulse;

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
public class RenderNuclearPulse extends Render {
	/**
	 * One static GLU Cylinder is shared by every instance and by renderCylinder.
	 */
	public static Cylinder cylinder = new Cylinder();
	ResourceLocation texture = new ResourceLocation("kaiju", "textures/particles/nuclear_pulse.png");

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		EntityNuclearPulse pulse = (EntityNuclearPulse) entity;

		// The cast requires shootingEntity to be an EntityLivingBase or null.
		EntityLivingBase shooter = (EntityLivingBase) pulse.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

		if (shooter != null) {
			if (pulse != null) {
				// Follow the shooter's interpolated position rather than the pulse entity's own
				double interpX = shooter.field_70142_S + (shooter.field_70165_t - shooter.field_70142_S) * partialTicks;
				double interpY = shooter.field_70137_T + (shooter.field_70163_u - shooter.field_70137_T) * partialTicks;
				double interpZ = shooter.field_70136_U + (shooter.field_70161_v - shooter.field_70136_U) * partialTicks;

				// The incoming x, y and z are replaced by the shooter's blended position minus
				// RenderManager's static offsets.
				x = interpX - RenderManager.field_78725_b;
				y = interpY - RenderManager.field_78726_c;
				z = interpZ - RenderManager.field_78723_d;

				GL11.glPushMatrix();
				
				func_110777_b(entity);

				// For the local player y is fixed at -1.62 whatever the position; other shooters
				// sit 0.5 above their relative y.
				GL11.glTranslatef((float) x, (float) (shooter == clientPlayer ? -1.62 : (float) y + 0.5F), (float) z);

				// With texturing off the bound texture does not show; blending lets the 0.3 alpha
				// below take effect.
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glEnable(GL11.GL_BLEND);

				// Both branches scale by 200 times field_70173_aa: a value of 3 gives 600, so the
				// 0.5 radius spans 300.
				if (shooter != clientPlayer) {
					float scale = 200f * entity.field_70173_aa;
					GL11.glScalef(scale, scale, scale);
				} else {
					float scale = 200f * entity.field_70173_aa;
					GL11.glScalef(scale, scale, scale);
				}

				// GLU draws the cylinder along its z axis; rotating -90 degrees about x points
				// that axis along +y.
				GL11.glRotatef(-90, 1, 0, 0);

				GL11.glColor4f(255.0F, 255.0F, 255.0F, 0.3F);
				renderCylinder(0.5F, 0.2F, 24);
				
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_TEXTURE_2D);

				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * Leaves its -1, -1, 1 scale on the current matrix, so callers must push and pop around it as
	 * func_76986_a does.
	 */
	public static void renderCylinder(float width, float height, int subdivide) {
		// Culling is off so the inner wall shows, and depth writes are off so the translucent tube
		// hides nothing drawn after it; both are restored after drawing.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		GL11.glScalef(-1F, -1F, 1F);

		// Equal base and top radius gives a straight tube, with subdivide used for both slices and
		// stacks.
		cylinder.draw(width, width, height, subdivide, subdivide);

		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}
