/*
 * Draws a thrown winter-soldier shield entity using ModelCapShield with its own texture.
 * func_76986_a casts the entity and calls doRender. doRender moves to the entity and rotates by
 * interpolated yaw and pitch. It then shifts and scales the model to 0.36, turns it over about X
 * and renders it at 1/16 per model unit.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityCapWinterSoldierShield;
import com.ralnonia.superheroes.client.models.items.ModelCapShield;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderCapWinterSoldierShield extends Render {

    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/items/cap_wintersoldier_shield.png");
    protected ModelCapShield model;

    public RenderCapWinterSoldierShield() {
        this.field_76989_e = 0.5F;
        model = new ModelCapShield();
    }

    public void doRender(EntityCapWinterSoldierShield entity, double x, double y, double z, float yaw, float pitch) {
        Minecraft mc = Minecraft.func_71410_x();

        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 0.5F, (float) z);
        // The argument called pitch is the final float from func_76986_a, and here it acts as the
        // interpolation fraction between last tick's yaw and the current one.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * pitch - 180F, 0, 1.0F, 0);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * pitch, 510F, 0.5F, 1);
        // Comes after the rotations, so the shift is along the shield's rotated axes.
        GL11.glTranslatef(0.0F, -0.5F, 0.5F);
        GL11.glScalef(0.36F, 0.36F, 0.36F);
        mc.field_71446_o.func_110577_a(texture);
        // Flips about X, as ModelBase-style models are built with Y pointing downward.
        GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
        // The 0.0625 scale is 1/16, giving one sixteenth of a block per model unit before the 0.36
        // scale.
        model.func_78088_a(entity, 0, 0, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityCapWinterSoldierShield entity) {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityCapWinterSoldierShield) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float pitch) {
        this.doRender((EntityCapWinterSoldierShield) entity, x, y, z, yaw, pitch);
    }

}
