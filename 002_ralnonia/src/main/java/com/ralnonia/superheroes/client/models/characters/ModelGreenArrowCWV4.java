/*
 * Builds a player model from six base parts, each given one large box, plus a big set of small
 * boxes hung on them as children. At the end it hooks the six bases onto six fields inherited from
 * ModelPlayer. The constructor works in three passes. First it creates every part and sets its box
 * and angles. Next it attaches each small part to its base, and last it attaches each base to an
 * inherited field, so every field must be filled before the attach calls that name it. The render
 * override defers to the superclass and then forwards the same arguments to func_78087_a, while
 * setRotateAngle is the helper that writes three angle fields on a part.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every part sits in a public, non-final field, so outside code can read or reassign any piece.
 * Attachment happens only in the constructor, using the objects held at that moment, so a field
 * reassigned later is not what the parent part holds.
 */
public class ModelGreenArrowCWV4 extends ModelPlayer {
    /**
     * The six base parts. Each gets one large box in the constructor and is the parent that every
     * small part below is attached to: Head for the Hood and Mask fields, Body for the Body,
     * Bod35, Belt and Quiver fields, and the arms and legs for the Arm, Boot, Shoe, Pouch and
     * Attach fields.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer LeftLeg;
    public ModelRenderer RightLeg;
    /**
     * Hood1 to Hood16 (there is no Hood8) all become children of Head. Their boxes sit just
     * outside the head box, for example on the faces at x = ±4, at the top at y = -8 or at the
     * back at z = 4.
     */
    public ModelRenderer Hood1;
    public ModelRenderer Hood2;
    public ModelRenderer Hood3;
    public ModelRenderer Hood4;
    public ModelRenderer Hood5;
    public ModelRenderer Hood6;
    public ModelRenderer Hood7;
    public ModelRenderer Hood9;
    public ModelRenderer Hood10;
    public ModelRenderer Hood11;
    public ModelRenderer Hood12;
    public ModelRenderer Hood13;
    public ModelRenderer Hood14;
    public ModelRenderer Hood15;
    public ModelRenderer Hood16;
    /**
     * Mask fields, declared out of numeric order, are all attached to Head. Each uses the texture
     * offset (22, 75), so they share one patch of the texture.
     */
    public ModelRenderer Mask3;
    public ModelRenderer Mask7;
    public ModelRenderer Mask5;
    public ModelRenderer Mask9;
    public ModelRenderer Mask8;
    public ModelRenderer Mask10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask4;
    public ModelRenderer Mask15;
    public ModelRenderer Mask12;
    public ModelRenderer Mask1;
    public ModelRenderer Mask14;
    public ModelRenderer Mask13;
    /**
     * Body-named fields, including the one spelled Bod35, are all attached to Body. Many come in
     * pairs whose x positions and y/z angles are sign-flipped copies of each other, so editing one
     * side usually needs the matching edit on the other.
     */
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body10;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    /**
     * Unlike the other parts, this one is created in its field initializer. Java runs that
     * initializer after the super(...) call returns and before the constructor body, so Body14
     * already exists when the constructor sets its box and angles.
     */
    public ModelRenderer Body14 = new ModelRenderer(this, 0, 68);
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Body20;
    public ModelRenderer Body21;
    public ModelRenderer Body22;
    public ModelRenderer Body23;
    public ModelRenderer Body24;
    public ModelRenderer Body25;
    public ModelRenderer Body26;
    public ModelRenderer Body27;
    public ModelRenderer Body28;
    public ModelRenderer Body29;
    public ModelRenderer Body30;
    public ModelRenderer Body32;
    public ModelRenderer Body31;
    public ModelRenderer Body33;
    public ModelRenderer Body34;
    /**
     * The name is spelled Bod35, not Body35, and other code must use this spelling. It is built
     * and attached like its Body neighbours, with the same positive-angle set as Body37 and
     * Body45.
     */
    public ModelRenderer Bod35;
    public ModelRenderer Body36;
    public ModelRenderer Body37;
    public ModelRenderer Body38;
    public ModelRenderer Body39;
    public ModelRenderer Body40;
    public ModelRenderer Body41;
    public ModelRenderer Body42;
    public ModelRenderer Body43;
    public ModelRenderer Body44;
    public ModelRenderer Body45;
    public ModelRenderer Body46;
    public ModelRenderer Body47;
    public ModelRenderer Body48;
    public ModelRenderer Body49;
    public ModelRenderer Body50;
    public ModelRenderer Body51;
    public ModelRenderer Body52;
    public ModelRenderer Body53;
    public ModelRenderer Body54;
    public ModelRenderer Body55;
    public ModelRenderer Body56;
    public ModelRenderer Body57;
    public ModelRenderer Body58;
    /**
     * Belt parts are all children of Body and all sit in the y range 10 to 12 of the body box.
     * Belt4 runs the full width at the back, Belt3 and Belt5 cap the two sides, and the rest are
     * small front blocks.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Body59;
    public ModelRenderer Body60;
    public ModelRenderer Body61;
    public ModelRenderer Body62;
    /**
     * Quiver parts all hang on Body and share one z angle of -0.59515727, so they turn together as
     * a single tilted group. Changing that angle on only some of them would split the group apart.
     */
    public ModelRenderer Quiver1;
    public ModelRenderer Quiver2;
    public ModelRenderer Quiver3;
    public ModelRenderer Quiver4;
    public ModelRenderer Quiver9;
    public ModelRenderer Quiver10;
    public ModelRenderer Quiver12;
    public ModelRenderer Quiver11;
    public ModelRenderer Quiver13;
    /**
     * Arm1 to Arm17 are all attached to LeftArm, and each has a right-side twin with the _1 suffix
     * declared below.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm14;
    public ModelRenderer Arm15;
    public ModelRenderer Arm16;
    public ModelRenderer Arm17;
    /**
     * The _1 twins of Arm1 to Arm17 are all attached to RightArm. Their x coordinates are mostly
     * the left-side values shifted or sign-flipped to fit the right arm's box, which spans x -3 to
     * 1 instead of -1 to 3.
     */
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Arm15_1;
    public ModelRenderer Arm16_1;
    public ModelRenderer Arm17_1;
    /**
     * Pouch1, Shoe1, Attach1 and Boot1 to Boot3 all go on LeftLeg.
     */
    public ModelRenderer Pouch1;
    public ModelRenderer Shoe1;
    public ModelRenderer Attach1;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    /**
     * The _1 versions of the leg pieces all go on RightLeg. Both legs use the same base box (x -2
     * to 2), so many leg offsets are identical on the two sides, while Pouch1_1 and Attach1_1
     * differ from their left twins.
     */
    public ModelRenderer Pouch1_1;
    public ModelRenderer Shoe1_1;
    public ModelRenderer Attach1_1;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;

    /**
     * Builds, places, angles and attaches every part in a single pass. Nothing is built lazily, so
     * a new instance is complete when the constructor returns.
     */
    public ModelGreenArrowCWV4(float expand) {
        // expand is passed only to the superclass constructor, along with the fixed values 0, 150
        // and 100. Every func_78790_a call below passes a literal 0.0F as its last argument rather
        // than expand, so expand does not reach those calls.
        super(expand, 0, 150, 100);
        // Every func_78793_a call in this constructor passes (0, 0, 0). The parts therefore differ
        // only in their func_78790_a arguments, their angles and the parent they are attached to.
        this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body14.func_78790_a(0.85F, 4.6F, 2.87F, 1, 1, 1, 0.0F);
        // This angle set, x -0.87266463 (5π/18), y -0.08726646 (π/36), z -0.12217305 (7π/180),
        // recurs on Body7, Body16, Body18, Body22, Body23 and Body39. The sign-flipped y/z set
        // recurs on Body37, Body45, Body51 to Body54 and Bod35, giving two mirrored groups.
        this.setRotateAngle(Body14, -0.87266463F, -0.08726646F, -0.12217305F);
        // The constructor (this, 40, 16) texture offset is shared with LeftArm. The box starts at
        // x -3 with width 4, so the right arm spans x -3 to 1, y -2 to 10 and z -2 to 2.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Worked placement: starting at x -3.35 with width 1, this piece spans -3.35 to -2.35,
        // poking 0.35 past the right arm's outer face at -3. Its twin Arm7 spans 2.35 to 3.35
        // against LeftArm's face at 3 and carries the opposite z angle, π/18 against -π/18.
        this.Arm7_1 = new ModelRenderer(this, 83, 45);
        this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7_1.func_78790_a(-3.35F, -1.4F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Arm7_1, 0.0F, 0.0F, 0.17453292F);
        // Boot1_1 and Boot1 take identical box arguments because both legs share the same base
        // box, but only Boot1 sets field_78809_i to true.
        this.Boot1_1 = new ModelRenderer(this, 4, 33);
        this.Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot1_1.func_78790_a(-2.0F, 7.0F, -2.4F, 4, 2, 1, 0.0F);
        this.Hood16 = new ModelRenderer(this, 134, 24);
        this.Hood16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood16.func_78790_a(2.0F, -0.81F, -3.0F, 2, 1, 3, 0.0F);
        this.Arm14_1 = new ModelRenderer(this, 70, 55);
        this.Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14_1.func_78790_a(-3.0F, 5.0F, 1.2F, 2, 4, 1, 0.0F);
        // Hood1, Hood3 and Hood4 share texture offset (75, 70). Hood3 is a 1×8×1 post at x -4.2 to
        // -3.2 and z 3.2 to 4.2, filling the back-left corner between the side piece Hood4 and the
        // back piece Hood2.
        this.Hood3 = new ModelRenderer(this, 75, 70);
        this.Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood3.func_78790_a(-4.2F, -8.2F, 3.2F, 1, 8, 1, 0.0F);
        this.Body33 = new ModelRenderer(this, 25, 40);
        // field_78809_i is set to true here before func_78790_a, the same order used by every part
        // in this constructor that sets it. Keep that order when adding more such parts.
        this.Body33.field_78809_i = true;
        this.Body33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body33.func_78790_a(3.1F, 1.8F, -2.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Body33, 0.0F, -0.0F, -0.61086524F);
        this.Body13 = new ModelRenderer(this, 15, 57);
        this.Body13.field_78809_i = true;
        this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body13.func_78790_a(-1.4F, 6.2F, -2.3F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Body13, 0.0F, -0.08726646F, -0.12217305F);
        // Mask7, Mask12, Mask13, Mask14 and Mask15 get no setRotateAngle call, so their angle
        // fields keep whatever the ModelRenderer constructor left in them.
        this.Mask7 = new ModelRenderer(this, 22, 75);
        this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask7.func_78790_a(-1.0F, -4.0F, -4.15F, 2, 1, 1, 0.0F);
        this.Arm4_1 = new ModelRenderer(this, 60, 45);
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(-1.0F, -2.0F, 1.25F, 2, 1, 1, 0.0F);
        this.Mask9 = new ModelRenderer(this, 22, 75);
        this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask9.func_78790_a(-2.1F, -2.65F, -5.23F, 1, 1, 1, 0.0F);
        // Mask8 and Mask9 are a pair: same y/z box values and the same x angle, -0.4098033, with z
        // angles ±0.29583332 of opposite sign. Mask9's box spans x -2.1 to -1.1 and Mask8's spans
        // 1.2 to 2.2.
        this.setRotateAngle(Mask9, -0.4098033F, 0.0F, 0.29583332F);
        this.Mask13 = new ModelRenderer(this, 22, 75);
        this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask13.func_78790_a(-3.6F, -4.35F, -4.1F, 1, 1, 1, 0.0F);
        this.Body29 = new ModelRenderer(this, 30, 57);
        this.Body29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body29.func_78790_a(-1.9F, 3.5F, -2.3F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Body29, 0.0F, 0.08726646F, 0.12217305F);
        // An 8×8×1 slab with z from 3.21 to 4.21 behind the head's back face at z = 4. The 0.21
        // gap in front of that face keeps the slab's front face separate from the head's.
        this.Hood2 = new ModelRenderer(this, 90, 69);
        this.Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood2.func_78790_a(-3.82F, -8.2F, 3.21F, 8, 8, 1, 0.0F);
        this.Attach1_1 = new ModelRenderer(this, 0, 46);
        this.Attach1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Attach1_1.func_78790_a(-1.67F, -1.02F, -2.1F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Attach1_1, 0.0F, 0.0F, -0.5235988F);
        this.Body56 = new ModelRenderer(this, 45, 50);
        this.Body56.field_78809_i = true;
        this.Body56.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body56.func_78790_a(-3.55F, 8.7F, -2.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body56, 0.0F, 0.0F, -0.5235988F);
        this.Arm3_1 = new ModelRenderer(this, 60, 45);
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(0.0F, -1.0F, -2.25F, 1, 2, 1, 0.0F);
        this.Hood10 = new ModelRenderer(this, 102, 20);
        this.Hood10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood10.func_78790_a(-4.0F, -0.81F, -3.0F, 2, 1, 3, 0.0F);
        this.Body3 = new ModelRenderer(this, 0, 40);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-4.0F, 0.5F, -2.45F, 4, 3, 1, 0.0F);
        // Belt6 and Belt1 are a pair, x -3.5 to -2.5 and 2.5 to 3.5, at the same depth z -2.25.
        // Belt7 and Belt2 (x -4 to -3 and 3 to 4, z -2.23) are another pair using the neighbouring
        // texture offset (55, 63) instead of (53, 63).
        this.Belt6 = new ModelRenderer(this, 53, 63);
        this.Belt6.field_78809_i = true;
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(-3.5F, 10.0F, -2.25F, 1, 2, 1, 0.0F);
        this.Belt5 = new ModelRenderer(this, 53, 63);
        this.Belt5.field_78809_i = true;
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-4.2F, 10.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Body17 = new ModelRenderer(this, 0, 57);
        this.Body17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body17.func_78790_a(-1.6F, 7.3F, -2.26F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Body17, 0.0F, -0.08726646F, -0.12217305F);
        this.Arm11 = new ModelRenderer(this, 60, 45);
        this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11.func_78790_a(2.3F, 1.45F, -1.0F, 1, 1, 2, 0.0F);
        // The left leg's base box matches RightLeg's exactly (x -2 to 2, y 0 to 12). The two
        // differ only in field_78809_i, which is set to true here and not on RightLeg.
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm13_1 = new ModelRenderer(this, 70, 55);
        this.Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13_1.func_78790_a(-3.0F, 5.0F, -2.2F, 2, 4, 1, 0.0F);
        // Body25 and Body1 form one vertical strip down the centre of the body front, x -0.5 to
        // 0.5. Body25 covers y 0.1 to 3.1 and Body1 covers y 2.8 to 11.8, and their x angles are
        // opposite signs of π/60.
        this.Body25 = new ModelRenderer(this, 58, 83);
        this.Body25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body25.func_78790_a(-0.5F, 0.1F, -2.63F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Body25, -0.05235988F, 0.0F, 0.0F);
        this.Arm10 = new ModelRenderer(this, 60, 45);
        this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10.func_78790_a(1.0F, 0.0F, -2.2F, 1, 2, 1, 0.0F);
        this.Belt7 = new ModelRenderer(this, 55, 63);
        this.Belt7.field_78809_i = true;
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-4.0F, 10.0F, -2.23F, 1, 2, 1, 0.0F);
        // Hood6 and Hood9 are 1×1×8 rails along z -4.05 to 3.95 at x 3.18 and -4.2. Hood7, Hood10
        // and Hood16 use the same y of about -0.8, so this set sits just below the head box, whose
        // bottom is y = 0.
        this.Hood6 = new ModelRenderer(this, 120, 24);
        this.Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood6.func_78790_a(3.18F, -0.8F, -4.05F, 1, 1, 8, 0.0F);
        this.Mask8 = new ModelRenderer(this, 22, 75);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(1.2F, -2.65F, -5.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask8, -0.4098033F, 0.0F, -0.29583332F);
        this.Body20 = new ModelRenderer(this, 15, 57);
        this.Body20.field_78809_i = true;
        this.Body20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body20.func_78790_a(-1.7F, 7.9F, -2.29F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Body20, 0.0F, -0.08726646F, -0.12217305F);
        this.Body31 = new ModelRenderer(this, 10, 50);
        this.Body31.field_78809_i = true;
        this.Body31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body31.func_78790_a(-3.2F, 3.8F, -2.33F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Body31, 0.0F, 0.0F, 0.08726646F);
        this.Arm9 = new ModelRenderer(this, 99, 45);
        this.Arm9.field_78809_i = true;
        this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9.func_78790_a(2.4F, -0.0F, -2.0F, 1, 2, 4, 0.0F);
        // An 8×1×8 cap with y from -8.22 to -7.22. It overlaps the head's top face at y = -8 by
        // 0.78 and sticks out above it by 0.22.
        this.Hood5 = new ModelRenderer(this, 105, 75);
        this.Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood5.func_78790_a(-4.0F, -8.22F, -4.15F, 8, 1, 8, 0.0F);
        this.Body36 = new ModelRenderer(this, 0, 57);
        this.Body36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body36.func_78790_a(-1.7F, 5.4F, -2.28F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Body36, 0.0F, 0.08726646F, 0.12217305F);
        this.Body58 = new ModelRenderer(this, 40, 57);
        this.Body58.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body58.func_78790_a(1.5F, 4.9F, -2.37F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body58, 0.0F, -0.08726646F, -0.2617994F);
        this.Body55 = new ModelRenderer(this, 45, 50);
        this.Body55.field_78809_i = true;
        this.Body55.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body55.func_78790_a(2.5F, 4.2F, -2.07F, 1, 5, 1, 0.0F);
        // Quiver12 and Quiver13 are the two 1×1×2 top blocks at y -2.4, with x -5.9 and -3.7. They
        // bracket the opening between the two side walls Quiver4 (x -6.2 to -5.2) and Quiver2 (x
        // -3.4 to -2.4).
        this.Quiver12 = new ModelRenderer(this, 16, 86);
        this.Quiver12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver12.func_78790_a(-5.9F, -2.4F, 2.5F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Quiver12, 0.0F, 0.0F, -0.59515727F);
        this.Hood11 = new ModelRenderer(this, 143, 79);
        this.Hood11.field_78809_i = true;
        this.Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood11.func_78790_a(2.22F, -6.6F, -4.2F, 1, 2, 1, 0.0F);
        // Body23 sits at z 5.23, more than 3 units behind the body box's back face at z = 2. It
        // still lands near the body only because the shared x angle of -5π/18 swings it around the
        // origin, so the position and that angle must be changed together.
        this.Body23 = new ModelRenderer(this, 0, 68);
        this.Body23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body23.func_78790_a(0.32F, 6.5F, 5.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body23, -0.87266463F, -0.08726646F, -0.12217305F);
        this.Arm1_1 = new ModelRenderer(this, 60, 45);
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-1.0F, -2.25F, -2.0F, 2, 1, 4, 0.0F);
        this.Body10 = new ModelRenderer(this, 0, 57);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body10.func_78790_a(1.82F, 2.8F, -2.37F, 1, 9, 1, 0.0F);
        this.setRotateAngle(Body10, 0.0F, -0.08726646F, 0.05235988F);
        this.Arm8 = new ModelRenderer(this, 60, 45);
        this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8.func_78790_a(2.0F, -2.0F, -2.2F, 1, 4, 1, 0.0F);
        this.Arm15 = new ModelRenderer(this, 85, 55);
        this.Arm15.field_78809_i = true;
        this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15.func_78790_a(2.2F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
        // Body40 and Body43 are mirror blocks at x 2.8 and -3.8, with z angles ∓7π/36 (35 degrees'
        // worth of π). Body41, built next, is a 1×6×1 strip turned by +5π/18.
        this.Body40 = new ModelRenderer(this, 16, 35);
        this.Body40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body40.func_78790_a(2.8F, 2.0F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Body40, 0.0F, -0.0F, -0.61086524F);
        this.Hood14 = new ModelRenderer(this, 145, 68);
        this.Hood14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood14.func_78790_a(1.22F, -6.7F, -4.2F, 1, 1, 1, 0.0F);
        this.Body7 = new ModelRenderer(this, 0, 68);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-0.45F, 4.6F, 2.87F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body7, -0.87266463F, -0.08726646F, -0.12217305F);
        this.Body24 = new ModelRenderer(this, 15, 60);
        this.Body24.field_78809_i = true;
        this.Body24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body24.func_78790_a(-1.1F, 9.6F, -2.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body24, 0.0F, -0.08726646F, -0.12217305F);
        this.Arm4 = new ModelRenderer(this, 60, 45);
        this.Arm4.field_78809_i = true;
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(-1.0F, -2.0F, 1.25F, 2, 1, 1, 0.0F);
        this.Body57 = new ModelRenderer(this, 40, 57);
        this.Body57.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body57.func_78790_a(1.0F, 4.9F, -2.37F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body57, 0.0F, -0.08726646F, -0.2617994F);
        // The right leg gets the same (0, 16) texture offset and box as LeftLeg and no
        // field_78809_i assignment, so the two legs differ only by that field and by their
        // children.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Boot3_1 = new ModelRenderer(this, 4, 32);
        this.Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot3_1.func_78790_a(1.3F, 7.0F, -2.0F, 1, 2, 2, 0.0F);
        this.Hood15 = new ModelRenderer(this, 120, 37);
        this.Hood15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood15.func_78790_a(-3.4F, -7.22F, -4.23F, 7, 1, 1, 0.0F);
        this.Body8 = new ModelRenderer(this, 30, 57);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(-1.1F, 3.5F, -2.3F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Body8, 0.0F, -0.08726646F, -0.12217305F);
        this.Body51 = new ModelRenderer(this, 0, 68);
        this.Body51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body51.func_78790_a(-1.12F, 6.5F, 5.23F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body51, -0.87266463F, 0.08726646F, 0.12217305F);
        this.Arm8_1 = new ModelRenderer(this, 60, 45);
        this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8_1.func_78790_a(-3.0F, -2.0F, -2.2F, 1, 4, 1, 0.0F);
        // Hood4 and Hood1 are mirror side panels, 1×8×8, at x -4.22 to -3.22 and 3.22 to 4.22.
        // Each covers 0.22 beyond the head face at x = ±4. All the Hood side panels start at y
        // -8.2, so they reach 0.2 above the head top.
        this.Hood4 = new ModelRenderer(this, 75, 70);
        this.Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood4.func_78790_a(-4.22F, -8.2F, -4.2F, 1, 8, 8, 0.0F);
        this.Arm13 = new ModelRenderer(this, 70, 55);
        this.Arm13.field_78809_i = true;
        this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13.func_78790_a(1.0F, 5.0F, -2.2F, 2, 4, 1, 0.0F);
        this.Body22 = new ModelRenderer(this, 0, 68);
        this.Body22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body22.func_78790_a(-0.78F, 6.5F, 5.23F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body22, -0.87266463F, -0.08726646F, -0.12217305F);
        this.Arm17 = new ModelRenderer(this, 60, 45);
        this.Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm17.func_78790_a(1.0F, 0.0F, 1.2F, 1, 2, 1, 0.0F);
        this.Belt1 = new ModelRenderer(this, 53, 63);
        this.Belt1.field_78809_i = true;
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(2.5F, 10.0F, -2.25F, 1, 2, 1, 0.0F);
        this.Shoe1_1 = new ModelRenderer(this, 8, 63);
        this.Shoe1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe1_1.func_78790_a(-1.5F, 11.0F, -2.5F, 3, 1, 1, 0.0F);
        this.Body62 = new ModelRenderer(this, 40, 57);
        this.Body62.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body62.func_78790_a(-2.5F, 4.9F, -2.37F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body62, 0.0F, 0.08726646F, 0.2617994F);
        // Mask1 and Mask4 share box sizes and the positive x angle 0.4098033 and sit at x -2.8 and
        // 0.8, each 2 wide. That makes them symmetric about x = 0: -2.8 to -0.8 and 0.8 to 2.8.
        this.Mask1 = new ModelRenderer(this, 22, 75);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask1, 0.4098033F, 0.0F, 0.0F);
        this.Body39 = new ModelRenderer(this, 0, 68);
        this.Body39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body39.func_78790_a(-0.98F, 7.5F, 6.43F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body39, -0.87266463F, -0.08726646F, -0.12217305F);
        this.Body27 = new ModelRenderer(this, 49, 40);
        this.Body27.field_78809_i = true;
        this.Body27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body27.func_78790_a(2.8F, -0.4F, -3.5F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Body27, 0.0F, -0.2617994F, 0.0F);
        this.Attach1 = new ModelRenderer(this, 0, 46);
        this.Attach1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Attach1.func_78790_a(0.67F, -1.02F, -2.1F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Attach1, 0.0F, 0.0F, 0.5235988F);
        this.Mask15 = new ModelRenderer(this, 22, 75);
        this.Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask15.func_78790_a(2.6F, -3.7F, -4.1F, 1, 1, 1, 0.0F);
        // The base head box runs from (-4, -8, -4) with sizes 8, 8, 8, so it spans x -4 to 4, y -8
        // to 0 and z -4 to 4. Most Hood and Mask offsets are measured against these faces.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // Pouch1 spans x 1.2 to 2.2 on LeftLeg, whose box is x -2 to 2, so it sticks out 0.2 past
        // the leg's side. Pouch1_1 on RightLeg starts at -2.2 for the matching 0.2 on the other
        // side.
        this.Pouch1 = new ModelRenderer(this, 0, 74);
        this.Pouch1.field_78809_i = true;
        this.Pouch1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pouch1.func_78790_a(1.2F, 1.3F, -1.5F, 1, 5, 3, 0.0F);
        this.Body41 = new ModelRenderer(this, 16, 35);
        this.Body41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body41.func_78790_a(2.2F, -3.0F, 1.4F, 1, 6, 1, 0.0F);
        this.setRotateAngle(Body41, 0.0F, -0.0F, 0.87266463F);
        this.Arm5_1 = new ModelRenderer(this, 60, 45);
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(0.0F, -1.0F, 1.25F, 1, 2, 1, 0.0F);
        this.Arm2_1 = new ModelRenderer(this, 60, 45);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(-1.0F, -2.0F, -2.25F, 2, 1, 1, 0.0F);
        this.Arm11_1 = new ModelRenderer(this, 60, 45);
        this.Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11_1.func_78790_a(-3.3F, 1.45F, -1.0F, 1, 1, 2, 0.0F);
        this.Mask12 = new ModelRenderer(this, 22, 75);
        this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask12.func_78790_a(2.6F, -4.35F, -4.1F, 1, 1, 1, 0.0F);
        this.Body45 = new ModelRenderer(this, 0, 68);
        this.Body45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body45.func_78790_a(-1.32F, 5.45F, 3.97F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body45, -0.87266463F, 0.08726646F, 0.12217305F);
        this.Body37 = new ModelRenderer(this, 0, 68);
        this.Body37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body37.func_78790_a(-1.85F, 4.6F, 2.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body37, -0.87266463F, 0.08726646F, 0.12217305F);
        this.Body59 = new ModelRenderer(this, 45, 50);
        this.Body59.field_78809_i = true;
        this.Body59.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body59.func_78790_a(-3.5F, 4.2F, -2.07F, 1, 5, 1, 0.0F);
        this.Quiver2 = new ModelRenderer(this, 27, 85);
        this.Quiver2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver2.func_78790_a(-3.4F, -1.5F, 2.5F, 1, 8, 2, 0.0F);
        this.setRotateAngle(Quiver2, 0.0F, 0.0F, -0.59515727F);
        this.Quiver9 = new ModelRenderer(this, 20, 85);
        this.Quiver9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver9.func_78790_a(-5.3F, 5.6F, 2.5F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Quiver9, 0.0F, 0.0F, -0.59515727F);
        // The base body box spans x -4 to 4, y 0 to 12 and z -2 to 2. Most front pieces therefore
        // start near z -2.3 to -2.45, just in front of the z = -2 face, and the back belt at z
        // 1.25 overlaps the rear face at z = 2.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Mask5 = new ModelRenderer(this, 22, 75);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(0.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask5, -0.4098033F, 0.0F, 0.0F);
        this.Arm6_1 = new ModelRenderer(this, 60, 45);
        this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6_1.func_78790_a(-3.0F, -2.15F, -2.0F, 1, 1, 4, 0.0F);
        this.Hood12 = new ModelRenderer(this, 145, 79);
        this.Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood12.func_78790_a(-3.22F, -6.6F, -4.2F, 1, 2, 1, 0.0F);
        this.Arm6 = new ModelRenderer(this, 60, 45);
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(2.0F, -2.15F, -2.0F, 1, 1, 4, 0.0F);
        // Bod35 is placed in the same way as its neighbours, and later code refers to it only
        // through this spelling.
        this.Bod35 = new ModelRenderer(this, 0, 68);
        this.Bod35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bod35.func_78790_a(-1.55F, 4.6F, 2.87F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Bod35, -0.87266463F, 0.08726646F, 0.12217305F);
        // Quiver3 and Quiver1 are the 3×8×1 back and front walls, at z 4.2 to 5.2 and 1.8 to 2.8,
        // and Quiver9 at y 5.6 closes the bottom. They only line up as one box while all quiver
        // parts keep the same z angle.
        this.Quiver3 = new ModelRenderer(this, 0, 86);
        this.Quiver3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver3.func_78790_a(-5.8F, -1.5F, 4.2F, 3, 8, 1, 0.0F);
        this.setRotateAngle(Quiver3, 0.0F, 0.0F, -0.59515727F);
        this.Boot2 = new ModelRenderer(this, 4, 32);
        this.Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot2.func_78790_a(-2.3F, 7.0F, -2.0F, 1, 2, 2, 0.0F);
        this.Hood9 = new ModelRenderer(this, 90, 20);
        this.Hood9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood9.func_78790_a(-4.2F, -0.8F, -4.05F, 1, 1, 8, 0.0F);
        this.Body50 = new ModelRenderer(this, 23, 63);
        this.Body50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body50.func_78790_a(-2.2F, 10.0F, -2.35F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Body50, 0.0F, 0.08726646F, 0.0F);
        this.Mask3 = new ModelRenderer(this, 22, 75);
        this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask3.func_78790_a(-2.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask3, -0.4098033F, 0.0F, 0.0F);
        this.Body30 = new ModelRenderer(this, 49, 40);
        this.Body30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body30.func_78790_a(-3.8F, -0.4F, -3.5F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Body30, 0.0F, 0.2617994F, 0.0F);
        this.Arm1 = new ModelRenderer(this, 60, 45);
        this.Arm1.field_78809_i = true;
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-1.0F, -2.25F, -2.0F, 2, 1, 4, 0.0F);
        this.Boot3 = new ModelRenderer(this, 4, 32);
        this.Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot3.func_78790_a(1.3F, 7.0F, -2.0F, 1, 2, 2, 0.0F);
        this.Body34 = new ModelRenderer(this, 0, 57);
        this.Body34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body34.func_78790_a(-2.82F, 2.8F, -2.37F, 1, 9, 1, 0.0F);
        this.setRotateAngle(Body34, 0.0F, 0.08726646F, -0.05235988F);
        this.Body52 = new ModelRenderer(this, 0, 68);
        this.Body52.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body52.func_78790_a(-1.32F, 6.5F, 5.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body52, -0.87266463F, 0.08726646F, 0.12217305F);
        // Hood1 is the mirror of Hood4 across x = 0 (3.22 vs -4.22 with width 1). Neither sets
        // field_78809_i, so they sample the same texture patch (75, 70) in the same way.
        this.Hood1 = new ModelRenderer(this, 75, 70);
        this.Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood1.func_78790_a(3.22F, -8.2F, -4.2F, 1, 8, 8, 0.0F);
        this.Arm3 = new ModelRenderer(this, 60, 45);
        this.Arm3.field_78809_i = true;
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(-1.0F, -1.0F, -2.25F, 1, 2, 1, 0.0F);
        // The left arm's box starts at x -1 with width 4, so it spans -1 to 3, the mirror of
        // RightArm's -3 to 1. Left-side pieces such as Arm6 at x 2.0 pair with right-side pieces
        // such as Arm6_1 at x -3.0.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Boot1 = new ModelRenderer(this, 4, 33);
        this.Boot1.field_78809_i = true;
        this.Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot1.func_78790_a(-2.0F, 7.0F, -2.4F, 4, 2, 1, 0.0F);
        this.Body28 = new ModelRenderer(this, 35, 40);
        this.Body28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body28.func_78790_a(-2.9F, 3.4F, -2.38F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Body28, 0.0F, 0.0F, 0.08726646F);
        this.Arm2 = new ModelRenderer(this, 60, 45);
        this.Arm2.field_78809_i = true;
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-1.0F, -2.0F, -2.25F, 2, 1, 1, 0.0F);
        this.Arm12 = new ModelRenderer(this, 51, 45);
        this.Arm12.field_78809_i = true;
        this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12.func_78790_a(2.1F, 3.5F, -1.5F, 1, 2, 3, 0.0F);
        this.Arm10_1 = new ModelRenderer(this, 60, 45);
        this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10_1.func_78790_a(-2.0F, 0.0F, -2.2F, 1, 2, 1, 0.0F);
        this.Body53 = new ModelRenderer(this, 0, 68);
        this.Body53.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body53.func_78790_a(-1.62F, 5.45F, 3.97F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body53, -0.87266463F, 0.08726646F, 0.12217305F);
        this.Body42 = new ModelRenderer(this, 25, 40);
        this.Body42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body42.func_78790_a(-4.1F, 1.8F, -2.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Body42, 0.0F, -0.0F, 0.61086524F);
        this.Arm16 = new ModelRenderer(this, 60, 45);
        this.Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm16.func_78790_a(2.0F, -2.0F, 1.2F, 1, 4, 1, 0.0F);
        this.Body54 = new ModelRenderer(this, 0, 68);
        this.Body54.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body54.func_78790_a(-1.02F, 7.5F, 6.43F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body54, -0.87266463F, 0.08726646F, 0.12217305F);
        this.Hood13 = new ModelRenderer(this, 100, 16);
        this.Hood13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood13.func_78790_a(-2.22F, -6.7F, -4.2F, 1, 1, 1, 0.0F);
        // Belt4 spans the whole body width, x -4 to 4, and z 1.25 to 2.25. It overlaps the body's
        // back face at z = 2 by 0.75 and stands 0.25 out behind it.
        this.Belt4 = new ModelRenderer(this, 53, 63);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-4.0F, 10.0F, 1.25F, 8, 2, 1, 0.0F);
        this.Body21 = new ModelRenderer(this, 0, 57);
        this.Body21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body21.func_78790_a(-0.9F, 8.7F, -2.24F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body21, 0.0F, -0.08726646F, -0.12217305F);
        this.Body47 = new ModelRenderer(this, 15, 57);
        this.Body47.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body47.func_78790_a(-1.3F, 7.9F, -2.29F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Body47, 0.0F, 0.08726646F, 0.12217305F);
        this.Arm17_1 = new ModelRenderer(this, 60, 45);
        this.Arm17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm17_1.func_78790_a(-2.0F, 0.0F, 1.2F, 1, 2, 1, 0.0F);
        this.Body61 = new ModelRenderer(this, 40, 57);
        this.Body61.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body61.func_78790_a(-2.0F, 4.9F, -2.37F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body61, 0.0F, 0.08726646F, 0.2617994F);
        this.Boot2_1 = new ModelRenderer(this, 4, 32);
        this.Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot2_1.func_78790_a(-2.3F, 7.0F, -2.0F, 1, 2, 2, 0.0F);
        this.Body38 = new ModelRenderer(this, 23, 63);
        this.Body38.field_78809_i = true;
        this.Body38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body38.func_78790_a(0.2F, 10.0F, -2.35F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Body38, 0.0F, -0.08726646F, 0.0F);
        this.Belt3 = new ModelRenderer(this, 53, 63);
        this.Belt3.field_78809_i = true;
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(3.2F, 10.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Quiver10 = new ModelRenderer(this, 18, 87);
        this.Quiver10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver10.func_78790_a(-5.3F, -2.8F, 4.1F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Quiver10, 0.0F, 0.0F, -0.59515727F);
        // Hood7, 8×1×5, spans z -0.8 to 4.2 at y -0.8, below the head box. Together with Hood9,
        // Hood10, Hood6 and Hood16 it fills the ring under the head around x ±4.
        this.Hood7 = new ModelRenderer(this, 60, 20);
        this.Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hood7.func_78790_a(-4.0F, -0.8F, -0.8F, 8, 1, 5, 0.0F);
        this.Body12 = new ModelRenderer(this, 0, 57);
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(-1.3F, 5.4F, -2.28F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Body12, 0.0F, -0.08726646F, -0.12217305F);
        this.Body26 = new ModelRenderer(this, 35, 40);
        this.Body26.field_78809_i = true;
        this.Body26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body26.func_78790_a(-0.1F, 3.4F, -2.38F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Body26, 0.0F, 0.0F, -0.08726646F);
        this.Body48 = new ModelRenderer(this, 0, 57);
        this.Body48.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body48.func_78790_a(-1.1F, 8.7F, -2.24F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body48, 0.0F, 0.08726646F, 0.12217305F);
        this.Body49 = new ModelRenderer(this, 15, 60);
        this.Body49.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body49.func_78790_a(-0.9F, 9.6F, -2.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body49, 0.0F, 0.08726646F, 0.12217305F);
        this.Mask10 = new ModelRenderer(this, 22, 75);
        this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask10.func_78790_a(-0.1F, -4.55F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask10, 0.4098033F, 0.0F, -0.29583332F);
        // This is the long lower half of the centre strip begun by Body25. Its z start of -2.94
        // puts it furthest forward of all the body-front pieces, and its x angle +π/60 tilts it
        // opposite to Body25.
        this.Body1 = new ModelRenderer(this, 50, 83);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-0.5F, 2.8F, -2.94F, 1, 9, 1, 0.0F);
        this.setRotateAngle(Body1, 0.05235988F, 0.0F, 0.0F);
        this.Body60 = new ModelRenderer(this, 45, 50);
        this.Body60.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body60.func_78790_a(1.55F, 8.7F, -2.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body60, 0.0F, 0.0F, 0.5235988F);
        // Quiver4 is the outer side wall at x -6.2, furthest from the body's centre. It uses the
        // same y range (-1.5 to 6.5) as Quiver1, Quiver2 and Quiver3, so all four walls end level.
        this.Quiver4 = new ModelRenderer(this, 30, 85);
        this.Quiver4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver4.func_78790_a(-6.2F, -1.5F, 2.5F, 1, 8, 2, 0.0F);
        this.setRotateAngle(Quiver4, 0.0F, 0.0F, -0.59515727F);
        this.Quiver13 = new ModelRenderer(this, 18, 85);
        this.Quiver13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver13.func_78790_a(-3.7F, -2.4F, 2.5F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Quiver13, 0.0F, 0.0F, -0.59515727F);
        this.Body18 = new ModelRenderer(this, 0, 68);
        this.Body18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body18.func_78790_a(0.62F, 5.45F, 3.97F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body18, -0.87266463F, -0.08726646F, -0.12217305F);
        this.Body44 = new ModelRenderer(this, 15, 57);
        this.Body44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body44.func_78790_a(-1.6F, 6.2F, -2.3F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Body44, 0.0F, 0.08726646F, 0.12217305F);
        this.Arm14 = new ModelRenderer(this, 70, 55);
        this.Arm14.field_78809_i = true;
        this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14.func_78790_a(1.0F, 5.0F, 1.2F, 2, 4, 1, 0.0F);
        this.Arm12_1 = new ModelRenderer(this, 51, 45);
        this.Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12_1.func_78790_a(-3.1F, 3.5F, -1.5F, 1, 2, 3, 0.0F);
        this.Mask4 = new ModelRenderer(this, 22, 75);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask4, 0.4098033F, 0.0F, 0.0F);
        this.Quiver11 = new ModelRenderer(this, 22, 87);
        this.Quiver11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver11.func_78790_a(-5.3F, -2.4F, 1.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Quiver11, 0.0F, 0.0F, -0.59515727F);
        this.Arm5 = new ModelRenderer(this, 60, 45);
        this.Arm5.field_78809_i = true;
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-1.0F, -1.0F, 1.25F, 1, 2, 1, 0.0F);
        this.Arm16_1 = new ModelRenderer(this, 60, 45);
        this.Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm16_1.func_78790_a(-3.0F, -2.0F, 1.2F, 1, 4, 1, 0.0F);
        this.Mask11 = new ModelRenderer(this, 22, 75);
        this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask11.func_78790_a(-0.9F, -4.55F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask11, 0.4098033F, 0.0F, 0.29583332F);
        this.Body16 = new ModelRenderer(this, 0, 68);
        this.Body16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body16.func_78790_a(-0.58F, 5.45F, 3.97F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body16, -0.87266463F, -0.08726646F, -0.12217305F);
        this.Arm15_1 = new ModelRenderer(this, 85, 55);
        this.Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15_1.func_78790_a(-3.2F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
        // Last of the quiver walls. Like every quiver piece it is attached to Body, not to an arm,
        // so it follows the body's angles rather than the arms'.
        this.Quiver1 = new ModelRenderer(this, 25, 86);
        this.Quiver1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Quiver1.func_78790_a(-5.8F, -1.5F, 1.8F, 3, 8, 1, 0.0F);
        this.setRotateAngle(Quiver1, 0.0F, 0.0F, -0.59515727F);
        this.Body2 = new ModelRenderer(this, 0, 40);
        this.Body2.field_78809_i = true;
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(0.0F, 0.5F, -2.45F, 4, 3, 1, 0.0F);
        this.Arm7 = new ModelRenderer(this, 83, 45);
        this.Arm7.field_78809_i = true;
        this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7.func_78790_a(2.35F, -1.4F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Arm7, 0.0F, 0.0F, -0.17453292F);
        this.Body46 = new ModelRenderer(this, 0, 57);
        this.Body46.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body46.func_78790_a(-1.4F, 7.3F, -2.26F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Body46, 0.0F, 0.08726646F, 0.12217305F);
        this.Mask14 = new ModelRenderer(this, 22, 75);
        this.Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask14.func_78790_a(-3.6F, -3.7F, -4.1F, 1, 1, 1, 0.0F);
        this.Belt2 = new ModelRenderer(this, 55, 63);
        this.Belt2.field_78809_i = true;
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(3.0F, 10.0F, -2.23F, 1, 2, 1, 0.0F);
        this.Body32 = new ModelRenderer(this, 10, 50);
        this.Body32.field_78809_i = true;
        this.Body32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body32.func_78790_a(-0.2F, 3.8F, -2.33F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Body32, 0.0F, 0.0F, -0.08726646F);
        // The right-arm twin of Arm9. It spans x -3.4 to -2.4 against Arm9's 2.4 to 3.4 and does
        // not set field_78809_i, which Arm9 sets to true.
        this.Arm9_1 = new ModelRenderer(this, 99, 45);
        this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9_1.func_78790_a(-3.4F, -0.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Body43 = new ModelRenderer(this, 16, 35);
        this.Body43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body43.func_78790_a(-3.8F, 2.0F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Body43, 0.0F, -0.0F, 0.61086524F);
        this.Shoe1 = new ModelRenderer(this, 8, 63);
        this.Shoe1.field_78809_i = true;
        this.Shoe1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe1.func_78790_a(-1.5F, 11.0F, -2.5F, 3, 1, 1, 0.0F);
        this.Pouch1_1 = new ModelRenderer(this, 0, 74);
        this.Pouch1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pouch1_1.func_78790_a(-2.2F, 1.3F, -1.5F, 1, 5, 3, 0.0F);
        // The second pass starts here and needs every part field assigned, since a still-null
        // argument would hand null to func_78792_a. Attach order here differs from creation order,
        // and each part is handed to exactly one parent.
        this.Body.func_78792_a(this.Body14);
        this.RightArm.func_78792_a(this.Arm7_1);
        this.RightLeg.func_78792_a(this.Boot1_1);
        this.Head.func_78792_a(this.Hood16);
        this.RightArm.func_78792_a(this.Arm14_1);
        this.Head.func_78792_a(this.Hood3);
        this.Body.func_78792_a(this.Body33);
        this.Body.func_78792_a(this.Body13);
        this.Head.func_78792_a(this.Mask7);
        this.RightArm.func_78792_a(this.Arm4_1);
        this.Head.func_78792_a(this.Mask9);
        this.Head.func_78792_a(this.Mask13);
        this.Body.func_78792_a(this.Body29);
        this.Head.func_78792_a(this.Hood2);
        this.RightLeg.func_78792_a(this.Attach1_1);
        this.Body.func_78792_a(this.Body56);
        this.RightArm.func_78792_a(this.Arm3_1);
        this.Head.func_78792_a(this.Hood10);
        this.Body.func_78792_a(this.Body3);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.Body17);
        // Left-arm children in this pass are only Arm-named fields without a suffix, and right-arm
        // children are only the _1 fields. Swapping one would place a piece with the wrong x
        // offsets for that arm's box.
        this.LeftArm.func_78792_a(this.Arm11);
        this.RightArm.func_78792_a(this.Arm13_1);
        this.Body.func_78792_a(this.Body25);
        this.LeftArm.func_78792_a(this.Arm10);
        this.Body.func_78792_a(this.Belt7);
        this.Head.func_78792_a(this.Hood6);
        this.Head.func_78792_a(this.Mask8);
        this.Body.func_78792_a(this.Body20);
        this.Body.func_78792_a(this.Body31);
        this.LeftArm.func_78792_a(this.Arm9);
        this.Head.func_78792_a(this.Hood5);
        this.Body.func_78792_a(this.Body36);
        this.Body.func_78792_a(this.Body58);
        this.Body.func_78792_a(this.Body55);
        this.Body.func_78792_a(this.Quiver12);
        this.Head.func_78792_a(this.Hood11);
        this.Body.func_78792_a(this.Body23);
        this.RightArm.func_78792_a(this.Arm1_1);
        this.Body.func_78792_a(this.Body10);
        this.LeftArm.func_78792_a(this.Arm8);
        this.LeftArm.func_78792_a(this.Arm15);
        this.Body.func_78792_a(this.Body40);
        this.Head.func_78792_a(this.Hood14);
        this.Body.func_78792_a(this.Body7);
        this.Body.func_78792_a(this.Body24);
        this.LeftArm.func_78792_a(this.Arm4);
        this.Body.func_78792_a(this.Body57);
        this.RightLeg.func_78792_a(this.Boot3_1);
        this.Head.func_78792_a(this.Hood15);
        this.Body.func_78792_a(this.Body8);
        this.Body.func_78792_a(this.Body51);
        this.RightArm.func_78792_a(this.Arm8_1);
        this.Head.func_78792_a(this.Hood4);
        this.LeftArm.func_78792_a(this.Arm13);
        this.Body.func_78792_a(this.Body22);
        this.LeftArm.func_78792_a(this.Arm17);
        this.Body.func_78792_a(this.Belt1);
        this.RightLeg.func_78792_a(this.Shoe1_1);
        this.Body.func_78792_a(this.Body62);
        this.Head.func_78792_a(this.Mask1);
        this.Body.func_78792_a(this.Body39);
        this.Body.func_78792_a(this.Body27);
        // Left-leg children are Attach1, Pouch1, Boot1 to Boot3 and Shoe1. Their right-leg twins
        // go onto RightLeg in the same pass.
        this.LeftLeg.func_78792_a(this.Attach1);
        this.Head.func_78792_a(this.Mask15);
        this.LeftLeg.func_78792_a(this.Pouch1);
        this.Body.func_78792_a(this.Body41);
        this.RightArm.func_78792_a(this.Arm5_1);
        this.RightArm.func_78792_a(this.Arm2_1);
        this.RightArm.func_78792_a(this.Arm11_1);
        this.Head.func_78792_a(this.Mask12);
        this.Body.func_78792_a(this.Body45);
        this.Body.func_78792_a(this.Body37);
        this.Body.func_78792_a(this.Body59);
        this.Body.func_78792_a(this.Quiver2);
        this.Body.func_78792_a(this.Quiver9);
        this.Head.func_78792_a(this.Mask5);
        this.RightArm.func_78792_a(this.Arm6_1);
        this.Head.func_78792_a(this.Hood12);
        this.LeftArm.func_78792_a(this.Arm6);
        this.Body.func_78792_a(this.Bod35);
        this.Body.func_78792_a(this.Quiver3);
        this.LeftLeg.func_78792_a(this.Boot2);
        this.Head.func_78792_a(this.Hood9);
        this.Body.func_78792_a(this.Body50);
        this.Head.func_78792_a(this.Mask3);
        this.Body.func_78792_a(this.Body30);
        this.LeftArm.func_78792_a(this.Arm1);
        this.LeftLeg.func_78792_a(this.Boot3);
        this.Body.func_78792_a(this.Body34);
        this.Body.func_78792_a(this.Body52);
        this.Head.func_78792_a(this.Hood1);
        this.LeftArm.func_78792_a(this.Arm3);
        this.LeftLeg.func_78792_a(this.Boot1);
        this.Body.func_78792_a(this.Body28);
        this.LeftArm.func_78792_a(this.Arm2);
        this.LeftArm.func_78792_a(this.Arm12);
        this.RightArm.func_78792_a(this.Arm10_1);
        this.Body.func_78792_a(this.Body53);
        this.Body.func_78792_a(this.Body42);
        this.LeftArm.func_78792_a(this.Arm16);
        this.Body.func_78792_a(this.Body54);
        this.Head.func_78792_a(this.Hood13);
        this.Body.func_78792_a(this.Belt4);
        this.Body.func_78792_a(this.Body21);
        this.Body.func_78792_a(this.Body47);
        this.RightArm.func_78792_a(this.Arm17_1);
        this.Body.func_78792_a(this.Body61);
        this.RightLeg.func_78792_a(this.Boot2_1);
        this.Body.func_78792_a(this.Body38);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Quiver10);
        this.Head.func_78792_a(this.Hood7);
        this.Body.func_78792_a(this.Body12);
        this.Body.func_78792_a(this.Body26);
        this.Body.func_78792_a(this.Body48);
        this.Body.func_78792_a(this.Body49);
        this.Head.func_78792_a(this.Mask10);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.Body60);
        this.Body.func_78792_a(this.Quiver4);
        this.Body.func_78792_a(this.Quiver13);
        this.Body.func_78792_a(this.Body18);
        this.Body.func_78792_a(this.Body44);
        this.LeftArm.func_78792_a(this.Arm14);
        this.RightArm.func_78792_a(this.Arm12_1);
        this.Head.func_78792_a(this.Mask4);
        this.Body.func_78792_a(this.Quiver11);
        this.LeftArm.func_78792_a(this.Arm5);
        this.RightArm.func_78792_a(this.Arm16_1);
        this.Head.func_78792_a(this.Mask11);
        this.Body.func_78792_a(this.Body16);
        this.RightArm.func_78792_a(this.Arm15_1);
        this.Body.func_78792_a(this.Quiver1);
        this.Body.func_78792_a(this.Body2);
        this.LeftArm.func_78792_a(this.Arm7);
        this.Body.func_78792_a(this.Body46);
        this.Head.func_78792_a(this.Mask14);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Body32);
        this.RightArm.func_78792_a(this.Arm9_1);
        this.Body.func_78792_a(this.Body43);
        this.LeftLeg.func_78792_a(this.Shoe1);
        this.RightLeg.func_78792_a(this.Pouch1_1);
        // Third pass: each base part becomes a child of one inherited field. This must follow the
        // second pass only if the parent copies children at attach time, which is not shown, so
        // keeping the current order is the safe way to edit.
        field_78116_c.func_78792_a(this.Head);
        field_78115_e.func_78792_a(this.Body);
        // LeftArm goes under field_78113_g and RightArm under field_78112_f. Swapping them would
        // put the mirrored arm boxes (x -1 to 3 vs -3 to 1) on the opposite side.
        field_78113_g.func_78792_a(this.LeftArm);
        field_78112_f.func_78792_a(this.RightArm);
        // LeftLeg goes under field_78124_i and RightLeg under field_78123_h, closing out the six
        // base parts built in this constructor.
        field_78124_i.func_78792_a(this.LeftLeg);
        field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Overrides the superclass method with the same parameter list and touches none of this
     * class's parts directly. Any drawing of the parts above happens through the superclass call.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The superclass call comes first and gets every argument unchanged, including scale.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The same values are forwarded to func_78087_a, with entity moved from the first position
        // to the last. Since it runs after the superclass call, anything it changes is in place
        // only once that call has returned.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }


    /**
     * Sets the rotation angles of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The three values are written straight into field_78795_f, field_78796_g and
        // field_78808_h with no range check, replacing earlier values. A null modelRenderer throws
        // NullPointerException at this first assignment. The constructor passes small radian-style
        // fractions of π such as π/36 = 0.08726646.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
