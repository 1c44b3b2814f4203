/*
 * Billboard renderer: func_76986_a moves to the entity's render position and undoes the viewer's
 * yaw and pitch from RenderManager so the square faces the camera. It then scales the square,
 * binds the texture that func_110775_a returns, and draws one unit square centred on that point.
 * Each subclass only picks a texture and a width.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a projectile as a flat square of its texture, scale blocks wide, always facing the camera.
 */
@SideOnly(Side.CLIENT)
public class RenderFlatProjectile extends Render
{
    private final ResourceLocation texture;
    private final float scale;

    public RenderFlatProjectile(String texture, float scale)
    {
        this.texture = new ResourceLocation(texture);
        this.scale = scale;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        // Turning by 180 minus the viewer's yaw points the square's front at the camera, and the
        // next line tilts it by the viewer's pitch.
        GL11.glRotatef(180.0F - RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-RenderManager.field_78727_a.field_78732_j, 1.0F, 0.0F, 0.0F);
        // The square is one unit wide, so a scale of 0.5 makes it span from -0.25 to 0.25 blocks
        // around the entity.
        GL11.glScalef(this.scale, this.scale, this.scale);
        this.func_110777_b(entity);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        // The v coordinate is 1 at the bottom corners and 0 at the top, so the image shows
        // upright.
        tessellator.func_78374_a(-0.5D, -0.5D, 0.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.5D, -0.5D, 0.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.5D, 0.5D, 0.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(-0.5D, 0.5D, 0.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
        // Popping here keeps these turns and scales from carrying over to the next entity drawn.
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.texture;
    }
}
