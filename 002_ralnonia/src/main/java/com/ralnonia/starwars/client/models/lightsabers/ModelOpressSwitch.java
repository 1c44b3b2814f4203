/*
 * Builds a switch-section model from a 7 by 7 by 26 base column and seven child boxes, attached to
 * the base so that they move and render with it. Unlike the other parts, each box here samples its
 * own texture offset on the 200 by 200 sheet, so changing one offset affects only that box.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOpressSwitch extends ModelBase {

    public ModelRenderer SwitchBase01;
    public ModelRenderer SwitchPart1;
    public ModelRenderer SwitchPart2;
    public ModelRenderer SwitchPart3;
    public ModelRenderer SwitchPart4;
    public ModelRenderer SwitchPart5;
    public ModelRenderer SwitchPart6;
    public ModelRenderer SwitchPart7;

    public ModelOpressSwitch() {
        // The texture size must be set before the renderers are built, because each one copies it
        // on construction.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        this.SwitchPart4 = new ModelRenderer(this, 10, 4);
        this.SwitchPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart4.func_78790_a(-1.0F, 4.0F, 2.3F, 2, 2, 1, 0.0F);
        this.SwitchPart1 = new ModelRenderer(this, 34, 0);
        this.SwitchPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart1.func_78790_a(4.0F, 8.0F, -1.0F, 1, 2, 2, 0.0F);
        this.SwitchPart7 = new ModelRenderer(this, 120, 148);
        this.SwitchPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        // SwitchPart7 is 4 wide and 9 deep, reaching one unit past the base's z edges. SwitchPart6
        // below is 9 wide and 4 deep, reaching past the x edges. Together they give a cross-shaped
        // profile the full 26 units tall.
        this.SwitchPart7.func_78790_a(-2.0F, 0.0F, -4.5F, 4, 26, 9, 0.0F);
        this.SwitchBase01 = new ModelRenderer(this, 150, 150);
        // The pivot is at y -2 and the box is 26 high, so the column spans y -2 to 24 in model
        // space.
        this.SwitchBase01.func_78793_a(0.0F, -2.0F, 0.0F);
        this.SwitchBase01.func_78790_a(-3.5F, 0.0F, -3.5F, 7, 26, 7, 0.0F);
        this.SwitchPart2 = new ModelRenderer(this, 10, 145);
        this.SwitchPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart2.func_78790_a(4.0F, 13.5F, -1.0F, 1, 2, 2, 0.0F);
        this.SwitchPart5 = new ModelRenderer(this, 0, 0);
        this.SwitchPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart5.func_78790_a(-0.5F, 4.5F, 2.5F, 1, 1, 1, 0.0F);
        this.SwitchPart3 = new ModelRenderer(this, 10, 143);
        this.SwitchPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        // This box is 10 wide, x -5 to 5, with relative y 16.5 to 22.5, which is absolute y 14.5
        // to 20.5.
        this.SwitchPart3.func_78790_a(-5.0F, 16.5F, 0.5F, 10, 6, 1, 0.0F);
        this.SwitchPart6 = new ModelRenderer(this, 87, 150);
        this.SwitchPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart6.func_78790_a(-4.5F, 0.0F, -2.0F, 9, 26, 4, 0.0F);
        this.SwitchBase01.func_78792_a(this.SwitchPart4);
        this.SwitchBase01.func_78792_a(this.SwitchPart1);
        this.SwitchBase01.func_78792_a(this.SwitchPart7);
        this.SwitchBase01.func_78792_a(this.SwitchPart2);
        this.SwitchBase01.func_78792_a(this.SwitchPart5);
        this.SwitchBase01.func_78792_a(this.SwitchPart3);
        this.SwitchBase01.func_78792_a(this.SwitchPart6);
    }

    @Override
    public void func_78088_a(Entity entity, float p1, float p2, float p3, float p4, float p5, float scale) {
        // Only scale is read, and the children are drawn through the base.
        this.SwitchBase01.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
