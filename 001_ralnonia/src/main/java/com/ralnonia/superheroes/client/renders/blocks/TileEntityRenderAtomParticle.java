/*
 * Draws a glowing effect at a block using untextured, additively blended GL shapes: a core sphere,
 * an optional larger shell and four thin rings. Each shape gets its own push/pop pair, is moved to
 * the block centre and is spun by an angle taken from the system clock, so the motion does not
 * depend on game ticks. When LegendsGameRules.fpsBoost is set or field_74347_j is false, the shell
 * is skipped and the shapes use fewer subdivisions.
 */
package com.ralnonia.superheroes.client.renders.blocks;

import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;
import org.lwjgl.util.glu.Sphere;

public class TileEntityRenderAtomParticle extends TileEntitySpecialRenderer {

	static Sphere sphere = new Sphere();
	static Cylinder cylinder = new Cylinder();

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		final EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

		GL11.glPushMatrix();

		{
			GL11.glPushMatrix();

			GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);

			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);
			// Source alpha with a destination factor of one adds colour onto what is already
			// drawn. The ring blocks enable blending without calling glBlendFunc, so they use
			// whatever function is current, which this block last set.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			// The angle cycles every 359 × 25 = 8975 ms. At 10000 ms: 10000 / 25 = 400, 400 % 359
			// = 41, and 41 × 4 = 164, so the turn is −164 degrees. The shell and rings use a
			// factor of 8 and turn twice as fast.
			GL11.glRotatef(-(System.currentTimeMillis() / 25L % 359L * 4.0F), 0.4F, 1.0F, 0.8F);
			LegendsRenderHelper.setLighting(61680);
			GL11.glColor4f(0.0F, 0.8F, 1.0F, 0.8F);
			renderSphere(2.0F, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 6 : 4);
			LegendsRenderHelper.resetLighting();

			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);

			GL11.glPopMatrix();
		}

		// The radius 3.2 shell is drawn only in the case that also picks the higher subdivision
		// counts.
		if(!LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j) {
			GL11.glPushMatrix();

			GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);

			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glRotatef(-(System.currentTimeMillis() / 25L % 359L * 8.0F), 1.4F, 1.0F, 0.8F);
			LegendsRenderHelper.setLighting(61680);
			GL11.glColor4f(0.0F, 0.3F, 1.0F, 0.2F);
			renderSphere(3.2F, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 6 : 4);
			LegendsRenderHelper.resetLighting();

			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);

			GL11.glPopMatrix();
		}

		{
			GL11.glPushMatrix();

			GL11.glTranslatef((float) x + 0.5F, (float) (y + 0.5D), (float) z + 0.2F + 0.5F);

			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);

			float scale = 45.0F;

			// With scale 45, a cylinder of radius 0.1 and length 0.1 becomes a tube of radius 4.5
			// and length 0.45, a flat ring. The next block squashes x instead and turns its ring
			// 90 degrees about y.
			GL11.glScalef(scale, scale, scale / 10.0F);

			GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(-(System.currentTimeMillis() / 25L % 359L * 8.0F), 0.0F, 0.0F, 1.0F);
			LegendsRenderHelper.setLighting(61680);
			GL11.glColor4f(0.0F, 50.0F / 255.0F, 1.0F, 1.0F);
			renderCylinder(0.1F, 0.1F, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 8 : 6);
			LegendsRenderHelper.resetLighting();

			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);

			GL11.glPopMatrix();
		}

		{
			GL11.glPushMatrix();

			GL11.glTranslatef((float) x + 0.5F, (float) (y + 0.5D), (float) z + 0.5F);

			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);

			float scale = 45.0F;

			GL11.glScalef(scale / 10.0F, scale, scale);

			GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-(System.currentTimeMillis() / 25L % 359L * 8.0F), 0.0F, 0.0F, 1.0F);
			LegendsRenderHelper.setLighting(61680);
			GL11.glColor4f(0.0F, 50.0F / 255.0F, 1.0F, 1.0F);
			renderCylinder(0.1F, 0.1F, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 8 : 6);
			LegendsRenderHelper.resetLighting();

			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);

			GL11.glPopMatrix();
		}

		{
			GL11.glPushMatrix();

			GL11.glTranslatef((float) x + 0.5F, (float) (y + 0.5D), (float) z - 0.3F + 0.5F);

			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);

			float scale = 45.0F;

			GL11.glScalef(scale / 1.5F, scale * 1.1F, scale);

			// The last two rings share an offset and scale and differ only in tilting +45 and −45
			// degrees about x, so they cross; their length is 0.01.
			GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(-(System.currentTimeMillis() / 25L % 359L * 8.0F), 0.0F, 0.0F, 1.0F);
			LegendsRenderHelper.setLighting(61680);
			GL11.glColor4f(0.0F, 50.0F / 255.0F, 1.0F, 1.0F);

			renderCylinder(0.1F, 0.01F, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 8 : 6);
			LegendsRenderHelper.resetLighting();

			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);

			GL11.glPopMatrix();
		}

		{
			GL11.glPushMatrix();

			GL11.glTranslatef((float) x + 0.5F, (float) (y + 0.5D), (float) z - 0.3F + 0.5F);

			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);

			float scale = 45.0F;

			GL11.glScalef(scale / 1.5F, scale * 1.1F, scale);

			GL11.glRotatef(-45.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(-(System.currentTimeMillis() / 25L % 359L * 8.0F), 0.0F, 0.0F, 1.0F);
			LegendsRenderHelper.setLighting(61680);
			GL11.glColor4f(0.0F, 50.0F / 255.0F, 1.0F, 1.0F);

			renderCylinder(0.1F, 0.01F, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 8 : 6);
			LegendsRenderHelper.resetLighting();

			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);

			GL11.glPopMatrix();
		}

		GL11.glPopMatrix();
	}

	/**
	 * Neither helper pushes the matrix, so the (-1, -1, 1) flip stays on the caller's matrix until
	 * the caller pops. Culling is off so inner faces show, and depth writes are restored
	 * afterwards.
	 */
	public static void renderSphere(float width, int subdivide) {
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		sphere.draw(width, subdivide, subdivide);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}

	/**
	 * width is passed as both radii, so each ring has straight sides.
	 */
	public static void renderCylinder(float width, float height, int subdivide) {
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		cylinder.draw(width, width, height, subdivide, subdivide);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
}
