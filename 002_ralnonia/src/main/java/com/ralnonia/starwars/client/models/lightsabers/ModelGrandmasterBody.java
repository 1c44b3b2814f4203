/*
 * Assembles a fixed body section of six boxes under the root BodyBase01, whose pivot is at y 6,
 * and draws it with no animation. The five children pivot at 0,0,0 in the root's frame and all
 * start at y 0, so together they form an 18-unit column along y beginning at the root's plate.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGrandmasterBody extends ModelBase {
    public ModelRenderer BodyBase01;
    public ModelRenderer BasePart1;
    public ModelRenderer BasePart10;
    public ModelRenderer BasePart11;
    public ModelRenderer BodyPart17;
    public ModelRenderer BodyPart24;

    public ModelGrandmasterBody() {
        field_78090_t = 200;
        field_78089_u = 200;

        // BasePart11, BasePart10 and BasePart1 overlap into an 18-tall column whose outline steps
        // between 9 by 6, 6 by 9 and 8 by 8 (x by z).
        BasePart11 = new ModelRenderer(this, 0, 79);
        BasePart11.func_78793_a(0F, 0F, 0F);
        BasePart11.func_78790_a(-4.5F, 0F, -3F, 9, 18, 6, 0F);

        BodyPart24 = new ModelRenderer(this, 160, 105);
        BodyPart24.func_78793_a(0F, 0F, 0F);
        BodyPart24.func_78790_a(-5F, 1F, -2.5F, 10, 16, 5, 0F);

        BasePart10 = new ModelRenderer(this, 0, 79);
        BasePart10.func_78793_a(0F, 0F, 0F);
        BasePart10.func_78790_a(-3F, 0F, -4.5F, 6, 18, 9, 0F);

        BodyBase01 = new ModelRenderer(this, 120, 0);
        BodyBase01.func_78793_a(0F, 6F, 0F);
        BodyBase01.func_78790_a(-4F, 0F, -4F, 8, 1, 8, 0F);

        BodyPart17 = new ModelRenderer(this, 160, 92);
        BodyPart17.func_78793_a(0F, 0F, 0F);
        // BodyPart17 and BodyPart24 reach 5 from the centre, half a unit past the column, but only
        // over y 1 to 17, which leaves a one-unit band at each end.
        BodyPart17.func_78790_a(-2.5F, 1F, -5F, 5, 16, 10, 0F);

        BasePart1 = new ModelRenderer(this, 0, 79);
        BasePart1.func_78793_a(0F, 0F, 0F);
        // The -4.02 corner puts this box's faces at -4.02 and 3.98, so they do not coincide with
        // the root plate's faces at -4 and 4.
        BasePart1.func_78790_a(-4.02F, 0F, -4.02F, 8, 18, 8, 0F);

        BodyBase01.func_78792_a(BasePart11);
        BodyBase01.func_78792_a(BodyPart24);
        BodyBase01.func_78792_a(BasePart10);
        BodyBase01.func_78792_a(BodyPart17);
        BodyBase01.func_78792_a(BasePart1);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        BodyBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
