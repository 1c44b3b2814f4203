/*
 * Draws an EntityWebBomb as a single textured square. func_76986_a casts the entity and hands it
 * to doRenderWeb, which saves the GL matrix, moves to the given position and halves the scale. It
 * then binds smallWeb and lets drawIcon turn and emit the quad before the matrix is restored.
 * func_110775_a answers texture lookups with the texture location rather than the smallWeb one
 * that is actually bound.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWebBomb;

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
public class RenderWebBomb extends Render {
	private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");
	private static final ResourceLocation smallWeb = new ResourceLocation("sum", "textures/models/weapons/smallweb.png");

	private int index;

	public void doRenderWeb(EntityWebBomb webline, double x, double y, double z, float entityYaw, float scale) {
		Minecraft mc = Minecraft.func_71410_x();
		GL11.glPushMatrix();
		// The height offset depends on whether webline.field_70250_c is the very same object as
		// field_71439_g: if so the quad sits 0.2 above y, otherwise 1.5 below it.
		GL11.glTranslatef((float) x,
				(float) y + (webline.field_70250_c != Minecraft.func_71410_x().field_71439_g ? -1.5F : 0.2F),
				(float) z);

		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		mc.field_71446_o.func_110577_a(smallWeb);
		Tessellator tessellator = Tessellator.field_78398_a;
		drawIcon(tessellator, index);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	private void drawIcon(Tessellator tessellator, int index) {
		// Cells are 16 pixels wide in a 256-pixel sheet, 16 per row: index 17 gives column 1 and
		// row 1, so U and V both run from 16/256 to 32/256.
		float minusMaxU = (index % 16 * 16 + 0) / 256.0F;
		float minusMinU = (index % 16 * 16 + 16) / 256.0F;
		float minusMinV = (index / 16 * 16 + 0) / 256.0F;
		float minusMaxV = (index / 16 * 16 + 16) / 256.0F;
		float size = 1.0F;
		float offsetX = 0.5F;
		float offsetY = 0.25F;

		// Both turns act on the matrix pushed in doRenderWeb, so its glPopMatrix undoes them and
		// they never pile up from one entity to the next.
		GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a(0.0F - offsetX, 0.0F - offsetY, 0.0D, minusMaxU, minusMaxV);
		tessellator.func_78374_a(size - offsetX, 0.0F - offsetY, 0.0D, minusMinU, minusMaxV);
		tessellator.func_78374_a(size - offsetX, size - offsetY, 0.0D, minusMinU, minusMinV);
		tessellator.func_78374_a(0.0F - offsetX, size - offsetY, 0.0D, minusMaxU, minusMinV);
		tessellator.func_78381_a();
	}

	protected ResourceLocation getEntityTexture(EntityWebBomb projectileWeb) {
		return texture;
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWebBomb) entity);
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float scale) {
		doRenderWeb((EntityWebBomb) entity, x, y, z, entityYaw, scale);
	}
}
