/*
 * Builds a jointed armour model out of many small ModelRenderer boxes and draws it through the
 * inherited ModelPlayer draw, adding a second pass with a separate lights texture and a face plate
 * posed by the wearer's helmet stage. The constructor creates the boxes, sets their angles through
 * setRotation, links them into trees under head, body, both arms and both legs, and hands those
 * six roots to inherited fields. On each draw, func_78088_a poses FacePlate1 through
 * renderFacePlate, calls the inherited draw, sets angles through func_78087_a and then calls
 * renderLights, which makes the inherited draw again with the lights texture bound.
 * EntityIronManArmor gets a flight tilt and fixed limb angles, while a cloaking player takes a
 * translucent path that returns early. renderLights rebinds the texture that was bound on entry on
 * all of its paths.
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
 * ModelPlayer subclass whose own func_78088_a calls the inherited func_78088_a up to twice per
 * draw: once for the base pass and once inside renderLights for the overlay. Of the part fields
 * below, FacePlate1 is the one this class changes again after construction, through
 * renderFacePlate.
 */
public class ModelIronManMark20 extends ModelPlayer
{
	/**
	 * Static, so all instances of this model share one location; renderLights is its only user in
	 * this class.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark20/mark20_lights.png");
	
	/**
	 * Roots of the part tree built in the constructor: body, rightarm, leftarm, rightleg, leftleg
	 * and head are never passed to another part's func_78792_a, only to the inherited fields at
	 * the end of the constructor, and the remaining parts are linked beneath them.
	 */
	public ModelRenderer body;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	public ModelRenderer head;
	/**
	 * Linked directly under body; its 2x2x1 box at z -2.9 to -1.9 stands 0.9 in front of the body
	 * box's front face at z -2.
	 */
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
	public ModelRenderer Body12;
	public ModelRenderer Body13;
	public ModelRenderer Body14;
	public ModelRenderer Body15;
	public ModelRenderer Body16;
	public ModelRenderer Body17;
	public ModelRenderer Body18;
	public ModelRenderer Abs1;
	public ModelRenderer ShoulderPad1;
	public ModelRenderer ShoulderPad2;
	public ModelRenderer LowerBack5;
	public ModelRenderer Back1;
	public ModelRenderer Back2;
	public ModelRenderer Back3;
	public ModelRenderer Back4;
	public ModelRenderer Back5;
	public ModelRenderer Back6;
	public ModelRenderer Back7;
	public ModelRenderer Back8;
	public ModelRenderer Back9;
	public ModelRenderer Back10;
	public ModelRenderer Back11;
	public ModelRenderer Back12;
	public ModelRenderer Back13;
	public ModelRenderer Body4;
	public ModelRenderer Body6;
	public ModelRenderer Abs2;
	public ModelRenderer Abs3;
	public ModelRenderer Abs4;
	public ModelRenderer Abs5;
	public ModelRenderer Abs6;
	public ModelRenderer Abs7;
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
	public ModelRenderer LowerBack1;
	public ModelRenderer LowerBack2;
	public ModelRenderer LowerBack3;
	public ModelRenderer LowerBack4;
	public ModelRenderer Shoulder1;
	public ModelRenderer Shoulder2;
	public ModelRenderer Shoulder3;
	public ModelRenderer Shoulder4;
	public ModelRenderer Shoulder5;
	public ModelRenderer ArmPanel1;
	public ModelRenderer ArmPanel2;
	public ModelRenderer ArmPanel3;
	public ModelRenderer ArmPanel4;
	/**
	 * The only part created in a field initialiser. Java runs it after the super constructor
	 * returns and before the constructor body, so ArmPanel5 already exists when the body starts
	 * setting it up.
	 */
	public ModelRenderer ArmPanel5 = new ModelRenderer(this, 27, 57);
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
	public ModelRenderer ArmPanel14;
	public ModelRenderer ArmPanel15;
	public ModelRenderer ArmPanel16;
	public ModelRenderer ArmPanel17;
	public ModelRenderer ArmPanel18;
	public ModelRenderer ArmPanel19;
	public ModelRenderer ArmPanel20;
	public ModelRenderer ArmPanel21;
	public ModelRenderer ArmPanel22;
	public ModelRenderer Leg1;
	public ModelRenderer Leg6;
	public ModelRenderer Leg13;
	public ModelRenderer Leg2;
	public ModelRenderer Leg3;
	public ModelRenderer Vent7;
	public ModelRenderer Vent8;
	public ModelRenderer Leg4;
	public ModelRenderer Leg5;
	public ModelRenderer Leg52;
	public ModelRenderer Leg54;
	public ModelRenderer Vent9;
	public ModelRenderer Leg7;
	public ModelRenderer Leg8;
	public ModelRenderer Leg9;
	public ModelRenderer Leg10;
	public ModelRenderer Leg11;
	public ModelRenderer Leg12;
	public ModelRenderer Leg14;
	public ModelRenderer Leg15;
	public ModelRenderer Leg16;
	public ModelRenderer Leg17;
	public ModelRenderer Leg18;
	public ModelRenderer Leg19;
	public ModelRenderer Leg24;
	public ModelRenderer Leg31;
	public ModelRenderer Leg20;
	public ModelRenderer Leg21;
	public ModelRenderer Vent10;
	public ModelRenderer Vent11;
	public ModelRenderer Leg22;
	public ModelRenderer Leg23;
	public ModelRenderer Leg232;
	public ModelRenderer Leg234;
	public ModelRenderer Vent12;
	public ModelRenderer Leg25;
	public ModelRenderer Leg26;
	public ModelRenderer Leg27;
	public ModelRenderer Leg28;
	public ModelRenderer Leg29;
	public ModelRenderer Leg30;
	public ModelRenderer Leg32;
	public ModelRenderer Leg33;
	public ModelRenderer Leg34;
	public ModelRenderer Leg35;
	public ModelRenderer Leg36;
	public ModelRenderer Chin;
	public ModelRenderer Chin2;
	public ModelRenderer Chin3;
	public ModelRenderer Chin4;
	/**
	 * The only part whose pose this class changes after construction: renderFacePlate rewrites its
	 * field_82907_q, field_82908_p and field_78795_f before each base draw, and FacePlate2 and
	 * FacePlate3 are linked under it.
	 */
	public ModelRenderer FacePlate1;
	public ModelRenderer RightHeadSide;
	public ModelRenderer LeftHeadSide;
	public ModelRenderer HeadSideRight;
	public ModelRenderer HeadSideLeft;
	public ModelRenderer FacePlate2;
	public ModelRenderer FacePlate3;
	
	/**
	 * Parts are created first, then linked, then the six roots are handed to inherited fields.
	 * Every link refers to a field assigned in the creation block, so a new part must be created
	 * above the linking block; linking it earlier would pass a field that is still null.
	 */
	public ModelIronManMark20(float modelSize)
	{
		super(modelSize, 0, 64, 64);

		// ArmPanel5 and ArmPanel16 are a left/right pair: both use texture 27,57 and a 2x4x2 box,
		// at x -4.2 to -2.2 and 2.2 to 4.2, with z angles of opposite sign. A change to one side
		// should be matched on the other.
		this.ArmPanel5.func_78793_a(0F, 0F, 0F);
		this.ArmPanel5.func_78790_a(-4.2F, 2.5F, -1F, 2, 4, 2, 0F);
		this.setRotation(this.ArmPanel5, 0F, 0F, -0.080634214f);
		
		// Leg24 and Leg6 share texture 48,32, a rotation point at z -0.3 and the same box; Leg24
		// has field_78809_i set and goes under leftleg, Leg6 under rightleg.
		this.Leg24 = new ModelRenderer(this, 48, 32);
		this.Leg24.field_78809_i = true;
		this.Leg24.func_78793_a(0F, 0F, -0.3F);
		this.Leg24.func_78790_a(-1F, 1F, -2.5F, 2, 4, 1, 0F);
		// Back13 and Back12 mirror each other across x, at 1.7 to 3.7 and -3.7 to -1.7, at the
		// same height and depth; only Back13 has field_78809_i set.
		this.Back13 = new ModelRenderer(this, 38, 39);
		this.Back13.field_78809_i = true;
		this.Back13.func_78793_a(0F, 0F, 0F);
		this.Back13.func_78790_a(1.7F, 5.4F, 1.2F, 2, 3, 1, 0F);
		this.Body11 = new ModelRenderer(this, 0, 33);
		this.Body11.func_78793_a(0F, 0F, 0F);
		this.Body11.func_78790_a(-2.5F, 4F, -3F, 5, 2, 1, 0F);
		// ShoulderPad9 and ShoulderPad11 pair up at x -4.6 to -2.6 and 2.6 to 4.6 with the same x
		// angle, 0.045553092; ShoulderPad9 hangs from ShoulderPad1 and ShoulderPad11 from
		// ShoulderPad2.
		this.ShoulderPad9 = new ModelRenderer(this, 51, 59);
		this.ShoulderPad9.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad9.func_78790_a(-4.6F, -0.8F, 0.9F, 2, 3, 2, 0F);
		this.setRotation(this.ShoulderPad9, 0.045553092f, 0F, 0F);
		this.Shoulder7 = new ModelRenderer(this, 0, 33);
		this.Shoulder7.field_78809_i = true;
		this.Shoulder7.func_78793_a(0F, 0F, 0F);
		this.Shoulder7.func_78790_a(0.2F, -3F, -2F, 3, 1, 4, 0F);
		this.setRotation(this.Shoulder7, 0F, -0F, 0.13962634f);
		// The body box spans x -4 to 4, y 0 to 12 and z -2 to 2; the torso plates use this same
		// frame, so Body1 at z -3.1 sits 1.1 in front of the front face.
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_78793_a(0F, 0F, 0F);
		this.body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		
		// leftarm's box runs x -1 to 3 and rightarm's -3 to 1, so left-arm plates use positive x,
		// such as ArmPanel12 at 2.3, and right-arm plates negative x, such as ArmPanel1 at -3.3.
		this.leftarm = new ModelRenderer(this, 40, 16);
		this.leftarm.field_78809_i = true;
		this.leftarm.func_78793_a(0F, 0F, 0F);
		this.leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		this.ShoulderPad8 = new ModelRenderer(this, 0, 59);
		this.ShoulderPad8.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad8.func_78790_a(3.28F, -2.1F, 1F, 2, 3, 2, 0F);
		this.setRotation(this.ShoulderPad8, 0.34906584f, 0F, 0F);
		// Leg13 and Leg31 are built the same way, with texture 54,44, a rotation point at z 0.2
		// and one box; Leg13 goes under rightleg and carries Leg14 to Leg18, Leg31 goes under
		// leftleg and carries Leg32 to Leg36.
		this.Leg13 = new ModelRenderer(this, 54, 44);
		this.Leg13.func_78793_a(0F, 0F, 0.2F);
		this.Leg13.func_78790_a(-1F, 1F, 1.5F, 2, 4, 1, 0F);
		// Both leg boxes span x -2 to 2, so a plate such as Leg1 at x -2.4 reaches 0.4 beyond the
		// leg's side face.
		this.leftleg = new ModelRenderer(this, 0, 16);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(0F, 0F, 0F);
		this.leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		this.Abs5 = new ModelRenderer(this, 9, 49);
		this.Abs5.func_78793_a(0F, 0F, 0F);
		this.Abs5.func_78790_a(1.8F, 8.4F, -2.3F, 2, 2, 1, 0F);
		this.ArmPanel13 = new ModelRenderer(this, 0, 35);
		this.ArmPanel13.field_78809_i = true;
		this.ArmPanel13.func_78793_a(0F, 0F, 0F);
		this.ArmPanel13.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0F);
		this.Leg32 = new ModelRenderer(this, 54, 46);
		this.Leg32.field_78809_i = true;
		this.Leg32.func_78793_a(0F, 0F, 0F);
		this.Leg32.func_78790_a(-1F, 0.3F, 1.3F, 2, 1, 1, 0F);
		this.setRotation(this.Leg32, 0.12217305f, -0F, 0F);
		this.Leg19 = new ModelRenderer(this, 27, 74);
		this.Leg19.field_78809_i = true;
		this.Leg19.func_78793_a(0F, 0F, 0F);
		this.Leg19.func_78790_a(1.4F, 5F, -1.5F, 1, 3, 3, 0F);
		this.setRotation(this.Leg19, 0F, -0F, 0.017453292f);
		this.Leg3 = new ModelRenderer(this, 5, 33);
		this.Leg3.func_78793_a(0F, 0F, 0F);
		this.Leg3.func_78790_a(-1.5F, 5.8F, 1.7F, 3, 4, 1, 0F);
		this.setRotation(this.Leg3, -0.05235988f, -0F, 0.017453292f);
		// Across a left/right pair the y and z angles change sign while the x angle stays the
		// same: Vent8 here has y 0.273 and z 0.0175 at x -2.3, and Vent11 has -0.273 and -0.0175
		// at x 1.3.
		this.Vent8 = new ModelRenderer(this, 34, 52);
		this.Vent8.func_78793_a(0F, 0F, 0F);
		this.Vent8.func_78790_a(-2.3F, 8F, -1.8F, 1, 1, 2, 0F);
		this.setRotation(this.Vent8, 0F, 0.27314404f, 0.017453292f);
		this.Leg10 = new ModelRenderer(this, 48, 33);
		this.Leg10.func_78793_a(0F, 0F, 0F);
		this.Leg10.func_78790_a(-0.1F, 2F, -2.6F, 1, 3, 1, 0F);
		this.setRotation(this.Leg10, 0F, -0.43633232f, 0F);
		this.Body6 = new ModelRenderer(this, 0, 35);
		this.Body6.field_78809_i = true;
		this.Body6.func_78793_a(0F, 0F, 0F);
		this.Body6.func_78790_a(0.7F, 3.8F, -3.2F, 3, 1, 1, 0F);
		this.Back12 = new ModelRenderer(this, 38, 39);
		this.Back12.func_78793_a(0F, 0F, 0F);
		this.Back12.func_78790_a(-3.7F, 5.4F, 1.2F, 2, 3, 1, 0F);
		this.Leg27 = new ModelRenderer(this, 48, 34);
		this.Leg27.field_78809_i = true;
		this.Leg27.func_78793_a(0F, 0F, 0F);
		this.Leg27.func_78790_a(-0.3F, 1F, -2.6F, 1, 1, 1, 0F);
		this.setRotation(this.Leg27, 0F, 0.6457718f, 0F);
		this.ArmPanel12 = new ModelRenderer(this, 10, 38);
		this.ArmPanel12.field_78809_i = true;
		this.ArmPanel12.func_78793_a(0F, 0F, 0F);
		this.ArmPanel12.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0F);
		// Back10 and Back11 sit at x 3.3 to 5.3 and -5.3 to -3.3 with z angles of 0.429351 and
		// -0.429351; both are linked under body.
		this.Back10 = new ModelRenderer(this, 0, 37);
		this.Back10.func_78793_a(0F, 0F, 0F);
		this.Back10.func_78790_a(3.3F, 3F, 1.46F, 2, 4, 1, 0F);
		this.setRotation(this.Back10, 0F, 0F, 0.429351f);
		
		this.rightleg = new ModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(0F, 0F, 0F);
		this.rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		this.ArmPanel4 = new ModelRenderer(this, 18, 40);
		this.ArmPanel4.func_78793_a(0F, 0F, 0F);
		this.ArmPanel4.func_78790_a(-3.4F, 7.1F, 1.1F, 2, 3, 1, 0F);
		this.setRotation(this.ArmPanel4, 0F, 0.091106184f, 0F);
		this.LowerBack5 = new ModelRenderer(this, 1, 44);
		this.LowerBack5.func_78793_a(0F, 0F, 0F);
		this.LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0F);
		this.ArmPanel19 = new ModelRenderer(this, 38, 41);
		this.ArmPanel19.field_78809_i = true;
		this.ArmPanel19.func_78793_a(0F, 0F, 0F);
		this.ArmPanel19.func_78790_a(-0.5F, 4.1F, -3F, 3, 1, 1, 0F);
		this.setRotation(this.ArmPanel19, 0.12217305f, -0F, 0F);
		this.Back2 = new ModelRenderer(this, 0, 33);
		this.Back2.field_78809_i = true;
		this.Back2.func_78793_a(0F, 0F, 0F);
		this.Back2.func_78790_a(-2.5F, 2F, 1.6F, 1, 2, 1, 0F);
		this.Leg14 = new ModelRenderer(this, 54, 46);
		this.Leg14.func_78793_a(0F, 0F, 0F);
		this.Leg14.func_78790_a(-1F, 0.3F, 1.3F, 2, 1, 1, 0F);
		this.setRotation(this.Leg14, 0.12217305f, -0F, 0F);
		this.Back4 = new ModelRenderer(this, 0, 33);
		this.Back4.func_78793_a(0F, 0F, 0F);
		this.Back4.func_78790_a(-1.5F, 1.3F, 2.3F, 3, 1, 1, 0F);
		this.setRotation(this.Back4, -0.22759093f, 0F, 0F);
		this.Leg20 = new ModelRenderer(this, 21, 70);
		this.Leg20.field_78809_i = true;
		this.Leg20.func_78793_a(0F, 0F, 0F);
		this.Leg20.func_78790_a(1.4F, 8F, -1.5F, 1, 3, 3, 0F);
		this.Shoulder8 = new ModelRenderer(this, 10, 55);
		this.Shoulder8.field_78809_i = true;
		this.Shoulder8.func_78793_a(0F, 0F, 0F);
		this.Shoulder8.func_78790_a(0.8F, -2F, -2.5F, 3, 3, 5, 0F);
		this.setRotation(this.Shoulder8, 0F, -0F, -0.10471976f);
		// Leg234 at x -2.3 and Leg54 at x 1.3 share texture 21,70 and a 1x3x3 box; Leg234 hangs
		// from Leg232, Leg54 from Leg52.
		this.Leg234 = new ModelRenderer(this, 21, 70);
		this.Leg234.func_78793_a(0F, 0F, 0F);
		this.Leg234.func_78790_a(-2.3F, 8F, -1.5F, 1, 3, 3, 0F);
		this.ArmPanel16 = new ModelRenderer(this, 27, 57);
		this.ArmPanel16.field_78809_i = true;
		this.ArmPanel16.func_78793_a(0F, 0F, 0F);
		this.ArmPanel16.func_78790_a(2.2F, 2.5F, -1F, 2, 4, 2, 0F);
		this.setRotation(this.ArmPanel16, 0F, 0F, 0.080634214f);
		this.Leg4 = new ModelRenderer(this, 43, 58);
		this.Leg4.func_78793_a(0F, 0F, 0F);
		this.Leg4.func_78790_a(-1.5F, 4.5F, -2.8F, 3, 5, 1, 0F);
		this.setRotation(this.Leg4, 0.034906585f, -0F, 0.017453292f);
		this.ShoulderPad10 = new ModelRenderer(this, 52, 58);
		this.ShoulderPad10.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad10.func_78790_a(-3.6F, 1.1F, 1.4F, 1, 3, 2, 0F);
		this.setRotation(this.ShoulderPad10, -0.27314404f, 0F, 0F);
		this.Vent10 = new ModelRenderer(this, 43, 51);
		this.Vent10.func_78793_a(0F, 0F, 0F);
		this.Vent10.func_78790_a(1.5F, 5.5F, -1.8F, 1, 2, 2, 0F);
		this.setRotation(this.Vent10, 0F, -0.27314404f, -0.017453292f);
		this.Leg30 = new ModelRenderer(this, 49, 33);
		this.Leg30.field_78809_i = true;
		this.Leg30.func_78793_a(0F, 0F, 0F);
		this.Leg30.func_78790_a(1.7F, 0F, -1F, 1, 3, 2, 0F);
		this.ArmPanel15 = new ModelRenderer(this, 0, 45);
		this.ArmPanel15.field_78809_i = true;
		this.ArmPanel15.func_78793_a(0F, 0F, 0F);
		this.ArmPanel15.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0F);
		this.setRotation(this.ArmPanel15, 0F, -0.34906584f, 0F);
		this.Leg35 = new ModelRenderer(this, 55, 45);
		this.Leg35.func_78793_a(0F, 0F, 0F);
		this.Leg35.func_78790_a(-0.9F, 2F, 1.6F, 1, 3, 1, 0F);
		this.setRotation(this.Leg35, 0F, -0.43633232f, 0F);
		// The head box spans x -4 to 4, y -8 to 0 and z -4 to 4; face parts at z -4.2 to -4.5
		// start just in front of its front face.
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0F, 0F, 0F);
		this.head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		this.ArmPanel20 = new ModelRenderer(this, 9, 44);
		this.ArmPanel20.field_78809_i = true;
		this.ArmPanel20.func_78793_a(0F, 0F, 0F);
		this.ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0F);
		this.setRotation(this.ArmPanel20, 0.12217305f, 0F, 0F);
		this.ArmPanel2 = new ModelRenderer(this, 35, 58);
		this.ArmPanel2.func_78793_a(0F, 0F, 0F);
		this.ArmPanel2.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0F);
		this.Leg23 = new ModelRenderer(this, 20, 46);
		this.Leg23.field_78809_i = true;
		this.Leg23.func_78793_a(0F, 0F, 0F);
		this.Leg23.func_78790_a(-1F, 9.7F, -1.4F, 2, 2, 1, 0F);
		this.setRotation(this.Leg23, -0.12217305f, -0F, -0.017453292f);
		this.Leg17 = new ModelRenderer(this, 55, 45);
		this.Leg17.field_78809_i = true;
		this.Leg17.func_78793_a(0F, 0F, 0F);
		this.Leg17.func_78790_a(-0.1F, 2F, 1.6F, 1, 3, 1, 0F);
		this.setRotation(this.Leg17, 0F, 0.43633232f, 0F);
		this.Body10 = new ModelRenderer(this, 0, 35);
		this.Body10.func_78793_a(0F, 0F, 0F);
		this.Body10.func_78790_a(-0.5F, 3.9F, -3.08F, 1, 1, 1, 0F);
		this.ArmPanel6 = new ModelRenderer(this, 39, 41);
		this.ArmPanel6.func_78793_a(0F, 0F, 0F);
		this.ArmPanel6.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0F);
		this.setRotation(this.ArmPanel6, -0.12217305f, -0F, 0F);
		this.Back5 = new ModelRenderer(this, 36, 41);
		this.Back5.func_78793_a(0F, 0F, 0F);
		this.Back5.func_78790_a(-1.5F, 3F, 1.4F, 3, 3, 1, 0F);
		this.Chin3 = new ModelRenderer(this, 0, 32);
		this.Chin3.func_78793_a(0F, 0F, 0F);
		this.Chin3.func_78790_a(-3F, -0.7F, -4.4F, 2, 1, 1, 0F);
		this.Leg1 = new ModelRenderer(this, 27, 74);
		this.Leg1.func_78793_a(0F, 0F, 0F);
		this.Leg1.func_78790_a(-2.4F, 5F, -1.5F, 1, 3, 3, 0F);
		this.setRotation(this.Leg1, 0F, -0F, -0.017453292f);
		this.Shoulder5 = new ModelRenderer(this, 0, 41);
		this.Shoulder5.func_78793_a(0F, 0F, 0F);
		this.Shoulder5.func_78790_a(-3.1F, 1F, -2.5F, 2, 1, 5, 0F);
		this.setRotation(this.Shoulder5, 0F, -0F, 0.12217305f);
		this.Shoulder2 = new ModelRenderer(this, 0, 33);
		this.Shoulder2.func_78793_a(0F, 0F, 0F);
		this.Shoulder2.func_78790_a(-3.2F, -3F, -2F, 3, 1, 4, 0F);
		this.setRotation(this.Shoulder2, 0F, -0F, -0.13962634f);
		this.Leg15 = new ModelRenderer(this, 54, 50);
		this.Leg15.field_78809_i = true;
		this.Leg15.func_78793_a(0F, 0F, 0F);
		this.Leg15.func_78790_a(-0.5F, 1F, 1.6F, 1, 5, 1, 0F);
		this.setRotation(this.Leg15, 0F, -0.55850536f, 0F);
		// Leg232 repeats Leg1's box and angles exactly, and Leg52 repeats Leg19's; Leg232 is
		// linked under Leg19 and Leg52 under Leg1, so each leg carries boxes at both x -2.4 and x
		// 1.4.
		this.Leg232 = new ModelRenderer(this, 27, 74);
		this.Leg232.func_78793_a(0F, 0F, 0F);
		this.Leg232.func_78790_a(-2.4F, 5F, -1.5F, 1, 3, 3, 0F);
		this.setRotation(this.Leg232, 0F, -0F, -0.017453292f);
		this.ShoulderPad2 = new ModelRenderer(this, 0, 49);
		this.ShoulderPad2.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad2.func_78790_a(3.3F, -3F, -2.02F, 2, 2, 4, 0F);
		this.setRotation(this.ShoulderPad2, 0F, 0F, 0.27925268f);
		this.ArmPanel1 = new ModelRenderer(this, 10, 38);
		this.ArmPanel1.func_78793_a(0F, 0F, 0F);
		this.ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0F);
		this.ShoulderPad1 = new ModelRenderer(this, 0, 49);
		this.ShoulderPad1.field_78809_i = true;
		this.ShoulderPad1.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad1.func_78790_a(-5.3F, -3F, -2.02F, 2, 2, 4, 0F);
		this.setRotation(this.ShoulderPad1, 0F, 0F, -0.27925268f);
		this.ShoulderPad12 = new ModelRenderer(this, 52, 58);
		this.ShoulderPad12.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad12.func_78790_a(2.6F, 1.1F, 1.4F, 1, 3, 2, 0F);
		this.setRotation(this.ShoulderPad12, -0.27314404f, 0F, 0F);
		this.Shoulder9 = new ModelRenderer(this, 20, 45);
		this.Shoulder9.field_78809_i = true;
		this.Shoulder9.func_78793_a(0F, 0F, 0F);
		this.Shoulder9.func_78790_a(2.7F, 0.3F, -1F, 1, 1, 2, 0F);
		this.setRotation(this.Shoulder9, 0F, -0F, -0.05235988f);
		// Body1 at x -4.3 to -1.3 pairs with Body2 at 1.3 to 4.3, though their z starts differ,
		// -3.1 against -2.9.
		this.Body1 = new ModelRenderer(this, 0, 36);
		this.Body1.func_78793_a(0F, 0F, 0F);
		this.Body1.func_78790_a(-4.3F, 0F, -3.1F, 3, 2, 1, 0F);
		this.Abs3 = new ModelRenderer(this, 18, 48);
		this.Abs3.func_78793_a(0F, 0F, 0F);
		this.Abs3.func_78790_a(-2F, 9.5F, -2.4F, 4, 1, 1, 0F);
		this.Leg6 = new ModelRenderer(this, 48, 32);
		this.Leg6.func_78793_a(0F, 0F, -0.3F);
		this.Leg6.func_78790_a(-1F, 1F, -2.5F, 2, 4, 1, 0F);
		this.Leg16 = new ModelRenderer(this, 54, 44);
		this.Leg16.field_78809_i = true;
		this.Leg16.func_78793_a(0F, 0F, 0F);
		this.Leg16.func_78790_a(-0.7F, 1F, 1.6F, 1, 1, 1, 0F);
		this.setRotation(this.Leg16, 0F, 0.6457718f, 0F);
		this.ArmPanel14 = new ModelRenderer(this, 18, 40);
		this.ArmPanel14.field_78809_i = true;
		this.ArmPanel14.func_78793_a(0F, 0F, 0F);
		this.ArmPanel14.func_78790_a(1.4F, 7.1F, -1.9F, 2, 3, 1, 0F);
		this.setRotation(this.ArmPanel14, 0F, 0.091106184f, 0F);
		this.Body15 = new ModelRenderer(this, 15, 35);
		this.Body15.field_78809_i = true;
		this.Body15.func_78793_a(0F, 0F, 0F);
		this.Body15.func_78790_a(3F, 4F, -2.9F, 1, 3, 1, 0F);
		this.LowerBack2 = new ModelRenderer(this, 4, 38);
		this.LowerBack2.field_78809_i = true;
		this.LowerBack2.func_78793_a(0F, 0F, 0F);
		this.LowerBack2.func_78790_a(-3F, 8.5F, 1.4F, 3, 2, 1, 0F);
		this.setRotation(this.LowerBack2, 0.008552114f, 0.06928957f, 0.122522116f);
		this.Leg22 = new ModelRenderer(this, 43, 58);
		this.Leg22.field_78809_i = true;
		this.Leg22.func_78793_a(0F, 0F, 0F);
		this.Leg22.func_78790_a(-1.5F, 4.5F, -2.8F, 3, 5, 1, 0F);
		this.setRotation(this.Leg22, 0.034906585f, -0F, -0.017453292f);
		this.Body4 = new ModelRenderer(this, 0, 35);
		this.Body4.func_78793_a(0F, 0F, 0F);
		this.Body4.func_78790_a(-3.7F, 3.8F, -3.2F, 3, 1, 1, 0F);
		this.Abs7 = new ModelRenderer(this, 9, 49);
		this.Abs7.field_78809_i = true;
		this.Abs7.func_78793_a(0F, 0F, 0F);
		this.Abs7.func_78790_a(-3.8F, 8.4F, -2.3F, 2, 2, 1, 0F);
		this.Leg8 = new ModelRenderer(this, 48, 38);
		this.Leg8.func_78793_a(0F, 0F, 0F);
		this.Leg8.func_78790_a(-0.5F, 1F, -2.6F, 1, 4, 1, 0F);
		this.setRotation(this.Leg8, 0F, 0.55850536f, 0F);
		this.Chin2 = new ModelRenderer(this, 0, 32);
		this.Chin2.func_78793_a(0F, 0F, 0F);
		this.Chin2.func_78790_a(-1.5F, -0.7F, -4.5F, 3, 1, 1, 0F);
		this.Back8 = new ModelRenderer(this, 0, 34);
		this.Back8.func_78793_a(0F, 0F, 0F);
		this.Back8.func_78790_a(1F, 2.9F, 1.5F, 3, 3, 1, 0F);
		this.ShoulderPad4 = new ModelRenderer(this, 33, 47);
		this.ShoulderPad4.field_78809_i = true;
		this.ShoulderPad4.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad4.func_78790_a(-5.26F, -2.7F, -1.8F, 2, 2, 1, 0F);
		this.setRotation(this.ShoulderPad4, 0.5462881f, 0F, 0F);
		this.Body8 = new ModelRenderer(this, 0, 37);
		this.Body8.func_78793_a(0F, 0F, 0F);
		this.Body8.func_78790_a(-2F, 2F, -3.2F, 1, 2, 1, 0F);
		this.ArmPanel9 = new ModelRenderer(this, 9, 44);
		this.ArmPanel9.func_78793_a(0F, 0F, 0F);
		this.ArmPanel9.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0F);
		this.setRotation(this.ArmPanel9, 0.12217305f, 0F, 0F);
		this.Leg25 = new ModelRenderer(this, 25, 40);
		this.Leg25.field_78809_i = true;
		this.Leg25.func_78793_a(0F, 0F, 0F);
		this.Leg25.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0F);
		this.setRotation(this.Leg25, -0.12217305f, -0F, 0F);
		this.Vent9 = new ModelRenderer(this, 43, 51);
		this.Vent9.field_78809_i = true;
		this.Vent9.func_78793_a(0F, 0F, 0F);
		this.Vent9.func_78790_a(1.2F, 5.5F, -1.8F, 1, 2, 2, 0F);
		this.setRotation(this.Vent9, 0F, -0.27314404f, -0.017453292f);
		this.ArmPanel10 = new ModelRenderer(this, 10, 41);
		this.ArmPanel10.func_78793_a(0F, 0F, 0F);
		this.ArmPanel10.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0F);
		this.Shoulder1 = new ModelRenderer(this, 0, 32);
		this.Shoulder1.func_78793_a(0F, 0F, 0F);
		this.Shoulder1.func_78790_a(-3.2F, -2F, -2F, 2, 4, 4, 0F);
		this.setRotation(this.Shoulder1, 0F, -0F, 0.12217305f);
		this.Chin4 = new ModelRenderer(this, 0, 32);
		this.Chin4.field_78809_i = true;
		this.Chin4.func_78793_a(0F, 0F, 0F);
		this.Chin4.func_78790_a(1F, -0.7F, -4.4F, 2, 1, 1, 0F);
		this.Back11 = new ModelRenderer(this, 0, 37);
		this.Back11.func_78793_a(0F, 0F, 0F);
		this.Back11.func_78790_a(-5.3F, 3F, 1.46F, 2, 4, 1, 0F);
		this.setRotation(this.Back11, 0F, 0F, -0.429351f);
		// Body13 and Body12 mirror across x at 3.1 and -6.1 with z angles of 0.5462881 and
		// -0.5462881.
		this.Body13 = new ModelRenderer(this, 27, 42);
		this.Body13.field_78809_i = true;
		this.Body13.func_78793_a(0F, 0F, 0F);
		this.Body13.func_78790_a(3.1F, 2.4F, -2.8F, 3, 2, 1, 0F);
		this.setRotation(this.Body13, 0F, 0F, 0.5462881f);
		this.Shoulder3 = new ModelRenderer(this, 10, 55);
		this.Shoulder3.func_78793_a(0F, 0F, 0F);
		this.Shoulder3.func_78790_a(-3.8F, -2F, -2.5F, 3, 3, 5, 0F);
		this.setRotation(this.Shoulder3, 0F, -0F, 0.10471976f);
		this.ArmPanel7 = new ModelRenderer(this, 37, 40);
		this.ArmPanel7.func_78793_a(0F, 0F, 0F);
		this.ArmPanel7.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0F);
		// Abs1 is linked under body and carries Abs2 through Abs7, so the whole abdomen group
		// hangs from Abs1.
		this.Abs1 = new ModelRenderer(this, 18, 45);
		this.Abs1.func_78793_a(0F, 0F, 0F);
		this.Abs1.func_78790_a(-2F, 5.5F, -2.7F, 4, 2, 1, 0F);
		this.Back9 = new ModelRenderer(this, 0, 34);
		this.Back9.field_78809_i = true;
		this.Back9.func_78793_a(0F, 0F, 0F);
		this.Back9.func_78790_a(-4F, 2.9F, 1.5F, 3, 3, 1, 0F);
		this.Leg7 = new ModelRenderer(this, 25, 40);
		this.Leg7.func_78793_a(0F, 0F, 0F);
		this.Leg7.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0F);
		this.setRotation(this.Leg7, -0.12217305f, -0F, 0F);
		this.HeadSideRight = new ModelRenderer(this, 32, 45);
		this.HeadSideRight.func_78793_a(0F, 0F, 0F);
		this.HeadSideRight.func_78790_a(-3.4F, -3F, -4.2F, 1, 1, 1, 0F);
		this.Leg36 = new ModelRenderer(this, 7, 32);
		this.Leg36.field_78809_i = true;
		this.Leg36.func_78793_a(0F, 0F, 0.3F);
		this.Leg36.func_78790_a(-1F, 3.9F, 2.6F, 2, 1, 1, 0F);
		this.setRotation(this.Leg36, -0.31869712f, -0F, 0F);
		this.ArmPanel11 = new ModelRenderer(this, 37, 42);
		this.ArmPanel11.func_78793_a(0F, 0F, 0F);
		this.ArmPanel11.func_78790_a(-2.5F, 4.1F, 2F, 3, 1, 1, 0F);
		this.setRotation(this.ArmPanel11, -0.12217305f, 0F, 0F);
		this.Abs4 = new ModelRenderer(this, 9, 49);
		this.Abs4.field_78809_i = true;
		this.Abs4.func_78793_a(0F, 0F, 0F);
		this.Abs4.func_78790_a(-3.9F, 6.4F, -2.5F, 2, 2, 1, 0F);
		this.Vent7 = new ModelRenderer(this, 43, 51);
		this.Vent7.func_78793_a(0F, 0F, 0F);
		this.Vent7.func_78790_a(-2.5F, 5.5F, -1.8F, 1, 2, 2, 0F);
		this.setRotation(this.Vent7, 0F, 0.27314404f, 0.017453292f);
		this.ArmPanel21 = new ModelRenderer(this, 10, 41);
		this.ArmPanel21.field_78809_i = true;
		this.ArmPanel21.func_78793_a(0F, 0F, 0F);
		this.ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0F);
		this.Body12 = new ModelRenderer(this, 27, 42);
		this.Body12.func_78793_a(0F, 0F, 0F);
		this.Body12.func_78790_a(-6.1F, 2.4F, -2.8F, 3, 2, 1, 0F);
		this.setRotation(this.Body12, 0F, 0F, -0.5462881f);
		this.Body16 = new ModelRenderer(this, 0, 39);
		this.Body16.func_78793_a(0F, 0F, 0F);
		this.Body16.func_78790_a(-4F, 10.5F, -2.4F, 3, 1, 1, 0F);
		this.Leg34 = new ModelRenderer(this, 54, 44);
		this.Leg34.func_78793_a(0F, 0F, 0F);
		this.Leg34.func_78790_a(-0.3F, 1F, 1.6F, 1, 1, 1, 0F);
		this.setRotation(this.Leg34, 0F, -0.6457718f, 0F);
		this.ArcReactor = new ModelRenderer(this, 25, 34);
		this.ArcReactor.func_78793_a(0F, 0F, 0F);
		this.ArcReactor.func_78790_a(-1F, 2F, -2.9F, 2, 2, 1, 0F);
		this.ArmPanel18 = new ModelRenderer(this, 37, 40);
		this.ArmPanel18.field_78809_i = true;
		this.ArmPanel18.func_78793_a(0F, 0F, 0F);
		this.ArmPanel18.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0F);
		// ShoulderPad3 at x -5.28 and ShoulderPad5 at x 3.28 share texture 0,55 and the x angle
		// -0.5009095; the first hangs from ShoulderPad1, the second from ShoulderPad2.
		this.ShoulderPad3 = new ModelRenderer(this, 0, 55);
		this.ShoulderPad3.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad3.func_78790_a(-5.28F, -1.7F, -3.3F, 2, 2, 2, 0F);
		this.setRotation(this.ShoulderPad3, -0.5009095f, 0F, 0F);
		this.Leg2 = new ModelRenderer(this, 21, 70);
		this.Leg2.func_78793_a(0F, 0F, 0F);
		this.Leg2.func_78790_a(-2.4F, 8F, -1.5F, 1, 3, 3, 0F);
		this.Leg28 = new ModelRenderer(this, 48, 33);
		this.Leg28.field_78809_i = true;
		this.Leg28.func_78793_a(0F, 0F, 0F);
		this.Leg28.func_78790_a(-0.9F, 2F, -2.6F, 1, 3, 1, 0F);
		this.setRotation(this.Leg28, 0F, 0.43633232f, 0F);
		this.ShoulderPad7 = new ModelRenderer(this, 0, 59);
		this.ShoulderPad7.field_78809_i = true;
		this.ShoulderPad7.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad7.func_78790_a(-5.28F, -2.1F, 1F, 2, 3, 2, 0F);
		this.setRotation(this.ShoulderPad7, 0.34906584f, 0F, 0F);
		this.Leg33 = new ModelRenderer(this, 54, 50);
		this.Leg33.func_78793_a(0F, 0F, 0F);
		this.Leg33.func_78790_a(-0.5F, 1F, 1.6F, 1, 5, 1, 0F);
		this.setRotation(this.Leg33, 0F, 0.55850536f, 0F);
		this.Shoulder10 = new ModelRenderer(this, 0, 41);
		this.Shoulder10.field_78809_i = true;
		this.Shoulder10.func_78793_a(0F, 0F, 0F);
		this.Shoulder10.func_78790_a(1.1F, 1F, -2.5F, 2, 1, 5, 0F);
		this.setRotation(this.Shoulder10, 0F, -0F, -0.12217305f);
		this.Shoulder6 = new ModelRenderer(this, 0, 32);
		this.Shoulder6.field_78809_i = true;
		this.Shoulder6.func_78793_a(0F, 0F, 0F);
		this.Shoulder6.func_78790_a(1.2F, -2F, -2F, 2, 4, 4, 0F);
		this.setRotation(this.Shoulder6, 0F, -0F, -0.12217305f);
		this.Leg26 = new ModelRenderer(this, 48, 38);
		this.Leg26.field_78809_i = true;
		this.Leg26.func_78793_a(0F, 0F, 0F);
		this.Leg26.func_78790_a(-0.5F, 1F, -2.6F, 1, 4, 1, 0F);
		this.setRotation(this.Leg26, 0F, -0.55850536f, 0F);
		this.ShoulderPad6 = new ModelRenderer(this, 33, 47);
		this.ShoulderPad6.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad6.func_78790_a(3.26F, -2.7F, -1.8F, 2, 2, 1, 0F);
		this.setRotation(this.ShoulderPad6, 0.5462881f, 0F, 0F);
		this.Abs2 = new ModelRenderer(this, 18, 48);
		this.Abs2.func_78793_a(0F, 0F, 0F);
		this.Abs2.func_78790_a(-2F, 7.5F, -2.5F, 4, 2, 1, 0F);
		this.Body2 = new ModelRenderer(this, 0, 36);
		this.Body2.field_78809_i = true;
		this.Body2.func_78793_a(0F, 0F, 0F);
		this.Body2.func_78790_a(1.3F, 0F, -2.9F, 3, 2, 1, 0F);
		// A 6x6x1 box from x -3 to 3 and y -6.7 to -0.7, starting 0.3 in front of the head's front
		// face; renderFacePlate offsets and turns it from this constructed position.
		this.FacePlate1 = new ModelRenderer(this, 33, 32);
		this.FacePlate1.func_78793_a(0F, 0F, 0F);
		this.FacePlate1.func_78790_a(-3F, -6.7F, -4.3F, 6, 6, 1, 0F);
		this.Back7 = new ModelRenderer(this, 0, 35);
		this.Back7.func_78793_a(0F, 0F, 0F);
		this.Back7.func_78790_a(-1.5F, 6.9F, 1.35F, 3, 2, 1, 0F);
		this.ShoulderPad5 = new ModelRenderer(this, 0, 55);
		this.ShoulderPad5.field_78809_i = true;
		this.ShoulderPad5.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad5.func_78790_a(3.28F, -1.7F, -3.3F, 2, 2, 2, 0F);
		this.setRotation(this.ShoulderPad5, -0.5009095f, 0F, 0F);
		this.Body5 = new ModelRenderer(this, 0, 34);
		this.Body5.field_78809_i = true;
		this.Body5.func_78793_a(0F, 0F, 0F);
		this.Body5.func_78790_a(1.6F, 0.9F, -3.3F, 3, 3, 1, 0F);
		this.setRotation(this.Body5, 0F, 0F, 0.13665928f);
		this.ArmPanel22 = new ModelRenderer(this, 37, 42);
		this.ArmPanel22.field_78809_i = true;
		this.ArmPanel22.func_78793_a(0F, 0F, 0F);
		this.ArmPanel22.func_78790_a(-0.5F, 4.1F, 2F, 3, 1, 1, 0F);
		this.setRotation(this.ArmPanel22, -0.12217305f, 0F, 0F);
		this.Shoulder4 = new ModelRenderer(this, 20, 45);
		this.Shoulder4.func_78793_a(0F, 0F, 0F);
		this.Shoulder4.func_78790_a(-3.7F, 0.3F, -1F, 1, 1, 2, 0F);
		this.setRotation(this.Shoulder4, 0F, -0F, 0.05235988f);
		this.Body7 = new ModelRenderer(this, 0, 36);
		this.Body7.func_78793_a(0F, 0F, 0F);
		this.Body7.func_78790_a(-1.5F, 1F, -3.2F, 3, 1, 1, 0F);
		this.ArmPanel8 = new ModelRenderer(this, 38, 41);
		this.ArmPanel8.func_78793_a(0F, 0F, 0F);
		this.ArmPanel8.func_78790_a(-2.5F, 4.1F, -3F, 3, 1, 1, 0F);
		this.setRotation(this.ArmPanel8, 0.12217305f, -0F, 0F);
		this.Vent11 = new ModelRenderer(this, 34, 52);
		this.Vent11.field_78809_i = true;
		this.Vent11.func_78793_a(0F, 0F, 0F);
		this.Vent11.func_78790_a(1.3F, 8F, -1.8F, 1, 1, 2, 0F);
		this.setRotation(this.Vent11, 0F, -0.27314404f, -0.017453292f);
		// FacePlate2 and FacePlate3 cover x -3 to -1 and 1 to 3 at y -7.7, above FacePlate1's top
		// edge at -6.7, and both are linked under FacePlate1 so they move with the helmet stage.
		this.FacePlate2 = new ModelRenderer(this, 33, 33);
		this.FacePlate2.func_78793_a(0F, 0F, 0F);
		this.FacePlate2.func_78790_a(-3F, -7.7F, -4.3F, 2, 1, 1, 0F);
		this.Chin = new ModelRenderer(this, 8, 32);
		this.Chin.func_78793_a(0F, 0F, 0F);
		this.Chin.func_78790_a(-1.5F, -1.2F, -4.4F, 3, 1, 1, 0F);
		this.Body17 = new ModelRenderer(this, 0, 37);
		this.Body17.func_78793_a(0F, 0F, 0F);
		this.Body17.func_78790_a(-1F, 10F, -2.5F, 2, 2, 1, 0F);
		this.ArmPanel17 = new ModelRenderer(this, 39, 41);
		this.ArmPanel17.field_78809_i = true;
		this.ArmPanel17.func_78793_a(0F, 0F, 0F);
		this.ArmPanel17.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0F);
		this.setRotation(this.ArmPanel17, -0.12217305f, -0F, 0F);
		this.ArmPanel3 = new ModelRenderer(this, 18, 40);
		this.ArmPanel3.func_78793_a(0F, 0F, 0F);
		this.ArmPanel3.func_78790_a(-3.4F, 7.1F, -1.9F, 2, 3, 1, 0F);
		this.setRotation(this.ArmPanel3, 0F, -0.091106184f, 0F);
		this.Leg18 = new ModelRenderer(this, 7, 32);
		this.Leg18.func_78793_a(0F, 0F, 0.3F);
		this.Leg18.func_78790_a(-1F, 3.9F, 2.6F, 2, 1, 1, 0F);
		this.setRotation(this.Leg18, -0.31869712f, -0F, 0F);
		this.Vent12 = new ModelRenderer(this, 43, 51);
		this.Vent12.field_78809_i = true;
		this.Vent12.func_78793_a(0F, 0F, 0F);
		this.Vent12.func_78790_a(-2.2F, 5.5F, -1.8F, 1, 2, 2, 0F);
		this.setRotation(this.Vent12, 0F, 0.27314404f, 0.017453292f);
		// LowerBack4 at x -7.8 and LowerBack3 at x 5.8 share texture 1,36 and have z angles of
		// -0.62831855 and 0.62831855; both hang from LowerBack5.
		this.LowerBack4 = new ModelRenderer(this, 1, 36);
		this.LowerBack4.field_78809_i = true;
		this.LowerBack4.func_78793_a(0F, 0F, 0F);
		this.LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0F);
		this.setRotation(this.LowerBack4, 0F, -0F, -0.62831855f);
		this.FacePlate3 = new ModelRenderer(this, 37, 33);
		this.FacePlate3.func_78793_a(0F, 0F, 0F);
		this.FacePlate3.func_78790_a(1F, -7.7F, -4.3F, 2, 1, 1, 0F);
		this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(0F, 0F, 0F);
		this.rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		this.Back1 = new ModelRenderer(this, 0, 40);
		this.Back1.func_78793_a(0F, 0F, 0F);
		this.Back1.func_78790_a(-3F, 0F, 1.9F, 6, 2, 1, 0F);
		this.Leg5 = new ModelRenderer(this, 20, 46);
		this.Leg5.func_78793_a(0F, 0F, 0F);
		this.Leg5.func_78790_a(-1F, 9.7F, -1.4F, 2, 2, 1, 0F);
		this.setRotation(this.Leg5, -0.12217305f, -0F, 0.017453292f);
		// Leg11 at x -2.5 to -1.5 and Leg29 at 1.5 to 2.5 both take a rotation point at z 0.3;
		// each carries one side plate, Leg12 at -2.7 and Leg30 at 1.7.
		this.Leg11 = new ModelRenderer(this, 53, 37);
		this.Leg11.func_78793_a(0F, 0F, 0.3F);
		this.Leg11.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0F);
		this.LowerBack3 = new ModelRenderer(this, 1, 36);
		this.LowerBack3.func_78793_a(0F, 0F, 0F);
		this.LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0F);
		this.setRotation(this.LowerBack3, 0F, -0F, 0.62831855f);
		this.Leg21 = new ModelRenderer(this, 5, 33);
		this.Leg21.field_78809_i = true;
		this.Leg21.func_78793_a(0F, 0F, 0F);
		this.Leg21.func_78790_a(-1.5F, 5.8F, 1.7F, 3, 4, 1, 0F);
		this.setRotation(this.Leg21, -0.05235988f, -0F, -0.017453292f);
		this.Back3 = new ModelRenderer(this, 0, 33);
		this.Back3.field_78809_i = true;
		this.Back3.func_78793_a(0F, 0F, 0F);
		this.Back3.func_78790_a(1.5F, 2F, 1.6F, 1, 2, 1, 0F);
		this.ShoulderPad11 = new ModelRenderer(this, 51, 59);
		this.ShoulderPad11.field_78809_i = true;
		this.ShoulderPad11.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad11.func_78790_a(2.6F, -0.8F, 0.9F, 2, 3, 2, 0F);
		this.setRotation(this.ShoulderPad11, 0.045553092f, 0F, 0F);
		this.LeftHeadSide = new ModelRenderer(this, 0, 32);
		this.LeftHeadSide.field_78809_i = true;
		this.LeftHeadSide.func_78793_a(0F, 0F, 0F);
		this.LeftHeadSide.func_78790_a(3.2F, -5F, -1F, 1, 2, 2, 0F);
		this.Body14 = new ModelRenderer(this, 15, 35);
		this.Body14.func_78793_a(0F, 0F, 0F);
		this.Body14.func_78790_a(-4F, 4F, -2.9F, 1, 3, 1, 0F);
		this.LowerBack1 = new ModelRenderer(this, 4, 43);
		this.LowerBack1.func_78793_a(0F, 0F, 0F);
		this.LowerBack1.func_78790_a(0F, 8.5F, 1.4F, 3, 2, 1, 0F);
		this.setRotation(this.LowerBack1, 0.008552114f, -0.06928957f, -0.122522116f);
		this.Leg54 = new ModelRenderer(this, 21, 70);
		this.Leg54.field_78809_i = true;
		this.Leg54.func_78793_a(0F, 0F, 0F);
		this.Leg54.func_78790_a(1.3F, 8F, -1.5F, 1, 3, 3, 0F);
		this.Leg52 = new ModelRenderer(this, 27, 74);
		this.Leg52.field_78809_i = true;
		this.Leg52.func_78793_a(0F, 0F, 0F);
		this.Leg52.func_78790_a(1.4F, 5F, -1.5F, 1, 3, 3, 0F);
		this.setRotation(this.Leg52, 0F, -0F, 0.017453292f);
		this.Leg31 = new ModelRenderer(this, 54, 44);
		this.Leg31.func_78793_a(0F, 0F, 0.2F);
		this.Leg31.func_78790_a(-1F, 1F, 1.5F, 2, 4, 1, 0F);
		this.Body3 = new ModelRenderer(this, 0, 34);
		this.Body3.func_78793_a(0F, 0F, 0F);
		this.Body3.func_78790_a(-4.6F, 0.9F, -3.3F, 3, 3, 1, 0F);
		this.setRotation(this.Body3, 0F, 0F, -0.13665928f);
		this.Back6 = new ModelRenderer(this, 0, 36);
		this.Back6.func_78793_a(0F, 0F, 0F);
		this.Back6.func_78790_a(-1.5F, 5.9F, 1.45F, 3, 1, 1, 0F);
		this.Abs6 = new ModelRenderer(this, 9, 49);
		this.Abs6.func_78793_a(0F, 0F, 0F);
		this.Abs6.func_78790_a(1.9F, 6.4F, -2.5F, 2, 2, 1, 0F);
		this.Body9 = new ModelRenderer(this, 0, 37);
		this.Body9.func_78793_a(0F, 0F, 0F);
		this.Body9.func_78790_a(1F, 2F, -3.1F, 1, 2, 1, 0F);
		this.Leg12 = new ModelRenderer(this, 50, 32);
		this.Leg12.func_78793_a(0F, 0F, 0F);
		this.Leg12.func_78790_a(-2.7F, 0F, -1F, 1, 3, 2, 0F);
		this.HeadSideLeft = new ModelRenderer(this, 32, 45);
		this.HeadSideLeft.field_78809_i = true;
		this.HeadSideLeft.func_78793_a(0F, 0F, 0F);
		this.HeadSideLeft.func_78790_a(2.4F, -3F, -4.2F, 1, 1, 1, 0F);
		this.Leg9 = new ModelRenderer(this, 48, 34);
		this.Leg9.func_78793_a(0F, 0F, 0F);
		this.Leg9.func_78790_a(-0.7F, 1F, -2.6F, 1, 1, 1, 0F);
		this.setRotation(this.Leg9, 0F, -0.6457718f, 0F);
		this.Leg29 = new ModelRenderer(this, 53, 37);
		this.Leg29.field_78809_i = true;
		this.Leg29.func_78793_a(0F, 0F, 0.3F);
		this.Leg29.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0F);
		this.Body18 = new ModelRenderer(this, 0, 39);
		this.Body18.field_78809_i = true;
		this.Body18.func_78793_a(0F, 0F, 0F);
		this.Body18.func_78790_a(1F, 10.5F, -2.4F, 3, 1, 1, 0F);
		this.RightHeadSide = new ModelRenderer(this, 0, 32);
		this.RightHeadSide.func_78793_a(0F, 0F, 0F);
		this.RightHeadSide.func_78790_a(-4.2F, -5F, -1F, 1, 2, 2, 0F);
		
		// Read each call as receiver then argument: the six roots only ever receive here, and
		// chains run as deep as three links below a root, for example leftleg, Leg19, Leg232,
		// Leg234.
		this.rightarm.func_78792_a(this.ArmPanel5);
		this.leftleg.func_78792_a(this.Leg24);
		this.body.func_78792_a(this.Back13);
		this.body.func_78792_a(this.Body11);
		// ShoulderPad1 and ShoulderPad2 are linked under body, not under an arm, and each carries
		// five pads: 3, 4, 7, 9 and 10 on ShoulderPad1, and 5, 6, 8, 11 and 12 on ShoulderPad2.
		this.ShoulderPad1.func_78792_a(this.ShoulderPad9);
		this.leftarm.func_78792_a(this.Shoulder7);
		this.ShoulderPad2.func_78792_a(this.ShoulderPad8);
		this.rightleg.func_78792_a(this.Leg13);
		this.Abs1.func_78792_a(this.Abs5);
		this.leftarm.func_78792_a(this.ArmPanel13);
		this.Leg31.func_78792_a(this.Leg32);
		this.leftleg.func_78792_a(this.Leg19);
		// Leg1 under rightleg carries Leg2 to Leg5, Vent7, Vent8 and Leg52; Leg19 under leftleg
		// carries the matching Leg20 to Leg23, Vent10, Vent11 and Leg232.
		this.Leg1.func_78792_a(this.Leg3);
		this.Leg1.func_78792_a(this.Vent8);
		this.Leg6.func_78792_a(this.Leg10);
		this.Body5.func_78792_a(this.Body6);
		this.body.func_78792_a(this.Back12);
		this.Leg24.func_78792_a(this.Leg27);
		this.leftarm.func_78792_a(this.ArmPanel12);
		this.body.func_78792_a(this.Back10);
		this.rightarm.func_78792_a(this.ArmPanel4);
		this.body.func_78792_a(this.LowerBack5);
		this.leftarm.func_78792_a(this.ArmPanel19);
		this.body.func_78792_a(this.Back2);
		this.Leg13.func_78792_a(this.Leg14);
		this.body.func_78792_a(this.Back4);
		this.Leg19.func_78792_a(this.Leg20);
		this.leftarm.func_78792_a(this.Shoulder8);
		// Leg232 in turn carries Leg234 and Vent12, just as Leg52 carries Leg54 and Vent9.
		this.Leg232.func_78792_a(this.Leg234);
		this.leftarm.func_78792_a(this.ArmPanel16);
		this.Leg1.func_78792_a(this.Leg4);
		this.ShoulderPad1.func_78792_a(this.ShoulderPad10);
		this.Leg19.func_78792_a(this.Vent10);
		this.Leg29.func_78792_a(this.Leg30);
		this.leftarm.func_78792_a(this.ArmPanel15);
		this.Leg31.func_78792_a(this.Leg35);
		this.leftarm.func_78792_a(this.ArmPanel20);
		this.rightarm.func_78792_a(this.ArmPanel2);
		this.Leg19.func_78792_a(this.Leg23);
		this.Leg13.func_78792_a(this.Leg17);
		this.body.func_78792_a(this.Body10);
		this.rightarm.func_78792_a(this.ArmPanel6);
		this.body.func_78792_a(this.Back5);
		this.head.func_78792_a(this.Chin3);
		this.rightleg.func_78792_a(this.Leg1);
		this.rightarm.func_78792_a(this.Shoulder5);
		this.rightarm.func_78792_a(this.Shoulder2);
		this.Leg13.func_78792_a(this.Leg15);
		this.Leg19.func_78792_a(this.Leg232);
		this.body.func_78792_a(this.ShoulderPad2);
		this.rightarm.func_78792_a(this.ArmPanel1);
		this.body.func_78792_a(this.ShoulderPad1);
		this.ShoulderPad2.func_78792_a(this.ShoulderPad12);
		this.leftarm.func_78792_a(this.Shoulder9);
		this.body.func_78792_a(this.Body1);
		this.Abs1.func_78792_a(this.Abs3);
		this.rightleg.func_78792_a(this.Leg6);
		this.Leg13.func_78792_a(this.Leg16);
		this.leftarm.func_78792_a(this.ArmPanel14);
		this.body.func_78792_a(this.Body15);
		// LowerBack5 is under body and carries LowerBack1 to LowerBack4.
		this.LowerBack5.func_78792_a(this.LowerBack2);
		this.Leg19.func_78792_a(this.Leg22);
		this.Body3.func_78792_a(this.Body4);
		this.Abs1.func_78792_a(this.Abs7);
		this.Leg6.func_78792_a(this.Leg8);
		this.head.func_78792_a(this.Chin2);
		this.body.func_78792_a(this.Back8);
		this.ShoulderPad1.func_78792_a(this.ShoulderPad4);
		this.body.func_78792_a(this.Body8);
		this.rightarm.func_78792_a(this.ArmPanel9);
		this.Leg24.func_78792_a(this.Leg25);
		this.Leg52.func_78792_a(this.Vent9);
		this.rightarm.func_78792_a(this.ArmPanel10);
		this.rightarm.func_78792_a(this.Shoulder1);
		this.head.func_78792_a(this.Chin4);
		this.body.func_78792_a(this.Back11);
		this.body.func_78792_a(this.Body13);
		this.rightarm.func_78792_a(this.Shoulder3);
		this.rightarm.func_78792_a(this.ArmPanel7);
		this.body.func_78792_a(this.Abs1);
		this.body.func_78792_a(this.Back9);
		this.Leg6.func_78792_a(this.Leg7);
		this.head.func_78792_a(this.HeadSideRight);
		this.Leg31.func_78792_a(this.Leg36);
		this.rightarm.func_78792_a(this.ArmPanel11);
		this.Abs1.func_78792_a(this.Abs4);
		this.Leg1.func_78792_a(this.Vent7);
		this.leftarm.func_78792_a(this.ArmPanel21);
		this.body.func_78792_a(this.Body12);
		this.body.func_78792_a(this.Body16);
		this.Leg31.func_78792_a(this.Leg34);
		this.body.func_78792_a(this.ArcReactor);
		this.leftarm.func_78792_a(this.ArmPanel18);
		this.ShoulderPad1.func_78792_a(this.ShoulderPad3);
		this.Leg1.func_78792_a(this.Leg2);
		this.Leg24.func_78792_a(this.Leg28);
		this.ShoulderPad1.func_78792_a(this.ShoulderPad7);
		this.Leg31.func_78792_a(this.Leg33);
		this.leftarm.func_78792_a(this.Shoulder10);
		this.leftarm.func_78792_a(this.Shoulder6);
		this.Leg24.func_78792_a(this.Leg26);
		this.ShoulderPad2.func_78792_a(this.ShoulderPad6);
		this.Abs1.func_78792_a(this.Abs2);
		this.body.func_78792_a(this.Body2);
		this.head.func_78792_a(this.FacePlate1);
		this.body.func_78792_a(this.Back7);
		this.ShoulderPad2.func_78792_a(this.ShoulderPad5);
		this.body.func_78792_a(this.Body5);
		this.leftarm.func_78792_a(this.ArmPanel22);
		this.rightarm.func_78792_a(this.Shoulder4);
		this.body.func_78792_a(this.Body7);
		this.rightarm.func_78792_a(this.ArmPanel8);
		this.Leg19.func_78792_a(this.Vent11);
		this.FacePlate1.func_78792_a(this.FacePlate2);
		this.head.func_78792_a(this.Chin);
		this.body.func_78792_a(this.Body17);
		this.leftarm.func_78792_a(this.ArmPanel17);
		this.rightarm.func_78792_a(this.ArmPanel3);
		this.Leg13.func_78792_a(this.Leg18);
		this.Leg232.func_78792_a(this.Vent12);
		this.LowerBack5.func_78792_a(this.LowerBack4);
		this.FacePlate1.func_78792_a(this.FacePlate3);
		this.body.func_78792_a(this.Back1);
		this.Leg1.func_78792_a(this.Leg5);
		this.Leg6.func_78792_a(this.Leg11);
		this.LowerBack5.func_78792_a(this.LowerBack3);
		this.Leg19.func_78792_a(this.Leg21);
		this.body.func_78792_a(this.Back3);
		this.ShoulderPad2.func_78792_a(this.ShoulderPad11);
		this.head.func_78792_a(this.LeftHeadSide);
		this.body.func_78792_a(this.Body14);
		this.LowerBack5.func_78792_a(this.LowerBack1);
		this.Leg52.func_78792_a(this.Leg54);
		this.Leg1.func_78792_a(this.Leg52);
		this.leftleg.func_78792_a(this.Leg31);
		this.body.func_78792_a(this.Body3);
		this.body.func_78792_a(this.Back6);
		this.Abs1.func_78792_a(this.Abs6);
		this.body.func_78792_a(this.Body9);
		this.Leg11.func_78792_a(this.Leg12);
		this.head.func_78792_a(this.HeadSideLeft);
		this.Leg6.func_78792_a(this.Leg9);
		this.Leg24.func_78792_a(this.Leg29);
		this.body.func_78792_a(this.Body18);
		this.head.func_78792_a(this.RightHeadSide);
		
		// Of these six inherited fields, all except field_78115_e are the ones func_78087_a writes
		// angles to.
		this.field_78116_c.func_78792_a(this.head);
		this.field_78115_e.func_78792_a(this.body);
		this.field_78112_f.func_78792_a(this.rightarm);
		this.field_78113_g.func_78792_a(this.leftarm);
		this.field_78123_h.func_78792_a(this.rightleg);
		this.field_78124_i.func_78792_a(this.leftleg);
	}
	
	/**
	 * Main draw for each entity using this model. A cloaking player gets a single translucent pass
	 * inside a pushed matrix and returns; all others get face plate posing, the base draw, angle
	 * setting and the lights pass, in that order.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.field_78091_s = false;
		
		if (entity instanceof EntityIronManArmor)
		{
			EntityIronManArmor armor = (EntityIronManArmor) entity;
			
			// Only an isFlying() result of exactly 1 tilts; any other value skips the rotation and
			// leaves the matrix as it was.
			if (armor.isFlying() == 1)
			{
				Vec3 vec32 = armor.func_70676_i(LegendsClientEventHandler.renderTick);
				double speedSq = armor.field_70159_w * armor.field_70159_w + armor.field_70179_y * armor.field_70179_y;
				double lookSq = vec32.field_72450_a * vec32.field_72450_a + vec32.field_72449_c * vec32.field_72449_c;
				
				// Worked example: if field_70163_u minus field_70167_r is 0.5, the product below
				// is 22.5 and the X rotation is 112.5; a difference of 2 gives 90, clamped to 55,
				// so 145; -1.5 gives -67.5, clamped to -55, so 35.
				float rotateYAmount = (float)armor.field_70163_u - (float)(armor.field_70167_r);
				
				float rotateAmount = 45.0F;
				
				// Tilt the model forward by the vertical movement, clamped to +-55 degrees
				rotateYAmount = MathHelper.func_76131_a(rotateYAmount * rotateAmount, -55.0F, 55.0F);
				// glRotatef takes degrees, so the turn about X stays between 35 and 145 and is 90
				// when there is no vertical movement.
				GL11.glRotatef((90.0F + rotateYAmount), 1.0F, 0.0F, 0.0F);
			}
		}
		
		// Only an EntityPlayer can take the translucent path; any other entity goes on to the
		// shared draw below.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			
			if (PlayerHelper.isCloaking(player))
			{
				// This push is matched by the pop just before the return, the only way out of this
				// branch.
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				// The alpha from getTransparencyAmount stays in force for both renderLights and
				// the inherited draw below, with blending enabled for both.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player));
				
				// On this path the lights pass runs before the base draw, the reverse of the
				// normal path, and func_78087_a is not called directly here.
				renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				
				renderLights(entity, "mark19", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				
				// Colour and enable state are not part of the matrix stack, so they are put back
				// here before the pop and do not reach later rendering.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
				return;
			}
		}
		
		// This block runs for every entity except a cloaking player, which returns after the
		// pass above.
		renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		// Called after the base draw, so the angles it writes are the ones in place when
		// renderLights makes its own inherited draw just after.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		// This pass is drawn under the matrix left by the flight tilt, if that ran.
		renderLights(entity, "mark20", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
	
	/**
	 * Sets pose angles on the inherited fields that hold the constructor's roots.
	 * EntityIronManArmor gets fixed values and never reaches the inherited version; any other
	 * entity is handled entirely by it.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		if ((entity instanceof EntityIronManArmor))
		{
			EntityIronManArmor armor = (EntityIronManArmor) entity;
			if (armor.isFlying() == 1)
			{
				// The head angle is written on every call, 4.7 while isFlying() is 1 and 0
				// otherwise, so the flying value never carries over once isFlying() changes.
				this.field_78116_c.field_78795_f = 4.7F;
			}
			else
			{
				this.field_78116_c.field_78795_f = 0.0F;
			}
			// Only field_78808_h and field_78795_f are zeroed on the arm and leg fields; their
			// field_78796_g, and the head's field_78796_g and field_78808_h, keep whatever was set
			// before.
			this.field_78112_f.field_78808_h = 0.0F;
			this.field_78113_g.field_78808_h = 0.0F;
			this.field_78112_f.field_78795_f = 0.0F;
			this.field_78113_g.field_78795_f = 0.0F;
			this.field_78123_h.field_78808_h = 0.0F;
			this.field_78124_i.field_78808_h = 0.0F;
			this.field_78123_h.field_78795_f = 0.0F;
			this.field_78124_i.field_78795_f = 0.0F;
		}
		else
		{
			// Players and other entities get their angles from ModelPlayer, with the arguments
			// passed through unchanged.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}
	
	/**
	 * Writes the three angle fields in x, y, z order; it is called only while parts are built in
	 * the constructor.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	/**
	 * Draws the inherited model again with the lights texture, blended over what is already there,
	 * always for a non-player entity and for a player only when the checks below pass. Afterwards
	 * depth writes, lighting and the alpha test are set to fixed values.
	 */
	public void renderLights(Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Read before the lights texture is bound, since afterwards the query would return the
		// lights texture instead.
		int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		
		Minecraft mc = Minecraft.func_71410_x();
		// The lights texture is bound before the player checks. On the player paths that draw
		// nothing, the texture bound on entry is put back.
		mc.field_71446_o.func_110577_a(lights);
		
		if ((entity instanceof EntityPlayer))
		{
			EntityPlayer player = (EntityPlayer)entity;
			// A player whose LegendsHelper.getCharacter result is not an IronMan gets no overlay
			// and leaves before the armour stack is read.
			if (!(LegendsHelper.getCharacter(player) instanceof IronMan)) {
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
				return;
			}
			// The overlay choice rests on the stack from func_82169_q(2); a null stack skips
			// drawing but still reaches the texture rebind below.
			ItemStack armor = player.func_82169_q(2);
			
			// A stack with func_77942_o false is handled like a null one. With a tag, the overlay
			// is drawn only when the integer under "Powered" is 0; a value of 1, for example,
			// skips it.
			if (armor != null && armor.func_77942_o()) {
				if (armor.func_77978_p().func_74762_e("Powered") == 0)
				{
					GL11.glPushMatrix();
					// Depth writes are off during the overlay so it leaves the depth buffer as the
					// base pass wrote it; they are turned back on after the pop, and the order of
					// those two steps does not matter since depth state is not on the matrix
					// stack.
					GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// A threshold of 1/255 drops only fully transparent texels, so faint parts of
					// the lights texture still show.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
					// GL lighting is disabled so the overlay is not shaded by world lighting.
					GL11.glDisable(GL11.GL_LIGHTING);
					
					// setLighting and resetLighting bracket only the inherited draw, so the value
					// 61680 applies to the overlay and not to anything drawn after this method.
					LegendsRenderHelper.setLighting(61680);
					
					// Second inherited draw, now with the lights texture bound, using the same
					// part tree and the angles currently set.
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					
					LegendsRenderHelper.resetLighting();
					
					GL11.glEnable(GL11.GL_LIGHTING);
					
					// This rebinds the texture that was bound when the method was entered.
					GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
					// The alpha test is set to GL_GREATER 0.1 rather than to a value saved on
					// entry, so code running afterwards that needs another threshold must set it
					// itself.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
					GL11.glPopMatrix();
					GL11.glDepthMask(true);
				}
			}
			// Puts back the texture that was bound when the method was entered.
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		} else
		{
			// Non-player entities skip the character and armour checks and always get the overlay;
			// the state sequence matches the player branch, so a change to one should be made in
			// both.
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
			
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glPopMatrix();
			GL11.glDepthMask(true);
		}
	}
	
	/**
	 * Poses FacePlate1 from the helmet stage and draws nothing. The model keeps these values
	 * between calls, so a branch that writes nothing leaves the previous call's pose in place.
	 */
	public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if ((entity instanceof EntityPlayer))
		{
			EntityPlayer player = (EntityPlayer)entity;
			// A player for whom SuitCheckerHelper.isWearingIronMan is false gets no writes, so
			// FacePlate1 keeps the pose the last call on this instance set.
			if (SuitCheckerHelper.isWearingIronMan(player)) {
				// getHelmetStage is called again in each test, up to four times for a stage
				// outside 1 to 4, and stages are matched as exact values.
				if (PlayerHelper.getHelmetStage(player) == 1)
				{
					this.FacePlate1.field_82907_q = -0.1F;
					this.FacePlate1.field_82908_p = -0.05F;
					this.FacePlate1.field_78795_f = -0.1F;
				}
				else if (PlayerHelper.getHelmetStage(player) == 2)
				{
					// field_82907_q and field_78795_f grow more negative with each stage: -0.1 and
					// -0.1 at stage 1, -0.2 and -0.5 at stage 2, -0.4 and -1.0 at stages 3 and 4;
					// field_82908_p changes from -0.05 to -0.1 only at stage 3.
					this.FacePlate1.field_82907_q = -0.2F;
					this.FacePlate1.field_82908_p = -0.05F;
					this.FacePlate1.field_78795_f = -0.5F;
				}
				else if (PlayerHelper.getHelmetStage(player) == 3)
				{
					// Stages 3 and 4 write identical values, so the face plate pose does not
					// change between them.
					this.FacePlate1.field_82907_q = -0.4F;
					this.FacePlate1.field_82908_p = -0.1F;
					this.FacePlate1.field_78795_f = -1.0F;
				}
				else if (PlayerHelper.getHelmetStage(player) == 4)
				{
					this.FacePlate1.field_82907_q = -0.4F;
					this.FacePlate1.field_82908_p = -0.1F;
					this.FacePlate1.field_78795_f = -1.0F;
				}
				else
				{
					// Any other stage, such as 0 or 5, sets all three values to zero.
					this.FacePlate1.field_82907_q = 0.0F;
					this.FacePlate1.field_82908_p = 0.0F;
					this.FacePlate1.field_78795_f = 0.0F;
				}
			}
		}
		else
		{
			// Non-player entities, EntityIronManArmor among them, always get the zero pose, so a
			// pose left by a player's call does not show on them.
			this.FacePlate1.field_82907_q = 0.0F;
			this.FacePlate1.field_82908_p = 0.0F;
			this.FacePlate1.field_78795_f = 0.0F;
		}
	}
}
