/*
 * Builds a jointed box model for EntityHurikanean and poses it each frame before it is drawn. The
 * constructor creates the boxes with their pivots, sizes and starting angles, links them into one
 * parent-child tree rooted at Torso1, registers them in the inherited parts list and then calls
 * setInitPose. At draw time func_78088_a first runs func_78087_a, which calls setToInitPose and
 * then applies the head pitch, an idle bob, the walk cycle and, while the entity reports an
 * attack, a punch. Only Torso1 is drawn directly; the other boxes are reached through their child
 * links, so turning a box also moves everything hung beneath it.
 */
package com.ralnonia.starwars.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.starwars.entities.mobs.EntityHurikanean;

import net.minecraft.entity.Entity;

/**
 * Extends MowzieModelBase and uses its parts list, its setInitPose and setToInitPose calls, and
 * its bob, walk and swing helpers. The box fields are public so the animation methods can reach
 * any joint by name.
 */
public class ModelHurikanean extends MowzieModelBase {
	/**
	 * Root of the box tree and the only box drawn directly in func_78088_a; the walk cycle bobs it
	 * while the entity is on the ground.
	 */
	public MowzieModelRenderer Torso1;
	/**
	 * Common parent of head, Chest and RightArm1, so the idle bob applied to it lifts all three
	 * together with their children.
	 */
	public MowzieModelRenderer ChestJoint;
	public MowzieModelRenderer Torso3;
	public MowzieModelRenderer Torso4;
	/**
	 * Parent of both legs, Hip2 and the two cloth panels, so its angle leans the whole lower body.
	 */
	public MowzieModelRenderer Hip1;
	public MowzieModelRenderer Chest;
	public MowzieModelRenderer RightArm1;
	/**
	 * Parent of the face, eye, horn and cheek boxes and of head2, so the pitch written to it each
	 * frame tilts all of them.
	 */
	public MowzieModelRenderer head;
	public MowzieModelRenderer Shoulder1;
	public MowzieModelRenderer Shoulder2;
	public MowzieModelRenderer Ribs1;
	public MowzieModelRenderer Ribs2;
	public MowzieModelRenderer Ribs3;
	public MowzieModelRenderer Ribs4;
	public MowzieModelRenderer Neck;
	public MowzieModelRenderer LeftArm1;
	public MowzieModelRenderer LeftArm2;
	public MowzieModelRenderer LeftArm3;
	public MowzieModelRenderer LeftArm4;
	public MowzieModelRenderer LeftForearm1;
	public MowzieModelRenderer LeftForearm2;
	public MowzieModelRenderer LeftForearm3;
	public MowzieModelRenderer LeftForearm4;
	public MowzieModelRenderer LeftHand1;
	public MowzieModelRenderer LeftThumb11;
	public MowzieModelRenderer LeftFinger11;
	public MowzieModelRenderer LeftFinger21;
	public MowzieModelRenderer LeftFinger31;
	public MowzieModelRenderer LeftFinger41;
	public MowzieModelRenderer LeftThumb12;
	public MowzieModelRenderer LeftFinger12;
	public MowzieModelRenderer LeftFinger22;
	public MowzieModelRenderer LeftFinger32;
	public MowzieModelRenderer LeftFinger42;
	public MowzieModelRenderer RightArm2;
	public MowzieModelRenderer RightArm3;
	public MowzieModelRenderer RightArm4;
	public MowzieModelRenderer RightForearm1;
	public MowzieModelRenderer RightForearm2;
	public MowzieModelRenderer RightForearm3;
	public MowzieModelRenderer RightForearm4;
	public MowzieModelRenderer RightHand1;
	public MowzieModelRenderer RightThumb11;
	public MowzieModelRenderer RightFinger11;
	public MowzieModelRenderer RightFinger21;
	public MowzieModelRenderer RightFinger31;
	public MowzieModelRenderer RightFinger41;
	public MowzieModelRenderer RightThumb12;
	public MowzieModelRenderer RightFinger12;
	public MowzieModelRenderer RightFinger22;
	public MowzieModelRenderer RightFinger32;
	public MowzieModelRenderer RightFinger42;
	/**
	 * Hangs from head and carries head3, head4 and head5, and head5 carries head6 and head7, so
	 * head2's x angle tilts that whole group.
	 */
	public MowzieModelRenderer head2;
	public MowzieModelRenderer head12;
	public MowzieModelRenderer Cheek1;
	public MowzieModelRenderer Cheek2;
	public MowzieModelRenderer Eye1;
	public MowzieModelRenderer Eye2;
	public MowzieModelRenderer head13;
	public MowzieModelRenderer Eyebrow1;
	public MowzieModelRenderer Eyebrow1_1;
	public MowzieModelRenderer Horn1;
	public MowzieModelRenderer Horn2;
	public MowzieModelRenderer Horn3;
	public MowzieModelRenderer Horn4;
	public MowzieModelRenderer head3;
	public MowzieModelRenderer head4;
	public MowzieModelRenderer head5;
	public MowzieModelRenderer head6;
	public MowzieModelRenderer head7;
	public MowzieModelRenderer Hip2;
	public MowzieModelRenderer RightLeg1;
	public MowzieModelRenderer Cloth1;
	public MowzieModelRenderer Cloth2;
	public MowzieModelRenderer LeftLeg1;
	public MowzieModelRenderer RightLeg2;
	public MowzieModelRenderer RightLeg3;
	public MowzieModelRenderer RightLeg5;
	public MowzieModelRenderer RightLeg6;
	public MowzieModelRenderer RightLeg7;
	public MowzieModelRenderer RightLeg4;
	public MowzieModelRenderer RightFoot1;
	public MowzieModelRenderer RightFoot2;
	public MowzieModelRenderer RightFoot3;
	public MowzieModelRenderer RightFoot4;
	public MowzieModelRenderer RightFoot5;
	public MowzieModelRenderer LeftLeg2;
	public MowzieModelRenderer LeftLeg3;
	public MowzieModelRenderer LeftLeg5;
	public MowzieModelRenderer LeftLeg6;
	public MowzieModelRenderer LeftLeg7;
	/**
	 * Hangs from LeftLeg3 with the same pivot, box and angle values that RightLeg4 has under
	 * RightLeg3.
	 */
	public MowzieModelRenderer LeftLeg6_1;
	public MowzieModelRenderer LeftFoot1;
	public MowzieModelRenderer LeftFoot2;
	public MowzieModelRenderer LeftFoot3;
	public MowzieModelRenderer LeftFoot4;
	public MowzieModelRenderer LeftFoot5;

	/**
	 * Each box is built in three steps. The MowzieModelRenderer constructor takes this model and a
	 * texture offset, func_78793_a places the pivot in the parent's space, and func_78790_a adds a
	 * box given by its corner offset from that pivot and its integer size. The boxes are created
	 * in no grouped order. This is harmless because nothing is linked until all of them exist
	 * further down.
	 */
	public ModelHurikanean() {
		// Sets the texture sheet size, 64 wide and 40 high, against which the renderers' texture
		// offsets are placed.
		this.field_78090_t = 64;
		this.field_78089_u = 40;
		this.RightLeg5 = new MowzieModelRenderer(this, 0, 0);
		// RightLeg5 pivots 1.5 above RightLeg1's pivot. Its 4x2x2 box spans x -2.6 to 1.4, y 0.1
		// to 2.1 and z -1 to 1 around that pivot. LeftLeg5 below uses the same pivot, shifts the
		// box to x -1.4 to 2.6 and takes the opposite z angle, which makes the pair mirror images
		// across x = 0.
		this.RightLeg5.func_78793_a(0.0F, -1.5F, 0.0F);
		this.RightLeg5.func_78790_a(-2.6F, 0.1F, -1.0F, 4, 2, 2, 0.0F);
		this.setRotateAngle(RightLeg5, 0.0F, 0.0F, -0.31869712141416456F);
		this.LeftForearm3 = new MowzieModelRenderer(this, 0, 0);
		this.LeftForearm3.func_78793_a(-1.2F, 4.0F, -0.2F);
		this.LeftForearm3.func_78790_a(0.0F, -0.5F, -1.0F, 1, 4, 2, 0.0F);
		this.setRotateAngle(LeftForearm3, 0.045553093477052F, 0.0F, -0.045553093477052F);
		// Finger bases on each hand hang 2.7 below the hand's pivot at z -0.6, 0.6, 1.7 and 2.6
		// for fingers 1 to 4. Each second segment sits a further 2.7 down its base with a z angle
		// of 0.3187. On each finger the right hand uses the negated z angles of the left.
		this.RightFinger41 = new MowzieModelRenderer(this, 0, 0);
		this.RightFinger41.func_78793_a(0.0F, 2.7F, 2.6F);
		this.RightFinger41.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(RightFinger41, 0.18203784098300857F, 0.0F, -0.1366592807372564F);
		this.LeftLeg5 = new MowzieModelRenderer(this, 0, 0);
		this.LeftLeg5.func_78793_a(0.0F, -1.5F, 0.0F);
		this.LeftLeg5.func_78790_a(-1.4F, 0.1F, -1.0F, 4, 2, 2, 0.0F);
		this.setRotateAngle(LeftLeg5, 0.0F, 0.0F, 0.31869712141416456F);
		this.RightThumb12 = new MowzieModelRenderer(this, 0, 0);
		this.RightThumb12.func_78793_a(0.0F, 1.8F, 0.0F);
		this.RightThumb12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(RightThumb12, 0.2731440370167473F, 0.2275909293473673F, 0.0F);
		this.LeftHand1 = new MowzieModelRenderer(this, 0, 0);
		this.LeftHand1.func_78793_a(0.3F, 7.5F, -1.0F);
		this.LeftHand1.func_78790_a(-0.5F, 0.0F, -1.0F, 1, 3, 4, 0.0F);
		this.setRotateAngle(LeftHand1, 0.0F, 0.0F, -0.045553093477052F);
		this.RightForearm4 = new MowzieModelRenderer(this, 0, 0);
		// The mirror flag is set before func_78790_a because the box reads it when its faces are
		// built, so setting it afterwards would leave this box unmirrored. It pairs with
		// RightForearm3 on the same forearm, whose pivot x is -1.2 against this one's 1.2.
		this.RightForearm4.field_78809_i = true;
		this.RightForearm4.func_78793_a(1.2F, 4.0F, -0.2F);
		this.RightForearm4.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 4, 2, 0.0F);
		this.setRotateAngle(RightForearm4, 0.045553093477052F, 0.0F, 0.045553093477052F);
		this.LeftFinger42 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFinger42.func_78793_a(0.0F, 2.7F, 0.0F);
		this.LeftFinger42.func_78790_a(-0.51F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LeftFinger42, 0.0F, 0.0F, 0.31869712141416456F);
		// Torso3 and Torso4 sit at pivot x -2.4 and 2.4 on Torso1. Their 1-wide boxes span x -1 to
		// 0 and 0 to 1, so each lies just outside its pivot on its own side, and their z angles
		// are equal and opposite.
		this.Torso3 = new MowzieModelRenderer(this, 0, 0);
		this.Torso3.func_78793_a(-2.4F, -0.4F, -1.3F);
		this.Torso3.func_78790_a(-1.0F, -2.0F, 0.2F, 1, 5, 2, 0.0F);
		this.setRotateAngle(Torso3, 0.0F, 0.0F, -0.09110618695410404F);
		this.LeftArm2 = new MowzieModelRenderer(this, 0, 0);
		this.LeftArm2.func_78793_a(0.0F, -1.5F, 0.0F);
		this.LeftArm2.func_78790_a(-0.3F, -0.7F, -1.01F, 3, 2, 2, 0.0F);
		this.setRotateAngle(LeftArm2, 0.0F, 0.0F, 0.31869712141416456F);
		this.LeftFinger41 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFinger41.func_78793_a(0.0F, 2.7F, 2.6F);
		this.LeftFinger41.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(LeftFinger41, 0.18203784098300857F, 0.0F, 0.1366592807372564F);
		// Each foot carries four boxes that share the pivot 0, 0.6, 0.2. Boxes 2 and 3 differ in x
		// offset (-1.2 and 0.2) and in the sign of their y and z angles. Boxes 4 and 5 do the same
		// with x offsets -2.5 and 0.4 and y angles of opposite sign.
		this.RightFoot4 = new MowzieModelRenderer(this, 0, 0);
		this.RightFoot4.func_78793_a(0.0F, 0.6F, 0.2F);
		this.RightFoot4.func_78790_a(-2.5F, 1.4F, -4.3F, 2, 1, 6, 0.0F);
		this.setRotateAngle(RightFoot4, 0.0F, 0.09110618695410404F, 0.0F);
		this.RightLeg4 = new MowzieModelRenderer(this, 0, 0);
		this.RightLeg4.func_78793_a(0.6F, 0.0F, 0.0F);
		this.RightLeg4.func_78790_a(-1.6F, 4.3F, -0.5F, 2, 5, 2, 0.0F);
		this.setRotateAngle(RightLeg4, -0.045553093477052F, 0.0F, 0.0F);
		// Neck hangs from Chest, while head hangs from ChestJoint, so the pitch written to head
		// tilts the head without bending the neck box.
		this.Neck = new MowzieModelRenderer(this, 0, 0);
		this.Neck.func_78793_a(0.0F, -6.4F, -0.9F);
		this.Neck.func_78790_a(-1.0F, -4.6F, -1.5F, 2, 4, 3, 0.0F);
		this.setRotateAngle(Neck, 0.5009094953223726F, 0.0F, 0.0F);
		this.Torso4 = new MowzieModelRenderer(this, 0, 0);
		this.Torso4.field_78809_i = true;
		this.Torso4.func_78793_a(2.4F, -0.4F, -1.3F);
		this.Torso4.func_78790_a(0.0F, -2.0F, 0.2F, 1, 5, 2, 0.0F);
		this.setRotateAngle(Torso4, 0.0F, 0.0F, 0.09110618695410404F);
		// Feet pivot 8.3 down their shin with a -0.3643 x angle, the same starting value the
		// thighs use.
		this.LeftFoot1 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFoot1.func_78793_a(0.0F, 8.3F, 0.2F);
		this.LeftFoot1.func_78790_a(-1.5F, -0.3F, -1.5F, 3, 3, 3, 0.0F);
		this.setRotateAngle(LeftFoot1, -0.3642501635264527F, 0.0F, 0.0F);
		this.head = new MowzieModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, -9.1F, -2.4F);
		this.head.func_78790_a(-2.0F, -4.5F, -3.0F, 4, 5, 4, 0.0F);
		this.RightFinger22 = new MowzieModelRenderer(this, 0, 0);
		this.RightFinger22.func_78793_a(0.0F, 2.7F, 0.0F);
		this.RightFinger22.func_78790_a(-0.51F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(RightFinger22, 0.0F, 0.0F, -0.31869712141416456F);
		// Forearms start 8.4 down the upper arm at x 1.6 on the left and -1.6 on the right, with
		// an x angle of -0.5463. The hand hangs 7.5 further down the forearm, so the elbow angle
		// also carries the hand and fingers.
		this.LeftForearm1 = new MowzieModelRenderer(this, 0, 0);
		this.LeftForearm1.func_78793_a(1.6F, 8.4F, 0.0F);
		this.LeftForearm1.func_78790_a(-1.0F, -0.1F, -1.5F, 2, 4, 3, 0.0F);
		this.setRotateAngle(LeftForearm1, -0.5462880558742251F, 0.0F, 0.0F);
		this.LeftFinger11 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFinger11.func_78793_a(0.0F, 2.7F, -0.6F);
		this.LeftFinger11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(LeftFinger11, -0.09110618695410404F, 0.0F, 0.1366592807372564F);
		// ChestJoint is a 1x1x1 box with no starting angle at y -3.1 on Torso1. In this file it
		// serves as the shared parent that the idle bob moves.
		this.ChestJoint = new MowzieModelRenderer(this, 0, 0);
		this.ChestJoint.func_78793_a(0.0F, -3.1F, 1.2F);
		this.ChestJoint.func_78790_a(0.0F, -0.5F, -0.9F, 1, 1, 1, 0.0F);
		this.LeftArm4 = new MowzieModelRenderer(this, 0, 0);
		this.LeftArm4.func_78793_a(-0.1F, -0.7F, -0.4F);
		this.LeftArm4.func_78790_a(1.81F, -0.7F, -0.5F, 1, 5, 1, 0.0F);
		this.setRotateAngle(LeftArm4, 0.1366592807372564F, 0.0F, 0.045553093477052F);
		// Its pivot at y -1.9 is in the model's own space because Torso1 has no parent. Its x
		// angle tilts every box linked under it.
		this.Torso1 = new MowzieModelRenderer(this, 0, 0);
		this.Torso1.func_78793_a(0.0F, -1.9F, 0.0F);
		this.Torso1.func_78790_a(-3.0F, -3.0F, -2.0F, 6, 6, 4, 0.0F);
		this.setRotateAngle(Torso1, 0.18203784098300857F, 0.0F, 0.0F);
		// Texture offset 22,4 gives this box its own area of the sheet. Eye1 and Eye2 (36,3), the
		// two eyebrows (30,3), head13 (30,7), Hip1 (0,12), Hip2 (24,12) and the cloths (0,21 and
		// 18,21) do the same, while the rest share 0,0.
		this.head12 = new MowzieModelRenderer(this, 22, 4);
		this.head12.func_78793_a(0.0F, 2.0F, 0.0F);
		this.head12.func_78790_a(-1.01F, -4.2F, -3.0F, 2, 6, 2, 0.0F);
		this.setRotateAngle(head12, 0.18203784098300857F, 0.0F, 0.0F);
		// The thumbs attach at x 0.2 on the right and -0.2 on the left near the top of the hand,
		// with y and z angles of opposite sign on each side. Their second segment sits 1.8 further
		// down.
		this.RightThumb11 = new MowzieModelRenderer(this, 0, 0);
		this.RightThumb11.func_78793_a(0.2F, 0.2F, -0.5F);
		this.RightThumb11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(RightThumb11, -0.6373942428283291F, -0.5197590574057968F, -0.006283185307179587F);
		this.Cheek1 = new MowzieModelRenderer(this, 0, 0);
		this.Cheek1.func_78793_a(-2.2F, -1.7F, -3.5F);
		this.Cheek1.func_78790_a(-0.6F, -0.6F, 0.1F, 2, 1, 2, 0.0F);
		this.setRotateAngle(Cheek1, 0.18203784098300857F, 0.1366592807372564F, 0.1366592807372564F);
		// head3 and head4, like head6 and head7, are placed with the pivot shifted one way (0.7 or
		// -0.7) and the box far the other way, and they take z angles of 0.1367 and -0.1367. Only
		// the second box of each pair is mirrored.
		this.head3 = new MowzieModelRenderer(this, 0, 0);
		this.head3.func_78793_a(0.7F, 0.0F, 0.0F);
		this.head3.func_78790_a(-3.2F, -7.8F, -5.4F, 1, 4, 3, 0.0F);
		this.setRotateAngle(head3, 0.0F, 0.0F, 0.1366592807372564F);
		// Horn1 and Horn3 share the pivot -1.1, -4.1, -2.2 on head, and Horn2 and Horn4 share the
		// same point at x 1.1. Horn3 and Horn4 are the longer 4-unit boxes. They are set further
		// out (x -6.4 and 2.4) and take the larger y angles, 0.7285 and -0.7285.
		this.Horn3 = new MowzieModelRenderer(this, 0, 0);
		this.Horn3.func_78793_a(-1.1F, -4.1F, -2.2F);
		this.Horn3.func_78790_a(-6.4F, 0.3F, -1.1F, 4, 2, 2, 0.0F);
		this.setRotateAngle(Horn3, 0.0F, 0.7285004297824331F, 0.1366592807372564F);
		this.Eye1 = new MowzieModelRenderer(this, 36, 3);
		this.Eye1.func_78793_a(-1.6F, -3.2F, -3.5F);
		this.Eye1.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 1, 0.0F);
		this.RightFinger12 = new MowzieModelRenderer(this, 0, 0);
		this.RightFinger12.func_78793_a(0.0F, 2.7F, 0.0F);
		this.RightFinger12.func_78790_a(-0.51F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(RightFinger12, 0.0F, 0.0F, -0.31869712141416456F);
		this.LeftThumb12 = new MowzieModelRenderer(this, 0, 0);
		this.LeftThumb12.func_78793_a(0.0F, 1.8F, 0.0F);
		this.LeftThumb12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LeftThumb12, 0.2731440370167473F, -0.2275909293473673F, 0.0F);
		// LeftArm1 and RightArm1 share pivot height -5.0 and depth -2.7 at x 3.7 and -3.7. Their
		// 2x10x2 boxes lie outside those pivots, x 0.5 to 2.5 and -2.5 to -0.5, and their z angles
		// are equal and opposite.
		this.LeftArm1 = new MowzieModelRenderer(this, 0, 0);
		this.LeftArm1.func_78793_a(3.7F, -5.0F, -2.7F);
		this.LeftArm1.func_78790_a(0.5F, -1.2F, -1.0F, 2, 10, 2, 0.0F);
		this.setRotateAngle(LeftArm1, 0.1366592807372564F, 0.0F, -0.1366592807372564F);
		this.LeftLeg2 = new MowzieModelRenderer(this, 0, 0);
		this.LeftLeg2.func_78793_a(0.0F, 1.0F, 0.0F);
		this.LeftLeg2.func_78790_a(-0.2F, 4.3F, -0.8F, 2, 5, 2, 0.0F);
		this.setRotateAngle(LeftLeg2, -0.045553093477052F, 0.0F, 0.0F);
		this.RightArm3 = new MowzieModelRenderer(this, 0, 0);
		this.RightArm3.func_78793_a(0.1F, -0.7F, 0.4F);
		this.RightArm3.func_78790_a(-2.8F, -0.7F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(RightArm3, -0.1366592807372564F, 0.0F, -0.045553093477052F);
		// Chest hangs 0.2 below ChestJoint, and its 7x8x4 box runs from y -7.5 to 0.5, so it rises
		// above its pivot. Neck, the ribs, the shoulders and LeftArm1 follow its angle.
		this.Chest = new MowzieModelRenderer(this, 0, 0);
		this.Chest.func_78793_a(0.0F, 0.2F, 0.0F);
		this.Chest.func_78790_a(-3.5F, -7.5F, -4.0F, 7, 8, 4, 0.0F);
		this.setRotateAngle(Chest, 0.045553093477052F, 0.0F, 0.0F);
		// The shins start 9.8 below their thigh pivots with an x angle of 0.7285, set against the
		// thigh's -0.3643, so at rest the shin bends the other way from the thigh.
		this.RightLeg3 = new MowzieModelRenderer(this, 0, 0);
		this.RightLeg3.func_78793_a(-0.6F, 9.8F, 0.1F);
		this.RightLeg3.func_78790_a(-1.5F, -0.4F, -1.5F, 3, 5, 3, 0.0F);
		this.setRotateAngle(RightLeg3, 0.7285004297824331F, 0.0F, 0.0F);
		this.RightHand1 = new MowzieModelRenderer(this, 0, 0);
		this.RightHand1.func_78793_a(-0.3F, 7.5F, -1.0F);
		this.RightHand1.func_78790_a(-0.5F, 0.0F, -1.0F, 1, 3, 4, 0.0F);
		this.setRotateAngle(RightHand1, 0.0F, 0.0F, 0.045553093477052F);
		this.head6 = new MowzieModelRenderer(this, 0, 0);
		this.head6.func_78793_a(0.7F, 0.0F, 0.0F);
		this.head6.func_78790_a(-3.0F, -10.3F, -4.4F, 1, 4, 2, 0.0F);
		this.setRotateAngle(head6, 0.0F, 0.0F, 0.1366592807372564F);
		this.RightArm1 = new MowzieModelRenderer(this, 0, 0);
		this.RightArm1.func_78793_a(-3.7F, -5.0F, -2.7F);
		this.RightArm1.func_78790_a(-2.5F, -1.2F, -1.0F, 2, 10, 2, 0.0F);
		this.setRotateAngle(RightArm1, 0.1366592807372564F, 0.0F, 0.1366592807372564F);
		this.LeftFinger21 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFinger21.func_78793_a(0.0F, 2.7F, 0.6F);
		this.LeftFinger21.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(LeftFinger21, 0.0F, 0.0F, 0.1366592807372564F);
		// Hip2 hangs 2 units below Hip1's pivot. Its box is centred on that pivot (-2.5 to 2.5 in
		// x and y), so its z rotation turns it in place rather than swinging it out.
		this.Hip2 = new MowzieModelRenderer(this, 24, 12);
		this.Hip2.func_78793_a(0.0F, 2.0F, 0.5F);
		this.Hip2.func_78790_a(-2.5F, -2.5F, -2.5F, 5, 5, 4, 0.0F);
		this.setRotateAngle(Hip2, 0.0F, 0.0F, -0.7853981633974483F);
		this.RightFinger21 = new MowzieModelRenderer(this, 0, 0);
		this.RightFinger21.func_78793_a(0.0F, 2.7F, 0.6F);
		this.RightFinger21.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(RightFinger21, 0.0F, 0.0F, -0.1366592807372564F);
		this.Eyebrow1 = new MowzieModelRenderer(this, 30, 3);
		this.Eyebrow1.func_78793_a(-2.2F, -4.6F, -3.3F);
		this.Eyebrow1.func_78790_a(-0.4F, 0.4F, 0.2F, 2, 2, 2, 0.0F);
		this.setRotateAngle(Eyebrow1, -0.045553093477052F, 0.2275909293473673F, 0.045553093477052F);
		this.LeftFinger31 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFinger31.func_78793_a(0.0F, 2.7F, 1.7F);
		this.LeftFinger31.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(LeftFinger31, 0.045553093477052F, 0.0F, 0.1366592807372564F);
		this.RightForearm2 = new MowzieModelRenderer(this, 0, 0);
		this.RightForearm2.func_78793_a(0.0F, -1.0F, 0.0F);
		this.RightForearm2.func_78790_a(-1.0F, 4.7F, -0.5F, 2, 4, 2, 0.0F);
		this.setRotateAngle(RightForearm2, -0.045553093477052F, 0.0F, 0.0F);
		this.Horn2 = new MowzieModelRenderer(this, 0, 0);
		this.Horn2.func_78793_a(1.1F, -4.1F, -2.2F);
		this.Horn2.func_78790_a(1.0F, 0.0F, 0.0F, 2, 3, 2, 0.0F);
		this.setRotateAngle(Horn2, 0.0F, -0.2731440370167473F, -0.045553093477052F);
		this.Cheek2 = new MowzieModelRenderer(this, 0, 0);
		this.Cheek2.field_78809_i = true;
		this.Cheek2.func_78793_a(2.2F, -1.7F, -3.5F);
		this.Cheek2.func_78790_a(-1.4F, -0.6F, 0.1F, 2, 1, 2, 0.0F);
		this.setRotateAngle(Cheek2, 0.18203784098300857F, -0.1366592807372564F, -0.1366592807372564F);
		this.LeftFoot4 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFoot4.func_78793_a(0.0F, 0.6F, 0.2F);
		this.LeftFoot4.func_78790_a(-2.5F, 1.4F, -4.3F, 2, 1, 6, 0.0F);
		this.setRotateAngle(LeftFoot4, 0.0F, 0.09110618695410404F, 0.0F);
		this.Eyebrow1_1 = new MowzieModelRenderer(this, 30, 3);
		this.Eyebrow1_1.field_78809_i = true;
		this.Eyebrow1_1.func_78793_a(2.2F, -4.6F, -3.3F);
		this.Eyebrow1_1.func_78790_a(-1.6F, 0.4F, 0.2F, 2, 2, 2, 0.0F);
		this.setRotateAngle(Eyebrow1_1, -0.045553093477052F, -0.2275909293473673F, -0.045553093477052F);
		this.head7 = new MowzieModelRenderer(this, 0, 0);
		this.head7.field_78809_i = true;
		this.head7.func_78793_a(-0.7F, 0.0F, 0.0F);
		this.head7.func_78790_a(2.0F, -10.3F, -4.4F, 1, 4, 2, 0.0F);
		this.setRotateAngle(head7, 0.0F, 0.0F, -0.1366592807372564F);
		// Cloth1 and Cloth2 are both 8x11x1 boxes on Hip1, one at z -2.5 and one at z 1.5, with
		// different texture offsets. Their boxes start at y 0 and extend downward, so an x
		// rotation swings each from its top edge.
		this.Cloth1 = new MowzieModelRenderer(this, 0, 21);
		this.Cloth1.func_78793_a(0.0F, 0.2F, -2.5F);
		this.Cloth1.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 11, 1, 0.0F);
		this.setRotateAngle(Cloth1, -0.18203784098300857F, 0.0F, 0.0F);
		this.Horn4 = new MowzieModelRenderer(this, 0, 0);
		this.Horn4.func_78793_a(1.1F, -4.1F, -2.2F);
		this.Horn4.func_78790_a(2.4F, 0.3F, -1.1F, 4, 2, 2, 0.0F);
		this.setRotateAngle(Horn4, 0.0F, -0.7285004297824331F, -0.1366592807372564F);
		this.RightFoot2 = new MowzieModelRenderer(this, 0, 0);
		this.RightFoot2.func_78793_a(0.0F, 0.6F, 0.2F);
		this.RightFoot2.func_78790_a(-1.2F, 0.4F, -1.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(RightFoot2, -0.6829473363053812F, 0.091106186954104F, 0.091106186954104F);
		this.LeftFinger12 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFinger12.func_78793_a(0.0F, 2.7F, 0.0F);
		this.LeftFinger12.func_78790_a(-0.51F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LeftFinger12, 0.0F, 0.0F, 0.31869712141416456F);
		this.Ribs3 = new MowzieModelRenderer(this, 0, 0);
		this.Ribs3.func_78793_a(-1.9F, -2.8F, 0.2F);
		this.Ribs3.func_78790_a(-2.1F, -4.2F, -2.0F, 4, 8, 3, 0.0F);
		this.setRotateAngle(Ribs3, -0.04363323129985824F, 0.18203784098300857F, -0.045553093477052F);
		this.Horn1 = new MowzieModelRenderer(this, 0, 0);
		this.Horn1.func_78793_a(-1.1F, -4.1F, -2.2F);
		this.Horn1.func_78790_a(-3.0F, 0.0F, 0.0F, 2, 3, 2, 0.0F);
		this.setRotateAngle(Horn1, 0.0F, 0.2731440370167473F, 0.045553093477052F);
		this.LeftLeg6 = new MowzieModelRenderer(this, 0, 0);
		this.LeftLeg6.func_78793_a(-0.1F, 0.0F, -0.5F);
		this.LeftLeg6.func_78790_a(1.81F, -0.7F, -0.5F, 1, 6, 1, 0.0F);
		this.setRotateAngle(LeftLeg6, 0.1366592807372564F, 0.0F, 0.045553093477052F);
		this.RightFinger42 = new MowzieModelRenderer(this, 0, 0);
		this.RightFinger42.func_78793_a(0.0F, 2.7F, 0.0F);
		this.RightFinger42.func_78790_a(-0.51F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(RightFinger42, 0.0F, 0.0F, -0.31869712141416456F);
		this.head5 = new MowzieModelRenderer(this, 0, 0);
		this.head5.func_78793_a(0.0F, 0.1F, -5.3F);
		this.head5.func_78790_a(-1.0F, -10.7F, -5.0F, 2, 4, 2, 0.0F);
		this.setRotateAngle(head5, -0.5918411493512771F, 0.0F, 0.0F);
		this.RightFoot1 = new MowzieModelRenderer(this, 0, 0);
		this.RightFoot1.func_78793_a(0.0F, 8.3F, 0.2F);
		this.RightFoot1.func_78790_a(-1.5F, -0.3F, -1.5F, 3, 3, 3, 0.0F);
		this.setRotateAngle(RightFoot1, -0.3642501635264527F, 0.0F, 0.0F);
		this.head2 = new MowzieModelRenderer(this, 0, 0);
		this.head2.func_78793_a(0.0F, 1.4F, 1.3F);
		this.head2.func_78790_a(-1.0F, -8.2F, -6.0F, 2, 4, 4, 0.0F);
		this.setRotateAngle(head2, -0.31869712141416456F, 0.0F, 0.0F);
		this.RightLeg6 = new MowzieModelRenderer(this, 0, 0);
		this.RightLeg6.func_78793_a(0.1F, 0.0F, -0.5F);
		this.RightLeg6.func_78790_a(-2.81F, -0.7F, -0.5F, 1, 6, 1, 0.0F);
		this.setRotateAngle(RightLeg6, 0.1366592807372564F, 0.0F, -0.045553093477052F);
		this.Cloth2 = new MowzieModelRenderer(this, 18, 21);
		this.Cloth2.func_78793_a(0.0F, 0.0F, 1.5F);
		this.Cloth2.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 11, 1, 0.0F);
		this.setRotateAngle(Cloth2, 0.045553093477052F, 0.0F, 0.0F);
		this.LeftFoot3 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFoot3.func_78793_a(0.0F, 0.6F, 0.2F);
		this.LeftFoot3.func_78790_a(0.2F, 0.4F, -1.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(LeftFoot3, -0.6829473363053812F, -0.091106186954104F, -0.091106186954104F);
		this.LeftFoot5 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFoot5.func_78793_a(0.0F, 0.6F, 0.2F);
		this.LeftFoot5.func_78790_a(0.4F, 1.4F, -4.3F, 2, 1, 6, 0.0F);
		this.setRotateAngle(LeftFoot5, 0.0F, -0.091106184F, 0.0F);
		this.RightForearm3 = new MowzieModelRenderer(this, 0, 0);
		this.RightForearm3.func_78793_a(-1.2F, 4.0F, -0.2F);
		this.RightForearm3.func_78790_a(0.0F, -0.5F, -1.0F, 1, 4, 2, 0.0F);
		this.setRotateAngle(RightForearm3, 0.045553093477052F, 0.0F, -0.045553093477052F);
		this.RightLeg2 = new MowzieModelRenderer(this, 0, 0);
		this.RightLeg2.func_78793_a(0.0F, 1.0F, 0.0F);
		this.RightLeg2.func_78790_a(-1.8F, 4.3F, -0.8F, 2, 5, 2, 0.0F);
		this.setRotateAngle(RightLeg2, -0.045553093477052F, 0.0F, 0.0F);
		this.LeftFoot2 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFoot2.func_78793_a(0.0F, 0.6F, 0.2F);
		this.LeftFoot2.func_78790_a(-1.2F, 0.4F, -1.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(LeftFoot2, -0.6829473363053812F, 0.091106186954104F, 0.091106186954104F);
		this.RightArm4 = new MowzieModelRenderer(this, 0, 0);
		this.RightArm4.func_78793_a(0.1F, -0.7F, -0.4F);
		this.RightArm4.func_78790_a(-2.81F, -0.7F, -0.5F, 1, 5, 1, 0.0F);
		this.setRotateAngle(RightArm4, 0.1366592807372564F, 0.0F, -0.045553093477052F);
		this.LeftLeg6_1 = new MowzieModelRenderer(this, 0, 0);
		this.LeftLeg6_1.func_78793_a(0.6F, 0.0F, 0.0F);
		this.LeftLeg6_1.func_78790_a(-1.6F, 4.3F, -0.5F, 2, 5, 2, 0.0F);
		this.setRotateAngle(LeftLeg6_1, -0.045553093477052F, 0.0F, 0.0F);
		this.Ribs4 = new MowzieModelRenderer(this, 0, 0);
		this.Ribs4.field_78809_i = true;
		this.Ribs4.func_78793_a(1.9F, -2.8F, 0.2F);
		this.Ribs4.func_78790_a(-1.9F, -4.2F, -2.0F, 4, 8, 3, 0.0F);
		this.setRotateAngle(Ribs4, -0.04363323129985824F, -0.18203784098300857F, 0.045553093477052F);
		this.LeftLeg3 = new MowzieModelRenderer(this, 0, 0);
		this.LeftLeg3.func_78793_a(0.6F, 9.8F, 0.1F);
		this.LeftLeg3.func_78790_a(-1.5F, -0.4F, -1.5F, 3, 5, 3, 0.0F);
		this.setRotateAngle(LeftLeg3, 0.7285004297824331F, 0.0F, 0.0F);
		// Both shoulders are mirrored. Each has its pivot shifted 0.4 toward one side and its box
		// far to the other: x -5.3 to -3.3 for Shoulder1 and 3.3 to 5.3 for Shoulder2. Its z angle
		// therefore turns it about a point near the middle of the chest.
		this.Shoulder1 = new MowzieModelRenderer(this, 0, 0);
		this.Shoulder1.field_78809_i = true;
		this.Shoulder1.func_78793_a(0.4F, -7.0F, -1.7F);
		this.Shoulder1.func_78790_a(-5.3F, -3.1F, -2.02F, 2, 5, 4, 0.0F);
		this.setRotateAngle(Shoulder1, 0.0F, 0.0F, -0.2731440370167473F);
		this.Shoulder2 = new MowzieModelRenderer(this, 0, 0);
		this.Shoulder2.field_78809_i = true;
		this.Shoulder2.func_78793_a(-0.4F, -7.0F, -1.7F);
		this.Shoulder2.func_78790_a(3.3F, -3.1F, -2.02F, 2, 5, 4, 0.0F);
		this.setRotateAngle(Shoulder2, 0.0F, 0.0F, 0.2731440370167473F);
		this.LeftForearm2 = new MowzieModelRenderer(this, 0, 0);
		this.LeftForearm2.func_78793_a(0.0F, -1.0F, 0.0F);
		this.LeftForearm2.func_78790_a(-1.0F, 4.7F, -0.5F, 2, 4, 2, 0.0F);
		this.setRotateAngle(LeftForearm2, -0.045553093477052F, 0.0F, 0.0F);
		this.LeftForearm4 = new MowzieModelRenderer(this, 0, 0);
		this.LeftForearm4.field_78809_i = true;
		this.LeftForearm4.func_78793_a(1.2F, 4.0F, -0.2F);
		this.LeftForearm4.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 4, 2, 0.0F);
		this.setRotateAngle(LeftForearm4, 0.045553093477052F, 0.0F, 0.045553093477052F);
		this.Eye2 = new MowzieModelRenderer(this, 36, 3);
		this.Eye2.func_78793_a(1.6F, -3.2F, -3.5F);
		this.Eye2.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 1, 0.0F);
		this.RightFinger32 = new MowzieModelRenderer(this, 0, 0);
		this.RightFinger32.func_78793_a(0.0F, 2.7F, 0.0F);
		this.RightFinger32.func_78790_a(-0.51F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(RightFinger32, 0.0F, 0.0F, -0.31869712141416456F);
		this.head13 = new MowzieModelRenderer(this, 30, 7);
		this.head13.func_78793_a(0.0F, 0.5F, -0.8F);
		this.head13.func_78790_a(-1.0F, -4.65F, -3.05F, 2, 3, 2, 0.0F);
		this.setRotateAngle(head13, -0.1366592807372564F, 0.0F, 0.0F);
		this.RightFinger11 = new MowzieModelRenderer(this, 0, 0);
		this.RightFinger11.func_78793_a(0.0F, 2.7F, -0.6F);
		this.RightFinger11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(RightFinger11, -0.09110618695410404F, 0.0F, -0.1366592807372564F);
		this.RightLeg1 = new MowzieModelRenderer(this, 0, 0);
		this.RightLeg1.func_78793_a(-2.0F, 3.8F, 0.0F);
		this.RightLeg1.func_78790_a(-2.1F, -0.4F, -1.5F, 3, 6, 3, 0.0F);
		this.setRotateAngle(RightLeg1, -0.3642501635264527F, 0.0F, 0.0F);
		this.LeftFinger22 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFinger22.func_78793_a(0.0F, 2.7F, 0.0F);
		this.LeftFinger22.func_78790_a(-0.51F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LeftFinger22, 0.0F, 0.0F, 0.31869712141416456F);
		this.RightArm2 = new MowzieModelRenderer(this, 0, 0);
		this.RightArm2.func_78793_a(0.0F, -1.5F, 0.0F);
		this.RightArm2.func_78790_a(-2.7F, -0.7F, -1.01F, 3, 2, 2, 0.0F);
		this.setRotateAngle(RightArm2, 0.0F, 0.0F, -0.31869712141416456F);
		this.LeftThumb11 = new MowzieModelRenderer(this, 0, 0);
		this.LeftThumb11.func_78793_a(-0.2F, 0.2F, -0.5F);
		this.LeftThumb11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LeftThumb11, -0.6373942428283291F, 0.5197590574057968F, 0.006283185307179587F);
		this.LeftLeg7 = new MowzieModelRenderer(this, 0, 0);
		this.LeftLeg7.func_78793_a(-0.2F, 0.0F, 0.3F);
		this.LeftLeg7.func_78790_a(1.81F, -0.7F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(LeftLeg7, -0.091106186954104F, 0.0F, 0.045553093477052F);
		this.LeftLeg1 = new MowzieModelRenderer(this, 0, 0);
		this.LeftLeg1.func_78793_a(2.0F, 3.8F, 0.0F);
		this.LeftLeg1.func_78790_a(-0.9F, -0.4F, -1.5F, 3, 6, 3, 0.0F);
		this.setRotateAngle(LeftLeg1, -0.3642501635264527F, 0.0F, 0.0F);
		this.RightFoot5 = new MowzieModelRenderer(this, 0, 0);
		this.RightFoot5.func_78793_a(0.0F, 0.6F, 0.2F);
		this.RightFoot5.func_78790_a(0.4F, 1.4F, -4.3F, 2, 1, 6, 0.0F);
		this.setRotateAngle(RightFoot5, 0.0F, -0.091106184F, 0.0F);
		this.head4 = new MowzieModelRenderer(this, 0, 0);
		this.head4.field_78809_i = true;
		this.head4.func_78793_a(-0.7F, 0.0F, 0.0F);
		this.head4.func_78790_a(2.2F, -7.8F, -5.4F, 1, 4, 3, 0.0F);
		this.setRotateAngle(head4, 0.0F, 0.0F, -0.1366592807372564F);
		this.RightForearm1 = new MowzieModelRenderer(this, 0, 0);
		this.RightForearm1.func_78793_a(-1.6F, 8.4F, 0.0F);
		this.RightForearm1.func_78790_a(-1.0F, -0.1F, -1.5F, 2, 4, 3, 0.0F);
		this.setRotateAngle(RightForearm1, -0.5462880558742251F, 0.0F, 0.0F);
		// Hip1 sits 2.4 below Torso1's pivot with a 7x2x5 box starting at y 0 and a -0.2276 x
		// angle. Because the legs hang from it, this angle also leans both legs at rest, and the
		// leg swings in walkingAnimation happen inside that lean.
		this.Hip1 = new MowzieModelRenderer(this, 0, 12);
		this.Hip1.func_78793_a(0.0F, 2.4F, 0.0F);
		this.Hip1.func_78790_a(-3.5F, 0.0F, -2.5F, 7, 2, 5, 0.0F);
		this.setRotateAngle(Hip1, -0.22759093446006054F, 0.0F, 0.0F);
		this.RightFinger31 = new MowzieModelRenderer(this, 0, 0);
		this.RightFinger31.func_78793_a(0.0F, 2.7F, 1.7F);
		this.RightFinger31.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(RightFinger31, 0.045553093477052F, 0.0F, -0.1366592807372564F);
		this.LeftArm3 = new MowzieModelRenderer(this, 0, 0);
		this.LeftArm3.func_78793_a(-0.1F, -0.7F, 0.4F);
		this.LeftArm3.func_78790_a(1.8F, -0.7F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(LeftArm3, -0.1366592807372564F, 0.0F, 0.045553093477052F);
		// Ribs1 and Ribs2 sit at x -2.1 and 2.1 with y angles -0.1367 and 0.1367. Ribs3 and Ribs4
		// sit at x -1.9 and 1.9 with y angles 0.182 and -0.182, the opposite sign pattern.
		this.Ribs1 = new MowzieModelRenderer(this, 0, 0);
		this.Ribs1.func_78793_a(-2.1F, -2.8F, -2.1F);
		this.Ribs1.func_78790_a(-2.1F, -4.3F, -2.0F, 3, 8, 3, 0.0F);
		this.setRotateAngle(Ribs1, -0.045553093477052F, -0.1366592807372564F, -0.045553093477052F);
		this.LeftFinger32 = new MowzieModelRenderer(this, 0, 0);
		this.LeftFinger32.func_78793_a(0.0F, 2.7F, 0.0F);
		this.LeftFinger32.func_78790_a(-0.51F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LeftFinger32, 0.0F, 0.0F, 0.31869712141416456F);
		this.Ribs2 = new MowzieModelRenderer(this, 0, 0);
		this.Ribs2.field_78809_i = true;
		this.Ribs2.func_78793_a(2.1F, -2.8F, -2.1F);
		this.Ribs2.func_78790_a(-0.9F, -4.3F, -2.0F, 3, 8, 3, 0.0F);
		this.setRotateAngle(Ribs2, -0.045553093477052F, 0.1366592807372564F, 0.045553093477052F);
		this.RightFoot3 = new MowzieModelRenderer(this, 0, 0);
		this.RightFoot3.func_78793_a(0.0F, 0.6F, 0.2F);
		this.RightFoot3.func_78790_a(0.2F, 0.4F, -1.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(RightFoot3, -0.6829473363053812F, -0.091106186954104F, -0.091106186954104F);
		this.RightLeg7 = new MowzieModelRenderer(this, 0, 0);
		this.RightLeg7.func_78793_a(0.2F, 0.0F, 0.3F);
		this.RightLeg7.func_78790_a(-2.81F, -0.7F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(RightLeg7, -0.091106186954104F, 0.0F, -0.045553093477052F);
		// Linking starts only after every box exists. Each func_78792_a call makes its argument a
		// child of the receiver, so the child is drawn and rotated inside the parent's frame. The
		// tree depends only on which parent each call names, not on the order of the calls.
		RightLeg1.func_78792_a(this.RightLeg5);
		LeftForearm1.func_78792_a(this.LeftForearm3);
		RightHand1.func_78792_a(this.RightFinger41);
		LeftLeg1.func_78792_a(this.LeftLeg5);
		RightThumb11.func_78792_a(this.RightThumb12);
		LeftForearm1.func_78792_a(this.LeftHand1);
		RightForearm1.func_78792_a(this.RightForearm4);
		LeftFinger41.func_78792_a(this.LeftFinger42);
		Torso1.func_78792_a(this.Torso3);
		LeftArm1.func_78792_a(this.LeftArm2);
		LeftHand1.func_78792_a(this.LeftFinger41);
		RightFoot1.func_78792_a(this.RightFoot4);
		RightLeg3.func_78792_a(this.RightLeg4);
		Chest.func_78792_a(this.Neck);
		Torso1.func_78792_a(this.Torso4);
		LeftLeg3.func_78792_a(this.LeftFoot1);
		// Because head is a child of ChestJoint rather than Chest, the ChestJoint bob carries it,
		// but Chest's own angle does not tilt it.
		ChestJoint.func_78792_a(this.head);
		RightFinger21.func_78792_a(this.RightFinger22);
		LeftArm1.func_78792_a(this.LeftForearm1);
		LeftHand1.func_78792_a(this.LeftFinger11);
		Torso1.func_78792_a(this.ChestJoint);
		LeftArm1.func_78792_a(this.LeftArm4);
		head.func_78792_a(this.head12);
		RightHand1.func_78792_a(this.RightThumb11);
		head.func_78792_a(this.Cheek1);
		head2.func_78792_a(this.head3);
		head.func_78792_a(this.Horn3);
		head.func_78792_a(this.Eye1);
		RightFinger11.func_78792_a(this.RightFinger12);
		LeftThumb11.func_78792_a(this.LeftThumb12);
		Chest.func_78792_a(this.LeftArm1);
		LeftLeg1.func_78792_a(this.LeftLeg2);
		RightArm1.func_78792_a(this.RightArm3);
		ChestJoint.func_78792_a(this.Chest);
		RightLeg1.func_78792_a(this.RightLeg3);
		RightForearm1.func_78792_a(this.RightHand1);
		head5.func_78792_a(this.head6);
		ChestJoint.func_78792_a(this.RightArm1);
		LeftHand1.func_78792_a(this.LeftFinger21);
		Hip1.func_78792_a(this.Hip2);
		RightHand1.func_78792_a(this.RightFinger21);
		head.func_78792_a(this.Eyebrow1);
		LeftHand1.func_78792_a(this.LeftFinger31);
		RightForearm1.func_78792_a(this.RightForearm2);
		head.func_78792_a(this.Horn2);
		head.func_78792_a(this.Cheek2);
		LeftFoot1.func_78792_a(this.LeftFoot4);
		head.func_78792_a(this.Eyebrow1_1);
		head5.func_78792_a(this.head7);
		Hip1.func_78792_a(this.Cloth1);
		head.func_78792_a(this.Horn4);
		RightFoot1.func_78792_a(this.RightFoot2);
		LeftFinger11.func_78792_a(this.LeftFinger12);
		Chest.func_78792_a(this.Ribs3);
		head.func_78792_a(this.Horn1);
		LeftLeg1.func_78792_a(this.LeftLeg6);
		RightFinger41.func_78792_a(this.RightFinger42);
		head2.func_78792_a(this.head5);
		RightLeg3.func_78792_a(this.RightFoot1);
		head.func_78792_a(this.head2);
		RightLeg1.func_78792_a(this.RightLeg6);
		Hip1.func_78792_a(this.Cloth2);
		LeftFoot1.func_78792_a(this.LeftFoot3);
		LeftFoot1.func_78792_a(this.LeftFoot5);
		RightForearm1.func_78792_a(this.RightForearm3);
		RightLeg1.func_78792_a(this.RightLeg2);
		LeftFoot1.func_78792_a(this.LeftFoot2);
		RightArm1.func_78792_a(this.RightArm4);
		LeftLeg3.func_78792_a(this.LeftLeg6_1);
		Chest.func_78792_a(this.Ribs4);
		LeftLeg1.func_78792_a(this.LeftLeg3);
		Chest.func_78792_a(this.Shoulder1);
		Chest.func_78792_a(this.Shoulder2);
		LeftForearm1.func_78792_a(this.LeftForearm2);
		LeftForearm1.func_78792_a(this.LeftForearm4);
		head.func_78792_a(this.Eye2);
		RightFinger31.func_78792_a(this.RightFinger32);
		head.func_78792_a(this.head13);
		RightHand1.func_78792_a(this.RightFinger11);
		// Both legs attach to Hip1, which hangs from Torso1, so the walk bob applied to Torso1
		// moves the legs along with the body.
		Hip1.func_78792_a(this.RightLeg1);
		LeftFinger21.func_78792_a(this.LeftFinger22);
		RightArm1.func_78792_a(this.RightArm2);
		LeftHand1.func_78792_a(this.LeftThumb11);
		LeftLeg1.func_78792_a(this.LeftLeg7);
		Hip1.func_78792_a(this.LeftLeg1);
		RightFoot1.func_78792_a(this.RightFoot5);
		head2.func_78792_a(this.head4);
		RightArm1.func_78792_a(this.RightForearm1);
		// Torso3, Torso4, ChestJoint and Hip1 are Torso1's only direct children, and the rest of
		// the model hangs below these four.
		Torso1.func_78792_a(this.Hip1);
		RightHand1.func_78792_a(this.RightFinger31);
		LeftArm1.func_78792_a(this.LeftArm3);
		Chest.func_78792_a(this.Ribs1);
		LeftFinger31.func_78792_a(this.LeftFinger32);
		Chest.func_78792_a(this.Ribs2);
		RightFoot1.func_78792_a(this.RightFoot3);
		RightLeg1.func_78792_a(this.RightLeg7);

		// The parts list is filled after all angles and links are set and just before setInitPose,
		// so that call runs over the finished set of boxes.
		this.parts.add(Torso1);
        this.parts.add(ChestJoint);
        this.parts.add(Torso3);
        this.parts.add(Torso4);
        this.parts.add(Hip1);
        this.parts.add(Chest);
        this.parts.add(RightArm1);
        this.parts.add(head);
        this.parts.add(Shoulder1);
        this.parts.add(Shoulder2);
        this.parts.add(Ribs1);
        this.parts.add(Ribs2);
        this.parts.add(Ribs3);
        this.parts.add(Ribs4);
        this.parts.add(Neck);
        this.parts.add(LeftArm1);
        this.parts.add(LeftArm2);
        this.parts.add(LeftArm3);
        this.parts.add(LeftArm4);
        this.parts.add(LeftForearm1);
        this.parts.add(LeftForearm2);
        this.parts.add(LeftForearm3);
        this.parts.add(LeftForearm4);
        this.parts.add(LeftHand1);
        this.parts.add(LeftThumb11);
        this.parts.add(LeftFinger11);
        this.parts.add(LeftFinger21);
        this.parts.add(LeftFinger31);
        this.parts.add(LeftFinger41);
        this.parts.add(LeftThumb12);
        this.parts.add(LeftFinger12);
        this.parts.add(LeftFinger22);
        this.parts.add(LeftFinger32);
        this.parts.add(LeftFinger42);
        this.parts.add(RightArm2);
        this.parts.add(RightArm3);
        this.parts.add(RightArm4);
        this.parts.add(RightForearm1);
        this.parts.add(RightForearm2);
        this.parts.add(RightForearm3);
        this.parts.add(RightForearm4);
        this.parts.add(RightHand1);
        this.parts.add(RightThumb11);
        this.parts.add(RightFinger11);
        this.parts.add(RightFinger21);
        this.parts.add(RightFinger31);
        this.parts.add(RightFinger41);
        this.parts.add(RightThumb12);
        this.parts.add(RightFinger12);
        this.parts.add(RightFinger22);
        this.parts.add(RightFinger32);
        this.parts.add(RightFinger42);
        this.parts.add(head2);
        this.parts.add(head12);
        this.parts.add(Cheek1);
        this.parts.add(Cheek2);
        this.parts.add(Eye1);
        this.parts.add(Eye2);
        this.parts.add(head13);
        this.parts.add(Eyebrow1);
        this.parts.add(Eyebrow1_1);
        this.parts.add(Horn1);
        this.parts.add(Horn2);
        this.parts.add(Horn3);
        this.parts.add(Horn4);
        this.parts.add(head3);
        this.parts.add(head4);
        this.parts.add(head5);
        this.parts.add(head6);
        this.parts.add(head7);
        this.parts.add(Hip2);
        this.parts.add(RightLeg1);
        this.parts.add(Cloth1);
        this.parts.add(Cloth2);
        this.parts.add(LeftLeg1);
        this.parts.add(RightLeg2);
        this.parts.add(RightLeg3);
        this.parts.add(RightLeg5);
        this.parts.add(RightLeg6);
        this.parts.add(RightLeg7);
        this.parts.add(RightLeg4);
        this.parts.add(RightFoot1);
        this.parts.add(RightFoot2);
        this.parts.add(RightFoot3);
        this.parts.add(RightFoot4);
        this.parts.add(RightFoot5);
        this.parts.add(LeftLeg2);
        this.parts.add(LeftLeg3);
        this.parts.add(LeftLeg5);
        this.parts.add(LeftLeg6);
        this.parts.add(LeftLeg7);
        this.parts.add(LeftLeg6_1);
        this.parts.add(LeftFoot1);
        this.parts.add(LeftFoot2);
        this.parts.add(LeftFoot3);
        this.parts.add(LeftFoot4);
        this.parts.add(LeftFoot5);
		// Runs last, after every starting angle above is final. func_78087_a calls setToInitPose
		// at the start of each frame before animating.
		this.setInitPose();
	}

	/**
	 * Poses the model, then draws it. func_78087_a gets the same values with the entity moved to
	 * its last argument, as its signature requires. Only Torso1 is drawn, and the other boxes come
	 * through its child links with the same scale.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		Torso1.func_78785_a(scale);
    }

    /**
     * Writes all three rotation fields outright rather than adding to them. In this file only the
     * constructor uses it, to give boxes their starting angles. Each call there comes right after
     * its box is created, because a null box would throw a NullPointerException.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Order matters here. super runs first, then setToInitPose, and only after that are this
     * frame's animations applied on top. For an entity that is not an EntityHurikanean, nothing
     * after setToInitPose runs.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
    	super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      	this.setToInitPose();
      	
      	if(entity instanceof EntityHurikanean)
      	{
      		EntityHurikanean creature = (EntityHurikanean)entity;
			// This assigns rather than adds. head never gets a starting angle in the constructor,
			// so headPitch alone sets its x rotation. For example, a headPitch of 30 gives 30 /
			// 57.29578 ≈ 0.524, about 30 degrees of tilt. It runs after setToInitPose, so the
			// reset cannot undo it.
			this.head.field_78795_f = headPitch / 57.29578F;
      		//idleAnimations
      		this.idleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
      		//movingAnimations
      		this.walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
      		// Only a return value of exactly 1 from isAttacking starts the punch. It runs after
      		// the walk cycle, so its changes to the right arm come after the walk's.
      		if(creature.isAttacking() == 1)
      			this.punchAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
      	}
    }
    
    /**
     * Ignores the limbSwing it is passed. The phase comes from the entity's tick counter
     * field_70173_aa, and the amount is fixed at 0.5, so the bob has the same strength whether the
     * entity moves or stands.
     */
    private void idleAnimation(float limbSwing,
			float limbSwingAmount,
			float ageInTicks,
			float netHeadYaw,
			float headPitch,
			float scale,
			EntityHurikanean entity)
    {
    	float globalSpeed = 0.1f;
    	float globalHeight = 0.5f;
    	float globalDegree = 0.1f;
    	float headDegree = 0.1f;
    	limbSwing = entity.field_70173_aa;
    	limbSwingAmount = 0.5f;
    	
    	// bob gets speed 1 × 0.1 = 0.1 and height 0.5 × 0.5 = 0.25 on ChestJoint. This moves head,
    	// Chest and RightArm1 together while Torso1 and the legs stay put.
    	this.bob(this.ChestJoint, 1f*globalSpeed, 0.5f*globalHeight, false, limbSwing, limbSwingAmount);

    }
    
    /**
     * Unlike idleAnimation and punchAnimation, this method uses the limbSwing and limbSwingAmount
     * it is passed rather than replacing them.
     */
    private void walkingAnimation(float limbSwing,
			float limbSwingAmount,
			float ageInTicks,
			float netHeadYaw,
			float headPitch,
			float scale,
    		EntityHurikanean entity)
    {
    	float globalSpeed = 0.75f;
        float globalHeight = 1.3f;
        float globalDegree = 1;
        
        // field_70122_E is the entity's on-ground flag. The body bob on Torso1 (speed 2 × 0.75 =
        // 1.5, height 1.3) stops while the entity is in the air, but the limb swings below still
        // run.
        if (entity.field_70122_E)
        {
        	this.bob(this.Torso1, 2f*globalSpeed, 1f*globalHeight, false, limbSwing, limbSwingAmount);
        }
        // Each left leg box and its right counterpart get the same speed 0.75 and degree but
        // opposite invert flags. On each side the thigh and shin also take opposite flags. The
        // feet use half the degree (0.5) and an offset of 2.
        this.walk(this.LeftLeg1, 1f*globalSpeed, 1f*globalDegree, false, 0f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.LeftLeg3, 1f*globalSpeed, 1f*globalDegree, true, 0.1f, -0.1f, limbSwing, limbSwingAmount);
        this.walk(this.LeftFoot1, 1f*globalSpeed, 0.5f*globalDegree, false, 2f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.RightLeg1, 1f*globalSpeed, 1f*globalDegree, true, 0f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.RightLeg3, 1f*globalSpeed, 1f*globalDegree, false, 0.1f, -0.1f, limbSwing, limbSwingAmount);
        this.walk(this.RightFoot1, 1f*globalSpeed, 0.5f*globalDegree, true, 2f, 0f, limbSwing, limbSwingAmount);
        // The arms use offset -1.4 at the upper arm. RightArm1 is not inverted while RightLeg1 is,
        // and LeftArm1 is inverted while LeftLeg1 is not, so each arm takes the opposite invert
        // flag from the leg on its side.
        this.walk(this.RightArm1, 1f*globalSpeed, 1f*globalDegree, false, -1.4f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.RightForearm1, 1f*globalSpeed, 1f*globalDegree, true, 0.1f, -0.1f, limbSwing, limbSwingAmount);
        this.walk(this.LeftArm1, 1f*globalSpeed, 1f*globalDegree, true, -1.4f, 0.1f, limbSwing, limbSwingAmount);
        this.walk(this.LeftForearm1, 1f*globalSpeed, 1f*globalDegree, false, 0.1f, -0.1f, limbSwing, limbSwingAmount);

    }
    
    /**
     * Drives the right arm from entity.getAttackTicks() instead of limbSwing, so the punch's phase
     * follows the attack counter, and the amount is fixed at 0.5. offsetWalk on RightArm1 uses
     * degree 2 (2 × 1), twice the degree of its offsetSwing. The forearm swing passes 0 as the
     * last argument where the upper arm passes -0.5.
     */
    private void punchAnimation(float limbSwing,
			float limbSwingAmount,
			float ageInTicks,
			float netHeadYaw,
			float headPitch,
			float scale,
    		EntityHurikanean entity)
    {
    	float globalSpeed = 0.8f;
    	float globalHeight = 1.6f;
    	float globalDegree = 1f;
    	limbSwing = entity.getAttackTicks();
    	limbSwingAmount = 0.5f;
        this.offsetWalk(this.RightArm1, 1f*globalSpeed, 2f*globalDegree, false, 0, 0, limbSwing, limbSwingAmount, -0.5f);
        this.offsetSwing(this.RightArm1, 1f*globalSpeed, 1f*globalDegree, false, 1.0f, 0, limbSwing, limbSwingAmount, -0.5f);
        this.offsetSwing(this.RightForearm1, 1f*globalSpeed, 1f*globalDegree, false, 1.0f, 0, limbSwing, limbSwingAmount, 0.0f);
        // Sets the z angle of the right hand's eight finger segments to -2 outright. This replaces
        // the constructor's -0.1367 on the base segments and -0.3187 on the tips for this frame,
        // while the thumbs and the left hand keep their angles.
        this.RightFinger11.field_78808_h = (float) -2;
    	this.RightFinger12.field_78808_h = (float) -2;
    	this.RightFinger21.field_78808_h = (float) -2;
    	this.RightFinger22.field_78808_h = (float) -2;
    	this.RightFinger31.field_78808_h = (float) -2;
    	this.RightFinger32.field_78808_h = (float) -2;
    	this.RightFinger41.field_78808_h = (float) -2;
    	this.RightFinger42.field_78808_h = (float) -2;
    }
}
