/*
 * Draws one box, one wide and two high, with alpha blending on, grown and shifted by amounts taken
 * from the entity's health. func_78088_a casts its entity to EntityIceBlock, so passing any other
 * type throws a ClassCastException. The matrix push and pop around the scale keep it from reaching
 * later drawing.
 */
package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.entities.EntityIceBlock;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelIceBlock extends ModelBase {

    ModelRenderer field_78108_b;

    public ModelIceBlock() {
        this.field_78108_b = new ModelRenderer(this, 0, 16);
        this.field_78108_b.func_78789_a(-0.5F, -1.0F, -0.5F, 1, 2, 1);
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The comparisons below use exact float equality, so only health 1, 2, 3 or 4 picks a
        // nonzero shift; any other value, fractions included, gives 0.
        float health = ((EntityIceBlock) entity).func_110143_aJ();
        GL11.glPushMatrix();
        if (true) {
            GL11.glEnable(GL11.GL_NORMALIZE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            field_78108_b.field_82908_p = 0;
            if (health == 1) {
                field_78108_b.field_82908_p = 0.03F;
            } else if (health == 2) {
                field_78108_b.field_82908_p = 0.02F;
            } else if (health == 3) {
                field_78108_b.field_82908_p = 0.0125F;
            } else if (health == 4) {
                field_78108_b.field_82908_p = 0.005F;
            } else {
                field_78108_b.field_82908_p = 0;
            }

            // Scale grows with health: health 1 gives 16 on every axis and health 4 gives 22.
            GL11.glScalef(14 + health * 2, 14 + health * 2, 14 + health * 2);
            this.field_78108_b.func_78785_a(scale);
            // Turning blending off and resetting the colour to opaque white keeps later draws from
            // being translucent or tinted.
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
        GL11.glPopMatrix();
    }
}
