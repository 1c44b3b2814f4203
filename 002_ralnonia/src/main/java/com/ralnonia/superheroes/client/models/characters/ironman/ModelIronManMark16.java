/*
 * Builds and draws a layered armor model on top of the player model it extends. The constructor
 * creates more than two hundred and fifty small textured boxes, gives each a fixed position and
 * tilt, and hangs them under six root parts. Those roots are attached to the inherited head, body,
 * arm and leg parts, so every piece follows the poses written into those parts. At draw time,
 * func_78088_a tilts a flying EntityIronManArmor, runs renderFacePlate to place the face group for
 * the player's helmet stage, lets the parent draw, applies poses through func_78087_a, and finally
 * has renderLights draw the same geometry again with a lights texture, blended and unlit. A
 * cloaking player takes a separate single blended pass instead. Between calls the parts share pose
 * and offset state, above all Faceplate1's, which renderFacePlate rewrites on most paths.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.management.properties.LegendsProperties;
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

public class ModelIronManMark16 extends ModelPlayer {

	/**
	 * Texture for the lights pass. renderLights binds it for every entity that is not a player,
	 * and for a player whose MARK_ALT property is false.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark16/mark16_lights.png");
	/**
	 * Alternate lights texture, bound by renderLights when LegendsProperties.MARK_ALT is true for
	 * the player. Both lights textures are drawn over the same boxes as the suit texture, so their
	 * layout has to match the texture corners given to each part in the constructor.
	 */
	private static ResourceLocation lights_red = new ResourceLocation("sum", "textures/models/armors/ironman/mark16/mark16_red_lights.png");
	private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark16/mark16_guns.png");

	/**
	 * The six roots of the armor tree: a full 8x8x8 head box, an 8x12x4 body box and 4x12x4 boxes
	 * for each limb. At the end of the constructor each one is attached to the matching inherited
	 * part, and every detail piece hangs somewhere below one of them.
	 */
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	/**
	 * Detail pieces. A name only hints at placement. The parent a piece follows is fixed by the
	 * attach calls after all boxes are built, so a Wing piece can hang under a shoulder pad and a
	 * Light piece under an arm or leg plate rather than under the body.
	 */
	public ModelRenderer Faceplate1;
	public ModelRenderer Helmet1;
	public ModelRenderer Helmet8;
	public ModelRenderer Vent1;
	public ModelRenderer Vent2;
	public ModelRenderer Faceplate2;
	public ModelRenderer Faceplate4;
	public ModelRenderer Faceplate5;
	public ModelRenderer Eye1;
	public ModelRenderer Eye4;
	public ModelRenderer Faceplate8;
	public ModelRenderer Faceplate9;
	public ModelRenderer Faceplate10;
	public ModelRenderer Faceplate11;
	public ModelRenderer Faceplate12;
	public ModelRenderer Faceplate13;
	public ModelRenderer FaceplatePart1;
	public ModelRenderer FaceplatePart2;
	public ModelRenderer Faceplate3;
	public ModelRenderer Faceplate6;
	public ModelRenderer Faceplate7;
	public ModelRenderer Eye2;
	public ModelRenderer Eye3;
	public ModelRenderer Eye5;
	public ModelRenderer Eye6;
	public ModelRenderer Helmet2;
	public ModelRenderer Helmet3;
	public ModelRenderer Helmet4;
	public ModelRenderer Helmet5;
	public ModelRenderer Helmet6;
	public ModelRenderer Helmet7;
	public ModelRenderer Helmet9;
	public ModelRenderer Helmet10;
	public ModelRenderer Helmet11;
	public ModelRenderer Helmet12;
	public ModelRenderer Helmet13;
	public ModelRenderer Helmet14;
	public ModelRenderer ArcReactor;
	public ModelRenderer Belt1;
	public ModelRenderer Gold1;
	public ModelRenderer Side1;
	public ModelRenderer Side7;
	public ModelRenderer Shoulderpad1;
	public ModelRenderer Shoulderpad7;
	public ModelRenderer Gold2;
	public ModelRenderer Backbelt1;
	public ModelRenderer Side13;
	public ModelRenderer Side15;
	public ModelRenderer Back1;
	public ModelRenderer Back6;
	public ModelRenderer Chest1;
	public ModelRenderer Chest4;
	public ModelRenderer Chest5;
	public ModelRenderer Chest6;
	public ModelRenderer Chest7;
	public ModelRenderer Chest8;
	public ModelRenderer ChestLight1;
	public ModelRenderer ChestLight2;
	public ModelRenderer Chest2;
	public ModelRenderer Chest3;
	public ModelRenderer Chest45;
	public ModelRenderer Chest75;
	public ModelRenderer Chest9;
	public ModelRenderer Chest10;
	public ModelRenderer Belt2;
	public ModelRenderer Belt4;
	public ModelRenderer Belt6;
	public ModelRenderer Belt8;
	public ModelRenderer Belt3;
	public ModelRenderer Belt5;
	public ModelRenderer Belt7;
	public ModelRenderer Belt9;
	public ModelRenderer Lower1;
	public ModelRenderer Lower2;
	public ModelRenderer Lower3;
	public ModelRenderer Lower4;
	public ModelRenderer Lower5;
	public ModelRenderer Lower6;
	public ModelRenderer Lower7;
	public ModelRenderer Light1;
	public ModelRenderer Lower8;
	public ModelRenderer Lower11;
	public ModelRenderer Lower9;
	public ModelRenderer Lower10;
	public ModelRenderer Lower12;
	public ModelRenderer Lower13;
	public ModelRenderer Side2;
	public ModelRenderer Side3;
	public ModelRenderer Side5;
	public ModelRenderer Side4;
	public ModelRenderer Side6;
	public ModelRenderer Side8;
	public ModelRenderer Side9;
	public ModelRenderer Side11;
	public ModelRenderer Side10;
	public ModelRenderer Side12;
	public ModelRenderer Shoulderpad2;
	public ModelRenderer Shoulderpad3;
	public ModelRenderer Shoulderpad5;
	public ModelRenderer Shoulderpad6;
	public ModelRenderer Vent3;
	public ModelRenderer Wing1;
	public ModelRenderer Shoulderpad4;
	public ModelRenderer Wing2;
	public ModelRenderer Wing3;
	public ModelRenderer Wing4;
	public ModelRenderer Wing5;
	public ModelRenderer Wing6;
	public ModelRenderer Shoulderpad8;
	public ModelRenderer Shoulderpad9;
	public ModelRenderer Shoulderpad11;
	public ModelRenderer Shoulderpad12;
	public ModelRenderer Vent4;
	public ModelRenderer Wing7;
	public ModelRenderer Shoulderpad10;
	public ModelRenderer Wing8;
	public ModelRenderer Wing9;
	public ModelRenderer Wing10;
	public ModelRenderer Wing11;
	public ModelRenderer Wing12;
	public ModelRenderer Gold3;
	public ModelRenderer Gold4;
	public ModelRenderer Gold5;
	public ModelRenderer Backbelt2;
	public ModelRenderer Backbelt3;
	public ModelRenderer Backbelt4;
	public ModelRenderer Backbelt5;
	public ModelRenderer Backbelt6;
	public ModelRenderer Backbelt7;
	public ModelRenderer Side14;
	public ModelRenderer Gold6;
	public ModelRenderer Side16;
	public ModelRenderer Gold7;
	public ModelRenderer Jet1;
	public ModelRenderer Back2;
	public ModelRenderer Back3;
	public ModelRenderer Jet2;
	public ModelRenderer Jet3;
	public ModelRenderer Wing13;
	public ModelRenderer Wing14;
	public ModelRenderer LowerJet1;
	public ModelRenderer Spine1;
	public ModelRenderer Back2_1;
	public ModelRenderer Jet4;
	public ModelRenderer Jet5;
	public ModelRenderer Spine2;
	public ModelRenderer Spine3;
	public ModelRenderer Spine4;
	public ModelRenderer Back3_1;
	public ModelRenderer Back4;
	public ModelRenderer Back5;
	public ModelRenderer Back7;
	public ModelRenderer Back8;
	public ModelRenderer Back9;
	public ModelRenderer UpperShoulder1;
	public ModelRenderer Shoulder1;
	public ModelRenderer Arm1;
	public ModelRenderer Gauntlet1;
	public ModelRenderer UpperShoulder2;
	public ModelRenderer UpperShoulder4;
	public ModelRenderer UpperShoulder6;
	public ModelRenderer UpperShoulder3;
	public ModelRenderer UpperShoulder5;
	public ModelRenderer Shoulder2;
	public ModelRenderer Shoulder4;
	public ModelRenderer Shoulder6;
	public ModelRenderer Shoulder3;
	public ModelRenderer Shoulder5;
	public ModelRenderer Shoulder7;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Light2;
	public ModelRenderer Arm7;
	public ModelRenderer Gauntlet2;
	public ModelRenderer Gauntlet3;
	public ModelRenderer Gauntlet4;
	public ModelRenderer Gauntlet5;
	public ModelRenderer Gauntlet6;
	public ModelRenderer Gauntlet7;
	public ModelRenderer UpperShoulder7;
	public ModelRenderer Shoulder8;
	public ModelRenderer Arm8;
	public ModelRenderer Gauntlet8;
	public ModelRenderer UpperShoulder8;
	public ModelRenderer UpperShoulder10;
	public ModelRenderer UpperShoulder12;
	public ModelRenderer UpperShoulder9;
	public ModelRenderer UpperShoulder11;
	public ModelRenderer Shoulder9;
	public ModelRenderer Shoulder11;
	public ModelRenderer Shoulder13;
	public ModelRenderer Shoulder10;
	public ModelRenderer Shoulder12;
	public ModelRenderer Shoulder14;
	public ModelRenderer Arm9;
	public ModelRenderer Arm10;
	public ModelRenderer Arm11;
	/**
	 * The only part created at its declaration. Field initializers run right after super(...)
	 * returns, so Arm12 already exists when the constructor body configures it. It shares texture
	 * corner (42,57) with Arm4, Arm5, Arm6, Arm11 and Arm13.
	 */
	public ModelRenderer Arm12 = new ModelRenderer(this, 42, 57);
	public ModelRenderer Arm13;
	public ModelRenderer Light3;
	public ModelRenderer Arm14;
	public ModelRenderer Gauntlet9;
	public ModelRenderer Gauntlet10;
	public ModelRenderer Gauntlet11;
	public ModelRenderer Gauntlet12;
	public ModelRenderer Gauntlet13;
	public ModelRenderer Gauntlet14;
	public ModelRenderer Leg1;
	public ModelRenderer Backleg1;
	public ModelRenderer Boot1;
	public ModelRenderer Leg2;
	public ModelRenderer Leg3;
	public ModelRenderer Leg5;
	public ModelRenderer Leg7;
	public ModelRenderer Leg8;
	public ModelRenderer Leg11;
	public ModelRenderer Leg12;
	public ModelRenderer Leg4;
	public ModelRenderer Leg6;
	public ModelRenderer Leg9;
	public ModelRenderer Leg10;
	public ModelRenderer Light4;
	public ModelRenderer Leg13;
	public ModelRenderer Leg14;
	public ModelRenderer Leg15;
	public ModelRenderer Backleg2;
	public ModelRenderer Backleg3;
	public ModelRenderer Backleg4;
	public ModelRenderer Backleg5;
	public ModelRenderer Boot2;
	public ModelRenderer Leg16;
	public ModelRenderer Backleg6;
	public ModelRenderer Boot3;
	public ModelRenderer Leg17;
	public ModelRenderer Leg18;
	public ModelRenderer Leg20;
	public ModelRenderer Leg22;
	public ModelRenderer Leg23;
	public ModelRenderer Leg26;
	public ModelRenderer Leg27;
	public ModelRenderer Leg19;
	public ModelRenderer Leg21;
	public ModelRenderer Leg24;
	public ModelRenderer Leg25;
	public ModelRenderer Light5;
	public ModelRenderer Leg28;
	public ModelRenderer Leg29;
	public ModelRenderer Leg30;
	public ModelRenderer Backleg7;
	public ModelRenderer Backleg8;
	public ModelRenderer Backleg9;
	public ModelRenderer Backleg10;
	public ModelRenderer Boot4;

	/**
	 * Each part follows one recipe: construct it with its texture corner (u, v), set its pivot,
	 * add one box given by its minimum corner and its width, height and depth in model pixels,
	 * then optionally give it a fixed tilt. Every box here is added with 0.0 inflation, so expand
	 * reaches only the parent constructor and does not enlarge these pieces.
	 */
	public ModelIronManMark16(float expand) {
		// The parent constructor has to run first. The inherited head, body, arm and leg parts
		// that the last six lines of this constructor attach to come from the parent.
		super(expand, 0, 64, 64);

		// Mirroring is read when a box is added, so on every mirrored part it is switched on
		// before the box call. If it were set afterwards, the box already added would stay
		// unmirrored. Mirrored parts are mostly the positive-x twins of negative-x pieces; Arm12
		// at x 1..3 pairs with Arm5 at x -3..-1.
		Arm12.field_78809_i = true;
		// A pivot of (0,0,0) puts this part's origin on its parent's origin, so the box
		// coordinates read directly in the parent's space. Most parts here keep that pivot, which
		// is why mirrored twins can simply negate their x range.
		Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		// Minimum corner (1.0, 1.5, -2.6) plus size 2, 3, 1 gives a box spanning x 1..3, y
		// 1.5..4.5 and z -2.6..-1.6. It hangs under Arm8 on the left-side arm root.
		Arm12.func_78790_a(1.0F, 1.5F, -2.6F, 2, 3, 1, 0.0F);

		// Boot4 hangs under Boot3, which is tilted -0.1367 rad about X, so this untilted box still
		// inherits that tilt through its parent. Boot2 on the other leg does the same under Boot1.
		Boot4 = new ModelRenderer(this, 35, 46);
		Boot4.field_78809_i = true;
		Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot4.func_78790_a(-1.6F, 9.2F, -0.9F, 3, 1, 1, 0.0F);

		Shoulder9 = new ModelRenderer(this, 43, 59);
		Shoulder9.field_78809_i = true;
		Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder9.func_78790_a(0.6F, -1.6F, -2.3F, 3, 1, 1, 0.0F);

		// Tilted 0.5462881 rad, about 31.3 degrees, about Z, and attached to ArcReactor. Its child
		// Chest75 adds its own 0.3642502 rad. Because every pivot in that chain sits at the same
		// origin, the two Z tilts simply add: 0.5462881 + 0.3642502 = 0.9105383 rad, roughly 52.2
		// degrees.
		Chest7 = new ModelRenderer(this, 3, 41);
		Chest7.field_78809_i = true;
		Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest7.func_78790_a(2.2F, -2.4F, -3.05F, 2, 3, 1, 0.0F);
		setRotation(Chest7, 0.0F, 0.0F, 0.5462881F);

		Arm13 = new ModelRenderer(this, 42, 57);
		Arm13.field_78809_i = true;
		Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm13.func_78790_a(-0.48F, 1.5F, -2.6F, 1, 3, 1, 0.0F);

		// Leg9 spans x -1.9..0.1 under Leg8. Its mirrored twin Leg24 spans x -0.1..1.9 under Leg23
		// on the other leg, the same box reflected across x = 0.
		Leg9 = new ModelRenderer(this, 52, 50);
		Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg9.func_78790_a(-1.9F, 4.0F, -2.36F, 2, 2, 2, 0.0F);

		Lower8 = new ModelRenderer(this, 23, 43);
		Lower8.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower8.func_78790_a(-1.5F, 8.4F, -2.63F, 3, 1, 1, 0.0F);

		// Gauntlet9 hangs under Gauntlet8, which sits on the left-side arm root. Gauntlet8
		// collects Gauntlet9 through Gauntlet14, just as Gauntlet1 collects Gauntlet2 through
		// Gauntlet7 on the other arm.
		Gauntlet9 = new ModelRenderer(this, 3, 41);
		Gauntlet9.field_78809_i = true;
		Gauntlet9.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet9.func_78790_a(1.3F, 5.0F, 1.4F, 2, 4, 1, 0.0F);

		// Back3 and Back2 form a mirrored pair under Back1. They span x -2.3..-1.3 and 1.3..2.3,
		// share the X tilt of 0.2731 rad and use opposite Z tilts of -0.5463 and +0.5463 rad.
		Back3 = new ModelRenderer(this, 0, 44);
		Back3.func_78793_a(0.0F, 0.0F, 0.0F);
		Back3.func_78790_a(-2.3F, -0.3F, 1.6F, 1, 3, 1, 0.0F);
		setRotation(Back3, 0.27314404F, 0.0F, -0.5462881F);

		// Eye5 hangs under Eye4, which hangs under Faceplate1. It therefore moves with every
		// offset and angle renderFacePlate gives the faceplate.
		Eye5 = new ModelRenderer(this, 11, 36);
		Eye5.field_78809_i = true;
		Eye5.func_78793_a(0.0F, 0.0F, 0.0F);
		Eye5.func_78790_a(1.3F, -5.4F, -4.28F, 2, 1, 1, 0.0F);
		setRotation(Eye5, 0.0F, 0.0F, -0.06684611F);

		// ChestLight1 and ChestLight2 are a mirrored pair under ArcReactor, spanning x -4.9..-3.9
		// and 3.9..4.9 with Z tilts of -0.4098 and +0.4098 rad.
		ChestLight1 = new ModelRenderer(this, 10, 46);
		ChestLight1.func_78793_a(0.0F, 0.0F, 0.0F);
		ChestLight1.func_78790_a(-4.9F, -2.5F, -3.16F, 1, 3, 1, 0.0F);
		setRotation(ChestLight1, 0.0F, 0.0F, -0.4098033F);

		// Lower2 mirrors Lower1: x -4.5..-1.5 against 1.5..4.5, with Z tilts of -0.7285 and
		// +0.7285 rad (about 41.7 degrees). Both hang under Gold1.
		Lower2 = new ModelRenderer(this, 22, 40);
		Lower2.field_78809_i = true;
		Lower2.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower2.func_78790_a(-4.5F, 6.3F, -2.7F, 3, 1, 1, 0.0F);
		setRotation(Lower2, 0.0F, 0.0F, -0.7285004F);

		Shoulder8 = new ModelRenderer(this, 43, 58);
		Shoulder8.field_78809_i = true;
		Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder8.func_78790_a(2.9F, -1.6F, -2.0F, 1, 2, 4, 0.0F);

		Spine4 = new ModelRenderer(this, 25, 45);
		Spine4.func_78793_a(0.0F, 0.0F, 0.0F);
		Spine4.func_78790_a(-0.5F, 7.2F, 1.3F, 1, 1, 1, 0.0F);

		Helmet13 = new ModelRenderer(this, 52, 33);
		Helmet13.field_78809_i = true;
		Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet13.func_78790_a(3.3F, -1.2F, 2.3F, 1, 1, 1, 0.0F);
		// 0.7853982 rad is 45 degrees. All six children of Helmet1 and all six of Helmet8 use this
		// tilt. Helmet13 hangs under Helmet8, so it first takes Helmet8's pivot (0,-1.9,-0.2) and
		// -0.0456 rad tilt, then adds its own 45 degrees about X.
		setRotation(Helmet13, 0.7853982F, 0.0F, 0.0F);

		Back2 = new ModelRenderer(this, 0, 44);
		Back2.field_78809_i = true;
		Back2.func_78793_a(0.0F, 0.0F, 0.0F);
		Back2.func_78790_a(1.3F, -0.3F, 1.6F, 1, 3, 1, 0.0F);
		setRotation(Back2, 0.27314404F, 0.0F, 0.5462881F);

		// Back6 and Back2_1 mirror each other. Their pivots are (-0.1,0,0.2) and (0.1,0,0.2),
		// their boxes span x -0.2..2.8 and -2.9..0.1, and their Y and Z tilts have opposite signs.
		// Their children Back7–Back9 and Back3_1, Back4, Back5 take these shifted pivots as their
		// origin.
		Back6 = new ModelRenderer(this, 32, 40);
		Back6.field_78809_i = true;
		Back6.func_78793_a(-0.1F, 0.0F, 0.2F);
		Back6.func_78790_a(-0.2F, 6.2F, 1.7F, 3, 1, 1, 0.0F);
		setRotation(Back6, 0.0F, 0.13665928F, -0.045553092F);

		// Wing10's pivot of -0.1 in Y is added to its parent Wing7's own -0.1, so the box sits 0.2
		// higher than its coordinates alone say. It also inherits Shoulderpad7's Z tilt above
		// that, and then applies its own -0.3643 rad about X.
		Wing10 = new ModelRenderer(this, 22, 57);
		Wing10.field_78809_i = true;
		Wing10.func_78793_a(0.0F, -0.1F, 0.0F);
		Wing10.func_78790_a(4.48F, -2.5F, 0.7F, 1, 4, 2, 0.0F);
		setRotation(Wing10, -0.3642502F, 0.0F, 0.0F);

		// Root of the face group. Faceplate2 to Faceplate13, both FaceplatePart pieces and all six
		// Eye pieces hang under it, directly or one level down, so renderFacePlate moves them all
		// by changing only this part. Its box spans z -4.3..-3.3, 0.3 in front of the head box's
		// front face at z -4.
		Faceplate1 = new ModelRenderer(this, 0, 32);
		Faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate1.func_78790_a(-3.0F, -3.7F, -4.3F, 6, 1, 1, 0.0F);

		// UpperShoulder12 hangs under UpperShoulder7, which is tilted 0.1367 rad about Z. That
		// tilt and this part's own 0.0456 rad both turn about the shared origin, giving about
		// 0.1822 rad in total.
		UpperShoulder12 = new ModelRenderer(this, 29, 53);
		UpperShoulder12.field_78809_i = true;
		UpperShoulder12.func_78793_a(0.0F, 0.0F, 0.0F);
		UpperShoulder12.func_78790_a(2.3F, -3.3F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(UpperShoulder12, 0.0F, 0.0F, 0.045553092F);

		// Wing7 is the mirror of Wing1: x 4.5..5.5 against -5.5..-4.5, each with a Y pivot of
		// -0.1. It hangs under Shoulderpad7 and carries Wing8 through Wing12, just as Wing1 under
		// Shoulderpad1 carries Wing2 through Wing6.
		Wing7 = new ModelRenderer(this, 22, 57);
		Wing7.field_78809_i = true;
		Wing7.func_78793_a(0.0F, -0.1F, 0.0F);
		Wing7.func_78790_a(4.5F, -2.2F, -1.5F, 1, 2, 3, 0.0F);

		Helmet5 = new ModelRenderer(this, 52, 33);
		Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet5.func_78790_a(-4.3F, -1.7F, 2.7F, 1, 1, 1, 0.0F);
		setRotation(Helmet5, 0.7853982F, 0.0F, 0.0F);

		// Arm3 hangs under Arm1 on the negative-x arm root. Its mirrored twin Arm10 under Arm8
		// spans x -0.96..3.04 against -3.04..0.96.
		Arm3 = new ModelRenderer(this, 52, 58);
		Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3.func_78790_a(-3.04F, 1.0F, 1.3F, 4, 1, 1, 0.0F);

		Side15 = new ModelRenderer(this, 32, 59);
		Side15.field_78809_i = true;
		Side15.func_78793_a(0.0F, 0.0F, 0.0F);
		Side15.func_78790_a(3.6F, 9.8F, -1.1F, 1, 2, 3, 0.0F);

		Helmet14 = new ModelRenderer(this, 52, 33);
		Helmet14.field_78809_i = true;
		Helmet14.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet14.func_78790_a(3.3F, -1.2F, 2.7F, 1, 1, 1, 0.0F);
		setRotation(Helmet14, 0.7853982F, 0.0F, 0.0F);

		Spine2 = new ModelRenderer(this, 25, 45);
		Spine2.func_78793_a(0.0F, 0.0F, 0.0F);
		Spine2.func_78790_a(-0.5F, 8.2F, 1.2F, 1, 1, 1, 0.0F);

		// The 0.2 Z pivot shifts this box and its child UpperShoulder11. UpperShoulder4 on the
		// other arm uses the same shift for UpperShoulder5, while UpperShoulder2 and
		// UpperShoulder8 use -0.2 for their children.
		UpperShoulder10 = new ModelRenderer(this, 29, 53);
		UpperShoulder10.field_78809_i = true;
		UpperShoulder10.func_78793_a(0.0F, 0.0F, 0.2F);
		UpperShoulder10.func_78790_a(0.7F, -3.2F, 1.3F, 2, 1, 1, 0.0F);

		// Side1 straddles the body's side face at x -4, spanning x -3.8..-2.8 before its 0.0911
		// rad Z tilt. Side3, Side5 and their children stack under it down the side. Side7 mirrors
		// this on the positive-x side.
		Side1 = new ModelRenderer(this, 0, 55);
		Side1.func_78793_a(0.0F, 0.0F, 0.0F);
		Side1.func_78790_a(-3.8F, 4.0F, -2.02F, 1, 3, 4, 0.0F);
		setRotation(Side1, 0.0F, 0.0F, 0.091106184F);

		Shoulder13 = new ModelRenderer(this, 43, 59);
		Shoulder13.field_78809_i = true;
		Shoulder13.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder13.func_78790_a(2.9F, -0.5F, -1.7F, 1, 1, 3, 0.0F);
		setRotation(Shoulder13, 0.0F, 0.0F, 0.2258456F);

		// Backleg1 on the negative-x leg root and Backleg6 on the other leg share the same box and
		// the same 0.1367 rad X tilt. Backleg6 is mirrored in texture only, because a 3-wide box
		// centred on x = 0 needs no change in position.
		Backleg1 = new ModelRenderer(this, 43, 58);
		Backleg1.func_78793_a(0.0F, 0.0F, 0.0F);
		Backleg1.func_78790_a(-1.5F, 6.9F, 0.3F, 3, 2, 1, 0.0F);
		setRotation(Backleg1, 0.13665928F, 0.0F, 0.0F);

		Arm9 = new ModelRenderer(this, 53, 58);
		Arm9.field_78809_i = true;
		Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm9.func_78790_a(2.2F, 1.0F, -2.1F, 1, 1, 4, 0.0F);

		Chest2 = new ModelRenderer(this, 0, 41);
		Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest2.func_78790_a(-2.0F, 2.0F, -3.1F, 1, 2, 1, 0.0F);

		// Boot1 is tilted -0.1367 rad about X. Its child Boot2 has no tilt of its own, but it
		// follows this one.
		Boot1 = new ModelRenderer(this, 35, 46);
		Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot1.func_78790_a(-1.6F, 10.2F, -1.1F, 3, 2, 1, 0.0F);
		setRotation(Boot1, -0.13665928F, 0.0F, 0.0F);

		Chest4 = new ModelRenderer(this, 3, 41);
		Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest4.func_78790_a(-4.2F, -2.4F, -3.05F, 2, 3, 1, 0.0F);
		setRotation(Chest4, 0.0F, 0.0F, -0.5462881F);

		Helmet11 = new ModelRenderer(this, 52, 33);
		Helmet11.field_78809_i = true;
		Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet11.func_78790_a(3.3F, -2.4F, 1.5F, 1, 1, 1, 0.0F);
		setRotation(Helmet11, 0.7853982F, 0.0F, 0.0F);

		Light2 = new ModelRenderer(this, 40, 54);
		Light2.func_78793_a(0.0F, 0.0F, 0.0F);
		Light2.func_78790_a(-1.0F, 2.0F, -2.5F, 1, 2, 1, 0.0F);

		Lower4 = new ModelRenderer(this, 22, 40);
		Lower4.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower4.func_78790_a(0.5F, 6.7F, -2.68F, 1, 1, 1, 0.0F);

		Side3 = new ModelRenderer(this, 0, 55);
		Side3.func_78793_a(0.0F, 0.0F, 0.0F);
		Side3.func_78790_a(-3.6F, 7.0F, -2.02F, 1, 1, 4, 0.0F);

		Faceplate5 = new ModelRenderer(this, 1, 34);
		Faceplate5.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate5.func_78790_a(-3.0F, -5.7F, -4.3F, 6, 1, 1, 0.0F);

		// Negative-x arm root, box x -3..1 with a pivot at the origin. Arm1, Gauntlet1,
		// UpperShoulder1 and Shoulder1 head the pieces that follow this arm's pose.
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		Arm6 = new ModelRenderer(this, 42, 57);
		Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6.func_78790_a(-0.48F, 1.5F, -2.6F, 1, 3, 1, 0.0F);

		Side4 = new ModelRenderer(this, 2, 55);
		Side4.func_78793_a(0.0F, 0.0F, 0.0F);
		Side4.func_78790_a(-3.58F, 7.2F, -1.32F, 1, 1, 1, 0.0F);
		setRotation(Side4, -0.13665928F, 0.0F, 0.0F);

		// Jet1 is the centre jet, x -1..1, tilted 0.1367 rad about X under Back1. Jet2 and Jet3
		// flank it at x -3..-1 and 1..3 with the same tilt and a 0.1 Z pivot.
		Jet1 = new ModelRenderer(this, 10, 50);
		Jet1.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet1.func_78790_a(-1.0F, 1.9F, 0.9F, 2, 4, 2, 0.0F);
		setRotation(Jet1, 0.13665928F, 0.0F, 0.0F);

		// Jet4 hangs under Jet2, so its -0.0911 rad X tilt is added to Jet2's 0.1367 rad about the
		// same axis: 0.1367 - 0.0911 = 0.0456 rad net. Jet5 under Jet3 mirrors it at x 0.98..2.98.
		Jet4 = new ModelRenderer(this, 15, 45);
		Jet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet4.func_78790_a(-2.98F, 5.3F, 1.8F, 2, 1, 1, 0.0F);
		setRotation(Jet4, -0.091106184F, 0.0F, 0.0F);

		Back1 = new ModelRenderer(this, 0, 43);
		Back1.func_78793_a(0.0F, 0.0F, 0.0F);
		Back1.func_78790_a(-1.0F, 0.0F, 1.5F, 2, 1, 1, 0.0F);

		Backleg6 = new ModelRenderer(this, 43, 58);
		Backleg6.field_78809_i = true;
		Backleg6.func_78793_a(0.0F, 0.0F, 0.0F);
		Backleg6.func_78790_a(-1.5F, 6.9F, 0.3F, 3, 2, 1, 0.0F);
		setRotation(Backleg6, 0.13665928F, 0.0F, 0.0F);

		Belt3 = new ModelRenderer(this, 0, 44);
		Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3.func_78790_a(-1.4F, 10.5F, -2.88F, 3, 1, 1, 0.0F);

		// Vent2 and Vent1 are a mirrored pair attached straight to the head root, not to
		// Faceplate1, so they stay put when the faceplate moves. Their boxes span x -1.13..-0.13
		// and 0.13..1.13, with Z tilts of +0.1367 and -0.1367 rad.
		Vent2 = new ModelRenderer(this, 14, 32);
		Vent2.field_78809_i = true;
		Vent2.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent2.func_78790_a(-1.13F, -7.9F, -4.3F, 1, 1, 2, 0.0F);
		setRotation(Vent2, -0.091106184F, 0.0F, 0.13665928F);

		Shoulderpad9 = new ModelRenderer(this, 32, 34);
		Shoulderpad9.field_78809_i = true;
		Shoulderpad9.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad9.func_78790_a(3.9F, -0.7F, -2.5F, 2, 1, 1, 0.0F);

		Light4 = new ModelRenderer(this, 44, 54);
		Light4.field_78809_i = true;
		Light4.func_78793_a(0.0F, 0.0F, 0.0F);
		Light4.func_78790_a(-0.1F, 4.0F, -2.23F, 1, 2, 1, 0.0F);

		Back4 = new ModelRenderer(this, 32, 40);
		Back4.func_78793_a(0.0F, 0.0F, 0.0F);
		Back4.func_78790_a(-2.8F, 8.2F, 1.5F, 3, 1, 1, 0.0F);

		Gauntlet8 = new ModelRenderer(this, 3, 41);
		Gauntlet8.field_78809_i = true;
		Gauntlet8.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet8.func_78790_a(0.0F, 4.9F, 1.6F, 2, 4, 1, 0.0F);

		// Gold1's pivot is pushed 0.1 along Z. Every Lower piece and Light1 hang under it,
		// directly or through Lower8 and Lower11, so they all take that same 0.1 shift on top of
		// their own coordinates.
		Gold1 = new ModelRenderer(this, 11, 42);
		Gold1.func_78793_a(0.0F, 0.0F, 0.1F);
		Gold1.func_78790_a(-1.5F, 5.4F, -2.6F, 3, 2, 1, 0.0F);

		Backleg10 = new ModelRenderer(this, 43, 58);
		Backleg10.field_78809_i = true;
		Backleg10.func_78793_a(0.0F, 0.0F, 0.0F);
		Backleg10.func_78790_a(1.28F, 8.5F, -0.3F, 1, 1, 4, 0.0F);
		setRotation(Backleg10, -0.27314404F, 0.0F, 0.0F);

		Helmet6 = new ModelRenderer(this, 52, 33);
		Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet6.func_78790_a(-4.3F, -1.2F, 2.3F, 1, 1, 1, 0.0F);
		setRotation(Helmet6, 0.7853982F, 0.0F, 0.0F);

		Chest3 = new ModelRenderer(this, 0, 41);
		Chest3.field_78809_i = true;
		Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest3.func_78790_a(1.0F, 2.0F, -3.1F, 1, 2, 1, 0.0F);

		UpperShoulder2 = new ModelRenderer(this, 29, 53);
		UpperShoulder2.func_78793_a(0.0F, 0.0F, -0.2F);
		UpperShoulder2.func_78790_a(-2.7F, -3.2F, -2.3F, 2, 1, 1, 0.0F);

		UpperShoulder11 = new ModelRenderer(this, 29, 53);
		UpperShoulder11.field_78809_i = true;
		UpperShoulder11.func_78793_a(0.0F, 0.0F, 0.0F);
		UpperShoulder11.func_78790_a(-0.1F, -3.1F, 1.28F, 2, 1, 1, 0.0F);
		setRotation(UpperShoulder11, 0.0F, 0.0F, 0.27314404F);

		Arm10 = new ModelRenderer(this, 52, 58);
		Arm10.field_78809_i = true;
		Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm10.func_78790_a(-0.96F, 1.0F, 1.3F, 4, 1, 1, 0.0F);

		Gauntlet5 = new ModelRenderer(this, 3, 41);
		Gauntlet5.field_78809_i = true;
		Gauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet5.func_78790_a(-0.7F, 5.0F, 1.4F, 2, 4, 1, 0.0F);

		Lower6 = new ModelRenderer(this, 22, 40);
		Lower6.field_78809_i = true;
		Lower6.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower6.func_78790_a(1.5F, 5.4F, -2.66F, 1, 2, 1, 0.0F);

		Arm1 = new ModelRenderer(this, 52, 59);
		Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1.func_78790_a(-2.5F, 1.0F, -2.3F, 3, 3, 1, 0.0F);

		Side9 = new ModelRenderer(this, 0, 55);
		Side9.field_78809_i = true;
		Side9.func_78793_a(0.0F, 0.0F, 0.0F);
		Side9.func_78790_a(2.6F, 7.0F, -2.02F, 1, 1, 4, 0.0F);

		Gauntlet13 = new ModelRenderer(this, 2, 42);
		Gauntlet13.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet13.func_78790_a(-1.4F, 5.0F, -1.2F, 1, 4, 3, 0.0F);

		Shoulder11 = new ModelRenderer(this, 43, 59);
		Shoulder11.field_78809_i = true;
		Shoulder11.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder11.func_78790_a(0.6F, -1.6F, 1.3F, 3, 1, 1, 0.0F);

		Back5 = new ModelRenderer(this, 32, 42);
		Back5.func_78793_a(0.0F, 0.0F, 0.0F);
		Back5.func_78790_a(-2.8F, 9.2F, 1.6F, 3, 1, 1, 0.0F);

		Eye4 = new ModelRenderer(this, 45, 32);
		Eye4.func_78793_a(0.0F, 0.0F, 0.0F);
		Eye4.func_78790_a(1.0F, -4.7F, -4.26F, 2, 1, 1, 0.0F);

		Shoulder3 = new ModelRenderer(this, 43, 59);
		Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder3.func_78790_a(-3.2F, -1.7F, -2.28F, 2, 1, 1, 0.0F);
		setRotation(Shoulder3, 0.0F, 0.0F, -0.31869712F);

		Arm8 = new ModelRenderer(this, 52, 58);
		Arm8.field_78809_i = true;
		Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8.func_78790_a(-0.5F, 1.0F, -2.3F, 3, 3, 1, 0.0F);

		// Wing13 and Wing14 sit on the back under Back1 at x 1.6..2.6 and -2.6..-1.6, with
		// opposite Z tilts of ±0.2276 rad. They are not part of the shoulder-mounted Wing groups.
		Wing13 = new ModelRenderer(this, 24, 60);
		Wing13.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing13.func_78790_a(1.6F, 3.4F, 1.7F, 1, 3, 1, 0.0F);
		setRotation(Wing13, 0.0F, 0.0F, -0.22759093F);

		Belt9 = new ModelRenderer(this, 11, 59);
		Belt9.field_78809_i = true;
		Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt9.func_78790_a(3.28F, 9.9F, -2.86F, 1, 1, 4, 0.0F);

		Side12 = new ModelRenderer(this, 2, 55);
		Side12.field_78809_i = true;
		Side12.func_78793_a(0.0F, 0.0F, 0.0F);
		Side12.func_78790_a(2.58F, 8.0F, -1.12F, 1, 2, 1, 0.0F);
		setRotation(Side12, -0.13665928F, 0.0F, 0.0F);

		Back9 = new ModelRenderer(this, 32, 42);
		Back9.field_78809_i = true;
		Back9.func_78793_a(0.0F, 0.0F, 0.0F);
		Back9.func_78790_a(-0.2F, 9.2F, 1.6F, 3, 1, 1, 0.0F);

		// Gold6 hangs under Side13, which spans x -4.6..-3.6 across the body's side face. Gold7
		// under Side15 is its mirror at x 3.7..4.7.
		Gold6 = new ModelRenderer(this, 11, 35);
		Gold6.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold6.func_78790_a(-4.7F, 10.2F, -0.65F, 1, 1, 2, 0.0F);

		Faceplate7 = new ModelRenderer(this, 6, 34);
		Faceplate7.field_78809_i = true;
		Faceplate7.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate7.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 2, 1, 0.0F);

		// Helmet8 mirrors Helmet1: pivot (0,-1.9,-0.2), tilt -0.0456 rad about X, box x 3.28..4.28
		// against -4.28..-3.28. Both attach straight to the head root, so the helmet sides do not
		// follow the faceplate.
		Helmet8 = new ModelRenderer(this, 52, 33);
		Helmet8.field_78809_i = true;
		Helmet8.func_78793_a(0.0F, -1.9F, -0.2F);
		Helmet8.func_78790_a(3.28F, -3.8F, 0.4F, 1, 2, 1, 0.0F);
		setRotation(Helmet8, -0.045553092F, 0.0F, 0.0F);

		Backleg4 = new ModelRenderer(this, 43, 58);
		Backleg4.field_78809_i = true;
		Backleg4.func_78793_a(0.0F, 0.0F, 0.0F);
		Backleg4.func_78790_a(1.3F, 7.2F, -2.72F, 1, 2, 4, 0.0F);

		Shoulderpad4 = new ModelRenderer(this, 32, 34);
		Shoulderpad4.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad4.func_78790_a(-5.9F, -1.1F, -2.48F, 2, 1, 1, 0.0F);

		Shoulderpad3 = new ModelRenderer(this, 32, 34);
		Shoulderpad3.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad3.func_78790_a(-5.9F, -0.7F, -2.5F, 2, 1, 1, 0.0F);

		Gauntlet1 = new ModelRenderer(this, 3, 41);
		Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet1.func_78790_a(-2.0F, 4.9F, 1.6F, 2, 4, 1, 0.0F);

		Arm4 = new ModelRenderer(this, 42, 57);
		Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm4.func_78790_a(-3.18F, 1.5F, -2.4F, 1, 3, 4, 0.0F);

		Boot3 = new ModelRenderer(this, 35, 46);
		Boot3.field_78809_i = true;
		Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot3.func_78790_a(-1.6F, 10.2F, -1.1F, 3, 2, 1, 0.0F);
		setRotation(Boot3, -0.13665928F, 0.0F, 0.0F);

		Backleg2 = new ModelRenderer(this, 43, 58);
		Backleg2.func_78793_a(0.0F, 0.0F, 0.0F);
		Backleg2.func_78790_a(-2.3F, 7.2F, -2.72F, 1, 2, 4, 0.0F);

		Leg2 = new ModelRenderer(this, 54, 50);
		Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg2.func_78790_a(-2.9F, 0.0F, -1.0F, 1, 4, 2, 0.0F);

		Shoulderpad10 = new ModelRenderer(this, 32, 34);
		Shoulderpad10.field_78809_i = true;
		Shoulderpad10.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad10.func_78790_a(3.9F, -1.1F, -2.48F, 2, 1, 1, 0.0F);

		Leg6 = new ModelRenderer(this, 54, 49);
		Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg6.func_78790_a(-2.15F, 4.0F, -2.2F, 1, 2, 2, 0.0F);

		Eye2 = new ModelRenderer(this, 11, 36);
		Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		Eye2.func_78790_a(-3.3F, -5.4F, -4.28F, 2, 1, 1, 0.0F);
		setRotation(Eye2, 0.0F, 0.0F, 0.06684611F);

		// Side14 turns about both Y (0.0456) and Z (0.1396) while hanging under Side13. Side16
		// under Side15 uses the same angles with both signs flipped.
		Side14 = new ModelRenderer(this, 33, 59);
		Side14.field_78809_i = true;
		Side14.func_78793_a(0.0F, 0.0F, 0.0F);
		Side14.func_78790_a(-3.0F, 11.2F, 1.1F, 2, 1, 1, 0.0F);
		setRotation(Side14, 0.0F, 0.045553092F, 0.13962634F);

		Lower1 = new ModelRenderer(this, 22, 40);
		Lower1.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower1.func_78790_a(1.5F, 6.3F, -2.7F, 3, 1, 1, 0.0F);
		setRotation(Lower1, 0.0F, 0.0F, 0.7285004F);

		// Jet3's pivot is shifted 0.1 along Z like Jet2's. Jet5 attaches here, so that shift and
		// the 0.1367 rad tilt carry over to it.
		Jet3 = new ModelRenderer(this, 20, 50);
		Jet3.field_78809_i = true;
		Jet3.func_78793_a(0.0F, 0.0F, 0.1F);
		Jet3.func_78790_a(1.0F, 1.1F, 0.4F, 2, 5, 2, 0.0F);
		setRotation(Jet3, 0.13665928F, 0.0F, 0.0F);

		// LowerJet1 is a single 1x1x1 block under Back1, tilted -0.2276 rad about X.
		LowerJet1 = new ModelRenderer(this, 0, 44);
		LowerJet1.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerJet1.func_78790_a(-0.5F, 4.4F, 3.5F, 1, 1, 1, 0.0F);
		setRotation(LowerJet1, -0.22759093F, 0.0F, 0.0F);

		Shoulder7 = new ModelRenderer(this, 43, 59);
		Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder7.func_78790_a(-3.88F, -0.5F, 0.7F, 1, 1, 1, 0.0F);

		Backbelt5 = new ModelRenderer(this, 11, 59);
		Backbelt5.field_78809_i = true;
		Backbelt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Backbelt5.func_78790_a(3.28F, 9.4F, 0.46F, 1, 1, 2, 0.0F);

		Belt5 = new ModelRenderer(this, 11, 59);
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5.func_78790_a(-4.28F, 9.9F, -2.86F, 1, 1, 4, 0.0F);

		// Body root, box x -4..4, y 0..12, z -2..2. Back1, ArcReactor, Gold1, Gold2, Belt1,
		// Backbelt1, the Side and Back6 groups and both Shoulderpad roots hang from it.
		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

		Leg7 = new ModelRenderer(this, 52, 50);
		Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg7.func_78790_a(-1.8F, 0.7F, -2.4F, 4, 1, 2, 0.0F);
		setRotation(Leg7, 0.0F, 0.0F, 0.27314404F);

		Side13 = new ModelRenderer(this, 32, 59);
		Side13.func_78793_a(0.0F, 0.0F, 0.0F);
		Side13.func_78790_a(-4.6F, 9.8F, -1.1F, 1, 2, 3, 0.0F);

		// Negative-x leg root. Leg1 carries every Leg piece from Leg2 to Leg15 plus Light4, while
		// Backleg1 and Boot1 carry the back plates and boot.
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		Side7 = new ModelRenderer(this, 0, 55);
		Side7.field_78809_i = true;
		Side7.func_78793_a(0.0F, 0.0F, 0.0F);
		Side7.func_78790_a(2.8F, 4.0F, -2.02F, 1, 3, 4, 0.0F);
		setRotation(Side7, 0.0F, 0.0F, -0.091106184F);

		Gauntlet4 = new ModelRenderer(this, 2, 42);
		Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet4.func_78790_a(-3.4F, 5.0F, -1.2F, 1, 4, 3, 0.0F);

		Leg8 = new ModelRenderer(this, 52, 50);
		Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg8.func_78790_a(-2.1F, 1.2F, -2.38F, 4, 3, 2, 0.0F);

		Chest6 = new ModelRenderer(this, 0, 42);
		Chest6.field_78809_i = true;
		Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest6.func_78790_a(1.6F, 0.7F, -3.08F, 3, 3, 1, 0.0F);
		setRotation(Chest6, 0.0F, 0.0F, 0.18203785F);

		// Chest8's pivot is moved to (0,-0.3,-0.4) and tilted 0.0911 rad about X. Chest9 and
		// Chest10 hang under it, so their own Z tilts of ∓0.2731 rad are applied inside this
		// already shifted and tilted frame.
		Chest8 = new ModelRenderer(this, 0, 44);
		Chest8.func_78793_a(0.0F, -0.3F, -0.4F);
		Chest8.func_78790_a(-2.0F, 4.0F, -3.02F, 4, 2, 1, 0.0F);
		setRotation(Chest8, 0.091106184F, 0.0F, 0.0F);

		Faceplate10 = new ModelRenderer(this, 0, 33);
		Faceplate10.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate10.func_78790_a(-1.3F, -3.5F, -4.28F, 1, 1, 1, 0.0F);
		setRotation(Faceplate10, 0.0F, 0.0F, -0.31869712F);

		Lower5 = new ModelRenderer(this, 22, 40);
		Lower5.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower5.func_78790_a(-2.5F, 5.4F, -2.66F, 1, 2, 1, 0.0F);

		// Faceplate9 turns 0.4098 rad about Y and -0.2731 rad about Z. Faceplate13 is its mirror
		// with both signs flipped, as are Faceplate8 and Faceplate12.
		Faceplate9 = new ModelRenderer(this, 2, 33);
		Faceplate9.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate9.func_78790_a(-0.6F, -1.6F, -4.5F, 1, 1, 1, 0.0F);
		setRotation(Faceplate9, 0.0F, 0.4098033F, -0.27314404F);

		Helmet2 = new ModelRenderer(this, 52, 33);
		Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet2.func_78790_a(-4.3F, -2.4F, 2.0F, 1, 1, 1, 0.0F);
		setRotation(Helmet2, 0.7853982F, 0.0F, 0.0F);

		Belt2 = new ModelRenderer(this, 0, 44);
		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2.func_78790_a(-1.5F, 10.0F, -2.88F, 3, 1, 1, 0.0F);
		setRotation(Belt2, 0.0F, 0.0F, 0.22759093F);

		Gauntlet14 = new ModelRenderer(this, 0, 41);
		Gauntlet14.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet14.func_78790_a(-1.3F, 5.5F, -2.2F, 1, 3, 1, 0.0F);

		Gauntlet7 = new ModelRenderer(this, 0, 41);
		Gauntlet7.field_78809_i = true;
		Gauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet7.func_78790_a(0.3F, 5.5F, -2.2F, 1, 3, 1, 0.0F);

		Backbelt2 = new ModelRenderer(this, 0, 44);
		Backbelt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Backbelt2.func_78790_a(-1.1F, 9.9F, 1.48F, 2, 1, 1, 0.0F);
		setRotation(Backbelt2, 0.0F, 0.0F, 0.22759093F);

		Gauntlet12 = new ModelRenderer(this, 3, 41);
		Gauntlet12.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet12.func_78790_a(-1.3F, 5.0F, 1.4F, 2, 4, 1, 0.0F);

		Wing11 = new ModelRenderer(this, 22, 57);
		Wing11.field_78809_i = true;
		Wing11.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing11.func_78790_a(4.46F, -3.7F, -0.25F, 1, 2, 1, 0.0F);
		setRotation(Wing11, -1.2292354F, 0.0F, 0.0F);

		Shoulderpad6 = new ModelRenderer(this, 32, 34);
		Shoulderpad6.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad6.func_78790_a(-5.7F, -1.2F, 1.8F, 2, 2, 1, 0.0F);
		setRotation(Shoulderpad6, 0.3642502F, 0.0F, -0.18203785F);

		Belt7 = new ModelRenderer(this, 0, 44);
		Belt7.field_78809_i = true;
		Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt7.func_78790_a(-1.6F, 10.5F, -2.88F, 3, 1, 1, 0.0F);

		Leg14 = new ModelRenderer(this, 30, 46);
		Leg14.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg14.func_78790_a(0.98F, 5.0F, 1.3F, 1, 1, 1, 0.0F);

		Leg26 = new ModelRenderer(this, 54, 48);
		Leg26.field_78809_i = true;
		Leg26.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg26.func_78790_a(-2.2F, 1.0F, -1.98F, 1, 5, 4, 0.0F);

		// ArcReactor spans z -2.9..-1.9, so it stands 0.9 in front of the body's front face at z
		// -2. Chest1, Chest4 through Chest8 and both ChestLights hang under it, and further chest
		// pieces hang under those.
		ArcReactor = new ModelRenderer(this, 25, 32);
		ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor.func_78790_a(-1.0F, 2.0F, -2.9F, 2, 2, 1, 0.0F);

		Lower7 = new ModelRenderer(this, 23, 41);
		Lower7.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower7.func_78790_a(-1.5F, 7.4F, -2.64F, 3, 1, 1, 0.0F);

		Leg24 = new ModelRenderer(this, 52, 50);
		Leg24.field_78809_i = true;
		Leg24.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg24.func_78790_a(-0.1F, 4.0F, -2.36F, 2, 2, 2, 0.0F);

		// Positive-x arm root, box x -1..3 and mirrored. Arm8, Gauntlet8, UpperShoulder7 and
		// Shoulder8 head the pieces that follow this arm's pose.
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.field_78809_i = true;
		leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		Helmet4 = new ModelRenderer(this, 52, 33);
		Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet4.func_78790_a(-4.3F, -2.4F, 1.5F, 1, 1, 1, 0.0F);
		setRotation(Helmet4, 0.7853982F, 0.0F, 0.0F);

		Light5 = new ModelRenderer(this, 44, 54);
		Light5.field_78809_i = true;
		Light5.func_78793_a(0.0F, 0.0F, 0.0F);
		Light5.func_78790_a(-0.9F, 4.0F, -2.23F, 1, 2, 1, 0.0F);

		Shoulder5 = new ModelRenderer(this, 43, 59);
		Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder5.func_78790_a(-3.2F, -1.7F, 1.28F, 2, 1, 1, 0.0F);
		setRotation(Shoulder5, 0.0F, 0.0F, -0.31869712F);

		Gold2 = new ModelRenderer(this, 11, 39);
		Gold2.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold2.func_78790_a(-1.0F, 1.1F, -2.95F, 2, 1, 1, 0.0F);

		Wing9 = new ModelRenderer(this, 22, 57);
		Wing9.field_78809_i = true;
		Wing9.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing9.func_78790_a(4.46F, -2.0F, -2.7F, 1, 2, 1, 0.0F);
		setRotation(Wing9, 0.31869712F, 0.0F, 0.0F);

		Leg17 = new ModelRenderer(this, 54, 50);
		Leg17.field_78809_i = true;
		Leg17.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg17.func_78790_a(1.9F, 0.0F, -1.0F, 1, 4, 2, 0.0F);

		Helmet10 = new ModelRenderer(this, 52, 33);
		Helmet10.field_78809_i = true;
		Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet10.func_78790_a(3.3F, -2.0F, 1.5F, 1, 1, 1, 0.0F);
		setRotation(Helmet10, 0.7853982F, 0.0F, 0.0F);

		Faceplate8 = new ModelRenderer(this, 0, 33);
		Faceplate8.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate8.func_78790_a(-0.6F, -3.4F, -4.5F, 1, 2, 1, 0.0F);
		setRotation(Faceplate8, 0.0F, 0.4098033F, -0.27314404F);

		Gauntlet11 = new ModelRenderer(this, 2, 42);
		Gauntlet11.field_78809_i = true;
		Gauntlet11.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet11.func_78790_a(2.4F, 5.0F, -1.2F, 1, 4, 3, 0.0F);

		Shoulderpad11 = new ModelRenderer(this, 32, 34);
		Shoulderpad11.field_78809_i = true;
		Shoulderpad11.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad11.func_78790_a(3.7F, 0.5F, 1.9F, 2, 2, 1, 0.0F);

		Light1 = new ModelRenderer(this, 0, 38);
		Light1.func_78793_a(0.0F, 0.0F, 0.0F);
		Light1.func_78790_a(-1.0F, 5.3F, -2.62F, 2, 1, 1, 0.0F);

		UpperShoulder3 = new ModelRenderer(this, 29, 53);
		UpperShoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
		UpperShoulder3.func_78790_a(-1.9F, -3.1F, -2.28F, 2, 1, 1, 0.0F);
		setRotation(UpperShoulder3, 0.0F, 0.0F, -0.27314404F);

		Shoulder2 = new ModelRenderer(this, 43, 59);
		Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder2.func_78790_a(-3.6F, -1.6F, -2.3F, 3, 1, 1, 0.0F);

		Gold4 = new ModelRenderer(this, 11, 39);
		Gold4.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold4.func_78790_a(-1.0F, 3.8F, -2.95F, 2, 1, 1, 0.0F);

		Eye3 = new ModelRenderer(this, 11, 36);
		Eye3.func_78793_a(0.0F, 0.0F, 0.0F);
		Eye3.func_78790_a(-3.0F, -3.8F, -4.28F, 2, 1, 1, 0.0F);

		Faceplate2 = new ModelRenderer(this, 0, 33);
		Faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate2.func_78790_a(-2.0F, -2.7F, -4.3F, 4, 2, 1, 0.0F);

		// Head root, box x -4..4, y -8..0, z -4..4. Its pivot and box match the head cube, so the
		// face pieces' coordinates read against that cube.
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

		Shoulder12 = new ModelRenderer(this, 43, 59);
		Shoulder12.field_78809_i = true;
		Shoulder12.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder12.func_78790_a(1.2F, -1.7F, 1.28F, 2, 1, 1, 0.0F);
		setRotation(Shoulder12, 0.0F, 0.0F, 0.31869712F);

		Backleg3 = new ModelRenderer(this, 43, 58);
		Backleg3.func_78793_a(0.0F, 0.0F, 0.0F);
		Backleg3.func_78790_a(-2.28F, 8.5F, -0.3F, 1, 1, 4, 0.0F);
		setRotation(Backleg3, -0.27314404F, 0.0F, 0.0F);

		Backleg8 = new ModelRenderer(this, 43, 58);
		Backleg8.func_78793_a(0.0F, 0.0F, 0.0F);
		Backleg8.func_78790_a(-2.28F, 8.5F, -0.3F, 1, 1, 4, 0.0F);
		setRotation(Backleg8, -0.27314404F, 0.0F, 0.0F);

		Arm5 = new ModelRenderer(this, 42, 57);
		Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5.func_78790_a(-3.0F, 1.5F, -2.6F, 2, 3, 1, 0.0F);

		Arm14 = new ModelRenderer(this, 41, 60);
		Arm14.field_78809_i = true;
		Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm14.func_78790_a(-0.98F, 1.5F, 1.28F, 4, 3, 1, 0.0F);

		Spine3 = new ModelRenderer(this, 25, 44);
		Spine3.func_78793_a(0.0F, 0.0F, 0.0F);
		Spine3.func_78790_a(-0.5F, 9.2F, 1.18F, 1, 2, 1, 0.0F);
		setRotation(Spine3, -0.017453292F, 0.0F, 0.0F);

		Belt6 = new ModelRenderer(this, 0, 44);
		Belt6.field_78809_i = true;
		Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt6.func_78790_a(-1.5F, 10.0F, -2.88F, 3, 1, 1, 0.0F);
		setRotation(Belt6, 0.0F, 0.0F, -0.22759093F);

		UpperShoulder1 = new ModelRenderer(this, 29, 53);
		UpperShoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		UpperShoulder1.func_78790_a(-2.7F, -3.3F, -2.0F, 2, 1, 4, 0.0F);
		setRotation(UpperShoulder1, 0.0F, 0.0F, -0.13665928F);

		Leg23 = new ModelRenderer(this, 52, 50);
		Leg23.field_78809_i = true;
		Leg23.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg23.func_78790_a(-1.9F, 1.2F, -2.38F, 4, 3, 2, 0.0F);

		// Chest75 is the second step of the Chest7 chain. See Chest7 for how the two Z tilts
		// combine.
		Chest75 = new ModelRenderer(this, 0, 50);
		Chest75.field_78809_i = true;
		Chest75.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest75.func_78790_a(1.6F, -1.9F, -2.76F, 1, 2, 1, 0.0F);
		setRotation(Chest75, 0.0F, 0.0F, 0.3642502F);

		Leg27 = new ModelRenderer(this, 54, 50);
		Leg27.field_78809_i = true;
		Leg27.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg27.func_78790_a(-2.02F, 0.4F, 1.4F, 4, 5, 1, 0.0F);

		Leg21 = new ModelRenderer(this, 54, 49);
		Leg21.field_78809_i = true;
		Leg21.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg21.func_78790_a(1.15F, 4.0F, -2.2F, 1, 2, 2, 0.0F);

		Back7 = new ModelRenderer(this, 32, 42);
		Back7.field_78809_i = true;
		Back7.func_78793_a(0.0F, 0.0F, 0.0F);
		Back7.func_78790_a(-0.1F, 7.2F, 1.6F, 3, 1, 1, 0.0F);

		Leg16 = new ModelRenderer(this, 54, 49);
		Leg16.field_78809_i = true;
		Leg16.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg16.func_78790_a(1.4F, 0.0F, -2.0F, 1, 4, 4, 0.0F);

		Faceplate6 = new ModelRenderer(this, 1, 34);
		Faceplate6.field_78809_i = true;
		Faceplate6.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate6.func_78790_a(1.0F, -7.7F, -4.3F, 2, 2, 1, 0.0F);

		Helmet7 = new ModelRenderer(this, 52, 33);
		Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet7.func_78790_a(-4.3F, -1.2F, 2.7F, 1, 1, 1, 0.0F);
		setRotation(Helmet7, 0.7853982F, 0.0F, 0.0F);

		Helmet3 = new ModelRenderer(this, 52, 33);
		Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet3.func_78790_a(-4.3F, -2.0F, 1.5F, 1, 1, 1, 0.0F);
		setRotation(Helmet3, 0.7853982F, 0.0F, 0.0F);

		Shoulder14 = new ModelRenderer(this, 43, 59);
		Shoulder14.field_78809_i = true;
		Shoulder14.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder14.func_78790_a(2.88F, -0.5F, 0.7F, 1, 1, 1, 0.0F);

		Leg4 = new ModelRenderer(this, 54, 44);
		Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg4.func_78790_a(-2.5F, 5.0F, -1.0F, 1, 1, 2, 0.0F);

		Backbelt4 = new ModelRenderer(this, 0, 44);
		Backbelt4.field_78809_i = true;
		Backbelt4.func_78793_a(0.0F, 0.0F, 0.0F);
		Backbelt4.func_78790_a(-0.9F, 9.9F, 1.48F, 2, 1, 1, 0.0F);
		setRotation(Backbelt4, 0.0F, 0.0F, -0.22759093F);

		Boot2 = new ModelRenderer(this, 35, 46);
		Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot2.func_78790_a(-1.6F, 9.2F, -0.9F, 3, 1, 1, 0.0F);

		Eye1 = new ModelRenderer(this, 45, 32);
		Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		Eye1.func_78790_a(-3.0F, -4.7F, -4.26F, 2, 1, 1, 0.0F);

		UpperShoulder9 = new ModelRenderer(this, 29, 53);
		UpperShoulder9.field_78809_i = true;
		UpperShoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
		UpperShoulder9.func_78790_a(-0.1F, -3.1F, -2.28F, 2, 1, 1, 0.0F);
		setRotation(UpperShoulder9, 0.0F, 0.0F, 0.27314404F);

		Gauntlet3 = new ModelRenderer(this, 0, 41);
		Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet3.func_78790_a(-3.3F, 5.5F, -2.2F, 1, 3, 1, 0.0F);

		Lower9 = new ModelRenderer(this, 22, 40);
		Lower9.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower9.func_78790_a(2.2F, 7.0F, -2.55F, 3, 1, 1, 0.0F);
		setRotation(Lower9, 0.0F, 0.0F, 0.7285004F);

		Chest5 = new ModelRenderer(this, 0, 42);
		Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest5.func_78790_a(-4.6F, 0.7F, -3.08F, 3, 3, 1, 0.0F);
		setRotation(Chest5, 0.0F, 0.0F, -0.18203785F);

		Leg29 = new ModelRenderer(this, 30, 46);
		Leg29.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg29.func_78790_a(0.99F, 5.0F, 1.3F, 1, 1, 1, 0.0F);

		Leg11 = new ModelRenderer(this, 54, 48);
		Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg11.func_78790_a(1.2F, 1.0F, -1.98F, 1, 5, 4, 0.0F);

		// Leg25 under Leg23 spans x -1.7..-0.7 and mirrors Leg10 under Leg8 at x 0.7..1.7.
		Leg25 = new ModelRenderer(this, 52, 52);
		Leg25.field_78809_i = true;
		Leg25.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg25.func_78790_a(-1.7F, 4.0F, -2.36F, 1, 2, 1, 0.0F);

		Helmet12 = new ModelRenderer(this, 52, 33);
		Helmet12.field_78809_i = true;
		Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet12.func_78790_a(3.3F, -1.7F, 2.7F, 1, 1, 1, 0.0F);
		setRotation(Helmet12, 0.7853982F, 0.0F, 0.0F);

		Shoulder10 = new ModelRenderer(this, 43, 59);
		Shoulder10.field_78809_i = true;
		Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder10.func_78790_a(1.2F, -1.7F, -2.28F, 2, 1, 1, 0.0F);
		setRotation(Shoulder10, 0.0F, 0.0F, 0.31869712F);

		Backleg7 = new ModelRenderer(this, 43, 58);
		Backleg7.func_78793_a(0.0F, 0.0F, 0.0F);
		Backleg7.func_78790_a(-2.3F, 7.2F, -2.72F, 1, 2, 4, 0.0F);

		Helmet9 = new ModelRenderer(this, 52, 33);
		Helmet9.field_78809_i = true;
		Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet9.func_78790_a(3.3F, -2.4F, 2.0F, 1, 1, 1, 0.0F);
		setRotation(Helmet9, 0.7853982F, 0.0F, 0.0F);

		// Helmet1 carries Helmet2 through Helmet7. Because of its pivot, every child box is placed
		// 1.9 higher and 0.2 further forward than its own coordinates, before any tilt.
		Helmet1 = new ModelRenderer(this, 52, 33);
		Helmet1.func_78793_a(0.0F, -1.9F, -0.2F);
		Helmet1.func_78790_a(-4.28F, -3.8F, 0.4F, 1, 2, 1, 0.0F);
		setRotation(Helmet1, -0.045553092F, 0.0F, 0.0F);

		Side2 = new ModelRenderer(this, 2, 55);
		Side2.func_78793_a(0.0F, 0.0F, 0.0F);
		Side2.func_78790_a(-3.78F, 4.2F, -1.52F, 1, 3, 1, 0.0F);
		setRotation(Side2, -0.13665928F, 0.0F, 0.0F);

		// Leg13 spans z 1.3..2.3 against the leg box's back face at z 2, so it stands 0.3 proud of
		// it. It hangs under Leg12, and Leg28 under Leg27 is its mirror.
		Leg13 = new ModelRenderer(this, 54, 53);
		Leg13.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg13.func_78790_a(-2.3F, 0.1F, 1.3F, 3, 3, 1, 0.0F);

		Vent1 = new ModelRenderer(this, 14, 32);
		Vent1.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent1.func_78790_a(0.13F, -7.9F, -4.3F, 1, 1, 2, 0.0F);
		setRotation(Vent1, -0.091106184F, 0.0F, -0.13665928F);

		Shoulderpad5 = new ModelRenderer(this, 32, 34);
		Shoulderpad5.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad5.func_78790_a(-5.7F, 0.5F, 1.9F, 2, 2, 1, 0.0F);

		Leg1 = new ModelRenderer(this, 54, 49);
		Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg1.func_78790_a(-2.4F, 0.0F, -2.0F, 1, 4, 4, 0.0F);

		Shoulderpad2 = new ModelRenderer(this, 32, 34);
		Shoulderpad2.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad2.func_78790_a(-4.5F, -3.6F, -2.6F, 2, 2, 1, 0.0F);
		setRotation(Shoulderpad2, 0.0F, 0.0F, -0.7285004F);

		// Positive-x leg root. Its box is identical to the other leg's, -2..2 in x, so the
		// mirroring changes only the texture. Leg16 carries Leg17 to Leg30 plus Light5.
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		Lower11 = new ModelRenderer(this, 21, 42);
		Lower11.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower11.func_78790_a(-1.5F, 9.4F, -2.43F, 3, 1, 1, 0.0F);

		Backleg9 = new ModelRenderer(this, 43, 58);
		Backleg9.field_78809_i = true;
		Backleg9.func_78793_a(0.0F, 0.0F, 0.0F);
		Backleg9.func_78790_a(1.3F, 7.2F, -2.72F, 1, 2, 4, 0.0F);

		UpperShoulder5 = new ModelRenderer(this, 29, 53);
		UpperShoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		UpperShoulder5.func_78790_a(-1.9F, -3.1F, 1.28F, 2, 1, 1, 0.0F);
		setRotation(UpperShoulder5, 0.0F, 0.0F, -0.27314404F);

		Wing14 = new ModelRenderer(this, 24, 60);
		Wing14.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing14.func_78790_a(-2.6F, 3.4F, 1.7F, 1, 3, 1, 0.0F);
		setRotation(Wing14, 0.0F, 0.0F, 0.22759093F);

		// Chest9 hangs under Chest8 and inherits its pivot (0,-0.3,-0.4) and X tilt. Chest10 is
		// its mirrored twin.
		Chest9 = new ModelRenderer(this, 0, 42);
		Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest9.func_78790_a(-5.0F, 3.3F, -2.98F, 2, 2, 1, 0.0F);
		setRotation(Chest9, 0.0F, 0.0F, -0.27314404F);

		Arm2 = new ModelRenderer(this, 53, 58);
		Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2.func_78790_a(-3.2F, 1.0F, -2.1F, 1, 1, 4, 0.0F);

		Faceplate11 = new ModelRenderer(this, 0, 33);
		Faceplate11.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate11.func_78790_a(0.3F, -3.5F, -4.28F, 1, 1, 1, 0.0F);
		setRotation(Faceplate11, 0.0F, 0.0F, 0.31869712F);

		Leg15 = new ModelRenderer(this, 30, 46);
		Leg15.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg15.func_78790_a(-1.99F, 5.0F, 1.3F, 1, 1, 1, 0.0F);

		Wing12 = new ModelRenderer(this, 24, 57);
		Wing12.field_78809_i = true;
		Wing12.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing12.func_78790_a(4.04F, -3.02F, 2.0F, 1, 4, 1, 0.0F);
		setRotation(Wing12, -0.27314404F, 0.0F, 0.31869712F);

		Leg30 = new ModelRenderer(this, 30, 46);
		Leg30.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg30.func_78790_a(-1.88F, 5.0F, 1.3F, 1, 1, 1, 0.0F);

		Leg10 = new ModelRenderer(this, 52, 52);
		Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg10.func_78790_a(0.7F, 4.0F, -2.36F, 1, 2, 1, 0.0F);

		Leg28 = new ModelRenderer(this, 54, 53);
		Leg28.field_78809_i = true;
		Leg28.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg28.func_78790_a(-0.7F, 0.1F, 1.3F, 3, 3, 1, 0.0F);

		// Belt1's pivot is pushed 0.4 along Z. Belt2, Belt4, Belt6 and Belt8 and, through them,
		// Belt3, Belt5, Belt7 and Belt9 all take that shift.
		Belt1 = new ModelRenderer(this, 0, 43);
		Belt1.func_78793_a(0.0F, 0.0F, 0.4F);
		Belt1.func_78790_a(-1.0F, 10.0F, -2.9F, 2, 2, 1, 0.0F);

		Leg18 = new ModelRenderer(this, 54, 41);
		Leg18.field_78809_i = true;
		Leg18.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg18.func_78790_a(1.6F, 1.5F, -1.5F, 1, 4, 3, 0.0F);

		Lower3 = new ModelRenderer(this, 22, 40);
		Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower3.func_78790_a(-1.5F, 6.7F, -2.68F, 1, 1, 1, 0.0F);

		Wing1 = new ModelRenderer(this, 22, 57);
		Wing1.func_78793_a(0.0F, -0.1F, 0.0F);
		Wing1.func_78790_a(-5.5F, -2.2F, -1.5F, 1, 2, 3, 0.0F);

		Shoulder4 = new ModelRenderer(this, 43, 59);
		Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder4.func_78790_a(-3.6F, -1.6F, 1.3F, 3, 1, 1, 0.0F);

		Wing2 = new ModelRenderer(this, 22, 57);
		Wing2.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing2.func_78790_a(-5.48F, -2.7F, -2.0F, 1, 2, 2, 0.0F);
		setRotation(Wing2, 0.59184116F, 0.0F, 0.0F);

		Light3 = new ModelRenderer(this, 40, 54);
		Light3.field_78809_i = true;
		Light3.func_78793_a(0.0F, 0.0F, 0.0F);
		Light3.func_78790_a(0.0F, 2.0F, -2.5F, 1, 2, 1, 0.0F);

		Chest45 = new ModelRenderer(this, 0, 50);
		Chest45.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest45.func_78790_a(-2.6F, -1.9F, -2.76F, 1, 2, 1, 0.0F);
		setRotation(Chest45, 0.0F, 0.0F, -0.3642502F);

		Leg3 = new ModelRenderer(this, 54, 41);
		Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg3.func_78790_a(-2.6F, 1.5F, -1.5F, 1, 4, 3, 0.0F);

		Faceplate3 = new ModelRenderer(this, 0, 35);
		Faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate3.func_78790_a(-2.0F, -0.92F, -4.28F, 4, 1, 1, 0.0F);

		Gold7 = new ModelRenderer(this, 11, 35);
		Gold7.field_78809_i = true;
		Gold7.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold7.func_78790_a(3.7F, 10.2F, -0.65F, 1, 1, 2, 0.0F);

		Side5 = new ModelRenderer(this, 0, 55);
		Side5.func_78793_a(0.0F, 0.0F, 0.0F);
		Side5.func_78790_a(-3.4F, 8.0F, -2.02F, 1, 2, 4, 0.0F);

		UpperShoulder7 = new ModelRenderer(this, 29, 53);
		UpperShoulder7.field_78809_i = true;
		UpperShoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
		UpperShoulder7.func_78790_a(0.7F, -3.3F, -2.0F, 2, 1, 4, 0.0F);
		setRotation(UpperShoulder7, 0.0F, 0.0F, 0.13665928F);

		Backleg5 = new ModelRenderer(this, 43, 58);
		Backleg5.field_78809_i = true;
		Backleg5.func_78793_a(0.0F, 0.0F, 0.0F);
		Backleg5.func_78790_a(1.28F, 8.5F, -0.3F, 1, 1, 4, 0.0F);
		setRotation(Backleg5, -0.27314404F, 0.0F, 0.0F);

		// Backbelt7 and Backbelt6 sit at x 3.9..4.9 and -4.9..-3.9 with Z tilts of +0.5463 and
		// -0.5463 rad. Both hang under Backbelt1 and so take its 0.2 Z pivot shift and its -0.0122
		// rad X tilt.
		Backbelt7 = new ModelRenderer(this, 11, 59);
		Backbelt7.func_78793_a(0.0F, 0.0F, 0.0F);
		Backbelt7.func_78790_a(3.9F, 9.1F, 1.46F, 1, 1, 1, 0.0F);
		setRotation(Backbelt7, 0.0F, 0.0F, 0.5462881F);

		Side11 = new ModelRenderer(this, 0, 55);
		Side11.field_78809_i = true;
		Side11.func_78793_a(0.0F, 0.0F, 0.0F);
		Side11.func_78790_a(2.4F, 8.0F, -2.02F, 1, 2, 4, 0.0F);

		Wing4 = new ModelRenderer(this, 22, 57);
		Wing4.func_78793_a(0.0F, -0.1F, 0.0F);
		Wing4.func_78790_a(-5.48F, -2.5F, 0.7F, 1, 4, 2, 0.0F);
		setRotation(Wing4, -0.3642502F, 0.0F, 0.0F);

		Wing8 = new ModelRenderer(this, 22, 57);
		Wing8.field_78809_i = true;
		Wing8.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing8.func_78790_a(4.48F, -2.7F, -2.0F, 1, 2, 2, 0.0F);
		setRotation(Wing8, 0.59184116F, 0.0F, 0.0F);

		Chest10 = new ModelRenderer(this, 0, 42);
		Chest10.field_78809_i = true;
		Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest10.func_78790_a(3.0F, 3.3F, -2.98F, 2, 2, 1, 0.0F);
		setRotation(Chest10, 0.0F, 0.0F, 0.27314404F);

		FaceplatePart2 = new ModelRenderer(this, 40, 32);
		FaceplatePart2.field_78809_i = true;
		FaceplatePart2.func_78793_a(0.0F, 0.0F, 0.0F);
		FaceplatePart2.func_78790_a(2.5F, -5.0F, -4.24F, 1, 2, 1, 0.0F);

		Faceplate13 = new ModelRenderer(this, 2, 33);
		Faceplate13.field_78809_i = true;
		Faceplate13.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate13.func_78790_a(-0.4F, -1.6F, -4.5F, 1, 1, 1, 0.0F);
		setRotation(Faceplate13, 0.0F, -0.4098033F, 0.27314404F);

		Arm7 = new ModelRenderer(this, 41, 60);
		Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm7.func_78790_a(-3.02F, 1.5F, 1.28F, 4, 3, 1, 0.0F);

		Backbelt1 = new ModelRenderer(this, 0, 44);
		Backbelt1.func_78793_a(0.0F, 0.0F, 0.2F);
		Backbelt1.func_78790_a(-1.5F, 10.3F, 1.5F, 3, 1, 1, 0.0F);
		setRotation(Backbelt1, -0.012217305F, 0.0F, 0.0F);

		Side10 = new ModelRenderer(this, 2, 55);
		Side10.field_78809_i = true;
		Side10.func_78793_a(0.0F, 0.0F, 0.0F);
		Side10.func_78790_a(2.58F, 7.2F, -1.32F, 1, 1, 1, 0.0F);
		setRotation(Side10, -0.13665928F, 0.0F, 0.0F);

		Gold5 = new ModelRenderer(this, 11, 39);
		Gold5.field_78809_i = true;
		Gold5.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold5.func_78790_a(0.9F, 2.0F, -2.95F, 1, 2, 1, 0.0F);

		Lower12 = new ModelRenderer(this, 22, 41);
		Lower12.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower12.func_78790_a(2.7F, 8.0F, -2.41F, 3, 1, 1, 0.0F);
		setRotation(Lower12, 0.0F, 0.0F, 0.7285004F);

		// Vent3 hangs under Shoulderpad1, so it follows the body and not an arm. Vent4 under
		// Shoulderpad7 is its mirror.
		Vent3 = new ModelRenderer(this, 46, 35);
		Vent3.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent3.func_78790_a(-5.68F, 1.26F, 2.6F, 2, 2, 1, 0.0F);
		setRotation(Vent3, -0.3642502F, 0.0F, 0.0F);

		Eye6 = new ModelRenderer(this, 11, 36);
		Eye6.field_78809_i = true;
		Eye6.func_78793_a(0.0F, 0.0F, 0.0F);
		Eye6.func_78790_a(1.0F, -3.8F, -4.28F, 2, 1, 1, 0.0F);

		Lower13 = new ModelRenderer(this, 22, 40);
		Lower13.field_78809_i = true;
		Lower13.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower13.func_78790_a(-5.7F, 8.0F, -2.41F, 3, 1, 1, 0.0F);
		setRotation(Lower13, 0.0F, 0.0F, -0.7285004F);

		Shoulderpad12 = new ModelRenderer(this, 32, 34);
		Shoulderpad12.field_78809_i = true;
		Shoulderpad12.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad12.func_78790_a(3.7F, -1.2F, 1.8F, 2, 2, 1, 0.0F);
		setRotation(Shoulderpad12, 0.3642502F, 0.0F, 0.18203785F);

		Wing5 = new ModelRenderer(this, 22, 57);
		Wing5.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing5.func_78790_a(-5.46F, -3.7F, -0.25F, 1, 2, 1, 0.0F);
		setRotation(Wing5, -1.2292354F, 0.0F, 0.0F);

		Backbelt6 = new ModelRenderer(this, 11, 59);
		Backbelt6.field_78809_i = true;
		Backbelt6.func_78793_a(0.0F, 0.0F, 0.0F);
		Backbelt6.func_78790_a(-4.9F, 9.1F, 1.46F, 1, 1, 1, 0.0F);
		setRotation(Backbelt6, 0.0F, 0.0F, -0.5462881F);

		Shoulderpad8 = new ModelRenderer(this, 32, 34);
		Shoulderpad8.field_78809_i = true;
		Shoulderpad8.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad8.func_78790_a(2.5F, -3.6F, -2.6F, 2, 2, 1, 0.0F);
		setRotation(Shoulderpad8, 0.0F, 0.0F, 0.7285004F);

		Leg20 = new ModelRenderer(this, 54, 49);
		Leg20.field_78809_i = true;
		Leg20.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg20.func_78790_a(1.3F, 0.0F, -2.2F, 1, 4, 1, 0.0F);

		Leg5 = new ModelRenderer(this, 54, 49);
		Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg5.func_78790_a(-2.3F, 0.0F, -2.2F, 1, 4, 1, 0.0F);

		Gauntlet10 = new ModelRenderer(this, 0, 41);
		Gauntlet10.field_78809_i = true;
		Gauntlet10.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet10.func_78790_a(2.3F, 5.5F, -2.2F, 1, 3, 1, 0.0F);

		Faceplate4 = new ModelRenderer(this, 0, 34);
		Faceplate4.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate4.func_78790_a(-1.0F, -4.7F, -4.28F, 2, 1, 1, 0.0F);

		Backbelt3 = new ModelRenderer(this, 11, 59);
		Backbelt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Backbelt3.func_78790_a(-4.28F, 9.4F, 0.46F, 1, 1, 2, 0.0F);

		UpperShoulder8 = new ModelRenderer(this, 29, 53);
		UpperShoulder8.field_78809_i = true;
		UpperShoulder8.func_78793_a(0.0F, 0.0F, -0.2F);
		UpperShoulder8.func_78790_a(0.7F, -3.2F, -2.3F, 2, 1, 1, 0.0F);

		Side16 = new ModelRenderer(this, 33, 59);
		Side16.func_78793_a(0.0F, 0.0F, 0.0F);
		Side16.func_78790_a(1.0F, 11.2F, 1.1F, 2, 1, 1, 0.0F);
		setRotation(Side16, 0.0F, -0.045553092F, -0.13962634F);

		Jet5 = new ModelRenderer(this, 15, 45);
		Jet5.field_78809_i = true;
		Jet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Jet5.func_78790_a(0.98F, 5.3F, 1.8F, 2, 1, 1, 0.0F);
		setRotation(Jet5, -0.091106184F, 0.0F, 0.0F);

		Gold3 = new ModelRenderer(this, 11, 39);
		Gold3.func_78793_a(0.0F, 0.0F, 0.0F);
		Gold3.func_78790_a(-1.9F, 2.0F, -2.95F, 1, 2, 1, 0.0F);

		// Shoulderpad1 spans x -5.9..-3.9, outside the body box, yet it is attached to the body
		// root, not to an arm, so it does not swing with the arm. Shoulderpad7 mirrors it at
		// 3.9..5.9 with a Z tilt of +0.0911 rad against -0.0911 rad.
		Shoulderpad1 = new ModelRenderer(this, 32, 34);
		Shoulderpad1.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad1.func_78790_a(-5.9F, -1.1F, -2.0F, 2, 1, 4, 0.0F);
		setRotation(Shoulderpad1, 0.0F, 0.0F, -0.091106184F);

		Shoulder1 = new ModelRenderer(this, 43, 58);
		Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder1.func_78790_a(-3.9F, -1.6F, -2.0F, 1, 2, 4, 0.0F);

		UpperShoulder6 = new ModelRenderer(this, 29, 53);
		UpperShoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
		UpperShoulder6.func_78790_a(-3.3F, -3.3F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(UpperShoulder6, 0.0F, 0.0F, -0.045553092F);

		Side6 = new ModelRenderer(this, 2, 55);
		Side6.func_78793_a(0.0F, 0.0F, 0.0F);
		Side6.func_78790_a(-3.58F, 8.0F, -1.12F, 1, 2, 1, 0.0F);
		setRotation(Side6, -0.13665928F, 0.0F, 0.0F);

		Gauntlet2 = new ModelRenderer(this, 3, 41);
		Gauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet2.func_78790_a(-3.3F, 5.0F, 1.4F, 2, 4, 1, 0.0F);

		Leg19 = new ModelRenderer(this, 54, 44);
		Leg19.field_78809_i = true;
		Leg19.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg19.func_78790_a(1.5F, 5.0F, -1.0F, 1, 1, 2, 0.0F);

		Lower10 = new ModelRenderer(this, 22, 40);
		Lower10.field_78809_i = true;
		Lower10.func_78793_a(0.0F, 0.0F, 0.0F);
		Lower10.func_78790_a(-5.2F, 7.0F, -2.55F, 3, 1, 1, 0.0F);
		setRotation(Lower10, 0.0F, 0.0F, -0.7285004F);

		UpperShoulder4 = new ModelRenderer(this, 29, 53);
		UpperShoulder4.func_78793_a(0.0F, 0.0F, 0.2F);
		UpperShoulder4.func_78790_a(-2.7F, -3.2F, 1.3F, 2, 1, 1, 0.0F);

		Side8 = new ModelRenderer(this, 2, 55);
		Side8.field_78809_i = true;
		Side8.func_78793_a(0.0F, 0.0F, 0.0F);
		Side8.func_78790_a(2.78F, 4.2F, -1.52F, 1, 3, 1, 0.0F);
		setRotation(Side8, -0.13665928F, 0.0F, 0.0F);

		Wing3 = new ModelRenderer(this, 22, 57);
		Wing3.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing3.func_78790_a(-5.46F, -2.0F, -2.7F, 1, 2, 1, 0.0F);
		setRotation(Wing3, 0.31869712F, 0.0F, 0.0F);

		Shoulder6 = new ModelRenderer(this, 43, 59);
		Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder6.func_78790_a(-3.9F, -0.5F, -1.7F, 1, 1, 3, 0.0F);
		setRotation(Shoulder6, 0.0F, 0.0F, -0.2258456F);

		Leg12 = new ModelRenderer(this, 54, 50);
		Leg12.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg12.func_78790_a(-1.98F, 0.4F, 1.4F, 4, 5, 1, 0.0F);

		// Back3_1 hangs under Back2_1 and so takes its (0.1,0,0.2) pivot and Y and Z tilts.
		Back3_1 = new ModelRenderer(this, 32, 42);
		Back3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Back3_1.func_78790_a(-2.9F, 7.2F, 1.6F, 3, 1, 1, 0.0F);

		Leg22 = new ModelRenderer(this, 52, 50);
		Leg22.field_78809_i = true;
		Leg22.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg22.func_78790_a(-2.2F, 0.7F, -2.4F, 4, 1, 2, 0.0F);
		setRotation(Leg22, 0.0F, 0.0F, -0.27314404F);

		Belt8 = new ModelRenderer(this, 11, 59);
		Belt8.field_78809_i = true;
		Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt8.func_78790_a(3.3F, 9.4F, -2.86F, 1, 1, 4, 0.0F);

		// ChestLight2 is the positive-x twin of ChestLight1. See ChestLight1.
		ChestLight2 = new ModelRenderer(this, 10, 46);
		ChestLight2.field_78809_i = true;
		ChestLight2.func_78793_a(0.0F, 0.0F, 0.0F);
		ChestLight2.func_78790_a(3.9F, -2.5F, -3.16F, 1, 3, 1, 0.0F);
		setRotation(ChestLight2, 0.0F, 0.0F, 0.4098033F);

		Jet2 = new ModelRenderer(this, 20, 50);
		Jet2.func_78793_a(0.0F, 0.0F, 0.1F);
		Jet2.func_78790_a(-3.0F, 1.1F, 0.4F, 2, 5, 2, 0.0F);
		setRotation(Jet2, 0.13665928F, 0.0F, 0.0F);

		Wing6 = new ModelRenderer(this, 24, 57);
		Wing6.func_78793_a(0.0F, 0.0F, 0.0F);
		Wing6.func_78790_a(-5.04F, -3.02F, 2.0F, 1, 3, 1, 0.0F);
		setRotation(Wing6, -0.27314404F, 0.0F, -0.31869712F);

		Arm11 = new ModelRenderer(this, 42, 57);
		Arm11.field_78809_i = true;
		Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm11.func_78790_a(2.18F, 1.5F, -2.4F, 1, 3, 4, 0.0F);

		Chest1 = new ModelRenderer(this, 0, 40);
		Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest1.func_78790_a(-1.5F, 1.0F, -3.12F, 3, 1, 1, 0.0F);

		Back8 = new ModelRenderer(this, 32, 40);
		Back8.field_78809_i = true;
		Back8.func_78793_a(0.0F, 0.0F, 0.0F);
		Back8.func_78790_a(-0.2F, 8.2F, 1.5F, 3, 1, 1, 0.0F);

		FaceplatePart1 = new ModelRenderer(this, 40, 32);
		FaceplatePart1.func_78793_a(0.0F, 0.0F, 0.0F);
		FaceplatePart1.func_78790_a(-3.5F, -5.0F, -4.24F, 1, 2, 1, 0.0F);

		Shoulderpad7 = new ModelRenderer(this, 32, 34);
		Shoulderpad7.field_78809_i = true;
		Shoulderpad7.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulderpad7.func_78790_a(3.9F, -1.1F, -2.0F, 2, 1, 4, 0.0F);
		setRotation(Shoulderpad7, 0.0F, 0.0F, 0.091106184F);

		// Spine1's pivot is pushed 0.3 along Z and tilted 0.0456 rad about X. Spine2, Spine3 and
		// Spine4 follow it under Back1.
		Spine1 = new ModelRenderer(this, 25, 44);
		Spine1.func_78793_a(0.0F, 0.0F, 0.3F);
		Spine1.func_78790_a(-0.5F, 5.2F, 1.4F, 1, 2, 1, 0.0F);
		setRotation(Spine1, 0.045553092F, 0.0F, 0.0F);

		Faceplate12 = new ModelRenderer(this, 0, 33);
		Faceplate12.field_78809_i = true;
		Faceplate12.func_78793_a(0.0F, 0.0F, 0.0F);
		Faceplate12.func_78790_a(-0.4F, -3.4F, -4.5F, 1, 2, 1, 0.0F);
		setRotation(Faceplate12, 0.0F, -0.4098033F, 0.27314404F);

		// See Back6 for the mirrored pivot and tilts. Back3_1, Back4 and Back5 hang under this
		// part.
		Back2_1 = new ModelRenderer(this, 32, 40);
		Back2_1.func_78793_a(0.1F, 0.0F, 0.2F);
		Back2_1.func_78790_a(-2.9F, 6.2F, 1.7F, 3, 1, 1, 0.0F);
		setRotation(Back2_1, 0.0F, -0.13665928F, 0.045553092F);

		Belt4 = new ModelRenderer(this, 11, 59);
		Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt4.func_78790_a(-4.3F, 9.4F, -2.86F, 1, 1, 4, 0.0F);

		Gauntlet6 = new ModelRenderer(this, 2, 42);
		Gauntlet6.field_78809_i = true;
		Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet6.func_78790_a(0.4F, 5.0F, -1.2F, 1, 4, 3, 0.0F);

		Vent4 = new ModelRenderer(this, 46, 35);
		Vent4.field_78809_i = true;
		Vent4.func_78793_a(0.0F, 0.0F, 0.0F);
		Vent4.func_78790_a(3.68F, 1.26F, 2.6F, 2, 2, 1, 0.0F);
		setRotation(Vent4, -0.3642502F, 0.0F, 0.0F);

		// Building the tree. A child is drawn inside its parent's transform, so its pivot, box and
		// tilt are read in the parent's translated and rotated frame, and tilts along a chain
		// stack up. Each part is attached exactly once.
		Arm8.func_78792_a(Arm12);
		Boot3.func_78792_a(Boot4);
		Shoulder8.func_78792_a(Shoulder9);
		// ArcReactor collects most chest pieces, so moving or tilting ArcReactor would carry
		// Chest1 through Chest10, Chest45, Chest75 and both ChestLights with it.
		ArcReactor.func_78792_a(Chest7);
		Arm8.func_78792_a(Arm13);
		Leg8.func_78792_a(Leg9);
		Gold1.func_78792_a(Lower8);
		Gauntlet8.func_78792_a(Gauntlet9);
		Back1.func_78792_a(Back3);
		Eye4.func_78792_a(Eye5);
		ArcReactor.func_78792_a(ChestLight1);
		Gold1.func_78792_a(Lower2);
		// Shoulder8 goes on the arm root, not on a shoulder pad, so Shoulder9 through Shoulder14
		// swing with the positive-x arm.
		leftarm.func_78792_a(Shoulder8);
		Spine1.func_78792_a(Spine4);
		Helmet8.func_78792_a(Helmet13);
		Back1.func_78792_a(Back2);
		body.func_78792_a(Back6);
		Wing7.func_78792_a(Wing10);
		// Faceplate1 attaches straight to the head root. The face group therefore follows head
		// turns and also takes the extra offset and tilt from renderFacePlate.
		head.func_78792_a(Faceplate1);
		UpperShoulder7.func_78792_a(UpperShoulder12);
		// Wing7 and its children hang from Shoulderpad7, which hangs from the body, so these wings
		// follow body poses, not arm poses.
		Shoulderpad7.func_78792_a(Wing7);
		Helmet1.func_78792_a(Helmet5);
		Arm1.func_78792_a(Arm3);
		body.func_78792_a(Side15);
		Helmet8.func_78792_a(Helmet14);
		Spine1.func_78792_a(Spine2);
		UpperShoulder7.func_78792_a(UpperShoulder10);
		body.func_78792_a(Side1);
		Shoulder8.func_78792_a(Shoulder13);
		rightleg.func_78792_a(Backleg1);
		Arm8.func_78792_a(Arm9);
		Chest1.func_78792_a(Chest2);
		rightleg.func_78792_a(Boot1);
		ArcReactor.func_78792_a(Chest4);
		Helmet8.func_78792_a(Helmet11);
		Arm1.func_78792_a(Light2);
		Gold1.func_78792_a(Lower4);
		Side1.func_78792_a(Side3);
		Faceplate1.func_78792_a(Faceplate5);
		Arm1.func_78792_a(Arm6);
		Side3.func_78792_a(Side4);
		Back1.func_78792_a(Jet1);
		Jet2.func_78792_a(Jet4);
		// Back1 gathers the back pieces: Back2, Back3, the three Jets, LowerJet1, Wing13, Wing14,
		// Spine1 and Back2_1 with their children.
		body.func_78792_a(Back1);
		leftleg.func_78792_a(Backleg6);
		Belt2.func_78792_a(Belt3);
		head.func_78792_a(Vent2);
		Shoulderpad7.func_78792_a(Shoulderpad9);
		Leg8.func_78792_a(Light4);
		// Attaching records the child by reference, so the order of these calls does not matter.
		// Back4 joins Back2_1 here even though Back2_1 itself joins Back1 only later.
		Back2_1.func_78792_a(Back4);
		leftarm.func_78792_a(Gauntlet8);
		body.func_78792_a(Gold1);
		Backleg6.func_78792_a(Backleg10);
		Helmet1.func_78792_a(Helmet6);
		Chest1.func_78792_a(Chest3);
		UpperShoulder1.func_78792_a(UpperShoulder2);
		UpperShoulder10.func_78792_a(UpperShoulder11);
		Arm8.func_78792_a(Arm10);
		Gauntlet1.func_78792_a(Gauntlet5);
		Gold1.func_78792_a(Lower6);
		rightarm.func_78792_a(Arm1);
		Side7.func_78792_a(Side9);
		Gauntlet8.func_78792_a(Gauntlet13);
		Shoulder8.func_78792_a(Shoulder11);
		Back2_1.func_78792_a(Back5);
		Faceplate1.func_78792_a(Eye4);
		Shoulder2.func_78792_a(Shoulder3);
		leftarm.func_78792_a(Arm8);
		Back1.func_78792_a(Wing13);
		Belt8.func_78792_a(Belt9);
		Side11.func_78792_a(Side12);
		Back6.func_78792_a(Back9);
		Side13.func_78792_a(Gold6);
		Faceplate5.func_78792_a(Faceplate7);
		head.func_78792_a(Helmet8);
		Backleg1.func_78792_a(Backleg4);
		// Shoulderpad4 hangs under Shoulderpad3, which hangs under Shoulderpad1, so Shoulderpad1's
		// -0.0911 rad Z tilt reaches two levels down.
		Shoulderpad3.func_78792_a(Shoulderpad4);
		Shoulderpad1.func_78792_a(Shoulderpad3);
		rightarm.func_78792_a(Gauntlet1);
		Arm1.func_78792_a(Arm4);
		leftleg.func_78792_a(Boot3);
		Backleg1.func_78792_a(Backleg2);
		Leg1.func_78792_a(Leg2);
		Shoulderpad9.func_78792_a(Shoulderpad10);
		Leg5.func_78792_a(Leg6);
		Eye1.func_78792_a(Eye2);
		Side13.func_78792_a(Side14);
		Gold1.func_78792_a(Lower1);
		Back1.func_78792_a(Jet3);
		Back1.func_78792_a(LowerJet1);
		Shoulder6.func_78792_a(Shoulder7);
		Backbelt1.func_78792_a(Backbelt5);
		Belt4.func_78792_a(Belt5);
		Leg1.func_78792_a(Leg7);
		body.func_78792_a(Side13);
		body.func_78792_a(Side7);
		Gauntlet1.func_78792_a(Gauntlet4);
		Leg1.func_78792_a(Leg8);
		ArcReactor.func_78792_a(Chest6);
		ArcReactor.func_78792_a(Chest8);
		Faceplate1.func_78792_a(Faceplate10);
		Gold1.func_78792_a(Lower5);
		Faceplate1.func_78792_a(Faceplate9);
		Helmet1.func_78792_a(Helmet2);
		Belt1.func_78792_a(Belt2);
		Gauntlet8.func_78792_a(Gauntlet14);
		Gauntlet1.func_78792_a(Gauntlet7);
		Backbelt1.func_78792_a(Backbelt2);
		Gauntlet8.func_78792_a(Gauntlet12);
		Wing7.func_78792_a(Wing11);
		Shoulderpad1.func_78792_a(Shoulderpad6);
		Belt6.func_78792_a(Belt7);
		Leg12.func_78792_a(Leg14);
		Leg16.func_78792_a(Leg26);
		body.func_78792_a(ArcReactor);
		Gold1.func_78792_a(Lower7);
		Leg23.func_78792_a(Leg24);
		Helmet1.func_78792_a(Helmet4);
		Leg23.func_78792_a(Light5);
		Shoulder4.func_78792_a(Shoulder5);
		body.func_78792_a(Gold2);
		Wing7.func_78792_a(Wing9);
		Leg16.func_78792_a(Leg17);
		Helmet8.func_78792_a(Helmet10);
		Faceplate1.func_78792_a(Faceplate8);
		Gauntlet8.func_78792_a(Gauntlet11);
		Shoulderpad7.func_78792_a(Shoulderpad11);
		Gold1.func_78792_a(Light1);
		UpperShoulder2.func_78792_a(UpperShoulder3);
		Shoulder1.func_78792_a(Shoulder2);
		Gold2.func_78792_a(Gold4);
		Eye1.func_78792_a(Eye3);
		Faceplate1.func_78792_a(Faceplate2);
		Shoulder11.func_78792_a(Shoulder12);
		Backleg1.func_78792_a(Backleg3);
		Backleg6.func_78792_a(Backleg8);
		Arm1.func_78792_a(Arm5);
		Arm8.func_78792_a(Arm14);
		Spine1.func_78792_a(Spine3);
		Belt1.func_78792_a(Belt6);
		rightarm.func_78792_a(UpperShoulder1);
		Leg16.func_78792_a(Leg23);
		// This completes Chest7's chain under ArcReactor. Chest45 under Chest4 forms the mirrored
		// chain with -0.5463 and -0.3643 rad, adding to about -0.9105 rad.
		Chest7.func_78792_a(Chest75);
		Leg16.func_78792_a(Leg27);
		Leg20.func_78792_a(Leg21);
		Back6.func_78792_a(Back7);
		leftleg.func_78792_a(Leg16);
		Faceplate5.func_78792_a(Faceplate6);
		Helmet1.func_78792_a(Helmet7);
		Helmet1.func_78792_a(Helmet3);
		Shoulder13.func_78792_a(Shoulder14);
		Leg3.func_78792_a(Leg4);
		Backbelt1.func_78792_a(Backbelt4);
		Boot1.func_78792_a(Boot2);
		Faceplate1.func_78792_a(Eye1);
		UpperShoulder8.func_78792_a(UpperShoulder9);
		Gauntlet1.func_78792_a(Gauntlet3);
		// Lower9 and Lower10 hang under Lower8, which has no tilt of its own. Their ±0.7285 rad Z
		// tilts therefore apply inside Gold1's Z-shifted frame only.
		Lower8.func_78792_a(Lower9);
		ArcReactor.func_78792_a(Chest5);
		Leg27.func_78792_a(Leg29);
		Leg1.func_78792_a(Leg11);
		Leg23.func_78792_a(Leg25);
		Helmet8.func_78792_a(Helmet12);
		Shoulder9.func_78792_a(Shoulder10);
		Backleg6.func_78792_a(Backleg7);
		Helmet8.func_78792_a(Helmet9);
		head.func_78792_a(Helmet1);
		Side1.func_78792_a(Side2);
		Leg12.func_78792_a(Leg13);
		head.func_78792_a(Vent1);
		Shoulderpad1.func_78792_a(Shoulderpad5);
		// Leg1 carries every right-side Leg piece from Leg2 to Leg15, plus Light4, through Leg3,
		// Leg5, Leg8 and Leg12.
		rightleg.func_78792_a(Leg1);
		Shoulderpad1.func_78792_a(Shoulderpad2);
		Gold1.func_78792_a(Lower11);
		Backleg6.func_78792_a(Backleg9);
		UpperShoulder4.func_78792_a(UpperShoulder5);
		Back1.func_78792_a(Wing14);
		Chest8.func_78792_a(Chest9);
		Arm1.func_78792_a(Arm2);
		Faceplate1.func_78792_a(Faceplate11);
		Leg12.func_78792_a(Leg15);
		Wing7.func_78792_a(Wing12);
		Leg27.func_78792_a(Leg30);
		Leg8.func_78792_a(Leg10);
		Leg27.func_78792_a(Leg28);
		body.func_78792_a(Belt1);
		Leg16.func_78792_a(Leg18);
		Gold1.func_78792_a(Lower3);
		Shoulderpad1.func_78792_a(Wing1);
		Shoulder1.func_78792_a(Shoulder4);
		Wing1.func_78792_a(Wing2);
		Arm8.func_78792_a(Light3);
		Chest4.func_78792_a(Chest45);
		Leg1.func_78792_a(Leg3);
		Faceplate2.func_78792_a(Faceplate3);
		Side15.func_78792_a(Gold7);
		Side1.func_78792_a(Side5);
		leftarm.func_78792_a(UpperShoulder7);
		Backleg1.func_78792_a(Backleg5);
		Backbelt1.func_78792_a(Backbelt7);
		Side7.func_78792_a(Side11);
		Wing1.func_78792_a(Wing4);
		Wing7.func_78792_a(Wing8);
		Chest8.func_78792_a(Chest10);
		Faceplate1.func_78792_a(FaceplatePart2);
		Faceplate1.func_78792_a(Faceplate13);
		Arm1.func_78792_a(Arm7);
		body.func_78792_a(Backbelt1);
		Side9.func_78792_a(Side10);
		Gold2.func_78792_a(Gold5);
		Lower11.func_78792_a(Lower12);
		Shoulderpad1.func_78792_a(Vent3);
		Eye4.func_78792_a(Eye6);
		Lower11.func_78792_a(Lower13);
		Shoulderpad7.func_78792_a(Shoulderpad12);
		Wing1.func_78792_a(Wing5);
		Backbelt1.func_78792_a(Backbelt6);
		Shoulderpad7.func_78792_a(Shoulderpad8);
		Leg16.func_78792_a(Leg20);
		Leg1.func_78792_a(Leg5);
		Gauntlet8.func_78792_a(Gauntlet10);
		Faceplate1.func_78792_a(Faceplate4);
		Backbelt1.func_78792_a(Backbelt3);
		UpperShoulder7.func_78792_a(UpperShoulder8);
		Side15.func_78792_a(Side16);
		Jet3.func_78792_a(Jet5);
		Gold2.func_78792_a(Gold3);
		body.func_78792_a(Shoulderpad1);
		rightarm.func_78792_a(Shoulder1);
		UpperShoulder1.func_78792_a(UpperShoulder6);
		Side5.func_78792_a(Side6);
		Gauntlet1.func_78792_a(Gauntlet2);
		Leg18.func_78792_a(Leg19);
		Lower8.func_78792_a(Lower10);
		UpperShoulder1.func_78792_a(UpperShoulder4);
		Side7.func_78792_a(Side8);
		Wing1.func_78792_a(Wing3);
		Shoulder1.func_78792_a(Shoulder6);
		Leg1.func_78792_a(Leg12);
		Back2_1.func_78792_a(Back3_1);
		Leg16.func_78792_a(Leg22);
		Belt1.func_78792_a(Belt8);
		ArcReactor.func_78792_a(ChestLight2);
		Back1.func_78792_a(Jet2);
		Wing1.func_78792_a(Wing6);
		Arm8.func_78792_a(Arm11);
		ArcReactor.func_78792_a(Chest1);
		Back6.func_78792_a(Back8);
		Faceplate1.func_78792_a(FaceplatePart1);
		body.func_78792_a(Shoulderpad7);
		Back1.func_78792_a(Spine1);
		Faceplate1.func_78792_a(Faceplate12);
		Back1.func_78792_a(Back2_1);
		Belt1.func_78792_a(Belt4);
		Gauntlet1.func_78792_a(Gauntlet6);
		Shoulderpad7.func_78792_a(Vent4);
		// These six calls connect the armor tree to the inherited head, body, arms and legs.
		// Whatever pose the parent or func_78087_a writes into those parts carries every piece
		// with it. The roots themselves are never tilted here, so they add no angle of their own.
		field_78116_c.func_78792_a(head);
		field_78115_e.func_78792_a(body);
		field_78112_f.func_78792_a(rightarm);
		field_78113_g.func_78792_a(leftarm);
		field_78123_h.func_78792_a(rightleg);
		field_78124_i.func_78792_a(leftleg);
	}

	/**
	 * Draws the suit for one entity. For an EntityIronManArmor that is flying, the whole model is
	 * tilted first. For a cloaking player, only a blended pass is drawn. Every other entity
	 * gets the same sequence: faceplate placement, the base draw, the pose call and then the
	 * lights pass. The order matters: renderFacePlate has to run before the base draw so that the
	 * stage offsets are already set when the parts are drawn.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The child flag is cleared on every call, before any branch draws.
		field_78091_s = false;
		// Only an EntityIronManArmor whose isFlying() returns exactly 1 gets the whole-model tilt.
		// Players never take this branch.
		if (entity instanceof EntityIronManArmor) {
			EntityIronManArmor armor = (EntityIronManArmor) entity;
			if (armor.isFlying() == 1) {
				Vec3 vec = armor.func_70676_i(LegendsClientEventHandler.renderTick);
				double horizontalSpeedSq = (armor.field_70159_w * armor.field_70159_w) + (armor.field_70179_y * armor.field_70179_y);
				double lookDirSq = vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
				// Vertical movement since the last tick, times 45 and clamped to ±55 degrees, then
				// applied about the X axis whatever the name says. Examples: rising 0.5 gives
				// 22.5, for a tilt of 112.5 degrees; falling 2.0 gives -90, clamped to -55, for 35
				// degrees; standing still gives 90.
				float rotateYAmount = MathHelper.func_76131_a(((float) armor.field_70163_u - (float) armor.field_70167_r) * 45F, -55, 55);
				// The current matrix is rotated with no push or pop around it, so the tilt stays
				// in effect for the base draw and the lights pass that follow in this call.
				GL11.glRotatef(90 + rotateYAmount, 1, 0, 0);
			}
		}
		// The cloak check applies only to players. An EntityIronManArmor always goes on to the
		// normal sequence below.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// This branch returns after its blended pass, so a cloaking player is drawn only
			// once in a call.
			if (PlayerHelper.isCloaking(player)) {
				GL11.glPushMatrix();
				// Standard alpha blending, so the alpha written by glColor4f on the next lines
				// controls how much of the suit shows.
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1F, 1F, 1F, PlayerHelper.getTransparencyAmount(player));
				// The face group is still placed for the helmet stage, so a cloaked suit shows the
				// same faceplate position as a visible one.
				renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				// On this path the lights pass runs before the base draw, the reverse of the
				// normal order, and func_78087_a is never called here.
				renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				// The alpha from getTransparencyAmount is set before the draws in this block and
				// put back to opaque after them. glPopMatrix restores only the matrix, so the
				// blend state enabled above stays in effect afterwards.
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glPopMatrix();
				return;
			}
		}
		// This runs for every entity that is not cloaking, so placement is done here before the
		// main draw.
		renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Base draw with whatever texture the caller bound. Faceplate1 already carries this call's
		// stage offsets.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Poses are written after the base draw. They shape the lights pass of this call, and any
		// later draw with these parts, rather than the base draw just made. For an
		// EntityIronManArmor this is where the flying head angle and the zeroed limbs take effect.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// The lights are drawn last so that they sit over the already drawn suit. renderLights
		// rebinds the previously bound texture before it returns.
		renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	/**
	 * For an EntityIronManArmor the parent's animation is skipped entirely. The head's X angle
	 * becomes 4.7 rad (about 269.3 degrees) while isFlying() is 1, and 0 otherwise. Both arms and
	 * both legs get zero X and Z angles, so limb swing has no effect; Y angles and the head's Y
	 * and Z angles keep whatever they held. Every other entity gets the parent's posing unchanged.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		if (entity instanceof EntityIronManArmor) {
			EntityIronManArmor armor = (EntityIronManArmor) entity;
			if (armor.isFlying() == 1) {
				field_78116_c.field_78795_f = 4.7F;
			} else {
				field_78116_c.field_78795_f = 0.0F;
			}
			// Arms are squared up: Z first, then X, on both sides.
			field_78112_f.field_78808_h = 0.0F;
			field_78113_g.field_78808_h = 0.0F;
			field_78112_f.field_78795_f = 0.0F;
			field_78113_g.field_78795_f = 0.0F;
			// The same zeroing for both legs.
			field_78123_h.field_78808_h = 0.0F;
			field_78124_i.field_78808_h = 0.0F;
			field_78123_h.field_78795_f = 0.0F;
			field_78124_i.field_78795_f = 0.0F;
		} else {
			// The parent receives the same arguments in the same order as this override.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}

	/**
	 * Sets all three angles in radians, overwriting any earlier ones. Only the constructor calls
	 * it, to give detail pieces their fixed tilt.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Draws the whole model a second time with a lights texture. Depth writes are off and alpha
	 * blending is on, so the overlay does not block later geometry and its transparent texels let
	 * the suit show through; lighting is off, and setLighting and resetLighting bracket the draw.
	 * A player gets the overlay only when their character is an IronMan and armor slot 2 carries a
	 * tag whose Powered integer is 0. Every other entity always gets it.
	 */
	public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The texture bound on entry, read straight from GL, so it can be put back whichever
		// texture the caller bound.
		int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		if (entity instanceof EntityPlayer) {
			// The lights texture is bound before the checks below, so it is bound even when no
			// overlay is drawn. The rebind after the checks undoes that.
			if (LegendsProperties.MARK_ALT.get((EntityPlayer) entity)) {
				mc.field_71446_o.func_110577_a(lights_red);
			} else {
				mc.field_71446_o.func_110577_a(lights);
			}
			EntityPlayer player = (EntityPlayer) entity;
			// Only a player whose character is an IronMan can get the overlay. For anyone else the
			// texture is just rebound and nothing more is drawn.
			if (LegendsHelper.getCharacter(player) instanceof IronMan) {
				// The overlay depends on the item in armor slot index 2 and its tag, not on the
				// helmet.
				ItemStack armor = player.func_82169_q(2);
				if (armor.func_77942_o()) {
					// getInteger returns 0 for a missing key, so a tag without a Powered entry
					// also draws the overlay. Any nonzero value skips it.
					if (armor.func_77978_p().func_74762_e("Powered") == 0) {
						GL11.glPushMatrix();
						// With depth writes off, the overlay is tested against the suit already in
						// the depth buffer but leaves that depth unchanged for whatever draws
						// next.
						GL11.glDepthMask(false);
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						// A very low alpha threshold lets nearly every faint texel of the lights
						// texture through. 0.1 is written back after the draw.
						GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
						GL11.glDisable(GL11.GL_LIGHTING);
						LegendsRenderHelper.setLighting(61680);
						// The parent draw is called directly, not this class's func_78088_a, so
						// the flying tilt, faceplate placement and cloak check are not repeated
						// and there is no recursion back into this method.
						super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
						LegendsRenderHelper.resetLighting();
						GL11.glEnable(GL11.GL_LIGHTING);
						// The caller's texture is rebound before the state is restored, so nothing
						// that draws after the overlay samples the lights texture.
						GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
						GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
						GL11.glPopMatrix();
						// Depth writes come back on only after the matrix is popped, matching the
						// order in which the state was set up.
						GL11.glDepthMask(true);
					}
				}
			}
			// For a player this rebind runs on every path, including when no overlay was drawn, so
			// the lights texture bound above never stays bound after this method.
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		} else {
			// Non-player path: always the plain lights texture, never the red one, and no Powered
			// or character check.
			mc.field_71446_o.func_110577_a(lights);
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
	 * Places Faceplate1, and with it the whole face group, from the player's helmet stage. Stage 1
	 * offsets it -0.1 along Z and -0.05 along Y and tilts it -0.1 rad. Stage 2 uses -0.2, -0.05
	 * and -0.5 rad. Stages 3 and 4 both give -0.4, -0.1 and -1.0 rad (about -57.3 degrees). Any
	 * other stage zeroes all three. The offsets are applied as a translation in the head's frame
	 * and are not multiplied by the draw scale the way pivots are.
	 */
	public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// A player who is not wearing the suit leaves Faceplate1 untouched, so it keeps
			// whatever placement the last draw through this method wrote.
			if (SuitCheckerHelper.isWearingIronMan(player)) {
				// getHelmetStage is called again for each comparison, up to four times per draw.
				// It has to return the same stage on every call for the chain to pick a single
				// branch.
				if (PlayerHelper.getHelmetStage(player) == 1) {
					Faceplate1.field_82907_q = -0.1F;
					Faceplate1.field_82908_p = -0.05F;
					Faceplate1.field_78795_f = -0.1F;
				} else if (PlayerHelper.getHelmetStage(player) == 2) {
					Faceplate1.field_82907_q = -0.2F;
					Faceplate1.field_82908_p = -0.05F;
					Faceplate1.field_78795_f = -0.5F;
				} else if (PlayerHelper.getHelmetStage(player) == 3) {
					Faceplate1.field_82907_q = -0.4F;
					Faceplate1.field_82908_p = -0.1F;
					Faceplate1.field_78795_f = -1.0F;
				} else if (PlayerHelper.getHelmetStage(player) == 4) {
					Faceplate1.field_82907_q = -0.4F;
					Faceplate1.field_82908_p = -0.1F;
					Faceplate1.field_78795_f = -1.0F;
				} else {
					// Stage 0 and any stage outside 1–4 put the face group back at rest.
					Faceplate1.field_82907_q = 0.0F;
					Faceplate1.field_82908_p = 0.0F;
					Faceplate1.field_78795_f = 0.0F;
				}
			}
		} else {
			// Every non-player, including an EntityIronManArmor, draws with the face group at
			// rest, clearing any offset a player draw left behind.
			Faceplate1.field_82907_q = 0.0F;
			Faceplate1.field_82908_p = 0.0F;
			Faceplate1.field_78795_f = 0.0F;
		}
	}
}
