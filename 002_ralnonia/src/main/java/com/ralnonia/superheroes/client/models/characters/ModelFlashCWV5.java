/*
 * Builds a costume model on top of ModelPlayer and, while the wearer vibrates, draws a translucent
 * blur of the head. The constructor creates every decorative box and hangs the boxes under six
 * top-level parts: head, body, two arms and two legs. It then hooks those six under inherited
 * ModelPlayer fields, so the costume is drawn along with those fields. func_78088_a runs the
 * inherited drawing first. Then, for a player that SuitCheckerHelper and PlayerHelper report as
 * suited, vibrating and not rotated, it redraws field_78116_c and field_78114_d twice at offsets
 * read from LegendsCommonEventHandler, and each pass also calls renderEyes. setRotation is the
 * shared helper that writes three angle values into a part.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelFlashCWV5 extends ModelPlayer {

	/**
	 * Texture bound only inside renderEyes. It is static, so all instances of this model share one
	 * ResourceLocation, built once when the class loads.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/flash/cw5/eyes.png");

	/**
	 * The six top-level parts. Each gets a full-size base box (head 8x8x8, body 8x12x4, arms and
	 * legs 4x12x4 by the three integer arguments of func_78790_a) and carries the smaller
	 * decorations as children. The constructor attaches these six to ModelPlayer's fields instead
	 * of rendering them here.
	 */
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer LeftArm;
	public ModelRenderer RightArm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	/**
	 * Head decorations. Their boxes sit slightly outside the head's -4..4 span. For example,
	 * Mask18 starts at x 3.2 and is one unit wide, so it covers 3.2..4.2 and stands 0.2 beyond the
	 * head's edge at 4.
	 */
	public ModelRenderer Mask1;
	public ModelRenderer Mask2;
	public ModelRenderer Mask3;
	public ModelRenderer Mask4;
	public ModelRenderer Mask5;
	public ModelRenderer Mask6;
	public ModelRenderer Mask11;
	public ModelRenderer Mask12;
	public ModelRenderer Mask13;
	public ModelRenderer Mask15;
	public ModelRenderer Mask16;
	public ModelRenderer Mask17;
	public ModelRenderer Ear1;
	public ModelRenderer Mask18;
	public ModelRenderer Mask19;
	public ModelRenderer Mask20;
	public ModelRenderer Mask22;
	public ModelRenderer Mask23;
	public ModelRenderer Mask24;
	public ModelRenderer Mask25;
	public ModelRenderer Mask26;
	public ModelRenderer Mask27;
	public ModelRenderer Mask28;
	public ModelRenderer Mask29;
	public ModelRenderer Ear7;
	public ModelRenderer Face1;
	public ModelRenderer Face2;
	public ModelRenderer Face3;
	public ModelRenderer Face4;
	public ModelRenderer Face5;
	public ModelRenderer Face6;
	public ModelRenderer Ear8;
	public ModelRenderer Ear9;
	public ModelRenderer Mask30;
	public ModelRenderer chinStrap;
	public ModelRenderer Strap2;
	public ModelRenderer Strap3;
	public ModelRenderer Mask21;
	public ModelRenderer Mask14;
	public ModelRenderer EarPiece3;
	public ModelRenderer EarPiece2;
	public ModelRenderer EarPiece4;
	public ModelRenderer EarPiece5;
	public ModelRenderer EarPiece6;
	public ModelRenderer EarPiece7;
	/**
	 * Torso decorations, all attached to body later in the constructor. basesymbol and the bolt
	 * parts sit in front of the body's front face at z -2, with basesymbol at z -2.54 and each
	 * bolt at -2.7.
	 */
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Body1;
	public ModelRenderer Belt6;
	public ModelRenderer basesymbol2;
	public ModelRenderer basesymbol4;
	public ModelRenderer basesymbol3;
	public ModelRenderer basesymbol5;
	public ModelRenderer basesymbol;
	public ModelRenderer bolt2;
	public ModelRenderer bolt1;
	public ModelRenderer bolt3;
	public ModelRenderer Body2;
	public ModelRenderer Body6;
	public ModelRenderer Body7;
	public ModelRenderer Body8;
	public ModelRenderer Body9;
	/**
	 * The YLY parts without a suffix go on body. The _1 parts go on LeftArm and the _2 parts on
	 * RightArm.
	 */
	public ModelRenderer YLY1;
	public ModelRenderer YLY2;
	public ModelRenderer YLY3;
	public ModelRenderer YLY4;
	public ModelRenderer YLY5;
	public ModelRenderer YLY6;
	public ModelRenderer Padding1;
	public ModelRenderer Padding2;
	public ModelRenderer Lightning1;
	public ModelRenderer Lightning2;
	public ModelRenderer Lightning3;
	public ModelRenderer Muscle3;
	public ModelRenderer Padding3;
	public ModelRenderer Lightning4;
	public ModelRenderer YLY3_1;
	public ModelRenderer YLY4_1;
	public ModelRenderer YLY2_1;
	public ModelRenderer YLY1_1;
	public ModelRenderer Padding4;
	public ModelRenderer YLY5_1;
	public ModelRenderer YLY6_1;
	public ModelRenderer YLY7;
	public ModelRenderer YLY8;
	public ModelRenderer Padding1_1;
	public ModelRenderer Lightning1_1;
	public ModelRenderer Padding2_1;
	public ModelRenderer Lightning2_1;
	public ModelRenderer Lightnin3;
	public ModelRenderer Muscle6;
	public ModelRenderer YLY3_2;
	public ModelRenderer YLY4_2;
	public ModelRenderer YLY1_2;
	public ModelRenderer YLY2_2;
	public ModelRenderer Lightning4_1;
	public ModelRenderer Padding3_1;
	public ModelRenderer Padding4_1;
	public ModelRenderer YLY5_2;
	public ModelRenderer YLY7_1;
	public ModelRenderer YLY8_1;
	public ModelRenderer YLY6_2;
	/**
	 * arm, Legthing, ALeg and LinearGG parts without a _1 suffix are attached to rightleg, and
	 * those with _1 are attached to leftleg. Keep that pairing in mind when editing one leg.
	 */
	public ModelRenderer arm1;
	public ModelRenderer arm2;
	public ModelRenderer arm3;
	public ModelRenderer arm6;
	public ModelRenderer arm7;
	public ModelRenderer arm8;
	public ModelRenderer arm9;
	public ModelRenderer arm10;
	public ModelRenderer Legthing2;
	public ModelRenderer Legthing1;
	public ModelRenderer arm11;
	public ModelRenderer Legthing3;
	public ModelRenderer Legthing4;
	public ModelRenderer arm4;
	public ModelRenderer ALeg1;
	public ModelRenderer ALeg2;
	public ModelRenderer ALeg4;
	public ModelRenderer ALeg3;
	public ModelRenderer LinearGG1;
	public ModelRenderer LinearGG2;
	public ModelRenderer LinearGG3;
	public ModelRenderer LinearGG4;
	public ModelRenderer LinearGG5;
	public ModelRenderer LinearGG6;
	public ModelRenderer arm1_1;
	public ModelRenderer arm2_1;
	public ModelRenderer arm3_1;
	public ModelRenderer arm6_1;
	public ModelRenderer arm7_1;
	public ModelRenderer arm11_1;
	public ModelRenderer Legthing1_1;
	public ModelRenderer Legthing2_1;
	public ModelRenderer arm10_1;
	public ModelRenderer Legthing3_1;
	public ModelRenderer arm9_1;
	public ModelRenderer arm4_1;
	public ModelRenderer arm8_1;
	public ModelRenderer Legthing4_1;
	public ModelRenderer ALeg1_1;
	public ModelRenderer ALeg2_1;
	public ModelRenderer ALeg3_1;
	public ModelRenderer ALeg4_1;
	public ModelRenderer LinearGG1_1;
	public ModelRenderer LinearGG2_1;
	public ModelRenderer LinearGG3_1;
	public ModelRenderer LinearGG4_1;
	public ModelRenderer LinearGG5_1;
	public ModelRenderer LinearGG6_1;

	/**
	 * Builds the whole part tree once, in three phases that must run in this order. First it
	 * creates and shapes each part: func_78793_a, mostly with zeros, then func_78790_a, then
	 * setRotation where a part is tilted. Next it attaches decorations to the six top-level parts,
	 * and last it attaches those six to ModelPlayer's fields. The attachment phases read the
	 * fields, so every part must already be assigned by then. Creation order among parts does not
	 * matter, because no part reads another while being shaped. expand is only forwarded to super;
	 * each box here passes 0.0F as the last func_78790_a argument.
	 */
	public ModelFlashCWV5(float expand) {
		// The last two numbers bound the texture offsets used below. The lowest region starts at
		// Belt6's row 61; with depth 1 and height 2 in the usual box layout, it spans rows 61 to
		// 64.
		super(expand, 0, 128, 64);

		// leftleg and rightleg get identical boxes and the same texture offset (0, 16). They
		// differ only in field_78809_i being set here and in which decorations each one carries.
		this.leftleg = new ModelRenderer(this, 0, 16);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(-0.0F, 0.0F, 0.0F);
		this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		// Mask16 and Mask20 are a pair on the two sides of the head, at x -4.17 and 3.2. Each is
		// one wide, three tall and six deep, and both start at z -2, so they run toward the back.
		this.Mask16 = new ModelRenderer(this, 0, 35);
		this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask16.func_78790_a(-4.17F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
		// Mask21 and Mask14 are one-unit cubes on opposite sides at y -0.75, near the front at z
		// -4. Their x values of 3.18 and -4.18 put them 0.18 beyond the head's faces at 4 and -4.
		this.Mask21 = new ModelRenderer(this, 0, 32);
		this.Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask21.func_78790_a(3.18F, -0.75F, -4.0F, 1, 1, 1, 0.0F);
		this.YLY5_1 = new ModelRenderer(this, 0, 54);
		this.YLY5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY5_1.func_78790_a(3.12F, 2.1F, 0.98F, 1, 1, 1, 0.0F);
		// setRotation angles throughout are fractions of π: 0.34906584 is π/9, 0.2617994 is π/12,
		// 0.43633232 is 5π/36, 0.7853982 is π/4 and 0.08726646 is π/36. Negative twins, such as
		// YLY5_2's -0.34906584, tilt the matching part on the other side the opposite way.
		this.setRotation(this.YLY5_1, 0.0F, 0.0F, 0.34906584F);
		// arm11 and arm11_1 have the same box, texture and tilt, one on each leg, and
		// field_78809_i is set on both. Across the leg pairs the numbers mostly match, with small
		// exceptions such as arm9 at z 1.11 against arm9_1 at 1.09.
		this.arm11 = new ModelRenderer(this, 13, 57);
		this.arm11.field_78809_i = true;
		this.arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm11.func_78790_a(-3.82F, 7.2F, -2.09F, 2, 1, 1, 0.0F);
		this.setRotation(this.arm11, 0.0F, 0.0F, -0.43633232F);
		// Lightning4 on LeftArm (x 2.2..3.2) and Lightning4_1 on RightArm (x -3.2..-2.2) mirror
		// each other across x = 0, just as the two arm base boxes do.
		this.Lightning4 = new ModelRenderer(this, 7, 38);
		this.Lightning4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lightning4.func_78790_a(2.2F, 4.0F, -1.5F, 1, 1, 3, 0.0F);
		// basesymbol's front face at z -2.54 stands 0.54 in front of the body's front at -2.
		// basesymbol4 and basesymbol5 flank it at z -2.84 with opposite π/12 turns about y.
		this.basesymbol = new ModelRenderer(this, 42, 44);
		this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0.0F);
		this.arm4 = new ModelRenderer(this, 13, 57);
		this.arm4.field_78809_i = true;
		this.arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm4.func_78790_a(1.82F, 7.2F, 1.09F, 2, 1, 1, 0.0F);
		this.setRotation(this.arm4, 0.0F, 0.0F, 0.43633232F);
		// Same box and texture offset as leftleg, but without field_78809_i.
		this.rightleg = new ModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.arm2_1 = new ModelRenderer(this, 13, 57);
		this.arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm2_1.func_78790_a(1.3F, 7.2F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotation(this.arm2_1, 0.0F, 0.0F, 0.43633232F);
		// Worked mirror example: Lightning1 starts at x 2.08 and is one wide, covering 2.08..3.08
		// on LeftArm. Lightning1_1 on RightArm starts at -(2.08 + 1) = -3.08 and covers
		// -3.08..-2.08. When editing one side, negate x and subtract the width to keep the other
		// side matching.
		this.Lightning1 = new ModelRenderer(this, 0, 53);
		this.Lightning1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lightning1.func_78790_a(2.08F, 4.5F, -2.15F, 1, 1, 1, 0.0F);
		// YLY3 and YLY6 are the body's shoulder-level cubes. Their x values of 2.85 and -3.85,
		// each one wide, mirror each other (-(2.85 + 1) = -3.85). They share the π/9 tilt about x,
		// and their π/36 tilts about z have opposite signs.
		this.YLY3 = new ModelRenderer(this, 0, 53);
		this.YLY3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY3.func_78790_a(2.85F, 0.4F, -2.83F, 1, 1, 1, 0.0F);
		this.setRotation(this.YLY3, 0.34906584F, 0.0F, -0.08726646F);
		this.LinearGG5_1 = new ModelRenderer(this, 0, 55);
		this.LinearGG5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG5_1.func_78790_a(0.98F, 3.4F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotation(this.LinearGG5_1, 0.2617994F, 0.0F, 0.0F);
		// Body2, Body6 and Body7 form a one-unit-high band near y 4.6 across the torso front.
		// Body2 spans x -2..2, Body6 2.5..3.5 and Body7 -3.5..-2.5.
		this.Body2 = new ModelRenderer(this, 0, 34);
		this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body2.func_78790_a(-2.0F, 4.6F, -2.35F, 4, 1, 1, 0.0F);
		this.Padding4_1 = new ModelRenderer(this, 2, 58);
		this.Padding4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Padding4_1.func_78790_a(-2.4F, 4.6F, -0.46F, 3, 1, 1, 0.0F);
		this.setRotation(this.Padding4_1, 0.2617994F, 0.10471976F, 0.0F);
		// ALeg1_1 repeats ALeg1's numbers exactly, and ALeg2_1 does the same for ALeg2. The π/4
		// tilt about z is positive for the ALeg1 pieces and negative for the ALeg2 pieces, whose x
		// of -5.5 mirrors 4.5.
		this.ALeg1_1 = new ModelRenderer(this, 0, 55);
		this.ALeg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ALeg1_1.func_78790_a(4.5F, 4.5F, -2.3F, 1, 3, 1, 0.0F);
		this.setRotation(this.ALeg1_1, 0.0F, 0.0F, 0.7853982F);
		this.arm10 = new ModelRenderer(this, 13, 57);
		this.arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm10.func_78790_a(-2.3F, 7.2F, 1.1F, 1, 1, 1, 0.0F);
		this.setRotation(this.arm10, 0.0F, 0.0F, -0.43633232F);
		// Face5 and Face2 sit on opposite sides of the head, at x -4.45 and 3.4. Their z tilts
		// differ in size as well as sign (0.83775806 against -0.8196066), so they are not exact
		// mirror images of each other.
		this.Face5 = new ModelRenderer(this, 22, 27);
		this.Face5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face5.func_78790_a(-4.45F, -6.9F, 0.85F, 1, 1, 1, 0.0F);
		this.setRotation(this.Face5, 0.7853982F, 0.0F, 0.83775806F);
		this.LinearGG4_1 = new ModelRenderer(this, 0, 55);
		this.LinearGG4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG4_1.func_78790_a(0.0F, 3.4F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotation(this.LinearGG4_1, 0.0F, 0.0F, -0.2617994F);
		// ALeg3 (y 6.9, depth 2) and ALeg3_1 (y 6.7, depth 1) differ, and ALeg4 and ALeg4_1 swap
		// those same two values. So the leg sets are not plain copies at this spot.
		this.ALeg3 = new ModelRenderer(this, 24, 44);
		this.ALeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ALeg3.func_78790_a(4.2F, 6.9F, -2.06F, 1, 1, 2, 0.0F);
		this.setRotation(this.ALeg3, 0.0F, 0.0F, 0.7853982F);
		this.basesymbol5 = new ModelRenderer(this, 23, 51);
		this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
		this.setRotation(this.basesymbol5, 0.0F, 0.2617994F, 0.0F);
		// Mask25, Mask27 and Mask26 tile the top of the head as three strips covering x -4..-1,
		// -1..1 and 1..4. All start at y -8.26 and are one unit tall, so they reach down to -7.26
		// and stand 0.26 above the head's top at -8. Each is eight deep, covering z -4..4.
		this.Mask25 = new ModelRenderer(this, 0, 40);
		this.Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask25.func_78790_a(-4.0F, -8.26F, -4.0F, 3, 1, 8, 0.0F);
		// Chest2 (x -0.02..3.98) and Chest1 (-3.98..0.02) overlap by 0.04 at the centre line and
		// carry opposite tilts of π/180. Both put their front face at z -2.4, 0.4 ahead of the
		// body front.
		this.Chest2 = new ModelRenderer(this, 59, 33);
		this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
		this.setRotation(this.Chest2, 0.0F, 0.0F, -0.017453292F);
		this.LinearGG3 = new ModelRenderer(this, 0, 55);
		this.LinearGG3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG3.func_78790_a(-1.0F, 3.4F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotation(this.LinearGG3, 0.0F, 0.0F, 0.2617994F);
		this.Mask14 = new ModelRenderer(this, 0, 32);
		this.Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask14.func_78790_a(-4.18F, -0.75F, -4.0F, 1, 1, 1, 0.0F);
		this.ALeg3_1 = new ModelRenderer(this, 24, 44);
		this.ALeg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ALeg3_1.func_78790_a(4.2F, 6.7F, -2.06F, 1, 1, 1, 0.0F);
		this.setRotation(this.ALeg3_1, 0.0F, 0.0F, 0.7853982F);
		// Base body box spanning x -4..4, y 0..12 and z -2..2. The torso decorations are placed
		// against these edges.
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		// EarPiece2 at x 4.0 and EarPiece6 at -5.0 mirror each other (-(4 + 1) = -5), with the
		// same x tilt and opposite y tilts of ±0.38397244. EarPiece3 and EarPiece5 (3.9 and -4.9)
		// and EarPiece4 and EarPiece7 (4.6 and -5.6) follow the same pattern.
		this.EarPiece2 = new ModelRenderer(this, 0, 55);
		this.EarPiece2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece2.func_78790_a(4.0F, -4.0F, 2.1F, 1, 1, 2, 0.0F);
		this.setRotation(this.EarPiece2, 0.34906584F, 0.38397244F, 0.0F);
		this.Chest1 = new ModelRenderer(this, 59, 33);
		this.Chest1.field_78809_i = true;
		this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
		this.setRotation(this.Chest1, 0.0F, 0.0F, 0.017453292F);
		this.arm7_1 = new ModelRenderer(this, 13, 58);
		this.arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm7_1.func_78790_a(1.25F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
		this.Lightning1_1 = new ModelRenderer(this, 3, 53);
		this.Lightning1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lightning1_1.func_78790_a(-3.08F, 4.5F, -2.15F, 1, 1, 1, 0.0F);
		this.arm3 = new ModelRenderer(this, 13, 57);
		this.arm3.field_78809_i = true;
		this.arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm3.func_78790_a(1.82F, 7.2F, -2.09F, 2, 1, 1, 0.0F);
		this.setRotation(this.arm3, 0.0F, 0.0F, 0.43633232F);
		// LinearGG6 (x -1..0, y turn -π/12) and LinearGG6_1 (x 0..1, y turn +π/12) are an exact
		// mirror pair across the two legs. The arm pieces, by contrast, keep the same x on both
		// legs.
		this.LinearGG6 = new ModelRenderer(this, 0, 55);
		this.LinearGG6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG6.func_78790_a(-1.0F, 0.0F, 1.2F, 1, 4, 1, 0.0F);
		this.setRotation(this.LinearGG6, 0.0F, -0.2617994F, 0.0F);
		this.Legthing1 = new ModelRenderer(this, 8, 24);
		this.Legthing1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing1.func_78790_a(1.0F, 7.0F, -2.02F, 1, 1, 1, 0.0F);
		// Ear7 at x 3.45 and Ear1 at -4.45, both one wide, cover 3.45..4.45 and -4.45..-3.45. That
		// makes them mirror images about x = 0, each 0.45 beyond the head's faces. Ear8 and Ear9
		// repeat this at 3.65 and -4.65.
		this.Ear7 = new ModelRenderer(this, 50, 50);
		this.Ear7.field_78809_i = true;
		this.Ear7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ear7.func_78790_a(3.45F, -6.0F, -2.0F, 1, 4, 4, 0.0F);
		this.Legthing3 = new ModelRenderer(this, 8, 24);
		this.Legthing3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing3.func_78790_a(1.0F, 7.0F, 1.02F, 1, 1, 1, 0.0F);
		this.Ear9 = new ModelRenderer(this, 25, 44);
		this.Ear9.field_78809_i = true;
		this.Ear9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ear9.func_78790_a(-4.65F, -5.0F, -1.0F, 1, 2, 2, 0.0F);
		this.Body1 = new ModelRenderer(this, 0, 34);
		this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body1.func_78790_a(-2.5F, 5.0F, -2.2F, 5, 6, 1, 0.0F);
		this.Padding2 = new ModelRenderer(this, 40, 22);
		this.Padding2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Padding2.func_78790_a(-0.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
		this.Lightning4_1 = new ModelRenderer(this, 7, 38);
		this.Lightning4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lightning4_1.func_78790_a(-3.2F, 4.0F, -1.5F, 1, 1, 3, 0.0F);
		this.Lightning2_1 = new ModelRenderer(this, 0, 55);
		this.Lightning2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lightning2_1.func_78790_a(-3.15F, 4.5F, -2.0F, 1, 1, 4, 0.0F);
		// Head base box covering x -4..4, y -8..0 and z -4..4. Its mask, face, ear and strap
		// children are positioned relative to these edges.
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.YLY4_2 = new ModelRenderer(this, 0, 54);
		this.YLY4_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY4_2.func_78790_a(-2.8F, -1.2F, -2.2F, 1, 5, 1, 0.0F);
		// basesymbol2 is the only part here whose func_78793_a call has a non-zero argument: 1.0
		// in the second slot. Its -π/12 turn is therefore taken against a different point than the
		// other body pieces use.
		this.basesymbol2 = new ModelRenderer(this, 22, 51);
		this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
		this.basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0.0F);
		this.setRotation(this.basesymbol2, -0.2617994F, -0.0F, 0.0F);
		this.Strap3 = new ModelRenderer(this, 0, 33);
		this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap3.func_78790_a(-4.0F, -0.75F, -4.09F, 2, 1, 1, 0.0F);
		this.Mask23 = new ModelRenderer(this, 0, 33);
		this.Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask23.func_78790_a(3.18F, -3.0F, -2.5F, 1, 3, 1, 0.0F);
		// bolt3 and bolt1 use texture column 89 and bolt2 uses 74, further right than any other
		// offset in this model. All three share the π/4 z tilt.
		this.bolt3 = new ModelRenderer(this, 89, 32);
		this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt3.func_78790_a(2.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
		this.setRotation(this.bolt3, 0.0F, -0.0F, 0.7853982F);
		this.Body9 = new ModelRenderer(this, 0, 54);
		this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body9.func_78790_a(-2.9F, 5.0F, -2.1F, 1, 6, 1, 0.0F);
		this.Mask3 = new ModelRenderer(this, 0, 32);
		this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask3.func_78790_a(-4.0F, -5.9F, -4.18F, 1, 3, 1, 0.0F);
		this.Padding4 = new ModelRenderer(this, 0, 56);
		this.Padding4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Padding4.func_78790_a(-0.6F, 4.6F, -0.46F, 3, 1, 1, 0.0F);
		this.setRotation(this.Padding4, 0.2617994F, -0.10471976F, 0.0F);
		this.basesymbol4 = new ModelRenderer(this, 22, 51);
		this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
		this.setRotation(this.basesymbol4, 0.0F, -0.2617994F, 0.0F);
		// YLY7 and YLY4_1 on LeftArm are five-tall strips at x 1.8, at z 1.2 and -2.2. YLY7_1 and
		// YLY4_2 are their RightArm counterparts at -(1.8 + 1) = -2.8.
		this.YLY7 = new ModelRenderer(this, 0, 54);
		this.YLY7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY7.func_78790_a(1.8F, -1.2F, 1.2F, 1, 5, 1, 0.0F);
		this.Face2 = new ModelRenderer(this, 0, 39);
		this.Face2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face2.func_78790_a(3.4F, -6.95F, 0.9F, 1, 1, 1, 0.0F);
		this.setRotation(this.Face2, 0.7853982F, 0.0F, -0.8196066F);
		this.arm1 = new ModelRenderer(this, 13, 57);
		this.arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm1.func_78790_a(-2.25F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
		this.EarPiece6 = new ModelRenderer(this, 0, 55);
		this.EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece6.func_78790_a(-5.0F, -4.0F, 2.1F, 1, 1, 2, 0.0F);
		this.setRotation(this.EarPiece6, 0.34906584F, -0.38397244F, 0.0F);
		this.LinearGG3_1 = new ModelRenderer(this, 0, 55);
		this.LinearGG3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG3_1.func_78790_a(0.0F, 3.4F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotation(this.LinearGG3_1, 0.0F, 0.0F, -0.2617994F);
		this.YLY2_2 = new ModelRenderer(this, 0, 54);
		this.YLY2_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY2_2.func_78790_a(-2.98F, 2.4F, -3.18F, 1, 1, 1, 0.0F);
		this.setRotation(this.YLY2_2, 0.34906584F, 0.0F, 0.0F);
		this.arm11_1 = new ModelRenderer(this, 13, 57);
		this.arm11_1.field_78809_i = true;
		this.arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm11_1.func_78790_a(-3.82F, 7.2F, -2.09F, 2, 1, 1, 0.0F);
		this.setRotation(this.arm11_1, 0.0F, 0.0F, -0.43633232F);
		this.Lightning3 = new ModelRenderer(this, 22, 45);
		this.Lightning3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lightning3.func_78790_a(2.08F, 4.5F, 1.15F, 1, 1, 1, 0.0F);
		this.Lightnin3 = new ModelRenderer(this, 22, 45);
		this.Lightnin3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lightnin3.func_78790_a(-3.08F, 4.5F, 1.15F, 1, 1, 1, 0.0F);
		// RightArm's box starts at x -3 and LeftArm's at -1, so the two four-wide arms cover -3..1
		// and -1..3. Decorations on them are therefore mirrored about x = 0, not about each arm's
		// own centre.
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(-0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Mask30 = new ModelRenderer(this, 0, 36);
		this.Mask30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask30.func_78790_a(-4.02F, -3.0F, -4.2F, 3, 1, 1, 0.0F);
		this.Lightning2 = new ModelRenderer(this, 22, 43);
		this.Lightning2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lightning2.func_78790_a(2.15F, 4.5F, -2.0F, 1, 1, 4, 0.0F);
		// chinStrap spans x -2..2 at z -4.3. Strap3 (x -4..-2) and Strap2 (2..4) at z -4.09
		// continue it to the head's sides, so together the three cross the full eight-unit width
		// of the front.
		this.chinStrap = new ModelRenderer(this, 0, 33);
		this.chinStrap.func_78793_a(0.0F, 0.0F, 0.0F);
		this.chinStrap.func_78790_a(-2.0F, -0.45F, -4.3F, 4, 1, 1, 0.0F);
		this.Legthing2 = new ModelRenderer(this, 8, 24);
		this.Legthing2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing2.func_78790_a(-2.0F, 7.0F, -2.02F, 1, 1, 1, 0.0F);
		this.LinearGG1 = new ModelRenderer(this, 0, 55);
		this.LinearGG1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG1.func_78790_a(-1.0F, 0.0F, -2.2F, 1, 4, 1, 0.0F);
		this.setRotation(this.LinearGG1, 0.0F, 0.2617994F, 0.0F);
		this.YLY2_1 = new ModelRenderer(this, 0, 54);
		this.YLY2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY2_1.func_78790_a(1.98F, 2.4F, -3.18F, 1, 1, 1, 0.0F);
		this.setRotation(this.YLY2_1, 0.34906584F, 0.0F, 0.0F);
		this.Ear8 = new ModelRenderer(this, 0, 54);
		this.Ear8.field_78809_i = true;
		this.Ear8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ear8.func_78790_a(3.65F, -5.0F, -1.0F, 1, 2, 2, 0.0F);
		this.arm1_1 = new ModelRenderer(this, 13, 58);
		this.arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm1_1.func_78790_a(-2.25F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
		this.Mask4 = new ModelRenderer(this, 0, 33);
		this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask4.func_78790_a(-1.0F, -4.0F, -4.2F, 2, 1, 1, 0.0F);
		this.Ear1 = new ModelRenderer(this, 50, 50);
		this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ear1.func_78790_a(-4.45F, -6.0F, -2.0F, 1, 4, 4, 0.0F);
		this.Padding3 = new ModelRenderer(this, 0, 56);
		this.Padding3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Padding3.func_78790_a(-0.6F, 4.6F, -0.56F, 3, 1, 1, 0.0F);
		this.setRotation(this.Padding3, -0.2617994F, 0.10471976F, 0.0F);
		this.Padding3_1 = new ModelRenderer(this, 2, 58);
		this.Padding3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Padding3_1.func_78790_a(-2.4F, 4.6F, -0.56F, 3, 1, 1, 0.0F);
		this.setRotation(this.Padding3_1, -0.2617994F, -0.10471976F, 0.0F);
		this.EarPiece5 = new ModelRenderer(this, 0, 55);
		this.EarPiece5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece5.func_78790_a(-4.9F, -4.4F, -0.1F, 1, 1, 2, 0.0F);
		this.setRotation(this.EarPiece5, 0.0F, -0.21031217F, 0.0F);
		// YLY3_2 (x -2.92..1.08) on RightArm and YLY3_1 (-1.08..2.92) on LeftArm mirror each
		// other, with opposite π/36 tilts about z.
		this.YLY3_2 = new ModelRenderer(this, 0, 53);
		this.YLY3_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY3_2.func_78790_a(-2.92F, -1.85F, -1.62F, 4, 1, 1, 0.0F);
		this.setRotation(this.YLY3_2, 0.34906584F, 0.0F, 0.08726646F);
		this.Mask27 = new ModelRenderer(this, 0, 37);
		this.Mask27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask27.func_78790_a(-1.0F, -8.26F, -4.0F, 2, 1, 8, 0.0F);
		this.LinearGG6_1 = new ModelRenderer(this, 0, 55);
		this.LinearGG6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG6_1.func_78790_a(0.0F, 0.0F, 1.2F, 1, 4, 1, 0.0F);
		this.setRotation(this.LinearGG6_1, 0.0F, 0.2617994F, 0.0F);
		this.Face6 = new ModelRenderer(this, 22, 26);
		this.Face6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face6.func_78790_a(2.25F, -8.4F, -2.8F, 1, 2, 1, 0.0F);
		this.setRotation(this.Face6, 0.0F, 0.7853982F, 0.22759093F);
		this.Face4 = new ModelRenderer(this, 0, 40);
		this.Face4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face4.func_78790_a(2.4F, -7.1F, -2.7F, 1, 3, 1, 0.0F);
		this.setRotation(this.Face4, 0.0F, 0.7853982F, 0.08726646F);
		this.ALeg2 = new ModelRenderer(this, 0, 55);
		this.ALeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ALeg2.func_78790_a(-5.5F, 4.5F, -2.3F, 1, 3, 1, 0.0F);
		this.setRotation(this.ALeg2, 0.0F, 0.0F, -0.7853982F);
		this.arm6_1 = new ModelRenderer(this, 13, 57);
		this.arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm6_1.func_78790_a(-2.3F, 7.2F, -2.09F, 1, 1, 1, 0.0F);
		this.setRotation(this.arm6_1, 0.0F, 0.0F, -0.43633232F);
		// Belt6 is the back band: eight wide from x -3.95, starting at z 1.15, so its rear face at
		// 2.15 is 0.15 behind the body's back at 2. Belt1 to Belt4 are the smaller front pieces at
		// z -2.45 and -2.7.
		this.Belt6 = new ModelRenderer(this, 31, 61);
		this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt6.func_78790_a(-3.95F, 10.0F, 1.15F, 8, 2, 1, 0.0F);
		this.YLY4 = new ModelRenderer(this, 0, 53);
		this.YLY4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY4.func_78790_a(-1.48F, 5.2F, -2.14F, 1, 1, 1, 0.0F);
		this.setRotation(this.YLY4, 0.0F, -0.34906584F, 0.5235988F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Mask26 = new ModelRenderer(this, 0, 40);
		this.Mask26.field_78809_i = true;
		this.Mask26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask26.func_78790_a(1.0F, -8.26F, -4.0F, 3, 1, 8, 0.0F);
		this.YLY8_1 = new ModelRenderer(this, 0, 53);
		this.YLY8_1.field_78809_i = true;
		this.YLY8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY8_1.func_78790_a(-2.92F, -1.85F, 0.62F, 3, 1, 1, 0.0F);
		this.setRotation(this.YLY8_1, -0.34906584F, 0.0F, 0.08726646F);
		this.arm8 = new ModelRenderer(this, 13, 57);
		this.arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm8.func_78790_a(1.3F, 7.2F, 1.1F, 1, 1, 1, 0.0F);
		this.setRotation(this.arm8, 0.0F, 0.0F, 0.43633232F);
		this.Belt2 = new ModelRenderer(this, 22, 43);
		this.Belt2.field_78809_i = true;
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(0.35F, 10.1F, -2.45F, 2, 2, 1, 0.0F);
		this.setRotation(this.Belt2, 0.0F, -0.091106184F, -0.045553092F);
		this.YLY1_2 = new ModelRenderer(this, 0, 54);
		this.YLY1_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY1_2.func_78790_a(-4.12F, 2.1F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotation(this.YLY1_2, 0.0F, 0.0F, -0.34906584F);
		this.Legthing4_1 = new ModelRenderer(this, 8, 24);
		this.Legthing4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing4_1.func_78790_a(-2.0F, 7.0F, 1.02F, 1, 1, 1, 0.0F);
		// Muscle6 on RightArm (x -3.2..-2.2) and Muscle3 on LeftArm (2.2..3.2) mirror each other;
		// both are five tall and three deep.
		this.Muscle6 = new ModelRenderer(this, 0, 22);
		this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.Body8 = new ModelRenderer(this, 0, 54);
		this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body8.func_78790_a(1.9F, 5.0F, -2.1F, 1, 6, 1, 0.0F);
		this.Face1 = new ModelRenderer(this, 0, 40);
		this.Face1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face1.func_78790_a(1.75F, -7.1F, -3.35F, 1, 3, 1, 0.0F);
		this.setRotation(this.Face1, 0.0F, 0.7853982F, -0.08726646F);
		this.Body7 = new ModelRenderer(this, 0, 34);
		this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body7.func_78790_a(-3.5F, 4.55F, -2.37F, 1, 1, 1, 0.0F);
		this.YLY4_1 = new ModelRenderer(this, 0, 54);
		this.YLY4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY4_1.func_78790_a(1.8F, -1.2F, -2.2F, 1, 5, 1, 0.0F);
		this.YLY6_1 = new ModelRenderer(this, 0, 54);
		this.YLY6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY6_1.func_78790_a(1.98F, 2.4F, 2.18F, 1, 1, 1, 0.0F);
		this.setRotation(this.YLY6_1, -0.34906584F, 0.0F, 0.0F);
		this.Mask20 = new ModelRenderer(this, 0, 35);
		this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask20.func_78790_a(3.2F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
		this.arm3_1 = new ModelRenderer(this, 13, 57);
		this.arm3_1.field_78809_i = true;
		this.arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm3_1.func_78790_a(1.82F, 7.2F, -2.09F, 2, 1, 1, 0.0F);
		this.setRotation(this.arm3_1, 0.0F, 0.0F, 0.43633232F);
		this.EarPiece7 = new ModelRenderer(this, 0, 55);
		this.EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece7.func_78790_a(-5.6F, -4.6F, 2.8F, 1, 1, 2, 0.0F);
		this.setRotation(this.EarPiece7, 0.34906584F, -0.2617994F, 0.0F);
		this.Belt1 = new ModelRenderer(this, 22, 43);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(-2.35F, 10.1F, -2.45F, 2, 2, 1, 0.0F);
		this.setRotation(this.Belt1, 0.0F, 0.091106184F, 0.045553092F);
		this.basesymbol3 = new ModelRenderer(this, 22, 51);
		this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol3.func_78790_a(-1.5F, 3.0F, -4.32F, 3, 1, 1, 0.0F);
		this.setRotation(this.basesymbol3, 0.43633232F, -0.0F, 0.0F);
		this.bolt1 = new ModelRenderer(this, 89, 33);
		this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt1.func_78790_a(1.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
		this.setRotation(this.bolt1, 0.0F, -0.0F, 0.7853982F);
		this.Body6 = new ModelRenderer(this, 0, 34);
		this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body6.func_78790_a(2.5F, 4.55F, -2.37F, 1, 1, 1, 0.0F);
		// Mask28 covers the back of the head: 8 by 8 over x -4..4 and y -8..0, and one deep from z
		// 3.2 to 4.2, reaching 0.2 past the head's back face.
		this.Mask28 = new ModelRenderer(this, 0, 37);
		this.Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask28.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
		this.Strap2 = new ModelRenderer(this, 0, 33);
		this.Strap2.field_78809_i = true;
		this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap2.func_78790_a(2.0F, -0.75F, -4.09F, 2, 1, 1, 0.0F);
		this.YLY6 = new ModelRenderer(this, 0, 53);
		this.YLY6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY6.func_78790_a(-3.85F, 0.4F, -2.83F, 1, 1, 1, 0.0F);
		this.setRotation(this.YLY6, 0.34906584F, 0.0F, 0.08726646F);
		this.Legthing3_1 = new ModelRenderer(this, 8, 24);
		this.Legthing3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing3_1.func_78790_a(1.0F, 7.0F, 1.02F, 1, 1, 1, 0.0F);
		this.Mask6 = new ModelRenderer(this, 0, 32);
		this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask6.func_78790_a(2.99F, -5.9F, -4.18F, 1, 3, 1, 0.0F);
		this.Mask2 = new ModelRenderer(this, 0, 37);
		this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask2.func_78790_a(-3.0F, -5.0F, -4.2F, 6, 1, 1, 0.0F);
		// Mask29 is a low band at the back of the head: eight wide at y -0.8 and two deep, from z
		// 2 to 4.
		this.Mask29 = new ModelRenderer(this, 0, 38);
		this.Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask29.func_78790_a(-4.0F, -0.8F, 2.0F, 8, 1, 2, 0.0F);
		this.YLY5 = new ModelRenderer(this, 0, 53);
		this.YLY5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY5.func_78790_a(-3.88F, 1.3F, -1.26F, 1, 3, 1, 0.0F);
		this.setRotation(this.YLY5, 0.0F, -0.34906584F, 0.0F);
		this.Legthing4 = new ModelRenderer(this, 8, 24);
		this.Legthing4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing4.func_78790_a(-2.0F, 7.0F, 1.02F, 1, 1, 1, 0.0F);
		this.Mask19 = new ModelRenderer(this, 0, 38);
		this.Mask19.field_78809_i = true;
		this.Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask19.func_78790_a(3.19F, -4.9F, -4.0F, 1, 2, 8, 0.0F);
		this.YLY1 = new ModelRenderer(this, 0, 53);
		this.YLY1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY1.func_78790_a(0.48F, 5.2F, -2.14F, 1, 1, 1, 0.0F);
		this.setRotation(this.YLY1, 0.0F, 0.34906584F, -0.5235988F);
		this.LinearGG4 = new ModelRenderer(this, 0, 55);
		this.LinearGG4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG4.func_78790_a(-1.0F, 3.4F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotation(this.LinearGG4, 0.0F, 0.0F, 0.2617994F);
		this.Mask12 = new ModelRenderer(this, 0, 38);
		this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask12.func_78790_a(-4.19F, -4.9F, -4.0F, 1, 2, 8, 0.0F);
		this.EarPiece4 = new ModelRenderer(this, 0, 55);
		this.EarPiece4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece4.func_78790_a(4.6F, -4.6F, 2.8F, 1, 1, 2, 0.0F);
		this.setRotation(this.EarPiece4, 0.34906584F, 0.2617994F, 0.0F);
		this.LinearGG2_1 = new ModelRenderer(this, 0, 55);
		this.LinearGG2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG2_1.func_78790_a(0.98F, 3.4F, -1.0F, 1, 1, 1, 0.0F);
		this.setRotation(this.LinearGG2_1, -0.2617994F, 0.0F, 0.0F);
		this.arm2 = new ModelRenderer(this, 13, 57);
		this.arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm2.func_78790_a(1.3F, 7.2F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotation(this.arm2, 0.0F, 0.0F, 0.43633232F);
		this.Legthing1_1 = new ModelRenderer(this, 8, 24);
		this.Legthing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing1_1.func_78790_a(1.0F, 7.0F, -2.02F, 1, 1, 1, 0.0F);
		this.YLY1_1 = new ModelRenderer(this, 0, 54);
		this.YLY1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY1_1.func_78790_a(3.12F, 2.1F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotation(this.YLY1_1, 0.0F, 0.0F, 0.34906584F);
		this.Padding1_1 = new ModelRenderer(this, 40, 22);
		this.Padding1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Padding1_1.func_78790_a(-2.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
		this.Mask22 = new ModelRenderer(this, 0, 32);
		this.Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask22.func_78790_a(3.18F, -0.9F, -3.4F, 1, 1, 1, 0.0F);
		this.LinearGG2 = new ModelRenderer(this, 0, 55);
		this.LinearGG2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG2.func_78790_a(-1.98F, 3.4F, -1.0F, 1, 1, 1, 0.0F);
		this.setRotation(this.LinearGG2, -0.2617994F, 0.0F, 0.0F);
		// Mask5 (x 1.02..4.02) and Mask30 (-4.02..-0.98) mirror each other as a three-wide bar
		// across the face at y -3.
		this.Mask5 = new ModelRenderer(this, 0, 33);
		this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask5.func_78790_a(1.02F, -3.0F, -4.2F, 3, 1, 1, 0.0F);
		this.arm9 = new ModelRenderer(this, 13, 57);
		this.arm9.field_78809_i = true;
		this.arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm9.func_78790_a(-3.82F, 7.2F, 1.11F, 2, 1, 1, 0.0F);
		this.setRotation(this.arm9, 0.0F, 0.0F, -0.43633232F);
		this.arm4_1 = new ModelRenderer(this, 13, 57);
		this.arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm4_1.func_78790_a(1.82F, 7.2F, 1.09F, 2, 1, 1, 0.0F);
		this.setRotation(this.arm4_1, 0.0F, 0.0F, 0.43633232F);
		this.ALeg2_1 = new ModelRenderer(this, 0, 55);
		this.ALeg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ALeg2_1.func_78790_a(-5.5F, 4.5F, -2.3F, 1, 3, 1, 0.0F);
		this.setRotation(this.ALeg2_1, 0.0F, 0.0F, -0.7853982F);
		this.bolt2 = new ModelRenderer(this, 74, 32);
		this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt2.func_78790_a(1.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
		this.setRotation(this.bolt2, 0.0F, -0.0F, 0.7853982F);
		this.Mask17 = new ModelRenderer(this, 0, 33);
		this.Mask17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask17.func_78790_a(-4.18F, -3.0F, -2.5F, 1, 3, 1, 0.0F);
		this.YLY2 = new ModelRenderer(this, 0, 53);
		this.YLY2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY2.func_78790_a(2.88F, 1.3F, -1.26F, 1, 3, 1, 0.0F);
		this.setRotation(this.YLY2, 0.0F, 0.34906584F, 0.0F);
		this.YLY6_2 = new ModelRenderer(this, 0, 54);
		this.YLY6_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY6_2.func_78790_a(-2.98F, 2.4F, 2.18F, 1, 1, 1, 0.0F);
		this.setRotation(this.YLY6_2, -0.34906584F, 0.0F, 0.0F);
		this.YLY7_1 = new ModelRenderer(this, 0, 54);
		this.YLY7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY7_1.func_78790_a(-2.8F, -1.2F, 1.2F, 1, 5, 1, 0.0F);
		this.arm9_1 = new ModelRenderer(this, 13, 57);
		this.arm9_1.field_78809_i = true;
		this.arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm9_1.func_78790_a(-3.82F, 7.2F, 1.09F, 2, 1, 1, 0.0F);
		this.setRotation(this.arm9_1, 0.0F, 0.0F, -0.43633232F);
		this.arm7 = new ModelRenderer(this, 13, 57);
		this.arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm7.func_78790_a(1.25F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
		// Mask13 and Mask24 are a mirrored pair at x -4.19 and 3.19 that share the same -0.5009095
		// tilt about x. No other part in the model uses that angle.
		this.Mask13 = new ModelRenderer(this, 0, 33);
		this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask13.func_78790_a(-4.19F, -2.0F, -3.4F, 1, 3, 1, 0.0F);
		this.setRotation(this.Mask13, -0.5009095F, 0.0F, 0.0F);
		this.Belt4 = new ModelRenderer(this, 22, 43);
		this.Belt4.field_78809_i = true;
		this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt4.func_78790_a(-1.02F, 10.2F, -2.7F, 2, 2, 1, 0.0F);
		this.setRotation(this.Belt4, 0.0F, 0.0F, -0.08726646F);
		this.YLY5_2 = new ModelRenderer(this, 0, 54);
		this.YLY5_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY5_2.func_78790_a(-4.12F, 2.1F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotation(this.YLY5_2, 0.0F, 0.0F, -0.34906584F);
		// Mask11 (x -4.2..-3.2) and Mask18 (3.2..4.2) are tall side panels covering the upper half
		// of the head, y -8..-4, over its full depth. Mask12 and Mask19 continue them lower, at y
		// -4.9..-2.9.
		this.Mask11 = new ModelRenderer(this, 0, 36);
		this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask11.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 4, 8, 0.0F);
		this.LinearGG5 = new ModelRenderer(this, 0, 55);
		this.LinearGG5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG5.func_78790_a(-1.98F, 3.4F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotation(this.LinearGG5, 0.2617994F, 0.0F, 0.0F);
		this.arm8_1 = new ModelRenderer(this, 13, 57);
		this.arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm8_1.func_78790_a(1.3F, 7.2F, 1.11F, 1, 1, 1, 0.0F);
		this.setRotation(this.arm8_1, 0.0F, 0.0F, 0.43633232F);
		this.Muscle3 = new ModelRenderer(this, 0, 22);
		this.Muscle3.field_78809_i = true;
		this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.Mask24 = new ModelRenderer(this, 0, 33);
		this.Mask24.field_78809_i = true;
		this.Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask24.func_78790_a(3.19F, -2.0F, -3.4F, 1, 3, 1, 0.0F);
		this.setRotation(this.Mask24, -0.5009095F, 0.0F, 0.0F);
		this.YLY8 = new ModelRenderer(this, 0, 53);
		this.YLY8.field_78809_i = true;
		this.YLY8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY8.func_78790_a(-0.08F, -1.85F, 0.62F, 3, 1, 1, 0.0F);
		this.setRotation(this.YLY8, -0.34906584F, 0.0F, -0.08726646F);
		this.YLY3_1 = new ModelRenderer(this, 0, 53);
		this.YLY3_1.field_78809_i = true;
		this.YLY3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.YLY3_1.func_78790_a(-1.08F, -1.85F, -1.62F, 4, 1, 1, 0.0F);
		this.setRotation(this.YLY3_1, 0.34906584F, 0.0F, -0.08726646F);
		this.Face3 = new ModelRenderer(this, 0, 39);
		this.Face3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face3.func_78790_a(1.8F, -8.4F, -3.25F, 1, 2, 1, 0.0F);
		this.setRotation(this.Face3, 0.0F, 0.7853982F, -0.22759093F);
		this.arm10_1 = new ModelRenderer(this, 13, 57);
		this.arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm10_1.func_78790_a(-2.3F, 7.2F, 1.09F, 1, 1, 1, 0.0F);
		this.setRotation(this.arm10_1, 0.0F, 0.0F, -0.43633232F);
		// Padding1 (x -0.5..2.5) on LeftArm and Padding1_1 (-2.5..0.5) on RightArm mirror each
		// other. Padding2 and Padding2_1 repeat the pair at z 1.3, on the back of each arm.
		this.Padding1 = new ModelRenderer(this, 40, 22);
		this.Padding1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Padding1.func_78790_a(-0.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
		this.ALeg4_1 = new ModelRenderer(this, 24, 44);
		this.ALeg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ALeg4_1.func_78790_a(-5.2F, 6.9F, -2.06F, 1, 1, 2, 0.0F);
		this.setRotation(this.ALeg4_1, 0.0F, 0.0F, -0.7853982F);
		this.LinearGG1_1 = new ModelRenderer(this, 0, 55);
		this.LinearGG1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LinearGG1_1.func_78790_a(0.0F, 0.0F, -2.2F, 1, 4, 1, 0.0F);
		this.setRotation(this.LinearGG1_1, 0.0F, -0.2617994F, 0.0F);
		this.EarPiece3 = new ModelRenderer(this, 0, 55);
		this.EarPiece3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece3.func_78790_a(3.9F, -4.4F, -0.1F, 1, 1, 2, 0.0F);
		this.setRotation(this.EarPiece3, 0.0F, 0.21031217F, 0.0F);
		this.Mask15 = new ModelRenderer(this, 0, 32);
		this.Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask15.func_78790_a(-4.18F, -0.9F, -3.4F, 1, 1, 1, 0.0F);
		this.arm6 = new ModelRenderer(this, 13, 57);
		this.arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm6.func_78790_a(-2.3F, 7.2F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotation(this.arm6, 0.0F, 0.0F, -0.43633232F);
		this.Legthing2_1 = new ModelRenderer(this, 8, 24);
		this.Legthing2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing2_1.func_78790_a(-2.0F, 7.0F, -2.02F, 1, 1, 1, 0.0F);
		this.Padding2_1 = new ModelRenderer(this, 40, 22);
		this.Padding2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Padding2_1.func_78790_a(-2.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
		this.Mask1 = new ModelRenderer(this, 0, 37);
		this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask1.func_78790_a(-4.0F, -8.0F, -4.2F, 8, 3, 1, 0.0F);
		this.Mask18 = new ModelRenderer(this, 0, 36);
		this.Mask18.field_78809_i = true;
		this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask18.func_78790_a(3.2F, -8.0F, -4.0F, 1, 4, 8, 0.0F);
		this.Belt3 = new ModelRenderer(this, 22, 43);
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3.func_78790_a(-0.88F, 10.2F, -2.7F, 2, 2, 1, 0.0F);
		this.setRotation(this.Belt3, 0.0F, 0.0F, 0.08726646F);
		this.ALeg1 = new ModelRenderer(this, 0, 55);
		this.ALeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ALeg1.func_78790_a(4.5F, 4.5F, -2.3F, 1, 3, 1, 0.0F);
		this.setRotation(this.ALeg1, 0.0F, 0.0F, 0.7853982F);
		this.ALeg4 = new ModelRenderer(this, 24, 44);
		this.ALeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ALeg4.func_78790_a(-5.2F, 6.7F, -2.06F, 1, 1, 1, 0.0F);
		this.setRotation(this.ALeg4, 0.0F, 0.0F, -0.7853982F);

		// Decorations are attached to the six top-level parts with func_78792_a, and the order of
		// these lines carries no meaning. The parent a piece is given decides which part it moves
		// with. For example, arm1 is attached to rightleg, not to an arm.
		this.head.func_78792_a(this.Mask16);
		this.head.func_78792_a(this.Mask21);
		this.LeftArm.func_78792_a(this.YLY5_1);
		this.rightleg.func_78792_a(this.arm11);
		this.LeftArm.func_78792_a(this.Lightning4);
		this.body.func_78792_a(this.basesymbol);
		this.rightleg.func_78792_a(this.arm4);
		this.leftleg.func_78792_a(this.arm2_1);
		this.LeftArm.func_78792_a(this.Lightning1);
		this.body.func_78792_a(this.YLY3);
		this.leftleg.func_78792_a(this.LinearGG5_1);
		this.body.func_78792_a(this.Body2);
		this.RightArm.func_78792_a(this.Padding4_1);
		this.leftleg.func_78792_a(this.ALeg1_1);
		this.rightleg.func_78792_a(this.arm10);
		this.head.func_78792_a(this.Face5);
		this.leftleg.func_78792_a(this.LinearGG4_1);
		this.rightleg.func_78792_a(this.ALeg3);
		this.body.func_78792_a(this.basesymbol5);
		this.head.func_78792_a(this.Mask25);
		this.body.func_78792_a(this.Chest2);
		this.rightleg.func_78792_a(this.LinearGG3);
		this.head.func_78792_a(this.Mask14);
		this.leftleg.func_78792_a(this.ALeg3_1);
		this.head.func_78792_a(this.EarPiece2);
		this.body.func_78792_a(this.Chest1);
		this.leftleg.func_78792_a(this.arm7_1);
		this.RightArm.func_78792_a(this.Lightning1_1);
		this.rightleg.func_78792_a(this.arm3);
		this.rightleg.func_78792_a(this.LinearGG6);
		this.rightleg.func_78792_a(this.Legthing1);
		this.head.func_78792_a(this.Ear7);
		this.rightleg.func_78792_a(this.Legthing3);
		this.head.func_78792_a(this.Ear9);
		this.body.func_78792_a(this.Body1);
		this.LeftArm.func_78792_a(this.Padding2);
		this.RightArm.func_78792_a(this.Lightning4_1);
		this.RightArm.func_78792_a(this.Lightning2_1);
		this.RightArm.func_78792_a(this.YLY4_2);
		this.body.func_78792_a(this.basesymbol2);
		this.head.func_78792_a(this.Strap3);
		this.head.func_78792_a(this.Mask23);
		this.body.func_78792_a(this.bolt3);
		this.body.func_78792_a(this.Body9);
		this.head.func_78792_a(this.Mask3);
		this.LeftArm.func_78792_a(this.Padding4);
		this.body.func_78792_a(this.basesymbol4);
		this.LeftArm.func_78792_a(this.YLY7);
		this.head.func_78792_a(this.Face2);
		this.rightleg.func_78792_a(this.arm1);
		this.head.func_78792_a(this.EarPiece6);
		this.leftleg.func_78792_a(this.LinearGG3_1);
		this.RightArm.func_78792_a(this.YLY2_2);
		this.leftleg.func_78792_a(this.arm11_1);
		this.LeftArm.func_78792_a(this.Lightning3);
		this.RightArm.func_78792_a(this.Lightnin3);
		this.head.func_78792_a(this.Mask30);
		this.LeftArm.func_78792_a(this.Lightning2);
		this.head.func_78792_a(this.chinStrap);
		this.rightleg.func_78792_a(this.Legthing2);
		this.rightleg.func_78792_a(this.LinearGG1);
		this.LeftArm.func_78792_a(this.YLY2_1);
		this.head.func_78792_a(this.Ear8);
		this.leftleg.func_78792_a(this.arm1_1);
		this.head.func_78792_a(this.Mask4);
		this.head.func_78792_a(this.Ear1);
		this.LeftArm.func_78792_a(this.Padding3);
		this.RightArm.func_78792_a(this.Padding3_1);
		this.head.func_78792_a(this.EarPiece5);
		this.RightArm.func_78792_a(this.YLY3_2);
		this.head.func_78792_a(this.Mask27);
		this.leftleg.func_78792_a(this.LinearGG6_1);
		this.head.func_78792_a(this.Face6);
		this.head.func_78792_a(this.Face4);
		this.rightleg.func_78792_a(this.ALeg2);
		this.leftleg.func_78792_a(this.arm6_1);
		this.body.func_78792_a(this.Belt6);
		this.body.func_78792_a(this.YLY4);
		this.head.func_78792_a(this.Mask26);
		this.RightArm.func_78792_a(this.YLY8_1);
		this.rightleg.func_78792_a(this.arm8);
		this.body.func_78792_a(this.Belt2);
		this.RightArm.func_78792_a(this.YLY1_2);
		this.leftleg.func_78792_a(this.Legthing4_1);
		this.RightArm.func_78792_a(this.Muscle6);
		this.body.func_78792_a(this.Body8);
		this.head.func_78792_a(this.Face1);
		this.body.func_78792_a(this.Body7);
		this.LeftArm.func_78792_a(this.YLY4_1);
		this.LeftArm.func_78792_a(this.YLY6_1);
		this.head.func_78792_a(this.Mask20);
		this.leftleg.func_78792_a(this.arm3_1);
		this.head.func_78792_a(this.EarPiece7);
		this.body.func_78792_a(this.Belt1);
		this.body.func_78792_a(this.basesymbol3);
		this.body.func_78792_a(this.bolt1);
		this.body.func_78792_a(this.Body6);
		this.head.func_78792_a(this.Mask28);
		this.head.func_78792_a(this.Strap2);
		this.body.func_78792_a(this.YLY6);
		this.leftleg.func_78792_a(this.Legthing3_1);
		this.head.func_78792_a(this.Mask6);
		this.head.func_78792_a(this.Mask2);
		this.head.func_78792_a(this.Mask29);
		this.body.func_78792_a(this.YLY5);
		this.rightleg.func_78792_a(this.Legthing4);
		this.head.func_78792_a(this.Mask19);
		this.body.func_78792_a(this.YLY1);
		this.rightleg.func_78792_a(this.LinearGG4);
		this.head.func_78792_a(this.Mask12);
		this.head.func_78792_a(this.EarPiece4);
		this.leftleg.func_78792_a(this.LinearGG2_1);
		this.rightleg.func_78792_a(this.arm2);
		this.leftleg.func_78792_a(this.Legthing1_1);
		this.LeftArm.func_78792_a(this.YLY1_1);
		this.RightArm.func_78792_a(this.Padding1_1);
		this.head.func_78792_a(this.Mask22);
		this.rightleg.func_78792_a(this.LinearGG2);
		this.head.func_78792_a(this.Mask5);
		this.rightleg.func_78792_a(this.arm9);
		this.leftleg.func_78792_a(this.arm4_1);
		this.leftleg.func_78792_a(this.ALeg2_1);
		this.body.func_78792_a(this.bolt2);
		this.head.func_78792_a(this.Mask17);
		this.body.func_78792_a(this.YLY2);
		this.RightArm.func_78792_a(this.YLY6_2);
		this.RightArm.func_78792_a(this.YLY7_1);
		this.leftleg.func_78792_a(this.arm9_1);
		this.rightleg.func_78792_a(this.arm7);
		this.head.func_78792_a(this.Mask13);
		this.body.func_78792_a(this.Belt4);
		this.RightArm.func_78792_a(this.YLY5_2);
		this.head.func_78792_a(this.Mask11);
		this.rightleg.func_78792_a(this.LinearGG5);
		this.leftleg.func_78792_a(this.arm8_1);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.head.func_78792_a(this.Mask24);
		this.LeftArm.func_78792_a(this.YLY8);
		this.LeftArm.func_78792_a(this.YLY3_1);
		this.head.func_78792_a(this.Face3);
		this.leftleg.func_78792_a(this.arm10_1);
		this.LeftArm.func_78792_a(this.Padding1);
		this.leftleg.func_78792_a(this.ALeg4_1);
		this.leftleg.func_78792_a(this.LinearGG1_1);
		this.head.func_78792_a(this.EarPiece3);
		this.head.func_78792_a(this.Mask15);
		this.rightleg.func_78792_a(this.arm6);
		this.leftleg.func_78792_a(this.Legthing2_1);
		this.RightArm.func_78792_a(this.Padding2_1);
		this.head.func_78792_a(this.Mask1);
		this.head.func_78792_a(this.Mask18);
		this.body.func_78792_a(this.Belt3);
		this.rightleg.func_78792_a(this.ALeg1);
		this.rightleg.func_78792_a(this.ALeg4);

		// The six top-level parts are not rendered directly anywhere in this class, so these calls
		// are what connect them to ModelPlayer. field_78116_c receives head, which is why
		// redrawing field_78116_c in the blur loop and in renderEyes brings the mask pieces along.
		this.field_78116_c.func_78792_a(this.head);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78123_h.func_78792_a(this.rightleg);
		this.field_78124_i.func_78792_a(this.leftleg);
		this.field_78115_e.func_78792_a(this.body);

	}

	/**
	 * Draws the inherited model, then the vibration blur. The blur runs only for an EntityPlayer
	 * that passes all three helper checks; otherwise only the super drawing and the func_78087_a
	 * call happen.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// super runs first, so the opaque model is already drawn when the translucent copies,
		// which write no depth, are blended over it.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Receives the same values as super, with entity moved to the last position. It runs after
		// the inherited drawing and before any blur copy is drawn.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Non-player entities skip the blur entirely, because the suit and vibration checks need
		// an EntityPlayer.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// The && chain short-circuits: isVibrating and isRotated are consulted only for a
			// player who passes isWearingFlashCW. A rotated player gets no blur even while
			// vibrating.
			if (SuitCheckerHelper.isWearingFlashCW(player) && PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player)) {
				// Translucent, offset copies of the head layers give the vibrating blur effect
				for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 2); ++i) {
					// The loop above runs twice whichever way fpsBoost is set, since both arms of
					// the conditional are 2. With i = 0 and 1, blurOffsetsX, blurOffsetsY and
					// blurOffsetsZ must each hold at least two entries. This push pairs with the
					// pop near the end of the pass.
					GL11.glPushMatrix();
					// White with alpha 0.2 keeps the texture colours and makes each copy 20
					// percent opaque once blending is on.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
					// Depth writes are off for the copies. Otherwise the first translucent copy
					// would hide the second one, and anything drawn behind it later, wherever they
					// overlap.
					GL11.glDepthMask(false);
					// Ordinary alpha blending for the 0.2 colour.
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// 0.003921569 is 1/255, so any fragment with alpha above one step of an
					// 8-bit channel survives. The usual 0.1 cutoff would discard the whole
					// 0.2-tinted copy where texture alpha is below one half.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
					// i picks the matching entry from each of the three arrays. Because of the
					// surrounding push and pop, copy 1 is offset by its own entry from the model's
					// position, not by the sum of entries 0 and 1.
					GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
					// 0.0625 is 1/16, the same value used for every render call in this class.
					// Redrawing field_78116_c brings head and all of its mask children along.
					this.field_78116_c.func_78785_a(0.0625F);
					this.field_78114_d.func_78785_a(0.0625F);
					// renderEyes leaves the colour at alpha 0.3, so the reset at the end of each
					// pass and the glColor4f at the start of the next are what return the tint to
					// normal.
					this.renderEyes(entity);
					// Puts back the 0.1 cutoff before leaving the pass, so later drawing does not
					// keep the 1/255 threshold.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
					// Removes this pass's blur translation, so the next pass and the rest of the
					// frame start from the untranslated matrix.
					GL11.glPopMatrix();
					// Depth writes and blending are restored, so opaque drawing after this method
					// behaves as before the blur.
					GL11.glDepthMask(true);
					GL11.glDisable(GL11.GL_BLEND);
					// Opaque white again; without this, the 0.2 or 0.3 alpha would carry over to
					// whatever is drawn next.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		}
	}

	/**
	 * Redraws field_78116_c and field_78114_d with the eyes texture at 30 percent alpha and with
	 * lighting off. In this class it is called only from inside the blur loop, so it inherits that
	 * loop's blending, depth-mask and alpha-test settings and its translation, which places the
	 * eyes on each blurred copy.
	 */
	public void renderEyes(Entity entity) {
		// Remember the currently bound texture so it can be restored afterwards
		int boundTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		// The Minecraft instance from func_71410_x supplies field_71446_o, which receives the eyes
		// location.
		Minecraft mc = Minecraft.func_71410_x();
		// This changes the current texture, which is why the previous binding was read first.
		// Without the restore, the next pass's head copy and anything after it would keep the eyes
		// texture.
		mc.field_71446_o.func_110577_a(eyes);
		// Switching lighting off draws the eyes at full brightness regardless of world light.
		GL11.glDisable(GL11.GL_LIGHTING);
		// Alpha 0.3, a little stronger than the 0.2 of the surrounding copies, so the eyes stand
		// out on each copy.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
		// Same 1/16 value and the same two fields as the blur pass, so the eyes land exactly on
		// the copy just drawn.
		this.field_78116_c.func_78785_a(0.0625F);
		this.field_78114_d.func_78785_a(0.0625F);
		// Lighting is switched back on after the two renders, whatever its state was before this
		// method.
		GL11.glEnable(GL11.GL_LIGHTING);
		// This restores the binding read through GL_TEXTURE_BINDING_2D.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, boundTexture);
	}

	/**
	 * Writes the three values straight into field_78795_f, field_78796_g and field_78808_h of the
	 * given part and keeps no state of its own. A null part would throw NullPointerException. For
	 * example, setRotation(YLY5_1, 0, 0, 0.34906584) leaves the first two fields at 0 and sets the
	 * third to π/9.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
