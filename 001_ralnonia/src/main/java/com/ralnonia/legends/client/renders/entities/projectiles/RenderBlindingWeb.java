/*
 * Draws the blinding web entity as one small textured square that always turns to face the viewer.
 * func_76986_a casts the entity and passes everything to doRenderWeb. doRenderWeb moves to the
 * entity, shifts it up or down depending on field_70154_o, halves the scale, binds smallWeb and
 * calls drawIcon. drawIcon picks one 16x16 cell of a 256-pixel atlas, turns the matrix toward the
 * camera and emits a single quad.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityBlindingWeb;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(value = Side.CLIENT)
public class RenderBlindingWeb extends Render {

    private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");
    private static final ResourceLocation smallWeb = new ResourceLocation("sum", "textures/models/weapons/smallweb.png");
    /**
     * Atlas cell passed to drawIcon. Nothing in this class assigns it, so it keeps its default of
     * 0, which selects the top-left cell.
     */
    private int index;

    public void doRenderWeb(EntityBlindingWeb webline, double x, double y, double z, float yaw, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();

        GL11.glPushMatrix();
        // When field_70154_o is the local client player, the web is lowered by 1.5. For any other
        // value, including null, it is raised by 0.2.
        GL11.glTranslatef((float) x, (float) y + (webline.field_70154_o != null ? (webline.field_70154_o == Minecraft.func_71410_x().field_71439_g ? -1.5F : 0.2F) : 0.2F), (float) z);
        // Keeps normals unit length after the 0.5 scale below, so lighting on the quad is not
        // dimmed.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        mc.field_71446_o.func_110577_a(smallWeb);
        Tessellator tessellator = Tessellator.field_78398_a;
        this.drawIcon(tessellator, index);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    private void drawIcon(Tessellator tessellator, int index) {
        // Column is index % 16 and row is index / 16, each 16 pixels wide in a 256-pixel sheet.
        // For example, index 17 gives U and V both running 0.0625 to 0.125.
        float minU = (float) ((index % 16 * 16) + 0) / 256.0F, maxU = (float) ((index % 16 * 16) + 16) / 256.0F;
        float minV = (float) ((index / 16 * 16) + 0) / 256.0F, maxV = (float) ((index / 16 * 16) + 16) / 256.0F;
        float size = 1.0F;
        // Centres the unit quad on X from -0.5 to 0.5 and places it on Y from -0.25 to 0.75, so it
        // turns about a point a quarter of the way up.
        float offsetX = 0.5F, offsetY = 0.25F;

        // Face the quad towards the camera
        GL11.glRotatef(180.0F - field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        // Must follow the Y turn, because the rotations compose in order and swapping them would
        // tilt the quad about the wrong axis.
        GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        // Corners go counter-clockwise from bottom-left, and the bottom corners take maxV so the
        // texture shows upright.
        tessellator.func_78374_a((0.0F - offsetX), (0.0F - offsetY), 0.0D, minU, maxV);
        tessellator.func_78374_a((size - offsetX), (0.0F - offsetY), 0.0D, maxU, maxV);
        tessellator.func_78374_a((size - offsetX), (size - offsetY), 0.0D, maxU, minV);
        tessellator.func_78374_a((0.0F - offsetX), (size - offsetY), 0.0D, minU, minV);
        tessellator.func_78381_a();
    }

    protected ResourceLocation getEntityTexture(EntityBlindingWeb entity) {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityBlindingWeb) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRenderWeb((EntityBlindingWeb) entity, x, y, z, yaw, partialTicks);
    }

}
