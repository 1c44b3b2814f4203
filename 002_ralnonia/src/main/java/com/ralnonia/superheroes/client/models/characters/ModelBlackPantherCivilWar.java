/*
 * Builds a suited player model on top of ModelPlayer, entirely in the constructor. Each part is a
 * ModelRenderer holding one box: it gets an optional mirror flag, a rotation point, a box and
 * usually three angles through setRotation. It is then attached to one of six local base parts
 * (head, body, leftarm, rightarm, leftleg, rightleg), or to Body30 for the two ToothSide parts.
 * The six base parts are finally attached to renderers inherited from ModelPlayer, so the
 * superclass's posing carries the whole suit. The render override passes its arguments to the
 * superclass and then to func_78087_a.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 *
 *	Model Black Panther Civil War
 *
 */
public class ModelBlackPantherCivilWar extends ModelPlayer
{
	/**
	 * The constructor assigns these names and attaches them under base parts. An L prefix usually
	 * marks the left-side twin of an unprefixed part. For example, LLeg3 and Leg3 share a 3 by 1
	 * by 1 box and have opposite z angles of 0.091106184 and -0.091106184.
	 */
	public ModelRenderer
	rightarm, leftleg, head, body, leftarm, rightleg, Arm1, Arm2, Arm3,
	Tooth1, Tooth2, Tooth3, Arm4, Arm5, Arm6, Arm7, Arm8, Arm9, Arm10,
	Arm11, Arm12, Arm13, Claw3, Claw4, LLeg1, LLeg2, LLeg3, LLeg4, LLeg5,
	LLeg6, LTooth4, LTooth5, LTooth6, LTooth7, LLeg7, LLeg8, LLeg9, LLeg10,
	LLeg11, Ear1, Ear2, Ear3, Ear4, Eye1, Eye2, Eye3, Eye4, Helmet1,
	Helmet2, Helmet3, Helmet4, Helmet5, Helmet6, Helmet7, Helmet8, Helmet9,
    Helmet10, Helmet11, Helmet12, UnderHelmet1, UnderHelmet2, UpperHelmet1,
    EyeUpper1, EyeUpper2, EyeLower1, EyeLower2, HelmetSide1, HelmetSide2, 
    EyeUpper1_1, EyeUpper1_2, HelmetTop, HelmetTop2, HelmetTop3, HelmetTop4, HelmetTop5,
    RightH1, RightH2, RightH3, HTop1, HTop2, HTop3, HTop4, RightL1, RightL2,
    RightL3, RightH4, RightH5, RightH6, RightH7, SilverHead1, SilverHead2, RightL4, RightL5,
    RightL6, RightL7, HBack1, HBack2, HBack3, HBack4, HBack5, HBack6, HBack7, HBack8, HBack9,
    HBack10, HBack11, HBack12, HBack13, HBack14, HBack15, HBack16, HBack17, Pec1, Pec2, 
    Teeth1, Teeth2, Teeth3, Teeth4, Teeth5, Teeth6, Teeth7, Teeth8, Teeth9, Teeth10, BackTooth1,
    BackTooth2, BackTooth4, BackTooth5, Body5, Body6, Body7, Body8, Body9, Body10, Body11, Body12,
    Body13, Body14, Body15, Body16, Body16_1, Body17, Body18, Body19, Body20, Body21, Belt1,
    Body22, Body23, Body24, Body25, Body26, Body27, Body28, Body29, Body30, ToothSide2, ToothSide1,
    LArm1, LArm2, LArm3, LTooth1, LTooth2, LTooth3, LArm4, LArm5, LArm6, LArm7, LArm8, LArm9, LArm10,
    LArm11, LArm12, LArm13;
	
    /**
     * Built at its declaration instead of in the constructor. Field initializers run after the
     * super call returns and before the rest of the constructor body, so the body can already set
     * this part's flag and box. Claw2, Claw3 and Claw4 use the same 40, 32 texture offset.
     */
    public ModelRenderer Claw1 = new ModelRenderer(this, 40, 32);
    /**
     * Stays null until the constructor assigns it. It is the second claw on leftarm and differs
     * from Claw1 only in its box's third coordinate, 0.4 instead of -1.4, which puts the two claws
     * 1.8 apart.
     */
    public ModelRenderer Claw2;

    /**
     * Leg1 to Leg11 and Tooth4 to Tooth7 all go on rightleg and all use rotation point (-2, 12,
     * 0). Their left counterparts on leftleg use (2, 12, 0).
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    /**
     * Tooth4 to Tooth7 sit on rightleg. Tooth1 to Tooth3, despite the shared prefix, sit on
     * rightarm at point (-2, 5, 0).
     */
    public ModelRenderer Tooth4;
    public ModelRenderer Tooth5;
    public ModelRenderer Tooth6;
    public ModelRenderer Tooth7;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg11;

	/**
	 * Builds each part in the same steps: create, set the mirror flag where needed, call
	 * func_78793_a and func_78790_a, then setRotation. Only after all parts exist does it attach
	 * them. Parts are listed in no grouping order, so a part's definition and its attachment line
	 * are far apart; search by field name when changing one.
	 */
	public ModelBlackPantherCivilWar(float expand)
	{
		// expand is only passed to the superclass. Every box below ends with an inflation of 0F, so expand
		// does not grow them.
		super(expand, 0, 64, 64);
		
        // The mirror flag is set before func_78790_a here and on every other part that sets it.
        // ModelRenderer reads the flag when the box is added, so setting it after the box call
        // would leave that box unmirrored.
        Claw1.field_78809_i = true;
        // Point (0, 0, 0) puts Claw1's origin at leftarm's origin once it is attached, so the box
        // coordinates below are read in leftarm's frame.
        Claw1.func_78793_a(0F, 0F, 0F);
        // Claw1 starts at x 4.3 with width 1, spanning 4.3 to 5.3. Claw3 starts at -5.3 and spans
        // -5.3 to -4.3, the mirror image across x = 0. Both sit at y 9.1, near the lower end of
        // arm boxes that run from y -2 to 10.
        Claw1.func_78790_a(4.3F, 9.1F, -1.4F, 1, 1, 1, 0F);
        // Only z is turned, by 0.2617994 (π/12 to float precision). Claw3 and Claw4 use
        // -0.2617994, so the two hands' claws tilt opposite ways.
        setRotation(Claw1, 0F, 0F, 0.2617994F);
        // A child's rotation point is measured from its parent's origin, so (2, 12, 0) is an
        // offset inside leftleg, not a world position.
        LLeg3 = new ModelRenderer(this, 0, 53);
        LLeg3.func_78793_a(2F, 12F, 0F);
        // With point y 12 and box y -9.2, the box's top lies at 12 - 9.2 = 2.8 in leftleg's frame
        // before rotation. That is within the 0 to 12 height of the leftleg box.
        LLeg3.func_78790_a(-4.8F, -9.2F, -2.01F, 3, 1, 1, 0F);
        setRotation(LLeg3, 0F, 0F, 0.091106184F);
        // Body22 and Body25 are a mirror pair: with width 1 they span -2.8 to -1.8 and 1.8 to 2.8.
        // Their y and z angles flip sign (0.7853982 and -0.22759093 against -0.7853982 and
        // 0.22759093).
        Body22 = new ModelRenderer(this, 0, 53);
        Body22.func_78793_a(0F, 0F, 0F);
        Body22.func_78790_a(-2.8F, 6.5F, -4.9F, 1, 3, 1, 0F);
        setRotation(Body22, 0F, 0.7853982F, -0.22759093F);
        // Pairs with HelmetTop4: the boxes start at 3.4 and -4.4 with width 1, so they span 3.4 to
        // 4.4 and -4.4 to -3.4, each poking 0.4 past the head's side at x = ±4. Their z angles are
        // -0.097912975 and 0.097912975.
        HelmetTop5 = new ModelRenderer(this, 0, 32);
        HelmetTop5.func_78793_a(0F, 0F, 0F);
        HelmetTop5.func_78790_a(3.4F, -7F, -4.09F, 1, 2, 1, 0F);
        setRotation(HelmetTop5, 0F, 0F, -0.097912975F);
        // LArm4 to LArm13 share point (5, 2, 0) and Arm4 to Arm13 share (-5, 2, 0). LArm1 to LArm3
        // and Arm1 to Arm3 use (2, 5, 0) and (-2, 5, 0). Keep each pair's points opposite in x
        // when moving one side.
        LArm7 = new ModelRenderer(this, 0, 53);
        LArm7.field_78809_i = true;
        LArm7.func_78793_a(5F, 2F, 0F);
        LArm7.func_78790_a(-6.3F, -2.8F, -0.7F, 4, 1, 1, 0F);
        // The x turn is -0.7853982 here but +0.7853982 on LArm4, whose box differs only in
        // starting at z -0.3, so the two strips tilt opposite ways about x. LArm11 repeats this
        // angle with a box shifted by 0.1, 0.4 and 0.3.
        setRotation(LArm7, -0.7853982F, 0F, 0.091106184F);
        // No setRotation call follows, so HBack11 keeps the zero angles a new ModelRenderer starts
        // with. The same holds for other parts built without one, such as Helmet11 and HTop2.
        HBack11 = new ModelRenderer(this, 2, 36);
        HBack11.func_78793_a(0F, 0F, 0F);
        HBack11.func_78790_a(-1F, -4F, 3.19F, 2, 4, 1, 0F);
        // Pairs with Body21: width 5 from -0.6 and from -4.4 gives spans -0.6 to 4.4 and -4.4 to
        // 0.6. Both keep x 0.27314404, and z flips between 0.59184116 and -0.59184116.
        Body20 = new ModelRenderer(this, 24, 34);
        Body20.func_78793_a(0F, 0F, 0F);
        Body20.func_78790_a(-0.6F, 5.2F, -3.7F, 5, 1, 1, 0F);
        setRotation(Body20, 0.27314404F, 0F, 0.59184116F);
        // Worked placement: box x 0.1 from point x 2 spans 2.1 to 3.1 in leftarm's frame, just
        // past leftarm's edge at 3. Arm1's -1.1 from -2 spans -3.1 to -2.1, the mirror image.
        LArm1 = new ModelRenderer(this, 0, 32);
        LArm1.field_78809_i = true;
        LArm1.func_78793_a(2F, 5F, 0F);
        LArm1.func_78790_a(0.1F, -1.2F, -2F, 1, 2, 4, 0F);
        // Pairs with EyeUpper1_2: width 2 from -2.4 and from 0.4 gives spans -2.4 to -0.4 and 0.4
        // to 2.4. The z angles are 0.13281956 and -0.13281956; only EyeUpper1_2 is mirrored.
        EyeUpper1_1 = new ModelRenderer(this, 0, 33);
        EyeUpper1_1.func_78793_a(0F, 0F, 0F);
        EyeUpper1_1.func_78790_a(-2.4F, -7.7F, -4.1F, 2, 3, 1, 0F);
        setRotation(EyeUpper1_1, 0F, 0F, 0.13281956F);
        // Pairs with Eye2: spans 1.1 to 3.1 and -3.1 to -1.1, with z angles -0.034906585 and
        // 0.034906585.
        Eye4 = new ModelRenderer(this, 0, 33);
        Eye4.field_78809_i = true;
        Eye4.func_78793_a(0F, 0F, 0F);
        Eye4.func_78790_a(1.1F, -3.2F, -4.2F, 2, 1, 1, 0F);
        setRotation(Eye4, 0F, 0F, -0.034906585F);
        // Box z 3.2 with depth 1 spans 3.2 to 4.2, sticking 0.2 out behind the head box, whose z
        // runs -4 to 4. HBack parts generally sit at z near 3.2 for this reason.
        HBack14 = new ModelRenderer(this, 0, 32);
        HBack14.func_78793_a(0F, 0F, 0F);
        HBack14.func_78790_a(-2.3F, -8F, 3.2F, 4, 4, 1, 0F);
        // Teeth parts are attached to body, not head, so they move with the torso.
        Teeth7 = new ModelRenderer(this, 0, 47);
        Teeth7.func_78793_a(0F, 0F, 0F);
        Teeth7.func_78790_a(0.4F, 1.9F, -2.3F, 1, 1, 1, 0F);
        setRotation(Teeth7, 0F, 0.7853982F, 0.3642502F);
        LArm11 = new ModelRenderer(this, 0, 53);
        LArm11.func_78793_a(5F, 2F, 0F);
        LArm11.func_78790_a(-6.2F, -2.4F, -0.4F, 4, 1, 1, 0F);
        setRotation(LArm11, -0.7853982F, 0F, 0.091106184F);
        // ToothSide1 and ToothSide2 are attached to Body30, so their points are offsets from
        // Body30's origin. Each point's y and z are equal and opposite: 2.567782 and -2.567782
        // here, 6.5120273 and -6.5120273 on ToothSide2.
        ToothSide1 = new ModelRenderer(this, 0, 47);
        ToothSide1.func_78793_a(-9.209397F, 2.567782F, -2.567782F);
        ToothSide1.func_78790_a(6.4F, -3.1F, -2.5F, 1, 1, 5, 0F);
        // These angles apply on top of Body30's own x turn of 0.7853982 and z turn of -0.4098033,
        // because a child rotates with its parent.
        setRotation(ToothSide1, -0.7492999F, -0.2623855F, -0.27191594F);
        // Pairs with EyeUpper1: width 1 from 2.51 and from -3.51 gives 2.51 to 3.51 and -3.51 to
        // -2.51. Depth 4 from -4.19 reaches -0.19, so both run back along the sides of the face.
        EyeUpper2 = new ModelRenderer(this, 0, 33);
        EyeUpper2.field_78809_i = true;
        EyeUpper2.func_78793_a(0F, 0F, 0F);
        EyeUpper2.func_78790_a(2.51F, -7.7F, -4.19F, 1, 3, 4, 0F);
        setRotation(EyeUpper2, 0F, 0F, -0.13281956F);
        Helmet11 = new ModelRenderer(this, 0, 32);
        Helmet11.func_78793_a(0F, 0F, 0F);
        Helmet11.func_78790_a(-3.7F, -5F, -4.1F, 1, 3, 1, 0F);
        // Pairs with Body19: spans -1.4 to -0.4 and 0.4 to 1.4. Both keep x 0.18203785, and z
        // flips between 0.4553564 and -0.4553564.
        Body17 = new ModelRenderer(this, 34, 33);
        Body17.func_78793_a(0F, 0F, 0F);
        Body17.func_78790_a(-1.4F, 3.5F, -3.23F, 1, 1, 1, 0F);
        setRotation(Body17, 0.18203785F, 0F, 0.4553564F);
        // Pairs with Helmet3 (0.6 to 2.6 against -2.6 to -0.6, z ±0.08848819). Only this one is
        // mirrored, so the two can sample the texture region at 0, 33 differently.
        Helmet4 = new ModelRenderer(this, 0, 33);
        Helmet4.field_78809_i = true;
        Helmet4.func_78793_a(0F, 0F, 0F);
        Helmet4.func_78790_a(0.6F, -2.4F, -4.1F, 2, 2, 1, 0F);
        setRotation(Helmet4, 0F, 0F, 0.08848819F);
        // SilverHead1 and SilverHead2 share texture 0, 48 and mirror each other: -3.3 to -1.3 and
        // 1.3 to 3.3. Their x turn is 0.7853982 and z ±0.13281956, the same z magnitude as the
        // EyeUpper pair.
        SilverHead2 = new ModelRenderer(this, 0, 48);
        SilverHead2.func_78793_a(0F, 0F, 0F);
        SilverHead2.func_78790_a(1.3F, -5.7F, -0.35F, 2, 1, 1, 0F);
        setRotation(SilverHead2, 0.7853982F, 0F, -0.13281956F);
        // Pairs with Body9: width 4 from -0.3 and from -3.7 gives -0.3 to 3.7 and -3.7 to 0.3,
        // overlapping by 0.6 at the centre. The z angles are -0.18203785 and 0.18203785.
        Body10 = new ModelRenderer(this, 24, 32);
        Body10.func_78793_a(0F, 0F, 0F);
        Body10.func_78790_a(-0.3F, 1.5F, -2.5F, 4, 1, 1, 0F);
        setRotation(Body10, 0.045553092F, 0F, -0.18203785F);
        // Pairs with HBack3: width 3 from -2.8 and from -0.2 gives -2.8 to 0.2 and -0.2 to 2.8,
        // with z -0.4553564 and 0.4553564.
        HBack8 = new ModelRenderer(this, 0, 35);
        HBack8.func_78793_a(0F, 0F, 0F);
        HBack8.func_78790_a(-2.8F, -3F, 3.18F, 3, 1, 1, 0F);
        setRotation(HBack8, 0F, 0F, -0.4553564F);
        // Pairs with LArm10: box x 0.3 from point -5 sits at -4.7 to -3.7, and LArm10's -1.3 from
        // 5 sits at 3.7 to 4.7. The z angles are 0.7853982 and -0.7853982.
        Arm10 = new ModelRenderer(this, 0, 53);
        Arm10.func_78793_a(-5F, 2F, 0F);
        Arm10.func_78790_a(0.3F, -3.4F, 0.99F, 1, 1, 1, 0F);
        setRotation(Arm10, 0F, 0F, 0.7853982F);
        // Pairs with Body18: spans -1.3 to -0.3 and 0.3 to 1.3. Both y and z flip sign (0.4098033,
        // 0.4553564 against -0.4098033, -0.4553564).
        Body16_1 = new ModelRenderer(this, 27, 32);
        Body16_1.func_78793_a(0F, 0F, 0F);
        Body16_1.func_78790_a(-1.3F, 2.2F, -2.9F, 1, 2, 1, 0F);
        setRotation(Body16_1, 0F, 0.4098033F, 0.4553564F);
        // The box starts at x -7.4, while ToothSide1 starts at 6.4; both are 1 wide and 5 deep.
        // Their points and angles differ by more than a sign, so editing one does not give the
        // other by mirroring.
        ToothSide2 = new ModelRenderer(this, 0, 47);
        ToothSide2.func_78793_a(3.631392F, 6.5120273F, -6.5120273F);
        ToothSide2.func_78790_a(-7.4F, -3.1F, -2.5F, 1, 1, 5, 0F);
        setRotation(ToothSide2, -0.3515852F, 0.7179128F, 1.0621035F);
        // Pairs with Pec2: 0.1 to 4.1 and -4.1 to -0.1, each 0.1 past the body's side at x = ±4.
        // Box z -2.4 with depth 1 ends at -1.4, so the plate sits 0.4 in front of the body's front
        // face at z -2.
        Pec1 = new ModelRenderer(this, 0, 42);
        Pec1.func_78793_a(0F, 0F, 0F);
        Pec1.func_78790_a(0.1F, 0.5F, -2.4F, 4, 4, 1, 0F);
        setRotation(Pec1, 0F, 0F, -0.034906585F);
        // Pairs with Eye1: width 3 from 1.5 and from -4.5 gives 1.5 to 4.5 and -4.5 to -1.5, each
        // 0.5 past the head's side before the z turn of ∓0.13281956.
        Eye3 = new ModelRenderer(this, 0, 33);
        Eye3.func_78793_a(0F, 0F, 0F);
        Eye3.func_78790_a(1.5F, -4.5F, -4.2F, 3, 1, 1, 0F);
        setRotation(Eye3, 0F, 0F, -0.13281956F);
        Body25 = new ModelRenderer(this, 0, 53);
        Body25.func_78793_a(0F, 0F, 0F);
        Body25.func_78790_a(1.8F, 6.5F, -4.9F, 1, 3, 1, 0F);
        setRotation(Body25, 0F, -0.7853982F, 0.22759093F);
        // Arm2 has the same box except for z start -2.1 instead of 1.1, giving a strip on each
        // side of the arm. LArm2 and LArm3 repeat this on the left at x -3.
        Arm3 = new ModelRenderer(this, 0, 32);
        Arm3.func_78793_a(-2F, 5F, 0F);
        Arm3.func_78790_a(-1F, -0.2F, 1.1F, 4, 1, 1, 0F);
        setRotation(Arm3, 0F, 0F, -0.045553092F);
        // Pairs with Leg8: -0.9 from point 2 spans 1.1 to 2.1, and -0.1 from -2 spans -2.1 to
        // -1.1. Both keep the x angle -0.18203785, since mirroring across x = 0 leaves turns about
        // x unchanged.
        LLeg8 = new ModelRenderer(this, 0, 53);
        LLeg8.func_78793_a(2F, 12F, 0F);
        LLeg8.func_78790_a(-0.9F, -10.4F, -3.92F, 1, 1, 2, 0F);
        setRotation(LLeg8, -0.18203785F, 0F, 0F);
        // Pairs with Teeth1: width 3 from 0.7 and from -3.7 gives 0.7 to 3.7 and -3.7 to -0.7. The
        // x turn of 0.7853982 is shared, and z flips between -0.22130775 and 0.22130775.
        Teeth2 = new ModelRenderer(this, 0, 47);
        Teeth2.func_78793_a(0F, 0F, 0F);
        Teeth2.func_78790_a(0.7F, -0.7F, -3F, 3, 1, 1, 0F);
        setRotation(Teeth2, 0.7853982F, 0F, -0.22130775F);
        LArm10 = new ModelRenderer(this, 0, 53);
        LArm10.func_78793_a(5F, 2F, 0F);
        LArm10.func_78790_a(-1.3F, -3.4F, 0.99F, 1, 1, 1, 0F);
        setRotation(LArm10, 0F, 0F, -0.7853982F);
        // Pairs with Leg4: -0.71 from point 2 spans 1.29 to 3.29, and -1.31 from -2 spans -3.31 to
        // -1.29. The z angles are -0.27314404 and 0.27314404.
        LLeg4 = new ModelRenderer(this, 0, 53);
        LLeg4.func_78793_a(2F, 12F, 0F);
        LLeg4.func_78790_a(-0.71F, -5.5F, -2.01F, 2, 1, 1, 0F);
        setRotation(LLeg4, 0F, 0F, -0.27314404F);
        Body12 = new ModelRenderer(this, 24, 32);
        Body12.func_78793_a(0F, 0F, 0F);
        Body12.func_78790_a(-0.7F, 2F, -2.48F, 1, 2, 1, 0F);
        setRotation(Body12, 0F, -0.4098033F, -0.4553564F);
        // No rotation here or on Leg6. Spans 1.01 to 2.01 against Leg6's -2.01 to -1.01, and depth
        // 4 from -2.01 reaches 1.99.
        LLeg6 = new ModelRenderer(this, 0, 53);
        LLeg6.func_78793_a(2F, 12F, 0F);
        LLeg6.func_78790_a(-0.99F, -5.55F, -2.01F, 1, 1, 4, 0F);
        LLeg7 = new ModelRenderer(this, 0, 53);
        LLeg7.func_78793_a(2F, 12F, 0F);
        LLeg7.func_78790_a(-2.99F, -10.8F, -2.01F, 1, 1, 1, 0F);
        setRotation(LLeg7, 0F, 0F, 0.18203785F);
        Body21 = new ModelRenderer(this, 24, 34);
        Body21.func_78793_a(0F, 0F, 0F);
        Body21.func_78790_a(-4.4F, 5.2F, -3.7F, 5, 1, 1, 0F);
        setRotation(Body21, 0.27314404F, 0F, -0.59184116F);
        // Pairs with Teeth7 (0.4 to 1.4 against -1.4 to -0.4). The angles (0, -0.7853982,
        // -0.3642502) and (0, 0.7853982, 0.3642502) flip on y and z.
        Teeth10 = new ModelRenderer(this, 0, 47);
        Teeth10.func_78793_a(0F, 0F, 0F);
        Teeth10.func_78790_a(-1.4F, 1.9F, -2.3F, 1, 1, 1, 0F);
        setRotation(Teeth10, 0F, -0.7853982F, -0.3642502F);
        // HTop1, HTop3, HTop4 and HTop2 start at -3.6, -1.6, 0.6 and 2.6, all 1 wide and 8 deep at
        // y -8.1, so they rise 0.1 above the head top at -8. HTop1 and HTop2, and HTop3 and HTop4,
        // mirror each other across x = 0.
        HTop2 = new ModelRenderer(this, 0, 32);
        HTop2.func_78793_a(0F, 0F, 0F);
        HTop2.func_78790_a(2.6F, -8.1F, -3.99F, 1, 1, 8, 0F);
        // Pairs with LLeg7: 1.99 from point -2 spans -0.01 to 0.99, and -2.99 from 2 spans -0.99
        // to 0.01. The z angles are -0.18203785 and 0.18203785.
        Leg7 = new ModelRenderer(this, 0, 53);
        Leg7.func_78793_a(-2F, 12F, 0F);
        Leg7.func_78790_a(1.99F, -10.8F, -2.01F, 1, 1, 1, 0F);
        setRotation(Leg7, 0F, 0F, -0.18203785F);
        HBack3 = new ModelRenderer(this, 0, 35);
        HBack3.field_78809_i = true;
        HBack3.func_78793_a(0F, 0F, 0F);
        HBack3.func_78790_a(-0.2F, -3F, 3.18F, 3, 1, 1, 0F);
        setRotation(HBack3, 0F, 0F, 0.4553564F);
        // Teeth5, Teeth6 and Teeth7 share angles (0, 0.7853982, 0.3642502) and differ only in box
        // start.
        Teeth5 = new ModelRenderer(this, 0, 47);
        Teeth5.func_78793_a(0F, 0F, 0F);
        Teeth5.func_78790_a(-1.2F, 1.9F, -3.8F, 1, 1, 1, 0F);
        setRotation(Teeth5, 0F, 0.7853982F, 0.3642502F);
        // Pairs with LTooth6: 3 from point -2 spans 1 to 3, and -5 from 2 spans -3 to -1. x stays
        // 0.7853982, and z flips between -0.27314404 and 0.27314404.
        Tooth6 = new ModelRenderer(this, 0, 47);
        Tooth6.func_78793_a(-2F, 12F, 0F);
        Tooth6.func_78790_a(3F, -4.25F, 1.25F, 2, 1, 1, 0F);
        setRotation(Tooth6, 0.7853982F, 0F, -0.27314404F);
        // Pairs with HBack5: width 2 from -2.8 and from 0.8 gives -2.8 to -0.8 and 0.8 to 2.8.
        // Neither is rotated.
        HBack10 = new ModelRenderer(this, 2, 37);
        HBack10.func_78793_a(0F, 0F, 0F);
        HBack10.func_78790_a(-2.8F, -5F, 3.18F, 2, 2, 1, 0F);
        // Pairs with LArm5: 1 by 1 by 3 boxes at -5.1 to -4.1 and 4.1 to 5.1 once the ±5 points
        // are added, turned ±0.7853982 about z.
        Arm5 = new ModelRenderer(this, 0, 53);
        Arm5.func_78793_a(-5F, 2F, 0F);
        Arm5.func_78790_a(-0.1F, -3.7F, -1.99F, 1, 1, 3, 0F);
        setRotation(Arm5, 0F, 0F, 0.7853982F);
        // Pairs with HBack13: 2 to 3 and -3 to -2, 1 by 1 by 4 strips along the head top at y
        // -8.1.
        HBack12 = new ModelRenderer(this, 0, 32);
        HBack12.func_78793_a(0F, 0F, 0F);
        HBack12.func_78790_a(2F, -8.1F, -0.01F, 1, 1, 4, 0F);
        // Pairs with LArm13; both are mirrored. 4.2 from -5 spans -0.8 to 0.2, and -5.2 from 5
        // spans -0.2 to 0.8. The z angles are -0.045553092 and 0.045553092.
        Arm13 = new ModelRenderer(this, 14, 48);
        Arm13.field_78809_i = true;
        Arm13.func_78793_a(-5F, 2F, 0F);
        Arm13.func_78790_a(4.2F, -3.89F, 1.1F, 1, 2, 1, 0F);
        setRotation(Arm13, 0F, 0F, -0.045553092F);
        // Pairs with Ear4: -3.8 to -2.8 and 2.8 to 3.8. Both keep x -0.31415927, and z flips
        // between -0.091106184 and 0.091106184.
        Ear2 = new ModelRenderer(this, 0, 33);
        Ear2.field_78809_i = true;
        Ear2.func_78793_a(0F, 0F, 0F);
        Ear2.func_78790_a(-3.8F, -8.5F, -2.1F, 1, 3, 2, 0F);
        setRotation(Ear2, -0.31415927F, 0F, -0.091106184F);
        EyeUpper1 = new ModelRenderer(this, 0, 32);
        EyeUpper1.func_78793_a(0F, 0F, 0F);
        EyeUpper1.func_78790_a(-3.51F, -7.7F, -4.19F, 1, 3, 4, 0F);
        setRotation(EyeUpper1, 0F, 0F, 0.13281956F);
        // Pairs with Body23: 2 to 3 and -3 to -2. Both keep x 0.7853982, and z flips between
        // -0.13665928 and 0.13665928.
        Body26 = new ModelRenderer(this, 0, 53);
        Body26.func_78793_a(0F, 0F, 0F);
        Body26.func_78790_a(2F, 4F, -7.3F, 1, 1, 1, 0F);
        setRotation(Body26, 0.7853982F, 0F, -0.13665928F);
        // RightH parts sit on the head's negative-x side and RightL parts on the positive side.
        // RightH7 spans -4.19 to -3.19 and RightL7 spans 3.19 to 4.19, both 5 deep with texture
        // 23, 45.
        RightH7 = new ModelRenderer(this, 23, 45);
        RightH7.func_78793_a(0F, 0F, 0F);
        RightH7.func_78790_a(-4.19F, -7.3F, -0.63F, 1, 3, 5, 0F);
        setRotation(RightH7, 0.08726646F, 0F, 0F);
        HTop4 = new ModelRenderer(this, 0, 32);
        HTop4.func_78793_a(0F, 0F, 0F);
        HTop4.func_78790_a(0.6F, -8.1F, -3.99F, 1, 1, 8, 0F);
        // Pairs with Tooth3 on the other arm: -0.7 and -0.3 with width 1 give -0.7 to 0.3 and -0.3
        // to 0.7. The y angles are -0.7853982 and 0.7853982.
        LTooth3 = new ModelRenderer(this, 0, 47);
        LTooth3.func_78793_a(2F, 5F, 0F);
        LTooth3.func_78790_a(-0.7F, 0.7F, -1.75F, 1, 1, 1, 0F);
        setRotation(LTooth3, 0.06981317F, -0.7853982F, 0F);
        LTooth1 = new ModelRenderer(this, 0, 47);
        LTooth1.func_78793_a(2F, 5F, 0F);
        LTooth1.func_78790_a(0F, 0.4F, -1F, 1, 2, 1, 0F);
        setRotation(LTooth1, 0F, -0.7853982F, 0F);
        // Pairs with RightL4: -4.19 to -3.19 and 3.19 to 4.19, both with x turn 0.091106184.
        RightH4 = new ModelRenderer(this, 1, 34);
        RightH4.func_78793_a(0F, 0F, 0F);
        RightH4.func_78790_a(-4.19F, -4.1F, -0.7F, 1, 1, 5, 0F);
        setRotation(RightH4, 0.091106184F, 0F, 0F);
        // Pairs with LLeg5: 3 from point -2 spans 1 to 3, and -5 from 2 spans -3 to -1. The z
        // angles are -0.27314404 and 0.27314404.
        Leg5 = new ModelRenderer(this, 0, 53);
        Leg5.func_78793_a(-2F, 12F, 0F);
        Leg5.func_78790_a(3F, -4.5F, -2.01F, 2, 1, 1, 0F);
        setRotation(Leg5, 0F, 0F, -0.27314404F);
        Ear4 = new ModelRenderer(this, 0, 33);
        Ear4.func_78793_a(0F, 0F, 0F);
        Ear4.func_78790_a(2.8F, -8.5F, -2.1F, 1, 3, 2, 0F);
        setRotation(Ear4, -0.31415927F, 0F, 0.091106184F);
        // Pairs with Leg2: -4.8 from point 2 spans -2.8 to -1.8, and 3.8 from -2 spans 1.8 to 2.8.
        // The z angles are 0.34906584 and -0.34906584.
        LLeg2 = new ModelRenderer(this, 0, 53);
        LLeg2.func_78793_a(2F, 12F, 0F);
        LLeg2.func_78790_a(-4.8F, -9.6F, -2.01F, 1, 2, 1, 0F);
        setRotation(LLeg2, 0F, 0F, 0.34906584F);
        Arm1 = new ModelRenderer(this, 0, 32);
        Arm1.func_78793_a(-2F, 5F, 0F);
        Arm1.func_78790_a(-1.1F, -1.2F, -2F, 1, 2, 4, 0F);
        Helmet3 = new ModelRenderer(this, 0, 33);
        Helmet3.func_78793_a(0F, 0F, 0F);
        Helmet3.func_78790_a(-2.6F, -2.4F, -4.1F, 2, 2, 1, 0F);
        setRotation(Helmet3, 0F, 0F, -0.08848819F);
        // Pairs with Helmet7: 2.9 to 3.9 and -3.9 to -2.9, 2 high and 2 deep near the jaw at y
        // -1.9.
        Helmet8 = new ModelRenderer(this, 0, 34);
        Helmet8.func_78793_a(0F, 0F, 0F);
        Helmet8.func_78790_a(2.9F, -1.9F, -4.1F, 1, 2, 2, 0F);
        // Pairs with LLeg11: 1.5 from point -2 spans -0.5 to 1.5, and -3.5 from 2 spans -1.5 to
        // 0.5. The z angles are 0.091106184 and -0.091106184.
        Leg11 = new ModelRenderer(this, 0, 53);
        Leg11.func_78793_a(-2F, 12F, 0F);
        Leg11.func_78790_a(1.5F, -5.95F, 1.1F, 2, 1, 1, 0F);
        setRotation(Leg11, 0F, 0F, 0.091106184F);
        HelmetTop4 = new ModelRenderer(this, 0, 32);
        HelmetTop4.func_78793_a(0F, 0F, 0F);
        HelmetTop4.func_78790_a(-4.4F, -7F, -4.09F, 1, 2, 1, 0F);
        setRotation(HelmetTop4, 0F, 0F, 0.097912975F);
        Leg4 = new ModelRenderer(this, 0, 53);
        Leg4.func_78793_a(-2F, 12F, 0F);
        Leg4.func_78790_a(-1.31F, -5.5F, -2.01F, 2, 1, 1, 0F);
        setRotation(Leg4, 0F, 0F, 0.27314404F);
        Eye1 = new ModelRenderer(this, 0, 33);
        Eye1.func_78793_a(0F, 0F, 0F);
        Eye1.func_78790_a(-4.5F, -4.5F, -4.2F, 3, 1, 1, 0F);
        setRotation(Eye1, 0F, 0F, 0.13281956F);
        LArm2 = new ModelRenderer(this, 0, 32);
        LArm2.func_78793_a(2F, 5F, 0F);
        LArm2.func_78790_a(-3F, -0.2F, -2.1F, 4, 1, 1, 0F);
        setRotation(LArm2, 0F, 0F, 0.045553092F);
        // Pairs with RightL2: 1 wide, 2 high, 6 deep at -4.2 to -3.2 and 3.2 to 4.2. Only RightL2
        // is mirrored.
        RightH2 = new ModelRenderer(this, 0, 34);
        RightH2.func_78793_a(0F, 0F, 0F);
        RightH2.func_78790_a(-4.2F, -2.7F, -3.9F, 1, 2, 6, 0F);
        // Pairs with LArm6: -0.1 from point -5 spans -5.1 to -4.1, and -0.9 from 5 spans 4.1 to
        // 5.1.
        Arm7 = new ModelRenderer(this, 0, 53);
        Arm7.func_78793_a(-5F, 2F, 0F);
        Arm7.func_78790_a(-0.1F, -3.7F, 0.99F, 1, 1, 1, 0F);
        setRotation(Arm7, 0F, 0F, 0.7853982F);
        // Worked placement: box y -12.1 plus point y 12 puts the top at -0.1, 0.1 above rightleg's
        // box top at 0. In x, -1.51 from -2 spans -3.51 to -2.51, mirroring LLeg1's 2.51 to 3.51,
        // and the z angles are ±0.17453292.
        Leg1 = new ModelRenderer(this, 0, 53);
        Leg1.func_78793_a(-2F, 12F, 0F);
        Leg1.func_78790_a(-1.51F, -12.1F, -2.01F, 1, 2, 1, 0F);
        setRotation(Leg1, 0F, 0F, 0.17453292F);
        // Pairs with HBack6: 3.01 to 4.01 and -4.01 to -3.01, each 0.01 past the head's side so
        // the faces do not coincide with the head box.
        HBack1 = new ModelRenderer(this, 0, 33);
        HBack1.field_78809_i = true;
        HBack1.func_78793_a(0F, 0F, 0F);
        HBack1.func_78790_a(3.01F, -3F, 3.2F, 1, 1, 1, 0F);
        LTooth6 = new ModelRenderer(this, 0, 47);
        LTooth6.func_78793_a(2F, 12F, 0F);
        LTooth6.func_78790_a(-5F, -4.25F, 1.25F, 2, 1, 1, 0F);
        setRotation(LTooth6, 0.7853982F, 0F, 0.27314404F);
        // Centered at -0.5 to 0.5, so it needs no partner and turns only about x, by 0.3642502.
        Body16 = new ModelRenderer(this, 35, 32);
        Body16.func_78793_a(0F, 0F, 0F);
        Body16.func_78790_a(-0.5F, 2.8F, -3.78F, 1, 1, 1, 0F);
        setRotation(Body16, 0.3642502F, 0F, 0F);
        // Pairs with Arm12: -5.2 from point 5 spans -0.2 to 0.8, and 4.2 from -5 spans -0.8 to
        // 0.2. Both use texture 13, 47, with z ±0.045553092.
        LArm12 = new ModelRenderer(this, 13, 47);
        LArm12.func_78793_a(5F, 2F, 0F);
        LArm12.func_78790_a(-5.2F, -3.9F, -2.1F, 1, 2, 4, 0F);
        setRotation(LArm12, 0F, 0F, 0.045553092F);
        // Pairs with RightL6: -4.18 to -3.18 and 3.18 to 4.18, 2 by 2 blocks at the back of each
        // side.
        RightH6 = new ModelRenderer(this, 0, 35);
        RightH6.func_78793_a(0F, 0F, 0F);
        RightH6.func_78790_a(-4.18F, -3.1F, 1.9F, 1, 2, 2, 0F);
        // Pairs with BackTooth2: width 4 from -3.6 and from -0.4 gives -3.6 to 0.4 and -0.4 to
        // 3.6. The z angles are 0.20943952 and -0.20943952.
        BackTooth1 = new ModelRenderer(this, 0, 47);
        BackTooth1.func_78793_a(0F, 0F, 0F);
        BackTooth1.func_78790_a(-3.6F, 1.7F, -0.5F, 4, 1, 1, 0F);
        setRotation(BackTooth1, 0.7853982F, 0F, 0.20943952F);
        // Pairs with EyeLower1: -0.2 to 0.8 and -0.8 to 0.2 overlap in the middle. UpperHelmet1 at
        // -0.5 to 0.5 lies between them.
        EyeLower2 = new ModelRenderer(this, 0, 33);
        EyeLower2.func_78793_a(0F, 0F, 0F);
        EyeLower2.func_78790_a(-0.2F, -5.8F, -4.18F, 1, 3, 1, 0F);
        // Pairs with RightH1: 3.2 to 4.2 and -4.2 to -3.2, 5 high and 3 deep. Only RightL1 is
        // mirrored.
        RightL1 = new ModelRenderer(this, 0, 32);
        RightL1.field_78809_i = true;
        RightL1.func_78793_a(0F, 0F, 0F);
        RightL1.func_78790_a(3.2F, -7.9F, -4F, 1, 5, 3, 0F);
        LArm3 = new ModelRenderer(this, 0, 32);
        LArm3.func_78793_a(2F, 5F, 0F);
        LArm3.func_78790_a(-3F, -0.2F, 1.1F, 4, 1, 1, 0F);
        setRotation(LArm3, 0F, 0F, 0.045553092F);
        Claw3 = new ModelRenderer(this, 40, 32);
        Claw3.func_78793_a(0F, 0F, 0F);
        Claw3.func_78790_a(-5.3F, 9.1F, -1.4F, 1, 1, 1, 0F);
        setRotation(Claw3, 0F, 0F, -0.2617994F);
        // Pairs with Arm9: -1.3 from point 5 spans 3.7 to 4.7, and 0.3 from -5 spans -4.7 to -3.7.
        // The z angles are -0.7853982 and 0.7853982.
        LArm9 = new ModelRenderer(this, 0, 53);
        LArm9.func_78793_a(5F, 2F, 0F);
        LArm9.func_78790_a(-1.3F, -3.4F, -1.99F, 1, 1, 3, 0F);
        setRotation(LArm9, 0F, 0F, -0.7853982F);
        EyeLower1 = new ModelRenderer(this, 0, 33);
        EyeLower1.func_78793_a(0F, 0F, 0F);
        EyeLower1.func_78790_a(-0.8F, -5.8F, -4.18F, 1, 3, 1, 0F);
        Claw4 = new ModelRenderer(this, 40, 32);
        Claw4.func_78793_a(0F, 0F, 0F);
        Claw4.func_78790_a(-5.3F, 9.1F, 0.4F, 1, 1, 1, 0F);
        setRotation(Claw4, 0F, 0F, -0.2617994F);
        // Pairs with HBack4: width 3 from -3.99 and from 0.99 gives -3.99 to -0.99 and 0.99 to
        // 3.99.
        HBack9 = new ModelRenderer(this, 2, 36);
        HBack9.func_78793_a(0F, 0F, 0F);
        HBack9.func_78790_a(-3.99F, -1.4F, 3.2F, 3, 1, 1, 0F);
        Pec2 = new ModelRenderer(this, 0, 42);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0F, 0F, 0F);
        Pec2.func_78790_a(-4.1F, 0.5F, -2.4F, 4, 4, 1, 0F);
        setRotation(Pec2, 0F, 0F, 0.034906585F);
        HelmetTop2 = new ModelRenderer(this, 0, 32);
        HelmetTop2.func_78793_a(0F, 0F, 0F);
        HelmetTop2.func_78790_a(-4.4F, -7.8F, -4.09F, 1, 1, 1, 0F);
        setRotation(HelmetTop2, 0F, 0F, 0.097912975F);
        // The box starts at 4.2 on the point -5, so it lies at -0.8 to 0.2 near rightarm's inner
        // side.
        Arm12 = new ModelRenderer(this, 13, 47);
        Arm12.func_78793_a(-5F, 2F, 0F);
        Arm12.func_78790_a(4.2F, -3.9F, -2.1F, 1, 2, 4, 0F);
        setRotation(Arm12, 0F, 0F, -0.045553092F);
        // Has the same box as Teeth9, so the two differ only in their angles: (0, 0.7853982,
        // 0.3642502) here against (0, -0.7853982, -0.34906584).
        Teeth6 = new ModelRenderer(this, 0, 47);
        Teeth6.func_78793_a(0F, 0F, 0F);
        Teeth6.func_78790_a(-0.5F, 2F, -3.1F, 1, 1, 1, 0F);
        setRotation(Teeth6, 0F, 0.7853982F, 0.3642502F);
        // A base part with texture 0, 16 and a 4 by 12 by 4 box spanning -2 to 2, 0 to 12, -2 to
        // 2. rightleg has the same box without the mirror flag. Its point is (0, 0, 0), so its
        // placement comes only from field_78124_i.
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0F, 0F, 0F);
        leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        // Pairs with HelmetSide1: 2.9 to 3.9 and -3.9 to -2.9, 4 high, at y -7.8 here and -7.9
        // there.
        HelmetSide2 = new ModelRenderer(this, 0, 32);
        HelmetSide2.func_78793_a(0F, 0F, 0F);
        HelmetSide2.func_78790_a(2.9F, -7.8F, -4.1F, 1, 4, 1, 0F);
        SilverHead1 = new ModelRenderer(this, 0, 48);
        SilverHead1.func_78793_a(0F, 0F, 0F);
        SilverHead1.func_78790_a(-3.3F, -5.7F, -0.35F, 2, 1, 1, 0F);
        setRotation(SilverHead1, 0.7853982F, 0F, 0.13281956F);
        // Pairs with Tooth5: -0.6 from point 2 spans 1.4 to 2.4, and -0.4 from -2 spans -2.4 to
        // -1.4. The z angles are -0.27314404 and 0.27314404.
        LTooth5 = new ModelRenderer(this, 0, 47);
        LTooth5.func_78793_a(2F, 12F, 0F);
        LTooth5.func_78790_a(-0.6F, -5F, 2F, 1, 1, 1, 0F);
        setRotation(LTooth5, 0.7853982F, 0F, -0.27314404F);
        // Pairs with RightH3: 3.2 to 4.2 and -4.2 to -3.2, 1 by 4 by 1 strips.
        RightL3 = new ModelRenderer(this, 1, 32);
        RightL3.func_78793_a(0F, 0F, 0F);
        RightL3.func_78790_a(3.2F, -7.5F, -1F, 1, 4, 1, 0F);
        Tooth2 = new ModelRenderer(this, 0, 47);
        Tooth2.func_78793_a(-2F, 5F, 0F);
        Tooth2.func_78790_a(-1.5F, 0.8F, -0.2F, 1, 1, 1, 0F);
        setRotation(Tooth2, -0.06981317F, 0.7853982F, 0F);
        Body18 = new ModelRenderer(this, 27, 32);
        Body18.func_78793_a(0F, 0F, 0F);
        Body18.func_78790_a(0.3F, 2.2F, -2.9F, 1, 2, 1, 0F);
        setRotation(Body18, 0F, -0.4098033F, -0.4553564F);
        Leg8 = new ModelRenderer(this, 0, 53);
        Leg8.func_78793_a(-2F, 12F, 0F);
        Leg8.func_78790_a(-0.1F, -10.4F, -3.92F, 1, 1, 2, 0F);
        setRotation(Leg8, -0.18203785F, 0F, 0F);
        LArm6 = new ModelRenderer(this, 0, 53);
        LArm6.func_78793_a(5F, 2F, 0F);
        LArm6.func_78790_a(-0.9F, -3.7F, 0.99F, 1, 1, 1, 0F);
        setRotation(LArm6, 0F, 0F, -0.7853982F);
        Leg6 = new ModelRenderer(this, 0, 53);
        Leg6.func_78793_a(-2F, 12F, 0F);
        Leg6.func_78790_a(-0.01F, -5.55F, -2.01F, 1, 1, 4, 0F);
        // Pairs with LArm11: 2.2 from point -5 spans -2.8 to 1.2, and -6.2 from 5 spans -1.2 to
        // 2.8. Both turn -0.7853982 about x, and z flips between -0.091106184 and 0.091106184.
        Arm11 = new ModelRenderer(this, 0, 53);
        Arm11.func_78793_a(-5F, 2F, 0F);
        Arm11.func_78790_a(2.2F, -2.4F, -0.4F, 4, 1, 1, 0F);
        setRotation(Arm11, -0.7853982F, 0F, -0.091106184F);
        Arm9 = new ModelRenderer(this, 0, 53);
        Arm9.func_78793_a(-5F, 2F, 0F);
        Arm9.func_78790_a(0.3F, -3.4F, -1.99F, 1, 1, 3, 0F);
        setRotation(Arm9, 0F, 0F, 0.7853982F);
        // Pairs with HBack17: 2.7 to 3.7 and -3.7 to -2.7, 5 high on the back of the head.
        HBack16 = new ModelRenderer(this, 0, 34);
        HBack16.func_78793_a(0F, 0F, 0F);
        HBack16.func_78790_a(2.7F, -8F, 3.2F, 1, 5, 1, 0F);
        Teeth9 = new ModelRenderer(this, 0, 47);
        Teeth9.func_78793_a(0F, 0F, 0F);
        Teeth9.func_78790_a(-0.5F, 2F, -3.1F, 1, 1, 1, 0F);
        setRotation(Teeth9, 0F, -0.7853982F, -0.34906584F);
        Claw2 = new ModelRenderer(this, 40, 32);
        Claw2.field_78809_i = true;
        Claw2.func_78793_a(0F, 0F, 0F);
        Claw2.func_78790_a(4.3F, 9.1F, 0.4F, 1, 1, 1, 0F);
        setRotation(Claw2, 0F, 0F, 0.2617994F);
        Ear3 = new ModelRenderer(this, 0, 33);
        Ear3.func_78793_a(0F, 0F, 0F);
        Ear3.func_78790_a(2.7F, -8.1F, 1.3F, 1, 2, 2, 0F);
        setRotation(Ear3, 0.31415927F, 0F, 0.091106184F);
        // Pairs with Helmet11: 2.7 to 3.7 and -3.7 to -2.7, 3 high, neither rotated.
        Helmet12 = new ModelRenderer(this, 0, 32);
        Helmet12.func_78793_a(0F, 0F, 0F);
        Helmet12.func_78790_a(2.7F, -5F, -4.1F, 1, 3, 1, 0F);
        Tooth1 = new ModelRenderer(this, 0, 47);
        Tooth1.func_78793_a(-2F, 5F, 0F);
        Tooth1.func_78790_a(-1F, 0.4F, -1F, 1, 2, 1, 0F);
        setRotation(Tooth1, 0.019198623F, 0.7853982F, -0.0052359877F);
        RightL6 = new ModelRenderer(this, 0, 35);
        RightL6.field_78809_i = true;
        RightL6.func_78793_a(0F, 0F, 0F);
        RightL6.func_78790_a(3.18F, -3.1F, 1.9F, 1, 2, 2, 0F);
        HBack6 = new ModelRenderer(this, 0, 33);
        HBack6.func_78793_a(0F, 0F, 0F);
        HBack6.func_78790_a(-4.01F, -3F, 3.2F, 1, 1, 1, 0F);
        // Pairs with Leg10: -2.5 from point 2 spans -0.5 to 1.5, and 0.5 from -2 spans -1.5 to
        // 0.5. The z angles are 0.091106184 and -0.091106184.
        LLeg10 = new ModelRenderer(this, 0, 53);
        LLeg10.func_78793_a(2F, 12F, 0F);
        LLeg10.func_78790_a(-2.5F, -5.6F, 1.1F, 2, 1, 1, 0F);
        setRotation(LLeg10, 0F, 0F, 0.091106184F);
        // Pairs with RightL5: -4.19 to -3.19 and 3.19 to 4.19, 1 by 1 by 4.
        RightH5 = new ModelRenderer(this, 0, 34);
        RightH5.func_78793_a(0F, 0F, 0F);
        RightH5.func_78790_a(-4.19F, -2.9F, -0.5F, 1, 1, 4, 0F);
        Body9 = new ModelRenderer(this, 24, 32);
        Body9.func_78793_a(0F, 0F, 0F);
        Body9.func_78790_a(-3.7F, 1.5F, -2.5F, 4, 1, 1, 0F);
        setRotation(Body9, 0.045553092F, 0F, 0.18203785F);
        Body19 = new ModelRenderer(this, 34, 33);
        Body19.func_78793_a(0F, 0F, 0F);
        Body19.func_78790_a(0.4F, 3.5F, -3.23F, 1, 1, 1, 0F);
        setRotation(Body19, 0.18203785F, 0F, -0.4553564F);
        // Centered at -1 to 1. Body24 at -2 to 0 and Body27 at 0 to 2 sit beside it with z
        // ±0.061086524, all three turned 0.7853982 about x.
        Body28 = new ModelRenderer(this, 0, 53);
        Body28.func_78793_a(0F, 0F, 0F);
        Body28.func_78790_a(-1F, 5.7F, -8.9F, 2, 1, 1, 0F);
        setRotation(Body28, 0.7853982F, 0F, 0F);
        RightL2 = new ModelRenderer(this, 0, 33);
        RightL2.field_78809_i = true;
        RightL2.func_78793_a(0F, 0F, 0F);
        RightL2.func_78790_a(3.2F, -2.7F, -3.9F, 1, 2, 6, 0F);
        Helmet7 = new ModelRenderer(this, 0, 34);
        Helmet7.func_78793_a(0F, 0F, 0F);
        Helmet7.func_78790_a(-3.9F, -1.9F, -4.1F, 1, 2, 2, 0F);
        // Pairs with LArm7; both are mirrored. 2.3 from -5 spans -2.7 to 1.3, and -6.3 from 5
        // spans -1.3 to 2.7.
        Arm6 = new ModelRenderer(this, 0, 53);
        Arm6.field_78809_i = true;
        Arm6.func_78793_a(-5F, 2F, 0F);
        Arm6.func_78790_a(2.3F, -2.8F, -0.7F, 4, 1, 1, 0F);
        setRotation(Arm6, -0.7853982F, 0F, -0.091106184F);
        // Pairs with Helmet5: 0.6 to 2.6 and -2.6 to -0.6 at y -1.1, with z 0.08848819 and
        // -0.08848819.
        Helmet6 = new ModelRenderer(this, 0, 32);
        Helmet6.field_78809_i = true;
        Helmet6.func_78793_a(0F, 0F, 0F);
        Helmet6.func_78790_a(0.6F, -1.1F, -4.09F, 2, 1, 1, 0F);
        setRotation(Helmet6, 0F, 0F, 0.08848819F);
        // Centered, 2 wide and 8 deep at y -8.2, running front to back between HTop3 and HTop4.
        HelmetTop = new ModelRenderer(this, 0, 32);
        HelmetTop.func_78793_a(0F, 0F, 0F);
        HelmetTop.func_78790_a(-1F, -8.2F, -4.09F, 2, 1, 8, 0F);
        RightH1 = new ModelRenderer(this, 0, 32);
        RightH1.func_78793_a(0F, 0F, 0F);
        RightH1.func_78790_a(-4.2F, -7.9F, -4F, 1, 5, 3, 0F);
        // A base part with a 4 by 12 by 4 box from x -1 to 3. rightarm's box runs from -3 to 1,
        // its mirror across x = 0. Both get their placement from the inherited arm renderers.
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        // Pairs with LTooth4: -1.1 from point -2 spans -3.1 to -2.1, and 0.1 from 2 spans 2.1 to
        // 3.1. The z angles are 0.2617994 and -0.2617994.
        Tooth4 = new ModelRenderer(this, 0, 47);
        Tooth4.func_78793_a(-2F, 12F, 0F);
        Tooth4.func_78790_a(-1.1F, -5F, 2F, 1, 1, 1, 0F);
        setRotation(Tooth4, 0.7853982F, 0F, 0.2617994F);
        Teeth8 = new ModelRenderer(this, 0, 47);
        Teeth8.func_78793_a(0F, 0F, 0F);
        Teeth8.func_78790_a(0.2F, 1.8F, -3.8F, 1, 1, 1, 0F);
        setRotation(Teeth8, 0F, -0.7853982F, -0.34906584F);
        LTooth7 = new ModelRenderer(this, 0, 47);
        LTooth7.func_78793_a(2F, 12F, 0F);
        LTooth7.func_78790_a(-2.95F, -4.8F, -0.15F, 1, 1, 1, 0F);
        setRotation(LTooth7, 0F, -0.7853982F, 0F);
        // Pairs with LLeg9: -0.01 from -2 spans -2.01 to -1.01, and -0.9 from 2 spans 1.1 to 2.1.
        // Both keep x 0.13665928, since x turns do not flip between sides.
        Leg9 = new ModelRenderer(this, 0, 53);
        Leg9.func_78793_a(-2F, 12F, 0F);
        Leg9.func_78790_a(-0.01F, -10.5F, 1.2F, 1, 1, 2, 0F);
        setRotation(Leg9, 0.13665928F, 0F, 0F);
        LLeg9 = new ModelRenderer(this, 0, 53);
        LLeg9.func_78793_a(2F, 12F, 0F);
        LLeg9.func_78790_a(-0.9F, -10.5F, 1.2F, 1, 1, 2, 0F);
        setRotation(LLeg9, 0.13665928F, 0F, 0F);
        Eye2 = new ModelRenderer(this, 0, 33);
        Eye2.func_78793_a(0F, 0F, 0F);
        Eye2.func_78790_a(-3.1F, -3.2F, -4.2F, 2, 1, 1, 0F);
        setRotation(Eye2, 0F, 0F, 0.034906585F);
        // Centered at -1 to 1 with texture 12, 32, tilted 0.13281956 about x. Helmet1 is also
        // centered but uses texture 18, 32.
        Helmet2 = new ModelRenderer(this, 12, 32);
        Helmet2.func_78793_a(0F, 0F, 0F);
        Helmet2.func_78790_a(-1F, -2.6F, -4.1F, 2, 2, 1, 0F);
        setRotation(Helmet2, 0.13281956F, 0F, 0F);
        Helmet5 = new ModelRenderer(this, 0, 32);
        Helmet5.func_78793_a(0F, 0F, 0F);
        Helmet5.func_78790_a(-2.6F, -1.1F, -4.09F, 2, 1, 1, 0F);
        setRotation(Helmet5, 0F, 0F, -0.08848819F);
        // Pairs with Arm8: -6.2 from 5 spans -1.2 to 2.8, and 2.2 from -5 spans -2.8 to 1.2. Both
        // turn 0.7853982 about x.
        LArm8 = new ModelRenderer(this, 0, 53);
        LArm8.func_78793_a(5F, 2F, 0F);
        LArm8.func_78790_a(-6.2F, -2.4F, -0.6F, 4, 1, 1, 0F);
        setRotation(LArm8, 0.7853982F, 0F, 0.091106184F);
        Tooth3 = new ModelRenderer(this, 0, 47);
        Tooth3.func_78793_a(-2F, 5F, 0F);
        Tooth3.func_78790_a(-0.3F, 0.7F, -1.55F, 1, 1, 1, 0F);
        setRotation(Tooth3, 0.06981317F, 0.7853982F, 0F);
        LLeg1 = new ModelRenderer(this, 0, 53);
        LLeg1.func_78793_a(2F, 12F, 0F);
        LLeg1.func_78790_a(0.51F, -12.1F, -2.01F, 1, 2, 1, 0F);
        setRotation(LLeg1, 0F, 0F, -0.17453292F);
        Tooth7 = new ModelRenderer(this, 0, 47);
        Tooth7.func_78793_a(-2F, 12F, 0F);
        Tooth7.func_78790_a(0.95F, -4.8F, -0.15F, 2, 1, 1, 0F);
        setRotation(Tooth7, 0F, 0.7853982F, 0F);
        // Pairs with UnderHelmet1: 2.7 to 3.7 and -3.7 to -2.7 at y -2.1, with z 0.08848819 and
        // -0.08848819.
        UnderHelmet2 = new ModelRenderer(this, 0, 32);
        UnderHelmet2.func_78793_a(0F, 0F, 0F);
        UnderHelmet2.func_78790_a(2.7F, -2.1F, -4.09F, 1, 2, 1, 0F);
        setRotation(UnderHelmet2, 0F, 0F, 0.08848819F);
        // Pairs with Body7: -2.6 to -1.6 and 1.6 to 2.6 at z -8.8. Both turn 0.7853982 about x,
        // and z flips between 0.13665928 and -0.13665928.
        Body5 = new ModelRenderer(this, 0, 49);
        Body5.func_78793_a(0F, 0F, 0F);
        Body5.func_78790_a(-2.6F, 5.8F, -8.8F, 1, 1, 1, 0F);
        setRotation(Body5, 0.7853982F, 0F, 0.13665928F);
        // Pairs with LArm4 and mirrors Arm6 about x: same box except z start -0.3 against -0.7,
        // with the x angle 0.7853982 against -0.7853982.
        Arm4 = new ModelRenderer(this, 0, 53);
        Arm4.func_78793_a(-5F, 2F, 0F);
        Arm4.func_78790_a(2.3F, -2.8F, -0.3F, 4, 1, 1, 0F);
        setRotation(Arm4, 0.7853982F, 0F, -0.091106184F);
        UnderHelmet1 = new ModelRenderer(this, 0, 32);
        UnderHelmet1.func_78793_a(0F, 0F, 0F);
        UnderHelmet1.func_78790_a(-3.7F, -2.1F, -4.09F, 1, 2, 1, 0F);
        setRotation(UnderHelmet1, 0F, 0F, -0.08848819F);
        HBack13 = new ModelRenderer(this, 0, 32);
        HBack13.func_78793_a(0F, 0F, 0F);
        HBack13.func_78790_a(-3F, -8.1F, -0.01F, 1, 1, 4, 0F);
        // Pairs with Body29: width 3 from -2.3 and from -0.7 gives -2.3 to 0.7 and -0.7 to 2.3,
        // with z ∓0.4098033. Body30 also carries ToothSide1 and ToothSide2, so changing its point
        // or angles moves them too.
        Body30 = new ModelRenderer(this, 24, 36);
        Body30.func_78793_a(0F, 0F, 0F);
        Body30.func_78790_a(-2.3F, 2.2F, -5.2F, 3, 1, 1, 0F);
        setRotation(Body30, 0.7853982F, 0F, -0.4098033F);
        // A base part with texture 16, 16 and an 8 by 12 by 4 box spanning -4 to 4, 0 to 12, -2 to
        // 2. The body pieces are placed against these faces.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0F, 0F, 0F);
        body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        // Pairs with Helmet10: -3.9 to -2.9 and 2.9 to 3.9 at y -3.1. Only Helmet10 is mirrored.
        Helmet9 = new ModelRenderer(this, 0, 32);
        Helmet9.func_78793_a(0F, 0F, 0F);
        Helmet9.func_78790_a(-3.9F, -3.1F, -4.09F, 1, 1, 1, 0F);
        Teeth3 = new ModelRenderer(this, 0, 47);
        Teeth3.func_78793_a(0F, 0F, 0F);
        Teeth3.func_78790_a(-1.5F, -0.9F, -2.8F, 3, 1, 1, 0F);
        setRotation(Teeth3, 0.7853982F, 0F, 0F);
        LArm13 = new ModelRenderer(this, 14, 48);
        LArm13.field_78809_i = true;
        LArm13.func_78793_a(5F, 2F, 0F);
        LArm13.func_78790_a(-5.2F, -3.89F, 1.1F, 1, 2, 1, 0F);
        setRotation(LArm13, 0F, 0F, 0.045553092F);
        // Centered at -2.5 to 2.5, tilted 0.4098033 about x.
        Belt1 = new ModelRenderer(this, 0, 53);
        Belt1.func_78793_a(0F, 0F, 0F);
        Belt1.func_78790_a(-2.5F, 9.1F, -6.3F, 5, 1, 1, 0F);
        setRotation(Belt1, 0.4098033F, 0F, 0F);
        LTooth4 = new ModelRenderer(this, 0, 47);
        LTooth4.func_78793_a(2F, 12F, 0F);
        LTooth4.func_78790_a(0.1F, -5F, 2F, 1, 1, 1, 0F);
        setRotation(LTooth4, 0.7853982F, 0F, -0.2617994F);
        // Centered at -3 to 3. Box z -2.39 with depth 1 ends at -1.39, so it stands 0.39 in front
        // of the body face and needs no rotation.
        Body15 = new ModelRenderer(this, 1, 38);
        Body15.func_78793_a(0F, 0F, 0F);
        Body15.func_78790_a(-3F, 4F, -2.39F, 6, 1, 1, 0F);
        // Pairs with HBack7: width 2 from -0.2 and from -1.8 gives -0.2 to 1.8 and -1.8 to 0.2.
        // The z angles are 0.4553564 and -0.4553564.
        HBack2 = new ModelRenderer(this, 2, 36);
        HBack2.field_78809_i = true;
        HBack2.func_78793_a(0F, 0F, 0F);
        HBack2.func_78790_a(-0.2F, -4.1F, 3.19F, 2, 1, 1, 0F);
        setRotation(HBack2, 0F, 0F, 0.4553564F);
        BackTooth2 = new ModelRenderer(this, 0, 47);
        BackTooth2.func_78793_a(0F, 0F, 0F);
        BackTooth2.func_78790_a(-0.4F, 1.7F, -0.5F, 4, 1, 1, 0F);
        setRotation(BackTooth2, 0.7853982F, 0F, -0.20943952F);
        Body27 = new ModelRenderer(this, 0, 53);
        Body27.func_78793_a(0F, 0F, 0F);
        Body27.func_78790_a(0F, 5.7F, -8.9F, 2, 1, 1, 0F);
        setRotation(Body27, 0.7853982F, 0F, -0.061086524F);
        HelmetTop3 = new ModelRenderer(this, 0, 32);
        HelmetTop3.field_78809_i = true;
        HelmetTop3.func_78793_a(0F, 0F, 0F);
        HelmetTop3.func_78790_a(3.4F, -7.8F, -4.09F, 1, 1, 1, 0F);
        setRotation(HelmetTop3, 0F, 0F, -0.097912975F);
        HTop1 = new ModelRenderer(this, 0, 32);
        HTop1.func_78793_a(0F, 0F, 0F);
        HTop1.func_78790_a(-3.6F, -8.1F, -3.99F, 1, 1, 8, 0F);
        Leg2 = new ModelRenderer(this, 0, 53);
        Leg2.func_78793_a(-2F, 12F, 0F);
        Leg2.func_78790_a(3.8F, -9.6F, -2.01F, 1, 2, 1, 0F);
        setRotation(Leg2, 0F, 0F, -0.34906584F);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0F, 0F, 0F);
        rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Teeth1 = new ModelRenderer(this, 0, 47);
        Teeth1.func_78793_a(0F, 0F, 0F);
        Teeth1.func_78790_a(-3.7F, -0.7F, -3F, 3, 1, 1, 0F);
        setRotation(Teeth1, 0.7853982F, 0F, 0.22130775F);
        HBack7 = new ModelRenderer(this, 2, 36);
        HBack7.func_78793_a(0F, 0F, 0F);
        HBack7.func_78790_a(-1.8F, -4.1F, 3.19F, 2, 1, 1, 0F);
        setRotation(HBack7, 0F, 0F, -0.4553564F);
        Body7 = new ModelRenderer(this, 0, 49);
        Body7.func_78793_a(0F, 0F, 0F);
        Body7.func_78790_a(1.6F, 5.8F, -8.8F, 1, 1, 1, 0F);
        setRotation(Body7, 0.7853982F, 0F, -0.13665928F);
        // Pairs with LLeg3: 1.8 from point -2 spans -0.2 to 2.8, and -4.8 from 2 spans -2.8 to
        // 0.2.
        Leg3 = new ModelRenderer(this, 0, 53);
        Leg3.func_78793_a(-2F, 12F, 0F);
        Leg3.func_78790_a(1.8F, -9.2F, -2.01F, 3, 1, 1, 0F);
        setRotation(Leg3, 0F, 0F, -0.091106184F);
        // Pairs with Body12: -0.3 to 0.7 and -0.7 to 0.3. The y and z angles flip: (0.4098033,
        // 0.4553564) against (-0.4098033, -0.4553564).
        Body11 = new ModelRenderer(this, 24, 32);
        Body11.func_78793_a(0F, 0F, 0F);
        Body11.func_78790_a(-0.3F, 2F, -2.48F, 1, 2, 1, 0F);
        setRotation(Body11, 0F, 0.4098033F, 0.4553564F);
        // Box z -4.7 puts it 0.7 in front of the head's front face at -4, tilted -0.22130775 about
        // x.
        Helmet1 = new ModelRenderer(this, 18, 32);
        Helmet1.func_78793_a(0F, 0F, 0F);
        Helmet1.func_78790_a(-1F, -2F, -4.7F, 2, 1, 1, 0F);
        setRotation(Helmet1, -0.22130775F, 0F, 0F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0F, 0F, 0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Helmet10 = new ModelRenderer(this, 0, 32);
        Helmet10.field_78809_i = true;
        Helmet10.func_78793_a(0F, 0F, 0F);
        Helmet10.func_78790_a(2.9F, -3.1F, -4.09F, 1, 1, 1, 0F);
        RightL7 = new ModelRenderer(this, 23, 45);
        RightL7.field_78809_i = true;
        RightL7.func_78793_a(0F, 0F, 0F);
        RightL7.func_78790_a(3.19F, -7.3F, -0.63F, 1, 3, 5, 0F);
        setRotation(RightL7, 0.08726646F, 0F, 0F);
        RightL5 = new ModelRenderer(this, 0, 34);
        RightL5.field_78809_i = true;
        RightL5.func_78793_a(0F, 0F, 0F);
        RightL5.func_78790_a(3.19F, -2.9F, -0.5F, 1, 1, 4, 0F);
        // Pairs with Body8: -4.55 to -3.55 and 3.55 to 4.55. The angles flip on y and z:
        // (0.7853982, -0.4553564) against (-0.7853982, 0.4553564).
        Body6 = new ModelRenderer(this, 0, 49);
        Body6.func_78793_a(0F, 0F, 0F);
        Body6.func_78790_a(-4.55F, 7.65F, -6.55F, 1, 1, 1, 0F);
        setRotation(Body6, 0F, 0.7853982F, -0.4553564F);
        HBack5 = new ModelRenderer(this, 2, 37);
        HBack5.field_78809_i = true;
        HBack5.func_78793_a(0F, 0F, 0F);
        HBack5.func_78790_a(0.8F, -5F, 3.18F, 2, 2, 1, 0F);
        Body24 = new ModelRenderer(this, 0, 53);
        Body24.func_78793_a(0F, 0F, 0F);
        Body24.func_78790_a(-2F, 5.7F, -8.9F, 2, 1, 1, 0F);
        setRotation(Body24, 0.7853982F, 0F, 0.061086524F);
        Ear1 = new ModelRenderer(this, 0, 33);
        Ear1.field_78809_i = true;
        Ear1.func_78793_a(0F, 0F, 0F);
        Ear1.func_78790_a(-3.7F, -8.1F, 1.3F, 1, 2, 2, 0F);
        setRotation(Ear1, 0.31869712F, 0F, -0.091106184F);
        RightL4 = new ModelRenderer(this, 1, 34);
        RightL4.field_78809_i = true;
        RightL4.func_78793_a(0F, 0F, 0F);
        RightL4.func_78790_a(3.19F, -4.1F, -0.7F, 1, 1, 5, 0F);
        setRotation(RightL4, 0.091106184F, 0F, 0F);
        LArm4 = new ModelRenderer(this, 0, 53);
        LArm4.func_78793_a(5F, 2F, 0F);
        LArm4.func_78790_a(-6.3F, -2.8F, -0.3F, 4, 1, 1, 0F);
        setRotation(LArm4, 0.7853982F, 0F, 0.091106184F);
        Teeth4 = new ModelRenderer(this, 0, 47);
        Teeth4.func_78793_a(0F, 0F, 0F);
        Teeth4.func_78790_a(0.9F, 1.2F, -1.9F, 1, 2, 1, 0F);
        setRotation(Teeth4, 0F, 0.7853982F, 0F);
        Body8 = new ModelRenderer(this, 0, 49);
        Body8.func_78793_a(0F, 0F, 0F);
        Body8.func_78790_a(3.55F, 7.65F, -6.55F, 1, 1, 1, 0F);
        setRotation(Body8, 0F, -0.7853982F, 0.4553564F);
        HelmetSide1 = new ModelRenderer(this, 0, 32);
        HelmetSide1.func_78793_a(0F, 0F, 0F);
        HelmetSide1.func_78790_a(-3.9F, -7.9F, -4.1F, 1, 4, 1, 0F);
        Arm2 = new ModelRenderer(this, 0, 32);
        Arm2.func_78793_a(-2F, 5F, 0F);
        Arm2.func_78790_a(-1F, -0.2F, -2.1F, 4, 1, 1, 0F);
        setRotation(Arm2, 0F, 0F, -0.045553092F);
        RightH3 = new ModelRenderer(this, 2, 32);
        RightH3.func_78793_a(0F, 0F, 0F);
        RightH3.func_78790_a(-4.2F, -7F, -1F, 1, 4, 1, 0F);
        EyeUpper1_2 = new ModelRenderer(this, 0, 33);
        EyeUpper1_2.field_78809_i = true;
        EyeUpper1_2.func_78793_a(0F, 0F, 0F);
        EyeUpper1_2.func_78790_a(0.4F, -7.7F, -4.1F, 2, 3, 1, 0F);
        setRotation(EyeUpper1_2, 0F, 0F, -0.13281956F);
        Arm8 = new ModelRenderer(this, 0, 53);
        Arm8.func_78793_a(-5F, 2F, 0F);
        Arm8.func_78790_a(2.2F, -2.4F, -0.6F, 4, 1, 1, 0F);
        setRotation(Arm8, 0.7853982F, 0F, -0.091106184F);
        // Pairs with BackTooth4: -1.1 to -0.1 and 0.1 to 1.1. Box z 2.3 lies behind the body's
        // back face at 2, and the y and z angles flip sign between the two.
        BackTooth5 = new ModelRenderer(this, 0, 47);
        BackTooth5.func_78793_a(0F, 0F, 0F);
        BackTooth5.func_78790_a(-1.1F, 2.1F, 2.3F, 1, 1, 1, 0F);
        setRotation(BackTooth5, 0F, -0.7853982F, 0.3642502F);
        // Centered at -0.5 to 0.5 and 3 high, filling the gap between EyeLower1 and EyeLower2.
        UpperHelmet1 = new ModelRenderer(this, 0, 33);
        UpperHelmet1.func_78793_a(0F, 0F, 0F);
        UpperHelmet1.func_78790_a(-0.5F, -6F, -4.2F, 1, 3, 1, 0F);
        // Pairs with Body14: -0.4 to 1.6 and -1.6 to 0.4, both with x turn 0.22759093.
        Body13 = new ModelRenderer(this, 34, 32);
        Body13.func_78793_a(0F, 0F, 0F);
        Body13.func_78790_a(-0.4F, 3F, -3.27F, 2, 1, 1, 0F);
        setRotation(Body13, 0.22759093F, 0F, 0.4553564F);
        Body14 = new ModelRenderer(this, 35, 32);
        Body14.func_78793_a(0F, 0F, 0F);
        Body14.func_78790_a(-1.6F, 3F, -3.27F, 2, 1, 1, 0F);
        setRotation(Body14, 0.22759093F, 0F, -0.4537856F);
        LLeg5 = new ModelRenderer(this, 0, 53);
        LLeg5.func_78793_a(2F, 12F, 0F);
        LLeg5.func_78790_a(-5F, -4.5F, -2.01F, 2, 1, 1, 0F);
        setRotation(LLeg5, 0F, 0F, 0.27314404F);
        HBack4 = new ModelRenderer(this, 2, 36);
        HBack4.field_78809_i = true;
        HBack4.func_78793_a(0F, 0F, 0F);
        HBack4.func_78790_a(0.99F, -1.4F, 3.2F, 3, 1, 1, 0F);
        BackTooth4 = new ModelRenderer(this, 0, 47);
        BackTooth4.func_78793_a(0F, 0F, 0F);
        BackTooth4.func_78790_a(0.1F, 2.1F, 2.3F, 1, 1, 1, 0F);
        setRotation(BackTooth4, 0F, 0.7853982F, -0.3642502F);
        Body23 = new ModelRenderer(this, 0, 53);
        Body23.func_78793_a(0F, 0F, 0F);
        Body23.func_78790_a(-3F, 4F, -7.3F, 1, 1, 1, 0F);
        setRotation(Body23, 0.7853982F, 0F, 0.13665928F);
        HTop3 = new ModelRenderer(this, 0, 32);
        HTop3.func_78793_a(0F, 0F, 0F);
        HTop3.func_78790_a(-1.6F, -8.1F, -3.99F, 1, 1, 8, 0F);
        Leg10 = new ModelRenderer(this, 0, 53);
        Leg10.func_78793_a(-2F, 12F, 0F);
        Leg10.func_78790_a(0.5F, -5.6F, 1.1F, 2, 1, 1, 0F);
        setRotation(Leg10, 0F, 0F, -0.091106184F);
        // A base part with texture 0, 0 and an 8 by 8 by 8 box spanning -4 to 4, -8 to 0, -4 to 4.
        // Head pieces are placed just outside these faces, for example at z -4.1 in front or y
        // -8.1 on top.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0F, 0F, 0F);
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Body29 = new ModelRenderer(this, 24, 36);
        Body29.func_78793_a(0F, 0F, 0F);
        Body29.func_78790_a(-0.7F, 2.2F, -5.2F, 3, 1, 1, 0F);
        setRotation(Body29, 0.7853982F, 0F, 0.4098033F);
        LTooth2 = new ModelRenderer(this, 0, 47);
        LTooth2.func_78793_a(2F, 5F, 0F);
        LTooth2.func_78790_a(0.6F, 0.8F, -0.2F, 1, 1, 1, 0F);
        setRotation(LTooth2, -0.06981317F, -0.7853982F, 0F);
        LLeg11 = new ModelRenderer(this, 0, 53);
        LLeg11.func_78793_a(2F, 12F, 0F);
        LLeg11.func_78790_a(-3.5F, -5.95F, 1.1F, 2, 1, 1, 0F);
        setRotation(LLeg11, 0F, 0F, -0.091106184F);
        HBack15 = new ModelRenderer(this, 0, 33);
        HBack15.func_78793_a(0F, 0F, 0F);
        HBack15.func_78790_a(1.3F, -8F, 3.19F, 1, 4, 1, 0F);
        HBack17 = new ModelRenderer(this, 0, 34);
        HBack17.func_78793_a(0F, 0F, 0F);
        HBack17.func_78790_a(-3.7F, -8F, 3.2F, 1, 5, 1, 0F);
        LArm5 = new ModelRenderer(this, 0, 53);
        LArm5.func_78793_a(5F, 2F, 0F);
        LArm5.func_78790_a(-0.9F, -3.7F, -1.99F, 1, 1, 3, 0F);
        setRotation(LArm5, 0F, 0F, -0.7853982F);
        Tooth5 = new ModelRenderer(this, 0, 47);
        Tooth5.func_78793_a(-2F, 12F, 0F);
        Tooth5.func_78790_a(-0.4F, -5F, 2F, 1, 1, 1, 0F);
        setRotation(Tooth5, 0.7853982F, 0F, 0.27314404F);
		
		// Each line here links a part to a parent, so the part is drawn with the parent's
		// placement and angles applied. Line order only sets the order of children within each
		// parent.
		leftarm.func_78792_a(Claw1);
		leftleg.func_78792_a(LLeg3);
		body.func_78792_a(Body22);
		head.func_78792_a(HelmetTop5);
		leftarm.func_78792_a(LArm7);
		head.func_78792_a(HBack11);
		body.func_78792_a(Body20);
		leftarm.func_78792_a(LArm1);
		head.func_78792_a(EyeUpper1_1);
		head.func_78792_a(Eye4);
		head.func_78792_a(HBack14);
		body.func_78792_a(Teeth7);
		leftarm.func_78792_a(LArm11);
		// Body30 is itself attached to body further down, so ToothSide1 ends up two levels below
		// body and inherits both body's and Body30's turns.
		Body30.func_78792_a(ToothSide1);
		head.func_78792_a(EyeUpper2);
		head.func_78792_a(Helmet11);
		body.func_78792_a(Body17);
		head.func_78792_a(Helmet4);
		head.func_78792_a(SilverHead2);
		body.func_78792_a(Body10);
		head.func_78792_a(HBack8);
		rightarm.func_78792_a(Arm10);
		body.func_78792_a(Body16_1);
		Body30.func_78792_a(ToothSide2);
		body.func_78792_a(Pec1);
		head.func_78792_a(Eye3);
		body.func_78792_a(Body25);
		rightarm.func_78792_a(Arm3);
		leftleg.func_78792_a(LLeg8);
		body.func_78792_a(Teeth2);
		leftarm.func_78792_a(LArm10);
		leftleg.func_78792_a(LLeg4);
		body.func_78792_a(Body12);
		leftleg.func_78792_a(LLeg6);
		leftleg.func_78792_a(LLeg7);
		body.func_78792_a(Body21);
		body.func_78792_a(Teeth10);
		head.func_78792_a(HTop2);
		rightleg.func_78792_a(Leg7);
		head.func_78792_a(HBack3);
		body.func_78792_a(Teeth5);
		rightleg.func_78792_a(Tooth6);
		head.func_78792_a(HBack10);
		rightarm.func_78792_a(Arm5);
		head.func_78792_a(HBack12);
		rightarm.func_78792_a(Arm13);
		head.func_78792_a(Ear2);
		head.func_78792_a(EyeUpper1);
		body.func_78792_a(Body26);
		head.func_78792_a(RightH7);
		head.func_78792_a(HTop4);
		leftarm.func_78792_a(LTooth3);
		leftarm.func_78792_a(LTooth1);
		head.func_78792_a(RightH4);
		rightleg.func_78792_a(Leg5);
		head.func_78792_a(Ear4);
		leftleg.func_78792_a(LLeg2);
		rightarm.func_78792_a(Arm1);
		head.func_78792_a(Helmet3);
		head.func_78792_a(Helmet8);
		rightleg.func_78792_a(Leg11);
		head.func_78792_a(HelmetTop4);
		rightleg.func_78792_a(Leg4);
		head.func_78792_a(Eye1);
		leftarm.func_78792_a(LArm2);
		head.func_78792_a(RightH2);
		rightarm.func_78792_a(Arm7);
		rightleg.func_78792_a(Leg1);
		head.func_78792_a(HBack1);
		leftleg.func_78792_a(LTooth6);
		body.func_78792_a(Body16);
		leftarm.func_78792_a(LArm12);
		head.func_78792_a(RightH6);
		body.func_78792_a(BackTooth1);
		head.func_78792_a(EyeLower2);
		head.func_78792_a(RightL1);
		leftarm.func_78792_a(LArm3);
		rightarm.func_78792_a(Claw3);
		leftarm.func_78792_a(LArm9);
		head.func_78792_a(EyeLower1);
		rightarm.func_78792_a(Claw4);
		head.func_78792_a(HBack9);
		body.func_78792_a(Pec2);
		head.func_78792_a(HelmetTop2);
		rightarm.func_78792_a(Arm12);
		body.func_78792_a(Teeth6);
		head.func_78792_a(HelmetSide2);
		head.func_78792_a(SilverHead1);
		leftleg.func_78792_a(LTooth5);
		head.func_78792_a(RightL3);
		rightarm.func_78792_a(Tooth2);
		body.func_78792_a(Body18);
		rightleg.func_78792_a(Leg8);
		leftarm.func_78792_a(LArm6);
		rightleg.func_78792_a(Leg6);
		rightarm.func_78792_a(Arm11);
		rightarm.func_78792_a(Arm9);
		head.func_78792_a(HBack16);
		body.func_78792_a(Teeth9);
		leftarm.func_78792_a(Claw2);
		head.func_78792_a(Ear3);
		head.func_78792_a(Helmet12);
		rightarm.func_78792_a(Tooth1);
		head.func_78792_a(RightL6);
		head.func_78792_a(HBack6);
		leftleg.func_78792_a(LLeg10);
		head.func_78792_a(RightH5);
		body.func_78792_a(Body9);
		body.func_78792_a(Body19);
		body.func_78792_a(Body28);
		head.func_78792_a(RightL2);
		head.func_78792_a(Helmet7);
		rightarm.func_78792_a(Arm6);
		head.func_78792_a(Helmet6);
		head.func_78792_a(HelmetTop);
		head.func_78792_a(RightH1);
		rightleg.func_78792_a(Tooth4);
		body.func_78792_a(Teeth8);
		leftleg.func_78792_a(LTooth7);
		rightleg.func_78792_a(Leg9);
		leftleg.func_78792_a(LLeg9);
		head.func_78792_a(Eye2);
		head.func_78792_a(Helmet2);
		head.func_78792_a(Helmet5);
		leftarm.func_78792_a(LArm8);
		rightarm.func_78792_a(Tooth3);
		leftleg.func_78792_a(LLeg1);
		rightleg.func_78792_a(Tooth7);
		head.func_78792_a(UnderHelmet2);
		body.func_78792_a(Body5);
		rightarm.func_78792_a(Arm4);
		head.func_78792_a(UnderHelmet1);
		head.func_78792_a(HBack13);
		// Body30 already carries ToothSide1 and ToothSide2 at this point, so they come along with
		// it under body.
		body.func_78792_a(Body30);
		head.func_78792_a(Helmet9);
		body.func_78792_a(Teeth3);
		leftarm.func_78792_a(LArm13);
		body.func_78792_a(Belt1);
		leftleg.func_78792_a(LTooth4);
		body.func_78792_a(Body15);
		head.func_78792_a(HBack2);
		body.func_78792_a(BackTooth2);
		body.func_78792_a(Body27);
		head.func_78792_a(HelmetTop3);
		head.func_78792_a(HTop1);
		rightleg.func_78792_a(Leg2);
		body.func_78792_a(Teeth1);
		head.func_78792_a(HBack7);
		body.func_78792_a(Body7);
		rightleg.func_78792_a(Leg3);
		body.func_78792_a(Body11);
		head.func_78792_a(Helmet1);
		head.func_78792_a(Helmet10);
		head.func_78792_a(RightL7);
		head.func_78792_a(RightL5);
		body.func_78792_a(Body6);
		head.func_78792_a(HBack5);
		body.func_78792_a(Body24);
		head.func_78792_a(Ear1);
		head.func_78792_a(RightL4);
		leftarm.func_78792_a(LArm4);
		body.func_78792_a(Teeth4);
		body.func_78792_a(Body8);
		head.func_78792_a(HelmetSide1);
		rightarm.func_78792_a(Arm2);
		head.func_78792_a(RightH3);
		head.func_78792_a(EyeUpper1_2);
		rightarm.func_78792_a(Arm8);
		body.func_78792_a(BackTooth5);
		head.func_78792_a(UpperHelmet1);
		body.func_78792_a(Body13);
		body.func_78792_a(Body14);
		leftleg.func_78792_a(LLeg5);
		head.func_78792_a(HBack4);
		body.func_78792_a(BackTooth4);
		body.func_78792_a(Body23);
		head.func_78792_a(HTop3);
		rightleg.func_78792_a(Leg10);
		body.func_78792_a(Body29);
		leftarm.func_78792_a(LTooth2);
		leftleg.func_78792_a(LLeg11);
		head.func_78792_a(HBack15);
		head.func_78792_a(HBack17);
		leftarm.func_78792_a(LArm5);
		rightleg.func_78792_a(Tooth5);
		
		// The six base parts all have point (0, 0, 0), so they add no offset of their own. Their
		// position and angles come from the inherited field_78116_c and the other renderers they
		// are attached to here.
		field_78116_c.func_78792_a(head);
		field_78112_f.func_78792_a(rightarm);
		field_78113_g.func_78792_a(leftarm);
		field_78123_h.func_78792_a(rightleg);
		field_78124_i.func_78792_a(leftleg);
		// Each of these six calls targets a different inherited renderer, so their order has no
		// effect.
		field_78115_e.func_78792_a(body);
	}

	/**
	 * The superclass call receives the arguments as given. func_78087_a then gets the same values
	 * with entity moved from the first place to the last.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// The parts here have no angles set after the constructor, so any change in pose comes
		// through the inherited renderers, not the parts.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Overwrites all three angles of a part. Each call in this class comes right after that part's
	 * func_78790_a, and parts with no call keep zero angles.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		// x, y and z go to field_78795_f, field_78796_g and field_78808_h in that order. Mirrored
		// pairs in this model keep x and flip the signs of y and z, as with Body22 at (0,
		// 0.7853982, -0.22759093) and Body25 at (0, -0.7853982, 0.22759093).
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
