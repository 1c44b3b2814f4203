/*
 * Draws an animated portal as a camera-facing textured quad, scaled up ten times. Each render call
 * advances a frame counter stored on the renderer and binds one of ten frame textures based on it.
 * It then draws the quad through the private quad helper with lighting off, and restores the
 * previously bound texture, lighting and normal rescaling. The quad helper turns the quad toward
 * the viewer using the render manager's view angles, then emits the four corners.
 */
package com.ralnonia.legends.client.renders.entities;

import com.ralnonia.legends.management.LegendsRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderPigmanInvasionPortal extends Render {
    /**
     * Current animation frame, 1 to 10 after the first render; it belongs to the renderer rather
     * than to any entity, so it moves once per render call.
     */
    int texture = 0;
    /**
     * Passed to the quad helper as the icon index; at its default 0 the whole bound texture maps
     * onto the quad.
     */
    private int field_94150_f;

    /**
     * One texture per animation frame, chosen by the value of the frame counter.
     */
    ResourceLocation texture1 = new ResourceLocation("legends",
            "textures/particles/nether_portal_1.png");
    ResourceLocation texture2 = new ResourceLocation("legends",
            "textures/particles/nether_portal_2.png");
    ResourceLocation texture3 = new ResourceLocation("legends",
            "textures/particles/nether_portal_3.png");
    ResourceLocation texture4 = new ResourceLocation("legends",
            "textures/particles/nether_portal_4.png");
    ResourceLocation texture5 = new ResourceLocation("legends",
            "textures/particles/nether_portal_5.png");
    ResourceLocation texture6 = new ResourceLocation("legends",
            "textures/particles/nether_portal_6.png");
    ResourceLocation texture7 = new ResourceLocation("legends",
            "textures/particles/nether_portal_7.png");
    ResourceLocation texture8 = new ResourceLocation("legends",
            "textures/particles/nether_portal_8.png");
    ResourceLocation texture9 = new ResourceLocation("legends",
            "textures/particles/nether_portal_9.png");
    ResourceLocation texture10 = new ResourceLocation("legends",
            "textures/particles/nether_portal_10.png");

    @Override
	public void func_76986_a(Entity entity, double x, double y, double z,
                             float entityYaw, float partialTicks) {

        Minecraft mc = Minecraft.func_71410_x();
        GL11.glPushMatrix();
        // Moves the origin to the entity's camera-relative position; the push here and the pop at
        // the end keep the translate, scale and rotations from affecting later renders.
        GL11.glTranslatef((float) x, (float) y, (float) z);

        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        // Scales the unit quad to ten blocks; normal rescaling was enabled so the normal set in
        // the helper stays unit length under this uniform scale.
        GL11.glScalef(10.0F, 10.0F, 10.0F);

        // Saves the bound 2D texture so it can be rebound after drawing, because the frame binding
        // below replaces it.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

        // Cycle through the animation frames
        if(texture < 10 && entity.field_70173_aa % 2 == 0)
            texture = texture + 1;
        else
            texture = 1;

        // The counter only rises while it is below 10 and the entity's tick counter is even; any
        // odd tick, or reaching 10, sends it back to 1. From 0 on an even tick it becomes 1, then
        // 2 on the next call in that tick. Any value outside 2 to 10 falls to the last branch and
        // binds frame 1.
        if(texture == 2)
            mc.field_71446_o.func_110577_a(texture2);
        else if(texture == 3)
            mc.field_71446_o.func_110577_a(texture3);
        else if(texture == 4)
            mc.field_71446_o.func_110577_a(texture4);
        else if(texture == 5)
            mc.field_71446_o.func_110577_a(texture5);
        else if(texture == 6)
            mc.field_71446_o.func_110577_a(texture6);
        else if(texture == 7)
            mc.field_71446_o.func_110577_a(texture7);
        else if(texture == 8)
            mc.field_71446_o.func_110577_a(texture8);
        else if(texture == 9)
            mc.field_71446_o.func_110577_a(texture9);
        else if(texture == 10)
            mc.field_71446_o.func_110577_a(texture10);
        else
            mc.field_71446_o.func_110577_a(texture1);

        // Lighting off and opaque white colour let the frame texture draw at its own colours; the
        // helper's lighting override is reset right after the quad is drawn.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        LegendsRenderHelper.setLighting(61680);
        
        Tessellator tessellator = Tessellator.field_78398_a;
        func_77026_a(tessellator, this.field_94150_f);
        LegendsRenderHelper.resetLighting();
        
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinds the saved texture, then undoes normal rescaling and the matrix changes in
        // reverse order.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    private void func_77026_a(Tessellator tessellator, int iconIndex) {
        // Texture coordinates come from a 256-wide grid of icon cells; for index 0, minU and minV
        // are 0 and maxU and maxV are 256 / 256 = 1, so the full texture is used.
        float minU = (float) (iconIndex % 256 * 256 + 0);
        float maxU = (float) (iconIndex % 256 * 256 + 256) / 256.0F;
        float minV = (float) (iconIndex / 256 * 256 + 0) / 256.0F;
        float maxV = (float) (iconIndex / 256 * 256 + 256) / 256.0F;
        float size = 1.0F;
        // Offsets centre the unit quad horizontally and place it from -0.25 to 0.75 vertically;
        // after the tenfold scale that is -2.5 to 7.5 blocks.
        float offsetX = 0.5F;
        float offsetY = 0.25F;

        // Turns the quad by the render manager's view yaw and pitch so it faces the viewer; these
        // rotations apply to the caller's pushed matrix and are removed by its pop.
        GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F,
                0.0F);
        GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
        // Starts a quad batch, sets an upward normal, and emits the corners from bottom-left going
        // counterclockwise, with bottom corners at maxV so the image is upright; the last call
        // draws the batch.
        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        tessellator.func_78374_a((double) (0.0F - offsetX),
                (double) (0.0F - offsetY), 0.0D, (double) minU, (double) maxV);
        tessellator
                .func_78374_a((double) (size - offsetX), (double) (0.0F - offsetY), 0.0D,
                        (double) maxU, (double) maxV);
        tessellator.func_78374_a((double) (size - offsetX),
                (double) (size - offsetY), 0.0D, (double) maxU, (double) minV);
        tessellator.func_78374_a((double) (0.0F - offsetX),
                (double) (size - offsetY), 0.0D, (double) minU, (double) minV);
        tessellator.func_78381_a();
    }

    /**
     * Returns null; the render method binds its frame textures itself.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
