/*
 * Builds a ring shape from twenty box parts on a 64 by 16 texture, all hung as children of one
 * small root part at the origin. The constructor first creates and angles every piece, then
 * attaches each one to the root. As a result, drawing the root draws the whole ring, and any angle
 * set on the root turns every piece with it. Eight thin bars form the front rim, eight larger
 * boxes form the side band, and four pieces form the front emblem. Both render methods draw only
 * the root.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelFlashRing extends ModelBase {
    /**
     * Parts are public, so outside code can pose them. Posing the root moves the entire ring,
     * while posing a single child moves only that piece relative to the root.
     */
    public ModelRenderer RotationPoint;
    public ModelRenderer RingFront1;
    public ModelRenderer RingFront2;
    public ModelRenderer RingFront3;
    public ModelRenderer RingFront4;
    public ModelRenderer RingFront5;
    public ModelRenderer RingFront6;
    public ModelRenderer RingFront7;
    public ModelRenderer RingFront8;
    public ModelRenderer RingSide1;
    public ModelRenderer RingSide2;
    public ModelRenderer RingSide3;
    public ModelRenderer RingSide4;
    public ModelRenderer RingSide5;
    public ModelRenderer RingSide6;
    public ModelRenderer RingSide7;
    public ModelRenderer RingSide8;
    public ModelRenderer RingSymbol1;
    public ModelRenderer RingSymbol2;
    public ModelRenderer RingSymbol3;
    public ModelRenderer RingSymbol4;

    public ModelFlashRing() {
        // The texture is only 16 tall. Every part takes its texture from the origin except the
        // root at (11, 0) and the 8 by 8 plate at (16, 4).
        field_78090_t = 64;
        field_78089_u = 16;

        RingFront1 = new ModelRenderer(this, 0, 0);
        // Front pieces use a pivot at z = -7 or z = -4. Those at -4 take a depth offset of -3
        // instead of 0, so every front bar starts at the same z: for RingFront7, -4 + -3 = -7.
        RingFront1.func_78793_a(0.0F, 0.0F, -7.0F);
        RingFront1.func_78790_a(-5.0F, -2.0F, 0.0F, 1, 4, 1, 0.0F);
        RingSide5 = new ModelRenderer(this, 0, 0);
        RingSide5.func_78793_a(1.0F, 0.0F, -1.0F);
        RingSide5.func_78790_a(4.5F, -3.0F, -1.5F, 1, 6, 5, 0.0F);
        setRotateAngle(RingSide5, 0.0F, 0.7853982F, 0.0F);
        RingFront7 = new ModelRenderer(this, 0, 0);
        RingFront7.func_78793_a(0.0F, 0.0F, -4.0F);
        RingFront7.func_78790_a(-5.0F, -2.0F, -3.0F, 1, 4, 1, 0.0F);
        // The eight front bars come in pairs on opposite sides, at x = -5 and x = 4. Each pair is
        // turned about Z by one of 0, 45, -45 or 90 degrees (1.5707964 radians), which spaces the
        // eight bars around the ring.
        setRotateAngle(RingFront7, 0.0F, -0.0F, 1.5707964F);
        RingFront8 = new ModelRenderer(this, 0, 0);
        RingFront8.func_78793_a(0.0F, 0.0F, -7.0F);
        RingFront8.func_78790_a(4.0F, -2.0F, 0.0F, 1, 4, 1, 0.0F);
        setRotateAngle(RingFront8, 0.0F, -0.0F, 1.5707964F);
        RingSymbol2 = new ModelRenderer(this, 0, 0);
        RingSymbol2.func_78793_a(0.0F, 0.0F, -7.0F);
        // The three 1 by 5 emblem strips share this 0.6632251-radian tilt, about 38 degrees. Their
        // offset of -0.3 from the pivot at -7 puts them from z = -7.3 to -6.3, while the plate's
        // offset of 0.5 puts it from -6.5 to -5.5, so the strips stand out past the plate on the
        // low-z side.
        RingSymbol2.func_78790_a(-2.0F, -6.0F, -0.3F, 1, 5, 1, 0.0F);
        setRotateAngle(RingSymbol2, 0.0F, -0.0F, 0.6632251F);
        RingSide6 = new ModelRenderer(this, 0, 0);
        // Side pieces share a pivot at (1, 0, -1), away from the root's origin, so their 45-degree
        // Y turns swing around that point rather than the ring's centre.
        RingSide6.func_78793_a(1.0F, 0.0F, -1.0F);
        RingSide6.func_78790_a(6.9F, -3.0F, -1.2F, 1, 6, 5, 0.0F);
        setRotateAngle(RingSide6, 0.0F, -0.7853982F, 0.0F);
        RotationPoint = new ModelRenderer(this, 11, 0);
        RotationPoint.func_78793_a(0.0F, 0.0F, 0.0F);
        // The root's own 1 by 1 by 1 box is drawn along with its children whenever the ring is
        // drawn.
        RotationPoint.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        RingFront2 = new ModelRenderer(this, 0, 0);
        RingFront2.func_78793_a(0.0F, 0.0F, -4.0F);
        RingFront2.func_78790_a(-5.0F, -1.9F, -3.0F, 1, 4, 1, 0.0F);
        setRotateAngle(RingFront2, 0.0F, -0.0F, 0.7853982F);
        RingFront3 = new ModelRenderer(this, 0, 0);
        RingFront3.func_78793_a(0.0F, 0.0F, -7.0F);
        RingFront3.func_78790_a(4.0F, -2.0F, 0.0F, 1, 4, 1, 0.0F);
        RingSide1 = new ModelRenderer(this, 0, 0);
        RingSide1.func_78793_a(1.0F, 0.0F, -1.0F);
        RingSide1.func_78790_a(-7.0F, -3.0F, 0.0F, 1, 6, 5, 0.0F);
        setRotateAngle(RingSide1, 0.0F, -0.7853982F, 0.0F);
        RingSide7 = new ModelRenderer(this, 0, 0);
        RingSide7.func_78793_a(1.0F, 0.0F, -1.0F);
        RingSide7.func_78790_a(-8.3F, -3.0F, -4.5F, 1, 6, 7, 0.0F);
        // RingSide7 and RingSide8 share the same three angles, 180, 90 and 180 degrees. They
        // differ only in their x offset, -8.3 versus 4, which puts them on opposite sides.
        setRotateAngle(RingSide7, 3.1415927F, 1.5707963F, 3.1415927F);
        RingFront5 = new ModelRenderer(this, 0, 0);
        RingFront5.func_78793_a(0.0F, 0.0F, -7.0F);
        RingFront5.func_78790_a(4.0F, -2.0F, 0.0F, 1, 4, 1, 0.0F);
        setRotateAngle(RingFront5, 0.0F, -0.0F, 0.7853982F);
        RingSide3 = new ModelRenderer(this, 0, 0);
        RingSide3.func_78793_a(1.0F, 0.0F, -1.0F);
        RingSide3.func_78790_a(-9.3F, -3.0F, -2.5F, 1, 6, 5, 0.0F);
        setRotateAngle(RingSide3, 0.0F, 0.7853982F, 0.0F);
        RingFront4 = new ModelRenderer(this, 0, 0);
        RingFront4.func_78793_a(0.0F, 0.0F, -7.0F);
        RingFront4.func_78790_a(-5.0F, -2.0F, 0.0F, 1, 4, 1, 0.0F);
        setRotateAngle(RingFront4, 0.0F, -0.0F, -0.7853982F);
        RingSide8 = new ModelRenderer(this, 0, 0);
        RingSide8.func_78793_a(1.0F, 0.0F, -1.0F);
        RingSide8.func_78790_a(4.0F, -3.0F, -4.5F, 1, 6, 7, 0.0F);
        setRotateAngle(RingSide8, 3.1415927F, 1.5707963F, 3.1415927F);
        RingFront6 = new ModelRenderer(this, 0, 0);
        RingFront6.func_78793_a(0.0F, 0.0F, -4.0F);
        RingFront6.func_78790_a(4.0F, -2.0F, -3.0F, 1, 4, 1, 0.0F);
        setRotateAngle(RingFront6, 0.0F, -0.0F, -0.7853982F);
        RingSide4 = new ModelRenderer(this, 0, 0);
        RingSide4.func_78793_a(1.0F, 0.0F, -1.0F);
        RingSide4.func_78790_a(5.5F, -3.0F, -1.3F, 1, 6, 6, 0.0F);
        RingSymbol1 = new ModelRenderer(this, 16, 4);
        RingSymbol1.func_78793_a(0.0F, 0.0F, -7.0F);
        RingSymbol1.func_78790_a(-4.0F, -4.0F, 0.5F, 8, 8, 1, 0.0F);
        RingSymbol4 = new ModelRenderer(this, 0, 0);
        RingSymbol4.func_78793_a(0.0F, 0.0F, -7.0F);
        RingSymbol4.func_78790_a(0.0F, 1.0F, -0.3F, 1, 5, 1, 0.0F);
        setRotateAngle(RingSymbol4, 0.0F, -0.0F, 0.6632251F);
        RingSide2 = new ModelRenderer(this, 0, 0);
        RingSide2.func_78793_a(1.0F, 0.0F, -1.0F);
        RingSide2.func_78790_a(-8.5F, -3.0F, -1.3F, 1, 6, 6, 0.0F);
        RingSymbol3 = new ModelRenderer(this, 0, 0);
        RingSymbol3.func_78793_a(0.0F, 0.0F, -7.0F);
        RingSymbol3.func_78790_a(-1.0F, -3.0F, -0.3F, 1, 5, 1, 0.0F);
        setRotateAngle(RingSymbol3, 0.0F, -0.0F, 0.6632251F);
        // Children are attached only after every piece is fully built and angled. At draw time,
        // each child's pivot and angles are applied on top of the root's own pivot and angles.
        RotationPoint.func_78792_a(this.RingFront1);
        RotationPoint.func_78792_a(this.RingSide5);
        RotationPoint.func_78792_a(this.RingFront7);
        RotationPoint.func_78792_a(this.RingFront8);
        RotationPoint.func_78792_a(this.RingSymbol2);
        RotationPoint.func_78792_a(this.RingSide6);
        RotationPoint.func_78792_a(this.RingFront2);
        RotationPoint.func_78792_a(this.RingFront3);
        RotationPoint.func_78792_a(this.RingSide1);
        RotationPoint.func_78792_a(this.RingSide7);
        RotationPoint.func_78792_a(this.RingFront5);
        RotationPoint.func_78792_a(this.RingSide3);
        RotationPoint.func_78792_a(this.RingFront4);
        RotationPoint.func_78792_a(this.RingSide8);
        RotationPoint.func_78792_a(this.RingFront6);
        RotationPoint.func_78792_a(this.RingSide4);
        RotationPoint.func_78792_a(this.RingSymbol1);
        RotationPoint.func_78792_a(this.RingSymbol4);
        RotationPoint.func_78792_a(this.RingSide2);
        RotationPoint.func_78792_a(this.RingSymbol3);
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Unlike the other models here, this override skips the base call and the pose hook, and
        // draws the root alone, which carries all twenty children.
        RotationPoint.func_78785_a(scale);
    }

    /**
     * Public, so callers can also set the root's angles in radians to turn the whole ring at once.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void render(float scale) {
        // Draws the same thing as the entity override, without needing an entity.
        RotationPoint.func_78785_a(scale);
    }
}
