/*
 * Renders the zombie giant using ModelZombieGiant and one fixed texture, passing 0.2F to the base
 * living renderer and zeroing field_76989_e. The base class does the drawing, while this class
 * supplies the texture and a 6x uniform pre-render scale that enlarges the model.
 */
package com.ralnonia.legends.client.renders.mobs;

import com.ralnonia.legends.client.models.mobs.ModelZombieGiant;
import com.ralnonia.legends.entities.mobs.EntityZombieGiant;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderZombieGiant extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("legends:textures/models/mobs/zombiegiant/zombiegiant.png");
    /**
     * A factor of 6 enlarges every axis, so a model part 2.0 units tall is drawn 12.0 units tall.
     */
    private float scale = 6.0F;

    public RenderZombieGiant()
    {
        super(new ModelZombieGiant(), 0.2F);
        field_76989_e = 0.0F;
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float pitch) {
        super.func_76986_a(entity, x, y, z, yaw, pitch);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The cast accepts only EntityZombieGiant, and every giant gets the same texture.
        return getEntityTexture((EntityZombieGiant) entity);
    }

    protected ResourceLocation getEntityTexture(EntityZombieGiant entity)
    {
        return texture;
    }

    /**
     * The scale is multiplied into the GL matrix before the model is drawn; partialTicks is
     * ignored.
     */
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        GL11.glScalef(this.scale, this.scale, this.scale);
    }
}
