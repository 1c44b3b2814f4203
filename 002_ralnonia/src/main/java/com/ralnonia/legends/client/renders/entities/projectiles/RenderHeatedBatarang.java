/*
 * Draws an EntityHeatedBatarang with a ModelBatarang and one fixed texture, at the entity's
 * position and turned by its interpolated angle fields.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityHeatedBatarang;
import com.ralnonia.superheroes.client.models.items.ModelBatarang;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderHeatedBatarang extends Render
{
    /**
     * Texture in the "sum" domain, returned for every entity.
     */
    private static final ResourceLocation Textures = new ResourceLocation("sum", "textures/models/weapons/batgadgets/heated_batarang.png");
    protected ModelBatarang model;


    public RenderHeatedBatarang() {
        this.field_76989_e = 0.5F;
        model = new ModelBatarang();
    }
        

    public void doRender(EntityHeatedBatarang entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y + 0.2f, (float)z);
        // Interpolated angle, prev + (cur - prev) * partialTicks, minus 180 degrees, applied about
        // the y axis.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510.0F, 0.5F, 1.0F);
        final float heightOffset = 0.07f;
        GL11.glScalef(0.5f, 0.5F, 0.5f);

        this.func_110777_b(entity);
        // Compounds with the earlier 0.5 scale to give x -0.25, y -0.35 and z 0.25. The negative
        // factors mirror the model on x and y.
        GL11.glScalef(-0.5f, -0.7f, 0.5f);
        model.func_78088_a(entity, 0f, 0.5f, -0.1F, 0F, 0F, 0.0625F);

        GL11.glPopMatrix();
    }





    protected ResourceLocation getEntityTexture(EntityHeatedBatarang entity)
    {
        return Textures;
    }

    /**
     * Casts, so any entity that is not an EntityHeatedBatarang throws ClassCastException.
     */
    @Override
    protected ResourceLocation func_110775_a(final Entity entity) {
        return this.getEntityTexture((EntityHeatedBatarang) entity);
    }

    /**
     * Delegates to doRender through the same cast.
     */
    @Override
    public void func_76986_a(final Entity entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        this.doRender((EntityHeatedBatarang)entity, x, y, z, entityYaw, partialTicks);
    }
}
