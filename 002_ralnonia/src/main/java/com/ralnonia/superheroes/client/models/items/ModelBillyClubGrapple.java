/*
 * Builds a baton model from box parts on a 100 by 100 texture and draws it at a scale the caller
 * passes in. The constructor creates each part and then registers twelve baton pieces under
 * BatonBase and two prongs under Grapple1 with func_78792_a. Both drawing methods call
 * func_78785_a on those two root parts only, so a part that is not registered under one of them is
 * never reached by a draw call here.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBillyClubGrapple extends ModelBase {

    /**
     * The parts are public fields that the constructor assigns, so other code can read or change a
     * part's angles before drawing, but only after construction.
     */
    public ModelRenderer BatonBase;
    public ModelRenderer Grapple1;
    public ModelRenderer BatonBottom1;
    public ModelRenderer BatonBottom2;
    public ModelRenderer BatonBottom3;
    public ModelRenderer BatonBottom4;
    public ModelRenderer BatonBottom5;
    public ModelRenderer BatonBottom6;
    public ModelRenderer BatonBottom7;
    public ModelRenderer BatonBottom8;
    public ModelRenderer BatonMiddle1;
    public ModelRenderer BatonMiddle2;
    public ModelRenderer BatonMiddle3;
    public ModelRenderer BatonMiddle4;
    public ModelRenderer Grapple2;
    public ModelRenderer Grapple3;
    public ModelBillyClubGrapple() {
        field_78090_t = 100;
        field_78089_u = 100;

        // Every part here gets zero for all three func_78793_a arguments, so its placement comes
        // only from its func_78790_a arguments, relative to its parent. The long bars use 10 for
        // the middle size argument and the short pieces use 1 or 2.
        BatonBottom4 = new ModelRenderer(this, 14, 18);
        BatonBottom4.func_78793_a(0.0f, 0.0f, 0.0f);
        // The four span-10 bars sit around BatonBase's -0.5, -0.5 start, each shifted 0.2 on one
        // axis. BatonBottom4 and BatonBottom1 use -0.7 and -0.3 on the first axis, and
        // BatonBottom2 and BatonBottom3 use -0.7 and -0.3 on the third.
        BatonBottom4.func_78790_a(-0.7f, 0.0f, -0.5f, 1, 10, 1, 0.0f);
        BatonMiddle2 = new ModelRenderer(this, 9, 35);
        BatonMiddle2.func_78793_a(0.0f, 0.0f,  0.0f);
        // The Middle pieces start at -2.0 with a span of 2, so they cover -2 to 0 and end where
        // the bars begin. Their -0.8 and -0.2 offsets put them 0.3 either side of -0.5.
        BatonMiddle2.func_78790_a(-0.2f, -2.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonMiddle3 = new ModelRenderer(this, 9, 35);
        BatonMiddle3.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonMiddle3.func_78790_a(-0.8f, -2.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonBottom3 = new ModelRenderer(this, 20, 18);
        BatonBottom3.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom3.func_78790_a(-0.5f, 0.0f, -0.3f, 1, 10, 1, 0.0f);
        BatonBottom5 = new ModelRenderer(this, 0, 35);
        BatonBottom5.func_78793_a(0.0f, 0.0f, 0.0f);
        // The end pieces start at 10.0, where the span-10 bars end, and reach 12. They use the
        // same 0.3 spread around -0.5 as the Middle pieces.
        BatonBottom5.func_78790_a(-0.5f, 10.0f, -0.8f, 1, 2, 1, 0.0f);
        BatonBottom6 = new ModelRenderer(this, 0, 35);
        BatonBottom6.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom6.func_78790_a(-0.2f, 10.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonMiddle4 = new ModelRenderer(this, 9, 35);
        BatonMiddle4.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonMiddle4.func_78790_a(-0.5f, -2.0f, -0.2f, 1, 2, 1, 0.0f);
        BatonBottom8 = new ModelRenderer(this, 0, 35);
        BatonBottom8.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom8.func_78790_a(-0.5f, 10.0f, -0.2f, 1, 2, 1, 0.0f);
        BatonBase = new ModelRenderer(this, 0, 0);
        BatonBase.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBase.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 10, 1, 0.0f);
        // Grapple1 is its own root, not a child of BatonBase. Its cube spans -2.6 to -1.6 on the
        // second axis, beyond the Middle pieces that stop at -2.0.
        Grapple1 = new ModelRenderer(this, 0, 45);
        Grapple1.func_78793_a(0.0f, 0.0f, 0.0f);
        Grapple1.func_78790_a(-0.5f, -2.6f, -0.5f, 1, 1, 1, 0.0f);
        Grapple3 = new ModelRenderer(this, 15, 45);
        Grapple3.func_78793_a(0.0f, 0.0f, 0.0f);
        Grapple3.func_78790_a(-1.8f, -1.4f, 0.0f, 1, 4, 1, 0.0f);
        // Grapple3 and Grapple2 get opposite z angles, +0.6981317 here and -0.6981317 for
        // Grapple2. Their first offsets also mirror: -1.8 to -0.8 here and 0.8 to 1.8 there, about
        // zero, so the two prongs splay evenly.
        setRotateAngle(Grapple3, 0.0f, 0.0f, 0.6981317f);
        BatonBottom7 = new ModelRenderer(this, 0, 35);
        BatonBottom7.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom7.func_78790_a(-0.8f, 10.0f, -0.5f, 1, 2, 1, 0.0f);
        BatonMiddle1 = new ModelRenderer(this, 9, 35);
        BatonMiddle1.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonMiddle1.func_78790_a(-0.5f, -2.0f, -0.8f, 1, 2, 1, 0.0f);
        BatonBottom1 = new ModelRenderer(this, 7, 18);
        BatonBottom1.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom1.func_78790_a(-0.3f, 0.0f, -0.5f, 1, 10, 1, 0.0f);
        BatonBottom2 = new ModelRenderer(this, 0, 18);
        BatonBottom2.func_78793_a(0.0f, 0.0f, 0.0f);
        BatonBottom2.func_78790_a(-0.5f, 0.0f, -0.7f, 1, 10, 1, 0.0f);
        Grapple2 = new ModelRenderer(this, 10, 45);
        Grapple2.func_78793_a(0.0f, 0.0f, 0.0f);
        Grapple2.func_78790_a(0.8f, -1.4f, 0.0f, 1, 4, 1, 0.0f);
        setRotateAngle(Grapple2, 0.0f, 0.0f, -0.6981317f);

        // Both draw methods start only from BatonBase and Grapple1, so each other part has to be
        // passed to one of them here to be part of what is drawn.
        BatonBase.func_78792_a(BatonBottom4);
        BatonBase.func_78792_a(BatonMiddle2);
        BatonBase.func_78792_a(BatonMiddle3);
        BatonBase.func_78792_a(BatonBottom3);
        BatonBase.func_78792_a(BatonBottom5);
        BatonBase.func_78792_a(BatonBottom6);
        BatonBase.func_78792_a(BatonMiddle4);
        BatonBase.func_78792_a(BatonBottom8);
        Grapple1.func_78792_a(Grapple3);
        BatonBase.func_78792_a(BatonBottom7);
        BatonBase.func_78792_a(BatonMiddle1);
        BatonBase.func_78792_a(BatonBottom1);
        BatonBase.func_78792_a(BatonBottom2);
        Grapple1.func_78792_a(Grapple2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only scale is used; the entity and the other values are ignored.
        BatonBase.func_78785_a(scale);
        Grapple1.func_78785_a(scale);
    }

    /**
     * Writes x, y and z straight into the part's field_78795_f, field_78796_g and field_78808_h.
     * In this class it is applied only to the two prongs.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Makes the same two calls as func_78088_a but needs only the scale, so it can be used without
     * an entity.
     */
    public void render(float scale){
        BatonBase.func_78785_a(scale);
        Grapple1.func_78785_a(scale);
    }
}
