/*
 * Builds and draws a fixed, unanimated box model of a pod carrying an armored figure. It has a
 * central body box with panels, two laser emitters with long beam bars, side wings and rods, and
 * arms, legs, shoulder and chest pieces. The constructor creates and poses each box part, then
 * links them all into one tree under pod, so a single render call on pod draws the whole model
 * through its children. After that, renderLasers draws the two emitter parts a second time with a
 * separate shared texture, blended and with lighting changed, then sets the GL state back. Nothing
 * is posed per frame, so the constructor's pose is what appears unless other code edits the public
 * parts.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.management.LegendsRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Holds every part as a public field, so code outside this class can read or re-pose any part
 * between frames. The pose set here is the only one this class ever applies.
 */
public class ModelMark7Pod extends ModelBase
{
  //fields
    private static ResourceLocation lasers = new ResourceLocation("sum", "textures/models/vehicles/mark7pod/mark7pod_lasers.png");
    /**
     * Root of the part tree, and the only part that func_78088_a renders directly. Its pivot is at
     * the origin and it has no rotation, so its frame is the model's own frame. renderLasers
     * depends on that when it draws Laser1 and Laser2 outside the tree.
     */
    public ModelRenderer pod;
    /**
     * Attached to pod, and its own box is a single 1×1×1 cube. Its main role is as a tilted frame:
     * the Body parts, ArcReactor and both shoulder pad groups hang from it and inherit its pivot
     * and its -0.273 x-angle.
     */
    public ModelRenderer chestplate;
    /**
     * Each arm holds a set of Shoulder and ArmPanel children. Turning an arm carries that whole
     * set, because the children's pivots are all zero and so they sit at the arm's pivot.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    /**
     * Each leg is the parent of the FrontLeg, BackLeg, LegWing, Booster and side plate parts on
     * its side. A change to the leg's pivot or angle moves all of them together.
     */
    public ModelRenderer rightleg1;
    public ModelRenderer leftleg1;
    public ModelRenderer torso;
    public ModelRenderer Panel1;
    public ModelRenderer Panel2;
    public ModelRenderer Panel3;
    public ModelRenderer Panel4;
    /**
     * Laser1 and Laser2 are drawn twice each frame. They are drawn once as children of pod, with
     * the caller's texture, and once more by renderLasers, with the lasers texture.
     */
    public ModelRenderer Laser1;
    public ModelRenderer Laser2;
    public ModelRenderer Panel5;
    public ModelRenderer Panel6;
    public ModelRenderer Panel7;
    public ModelRenderer Panel8;
    public ModelRenderer FrontWing1;
    public ModelRenderer FrontWing1_1;
    public ModelRenderer Rod1;
    public ModelRenderer Rod2;
    /**
     * Laserbeam1 and Laserbeam5 are the roots of two beam chains hanging from pod. Each chain has
     * three further parts below it, declared further down.
     */
    public ModelRenderer Laserbeam1;
    public ModelRenderer Laserbeam5;
    public ModelRenderer ArcReactor;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body5;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body14;
    public ModelRenderer Body15;
    public ModelRenderer ShoulderPad1;
    public ModelRenderer ShoulderPad2;
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body4;
    public ModelRenderer Body6;
    public ModelRenderer ShoulderPad3;
    public ModelRenderer ShoulderPad4;
    public ModelRenderer ShoulderPad7;
    public ModelRenderer ShoulderPad9;
    public ModelRenderer ShoulderPad5;
    public ModelRenderer ShoulderPad6;
    public ModelRenderer ShoulderPad8;
    public ModelRenderer ShoulderPad11;
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer ArmPanel1;
    public ModelRenderer ArmPanel2;
    public ModelRenderer ArmPanel4;
    public ModelRenderer ArmPanel5;
    public ModelRenderer ArmPanel6;
    public ModelRenderer ArmPanel7;
    public ModelRenderer ArmPanel8;
    public ModelRenderer ArmPanel9;
    public ModelRenderer ArmPanel10;
    public ModelRenderer ArmPanel11;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder9;
    public ModelRenderer Shoulder10;
    public ModelRenderer ArmPanel12;
    public ModelRenderer ArmPanel13;
    public ModelRenderer ArmPanel15;
    public ModelRenderer ArmPanel16;
    public ModelRenderer ArmPanel17;
    public ModelRenderer ArmPanel18;
    public ModelRenderer ArmPanel19;
    public ModelRenderer ArmPanel20;
    public ModelRenderer ArmPanel21;
    public ModelRenderer ArmPanel22;
    public ModelRenderer FrontLeg1;
    public ModelRenderer FrontLeg3;
    public ModelRenderer FrontLeg5;
    public ModelRenderer FrontLeg7;
    public ModelRenderer FrontLeg9;
    public ModelRenderer FrontLeg11;
    public ModelRenderer FrontLeg13;
    public ModelRenderer RightLeg1;
    public ModelRenderer RightLeg2;
    public ModelRenderer RightLeg3;
    public ModelRenderer BackLeg6;
    public ModelRenderer BackLeg7;
    public ModelRenderer BackLeg8;
    public ModelRenderer BackLeg9;
    public ModelRenderer BackLeg10;
    public ModelRenderer Booster1;
    public ModelRenderer LegWing1;
    public ModelRenderer LegWing2;
    public ModelRenderer LegWing3;
    public ModelRenderer FrontLeg2;
    public ModelRenderer FrontLeg4;
    public ModelRenderer FrontLeg6;
    public ModelRenderer FrontLeg8;
    public ModelRenderer FrontLeg10;
    public ModelRenderer FrontLeg12;
    public ModelRenderer FrontLeg14;
    public ModelRenderer LeftLeg1;
    public ModelRenderer LeftLeg2;
    public ModelRenderer LeftLeg3;
    public ModelRenderer BackLeg1;
    public ModelRenderer BackLeg2;
    public ModelRenderer BackLeg3;
    public ModelRenderer BackLeg4;
    public ModelRenderer BackLeg5;
    public ModelRenderer Booster2;
    public ModelRenderer LegWing4;
    public ModelRenderer LegWing5;
    public ModelRenderer LegWing6;
    public ModelRenderer FrontWing2;
    public ModelRenderer FrontWing3;
    public ModelRenderer FrontWing4;
    public ModelRenderer FrontWing5;
    public ModelRenderer FrontWing6;
    public ModelRenderer FrontWing7;
    public ModelRenderer FrontWing2_1;
    public ModelRenderer FrontWing3_1;
    public ModelRenderer FrontWing4_1;
    public ModelRenderer FrontWing5_1;
    public ModelRenderer FrontWing6_1;
    public ModelRenderer FrontWing7_1;
    /**
     * The inner and extension pieces of the two beam chains. Laserbeam2 and Laserbeam4 sit under
     * Laserbeam1 and Laserbeam3. Laserbeam6 and Laserbeam8 sit under Laserbeam5 and Laserbeam7.
     */
    public ModelRenderer Laserbeam2;
    public ModelRenderer Laserbeam3;
    public ModelRenderer Laserbeam4;
    public ModelRenderer Laserbeam6;
    public ModelRenderer Laserbeam7;
    public ModelRenderer Laserbeam8;

    /**
     * Each part is created with its texture offset, given a pivot, a box measured from that pivot
     * (offset, then width, height, depth) and, where needed, a rotation. Only once every part
     * exists, in the func_78792_a calls at the end of the constructor, are they attached. A
     * child's pivot and angles are relative to its parent, so a part's final place depends on the
     * whole chain above it.
     */
    public ModelMark7Pod()
    {
        // Sets the texture sheet size, 64 wide and 80 tall, that every texture offset below is
        // measured against. The beam parts start at rows 64 and 65, and a 1×1×11 box needs 11 + 1
        // = 12 rows, so they reach row 77. A height under 78 would cut them off.
        field_78090_t = 64;
        field_78089_u = 80;
        // Hangs from chestplate, so this pivot of zero means the chestplate's pivot, not the
        // model's origin. Body3's own z-tilt adds on top of the chestplate's x-tilt.
        this.Body3 = new ModelRenderer(this, 0, 34);
		this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		// Worked example: an offset of (-4.7, 0.9, -3.3) with size 3×3×1 fills x from -4.7 to
		// -1.7, y from 0.9 to 3.9 and z from -3.3 to -2.3. Body5 further down is its mirror image:
		// x from 1.7 to 4.7, with the opposite z-angle.
		this.Body3.func_78790_a(-4.7F, 0.9F, -3.3F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Body3, 0.0F, 0.0F, -0.13665928F);
        this.FrontWing5_1 = new ModelRenderer(this, 22, 50);
		// The mirror flag only flips how the texture is laid onto the box. Where the box sits
		// still comes entirely from its pivot, offset and angles.
		this.FrontWing5_1.field_78809_i = true;
		this.FrontWing5_1.func_78793_a(-0.4F, 0.0F, 7.4F);
		this.FrontWing5_1.func_78790_a(0.8F, -0.52F, 0.0F, 2, 1, 3, 0.0F);
        this.setRotateAngle(FrontWing5_1, 0.0F, 0.91053826F, 0.0F);
        this.ArmPanel13 = new ModelRenderer(this, 0, 35);
		this.ArmPanel13.field_78809_i = true;
		this.ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel13.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        this.LegWing1 = new ModelRenderer(this, 16, 51);
		// LegWing1 hangs from rightleg1. The leg is turned a quarter turn about x, so this pivot
		// 2.2 units along the leg's y ends up 2.2 units along the pod's z instead.
		this.LegWing1.func_78793_a(-1.7F, 2.2F, 0.0F);
		this.LegWing1.func_78790_a(-0.5F, 0.0F, -1.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(LegWing1, 0.0F, 0.0F, 0.4098033F);
        // Worked example: the box runs 8 units along y from the pivot (-2, 0, 2.8). A rotation of
        // π/2 about x turns (0, 8, 0) into (0, 0, 8), so the leg lies along z from z = 2.8 to 10.8
        // in the pod's frame. That is behind the pod box, which ends at z = 3.49.
        this.rightleg1 = new ModelRenderer(this, 24, 20);
		this.rightleg1.func_78793_a(-2.0F, 0.0F, 2.8F);
		this.rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        this.setRotateAngle(rightleg1, 1.5707964F, -0.0F, 0.0F);
        this.LegWing2 = new ModelRenderer(this, 16, 58);
		// LegWing2 and LegWing3 share this pivot and these angles. They move as one piece, and
		// only their box offsets tell them apart.
		this.LegWing2.func_78793_a(0.0F, 4.5F, 0.0F);
		this.LegWing2.func_78790_a(-0.5F, 0.2F, -1.3F, 1, 3, 3, 0.0F);
        this.setRotateAngle(LegWing2, 0.045553092F, 0.0F, -0.091106184F);
        this.Body17 = new ModelRenderer(this, 0, 34);
		// Body17 sits inside chestplate's frame, with its own extra x-tilt of 0.41. Body14, Body15
		// and Body16 use nearly the same pivot and angle. Keep the four matched, or the small side
		// studs will no longer line up.
		this.Body17.func_78793_a(0.0F, -0.4F, -2.3F);
		this.Body17.func_78790_a(3.01F, 5.4F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body17, 0.4098033F, 0.0F, 0.0F);
        // Worked example: the box spans z from -11 to 0 from a pivot at z = -8.2. The beam
        // therefore starts at the pod's front and reaches z = -19.2. Laserbeam3 is attached at the
        // box's far end and extends it by another 11 units, to z = -30.2.
        this.Laserbeam1 = new ModelRenderer(this, 13, 65);
		this.Laserbeam1.func_78793_a(-5.1F, -1.1F, -8.2F);
		this.Laserbeam1.func_78790_a(0.0F, -1.2F, -11.0F, 1, 1, 11, 0.0F);
        this.Body4 = new ModelRenderer(this, 0, 35);
		this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body4.func_78790_a(-3.7F, 3.8F, -3.2F, 3, 1, 1, 0.0F);
        this.ArmPanel16 = new ModelRenderer(this, 6, 38);
		this.ArmPanel16.field_78809_i = true;
		this.ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel16.func_78790_a(1.4F, 1.0F, -1.0F, 2, 4, 2, 0.0F);
        // Panel1 to Panel8 all hang straight from pod and tilt only about x. Their pivots fix
        // where each panel's hinge lies on the pod's outline, and each angle tips the panel up or
        // down from that hinge.
        this.Panel4 = new ModelRenderer(this, 24, 5);
		this.Panel4.func_78793_a(0.0F, -3.1F, -4.3F);
		this.Panel4.func_78790_a(-3.0F, -1.4F, 0.0F, 6, 2, 5, 0.0F);
        this.setRotateAngle(Panel4, -0.17156586F, 0.0F, 0.0F);
        this.BackLeg6 = new ModelRenderer(this, 37, 40);
		this.BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotateAngle(BackLeg6, 0.05235988F, -0.0F, 0.0F);
        // The FrontLeg and BackLeg parts have a zero pivot, so they turn about the hip pivot of
        // their leg, not about their own boxes. A small angle on a box far down the leg therefore
        // shifts that box by a visible amount.
        this.FrontLeg7 = new ModelRenderer(this, 50, 45);
		this.FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(FrontLeg7, 0.0F, -0.6457718F, 0.0F);
        this.Shoulder3 = new ModelRenderer(this, 1, 40);
		this.Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shoulder3.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        this.setRotateAngle(Shoulder3, 0.0F, -0.0F, 0.10471976F);
        this.Shoulder7 = new ModelRenderer(this, 0, 33);
		this.Shoulder7.field_78809_i = true;
		this.Shoulder7.func_78793_a(-1.1F, -2.5F, -0.3F);
		this.Shoulder7.func_78790_a(0.4F, -3.0F, -2.0F, 3, 1, 3, 0.0F);
        this.setRotateAngle(Shoulder7, 0.045553092F, 0.0F, 0.7285004F);
        this.ArmPanel21 = new ModelRenderer(this, 10, 41);
		this.ArmPanel21.field_78809_i = true;
		this.ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        this.Laserbeam7 = new ModelRenderer(this, 13, 65);
		// Laserbeam7 is placed 11 units down Laserbeam5's z, exactly one box length, so it
		// continues the beam from Laserbeam5's far end instead of overlapping it. If the box
		// length changes, this pivot must change with it.
		this.Laserbeam7.func_78793_a(0.0F, 0.0F, -11.0F);
		this.Laserbeam7.func_78790_a(0.0F, -1.2F, -11.0F, 1, 1, 11, 0.0F);
        this.Panel8 = new ModelRenderer(this, 42, 0);
		this.Panel8.func_78793_a(0.0F, 2.6F, -1.9F);
		// Offsets such as -3.01 put a face 0.01 outside the pod's own -3.0 sides. The two faces
		// never lie in the same plane, where they would flicker against each other.
		this.Panel8.func_78790_a(-3.01F, -0.5F, 0.0F, 6, 1, 4, 0.0F);
        this.setRotateAngle(Panel8, 0.13665928F, 0.0F, 0.0F);
        // Laserbeam2 is centered on its parent's pivot, from -0.5 to 0.5 in x and y. Laserbeam1's
        // box spans x from 0 to 1 and y from -1.2 to -0.2. The two bars overlap only in part and
        // use different texture offsets, (0, 64) and (13, 65).
        this.Laserbeam2 = new ModelRenderer(this, 0, 64);
		this.Laserbeam2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Laserbeam2.func_78790_a(-0.5F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
        this.chestplate = new ModelRenderer(this, 16, 15);
		// chestplate's pivot (0, -3, -5.4) and its -0.273 x-angle set the frame for every chest
		// part. Changing either one moves the Body, ArcReactor and shoulder pad parts all
		// together.
		this.chestplate.func_78793_a(0.0F, -3.0F, -5.4F);
		this.chestplate.func_78790_a(-3.0F, 4.4F, -2.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(chestplate, -0.27314404F, 0.0F, 0.0F);
        this.ShoulderPad9 = new ModelRenderer(this, 0, 33);
		this.ShoulderPad9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ShoulderPad9.func_78790_a(-4.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        this.setRotateAngle(ShoulderPad9, 0.045553092F, 0.0F, 0.0F);
        this.Panel1 = new ModelRenderer(this, 24, 6);
		this.Panel1.func_78793_a(0.0F, -2.2F, 0.3F);
		this.Panel1.func_78790_a(-2.0F, -1.5F, -0.1F, 4, 1, 5, 0.0F);
        this.setRotateAngle(Panel1, -0.31869712F, 0.0F, 0.0F);
        // ShoulderPad1 is three levels down from pod, through chestplate. Its children
        // ShoulderPad3, 4, 7 and 9 are a fourth level down. Their final pose combines pod,
        // chestplate, this pad's three angles and then their own.
        this.ShoulderPad1 = new ModelRenderer(this, 0, 49);
		this.ShoulderPad1.field_78809_i = true;
		this.ShoulderPad1.func_78793_a(0.7F, 0.8F, 1.4F);
		this.ShoulderPad1.func_78790_a(-5.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        this.setRotateAngle(ShoulderPad1, 0.3642502F, 0.091106184F, -0.13665928F);
        this.ShoulderPad6 = new ModelRenderer(this, 33, 47);
		this.ShoulderPad6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ShoulderPad6.func_78790_a(3.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        this.setRotateAngle(ShoulderPad6, 0.5462881F, 0.0F, 0.0F);
        this.ArmPanel11 = new ModelRenderer(this, 37, 42);
		this.ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel11.func_78790_a(-2.5F, 4.1F, 2.0F, 3, 3, 1, 0.0F);
        this.setRotateAngle(ArmPanel11, -0.12217305F, 0.0F, 0.0F);
        this.ShoulderPad4 = new ModelRenderer(this, 33, 47);
		this.ShoulderPad4.field_78809_i = true;
		this.ShoulderPad4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ShoulderPad4.func_78790_a(-5.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        this.setRotateAngle(ShoulderPad4, 0.5462881F, 0.0F, 0.0F);
        this.Shoulder4 = new ModelRenderer(this, 0, 35);
		this.Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shoulder4.func_78790_a(-3.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        // 0.05235988 radians is 3 degrees. The small angles in this constructor are mostly
        // whole-degree steps: 0.017453292 is one degree, 0.034906585 is two and 0.12217305 is
        // seven.
        this.setRotateAngle(Shoulder4, 0.0F, -0.0F, 0.05235988F);
        this.ArmPanel4 = new ModelRenderer(this, 0, 45);
		this.ArmPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel4.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmPanel4, 0.0F, 0.34906584F, 0.0F);
        this.Body1 = new ModelRenderer(this, 0, 36);
		this.Body1.func_78793_a(0.0F, 0.7F, 0.4F);
		this.Body1.func_78790_a(-4.3F, 0.0F, -3.1F, 3, 2, 2, 0.0F);
        this.setRotateAngle(Body1, -0.3642502F, 0.0F, 0.0F);
        this.FrontLeg2 = new ModelRenderer(this, 51, 47);
		this.FrontLeg2.field_78809_i = true;
		this.FrontLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(FrontLeg2, -0.12217305F, -0.0F, 0.0F);
        this.Shoulder10 = new ModelRenderer(this, 0, 41);
		this.Shoulder10.field_78809_i = true;
		this.Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shoulder10.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        this.setRotateAngle(Shoulder10, 0.0F, -0.0F, -0.12217305F);
        this.ArmPanel18 = new ModelRenderer(this, 37, 40);
		this.ArmPanel18.field_78809_i = true;
		this.ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel18.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        this.Shoulder2 = new ModelRenderer(this, 0, 33);
		this.Shoulder2.func_78793_a(1.1F, -2.5F, -0.3F);
		this.Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 3, 1, 3, 0.0F);
        this.setRotateAngle(Shoulder2, 0.045553092F, -0.0F, -0.7285004F);
        this.ShoulderPad8 = new ModelRenderer(this, 0, 59);
		this.ShoulderPad8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ShoulderPad8.func_78790_a(3.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
        this.setRotateAngle(ShoulderPad8, 0.34906584F, 0.0F, 0.0F);
        // FrontWing1 is the left wing root, with a pivot 6.2 units out on -x. FrontWing1_1 is its
        // mirror, with pivot x and the y and z angles negated. The wing's sub-pieces hang from
        // these roots, so the three angles here tilt the whole wing.
        this.FrontWing1 = new ModelRenderer(this, 23, 54);
		this.FrontWing1.func_78793_a(-6.2F, 0.1F, -2.1F);
		this.FrontWing1.func_78790_a(-2.0F, -0.5F, 0.0F, 4, 1, 4, 0.0F);
        this.setRotateAngle(FrontWing1, 0.18203785F, -0.4098033F, -0.27314404F);
        this.Shoulder9 = new ModelRenderer(this, 0, 35);
		this.Shoulder9.field_78809_i = true;
		this.Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shoulder9.func_78790_a(2.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Shoulder9, 0.0F, 0.0F, -0.05235988F);
        // 1.5025539 is a little less than π/2 (1.5707964). The 12-long arm box therefore lies
        // almost along z but still leans slightly toward +y. The 0.137 y-angle then swings it a
        // little in x.
        this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(-2.3F, 0.0F, -5.0F);
		this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(rightarm, 1.5025539F, 0.13665928F, 0.0F);
        // Worked example: the box spans x from -3.01 to 2.99, y from -2.5 to 2.5 and z from -8.51
        // to 3.49. That is the 6×5×12 core that the panels, wings, rods and limbs are placed
        // around.
        this.pod = new ModelRenderer(this, 0, 0);
		this.pod.func_78793_a(0.0F, 0.0F, 0.0F);
		this.pod.func_78790_a(-3.01F, -2.5F, -8.51F, 6, 5, 12, 0.0F);
        this.Shoulder1 = new ModelRenderer(this, 0, 32);
		this.Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shoulder1.func_78790_a(-3.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        this.setRotateAngle(Shoulder1, 0.0F, -0.0F, 0.12217305F);
        this.FrontLeg10 = new ModelRenderer(this, 50, 45);
		this.FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        this.setRotateAngle(FrontLeg10, 0.0F, 0.43633232F, 0.0F);
        this.Rod1 = new ModelRenderer(this, 52, 50);
		// Rod1 extends toward -x, with its box running from -4.3 to 0.7. Rod2 further down is its
		// mirror image, from -0.3 to 4.7 toward +x, with both angles negated.
		this.Rod1.func_78793_a(-2.9F, -1.6F, 1.3F);
		this.Rod1.func_78790_a(-4.3F, -0.5F, -0.5F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Rod1, 0.0F, 0.13665928F, -0.31869712F);
        this.BackLeg8 = new ModelRenderer(this, 0, 42);
		this.BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotateAngle(BackLeg8, 0.034906585F, 0.38397244F, 0.0F);
        this.FrontLeg12 = new ModelRenderer(this, 19, 40);
		this.FrontLeg12.field_78809_i = true;
		this.FrontLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg12.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
        this.setRotateAngle(FrontLeg12, 0.034906585F, -0.0F, 0.0F);
        this.LegWing4 = new ModelRenderer(this, 16, 51);
		this.LegWing4.field_78809_i = true;
		this.LegWing4.func_78793_a(1.7F, 2.2F, 0.0F);
		this.LegWing4.func_78790_a(-0.5F, 0.0F, -1.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(LegWing4, 0.0F, 0.0F, -0.4098033F);
        // ArcReactor has no rotation of its own, but it still sits tilted, because the
        // chestplate's angle applies to it.
        this.ArcReactor = new ModelRenderer(this, 25, 32);
		this.ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArcReactor.func_78790_a(-1.0F, 2.0F, -2.9F, 2, 2, 1, 0.0F);
        this.Laser2 = new ModelRenderer(this, 0, 9);
		// Laser2 is the mirror of Laser1. Its box spans x from 4.3 to 5.3, while Laser1's spans
		// -5.3 to -4.3. Both sit at y = -0.8 and z = -7.4, just inside the front face of the pod
		// box.
		this.Laser2.func_78793_a(4.3F, -0.8F, -7.4F);
		this.Laser2.func_78790_a(0.0F, -1.0F, -0.9F, 1, 1, 2, 0.0F);
        this.BackLeg5 = new ModelRenderer(this, 19, 40);
		this.BackLeg5.field_78809_i = true;
		this.BackLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeg5.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        this.setRotateAngle(BackLeg5, -0.05235988F, -0.0F, 0.0F);
        this.LeftLeg1 = new ModelRenderer(this, 14, 31);
		this.LeftLeg1.field_78809_i = true;
		this.LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg1.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        this.setRotateAngle(LeftLeg1, 0.0F, -0.0F, 0.017453292F);
        this.Panel7 = new ModelRenderer(this, 42, 1);
		this.Panel7.func_78793_a(0.0F, 3.0F, -5.6F);
		this.Panel7.func_78790_a(-3.51F, -0.5F, 0.0F, 7, 1, 4, 0.0F);
        this.setRotateAngle(Panel7, 0.091106184F, 0.0F, 0.0F);
        this.LegWing3 = new ModelRenderer(this, 36, 54);
		this.LegWing3.func_78793_a(0.0F, 4.5F, 0.0F);
		this.LegWing3.func_78790_a(-0.5F, 3.2F, -0.4F, 1, 1, 2, 0.0F);
        this.setRotateAngle(LegWing3, 0.045553092F, 0.0F, -0.091106184F);
        this.ArmPanel22 = new ModelRenderer(this, 37, 42);
		this.ArmPanel22.field_78809_i = true;
		this.ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel22.func_78790_a(-0.5F, 4.1F, 2.0F, 3, 3, 1, 0.0F);
        this.setRotateAngle(ArmPanel22, -0.12217305F, 0.0F, 0.0F);
        this.Body8 = new ModelRenderer(this, 0, 37);
		this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body8.func_78790_a(-2.0F, 2.0F, -3.2F, 1, 2, 1, 0.0F);
        this.Shoulder6 = new ModelRenderer(this, 0, 32);
		this.Shoulder6.field_78809_i = true;
		this.Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shoulder6.func_78790_a(1.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        this.setRotateAngle(Shoulder6, 0.0F, -0.0F, -0.12217305F);
        this.leftarm = new ModelRenderer(this, 40, 16);
		// leftarm copies rightarm with pivot x and y-angle negated. Its box offset, -1 to 3
		// instead of -3 to 1, mirrors the box about the pivot.
		this.leftarm.field_78809_i = true;
		this.leftarm.func_78793_a(2.3F, 0.0F, -5.0F);
		this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(leftarm, 1.5025539F, -0.13665928F, 0.0F);
        this.FrontLeg11 = new ModelRenderer(this, 19, 40);
		this.FrontLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg11.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
        this.setRotateAngle(FrontLeg11, 0.034906585F, -0.0F, 0.0F);
        this.Rod2 = new ModelRenderer(this, 52, 50);
		this.Rod2.func_78793_a(2.9F, -1.6F, 1.3F);
		this.Rod2.func_78790_a(-0.3F, -0.5F, -0.5F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Rod2, 0.0F, -0.13665928F, 0.31869712F);
        this.ArmPanel1 = new ModelRenderer(this, 10, 38);
		this.ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
        this.FrontWing4_1 = new ModelRenderer(this, 35, 58);
		this.FrontWing4_1.func_78793_a(-1.8F, 0.0F, 3.6F);
		this.FrontWing4_1.func_78790_a(0.0F, -0.51F, 0.0F, 3, 1, 4, 0.0F);
        this.setRotateAngle(FrontWing4_1, 0.0F, 0.4553564F, 0.0F);
        this.BackLeg7 = new ModelRenderer(this, 36, 40);
		this.BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        this.setRotateAngle(BackLeg7, 0.034906585F, -0.0F, 0.0F);
        this.FrontWing2 = new ModelRenderer(this, 24, 59);
		this.FrontWing2.func_78793_a(1.6F, 0.0F, -2.3F);
		this.FrontWing2.func_78790_a(-2.0F, -0.51F, 0.0F, 3, 1, 4, 0.0F);
        this.setRotateAngle(FrontWing2, 0.0F, -0.5009095F, 0.0F);
        this.ArmPanel2 = new ModelRenderer(this, 0, 35);
		this.ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel2.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        this.ShoulderPad5 = new ModelRenderer(this, 8, 55);
		this.ShoulderPad5.field_78809_i = true;
		this.ShoulderPad5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ShoulderPad5.func_78790_a(3.28F, -1.7F, -3.4F, 2, 4, 2, 0.0F);
        this.setRotateAngle(ShoulderPad5, -0.5009095F, 0.0F, 0.0F);
        this.ArmPanel19 = new ModelRenderer(this, 38, 41);
		this.ArmPanel19.field_78809_i = true;
		this.ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel19.func_78790_a(-0.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPanel19, 0.12217305F, -0.0F, 0.0F);
        this.FrontWing4 = new ModelRenderer(this, 35, 58);
		this.FrontWing4.func_78793_a(0.8F, 0.0F, 3.6F);
		this.FrontWing4.func_78790_a(-2.0F, -0.51F, 0.0F, 3, 1, 4, 0.0F);
        this.setRotateAngle(FrontWing4, 0.0F, -0.4553564F, 0.0F);
        this.BackLeg10 = new ModelRenderer(this, 19, 40);
		this.BackLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeg10.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        this.setRotateAngle(BackLeg10, -0.05235988F, -0.0F, 0.0F);
        this.BackLeg1 = new ModelRenderer(this, 37, 40);
		this.BackLeg1.field_78809_i = true;
		this.BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotateAngle(BackLeg1, 0.05235988F, -0.0F, 0.0F);
        this.ArmPanel20 = new ModelRenderer(this, 9, 44);
		this.ArmPanel20.field_78809_i = true;
		this.ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPanel20, 0.12217305F, 0.0F, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 36);
		this.Body2.field_78809_i = true;
		this.Body2.func_78793_a(0.0F, 0.7F, 0.4F);
		this.Body2.func_78790_a(1.3F, 0.0F, -3.1F, 3, 2, 2, 0.0F);
        this.setRotateAngle(Body2, -0.3642502F, 0.0F, 0.0F);
        this.Body15 = new ModelRenderer(this, 0, 34);
		this.Body15.func_78793_a(0.0F, -0.6F, -2.3F);
		this.Body15.func_78790_a(3.01F, 4.0F, -2.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Body15, 0.4098033F, 0.0F, 0.0F);
        this.RightLeg2 = new ModelRenderer(this, 14, 31);
		this.RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg2.func_78790_a(-2.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        this.setRotateAngle(RightLeg2, 0.0F, -0.0F, -0.017453292F);
        this.BackLeg4 = new ModelRenderer(this, 0, 42);
		this.BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotateAngle(BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
        this.ShoulderPad2 = new ModelRenderer(this, 0, 49);
		this.ShoulderPad2.func_78793_a(-0.7F, 0.8F, 1.6F);
		this.ShoulderPad2.func_78790_a(3.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        this.setRotateAngle(ShoulderPad2, 0.3642502F, -0.091106184F, 0.13665928F);
        this.FrontWing1_1 = new ModelRenderer(this, 23, 54);
		this.FrontWing1_1.func_78793_a(6.2F, 0.1F, -2.1F);
		this.FrontWing1_1.func_78790_a(-2.0F, -0.5F, 0.0F, 4, 1, 4, 0.0F);
        this.setRotateAngle(FrontWing1_1, 0.18203785F, 0.4098033F, 0.27314404F);
        this.FrontLeg14 = new ModelRenderer(this, 0, 42);
		this.FrontLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
		// Worked example: this box sits 8.7 to 10.7 down the leg. The -0.122 radian tilt about the
		// hip moves it by about 8.7 × sin(0.122) ≈ 1.06 units, which is why such small angles
		// still show.
		this.FrontLeg14.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotateAngle(FrontLeg14, -0.12217305F, -0.0F, 0.0F);
        this.leftleg1 = new ModelRenderer(this, 24, 20);
		this.leftleg1.field_78809_i = true;
		this.leftleg1.func_78793_a(2.0F, 0.0F, 2.8F);
		this.leftleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        this.setRotateAngle(leftleg1, 1.5707964F, -0.0F, 0.0F);
        this.BackLeg2 = new ModelRenderer(this, 35, 40);
		this.BackLeg2.field_78809_i = true;
		this.BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        this.setRotateAngle(BackLeg2, 0.034906585F, -0.0F, 0.0F);
        this.FrontWing3 = new ModelRenderer(this, 52, 50);
		this.FrontWing3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontWing3.func_78790_a(-1.4F, -1.0F, 0.4F, 3, 1, 3, 0.0F);
        this.FrontWing6 = new ModelRenderer(this, 36, 51);
		this.FrontWing6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontWing6.func_78790_a(-1.0F, -0.8F, -1.5F, 2, 1, 6, 0.0F);
        this.setRotateAngle(FrontWing6, 0.0F, -1.6845918F, 0.0F);
        // Booster2 is placed 8 units down its leg, which is the leg box's full length. After the
        // leg's quarter turn this is 8 units along the pod's z. From leftleg1's pivot (2, 0, 2.8)
        // it ends near (2, 0, 10.8), at the end of the leg.
        this.Booster2 = new ModelRenderer(this, 52, 12);
		this.Booster2.field_78809_i = true;
		this.Booster2.func_78793_a(0.0F, 8.0F, 0.0F);
		this.Booster2.func_78790_a(-1.5F, -0.5F, -1.7F, 3, 5, 3, 0.0F);
        this.Laserbeam4 = new ModelRenderer(this, 0, 64);
		this.Laserbeam4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Laserbeam4.func_78790_a(-0.5F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
        this.FrontLeg1 = new ModelRenderer(this, 51, 47);
		this.FrontLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(FrontLeg1, -0.12217305F, -0.0F, 0.0F);
        this.Body14 = new ModelRenderer(this, 0, 34);
		this.Body14.func_78793_a(0.0F, -0.4F, -2.3F);
		this.Body14.func_78790_a(-4.01F, 4.0F, -2.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Body14, 0.4098033F, 0.0F, 0.0F);
        this.Body10 = new ModelRenderer(this, 0, 35);
		this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body10.func_78790_a(-0.5F, 3.9F, -3.08F, 1, 1, 1, 0.0F);
        this.ArmPanel9 = new ModelRenderer(this, 9, 44);
		this.ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel9.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPanel9, 0.12217305F, 0.0F, 0.0F);
        this.BackLeg3 = new ModelRenderer(this, 0, 42);
		this.BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotateAngle(BackLeg3, 0.034906585F, 0.38397244F, 0.0F);
        this.FrontLeg6 = new ModelRenderer(this, 52, 43);
		this.FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg6.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        this.setRotateAngle(FrontLeg6, 0.0F, -0.55850536F, 0.0F);
        this.LegWing6 = new ModelRenderer(this, 36, 54);
		this.LegWing6.field_78809_i = true;
		this.LegWing6.func_78793_a(0.0F, 4.5F, 0.0F);
		this.LegWing6.func_78790_a(-0.5F, 3.2F, -0.4F, 1, 1, 2, 0.0F);
        this.setRotateAngle(LegWing6, 0.045553092F, 0.0F, 0.091106184F);
        this.Body6 = new ModelRenderer(this, 0, 35);
		this.Body6.field_78809_i = true;
		this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body6.func_78790_a(0.7F, 3.8F, -3.2F, 3, 1, 1, 0.0F);
        this.Laserbeam3 = new ModelRenderer(this, 13, 65);
		this.Laserbeam3.func_78793_a(0.0F, 0.0F, -11.0F);
		this.Laserbeam3.func_78790_a(0.0F, -1.2F, -11.0F, 1, 1, 11, 0.0F);
        this.FrontLeg8 = new ModelRenderer(this, 50, 45);
		this.FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(FrontLeg8, 0.0F, 0.6457718F, 0.0F);
        this.FrontWing6_1 = new ModelRenderer(this, 36, 51);
		this.FrontWing6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontWing6_1.func_78790_a(-1.0F, -0.8F, -1.5F, 2, 1, 6, 0.0F);
        // FrontWing6 and FrontWing6_1 turn by about ±1.68 radians, slightly more than a quarter
        // turn. Each 6-long box therefore runs roughly sideways across its wing root instead of
        // along it.
        this.setRotateAngle(FrontWing6_1, 0.0F, 1.6845918F, 0.0F);
        this.FrontWing7 = new ModelRenderer(this, 36, 51);
		this.FrontWing7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontWing7.func_78790_a(-2.3F, -0.8F, 3.5F, 1, 1, 2, 0.0F);
        this.setRotateAngle(FrontWing7, 0.012217305F, -1.2747885F, 0.0F);
        this.Body16 = new ModelRenderer(this, 0, 34);
		this.Body16.func_78793_a(0.0F, -0.4F, -2.3F);
		this.Body16.func_78790_a(-4.01F, 5.4F, -2.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body16, 0.4098033F, 0.0F, 0.0F);
        this.RightLeg3 = new ModelRenderer(this, 14, 31);
		this.RightLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg3.func_78790_a(-2.3F, 8.0F, -1.5F, 1, 2, 3, 0.0F);
        this.setRotateAngle(RightLeg3, 0.0F, -0.0F, -0.017453292F);
        this.FrontWing3_1 = new ModelRenderer(this, 52, 50);
		this.FrontWing3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontWing3_1.func_78790_a(-1.4F, -1.0F, 0.4F, 3, 1, 3, 0.0F);
        this.FrontLeg13 = new ModelRenderer(this, 0, 42);
		this.FrontLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg13.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotateAngle(FrontLeg13, -0.12217305F, -0.0F, 0.0F);
        // Laser1 is a direct child of pod like Laser2. Because pod's frame matches the model's
        // frame, renderLasers can render the two lasers by themselves and get the same position as
        // the pass through pod.
        this.Laser1 = new ModelRenderer(this, 0, 9);
		this.Laser1.func_78793_a(-4.3F, -0.8F, -7.4F);
		this.Laser1.func_78790_a(-1.0F, -1.0F, -0.9F, 1, 1, 2, 0.0F);
        this.Laserbeam5 = new ModelRenderer(this, 13, 65);
		// Laserbeam5 is the right-hand beam root, at x = 4.6. Laserbeam1 is at x = -5.1. Both beam
		// boxes run from 0 to 1 in x, so these two beams are not exact mirrors of each other.
		this.Laserbeam5.func_78793_a(4.6F, -1.1F, -8.2F);
		this.Laserbeam5.func_78790_a(0.0F, -1.2F, -11.0F, 1, 1, 11, 0.0F);
        this.ArmPanel10 = new ModelRenderer(this, 10, 41);
		this.ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel10.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        this.Panel2 = new ModelRenderer(this, 24, 2);
		this.Panel2.func_78793_a(0.0F, -1.9F, -7.5F);
		this.Panel2.func_78790_a(-3.01F, -1.4F, 0.0F, 6, 1, 2, 0.0F);
        this.setRotateAngle(Panel2, 0.8196066F, 0.0F, 0.0F);
        this.Panel6 = new ModelRenderer(this, 44, 4);
		this.Panel6.func_78793_a(0.0F, 2.8F, -7.3F);
		this.Panel6.func_78790_a(-4.01F, -0.5F, 0.0F, 8, 1, 2, 0.0F);
        this.setRotateAngle(Panel6, -0.091106184F, 0.0F, 0.0F);
        this.ArmPanel5 = new ModelRenderer(this, 6, 37);
		this.ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel5.func_78790_a(-3.6F, 1.0F, -1.0F, 2, 4, 2, 0.0F);
        this.ArmPanel6 = new ModelRenderer(this, 39, 41);
		this.ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel6.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPanel6, -0.12217305F, -0.0F, 0.0F);
        this.ArmPanel12 = new ModelRenderer(this, 10, 38);
		this.ArmPanel12.field_78809_i = true;
		this.ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel12.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
        // torso has no rotation and sits at pod's pivot, so its box offset alone places it in the
        // pod's frame.
        this.torso = new ModelRenderer(this, 8, 6);
		this.torso.func_78793_a(0.0F, 0.0F, 0.0F);
		this.torso.func_78790_a(-2.0F, -0.2F, -1.1F, 4, 3, 6, 0.0F);
        this.ArmPanel15 = new ModelRenderer(this, 0, 45);
		this.ArmPanel15.field_78809_i = true;
		this.ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel15.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmPanel15, 0.0F, -0.34906584F, 0.0F);
        this.LeftLeg2 = new ModelRenderer(this, 14, 31);
		this.LeftLeg2.field_78809_i = true;
		this.LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg2.func_78790_a(1.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        this.setRotateAngle(LeftLeg2, 0.0F, -0.0F, 0.017453292F);
        this.FrontLeg4 = new ModelRenderer(this, 50, 44);
		this.FrontLeg4.field_78809_i = true;
		this.FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        this.LeftLeg3 = new ModelRenderer(this, 14, 31);
		this.LeftLeg3.field_78809_i = true;
		this.LeftLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg3.func_78790_a(1.3F, 8.0F, -1.5F, 1, 2, 3, 0.0F);
        this.setRotateAngle(LeftLeg3, 0.0F, 0.0F, 0.017453292F);
        this.Body7 = new ModelRenderer(this, 0, 36);
		this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body7.func_78790_a(-1.5F, 1.0F, -3.2F, 3, 1, 1, 0.0F);
        this.BackLeg9 = new ModelRenderer(this, 0, 42);
		this.BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotateAngle(BackLeg9, 0.034906585F, -0.38397244F, 0.0F);
        this.Body5 = new ModelRenderer(this, 0, 34);
		this.Body5.field_78809_i = true;
		this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body5.func_78790_a(1.7F, 0.9F, -3.3F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Body5, 0.0F, 0.0F, 0.13665928F);
        this.FrontWing5 = new ModelRenderer(this, 22, 50);
		this.FrontWing5.func_78793_a(-0.4F, 0.0F, 7.4F);
		this.FrontWing5.func_78790_a(-2.0F, -0.52F, 0.0F, 2, 1, 3, 0.0F);
        this.setRotateAngle(FrontWing5, 0.0F, -0.91053826F, 0.0F);
        this.ShoulderPad3 = new ModelRenderer(this, 8, 55);
		this.ShoulderPad3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ShoulderPad3.func_78790_a(-5.28F, -1.7F, -3.25F, 2, 4, 2, 0.0F);
        this.setRotateAngle(ShoulderPad3, -0.5009095F, 0.0F, 0.0F);
        this.FrontLeg3 = new ModelRenderer(this, 50, 44);
		this.FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        this.FrontLeg9 = new ModelRenderer(this, 50, 45);
		this.FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        this.setRotateAngle(FrontLeg9, 0.0F, -0.43633232F, 0.0F);
        this.ArmPanel17 = new ModelRenderer(this, 39, 41);
		this.ArmPanel17.field_78809_i = true;
		this.ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel17.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPanel17, -0.12217305F, -0.0F, 0.0F);
        this.FrontWing2_1 = new ModelRenderer(this, 24, 59);
		this.FrontWing2_1.func_78793_a(-0.6F, 0.0F, -2.3F);
		this.FrontWing2_1.func_78790_a(-2.0F, -0.51F, 0.0F, 3, 1, 4, 0.0F);
        this.setRotateAngle(FrontWing2_1, 0.0F, 0.5009095F, 0.0F);
        this.Laserbeam8 = new ModelRenderer(this, 0, 64);
		this.Laserbeam8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Laserbeam8.func_78790_a(-0.5F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
        this.LegWing5 = new ModelRenderer(this, 16, 58);
		this.LegWing5.field_78809_i = true;
		this.LegWing5.func_78793_a(0.0F, 4.5F, 0.0F);
		this.LegWing5.func_78790_a(-0.5F, 0.2F, -1.3F, 1, 3, 3, 0.0F);
        this.setRotateAngle(LegWing5, 0.045553092F, 0.0F, 0.091106184F);
        this.RightLeg1 = new ModelRenderer(this, 14, 31);
		this.RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg1.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        this.Shoulder5 = new ModelRenderer(this, 0, 41);
		this.Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shoulder5.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        this.setRotateAngle(Shoulder5, 0.0F, -0.0F, 0.12217305F);
        this.Booster1 = new ModelRenderer(this, 52, 12);
		// The same placement as Booster2 on the other leg: 8 units down rightleg1, at the end of
		// the leg's 8-long box.
		this.Booster1.func_78793_a(0.0F, 8.0F, 0.0F);
		this.Booster1.func_78790_a(-1.5F, -0.5F, -1.7F, 3, 5, 3, 0.0F);
        this.Shoulder8 = new ModelRenderer(this, 1, 40);
		this.Shoulder8.field_78809_i = true;
		this.Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shoulder8.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        this.setRotateAngle(Shoulder8, 0.0F, -0.0F, -0.10471976F);
        // Body11 is the widest chest plate, 6 units across and centered on x. It tilts a further
        // 0.50 radians about x on top of the chestplate's tilt.
        this.Body11 = new ModelRenderer(this, 0, 33);
		this.Body11.func_78793_a(0.0F, 0.0F, -2.4F);
		this.Body11.func_78790_a(-3.0F, 3.85F, -3.0F, 6, 2, 1, 0.0F);
        this.setRotateAngle(Body11, 0.5009095F, 0.0F, 0.0F);
        this.ArmPanel7 = new ModelRenderer(this, 37, 40);
		this.ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel7.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        this.Panel5 = new ModelRenderer(this, 44, 0);
		this.Panel5.func_78793_a(0.0F, 2.3F, -9.1F);
		this.Panel5.func_78790_a(-4.0F, -1.5F, 0.0F, 8, 2, 2, 0.0F);
        this.setRotateAngle(Panel5, -0.27314404F, 0.0F, 0.0F);
        this.Panel3 = new ModelRenderer(this, 24, 7);
		this.Panel3.func_78793_a(0.0F, -2.9F, -7.0F);
		this.Panel3.func_78790_a(-3.0F, -1.4F, 0.0F, 6, 1, 3, 0.0F);
        this.setRotateAngle(Panel3, 0.045553092F, 0.0F, 0.0F);
        this.ShoulderPad7 = new ModelRenderer(this, 0, 59);
		this.ShoulderPad7.field_78809_i = true;
		this.ShoulderPad7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ShoulderPad7.func_78790_a(-5.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
        this.setRotateAngle(ShoulderPad7, 0.34906584F, 0.0F, 0.0F);
        this.Body9 = new ModelRenderer(this, 0, 37);
		this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body9.func_78790_a(1.0F, 2.0F, -3.1F, 1, 2, 1, 0.0F);
        this.FrontLeg5 = new ModelRenderer(this, 52, 43);
		this.FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeg5.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        this.setRotateAngle(FrontLeg5, 0.0F, 0.55850536F, 0.0F);
        this.ArmPanel8 = new ModelRenderer(this, 38, 41);
		this.ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPanel8.func_78790_a(-2.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPanel8, 0.12217305F, -0.0F, 0.0F);
        this.Laserbeam6 = new ModelRenderer(this, 0, 64);
		this.Laserbeam6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Laserbeam6.func_78790_a(-0.5F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
        this.ShoulderPad11 = new ModelRenderer(this, 0, 33);
		this.ShoulderPad11.field_78809_i = true;
		this.ShoulderPad11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ShoulderPad11.func_78790_a(2.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        this.setRotateAngle(ShoulderPad11, 0.045553092F, 0.0F, 0.0F);
        this.FrontWing7_1 = new ModelRenderer(this, 36, 51);
		this.FrontWing7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontWing7_1.func_78790_a(1.3F, -0.8F, 3.5F, 1, 1, 2, 0.0F);
        this.setRotateAngle(FrontWing7_1, 0.012217305F, 1.2747885F, 0.0F);
		// Only after every part has been created does this block attach them. Their order here
		// does not matter, because the tree is walked at draw time. A leg, for example, is added
		// to pod before a sub-piece is attached under its LegWing1, and both still draw. A part
		// that is never attached here is not drawn by the call on pod.
		this.chestplate.func_78792_a(this.Body3);
		this.FrontWing1_1.func_78792_a(this.FrontWing5_1);
		this.leftarm.func_78792_a(this.ArmPanel13);
		this.rightleg1.func_78792_a(this.LegWing1);
		// Hanging a limb on pod places its pivot in pod's frame. Every part attached to that limb
		// then follows it, both here and when other code changes the limb's angles.
		this.pod.func_78792_a(this.rightleg1);
		this.LegWing1.func_78792_a(this.LegWing2);
		this.chestplate.func_78792_a(this.Body17);
		this.pod.func_78792_a(this.Laserbeam1);
		this.Body3.func_78792_a(this.Body4);
		this.leftarm.func_78792_a(this.ArmPanel16);
		this.pod.func_78792_a(this.Panel4);
		this.rightleg1.func_78792_a(this.BackLeg6);
		this.rightleg1.func_78792_a(this.FrontLeg7);
		this.rightarm.func_78792_a(this.Shoulder3);
		this.leftarm.func_78792_a(this.Shoulder7);
		this.leftarm.func_78792_a(this.ArmPanel21);
		this.Laserbeam5.func_78792_a(this.Laserbeam7);
		this.pod.func_78792_a(this.Panel8);
		this.Laserbeam1.func_78792_a(this.Laserbeam2);
		// Attaching chestplate to pod brings the whole chest subtree into the drawn tree. That
		// includes the Body parts, ArcReactor and both shoulder pad groups, wherever their own
		// attach calls appear in this block.
		this.pod.func_78792_a(this.chestplate);
		this.ShoulderPad1.func_78792_a(this.ShoulderPad9);
		this.pod.func_78792_a(this.Panel1);
		this.chestplate.func_78792_a(this.ShoulderPad1);
		this.ShoulderPad2.func_78792_a(this.ShoulderPad6);
		this.rightarm.func_78792_a(this.ArmPanel11);
		this.ShoulderPad1.func_78792_a(this.ShoulderPad4);
		this.rightarm.func_78792_a(this.Shoulder4);
		this.rightarm.func_78792_a(this.ArmPanel4);
		this.chestplate.func_78792_a(this.Body1);
		this.leftleg1.func_78792_a(this.FrontLeg2);
		this.leftarm.func_78792_a(this.Shoulder10);
		this.leftarm.func_78792_a(this.ArmPanel18);
		this.rightarm.func_78792_a(this.Shoulder2);
		this.ShoulderPad2.func_78792_a(this.ShoulderPad8);
		this.pod.func_78792_a(this.FrontWing1);
		this.leftarm.func_78792_a(this.Shoulder9);
		this.pod.func_78792_a(this.rightarm);
		this.rightarm.func_78792_a(this.Shoulder1);
		this.leftleg1.func_78792_a(this.FrontLeg10);
		this.pod.func_78792_a(this.Rod1);
		this.rightleg1.func_78792_a(this.BackLeg8);
		this.leftleg1.func_78792_a(this.FrontLeg12);
		this.leftleg1.func_78792_a(this.LegWing4);
		this.chestplate.func_78792_a(this.ArcReactor);
		this.pod.func_78792_a(this.Laser2);
		this.leftleg1.func_78792_a(this.BackLeg5);
		this.leftleg1.func_78792_a(this.LeftLeg1);
		this.pod.func_78792_a(this.Panel7);
		this.LegWing1.func_78792_a(this.LegWing3);
		this.leftarm.func_78792_a(this.ArmPanel22);
		this.chestplate.func_78792_a(this.Body8);
		this.leftarm.func_78792_a(this.Shoulder6);
		this.pod.func_78792_a(this.leftarm);
		this.rightleg1.func_78792_a(this.FrontLeg11);
		this.pod.func_78792_a(this.Rod2);
		this.rightarm.func_78792_a(this.ArmPanel1);
		this.FrontWing1_1.func_78792_a(this.FrontWing4_1);
		this.rightleg1.func_78792_a(this.BackLeg7);
		this.FrontWing1.func_78792_a(this.FrontWing2);
		this.rightarm.func_78792_a(this.ArmPanel2);
		this.ShoulderPad2.func_78792_a(this.ShoulderPad5);
		this.leftarm.func_78792_a(this.ArmPanel19);
		this.FrontWing1.func_78792_a(this.FrontWing4);
		this.rightleg1.func_78792_a(this.BackLeg10);
		this.leftleg1.func_78792_a(this.BackLeg1);
		this.leftarm.func_78792_a(this.ArmPanel20);
		this.chestplate.func_78792_a(this.Body2);
		this.chestplate.func_78792_a(this.Body15);
		this.rightleg1.func_78792_a(this.RightLeg2);
		this.leftleg1.func_78792_a(this.BackLeg4);
		this.chestplate.func_78792_a(this.ShoulderPad2);
		this.pod.func_78792_a(this.FrontWing1_1);
		this.leftleg1.func_78792_a(this.FrontLeg14);
		this.pod.func_78792_a(this.leftleg1);
		this.leftleg1.func_78792_a(this.BackLeg2);
		this.FrontWing1.func_78792_a(this.FrontWing3);
		this.FrontWing1.func_78792_a(this.FrontWing6);
		this.leftleg1.func_78792_a(this.Booster2);
		this.Laserbeam3.func_78792_a(this.Laserbeam4);
		this.rightleg1.func_78792_a(this.FrontLeg1);
		this.chestplate.func_78792_a(this.Body14);
		this.chestplate.func_78792_a(this.Body10);
		this.rightarm.func_78792_a(this.ArmPanel9);
		this.leftleg1.func_78792_a(this.BackLeg3);
		this.leftleg1.func_78792_a(this.FrontLeg6);
		this.LegWing4.func_78792_a(this.LegWing6);
		this.Body5.func_78792_a(this.Body6);
		this.Laserbeam1.func_78792_a(this.Laserbeam3);
		this.leftleg1.func_78792_a(this.FrontLeg8);
		this.FrontWing1_1.func_78792_a(this.FrontWing6_1);
		this.FrontWing1.func_78792_a(this.FrontWing7);
		this.chestplate.func_78792_a(this.Body16);
		this.rightleg1.func_78792_a(this.RightLeg3);
		this.FrontWing1_1.func_78792_a(this.FrontWing3_1);
		this.rightleg1.func_78792_a(this.FrontLeg13);
		// Laser1 and Laser2 are attached here, so they are drawn in the main pass as well as in
		// the overlay pass in renderLasers.
		this.pod.func_78792_a(this.Laser1);
		this.pod.func_78792_a(this.Laserbeam5);
		this.rightarm.func_78792_a(this.ArmPanel10);
		this.pod.func_78792_a(this.Panel2);
		this.pod.func_78792_a(this.Panel6);
		this.rightarm.func_78792_a(this.ArmPanel5);
		this.rightarm.func_78792_a(this.ArmPanel6);
		this.leftarm.func_78792_a(this.ArmPanel12);
		this.pod.func_78792_a(this.torso);
		this.leftarm.func_78792_a(this.ArmPanel15);
		this.leftleg1.func_78792_a(this.LeftLeg2);
		this.leftleg1.func_78792_a(this.FrontLeg4);
		this.leftleg1.func_78792_a(this.LeftLeg3);
		this.chestplate.func_78792_a(this.Body7);
		this.rightleg1.func_78792_a(this.BackLeg9);
		this.chestplate.func_78792_a(this.Body5);
		this.FrontWing1.func_78792_a(this.FrontWing5);
		this.ShoulderPad1.func_78792_a(this.ShoulderPad3);
		this.rightleg1.func_78792_a(this.FrontLeg3);
		this.rightleg1.func_78792_a(this.FrontLeg9);
		this.leftarm.func_78792_a(this.ArmPanel17);
		this.FrontWing1_1.func_78792_a(this.FrontWing2_1);
		this.Laserbeam7.func_78792_a(this.Laserbeam8);
		this.LegWing4.func_78792_a(this.LegWing5);
		this.rightleg1.func_78792_a(this.RightLeg1);
		this.rightarm.func_78792_a(this.Shoulder5);
		this.rightleg1.func_78792_a(this.Booster1);
		this.leftarm.func_78792_a(this.Shoulder8);
		this.chestplate.func_78792_a(this.Body11);
		this.rightarm.func_78792_a(this.ArmPanel7);
		this.pod.func_78792_a(this.Panel5);
		this.pod.func_78792_a(this.Panel3);
		this.ShoulderPad1.func_78792_a(this.ShoulderPad7);
		this.chestplate.func_78792_a(this.Body9);
		this.rightleg1.func_78792_a(this.FrontLeg5);
		this.rightarm.func_78792_a(this.ArmPanel8);
		this.Laserbeam5.func_78792_a(this.Laserbeam6);
		this.ShoulderPad2.func_78792_a(this.ShoulderPad11);
		// This attach completes the tree. From here on, rendering pod draws every part added in
		// this block, each in the pose set above.
		this.FrontWing1_1.func_78792_a(this.FrontWing7_1);
    }

    /**
     * Rendering pod draws every attached part in one recursive pass, using the given scale and the
     * caller's bound texture. renderLasers must come after it, so that its blended overlay lands
     * on emitters already drawn.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only pod is rendered directly here. Rendering any other part here as well would draw it
        // a second time.
        this.pod.func_78785_a(scale);
        this.renderLasers(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }


    /**
     * Writes the three angles, in radians, onto the part. The constructor calls it before any part
     * is attached, so each angle is stored relative to the part's future parent, not to the model.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Adds nothing beyond the superclass. No part in this class is posed from the swing, age or
     * head arguments, so the pod keeps the constructor's pose every frame.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Draws only Laser1 and Laser2 again, with the lasers texture and full-bright lighting, on top
     * of the pass through pod. GL state changed here is put back before return. Lighting and depth
     * writes end on and blending ends off, set to fixed values rather than to what they were
     * before the call. The texture and alpha threshold are restored as described in the comments
     * below.
     */
    public void renderLasers(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Saving the caller's bound texture lets the glBindTexture below put it back, so anything
        // drawn after this model does not pick up the lasers texture.
        int lastTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // Binding through the client's texture manager changes the current 2D texture. That is why
        // the previous binding is read first and put back before this method returns.
        mc.field_71446_o.func_110577_a(lasers);
        GL11.glPushMatrix();
        // With depth writes off, the overlay still draws on top of the emitters but does not
        // change the depth buffer, so it cannot block anything drawn after it. Depth writes are
        // switched back on just before return.
        GL11.glDepthMask(false);
        // Blending lets the texture's alpha mix the overlay with the pod already drawn beneath it.
        GL11.glEnable(GL11.GL_BLEND);
        // 0.003921569 is 1/255. Only texels with alpha exactly 0 are dropped, so faint parts of
        // the lasers texture still draw. The later glAlphaFunc sets the threshold back to 0.1.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        // Turning lighting off keeps world shading off the overlay. The later glEnable turns it
        // back on.
        GL11.glDisable(GL11.GL_LIGHTING);
        // Must stay paired with the resetLighting below, and that call has to come before lighting
        // is enabled again.
        LegendsRenderHelper.setLighting(61680);
        // Uses a fixed 0.0625 rather than the scale argument. The overlay lines up with the
        // emitters drawn in the pass through pod only when the caller passed 0.0625, and only
        // while pod keeps a zero pivot and no rotation.
        this.Laser1.func_78785_a(0.0625F);
        this.Laser2.func_78785_a(0.0625F);
        // Undoes the setLighting call above, before lighting is switched back on.
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // This rebinds the texture id saved at the top of this method.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, lastTexture);
        // Puts the alpha test back at a threshold of 0.1 in place of the near-zero threshold set
        // earlier, so later drawing drops low-alpha texels again.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        // Pops the matrix pushed above. The depth mask is restored separately because popping the
        // matrix does not touch depth-write state.
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
        // Switches blending off. This undoes the glEnable above, but it does not restore whatever
        // blend state the caller had before.
        GL11.glDisable(GL11.GL_BLEND);
    }
}
