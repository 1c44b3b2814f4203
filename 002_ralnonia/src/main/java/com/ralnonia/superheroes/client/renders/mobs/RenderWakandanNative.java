/*
 * Draws the Wakandan natives on ModelWakandan, picking one of six textures from an integer the
 * entity reports. It halves the model for entities whose func_70874_b value is negative. Untyped
 * renderer callbacks at the bottom cast to EntityWakandanNative and forward to the typed methods,
 * and doRender and renderEquippedItems return to the superclass. Texture and scale are both worked
 * out again each time the callbacks run, so a change in either entity value shows on the next
 * draw.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelWakandan;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanNative;

import cpw.mods.fml.common.registry.VillagerRegistry;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderWakandanNative extends RenderLiving {
	
	private float scale;
	
	/**
	 * There are three female and three male skins, and the switch below does not map them in
	 * numeric order.
	 */
	private static final ResourceLocation wakandaF1Textures = new ResourceLocation("sum:textures/models/mobs/wakanda/wakanda_female1.png");
	private static final ResourceLocation wakandaF2Textures = new ResourceLocation("sum:textures/models/mobs/wakanda/wakanda_female2.png");
	private static final ResourceLocation wakandaF3Textures = new ResourceLocation("sum:textures/models/mobs/wakanda/wakanda_female3.png");
	private static final ResourceLocation wakandaM1Textures = new ResourceLocation("sum:textures/models/mobs/wakanda/wakanda_male1.png");
	private static final ResourceLocation wakandaM2Textures = new ResourceLocation("sum:textures/models/mobs/wakanda/wakanda_male2.png");
	private static final ResourceLocation wakandaM3Textures = new ResourceLocation("sum:textures/models/mobs/wakanda/wakanda_male3.png");
	
	public RenderWakandanNative() {
		super(new ModelWakandan(), 0.3F);
	}

	protected int shouldRenderPass(EntityWakandanNative entity, int pass, float partialTicks){
		return -1;
    }
	
	public void doRender(EntityWakandanNative entity, double x, double y, double z, float entityYaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
	
	protected ResourceLocation getEntityTexture(EntityWakandanNative entity)
    {
        // The value is read once for the switch and again in the default branch. For example, 1
        // gives female2, 3 gives female1, and 5 or -1 fall through to the registry lookup.
        switch(entity.func_70946_n())
        {
        case 0: return wakandaM1Textures;
        case 1: return wakandaF2Textures;
        case 2: return wakandaF3Textures;
        case 3: return wakandaF1Textures;
        case 4: return wakandaM3Textures;
        // For values outside 0 to 4, the VillagerRegistry is asked for a skin registered under
        // that same value, with wakandaM2Textures passed as the fallback. Within this class, male2
        // is reached only through this branch.
        default:return VillagerRegistry.getVillagerSkin(entity.func_70946_n(), wakandaM2Textures);
        }
    
    }
	
	protected void renderEquippedItems(EntityWakandanNative entity, float partialTicks)
    {
        super.func_77029_c(entity, partialTicks);
    }
	
	protected void preRenderCallback(EntityWakandanNative entity, float partialTicks)
    {
        // This is the base scale before the negative-value case; 0.9375 draws the model at 15/16
        // of its size.
        float modelScale = 0.9375F;

        // Negative values take the halved branch: 0.9375 * 0.5 = 0.46875, and the field below
        // drops from 0.5 to 0.25 with it.
        if (entity.func_70874_b() < 0)
        {
            // The multiply is done in double and narrowed back to float; 0.46875 is exactly
            // representable, so nothing is lost.
            modelScale = (float)((double)modelScale * 0.5D);
            this.field_76989_e = 0.25F;
        }
        else
        {
            this.field_76989_e = 0.5F;
        }

        // Placed after the branch so that a single glScalef call carries whichever scale was
        // chosen.
        GL11.glScalef(modelScale, modelScale, modelScale);
    }

	// Renderer callbacks forwarded to the typed methods above
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float entityYaw, float partialTicks) {
        doRender((EntityWakandanNative) entity, x, y, z, entityYaw, partialTicks);
    }

	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        preRenderCallback((EntityWakandanNative) entity, partialTicks);
    }

	/**
	 * The pass index is passed through, but the typed method returns -1 regardless.
	 */
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
        return shouldRenderPass((EntityWakandanNative) entity, pass, partialTicks);
    }

	@Override
	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
        renderEquippedItems((EntityWakandanNative) entity, partialTicks);
    }

	@Override
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks) {
        doRender((EntityWakandanNative) entity, x, y, z, entityYaw, partialTicks);
    }

	protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityWakandanNative) entity);
    }

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        doRender((EntityWakandanNative) entity, x, y, z, entityYaw, partialTicks);
    }

}
