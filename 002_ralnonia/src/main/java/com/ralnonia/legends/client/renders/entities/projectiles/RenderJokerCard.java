/*
 * Draws the joker card projectile on the client. It moves to the entity's render position, turns
 * to the entity's blended yaw and pitch, scales the model down and flips it, calls func_110777_b
 * with the entity, and then draws ModelJokerCard. The func_76986_a and func_110775_a overrides
 * cast the generic Entity to EntityJokerCard and forward to the typed doRender and
 * getEntityTexture, so any other entity type fails at the cast.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityJokerCard;
import com.ralnonia.superheroes.client.models.items.ModelJokerCard;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderJokerCard extends Render {

    /**
     * Every card shares this one static texture, which func_110775_a returns.
     */
    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/joker_card.png");
    protected ModelJokerCard model;

    public RenderJokerCard() {
        field_76989_e = 0.5F;
        model = new ModelJokerCard();
    }

    public void doRender(EntityJokerCard entity, double x, double y, double z, float yaw, float pitch) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y + 0.2F, (float)z);
        // The last parameter is used as the blend weight between the previous and current yaw
        // fields: 0 gives field_70126_B, 1 gives field_70177_z, and 90 degrees are then
        // subtracted.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * pitch - 90.0F, 0.0F, 1.0F, 0.0F);
        // glRotatef normalises its axis, so (510, 0.5, 1) turns almost exactly about x.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * pitch, 510.0F, 0.5F, 1.0F);
        float scale = 0.07F;
        GL11.glScalef(0.2F, 0.2F, 0.2F);
        this.func_110777_b(entity);
        // Together with the 0.2 step this gives a net scale of (-0.1, -0.1, 0.1). Negating both x
        // and y is a 180 degree turn about z, not a mirror.
        GL11.glScalef(-0.5F, -0.5F, 0.5F);
        model.func_78088_a(entity,0.0F,0.5F,-0.1F,0.0F,0.0F,0.0625F);
        GL11.glPopMatrix();

    }

    protected ResourceLocation getEntityTexture(EntityJokerCard entity) {
        return texture;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityJokerCard)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float pitch) {
        this.doRender((EntityJokerCard)entity,x,y,z,yaw,pitch);
    }

}
