/*
 * Draws the Mark 7 pod with ModelMark7Pod at unchanged scale, picking one of two textures each
 * frame. The active texture is used only when func_70902_q returns an entity and func_70032_d of
 * that entity is at most 5. In every other case the plain texture is used.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.legends.entities.mobs.EntityMark7Pod;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelMark7Pod;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderMark7Pod extends RenderLiving {
    /**
     * A value of 1 leaves the model at its built size; glScalef is still called with it every
     * frame.
     */
    private float scale = 1F;

    public RenderMark7Pod() {
        super(new ModelMark7Pod(), 0.2F);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityMark7Pod)entity);
    }

    /**
     * Builds a new ResourceLocation on every call.
     */
    protected ResourceLocation getEntityTexture(EntityMark7Pod entity) {
        if(entity.func_70902_q() != null) {
            // The bound 10 / 2 is integer division, so it is exactly 5. Example: 4.8 picks the
            // active texture, 5.0 also does, and 5.2 picks the plain one. When func_70902_q
            // returns null, the else branch below supplies the plain texture without calling
            // func_70032_d.
            if(entity.func_70032_d(entity.func_70902_q()) <= 10 / 2) {
                return new ResourceLocation("sum:textures/models/vehicles/mark7pod/mark7pod_active.png");
            }
            else {
                return new ResourceLocation("sum:textures/models/vehicles/mark7pod/mark7pod.png");
            }
        }
        else {
            return new ResourceLocation("sum:textures/models/vehicles/mark7pod/mark7pod.png");
        }
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        GL11.glScalef(this.scale, this.scale, this.scale);
    }
}
