/*
 * Renders the pigman keeper as a biped using ModelPigmanKeeper, a single fixed texture and a
 * uniform scale of 1.0, with field_76989_e zeroed. The equipped-item override casts the entity and
 * forwards it to renderEquippedItems, which in turn calls the base biped method directly. Item
 * drawing therefore matches the base class, and the override pair cannot recurse.
 */
package com.ralnonia.legends.client.renders.mobs;

import com.ralnonia.legends.client.models.mobs.ModelPigmanKeeper;
import com.ralnonia.legends.entities.mobs.EntityPigmanKeeper;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderPigmanKeeper extends RenderBiped
{
    private static final ResourceLocation texture = new ResourceLocation("legends:textures/models/mobs/pigmankeeper/pigmankeeper.png");
    /**
     * At 1.0 the scale leaves the model's size unchanged.
     */
    private float scale = 1.0F;

    public RenderPigmanKeeper()
    {
        super(new ModelPigmanKeeper(), 0.2F);
        field_76989_e = 0.0F;
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float pitch) {
        super.func_76986_a(entity, x, y, z, yaw, pitch);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The cast throws for entities other than EntityPigmanKeeper.
        return getEntityTexture((EntityPigmanKeeper) entity);
    }

    protected ResourceLocation getEntityTexture(EntityPigmanKeeper entity)
    {
        return texture;
    }

    /**
     * The uniform scale is multiplied into the GL matrix before the model renders; partialTicks is
     * ignored.
     */
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        GL11.glScalef(this.scale, this.scale, this.scale);
    }

    /**
     * The super call targets the base implementation, not the override below, which avoids
     * infinite recursion.
     */
    protected void renderEquippedItems(EntityPigmanKeeper entity, float partialTicks)
    {
        super.func_77029_c(entity, partialTicks);
    }

    protected void func_77029_c(EntityLivingBase entity, float partialTicks)
    {
        renderEquippedItems((EntityPigmanKeeper) entity, partialTicks);
    }
}
