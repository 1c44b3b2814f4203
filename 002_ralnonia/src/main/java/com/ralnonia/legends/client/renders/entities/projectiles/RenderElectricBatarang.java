/*
 * Draws the electric batarang projectile with the batarang model. func_76986_a casts the entity
 * and calls doRender, which moves, turns and scales the model inside one pushed matrix, binds the
 * texture from func_110775_a, and draws it.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityElectricBatarang;
import com.ralnonia.superheroes.client.models.items.ModelBatarang;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderElectricBatarang extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("sum", "textures/models/weapons/batgadgets/electric_batarang.png");
	protected ModelBatarang model;
	
	public RenderElectricBatarang()
	{
		super();
		this.field_76989_e = 0.5F;
		this.model = new ModelBatarang();
		
	}
	
	public void doRender(EntityElectricBatarang entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float)y + 0.2F, (float)z);
		// Uses the yaw interpolated between the previous and current tick, turned by 180 degrees.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510F, 0.5F, 1F);
		float f2 = 0.07F;
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		this.func_110777_b(entity);
		// Combined with the 0.5 scale above, the model is drawn at (-0.25, -0.35, 0.25), mirrored
		// in X and Y.
		GL11.glScalef(-0.5F, -0.7F, 0.5F);
		this.model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
		// Popping undoes every translate, rotate and scale made since the push, so later entities
		// start from the same matrix.
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityElectricBatarang entity)
    {
        return this.texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		// The cast throws ClassCastException for any entity that is not an
		// EntityElectricJudgement... correction: not an EntityElectricBatarang.
		return this.getEntityTexture((EntityElectricBatarang)entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) 
	{
		this.doRender((EntityElectricBatarang)entity, x, y, z, yaw, partialTicks);
	}
}
