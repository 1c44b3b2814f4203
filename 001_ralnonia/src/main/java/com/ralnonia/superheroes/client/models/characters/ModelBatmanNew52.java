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

/**
 * Every public ModelRenderer field below is one box, or a root holding boxes. All of them are
 * created and linked in the constructor, and the only ones touched after construction are
 * SquintedEyes, WhiteEye7 and WhiteEye8, whose hidden flags render rewrites.
 */
public class ModelBatmanNew52 extends ModelPlayer {

	// TEXTURES
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_0.png");
	/**
	 * The cape textures form a set indexed 0 to 2. renderCape picks index 1 once the chest armor's
	 * damage passes half its maximum, and index 2 once it passes three quarters; otherwise it uses
	 * index 0.
	 */
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_2.png");
	/**
	 * The gliding cape textures use the same 0 to 2 damage index. They are bound only for an
	 * EntityPlayer when PlayerHelper.isGliding is true and field_70125_A is at most 50. Armor
	 * stands never use them.
	 */
	private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_gliding_0.png");
	private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_gliding_1.png");
	private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_new52_cape_gliding_2.png");
	/**
	 * The eye overlay textures are drawn by renderEyes over the head subtree. The "blue" string
	 * selects eyes_blue, and any other string falls through to eyes_white.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_blue_eyes.png");
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/new52/batman_white_eyes.png");
	
	/**
	 * These six roots are the direct parents of every detail box. Each has pivot (0, 0, 0) and is
	 * attached at the end of the constructor to the inherited part with the matching role, so it
	 * turns with that part's joint.
	 */
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	public ModelRenderer cape;
	/**
	 * The detail boxes declared from here on are leaves or small sub-groups. Their numeric
	 * suffixes and _1/_2 endings are only names; which limb each one follows is decided solely by
	 * the func_78792_a calls at the end of the constructor.
	 */
	public ModelRenderer Mask6;
	public ModelRenderer Mask7;
	public ModelRenderer Mask8;
	public ModelRenderer Mask9;
	public ModelRenderer Mask10;
	public ModelRenderer Fix1;
	public ModelRenderer Fix2;
	public ModelRenderer Fix11;
	public ModelRenderer Fix12;
	public ModelRenderer Fix13;
	public ModelRenderer Fix14;
	public ModelRenderer Ears1;
	public ModelRenderer Mask11;
	public ModelRenderer Ears2;
	public ModelRenderer Mask12;
	public ModelRenderer Mask13;
	public ModelRenderer Mask14;
	public ModelRenderer Mask15;
	/**
	 * SquintedEyes is the one sub-group besides the six roots. It carries 14 children (Fix3 to
	 * Fix10, Fix15, Fix16 and WhiteEye1 to WhiteEye4), so hiding it in render hides all of them at
	 * once.
	 */
	public ModelRenderer SquintedEyes;
	/**
	 * WhiteEye7 and WhiteEye8 hang directly on head. render always gives them the opposite hidden
	 * flag to SquintedEyes, so at most one eye set shows at a time.
	 */
	public ModelRenderer WhiteEye7;
	public ModelRenderer WhiteEye8;
	public ModelRenderer WhiteEye1;
	public ModelRenderer WhiteEye2;
	public ModelRenderer WhiteEye3;
	public ModelRenderer WhiteEye4;
	public ModelRenderer Fix8;
	public ModelRenderer Fix5;
	public ModelRenderer Fix4;
	public ModelRenderer Fix3;
	public ModelRenderer Fix7;
	public ModelRenderer Fix9;
	public ModelRenderer Fix15;
	public ModelRenderer Fix16;
	public ModelRenderer Fix6;
	public ModelRenderer Fix10;
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
	public ModelRenderer Cowl5;
	public ModelRenderer Cowl7;
	public ModelRenderer Cowl9;
	public ModelRenderer CapeJoint1;
	public ModelRenderer CapeJoint2;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt4;
	public ModelRenderer Belt6;
	public ModelRenderer Belt5;
	public ModelRenderer Belt7;
	public ModelRenderer Bat1;
	public ModelRenderer Bat2;
	public ModelRenderer Bat3;
	public ModelRenderer Bat4;
	public ModelRenderer Bat5;
	public ModelRenderer Bat7;
	public ModelRenderer Bat8;
	public ModelRenderer Bat9;
	public ModelRenderer Bat11;
	public ModelRenderer Bat10;
	public ModelRenderer Bat12;
	public ModelRenderer Bat13;
	public ModelRenderer Bat14;
	public ModelRenderer Bat15;
	public ModelRenderer Bat16;
	public ModelRenderer Bat18;
	public ModelRenderer Bat17;
	public ModelRenderer Phil2;
	public ModelRenderer Phil5;
	public ModelRenderer Phil10;
	/**
	 * Unlike the other parts, Phil7 is created in its field initializer with texture offset (10,
	 * 60). Java runs field initializers after the super constructor returns and before the
	 * constructor body, so Phil7 already exists when the body configures it first.
	 */
	public ModelRenderer Phil7 = new ModelRenderer(this, 10, 60);
	public ModelRenderer Phil8;
	public ModelRenderer Phil13;
	public ModelRenderer Phil14;
	public ModelRenderer Phil15;
	public ModelRenderer Phil16;
	public ModelRenderer Phil17;
	public ModelRenderer Black1;
	public ModelRenderer Black2;
	public ModelRenderer Black3;
	public ModelRenderer Belt6_1;
	public ModelRenderer Gray1;
	public ModelRenderer Gray2;
	public ModelRenderer Gray3;
	public ModelRenderer Gray4;
	public ModelRenderer Gray5;
	public ModelRenderer Gray6;
	public ModelRenderer BL2;
	public ModelRenderer BL3;
	public ModelRenderer BL4;
	public ModelRenderer Gray7;
	public ModelRenderer BL5;
	public ModelRenderer BL6;
	public ModelRenderer BL8;
	public ModelRenderer Gray8;
	public ModelRenderer BL9;
	public ModelRenderer BL10;
	public ModelRenderer BL11;
	public ModelRenderer BL12;
	public ModelRenderer Gray9;
	public ModelRenderer Gray10;
	public ModelRenderer Gray11;
	public ModelRenderer BL13;
	public ModelRenderer BL14;
	public ModelRenderer Gray12;
	public ModelRenderer BL15;
	public ModelRenderer Gray13;
	public ModelRenderer Gray14;
	public ModelRenderer BL16;
	public ModelRenderer BL17;
	public ModelRenderer Belt7_1;
	public ModelRenderer Belt9;
	public ModelRenderer Looo1;
	public ModelRenderer Looo2;
	public ModelRenderer Belt10;
	public ModelRenderer Belt11;
	public ModelRenderer Belt13;
	public ModelRenderer Belt12;
	public ModelRenderer Belt14;
	public ModelRenderer Belt15;
	public ModelRenderer Bat20;
	public ModelRenderer Bat21;
	public ModelRenderer Bat22;
	public ModelRenderer PhilAllLogo;
	public ModelRenderer LogoR1;
	public ModelRenderer Logo2R;
	public ModelRenderer Loogo3R;
	public ModelRenderer Loogo4R;
	public ModelRenderer Glove3;
	public ModelRenderer Gauntlet1;
	public ModelRenderer Guantlet2;
	public ModelRenderer Gauntlet3;
	public ModelRenderer BL1;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle6;
	public ModelRenderer Muscle4;
	public ModelRenderer Gauntlet4;
	public ModelRenderer Gauntlet5;
	public ModelRenderer Gauntlet6;
	public ModelRenderer Glove2;
	public ModelRenderer Muscle1_1;
	public ModelRenderer BL1_1;
	public ModelRenderer Muscle6_1;
	public ModelRenderer Glove3_1;
	public ModelRenderer Glove2_1;
	public ModelRenderer Muscle4_1;
	public ModelRenderer Gauntlet1_1;
	public ModelRenderer Guantlet2_1;
	public ModelRenderer Gauntlet3_1;
	public ModelRenderer Gauntlet4_1;
	public ModelRenderer Gauntlet5_1;
	public ModelRenderer Gauntlet6_1;
	public ModelRenderer Boot1;
	public ModelRenderer Leg1;
	public ModelRenderer BL3_1;
	public ModelRenderer BL8_1;
	public ModelRenderer BL9_1;
	public ModelRenderer BL10_1;
	public ModelRenderer BL11_1;
	public ModelRenderer BL14_1;
	public ModelRenderer Bbb9;
	public ModelRenderer Bbb3;
	public ModelRenderer Bbb4;
	public ModelRenderer Bbb5;
	public ModelRenderer Bbb6;
	public ModelRenderer Bbb7;
	public ModelRenderer Bbb8;
	public ModelRenderer Bbb12;
	public ModelRenderer Bbb13;
	public ModelRenderer Bbb11;
	public ModelRenderer Bbb1;
	public ModelRenderer Bbb2;
	public ModelRenderer Bbb14;
	public ModelRenderer Bbb15;
	public ModelRenderer TopIguess3;
	public ModelRenderer TopIguess1;
	public ModelRenderer TopIguess6;
	public ModelRenderer TopIguess4;
	public ModelRenderer TopIguess5;
	public ModelRenderer GFIX1;
	public ModelRenderer TopIguess7;
	public ModelRenderer TopIguess8;
	public ModelRenderer TopIguess9;
	public ModelRenderer Bbb10;
	public ModelRenderer UpdatedBatz1;
	public ModelRenderer Boot3;
	public ModelRenderer Leg2;
	public ModelRenderer BL3_2;
	public ModelRenderer BL8_2;
	public ModelRenderer BL9_2;
	public ModelRenderer BL10_2;
	public ModelRenderer BL11_2;
	public ModelRenderer BL14_2;
	public ModelRenderer Bbb1_1;
	public ModelRenderer Bbb2_1;
	public ModelRenderer Bbb4_1;
	public ModelRenderer Bbb5_1;
	public ModelRenderer Bbb3_1;
	public ModelRenderer Bbb6_1;
	public ModelRenderer Bbb7_1;
	public ModelRenderer Bbb8_1;
	public ModelRenderer Bbb9_1;
	public ModelRenderer Bbb12_1;
	public ModelRenderer Bbb13_1;
	public ModelRenderer Bbb14_1;
	public ModelRenderer Bbb15_1;
	public ModelRenderer TopIguess4_1;
	public ModelRenderer TopIguess5_1;
	public ModelRenderer TopIguess6_1;
	public ModelRenderer GFIX1_1;
	public ModelRenderer TopIguess7_1;
	public ModelRenderer TopIguess3_1;
	public ModelRenderer TopIguess1_1;
	public ModelRenderer TopIguess8_1;
	public ModelRenderer TopIguess9_1;
	public ModelRenderer Bbb10_1;
	public ModelRenderer Bbb11_1;
	public ModelRenderer UpdatedBatz1_1;

	/**
	 * The body follows one fixed order: configure every part, then link parts into subtrees, then
	 * hang the six roots on the inherited parts. A new part must be both created in the first
	 * phase and attached in the second, or it is never drawn through the tree.
	 */
	public ModelBatmanNew52(float modelScale) {
		// All four arguments go to ModelPlayer unchanged. Every box below passes 0.0F as its
		// inflation, so modelScale has no effect on these boxes inside this constructor.
		super(modelScale, 0, 150, 100);
		// For each part the pattern is the same. func_78793_a places the pivot, and func_78790_a
		// adds a box given by its minimum corner and integer width, height and depth in model
		// pixels. setRotateAngle then tilts the part in radians around that pivot. Here -0.1308997
		// rad is -7.5 degrees about Z.
		Phil7.func_78793_a(0.0F, 0.0F, 0.0F);
		Phil7.func_78790_a(0.44F, 1.73F, -2.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Phil7, 0.0F, -0.0F, -0.1308997F);
		// This is a flat 16×24 plane, depth 0, spanning x -8 to 8 and y 0.5 to 24.5. Its X tilt of
		// 0.19198622 rad is 11 degrees.
		cape = new ModelRenderer(this, 79, 40);
		cape.func_78793_a(0.0F, 0.0F, 0.0F);
		cape.func_78790_a(-8.0F, 0.5F, 2.0F, 16, 24, 0, 0.0F);
		setRotateAngle(cape, 0.19198622F, -0.0F, 0.0F);
		// The body's bat emblem is built from many one-pixel cubes. Bat5 and Bat20 are a mirrored
		// pair: corners at x 0.58 and -1.58, with equal X tilts of -15 degrees and Y tilts of +50
		// and -50 degrees (0.87266463 rad).
		Bat5 = new ModelRenderer(this, 11, 32);
		Bat5.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat5.func_78790_a(0.58F, 1.22F, -1.46F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat5, -0.2617994F, 0.87266463F, 0.0F);
		// Muscle6 rides on rightarm, whose own box spans x -3 to 1. Its span of x -3.3 to -2.3
		// puts it 0.3 outside that arm's outer face. Muscle6_1 mirrors it on leftarm at 2.3 to
		// 3.3.
		Muscle6 = new ModelRenderer(this, 42, 57);
		Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		// BL8 and BL3 are a left/right pair on body. They share texture offset (32, 58), span x
		// -1.95 to -0.95 and 0.95 to 1.95, and roll +2.5 and -2.5 degrees (0.04363323 rad).
		BL8 = new ModelRenderer(this, 32, 58);
		BL8.func_78793_a(0.0F, 0.0F, 0.0F);
		BL8.func_78790_a(-1.95F, 6.58F, -2.12F, 1, 1, 1, 0.0F);
		setRotateAngle(BL8, 0.0F, 0.0F, 0.04363323F);
		// Boot3 is the leftleg twin of Boot1 on rightleg, with identical numbers and the texture
		// mirrored. It spans y 10.02 to 12.02, slightly past the leg box bottom at 12, and starts
		// at z -2.2, 0.2 in front of the leg's front face at -2.
		Boot3 = new ModelRenderer(this, 10, 32);
		Boot3.field_78809_i = true;
		Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot3.func_78790_a(-1.5F, 10.02F, -2.2F, 3, 2, 1, 0.0F);
		// This untilted 7×2×1 plate spans x -3.5 to 3.5 and y 1.7 to 3.7 on body. It reads its
		// texture from offset (0, 71), lower on the sheet than most other parts.
		PhilAllLogo = new ModelRenderer(this, 0, 71);
		PhilAllLogo.func_78793_a(0.0F, 0.0F, 0.0F);
		PhilAllLogo.func_78790_a(-3.5F, 1.7F, -2.42F, 7, 2, 1, 0.0F);
		BL14_2 = new ModelRenderer(this, 6, 57);
		BL14_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL14_2.func_78790_a(-1.65F, 6.01F, -1.4F, 1, 4, 1, 0.0F);
		setRotateAngle(BL14_2, 0.0F, -0.87266463F, 0.0F);
		BL4 = new ModelRenderer(this, 32, 60);
		BL4.func_78793_a(0.0F, 0.0F, 0.0F);
		BL4.func_78790_a(1.06F, 4.88F, 3.78F, 1, 1, 1, 0.0F);
		setRotateAngle(BL4, -0.87266463F, 0.0F, -0.04363323F);
		BL11 = new ModelRenderer(this, 32, 60);
		BL11.func_78793_a(0.0F, 0.0F, 0.0F);
		BL11.func_78790_a(-2.91F, 5.54F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(BL11, 0.0F, 0.0F, 0.04363323F);
		Looo2 = new ModelRenderer(this, 10, 57);
		Looo2.func_78793_a(0.0F, 0.0F, 0.0F);
		Looo2.func_78790_a(-2.5F, 2.65F, -0.7F, 1, 1, 1, 0.0F);
		setRotateAngle(Looo2, -0.5235988F, 0.0F, 0.5235988F);
		// Chest1 and Chest2 are mirror halves: x -4.05 to -0.05 and 0.05 to 4.05, leaving a 0.1
		// gap at the center, with rolls of -2 and +2 degrees. Only Chest2 sets the mirror flag,
		// which flips its texture so both halves read the same way.
		Chest1 = new ModelRenderer(this, 0, 32);
		Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest1.func_78790_a(-4.05F, 0.7F, -2.3F, 4, 4, 1, 0.0F);
		setRotateAngle(Chest1, 0.0F, 0.0F, -0.034906585F);
		Fix4 = new ModelRenderer(this, 0, 85);
		Fix4.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix4.func_78790_a(2.92F, -0.6F, -4.35F, 3, 1, 1, 0.0F);
		setRotateAngle(Fix4, -0.2617994F, 0.0F, -0.7853982F);
		// The mirror flag on leftarm flips its texture horizontally. Its box spans x -1 to 3,
		// while rightarm spans -3 to 1, so twin parts on the two arms use x offsets of opposite
		// sign.
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.field_78809_i = true;
		leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Fix10 = new ModelRenderer(this, 0, 85);
		Fix10.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix10.func_78790_a(3.42F, -1.4F, -4.56F, 1, 1, 1, 0.0F);
		setRotateAngle(Fix10, -0.2617994F, 0.0F, -0.5235988F);
		Bat3 = new ModelRenderer(this, 10, 59);
		Bat3.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat3.func_78790_a(-0.8F, 1.95F, -0.32F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat3, -0.87266463F, 0.0F, 0.0F);
		BL3 = new ModelRenderer(this, 32, 58);
		BL3.func_78793_a(0.0F, 0.0F, 0.0F);
		BL3.func_78790_a(0.95F, 6.58F, -2.12F, 1, 1, 1, 0.0F);
		setRotateAngle(BL3, 0.0F, 0.0F, -0.04363323F);
		// Belt15/Belt11 and Belt10/Belt12 are side pieces at x -4.12 to -3.12 and 3.12 to 4.12.
		// That is 0.12 wider than body's own x -4 to 4. Each runs 4 deep, from z -1.9 to 2.1, at y
		// 9.95 or 10.45.
		Belt15 = new ModelRenderer(this, 0, 42);
		Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt15.func_78790_a(-4.12F, 10.45F, -1.9F, 1, 1, 4, 0.0F);
		Belt10 = new ModelRenderer(this, 0, 42);
		Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt10.func_78790_a(3.12F, 9.95F, -1.9F, 1, 1, 4, 0.0F);
		Fix13 = new ModelRenderer(this, 0, 9);
		Fix13.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix13.func_78790_a(2.92F, 0.68F, -4.12F, 1, 1, 1, 0.0F);
		setRotateAngle(Fix13, 0.0F, 0.0F, -0.87266463F);
		Bat17 = new ModelRenderer(this, 11, 60);
		Bat17.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat17.func_78790_a(2.45F, 2.7F, 0.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat17, 0.0F, 0.87266463F, 0.61086524F);
		UpdatedBatz1_1 = new ModelRenderer(this, 6, 57);
		UpdatedBatz1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		UpdatedBatz1_1.func_78790_a(-1.75F, 5.51F, -1.5F, 1, 2, 1, 0.0F);
		setRotateAngle(UpdatedBatz1_1, 0.0F, -0.87266463F, 0.0F);
		Fix7 = new ModelRenderer(this, 0, 85);
		Fix7.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix7.func_78790_a(-0.62F, -2.75F, -4.95F, 2, 1, 1, 0.0F);
		setRotateAngle(Fix7, -0.2617994F, 0.0F, -0.34906584F);
		// Gauntlet5 has depth 0, so it is a flat 1×2 plane rather than a cube. All the Gauntlet
		// and Guantlet fins share this, and each is turned 20 degrees about Y (0.34906584 rad),
		// with the sign flipped between the two arms.
		Gauntlet5 = new ModelRenderer(this, 21, 66);
		Gauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet5.func_78790_a(-5.2F, 5.7F, -0.6F, 1, 2, 0, 0.0F);
		setRotateAngle(Gauntlet5, 0.0F, 0.34906584F, 0.0F);
		Bbb12_1 = new ModelRenderer(this, 13, 60);
		Bbb12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb12_1.func_78790_a(-2.54F, 6.34F, 5.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb12_1, -0.87266463F, 0.0F, -0.17453292F);
		// Mask15 and Mask14 sit above the head box, whose top is y -8. They span y -10.1 to -8.1
		// at x 0.75 and -1.75, with rolls of +10 and -10 degrees (0.17453292 rad).
		Mask15 = new ModelRenderer(this, 17, 60);
		Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask15.func_78790_a(0.75F, -10.1F, -0.55F, 1, 2, 1, 0.0F);
		setRotateAngle(Mask15, 0.0F, 0.0F, 0.17453292F);
		Gray2 = new ModelRenderer(this, 20, 22);
		Gray2.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray2.func_78790_a(-1.1F, 7.7F, -2.08F, 1, 3, 1, 0.0F);
		setRotateAngle(Gray2, 0.0F, 0.0F, 0.04363323F);
		Bbb14 = new ModelRenderer(this, 13, 60);
		Bbb14.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb14.func_78790_a(0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb14, -0.87266463F, 0.0F, 0.18099064F);
		// leftleg and rightleg use the same 4×12×4 box from texture (0, 16); only leftleg is
		// mirrored. Because every leg part is placed relative to its own leg pivot, equal numbers
		// land at the same spot on each leg. For example, Bbb12 on rightleg and Bbb12_1 on leftleg
		// both use corner (-2.54, 6.34, 5.5).
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Belt9 = new ModelRenderer(this, 0, 37);
		Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt9.func_78790_a(-6.16F, 9.2F, -2.3F, 2, 1, 1, 0.0F);
		setRotateAngle(Belt9, 0.0F, 0.0F, -0.34906584F);
		Glove2_1 = new ModelRenderer(this, 14, 34);
		Glove2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Glove2_1.func_78790_a(2.25F, 6.1F, -1.5F, 1, 3, 2, 0.0F);
		Bbb6 = new ModelRenderer(this, 6, 57);
		Bbb6.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb6.func_78790_a(-2.45F, 10.91F, -0.65F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb6, 0.0F, -0.87266463F, 0.0F);
		BL14 = new ModelRenderer(this, 32, 58);
		BL14.func_78793_a(0.0F, 0.0F, 0.0F);
		BL14.func_78790_a(2.85F, 6.36F, -2.3F, 1, 4, 1, 0.0F);
		Bbb9 = new ModelRenderer(this, 13, 60);
		Bbb9.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb9.func_78790_a(-1.0F, 7.32F, 6.33F, 2, 1, 1, 0.0F);
		setRotateAngle(Bbb9, -0.87266463F, 0.0F, 0.0F);
		Bbb8_1 = new ModelRenderer(this, 6, 57);
		Bbb8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb8_1.func_78790_a(-1.1F, 10.91F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb8_1, 0.0F, -0.87266463F, 0.0F);
		Belt6 = new ModelRenderer(this, 48, 37);
		Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt6.func_78790_a(-1.5F, 9.7F, -2.5F, 3, 2, 1, 0.0F);
		Bbb13_1 = new ModelRenderer(this, 13, 60);
		Bbb13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb13_1.func_78790_a(1.56F, 6.34F, 5.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb13_1, -0.87266463F, 0.0F, 0.17453292F);
		Bat9 = new ModelRenderer(this, 10, 60);
		Bat9.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat9.func_78790_a(-3.25F, 2.94F, -0.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat9, -0.61086524F, 0.0F, -0.34906584F);
		TopIguess1 = new ModelRenderer(this, 30, 37);
		TopIguess1.field_78809_i = true;
		TopIguess1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess1.func_78790_a(3.0F, 4.3F, -2.16F, 2, 1, 1, 0.0F);
		setRotateAngle(TopIguess1, 0.0F, 0.0F, 0.61086524F);
		Gray7 = new ModelRenderer(this, 20, 22);
		Gray7.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray7.func_78790_a(2.1F, 5.7F, -2.25F, 1, 5, 1, 0.0F);
		setRotateAngle(Gray7, 0.0F, 0.0F, -0.04363323F);
		Logo2R = new ModelRenderer(this, 10, 57);
		Logo2R.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo2R.func_78790_a(1.5F, 3.1F, -0.45F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo2R, -0.5235988F, -0.0F, -0.5235988F);
		BL5 = new ModelRenderer(this, 32, 58);
		BL5.func_78793_a(0.0F, 0.0F, 0.0F);
		BL5.func_78790_a(1.92F, 5.7F, -2.2F, 1, 5, 1, 0.0F);
		setRotateAngle(BL5, 0.0F, 0.0F, -0.04363323F);
		BL1 = new ModelRenderer(this, 30, 60);
		BL1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL1.func_78790_a(-2.18F, 0.72F, -1.8F, 3, 1, 1, 0.0F);
		setRotateAngle(BL1, -0.61086524F, 0.0F, -0.61086524F);
		Bbb6_1 = new ModelRenderer(this, 6, 57);
		Bbb6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb6_1.func_78790_a(-2.45F, 10.91F, -0.65F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb6_1, 0.0F, -0.87266463F, 0.0F);
		Glove3 = new ModelRenderer(this, 14, 34);
		Glove3.func_78793_a(0.0F, 0.0F, 0.0F);
		Glove3.func_78790_a(-3.5F, 4.6F, -1.0F, 1, 3, 2, 0.0F);
		Gray6 = new ModelRenderer(this, 20, 22);
		Gray6.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray6.func_78790_a(-2.1F, 6.7F, -2.17F, 1, 4, 1, 0.0F);
		setRotateAngle(Gray6, 0.0F, 0.0F, 0.04363323F);
		Phil16 = new ModelRenderer(this, 0, 60);
		Phil16.func_78793_a(0.0F, 0.0F, 0.0F);
		Phil16.func_78790_a(0.83F, 2.3F, -2.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Phil16, 0.0F, 0.0F, 0.6981317F);
		Boot1 = new ModelRenderer(this, 10, 32);
		Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot1.func_78790_a(-1.5F, 10.02F, -2.2F, 3, 2, 1, 0.0F);
		Phil13 = new ModelRenderer(this, 0, 60);
		Phil13.func_78793_a(0.0F, 0.0F, 0.0F);
		Phil13.func_78790_a(-1.5F, 2.5F, -2.4F, 3, 1, 1, 0.0F);
		BL9_1 = new ModelRenderer(this, 30, 60);
		BL9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL9_1.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(BL9_1, -0.87266463F, 0.0F, 0.18099064F);
		Bbb12 = new ModelRenderer(this, 13, 60);
		Bbb12.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb12.func_78790_a(-2.54F, 6.34F, 5.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb12, -0.87266463F, 0.0F, -0.17453292F);
		Bbb2_1 = new ModelRenderer(this, 13, 60);
		Bbb2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb2_1.func_78790_a(-0.55F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb2_1, -0.87266463F, 0.0F, -0.18099064F);
		BL10 = new ModelRenderer(this, 32, 60);
		BL10.func_78793_a(0.0F, 0.0F, 0.0F);
		BL10.func_78790_a(1.91F, 5.54F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(BL10, 0.0F, 0.0F, -0.04363323F);
		GFIX1_1 = new ModelRenderer(this, 0, 52);
		GFIX1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		GFIX1_1.func_78790_a(1.05F, 4.97F, -1.98F, 1, 1, 1, 0.0F);
		Gray13 = new ModelRenderer(this, 20, 22);
		Gray13.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray13.func_78790_a(-4.02F, 6.48F, -2.35F, 1, 4, 1, 0.0F);
		Belt11 = new ModelRenderer(this, 0, 42);
		Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt11.func_78790_a(-4.12F, 9.95F, -1.9F, 1, 1, 4, 0.0F);
		// rightleg carries the unsuffixed leg details such as Boot1, Bbb1 to Bbb15, BL3_1 and
		// TopIguess1, while leftleg carries their _1 or _2 twins. Moving a detail between legs
		// therefore means changing its func_78792_a line, not its coordinates.
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		BL3_1 = new ModelRenderer(this, 30, 60);
		BL3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL3_1.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(BL3_1, -0.87266463F, 0.0F, 0.0F);
		BL16 = new ModelRenderer(this, 32, 60);
		BL16.func_78793_a(0.0F, 0.0F, 0.0F);
		BL16.func_78790_a(-3.99F, 6.36F, -2.3F, 1, 1, 1, 0.0F);
		Chest2 = new ModelRenderer(this, 0, 32);
		Chest2.field_78809_i = true;
		Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest2.func_78790_a(0.05F, 0.7F, -2.3F, 4, 4, 1, 0.0F);
		setRotateAngle(Chest2, 0.0F, 0.0F, 0.034906585F);
		Gray3 = new ModelRenderer(this, 20, 22);
		Gray3.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray3.func_78790_a(-1.4F, 7.7F, -2.08F, 1, 3, 1, 0.0F);
		Gauntlet1_1 = new ModelRenderer(this, 21, 33);
		Gauntlet1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet1_1.func_78790_a(2.0F, 8.5F, -0.4F, 2, 1, 0, 0.0F);
		setRotateAngle(Gauntlet1_1, 0.0F, -0.34906584F, 0.0F);
		Gray9 = new ModelRenderer(this, 20, 22);
		Gray9.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray9.func_78790_a(2.5F, 5.7F, -2.05F, 1, 5, 1, 0.0F);
		setRotateAngle(Gray9, 0.0F, 0.0F, -0.04363323F);
		Mask14 = new ModelRenderer(this, 17, 60);
		Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask14.func_78790_a(-1.75F, -10.1F, -0.55F, 1, 2, 1, 0.0F);
		setRotateAngle(Mask14, 0.0F, 0.0F, -0.17453292F);
		// body is 8×12×4 from texture offset (16, 16), spanning x -4 to 4, y 0 to 12 and z -2 to
		// 2. Most chest, belt and emblem details are positioned against these faces; for example,
		// corners at z -2.3 sit 0.3 in front of the front face.
		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		BL2 = new ModelRenderer(this, 32, 60);
		BL2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL2.func_78790_a(0.1F, 7.55F, -2.04F, 1, 1, 1, 0.0F);
		setRotateAngle(BL2, 0.0F, 0.0F, -0.04363323F);
		Fix5 = new ModelRenderer(this, 0, 85);
		Fix5.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix5.func_78790_a(-5.0F, -2.7F, -5.1F, 3, 1, 1, 0.0F);
		setRotateAngle(Fix5, -0.2617994F, 0.0F, 0.43633232F);
		Cowl5 = new ModelRenderer(this, 11, 60);
		Cowl5.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl5.func_78790_a(-2.7F, 2.45F, -1.1F, 1, 2, 1, 0.0F);
		setRotateAngle(Cowl5, 0.0F, -0.61086524F, 0.5235988F);
		Bbb7_1 = new ModelRenderer(this, 6, 57);
		Bbb7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb7_1.func_78790_a(-1.1F, 10.11F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb7_1, 0.0F, -0.87266463F, 0.0F);
		Gray11 = new ModelRenderer(this, 20, 22);
		Gray11.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray11.func_78790_a(2.75F, 5.7F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Gray11, 0.0F, 0.0F, -0.04363323F);
		Black2 = new ModelRenderer(this, 32, 60);
		Black2.func_78793_a(0.0F, 0.0F, 0.0F);
		Black2.func_78790_a(5.3F, 4.45F, -2.04F, 1, 1, 1, 0.0F);
		setRotateAngle(Black2, 0.0F, 0.0F, 0.87266463F);
		Mask13 = new ModelRenderer(this, 17, 60);
		Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask13.func_78790_a(2.49F, -7.4F, 6.45F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask13, 0.7853982F, 0.0F, 0.0F);
		Gauntlet3 = new ModelRenderer(this, 21, 33);
		Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet3.func_78790_a(-4.5F, 5.0F, -0.8F, 2, 1, 0, 0.0F);
		setRotateAngle(Gauntlet3, 0.0F, 0.34906584F, 0.0F);
		Bat16 = new ModelRenderer(this, 11, 32);
		Bat16.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat16.func_78790_a(2.45F, 2.4F, 0.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat16, 0.0F, 0.87266463F, 0.61086524F);
		Bbb1 = new ModelRenderer(this, 13, 60);
		Bbb1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb1.func_78790_a(-1.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb1, -0.87266463F, 0.0F, -0.18099064F);
		Loogo4R = new ModelRenderer(this, 10, 57);
		Loogo4R.func_78793_a(0.0F, 0.0F, 0.0F);
		Loogo4R.func_78790_a(1.45F, 3.5F, -0.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Loogo4R, -0.5235988F, -0.0F, -0.5235988F);
		// WhiteEye1 and WhiteEye2 span x -3.85 to -1.85 and 1.85 to 3.85 at y -3.35, rolled +20
		// and -20 degrees. They belong to SquintedEyes, not head, so they vanish with it while the
		// glare setting is zero or negative.
		WhiteEye2 = new ModelRenderer(this, 30, 42);
		WhiteEye2.func_78793_a(0.0F, 0.0F, 0.0F);
		WhiteEye2.func_78790_a(1.85F, -3.35F, -4.2F, 2, 1, 1, 0.0F);
		setRotateAngle(WhiteEye2, 0.0F, 0.0F, -0.34906584F);
		BL11_2 = new ModelRenderer(this, 30, 60);
		BL11_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL11_2.func_78790_a(0.0F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(BL11_2, -0.87266463F, 0.0F, -0.18099064F);
		Bat21 = new ModelRenderer(this, 10, 60);
		Bat21.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat21.func_78790_a(-1.45F, 3.65F, 0.3F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat21, -0.61086524F, -0.0F, 0.43633232F);
		TopIguess4 = new ModelRenderer(this, 13, 33);
		TopIguess4.field_78809_i = true;
		TopIguess4.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess4.func_78790_a(1.1F, 6.61F, -2.0F, 1, 1, 4, 0.0F);
		Bbb11_1 = new ModelRenderer(this, 6, 57);
		Bbb11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb11_1.func_78790_a(-2.06F, 9.21F, -0.8F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb11_1, -0.0017453292F, -0.87266463F, -0.17453292F);
		Phil10 = new ModelRenderer(this, 0, 60);
		Phil10.func_78793_a(0.0F, 0.0F, 0.0F);
		Phil10.func_78790_a(-1.5F, 1.7F, -2.45F, 3, 1, 1, 0.0F);
		BL6 = new ModelRenderer(this, 32, 60);
		BL6.func_78793_a(0.0F, 0.0F, 0.0F);
		BL6.func_78790_a(-1.1F, 7.55F, -2.04F, 1, 1, 1, 0.0F);
		setRotateAngle(BL6, 0.0F, 0.0F, 0.04363323F);
		Belt13 = new ModelRenderer(this, 41, 34);
		Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt13.func_78790_a(-4.0F, 9.95F, 1.16F, 8, 1, 1, 0.0F);
		Guantlet2_1 = new ModelRenderer(this, 21, 33);
		Guantlet2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Guantlet2_1.func_78790_a(2.2F, 6.7F, -0.6F, 2, 1, 0, 0.0F);
		setRotateAngle(Guantlet2_1, 0.0F, -0.34906584F, 0.0F);
		// WhiteEye7 (x -3 to -1) and WhiteEye8 (x 1 to 3) are untilted 2×1×1 bars at y -4 from
		// texture (30, 66). Their z range of -4.2 to -3.2 pokes 0.2 out of the head's front face
		// at z -4.
		WhiteEye7 = new ModelRenderer(this, 30, 66);
		WhiteEye7.func_78793_a(0.0F, 0.0F, 0.0F);
		WhiteEye7.func_78790_a(-3.0F, -4.0F, -4.2F, 2, 1, 1, 0.0F);
		Belt5 = new ModelRenderer(this, 38, 40);
		Belt5.field_78809_i = true;
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5.func_78790_a(2.3F, 9.7F, -2.5F, 2, 2, 1, 0.0F);
		Phil14 = new ModelRenderer(this, 10, 60);
		Phil14.func_78793_a(0.0F, 0.0F, 0.0F);
		Phil14.func_78790_a(1.1F, 2.11F, -2.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Phil14, 0.0F, 0.0F, 0.34906584F);
		Gauntlet6_1 = new ModelRenderer(this, 21, 76);
		Gauntlet6_1.field_78809_i = true;
		Gauntlet6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet6_1.func_78790_a(4.0F, 7.5F, -0.4F, 1, 2, 0, 0.0F);
		setRotateAngle(Gauntlet6_1, 0.0F, -0.34906584F, 0.0F);
		Phil15 = new ModelRenderer(this, 0, 60);
		Phil15.func_78793_a(0.0F, 0.0F, 0.0F);
		Phil15.func_78790_a(-2.83F, 2.3F, -2.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Phil15, 0.0F, 0.0F, -0.6981317F);
		BL11_1 = new ModelRenderer(this, 30, 60);
		BL11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL11_1.func_78790_a(0.0F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(BL11_1, -0.87266463F, 0.0F, -0.18099064F);
		BL13 = new ModelRenderer(this, 32, 60);
		BL13.func_78793_a(0.0F, 0.0F, 0.0F);
		BL13.func_78790_a(2.99F, 6.36F, -2.3F, 1, 1, 1, 0.0F);
		Leg2 = new ModelRenderer(this, 13, 41);
		Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg2.func_78790_a(-1.0F, 2.6F, -2.3F, 2, 2, 1, 0.0F);
		TopIguess5_1 = new ModelRenderer(this, 13, 33);
		TopIguess5_1.field_78809_i = true;
		TopIguess5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess5_1.func_78790_a(-2.1F, 6.61F, -2.0F, 1, 1, 4, 0.0F);
		Bbb4 = new ModelRenderer(this, 13, 60);
		Bbb4.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb4.func_78790_a(-1.0F, 8.1F, 7.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Bbb4, -0.87266463F, 0.0F, 0.0F);
		// head is the 8×8×8 box from texture (0, 0), spanning -4 to 4 on x and z and -8 to 0 on y.
		// The mask, ear, Fix and eye parts are laid out against this box.
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		Belt2 = new ModelRenderer(this, 0, 37);
		Belt2.field_78809_i = true;
		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2.func_78790_a(-3.15F, 9.92F, -2.3F, 2, 1, 1, 0.0F);
		setRotateAngle(Belt2, 0.0F, 0.0F, -0.34906584F);
		Gauntlet6 = new ModelRenderer(this, 21, 76);
		Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet6.func_78790_a(-5.0F, 7.5F, -0.4F, 1, 2, 0, 0.0F);
		setRotateAngle(Gauntlet6, 0.0F, 0.34906584F, 0.0F);
		Muscle6_1 = new ModelRenderer(this, 42, 57);
		Muscle6_1.field_78809_i = true;
		Muscle6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle6_1.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		TopIguess7_1 = new ModelRenderer(this, 13, 33);
		TopIguess7_1.field_78809_i = true;
		TopIguess7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess7_1.func_78790_a(-2.0F, 6.61F, 1.1F, 4, 1, 1, 0.0F);
		BL12 = new ModelRenderer(this, 32, 60);
		BL12.func_78793_a(0.0F, 0.0F, 0.0F);
		BL12.func_78790_a(2.73F, 5.54F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(BL12, 0.0F, 0.0F, -0.04363323F);
		Fix8 = new ModelRenderer(this, 0, 85);
		Fix8.field_78809_i = true;
		Fix8.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix8.func_78790_a(2.0F, -2.7F, -5.1F, 3, 1, 1, 0.0F);
		setRotateAngle(Fix8, -0.2617994F, 0.0F, -0.43633232F);
		TopIguess7 = new ModelRenderer(this, 13, 33);
		TopIguess7.field_78809_i = true;
		TopIguess7.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess7.func_78790_a(-2.0F, 6.61F, 1.1F, 4, 1, 1, 0.0F);
		Bbb10_1 = new ModelRenderer(this, 6, 57);
		Bbb10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb10_1.func_78790_a(1.06F, 9.21F, -0.8F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb10_1, -0.0F, 0.87266463F, 0.17453292F);
		Bbb1_1 = new ModelRenderer(this, 13, 60);
		Bbb1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb1_1.func_78790_a(-1.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb1_1, -0.87266463F, 0.0F, -0.18099064F);
		WhiteEye1 = new ModelRenderer(this, 30, 42);
		WhiteEye1.func_78793_a(0.0F, 0.0F, 0.0F);
		WhiteEye1.func_78790_a(-3.85F, -3.35F, -4.2F, 2, 1, 1, 0.0F);
		setRotateAngle(WhiteEye1, 0.0F, 0.0F, 0.34906584F);
		Fix15 = new ModelRenderer(this, 0, 85);
		Fix15.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix15.func_78790_a(-6.05F, -0.4F, -4.35F, 1, 1, 1, 0.0F);
		setRotateAngle(Fix15, -0.2617994F, 0.0F, 0.87266463F);
		Gauntlet5_1 = new ModelRenderer(this, 21, 66);
		Gauntlet5_1.field_78809_i = true;
		Gauntlet5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet5_1.func_78790_a(4.2F, 5.7F, -0.6F, 1, 2, 0, 0.0F);
		setRotateAngle(Gauntlet5_1, 0.0F, -0.34906584F, 0.0F);
		Belt1 = new ModelRenderer(this, 0, 37);
		Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt1.func_78790_a(1.15F, 9.92F, -2.32F, 2, 1, 1, 0.0F);
		setRotateAngle(Belt1, 0.0F, 0.0F, 0.34906584F);
		BL1_1 = new ModelRenderer(this, 30, 60);
		BL1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL1_1.func_78790_a(-0.82F, 0.72F, -1.8F, 3, 1, 1, 0.0F);
		setRotateAngle(BL1_1, -0.61086524F, 0.0F, 0.61086524F);
		Gray5 = new ModelRenderer(this, 20, 22);
		Gray5.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray5.func_78790_a(1.1F, 6.7F, -2.17F, 1, 5, 1, 0.0F);
		setRotateAngle(Gray5, 0.0F, 0.0F, -0.04363323F);
		Bat1 = new ModelRenderer(this, 10, 59);
		Bat1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat1.func_78790_a(0.5F, 2.0F, -0.25F, 2, 1, 1, 0.0F);
		setRotateAngle(Bat1, -0.87266463F, -0.0F, -0.1308997F);
		Bat11 = new ModelRenderer(this, 10, 60);
		Bat11.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat11.func_78790_a(-2.9F, 2.94F, -0.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat11, -0.61086524F, 0.0F, -0.34906584F);
		Bbb3 = new ModelRenderer(this, 13, 60);
		Bbb3.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb3.func_78790_a(-1.0F, 7.65F, 6.7F, 2, 1, 1, 0.0F);
		setRotateAngle(Bbb3, -0.87266463F, 0.0F, 0.0F);
		Fix1 = new ModelRenderer(this, 0, 9);
		Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix1.func_78790_a(-4.22F, -4.0F, -4.1F, 4, 2, 1, 0.0F);
		setRotateAngle(Fix1, 0.0F, 0.0F, 0.12217305F);
		Bat13 = new ModelRenderer(this, 11, 60);
		Bat13.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat13.func_78790_a(2.75F, 2.45F, -0.6F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat13, 0.0F, 0.5235988F, 0.2617994F);
		// CapeJoint2 is one of only two parts here whose pivot is not the origin. With pivot (5,
		// 2, 0) its box spans x 3.6 to 5.6 and y -0.2 to 0.8 in body space; CapeJoint1 mirrors it
		// with pivot (-5, 2, 0), giving x -5.4 to -3.4.
		CapeJoint2 = new ModelRenderer(this, 11, 32);
		CapeJoint2.func_78793_a(5.0F, 2.0F, 0.0F);
		CapeJoint2.func_78790_a(-1.4F, -2.2F, -1.9F, 2, 1, 4, 0.0F);
		Bat15 = new ModelRenderer(this, 10, 60);
		Bat15.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat15.func_78790_a(1.9F, 2.94F, -0.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat15, -0.61086524F, 0.0F, 0.34906584F);
		Cowl7 = new ModelRenderer(this, 11, 60);
		Cowl7.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl7.func_78790_a(1.7F, 2.45F, -1.1F, 1, 2, 1, 0.0F);
		setRotateAngle(Cowl7, 0.0F, 0.61086524F, -0.5235988F);
		Bbb3_1 = new ModelRenderer(this, 13, 60);
		Bbb3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb3_1.func_78790_a(-1.0F, 7.65F, 6.7F, 2, 1, 1, 0.0F);
		setRotateAngle(Bbb3_1, -0.87266463F, 0.0F, 0.0F);
		Bbb8 = new ModelRenderer(this, 6, 57);
		Bbb8.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb8.func_78790_a(-1.1F, 10.91F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb8, 0.0F, -0.87266463F, 0.0F);
		Muscle1_1 = new ModelRenderer(this, 44, 47);
		Muscle1_1.field_78809_i = true;
		Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
		Bbb15 = new ModelRenderer(this, 13, 60);
		Bbb15.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb15.func_78790_a(-0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb15, -0.87266463F, 0.0F, 0.18099064F);
		Mask8 = new ModelRenderer(this, 22, 60);
		Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask8.func_78790_a(2.5F, -9.8F, -0.5F, 1, 2, 1, 0.0F);
		Bat20 = new ModelRenderer(this, 11, 32);
		Bat20.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat20.func_78790_a(-1.58F, 1.22F, -1.46F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat20, -0.2617994F, -0.87266463F, 0.0F);
		UpdatedBatz1 = new ModelRenderer(this, 6, 57);
		UpdatedBatz1.func_78793_a(0.0F, 0.0F, 0.0F);
		UpdatedBatz1.func_78790_a(-1.75F, 5.51F, -1.5F, 1, 2, 1, 0.0F);
		setRotateAngle(UpdatedBatz1, 0.0F, -0.87266463F, 0.0F);
		Mask12 = new ModelRenderer(this, 17, 60);
		Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask12.func_78790_a(2.5F, -8.94F, 3.04F, 1, 3, 1, 0.0F);
		setRotateAngle(Mask12, 0.34906584F, 0.0F, 0.0F);
		Phil2 = new ModelRenderer(this, 0, 60);
		Phil2.func_78793_a(0.0F, 0.0F, 0.0F);
		Phil2.func_78790_a(-2.63F, 2.27F, -2.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Phil2, 0.0F, 0.0F, 0.124441974F);
		Loogo3R = new ModelRenderer(this, 10, 57);
		Loogo3R.func_78793_a(0.0F, 0.0F, 0.0F);
		Loogo3R.func_78790_a(-2.45F, 3.5F, -0.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Loogo3R, -0.5235988F, -0.0F, 0.5235988F);
		Bat4 = new ModelRenderer(this, 10, 59);
		Bat4.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat4.func_78790_a(-0.2F, 1.95F, -0.32F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat4, -0.87266463F, 0.0F, 0.0F);
		Fix2 = new ModelRenderer(this, 0, 9);
		Fix2.field_78809_i = true;
		Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix2.func_78790_a(0.22F, -4.0F, -4.08F, 4, 2, 1, 0.0F);
		setRotateAngle(Fix2, 0.0F, 0.0F, -0.12217305F);
		Bbb9_1 = new ModelRenderer(this, 13, 60);
		Bbb9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb9_1.func_78790_a(-1.0F, 7.32F, 6.33F, 2, 1, 1, 0.0F);
		setRotateAngle(Bbb9_1, -0.87266463F, 0.0F, 0.0F);
		Belt4 = new ModelRenderer(this, 38, 40);
		Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt4.func_78790_a(-4.3F, 9.7F, -2.5F, 2, 2, 1, 0.0F);
		TopIguess9_1 = new ModelRenderer(this, 9, 28);
		TopIguess9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess9_1.func_78790_a(4.4F, 4.3F, -2.14F, 1, 1, 1, 0.0F);
		setRotateAngle(TopIguess9_1, 0.0F, 0.0F, 0.61086524F);
		Gray8 = new ModelRenderer(this, 20, 22);
		Gray8.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray8.func_78790_a(-3.1F, 5.7F, -2.25F, 1, 5, 1, 0.0F);
		setRotateAngle(Gray8, 0.0F, 0.0F, 0.04363323F);
		BL3_2 = new ModelRenderer(this, 30, 60);
		BL3_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL3_2.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(BL3_2, -0.87266463F, 0.0F, 0.0F);
		Gauntlet1 = new ModelRenderer(this, 21, 33);
		Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet1.func_78790_a(-4.0F, 8.5F, -0.4F, 2, 1, 0, 0.0F);
		setRotateAngle(Gauntlet1, 0.0F, 0.34906584F, 0.0F);
		Cowl9 = new ModelRenderer(this, 10, 60);
		Cowl9.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl9.func_78790_a(-0.5F, 1.4F, -2.4F, 1, 1, 1, 0.0F);
		GFIX1 = new ModelRenderer(this, 0, 51);
		GFIX1.func_78793_a(0.0F, 0.0F, 0.0F);
		GFIX1.func_78790_a(-2.05F, 4.97F, -1.98F, 1, 1, 1, 0.0F);
		Mask11 = new ModelRenderer(this, 17, 60);
		Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask11.func_78790_a(-3.49F, -7.4F, 6.45F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask11, 0.7853982F, 0.0F, 0.0F);
		Belt6_1 = new ModelRenderer(this, 0, 45);
		Belt6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt6_1.func_78790_a(-2.5F, 9.9F, -1.7F, 1, 2, 1, 0.0F);
		Mask6 = new ModelRenderer(this, 0, 56);
		Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask6.func_78790_a(-3.0F, -8.2F, -3.2F, 6, 1, 7, 0.0F);
		BL15 = new ModelRenderer(this, 32, 60);
		BL15.func_78793_a(0.0F, 0.0F, 0.0F);
		BL15.func_78790_a(-3.73F, 5.54F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(BL15, 0.0F, 0.0F, 0.04363323F);
		BL10_1 = new ModelRenderer(this, 30, 60);
		BL10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL10_1.func_78790_a(-1.0F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(BL10_1, -0.87266463F, 0.0F, 0.18099064F);
		Bbb7 = new ModelRenderer(this, 6, 57);
		Bbb7.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb7.func_78790_a(-1.1F, 10.11F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb7, 0.0F, -0.87266463F, 0.0F);
		Bbb10 = new ModelRenderer(this, 6, 57);
		Bbb10.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb10.func_78790_a(1.06F, 9.21F, -0.8F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb10, -0.0F, 0.87266463F, 0.17453292F);
		Bat10 = new ModelRenderer(this, 11, 32);
		Bat10.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat10.func_78790_a(-3.45F, 2.4F, 0.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat10, 0.0F, -0.87266463F, -0.61086524F);
		TopIguess5 = new ModelRenderer(this, 13, 33);
		TopIguess5.field_78809_i = true;
		TopIguess5.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess5.func_78790_a(-2.1F, 6.61F, -2.0F, 1, 1, 4, 0.0F);
		Gray14 = new ModelRenderer(this, 20, 22);
		Gray14.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray14.func_78790_a(-3.75F, 5.7F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Gray14, 0.0F, 0.0F, 0.04363323F);
		Phil17 = new ModelRenderer(this, 10, 60);
		Phil17.func_78793_a(0.0F, 0.0F, 0.0F);
		Phil17.func_78790_a(-3.1F, 2.11F, -2.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Phil17, 0.0F, 0.0F, -0.34906584F);
		BL9 = new ModelRenderer(this, 32, 58);
		BL9.func_78793_a(0.0F, 0.0F, 0.0F);
		BL9.func_78790_a(-2.91F, 5.7F, -2.2F, 1, 5, 1, 0.0F);
		setRotateAngle(BL9, 0.0F, 0.0F, 0.04363323F);
		BL17 = new ModelRenderer(this, 32, 58);
		BL17.func_78793_a(0.0F, 0.0F, 0.0F);
		BL17.func_78790_a(-3.85F, 6.36F, -2.3F, 1, 4, 1, 0.0F);
		Bbb15_1 = new ModelRenderer(this, 13, 60);
		Bbb15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb15_1.func_78790_a(-0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb15_1, -0.87266463F, 0.0F, 0.18099064F);
		Bat7 = new ModelRenderer(this, 10, 60);
		Bat7.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat7.func_78790_a(-3.75F, 2.65F, -0.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat7, -0.61086524F, -0.0F, -0.08726646F);
		Gauntlet4_1 = new ModelRenderer(this, 21, 70);
		Gauntlet4_1.field_78809_i = true;
		Gauntlet4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet4_1.func_78790_a(4.5F, 4.0F, -0.8F, 1, 2, 0, 0.0F);
		setRotateAngle(Gauntlet4_1, 0.0F, -0.34906584F, 0.0F);
		TopIguess6 = new ModelRenderer(this, 14, 37);
		TopIguess6.field_78809_i = true;
		TopIguess6.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess6.func_78790_a(-2.0F, 6.61F, -2.1F, 4, 1, 1, 0.0F);
		Belt7_1 = new ModelRenderer(this, 0, 37);
		Belt7_1.field_78809_i = true;
		Belt7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt7_1.func_78790_a(4.16F, 9.2F, -2.3F, 2, 1, 1, 0.0F);
		setRotateAngle(Belt7_1, 0.0F, 0.0F, 0.34906584F);
		Bbb2 = new ModelRenderer(this, 13, 60);
		Bbb2.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb2.func_78790_a(-0.55F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb2, -0.87266463F, 0.0F, -0.18099064F);
		Fix6 = new ModelRenderer(this, 0, 85);
		Fix6.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix6.func_78790_a(-4.42F, -1.4F, -4.56F, 1, 1, 1, 0.0F);
		setRotateAngle(Fix6, -0.2617994F, 0.0F, 0.5235988F);
		Phil5 = new ModelRenderer(this, 10, 60);
		Phil5.func_78793_a(0.0F, 0.0F, 0.0F);
		Phil5.func_78790_a(-2.44F, 1.73F, -2.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Phil5, 0.0F, -0.0F, 0.1308997F);
		// SquintedEyes is a 2×1×1 box at x -1 to 1, y -4, from texture (0, 9). The same texture
		// area serves Fix1, Fix2 and Fix11 to Fix14. Its pivot is (0, 0, 0) under head, so its
		// children use head-space coordinates as well.
		SquintedEyes = new ModelRenderer(this, 0, 9);
		SquintedEyes.func_78793_a(0.0F, 0.0F, 0.0F);
		SquintedEyes.func_78790_a(-1.0F, -4.0F, -3.95F, 2, 1, 1, 0.0F);
		Bat8 = new ModelRenderer(this, 11, 60);
		Bat8.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat8.func_78790_a(-3.75F, 2.45F, -0.6F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat8, 0.0F, -0.5235988F, -0.2617994F);
		Bbb11 = new ModelRenderer(this, 6, 57);
		Bbb11.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb11.func_78790_a(-2.06F, 9.21F, -0.8F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb11, -0.0017453292F, -0.87266463F, -0.17453292F);
		Bat18 = new ModelRenderer(this, 11, 60);
		Bat18.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat18.func_78790_a(-3.45F, 2.7F, 0.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat18, 0.0F, -0.87266463F, -0.61086524F);
		Belt12 = new ModelRenderer(this, 0, 42);
		Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt12.func_78790_a(3.12F, 10.45F, -1.9F, 1, 1, 4, 0.0F);
		Bbb4_1 = new ModelRenderer(this, 13, 60);
		Bbb4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb4_1.func_78790_a(-1.0F, 8.1F, 7.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Bbb4_1, -0.87266463F, 0.0F, 0.0F);
		Fix11 = new ModelRenderer(this, 0, 9);
		Fix11.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix11.func_78790_a(-3.92F, 0.68F, -4.12F, 1, 1, 1, 0.0F);
		setRotateAngle(Fix11, 0.0F, 0.0F, 0.87266463F);
		BL8_2 = new ModelRenderer(this, 30, 60);
		BL8_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL8_2.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(BL8_2, -0.87266463F, 0.0F, -0.18099064F);
		Ears2 = new ModelRenderer(this, 17, 60);
		Ears2.func_78793_a(0.0F, 0.0F, 0.0F);
		Ears2.func_78790_a(2.5F, -8.98F, -3.98F, 1, 3, 1, 0.0F);
		setRotateAngle(Ears2, -0.34906584F, 0.0F, 0.0F);
		BL8_1 = new ModelRenderer(this, 30, 60);
		BL8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL8_1.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(BL8_1, -0.87266463F, 0.0F, -0.18099064F);
		TopIguess8_1 = new ModelRenderer(this, 9, 28);
		TopIguess8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess8_1.func_78790_a(-5.4F, 4.3F, -2.14F, 1, 1, 1, 0.0F);
		setRotateAngle(TopIguess8_1, 0.0F, 0.0F, -0.61086524F);
		TopIguess6_1 = new ModelRenderer(this, 14, 37);
		TopIguess6_1.field_78809_i = true;
		TopIguess6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess6_1.func_78790_a(-2.0F, 6.61F, -2.1F, 4, 1, 1, 0.0F);
		Bat14 = new ModelRenderer(this, 10, 60);
		Bat14.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat14.func_78790_a(2.25F, 2.94F, -0.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat14, -0.61086524F, 0.0F, 0.34906584F);
		Black1 = new ModelRenderer(this, 32, 60);
		Black1.func_78793_a(0.0F, 0.0F, 0.0F);
		Black1.func_78790_a(-1.0F, 7.8F, -2.04F, 2, 3, 1, 0.0F);
		Mask10 = new ModelRenderer(this, 17, 60);
		Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask10.func_78790_a(-5.15F, -9.1F, -0.55F, 1, 2, 1, 0.0F);
		setRotateAngle(Mask10, 0.0F, 0.0F, 0.17453292F);
		Phil8 = new ModelRenderer(this, 0, 60);
		Phil8.func_78793_a(0.0F, 0.0F, 0.0F);
		Phil8.func_78790_a(0.57F, 2.27F, -2.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Phil8, 0.0F, 0.0F, -0.124441974F);
		Looo1 = new ModelRenderer(this, 10, 57);
		Looo1.func_78793_a(0.0F, 0.0F, 0.0F);
		Looo1.func_78790_a(-2.5F, 3.1F, -0.45F, 1, 1, 1, 0.0F);
		setRotateAngle(Looo1, -0.5235988F, -0.0F, 0.5235988F);
		TopIguess9 = new ModelRenderer(this, 9, 28);
		TopIguess9.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess9.func_78790_a(4.4F, 4.3F, -2.14F, 1, 1, 1, 0.0F);
		setRotateAngle(TopIguess9, 0.0F, 0.0F, 0.61086524F);
		TopIguess4_1 = new ModelRenderer(this, 13, 33);
		TopIguess4_1.field_78809_i = true;
		TopIguess4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess4_1.func_78790_a(1.1F, 6.61F, -1.98F, 1, 1, 4, 0.0F);
		Belt7 = new ModelRenderer(this, 0, 45);
		Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt7.func_78790_a(1.5F, 10.1F, -1.8F, 1, 2, 1, 0.0F);
		Bbb5 = new ModelRenderer(this, 6, 57);
		Bbb5.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb5.func_78790_a(-2.45F, 10.11F, -0.65F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb5, 0.0F, -0.87266463F, 0.0F);
		Bbb13 = new ModelRenderer(this, 13, 60);
		Bbb13.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb13.func_78790_a(1.56F, 6.34F, 5.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb13, -0.87266463F, 0.0F, 0.17453292F);
		Guantlet2 = new ModelRenderer(this, 21, 33);
		Guantlet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Guantlet2.func_78790_a(-4.2F, 6.7F, -0.6F, 2, 1, 0, 0.0F);
		setRotateAngle(Guantlet2, 0.0F, 0.34906584F, 0.0F);
		Gray4 = new ModelRenderer(this, 20, 22);
		Gray4.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray4.func_78790_a(0.4F, 7.7F, -2.08F, 1, 3, 1, 0.0F);
		Glove3_1 = new ModelRenderer(this, 14, 34);
		Glove3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Glove3_1.func_78790_a(2.5F, 4.6F, -1.0F, 1, 3, 2, 0.0F);
		Belt14 = new ModelRenderer(this, 41, 34);
		Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt14.func_78790_a(-4.0F, 10.45F, 1.14F, 8, 1, 1, 0.0F);
		Gray1 = new ModelRenderer(this, 20, 22);
		Gray1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray1.func_78790_a(0.1F, 7.7F, -2.08F, 1, 3, 1, 0.0F);
		setRotateAngle(Gray1, 0.0F, 0.0F, -0.04363323F);
		Mask7 = new ModelRenderer(this, 17, 60);
		Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask7.func_78790_a(-3.5F, -8.94F, 3.04F, 1, 3, 1, 0.0F);
		setRotateAngle(Mask7, 0.34906584F, 0.0F, 0.0F);
		Bat2 = new ModelRenderer(this, 10, 57);
		Bat2.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat2.func_78790_a(-2.5F, 1.99F, -0.25F, 2, 1, 1, 0.0F);
		setRotateAngle(Bat2, -0.87266463F, -0.0F, 0.1308997F);
		TopIguess1_1 = new ModelRenderer(this, 30, 37);
		TopIguess1_1.field_78809_i = true;
		TopIguess1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess1_1.func_78790_a(3.0F, 4.3F, -2.16F, 2, 1, 1, 0.0F);
		setRotateAngle(TopIguess1_1, 0.0F, 0.0F, 0.61086524F);
		Fix14 = new ModelRenderer(this, 0, 9);
		Fix14.field_78809_i = true;
		Fix14.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix14.func_78790_a(2.4F, -1.8F, -4.1F, 1, 2, 2, 0.0F);
		// CapeJoint1 keeps no rotation, like CapeJoint2. Any tilt added later would turn around
		// the shifted pivot at (-5, 2, 0), not around body's origin.
		CapeJoint1 = new ModelRenderer(this, 11, 32);
		CapeJoint1.func_78793_a(-5.0F, 2.0F, 0.0F);
		CapeJoint1.func_78790_a(-0.4F, -2.2F, -1.9F, 2, 1, 4, 0.0F);
		Fix16 = new ModelRenderer(this, 0, 85);
		Fix16.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix16.func_78790_a(5.05F, -0.4F, -4.35F, 1, 1, 1, 0.0F);
		setRotateAngle(Fix16, -0.2617994F, 0.0F, -0.87266463F);
		Gray10 = new ModelRenderer(this, 20, 22);
		Gray10.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray10.func_78790_a(3.02F, 6.48F, -2.35F, 1, 4, 1, 0.0F);
		BL10_2 = new ModelRenderer(this, 30, 60);
		BL10_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL10_2.func_78790_a(-1.0F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(BL10_2, -0.87266463F, 0.0F, 0.18099064F);
		Gray12 = new ModelRenderer(this, 20, 22);
		Gray12.func_78793_a(0.0F, 0.0F, 0.0F);
		Gray12.func_78790_a(-3.5F, 5.7F, -2.05F, 1, 5, 1, 0.0F);
		setRotateAngle(Gray12, 0.0F, 0.0F, 0.04363323F);
		LogoR1 = new ModelRenderer(this, 10, 57);
		LogoR1.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoR1.func_78790_a(1.5F, 2.65F, -0.7F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoR1, -0.5235988F, 0.0F, -0.5235988F);
		TopIguess3 = new ModelRenderer(this, 9, 28);
		TopIguess3.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess3.func_78790_a(-5.0F, 4.3F, -2.16F, 2, 1, 1, 0.0F);
		setRotateAngle(TopIguess3, 0.0F, 0.0F, -0.61086524F);
		Fix12 = new ModelRenderer(this, 0, 9);
		Fix12.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix12.func_78790_a(-3.4F, -1.8F, -4.1F, 1, 2, 2, 0.0F);
		Leg1 = new ModelRenderer(this, 13, 41);
		Leg1.field_78809_i = true;
		Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg1.func_78790_a(-1.0F, 2.6F, -2.3F, 2, 2, 1, 0.0F);
		// rightarm spans x -3 to 1, the mirror image of leftarm's -1 to 3. Its detail parts
		// (Muscle1, Muscle4, Muscle6, Glove2, Glove3, BL1 and the Gauntlet fins) use the
		// negative-x side.
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Muscle4 = new ModelRenderer(this, 53, 47);
		Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle4.func_78790_a(-2.5F, -1.0F, 1.25F, 3, 5, 1, 0.0F);
		Muscle4_1 = new ModelRenderer(this, 53, 47);
		Muscle4_1.field_78809_i = true;
		Muscle4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle4_1.func_78790_a(-0.5F, -1.0F, 1.25F, 3, 5, 1, 0.0F);
		WhiteEye4 = new ModelRenderer(this, 30, 42);
		WhiteEye4.func_78793_a(0.0F, 0.0F, 0.0F);
		WhiteEye4.func_78790_a(3.35F, -3.85F, -4.2F, 1, 1, 1, 0.0F);
		setRotateAngle(WhiteEye4, 0.0F, 0.0F, -0.34906584F);
		Fix3 = new ModelRenderer(this, 0, 85);
		Fix3.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix3.func_78790_a(-5.92F, -0.6F, -4.35F, 3, 1, 1, 0.0F);
		setRotateAngle(Fix3, -0.2617994F, 0.0F, 0.7853982F);
		Gauntlet4 = new ModelRenderer(this, 21, 70);
		Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet4.func_78790_a(-5.5F, 4.0F, -0.8F, 1, 2, 0, 0.0F);
		setRotateAngle(Gauntlet4, 0.0F, 0.34906584F, 0.0F);
		TopIguess8 = new ModelRenderer(this, 9, 28);
		TopIguess8.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess8.func_78790_a(-5.4F, 4.3F, -2.14F, 1, 1, 1, 0.0F);
		setRotateAngle(TopIguess8, 0.0F, 0.0F, -0.61086524F);
		TopIguess3_1 = new ModelRenderer(this, 9, 28);
		TopIguess3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess3_1.func_78790_a(-5.0F, 4.3F, -2.16F, 2, 1, 1, 0.0F);
		setRotateAngle(TopIguess3_1, 0.0F, 0.0F, -0.61086524F);
		WhiteEye3 = new ModelRenderer(this, 30, 42);
		WhiteEye3.func_78793_a(0.0F, 0.0F, 0.0F);
		WhiteEye3.func_78790_a(-4.35F, -3.85F, -4.2F, 1, 1, 1, 0.0F);
		setRotateAngle(WhiteEye3, 0.0F, 0.0F, 0.34906584F);
		Bat12 = new ModelRenderer(this, 10, 60);
		Bat12.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat12.func_78790_a(2.75F, 2.65F, -0.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat12, -0.61086524F, -0.0F, 0.08726646F);
		Bat22 = new ModelRenderer(this, 10, 60);
		Bat22.func_78793_a(0.0F, 0.0F, 0.0F);
		Bat22.func_78790_a(0.45F, 3.65F, 0.3F, 1, 1, 1, 0.0F);
		setRotateAngle(Bat22, -0.61086524F, -0.0F, -0.43633232F);
		Glove2 = new ModelRenderer(this, 14, 34);
		Glove2.func_78793_a(0.0F, 0.0F, 0.0F);
		Glove2.func_78790_a(-3.25F, 6.1F, -1.5F, 1, 3, 2, 0.0F);
		Ears1 = new ModelRenderer(this, 17, 60);
		Ears1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ears1.func_78790_a(-3.5F, -8.98F, -3.98F, 1, 3, 1, 0.0F);
		setRotateAngle(Ears1, -0.34906584F, 0.0F, 0.0F);
		Bbb14_1 = new ModelRenderer(this, 13, 60);
		Bbb14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb14_1.func_78790_a(0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb14_1, -0.87266463F, 0.0F, 0.18099064F);
		BL14_1 = new ModelRenderer(this, 6, 57);
		BL14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL14_1.func_78790_a(-1.65F, 6.01F, -1.4F, 1, 4, 1, 0.0F);
		setRotateAngle(BL14_1, 0.0F, -0.87266463F, 0.0F);
		Fix9 = new ModelRenderer(this, 0, 85);
		Fix9.field_78809_i = true;
		Fix9.func_78793_a(0.0F, 0.0F, 0.0F);
		Fix9.func_78790_a(-1.38F, -2.8F, -4.95F, 2, 1, 1, 0.0F);
		setRotateAngle(Fix9, -0.2617994F, 0.0F, 0.34906584F);
		Bbb5_1 = new ModelRenderer(this, 6, 57);
		Bbb5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb5_1.func_78790_a(-2.45F, 10.11F, -0.65F, 1, 1, 1, 0.0F);
		setRotateAngle(Bbb5_1, 0.0F, -0.87266463F, 0.0F);
		Gauntlet3_1 = new ModelRenderer(this, 21, 33);
		Gauntlet3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Gauntlet3_1.func_78790_a(2.5F, 5.0F, -0.8F, 2, 1, 0, 0.0F);
		setRotateAngle(Gauntlet3_1, 0.0F, -0.34906584F, 0.0F);
		WhiteEye8 = new ModelRenderer(this, 30, 66);
		WhiteEye8.func_78793_a(0.0F, 0.0F, 0.0F);
		WhiteEye8.func_78790_a(1.0F, -4.0F, -4.2F, 2, 1, 1, 0.0F);
		Muscle1 = new ModelRenderer(this, 44, 47);
		Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1.func_78790_a(-2.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
		Mask9 = new ModelRenderer(this, 22, 60);
		Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask9.func_78790_a(4.15F, -9.1F, -0.5F, 1, 2, 1, 0.0F);
		setRotateAngle(Mask9, 0.0F, 0.0F, -0.17453292F);
		BL9_2 = new ModelRenderer(this, 30, 60);
		BL9_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL9_2.func_78790_a(-0.5F, 3.9F, 2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(BL9_2, -0.87266463F, 0.0F, 0.18099064F);
		Black3 = new ModelRenderer(this, 32, 60);
		Black3.func_78793_a(0.0F, 0.0F, 0.0F);
		Black3.func_78790_a(-6.3F, 4.45F, -2.04F, 1, 1, 1, 0.0F);
		setRotateAngle(Black3, 0.0F, 0.0F, -0.87266463F);
		// The linking phase starts here. func_78792_a adds the argument to the receiver's child
		// list, and from then on a child is drawn in the receiver's transformed space. Each part
		// is added exactly once, so each has one parent.
		body.func_78792_a(Phil7);
		body.func_78792_a(Bat5);
		// rightarm and leftarm each receive their own detail parts here. Parts attached to body
		// stay put when the arms swing, so any box meant to follow an arm must be attached to that
		// arm root.
		rightarm.func_78792_a(Muscle6);
		body.func_78792_a(BL8);
		// Leg parts are spread over leftleg and rightleg rather than body so they follow each
		// leg's swing. As noted above, twins carry equal coordinates because each is relative to
		// its own leg.
		leftleg.func_78792_a(Boot3);
		body.func_78792_a(PhilAllLogo);
		leftleg.func_78792_a(BL14_2);
		body.func_78792_a(BL4);
		body.func_78792_a(BL11);
		body.func_78792_a(Looo2);
		body.func_78792_a(Chest1);
		// Fix4 is one of the 14 parts grouped under SquintedEyes rather than head, so the glare
		// toggle in render shows or hides it together with the squinted eye box.
		SquintedEyes.func_78792_a(Fix4);
		SquintedEyes.func_78792_a(Fix10);
		body.func_78792_a(Bat3);
		body.func_78792_a(BL3);
		body.func_78792_a(Belt15);
		body.func_78792_a(Belt10);
		// Fix1, Fix2 and Fix11 to Fix14 go straight onto head, so they stay visible whatever the
		// glare setting.
		head.func_78792_a(Fix13);
		body.func_78792_a(Bat17);
		leftleg.func_78792_a(UpdatedBatz1_1);
		SquintedEyes.func_78792_a(Fix7);
		rightarm.func_78792_a(Gauntlet5);
		leftleg.func_78792_a(Bbb12_1);
		head.func_78792_a(Mask15);
		body.func_78792_a(Gray2);
		rightleg.func_78792_a(Bbb14);
		body.func_78792_a(Belt9);
		leftarm.func_78792_a(Glove2_1);
		rightleg.func_78792_a(Bbb6);
		body.func_78792_a(BL14);
		rightleg.func_78792_a(Bbb9);
		leftleg.func_78792_a(Bbb8_1);
		body.func_78792_a(Belt6);
		leftleg.func_78792_a(Bbb13_1);
		body.func_78792_a(Bat9);
		rightleg.func_78792_a(TopIguess1);
		body.func_78792_a(Gray7);
		body.func_78792_a(Logo2R);
		body.func_78792_a(BL5);
		rightarm.func_78792_a(BL1);
		leftleg.func_78792_a(Bbb6_1);
		rightarm.func_78792_a(Glove3);
		body.func_78792_a(Gray6);
		body.func_78792_a(Phil16);
		rightleg.func_78792_a(Boot1);
		body.func_78792_a(Phil13);
		rightleg.func_78792_a(BL9_1);
		rightleg.func_78792_a(Bbb12);
		leftleg.func_78792_a(Bbb2_1);
		body.func_78792_a(BL10);
		leftleg.func_78792_a(GFIX1_1);
		body.func_78792_a(Gray13);
		body.func_78792_a(Belt11);
		rightleg.func_78792_a(BL3_1);
		body.func_78792_a(BL16);
		body.func_78792_a(Chest2);
		body.func_78792_a(Gray3);
		leftarm.func_78792_a(Gauntlet1_1);
		body.func_78792_a(Gray9);
		head.func_78792_a(Mask14);
		body.func_78792_a(BL2);
		SquintedEyes.func_78792_a(Fix5);
		body.func_78792_a(Cowl5);
		leftleg.func_78792_a(Bbb7_1);
		body.func_78792_a(Gray11);
		body.func_78792_a(Black2);
		head.func_78792_a(Mask13);
		rightarm.func_78792_a(Gauntlet3);
		body.func_78792_a(Bat16);
		rightleg.func_78792_a(Bbb1);
		body.func_78792_a(Loogo4R);
		SquintedEyes.func_78792_a(WhiteEye2);
		leftleg.func_78792_a(BL11_2);
		body.func_78792_a(Bat21);
		rightleg.func_78792_a(TopIguess4);
		leftleg.func_78792_a(Bbb11_1);
		body.func_78792_a(Phil10);
		body.func_78792_a(BL6);
		body.func_78792_a(Belt13);
		leftarm.func_78792_a(Guantlet2_1);
		head.func_78792_a(WhiteEye7);
		body.func_78792_a(Belt5);
		body.func_78792_a(Phil14);
		leftarm.func_78792_a(Gauntlet6_1);
		body.func_78792_a(Phil15);
		rightleg.func_78792_a(BL11_1);
		body.func_78792_a(BL13);
		leftleg.func_78792_a(Leg2);
		leftleg.func_78792_a(TopIguess5_1);
		rightleg.func_78792_a(Bbb4);
		body.func_78792_a(Belt2);
		rightarm.func_78792_a(Gauntlet6);
		leftarm.func_78792_a(Muscle6_1);
		leftleg.func_78792_a(TopIguess7_1);
		body.func_78792_a(BL12);
		SquintedEyes.func_78792_a(Fix8);
		rightleg.func_78792_a(TopIguess7);
		leftleg.func_78792_a(Bbb10_1);
		leftleg.func_78792_a(Bbb1_1);
		SquintedEyes.func_78792_a(WhiteEye1);
		SquintedEyes.func_78792_a(Fix15);
		leftarm.func_78792_a(Gauntlet5_1);
		body.func_78792_a(Belt1);
		leftarm.func_78792_a(BL1_1);
		body.func_78792_a(Gray5);
		body.func_78792_a(Bat1);
		body.func_78792_a(Bat11);
		rightleg.func_78792_a(Bbb3);
		head.func_78792_a(Fix1);
		body.func_78792_a(Bat13);
		body.func_78792_a(CapeJoint2);
		body.func_78792_a(Bat15);
		body.func_78792_a(Cowl7);
		leftleg.func_78792_a(Bbb3_1);
		rightleg.func_78792_a(Bbb8);
		leftarm.func_78792_a(Muscle1_1);
		rightleg.func_78792_a(Bbb15);
		head.func_78792_a(Mask8);
		body.func_78792_a(Bat20);
		rightleg.func_78792_a(UpdatedBatz1);
		head.func_78792_a(Mask12);
		body.func_78792_a(Phil2);
		body.func_78792_a(Loogo3R);
		body.func_78792_a(Bat4);
		head.func_78792_a(Fix2);
		leftleg.func_78792_a(Bbb9_1);
		body.func_78792_a(Belt4);
		leftleg.func_78792_a(TopIguess9_1);
		body.func_78792_a(Gray8);
		leftleg.func_78792_a(BL3_2);
		rightarm.func_78792_a(Gauntlet1);
		body.func_78792_a(Cowl9);
		rightleg.func_78792_a(GFIX1);
		head.func_78792_a(Mask11);
		body.func_78792_a(Belt6_1);
		head.func_78792_a(Mask6);
		body.func_78792_a(BL15);
		rightleg.func_78792_a(BL10_1);
		rightleg.func_78792_a(Bbb7);
		rightleg.func_78792_a(Bbb10);
		body.func_78792_a(Bat10);
		rightleg.func_78792_a(TopIguess5);
		body.func_78792_a(Gray14);
		body.func_78792_a(Phil17);
		body.func_78792_a(BL9);
		body.func_78792_a(BL17);
		leftleg.func_78792_a(Bbb15_1);
		body.func_78792_a(Bat7);
		leftarm.func_78792_a(Gauntlet4_1);
		rightleg.func_78792_a(TopIguess6);
		body.func_78792_a(Belt7_1);
		rightleg.func_78792_a(Bbb2);
		SquintedEyes.func_78792_a(Fix6);
		body.func_78792_a(Phil5);
		// SquintedEyes joins head only after most of its children have been added. Child lists
		// hold references, so linking order among these calls does not change the final tree, as
		// long as every call runs before the first render.
		head.func_78792_a(SquintedEyes);
		body.func_78792_a(Bat8);
		rightleg.func_78792_a(Bbb11);
		body.func_78792_a(Bat18);
		body.func_78792_a(Belt12);
		leftleg.func_78792_a(Bbb4_1);
		head.func_78792_a(Fix11);
		leftleg.func_78792_a(BL8_2);
		head.func_78792_a(Ears2);
		rightleg.func_78792_a(BL8_1);
		leftleg.func_78792_a(TopIguess8_1);
		leftleg.func_78792_a(TopIguess6_1);
		body.func_78792_a(Bat14);
		body.func_78792_a(Black1);
		head.func_78792_a(Mask10);
		body.func_78792_a(Phil8);
		body.func_78792_a(Looo1);
		rightleg.func_78792_a(TopIguess9);
		leftleg.func_78792_a(TopIguess4_1);
		body.func_78792_a(Belt7);
		rightleg.func_78792_a(Bbb5);
		rightleg.func_78792_a(Bbb13);
		rightarm.func_78792_a(Guantlet2);
		body.func_78792_a(Gray4);
		leftarm.func_78792_a(Glove3_1);
		body.func_78792_a(Belt14);
		body.func_78792_a(Gray1);
		head.func_78792_a(Mask7);
		body.func_78792_a(Bat2);
		leftleg.func_78792_a(TopIguess1_1);
		head.func_78792_a(Fix14);
		body.func_78792_a(CapeJoint1);
		SquintedEyes.func_78792_a(Fix16);
		body.func_78792_a(Gray10);
		leftleg.func_78792_a(BL10_2);
		body.func_78792_a(Gray12);
		body.func_78792_a(LogoR1);
		rightleg.func_78792_a(TopIguess3);
		head.func_78792_a(Fix12);
		rightleg.func_78792_a(Leg1);
		rightarm.func_78792_a(Muscle4);
		leftarm.func_78792_a(Muscle4_1);
		SquintedEyes.func_78792_a(WhiteEye4);
		SquintedEyes.func_78792_a(Fix3);
		rightarm.func_78792_a(Gauntlet4);
		rightleg.func_78792_a(TopIguess8);
		leftleg.func_78792_a(TopIguess3_1);
		SquintedEyes.func_78792_a(WhiteEye3);
		body.func_78792_a(Bat12);
		body.func_78792_a(Bat22);
		rightarm.func_78792_a(Glove2);
		head.func_78792_a(Ears1);
		leftleg.func_78792_a(Bbb14_1);
		rightleg.func_78792_a(BL14_1);
		SquintedEyes.func_78792_a(Fix9);
		leftleg.func_78792_a(Bbb5_1);
		leftarm.func_78792_a(Gauntlet3_1);
		head.func_78792_a(WhiteEye8);
		rightarm.func_78792_a(Muscle1);
		head.func_78792_a(Mask9);
		leftleg.func_78792_a(BL9_2);
		body.func_78792_a(Black3);
		// The six roots hang under the inherited parts. field_78116_c takes head, field_78115_e
		// body, field_78113_g and field_78112_f the left and right arms, and field_78124_i and
		// field_78123_h the left and right legs. Each root's pivot is (0, 0, 0), so each follows
		// the pivot and rotation the parent gives that inherited part.
		field_78116_c.func_78792_a(head);
		field_78115_e.func_78792_a(body);
		field_78113_g.func_78792_a(leftarm);
		field_78112_f.func_78792_a(rightarm);
		field_78124_i.func_78792_a(leftleg);
		field_78123_h.func_78792_a(rightleg);
	}

	/**
	 * This draws the model and then adjusts eye visibility. renderCape and renderEyes do their own
	 * OpenGL setup and teardown inside this call.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The parent render goes first and draws through the inherited parts, which include the
		// roots attached in the constructor.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// func_78087_a is called again with the same pose arguments and the entity. renderCape
		// then reads field_78115_e through func_78794_c to place the cape on the body, so the cape
		// follows the same pose.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// The cape length of 24 model pixels becomes both the mesh height (capeLength × 0.0625 =
		// 1.5 units) and the texture v span (24 / 32 = 0.75) inside renderCape.
		renderCape(this, entity, 24);

		// Only players get the eye overlay and the glare toggle; any other entity gets just the
		// parent render and the cape.
		if (entity instanceof EntityPlayer) {
			EntityPlayer p = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(p, 2);

			// When isWearingBatman returns false, nothing below runs. The hidden flags on
			// SquintedEyes, WhiteEye7 and WhiteEye8 are fields of those parts, so they keep
			// whatever value the last passing call wrote.
			if (SuitCheckerHelper.isWearingBatman(p)) {
				// Detective mode takes precedence. A value above zero draws the blue overlay and
				// skips the night-vision check, so at most one overlay is drawn per call.
				if (LegendsProperties.DETECTIVE_MODE.get(p).intValue() > 0) {
					renderEyes(entity, "blue", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				} else {
					// The white overlay is drawn only when detective mode is zero or below and
					// NIGHT_VISION holds true. When both are off, no overlay is drawn.
					if (LegendsProperties.NIGHT_VISION.get(p).booleanValue()) {
						renderEyes(entity, "white", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					}
				}
				// Because renderEyes runs before these writes, its draw of the head subtree uses
				// the hidden flags left by the previous call. BAT_GLARE above zero shows the
				// SquintedEyes group and hides the two white bars.
				if (LegendsProperties.BAT_GLARE.get(p).intValue() > 0) {
					SquintedEyes.field_78807_k = false;
					WhiteEye7.field_78807_k = WhiteEye8.field_78807_k = true;
				} else {
					// With glare at zero or below, SquintedEyes and its 14 children are hidden and
					// WhiteEye7 and WhiteEye8 show instead.
					SquintedEyes.field_78807_k = true;
					WhiteEye7.field_78807_k = WhiteEye8.field_78807_k = false;
				}
			}
		}
	}

	/**
	 * The helper writes the three rotation angles, about X, Y and Z, of the given part in radians.
	 * It overwrites them rather than adding to them, and changes nothing else on the part.
	 */
	private void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * The method is static and takes the model as a parameter, so any ModelPlayer can reuse it. It
	 * needs model.field_78115_e for placement. It returns without drawing unless armorSlot is 1
	 * and the entity is an EntityPlayer or EntityStand whose checked armor stack is non-null.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
		// The client instance is fetched up front because both entity branches bind textures
		// through its field_71446_o.
		Minecraft mc = Minecraft.func_71410_x();
		// The early return comes before any OpenGL call, so a model with another armorSlot value
		// leaves the matrix stack and cull state untouched.
		if (model.armorSlot != 1)
			return;

		// 0.0625 is 1/16, the scale that turns model-pixel counts into render units. It converts
		// tx and capeLength, and is passed to func_78794_c to match the body's own scale.
		float renderValue = 0.0625f;

		// The player branch animates the cape from motion and can switch to gliding textures. The
		// EntityStand branch below draws the same mesh with a fixed tilt and no gliding textures.
		if (entity instanceof EntityPlayer) {

			EntityPlayer p = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(p, 2);

			// Index 2 of func_82169_q is the only stack read for players. A null stack skips all
			// drawing, so no matrix push happens without a matching pop.
			if (p.func_82169_q(2) != null) {

				ItemStack armor = p.func_82169_q(2);

				// The index comes from integer division on the damage value and its maximum. For a
				// maximum of 100 the two thresholds are 75 and 50: damage 76 and up gives 2, 51 to
				// 75 gives 1, and 0 to 50 gives 0. For a maximum of 7 they are 3 + 1 = 4 and 3.
				int durabilityMultiplier = 0;
				if (armor.func_77960_j() > ((armor.func_77958_k() / 2) + armor.func_77958_k() / 4)) {
					durabilityMultiplier = 2;
				} else if (armor.func_77960_j() > armor.func_77958_k() / 2) {
					durabilityMultiplier = 1;
				}

				// The same condition is tested at three places: here for the texture, then for tx
				// and for py. They must stay identical, or a gliding texture would be drawn with
				// the non-gliding width and u scale.
				if (PlayerHelper.isGliding(p) && p.field_70125_A <= 50F) {
					if (durabilityMultiplier == 1) {
						mc.field_71446_o.func_110577_a(cape_gliding1);
					} else if (durabilityMultiplier == 2) {
						mc.field_71446_o.func_110577_a(cape_gliding2);
					} else {
						mc.field_71446_o.func_110577_a(cape_gliding0);
					}
				} else {
					if (durabilityMultiplier == 1) {
						mc.field_71446_o.func_110577_a(cape1);
					} else if (durabilityMultiplier == 2) {
						mc.field_71446_o.func_110577_a(cape2);
					} else {
						mc.field_71446_o.func_110577_a(cape0);
					}
				}

				// The shared Tessellator is used here for immediate-mode quads. Each strip below
				// gets its own begin and draw pair, with matrix changes between them.
				Tessellator tessellator = Tessellator.field_78398_a;
				// This push is matched by the pop at the end of the branch, so the body transform,
				// translation and base tilt applied below stay local to the cape.
				GL11.glPushMatrix();
				// Face culling makes each quad visible from one side only. The two passes below
				// wind their quads in opposite directions to cover both sides with different
				// texture columns. Culling is disabled again before the pop.
				GL11.glEnable(GL11.GL_CULL_FACE);
				// func_78794_c applies the inherited body part's pivot and rotation to the current
				// matrix at 1/16 scale. The cape is therefore drawn in body space and follows body
				// rotation.
				model.field_78115_e.func_78794_c(renderValue);
				// tx is the cape width in model pixels. 15 gives pw = 0.9375 units, and the
				// gliding value 56 gives pw = 3.5 units, spreading the cape out.
				int tx = PlayerHelper.isGliding(p) && p.field_70125_A <= 50F ? 56 : 15;
				float tsize = 200.0F;
				// The quads span x from -pw/2 to +pw/2, centered on the body's vertical axis.
				float pw = (tx) * renderValue;
				// Each of the 200 strips is this tall. With capeLength 24 that is 1.5 / 200 =
				// 0.0075 units, so the stacked strips total 1.5 units, or 24 model pixels.
				float ph1 = capeLength * renderValue / tsize;
				// partialTicks is read from a static field on LegendsClientEventHandler, not
				// passed in. It weights every previous/current field pair blended below.
				float partialTicks = LegendsClientEventHandler.renderTick;
				// This small offset moves the cape 0.14 units along +z in body space and 0.01
				// units up, before the base tilt is applied.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				// Each motion axis is the difference of two blended positions: the first field
				// pair minus the entity's own position pair, both blended by partialTicks. For
				// example, pairs 10→12 and 10.5→11.5 at partialTicks 0.5 give 11 − 11 = 0.
				double motionX = p.field_71091_bM + (p.field_71094_bP - p.field_71091_bM) * partialTicks - (p.field_70169_q + (p.field_70165_t - p.field_70169_q) * partialTicks);
				double motionY = p.field_71096_bN + (p.field_71095_bQ - p.field_71096_bN) * partialTicks - (p.field_70167_r + (p.field_70163_u - p.field_70167_r) * partialTicks);
				double motionZ = p.field_71097_bO + (p.field_71085_bR - p.field_71097_bO) * partialTicks - (p.field_70166_s + (p.field_70161_v - p.field_70166_s) * partialTicks);
				// rotYaw blends field_70760_ar toward field_70761_aq by partialTicks. It sets the
				// horizontal direction against which forwardSwing is measured.
				float rotYaw = p.field_70760_ar + (p.field_70761_aq - p.field_70760_ar) * partialTicks;
				// The yaw is converted from degrees to radians for MathHelper's sine and cosine.
				// At yaw 0, mxz is 0 and mxz1 is -1, so only motionZ counts, with its sign
				// flipped.
				double mxz = MathHelper.func_76126_a(rotYaw * (float) Math.PI / 180.0F);
				double mxz1 = -MathHelper.func_76134_b(rotYaw * (float) Math.PI / 180.0F);
				// Vertical motion is weighted by 10. A motionY of -0.5 starts capeSwing at -5; the
				// clamp below later raises any negative total to 0.
				float capeSwing = (float) motionY * 10.0F;
				// Horizontal motion dotted with (mxz, mxz1), scaled by 100. For example, motionX
				// 0.1 at yaw 90 gives forwardSwing = 10.
				float forwardSwing = (float) (motionX * mxz + motionZ * mxz1) * 100.0F;
				// cameraYaw blends field_71107_bF toward field_71109_bG. It scales the bobbing
				// term on the next line, so at 0 that term adds nothing.
				float cameraYaw = p.field_71107_bF + (p.field_71109_bG - p.field_71107_bF) * partialTicks;
				// The bobbing term is the sine of a blended field pair times 1.5, scaled by 32 and
				// cameraYaw. With cameraYaw 0.1 and a sine of 1 it adds 3.2 to capeSwing.
				capeSwing += MathHelper.func_76126_a((p.field_70141_P + (p.field_70140_Q - p.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraYaw;
				// forwardSwing contributes a third of its value to capeSwing. With forwardSwing = 30 and capeSwing = 5, the first
				// argument is 15.
				capeSwing = MathHelper.func_76131_a(forwardSwing / 3.0F + capeSwing, 0.0F, 110.0F);
				// swingFraction is capeSwing on a hundredths scale. capeSwing = 55 gives 0.55, which drives the per-strip
				// bend.
				float swingFraction = capeSwing / 100;
				// px is the fraction of the texture height the cape spans: 24 / 32 = 0.75. It is
				// split evenly across the 200 strips as their v coordinates.
				float px = capeLength / 32.0F;
				// 15 / 64 = 0.234375, or 56 / 128 = 0.4375 when the gliding texture is used.
				float py = tx / (PlayerHelper.isGliding(p) && p.field_70125_A <= 50F ? 128F : 64F);
				// f10 is a fixed 0.95. It scales the base tilt and every per-strip bend below, so
				// lowering it flattens the whole cape curve.
				float f10 = 0.95F;
				// When PlayerHelper.capeMovement returns false, the motion values computed above
				// go unused. The cape gets a plain 5-degree base tilt and the fixed per-strip bend
				// in the else branch of the loop.
				if (PlayerHelper.capeMovement(p)) {
					// Base tilt from capeSwing. With capeSwing = 0: (6 + 0) * 0.95 + 6 = 11.7 degrees. With capeSwing =
					// 100: 106.7, which is capped to 90, or to 25 while swinging.
					float d15 = ((6.0F + capeSwing) * f10) + 6.0F;
					// A negative field_70701_bs selects the uncapped base tilt plus 20 degrees.
					// The same test reappears inside the strip loop to pick the fixed bend instead
					// of the swing-driven one.
					if (p.field_70701_bs < 0.0F) {
						// When field_70701_bs is negative, the same base tilt plus 20 degrees is
						// applied with no cap. With capeSwing = 0 that gives 31.7 degrees.
						GL11.glRotatef((((6.0F + capeSwing) * f10) + 6.0F) + 20.0F, 1.0F, 0.0F, 0.0F);
					} else if (PlayerHelper.isSwinging(p)) {
						// While PlayerHelper.isSwinging holds, the base tilt is capped at 25
						// degrees, so with capeSwing 40 the computed (46 × 0.95) + 6 = 49.7
						// becomes 25.
						GL11.glRotatef(d15 > 25.0F ? 25.0F : d15, 1.0F, 0.0F, 0.0F);
					} else {
						// Otherwise the cap is 90 degrees. capeSwing is already clamped to 110,
						// which gives at most (116 × 0.95) + 6 = 116.2, trimmed to 90 here.
						GL11.glRotatef(d15 > 90.0F ? 90.0F : d15, 1.0F, 0.0F, 0.0F);
					}
				} else {
					// Without cape movement the base tilt is always 5 degrees about X, the same
					// tilt the armor stand branch uses.
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				}

				// Two passes draw the same 200-strip column. Pass 0 uses texture u from 0 to py
				// and pass 1 from py to 2·py, each with its own winding. With tx 15 that is u 0 to
				// 0.234375 and 0.234375 to 0.46875.
				for (int i = 0; i < 2; i++) {
					// The per-pass push lets the strip loop pile up rotations and translations
					// freely. The pop afterwards returns to the base-tilted frame, so pass 1
					// retraces exactly the curve of pass 0.
					GL11.glPushMatrix();
					// f10 holds 0.95 in this branch, so this test passes and the strip loop always
					// runs for players.
					if (f10 > 0.0F) {
						// The int counter is compared with the float tsize, so the loop runs for k
						// = 0 to 199, giving 200 strips.
						for (int k = 0; k < tsize; k++) {
							if (PlayerHelper.capeMovement(p)) {
								// Per-strip bend in degrees. With swingFraction = 0.55 and f10 = 0.95:
								// cos(1.1) * 0.55 * 0.95 / 1.5 ≈ 0.158, about 31.6 degrees over
								// 200 strips. Once swingFraction passes about 0.785, cos(2*swingFraction) turns
								// negative, and that case is clamped to zero bend below.
								float d0 = ((float) Math.cos(swingFraction * 2.0F) * swingFraction / 1.0F) * f10 / 1.5F;
								// With a negative field_70701_bs each strip bends by cos(2) × 0.95
								// / 12, about -0.033 degrees. Over 200 strips the bends add up to
								// about -6.6 degrees, ignoring capeSwing.
								if (p.field_70701_bs < 0.0F) {
									GL11.glRotatef((float) Math.cos(2.0) * f10 / 12.0F, 1.0F, 0.0F, 0.0F);
								} else {
									// The swing-driven bend is clamped at zero, so a negative d0
									// leaves the strips straight. With a positive d0 of 0.158,
									// strip k is drawn after k + 1 such bends.
									GL11.glRotatef(d0 < 0.0F ? 0.0F : d0, 1.0F, 0.0F, 0.0F);
								}
							} else {
								// Without cape movement each strip bends by cos(2) × 0.95 / 8,
								// about -0.049 degrees. Over 200 strips that is roughly -9.9
								// degrees.
								GL11.glRotatef((float) Math.cos(2.0) * f10 / 8.0F, 1.0F, 0.0F, 0.0F);
							}
							// Each strip is its own quad batch, begun here and flushed by
							// func_78381_a, because the matrix changes between strips. Batching
							// several strips in one call would skip the per-strip rotation.
							tessellator.func_78382_b();
							// The arguments are x, y, z, u, v. Pass 0 goes from +x to -x with u
							// rising from 0 to py, and v runs from k to k + 1 times px / 200. With
							// px 0.75, strip 10 covers v 0.0375 to 0.04125.
							if (i == 0) {
								tessellator.func_78374_a(pw / 2.0F, 0.0, 0.0, 0.0, (px / tsize) * k);
								tessellator.func_78374_a(pw / 2.0F, ph1, 0.0, 0.0, (px / tsize) * (k + 1));
								tessellator.func_78374_a((-pw / 2.0F), ph1, 0.0, py, (px / tsize) * (k + 1));
								tessellator.func_78374_a((-pw / 2.0F), 0.0, 0.0, py, (px / tsize) * k);
							} else {
								// Pass 1 lists the same four corners in the opposite winding. With
								// face culling on, it shows on the other side of the strip from
								// pass 0, and reads the next py-wide column of the texture.
								tessellator.func_78374_a(-pw / 2.0F, ph1, 0.0, py, (px / tsize) * (k + 1));
								tessellator.func_78374_a(pw / 2.0F, ph1, 0.0, py * 2, (px / tsize) * (k + 1));
								tessellator.func_78374_a(pw / 2.0F, 0.0, 0.0, py * 2, (px / tsize) * k);
								tessellator.func_78374_a((-pw / 2.0F), 0.0, 0.0, py, (px / tsize) * k);
							}
							// Drawing happens here, before the translate below, so each strip sits
							// at the top of the frame it was rotated into.
							tessellator.func_78381_a();
							// Moving down by one strip height with no push keeps every rotation
							// and translation in effect for later strips. This makes the bends
							// cumulative and gives the cape its curve; strip k starts k × ph1 down
							// the chain.
							GL11.glTranslatef(0.0F, ph1, 0.0F);
						}
					}
					// This pop undoes all 200 strip rotations and translations of the pass,
					// leaving the body-space, base-tilted frame for the next pass or the final
					// teardown.
					GL11.glPopMatrix();
				}
				// Culling is turned off regardless of its state before the method, then the outer
				// push is popped so the caller's matrix is unchanged.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();

			}
		} else if (entity instanceof EntityStand) {
			// Stands read the stack from func_71124_b(3) rather than an armor index. A null result
			// skips drawing, matching the player branch.
			EntityStand p = (EntityStand) entity;
			if (p.func_71124_b(3) != null) {
				ItemStack armor = p.func_71124_b(3);

				// This repeats the player branch's damage thresholds. For a maximum of 100, damage
				// 76 gives index 2 and damage 60 gives index 1.
				int durabilityMultiplier = 0;
				if (armor.func_77960_j() > ((armor.func_77958_k() / 2) + armor.func_77958_k() / 4)) {
					durabilityMultiplier = 2;
				} else if (armor.func_77960_j() > armor.func_77958_k() / 2) {
					durabilityMultiplier = 1;
				}

				// Stands only ever get the three standing cape textures; there is no gliding check
				// here.
				if (durabilityMultiplier == 1) {
					mc.field_71446_o.func_110577_a(cape1);
				} else if (durabilityMultiplier == 2) {
					mc.field_71446_o.func_110577_a(cape2);
				} else {
					mc.field_71446_o.func_110577_a(cape0);
				}

				// The stand branch repeats the player setup up to the tilt: it pushes a matrix,
				// enables culling, applies the body transform at 1/16 scale and adds the 0.14
				// offset.
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78115_e.func_78794_c(renderValue);

				// With tx fixed at 15, pw is 0.9375 and py is 15 / 64 = 0.234375, the same values
				// as a non-gliding player.
				int tx = 15;
				float tsize = 200.0F;
				float pw = tx * renderValue;
				float ph1 = capeLength * renderValue / tsize;
				float partialTicks = LegendsClientEventHandler.renderTick;
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				// px works as in the player branch: 24 / 32 = 0.75 of the texture height over 200
				// strips.
				float px = capeLength / 32.0F;
				float py = tx / 64F;
				// Math.min(0.0F, 1.0F) is 0, so f10 evaluates to 1 and the strip loop below always
				// runs.
				float f10 = 1.0F - Math.min(0.0F, 1.0F);
				// The only tilt on a stand is this single 5-degree rotation about X; no per-strip
				// bend follows.
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

				// The strips are stacked straight down with no per-strip rotation, so the stand's
				// cape is a flat tilted panel built from the same 200 quads and two windings.
				for (int i = 0; i < 2; i++) {
					GL11.glPushMatrix();
					if (f10 > 0.0F) {
						for (int k = 0; k < tsize; k++) {
							// Vertex layout and winding match the player branch exactly, so a
							// texture change shows the same way on stands and players.
							tessellator.func_78382_b();
							if (i == 0) {
								tessellator.func_78374_a(pw / 2.0F, 0.0, 0.0, 0.0, (px / tsize) * k);
								tessellator.func_78374_a(pw / 2.0F, ph1, 0.0, 0.0, (px / tsize) * (k + 1));
								tessellator.func_78374_a((-pw / 2.0F), ph1, 0.0, py, (px / tsize) * (k + 1));
								tessellator.func_78374_a((-pw / 2.0F), 0.0, 0.0, py, (px / tsize) * k);
							} else {
								tessellator.func_78374_a(-pw / 2.0F, ph1, 0.0, py, (px / tsize) * (k + 1));
								tessellator.func_78374_a(pw / 2.0F, ph1, 0.0, py * 2, (px / tsize) * (k + 1));
								tessellator.func_78374_a(pw / 2.0F, 0.0, 0.0, py * 2, (px / tsize) * k);
								tessellator.func_78374_a((-pw / 2.0F), 0.0, 0.0, py, (px / tsize) * k);
							}
							tessellator.func_78381_a();
							// Only a translation happens between strips here. After 200 strips the
							// pen has moved 1.5 units down, which the pop below discards.
							GL11.glTranslatef(0.0F, ph1, 0.0F);
						}
					}
					// The per-pass pop returns to the tilted frame so the second winding lines up
					// with the first.
					GL11.glPopMatrix();
				}
				// The teardown matches the player branch: culling off, then the outer pop restores
				// the caller's matrix.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * This draws the head subtree a second time with the eye texture bound, using alpha blending
	 * and a fixed lighting value. It returns with the earlier texture rebound, lighting and depth
	 * writes on, blending off and the alpha test at 0.1.
	 */
	public void renderEyes(Entity entity, String eyes, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		// The currently bound 2D texture id is read straight from OpenGL so it can be rebound
		// after the overlay draw.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		// Only the exact string "blue" selects eyes_blue. Any other value, including a different
		// case, binds eyes_white.
		if (eyes.equals("blue")) {
			mc.field_71446_o.func_110577_a(eyes_blue);
		} else {
			mc.field_71446_o.func_110577_a(eyes_white);
		}

		// The push is matched by the pop before the depth mask is reset, so matrix changes made
		// while drawing the overlay stay local.
		GL11.glPushMatrix();
		// PlayerRenderHelper.setRotationAngles receives this model and the caller's pose arguments
		// before the head parts are drawn with the eye texture.
		PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		// Depth writes are turned off so the overlay, drawn over the same boxes as the head,
		// leaves the depth buffer as the normal pass left it. They are turned back on at the very
		// end.
		GL11.glDepthMask(false);
		// Blending uses source alpha against one minus source alpha, so partly transparent pixels
		// of the eye texture mix with what is already drawn.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// The alpha test threshold is lowered to a tiny value so faint pixels are kept. It is set
		// back to 0.1 after drawing, not to whatever value was active before.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
		// Standard lighting is switched off and LegendsRenderHelper.setLighting is given a fixed
		// value, so the overlay's brightness does not depend on world light.
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(61680);

		// field_78116_c carries head and its whole subtree, so the overlay covers every mask, ear
		// and eye box. Parts hidden by the glare flags are skipped, and field_78114_d is drawn
		// next at the same 1/16 scale.
		field_78116_c.func_78785_a(0.0625F);
		field_78114_d.func_78785_a(0.0625F);
		// Lighting is restored before the texture and blend state, through resetLighting, then
		// re-enabled at the GL level.
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		// The saved id is rebound with a direct OpenGL call, so the texture active before the
		// overlay is current again for whatever the caller draws next.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		// 0.1 is written unconditionally here, whatever threshold was active before renderEyes.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
		GL11.glDisable(GL11.GL_BLEND);
		// Popping before the depth mask reset keeps the two restores independent. The depth mask
		// is not part of the matrix stack, so order between these two lines does not matter.
		GL11.glPopMatrix();
		// Depth writes are switched back on unconditionally, ending this method's state changes.
		GL11.glDepthMask(true);
	}
}
