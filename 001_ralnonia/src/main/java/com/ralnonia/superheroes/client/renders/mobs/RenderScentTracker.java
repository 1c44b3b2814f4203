/*
 * Draws no model for the tracker scent entity: it only spawns a "crit" particle at the entity's
 * position, and only when the reference check against the client-side object succeeds. No texture
 * is supplied.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.entities.mobs.EntityTrackerScent;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderScentTracker extends Render
{

    public RenderScentTracker()
    {
    }

    public void doRender(EntityTrackerScent entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Push and pop bracket the translate so it does not carry into later renders.
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // Only the owner of the scent sees its particles
        if(entity.func_70902_q() == Minecraft.func_71410_x().field_71439_g)
        {
            // The particle uses the entity's own coordinate fields, not the x, y, z arguments,
            // lifted by about 0.2 on the second, with zero motion.
            entity.field_70170_p.func_72869_a("crit", entity.field_70165_t, entity.field_70163_u + 0.20000000298023224D, entity.field_70161_v, 0.0D, 0.0D, 0.0D);
        }
        GL11.glPopMatrix();
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Casts to EntityTrackerScent; other types throw ClassCastException.
        doRender((EntityTrackerScent)entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // No texture is given, as nothing is drawn with one.
        return null;
    }
}
