/*
 * Draws the fear bomb projectile as its model with a fear bomb texture, raised 0.5 and turned to
 * the entity's interpolated yaw and pitch.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityFearBomb;
import com.ralnonia.superheroes.client.models.items.ModelFearBomb;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderFearBomb extends Render {

	private static final ResourceLocation texture = new ResourceLocation("sum",
			"textures/models/weapons/fear_bomb.png");
	protected ModelFearBomb model;

	public RenderFearBomb() {
		// Shadow radius 0.5 under the bomb.
		this.field_76989_e = 0.5F;
		this.model = new ModelFearBomb();
	}

	public void doRender(EntityFearBomb entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y + 0.5F, (float) z);
		// Interpolated yaw less 180 about the vertical axis; the next line turns by interpolated
		// pitch about the axis (510, 0.5, 1).
		GL11.glRotatef((entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks) - 180f ,0F, 1F, 0F);
		GL11.glRotatef((entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks) , 510f, 0.5f, 1f);
		float scale = 0.07F;
		// Scale 1 leaves size unchanged, so after the later -0.5, -0.5, 0.5 scale the net size is
		// 0.5 with x and y mirrored.
		GL11.glScalef(1F, 1F, 1F);
		func_110777_b(entity);
		GL11.glScalef(-0.5F, -0.5F, 0.5F);
		// 0.0625 is one sixteenth, the size of one model pixel.
		model.func_78088_a(entity, 0, 0.5F, -0.1F, 0, 0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityFearBomb) entity);
	}

	protected ResourceLocation getEntityTexture(final EntityFearBomb entity) {
		return RenderFearBomb.texture;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw,
			float partialTicks) {
		// The cast ties this renderer to EntityFearBomb; any other entity throws
		// ClassCastException.
		this.doRender((EntityFearBomb) entity, x, y, z, yaw, partialTicks);
	}

}
