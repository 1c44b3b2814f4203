/*
 * Draws the symbiote blob mob with ModelSymbioteBlob and one fixed texture, shrunk to about a
 * third of the model's size. Each untyped renderer callback at the bottom casts the incoming
 * entity to EntitySymbioteBlob and hands it to a typed method above. doRender and
 * renderEquippedItems then pass it straight back up to the superclass. Every path therefore
 * assumes the entity really is an EntitySymbioteBlob; any other entity makes the cast throw
 * ClassCastException.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelSymbioteBlob;
import com.ralnonia.superheroes.entities.mobs.EntitySymbioteBlob;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderSymbioteBlob extends RenderLiving
{
    private float scale;

    /**
     * Held statically and shared by every instance; the sum: prefix names the resource domain the
     * path is resolved in.
     */
    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/mobs/symbioteblob/symbioteblob.png");

    public RenderSymbioteBlob()
    {
        // Each renderer builds its own ModelSymbioteBlob, and 0.3f goes to RenderLiving unchanged.
        super(new ModelSymbioteBlob(), 0.3f);
    }

    protected int shouldRenderPass(EntitySymbioteBlob entity, int i, float partialTicks)
    {
        // Gives -1 for every entity and every pass index, so the pass callback below always
        // reports -1 to the superclass.
        return -1;
    }

    public void doRender(EntitySymbioteBlob entity, double x, double y, double z, float pitch, float yaw)
    {
        super.func_76986_a(entity, x, y, z, pitch, yaw);
    }

    protected ResourceLocation getEntityTexture(EntitySymbioteBlob entity)
    {
        return texture;
    }

    protected void renderEquippedItems(EntitySymbioteBlob entity, float partialTicks)
    {
        super.func_77029_c(entity, partialTicks);
    }

    protected void preRenderCallback(EntitySymbioteBlob entity, float partialTicks)
    {
        // glScalef multiplies the current matrix, so applying 0.3375 on all three axes draws the
        // model at 0.3375 of its size: a part 1.0 unit tall ends up about 0.34 units tall.
        float modelScale = 0.3375F;
        // Reassigned to 0.5F every time this callback runs, before the scale is applied; nothing
        // in this class reads it back.
        this.field_76989_e = 0.5F;
        GL11.glScalef(modelScale, modelScale, modelScale);
    }

    // Renderer callbacks forwarded to the typed methods above
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntitySymbioteBlob) entity, x, y, z, pitch, yaw);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        preRenderCallback((EntitySymbioteBlob) entity, partialTicks);
    }

    /**
     * The pass index is forwarded as is, but the typed method ignores it.
     */
    protected int func_77032_a(EntityLivingBase entity, int i, float partialTicks)
    {
        return shouldRenderPass((EntitySymbioteBlob) entity, i, partialTicks);
    }

    @Override
    protected void func_77029_c(EntityLivingBase entity, float partialTicks)
    {
        renderEquippedItems((EntitySymbioteBlob) entity, partialTicks);
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntitySymbioteBlob) entity, x, y, z, pitch, yaw);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The same cast rule holds here, so a texture lookup for any other entity class fails at
        // this line.
        return getEntityTexture((EntitySymbioteBlob) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntitySymbioteBlob) entity, x, y, z, pitch, yaw);
    }
}
