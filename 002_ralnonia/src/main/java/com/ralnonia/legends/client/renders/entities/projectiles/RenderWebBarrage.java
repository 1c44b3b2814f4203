/*
 * Draws a web projectile as one camera-facing sprite from smallweb.png at half size, raised 0.2
 * above the position the render manager passes in. func_76986_a casts the entity and hands it to
 * doRenderWeb, which sets up the matrix, binds the texture and calls drawIcon to emit the quad.
 * drawIcon rotates the current matrix, so it must run between doRenderWeb's push and pop.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWebBarrage;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderWebBarrage extends Render {
	private static final ResourceLocation texture = new ResourceLocation(
			"sum",
			"texture/models/weapons/web.png");
	private static final ResourceLocation smallWeb = new ResourceLocation(
			"sum",
			"textures/models/weapons/smallweb.png");
	/**
	 * Sheet cell given to drawIcon: cell n sits in column n % 16 and row n / 16.
	 */
	private int index;

	public void doRenderWeb(EntityWebBarrage webline, double x, double y,
			double z, float yaw, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();

		// The push here and the pop at the end keep the translate, the scale and drawIcon's camera
		// rotations from leaking into later rendering.
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);

		// Rescale-normal keeps the quad's normal at unit length after the 0.5 scale, so the shrink
		// does not dim its lighting.
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);

		GL11.glScalef(0.5F, 0.5F, 0.5F);

		mc.field_71446_o.func_110577_a(smallWeb);

		Tessellator tessellator = Tessellator.field_78398_a;

		drawIcon(tessellator, index);

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	// Draws a camera-facing quad using one 16x16 cell of a 256x256 sheet.
	private void drawIcon(Tessellator tessellator, int index) {
		// Pixel positions of the cell are divided by 256; index 17 gives column 1 and row 1, so U
		// and V both run from 0.0625 to 0.125.
		int i = index;
		float minU = (float) (i % 16 * 16 + 0) / 256.0F;
		float maxU = (float) (i % 16 * 16 + 16) / 256.0F;
		float minV = (float) (i / 16 * 16 + 0) / 256.0F;
		float maxV = (float) (i / 16 * 16 + 16) / 256.0F;
		float size = 1.0F;
		float offsetX = 0.5F;
		float offsetY = 0.25F;

		// Turning by the view yaw and then the view pitch makes the quad face the camera. The quad
		// spans x -0.5 to 0.5 and y -0.25 to 0.75.
		GL11.glRotatef(180.0F - field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a(0.0F - offsetX, 0.0F - offsetY, 0.0D, minU, maxV);
		tessellator.func_78374_a(size - offsetX, 0.0F - offsetY, 0.0D, maxU, maxV);
		tessellator.func_78374_a(size - offsetX, size - offsetY, 0.0D, maxU, minV);
		tessellator.func_78374_a(0.0F - offsetX, size - offsetY, 0.0D, minU, minV);
		tessellator.func_78381_a();
	}

	protected ResourceLocation getEntityTexture(EntityWebBarrage entity) {
		return texture;
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWebBarrage) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y,
			double z, float entityYaw, float partialTicks) {
		doRenderWeb((EntityWebBarrage) entity, x, y, z, entityYaw, partialTicks);
	}
}
