/*
 * Draws the Wakandan soldier mob on the same ModelWakandan as the natives, but with one fixed
 * soldier texture and a constant 15/16 scale, so no entity value changes how it looks. The untyped
 * callbacks at the bottom cast to EntityWakandanSoldier and forward to the typed methods above.
 * doRender and renderEquippedItems then hand the entity back to the superclass. Passing any other
 * entity type to these callbacks throws ClassCastException at the cast.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelWakandan;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanSoldier;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderWakandanSoldier extends RenderLiving {

	
	private float scale;
	
	/**
	 * A single static texture shared by every soldier, resolved in the sum: resource domain.
	 */
	private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/mobs/wakanda/wakanda_soldier.png");
	
	public RenderWakandanSoldier() {
		super(new ModelWakandan(), 0.3F);
	}

	protected int shouldRenderPass(EntityWakandanSoldier entity, int pass, float partialTicks){
		// Returns -1 for every pass, matching the other Wakandan renderer.
		return -1;
    }
	
	public void doRender(EntityWakandanSoldier entity, double x, double y, double z, float entityYaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
	
	protected ResourceLocation getEntityTexture(EntityWakandanSoldier entity)
    {
       return texture;
    }
	
	protected void renderEquippedItems(EntityWakandanSoldier entity, float partialTicks)
    {
        super.func_77029_c(entity, partialTicks);
    }
	
	protected void preRenderCallback(EntityWakandanSoldier entity, float partialTicks)
    {
	    // Unlike the native renderer, there is no branch on the entity, so every soldier draws at
	    // 0.9375: a 2.0 unit tall model part becomes 1.875 units.
	    float modelScale = 0.9375F;
        // Set to 0.5F on every call before the scale is applied.
        this.field_76989_e = 0.5F;
        GL11.glScalef(modelScale, modelScale, modelScale);
    }

	// Renderer callbacks forwarded to the typed methods above
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float entityYaw, float partialTicks) {
        doRender((EntityWakandanSoldier) entity, x, y, z, entityYaw, partialTicks);
    }

	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        preRenderCallback((EntityWakandanSoldier) entity, partialTicks);
    }

	/**
	 * The pass index goes through unchanged, and the typed method ignores it.
	 */
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
        return shouldRenderPass((EntityWakandanSoldier) entity, pass, partialTicks);
    }

	@Override
	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
        renderEquippedItems((EntityWakandanSoldier) entity, partialTicks);
    }

	@Override
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks) {
        doRender((EntityWakandanSoldier) entity, x, y, z, entityYaw, partialTicks);
    }

	protected ResourceLocation func_110775_a(Entity entity) {
        // The cast means a texture lookup for a non-soldier entity throws here instead of
        // returning a texture.
        return getEntityTexture((EntityWakandanSoldier) entity);
    }

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        doRender((EntityWakandanSoldier) entity, x, y, z, entityYaw, partialTicks);
    }
}
