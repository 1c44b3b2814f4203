/*
 * Assembles a fixed pommel of seven boxes under the root PommelBase01, whose pivot is at y 24, and
 * draws it with no animation. The six children pivot at 0,0,0 in the root's frame. Four thin walls
 * ring the 7 by 7 base at y 0 to 2, and two crossed plates cover y 2 to 3.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGrandmasterPommel extends ModelBase {
    public ModelRenderer PommelBase01;
    public ModelRenderer PommelParts01;
    public ModelRenderer PommelParts02;
    public ModelRenderer PommelParts03;
    public ModelRenderer PommelParts04;
    public ModelRenderer PommelParts05;
    public ModelRenderer PommelParts06;

    public ModelGrandmasterPommel() {
        field_78090_t = 200;
        field_78089_u = 200;

        PommelParts03 = new ModelRenderer(this, 105, 38);
        PommelParts03.func_78793_a(0F, 0F, 0F);
        // PommelParts01 to 04 are one unit thick and start 0.1 inside the base's edges at ±3.5.
        // For example, this wall spans z -4.4 to -3.4, which leaves 0.9 outside the base.
        PommelParts03.func_78790_a(-2.5F, 0F, -4.4F, 5, 2, 1, 0F);

        PommelParts04 = new ModelRenderer(this, 105, 38);
        PommelParts04.func_78793_a(0F, 0F, 0F);
        PommelParts04.func_78790_a(-2.5F, 0F, 3.4F, 5, 2, 1, 0F);

        PommelParts05 = new ModelRenderer(this, 105, 59);
        PommelParts05.func_78793_a(0F, 0F, 0F);
        // PommelParts05 and 06 take their texture from the region at 105,59 instead of 105,38.
        PommelParts05.func_78790_a(-2.5F, 2F, -4F, 5, 1, 8, 0F);

        PommelParts06 = new ModelRenderer(this, 105, 59);
        PommelParts06.func_78793_a(0F, 0F, 0F);
        // Starting at y 2.02 instead of 2 keeps this plate's top and bottom faces off those of
        // PommelParts05 where the two plates cross.
        PommelParts06.func_78790_a(-4F, 2.02F, -2.5F, 8, 1, 5, 0F);

        PommelParts02 = new ModelRenderer(this, 105, 38);
        PommelParts02.func_78793_a(0F, 0F, 0F);
        PommelParts02.func_78790_a(3.4F, 0F, -2.5F, 1, 2, 5, 0F);

        PommelParts01 = new ModelRenderer(this, 105, 38);
        PommelParts01.func_78793_a(0F, 0F, 0F);
        PommelParts01.func_78790_a(-4.4F, 0F, -2.5F, 1, 2, 5, 0F);

        PommelBase01 = new ModelRenderer(this, 105, 38);
        PommelBase01.func_78793_a(0F, 24F, 0F);
        PommelBase01.func_78790_a(-3.5F, 0F, -3.5F, 7, 2, 7, 0F);

        PommelBase01.func_78792_a(PommelParts03);
        PommelBase01.func_78792_a(PommelParts04);
        PommelBase01.func_78792_a(PommelParts05);
        PommelBase01.func_78792_a(PommelParts06);
        PommelBase01.func_78792_a(PommelParts02);
        PommelBase01.func_78792_a(PommelParts01);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PommelBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
