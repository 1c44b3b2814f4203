/*
 * Builds a fixed model from dozens of textured boxes, many of them one unit high, and draws it by
 * rendering one root part. The constructor creates each part, sets its pivot, box and rotation,
 * and then wires the parts into a tree under RugRotation. Head1, LowerJaw1, Arm1, Arm4, Leg1, Leg5
 * and the Tail chain act as sub-roots inside that tree. Both render entry points only call
 * RugRotation with the given scale, so each part is drawn through its parent and inherits the
 * parent's pivot and rotation. Outside the constructor, no shown code changes a pose.
 */
package com.ralnonia.horror.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * All parts are public fields, so other code can read or re-pose any piece after construction.
 * Each field ends up reachable from RugRotation, which is the only part the render methods draw
 * directly.
 */
public class ModelWerewolfRug extends ModelBase {
    /**
     * Root of the part tree. It gets a 1x1x1 box, and its pivot of (0, 22.6, -4) shifts every
     * attached part by that amount before the children's own pivots apply.
     */
    public ModelRenderer RugRotation;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Tail1;
    public ModelRenderer Arm1;
    public ModelRenderer Arm4;
    public ModelRenderer Head1;
    public ModelRenderer Leg1;
    public ModelRenderer Leg5;
    public ModelRenderer Tail2;
    public ModelRenderer Tail3;
    public ModelRenderer Tail4;
    public ModelRenderer Tail5;
    public ModelRenderer Tail6;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Muzzle1;
    public ModelRenderer Muzzle2;
    public ModelRenderer Muzzle3;
    public ModelRenderer Eye1;
    public ModelRenderer Eyebrow1;
    public ModelRenderer Eyebrow2;
    public ModelRenderer Cheek1;
    public ModelRenderer Eye2;
    public ModelRenderer Eyebrow3;
    public ModelRenderer Eyebrow4;
    public ModelRenderer Cheek2;
    public ModelRenderer Nose1;
    public ModelRenderer Head2;
    public ModelRenderer Head3;
    public ModelRenderer Head4;
    public ModelRenderer Cheek3;
    public ModelRenderer Cheek4;
    public ModelRenderer Teeth1;
    public ModelRenderer Teeth2;
    public ModelRenderer Teeth3;
    public ModelRenderer LowerJaw1;
    public ModelRenderer Nose2;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer Fur17;
    public ModelRenderer Fur18;
    public ModelRenderer LowerJaw2;
    public ModelRenderer LowerJaw3;
    public ModelRenderer LowerJaw4;
    public ModelRenderer LowerJaw5;
    public ModelRenderer Teeth4;
    public ModelRenderer Teeth5;
    public ModelRenderer Teeth6;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;

    /**
     * The same pattern repeats for every part: construct it with texture offsets, set its pivot
     * with func_78793_a, add one box with func_78790_a (offset, integer size, inflation 0), and
     * optionally set the angles. Parenting is deferred to the block at the end, which only works
     * because every part already exists by then.
     */
    public ModelWerewolfRug() {
        // The texture size is assigned before any part is created so that each part built
        // afterwards is mapped against an 80 by 64 texture rather than the default size.
        this.field_78090_t = 80;
        this.field_78089_u = 64;
        // Body6 is one of only two body plates given a tilt; Body4 is the other. The remaining
        // body pieces lie flat under the root.
        this.Body6 = new ModelRenderer(this, 0, 49);
        this.Body6.func_78793_a(0.0F, -1.3F, -5.4F);
        this.Body6.func_78790_a(-4.0F, 0.9F, -4.7F, 8, 3, 6, 0.0F);
        this.setRotateAngle(Body6, -0.31869712F, 0.0F, 0.0F);
        // Like most parts that have a twin at the negated X pivot, the right-hand copy has
        // field_78809_i set to true. Ear2 at x 2.8 pairs with Ear1 at -2.8, and the two have the
        // same Y angle with opposite sign.
        this.Ear2 = new ModelRenderer(this, 41, 2);
        this.Ear2.field_78809_i = true;
        this.Ear2.func_78793_a(2.8F, -2.0F, -2.8F);
        this.Ear2.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Ear2, 0.5009095F, 0.4553564F, 0.0F);
        this.Teeth4 = new ModelRenderer(this, 47, 15);
        this.Teeth4.func_78793_a(0.0F, 0.1F, -5.6F);
        this.Teeth4.func_78790_a(-1.5F, -1.0F, -0.1F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Teeth4, 0.13665928F, 0.0F, 0.0F);
        // The Y angles of Arm4 and Arm1 add up to pi: 2.1399481 + 1.0016445 = 3.1415926. Turning
        // by pi minus an angle about Y negates the X direction and keeps Z, so Arm4's box points
        // to the opposite side as a reflection of Arm1.
        this.Arm4 = new ModelRenderer(this, 0, 39);
        this.Arm4.field_78809_i = true;
        this.Arm4.func_78793_a(7.3F, 0.8F, -2.2F);
        this.Arm4.func_78790_a(-11.4F, -0.1F, -3.0F, 12, 1, 6, 0.0F);
        this.setRotateAngle(Arm4, 0.0F, 2.1399481F, 0.0F);
        this.Fur17 = new ModelRenderer(this, 71, 2);
        this.Fur17.func_78793_a(-3.4F, -1.9F, -2.2F);
        this.Fur17.func_78790_a(-3.0F, 0.0F, 0.0F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Fur17, 0.0F, 0.8196066F, 0.0F);
        this.Muzzle3 = new ModelRenderer(this, 18, 11);
        this.Muzzle3.field_78809_i = true;
        this.Muzzle3.func_78793_a(2.4F, 1.0F, -3.9F);
        this.Muzzle3.func_78790_a(-1.0F, -1.01F, -5.6F, 2, 2, 5, 0.0F);
        this.setRotateAngle(Muzzle3, 0.017453292F, 0.31869712F, 0.0F);
        // Arm3 hangs from Arm1, not from Arm2, so its pivot of -21.3 is measured in Arm1's frame.
        // Arm1's box spans X -11.4 to 0.6. Arm2, pivoted at -11.4 with box -10..0, covers -21.4 to
        // -11.4. Arm3's box of -4..0 from -21.3 covers -25.3 to -21.3, so the three pieces lie end
        // to end along one line with a 0.1 overlap.
        this.Arm3 = new ModelRenderer(this, 0, 39);
        this.Arm3.func_78793_a(-21.3F, 0.1F, 0.0F);
        this.Arm3.func_78790_a(-4.0F, 0.0F, -1.5F, 4, 1, 3, 0.0F);
        this.Head4 = new ModelRenderer(this, 20, 18);
        this.Head4.func_78793_a(0.0F, 1.4F, 0.0F);
        this.Head4.func_78790_a(-3.01F, -1.1F, -2.85F, 6, 2, 4, 0.0F);
        this.setRotateAngle(Head4, 0.18203785F, 0.0F, 0.0F);
        this.Tail4 = new ModelRenderer(this, 43, 25);
        this.Tail4.func_78793_a(0.0F, 3.7F, 0.0F);
        this.Tail4.func_78790_a(-2.0F, -1.0F, -1.4F, 4, 3, 3, 0.0F);
        this.setRotateAngle(Tail4, -0.13665928F, 0.0F, 0.0F);
        this.Teeth3 = new ModelRenderer(this, 40, 12);
        this.Teeth3.field_78809_i = true;
        this.Teeth3.func_78793_a(0.0F, 1.3F, -9.6F);
        this.Teeth3.func_78790_a(0.3F, 0.8F, 0.8F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Teeth3, 0.045553092F, 0.27314404F, 0.0F);
        this.Eyebrow4 = new ModelRenderer(this, 24, 2);
        this.Eyebrow4.field_78809_i = true;
        this.Eyebrow4.func_78793_a(0.9F, -1.3F, -6.0F);
        this.Eyebrow4.func_78790_a(-1.9F, -0.3F, -0.9F, 3, 1, 3, 0.0F);
        this.setRotateAngle(Eyebrow4, 0.31869712F, 0.68294734F, 0.0F);
        this.Head3 = new ModelRenderer(this, 1, 19);
        this.Head3.func_78793_a(0.0F, 1.4F, 0.0F);
        this.Head3.func_78790_a(-3.01F, -4.0F, -2.0F, 6, 1, 3, 0.0F);
        this.setRotateAngle(Head3, -0.13665928F, 0.0F, 0.0F);
        this.Cheek1 = new ModelRenderer(this, 27, 6);
        this.Cheek1.func_78793_a(-2.1F, -1.0F, -3.9F);
        this.Cheek1.func_78790_a(-1.1F, -1.19F, -1.5F, 2, 4, 3, 0.0F);
        this.setRotateAngle(Cheek1, 0.0F, -0.2443461F, 0.050614547F);
        this.Eyebrow3 = new ModelRenderer(this, 18, 2);
        this.Eyebrow3.func_78793_a(0.9F, -1.3F, -6.7F);
        this.Eyebrow3.func_78790_a(-0.5F, -0.1F, -0.6F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Eyebrow3, -0.22759093F, -0.8196066F, 0.31869712F);
        this.LowerJaw2 = new ModelRenderer(this, 18, 25);
        this.LowerJaw2.func_78793_a(-1.3F, 0.1F, 1.0F);
        this.LowerJaw2.func_78790_a(-2.2F, 0.01F, -6.0F, 2, 1, 6, 0.0F);
        this.setRotateAngle(LowerJaw2, 0.0017453292F, -0.31415927F, 0.0F);
        this.Teeth5 = new ModelRenderer(this, 40, 13);
        this.Teeth5.func_78793_a(0.0F, 0.4F, -6.1F);
        this.Teeth5.func_78790_a(-1.3F, -1.0F, 0.9F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Teeth5, 0.045553092F, -0.2443461F, 0.0F);
        this.Muzzle2 = new ModelRenderer(this, 18, 11);
        this.Muzzle2.func_78793_a(-2.4F, 1.0F, -3.9F);
        this.Muzzle2.func_78790_a(-1.0F, -1.01F, -5.6F, 2, 2, 5, 0.0F);
        this.setRotateAngle(Muzzle2, 0.017453292F, -0.31869712F, 0.0F);
        // Leg1 and Leg5 mirror each other the same way the arms do: 1.1838568 + 1.9577358 =
        // 3.1415926, with pivots at x -3.4 and 3.4.
        this.Leg1 = new ModelRenderer(this, 0, 39);
        this.Leg1.func_78793_a(-3.4F, 0.8F, 11.7F);
        this.Leg1.func_78790_a(-8.8F, -0.1F, -3.0F, 9, 1, 6, 0.0F);
        this.setRotateAngle(Leg1, 0.0F, 1.1838568F, 0.0F);
        this.Tail2 = new ModelRenderer(this, 62, 41);
        this.Tail2.func_78793_a(0.0F, 3.7F, 0.0F);
        this.Tail2.func_78790_a(-2.0F, -1.0F, -1.1F, 4, 4, 3, 0.0F);
        this.setRotateAngle(Tail2, -0.091106184F, 0.0F, 0.0F);
        this.Tail3 = new ModelRenderer(this, 54, 27);
        this.Tail3.func_78793_a(0.0F, 3.7F, 0.0F);
        this.Tail3.func_78790_a(-2.5F, -1.5F, -1.7F, 5, 5, 4, 0.0F);
        this.setRotateAngle(Tail3, -0.091106184F, 0.0F, 0.0F);
        this.Body7 = new ModelRenderer(this, 0, 39);
        this.Body7.func_78793_a(0.0F, 0.0F, -5.4F);
        this.Body7.func_78790_a(-7.5F, 0.9F, -2.5F, 15, 1, 3, 0.0F);
        this.Muzzle1 = new ModelRenderer(this, 0, 10);
        this.Muzzle1.func_78793_a(0.0F, 1.4F, 0.0F);
        this.Muzzle1.func_78790_a(-1.5F, -1.45F, -9.7F, 3, 2, 6, 0.0F);
        this.setRotateAngle(Muzzle1, 0.015707964F, 0.0F, 0.0F);
        this.Eyebrow1 = new ModelRenderer(this, 18, 2);
        this.Eyebrow1.func_78793_a(-0.9F, -1.3F, -6.7F);
        this.Eyebrow1.func_78790_a(-0.5F, -0.1F, -0.6F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Eyebrow1, -0.22759093F, 0.8196066F, -0.31869712F);
        this.Eye2 = new ModelRenderer(this, 0, 12);
        this.Eye2.field_78809_i = true;
        this.Eye2.func_78793_a(1.75F, -0.2F, -5.8F);
        this.Eye2.func_78790_a(-0.6F, -1.05F, -1.2F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Eye2, 0.18203785F, 0.63739425F, 0.045553092F);
        this.Body4 = new ModelRenderer(this, 0, 39);
        this.Body4.func_78793_a(0.0F, -1.0F, 0.6F);
        this.Body4.func_78790_a(-7.5F, 0.9F, 0.6F, 15, 1, 5, 0.0F);
        this.setRotateAngle(Body4, -0.18203785F, 0.0F, 0.0F);
        // The tail is a chain from Tail1 to Tail6, each nested in the one before. Their angles are
        // all about X only, so they simply add. Starting at 1.821251, subtracting Tail2's and
        // Tail3's 0.091106 and Tail4's 0.136659 gives 1.502380. Tail5's -0.182038 brings the total
        // to 1.320342, and Tail6 adds 0.182038 back.
        this.Tail1 = new ModelRenderer(this, 54, 37);
        // A Z pivot of 15.3 puts the tail root exactly where Body8's box ends: a pivot of 11.3
        // plus a depth of 4.
        this.Tail1.func_78793_a(0.0F, 2.0F, 15.3F);
        this.Tail1.func_78790_a(-1.5F, -1.0F, -0.4F, 3, 5, 2, 0.0F);
        this.setRotateAngle(Tail1, 1.821251F, 0.0F, 0.0F);
        this.Leg5 = new ModelRenderer(this, 0, 39);
        this.Leg5.field_78809_i = true;
        this.Leg5.func_78793_a(3.4F, 0.8F, 11.7F);
        this.Leg5.func_78790_a(-8.8F, -0.1F, -3.0F, 9, 1, 6, 0.0F);
        this.setRotateAngle(Leg5, 0.0F, 1.9577358F, 0.0F);
        this.Cheek4 = new ModelRenderer(this, 0, 18);
        this.Cheek4.func_78793_a(2.4F, -1.0F, -1.3F);
        this.Cheek4.func_78790_a(-0.9F, -1.19F, -1.5F, 2, 4, 4, 0.0F);
        this.setRotateAngle(Cheek4, 0.0F, -0.045553092F, -0.050614547F);
        this.Cheek3 = new ModelRenderer(this, 0, 18);
        this.Cheek3.func_78793_a(-2.4F, -1.0F, -1.3F);
        this.Cheek3.func_78790_a(-1.1F, -1.19F, -1.5F, 2, 4, 4, 0.0F);
        this.setRotateAngle(Cheek3, 0.0F, 0.045553092F, 0.050614547F);
        this.Leg4 = new ModelRenderer(this, 0, 39);
        this.Leg4.func_78793_a(-22.2F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-3.9F, 0.0F, -1.5F, 4, 1, 3, 0.0F);
        this.Nose1 = new ModelRenderer(this, 24, 6);
        this.Nose1.func_78793_a(0.0F, -2.2F, -6.2F);
        this.Nose1.func_78790_a(-1.0F, 0.83F, 0.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Nose1, -0.5462881F, 0.0F, 0.0F);
        // The flat body plates are laid along Z so that each one starts about where the last one
        // ends. Body5 spans -10.9..-7.9, Body7 spans -7.9..-4.9, Body1 spans -4.9..1.1, Body2
        // spans 0.6..6.6, Body3 spans 6.6..11.6 and Body8 spans 11.3..15.3. Their widths are 10,
        // 15, 19, 18, 15 and 9.
        this.Body1 = new ModelRenderer(this, 0, 39);
        this.Body1.func_78793_a(0.0F, 0.0F, -4.9F);
        this.Body1.func_78790_a(-9.5F, 0.0F, 0.0F, 19, 2, 6, 0.0F);
        this.Arm1 = new ModelRenderer(this, 0, 39);
        this.Arm1.func_78793_a(-7.3F, 0.8F, -2.2F);
        this.Arm1.func_78790_a(-11.4F, -0.1F, -3.0F, 12, 1, 6, 0.0F);
        this.setRotateAngle(Arm1, 0.0F, 1.0016445F, 0.0F);
        // Arm2's pivot of -11.4 matches the left edge of Arm1's box, so Arm2 starts where Arm1
        // ends. Because Arm2 has no rotation of its own, it follows Arm1's Y angle exactly.
        this.Arm2 = new ModelRenderer(this, 0, 39);
        this.Arm2.func_78793_a(-11.4F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-10.0F, 0.0F, -2.0F, 10, 1, 4, 0.0F);
        this.Teeth2 = new ModelRenderer(this, 40, 12);
        this.Teeth2.func_78793_a(0.0F, 1.3F, -9.6F);
        this.Teeth2.func_78790_a(-1.3F, 0.8F, 0.8F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Teeth2, 0.045553092F, -0.27314404F, 0.0F);
        this.LowerJaw4 = new ModelRenderer(this, 0, 28);
        this.LowerJaw4.func_78793_a(-1.3F, 0.0F, 0.8F);
        this.LowerJaw4.func_78790_a(-2.0F, -0.91F, -1.4F, 4, 2, 2, 0.0F);
        this.setRotateAngle(LowerJaw4, -0.31869712F, -0.18203785F, 0.0F);
        // Leg3's box starts at -1.3 from a pivot of -21.3, so in Leg1's frame it spans -22.6 to
        // -13.6. That meets Leg2, whose -4.9..0.1 box from a pivot of -8.8 ends at -13.7. Leg4,
        // pivoted at -22.2 with box -3.9..0.1, continues the line to -26.1.
        this.Leg3 = new ModelRenderer(this, 0, 39);
        this.Leg3.func_78793_a(-21.3F, 0.1F, 0.0F);
        this.Leg3.func_78790_a(-1.3F, 0.0F, -2.0F, 9, 1, 4, 0.0F);
        this.Leg7 = new ModelRenderer(this, 0, 39);
        this.Leg7.field_78809_i = true;
        this.Leg7.func_78793_a(-21.3F, 0.1F, 0.0F);
        this.Leg7.func_78790_a(-1.3F, 0.0F, -2.0F, 9, 1, 4, 0.0F);
        this.Arm5 = new ModelRenderer(this, 0, 39);
        this.Arm5.field_78809_i = true;
        this.Arm5.func_78793_a(-11.4F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-10.0F, 0.0F, -2.0F, 10, 1, 4, 0.0F);
        this.Eye1 = new ModelRenderer(this, 0, 12);
        this.Eye1.func_78793_a(-1.75F, -0.2F, -5.8F);
        this.Eye1.func_78790_a(-0.4F, -1.05F, -1.2F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Eye1, 0.18203785F, -0.63739425F, -0.045553092F);
        this.Body5 = new ModelRenderer(this, 0, 39);
        this.Body5.func_78793_a(0.0F, 0.0F, -5.4F);
        this.Body5.func_78790_a(-5.0F, 0.9F, -5.5F, 10, 1, 3, 0.0F);
        // Head2, Head3, Head4, Muzzle1 and Nose2 all share the pivot (0, 1.4, 0) inside Head1.
        // They turn about the same point and are told apart only by their box offsets and their
        // own angles.
        this.Head2 = new ModelRenderer(this, 0, 18);
        this.Head2.func_78793_a(0.0F, 1.4F, 0.0F);
        this.Head2.func_78790_a(-3.0F, -4.4F, -4.6F, 6, 1, 4, 0.0F);
        this.setRotateAngle(Head2, 0.18203785F, 0.0F, 0.0F);
        this.Eyebrow2 = new ModelRenderer(this, 24, 2);
        this.Eyebrow2.func_78793_a(-0.9F, -1.3F, -6.0F);
        this.Eyebrow2.func_78790_a(-1.1F, -0.3F, -0.9F, 3, 1, 3, 0.0F);
        this.setRotateAngle(Eyebrow2, 0.31869712F, -0.68294734F, 0.0F);
        this.Cheek2 = new ModelRenderer(this, 27, 6);
        this.Cheek2.field_78809_i = true;
        this.Cheek2.func_78793_a(2.1F, -1.0F, -3.9F);
        this.Cheek2.func_78790_a(-0.9F, -1.19F, -1.5F, 2, 4, 3, 0.0F);
        this.setRotateAngle(Cheek2, 0.0F, 0.2443461F, -0.050614547F);
        this.LowerJaw5 = new ModelRenderer(this, 0, 28);
        this.LowerJaw5.field_78809_i = true;
        this.LowerJaw5.func_78793_a(1.3F, 0.0F, 0.8F);
        this.LowerJaw5.func_78790_a(-2.0F, -0.91F, -1.4F, 4, 2, 2, 0.0F);
        this.setRotateAngle(LowerJaw5, -0.31869712F, 0.18203785F, 0.0F);
        this.Tail6 = new ModelRenderer(this, 69, 27);
        this.Tail6.func_78793_a(0.0F, 2.0F, 0.0F);
        this.Tail6.func_78790_a(-1.0F, -1.0F, -0.2F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Tail6, 0.18203785F, 0.0F, 0.0F);
        this.Arm6 = new ModelRenderer(this, 0, 39);
        this.Arm6.field_78809_i = true;
        this.Arm6.func_78793_a(-21.3F, 0.1F, 0.0F);
        this.Arm6.func_78790_a(-4.0F, 0.0F, -1.5F, 4, 1, 3, 0.0F);
        this.Teeth6 = new ModelRenderer(this, 40, 13);
        this.Teeth6.field_78809_i = true;
        this.Teeth6.func_78793_a(0.0F, 0.4F, -6.1F);
        this.Teeth6.func_78790_a(0.3F, -1.0F, 0.9F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Teeth6, 0.045553092F, 0.2443461F, 0.0F);
        this.Ear1 = new ModelRenderer(this, 41, 2);
        this.Ear1.func_78793_a(-2.8F, -2.0F, -2.8F);
        this.Ear1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Ear1, 0.5009095F, -0.4553564F, 0.0F);
        // Head1 is the sub-root for every face part. Its X angle of -0.3991568 tilts all of them
        // together, so changing it moves the whole head group without changing their relative
        // layout.
        this.Head1 = new ModelRenderer(this, 0, 0);
        this.Head1.func_78793_a(0.0F, -0.5F, -10.5F);
        this.Head1.func_78790_a(-3.0F, -2.0F, -4.7F, 6, 4, 6, 0.0F);
        this.setRotateAngle(Head1, -0.3991568F, 0.0F, 0.0F);
        this.Leg2 = new ModelRenderer(this, 0, 39);
        this.Leg2.func_78793_a(-8.8F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-4.9F, 0.0F, -2.5F, 5, 1, 5, 0.0F);
        this.Fur18 = new ModelRenderer(this, 71, 4);
        this.Fur18.field_78809_i = true;
        this.Fur18.func_78793_a(3.4F, -1.9F, -2.2F);
        this.Fur18.func_78790_a(0.0F, 0.0F, 0.0F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Fur18, 0.0F, -0.8196066F, 0.0F);
        this.Teeth1 = new ModelRenderer(this, 32, 15);
        this.Teeth1.func_78793_a(0.0F, 1.3F, -9.2F);
        this.Teeth1.func_78790_a(-1.5F, -0.2F, 0.0F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Teeth1, -0.045553092F, 0.0F, 0.0F);
        this.Body8 = new ModelRenderer(this, 0, 39);
        this.Body8.func_78793_a(0.0F, -0.2F, 11.3F);
        this.Body8.func_78790_a(-4.5F, 0.8F, 0.0F, 9, 1, 4, 0.0F);
        this.Nose2 = new ModelRenderer(this, 34, 5);
        this.Nose2.func_78793_a(0.0F, 1.4F, 0.0F);
        this.Nose2.func_78790_a(-1.0F, -2.95F, -9.7F, 2, 1, 3, 0.0F);
        this.setRotateAngle(Nose2, 0.13665928F, 0.0F, 0.0F);
        this.Leg8 = new ModelRenderer(this, 0, 39);
        this.Leg8.field_78809_i = true;
        this.Leg8.func_78793_a(-22.2F, 0.0F, 0.0F);
        this.Leg8.func_78790_a(-3.9F, 0.0F, -1.5F, 4, 1, 3, 0.0F);
        this.Leg6 = new ModelRenderer(this, 0, 39);
        this.Leg6.field_78809_i = true;
        this.Leg6.func_78793_a(-8.8F, 0.0F, 0.0F);
        this.Leg6.func_78790_a(-4.9F, 0.0F, -2.5F, 5, 1, 5, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 39);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.6F);
        this.Body2.func_78790_a(-9.0F, 0.9F, 0.0F, 18, 1, 6, 0.0F);
        // LowerJaw1 is nested in Head1, so its X angle adds to Head1's: 0.5462881 - 0.3991568
        // gives 0.1471313 relative to the root. Teeth4, Teeth5 and Teeth6 and LowerJaw2 to
        // LowerJaw5 hang from it and move with it, while Teeth1, Teeth2 and Teeth3 stay on Head1.
        this.LowerJaw1 = new ModelRenderer(this, 5, 25);
        this.LowerJaw1.func_78793_a(0.0F, 2.0F, -3.6F);
        this.LowerJaw1.func_78790_a(-1.5F, 0.1F, -6.0F, 3, 1, 7, 0.0F);
        this.setRotateAngle(LowerJaw1, 0.5462881F, 0.0F, 0.0F);
        this.Body3 = new ModelRenderer(this, 0, 39);
        this.Body3.func_78793_a(0.0F, 0.0F, 6.6F);
        this.Body3.func_78790_a(-7.5F, 0.8F, 0.0F, 15, 1, 5, 0.0F);
        this.LowerJaw3 = new ModelRenderer(this, 18, 25);
        this.LowerJaw3.field_78809_i = true;
        this.LowerJaw3.func_78793_a(1.3F, 0.1F, 1.0F);
        this.LowerJaw3.func_78790_a(0.2F, 0.01F, -6.0F, 2, 1, 6, 0.0F);
        this.setRotateAngle(LowerJaw3, 0.0017453292F, 0.31415927F, 0.0F);
        this.Tail5 = new ModelRenderer(this, 68, 21);
        this.Tail5.func_78793_a(0.0F, 2.0F, -0.4F);
        this.Tail5.func_78790_a(-1.5F, -1.0F, -0.6F, 3, 3, 2, 0.0F);
        this.setRotateAngle(Tail5, -0.18203785F, 0.0F, 0.0F);
        // RugRotation is created last but is only used as a parent. Child order in the tree
        // depends on the func_78792_a calls that follow, not on the order of construction.
        this.RugRotation = new ModelRenderer(this, 0, 39);
        this.RugRotation.func_78793_a(0.0F, 22.6F, -4.0F);
        this.RugRotation.func_78790_a(-0.5F, 0.1F, -0.5F, 1, 1, 1, 0.0F);
        // Each part is attached to exactly one parent. Any part left out of this block would keep
        // its settings but would never be drawn, because only RugRotation is rendered.
        this.RugRotation.func_78792_a(this.Body6);
        this.Head1.func_78792_a(this.Ear2);
        this.LowerJaw1.func_78792_a(this.Teeth4);
        this.RugRotation.func_78792_a(this.Arm4);
        this.Head1.func_78792_a(this.Fur17);
        this.Head1.func_78792_a(this.Muzzle3);
        this.Arm1.func_78792_a(this.Arm3);
        this.Head1.func_78792_a(this.Head4);
        this.Tail3.func_78792_a(this.Tail4);
        this.Head1.func_78792_a(this.Teeth3);
        this.Head1.func_78792_a(this.Eyebrow4);
        this.Head1.func_78792_a(this.Head3);
        this.Head1.func_78792_a(this.Cheek1);
        this.Head1.func_78792_a(this.Eyebrow3);
        this.LowerJaw1.func_78792_a(this.LowerJaw2);
        this.LowerJaw1.func_78792_a(this.Teeth5);
        this.Head1.func_78792_a(this.Muzzle2);
        this.RugRotation.func_78792_a(this.Leg1);
        this.Tail1.func_78792_a(this.Tail2);
        this.Tail2.func_78792_a(this.Tail3);
        this.RugRotation.func_78792_a(this.Body7);
        this.Head1.func_78792_a(this.Muzzle1);
        this.Head1.func_78792_a(this.Eyebrow1);
        this.Head1.func_78792_a(this.Eye2);
        this.RugRotation.func_78792_a(this.Body4);
        this.RugRotation.func_78792_a(this.Tail1);
        this.RugRotation.func_78792_a(this.Leg5);
        this.Head1.func_78792_a(this.Cheek4);
        this.Head1.func_78792_a(this.Cheek3);
        this.Leg1.func_78792_a(this.Leg4);
        this.Head1.func_78792_a(this.Nose1);
        this.RugRotation.func_78792_a(this.Body1);
        this.RugRotation.func_78792_a(this.Arm1);
        this.Arm1.func_78792_a(this.Arm2);
        this.Head1.func_78792_a(this.Teeth2);
        this.LowerJaw1.func_78792_a(this.LowerJaw4);
        this.Leg1.func_78792_a(this.Leg3);
        this.Leg5.func_78792_a(this.Leg7);
        this.Arm4.func_78792_a(this.Arm5);
        this.Head1.func_78792_a(this.Eye1);
        this.RugRotation.func_78792_a(this.Body5);
        this.Head1.func_78792_a(this.Head2);
        this.Head1.func_78792_a(this.Eyebrow2);
        this.Head1.func_78792_a(this.Cheek2);
        this.LowerJaw1.func_78792_a(this.LowerJaw5);
        this.Tail5.func_78792_a(this.Tail6);
        this.Arm4.func_78792_a(this.Arm6);
        this.LowerJaw1.func_78792_a(this.Teeth6);
        this.Head1.func_78792_a(this.Ear1);
        // Head1 joins the root only after its own children are partly attached. This order is
        // harmless because a parent keeps a reference to the child object, and later additions to
        // Head1 are still drawn.
        this.RugRotation.func_78792_a(this.Head1);
        this.Leg1.func_78792_a(this.Leg2);
        this.Head1.func_78792_a(this.Fur18);
        this.Head1.func_78792_a(this.Teeth1);
        this.RugRotation.func_78792_a(this.Body8);
        this.Head1.func_78792_a(this.Nose2);
        this.Leg5.func_78792_a(this.Leg8);
        this.Leg5.func_78792_a(this.Leg6);
        this.RugRotation.func_78792_a(this.Body2);
        this.Head1.func_78792_a(this.LowerJaw1);
        this.RugRotation.func_78792_a(this.Body3);
        this.LowerJaw1.func_78792_a(this.LowerJaw3);
        // Tail5 is attached to Tail4 last, which completes the chain Tail1 to Tail2 to Tail3 to
        // Tail4 to Tail5 to Tail6 hanging from the root.
        this.Tail4.func_78792_a(this.Tail5);
    }

    /**
     * The entity and the motion arguments are ignored; only scale is passed on. As a result, the
     * pose is the same for every call, whatever the entity or timing.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.RugRotation.func_78785_a(scale);
    }

    /**
     * Writes the three angle fields directly with no conversion, so the values must already be in
     * the radians that ModelRenderer expects. Because it overwrites all three, any axis not meant
     * to turn has to be passed as 0.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Same drawing path as func_78088_a but without an entity, for callers that have only a scale.
     * Both draw the identical tree from RugRotation.
     */
    public void render(float scale) {
        RugRotation.func_78785_a(scale);
    }
}
