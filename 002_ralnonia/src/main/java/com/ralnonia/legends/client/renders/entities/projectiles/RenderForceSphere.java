/*
 * Draws an EntityForceSphere as a dark-red, translucent sphere of radius 2, spinning and placed
 * 1.5 units above the position passed in. func_76986_a casts the entity and passes it to doRender.
 * doRender pushes the matrix, turns off texturing and turns on additive blending, then rotates and
 * calls renderSphere. Afterwards it restores the default alpha blend function, disables blending,
 * re-enables texturing and pops the matrix.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityForceSphere;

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
public class RenderForceSphere extends Render {

	static Sphere sphere = new Sphere();

	public RenderForceSphere() {

		this.field_76989_e = 0.0F;
	}

	public void doRender(EntityForceSphere entity, double x, double y, double z, float yaw, float partialTicks) {

		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

		{
			GL11.glPushMatrix();


			func_110777_b(entity);

			GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);

			GL11.glDisable(GL11.GL_TEXTURE_2D);

			GL11.glEnable(GL11.GL_BLEND);
			// With GL_ONE as the destination factor, overlapping colour builds up brighter rather
			// than covering what is behind it.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);


			// At field_70173_aa 120 this gives a 10-degree turn about Y.
			GL11.glRotatef(entity.field_70173_aa / 12.0F, 0, 1, 0);
			// Summing step*4 over 46 passes gives 4140 degrees, a net 180-degree turn about Y. The
			// red colour is set again on each pass.
			for (float step = 0; step < 46; step += 1.0F) {
				GL11.glRotatef(step * 4.0F, 0, 1, 0);
				GL11.glColor4f(0.5F, 0F, 0.0F, 0.4F);
			}

			GL11.glRotatef(90.0F, 1, 0, 0);
			for (float step = 0; step < 46; step += 1.0F) {
				GL11.glRotatef(step * 4.0F, 0, 1, 0);
				GL11.glColor4f(0.5F, 0F, 0.0F, 0.4F);
			}

			GL11.glRotatef(-(entity.field_70173_aa * 4.0F), 0.4F, 1, 0.8F);

			GL11.glColor4f(0.5F, 0F, 0.0F, 0.4F);


			// The radius is fixed at 2, between the orb's 3 and the growing repulse sphere.
			renderSphere(2.0F, 24);



			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDisable(GL11.GL_BLEND);

			GL11.glEnable(GL11.GL_TEXTURE_2D);

			GL11.glPopMatrix();

		}

	}

	/**
	 * Uses the shared GLU Sphere with radius width and subdivide slices and stacks. The X/Y flip
	 * from glScalef is not undone here and relies on the caller's glPopMatrix.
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

	protected ResourceLocation getEntityTexture(EntityForceSphere entity) {

		return texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Throws ClassCastException for any entity other than EntityForceSphere.
		return this.getEntityTexture((EntityForceSphere)entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.doRender((EntityForceSphere)entity, x, y, z, yaw, partialTicks);
	}
}
