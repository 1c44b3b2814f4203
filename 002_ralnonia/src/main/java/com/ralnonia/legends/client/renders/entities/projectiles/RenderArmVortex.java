/*
 * Draws the entity as four stacked translucent grey tubes with texturing off, so the bound texture
 * is not sampled. func_76986_a sets blend, scale and orientation, then calls renderCylinder once
 * per layer. Each call leaves a mirror transform on the matrix, so the layers alternate
 * orientation. The push/pop in func_76986_a clears all of it.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

@SideOnly(Side.CLIENT)
public class RenderArmVortex extends Render {
    public static Cylinder cylinder = new Cylinder();
    ResourceLocation texture = new ResourceLocation("sum", "textures/particles/arm_vortex.png");

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        this.func_110777_b(entity);
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // For any counter value of 1 or more the remainder is 0.3 (0.3 % 5 = 0.3), so the tubes
        // are drawn at 0.3 scale.
        float scale = 0.3F % (float) entity.field_70173_aa;
        GL11.glScalef(scale, scale, scale);
        GL11.glRotatef(entity.field_70177_z, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-entity.field_70125_A, 1.0F, 0.0F, 0.0F);
        // The sine keeps this between -100 and 100; it only tilts the rotation axis, since each
        // layer turns by just 1 degree.
        float rotate = 100.0F * MathHelper.func_76126_a(partialTicks * 2.4F + yaw);

        for (int i = 0; i < 4; ++i) {
            // Rotations stack without a push per layer. Shades run 0.1, 0.3, 0.5 and 0.7 for i = 0
            // to 3.
            float color = (float) i * 0.2F + 0.1F;
            GL11.glRotatef(1.0F, rotate * (float) (i + 1), rotate * (float) (i + 1), 0.5F);
            GL11.glColor4f(color, color, color, 0.3F);
            renderCylinder(0.5F, 0.2F, 24);
        }

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    public static void renderCylinder(float width, float height, int subdivide) {
        // Culling off shows the tube's inside. Depth writes off keep the alpha 0.3 layers from
        // hiding each other. Both are switched back on afterwards, not restored.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        // Equal base and top radius give a straight tube of radius 0.5 and length 0.2 along z,
        // with 24 slices and 24 stacks.
        cylinder.draw(width, width, height, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return this.texture;
    }
}
