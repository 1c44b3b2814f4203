/*
 * Draws an expanding translucent ring around the player who fired an EntityShockwave. func_76986_a
 * places it at the shooter's interpolated position and scales it by the entity's field_70173_aa,
 * so it grows as that value rises. It then lays the ring flat and calls renderCylinder, which
 * draws the shared GLU Cylinder with culling and depth writes turned off.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityShockwave;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

@SideOnly(Side.CLIENT)
public class RenderShockwave extends Render {

    /**
     * One static Cylinder serves every draw, and nothing here changes its GLU settings.
     */
    public static Cylinder cylinder = new Cylinder();
    ResourceLocation texture = new ResourceLocation("sum", "textures/particles/arm_vortex.png");

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        EntityShockwave entity1 = (EntityShockwave) entity;
        EntityPlayer player = (EntityPlayer) entity1.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // Without a shooter there is no position to draw from, so nothing is drawn.
        if (player == null || entity1 == null) return;

        // The shooter's position is blended between its previous and current values by
        // partialTicks, then made relative to the render origin.
        double interpX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * (double) partialTicks;
        double interpY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * (double) partialTicks;
        double interpZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * (double) partialTicks;

        x = interpX - RenderManager.field_78725_b;
        y = interpY - RenderManager.field_78726_c;
        z = interpZ - RenderManager.field_78723_d;

        GL11.glPushMatrix();

        func_110777_b(entity);
        // For the local player the height is fixed at -1.62 instead of the relative y + 0.5, while
        // x and z stay relative.
        GL11.glTranslatef((float) x, (float) (player == clientPlayer ? -1.62 : (float) y + 0.5f), (float) z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);

        // The scale grows in step with field_70173_aa: at 4 it is 20 for other players and 8 for
        // the local player, and at 0 the ring has no size.
        if (player != clientPlayer) {
            float scale = 5 * entity.field_70173_aa;
            GL11.glScalef(scale, scale, scale);
        }
        else
        {
            float scale = 2 * entity.field_70173_aa;
            GL11.glScalef(scale, scale, scale);
        }
        // GLU builds the cylinder along its local z axis; rotating by -90 degrees about x turns
        // that axis to +y, so the 0.5 radius lies flat and the 0.2 height points up.
        GL11.glRotatef(-90F, 1.0F, 0F, 0F);
        GL11.glColor4f(255F, 255F, 255F, 0.3F);
        renderCylinder(0.5f, 0.2f, 24);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    /**
     * Draws a tube of radius width and length height, using subdivide for both slices and stacks.
     * The mirroring scale stays on the current matrix, so callers push and pop around the call as
     * func_76986_a does. Culling is off so the inside shows, and depth writes are off so the
     * translucent ring hides nothing behind it; both are turned back on afterwards.
     */
    public static void renderCylinder(float width, float height, int subdivide)
    {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1F, -1F, 1F);
        cylinder.draw(width, width, height, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
