/*
 * Builds an armour model on ModelPlayer, adds a cape drawn as a bent strip of quads, and draws an
 * eye overlay for players wearing the power armour. The constructor creates many small parts,
 * hangs them under six roots and attaches those roots to six inherited fields. Each frame,
 * func_78088_a runs super.func_78088_a, then func_78087_a, then renderCape, then renderEyes when
 * the armour and detective-mode checks allow. renderCape picks one of six static cape textures
 * from item damage and a gliding test, and renderEyes binds one of two eye textures and restores
 * the texture binding afterwards. Every matrix push is popped within the method that made it.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelBatmanPowerArmorBVS extends ModelPlayer
{
	/**
	 * The six cape textures form two sets of three indexed by the damage level 0, 1 or 2 that
	 * renderCape computes: cape0 to cape2 serve both the player and stand branches, while
	 * cape_gliding0 to cape_gliding2 serve only gliding players. They are static and shared by
	 * every instance, and renderCape binds them directly.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_2.png");
	private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_gliding_0.png");
	private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_gliding_1.png");
	private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_cape_gliding_2.png");
	/**
	 * eyes_blue and eyes_white are the only textures renderEyes binds; it takes eyes_blue only for
	 * the exact tag "blue" and eyes_white for any other string.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_blue_eyes.png");
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman_powerarmor/default/batman_white_eyes.png");

	/**
	 * Every part follows one pattern: new ModelRenderer(this, u, v), func_78793_a with 0, 0, 0
	 * (the same for every part here), func_78790_a with three floats, three ints and a final 0.0F,
	 * then optionally field_78809_i = true and setRotation. All parts are created before the
	 * linking block that follows them, so every field passed to func_78792_a is already assigned;
	 * moving a link above its part's creation would pass null. Spans quoted below are a start
	 * float plus the matching int.
	 */
	public ModelBatmanPowerArmorBVS(float expand) {
		// expand reaches only this super call; every part below passes 0.0F as its own last
		// func_78790_a argument. The texture offsets given to the parts range from u 0 to 87 and v
		// 0 to 118.
		super(expand, 0, 128, 128);
		// frontarmourright2 and frontarmourleft2 are a matched pair: starts x -3.2 and 1.2 with
		// first int 2 give spans -3.2 to -1.2 and 1.2 to 3.2, mirror images about x = 0, and their
		// second and third setRotation angles have opposite signs while the first is equal.
		// frontarmourright1 and frontarmourleft1 follow the same rule, so an edit to one side
		// needs the negated edit on the other.
		this.frontarmourright2 = new ModelRenderer(this, 40, 36);
		this.frontarmourright2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontarmourright2.func_78790_a(-3.2F, 3.7F, -4.9F, 2, 1, 2, 0.0F);
		this.setRotation(frontarmourright2, 0.0006981317F, 0.6169739F, -0.43266714F);
		// The three rtrianglethingy and three ltrianglethingy parts share texture offset 50, 45
		// and stack at y 7.0, 5.8 and 4.6, steps of 1.2, all at z 2.3; the right ones start at x
		// -1.0 and the left ones at 0.0, and none is rotated.
		this.rtrianglethingy1 = new ModelRenderer(this, 50, 45);
		this.rtrianglethingy1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rtrianglethingy1.func_78790_a(-1.0F, 7.0F, 2.3F, 1, 1, 1, 0.0F);
		// lshoulder55 matches lshoulder5 in texture offset, every func_78790_a argument,
		// field_78809_i and rotation, and both are linked under leftarm, so the two occupy the
		// same place. rshoulder5 is their right-arm counterpart, with x start -1.9 instead of 0.0
		// and third angle +0.7679449 instead of -0.7679449.
		this.lshoulder55 = new ModelRenderer(this, 62, 63);
		this.lshoulder55.field_78809_i = true;
		this.lshoulder55.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lshoulder55.func_78790_a(0.0F, 0.0F, -2.98F, 2, 3, 6, 0.0F);
		this.setRotation(lshoulder55, 0.0F, -0.0F, -0.7679449F);
		this.backbelt3 = new ModelRenderer(this, 70, 88);
		this.backbelt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backbelt3.func_78790_a(2.5F, 1.7F, 2.9F, 2, 4, 1, 0.0F);
		this.setRotation(backbelt3, -0.05235988F, -0.0F, 0.7679449F);
		// headeyebrow2 and headeyebrow1 show the rule most face parts follow: x starts 0.5 and
		// -1.5 with first int 1 give 0.5 to 1.5 and -1.5 to -0.5, and the second angle is
		// -0.10471976 on this side and +0.10471976 on the other. The nosetip, nose, eyelashes,
		// eyeunder, chinleft/chinright, head2/head3 and forehead pairs use the same plus-or-minus
		// 0.10471976 second angle, the part on negative x taking the positive value.
		this.headeyebrow2 = new ModelRenderer(this, 40, 32);
		this.headeyebrow2.field_78809_i = true;
		this.headeyebrow2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.headeyebrow2.func_78790_a(0.5F, -5.8F, -4.68F, 1, 1, 1, 0.0F);
		this.setRotation(headeyebrow2, 0.0F, -0.10471976F, 0.0F);
		// rass1 to rass3 on rightleg and lass1 to lass3 on leftleg repeat the front pieces
		// rightlegpadtilt1 to 3 and leftlagpadtilt1 to 3 with the same texture offsets, x and y
		// starts and angles; only the z starts differ, 1.4, 1.5 and 1.6 here against -2.8, -2.9
		// and -3.0.
		this.rass2 = new ModelRenderer(this, 30, 36);
		this.rass2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rass2.func_78790_a(-1.7F, -0.6F, 1.5F, 1, 3, 1, 0.0F);
		this.setRotation(rass2, 0.0F, -0.0F, -0.6981317F);
		this.rass3 = new ModelRenderer(this, 40, 32);
		this.rass3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rass3.func_78790_a(-1.0F, 1.0F, 1.6F, 1, 1, 1, 0.0F);
		// bodysupport1 to 3 sit at y 6.1, 7.42 and 8.62, starting at x -2.5 or -3.5 with widths 5
		// or 7, so each is centred on x = 0; bodysupport3 differs from bodysupport2 only in y and
		// field_78809_i. backsupport1 to 3 repeat one 6 by 1 by 4 shape at y 7.5, 8.7 and 9.9,
		// again steps of 1.2.
		this.bodysupport3 = new ModelRenderer(this, 35, 102);
		this.bodysupport3.field_78809_i = true;
		this.bodysupport3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bodysupport3.func_78790_a(-3.5F, 8.62F, -2.4F, 7, 1, 1, 0.0F);
		// The arms follow a different rule from the legs: a right-arm part becomes its left-arm
		// twin by negating x. rglove7 spans -4.3 to -3.3 and lglove7 3.3 to 4.3, with the third
		// angle negated; the arm roots themselves span -3 to 1 and -1 to 3, which are also
		// negations of each other.
		this.rglove7 = new ModelRenderer(this, 49, 59);
		this.rglove7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rglove7.func_78790_a(-4.3F, 3.0F, -2.5F, 1, 1, 5, 0.0F);
		this.setRotation(rglove7, 0.0F, -0.0F, -0.2443461F);
		this.rglove3 = new ModelRenderer(this, 75, 70);
		this.rglove3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rglove3.func_78790_a(-3.3F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
		// The legs do not negate x: both roots span -2 to 2, and many left-leg parts repeat their
		// right-leg twin unchanged, as leftfootback2 repeats this part, leftlegknee2 repeats
		// rightlegknee1 and leftlegtilt3 repeats rightlegtilt3 with its rotation. The side pads
		// and spikes are the exception: rightsidepad1 spans -2.5 to -1.5 against leftsidepad1's
		// 1.5 to 2.5, and the right spikes start near -3.3 against the left spikes near 2.3.
		this.rightfootback2 = new ModelRenderer(this, 0, 55);
		this.rightfootback2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightfootback2.func_78790_a(-2.0F, 7.0F, 1.6F, 4, 2, 1, 0.0F);
		this.leftfootup = new ModelRenderer(this, 13, 44);
		this.leftfootup.field_78809_i = true;
		this.leftfootup.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftfootup.func_78790_a(-2.0F, 10.0F, -2.5F, 4, 1, 1, 0.0F);
		this.rightspike3 = new ModelRenderer(this, 50, 45);
		this.rightspike3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightspike3.func_78790_a(-3.2F, 7.8F, 0.0F, 1, 1, 1, 0.0F);
		// Cape2 and Cape3 are linked under Cape1 rather than under one of the six roots; they span
		// x 4.4 to 6.4 and -6.4 to -4.4 and share first angle -0.4098033, so they follow whatever
		// Cape1 does.
		this.Cape2 = new ModelRenderer(this, 57, 42);
		this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape2.func_78790_a(4.4F, -1.0F, 2.0F, 2, 1, 2, 0.0F);
		this.setRotation(Cape2, -0.4098033F, 0.0F, 0.0F);
		this.lglove5 = new ModelRenderer(this, 75, 77);
		this.lglove5.field_78809_i = true;
		this.lglove5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lglove5.func_78790_a(-1.0F, 6.0F, 1.3F, 4, 2, 1, 0.0F);
		// Mouth1 to Mouth4 are linked under chin, which is linked under head. Mouth3 spans x -3.6
		// to -0.6 and Mouth4 0.6 to 3.6 with third angles +0.5009095 and -0.5009095, while Mouth1
		// and Mouth2 use plus and minus 0.3642502.
		this.Mouth3 = new ModelRenderer(this, 0, 60);
		this.Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mouth3.func_78790_a(-3.6F, -0.1F, -4.2F, 3, 1, 1, 0.0F);
		this.setRotation(Mouth3, 0.0F, 0.0F, 0.5009095F);
		this.rightlegpadupper = new ModelRenderer(this, 0, 40);
		this.rightlegpadupper.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegpadupper.func_78790_a(-2.0F, 2.0F, -3.0F, 4, 3, 1, 0.0F);
		// body spans x -4 to 4, y 0 to 12 and z -2 to 2, and the torso parts are placed against
		// those faces: for example beltemblem runs z -2.8 to -1.8, reaching past the z = -2 face,
		// and bag1 and bag2 span -4.02 to -2.02 and 2.02 to 4.02, reaching just past x = -4 and x
		// = 4.
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.rightlegknee1 = new ModelRenderer(this, 26, 42);
		this.rightlegknee1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegknee1.func_78790_a(-1.0F, 5.4F, -4.0F, 2, 2, 1, 0.0F);
		this.setRotation(rightlegknee1, 0.20943952F, -0.0F, 0.0F);
		// headsideleft and headsideright span x 3.6 to 4.6 and -4.6 to -3.6, each reaching 0.6
		// past a face of the head, with second angles +0.06981317 and -0.06981317.
		this.headsideleft = new ModelRenderer(this, 0, 70);
		this.headsideleft.field_78809_i = true;
		this.headsideleft.func_78793_a(0.0F, 0.0F, 0.0F);
		this.headsideleft.func_78790_a(3.6F, -8.1F, -3.5F, 1, 8, 8, 0.0F);
		this.setRotation(headsideleft, 0.0F, 0.06981317F, 0.0F);
		this.rightspike1 = new ModelRenderer(this, 50, 45);
		this.rightspike1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightspike1.func_78790_a(-3.4F, 10.2F, 0.0F, 1, 1, 1, 0.0F);
		// rightlegtilt1 and rightlegtilt2 span x -6 to -5 and 5 to 6 and take third angles
		// -0.6457718 and +0.6457718; leftlegtilt1 and leftlegtilt2 repeat them on leftleg, except
		// that leftlegtilt1 starts at z -2.96 instead of -2.98.
		this.rightlegtilt1 = new ModelRenderer(this, 45, 80);
		this.rightlegtilt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegtilt1.func_78790_a(-6.0F, 4.0F, -2.98F, 1, 1, 6, 0.0F);
		this.setRotation(rightlegtilt1, 0.0F, -0.0F, -0.6457718F);
		this.rightlegpad = new ModelRenderer(this, 57, 81);
		this.rightlegpad.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegpad.func_78790_a(-2.0F, 7.0F, -3.0F, 4, 3, 1, 0.0F);
		this.leftlegtilt3 = new ModelRenderer(this, 34, 53);
		this.leftlegtilt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegtilt3.func_78790_a(1.3F, 4.3F, -2.98F, 1, 1, 5, 0.0F);
		this.setRotation(leftlegtilt3, 0.0F, -0.0F, 0.62831855F);
		this.backarmour2 = new ModelRenderer(this, 16, 108);
		this.backarmour2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backarmour2.func_78790_a(2.0F, -1.4F, -0.5F, 2, 5, 4, 0.0F);
		this.setRotation(backarmour2, 0.0F, -0.0F, 0.4537856F);
		this.ltrianglethingy1 = new ModelRenderer(this, 50, 45);
		this.ltrianglethingy1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ltrianglethingy1.func_78790_a(0.0F, 7.0F, 2.3F, 1, 1, 1, 0.0F);
		// The ear parts rise above the head's top at y -8: leftearleft1 and leftearleft2 start at
		// y -8 and -8.5, leftearright at -9.4 and earlefttop at -9.2. Each left ear part takes
		// second angle +0.06981317 and its right twin (righearleft1, rightearleft2, rightearright,
		// earrighttop, earright) the negated value, with x starts near 3.5 against near -4.5 so
		// the width-1 pieces mirror about x = 0.
		this.leftearleft2 = new ModelRenderer(this, 1, 72);
		this.leftearleft2.field_78809_i = true;
		this.leftearleft2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftearleft2.func_78790_a(3.5F, -8.5F, 4.5F, 1, 1, 1, 0.0F);
		this.setRotation(leftearleft2, 0.13962634F, 0.06981317F, 0.0F);
		// head spans -4 to 4 on x and z and -8 to 0 on y; headtop starts at y -8.4, above that
		// top, and headback spans z 4 to 5, just past the z = 4 face, so both sit outside the head
		// rather than inside it.
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		// lshoulder6_1 and lshoulder6 differ only in z start, -3.1 against -2.9, and in
		// field_78809_i; rshouldercover3 and rshouldercover4 are their right-arm counterparts with
		// the same two z starts, but there it is the -2.9 part that sets field_78809_i.
		this.lshoulder6_1 = new ModelRenderer(this, 53, 67);
		this.lshoulder6_1.field_78809_i = true;
		this.lshoulder6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lshoulder6_1.func_78790_a(2.0F, -2.0F, -3.1F, 1, 3, 6, 0.0F);
		this.leftbackpadupper = new ModelRenderer(this, 0, 40);
		this.leftbackpadupper.field_78809_i = true;
		this.leftbackpadupper.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftbackpadupper.func_78790_a(-2.0F, 2.0F, 1.62F, 4, 3, 1, 0.0F);
		this.beltemblem = new ModelRenderer(this, 49, 32);
		this.beltemblem.func_78793_a(0.0F, 0.0F, 0.0F);
		this.beltemblem.func_78790_a(-1.5F, 10.0F, -2.8F, 3, 2, 1, 0.0F);
		this.Cape3 = new ModelRenderer(this, 57, 42);
		this.Cape3.field_78809_i = true;
		this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape3.func_78790_a(-6.4F, -1.0F, 2.0F, 2, 1, 2, 0.0F);
		this.setRotation(Cape3, -0.4098033F, 0.0F, 0.0F);
		this.linkleft = new ModelRenderer(this, 40, 32);
		this.linkleft.field_78809_i = true;
		this.linkleft.func_78793_a(0.0F, 0.0F, 0.0F);
		this.linkleft.func_78790_a(2.5F, 3.0F, -0.5F, 1, 1, 1, 0.0F);
		this.Mouth1 = new ModelRenderer(this, 0, 60);
		this.Mouth1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mouth1.func_78790_a(-3.8F, -1.9F, -4.2F, 1, 2, 1, 0.0F);
		this.setRotation(Mouth1, 0.0F, 0.0F, 0.3642502F);
		// Eyeliner1 to 3 are linked under Eye1 and Eyeliner4 to 6 under Eye2, not directly under
		// head; both eyes are linked under head with no rotation of their own. All liners share
		// first angle 0.010995574, and the Eye2 liners negate the second and third angles of their
		// Eye1 twins, for example 0.10419615 and 0.105243355 becoming -0.10419615 and
		// -0.105243355.
		this.Eyeliner6 = new ModelRenderer(this, 0, 49);
		this.Eyeliner6.field_78809_i = true;
		this.Eyeliner6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyeliner6.func_78790_a(2.3F, -4.1F, -4.52F, 1, 1, 1, 0.0F);
		this.setRotation(Eyeliner6, 0.010995574F, -0.10419615F, 0.0F);
		this.earlefttop = new ModelRenderer(this, 11, 73);
		this.earlefttop.func_78793_a(0.0F, 0.0F, 0.0F);
		this.earlefttop.func_78790_a(3.52F, -9.2F, 2.2F, 1, 1, 2, 0.0F);
		this.setRotation(earlefttop, 0.0F, 0.06981317F, 0.0F);
		// lshoulder1 spans x 2.9 to 3.9 with third angle -0.05235988 and rshoulder1 spans -3.9 to
		// -2.9 with +0.05235988; unlike most pairs, it is the right part that sets field_78809_i
		// here.
		this.lshoulder1 = new ModelRenderer(this, 48, 49);
		this.lshoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lshoulder1.func_78790_a(2.9F, -1.8F, -3.0F, 1, 3, 6, 0.0F);
		this.setRotation(lshoulder1, 0.0F, -0.0F, -0.05235988F);
		this.rightlegpadtilt2 = new ModelRenderer(this, 30, 36);
		this.rightlegpadtilt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegpadtilt2.func_78790_a(-1.7F, -0.6F, -2.9F, 1, 3, 1, 0.0F);
		this.setRotation(rightlegpadtilt2, 0.0F, -0.0F, -0.6981317F);
		this.nosetip2 = new ModelRenderer(this, 23, 32);
		this.nosetip2.field_78809_i = true;
		this.nosetip2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.nosetip2.func_78790_a(-0.5F, -2.7F, -4.68F, 1, 1, 1, 0.0F);
		this.setRotation(nosetip2, 0.0F, -0.10471976F, 0.0F);
		this.rshoulder5 = new ModelRenderer(this, 62, 63);
		this.rshoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rshoulder5.func_78790_a(-1.9F, 0.0F, -2.98F, 2, 3, 6, 0.0F);
		this.setRotation(rshoulder5, 0.0F, -0.0F, 0.7679449F);
		this.rightlegpadtilt3 = new ModelRenderer(this, 40, 32);
		this.rightlegpadtilt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegpadtilt3.func_78790_a(-1.0F, 1.0F, -3.0F, 1, 1, 1, 0.0F);
		// headtop and headback share first angle 0.08726646 and no other rotation, so both tilt
		// about x by the same amount.
		this.headtop = new ModelRenderer(this, 18, 77);
		this.headtop.func_78793_a(0.0F, 0.0F, 0.0F);
		this.headtop.func_78790_a(-3.0F, -8.4F, -3.0F, 6, 2, 7, 0.0F);
		this.setRotation(headtop, 0.08726646F, -0.0F, 0.0F);
		this.leftlegpad2 = new ModelRenderer(this, 57, 81);
		this.leftlegpad2.field_78809_i = true;
		this.leftlegpad2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegpad2.func_78790_a(-2.0F, 7.0F, -3.0F, 4, 3, 1, 0.0F);
		// lshoulder4 spans x 2.7 to 3.7 with third angle +0.6457718 and rshoulder4 spans -3.7 to
		// -2.7 with -0.6457718; lshoulder2 and rshoulder2 follow the same rule with spans 0.3 to
		// 2.3 and -2.3 to -0.3 and angles plus and minus 0.5235988.
		this.lshoulder4 = new ModelRenderer(this, 58, 54);
		this.lshoulder4.field_78809_i = true;
		this.lshoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lshoulder4.func_78790_a(2.7F, -1.5F, -3.02F, 1, 2, 6, 0.0F);
		this.setRotation(lshoulder4, 0.0F, -0.0F, 0.6457718F);
		this.rshouldercover2 = new ModelRenderer(this, 73, 58);
		this.rshouldercover2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rshouldercover2.func_78790_a(-2.0F, -2.98F, -3.1F, 2, 3, 1, 0.0F);
		this.leftearleft1 = new ModelRenderer(this, 1, 72);
		this.leftearleft1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftearleft1.func_78790_a(3.5F, -8.0F, 4.5F, 1, 1, 1, 0.0F);
		this.setRotation(leftearleft1, 0.13962634F, 0.06981317F, 0.0F);
		this.bodybelly3 = new ModelRenderer(this, 40, 67);
		this.bodybelly3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bodybelly3.func_78790_a(-1.5F, 8.6F, -2.9F, 3, 1, 1, 0.0F);
		this.leftlegknee2 = new ModelRenderer(this, 26, 42);
		this.leftlegknee2.field_78809_i = true;
		this.leftlegknee2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegknee2.func_78790_a(-1.0F, 5.4F, -4.0F, 2, 2, 1, 0.0F);
		this.setRotation(leftlegknee2, 0.20943952F, -0.0F, 0.0F);
		// Eye1 spans x -3 to -1 and Eye2 1 to 3, both at z -4.25 with texture offset 0, 45; both
		// set field_78809_i and neither calls setRotation, so their liners carry the only eye
		// rotations.
		this.Eye1 = new ModelRenderer(this, 0, 45);
		this.Eye1.field_78809_i = true;
		this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye1.func_78790_a(-3.0F, -4.0F, -4.25F, 2, 1, 1, 0.0F);
		this.Eyeliner5 = new ModelRenderer(this, 0, 49);
		this.Eyeliner5.field_78809_i = true;
		this.Eyeliner5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyeliner5.func_78790_a(0.0F, -3.2F, -4.52F, 3, 1, 1, 0.0F);
		this.setRotation(Eyeliner5, 0.010995574F, -0.10419615F, -0.022514747F);
		this.backarmour3 = new ModelRenderer(this, 16, 108);
		this.backarmour3.field_78809_i = true;
		this.backarmour3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backarmour3.func_78790_a(-4.0F, -1.4F, -0.5F, 2, 5, 4, 0.0F);
		this.setRotation(backarmour3, 0.0F, -0.0F, -0.4537856F);
		this.bodybelly1 = new ModelRenderer(this, 34, 63);
		this.bodybelly1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bodybelly1.func_78790_a(-1.5F, 5.1F, -2.9F, 3, 2, 1, 0.0F);
		this.nosetip1 = new ModelRenderer(this, 23, 32);
		this.nosetip1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.nosetip1.func_78790_a(-0.5F, -2.7F, -4.68F, 1, 1, 1, 0.0F);
		this.setRotation(nosetip1, 0.0F, 0.10471976F, 0.0F);
		this.leftsidepad1 = new ModelRenderer(this, 36, 91);
		this.leftsidepad1.field_78809_i = true;
		this.leftsidepad1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftsidepad1.func_78790_a(1.5F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
		// rightarm spans x -3 to 1 at y -2 to 10; the grips rightarmgrip1 and rightarmgrip3 start
		// at z -2.3 and 1.3, so with depth 1 each reaches 0.3 past the arm's z = -2 or z = 2 face.
		this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.rightarmgrip1 = new ModelRenderer(this, 33, 44);
		this.rightarmgrip1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmgrip1.func_78790_a(-3.0F, 1.0F, -2.3F, 4, 2, 1, 0.0F);
		this.leftspike1 = new ModelRenderer(this, 50, 45);
		this.leftspike1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftspike1.func_78790_a(2.4F, 10.2F, 0.0F, 1, 1, 1, 0.0F);
		this.backbelt1 = new ModelRenderer(this, 69, 81);
		this.backbelt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backbelt1.func_78790_a(2.5F, -2.4F, 2.7F, 2, 5, 1, 0.0F);
		this.setRotation(backbelt1, 0.08726646F, -0.0F, 0.7330383F);
		this.leftlegtilt1 = new ModelRenderer(this, 45, 80);
		this.leftlegtilt1.field_78809_i = true;
		this.leftlegtilt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegtilt1.func_78790_a(-6.0F, 4.0F, -2.96F, 1, 1, 6, 0.0F);
		this.setRotation(leftlegtilt1, 0.0F, -0.0F, -0.6457718F);
		this.leftarmgrip1 = new ModelRenderer(this, 33, 44);
		this.leftarmgrip1.field_78809_i = true;
		this.leftarmgrip1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmgrip1.func_78790_a(-1.0F, 1.0F, -2.3F, 4, 2, 1, 0.0F);
		this.rightlegtilt4 = new ModelRenderer(this, 34, 53);
		this.rightlegtilt4.field_78809_i = true;
		this.rightlegtilt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegtilt4.func_78790_a(-2.4F, 4.3F, -2.98F, 1, 1, 5, 0.0F);
		this.setRotation(rightlegtilt4, 0.0F, -0.0F, -0.6457718F);
		this.chinright = new ModelRenderer(this, 22, 50);
		this.chinright.func_78793_a(0.0F, 0.0F, 0.0F);
		this.chinright.func_78790_a(-3.5F, -0.5F, -4.6F, 3, 1, 1, 0.0F);
		this.setRotation(chinright, 0.0F, 0.10471976F, 0.0F);
		this.leftleg = new ModelRenderer(this, 0, 16);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.headsideright = new ModelRenderer(this, 0, 70);
		this.headsideright.func_78793_a(0.0F, 0.0F, 0.0F);
		this.headsideright.func_78790_a(-4.6F, -8.1F, -3.5F, 1, 8, 8, 0.0F);
		this.setRotation(headsideright, 0.0F, -0.06981317F, 0.0F);
		this.linkright = new ModelRenderer(this, 40, 32);
		this.linkright.func_78793_a(0.0F, 0.0F, 0.0F);
		this.linkright.func_78790_a(-3.5F, 3.0F, -0.5F, 1, 1, 1, 0.0F);
		this.leftlagpadtilt3 = new ModelRenderer(this, 40, 32);
		this.leftlagpadtilt3.field_78809_i = true;
		this.leftlagpadtilt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlagpadtilt3.func_78790_a(0.0F, 1.0F, -3.0F, 1, 1, 1, 0.0F);
		this.rglove6 = new ModelRenderer(this, 53, 76);
		this.rglove6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rglove6.func_78790_a(-3.02F, 4.5F, 1.52F, 4, 2, 1, 0.0F);
		this.frontbelt3 = new ModelRenderer(this, 87, 68);
		this.frontbelt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontbelt3.func_78790_a(2.5F, -2.4F, -3.7F, 2, 5, 1, 0.0F);
		this.setRotation(frontbelt3, -0.08726646F, -0.0F, 0.7330383F);
		this.rightlegknee1_1 = new ModelRenderer(this, 18, 39);
		this.rightlegknee1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegknee1_1.func_78790_a(-1.0F, 5.1F, -2.8F, 2, 1, 1, 0.0F);
		this.head2 = new ModelRenderer(this, 16, 47);
		this.head2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head2.func_78790_a(2.5F, -2.0F, -4.64F, 1, 2, 1, 0.0F);
		this.setRotation(head2, 0.0F, -0.10471976F, 0.0F);
		this.backarmourside1 = new ModelRenderer(this, 26, 97);
		this.backarmourside1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backarmourside1.func_78790_a(4.0F, 1.6F, 2.0F, 2, 2, 1, 0.0F);
		this.setRotation(backarmourside1, 0.0F, -0.0F, 0.4537856F);
		this.ltrianglethingy2 = new ModelRenderer(this, 50, 45);
		this.ltrianglethingy2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ltrianglethingy2.func_78790_a(0.0F, 5.8F, 2.3F, 1, 1, 1, 0.0F);
		this.lshoulder2 = new ModelRenderer(this, 60, 47);
		this.lshoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lshoulder2.func_78790_a(0.3F, -3.6F, -3.02F, 2, 1, 6, 0.0F);
		this.setRotation(lshoulder2, 0.0F, -0.0F, 0.5235988F);
		this.rightlegjoint = new ModelRenderer(this, 40, 32);
		this.rightlegjoint.field_78809_i = true;
		this.rightlegjoint.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegjoint.func_78790_a(-2.4F, 4.5F, -0.5F, 1, 1, 1, 0.0F);
		this.rshoulder4 = new ModelRenderer(this, 58, 54);
		this.rshoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rshoulder4.func_78790_a(-3.7F, -1.5F, -3.02F, 1, 2, 6, 0.0F);
		this.setRotation(rshoulder4, 0.0F, -0.0F, -0.6457718F);
		this.Eyeliner4 = new ModelRenderer(this, 0, 49);
		this.Eyeliner4.field_78809_i = true;
		this.Eyeliner4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyeliner4.func_78790_a(0.0F, -4.65F, -4.6F, 3, 1, 1, 0.0F);
		this.setRotation(Eyeliner4, 0.010995574F, -0.10419615F, -0.105243355F);
		this.rightlegpadtilt1 = new ModelRenderer(this, 14, 36);
		this.rightlegpadtilt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegpadtilt1.func_78790_a(-2.0F, 0.0F, -2.8F, 1, 2, 1, 0.0F);
		this.backarmourside2 = new ModelRenderer(this, 42, 32);
		this.backarmourside2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backarmourside2.func_78790_a(4.0F, 0.6F, 1.5F, 1, 1, 1, 0.0F);
		this.setRotation(backarmourside2, 0.0F, -0.0F, 0.4537856F);
		this.rightarmgrip2 = new ModelRenderer(this, 27, 45);
		this.rightarmgrip2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmgrip2.func_78790_a(-3.3F, 2.0F, -2.0F, 1, 1, 4, 0.0F);
		this.forehead1 = new ModelRenderer(this, 0, 32);
		this.forehead1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.forehead1.func_78790_a(-3.5F, -8.0F, -4.7F, 4, 3, 1, 0.0F);
		this.setRotation(forehead1, 0.0F, 0.10471976F, 0.0F);
		this.leftearright = new ModelRenderer(this, 1, 72);
		this.leftearright.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftearright.func_78790_a(3.5F, -9.4F, 0.2F, 1, 2, 1, 0.0F);
		this.setRotation(leftearright, -0.20943952F, 0.06981317F, 0.0F);
		this.bodysupport1 = new ModelRenderer(this, 31, 87);
		this.bodysupport1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bodysupport1.func_78790_a(-2.5F, 6.1F, -2.4F, 5, 1, 1, 0.0F);
		this.backbelt2_1 = new ModelRenderer(this, 77, 43);
		this.backbelt2_1.field_78809_i = true;
		this.backbelt2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backbelt2_1.func_78790_a(2.0F, 10.5F, 1.7F, 2, 1, 1, 0.0F);
		this.eyeunder2 = new ModelRenderer(this, 40, 32);
		this.eyeunder2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eyeunder2.func_78790_a(-3.5F, -3.0F, -4.6F, 3, 1, 1, 0.0F);
		this.setRotation(eyeunder2, 0.0F, 0.10471976F, 0.0F);
		this.rightlegtilt3 = new ModelRenderer(this, 34, 53);
		this.rightlegtilt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegtilt3.func_78790_a(1.3F, 4.3F, -2.98F, 1, 1, 5, 0.0F);
		this.setRotation(rightlegtilt3, 0.0F, -0.0F, 0.62831855F);
		this.headback = new ModelRenderer(this, 0, 87);
		this.headback.func_78793_a(0.0F, 0.0F, 0.0F);
		this.headback.func_78790_a(-4.0F, -8.0F, 4.0F, 8, 5, 1, 0.0F);
		this.setRotation(headback, 0.08726646F, -0.0F, 0.0F);
		this.backsupport2 = new ModelRenderer(this, 33, 105);
		this.backsupport2.field_78809_i = true;
		this.backsupport2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backsupport2.func_78790_a(-3.0F, 8.7F, -1.5F, 6, 1, 4, 0.0F);
		this.backarmourside4 = new ModelRenderer(this, 42, 32);
		this.backarmourside4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backarmourside4.func_78790_a(-5.0F, 0.6F, 1.5F, 1, 1, 1, 0.0F);
		this.setRotation(backarmourside4, 0.0F, -0.0F, -0.4537856F);
		// Cape1's third int is 0, so it is a flat 13 by 22 sheet with no depth, centred on x from
		// -6.5 to 6.5 and tilted by first angle 0.17453292.
		this.Cape1 = new ModelRenderer(this, 58, 19);
		this.Cape1.field_78809_i = true;
		this.Cape1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape1.func_78790_a(-6.5F, 0.68F, 4.08F, 13, 22, 0, 0.0F);
		this.setRotation(Cape1, 0.17453292F, 0.0F, 0.0F);
		this.leftbacktilt1 = new ModelRenderer(this, 40, 32);
		this.leftbacktilt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftbacktilt1.func_78790_a(-2.4F, 4.3F, 1.6F, 1, 1, 1, 0.0F);
		this.setRotation(leftbacktilt1, 0.0F, -0.0F, -0.6457718F);
		this.lglove1 = new ModelRenderer(this, 75, 77);
		this.lglove1.field_78809_i = true;
		this.lglove1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lglove1.func_78790_a(-1.0F, 6.0F, -2.3F, 4, 2, 1, 0.0F);
		this.crotchleft = new ModelRenderer(this, 24, 35);
		this.crotchleft.field_78809_i = true;
		this.crotchleft.func_78793_a(0.0F, 0.0F, 0.0F);
		this.crotchleft.func_78790_a(-2.0F, -0.5F, -2.7F, 1, 2, 1, 0.0F);
		this.spike1 = new ModelRenderer(this, 40, 32);
		this.spike1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.spike1.func_78790_a(-0.5F, 7.5F, -1.2F, 1, 1, 4, 0.0F);
		this.backunder2 = new ModelRenderer(this, 26, 101);
		this.backunder2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backunder2.func_78790_a(4.0F, 3.6F, 1.7F, 2, 2, 1, 0.0F);
		this.setRotation(backunder2, 0.0F, -0.0F, 0.4537856F);
		this.chinleft = new ModelRenderer(this, 22, 50);
		this.chinleft.func_78793_a(0.0F, 0.0F, 0.0F);
		this.chinleft.func_78790_a(0.5F, -0.5F, -4.6F, 3, 1, 1, 0.0F);
		this.setRotation(chinleft, 0.0F, -0.10471976F, 0.0F);
		this.rass1 = new ModelRenderer(this, 14, 36);
		this.rass1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rass1.func_78790_a(-2.0F, 0.0F, 1.4F, 1, 2, 1, 0.0F);
		this.eyeunder1 = new ModelRenderer(this, 40, 32);
		this.eyeunder1.field_78809_i = true;
		this.eyeunder1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eyeunder1.func_78790_a(0.5F, -3.0F, -4.6F, 3, 1, 1, 0.0F);
		this.setRotation(eyeunder1, 0.0F, -0.10471976F, 0.0F);
		this.backarmour1 = new ModelRenderer(this, 0, 108);
		this.backarmour1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backarmour1.func_78790_a(-2.0F, 0.1F, -0.4F, 4, 5, 4, 0.0F);
		this.rtrianglethingy3 = new ModelRenderer(this, 50, 45);
		this.rtrianglethingy3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rtrianglethingy3.func_78790_a(-1.0F, 4.6F, 2.3F, 1, 1, 1, 0.0F);
		this.rightlegtilt2 = new ModelRenderer(this, 45, 80);
		this.rightlegtilt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegtilt2.func_78790_a(5.0F, 4.0F, -2.98F, 1, 1, 6, 0.0F);
		this.setRotation(rightlegtilt2, 0.0F, -0.0F, 0.6457718F);
		this.lglove3 = new ModelRenderer(this, 75, 70);
		this.lglove3.field_78809_i = true;
		this.lglove3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lglove3.func_78790_a(2.3F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
		this.bodybelly2 = new ModelRenderer(this, 40, 67);
		this.bodybelly2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bodybelly2.func_78790_a(-1.5F, 7.4F, -2.9F, 3, 1, 1, 0.0F);
		// bag1 and bag2 share texture offset 50, 35 and the same y, z and size, differing only in
		// x start, -4.02 against 2.02.
		this.bag1 = new ModelRenderer(this, 50, 35);
		this.bag1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bag1.func_78790_a(-4.02F, 10.0F, -2.7F, 2, 2, 1, 0.0F);
		this.Eyeliner3 = new ModelRenderer(this, 0, 49);
		this.Eyeliner3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyeliner3.func_78790_a(-3.3F, -4.1F, -4.52F, 1, 1, 1, 0.0F);
		this.setRotation(Eyeliner3, 0.010995574F, 0.10419615F, 0.0F);
		this.rightfootup = new ModelRenderer(this, 13, 44);
		this.rightfootup.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightfootup.func_78790_a(-2.0F, 10.0F, -2.5F, 4, 1, 1, 0.0F);
		this.leftlegjoint = new ModelRenderer(this, 40, 32);
		this.leftlegjoint.field_78809_i = true;
		this.leftlegjoint.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegjoint.func_78790_a(1.4F, 4.5F, -0.5F, 1, 1, 1, 0.0F);
		this.rightbacktilt2 = new ModelRenderer(this, 40, 32);
		this.rightbacktilt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightbacktilt2.func_78790_a(1.3F, 4.3F, 1.6F, 1, 1, 1, 0.0F);
		this.setRotation(rightbacktilt2, 0.0F, -0.0F, 0.62831855F);
		this.backunder1 = new ModelRenderer(this, 20, 118);
		this.backunder1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backunder1.func_78790_a(-2.0F, 5.0F, -1.0F, 4, 2, 4, 0.0F);
		this.rightarmgrip3 = new ModelRenderer(this, 33, 44);
		this.rightarmgrip3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmgrip3.func_78790_a(-3.0F, 1.0F, 1.3F, 4, 2, 1, 0.0F);
		this.spike3 = new ModelRenderer(this, 40, 32);
		this.spike3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.spike3.func_78790_a(-0.5F, 9.9F, -1.2F, 1, 1, 4, 0.0F);
		this.leftlegpadupper = new ModelRenderer(this, 0, 40);
		this.leftlegpadupper.field_78809_i = true;
		this.leftlegpadupper.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegpadupper.func_78790_a(-2.0F, 2.0F, -3.0F, 4, 3, 1, 0.0F);
		this.Eye2 = new ModelRenderer(this, 0, 45);
		this.Eye2.field_78809_i = true;
		this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye2.func_78790_a(1.0F, -4.0F, -4.25F, 2, 1, 1, 0.0F);
		// spine and spike1 to spike3 start at x -0.5 with width 1, so they are centred on x = 0;
		// the spikes sit at y 7.5, 8.7 and 9.9, the same 1.2 spacing as backsupport1 to 3.
		this.spine = new ModelRenderer(this, 41, 46);
		this.spine.func_78793_a(0.0F, 0.0F, 0.0F);
		this.spine.func_78790_a(-0.5F, 6.7F, -1.5F, 1, 4, 4, 0.0F);
		this.neckcover2 = new ModelRenderer(this, 16, 97);
		this.neckcover2.field_78809_i = true;
		this.neckcover2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.neckcover2.func_78790_a(2.0F, -3.8F, -3.9F, 1, 3, 8, 0.0F);
		// neckcover1 and neckcover2 span x -3 to -2 and 2 to 3 with third angles -0.83775806 and
		// +0.83775806; neckcover3 spans -3 to 3 and is not rotated.
		this.setRotation(neckcover2, 0.0F, 0.0F, 0.83775806F);
		this.frontbeltconnect = new ModelRenderer(this, 79, 83);
		this.frontbeltconnect.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontbeltconnect.func_78790_a(2.52F, 1.6F, -4.0F, 2, 2, 1, 0.0F);
		this.setRotation(frontbeltconnect, 0.05235988F, -0.0F, 0.7679449F);
		this.rshoulder2 = new ModelRenderer(this, 60, 47);
		this.rshoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rshoulder2.func_78790_a(-2.3F, -3.6F, -3.02F, 2, 1, 6, 0.0F);
		this.setRotation(rshoulder2, 0.0F, -0.0F, -0.5235988F);
		this.frontarmour3 = new ModelRenderer(this, 17, 66);
		this.frontarmour3.field_78809_i = true;
		this.frontarmour3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontarmour3.func_78790_a(2.0F, -1.4F, -3.5F, 2, 5, 4, 0.0F);
		this.setRotation(frontarmour3, 0.0F, -0.0F, 0.4537856F);
		// grin1 and grin2 span x -2.8 to -0.8 and 0.8 to 2.8, keep the same first angle 0.03926991
		// and negate the second and third.
		this.grin1 = new ModelRenderer(this, 40, 32);
		this.grin1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.grin1.func_78790_a(-2.8F, -0.2F, -4.62F, 2, 1, 1, 0.0F);
		this.setRotation(grin1, 0.03926991F, 0.0970403F, 0.3858923F);
		this.rshouldercover3 = new ModelRenderer(this, 53, 67);
		this.rshouldercover3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rshouldercover3.func_78790_a(-3.0F, -2.0F, -3.1F, 1, 3, 6, 0.0F);
		this.lshoulder3_1 = new ModelRenderer(this, 73, 58);
		this.lshoulder3_1.field_78809_i = true;
		this.lshoulder3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lshoulder3_1.func_78790_a(0.0F, -2.98F, -3.1F, 2, 3, 1, 0.0F);
		this.backbelt1_1 = new ModelRenderer(this, 67, 43);
		this.backbelt1_1.field_78809_i = true;
		this.backbelt1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backbelt1_1.func_78790_a(-2.0F, 10.5F, 2.0F, 4, 1, 1, 0.0F);
		this.frontbelt2 = new ModelRenderer(this, 86, 76);
		this.frontbelt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontbelt2.func_78790_a(2.5F, 2.6F, -3.9F, 2, 3, 1, 0.0F);
		this.setRotation(frontbelt2, 0.05235988F, -0.0F, 0.7679449F);
		this.backsupport1 = new ModelRenderer(this, 33, 105);
		this.backsupport1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backsupport1.func_78790_a(-3.0F, 7.5F, -1.5F, 6, 1, 4, 0.0F);
		this.leftlagpadtilt2 = new ModelRenderer(this, 30, 36);
		this.leftlagpadtilt2.field_78809_i = true;
		this.leftlagpadtilt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlagpadtilt2.func_78790_a(0.7F, -0.6F, -2.9F, 1, 3, 1, 0.0F);
		this.setRotation(leftlagpadtilt2, 0.0F, -0.0F, 0.6981317F);
		this.eyelashes1 = new ModelRenderer(this, 40, 32);
		this.eyelashes1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eyelashes1.func_78790_a(-3.5F, -5.0F, -4.7F, 1, 2, 1, 0.0F);
		this.setRotation(eyelashes1, 0.0F, 0.10471976F, 0.0F);
		this.frontarmourleft2 = new ModelRenderer(this, 40, 36);
		this.frontarmourleft2.field_78809_i = true;
		this.frontarmourleft2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontarmourleft2.func_78790_a(1.2F, 3.7F, -4.9F, 2, 1, 2, 0.0F);
		this.setRotation(frontarmourleft2, 0.0006981317F, -0.6169739F, 0.43266714F);
		this.ltrianglethingy3 = new ModelRenderer(this, 50, 45);
		this.ltrianglethingy3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ltrianglethingy3.func_78790_a(0.0F, 4.6F, 2.3F, 1, 1, 1, 0.0F);
		this.leftlegtilt2 = new ModelRenderer(this, 45, 80);
		this.leftlegtilt2.field_78809_i = true;
		this.leftlegtilt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegtilt2.func_78790_a(5.0F, 4.0F, -2.98F, 1, 1, 6, 0.0F);
		this.setRotation(leftlegtilt2, 0.0F, -0.0F, 0.6457718F);
		// frontarmourbelly1, bodybelly1 to 3 and beltemblem are all centred on x = 0; bodybelly1
		// to 3 sit at y 5.1, 7.4 and 8.6 at z -2.9, and beltemblem runs y 10 to 12, ending level
		// with the body's bottom at 12.
		this.frontarmourbelly1 = new ModelRenderer(this, 40, 40);
		this.frontarmourbelly1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontarmourbelly1.func_78790_a(-1.5F, 4.9F, -3.3F, 3, 1, 1, 0.0F);
		this.lglove2 = new ModelRenderer(this, 53, 76);
		this.lglove2.field_78809_i = true;
		this.lglove2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lglove2.func_78790_a(-0.98F, 4.5F, -2.52F, 4, 2, 1, 0.0F);
		this.Eyeliner2 = new ModelRenderer(this, 0, 49);
		this.Eyeliner2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyeliner2.func_78790_a(-3.0F, -3.2F, -4.52F, 3, 1, 1, 0.0F);
		this.setRotation(Eyeliner2, 0.010995574F, 0.10419615F, 0.022514747F);
		this.rightearleft2 = new ModelRenderer(this, 1, 72);
		this.rightearleft2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightearleft2.func_78790_a(-4.5F, -8.5F, 4.5F, 1, 1, 1, 0.0F);
		this.setRotation(rightearleft2, 0.13962634F, -0.06981317F, 0.0F);
		this.leftsidepad2 = new ModelRenderer(this, 23, 54);
		this.leftsidepad2.field_78809_i = true;
		this.leftsidepad2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftsidepad2.func_78790_a(1.5F, 0.0F, -2.0F, 1, 5, 4, 0.0F);
		this.rightsidepad1 = new ModelRenderer(this, 36, 91);
		this.rightsidepad1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightsidepad1.func_78790_a(-2.5F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
		this.frontarmourbelly3 = new ModelRenderer(this, 40, 32);
		this.frontarmourbelly3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontarmourbelly3.func_78790_a(3.0F, 3.6F, -3.4F, 1, 1, 2, 0.0F);
		this.setRotation(frontarmourbelly3, 0.017453292F, -0.0F, 0.4537856F);
		this.eyebrow2 = new ModelRenderer(this, 11, 32);
		this.eyebrow2.field_78809_i = true;
		this.eyebrow2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eyebrow2.func_78790_a(0.5F, -4.82F, -4.72F, 3, 1, 1, 0.0F);
		this.setRotation(eyebrow2, 0.010995574F, -0.10419615F, -0.105243355F);
		this.bag2 = new ModelRenderer(this, 50, 35);
		this.bag2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bag2.func_78790_a(2.02F, 10.0F, -2.7F, 2, 2, 1, 0.0F);
		this.bodysupport2 = new ModelRenderer(this, 35, 102);
		this.bodysupport2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bodysupport2.func_78790_a(-3.5F, 7.42F, -2.4F, 7, 1, 1, 0.0F);
		this.leftspike3 = new ModelRenderer(this, 50, 45);
		this.leftspike3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftspike3.func_78790_a(2.2F, 7.8F, 0.0F, 1, 1, 1, 0.0F);
		this.backbelt3_1 = new ModelRenderer(this, 77, 43);
		this.backbelt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backbelt3_1.func_78790_a(-4.0F, 10.5F, 1.7F, 2, 1, 1, 0.0F);
		this.chin = new ModelRenderer(this, 27, 32);
		this.chin.func_78793_a(0.0F, 0.0F, 0.0F);
		this.chin.func_78790_a(-1.5F, -0.5F, -4.7F, 3, 1, 1, 0.0F);
		this.rshoulder3 = new ModelRenderer(this, 75, 58);
		this.rshoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rshoulder3.func_78790_a(-2.0F, -3.0F, -2.9F, 2, 3, 6, 0.0F);
		this.leftspike2 = new ModelRenderer(this, 50, 45);
		this.leftspike2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftspike2.func_78790_a(2.3F, 9.0F, -0.2F, 1, 1, 1, 0.0F);
		this.backbelt2 = new ModelRenderer(this, 78, 87);
		this.backbelt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backbelt2.func_78790_a(2.5F, 4.6F, 3.7F, 2, 4, 1, 0.0F);
		this.setRotation(backbelt2, -0.2443461F, -0.0F, 0.7679449F);
		this.spike2 = new ModelRenderer(this, 40, 32);
		this.spike2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.spike2.func_78790_a(-0.5F, 8.7F, -1.2F, 1, 1, 4, 0.0F);
		this.rglove1 = new ModelRenderer(this, 75, 77);
		this.rglove1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rglove1.func_78790_a(-3.0F, 6.0F, -2.3F, 4, 2, 1, 0.0F);
		this.rshoulder1 = new ModelRenderer(this, 48, 49);
		this.rshoulder1.field_78809_i = true;
		this.rshoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rshoulder1.func_78790_a(-3.9F, -1.8F, -3.0F, 1, 3, 6, 0.0F);
		this.setRotation(rshoulder1, 0.0F, -0.0F, 0.05235988F);
		this.backunder3 = new ModelRenderer(this, 26, 101);
		this.backunder3.field_78809_i = true;
		this.backunder3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backunder3.func_78790_a(-6.0F, 3.6F, 1.7F, 2, 2, 1, 0.0F);
		this.setRotation(backunder3, 0.0F, -0.0F, -0.4537856F);
		this.lshoulder5 = new ModelRenderer(this, 62, 63);
		this.lshoulder5.field_78809_i = true;
		this.lshoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lshoulder5.func_78790_a(0.0F, 0.0F, -2.98F, 2, 3, 6, 0.0F);
		this.setRotation(lshoulder5, 0.0F, -0.0F, -0.7679449F);
		this.leftarmgrip3 = new ModelRenderer(this, 33, 44);
		this.leftarmgrip3.field_78809_i = true;
		this.leftarmgrip3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmgrip3.func_78790_a(-1.0F, 1.0F, 1.3F, 4, 2, 1, 0.0F);
		// rightfoot and leftlfoot span y 11 to 12, ending level with the leg's bottom at 12, and z
		// -3 to -2, just past the leg's z = -2 face; rightfootup and leftfootup sit one unit
		// higher at y 10, starting at z -2.5.
		this.leftlfoot = new ModelRenderer(this, 13, 53);
		this.leftlfoot.field_78809_i = true;
		this.leftlfoot.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlfoot.func_78790_a(-2.0F, 11.0F, -3.0F, 4, 1, 1, 0.0F);
		this.leftleg1 = new ModelRenderer(this, 7, 63);
		this.leftleg1.field_78809_i = true;
		this.leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg1.func_78790_a(1.52F, 6.8F, -2.02F, 1, 1, 4, 0.0F);
		this.rtrianglethingy2 = new ModelRenderer(this, 50, 45);
		this.rtrianglethingy2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rtrianglethingy2.func_78790_a(-1.0F, 5.8F, 2.3F, 1, 1, 1, 0.0F);
		// headphones1 and headphones2 span x -5 to -4 and 4 to 5, outside the head's x range, with
		// second angles -0.06981317 and +0.06981317; headphones3 spans -4.5 to 4.5 at z 3.5 to 5.5
		// and is not rotated.
		this.headphones3 = new ModelRenderer(this, 0, 97);
		this.headphones3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.headphones3.func_78790_a(-4.5F, -4.0F, 3.5F, 9, 4, 2, 0.0F);
		this.rglove5 = new ModelRenderer(this, 75, 77);
		this.rglove5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rglove5.func_78790_a(-3.0F, 6.0F, 1.3F, 4, 2, 1, 0.0F);
		this.headeyebrow1 = new ModelRenderer(this, 40, 32);
		this.headeyebrow1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.headeyebrow1.func_78790_a(-1.5F, -5.8F, -4.68F, 1, 1, 1, 0.0F);
		this.setRotation(headeyebrow1, 0.0F, 0.10471976F, 0.0F);
		this.leftarm = new ModelRenderer(this, 40, 16);
		this.leftarm.field_78809_i = true;
		this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.head3 = new ModelRenderer(this, 16, 47);
		this.head3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head3.func_78790_a(-3.5F, -2.0F, -4.64F, 1, 2, 1, 0.0F);
		this.setRotation(head3, 0.0F, 0.10471976F, 0.0F);
		this.headphones1 = new ModelRenderer(this, 19, 86);
		this.headphones1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.headphones1.func_78790_a(-5.0F, -4.0F, -0.7F, 1, 4, 6, 0.0F);
		this.setRotation(headphones1, 0.0F, -0.06981317F, 0.0F);
		this.lshoulder3 = new ModelRenderer(this, 75, 58);
		this.lshoulder3.field_78809_i = true;
		this.lshoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lshoulder3.func_78790_a(0.0F, -3.0F, -3.0F, 2, 3, 6, 0.0F);
		this.righearleft1 = new ModelRenderer(this, 1, 72);
		this.righearleft1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.righearleft1.func_78790_a(-4.5F, -8.0F, 4.5F, 1, 1, 1, 0.0F);
		this.setRotation(righearleft1, 0.13962634F, -0.06981317F, 0.0F);
		this.earright = new ModelRenderer(this, 11, 73);
		this.earright.func_78793_a(0.0F, 0.0F, 0.0F);
		this.earright.func_78790_a(-4.48F, -9.0F, 2.2F, 1, 1, 2, 0.0F);
		this.setRotation(earright, 0.0F, -0.06981317F, 0.0F);
		// frontarmour1 spans z -3.6 to 0.4 and backarmour1 -0.4 to 3.6, the same 4 by 5 by 4 shape
		// reflected about z = 0. Each is flanked by parts spanning x -4 to -2 and 2 to 4 whose
		// third angles are -0.4537856 and +0.4537856; the backarmourside, backunder and
		// frontarmourbelly2/3 pairs use the same angle with the positive value on the positive-x
		// part.
		this.frontarmour1 = new ModelRenderer(this, 53, 89);
		this.frontarmour1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontarmour1.func_78790_a(-2.0F, 0.1F, -3.6F, 4, 5, 4, 0.0F);
		this.leftlegknee1 = new ModelRenderer(this, 18, 39);
		this.leftlegknee1.field_78809_i = true;
		this.leftlegknee1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegknee1.func_78790_a(-1.0F, 5.1F, -2.8F, 2, 1, 1, 0.0F);
		this.rshouldercover4 = new ModelRenderer(this, 53, 67);
		this.rshouldercover4.field_78809_i = true;
		this.rshouldercover4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rshouldercover4.func_78790_a(-3.0F, -2.0F, -2.9F, 1, 3, 6, 0.0F);
		this.rightbackpadupper = new ModelRenderer(this, 0, 40);
		this.rightbackpadupper.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightbackpadupper.func_78790_a(-2.0F, 2.0F, 1.62F, 4, 3, 1, 0.0F);
		this.Mouth4 = new ModelRenderer(this, 0, 60);
		this.Mouth4.field_78809_i = true;
		this.Mouth4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mouth4.func_78790_a(0.6F, -0.1F, -4.2F, 3, 1, 1, 0.0F);
		this.setRotation(Mouth4, 0.0F, 0.0F, -0.5009095F);
		this.earrighttop = new ModelRenderer(this, 11, 73);
		this.earrighttop.func_78793_a(0.0F, 0.0F, 0.0F);
		this.earrighttop.func_78790_a(-4.52F, -9.2F, 2.2F, 1, 1, 2, 0.0F);
		this.setRotation(earrighttop, 0.0F, -0.06981317F, 0.0F);
		this.crotchright = new ModelRenderer(this, 24, 35);
		this.crotchright.func_78793_a(0.0F, 0.0F, 0.0F);
		this.crotchright.func_78790_a(1.0F, -0.5F, -2.7F, 1, 2, 1, 0.0F);
		this.headphones2 = new ModelRenderer(this, 19, 86);
		this.headphones2.field_78809_i = true;
		this.headphones2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.headphones2.func_78790_a(4.0F, -4.0F, -0.7F, 1, 4, 6, 0.0F);
		this.setRotation(headphones2, 0.0F, 0.06981317F, 0.0F);
		this.rightsidepad2 = new ModelRenderer(this, 23, 54);
		this.rightsidepad2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightsidepad2.func_78790_a(-2.5F, 0.0F, -2.0F, 1, 5, 4, 0.0F);
		this.rightfoot = new ModelRenderer(this, 13, 53);
		this.rightfoot.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightfoot.func_78790_a(-2.0F, 11.0F, -3.0F, 4, 1, 1, 0.0F);
		this.Mouth2 = new ModelRenderer(this, 0, 60);
		this.Mouth2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mouth2.func_78790_a(2.8F, -1.9F, -4.2F, 1, 2, 1, 0.0F);
		this.setRotation(Mouth2, 0.0F, 0.0F, -0.3642502F);
		this.leftlegtilt4 = new ModelRenderer(this, 34, 53);
		this.leftlegtilt4.field_78809_i = true;
		this.leftlegtilt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlegtilt4.func_78790_a(-2.4F, 4.3F, -2.98F, 1, 1, 5, 0.0F);
		this.setRotation(leftlegtilt4, 0.0F, -0.0F, -0.6457718F);
		this.neckcover3 = new ModelRenderer(this, 0, 118);
		this.neckcover3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.neckcover3.func_78790_a(-3.0F, 0.5F, 0.2F, 6, 1, 4, 0.0F);
		this.leftlagpadtilt1 = new ModelRenderer(this, 14, 36);
		this.leftlagpadtilt1.field_78809_i = true;
		this.leftlagpadtilt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlagpadtilt1.func_78790_a(1.0F, 0.0F, -2.8F, 1, 2, 1, 0.0F);
		this.rightleg = new ModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.rglove4 = new ModelRenderer(this, 64, 73);
		this.rglove4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rglove4.func_78790_a(-3.5F, 4.5F, -2.02F, 1, 2, 4, 0.0F);
		this.lglove4 = new ModelRenderer(this, 64, 73);
		this.lglove4.field_78809_i = true;
		this.lglove4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lglove4.func_78790_a(2.5F, 4.5F, -2.02F, 1, 2, 4, 0.0F);
		this.rightfootback = new ModelRenderer(this, 45, 88);
		this.rightfootback.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightfootback.func_78790_a(-2.0F, 9.0F, 1.4F, 4, 3, 1, 0.0F);
		this.leftarmgrip2 = new ModelRenderer(this, 27, 45);
		this.leftarmgrip2.field_78809_i = true;
		this.leftarmgrip2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmgrip2.func_78790_a(2.3F, 2.0F, -2.0F, 1, 1, 4, 0.0F);
		this.frontarmourleft1 = new ModelRenderer(this, 30, 68);
		this.frontarmourleft1.field_78809_i = true;
		this.frontarmourleft1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontarmourleft1.func_78790_a(1.2F, 0.7F, -5.1F, 2, 3, 4, 0.0F);
		this.setRotation(frontarmourleft1, 0.0006981317F, -0.6169739F, 0.43266714F);
		this.rightearright = new ModelRenderer(this, 1, 72);
		this.rightearright.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightearright.func_78790_a(-4.5F, -9.4F, 0.2F, 1, 2, 1, 0.0F);
		this.setRotation(rightearright, -0.20943952F, -0.06981317F, 0.0F);
		this.nose2 = new ModelRenderer(this, 19, 32);
		this.nose2.field_78809_i = true;
		this.nose2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.nose2.func_78790_a(-0.5F, -5.0F, -4.7F, 1, 3, 1, 0.0F);
		this.setRotation(nose2, 0.0F, -0.10471976F, 0.0F);
		this.leftfootback2 = new ModelRenderer(this, 0, 55);
		this.leftfootback2.field_78809_i = true;
		this.leftfootback2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftfootback2.func_78790_a(-2.0F, 7.0F, 1.6F, 4, 2, 1, 0.0F);
		this.lass2 = new ModelRenderer(this, 30, 36);
		this.lass2.field_78809_i = true;
		this.lass2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lass2.func_78790_a(0.7F, -0.6F, 1.5F, 1, 3, 1, 0.0F);
		this.setRotation(lass2, 0.0F, -0.0F, 0.6981317F);
		this.backsupport3 = new ModelRenderer(this, 33, 105);
		this.backsupport3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backsupport3.func_78790_a(-3.0F, 9.9F, -1.5F, 6, 1, 4, 0.0F);
		this.lglove7 = new ModelRenderer(this, 49, 59);
		this.lglove7.field_78809_i = true;
		this.lglove7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lglove7.func_78790_a(3.3F, 3.0F, -2.5F, 1, 1, 5, 0.0F);
		this.setRotation(lglove7, 0.0F, -0.0F, 0.2443461F);
		this.Eyeliner1 = new ModelRenderer(this, 0, 49);
		this.Eyeliner1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyeliner1.func_78790_a(-3.0F, -4.65F, -4.6F, 3, 1, 1, 0.0F);
		this.setRotation(Eyeliner1, 0.010995574F, 0.10419615F, 0.105243355F);
		this.lshoulder6 = new ModelRenderer(this, 53, 67);
		this.lshoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lshoulder6.func_78790_a(2.0F, -2.0F, -2.9F, 1, 3, 6, 0.0F);
		this.nose1 = new ModelRenderer(this, 19, 32);
		this.nose1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.nose1.func_78790_a(-0.5F, -5.0F, -4.7F, 1, 3, 1, 0.0F);
		this.setRotation(nose1, 0.0F, 0.10471976F, 0.0F);
		this.earleft = new ModelRenderer(this, 11, 73);
		this.earleft.field_78809_i = true;
		this.earleft.func_78793_a(0.0F, 0.0F, 0.0F);
		this.earleft.func_78790_a(3.48F, -9.0F, 2.2F, 1, 1, 2, 0.0F);
		this.setRotation(earleft, 0.0F, 0.06981317F, 0.0F);
		this.eyebrow1 = new ModelRenderer(this, 11, 32);
		this.eyebrow1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eyebrow1.func_78790_a(-3.5F, -4.82F, -4.72F, 3, 1, 1, 0.0F);
		this.setRotation(eyebrow1, 0.010995574F, 0.10419615F, 0.105243355F);
		this.lass3 = new ModelRenderer(this, 40, 32);
		this.lass3.field_78809_i = true;
		this.lass3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lass3.func_78790_a(0.0F, 1.0F, 1.6F, 1, 1, 1, 0.0F);
		this.frontarmourright1 = new ModelRenderer(this, 30, 68);
		this.frontarmourright1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontarmourright1.func_78790_a(-3.2F, 0.7F, -5.1F, 2, 3, 4, 0.0F);
		this.setRotation(frontarmourright1, 0.0006981317F, 0.6169739F, -0.43266714F);
		this.frontbelt1 = new ModelRenderer(this, 86, 82);
		this.frontbelt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontbelt1.func_78790_a(2.5F, 4.6F, -4.7F, 2, 4, 1, 0.0F);
		this.setRotation(frontbelt1, 0.2443461F, -0.0F, 0.7679449F);
		this.backarmourside3 = new ModelRenderer(this, 26, 97);
		this.backarmourside3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.backarmourside3.func_78790_a(-6.0F, 1.6F, 2.0F, 2, 2, 1, 0.0F);
		this.setRotation(backarmourside3, 0.0F, -0.0F, -0.4537856F);
		this.rightleg1 = new ModelRenderer(this, 7, 63);
		this.rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg1.func_78790_a(-2.52F, 6.8F, -2.02F, 1, 1, 4, 0.0F);
		this.rightspike2 = new ModelRenderer(this, 50, 45);
		this.rightspike2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightspike2.func_78790_a(-3.3F, 9.0F, -0.2F, 1, 1, 1, 0.0F);
		this.eyelashes2 = new ModelRenderer(this, 40, 32);
		this.eyelashes2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eyelashes2.func_78790_a(2.5F, -5.0F, -4.7F, 1, 2, 1, 0.0F);
		this.setRotation(eyelashes2, 0.0F, -0.10471976F, 0.0F);
		this.lglove6 = new ModelRenderer(this, 53, 76);
		this.lglove6.field_78809_i = true;
		this.lglove6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lglove6.func_78790_a(-0.98F, 4.5F, 1.52F, 4, 2, 1, 0.0F);
		this.grin2 = new ModelRenderer(this, 40, 32);
		this.grin2.field_78809_i = true;
		this.grin2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.grin2.func_78790_a(0.8F, -0.2F, -4.62F, 2, 1, 1, 0.0F);
		this.setRotation(grin2, 0.03926991F, -0.0970403F, -0.3858923F);
		this.forehead2 = new ModelRenderer(this, 0, 32);
		this.forehead2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.forehead2.func_78790_a(-0.5F, -8.0F, -4.7F, 4, 3, 1, 0.0F);
		this.setRotation(forehead2, 0.0F, -0.10471976F, 0.0F);
		this.neckcover1 = new ModelRenderer(this, 16, 97);
		this.neckcover1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.neckcover1.func_78790_a(-3.0F, -3.8F, -3.9F, 1, 3, 8, 0.0F);
		this.setRotation(neckcover1, 0.0F, -0.0F, -0.83775806F);
		this.frontarmourbelly2 = new ModelRenderer(this, 40, 32);
		this.frontarmourbelly2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontarmourbelly2.func_78790_a(-4.0F, 3.6F, -3.4F, 1, 1, 2, 0.0F);
		this.setRotation(frontarmourbelly2, 0.017453292F, -0.0F, -0.4537856F);
		this.lass1 = new ModelRenderer(this, 14, 36);
		this.lass1.field_78809_i = true;
		this.lass1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.lass1.func_78790_a(1.0F, 0.0F, 1.4F, 1, 2, 1, 0.0F);
		this.rglove2 = new ModelRenderer(this, 53, 76);
		this.rglove2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rglove2.func_78790_a(-3.02F, 4.5F, -2.52F, 4, 2, 1, 0.0F);
		this.leftlfootback = new ModelRenderer(this, 45, 88);
		this.leftlfootback.field_78809_i = true;
		this.leftlfootback.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftlfootback.func_78790_a(-2.0F, 9.0F, 1.4F, 4, 3, 1, 0.0F);
		this.leftbacktilt2 = new ModelRenderer(this, 40, 32);
		this.leftbacktilt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftbacktilt2.func_78790_a(1.3F, 4.3F, 1.6F, 1, 1, 1, 0.0F);
		this.setRotation(leftbacktilt2, 0.0F, -0.0F, 0.62831855F);
		this.frontarmour2 = new ModelRenderer(this, 17, 66);
		this.frontarmour2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.frontarmour2.func_78790_a(-4.0F, -1.4F, -3.5F, 2, 5, 4, 0.0F);
		this.setRotation(frontarmour2, 0.0F, -0.0F, -0.4537856F);
		this.rightbacktilt1 = new ModelRenderer(this, 40, 32);
		this.rightbacktilt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightbacktilt1.func_78790_a(-2.4F, 4.3F, 1.6F, 1, 1, 1, 0.0F);
		this.setRotation(rightbacktilt1, 0.0F, -0.0F, -0.6457718F);
		// The linking block puts each part under a parent with func_78792_a. Parents are the six
		// roots plus chin, Eye1, Eye2 and Cape1; chin, Eye1 and Eye2 are themselves linked under
		// head, so Mouth and Eyeliner parts sit two levels below head.
		this.body.func_78792_a(this.frontarmourright2);
		this.rightarm.func_78792_a(this.rtrianglethingy1);
		this.leftarm.func_78792_a(this.lshoulder55);
		this.head.func_78792_a(this.headeyebrow2);
		this.rightleg.func_78792_a(this.rass2);
		this.rightleg.func_78792_a(this.rass3);
		this.body.func_78792_a(this.bodysupport3);
		this.rightarm.func_78792_a(this.rglove7);
		this.rightarm.func_78792_a(this.rglove3);
		this.rightleg.func_78792_a(this.rightfootback2);
		this.leftleg.func_78792_a(this.leftfootup);
		this.rightleg.func_78792_a(this.rightspike3);
		this.Cape1.func_78792_a(this.Cape2);
		this.leftarm.func_78792_a(this.lglove5);
		this.chin.func_78792_a(this.Mouth3);
		this.rightleg.func_78792_a(this.rightlegpadupper);
		this.rightleg.func_78792_a(this.rightlegknee1);
		this.head.func_78792_a(this.headsideleft);
		this.rightleg.func_78792_a(this.rightspike1);
		this.rightleg.func_78792_a(this.rightlegtilt1);
		this.rightleg.func_78792_a(this.rightlegpad);
		this.leftleg.func_78792_a(this.leftlegtilt3);
		this.body.func_78792_a(this.backarmour2);
		this.leftarm.func_78792_a(this.ltrianglethingy1);
		this.head.func_78792_a(this.leftearleft2);
		this.leftarm.func_78792_a(this.lshoulder6_1);
		this.leftleg.func_78792_a(this.leftbackpadupper);
		this.body.func_78792_a(this.beltemblem);
		this.Cape1.func_78792_a(this.Cape3);
		this.leftarm.func_78792_a(this.linkleft);
		this.chin.func_78792_a(this.Mouth1);
		this.Eye2.func_78792_a(this.Eyeliner6);
		this.head.func_78792_a(this.earlefttop);
		this.leftarm.func_78792_a(this.lshoulder1);
		this.rightleg.func_78792_a(this.rightlegpadtilt2);
		this.head.func_78792_a(this.nosetip2);
		this.rightarm.func_78792_a(this.rshoulder5);
		this.rightleg.func_78792_a(this.rightlegpadtilt3);
		this.head.func_78792_a(this.headtop);
		this.leftleg.func_78792_a(this.leftlegpad2);
		this.leftarm.func_78792_a(this.lshoulder4);
		this.rightarm.func_78792_a(this.rshouldercover2);
		this.head.func_78792_a(this.leftearleft1);
		this.body.func_78792_a(this.bodybelly3);
		this.leftleg.func_78792_a(this.leftlegknee2);
		this.head.func_78792_a(this.Eye1);
		this.Eye2.func_78792_a(this.Eyeliner5);
		this.body.func_78792_a(this.backarmour3);
		this.body.func_78792_a(this.bodybelly1);
		this.head.func_78792_a(this.nosetip1);
		this.leftleg.func_78792_a(this.leftsidepad1);
		this.rightarm.func_78792_a(this.rightarmgrip1);
		this.leftleg.func_78792_a(this.leftspike1);
		this.leftleg.func_78792_a(this.leftlegtilt1);
		this.leftarm.func_78792_a(this.leftarmgrip1);
		this.rightleg.func_78792_a(this.rightlegtilt4);
		this.head.func_78792_a(this.chinright);
		this.head.func_78792_a(this.headsideright);
		this.rightarm.func_78792_a(this.linkright);
		this.leftleg.func_78792_a(this.leftlagpadtilt3);
		this.rightarm.func_78792_a(this.rglove6);
		this.rightleg.func_78792_a(this.rightlegknee1_1);
		this.head.func_78792_a(this.head2);
		this.body.func_78792_a(this.backarmourside1);
		this.leftarm.func_78792_a(this.ltrianglethingy2);
		this.leftarm.func_78792_a(this.lshoulder2);
		this.rightleg.func_78792_a(this.rightlegjoint);
		this.rightarm.func_78792_a(this.rshoulder4);
		this.Eye2.func_78792_a(this.Eyeliner4);
		this.rightleg.func_78792_a(this.rightlegpadtilt1);
		this.body.func_78792_a(this.backarmourside2);
		this.rightarm.func_78792_a(this.rightarmgrip2);
		this.head.func_78792_a(this.forehead1);
		this.head.func_78792_a(this.leftearright);
		this.body.func_78792_a(this.bodysupport1);
		this.body.func_78792_a(this.backbelt2_1);
		this.head.func_78792_a(this.eyeunder2);
		this.rightleg.func_78792_a(this.rightlegtilt3);
		this.head.func_78792_a(this.headback);
		this.body.func_78792_a(this.backsupport2);
		this.body.func_78792_a(this.backarmourside4);
		this.leftleg.func_78792_a(this.leftbacktilt1);
		this.leftarm.func_78792_a(this.lglove1);
		this.leftleg.func_78792_a(this.crotchleft);
		this.body.func_78792_a(this.spike1);
		this.body.func_78792_a(this.backunder2);
		this.head.func_78792_a(this.chinleft);
		this.rightleg.func_78792_a(this.rass1);
		this.head.func_78792_a(this.eyeunder1);
		this.body.func_78792_a(this.backarmour1);
		this.rightarm.func_78792_a(this.rtrianglethingy3);
		this.rightleg.func_78792_a(this.rightlegtilt2);
		this.leftarm.func_78792_a(this.lglove3);
		this.body.func_78792_a(this.bodybelly2);
		this.body.func_78792_a(this.bag1);
		this.Eye1.func_78792_a(this.Eyeliner3);
		this.rightleg.func_78792_a(this.rightfootup);
		this.leftleg.func_78792_a(this.leftlegjoint);
		this.rightleg.func_78792_a(this.rightbacktilt2);
		this.body.func_78792_a(this.backunder1);
		this.rightarm.func_78792_a(this.rightarmgrip3);
		this.body.func_78792_a(this.spike3);
		this.leftleg.func_78792_a(this.leftlegpadupper);
		this.head.func_78792_a(this.Eye2);
		this.body.func_78792_a(this.spine);
		this.body.func_78792_a(this.neckcover2);
		this.rightarm.func_78792_a(this.rshoulder2);
		this.body.func_78792_a(this.frontarmour3);
		this.head.func_78792_a(this.grin1);
		this.rightarm.func_78792_a(this.rshouldercover3);
		this.leftarm.func_78792_a(this.lshoulder3_1);
		this.body.func_78792_a(this.backbelt1_1);
		this.body.func_78792_a(this.backsupport1);
		this.leftleg.func_78792_a(this.leftlagpadtilt2);
		this.head.func_78792_a(this.eyelashes1);
		this.body.func_78792_a(this.frontarmourleft2);
		this.leftarm.func_78792_a(this.ltrianglethingy3);
		this.leftleg.func_78792_a(this.leftlegtilt2);
		this.body.func_78792_a(this.frontarmourbelly1);
		this.leftarm.func_78792_a(this.lglove2);
		this.Eye1.func_78792_a(this.Eyeliner2);
		this.head.func_78792_a(this.rightearleft2);
		this.leftleg.func_78792_a(this.leftsidepad2);
		this.rightleg.func_78792_a(this.rightsidepad1);
		this.body.func_78792_a(this.frontarmourbelly3);
		this.head.func_78792_a(this.eyebrow2);
		this.body.func_78792_a(this.bag2);
		this.body.func_78792_a(this.bodysupport2);
		this.leftleg.func_78792_a(this.leftspike3);
		this.body.func_78792_a(this.backbelt3_1);
		this.head.func_78792_a(this.chin);
		this.rightarm.func_78792_a(this.rshoulder3);
		this.leftleg.func_78792_a(this.leftspike2);
		this.body.func_78792_a(this.spike2);
		this.rightarm.func_78792_a(this.rglove1);
		this.rightarm.func_78792_a(this.rshoulder1);
		this.body.func_78792_a(this.backunder3);
		this.leftarm.func_78792_a(this.lshoulder5);
		this.leftarm.func_78792_a(this.leftarmgrip3);
		this.leftleg.func_78792_a(this.leftlfoot);
		this.leftleg.func_78792_a(this.leftleg1);
		this.rightarm.func_78792_a(this.rtrianglethingy2);
		this.head.func_78792_a(this.headphones3);
		this.rightarm.func_78792_a(this.rglove5);
		this.head.func_78792_a(this.headeyebrow1);
		this.head.func_78792_a(this.head3);
		this.head.func_78792_a(this.headphones1);
		this.leftarm.func_78792_a(this.lshoulder3);
		this.head.func_78792_a(this.righearleft1);
		this.head.func_78792_a(this.earright);
		this.body.func_78792_a(this.frontarmour1);
		this.leftleg.func_78792_a(this.leftlegknee1);
		this.rightarm.func_78792_a(this.rshouldercover4);
		this.rightleg.func_78792_a(this.rightbackpadupper);
		this.chin.func_78792_a(this.Mouth4);
		this.head.func_78792_a(this.earrighttop);
		this.rightleg.func_78792_a(this.crotchright);
		this.head.func_78792_a(this.headphones2);
		this.rightleg.func_78792_a(this.rightsidepad2);
		this.rightleg.func_78792_a(this.rightfoot);
		this.chin.func_78792_a(this.Mouth2);
		this.leftleg.func_78792_a(this.leftlegtilt4);
		this.body.func_78792_a(this.neckcover3);
		this.leftleg.func_78792_a(this.leftlagpadtilt1);
		this.rightarm.func_78792_a(this.rglove4);
		this.leftarm.func_78792_a(this.lglove4);
		this.rightleg.func_78792_a(this.rightfootback);
		this.leftarm.func_78792_a(this.leftarmgrip2);
		this.body.func_78792_a(this.frontarmourleft1);
		this.head.func_78792_a(this.rightearright);
		this.head.func_78792_a(this.nose2);
		this.leftleg.func_78792_a(this.leftfootback2);
		this.leftleg.func_78792_a(this.lass2);
		this.body.func_78792_a(this.backsupport3);
		this.leftarm.func_78792_a(this.lglove7);
		this.Eye1.func_78792_a(this.Eyeliner1);
		this.leftarm.func_78792_a(this.lshoulder6);
		this.head.func_78792_a(this.nose1);
		this.head.func_78792_a(this.earleft);
		this.head.func_78792_a(this.eyebrow1);
		this.leftleg.func_78792_a(this.lass3);
		this.body.func_78792_a(this.frontarmourright1);
		this.body.func_78792_a(this.backarmourside3);
		this.rightleg.func_78792_a(this.rightleg1);
		this.rightleg.func_78792_a(this.rightspike2);
		this.head.func_78792_a(this.eyelashes2);
		this.leftarm.func_78792_a(this.lglove6);
		this.head.func_78792_a(this.grin2);
		this.head.func_78792_a(this.forehead2);
		this.body.func_78792_a(this.neckcover1);
		this.body.func_78792_a(this.frontarmourbelly2);
		this.leftleg.func_78792_a(this.lass1);
		this.rightarm.func_78792_a(this.rglove2);
		this.leftleg.func_78792_a(this.leftlfootback);
		this.leftleg.func_78792_a(this.leftbacktilt2);
		this.body.func_78792_a(this.frontarmour2);
		this.rightleg.func_78792_a(this.rightbacktilt1);
		// The six roots go under six inherited fields, one each: head, body, leftarm, rightarm,
		// leftleg and rightleg. These links come after every child link, so each root already
		// carries all its parts when it is attached.
		this.field_78116_c.func_78792_a(this.head);
		this.field_78115_e.func_78792_a(this.body);
		this.field_78113_g.func_78792_a(this.leftarm);
		this.field_78112_f.func_78792_a(this.rightarm);
		this.field_78124_i.func_78792_a(this.leftleg);
		this.field_78123_h.func_78792_a(this.rightleg);
	}
	/**
	 * The part fields are all public ModelRenderer references and each is assigned once, in the
	 * constructor above; Java runs no initializer for them, so they stay null until the
	 * constructor reaches their creation.
	 */
	public ModelRenderer body;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	public ModelRenderer frontbelt3;
	public ModelRenderer frontbelt2;
	public ModelRenderer frontbelt1;
	public ModelRenderer frontbeltconnect;
	public ModelRenderer backbelt1;
	public ModelRenderer backbelt3;
	public ModelRenderer backbelt2;
	public ModelRenderer head;
	public ModelRenderer frontarmourbelly1;
	public ModelRenderer bodysupport1;
	public ModelRenderer bodysupport2;
	public ModelRenderer bodybelly1;
	public ModelRenderer bodybelly2;
	public ModelRenderer bodybelly3;
	public ModelRenderer frontarmour1;
	public ModelRenderer frontarmour3;
	public ModelRenderer neckcover2;
	public ModelRenderer backarmour2;
	public ModelRenderer backarmour3;
	public ModelRenderer backunder2;
	public ModelRenderer backunder3;
	public ModelRenderer neckcover3;
	public ModelRenderer backarmourside3;
	public ModelRenderer backunder1;
	public ModelRenderer backbelt2_1;
	public ModelRenderer spike3;
	public ModelRenderer backsupport3;
	public ModelRenderer spine;
	public ModelRenderer backsupport2;
	public ModelRenderer backsupport1;
	public ModelRenderer spike1;
	public ModelRenderer spike2;
	public ModelRenderer backbelt1_1;
	public ModelRenderer backbelt3_1;
	public ModelRenderer frontarmourleft2;
	public ModelRenderer bag1;
	public ModelRenderer bag2;
	public ModelRenderer beltemblem;
	public ModelRenderer frontarmourright2;
	public ModelRenderer frontarmourbelly2;
	public ModelRenderer frontarmourbelly3;
	public ModelRenderer frontarmourright1;
	public ModelRenderer frontarmourleft1;
	public ModelRenderer bodysupport3;
	public ModelRenderer backarmourside4;
	public ModelRenderer backarmourside2;
	public ModelRenderer frontarmour2;
	public ModelRenderer neckcover1;
	public ModelRenderer backarmour1;
	public ModelRenderer backarmourside1;
	public ModelRenderer Cape1;
	public ModelRenderer Cape2;
	public ModelRenderer Cape3;
	public ModelRenderer rshouldercover2;
	public ModelRenderer rshouldercover3;
	public ModelRenderer rshoulder5;
	public ModelRenderer rshoulder3;
	public ModelRenderer rightarmgrip2;
	public ModelRenderer rshoulder2;
	public ModelRenderer rshoulder1;
	public ModelRenderer rshoulder4;
	public ModelRenderer rshouldercover4;
	public ModelRenderer rtrianglethingy1;
	public ModelRenderer rightarmgrip3;
	public ModelRenderer rightarmgrip1;
	public ModelRenderer rglove2;
	public ModelRenderer rglove7;
	public ModelRenderer rglove5;
	public ModelRenderer rglove6;
	public ModelRenderer rglove1;
	public ModelRenderer rglove3;
	public ModelRenderer rglove4;
	public ModelRenderer rtrianglethingy2;
	public ModelRenderer rtrianglethingy3;
	public ModelRenderer linkright;
	public ModelRenderer lshoulder6;
	public ModelRenderer lshoulder3;
	public ModelRenderer lshoulder5;
	public ModelRenderer lshoulder55;
	public ModelRenderer lglove6;
	public ModelRenderer lshoulder6_1;
	public ModelRenderer lshoulder2;
	public ModelRenderer lshoulder4;
	public ModelRenderer lshoulder1;
	public ModelRenderer lshoulder3_1;
	public ModelRenderer lglove2;
	public ModelRenderer leftarmgrip2;
	public ModelRenderer leftarmgrip1;
	public ModelRenderer leftarmgrip3;
	public ModelRenderer linkleft;
	public ModelRenderer lglove4;
	public ModelRenderer lglove7;
	public ModelRenderer lglove1;
	public ModelRenderer lglove5;
	public ModelRenderer lglove3;
	public ModelRenderer ltrianglethingy1;
	public ModelRenderer ltrianglethingy3;
	public ModelRenderer ltrianglethingy2;
	public ModelRenderer rightleg1;
	public ModelRenderer rightfoot;
	public ModelRenderer rightlegtilt1;
	public ModelRenderer rightbacktilt2;
	public ModelRenderer rightfootup;
	public ModelRenderer rightbackpadupper;
	public ModelRenderer rightfootback;
	public ModelRenderer rightlegpadupper;
	public ModelRenderer rightlegknee1;
	public ModelRenderer rightlegknee1_1;
	public ModelRenderer rightsidepad2;
	public ModelRenderer rightlegjoint;
	public ModelRenderer rightlegpad;
	public ModelRenderer rightlegtilt2;
	public ModelRenderer rightbacktilt1;
	public ModelRenderer rightlegpadtilt3;
	public ModelRenderer rass3;
	public ModelRenderer rass2;
	public ModelRenderer rightlegtilt3;
	public ModelRenderer rightlegtilt4;
	public ModelRenderer rightlegpadtilt2;
	public ModelRenderer rass1;
	public ModelRenderer rightfootback2;
	public ModelRenderer rightlegpadtilt1;
	public ModelRenderer crotchright;
	public ModelRenderer rightsidepad1;
	public ModelRenderer rightspike1;
	public ModelRenderer rightspike2;
	public ModelRenderer rightspike3;
	public ModelRenderer leftleg1;
	public ModelRenderer leftlegtilt2;
	public ModelRenderer leftlfoot;
	public ModelRenderer leftlegjoint;
	public ModelRenderer leftlegtilt1;
	public ModelRenderer leftlegknee1;
	public ModelRenderer leftbackpadupper;
	public ModelRenderer leftlegpadupper;
	public ModelRenderer leftfootup;
	public ModelRenderer lass3;
	public ModelRenderer lass2;
	public ModelRenderer lass1;
	public ModelRenderer leftlfootback;
	public ModelRenderer leftlegknee2;
	public ModelRenderer leftlegpad2;
	public ModelRenderer leftbacktilt1;
	public ModelRenderer leftbacktilt2;
	public ModelRenderer leftlagpadtilt3;
	public ModelRenderer leftsidepad2;
	public ModelRenderer leftlegtilt4;
	public ModelRenderer leftlegtilt3;
	public ModelRenderer leftfootback2;
	public ModelRenderer crotchleft;
	public ModelRenderer leftlagpadtilt2;
	public ModelRenderer leftlagpadtilt1;
	public ModelRenderer leftsidepad1;
	public ModelRenderer leftspike1;
	public ModelRenderer leftspike2;
	public ModelRenderer leftspike3;
	public ModelRenderer headeyebrow1;
	public ModelRenderer grin1;
	public ModelRenderer earright;
	public ModelRenderer earleft;
	public ModelRenderer righearleft1;
	public ModelRenderer rightearleft2;
	public ModelRenderer eyebrow1;
	public ModelRenderer headeyebrow2;
	public ModelRenderer forehead1;
	public ModelRenderer forehead2;
	public ModelRenderer headphones1;
	public ModelRenderer headsideright;
	public ModelRenderer headback;
	public ModelRenderer headtop;
	public ModelRenderer rightearright;
	public ModelRenderer earrighttop;
	public ModelRenderer leftearright;
	public ModelRenderer headphones2;
	public ModelRenderer leftearleft1;
	public ModelRenderer leftearleft2;
	public ModelRenderer headsideleft;
	public ModelRenderer earlefttop;
	public ModelRenderer headphones3;
	public ModelRenderer eyeunder1;
	public ModelRenderer eyeunder2;
	public ModelRenderer chinleft;
	public ModelRenderer chinright;
	public ModelRenderer eyelashes1;
	public ModelRenderer nose2;
	public ModelRenderer nose1;
	public ModelRenderer eyebrow2;
	public ModelRenderer head2;
	public ModelRenderer head3;
	public ModelRenderer eyelashes2;
	public ModelRenderer nosetip2;
	public ModelRenderer chin;
	public ModelRenderer grin2;
	public ModelRenderer nosetip1;
	public ModelRenderer Eye1;
	public ModelRenderer Eye2;
	public ModelRenderer Mouth1;
	public ModelRenderer Mouth2;
	public ModelRenderer Mouth3;
	public ModelRenderer Mouth4;
	public ModelRenderer Eyeliner1;
	public ModelRenderer Eyeliner2;
	public ModelRenderer Eyeliner3;
	public ModelRenderer Eyeliner4;
	public ModelRenderer Eyeliner5;
	public ModelRenderer Eyeliner6;

	/**
	 * Draw order: super.func_78088_a runs first with the received arguments, then func_78087_a
	 * with the same values and the entity moved to last, then renderCape with capeLength 25, then
	 * the eye overlay, so the eyes, drawn without depth writes, come after everything else this
	 * method draws.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// renderCape is passed this model, so the cape appears only when this instance's armorSlot
		// is 1; for an entity that is neither a player nor an EntityStand it draws nothing.
		renderCape(this, entity, 25);
		// Only players get eyes; an EntityStand can receive a cape above but never reaches the eye
		// overlay.
		if(entity instanceof EntityPlayer){
			EntityPlayer player=(EntityPlayer)entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// The eye overlay needs the suit check to pass; the DETECTIVE_MODE value then only
			// picks the colour, blue for any value above 0 and white for 0 or a negative value.
			if(SuitCheckerHelper.isWearingBatmanPowerArmor(player)){
				if(LegendsProperties.DETECTIVE_MODE.get(player) > 0){
					this.renderEyes(entity, "blue",limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
				}else{
					this.renderEyes(entity, "white",limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
				}
			}
		}
	}

	/**
	 * Stores the three angles into field_78795_f, field_78796_g and field_78808_h in x, y, z order
	 * and does nothing else; in the shown code it is only called while the constructor builds
	 * parts.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	/**
	 * Draws the cape as two textured sheets, each made of 200 thin strips chained end to end with
	 * a small rotation before each, so the sheet bends. It is static and reads only the passed
	 * model's armorSlot and field_78115_e plus this class's static textures, so any ModelPlayer
	 * can be passed. capeLength sets both the total drawn length, capeLength / 16, and the V span
	 * of the texture, capeLength / 32. Players get the motion-driven bend; an EntityStand gets a
	 * fixed 5 degree tilt and straight strips.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {

		Minecraft mc = Minecraft.func_71410_x();

		// Only armorSlot 1 draws a cape; for any other slot the method returns before binding a
		// texture or touching the matrix stack.
		if (model.armorSlot != 1) return;

		// renderValue is 1/16 = 0.0625 and scales pixel counts: texWidth 14 gives a sheet width of
		// 0.875 and 56 gives 3.5.
		float renderValue = 1f / 16f;
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);

			// Nothing is drawn when func_82169_q(2) returns null; the same slot is read again for
			// the stack.
			if (player.func_82169_q(2) != null) {
				ItemStack stack = player.func_82169_q(2);

				// 0 = intact, 1 = over half damaged, 2 = over three quarters damaged
				int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4) ? 2 : stack.func_77960_j() > (stack.func_77958_k()/2) ? 1 : 0;

				// The gliding test, isGliding plus field_70125_A at most 50, is repeated for
				// texWidth and for the capeWidth divisor; all three must keep the same condition
				// or a gliding texture would be drawn with non-gliding sizes. Damage example:
				// func_77958_k 400 gives thresholds 200 and 200 + 100 = 300, so func_77960_j 250
				// picks level 1, 301 picks level 2 and exactly 300 stays at 1. With integer
				// division, 7 gives 3 + 1 = 4, so 4 is level 1 and 5 is level 2.
				if (PlayerHelper.isGliding(player) && player.field_70125_A <= 50f) {
					if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape_gliding1);
					else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape_gliding2);
					else mc.field_71446_o.func_110577_a(cape_gliding0);
				} else {
					if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
					else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
					else mc.field_71446_o.func_110577_a(cape0);
				}

				// Each strip below is sent through this tessellator as its own batch of four
				// vertices between func_78382_b and func_78381_a.
				Tessellator tessellator = Tessellator.field_78398_a;
				// This push pairs with the pop at the end of the branch, so every matrix change
				// below, including the translation and the tilt, is undone after the cape.
				GL11.glPushMatrix();
				// Culling is on while the cape draws so that each of the two sheets shows from one
				// side only; the sheets are wound in opposite directions below.
				GL11.glEnable(GL11.GL_CULL_FACE);
				// func_78794_c runs on the model's field_78115_e with the same 1/16 factor before
				// any cape geometry and inside the push, so whatever it applies stays within this
				// branch.
				model.field_78115_e.func_78794_c(renderValue);

				// 56 when gliding, 14 otherwise; this pixel count becomes both the drawn width
				// through renderValue and the U span through the capeWidth divisor.
				int texWidth = PlayerHelper.isGliding(player) && player.field_70125_A <= 50f ? 56 : 14;

				// sections is a float, so j < sections runs j from 0 to 199: 200 strips per side.
				float sections = 200f;
				float width = texWidth * renderValue;
				// Per-strip length: with capeLength 25 this is 25 × 0.0625 / 200 = 0.0078125, so
				// the 200 strips together cover 1.5625.
				float length = capeLength * renderValue / sections;

				// partialTicks comes from LegendsClientEventHandler.renderTick rather than a
				// parameter; each interpolation below has the form prev + (cur - prev) × t, so t =
				// 0 gives last tick's values and t = 1 the current ones.
				float partialTicks = LegendsClientEventHandler.renderTick;
				// Moves the cape's top edge 0.14 along z and -0.01 along y from the frame left
				// after func_78794_c.
				GL11.glTranslatef(0F, -0.01F, 0.14F);

				// posX, posY and posZ are each the difference of two interpolated values: the
				// field_71091_bM/field_71094_bP pair and its Y and Z twins, minus the interpolated
				// field_70169_q/field_70165_t position and its twins. Example with t = 0.5: values
				// 10 and 12 interpolate to 11, positions 9 and 9 to 9, giving 2.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q)* partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r)* partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s)* partialTicks);
				// yaw interpolates field_70760_ar toward field_70761_aq and is turned from degrees
				// into radians by multiplying by PI / 180 before the sine and cosine are taken.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar)*partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180F);
				// The cosine is negated, so at yaw 0 yawSin is 0 and yawCos is -1, and flap
				// reduces to -100 × posZ.
				double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180F);
				// yModifier starts as ten times posY; posY 0.3 gives 3.
				float yModifier = (float) posY * 10F;
				// At yaw 90 yawSin is 1 and yawCos about 0, so flap is about 100 × posX; posX 0.3
				// gives 30.
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100F;
				// yawCamera interpolates field_71107_bF toward field_71109_bG and scales the sine
				// term added next.
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

				// Adds the sine of 1.5 times the interpolated field_70141_P/field_70140_Q value,
				// scaled by 32 and by yawCamera; when yawCamera is 0 the term vanishes and
				// yModifier stays 10 × posY.
				yModifier = yModifier + MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
				// The sum is limited to 0 to 110: with flap 30 and yModifier 3, 30 / 3 + 3 = 13,
				// so flapBounds is 13; a negative sum gives 0 and anything above 110 gives 110.
				float flapBounds = MathHelper.func_76131_a(flap/3.0f+yModifier, 0.0F, 110.0F);

				// flapModifier is flapBounds / 100, so it lies between 0 and 1.1; it drives the
				// per-strip bend below.
				float flapModifier = flapBounds / 100f;
				// capeSize is capeLength / 32: 25 gives 0.78125, the V extent of the whole sheet,
				// split evenly over the 200 strips, 0.00390625 each.
				float capeSize = capeLength / 32f;
				// U span of one side, by the same test as texWidth. Gliding gives 56/128 = 0.4375,
				// otherwise 14/64 = 0.21875.
				float capeWidth = texWidth / (PlayerHelper.isGliding(player) && player.field_70125_A <= 50f ? 128f : 64f);

				// offset 0.95 scales both the base tilt and the per-strip bend; being positive, it
				// lets the strip loops below run.
				float offset = 0.95f;

				// PlayerHelper.capeMovement chooses between the motion-driven tilt and a fixed 5
				// degrees about x, and it is called again for every strip to choose the strip's
				// bend.
				if (PlayerHelper.capeMovement(player)) {
					// Base tilt worked out: flapBounds 13 gives (6 + 13) × 0.95 + 6 = 24.05
					// degrees; flapBounds 0 gives 11.7 and 110 gives 116.2.
					float rotation = (6.0F + flapBounds) * offset + 6.0F;
					// When field_70701_bs is negative the same value plus 20 is used with no cap,
					// so 24.05 becomes 44.05 and the top of the range is 136.2; this case is
					// tested before swinging, so it wins when both hold.
					if (player.field_70701_bs < 0.0F) {
						GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
					} else if (PlayerHelper.isSwinging(player)) {
						// While swinging the tilt is capped at 25, so 24.05 passes unchanged but
						// 54.45 becomes 25; otherwise the cap is 90, reached once flapBounds
						// exceeds about 82.4.
						GL11.glRotatef(rotation > 25.0F ? 25.0F : rotation, 1.0F, 0.0F, 0.0F);
					} else
						GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
				} else {
					// Without cape movement the whole sheet tilts a fixed 5 degrees about x, and
					// each strip then turns by cos(2) × 0.95 / 8, about -0.049 degrees, roughly
					// -9.9 degrees over the 200 strips.
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				}

				// Two sheets with the same geometry and opposite winding; each gets its own push
				// and pop, so side 1 starts from the same tilted top edge as side 0 instead of
				// from where side 0's 200 strips ended.
				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();
					if (offset > 0.0F) {
						// Each pass rotates about x at the current origin, draws one strip from y
						// 0 to length, then moves the origin by length along y, so the next strip
						// hinges on the previous strip's far edge and the rotations add up along
						// the sheet.
						for (int j = 0; j < sections; j++) {
							if (PlayerHelper.capeMovement(player)) {
								// Per-strip bend is cos(2 × flapModifier) × flapModifier × offset
								// / 1.5 degrees. flapModifier 0.45 gives cos(0.9) ≈ 0.6216, times
								// 0.45 × 0.95 / 1.5 ≈ 0.177 degrees, about 35 degrees over 200
								// strips. The cosine turns negative once flapModifier passes about
								// 0.785, flapBounds about 78.5, and the clamp to 0 then leaves
								// those strips unbent.
								float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
								if (player.field_70701_bs < 0.0F) {
									// For negative field_70701_bs each strip turns by cos(2) ×
									// 0.95 / 12 ≈ -0.033 degrees, about -6.6 degrees in total;
									// this case skips the clamp that keeps the moving bend
									// non-negative.
									GL11.glRotatef((float) Math.cos(2f) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
								} else
									GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
							} else
								GL11.glRotatef((float) Math.cos(2f) * offset / 8.0F, 1.0F, 0.0F, 0.0F);

							// Each func_78374_a call gets a corner at x plus or minus width / 2, y
							// 0 or length, z 0, followed by two texture coordinates.
							tessellator.func_78382_b();
							// Side 0 maps x = +width/2 to U 0 and x = -width/2 to U capeWidth,
							// using the first capeWidth-wide band of the texture; V runs from
							// capeSize × j / 200 to capeSize × (j + 1) / 200, which for j = 0 and
							// capeLength 25 is 0 to 0.00390625.
							if (side == 0) {
								tessellator.func_78374_a(width / 2F, 0.0f, 0.0f, 0, capeSize / sections * j);
								tessellator.func_78374_a(width / 2F, length, 0.0f, 0, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, length, 0.0f, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, 0.0f, 0.0f, capeWidth, capeSize / sections * j);
							} else {
								// Side 1 lists the same four corners in reverse cyclic order, so
								// with culling on it shows from the opposite direction to side 0,
								// and it reads the next band, U capeWidth to 2 × capeWidth; the
								// two bands meet at U capeWidth on the x = -width/2 edge.
								tessellator.func_78374_a(-width / 2F, length, 0.0f, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, length, 0.0f, capeWidth * 2F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, 0.0f, 0.0f, capeWidth * 2F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2F, 0.0f, 0.0f, capeWidth, capeSize / sections * j);
							}
							tessellator.func_78381_a();
							// The translation stays on the matrix, so after strip j the origin has
							// advanced (j + 1) × length along the bent path; after all 200 strips
							// of a 25-long cape that is 1.5625, the full capeLength / 16.
							GL11.glTranslatef(0.0f, length, 0.0f);
						}
					}
					// Returns to the tilted top edge, discarding this side's 200 rotations and
					// translations before the next side begins.
					GL11.glPopMatrix();
				}

				// Culling is switched off before the outer pop; enable state is not part of the
				// matrix stack, so the pop alone would not undo it.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}else if(entity instanceof EntityStand){
			EntityStand stand = (EntityStand)entity;
			if (stand.func_71124_b(3) != null) {
				ItemStack stack = stand.func_71124_b(3);
				
				// The same three damage levels as the player branch, from the same func_77960_j
				// against func_77958_k thresholds.
				int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4) ? 2 : stack.func_77960_j() > (stack.func_77958_k()/2) ? 1 : 0;
				if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
				else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
				else mc.field_71446_o.func_110577_a(cape0);

				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78115_e.func_78794_c(renderValue);

				// texWidth is fixed at 14, so width is 0.875 and capeWidth 14 / 64 = 0.21875, the
				// same as the non-gliding player values.
				int texWidth = 14;

				float sections = 200f;
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;

				float partialTicks = LegendsClientEventHandler.renderTick;
				GL11.glTranslatef(0F, -0.01F, 0.14F);

				float capeSize = capeLength / 32f;
				float capeWidth = texWidth / (64f);

				// Math.min(0.0F, 1.0F) is 0, so offset is 1.0 and the strip loop below always
				// runs.
				float offset = 1.0F - Math.min(0.0F, 1.0F);

				// A fixed 5 degree tilt about x, the same as the player branch uses when
				// capeMovement is false.
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);


				// Same two-sided layout as the player branch, side 0 reading U 0 to capeWidth and
				// side 1 capeWidth to 2 × capeWidth with reversed winding; since nothing rotates
				// between strips, the 200 translations of length lay the strips in a straight
				// line.
				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();
					if (offset > 0.0F) {
						for (int j = 0; j < sections; j++) {

							tessellator.func_78382_b();
							if (side == 0) {
								tessellator.func_78374_a(width / 2F, 0.0f, 0.0f, 0, capeSize / sections * j);
								tessellator.func_78374_a(width / 2F, length, 0.0f, 0, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, length, 0.0f, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, 0.0f, 0.0f, capeWidth, capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2F, length, 0.0f, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, length, 0.0f, capeWidth * 2F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, 0.0f, 0.0f, capeWidth * 2F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2F, 0.0f, 0.0f, capeWidth, capeSize / sections * j);
							}
							tessellator.func_78381_a();
							GL11.glTranslatef(0.0f, length, 0.0f);
						}
					}
					GL11.glPopMatrix();
				}

				// Culling is turned off before the outer pop, as in the player branch, since the
				// pop restores only the matrix.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}

	}
	/**
	 * Draws field_78116_c and field_78114_d again with an eye texture, blended over what is
	 * already drawn, with depth writes and lighting off. tagName picks the texture by exact string
	 * match: "blue" gives eyes_blue and any other non-null value eyes_white. The six floats go
	 * unchanged to PlayerRenderHelper.setRotationAngles, so the overlay uses the pose values
	 * func_78088_a received.
	 */
	public void renderEyes(Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		// Saves the texture bound to GL_TEXTURE_2D before the eye texture replaces it; it is
		// rebound near the end so later drawing uses the same texture as before this call.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		if(tagName.equals("blue")){
			mc.field_71446_o.func_110577_a(eyes_blue);
		}else
			mc.field_71446_o.func_110577_a(eyes_white);
		// The push pairs with the pop just before depth writes are turned back on;
		// setRotationAngles runs inside it.
		GL11.glPushMatrix();
		PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// The overlay is drawn with depth writes off, so it leaves the depth buffer as earlier
		// drawing set it; glDepthMask(true) at the end turns writes back on.
		GL11.glDepthMask(false);
		// Standard alpha blending: the eye texture's alpha sets how much of it covers the pixels
		// underneath.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// The alpha test passes any fragment with alpha above 1/255, about 0.0039, so faint parts
		// of the eye texture still draw; after the overlay the threshold is set to 0.1.
		GL11.glAlphaFunc(GL11.GL_GREATER, 1f / 255f);
		// Lighting stays off and LegendsRenderHelper.setLighting is given 61680 only while the two
		// parts draw; resetLighting and glEnable(GL_LIGHTING) follow right after.
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(61680);
		// Both parts draw with the factor 0.0625, the same 1/16 that renderCape uses as
		// renderValue.
		field_78116_c.func_78785_a(0.0625F);
		field_78114_d.func_78785_a(0.0625F);
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		// Rebinds the texture saved at the start; the alpha threshold and blending that follow are
		// set to fixed values, 0.1 and off, rather than read back like the texture.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		// Depth writes come back on after the pop; the depth mask is not part of the matrix stack,
		// so its place relative to the pop does not change the result.
		GL11.glDepthMask(true);
	}

}
