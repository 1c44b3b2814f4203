/*
 * Builds and animates a humanoid mob model on top of ModelBiped. The constructor creates extra
 * boxes and hangs the small detail pieces under Body, RightLeg or LeftLeg. It then hangs those six
 * main parts under the inherited parts, so drawing the inherited parts draws everything. Each
 * frame func_78088_a calls func_78087_a first; that lets the superclass set a base pose and then,
 * for an EntityKingpinThug2, changes the arm and sometimes body angles by attack mode and swing
 * value. Detail pieces keep their constructor angles, because the animation only touches inherited
 * parts.
 */
package com.ralnonia.superheroes.client.models.mobs;

import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug2;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelKingpinThug2 extends ModelBiped {

    // fields
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer BodyChest1;
    public ModelRenderer BodyChest2;
    public ModelRenderer BodyChest3;
    public ModelRenderer BodyChest4;
    public ModelRenderer BodyChest5;
    public ModelRenderer BodyChest6;
    public ModelRenderer BodyChest7;
    public ModelRenderer BodyChest8;
    public ModelRenderer BodyChest9;
    public ModelRenderer BodyChest10;
    public ModelRenderer BodyChest11;
    public ModelRenderer BodyChest12;
    public ModelRenderer BodyChest13;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer BodyPouch1;
    public ModelRenderer BodyChest14;
    public ModelRenderer BodyChest15;
    public ModelRenderer BodyChest16;
    public ModelRenderer BodyChest17;
    public ModelRenderer Feet1;
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg11;
    public ModelRenderer Feet1_1;

    public int field_78119_l;
    public int field_78120_m;
    public boolean field_78117_n;
    public boolean field_78118_o;

    /**
     * Every new part gets pivot 0,0,0 from func_78793_a, so each sits at its parent's pivot and
     * moves with it, and its placement comes only from the box corner passed to func_78790_a.
     */
    public ModelKingpinThug2() {
        // These are set to 150 and 100 before the first ModelRenderer is built from this model, so
        // they must stay ahead of those calls; the texture offsets passed below, at most 60 across
        // and 80 down, lie inside that area.
        field_78090_t = 150;
        field_78089_u = 100;

        // BodyChest7 spans x -3.85 to -2.85 (corner -3.85, width 1) and BodyChest10 spans 2.85 to
        // 3.85 with the opposite yaw; the torso pieces come in such left and right pairs, so
        // changing one side usually means changing its partner too.
        BodyChest7 = new ModelRenderer(this, 10, 35);
        BodyChest7.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest7.func_78790_a(-3.85F, 1.0F, 1.5F, 1, 5, 1, 0.0F);
        setRotateAngle(BodyChest7, 0.0F, -0.08726646F, 0.0F);
        Leg4 = new ModelRenderer(this, 11, 71);
        Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg4.func_78790_a(-2.2F, 3.3F, -2.0F, 1, 1, 4, 0.0F);
        // BodyChest1 and BodyChest4 form another pair, 2.45 to 3.45 against -3.45 to -2.45, with
        // both yaw and roll negated; 0.17453292 radians is 10 degrees.
        BodyChest1 = new ModelRenderer(this, 0, 35);
        BodyChest1.field_78809_i = true;
        BodyChest1.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest1.func_78790_a(2.45F, 0.0F, -2.8F, 1, 3, 1, 0.0F);
        setRotateAngle(BodyChest1, 0.0F, -0.08726646F, 0.17453292F);
        // BodyChest5 (x -4.2 to -2.2) pairs with BodyChest2 (2.2 to 4.2); their rolls of minus and
        // plus 0.43633232, which is 25 degrees, tilt them in mirrored directions.
        BodyChest5 = new ModelRenderer(this, 0, 50);
        BodyChest5.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest5.func_78790_a(-4.2F, -1.9F, -2.65F, 2, 2, 1, 0.0F);
        setRotateAngle(BodyChest5, 0.0F, 0.0F, -0.43633232F);
        // LeftArm and RightArm are both 4 by 12 by 4 but start at x -1 and -3, so they cover -1 to
        // 3 and -3 to 1, shifted one unit in opposite directions from the pivot.
        LeftArm = new ModelRenderer(this, 40, 32);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        BodyChest2 = new ModelRenderer(this, 0, 50);
        BodyChest2.field_78809_i = true;
        BodyChest2.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest2.func_78790_a(2.2F, -1.9F, -2.65F, 2, 2, 1, 0.0F);
        setRotateAngle(BodyChest2, 0.0F, 0.0F, 0.43633232F);
        BodyChest13 = new ModelRenderer(this, 0, 50);
        BodyChest13.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest13.func_78790_a(0.5F, 4.0F, -2.55F, 1, 3, 1, 0.0F);
        setRotateAngle(BodyChest13, 0.0F, 0.0F, -0.43633232F);
        // Head is an 8-unit cube from corner -4, -8, -4, so it rises from its pivot up to y -8.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        BodyChest6 = new ModelRenderer(this, 0, 50);
        BodyChest6.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest6.func_78790_a(-4.2F, -2.2F, -2.0F, 2, 1, 4, 0.0F);
        setRotateAngle(BodyChest6, 0.0F, 0.0F, -0.43633232F);
        BodyChest10 = new ModelRenderer(this, 10, 35);
        BodyChest10.field_78809_i = true;
        BodyChest10.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest10.func_78790_a(2.85F, 1.0F, 1.5F, 1, 5, 1, 0.0F);
        setRotateAngle(BodyChest10, 0.0F, 0.08726646F, 0.0F);
        // BodyChest16 and BodyChest15 use rolls of plus and minus 0.61086524 (35 degrees) at x 2.5
        // and -3.5, with z 1.15 to 2.15 reaching just past the +z face of the body box, which runs
        // from z -2 to 2.
        BodyChest16 = new ModelRenderer(this, 50, 62);
        BodyChest16.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest16.func_78790_a(2.5F, -0.8F, 1.15F, 1, 4, 1, 0.0F);
        setRotateAngle(BodyChest16, 0.0F, 0.0F, 0.61086524F);
        BodyChest3 = new ModelRenderer(this, 0, 50);
        BodyChest3.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest3.func_78790_a(2.2F, -2.2F, -2.0F, 2, 1, 4, 0.0F);
        setRotateAngle(BodyChest3, 0.0F, 0.0F, 0.43633232F);
        BodyChest11 = new ModelRenderer(this, 50, 51);
        BodyChest11.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest11.func_78790_a(-1.0F, 4.0F, 1.35F, 2, 2, 1, 0.0F);
        BodyChest4 = new ModelRenderer(this, 0, 35);
        BodyChest4.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest4.func_78790_a(-3.45F, 0.0F, -2.8F, 1, 3, 1, 0.0F);
        setRotateAngle(BodyChest4, 0.0F, 0.08726646F, -0.17453292F);
        BodyChest8 = new ModelRenderer(this, 0, 50);
        BodyChest8.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest8.func_78790_a(-4.2F, -1.9F, 1.35F, 2, 2, 1, 0.0F);
        setRotateAngle(BodyChest8, 0.0F, 0.0F, -0.43633232F);
        // BodyChest14 and BodyChest17 are 1 by 1 by 4 bars at y 6 with opposite 25-degree rolls,
        // as are BodyChest12 and BodyChest13 at y 4; starting at x -1.5 and 0.5, each pair mirrors
        // across x = 0.
        BodyChest14 = new ModelRenderer(this, 0, 50);
        BodyChest14.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest14.func_78790_a(-1.5F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
        setRotateAngle(BodyChest14, 0.0F, 0.0F, 0.43633232F);
        BodyChest17 = new ModelRenderer(this, 0, 50);
        BodyChest17.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest17.func_78790_a(0.5F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
        setRotateAngle(BodyChest17, 0.0F, 0.0F, -0.43633232F);
        BodyChest12 = new ModelRenderer(this, 0, 50);
        BodyChest12.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest12.func_78790_a(-1.5F, 4.0F, -2.55F, 1, 3, 1, 0.0F);
        setRotateAngle(BodyChest12, 0.0F, 0.0F, 0.43633232F);
        // The Leg pieces band the right leg box, which runs from -2 to 2 in x and z: Leg9, Leg10,
        // Leg8 and Leg11 ring it at y 1.3, and Leg5, Leg6, Leg4 and Leg7 at y 3.3, each reaching
        // 0.1 or 0.2 past a face, for example Leg9 at z -2.2 to -1.2.
        Leg9 = new ModelRenderer(this, 11, 71);
        Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg9.func_78790_a(-2.0F, 1.3F, -2.2F, 4, 1, 1, 0.0F);
        // Body is the 8 by 12 by 4 torso box from -4, 0, -2; the BodyChest, Pec and BodyPouch
        // pieces are laid out against these bounds.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Leg1 = new ModelRenderer(this, 0, 60);
        Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1.func_78790_a(-2.6F, 1.0F, -1.5F, 1, 4, 3, 0.0F);
        // Feet1_1 has the same box as Feet1, y 11 to 12 and z -2.5 to -1.5, half a unit past the
        // leg's -z face, but it is attached to LeftLeg and is the only piece added there.
        Feet1_1 = new ModelRenderer(this, 0, 80);
        Feet1_1.field_78809_i = true;
        Feet1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Feet1_1.func_78790_a(-1.5F, 11.0F, -2.5F, 3, 1, 1, 0.0F);
        // Pec1 and Pec2 cover x -4.2 to -0.2 and 0.2 to 4.2 with rolls of minus and plus
        // 0.034906585 (2 degrees), leaving a 0.4 gap along the centre line.
        Pec1 = new ModelRenderer(this, 60, 39);
        Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec1.func_78790_a(-4.2F, 0.2F, -2.3F, 4, 5, 1, 0.0F);
        setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        BodyChest9 = new ModelRenderer(this, 0, 50);
        BodyChest9.field_78809_i = true;
        BodyChest9.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest9.func_78790_a(2.2F, -1.9F, 1.35F, 2, 2, 1, 0.0F);
        setRotateAngle(BodyChest9, 0.0F, 0.0F, 0.43633232F);
        Leg11 = new ModelRenderer(this, 11, 71);
        Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg11.func_78790_a(1.1F, 1.3F, -2.0F, 1, 1, 4, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Pec2 = new ModelRenderer(this, 60, 39);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec2.func_78790_a(0.2F, 0.2F, -2.3F, 4, 5, 1, 0.0F);
        setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
        Leg8 = new ModelRenderer(this, 11, 71);
        Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg8.func_78790_a(-2.2F, 1.3F, -2.0F, 1, 1, 4, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Leg5 = new ModelRenderer(this, 11, 71);
        Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg5.func_78790_a(-2.0F, 3.3F, -2.2F, 4, 1, 1, 0.0F);
        Feet1 = new ModelRenderer(this, 0, 80);
        Feet1.func_78793_a(0.0F, 0.0F, 0.0F);
        Feet1.func_78790_a(-1.5F, 11.0F, -2.5F, 3, 1, 1, 0.0F);
        Leg7 = new ModelRenderer(this, 11, 71);
        Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg7.func_78790_a(1.1F, 3.3F, -2.0F, 1, 1, 4, 0.0F);
        Leg3 = new ModelRenderer(this, 18, 60);
        Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3.func_78790_a(-2.8F, 0.8F, -1.0F, 1, 3, 2, 0.0F);
        Leg2 = new ModelRenderer(this, 10, 60);
        Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2.func_78790_a(-2.7F, 4.3F, -1.0F, 1, 1, 2, 0.0F);
        // BodyPouch1 has no rotation and lies only on the positive-x half, from x 0.5 to 3.5, so
        // unlike the chest pieces it has no mirrored partner.
        BodyPouch1 = new ModelRenderer(this, 35, 50);
        BodyPouch1.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPouch1.func_78790_a(0.5F, 7.9F, -2.45F, 3, 3, 1, 0.0F);
        BodyChest15 = new ModelRenderer(this, 50, 62);
        BodyChest15.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyChest15.func_78790_a(-3.5F, -0.8F, 1.15F, 1, 4, 1, 0.0F);
        setRotateAngle(BodyChest15, 0.0F, 0.0F, -0.61086524F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Leg10 = new ModelRenderer(this, 11, 71);
        Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg10.func_78790_a(-2.0F, 1.3F, 1.2F, 4, 1, 1, 0.0F);
        Leg6 = new ModelRenderer(this, 11, 71);
        Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg6.func_78790_a(-2.0F, 3.3F, 1.2F, 4, 1, 1, 0.0F);
        // Each detail piece becomes a child of Body, RightLeg or LeftLeg, so it is drawn and moved
        // with that part and needs no draw call of its own; RightLeg takes every Leg piece and
        // Feet1.
        Body.func_78792_a(BodyChest7);
        RightLeg.func_78792_a(Leg4);
        Body.func_78792_a(BodyChest1);
        Body.func_78792_a(BodyChest5);
        Body.func_78792_a(BodyChest2);
        Body.func_78792_a(BodyChest13);
        Body.func_78792_a(BodyChest6);
        Body.func_78792_a(BodyChest10);
        Body.func_78792_a(BodyChest16);
        Body.func_78792_a(BodyChest3);
        Body.func_78792_a(BodyChest11);
        Body.func_78792_a(BodyChest4);
        Body.func_78792_a(BodyChest8);
        Body.func_78792_a(BodyChest14);
        Body.func_78792_a(BodyChest17);
        Body.func_78792_a(BodyChest12);
        RightLeg.func_78792_a(Leg9);
        RightLeg.func_78792_a(Leg1);
        LeftLeg.func_78792_a(Feet1_1);
        Body.func_78792_a(Pec1);
        Body.func_78792_a(BodyChest9);
        RightLeg.func_78792_a(Leg11);
        Body.func_78792_a(Pec2);
        RightLeg.func_78792_a(Leg8);
        RightLeg.func_78792_a(Leg5);
        RightLeg.func_78792_a(Feet1);
        RightLeg.func_78792_a(Leg7);
        RightLeg.func_78792_a(Leg3);
        RightLeg.func_78792_a(Leg2);
        Body.func_78792_a(BodyPouch1);
        Body.func_78792_a(BodyChest15);
        RightLeg.func_78792_a(Leg10);
        RightLeg.func_78792_a(Leg6);

        // The six new main parts are hung under the inherited parts instead of replacing them, so
        // the superclass pose and the angles set in func_78087_a reach them through their parents;
        // the new fields are never drawn directly.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Angles are computed before any part is drawn, so every draw below uses this frame's
        // pose; all parts share the same scale.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Drawing each inherited part also draws the new part attached to it and, through that,
        // all of its detail pieces.
        field_78115_e.func_78785_a(scale);
        field_78123_h.func_78785_a(scale);
        field_78116_c.func_78785_a(scale);
        field_78112_f.func_78785_a(scale);
        field_78113_g.func_78785_a(scale);
        field_78124_i.func_78785_a(scale);
        field_78114_d.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // The superclass sets the base pose first, and everything below overwrites or adds to
        // selected arm and body values; for any other entity type that base pose is used
        // unchanged.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (entity instanceof EntityKingpinThug2) {
            int attack = ((EntityKingpinThug2) entity).getAttack();
            EntityKingpinThug2 mon = (EntityKingpinThug2) entity;

            // Attack 2 holds both arms straight forward at -π/2 plus the head's pitch, so the arms
            // follow the head up and down.
            if(attack == 2) { // shooty
                float swing = 0.0F;
                float wave = 0.0F;
                // Both rolls are cleared first because the roll lines below use += and -=, which
                // would otherwise build on the superclass roll.
                field_78112_f.field_78808_h = 0.0F;
                field_78113_g.field_78808_h = 0.0F;

                // With swing and wave both 0, the right arm's yaw works out to head yaw - 0.1 and
                // the left's to head yaw + 0.5, and the swing and wave terms in the pitch lines
                // below add nothing.
                field_78112_f.field_78796_g = -(0.1F - swing * 0.6F) + field_78116_c.field_78796_g;
                field_78113_g.field_78796_g = 0.1F - swing * 0.6F + field_78116_c.field_78796_g + 0.4F;
                // Worked: with head pitch 0, both arms start at about -1.5708 before the small
                // bobs below.
                field_78112_f.field_78795_f = -(float) Math.PI / 2F + field_78116_c.field_78795_f;
                field_78113_g.field_78795_f = -(float) Math.PI / 2F + field_78116_c.field_78795_f;
                field_78112_f.field_78795_f -= swing * 1.2F - wave * 0.4F;
                field_78113_g.field_78795_f -= swing * 1.2F - wave * 0.4F;
                // cos(ageInTicks * 0.09) * 0.05 + 0.05 stays between 0 and 0.1. The right arm adds it and
                // the left arm subtracts it, so the arms roll in opposite directions.
                field_78112_f.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
                field_78113_g.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
                // Pitch bob is sin(ageInTicks * 0.067) * 0.05, within plus or minus 0.05, again opposite
                // for each arm.
                field_78112_f.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
                field_78113_g.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            }
            else {
                // field_78095_p takes the entity's swing value before the check, so a zero swing
                // leaves the superclass pose untouched apart from this stored value.
                field_78095_p = ((EntityKingpinThug2) entity).getSwing();
                if (field_78095_p > 0.0F) {
                    float swing = field_78095_p;
                    // Body yaw is sin(sqrt(s) * 2π) * 0.2, always within plus or minus 0.2: at s =
                    // 0.0625 the root is 0.25, giving sin(π/2) * 0.2 = 0.2; at s = 0.25 it is
                    // sin(π) * 0.2, about 0.
                    field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * (float) Math.PI * 2.0F) * 0.2F;
                    // The arm pivots go on a circle of radius 5 at the body's yaw, right at
                    // (-5cos, 5sin) in field_78800_c and field_78798_e and left at the opposite
                    // point; at yaw 0 they are -5 and 5 with 0 in field_78798_e.
                    field_78112_f.field_78798_e = MathHelper.func_76126_a(field_78115_e.field_78796_g) * 5.0F;
                    field_78112_f.field_78800_c = -MathHelper.func_76134_b(field_78115_e.field_78796_g) * 5.0F;
                    field_78113_g.field_78798_e = -MathHelper.func_76126_a(field_78115_e.field_78796_g) * 5.0F;
                    field_78113_g.field_78800_c = MathHelper.func_76134_b(field_78115_e.field_78796_g) * 5.0F;
                    // Both arm yaws get the body yaw here; the right arm gets it twice more below,
                    // three times the body yaw in all on top of the superclass value.
                    field_78112_f.field_78796_g += field_78115_e.field_78796_g;
                    field_78113_g.field_78796_g += field_78115_e.field_78796_g;
                    // swing becomes 1 - s^4 by squaring twice: for s = 0.5, s^4 = 0.0625, so
                    // armLift is sin(0.9375π), about 0.195.
                    swing = field_78095_p;
                    swing = swing * swing;
                    swing = swing * swing;
                    swing = 1.0F - swing;
                    float armLift = MathHelper.func_76126_a(swing * (float) Math.PI);
                    // headLift grows with sin(sπ) and with how far head pitch is below 0.7; for s
                    // = 0.5 and head pitch 0 it is 1 * 0.7 * 0.75 = 0.525, so the right arm pitch
                    // drops by 0.195 * 1.2 + 0.525, about 0.76.
                    float headLift = MathHelper.func_76126_a(field_78095_p * (float) Math.PI) * -(field_78116_c.field_78795_f - 0.7F) * 0.75F;
                    field_78112_f.field_78795_f = (float) ((double) field_78112_f.field_78795_f - ((double) armLift * 1.2D + (double) headLift));
                    field_78112_f.field_78796_g += field_78115_e.field_78796_g * 2.0F;
                    // Roll is assigned, not added: sin(sπ) * -0.4 reaches -0.4 at s = 0.5 and is 0
                    // at s = 0 or 1.
                    field_78112_f.field_78808_h = MathHelper.func_76126_a(field_78095_p * (float) Math.PI) * -0.4F;

                    // entity.field_70173_aa modulo 24 picks a phase: for 2 to 17 the left arm
                    // mirrors the right arm, with pitch 0.5 lower, yaw negated plus 0.2 and roll
                    // negated; at 0, 1 and 18 to 23 it keeps the values set above.
                    if(entity.field_70173_aa % 24 > 1 && entity.field_70173_aa % 24 < 18) {
                        field_78113_g.field_78795_f = field_78112_f.field_78795_f - 0.5F;
                        field_78113_g.field_78796_g = -field_78112_f.field_78796_g + 0.2F;
                        field_78113_g.field_78808_h = -field_78112_f.field_78808_h;
                    }

                    // Phases 3 to 7 lie inside the range above and override it; the left arm must
                    // be copied before the right arm is reset, because it reads the right arm's
                    // swung angles, after which the right arm takes fixed pitch -0.3 and zero yaw
                    // and roll.
                    if(entity.field_70173_aa % 24 > 2 && entity.field_70173_aa % 24 < 8) {
                        field_78113_g.field_78795_f = field_78112_f.field_78795_f - 0.4F;
                        field_78113_g.field_78796_g = -field_78112_f.field_78796_g + 0.2F;
                        field_78113_g.field_78808_h = -field_78112_f.field_78808_h;

                        field_78112_f.field_78795_f = -0.3F;
                        field_78112_f.field_78796_g = 0.0F;
                        field_78112_f.field_78808_h = 0.0F;
                    }
                }
            }
        }
    }

    /**
     * Sets all three angles at once, replacing earlier values; here it is called only from the
     * constructor, and since func_78087_a changes only inherited parts, these angles stay fixed
     * for the detail pieces.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
