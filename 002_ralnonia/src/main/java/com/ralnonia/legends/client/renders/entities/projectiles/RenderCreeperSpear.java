/*
 * Draws the spear projectile as a textured 3D model. func_76986_a casts the entity and calls
 * doRender, which places, turns and scales the model inside one pushed matrix, binds the texture
 * supplied through func_110775_a, and draws it.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.horror.client.models.items.ModelTheCreeperSpear;
import com.ralnonia.legends.entities.projectiles.EntityCreeperSpear;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderCreeperSpear extends Render
{
	private static final ResourceLocation texture = new ResourceLocation("horror", "textures/models/weapons/creeper_spear_pov.png");
	protected ModelTheCreeperSpear model;
	
	public RenderCreeperSpear()
	{
		super();
		this.field_76989_e = 0.5F;
		this.model = new ModelTheCreeperSpear();
		
	}
	
	public void doRender(EntityCreeperSpear entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float)y + 0.2F, (float)z);
		// Interpolates yaw from the previous to the current value by partialTicks, then turns it by 180
		// degrees.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
		// glRotatef normalizes its axis, so (510, 0.5, 1) becomes about (0.999998, 0.00098,
		// 0.00196). This makes the interpolated pitch a turn around nearly the X axis.
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510F, 0.5F, 1F);
		float f2 = 0.07F;
		GL11.glScalef(0.7F, 0.7F, 0.7F);
		this.func_110777_b(entity);
		// This scale multiplies with the earlier 0.7, so the model ends up at (-0.35, -0.49,
		// 0.35), mirrored in X and Y.
		GL11.glScalef(-0.5F, -0.7F, 0.5F);
		GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
		// The last argument, 0.0625, is 1/16 of a block per model unit.
		this.model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityCreeperSpear entity)
    {
        return this.texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		// The cast throws ClassCastException for any entity that is not an EntityCreeperSpear.
		return this.getEntityTexture((EntityCreeperSpear)entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) 
	{
		this.doRender((EntityCreeperSpear)entity, x, y, z, yaw, partialTicks);
	}
}
