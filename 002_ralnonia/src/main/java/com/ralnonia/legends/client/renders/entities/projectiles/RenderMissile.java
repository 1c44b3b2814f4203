/*
 * Renders an EntityMissile as a ModelMissile with the rocket texture, turned to its blended
 * angles. It draws the same way as RenderMicroProjectile but at three times the size.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityMissile;
import com.ralnonia.superheroes.client.models.items.ModelMissile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderMissile extends Render
{
    private static final ResourceLocation textures = new ResourceLocation("sum", "textures/models/weapons/rocket.png");
    protected ModelMissile model;

    public RenderMissile()
    {
    	field_76989_e = 0.5F;
		model = new ModelMissile();
    }

	/**
	 * The argument named pitch is the blend factor for both angle pairs; at 0 the previous fields
	 * are used unchanged.
	 */
	public void doRender(EntityMissile entity, double x, double y, double z, float yaw, float pitch)
    {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * pitch - 180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * pitch, 510.0F, 0.5F, 1.0F);
		
		float scale = 0.07f;
		scale = 0.6f;
		// The scale in effect is 0.6; after the (-0.5, -0.5, 0.5) scale the model draws at 0.3
		// with x and y mirrored.
		GL11.glScalef(scale, scale, scale);
		// The texture must be bound before the model is drawn.
		func_110777_b(entity);
		GL11.glScalef(-0.5F, -0.5F, 0.5F);
        model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityMissile entity)
    {
        return textures;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The cast requires an EntityMissile; other entities throw ClassCastException, and
        // func_76986_a relies on the same cast.
        return getEntityTexture((EntityMissile) entity);
    }
    
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float pitch) {
		doRender((EntityMissile) entity, x, y, z, yaw, pitch);
	}
}
