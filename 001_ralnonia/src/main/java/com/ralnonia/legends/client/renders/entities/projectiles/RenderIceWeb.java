/*
 * Draws the ice web as one small textured square that turns with the view angles, placed 0.2 above
 * the given position and drawn at half size. The render callback casts the entity and passes it to
 * doRenderWeb. doRenderWeb binds smallWeb and lets drawIcon pick a 16-pixel cell of a 256-pixel
 * sheet and emit the square. All transforms happen inside one push/pop pair, so they don't carry
 * over to other renders.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityIceWeb;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderIceWeb extends Render {
    private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");
    private static final ResourceLocation smallWeb = new ResourceLocation("sum", "textures/models/weapons/smallweb.png");
    /**
     * index is private and nothing here changes it, so drawIcon always uses cell 0, the top-left
     * 16x16 of the sheet.
     */
    private int index = 0;

    public void doRenderWeb(EntityIceWeb webline, double x, double y, double z, float yaw, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();

        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);

        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        GL11.glScalef(0.5F, 0.5F, 0.5F);

        // The sheet bound here is smallWeb, not the texture field returned by getEntityTexture.
        mc.field_71446_o.func_110577_a(smallWeb);
        Tessellator tessellator = Tessellator.field_78398_a;
        drawIcon(tessellator, index);

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();   
    }

    private void drawIcon(Tessellator tessellator, int index)
    {
        // index % 16 picks the column and index / 16 picks the row. Index 17 would give u and v
        // both running from 16/256 to 32/256.
        float minU = ((index % 16 * 16) + 0) / 256f;
        float maxU = ((index % 16 * 16) + 16) / 256f;
        float minV = ((index / 16 * 16) + 0) / 256f;
        float maxV = ((index / 16 * 16) + 16) / 256f;
        float scale = 1.0F;
        // These offsets centre the square across x (-0.5 to 0.5) and place it from -0.25 to 0.75
        // in y, before the caller's 0.5 scale is applied.
        float offsetX = 0.5F;
        float offsetY = 0.25F;

        // The two rotations use field_76990_c's two angles, 180 minus one about y and the negative
        // of the other about x, so the square turns as those angles change.
        GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        // The four vertices go bottom-left, bottom-right, top-right, top-left. maxV is paired with
        // the bottom edge so the image is not drawn upside down.
        tessellator.func_78374_a((0.0F - offsetX), (0.0F - offsetY), (double) 0.0F, (double) minU, (double) maxV);
        tessellator.func_78374_a((scale - offsetX), (0.0F - offsetY), (double) 0.0F, (double) maxU, (double) maxV);
        tessellator.func_78374_a((scale - offsetX), (scale - offsetY), (double) 0.0F, (double) maxU, (double) minV);
        tessellator.func_78374_a((0.0F - offsetX), (scale - offsetY), (double) 0.0F, (double) minU, (double) minV);
        tessellator.func_78381_a();
    }

    protected ResourceLocation getEntityTexture(EntityIceWeb webline) {
        return texture;
    }   

    @Override
    protected ResourceLocation func_110775_a(Entity webline) {
        return getEntityTexture((EntityIceWeb) webline);
    }

    @Override
    public void func_76986_a(Entity webline, double x, double y, double z, float yaw, float partialTicks) {
        doRenderWeb((EntityIceWeb) webline, x, y, z, yaw, partialTicks);
    }

}
