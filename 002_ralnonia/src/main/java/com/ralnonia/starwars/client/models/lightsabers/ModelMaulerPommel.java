/*
 * Builds a fixed pommel model from one base box and three child boxes, and draws them as one tree
 * from the base at the given scale.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMaulerPommel extends ModelBase {
    //fields
    public ModelRenderer PommelBase01;
    public ModelRenderer PommelParts01;
    public ModelRenderer PommelParts02;
    public ModelRenderer PommelParts03;

    public ModelMaulerPommel() {

        // This must come before the parts are built, since each part copies the texture size when
        // it is created.
        field_78090_t = 200;
        field_78089_u = 200;

        PommelBase01 = new ModelRenderer(this, 105, 38);
        // The children have zero pivots, so their boxes share this y 24 origin, and every box
        // spans y 24..26.
        PommelBase01.func_78793_a(0F, 24F, 0F);
        PommelBase01.func_78790_a(-5.5F, 0F, -3F, 11, 2, 7, 0F);
        PommelParts03 = new ModelRenderer(this, 105, 38);
        PommelParts03.func_78793_a(0F, 0F, 0F);
        PommelParts03.func_78790_a(-3.5F, 0F, 5F, 7, 2, 1, 0F);
        PommelParts01 = new ModelRenderer(this, 105, 38);
        PommelParts01.func_78793_a(0F, 0F, 0F);
        // All four boxes centre on x 0, z 0.5: 11 by 7, 9 by 9, and two 7 by 1 caps at z -5..-4
        // and z 5..6. Together they make a stepped, roughly round outline.
        PommelParts01.func_78790_a(-4.5F, 0F, -4F, 9, 2, 9, 0F);
        PommelParts02 = new ModelRenderer(this, 105, 38);
        PommelParts02.func_78793_a(0F, 0F, 0F);
        PommelParts02.func_78790_a(-3.5F, 0F, -5F, 7, 2, 1, 0F);

        PommelBase01.func_78792_a(PommelParts03);
        PommelBase01.func_78792_a(PommelParts01);
        PommelBase01.func_78792_a(PommelParts02);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only scale is read, so the pommel has no animation.
        PommelBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
