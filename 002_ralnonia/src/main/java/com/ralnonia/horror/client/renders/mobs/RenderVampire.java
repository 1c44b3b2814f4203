package com.ralnonia.horror.client.renders.mobs;

import com.ralnonia.horror.client.models.mobs.ModelVampire;
import com.ralnonia.horror.entities.mobs.EntityVampire;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renderer for EntityVampire. Every entry point casts its argument to EntityVampire and forwards
 * to a typed method, so passing any other entity type throws ClassCastException.
 */
public class RenderVampire extends RenderLiving
{
    private float scale;
    /** The texture rendered on the vampire model. */
    private static final ResourceLocation texture = new ResourceLocation("horror:textures/models/mobs/vampire/vampire.png");

    public RenderVampire()
    {
        super(new ModelVampire(), 0.3F);
    }

    /**
     * No extra render passes.
     */
    protected int shouldRenderPass(EntityVampire entity, int pass, float partTicks)
    {
        return -1;
    }

    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
    protected void preRenderCallback(EntityVampire entity, float partTime)
    {
    	// 0.9375 is 15/16, so the model draws at about 94% of its base size on every axis.
    	float scale = 0.9375F;
    	this.field_76989_e = 0.5F;
        GL11.glScalef(scale, scale, scale);
    }

    public void doRender(EntityVampire entity, double x, double y, double z, float entityYaw, float partTicks)
    {
        // Calls the superclass directly. Calling this.func_76986_a would route back through the
        // overrides below into doRender and recurse without end.
        super.func_76986_a(entity, x, y, z, entityYaw, partTicks);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation getEntityTexture(EntityVampire entity)
    {
        return texture;
    }

    protected void renderEquippedItems(EntityVampire entity, float partTicks)

    {
        // Goes to the superclass for the same reason as doRender: the override of func_77029_c
        // calls back into this method.
        super.func_77029_c(entity, partTicks);
    }

    /**
     * The Entity, EntityLiving and EntityLivingBase overloads all funnel into doRender so that
     * every call path gets the same casting.
     */
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((EntityVampire)entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
    protected void func_77041_b(EntityLivingBase entity, float partTime)
    {
        this.preRenderCallback((EntityVampire)entity, partTime);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partTicks)
    {
        return this.shouldRenderPass((EntityVampire)entity, pass, partTicks);
    }

    /**
     * Renders the equipped items for the LivingEntity.
     */
    @Override
    protected void func_77029_c(EntityLivingBase entity, float partTicks)
    {
        this.renderEquippedItems((EntityVampire)entity, partTicks);
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((EntityVampire)entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((EntityVampire)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((EntityVampire)entity, x, y, z, entityYaw, partialTicks);
    }
}
