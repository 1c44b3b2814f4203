package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelSymbioteBlob;
import com.ralnonia.superheroes.entities.mobs.EntitySymbioteBlob;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renderer for EntitySymbioteBlob: one texture and a fixed uniform scale on ModelSymbioteBlob.
 */
public class RenderSymbioteBlob extends RenderLiving
{
    private float scale;

    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/mobs/symbioteblob/symbioteblob.png");

    public RenderSymbioteBlob()
    {
        super(new ModelSymbioteBlob(), 0.3f);
    }

    protected int shouldRenderPass(EntitySymbioteBlob entity, int i, float f)
    {
        // Gives -1 for every pass index, whatever the entity.
        return -1;
    }

    public void doRender(EntitySymbioteBlob entity, double x, double y, double z, float pitch, float yaw)
    {
        // Must call super. The func_76986_a overrides below forward back into doRender, so
        // this.func_76986_a would recurse until the stack overflows.
        super.func_76986_a(entity, x, y, z, pitch, yaw);
    }

    protected ResourceLocation getEntityTexture(EntitySymbioteBlob entity)
    {
        return texture;
    }

    protected void renderEquippedItems(EntitySymbioteBlob entity, float f)
    {
        // super. for the same reason: this.func_77029_c forwards back here.
        super.func_77029_c(entity, f);
    }

    protected void preRenderCallback(EntitySymbioteBlob entity, float f)
    {
        // Applied to all three axes, so the model is drawn at about 34% of its size with its
        // proportions kept.
        float f1 = 0.3375F;
        // Set again on every call, before the scale is applied.
        this.field_76989_e = 0.5F;
        GL11.glScalef(f1, f1, f1);
    }

    // Renderer callbacks forwarded to the typed methods above
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw)
    {
        // Each forwarder casts, so handing this renderer any entity that is not an
        // EntitySymbioteBlob throws ClassCastException.
        doRender((EntitySymbioteBlob) entity, x, y, z, pitch, yaw);
    }

    protected void func_77041_b(EntityLivingBase entity, float f)
    {
        preRenderCallback((EntitySymbioteBlob) entity, f);
    }

    protected int func_77032_a(EntityLivingBase entity, int i, float f)
    {
        return shouldRenderPass((EntitySymbioteBlob) entity, i, f);
    }

    @Override
    protected void func_77029_c(EntityLivingBase entity, float f)
    {
        renderEquippedItems((EntitySymbioteBlob) entity, f);
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntitySymbioteBlob) entity, x, y, z, pitch, yaw);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return getEntityTexture((EntitySymbioteBlob) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntitySymbioteBlob) entity, x, y, z, pitch, yaw);
    }
}
