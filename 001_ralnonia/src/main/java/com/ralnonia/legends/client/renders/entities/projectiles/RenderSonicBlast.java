/*
 * Draws a sonic blast as a translucent white GLU cylinder that starts at the shooter's
 * interpolated position and stretches as the blast entity ages. It is turned by the entity's
 * interpolated yaw and pitch. The static renderCylinder helper draws the shared Cylinder with
 * culling and depth writes off and then switches them back on.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntitySonicBlast;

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

import static org.lwjgl.opengl.GL11.*;

@SideOnly(Side.CLIENT)
public class RenderSonicBlast extends Render {
    public static Cylinder cylinder = new Cylinder();
    ResourceLocation texture=new ResourceLocation("sum", "textures/particles/arm_vortex.png");

    @Override
    public void func_76986_a(Entity entity, double pX, double pY, double pZ, float yaw, float pTime) {
        EntitySonicBlast fBeam = (EntitySonicBlast) entity;
        EntityPlayer actualPlayer = (EntityPlayer) fBeam.shootingEntity;
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (actualPlayer != null && fBeam != null) {
            double iPX = actualPlayer.field_70142_S + (actualPlayer.field_70165_t - actualPlayer.field_70142_S) * pTime;
            double iPY = actualPlayer.field_70137_T + (actualPlayer.field_70163_u - actualPlayer.field_70137_T) * pTime;
            double iPZ = actualPlayer.field_70136_U + (actualPlayer.field_70161_v - actualPlayer.field_70136_U) * pTime;
            pX = iPX - RenderManager.field_78725_b;
            pY = iPY - RenderManager.field_78726_c;
            pZ = iPZ - RenderManager.field_78723_d;
            glPushMatrix();
            this.func_110777_b(entity);

            // For `player` the Y translation is a fixed -0.1 instead of the shooter's relative
            // height; other shooters get pY + 1.5.
            glTranslatef((float) pX, actualPlayer == player ? -0.1f : (float)pY+1.5f, (float) pZ);
            glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * pTime - 180F, 0.0F, 1.0F, 0.0F);
            // glRotatef normalises the (510, 0.5, 1) axis, so the pitch turn is almost entirely
            // about X.
            glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * pTime, 510F, 0.5f, 1F);
            glDisable(GL_TEXTURE_2D);
            GL11.glEnable(GL_BLEND);
            // The size grows with field_70173_aa. At tick 10 the width is 1.5, so X and Y scale by
            // 0.75 and Z by 75, turning the 0.1 × 0.1 cylinder into one of radius 0.075 and length
            // 7.5.
            float width=0.15f * entity.field_70173_aa;
            if(actualPlayer!=player) {
                glScalef(width/2, width/2, width*50);
            }
            else{
                glScalef(width/2, width/2, width*50);
            }
            glRotatef(180,1,0,0);
            glColor4f(255.0F, 255.0F, 255.0F, 0.12f);
            renderCylinder(0.1f,0.1f, 24);
            glDisable(GL_BLEND);
            glEnable(GL_TEXTURE_2D);
            glPopMatrix();
        }
    }
    /**
     * taper is used for both the base and top radius, so the shape is a straight cylinder.
     * subdivide sets both slices and stacks.
     */
    public static void renderCylinder(float taper,float depth, int subdivide) {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1,-1,1);
        cylinder.draw(taper, taper, depth, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }


    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
    }
