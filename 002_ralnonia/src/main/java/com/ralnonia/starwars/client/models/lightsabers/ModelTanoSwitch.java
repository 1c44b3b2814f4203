/*
 * Builds a fixed model of eight cuboids under SwitchBase01: four 42-high bodies, counting the
 * base, plus four small boxes on the +x side between x 5 and 7.9. The constructor sets a 200 by
 * 200 texture, creates every part and then attaches the seven children to the base. The single
 * func_78785_a call on the base in func_78088_a draws them all, and nothing is rotated.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTanoSwitch extends ModelBase {
    public ModelRenderer SwitchBase01;
    public ModelRenderer Line6;
    public ModelRenderer SwitchPart2;
    public ModelRenderer SwitchPart3;
    public ModelRenderer SwitchPart4;
    public ModelRenderer SwitchPart5;
    public ModelRenderer BodyInTheWhole2;
    public ModelRenderer BodyInTheWhole1;

    public ModelTanoSwitch() {
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        this.SwitchPart3 = new ModelRenderer(this, 15, 71);
        this.SwitchPart3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.SwitchPart3.func_78790_a(6.9f, 3.0f, -2.0f, 1, 4, 4, 0.0f);
        this.SwitchPart5 = new ModelRenderer(this, 0, 58);
        this.SwitchPart5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.SwitchPart5.func_78790_a(5.7f, 9.5f, -0.5f, 1, 1, 1, 0.0f);
        // BodyInTheWhole1 (8x42x12) and BodyInTheWhole2 (12x42x8) share texture offset (0, 0).
        // Both footprints are 2*(12+8)=40 pixels wide, and 54 and 50 high.
        this.BodyInTheWhole1 = new ModelRenderer(this, 0, 0);
        this.BodyInTheWhole1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BodyInTheWhole1.func_78790_a(-4.0f, 0.0f, -6.0f, 8, 42, 12, 0.0f);
        this.SwitchPart2 = new ModelRenderer(this, 40, 150);
        this.SwitchPart2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.SwitchPart2.func_78790_a(5.0f, 3.5f, -1.5f, 2, 3, 3, 0.0f);
        // Line6 reaches z -7 to 7, past the ±6 of the other bodies. Its footprint of 2*(14+2)=32
        // by 14+42=56 ends at (47, 127).
        this.Line6 = new ModelRenderer(this, 15, 71);
        this.Line6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Line6.func_78790_a(-1.0f, 0.1f, -7.0f, 2, 42, 14, 0.0f);
        this.SwitchBase01 = new ModelRenderer(this, 40, 148);
        // A base origin of y = -18 makes its 42-high box span y -18 to 24. Offset (40, 148) with a
        // 10x42x10 box needs 40 by 52 pixels, which ends exactly at row 200, the sheet's edge.
        this.SwitchBase01.func_78793_a(0.0f, -18.0f, 0.0f);
        this.SwitchBase01.func_78790_a(-5.0f, 0.0f, -5.0f, 10, 42, 10, 0.0f);
        this.SwitchPart4 = new ModelRenderer(this, 40, 150);
        this.SwitchPart4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.SwitchPart4.func_78790_a(5.2f, 9.0f, -1.0f, 1, 2, 2, 0.0f);
        this.BodyInTheWhole2 = new ModelRenderer(this, 0, 0);
        this.BodyInTheWhole2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BodyInTheWhole2.func_78790_a(-6.0f, 0.0f, -4.0f, 12, 42, 8, 0.0f);
        this.SwitchBase01.func_78792_a(this.SwitchPart3);
        this.SwitchBase01.func_78792_a(this.SwitchPart5);
        this.SwitchBase01.func_78792_a(this.BodyInTheWhole1);
        this.SwitchBase01.func_78792_a(this.SwitchPart2);
        this.SwitchBase01.func_78792_a(this.Line6);
        this.SwitchBase01.func_78792_a(this.SwitchPart4);
        this.SwitchBase01.func_78792_a(this.BodyInTheWhole2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Renders the base and its children at the given scale.
        this.SwitchBase01.func_78785_a(scale);
    }

    /**
     * Writes the three rotation angle fields directly, in radians.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
