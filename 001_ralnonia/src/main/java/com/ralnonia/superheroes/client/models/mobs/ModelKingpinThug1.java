/*
 * Builds a biped-shaped model out of the inherited parts plus extra chest, arm and foot boxes, and
 * poses it each frame before drawing it. The constructor creates every piece, attaches the small
 * boxes under Body, the arms and the legs with func_78792_a, and then attaches those six pieces
 * under inherited part fields. func_78088_a first calls func_78087_a and then calls
 * func_78785_a(scale) on seven inherited parts, so the angles it reads are the ones written
 * earlier in the same call. func_78087_a starts from the superclass pose. For an
 * EntityKingpinThug1 it then either sets a fixed arm pose with a slow sway when getAttack()
 * returns 2, or drives a body twist and arm swing from getSwing(), with the entity's
 * field_70173_aa taken mod 24 choosing how the left arm behaves.
 */
package com.ralnonia.superheroes.client.models.mobs;

import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug1;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Subclass of ModelBiped whose own geometry sits under the inherited part fields rather than
 * replacing them, so the superclass posing still applies to it.
 */
public class ModelKingpinThug1 extends ModelBiped {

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
    public ModelRenderer BodyChest14;
    public ModelRenderer BodyChest15;
    public ModelRenderer BodyChest16;
    public ModelRenderer BodyChest17;
    public ModelRenderer BodyChest18;
    public ModelRenderer BodyChest19;
    public ModelRenderer BodyChest20;
    public ModelRenderer BodyChest21;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2_1;
    public ModelRenderer Muscle3_1;
    public ModelRenderer Feet1;
    public ModelRenderer Feet1_1;

    public int field_78119_l;
    public int field_78120_m;
    public boolean field_78117_n;
    public boolean field_78118_o;

    /**
     * Every piece is created and shaped first, and the func_78792_a wiring runs only at the end.
     * Each wiring call reads a field assigned above, so a piece attached before its assignment
     * would be passed as null.
     */
    public ModelKingpinThug1() {
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        // Each piece gets func_78793_a(0, 0, 0), so all of them share one origin and their
        // placement comes only from the box offsets given to func_78790_a.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.BodyChest9 = new ModelRenderer(this, 50, 35);
        this.BodyChest9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest9.func_78790_a(-1.52F, 1.6F, -2.3F, 2, 1, 1, 0.0F);
        // 0.34906584 rad is 20°. BodyChest10 is the same 2x1x1 box shifted one unit in x with the
        // opposite angle, so the two form a mirrored pair.
        this.setRotateAngle(BodyChest9, 0.0F, 0.0F, 0.34906584F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        // LeftLeg uses the same texture offset (0, 16), origin and box as RightLeg. Setting
        // field_78809_i is the only difference between the two.
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.BodyChest11 = new ModelRenderer(this, 50, 44);
        this.BodyChest11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest11.func_78790_a(-2.0F, 1.6F, -2.35F, 4, 2, 1, 0.0F);
        this.BodyChest12 = new ModelRenderer(this, 23, 35);
        this.BodyChest12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest12.func_78790_a(-0.77F, 3.6F, -2.67F, 1, 6, 1, 0.0F);
        // 0.08726646 rad is 5°. BodyChest14 uses the negated angle and an x offset of -0.23
        // instead of -0.77, which mirrors this strip about x = 0 once the 1-unit width is counted.
        this.setRotateAngle(BodyChest12, 0.0F, 0.08726646F, 0.0F);
        this.BodyChest14 = new ModelRenderer(this, 23, 35);
        this.BodyChest14.field_78809_i = true;
        this.BodyChest14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest14.func_78790_a(-0.23F, 3.6F, -2.67F, 1, 6, 1, 0.0F);
        this.setRotateAngle(BodyChest14, 0.0F, -0.08726646F, 0.0F);
        this.BodyChest19 = new ModelRenderer(this, 0, 50);
        this.BodyChest19.field_78809_i = true;
        this.BodyChest19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest19.func_78790_a(2.2F, -1.9F, 1.35F, 2, 2, 1, 0.0F);
        // 0.43633232 rad is 25°. BodyChest18, BodyChest2 and BodyChest15 reuse this 2x2x1 box at
        // the other corners, with the sign of the angle following the side of x.
        this.setRotateAngle(BodyChest19, 0.0F, 0.0F, 0.43633232F);
        this.BodyChest15 = new ModelRenderer(this, 0, 50);
        this.BodyChest15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest15.func_78790_a(-4.2F, -1.9F, -2.35F, 2, 2, 1, 0.0F);
        this.setRotateAngle(BodyChest15, 0.0F, 0.0F, -0.43633232F);
        this.Muscle2 = new ModelRenderer(this, 32, 32);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-3.3F, 1.0F, -1.5F, 1, 5, 3, 0.0F);
        this.Muscle1_1 = new ModelRenderer(this, 35, 32);
        this.Muscle1_1.field_78809_i = true;
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1_1.func_78790_a(-0.5F, 1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 35, 32);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, 1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Muscle2_1 = new ModelRenderer(this, 32, 32);
        this.Muscle2_1.field_78809_i = true;
        this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2_1.func_78790_a(2.3F, 1.0F, -1.5F, 1, 5, 3, 0.0F);
        this.BodyChest7 = new ModelRenderer(this, 0, 35);
        this.BodyChest7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest7.func_78790_a(-4.35F, -0.2F, -2.84F, 2, 3, 1, 0.0F);
        // z angle -0.7853982 is -45° and y is 5°. BodyChest5 has the negation of both, with x =
        // 2.35 against -4.35 for this 2-wide box.
        this.setRotateAngle(BodyChest7, 0.0F, 0.08726646F, -0.7853982F);
        this.BodyChest16 = new ModelRenderer(this, 0, 50);
        this.BodyChest16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest16.func_78790_a(-4.2F, -2.0F, -2.0F, 2, 1, 4, 0.0F);
        this.setRotateAngle(BodyChest16, 0.0F, 0.0F, -0.43633232F);
        this.BodyChest21 = new ModelRenderer(this, 50, 51);
        this.BodyChest21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest21.func_78790_a(-3.0F, 0.8F, 1.75F, 6, 5, 1, 0.0F);
        this.BodyChest6 = new ModelRenderer(this, 0, 35);
        this.BodyChest6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest6.func_78790_a(-3.85F, 0.5F, -2.8F, 2, 3, 1, 0.0F);
        this.setRotateAngle(BodyChest6, 0.0F, 0.08726646F, -0.17453292F);
        this.BodyChest20 = new ModelRenderer(this, 10, 35);
        this.BodyChest20.field_78809_i = true;
        this.BodyChest20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest20.func_78790_a(1.85F, 0.5F, 1.8F, 2, 4, 1, 0.0F);
        this.setRotateAngle(BodyChest20, 0.0F, 0.08726646F, 0.17453292F);
        this.BodyChest3 = new ModelRenderer(this, 0, 50);
        this.BodyChest3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest3.func_78790_a(2.2F, -2.0F, -2.0F, 2, 1, 4, 0.0F);
        this.setRotateAngle(BodyChest3, 0.0F, 0.0F, 0.43633232F);
        // Feet1 and Feet1_1 have identical boxes at y 11..12. Which leg they follow depends only
        // on whether they are attached to RightLeg or LeftLeg below.
        this.Feet1_1 = new ModelRenderer(this, 0, 80);
        this.Feet1_1.field_78809_i = true;
        this.Feet1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Feet1_1.func_78790_a(-1.5F, 11.0F, -2.5F, 3, 1, 1, 0.0F);
        this.Muscle3_1 = new ModelRenderer(this, 39, 32);
        this.Muscle3_1.field_78809_i = true;
        this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3_1.func_78790_a(-0.5F, 1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.BodyChest8 = new ModelRenderer(this, 22, 59);
        this.BodyChest8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest8.func_78790_a(-3.15F, 3.6F, -2.7F, 3, 6, 1, 0.0F);
        this.setRotateAngle(BodyChest8, 0.0F, 0.08726646F, 0.0F);
        this.BodyChest5 = new ModelRenderer(this, 0, 35);
        this.BodyChest5.field_78809_i = true;
        this.BodyChest5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest5.func_78790_a(2.35F, -0.2F, -2.84F, 2, 3, 1, 0.0F);
        this.setRotateAngle(BodyChest5, 0.0F, -0.08726646F, 0.7853982F);
        this.BodyChest1 = new ModelRenderer(this, 0, 35);
        this.BodyChest1.field_78809_i = true;
        this.BodyChest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest1.func_78790_a(1.85F, 0.5F, -2.8F, 2, 3, 1, 0.0F);
        this.setRotateAngle(BodyChest1, 0.0F, -0.08726646F, 0.17453292F);
        this.Feet1 = new ModelRenderer(this, 0, 80);
        this.Feet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Feet1.func_78790_a(-1.5F, 11.0F, -2.5F, 3, 1, 1, 0.0F);
        // The arm boxes are not centred on the origin. RightArm spans x -3..1 and LeftArm spans x
        // -1..3, both 4 wide, so they mirror each other.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.BodyChest18 = new ModelRenderer(this, 0, 50);
        this.BodyChest18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest18.func_78790_a(-4.2F, -1.9F, 1.35F, 2, 2, 1, 0.0F);
        this.setRotateAngle(BodyChest18, 0.0F, 0.0F, -0.43633232F);
        this.Muscle3 = new ModelRenderer(this, 39, 32);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-2.5F, 1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.BodyChest10 = new ModelRenderer(this, 50, 35);
        this.BodyChest10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest10.func_78790_a(-0.52F, 1.6F, -2.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(BodyChest10, 0.0F, 0.0F, -0.34906584F);
        this.BodyChest2 = new ModelRenderer(this, 0, 50);
        this.BodyChest2.field_78809_i = true;
        this.BodyChest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest2.func_78790_a(2.2F, -1.9F, -2.35F, 2, 2, 1, 0.0F);
        this.setRotateAngle(BodyChest2, 0.0F, 0.0F, 0.43633232F);
        this.BodyChest4 = new ModelRenderer(this, 22, 59);
        this.BodyChest4.field_78809_i = true;
        this.BodyChest4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest4.func_78790_a(0.15F, 3.6F, -2.7F, 3, 6, 1, 0.0F);
        this.setRotateAngle(BodyChest4, 0.0F, -0.08726646F, 0.0F);
        this.BodyChest17 = new ModelRenderer(this, 10, 35);
        this.BodyChest17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyChest17.func_78790_a(-3.85F, 0.5F, 1.8F, 2, 4, 1, 0.0F);
        this.setRotateAngle(BodyChest17, 0.0F, -0.08726646F, -0.17453292F);
        // All twenty-one BodyChest pieces go under Body, the six Muscle pieces are split three to
        // each arm, and each Feet piece goes to one leg. Moving a piece to another parent changes
        // which angles move it.
        this.Body.func_78792_a(this.BodyChest9);
        this.Body.func_78792_a(this.BodyChest11);
        this.Body.func_78792_a(this.BodyChest12);
        this.Body.func_78792_a(this.BodyChest14);
        this.Body.func_78792_a(this.BodyChest19);
        this.Body.func_78792_a(this.BodyChest15);
        this.RightArm.func_78792_a(this.Muscle2);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.RightArm.func_78792_a(this.Muscle1);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        this.Body.func_78792_a(this.BodyChest7);
        this.Body.func_78792_a(this.BodyChest16);
        this.Body.func_78792_a(this.BodyChest21);
        this.Body.func_78792_a(this.BodyChest6);
        this.Body.func_78792_a(this.BodyChest20);
        this.Body.func_78792_a(this.BodyChest3);
        this.LeftLeg.func_78792_a(this.Feet1_1);
        this.LeftArm.func_78792_a(this.Muscle3_1);
        this.Body.func_78792_a(this.BodyChest8);
        this.Body.func_78792_a(this.BodyChest5);
        this.Body.func_78792_a(this.BodyChest1);
        this.RightLeg.func_78792_a(this.Feet1);
        this.Body.func_78792_a(this.BodyChest18);
        this.RightArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.BodyChest10);
        this.Body.func_78792_a(this.BodyChest2);
        this.Body.func_78792_a(this.BodyChest4);
        this.Body.func_78792_a(this.BodyChest17);
        // Each of the six main pieces is attached to an inherited part field. These inherited
        // fields are what func_78087_a poses and what func_78088_a renders, so the custom geometry
        // is never rendered or posed directly.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The angles must be written before any func_78785_a call, because the rendering below
        // reads them from the same fields.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // Nothing in the constructor was attached to field_78114_d, yet it is rendered last along
        // with the six fields that carry custom pieces.
        this.field_78115_e.func_78785_a(scale);

        this.field_78123_h.func_78785_a(scale);

        this.field_78116_c.func_78785_a(scale);

        this.field_78112_f.func_78785_a(scale);

        this.field_78113_g.func_78785_a(scale);

        this.field_78124_i.func_78785_a(scale);

        this.field_78114_d.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // The superclass pose is computed first. Every assignment below overrides or adjusts it,
        // and the += lines build on its values.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Other entity types keep only the superclass pose.
        if (entity instanceof EntityKingpinThug1) {

            int attack = ((EntityKingpinThug1) entity).getAttack();
            EntityKingpinThug1 thug = (EntityKingpinThug1) entity;

            // Only the exact value 2 selects this fixed pose. Every other value from getAttack()
            // goes to the swing branch.
            if (attack == 2) {

                // Both locals are fixed at 0, so every term that multiplies them below adds
                // nothing.
                float swingProgress = 0F;
                float j = 0F;

                // The roll is zeroed because the sway lines below use += and -=. Without this
                // reset the sway would be added to whatever roll the superclass set.
                this.field_78112_f.field_78808_h = 0;
                this.field_78113_g.field_78808_h = 0;

                // With swingProgress = 0 the right arm's yaw is the head's yaw minus 0.1 and the
                // left arm's is the head's yaw plus 0.5. For example, a head yaw of 0.2 gives 0.1
                // and 0.7.
                this.field_78112_f.field_78796_g = -(0.1F - swingProgress * 0.6F) + this.field_78116_c.field_78796_g;
                this.field_78113_g.field_78796_g = 0.1F - swingProgress * 0.6F + this.field_78116_c.field_78796_g + 0.4F;
                // Both arms take pitch -π/2 plus the head's pitch, so they follow the head up and
                // down. The subtraction on the next two lines is zero here.
                this.field_78112_f.field_78795_f = -((float) Math.PI / 2F) + this.field_78116_c.field_78795_f;
                this.field_78113_g.field_78795_f = -((float) Math.PI / 2F) + this.field_78116_c.field_78795_f;
                this.field_78112_f.field_78795_f -= swingProgress * 1.2F - j * 0.4F;
                this.field_78113_g.field_78795_f -= swingProgress * 1.2F - j * 0.4F;
                // cos(ageInTicks * 0.09) * 0.05 + 0.05 stays within 0..0.1, and the sine term stays within
                // ±0.05. The two arms get opposite signs, so they sway apart and together. The
                // periods in ageInTicks are about 69.8 and 93.8.
                this.field_78112_f.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
                this.field_78113_g.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
                this.field_78112_f.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
                this.field_78113_g.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

            } else {
                // Assigned after the super call, so any read of field_78095_p inside that call saw
                // the value stored on the previous call.
                this.field_78095_p = ((EntityKingpinThug1) entity).getSwing();

                // A swing value of 0 or less leaves the superclass pose untouched.
                if (this.field_78095_p > 0.0F) {
                    float swingProgress = this.field_78095_p;

                    // Body yaw = sin(√p · 2π) · 0.2. For p = 0.0625 this gives √p = 0.25 and
                    // sin(π/2) · 0.2 = 0.2. For p = 0.25 it gives sin(π) = 0, and for p = 1 it
                    // gives 0.
                    this.field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float) Math.PI * 2.0F) * 0.2F;
                    // Both arms are placed on a circle of radius 5 around the body by its yaw b,
                    // on opposite sides. With b = 0 the right arm gets field_78800_c = -5 and
                    // field_78798_e = 0, and the left arm gets +5 and 0.
                    this.field_78112_f.field_78798_e = MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
                    this.field_78112_f.field_78800_c = -MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
                    this.field_78113_g.field_78798_e = -MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
                    this.field_78113_g.field_78800_c = MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
                    // Both arms turn with the body here. The right arm gets body yaw twice more
                    // below, so its total gain is three times b: 0.6 when b = 0.2.
                    this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g;
                    this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g;
                    // swingLift = sin((1 - p⁴)π). For p = 0.5, p⁴ = 0.0625 and swingLift = sin(0.9375π) ≈ 0.195.
                    // With a level head, pitchLift = 1 * 0.7 * 0.75 = 0.525, so the right arm's pitch
                    // drops by about 0.234 + 0.525 ≈ 0.76.
                    swingProgress = this.field_78095_p;
                    swingProgress *= swingProgress;
                    swingProgress *= swingProgress;
                    swingProgress = 1.0F - swingProgress;
                    float swingLift = MathHelper.func_76126_a(swingProgress * (float) Math.PI);
                    float pitchLift = MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;

                    // The sum is computed in double and narrowed back to float. The value
                    // subtracted is swingLift · 1.2 + pitchLift.
                    this.field_78112_f.field_78795_f = (float) ((double) this.field_78112_f.field_78795_f - ((double) swingLift * 1.2D + (double) pitchLift));
                    this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
                    // Roll = sin(pπ) · -0.4. It reaches -0.4 at p = 0.5 and returns to 0 at p = 0
                    // and p = 1.
                    this.field_78112_f.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -0.4F;

                    // Within each 24-tick cycle, remainders 2 to 17 make the left arm mirror the
                    // right arm with its pitch 0.5 lower. At remainders 0, 1 and 18 to 23 the left
                    // arm keeps its earlier pose. A negative tick count gives a negative remainder
                    // in Java, so neither block runs.
                    if ((entity.field_70173_aa % 24) > 1 && (entity.field_70173_aa % 24) < 18) {
                        this.field_78113_g.field_78795_f = this.field_78112_f.field_78795_f - 0.5F;
                        this.field_78113_g.field_78796_g = -this.field_78112_f.field_78796_g + 0.2F;
                        this.field_78113_g.field_78808_h = -this.field_78112_f.field_78808_h;
                    }

                    // Remainders 3 to 7 also satisfy the check above, and this block overrides it
                    // with a 0.4 offset. The left arm copies the right arm's swung angles before
                    // the right arm is reset to pitch -0.3 with no yaw or roll, so the swung pose
                    // moves to the left arm. At tick 29, 29 % 24 = 5 and both blocks run, so this
                    // block's values win.
                    if ((entity.field_70173_aa % 24) > 2 && (entity.field_70173_aa % 24) < 8) {
                        this.field_78113_g.field_78795_f = this.field_78112_f.field_78795_f - 0.4F;
                        this.field_78113_g.field_78796_g = -this.field_78112_f.field_78796_g + 0.2F;
                        this.field_78113_g.field_78808_h = -this.field_78112_f.field_78808_h;
                        this.field_78112_f.field_78795_f = -0.3F;
                        this.field_78112_f.field_78796_g = 0;
                        this.field_78112_f.field_78808_h = 0;
                    }
                }
            }
        }
    }

    /**
     * Sets the rotation angles of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // All three angles are overwritten. A piece given only a y angle in the constructor
        // therefore has x and z set to exactly 0.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
