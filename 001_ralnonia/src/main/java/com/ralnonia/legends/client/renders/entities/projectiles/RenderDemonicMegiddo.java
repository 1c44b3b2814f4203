/*
 * Draws the demonic megiddo as a purple, additively blended sphere 1.5 units above the entity that
 * spins about the vertical axis. Its size comes from the shooting player's DEMONIC_MEGIDDO_ORB
 * value. doRender handles the GL state and transforms, and renderSphere does the draw itself.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityDemonicMegiddo;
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

@SideOnly(Side.CLIENT)
public class RenderDemonicMegiddo extends Render {

    static Sphere sphere = new Sphere();

    private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

    public RenderDemonicMegiddo() {
        super();
        this.field_76989_e = 0.0F;
    }

    public void doRender(EntityDemonicMegiddo entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

        GL11.glPushMatrix();
        func_110777_b(entity);
        GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        // Orb size follows the shooter's charged orb value
        if (entity.shootingEntity != null && entity.shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity.shootingEntity;
            // Each axis is scaled by half the value, so 4 gives 2 and the radius-3 sphere is drawn
            // at radius 6. Without a player shooter no scale is applied and the radius stays 3.
            GL11.glScalef(LegendsProperties.DEMONIC_MEGIDDO_ORB.get(player).floatValue() / 2F, LegendsProperties.DEMONIC_MEGIDDO_ORB.get(player).floatValue() / 2F, LegendsProperties.DEMONIC_MEGIDDO_ORB.get(player).floatValue() / 2F);
        }

        // Turns 20 degrees per unit of field_70173_aa in the negative direction.
        GL11.glRotatef(-(entity.field_70173_aa * 20.0f), 0.0f, 1.0f, 0.0f);
        GL11.glColor4f(0.3f, 0.0f, 0.5f, 0.8f);
        // Uses 24 slices and stacks when fpsBoost is off and field_74347_j is set, and 6
        // otherwise.
        renderSphere(3.0F, !LegendsGameRules.fpsBoost && Minecraft.func_71410_x().field_71474_y.field_74347_j ? 24 : 6);
        // Restores the usual alpha blend before blending is switched off.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    /**
     * Culling and depth writes are switched back on after the draw, whatever they were before, and
     * the axis flip stays in the caller's matrix.
     */
    public static void renderSphere(float width, int subdivide) {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1F, -1F, 1F);
        sphere.draw(width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    protected ResourceLocation getEntityTexture(EntityDemonicMegiddo entity) {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityDemonicMegiddo) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Casts without a check, so only EntityDemonicMegiddo may reach this renderer.
        doRender((EntityDemonicMegiddo) entity, x, y, z, yaw, partialTicks);
    }
}
