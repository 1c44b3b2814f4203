/*
 * Draws a solar flare as an additively blended orange sphere placed 1.5 above the entity. The
 * sphere is spun by the entity's tick count and, when the shooter is a player, scaled by half of
 * that player's SUPER_FLARE_ORB property. The static renderSphere helper draws the shared GLU
 * Sphere with culling off and depth writes off, then switches both back on.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntitySolarFlare;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

import static org.lwjgl.opengl.GL11.*;

@SideOnly(Side.CLIENT)
public class RenderSolarFlare extends Render {
    static Sphere sphere = new Sphere();
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

    public RenderSolarFlare() {
        this.field_76989_e = 0.0F;
    }

    public void doRender(EntitySolarFlare solarFlare, double x, double y, double z, float yaw, float partialTicks) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        glPushMatrix();
        this.func_110777_b(solarFlare);
        glTranslatef((float) x, (float) y+1.5F, (float) z);
        glDisable(GL_TEXTURE_2D);
        glEnable(GL_BLEND);
        glBlendFunc(GL_SRC_ALPHA, GL_ONE);
        // Example: a SUPER_FLARE_ORB value of 4 scales by 2, so the sphere of radius 3 drawn below
        // appears with radius 6.
        if(solarFlare.shootingEntity!=null && solarFlare.shootingEntity instanceof  EntityPlayer) {
            EntityPlayer player1 = (EntityPlayer) solarFlare.shootingEntity;
            glScalef(LegendsProperties.SUPER_FLARE_ORB.get(player1).floatValue() / 2, LegendsProperties.SUPER_FLARE_ORB.get(player1).floatValue() / 2, LegendsProperties.SUPER_FLARE_ORB.get(player1).floatValue() / 2);
        }
        glRotatef(solarFlare.field_70173_aa / 12.0f, 0, 1, 0);
        // The 46 rotations add up to 4 × (0 + 1 + … + 45) = 4140 degrees, which is 180 degrees
        // about Y once full turns are removed; the second loop adds the same after the 90-degree X
        // turn.
        for (float radius = 0; radius < 46; radius += 1.0f) {
            glRotatef(radius * 4.0f, 0.0f, 1.0f, 0.0f);
            glColor4f(0.5f, 0.2f, 0.0f, 0.4F);
        }
        glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
        for (float radius = 0; radius < 46; radius += 1.0f) {
            glRotatef(radius *4.0f, 0.0f, 1.0f, 0.0f);
            glColor4f(0.5f, 0.2f, 0.0f, 0.4F);
        }
        glRotatef(-(solarFlare.field_70173_aa * 4.0f), 0.4f, 1f, 0.8f);
        glColor4f(0.5f, 0.2f, 0.0f, 0.4F);
        // Slice and stack count is 24 when LegendsGameRules.fpsBoost is off and the settings field
        // field_74347_j is true, otherwise 6.
        this.renderSphere(3.0F, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ?  24 : 6);
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        glDisable(GL_BLEND);
        glEnable(GL_TEXTURE_2D);
        glPopMatrix();
    }

    /**
     * The scale by (-1, -1, 1) mirrors the sphere in X and Y. Because this changes the current
     * matrix, callers must push and pop around it, as doRender does.
     */
    public static void renderSphere(float radius, int complexity) {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1,-1,1);
        sphere.draw(radius, complexity, complexity);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }
    protected ResourceLocation getEntityTexture(EntitySolarFlare solarFlare) {
        return texture;
    }
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntitySolarFlare) entity);
    }
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((EntitySolarFlare) entity, x, y, z, yaw, partialTicks);
    }
}
