/*
 * Draws the sonic batarang projectile with a ModelBatarang and its own texture, oriented by the
 * entity's interpolated yaw and pitch. The engine's render and texture entry points cast the
 * entity and pass it to the typed doRender and getEntityTexture.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntitySonicBatarang;
import com.ralnonia.superheroes.client.models.items.ModelBatarang;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderSonicBatarang extends Render 
{
	  private static final ResourceLocation texture = new ResourceLocation("sum", "textures/models/weapons/batgadgets/sonic_batarang.png");
    protected ModelBatarang model;

    public RenderSonicBatarang() 
    {
        // Sets a shadow radius of 0.5; the model is built once here and reused on every render.
        field_76989_e = 0.5F;
        model = new ModelBatarang();
    }

	     public void doRender(EntitySonicBatarang entity, double x, double y, double z, float entityYaw, float partialTicks) 
	     {
	     	GL11.glPushMatrix();
	     
         GL11.glTranslatef((float)x, (float)y + 0.2F, (float)z);
	        // Yaw and pitch are blended between their previous and current values by partialTicks,
	        // and the yaw gets an extra 180-degree turn.
	        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180F, 0F, 1F, 0F);
	        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510F, .5F, 1F);
	        float scale = 0.07F;
	        GL11.glScalef(0.5F, 0.5F, 0.5F);
	        func_110777_b(entity);
	        // This scale stacks on the earlier 0.5, giving a net scale of 0.25, -0.35, 0.25, which
	        // flips the model on x and y.
	        GL11.glScalef(-0.5F, -0.7F, 0.5F);
	        model.func_78088_a(entity, 0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
	        GL11.glPopMatrix();
	    }

	    /**
	     * Returns the location of an entity's texture.
	     */
	    protected ResourceLocation getEntityTexture(EntitySonicBatarang entity) 
	    {
	        return texture;
	    }

	    /**
	     * Returns the location of an entity's texture.
	     */
	    @Override
		protected ResourceLocation func_110775_a(Entity entity) 
	    {
	        return this.getEntityTexture((EntitySonicBatarang)entity);
	    }

		@Override
		public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) 
		{
			doRender((EntitySonicBatarang)entity, x, y, z, entityYaw, partialTicks);
		}

}
