/*
 * Draws each interlocking rocket with the ModelMissile model and the rocket texture, turned by the
 * entity's blended yaw and pitch. The render callback casts the entity and calls doRender.
 * doRenderer binds the texture through func_110777_b and then renders the model inside a single
 * push/pop pair.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityInterlockingRockets;
import com.ralnonia.superheroes.client.models.items.ModelMissile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderInterlockingRockets extends Render {

    private static final ResourceLocation textures = new ResourceLocation("sum", "textures/models/weapons/rocket.png");	
    protected ModelMissile model;

    public RenderInterlockingRockets() {
        this.field_76989_e = 0.5F;
        this.model = new ModelMissile();
    }

    public void doRender(EntityInterlockingRockets entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y + 0.2F, (float)z);
        // The yaw is blended between field_70126_B and field_70177_z by partialTicks and then
        // turned back 180 degrees. A previous value of 80, a current value of 100 and partialTicks
        // of 0.5 give 90 - 180 = -90.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510.0F, 0.5F, 1.0F);
        // The two scale calls multiply to a size of 8.2 * 0.5 = 4.1, with x and y flipped by the
        // negative factors.
        GL11.glScalef(8.2F, 8.2F, 8.2F);
        this.func_110777_b(entity);
        GL11.glScalef(-0.5F, -0.5F, 0.5F);
        this.model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityInterlockingRockets) entity);
    }

    protected ResourceLocation getEntityTexture(EntityInterlockingRockets entity)
    {
        return textures;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender((EntityInterlockingRockets) entity, x, y, z, yaw, partialTicks);
    }
}
