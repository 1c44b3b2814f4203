/*
 * Draws a concussive web blast as a faint, stretched cylinder anchored on the player who fired it
 * rather than on the blast entity's own position. func_76986_a interpolates the shooter's
 * position, turns the shape by the blast's yaw and pitch and scales it by the blast's
 * field_70173_aa. It then hands the draw to renderCylinder, which switches culling and depth
 * writes around the draw.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityConcussiveWebBlast;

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
public class RenderConcussiveWebBlast extends Render {

    /**
     * One GLU cylinder is shared by every instance, and drawing keeps no per-instance state in it.
     */
    public static Cylinder cylinder = new Cylinder();
    ResourceLocation texture = new ResourceLocation("sum", "textures/particles/arm_vortex.png");

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityConcussiveWebBlast blast = (EntityConcussiveWebBlast)entity;
        // shootingEntity must be an EntityPlayer or null; any other type fails this cast.
        EntityPlayer player = (EntityPlayer)blast.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        if (player != null && blast != null) {
            // Each coordinate moves from field_70142_S, T or U toward the current value by
            // partialTicks. For example, 10 and 12 at 0.5 give 11.
            double playerX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
            double playerY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
            double playerZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
            x = playerX - RenderManager.field_78725_b;
            y = playerY - RenderManager.field_78726_c;
            z = playerZ - RenderManager.field_78723_d;
            GL11.glPushMatrix();
            func_110777_b(entity);
            // For the client player the Y translation is fixed at -0.1 instead of following y,
            // while other players get y + 1.5.
            GL11.glTranslatef((float)x, (float)(player == clientPlayer ? -0.1 : (float)y + 1.5f), (float)z);
            GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0f, 0.0f, 1.0f, 0.0f);
            GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510.0f, 0.5f, 1.0f);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_BLEND);

            // The blast grows with its age
            if(player != clientPlayer) {
                // Size grows 0.15 per unit of field_70173_aa, so 20 gives 3.0. For other players
                // the cross-section uses the same scale.
                float scale = 0.15F * entity.field_70173_aa;
                GL11.glScalef(scale, scale, scale * 3F);
            }
            else {
                float scale = 0.15F * entity.field_70173_aa;
                GL11.glScalef(scale, scale, scale * 3F);
            }
            GL11.glRotatef(180F, 1F, 0F, 0F);

            GL11.glColor4f(255F, 255F, 255F, 0.11F);
            renderCylinder(0.5F, 0.5F, 24);

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glPopMatrix();
        }
    }

    /**
     * Turning culling off shows the inner faces, and turning depth writes off keeps the faint tube
     * from hiding what lies behind it. Both are switched back on afterwards whatever their earlier
     * state, and the axis flip stays in the current matrix, so callers wrap this in push and pop.
     */
    public static void renderCylinder(float width, float height, int subdivide) {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1F, -1F, 1F);
        // width serves as both radii, and subdivide as both the slice and stack count.
        cylinder.draw(width, width, height, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
