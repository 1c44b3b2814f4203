/*
 * Draws a thrown civil-war shield entity with ModelCapShield and its own texture. func_76986_a
 * casts and calls doRender. doRender translates to the entity and turns by its interpolated yaw
 * and pitch. It then offsets and shrinks the model, flips it about X and renders it at 1/16 per
 * model unit.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityCapCivilWarShield;
import com.ralnonia.superheroes.client.models.items.ModelCapShield;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderCapCivilWarShield extends Render {

    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/items/cap_civilwar_shield.png");
    protected ModelCapShield model;

    public RenderCapCivilWarShield() {
        this.field_76989_e = 0.5F;
        model = new ModelCapShield();
    }

    public void doRender(EntityCapCivilWarShield entity, double x, double y, double z, float yaw, float pitch) {
        Minecraft mc = Minecraft.func_71410_x();

        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 0.5F, (float) z);
        // The parameter named pitch is the last float from func_76986_a, and it is used here as
        // the blend fraction between previous and current yaw.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * pitch - 180F, 0, 1.0F, 0);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * pitch, 510F, 0.5F, 1);
        // Applied after both rotations, so this offset moves along the shield's own turned axes.
        GL11.glTranslatef(0.0F, -0.5F, 0.5F);
        GL11.glScalef(0.36F, 0.36F, 0.36F);
        mc.field_71446_o.func_110577_a(texture);
        // Half turn about X, the flip ModelBase-style models need because their Y axis points
        // down.
        GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
        // 0.0625 is 1/16, so each model unit becomes one sixteenth of a block before the 0.36
        // scale.
        model.func_78088_a(entity, 0, 0, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityCapCivilWarShield entity) {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityCapCivilWarShield) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float pitch) {
        this.doRender((EntityCapCivilWarShield) entity, x, y, z, yaw, pitch);
    }

}
