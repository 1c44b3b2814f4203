/*
 * Renders a batarang projectile with ModelBatarang and one fixed texture. The generic render entry
 * point casts to EntityBatarang and hands off to doRender. doRender orients the model from the
 * entity's interpolated yaw and pitch, binds the texture and draws the model inside one pushed
 * matrix.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityBatarang;
import com.ralnonia.superheroes.client.models.items.ModelBatarang;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderBatarang extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("sum", "textures/models/weapons/batgadgets/batarang.png");
	
	/** The batarang model instance for rendering purposes **/
	protected ModelBatarang model;
	
	public RenderBatarang()
	{
		this.field_76989_e = 0.5F;
		model = new ModelBatarang();
	}
	
	/** Renders the projectile in the world **/
	public void doRender(EntityBatarang entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GL11.glPushMatrix();
		// Lifts the model 0.2 above the entity position. Yaw is interpolated between field_70126_B
		// and field_70177_z and turned by 180 degrees.
		GL11.glTranslatef((float) x, (float) y + 0.2f, (float) z);
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180, 0, 1, 0);
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510, 0.5f, 1);
		
		float batScale = 0.07F;
		// This scale and the one after the texture bind multiply to (−0.25, −0.35, 0.25), which
		// mirrors the model in x and y.
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		
		// Binds the texture returned by func_110775_a before the model is drawn.
		this.func_110777_b(entity);
		GL11.glScalef(-0.5F, -0.7F, 0.5F);
		this.model.func_78088_a(entity, 0F, 0.5F, -0.1F, 0F, 0F, 0.0625F);
		GL11.glPopMatrix();
	}
	
	/** Returns the location of the batarang texture **/
	protected ResourceLocation getEntityTexture(EntityBatarang entity)
	{
		return texture;
	}
	
	/** Returns the location of an entity's texture. */
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// Any entity that is not an EntityBatarang makes this cast throw ClassCastException.
		return this.getEntityTexture((EntityBatarang) entity);
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		this.doRender((EntityBatarang) entity, x, y, z, entityYaw, partialTicks);
		
	}
}
