/*
 * Renders the vampire bat with ModelVampireBat and the bat texture path, which has no domain
 * prefix. Three dispatch overloads, for Entity, EntityLiving and EntityLivingBase, all cast to
 * EntityVampireBat and meet in doRender. doRender swaps in a fresh model whenever the current
 * model reports a size different from the cached one, then defers to the base renderer. The base
 * hooks for pre-render scaling, placement and rotation are routed through typed helpers, which add
 * a fixed 0.35 scale and a 0.1 downward shift before rotating.
 */
package com.ralnonia.legends.client.renders.mobs;

import com.ralnonia.legends.client.models.mobs.ModelVampireBat;
import com.ralnonia.legends.entities.mobs.EntityVampireBat;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderVampireBat extends RenderLiving {
    private static final ResourceLocation batTextures = new ResourceLocation("textures/entity/bat.png");
    /**
     * This caches the size the current model reported, so doRender can tell when it changes.
     */
    private int renderedBatSize;

    public RenderVampireBat() {
        super(new ModelVampireBat(), 0.25F);
        renderedBatSize = ((ModelVampireBat) field_77045_g).getBatSize();
    }

    public void doRender(EntityVampireBat entity, double x, double y, double z, float yaw, float pitch) {
        int batSize = ((ModelVampireBat) field_77045_g).getBatSize();
        // A new model is built only when the reported size differs from the cache; otherwise the
        // existing model is reused.
        if (batSize != renderedBatSize) {
            renderedBatSize = batSize;
            field_77045_g = new ModelVampireBat();
        }
        super.func_76986_a(entity, x, y, z, yaw, pitch);
    }

    protected ResourceLocation getEntityTexture(EntityVampireBat entity) {
        return batTextures;
    }

    protected void preRenderCallback(EntityVampireBat entity, float scale)
    {
        // The fixed 0.35 scale ignores both the entity and the scale argument.
        GL11.glScalef(0.35F, 0.35F, 0.35F);
    }

    /**
     * This adds nothing to the base placement; it exists so the override at 585 has a typed
     * target.
     */
    protected void renderLivingAt(EntityVampireBat entity, double x, double y, double z) { super.func_77039_a(entity, x, y, z); }

    protected void rotateCorpse(EntityVampireBat entity, float x, float y, float z) {
        // The 0.1 drop is applied to the matrix before the base rotation runs.
        GL11.glTranslatef(0.0F, -0.1F, 0.0F);
        super.func_77043_a(entity, x, y, z);
    }

    /**
     * All three dispatch signatures are overridden so that whichever overload the caller binds to,
     * the size check in doRender still runs.
     */
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float pitch) {
        doRender((EntityVampireBat) entity, x, y, z, yaw, pitch);
    }

    /**
     * The float passed in is forwarded as the scale, but preRenderCallback does not read it.
     */
    protected void func_77041_b(EntityLivingBase entity, float scale) {
        preRenderCallback((EntityVampireBat) entity, scale);
    }

    @Override
    protected void func_77043_a(EntityLivingBase entity, float x, float y, float z) {
        rotateCorpse((EntityVampireBat) entity, x, y, z);
    }

    @Override
    protected void func_77039_a(EntityLivingBase entity, double x, double y, double z) {
        renderLivingAt((EntityVampireBat) entity, x, y, z);
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float pitch) {
        doRender((EntityVampireBat) entity, x, y, z, yaw, pitch);
    }

    /**
     * Every vampire bat gets the same texture; the cast throws for other entity types.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityVampireBat) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float pitch) {
        doRender((EntityVampireBat) entity, x, y, z, yaw, pitch);
    }
}
