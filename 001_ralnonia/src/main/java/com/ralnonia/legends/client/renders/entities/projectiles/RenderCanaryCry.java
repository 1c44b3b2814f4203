/*
 * Draws the canary cry as a translucent, untextured GLU cylinder anchored at the shooter rather
 * than at the cry entity. Nothing is drawn when shootingEntity, cast to a player, is null. The
 * shooter's position is interpolated between ticks and made camera-relative. The cylinder is then
 * turned by the entity's interpolated yaw and pitch. Its length and width grow with the entity's
 * age. Whether the shooter wears any of three suits checked by SuitCheckerHelper switches between
 * a wide, short beam and a thin, long one.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityCanaryCry;
import com.ralnonia.legends.management.SuitCheckerHelper;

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
public class RenderCanaryCry extends Render {

    /**
     * One shared cylinder object for every cry drawn.
     */
    public static Cylinder cylinder = new Cylinder();
    ResourceLocation texture = new ResourceLocation("sum", "textures/particles/arm_vortex.png");

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityCanaryCry canaryCry = (EntityCanaryCry) entity;
        EntityPlayer player = (EntityPlayer) canaryCry.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        if (player != null && canaryCry != null) {
            // Anchor the cry to the shooter's interpolated position
            double renderX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
            double renderY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
            double renderZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
            // Subtracting the render manager offsets makes the position camera-relative. For
            // example, with a previous X of 99, a current X of 100 and partialTicks 0.5, renderX
            // is 99.5 before the offset.
            x = renderX - RenderManager.field_78725_b;
            y = renderY - RenderManager.field_78726_c;
            z = renderZ - RenderManager.field_78723_d;


            GL11.glPushMatrix();
            this.func_110777_b(entity);
            // For the local player the beam starts at a fixed -0.1 on Y, near the camera. For
            // others it starts 1.5 above the interpolated Y.
            GL11.glTranslatef((float) x, player == clientPlayer ? (float) -0.1 : (float) y + 1.5F, (float) z);
            GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180F, 0, 1.0F, 0);
            // The axis (510, 0.5, 1) is normalized by GL, so this pitch turn is almost purely
            // about X.
            GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510F, 0.5F, 1);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_BLEND);

            // A shooter in none of the three suits gets the wide beam. Any one of them selects the
            // thin branch below.
            if (!(SuitCheckerHelper.isWearingBlackCanaryCW1(player) || SuitCheckerHelper.isWearingBlackCanaryCW2(player) || SuitCheckerHelper.isWearingBlackCanaryCW3(player))) {
                if (player != clientPlayer) {
                    // Width does not depend on the facing direction.
                    // At field_70173_aa 20, scaleRatio is 3.
                    float scaleRatio = 0.15F * canaryCry.field_70173_aa;
                    // Z is stretched to four times X and Y. At age 20 that gives 1.5, 1.5 and 6.
                    GL11.glScalef((scaleRatio / 2), (scaleRatio / 2), (scaleRatio * 2));
                } else {
                    // Same numbers as the branch for other players, so the local player's beam is
                    // not sized differently.
                    float scaleRatio = 0.15F * canaryCry.field_70173_aa;
                    GL11.glScalef((scaleRatio / 2), (scaleRatio / 2), (scaleRatio * 2));
                }
                // GLU builds the cylinder from the origin along +Z. This half turn about X points
                // it along -Z instead.
                GL11.glRotatef(180F, 1f, 0f, 0f);
                // GL clamps colour components to 0..1, so 255 acts as full white. Alpha 0.12 keeps
                // the beam faint.
                GL11.glColor4f(255.0F, 255.0F, 255.0F, 0.12F); //R,G,B,Alpha
                // With the age-20 scaling above, radius 0.5 becomes 0.75 and length 0.5 becomes 3.
                this.renderCylinder(0.5F, 0.5F, 24); //radius , length , detail
            } else {
                if (player != clientPlayer) {
                    float scaleRatio = 0.15F * canaryCry.field_70173_aa;
                    // The Z factor of 50 makes the beam much longer. At age 20, X and Y are 1.5
                    // and Z is 150.
                    GL11.glScalef((scaleRatio / 2), (scaleRatio / 2), (scaleRatio * 50));
                } else {
                    float scaleRatio = 0.15F * canaryCry.field_70173_aa;
                    GL11.glScalef((scaleRatio / 2), (scaleRatio / 2), (scaleRatio * 50));
                }
                GL11.glRotatef(180F, 1f, 0f, 0f);
                GL11.glColor4f(255.0F, 255.0F, 255.0F, 0.12F); //R,G,B,Alpha
                // At age 20 the 0.1 radius becomes 0.15 and the 0.1 length becomes 15.
                this.renderCylinder(0.1F, 0.1F, 24); //radius , length , detail
            }
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glPopMatrix();
        }
    }


    /**
     * Equal base and top radii make a straight tube. Culling and depth writes are off during the
     * draw. The (-1, -1, 1) mirror stays on the caller's pushed matrix and leaves Z unchanged.
     */
    public static void renderCylinder(float radius, float length, int subdivide) { //radius , length , detail
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1, -1, 1);
        cylinder.draw(radius, radius, length, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }

}
