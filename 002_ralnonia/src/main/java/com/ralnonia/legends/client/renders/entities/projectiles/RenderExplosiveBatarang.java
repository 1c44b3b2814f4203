/*
 * Draws the explosive batarang projectile on the client with the batarang model and one fixed
 * texture. The engine's generic render and texture calls each cast the entity to
 * EntityExplosiveBatarang and forward to the typed methods, so this renderer must only be
 * registered for that entity type. doRender works inside a pushed matrix so its offset, rotations
 * and scales stay out of other renders.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityExplosiveBatarang;
import com.ralnonia.superheroes.client.models.items.ModelBatarang;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderExplosiveBatarang extends Render {
	private static final ResourceLocation texture = new ResourceLocation("sum",
			"textures/models/weapons/batgadgets/explosive_batarang.png");
	protected ModelBatarang model;

	public RenderExplosiveBatarang() {
		this.field_76989_e = 0.5F;
		this.model = new ModelBatarang();
	}

	public void doRender(EntityExplosiveBatarang entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);
		// Yaw is interpolated from field_70126_B toward field_70177_z by partialTicks and then
		// turned 180 degrees: 10 and 20 at partialTicks 0.5 give 15 - 180 = -165.
		GL11.glRotatef(
				entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180F,
				0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510F,
				0.5F, 1.0F);

		float scale = 0.07F;
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		this.func_110777_b(entity);
		// This scale compounds with the one above to (-0.25, -0.35, 0.25), so the model is
		// mirrored on X and Y.
		GL11.glScalef(-0.5F, -0.7F, 0.5F);
		this.model.func_78088_a(entity, 0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityExplosiveBatarang entity) {
		return texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityExplosiveBatarang) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.doRender((EntityExplosiveBatarang) entity, x, y, z, yaw, partialTicks);
	}
}
