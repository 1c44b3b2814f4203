/*
 * Draws the bath model with its texture and then a separate liquid layer. Both sit inside one
 * matrix push, so the block position, the 180° flip about z and the facing transforms apply to
 * each. renderLiquid restores the texture binding and depth mask it changes.
 */
package com.ralnonia.superheroes.client.renders.blocks;

import com.ralnonia.superheroes.client.models.blocks.ModelAdamantiumBath;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityRenderAdamantiumBath extends TileEntitySpecialRenderer {

	private static final ResourceLocation texture =
			new ResourceLocation("sum:textures/models/tech/adamantium_bath.png");
	private static final ResourceLocation liquid =
			new ResourceLocation("sum:textures/models/tech/adamantium_bath_liquid.png");

	private ModelAdamantiumBath model = new ModelAdamantiumBath();

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {

		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.8F, (float) z + 0.5F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);

		int meta = tileEntity.func_145832_p();
		short rotation = 0;

		// Metadata 2 to 5 each pick a yaw, a one-unit offset and a scale whose 0.6 axis lies
		// across the offset direction. Any other value keeps rotation 0 with no offset or scale,
		// and metadata 2's 360 draws the same as 0.
		if(meta == 2) {
			rotation = 360;
			GL11.glTranslatef(0.0F, 0.0F, -1.0F);
			GL11.glScalef(0.6F, 0.5F, 0.5F);
		}
		if(meta == 3) {
			rotation = 180;
			GL11.glTranslatef(0.0F, 0.0F, 1.0F);
			GL11.glScalef(0.6F, 0.5F, 0.5F);
		}
		if(meta == 4) {
			rotation = -90;
			GL11.glTranslatef(1.0F, 0.0F, 0.0F);
			GL11.glScalef(0.5F, 0.5F, 0.6F);
		}
		if(meta == 5) {
			rotation = 90;
			GL11.glTranslatef(-1.0F, 0.0F, 0.0F);
			GL11.glScalef(0.5F, 0.5F, 0.6F);
		}

		GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);

		GL11.glPushMatrix();
		func_147499_a(texture);
		model.renderModel(0.0625F);
		GL11.glPopMatrix();
		renderLiquid(liquid);
		GL11.glPopMatrix();
	}

	public void renderLiquid(ResourceLocation tagName) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 1.4F, 0.0F);

		// The texture bound beforehand is read here and rebound at the end. Depth writes stay off
		// while the liquid draws, so it never hides geometry drawn behind it afterwards.
		int boundTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();

		GL11.glDepthMask(false);
		mc.field_71446_o.func_110577_a(tagName);

		GL11.glDisable(GL11.GL_LIGHTING);
		model.renderWater(0.0625F);
		GL11.glEnable(GL11.GL_LIGHTING);

		GL11.glBindTexture(GL11.GL_TEXTURE_2D, boundTexture);
		GL11.glDepthMask(true);
		GL11.glPopMatrix();
	}
}
