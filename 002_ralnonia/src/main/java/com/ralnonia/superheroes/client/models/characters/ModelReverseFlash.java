/*
 * Builds a player armor model that lays several dozen small boxes over the standard head, body,
 * arm and leg shapes, and adds translucent, offset copies of the head for players that pass three
 * helper checks. The constructor creates each box and hangs it under one of six container parts,
 * then hangs those containers under the inherited biped parts so they follow that part's pose. At
 * render time the superclass draws first and the angles are set again. Then 2 or 10 blur passes
 * each draw the head and headwear at a per-pass offset, followed by renderEyes, which overlays a
 * second texture and restores the texture binding and lighting it changed.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelReverseFlash extends ModelPlayer
{

	/**
	 * Bound only inside renderEyes, on top of whatever texture the caller had bound. Being static,
	 * the one location is shared by every instance of this model.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/reverseflash/default/eyes.png");

	/**
	 * Head through LeftLeg are containers with rotation point 0,0,0. Each carries one
	 * standard-sized box (head 8x8x8, body 8x12x4, limbs 4x12x4) plus the decoration boxes
	 * attached to it, and is itself attached to the matching inherited biped part.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * The ear pieces all hang on Head and form mirrored pairs across x: 1 with 5, 3 with 8, 2 with
	 * 6, and 4 with 7. Each pair has equal sizes, x ranges on opposite sides (for example 3.5..4.5
	 * and -4.5..-3.5) and Y rotations of opposite sign.
	 */
	public ModelRenderer EarPiece1;
	public ModelRenderer EarPiece2;
	public ModelRenderer EarPiece3;
	public ModelRenderer EarPiece4;
	public ModelRenderer EarPiece5;
	public ModelRenderer EarPiece6;
	public ModelRenderer EarPiece7;
	public ModelRenderer EarPiece8;
	/**
	 * Both eyes start at z -4.05, 0.05 in front of the head box's front face at -4.0, so their
	 * faces are never coplanar with the head. Eye1 spans x 1.3..2.3 and Eye2 spans -2.3..-1.3,
	 * symmetric about 0.
	 */
	public ModelRenderer Eye1;
	public ModelRenderer Eye2;
	public ModelRenderer Chest2;
	public ModelRenderer Chest1;
	public ModelRenderer basesymbol;
	public ModelRenderer basesymbol5;
	public ModelRenderer basesymbol2;
	/**
	 * This field is built at its declaration, unlike the other parts. It is ready before the
	 * constructor body runs, and the first two calls after super(...) only set it up.
	 */
	public ModelRenderer basesymbol4 = new ModelRenderer(this, 23, 51);
	public ModelRenderer basesymbol3;
	public ModelRenderer bolt2;
	public ModelRenderer bolt1;
	public ModelRenderer bolt3;
	/**
	 * The abdomen plates sit in three rows at y 5.6, 7.0 and 8.5. Abs01..03 span x -2.3..-0.3 and
	 * Abs04..06 span 0.3..2.3, leaving a 0.6 gap on the centre line, and the +x set is mirrored.
	 */
	public ModelRenderer Abs01;
	public ModelRenderer Abs02;
	public ModelRenderer Abs04;
	public ModelRenderer Abs05;
	public ModelRenderer Abs03;
	public ModelRenderer Abs06;
	/**
	 * Front belt pieces sit near z -2.2 and their back twins at z 1.2 or 1.16. Belt1/Belt2 and
	 * Belt11/Belt12 use +15 and -15 degrees, while Belt3/Belt6, Belt10/Belt13, Belt5/Belt7 and
	 * Belt9/Belt14 use plus and minus 11 degrees. Belt4 and Belt8 are side strips at x 3.25..4.25
	 * and -4.25..-3.25.
	 */
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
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
	/**
	 * Muscle1, Muscle4 and Muscle6 hang on RightArm; Muscle1_1, Muscle2 and Muscle3 hang on
	 * LeftArm.
	 */
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle6;
	/**
	 * ArmN hangs on RightArm (box x -3..1) and ArmN_1 on LeftArm (box -1..3). Each _1 box is the
	 * x-mirror about 0 of its partner, for example Arm5 at -3.15..-2.15 against Arm5_1 at
	 * 2.15..3.15.
	 */
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm10;
	public ModelRenderer Arm6;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	public ModelRenderer Arm9;
	public ModelRenderer Muscle1_1;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	public ModelRenderer Arm1_1;
	public ModelRenderer Arm2_1;
	public ModelRenderer Arm3_1;
	public ModelRenderer Arm4_1;
	public ModelRenderer Arm5_1;
	public ModelRenderer Arm6_1;
	public ModelRenderer Arm7_1;
	public ModelRenderer Arm8_1;
	public ModelRenderer Arm9_1;
	public ModelRenderer Arm10_1;
	/**
	 * Boot1..5 hang on RightLeg and Boot1_1..5_1 on LeftLeg with identical coordinates. They form
	 * a shell over the leg box (x and z -2..2, y 0..12) from y 7 down to 12.1, overhanging it by
	 * 0.1 on each side: front z -2.1..-1.1, back 1.1..2.1, sides x -2.1..-1.1 and 1.1..2.1, and
	 * cap y 11.1..12.1.
	 */
	public ModelRenderer Boot1;
	public ModelRenderer Boot2;
	public ModelRenderer Boot3;
	public ModelRenderer Boot4;
	public ModelRenderer Boot5;
	public ModelRenderer Boot1_1;
	public ModelRenderer Boot2_1;
	public ModelRenderer Boot3_1;
	public ModelRenderer Boot4_1;
	public ModelRenderer Boot5_1;

	/**
	 * expand goes only to ModelPlayer. Every box below is added with 0.0F inflation, so expand
	 * does not grow any of them.
	 */
	public ModelReverseFlash(float expand)
	{
		// 0, 150 and 100 are passed on as they stand. ModelRenderer(this, u, v) reads its texture
		// size from this model when it is created, so whatever the superclass sets there is
		// already in place for every part, the field-initialised basesymbol4 included.
		super(expand, 0, 150, 100);

		this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol4.func_78790_a(1.0F, 1.5F, -2.55F, 1, 3, 1, 0.0F);
		// Every part follows the same steps. new ModelRenderer(this, u, v) picks the texture
		// offset, func_78793_a sets the rotation point to 0,0,0 so the part pivots at its parent's
		// origin, and func_78790_a adds a box from corner x, y, z with size w, h, d and inflation
		// 0.
		this.Arm4_1 = new ModelRenderer(this, 0, 40);
		this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4_1.func_78790_a(2.0F, 5.9F, -2.2F, 1, 1, 1, 0.0F);
		this.Arm10_1 = new ModelRenderer(this, 0, 40);
		this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm10_1.func_78790_a(-1.05F, 5.0F, -2.0F, 1, 1, 4, 0.0F);
		this.basesymbol2 = new ModelRenderer(this, 22, 51);
		// basesymbol2 is the only part with a non-zero rotation point. Point y 1.0 plus box y 0.0
		// places it at y 1..2, the same as box y 1.0 would with point 0, because it is never
		// rotated.
		this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
		this.basesymbol2.func_78790_a(-1.5F, 0.0F, -2.55F, 3, 1, 1, 0.0F);
		this.Abs05 = new ModelRenderer(this, 18, 29);
		// field_78809_i is the mirror flag, which flips the texture horizontally for boxes added
		// while it is set. It must be set before func_78790_a, because the box takes the flag when
		// it is created.
		this.Abs05.field_78809_i = true;
		this.Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
		this.Belt2 = new ModelRenderer(this, 0, 70);
		this.Belt2.field_78809_i = true;
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(-2.95F, 10.0F, -2.2F, 2, 1, 1, 0.0F);
		// Rotation happens about the part's rotation point, which here is 0,0,0, the top of the
		// body box, not the box's own centre. So Belt2, whose box starts 10 units down, is swung
		// sideways as well as tilted by -15 degrees (0.2617994 is pi/12), mirroring Belt1's +15.
		this.setRotation(this.Belt2, 0.0F, 0.0F, -0.2617994F);
		this.Chest2 = new ModelRenderer(this, 50, 33);
		this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest2.func_78790_a(-0.02F, 0.3F, -2.3F, 4, 5, 1, 0.0F);
		// 0.017453292 is 1 degree. Chest1 below uses the opposite sign, so the two chest
		// plates lean apart.
		this.setRotation(this.Chest2, 0.0F, 0.0F, -0.017453292F);
		this.Belt3 = new ModelRenderer(this, 0, 70);
		this.Belt3.field_78809_i = true;
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3.func_78790_a(-0.7F, 10.4F, -2.18F, 2, 1, 1, 0.0F);
		// 0.19198622 radians is 11 degrees. Belt3 spans x -0.7..1.3 and Belt6 spans -1.3..0.7,
		// mirror images about 0 with opposite tilt.
		this.setRotation(this.Belt3, 0.0F, 0.0F, -0.19198622F);
		this.Arm6_1 = new ModelRenderer(this, 0, 40);
		this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6_1.func_78790_a(2.0F, 5.9F, 1.2F, 1, 1, 1, 0.0F);
		this.Abs06 = new ModelRenderer(this, 18, 29);
		this.Abs06.field_78809_i = true;
		this.Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.EarPiece8 = new ModelRenderer(this, 0, 50);
		this.EarPiece8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece8.func_78790_a(-4.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
		// 0.21031217 radians is about 12 degrees. EarPiece3 below uses the same angle with
		// the opposite sign on the other side of the head.
		this.setRotation(this.EarPiece8, 0.0F, -0.21031217F, 0.0F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// Same size and corner as the standard biped head, so this box covers the inherited head
		// exactly.
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Boot1_1 = new ModelRenderer(this, 30, 70);
		this.Boot1_1.field_78809_i = true;
		this.Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Boot1_1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);
		this.Muscle1 = new ModelRenderer(this, 40, 80);
		this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
		this.Boot3 = new ModelRenderer(this, 30, 70);
		this.Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Boot3.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
		this.Abs04 = new ModelRenderer(this, 18, 29);
		this.Abs04.field_78809_i = true;
		this.Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
		this.Muscle2 = new ModelRenderer(this, 40, 80);
		this.Muscle2.field_78809_i = true;
		this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		this.Abs01 = new ModelRenderer(this, 18, 29);
		this.Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
		this.Boot1 = new ModelRenderer(this, 30, 70);
		this.Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Boot1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);
		this.Arm7 = new ModelRenderer(this, 0, 40);
		this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7.func_78790_a(-1.6F, 5.3F, 1.2F, 2, 1, 1, 0.0F);
		this.EarPiece6 = new ModelRenderer(this, 0, 50);
		this.EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece6.func_78790_a(-5.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
		// 0.34906584 is 20 degrees about x and 0.38397244 is 22 degrees about y. EarPiece6 uses
		// -22 about y where its twin EarPiece2 uses +22.
		this.setRotation(this.EarPiece6, 0.34906584F, -0.38397244F, 0.0F);
		this.Belt4 = new ModelRenderer(this, 0, 70);
		this.Belt4.field_78809_i = true;
		this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		// Depth 4 starting at z -1.98 runs to 2.02, so the strip wraps the body's side face from
		// front to back.
		this.Belt4.func_78790_a(3.25F, 10.2F, -1.98F, 1, 1, 4, 0.0F);
		this.Belt1 = new ModelRenderer(this, 0, 70);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(0.95F, 10.0F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotation(this.Belt1, 0.0F, 0.0F, 0.2617994F);
		this.Belt8 = new ModelRenderer(this, 0, 70);
		this.Belt8.field_78809_i = true;
		this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt8.func_78790_a(-4.25F, 10.2F, -1.98F, 1, 1, 4, 0.0F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Abs03 = new ModelRenderer(this, 18, 29);
		this.Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
		this.Belt10 = new ModelRenderer(this, 0, 70);
		this.Belt10.field_78809_i = true;
		this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt10.func_78790_a(-0.7F, 10.4F, 1.18F, 2, 1, 1, 0.0F);
		this.setRotation(this.Belt10, 0.0F, 0.0F, -0.19198622F);
		this.Arm9 = new ModelRenderer(this, 0, 40);
		this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm9.func_78790_a(-3.0F, 5.9F, 1.2F, 1, 1, 1, 0.0F);
		this.Belt6 = new ModelRenderer(this, 0, 70);
		this.Belt6.field_78809_i = true;
		this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt6.func_78790_a(-1.3F, 10.4F, -2.18F, 2, 1, 1, 0.0F);
		this.setRotation(this.Belt6, 0.0F, 0.0F, 0.19198622F);
		this.Boot4_1 = new ModelRenderer(this, 30, 70);
		this.Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Boot4_1.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);
		this.Muscle4 = new ModelRenderer(this, 40, 80);
		this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		this.Arm3 = new ModelRenderer(this, 0, 40);
		this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm3.func_78790_a(-2.5F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
		this.basesymbol5 = new ModelRenderer(this, 23, 51);
		this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol5.func_78790_a(-2.0F, 1.5F, -2.55F, 1, 3, 1, 0.0F);
		this.EarPiece1 = new ModelRenderer(this, 0, 50);
		this.EarPiece1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece1.func_78790_a(3.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
		this.Chest1 = new ModelRenderer(this, 50, 33);
		this.Chest1.field_78809_i = true;
		this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
		this.setRotation(this.Chest1, 0.0F, 0.0F, 0.017453292F);
		this.Arm2_1 = new ModelRenderer(this, 0, 40);
		this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2_1.func_78790_a(-0.6F, 5.3F, -2.2F, 2, 1, 1, 0.0F);
		this.Arm8 = new ModelRenderer(this, 0, 40);
		this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8.func_78790_a(-2.5F, 5.6F, 1.2F, 2, 1, 1, 0.0F);
		this.Arm8_1 = new ModelRenderer(this, 0, 40);
		this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8_1.func_78790_a(-0.6F, 5.3F, 1.2F, 2, 1, 1, 0.0F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Belt14 = new ModelRenderer(this, 0, 70);
		this.Belt14.field_78809_i = true;
		this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt14.func_78790_a(-2.0F, 10.8F, 1.16F, 1, 1, 1, 0.0F);
		this.setRotation(this.Belt14, 0.0F, 0.0F, 0.19198622F);
		this.EarPiece4 = new ModelRenderer(this, 0, 50);
		this.EarPiece4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece4.func_78790_a(4.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
		this.setRotation(this.EarPiece4, 0.34906584F, 0.38397244F, 0.0F);
		this.Belt11 = new ModelRenderer(this, 0, 70);
		this.Belt11.field_78809_i = true;
		this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt11.func_78790_a(-2.95F, 10.0F, 1.2F, 2, 1, 1, 0.0F);
		this.setRotation(this.Belt11, 0.0F, 0.0F, -0.2617994F);
		this.EarPiece7 = new ModelRenderer(this, 0, 50);
		this.EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece7.func_78790_a(-5.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
		this.setRotation(this.EarPiece7, 0.34906584F, -0.38397244F, 0.0F);
		this.Arm4 = new ModelRenderer(this, 0, 40);
		this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4.func_78790_a(-3.0F, 5.9F, -2.2F, 1, 1, 1, 0.0F);
		this.Arm1_1 = new ModelRenderer(this, 0, 40);
		this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1_1.func_78790_a(-1.0F, 5.0F, -2.2F, 1, 1, 1, 0.0F);
		this.Belt13 = new ModelRenderer(this, 0, 70);
		this.Belt13.field_78809_i = true;
		this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt13.func_78790_a(-1.3F, 10.4F, 1.18F, 2, 1, 1, 0.0F);
		this.setRotation(this.Belt13, 0.0F, 0.0F, 0.19198622F);
		this.Arm5 = new ModelRenderer(this, 0, 40);
		this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5.func_78790_a(-3.15F, 5.9F, -2.0F, 1, 1, 4, 0.0F);
		this.Arm3_1 = new ModelRenderer(this, 0, 40);
		this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm3_1.func_78790_a(0.5F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		// The standard body size. Chest, symbol, bolt, abdomen and belt boxes all hang on this
		// container.
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Arm5_1 = new ModelRenderer(this, 0, 40);
		this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5_1.func_78790_a(2.15F, 5.9F, -2.0F, 1, 1, 4, 0.0F);
		this.Eye1 = new ModelRenderer(this, 0, 35);
		this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye1.func_78790_a(1.3F, -4.0F, -4.05F, 1, 1, 1, 0.0F);
		this.basesymbol = new ModelRenderer(this, 42, 44);
		this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
		// The 3x3 square spans x -1.5..1.5 and y 1.5..4.5. basesymbol2 (y 1..2), basesymbol3 (y
		// 4..5), basesymbol4 (x 1..2) and basesymbol5 (x -2..-1) frame it, with their front faces
		// at -2.55, 0.03 ahead of the square's -2.52.
		this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.52F, 3, 3, 1, 0.0F);
		this.bolt2 = new ModelRenderer(this, 74, 32);
		this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt2.func_78790_a(-2.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
		// 0.7853982 is 45 degrees, and -0.0F equals 0. The three bolts start at z -2.7, the
		// frontmost layer on the body.
		this.setRotation(this.bolt2, 0.0F, -0.0F, -0.7853982F);
		this.EarPiece2 = new ModelRenderer(this, 0, 50);
		this.EarPiece2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece2.func_78790_a(4.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
		this.setRotation(this.EarPiece2, 0.34906584F, 0.38397244F, 0.0F);
		this.basesymbol3 = new ModelRenderer(this, 22, 51);
		this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol3.func_78790_a(-1.5F, 4.0F, -2.55F, 3, 1, 1, 0.0F);
		this.Belt5 = new ModelRenderer(this, 0, 70);
		this.Belt5.field_78809_i = true;
		this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt5.func_78790_a(1.0F, 10.8F, -2.16F, 1, 1, 1, 0.0F);
		this.setRotation(this.Belt5, 0.0F, 0.0F, -0.19198622F);
		this.Boot4 = new ModelRenderer(this, 30, 70);
		this.Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Boot4.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);
		this.EarPiece5 = new ModelRenderer(this, 0, 50);
		this.EarPiece5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece5.func_78790_a(-4.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
		this.Boot2_1 = new ModelRenderer(this, 30, 70);
		this.Boot2_1.field_78809_i = true;
		this.Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Boot2_1.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
		this.Arm7_1 = new ModelRenderer(this, 0, 40);
		this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7_1.func_78790_a(0.5F, 5.6F, 1.2F, 2, 1, 1, 0.0F);
		this.Boot2 = new ModelRenderer(this, 30, 70);
		this.Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Boot2.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
		this.bolt1 = new ModelRenderer(this, 89, 33);
		this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt1.func_78790_a(-2.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
		this.setRotation(this.bolt1, 0.0F, -0.0F, -0.7853982F);
		this.Muscle1_1 = new ModelRenderer(this, 40, 80);
		this.Muscle1_1.field_78809_i = true;
		this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
		this.Boot5_1 = new ModelRenderer(this, 30, 70);
		this.Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// The cap box spans y 11.1..12.1, so it reaches 0.1 below the leg box's bottom at 12.
		this.Boot5_1.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
		this.Boot3_1 = new ModelRenderer(this, 30, 70);
		this.Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Boot3_1.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
		this.Eye2 = new ModelRenderer(this, 0, 35);
		this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye2.func_78790_a(-2.3F, -4.0F, -4.05F, 1, 1, 1, 0.0F);
		this.Muscle6 = new ModelRenderer(this, 40, 80);
		this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.Arm1 = new ModelRenderer(this, 0, 40);
		this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1.func_78790_a(0.0F, 5.0F, -2.2F, 1, 1, 1, 0.0F);
		this.Muscle3 = new ModelRenderer(this, 40, 80);
		this.Muscle3.field_78809_i = true;
		this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.Abs02 = new ModelRenderer(this, 18, 29);
		this.Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
		this.Arm10 = new ModelRenderer(this, 0, 40);
		this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm10.func_78790_a(0.05F, 5.0F, -2.0F, 1, 1, 4, 0.0F);
		this.Arm2 = new ModelRenderer(this, 0, 40);
		this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2.func_78790_a(-1.6F, 5.3F, -2.2F, 2, 1, 1, 0.0F);
		this.EarPiece3 = new ModelRenderer(this, 0, 50);
		this.EarPiece3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EarPiece3.func_78790_a(3.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
		this.setRotation(this.EarPiece3, 0.0F, 0.21031217F, 0.0F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Belt7 = new ModelRenderer(this, 0, 70);
		this.Belt7.field_78809_i = true;
		this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt7.func_78790_a(-2.0F, 10.8F, -2.16F, 1, 1, 1, 0.0F);
		this.setRotation(this.Belt7, 0.0F, 0.0F, 0.19198622F);
		this.bolt3 = new ModelRenderer(this, 89, 32);
		this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt3.func_78790_a(-3.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
		this.setRotation(this.bolt3, 0.0F, -0.0F, -0.7853982F);
		this.Belt9 = new ModelRenderer(this, 0, 70);
		this.Belt9.field_78809_i = true;
		this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt9.func_78790_a(1.0F, 10.8F, 1.16F, 1, 1, 1, 0.0F);
		this.setRotation(this.Belt9, 0.0F, 0.0F, -0.19198622F);
		this.Arm9_1 = new ModelRenderer(this, 0, 40);
		this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm9_1.func_78790_a(-1.0F, 5.0F, 1.2F, 1, 1, 1, 0.0F);
		this.Boot5 = new ModelRenderer(this, 30, 70);
		this.Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Boot5.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
		this.Arm6 = new ModelRenderer(this, 0, 40);
		this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6.func_78790_a(0.0F, 5.0F, 1.2F, 1, 1, 1, 0.0F);
		this.Belt12 = new ModelRenderer(this, 0, 70);
		this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt12.func_78790_a(0.95F, 10.0F, 1.2F, 2, 1, 1, 0.0F);
		this.setRotation(this.Belt12, 0.0F, 0.0F, 0.2617994F);


		// func_78792_a adds a child to the parent's list. Children are drawn when the parent
		// renders, after the parent's own translate and rotate, so each box follows its
		// container's pose. Adding a part twice would draw it twice.
		this.Body.func_78792_a(this.basesymbol4);
		this.LeftArm.func_78792_a(this.Arm4_1);
		this.LeftArm.func_78792_a(this.Arm10_1);
		this.Body.func_78792_a(this.basesymbol2);
		this.Body.func_78792_a(this.Abs05);
		this.Body.func_78792_a(this.Belt2);
		this.Body.func_78792_a(this.Chest2);
		this.Body.func_78792_a(this.Belt3);
		this.LeftArm.func_78792_a(this.Arm6_1);
		this.Body.func_78792_a(this.Abs06);
		this.Head.func_78792_a(this.EarPiece8);
		this.LeftLeg.func_78792_a(this.Boot1_1);
		this.RightArm.func_78792_a(this.Muscle1);
		this.RightLeg.func_78792_a(this.Boot3);
		this.Body.func_78792_a(this.Abs04);
		this.LeftArm.func_78792_a(this.Muscle2);
		this.Body.func_78792_a(this.Abs01);
		this.RightLeg.func_78792_a(this.Boot1);
		this.RightArm.func_78792_a(this.Arm7);
		this.Head.func_78792_a(this.EarPiece6);
		this.Body.func_78792_a(this.Belt4);
		this.Body.func_78792_a(this.Belt1);
		this.Body.func_78792_a(this.Belt8);
		this.Body.func_78792_a(this.Abs03);
		this.Body.func_78792_a(this.Belt10);
		this.RightArm.func_78792_a(this.Arm9);
		this.Body.func_78792_a(this.Belt6);
		this.LeftLeg.func_78792_a(this.Boot4_1);
		this.RightArm.func_78792_a(this.Muscle4);
		this.RightArm.func_78792_a(this.Arm3);
		this.Body.func_78792_a(this.basesymbol5);
		this.Head.func_78792_a(this.EarPiece1);
		this.Body.func_78792_a(this.Chest1);
		this.LeftArm.func_78792_a(this.Arm2_1);
		this.RightArm.func_78792_a(this.Arm8);
		this.LeftArm.func_78792_a(this.Arm8_1);
		this.Body.func_78792_a(this.Belt14);
		this.Head.func_78792_a(this.EarPiece4);
		this.Body.func_78792_a(this.Belt11);
		this.Head.func_78792_a(this.EarPiece7);
		this.RightArm.func_78792_a(this.Arm4);
		this.LeftArm.func_78792_a(this.Arm1_1);
		this.Body.func_78792_a(this.Belt13);
		this.RightArm.func_78792_a(this.Arm5);
		this.LeftArm.func_78792_a(this.Arm3_1);
		this.LeftArm.func_78792_a(this.Arm5_1);
		this.Head.func_78792_a(this.Eye1);
		this.Body.func_78792_a(this.basesymbol);
		this.Body.func_78792_a(this.bolt2);
		this.Head.func_78792_a(this.EarPiece2);
		this.Body.func_78792_a(this.basesymbol3);
		this.Body.func_78792_a(this.Belt5);
		this.RightLeg.func_78792_a(this.Boot4);
		this.Head.func_78792_a(this.EarPiece5);
		this.LeftLeg.func_78792_a(this.Boot2_1);
		this.LeftArm.func_78792_a(this.Arm7_1);
		this.RightLeg.func_78792_a(this.Boot2);
		this.Body.func_78792_a(this.bolt1);
		this.LeftArm.func_78792_a(this.Muscle1_1);
		this.LeftLeg.func_78792_a(this.Boot5_1);
		this.LeftLeg.func_78792_a(this.Boot3_1);
		this.Head.func_78792_a(this.Eye2);
		this.RightArm.func_78792_a(this.Muscle6);
		this.RightArm.func_78792_a(this.Arm1);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.Body.func_78792_a(this.Abs02);
		this.RightArm.func_78792_a(this.Arm10);
		this.RightArm.func_78792_a(this.Arm2);
		this.Head.func_78792_a(this.EarPiece3);
		this.Body.func_78792_a(this.Belt7);
		this.Body.func_78792_a(this.bolt3);
		this.Body.func_78792_a(this.Belt9);
		this.LeftArm.func_78792_a(this.Arm9_1);
		this.RightLeg.func_78792_a(this.Boot5);
		this.RightArm.func_78792_a(this.Arm6);
		this.Body.func_78792_a(this.Belt12);

		// The containers go under the inherited head, right arm, left arm, right leg, left leg and
		// body parts. Because this runs last, everything above is reached through those six, and
		// render's calls on field_78116_c draw Head with its ear pieces and eyes.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78123_h.func_78792_a(this.RightLeg);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78115_e.func_78792_a(this.Body);
	}

	/**
	 * Sets the models various rotation angles then renders the model.
	 */
	@Override
	public void func_78088_a(Entity entity, float swing, float swingAmount, float ticksExisted, float head, float headPitch, float scale)
	{
		// The superclass draw comes first. The angles set on the next line are the ones the blur
		// passes below draw with.
		super.func_78088_a(entity, swing, swingAmount, ticksExisted, head, headPitch, scale);
		this.func_78087_a(swing, swingAmount, ticksExisted, head, headPitch, scale, entity); // Sets the models various rotation angles.

		// Any entity that is not a player gets only the superclass draw.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// All three helper results must line up: the suit check and isVibrating true, and
			// isRotated false. Otherwise no blur passes run.
			if (SuitCheckerHelper.isWearingReverseFlash(player) && PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player))
			{
				// With fpsBoost on, i takes 0 and 1, so there are 2 passes; otherwise 10.
				// blurOffsetsX, Y and Z must each hold at least 10 entries, or indexing throws
				// ArrayIndexOutOfBoundsException once fpsBoost is off.
				for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 10); ++i)
				{
					// Pushing before the translate lets the pop at the end undo each pass's
					// offset, so offsets never add up. Pass 1 is shifted by entry 1 alone, not by
					// entries 0 and 1 together.
					GL11.glPushMatrix();
					GL11.glColor4f(1F, 1F, 1F, 0.2F);
					// Depth writes are turned off so the translucent copies don't hide each other
					// or the solid model drawn by super. The glDepthMask(true) after the pop turns
					// them back on after every pass, so later rendering is unaffected.
					GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
					// Ordinary alpha blending, which lets the 0.2 alpha set above show as a faint
					// copy.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// 0.003921569 is 1/255, so only fully transparent texels are dropped and the
					// faint pixels survive. The glAlphaFunc after renderEyes puts the cutoff back
					// to 0.1 before the matrix is popped.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
					GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
					// Only the head and headwear, with Head's children, are drawn in each pass;
					// body, arms and legs are not repeated. 0.0625 is 1/16, the usual model unit
					// scale.
					this.field_78116_c.func_78785_a(0.0625F);
					this.field_78114_d.func_78785_a(0.0625F);
					// Runs inside the same pushed matrix, so the eye overlay gets the same offset
					// as this pass's copy.
					this.renderEyes(entity);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
					GL11.glPopMatrix();
					// Depth mask, blend and colour are restored at the end of every pass, and the
					// next pass sets them again. GL_BLEND is left disabled after the loop whatever
					// its state was beforehand.
					GL11.glDepthMask(true);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		}
	}

	/**
	 * Draws the head and headwear a second time with the eyes texture bound and GL lighting off.
	 * It returns the texture binding, lighting helper and GL lighting to their usual state, but
	 * leaves the 0.3 alpha colour for the caller to reset.
	 */
	public void renderEyes(Entity entity)
	{
		// This reads the currently bound 2D texture id (GL_TEXTURE_BINDING_2D) so the
		// glBindTexture at the end can rebind it. Without that, the next blur pass and
		// everything drawn after this model would use the eyes texture.
		int k = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(eyes);
		// 61680 is handed to LegendsRenderHelper.setLighting as it stands. resetLighting after
		// the two draws must stay paired with it so the lighting change doesn't leak into later
		// rendering.
		LegendsRenderHelper.setLighting(61680);
		GL11.glDisable(GL11.GL_LIGHTING);
		// The alpha of 0.3 replaces the 0.2 set by the blur loop and stays in effect until the
		// loop's glColor4f(1,1,1,1).
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
		this.field_78116_c.func_78785_a(0.0625F);
		this.field_78114_d.func_78785_a(0.0625F);
		LegendsRenderHelper.resetLighting();
		// GL lighting is re-enabled whatever its state was before this method was called.
		GL11.glEnable(GL11.GL_LIGHTING);
		// Rebinds the saved id k directly through GL11 rather than through the texture manager
		// used for the eyes texture.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, k);
	}

	/**
	 * Overwrites all three angles, in radians, about the part's rotation point. Every call in this
	 * file comes from the constructor.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
