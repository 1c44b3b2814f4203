/*
 * Renders a freeze grenade as a small textured ModelGasPellet, half a block above the entity and
 * turned by its yaw and pitch, each interpolated by partialTicks.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityFreezeGrenade;
import com.ralnonia.superheroes.client.models.items.ModelGasPellet;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderFreezeGrenade extends Render {
	private static final ResourceLocation texture = new ResourceLocation("sum", "textures/models/weapons/batgadgets/freeze_pellet.png");
    protected ModelGasPellet model;
    
	/**
	 * The model is built once here and reused for every entity this renderer draws.
	 */
	public RenderFreezeGrenade() {
	    super();
	    this.field_76989_e = 0.5f;
	    this.model = new ModelGasPellet();
    }
    
    public void doRender(EntityFreezeGrenade entity, double x, double y, double z, float entityYaw, float partialTicks) {
    	GL11.glPushMatrix();
    	GL11.glTranslatef((float)x, (float)y + 0.5F, (float)z);
    	// The y rotation is interpolated and reduced by 180 degrees. The next rotation's axis
    	// (510, 0.5, 1) is normalized by OpenGL, so that rotation turns almost entirely about x.
    	GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0F, 1F, 0F);
    	GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510F, 0.5F, 1F);
    	float scale = 0.2F;
    	GL11.glScalef(scale, scale, scale);
        func_110777_b(entity);
    	// Together with the scale above this gives (-0.04, -0.04, 0.04), which mirrors x and y and
    	// shrinks the model to a twenty-fifth of its size.
    	GL11.glScalef(-scale, -scale, scale);
        this.model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
    	GL11.glPopMatrix();
    }
    
    protected ResourceLocation getEntityTexture(EntityFreezeGrenade entity) {
        return texture;
    }

    /**
     * Casts without a check, so an entity of any other type throws ClassCastException.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityFreezeGrenade)entity);
    }

	/**
	 * Casts and forwards to doRender.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		this.doRender((EntityFreezeGrenade)entity, x, y, z, entityYaw, partialTicks);
	}
}
