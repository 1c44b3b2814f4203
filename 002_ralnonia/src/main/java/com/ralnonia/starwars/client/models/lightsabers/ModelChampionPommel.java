/*
 * Assembles a pommel from a root box pivoted at (0, 24, 0) and 26 child boxes with zero pivots, so
 * every child's box offsets are measured from the root's pivot. The constructor sets the texture
 * size, creates and places every part, then attaches the children. Rendering calls only the root,
 * which draws its children in attachment order. No part is rotated, so the shape comes entirely
 * from the box offsets: rings, a frame and small plates stacked at increasing y.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChampionPommel extends ModelBase {
    public ModelRenderer PommelBase01;
    public ModelRenderer PommelParts01;
    public ModelRenderer PommelParts02;
    public ModelRenderer PommelParts03;
    public ModelRenderer PromelPart5;
    public ModelRenderer PommelPart6;
    public ModelRenderer PromelPart7;
    public ModelRenderer PommelPart9;
    public ModelRenderer PommelPart10;
    public ModelRenderer PommelPart11;
    public ModelRenderer PommelPart12;
    public ModelRenderer PommelPart13;
    public ModelRenderer PommelPart14;
    public ModelRenderer PommelPart15;
    public ModelRenderer PommelPart16;
    public ModelRenderer PommelPart17;
    public ModelRenderer PromelPart18;
    public ModelRenderer PromelPart19;
    public ModelRenderer PromelPart20;
    public ModelRenderer PromelPart21;
    public ModelRenderer PromelPart22;
    public ModelRenderer PromelPart23;
    public ModelRenderer PromelPart24;
    public ModelRenderer PromelPart25;
    public ModelRenderer PromelPart26;
    public ModelRenderer PromelPart27;
    public ModelRenderer PromelPart28;

    public ModelChampionPommel() {
        // This must come before the parts below, because each ModelRenderer copies the model's
        // texture width and height when it is created.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // A (0, 0, 0) pivot places this child exactly at the root's pivot once attached, so this
        // ring spans y 2 to 4, directly past the root box's y 0 to 2.
        this.PromelPart5 = new ModelRenderer(this, 8, 48);
        this.PromelPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart5.func_78790_a(-4.5F, 2.0F, -4.5F, 9, 2, 9, 0.0F);
        this.PromelPart28 = new ModelRenderer(this, 8, 70);
        this.PromelPart28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart28.func_78790_a(-1.5F, 11.9F, -1.5F, 3, 2, 3, 0.0F);
        // The nine parts at texture offset (78, 38) are 5 by 5 plates that all sample the same
        // texture patch. At each z layer, 4.5 and 6.5, four copies sit at x -2.8 or -2.2 and y 0.1
        // or 0.9. For example, parts 10 to 13 together cover x -2.8 to 2.8 and y 0.1 to 5.9, a 5.6
        // by 5.8 face that one integer-sized box cannot give.
        this.PommelPart15 = new ModelRenderer(this, 78, 38);
        this.PommelPart15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPart15.func_78790_a(-2.8F, 0.1F, 6.5F, 5, 5, 1, 0.0F);
        this.PromelPart24 = new ModelRenderer(this, 42, 48);
        this.PromelPart24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart24.func_78790_a(3.55F, 9.0F, -4.5F, 1, 1, 9, 0.0F);
        // The root is the only part with a non-zero pivot. Its 9 by 2 by 9 box unwraps to a
        // texture area 2 times (9 + 9) = 36 wide and 9 + 2 = 11 tall, so from (105, 38) it reads u
        // 105 to 141 and v 38 to 49, inside the 200 by 200 texture.
        this.PommelBase01 = new ModelRenderer(this, 105, 38);
        this.PommelBase01.func_78793_a(0.0F, 24.0F, 0.0F);
        this.PommelBase01.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 2, 9, 0.0F);
        this.PommelPart11 = new ModelRenderer(this, 78, 38);
        this.PommelPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPart11.func_78790_a(-2.8F, 0.1F, 4.5F, 5, 5, 1, 0.0F);
        this.PromelPart23 = new ModelRenderer(this, 44, 48);
        this.PromelPart23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart23.func_78790_a(-4.5F, 9.0F, 3.5F, 9, 1, 1, 0.0F);
        this.PommelPart10 = new ModelRenderer(this, 78, 38);
        this.PommelPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPart10.func_78790_a(-2.2F, 0.1F, 4.5F, 5, 5, 1, 0.0F);
        // Parts 18, 19 and 20 are 8 by 8 rings set half a unit inside the 9 by 9 rings. Part 18 at
        // y 4.5 to 6.5 overlaps part 7 at y 4 to 6, so changing either ring's height can expose or
        // hide the other.
        this.PromelPart19 = new ModelRenderer(this, 8, 70);
        this.PromelPart19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart19.func_78790_a(-4.0F, 6.5F, -4.0F, 8, 2, 8, 0.0F);
        this.PromelPart27 = new ModelRenderer(this, 2, 41);
        this.PromelPart27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart27.func_78790_a(-2.0F, 12.5F, 2.0F, 4, 1, 1, 0.0F);
        this.PommelPart17 = new ModelRenderer(this, 78, 38);
        this.PommelPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPart17.func_78790_a(-2.2F, 0.9F, 6.5F, 5, 5, 1, 0.0F);
        this.PromelPart7 = new ModelRenderer(this, 8, 48);
        this.PromelPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart7.func_78790_a(-4.5F, 4.0F, -4.5F, 9, 2, 9, 0.0F);
        this.PommelPart6 = new ModelRenderer(this, 37, 63);
        this.PommelPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPart6.func_78790_a(-3.5F, 2.1F, -5.5F, 7, 4, 1, 0.0F);
        this.PommelPart12 = new ModelRenderer(this, 78, 38);
        this.PommelPart12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPart12.func_78790_a(-2.8F, 0.9F, 4.5F, 5, 5, 1, 0.0F);
        // Parts 21 to 24 are 1-unit bars at y 9 to 10 that form a square frame on the 9 by 9
        // outline. Parts 22 and 24 sit at x -4.55 and 3.55, so each sticks out 0.05 past the 4.5
        // edge.
        this.PromelPart21 = new ModelRenderer(this, 42, 48);
        this.PromelPart21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart21.func_78790_a(-4.5F, 9.0F, -4.5F, 9, 1, 1, 0.0F);
        this.PromelPart22 = new ModelRenderer(this, 45, 48);
        this.PromelPart22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart22.func_78790_a(-4.55F, 9.0F, -4.5F, 1, 1, 9, 0.0F);
        this.PromelPart18 = new ModelRenderer(this, 8, 48);
        this.PromelPart18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart18.func_78790_a(-4.0F, 4.5F, -4.0F, 8, 2, 8, 0.0F);
        // Parts01 to Parts03 are 1-unit plates in the base's y 0 to 2 band at x -5.3, x 4.3 and z
        // -5.3. Each sticks out 0.8 past the base's edge and reuses the base's texture offset.
        this.PommelParts01 = new ModelRenderer(this, 105, 38);
        this.PommelParts01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts01.func_78790_a(-5.3F, 0.0F, -2.5F, 1, 2, 5, 0.0F);
        this.PommelPart13 = new ModelRenderer(this, 78, 38);
        this.PommelPart13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPart13.func_78790_a(-2.2F, 0.9F, 4.5F, 5, 5, 1, 0.0F);
        this.PommelParts02 = new ModelRenderer(this, 105, 38);
        this.PommelParts02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts02.func_78790_a(4.3F, 0.0F, -2.5F, 1, 2, 5, 0.0F);
        this.PommelPart9 = new ModelRenderer(this, 78, 38);
        this.PommelPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPart9.func_78790_a(-2.5F, 0.5F, 4.8F, 5, 5, 2, 0.0F);
        this.PromelPart20 = new ModelRenderer(this, 8, 48);
        this.PromelPart20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart20.func_78790_a(-4.0F, 8.5F, -4.0F, 8, 2, 8, 0.0F);
        this.PommelPart16 = new ModelRenderer(this, 78, 38);
        this.PommelPart16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPart16.func_78790_a(-2.2F, 0.1F, 6.5F, 5, 5, 1, 0.0F);
        // This 7 by 3 by 7 box at y 10 to 13 narrows the stack. Part 28, at y 11.9 to 13.9, starts
        // inside it, so only 0.9 of its height shows past y 13.
        this.PromelPart25 = new ModelRenderer(this, 8, 48);
        this.PromelPart25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart25.func_78790_a(-3.5F, 10.0F, -3.5F, 7, 3, 7, 0.0F);
        this.PommelPart14 = new ModelRenderer(this, 78, 38);
        this.PommelPart14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelPart14.func_78790_a(-2.8F, 0.9F, 6.5F, 5, 5, 1, 0.0F);
        this.PommelParts03 = new ModelRenderer(this, 105, 38);
        this.PommelParts03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PommelParts03.func_78790_a(-2.5F, 0.0F, -5.3F, 5, 2, 1, 0.0F);
        this.PromelPart26 = new ModelRenderer(this, 2, 41);
        this.PromelPart26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PromelPart26.func_78790_a(-2.0F, 12.5F, -3.0F, 4, 1, 1, 0.0F);
        // Every part exists before any is attached, and each child is added once. This list order
        // is the order in which the root draws its children.
        this.PommelBase01.func_78792_a(this.PromelPart5);
        this.PommelBase01.func_78792_a(this.PromelPart28);
        this.PommelBase01.func_78792_a(this.PommelPart15);
        this.PommelBase01.func_78792_a(this.PromelPart24);
        this.PommelBase01.func_78792_a(this.PommelPart11);
        this.PommelBase01.func_78792_a(this.PromelPart23);
        this.PommelBase01.func_78792_a(this.PommelPart10);
        this.PommelBase01.func_78792_a(this.PromelPart19);
        this.PommelBase01.func_78792_a(this.PromelPart27);
        this.PommelBase01.func_78792_a(this.PommelPart17);
        this.PommelBase01.func_78792_a(this.PromelPart7);
        this.PommelBase01.func_78792_a(this.PommelPart6);
        this.PommelBase01.func_78792_a(this.PommelPart12);
        this.PommelBase01.func_78792_a(this.PromelPart21);
        this.PommelBase01.func_78792_a(this.PromelPart22);
        this.PommelBase01.func_78792_a(this.PromelPart18);
        this.PommelBase01.func_78792_a(this.PommelParts01);
        this.PommelBase01.func_78792_a(this.PommelPart13);
        this.PommelBase01.func_78792_a(this.PommelParts02);
        this.PommelBase01.func_78792_a(this.PommelPart9);
        this.PommelBase01.func_78792_a(this.PromelPart20);
        this.PommelBase01.func_78792_a(this.PommelPart16);
        this.PommelBase01.func_78792_a(this.PromelPart25);
        this.PommelBase01.func_78792_a(this.PommelPart14);
        this.PommelBase01.func_78792_a(this.PommelParts03);
        this.PommelBase01.func_78792_a(this.PromelPart26);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The entity and animation arguments are ignored. The scale goes to the root, which
        // applies it to itself and its children.
        this.PommelBase01.func_78785_a(scale);
    }

    /**
     * Stores the given radians in the part's x, y and z rotation fields, which the part applies
     * about its own pivot when rendered.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
