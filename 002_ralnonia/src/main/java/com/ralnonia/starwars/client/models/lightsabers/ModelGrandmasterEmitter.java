/*
 * Assembles a fixed emitter of six boxes under the root EmitterBase01, whose pivot is at y 22, and
 * draws it with no animation. Three of the children are tilted by 15 degrees. The children pivot
 * at the root's origin, so each turn is about the root's centre axis, not about the box itself.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGrandmasterEmitter extends ModelBase {
    public ModelRenderer EmitterBase01;
    public ModelRenderer EmitterPart2;
    public ModelRenderer EmitterPart3;
    public ModelRenderer EmitterPart4;
    public ModelRenderer EmitterPart5;
    public ModelRenderer EmitterPart6;

    public ModelGrandmasterEmitter() {
        field_78090_t = 200;
        field_78089_u = 200;

        EmitterPart5 = new ModelRenderer(this, 93, 108);
        EmitterPart5.func_78793_a(0F, 0F, 0F);
        EmitterPart5.func_78790_a(-4.8F, -3.5F, -0.8F, 1, 4, 4, 0F);
        // 0.2617994 radians is 15 degrees. The positive y turn here and the negative one on
        // EmitterPart6 mirror the two side boxes at x -4.8 and 3.8.
        setRotateAngle(EmitterPart5, 0F, 0.2617994F, 0F);

        EmitterPart4 = new ModelRenderer(this, 93, 108);
        EmitterPart4.func_78793_a(0F, 0F, 0F);
        // Parts 4, 5 and 6 span y -3.5 to 0.5 and rise out of the plate's negative-y side, while
        // EmitterPart2 sits on the other side at y 1 to 2.
        EmitterPart4.func_78790_a(-3.5F, -3.5F, 3.3F, 7, 4, 1, 0F);

        EmitterBase01 = new ModelRenderer(this, 93, 90);
        EmitterBase01.func_78793_a(0F, 22F, 0F);
        EmitterBase01.func_78790_a(-2.5F, 0F, -2.5F, 5, 1, 5, 0F);

        EmitterPart3 = new ModelRenderer(this, 93, 108);
        EmitterPart3.func_78793_a(0F, 0F, 0F);
        EmitterPart3.func_78790_a(-1.5F, -0.7F, 3.2F, 3, 2, 1, 0F);
        // Tilts the small plate at z 3.2 to 4.2 by 15 degrees about x, turning around the root's
        // origin.
        setRotateAngle(EmitterPart3, -0.2617994F, 0F, 0F);

        EmitterPart6 = new ModelRenderer(this, 93, 108);
        EmitterPart6.func_78793_a(0F, 0F, 0F);
        EmitterPart6.func_78790_a(3.8F, -3.5F, -0.8F, 1, 4, 4, 0F);
        setRotateAngle(EmitterPart6, 0F, -0.2617994F, 0F);

        EmitterPart2 = new ModelRenderer(this, 93, 90);
        EmitterPart2.func_78793_a(0F, 0F, 0F);
        EmitterPart2.func_78790_a(-1.5F, 1F, -1.5F, 3, 1, 3, 0F);

        EmitterBase01.func_78792_a(EmitterPart5);
        EmitterBase01.func_78792_a(EmitterPart4);
        EmitterBase01.func_78792_a(EmitterPart3);
        EmitterBase01.func_78792_a(EmitterPart6);
        EmitterBase01.func_78792_a(EmitterPart2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        EmitterBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
