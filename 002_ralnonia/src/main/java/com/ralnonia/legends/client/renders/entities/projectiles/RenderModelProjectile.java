/*
 * Model renderer for projectiles: func_76986_a hands off to doRender. doRender pushes a matrix and
 * lifts the model 0.2 above the entity's render position. It applies yaw and pitch blended between
 * the last tick and the current one, scales the model, binds the texture from func_110775_a, draws
 * the model and pops the matrix. Subclasses only supply a texture, a model and, if they need it, a
 * scale.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a projectile's model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderModelProjectile extends Render
{
    private final ResourceLocation texture;
    private final float scale;
    protected ModelBase model;

    public RenderModelProjectile(String texture, ModelBase model)
    {
        // Callers that pass no scale get a model drawn at half size.
        this(texture, model, 0.5F);
    }

    public RenderModelProjectile(String texture, ModelBase model, float scale)
    {
        this.texture = new ResourceLocation(texture);
        this.scale = scale;
        this.field_76989_e = 0.5F;
        this.model = model;
    }

    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);
        // Worked example: with a previous yaw of 10, a current yaw of 30 and partialTicks 0.25,
        // the turn is 10 + 20 * 0.25 - 180 = -165 degrees.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
        // This scale is applied before the flip and the model's 1/16 unit size, so a scale of 0.7
        // makes the model 0.7 times its built size.
        GL11.glScalef(this.scale, this.scale, this.scale);
        this.func_110777_b(entity);
        // The model is drawn upside down at 1/16 per unit, as the other projectile renderers do.
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.texture;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender(entity, x, y, z, yaw, partialTicks);
    }
}
