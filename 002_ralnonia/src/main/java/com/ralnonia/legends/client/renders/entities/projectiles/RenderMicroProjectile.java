/*
 * Renders an EntityMicroProjectile as a ModelMissile with the rocket texture, turned to its
 * blended angles and shrunk to a tenth of the model's size with x and y mirrored.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityMicroProjectile;
import com.ralnonia.superheroes.client.models.items.ModelMissile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderMicroProjectile extends Render
{
    /**
     * RenderMissile uses the same texture path.
     */
    private static final ResourceLocation textures = new ResourceLocation("sum", "textures/models/weapons/rocket.png");
    protected ModelMissile model;

    public RenderMicroProjectile()
    {
    	field_76989_e = 0.5F;
		model = new ModelMissile();
    }

	/**
	 * The last argument, named pitch, is the blend factor between each previous angle field and
	 * its current one: 0.5 lands halfway.
	 */
	public void doRender(EntityMicroProjectile entity, double x, double y, double z, float yaw, float pitch)
    {
		GL11.glPushMatrix();
		// Raises the model 0.2 above the given render position.
		GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * pitch - 180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * pitch, 510.0F, 0.5F, 1.0F);
		
		// With the later (-0.5, -0.5, 0.5) scale the net factor is 0.2 * 0.5 = 0.1, with x and y
		// mirrored.
		float scale = 0.2f;
		GL11.glScalef(scale, scale, scale);
		func_110777_b(entity);
		GL11.glScalef(-0.5F, -0.5F, 0.5F);
        model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityMicroProjectile entity)
    {
        return textures;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The cast requires an EntityMicroProjectile; any other entity throws ClassCastException,
        // here and in func_76986_a.
        return getEntityTexture((EntityMicroProjectile) entity);
    }
    
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float pitch) {
		doRender((EntityMicroProjectile) entity, x, y, z, yaw, pitch);
	}
}
