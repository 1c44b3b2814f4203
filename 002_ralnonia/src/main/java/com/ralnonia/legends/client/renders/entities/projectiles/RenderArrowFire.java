/*
 * Renders a fire arrow as a textured model with flame quads drawn in the same matrix, so the
 * flames follow the arrow's orientation. doRender places and turns the arrow from interpolated yaw
 * and pitch and draws the model. It then shifts along the model's axis and calls renderFire.
 * renderFire builds eight leaning quads from two atlas icons and submits them with blending on and
 * lighting off. renderFire pushes and pops its own matrix and sets alpha, blend, lighting and
 * lightmap back to fixed values, so its GL state changes do not leak into doRender.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.superheroes.client.models.items.ModelArrowGreen;
import com.ralnonia.superheroes.entities.EntityArrowFire;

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
public class RenderArrowFire extends Render {

    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_fire.png");
    protected ModelArrowGreen model;

    public RenderArrowFire()
    {
        this.field_76989_e = 0.5F;
        this.model = new ModelArrowGreen();
    }

    /**
     * Actually renders the Arrow
     */
    public void doRender(EntityArrowFire entity, double x, double y, double z, float yaw, float partialTicks)
    {

        Minecraft mc = Minecraft.func_71410_x();
        GL11.glPushMatrix();
        // The 0.5 lift makes the rotations pivot above the entity's position; the -0.5 translate
        // after them moves back down along the rotated axis.
        GL11.glTranslatef((float)x, (float)y + 0.5F, (float)z);
        // Interpolates yaw between ticks: previous 10, current 20 and partialTicks 0.5 give 15,
        // minus 180 gives -165 degrees about Y.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
        // OpenGL normalizes the axis, so (510, 0.5, 1) turns almost purely about X by the
        // interpolated pitch.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510.0F, 0.5F, 1.0F);

        GL11.glTranslatef(0.0F, -0.5F, -0.1F);

        GL11.glScalef(0.15F, 0.15F, 0.15F);

        mc.field_71446_o.func_110577_a(texture);
        GL11.glRotatef(90.0F, -1.0F, 0.0F, 0.0F);
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        // 0.0625 is the per-unit scale handed to the model, on top of the 0.15 glScalef above.
        this.model.func_78088_a(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);

        // This shift comes after the 0.15 scale and the model rotations, so 1.2 here is 0.18 units
        // along the rotated axis.
        GL11.glTranslatef(0.0F,1.2F, 0.0F);
        RenderArrowFire.renderFire(entity, mc, 0.7F, 2.5F);

        GL11.glPopMatrix();
    }

    public static void renderFire(EntityArrowFire entity, Minecraft mc, float scale, float scaleY) {

        GL11.glPushMatrix();
        // Paired with resetLighting at the end of this method.
        LegendsRenderHelper.setLighting(61680);
        float x = -0.5F;
        float y = 0.0F;
        float z = -0.5F;
        Tessellator tessellator = Tessellator.field_78398_a;
        // The quads switch between these two icons' UV rectangles.
        IIcon icon = Blocks.field_150480_ab.func_149840_c(0);
        IIcon secondIcon = Blocks.field_150480_ab.func_149840_c(1);
        double minU = icon.func_94209_e();
        double minV = icon.func_94206_g();
        double maxU = icon.func_94212_f();
        double maxV = icon.func_94210_h();
        // The first call's result is discarded; the second binds the atlas, because icon UVs are
        // atlas coordinates.
        mc.func_110434_K();
        mc.func_110434_K().func_110577_a(TextureMap.field_110575_b);

        tessellator.func_78382_b();
        // With x and z at -0.5, x + 0.5 is 0, so the offsets are measured from the centre: x0 =
        // 0.2, x2 = -0.3.
        double x0 = (double)(x + 0.5F) + 0.2D;
        double x1 = (double)(x + 0.5F) - 0.2D;
        double z0 = (double)(z + 0.5F) + 0.2D;
        double z1 = (double)(z + 0.5F) - 0.2D;
        double x2 = (double)(x + 0.5F) - 0.3D;
        double x3 = (double)(x + 0.5F) + 0.3D;
        double z2 = (double)(z + 0.5F) - 0.3D;
        double z3 = (double)(z + 0.5F) + 0.3D;
        // Each run of eight vertices is two quads whose bottom and top edges sit at different
        // offsets, so they lean. Here the base is at x = 0.2 and the top at x = -0.3 across z from
        // -0.5 to 0.5, and the next quad mirrors it.
        tessellator.func_78374_a(x2, y + scaleY, (z + 1.0F), maxU, minV);
        tessellator.func_78374_a(x0, y + 0.0F, (z + 1.0F), maxU, maxV);
        tessellator.func_78374_a(x0, y + 0.0F, z + 0.0F, minU, maxV);
        tessellator.func_78374_a(x2, y + scaleY, z + 0.0F, minU, minV);
        tessellator.func_78374_a(x3, y + scaleY, z + 0.0F, maxU, minV);
        tessellator.func_78374_a(x1, y + 0.0F, z + 0.0F, maxU, maxV);
        tessellator.func_78374_a(x1, y + 0.0F, (z + 1.0F), minU, maxV);
        tessellator.func_78374_a(x3, y + scaleY, (z + 1.0F), minU, minV);
        minU = secondIcon.func_94209_e();
        minV = secondIcon.func_94206_g();
        maxU = secondIcon.func_94212_f();
        maxV = secondIcon.func_94210_h();
        // The same leaning pair, turned to span x and textured with the second icon.
        tessellator.func_78374_a((x + 1.0F), y + scaleY, z3, maxU, minV);
        tessellator.func_78374_a((x + 1.0F), y + 0.0F, z1, maxU, maxV);
        tessellator.func_78374_a( (x + 0.0F), y + 0.0F, z1, minU, maxV);
        tessellator.func_78374_a( (x + 0.0F), y + scaleY, z3, minU, minV);
        tessellator.func_78374_a((x + 0.0F), y + scaleY, z2, maxU, minV);
        tessellator.func_78374_a((x + 0.0F), y + 0.0F, z0, maxU, maxV);
        tessellator.func_78374_a((x + 1.0F), y + 0.0F, z0, minU, maxV);
        tessellator.func_78374_a((x + 1.0F), y + scaleY, z2, minU, minV);
        // A second, wider layer: bases at ±0.5 and tops at ±0.4.
        x0 = (double)(x + 0.5F) - 0.5D;
        x1 = (double)(x + 0.5F) + 0.5D;
        z0 = (double)(z + 0.5F) - 0.5D;
        z1 = (double)(z + 0.5F) + 0.5D;
        x2 = (double)(x + 0.5F) - 0.4D;
        x3 = (double)(x + 0.5F) + 0.4D;
        z2 = (double)(z + 0.5F) - 0.4D;
        z3 = (double)(z + 0.5F) + 0.4D;
        // minU to maxV still hold the second icon's UVs here; the first icon is read again only
        // for the last pair.
        tessellator.func_78374_a(x2, y + scaleY, z + 0.0F, minU, minV);
        tessellator.func_78374_a(x0, y + 0.0F, z + 0.0F, minU, maxV);
        tessellator.func_78374_a(x0, y + 0.0F, z + 1.0F, maxU, maxV);
        tessellator.func_78374_a(x2, y + scaleY, z + 1.0F, maxU, minV);
        tessellator.func_78374_a(x3, y + scaleY, z + 1.0F, minU, minV);
        tessellator.func_78374_a(x1, y + 0.0F, z + 1.0F, minU, maxV);
        tessellator.func_78374_a(x1, y + 0.0F, z + 0.0F, maxU, maxV);
        tessellator.func_78374_a(x3, y + scaleY, z + 0.0F, maxU, minV);
        minU = icon.func_94209_e();
        minV = icon.func_94206_g();
        maxU = icon.func_94212_f();
        maxV = icon.func_94210_h();
        tessellator.func_78374_a((x + 0.0F), y + scaleY, z3, minU, minV);
        tessellator.func_78374_a((x + 0.0F), y + 0.0F, z1, minU, maxV);
        tessellator.func_78374_a((x + 1.0F), y + 0.0F, z1, maxU, maxV);
        tessellator.func_78374_a((x + 1.0F), y + scaleY, z3, maxU, minV);
        tessellator.func_78374_a((x + 1.0F), y + scaleY, z2, minU, minV);
        tessellator.func_78374_a((x + 1.0F), y + 0.0F, z0, minU, maxV);
        tessellator.func_78374_a((x + 0.0F), y + 0.0F, z0, maxU, maxV);
        tessellator.func_78374_a((x + 0.0F), y + scaleY, z2, maxU, minV);


        // The tessellator buffers vertices until func_78381_a, so this flip about X and the scale
        // still apply to every quad added above. With scale 0.7 and scaleY 2.5, the quads reach
        // 1.75 units from their base.
        GL11.glRotatef(180.0F,1.0f,0.0f,0.0f);
        GL11.glScalef(scale, scale, scale);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // A threshold of 1/255 passes any pixel with nonzero alpha so faint flame edges blend in;
        // the call after the draw sets it back to 0.1.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        tessellator.func_78381_a();
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);

        // Blend ends off and lighting on whatever the caller had set.
        LegendsRenderHelper.resetLighting();
        GL11.glPopMatrix();
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation getEntityTexture(EntityArrowFire entity)
    {
        return texture;
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast throws ClassCastException if this renderer is given any other entity type.
        return getEntityTexture((EntityArrowFire) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Same cast rule as func_110775_a.
        doRender((EntityArrowFire) entity, x, y, z, yaw, partialTicks);
    }
}
