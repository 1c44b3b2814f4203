/*
 * Renders the punching bag entity through the living-entity renderer with one fixed texture. The
 * inherited render entry point casts to the bag type, passes through renderKaiju and
 * doRenderLiving, and ends in the superclass version, so the parent's drawing code does the work.
 * Texture lookup and pre-render scaling likewise cast and forward to typed helpers, so any entity
 * given to this renderer must be a punching bag or the cast throws ClassCastException.
 */
package com.ralnonia.legends.client.renders.blocks;

import com.ralnonia.legends.client.models.blocks.ModelPunchingBag;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderPunchingBag extends RenderLiving {
    protected ModelPunchingBag model;
    private static final ResourceLocation mobTextures = new ResourceLocation("legends:textures/models/misc/punchingbag.png");;
    private float scale;

    /**
     * shadowSize goes to the living renderer; scale is kept as scale.
     */
    public RenderPunchingBag(ModelBase modelBase,float shadowSize,float scale){
		super(modelBase,shadowSize);
		this.scale = scale;
	}
    
    protected ResourceLocation getEntityTexture(EntityPunchingBag entity) {
        return mobTextures;
    }
    
    public void renderKaiju(EntityPunchingBag entity, double x, double y, double z, float yaw, float partialTicks) {
		doRenderLiving(entity, x, y, z, yaw, partialTicks);
	}
	
	public void doRenderLiving(EntityLivingBase entityliving, double x, double y, double z, float yaw, float partialTicks) {
		// The explicit super call ends the forwarding chain; calling the overridden method here
		// without super would re-enter the override above and recurse.
		super.func_76986_a((EntityPunchingBag) entityliving, x, y, z, yaw, partialTicks);
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		renderKaiju((EntityPunchingBag) entity, x, y, z, yaw, partialTicks);
	}
	
	protected void preRenderScale(EntityPunchingBag entity, float partialTicks) {
		// Scaling by 1 on every axis leaves the model at its built size.
		GL11.glScalef(1.0F, 1.0F, 1.0F);
    }
    
    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        this.preRenderScale((EntityPunchingBag) entity, partialTicks);
    }
    
    protected ResourceLocation func_110775_a(Entity entity) {
    	return getEntityTexture((EntityPunchingBag) entity);
    }
}
