/*
 * Builds an armoured, player-shaped character model from many small boxes and swings its cape. The
 * constructor works in two phases. First, one block per part creates it, gives it a texture
 * offset, a pivot, a box and often a fixed rotation. Second, a run of func_78792_a calls links the
 * parts into a tree whose six roots (head, body, two arms, two legs) hang under the matching parts
 * inherited from ModelPlayer, so every armour piece follows the pose of the limb it sits on.
 * func_78088_a draws through the inherited method and then hands the same values to func_78087_a.
 * func_78086_a sets the cape hinges' x angles from its second argument, and setRotateAngle is the
 * shared helper that writes a part's three fixed angles.
 */
package com.ralnonia.starwars.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ModelMandoBeskar extends ModelPlayer {
    /**
     * Hinge of the whole cape: a 1-unit cube placed behind the body from which Cape2 to Cape5
     * hang. It is the only part whose x angle func_78086_a sets to the full animation value rather
     * than a third of it.
     */
    public ModelRenderer CapeBendMain;
    /**
     * rightarm, leftarm, rightleg, leftleg, head and body are the roots of this model's own tree.
     * The constructor hangs each under the inherited part of the same role, and every other field
     * below ends up somewhere beneath one of these six.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer Sash1;
    public ModelRenderer Cape2;
    public ModelRenderer Cape3;
    public ModelRenderer Cape4;
    public ModelRenderer Cape5;
    public ModelRenderer CapeBend1;
    public ModelRenderer CapeBend2;
    public ModelRenderer CapeBend3;
    public ModelRenderer CapeBend4;
    public ModelRenderer Arm1;
    public ModelRenderer hand1;
    public ModelRenderer Pad9;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm6;
    public ModelRenderer Arm8;
    public ModelRenderer Arm5;
    public ModelRenderer Arm7;
    public ModelRenderer Pad10;
    public ModelRenderer Pad11;
    public ModelRenderer Pad12;
    public ModelRenderer Pad13;
    public ModelRenderer Pad14;
    public ModelRenderer Pad142;
    public ModelRenderer Pad144;
    public ModelRenderer Pad1;
    public ModelRenderer Arm9;
    public ModelRenderer hand2;
    public ModelRenderer WhistlingBirds1;
    public ModelRenderer Pad2;
    public ModelRenderer Pad3;
    public ModelRenderer Pad5;
    public ModelRenderer Pad7;
    public ModelRenderer Pad8;
    public ModelRenderer Pad82;
    public ModelRenderer Pad84;
    public ModelRenderer Arm11;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm15;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm14;
    public ModelRenderer WhistlingBirds2;
    public ModelRenderer Knee1;
    public ModelRenderer LowerLeg1;
    public ModelRenderer Foot1;
    public ModelRenderer Knee2;
    public ModelRenderer Knee7;
    public ModelRenderer Kneepad1;
    public ModelRenderer Knee3;
    public ModelRenderer Knee5;
    public ModelRenderer Knee4;
    public ModelRenderer Knee6;
    public ModelRenderer Knee8;
    public ModelRenderer Knee10;
    public ModelRenderer Knee9;
    public ModelRenderer Knee11;
    public ModelRenderer Kneepad2;
    public ModelRenderer Kneepad3;
    public ModelRenderer Lowerleg2;
    public ModelRenderer Lowerleg3;
    public ModelRenderer Foot2;
    public ModelRenderer Foot3;
    public ModelRenderer Foot4;
    public ModelRenderer Ammo2;
    public ModelRenderer Ammo3;
    public ModelRenderer Ammo4;
    public ModelRenderer FootBelt1;
    public ModelRenderer FootBelt2;
    public ModelRenderer Knee12;
    public ModelRenderer Leftleg2;
    public ModelRenderer Blue1;
    public ModelRenderer Knee13;
    public ModelRenderer Knee14;
    public ModelRenderer Kneepad15;
    public ModelRenderer Kneepad16;
    public ModelRenderer Kneepad17;
    public ModelRenderer Kneepad18;
    public ModelRenderer Blue2;
    public ModelRenderer Blue3;
    public ModelRenderer Blue5;
    public ModelRenderer Blue6;
    public ModelRenderer Sachel3;
    public ModelRenderer Blue35;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet7;
    public ModelRenderer HelmetSide1;
    public ModelRenderer HelmetSide3;
    public ModelRenderer HelmetFront1;
    public ModelRenderer HelmetBack1;
    public ModelRenderer HelmetSide1_1;
    public ModelRenderer HelmetSide3_1;
    public ModelRenderer HelmetTop;
    public ModelRenderer Stripe1;
    public ModelRenderer HelmetSide5;
    public ModelRenderer HelmetSide6;
    public ModelRenderer Chin1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet68;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet64;
    public ModelRenderer Helmet66;
    public ModelRenderer Helmet62;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet98;
    public ModelRenderer Helmet9;
    public ModelRenderer Helmet94;
    public ModelRenderer Helmet96;
    public ModelRenderer Helmet92;
    public ModelRenderer HelmetSide15;
    public ModelRenderer HelmetSide2;
    public ModelRenderer HelmetSide35;
    public ModelRenderer HelmetSide4;
    public ModelRenderer HelmetSide2_1;
    public ModelRenderer HelmetSide4_1;
    public ModelRenderer Stripe2;
    public ModelRenderer Stripe3;
    public ModelRenderer Stripe5;
    public ModelRenderer Stripe4;
    public ModelRenderer Stripe6;
    public ModelRenderer Chin2;
    public ModelRenderer Chin3;
    public ModelRenderer Belt1;
    public ModelRenderer Scarf1;
    public ModelRenderer BackArmour1;
    public ModelRenderer BodySide1;
    /**
     * The only part created in its declaration. Java runs field initializers after the super call
     * and before the rest of the constructor body, so the object already exists when the first
     * block in the constructor sets its flag, pivot, box and angle. Its texture offset 64,32 is
     * the same one BodySide1 uses.
     */
    public ModelRenderer BodySide4 = new ModelRenderer(this, 64, 32);
    public ModelRenderer Armour1;
    public ModelRenderer Middle1;
    public ModelRenderer Middle2;
    public ModelRenderer Middle3;
    public ModelRenderer Middle4;
    public ModelRenderer Middle5;
    public ModelRenderer LowerArmour1;
    public ModelRenderer LowerArmour2;
    public ModelRenderer LowerArmour3;
    public ModelRenderer LowerArmour4;
    public ModelRenderer LowerArmour5;
    public ModelRenderer LowerArmour6;
    public ModelRenderer LowerArmour7;
    public ModelRenderer LowerArmour10;
    /**
     * The four shape1056 parts are boxes with a depth of 0, so each draws as a flat panel rather
     * than a solid cube.
     */
    public ModelRenderer shape1056;
    public ModelRenderer shape1056_1;
    public ModelRenderer shape1056_2;
    public ModelRenderer shape1056_3;
    public ModelRenderer Belt2;
    public ModelRenderer Clicker;
    public ModelRenderer Belt5;
    public ModelRenderer Sachel;
    public ModelRenderer Sack2;
    public ModelRenderer Ammo1;
    public ModelRenderer BeltSide1;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Clicker2;
    public ModelRenderer Sachel2;
    public ModelRenderer BackAmmo1;
    public ModelRenderer BackAmmo2;
    public ModelRenderer Bomb1;
    public ModelRenderer Bomb2;
    public ModelRenderer Bomb3;
    public ModelRenderer Scarf2;
    public ModelRenderer Scarf3;
    public ModelRenderer BackArmour2;
    public ModelRenderer BackArmour3;
    public ModelRenderer BodySide2;
    public ModelRenderer BodySide3;
    public ModelRenderer BodySide5;
    public ModelRenderer BodySide6;
    public ModelRenderer Armour2;
    public ModelRenderer Armour3;
    public ModelRenderer Armour5;
    public ModelRenderer Armour7;
    public ModelRenderer Armour10;
    public ModelRenderer InnerArmour1;
    public ModelRenderer Armour12;
    public ModelRenderer InnerArmour1_1;
    public ModelRenderer InnerArmour3;
    public ModelRenderer InnerArmour4;
    public ModelRenderer InnerArmour5;
    public ModelRenderer Armour4;
    public ModelRenderer Armour6;
    public ModelRenderer Armour11;
    public ModelRenderer InnerArmour2;
    public ModelRenderer Armour13;
    public ModelRenderer Armour14;
    public ModelRenderer Armour16;
    public ModelRenderer Armour18;
    public ModelRenderer Armour19;
    public ModelRenderer Armour15;
    public ModelRenderer Armour17;
    public ModelRenderer Armour20;
    public ModelRenderer InnerArmour2_1;
    public ModelRenderer LowerArmour8;
    public ModelRenderer LowerArmour9;
    public ModelRenderer LowerArmour11;
    public ModelRenderer LowerArmour12;
    public ModelRenderer Sash2;
    public ModelRenderer Sash3;
    public ModelRenderer Ammo5;
    public ModelRenderer Ammo6;

    /**
     * modelSize is passed on to ModelPlayer together with three fixed values. The blocks that
     * follow can be reordered freely, because each one touches only its own part. All of them must
     * run before the linking calls near the end, because those calls read every field and expect
     * each to hold a part.
     */
    public ModelMandoBeskar(float modelSize) {
        super(modelSize,0, 96, 128);
        {
            // The flag is set before func_78790_a because the box picks up the part's mirror
            // setting at the moment it is added. Setting it afterwards would leave this box's
            // texture unflipped. Every mirrored block below keeps the same order.
            BodySide4.field_78809_i = true;
            // The pivot sits at x 4, the positive-x edge of the 8-wide body box that spans -4 to
            // 4, at y 10.6 near that box's lower end. BodySide1 uses the opposite pivot at x -4.
            BodySide4.func_78793_a(4.0F, 10.6F, 0.0F);
            // The box spans x -0.4 to 0.6 around the pivot. That is the mirror image of
            // BodySide1's -0.6 to 0.4, so the two side plates sit symmetrically about the body's
            // centre line.
            BodySide4.func_78790_a(-0.4F, 0.0F, -1.5F, 1, 4, 3, 0.0F);
            // -0.2937389 rad is about -16.8 degrees about z, the negative of BodySide1's tilt, so
            // the pair leans in opposite directions. BodySide5 and BodySide6, attached under this
            // part later, inherit this tilt on top of their own y turns.
            setRotateAngle(BodySide4, 0.0F, 0.0F, -0.2937389F);
        }
        {
            // Armour6 is later attached under Armour5, which is itself rolled about z. This y turn
            // of about -20.9 degrees is therefore applied inside Armour5's already-tilted frame,
            // not the body's. Armour17 is its mirror partner under Armour16, with the sign
            // flipped.
            Armour6 = new ModelRenderer(this, 7, 36);
            Armour6.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour6.func_78790_a(-5.0F, 2.0F, -0.9F, 1, 2, 1, 0.0F);
            setRotateAngle(Armour6, 0.0F, -0.3642502F, 0.0F);
        }
        {
            // Stripe5 hangs under Stripe1 and carries Stripe6, giving a three-level chain off the
            // head. Its 8-tall box runs from y -7.8 to 0.2 at z 3.7, down the back of the 8-unit
            // head.
            Stripe5 = new ModelRenderer(this, 53, 53);
            Stripe5.func_78793_a(0.0F, 0.0F, 0.0F);
            Stripe5.func_78790_a(-0.5F, -7.8F, 3.7F, 1, 8, 1, 0.0F);
        }
        {
            // Hub of the chest plating. Armour2, 3, 5, 7, 10 and 12 and all five InnerArmour parts
            // attach to it, so its pivot offset of -0.1 in z moves that whole group 0.1 toward
            // negative z from where their own coordinates put them.
            Armour1 = new ModelRenderer(this, 0, 35);
            Armour1.field_78809_i = true;
            Armour1.func_78793_a(0.0F, 0.0F, -0.1F);
            Armour1.func_78790_a(-3.3F, 0.6F, -2.7F, 3, 1, 1, 0.0F);
        }
        {
            // Sachel and Sachel2 share texture offset 46,32, so both draw the same texture area.
            // Sachel attaches to Belt1 and Sachel2 to Belt5, placing one at z -2.5 and the other
            // at z 1.5 across the waist.
            Sachel = new ModelRenderer(this, 46, 32);
            Sachel.func_78793_a(0.0F, 0.0F, 0.0F);
            Sachel.func_78790_a(1.5F, 9.2F, -2.5F, 2, 2, 1, 0.0F);
        }
        {
            // Attached to rightarm, whose box spans x -3 to 1 and y -2 to 10. This box, at x -3.2
            // to -2.2 and y 9.1 to 10.1, therefore sticks out 0.2 past that arm's outer face right
            // at its lower end. hand2 mirrors it on leftarm.
            hand1 = new ModelRenderer(this, 46, 42);
            hand1.func_78793_a(0.0F, 0.0F, 0.0F);
            hand1.func_78790_a(-3.2F, 9.1F, -1.5F, 1, 1, 3, 0.0F);
        }
        {
            // Two turns combine here: 45 degrees about y (0.7853982 rad) and -20 degrees about z
            // (0.34906584 rad). Middle2, Middle4 and Middle5 use the same two sizes with the
            // remaining sign combinations, so the four cubes cover all four corners of the
            // pattern.
            Middle3 = new ModelRenderer(this, 24, 32);
            Middle3.func_78793_a(0.0F, 0.0F, 0.0F);
            Middle3.func_78790_a(-2.8F, 2.5F, -0.88F, 1, 1, 1, 0.0F);
            setRotateAngle(Middle3, 0.0F, -0.7853982F, -0.34906584F);
        }
        {
            // Attached to Foot1 rather than to the leg directly. It carries FootBelt1, Ammo3 and
            // Ammo4 in turn, so any change to Foot1's pivot or angle moves all four of these parts
            // together.
            Ammo2 = new ModelRenderer(this, 53, 17);
            Ammo2.func_78793_a(0.0F, 0.0F, 0.0F);
            Ammo2.func_78790_a(-1.0F, 7.9F, -2.5F, 1, 2, 1, 0.0F);
        }
        {
            // Cape4 and Cape5 are mirror images: boxes at x -8 to -1 and 1 to 8, y turns of
            // -0.0456 and +0.0456 rad, and z turns of -0.1047 and +0.1047 rad (about 6 degrees).
            // Both hang from CapeBendMain, so the cape swing tilts them with the rest.
            Cape4 = new ModelRenderer(this, 77, 30);
            Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
            // The box runs from y 0.5 to 10.5. CapeBend3's pivot is set at y 10.5, exactly this
            // panel's lower edge, so the lower section hinges where this one ends.
            Cape4.func_78790_a(-8.0F, 0.5F, -1.8F, 7, 10, 2, 0.0F);
            setRotateAngle(Cape4, 0.05235988F, -0.045553092F, -0.10471976F);
        }
        {
            // HelmetSide1 is the parent, so this -41.7 degree y turn (-0.7285004 rad) is measured
            // in HelmetSide1's frame. HelmetSide35 is the mirrored copy under HelmetSide3, with
            // the same box height and the opposite angle.
            HelmetSide15 = new ModelRenderer(this, 35, 10);
            HelmetSide15.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide15.func_78790_a(-4.2F, -4.04F, 1.3F, 1, 4, 1, 0.0F);
            setRotateAngle(HelmetSide15, 0.0F, -0.7285004F, 0.0F);
        }
        {
            // Attached to Armour12 and parent of Armour17. Its 7.8 degree z roll (0.13665928 rad)
            // is inherited by Armour17 in addition to that part's own y turn.
            Armour16 = new ModelRenderer(this, 13, 39);
            Armour16.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour16.func_78790_a(3.3F, 2.0F, -2.64F, 1, 2, 1, 0.0F);
            setRotateAngle(Armour16, 0.0F, 0.0F, 0.13665928F);
        }
        {
            // Sits in a four-level chain: leftleg, Knee12, Kneepad15, then this part. The 57.4
            // degree x turn (1.0016445 rad) is matched by Kneepad16's -57.4 degrees, giving the
            // two small cubes opposite tilts.
            Kneepad17 = new ModelRenderer(this, 38, 90);
            Kneepad17.func_78793_a(0.0F, 0.0F, 0.0F);
            Kneepad17.func_78790_a(-0.5F, 0.7F, -5.8F, 1, 1, 1, 0.0F);
            setRotateAngle(Kneepad17, 1.0016445F, 0.0F, 0.0F);
        }
        {
            // Foot3 and Foot4 are the side plates at x -2.2 to -1.2 and 1.2 to 2.2, and Foot1 and
            // Foot2 are the plates at z -2.2 to -1.2 and 1.2 to 2.2. Together they ring the 4 by 4
            // leg box. Each reaches from y 7.02 to 12.02, just past the leg's bottom at 12.
            Foot4 = new ModelRenderer(this, 83, 50);
            Foot4.field_78809_i = true;
            Foot4.func_78793_a(0.0F, 0.0F, 0.0F);
            Foot4.func_78790_a(1.2F, 7.02F, -2.0F, 1, 5, 4, 0.0F);
        }
        {
            // Knee2 and Knee7 are a mirrored pair under Knee1. Their pivots are offset by +0.36
            // and -0.36 in x and their y turns by +0.158 and -0.158 rad (about 9 degrees). Knee2
            // carries Knee3 and Knee5, and Knee7 carries Knee8 and Knee10, so these offsets move
            // those children as well.
            Knee2 = new ModelRenderer(this, 7, 88);
            Knee2.func_78793_a(0.36F, 0.0F, -0.15F);
            Knee2.func_78790_a(-2.0F, 1.45F, -2.38F, 1, 2, 1, 0.0F);
            setRotateAngle(Knee2, 0.0F, 0.15812683F, 0.0F);
        }
        {
            // Texture offset 0,45 is shared with HelmetSide2_1, LowerArmour4 and LowerArmour6, so
            // all four sample the same texture area. Editing that area changes every one of them.
            HelmetSide4_1 = new ModelRenderer(this, 0, 45);
            HelmetSide4_1.field_78809_i = true;
            HelmetSide4_1.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide4_1.func_78790_a(3.3F, -8.0F, -4.0F, 1, 2, 5, 0.0F);
        }
        {
            // Hangs under WhistlingBirds1 on the left arm. Its 45 degree y turn and 25.1 degree z
            // roll (0.4379031 rad) are added to its parent's small z tilt and pivot offset.
            WhistlingBirds2 = new ModelRenderer(this, 23, 94);
            WhistlingBirds2.func_78793_a(0.0F, 0.0F, 0.0F);
            WhistlingBirds2.func_78790_a(4.0F, 5.1F, 4.0F, 1, 1, 1, 0.0F);
            setRotateAngle(WhistlingBirds2, 0.0F, 0.7853982F, 0.4379031F);
        }
        {
            // A mirrored pair with Helmet2; both hang under Helmet1. Their x positions 3.7 and
            // -4.7 are mirror images for a 1-wide box, and their y turns are +6 and -6 degrees.
            Helmet3 = new ModelRenderer(this, 22, 48);
            Helmet3.field_78809_i = true;
            Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet3.func_78790_a(3.7F, -6.0F, -3.7F, 1, 1, 4, 0.0F);
            setRotateAngle(Helmet3, 0.0F, 0.10471976F, 0.0F);
        }
        {
            // Attached under LowerArmour7, so its pivot is moved 0.2 in z by that parent.
            // LowerArmour12 under LowerArmour10 is its mirror: x -3.8 becomes 1.8 for a 2-wide
            // box, and the y and z angles change sign.
            LowerArmour9 = new ModelRenderer(this, 6, 96);
            LowerArmour9.func_78793_a(0.0F, 0.0F, 0.0F);
            LowerArmour9.func_78790_a(-3.8F, 4.4F, -2.9F, 2, 3, 1, 0.0F);
            setRotateAngle(LowerArmour9, 0.0F, 0.2617994F, -0.091106184F);
        }
        {
            // The 0.1 z pivot offset also moves Kneepad16, Kneepad17 and Kneepad18, which are all
            // attached to this part.
            Kneepad15 = new ModelRenderer(this, 34, 90);
            Kneepad15.func_78793_a(0.0F, 0.0F, 0.1F);
            Kneepad15.func_78790_a(-0.5F, 0.73F, -2.6F, 1, 4, 1, 0.0F);
        }
        {
            HelmetSide2_1 = new ModelRenderer(this, 0, 45);
            HelmetSide2_1.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide2_1.func_78790_a(-4.3F, -8.0F, -4.0F, 1, 2, 5, 0.0F);
        }
        {
            // Attached under Stripe5, so this -50 degree x turn (-0.87266463 rad) is applied
            // inside a chain that starts at Stripe1. Stripe2 uses +50 degrees directly under
            // Stripe1.
            Stripe6 = new ModelRenderer(this, 18, 51);
            Stripe6.func_78793_a(0.0F, 0.0F, 0.0F);
            Stripe6.func_78790_a(-0.5F, -8.5F, -4.0F, 1, 1, 1, 0.0F);
            setRotateAngle(Stripe6, -0.87266463F, 0.0F, 0.0F);
        }
        {
            // A mirrored pair with LowerArmour3 at x 3.2 and -4.2. Both have the same -3 degree x
            // tilt, and their z tilts of +5 and -5 degrees lean them outward symmetrically.
            LowerArmour5 = new ModelRenderer(this, 43, 85);
            LowerArmour5.field_78809_i = true;
            LowerArmour5.func_78793_a(0.0F, 0.0F, 0.0F);
            LowerArmour5.func_78790_a(3.2F, 3.8F, -2.3F, 1, 3, 1, 0.0F);
            setRotateAngle(LowerArmour5, -0.05235988F, 0.0F, 0.08726646F);
        }
        {
            // An 8-wide band from x -4.1 to 3.9 just below the top of the body. Scarf2 and Scarf3
            // attach to it, so its 2.6 degree x tilt (0.045553092 rad) also applies to both side
            // pieces.
            Scarf1 = new ModelRenderer(this, 21, 42);
            Scarf1.func_78793_a(0.0F, 0.0F, 0.0F);
            Scarf1.func_78790_a(-4.1F, -0.15F, -2.5F, 8, 2, 1, 0.0F);
            setRotateAngle(Scarf1, 0.045553092F, 0.0F, 0.0F);
        }
        {
            // All three angles are set here. LowerArmour4 repeats them with the y and z signs
            // flipped and an unmirrored texture, forming the matching piece on the other side.
            LowerArmour6 = new ModelRenderer(this, 0, 45);
            LowerArmour6.field_78809_i = true;
            LowerArmour6.func_78793_a(0.0F, 0.0F, 0.0F);
            LowerArmour6.func_78790_a(0.9F, 4.5F, -2.4F, 1, 3, 1, 0.0F);
            setRotateAngle(LowerArmour6, -0.05235988F, -0.091106184F, -0.18203785F);
        }
        {
            // Attached to Helmet5, which has its own z roll and is itself a child of Helmet4. The
            // part's final orientation is therefore the product of three stacked rotations.
            // Helmet94 is the mirror under Helmet8, with the z angle negated.
            Helmet64 = new ModelRenderer(this, 35, 10);
            Helmet64.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet64.func_78790_a(-4.5F, -2.7F, -3.7F, 2, 1, 1, 0.0F);
            setRotateAngle(Helmet64, 0.4098033F, 0.0F, 0.63739425F);
        }
        {
            // The pivot at x 3, y 13, z -0.5 is the centre of Cape2's bottom edge: Cape2's box
            // spans x 0 to 6, y 0 to 13 and z -1 to 0. The box then runs x -3 to 3 and z -0.5 to
            // 0.5 around it, exactly matching Cape2's width and depth.
            CapeBend1 = new ModelRenderer(this, 36, 65);
            CapeBend1.func_78793_a(3.0F, 13.0F, -0.5F);
            CapeBend1.func_78790_a(-3.0F, 0.0F, -0.5F, 6, 9, 1, 0.0F);
        }
        {
            // Four levels deep: rightarm, Arm1, Arm4, then this part. Arm1's pivot offset of y -1
            // and Arm4's 3 degree y turn both apply before this part's own -6 degree turn.
            Arm5 = new ModelRenderer(this, 29, 79);
            Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm5.func_78790_a(-1.1F, 5.02F, -2.28F, 2, 5, 1, 0.0F);
            setRotateAngle(Arm5, 0.0F, -0.10471976F, 0.0F);
        }
        {
            // The pivot is raised by 0.1 and the part is turned about all three axes. Helmet62
            // hangs from it, so that part inherits both. Helmet9 is the mirrored copy, with the y
            // and z signs flipped.
            Helmet6 = new ModelRenderer(this, 0, 32);
            Helmet6.func_78793_a(0.0F, -0.1F, 0.0F);
            Helmet6.func_78790_a(-4.8F, -4.25F, -3.58F, 1, 1, 4, 0.0F);
            setRotateAngle(Helmet6, 0.06981317F, -0.10471976F, -0.045553092F);
        }
        {
            // One of six plates attached to Pad9: Pad10, Pad11, Pad12, Pad13, Pad14 and Pad142,
            // with Pad144 under Pad142. Pad1 carries the matching set on the other arm, so moving
            // Pad9 moves this whole shoulder group.
            Pad10 = new ModelRenderer(this, 41, 36);
            Pad10.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad10.func_78790_a(-3.0F, -2.4F, -2.3F, 2, 4, 1, 0.0F);
        }
        {
            Foot3 = new ModelRenderer(this, 83, 50);
            Foot3.field_78809_i = true;
            Foot3.func_78793_a(0.0F, 0.0F, 0.0F);
            Foot3.func_78790_a(-2.2F, 7.02F, -2.0F, 1, 5, 4, 0.0F);
        }
        {
            // Knee13 and Knee14 share x and z with Knee12's children but sit at y 0.7 and 4.3.
            // That places them at the top and bottom of Knee12's 4-tall box, which runs from y 1
            // to 5.
            Knee13 = new ModelRenderer(this, 15, 92);
            Knee13.field_78809_i = true;
            Knee13.func_78793_a(0.0F, 0.0F, 0.0F);
            Knee13.func_78790_a(-0.9F, 0.7F, -2.28F, 2, 1, 1, 0.0F);
        }
        {
            // Bomb1, Bomb2 and Bomb3 share x 3.7, y 9.1 and texture 60,18, differing only in z
            // (-1.7, -0.4 and 1.0). They form a row of three cubes along BeltSide1, whose box
            // spans z -1.9 to 2.1.
            Bomb3 = new ModelRenderer(this, 60, 18);
            Bomb3.func_78793_a(0.0F, 0.0F, 0.0F);
            Bomb3.func_78790_a(3.7F, 9.1F, -0.4F, 1, 1, 1, 0.0F);
        }
        {
            // An 8-unit cube spanning -4 to 4 in x and z and -8 to 0 in y. Every helmet part hangs
            // beneath it, so the whole helmet turns with the inherited head part this is attached
            // to.
            head = new ModelRenderer(this, 0, 0);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        }
        {
            // A mirrored plate under Arm9 that carries Arm14. Its +3 degree y turn pairs with
            // Arm6's -3 degrees on the other arm.
            Arm13 = new ModelRenderer(this, 0, 80);
            Arm13.field_78809_i = true;
            Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm13.func_78790_a(0.1F, 5.0F, 0.3F, 3, 5, 2, 0.0F);
            setRotateAngle(Arm13, 0.0F, 0.05235988F, 0.0F);
        }
        {
            // Ammo1 and Sack2 hang from Belt1 at x -3.8 and -2.5, both at y 9 to 11, just below
            // the belt's y 9.5 top edge.
            Ammo1 = new ModelRenderer(this, 53, 17);
            Ammo1.func_78793_a(0.0F, 0.0F, 0.0F);
            Ammo1.func_78790_a(-3.8F, 9.0F, -2.5F, 1, 2, 1, 0.0F);
        }
        {
            // Blue1 on the left leg is the parent of Blue2, Blue3, Blue5, Blue6 and Sachel3, and
            // Blue3 in turn carries Blue35. Moving Blue1 moves that whole band of parts.
            Blue2 = new ModelRenderer(this, 75, 24);
            Blue2.func_78793_a(0.0F, 0.0F, 0.0F);
            Blue2.func_78790_a(-1.0F, 5.7F, 1.2F, 3, 1, 1, 0.0F);
        }
        {
            HelmetSide35 = new ModelRenderer(this, 35, 10);
            HelmetSide35.field_78809_i = true;
            HelmetSide35.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide35.func_78790_a(3.2F, -4.04F, 1.3F, 1, 4, 1, 0.0F);
            setRotateAngle(HelmetSide35, 0.0F, 0.7285004F, 0.0F);
        }
        {
            // Attached to Armour3, whose own z roll is 7.8 degrees. This part's -20.9 degree y
            // turn is applied inside that rolled frame. Armour15 under Armour14 is its mirror.
            Armour4 = new ModelRenderer(this, 12, 32);
            Armour4.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour4.func_78790_a(-4.4F, 1.1F, -1.2F, 1, 2, 1, 0.0F);
            setRotateAngle(Armour4, 0.0F, -0.3642502F, 0.0F);
        }
        {
            // Attached under LowerArmour10, so LowerArmour10's 0.2 z pivot offset and small x and
            // y turns come first. LowerArmour8 under LowerArmour7 is the mirror, with the y and z
            // angles flipped.
            LowerArmour11 = new ModelRenderer(this, 12, 96);
            LowerArmour11.field_78809_i = true;
            LowerArmour11.func_78793_a(0.0F, 0.0F, 0.0F);
            LowerArmour11.func_78790_a(-0.8F, 7.5F, -2.58F, 2, 1, 1, 0.0F);
            setRotateAngle(LowerArmour11, 0.045553092F, -0.2693043F, -0.2617994F);
        }
        {
            // The side plate at x -4.72 to -3.72, 0.28 outside the head's -4 face. HelmetSide2 and
            // HelmetSide15 hang from it.
            HelmetSide1 = new ModelRenderer(this, 56, 0);
            HelmetSide1.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide1.func_78790_a(-4.72F, -4.02F, -1.0F, 1, 4, 2, 0.0F);
        }
        {
            // A 7-long strip on top of the helmet, from z -3.9 to 3.1 at y -8.65, above the head's
            // top face at -8. Stripe4 continues it at z 2.9, under this part.
            Stripe3 = new ModelRenderer(this, 25, 47);
            Stripe3.func_78793_a(0.0F, 0.0F, 0.0F);
            Stripe3.func_78790_a(-0.5F, -8.65F, -3.9F, 1, 1, 7, 0.0F);
        }
        {
            // Lifted by 0.2 in y through its pivot. BackArmour2 and BackArmour3, attached to it,
            // inherit that lift. The three plates step down the back at y 0.7, 3.5 and 6.1 and
            // narrow from 8 to 7 to 6 units wide.
            BackArmour1 = new ModelRenderer(this, 56, 20);
            BackArmour1.func_78793_a(0.0F, -0.2F, 0.0F);
            BackArmour1.func_78790_a(-4.0F, 0.7F, 1.8F, 8, 3, 1, 0.0F);
        }
        {
            Helmet9 = new ModelRenderer(this, 0, 32);
            Helmet9.field_78809_i = true;
            Helmet9.func_78793_a(0.0F, -0.1F, 0.0F);
            Helmet9.func_78790_a(3.7F, -4.26F, -3.58F, 1, 1, 4, 0.0F);
            setRotateAngle(Helmet9, 0.06981317F, 0.10471976F, 0.045553092F);
        }
        {
            // The pivot z of -0.8 is the centre of Cape4's depth, which spans -1.8 to 0.2, and y
            // 10.5 is that panel's bottom edge. x -4.4 places the box from -7.9 to -0.9, 0.1 to
            // the right of Cape4's -8 to -1 span.
            CapeBend3 = new ModelRenderer(this, 70, 59);
            CapeBend3.func_78793_a(-4.4F, 10.5F, -0.8F);
            CapeBend3.func_78790_a(-3.5F, 0.0F, -1.0F, 7, 12, 2, 0.0F);
        }
        {
            // Root of a deep chain. Helmet5 and Helmet68 attach to it, Helmet5 carries Helmet6,
            // Helmet64 and Helmet66, and Helmet6 carries Helmet62. Helmet7 heads the mirrored
            // chain on the other side.
            Helmet4 = new ModelRenderer(this, 48, 0);
            Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet4.func_78790_a(-2.0F, -3.9F, -4.5F, 1, 4, 2, 0.0F);
        }
        {
            // Hangs under Sash1, which is rolled 37.6 degrees about z. This 9.1 degree x tilt
            // therefore applies along the sash's slanted direction, not along the body's axes.
            Sash3 = new ModelRenderer(this, 74, 76);
            Sash3.func_78793_a(0.0F, 0.0F, 0.0F);
            Sash3.func_78790_a(2.6F, 4.9F, -3.62F, 2, 4, 1, 0.0F);
            setRotateAngle(Sash3, 0.15812683F, 0.0F, 0.0F);
        }
        {
            Pad13 = new ModelRenderer(this, 41, 36);
            Pad13.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad13.func_78790_a(-3.0F, -2.4F, 1.3F, 2, 4, 1, 0.0F);
        }
        {
            // LowerArmour1 and LowerArmour2 are a mirrored pair tilted 10 degrees about x
            // (0.17453292 rad), with opposite 5.2 degree z rolls. Their x ranges -2.45 to -0.45
            // and 0.45 to 2.45 leave a 0.9 gap at the centre.
            LowerArmour2 = new ModelRenderer(this, 57, 50);
            LowerArmour2.func_78793_a(0.0F, 0.0F, 0.0F);
            LowerArmour2.func_78790_a(0.45F, 4.0F, -3.3F, 2, 1, 1, 0.0F);
            setRotateAngle(LowerArmour2, 0.17453292F, 0.0F, 0.091106184F);
        }
        {
            Stripe4 = new ModelRenderer(this, 30, 56);
            Stripe4.func_78793_a(0.0F, 0.0F, 0.0F);
            Stripe4.func_78790_a(-0.5F, -8.65F, 2.9F, 1, 1, 1, 0.0F);
        }
        {
            // Carries Blue35, which sits at almost the same x but is 0.2 lower and one unit
            // taller, layering two boxes on the same spot.
            Blue3 = new ModelRenderer(this, 75, 23);
            Blue3.func_78793_a(0.0F, 0.0F, 0.0F);
            Blue3.func_78790_a(1.2F, 5.7F, -2.02F, 1, 1, 4, 0.0F);
        }
        {
            HelmetSide5 = new ModelRenderer(this, 2, 32);
            HelmetSide5.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide5.func_78790_a(-4.5F, -5.3F, -1.6F, 1, 1, 1, 0.0F);
        }
        {
            // Hangs under HelmetSide1 at x -4.8, 0.08 further out than its parent's -4.72 face.
            // The pair therefore stacks outward from the head.
            HelmetSide2 = new ModelRenderer(this, 8, 45);
            HelmetSide2.field_78809_i = true;
            HelmetSide2.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide2.func_78790_a(-4.8F, -6.0F, -1.0F, 1, 2, 2, 0.0F);
        }
        {
            // FootBelt1 is attached to Ammo2, and FootBelt2 to FootBelt1. Together with Foot1 this
            // is a five-level chain from rightleg, and every level's pivot and angle add up before
            // FootBelt2 is placed.
            FootBelt1 = new ModelRenderer(this, 28, 32);
            FootBelt1.func_78793_a(0.0F, 0.0F, 0.0F);
            FootBelt1.func_78790_a(-1.9F, 8.4F, -2.3F, 2, 1, 1, 0.0F);
        }
        {
            // A 6 by 13 panel from x 0 to 6 and y 0 to 13, one unit deep. Its 13 height is what
            // puts CapeBend1's pivot at y 13.
            Cape2 = new ModelRenderer(this, 20, 65);
            Cape2.field_78809_i = true;
            Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
            Cape2.func_78790_a(0.0F, 0.0F, -1.0F, 6, 13, 1, 0.0F);
            setRotateAngle(Cape2, 0.045553092F, 0.0F, 0.0F);
        }
        {
            // Hangs under Pad142 rather than Pad9 directly. Pad84 mirrors it under Pad82 on the
            // other shoulder, at x 3.0 instead of -4.0 for a 1-wide box.
            Pad144 = new ModelRenderer(this, 0, 32);
            Pad144.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad144.func_78790_a(-4.0F, -2.8F, -0.5F, 1, 4, 1, 0.0F);
        }
        {
            Sachel3 = new ModelRenderer(this, 86, 23);
            Sachel3.func_78793_a(0.0F, 0.0F, 0.0F);
            Sachel3.func_78790_a(1.6F, 5.68F, -1.0F, 1, 2, 2, 0.0F);
        }
        {
            LowerArmour12 = new ModelRenderer(this, 6, 96);
            LowerArmour12.field_78809_i = true;
            LowerArmour12.func_78793_a(0.0F, 0.0F, 0.0F);
            LowerArmour12.func_78790_a(1.8F, 4.4F, -2.9F, 2, 3, 1, 0.0F);
            setRotateAngle(LowerArmour12, 0.0F, -0.2617994F, 0.091106184F);
        }
        {
            // Attached to LowerLeg1, whose pivot is raised 0.5 and moved 0.1 in z. Lowerleg3 is
            // the mirrored partner, with x 4.08 against -5.08 and a z roll of +27.2 degrees
            // against -27.2.
            Lowerleg2 = new ModelRenderer(this, 13, 36);
            Lowerleg2.func_78793_a(0.0F, 0.0F, 0.0F);
            Lowerleg2.func_78790_a(-5.08F, 5.68F, -2.28F, 1, 1, 1, 0.0F);
            setRotateAngle(Lowerleg2, 0.0F, 0.0F, -0.47455502F);
        }
        {
            // Hangs from Belt5, the belt's back band, together with Sachel2 and BackAmmo2. Moving
            // Belt5 moves all three.
            BackAmmo1 = new ModelRenderer(this, 53, 17);
            BackAmmo1.func_78793_a(0.0F, 0.0F, 0.0F);
            BackAmmo1.func_78790_a(1.1F, 9.0F, 1.4F, 1, 2, 1, 0.0F);
        }
        {
            // One of six plates under Pad1 on the left arm. Pad12, at x -1.2 with the same size,
            // is its unmirrored partner under Pad9.
            Pad5 = new ModelRenderer(this, 47, 37);
            Pad5.field_78809_i = true;
            Pad5.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad5.func_78790_a(0.2F, -2.4F, -2.28F, 1, 3, 1, 0.0F);
        }
        {
            // The pivot is raised one unit, like Arm1's on the other arm. Arm11, Arm12, Arm13 and
            // Arm15 all hang from this part and share that lift.
            Arm9 = new ModelRenderer(this, 45, 75);
            Arm9.field_78809_i = true;
            Arm9.func_78793_a(0.0F, -1.0F, 0.0F);
            Arm9.func_78790_a(2.4F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
        }
        {
            // Head of the chain that mirrors Helmet4's. Helmet8 and Helmet98 attach here, Helmet8
            // carries Helmet9, Helmet94 and Helmet96, and Helmet9 carries Helmet92.
            Helmet7 = new ModelRenderer(this, 0, 32);
            Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet7.func_78790_a(1.0F, -3.9F, -4.5F, 1, 4, 2, 0.0F);
        }
        {
            // Both Helmet5 and Helmet8 have 4 degree z rolls of opposite sign (0.06981317 rad),
            // and their 3-wide boxes at x -4.2 and 1.2 mirror each other.
            Helmet5 = new ModelRenderer(this, 48, 7);
            Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet5.func_78790_a(-4.2F, -3.9F, -4.48F, 3, 1, 1, 0.0F);
            setRotateAngle(Helmet5, 0.0F, 0.0F, 0.06981317F);
        }
        {
            // A 2 by 2 by 5 block at x -5.4, past the body's -4 edge. It is attached to Scarf1, so
            // it inherits Scarf1's x tilt on top of its own 7.8 degree z roll.
            Scarf2 = new ModelRenderer(this, 34, 42);
            Scarf2.func_78793_a(0.0F, 0.0F, 0.0F);
            Scarf2.func_78790_a(-5.4F, -0.1F, -2.48F, 2, 2, 5, 0.0F);
            setRotateAngle(Scarf2, 0.0F, 0.0F, 0.13665928F);
        }
        {
            // Attached under Clicker, 0.2 lower and 0.02 further back in z than its parent. The
            // two 2-wide boxes overlap almost fully.
            Clicker2 = new ModelRenderer(this, 36, 32);
            Clicker2.func_78793_a(0.0F, 0.0F, 0.0F);
            Clicker2.func_78790_a(-1.0F, 9.6F, -2.18F, 2, 1, 1, 0.0F);
        }
        {
            // The pivot is pushed 0.2 in z, and that offset is inherited by LowerArmour8 and
            // LowerArmour9, which attach to it. LowerArmour10 has the same offset on the mirrored
            // side.
            LowerArmour7 = new ModelRenderer(this, 0, 96);
            LowerArmour7.func_78793_a(0.0F, 0.0F, 0.2F);
            LowerArmour7.func_78790_a(-2.0F, 5.4F, -2.3F, 2, 3, 1, 0.0F);
            setRotateAngle(LowerArmour7, -0.045553092F, -0.06981317F, 0.0F);
        }
        {
            // The pivot is moved by -0.1, -0.3 and -0.15, and the part is turned 13 degrees about
            // y. Knee2, Knee7 and Kneepad1 all attach here, so this offset and turn reach every
            // knee part on the right leg.
            Knee1 = new ModelRenderer(this, 0, 90);
            Knee1.func_78793_a(-0.1F, -0.3F, -0.15F);
            Knee1.func_78790_a(-1.0F, 0.7F, -2.4F, 2, 5, 1, 0.0F);
            setRotateAngle(Knee1, 0.0F, 0.22759093F, 0.0F);
        }
        {
            // Spans the full body width from x -4 to 4 at z 1.3 to 2.3, behind the body's back
            // face at 2. With Belt1, Belt2, Belt3, Belt4 and the Clicker it closes the belt loop
            // around the waist.
            Belt5 = new ModelRenderer(this, 28, 34);
            Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
            Belt5.func_78790_a(-4.0F, 9.5F, 1.3F, 8, 1, 1, 0.0F);
        }
        {
            Kneepad3 = new ModelRenderer(this, 38, 90);
            Kneepad3.func_78793_a(0.0F, 0.0F, 0.0F);
            Kneepad3.func_78790_a(-0.5F, 5.25F, -0.9F, 1, 1, 1, 0.0F);
            setRotateAngle(Kneepad3, -0.27314404F, 0.0F, 0.0F);
        }
        {
            // A 7 by 12 panel. Its 12 height is why CapeBend2's pivot is at y 12.
            Cape3 = new ModelRenderer(this, 52, 65);
            Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
            Cape3.func_78790_a(-5.9F, 0.0F, -0.8F, 7, 12, 1, 0.0F);
            setRotateAngle(Cape3, 0.045553092F, 0.0F, 0.0F);
        }
        {
            // A 90 degree y turn (1.5707964 rad) swaps the box's x and z extents about the pivot.
            // The 1 by 1 footprint stays 1 by 1, but its position at x -1.3, z 1.5 is rotated
            // along with it.
            Ammo4 = new ModelRenderer(this, 53, 17);
            Ammo4.func_78793_a(0.0F, 0.0F, 0.0F);
            Ammo4.func_78790_a(-1.3F, 7.9F, 1.5F, 1, 2, 1, 0.0F);
            setRotateAngle(Ammo4, 0.0F, -1.5707964F, 0.0F);
        }
        {
            // Offset 0.3 in x and turned -10.4 degrees about y. Kneepad15, Knee13 and Knee14 are
            // its children on the left leg, so they all take this offset and turn.
            Knee12 = new ModelRenderer(this, 15, 87);
            Knee12.func_78793_a(0.3F, 0.0F, 0.0F);
            Knee12.func_78790_a(-1.4F, 1.0F, -2.3F, 3, 4, 1, 0.0F);
            setRotateAngle(Knee12, 0.0F, -0.18203785F, 0.0F);
        }
        {
            // Chin2 and Chin3 attach to this part at x -2.02 and 1.02. They sit either side of its
            // 2-wide box from -1 to 1, with opposite 5.2 degree z rolls.
            Chin1 = new ModelRenderer(this, 13, 32);
            Chin1.func_78793_a(0.0F, 0.0F, 0.0F);
            Chin1.func_78790_a(-1.0F, -0.7F, -3.98F, 2, 1, 3, 0.0F);
        }
        {
            // Hangs under Knee8, which is under Knee7 and then Knee1. This makes it the deepest of
            // the right knee parts, so four levels of offsets and angles apply before it is drawn.
            Knee9 = new ModelRenderer(this, 4, 87);
            Knee9.field_78809_i = true;
            Knee9.func_78793_a(0.0F, 0.0F, 0.0F);
            Knee9.func_78790_a(1.5F, 0.0F, -2.34F, 1, 1, 1, 0.0F);
        }
        {
            // The standard 8 by 12 by 4 torso box. Most chest, belt and cape parts attach to it,
            // so they turn with the inherited body part this is linked to.
            body = new ModelRenderer(this, 16, 16);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        }
        {
            // Depth 0 makes this a flat 1 by 1 panel. Its 10.4 degree z roll (0.18203785 rad)
            // matches shape1056_3's angle.
            shape1056_1 = new ModelRenderer(this, 51, 84);
            shape1056_1.field_78809_i = true;
            shape1056_1.func_78793_a(0.0F, 0.0F, 0.0F);
            shape1056_1.func_78790_a(-1.0F, 3.2F, -2.82F, 1, 1, 0, 0.0F);
            setRotateAngle(shape1056_1, 0.0F, 0.0F, 0.18203785F);
        }
        {
            // The 1-wide, 3-tall box at x 0.1 mirrors Helmet68's at x -1.1. Their y turns of -23.5
            // and +23.5 degrees (0.4098033 rad) angle them toward each other at the front of the
            // helmet.
            Helmet98 = new ModelRenderer(this, 56, 8);
            Helmet98.field_78809_i = true;
            Helmet98.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet98.func_78790_a(0.1F, -3.02F, -4.85F, 1, 3, 2, 0.0F);
            setRotateAngle(Helmet98, 0.0F, -0.4098033F, 0.0F);
        }
        {
            // A flat 1 by 2 panel with a -13 degree z roll. Attached directly to body, like the
            // other three shape1056 panels.
            shape1056_2 = new ModelRenderer(this, 51, 86);
            shape1056_2.func_78793_a(0.0F, 0.0F, 0.0F);
            shape1056_2.func_78790_a(-4.2F, 4.4F, -2.68F, 1, 2, 0, 0.0F);
            setRotateAngle(shape1056_2, 0.0F, 0.0F, -0.22759093F);
        }
        {
            // Hangs under InnerArmour1_1, so InnerArmour1_1's 28.7 degree y turn applies to it
            // even though this part has no angle of its own.
            InnerArmour2_1 = new ModelRenderer(this, 2, 32);
            InnerArmour2_1.field_78809_i = true;
            InnerArmour2_1.func_78793_a(0.0F, 0.0F, 0.0F);
            InnerArmour2_1.func_78790_a(1.15F, 3.1F, -1.88F, 1, 1, 1, 0.0F);
        }
        {
            // The pivot x -2.4 and z -0.3 are exactly the centre of Cape3's box, which spans x
            // -5.9 to 1.1 and z -0.8 to 0.2, and y 12 is its lower edge. func_78086_a writes only
            // this part's x angle, so the -7.8 degree z roll set here stays in place.
            CapeBend2 = new ModelRenderer(this, 65, 45);
            CapeBend2.func_78793_a(-2.4F, 12.0F, -0.3F);
            CapeBend2.func_78790_a(-3.5F, 0.0F, -0.5F, 7, 10, 1, 0.0F);
            setRotateAngle(CapeBend2, 0.0F, 0.0F, -0.13665928F);
        }
        {
            // The standard 4 by 12 by 4 arm box from x -3 to 1. hand1, Arm1 and Pad9 hang from it.
            rightarm = new ModelRenderer(this, 40, 16);
            rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
            rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        }
        {
            LowerArmour3 = new ModelRenderer(this, 43, 85);
            LowerArmour3.func_78793_a(0.0F, 0.0F, 0.0F);
            LowerArmour3.func_78790_a(-4.2F, 3.8F, -2.3F, 1, 3, 1, 0.0F);
            setRotateAngle(LowerArmour3, -0.05235988F, 0.0F, -0.08726646F);
        }
        {
            // Attached to Helmet8 with a 20 degree x tilt (0.34906584 rad). Helmet66 repeats the
            // tilt under Helmet5, at x -4.0 instead of 2.0 for a 2-wide box.
            Helmet96 = new ModelRenderer(this, 64, 0);
            Helmet96.field_78809_i = true;
            Helmet96.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet96.func_78790_a(2.0F, -4.25F, -3.18F, 2, 2, 1, 0.0F);
            setRotateAngle(Helmet96, 0.34906584F, 0.0F, 0.0F);
        }
        {
            // Armour19 and Armour10 are mirrors at x 0.3 and -2.3, with z rolls of +5.2 and -5.2
            // degrees. Each carries a child, Armour20 and Armour11, tilted -39.1 degrees about x.
            Armour19 = new ModelRenderer(this, 30, 86);
            Armour19.field_78809_i = true;
            Armour19.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour19.func_78790_a(0.3F, 4.0F, -2.6F, 2, 1, 1, 0.0F);
            setRotateAngle(Armour19, 0.0F, 0.0F, 0.091106184F);
        }
        {
            // Hangs under Knee5, whose -23 degree z roll (0.40142572 rad) it inherits. Knee11 is
            // the matching cube under Knee10.
            Knee6 = new ModelRenderer(this, 0, 88);
            Knee6.func_78793_a(0.0F, 0.0F, 0.0F);
            Knee6.func_78790_a(-3.2F, 2.4F, -2.36F, 1, 1, 1, 0.0F);
        }
        {
            // Hangs under Ammo5, which is under Sash1. Both boxes share x 2.55 and z -2.9 and
            // differ by 1.3 in y (3.2 and 4.5), stacking two rounds along the sash's slanted
            // frame.
            Ammo6 = new ModelRenderer(this, 66, 40);
            Ammo6.func_78793_a(0.0F, 0.0F, 0.0F);
            Ammo6.func_78790_a(2.55F, 4.5F, -2.9F, 2, 1, 1, 0.0F);
        }
        {
            LowerArmour1 = new ModelRenderer(this, 57, 50);
            LowerArmour1.field_78809_i = true;
            LowerArmour1.func_78793_a(0.0F, 0.0F, 0.0F);
            LowerArmour1.func_78790_a(-2.45F, 4.0F, -3.3F, 2, 1, 1, 0.0F);
            setRotateAngle(LowerArmour1, 0.17453292F, 0.0F, -0.091106184F);
        }
        {
            Knee7 = new ModelRenderer(this, 11, 88);
            Knee7.field_78809_i = true;
            Knee7.func_78793_a(-0.36F, 0.0F, -0.15F);
            Knee7.func_78790_a(1.0F, 1.45F, -2.38F, 1, 2, 1, 0.0F);
            setRotateAngle(Knee7, 0.0F, -0.15812683F, 0.0F);
        }
        {
            // Lifted 0.6 by its pivot and tilted 1 degree about z (0.017453292 rad).
            // WhistlingBirds2 is attached to it and inherits both.
            WhistlingBirds1 = new ModelRenderer(this, 23, 90);
            WhistlingBirds1.func_78793_a(0.0F, -0.6F, 0.0F);
            WhistlingBirds1.func_78790_a(3.2F, 4.6F, -0.5F, 1, 3, 1, 0.0F);
            setRotateAngle(WhistlingBirds1, 0.0F, 0.0F, 0.017453292F);
        }
        {
            // Moved 0.2 in z and rolled 37.6 degrees about z (0.6553711 rad). Sash2, Sash3 and
            // Ammo5 hang from it, so they are all laid out in this slanted frame, which is why
            // their own boxes use simple x and y offsets.
            Sash1 = new ModelRenderer(this, 68, 75);
            Sash1.func_78793_a(0.0F, 0.0F, -0.2F);
            Sash1.func_78790_a(2.6F, -1.6F, -2.8F, 2, 7, 1, 0.0F);
            setRotateAngle(Sash1, 0.0F, 0.0F, 0.6553711F);
        }
        {
            // Attached under Belt2, not Belt1, so it picks up Belt2's mirror-side position. It
            // sits at x 3.3 to 4.3 across the full z -2 to 2 depth, covering the body's side;
            // Belt4 covers the other side.
            Belt3 = new ModelRenderer(this, 27, 32);
            Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
            Belt3.func_78790_a(3.3F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        }
        {
            // Hangs under BodySide4, so its 41.7 degree y turn (0.7285004 rad) is combined with
            // BodySide4's -16.8 degree roll. BodySide6 under the same parent uses -41.7 degrees.
            BodySide5 = new ModelRenderer(this, 72, 33);
            BodySide5.func_78793_a(0.0F, 0.0F, 0.0F);
            BodySide5.func_78790_a(0.4F, -0.2F, -1.75F, 1, 4, 1, 0.0F);
            setRotateAngle(BodySide5, 0.0F, 0.7285004F, 0.0F);
        }
        {
            // x 4.5 is the exact centre of Cape5's box (x 1 to 8), z -0.8 the centre of its -1.8
            // to 0.2 depth, and y 10.5 its lower edge. The box from -3.5 to 3.5 therefore lines up
            // with the panel above.
            CapeBend4 = new ModelRenderer(this, 0, 65);
            CapeBend4.func_78793_a(4.5F, 10.5F, -0.8F);
            CapeBend4.func_78790_a(-3.5F, 0.0F, -1.0F, 7, 12, 2, 0.0F);
        }
        {
            // Attached to Armour1 and parent of Armour6. The -7.8 degree z roll here mirrors
            // Armour16's +7.8 degrees on the other side.
            Armour5 = new ModelRenderer(this, 13, 39);
            Armour5.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour5.func_78790_a(-4.3F, 2.0F, -2.64F, 1, 2, 1, 0.0F);
            setRotateAngle(Armour5, 0.0F, 0.0F, -0.13665928F);
        }
        {
            // A -18.3 degree z roll (0.31869712 rad). Armour7 is the mirrored partner under
            // Armour1 at x -2.1 with +18.3 degrees, while this part hangs under Armour12.
            Armour18 = new ModelRenderer(this, 0, 42);
            Armour18.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour18.func_78790_a(0.1F, 4.5F, -2.62F, 2, 1, 1, 0.0F);
            setRotateAngle(Armour18, 0.0F, 0.0F, -0.31869712F);
        }
        {
            // Both this part and LowerArmour11 are 2 by 1 boxes at y 7.5, with z rolls of +15 and
            // -15 degrees (0.2617994 rad) and y turns of about 15.4 degrees. Each hangs under its
            // own 0.2-offset parent.
            LowerArmour8 = new ModelRenderer(this, 12, 96);
            LowerArmour8.func_78793_a(0.0F, 0.0F, 0.0F);
            LowerArmour8.func_78790_a(-1.2F, 7.5F, -2.58F, 2, 1, 1, 0.0F);
            setRotateAngle(LowerArmour8, 0.045553092F, 0.2693043F, 0.2617994F);
        }
        {
            // Parent of Armour11. It sits at x -2.3 with a -5.2 degree z roll, paired with
            // Armour19 on the other side.
            Armour10 = new ModelRenderer(this, 30, 86);
            Armour10.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour10.func_78790_a(-2.3F, 4.0F, -2.6F, 2, 1, 1, 0.0F);
            setRotateAngle(Armour10, 0.0F, 0.0F, -0.091106184F);
        }
        {
            HelmetSide6 = new ModelRenderer(this, 2, 32);
            HelmetSide6.field_78809_i = true;
            HelmetSide6.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide6.func_78790_a(3.5F, -5.3F, -1.6F, 1, 1, 1, 0.0F);
        }
        {
            // Parent of Foot2, Foot3, Foot4 and Ammo2. Its 4-wide plate at z -2.2 is one of the
            // four boxes ringing the bottom of the leg.
            Foot1 = new ModelRenderer(this, 83, 43);
            Foot1.func_78793_a(0.0F, 0.0F, 0.0F);
            Foot1.func_78790_a(-2.0F, 7.02F, -2.2F, 4, 5, 1, 0.0F);
        }
        {
            // 3 units wide against Scarf2's 2, and it starts at x 3.4, inside the body's 4 edge.
            // The two scarf sides are not exact mirrors, even though their z rolls are equal and
            // opposite.
            Scarf3 = new ModelRenderer(this, 34, 42);
            Scarf3.field_78809_i = true;
            Scarf3.func_78793_a(0.0F, 0.0F, 0.0F);
            Scarf3.func_78790_a(3.4F, -0.3F, -2.68F, 3, 2, 5, 0.0F);
            setRotateAngle(Scarf3, 0.0F, 0.0F, -0.13665928F);
        }
        {
            Middle5 = new ModelRenderer(this, 24, 32);
            Middle5.field_78809_i = true;
            Middle5.func_78793_a(0.0F, 0.0F, 0.0F);
            Middle5.func_78790_a(1.8F, 2.5F, -0.88F, 1, 1, 1, 0.0F);
            setRotateAngle(Middle5, 0.0F, 0.7853982F, 0.34906584F);
        }
        {
            // Arm15 and Arm8 are the mirrored 1 by 5 by 4 plates at x -1.4 and 0.4, with opposite
            // 1.6 degree z rolls (0.027925268 rad). This one hangs under Arm9 and Arm8 under Arm1.
            Arm15 = new ModelRenderer(this, 35, 75);
            Arm15.field_78809_i = true;
            Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm15.func_78790_a(-1.4F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
            setRotateAngle(Arm15, 0.0F, 0.0F, -0.027925268F);
        }
        {
            // The pivot is raised one unit, which also lifts Arm2, Arm3, Arm4, Arm6 and Arm8, all
            // attached to this part. The box's y 5 to 9 therefore lands at y 4 to 8 in rightarm's
            // frame.
            Arm1 = new ModelRenderer(this, 45, 75);
            Arm1.func_78793_a(0.0F, -1.0F, 0.0F);
            Arm1.func_78790_a(-3.4F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
        }
        {
            // An 8 by 8 plate at z 3.3 to 4.3, reaching 0.3 past the head's back face at z 4.
            HelmetBack1 = new ModelRenderer(this, 0, 55);
            HelmetBack1.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetBack1.func_78790_a(-4.0F, -8.02F, 3.3F, 8, 8, 1, 0.0F);
        }
        {
            // Covers x 3.3 to 4.3 over z 1 to 4, the rear part of the helmet side. HelmetSide4_1
            // hangs from it, and HelmetSide1_1 is its mirror on the negative-x side.
            HelmetSide3_1 = new ModelRenderer(this, 19, 53);
            HelmetSide3_1.field_78809_i = true;
            HelmetSide3_1.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide3_1.func_78790_a(3.3F, -8.02F, 1.0F, 1, 8, 3, 0.0F);
        }
        {
            // A -23 degree z roll. Knee10 uses +23 degrees at x 2.2 under Knee7 on the other side,
            // and each carries one child cube: Knee6 here and Knee11 there.
            Knee5 = new ModelRenderer(this, 7, 91);
            Knee5.func_78793_a(0.0F, 0.0F, 0.0F);
            Knee5.func_78790_a(-3.2F, 2.8F, -2.38F, 1, 2, 1, 0.0F);
            setRotateAngle(Knee5, 0.0F, 0.0F, -0.40142572F);
        }
        {
            // Tilted -39.1 degrees about x (0.68294734 rad) and attached to Armour19. Armour11 is
            // the unmirrored copy at x -2.4 under Armour10.
            Armour20 = new ModelRenderer(this, 37, 86);
            Armour20.field_78809_i = true;
            Armour20.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour20.func_78790_a(0.4F, 4.4F, 1.2F, 2, 1, 1, 0.0F);
            setRotateAngle(Armour20, -0.68294734F, 0.0F, 0.0F);
        }
        {
            Chin3 = new ModelRenderer(this, 1, 34);
            Chin3.field_78809_i = true;
            Chin3.func_78793_a(0.0F, 0.0F, 0.0F);
            Chin3.func_78790_a(1.02F, -0.4F, -4.48F, 1, 1, 2, 0.0F);
            setRotateAngle(Chin3, 0.0F, 0.0F, -0.091106184F);
        }
        {
            // At z 1.5 to 2.5, behind the body, while Sachel is at z -2.5 on the other side. Their
            // parents also differ: Belt5 for this one, Belt1 for Sachel.
            Sachel2 = new ModelRenderer(this, 46, 32);
            Sachel2.func_78793_a(0.0F, 0.0F, 0.0F);
            Sachel2.func_78790_a(-3.1F, 9.2F, 1.5F, 2, 2, 1, 0.0F);
        }
        {
            // The 26.1 degree x tilt here is negative, while InnerArmour3 and InnerArmour5 use the
            // positive 0.4553564 rad. This part leans the opposite way to those two.
            InnerArmour4 = new ModelRenderer(this, 0, 35);
            InnerArmour4.func_78793_a(0.0F, 0.0F, 0.0F);
            InnerArmour4.func_78790_a(-1.0F, 3.88F, -0.5F, 2, 1, 1, 0.0F);
            setRotateAngle(InnerArmour4, -0.4553564F, 0.0F, 0.0F);
        }
        {
            Helmet68 = new ModelRenderer(this, 35, 10);
            Helmet68.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet68.func_78790_a(-1.1F, -3.02F, -4.85F, 1, 3, 2, 0.0F);
            setRotateAngle(Helmet68, 0.0F, 0.4098033F, 0.0F);
        }
        {
            // Together with Middle3, Middle4 and Middle5, one of four 1-unit cubes sharing texture
            // offset 24,32. Each pairs a 45 degree y turn with a 20 degree z roll of a different
            // sign combination.
            Middle2 = new ModelRenderer(this, 24, 32);
            Middle2.func_78793_a(0.0F, 0.0F, 0.0F);
            Middle2.func_78790_a(-1.4F, 1.8F, -2.28F, 1, 1, 1, 0.0F);
            setRotateAngle(Middle2, 0.0F, -0.7853982F, 0.34906584F);
        }
        {
            // Hangs under Kneepad15 with a -57.4 degree x turn. Kneepad17 on the same parent uses
            // +57.4 degrees, so the two cubes point in opposite directions.
            Kneepad16 = new ModelRenderer(this, 38, 90);
            Kneepad16.func_78793_a(0.0F, 0.0F, 0.0F);
            Kneepad16.func_78790_a(-0.5F, 1.55F, -0.8F, 1, 1, 1, 0.0F);
            setRotateAngle(Kneepad16, -1.0016445F, 0.0F, 0.0F);
        }
        {
            // The standard 4 by 12 by 4 leg box. Knee1, Foot1 and LowerLeg1 attach to it, so all
            // the right leg's parts follow it.
            rightleg = new ModelRenderer(this, 0, 16);
            rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
            rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        }
        {
            Blue35 = new ModelRenderer(this, 75, 22);
            Blue35.func_78793_a(0.0F, 0.0F, 0.0F);
            Blue35.func_78790_a(1.18F, 5.9F, -2.0F, 1, 2, 4, 0.0F);
        }
        {
            // BodySide2 and BodySide3 hang under BodySide1 and are turned 41.7 degrees about y in
            // opposite directions. BodySide5 and BodySide6 do the same under BodySide4.
            BodySide3 = new ModelRenderer(this, 72, 33);
            BodySide3.func_78793_a(0.0F, 0.0F, 0.0F);
            BodySide3.func_78790_a(-1.4F, -0.2F, 0.75F, 1, 4, 1, 0.0F);
            setRotateAngle(BodySide3, 0.0F, 0.7285004F, 0.0F);
        }
        {
            BodySide6 = new ModelRenderer(this, 72, 33);
            BodySide6.func_78793_a(0.0F, 0.0F, 0.0F);
            BodySide6.func_78790_a(0.4F, -0.2F, 0.75F, 1, 4, 1, 0.0F);
            setRotateAngle(BodySide6, 0.0F, -0.7285004F, 0.0F);
        }
        {
            // Parent of Armour4. Its +7.8 degree z roll is matched by Armour14's -7.8 degrees at x
            // 2.6 on the other side of Armour1.
            Armour3 = new ModelRenderer(this, 13, 42);
            Armour3.field_78809_i = true;
            Armour3.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour3.func_78790_a(-3.6F, 1.1F, -2.66F, 1, 2, 1, 0.0F);
            setRotateAngle(Armour3, 0.0F, 0.0F, 0.13665928F);
        }
        {
            Blue5 = new ModelRenderer(this, 75, 23);
            Blue5.field_78809_i = true;
            Blue5.func_78793_a(0.0F, 0.0F, 0.0F);
            Blue5.func_78790_a(-1.0F, 5.9F, -2.18F, 3, 2, 1, 0.0F);
        }
        {
            Bomb2 = new ModelRenderer(this, 60, 18);
            Bomb2.func_78793_a(0.0F, 0.0F, 0.0F);
            Bomb2.func_78790_a(3.7F, 9.1F, 1.0F, 1, 1, 1, 0.0F);
        }
        {
            // Belt1 spans x -4 to -1 and Belt2 spans 1 to 4, both at z -2.3. The 2-unit gap
            // between them is where Clicker (x -1 to 1) sits. Belt1 also carries Belt2, Belt5,
            // BeltSide1, Clicker and the hanging pouches, so the whole belt moves with it.
            Belt1 = new ModelRenderer(this, 28, 32);
            Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
            Belt1.func_78790_a(-4.0F, 9.5F, -2.3F, 3, 1, 1, 0.0F);
        }
        {
            // Fills the centre of the belt from x -1 to 1, 0.1 higher and 0.1 further back than
            // the belt bands. It carries Clicker2, and both hang under Belt1.
            Clicker = new ModelRenderer(this, 36, 32);
            Clicker.func_78793_a(0.0F, 0.0F, 0.0F);
            Clicker.func_78790_a(-1.0F, 9.4F, -2.2F, 2, 1, 1, 0.0F);
        }
        {
            Knee10 = new ModelRenderer(this, 11, 91);
            Knee10.field_78809_i = true;
            Knee10.func_78793_a(0.0F, 0.0F, 0.0F);
            Knee10.func_78790_a(2.2F, 2.8F, -2.38F, 1, 2, 1, 0.0F);
            setRotateAngle(Knee10, 0.0F, 0.0F, 0.40142572F);
        }
        {
            Bomb1 = new ModelRenderer(this, 60, 18);
            Bomb1.func_78793_a(0.0F, 0.0F, 0.0F);
            Bomb1.func_78790_a(3.7F, 9.1F, -1.7F, 1, 1, 1, 0.0F);
        }
        {
            // A +50 degree x tilt directly under Stripe1. Stripe6 uses -50 degrees further down
            // the chain, under Stripe5.
            Stripe2 = new ModelRenderer(this, 18, 51);
            Stripe2.func_78793_a(0.0F, 0.0F, 0.0F);
            Stripe2.func_78790_a(-0.5F, -8.5F, 3.0F, 1, 1, 1, 0.0F);
            setRotateAngle(Stripe2, 0.87266463F, 0.0F, 0.0F);
        }
        {
            Helmet8 = new ModelRenderer(this, 48, 7);
            Helmet8.field_78809_i = true;
            Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet8.func_78790_a(1.2F, -3.9F, -4.48F, 3, 1, 1, 0.0F);
            setRotateAngle(Helmet8, 0.0F, 0.0F, -0.06981317F);
        }
        {
            // One of three parts under Sash1. Its -27.2 degree x tilt (0.47455502 rad) is applied
            // inside Sash1's 37.6 degree z roll.
            Sash2 = new ModelRenderer(this, 77, 73);
            Sash2.func_78793_a(0.0F, 0.0F, 0.0F);
            Sash2.func_78790_a(2.6F, -1.2F, -3.2F, 2, 1, 1, 0.0F);
            setRotateAngle(Sash2, -0.47455502F, 0.0F, 0.0F);
        }
        {
            // Hangs from Arm1 at x -4.22, just outside the arm box's -3 face, once Arm1's own
            // offsets are counted. Its -2 degree z roll (0.034906585 rad) leans it slightly.
            Arm2 = new ModelRenderer(this, 11, 79);
            Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm2.func_78790_a(-4.22F, 5.0F, -1.0F, 1, 5, 2, 0.0F);
            setRotateAngle(Arm2, 0.0F, 0.0F, -0.034906585F);
        }
        {
            Armour12 = new ModelRenderer(this, 0, 35);
            Armour12.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour12.func_78790_a(0.3F, 0.6F, -2.7F, 3, 1, 1, 0.0F);
        }
        {
            // A flat 1 by 2 panel on the body with a 10.4 degree z roll, at x 2.5 to 3.5.
            shape1056_3 = new ModelRenderer(this, 48, 87);
            shape1056_3.func_78793_a(0.0F, 0.0F, 0.0F);
            shape1056_3.func_78790_a(2.5F, 5.2F, -2.58F, 1, 2, 0, 0.0F);
            setRotateAngle(shape1056_3, 0.0F, 0.0F, 0.18203785F);
        }
        {
            Armour7 = new ModelRenderer(this, 0, 42);
            Armour7.field_78809_i = true;
            Armour7.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour7.func_78790_a(-2.1F, 4.5F, -2.62F, 2, 1, 1, 0.0F);
            setRotateAngle(Armour7, 0.0F, 0.0F, 0.31869712F);
        }
        {
            // Placed just left of Chin1's box at x -2.02 with a +5.2 degree z roll. Chin3 mirrors
            // it at x 1.02 with -5.2 degrees.
            Chin2 = new ModelRenderer(this, 1, 34);
            Chin2.func_78793_a(0.0F, 0.0F, 0.0F);
            Chin2.func_78790_a(-2.02F, -0.4F, -4.48F, 1, 1, 2, 0.0F);
            setRotateAngle(Chin2, 0.0F, 0.0F, 0.091106184F);
        }
        {
            // InnerArmour3 and InnerArmour5 share a 26.1 degree x tilt and have opposite 18.3
            // degree z rolls. They sit at x -1.7 and 0.7, either side of the chest centre line,
            // for a 1-wide box.
            InnerArmour3 = new ModelRenderer(this, 0, 35);
            InnerArmour3.func_78793_a(0.0F, 0.0F, 0.0F);
            InnerArmour3.func_78790_a(-1.7F, -0.1F, -2.95F, 1, 1, 1, 0.0F);
            setRotateAngle(InnerArmour3, 0.4553564F, 0.0F, -0.31869712F);
        }
        {
            Arm8 = new ModelRenderer(this, 35, 75);
            Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm8.func_78790_a(0.4F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
            setRotateAngle(Arm8, 0.0F, 0.0F, 0.027925268F);
        }
        {
            // A 1 by 2 by 4 block on the belt's side from z -1.9 to 2.1. The three Bomb cubes
            // attach to it and sit 0.2 further out in x.
            BeltSide1 = new ModelRenderer(this, 14, 45);
            BeltSide1.func_78793_a(0.0F, 0.0F, 0.0F);
            BeltSide1.func_78790_a(3.5F, 8.9F, -1.9F, 1, 2, 4, 0.0F);
        }
        {
            hand2 = new ModelRenderer(this, 46, 42);
            hand2.field_78809_i = true;
            hand2.func_78793_a(0.0F, 0.0F, 0.0F);
            hand2.func_78790_a(2.2F, 9.1F, -1.5F, 1, 1, 3, 0.0F);
        }
        {
            // Mirrored partner of LowerArmour6. Its y and z angles are the same size with the
            // opposite sign, and its x tilt of -3 degrees is unchanged.
            LowerArmour4 = new ModelRenderer(this, 0, 45);
            LowerArmour4.func_78793_a(0.0F, 0.0F, 0.0F);
            LowerArmour4.func_78790_a(-1.9F, 4.5F, -2.4F, 1, 3, 1, 0.0F);
            setRotateAngle(LowerArmour4, -0.05235988F, 0.091106184F, 0.18203785F);
        }
        {
            // The shoulder plate at x 2.7 to 3.7 on the left arm, whose box spans -1 to 3, so it
            // reaches 0.7 past the arm's outer face. Pad2, Pad3, Pad5, Pad7, Pad8 and Pad82 attach
            // to it.
            Pad1 = new ModelRenderer(this, 54, 36);
            Pad1.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad1.func_78790_a(2.7F, -2.45F, -2.0F, 1, 4, 4, 0.0F);
        }
        {
            InnerArmour2 = new ModelRenderer(this, 2, 32);
            InnerArmour2.func_78793_a(0.0F, 0.0F, 0.0F);
            InnerArmour2.func_78790_a(-2.15F, 3.1F, -1.88F, 1, 1, 1, 0.0F);
        }
        {
            // The matching shoulder plate at x -3.7 to -2.7 on the right arm. It is mirrored and
            // carries that side's six plates.
            Pad9 = new ModelRenderer(this, 54, 36);
            Pad9.field_78809_i = true;
            Pad9.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad9.func_78790_a(-3.7F, -2.45F, -2.0F, 1, 4, 4, 0.0F);
        }
        {
            InnerArmour5 = new ModelRenderer(this, 0, 35);
            InnerArmour5.func_78793_a(0.0F, 0.0F, 0.0F);
            InnerArmour5.func_78790_a(0.7F, -0.1F, -2.95F, 1, 1, 1, 0.0F);
            setRotateAngle(InnerArmour5, 0.4553564F, 0.0F, 0.31869712F);
        }
        {
            // The unmirrored partner of HelmetSide3_1 at x -4.3. HelmetSide2_1 hangs from it.
            HelmetSide1_1 = new ModelRenderer(this, 19, 53);
            HelmetSide1_1.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide1_1.func_78790_a(-4.3F, -8.02F, 1.0F, 1, 8, 3, 0.0F);
        }
        {
            FootBelt2 = new ModelRenderer(this, 28, 32);
            FootBelt2.func_78793_a(0.0F, 0.0F, 0.0F);
            FootBelt2.func_78790_a(-2.3F, 8.4F, -1.85F, 1, 1, 1, 0.0F);
        }
        {
            // Hangs under Helmet1, the 8-wide visor band at y -6. Its -6 degree y turn is the
            // opposite of Helmet3's +6 degrees.
            Helmet2 = new ModelRenderer(this, 22, 48);
            Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet2.func_78790_a(-4.7F, -6.0F, -3.7F, 1, 1, 4, 0.0F);
            setRotateAngle(Helmet2, 0.0F, -0.10471976F, 0.0F);
        }
        {
            Belt4 = new ModelRenderer(this, 27, 32);
            Belt4.field_78809_i = true;
            Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
            Belt4.func_78790_a(-4.3F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        }
        {
            // A 1 by 5 strip down the knee at z -2.6, in Knee1's turned frame. Kneepad2 and
            // Kneepad3 attach at its top and bottom with opposite 15.65 degree x tilts (0.27314404
            // rad).
            Kneepad1 = new ModelRenderer(this, 29, 90);
            Kneepad1.func_78793_a(0.0F, 0.0F, 0.0F);
            Kneepad1.func_78790_a(-0.5F, 0.7F, -2.6F, 1, 5, 1, 0.0F);
        }
        {
            // InnerArmour1 and InnerArmour1_1 are turned -28.7 and +28.7 degrees about y
            // (0.5009095 rad) at x -2.15 and 1.15. Each carries one unturned cube, InnerArmour2
            // and InnerArmour2_1, 1.5 units lower, which still inherits the turn.
            InnerArmour1_1 = new ModelRenderer(this, 2, 32);
            InnerArmour1_1.field_78809_i = true;
            InnerArmour1_1.func_78793_a(0.0F, 0.0F, 0.0F);
            InnerArmour1_1.func_78790_a(1.15F, 1.6F, -1.88F, 1, 2, 1, 0.0F);
            setRotateAngle(InnerArmour1_1, 0.0F, 0.5009095F, 0.0F);
        }
        {
            Ammo5 = new ModelRenderer(this, 66, 40);
            Ammo5.func_78793_a(0.0F, 0.0F, 0.0F);
            Ammo5.func_78790_a(2.55F, 3.2F, -2.9F, 2, 1, 1, 0.0F);
        }
        {
            Sack2 = new ModelRenderer(this, 53, 17);
            Sack2.func_78793_a(0.0F, 0.0F, 0.0F);
            Sack2.func_78790_a(-2.5F, 9.0F, -2.6F, 1, 2, 1, 0.0F);
        }
        {
            InnerArmour1 = new ModelRenderer(this, 2, 32);
            InnerArmour1.func_78793_a(0.0F, 0.0F, 0.0F);
            InnerArmour1.func_78790_a(-2.15F, 1.6F, -1.88F, 1, 2, 1, 0.0F);
            setRotateAngle(InnerArmour1, 0.0F, -0.5009095F, 0.0F);
        }
        {
            // Attached to BackArmour1, so it shares that part's 0.2 upward pivot offset. It sits
            // 0.1 closer to the body in z (1.7 against 1.8).
            BackArmour2 = new ModelRenderer(this, 56, 24);
            BackArmour2.func_78793_a(0.0F, 0.0F, 0.0F);
            BackArmour2.func_78790_a(-3.5F, 3.5F, 1.7F, 7, 3, 1, 0.0F);
        }
        {
            // The mirrored partner of Cape4. CapeBend4 is its child and hinges at its lower edge,
            // y 10.5.
            Cape5 = new ModelRenderer(this, 77, 30);
            Cape5.field_78809_i = true;
            Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
            Cape5.func_78790_a(1.0F, 0.5F, -1.8F, 7, 10, 2, 0.0F);
            setRotateAngle(Cape5, 0.05235988F, 0.045553092F, 0.10471976F);
        }
        {
            // Pad3 and Pad11 are 3 by 1 by 4 caps on top of the shoulder plates at y -2.9,
            // covering x 0.1 to 3.1 and -3.1 to -0.1.
            Pad3 = new ModelRenderer(this, 50, 44);
            Pad3.field_78809_i = true;
            Pad3.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad3.func_78790_a(0.1F, -2.9F, -2.02F, 3, 1, 4, 0.0F);
        }
        {
            // A thin 8 by 8 plate from y -8.3 to -7.3. It overlaps the head's top face at -8 and
            // reaches 0.3 above it.
            HelmetTop = new ModelRenderer(this, 27, 55);
            HelmetTop.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetTop.func_78790_a(-4.0F, -8.3F, -4.0F, 8, 1, 8, 0.0F);
        }
        {
            Pad7 = new ModelRenderer(this, 41, 36);
            Pad7.field_78809_i = true;
            Pad7.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad7.func_78790_a(1.0F, -2.4F, 1.3F, 2, 4, 1, 0.0F);
        }
        {
            // The only one of the five Middle cubes turned about y alone. It uses texture offset
            // 20,32 where the other four use 24,32.
            Middle1 = new ModelRenderer(this, 20, 32);
            Middle1.func_78793_a(0.0F, 0.0F, 0.0F);
            Middle1.func_78790_a(0.8F, 1.8F, -1.8F, 1, 2, 1, 0.0F);
            setRotateAngle(Middle1, 0.0F, 0.7853982F, 0.0F);
        }
        {
            // The mirrored counterpart of LowerArmour7, with the same 0.2 z pivot offset and the y
            // angle negated. LowerArmour11 and LowerArmour12 hang from it.
            LowerArmour10 = new ModelRenderer(this, 0, 96);
            LowerArmour10.field_78809_i = true;
            LowerArmour10.func_78793_a(0.0F, 0.0F, 0.2F);
            LowerArmour10.func_78790_a(0.0F, 5.4F, -2.3F, 2, 3, 1, 0.0F);
            setRotateAngle(LowerArmour10, -0.045553092F, 0.06981317F, 0.0F);
        }
        {
            // The plate at z 1.2 to 2.2, opposite Foot1's z -2.2 to -1.2. Like the other foot
            // plates it is attached to Foot1, so the whole ring moves with that part.
            Foot2 = new ModelRenderer(this, 83, 43);
            Foot2.func_78793_a(0.0F, 0.0F, 0.0F);
            Foot2.func_78790_a(-2.0F, 7.02F, 1.2F, 4, 5, 1, 0.0F);
        }
        {
            Arm7 = new ModelRenderer(this, 29, 79);
            Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm7.func_78790_a(-1.1F, 5.02F, 1.18F, 2, 5, 1, 0.0F);
            setRotateAngle(Arm7, 0.0F, 0.10471976F, 0.0F);
        }
        {
            // Hangs under Helmet9, which is under Helmet8 and then Helmet7. Its 15.65 degree z
            // roll combines with three levels of parent rotation; Helmet62 repeats the shape on
            // the mirrored chain with the angles negated.
            Helmet92 = new ModelRenderer(this, 64, 4);
            Helmet92.field_78809_i = true;
            Helmet92.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet92.func_78790_a(2.6F, -4.42F, -3.5F, 1, 2, 4, 0.0F);
            setRotateAngle(Helmet92, 0.0F, -0.017453292F, 0.27314404F);
        }
        {
            BackAmmo2 = new ModelRenderer(this, 53, 17);
            BackAmmo2.field_78809_i = true;
            BackAmmo2.func_78793_a(0.0F, 0.0F, 0.0F);
            BackAmmo2.func_78790_a(2.5F, 9.0F, 1.4F, 1, 2, 1, 0.0F);
        }
        {
            // At the top of Kneepad1's strip (y -0.05), tilted +15.65 degrees about x. Kneepad3 at
            // its bottom (y 5.25) uses -15.65 degrees.
            Kneepad2 = new ModelRenderer(this, 38, 90);
            Kneepad2.func_78793_a(0.0F, 0.0F, 0.0F);
            Kneepad2.func_78790_a(-0.5F, -0.05F, -2.6F, 1, 1, 1, 0.0F);
            setRotateAngle(Kneepad2, 0.27314404F, 0.0F, 0.0F);
        }
        {
            Pad14 = new ModelRenderer(this, 47, 37);
            Pad14.field_78809_i = true;
            Pad14.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad14.func_78790_a(-1.2F, -2.4F, 1.28F, 1, 3, 1, 0.0F);
        }
        {
            // A 3-wide cap under Pad1 at y -3.2. It carries Pad84. Pad142 is the same shape under
            // Pad9 at x -3.2 instead of 0.2.
            Pad82 = new ModelRenderer(this, 0, 32);
            Pad82.field_78809_i = true;
            Pad82.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad82.func_78790_a(0.2F, -3.2F, -0.5F, 3, 1, 1, 0.0F);
        }
        {
            // Raised 0.5 and moved -0.1 in z by its pivot. It carries Lowerleg2 and Lowerleg3, one
            // on each side of the leg.
            LowerLeg1 = new ModelRenderer(this, 13, 36);
            LowerLeg1.func_78793_a(0.0F, -0.5F, -0.1F);
            LowerLeg1.func_78790_a(-1.0F, 6.9F, -2.3F, 2, 1, 1, 0.0F);
        }
        {
            // The pivot z of 3.1 puts the hinge behind the body box, whose back face is at z 2.
            // Cape2's box, at z -1 to 0 in this frame, therefore lands at z 2.1 to 3.1 in the
            // body's frame before any tilt. This block sets no fixed angles, so func_78086_a's x
            // angle is this part's whole rotation.
            CapeBendMain = new ModelRenderer(this, 8, 79);
            CapeBendMain.func_78793_a(0.0F, 0.0F, 3.1F);
            CapeBendMain.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        }
        {
            Helmet66 = new ModelRenderer(this, 35, 10);
            Helmet66.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet66.func_78790_a(-4.0F, -4.25F, -3.18F, 2, 2, 1, 0.0F);
            setRotateAngle(Helmet66, 0.34906584F, 0.0F, 0.0F);
        }
        {
            Pad142 = new ModelRenderer(this, 0, 32);
            Pad142.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad142.func_78790_a(-3.2F, -3.2F, -0.5F, 3, 1, 1, 0.0F);
        }
        {
            // Hangs under Knee3, whose -35 degree z roll (0.6101671 rad) it inherits. Knee9 is the
            // matching cube under Knee8.
            Knee4 = new ModelRenderer(this, 4, 87);
            Knee4.func_78793_a(0.0F, 0.0F, 0.0F);
            Knee4.func_78790_a(-2.5F, 0.0F, -2.34F, 1, 1, 1, 0.0F);
        }
        {
            // Arm4 and Arm6 are the 3 by 5 by 2 plates at z -2.4 and 0.3 under Arm1, with opposite
            // 3 degree y turns. Each carries one child: Arm5 and Arm7.
            Arm4 = new ModelRenderer(this, 0, 80);
            Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm4.func_78790_a(-3.1F, 5.0F, -2.4F, 3, 5, 2, 0.0F);
            setRotateAngle(Arm4, 0.0F, 0.05235988F, 0.0F);
        }
        {
            Pad2 = new ModelRenderer(this, 41, 36);
            Pad2.field_78809_i = true;
            Pad2.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad2.func_78790_a(1.0F, -2.4F, -2.3F, 2, 4, 1, 0.0F);
        }
        {
            Arm6 = new ModelRenderer(this, 0, 80);
            Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm6.func_78790_a(-3.1F, 5.0F, 0.3F, 3, 5, 2, 0.0F);
            setRotateAngle(Arm6, 0.0F, -0.05235988F, 0.0F);
        }
        {
            // Hangs under Arm12 on the left arm. Despite its name it is the partner of Arm5, with
            // the same box size and a +6 degree y turn against Arm5's -6.
            Arm13_1 = new ModelRenderer(this, 29, 79);
            Arm13_1.field_78809_i = true;
            Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm13_1.func_78790_a(-0.9F, 5.02F, -2.28F, 2, 5, 1, 0.0F);
            setRotateAngle(Arm13_1, 0.0F, 0.10471976F, 0.0F);
        }
        {
            Pad84 = new ModelRenderer(this, 0, 32);
            Pad84.field_78809_i = true;
            Pad84.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad84.func_78790_a(3.0F, -2.8F, -0.5F, 1, 4, 1, 0.0F);
        }
        {
            // Hangs under Knee10, four levels below rightleg. It sits at x 2.18, mirroring Knee6's
            // -3.2 for a 1-wide box.
            Knee11 = new ModelRenderer(this, 11, 86);
            Knee11.field_78809_i = true;
            Knee11.func_78793_a(0.0F, 0.0F, 0.0F);
            Knee11.func_78790_a(2.18F, 2.4F, -2.36F, 1, 1, 1, 0.0F);
        }
        {
            Arm12 = new ModelRenderer(this, 0, 80);
            Arm12.field_78809_i = true;
            Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm12.func_78790_a(0.1F, 5.0F, -2.4F, 3, 5, 2, 0.0F);
            setRotateAngle(Arm12, 0.0F, -0.05235988F, 0.0F);
        }
        {
            BackArmour3 = new ModelRenderer(this, 64, 28);
            BackArmour3.func_78793_a(0.0F, 0.0F, 0.0F);
            BackArmour3.func_78790_a(-3.0F, 6.1F, 1.5F, 6, 3, 1, 0.0F);
        }
        {
            // A flat panel rolled -52.2 degrees about z (0.91053826 rad), much more than the other
            // three shape1056 panels. It sits near the top of the chest at y -2.1.
            shape1056 = new ModelRenderer(this, 48, 84);
            shape1056.field_78809_i = true;
            shape1056.func_78793_a(0.0F, 0.0F, 0.0F);
            shape1056.func_78790_a(-3.7F, -2.1F, -2.82F, 1, 2, 0, 0.0F);
            setRotateAngle(shape1056, 0.0F, 0.0F, -0.91053826F);
        }
        {
            Middle4 = new ModelRenderer(this, 24, 32);
            Middle4.field_78809_i = true;
            Middle4.func_78793_a(0.0F, 0.0F, 0.0F);
            Middle4.func_78790_a(0.4F, 1.8F, -2.28F, 1, 1, 1, 0.0F);
            setRotateAngle(Middle4, 0.0F, 0.7853982F, -0.34906584F);
        }
        {
            // Hangs under Knee7, which is under Knee1. Its +35 degree z roll mirrors Knee3's -35
            // degrees under Knee2, and each carries one cube, Knee9 here and Knee4 there.
            Knee8 = new ModelRenderer(this, 4, 87);
            Knee8.field_78809_i = true;
            Knee8.func_78793_a(0.0F, 0.0F, 0.0F);
            Knee8.func_78790_a(1.2F, 0.0F, -2.36F, 1, 1, 1, 0.0F);
            setRotateAngle(Knee8, 0.0F, 0.0F, 0.6101671F);
        }
        {
            HelmetSide4 = new ModelRenderer(this, 8, 45);
            HelmetSide4.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide4.func_78790_a(3.8F, -6.0F, -1.0F, 1, 2, 2, 0.0F);
        }
        {
            // Mirrors Lowerleg2 across the leg. x 4.08 and -5.08 for a 1-wide box are mirror
            // positions, and the z rolls are +27.2 and -27.2 degrees.
            Lowerleg3 = new ModelRenderer(this, 14, 36);
            Lowerleg3.field_78809_i = true;
            Lowerleg3.func_78793_a(0.0F, 0.0F, 0.0F);
            Lowerleg3.func_78790_a(4.08F, 5.68F, -2.28F, 1, 1, 1, 0.0F);
            setRotateAngle(Lowerleg3, 0.0F, 0.0F, 0.47455502F);
        }
        {
            Knee14 = new ModelRenderer(this, 15, 94);
            Knee14.field_78809_i = true;
            Knee14.func_78793_a(0.0F, 0.0F, 0.0F);
            Knee14.func_78790_a(-0.9F, 4.3F, -2.28F, 2, 1, 1, 0.0F);
        }
        {
            Armour14 = new ModelRenderer(this, 13, 42);
            Armour14.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour14.func_78790_a(2.6F, 1.1F, -2.66F, 1, 2, 1, 0.0F);
            setRotateAngle(Armour14, 0.0F, 0.0F, -0.13665928F);
        }
        {
            Knee3 = new ModelRenderer(this, 4, 87);
            Knee3.func_78793_a(0.0F, 0.0F, 0.0F);
            Knee3.func_78790_a(-2.2F, 0.0F, -2.36F, 1, 1, 1, 0.0F);
            setRotateAngle(Knee3, 0.0F, 0.0F, -0.6101671F);
        }
        {
            // An 8-wide band at y -6 across the helmet front. Helmet2 and Helmet3 attach to its
            // ends.
            Helmet1 = new ModelRenderer(this, 35, 51);
            Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet1.func_78790_a(-4.0F, -6.0F, -4.5F, 8, 1, 1, 0.0F);
        }
        {
            HelmetFront1 = new ModelRenderer(this, 0, 52);
            HelmetFront1.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetFront1.func_78790_a(-4.0F, -8.0F, -4.3F, 8, 2, 1, 0.0F);
        }
        {
            Pad11 = new ModelRenderer(this, 50, 44);
            Pad11.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad11.func_78790_a(-3.1F, -2.9F, -2.02F, 3, 1, 4, 0.0F);
        }
        {
            Helmet62 = new ModelRenderer(this, 35, 10);
            Helmet62.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet62.func_78790_a(-3.6F, -4.42F, -3.5F, 1, 2, 4, 0.0F);
            setRotateAngle(Helmet62, 0.0F, 0.017453292F, -0.27314404F);
        }
        {
            Armour2 = new ModelRenderer(this, 0, 38);
            Armour2.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour2.func_78790_a(-3.0F, 1.3F, -2.68F, 2, 3, 1, 0.0F);
        }
        {
            Arm3 = new ModelRenderer(this, 19, 79);
            Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm3.func_78790_a(-3.6F, 5.2F, -1.5F, 1, 5, 3, 0.0F);
        }
        {
            // The side plate at x 3.72 to 4.72, mirroring HelmetSide1 at -4.72. HelmetSide35 and
            // HelmetSide4 attach to it.
            HelmetSide3 = new ModelRenderer(this, 57, 56);
            HelmetSide3.field_78809_i = true;
            HelmetSide3.func_78793_a(0.0F, 0.0F, 0.0F);
            HelmetSide3.func_78790_a(3.72F, -4.02F, -1.0F, 1, 4, 2, 0.0F);
        }
        {
            Pad12 = new ModelRenderer(this, 47, 37);
            Pad12.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad12.func_78790_a(-1.2F, -2.4F, -2.28F, 1, 3, 1, 0.0F);
        }
        {
            Pad8 = new ModelRenderer(this, 47, 37);
            Pad8.func_78793_a(0.0F, 0.0F, 0.0F);
            Pad8.func_78790_a(0.2F, -2.4F, 1.28F, 1, 3, 1, 0.0F);
        }
        {
            // The top of the chain Stripe1, Stripe3 and Stripe4, with Stripe2, Stripe5 and Stripe6
            // also below it. A change to its pivot moves the whole stripe set across the helmet.
            Stripe1 = new ModelRenderer(this, 29, 59);
            Stripe1.func_78793_a(0.0F, 0.0F, 0.0F);
            Stripe1.func_78790_a(-0.5F, -7.8F, -4.6F, 1, 2, 1, 0.0F);
        }
        {
            Armour13 = new ModelRenderer(this, 0, 38);
            Armour13.field_78809_i = true;
            Armour13.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour13.func_78790_a(1.0F, 1.3F, -2.68F, 2, 3, 1, 0.0F);
        }
        {
            Belt2 = new ModelRenderer(this, 28, 32);
            Belt2.field_78809_i = true;
            Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
            Belt2.func_78790_a(1.0F, 9.5F, -2.3F, 3, 1, 1, 0.0F);
        }
        {
            // The bottom cube on Kneepad15's strip, at y 4.23. Kneepad16 and Kneepad17 are placed
            // near the top of the same strip.
            Kneepad18 = new ModelRenderer(this, 34, 95);
            Kneepad18.func_78793_a(0.0F, 0.0F, 0.0F);
            Kneepad18.func_78790_a(-0.5F, 4.23F, -2.58F, 1, 1, 1, 0.0F);
        }
        {
            BodySide2 = new ModelRenderer(this, 72, 33);
            BodySide2.func_78793_a(0.0F, 0.0F, 0.0F);
            BodySide2.func_78790_a(-1.4F, -0.2F, -1.75F, 1, 4, 1, 0.0F);
            setRotateAngle(BodySide2, 0.0F, -0.7285004F, 0.0F);
        }
        {
            // Same box as rightleg but mirrored. Knee12, Leftleg2 and Blue1 hang from it, so the
            // left leg's armour differs in layout from the right's rather than copying it.
            leftleg = new ModelRenderer(this, 0, 16);
            leftleg.field_78809_i = true;
            leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
            leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        }
        {
            Ammo3 = new ModelRenderer(this, 53, 17);
            Ammo3.func_78793_a(0.0F, 0.0F, 0.0F);
            Ammo3.func_78790_a(-0.4F, 7.9F, -3.0F, 1, 2, 1, 0.0F);
            setRotateAngle(Ammo3, 0.0F, 0.7853982F, 0.0F);
        }
        {
            Arm11 = new ModelRenderer(this, 19, 79);
            Arm11.field_78809_i = true;
            Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm11.func_78790_a(2.6F, 5.2F, -1.5F, 1, 5, 3, 0.0F);
        }
        {
            // The pivot at x -4 and y 10.6 with a +16.8 degree z roll mirrors BodySide4. BodySide2
            // and BodySide3 attach to it.
            BodySide1 = new ModelRenderer(this, 64, 32);
            BodySide1.func_78793_a(-4.0F, 10.6F, 0.0F);
            BodySide1.func_78790_a(-0.6F, 0.0F, -1.5F, 1, 4, 3, 0.0F);
            setRotateAngle(BodySide1, 0.0F, 0.0F, 0.2937389F);
        }
        {
            Blue6 = new ModelRenderer(this, 75, 23);
            Blue6.field_78809_i = true;
            Blue6.func_78793_a(0.0F, 0.0F, 0.0F);
            Blue6.func_78790_a(-1.0F, 5.9F, 1.18F, 3, 2, 1, 0.0F);
        }
        {
            Armour17 = new ModelRenderer(this, 7, 36);
            Armour17.field_78809_i = true;
            Armour17.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour17.func_78790_a(4.0F, 2.0F, -0.9F, 1, 2, 1, 0.0F);
            setRotateAngle(Armour17, 0.0F, 0.3642502F, 0.0F);
        }
        {
            Armour11 = new ModelRenderer(this, 37, 86);
            Armour11.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour11.func_78790_a(-2.4F, 4.4F, 1.2F, 2, 1, 1, 0.0F);
            setRotateAngle(Armour11, -0.68294734F, 0.0F, 0.0F);
        }
        {
            // Despite its name it is one of leftleg's three direct children. It is a 2 by 2 plate
            // at y 8.9 with a 2.6 degree x tilt.
            Leftleg2 = new ModelRenderer(this, 23, 87);
            Leftleg2.func_78793_a(0.0F, 0.0F, 0.0F);
            Leftleg2.func_78790_a(-1.0F, 8.9F, -2.7F, 2, 2, 1, 0.0F);
            setRotateAngle(Leftleg2, 0.045553092F, 0.0F, 0.0F);
        }
        {
            Blue1 = new ModelRenderer(this, 75, 24);
            Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
            Blue1.func_78790_a(-1.0F, 5.7F, -2.2F, 3, 1, 1, 0.0F);
        }
        {
            // The box runs x -1 to 3, offset from rightarm's -3 to 1, so each arm's armour
            // coordinates are measured against a box shifted two units to that side of its pivot.
            leftarm = new ModelRenderer(this, 40, 16);
            leftarm.field_78809_i = true;
            leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
            leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        }
        {
            Helmet94 = new ModelRenderer(this, 35, 10);
            Helmet94.field_78809_i = true;
            Helmet94.func_78793_a(0.0F, 0.0F, 0.0F);
            Helmet94.func_78790_a(2.6F, -2.7F, -3.7F, 2, 1, 1, 0.0F);
            setRotateAngle(Helmet94, 0.4098033F, 0.0F, -0.63739425F);
        }
        {
            Armour15 = new ModelRenderer(this, 12, 32);
            Armour15.field_78809_i = true;
            Armour15.func_78793_a(0.0F, 0.0F, 0.0F);
            Armour15.func_78790_a(3.4F, 1.1F, -1.2F, 1, 2, 1, 0.0F);
            setRotateAngle(Armour15, 0.0F, 0.3642502F, 0.0F);
        }
        {
            // Attached under Arm13 on the left arm. It is the partner of Arm7 under Arm6, with the
            // same box and opposite 6 degree y turns.
            Arm14 = new ModelRenderer(this, 29, 79);
            Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm14.func_78790_a(-0.9F, 5.02F, 1.18F, 2, 5, 1, 0.0F);
            setRotateAngle(Arm14, 0.0F, -0.10471976F, 0.0F);
        }
        // Linking phase. Each func_78792_a call adds the argument to the receiver's children, so
        // the child's pivot is measured from the parent's and the parent's rotation is applied
        // first. The order of these calls does not matter for placement. For example, Armour6
        // joins Armour5 on the next line, long before Armour5 joins Armour1, because placement is
        // only worked out when the tree is drawn.
        body.func_78792_a(this.BodySide4);
        this.Armour5.func_78792_a(this.Armour6);
        this.Stripe1.func_78792_a(this.Stripe5);
        this.body.func_78792_a(this.Armour1);
        this.Belt1.func_78792_a(this.Sachel);
        this.rightarm.func_78792_a(this.hand1);
        this.body.func_78792_a(this.Middle3);
        this.Foot1.func_78792_a(this.Ammo2);
        // CapeBendMain gets its four panels here and further down. Each panel then receives its
        // CapeBend child (Cape2 with CapeBend1, Cape3 with CapeBend2, Cape4 with CapeBend3, Cape5
        // with CapeBend4). That three-level shape is what makes func_78086_a's angles add up.
        this.CapeBendMain.func_78792_a(this.Cape4);
        this.HelmetSide1.func_78792_a(this.HelmetSide15);
        this.Armour12.func_78792_a(this.Armour16);
        this.Kneepad15.func_78792_a(this.Kneepad17);
        this.Foot1.func_78792_a(this.Foot4);
        this.Knee1.func_78792_a(this.Knee2);
        this.HelmetSide3_1.func_78792_a(this.HelmetSide4_1);
        this.WhistlingBirds1.func_78792_a(this.WhistlingBirds2);
        this.Helmet1.func_78792_a(this.Helmet3);
        this.LowerArmour7.func_78792_a(this.LowerArmour9);
        this.Knee12.func_78792_a(this.Kneepad15);
        this.HelmetSide1_1.func_78792_a(this.HelmetSide2_1);
        this.Stripe5.func_78792_a(this.Stripe6);
        this.body.func_78792_a(this.LowerArmour5);
        this.body.func_78792_a(this.Scarf1);
        this.body.func_78792_a(this.LowerArmour6);
        this.Helmet5.func_78792_a(this.Helmet64);
        this.Cape2.func_78792_a(this.CapeBend1);
        this.Arm4.func_78792_a(this.Arm5);
        this.Helmet5.func_78792_a(this.Helmet6);
        this.Pad9.func_78792_a(this.Pad10);
        this.Foot1.func_78792_a(this.Foot3);
        this.Knee12.func_78792_a(this.Knee13);
        this.BeltSide1.func_78792_a(this.Bomb3);
        this.Arm9.func_78792_a(this.Arm13);
        this.Belt1.func_78792_a(this.Ammo1);
        this.Blue1.func_78792_a(this.Blue2);
        this.HelmetSide3.func_78792_a(this.HelmetSide35);
        this.Armour3.func_78792_a(this.Armour4);
        this.LowerArmour10.func_78792_a(this.LowerArmour11);
        this.head.func_78792_a(this.HelmetSide1);
        this.Stripe1.func_78792_a(this.Stripe3);
        this.body.func_78792_a(this.BackArmour1);
        this.Helmet8.func_78792_a(this.Helmet9);
        this.Cape4.func_78792_a(this.CapeBend3);
        this.head.func_78792_a(this.Helmet4);
        this.Sash1.func_78792_a(this.Sash3);
        this.Pad9.func_78792_a(this.Pad13);
        this.body.func_78792_a(this.LowerArmour2);
        this.Stripe3.func_78792_a(this.Stripe4);
        this.Blue1.func_78792_a(this.Blue3);
        this.head.func_78792_a(this.HelmetSide5);
        this.HelmetSide1.func_78792_a(this.HelmetSide2);
        this.Ammo2.func_78792_a(this.FootBelt1);
        this.CapeBendMain.func_78792_a(this.Cape2);
        this.Pad142.func_78792_a(this.Pad144);
        this.Blue1.func_78792_a(this.Sachel3);
        this.LowerArmour10.func_78792_a(this.LowerArmour12);
        this.LowerLeg1.func_78792_a(this.Lowerleg2);
        this.Belt5.func_78792_a(this.BackAmmo1);
        this.Pad1.func_78792_a(this.Pad5);
        this.leftarm.func_78792_a(this.Arm9);
        this.head.func_78792_a(this.Helmet7);
        this.Helmet4.func_78792_a(this.Helmet5);
        this.Scarf1.func_78792_a(this.Scarf2);
        this.Clicker.func_78792_a(this.Clicker2);
        this.body.func_78792_a(this.LowerArmour7);
        // The right leg's own children are Knee1 here, Foot1 and LowerLeg1. Every other right-leg
        // part reaches the leg through one of these three.
        this.rightleg.func_78792_a(this.Knee1);
        this.Belt1.func_78792_a(this.Belt5);
        this.Kneepad1.func_78792_a(this.Kneepad3);
        this.CapeBendMain.func_78792_a(this.Cape3);
        this.Ammo2.func_78792_a(this.Ammo4);
        this.leftleg.func_78792_a(this.Knee12);
        this.head.func_78792_a(this.Chin1);
        this.Knee8.func_78792_a(this.Knee9);
        this.body.func_78792_a(this.shape1056_1);
        this.Helmet7.func_78792_a(this.Helmet98);
        this.body.func_78792_a(this.shape1056_2);
        this.InnerArmour1_1.func_78792_a(this.InnerArmour2_1);
        this.Cape3.func_78792_a(this.CapeBend2);
        this.body.func_78792_a(this.LowerArmour3);
        this.Helmet8.func_78792_a(this.Helmet96);
        this.Armour12.func_78792_a(this.Armour19);
        this.Knee5.func_78792_a(this.Knee6);
        this.Ammo5.func_78792_a(this.Ammo6);
        this.body.func_78792_a(this.LowerArmour1);
        this.Knee1.func_78792_a(this.Knee7);
        this.leftarm.func_78792_a(this.WhistlingBirds1);
        this.Belt2.func_78792_a(this.Belt3);
        this.BodySide4.func_78792_a(this.BodySide5);
        this.Cape5.func_78792_a(this.CapeBend4);
        this.Armour1.func_78792_a(this.Armour5);
        this.Armour12.func_78792_a(this.Armour18);
        this.LowerArmour7.func_78792_a(this.LowerArmour8);
        this.Armour1.func_78792_a(this.Armour10);
        this.head.func_78792_a(this.HelmetSide6);
        this.rightleg.func_78792_a(this.Foot1);
        this.Scarf1.func_78792_a(this.Scarf3);
        this.body.func_78792_a(this.Middle5);
        this.Arm9.func_78792_a(this.Arm15);
        this.rightarm.func_78792_a(this.Arm1);
        this.head.func_78792_a(this.HelmetBack1);
        this.head.func_78792_a(this.HelmetSide3_1);
        this.Knee2.func_78792_a(this.Knee5);
        this.Armour19.func_78792_a(this.Armour20);
        this.Chin1.func_78792_a(this.Chin3);
        this.Belt5.func_78792_a(this.Sachel2);
        this.Armour1.func_78792_a(this.InnerArmour4);
        this.Helmet4.func_78792_a(this.Helmet68);
        this.body.func_78792_a(this.Middle2);
        this.Kneepad15.func_78792_a(this.Kneepad16);
        this.Blue3.func_78792_a(this.Blue35);
        this.BodySide1.func_78792_a(this.BodySide3);
        this.BodySide4.func_78792_a(this.BodySide6);
        this.Armour1.func_78792_a(this.Armour3);
        this.Blue1.func_78792_a(this.Blue5);
        this.BeltSide1.func_78792_a(this.Bomb2);
        this.body.func_78792_a(this.Belt1);
        this.Belt1.func_78792_a(this.Clicker);
        this.Knee7.func_78792_a(this.Knee10);
        this.BeltSide1.func_78792_a(this.Bomb1);
        this.Stripe1.func_78792_a(this.Stripe2);
        this.Helmet7.func_78792_a(this.Helmet8);
        this.Sash1.func_78792_a(this.Sash2);
        this.Arm1.func_78792_a(this.Arm2);
        this.Armour1.func_78792_a(this.Armour12);
        this.body.func_78792_a(this.shape1056_3);
        // Armour1 ends up with eleven children through these calls. Changing Armour1's pivot or
        // adding an angle to it would therefore shift the whole chest group.
        this.Armour1.func_78792_a(this.Armour7);
        this.Chin1.func_78792_a(this.Chin2);
        this.Armour1.func_78792_a(this.InnerArmour3);
        this.Arm1.func_78792_a(this.Arm8);
        this.Belt1.func_78792_a(this.BeltSide1);
        this.leftarm.func_78792_a(this.hand2);
        this.body.func_78792_a(this.LowerArmour4);
        this.leftarm.func_78792_a(this.Pad1);
        this.InnerArmour1.func_78792_a(this.InnerArmour2);
        this.rightarm.func_78792_a(this.Pad9);
        this.Armour1.func_78792_a(this.InnerArmour5);
        this.head.func_78792_a(this.HelmetSide1_1);
        this.FootBelt1.func_78792_a(this.FootBelt2);
        this.Helmet1.func_78792_a(this.Helmet2);
        this.Belt2.func_78792_a(this.Belt4);
        this.Knee1.func_78792_a(this.Kneepad1);
        this.Armour1.func_78792_a(this.InnerArmour1_1);
        this.Sash1.func_78792_a(this.Ammo5);
        this.Belt1.func_78792_a(this.Sack2);
        this.Armour1.func_78792_a(this.InnerArmour1);
        this.BackArmour1.func_78792_a(this.BackArmour2);
        this.CapeBendMain.func_78792_a(this.Cape5);
        this.Pad1.func_78792_a(this.Pad3);
        this.head.func_78792_a(this.HelmetTop);
        this.Pad1.func_78792_a(this.Pad7);
        this.body.func_78792_a(this.Middle1);
        this.body.func_78792_a(this.LowerArmour10);
        this.Foot1.func_78792_a(this.Foot2);
        this.Arm6.func_78792_a(this.Arm7);
        this.Helmet9.func_78792_a(this.Helmet92);
        this.Belt5.func_78792_a(this.BackAmmo2);
        this.Kneepad1.func_78792_a(this.Kneepad2);
        this.Pad9.func_78792_a(this.Pad14);
        this.Pad1.func_78792_a(this.Pad82);
        this.rightleg.func_78792_a(this.LowerLeg1);
        this.Helmet5.func_78792_a(this.Helmet66);
        this.Pad9.func_78792_a(this.Pad142);
        this.Knee3.func_78792_a(this.Knee4);
        this.Arm1.func_78792_a(this.Arm4);
        this.Pad1.func_78792_a(this.Pad2);
        this.Arm1.func_78792_a(this.Arm6);
        this.Arm12.func_78792_a(this.Arm13_1);
        this.Pad82.func_78792_a(this.Pad84);
        this.Knee10.func_78792_a(this.Knee11);
        this.Arm9.func_78792_a(this.Arm12);
        this.BackArmour1.func_78792_a(this.BackArmour3);
        this.body.func_78792_a(this.shape1056);
        this.body.func_78792_a(this.Middle4);
        this.Knee7.func_78792_a(this.Knee8);
        this.HelmetSide3.func_78792_a(this.HelmetSide4);
        this.LowerLeg1.func_78792_a(this.Lowerleg3);
        this.Knee12.func_78792_a(this.Knee14);
        this.Armour12.func_78792_a(this.Armour14);
        this.Knee2.func_78792_a(this.Knee3);
        this.head.func_78792_a(this.Helmet1);
        this.head.func_78792_a(this.HelmetFront1);
        this.Pad9.func_78792_a(this.Pad11);
        this.Helmet6.func_78792_a(this.Helmet62);
        this.Armour1.func_78792_a(this.Armour2);
        this.Arm1.func_78792_a(this.Arm3);
        this.head.func_78792_a(this.HelmetSide3);
        this.Pad9.func_78792_a(this.Pad12);
        this.Pad1.func_78792_a(this.Pad8);
        this.head.func_78792_a(this.Stripe1);
        this.Armour12.func_78792_a(this.Armour13);
        this.Belt1.func_78792_a(this.Belt2);
        this.Kneepad15.func_78792_a(this.Kneepad18);
        this.BodySide1.func_78792_a(this.BodySide2);
        this.Ammo2.func_78792_a(this.Ammo3);
        this.Arm9.func_78792_a(this.Arm11);
        this.body.func_78792_a(this.BodySide1);
        this.Blue1.func_78792_a(this.Blue6);
        this.Armour16.func_78792_a(this.Armour17);
        this.Armour10.func_78792_a(this.Armour11);
        this.leftleg.func_78792_a(this.Leftleg2);
        this.leftleg.func_78792_a(this.Blue1);
        this.Helmet8.func_78792_a(this.Helmet94);
        this.Armour14.func_78792_a(this.Armour15);
        this.Arm13.func_78792_a(this.Arm14);
        // The cape joins the body only here. Because all cape parts were linked to CapeBendMain
        // earlier, this single call brings the whole cape into the tree that gets drawn.
        this.body.func_78792_a(this.CapeBendMain);
        this.body.func_78792_a(this.Sash1);
        // These six calls hang the model's own roots under the parts inherited from ModelPlayer.
        // field_78116_c takes head, field_78115_e body, field_78113_g leftarm, field_78112_f
        // rightarm, field_78124_i leftleg and field_78123_h rightleg. Whatever pose the inherited
        // code gives those parts is passed down to every armour part beneath them.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78123_h.func_78792_a(this.rightleg);
    }

    /**
     * Draws through the inherited method with its arguments unchanged, then passes the same six
     * floats to func_78087_a in the order received, with the entity moved to the last position
     * that method takes.
     */
    @Override
    public void func_78088_a(Entity entity, float x, float y, float z, float y2, float x2, float z2) {
        super.func_78088_a(entity, x, y, z, y2, x2, z2);
        func_78087_a(x, y, z, y2, x2, z2, entity);
    }

    /**
     * Writes all three angles at once, in radians, replacing any angle the part already had rather
     * than adding to it. A part needing a tilt about only one axis still gets zeros written to the
     * other two, so each part should get one call carrying all of its angles.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Writes only the x angles of CapeBendMain and the four CapeBend parts, leaving every other
     * part in the pose the constructor gave it. Nothing here resets those angles, so each value
     * stays until the next call writes a new one.
     */
    @Override
    public void func_78086_a(EntityLivingBase e, float x, float y, float z) {
        // Swing the cape with the second animation value; the lower sections follow at a third of it
        CapeBendMain.field_78795_f = y;
        // Each CapeBend hangs from a Cape panel that hangs from CapeBendMain, so its angle is
        // added to the main one. With y = 0.6 the hinge turns 0.6 rad and each lower section turns
        // a further 0.2, ending 0.8 rad from the body plus its panel's fixed x tilt (0.0456 or
        // 0.0524 rad). With y = 0 every section returns to that fixed tilt alone.
        CapeBend1.field_78795_f = y / 3;
        // CapeBend2 is the only one of these five parts given a constructor angle, a -7.8 degree z
        // roll. Writing field_78795_f alone keeps that roll in place. The integer divisor 3 still
        // gives a float result here because y is a float.
        CapeBend2.field_78795_f  = y / 3;
        CapeBend3.field_78795_f  = y / 3;
        CapeBend4.field_78795_f  = y / 3;
    }

}
