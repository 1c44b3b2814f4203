/*
 * Draws an EntityForceOrb as a see-through, dark-blue sphere of radius 3 that turns over time,
 * placed 1.5 units above the position passed in. func_76986_a casts the entity and passes it to
 * doRender. doRender pushes the matrix, switches to untextured additive blending, applies the
 * rotations and calls renderSphere. It then restores blending and texturing and pops the matrix.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityForceOrb;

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
public class RenderForceOrb extends Render {

	static Sphere sphere = new Sphere();

	public RenderForceOrb() {

		this.field_76989_e = 0.0F;
	}

	public void doRender(EntityForceOrb entity, double x, double y, double z, float yaw, float partialTicks) {

		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

		{
			GL11.glPushMatrix();


			func_110777_b(entity);

			GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);

			GL11.glDisable(GL11.GL_TEXTURE_2D);

			GL11.glEnable(GL11.GL_BLEND);
			// Additive blending: the sphere's colour, scaled by its alpha of 0.4, is added to
			// whatever is already drawn behind it.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);


			GL11.glRotatef(entity.field_70173_aa / 12.0F, 0, 1, 0);
			// The 46 turns of step*4 degrees add up to 4140 degrees, which is a net half turn (180
			// degrees) about Y. Each pass sets the same colour.
			for (float step = 0; step < 46; step += 1.0F) {
				GL11.glRotatef(step * 4.0F, 0, 1, 0);
				GL11.glColor4f(0F, 0F, 0.5F, 0.4F);
			}

			GL11.glRotatef(90.0F, 1, 0, 0);
			for (float step = 0; step < 46; step += 1.0F) {
				GL11.glRotatef(step * 4.0F, 0, 1, 0);
				GL11.glColor4f(0F, 0F, 0.5F, 0.4F);
			}

			// The spin grows with field_70173_aa. At 10 it is -40 degrees about the tilted axis
			// (0.4, 1, 0.8).
			GL11.glRotatef(-(entity.field_70173_aa * 4.0F), 0.4F, 1, 0.8F);

			GL11.glColor4f(0F, 0F, 0.5F, 0.4F);


			renderSphere(3, 24);



			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDisable(GL11.GL_BLEND);

			GL11.glEnable(GL11.GL_TEXTURE_2D);

			GL11.glPopMatrix();

		}

	}

	/**
	 * Draws a GLU sphere with the given radius, using subdivide for both slices and stacks.
	 * Culling is turned off so the inner faces show, and depth writes are turned off so the
	 * translucent shell does not hide what is drawn after it. The glScalef flip stays on the
	 * current matrix, so callers must push and pop around this call.
	 */
	public static void renderSphere(float width, int subdivide) {
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		GL11.glScalef(-1, -1, 1);
		sphere.draw(width, subdivide, subdivide);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);

	}

	private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

	protected ResourceLocation getEntityTexture(EntityForceOrb entity) {

		return texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Throws ClassCastException if this renderer is handed any entity other than
		// EntityForceOrb.
		return this.getEntityTexture((EntityForceOrb)entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.doRender((EntityForceOrb)entity, x, y, z, yaw, partialTicks);
	}
}
