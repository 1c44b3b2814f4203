/*
 * Renders the stray mob as a biped using ModelStray, one fixed texture and a uniform scale of 1.0,
 * with field_76989_e zeroed. The equipped-item hook casts to EntityStray and calls
 * renderEquippedItems, which invokes the base biped method directly, so held items render as the
 * base class renders them.
 */
package com.ralnonia.legends.client.renders.mobs;

import com.ralnonia.legends.client.models.mobs.ModelStray;
import com.ralnonia.legends.entities.mobs.EntityStray;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderStray extends RenderBiped
{
    private static final ResourceLocation texture = new ResourceLocation("legends:textures/models/mobs/stray/stray.png");
    /**
     * At 1.0 the scale leaves the model's size unchanged.
     */
    private float scale = 1.0F;

    public RenderStray()
    {
        super(new ModelStray(), 0.2F);
        field_76989_e = 0.0F;
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float pitch) {
        super.func_76986_a(entity, x, y, z, yaw, pitch);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The cast throws for anything other than EntityStray.
        return getEntityTexture((EntityStray) entity);
    }

    protected ResourceLocation getEntityTexture(EntityStray entity)
    {
        return texture;
    }

    /**
     * The scale multiplies the GL matrix before drawing; partialTicks is unused.
     */
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        GL11.glScalef(this.scale, this.scale, this.scale);
    }

    /**
     * Calling super directly skips this class's override and prevents the two methods from calling
     * each other forever.
     */
    protected void renderEquippedItems(EntityStray entity, float partialTicks)
    {
        super.func_77029_c(entity, partialTicks);
    }

    protected void func_77029_c(EntityLivingBase entity, float partialTicks)
    {
        renderEquippedItems((EntityStray) entity, partialTicks);
    }
}
