/*
 * Draws an EntityForceRepulse as a dark-blue, additively blended sphere whose radius grows with
 * field_70173_aa. It is spun and placed 1.5 units above the position passed in. func_76986_a casts
 * the entity to EntityForceRepulse and passes it to doRender. doRender brackets all of its matrix
 * changes in a push/pop pair and undoes its blend and texture changes before popping.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityForceRepulse;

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
public class RenderForceRepulse extends Render {

	static Sphere sphere = new Sphere();

	public RenderForceRepulse() {

		this.field_76989_e = 0.0F;
	}

	public void doRender(EntityForceRepulse entity, double x, double y, double z, float yaw, float partialTicks) {

		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

		{
			GL11.glPushMatrix();


			func_110777_b(entity);

			GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);

			GL11.glDisable(GL11.GL_TEXTURE_2D);

			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);


			GL11.glRotatef(entity.field_70173_aa / 12.0F, 0, 1, 0);
			// The loop's turns add up to 4140 degrees, a net 180 degrees about Y. The opaque
			// colour it sets is replaced at alpha 0.8 before anything is drawn.
			for (float step = 0; step < 46; step += 1.0F) {
				GL11.glRotatef(step * 4.0F, 0, 1, 0);
				GL11.glColor4f(0F, 0F, 0.5F, 1.0F);
			}

			GL11.glRotatef(90.0F, 1, 0, 0);
			for (float step = 0; step < 46; step += 1.0F) {
				GL11.glRotatef(step * 4.0F, 0, 1, 0);
				GL11.glColor4f(0F, 0F, 0.5F, 1.0F);
			}

			// The tilt axis here is (0.4, 1, 1.0). At field_70173_aa 10 the turn is -40 degrees.
			GL11.glRotatef(-(entity.field_70173_aa * 4.0F), 0.4F, 1, 1.0F);

			GL11.glColor4f(0F, 0F, 0.5F, 0.8F);


			// The radius scales linearly with field_70173_aa. At 20 the radius is 30, and at 0 the
			// sphere has zero size.
			renderSphere(1.5F * entity.field_70173_aa, 24);



			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDisable(GL11.GL_BLEND);

			GL11.glEnable(GL11.GL_TEXTURE_2D);

			GL11.glPopMatrix();

		}

	}

	/**
	 * Flips X and Y with glScalef and leaves the flip on the caller's matrix. Culling and depth
	 * writes are switched off only for the draw, so both faces of the sphere show and the shell
	 * writes no depth.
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

	protected ResourceLocation getEntityTexture(EntityForceRepulse entity) {

		return texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Any entity other than EntityForceRepulse makes this cast throw ClassCastException.
		return this.getEntityTexture((EntityForceRepulse)entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.doRender((EntityForceRepulse)entity, x, y, z, yaw, partialTicks);
	}
}
