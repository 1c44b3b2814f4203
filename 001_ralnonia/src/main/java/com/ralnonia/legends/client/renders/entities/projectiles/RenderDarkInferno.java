/*
 * Draws the dark inferno as an additively blended orange sphere 2.5 units above the entity,
 * spinning about an axis picked from its yaw. doRender sets the blend and texture state, rotates
 * by field_70173_aa and calls renderSphere, then restores the blend function before leaving.
 * func_76986_a and func_110775_a only cast and delegate.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityDarkInferno;
import com.ralnonia.legends.management.LegendsGameRules;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

@SideOnly(Side.CLIENT)
public class RenderDarkInferno extends Render {

    static Sphere sphere = new Sphere();
    Random rand = new Random();

    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

    public RenderDarkInferno() {
        super();
        this.field_76989_e = 0.0F;
    }

    public void doRender(EntityDarkInferno entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // Rounds the yaw to a quarter turn and masks the result to 0-3. 100 gives floor(1.61) = 1
        // and 180 gives floor(2.5) = 2, while -90 gives floor(-0.5) = -1, which & 3 turns into 3.
        int direction = MathHelper.func_76128_c((double)(entity.field_70177_z * 4.0f / 360.0f) + 0.5) & 3;

        GL11.glPushMatrix();
        func_110777_b(entity);
        GL11.glTranslatef((float)x, (float)y + 2.5F, (float)z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // GL_ONE adds the colour onto whatever lies behind, so overlapping parts get brighter.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        // Combined with the radius of 3 below, the sphere is drawn at radius 2.4.
        GL11.glScalef(0.8F, 0.8F, 0.8F);

        // Spin axis depends on the facing direction
        switch(direction) {
            // Turns 10 degrees per unit of field_70173_aa; even directions spin about X and odd
            // ones about Z.
            case 0:
                GL11.glRotatef((float)entity.field_70173_aa * 10.0f, 1.0f, 0.0f, 0.0f);
                break;
            case 1:
                GL11.glRotatef((float)entity.field_70173_aa * 10.0f, 0.0f, 0.0f, 1.0f);
                break;
            case 2:
                GL11.glRotatef((float)entity.field_70173_aa * 10.0f, 1.0f, 0.0f, 0.0f);
                break;
            case 3:
                GL11.glRotatef((float)entity.field_70173_aa * 10.0f, 0.0f, 0.0f, 1.0f);
                break;
            default:
                GL11.glRotatef((float)entity.field_70173_aa * 10.0f, 1.0f, 0.0f, 0.0f);
        }

        GL11.glColor4f(1.0f, 0.5f, 0.0f, 1.0f);
        renderSphere(3.0F, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 6 : 6);
        // Restores the usual alpha blend function before blending is disabled, so later renders
        // start from it.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    /**
     * Depth writes are off only during the draw, and culling is switched back on afterwards; the
     * axis flip stays in the caller's matrix.
     */
    public static void renderSphere(float width, int subdivide) {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1F, -1F, 1F);
        sphere.draw(width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    protected ResourceLocation getEntityTexture(EntityDarkInferno entity) {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Casts without a check, so only EntityDarkInferno may reach this method.
        return this.getEntityTexture((EntityDarkInferno) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityDarkInferno) entity, x, y, z, yaw, partialTicks);
    }
}
