/*
 * Assembles a fixed switch section from 26 boxes and draws it with no animation. The constructor
 * creates each box, then attaches all 25 SwitchPart boxes as children of SwitchBase01, whose pivot
 * is at y -1. Children pivot at 0,0,0, so their coordinates are in the root's frame. The boxes
 * stack along y from 0 to 25 in layers. Each layer is a stepped cross section of overlapping boxes
 * centred on x 0 and z 0.5, with small detail boxes set on the front (negative z) and back faces.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDeceivedSwitch extends ModelBase {

    public ModelRenderer SwitchBase01;
    public ModelRenderer SwitchPart1;
    public ModelRenderer SwitchPart2;
    public ModelRenderer SwitchPart3;
    public ModelRenderer SwitchPart4;
    public ModelRenderer SwitchPart5;
    public ModelRenderer SwitchPart6;
    public ModelRenderer SwitchPart7;
    public ModelRenderer SwitchPart8;
    public ModelRenderer SwitchPart9;
    public ModelRenderer SwitchPart10;
    public ModelRenderer SwitchPart11;
    public ModelRenderer SwitchPart12;
    public ModelRenderer SwitchPart13;
    public ModelRenderer SwitchPart14;
    public ModelRenderer SwitchPart15;
    public ModelRenderer SwitchPart16;
    public ModelRenderer SwitchPart17;
    public ModelRenderer SwitchPart18;
    public ModelRenderer SwitchPart19;
    public ModelRenderer SwitchPart20;
    public ModelRenderer SwitchPart21;
    public ModelRenderer SwitchPart22;
    public ModelRenderer SwitchPart23;
    public ModelRenderer SwitchPart24;
    public ModelRenderer SwitchPart25;

    public ModelDeceivedSwitch() {
        // Texture offsets on this 200 by 200 sheet follow the layers: 85,0 for the plates at y 0
        // to 1, 93,126 for y 0 to 5, 0,126 for y 5 to 11 and 0,96 for y 11 to 25. The bar and the
        // small details each have their own regions.
        field_78090_t = 200;
        field_78089_u = 200;

        // SwitchPart19 to 22 form a front detail in front of the body faces at z -5.5 and -5. Part
        // 22 is at y 7.5 to 8.5, parts 19 and 20 are at y 8.5 to 11.5, and part 21 runs y 11 to 19
        // at z -6.8.
        SwitchPart19 = new ModelRenderer(this, 0, 153);
        SwitchPart19.func_78793_a(0F, 0F, 0F);
        SwitchPart19.func_78790_a(-1F, 8.5F, -6.5F, 2, 3, 1, 0F);

        SwitchPart5 = new ModelRenderer(this, 93, 126);
        SwitchPart5.func_78793_a(0F, 0F, 0F);
        // The y 1 to 5 layer is three overlapping boxes, this 14 by 9, SwitchPart3 at 8 by 14 and
        // SwitchPart4 at 12 by 12 (x by z), all centred on z 0.5, which gives a stepped outline.
        SwitchPart5.func_78790_a(-7F, 1F, -4F, 14, 4, 9, 0F);

        SwitchPart17 = new ModelRenderer(this, 0, 96);
        SwitchPart17.func_78793_a(0F, 0F, 0F);
        SwitchPart17.func_78790_a(-5.5F, 13F, -3F, 11, 12, 7, 0F);

        SwitchPart18 = new ModelRenderer(this, 0, 78);
        SwitchPart18.func_78793_a(0F, 0F, 0F);
        // Projects 2.3 past the front face of the y 13 to 25 layer, SwitchPart16 at z -5, over y
        // 18.5 to 21.5.
        SwitchPart18.func_78790_a(-1.5F, 18.5F, -7.3F, 3, 3, 3, 0F);

        SwitchPart10 = new ModelRenderer(this, 93, 126);
        SwitchPart10.func_78793_a(0F, 0F, 0F);
        // SwitchPart9, 10 and 11 are one-unit plates at y 0 to 1 that together cover z 0 to 7.5
        // with widths 14, 12 and 8.
        SwitchPart10.func_78790_a(-6F, 0F, 3.55F, 12, 1, 3, 0F);

        SwitchPart24 = new ModelRenderer(this, 93, 108);
        SwitchPart24.func_78793_a(0F, 0F, 0F);
        SwitchPart24.func_78790_a(-1F, 2F, 7.3F, 2, 2, 1, 0F);

        SwitchBase01 = new ModelRenderer(this, 85, 0);
        SwitchBase01.func_78793_a(0F, -1F, 0F);
        SwitchBase01.func_78790_a(-4.5F, 0F, -4F, 9, 1, 9, 0F);

        SwitchPart20 = new ModelRenderer(this, 0, 153);
        SwitchPart20.func_78793_a(0F, 0F, 0F);
        SwitchPart20.func_78790_a(-0.5F, 8.5F, -7.5F, 1, 3, 1, 0F);

        SwitchPart14 = new ModelRenderer(this, 0, 96);
        SwitchPart14.func_78793_a(0F, 0F, 0F);
        SwitchPart14.func_78790_a(-6F, 11F, -3F, 12, 2, 7, 0F);

        SwitchPart12 = new ModelRenderer(this, 0, 96);
        SwitchPart12.func_78793_a(0F, 0F, 0F);
        SwitchPart12.func_78790_a(-3.5F, 11F, -5.5F, 7, 2, 12, 0F);

        SwitchPart3 = new ModelRenderer(this, 93, 126);
        SwitchPart3.func_78793_a(0F, 0F, 0F);
        SwitchPart3.func_78790_a(-4F, 1F, -6.5F, 8, 4, 14, 0F);

        SwitchPart21 = new ModelRenderer(this, 0, 153);
        SwitchPart21.func_78793_a(0F, 0F, 0F);
        SwitchPart21.func_78790_a(-0.5F, 11F, -6.8F, 1, 8, 1, 0F);

        SwitchPart22 = new ModelRenderer(this, 0, 153);
        SwitchPart22.func_78793_a(0F, 0F, 0F);
        SwitchPart22.func_78790_a(-0.5F, 7.5F, -6.5F, 1, 1, 1, 0F);

        SwitchPart1 = new ModelRenderer(this, 85, 0);
        SwitchPart1.func_78793_a(0F, 0F, 0F);
        // Starting at y 0.05 rather than 0 keeps the faces of SwitchPart1 and SwitchPart2 out of
        // the planes of the root box's faces at y 0 and 1.
        SwitchPart1.func_78790_a(-6F, 0.05F, -2.5F, 12, 1, 6, 0F);

        SwitchPart11 = new ModelRenderer(this, 93, 126);
        SwitchPart11.func_78793_a(0F, 0F, 0F);
        SwitchPart11.func_78790_a(-4F, 0F, 5.5F, 8, 1, 2, 0F);

        SwitchPart9 = new ModelRenderer(this, 93, 126);
        SwitchPart9.func_78793_a(0F, 0F, 0F);
        SwitchPart9.func_78790_a(-7F, 0F, 0F, 14, 1, 5, 0F);

        SwitchPart7 = new ModelRenderer(this, 0, 126);
        SwitchPart7.func_78793_a(0F, 0F, 0F);
        SwitchPart7.func_78790_a(-5F, 5F, -4.5F, 10, 6, 10, 0F);

        SwitchPart23 = new ModelRenderer(this, 0, 89);
        SwitchPart23.func_78793_a(0F, 0F, 0F);
        // A bar 13 long in x at y 14.5 to 16.5; it sticks out 1 on each side of SwitchPart17,
        // which spans x -5.5 to 5.5.
        SwitchPart23.func_78790_a(-6.5F, 14.5F, -0.5F, 13, 2, 2, 0F);

        SwitchPart4 = new ModelRenderer(this, 93, 126);
        SwitchPart4.func_78793_a(0F, 0F, 0F);
        SwitchPart4.func_78790_a(-6F, 1F, -5.5F, 12, 4, 12, 0F);

        SwitchPart8 = new ModelRenderer(this, 0, 126);
        SwitchPart8.func_78793_a(0F, 0F, 0F);
        SwitchPart8.func_78790_a(-6F, 5F, -3F, 12, 6, 7, 0F);

        SwitchPart15 = new ModelRenderer(this, 0, 96);
        SwitchPart15.func_78793_a(0F, 0F, 0F);
        SwitchPart15.func_78790_a(-4.5F, 13F, -4F, 9, 12, 9, 0F);

        SwitchPart2 = new ModelRenderer(this, 85, 0);
        SwitchPart2.func_78793_a(0F, 0F, 0F);
        SwitchPart2.func_78790_a(-3F, 0.05F, -5.5F, 6, 1, 12, 0F);

        SwitchPart16 = new ModelRenderer(this, 0, 96);
        SwitchPart16.func_78793_a(0F, 0F, 0F);
        SwitchPart16.func_78790_a(-3.5F, 13F, -5F, 7, 12, 11, 0F);

        SwitchPart25 = new ModelRenderer(this, 93, 115);
        SwitchPart25.func_78793_a(0F, 0F, 0F);
        // SwitchPart25 and 24 sit end to end on the back: 25 at z 6.8 to 7.8 over y 0 to 2, and 24
        // at z 7.3 to 8.3 over y 2 to 4, both past SwitchPart3's back face at 7.5.
        SwitchPart25.func_78790_a(-0.5F, 0F, 6.8F, 1, 2, 1, 0F);

        SwitchPart6 = new ModelRenderer(this, 0, 126);
        SwitchPart6.func_78793_a(0F, 0F, 0F);
        SwitchPart6.func_78790_a(-3.5F, 5F, -5.5F, 7, 6, 12, 0F);

        SwitchPart13 = new ModelRenderer(this, 0, 96);
        SwitchPart13.func_78793_a(0F, 0F, 0F);
        SwitchPart13.func_78790_a(-5F, 11F, -4.5F, 10, 2, 10, 0F);

        // The root's render call draws only attached children, so any new box must also be added
        // here.
        SwitchBase01.func_78792_a(SwitchPart19);
        SwitchBase01.func_78792_a(SwitchPart5);
        SwitchBase01.func_78792_a(SwitchPart17);
        SwitchBase01.func_78792_a(SwitchPart18);
        SwitchBase01.func_78792_a(SwitchPart10);
        SwitchBase01.func_78792_a(SwitchPart24);
        SwitchBase01.func_78792_a(SwitchPart20);
        SwitchBase01.func_78792_a(SwitchPart14);
        SwitchBase01.func_78792_a(SwitchPart12);
        SwitchBase01.func_78792_a(SwitchPart3);
        SwitchBase01.func_78792_a(SwitchPart21);
        SwitchBase01.func_78792_a(SwitchPart22);
        SwitchBase01.func_78792_a(SwitchPart1);
        SwitchBase01.func_78792_a(SwitchPart11);
        SwitchBase01.func_78792_a(SwitchPart9);
        SwitchBase01.func_78792_a(SwitchPart7);
        SwitchBase01.func_78792_a(SwitchPart23);
        SwitchBase01.func_78792_a(SwitchPart4);
        SwitchBase01.func_78792_a(SwitchPart8);
        SwitchBase01.func_78792_a(SwitchPart15);
        SwitchBase01.func_78792_a(SwitchPart2);
        SwitchBase01.func_78792_a(SwitchPart16);
        SwitchBase01.func_78792_a(SwitchPart25);
        SwitchBase01.func_78792_a(SwitchPart6);
        SwitchBase01.func_78792_a(SwitchPart13);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The entity and animation arguments are not used; the root and its children are drawn at
        // the given scale.
        SwitchBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
