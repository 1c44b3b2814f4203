/*
 * Draws the blood raze projectile as a dark red, additively blended, untextured sphere that turns
 * slowly as the entity ages. doRender pushes a matrix, moves to the entity and disables texturing.
 * It then sets additive blending, rotates by age, picks a detail level and calls renderSphere.
 * Afterwards it restores the blend function and texture state before popping. All instances share
 * one static GLU Sphere.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityBloodRaze;
import com.ralnonia.legends.management.LegendsGameRules;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

@SideOnly(Side.CLIENT)
public class RenderBloodRaze extends Render {

    static Sphere sphere = new Sphere();
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

    public RenderBloodRaze() {
        super();
        this.field_76989_e = 0F;
    }

    public void doRender(EntityBloodRaze entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        GL11.glPushMatrix();
        // Binds the beacon texture, but GL_TEXTURE_2D is disabled just after, so only the flat
        // colour below shows.
        this.func_110777_b(entity);
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // GL_ONE on the destination adds the sphere's colour onto whatever is behind it. With
        // alpha 1 it adds 0.2 red.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        // One degree per 12 ticks of age. For example, age 120 gives a 10 degree turn.
        GL11.glRotatef(((float) entity.field_70173_aa) / 12, 0, 1, 0);
        GL11.glColor4f(0.2F, 0.0F, 0.0F, 1.00F); //R,G,B,Alpha
        // Lower detail when FPS boost is on or fancy graphics are off
        this.renderSphere(0.5F, (LegendsGameRules.fpsBoost || !Minecraft.func_71410_x().field_71474_y.field_74347_j) ? 6 : 12);
        // Puts back the usual alpha blend function before disabling blending, so later renderers
        // start from normal state.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    /**
     * Culling is off so the inner faces show, and depth writes are off so the sphere does not hide
     * things drawn after it. The (-1, -1, 1) scale is never undone here, so callers must have
     * pushed a matrix.
     */
    public static void renderSphere(float width, int subdivide) { //radius , detail
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1, -1, 1);
        sphere.draw(width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    } 

    protected ResourceLocation getEntityTexture(EntityBloodRaze entity) {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityBloodRaze) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((EntityBloodRaze) entity, x, y, z, yaw, partialTicks);
    }

}
