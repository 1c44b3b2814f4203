/*
 * Renders the Herobrine mob as a biped using ModelHerobrine, one fixed texture and a 0.9375
 * uniform scale, with field_76989_e zeroed. The equipped-item hook is cast to EntityHerobrine and
 * routed through renderEquippedItems, which calls the base biped version directly, so item drawing
 * stays as the base class does it.
 */
package com.ralnonia.legends.client.renders.mobs;

import com.ralnonia.legends.client.models.mobs.ModelHerobrine;
import com.ralnonia.legends.entities.mobs.EntityHerobrine;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderHerobrine extends RenderBiped
{
    private static final ResourceLocation texture = new ResourceLocation("legends:textures/models/mobs/herobrine/herobrine.png");
    /**
     * 0.9375 is 15/16, so a model 2.0 units tall is drawn 1.875 tall.
     */
    private float scale = 0.9375F;

    public RenderHerobrine()
    {
        super(new ModelHerobrine(), 0.2F);
        this.field_76989_e = 0.0F;
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float pitch) {
        super.func_76986_a(entity, x, y, z, yaw, pitch);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Only EntityHerobrine is accepted; any other type throws on the cast.
        return getEntityTexture((EntityHerobrine) entity);
    }

    protected ResourceLocation getEntityTexture(EntityHerobrine entity)
    {
        return this.texture;
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        GL11.glScalef(this.scale, this.scale, this.scale);
    }

    /**
     * This calls super explicitly rather than this class's override, which avoids an endless loop
     * with func_77029_c below.
     */
    protected void renderEquippedItems(EntityHerobrine entity, float partialTicks)
    {
        super.func_77029_c(entity, partialTicks);
    }

    /**
     * The cast ties item rendering to EntityHerobrine before the typed helper runs.
     */
    protected void func_77029_c(EntityLivingBase entity, float partialTicks)
    {
        renderEquippedItems((EntityHerobrine) entity, partialTicks);
    }
}
