/*
 * Draws the joker grenade projectile on the client the same way as the card renderer, but lifted
 * 0.5 instead of 0.2 and turned 180 degrees off the entity's yaw rather than 90. The func_76986_a
 * and func_110775_a overrides cast to EntityJokerGrenade and forward to the typed methods, so
 * passing any other entity type throws at the cast. Every grenade shares one static texture.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityJokerGrenade;
import com.ralnonia.superheroes.client.models.items.ModelJokerGrenade;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderJokerGrenade extends Render
{
    private static final ResourceLocation textures = new ResourceLocation("sum", "textures/models/weapons/joker_grenade.png");

    protected ModelJokerGrenade model;

    public RenderJokerGrenade()
    {
        field_76989_e = 0.5F;
        model = new ModelJokerGrenade();
    }

    public void doRender(EntityJokerGrenade entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 0.5F, (float) z);
        // partialTicks blends the previous yaw toward the current one. With a previous yaw of 10,
        // a current yaw of 30 and partialTicks of 0.5, the turn is 20 - 180 = -160 degrees.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
        // GL normalises the axis (510, 0.5, 1), so this pitch turn is almost purely about x.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 510.0F, 0.5F, 1.0F);
        float scale = 0.07F;
        GL11.glScalef(0.2F, 0.2F, 0.2F);
        func_110777_b(entity);
        // After the 0.2 step the net scale is (-0.1, -0.1, 0.1), which flips x and y together.
        GL11.glScalef(-0.5F, -0.5F, 0.5F);
        model.func_78088_a(entity, 0.0F, 0.5F, -0.1F, 0.0F, 0.0F, 0.0625F);
        // Popping undoes the translate, rotations and scales, so later entity draws start from the
        // unchanged matrix.
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityJokerGrenade entity)
    {
        return textures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((EntityJokerGrenade) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender((EntityJokerGrenade) entity, x, y, z, yaw, partialTicks);
    }

}
