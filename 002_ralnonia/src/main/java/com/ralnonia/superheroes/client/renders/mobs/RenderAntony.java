/*
 * Draws the Antony mob with ModelAntony and a single texture, scaled to a tenth of model size on
 * every axis.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelAntony;
import com.ralnonia.superheroes.entities.mobs.EntityAntony;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderAntony extends RenderLiving {
    /**
     * One static texture for every instance; getEntityTexture never looks at the entity.
     */
    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/mobs/ant/antony.png");
    /**
     * Passed to glScalef on all three axes, so a part 20 units tall comes out 2 units tall.
     */
    private float scale = 0.1F;

    public RenderAntony() {
        super(new ModelAntony(), 0.2F);
        this.field_76989_e = 0.0F;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityAntony)entity);
    }

    protected ResourceLocation getEntityTexture(EntityAntony entity) {
        return texture;
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        GL11.glScalef(this.scale, this.scale, this.scale);
    }
}
