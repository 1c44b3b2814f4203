/*
 * Builds a fixed model of seven boxes and draws them at a scale the caller gives: one large body,
 * one screen and five small buttons. The constructor sets up every part once, and each part's
 * pivot is at 0, 0, 0 with no angle set. func_78088_a and render(float) draw the same seven parts
 * in the same order, so either entry point gives the same picture. setRotateAngle lets a caller
 * write the three angle fields of any part before drawing.
 */
package com.ralnonia.legends.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelScanner extends ModelBase {
    public ModelRenderer Superdex01;
    public ModelRenderer Screen01;
    public ModelRenderer button01;
    public ModelRenderer button02;
    public ModelRenderer button03;
    public ModelRenderer button04;
    public ModelRenderer button05;

    public ModelScanner() {
        this.field_78090_t = 164;
        this.field_78089_u = 164;
        // Each part's two integers pick its corner on the shared 164 by 164 grid set above. The
        // last call's three floats plus its three integer sizes give the box, so this button spans
        // x -1..1, y -0.5..1.5 and z -9..-7.
        this.button01 = new ModelRenderer(this, 45, 44);
        this.button01.func_78793_a(0.0f, 0.0f, 0.0f);
        this.button01.func_78790_a(-1.0f, -0.5f, -9.0f, 2, 2, 2, 0.0f);
        // button04 sits just past button01 on z (-10..-9). button05 and button03 flank button01 on
        // x (1..2 and -2..-1), and button02 lies behind it (-7..-6), forming a small cross of
        // buttons.
        this.button04 = new ModelRenderer(this, 56, 43);
        this.button04.func_78793_a(0.0f, 0.0f, 0.0f);
        this.button04.func_78790_a(-1.0f, -0.5f, -10.0f, 2, 2, 1, 0.0f);
        this.button05 = new ModelRenderer(this, 57, 38);
        this.button05.func_78793_a(0.0f, 0.0f, 0.0f);
        this.button05.func_78790_a(1.0f, -0.5f, -9.0f, 1, 2, 2, 0.0f);
        this.button02 = new ModelRenderer(this, 40, 40);
        this.button02.func_78793_a(0.0f, 0.0f, 0.0f);
        this.button02.func_78790_a(-1.0f, -0.5f, -7.0f, 2, 2, 1, 0.0f);
        this.Superdex01 = new ModelRenderer(this, 0, 0);
        this.Superdex01.func_78793_a(0.0f, 0.0f, 0.0f);
        // The body spans x -9..9, y 0..4 and z -15..15. Every button starts at y -0.5 and the
        // screen at y -0.3, so they stick out 0.5 and 0.3 past the body's face at y 0.
        this.Superdex01.func_78790_a(-9.0f, 0.0f, -15.0f, 18, 4, 30, 0.0f);
        this.Screen01 = new ModelRenderer(this, 0, 49);
        this.Screen01.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Screen01.func_78790_a(-6.0f, -0.3f, -2.0f, 12, 2, 14, 0.0f);
        this.button03 = new ModelRenderer(this, 48, 38);
        this.button03.func_78793_a(0.0f, 0.0f, 0.0f);
        this.button03.func_78790_a(-2.0f, -0.5f, -9.0f, 1, 2, 2, 0.0f);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        button01.func_78785_a(scale);
        button04.func_78785_a(scale);
        button05.func_78785_a(scale);
        button02.func_78785_a(scale);
        Superdex01.func_78785_a(scale);
        Screen01.func_78785_a(scale);
        button03.func_78785_a(scale);
    }

    /**
     * The three values are copied with no conversion, so callers pass whatever units those fields
     * use. The constructor does not call this method.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the same parts as func_78088_a but needs no entity, so it can be used where only a
     * scale is at hand.
     */
    public void render(float scale) {
        button01.func_78785_a(scale);
        button04.func_78785_a(scale);
        button05.func_78785_a(scale);
        button02.func_78785_a(scale);
        Superdex01.func_78785_a(scale);
        Screen01.func_78785_a(scale);
        button03.func_78785_a(scale);
    }

}
