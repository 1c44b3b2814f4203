/*
 * Builds a player-shaped armour model out of many small boxes, then draws it a second time with a
 * lights texture blended over the first pass. The constructor creates each piece with a texture
 * region, a box and, for many pieces, a fixed rotation. It hangs each piece under one of six root
 * pieces and finally hangs those roots under the six part fields inherited from ModelPlayer. Each
 * render call runs in a fixed order: renderFacePlate first sets Faceplate1's offsets and x angle
 * from the player's helmet stage, then the inherited render draws the armour, then renderLights
 * may draw the lights pass. The faceplate values live on the model's own fields, so for a player
 * not wearing the suit they keep whatever the previous call set.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;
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
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Adds decorative pieces on top of the inherited ModelPlayer parts. The only per-frame state this
 * class changes itself is Faceplate1's two offsets and its x angle, in renderFacePlate.
 */
public class ModelIronManMark5 extends ModelPlayer {
	/**
	 * Static, so every instance shares it. It is bound only for the duration of renderLights'
	 * pass, and the texture bound before that pass is read back and rebound afterwards.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark5/mark5_lights.png");
	/**
	 * head1, body1, rightarm1, leftarm1, rightleg1 and leftleg1 are the six roots that carry every
	 * other piece. The rest are boxes named after where they sit, but a name does not fix the
	 * root: the RightLeg pieces hang under rightleg1, while the FrontLeg and BackLeg pieces are
	 * split across both leg roots.
	 */
	public ModelRenderer head1;
	public ModelRenderer Faceplate1;
	public ModelRenderer Helmet1;
	public ModelRenderer Helmet2;
	public ModelRenderer Helmet3;
	public ModelRenderer Helmet4;
	public ModelRenderer Helmet5;
	public ModelRenderer Helmet6;
	public ModelRenderer Ear1;
	public ModelRenderer Ear2;
	public ModelRenderer Faceplate2;
	public ModelRenderer Faceplate3;
	public ModelRenderer body1;
	public ModelRenderer ArcReactor;
	public ModelRenderer LowerBack1;
	public ModelRenderer LowerBack2;
	public ModelRenderer LowerBack3;
	public ModelRenderer LowerBack4;
	public ModelRenderer LowerBack5;
	public ModelRenderer Spine1;
	public ModelRenderer Spine2;
	public ModelRenderer ArcCover1;
	public ModelRenderer ArcCover2;
	public ModelRenderer ArcCover3;
	public ModelRenderer ChestPiece1;
	public ModelRenderer ChestPiece2;
	public ModelRenderer ChestPiece3;
	public ModelRenderer ChestPiece4;
	public ModelRenderer ChestPiece5;
	public ModelRenderer ChestPiece6;
	public ModelRenderer ChestPiece7;
	public ModelRenderer LowerLineSection1;
	public ModelRenderer LowerLineSection2;
	public ModelRenderer LowerCover1;
	public ModelRenderer LowerCover2;
	public ModelRenderer LowerCover3;
	public ModelRenderer LowerCover1_1;
	public ModelRenderer LowerCover2_1;
	public ModelRenderer LowerCover3_1;
	public ModelRenderer LowerBody1;
	public ModelRenderer LowerBody2;
	public ModelRenderer LowerBody3;
	public ModelRenderer LowerBody4;
	public ModelRenderer LowerBody5;
	public ModelRenderer LowerBody6;
	public ModelRenderer LowerBody7;
	public ModelRenderer LowerBodyFlat;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer BackPlate1;
	public ModelRenderer BackPlate2;
	public ModelRenderer BackPlate3;
	public ModelRenderer BackPlate4;
	public ModelRenderer BackPlate5;
	public ModelRenderer BackPlate6;
	public ModelRenderer BackPlate7;
	public ModelRenderer BackPlate8;
	public ModelRenderer BackPlate9;
	public ModelRenderer BackPlate10;
	public ModelRenderer rightarm1;
	public ModelRenderer leftarm1;
	public ModelRenderer rightleg1;
	public ModelRenderer leftleg1;
	public ModelRenderer ShoulderPad1;
	public ModelRenderer Shoulder2;
	public ModelRenderer Shoulder4;
	public ModelRenderer Shoulder5;
	public ModelRenderer ArmPanel1;
	public ModelRenderer ArmPanel2;
	public ModelRenderer ArmPanel3;
	public ModelRenderer ArmPanel4;
	public ModelRenderer ArmPanel5;
	public ModelRenderer ArmPanel11;
	public ModelRenderer ArmPanel12;
	public ModelRenderer ArmPanel13;
	public ModelRenderer ArmPanel17;
	public ModelRenderer ArmPanel18;
	public ModelRenderer ArmPanel19;
	public ModelRenderer ShoulderPad2;
	public ModelRenderer Shoulder6;
	public ModelRenderer Shoulder7;
	public ModelRenderer Shoulder8;
	public ModelRenderer ArmPanel6;
	public ModelRenderer ArmPanel7;
	public ModelRenderer ArmPanel8;
	public ModelRenderer ArmPanel9;
	public ModelRenderer ArmPanel10;
	public ModelRenderer ArmPanel14;
	public ModelRenderer ArmPanel15;
	public ModelRenderer ArmPanel16;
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

	/**
	 * Works in three passes: create every piece, attach each piece to a root (or, for the
	 * faceplate, to another faceplate piece), then attach the six roots to the inherited parts. A
	 * piece must be assigned before the pass that attaches it, because an unassigned field is
	 * still null when it is handed on.
	 */
	public ModelIronManMark5(float glow) {
		// glow goes straight to ModelPlayer along with three fixed ints. This class reads glow
		// nowhere else.
		super(glow,0,93,64);

		// Every piece follows the same recipe: ModelRenderer(this, u, v) picks where in the
		// texture its faces read from, func_78793_a always gets (0F, 0F, 0F) here, and
		// func_78790_a gives three float coordinates, three int sizes and a trailing 0F. Because
		// that zero triple is shared by every piece, a piece's place relative to its root comes
		// only from its box coordinates and its rotation.
		this.LowerBack1 = new ModelRenderer(this, 46, 46);
		this.LowerBack1.func_78793_a(0F, 0F, 0F);
		this.LowerBack1.func_78790_a(0F, 8.5F, 1.2F, 3, 2, 1, 0F);
		// LowerBack1 and LowerBack2 are a mirrored pair. LowerBack1 starts at x 0 and is 3 wide,
		// ending at 3, while LowerBack2 starts at -3 and ends at 0. Their y and z angles swap sign
		// (-0.0693 against 0.0693, -0.1225 against 0.1225), and both keep the same x angle of
		// 0.00855. Editing one side alone breaks the symmetry.
		this.setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
		// FrontLeg14 copies FrontLeg13's texture region, box and angle exactly, but it hangs under
		// leftleg1 instead of rightleg1. The two differ only in field_78809_i, which is set on
		// this one.
		this.FrontLeg14 = new ModelRenderer(this, 23, 54);
		this.FrontLeg14.field_78809_i = true;
		this.FrontLeg14.func_78793_a(0F, 0F, 0F);
		this.FrontLeg14.func_78790_a(-1F, 8.7F, -1.4F, 2, 2, 1, 0F);
		// Angles are radians: -0.12217305 is -7 degrees about x. The same value tilts FrontLeg1,
		// FrontLeg2, FrontLeg13, ArmPanel11, ArmPanel14, ArmPanel19 and ArmPanel22.
		this.setRotation(FrontLeg14, -0.12217305F, -0F, 0F);
		this.BackPlate10 = new ModelRenderer(this, 0, 45);
		this.BackPlate10.field_78809_i = true;
		this.BackPlate10.func_78793_a(0F, 0F, 0F);
		this.BackPlate10.func_78790_a(-4F, 0.2F, 1.5F, 4, 3, 1, 0F);
		// BackPlate10 spans x -4 to 0 and tilts +0.05235988 rad (3 degrees) about z. BackPlate9
		// spans 0 to 4 and tilts -3 degrees, so together the two cover the full 8-unit width of
		// body1.
		this.setRotation(BackPlate10, 0F, -0F, 0.05235988F);
		this.ArmPanel7 = new ModelRenderer(this, 82, 22);
		this.ArmPanel7.field_78809_i = true;
		this.ArmPanel7.func_78793_a(0F, 0F, 0F);
		this.ArmPanel7.func_78790_a(2.7F, 2.7F, -1.5F, 1, 2, 3, 0F);
		this.setRotation(ArmPanel7, 0F, -0F, 0.05235988F);
		this.ArmPanel8 = new ModelRenderer(this, 74, 16);
		this.ArmPanel8.field_78809_i = true;
		this.ArmPanel8.func_78793_a(0F, 0F, 0F);
		// Pieces with no setRotation call keep their default angles. ArmPanel8 (x 2.4 to 3.4 on
		// leftarm1) and ArmPanel3 (x -3.4 to -2.4 on rightarm1) are such a pair.
		this.ArmPanel8.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0F);
		this.ChestPiece3 = new ModelRenderer(this, 56, 21);
		this.ChestPiece3.func_78793_a(0F, 0F, 0F);
		this.ChestPiece3.func_78790_a(-3.6F, 2F, -3F, 2, 2, 1, 0F);
		this.setRotation(ChestPiece3, 0F, -0F, -0.034906585F);
		this.Ear2 = new ModelRenderer(this, 24, 0);
		this.Ear2.func_78793_a(0F, 0F, 0F);
		this.Ear2.func_78790_a(3.2F, -5F, -0.5F, 1, 2, 2, 0F);
		this.ChestPiece4 = new ModelRenderer(this, 52, 18);
		this.ChestPiece4.func_78793_a(0F, 0F, 0F);
		this.ChestPiece4.func_78790_a(-2F, 0.5F, -2.8F, 4, 1, 1, 0F);
		this.leftarm1 = new ModelRenderer(this, 40, 16);
		this.leftarm1.field_78809_i = true;
		this.leftarm1.func_78793_a(0F, 0F, 0F);
		// leftarm1 and rightarm1 share texture region (40, 16) and the 4, 12, 4 size, but leftarm1
		// starts at x -1 and spans -1 to 3, while rightarm1 starts at -3 and spans -3 to 1. The
		// arm pieces' x values are laid out against these spans.
		this.leftarm1.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		this.ArmPanel19 = new ModelRenderer(this, 61, 26);
		this.ArmPanel19.func_78793_a(0F, 0F, 0F);
		this.ArmPanel19.func_78790_a(-2.5F, 4.1F, 2F, 3, 1, 1, 0F);
		this.setRotation(ArmPanel19, -0.12217305F, -0F, 0F);
		this.ArmPanel4 = new ModelRenderer(this, 70, 16);
		this.ArmPanel4.func_78793_a(0F, 0F, 0F);
		this.ArmPanel4.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0F);
		// 0.34906584 rad is 20 degrees about y. ArmPanel4 (-20) and ArmPanel5 (+20) sit on
		// rightarm1, and ArmPanel9 (+20) and ArmPanel10 (-20) mirror them on leftarm1.
		this.setRotation(ArmPanel4, 0F, -0.34906584F, 0F);
		this.LowerBody1 = new ModelRenderer(this, 71, 41);
		this.LowerBody1.func_78793_a(0F, 0F, 0F);
		this.LowerBody1.func_78790_a(-1F, 4F, -3.1F, 2, 7, 1, 0F);
		this.setRotation(LowerBody1, 0.034906585F, -0F, 0F);
		this.BackPlate5 = new ModelRenderer(this, 78, 42);
		this.BackPlate5.func_78793_a(0F, 0F, 0F);
		this.BackPlate5.func_78790_a(-5.7F, 1F, 1.4F, 2, 3, 1, 0F);
		this.setRotation(BackPlate5, 0F, -0F, -0.55850536F);
		this.Shoulder4 = new ModelRenderer(this, 66, 26);
		this.Shoulder4.func_78793_a(0F, 0F, 0F);
		this.Shoulder4.func_78790_a(-3.5F, -1.9F, -2F, 1, 2, 4, 0F);
		this.BackLeg4 = new ModelRenderer(this, 46, 58);
		this.BackLeg4.field_78809_i = true;
		this.BackLeg4.func_78793_a(0F, 0F, 0F);
		this.BackLeg4.func_78790_a(0F, 2.5F, 1.1F, 1, 4, 1, 0F);
		// BackLeg4 spans x 0 to 1 and turns -0.38397244 rad (-22 degrees) about y, while BackLeg3
		// spans -1 to 0 and turns +22 degrees. Both hang under leftleg1, and BackLeg8 and BackLeg9
		// repeat the pattern on rightleg1.
		this.setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0F);
		this.Helmet3 = new ModelRenderer(this, 14, 49);
		this.Helmet3.func_78793_a(0F, 0F, 0F);
		this.Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0F);
		this.LeftLeg3 = new ModelRenderer(this, 0, 59);
		this.LeftLeg3.field_78809_i = true;
		this.LeftLeg3.func_78793_a(0F, 0F, 0F);
		this.LeftLeg3.func_78790_a(1.4F, 4F, -1.5F, 1, 2, 3, 0F);
		this.setRotation(LeftLeg3, 0F, -0F, 0.017453292F);
		this.LowerLineSection2 = new ModelRenderer(this, 62, 40);
		this.LowerLineSection2.field_78809_i = true;
		this.LowerLineSection2.func_78793_a(0F, 0F, 0F);
		this.LowerLineSection2.func_78790_a(2.9F, 3.6F, -2.7F, 1, 8, 1, 0F);
		this.setRotation(LowerLineSection2, 0.034906585F, -0F, 0F);
		this.ArcCover3 = new ModelRenderer(this, 56, 28);
		this.ArcCover3.func_78793_a(0F, 0F, 0F);
		this.ArcCover3.func_78790_a(-2F, 1.5F, -2.5F, 4, 1, 1, 0F);
		this.LowerCover2 = new ModelRenderer(this, 61, 37);
		this.LowerCover2.func_78793_a(0F, 0F, 0F);
		this.LowerCover2.func_78790_a(-4.9F, 2F, -2.8F, 2, 1, 1, 0F);
		// Worked mirror: LowerCover2 spans x -4.9 to -2.9 with z angle -0.41887903 (-24 degrees).
		// LowerCover2_1 spans 2.9 to 4.9 with +24 degrees, and the two boxes are otherwise the
		// same.
		this.setRotation(LowerCover2, 0F, -0F, -0.41887903F);
		this.BackPlate3 = new ModelRenderer(this, 78, 42);
		this.BackPlate3.field_78809_i = true;
		this.BackPlate3.func_78793_a(0F, 0F, 0F);
		this.BackPlate3.func_78790_a(3.7F, 1F, 1.4F, 2, 3, 1, 0F);
		this.setRotation(BackPlate3, 0F, -0F, 0.55850536F);
		this.ChestPiece7 = new ModelRenderer(this, 56, 21);
		this.ChestPiece7.field_78809_i = true;
		this.ChestPiece7.func_78793_a(0F, 0F, 0F);
		this.ChestPiece7.func_78790_a(1.6F, 2F, -3F, 2, 2, 1, 0F);
		this.setRotation(ChestPiece7, 0F, -0F, 0.034906585F);
		this.LowerBody2 = new ModelRenderer(this, 48, 40);
		this.LowerBody2.func_78793_a(0F, 0F, 0F);
		this.LowerBody2.func_78790_a(-2.6F, 6F, -2.8F, 2, 1, 1, 0F);
		this.setRotation(LowerBody2, 0F, 0.13962634F, 0F);
		this.LowerBody6 = new ModelRenderer(this, 34, 40);
		this.LowerBody6.func_78793_a(0F, 0F, 0F);
		this.LowerBody6.func_78790_a(-2.6F, 9F, -2.8F, 2, 1, 1, 0F);
		this.setRotation(LowerBody6, 0F, 0.13962634F, 0F);
		this.body1 = new ModelRenderer(this, 16, 16);
		this.body1.func_78793_a(0F, 0F, 0F);
		// body1 is the torso root: 8 wide, 12 tall and 4 deep from (-4, 0, -2). The chest, back
		// and belt pieces are placed against this span; for example Belt1 at y 11 with height 1
		// fills its last unit.
		this.body1.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		this.ArmPanel10 = new ModelRenderer(this, 65, 16);
		this.ArmPanel10.field_78809_i = true;
		this.ArmPanel10.func_78793_a(0F, 0F, 0F);
		this.ArmPanel10.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0F);
		this.setRotation(ArmPanel10, 0F, -0.34906584F, 0F);
		this.BackPlate8 = new ModelRenderer(this, 68, 32);
		this.BackPlate8.field_78809_i = true;
		this.BackPlate8.func_78793_a(0F, 0F, 0F);
		this.BackPlate8.func_78790_a(-4F, 3F, 1.2F, 3, 6, 1, 0F);
		this.leftleg1 = new ModelRenderer(this, 0, 16);
		this.leftleg1.field_78809_i = true;
		this.leftleg1.func_78793_a(0F, 0F, 0F);
		// leftleg1 and rightleg1 use the same texture region (0, 16) and the same box from (-2, 0,
		// -2), sized 4, 12, 4. They differ only in field_78809_i, which is set on leftleg1.
		this.leftleg1.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		this.LowerCover3_1 = new ModelRenderer(this, 66, 47);
		this.LowerCover3_1.field_78809_i = true;
		this.LowerCover3_1.func_78793_a(0F, 0F, 0F);
		this.LowerCover3_1.func_78790_a(2.5F, 5.6F, -2.6F, 1, 1, 1, 0F);
		this.LowerCover3 = new ModelRenderer(this, 66, 47);
		this.LowerCover3.func_78793_a(0F, 0F, 0F);
		this.LowerCover3.func_78790_a(-3.5F, 5.6F, -2.6F, 1, 1, 1, 0F);
		this.Helmet4 = new ModelRenderer(this, 26, 50);
		this.Helmet4.func_78793_a(0F, 0F, 0F);
		this.Helmet4.func_78790_a(-1.5F, -1.2F, -4.4F, 3, 1, 1, 0F);
		this.BackPlate7 = new ModelRenderer(this, 68, 32);
		this.BackPlate7.func_78793_a(0F, 0F, 0F);
		this.BackPlate7.func_78790_a(1F, 3F, 1.2F, 3, 6, 1, 0F);
		this.LowerCover2_1 = new ModelRenderer(this, 61, 37);
		this.LowerCover2_1.field_78809_i = true;
		this.LowerCover2_1.func_78793_a(0F, 0F, 0F);
		this.LowerCover2_1.func_78790_a(2.9F, 2F, -2.8F, 2, 1, 1, 0F);
		this.setRotation(LowerCover2_1, 0F, -0F, 0.41887903F);
		this.ArmPanel20 = new ModelRenderer(this, 16, 35);
		this.ArmPanel20.field_78809_i = true;
		this.ArmPanel20.func_78793_a(0F, 0F, 0F);
		this.ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0F);
		this.setRotation(ArmPanel20, 0.12217305F, -0F, 0F);
		this.Helmet6 = new ModelRenderer(this, 0, 53);
		this.Helmet6.field_78809_i = true;
		this.Helmet6.func_78793_a(0F, 0F, 0F);
		this.Helmet6.func_78790_a(3.2F, -1F, -2F, 1, 1, 4, 0F);
		// Helmet6 spans x 3.2 to 4.2 and Helmet5 spans -4.2 to -3.2, each 0.2 past head1's sides
		// at plus or minus 4. Both tilt the same +7 degrees about x, with no sign flip.
		this.setRotation(Helmet6, 0.12217305F, -0F, 0F);
		this.Shoulder6 = new ModelRenderer(this, 76, 30);
		this.Shoulder6.field_78809_i = true;
		this.Shoulder6.func_78793_a(0F, 0F, 0F);
		this.Shoulder6.func_78790_a(2.4F, -0.3F, -1F, 1, 1, 2, 0F);
		this.setRotation(Shoulder6, 0F, -0F, -0.05235988F);
		this.ArmPanel21 = new ModelRenderer(this, 71, 22);
		this.ArmPanel21.field_78809_i = true;
		this.ArmPanel21.func_78793_a(0F, 0F, 0F);
		this.ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0F);
		this.RightLeg3 = new ModelRenderer(this, 0, 59);
		this.RightLeg3.func_78793_a(0F, 0F, 0F);
		this.RightLeg3.func_78790_a(-2.4F, 4F, -1.5F, 1, 2, 3, 0F);
		this.setRotation(RightLeg3, 0F, -0F, -0.017453292F);
		this.Faceplate3 = new ModelRenderer(this, 23, 32);
		this.Faceplate3.func_78793_a(0F, 0F, 0F);
		// Faceplate3 (x 1 to 3) and Faceplate2 (x -3 to -1) sit at y -7.7, one unit above
		// Faceplate1's top edge at -6.7. Faceplate3 is attached under Faceplate2, so it follows
		// any change made to Faceplate2 or Faceplate1.
		this.Faceplate3.func_78790_a(1F, -7.7F, -4.3F, 2, 1, 1, 0F);
		this.head1 = new ModelRenderer(this, 0, 0);
		this.head1.func_78793_a(0F, 0F, 0F);
		// head1 spans -4 to 4 on every axis except y, which runs -8 to 0. The face pieces start at
		// z -4.3 or -4.4, just in front of the head's front face at z -4.
		this.head1.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		this.RightLeg1 = new ModelRenderer(this, 28, 60);
		this.RightLeg1.func_78793_a(0F, 0F, 0F);
		this.RightLeg1.func_78790_a(-2.4F, 0F, -1.5F, 1, 1, 3, 0F);
		this.setRotation(RightLeg1, 0F, -0F, -0.017453292F);
		this.FrontLeg1 = new ModelRenderer(this, 30, 52);
		this.FrontLeg1.func_78793_a(0F, 0F, 0F);
		this.FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0F);
		this.setRotation(FrontLeg1, -0.12217305F, -0F, 0F);
		this.Helmet2 = new ModelRenderer(this, 0, 49);
		this.Helmet2.field_78809_i = true;
		this.Helmet2.func_78793_a(0F, 0F, 0F);
		this.Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0F);
		this.ArmPanel9 = new ModelRenderer(this, 70, 16);
		this.ArmPanel9.field_78809_i = true;
		this.ArmPanel9.func_78793_a(0F, 0F, 0F);
		this.ArmPanel9.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0F);
		this.setRotation(ArmPanel9, 0F, 0.34906584F, 0F);
		this.Shoulder5 = new ModelRenderer(this, 76, 30);
		this.Shoulder5.func_78793_a(0F, 0F, 0F);
		this.Shoulder5.func_78790_a(-3.4F, -0.3F, -1F, 1, 1, 2, 0F);
		this.setRotation(Shoulder5, 0F, -0F, 0.05235988F);
		this.LowerBack4 = new ModelRenderer(this, 46, 43);
		this.LowerBack4.field_78809_i = true;
		this.LowerBack4.func_78793_a(0F, 0F, 0F);
		this.LowerBack4.func_78790_a(-7.8F, 6.3F, 1.4F, 2, 2, 1, 0F);
		// LowerBack4 spans x -7.8 to -5.8, the mirror of LowerBack3 at 5.8 to 7.8. Their z angles
		// are -0.62831855 and +0.62831855 (36 degrees each way).
		this.setRotation(LowerBack4, 0F, -0F, -0.62831855F);
		this.BackPlate4 = new ModelRenderer(this, 85, 43);
		this.BackPlate4.field_78809_i = true;
		this.BackPlate4.func_78793_a(0F, 0F, 0F);
		this.BackPlate4.func_78790_a(1.1F, 5.3F, 1.3F, 2, 2, 1, 0F);
		this.ArmPanel11 = new ModelRenderer(this, 63, 23);
		this.ArmPanel11.func_78793_a(0F, 0F, 0F);
		this.ArmPanel11.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0F);
		this.setRotation(ArmPanel11, -0.12217305F, -0F, 0F);
		this.Ear1 = new ModelRenderer(this, 24, 0);
		this.Ear1.func_78793_a(0F, 0F, 0F);
		// Ear1 spans x -4.2 to -3.2 and Ear2 spans 3.2 to 4.2, so each sticks 0.2 out past head1's
		// side. Neither ear has a rotation.
		this.Ear1.func_78790_a(-4.2F, -5F, -0.5F, 1, 2, 2, 0F);
		this.LowerBody4 = new ModelRenderer(this, 42, 40);
		this.LowerBody4.func_78793_a(0F, 0F, 0F);
		this.LowerBody4.func_78790_a(-2.6F, 7.5F, -2.8F, 2, 1, 1, 0F);
		this.setRotation(LowerBody4, 0F, 0.13962634F, 0F);
		this.FrontLeg12 = new ModelRenderer(this, 16, 54);
		this.FrontLeg12.field_78809_i = true;
		this.FrontLeg12.func_78793_a(0F, 0F, 0F);
		this.FrontLeg12.func_78790_a(-1F, 4.5F, -2.8F, 2, 4, 1, 0F);
		this.setRotation(FrontLeg12, 0.034906585F, -0F, 0F);
		this.ShoulderPad2 = new ModelRenderer(this, 77, 35);
		this.ShoulderPad2.field_78809_i = true;
		this.ShoulderPad2.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad2.func_78790_a(-0.7F, -2.4F, -2.52F, 2, 2, 5, 0F);
		// ShoulderPad2 spans x -0.7 to 1.3 on leftarm1 and ShoulderPad1 spans -1.3 to 0.7 on
		// rightarm1, with z angles of plus and minus 0.13962634 (8 degrees). A depth start of
		// -2.52 with 5 deep ends at 2.48, slightly off centre.
		this.setRotation(ShoulderPad2, 0F, -0F, 0.13962634F);
		this.BackLeg8 = new ModelRenderer(this, 46, 58);
		this.BackLeg8.func_78793_a(0F, 0F, 0F);
		this.BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0F);
		this.setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0F);
		this.LowerBody5 = new ModelRenderer(this, 42, 40);
		this.LowerBody5.field_78809_i = true;
		this.LowerBody5.func_78793_a(0F, 0F, 0F);
		this.LowerBody5.func_78790_a(0.6F, 7.5F, -2.8F, 2, 1, 1, 0F);
		this.setRotation(LowerBody5, 0F, -0.13962634F, 0F);
		this.LowerCover1 = new ModelRenderer(this, 15, 32);
		this.LowerCover1.func_78793_a(0F, 0F, 0F);
		this.LowerCover1.func_78790_a(-4.9F, 3F, -2.8F, 2, 2, 1, 0F);
		// LowerCover1 has all three angles set. LowerCover1_1 keeps the same x angle (-0.00716)
		// but flips the y and z signs, as the mirror rule needs.
		this.setRotation(LowerCover1, -0.00715585F, 0.015882496F, -0.41887903F);
		this.ShoulderPad1 = new ModelRenderer(this, 77, 35);
		this.ShoulderPad1.func_78793_a(0F, 0F, 0F);
		this.ShoulderPad1.func_78790_a(-1.3F, -2.4F, -2.52F, 2, 2, 5, 0F);
		this.setRotation(ShoulderPad1, 0F, -0F, -0.13962634F);
		this.BackLeg10 = new ModelRenderer(this, 42, 50);
		this.BackLeg10.func_78793_a(0F, 0F, 0F);
		this.BackLeg10.func_78790_a(-1F, 5.8F, 1.7F, 2, 3, 1, 0F);
		this.setRotation(BackLeg10, -0.05235988F, -0F, 0F);
		this.Shoulder8 = new ModelRenderer(this, 66, 26);
		this.Shoulder8.field_78809_i = true;
		this.Shoulder8.func_78793_a(0F, 0F, 0F);
		this.Shoulder8.func_78790_a(2.5F, -1.9F, -2F, 1, 2, 4, 0F);
		this.FrontLeg7 = new ModelRenderer(this, 48, 50);
		this.FrontLeg7.field_78809_i = true;
		this.FrontLeg7.func_78793_a(0F, 0F, 0F);
		this.FrontLeg7.func_78790_a(-0.7F, 1F, -2.6F, 1, 1, 1, 0F);
		this.setRotation(FrontLeg7, 0F, -0.6457718F, 0F);
		this.Shoulder2 = new ModelRenderer(this, 77, 28);
		this.Shoulder2.field_78809_i = true;
		this.Shoulder2.func_78793_a(0F, 0F, 0F);
		this.Shoulder2.func_78790_a(-3.2F, -2.2F, -2.5F, 2, 2, 5, 0F);
		this.setRotation(Shoulder2, 0F, -0F, -0.05235988F);
		this.ArcReactor = new ModelRenderer(this, 29, 34);
		this.ArcReactor.func_78793_a(0F, 0F, 0F);
		// ArcReactor is a 2 by 2 box at x -1 to 1 and y 2 to 4. ArcCover2 (x -2 to -1) and
		// ArcCover1 (x 1 to 2) run down its sides from y 1.8, and ArcCover3 crosses above it from
		// y 1.5.
		this.ArcReactor.func_78790_a(-1F, 2F, -2.6F, 2, 2, 1, 0F);
		this.ArcCover2 = new ModelRenderer(this, 56, 24);
		this.ArcCover2.func_78793_a(0F, 0F, 0F);
		this.ArcCover2.func_78790_a(-2F, 1.8F, -2.7F, 1, 3, 1, 0F);
		this.ArmPanel17 = new ModelRenderer(this, 16, 35);
		this.ArmPanel17.func_78793_a(0F, 0F, 0F);
		this.ArmPanel17.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0F);
		this.setRotation(ArmPanel17, 0.12217305F, -0F, 0F);
		this.FrontLeg13 = new ModelRenderer(this, 23, 54);
		this.FrontLeg13.func_78793_a(0F, 0F, 0F);
		this.FrontLeg13.func_78790_a(-1F, 8.7F, -1.4F, 2, 2, 1, 0F);
		this.setRotation(FrontLeg13, -0.12217305F, -0F, 0F);
		this.ChestPiece1 = new ModelRenderer(this, 56, 30);
		this.ChestPiece1.func_78793_a(0F, 0F, 0F);
		this.ChestPiece1.func_78790_a(-3.9F, 1.3F, -2.9F, 2, 3, 1, 0F);
		this.setRotation(ChestPiece1, 0F, -0F, 0.017453292F);
		this.Helmet5 = new ModelRenderer(this, 0, 53);
		this.Helmet5.func_78793_a(0F, 0F, 0F);
		this.Helmet5.func_78790_a(-4.2F, -1F, -2F, 1, 1, 4, 0F);
		this.setRotation(Helmet5, 0.12217305F, -0F, 0F);
		this.ArmPanel22 = new ModelRenderer(this, 61, 26);
		this.ArmPanel22.field_78809_i = true;
		this.ArmPanel22.func_78793_a(0F, 0F, 0F);
		this.ArmPanel22.func_78790_a(-0.5F, 4.1F, 2F, 3, 1, 1, 0F);
		this.setRotation(ArmPanel22, -0.12217305F, -0F, 0F);
		this.FrontLeg9 = new ModelRenderer(this, 21, 44);
		this.FrontLeg9.field_78809_i = true;
		this.FrontLeg9.func_78793_a(0F, 0F, 0F);
		this.FrontLeg9.func_78790_a(-0.1F, 2F, -2.6F, 1, 3, 1, 0F);
		this.setRotation(FrontLeg9, 0F, -0.43633232F, 0F);
		this.BackLeg9 = new ModelRenderer(this, 51, 58);
		this.BackLeg9.func_78793_a(0F, 0F, 0F);
		this.BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0F);
		this.setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0F);
		this.FrontLeg4 = new ModelRenderer(this, 36, 50);
		this.FrontLeg4.field_78809_i = true;
		this.FrontLeg4.func_78793_a(0F, 0F, 0F);
		this.FrontLeg4.func_78790_a(-1F, 1F, -2.5F, 2, 4, 1, 0F);
		this.RightLeg2 = new ModelRenderer(this, 20, 58);
		this.RightLeg2.func_78793_a(0F, 0F, 0F);
		this.RightLeg2.func_78790_a(-2.5F, 1F, -1.5F, 1, 3, 3, 0F);
		this.setRotation(RightLeg2, 0F, -0F, -0.017453292F);
		this.BackLeg2 = new ModelRenderer(this, 37, 58);
		this.BackLeg2.field_78809_i = true;
		this.BackLeg2.func_78793_a(0F, 0F, 0F);
		this.BackLeg2.func_78790_a(-1.5F, 2F, 1.1F, 3, 4, 1, 0F);
		this.setRotation(BackLeg2, 0.034906585F, -0F, 0F);
		this.ArmPanel1 = new ModelRenderer(this, 83, 16);
		this.ArmPanel1.func_78793_a(0F, 0F, 0F);
		this.ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0F);
		this.ArcCover1 = new ModelRenderer(this, 56, 24);
		this.ArcCover1.field_78809_i = true;
		this.ArcCover1.func_78793_a(0F, 0F, 0F);
		this.ArcCover1.func_78790_a(1F, 1.8F, -2.7F, 1, 3, 1, 0F);
		this.Spine1 = new ModelRenderer(this, 49, 32);
		this.Spine1.func_78793_a(0F, 0F, 0F);
		this.Spine1.func_78790_a(-1F, 0F, 1.3F, 2, 6, 1, 0F);
		this.setRotation(Spine1, 0.05235988F, -0F, 0F);
		this.BackPlate1 = new ModelRenderer(this, 77, 46);
		this.BackPlate1.field_78809_i = true;
		this.BackPlate1.func_78793_a(0F, 0F, 0F);
		this.BackPlate1.func_78790_a(-0.5F, 1.5F, 1.7F, 4, 2, 1, 0F);
		this.setRotation(BackPlate1, 0F, -0F, -0.15707964F);
		this.FrontLeg11 = new ModelRenderer(this, 16, 54);
		this.FrontLeg11.func_78793_a(0F, 0F, 0F);
		this.FrontLeg11.func_78790_a(-1F, 4.5F, -2.8F, 2, 4, 1, 0F);
		this.setRotation(FrontLeg11, 0.034906585F, -0F, 0F);
		this.ArmPanel15 = new ModelRenderer(this, 74, 26);
		this.ArmPanel15.field_78809_i = true;
		this.ArmPanel15.func_78793_a(0F, 0F, 0F);
		this.ArmPanel15.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0F);
		this.BackLeg7 = new ModelRenderer(this, 37, 58);
		this.BackLeg7.func_78793_a(0F, 0F, 0F);
		this.BackLeg7.func_78790_a(-1.5F, 2F, 1.1F, 3, 4, 1, 0F);
		this.setRotation(BackLeg7, 0.034906585F, -0F, 0F);
		this.ChestPiece5 = new ModelRenderer(this, 56, 30);
		this.ChestPiece5.field_78809_i = true;
		this.ChestPiece5.func_78793_a(0F, 0F, 0F);
		this.ChestPiece5.func_78790_a(1.9F, 1.3F, -2.9F, 2, 3, 1, 0F);
		this.setRotation(ChestPiece5, 0F, -0F, -0.017453292F);
		this.BackLeg1 = new ModelRenderer(this, 12, 38);
		this.BackLeg1.field_78809_i = true;
		this.BackLeg1.func_78793_a(0F, 0F, 0F);
		this.BackLeg1.func_78790_a(-1F, 0.1F, 1.2F, 2, 2, 1, 0F);
		this.setRotation(BackLeg1, 0.05235988F, -0F, 0F);
		this.ArmPanel16 = new ModelRenderer(this, 62, 20);
		this.ArmPanel16.field_78809_i = true;
		this.ArmPanel16.func_78793_a(0F, 0F, 0F);
		this.ArmPanel16.func_78790_a(-0.5F, 4.1F, -3F, 3, 1, 1, 0F);
		this.setRotation(ArmPanel16, 0.12217305F, -0F, 0F);
		this.LeftLeg1 = new ModelRenderer(this, 28, 60);
		this.LeftLeg1.field_78809_i = true;
		this.LeftLeg1.func_78793_a(0F, 0F, 0F);
		this.LeftLeg1.func_78790_a(1.4F, 0F, -1.5F, 1, 1, 3, 0F);
		this.setRotation(LeftLeg1, 0F, -0F, 0.017453292F);
		this.FrontLeg6 = new ModelRenderer(this, 11, 54);
		this.FrontLeg6.field_78809_i = true;
		this.FrontLeg6.func_78793_a(0F, 0F, 0F);
		this.FrontLeg6.func_78790_a(-0.5F, 1F, -2.6F, 1, 5, 1, 0F);
		this.setRotation(FrontLeg6, 0F, -0.55850536F, 0F);
		this.ChestPiece2 = new ModelRenderer(this, 56, 34);
		this.ChestPiece2.func_78793_a(0F, 0F, 0F);
		this.ChestPiece2.func_78790_a(-4.2F, -1F, -2.8F, 2, 2, 1, 0F);
		this.setRotation(ChestPiece2, 0F, -0F, -0.19198622F);
		this.ArmPanel18 = new ModelRenderer(this, 71, 22);
		this.ArmPanel18.func_78793_a(0F, 0F, 0F);
		this.ArmPanel18.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0F);
		this.FrontLeg10 = new ModelRenderer(this, 21, 44);
		this.FrontLeg10.func_78793_a(0F, 0F, 0F);
		this.FrontLeg10.func_78790_a(-0.9F, 2F, -2.6F, 1, 3, 1, 0F);
		this.setRotation(FrontLeg10, 0F, 0.43633232F, 0F);
		this.ArmPanel12 = new ModelRenderer(this, 74, 26);
		this.ArmPanel12.func_78793_a(0F, 0F, 0F);
		this.ArmPanel12.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0F);
		this.Faceplate2 = new ModelRenderer(this, 29, 32);
		this.Faceplate2.func_78793_a(0F, 0F, 0F);
		this.Faceplate2.func_78790_a(-3F, -7.7F, -4.3F, 2, 1, 1, 0F);
		this.BackPlate2 = new ModelRenderer(this, 77, 46);
		this.BackPlate2.func_78793_a(0F, 0F, 0F);
		this.BackPlate2.func_78790_a(-3.5F, 1.5F, 1.7F, 4, 2, 1, 0F);
		this.setRotation(BackPlate2, 0F, -0F, 0.15707964F);
		this.Helmet1 = new ModelRenderer(this, 0, 49);
		this.Helmet1.func_78793_a(0F, 0F, 0F);
		this.Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0F);
		this.LowerBody7 = new ModelRenderer(this, 34, 40);
		this.LowerBody7.field_78809_i = true;
		this.LowerBody7.func_78793_a(0F, 0F, 0F);
		this.LowerBody7.func_78790_a(0.6F, 9F, -2.8F, 2, 1, 1, 0F);
		this.setRotation(LowerBody7, 0F, -0.13962634F, 0F);
		this.LowerBodyFlat = new ModelRenderer(this, 32, 44);
		this.LowerBodyFlat.func_78793_a(0F, 0F, 0F);
		// LowerBodyFlat covers x -3 to 3 and y 7 to 11, ending exactly where Belt1 begins at y 11.
		this.LowerBodyFlat.func_78790_a(-3F, 7F, -2.4F, 6, 4, 1, 0F);
		this.BackPlate9 = new ModelRenderer(this, 0, 45);
		this.BackPlate9.func_78793_a(0F, 0F, 0F);
		this.BackPlate9.func_78790_a(0F, 0.2F, 1.5F, 4, 3, 1, 0F);
		this.setRotation(BackPlate9, 0F, -0F, -0.05235988F);
		this.rightarm1 = new ModelRenderer(this, 40, 16);
		this.rightarm1.func_78793_a(0F, 0F, 0F);
		this.rightarm1.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		this.FrontLeg3 = new ModelRenderer(this, 36, 50);
		this.FrontLeg3.func_78793_a(0F, 0F, 0F);
		this.FrontLeg3.func_78790_a(-1F, 1F, -2.5F, 2, 4, 1, 0F);
		this.ArmPanel14 = new ModelRenderer(this, 63, 23);
		this.ArmPanel14.field_78809_i = true;
		this.ArmPanel14.func_78793_a(0F, 0F, 0F);
		this.ArmPanel14.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0F);
		this.setRotation(ArmPanel14, -0.12217305F, -0F, 0F);
		this.FrontLeg5 = new ModelRenderer(this, 11, 54);
		this.FrontLeg5.func_78793_a(0F, 0F, 0F);
		this.FrontLeg5.func_78790_a(-0.5F, 1F, -2.6F, 1, 5, 1, 0F);
		this.setRotation(FrontLeg5, 0F, 0.55850536F, 0F);
		this.LowerBack3 = new ModelRenderer(this, 46, 43);
		this.LowerBack3.func_78793_a(0F, 0F, 0F);
		this.LowerBack3.func_78790_a(5.8F, 6.3F, 1.4F, 2, 2, 1, 0F);
		this.setRotation(LowerBack3, 0F, -0F, 0.62831855F);
		this.Shoulder7 = new ModelRenderer(this, 77, 28);
		this.Shoulder7.func_78793_a(0F, 0F, 0F);
		this.Shoulder7.func_78790_a(1.2F, -2.2F, -2.5F, 2, 2, 5, 0F);
		this.setRotation(Shoulder7, 0F, -0F, 0.05235988F);
		this.LowerBack2 = new ModelRenderer(this, 46, 46);
		this.LowerBack2.field_78809_i = true;
		this.LowerBack2.func_78793_a(0F, 0F, 0F);
		this.LowerBack2.func_78790_a(-3F, 8.5F, 1.2F, 3, 2, 1, 0F);
		this.setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
		this.FrontLeg2 = new ModelRenderer(this, 30, 52);
		this.FrontLeg2.field_78809_i = true;
		this.FrontLeg2.func_78793_a(0F, 0F, 0F);
		this.FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0F);
		this.setRotation(FrontLeg2, -0.12217305F, -0F, 0F);
		this.ChestPiece6 = new ModelRenderer(this, 56, 34);
		this.ChestPiece6.field_78809_i = true;
		this.ChestPiece6.func_78793_a(0F, 0F, 0F);
		this.ChestPiece6.func_78790_a(2.2F, -1F, -2.8F, 2, 2, 1, 0F);
		this.setRotation(ChestPiece6, 0F, -0F, 0.19198622F);
		this.ArmPanel2 = new ModelRenderer(this, 82, 22);
		this.ArmPanel2.func_78793_a(0F, 0F, 0F);
		this.ArmPanel2.func_78790_a(-3.7F, 2.7F, -1.5F, 1, 2, 3, 0F);
		this.setRotation(ArmPanel2, 0F, -0F, -0.05235988F);
		this.ArmPanel5 = new ModelRenderer(this, 65, 16);
		this.ArmPanel5.func_78793_a(0F, 0F, 0F);
		this.ArmPanel5.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0F);
		this.setRotation(ArmPanel5, 0F, 0.34906584F, 0F);
		this.rightleg1 = new ModelRenderer(this, 0, 16);
		this.rightleg1.func_78793_a(0F, 0F, 0F);
		this.rightleg1.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		this.FrontLeg8 = new ModelRenderer(this, 48, 50);
		this.FrontLeg8.func_78793_a(0F, 0F, 0F);
		this.FrontLeg8.func_78790_a(-0.3F, 1F, -2.6F, 1, 1, 1, 0F);
		this.setRotation(FrontLeg8, 0F, 0.6457718F, 0F);
		this.BackLeg5 = new ModelRenderer(this, 42, 50);
		this.BackLeg5.field_78809_i = true;
		this.BackLeg5.func_78793_a(0F, 0F, 0F);
		this.BackLeg5.func_78790_a(-1F, 5.8F, 1.7F, 2, 3, 1, 0F);
		this.setRotation(BackLeg5, -0.05235988F, -0F, 0F);
		this.BackLeg6 = new ModelRenderer(this, 12, 38);
		this.BackLeg6.func_78793_a(0F, 0F, 0F);
		this.BackLeg6.func_78790_a(-1F, 0.1F, 1.2F, 2, 2, 1, 0F);
		this.setRotation(BackLeg6, 0.05235988F, -0F, 0F);
		this.ArmPanel13 = new ModelRenderer(this, 62, 20);
		this.ArmPanel13.func_78793_a(0F, 0F, 0F);
		this.ArmPanel13.func_78790_a(-2.5F, 4.1F, -3F, 3, 1, 1, 0F);
		this.setRotation(ArmPanel13, 0.12217305F, -0F, 0F);
		this.LowerBody3 = new ModelRenderer(this, 48, 40);
		this.LowerBody3.field_78809_i = true;
		this.LowerBody3.func_78793_a(0F, 0F, 0F);
		this.LowerBody3.func_78790_a(0.6F, 6F, -2.8F, 2, 1, 1, 0F);
		this.setRotation(LowerBody3, 0F, -0.13962634F, 0F);
		this.ArmPanel6 = new ModelRenderer(this, 83, 16);
		this.ArmPanel6.field_78809_i = true;
		this.ArmPanel6.func_78793_a(0F, 0F, 0F);
		this.ArmPanel6.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0F);
		this.BackPlate6 = new ModelRenderer(this, 85, 43);
		this.BackPlate6.func_78793_a(0F, 0F, 0F);
		this.BackPlate6.func_78790_a(-3.1F, 5.3F, 1.3F, 2, 2, 1, 0F);
		this.Spine2 = new ModelRenderer(this, 54, 39);
		this.Spine2.func_78793_a(0F, 0F, 0F);
		this.Spine2.func_78790_a(-1F, 5.6F, 1.8F, 2, 3, 1, 0F);
		this.setRotation(Spine2, -0.05235988F, -0F, 0F);
		this.Belt1 = new ModelRenderer(this, 0, 41);
		this.Belt1.func_78793_a(0F, 0F, 0F);
		this.Belt1.func_78790_a(-3.5F, 11F, -2.7F, 7, 1, 1, 0F);
		this.Faceplate1 = new ModelRenderer(this, 35, 32);
		this.Faceplate1.func_78793_a(0F, 0F, 0F);
		// Faceplate1 is the only piece moved after construction. It is a 6 by 6 plate from x -3 to
		// 3 and y -6.7 to -0.7 in front of the head, and renderFacePlate rewrites its offsets and
		// x angle on every call.
		this.Faceplate1.func_78790_a(-3F, -6.7F, -4.3F, 6, 6, 1, 0F);
		this.LowerLineSection1 = new ModelRenderer(this, 62, 40);
		this.LowerLineSection1.func_78793_a(0F, 0F, 0F);
		this.LowerLineSection1.func_78790_a(-3.9F, 3.6F, -2.7F, 1, 8, 1, 0F);
		this.setRotation(LowerLineSection1, 0.034906585F, -0F, 0F);
		this.LowerBack5 = new ModelRenderer(this, 54, 45);
		this.LowerBack5.func_78793_a(0F, 0F, 0F);
		this.LowerBack5.func_78790_a(-1.5F, 8.3F, 1.5F, 3, 3, 1, 0F);
		this.ArmPanel3 = new ModelRenderer(this, 74, 16);
		this.ArmPanel3.func_78793_a(0F, 0F, 0F);
		this.ArmPanel3.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0F);
		this.Belt2 = new ModelRenderer(this, 13, 45);
		this.Belt2.func_78793_a(0F, 0F, 0F);
		this.Belt2.func_78790_a(-1F, 11.3F, -2.9F, 2, 1, 1, 0F);
		this.BackLeg3 = new ModelRenderer(this, 51, 58);
		this.BackLeg3.field_78809_i = true;
		this.BackLeg3.func_78793_a(0F, 0F, 0F);
		this.BackLeg3.func_78790_a(-1F, 2.5F, 1.1F, 1, 4, 1, 0F);
		this.setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0F);
		this.LowerCover1_1 = new ModelRenderer(this, 15, 32);
		this.LowerCover1_1.field_78809_i = true;
		this.LowerCover1_1.func_78793_a(0F, 0F, 0F);
		this.LowerCover1_1.func_78790_a(2.9F, 3F, -2.8F, 2, 2, 1, 0F);
		this.setRotation(LowerCover1_1, -0.00715585F, -0.015882496F, 0.41887903F);
		this.LeftLeg2 = new ModelRenderer(this, 20, 58);
		this.LeftLeg2.field_78809_i = true;
		this.LeftLeg2.func_78793_a(0F, 0F, 0F);
		this.LeftLeg2.func_78790_a(1.5F, 1F, -1.5F, 1, 3, 3, 0F);
		this.setRotation(LeftLeg2, 0F, -0F, 0.017453292F);

		// Each piece is handed to one parent with func_78792_a. A child is drawn in its parent's
		// space, so moving a piece to another root changes what it follows when that root is
		// posed, as well as where its box coordinates land.
		this.body1.func_78792_a(this.LowerBack1);
		this.leftleg1.func_78792_a(this.FrontLeg14);
		this.body1.func_78792_a(this.BackPlate10);
		this.leftarm1.func_78792_a(this.ArmPanel7);
		this.leftarm1.func_78792_a(this.ArmPanel8);
		this.body1.func_78792_a(this.ChestPiece3);
		this.head1.func_78792_a(this.Ear2);
		this.body1.func_78792_a(this.ChestPiece4);
		this.rightarm1.func_78792_a(this.ArmPanel19);
		this.rightarm1.func_78792_a(this.ArmPanel4);
		this.body1.func_78792_a(this.LowerBody1);
		this.body1.func_78792_a(this.BackPlate5);
		this.rightarm1.func_78792_a(this.Shoulder4);
		this.leftleg1.func_78792_a(this.BackLeg4);
		this.head1.func_78792_a(this.Helmet3);
		this.leftleg1.func_78792_a(this.LeftLeg3);
		this.body1.func_78792_a(this.LowerLineSection2);
		this.body1.func_78792_a(this.ArcCover3);
		this.body1.func_78792_a(this.LowerCover2);
		this.body1.func_78792_a(this.BackPlate3);
		this.body1.func_78792_a(this.ChestPiece7);
		this.body1.func_78792_a(this.LowerBody2);
		this.body1.func_78792_a(this.LowerBody6);
		this.leftarm1.func_78792_a(this.ArmPanel10);
		this.body1.func_78792_a(this.BackPlate8);
		this.body1.func_78792_a(this.LowerCover3_1);
		this.body1.func_78792_a(this.LowerCover3);
		this.head1.func_78792_a(this.Helmet4);
		this.body1.func_78792_a(this.BackPlate7);
		this.body1.func_78792_a(this.LowerCover2_1);
		this.leftarm1.func_78792_a(this.ArmPanel20);
		this.head1.func_78792_a(this.Helmet6);
		this.leftarm1.func_78792_a(this.Shoulder6);
		this.leftarm1.func_78792_a(this.ArmPanel21);
		this.rightleg1.func_78792_a(this.RightLeg3);
		// This builds a chain: Faceplate3 hangs under Faceplate2, which hangs under Faceplate1,
		// which hangs under head1. Because of the chain, renderFacePlate's changes to Faceplate1
		// also move the two smaller faceplate pieces.
		this.Faceplate2.func_78792_a(this.Faceplate3);
		this.rightleg1.func_78792_a(this.RightLeg1);
		this.rightleg1.func_78792_a(this.FrontLeg1);
		this.head1.func_78792_a(this.Helmet2);
		this.leftarm1.func_78792_a(this.ArmPanel9);
		this.rightarm1.func_78792_a(this.Shoulder5);
		this.body1.func_78792_a(this.LowerBack4);
		this.body1.func_78792_a(this.BackPlate4);
		this.rightarm1.func_78792_a(this.ArmPanel11);
		this.head1.func_78792_a(this.Ear1);
		this.body1.func_78792_a(this.LowerBody4);
		this.leftleg1.func_78792_a(this.FrontLeg12);
		this.leftarm1.func_78792_a(this.ShoulderPad2);
		this.rightleg1.func_78792_a(this.BackLeg8);
		this.body1.func_78792_a(this.LowerBody5);
		this.body1.func_78792_a(this.LowerCover1);
		this.rightarm1.func_78792_a(this.ShoulderPad1);
		this.rightleg1.func_78792_a(this.BackLeg10);
		this.leftarm1.func_78792_a(this.Shoulder8);
		this.rightleg1.func_78792_a(this.FrontLeg7);
		this.rightarm1.func_78792_a(this.Shoulder2);
		this.body1.func_78792_a(this.ArcReactor);
		this.body1.func_78792_a(this.ArcCover2);
		this.rightarm1.func_78792_a(this.ArmPanel17);
		this.rightleg1.func_78792_a(this.FrontLeg13);
		this.body1.func_78792_a(this.ChestPiece1);
		this.head1.func_78792_a(this.Helmet5);
		this.leftarm1.func_78792_a(this.ArmPanel22);
		this.rightleg1.func_78792_a(this.FrontLeg9);
		this.rightleg1.func_78792_a(this.BackLeg9);
		this.leftleg1.func_78792_a(this.FrontLeg4);
		this.rightleg1.func_78792_a(this.RightLeg2);
		this.leftleg1.func_78792_a(this.BackLeg2);
		this.rightarm1.func_78792_a(this.ArmPanel1);
		this.body1.func_78792_a(this.ArcCover1);
		this.body1.func_78792_a(this.Spine1);
		this.body1.func_78792_a(this.BackPlate1);
		this.rightleg1.func_78792_a(this.FrontLeg11);
		this.leftarm1.func_78792_a(this.ArmPanel15);
		this.rightleg1.func_78792_a(this.BackLeg7);
		this.body1.func_78792_a(this.ChestPiece5);
		this.leftleg1.func_78792_a(this.BackLeg1);
		this.leftarm1.func_78792_a(this.ArmPanel16);
		this.leftleg1.func_78792_a(this.LeftLeg1);
		this.leftleg1.func_78792_a(this.FrontLeg6);
		this.body1.func_78792_a(this.ChestPiece2);
		this.rightarm1.func_78792_a(this.ArmPanel18);
		this.leftleg1.func_78792_a(this.FrontLeg10);
		this.rightarm1.func_78792_a(this.ArmPanel12);
		this.Faceplate1.func_78792_a(this.Faceplate2);
		this.body1.func_78792_a(this.BackPlate2);
		this.head1.func_78792_a(this.Helmet1);
		this.body1.func_78792_a(this.LowerBody7);
		this.body1.func_78792_a(this.LowerBodyFlat);
		this.body1.func_78792_a(this.BackPlate9);
		this.rightleg1.func_78792_a(this.FrontLeg3);
		this.leftarm1.func_78792_a(this.ArmPanel14);
		this.rightleg1.func_78792_a(this.FrontLeg5);
		this.body1.func_78792_a(this.LowerBack3);
		this.leftarm1.func_78792_a(this.Shoulder7);
		this.body1.func_78792_a(this.LowerBack2);
		this.leftleg1.func_78792_a(this.FrontLeg2);
		this.body1.func_78792_a(this.ChestPiece6);
		this.rightarm1.func_78792_a(this.ArmPanel2);
		this.rightarm1.func_78792_a(this.ArmPanel5);
		this.leftleg1.func_78792_a(this.FrontLeg8);
		this.leftleg1.func_78792_a(this.BackLeg5);
		this.rightleg1.func_78792_a(this.BackLeg6);
		this.rightarm1.func_78792_a(this.ArmPanel13);
		this.body1.func_78792_a(this.LowerBody3);
		this.leftarm1.func_78792_a(this.ArmPanel6);
		this.body1.func_78792_a(this.BackPlate6);
		this.body1.func_78792_a(this.Spine2);
		this.body1.func_78792_a(this.Belt1);
		// Faceplate1 joins head1 here. Only Faceplate1 hangs directly under head1, while
		// Faceplate2 and Faceplate3 reach head1 through it.
		this.head1.func_78792_a(this.Faceplate1);
		this.body1.func_78792_a(this.LowerLineSection1);
		this.body1.func_78792_a(this.LowerBack5);
		this.rightarm1.func_78792_a(this.ArmPanel3);
		this.body1.func_78792_a(this.Belt2);
		this.leftleg1.func_78792_a(this.BackLeg3);
		this.body1.func_78792_a(this.LowerCover1_1);
		this.leftleg1.func_78792_a(this.LeftLeg2);

		// The roots are attached last, after all their children. The pairing goes by field: head1
		// to field_78116_c, body1 to field_78115_e, rightarm1 to field_78112_f, leftarm1 to
		// field_78113_g, rightleg1 to field_78123_h and leftleg1 to field_78124_i. Nothing checks
		// that a root lands on the matching part.
		this.field_78116_c.func_78792_a(this.head1);
		this.field_78115_e.func_78792_a(this.body1);
		this.field_78112_f.func_78792_a(this.rightarm1);
		this.field_78113_g.func_78792_a(this.leftarm1);
		this.field_78123_h.func_78792_a(this.rightleg1);
		this.field_78124_i.func_78792_a(this.leftleg1);
	}

	/**
	 * The call order matters: the faceplate is set first, then the armour pass is drawn, then the
	 * lights pass is drawn on top of it.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		// Runs before either pass so that both draw Faceplate1 with the values chosen for this
		// entity. If it ran after the inherited call, the armour pass would show the previous
		// call's faceplate position.
		renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Draws the armour with whatever texture the caller has bound at this point.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Must follow the armour pass, because the lights pass blends onto colour that has already
		// been drawn and writes no depth of its own.
		renderLights(entity, "mark5", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// func_78087_a receives the entity only after both passes have drawn.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Writes the three angles (radians) straight onto the piece, replacing any earlier values. The
	 * constructor is the only caller, so these are the rest angles each piece starts with.
	 * Faceplate1 never goes through this helper, and its x angle is set each frame by
	 * renderFacePlate instead.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Draws the whole model a second time with the lights texture. For a player, the pass runs
	 * only when all of these hold: the character is IronMan, armour slot 2 holds an item with a
	 * tag, the tag's "Powered" integer is 0, and getMark5Stage returns 0 or 34. Any entity that is
	 * not a player gets the pass without checks.
	 */
	public void renderLights(Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		// Read before any branch, even when no pass ends up drawn, so the texture bound before the
		// lights pass can be rebound by id afterwards.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();

		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;

			if (LegendsHelper.getCharacter(player) instanceof IronMan) {
				// An empty slot or an item with no tag compound stops here, so no lights are drawn
				// for it.
				ItemStack currentItem = player.func_82169_q(2);
				if (currentItem != null && currentItem.func_77942_o()) {
					// Only a "Powered" value of exactly 0 lets the pass run; any other integer
					// skips it.
					if (currentItem.func_77978_p().func_74762_e("Powered") == 0) {
						// Only stages 0 and 34 draw the lights, and every other stage skips the
						// pass. getMark5Stage may be called twice for one check.
						if (PlayerHelper.getMark5Stage(player) == 34 || PlayerHelper.getMark5Stage(player) == 0) {
							// Every state change in this block is undone before the block ends.
							// glPushMatrix here is matched by glPopMatrix further down, so the
							// caller's matrix stack is left balanced.
							GL11.glPushMatrix();
							mc.field_71446_o.func_110577_a(lights);
							// With depth writes off, the overlay leaves the depth values from the
							// armour pass as they were.
							GL11.glDepthMask(false);
							GL11.glEnable(GL11.GL_BLEND);
							// Alpha-blends the lights texture over the armour already drawn.
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
							// A very low alpha cutoff keeps even faint texels of the lights
							// texture. It is raised back to 0.1 after the draw.
							GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
							// Lighting is off for the pass, and LegendsRenderHelper.setLighting
							// gets the fixed value 61680, not anything derived from the entity.
							// resetLighting undoes it right after the draw.
							GL11.glDisable(GL11.GL_LIGHTING);
							LegendsRenderHelper.setLighting(61680);
							// Same geometry and pose as the armour pass, including this frame's
							// faceplate values, but drawn with the lights texture bound.
							super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
							LegendsRenderHelper.resetLighting();
							GL11.glEnable(GL11.GL_LIGHTING);
							// Rebinds the texture id captured at the top of the method, so the
							// texture the caller had bound is current again when rendering
							// continues.
							GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
							// The alpha cutoff, lighting, depth writes and blending are restored
							// to fixed values (0.1, on, on, off), not to whatever was in effect
							// before. A caller that had blending enabled leaves with it disabled.
							GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
							GL11.glPopMatrix();
							GL11.glDepthMask(true);
							GL11.glDisable(GL11.GL_BLEND);
						}
					}
				}
			}
		}
		else {
			// Any entity that is not a player lands here, and so does a null entity, because
			// instanceof is false for null. This branch repeats the player branch's state sequence
			// with no checks, so the two copies need to be changed together.
			GL11.glPushMatrix();
			mc.field_71446_o.func_110577_a(lights);
			GL11.glDepthMask(false);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
			GL11.glDisable(GL11.GL_LIGHTING);
			LegendsRenderHelper.setLighting(61680);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
			GL11.glPopMatrix();
			GL11.glDepthMask(true);
			GL11.glDisable(GL11.GL_BLEND);
		}
	}

	/**
	 * Places Faceplate1 according to the helmet stage by writing field_82907_q, field_82908_p and
	 * the x angle field_78795_f. Stage 1 gives (-0.1, -0.05, -0.1), stage 2 gives (-0.2, -0.05,
	 * -0.5), and stages 3 and 4 both give (-0.4, -0.1, -1). Any other stage, including 0, resets
	 * all three to 0.
	 */
	public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			// A player not wearing the suit gets no change at all, so Faceplate1 keeps the values
			// from the previous call on this model.
			if(SuitCheckerHelper.isWearingIronMan(player)){
				// getHelmetStage may be called up to four times while the chain of checks runs.
				if(PlayerHelper.getHelmetStage(player) == 1){
					this.Faceplate1.field_82907_q = -0.1f;
					this.Faceplate1.field_82908_p = -0.05f;
					this.Faceplate1.field_78795_f = -0.1f;
				}
				else if(PlayerHelper.getHelmetStage(player) == 2){
					this.Faceplate1.field_82907_q = -0.2f;
					this.Faceplate1.field_82908_p = -0.05f;
					// An x angle of -0.5 rad is about -28.6 degrees. Because Faceplate2 and
					// Faceplate3 hang under Faceplate1, they turn with it.
					this.Faceplate1.field_78795_f = -0.5f;
				}
				else if(PlayerHelper.getHelmetStage(player) == 3){
					this.Faceplate1.field_82907_q = -0.4f;
					this.Faceplate1.field_82908_p = -0.1f;
					// An x angle of -1 rad is about -57.3 degrees, the largest turn the faceplate
					// takes, and it comes with the largest offsets.
					this.Faceplate1.field_78795_f = -1f;
				}
				else if(PlayerHelper.getHelmetStage(player) == 4){
					this.Faceplate1.field_82907_q = -0.4f;
					this.Faceplate1.field_82908_p = -0.1f;
					this.Faceplate1.field_78795_f = -1f;
				}
				else{
					this.Faceplate1.field_82907_q = 0f;
					this.Faceplate1.field_82908_p = 0f;
					this.Faceplate1.field_78795_f = 0f;
				}
			}
		}
		else{
			// Entities that are not players, and a null entity, always get the zero position.
			// Without this reset they would keep whatever values a player last left on the model.
			this.Faceplate1.field_82907_q = 0f;
			this.Faceplate1.field_82908_p = 0f;
			this.Faceplate1.field_78795_f = 0f;
		}
	}
}
