/*
 * Draws the Speed Force sky as four textured cylinders, pushed 500 units back and stretched 100
 * times along Z. Each cylinder is drawn after a further small rotation whose axis changes with
 * partialTicks. Every instance shares one static GLU cylinder, drawn with face culling and depth
 * writes off; both are switched back on afterwards.
 */
package com.ralnonia.superheroes.dimensions.speedforce;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IRenderHandler;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

public class SpeedForceSkyRender extends IRenderHandler {

    private final static ResourceLocation texture =
            new ResourceLocation("sum:textures/environment/speedforce/speedforce.png");

    public static Cylinder cylinder = new Cylinder();

    @Override
    public void render(float partialTicks, WorldClient world, Minecraft mc) {
        GL11.glPushMatrix();
        // Two pushes are matched by the two pops at the end, leaving the matrix stack as it was
        // found.
        GL11.glPushMatrix();
        GL11.glTranslatef(0, 0, -500);
        GL11.glScalef(0.5f, 0.5f, 100);
        mc.field_71446_o.func_110577_a(texture);

        // Computed once per frame: 100 times func_76126_a(2.6 + partialTicks).
        float rotate = 100 * (MathHelper.func_76126_a(2.6f + partialTicks));
        for (int i = 0; i < 4; i++) {
            // The matrix is not reset inside the loop, so rotations add up: cylinder i is drawn
            // after i + 1 turns of 0.2 degrees, about axes whose X and Y grow with i.
            GL11.glRotatef(0.2f, rotate * (i + 1), rotate * (i + 1), 0.5f);
            this.renderCylinder(100, 100, 24, mc);
        }
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    public static void renderCylinder(float width, float height, int subdivide, Minecraft mc) {
        // Culling off draws both faces of the cylinder; depth writes off keep the sky from hiding
        // geometry drawn after it.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        // Generated texture coordinates let the texture bound in render wrap the cylinder.
        SpeedForceSkyRender.cylinder.setTextureFlag(true);
        GL11.glColor4f(1, 1, 1, 1);
        SpeedForceSkyRender.cylinder.draw(width, width, height, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }
}
