/*
 * Renders the runner mob using ModelZombieRunner and one fixed texture, passing 0.2F to the base
 * living renderer and zeroing field_76989_e. The base class does the drawing; this class provides
 * the texture and a uniform pre-render scale that currently keeps the size as it is.
 */
package com.ralnonia.legends.client.renders.mobs;

import com.ralnonia.legends.client.models.mobs.ModelZombieRunner;
import com.ralnonia.legends.entities.mobs.EntityRunner;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderRunner extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("legends:textures/models/mobs/runner/runner.png");
    /**
     * At 1.0 the scale leaves the model's size unchanged.
     */
    private float scale = 1.0F;

    public RenderRunner() {
        super(new ModelZombieRunner(), 0.2F);
        field_76989_e = 0.0F;
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float pitch) {
        super.func_76986_a(entity, x, y, z, yaw, pitch);
    }

    /**
     * The cast accepts only EntityRunner, and every runner gets the same texture.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityRunner) entity);
    }

    protected ResourceLocation getEntityTexture(EntityRunner entity) {
        return texture;
    }

    /**
     * The scale is applied to the GL matrix before the model draws; partialTicks has no effect.
     */
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        GL11.glScalef(this.scale, this.scale, this.scale);
    }
}
