/*
 * Draws a translucent cylinder centred on the pulse's shooter, its scale growing with the pulse's
 * field_70173_aa counter. The x, y and z passed in are overwritten from the shooter's interpolated
 * position, so the shape follows the shooter rather than the pulse entity. renderCylinder changes
 * the matrix and colour, and the caller's push/pop contains the matrix change.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityAuraPulse;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

@SideOnly(Side.CLIENT)
public class RenderAuraPulse extends Render
{
    /**
     * A single GLU Cylinder shared by every call to the static renderCylinder.
     */
    public static Cylinder cylinder = new Cylinder();
    ResourceLocation texture = new ResourceLocation("sum", "textures/particles/energy_pulse.png");

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        EntityAuraPulse pulse = (EntityAuraPulse) entity;
        // The shooter must be an EntityLivingBase, or this cast throws ClassCastException.
        EntityLivingBase player = (EntityLivingBase) pulse.shootingEntity;

        if (player == null || pulse == null)
        {
            return;
        }

        // Interpolates from the previous to the current position fields by partialTicks, then
        // subtracts RenderManager's static offsets.
        double playerX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * (double)partialTicks;
        double playerY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * (double)partialTicks;
        double playerZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * (double)partialTicks;
        x = playerX - RenderManager.field_78725_b;
        y = playerY - RenderManager.field_78726_c;
        z = playerZ - RenderManager.field_78723_d;
        GL11.glPushMatrix();
        func_110777_b(entity);
        GL11.glTranslatef((float)x, (float)y + 0.5f, (float)z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // E.g. a counter of 4 gives scale 20: the 0.5 radius becomes 10 and the 1/5 height becomes
        // 4 blocks.
        float size = 5F * entity.field_70173_aa;
        GL11.glScalef(size, size, size);
        // Turns the cylinder's GLU axis, +Z, to point along +Y.
        GL11.glRotatef(-90F, 1F, 0F, 0F);
        GL11.glColor4f(255F, 255F, 255F, 0.3F);
        renderCylinder(0.5F, 1F / 5F, 24);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    public static void renderCylinder(float width, float height, int subdivide)
    {
        // Culling off so both sides show; depth writes off so the translucent surface does not
        // hide later geometry. Both are restored below.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        // Flips local X and Y while leaving the +Z axis alone. Neither this scale nor the colour
        // is undone here, so callers need their own push/pop.
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        GL11.glColor4f(0F, 0.5F, 1.0F, 0.3F);
        cylinder.draw(width, width, height, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}
