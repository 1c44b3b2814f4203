/*
 * Builds a layered armor model on top of ModelPlayer and draws it with a cape and optional eye and
 * logo overlays. The constructor creates many small boxes and hangs each on one of six base parts.
 * It then hangs those six on the inherited parts, so the armor follows the limbs with no animation
 * code of its own. The draw override renders the inherited model, draws the cape through the
 * static renderCape, and then, for a qualifying player, draws an eye overlay. renderCape picks one
 * of six cape textures from the stack's damage and the gliding state, then draws each face of the
 * cape as 200 thin quads, each bent slightly from the one above and timed by
 * LegendsClientEventHandler.renderTick.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitInstanceHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The words Left and Right in part names do not match where the parts hang. Left arm and leg parts
 * go on rightarm and rightleg, and Right parts go on leftarm and leftleg, which is also where
 * their box x ranges fit.
 */
public class ModelBatmanArkhamOrigins extends ModelPlayer
{
	/**
	 * Cape textures come in three tiers, 0 to 2, matching the damageAmount worked out in
	 * renderCape; the gliding set replaces them while PlayerHelper.isGliding is true. They are
	 * static so the static renderCape can bind them for any ModelPlayer it is given.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/arkhamorigins/batman_arkhamorigins_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/arkhamorigins/batman_arkhamorigins_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/arkhamorigins/batman_arkhamorigins_cape_2.png");
	private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/arkhamorigins/batman_arkhamorigins_cape_gliding_0.png");
	private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/arkhamorigins/batman_arkhamorigins_cape_gliding_1.png");
	private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/arkhamorigins/batman_arkhamorigins_cape_gliding_2.png");
	/**
	 * renderEyes binds the blue texture when called with "blue" and the white one for any other
	 * tag.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/dcmuv1/batman_blue_eyes.png");
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/dcmuv1/batman_white_eyes.png");
	/**
	 * Bound only by renderLogo, just before it draws the Emblem boxes.
	 */
	private static ResourceLocation logo = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_logo.png");

	/**
	 * These six base parts carry every detail box below, and the last six lines of the constructor
	 * hang them on the inherited parts, which is the only link between the armor boxes and those
	 * parts.
	 */
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	/**
	 * Cowl parts hang on head; their boxes sit just outside the 8×8×8 head box, mostly at −4.05 or
	 * 3.05 on one axis, so they show over the head's own faces.
	 */
	public ModelRenderer Cowl1;
	public ModelRenderer Cowl2;
	public ModelRenderer Cowl3;
	public ModelRenderer Cowl4;
	public ModelRenderer Cowl5;
	public ModelRenderer Cowl6;
	public ModelRenderer Cowl7;
	public ModelRenderer Cowl8;
	public ModelRenderer Cowl9;
	public ModelRenderer Cowl10;
	public ModelRenderer Cowl11;
	public ModelRenderer Cowl12;
	public ModelRenderer Cowl13;
	public ModelRenderer Cowl14;
	public ModelRenderer CowlEarRight;
	public ModelRenderer CowlEarLeft;
	/**
	 * Chest, ab, belt, buckle, pouch, button and capsule parts all hang on body.
	 */
	public ModelRenderer Chestplate;
	public ModelRenderer LeftAb1;
	public ModelRenderer RightAb1;
	public ModelRenderer LeftAb2;
	public ModelRenderer RightAb2;
	public ModelRenderer BeltStrap1;
	public ModelRenderer LeftAb3;
	public ModelRenderer RightAb3;
	public ModelRenderer BeltBuckle1;
	/**
	 * Cape1 and Cape9 are the only Cape parts that hang on body; the other Cape boxes hang on the
	 * arms and are separate from the quad cape drawn by renderCape.
	 */
	public ModelRenderer Cape1;
	public ModelRenderer Capsule;
	public ModelRenderer Pouch1;
	public ModelRenderer Pouch2;
	public ModelRenderer CapsuleCap;
	public ModelRenderer BeltStrap2;
	public ModelRenderer Pouch3;
	public ModelRenderer BeltStrap3;
	public ModelRenderer Cape9;
	public ModelRenderer Pouch4;
	public ModelRenderer Pouch5;
	public ModelRenderer Button1;
	public ModelRenderer Button2;
	public ModelRenderer Button3;
	public ModelRenderer BeltBuckle2;
	public ModelRenderer Button4;
	public ModelRenderer Pouch6;
	public ModelRenderer Button5;
	public ModelRenderer Button6;
	public ModelRenderer BeltStrap4;
	public ModelRenderer Cape10;
	/**
	 * The LeftShoulder, LeftBisep and LeftGauntlet parts, together with Cape10 to Cape15 and Fin7
	 * to Fin12, are all hung on rightarm.
	 */
	public ModelRenderer LeftShoulder1;
	public ModelRenderer LeftShoulder2;
	public ModelRenderer Cape11;
	public ModelRenderer Cape12;
	public ModelRenderer LeftShoulder3;
	public ModelRenderer Cape13;
	public ModelRenderer LeftShoulder4;
	public ModelRenderer LeftShoulder5;
	public ModelRenderer Cape14;
	public ModelRenderer Cape15;
	public ModelRenderer LeftBisep1;
	public ModelRenderer LeftBisep2;
	public ModelRenderer LeftBisep3;
	public ModelRenderer LeftBisep4;
	public ModelRenderer LeftBisep5;
	public ModelRenderer LeftBisep6;
	public ModelRenderer LeftGauntlet1;
	public ModelRenderer LeftGauntlet2;
	public ModelRenderer LeftGauntlet3;
	public ModelRenderer LeftGauntlet4;
	public ModelRenderer LeftGauntlet5;
	public ModelRenderer LeftGauntlet6;
	public ModelRenderer LeftGauntlet7;
	public ModelRenderer LeftGauntlet8;
	public ModelRenderer LeftGauntlet10;
	public ModelRenderer LeftGauntlet11;
	public ModelRenderer LeftGauntlet9;
	/**
	 * Fin boxes have a size of 0 on x, so each is a flat plane just outside the arm. Fin7 to Fin12
	 * have field_78809_i set to true; Fin1 to Fin6 do not.
	 */
	public ModelRenderer Fin7;
	public ModelRenderer Fin8;
	public ModelRenderer Fin9;
	public ModelRenderer Fin10;
	public ModelRenderer Fin11;
	public ModelRenderer Fin12;
	public ModelRenderer LeftGauntlet12;
	public ModelRenderer LeftGauntlet13;
	public ModelRenderer LeftGauntlet14;
	public ModelRenderer LeftGauntlet15;
	public ModelRenderer LeftGauntlet16;
	public ModelRenderer LeftGauntlet17;
	public ModelRenderer LeftGauntlet18;
	/**
	 * The RightShoulder, RightBicep, RightBisep and RightGauntlet parts, together with Cape2,
	 * Cape3, Cape5 to Cape8 and Fin1 to Fin6, are hung on leftarm.
	 */
	public ModelRenderer RightShoulder2;
	public ModelRenderer Cape2;
	public ModelRenderer Cape3;
	public ModelRenderer RightBicep1;
	public ModelRenderer RightBisep2;
	public ModelRenderer RightGaunlet1;
	public ModelRenderer RightGauntlet2;
	public ModelRenderer RightGauntlet3;
	public ModelRenderer RightGauntlet4;
	public ModelRenderer RightShoulder3;
	public ModelRenderer Cape5;
	public ModelRenderer RightBisep3;
	public ModelRenderer RightGauntlet5;
	public ModelRenderer RightGauntlet6;
	public ModelRenderer RightGauntlet7;
	public ModelRenderer Cape6;
	public ModelRenderer RightShoulder4;
	public ModelRenderer RightShoulder5;
	public ModelRenderer Cape7;
	public ModelRenderer Cape8;
	public ModelRenderer RightBisep4;
	public ModelRenderer RightGauntlet8;
	public ModelRenderer RightGauntlet9;
	public ModelRenderer RightGauntlet10;
	public ModelRenderer RightGauntlet11;
	public ModelRenderer RightGauntlet12;
	public ModelRenderer RightGauntlet13;
	public ModelRenderer RightGauntlet14;
	public ModelRenderer RightGauntlet15;
	public ModelRenderer Fin1;
	public ModelRenderer Fin2;
	public ModelRenderer Fin3;
	public ModelRenderer Fin4;
	public ModelRenderer Fin5;
	public ModelRenderer Fin6;
	public ModelRenderer RightShoulder1;
	public ModelRenderer RightGauntlet16;
	public ModelRenderer RightGauntlet17;
	public ModelRenderer RightGauntlet18;
	public ModelRenderer RightBisep4_1;
	public ModelRenderer RightBisep5;
	/**
	 * The LeftLeg parts, Leftleg4 included, hang on rightleg and use the same −2..2 x span as that
	 * leg's box.
	 */
	public ModelRenderer LeftLeg1;
	public ModelRenderer LeftLeg2;
	public ModelRenderer LeftLeg3;
	public ModelRenderer Leftleg4;
	public ModelRenderer LeftLeg5;
	public ModelRenderer LeftLeg6;
	public ModelRenderer LeftLeg7;
	public ModelRenderer LeftLeg8;
	public ModelRenderer LeftLeg9;
	public ModelRenderer LeftLeg10;
	public ModelRenderer LeftLeg11;
	public ModelRenderer LeftLeg12;
	public ModelRenderer LeftLeg13;
	public ModelRenderer LeftLeg14;
	public ModelRenderer LeftLeg15;
	public ModelRenderer LeftLeg16;
	public ModelRenderer LeftLeg17;
	public ModelRenderer LeftLeg18;
	public ModelRenderer LeftLeg19;
	public ModelRenderer LeftLeg20;
	public ModelRenderer LeftLeg21;
	public ModelRenderer LeftLeg22;
	public ModelRenderer LeftLeg23;
	public ModelRenderer LeftLeg24;
	public ModelRenderer LeftLeg25;
	public ModelRenderer LeftLeg26;
	public ModelRenderer LeftLeg27;
	public ModelRenderer LeftLeg28;
	public ModelRenderer LeftLeg29;
	/**
	 * LeftLeg30 is the only part built at its declaration. Field initialisers run after the super
	 * constructor returns and before the constructor body, so it already exists when the body sets
	 * its box.
	 */
	public ModelRenderer LeftLeg30 = new ModelRenderer(this, 52, 48);
	public ModelRenderer LeftLeg31;
	public ModelRenderer LeftLeg32;
	public ModelRenderer LeftLeg33;
	/**
	 * All RightLeg parts hang on leftleg.
	 */
	public ModelRenderer RightLeg1;
	public ModelRenderer RightLeg2;
	public ModelRenderer RightLeg3;
	public ModelRenderer RightLeg4;
	public ModelRenderer RightLeg5;
	public ModelRenderer RightLeg6;
	public ModelRenderer RightLeg7;
	public ModelRenderer RightLeg8;
	public ModelRenderer RightLeg9;
	public ModelRenderer RightLeg10;
	public ModelRenderer RightLeg11;
	public ModelRenderer RightLeg12;
	public ModelRenderer RightLeg13;
	public ModelRenderer RightLeg14;
	public ModelRenderer RightLeg15;
	public ModelRenderer RightLeg16;
	public ModelRenderer RightLeg17;
	public ModelRenderer RightLeg18;
	public ModelRenderer RightLeg19;
	public ModelRenderer RightLeg20;
	public ModelRenderer RightLeg21;
	public ModelRenderer RightLeg22;
	public ModelRenderer RightLeg23;
	public ModelRenderer RightLeg24;
	public ModelRenderer RightLeg25;
	public ModelRenderer RightLeg26;
	public ModelRenderer RightLeg27;
	public ModelRenderer RightLeg28;
	public ModelRenderer RightLeg29;
	public ModelRenderer RightLeg30;
	public ModelRenderer RightLeg31;
	public ModelRenderer RightLeg32;
	public ModelRenderer RightLeg33;
	public ModelRenderer RightLeg34;
	public ModelRenderer RightLeg35;
	public ModelRenderer RightLeg36;
	public ModelRenderer RightLeg37;
	public ModelRenderer RightLeg38;
	/**
	 * Emblem parts hang on body, and renderLogo also draws them one by one. Most of them get a z
	 * value through setRotation.
	 */
	public ModelRenderer Emblem1;
	public ModelRenderer Emblem2;
	public ModelRenderer Emblem3;
	public ModelRenderer Emblem5;
	public ModelRenderer Emblem8;
	public ModelRenderer Emblem9;
	public ModelRenderer Emblem10;
	public ModelRenderer Emblem11;
	public ModelRenderer Emblem12;
	public ModelRenderer Emblem13;
	public ModelRenderer Emblem14;
	public ModelRenderer Emblem15;
	public ModelRenderer Emblem16;
	public ModelRenderer Emblem17;
	public ModelRenderer Emblem18;
	public ModelRenderer Emblem3_1;

	/**
	 * Each part gets a texture offset, a zero origin and one box. Only after every part exists do
	 * the attach calls build the tree, so creation order within the first block does not matter,
	 * but a part must be created before it is attached.
	 */
	public ModelBatmanArkhamOrigins(float expand)
	{
		super(expand, 0, 96, 80);
		LeftLeg30.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg30.func_78790_a(-1.0F, 2.0F, 1.15F, 1, 1, 1, 0.0F);
		// Capsule (y 9.5 to 11.5) and CapsuleCap (y 8.5 to 9.5) share x −2..−1, so the cap sits
		// directly on top of the capsule at the front of the belt.
		Capsule = new ModelRenderer(this, 19, 41);
		Capsule.func_78793_a(0.0F, 0.0F, 0.0F);
		Capsule.func_78790_a(-2.0F, 9.5F, -2.55F, 1, 2, 1, 0.0F);
		Cape7 = new ModelRenderer(this, 8, 40);
		Cape7.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape7.func_78790_a(-1.0F, -2.0F, 1.35F, 4, 1, 1, 0.0F);
		LeftBisep1 = new ModelRenderer(this, 5, 54);
		LeftBisep1.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftBisep1.func_78790_a(-3.0F, 1.25F, -2.25F, 4, 2, 1, 0.0F);
		LeftLeg23 = new ModelRenderer(this, 26, 37);
		LeftLeg23.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg23.func_78790_a(-2.0F, 9.0F, 1.55F, 4, 1, 1, 0.0F);
		Cape15 = new ModelRenderer(this, 8, 43);
		Cape15.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape15.func_78790_a(-3.0F, -1.0F, 1.4F, 2, 1, 1, 0.0F);
		// rightleg and leftleg use the same 4×12×4 box at texture offset 0,16. The leg each one
		// becomes depends only on the inherited part it is joined to at the end.
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Emblem5 = new ModelRenderer(this, 0, 49);
		Emblem5.field_78809_i = true;
		Emblem5.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem5.func_78790_a(-4.0F, 2.5F, -2.35F, 3, 1, 1, 0.0F);
		RightAb1 = new ModelRenderer(this, 0, 58);
		RightAb1.field_78809_i = true;
		RightAb1.func_78793_a(0.0F, 0.0F, 0.0F);
		RightAb1.func_78790_a(0.35F, 5.25F, -2.25F, 3, 1, 1, 0.0F);
		LeftBisep6 = new ModelRenderer(this, 83, 43);
		LeftBisep6.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftBisep6.func_78790_a(0.25F, 1.25F, -2.0F, 1, 3, 4, 0.0F);
		Fin10 = new ModelRenderer(this, 25, 61);
		Fin10.field_78809_i = true;
		Fin10.func_78793_a(0.0F, 0.0F, 0.0F);
		// A size of 0 on x makes Fin10 a flat plane at x −3.65, just outside rightarm's −3 edge.
		Fin10.func_78790_a(-3.65F, 5.8F, 2.5F, 0, 1, 1, 0.0F);
		LeftGauntlet6 = new ModelRenderer(this, 68, 20);
		LeftGauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet6.func_78790_a(-3.32F, 5.0F, -2.0F, 1, 4, 1, 0.0F);
		Cowl7 = new ModelRenderer(this, 47, 73);
		Cowl7.func_78793_a(0.0F, 0.0F, 0.0F);
		// Cowl7 and Cowl8 are single blocks at x 3..4 and −4..−3, both at y −4 and z −4.05, which
		// puts them just in front of the head's −4 face at its two outer corners.
		Cowl7.func_78790_a(3.0F, -4.0F, -4.05F, 1, 1, 1, 0.0F);
		Pouch6 = new ModelRenderer(this, 27, 69);
		Pouch6.func_78793_a(0.0F, 0.0F, 0.0F);
		// Pouch6 and Pouch3 sit on the belt sides at x −4.35 and 3.35 with a width of 1, inside
		// the belt's y 9 to 11 band.
		Pouch6.func_78790_a(-4.35F, 9.0F, -1.0F, 1, 2, 2, 0.0F);
		LeftLeg13 = new ModelRenderer(this, 52, 48);
		LeftLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg13.func_78790_a(-1.25F, 2.0F, -2.15F, 1, 1, 1, 0.0F);
		RightLeg35 = new ModelRenderer(this, 26, 37);
		RightLeg35.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg35.func_78790_a(-2.0F, 7.0F, 1.55F, 4, 1, 1, 0.0F);
		LeftShoulder1 = new ModelRenderer(this, 9, 50);
		LeftShoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder1.func_78790_a(-3.0F, -2.0F, -2.25F, 4, 2, 1, 0.0F);
		LeftShoulder2 = new ModelRenderer(this, 20, 50);
		LeftShoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder2.func_78790_a(-3.0F, 0.0F, -2.25F, 3, 1, 1, 0.0F);
		LeftLeg28 = new ModelRenderer(this, 52, 48);
		LeftLeg28.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg28.func_78790_a(0.5F, 2.0F, 1.15F, 1, 1, 1, 0.0F);
		Fin3 = new ModelRenderer(this, 31, 65);
		Fin3.func_78793_a(0.0F, 0.0F, 0.0F);
		// Fin1, 3 and 5 (and 7, 9, 11) are 1×2 planes at z 1..3, while Fin2, 4 and 6 (and 8, 10,
		// 12) are 1×1 planes at z 2.5..3.5. Their y offsets step 4.15/4.65, 5.8/6.3 and 7.45/7.95,
		// so small and large fins alternate down the arm.
		Fin3.func_78790_a(3.65F, 6.3F, 1.0F, 0, 1, 2, 0.0F);
		LeftGauntlet4 = new ModelRenderer(this, 26, 37);
		LeftGauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet4.func_78790_a(-2.0F, 8.0F, -2.3F, 3, 1, 1, 0.0F);
		RightLeg28 = new ModelRenderer(this, 44, 46);
		RightLeg28.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg28.func_78790_a(0.0F, 2.0F, 1.15F, 1, 1, 1, 0.0F);
		Cape13 = new ModelRenderer(this, 14, 65);
		Cape13.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape13.func_78790_a(-3.4F, -2.0F, -2.0F, 1, 2, 4, 0.0F);
		Cape3 = new ModelRenderer(this, 8, 43);
		Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape3.func_78790_a(1.0F, -1.0F, -2.4F, 2, 1, 1, 0.0F);
		RightLeg37 = new ModelRenderer(this, 9, 58);
		RightLeg37.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg37.func_78790_a(-2.55F, 7.0F, 0.0F, 1, 1, 2, 0.0F);
		Button6 = new ModelRenderer(this, 27, 52);
		Button6.func_78793_a(0.0F, 0.0F, 0.0F);
		// Button6 spans x −4.38 to −3.38, 0.28 outside BeltStrap4's −4.1 face, and y 9.25 to
		// 10.25, inside the belt's 9 to 11 band.
		Button6.func_78790_a(-4.38F, 9.25F, -0.5F, 1, 1, 1, 0.0F);
		Fin2 = new ModelRenderer(this, 25, 61);
		Fin2.func_78793_a(0.0F, 0.0F, 0.0F);
		Fin2.func_78790_a(3.65F, 4.15F, 2.5F, 0, 1, 1, 0.0F);
		Pouch2 = new ModelRenderer(this, 45, 54);
		Pouch2.field_78809_i = true;
		Pouch2.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch2.func_78790_a(2.0F, 9.0F, -2.35F, 2, 2, 1, 0.0F);
		Fin8 = new ModelRenderer(this, 25, 61);
		Fin8.field_78809_i = true;
		Fin8.func_78793_a(0.0F, 0.0F, 0.0F);
		Fin8.func_78790_a(-3.6F, 4.15F, 2.5F, 0, 1, 1, 0.0F);
		Cowl8 = new ModelRenderer(this, 47, 73);
		Cowl8.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl8.func_78790_a(-4.0F, -4.0F, -4.05F, 1, 1, 1, 0.0F);
		Button2 = new ModelRenderer(this, 27, 52);
		Button2.func_78793_a(0.0F, 0.0F, 0.0F);
		Button2.func_78790_a(-3.5F, 9.25F, 1.38F, 1, 1, 1, 0.0F);
		LeftLeg11 = new ModelRenderer(this, 65, 26);
		LeftLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg11.func_78790_a(0.0F, 1.5F, -2.1F, 2, 2, 1, 0.0F);
		LeftLeg20 = new ModelRenderer(this, 74, 51);
		LeftLeg20.func_78793_a(0.0F, 0.0F, 0.0F);
		// LeftLeg20 spans x −2.4 to −1.4, which is 0.4 past the leg's −2 edge, from y 4 to y 12,
		// the far end of the 12-high leg box. RightLeg32 on leftleg uses the same box.
		LeftLeg20.func_78790_a(-2.4F, 4.0F, -2.0F, 1, 8, 4, 0.0F);
		RightLeg8 = new ModelRenderer(this, 44, 46);
		RightLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg8.func_78790_a(-1.25F, 2.0F, -2.15F, 1, 1, 1, 0.0F);
		Fin4 = new ModelRenderer(this, 25, 61);
		Fin4.func_78793_a(0.0F, 0.0F, 0.0F);
		Fin4.func_78790_a(3.65F, 5.8F, 2.5F, 0, 1, 1, 0.0F);
		Pouch3 = new ModelRenderer(this, 27, 69);
		Pouch3.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch3.func_78790_a(3.35F, 9.0F, -1.0F, 1, 2, 2, 0.0F);
		LeftBisep4 = new ModelRenderer(this, 5, 54);
		LeftBisep4.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftBisep4.func_78790_a(-3.0F, 1.25F, 1.25F, 4, 2, 1, 0.0F);
		LeftLeg5 = new ModelRenderer(this, 38, 56);
		LeftLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg5.func_78790_a(-0.5F, 4.5F, -2.6F, 1, 1, 1, 0.0F);
		Cowl11 = new ModelRenderer(this, 77, 64);
		Cowl11.func_78793_a(0.0F, 0.0F, 0.0F);
		// Cowl11 and Cowl10 cover the head sides at x 3.05..4.05 and −4.05..−3.05, so each stands
		// 0.05 outside the head box.
		Cowl11.func_78790_a(3.05F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		RightLeg23 = new ModelRenderer(this, 58, 25);
		RightLeg23.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg23.func_78790_a(0.0F, 0.5F, 1.1F, 2, 3, 1, 0.0F);
		Cape14 = new ModelRenderer(this, 8, 40);
		Cape14.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape14.func_78790_a(-3.0F, -2.0F, 1.4F, 4, 1, 1, 0.0F);
		RightGauntlet11 = new ModelRenderer(this, 27, 37);
		RightGauntlet11.field_78809_i = true;
		RightGauntlet11.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet11.func_78790_a(-1.0F, 5.25F, 1.28F, 3, 1, 1, 0.0F);
		RightLeg32 = new ModelRenderer(this, 74, 51);
		RightLeg32.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg32.func_78790_a(-2.4F, 4.0F, -2.0F, 1, 8, 4, 0.0F);
		LeftGauntlet15 = new ModelRenderer(this, 68, 20);
		LeftGauntlet15.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet15.func_78790_a(-3.0F, 5.0F, 1.32F, 1, 4, 1, 0.0F);
		BeltStrap2 = new ModelRenderer(this, 50, 33);
		BeltStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
		// BeltStrap2 and BeltStrap4 are 1-wide sides at x 3.1 and −4.1, each 0.1 outside body's ±4
		// edges. BeltStrap1 and BeltStrap3 cover the front (z −2.1) and back (z 1.1).
		BeltStrap2.func_78790_a(3.1F, 9.0F, -2.0F, 1, 2, 4, 0.0F);
		RightLeg31 = new ModelRenderer(this, 74, 65);
		RightLeg31.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg31.func_78790_a(-2.1F, 1.5F, -2.0F, 1, 2, 4, 0.0F);
		Cowl9 = new ModelRenderer(this, 33, 60);
		Cowl9.func_78793_a(0.0F, 0.0F, 0.0F);
		// Cowl9 covers the face from y −8 to −4, leaving y −4 to 0 to the smaller Cowl blocks.
		Cowl9.func_78790_a(-4.0F, -8.0F, -4.05F, 8, 4, 1, 0.0F);
		Fin1 = new ModelRenderer(this, 31, 65);
		Fin1.func_78793_a(0.0F, 0.0F, 0.0F);
		Fin1.func_78790_a(3.65F, 4.65F, 1.0F, 0, 1, 2, 0.0F);
		RightLeg36 = new ModelRenderer(this, 26, 37);
		RightLeg36.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg36.func_78790_a(-2.0F, 9.0F, 1.55F, 4, 1, 1, 0.0F);
		LeftGauntlet14 = new ModelRenderer(this, 26, 37);
		LeftGauntlet14.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet14.func_78790_a(-2.0F, 8.0F, 1.3F, 3, 1, 1, 0.0F);
		LeftLeg9 = new ModelRenderer(this, 58, 25);
		LeftLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg9.func_78790_a(-2.0F, 0.5F, -2.1F, 2, 3, 1, 0.0F);
		RightLeg26 = new ModelRenderer(this, 46, 40);
		RightLeg26.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg26.func_78790_a(1.0F, 1.0F, 1.15F, 1, 2, 1, 0.0F);
		LeftLeg19 = new ModelRenderer(this, 46, 40);
		LeftLeg19.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg19.func_78790_a(-2.15F, 1.0F, -1.25F, 1, 2, 1, 0.0F);
		LeftLeg8 = new ModelRenderer(this, 26, 37);
		LeftLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg8.func_78790_a(-2.0F, 10.0F, -2.5F, 4, 1, 1, 0.0F);
		RightGauntlet3 = new ModelRenderer(this, 27, 40);
		RightGauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet3.func_78790_a(2.0F, 5.0F, -2.32F, 1, 4, 1, 0.0F);
		RightGauntlet4 = new ModelRenderer(this, 26, 37);
		RightGauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet4.func_78790_a(-1.0F, 8.0F, -2.3F, 3, 1, 1, 0.0F);
		LeftGauntlet9 = new ModelRenderer(this, 36, 50);
		LeftGauntlet9.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet9.func_78790_a(-3.55F, 6.0F, -1.0F, 1, 3, 2, 0.0F);
		RightLeg33 = new ModelRenderer(this, 9, 58);
		RightLeg33.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg33.func_78790_a(1.55F, 7.0F, 0.0F, 1, 1, 2, 0.0F);
		Pouch5 = new ModelRenderer(this, 45, 54);
		Pouch5.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch5.func_78790_a(-4.0F, 9.0F, 1.35F, 2, 2, 1, 0.0F);
		LeftBisep3 = new ModelRenderer(this, 35, 70);
		LeftBisep3.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftBisep3.func_78790_a(-3.25F, 1.25F, -2.0F, 1, 2, 4, 0.0F);
		RightGauntlet17 = new ModelRenderer(this, 61, 44);
		RightGauntlet17.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet17.func_78790_a(-1.28F, 5.25F, -2.0F, 1, 1, 4, 0.0F);
		RightLeg16 = new ModelRenderer(this, 74, 51);
		RightLeg16.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg16.func_78790_a(1.4F, 4.0F, -2.0F, 1, 8, 4, 0.0F);
		RightLeg12 = new ModelRenderer(this, 38, 56);
		RightLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg12.func_78790_a(-0.5F, 7.25F, -2.7F, 1, 1, 1, 0.0F);
		RightLeg34 = new ModelRenderer(this, 9, 58);
		RightLeg34.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg34.func_78790_a(1.55F, 9.0F, 0.0F, 1, 1, 2, 0.0F);
		RightLeg25 = new ModelRenderer(this, 86, 54);
		RightLeg25.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg25.func_78790_a(-2.0F, 4.0F, 1.4F, 4, 8, 1, 0.0F);
		RightLeg18 = new ModelRenderer(this, 46, 40);
		RightLeg18.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg18.func_78790_a(1.0F, 1.0F, -2.15F, 1, 2, 1, 0.0F);
		LeftLeg26 = new ModelRenderer(this, 58, 25);
		LeftLeg26.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg26.func_78790_a(-2.0F, 0.5F, 1.1F, 2, 3, 1, 0.0F);
		RightGauntlet9 = new ModelRenderer(this, 68, 20);
		RightGauntlet9.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet9.func_78790_a(2.32F, 5.0F, 1.0F, 1, 4, 1, 0.0F);
		LeftAb3 = new ModelRenderer(this, 0, 58);
		LeftAb3.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftAb3.func_78790_a(-3.15F, 7.75F, -2.25F, 3, 1, 1, 0.0F);
		LeftGauntlet18 = new ModelRenderer(this, 61, 44);
		LeftGauntlet18.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet18.func_78790_a(0.3F, 8.0F, -2.0F, 1, 1, 4, 0.0F);
		RightLeg27 = new ModelRenderer(this, 44, 46);
		RightLeg27.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg27.func_78790_a(0.25F, 2.0F, 1.15F, 1, 1, 1, 0.0F);
		RightLeg15 = new ModelRenderer(this, 26, 37);
		RightLeg15.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg15.func_78790_a(-2.0F, 10.0F, -2.5F, 4, 1, 1, 0.0F);
		Cape11 = new ModelRenderer(this, 8, 40);
		Cape11.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape11.func_78790_a(-3.0F, -2.0F, -2.4F, 4, 1, 1, 0.0F);
		LeftLeg2 = new ModelRenderer(this, 27, 55);
		LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		// LeftLeg2 on rightleg and RightLeg10 on leftleg share this box, a 4×3 plate from y 7 to
		// 10 that reaches z −2.65, in front of the legs' −2 faces.
		LeftLeg2.func_78790_a(-2.0F, 7.0F, -2.65F, 4, 3, 1, 0.0F);
		Cowl5 = new ModelRenderer(this, 64, 34);
		Cowl5.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl5.func_78790_a(2.0F, -1.0F, -4.05F, 1, 1, 1, 0.0F);
		CapsuleCap = new ModelRenderer(this, 60, 30);
		CapsuleCap.func_78793_a(0.0F, 0.0F, 0.0F);
		CapsuleCap.func_78790_a(-2.0F, 8.5F, -2.6F, 1, 1, 1, 0.0F);
		LeftShoulder3 = new ModelRenderer(this, 13, 72);
		LeftShoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder3.func_78790_a(-3.25F, -2.0F, -2.0F, 1, 3, 4, 0.0F);
		CowlEarLeft = new ModelRenderer(this, 47, 66);
		CowlEarLeft.field_78809_i = true;
		CowlEarLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		// At y −10 with a height of 2, the ear spans −10 to −8 and sits on top of the head's −8
		// face. CowlEarRight uses the same box at x 3.
		CowlEarLeft.func_78790_a(-4.0F, -10.0F, -0.5F, 1, 2, 1, 0.0F);
		RightLeg19 = new ModelRenderer(this, 46, 40);
		RightLeg19.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg19.func_78790_a(1.15F, 1.0F, -1.25F, 1, 2, 1, 0.0F);
		LeftLeg18 = new ModelRenderer(this, 46, 40);
		LeftLeg18.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg18.func_78790_a(-2.15F, 1.0F, 0.25F, 1, 2, 1, 0.0F);
		RightLeg17 = new ModelRenderer(this, 50, 40);
		RightLeg17.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg17.func_78790_a(1.1F, 0.5F, -2.0F, 1, 3, 4, 0.0F);
		LeftGauntlet1 = new ModelRenderer(this, 38, 33);
		LeftGauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
		// x −3 with a width of 4 spans −3..1, the same span as rightarm's box, which is why this
		// Left part is hung on rightarm.
		LeftGauntlet1.func_78790_a(-3.0F, 5.0F, -2.25F, 4, 5, 1, 0.0F);
		Cowl1 = new ModelRenderer(this, 1, 62);
		Cowl1.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl1.func_78790_a(-4.0F, -3.0F, -4.05F, 8, 1, 1, 0.0F);
		Cowl13 = new ModelRenderer(this, 62, 33);
		Cowl13.func_78793_a(0.0F, 0.0F, 0.0F);
		// Cowl13 and Cowl14 are 8×1×8 slabs at the top of the head (y −8.05) and at its bottom (y
		// −0.95 to 0.05).
		Cowl13.func_78790_a(-4.0F, -8.05F, -4.0F, 8, 1, 8, 0.0F);
		Cape8 = new ModelRenderer(this, 8, 43);
		Cape8.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape8.func_78790_a(1.0F, -1.0F, 1.35F, 2, 1, 1, 0.0F);
		RightGauntlet14 = new ModelRenderer(this, 36, 50);
		RightGauntlet14.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet14.func_78790_a(2.55F, 6.0F, -1.0F, 1, 3, 2, 0.0F);
		RightLeg38 = new ModelRenderer(this, 9, 58);
		RightLeg38.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg38.func_78790_a(-2.55F, 9.0F, 0.0F, 1, 1, 2, 0.0F);
		RightShoulder1 = new ModelRenderer(this, 9, 50);
		RightShoulder1.field_78809_i = true;
		RightShoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder1.func_78790_a(-1.0F, -2.0F, -2.25F, 4, 2, 1, 0.0F);
		LeftBisep2 = new ModelRenderer(this, 25, 75);
		LeftBisep2.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftBisep2.func_78790_a(-2.0F, 3.25F, -2.25F, 3, 1, 1, 0.0F);
		RightGauntlet10 = new ModelRenderer(this, 27, 40);
		RightGauntlet10.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet10.func_78790_a(2.0F, 5.0F, 1.32F, 1, 4, 1, 0.0F);
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Cowl6 = new ModelRenderer(this, 45, 70);
		Cowl6.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl6.func_78790_a(-1.0F, -4.0F, -4.05F, 2, 1, 1, 0.0F);
		LeftGauntlet16 = new ModelRenderer(this, 1, 65);
		LeftGauntlet16.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet16.func_78790_a(0.25F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
		RightLeg2 = new ModelRenderer(this, 65, 26);
		RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg2.func_78790_a(-2.0F, 1.5F, -2.1F, 2, 2, 1, 0.0F);
		RightLeg11 = new ModelRenderer(this, 38, 56);
		RightLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg11.func_78790_a(-0.5F, 4.5F, -2.6F, 1, 1, 1, 0.0F);
		RightLeg24 = new ModelRenderer(this, 65, 25);
		RightLeg24.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg24.func_78790_a(-2.0F, 1.5F, 1.1F, 2, 2, 1, 0.0F);
		Button4 = new ModelRenderer(this, 27, 52);
		Button4.func_78793_a(0.0F, 0.0F, 0.0F);
		Button4.func_78790_a(-3.5F, 9.25F, -2.38F, 1, 1, 1, 0.0F);
		RightBisep2 = new ModelRenderer(this, 25, 75);
		RightBisep2.func_78793_a(0.0F, 0.0F, 0.0F);
		RightBisep2.func_78790_a(-1.0F, 3.25F, -2.25F, 3, 1, 1, 0.0F);
		LeftLeg33 = new ModelRenderer(this, 9, 58);
		LeftLeg33.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg33.func_78790_a(1.55F, 9.0F, 0.0F, 1, 1, 2, 0.0F);
		RightGauntlet16 = new ModelRenderer(this, 1, 65);
		RightGauntlet16.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet16.func_78790_a(-1.25F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
		LeftLeg25 = new ModelRenderer(this, 9, 58);
		LeftLeg25.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg25.func_78790_a(-2.55F, 9.0F, 0.0F, 1, 1, 2, 0.0F);
		RightLeg10 = new ModelRenderer(this, 27, 55);
		RightLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg10.func_78790_a(-2.0F, 7.0F, -2.65F, 4, 3, 1, 0.0F);
		RightLeg21 = new ModelRenderer(this, 46, 40);
		RightLeg21.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg21.func_78790_a(1.15F, 1.0F, -2.0F, 1, 2, 1, 0.0F);
		LeftBisep5 = new ModelRenderer(this, 25, 75);
		LeftBisep5.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftBisep5.func_78790_a(-2.0F, 3.25F, 1.25F, 3, 1, 1, 0.0F);
		Fin6 = new ModelRenderer(this, 25, 61);
		Fin6.func_78793_a(0.0F, 0.0F, 0.0F);
		Fin6.func_78790_a(3.65F, 7.45F, 2.5F, 0, 1, 1, 0.0F);
		RightLeg9 = new ModelRenderer(this, 43, 49);
		RightLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg9.func_78790_a(-1.5F, 4.25F, -2.5F, 3, 3, 1, 0.0F);
		Cowl4 = new ModelRenderer(this, 64, 34);
		Cowl4.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl4.func_78790_a(-3.0F, -1.0F, -4.05F, 1, 1, 1, 0.0F);
		BeltStrap1 = new ModelRenderer(this, 19, 33);
		BeltStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltStrap1.func_78790_a(-4.0F, 9.0F, -2.1F, 8, 2, 1, 0.0F);
		LeftShoulder4 = new ModelRenderer(this, 9, 50);
		LeftShoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder4.func_78790_a(-3.0F, -2.0F, 1.25F, 4, 2, 1, 0.0F);
		Button5 = new ModelRenderer(this, 27, 52);
		Button5.func_78793_a(0.0F, 0.0F, 0.0F);
		Button5.func_78790_a(3.38F, 9.25F, -0.5F, 1, 1, 1, 0.0F);
		LeftLeg17 = new ModelRenderer(this, 46, 40);
		LeftLeg17.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg17.func_78790_a(-2.15F, 1.0F, 1.0F, 1, 2, 1, 0.0F);
		LeftGauntlet11 = new ModelRenderer(this, 9, 58);
		LeftGauntlet11.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet11.func_78790_a(-3.35F, 8.5F, -1.0F, 1, 1, 2, 0.0F);
		RightLeg30 = new ModelRenderer(this, 40, 46);
		RightLeg30.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg30.func_78790_a(-1.5F, 2.0F, 1.15F, 1, 1, 1, 0.0F);
		Fin9 = new ModelRenderer(this, 31, 65);
		Fin9.field_78809_i = true;
		Fin9.func_78793_a(0.0F, 0.0F, 0.0F);
		Fin9.func_78790_a(-3.65F, 6.3F, 1.0F, 0, 1, 2, 0.0F);
		LeftLeg10 = new ModelRenderer(this, 46, 40);
		LeftLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg10.func_78790_a(-2.0F, 1.0F, -2.15F, 1, 2, 1, 0.0F);
		RightLeg6 = new ModelRenderer(this, 46, 40);
		RightLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg6.func_78790_a(0.5F, 1.0F, -2.15F, 1, 2, 1, 0.0F);
		Cowl14 = new ModelRenderer(this, 62, 33);
		Cowl14.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl14.func_78790_a(-4.0F, -0.95F, -4.1F, 8, 1, 8, 0.0F);
		RightGauntlet5 = new ModelRenderer(this, 1, 65);
		RightGauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet5.func_78790_a(2.25F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
		LeftLeg22 = new ModelRenderer(this, 26, 37);
		LeftLeg22.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg22.func_78790_a(-2.0F, 7.0F, 1.55F, 4, 1, 1, 0.0F);
		Cowl10 = new ModelRenderer(this, 77, 64);
		Cowl10.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl10.func_78790_a(-4.05F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		BeltStrap3 = new ModelRenderer(this, 19, 33);
		BeltStrap3.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltStrap3.func_78790_a(-4.0F, 9.0F, 1.1F, 8, 2, 1, 0.0F);
		LeftLeg27 = new ModelRenderer(this, 65, 27);
		LeftLeg27.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg27.func_78790_a(0.0F, 1.5F, 1.1F, 2, 2, 1, 0.0F);
		RightGaunlet1 = new ModelRenderer(this, 38, 33);
		RightGaunlet1.func_78793_a(0.0F, 0.0F, 0.0F);
		// x −1 with a width of 4 spans −1..3, matching leftarm's box, the part this is attached
		// to.
		RightGaunlet1.func_78790_a(-1.0F, 5.0F, -2.25F, 4, 5, 1, 0.0F);
		RightGauntlet18 = new ModelRenderer(this, 61, 44);
		RightGauntlet18.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet18.func_78790_a(-1.3F, 8.0F, -2.0F, 1, 1, 4, 0.0F);
		BeltStrap4 = new ModelRenderer(this, 50, 33);
		BeltStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltStrap4.func_78790_a(-4.1F, 9.0F, -2.0F, 1, 2, 4, 0.0F);
		LeftGauntlet8 = new ModelRenderer(this, 30, 46);
		LeftGauntlet8.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet8.func_78790_a(-3.65F, 4.45F, -1.0F, 1, 2, 2, 0.0F);
		RightLeg5 = new ModelRenderer(this, 52, 48);
		RightLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg5.func_78790_a(-1.5F, 2.0F, -2.15F, 1, 1, 1, 0.0F);
		Cape9 = new ModelRenderer(this, 0, 46);
		Cape9.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape9.func_78790_a(-4.0F, 0.0F, 1.35F, 8, 1, 1, 0.0F);
		LeftLeg16 = new ModelRenderer(this, 46, 40);
		LeftLeg16.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg16.func_78790_a(-2.15F, 1.0F, -2.0F, 1, 2, 1, 0.0F);
		LeftLeg29 = new ModelRenderer(this, 46, 40);
		LeftLeg29.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg29.func_78790_a(-1.5F, 1.0F, 1.15F, 1, 2, 1, 0.0F);
		RightShoulder4 = new ModelRenderer(this, 9, 50);
		RightShoulder4.field_78809_i = true;
		RightShoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder4.func_78790_a(-1.0F, -2.0F, 1.25F, 4, 2, 1, 0.0F);
		RightShoulder2 = new ModelRenderer(this, 20, 50);
		RightShoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder2.func_78790_a(0.0F, 0.0F, -2.25F, 3, 1, 1, 0.0F);
		LeftGauntlet3 = new ModelRenderer(this, 68, 20);
		LeftGauntlet3.field_78809_i = true;
		LeftGauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet3.func_78790_a(-3.0F, 5.0F, -2.32F, 1, 4, 1, 0.0F);
		RightLeg13 = new ModelRenderer(this, 38, 56);
		RightLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg13.func_78790_a(-0.5F, 5.75F, -2.55F, 1, 1, 1, 0.0F);
		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		// body's 8×12×4 box spans z −2 to 2. Front parts starting at −2.25 to −2.35 stand out in
		// front of it, and back parts starting at 1.1 to 1.4 with a depth of 1 reach past its back
		// face at 2.
		body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		LeftLeg1 = new ModelRenderer(this, 86, 54);
		LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg1.func_78790_a(-2.0F, 4.0F, -2.4F, 4, 8, 1, 0.0F);
		Cape5 = new ModelRenderer(this, 14, 65);
		Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape5.func_78790_a(2.4F, -2.0F, -2.0F, 1, 2, 4, 0.0F);
		LeftLeg6 = new ModelRenderer(this, 38, 56);
		LeftLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg6.func_78790_a(-0.5F, 5.75F, -2.55F, 1, 1, 1, 0.0F);
		Cowl12 = new ModelRenderer(this, 77, 23);
		Cowl12.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl12.func_78790_a(-4.0F, -8.0F, 3.05F, 8, 8, 1, 0.0F);
		RightShoulder3 = new ModelRenderer(this, 13, 72);
		RightShoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder3.func_78790_a(2.25F, -2.0F, -2.0F, 1, 3, 4, 0.0F);
		LeftAb1 = new ModelRenderer(this, 0, 58);
		LeftAb1.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftAb1.func_78790_a(-3.35F, 5.25F, -2.25F, 3, 1, 1, 0.0F);
		CowlEarRight = new ModelRenderer(this, 47, 66);
		CowlEarRight.func_78793_a(0.0F, 0.0F, 0.0F);
		CowlEarRight.func_78790_a(3.0F, -10.0F, -0.5F, 1, 2, 1, 0.0F);
		Cape1 = new ModelRenderer(this, 0, 46);
		Cape1.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape1.func_78790_a(-4.0F, 0.0F, -2.4F, 8, 1, 1, 0.0F);
		Button1 = new ModelRenderer(this, 27, 52);
		Button1.func_78793_a(0.0F, 0.0F, 0.0F);
		Button1.func_78790_a(2.5F, 9.25F, 1.38F, 1, 1, 1, 0.0F);
		LeftGauntlet10 = new ModelRenderer(this, 9, 58);
		LeftGauntlet10.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet10.func_78790_a(-3.45F, 8.25F, -1.0F, 1, 1, 2, 0.0F);
		LeftLeg31 = new ModelRenderer(this, 74, 65);
		LeftLeg31.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg31.func_78790_a(1.1F, 1.5F, -2.0F, 1, 2, 4, 0.0F);
		LeftGauntlet7 = new ModelRenderer(this, 68, 20);
		LeftGauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet7.func_78790_a(-3.32F, 5.0F, 1.0F, 1, 4, 1, 0.0F);
		RightAb2 = new ModelRenderer(this, 0, 58);
		RightAb2.field_78809_i = true;
		RightAb2.func_78793_a(0.0F, 0.0F, 0.0F);
		RightAb2.func_78790_a(0.25F, 6.5F, -2.25F, 3, 1, 1, 0.0F);
		Fin5 = new ModelRenderer(this, 31, 65);
		Fin5.func_78793_a(0.0F, 0.0F, 0.0F);
		Fin5.func_78790_a(3.65F, 7.95F, 1.0F, 0, 1, 2, 0.0F);
		RightLeg14 = new ModelRenderer(this, 26, 37);
		RightLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg14.func_78790_a(-2.0F, 9.5F, -2.55F, 4, 1, 1, 0.0F);
		RightBisep3 = new ModelRenderer(this, 35, 70);
		RightBisep3.func_78793_a(0.0F, 0.0F, 0.0F);
		RightBisep3.func_78790_a(2.35F, 1.25F, -2.0F, 1, 2, 4, 0.0F);
		LeftLeg3 = new ModelRenderer(this, 38, 56);
		LeftLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg3.func_78790_a(-0.5F, 7.25F, -2.75F, 1, 1, 1, 0.0F);
		RightGauntlet8 = new ModelRenderer(this, 38, 33);
		RightGauntlet8.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet8.func_78790_a(-1.0F, 5.0F, 1.25F, 4, 5, 1, 0.0F);
		RightLeg7 = new ModelRenderer(this, 44, 46);
		RightLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg7.func_78790_a(0.25F, 2.0F, -2.15F, 1, 1, 1, 0.0F);
		BeltBuckle1 = new ModelRenderer(this, 19, 37);
		BeltBuckle1.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltBuckle1.func_78790_a(-1.0F, 9.0F, -2.2F, 2, 2, 1, 0.0F);
		Cape6 = new ModelRenderer(this, 32, 40);
		Cape6.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape6.func_78790_a(-1.0F, -2.4F, -2.0F, 4, 1, 4, 0.0F);
		RightGauntlet6 = new ModelRenderer(this, 68, 20);
		RightGauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet6.func_78790_a(2.32F, 5.0F, -2.0F, 1, 4, 1, 0.0F);
		Fin7 = new ModelRenderer(this, 31, 65);
		Fin7.field_78809_i = true;
		Fin7.func_78793_a(0.0F, 0.0F, 0.0F);
		Fin7.func_78790_a(-3.65F, 4.65F, 1.0F, 0, 1, 2, 0.0F);
		Chestplate = new ModelRenderer(this, 0, 33);
		Chestplate.func_78793_a(0.0F, 0.0F, 0.0F);
		// Chestplate spans z −2.25 to −1.25, so 0.25 of it shows in front of body's −2 face, over
		// y 0 to 5.
		Chestplate.func_78790_a(-4.0F, 0.0F, -2.25F, 8, 5, 1, 0.0F);
		RightLeg3 = new ModelRenderer(this, 86, 54);
		RightLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg3.func_78790_a(-2.0F, 4.0F, -2.4F, 4, 8, 1, 0.0F);
		LeftLeg14 = new ModelRenderer(this, 46, 40);
		LeftLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg14.func_78790_a(-1.5F, 1.0F, -2.15F, 1, 2, 1, 0.0F);
		RightLeg1 = new ModelRenderer(this, 58, 25);
		RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg1.func_78790_a(0.0F, 0.5F, -2.1F, 2, 3, 1, 0.0F);
		RightGauntlet13 = new ModelRenderer(this, 30, 46);
		RightGauntlet13.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet13.func_78790_a(2.65F, 4.45F, -1.0F, 1, 2, 2, 0.0F);
		LeftGauntlet2 = new ModelRenderer(this, 26, 37);
		LeftGauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet2.func_78790_a(-2.0F, 5.25F, -2.28F, 3, 1, 1, 0.0F);
		RightGauntlet15 = new ModelRenderer(this, 30, 46);
		RightGauntlet15.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet15.func_78790_a(2.45F, 7.25F, -1.0F, 1, 2, 2, 0.0F);
		Cape12 = new ModelRenderer(this, 8, 43);
		Cape12.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape12.func_78790_a(-3.0F, -1.0F, -2.4F, 2, 1, 1, 0.0F);
		LeftLeg12 = new ModelRenderer(this, 52, 48);
		LeftLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg12.func_78790_a(0.25F, 2.0F, -2.15F, 1, 1, 1, 0.0F);
		Cape2 = new ModelRenderer(this, 8, 40);
		// Cape2 is the one part given a nonzero origin, −1 on x. Because its box starts at 0, it
		// lands on the same −1..3 span as Cape7, whose box starts at −1.
		Cape2.func_78793_a(-1.0F, 0.0F, 0.0F);
		Cape2.func_78790_a(0.0F, -2.0F, -2.4F, 4, 1, 1, 0.0F);
		RightGauntlet2 = new ModelRenderer(this, 26, 37);
		RightGauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet2.func_78790_a(-1.0F, 5.25F, -2.28F, 3, 1, 1, 0.0F);
		LeftAb2 = new ModelRenderer(this, 0, 58);
		LeftAb2.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftAb2.func_78790_a(-3.25F, 6.5F, -2.25F, 3, 1, 1, 0.0F);
		Button3 = new ModelRenderer(this, 27, 52);
		Button3.func_78793_a(0.0F, 0.0F, 0.0F);
		Button3.func_78790_a(2.5F, 9.25F, -2.38F, 1, 1, 1, 0.0F);
		Cape10 = new ModelRenderer(this, 32, 40);
		Cape10.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape10.func_78790_a(-3.0F, -2.4F, -2.0F, 4, 1, 4, 0.0F);
		Pouch4 = new ModelRenderer(this, 45, 54);
		Pouch4.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch4.func_78790_a(2.0F, 9.0F, 1.35F, 2, 2, 1, 0.0F);
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		// leftarm's box spans x −1..3, the span that all its Right-named children are laid out
		// against.
		leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		RightGauntlet12 = new ModelRenderer(this, 26, 37);
		RightGauntlet12.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet12.func_78790_a(-1.0F, 8.0F, 1.3F, 3, 1, 1, 0.0F);
		RightBisep4_1 = new ModelRenderer(this, 25, 75);
		RightBisep4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		RightBisep4_1.func_78790_a(-1.0F, 3.25F, 1.35F, 3, 1, 1, 0.0F);
		RightBicep1 = new ModelRenderer(this, 5, 54);
		RightBicep1.func_78793_a(0.0F, 0.0F, 0.0F);
		RightBicep1.func_78790_a(-1.0F, 1.25F, -2.25F, 4, 2, 1, 0.0F);
		RightLeg4 = new ModelRenderer(this, 46, 40);
		RightLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg4.func_78790_a(1.0F, 1.0F, -2.15F, 1, 2, 1, 0.0F);
		Fin12 = new ModelRenderer(this, 25, 61);
		Fin12.field_78809_i = true;
		Fin12.func_78793_a(0.0F, 0.0F, 0.0F);
		Fin12.func_78790_a(-3.65F, 7.45F, 2.5F, 0, 1, 1, 0.0F);
		BeltBuckle2 = new ModelRenderer(this, 27, 52);
		BeltBuckle2.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltBuckle2.func_78790_a(-0.5F, 9.5F, -2.25F, 1, 1, 1, 0.0F);
		LeftLeg15 = new ModelRenderer(this, 50, 40);
		LeftLeg15.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg15.func_78790_a(-2.1F, 0.5F, -2.0F, 1, 3, 4, 0.0F);
		RightAb3 = new ModelRenderer(this, 0, 58);
		RightAb3.field_78809_i = true;
		RightAb3.func_78793_a(0.0F, 0.0F, 0.0F);
		RightAb3.func_78790_a(0.15F, 7.75F, -2.25F, 3, 1, 1, 0.0F);
		RightBisep5 = new ModelRenderer(this, 83, 43);
		RightBisep5.func_78793_a(0.0F, 0.0F, 0.0F);
		RightBisep5.func_78790_a(-1.25F, 1.25F, -2.0F, 1, 3, 4, 0.0F);
		RightGauntlet7 = new ModelRenderer(this, 20, 54);
		RightGauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
		RightGauntlet7.func_78790_a(2.35F, 4.45F, -1.0F, 1, 5, 2, 0.0F);
		RightShoulder5 = new ModelRenderer(this, 20, 50);
		RightShoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		RightShoulder5.func_78790_a(0.0F, 0.0F, 1.25F, 3, 1, 1, 0.0F);
		Fin11 = new ModelRenderer(this, 31, 65);
		Fin11.field_78809_i = true;
		Fin11.func_78793_a(0.0F, 0.0F, 0.0F);
		Fin11.func_78790_a(-3.65F, 7.95F, 1.0F, 0, 1, 2, 0.0F);
		RightLeg22 = new ModelRenderer(this, 46, 40);
		RightLeg22.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg22.func_78790_a(1.15F, 1.0F, 0.3F, 1, 2, 1, 0.0F);
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		// rightarm's box spans x −3..1, the span that all its Left-named children are laid out
		// against.
		rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		LeftLeg32 = new ModelRenderer(this, 9, 58);
		LeftLeg32.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg32.func_78790_a(1.55F, 7.0F, 0.0F, 1, 1, 2, 0.0F);
		LeftLeg24 = new ModelRenderer(this, 9, 58);
		LeftLeg24.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg24.func_78790_a(-2.55F, 7.0F, 0.0F, 1, 1, 2, 0.0F);
		LeftGauntlet5 = new ModelRenderer(this, 1, 65);
		LeftGauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet5.func_78790_a(-3.25F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
		Leftleg4 = new ModelRenderer(this, 43, 49);
		Leftleg4.func_78793_a(0.0F, 0.0F, 0.0F);
		Leftleg4.func_78790_a(-1.5F, 4.25F, -2.5F, 3, 3, 1, 0.0F);
		RightLeg29 = new ModelRenderer(this, 46, 40);
		RightLeg29.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg29.func_78790_a(0.5F, 1.0F, 1.15F, 1, 2, 1, 0.0F);
		Pouch1 = new ModelRenderer(this, 45, 54);
		Pouch1.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch1.func_78790_a(-4.0F, 9.0F, -2.35F, 2, 2, 1, 0.0F);
		LeftLeg7 = new ModelRenderer(this, 26, 37);
		LeftLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg7.func_78790_a(-2.0F, 9.5F, -2.55F, 4, 1, 1, 0.0F);
		RightBisep4 = new ModelRenderer(this, 5, 54);
		RightBisep4.func_78793_a(0.0F, 0.0F, 0.0F);
		RightBisep4.func_78790_a(-1.0F, 1.25F, 1.35F, 4, 2, 1, 0.0F);
		Cowl3 = new ModelRenderer(this, 75, 45);
		Cowl3.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl3.func_78790_a(3.0F, -2.0F, -4.05F, 1, 2, 1, 0.0F);
		RightLeg20 = new ModelRenderer(this, 46, 40);
		RightLeg20.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg20.func_78790_a(1.15F, 1.0F, 1.0F, 1, 2, 1, 0.0F);
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		// head is the 8×8×8 box from −4 to 4 that every Cowl offset is measured against.
		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		LeftLeg21 = new ModelRenderer(this, 86, 54);
		LeftLeg21.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg21.func_78790_a(-2.0F, 4.0F, 1.4F, 4, 8, 1, 0.0F);
		LeftGauntlet12 = new ModelRenderer(this, 38, 33);
		LeftGauntlet12.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet12.func_78790_a(-3.0F, 5.0F, 1.25F, 4, 5, 1, 0.0F);
		LeftGauntlet13 = new ModelRenderer(this, 26, 37);
		LeftGauntlet13.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet13.func_78790_a(-2.0F, 5.25F, 1.28F, 3, 1, 1, 0.0F);
		LeftGauntlet17 = new ModelRenderer(this, 61, 44);
		LeftGauntlet17.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftGauntlet17.func_78790_a(0.28F, 5.25F, -2.0F, 1, 1, 4, 0.0F);
		Cowl2 = new ModelRenderer(this, 75, 45);
		Cowl2.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl2.func_78790_a(-4.0F, -2.0F, -4.05F, 1, 2, 1, 0.0F);
		LeftShoulder5 = new ModelRenderer(this, 20, 50);
		LeftShoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftShoulder5.func_78790_a(-3.0F, 0.0F, 1.25F, 3, 1, 1, 0.0F);
		Emblem17 = new ModelRenderer(this, 0, 52);
		Emblem17.field_78809_i = true;
		Emblem17.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem17.func_78790_a(1.0F, 1.6F, -2.34F, 1, 1, 1, 0.0F);
		// 0.7853982 is π/4, or 45°. Emblem14, 15, 16, 17 and 18 all receive this as their z value.
		setRotation(Emblem17, 0.0F, 0.0F, 0.7853982F);
		Emblem9 = new ModelRenderer(this, 0, 52);
		Emblem9.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem9.func_78790_a(0.8F, 2.3F, -2.34F, 2, 1, 1, 0.0F);
		Emblem16 = new ModelRenderer(this, 0, 52);
		Emblem16.field_78809_i = true;
		Emblem16.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem16.func_78790_a(2.3F, 2.3F, -2.34F, 1, 1, 1, 0.0F);
		setRotation(Emblem16, 0.0F, 0.0F, 0.7853982F);
		Emblem10 = new ModelRenderer(this, 0, 52);
		Emblem10.field_78809_i = true;
		Emblem10.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem10.func_78790_a(-4.95F, 1.8F, -2.34F, 2, 1, 1, 0.0F);
		// Emblem10 and Emblem12 take opposite z values, −0.384 and +0.384, on boxes at x
		// −4.95..−2.95 and 2.95..4.95, so the pair mirrors across x 0.
		setRotation(Emblem10, 0.0F, 0.0F, -0.38397244F);
		Emblem2 = new ModelRenderer(this, 0, 49);
		Emblem2.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem2.func_78790_a(0.47F, 2.5F, -2.35F, 2, 1, 1, 0.0F);
		// Emblem2 (+0.47..2.47) and Emblem8 (−2.47..−0.47) are a mirrored pair with z values
		// −0.2276 and +0.2276.
		setRotation(Emblem2, 0.0F, 0.0F, -0.22759093F);
		Emblem1 = new ModelRenderer(this, 0, 40);
		Emblem1.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem1.func_78790_a(-1.0F, 2.4F, -2.35F, 2, 1, 1, 0.0F);
		Emblem8 = new ModelRenderer(this, 0, 52);
		Emblem8.field_78809_i = true;
		Emblem8.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem8.func_78790_a(-2.47F, 2.5F, -2.34F, 2, 1, 1, 0.0F);
		setRotation(Emblem8, 0.0F, 0.0F, 0.22759093F);
		Emblem5 = new ModelRenderer(this, 0, 49);
		Emblem5.field_78809_i = true;
		Emblem5.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem5.func_78790_a(-2.8F, 2.3F, -2.35F, 2, 1, 1, 0.0F);
		Emblem3 = new ModelRenderer(this, 0, 51);
		Emblem3.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem3.func_78790_a(0.9F, 3.0F, -2.35F, 1, 2, 1, 0.0F);
		// Emblem3 and Emblem3_1 mirror each other at x 0.9..1.9 and −1.9..−0.9, with z values
		// −0.455 and +0.455.
		setRotation(Emblem3, 0.0F, 0.0F, -0.4553564F);
		Emblem15 = new ModelRenderer(this, 0, 52);
		Emblem15.field_78809_i = true;
		Emblem15.func_78793_a(0.0F, 0.0F, 0.0F);
		// Emblem z offsets range from −2.32 to −2.35, so boxes that overlap do not share one front
		// plane.
		Emblem15.func_78790_a(3.4F, 0.8F, -2.32F, 1, 1, 1, 0.0F);
		setRotation(Emblem15, 0.0F, 0.0F, 0.7853982F);
		Emblem3_1 = new ModelRenderer(this, 0, 51);
		Emblem3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem3_1.func_78790_a(-1.9F, 3.0F, -2.35F, 1, 2, 1, 0.0F);
		setRotation(Emblem3_1, 0.0F, 0.0F, 0.4553564F);
		Emblem11 = new ModelRenderer(this, 0, 52);
		Emblem11.field_78809_i = true;
		Emblem11.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem11.func_78790_a(-1.5F, 3.2F, -2.33F, 3, 1, 1, 0.0F);
		// Emblem11 and Emblem13 use the same box, −1.5..1.5 at y 3.2, and differ only in the sign
		// of their z value, so they cross at x 0.
		setRotation(Emblem11, 0.0F, 0.0F, 0.31869712F);
		Emblem12 = new ModelRenderer(this, 0, 52);
		Emblem12.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem12.func_78790_a(2.95F, 1.8F, -2.34F, 2, 1, 1, 0.0F);
		setRotation(Emblem12, 0.0F, 0.0F, 0.38397244F);
		Emblem14 = new ModelRenderer(this, 0, 52);
		Emblem14.field_78809_i = true;
		Emblem14.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem14.func_78790_a(0.8F, 3.4F, -2.32F, 1, 1, 1, 0.0F);
		setRotation(Emblem14, 0.0F, 0.0F, 0.7853982F);
		Emblem13 = new ModelRenderer(this, 0, 52);
		Emblem13.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem13.func_78790_a(-1.5F, 3.2F, -2.33F, 3, 1, 1, 0.0F);
		setRotation(Emblem13, 0.0F, 0.0F, -0.31869712F);
		Emblem18 = new ModelRenderer(this, 0, 52);
		Emblem18.field_78809_i = true;
		Emblem18.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem18.func_78790_a(1.6F, 1.0F, -2.34F, 1, 1, 1, 0.0F);
		setRotation(Emblem18, 0.0F, 0.0F, 0.7853982F);
		// Attaching starts only after every part is created. Within one parent, the order of these
		// calls sets the order in which its children are drawn.
		body.func_78792_a(Emblem1);
		rightleg.func_78792_a(LeftLeg30);
		body.func_78792_a(Capsule);
		leftarm.func_78792_a(Cape7);
		rightarm.func_78792_a(LeftBisep1);
		rightleg.func_78792_a(LeftLeg23);
		rightarm.func_78792_a(Cape15);
		body.func_78792_a(Emblem5);
		body.func_78792_a(RightAb1);
		rightarm.func_78792_a(LeftBisep6);
		rightarm.func_78792_a(Fin10);
		rightarm.func_78792_a(LeftGauntlet6);
		head.func_78792_a(Cowl7);
		body.func_78792_a(Pouch6);
		rightleg.func_78792_a(LeftLeg13);
		leftleg.func_78792_a(RightLeg35);
		rightarm.func_78792_a(LeftShoulder1);
		rightarm.func_78792_a(LeftShoulder2);
		rightleg.func_78792_a(LeftLeg28);
		leftarm.func_78792_a(Fin3);
		rightarm.func_78792_a(LeftGauntlet4);
		leftleg.func_78792_a(RightLeg28);
		rightarm.func_78792_a(Cape13);
		leftarm.func_78792_a(Cape3);
		leftleg.func_78792_a(RightLeg37);
		body.func_78792_a(Button6);
		leftarm.func_78792_a(Fin2);
		body.func_78792_a(Pouch2);
		rightarm.func_78792_a(Fin8);
		head.func_78792_a(Cowl8);
		body.func_78792_a(Button2);
		rightleg.func_78792_a(LeftLeg11);
		rightleg.func_78792_a(LeftLeg20);
		leftleg.func_78792_a(RightLeg8);
		leftarm.func_78792_a(Fin4);
		body.func_78792_a(Pouch3);
		rightarm.func_78792_a(LeftBisep4);
		rightleg.func_78792_a(LeftLeg5);
		head.func_78792_a(Cowl11);
		leftleg.func_78792_a(RightLeg23);
		rightarm.func_78792_a(Cape14);
		leftarm.func_78792_a(RightGauntlet11);
		leftleg.func_78792_a(RightLeg32);
		rightarm.func_78792_a(LeftGauntlet15);
		body.func_78792_a(BeltStrap2);
		leftleg.func_78792_a(RightLeg31);
		head.func_78792_a(Cowl9);
		leftarm.func_78792_a(Fin1);
		leftleg.func_78792_a(RightLeg36);
		rightarm.func_78792_a(LeftGauntlet14);
		rightleg.func_78792_a(LeftLeg9);
		leftleg.func_78792_a(RightLeg26);
		rightleg.func_78792_a(LeftLeg19);
		rightleg.func_78792_a(LeftLeg8);
		leftarm.func_78792_a(RightGauntlet3);
		body.func_78792_a(Emblem3);
		leftarm.func_78792_a(RightGauntlet4);
		rightarm.func_78792_a(LeftGauntlet9);
		leftleg.func_78792_a(RightLeg33);
		body.func_78792_a(Pouch5);
		rightarm.func_78792_a(LeftBisep3);
		leftarm.func_78792_a(RightGauntlet17);
		leftleg.func_78792_a(RightLeg16);
		leftleg.func_78792_a(RightLeg12);
		leftleg.func_78792_a(RightLeg34);
		leftleg.func_78792_a(RightLeg25);
		leftleg.func_78792_a(RightLeg18);
		rightleg.func_78792_a(LeftLeg26);
		leftarm.func_78792_a(RightGauntlet9);
		body.func_78792_a(LeftAb3);
		rightarm.func_78792_a(LeftGauntlet18);
		leftleg.func_78792_a(RightLeg27);
		leftleg.func_78792_a(RightLeg15);
		rightarm.func_78792_a(Cape11);
		rightleg.func_78792_a(LeftLeg2);
		head.func_78792_a(Cowl5);
		body.func_78792_a(CapsuleCap);
		rightarm.func_78792_a(LeftShoulder3);
		head.func_78792_a(CowlEarLeft);
		leftleg.func_78792_a(RightLeg19);
		rightleg.func_78792_a(LeftLeg18);
		leftleg.func_78792_a(RightLeg17);
		rightarm.func_78792_a(LeftGauntlet1);
		head.func_78792_a(Cowl1);
		head.func_78792_a(Cowl13);
		leftarm.func_78792_a(Cape8);
		leftarm.func_78792_a(RightGauntlet14);
		leftleg.func_78792_a(RightLeg38);
		leftarm.func_78792_a(RightShoulder1);
		rightarm.func_78792_a(LeftBisep2);
		leftarm.func_78792_a(RightGauntlet10);
		head.func_78792_a(Cowl6);
		rightarm.func_78792_a(LeftGauntlet16);
		leftleg.func_78792_a(RightLeg2);
		leftleg.func_78792_a(RightLeg11);
		leftleg.func_78792_a(RightLeg24);
		body.func_78792_a(Button4);
		leftarm.func_78792_a(RightBisep2);
		rightleg.func_78792_a(LeftLeg33);
		leftarm.func_78792_a(RightGauntlet16);
		rightleg.func_78792_a(LeftLeg25);
		leftleg.func_78792_a(RightLeg10);
		leftleg.func_78792_a(RightLeg21);
		rightarm.func_78792_a(LeftBisep5);
		leftarm.func_78792_a(Fin6);
		leftleg.func_78792_a(RightLeg9);
		head.func_78792_a(Cowl4);
		body.func_78792_a(BeltStrap1);
		rightarm.func_78792_a(LeftShoulder4);
		body.func_78792_a(Button5);
		rightleg.func_78792_a(LeftLeg17);
		rightarm.func_78792_a(LeftGauntlet11);
		body.func_78792_a(Emblem2);
		leftleg.func_78792_a(RightLeg30);
		rightarm.func_78792_a(Fin9);
		rightleg.func_78792_a(LeftLeg10);
		leftleg.func_78792_a(RightLeg6);
		head.func_78792_a(Cowl14);
		leftarm.func_78792_a(RightGauntlet5);
		rightleg.func_78792_a(LeftLeg22);
		head.func_78792_a(Cowl10);
		body.func_78792_a(BeltStrap3);
		rightleg.func_78792_a(LeftLeg27);
		leftarm.func_78792_a(RightGaunlet1);
		leftarm.func_78792_a(RightGauntlet18);
		body.func_78792_a(BeltStrap4);
		rightarm.func_78792_a(LeftGauntlet8);
		leftleg.func_78792_a(RightLeg5);
		body.func_78792_a(Cape9);
		rightleg.func_78792_a(LeftLeg16);
		rightleg.func_78792_a(LeftLeg29);
		leftarm.func_78792_a(RightShoulder4);
		leftarm.func_78792_a(RightShoulder2);
		rightarm.func_78792_a(LeftGauntlet3);
		leftleg.func_78792_a(RightLeg13);
		rightleg.func_78792_a(LeftLeg1);
		leftarm.func_78792_a(Cape5);
		rightleg.func_78792_a(LeftLeg6);
		head.func_78792_a(Cowl12);
		leftarm.func_78792_a(RightShoulder3);
		body.func_78792_a(LeftAb1);
		head.func_78792_a(CowlEarRight);
		body.func_78792_a(Cape1);
		body.func_78792_a(Button1);
		rightarm.func_78792_a(LeftGauntlet10);
		rightleg.func_78792_a(LeftLeg31);
		rightarm.func_78792_a(LeftGauntlet7);
		body.func_78792_a(RightAb2);
		leftarm.func_78792_a(Fin5);
		leftleg.func_78792_a(RightLeg14);
		leftarm.func_78792_a(RightBisep3);
		rightleg.func_78792_a(LeftLeg3);
		leftarm.func_78792_a(RightGauntlet8);
		leftleg.func_78792_a(RightLeg7);
		body.func_78792_a(BeltBuckle1);
		leftarm.func_78792_a(Cape6);
		leftarm.func_78792_a(RightGauntlet6);
		rightarm.func_78792_a(Fin7);
		body.func_78792_a(Chestplate);
		leftleg.func_78792_a(RightLeg3);
		rightleg.func_78792_a(LeftLeg14);
		leftleg.func_78792_a(RightLeg1);
		leftarm.func_78792_a(RightGauntlet13);
		rightarm.func_78792_a(LeftGauntlet2);
		leftarm.func_78792_a(RightGauntlet15);
		rightarm.func_78792_a(Cape12);
		rightleg.func_78792_a(LeftLeg12);
		leftarm.func_78792_a(Cape2);
		leftarm.func_78792_a(RightGauntlet2);
		body.func_78792_a(LeftAb2);
		body.func_78792_a(Button3);
		rightarm.func_78792_a(Cape10);
		body.func_78792_a(Pouch4);
		leftarm.func_78792_a(RightGauntlet12);
		leftarm.func_78792_a(RightBisep4_1);
		leftarm.func_78792_a(RightBicep1);
		leftleg.func_78792_a(RightLeg4);
		rightarm.func_78792_a(Fin12);
		body.func_78792_a(BeltBuckle2);
		rightleg.func_78792_a(LeftLeg15);
		body.func_78792_a(RightAb3);
		leftarm.func_78792_a(RightBisep5);
		leftarm.func_78792_a(RightGauntlet7);
		leftarm.func_78792_a(RightShoulder5);
		rightarm.func_78792_a(Fin11);
		leftleg.func_78792_a(RightLeg22);
		rightleg.func_78792_a(LeftLeg32);
		rightleg.func_78792_a(LeftLeg24);
		rightarm.func_78792_a(LeftGauntlet5);
		rightleg.func_78792_a(Leftleg4);
		leftleg.func_78792_a(RightLeg29);
		body.func_78792_a(Pouch1);
		rightleg.func_78792_a(LeftLeg7);
		leftarm.func_78792_a(RightBisep4);
		head.func_78792_a(Cowl3);
		leftleg.func_78792_a(RightLeg20);
		rightleg.func_78792_a(LeftLeg21);
		rightarm.func_78792_a(LeftGauntlet12);
		rightarm.func_78792_a(LeftGauntlet13);
		rightarm.func_78792_a(LeftGauntlet17);
		head.func_78792_a(Cowl2);
		rightarm.func_78792_a(LeftShoulder5);
		// The Emblem parts join body like the other chest parts, so they are drawn with body as
		// well as by renderLogo.
		body.func_78792_a(Emblem3_1);
		body.func_78792_a(Emblem8);
		body.func_78792_a(Emblem9);
		body.func_78792_a(Emblem10);
		body.func_78792_a(Emblem11);
		body.func_78792_a(Emblem12);
		body.func_78792_a(Emblem13);
		body.func_78792_a(Emblem14);
		body.func_78792_a(Emblem15);
		body.func_78792_a(Emblem16);
		body.func_78792_a(Emblem17);
		body.func_78792_a(Emblem18);

		// head goes on field_78116_c, which renderEyes draws again, so the whole cowl subtree is
		// drawn a second time under the eye texture.
		field_78116_c.func_78792_a(head);
		field_78115_e.func_78792_a(body);
		field_78113_g.func_78792_a(leftarm);
		field_78112_f.func_78792_a(rightarm);
		field_78124_i.func_78792_a(leftleg);
		field_78123_h.func_78792_a(rightleg);
	}

	/**
	 * Renders the inherited model, calls func_78087_a with the same arguments, then draws the
	 * cape, and for a player may add the eye overlay. Neither eye property is read unless
	 * isWearingBatman and capeMovement both return true.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // func_78087_a runs after the inherited draw and before renderCape and renderEyes, which
        // both draw from inherited parts again.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // 24 is the cape length in model units; renderCape turns it into 1.5 GL units (24 ×
        // 0.0625) split over 200 sections.
        renderCape(this, entity, 24);
        // Only players reach the eye checks; renderCape above handles both players and EntityStand
        // itself.
        if(entity instanceof EntityPlayer)
        {
        	EntityPlayer player = (EntityPlayer) entity;
        	LegendsHelper.getCharacterFromArmor(player, 2);
        	if(SuitCheckerHelper.isWearingBatman(player) && PlayerHelper.capeMovement(player))
    		{
    			// DETECTIVE_MODE is tested first, so a player with both values set gets blue eyes.
    			// A player with neither set gets no overlay.
    			if(LegendsProperties.DETECTIVE_MODE.get(player) > 0)
    				this.renderEyes(entity, "blue");
    			else if(LegendsProperties.NIGHT_VISION.get(player))
    				this.renderEyes(entity, "white");
    		}
        }
    }
	
	/**
	 * Writes the three values straight onto the part's angle fields. In the shown code it is
	 * called only in the constructor, always with 0 for the first two.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
	
	/**
	 * Renders the cape for the given model.
	 * 
	 * @param model The model to attach the cape to
	 * @param entity The entity to create the cape for
	 * @param capeLength The length of the cape
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
	{
		// A player gets textures and width from the gliding state and a shape bent by movement. An
		// EntityStand gets a straight strip with a fixed tilt, and any other entity gets nothing.
		Minecraft mc = Minecraft.func_71410_x();
		// Returns before any GL change unless model.armorSlot is 1, so a model built for any other
		// slot draws no cape.
		if(model.armorSlot != 1) return;
		// 0.0625 is 1/16, the factor that turns the integer widths and lengths below into GL
		// units.
		float renderValue = 0.0625F;
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// A player with nothing in slot 2 gets no cape at all: no texture is bound and nothing
			// is pushed.
			if(player.func_82169_q(2) != null)
        	{
				ItemStack stack = player.func_82169_q(2);
				// Integer division sets the thresholds. If the second value is 400, then 400/2 +
				// 400/4 = 300: a first value above 300 gives 2, above 200 gives 1, and anything
				// else gives 0. If the second value is 1, both thresholds are 0, so any first
				// value above 0 gives 2.
				int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
				// The gliding textures go with the wider geometry below, where isGliding also
				// selects capeWidth 56 and the 128 u divisor.
				if(PlayerHelper.isGliding(player))
				{
					if(damageAmount == 1)
						mc.field_71446_o.func_110577_a(cape_gliding1);
					else if(damageAmount == 2)
						mc.field_71446_o.func_110577_a(cape_gliding2);
					else
						mc.field_71446_o.func_110577_a(cape_gliding0);
				}
				else
				{
					if(damageAmount == 1)
						mc.field_71446_o.func_110577_a(cape1);
					else if(damageAmount == 2)
						mc.field_71446_o.func_110577_a(cape2);
					else
						mc.field_71446_o.func_110577_a(cape0);
				}
				Tessellator tessellator = Tessellator.field_78398_a;

	            // The outer push is popped at the end of this branch. Culling is enabled so that
	            // each of the two faces drawn below shows from one side only.
	            GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
	            // This is called on field_78115_e, the part body was joined to, so the cape begins
	            // from that part's transform before the small translate below is applied.
	            model.field_78115_e.func_78794_c(renderValue);
	            // Gliding makes the cape four times as wide, 56 against 14. Multiplied by 0.0625,
	            // that is 3.5 against 0.875 GL units, centred on x 0.
	            int capeWidth = PlayerHelper.isGliding(player) ? 56 : 14;
	            // sections is a float, so capeSize / sections stays fractional. 200 sections of
	            // length 0.0075 (24 × 0.0625 / 200) add up to 1.5.
	            float sections = 200;
	            float width = capeWidth * renderValue;
	            float length = capeLength * renderValue / sections;
	            // The tick fraction is read from LegendsClientEventHandler rather than passed in.
	            // Each interpolation below blends previous and current values by it: previous 10,
	            // current 12 and 0.25 give 10.5.
	            float partialTicks = LegendsClientEventHandler.renderTick;
	            GL11.glTranslatef(0F, -0.01F, 0.14F);
	            // posX, posY and posZ are the gap between one interpolated triple of player fields
	            // and a second interpolated triple. Below they feed only the swing amount.
	            double posX = player.field_71091_bM + (player.field_71094_bP
	                    - player.field_71091_bM)
	                    * partialTicks
	                    - (player.field_70169_q + (player.field_70165_t - player.field_70169_q)
	                            * partialTicks);
	            double posY = player.field_71096_bN + (player.field_71095_bQ
	                    - player.field_71096_bN)
	                    * partialTicks
	                    - (player.field_70167_r + (player.field_70163_u - player.field_70167_r)
	                            * partialTicks);
	            double posZ = player.field_71097_bO + (player.field_71085_bR
	                    - player.field_71097_bO)
	                    * partialTicks
	                    - (player.field_70166_s + (player.field_70161_v - player.field_70166_s)
	                            * partialTicks);
	            // The interpolated angle is turned from degrees into radians before MathHelper's
	            // sine and cosine are applied.
	            float yaw = player.field_70760_ar
	                    + (player.field_70761_aq - player.field_70760_ar)
	                    * partialTicks;
	            double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
	            // Because the cosine is negated, yaw 0 gives the pair (0, −1) and yaw 90 gives (1,
	            // 0).
	            double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
	            // yModifier starts as dy × 10, so dy 0.5 gives 5. The next lines add a sine term
	            // scaled by 32 × yawCamera, and both interpolations there blend by partialTicks.
	            float yModifier = (float) posY * 10F;
	            // flap projects the x/z gap onto that pair and scales it by 100. At yaw 90, a posX
	            // of 0.3 gives 30; at yaw 0, a posZ of −0.2 gives 20.
	            float flap = (float) (posX * yawSin + posZ * yawCos) * 100F;
	            float yawCamera = player.field_71107_bF
	                    + (player.field_71109_bG - player.field_71107_bF)
	                    * partialTicks;
	            // For example, with a sine of 0.5 and yawCamera 0.1, this adds 0.5 × 32 × 0.1 =
	            // 1.6 to yModifier.
	            yModifier += MathHelper
	                    .func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks)
	                            * 1.5F)
	                    * 32F * yawCamera;
	            // flap 30 and yModifier 5 give 10 + 5 = 15. A negative sum clamps to 0, and flap
	            // 400 alone gives about 133, which clamps to 110.
	            float flapBounds = MathHelper.func_76131_a(flap / 3F + yModifier, 0, 110);
	            // flapModifier is flapBounds in hundredths, 0 to 1.1, and it drives the
	            // per-section bend inside the loop.
	            float flapModifier = flapBounds / 100;
	            // capeSize is the v span of the whole cape: 24 / 32 = 0.75 of the texture height,
	            // or 0.00375 per section.
	            float capeSize = capeLength / 32F;
	            // This is the u span of one face: 14 / 64 = 0.21875 normally and 56 / 128 = 0.4375
	            // when gliding. The back face takes the next span of the same width.
	            float capeWidthSize = capeWidth / (PlayerHelper.isGliding(player) ? 128F : 64F);
	            // fly is fixed at 0.95 here, so the fly > 0 test below passes and every bend is
	            // scaled by 0.95.
	            float fly = 0.95F;
	            // When capeMovement is false, the whole cape gets a fixed 5° tilt about x, and
	            // each section a fixed negative bend inside the loop.
	            if(PlayerHelper.capeMovement(player))
				{
					// At flapBounds 15 this is 21 × 0.95 + 6 = 25.95. Across the 0..110 range it
					// runs from 11.7 to 116.2.
					float rotation = (6F + flapBounds) * fly + 6;
					// When player.field_70701_bs is negative, 20° is added with no cap, giving
					// 31.7 to 136.2.
					if(player.field_70701_bs < 0F)
						GL11.glRotatef((6F + flapBounds) * fly + 6 + 20, 1F, 0F, 0F);
					else
					{
						// While swinging, the tilt is capped at 25°, which is reached once
						// flapBounds passes 14. Otherwise it is capped at 90°, reached once
						// flapBounds passes about 82.4.
						if(PlayerHelper.isSwinging(player))
							GL11.glRotatef(rotation > 25F ? 25F : rotation, 1F, 0F, 0F);
						else
							GL11.glRotatef(rotation > 90F ? 90F : rotation, 1F, 0F, 0F);
					}
				}
				else
					GL11.glRotatef(5F, 1F, 0F, 0F);

	            // Pass 0 draws one face and pass 1 the other with the corners in the opposite
	            // order, so with culling on each face shows from one side and uses its own u span.
	            for (int side = 0; side < 2; side++)
	            {
	                // This push and the pop after the section loop undo the 200 translations and
	                // bends, so pass 1 starts from the same top edge as pass 0.
	                GL11.glPushMatrix();

	                if (fly > 0F)
	                {
	                    // Each section gets a small extra rotation before it is drawn, and the
	                    // rotations add up along the cape into a curve.
	                    for (int j = 0; j < sections; j++)
	                    {
	                    	// Without capeMovement, each section turns by cos(2) × 0.95 / 8, about
	                    	// −0.049°, which adds up to about −9.9° over 200 sections.
	                    	if(PlayerHelper.capeMovement(player))
	        				{
	    	                    // At flapModifier 0.15, this is cos(0.3) × 0.15 × 0.95 / 1.5 ≈
	    	                    // 0.0908° per section, about 18° over the whole cape.
	    	                    float degree = (float) Math.cos(flapModifier * 2) * flapModifier / 1 * fly / 1.5F;
	    	                    // With field_70701_bs negative, each section turns by cos(2) ×
	    	                    // 0.95 / 12, about −0.033° or −6.6° in total. Otherwise degree is
	    	                    // used, clamped at 0, which it reaches once flapModifier passes
	    	                    // π/4 (flapBounds above about 78.5), leaving the strip straight
	    	                    // below its top tilt.
	    	                    if(player.field_70701_bs < 0F)
		    						GL11.glRotatef((float) Math.cos(2) * fly / 12F, 1F, 0F, 0F);
								else GL11.glRotatef(degree < 0.0F ? 0.0F : degree, 1.0F, 0.0F, 0.0F);
	        				}
	    					else
	    						GL11.glRotatef((float) Math.cos(2) * fly / 8F, 1F, 0F, 0F);
	                        // Every section is its own batch, opened here and drawn after its four
	                        // corners. This lets the rotation and translate between sections move
	                        // each quad separately.
	                        tessellator.func_78382_b();

	                        // Face 0 runs u from 0 at x +width/2 to capeWidthSize at −width/2, and
	                        // v from capeSize/200 × j to × (j+1). Section 0 covers v 0 to 0.00375,
	                        // and section 199 covers 0.74625 to 0.75.
	                        if (side == 0)
	                        {
	                            tessellator.func_78374_a(width / 2F, 0, 0, 0, capeSize
	                                    / sections * j);
	                            tessellator.func_78374_a(width / 2F, length, 0, 0, capeSize
	                                    / sections * (j + 1));
	                            tessellator.func_78374_a(-width / 2F, length, 0, capeWidthSize,
	                                    capeSize / sections * (j + 1));
	                            tessellator.func_78374_a(-width / 2F, 0, 0, capeWidthSize,
	                                    capeSize / sections * j);
	                            
	                        }
	                        else
	                        {
	                            // Face 1 maps u from capeWidthSize at −width/2 to twice that at
	                            // +width/2, so the two faces read side-by-side texture regions
	                            // that meet at u = capeWidthSize.
	                            tessellator.func_78374_a(-width / 2F, length, 0, capeWidthSize,
	                                    capeSize / sections * (j + 1));
	                            tessellator.func_78374_a(width / 2F, length, 0, capeWidthSize * 2F,
	                                    capeSize / sections * (j + 1));
	                            tessellator.func_78374_a(width / 2F, 0, 0, capeWidthSize * 2F,
	                                    capeSize / sections * j);
	                            tessellator.func_78374_a(-width / 2F, 0, 0, capeWidthSize, capeSize
	                                    / sections * j);
	                        }
	                        tessellator.func_78381_a();
	                        // Moving by one section length after drawing puts the next quad's top
	                        // edge on this quad's bottom edge.
	                        GL11.glTranslatef(0F, length, 0F);
	                    }
	                }
	                GL11.glPopMatrix();
	            }
				// Culling is turned off and the outer push popped, matching the enable and push at
				// the top of this branch.
				GL11.glDisable(GL11.GL_CULL_FACE);
	            GL11.glPopMatrix();

	        }

		}
		else if(entity instanceof EntityStand)
		{
			// A stand gets the plain textures, never the gliding ones, along with the 14 width and
			// a fixed 5° tilt. It has no per-section bend, so its cape is a flat strip 1.5 long.
			EntityStand stand = (EntityStand) entity;
			// The stand reads func_71124_b(3) instead of the player's slot 2, and an empty slot
			// draws nothing.
			if(stand.func_71124_b(3) != null)
        	{
				ItemStack stack = stand.func_71124_b(3);
				// These are the same tiers as the player branch: with a second value of 400, above
				// 300 gives 2 and above 200 gives 1.
				int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
				if(damageAmount == 1)
					mc.field_71446_o.func_110577_a(cape1);
				else if(damageAmount == 2)
					mc.field_71446_o.func_110577_a(cape2);
				else
					mc.field_71446_o.func_110577_a(cape0);
				Tessellator tessellator = Tessellator.field_78398_a;

	            GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
	            model.field_78115_e.func_78794_c(renderValue);
	            int capeWidth = 14;
	            float sections = 200;
	            float width = capeWidth * renderValue;
	            float length = capeLength * renderValue / sections;
	            float partialTicks = LegendsClientEventHandler.renderTick;
	            GL11.glTranslatef(0F, -0.01F, 0.14F);
	            float capeSize = capeLength / 32F;
	            float capeWidthSize = capeWidth / 64F;
	            // fly only gates the section loop here, since this branch has no bends to scale.
	            float fly = 1F;
				GL11.glRotatef(5F, 1F, 0F, 0F);

	            for (int side = 0; side < 2; side++)
	            {
	                GL11.glPushMatrix();

	                if (fly > 0F)
	                {
	                    // The sections still advance by length each, which stacks the strip
	                    // straight down without turning it.
	                    for (int j = 0; j < sections; j++)
	                    {
	                        tessellator.func_78382_b();

	                        if (side == 0)
	                        {
	                            tessellator.func_78374_a(width / 2F, 0, 0, 0, capeSize
	                                    / sections * j);
	                            tessellator.func_78374_a(width / 2F, length, 0, 0, capeSize
	                                    / sections * (j + 1));
	                            tessellator.func_78374_a(-width / 2F, length, 0, capeWidthSize,
	                                    capeSize / sections * (j + 1));
	                            tessellator.func_78374_a(-width / 2F, 0, 0, capeWidthSize,
	                                    capeSize / sections * j);
	                            
	                        }
	                        else
	                        {
	                            tessellator.func_78374_a(-width / 2F, length, 0, capeWidthSize,
	                                    capeSize / sections * (j + 1));
	                            tessellator.func_78374_a(width / 2F, length, 0, capeWidthSize * 2F,
	                                    capeSize / sections * (j + 1));
	                            tessellator.func_78374_a(width / 2F, 0, 0, capeWidthSize * 2F,
	                                    capeSize / sections * j);
	                            tessellator.func_78374_a(-width / 2F, 0, 0, capeWidthSize, capeSize
	                                    / sections * j);
	                        }
	                        tessellator.func_78381_a();
	                        GL11.glTranslatef(0F, length, 0F);
	                    }
	                }
	                GL11.glPopMatrix();
	            }
				GL11.glDisable(GL11.GL_CULL_FACE);
	            GL11.glPopMatrix();

	        }

		}
	}
	
	/**
	 * Binds an eye texture and draws field_78116_c and field_78114_d again with blending and
	 * lighting changed. It then puts back the texture binding, lighting, alpha test, blend and
	 * depth mask that it changed.
	 */
	public void renderEyes(Entity entity, String tagName)
	{
		// The current 2D binding is read from GL first and rebound by id at the end, so the
		// caller's texture is active again after the overlay.
		int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		// Only the exact string "blue" selects the blue texture; any other tag, including an empty
		// one, gives white.
		if(tagName.equals("blue"))
			mc.field_71446_o.func_110577_a(eyes_blue);
		else
			mc.field_71446_o.func_110577_a(eyes_white);
		GL11.glPushMatrix();
		// Depth writes are off while the overlay draws, so it does not block later geometry at the
		// same depth. They are turned back on after the pop, because the matrix stack does not
		// hold the depth mask.
		GL11.glDepthMask(false);
		// Blending by source alpha lets the transparent parts of the eye texture leave the colour
		// already drawn under it showing.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// A threshold of 1/255 lets every pixel with alpha above zero through. The glAlphaFunc
		// after the draws then sets 0.1, a fixed value rather than whatever was set before.
		GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
		// Lighting is off for the two draws and LegendsRenderHelper.setLighting gets a fixed
		// value. resetLighting and the enable below then undo both.
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(61680);
		// Drawing field_78116_c again, which head and its Cowl parts hang from, paints the eye
		// texture over that whole subtree. Pixels the alpha test drops keep the colour drawn
		// before.
		field_78116_c.func_78785_a(0.0625F);
		field_78114_d.func_78785_a(0.0625F);
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		GL11.glDepthMask(true);
	}
	
	public void renderLogo(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if(entity instanceof EntityLivingBase)
		{
			EntityLivingBase living = (EntityLivingBase) entity;
			// The null check comes first in the && chain, so an empty slot 3 stops before
			// func_77973_b is called on it.
			if(living.func_71124_b(3) != null && living.func_71124_b(3).func_77973_b().func_77658_a().contains(SuitInstanceHelper.batmanorigins))
			{
				// As in renderEyes, the bound texture id is saved here and rebound after the
				// draws.
				int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				Minecraft mc = Minecraft.func_71410_x();
				mc.field_71446_o.func_110577_a(logo);
				GL11.glPushMatrix();
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glTranslatef(0F, -0.05F, -0.03F);
				GL11.glScalef(1F, 1F, 1F);
				if(entity.func_70093_af())
				{
					GL11.glRotatef(20.0F, 1.0F, 0.0F, 0.0F);
					GL11.glTranslatef(0.0F, 0.02F, 0.0F);
				}
				if (((EntityLivingBase)entity).field_82175_bq)
		        {
					GL11.glRotatef(-1F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(1F, 0.0F, 1.0F, 0.0F);
		        }
				// Each Emblem part is drawn here at the same 0.0625 scale used elsewhere in this
				// class, with the logo texture in place of whatever the body draw used.
				Emblem1.func_78785_a(0.0625F);
				Emblem2.func_78785_a(0.0625F);
				Emblem3.func_78785_a(0.0625F);
				Emblem3_1.func_78785_a(0.0625F);
				Emblem5.func_78785_a(0.0625F);
				Emblem8.func_78785_a(0.0625F);
				Emblem9.func_78785_a(0.0625F);
				Emblem10.func_78785_a(0.0625F);
				Emblem11.func_78785_a(0.0625F);
				Emblem12.func_78785_a(0.0625F);
				Emblem13.func_78785_a(0.0625F);
				Emblem14.func_78785_a(0.0625F);
				Emblem15.func_78785_a(0.0625F);
				Emblem16.func_78785_a(0.0625F);
				Emblem17.func_78785_a(0.0625F);
				Emblem18.func_78785_a(0.0625F);
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
				GL11.glPopMatrix();
			}
		}
	}

}
