/*
 * Draws a spider explosive with ModelSpiderExplosive and its texture, placed 0.1 above the entity
 * and turned by the interpolated yaw and pitch. func_76986_a casts the entity and hands it to
 * doRender, which binds the texture before the model is drawn.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntitySpiderExplosive;
import com.ralnonia.superheroes.client.models.items.ModelSpiderExplosive;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import static org.lwjgl.opengl.GL11.*;

@SideOnly(Side.CLIENT)
public class RenderSpiderExplosive extends Render {

    private static final ResourceLocation texture = new ResourceLocation("sum", "textures/models/weapons/spider_explosive.png");

    protected ModelSpiderExplosive model;

    public RenderSpiderExplosive() {
        this.field_76989_e = 0.5F;
        this.model = new ModelSpiderExplosive();
    }

    public void doRender(EntitySpiderExplosive spiderExplosive, double x, double y, double z, float yaw, float partialTicks) {
        glPushMatrix();
        glTranslatef((float) x, (float) y + 0.1f, (float) z);
        // Yaw is interpolated by partialTicks and offset by 180 degrees. Pitch uses a normalised
        // axis that is mostly X.
        glRotatef(spiderExplosive.field_70126_B + (spiderExplosive.field_70177_z - spiderExplosive.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
        glRotatef(spiderExplosive.field_70127_C + (spiderExplosive.field_70125_A - spiderExplosive.field_70127_C) * partialTicks, 510F, 0.5f, 1F);
        float scale = 0.08F;
        glScalef(0.6F, 0.6F, 0.6F);
        this.func_110777_b(spiderExplosive);
        // Together with the earlier 0.6 this gives a net scale of (-0.3, -0.42, 0.3), mirroring
        // the model in X and Y.
        glScalef(-0.5F, -0.7F, 0.5f);
        this.model.func_78088_a(spiderExplosive, 0.0F, 0.5f, -0.1F, 0.0F, 0.0F, 0.0625F);
        glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntitySpiderExplosive spiderExplosive) {
        return texture;
    }
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntitySpiderExplosive) entity);
    }
    /**
     * The cast requires every entity routed here to be an EntitySpiderExplosive; any other class
     * throws ClassCastException.
     */
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((EntitySpiderExplosive) entity, x, y, z, yaw, partialTicks);
    }
}
