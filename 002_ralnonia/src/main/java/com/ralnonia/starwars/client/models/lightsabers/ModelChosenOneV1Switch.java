/*
 * Builds a three-dimensional model out of textured boxes and draws it through the Minecraft model
 * classes. The constructor creates 30 ModelRenderer parts and gives each one a pivot through
 * func_78793_a and a box through func_78790_a. It then uses func_78792_a to link every part into
 * one tree rooted at SwitchBase01. SwitchBase01 carries a 33-unit column wrapped by four plates,
 * BodyBase01 holds a ring of small pieces, and BodyParts02 holds a stack of rope bars and nails.
 * func_78088_a renders only the root, so any part that is not linked into that tree is never
 * drawn.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelChosenOneV1Switch extends ModelBase {

    /**
     * SwitchBase01 is the only part that func_78088_a draws directly. Every other field below is
     * drawn only because the constructor links it somewhere beneath SwitchBase01, so a new part
     * must also be linked there before it will show.
     */
    public ModelRenderer SwitchBase01;
    public ModelRenderer SwitchParts01;
    public ModelRenderer SwitchParts02;
    public ModelRenderer SwitchParts03;
    public ModelRenderer SwitchParts04;

    /**
     * BodyBase01 is the parent of every BodyParts01 to BodyParts14 piece and of BodyParts02.
     * Because BodyBase01 is linked under SwitchBase01, its pivot and all of its children's pivots
     * are measured from SwitchBase01's frame.
     */
    public ModelRenderer BodyBase01;
    public ModelRenderer BodyParts01;
    public ModelRenderer BodyParts02;
    public ModelRenderer BodyParts03;
    public ModelRenderer BodyParts04;
    public ModelRenderer BodyParts05;
    public ModelRenderer BodyParts06;
    public ModelRenderer BodyParts07;
    public ModelRenderer BodyParts08;
    public ModelRenderer BodyParts09;
    public ModelRenderer BodyParts10;
    public ModelRenderer BodyParts11;
    public ModelRenderer BodyParts12;
    public ModelRenderer BodyParts13;
    public ModelRenderer BodyParts14;
    public ModelRenderer BodyParts02b;
    public ModelRenderer BodyParts02c;
    public ModelRenderer BodyParts02d;
    public ModelRenderer BodyParts02f;
    public ModelRenderer BodyParts02g;
    public ModelRenderer BodyNail01;
    public ModelRenderer BodyNail02;
    public ModelRenderer RopeBar01;
    public ModelRenderer RopeBar02;
    public ModelRenderer RopeBar03;

    public ModelChosenOneV1Switch() {
        // Texture offsets are read against this 200 by 200 sheet. For example, SwitchBase01 starts
        // at u 40, v 150 with a 10, 33, 10 box. Its unfolded layout is 2*(10+10) = 40 wide and
        // 10+33 = 43 tall, so it covers u 40 to 80 and v 150 to 193, which stays inside the sheet.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // Parts are created here in an order that has nothing to do with the tree. Linking happens
        // only after all of them exist, so the order of creation can change freely.
        this.BodyNail02 = new ModelRenderer(this, 38, 61);
        this.BodyNail02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyNail02.func_78790_a(-1.5F, 6.0F, 10.0F, 3, 3, 1, 0.0F);
        this.SwitchBase01 = new ModelRenderer(this, 40, 150);
        // The pivot at y -9 plus the box's y range of 0 to 33 puts the column from -9 to 24 in
        // model space. The core spans -5 to 5 in both x and z.
        this.SwitchBase01.func_78793_a(0.0F, -9.0F, 0.0F);
        this.SwitchBase01.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 33, 10, 0.0F);
        this.BodyParts02g = new ModelRenderer(this, 50, 61);
        this.BodyParts02g.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts02g.func_78790_a(-2.5F, 6.0F, 8.0F, 5, 5, 1, 0.0F);
        this.SwitchParts03 = new ModelRenderer(this, 0, 112);
        this.SwitchParts03.func_78793_a(0.0F, 0.0F, 0.0F);
        // The four SwitchParts plates are each one unit thick and sit flush against a face of the
        // 10-wide core. SwitchParts03 covers z 5 to 6, SwitchParts01 covers z -6 to -5,
        // SwitchParts02 covers x -6 to -5 and SwitchParts04 covers x 5 to 6. All four use the
        // core's 33 height.
        this.SwitchParts03.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 33, 1, 0.0F);
        this.BodyParts02 = new ModelRenderer(this, 80, 60);
        this.BodyParts02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts02.func_78790_a(-4.0F, 0.0F, 6.0F, 8, 11, 2, 0.0F);
        this.BodyParts03 = new ModelRenderer(this, 100, 60);
        this.BodyParts03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts03.func_78790_a(-7.0F, 0.0F, -4.0F, 1, 6, 8, 0.0F);
        this.BodyParts04 = new ModelRenderer(this, 91, 60);
        this.BodyParts04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts04.func_78790_a(6.0F, 0.0F, -4.0F, 1, 6, 8, 0.0F);
        this.BodyParts12 = new ModelRenderer(this, 80, 60);
        // BodyParts05 through BodyParts14 use a pivot of x -1, which shifts each box one unit
        // toward -x inside BodyBase01's frame. BodyParts12's box at x 6 to 8 therefore ends up at
        // 5 to 7, straddling the base's edge at 6, and sits at y 6 to 9, just below the base's y
        // range of 0 to 6.
        this.BodyParts12.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.BodyParts12.func_78790_a(6.0F, 6.0F, 3.0F, 2, 3, 1, 0.0F);
        this.BodyParts08 = new ModelRenderer(this, 80, 60);
        this.BodyParts08.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.BodyParts08.func_78790_a(-6.0F, 6.0F, 2.0F, 1, 2, 1, 0.0F);
        this.BodyParts13 = new ModelRenderer(this, 80, 60);
        this.BodyParts13.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.BodyParts13.func_78790_a(6.0F, 6.0F, 4.0F, 1, 4, 1, 0.0F);
        this.BodyBase01 = new ModelRenderer(this, 80, 60);
        // BodyBase01 becomes a child of SwitchBase01 further down, so this 0.5 is added on top of
        // the column's -9. That places the 12 by 6 by 12 body from y -8.5 to -2.5.
        this.BodyBase01.func_78793_a(0.0F, 0.5F, 0.0F);
        this.BodyBase01.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 6, 12, 0.0F);
        this.BodyParts07 = new ModelRenderer(this, 80, 60);
        this.BodyParts07.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.BodyParts07.func_78790_a(-6.0F, 6.0F, 3.0F, 2, 3, 1, 0.0F);
        this.BodyParts01 = new ModelRenderer(this, 80, 60);
        this.BodyParts01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts01.func_78790_a(-4.0F, 0.0F, -7.0F, 8, 6, 1, 0.0F);
        this.BodyNail01 = new ModelRenderer(this, 38, 61);
        this.BodyNail01.func_78793_a(0.0F, 0.0F, 0.0F);
        // BodyNail01, BodyParts02g and BodyParts02 all have zero pivots. Their boxes therefore
        // share BodyBase01's frame even though each is nested inside the one before.
        this.BodyNail01.func_78790_a(-1.0F, 6.5F, 8.5F, 2, 2, 2, 0.0F);
        this.BodyParts02b = new ModelRenderer(this, 50, 61);
        this.BodyParts02b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts02b.func_78790_a(-2.5F, 11.0F, 6.0F, 5, 3, 2, 0.0F);
        this.SwitchParts01 = new ModelRenderer(this, 0, 112);
        this.SwitchParts01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchParts01.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 33, 1, 0.0F);
        this.BodyParts02d = new ModelRenderer(this, 50, 61);
        this.BodyParts02d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts02d.func_78790_a(-1.0F, 15.0F, 6.0F, 2, 3, 2, 0.0F);
        this.SwitchParts04 = new ModelRenderer(this, 30, 110);
        this.SwitchParts04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchParts04.func_78790_a(5.0F, 0.0F, -3.0F, 1, 33, 6, 0.0F);
        this.BodyParts14 = new ModelRenderer(this, 80, 60);
        this.BodyParts14.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.BodyParts14.func_78790_a(4.0F, 6.0F, 5.0F, 3, 5, 1, 0.0F);
        this.RopeBar01 = new ModelRenderer(this, 53, 50);
        this.RopeBar01.func_78793_a(0.0F, 0.0F, 0.0F);
        // RopeBar01 at x 2.5 to 3.5 and RopeBar02 at x -3.5 to -2.5 rise from y -6 to 0. RopeBar03
        // spans x -2.5 to 2.5 at y -7 to -6, so it bridges the tops of the two bars at z 6.5.
        this.RopeBar01.func_78790_a(2.5F, -6.0F, 6.5F, 1, 6, 1, 0.0F);
        this.SwitchParts02 = new ModelRenderer(this, 30, 110);
        this.SwitchParts02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchParts02.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 33, 6, 0.0F);
        this.BodyParts06 = new ModelRenderer(this, 80, 60);
        this.BodyParts06.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.BodyParts06.func_78790_a(-5.0F, 6.0F, 4.0F, 1, 4, 1, 0.0F);
        this.BodyParts10 = new ModelRenderer(this, 80, 60);
        this.BodyParts10.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.BodyParts10.func_78790_a(7.0F, 6.0F, 0.0F, 1, 1, 2, 0.0F);
        this.RopeBar02 = new ModelRenderer(this, 53, 50);
        this.RopeBar02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RopeBar02.func_78790_a(-3.5F, -6.0F, 6.5F, 1, 6, 1, 0.0F);
        this.BodyParts11 = new ModelRenderer(this, 80, 60);
        this.BodyParts11.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.BodyParts11.func_78790_a(7.0F, 6.0F, 2.0F, 1, 2, 1, 0.0F);
        this.BodyParts05 = new ModelRenderer(this, 80, 60);
        this.BodyParts05.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.BodyParts05.func_78790_a(-5.0F, 6.0F, 5.0F, 3, 5, 1, 0.0F);
        this.BodyParts02c = new ModelRenderer(this, 50, 61);
        this.BodyParts02c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts02c.func_78790_a(-2.0F, 14.0F, 6.0F, 4, 1, 2, 0.0F);
        this.BodyParts02f = new ModelRenderer(this, 50, 71);
        this.BodyParts02f.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyParts02f.func_78790_a(-1.0F, 12.0F, 6.6F, 2, 2, 2, 0.0F);
        this.BodyParts09 = new ModelRenderer(this, 80, 60);
        this.BodyParts09.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.BodyParts09.func_78790_a(-6.0F, 6.0F, 0.0F, 1, 1, 2, 0.0F);
        this.RopeBar03 = new ModelRenderer(this, 53, 50);
        this.RopeBar03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RopeBar03.func_78790_a(-2.5F, -7.0F, 6.5F, 5, 1, 1, 0.0F);
        // This links the tree. Counting the links, SwitchBase01 ends up with 5 children,
        // BodyBase01 with 14, BodyParts02 with 5, and short chains run under BodyParts02g and
        // BodyParts02b, so all 29 non-root parts are reachable. A child can be linked before its
        // parent is attached, because only the finished tree matters when rendering.
        this.BodyNail01.func_78792_a(this.BodyNail02);
        this.BodyParts02.func_78792_a(this.BodyParts02g);
        this.SwitchBase01.func_78792_a(this.SwitchParts03);
        this.BodyBase01.func_78792_a(this.BodyParts02);
        this.BodyBase01.func_78792_a(this.BodyParts03);
        this.BodyBase01.func_78792_a(this.BodyParts04);
        this.BodyBase01.func_78792_a(this.BodyParts12);
        this.BodyBase01.func_78792_a(this.BodyParts08);
        this.BodyBase01.func_78792_a(this.BodyParts13);
        this.SwitchBase01.func_78792_a(this.BodyBase01);
        this.BodyBase01.func_78792_a(this.BodyParts07);
        this.BodyBase01.func_78792_a(this.BodyParts01);
        this.BodyParts02g.func_78792_a(this.BodyNail01);
        this.BodyParts02.func_78792_a(this.BodyParts02b);
        this.SwitchBase01.func_78792_a(this.SwitchParts01);
        this.BodyParts02c.func_78792_a(this.BodyParts02d);
        this.SwitchBase01.func_78792_a(this.SwitchParts04);
        this.BodyBase01.func_78792_a(this.BodyParts14);
        this.BodyParts02.func_78792_a(this.RopeBar01);
        this.SwitchBase01.func_78792_a(this.SwitchParts02);
        this.BodyBase01.func_78792_a(this.BodyParts06);
        this.BodyBase01.func_78792_a(this.BodyParts10);
        this.BodyParts02.func_78792_a(this.RopeBar02);
        this.BodyBase01.func_78792_a(this.BodyParts11);
        this.BodyBase01.func_78792_a(this.BodyParts05);
        this.BodyParts02b.func_78792_a(this.BodyParts02c);
        this.BodyParts02c.func_78792_a(this.BodyParts02f);
        this.BodyBase01.func_78792_a(this.BodyParts09);
        this.BodyParts02.func_78792_a(this.RopeBar03);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                       float headPitch, float scale) {
        GL11.glPushMatrix();
        // Only the root is drawn, and scale is the scale for every box. The entity and the other
        // float arguments have no effect on this model.
        this.SwitchBase01.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * This is a helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y,
                               float z) {
        // The three angles replace whatever the part held before rather than adding to it, and
        // they are read in radians.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
