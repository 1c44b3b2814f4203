/*
 * Draws the Godzilla mob with a ModelGodzillaHeisei model and one static texture. func_77041_b
 * scales the model by 13.4 on every axis, and the draw call only delegates to the parent renderer.
 */
package com.ralnonia.kaiju.client.renders.entities.mobs;

import com.ralnonia.kaiju.client.models.mobs.ModelGodzillaHeisei;
import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderGodzilla extends RenderLiving
{
	private static final ResourceLocation texture = new ResourceLocation("kaiju:textures/models/mobs/godzilla/heisei/godzilla.png");
	private float scale = 13.4f;
	
    public RenderGodzilla()
    {
        super(new ModelGodzillaHeisei(), 0.2F);
        this.field_76989_e = 0.0F;
    }
    
    @Override
	public void func_76986_a(EntityLivingBase entity, double posX, double posY, double posZ, float yaw, float partialTickTime)
	{
    	super.func_76986_a(entity, posX, posY, posZ, yaw, partialTickTime);
	}

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
	{
        // The cast means any entity that is not an EntityGodzilla throws ClassCastException here.
        // Every Godzilla gets the same texture.
        return this.getEntityTexture((EntityGodzilla) entity);
    }

    protected ResourceLocation getEntityTexture(EntityGodzilla entity)
	{
        return texture;
    }

    @Override
    protected void func_77041_b(EntityLivingBase entityLiving, float f)
	{
        // The scale is the same on all three axes, so proportions are kept. A model vertex 1 unit
        // from the origin is drawn 13.4 units away.
        GL11.glScalef(scale, scale, scale);
    }
}
