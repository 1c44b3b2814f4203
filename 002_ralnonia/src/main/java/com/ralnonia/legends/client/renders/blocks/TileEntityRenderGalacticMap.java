/*
 * Draws the galactic console block with a spinning translucent map above it. The main render call
 * moves to the block's centre, flips the model, turns it by the facing stored in metadata and
 * draws the console. It then adds a time-based spin and calls renderMap, which draws the map
 * blue-tinted with additive blending and a fixed lighting value. renderMap rebinds the saved
 * texture and resets depth writes, blending, alpha test and lighting afterwards, and the whole
 * draw sits inside one matrix push and pop.
 */
package com.ralnonia.legends.client.renders.blocks;

import com.ralnonia.legends.client.models.blocks.ModelGalacticConsole;
import com.ralnonia.legends.management.LegendsRenderHelper;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityRenderGalacticMap extends TileEntitySpecialRenderer {
	private static final ResourceLocation texture = new ResourceLocation("legends:textures/models/tech/galactic_console.png");
	private static final ResourceLocation textureMap = new ResourceLocation("legends:textures/models/tech/galactic_console_map.png");
	private ModelGalacticConsole model;

	public TileEntityRenderGalacticMap() {
		this.model = new ModelGalacticConsole();
	}

	public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks) {
		GL11.glPushMatrix();
		// The 0.5 offsets centre the model in the block on x and z, and 1.5 on y raises the origin
		// before the 180 degree turn about z flips the model over.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
		int side = tileentity.func_145832_p(); // facing stored in block metadata
		short rotation = 0;
		// Metadata 2 gives 360 degrees, the same as 0; 3 gives 180, 4 gives -90 and 5 gives 90;
		// any other value keeps 0.
		if (side == 2) {
			rotation = 360;
		}
		if (side == 3) {
			rotation = 180;
		}
		if (side == 4) {
			rotation = -90;
		}
		if (side == 5) {
			rotation = 90;
		}
		GL11.glRotatef(rotation, 0F, 1F, 0F);
		// The inner push and pop keep the console draw apart from the spin applied next, while the
		// facing rotation stays in effect for the map.
		GL11.glPushMatrix();

		this.func_147499_a(texture);
		model.renderModel(0.0625F);

		GL11.glPopMatrix();

		// Dividing the clock by 25 advances one degree every 25 ms, 40 degrees per second, and the
		// modulo keeps the angle between 0 and 358; at 9000 ms the angle is 360 % 359 = 1.
		GL11.glRotatef(System.currentTimeMillis() / 25L % 359L,  0, -1, 0);

		renderMap(tileentity, x, y, z, partialTicks);

		GL11.glPopMatrix();
	}

	private void renderMap(TileEntity tileentity, double x, double y, double z, float partialTicks) {
		GL11.glPushMatrix();

		// The currently bound texture is saved so it can be bound again once the map texture is
		// done.
		int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
		// Depth writes are off so the translucent map does not block geometry drawn behind it
		// afterwards.
		GL11.glDepthMask(false);
		LegendsRenderHelper.setLighting(61680);

		this.func_147499_a(textureMap);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		GL11.glColor4f(0F, 0F, 1F, 0.7F);
		model.renderMap(partialTicks);

		// These calls rebind the saved texture and set depth writes, blending, the alpha threshold
		// of 0.1 and lighting to fixed values before the matrix is popped.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();

		LegendsRenderHelper.resetLighting();

		GL11.glPopMatrix();
	}
}
