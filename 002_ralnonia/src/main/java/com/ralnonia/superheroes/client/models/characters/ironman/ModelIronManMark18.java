/*
 * Builds an armor body model from over two hundred small textured boxes joined into parent-child
 * trees. The constructor creates every box, links the boxes to one another, and finally hangs six
 * local roots on the inherited head, body, arm and leg parts. At draw time func_78088_a runs
 * either one translucent pass for a cloaking player or an opaque pass followed by a glow pass.
 * renderFacePlate moves faceplate1 before drawing, func_78087_a pins the limb angles for armor
 * entities, and renderLights redraws the model with a second texture and then restores the
 * previous texture binding.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Iron Man armor model built on ModelPlayer. Every extra box hangs, directly or through other
 * boxes, under one of six local roots. Those roots are attached to the inherited head, body, arm
 * and leg parts, so they all follow whatever pose the base model sets. A frame can draw the model
 * either as a translucent cloaking pass, or as the normal pass followed by a glow pass with the
 * lights texture.
 */
public class ModelIronManMark18 extends ModelPlayer {

	/**
	 * Texture bound by renderLights for the glow pass. The two-argument ResourceLocation puts it
	 * in the sum resource domain, so the path is resolved under that domain's assets folder rather
	 * than the default one. Being static, this single instance is shared by every model of this
	 * class.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum",
			"textures/models/armors/ironman/mark18/mark18_lights.png");
	private static ResourceLocation guns = new ResourceLocation("sum",
			"textures/models/armors/ironman/mark18/mark18_guns.png");

	/**
	 * Local roots, each built in the constructor at rotation point 0,0,0 with a box the size of
	 * the matching standard body part. A root at 0,0,0 sits exactly on the pivot of the inherited
	 * part it is attached to. Any box placed under it therefore moves and turns with that part
	 * without needing its own pose each frame.
	 */
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;

	/**
	 * The only part whose placement changes at draw time: renderFacePlate writes its Y and Z
	 * offsets and its X angle. Eyebrow1, Eyebrow2, faceplate2 and faceplate3 are its children, so
	 * they slide and tilt along with it.
	 */
	public ModelRenderer faceplate1;
	public ModelRenderer Helmet1;
	public ModelRenderer Helmet2;
	public ModelRenderer Helmet3;
	public ModelRenderer Helmet4;
	public ModelRenderer Helmet5;
	public ModelRenderer Helmet6;
	public ModelRenderer Ear1;
	public ModelRenderer Ear2;
	public ModelRenderer faceplate2;
	public ModelRenderer faceplate3;
	public ModelRenderer Eyebrow1;
	public ModelRenderer Eyebrow2;
	public ModelRenderer ShoulderPad1;
	public ModelRenderer ShoulderPad2;
	/**
	 * Direct parent of 36 chest boxes, some of which carry further children. Its rotation point
	 * sits 0.7 units toward negative z from the body pivot. Every child's rotation point is
	 * measured from there, so changing this one value shifts the whole chest cluster.
	 */
	public ModelRenderer ArcReactorMain;
	/**
	 * Hung on body with no offset or angle. It carries both jet clusters, Jet1 and Jet5 with their
	 * children, plus the Silver26 to Silver37 back pieces and Black23 and Black24.
	 */
	public ModelRenderer Silver25;
	/**
	 * Parent of the lower-torso and front-belt boxes. The small X tilt it gets in the constructor
	 * is inherited by all of them.
	 */
	public ModelRenderer Lower1;
	public ModelRenderer Belt1;
	public ModelRenderer ShoulderPad3;
	public ModelRenderer ShoulderPad4;
	public ModelRenderer ShoulderPad7;
	public ModelRenderer ShoulderPad9;
	public ModelRenderer ShoulderPad10;
	public ModelRenderer ShoulderPad5;
	public ModelRenderer ShoulderPad6;
	public ModelRenderer ShoulderPad8;
	public ModelRenderer ShoulderPad11;
	public ModelRenderer ShoulderPad12;
	public ModelRenderer ArcReactor1;
	public ModelRenderer ArcReactor2;
	public ModelRenderer ArcReactor3;
	public ModelRenderer ArcReactor4;
	public ModelRenderer ArcReactor5;
	public ModelRenderer Black1;
	public ModelRenderer Chest1;
	public ModelRenderer Black3;
	public ModelRenderer Chest2;
	public ModelRenderer Black6;
	public ModelRenderer Silver1;
	public ModelRenderer Silver2;
	public ModelRenderer Silver3;
	public ModelRenderer Silver4;
	public ModelRenderer Silver5;
	public ModelRenderer ArcCover1;
	public ModelRenderer ArcCover2;
	public ModelRenderer Black9;
	public ModelRenderer Silver6;
	public ModelRenderer Black11;
	public ModelRenderer Silver8;
	public ModelRenderer Black12;
	public ModelRenderer Silver9;
	public ModelRenderer Black14;
	public ModelRenderer Silver11;
	public ModelRenderer Black15;
	public ModelRenderer Black17;
	public ModelRenderer Silver12;
	public ModelRenderer Silver16;
	public ModelRenderer Black21;
	public ModelRenderer Black22;
	public ModelRenderer Silver20;
	public ModelRenderer Silver21;
	public ModelRenderer Silver22;
	public ModelRenderer Silver23;
	public ModelRenderer Silver24;
	public ModelRenderer Black2;
	public ModelRenderer Black4;
	public ModelRenderer Black5;
	public ModelRenderer Black7;
	public ModelRenderer Black8;
	public ModelRenderer Black10;
	public ModelRenderer Silver7;
	public ModelRenderer Black13;
	public ModelRenderer Silver10;
	public ModelRenderer Black16;
	public ModelRenderer Black18;
	public ModelRenderer Silver13;
	public ModelRenderer Silver14;
	public ModelRenderer Silver15;
	public ModelRenderer Black19;
	public ModelRenderer Silver17;
	public ModelRenderer Silver18;
	public ModelRenderer Silver19;
	public ModelRenderer Black20;
	public ModelRenderer Side1;
	public ModelRenderer Side2;
	public ModelRenderer Side3;
	public ModelRenderer Side4;
	public ModelRenderer Silver26;
	public ModelRenderer Silver28;
	public ModelRenderer Silver30;
	public ModelRenderer Silver32;
	public ModelRenderer Silver34;
	public ModelRenderer Silver36;
	public ModelRenderer Black23;
	public ModelRenderer Black24;
	public ModelRenderer Jet1;
	public ModelRenderer Jet5;
	public ModelRenderer Silver27;
	public ModelRenderer Silver29;
	public ModelRenderer Silver31;
	public ModelRenderer Silver33;
	public ModelRenderer Silver35;
	public ModelRenderer Silver37;
	public ModelRenderer Jet2;
	public ModelRenderer Jet3;
	public ModelRenderer Jet4;
	public ModelRenderer JetMain1;
	public ModelRenderer Jet6;
	public ModelRenderer Jet7;
	public ModelRenderer Jet8;
	public ModelRenderer JetMain2;
	public ModelRenderer Lower2;
	public ModelRenderer Lower3;
	public ModelRenderer Lower4;
	public ModelRenderer Lower5;
	public ModelRenderer Lower6;
	public ModelRenderer LowerBody1;
	public ModelRenderer LowerBody2;
	public ModelRenderer LowerBody3;
	public ModelRenderer LowerBody4;
	public ModelRenderer LowerBody5;
	public ModelRenderer LowerBody8;
	public ModelRenderer Belt1_1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt5;
	public ModelRenderer Belt2_1;
	public ModelRenderer Belt3_1;
	public ModelRenderer Belt4_1;
	public ModelRenderer Belt5_1;
	public ModelRenderer BackPlate1;
	public ModelRenderer BackPlate2;
	public ModelRenderer BackPlate3;
	public ModelRenderer RightShoulder1;
	public ModelRenderer RightShoulder2;
	public ModelRenderer RightShoulder3;
	public ModelRenderer RightShoulder5;
	public ModelRenderer RightShoulder6;
	public ModelRenderer RightShoulder7;
	public ModelRenderer RightShoulder8;
	public ModelRenderer RightShoulder10;
	public ModelRenderer RightHand1;
	public ModelRenderer FrontRightArm1;
	public ModelRenderer FrontRightArm2;
	public ModelRenderer FrontRightArm3;
	public ModelRenderer BackRightArm1;
	public ModelRenderer BackRightArm2;
	public ModelRenderer BackRightArm3;
	public ModelRenderer RightShoulder9;
	public ModelRenderer RightHand2;
	public ModelRenderer RightHand3;
	public ModelRenderer RightHand4;
	public ModelRenderer ArmCannon1;
	public ModelRenderer RightArm;
	public ModelRenderer LeftShoulder1;
	public ModelRenderer LeftShoulder2;
	public ModelRenderer LeftShoulder3;
	public ModelRenderer LeftShoulder5;
	public ModelRenderer LeftShoulder6;
	public ModelRenderer LeftShoulder7;
	public ModelRenderer LeftShoulder8;
	public ModelRenderer LeftShoulder10;
	public ModelRenderer LeftHand1;
	public ModelRenderer FrontLeftArm1;
	public ModelRenderer FrontLeftArm2;
	public ModelRenderer FrontLeftArm3;
	public ModelRenderer BackLeftArm1;
	public ModelRenderer BackLeftArm2;
	public ModelRenderer BackLeftArm3;
	public ModelRenderer LeftShoulder9;
	public ModelRenderer LeftHand2;
	public ModelRenderer LeftHand3;
	public ModelRenderer LeftHand4;
	public ModelRenderer ArmCannon2;
	public ModelRenderer LeftArm;
	public ModelRenderer Leg1;
	public ModelRenderer Leg8;
	/**
	 * Built by a field initializer instead of in the constructor body. Java runs field
	 * initializers right after the super call, so the object already exists when the constructor's
	 * first statements configure it. Its texture offset 19,47 is the one Leg34 also uses.
	 */
	public ModelRenderer Leg14 = new ModelRenderer(this, 19, 47);
	public ModelRenderer Leg16;
	public ModelRenderer Leg19;
	public ModelRenderer Leg2;
	public ModelRenderer Leg3;
	public ModelRenderer Leg4;
	public ModelRenderer Leg5;
	public ModelRenderer Leg6;
	public ModelRenderer Leg7;
	public ModelRenderer Leg9;
	public ModelRenderer Leg10;
	public ModelRenderer Leg11;
	public ModelRenderer Leg12;
	public ModelRenderer Leg13;
	public ModelRenderer Leg15;
	public ModelRenderer Leg17;
	public ModelRenderer Leg18;
	public ModelRenderer Leg20;
	public ModelRenderer Leg21;
	public ModelRenderer Leg27;
	public ModelRenderer Leg28;
	public ModelRenderer Leg34;
	public ModelRenderer Leg36;
	public ModelRenderer Leg39;
	public ModelRenderer Leg22;
	public ModelRenderer Leg23;
	public ModelRenderer Leg24;
	public ModelRenderer Leg25;
	public ModelRenderer Leg26;
	public ModelRenderer Leg29;
	public ModelRenderer Leg30;
	public ModelRenderer Leg31;
	public ModelRenderer Leg32;
	public ModelRenderer Leg33;
	public ModelRenderer Leg35;
	public ModelRenderer Leg37;
	public ModelRenderer Leg38;
	public ModelRenderer Leg40;

	/**
	 * Builds the whole part tree once. Each box goes through the same steps: construct with a
	 * texture offset, optionally mirror, set the rotation point, add the box, and optionally set
	 * angles. Linking comes only after every box exists, because func_78792_a stores whatever
	 * reference it is handed at that moment. A new box must be both created and linked somewhere
	 * under one of the six roots, or nothing reaches it when the inherited parts draw.
	 */
	public ModelIronManMark18(float size) {
		super(size, 0, 64, 80);

		// Rotation point 0,0,0 puts the pivot exactly on the parent's pivot, here the right leg
		// root. The box coordinates on the next line are measured from that pivot in model units.
		Leg14.func_78793_a(0.0F, 0.0F, 0.0F);
		// The box starts at x -1.5, y 6.4, z -2.5 and spans 3 across, 5 down and 1 deep. It
		// therefore covers x -1.5 to 1.5, y 6.4 to 11.4 and z -2.5 to -1.5. The last argument adds
		// no inflation.
		Leg14.func_78790_a(-1.5F, 6.4F, -2.5F, 3, 5, 1, 0.0F);

		// Texture offset 56,44 is shared with BackRightArm3. Many paired pieces reuse one texture
		// region this way, with one copy of the pair mirrored.
		BackLeftArm3 = new ModelRenderer(this, 56, 44);
		// The mirror flag only flips how the texture is laid across the box faces, and the
		// position still comes from the coordinates. That is why this left copy spans x -0.5 to
		// 2.5 while BackRightArm3 spans -2.5 to 0.5.
		BackLeftArm3.field_78809_i = true;
		BackLeftArm3.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeftArm3.func_78790_a(-0.5F, 4.95F, 2.1F, 3, 1, 1, 0.0F);
		// Angles are in radians: -0.12217305 is -7 degrees about X, turning the box around its
		// rotation point, which here is the left arm root's pivot. FrontLeftArm2 uses +7 degrees,
		// so the front and back strips lean opposite ways.
		setRotation(BackLeftArm3, -0.12217305F, -0.0F, 0.0F);

		ArcReactor5 = new ModelRenderer(this, 14, 39);
		ArcReactor5.field_78809_i = true;
		ArcReactor5.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor5.func_78790_a(0.3F, 2.3F, -3.1F, 1, 2, 1, 0.0F);

		Leg16 = new ModelRenderer(this, 15, 58);
		Leg16.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg16.func_78790_a(-1.5F, 7.0F, 1.9F, 3, 4, 1, 0.0F);
		// -0.034906585 radians is -2 degrees. Leg16 hangs on the right leg root and is itself the
		// parent of Leg17 and Leg18, which inherit this lean before their own roll is applied.
		setRotation(Leg16, -0.034906585F, -0.0F, 0.0F);

		Leg36 = new ModelRenderer(this, 15, 58);
		Leg36.field_78809_i = true;
		Leg36.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg36.func_78790_a(-1.5F, 7.0F, 1.9F, 3, 4, 1, 0.0F);
		// Same box and angle as Leg16, but hung on the left leg root. Its children are Leg37 and
		// Leg38.
		setRotation(Leg36, -0.034906585F, -0.0F, 0.0F);

		Black22 = new ModelRenderer(this, 13, 60);
		Black22.field_78809_i = true;
		Black22.func_78793_a(0.0F, 0.0F, 0.0F);
		Black22.func_78790_a(2.7F, 3.35F, -0.2F, 1, 2, 1, 0.0F);
		// Two angles at once: 0.7853982 is 45 degrees about Y, and 0.27314404 is about 15.65
		// degrees about Z. ModelRenderer issues the Z, then Y, then X rotations to the matrix, so
		// within ArcReactorMain's frame the box is effectively turned about X first, then Y, then
		// Z. Black21 uses both angles negated.
		setRotation(Black22, 0.0F, 0.7853982F, 0.27314404F);

		Leg3 = new ModelRenderer(this, 19, 58);
		Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg3.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 4, 1, 0.0F);
		// As a child of Leg1, its pivot sits at Leg1's rotation point, 0.3 units toward negative z
		// from the leg pivot, before this 32 degree yaw is applied.
		setRotation(Leg3, 0.0F, 0.55850536F, 0.0F);

		Lower4 = new ModelRenderer(this, 21, 50);
		Lower4.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower4.func_78790_a(-8.5F, 4.4F, -2.92F, 1, 1, 1, 0.0F);
		// Rolled -45 degrees about Z, on top of the roughly 2.6 degree X tilt of its parent
		// Lower1. The rotation explains the far-out x of -8.5. Rotating the corner (-8.5, 4.4) by
		// -45 degrees gives about x = 0.7071 times -8.5 plus 0.7071 times 4.4, which is -2.9, and
		// y = 6.01 + 3.11, which is 9.1, back within the torso.
		setRotation(Lower4, 0.0F, 0.0F, -0.7853982F);

		Helmet2 = new ModelRenderer(this, 27, 60);
		Helmet2.field_78809_i = true;
		Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);

		Chest1 = new ModelRenderer(this, 30, 56);
		Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest1.func_78790_a(-2.7F, 2.3F, -2.0F, 1, 2, 1, 0.0F);
		setRotation(Chest1, 0.0F, -0.3642502F, 0.0F);

		Black14 = new ModelRenderer(this, 18, 61);
		Black14.field_78809_i = true;
		// Its rotation point z of 0.1 is added to ArcReactorMain's -0.7, so this box pivots at
		// -0.6 from the body pivot. Black9, Black11, Black12, Black15 and Black17 use the same 0.1
		// step.
		Black14.func_78793_a(0.0F, 0.0F, 0.1F);
		Black14.func_78790_a(0.7F, 2.4F, -2.98F, 1, 1, 1, 0.0F);
		setRotation(Black14, 0.0F, 0.0F, -0.38414696F);

		LeftShoulder8 = new ModelRenderer(this, 14, 61);
		LeftShoulder8.field_78809_i = true;
		LeftShoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder8.func_78790_a(0.9F, -0.4F, 1.39F, 3, 1, 1, 0.0F);
		setRotation(LeftShoulder8, 0.0F, -0.0F, 0.29670596F);

		Belt4 = new ModelRenderer(this, 16, 48);
		Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt4.func_78790_a(1.6F, 9.95F, -2.47F, 1, 2, 1, 0.0F);
		setRotation(Belt4, -0.045553092F, 0.0F, 0.27314404F);

		ShoulderPad2 = new ModelRenderer(this, 0, 49);
		ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad2.func_78790_a(3.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
		// About 16 degrees of roll about Z around the body pivot. Its children ShoulderPad5, 6, 8,
		// 11 and 12 keep this roll under their own X angles, and ShoulderPad1 does the same with
		// -16 degrees. Because the pads hang under body rather than an arm root, they stay with
		// the torso while the arms swing.
		setRotation(ShoulderPad2, 0.0F, 0.0F, 0.27925268F);

		Lower3 = new ModelRenderer(this, 23, 48);
		Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower3.func_78790_a(-7.4F, 3.3F, -2.82F, 1, 1, 1, 0.0F);
		setRotation(Lower3, 0.0F, 0.0F, -0.7853982F);

		ShoulderPad12 = new ModelRenderer(this, 0, 33);
		ShoulderPad12.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad12.func_78790_a(2.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
		setRotation(ShoulderPad12, -0.27314404F, 0.0F, 0.0F);

		Jet1 = new ModelRenderer(this, 15, 58);
		// Rotation point z 0.5 moves this jet and its children Jet2, Jet3, Jet4 and JetMain1 half
		// a unit toward positive z. The 0.111352004 radians, about 6.4 degrees, of yaw turns the
		// whole cluster. Jet5 uses the same point with the opposite yaw.
		Jet1.func_78793_a(0.0F, 0.0F, 0.5F);
		Jet1.func_78790_a(-3.9F, 2.5F, 0.7F, 2, 2, 2, 0.0F);
		setRotation(Jet1, 0.0F, 0.111352004F, 0.0F);

		FrontLeftArm3 = new ModelRenderer(this, 15, 49);
		FrontLeftArm3.field_78809_i = true;
		FrontLeftArm3.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeftArm3.func_78790_a(-0.5F, 1.7F, -2.2F, 3, 1, 1, 0.0F);
		setRotation(FrontLeftArm3, -0.12217305F, -0.0F, 0.0F);

		Silver34 = new ModelRenderer(this, 16, 49);
		Silver34.field_78809_i = true;
		Silver34.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver34.func_78790_a(-2.35F, 5.1F, 0.65F, 2, 1, 2, 0.0F);
		setRotation(Silver34, 0.0F, 0.24504423F, -0.42341688F);

		Ear1 = new ModelRenderer(this, 43, 58);
		// Ear1 spans x -4.2 to -3.2 and Ear2 spans 3.2 to 4.2. Each pokes 0.2 past the 8-wide head
		// cube, whose sides are at x -4 and 4.
		Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear1.func_78790_a(-4.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);

		BackRightArm3 = new ModelRenderer(this, 56, 44);
		BackRightArm3.func_78793_a(0.0F, 0.0F, 0.0F);
		BackRightArm3.func_78790_a(-2.5F, 4.95F, 2.1F, 3, 1, 1, 0.0F);
		setRotation(BackRightArm3, -0.12217305F, -0.0F, 0.0F);

		ShoulderPad8 = new ModelRenderer(this, 0, 59);
		ShoulderPad8.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad8.func_78790_a(3.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
		setRotation(ShoulderPad8, 0.34906584F, 0.0F, 0.0F);

		ArcReactorMain = new ModelRenderer(this, 25, 32);
		ArcReactorMain.func_78793_a(0.0F, 0.0F, -0.7F);
		// The box spans z -2.8 to -1.8 relative to a pivot already moved to z -0.7, so its front
		// face ends up at z -3.5 from the body pivot.
		ArcReactorMain.func_78790_a(-1.0F, 2.3F, -2.8F, 2, 2, 1, 0.0F);

		Belt2 = new ModelRenderer(this, 15, 49);
		Belt2.field_78809_i = true;
		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2.func_78790_a(1.1F, 10.0F, -2.5F, 2, 2, 1, 0.0F);
		setRotation(Belt2, -0.045553092F, 0.0F, 0.0F);

		FrontLeftArm2 = new ModelRenderer(this, 56, 44);
		FrontLeftArm2.field_78809_i = true;
		FrontLeftArm2.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeftArm2.func_78790_a(-0.5F, 4.95F, -3.1F, 3, 1, 1, 0.0F);
		setRotation(FrontLeftArm2, 0.12217305F, -0.0F, 0.0F);

		ShoulderPad3 = new ModelRenderer(this, 0, 55);
		ShoulderPad3.func_78793_a(0.0F, 0.0F, 0.0F);
		// Child of ShoulderPad1, so its own -0.5009095 radian tilt, about -28.7 degrees about X,
		// is applied inside ShoulderPad1's -16 degree roll. ShoulderPad5 repeats the tilt on the
		// other side under ShoulderPad2.
		ShoulderPad3.func_78790_a(-5.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
		setRotation(ShoulderPad3, -0.5009095F, 0.0F, 0.0F);

		LeftHand2 = new ModelRenderer(this, 14, 58);
		LeftHand2.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftHand2.func_78790_a(2.8F, 6.8F, -1.2F, 1, 3, 1, 0.0F);
		setRotation(LeftHand2, 0.0F, 0.34906584F, 0.0F);

		Leg11 = new ModelRenderer(this, 16, 59);
		Leg11.field_78809_i = true;
		Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg11.func_78790_a(-0.7F, 1.0F, 1.6F, 1, 1, 1, 0.0F);
		setRotation(Leg11, 0.0F, 0.6457718F, 0.0F);

		LeftArm = new ModelRenderer(this, 16, 57);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// Separate from the root leftarm. This is a 1 by 3 by 2 box hung on LeftHand1, and it
		// follows the left arm only through that parent.
		LeftArm.func_78790_a(2.5F, 2.5F, -1.02F, 1, 3, 2, 0.0F);

		Chest2 = new ModelRenderer(this, 30, 56);
		Chest2.field_78809_i = true;
		Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest2.func_78790_a(1.7F, 2.3F, -2.0F, 1, 2, 1, 0.0F);
		setRotation(Chest2, 0.0F, 0.3642502F, 0.0F);

		Leg12 = new ModelRenderer(this, 16, 58);
		Leg12.field_78809_i = true;
		Leg12.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg12.func_78790_a(-0.1F, 2.0F, 1.6F, 1, 3, 1, 0.0F);
		setRotation(Leg12, 0.0F, 0.43633232F, 0.0F);

		ArcReactor2 = new ModelRenderer(this, 14, 35);
		ArcReactor2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor2.func_78790_a(-1.0F, 2.0F, -3.1F, 2, 1, 1, 0.0F);

		Eyebrow2 = new ModelRenderer(this, 58, 53);
		Eyebrow2.field_78809_i = true;
		Eyebrow2.func_78793_a(0.0F, 0.0F, 0.0F);
		// Child of faceplate1, so it lifts and tilts with the plate. -0.045553092 radians is about
		// -2.6 degrees of roll, and Eyebrow1 uses the positive value.
		Eyebrow2.func_78790_a(1.2F, -5.4F, -4.32F, 2, 1, 1, 0.0F);
		setRotation(Eyebrow2, 0.0F, 0.0F, -0.045553092F);

		RightHand4 = new ModelRenderer(this, 14, 59);
		RightHand4.func_78793_a(0.0F, 0.0F, 0.0F);
		// -0.2617994 radians is -15 degrees of roll. LeftHand4 uses +15 degrees at x 5.0 to match
		// this box at x -6.0.
		RightHand4.func_78790_a(-6.0F, 8.7F, -1.5F, 1, 1, 3, 0.0F);
		setRotation(RightHand4, 0.0F, -0.0F, -0.2617994F);

		Black15 = new ModelRenderer(this, 14, 59);
		Black15.func_78793_a(0.0F, 0.0F, 0.1F);
		Black15.func_78790_a(-2.1F, 1.8F, -3.02F, 2, 2, 2, 0.0F);
		setRotation(Black15, 0.0F, 0.0F, 0.7853982F);

		Black4 = new ModelRenderer(this, 14, 61);
		Black4.func_78793_a(0.0F, 0.0F, 0.0F);
		Black4.func_78790_a(-0.6F, 1.8F, -2.8F, 1, 1, 1, 0.0F);

		RightHand3 = new ModelRenderer(this, 14, 58);
		RightHand3.func_78793_a(0.0F, 0.0F, 0.0F);
		RightHand3.func_78790_a(-3.8F, 6.8F, 0.2F, 1, 3, 1, 0.0F);
		setRotation(RightHand3, 0.0F, 0.34906584F, 0.0F);

		Black7 = new ModelRenderer(this, 14, 61);
		Black7.field_78809_i = true;
		Black7.func_78793_a(0.0F, 0.0F, 0.0F);
		Black7.func_78790_a(-0.4F, 1.8F, -2.7F, 1, 1, 1, 0.0F);

		Lower2 = new ModelRenderer(this, 13, 57);
		Lower2.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower2.func_78790_a(-2.0F, 7.8F, -2.9F, 4, 3, 1, 0.0F);

		LowerBody8 = new ModelRenderer(this, 13, 58);
		LowerBody8.field_78809_i = true;
		LowerBody8.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBody8.func_78790_a(1.88F, 7.08F, -2.56F, 2, 5, 1, 0.0F);
		setRotation(LowerBody8, -0.045553092F, 0.0F, 0.0F);

		ShoulderPad11 = new ModelRenderer(this, 0, 33);
		ShoulderPad11.field_78809_i = true;
		ShoulderPad11.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad11.func_78790_a(2.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
		setRotation(ShoulderPad11, 0.045553092F, 0.0F, 0.0F);

		Leg35 = new ModelRenderer(this, 18, 48);
		Leg35.field_78809_i = true;
		Leg35.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg35.func_78790_a(-1.0F, 5.9F, -1.1F, 2, 2, 1, 0.0F);
		setRotation(Leg35, -0.22759093F, -0.0F, 0.0F);

		Silver6 = new ModelRenderer(this, 17, 51);
		Silver6.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver6.func_78790_a(-2.8F, 2.4F, -2.9F, 1, 2, 1, 0.0F);

		Silver26 = new ModelRenderer(this, 21, 46);
		Silver26.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver26.func_78790_a(-1.2F, 0.8F, 1.3F, 1, 5, 2, 0.0F);
		setRotation(Silver26, 0.0F, -0.24504423F, 0.0F);

		Leg22 = new ModelRenderer(this, 18, 60);
		Leg22.field_78809_i = true;
		Leg22.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg22.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Leg22, -0.12217305F, -0.0F, 0.0F);

		Belt2_1 = new ModelRenderer(this, 16, 59);
		Belt2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2_1.func_78790_a(1.0F, 10.0F, 1.35F, 3, 2, 1, 0.0F);

		LeftHand1 = new ModelRenderer(this, 16, 57);
		LeftHand1.field_78809_i = true;
		LeftHand1.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftHand1.func_78790_a(2.5F, 6.0F, -1.5F, 1, 4, 3, 0.0F);

		Belt1 = new ModelRenderer(this, 13, 58);
		// Rotation point z 0.3 is carried by its children Belt2_1, Belt3_1, Belt4_1, Belt5_1 and
		// BackPlate1 to BackPlate3. The whole rear belt group therefore sits 0.3 toward positive z
		// from the body pivot.
		Belt1.func_78793_a(0.0F, 0.0F, 0.3F);
		Belt1.func_78790_a(-4.0F, 10.0F, 1.35F, 3, 2, 1, 0.0F);

		Ear2 = new ModelRenderer(this, 43, 58);
		Ear2.field_78809_i = true;
		Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear2.func_78790_a(3.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);

		Black6 = new ModelRenderer(this, 14, 61);
		Black6.field_78809_i = true;
		Black6.func_78793_a(0.0F, 0.0F, 0.0F);
		Black6.func_78790_a(-0.4F, 2.1F, -2.7F, 1, 1, 1, 0.0F);
		setRotation(Black6, 0.0F, 0.3642502F, -0.7853982F);

		RightShoulder3 = new ModelRenderer(this, 15, 47);
		RightShoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder3.func_78790_a(-2.7F, -2.4F, -2.02F, 2, 1, 4, 0.0F);

		BackLeftArm2 = new ModelRenderer(this, 56, 47);
		BackLeftArm2.field_78809_i = true;
		BackLeftArm2.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeftArm2.func_78790_a(-0.5F, 2.4F, 1.5F, 3, 3, 1, 0.0F);

		Leg1 = new ModelRenderer(this, 17, 58);
		// Rotation point z -0.3 shifts this box and all its descendants, Leg2 to Leg7, 0.3 units
		// toward negative z from the right leg pivot.
		Leg1.func_78793_a(0.0F, 0.0F, -0.3F);
		Leg1.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);

		LeftShoulder3 = new ModelRenderer(this, 15, 47);
		LeftShoulder3.field_78809_i = true;
		LeftShoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder3.func_78790_a(0.7F, -2.4F, -2.02F, 2, 1, 4, 0.0F);

		Silver12 = new ModelRenderer(this, 18, 51);
		Silver12.field_78809_i = true;
		Silver12.func_78793_a(0.1F, 0.0F, 0.0F);
		// Rotation point x 0.1 shifts this box and its children Silver13, Silver14, Silver15 and
		// Black19 sideways. The two 0.24853489 radian angles, about 14.2 degrees about Y and Z,
		// are inherited by those children too. Silver16 uses the same 0.1 shift with both angles
		// negated.
		Silver12.func_78790_a(-3.8F, 3.4F, -3.5F, 1, 2, 1, 0.0F);
		setRotation(Silver12, 0.0F, 0.24853489F, -0.24853489F);

		RightShoulder1 = new ModelRenderer(this, 28, 32);
		RightShoulder1.field_78809_i = true;
		RightShoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder1.func_78790_a(-3.5F, -1.4F, -2.5F, 2, 3, 5, 0.0F);
		// 0.2443461 radians is 14 degrees of roll about the right arm root's pivot, and
		// LeftShoulder1 uses -14 degrees. RightShoulder2, 5, 7, 9 and 10 repeat the same 14
		// degrees, so they share this pad's slant.
		setRotation(RightShoulder1, 0.0F, -0.0F, 0.2443461F);

		Silver7 = new ModelRenderer(this, 15, 52);
		Silver7.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver7.func_78790_a(-3.2F, 3.1F, -3.65F, 2, 1, 1, 0.0F);
		setRotation(Silver7, 0.0F, 0.429351F, -0.067718774F);

		Leg7 = new ModelRenderer(this, 20, 48);
		Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg7.func_78790_a(-2.7F, 0.0F, -1.0F, 1, 3, 2, 0.0F);

		LeftShoulder9 = new ModelRenderer(this, 15, 58);
		LeftShoulder9.field_78809_i = true;
		LeftShoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder9.func_78790_a(1.8F, -1.75F, -2.3F, 2, 3, 2, 0.0F);
		setRotation(LeftShoulder9, 0.0F, 0.0F, -0.2443461F);

		Belt3_1 = new ModelRenderer(this, 13, 60);
		Belt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3_1.func_78790_a(-1.0F, 10.2F, 1.3F, 2, 2, 1, 0.0F);

		FrontRightArm2 = new ModelRenderer(this, 56, 44);
		FrontRightArm2.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontRightArm2.func_78790_a(-2.5F, 4.95F, -3.1F, 3, 1, 1, 0.0F);
		setRotation(FrontRightArm2, 0.12217305F, -0.0F, 0.0F);

		LeftShoulder10 = new ModelRenderer(this, 15, 58);
		LeftShoulder10.field_78809_i = true;
		LeftShoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder10.func_78790_a(1.8F, -1.75F, 0.3F, 2, 3, 2, 0.0F);
		setRotation(LeftShoulder10, 0.0F, -0.0F, -0.2443461F);

		LowerBody1 = new ModelRenderer(this, 14, 58);
		LowerBody1.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBody1.func_78790_a(-0.3F, 5.9F, -2.85F, 2, 1, 1, 0.0F);
		setRotation(LowerBody1, 0.0F, 0.0F, 0.5009095F);

		Black12 = new ModelRenderer(this, 16, 61);
		Black12.field_78809_i = true;
		Black12.func_78793_a(0.0F, 0.0F, 0.1F);
		Black12.func_78790_a(-0.4F, 1.9F, -3.0F, 1, 1, 1, 0.0F);
		setRotation(Black12, 0.0F, 0.0F, -0.7853982F);

		Black16 = new ModelRenderer(this, 14, 60);
		Black16.func_78793_a(0.0F, 0.0F, 0.0F);
		Black16.func_78790_a(-1.3F, 3.4F, -2.9F, 2, 1, 2, 0.0F);

		BackPlate1 = new ModelRenderer(this, 19, 48);
		BackPlate1.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate1.func_78790_a(1.0F, 6.0F, 1.25F, 2, 4, 1, 0.0F);

		Jet7 = new ModelRenderer(this, 16, 60);
		Jet7.field_78809_i = true;
		Jet7.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet7.func_78790_a(2.4F, 1.1F, 0.65F, 2, 1, 2, 0.0F);
		setRotation(Jet7, 0.0F, 0.0F, 0.20053834F);

		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		// A 4 by 12 by 4 block from -2,0,-2, the same size as a standard leg. It takes whatever
		// pose the inherited left leg part has when drawn.
		leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		Leg30 = new ModelRenderer(this, 16, 48);
		Leg30.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg30.func_78790_a(-0.5F, 1.0F, 1.6F, 1, 5, 1, 0.0F);
		setRotation(Leg30, 0.0F, 0.55850536F, 0.0F);

		Silver18 = new ModelRenderer(this, 20, 52);
		Silver18.field_78809_i = true;
		Silver18.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver18.func_78790_a(3.0F, 4.2F, -3.48F, 1, 1, 1, 0.0F);

		Silver13 = new ModelRenderer(this, 17, 52);
		Silver13.field_78809_i = true;
		Silver13.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver13.func_78790_a(-4.2F, 3.6F, -3.48F, 1, 1, 1, 0.0F);

		RightShoulder2 = new ModelRenderer(this, 16, 48);
		RightShoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder2.func_78790_a(-3.6F, 1.6F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(RightShoulder2, 0.0F, -0.0F, 0.2443461F);

		RightShoulder9 = new ModelRenderer(this, 15, 58);
		RightShoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder9.func_78790_a(-3.8F, -1.75F, -2.3F, 2, 3, 2, 0.0F);
		setRotation(RightShoulder9, 0.0F, 0.0F, 0.2443461F);

		Leg37 = new ModelRenderer(this, 15, 58);
		Leg37.field_78809_i = true;
		Leg37.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg37.func_78790_a(0.8F, 6.2F, 1.8F, 2, 1, 1, 0.0F);
		setRotation(Leg37, 0.0F, -0.0F, 0.33161256F);

		Leg26 = new ModelRenderer(this, 15, 56);
		Leg26.field_78809_i = true;
		Leg26.func_78793_a(0.0F, 0.0F, 0.3F);
		// Its own z of 0.3 cancels its parent Leg21's -0.3, so this box pivots on the left leg
		// pivot itself.
		Leg26.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);

		Leg13 = new ModelRenderer(this, 19, 49);
		Leg13.func_78793_a(0.0F, 0.0F, 0.3F);
		Leg13.func_78790_a(-1.0F, 3.9F, 2.6F, 2, 1, 1, 0.0F);
		setRotation(Leg13, -0.31869712F, -0.0F, 0.0F);

		Silver36 = new ModelRenderer(this, 16, 49);
		Silver36.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver36.func_78790_a(0.35F, 5.1F, 0.65F, 2, 1, 2, 0.0F);
		setRotation(Silver36, 0.0F, -0.24504423F, 0.42341688F);

		Leg34 = new ModelRenderer(this, 19, 47);
		Leg34.field_78809_i = true;
		Leg34.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg34.func_78790_a(-1.5F, 6.4F, -2.5F, 3, 5, 1, 0.0F);

		faceplate1 = new ModelRenderer(this, 50, 57);
		faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
		// A 6 by 6 by 1 plate spanning z -4.3 to -3.3. Its front face stands 0.3 in front of the
		// head cube's front face at z -4.
		faceplate1.func_78790_a(-3.0F, -6.7F, -4.3F, 6, 6, 1, 0.0F);

		Jet6 = new ModelRenderer(this, 15, 60);
		Jet6.field_78809_i = true;
		Jet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet6.func_78790_a(1.9F, 3.9F, 0.68F, 2, 1, 2, 0.0F);

		Silver9 = new ModelRenderer(this, 17, 51);
		Silver9.field_78809_i = true;
		Silver9.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver9.func_78790_a(1.8F, 2.4F, -2.9F, 1, 2, 1, 0.0F);

		Lower6 = new ModelRenderer(this, 23, 48);
		Lower6.field_78809_i = true;
		Lower6.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower6.func_78790_a(6.4F, 3.3F, -2.82F, 1, 1, 1, 0.0F);
		setRotation(Lower6, 0.0F, 0.0F, 0.7853982F);

		LowerBody3 = new ModelRenderer(this, 12, 59);
		LowerBody3.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBody3.func_78790_a(-0.2F, 7.15F, -2.65F, 2, 1, 1, 0.0F);
		setRotation(LowerBody3, -0.045553092F, 0.0F, 0.5009095F);

		BackRightArm1 = new ModelRenderer(this, 15, 49);
		BackRightArm1.func_78793_a(0.0F, 0.0F, 0.0F);
		BackRightArm1.func_78790_a(-2.5F, 1.7F, 1.2F, 3, 1, 1, 0.0F);
		setRotation(BackRightArm1, 0.12217305F, -0.0F, 0.0F);

		Jet3 = new ModelRenderer(this, 16, 60);
		Jet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet3.func_78790_a(-4.4F, 1.1F, 0.65F, 2, 1, 2, 0.0F);
		setRotation(Jet3, 0.0F, 0.0F, -0.20053834F);

		Black11 = new ModelRenderer(this, 18, 61);
		Black11.func_78793_a(0.0F, 0.0F, 0.1F);
		Black11.func_78790_a(-1.7F, 2.4F, -2.98F, 1, 1, 1, 0.0F);
		setRotation(Black11, 0.0F, 0.0F, 0.38414696F);

		Leg18 = new ModelRenderer(this, 15, 58);
		Leg18.field_78809_i = true;
		Leg18.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg18.func_78790_a(0.16F, 6.2F, 1.8F, 2, 1, 1, 0.0F);
		setRotation(Leg18, 0.0F, -0.0F, 0.2268928F);

		ShoulderPad6 = new ModelRenderer(this, 0, 45);
		ShoulderPad6.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad6.func_78790_a(3.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
		setRotation(ShoulderPad6, 0.5462881F, 0.0F, 0.0F);

		ShoulderPad4 = new ModelRenderer(this, 0, 45);
		ShoulderPad4.field_78809_i = true;
		ShoulderPad4.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad4.func_78790_a(-5.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
		setRotation(ShoulderPad4, 0.5462881F, 0.0F, 0.0F);

		LeftShoulder2 = new ModelRenderer(this, 16, 48);
		LeftShoulder2.field_78809_i = true;
		LeftShoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder2.func_78790_a(2.6F, 1.6F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(LeftShoulder2, 0.0F, -0.0F, -0.2443461F);

		Leg20 = new ModelRenderer(this, 18, 47);
		Leg20.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg20.func_78790_a(-2.5F, 5.0F, -1.3F, 1, 3, 3, 0.0F);
		setRotation(Leg20, 0.0F, -0.0F, -0.017453292F);

		ArcReactor4 = new ModelRenderer(this, 14, 39);
		ArcReactor4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor4.func_78790_a(-1.3F, 2.3F, -3.1F, 1, 2, 1, 0.0F);

		Black1 = new ModelRenderer(this, 14, 61);
		Black1.func_78793_a(0.0F, 0.0F, 0.0F);
		Black1.func_78790_a(-1.1F, 0.5F, -3.2F, 2, 1, 1, 0.0F);
		setRotation(Black1, 0.3642502F, 0.0F, 0.0F);

		Black17 = new ModelRenderer(this, 14, 59);
		Black17.field_78809_i = true;
		Black17.func_78793_a(0.0F, 0.0F, 0.1F);
		Black17.func_78790_a(0.1F, 1.8F, -3.02F, 2, 2, 2, 0.0F);
		setRotation(Black17, 0.0F, 0.0F, -0.7853982F);

		Helmet4 = new ModelRenderer(this, 4, 32);
		Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet4.func_78790_a(-1.5F, -1.2F, -4.42F, 3, 1, 1, 0.0F);

		Silver5 = new ModelRenderer(this, 15, 51);
		Silver5.field_78809_i = true;
		Silver5.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver5.func_78790_a(-1.0F, 4.2F, -1.6F, 2, 2, 1, 0.0F);
		setRotation(Silver5, -0.18203785F, 0.0F, 0.0F);

		Leg9 = new ModelRenderer(this, 16, 61);
		Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg9.func_78790_a(-1.0F, 0.3F, 1.3F, 2, 1, 1, 0.0F);
		setRotation(Leg9, 0.12217305F, -0.0F, 0.0F);

		LeftShoulder6 = new ModelRenderer(this, 14, 61);
		LeftShoulder6.field_78809_i = true;
		LeftShoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder6.func_78790_a(0.9F, -0.4F, -2.38F, 3, 1, 1, 0.0F);
		setRotation(LeftShoulder6, 0.0F, -0.0F, 0.29670596F);

		Silver35 = new ModelRenderer(this, 16, 49);
		Silver35.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver35.func_78790_a(-1.2F, 5.1F, 0.63F, 1, 1, 2, 0.0F);

		Leg6 = new ModelRenderer(this, 15, 56);
		Leg6.func_78793_a(0.0F, 0.0F, 0.3F);
		// The z of 0.3 plus its parent Leg1's -0.3 is 0, so this box and its child Leg7 pivot on
		// the right leg pivot.
		Leg6.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);

		Jet5 = new ModelRenderer(this, 15, 58);
		Jet5.field_78809_i = true;
		Jet5.func_78793_a(0.0F, 0.0F, 0.5F);
		Jet5.func_78790_a(1.9F, 2.5F, 0.7F, 2, 2, 2, 0.0F);
		setRotation(Jet5, 0.0F, -0.111352004F, 0.0F);

		Silver15 = new ModelRenderer(this, 18, 50);
		Silver15.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver15.func_78790_a(-5.35F, 3.4F, -2.6F, 1, 2, 1, 0.0F);
		setRotation(Silver15, 0.0F, -0.15812683F, 0.0F);

		Silver8 = new ModelRenderer(this, 16, 51);
		Silver8.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver8.func_78790_a(-4.2F, 3.0F, -2.88F, 1, 2, 1, 0.0F);
		setRotation(Silver8, 0.022514747F, 0.0F, -0.38414696F);

		Leg24 = new ModelRenderer(this, 18, 58);
		Leg24.field_78809_i = true;
		Leg24.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg24.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
		setRotation(Leg24, 0.0F, 0.6457718F, 0.0F);

		Silver25 = new ModelRenderer(this, 18, 46);
		Silver25.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver25.func_78790_a(-1.0F, 0.2F, 1.2F, 2, 6, 2, 0.0F);

		Silver16 = new ModelRenderer(this, 18, 51);
		Silver16.field_78809_i = true;
		Silver16.func_78793_a(0.1F, 0.0F, 0.0F);
		Silver16.func_78790_a(2.6F, 3.4F, -3.5F, 1, 2, 1, 0.0F);
		setRotation(Silver16, 0.0F, -0.24853489F, 0.24853489F);

		Helmet6 = new ModelRenderer(this, 0, 32);
		Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
		// 0.12217305 radians is 7 degrees. Helmet5 uses the same angle at x -4.2, so the two side
		// strips lean alike.
		Helmet6.func_78790_a(3.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
		setRotation(Helmet6, 0.12217305F, 0.0F, 0.0F);

		FrontRightArm3 = new ModelRenderer(this, 15, 49);
		FrontRightArm3.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontRightArm3.func_78790_a(-2.5F, 1.7F, -2.2F, 3, 1, 1, 0.0F);
		setRotation(FrontRightArm3, -0.12217305F, -0.0F, 0.0F);

		ShoulderPad10 = new ModelRenderer(this, 0, 33);
		ShoulderPad10.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad10.func_78790_a(-3.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
		setRotation(ShoulderPad10, -0.27314404F, 0.0F, 0.0F);

		Black24 = new ModelRenderer(this, 15, 59);
		Black24.func_78793_a(0.0F, 0.0F, 0.0F);
		Black24.func_78790_a(3.95F, 3.2F, 1.3F, 2, 2, 1, 0.0F);
		setRotation(Black24, 0.0F, -0.15812683F, 0.24853489F);

		Leg38 = new ModelRenderer(this, 15, 58);
		Leg38.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg38.func_78790_a(-2.16F, 6.2F, 1.8F, 2, 1, 1, 0.0F);
		setRotation(Leg38, 0.0F, -0.0F, -0.2268928F);

		Eyebrow1 = new ModelRenderer(this, 58, 53);
		Eyebrow1.func_78793_a(0.0F, 0.0F, 0.0F);
		Eyebrow1.func_78790_a(-3.2F, -5.4F, -4.32F, 2, 1, 1, 0.0F);
		setRotation(Eyebrow1, 0.0F, 0.0F, 0.045553092F);

		Leg5 = new ModelRenderer(this, 21, 58);
		Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg5.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
		setRotation(Leg5, 0.0F, -0.43633232F, 0.0F);

		Silver28 = new ModelRenderer(this, 21, 46);
		Silver28.field_78809_i = true;
		Silver28.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver28.func_78790_a(0.2F, 0.8F, 1.3F, 1, 5, 2, 0.0F);
		setRotation(Silver28, 0.0F, 0.24504423F, 0.0F);

		Black21 = new ModelRenderer(this, 13, 60);
		Black21.func_78793_a(0.0F, 0.0F, 0.0F);
		Black21.func_78790_a(-3.7F, 3.35F, -0.2F, 1, 2, 1, 0.0F);
		setRotation(Black21, 0.0F, -0.7853982F, -0.27314404F);

		RightShoulder7 = new ModelRenderer(this, 19, 49);
		RightShoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder7.func_78790_a(-1.7F, -0.3F, 1.4F, 2, 2, 1, 0.0F);
		setRotation(RightShoulder7, 0.0F, -0.0F, 0.2443461F);

		RightShoulder10 = new ModelRenderer(this, 15, 58);
		RightShoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder10.func_78790_a(-3.8F, -1.75F, 0.3F, 2, 3, 2, 0.0F);
		setRotation(RightShoulder10, 0.0F, -0.0F, 0.2443461F);

		Silver31 = new ModelRenderer(this, 20, 47);
		Silver31.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver31.func_78790_a(1.4F, -0.2F, 1.35F, 1, 1, 2, 0.0F);

		Helmet1 = new ModelRenderer(this, 27, 60);
		Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);

		LeftHand4 = new ModelRenderer(this, 14, 59);
		LeftHand4.field_78809_i = true;
		LeftHand4.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftHand4.func_78790_a(5.0F, 8.7F, -1.5F, 1, 1, 3, 0.0F);
		setRotation(LeftHand4, 0.0F, -0.0F, 0.2617994F);

		Leg29 = new ModelRenderer(this, 16, 61);
		Leg29.field_78809_i = true;
		Leg29.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg29.func_78790_a(-1.0F, 0.3F, 1.3F, 2, 1, 1, 0.0F);
		setRotation(Leg29, 0.12217305F, -0.0F, 0.0F);

		RightHand2 = new ModelRenderer(this, 14, 58);
		RightHand2.func_78793_a(0.0F, 0.0F, 0.0F);
		RightHand2.func_78790_a(-3.8F, 6.8F, -1.2F, 1, 3, 1, 0.0F);
		setRotation(RightHand2, 0.0F, -0.34906584F, 0.0F);

		Leg2 = new ModelRenderer(this, 18, 60);
		Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg2.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(Leg2, -0.12217305F, -0.0F, 0.0F);

		Belt3 = new ModelRenderer(this, 15, 47);
		Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3.func_78790_a(-1.0F, 10.2F, -2.45F, 2, 2, 1, 0.0F);
		setRotation(Belt3, -0.045553092F, 0.0F, 0.0F);

		ArcCover2 = new ModelRenderer(this, 13, 61);
		ArcCover2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcCover2.func_78790_a(-1.5F, 0.9F, -2.6F, 3, 1, 1, 0.0F);

		BackPlate2 = new ModelRenderer(this, 19, 48);
		BackPlate2.field_78809_i = true;
		BackPlate2.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate2.func_78790_a(-3.0F, 6.0F, 1.25F, 2, 4, 1, 0.0F);

		Silver2 = new ModelRenderer(this, 15, 52);
		Silver2.field_78809_i = true;
		Silver2.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver2.func_78790_a(2.7F, 3.55F, -1.6F, 1, 1, 1, 0.0F);
		setRotation(Silver2, 0.0F, 0.3642502F, 0.27314404F);

		Belt4_1 = new ModelRenderer(this, 13, 60);
		Belt4_1.field_78809_i = true;
		Belt4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt4_1.func_78790_a(1.6F, 9.9F, 1.33F, 1, 2, 1, 0.0F);
		setRotation(Belt4_1, 0.0F, 0.0F, 0.27314404F);

		Leg33 = new ModelRenderer(this, 19, 49);
		Leg33.field_78809_i = true;
		Leg33.func_78793_a(0.0F, 0.0F, 0.3F);
		Leg33.func_78790_a(-1.0F, 3.9F, 2.6F, 2, 1, 1, 0.0F);
		// Leg28's 0.2 and this box's 0.3 add up to 0.5 toward positive z. The -0.31869712 radian
		// angle, about -18.3 degrees about X, then turns the box around that point. Leg13 under
		// Leg8 repeats the same sums on the right leg.
		setRotation(Leg33, -0.31869712F, -0.0F, 0.0F);

		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		faceplate2 = new ModelRenderer(this, 43, 62);
		faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
		// The plate faceplate1 spans y -6.7 to -0.7, and this strip spans -7.7 to -6.7, so it sits
		// directly on the plate's top edge. faceplate3 is the same strip at x 1 to 3.
		faceplate2.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);

		Helmet5 = new ModelRenderer(this, 0, 32);
		Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet5.func_78790_a(-4.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
		setRotation(Helmet5, 0.12217305F, 0.0F, 0.0F);

		ArmCannon2 = new ModelRenderer(this, 14, 57);
		ArmCannon2.field_78809_i = true;
		ArmCannon2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmCannon2.func_78790_a(2.1F, 3.0F, -1.0F, 2, 4, 2, 0.0F);

		Leg28 = new ModelRenderer(this, 16, 58);
		Leg28.field_78809_i = true;
		Leg28.func_78793_a(0.0F, 0.0F, 0.2F);
		Leg28.func_78790_a(-1.0F, 1.0F, 1.5F, 2, 4, 1, 0.0F);

		Jet2 = new ModelRenderer(this, 15, 60);
		Jet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet2.func_78790_a(-3.9F, 3.9F, 0.68F, 2, 1, 2, 0.0F);

		Leg32 = new ModelRenderer(this, 16, 58);
		Leg32.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg32.func_78790_a(-0.9F, 2.0F, 1.6F, 1, 3, 1, 0.0F);
		setRotation(Leg32, 0.0F, -0.43633232F, 0.0F);

		BackLeftArm1 = new ModelRenderer(this, 15, 49);
		BackLeftArm1.field_78809_i = true;
		BackLeftArm1.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeftArm1.func_78790_a(-0.5F, 1.7F, 1.2F, 3, 1, 1, 0.0F);
		setRotation(BackLeftArm1, 0.12217305F, -0.0F, 0.0F);

		LeftShoulder1 = new ModelRenderer(this, 28, 32);
		LeftShoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder1.func_78790_a(1.5F, -1.4F, -2.5F, 2, 3, 5, 0.0F);
		setRotation(LeftShoulder1, 0.0F, -0.0F, -0.2443461F);

		Silver21 = new ModelRenderer(this, 21, 52);
		Silver21.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver21.func_78790_a(-4.4F, 3.2F, -1.85F, 1, 1, 1, 0.0F);

		ArcReactor3 = new ModelRenderer(this, 14, 37);
		ArcReactor3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor3.func_78790_a(-1.0F, 3.6F, -3.1F, 2, 1, 1, 0.0F);

		Leg21 = new ModelRenderer(this, 17, 58);
		Leg21.field_78809_i = true;
		Leg21.func_78793_a(0.0F, 0.0F, -0.3F);
		Leg21.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);

		ShoulderPad1 = new ModelRenderer(this, 0, 49);
		ShoulderPad1.field_78809_i = true;
		ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad1.func_78790_a(-5.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
		setRotation(ShoulderPad1, 0.0F, 0.0F, -0.27925268F);

		LeftHand3 = new ModelRenderer(this, 14, 58);
		LeftHand3.field_78809_i = true;
		LeftHand3.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftHand3.func_78790_a(2.8F, 6.8F, 0.2F, 1, 3, 1, 0.0F);
		setRotation(LeftHand3, 0.0F, -0.34906584F, 0.0F);

		faceplate3 = new ModelRenderer(this, 42, 62);
		faceplate3.field_78809_i = true;
		faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
		faceplate3.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);

		Black2 = new ModelRenderer(this, 14, 61);
		Black2.func_78793_a(0.0F, 0.0F, 0.0F);
		Black2.func_78790_a(0.1F, 0.5F, -3.2F, 1, 1, 1, 0.0F);

		Leg23 = new ModelRenderer(this, 19, 58);
		Leg23.field_78809_i = true;
		Leg23.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg23.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 4, 1, 0.0F);
		setRotation(Leg23, 0.0F, -0.55850536F, 0.0F);

		Silver14 = new ModelRenderer(this, 20, 52);
		Silver14.field_78809_i = true;
		Silver14.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver14.func_78790_a(-4.2F, 4.2F, -3.48F, 1, 1, 1, 0.0F);

		Leg10 = new ModelRenderer(this, 16, 48);
		Leg10.field_78809_i = true;
		Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg10.func_78790_a(-0.5F, 1.0F, 1.6F, 1, 5, 1, 0.0F);
		setRotation(Leg10, 0.0F, -0.55850536F, 0.0F);

		Black18 = new ModelRenderer(this, 14, 60);
		Black18.field_78809_i = true;
		Black18.func_78793_a(0.0F, 0.0F, 0.0F);
		Black18.func_78790_a(-0.7F, 3.4F, -2.9F, 2, 1, 2, 0.0F);

		Silver20 = new ModelRenderer(this, 16, 47);
		Silver20.field_78809_i = true;
		Silver20.func_78793_a(0.0F, 0.0F, 0.0F);
		// A 1 by 2 by 5 side plate starting at x -4.55, and Silver23 is its counterpart at 3.55.
		// Both hang under ArcReactorMain, so their z range of -2 to 3 ends up at -2.7 to 2.3 from
		// the body pivot.
		Silver20.func_78790_a(-4.55F, 4.55F, -2.0F, 1, 2, 5, 0.0F);

		RightShoulder8 = new ModelRenderer(this, 14, 61);
		RightShoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder8.func_78790_a(-3.9F, -0.4F, 1.39F, 3, 1, 1, 0.0F);
		setRotation(RightShoulder8, 0.0F, -0.0F, -0.29670596F);

		LowerBody2 = new ModelRenderer(this, 14, 58);
		LowerBody2.field_78809_i = true;
		LowerBody2.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBody2.func_78790_a(-1.7F, 5.9F, -2.85F, 2, 1, 1, 0.0F);
		setRotation(LowerBody2, 0.0F, 0.0F, -0.5009095F);

		Silver3 = new ModelRenderer(this, 15, 52);
		Silver3.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver3.func_78790_a(-4.5F, 3.45F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(Silver3, 0.0F, -0.3642502F, -0.5009095F);

		BackRightArm2 = new ModelRenderer(this, 56, 47);
		BackRightArm2.func_78793_a(0.0F, 0.0F, 0.0F);
		BackRightArm2.func_78790_a(-2.5F, 2.4F, 1.5F, 3, 3, 1, 0.0F);

		Leg25 = new ModelRenderer(this, 21, 58);
		Leg25.field_78809_i = true;
		Leg25.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg25.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
		setRotation(Leg25, 0.0F, 0.43633232F, 0.0F);

		Silver27 = new ModelRenderer(this, 15, 47);
		Silver27.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver27.func_78790_a(-2.2F, 1.2F, 1.3F, 1, 4, 2, 0.0F);

		Leg39 = new ModelRenderer(this, 16, 57);
		Leg39.field_78809_i = true;
		Leg39.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg39.func_78790_a(1.5F, 8.0F, -1.7F, 1, 3, 3, 0.0F);

		Lower1 = new ModelRenderer(this, 13, 57);
		Lower1.field_78809_i = true;
		// Rotation point z -0.2 and an X angle of 0.045553092 radians, about 2.6 degrees. Every
		// lower-torso and front-belt box hung here inherits both, so those boxes follow this lean.
		Lower1.func_78793_a(0.0F, 0.0F, -0.2F);
		Lower1.func_78790_a(-2.0F, 5.8F, -2.8F, 4, 2, 1, 0.0F);
		setRotation(Lower1, 0.045553092F, 0.0F, 0.0F);

		Leg40 = new ModelRenderer(this, 18, 47);
		Leg40.field_78809_i = true;
		Leg40.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg40.func_78790_a(1.5F, 5.0F, -1.3F, 1, 3, 3, 0.0F);
		// 0.017453292 radians is exactly 1 degree, and Leg20 uses -1 degree on the right leg.
		// Leg40 hangs on Leg39, and Leg20 hangs on Leg19.
		setRotation(Leg40, 0.0F, -0.0F, 0.017453292F);

		Silver11 = new ModelRenderer(this, 16, 51);
		Silver11.field_78809_i = true;
		Silver11.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver11.func_78790_a(3.2F, 3.0F, -2.88F, 1, 2, 1, 0.0F);
		setRotation(Silver11, 0.022514747F, 0.0F, 0.38414696F);

		Silver17 = new ModelRenderer(this, 17, 52);
		Silver17.field_78809_i = true;
		Silver17.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver17.func_78790_a(3.0F, 3.6F, -3.48F, 1, 1, 1, 0.0F);

		RightHand1 = new ModelRenderer(this, 16, 57);
		RightHand1.func_78793_a(0.0F, 0.0F, 0.0F);
		RightHand1.func_78790_a(-3.5F, 6.0F, -1.5F, 1, 4, 3, 0.0F);

		Silver19 = new ModelRenderer(this, 18, 50);
		Silver19.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver19.func_78790_a(4.2F, 3.4F, -2.6F, 1, 2, 1, 0.0F);
		setRotation(Silver19, 0.0F, 0.15812683F, 0.0F);

		Leg19 = new ModelRenderer(this, 16, 57);
		Leg19.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg19.func_78790_a(-2.5F, 8.0F, -1.7F, 1, 3, 3, 0.0F);

		Silver1 = new ModelRenderer(this, 15, 52);
		Silver1.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver1.func_78790_a(-3.7F, 3.55F, -1.6F, 1, 1, 1, 0.0F);
		setRotation(Silver1, 0.0F, -0.3642502F, -0.27314404F);

		Leg15 = new ModelRenderer(this, 18, 48);
		Leg15.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg15.func_78790_a(-1.0F, 5.9F, -1.1F, 2, 2, 1, 0.0F);
		setRotation(Leg15, -0.22759093F, -0.0F, 0.0F);

		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The box spans x -1 to 3, while rightarm spans -3 to 1. The extra width sits on the outer
		// side of each arm, as in the standard biped arm boxes.
		leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		JetMain2 = new ModelRenderer(this, 56, 31);
		JetMain2.field_78809_i = true;
		JetMain2.func_78793_a(0.0F, 0.0F, 0.0F);
		JetMain2.func_78790_a(2.2F, 2.6F, 1.75F, 1, 2, 1, 0.0F);

		Black5 = new ModelRenderer(this, 15, 61);
		Black5.func_78793_a(0.0F, 0.0F, 0.0F);
		Black5.func_78790_a(-0.7F, 2.2F, -2.85F, 1, 1, 1, 0.0F);

		LeftShoulder7 = new ModelRenderer(this, 19, 49);
		LeftShoulder7.field_78809_i = true;
		LeftShoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder7.func_78790_a(-0.3F, -0.3F, 1.4F, 2, 2, 1, 0.0F);
		setRotation(LeftShoulder7, 0.0F, -0.0F, -0.2443461F);

		Leg31 = new ModelRenderer(this, 16, 59);
		Leg31.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg31.func_78790_a(-0.3F, 1.0F, 1.6F, 1, 1, 1, 0.0F);
		setRotation(Leg31, 0.0F, -0.6457718F, 0.0F);

		JetMain1 = new ModelRenderer(this, 56, 31);
		JetMain1.func_78793_a(0.0F, 0.0F, 0.0F);
		JetMain1.func_78790_a(-3.2F, 2.6F, 1.75F, 1, 2, 1, 0.0F);

		Black13 = new ModelRenderer(this, 15, 61);
		Black13.field_78809_i = true;
		Black13.func_78793_a(0.0F, 0.0F, 0.1F);
		// Black12's 0.1 and this box's own 0.1 stack on ArcReactorMain's -0.7, putting this pivot
		// at -0.5 from the body pivot. Black10 under Black9 ends up at the same -0.5.
		Black13.func_78790_a(-0.5F, 2.2F, -3.2F, 2, 1, 1, 0.0F);

		Side1 = new ModelRenderer(this, 35, 54);
		Side1.func_78793_a(0.0F, 0.0F, 0.0F);
		Side1.func_78790_a(-4.5F, 2.4F, -1.25F, 1, 2, 3, 0.0F);

		Black23 = new ModelRenderer(this, 15, 59);
		Black23.field_78809_i = true;
		Black23.func_78793_a(0.0F, 0.0F, 0.0F);
		Black23.func_78790_a(-5.95F, 3.2F, 1.3F, 2, 2, 1, 0.0F);
		// Hung directly on Silver25 rather than the chest cluster, so it keeps the body pivot
		// without the -0.7 shift. Its yaw of about 9.06 degrees and roll of about -14.24 degrees
		// are both negated on Black24.
		setRotation(Black23, 0.0F, 0.15812683F, -0.24853489F);

		Silver4 = new ModelRenderer(this, 15, 52);
		Silver4.field_78809_i = true;
		Silver4.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver4.func_78790_a(3.5F, 3.45F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(Silver4, 0.0F, 0.3642502F, 0.5009095F);

		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		// An 8 by 8 by 8 cube from -4,-8,-4 that lies entirely above its pivot (y -8 to 0). That
		// is why every head piece, faceplate1 included, is placed at negative y.
		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

		ArmCannon1 = new ModelRenderer(this, 14, 57);
		ArmCannon1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmCannon1.func_78790_a(-4.1F, 3.0F, -1.0F, 2, 4, 2, 0.0F);

		ShoulderPad5 = new ModelRenderer(this, 0, 55);
		ShoulderPad5.field_78809_i = true;
		ShoulderPad5.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad5.func_78790_a(3.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
		setRotation(ShoulderPad5, -0.5009095F, 0.0F, 0.0F);

		Silver10 = new ModelRenderer(this, 15, 52);
		Silver10.field_78809_i = true;
		Silver10.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver10.func_78790_a(1.1F, 3.1F, -3.65F, 2, 1, 1, 0.0F);
		setRotation(Silver10, 0.0F, -0.429351F, 0.067718774F);

		Silver33 = new ModelRenderer(this, 20, 47);
		Silver33.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver33.func_78790_a(-2.4F, -0.2F, 1.35F, 1, 1, 2, 0.0F);

		Silver23 = new ModelRenderer(this, 16, 47);
		Silver23.field_78809_i = true;
		Silver23.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver23.func_78790_a(3.55F, 4.55F, -2.0F, 1, 2, 5, 0.0F);

		Black19 = new ModelRenderer(this, 14, 60);
		Black19.func_78793_a(0.0F, 0.0F, 0.0F);
		Black19.func_78790_a(-4.6F, 3.65F, -2.22F, 1, 1, 1, 0.0F);
		setRotation(Black19, 0.0F, -0.34906584F, -0.067718774F);

		Helmet3 = new ModelRenderer(this, 0, 32);
		Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0.0F);

		Silver24 = new ModelRenderer(this, 16, 50);
		Silver24.field_78809_i = true;
		// Its z of 0.7 cancels its parent ArcReactorMain's -0.7, so this box pivots on the body
		// pivot itself. It is then tilted about 19.4 degrees about X around that point.
		Silver24.func_78793_a(0.0F, 0.0F, 0.7F);
		Silver24.func_78790_a(-1.0F, 4.4F, -5.0F, 2, 1, 1, 0.0F);
		setRotation(Silver24, 0.33894295F, 0.0F, 0.0F);

		Silver30 = new ModelRenderer(this, 20, 47);
		Silver30.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver30.func_78790_a(0.25F, -0.2F, 1.35F, 2, 1, 2, 0.0F);
		setRotation(Silver30, 0.0F, 0.24504423F, 0.42341688F);

		Side2 = new ModelRenderer(this, 37, 56);
		Side2.func_78793_a(0.0F, 0.0F, 0.0F);
		Side2.func_78790_a(-4.48F, 2.4F, 1.55F, 1, 2, 1, 0.0F);

		Jet4 = new ModelRenderer(this, 15, 60);
		Jet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet4.func_78790_a(-2.9F, 5.2F, 0.65F, 2, 1, 2, 0.0F);
		// Child of Jet1, so this box is first rolled about 11.5 degrees here and then carried by
		// Jet1's 6.4 degree yaw and 0.5 z shift.
		setRotation(Jet4, 0.0F, 0.0F, 0.20053834F);

		Side4 = new ModelRenderer(this, 37, 56);
		Side4.field_78809_i = true;
		Side4.func_78793_a(0.0F, 0.0F, 0.0F);
		Side4.func_78790_a(3.48F, 2.4F, 1.55F, 1, 2, 1, 0.0F);

		Leg17 = new ModelRenderer(this, 15, 58);
		Leg17.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg17.func_78790_a(-2.8F, 6.2F, 1.8F, 2, 1, 1, 0.0F);
		setRotation(Leg17, 0.0F, -0.0F, -0.33161256F);

		Leg4 = new ModelRenderer(this, 18, 58);
		Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg4.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
		setRotation(Leg4, 0.0F, -0.6457718F, 0.0F);

		Silver37 = new ModelRenderer(this, 16, 49);
		Silver37.field_78809_i = true;
		Silver37.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver37.func_78790_a(0.2F, 5.1F, 0.63F, 1, 1, 2, 0.0F);

		FrontLeftArm1 = new ModelRenderer(this, 56, 47);
		FrontLeftArm1.field_78809_i = true;
		FrontLeftArm1.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeftArm1.func_78790_a(-0.5F, 2.4F, -2.5F, 3, 3, 1, 0.0F);

		Jet8 = new ModelRenderer(this, 15, 60);
		Jet8.field_78809_i = true;
		Jet8.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet8.func_78790_a(0.9F, 5.2F, 0.65F, 2, 1, 2, 0.0F);
		setRotation(Jet8, 0.0F, 0.0F, -0.20053834F);

		Belt1_1 = new ModelRenderer(this, 15, 49);
		Belt1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt1_1.func_78790_a(-3.1F, 10.0F, -2.5F, 2, 2, 1, 0.0F);
		// -0.045553092 radians about X here, while its parent Lower1 adds +0.045553092 about X
		// around the same pivot. The two cancel exactly, so this strip ends up untilted, and the
		// same holds for Belt2, Belt3, LowerBody4 and LowerBody8.
		setRotation(Belt1_1, -0.045553092F, 0.0F, 0.0F);

		Silver29 = new ModelRenderer(this, 15, 47);
		Silver29.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver29.func_78790_a(1.2F, 1.2F, 1.3F, 1, 4, 2, 0.0F);

		ShoulderPad7 = new ModelRenderer(this, 0, 59);
		ShoulderPad7.field_78809_i = true;
		ShoulderPad7.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad7.func_78790_a(-5.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
		setRotation(ShoulderPad7, 0.34906584F, 0.0F, 0.0F);

		BackPlate3 = new ModelRenderer(this, 15, 58);
		BackPlate3.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate3.func_78790_a(-1.0F, 6.2F, 1.5F, 2, 4, 1, 0.0F);

		RightShoulder6 = new ModelRenderer(this, 14, 61);
		RightShoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder6.func_78790_a(-3.9F, -0.4F, -2.38F, 3, 1, 1, 0.0F);
		setRotation(RightShoulder6, 0.0F, -0.0F, -0.29670596F);

		Black8 = new ModelRenderer(this, 15, 61);
		Black8.field_78809_i = true;
		Black8.func_78793_a(0.0F, 0.0F, 0.0F);
		Black8.func_78790_a(-0.3F, 2.2F, -2.85F, 1, 1, 1, 0.0F);

		RightArm = new ModelRenderer(this, 16, 57);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.5F, 2.5F, -1.02F, 1, 3, 2, 0.0F);

		Silver22 = new ModelRenderer(this, 21, 52);
		Silver22.field_78809_i = true;
		Silver22.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver22.func_78790_a(3.4F, 3.2F, -1.85F, 1, 1, 1, 0.0F);

		RightShoulder5 = new ModelRenderer(this, 19, 49);
		RightShoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder5.func_78790_a(-1.7F, -0.3F, -2.4F, 2, 2, 1, 0.0F);
		setRotation(RightShoulder5, 0.0F, -0.0F, 0.2443461F);

		Black10 = new ModelRenderer(this, 15, 61);
		Black10.func_78793_a(0.0F, 0.0F, 0.1F);
		Black10.func_78790_a(-1.5F, 2.2F, -3.2F, 2, 1, 1, 0.0F);

		Black20 = new ModelRenderer(this, 14, 60);
		Black20.field_78809_i = true;
		Black20.func_78793_a(0.0F, 0.0F, 0.0F);
		Black20.func_78790_a(3.4F, 3.65F, -2.25F, 1, 1, 1, 0.0F);
		setRotation(Black20, 0.0F, 0.34906584F, 0.067718774F);

		FrontRightArm1 = new ModelRenderer(this, 56, 47);
		FrontRightArm1.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontRightArm1.func_78790_a(-2.5F, 2.4F, -2.5F, 3, 3, 1, 0.0F);

		Leg27 = new ModelRenderer(this, 20, 48);
		Leg27.field_78809_i = true;
		Leg27.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg27.func_78790_a(1.7F, 0.0F, -1.0F, 1, 3, 2, 0.0F);

		Belt5 = new ModelRenderer(this, 16, 48);
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5.func_78790_a(-2.6F, 9.95F, -2.47F, 1, 2, 1, 0.0F);
		setRotation(Belt5, -0.045553092F, 0.0F, -0.27314404F);

		Black9 = new ModelRenderer(this, 15, 61);
		Black9.func_78793_a(0.0F, 0.0F, 0.1F);
		Black9.func_78790_a(-0.6F, 1.9F, -3.0F, 1, 1, 1, 0.0F);
		setRotation(Black9, 0.0F, 0.0F, 0.7853982F);

		Black3 = new ModelRenderer(this, 14, 61);
		Black3.func_78793_a(0.0F, 0.0F, 0.0F);
		Black3.func_78790_a(-0.6F, 2.1F, -2.85F, 1, 1, 1, 0.0F);
		setRotation(Black3, 0.0F, -0.3642502F, 0.7853982F);

		Lower5 = new ModelRenderer(this, 21, 50);
		Lower5.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower5.func_78790_a(7.5F, 4.4F, -2.92F, 1, 1, 1, 0.0F);
		setRotation(Lower5, 0.0F, 0.0F, 0.7853982F);

		Side3 = new ModelRenderer(this, 35, 54);
		Side3.field_78809_i = true;
		Side3.func_78793_a(0.0F, 0.0F, 0.0F);
		Side3.func_78790_a(3.5F, 2.4F, -1.25F, 1, 2, 3, 0.0F);

		Leg8 = new ModelRenderer(this, 16, 58);
		Leg8.func_78793_a(0.0F, 0.0F, 0.2F);
		Leg8.func_78790_a(-1.0F, 1.0F, 1.5F, 2, 4, 1, 0.0F);

		ArcReactor1 = new ModelRenderer(this, 14, 32);
		ArcReactor1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor1.func_78790_a(-1.0F, 2.3F, -3.1F, 2, 2, 1, 0.0F);

		Belt5_1 = new ModelRenderer(this, 13, 60);
		Belt5_1.field_78809_i = true;
		Belt5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5_1.func_78790_a(-2.6F, 9.9F, 1.33F, 1, 2, 1, 0.0F);
		setRotation(Belt5_1, 0.0F, 0.0F, -0.27314404F);

		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		// The 8 by 12 by 4 torso block from -4,0,-2. Everything on the chest and back hangs under
		// this root, including both shoulder pad groups.
		body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

		ShoulderPad9 = new ModelRenderer(this, 0, 33);
		ShoulderPad9.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad9.func_78790_a(-4.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
		setRotation(ShoulderPad9, 0.045553092F, 0.0F, 0.0F);

		LowerBody4 = new ModelRenderer(this, 13, 58);
		LowerBody4.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBody4.func_78790_a(-3.88F, 7.08F, -2.56F, 2, 5, 1, 0.0F);
		setRotation(LowerBody4, -0.045553092F, 0.0F, 0.0F);

		LowerBody5 = new ModelRenderer(this, 12, 59);
		LowerBody5.field_78809_i = true;
		LowerBody5.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBody5.func_78790_a(-1.8F, 7.15F, -2.65F, 2, 1, 1, 0.0F);
		setRotation(LowerBody5, -0.045553092F, 0.0F, -0.5009095F);

		ArcCover1 = new ModelRenderer(this, 14, 61);
		ArcCover1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcCover1.func_78790_a(-0.5F, 0.4F, -3.3F, 1, 1, 1, 0.0F);
		setRotation(ArcCover1, 0.3642502F, 0.0F, 0.0F);

		LeftShoulder5 = new ModelRenderer(this, 19, 49);
		LeftShoulder5.field_78809_i = true;
		LeftShoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder5.func_78790_a(-0.3F, -0.3F, -2.4F, 2, 2, 1, 0.0F);
		setRotation(LeftShoulder5, 0.0F, -0.0F, -0.2443461F);

		Silver32 = new ModelRenderer(this, 20, 47);
		Silver32.field_78809_i = true;
		Silver32.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver32.func_78790_a(-2.25F, -0.2F, 1.35F, 2, 1, 2, 0.0F);
		// Counterpart of Silver30, with the same yaw of about 14 degrees and roll of about 24.3
		// degrees but both signs flipped. Silver33 and Silver31 are their respective children.
		setRotation(Silver32, 0.0F, -0.24504423F, -0.42341688F);

		// func_78792_a appends a part to its parent's child list. The child is then drawn inside
		// the parent's transform and inherits its rotation point, angles and offsets. The order of
		// these calls only sets the draw order among siblings; what matters is that every part
		// named here was assigned above.
		rightleg.func_78792_a(Leg14);
		leftarm.func_78792_a(BackLeftArm3);
		ArcReactorMain.func_78792_a(ArcReactor5);
		rightleg.func_78792_a(Leg16);
		leftleg.func_78792_a(Leg36);
		ArcReactorMain.func_78792_a(Black22);
		Leg1.func_78792_a(Leg3);
		Lower1.func_78792_a(Lower4);
		head.func_78792_a(Helmet2);
		ArcReactorMain.func_78792_a(Chest1);
		ArcReactorMain.func_78792_a(Black14);
		leftarm.func_78792_a(LeftShoulder8);
		Lower1.func_78792_a(Belt4);
		body.func_78792_a(ShoulderPad2);
		Lower1.func_78792_a(Lower3);
		ShoulderPad2.func_78792_a(ShoulderPad12);
		Silver25.func_78792_a(Jet1);
		leftarm.func_78792_a(FrontLeftArm3);
		Silver25.func_78792_a(Silver34);
		head.func_78792_a(Ear1);
		rightarm.func_78792_a(BackRightArm3);
		ShoulderPad2.func_78792_a(ShoulderPad8);
		body.func_78792_a(ArcReactorMain);
		Lower1.func_78792_a(Belt2);
		leftarm.func_78792_a(FrontLeftArm2);
		ShoulderPad1.func_78792_a(ShoulderPad3);
		LeftHand1.func_78792_a(LeftHand2);
		Leg8.func_78792_a(Leg11);
		LeftHand1.func_78792_a(LeftArm);
		ArcReactorMain.func_78792_a(Chest2);
		Leg8.func_78792_a(Leg12);
		ArcReactorMain.func_78792_a(ArcReactor2);
		faceplate1.func_78792_a(Eyebrow2);
		RightHand1.func_78792_a(RightHand4);
		ArcReactorMain.func_78792_a(Black15);
		// Black3, Black4 and Black5 form a three-level chain. Black5 therefore inherits Black3's
		// -20.87 degree yaw and 45 degree roll along with ArcReactorMain's shifted pivot.
		Black3.func_78792_a(Black4);
		RightHand1.func_78792_a(RightHand3);
		Black6.func_78792_a(Black7);
		Lower1.func_78792_a(Lower2);
		Lower1.func_78792_a(LowerBody8);
		ShoulderPad2.func_78792_a(ShoulderPad11);
		Leg34.func_78792_a(Leg35);
		ArcReactorMain.func_78792_a(Silver6);
		Silver25.func_78792_a(Silver26);
		Leg21.func_78792_a(Leg22);
		Belt1.func_78792_a(Belt2_1);
		leftarm.func_78792_a(LeftHand1);
		body.func_78792_a(Belt1);
		head.func_78792_a(Ear2);
		ArcReactorMain.func_78792_a(Black6);
		rightarm.func_78792_a(RightShoulder3);
		leftarm.func_78792_a(BackLeftArm2);
		rightleg.func_78792_a(Leg1);
		leftarm.func_78792_a(LeftShoulder3);
		ArcReactorMain.func_78792_a(Silver12);
		rightarm.func_78792_a(RightShoulder1);
		Silver6.func_78792_a(Silver7);
		Leg6.func_78792_a(Leg7);
		leftarm.func_78792_a(LeftShoulder9);
		Belt1.func_78792_a(Belt3_1);
		rightarm.func_78792_a(FrontRightArm2);
		leftarm.func_78792_a(LeftShoulder10);
		Lower1.func_78792_a(LowerBody1);
		ArcReactorMain.func_78792_a(Black12);
		Black15.func_78792_a(Black16);
		Belt1.func_78792_a(BackPlate1);
		Jet5.func_78792_a(Jet7);
		Leg28.func_78792_a(Leg30);
		Silver16.func_78792_a(Silver18);
		Silver12.func_78792_a(Silver13);
		rightarm.func_78792_a(RightShoulder2);
		rightarm.func_78792_a(RightShoulder9);
		Leg36.func_78792_a(Leg37);
		Leg21.func_78792_a(Leg26);
		Leg8.func_78792_a(Leg13);
		Silver25.func_78792_a(Silver36);
		leftleg.func_78792_a(Leg34);
		head.func_78792_a(faceplate1);
		Jet5.func_78792_a(Jet6);
		ArcReactorMain.func_78792_a(Silver9);
		Lower1.func_78792_a(Lower6);
		Lower1.func_78792_a(LowerBody3);
		rightarm.func_78792_a(BackRightArm1);
		Jet1.func_78792_a(Jet3);
		ArcReactorMain.func_78792_a(Black11);
		Leg16.func_78792_a(Leg18);
		ShoulderPad2.func_78792_a(ShoulderPad6);
		ShoulderPad1.func_78792_a(ShoulderPad4);
		leftarm.func_78792_a(LeftShoulder2);
		Leg19.func_78792_a(Leg20);
		ArcReactorMain.func_78792_a(ArcReactor4);
		ArcReactorMain.func_78792_a(Black1);
		ArcReactorMain.func_78792_a(Black17);
		head.func_78792_a(Helmet4);
		ArcReactorMain.func_78792_a(Silver5);
		Leg8.func_78792_a(Leg9);
		leftarm.func_78792_a(LeftShoulder6);
		Silver34.func_78792_a(Silver35);
		Leg1.func_78792_a(Leg6);
		Silver25.func_78792_a(Jet5);
		Silver12.func_78792_a(Silver15);
		ArcReactorMain.func_78792_a(Silver8);
		Leg21.func_78792_a(Leg24);
		body.func_78792_a(Silver25);
		ArcReactorMain.func_78792_a(Silver16);
		head.func_78792_a(Helmet6);
		rightarm.func_78792_a(FrontRightArm3);
		ShoulderPad1.func_78792_a(ShoulderPad10);
		Silver25.func_78792_a(Black24);
		Leg36.func_78792_a(Leg38);
		faceplate1.func_78792_a(Eyebrow1);
		Leg1.func_78792_a(Leg5);
		Silver25.func_78792_a(Silver28);
		ArcReactorMain.func_78792_a(Black21);
		rightarm.func_78792_a(RightShoulder7);
		rightarm.func_78792_a(RightShoulder10);
		Silver30.func_78792_a(Silver31);
		head.func_78792_a(Helmet1);
		LeftHand1.func_78792_a(LeftHand4);
		Leg28.func_78792_a(Leg29);
		RightHand1.func_78792_a(RightHand2);
		Leg1.func_78792_a(Leg2);
		Lower1.func_78792_a(Belt3);
		ArcReactorMain.func_78792_a(ArcCover2);
		Belt1.func_78792_a(BackPlate2);
		ArcReactorMain.func_78792_a(Silver2);
		Belt1.func_78792_a(Belt4_1);
		Leg28.func_78792_a(Leg33);
		faceplate1.func_78792_a(faceplate2);
		head.func_78792_a(Helmet5);
		LeftHand1.func_78792_a(ArmCannon2);
		leftleg.func_78792_a(Leg28);
		Jet1.func_78792_a(Jet2);
		Leg28.func_78792_a(Leg32);
		leftarm.func_78792_a(BackLeftArm1);
		leftarm.func_78792_a(LeftShoulder1);
		ArcReactorMain.func_78792_a(Silver21);
		ArcReactorMain.func_78792_a(ArcReactor3);
		leftleg.func_78792_a(Leg21);
		body.func_78792_a(ShoulderPad1);
		LeftHand1.func_78792_a(LeftHand3);
		faceplate1.func_78792_a(faceplate3);
		Black1.func_78792_a(Black2);
		Leg21.func_78792_a(Leg23);
		Silver12.func_78792_a(Silver14);
		Leg8.func_78792_a(Leg10);
		Black17.func_78792_a(Black18);
		ArcReactorMain.func_78792_a(Silver20);
		rightarm.func_78792_a(RightShoulder8);
		Lower1.func_78792_a(LowerBody2);
		ArcReactorMain.func_78792_a(Silver3);
		rightarm.func_78792_a(BackRightArm2);
		Leg21.func_78792_a(Leg25);
		Silver26.func_78792_a(Silver27);
		leftleg.func_78792_a(Leg39);
		body.func_78792_a(Lower1);
		Leg39.func_78792_a(Leg40);
		ArcReactorMain.func_78792_a(Silver11);
		Silver16.func_78792_a(Silver17);
		rightarm.func_78792_a(RightHand1);
		Silver16.func_78792_a(Silver19);
		rightleg.func_78792_a(Leg19);
		ArcReactorMain.func_78792_a(Silver1);
		Leg14.func_78792_a(Leg15);
		Jet5.func_78792_a(JetMain2);
		Black4.func_78792_a(Black5);
		leftarm.func_78792_a(LeftShoulder7);
		Leg28.func_78792_a(Leg31);
		Jet1.func_78792_a(JetMain1);
		Black12.func_78792_a(Black13);
		// Silver21, Side1 and Side2 form another chain. Silver21 has no angle, so the side boxes
		// only take on ArcReactorMain's shifted pivot. Silver22, Side3 and Side4 are the matching
		// chain on the other side.
		Silver21.func_78792_a(Side1);
		Silver25.func_78792_a(Black23);
		ArcReactorMain.func_78792_a(Silver4);
		RightHand1.func_78792_a(ArmCannon1);
		ShoulderPad2.func_78792_a(ShoulderPad5);
		Silver9.func_78792_a(Silver10);
		Silver32.func_78792_a(Silver33);
		ArcReactorMain.func_78792_a(Silver23);
		Silver12.func_78792_a(Black19);
		head.func_78792_a(Helmet3);
		ArcReactorMain.func_78792_a(Silver24);
		Silver25.func_78792_a(Silver30);
		Side1.func_78792_a(Side2);
		Jet1.func_78792_a(Jet4);
		Side3.func_78792_a(Side4);
		Leg16.func_78792_a(Leg17);
		Leg1.func_78792_a(Leg4);
		Silver36.func_78792_a(Silver37);
		leftarm.func_78792_a(FrontLeftArm1);
		Jet5.func_78792_a(Jet8);
		Lower1.func_78792_a(Belt1_1);
		Silver28.func_78792_a(Silver29);
		ShoulderPad1.func_78792_a(ShoulderPad7);
		Belt1.func_78792_a(BackPlate3);
		rightarm.func_78792_a(RightShoulder6);
		Black7.func_78792_a(Black8);
		RightHand1.func_78792_a(RightArm);
		ArcReactorMain.func_78792_a(Silver22);
		rightarm.func_78792_a(RightShoulder5);
		Black9.func_78792_a(Black10);
		Silver16.func_78792_a(Black20);
		rightarm.func_78792_a(FrontRightArm1);
		leftleg.func_78792_a(Leg27);
		Lower1.func_78792_a(Belt5);
		ArcReactorMain.func_78792_a(Black9);
		ArcReactorMain.func_78792_a(Black3);
		Lower1.func_78792_a(Lower5);
		Silver22.func_78792_a(Side3);
		rightleg.func_78792_a(Leg8);
		ArcReactorMain.func_78792_a(ArcReactor1);
		Belt1.func_78792_a(Belt5_1);
		ShoulderPad1.func_78792_a(ShoulderPad9);
		Lower1.func_78792_a(LowerBody4);
		Lower1.func_78792_a(LowerBody5);
		ArcReactorMain.func_78792_a(ArcCover1);
		leftarm.func_78792_a(LeftShoulder5);
		Silver25.func_78792_a(Silver32);

		// The six roots become children of the inherited head, body, right arm, left arm, right
		// leg and left leg parts, in that order. Any angle written to those inherited parts, as
		// func_78087_a does, moves the whole armor tree below them.
		field_78116_c.func_78792_a(head);
		field_78115_e.func_78792_a(body);
		field_78112_f.func_78792_a(rightarm);
		field_78113_g.func_78792_a(leftarm);
		field_78123_h.func_78792_a(rightleg);
		field_78124_i.func_78792_a(leftleg);
	}

	/**
	 * Draw order: a translucent cloaking pass that ends the call, or else faceplate placement, the
	 * normal pass, the pose update, and the glow pass. The glow pass draws the same geometry again with the
	 * lights texture.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Clears the child flag inherited from ModelBase on every call, before any pass runs. Each
		// super.func_78088_a call below therefore sees it as false.
		super.field_78091_s = false;
		if (entity instanceof EntityIronManArmor) {
			EntityIronManArmor suit = (EntityIronManArmor) entity;
			// isFlying returns an int, and only the value 1 triggers the tilt. Any other value
			// leaves the matrix unchanged.
			if (suit.isFlying() == 1) {
				Vec3 Vec3_1 = suit.func_70676_i(LegendsClientEventHandler.renderTick);
				double speedSq = (suit.field_70159_w * suit.field_70159_w + suit.field_70179_y * suit.field_70179_y);
				double lookSq = (Vec3_1.field_72450_a * Vec3_1.field_72450_a + Vec3_1.field_72449_c * Vec3_1.field_72449_c);
				// Vertical movement since the previous tick, times 45, clamped to -55..55 degrees.
				// Rising 0.5 gives 22.5; rising 2.0 gives 90, which clamps to 55; falling 1.0
				// gives -45.
				float rotateYAmount = MathHelper
						.func_76131_a(((float) suit.field_70163_u - (float) suit.field_70167_r) * 45.0F, -55.0F, 55.0F);
				// Pitches about X by 90 plus that amount, so the examples above become 112.5, 145
				// and 45 degrees. The rotation goes straight onto the current matrix before either
				// branch below, so it applies to everything drawn in this call.
				GL11.glRotatef(90.0F + rotateYAmount, 1.0F, 0.0F, 0.0F);
			}
		}
		// This cloaking pass is drawn instead of the normal pass below.
		if ((entity instanceof EntityPlayer)) {
			EntityPlayer player = (EntityPlayer) entity;
			// Checked only for players. Any entity that is not an EntityPlayer always takes the
			// opaque path.
			if (PlayerHelper.isCloaking(player)) {
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				// The alpha is set before the draw calls below, so they are drawn translucent.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player));
				// The faceplate is placed first, so the glow draw inside renderLights and the main
				// draw show the plate in the same place.
				renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				// Glow comes before the main geometry here. renderLights rebinds the texture that
				// was bound on entry, so the following super call draws with that texture rather
				// than the lights texture.
				renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				// Color goes back to opaque white so later draws are not faded by the cloaking
				// alpha.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

				// glPopMatrix restores only the matrix. The blend state set above stays in effect.
				GL11.glPopMatrix();
				// Returning here skips the pose update and the second glow draw of the opaque
				// path.
				return;
			}
		}
		// Opaque path. The faceplate setup matches the cloaking path, so both draws below agree on
		// the plate's position.
		renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Runs after the first draw, so only the glow pass that follows is posed by it. For an
		// EntityIronManArmor that pose is the pinned one set in func_78087_a; for other entities
		// it is whatever the superclass computes from these arguments.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	/**
	 * For an EntityIronManArmor the pose is fixed rather than computed. The head's X angle is 4.7
	 * radians while flying and 0 otherwise, and the X and Z angles of both arms and legs are
	 * zeroed. Y angles are left as they are, and limbSwing, netHeadYaw and the other inputs are
	 * ignored for this entity. Any other entity gets the superclass pose.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {

		if (entity instanceof EntityIronManArmor) {
			EntityIronManArmor suit = (EntityIronManArmor) entity;
			if (suit.isFlying() == 1) {
				// 4.7 radians is about 269.3 degrees, a little short of three quarters of a turn.
				// It is set only under the same isFlying check that adds the pitch in
				// func_78088_a.
				field_78116_c.field_78795_f = 4.7F;
			} else {
				field_78116_c.field_78795_f = 0;
			}
			// These are written on every call because the angle fields keep whatever the previous
			// call left in them.
			field_78112_f.field_78808_h = 0;
			field_78113_g.field_78808_h = 0;

			field_78112_f.field_78795_f = 0;
			field_78113_g.field_78795_f = 0;

			field_78123_h.field_78808_h = 0;
			field_78124_i.field_78808_h = 0;

			field_78123_h.field_78795_f = 0;
			field_78124_i.field_78795_f = 0;
		} else {
			// Entities other than EntityIronManArmor get the pose the superclass computes from the
			// animation inputs.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}

	/**
	 * Writes all three rotation angles of a part in radians, overwriting any earlier values. Used
	 * only while building boxes in the constructor; it does not touch rotation points or offsets.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Draws the model a second time, over what is already drawn, with the lights texture and full
	 * lighting. For a player, the overlay is skipped unless the character is IronMan and the chest
	 * armor stack exists, has a tag, and has a Powered value of 0. Any other entity always gets
	 * the overlay. The texture bound on entry is bound again before returning on every path.
	 */
	public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

		// Reads the texture id bound to GL_TEXTURE_2D before the lights texture replaces it. This
		// is the value put back at the end.
		int glLightTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		// The lights texture is bound before the checks, so it is bound even when no overlay is
		// drawn. The final glBindTexture undoes that.
		mc.field_71446_o.func_110577_a(lights);

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// instanceof is false when getCharacter returns null, so a player without a character
			// skips the overlay.
			if (LegendsHelper.getCharacter(player) instanceof IronMan) {
				// Armor slot 2 is the chest piece, and the Powered flag is read from its tag.
				ItemStack stack = player.func_82169_q(2);
				// The tag check comes first because a stack without a tag has no compound to read
				// from.
				if (stack != null && stack.func_77942_o()) {
					// getInteger returns 0 for a missing key. A tagged chest piece with no Powered
					// entry therefore still glows, and only a nonzero Powered value turns the glow
					// off.
					if (stack.func_77978_p().func_74762_e("Powered") == 0) {
						GL11.glPushMatrix();
						// Depth writes are off, so this second draw over the same surfaces leaves
						// the depth buffer as the first draw left it. They are turned back on
						// after the matrix pop.
						GL11.glDepthMask(false);
						GL11.glEnable(GL11.GL_BLEND);
						// Standard alpha blending: the lights texture's alpha decides how much of
						// each texel covers the pixels already drawn.
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						// 0.003921569 is 1/255, so any pixel with non-zero 8-bit alpha
						// passes.
						GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
						// GL lighting is turned off so scene lighting does not darken the glow.
						GL11.glDisable(GL11.GL_LIGHTING);
						// The value 61680 is passed to the helper before the draw, and
						// resetLighting is called right after it.
						LegendsRenderHelper.setLighting(61680);
						// Same geometry and pose as the main pass, now textured with the lights
						// image.
						super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
						LegendsRenderHelper.resetLighting();
						GL11.glEnable(GL11.GL_LIGHTING);
						// The texture saved before the lights texture was bound is rebound here.
						GL11.glBindTexture(GL11.GL_TEXTURE_2D, glLightTexture);
						// Puts the alpha test back to a 0.1 threshold, so later draws discard
						// texels with alpha at or below 0.1.
						GL11.glAlphaFunc(GL11.GL_GREATER, 0.100F);
						GL11.glPopMatrix();
						GL11.glDepthMask(true);
					}
				}
			}
		} else {
			// Entities that are not players get the same overlay steps with no condition.
			GL11.glPushMatrix();
			GL11.glDepthMask(false);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
			GL11.glDisable(GL11.GL_LIGHTING);
			LegendsRenderHelper.setLighting(61680);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, glLightTexture);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.100F);
			GL11.glPopMatrix();
			GL11.glDepthMask(true);
		}
		// Runs on every path, undoing the bind at the top even when the checks skipped the
		// overlay.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, glLightTexture);
	}

	/**
	 * Places faceplate1 according to the player's helmet stage. Stage 1 moves it z -0.1 and y
	 * -0.05 and tilts it -0.1 radians. Stage 2 moves it z -0.2 and y -0.05 with a -0.5 radian
	 * tilt, and stages 3 and 4 move it z -0.4 and y -0.1 with a -1 radian tilt. Any other stage,
	 * and any non-player, resets all three to 0. For a player not wearing the suit nothing is
	 * written, so the values from the previous call remain.
	 */
	public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		if ((entity instanceof EntityPlayer)) {
			EntityPlayer player = (EntityPlayer) entity;
			if (SuitCheckerHelper.isWearingIronMan(player)) {
				// getHelmetStage is called again in each else-if, up to four times per frame, so
				// each comparison reads the current stage.
				if (PlayerHelper.getHelmetStage(player) == 1) {
					// Offsets are not multiplied by the render scale the way box coordinates are.
					// At a scale of 0.0625, -0.1 moves the plate as far as 1.6 box units, in the
					// head's frame.
					faceplate1.field_82907_q = -.1f;
					faceplate1.field_82908_p = -.05f;
					faceplate1.field_78795_f = -.1f;
				} else if (PlayerHelper.getHelmetStage(player) == 2) {
					faceplate1.field_82907_q = -.2f;
					faceplate1.field_82908_p = -.05f;
					// -0.5 radians is about -28.6 degrees. The plate turns around its rotation
					// point at the head root's origin, and its children follow.
					faceplate1.field_78795_f = -.5f;
				} else if (PlayerHelper.getHelmetStage(player) == 3) {
					faceplate1.field_82907_q = -.4f;
					faceplate1.field_82908_p = -.1f;
					// -1 radian is about -57.3 degrees, the largest tilt here, and stage 4 repeats
					// these exact values.
					faceplate1.field_78795_f = -1f;
				} else if (PlayerHelper.getHelmetStage(player) == 4) {
					faceplate1.field_82907_q = -.4f;
					faceplate1.field_82908_p = -.1f;
					faceplate1.field_78795_f = -1f;
				} else {
					faceplate1.field_82907_q = 0f;
					faceplate1.field_82908_p = 0f;
					faceplate1.field_78795_f = 0f;
				}
			}
		} else {
			// Non-players always get the plate at its built position. This also clears any offsets
			// that an earlier call on this instance left for a player.
			faceplate1.field_82907_q = 0f;
			faceplate1.field_82908_p = 0f;
			faceplate1.field_78795_f = 0f;
		}
	}
}
