/*
 * Builds a switch model whose root box is pivoted at (0, -10, 0) and carries 18 children with zero
 * pivots. Every child box and every child rotation is therefore placed about that one root pivot.
 * The constructor sets the texture size, creates each part, tilts seven of them with
 * setRotateAngle, then attaches all children. Rendering draws the root, which draws the rest.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChampionSwitch extends ModelBase {
    public ModelRenderer SwitchBase01;
    public ModelRenderer SwitchBase2;
    public ModelRenderer SwitchBase3;
    public ModelRenderer SwitchBase4;
    public ModelRenderer SwitchBase5;
    public ModelRenderer SwitchBase6;
    public ModelRenderer SwitchBase7;
    public ModelRenderer SwitchBase8;
    public ModelRenderer SwitchBase9;
    public ModelRenderer SwitchBase9_1;
    public ModelRenderer SwitchBase10;
    public ModelRenderer SwitchBase11;
    public ModelRenderer SwitchBase12;
    public ModelRenderer SwitchBase13;
    public ModelRenderer SwitchBase15;
    public ModelRenderer SwitchBase16;
    public ModelRenderer SwitchBase17;
    public ModelRenderer SwitchBase18;
    public ModelRenderer SwitchBase19;

    public ModelChampionSwitch() {
        // These are set before any ModelRenderer is made, since each part copies the model's
        // texture size when it is constructed.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        this.SwitchBase8 = new ModelRenderer(this, 80, 0);
        this.SwitchBase8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase8.func_78790_a(4.5F, 14.0F, -1.5F, 1, 10, 3, 0.0F);
        this.SwitchBase13 = new ModelRenderer(this, 80, 0);
        this.SwitchBase13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase13.func_78790_a(4.4F, 6.0F, -4.0F, 1, 5, 2, 0.0F);
        // With a zero pivot, this tilt of about 37 degrees turns the box about the root's pivot,
        // not about its own centre. The centre at (4.9, 8.5, -3) lies about 9 units from the pivot
        // in the y-z plane, so it moves about 5.7 units. Part 12 mirrors this with the opposite
        // angle and z, which keeps the pair symmetric.
        this.setRotateAngle(this.SwitchBase13, 0.6457718F, 0.0F, 0.0F);
        this.SwitchBase19 = new ModelRenderer(this, 40, 150);
        this.SwitchBase19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase19.func_78790_a(-5.0F, -4.0F, -5.0F, 10, 1, 10, 0.0F);
        this.SwitchBase2 = new ModelRenderer(this, 0, 120);
        this.SwitchBase2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase2.func_78790_a(-6.0F, 31.0F, -6.0F, 12, 3, 12, 0.0F);
        this.SwitchBase9 = new ModelRenderer(this, 80, 0);
        this.SwitchBase9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase9.func_78790_a(2.5F, 14.0F, 4.7F, 3, 10, 1, 0.0F);
        // The root's box spans y 1 to 30 from its pivot, so it covers y -9 to 20 in model space.
        // Part 2's y 31 to 34 ends at 24, the pivot height of the emitter and pommel roots.
        this.SwitchBase01 = new ModelRenderer(this, 40, 150);
        this.SwitchBase01.func_78793_a(0.0F, -10.0F, 0.0F);
        this.SwitchBase01.func_78790_a(-5.0F, 1.0F, -5.0F, 10, 29, 10, 0.0F);
        this.SwitchBase6 = new ModelRenderer(this, 40, 150);
        this.SwitchBase6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase6.func_78790_a(-1.0F, 0.0F, -6.0F, 7, 4, 12, 0.0F);
        this.SwitchBase17 = new ModelRenderer(this, 40, 150);
        this.SwitchBase17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase17.func_78790_a(-5.0F, -3.0F, -5.9F, 10, 4, 1, 0.0F);
        // Parts 15 to 18 are 1-unit walls at y -3 to 1, each tilted 10 degrees, with mirrored
        // sides given opposite signs. Parts 17 and 18 tilt about x, parts 15 and 16 tilt about z,
        // and part 19 caps them as a 10 by 10 plate at y -4 to -3.
        this.setRotateAngle(this.SwitchBase17, -0.17453292F, 0.0F, 0.0F);
        this.SwitchBase18 = new ModelRenderer(this, 40, 150);
        this.SwitchBase18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase18.func_78790_a(-5.0F, -3.0F, 4.8F, 10, 4, 1, 0.0F);
        this.setRotateAngle(this.SwitchBase18, 0.17453292F, 0.0F, 0.0F);
        this.SwitchBase9_1 = new ModelRenderer(this, 80, 0);
        this.SwitchBase9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase9_1.func_78790_a(4.5F, 10.0F, -5.0F, 1, 2, 10, 0.0F);
        // The 45 degree turn about z swings this box around the root pivot. Its centre at (3.6,
        // 3.6) lies on the diagonal about 5.1 units out, so the turn moves it onto an axis at that
        // distance.
        this.SwitchBase5 = new ModelRenderer(this, 40, 150);
        this.SwitchBase5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase5.func_78790_a(2.1F, 0.6F, -5.5F, 3, 6, 11, 0.0F);
        this.setRotateAngle(this.SwitchBase5, 0.0F, 0.0F, 0.7853982F);
        this.SwitchBase3 = new ModelRenderer(this, 40, 150);
        this.SwitchBase3.func_78793_a(0.0F, 0.0F, 0.0F);
        // This slab fills x -6 to -1 and extends past the root's x -5 face. Its texture area is 34
        // by 43, so from (40, 150) it ends at v 193, within 200.
        this.SwitchBase3.func_78790_a(-6.0F, 0.0F, -6.0F, 5, 31, 12, 0.0F);
        this.SwitchBase15 = new ModelRenderer(this, 40, 150);
        this.SwitchBase15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase15.func_78790_a(4.9F, -3.0F, -5.0F, 1, 4, 10, 0.0F);
        this.setRotateAngle(this.SwitchBase15, 0.0F, 0.0F, -0.17453292F);
        // Parts 9_1, 10 and 11 are stacked 1-unit plates on the x = 4.5 side at y 10, 8 and 6,
        // narrowing in depth from 10 to 6 to 4.
        this.SwitchBase11 = new ModelRenderer(this, 80, 0);
        this.SwitchBase11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase11.func_78790_a(4.5F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
        this.SwitchBase4 = new ModelRenderer(this, 0, 120);
        this.SwitchBase4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase4.func_78790_a(-3.5F, 28.0F, -5.5F, 9, 3, 11, 0.0F);
        this.SwitchBase7 = new ModelRenderer(this, 80, 0);
        this.SwitchBase7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase7.func_78790_a(2.5F, 14.0F, -5.7F, 3, 10, 1, 0.0F);
        this.SwitchBase16 = new ModelRenderer(this, 40, 150);
        this.SwitchBase16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase16.func_78790_a(-5.9F, -3.0F, -5.0F, 1, 4, 10, 0.0F);
        this.setRotateAngle(this.SwitchBase16, 0.0F, 0.0F, 0.17453292F);
        this.SwitchBase10 = new ModelRenderer(this, 80, 0);
        this.SwitchBase10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase10.func_78790_a(4.5F, 8.0F, -3.0F, 1, 2, 6, 0.0F);
        this.SwitchBase12 = new ModelRenderer(this, 80, 0);
        this.SwitchBase12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchBase12.func_78790_a(4.4F, 6.0F, 2.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(this.SwitchBase12, -0.6457718F, 0.0F, 0.0F);
        // All children share the root's pivot, so moving the root's pivot moves the whole switch.
        this.SwitchBase01.func_78792_a(this.SwitchBase8);
        this.SwitchBase01.func_78792_a(this.SwitchBase13);
        this.SwitchBase01.func_78792_a(this.SwitchBase19);
        this.SwitchBase01.func_78792_a(this.SwitchBase2);
        this.SwitchBase01.func_78792_a(this.SwitchBase9);
        this.SwitchBase01.func_78792_a(this.SwitchBase6);
        this.SwitchBase01.func_78792_a(this.SwitchBase17);
        this.SwitchBase01.func_78792_a(this.SwitchBase18);
        this.SwitchBase01.func_78792_a(this.SwitchBase9_1);
        this.SwitchBase01.func_78792_a(this.SwitchBase5);
        this.SwitchBase01.func_78792_a(this.SwitchBase3);
        this.SwitchBase01.func_78792_a(this.SwitchBase15);
        this.SwitchBase01.func_78792_a(this.SwitchBase11);
        this.SwitchBase01.func_78792_a(this.SwitchBase4);
        this.SwitchBase01.func_78792_a(this.SwitchBase7);
        this.SwitchBase01.func_78792_a(this.SwitchBase16);
        this.SwitchBase01.func_78792_a(this.SwitchBase10);
        this.SwitchBase01.func_78792_a(this.SwitchBase12);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only the scale is used, and the root draws itself and all 18 children.
        this.SwitchBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
