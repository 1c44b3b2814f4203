/*
 * Draws the blood sphere projectile as an untextured, dark red, additively blended sphere that
 * slowly spins with the entity's age. doRender pushes a matrix and translates to the entity. It
 * then turns off texturing, switches to additive blending, rotates, chooses sphere detail and
 * calls renderSphere. Finally it resets the blend function and texturing and pops the matrix.
 * Every instance shares one static GLU Sphere object.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityBloodSphere;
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
public class RenderBloodSphere extends Render {

    static Sphere sphere = new Sphere();
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

    public RenderBloodSphere() {
        super();
        this.field_76989_e = 0F;
    }

    public void doRender(EntityBloodSphere entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        GL11.glPushMatrix();
        // The bound beacon texture has no visible effect, because texturing is switched off on the
        // next lines.
        this.func_110777_b(entity);
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // Additive mode: source times alpha plus the full destination. The 0.2 red at alpha 1
        // therefore brightens what lies behind.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        // Turns 1 degree per 12 ticks. At age 60 that is 5 degrees.
        GL11.glRotatef(((float) entity.field_70173_aa) / 12, 0, 1, 0);
        GL11.glColor4f(0.2F, 0.0F, 0.0F, 1.00F); //R,G,B,Alpha
        // Lower detail when FPS boost is on or fancy graphics are off
        this.renderSphere(0.5F, (LegendsGameRules.fpsBoost || !Minecraft.func_71410_x().field_71474_y.field_74347_j) ? 6 : 12);
        // Resets to standard alpha blending before disabling it, so the next renderer sees
        // ordinary state.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    /**
     * Disables culling so back faces show, and depth writes so the sphere does not occlude later
     * draws. The mirror scale stays on the caller's matrix, so callers need to push first.
     * subdivide sets both slices and stacks.
     */
    public static void renderSphere(float width, int subdivide) { //radius , detail
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1, -1, 1);
        sphere.draw(width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    protected ResourceLocation getEntityTexture(EntityBloodSphere entity) {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityBloodSphere) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((EntityBloodSphere) entity, x, y, z, yaw, partialTicks);
    }

}
