/*
 * Builds one crystal shape from twelve ModelRenderer parts, each made once in the constructor by
 * the same steps: create it on this model with a texture offset, call func_78793_a and
 * func_78790_a, then set its three angles through setRotateAngle. Every part uses the texture
 * offset 0,0 except Shape16, which uses 33,0, and every func_78793_a call has 24 as its second
 * argument. The render methods do no building; they only call func_78785_a on each part with the
 * scale they are given.
 */
package com.ralnonia.starwars.client.models.blocks;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Twelve-box crystal. The entity path and renderModel both draw all twelve boxes.
 */
public class ModelKyberCrystal1 extends ModelKyberCrystal {

    /**
     * The parts are public, so other code can read or change them after construction.
     */
    public ModelRenderer Shape10;
    public ModelRenderer Shape11;
    public ModelRenderer Shape12;
    public ModelRenderer Shape13;
    public ModelRenderer Shape14;
    public ModelRenderer Shape16;
    public ModelRenderer Shape9;
    public ModelRenderer Shape81;
    public ModelRenderer Shape2;
    public ModelRenderer Shape3;
    public ModelRenderer Shape5;
    public ModelRenderer Shape7;

    public ModelKyberCrystal1() {
        super();

        this.field_78090_t = 64;
        this.field_78089_u = 32;

        // Creation order has no effect on which parts are drawn; only the two render methods
        // decide that.
        Shape10 = new ModelRenderer(this, 0, 0);
        Shape10.func_78793_a(2.0F, 24.0F, 0.0F);
        Shape10.func_78790_a(-1.0F, -5.0F, 0.0F, 1, 5, 1, 0.0F);
        setRotateAngle(Shape10, 0.0F, 0.4537856F, 0.7679449F);

        Shape3 = new ModelRenderer(this, 0, 0);
        Shape3.func_78793_a(-2.0F, 24.0F, 3.0F);
        Shape3.func_78790_a(0.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F);
        // The long literals end in F, so they are rounded to float and keep no more precision than
        // short ones such as 0.4537856F.
        setRotateAngle(Shape3, -0.1221730476396031F, 0.15707963267948966F, -0.20943951023931953F);

        Shape14 = new ModelRenderer(this, 0, 0);
        Shape14.func_78793_a(-0.5F, 24.0F, -2.0F);
        Shape14.func_78790_a(-1.0F, -3.0F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(Shape14, 0.8028514559173916F, -0.1396263F, -0.0174533F);

        Shape11 = new ModelRenderer(this, 0, 0);
        Shape11.func_78793_a(-3.0F, 24.0F, 3.0F);
        Shape11.func_78790_a(0.0F, -5.0F, 0.0F, 1, 5, 1, 0.0F);
        setRotateAngle(Shape11, -0.19198621771937624F, 0.0F, -0.3316125578789226F);

        Shape13 = new ModelRenderer(this, 0, 0);
        Shape13.func_78793_a(1.0F, 24.0F, 1.8F);
        Shape13.func_78790_a(0.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F);
        setRotateAngle(Shape13, -0.4886921905584123F, 0.1047198F, 0.1919862F);

        Shape7 = new ModelRenderer(this, 0, 0);
        Shape7.func_78793_a(-2.0F, 24.0F, 1.0F);
        Shape7.func_78790_a(0.0F, -4.0F, 0.0F, 3, 4, 3, 0.0F);
        setRotateAngle(Shape7, 0.0F, 2.700407F, 0.1396263F);

        Shape12 = new ModelRenderer(this, 0, 0);
        Shape12.func_78793_a(1.6F, 24.0F, 1.0F);
        Shape12.func_78790_a(0.0F, -2.0F, 0.0F, 2, 2, 2, 0.0F);
        setRotateAngle(Shape12, 0.122173F, 0.122173F, 0.47123889803846897F);

        Shape9 = new ModelRenderer(this, 0, 0);
        Shape9.func_78793_a(1.0F, 24.0F, 2.0F);
        Shape9.func_78790_a(0.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F);
        setRotateAngle(Shape9, 0.0F, -0.2617994F, 0.9599311F);

        Shape81 = new ModelRenderer(this, 0, 0);
        Shape81.func_78793_a(-1.0F, 24.0F, -2.0F);
        Shape81.func_78790_a(0.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F);
        setRotateAngle(Shape81, 0.24434609527920614F, 0.2792527F, 0.1919862F);

        Shape2 = new ModelRenderer(this, 0, 0);
        Shape2.func_78793_a(0.0F, 24.0F, 3.0F);
        Shape2.func_78790_a(0.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F);
        setRotateAngle(Shape2, -0.1858931032934246F, 0.3141593F, 0.0698132F);

        // Shape16 has the largest size arguments of any part (4, 11, 4) and the only separate
        // texture offset, and its settings match Shape16 in ModelKyberCrystal2.
        Shape16 = new ModelRenderer(this, 33, 0);
        Shape16.func_78793_a(-2.0F, 24.0F, -1.0F);
        Shape16.func_78790_a(0.0F, -10.0F, 0.0F, 4, 11, 4, 0.0F);
        setRotateAngle(Shape16, 0.24958207686959565F, -0.27925268031909274F, 0.12217304763960307F);

        Shape5 = new ModelRenderer(this, 0, 0);
        Shape5.func_78793_a(0.0F, 24.0F, 0.0F);
        Shape5.func_78790_a(0.0F, -5.0F, 0.0F, 2, 5, 2, 0.0F);
        setRotateAngle(Shape5, -0.48332189265512047F, 2.044824F, -0.0371786F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Every argument except scale is ignored, and the parts are drawn in the order they were
        // built.
        Shape10.func_78785_a(scale);
        Shape3.func_78785_a(scale);
        Shape14.func_78785_a(scale);
        Shape11.func_78785_a(scale);
        Shape13.func_78785_a(scale);
        Shape7.func_78785_a(scale);
        Shape12.func_78785_a(scale);
        Shape9.func_78785_a(scale);
        Shape81.func_78785_a(scale);
        Shape2.func_78785_a(scale);
        Shape16.func_78785_a(scale);
        Shape5.func_78785_a(scale);
    }

    /**
     * Assigns the three values directly to the part's angle fields, replacing any earlier values
     * rather than adding to them.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Takes only a scale and draws the same parts as func_78088_a, but in a different order.
     */
    @Override
    public void renderModel(float scale) {
        // All twelve boxes are drawn here, as in func_78088_a.
        Shape10.func_78785_a(scale);
        Shape11.func_78785_a(scale);
        Shape9.func_78785_a(scale);
        Shape2.func_78785_a(scale);
        Shape16.func_78785_a(scale);
        Shape3.func_78785_a(scale);
        Shape7.func_78785_a(scale);
        Shape81.func_78785_a(scale);
        Shape12.func_78785_a(scale);
        Shape5.func_78785_a(scale);
        Shape14.func_78785_a(scale);
        Shape13.func_78785_a(scale);
    }
}
