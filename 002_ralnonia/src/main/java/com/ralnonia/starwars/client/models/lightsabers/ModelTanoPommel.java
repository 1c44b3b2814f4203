/*
 * Builds a fixed model of twenty-two cuboids under PommelBase01, twelve of which are tilted by 20
 * degrees. The constructor sets a 200 by 200 texture and creates each part with the shared texture
 * offset (105, 38) and a box. The tilted parts also get an angle from setRotateAngle. The
 * constructor then attaches all twenty-one parts to the base. func_78088_a renders only the base,
 * which draws every attached part, so the result depends only on the scale.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTanoPommel extends ModelBase {
    public ModelRenderer PommelBase01;
    public ModelRenderer PommelPart2;
    public ModelRenderer PommelPart3;
    public ModelRenderer PommelPart4;
    public ModelRenderer PommelPart5;
    public ModelRenderer PommelPart6;
    public ModelRenderer PommelPart7;
    public ModelRenderer PommelPart8;
    public ModelRenderer PommelPart9;
    public ModelRenderer PommelPart10;
    public ModelRenderer PommelPart11;
    public ModelRenderer PommelPart12;
    public ModelRenderer PommelPart13;
    public ModelRenderer PommelPart14;
    public ModelRenderer PommelPart15;
    public ModelRenderer PommelPart16;
    public ModelRenderer PommelPart17;
    public ModelRenderer PommelPart18;
    public ModelRenderer PommelPart19;
    public ModelRenderer PommelPart20;
    public ModelRenderer PommelPart21;
    public ModelRenderer PommelPart22;

    public ModelTanoPommel() {
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // All parts share texture offset (105, 38). The 11x1x11 base box needs 2*(11+11)=44 by
        // 11+1=12 pixels, so it reaches (149, 50), inside the 200-pixel sheet.
        this.PommelPart3 = new ModelRenderer(this, 105, 38);
        this.PommelPart3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart3.func_78790_a(-5.55f, -0.95f, -4.5f, 1, 3, 9, 0.0f);
        // 0.34906584f is 20 degrees in radians (π/9). Each part's pivot is at the base origin, so
        // the angle swings the box around that point rather than around the box's own centre.
        this.setRotateAngle(this.PommelPart3, 0.0f, 0.0f, -0.34906584f);
        this.PommelPart9 = new ModelRenderer(this, 105, 38);
        this.PommelPart9.func_78793_a(0.0f, 0.0f, 0.0f);
        // PommelPart9 (z -5.2 to -4.2) and PommelPart12 (z 4.2 to 5.2) are the untilted walls on
        // the z sides. PommelPart7 and PommelPart13 match them on the x sides.
        this.PommelPart9.func_78790_a(-4.5f, 5.55f, -5.2f, 9, 4, 1, 0.0f);
        this.PommelPart18 = new ModelRenderer(this, 105, 38);
        this.PommelPart18.func_78793_a(0.0f, 0.0f, 0.0f);
        // PommelPart18 is a 9x1x9 plate at y 10.5 to 11.5, the largest y of any part; with the
        // base at y 24 it ends at 35.5.
        this.PommelPart18.func_78790_a(-4.5f, 10.5f, -4.5f, 9, 1, 9, 0.0f);
        this.PommelPart13 = new ModelRenderer(this, 105, 38);
        this.PommelPart13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart13.func_78790_a(4.2f, 5.55f, -4.5f, 1, 4, 9, 0.0f);
        this.PommelPart11 = new ModelRenderer(this, 105, 38);
        this.PommelPart11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart11.func_78790_a(-4.5f, 5.1f, 1.95f, 9, 2, 1, 0.0f);
        // Every tilted part has a partner on the opposite side with the opposite angle. The outer
        // and inner rings reverse signs: PommelPart2 (z -5.55) takes +20° but PommelPart8 (z
        // -2.95) takes -20°, and PommelPart11 at z 1.95 pairs with PommelPart8.
        this.setRotateAngle(this.PommelPart11, 0.34906584f, 0.0f, 0.0f);
        this.PommelPart17 = new ModelRenderer(this, 105, 38);
        this.PommelPart17.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart17.func_78790_a(-8.16f, 7.2f, -4.5f, 1, 2, 9, 0.0f);
        // PommelPart17 (x -8.16) and PommelPart15 (x 7.16) reach their place only through their
        // offset and their 20° turn about the base origin together. Changing either one moves the
        // box along an arc around that origin.
        this.setRotateAngle(this.PommelPart17, 0.0f, 0.0f, -0.34906584f);
        this.PommelPart20 = new ModelRenderer(this, 105, 38);
        this.PommelPart20.func_78793_a(0.0f, 0.0f, 0.0f);
        // PommelPart19 to PommelPart22 are four untilted bars at y 6.5 to 8.5 that cross in a
        // grid. Two run along z at x -3 to -1 and 1 to 3; two run along x at z -3 to -1 and 1 to
        // 3.
        this.PommelPart20.func_78790_a(1.0f, 6.5f, -5.5f, 2, 2, 11, 0.0f);
        this.PommelPart21 = new ModelRenderer(this, 105, 38);
        this.PommelPart21.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart21.func_78790_a(-5.5f, 6.5f, -3.0f, 11, 2, 2, 0.0f);
        this.PommelBase01 = new ModelRenderer(this, 105, 38);
        // Only the base is moved, to y = 24; its 1-high box spans y 24 to 25, and the children
        // share that origin.
        this.PommelBase01.func_78793_a(0.0f, 24.0f, 0.0f);
        this.PommelBase01.func_78790_a(-5.5f, 0.0f, -5.5f, 11, 1, 11, 0.0f);
        this.PommelPart6 = new ModelRenderer(this, 105, 38);
        this.PommelPart6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart6.func_78790_a(-2.95f, 5.1f, -4.5f, 1, 2, 9, 0.0f);
        this.setRotateAngle(this.PommelPart6, 0.0f, 0.0f, 0.34906584f);
        this.PommelPart12 = new ModelRenderer(this, 105, 38);
        this.PommelPart12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart12.func_78790_a(-4.5f, 5.55f, 4.2f, 9, 4, 1, 0.0f);
        this.PommelPart4 = new ModelRenderer(this, 105, 38);
        this.PommelPart4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart4.func_78790_a(-4.5f, -0.95f, 4.55f, 9, 3, 1, 0.0f);
        this.setRotateAngle(this.PommelPart4, -0.34906584f, 0.0f, 0.0f);
        this.PommelPart16 = new ModelRenderer(this, 105, 38);
        this.PommelPart16.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart16.func_78790_a(-4.5f, 7.2f, 7.16f, 9, 2, 1, 0.0f);
        this.setRotateAngle(this.PommelPart16, -0.34906584f, 0.0f, 0.0f);
        this.PommelPart8 = new ModelRenderer(this, 105, 38);
        this.PommelPart8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart8.func_78790_a(-4.5f, 5.1f, -2.95f, 9, 2, 1, 0.0f);
        this.setRotateAngle(this.PommelPart8, -0.34906584f, 0.0f, 0.0f);
        this.PommelPart22 = new ModelRenderer(this, 105, 38);
        this.PommelPart22.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart22.func_78790_a(-5.5f, 6.5f, 1.0f, 11, 2, 2, 0.0f);
        this.PommelPart5 = new ModelRenderer(this, 105, 38);
        this.PommelPart5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart5.func_78790_a(4.55f, -0.95f, -4.5f, 1, 3, 9, 0.0f);
        this.setRotateAngle(this.PommelPart5, 0.0f, 0.0f, 0.34906584f);
        this.PommelPart15 = new ModelRenderer(this, 105, 38);
        this.PommelPart15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart15.func_78790_a(7.16f, 7.2f, -4.5f, 1, 2, 9, 0.0f);
        this.setRotateAngle(this.PommelPart15, 0.0f, 0.0f, 0.34906584f);
        this.PommelPart7 = new ModelRenderer(this, 105, 38);
        this.PommelPart7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart7.func_78790_a(-5.2f, 5.55f, -4.5f, 1, 4, 9, 0.0f);
        this.PommelPart10 = new ModelRenderer(this, 105, 38);
        this.PommelPart10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart10.func_78790_a(1.95f, 5.1f, -4.5f, 1, 2, 9, 0.0f);
        this.setRotateAngle(this.PommelPart10, 0.0f, 0.0f, -0.34906584f);
        this.PommelPart19 = new ModelRenderer(this, 105, 38);
        this.PommelPart19.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart19.func_78790_a(-3.0f, 6.5f, -5.5f, 2, 2, 11, 0.0f);
        this.PommelPart14 = new ModelRenderer(this, 105, 38);
        this.PommelPart14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart14.func_78790_a(-4.5f, 7.2f, -8.16f, 9, 2, 1, 0.0f);
        this.setRotateAngle(this.PommelPart14, 0.34906584f, 0.0f, 0.0f);
        this.PommelPart2 = new ModelRenderer(this, 105, 38);
        this.PommelPart2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.PommelPart2.func_78790_a(-4.5f, -0.95f, -5.55f, 9, 3, 1, 0.0f);
        this.setRotateAngle(this.PommelPart2, 0.34906584f, 0.0f, 0.0f);
        // Each of the twenty-one parts must be attached here to be drawn, because func_78088_a
        // renders only the base.
        this.PommelBase01.func_78792_a(this.PommelPart3);
        this.PommelBase01.func_78792_a(this.PommelPart9);
        this.PommelBase01.func_78792_a(this.PommelPart18);
        this.PommelBase01.func_78792_a(this.PommelPart13);
        this.PommelBase01.func_78792_a(this.PommelPart11);
        this.PommelBase01.func_78792_a(this.PommelPart17);
        this.PommelBase01.func_78792_a(this.PommelPart20);
        this.PommelBase01.func_78792_a(this.PommelPart21);
        this.PommelBase01.func_78792_a(this.PommelPart6);
        this.PommelBase01.func_78792_a(this.PommelPart12);
        this.PommelBase01.func_78792_a(this.PommelPart4);
        this.PommelBase01.func_78792_a(this.PommelPart16);
        this.PommelBase01.func_78792_a(this.PommelPart8);
        this.PommelBase01.func_78792_a(this.PommelPart22);
        this.PommelBase01.func_78792_a(this.PommelPart5);
        this.PommelBase01.func_78792_a(this.PommelPart15);
        this.PommelBase01.func_78792_a(this.PommelPart7);
        this.PommelBase01.func_78792_a(this.PommelPart10);
        this.PommelBase01.func_78792_a(this.PommelPart19);
        this.PommelBase01.func_78792_a(this.PommelPart14);
        this.PommelBase01.func_78792_a(this.PommelPart2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Renders the base and every attached part at the given scale; the entity and motion
        // arguments do not change the result.
        this.PommelBase01.func_78785_a(scale);
    }

    /**
     * Sets the x, y and z rotation angles in radians. The constructor calls it for the twelve
     * tilted parts, each with angles of 0 or ±0.34906584f.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
