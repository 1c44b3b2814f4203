/*
 * Draws prisoner mobs on a ModelHuman body, choosing one of nineteen skins from the entity's
 * getType value. The func_ methods cast their entity to EntityPrisoner and forward to typed
 * methods; the three func_76986_a overloads all go through doRender, which hands back to the
 * superclass draw. func_77032_a routes to shouldRenderPass, and func_77029_c routes to
 * renderEquippedItems, which calls the superclass version. Before drawing, preRenderCallback
 * scales the body to 0.9375 and sets field_76989_e.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.legends.client.models.ModelHuman;
import com.ralnonia.superheroes.entities.mobs.EntityPrisoner;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderPrisoner extends RenderLiving {
    /**
     * texture0 to texture18 map to prisoner1.png to prisoner19.png, so each field's number is one
     * less than its file's number.
     */
    private static final ResourceLocation texture0 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner1.png");
    private static final ResourceLocation texture1 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner2.png");
    private static final ResourceLocation texture2 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner3.png");
    private static final ResourceLocation texture3 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner4.png");
    private static final ResourceLocation texture4 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner5.png");
    private static final ResourceLocation texture5 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner6.png");
    private static final ResourceLocation texture6 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner7.png");
    private static final ResourceLocation texture7 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner8.png");
    private static final ResourceLocation texture8 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner9.png");
    private static final ResourceLocation texture9 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner10.png");
    private static final ResourceLocation texture10 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner11.png");
    private static final ResourceLocation texture11 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner12.png");
    private static final ResourceLocation texture12 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner13.png");
    private static final ResourceLocation texture13 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner14.png");
    private static final ResourceLocation texture14 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner15.png");
    private static final ResourceLocation texture15 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner16.png");
    private static final ResourceLocation texture16 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner17.png");
    private static final ResourceLocation texture17 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner18.png");
    private static final ResourceLocation texture18 = new ResourceLocation("sum:textures/models/mobs/prisoner/prisoner19.png");
    private float scale;

    public RenderPrisoner() {
        super(new ModelHuman(), 0.3F);
    }

    protected int shouldRenderPass(EntityPrisoner entity, int pass, float partialTicks) {
        // Returns -1 for every entity, pass and tick, whatever the superclass would otherwise do
        // for extra passes.
        return -1;
    }

    public void doRender(EntityPrisoner entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The entity is an EntityPrisoner, so this resolves to the most specific superclass
        // func_76986_a overload. It is a direct super call, so it does not loop back through this
        // class's own overloads.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(EntityPrisoner entity) {
        // Example: type 4 returns texture4, which is prisoner5.png. A type of 19 or more, or a
        // negative type, falls to default and gets texture0, prisoner1.png.
        switch (entity.getType()) {
            case 0: return texture0;
            case 1: return texture1;
            case 2: return texture2;
            case 3: return texture3;
            case 4: return texture4;
            case 5: return texture5;
            case 6: return texture6;
            case 7: return texture7;
            case 8: return texture8;
            case 9: return texture9;
            case 10: return texture10;
            case 11: return texture11;
            case 12: return texture12;
            case 13: return texture13;
            case 14: return texture14;
            case 15: return texture15;
            case 16: return texture16;
            case 17: return texture17;
            case 18: return texture18;
            default: return texture0;
        }
    }

    protected void renderEquippedItems(EntityPrisoner entity, float partialTicks) {
        // The super call runs the inherited item drawing rather than this class's func_77029_c,
        // which would route back here and recurse.
        super.func_77029_c(entity, partialTicks);
    }

    protected void preRenderCallback(EntityPrisoner entity, float partialTicks) {
        // The local scale is what gets applied; the scale field is not read here. At 0.9375, a
        // 32-unit body is drawn 30 units tall.
        float scale = 0.9375F;
        // Reset to 0.5F before every draw rather than once in the constructor.
        this.field_76989_e = 0.5F;
        GL11.glScalef(scale, scale, scale);
    }

    /**
     * Every overload casts first, so an entity that is not an EntityPrisoner throws
     * ClassCastException.
     */
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.doRender((EntityPrisoner) entity, x, y, z, entityYaw, partialTicks);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        this.preRenderCallback((EntityPrisoner) entity, partialTicks);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
        return this.shouldRenderPass((EntityPrisoner) entity, pass, partialTicks);
    }

    protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
        this.renderEquippedItems((EntityPrisoner) entity, partialTicks);
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.doRender((EntityPrisoner) entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityPrisoner) entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.doRender((EntityPrisoner) entity, x, y, z, entityYaw, partialTicks);
    }
}
