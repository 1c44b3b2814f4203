/*
 * Renders the billy club projectile with ModelBillyClub and one shared texture, turning the model
 * to follow the entity's interpolated yaw and pitch. func_76986_a casts the entity and hands off
 * to doRender. func_110775_a returns the texture through getEntityTexture.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityBillyClub;
import com.ralnonia.superheroes.client.models.items.ModelBillyClub;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderBillyClub extends Render
{
    private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/billyclub.png");
    protected ModelBillyClub model;

    public RenderBillyClub()
    {
        this.field_76989_e = 0.5F;
        this.model = new ModelBillyClub();
    }

    public void doRender(EntityBillyClub entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y + 0.2F, (float)z);
        // Yaw is blended by partialTicks from field_70126_B to field_70177_z, then turned 180
        // degrees; 80 and 100 at partialTicks 0.5 give -90.
        float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180F;
        GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
        // OpenGL normalizes the axis (510, 0.5, 1.0), so this pitch turn is almost entirely about
        // X.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510F, 0.5F, 1.0F);
        GL11.glScalef(0.8F, 0.8F, 0.8F);
        this.func_110777_b(entity);

        // Combined with the 0.8 scale above, the net scale is (-0.4, -0.56, 0.4), which mirrors
        // the model on X and Y.
        GL11.glScalef(-0.5F, -0.7F, 0.5F);
        this.model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityBillyClub entity) {
        return texture;
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((EntityBillyClub) entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // Throws ClassCastException for any entity that is not an EntityBillyClub.
        this.doRender((EntityBillyClub)entity, x, y, z, entityYaw, partialTicks);
    }
}
