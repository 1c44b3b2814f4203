/*
 * Draws a thrown bird gadget with ModelThrowingBird. doRender translates to the given render
 * position raised by 0.05, rotates by partial-tick interpolated yaw and pitch, applies two scales,
 * calls func_110777_b and renders the model, all inside one matrix push and pop.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityThrowingBird;
import com.ralnonia.superheroes.client.models.items.ModelThrowingBird;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderThrowingBird extends Render
{
    private static final ResourceLocation texture = new ResourceLocation("sum", "textures/models/weapons/batgadgets/throwingbird.png");

    protected ModelThrowingBird model;

    public RenderThrowingBird()
    {
        this.field_76989_e = 0.5F;
        model = new ModelThrowingBird();
    }

    public void doRender(EntityThrowingBird entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 0.05F, (float) z);
        // Yaw interpolated by partial tick: prev 10, current 20, partialTicks 0.5 gives 15, then turned
        // 180.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1, 0F);
        // Pitch is interpolated the same way; glRotatef normalizes the axis (510, 0.5, 1), so the
        // turn is almost entirely about x.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510F, .5F,1);
        float f2 = (float) 0.07D;
        // The two scales multiply: x ends at -0.125, y at -0.175 and z at 0.125, so the model is
        // flipped in x and y and stretched 1.4 times in y relative to x.
        GL11.glScalef(0.25F, 0.25F, 0.25F);
        this.func_110777_b(entity);
        GL11.glScalef(-0.5F, -0.7F, 0.5F);
        // The final 0.0625 equals 1/16, the per-unit scale passed to the model.
        model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityThrowingBird entity)
    {
        return texture;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((EntityThrowingBird) entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The cast throws ClassCastException for any entity that is not an EntityThrowingBird.
        this.doRender((EntityThrowingBird) entity, x, y, z, entityYaw, partialTicks);
    }
}
