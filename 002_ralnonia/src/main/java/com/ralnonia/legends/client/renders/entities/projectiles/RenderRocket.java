/*
 * Renders an EntityRocket as a ModelMissile textured with the rocket image. func_76986_a casts the
 * entity and hands it to doRender, which positions it, turns it by its interpolated rotation,
 * scales it, binds the texture through func_110775_a and draws the model.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityRocket;
import com.ralnonia.superheroes.client.models.items.ModelMissile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderRocket extends Render {

    private static final ResourceLocation textures =
            new ResourceLocation("sum", "textures/models/weapons/rocket.png");
    protected ModelMissile model;

    public RenderRocket() {
        this.field_76989_e = 0.5F;
        this.model = new ModelMissile();
    }

    public void doRender(EntityRocket entity, double x, double y, double z, float yaw, float pitch) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);
        // The parameter named pitch is used as the blend fraction between the previous and current
        // rotation fields, and the extra -180 degrees turns the model around.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * pitch - 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * pitch, 510.0F, 0.5F, 1.0F);
        float rocketScale = 0.07F;
        // The two scalings combine to 0.3 on each axis, with x and y mirrored by the negative
        // factors.
        GL11.glScalef(0.6F, 0.6F, 0.6F);
        func_110777_b(entity);
        GL11.glScalef(-0.5F, -0.5F, 0.5F);
        // The final argument, 0.0625, is the size of one model unit when the parts are drawn.
        this.model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityRocket entity) {
        return textures;
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast assumes this renderer is registered only for EntityRocket.
        return getEntityTexture((EntityRocket) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float pitch) {
        doRender((EntityRocket) entity, x, y, z, yaw, pitch);
    }
}
