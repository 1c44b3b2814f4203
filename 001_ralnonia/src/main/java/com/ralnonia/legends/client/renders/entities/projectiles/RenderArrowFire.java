/*
 * Draws a fire-arrow projectile. doRender places and turns the arrow model at the entity, then
 * calls renderFire, which builds crossed, slanted quads from two block icons and draws them
 * translucent beside the model. Each method wraps its GL matrix changes in its own push/pop pair,
 * and renderFire turns blending back off, lighting back on and the alpha threshold back to 0.1
 * when it finishes. The two func_ overrides cast the generic Entity and forward to the typed
 * methods.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.superheroes.entities.EntityArrowFire;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.superheroes.client.models.items.ModelArrowGreen;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderArrowFire extends Render
{
/**
 * The ResourceLocation that represents our Fire texture
 */
    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_fire.png");

    /**
     * Created once in the constructor and reused for every arrow this renderer draws.
     */
    protected ModelArrowGreen model;

/**
 * Constructor which resets the field_76989_e variable from the Render class
 */
    public RenderArrowFire()
    {
        this.field_76989_e = 0.5F;
        model = new ModelArrowGreen();
    }

/**
 * Renders the entire Fire Arrow
 */
    public void doRender(EntityArrowFire entity, double x, double y, double z, float yaw, float partialTicks)
    {
        Minecraft mc = Minecraft.func_71410_x();

        GL11.glPushMatrix();
        // Raised 0.5 here and lowered 0.5 again after the rotations, so both rotations pivot about
        // a point half a block above the render position.
        GL11.glTranslatef((float)x, (float)y + 0.5f, (float)z);
        // Each angle is interpolated from the previous to the current entity field by
        // partialTicks; e.g. 10 and 20 with partialTicks 0.5 give 15, and this first turn then
        // subtracts 180.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510.0F, 0.5F, 1.0F);
        GL11.glTranslatef(0f, -0.5f, -0.1F);
        // Everything after this, both the model and the fire quads, is drawn at 0.15 scale.
        GL11.glScalef(0.15f, 0.15f, 0.15f);
        mc.field_71446_o.func_110577_a(texture);
        // These two turns reorient the frame for the model, and the fire quads drawn later inherit
        // them too.
        GL11.glRotatef(90F, -1F, 0F, 0F);
        GL11.glRotatef(180F, 0F, 1F, 0F);
        model.func_78088_a(entity, 0F, 0F, -0.1F, 0F, 0F, 0.0625f);
        // Moves the fire 1.2 units in the scaled, rotated frame, which is 0.18 blocks at the 0.15
        // scale.
        GL11.glTranslatef(0F, 1.2F, 0F);
        renderFire(entity, mc, 0.7f, 2.5F);
        GL11.glPopMatrix();
    }

    /**
     * Builds quads spanning -0.5 to 0.5 on X and Z and 0 to scaleY on Y, then applies scale
     * uniformly when drawing. Its own push/pop leaves the caller's matrix unchanged.
     */
    public static void renderFire(EntityArrowFire entity, Minecraft mc, float scale, float scaleY)
    {
        GL11.glPushMatrix();
        LegendsRenderHelper.setLighting(61680);
        // With x and z at -0.5, the term x + 0.5 is 0, so the h and d values below are plain
        // offsets from the centre.
        float x = (float)-0.5;
        float y = (float)0;
        float z = (float)-0.5;
        Tessellator t = Tessellator.field_78398_a;
        IIcon sideTop = Blocks.field_150480_ab.func_149840_c(0);
        IIcon sideTopBottom = Blocks.field_150480_ab.func_149840_c(1);
        double minU = sideTop.func_94209_e();
        double maxV = sideTop.func_94206_g();
        double uMax = sideTop.func_94212_f();
        double minV = sideTop.func_94210_h();
        mc.func_110434_K();
        mc.func_110434_K().func_110577_a(TextureMap.field_110575_b);
        t.func_78382_b();
        // First set: bases at ±0.2 and tops at ∓0.3, so each quad leans. E.g. the first runs from
        // X 0.2 at Y 0 to X -0.3 at Y scaleY, crossing its partner, which runs from -0.2 to 0.3.
        double h1a = x + 0.5 + 0.2;
        double h2a = x + 0.5 - 0.2;
        double h3a = z + 0.5 + 0.2;
        double h4a = z + 0.5 - 0.2;
        double d1a = x + 0.5 - 0.3;
        double d2a = x + 0.5 + 0.3;
        double d3a = z + 0.5 - 0.3;
        double d4a = z + 0.5 + 0.3;
        t.func_78374_a(d1a, y + scaleY, z + 1, uMax, maxV);
        t.func_78374_a(h1a, y + 0, z + 1, uMax, minV);
        t.func_78374_a(h1a, y + 0, z + 0, minU, minV);
        t.func_78374_a(d1a, y + scaleY, z + 0, minU, maxV);
        t.func_78374_a(d2a, y + scaleY, z + 0, uMax, maxV);
        t.func_78374_a(h2a, y + 0, z + 0, uMax, minV);
        t.func_78374_a(h2a, y + 0, z + 1, minU, minV);
        t.func_78374_a(d2a, y + scaleY, z + 1, minU, maxV);
        // Switching bounds here covers the Z-facing pair and also the next X-facing pair, which
        // keep these second-icon bounds until they are reloaded.
        minU = sideTopBottom.func_94209_e();
        maxV = sideTopBottom.func_94206_g();
        uMax = sideTopBottom.func_94212_f();
        minV = sideTopBottom.func_94210_h();
        t.func_78374_a(x + 1, y + scaleY, d4a, uMax, maxV);
        t.func_78374_a(x + 1, y + 0, h4a, uMax, minV);
        t.func_78374_a(x + 0, y + 0, h4a, minU, minV);
        t.func_78374_a(x + 0, y + scaleY, d4a, minU, maxV);
        t.func_78374_a(x + 0, y + scaleY, d3a, uMax, maxV);
        t.func_78374_a(x + 0, y + 0, h3a, uMax, minV);
        t.func_78374_a(x + 1, y + 0, h3a, minU, minV);
        t.func_78374_a(x + 1, y + scaleY, d3a, minU, maxV);
        // Second set sits on the outer edges: base at ±0.5 and top at ±0.4, so each quad tilts 0.1
        // inward over its height.
        h1a = x + 0.5 - 0.5;
        h2a = x + 0.5 + 0.5;
        h3a = z + 0.5 - 0.5;
        h4a = z + 0.5 + 0.5;
        d1a = x + 0.5 - 0.4;
        d2a = x + 0.5 + 0.4;
        d3a = z + 0.5 - 0.4;
        d4a = z + 0.5 + 0.4;
        t.func_78374_a(d1a, y + scaleY, z + 0, minU, maxV);
        t.func_78374_a(h1a, y + 0, z + 0, minU, minV);
        t.func_78374_a(h1a, y + 0, z + 1, uMax, minV);
        t.func_78374_a(d1a, y + scaleY, z + 1, uMax, maxV);
        t.func_78374_a(d2a, y + scaleY, z + 1, minU, maxV);
        t.func_78374_a(h2a, y + 0, z + 1, minU, minV);
        t.func_78374_a(h2a, y + 0, z + 0, uMax, minV);
        t.func_78374_a(d2a, y + scaleY, z + 0, uMax, maxV);
        // Restores the first icon's bounds for the final Z-facing pair.
        minU = sideTop.func_94209_e();
        maxV = sideTop.func_94206_g();
        uMax = sideTop.func_94212_f();
        minV = sideTop.func_94210_h();
        t.func_78374_a(x + 0, y + scaleY, d4a, minU, maxV);
        t.func_78374_a(x + 0, y + 0, h4a, minU, minV);
        t.func_78374_a(x + 1, y + 0, h4a, uMax, minV);
        t.func_78374_a(x + 1, y + scaleY, d4a, uMax, maxV);
        t.func_78374_a(x + 1, y + scaleY, d3a, minU, maxV);
        t.func_78374_a(x + 1, y + 0, h3a, minU, minV);
        t.func_78374_a(x + 0, y + 0, h3a, uMax, minV);
        t.func_78374_a(x + 0, y + scaleY, d3a, uMax, maxV);
        // Rotation and scale come after the vertices are queued but before the batch is drawn, so
        // they still apply to every quad. The 180° turn about X points the quads' height along -Y.
        GL11.glRotatef(180F, 1F, 0F, 0F);
        GL11.glScalef(scale, scale, scale);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The low threshold lets faint texels through for this one draw; it is set back to 0.1
        // right after.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        t.func_78381_a();
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        // Undoes the lighting value set at the start of this method.
        LegendsRenderHelper.resetLighting();
        GL11.glPopMatrix();
    }

    /**
     * Gets the entity's texture
     */
    protected ResourceLocation getEntityTexture(EntityArrowFire entity)
    {
        return texture;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The cast assumes this renderer is only handed EntityArrowFire instances; any other type
        // throws ClassCastException.
        return this.getEntityTexture((EntityArrowFire)entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender((EntityArrowFire)entity, x, y, z, yaw, partialTicks);
    }
}
