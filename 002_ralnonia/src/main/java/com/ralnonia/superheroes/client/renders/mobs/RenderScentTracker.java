/*
 * Draws nothing of its own for the tracker scent entity and has no texture. On each render call,
 * if func_70902_q returns the same object as Minecraft.func_71410_x().field_71439_g, it spawns one
 * "crit" particle with zero velocity at the entity's stored coordinates. The particle comes from
 * the world held in field_70170_p.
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

@SideOnly(value = Side.CLIENT)
public class RenderScentTracker extends Render {
    public void doRender(EntityTrackerScent entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The push/pop pair keeps the translation from carrying over into whatever is drawn after
        // this entity.
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // Reference comparison, so only that exact object qualifies. A null from func_70902_q
        // matches only if the other side is also null.
        if (entity.func_70902_q() == Minecraft.func_71410_x().field_71439_g) {
            // The position comes from the entity's own field_70165_t, field_70163_u and
            // field_70161_v, not from x, y and z, so the translation above does not move it.
            entity.field_70170_p.func_72869_a("crit", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0.0, 0.0, 0.0);
        }
        GL11.glPopMatrix();
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.doRender((EntityTrackerScent) entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // Returns null for every entity; doRender binds no texture, so none is needed.
        return null;
    }
}
