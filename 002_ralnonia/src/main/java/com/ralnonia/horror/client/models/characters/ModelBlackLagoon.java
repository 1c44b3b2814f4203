/*
 * Builds a layered box model on top of six parts it inherits from ModelPlayer. The constructor
 * makes each extra part by giving it a texture offset, a pivot, one box and usually fixed angles.
 * It then links the parts to parents: head, Body, the two arms and the two legs, and for claws a
 * finger or toe. Last, it hangs those six main parts under inherited parts, so the extra geometry
 * moves with them. After construction the only other work here is the render override, which
 * delegates to the superclass and then calls func_78087_a; setRotation is the helper that writes a
 * part's three angles.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every part is a public field, so outside code can read or change any part by name. Only Gill3 is
 * built by its field initializer; every other field stays null until the constructor body assigns
 * it.
 */
public class ModelBlackLagoon extends ModelPlayer
{
    //fields
    public ModelRenderer head;
    /**
     * Body, RightArm, LeftArm, RightLeg and LeftLeg, together with head, are the six main parts.
     * Each carries a group of the smaller parts below and is itself attached to an inherited part
     * at the end of the constructor.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * HeadTop through HeadFin4, including every Gill, Cheek, Eyelid, Lips and Nose field, are
     * attached under head, so their pivots are measured from head's pivot.
     */
    public ModelRenderer HeadTop;
    public ModelRenderer Nose1;
    public ModelRenderer Lips1;
    public ModelRenderer Lips2;
    public ModelRenderer Lips3;
    public ModelRenderer Nose2;
    public ModelRenderer Lips4;
    public ModelRenderer Lips5;
    public ModelRenderer Lips6;
    public ModelRenderer Lips7;
    public ModelRenderer Cheek1;
    public ModelRenderer Cheek2;
    public ModelRenderer Cheek3;
    public ModelRenderer Cheek4;
    /**
     * Gill1 to Gill16 form eight pairs: one part at head x -3.7 or -3.65 and one at 3.7 or 3.65.
     * Only the parts on the positive side set the mirror flag.
     */
    public ModelRenderer Gill1;
    public ModelRenderer Gill2;
    /**
     * Unlike every other part, Gill3 is built by its field initializer. That initializer runs
     * after super(...) returns and before the constructor body, so Gill3 already exists when the
     * constructor body first uses it. Dropping the initializer without adding an assignment in
     * the constructor makes that first use throw a NullPointerException.
     */
    public ModelRenderer Gill3 = new ModelRenderer(this, 0, 46);
    public ModelRenderer Gill4;
    public ModelRenderer Gill5;
    public ModelRenderer Gill6;
    public ModelRenderer Gill7;
    public ModelRenderer Gill8;
    public ModelRenderer Gill9;
    public ModelRenderer Gill10;
    public ModelRenderer Gill11;
    public ModelRenderer Gill12;
    public ModelRenderer Gill13;
    public ModelRenderer Gill14;
    public ModelRenderer Gill15;
    public ModelRenderer Gill16;
    public ModelRenderer Cheek5;
    public ModelRenderer Cheek6;
    public ModelRenderer Cheek7;
    public ModelRenderer Cheek8;
    public ModelRenderer Eyelid1;
    public ModelRenderer Eyelid2;
    public ModelRenderer Eyelid3;
    public ModelRenderer Eyelid4;
    public ModelRenderer Eyelid5;
    public ModelRenderer Eyelid6;
    public ModelRenderer Eyelid7;
    public ModelRenderer Eyelid8;
    public ModelRenderer Eyelid9;
    public ModelRenderer Eyelid10;
    public ModelRenderer HeadFin1;
    public ModelRenderer HeadBack;
    public ModelRenderer HeadFin2;
    public ModelRenderer HeadFin3;
    public ModelRenderer HeadFin4;
    /**
     * ChestPlate1 through BackFin5 are all attached under Body, so their pivots are measured from
     * Body's pivot.
     */
    public ModelRenderer ChestPlate1;
    public ModelRenderer ChestPlate2;
    public ModelRenderer ChestPlate3;
    public ModelRenderer ChestPlate4;
    public ModelRenderer ChestPlate5;
    public ModelRenderer ChestPlate6;
    public ModelRenderer ChestPlate7;
    public ModelRenderer ChestPlate8;
    public ModelRenderer ChestPlate9;
    /**
     * Abs1 to Abs3 and Abs7 to Abs9 are three units wide with texture offset (47, 52). Abs4 to
     * Abs6 and Abs10 to Abs12 are two units wide at (47, 54).
     */
    public ModelRenderer Abs1;
    public ModelRenderer Abs2;
    public ModelRenderer Abs3;
    public ModelRenderer Abs4;
    public ModelRenderer Abs5;
    public ModelRenderer Abs6;
    public ModelRenderer Abs7;
    public ModelRenderer Abs8;
    public ModelRenderer Abs9;
    public ModelRenderer Abs10;
    public ModelRenderer Abs11;
    public ModelRenderer Abs12;
    public ModelRenderer AbSpike1;
    public ModelRenderer AbSpike2;
    public ModelRenderer AbSpike3;
    public ModelRenderer AbSpike4;
    public ModelRenderer AbSpike5;
    public ModelRenderer AbSpike6;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer BackFin2;
    public ModelRenderer BackFin3;
    public ModelRenderer BackFin4;
    public ModelRenderer BackFin5;
    /**
     * MuscleRight1 through Claw4 hang under RightArm, directly or through a finger. Each Claw n,
     * for n from 1 to 4, is a child of Finger n rather than of the arm.
     */
    public ModelRenderer MuscleRight1;
    public ModelRenderer MuscleRight2;
    public ModelRenderer MuscleRight3;
    public ModelRenderer MuscleRight4;
    public ModelRenderer WristFin1;
    public ModelRenderer Finger1;
    public ModelRenderer Finger2;
    public ModelRenderer Finger3;
    public ModelRenderer Finger4;
    public ModelRenderer Web1;
    public ModelRenderer Web2;
    public ModelRenderer WristRight;
    public ModelRenderer Claw1;
    public ModelRenderer Claw2;
    public ModelRenderer Claw3;
    public ModelRenderer Claw4;
    /**
     * MuscleLeft1 through Claw7_1 hang under LeftArm. Claw5, Claw6, Claw7 and Claw7_1 are children
     * of Finger5, Finger6, Finger7 and Finger7_1 in that order.
     */
    public ModelRenderer MuscleLeft1;
    public ModelRenderer MuscleLeft2;
    public ModelRenderer MuscleLeft3;
    public ModelRenderer MuscleLeft4;
    public ModelRenderer WristFin2;
    public ModelRenderer Finger5;
    public ModelRenderer Finger6;
    public ModelRenderer Finger7;
    public ModelRenderer Finger7_1;
    public ModelRenderer Web3;
    public ModelRenderer Web4;
    public ModelRenderer WristLeft;
    public ModelRenderer Claw5;
    public ModelRenderer Claw6;
    public ModelRenderer Claw7;
    public ModelRenderer Claw7_1;
    /**
     * LegFin1 through ToeClaw3 hang under RightLeg. ToeClaw1, ToeClaw2 and ToeClaw3 sit on Toe1,
     * Toe2 and Toe3, so each also follows its toe's own rotation.
     */
    public ModelRenderer LegFin1;
    public ModelRenderer Thigh1;
    public ModelRenderer Thigh2;
    public ModelRenderer Toe1;
    public ModelRenderer Toe2;
    public ModelRenderer Toe3;
    public ModelRenderer Web5;
    public ModelRenderer Ankle1;
    public ModelRenderer Heel1;
    public ModelRenderer Ankle2;
    public ModelRenderer Ankle3;
    public ModelRenderer ToeClaw1;
    public ModelRenderer ToeClaw2;
    public ModelRenderer ToeClaw3;
    /**
     * LegFin2 through ToeClaw6 hang under LeftLeg, with ToeClaw4, ToeClaw5 and ToeClaw6 on Toe4,
     * Toe5 and Toe6.
     */
    public ModelRenderer LegFin2;
    public ModelRenderer Thigh3;
    public ModelRenderer Thigh4;
    public ModelRenderer Toe4;
    public ModelRenderer Toe5;
    public ModelRenderer Toe6;
    public ModelRenderer Web6;
    public ModelRenderer Ankle4;
    public ModelRenderer Heel2;
    public ModelRenderer Ankle5;
    public ModelRenderer Ankle6;
    public ModelRenderer ToeClaw4;
    public ModelRenderer ToeClaw5;
    public ModelRenderer ToeClaw6;

    /**
     * Works in three phases that must stay in this order: build and place every part, link parts
     * to their parents, then attach the six main parts to inherited parts. Linking reads the
     * fields the first phase assigned, so linking a part before its assignment would pass a null
     * field instead of the part.
     */
    public ModelBlackLagoon(float expand) {
        // Must come first. expand is passed only to this call, and every box built below uses 0.0F
        // as its own growth, so expand does not enlarge any part made here.
        super(expand, 0, 80, 80);

        // Set the flag before the box is added by func_78790_a below. The box copies it when it is
        // built, so setting it afterwards would leave this box unaffected.
        Gill3.field_78809_i = true;
        // Gill3 reflects Gill1 across x = 0. Gill1's pivot is (-3.7, -3.1, -3.75), Gill3's is
        // (3.7, -3.1, -3.75), and both use texture offset (0, 46).
        Gill3.func_78793_a(3.7F, -3.1F, -3.75F);
        // The box starts at -1.5 where Gill1's starts at -0.5. Gill1 spans x -0.5 to 1.5 from its
        // pivot, and the reflection of that span is -1.5 to 0.5, which is this start plus width 2.
        Gill3.func_78790_a(-1.5F, -0.5F, -0.5F, 2, 2, 2, 0.0F);
        // The z angle is Gill1's with its sign flipped, while x stays the same. Angles are in
        // radians, so 0.2275909276 is about 13 degrees.
        this.setRotation(Gill3, -0.0911061832F, 0.0F, -0.2275909276F);

        Eyelid7 = new ModelRenderer(this, 8, 34);
        // A zero pivot puts the part at head's own pivot, so the box corner below is given
        // directly in head's coordinates. Many head, body and limb parts here use this pattern.
        Eyelid7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Eyelid8 reflects this box. -3.91 plus width 2 is -1.91, and Eyelid8 starts at 1.91,
        // covering 1.91 to 3.91 with the mirror flag set.
        Eyelid7.func_78790_a(-3.91F, -6.35F, -5.35F, 2, 1, 4, 0.0F);
        this.setRotation(Eyelid7, -0.1366592873F, 0.0911061832F, 0.0F);

        Claw4 = new ModelRenderer(this, 42, 50);
        // This pivot is measured from Finger4, the parent Claw4 is given during linking, not from
        // the arm.
        Claw4.func_78793_a(0.0F, 2.0F, 0.0F);
        // Finger4's box covers y -1 to 3 from its pivot. This box covers y 2 to 4, so the claw
        // overlaps the finger's last unit and reaches one unit past its end.
        Claw4.func_78790_a(-0.9F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotation(Claw4, 0.0F, 0.0F, 0.0455530923F);

        ChestPlate8 = new ModelRenderer(this, 47, 49);
        ChestPlate8.func_78793_a(-1.4F, 3.9F, -1.6F);
        ChestPlate8.func_78790_a(-1.65F, 0.3F, -0.6F, 2, 2, 1, 0.0F);
        // These are ChestPlate9's angles with the y and z signs reversed, as with Gill1 and Gill3.
        // The x tilt is kept because reflecting across x = 0 leaves it unchanged.
        this.setRotation(ChestPlate8, -0.1820378535F, 0.1820378535F, 0.1820378535F);

        ToeClaw6 = new ModelRenderer(this, 56, 53);
        ToeClaw6.func_78793_a(0.0F, 0.0F, 0.0F);
        // ToeClaw6's pivot equals Toe6's pivot, and Toe6's box covers z -2 to 1. This box covers z
        // -2.8 to -0.8, so the claw reaches 0.8 past the toe's front end and overlaps it by 1.2.
        ToeClaw6.func_78790_a(0.0F, -0.8F, -2.8F, 1, 1, 2, 0.0F);
        this.setRotation(ToeClaw6, 0.0455530923F, 0.0F, 0.0F);

        WristRight = new ModelRenderer(this, 26, 38);
        WristRight.func_78793_a(0.0F, 0.0F, 0.0F);
        // No setRotation call follows, so WristRight keeps the zero angles a new part starts with
        // and turns only as RightArm does. The same holds for every part built here without
        // setRotation, the six main parts included.
        WristRight.func_78790_a(-3.4F, 5.3F, -1.5F, 1, 4, 3, 0.0F);

        Gill13 = new ModelRenderer(this, 16, 46);
        Gill13.func_78793_a(-3.65F, -4.3F, 1.45F);
        Gill13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 4, 0.0F);
        // 1.0016445 radians is about 57 degrees, the steepest x tilt among the gills. Gill14 uses
        // the same values with the y and z signs reversed.
        this.setRotation(Gill13, 1.0016445F, -0.273144035F, 0.2275909276F);

        ChestPlate3 = new ModelRenderer(this, 47, 36);
        // Setting the flag before the box is added flips the texture for this box. ChestPlate2
        // uses the same texture offset (47, 36) and the reflected pivot x -2.3, without the flag.
        ChestPlate3.field_78809_i = true;
        ChestPlate3.func_78793_a(2.3F, 0.1F, -1.6F);
        ChestPlate3.func_78790_a(-1.5F, 0.0F, -0.5F, 3, 3, 1, 0.0F);
        this.setRotation(ChestPlate3, -0.1820378535F, -0.1820378535F, 0.0F);

        Finger3 = new ModelRenderer(this, 42, 42);
        // Measured from RightArm's pivot. The arm's box covers x -3 to 1, so x -2.6 is 0.4 inside
        // that side, and y 9.4 is near the box's lower end at 10.
        Finger3.func_78793_a(-2.6F, 9.4F, 0.0F);
        Finger3.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 4, 1, 0.0F);
        // Finger2, Finger3 and Finger4 share x -2.6, y 9.4 and this z angle, and sit at z -1.8, 0
        // and 1.8. Their x angles of -0.2276, 0 and 0.2276 spread them apart.
        this.setRotation(Finger3, 0.0F, 0.0F, 0.2275909276F);

        AbSpike3 = new ModelRenderer(this, 47, 56);
        // AbSpike1 to AbSpike6 share this x, z, box and angle and differ only in y, from 5.8 to
        // 10.8 in steps of 1. Each box covers z -2.3 to -1.3, so it stands 0.3 in front of Body's
        // front face at -2.
        AbSpike3.func_78793_a(0.0F, 7.8F, -1.8F);
        AbSpike3.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(AbSpike3, -0.1820378535F, 0.0F, 0.0F);

        Cheek4 = new ModelRenderer(this, 0, 34);
        Cheek4.field_78809_i = true;
        Cheek4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Reflects Cheek2's box, which covers -4.1 to -0.1, to 0.1 to 4.1. It shares Cheek2's
        // texture offset (0, 34) and sets the mirror flag.
        Cheek4.func_78790_a(0.1F, -4.0F, -4.1F, 4, 1, 2, 0.0F);
        this.setRotation(Cheek4, 0.0455530923F, 0.0F, 0.0455530923F);

        Web2 = new ModelRenderer(this, 36, 57);
        // Sits at y 10, the lower end of RightArm's box. The box is one unit wide, three tall and
        // four deep, and hangs from y 9.5 to 12.5 before rotation.
        Web2.func_78793_a(-1.1F, 10.0F, 0.0F);
        Web2.func_78790_a(-2.0F, -0.5F, -2.0F, 1, 3, 4, 0.0F);
        this.setRotation(Web2, 0.0F, 0.0F, 0.2275909276F);

        Gill8 = new ModelRenderer(this, 16, 41);
        Gill8.field_78809_i = true;
        Gill8.func_78793_a(3.7F, -1.6F, -2.35F);
        Gill8.func_78790_a(-0.5F, -0.3F, -0.3F, 1, 2, 3, 0.0F);
        this.setRotation(Gill8, 0.2275909276F, 0.0F, -0.3642502022F);

        HeadFin1 = new ModelRenderer(this, 0, 50);
        // HeadFin1, HeadFin2 and HeadFin3 hang at z 3.7, just inside the head box's back face at
        // 4, at y -7.6, -5.5 and -3.3. Each has its own x tilt: 0.774, 0.182 and -0.137.
        HeadFin1.func_78793_a(0.0F, -7.6F, 3.7F);
        HeadFin1.func_78790_a(0.0F, -1.6F, -0.5F, 1, 3, 2, 0.0F);
        this.setRotation(HeadFin1, 0.7740535275F, 0.0F, 0.0F);

        BackFin4 = new ModelRenderer(this, 8, 70);
        // BackFin2 to BackFin5 share the pivot (0, 0, 2.4), which is 0.4 behind Body's box back
        // face at z 2.
        BackFin4.func_78793_a(0.0F, 0.0F, 2.4F);
        BackFin4.func_78790_a(5.9F, 7.1F, 0.3F, 1, 4, 2, 0.0F);
        // The z angle of about 0.683 radians, or 39 degrees, swings the box around the shared
        // pivot, because the box starts 5.9 units to one side of it. BackFin5 uses the opposite
        // angle with a box on the negative side.
        this.setRotation(BackFin4, -0.0911061832F, 0.0F, 0.68294734F);

        HeadFin4 = new ModelRenderer(this, 0, 64);
        HeadFin4.func_78793_a(0.0F, -0.6F, 2.4F);
        HeadFin4.func_78790_a(0.01F, -0.2F, 0.1F, 1, 2, 3, 0.0F);
        this.setRotation(HeadFin4, -0.3642502022F, 0.0F, 0.0F);

        Web4 = new ModelRenderer(this, 36, 57);
        Web4.field_78809_i = true;
        Web4.func_78793_a(1.1F, 10.0F, 0.0F);
        Web4.func_78790_a(1.0F, -0.5F, -2.0F, 1, 3, 4, 0.0F);
        this.setRotation(Web4, 0.0F, 0.0F, -0.2275909276F);

        BackFin3 = new ModelRenderer(this, 8, 64);
        BackFin3.func_78793_a(0.0F, 0.0F, 2.4F);
        BackFin3.func_78790_a(0.0F, 5.3F, 0.6F, 1, 4, 2, 0.0F);
        this.setRotation(BackFin3, -0.0911061832F, 0.0F, 0.0F);

        Nose1 = new ModelRenderer(this, 1, 33);
        Nose1.func_78793_a(0.0F, -6.3F, -3.8F);
        // Nose1 and Nose2 share texture offset, pivot and angle. Their unit-wide boxes start at x
        // -0.7 and -0.3, so together they cover -0.7 to 0.7 and overlap between -0.3 and 0.3.
        Nose1.func_78790_a(-0.7F, -0.5F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotation(Nose1, -0.1366592873F, 0.0F, 0.0F);

        Eyelid8 = new ModelRenderer(this, 8, 34);
        Eyelid8.field_78809_i = true;
        Eyelid8.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyelid8.func_78790_a(1.91F, -6.35F, -5.35F, 2, 1, 4, 0.0F);
        this.setRotation(Eyelid8, -0.1366592873F, -0.0911061832F, 0.0F);

        MuscleLeft1 = new ModelRenderer(this, 64, 34);
        MuscleLeft1.field_78809_i = true;
        MuscleLeft1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Measured from LeftArm's pivot, this box covers x -0.5 to 2.5, the reflection of
        // MuscleRight1's -2.5 to 0.5 on RightArm.
        MuscleLeft1.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);

        Lips2 = new ModelRenderer(this, 0, 55);
        Lips2.func_78793_a(0.6F, -3.7F, -4.15F);
        Lips2.func_78790_a(-3.9F, -0.6F, -0.8F, 3, 2, 2, 0.0F);
        this.setRotation(Lips2, -0.2275909276F, 0.273144035F, -0.1366592873F);

        Claw7 = new ModelRenderer(this, 42, 50);
        Claw7.field_78809_i = true;
        Claw7.func_78793_a(0.0F, 2.0F, 0.0F);
        Claw7.func_78790_a(0.1F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotation(Claw7, 0.0F, 0.0F, -0.0455530923F);

        // Claw7_1 repeats Claw7 value for value. The two differ only in their parents, Finger7 and
        // Finger7_1, so each takes its own finger's place and angle.
        Claw7_1 = new ModelRenderer(this, 42, 50);
        Claw7_1.field_78809_i = true;
        Claw7_1.func_78793_a(0.0F, 2.0F, 0.0F);
        Claw7_1.func_78790_a(0.1F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotation(Claw7_1, 0.0F, 0.0F, -0.0455530923F);

        Nose2 = new ModelRenderer(this, 1, 33);
        Nose2.func_78793_a(0.0F, -6.3F, -3.8F);
        Nose2.func_78790_a(-0.3F, -0.5F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotation(Nose2, -0.1366592873F, 0.0F, 0.0F);

        Finger6 = new ModelRenderer(this, 42, 42);
        // Finger6, Finger7 and Finger7_1 reflect Finger2, Finger3 and Finger4. They use x 2.6
        // instead of -2.6, the same z positions -1.8, 0 and 1.8, and a z angle of -0.2276 instead
        // of 0.2276.
        Finger6.func_78793_a(2.6F, 9.4F, -1.8F);
        Finger6.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotation(Finger6, -0.2275909276F, 0.0F, -0.2275909276F);

        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans x -4 to 4, y -8 to 0 and z -4 to 4 from a zero pivot. The cube's lower face
        // therefore lies on the pivot of the inherited part head is attached to.
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        Gill16 = new ModelRenderer(this, 26, 46);
        Gill16.field_78809_i = true;
        Gill16.func_78793_a(3.65F, -2.7F, 1.65F);
        Gill16.func_78790_a(-0.5F, -0.4F, -0.5F, 1, 2, 4, 0.0F);
        this.setRotation(Gill16, 0.7740535275F, 0.2275909276F, -0.2275909276F);

        AbSpike2 = new ModelRenderer(this, 47, 56);
        AbSpike2.func_78793_a(0.0F, 6.8F, -1.8F);
        AbSpike2.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(AbSpike2, -0.1820378535F, 0.0F, 0.0F);

        Eyelid3 = new ModelRenderer(this, 6, 33);
        Eyelid3.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyelid3.func_78790_a(-3.7F, -5.8F, -5.05F, 2, 1, 1, 0.0F);
        this.setRotation(Eyelid3, -0.1366592873F, 0.0F, 0.1820378535F);

        Ankle4 = new ModelRenderer(this, 72, 45);
        Ankle4.field_78809_i = true;
        Ankle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ankle4.func_78790_a(-1.5F, 8.3F, -1.5F, 3, 3, 1, 0.0F);
        this.setRotation(Ankle4, -0.0911061832F, 0.0F, 0.0F);

        Cheek7 = new ModelRenderer(this, 8, 34);
        Cheek7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Five units deep from z 1.1, this box reaches z 6.1 before its x tilt of about 0.5
        // radians, or 29 degrees. That is well past the head box's back face at z 4.
        Cheek7.func_78790_a(-4.62F, -4.2F, 1.1F, 1, 1, 5, 0.0F);
        this.setRotation(Cheek7, 0.5009095026F, 0.0F, 0.0911061832F);

        MuscleRight2 = new ModelRenderer(this, 56, 32);
        MuscleRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Starts at x -3.6, so it stands 0.6 beyond RightArm's box side at -3. MuscleLeft2 spans
        // 2.6 to 3.6, the same 0.6 past LeftArm's side at 3.
        MuscleRight2.func_78790_a(-3.6F, -1.5F, -1.5F, 1, 5, 3, 0.0F);

        Abs5 = new ModelRenderer(this, 47, 54);
        // Abs1 to Abs6 step down one unit at a time from y 6.5 to 11.5, while x moves toward the
        // middle: -2.0, -1.9, -1.6, -1.2, -0.9, -0.5. Abs7 to Abs12 use the same y values at the
        // positive x values.
        Abs5.func_78793_a(-0.9F, 10.5F, -1.7F);
        Abs5.func_78790_a(-1.5F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        // Abs1 to Abs6 all use z angle 0.2276 and Abs7 to Abs12 use -0.2276, so the two columns
        // lean in opposite directions.
        this.setRotation(Abs5, -0.0911061832F, 0.0F, 0.2275909276F);

        Cheek1 = new ModelRenderer(this, 0, 34);
        Cheek1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cheek1.func_78790_a(-4.6F, -4.2F, -4.3F, 4, 1, 2, 0.0F);
        this.setRotation(Cheek1, 0.0F, 0.0F, 0.0911061832F);

        Lips5 = new ModelRenderer(this, 0, 59);
        Lips5.func_78793_a(0.0F, -2.1F, -3.9F);
        Lips5.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 2, 1, 0.0F);
        this.setRotation(Lips5, 0.273144035F, 0.0F, 0.0F);

        LegFin2 = new ModelRenderer(this, 27, 52);
        LegFin2.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFin2.func_78790_a(0.4F, -0.1F, 1.6F, 1, 4, 2, 0.0F);
        this.setRotation(LegFin2, -0.1366592873F, 0.0F, 0.0F);

        Cheek3 = new ModelRenderer(this, 0, 34);
        Cheek3.field_78809_i = true;
        Cheek3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cheek3.func_78790_a(0.6F, -4.2F, -4.3F, 4, 1, 2, 0.0F);
        this.setRotation(Cheek3, 0.0F, 0.0F, -0.0911061832F);

        AbSpike5 = new ModelRenderer(this, 47, 56);
        AbSpike5.func_78793_a(0.0F, 9.8F, -1.8F);
        AbSpike5.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(AbSpike5, -0.1820378535F, 0.0F, 0.0F);

        MuscleRight3 = new ModelRenderer(this, 64, 34);
        MuscleRight3.func_78793_a(0.0F, 0.0F, 0.0F);
        // MuscleRight1 and MuscleRight3 match in everything but box z. At -2.4 one covers -2.4 to
        // -1.4, across the arm's front face at -2; at 1.4 the other covers 1.4 to 2.4, across the
        // back face at 2.
        MuscleRight3.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);

        Finger7_1 = new ModelRenderer(this, 42, 42);
        Finger7_1.func_78793_a(2.6F, 9.4F, 1.8F);
        Finger7_1.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotation(Finger7_1, 0.2275909276F, 0.0F, -0.2275909276F);

        Abs6 = new ModelRenderer(this, 47, 54);
        Abs6.func_78793_a(-0.5F, 11.5F, -1.7F);
        Abs6.func_78790_a(-1.5F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotation(Abs6, -0.0911061832F, 0.0F, 0.2275909276F);

        ToeClaw4 = new ModelRenderer(this, 56, 53);
        ToeClaw4.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClaw4.func_78790_a(0.0F, -0.8F, -2.8F, 1, 1, 2, 0.0F);
        this.setRotation(ToeClaw4, 0.0455530923F, 0.0F, 0.0F);

        WristFin2 = new ModelRenderer(this, 36, 42);
        WristFin2.func_78793_a(0.0F, 0.0F, 0.0F);
        // WristFin1 and WristFin2 start at z 2.5, behind their arms' back faces at 2, and run from
        // y 3.5 to 9.5 along the arm. Their x starts of -1 and 1 reflect each other.
        WristFin2.func_78790_a(1.0F, 3.5F, 2.5F, 1, 6, 2, 0.0F);
        this.setRotation(WristFin2, -0.1366592873F, 0.0F, 0.0F);

        BackFin2 = new ModelRenderer(this, 0, 69);
        BackFin2.func_78793_a(0.0F, 0.0F, 2.4F);
        BackFin2.func_78790_a(0.0F, 1.2F, 0.0F, 1, 4, 3, 0.0F);
        this.setRotation(BackFin2, -0.0455530923F, 0.0F, 0.0F);

        Ankle2 = new ModelRenderer(this, 26, 32);
        Ankle2.func_78793_a(0.0F, 0.0F, 0.0F);
        // From a zero pivot on RightLeg, the box covers x -2.4 to -1.4, starting 0.4 beyond the
        // leg box's side at -2. Ankle3 covers 1.4 to 2.4 on the other side, and Ankle5 and Ankle6
        // repeat both on LeftLeg with the flag set.
        Ankle2.func_78790_a(-2.4F, 7.9F, -1.5F, 1, 3, 3, 0.0F);

        MuscleLeft4 = new ModelRenderer(this, 34, 38);
        MuscleLeft4.field_78809_i = true;
        MuscleLeft4.func_78793_a(0.0F, 0.0F, 0.0F);
        MuscleLeft4.func_78790_a(-0.5F, -2.4F, -1.5F, 3, 1, 3, 0.0F);

        Finger2 = new ModelRenderer(this, 42, 42);
        Finger2.func_78793_a(-2.6F, 9.4F, -1.8F);
        Finger2.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotation(Finger2, -0.2275909276F, 0.0F, 0.2275909276F);

        ToeClaw1 = new ModelRenderer(this, 56, 53);
        ToeClaw1.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClaw1.func_78790_a(0.0F, -0.8F, -2.8F, 1, 1, 2, 0.0F);
        this.setRotation(ToeClaw1, 0.0455530923F, 0.0F, 0.0F);

        Gill5 = new ModelRenderer(this, 8, 41);
        Gill5.func_78793_a(-3.7F, -3.0F, -2.15F);
        Gill5.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 3, 0.0F);
        this.setRotation(Gill5, 0.1820378535F, 0.0F, 0.259006858F);

        Gill1 = new ModelRenderer(this, 0, 46);
        Gill1.func_78793_a(-3.7F, -3.1F, -3.75F);
        Gill1.func_78790_a(-0.5F, -0.5F, -0.5F, 2, 2, 2, 0.0F);
        this.setRotation(Gill1, -0.0911061832F, 0.0F, 0.2275909276F);

        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans x -4 to 4, y 0 to 12 and z -2 to 2 from a zero pivot. This is the frame in which
        // every Body child is placed.
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        Toe6 = new ModelRenderer(this, 56, 49);
        Toe6.func_78793_a(1.6F, 11.6F, -1.9F);
        // The toe box covers y 11.1 to 12.1, ending 0.1 below the leg box's bottom at 12. In z it
        // covers -3.9 to -0.9, reaching 1.9 in front of the leg's front face at -2.
        Toe6.func_78790_a(-0.5F, -0.5F, -2.0F, 1, 1, 3, 0.0F);
        // Each leg has toes at x -1.6, 0 and 1.6. The outer toes turn 0.182 radians about y,
        // positive for Toe1 and Toe4 and negative for Toe3 and Toe6, while Toe2 and Toe5 get no
        // rotation.
        this.setRotation(Toe6, 0.0F, -0.1820378535F, 0.0F);

        Cheek2 = new ModelRenderer(this, 0, 34);
        Cheek2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cheek2.func_78790_a(-4.1F, -4.0F, -4.1F, 4, 1, 2, 0.0F);
        this.setRotation(Cheek2, 0.0455530923F, 0.0F, -0.0455530923F);

        Eyelid1 = new ModelRenderer(this, 0, 34);
        Eyelid1.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyelid1.func_78790_a(-0.8F, -4.8F, -4.25F, 2, 1, 1, 0.0F);
        this.setRotation(Eyelid1, 0.0F, 0.0911061832F, -0.318697125F);

        Toe5 = new ModelRenderer(this, 56, 49);
        Toe5.func_78793_a(0.0F, 11.6F, -1.9F);
        Toe5.func_78790_a(-0.5F, -0.5F, -2.0F, 1, 1, 3, 0.0F);

        Lips7 = new ModelRenderer(this, 4, 60);
        Lips7.field_78809_i = true;
        Lips7.func_78793_a(-0.5F, -1.5F, -4.55F);
        Lips7.func_78790_a(1.25F, -0.65F, -0.8F, 3, 2, 2, 0.0F);
        this.setRotation(Lips7, 0.3061307359F, -0.4098033011F, 0.0455530923F);

        HeadFin3 = new ModelRenderer(this, 16, 52);
        HeadFin3.func_78793_a(0.0F, -3.3F, 3.7F);
        HeadFin3.func_78790_a(0.0F, -1.6F, 0.5F, 1, 5, 2, 0.0F);
        this.setRotation(HeadFin3, -0.1366592873F, 0.0F, 0.0F);

        AbSpike4 = new ModelRenderer(this, 47, 56);
        AbSpike4.func_78793_a(0.0F, 8.8F, -1.8F);
        AbSpike4.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(AbSpike4, -0.1820378535F, 0.0F, 0.0F);

        Eyelid4 = new ModelRenderer(this, 6, 33);
        Eyelid4.field_78809_i = true;
        Eyelid4.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyelid4.func_78790_a(1.7F, -5.8F, -5.05F, 2, 1, 1, 0.0F);
        this.setRotation(Eyelid4, -0.1366592873F, 0.0F, -0.1820378535F);

        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        Abs1 = new ModelRenderer(this, 47, 52);
        Abs1.func_78793_a(-2.0F, 6.5F, -1.7F);
        Abs1.func_78790_a(-1.5F, -1.0F, -0.5F, 3, 1, 1, 0.0F);
        this.setRotation(Abs1, -0.0911061832F, 0.0F, 0.2275909276F);

        Claw6 = new ModelRenderer(this, 42, 50);
        Claw6.field_78809_i = true;
        Claw6.func_78793_a(0.0F, 2.0F, 0.0F);
        Claw6.func_78790_a(0.1F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotation(Claw6, 0.0F, 0.0F, -0.0455530923F);

        Gill2 = new ModelRenderer(this, 0, 42);
        Gill2.func_78793_a(-3.7F, -1.8F, -3.7F);
        Gill2.func_78790_a(-0.5F, -0.5F, -0.5F, 2, 2, 2, 0.0F);
        this.setRotation(Gill2, -0.0911061832F, 0.0F, 0.3186971253F);

        Cheek5 = new ModelRenderer(this, 3, 37);
        Cheek5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cheek5.func_78790_a(-4.61F, -4.5F, -1.9F, 1, 1, 2, 0.0F);
        this.setRotation(Cheek5, 0.1366592873F, 0.0F, 0.0911061832F);

        ChestPlate7 = new ModelRenderer(this, 47, 46);
        ChestPlate7.func_78793_a(0.0F, 4.0F, -1.9F);
        ChestPlate7.func_78790_a(-1.5F, 0.2F, -0.5F, 3, 2, 1, 0.0F);
        this.setRotation(ChestPlate7, -0.1820378535F, 0.0F, 0.0F);

        Abs9 = new ModelRenderer(this, 47, 52);
        Abs9.field_78809_i = true;
        Abs9.func_78793_a(1.6F, 8.5F, -1.7F);
        Abs9.func_78790_a(-1.5F, -1.0F, -0.5F, 3, 1, 1, 0.0F);
        this.setRotation(Abs9, -0.0911061832F, 0.0F, -0.2275909276F);

        Abs10 = new ModelRenderer(this, 47, 54);
        Abs10.field_78809_i = true;
        Abs10.func_78793_a(1.2F, 9.5F, -1.7F);
        Abs10.func_78790_a(-0.6F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotation(Abs10, -0.0911061832F, 0.0F, -0.2275909276F);

        Web3 = new ModelRenderer(this, 36, 53);
        Web3.field_78809_i = true;
        Web3.func_78793_a(1.1F, 9.2F, -1.5F);
        Web3.func_78790_a(-2.0F, -0.5F, -0.5F, 4, 3, 1, 0.0F);
        this.setRotation(Web3, -0.2275909276F, 0.0F, 0.1820378535F);

        Finger7 = new ModelRenderer(this, 42, 42);
        Finger7.func_78793_a(2.6F, 9.4F, 0.0F);
        Finger7.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotation(Finger7, 0.0F, 0.0F, -0.2275909276F);

        Abs4 = new ModelRenderer(this, 47, 54);
        Abs4.func_78793_a(-1.2F, 9.5F, -1.7F);
        Abs4.func_78790_a(-1.4F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotation(Abs4, -0.0911061832F, 0.0F, 0.2275909276F);

        Claw3 = new ModelRenderer(this, 42, 50);
        Claw3.func_78793_a(0.0F, 2.0F, 0.0F);
        Claw3.func_78790_a(-0.9F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotation(Claw3, 0.0F, 0.0F, 0.0455530923F);

        Cheek8 = new ModelRenderer(this, 8, 34);
        Cheek8.field_78809_i = true;
        Cheek8.func_78793_a(0.0F, 0.0F, 0.0F);
        Cheek8.func_78790_a(3.62F, -4.2F, 1.1F, 1, 1, 5, 0.0F);
        this.setRotation(Cheek8, 0.5009095026F, 0.0F, -0.0911061832F);

        ChestPlate2 = new ModelRenderer(this, 47, 36);
        ChestPlate2.func_78793_a(-2.3F, 0.1F, -1.6F);
        ChestPlate2.func_78790_a(-1.5F, 0.0F, -0.5F, 3, 3, 1, 0.0F);
        this.setRotation(ChestPlate2, -0.1820378535F, 0.1820378535F, 0.0F);

        HeadBack = new ModelRenderer(this, 0, 33);
        HeadBack.func_78793_a(0.0F, 0.0F, 0.0F);
        // Covers z 3.4 to 4.4, across the head box's back face at 4. It is inset half a unit from
        // each of the head box's x and y edges.
        HeadBack.func_78790_a(-3.5F, -7.5F, 3.4F, 7, 7, 1, 0.0F);

        Web1 = new ModelRenderer(this, 36, 53);
        Web1.func_78793_a(-1.1F, 9.2F, -1.5F);
        Web1.func_78790_a(-2.0F, -0.5F, -0.5F, 4, 3, 1, 0.0F);
        this.setRotation(Web1, -0.2275909276F, 0.0F, -0.1820378535F);

        Toe3 = new ModelRenderer(this, 56, 49);
        Toe3.func_78793_a(1.6F, 11.6F, -1.9F);
        Toe3.func_78790_a(-0.5F, -0.5F, -2.0F, 1, 1, 3, 0.0F);
        this.setRotation(Toe3, 0.0F, -0.1820378535F, 0.0F);

        Web6 = new ModelRenderer(this, 64, 49);
        Web6.field_78809_i = true;
        Web6.func_78793_a(0.0F, 11.6F, -1.9F);
        // Web5 and Web6 share the middle toe's pivot (0, 11.6, -1.9). They cover x -1.5 to 1.5,
        // between the outer toes' pivots at -1.6 and 1.6.
        Web6.func_78790_a(-1.5F, -0.3F, -2.0F, 3, 1, 3, 0.0F);
        this.setRotation(Web6, 0.1366592873F, 0.0F, 0.0F);

        ChestPlate6 = new ModelRenderer(this, 47, 43);
        ChestPlate6.field_78809_i = true;
        ChestPlate6.func_78793_a(0.0F, 2.6F, -2.0F);
        ChestPlate6.func_78790_a(0.7F, 0.2F, -0.65F, 3, 2, 1, 0.0F);
        this.setRotation(ChestPlate6, -0.1820378535F, -0.273144035F, -0.1366592873F);

        Abs3 = new ModelRenderer(this, 47, 52);
        Abs3.func_78793_a(-1.6F, 8.5F, -1.7F);
        Abs3.func_78790_a(-1.5F, -1.0F, -0.5F, 3, 1, 1, 0.0F);
        this.setRotation(Abs3, -0.0911061832F, 0.0F, 0.2275909276F);

        Ankle6 = new ModelRenderer(this, 26, 32);
        Ankle6.field_78809_i = true;
        Ankle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Ankle6.func_78790_a(1.4F, 7.9F, -1.5F, 1, 3, 3, 0.0F);

        Cheek6 = new ModelRenderer(this, 3, 37);
        Cheek6.field_78809_i = true;
        Cheek6.func_78793_a(0.0F, 0.0F, 0.0F);
        Cheek6.func_78790_a(3.61F, -4.5F, -1.9F, 1, 1, 2, 0.0F);
        this.setRotation(Cheek6, 0.1366592873F, 0.0F, -0.0911061832F);

        Heel2 = new ModelRenderer(this, 72, 45);
        Heel2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Heel1 and Heel2 use the same box size and texture offset as Ankle1 and Ankle4 but start
        // lower, at y 9.2. Their x angle is 0.273 radians, about 16 degrees, where the ankles use
        // -0.0911.
        Heel2.func_78790_a(-1.5F, 9.2F, -1.5F, 3, 3, 1, 0.0F);
        this.setRotation(Heel2, 0.273144035F, 0.0F, 0.0F);

        Claw5 = new ModelRenderer(this, 42, 47);
        Claw5.func_78793_a(0.0F, 2.0F, 0.0F);
        // Claw1 and Claw5 differ from the other claws. They are offset in z to -1.1 and turned
        // about x by -0.2276, where the others are offset in x and turned about z. Their fingers,
        // Finger1 and Finger5, cover only y 0 to 3, against -1 to 3 for the rest.
        Claw5.func_78790_a(0.0F, 0.0F, -1.1F, 1, 2, 1, 0.0F);
        this.setRotation(Claw5, -0.2275909276F, 0.0F, 0.0F);

        Toe2 = new ModelRenderer(this, 56, 49);
        Toe2.func_78793_a(0.0F, 11.6F, -1.9F);
        Toe2.func_78790_a(-0.5F, -0.5F, -2.0F, 1, 1, 3, 0.0F);

        Eyelid6 = new ModelRenderer(this, 0, 34);
        Eyelid6.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyelid6.func_78790_a(-0.45F, -5.8F, -4.25F, 1, 1, 1, 0.0F);
        this.setRotation(Eyelid6, 0.0F, 0.0F, 0.0911061832F);

        BackFin5 = new ModelRenderer(this, 8, 70);
        BackFin5.func_78793_a(0.0F, 0.0F, 2.4F);
        BackFin5.func_78790_a(-5.9F, 7.2F, 0.3F, 1, 4, 2, 0.0F);
        this.setRotation(BackFin5, -0.0911061832F, 0.0F, -0.68294734F);

        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // Box covers x -3 to 1. LeftArm's covers -1 to 3, so the two arm boxes reflect each other
        // across x = 0 within their own frames.
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        Thigh4 = new ModelRenderer(this, 56, 41);
        Thigh4.field_78809_i = true;
        Thigh4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Thigh2 and Thigh4 cover x -2.6 to -1.6 and 1.6 to 2.6. They straddle the leg box's side
        // faces at -2 and 2, reaching 0.6 beyond them.
        Thigh4.func_78790_a(1.6F, 1.6F, -1.5F, 1, 5, 3, 0.0F);

        Eyelid9 = new ModelRenderer(this, 1, 34);
        Eyelid9.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyelid9.func_78790_a(-3.9F, -6.05F, -4.55F, 1, 2, 4, 0.0F);
        this.setRotation(Eyelid9, 0.0F, 0.0911061832F, 0.0F);

        Toe4 = new ModelRenderer(this, 56, 49);
        Toe4.func_78793_a(-1.6F, 11.6F, -1.9F);
        Toe4.func_78790_a(-0.5F, -0.5F, -2.0F, 1, 1, 3, 0.0F);
        this.setRotation(Toe4, 0.0F, 0.1820378535F, 0.0F);

        WristLeft = new ModelRenderer(this, 26, 38);
        WristLeft.field_78809_i = true;
        WristLeft.func_78793_a(0.0F, 0.0F, 0.0F);
        WristLeft.func_78790_a(2.4F, 5.3F, -1.5F, 1, 4, 3, 0.0F);

        Abs8 = new ModelRenderer(this, 47, 52);
        Abs8.field_78809_i = true;
        Abs8.func_78793_a(1.9F, 7.5F, -1.7F);
        Abs8.func_78790_a(-1.5F, -1.0F, -0.5F, 3, 1, 1, 0.0F);
        this.setRotation(Abs8, -0.0911061832F, 0.0F, -0.2275909276F);

        Claw2 = new ModelRenderer(this, 42, 50);
        Claw2.func_78793_a(0.0F, 2.0F, 0.0F);
        Claw2.func_78790_a(-0.9F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotation(Claw2, 0.0F, 0.0F, 0.0455530923F);

        MuscleLeft3 = new ModelRenderer(this, 64, 34);
        MuscleLeft3.field_78809_i = true;
        MuscleLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
        MuscleLeft3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);

        WristFin1 = new ModelRenderer(this, 36, 42);
        WristFin1.func_78793_a(0.0F, 0.0F, 0.0F);
        WristFin1.func_78790_a(-1.0F, 3.5F, 2.5F, 1, 6, 2, 0.0F);
        this.setRotation(WristFin1, -0.1366592873F, 0.0F, 0.0F);

        Back2 = new ModelRenderer(this, 17, 67);
        Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Back1 covers y 0.4 to 5.4 at z 1.6 to 2.6, across Body's back face at 2. Back2 covers y
        // 4.7 to 11.7 at z 2.1 to 3.1, just behind that face, and the two tilt about x with
        // opposite signs.
        Back2.func_78790_a(-3.0F, 4.7F, 2.1F, 6, 7, 1, 0.0F);
        this.setRotation(Back2, -0.0911061832F, 0.0F, 0.0F);

        Ankle3 = new ModelRenderer(this, 26, 32);
        Ankle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ankle3.func_78790_a(1.4F, 7.9F, -1.5F, 1, 3, 3, 0.0F);

        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same texture offset and box as RightLeg. The mirror flag changes only how the texture is
        // laid on, so both legs have the same shape.
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        Thigh3 = new ModelRenderer(this, 64, 43);
        Thigh3.field_78809_i = true;
        Thigh3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Thigh1 and Thigh3 cover z -2.3 to -1.3, across each leg box's front face at -2.
        Thigh3.func_78790_a(-1.5F, 0.7F, -2.3F, 3, 5, 1, 0.0F);

        ChestPlate1 = new ModelRenderer(this, 47, 32);
        ChestPlate1.func_78793_a(0.0F, 0.1F, -1.9F);
        ChestPlate1.func_78790_a(-1.5F, 0.0F, -0.5F, 3, 3, 1, 0.0F);
        this.setRotation(ChestPlate1, -0.1820378535F, 0.0F, 0.0F);

        Abs11 = new ModelRenderer(this, 47, 54);
        Abs11.field_78809_i = true;
        Abs11.func_78793_a(0.9F, 10.5F, -1.7F);
        Abs11.func_78790_a(-0.5F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotation(Abs11, -0.0911061832F, 0.0F, -0.2275909276F);

        MuscleRight1 = new ModelRenderer(this, 64, 34);
        MuscleRight1.func_78793_a(0.0F, 0.0F, 0.0F);
        MuscleRight1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);

        Abs7 = new ModelRenderer(this, 47, 52);
        Abs7.field_78809_i = true;
        Abs7.func_78793_a(2.0F, 6.5F, -1.7F);
        Abs7.func_78790_a(-1.5F, -1.0F, -0.5F, 3, 1, 1, 0.0F);
        this.setRotation(Abs7, -0.0911061832F, 0.0F, -0.2275909276F);

        Gill7 = new ModelRenderer(this, 8, 41);
        Gill7.field_78809_i = true;
        Gill7.func_78793_a(3.7F, -3.0F, -2.15F);
        Gill7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 3, 0.0F);
        this.setRotation(Gill7, 0.1820378535F, 0.0F, -0.259006858F);

        ChestPlate4 = new ModelRenderer(this, 47, 40);
        ChestPlate4.func_78793_a(0.0F, 2.6F, -2.0F);
        ChestPlate4.func_78790_a(-1.5F, 0.0F, -0.5F, 3, 2, 1, 0.0F);
        this.setRotation(ChestPlate4, -0.1820378535F, 0.0F, 0.0F);

        Heel1 = new ModelRenderer(this, 72, 45);
        Heel1.func_78793_a(0.0F, 0.0F, 0.0F);
        Heel1.func_78790_a(-1.5F, 9.2F, -1.5F, 3, 3, 1, 0.0F);
        this.setRotation(Heel1, 0.273144035F, 0.0F, 0.0F);

        HeadFin2 = new ModelRenderer(this, 6, 50);
        HeadFin2.func_78793_a(0.0F, -5.5F, 3.7F);
        HeadFin2.func_78790_a(0.01F, -1.6F, 0.5F, 1, 3, 2, 0.0F);
        this.setRotation(HeadFin2, 0.1820378535F, 0.0F, 0.0F);

        ToeClaw2 = new ModelRenderer(this, 56, 53);
        ToeClaw2.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClaw2.func_78790_a(0.0F, -0.8F, -2.8F, 1, 1, 2, 0.0F);
        this.setRotation(ToeClaw2, 0.0455530923F, 0.0F, 0.0F);

        Thigh1 = new ModelRenderer(this, 64, 43);
        Thigh1.func_78793_a(0.0F, 0.0F, 0.0F);
        Thigh1.func_78790_a(-1.5F, 0.7F, -2.3F, 3, 5, 1, 0.0F);

        MuscleRight4 = new ModelRenderer(this, 34, 38);
        MuscleRight4.func_78793_a(0.0F, 0.0F, 0.0F);
        MuscleRight4.func_78790_a(-2.5F, -2.5F, -1.5F, 3, 1, 3, 0.0F);

        Lips3 = new ModelRenderer(this, 0, 55);
        Lips3.field_78809_i = true;
        Lips3.func_78793_a(-0.6F, -3.7F, -4.15F);
        Lips3.func_78790_a(1.1F, -0.6F, -0.8F, 3, 2, 2, 0.0F);
        this.setRotation(Lips3, -0.2275909276F, -0.273144035F, 0.1366592873F);

        Abs12 = new ModelRenderer(this, 47, 54);
        Abs12.field_78809_i = true;
        Abs12.func_78793_a(0.5F, 11.5F, -1.7F);
        Abs12.func_78790_a(-0.5F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotation(Abs12, -0.0911061832F, 0.0F, -0.2275909276F);

        ChestPlate5 = new ModelRenderer(this, 47, 43);
        ChestPlate5.func_78793_a(0.0F, 2.6F, -2.0F);
        ChestPlate5.func_78790_a(-3.7F, 0.2F, -0.65F, 3, 2, 1, 0.0F);
        this.setRotation(ChestPlate5, -0.1820378535F, 0.273144035F, 0.1366592873F);

        Gill14 = new ModelRenderer(this, 16, 46);
        Gill14.field_78809_i = true;
        Gill14.func_78793_a(3.65F, -4.3F, 1.45F);
        Gill14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 4, 0.0F);
        this.setRotation(Gill14, 1.0016445F, 0.273144035F, -0.2275909276F);

        AbSpike6 = new ModelRenderer(this, 47, 56);
        AbSpike6.func_78793_a(0.0F, 10.8F, -1.8F);
        AbSpike6.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(AbSpike6, -0.1820378535F, 0.0F, 0.0F);

        Ankle5 = new ModelRenderer(this, 26, 32);
        Ankle5.field_78809_i = true;
        Ankle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Ankle5.func_78790_a(-2.4F, 7.9F, -1.5F, 1, 3, 3, 0.0F);

        Abs2 = new ModelRenderer(this, 47, 52);
        Abs2.func_78793_a(-1.9F, 7.5F, -1.7F);
        Abs2.func_78790_a(-1.5F, -1.0F, -0.5F, 3, 1, 1, 0.0F);
        this.setRotation(Abs2, -0.0911061832F, 0.0F, 0.2275909276F);

        ToeClaw5 = new ModelRenderer(this, 56, 53);
        ToeClaw5.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClaw5.func_78790_a(0.0F, -0.8F, -2.8F, 1, 1, 2, 0.0F);
        this.setRotation(ToeClaw5, 0.0455530923F, 0.0F, 0.0F);

        Finger1 = new ModelRenderer(this, 42, 42);
        Finger1.func_78793_a(0.6F, 8.8F, -1.8F);
        Finger1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotation(Finger1, -0.2275909276F, 0.0F, -0.1366592873F);

        LegFin1 = new ModelRenderer(this, 27, 52);
        LegFin1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFin1.func_78790_a(-0.4F, -0.1F, 1.6F, 1, 4, 2, 0.0F);
        this.setRotation(LegFin1, -0.1366592873F, 0.0F, 0.0F);

        Gill6 = new ModelRenderer(this, 16, 41);
        Gill6.func_78793_a(-3.7F, -1.6F, -2.35F);
        Gill6.func_78790_a(-0.5F, -0.3F, -0.3F, 1, 2, 3, 0.0F);
        this.setRotation(Gill6, 0.2275909276F, 0.0F, 0.3642502022F);

        Eyelid5 = new ModelRenderer(this, 0, 34);
        Eyelid5.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyelid5.func_78790_a(-0.55F, -5.8F, -4.25F, 1, 1, 1, 0.0F);
        this.setRotation(Eyelid5, 0.0F, 0.0F, -0.0911061832F);

        HeadTop = new ModelRenderer(this, 0, 33);
        HeadTop.func_78793_a(0.0F, 0.0F, 0.0F);
        // Covers y -8.5 to -7.5, reaching half a unit above the head box's top at -8. It is inset
        // half a unit in x and runs from z -3.3 to 3.7.
        HeadTop.func_78790_a(-3.5F, -8.5F, -3.3F, 7, 1, 7, 0.0F);

        Back1 = new ModelRenderer(this, 17, 61);
        Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        Back1.func_78790_a(-3.5F, 0.4F, 1.6F, 7, 5, 1, 0.0F);
        this.setRotation(Back1, 0.0455530923F, 0.0F, 0.0F);

        MuscleLeft2 = new ModelRenderer(this, 56, 32);
        MuscleLeft2.field_78809_i = true;
        MuscleLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        MuscleLeft2.func_78790_a(2.6F, -1.5F, -1.5F, 1, 5, 3, 0.0F);

        Gill10 = new ModelRenderer(this, 14, 46);
        Gill10.func_78793_a(-3.65F, -2.3F, 0.65F);
        Gill10.func_78790_a(-0.5F, -0.4F, -0.5F, 1, 2, 2, 0.0F);
        this.setRotation(Gill10, 0.3642502022F, -0.0911061832F, 0.2275909276F);

        Eyelid2 = new ModelRenderer(this, 0, 34);
        Eyelid2.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyelid2.func_78790_a(-1.2F, -4.8F, -4.25F, 2, 1, 1, 0.0F);
        this.setRotation(Eyelid2, 0.0F, -0.0911061832F, 0.318697125F);

        Finger5 = new ModelRenderer(this, 42, 42);
        Finger5.func_78793_a(-0.6F, 8.8F, -1.8F);
        Finger5.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotation(Finger5, -0.2275909276F, 0.0F, 0.1366592873F);

        ChestPlate9 = new ModelRenderer(this, 47, 49);
        ChestPlate9.field_78809_i = true;
        ChestPlate9.func_78793_a(1.4F, 3.9F, -1.6F);
        ChestPlate9.func_78790_a(-0.45F, 0.3F, -0.6F, 2, 2, 1, 0.0F);
        this.setRotation(ChestPlate9, -0.1820378535F, -0.1820378535F, -0.1820378535F);

        Lips1 = new ModelRenderer(this, 10, 55);
        Lips1.func_78793_a(0.0F, -3.7F, -4.15F);
        Lips1.func_78790_a(-0.71F, -0.5F, -0.5F, 1, 2, 2, 0.0F);
        this.setRotation(Lips1, -0.2275909276F, 0.0F, 0.0F);

        Claw1 = new ModelRenderer(this, 42, 47);
        Claw1.func_78793_a(0.0F, 2.0F, 0.0F);
        Claw1.func_78790_a(0.0F, 0.0F, -1.1F, 1, 2, 1, 0.0F);
        this.setRotation(Claw1, -0.2275909276F, 0.0F, 0.0F);

        Gill12 = new ModelRenderer(this, 14, 46);
        Gill12.field_78809_i = true;
        Gill12.func_78793_a(3.65F, -2.3F, 0.65F);
        Gill12.func_78790_a(-0.5F, -0.4F, -0.5F, 1, 2, 2, 0.0F);
        this.setRotation(Gill12, 0.3642502022F, 0.0911061832F, -0.2275909276F);

        Lips4 = new ModelRenderer(this, 10, 55);
        Lips4.func_78793_a(0.0F, -3.7F, -4.15F);
        Lips4.func_78790_a(-0.31F, -0.5F, -0.5F, 1, 2, 2, 0.0F);
        this.setRotation(Lips4, -0.2275909276F, 0.0F, 0.0F);

        Gill4 = new ModelRenderer(this, 0, 42);
        Gill4.field_78809_i = true;
        Gill4.func_78793_a(3.7F, -1.8F, -3.7F);
        Gill4.func_78790_a(-1.5F, -0.5F, -0.5F, 2, 2, 2, 0.0F);
        this.setRotation(Gill4, -0.0911061832F, 0.0F, -0.3186971253F);

        Gill9 = new ModelRenderer(this, 8, 46);
        Gill9.func_78793_a(-3.65F, -3.5F, 0.25F);
        Gill9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 2, 0.0F);
        this.setRotation(Gill9, 0.5462880951F, -0.1366592873F, 0.2275909276F);

        Gill15 = new ModelRenderer(this, 26, 46);
        Gill15.func_78793_a(-3.65F, -2.7F, 1.65F);
        Gill15.func_78790_a(-0.5F, -0.4F, -0.5F, 1, 2, 4, 0.0F);
        this.setRotation(Gill15, 0.7740535275F, -0.2275909276F, 0.2275909276F);

        Web5 = new ModelRenderer(this, 64, 49);
        Web5.func_78793_a(0.0F, 11.6F, -1.9F);
        Web5.func_78790_a(-1.5F, -0.3F, -2.0F, 3, 1, 3, 0.0F);
        this.setRotation(Web5, 0.1366592873F, 0.0F, 0.0F);

        Thigh2 = new ModelRenderer(this, 56, 41);
        Thigh2.func_78793_a(0.0F, 0.0F, 0.0F);
        Thigh2.func_78790_a(-2.6F, 1.6F, -1.5F, 1, 5, 3, 0.0F);

        AbSpike1 = new ModelRenderer(this, 47, 56);
        AbSpike1.func_78793_a(0.0F, 5.8F, -1.8F);
        AbSpike1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(AbSpike1, -0.1820378535F, 0.0F, 0.0F);

        Eyelid10 = new ModelRenderer(this, 1, 34);
        Eyelid10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Covers x 2.9 to 3.9, the reflection of Eyelid9's -3.9 to -2.9, with the opposite y
        // angle. It does not set the mirror flag, so its texture is laid on the same way as
        // Eyelid9's.
        Eyelid10.func_78790_a(2.9F, -6.05F, -4.55F, 1, 2, 4, 0.0F);
        this.setRotation(Eyelid10, 0.0F, -0.0911061832F, 0.0F);

        ToeClaw3 = new ModelRenderer(this, 56, 53);
        ToeClaw3.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClaw3.func_78790_a(0.0F, -0.8F, -2.8F, 1, 1, 2, 0.0F);
        this.setRotation(ToeClaw3, 0.0455530923F, 0.0F, 0.0F);

        Toe1 = new ModelRenderer(this, 56, 49);
        Toe1.func_78793_a(-1.6F, 11.6F, -1.9F);
        Toe1.func_78790_a(-0.5F, -0.5F, -2.0F, 1, 1, 3, 0.0F);
        this.setRotation(Toe1, 0.0F, 0.1820378535F, 0.0F);

        Lips6 = new ModelRenderer(this, 4, 60);
        Lips6.func_78793_a(0.5F, -1.5F, -4.55F);
        Lips6.func_78790_a(-4.25F, -0.65F, -0.8F, 3, 2, 2, 0.0F);
        this.setRotation(Lips6, 0.3061307359F, 0.4098033011F, -0.0455530923F);

        Ankle1 = new ModelRenderer(this, 72, 45);
        Ankle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ankle1.func_78790_a(-1.5F, 8.3F, -1.5F, 3, 3, 1, 0.0F);
        this.setRotation(Ankle1, -0.0911061832F, 0.0F, 0.0F);

        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        Gill11 = new ModelRenderer(this, 8, 46);
        Gill11.field_78809_i = true;
        Gill11.func_78793_a(3.65F, -3.5F, 0.25F);
        Gill11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 2, 0.0F);
        this.setRotation(Gill11, 0.5462880951F, 0.1366592873F, -0.2275909276F);

        Finger4 = new ModelRenderer(this, 42, 42);
        Finger4.func_78793_a(-2.6F, 9.4F, 1.8F);
        Finger4.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotation(Finger4, 0.2275909276F, 0.0F, 0.2275909276F);

        // Linking starts only after every part has been built, so each call below receives a part
        // that is already set up. Within one parent, children are kept in the order they are added
        // here.
        head.func_78792_a(Gill3);
        head.func_78792_a(Eyelid7);
        // Claw4 goes under Finger4 here, but Finger4 is added to RightArm only at the end of this
        // block. The order does not matter, because each call just records a child and the whole
        // chain is complete before anything is drawn.
        Finger4.func_78792_a(Claw4);
        Body.func_78792_a(ChestPlate8);
        Toe6.func_78792_a(ToeClaw6);
        RightArm.func_78792_a(WristRight);
        head.func_78792_a(Gill13);
        Body.func_78792_a(ChestPlate3);
        RightArm.func_78792_a(Finger3);
        Body.func_78792_a(AbSpike3);
        head.func_78792_a(Cheek4);
        RightArm.func_78792_a(Web2);
        head.func_78792_a(Gill8);
        head.func_78792_a(HeadFin1);
        Body.func_78792_a(BackFin4);
        head.func_78792_a(HeadFin4);
        LeftArm.func_78792_a(Web4);
        Body.func_78792_a(BackFin3);
        head.func_78792_a(Nose1);
        head.func_78792_a(Eyelid8);
        LeftArm.func_78792_a(MuscleLeft1);
        head.func_78792_a(Lips2);
        Finger7.func_78792_a(Claw7);
        Finger7_1.func_78792_a(Claw7_1);
        head.func_78792_a(Nose2);
        LeftArm.func_78792_a(Finger6);
        head.func_78792_a(Gill16);
        Body.func_78792_a(AbSpike2);
        head.func_78792_a(Eyelid3);
        LeftLeg.func_78792_a(Ankle4);
        head.func_78792_a(Cheek7);
        RightArm.func_78792_a(MuscleRight2);
        Body.func_78792_a(Abs5);
        head.func_78792_a(Cheek1);
        head.func_78792_a(Lips5);
        LeftLeg.func_78792_a(LegFin2);
        head.func_78792_a(Cheek3);
        Body.func_78792_a(AbSpike5);
        RightArm.func_78792_a(MuscleRight3);
        LeftArm.func_78792_a(Finger7_1);
        Body.func_78792_a(Abs6);
        Toe4.func_78792_a(ToeClaw4);
        LeftArm.func_78792_a(WristFin2);
        Body.func_78792_a(BackFin2);
        RightLeg.func_78792_a(Ankle2);
        LeftArm.func_78792_a(MuscleLeft4);
        RightArm.func_78792_a(Finger2);
        Toe1.func_78792_a(ToeClaw1);
        head.func_78792_a(Gill5);
        head.func_78792_a(Gill1);
        LeftLeg.func_78792_a(Toe6);
        head.func_78792_a(Cheek2);
        head.func_78792_a(Eyelid1);
        LeftLeg.func_78792_a(Toe5);
        head.func_78792_a(Lips7);
        head.func_78792_a(HeadFin3);
        Body.func_78792_a(AbSpike4);
        head.func_78792_a(Eyelid4);
        Body.func_78792_a(Abs1);
        Finger6.func_78792_a(Claw6);
        head.func_78792_a(Gill2);
        head.func_78792_a(Cheek5);
        Body.func_78792_a(ChestPlate7);
        Body.func_78792_a(Abs9);
        Body.func_78792_a(Abs10);
        LeftArm.func_78792_a(Web3);
        LeftArm.func_78792_a(Finger7);
        Body.func_78792_a(Abs4);
        Finger3.func_78792_a(Claw3);
        head.func_78792_a(Cheek8);
        Body.func_78792_a(ChestPlate2);
        head.func_78792_a(HeadBack);
        RightArm.func_78792_a(Web1);
        RightLeg.func_78792_a(Toe3);
        LeftLeg.func_78792_a(Web6);
        Body.func_78792_a(ChestPlate6);
        Body.func_78792_a(Abs3);
        LeftLeg.func_78792_a(Ankle6);
        head.func_78792_a(Cheek6);
        LeftLeg.func_78792_a(Heel2);
        Finger5.func_78792_a(Claw5);
        RightLeg.func_78792_a(Toe2);
        head.func_78792_a(Eyelid6);
        Body.func_78792_a(BackFin5);
        LeftLeg.func_78792_a(Thigh4);
        head.func_78792_a(Eyelid9);
        LeftLeg.func_78792_a(Toe4);
        LeftArm.func_78792_a(WristLeft);
        Body.func_78792_a(Abs8);
        Finger2.func_78792_a(Claw2);
        LeftArm.func_78792_a(MuscleLeft3);
        RightArm.func_78792_a(WristFin1);
        Body.func_78792_a(Back2);
        RightLeg.func_78792_a(Ankle3);
        LeftLeg.func_78792_a(Thigh3);
        Body.func_78792_a(ChestPlate1);
        Body.func_78792_a(Abs11);
        RightArm.func_78792_a(MuscleRight1);
        Body.func_78792_a(Abs7);
        head.func_78792_a(Gill7);
        Body.func_78792_a(ChestPlate4);
        RightLeg.func_78792_a(Heel1);
        head.func_78792_a(HeadFin2);
        Toe2.func_78792_a(ToeClaw2);
        RightLeg.func_78792_a(Thigh1);
        RightArm.func_78792_a(MuscleRight4);
        head.func_78792_a(Lips3);
        Body.func_78792_a(Abs12);
        Body.func_78792_a(ChestPlate5);
        head.func_78792_a(Gill14);
        Body.func_78792_a(AbSpike6);
        LeftLeg.func_78792_a(Ankle5);
        Body.func_78792_a(Abs2);
        Toe5.func_78792_a(ToeClaw5);
        RightArm.func_78792_a(Finger1);
        RightLeg.func_78792_a(LegFin1);
        head.func_78792_a(Gill6);
        head.func_78792_a(Eyelid5);
        head.func_78792_a(HeadTop);
        Body.func_78792_a(Back1);
        LeftArm.func_78792_a(MuscleLeft2);
        head.func_78792_a(Gill10);
        head.func_78792_a(Eyelid2);
        LeftArm.func_78792_a(Finger5);
        Body.func_78792_a(ChestPlate9);
        head.func_78792_a(Lips1);
        Finger1.func_78792_a(Claw1);
        head.func_78792_a(Gill12);
        head.func_78792_a(Lips4);
        head.func_78792_a(Gill4);
        head.func_78792_a(Gill9);
        head.func_78792_a(Gill15);
        RightLeg.func_78792_a(Web5);
        RightLeg.func_78792_a(Thigh2);
        Body.func_78792_a(AbSpike1);
        head.func_78792_a(Eyelid10);
        Toe3.func_78792_a(ToeClaw3);
        RightLeg.func_78792_a(Toe1);
        head.func_78792_a(Lips6);
        RightLeg.func_78792_a(Ankle1);
        head.func_78792_a(Gill11);
        // Adds Finger4, and with it Claw4, to RightArm. Without this call both parts would be
        // built but never reached from any main part.
        RightArm.func_78792_a(Finger4);

        // Hangs each main part, with everything under it, on an inherited part. The main parts
        // have zero pivots and angles, so each takes its inherited part's pivot and rotation
        // unchanged. The six inherited fields must already hold parts when super(...) returns.
        field_78116_c.func_78792_a(head);
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        field_78115_e.func_78792_a(Body);
    }

    /**
     * Draws through the superclass first, then calls func_78087_a with the same values, moving the
     * entity to the last position to match that method's parameter order.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Everything built in the constructor is reached only through the six inherited parts it
        // hangs under; this class draws no part directly.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Writes one part's three rotation angles, in radians, replacing any earlier values rather
     * than adding to them. The constructor calls it at most once per part, right after that part's
     * box is added.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        // Stored as given with no range check, so negative values or values above two pi are kept
        // unchanged.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
