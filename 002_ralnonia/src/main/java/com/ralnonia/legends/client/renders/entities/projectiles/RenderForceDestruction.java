/*
 * Draws the force destruction entity on the client as a translucent red sphere of radius 3,
 * centred 1.5 above the entity position. The engine's generic render call casts the entity to
 * EntityForceDestruction and forwards to doRender. doRender pushes a matrix, switches to
 * untextured additive blending, applies rotations derived from field_70173_aa and calls
 * renderSphere, then restores blending and texturing and pops the matrix. renderSphere changes
 * culling and depth writing only for the length of the draw call and restores both before
 * returning.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityForceDestruction;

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
public class RenderForceDestruction extends Render {
	static Sphere sphere = new Sphere();
	private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

	public RenderForceDestruction() {
		this.field_76989_e = 0.0F;
	}

	public void doRender(EntityForceDestruction entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

		GL11.glPushMatrix();
		this.func_110777_b(entity);
		GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

		GL11.glRotatef(entity.field_70173_aa / 12.0F, 0.0F, 1.0F, 0.0F);

		float i = 0F;
		for (i = 0; i < 46; ++i) {
			GL11.glRotatef(i * 4.0F, 0.0F, 1.0F, 0.0F);
			// Colour (0.5, 0, 0) at alpha 0.4 under additive blending adds 0.2 to the red channel
			// of what is behind the sphere.
			GL11.glColor4f(0.5F, 0, 0, 0.4F);
		}

		GL11.glRotatef(90, 1, 0, 0);
		for (i = 0; i < 46; ++i) {
			GL11.glRotatef(i * 4.0F, 0.0F, 1.0F, 0.0F);
			GL11.glColor4f(0.5F, 0, 0, 0.4F);
		}

		GL11.glRotatef(-(entity.field_70173_aa * 4.0F), 0.4F, 1.0F, 0.8F);
		GL11.glColor4f(0.5F, 0, 0, 0.4F);
		renderSphere(3.0F, 24);

		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}

	public static void renderSphere(float width, int subdivide) {
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);

		// The radius is passed as width and subdivide is used for both slices and stacks, so the
		// call from doRender draws 24 by 24 facets.
		sphere.draw(width, subdivide, subdivide);

		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}

	protected ResourceLocation getEntityTexture(EntityForceDestruction entity) {
		return texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityForceDestruction) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.doRender((EntityForceDestruction) entity, x, y, z, yaw, partialTicks);
	}
}
