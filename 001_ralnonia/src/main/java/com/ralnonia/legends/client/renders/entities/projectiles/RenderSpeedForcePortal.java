/*
 * Draws a speed-force portal as a square that turns with the render manager's angles, scaled 3 for
 * remnant portals and 5 otherwise. It advances a frame counter on each call and binds the matching
 * texture. The previously bound texture is saved before the bind and restored afterwards. Lighting
 * is switched off and LegendsRenderHelper's full-bright value is applied around the draw, so the
 * portal's look does not depend on the world's light. func_77026_a emits the quad.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntitySpeedForcePortal;
import com.ralnonia.legends.management.LegendsRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import static org.lwjgl.opengl.GL11.*;
import org.lwjgl.opengl.GL12;

public class RenderSpeedForcePortal extends Render {
    private int field_94150_f;
    int texture=0;
    ResourceLocation texture1=new ResourceLocation("sum", "textures/particles/speedforce_portal_1.png");
    ResourceLocation texture2=new ResourceLocation("sum", "textures/particles/speedforce_portal_2.png");
    ResourceLocation texture3=new ResourceLocation("sum", "textures/particles/speedforce_portal_3.png");
    ResourceLocation texture4=new ResourceLocation("sum", "textures/particles/speedforce_portal_4.png");
    ResourceLocation texture5=new ResourceLocation("sum", "textures/particles/speedforce_portal_5.png");
    ResourceLocation texture6=new ResourceLocation("sum", "textures/particles/speedforce_portal_6.png");
    ResourceLocation texture7=new ResourceLocation("sum", "textures/particles/speedforce_portal_7.png");
    ResourceLocation texture8=new ResourceLocation("sum", "textures/particles/speedforce_portal_8.png");
    ResourceLocation texture9=new ResourceLocation("sum", "textures/particles/speedforce_portal_9.png");
    ResourceLocation texture10=new ResourceLocation("sum", "textures/particles/speedforce_portal_10.png");

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();
        glPushMatrix();
        glTranslatef((float) x, (float) y, (float) z);
        glEnable(GL12.GL_RESCALE_NORMAL);

        // Entities of another class are treated like non-remnants and scaled 5.
        if(entity instanceof EntitySpeedForcePortal && ((EntitySpeedForcePortal) entity).isRemnant)
            glScalef(3F, 3F, 3F);
        else
            glScalef(5, 5, 5);

        // The current texture binding is saved here and rebound near the end, so the frame texture
        // bound below doesn't carry over to later drawing.
        int lastBoundTexture = glGetInteger(GL_TEXTURE_BINDING_2D);
        // cycle through the animation frames 1 to 6
        if(texture>=6)
            texture=1;
        else
            texture++;
        // The counter lives on the renderer, not on the entity, so every call advances it
        // whichever portal is drawn. Values 2–6 pick texture2–texture6 and 1 falls to texture1.
        if(texture==2)
            mc.field_71446_o.func_110577_a(texture2);
        else if(texture==3)
            mc.field_71446_o.func_110577_a(texture3);
        else if(texture==4)
            mc.field_71446_o.func_110577_a(texture4);
        else if(texture==5)
            mc.field_71446_o.func_110577_a(texture5);
        else if(texture==6)
            mc.field_71446_o.func_110577_a(texture6);
        else
            mc.field_71446_o.func_110577_a(texture1);

        glDisable(GL_LIGHTING);
        glColor4f(1F, 1F, 1F, 1f);
        LegendsRenderHelper.setLighting(0xF0F0);
        Tessellator tessellator = Tessellator.field_78398_a;
        func_77026_a(tessellator, this.field_94150_f);
        LegendsRenderHelper.resetLighting();
        glEnable(GL_LIGHTING);
        // The texture saved earlier is bound again.
        glBindTexture(GL_TEXTURE_2D, lastBoundTexture);
        glDisable(GL12.GL_RESCALE_NORMAL);
        glPopMatrix();
    }

    /**
     * Emits one quad whose texture coordinates come from index, with 256 as the cell size.
     */
    private void func_77026_a(Tessellator tessellator, int index) {
        // Example: index 0 gives minU 0, maxU 1, minV 0 and maxV 1, so the whole frame texture
        // covers the quad.
        float minU = (float)(index % 256 * 256 + 0) ;
        float maxU = (float)(index % 256 * 256 + 256)/256;
        float minV = (float)(index / 256 * 256 + 0)/256;
        float maxV = (float)(index / 256 * 256 + 256)/256;
        float size = 1.0F;
        float offsetX = 0.5F;
        float offsetY = 0.25F;
        // These two turns use the render manager's field_78735_i and field_78732_j angles, so the
        // quad turns with them.
        glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        // With size 1 and offsets 0.5 and 0.25, the quad spans x from -0.5 to 0.5 and y from -0.25
        // to 0.75, before the 3× or 5× scale.
        tessellator.func_78374_a((double)(0.0F - offsetX), (double)(0.0F - offsetY), 0.0D, (double)minU, (double)maxV);
        tessellator.func_78374_a((double)(size - offsetX), (double)(0.0F - offsetY), 0.0D, (double)maxU, (double)maxV);
        tessellator.func_78374_a((double)(size - offsetX), (double)(size - offsetY), 0.0D, (double)maxU, (double)minV);
        tessellator.func_78374_a((double)(0.0F - offsetX), (double)(size - offsetY), 0.0D, (double)minU, (double)minV);
        tessellator.func_78381_a();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
