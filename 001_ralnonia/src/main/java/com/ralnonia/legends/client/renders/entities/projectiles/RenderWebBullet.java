/*
 * Renders an EntityWebBullet as one small flat square: func_76986_a casts and forwards to
 * doRenderWeb, which pushes the matrix, translates, shrinks everything to a fifth, binds smallWeb
 * and calls drawIcon, then pops. drawIcon picks a cell of the bound sheet from index and turns the
 * quad by two values from field_76990_c before emitting it. func_110775_a reports the texture
 * location, not smallWeb.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWebBullet;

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
public class RenderWebBullet extends Render {
	private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");
	private static final ResourceLocation smallWeb = new ResourceLocation("sum", "textures/models/weapons/smallweb.png");

	private int index;

	public void doRenderWeb(EntityWebBullet webline, double x, double y, double z, float entityYaw, float scale) {
		Minecraft mc = Minecraft.func_71410_x();
		GL11.glPushMatrix();
		// The quad is raised 0.2 when shootingEntity is the same object as field_71439_g and
		// lowered 1.5 for any other reference.
		GL11.glTranslatef((float) x,
				(float) y + (webline.shootingEntity != Minecraft.func_71410_x().field_71439_g ? -1.5F : 0.2F),
				(float) z);

		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		// At 0.2 the one-unit quad from drawIcon ends up 0.2 wide, against 0.5 in RenderWebBomb.
		GL11.glScalef(0.2F, 0.2F, 0.2F);
		mc.field_71446_o.func_110577_a(smallWeb);
		Tessellator tessellator = Tessellator.field_78398_a;
		drawIcon(tessellator, index);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	private void drawIcon(Tessellator tessellator, int index) {
		float minusMaxU = (index % 16 * 16 + 0) / 256.0F;
		float minusMinU = (index % 16 * 16 + 16) / 256.0F;
		float minusMinV = (index / 16 * 16 + 0) / 256.0F;
		float minusMaxV = (index / 16 * 16 + 16) / 256.0F;
		float size = 1.0F;
		float offsetX = 0.5F;
		float offsetY = 0.25F;

		GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		// Corners run from (-0.5, -0.25) to (0.5, 0.75) at z 0, so the square is centred across
		// the translated point and extends three times further up than down.
		tessellator.func_78374_a(0.0F - offsetX, 0.0F - offsetY, 0.0D, minusMaxU, minusMaxV);
		tessellator.func_78374_a(size - offsetX, 0.0F - offsetY, 0.0D, minusMinU, minusMaxV);
		tessellator.func_78374_a(size - offsetX, size - offsetY, 0.0D, minusMinU, minusMinV);
		tessellator.func_78374_a(0.0F - offsetX, size - offsetY, 0.0D, minusMaxU, minusMinV);
		tessellator.func_78381_a();
	}

	protected ResourceLocation getEntityTexture(EntityWebBullet projectileWeb) {
		return texture;
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWebBullet) entity);
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float scale) {
		doRenderWeb((EntityWebBullet) entity, x, y, z, entityYaw, scale);
	}
}
