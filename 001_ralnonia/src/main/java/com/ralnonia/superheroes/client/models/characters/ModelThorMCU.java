/*
 * Builds an armour overlay for the player-shaped model from ModelPlayer and draws a cape behind
 * the torso as a strip mesh. The constructor creates well over a hundred small boxes, each with
 * its own texture offset, box and optional tilt. It hangs them on six local parents (Head, Body,
 * both arms, both legs), and those parents are then hung on six inherited parts, so the overlay
 * follows the base skeleton. At render time the override runs the inherited pose and draw first,
 * then renderCape. renderCape picks one of three textures from an item stack on the wearer and
 * draws the cape as 200 thin strips: they swing with the player's motion, or hang still on an
 * EntityStand.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelThorMCU extends ModelPlayer
{
	/**
	 * The three cape textures are selected in renderCape by the stack level it computes: cape0 for
	 * level 0, cape1 for level 1 and cape2 for level 2. They are static and shared by every
	 * instance, which lets the static renderCape bind them without a model instance.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/thor/mcu/thor_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/thor/mcu/thor_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/thor/mcu/thor_cape_2.png");

	/**
	 * Six local parents for the overlay. At the end of the constructor each one is attached to
	 * exactly one inherited part, so every box hung on them is placed relative to the matching
	 * part of the base model.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	/**
	 * LeftLeg, unlike the other five parents, is created in its field initializer. Java runs that
	 * initializer right after the superclass constructor returns, so LeftLeg already exists when
	 * the constructor body first touches it. Its texture offset 0,16 is the same one RightLeg
	 * gets.
	 */
	public ModelRenderer LeftLeg = new ModelRenderer(this, 0, 16);
	
	/**
	 * Piece fields, named by the area they decorate. The numbers in the names have gaps (no Wings9
	 * or Wings11, for example) and do not follow build or attach order, so look a piece up by its
	 * name rather than by its position in a sequence.
	 */
	public ModelRenderer Cape;
	public ModelRenderer Helmet1;
	public ModelRenderer Helmet2;
	public ModelRenderer Helmet3;
	public ModelRenderer Helmet4;
	public ModelRenderer Helmet5;
	public ModelRenderer Helmet6;
	public ModelRenderer Helmet7;
	public ModelRenderer Helmet8;
	public ModelRenderer Helmet9;
	public ModelRenderer Helmet10;
	public ModelRenderer Helmet11;
	public ModelRenderer Helmet12;
	public ModelRenderer Helmet13;
	public ModelRenderer Helmet14;
	public ModelRenderer Helmet15;
	public ModelRenderer Helmet16;
	public ModelRenderer Helmet17;
	public ModelRenderer Helmet18;
	public ModelRenderer Helmet19;
	public ModelRenderer Helmet20;
	public ModelRenderer Wings1;
	public ModelRenderer Wings2;
	public ModelRenderer Wings3;
	public ModelRenderer Wings4;
	public ModelRenderer Wings5;
	public ModelRenderer Wings6;
	public ModelRenderer Wings7;
	public ModelRenderer Wings8;
	public ModelRenderer Wings10;
	public ModelRenderer Wings12;
	public ModelRenderer Wings13;
	public ModelRenderer Wings14;
	public ModelRenderer WingsN1;
	public ModelRenderer WingsN2;
	public ModelRenderer WingsN3;
	public ModelRenderer WingsInside1;
	public ModelRenderer WingsInside2;
	public ModelRenderer WingsInside3;
	public ModelRenderer WingsHelm1;
	public ModelRenderer WingsHelm2;
	public ModelRenderer WingsHelm3;
	public ModelRenderer WingsHelm4;
	public ModelRenderer WingsHelm5;
	public ModelRenderer WingsHelm6;
	public ModelRenderer WingsHelm7;
	public ModelRenderer WingsHelm8;
	public ModelRenderer WingsHelm9;
	public ModelRenderer Wings15;
	public ModelRenderer Wings16;
	public ModelRenderer Wings17;
	public ModelRenderer Wings18;
	public ModelRenderer Wings19;
	public ModelRenderer Wings20;
	public ModelRenderer WingsInside4;
	public ModelRenderer Wings21;
	public ModelRenderer WingsNN1;
	public ModelRenderer WingsNN2;
	public ModelRenderer WingsNN3;
	public ModelRenderer WingsNN4;
	public ModelRenderer WingsNN5;
	public ModelRenderer WingsNN6;
	public ModelRenderer WingsInside5;
	public ModelRenderer WingsInside6;
	public ModelRenderer HelmetF21;
	public ModelRenderer Wings22;
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;
	public ModelRenderer Armor1;
	public ModelRenderer Armor2;
	public ModelRenderer Armor3;
	public ModelRenderer Armor4;
	public ModelRenderer Armor5;
	public ModelRenderer Armor6;
	public ModelRenderer Armor7;
	public ModelRenderer Armor8;
	public ModelRenderer Armor9;
	public ModelRenderer Armor10;
	public ModelRenderer Armor11;
	public ModelRenderer Armor12;
	public ModelRenderer Armor13;
	public ModelRenderer Belt1;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt5;
	public ModelRenderer Belt6;
	public ModelRenderer Belt7;
	public ModelRenderer Belt8;
	public ModelRenderer Belt9;
	public ModelRenderer Belt10;
	public ModelRenderer Belt11;
	public ModelRenderer Belt12;
	public ModelRenderer Belt13;
	public ModelRenderer Belt14;
	public ModelRenderer Belt15;
	public ModelRenderer Armor14;
	public ModelRenderer Armor15;
	public ModelRenderer Armor16;
	public ModelRenderer Armor17;
	public ModelRenderer Armor18;
	public ModelRenderer Armor19;
	public ModelRenderer Button1;
	public ModelRenderer Button2;
	public ModelRenderer Button3;
	public ModelRenderer Button4;
	public ModelRenderer Button5;
	public ModelRenderer Button6;
	public ModelRenderer Button7;
	public ModelRenderer Button8;
	public ModelRenderer Button9;
	public ModelRenderer Button10;
	public ModelRenderer Button11;
	public ModelRenderer Button13;
	public ModelRenderer Button16;
	public ModelRenderer Button17;
	public ModelRenderer Button18;
	public ModelRenderer Button19;
	public ModelRenderer Button20;
	public ModelRenderer Armor20;
	public ModelRenderer Armor21;
	public ModelRenderer Armor22;
	public ModelRenderer Armor23;
	public ModelRenderer Armor24;
	public ModelRenderer Armor25;
	public ModelRenderer Button26;
	public ModelRenderer Button27;
	public ModelRenderer Button28;
	public ModelRenderer Button29;
	public ModelRenderer Button30;
	public ModelRenderer Armor26;
	public ModelRenderer Armor27;
	public ModelRenderer Armor28;
	public ModelRenderer Armor29;
	public ModelRenderer Armor30;
	public ModelRenderer Armor31;
	public ModelRenderer Button31;
	public ModelRenderer Button32;
	public ModelRenderer Armor32;
	public ModelRenderer Armor33;
	public ModelRenderer Armor34;
	public ModelRenderer Armor35;
	public ModelRenderer Armor36;
	public ModelRenderer Armor37;
	public ModelRenderer Armor38;
	public ModelRenderer Armor39;
	public ModelRenderer Belt16;
	public ModelRenderer Belt17;
	public ModelRenderer Belt18;
	public ModelRenderer Belt20;
	public ModelRenderer Belt21;
	public ModelRenderer Belt22;
	public ModelRenderer Belt23;
	public ModelRenderer Belt24;
	public ModelRenderer Belt25;
	public ModelRenderer Belt26;
	public ModelRenderer Belt27;
	public ModelRenderer Belt32;
	public ModelRenderer Belt33;
	public ModelRenderer Belt34;
	public ModelRenderer Belt35;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle6;
	public ModelRenderer Muscle4;
	public ModelRenderer Gauntlet1;
	public ModelRenderer Gauntlet2;
	public ModelRenderer Gauntlet3;
	public ModelRenderer Gauntlet4;
	public ModelRenderer Gauntlet5;
	public ModelRenderer Gauntlet6;
	public ModelRenderer Gauntlet7;
	public ModelRenderer GauntletRed1;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle5;
	public ModelRenderer Muscle3;
	public ModelRenderer Gauntlet3_1;
	public ModelRenderer Gauntlet2_1;
	public ModelRenderer Gauntlet5_1;
	public ModelRenderer Gauntlet4_1;
	public ModelRenderer Gauntlet6_1;
	public ModelRenderer Gauntlet7_1;
	public ModelRenderer GauntletRed1_1;
	public ModelRenderer GauntletRed2;
	public ModelRenderer GauntletRed3;
	public ModelRenderer GauntletRed4;
	public ModelRenderer GauntletRed5;
	public ModelRenderer GauntletRed6;
	public ModelRenderer GauntletRed7;
	public ModelRenderer GauntletRed8;
	public ModelRenderer GauntletRed10;
	public ModelRenderer GauntletRed11;
	public ModelRenderer Boots1;
	public ModelRenderer Boots2;
	public ModelRenderer Boots3;
	public ModelRenderer Boots4;
	public ModelRenderer Boots2_1;
	public ModelRenderer Boots1_1;
	public ModelRenderer Boots3_1;
	public ModelRenderer Boots4_1;
	
	/**
	 * Each piece follows the same steps: create it with this model and a texture offset, set the
	 * flag field where needed, make the zero-argument placement call, give its box, and optionally
	 * tilt it with setRotateAngle. A piece is joined to the skeleton only through the attach calls
	 * at the end. Adding a piece therefore needs both a build block and an attach line.
	 */
	public ModelThorMCU(float scaleFactor) {
		// scaleFactor is passed through unchanged together with 0, 150 and 100. How those three
		// numbers are used is decided by ModelPlayer, so check its constructor before changing any
		// texture offset used here.
		super(scaleFactor,0,150,100);
		
		// LeftLeg gets the same box as RightLeg (corner -2,0,-2, size 4 by 12 by 4). It also sets
		// the flag field that RightLeg leaves unset, in the same way as LeftArm against RightArm
		// and Pec2 against Pec1.
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		
		// Head-side pieces mostly come in pairs that differ only in x. Wings3 spans x -4.83 to
		// -3.83, and its partner Wings22 spans 3.83 to 4.83 with the same y, z, size and tilt. To
		// move one side, derive the partner's x as minus the x minus the width: -(-4.83) - 1 =
		// 3.83.
		Wings3 = new ModelRenderer(this, 85, 93);
		Wings3.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings3.func_78790_a(-4.83F, -4.0F, -3.75F, 1, 3, 1, 0.0F);
		// -0.61086524 is -35 degrees in radians, applied about the first axis only. Wings22 uses
		// the same value, so both sides tilt alike.
		this.setRotateAngle(Wings3, -0.61086524F, 0.0F, 0.0F);
		
		// Pieces on LeftArm use the negated x of their RightArm partner, because the two arm boxes
		// are themselves mirror images: RightArm runs from -3 to 1 and LeftArm from -1 to 3.
		// Gauntlet5 spans 0.15 to 1.15 on RightArm, so Gauntlet5_1 spans -1.15 to -0.15 on
		// LeftArm.
		Gauntlet5_1 = new ModelRenderer(this, 46, 42);
		Gauntlet5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet5_1.func_78790_a(-1.15F, 6.0F, -2.0F, 1, 3, 4, 0.0F);
		
		// WingsHelm pieces carry no tilt, unlike most Wings pieces. WingsHelm1 and WingsHelm8
		// mirror each other at z 2.9 (x -4.65 and 3.65, one wide). WingsHelm2 and WingsHelm9 form
		// the same pair at z 1.5.
		WingsHelm1 = new ModelRenderer(this, 56, 93);
		WingsHelm1.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsHelm1.func_78790_a(-4.65F, -3.3F, 2.9F, 1, 2, 1, 0.0F);
		
		// Button26 is the right-hand copy of Button16: x 2.0 against -3.0, both one wide, with the
		// same y 5.5 and z -2.4. Only Button26 sets the flag field.
		Button26 = new ModelRenderer(this, 49, 80);
		Button26.field_78809_i = true;
		Button26.func_78793_a(0.0F, 0.0F, 0.0F);
		Button26.func_78790_a(2.0F, 5.5F, -2.4F, 1, 1, 1, 0.0F);
		
		// Armor9 is centred on x, spanning -0.5 to 0.5, so it has no partner. Its first angle of
		// 0.05235988 is 3 degrees.
		Armor9 = new ModelRenderer(this, 20, 60);
		Armor9.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor9.func_78790_a(-0.5F, 5.4F, -2.66F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Armor9, 0.05235988F, 0.0F, 0.0F);
		
		Gauntlet7 = new ModelRenderer(this, 46, 42);
		Gauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet7.func_78790_a(-1.9F, 6.0F, 1.2F, 3, 3, 1, 0.0F);
		
		// Tilted pairs flip the sign of the third angle as well as the x. Armor8 spans x -3.35 to
		// -2.35 and Armor4 spans 2.35 to 3.35. Both take a first angle of 0.17453292 (10 degrees),
		// but their third angles are -0.43633232 and 0.43633232 (minus and plus 25 degrees), so
		// they lean in opposite directions.
		Armor8 = new ModelRenderer(this, 2, 63);
		Armor8.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor8.func_78790_a(-3.35F, 2.62F, -3.2F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Armor8, 0.17453292F, 0.0F, -0.43633232F);
		
		// Helmet4 and Helmet15 form one pair at z -4.7: x -4.15 and 1.15, each three wide, so they
		// cover -4.15 to -1.15 and 1.15 to 4.15. Helmet15 alone sets the flag field.
		Helmet4 = new ModelRenderer(this, 64, 90);
		Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet4.func_78790_a(-4.15F, -6.3F, -4.7F, 3, 1, 1, 0.0F);
		
		Wings7 = new ModelRenderer(this, 85, 93);
		Wings7.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings7.func_78790_a(-4.9F, -4.2F, 6.7F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Wings7, 1.0471976F, 0.0F, 0.0F);
		
		// Along each side of the head, the long 1 by 1 by 5 pieces form a fan in which each piece
		// set further along z is tilted more. Wings13 sits at z 2.4 with 15 degrees, WingsN1 at
		// 3.0 with 25, Wings12 at 3.45 with 30, WingsN2 at 4.05 with 40, Wings10 at 4.62 with 45
		// and WingsN3 at 5.22 with 55. Moving one piece without adjusting its angle breaks the
		// sequence.
		Wings13 = new ModelRenderer(this, 85, 86);
		Wings13.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings13.func_78790_a(-4.95F, -4.1F, 2.4F, 1, 1, 5, 0.0F);
		this.setRotateAngle(Wings13, 0.2617994F, 0.0F, 0.0F);
		
		// Belt1 is six wide from x -3.98, so it reaches 2.02. Belt22 repeats its y 9.85, z -2.93
		// and 5-degree tilt as a one-wide piece at 2.98. Belt3 and Belt23 repeat the same
		// arrangement lower down, at y 10.7 and z -2.98.
		Belt1 = new ModelRenderer(this, 0, 80);
		Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt1.func_78790_a(-3.98F, 9.85F, -2.93F, 6, 1, 1, 0.0F);
		this.setRotateAngle(Belt1, 0.08726646F, 0.0F, 0.0F);
		
		Armor15 = new ModelRenderer(this, 0, 60);
		Armor15.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor15.func_78790_a(-5.0F, -0.4F, -2.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Armor15, 0.0F, 0.0F, -0.10471976F);
		
		Belt8 = new ModelRenderer(this, 0, 80);
		Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt8.func_78790_a(-4.18F, 9.07F, -2.18F, 2, 1, 1, 0.0F);
		
		// Helmet11 and Helmet12 are both eight wide, starting at -4.02 and -3.98, and tilt in
		// opposite senses about the first axis: 0.2268928 is 13 degrees and -0.17453292 is -10
		// degrees. The 0.04 difference in x keeps their faces from sitting in exactly the same
		// place.
		Helmet12 = new ModelRenderer(this, 46, 90);
		Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet12.func_78790_a(-3.98F, -8.7F, -2.05F, 8, 1, 5, 0.0F);
		this.setRotateAngle(Helmet12, -0.17453292F, 0.0F, 0.0F);
		
		WingsInside4 = new ModelRenderer(this, 68, 87);
		WingsInside4.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsInside4.func_78790_a(3.8F, -3.2F, 6.27F, 1, 1, 4, 0.0F);
		this.setRotateAngle(WingsInside4, 1.0471976F, 0.0F, 0.0F);
		
		Belt35 = new ModelRenderer(this, 0, 80);
		Belt35.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt35.func_78790_a(3.92F, 9.7F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt35, 0.0F, 0.0F, 0.08726646F);
		
		// Pec1 spans x -4.2 to -0.2 and Pec2 spans 0.2 to 4.2, leaving a 0.4 gap at the centre.
		// Their third angles of minus and plus 0.034906585 are 2 degrees each way.
		Pec1 = new ModelRenderer(this, 0, 39);
		Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 4, 1, 0.0F);
		this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
		
		Pec2 = new ModelRenderer(this, 0, 39);
		Pec2.field_78809_i = true;
		Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 4, 1, 0.0F);
		this.setRotateAngle(Pec2, 0.0F, 0.0F, 0.034906585F);
		
		Gauntlet3_1 = new ModelRenderer(this, 46, 38);
		Gauntlet3_1.field_78809_i = true;
		Gauntlet3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet3_1.func_78790_a(1.05F, 5.0F, -2.35F, 2, 4, 1, 0.0F);
		
		Armor32 = new ModelRenderer(this, 0, 60);
		Armor32.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor32.func_78790_a(-5.5F, -0.5F, -2.7F, 2, 1, 2, 0.0F);
		
		Belt6 = new ModelRenderer(this, 0, 80);
		Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt6.func_78790_a(-3.3F, 9.58F, -2.2F, 2, 2, 1, 0.0F);
		
		// WingsNN6 is the positive-x partner of Wings13: x 3.95 against -4.95, with the same z
		// 2.4, the same size and the same 15-degree tilt.
		WingsNN6 = new ModelRenderer(this, 85, 86);
		WingsNN6.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsNN6.func_78790_a(3.95F, -4.1F, 2.4F, 1, 1, 5, 0.0F);
		this.setRotateAngle(WingsNN6, 0.2617994F, 0.0F, 0.0F);
		
		Armor4 = new ModelRenderer(this, 2, 63);
		Armor4.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor4.func_78790_a(2.35F, 2.62F, -3.2F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Armor4, 0.17453292F, 0.0F, 0.43633232F);
		
		Button8 = new ModelRenderer(this, 40, 80);
		Button8.func_78793_a(0.0F, 0.0F, 0.0F);
		Button8.func_78790_a(2.0F, 9.9F, -2.3F, 1, 1, 1, 0.0F);
		
		WingsNN1 = new ModelRenderer(this, 85, 91);
		WingsNN1.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsNN1.func_78790_a(4.0F, -3.62F, 5.22F, 1, 1, 5, 0.0F);
		this.setRotateAngle(WingsNN1, 0.9599311F, 0.0F, 0.0F);
		
		// Button32 spans x 2.5 to 4.5 and Button13 spans -4.5 to -2.5, with third angles of plus
		// and minus 5 degrees. Their texture offsets differ in v (79 against 78), so the two faces
		// sample slightly different rows.
		Button32 = new ModelRenderer(this, 40, 79);
		Button32.func_78793_a(0.0F, 0.0F, 0.0F);
		Button32.func_78790_a(2.5F, 0.5F, -3.1F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Button32, 0.0F, -0.0F, 0.08726646F);
		
		WingsHelm3 = new ModelRenderer(this, 56, 93);
		WingsHelm3.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsHelm3.func_78790_a(-3.75F, -5.3F, 3.7F, 1, 4, 1, 0.0F);
		
		Belt15 = new ModelRenderer(this, 0, 90);
		Belt15.field_78809_i = true;
		Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt15.func_78790_a(2.08F, 8.85F, -2.1F, 2, 1, 1, 0.0F);
		
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		
		// The helmet shell is made of plates that sit just outside the Head box, which runs from
		// -4 to 4 on each axis. Helmet1 covers z -4.45 to -3.45 and Helmet13 covers 3.45 to 4.45.
		// Helmet7 and Helmet16 cover x -4.45 to -3.45 and 3.45 to 4.45. Each plate therefore
		// stands 0.45 beyond the head surface.
		Helmet13 = new ModelRenderer(this, 44, 90);
		Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet13.func_78790_a(-4.0F, -8.0F, 3.45F, 8, 6, 1, 0.0F);
		
		Wings17 = new ModelRenderer(this, 85, 86);
		Wings17.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings17.func_78790_a(3.85F, -3.97F, -1.0F, 1, 2, 3, 0.0F);
		this.setRotateAngle(Wings17, 0.43633232F, 0.0F, 0.0F);
		
		Belt33 = new ModelRenderer(this, 0, 80);
		Belt33.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt33.func_78790_a(-4.97F, 10.53F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt33, 0.0F, 0.0F, -0.08726646F);
		
		Gauntlet4 = new ModelRenderer(this, 46, 42);
		Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet4.func_78790_a(-1.9F, 6.0F, -2.2F, 3, 3, 1, 0.0F);
		
		GauntletRed8 = new ModelRenderer(this, 46, 57);
		GauntletRed8.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed8.func_78790_a(0.95F, 4.6F, 1.2F, 2, 1, 1, 0.0F);
		
		Armor33 = new ModelRenderer(this, 0, 60);
		Armor33.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor33.func_78790_a(-6.9F, -0.5F, -2.15F, 2, 1, 1, 0.0F);
		
		WingsHelm6 = new ModelRenderer(this, 56, 93);
		WingsHelm6.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsHelm6.func_78790_a(-2.05F, -4.3F, 3.7F, 1, 3, 1, 0.0F);
		
		Armor12 = new ModelRenderer(this, 0, 60);
		Armor12.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor12.func_78790_a(2.9F, 7.66F, -1.84F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Armor12, 0.017453292F, 0.08726646F, 0.34906584F);
		
		Belt23 = new ModelRenderer(this, 0, 80);
		Belt23.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt23.func_78790_a(2.98F, 10.7F, -2.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt23, 0.08726646F, 0.0F, 0.0F);
		
		Helmet16 = new ModelRenderer(this, 37, 85);
		Helmet16.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet16.func_78790_a(3.45F, -8.0F, -4.0F, 1, 3, 8, 0.0F);
		
		Armor7 = new ModelRenderer(this, 2, 61);
		Armor7.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor7.func_78790_a(-0.54F, 1.52F, -2.7F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Armor7, 0.0F, 0.0F, 0.2617994F);
		
		Armor27 = new ModelRenderer(this, 0, 60);
		Armor27.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor27.func_78790_a(-2.37F, 2.95F, -2.6F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Armor27, 0.0F, 0.0F, 0.5235988F);
		
		Button2 = new ModelRenderer(this, 40, 80);
		Button2.func_78793_a(0.0F, 0.0F, 0.0F);
		Button2.func_78790_a(-2.6F, 9.9F, -2.3F, 1, 1, 1, 0.0F);
		
		WingsHelm5 = new ModelRenderer(this, 56, 93);
		WingsHelm5.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsHelm5.func_78790_a(1.05F, -4.3F, 3.7F, 1, 3, 1, 0.0F);
		
		Helmet14 = new ModelRenderer(this, 63, 90);
		Helmet14.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet14.func_78790_a(-2.15F, -6.0F, -4.65F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet14, 0.0F, 0.0F, 0.5235988F);
		
		Button31 = new ModelRenderer(this, 49, 80);
		Button31.field_78809_i = true;
		Button31.func_78793_a(0.0F, 0.0F, 0.0F);
		Button31.func_78790_a(3.0F, 1.0F, -3.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Button31, 0.0F, -0.0F, 0.08726646F);
		
		Button1 = new ModelRenderer(this, 49, 80);
		Button1.func_78793_a(0.0F, 0.0F, 0.0F);
		Button1.func_78790_a(-2.8F, 10.1F, -2.4F, 1, 1, 1, 0.0F);
		
		Belt27 = new ModelRenderer(this, 0, 80);
		Belt27.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt27.func_78790_a(3.92F, 9.7F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Belt27, 0.0F, 0.0F, 0.08726646F);
		
		Gauntlet3 = new ModelRenderer(this, 46, 38);
		Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet3.func_78790_a(-3.1F, 5.0F, -2.35F, 2, 4, 1, 0.0F);
		
		Belt26 = new ModelRenderer(this, 0, 80);
		Belt26.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt26.func_78790_a(3.97F, 10.53F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Belt26, 0.0F, 0.0F, 0.08726646F);
		
		Button16 = new ModelRenderer(this, 49, 80);
		Button16.func_78793_a(0.0F, 0.0F, 0.0F);
		Button16.func_78790_a(-3.0F, 5.5F, -2.4F, 1, 1, 1, 0.0F);
		
		Wings5 = new ModelRenderer(this, 85, 93);
		Wings5.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings5.func_78790_a(-4.87F, -7.85F, -1.95F, 1, 5, 2, 0.0F);
		this.setRotateAngle(Wings5, -0.17453292F, 0.0F, 0.0F);
		
		Button17 = new ModelRenderer(this, 40, 80);
		Button17.func_78793_a(0.0F, 0.0F, 0.0F);
		Button17.func_78790_a(-3.3F, 5.8F, -2.3F, 1, 1, 1, 0.0F);
		
		Belt13 = new ModelRenderer(this, 0, 80);
		Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt13.func_78790_a(-3.65F, 8.95F, -2.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt13, 0.0F, -0.0F, -0.5235988F);
		
		Wings15 = new ModelRenderer(this, 85, 87);
		Wings15.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings15.func_78790_a(3.75F, -2.7F, -4.4F, 1, 3, 2, 0.0F);
		this.setRotateAngle(Wings15, 0.05235988F, 0.0F, 0.0F);
		
		Armor11 = new ModelRenderer(this, 0, 60);
		Armor11.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor11.func_78790_a(-2.9F, 6.3F, -2.21F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Armor11, 0.0F, 0.08726646F, -0.34906584F);
		
		Armor38 = new ModelRenderer(this, 0, 60);
		Armor38.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor38.func_78790_a(3.7F, -0.5F, -1.8F, 4, 1, 4, 0.0F);
		
		Boots1_1 = new ModelRenderer(this, 20, 90);
		Boots1_1.field_78809_i = true;
		Boots1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boots1_1.func_78790_a(-1.5F, 5.9F, -2.9F, 3, 6, 1, 0.0F);
		this.setRotateAngle(Boots1_1, 0.05235988F, 0.0F, 0.0F);
		
		Boots2 = new ModelRenderer(this, 20, 90);
		Boots2.func_78793_a(0.0F, 0.0F, 0.0F);
		Boots2.func_78790_a(-2.0F, 6.45F, -2.9F, 4, 4, 1, 0.0F);
		this.setRotateAngle(Boots2, 0.06981317F, 0.0F, 0.0F);
		
		Boots4_1 = new ModelRenderer(this, 20, 90);
		Boots4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boots4_1.func_78790_a(1.2F, 6.6F, -2.0F, 1, 4, 1, 0.0F);
		
		// Muscle5 and Muscle6 both set the flag field. They mirror each other across the arms as x
		// 2.4 to 3.4 on LeftArm and -3.4 to -2.4 on RightArm, each 1 by 5 by 3.
		Muscle5 = new ModelRenderer(this, 60, 19);
		Muscle5.field_78809_i = true;
		Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle5.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		
		Button30 = new ModelRenderer(this, 40, 80);
		Button30.func_78793_a(0.0F, 0.0F, 0.0F);
		Button30.func_78790_a(2.3F, 5.2F, -2.3F, 1, 1, 1, 0.0F);
		
		WingsN3 = new ModelRenderer(this, 85, 91);
		WingsN3.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsN3.func_78790_a(-5.0F, -3.62F, 5.22F, 1, 1, 5, 0.0F);
		this.setRotateAngle(WingsN3, 0.9599311F, 0.0F, 0.0F);
		
		Button5 = new ModelRenderer(this, 40, 80);
		Button5.func_78793_a(0.0F, 0.0F, 0.0F);
		Button5.func_78790_a(-3.0F, 9.9F, -2.3F, 1, 1, 1, 0.0F);
		
		Wings10 = new ModelRenderer(this, 85, 93);
		Wings10.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings10.func_78790_a(-5.02F, -4.42F, 4.62F, 1, 1, 5, 0.0F);
		this.setRotateAngle(Wings10, 0.7853982F, 0.0F, 0.0F);
		
		Boots2_1 = new ModelRenderer(this, 20, 90);
		Boots2_1.field_78809_i = true;
		Boots2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boots2_1.func_78790_a(-2.0F, 6.45F, -2.9F, 4, 4, 1, 0.0F);
		this.setRotateAngle(Boots2_1, 0.06981317F, 0.0F, 0.0F);
		
		Armor1 = new ModelRenderer(this, 0, 64);
		Armor1.field_78809_i = true;
		Armor1.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor1.func_78790_a(-0.83F, 1.34F, -2.8F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Armor1, 0.0F, 0.0F, -0.61086524F);
		
		Belt20 = new ModelRenderer(this, 0, 90);
		Belt20.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt20.func_78790_a(3.1F, 8.85F, -2.0F, 1, 1, 4, 0.0F);
		
		Helmet10 = new ModelRenderer(this, 64, 90);
		Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet10.func_78790_a(-4.55F, -6.3F, -4.1F, 1, 1, 5, 0.0F);
		
		WingsNN3 = new ModelRenderer(this, 85, 89);
		WingsNN3.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsNN3.func_78790_a(3.95F, -3.8F, 4.05F, 1, 1, 5, 0.0F);
		this.setRotateAngle(WingsNN3, 0.6981317F, 0.0F, 0.0F);
		
		WingsHelm4 = new ModelRenderer(this, 56, 93);
		WingsHelm4.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsHelm4.func_78790_a(2.75F, -5.3F, 3.7F, 1, 4, 1, 0.0F);
		
		Armor3 = new ModelRenderer(this, 2, 61);
		Armor3.field_78809_i = true;
		Armor3.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor3.func_78790_a(-0.46F, 1.52F, -2.7F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Armor3, 0.0F, 0.0F, -0.2617994F);
		
		Wings1 = new ModelRenderer(this, 85, 87);
		Wings1.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings1.func_78790_a(-4.75F, -2.7F, -4.4F, 1, 3, 2, 0.0F);
		this.setRotateAngle(Wings1, 0.05235988F, 0.0F, 0.0F);
		
		Gauntlet2 = new ModelRenderer(this, 46, 38);
		Gauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet2.func_78790_a(-3.35F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
		
		Boots3_1 = new ModelRenderer(this, 20, 90);
		Boots3_1.field_78809_i = true;
		Boots3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boots3_1.func_78790_a(-2.2F, 6.6F, -2.0F, 1, 4, 1, 0.0F);
		
		Belt3 = new ModelRenderer(this, 0, 80);
		Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3.func_78790_a(-3.98F, 10.7F, -2.98F, 6, 1, 1, 0.0F);
		this.setRotateAngle(Belt3, 0.08726646F, 0.0F, 0.0F);
		
		Helmet6 = new ModelRenderer(this, 47, 92);
		Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet6.func_78790_a(-4.02F, -5.6F, -4.3F, 2, 1, 1, 0.0F);
		
		Helmet18 = new ModelRenderer(this, 37, 85);
		Helmet18.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet18.func_78790_a(3.43F, -6.35F, -0.97F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet18, 0.5235988F, 0.0F, 0.0F);
		
		Button27 = new ModelRenderer(this, 40, 80);
		Button27.func_78793_a(0.0F, 0.0F, 0.0F);
		Button27.func_78790_a(1.7F, 5.2F, -2.3F, 1, 1, 1, 0.0F);
		
		Armor30 = new ModelRenderer(this, 0, 60);
		Armor30.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor30.func_78790_a(-0.57F, 2.95F, -2.6F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Armor30, 0.0F, 0.0F, -0.5235988F);
		
		Armor36 = new ModelRenderer(this, 0, 60);
		Armor36.field_78809_i = true;
		Armor36.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor36.func_78790_a(3.5F, -0.5F, -2.7F, 2, 1, 2, 0.0F);
		
		Armor10 = new ModelRenderer(this, 0, 60);
		Armor10.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor10.func_78790_a(1.9F, 6.3F, -2.21F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Armor10, 0.0F, -0.08726646F, 0.34906584F);
		
		Armor26 = new ModelRenderer(this, 0, 60);
		Armor26.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor26.func_78790_a(-2.77F, 1.7F, -2.65F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Armor26, 0.0F, 0.0F, 0.5235988F);
		
		Helmet5 = new ModelRenderer(this, 47, 92);
		Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet5.func_78790_a(-4.0F, -4.7F, -4.35F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Helmet5, 0.0F, 0.0F, 0.2617994F);
		
		Helmet11 = new ModelRenderer(this, 46, 90);
		Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet11.func_78790_a(-4.02F, -8.8F, -2.5F, 8, 1, 4, 0.0F);
		this.setRotateAngle(Helmet11, 0.2268928F, 0.0F, 0.0F);
		
		Button3 = new ModelRenderer(this, 40, 80);
		Button3.func_78793_a(0.0F, 0.0F, 0.0F);
		Button3.func_78790_a(-3.0F, 10.3F, -2.3F, 1, 1, 1, 0.0F);
		
		GauntletRed2 = new ModelRenderer(this, 46, 57);
		GauntletRed2.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed2.func_78790_a(0.95F, 4.6F, -2.2F, 2, 1, 1, 0.0F);
		
		Boots1 = new ModelRenderer(this, 20, 90);
		Boots1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boots1.func_78790_a(-1.5F, 5.9F, -2.9F, 3, 6, 1, 0.0F);
		this.setRotateAngle(Boots1, 0.05235988F, 0.0F, 0.0F);
		
		Wings20 = new ModelRenderer(this, 85, 93);
		Wings20.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings20.func_78790_a(3.9F, -4.2F, 6.7F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Wings20, 1.0471976F, 0.0F, 0.0F);
		
		Button10 = new ModelRenderer(this, 40, 80);
		Button10.func_78793_a(0.0F, 0.0F, 0.0F);
		Button10.func_78790_a(2.0F, 10.3F, -2.3F, 1, 1, 1, 0.0F);
		
		Gauntlet7_1 = new ModelRenderer(this, 46, 42);
		Gauntlet7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet7_1.func_78790_a(-1.1F, 6.0F, 1.2F, 3, 3, 1, 0.0F);
		
		Armor37 = new ModelRenderer(this, 0, 60);
		Armor37.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor37.func_78790_a(4.9F, -0.5F, -2.2F, 2, 1, 1, 0.0F);
		
		Muscle2 = new ModelRenderer(this, 60, 22);
		Muscle2.field_78809_i = true;
		Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		
		GauntletRed11 = new ModelRenderer(this, 46, 57);
		GauntletRed11.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed11.func_78790_a(-0.65F, 5.6F, 1.1F, 2, 1, 1, 0.0F);
		
		Armor13 = new ModelRenderer(this, 0, 60);
		Armor13.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor13.func_78790_a(-3.9F, 7.66F, -1.84F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Armor13, 0.017453292F, -0.08726646F, -0.34906584F);
		
		// Armor35 and Armor39 sit above the shoulders as 4 by 2 by 4 blocks, spanning x -7.55 to
		// -3.55 and 3.55 to 7.55. The flatter Armor34 and Armor38 span -7.7 to -3.7 and 3.7 to 7.7
		// just beneath them. All four are hung on Body, not on the arms.
		Armor35 = new ModelRenderer(this, 59, 60);
		Armor35.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor35.func_78790_a(-7.55F, -1.35F, -1.55F, 4, 2, 4, 0.0F);
		
		GauntletRed10 = new ModelRenderer(this, 46, 57);
		GauntletRed10.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed10.func_78790_a(2.15F, 4.3F, -0.02F, 1, 1, 2, 0.0F);
		
		Helmet9 = new ModelRenderer(this, 37, 85);
		Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet9.func_78790_a(-4.43F, -6.35F, -0.97F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet9, 0.5235988F, 0.0F, 0.0F);
		
		WingsN2 = new ModelRenderer(this, 85, 89);
		WingsN2.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsN2.func_78790_a(-4.95F, -3.8F, 4.05F, 1, 1, 5, 0.0F);
		this.setRotateAngle(WingsN2, 0.6981317F, 0.0F, 0.0F);
		
		Armor5 = new ModelRenderer(this, 0, 60);
		Armor5.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor5.func_78790_a(-4.5F, -0.4F, -2.9F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Armor5, 0.0F, 0.0F, -0.10471976F);
		
		Wings21 = new ModelRenderer(this, 85, 86);
		Wings21.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings21.func_78790_a(3.85F, -3.4F, 2.3F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Wings21, 0.6981317F, 0.0F, 0.0F);
		
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		
		Gauntlet1 = new ModelRenderer(this, 46, 38);
		Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet1.func_78790_a(-3.55F, 4.0F, -1.5F, 1, 5, 3, 0.0F);
		
		WingsInside6 = new ModelRenderer(this, 68, 87);
		WingsInside6.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsInside6.func_78790_a(3.75F, -5.0F, 3.37F, 1, 1, 4, 0.0F);
		this.setRotateAngle(WingsInside6, 0.34906584F, 0.0F, 0.0F);
		
		Belt12 = new ModelRenderer(this, 0, 80);
		Belt12.field_78809_i = true;
		Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt12.func_78790_a(2.18F, 9.07F, -2.18F, 2, 1, 1, 0.0F);
		
		WingsInside5 = new ModelRenderer(this, 68, 87);
		WingsInside5.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsInside5.func_78790_a(3.75F, -4.5F, 4.87F, 1, 1, 4, 0.0F);
		this.setRotateAngle(WingsInside5, 0.6981317F, 0.0F, 0.0F);
		
		Wings4 = new ModelRenderer(this, 85, 86);
		Wings4.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings4.func_78790_a(-4.85F, -3.97F, -1.0F, 1, 2, 3, 0.0F);
		this.setRotateAngle(Wings4, 0.43633232F, 0.0F, 0.0F);
		
		Armor14 = new ModelRenderer(this, 2, 64);
		Armor14.field_78809_i = true;
		Armor14.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor14.func_78790_a(4.01F, 0.4F, -2.8F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Armor14, 0.0F, 0.0F, 0.13962634F);
		
		Belt32 = new ModelRenderer(this, 0, 80);
		Belt32.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt32.func_78790_a(-4.92F, 9.7F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt32, 0.0F, 0.0F, -0.08726646F);
		
		GauntletRed6 = new ModelRenderer(this, 46, 57);
		GauntletRed6.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed6.func_78790_a(-1.07F, 8.4F, -2.0F, 1, 1, 4, 0.0F);
		
		Helmet19 = new ModelRenderer(this, 47, 92);
		Helmet19.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet19.func_78790_a(2.0F, -4.7F, -4.35F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Helmet19, 0.0F, 0.0F, -0.2617994F);
		
		Armor20 = new ModelRenderer(this, 40, 70);
		Armor20.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor20.func_78790_a(-1.5F, 4.7F, -2.08F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Armor20, 0.0F, -0.0F, 0.17453292F);
		
		Gauntlet6 = new ModelRenderer(this, 46, 38);
		Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet6.func_78790_a(-3.1F, 5.0F, 1.35F, 2, 4, 1, 0.0F);
		
		Helmet15 = new ModelRenderer(this, 64, 90);
		Helmet15.field_78809_i = true;
		Helmet15.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet15.func_78790_a(1.15F, -6.3F, -4.7F, 3, 1, 1, 0.0F);
		
		WingsHelm7 = new ModelRenderer(this, 56, 93);
		WingsHelm7.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsHelm7.func_78790_a(-0.5F, -3.3F, 3.7F, 1, 2, 1, 0.0F);
		
		Muscle3 = new ModelRenderer(this, 60, 22);
		Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		
		Button11 = new ModelRenderer(this, 49, 80);
		Button11.func_78793_a(0.0F, 0.0F, 0.0F);
		Button11.func_78790_a(-4.0F, 1.0F, -3.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Button11, 0.0F, -0.0F, -0.08726646F);
		
		Armor39 = new ModelRenderer(this, 59, 60);
		Armor39.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor39.func_78790_a(3.55F, -1.35F, -1.55F, 4, 2, 4, 0.0F);
		
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		
		WingsNN2 = new ModelRenderer(this, 85, 93);
		WingsNN2.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsNN2.func_78790_a(4.02F, -4.42F, 4.62F, 1, 1, 5, 0.0F);
		this.setRotateAngle(WingsNN2, 0.7853982F, 0.0F, 0.0F);
		
		Belt10 = new ModelRenderer(this, 0, 90);
		Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt10.func_78790_a(-4.08F, 8.85F, -2.1F, 2, 1, 1, 0.0F);
		
		GauntletRed5 = new ModelRenderer(this, 46, 57);
		GauntletRed5.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed5.func_78790_a(-1.0F, 8.4F, -2.15F, 4, 1, 1, 0.0F);
		
		WingsHelm8 = new ModelRenderer(this, 56, 93);
		WingsHelm8.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsHelm8.func_78790_a(3.65F, -3.3F, 2.9F, 1, 2, 1, 0.0F);
		
		Muscle4 = new ModelRenderer(this, 60, 22);
		Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		
		Gauntlet2_1 = new ModelRenderer(this, 46, 38);
		Gauntlet2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet2_1.func_78790_a(2.35F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
		
		Armor24 = new ModelRenderer(this, 40, 70);
		Armor24.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor24.func_78790_a(5.0F, 4.9F, -2.06F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Armor24, 0.0F, -0.0F, 0.5235988F);
		
		Button6 = new ModelRenderer(this, 49, 80);
		Button6.field_78809_i = true;
		Button6.func_78793_a(0.0F, 0.0F, 0.0F);
		Button6.func_78790_a(1.8F, 10.1F, -2.4F, 1, 1, 1, 0.0F);
		
		Belt5 = new ModelRenderer(this, 0, 80);
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5.func_78790_a(-3.2F, 11.08F, -0.0F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Belt5, -0.17453292F, -0.0F, -0.2617994F);
		
		Boots3 = new ModelRenderer(this, 20, 90);
		Boots3.func_78793_a(0.0F, 0.0F, 0.0F);
		Boots3.func_78790_a(-2.2F, 6.6F, -2.0F, 1, 4, 1, 0.0F);
		
		Helmet1 = new ModelRenderer(this, 46, 90);
		Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet1.func_78790_a(-4.0F, -8.0F, -4.45F, 8, 3, 1, 0.0F);
		
		Belt18 = new ModelRenderer(this, 0, 80);
		Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt18.func_78790_a(-4.0F, 8.77F, 1.2F, 8, 2, 1, 0.0F);
		
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		
		Button19 = new ModelRenderer(this, 40, 80);
		Button19.func_78793_a(0.0F, 0.0F, 0.0F);
		Button19.func_78790_a(-2.7F, 5.2F, -2.3F, 1, 1, 1, 0.0F);
		
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		
		Belt24 = new ModelRenderer(this, 0, 80);
		Belt24.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt24.func_78790_a(-4.92F, 9.7F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Belt24, 0.0F, 0.0F, -0.08726646F);
		
		Helmet17 = new ModelRenderer(this, 37, 85);
		Helmet17.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet17.func_78790_a(3.45F, -5.0F, -3.0F, 1, 3, 7, 0.0F);
		
		Button18 = new ModelRenderer(this, 40, 80);
		Button18.func_78793_a(0.0F, 0.0F, 0.0F);
		Button18.func_78790_a(-3.3F, 5.2F, -2.3F, 1, 1, 1, 0.0F);
		
		Wings12 = new ModelRenderer(this, 85, 93);
		Wings12.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings12.func_78790_a(-4.93F, -4.4F, 3.45F, 1, 1, 5, 0.0F);
		this.setRotateAngle(Wings12, 0.5235988F, 0.0F, 0.0F);
		
		Helmet20 = new ModelRenderer(this, 47, 92);
		Helmet20.field_78809_i = true;
		Helmet20.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet20.func_78790_a(2.02F, -5.6F, -4.3F, 2, 1, 1, 0.0F);
		
		WingsInside3 = new ModelRenderer(this, 68, 87);
		WingsInside3.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsInside3.func_78790_a(-4.75F, -5.0F, 3.37F, 1, 1, 4, 0.0F);
		this.setRotateAngle(WingsInside3, 0.34906584F, 0.0F, 0.0F);
		
		Wings16 = new ModelRenderer(this, 85, 87);
		Wings16.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings16.func_78790_a(3.79F, -3.87F, -3.4F, 1, 2, 3, 0.0F);
		this.setRotateAngle(Wings16, 0.34906584F, 0.0F, 0.0F);
		
		Belt11 = new ModelRenderer(this, 0, 80);
		Belt11.field_78809_i = true;
		Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt11.func_78790_a(1.3F, 9.58F, -2.2F, 2, 2, 1, 0.0F);
		
		Gauntlet4_1 = new ModelRenderer(this, 46, 42);
		Gauntlet4_1.field_78809_i = true;
		Gauntlet4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet4_1.func_78790_a(-1.05F, 6.0F, -2.2F, 3, 3, 1, 0.0F);
		
		// Belt9 spans x 4.8 to 5.8 and Belt14 spans -5.8 to -4.8, with third angles of plus and
		// minus 0.7853982, which is 45 degrees each way.
		Belt9 = new ModelRenderer(this, 0, 90);
		Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt9.func_78790_a(4.8F, 7.72F, -2.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt9, 0.0F, -0.0F, 0.7853982F);
		
		WingsN1 = new ModelRenderer(this, 85, 92);
		WingsN1.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsN1.func_78790_a(-4.97F, -3.7F, 3.0F, 1, 1, 5, 0.0F);
		this.setRotateAngle(WingsN1, 0.43633232F, 0.0F, 0.0F);
		
		Armor34 = new ModelRenderer(this, 0, 60);
		Armor34.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor34.func_78790_a(-7.7F, -0.5F, -1.8F, 4, 1, 4, 0.0F);
		
		Boots4 = new ModelRenderer(this, 20, 90);
		Boots4.func_78793_a(0.0F, 0.0F, 0.0F);
		Boots4.func_78790_a(1.2F, 6.6F, -2.0F, 1, 4, 1, 0.0F);
		
		Wings8 = new ModelRenderer(this, 85, 87);
		Wings8.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings8.func_78790_a(-5.0F, -3.25F, 7.26F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Wings8, 1.2217305F, 0.0F, 0.0F);
		
		Button20 = new ModelRenderer(this, 40, 80);
		Button20.func_78793_a(0.0F, 0.0F, 0.0F);
		Button20.func_78790_a(-2.7F, 5.8F, -2.3F, 1, 1, 1, 0.0F);
		
		Belt21 = new ModelRenderer(this, 0, 80);
		Belt21.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt21.func_78790_a(3.2F, 9.07F, -2.0F, 1, 1, 4, 0.0F);
		
		Button29 = new ModelRenderer(this, 40, 80);
		Button29.func_78793_a(0.0F, 0.0F, 0.0F);
		Button29.func_78790_a(2.3F, 5.8F, -2.3F, 1, 1, 1, 0.0F);
		
		GauntletRed7 = new ModelRenderer(this, 46, 57);
		GauntletRed7.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed7.func_78790_a(-1.0F, 8.4F, 1.15F, 4, 1, 1, 0.0F);
		
		WingsInside2 = new ModelRenderer(this, 68, 87);
		WingsInside2.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsInside2.func_78790_a(-4.75F, -4.5F, 4.87F, 1, 1, 4, 0.0F);
		this.setRotateAngle(WingsInside2, 0.6981317F, 0.0F, 0.0F);
		
		Armor23 = new ModelRenderer(this, 40, 70);
		Armor23.field_78809_i = true;
		Armor23.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor23.func_78790_a(0.5F, 4.7F, -2.08F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Armor23, 0.0F, -0.0F, -0.17453292F);
		
		Armor21 = new ModelRenderer(this, 40, 70);
		Armor21.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor21.func_78790_a(-6.0F, 4.9F, -2.06F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Armor21, 0.0F, -0.0F, -0.5235988F);
		
		Belt14 = new ModelRenderer(this, 0, 90);
		Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt14.func_78790_a(-5.8F, 7.72F, -2.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt14, 0.0F, -0.0F, -0.7853982F);
		
		Wings2 = new ModelRenderer(this, 85, 87);
		Wings2.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings2.func_78790_a(-4.79F, -3.87F, -3.4F, 1, 2, 3, 0.0F);
		this.setRotateAngle(Wings2, 0.34906584F, 0.0F, 0.0F);
		
		HelmetF21 = new ModelRenderer(this, 64, 90);
		HelmetF21.field_78809_i = true;
		HelmetF21.func_78793_a(0.0F, 0.0F, 0.0F);
		HelmetF21.func_78790_a(3.55F, -6.3F, -4.1F, 1, 1, 5, 0.0F);
		
		GauntletRed3 = new ModelRenderer(this, 46, 57);
		GauntletRed3.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed3.func_78790_a(-0.65F, 5.6F, -2.1F, 2, 1, 1, 0.0F);
		
		Muscle1 = new ModelRenderer(this, 60, 22);
		Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		
		GauntletRed1_1 = new ModelRenderer(this, 46, 57);
		GauntletRed1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed1_1.func_78790_a(2.15F, 4.6F, -1.98F, 1, 1, 2, 0.0F);
		
		Armor29 = new ModelRenderer(this, 0, 60);
		Armor29.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor29.func_78790_a(-0.17F, 1.7F, -2.65F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Armor29, 0.0F, 0.0F, -0.5235988F);
		
		Belt4 = new ModelRenderer(this, 0, 80);
		Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt4.func_78790_a(0.2F, 11.08F, -0.0F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Belt4, -0.17453292F, -0.0F, 0.2617994F);
		
		Armor31 = new ModelRenderer(this, 0, 60);
		Armor31.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor31.func_78790_a(1.4F, 1.5F, -2.55F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Armor31, 0.0F, 0.0F, -0.2617994F);
		
		Armor2 = new ModelRenderer(this, 0, 60);
		Armor2.field_78809_i = true;
		Armor2.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor2.func_78790_a(2.5F, -0.4F, -2.9F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Armor2, 0.0F, 0.0F, 0.10471976F);
		
		WingsNN5 = new ModelRenderer(this, 85, 92);
		WingsNN5.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsNN5.func_78790_a(3.97F, -3.7F, 3.0F, 1, 1, 5, 0.0F);
		this.setRotateAngle(WingsNN5, 0.43633232F, 0.0F, 0.0F);
		
		Belt34 = new ModelRenderer(this, 0, 80);
		Belt34.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt34.func_78790_a(3.97F, 10.53F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt34, 0.0F, 0.0F, 0.08726646F);
		
		Button7 = new ModelRenderer(this, 40, 80);
		Button7.func_78793_a(0.0F, 0.0F, 0.0F);
		Button7.func_78790_a(1.6F, 9.9F, -2.3F, 1, 1, 1, 0.0F);
		
		Button13 = new ModelRenderer(this, 40, 78);
		Button13.func_78793_a(0.0F, 0.0F, 0.0F);
		Button13.func_78790_a(-4.5F, 0.5F, -3.1F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Button13, 0.0F, -0.0F, -0.08726646F);
		
		Wings14 = new ModelRenderer(this, 85, 86);
		Wings14.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings14.func_78790_a(-4.85F, -3.4F, 2.3F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Wings14, 0.6981317F, 0.0F, 0.0F);
		
		Wings18 = new ModelRenderer(this, 85, 93);
		Wings18.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings18.func_78790_a(3.87F, -7.85F, -1.95F, 1, 5, 2, 0.0F);
		this.setRotateAngle(Wings18, -0.17453292F, 0.0F, 0.0F);
		
		Wings22 = new ModelRenderer(this, 85, 93);
		Wings22.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings22.func_78790_a(3.83F, -4.0F, -3.75F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Wings22, -0.61086524F, 0.0F, 0.0F);
		
		WingsHelm9 = new ModelRenderer(this, 56, 93);
		WingsHelm9.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsHelm9.func_78790_a(3.65F, -3.3F, 1.5F, 1, 2, 1, 0.0F);
		
		Helmet3 = new ModelRenderer(this, 63, 90);
		Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet3.func_78790_a(1.15F, -6.0F, -4.65F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet3, 0.0F, 0.0F, -0.5235988F);
		
		Armor28 = new ModelRenderer(this, 0, 60);
		Armor28.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor28.func_78790_a(-2.4F, 1.5F, -2.55F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Armor28, 0.0F, 0.0F, 0.2617994F);
		
		Belt16 = new ModelRenderer(this, 0, 90);
		Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt16.func_78790_a(-4.1F, 8.85F, -2.0F, 1, 1, 4, 0.0F);
		
		Button9 = new ModelRenderer(this, 40, 80);
		Button9.func_78793_a(0.0F, 0.0F, 0.0F);
		Button9.func_78790_a(1.6F, 10.3F, -2.3F, 1, 1, 1, 0.0F);
		
		GauntletRed4 = new ModelRenderer(this, 46, 57);
		GauntletRed4.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed4.func_78790_a(2.15F, 8.4F, -2.0F, 1, 1, 4, 0.0F);
		
		Armor17 = new ModelRenderer(this, 0, 63);
		Armor17.field_78809_i = true;
		Armor17.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor17.func_78790_a(0.71F, 3.8F, -2.65F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Armor17, 0.0F, 0.0F, -0.17453292F);
		
		Wings19 = new ModelRenderer(this, 85, 87);
		Wings19.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings19.func_78790_a(4.0F, -3.25F, 7.26F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Wings19, 1.2217305F, 0.0F, 0.0F);
		
		Muscle6 = new ModelRenderer(this, 60, 19);
		Muscle6.field_78809_i = true;
		Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle6.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		
		WingsInside1 = new ModelRenderer(this, 68, 87);
		WingsInside1.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsInside1.func_78790_a(-4.8F, -3.2F, 6.27F, 1, 1, 4, 0.0F);
		this.setRotateAngle(WingsInside1, 1.0471976F, 0.0F, 0.0F);
		
		Belt17 = new ModelRenderer(this, 0, 80);
		Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt17.func_78790_a(-4.2F, 9.07F, -2.0F, 1, 1, 4, 0.0F);
		
		Armor22 = new ModelRenderer(this, 40, 70);
		Armor22.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor22.func_78790_a(2.47F, 7.78F, -2.08F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Armor22, 0.0F, -0.0F, 0.5235988F);
		
		Armor25 = new ModelRenderer(this, 40, 70);
		Armor25.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor25.func_78790_a(-3.47F, 7.78F, -2.08F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Armor25, 0.0F, -0.0F, -0.5235988F);
		
		Armor16 = new ModelRenderer(this, 0, 60);
		Armor16.field_78809_i = true;
		Armor16.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor16.func_78790_a(4.0F, -0.4F, -2.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Armor16, 0.0F, 0.0F, 0.10471976F);
		
		Helmet2 = new ModelRenderer(this, 66, 88);
		Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet2.func_78790_a(-1.0F, -5.9F, -4.7F, 2, 2, 1, 0.0F);
		
		Gauntlet6_1 = new ModelRenderer(this, 46, 38);
		Gauntlet6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet6_1.func_78790_a(1.1F, 5.0F, 1.35F, 2, 4, 1, 0.0F);
		
		GauntletRed1 = new ModelRenderer(this, 46, 57);
		GauntletRed1.func_78793_a(0.0F, 0.0F, 0.0F);
		GauntletRed1.func_78790_a(-3.15F, 8.5F, -1.5F, 1, 1, 3, 0.0F);
		
		WingsNN4 = new ModelRenderer(this, 85, 93);
		WingsNN4.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsNN4.func_78790_a(3.93F, -4.4F, 3.45F, 1, 1, 5, 0.0F);
		this.setRotateAngle(WingsNN4, 0.5235988F, 0.0F, 0.0F);
		
		Belt7 = new ModelRenderer(this, 0, 80);
		Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt7.func_78790_a(2.65F, 8.95F, -2.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt7, 0.0F, -0.0F, 0.5235988F);
		
		Belt22 = new ModelRenderer(this, 0, 80);
		Belt22.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt22.func_78790_a(2.98F, 9.85F, -2.93F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt22, 0.08726646F, 0.0F, 0.0F);
		
		WingsHelm2 = new ModelRenderer(this, 56, 93);
		WingsHelm2.func_78793_a(0.0F, 0.0F, 0.0F);
		WingsHelm2.func_78790_a(-4.65F, -3.3F, 1.5F, 1, 2, 1, 0.0F);
		
		Belt25 = new ModelRenderer(this, 0, 80);
		Belt25.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt25.func_78790_a(-4.97F, 10.53F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Belt25, 0.0F, 0.0F, -0.08726646F);
		
		Button28 = new ModelRenderer(this, 40, 80);
		Button28.func_78793_a(0.0F, 0.0F, 0.0F);
		Button28.func_78790_a(1.7F, 5.8F, -2.3F, 1, 1, 1, 0.0F);
		
		Helmet8 = new ModelRenderer(this, 37, 85);
		Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet8.func_78790_a(-4.45F, -5.0F, -3.0F, 1, 3, 7, 0.0F);
		
		Cape = new ModelRenderer(this, 99, 50);
		Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape.func_78790_a(-7.5F, 0.3F, 2.25F, 15, 22, 0, 0.0F);
		this.setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);
		
		Gauntlet5 = new ModelRenderer(this, 46, 42);
		Gauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet5.func_78790_a(0.15F, 6.0F, -2.0F, 1, 3, 4, 0.0F);
		
		Armor18 = new ModelRenderer(this, 2, 64);
		Armor18.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor18.func_78790_a(-5.01F, 0.4F, -2.8F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Armor18, 0.0F, 0.0F, -0.13962634F);
		
		Wings6 = new ModelRenderer(this, 85, 87);
		Wings6.func_78793_a(0.0F, 0.0F, 0.0F);
		Wings6.func_78790_a(-4.7F, -1.3F, -2.7F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Wings6, -0.61086524F, 0.0F, 0.0F);
		
		Armor19 = new ModelRenderer(this, 0, 63);
		Armor19.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor19.func_78790_a(-3.71F, 3.8F, -2.65F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Armor19, 0.0F, 0.0F, 0.17453292F);
		
		Button4 = new ModelRenderer(this, 40, 80);
		Button4.func_78793_a(0.0F, 0.0F, 0.0F);
		Button4.func_78790_a(-2.6F, 10.3F, -2.3F, 1, 1, 1, 0.0F);
		
		Helmet7 = new ModelRenderer(this, 37, 85);
		Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet7.func_78790_a(-4.45F, -8.0F, -4.0F, 1, 3, 8, 0.0F);
		
		Armor6 = new ModelRenderer(this, 0, 64);
		Armor6.func_78793_a(0.0F, 0.0F, 0.0F);
		Armor6.func_78790_a(-2.17F, 1.34F, -2.8F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Armor6, 0.0F, 0.0F, 0.61086524F);
		
		// Each attach call links one piece to one local parent. Helmet and wing pieces go to Head;
		// armour, belt, button and pec pieces go to Body; gauntlet and muscle pieces go to the
		// arms; boots go to the legs. The order of these calls is unrelated to the build order
		// above.
		Head.func_78792_a(Wings3);
		LeftArm.func_78792_a(Gauntlet5_1);
		Head.func_78792_a(WingsHelm1);
		Body.func_78792_a(Button26);
		Body.func_78792_a(Armor9);
		RightArm.func_78792_a(Gauntlet7);
		Body.func_78792_a(Armor8);
		Head.func_78792_a(Helmet4);
		Head.func_78792_a(Wings7);
		Head.func_78792_a(Wings13);
		Body.func_78792_a(Belt1);
		Body.func_78792_a(Armor15);
		Body.func_78792_a(Belt8);
		Head.func_78792_a(Helmet12);
		Head.func_78792_a(WingsInside4);
		Body.func_78792_a(Belt35);
		Body.func_78792_a(Pec1);
		Body.func_78792_a(Pec2);
		LeftArm.func_78792_a(Gauntlet3_1);
		Body.func_78792_a(Armor32);
		Body.func_78792_a(Belt6);
		Head.func_78792_a(WingsNN6);
		Body.func_78792_a(Armor4);
		Body.func_78792_a(Button8);
		Head.func_78792_a(WingsNN1);
		Body.func_78792_a(Button32);
		Head.func_78792_a(WingsHelm3);
		Body.func_78792_a(Belt15);
		Head.func_78792_a(Helmet13);
		Head.func_78792_a(Wings17);
		Body.func_78792_a(Belt33);
		RightArm.func_78792_a(Gauntlet4);
		LeftArm.func_78792_a(GauntletRed8);
		Body.func_78792_a(Armor33);
		Head.func_78792_a(WingsHelm6);
		Body.func_78792_a(Armor12);
		Body.func_78792_a(Belt23);
		Head.func_78792_a(Helmet16);
		Body.func_78792_a(Armor7);
		Body.func_78792_a(Armor27);
		Body.func_78792_a(Button2);
		Head.func_78792_a(WingsHelm5);
		Head.func_78792_a(Helmet14);
		Body.func_78792_a(Button31);
		Body.func_78792_a(Button1);
		Body.func_78792_a(Belt27);
		RightArm.func_78792_a(Gauntlet3);
		Body.func_78792_a(Belt26);
		Body.func_78792_a(Button16);
		Head.func_78792_a(Wings5);
		Body.func_78792_a(Button17);
		Body.func_78792_a(Belt13);
		Head.func_78792_a(Wings15);
		Body.func_78792_a(Armor11);
		Body.func_78792_a(Armor38);
		// Boots with the _1 suffix go to LeftLeg and the plain Boots to RightLeg. Attaching a boot
		// to the wrong leg would leave its twin doubled on one leg and the other leg bare.
		LeftLeg.func_78792_a(Boots1_1);
		RightLeg.func_78792_a(Boots2);
		LeftLeg.func_78792_a(Boots4_1);
		LeftArm.func_78792_a(Muscle5);
		Body.func_78792_a(Button30);
		Head.func_78792_a(WingsN3);
		Body.func_78792_a(Button5);
		Head.func_78792_a(Wings10);
		LeftLeg.func_78792_a(Boots2_1);
		Body.func_78792_a(Armor1);
		Body.func_78792_a(Belt20);
		Head.func_78792_a(Helmet10);
		Head.func_78792_a(WingsNN3);
		Head.func_78792_a(WingsHelm4);
		Body.func_78792_a(Armor3);
		Head.func_78792_a(Wings1);
		RightArm.func_78792_a(Gauntlet2);
		LeftLeg.func_78792_a(Boots3_1);
		Body.func_78792_a(Belt3);
		Head.func_78792_a(Helmet6);
		Head.func_78792_a(Helmet18);
		Body.func_78792_a(Button27);
		Body.func_78792_a(Armor30);
		Body.func_78792_a(Armor36);
		Body.func_78792_a(Armor10);
		Body.func_78792_a(Armor26);
		Head.func_78792_a(Helmet5);
		Head.func_78792_a(Helmet11);
		Body.func_78792_a(Button3);
		LeftArm.func_78792_a(GauntletRed2);
		RightLeg.func_78792_a(Boots1);
		Head.func_78792_a(Wings20);
		Body.func_78792_a(Button10);
		LeftArm.func_78792_a(Gauntlet7_1);
		Body.func_78792_a(Armor37);
		LeftArm.func_78792_a(Muscle2);
		LeftArm.func_78792_a(GauntletRed11);
		Body.func_78792_a(Armor13);
		Body.func_78792_a(Armor35);
		LeftArm.func_78792_a(GauntletRed10);
		Head.func_78792_a(Helmet9);
		Head.func_78792_a(WingsN2);
		Body.func_78792_a(Armor5);
		Head.func_78792_a(Wings21);
		RightArm.func_78792_a(Gauntlet1);
		Head.func_78792_a(WingsInside6);
		Body.func_78792_a(Belt12);
		Head.func_78792_a(WingsInside5);
		Head.func_78792_a(Wings4);
		Body.func_78792_a(Armor14);
		Body.func_78792_a(Belt32);
		LeftArm.func_78792_a(GauntletRed6);
		Head.func_78792_a(Helmet19);
		Body.func_78792_a(Armor20);
		RightArm.func_78792_a(Gauntlet6);
		Head.func_78792_a(Helmet15);
		Head.func_78792_a(WingsHelm7);
		LeftArm.func_78792_a(Muscle3);
		Body.func_78792_a(Button11);
		Body.func_78792_a(Armor39);
		Head.func_78792_a(WingsNN2);
		Body.func_78792_a(Belt10);
		LeftArm.func_78792_a(GauntletRed5);
		Head.func_78792_a(WingsHelm8);
		RightArm.func_78792_a(Muscle4);
		LeftArm.func_78792_a(Gauntlet2_1);
		Body.func_78792_a(Armor24);
		Body.func_78792_a(Button6);
		Body.func_78792_a(Belt5);
		RightLeg.func_78792_a(Boots3);
		Head.func_78792_a(Helmet1);
		Body.func_78792_a(Belt18);
		Body.func_78792_a(Button19);
		Body.func_78792_a(Belt24);
		Head.func_78792_a(Helmet17);
		Body.func_78792_a(Button18);
		Head.func_78792_a(Wings12);
		Head.func_78792_a(Helmet20);
		Head.func_78792_a(WingsInside3);
		Head.func_78792_a(Wings16);
		Body.func_78792_a(Belt11);
		LeftArm.func_78792_a(Gauntlet4_1);
		Body.func_78792_a(Belt9);
		Head.func_78792_a(WingsN1);
		Body.func_78792_a(Armor34);
		RightLeg.func_78792_a(Boots4);
		Head.func_78792_a(Wings8);
		Body.func_78792_a(Button20);
		Body.func_78792_a(Belt21);
		Body.func_78792_a(Button29);
		LeftArm.func_78792_a(GauntletRed7);
		Head.func_78792_a(WingsInside2);
		Body.func_78792_a(Armor23);
		Body.func_78792_a(Armor21);
		Body.func_78792_a(Belt14);
		Head.func_78792_a(Wings2);
		Head.func_78792_a(HelmetF21);
		LeftArm.func_78792_a(GauntletRed3);
		RightArm.func_78792_a(Muscle1);
		LeftArm.func_78792_a(GauntletRed1_1);
		Body.func_78792_a(Armor29);
		Body.func_78792_a(Belt4);
		Body.func_78792_a(Armor31);
		Body.func_78792_a(Armor2);
		Head.func_78792_a(WingsNN5);
		Body.func_78792_a(Belt34);
		Body.func_78792_a(Button7);
		Body.func_78792_a(Button13);
		Head.func_78792_a(Wings14);
		Head.func_78792_a(Wings18);
		Head.func_78792_a(Wings22);
		Head.func_78792_a(WingsHelm9);
		Head.func_78792_a(Helmet3);
		Body.func_78792_a(Armor28);
		Body.func_78792_a(Belt16);
		Body.func_78792_a(Button9);
		LeftArm.func_78792_a(GauntletRed4);
		Body.func_78792_a(Armor17);
		Head.func_78792_a(Wings19);
		RightArm.func_78792_a(Muscle6);
		Head.func_78792_a(WingsInside1);
		Body.func_78792_a(Belt17);
		Body.func_78792_a(Armor22);
		Body.func_78792_a(Armor25);
		Body.func_78792_a(Armor16);
		Head.func_78792_a(Helmet2);
		LeftArm.func_78792_a(Gauntlet6_1);
		RightArm.func_78792_a(GauntletRed1);
		Head.func_78792_a(WingsNN4);
		Body.func_78792_a(Belt7);
		Body.func_78792_a(Belt22);
		Head.func_78792_a(WingsHelm2);
		Body.func_78792_a(Belt25);
		Body.func_78792_a(Button28);
		Head.func_78792_a(Helmet8);
		RightArm.func_78792_a(Gauntlet5);
		Body.func_78792_a(Armor18);
		Head.func_78792_a(Wings6);
		Body.func_78792_a(Armor19);
		Body.func_78792_a(Button4);
		Head.func_78792_a(Helmet7);
		Body.func_78792_a(Armor6);
		// The six local parents are hung on inherited parts only after all their children are
		// attached. Body goes on field_78115_e, the same inherited field that renderCape later
		// works from, so the cape and the torso armour share one parent.
		field_78116_c.func_78792_a(Head);
		field_78112_f.func_78792_a(RightArm);
		field_78113_g.func_78792_a(LeftArm);
		field_78123_h.func_78792_a(RightLeg);
		field_78124_i.func_78792_a(LeftLeg);
		field_78115_e.func_78792_a(Body);
	}

	/**
	 * Calls func_78087_a with the same arguments, moving entity to the last position, then
	 * performs the inherited draw, and finally calls renderCape with a length of 24. The cape
	 * comes last, so its GL state changes happen after everything the superclass draws.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw,
			float headPitch, float scaleFactor) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, rotationYaw, headPitch, scaleFactor, entity);

		// The inherited draw runs before the cape. Any state it leaves bound, such as the texture,
		// is replaced inside renderCape only when a stack is found.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, rotationYaw, headPitch, scaleFactor);

		// 24 is capeLength. It sets both the drawn length (24 * 0.0625 = 1.5 summed over all
		// strips) and the texture span (24 / 32 = 0.75).
		renderCape(this,entity,24);

	}

	/**
	 * Writes the three angles directly, with no conversion and no accumulation, so a second call
	 * on the same part replaces the first. The constructor passes radians, for example 0.5235988
	 * for 30 degrees.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Static, so any ModelPlayer can use it; from the model it reads only armorSlot and
	 * field_78115_e. It draws nothing for entities other than EntityPlayer and EntityStand, and
	 * nothing when the stack it looks up is null. Each drawing branch pushes one matrix and
	 * enables culling, then pops the matrix and disables culling before leaving, so the caller's
	 * matrix stack ends balanced.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength){

		Minecraft mc = Minecraft.func_71410_x();
		// Returns before any texture binding or GL call whenever armorSlot is not 1, so a model
		// built for any other slot draws no cape.
		if (model.armorSlot != 1){
			return;
		}

		// 0.0625 is one sixteenth. It turns the integer measures 14 and capeLength into the float
		// sizes used for the vertices, for example 14 * 0.0625 = 0.875.
		float renderValue = 0.0625F;

		if (entity instanceof EntityPlayer){
			final EntityPlayer player = (EntityPlayer) entity;

			LegendsHelper.getCharacterFromArmor(player, 2);
			{
				// The stack is fetched once for the null test and again to keep it. A null stack
				// skips everything below, including the matrix push, so nothing needs undoing.
				if (player.func_82169_q(2)!=null){
					final ItemStack stack = player.func_82169_q(2);
					// The level compares func_77960_j against integer fractions of func_77958_k:
					// above half plus a quarter gives 2, above half gives 1, anything else gives
					// 0. With 100 as the second value, 76 and up gives 2, 51 to 75 gives 1, and 50
					// or below gives 0. With 7, integer division makes the thresholds 3 + 1 = 4
					// and 3, so 5 gives 2 and 4 gives 1. A second value of 0 turns any positive
					// first value into 2.
					final int damageAmount = (stack.func_77960_j()>stack.func_77958_k()/2+stack.func_77958_k()/4?2:(stack.func_77960_j()>stack.func_77958_k()/2?1:0));

					// Exactly one texture is bound. Any level other than 1 or 2 falls through to
					// cape0, so all three cases are covered.
					if (damageAmount==1){
						mc.field_71446_o.func_110577_a(cape1);
					}
					else if (damageAmount==2){
						mc.field_71446_o.func_110577_a(cape2);
					}
					else{
						mc.field_71446_o.func_110577_a(cape0);
					}

					Tessellator t = Tessellator.field_78398_a;
					// The outer push isolates every transform below from the caller. Culling
					// matters because the two sides list their vertices in opposite orders, so
					// each face is visible from one direction only.
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_CULL_FACE);
					// Called inside the pushed matrix before any cape-specific transform, on
					// field_78115_e, the inherited part that received Body in the constructor.
					// Every shift, tilt and strip below builds on whatever this call applies.
					model.field_78115_e.func_78794_c(renderValue);

					// sections sets how many strips make up each side. With 200 strips and two
					// sides, each cape takes 400 separate strip draws.
					int texWidth = 14;
					float sections = 200F;

					// With texWidth 14 and capeLength 24, width is 0.875, so vertices sit at x
					// plus or minus 0.4375. length is 24 * 0.0625 / 200 = 0.0075 per strip, and
					// the 200 strips add up to 1.5.
					float width = texWidth * renderValue;
					float length = ((float) capeLength) * renderValue / sections;

					// The fraction between ticks comes from the static
					// LegendsClientEventHandler.renderTick, not from this method's arguments.
					// Every interpolation below has the form a + (b - a) * partialTicks.
					float partialTicks = LegendsClientEventHandler.renderTick;

					// Shifts by -0.01 on y and 0.14 on z once, before the tilt. The tilt then
					// pivots around the shifted point rather than around the part's own origin.
					GL11.glTranslatef(0F, -0.01F, 0.14F);

					// posX, posY and posZ are each the difference of two interpolated player
					// values: one from the field_711xx group and one from the field_701xx group.
					// With partialTicks 0.5, a first pair of 2 and 4 and a second pair of 1 and 1,
					// posX = 3 - 1 = 2.
					final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks
							- (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
					final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
							- (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
					final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks
							- (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
					// yaw is interpolated the same way and turned into radians with pi / 180
					// before the sine and cosine. yawCos is negated, so at yaw 0 yawSin is 0 and
					// yawCos is -1.
					final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
					final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
					final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
					// yModifier starts at ten times posY, so a posY of 0.5 gives 5.
					float yModifier = (float) posY * 10.0F;
					// flap projects the x and z differences onto the yaw direction and scales the
					// result by 100. At yaw 0 only posZ counts, through yawCos of -1, so a posZ of
					// -0.3 gives a flap of 30.
					final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
					final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
					// Adds the sine of an interpolated value times 1.5, scaled by 32 and by the
					// interpolated yawCamera. When yawCamera is 0 this term adds nothing.
					yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F)
							* 32.0F * yawCamera;
					// flap / 3 + yModifier is clamped between 0 and 110. Continuing the example,
					// 30 / 3 + 5 = 15, so flapBounds is 15 and flapModifier is 0.15. Every angle
					// below derives from these two values.
					final float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
					final float flapModifier = flapBounds / 100.0F;
					// capeSize = 24 / 32 = 0.75 and capeWidth = 14 / 64 = 0.21875 are used as
					// texture coordinates. Each side spans capeWidth across and capeSize down, and
					// the 200 strips split capeSize into steps of 0.00375.
					final float capeSize = capeLength / 32F;
					final float capeWidth = texWidth / 64F;

					// offset 0.95 damps both the whole-cape tilt and each strip's bend. Because it
					// is positive, the strip loop always runs in this branch.
					float offset = 0.95f;

					// When capeMovement is true, the whole cape tilts by (6 + flapBounds) * 0.95 +
					// 6 degrees: 11.7 at flapBounds 0 and 116.2 at 110. If field_70701_bs is below
					// zero, the cap is skipped and 20 is added, giving 31.7 to 136.2. Otherwise
					// the tilt is capped at 90. When capeMovement is false, the tilt is a fixed 5
					// degrees.
					if (PlayerHelper.capeMovement(player)) {
						final float rotation = (6.0F + flapBounds) * offset + 6.0F;
						if (player.field_70701_bs<0f) GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20f, 1.0F, 0.0F, 0.0F);
						else GL11.glRotatef(rotation > 90F?90F:rotation, 1.0F, 0.0F, 0.0F);
					}
					else {
						GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
					}

					// Two passes draw the front and back faces over the same positions. The inner
					// push and pop restart each pass from the tilted top edge, because the strip
					// loop leaves the matrix rotated and translated 200 times.
					for (int side = 0; side < 2; side++) {
						GL11.glPushMatrix();

						if (offset > 0F){

							// Bending accumulates. Each strip rotates the matrix slightly about x
							// and then moves down by length, so strip j carries the sum of all
							// earlier rotations and the cape curls progressively toward its lower
							// edge.
							for (int j = 0; j < sections; j++) {
								if (PlayerHelper.capeMovement(player)) {

									// With flapModifier 0.15, cos(0.3) * 0.15 * 0.95 / 1.5 gives
									// about 0.0908 degrees per strip, roughly 18 over 200 strips.
									// The cosine turns negative once flapModifier passes about
									// 0.785, that is flapBounds above 78.5. Those values are
									// raised to 0, so high flapBounds leaves the strips straight
									// beneath the whole-cape tilt.
									float rotation = (float) Math.cos(flapModifier * 2F) * flapModifier / 1F * offset / 1.5F;
									// When field_70701_bs is negative, each strip turns by cos(2)
									// * 0.95 / 12, about -0.0329 degrees, bending the cape by
									// about -6.6 degrees in total, the opposite way from the
									// forward case.
									if (player.field_70701_bs<0f) GL11.glRotatef((float) Math.cos(2D) * offset / 12F, 1.0F, 0.0F, 0.0F);
									else GL11.glRotatef(rotation < 0F?0F:rotation, 1.0F, 0.0F, 0.0F);
								}
								else {
									// Without capeMovement, each strip uses cos(2) * 0.95 / 8,
									// about -0.0494 degrees, or roughly -9.9 over the whole cape,
									// on top of the fixed 5-degree tilt.
									GL11.glRotatef((float) Math.cos(2D) * offset / 8F, 1.0F, 0.0F, 0.0F);
								}
								// Each strip is its own batch of four vertices. Side 0 lists them
								// as +x top, +x bottom, -x bottom, -x top; side 1 goes round the
								// other way, which is what lets culling hide one face of each
								// side.
								t.func_78382_b();
								if (side == 0){
									// Side 0 samples u from 0 to capeWidth (0 to 0.21875), and its
									// +x edge takes u 0. On both sides v runs from capeSize / 200
									// * j to the next step, so strip 10 covers 0.0375 to 0.04125.
									t.func_78374_a((width / 2), 0, 0, 0, capeSize / sections * j);
									t.func_78374_a((width / 2), length, 0, 0, capeSize / sections * (j + 1));
									t.func_78374_a(-(width / 2), length, 0, capeWidth, capeSize / sections * (j + 1));
									t.func_78374_a(-(width / 2), 0, 0, capeWidth, capeSize / sections * j);
								}
								else{
									// Side 1 samples u from capeWidth to twice capeWidth (0.21875
									// to 0.4375), with its +x edge at the outer u. The back image
									// therefore runs the opposite way in x from the front.
									t.func_78374_a(-(width / 2), length, 0, capeWidth, capeSize / sections * (j + 1));
									t.func_78374_a((width / 2), length, 0, capeWidth * 2F, capeSize / sections * (j + 1));
									t.func_78374_a((width / 2), 0, 0, capeWidth * 2F, capeSize / sections * j);
									t.func_78374_a(-(width / 2), 0, 0, capeWidth, capeSize / sections * j);
								}
								t.func_78381_a();
								// Moves down one strip length after drawing, so the next strip
								// starts where this one ended and its rotation pivots at that
								// seam.
								GL11.glTranslatef(0.0F, length, 0.0F);
							}
						}
						GL11.glPopMatrix();
					}
					// Culling is switched off and the outer matrix popped, discarding the shift,
					// the tilt and the field_78115_e transform together.
					GL11.glDisable(GL11.GL_CULL_FACE);
					GL11.glPopMatrix();
				}
			}
		}
		else if (entity instanceof EntityStand){

			// A stand takes its stack from func_71124_b at index 3 instead of index 2 and uses the
			// same three-level texture choice. No motion values are read, so its cape never moves.
			final EntityStand stand = (EntityStand) entity;


			if (stand.func_71124_b(3)!=null){
				final ItemStack stack = stand.func_71124_b(3);
				// Same level rule as for players. With a second value of 100, a first value of 80
				// gives level 2 and binds cape2.
				final int damageAmount = (stack.func_77960_j()>stack.func_77958_k()/2+stack.func_77958_k()/4?2:(stack.func_77960_j()>stack.func_77958_k()/2?1:0));

				if (damageAmount==1){
					mc.field_71446_o.func_110577_a(cape1);
				}
				else if (damageAmount==2){
					mc.field_71446_o.func_110577_a(cape2);
				}
				else{
					mc.field_71446_o.func_110577_a(cape0);
				}

				Tessellator t = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Same placement step as the player branch, inside the pushed matrix, so a stand's
				// cape starts from the same part as a player's.
				model.field_78115_e.func_78794_c(renderValue);

				int texWidth = 14;
				float sections = 200F;

				float width = texWidth * renderValue;
				float length = ((float) capeLength) * renderValue / sections;

				float partialTicks = LegendsClientEventHandler.renderTick;

				// Same shift as for players, -0.01 on y and 0.14 on z. This keeps both branches'
				// capes starting at the same point relative to the part.
				GL11.glTranslatef(0F, -0.01F, 0.14F);
				// Same texture measures as the player branch: 0.75 down and 0.21875 across per
				// side.
				final float capeSize = capeLength / 32F;
				final float capeWidth = texWidth / 64F;

				// Evaluates to 1 - 0 = 1, so the offset > 0 test below always passes and the strip
				// loop always runs.
				float offset = 1f - Math.min(0f, 1f);
				// A fixed 5-degree tilt, the same as a player whose capeMovement is false. The
				// strips below get no per-strip rotation, so the stand's cape hangs as a flat
				// sheet 1.5 long.
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();

					if (offset > 0F){

						// Same 200 strips and the same vertex order and texture coordinates as the
						// player branch. Only the translation between strips remains, so the
						// strips line up end to end without bending.
						for (int j = 0; j < sections; j++) {
							t.func_78382_b();
							if (side == 0){
								t.func_78374_a((width / 2), 0, 0, 0, capeSize / sections * j);
								t.func_78374_a((width / 2), length, 0, 0, capeSize / sections * (j + 1));
								t.func_78374_a(-(width / 2), length, 0, capeWidth, capeSize / sections * (j + 1));
								t.func_78374_a(-(width / 2), 0, 0, capeWidth, capeSize / sections * j);
							}
							else{
								t.func_78374_a(-(width / 2), length, 0, capeWidth, capeSize / sections * (j + 1));
								t.func_78374_a((width / 2), length, 0, capeWidth * 2F, capeSize / sections * (j + 1));
								t.func_78374_a((width / 2), 0, 0, capeWidth * 2F, capeSize / sections * j);
								t.func_78374_a(-(width / 2), 0, 0, capeWidth, capeSize / sections * j);
							}
							t.func_78381_a();
							// Each strip still advances by length, 0.0075, so the sheet reaches
							// 1.5 after all 200 strips.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}
					GL11.glPopMatrix();
				}
				GL11.glDisable(GL11.GL_CULL_FACE);
				// Disables culling and pops the outer matrix, leaving the matrix stack as it was
				// when renderCape was entered.
				GL11.glPopMatrix();
			}
		}

	}
}
