/*
 * Draws a web projectile as a small camera-facing quad textured with the small web image. The
 * render method raises the position, halves the scale, binds that image and passes the quad to
 * drawIcon. drawIcon turns the quad toward the viewer and picks a 16-pixel cell of a 256-pixel
 * grid by index.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityAcidWeb;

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
public class RenderAcidWeb extends Render
{


	/**
	 * Only returned through func_110775_a; the render method binds smallWeb directly.
	 */
	private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");
	private static final ResourceLocation smallWeb = new ResourceLocation("sum",
			"textures/models/weapons/smallweb.png");
	/**
	 * Icon cell passed to drawIcon; at its default 0 it selects the top-left cell.
	 */
	private int index;


	@Override
	public void func_76986_a(Entity entity, double x, double y, double z,
			float entityYaw, float partialTicks) {
		doRenderWeb((EntityAcidWeb) entity, x, y, z, entityYaw, partialTicks);
	}

	public void doRenderWeb(EntityAcidWeb webline, double x, double y,
			double z, float entityYaw, float partialTicks) {

		Minecraft mc = Minecraft.func_71410_x();

		GL11.glPushMatrix();

		// Raises the quad 0.2 above the entity position; after the 0.5 scale the unit quad spans
		// half a block.
		GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);

		GL11.glEnable(GL12.GL_RESCALE_NORMAL);

		GL11.glScalef(0.5F, 0.5F, 0.5F);

		mc.field_71446_o.func_110577_a(smallWeb);

		Tessellator tessellator = Tessellator.field_78398_a;
		drawIcon(tessellator, index);

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();

	}

	private void drawIcon(Tessellator tessellator, int index) {
		// Column is index % 16 and row is index / 16, each cell 16/256 wide; index 17 gives column
		// 1, row 1, so U and V both run from 0.0625 to 0.125.
		float minU = (index % 16 * 16 + 0) / 256.0F;
		float maxU = (index % 16 * 16 + 16) / 256.0F;
		float minV = (index / 16 * 16 + 0) / 256.0F;
		float maxV = (index / 16 * 16 + 16) / 256.0F;
		float size = 1.0F;
		float offsetX = 0.5F;
		float offsetY = 0.25F;

		// Faces the quad to the viewer with the render manager's yaw and pitch; bottom corners
		// take maxV so the image stays upright.
		GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F,
				0.0F);
		GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a((double) (0.0F - offsetX),
				(double) (0.0F - offsetY), 0.0D, (double) minU, (double) maxV);
		tessellator
		.func_78374_a((double) (size - offsetX), (double) (0.0F - offsetY), 0.0D,
				(double) maxU, (double) maxV);
		tessellator.func_78374_a((double) (size - offsetX),
				(double) (size - offsetY), 0.0D, (double) maxU, (double) minV);
		tessellator.func_78374_a((double) (0.0F - offsetX),
				(double) (size - offsetY), 0.0D, (double) minU, (double) minV);
		tessellator.func_78381_a();
	}


	protected ResourceLocation getEntityTexture(EntityAcidWeb entity) {
		return RenderAcidWeb.texture;
	}


	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityAcidWeb) entity);
	}

}
