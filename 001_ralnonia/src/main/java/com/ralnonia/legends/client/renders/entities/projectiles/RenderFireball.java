/*
 * Draws a fireball as one textured square turned toward the camera. doRender binds one of four
 * textures: red, green or blue when the shooting player's getProperFireColor result matches that
 * flame type, and the plain one otherwise or for a non-player shooter. drawIcon then rotates the
 * matrix by the viewer's angles and emits the quad through the shared Tessellator. The quad
 * samples one 16x16 cell of a 256-pixel sheet chosen by index.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.entities.projectiles.EntityFireball;
import com.ralnonia.legends.management.LegendsRenderHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderFireball extends Render {

	private static final ResourceLocation fireball = new ResourceLocation("legends",
			"textures/models/weapons/fireball.png");

	private static final ResourceLocation fireball_red = new ResourceLocation("legends",
			"textures/models/weapons/fireball_red.png");

	private static final ResourceLocation fireball_green = new ResourceLocation("legends",
			"textures/models/weapons/fireball_green.png");

	private static final ResourceLocation fireball_blue = new ResourceLocation("legends",
			"textures/models/weapons/fireball_blue.png");

	/**
	 * Sheet cell passed to drawIcon; at 0 it is the top-left cell, U and V from 0 to 16/256.
	 */
	private int index;

	public void doRender(EntityFireball entity, double x, double y, double z, float yaw, float partialTicks) {

		final Minecraft mc = Minecraft.func_71410_x();

		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);
		// Rescale-normal is on only while this quad is drawn and is disabled again before the
		// matrix is popped.
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);

		GL11.glScalef(1F, 1F, 1F);
		// The colour is looked up again for each comparison; an unmatched colour or a non-player
		// shooter falls back to the plain texture.
		if (entity.shootingEntity != null && entity.shootingEntity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity.shootingEntity;
			if (LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.RED_FLAME)
				mc.field_71446_o.func_110577_a(fireball_red);
			else if (LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.GREEN_FLAME)
				mc.field_71446_o.func_110577_a(fireball_green);
			else if (LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.BLUE_FLAME)
				mc.field_71446_o.func_110577_a(fireball_blue);
			else
				mc.field_71446_o.func_110577_a(fireball);
		} else {
			mc.field_71446_o.func_110577_a(fireball);
		}
		final Tessellator tessellator = Tessellator.field_78398_a;
		drawIcon(tessellator, index);

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	/**
	 * doRender binds its fireball texture directly and does not use this; it returns the
	 * TextureMap location.
	 */
	protected ResourceLocation getEntityTexture(EntityFireball entity) {
		return TextureMap.field_110576_c;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityFireball) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw,
			float partialTicks) {
		// The cast ties this renderer to EntityFireball; any other entity throws
		// ClassCastException.
		this.doRender((EntityFireball) entity, x, y, z, yaw, partialTicks);
	}

	/** Draws a camera-facing quad for the given 16x16 sheet index. */
	private void drawIcon(Tessellator tessellator, int index) {
		// Column is index % 16 and row is index / 16, each 16 pixels on a 256-pixel sheet; index
		// 17 gives column 1, row 1, so U and V run from 16/256 to 32/256.
		final float minU = ((float) (index % 16 * 16) + 0) / 256;
		final float maxU = ((float) (index % 16 * 16) + 16) / 256;
		final float minV = ((float) (index / 16 * 16) + 0) / 256;
		final float maxV = ((float) (index / 16 * 16) + 16) / 256;
		final float size = 1.0F;
		// Centres the quad horizontally and sets its bottom 0.25 below the origin, so it spans x
		// -0.5 to 0.5 and y -0.25 to 0.75.
		final float offsetX = 0.5F;
		final float offsetY = 0.25F;
		// Turning by the camera's yaw and then its pitch makes the quad face the viewer.
		GL11.glRotatef(180.0F - field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		tessellator.func_78382_b();
		// Normal is +Y; vertices run counter-clockwise from bottom-left, with maxV at the bottom
		// so the texture appears upright.
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a(0.0F - offsetX, 0.0F - offsetY, 0.0D, minU, maxV);
		tessellator.func_78374_a(size - offsetX, 0.0F - offsetY, 0.0D, maxU, maxV);
		tessellator.func_78374_a(size - offsetX, size - offsetY, 0.0D, maxU, minV);
		tessellator.func_78374_a(0.0F - offsetX, size - offsetY, 0.0D, minU, minV);
		tessellator.func_78381_a();
	}
}
