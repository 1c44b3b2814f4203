/*
 * Renders the Hurikanean mob with one fixed texture through the standard living-entity renderer,
 * adding only a uniform scale step.
 */
package com.ralnonia.starwars.client.renders.entities;

import com.ralnonia.starwars.client.models.mobs.ModelHurikanean;
import com.ralnonia.starwars.entities.mobs.EntityHurikanean;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderHurikanean extends RenderLiving {
    private static final ResourceLocation texture = 
        new ResourceLocation("starwars:textures/models/mobs/hurikanean/hurikanean.png");

    /** Scales the model. */
    private float scale = 1.0F;

    public RenderHurikanean() {
    	// 0.2F is the shadow size passed to RenderLiving.
    	super(new ModelHurikanean(), 0.2F);
    	this.field_76989_e = 0;
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTick) {
        super.func_76986_a(entity, x, y, z, yaw, partialTick);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast throws for any entity that is not an EntityHurikanean, although the returned
        // texture does not depend on the entity.
        return this.getEntityTexture((EntityHurikanean) entity);
    }
    
    protected ResourceLocation getEntityTexture(EntityHurikanean entity) {
        return this.texture;
    }

    /**
     * The parameter named scale shadows the field, so this.scale is needed; at 1.0F the call
     * leaves the model size unchanged.
     */
    protected void func_77041_b(EntityLivingBase entity, float scale) {
        GL11.glScalef(this.scale, this.scale, this.scale);
    }
}
