/*
 * Builds a humanoid suit model from many small boxes attached to the head, body, arm and leg
 * parts, and draws it for players, EntityStand instances and other entities. On each frame,
 * func_78088_a reads player values from LegendsProperties and picks one of three outcomes: skip
 * the model, draw it faintly at alpha 0.1, or draw it opaque. It then decides whether the cape and
 * the eyes overlay are drawn too. The static renderCape binds one of up to four cape textures and
 * draws a 200-strip ribbon whose per-strip bend comes from the player's interpolated movement;
 * func_78086_a uses the same movement terms to set the angle of the CapeBelow part. Both read the
 * partial tick from the static LegendsClientEventHandler.renderTick, and each GL push in them is
 * popped inside the same branch.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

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

public class ModelMartianManhunterNew52 extends ModelPlayer
{
	/**
	 * renderCape chooses among these three textures by how worn the chest item is. It uses cape0
	 * at half the maximum damage or less, cape1 above half, and cape2 above three quarters.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/new52/cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/new52/cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/new52/cape_2.png");
	/**
	 * Replaces the damage-based cape texture for players whose STEADY_GROUND value is above zero.
	 * The EntityStand path never binds it.
	 */
	private static ResourceLocation capeSilver = new ResourceLocation("sum:textures/models/armors/martianmanhunter/new52/cape_silver.png");

	/**
	 * Bound by renderEyes for the overlay pass over field_78116_c and field_78114_d.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/martianmanhunter/new52/eyes.png");

	public static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");

	public ModelRenderer Head;

	public ModelRenderer Body;

	public ModelRenderer RightLeg;

	public ModelRenderer LeftLeg;

	public ModelRenderer Cape;

	public ModelRenderer RightArm;

	public ModelRenderer LeftArm;

	public ModelRenderer Forhead;

	public ModelRenderer Forhead1;

	public ModelRenderer Circle1;

	public ModelRenderer Body1;

	public ModelRenderer Circle2;

	public ModelRenderer Circle3;

	public ModelRenderer Circle4;

	public ModelRenderer Circle5;

	public ModelRenderer Circle6;

	public ModelRenderer Circle7;

	public ModelRenderer Circle8;

	public ModelRenderer Body2;

	/**
	 * Created at declaration rather than in the constructor like every other part, so it already
	 * exists when the constructor body gives it a box and a z angle of -0.5235988 (-π/6).
	 */
	public ModelRenderer Body3 = new ModelRenderer(this, 0, 65);

	public ModelRenderer Body4;

	public ModelRenderer Body5;

	public ModelRenderer Body6;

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

	public ModelRenderer Body19;

	public ModelRenderer Body20;

	public ModelRenderer Body21;

	public ModelRenderer Body22;

	public ModelRenderer Body23;

	public ModelRenderer Body24;

	public ModelRenderer Body25;

	public ModelRenderer Cape6;

	public ModelRenderer Body25_1;

	public ModelRenderer Body26;

	public ModelRenderer Body27;

	public ModelRenderer Body28;

	public ModelRenderer Body29;

	public ModelRenderer Body30;

	public ModelRenderer Ring1;

	public ModelRenderer Body31;

	public ModelRenderer Body32;

	public ModelRenderer CapeBelow;

	public ModelRenderer CircleSurround1;

	public ModelRenderer CircleSurround2;

	public ModelRenderer CircleSurround3;

	public ModelRenderer CircleSurround4;

	public ModelRenderer CircleSurround5;

	public ModelRenderer CircleSurround6;

	public ModelRenderer CircleSurround7;

	public ModelRenderer CircleSurround8;

	public ModelRenderer Body33;

	public ModelRenderer Cape7;

	public ModelRenderer Leg1;

	public ModelRenderer Leg3;

	public ModelRenderer Leg2;

	public ModelRenderer Leg4;

	public ModelRenderer Leg1_1;

	public ModelRenderer Leg3_1;

	public ModelRenderer Leg2_1;

	public ModelRenderer Leg4_1;

	public ModelRenderer Muscle1;

	public ModelRenderer Muscle4;

	public ModelRenderer Muscle6;

	public ModelRenderer CapeTop3;

	public ModelRenderer CapeTop2;

	public ModelRenderer ArmBlade1;

	public ModelRenderer ArmBlade2;

	public ModelRenderer ArmBlade3;

	public ModelRenderer ArmBlade4;

	public ModelRenderer ArmBlade5;

	public ModelRenderer Muscle2;

	public ModelRenderer Muscle3;

	public ModelRenderer Muscle5;

	public ModelRenderer CapeTop3_1;

	public ModelRenderer CapeTop2_1;

	public ModelRenderer ArmBlade2_1;

	public ModelRenderer ArmBlade1_1;

	public ModelRenderer ArmBlade3_1;

	public ModelRenderer ArmBlade4_1;

	public ModelRenderer ArmBlade5_1;

	/**
	 * Each decorative part goes through the same steps: it is constructed with a texture offset,
	 * then given func_78793_a and func_78790_a values, and optionally angles through setRotation.
	 * Left and right pieces mirror each other. Body3 spans x -3.91 to -2.91 with z angle -π/6, and
	 * its twin Body2 spans 2.91 to 3.91 with +π/6, so an edit on one side needs the matching edit
	 * on the other.
	 */
	public ModelMartianManhunterNew52(float expand)
	{
		super(expand, 0, 150, 100);

		Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		Body3.func_78790_a(-3.91F, 0.79F, -2.29F, 1, 3, 1, 0.0F);
		setRotation(Body3, 0.0F, 0.0F, -0.5235988F);
		// ArmBlade5 spans x -4.4 to -3.4 and goes to RightArm. ArmBlade5_1 is its LeftArm twin at
		// 3.4 to 4.4, with the same 0.7853982 (π/4) x angle and the z angle of 0.08726646 (π/36)
		// sign-flipped.
		ArmBlade5 = new ModelRenderer(this, 44, 22);
		ArmBlade5.field_78809_i = true;
		ArmBlade5.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBlade5.func_78790_a(-4.4F, 1.75F, -2.75F, 1, 1, 1, 0.0F);
		setRotation(ArmBlade5, 0.7853982F, 0.0F, -0.08726646F);
		Body12 = new ModelRenderer(this, 15, 65);
		Body12.func_78793_a(0.0F, 0.0F, 0.0F);
		Body12.func_78790_a(-0.41F, 4.29F, -2.1F, 1, 5, 1, 0.0F);
		setRotation(Body12, 0.0F, 0.0F, 0.34906584F);
		Body26 = new ModelRenderer(this, 0, 65);
		Body26.field_78809_i = true;
		Body26.func_78793_a(0.0F, 0.0F, 0.0F);
		Body26.func_78790_a(-2.8F, 4.2F, -2.3F, 1, 1, 1, 0.0F);
		setRotation(Body26, 0.0F, 0.0F, -0.61086524F);
		Cape7 = new ModelRenderer(this, 15, 88);
		Cape7.field_78809_i = true;
		Cape7.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape7.func_78790_a(3.75F, -1.4F, -2.3F, 1, 1, 5, 0.0F);
		setRotation(Cape7, 0.0F, 0.0F, 0.2617994F);
		// Every Circle and CircleSurround box sits at z -2.5 or -2.45, just outside the Body box
		// face at z -2, around Ring1, which spans x -1.5 to 1.5 and y 2.2 to 5.2. The angle
		// 0.87266463 is 5π/18, used with opposite signs on the left and right circles.
		Circle8 = new ModelRenderer(this, 0, 50);
		Circle8.func_78793_a(0.0F, 0.0F, 0.0F);
		Circle8.func_78790_a(2.54F, 2.62F, -2.5F, 1, 1, 1, 0.0F);
		setRotation(Circle8, 0.0F, 0.0F, 0.87266463F);

		CircleSurround3 = new ModelRenderer(this, 20, 67);
		CircleSurround3.func_78793_a(0.0F, 0.0F, 0.0F);
		CircleSurround3.func_78790_a(0.25F, 3.27F, -2.45F, 1, 1, 1, 0.0F);
		Leg4_1 = new ModelRenderer(this, 39, 40);
		Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg4_1.func_78790_a(-2.11F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
		Muscle2 = new ModelRenderer(this, 44, 22);
		Muscle2.field_78809_i = true;
		Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		Body31 = new ModelRenderer(this, 15, 61);
		Body31.func_78793_a(0.0F, 0.0F, 0.0F);
		Body31.func_78790_a(-2.0F, 8.1F, -2.15F, 4, 1, 1, 0.0F);
		Circle1 = new ModelRenderer(this, 0, 50);
		Circle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Circle1.func_78790_a(-0.5F, 2.5F, -2.5F, 1, 2, 1, 0.0F);

		ArmBlade4_1 = new ModelRenderer(this, 44, 22);
		ArmBlade4_1.field_78809_i = true;
		ArmBlade4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBlade4_1.func_78790_a(3.5F, 2.5F, -2.15F, 1, 1, 1, 0.0F);
		setRotation(ArmBlade4_1, 0.2617994F, -0.2617994F, 0.17453292F);
		ArmBlade2 = new ModelRenderer(this, 44, 22);
		ArmBlade2.field_78809_i = true;
		ArmBlade2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBlade2.func_78790_a(-4.8F, 3.3F, 0.3F, 1, 4, 1, 0.0F);
		setRotation(ArmBlade2, 0.0F, -0.2617994F, -0.2617994F);
		Circle7 = new ModelRenderer(this, 0, 50);
		Circle7.func_78793_a(0.0F, 0.0F, 0.0F);
		Circle7.func_78790_a(-1.15F, 3.27F, -2.5F, 1, 1, 1, 0.0F);
		Muscle1 = new ModelRenderer(this, 44, 22);
		Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		// CapeBelow is the only part whose func_78793_a values are not all zero. The values (0,
		// 12, -2) match the bottom front of the 12-tall, 4-deep Body box. Its -0.034906585 (-π/90)
		// x angle is overwritten by func_78086_a whenever a player with a chest item is processed.
		CapeBelow = new ModelRenderer(this, 46, 65);
		CapeBelow.func_78793_a(0.0F, 12.0F, -2.0F);
		CapeBelow.func_78790_a(-2.5F, -0.05F, -0.08F, 5, 7, 1, 0.0F);
		setRotation(CapeBelow, -0.034906585F, 0.0F, 0.0F);
		Muscle4 = new ModelRenderer(this, 44, 22);
		Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		Muscle5 = new ModelRenderer(this, 44, 22);
		Muscle5.field_78809_i = true;
		Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle5.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		// Forhead spans x -3.8 to -0.8 and Forhead1 spans 0.8 to 3.8. Both share the -π/12 x
		// angle, while their y and z angles have opposite signs.
		Forhead = new ModelRenderer(this, 1, 32);
		Forhead.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead.func_78790_a(-3.8F, -5.55F, -5.25F, 3, 3, 1, 0.0F);
		setRotation(Forhead, -0.2617994F, 0.034906585F, 0.07853982F);
		Body30 = new ModelRenderer(this, 0, 65);
		Body30.field_78809_i = true;
		Body30.func_78793_a(0.0F, 0.0F, 0.0F);
		Body30.func_78790_a(-3.03F, 4.2F, -2.3F, 1, 1, 1, 0.0F);
		setRotation(Body30, 0.0F, 0.0F, -0.61086524F);
		ArmBlade1 = new ModelRenderer(this, 44, 22);
		ArmBlade1.field_78809_i = true;
		ArmBlade1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBlade1.func_78790_a(-4.8F, 3.3F, -1.3F, 1, 4, 1, 0.0F);
		setRotation(ArmBlade1, 0.0F, 0.2617994F, -0.2617994F);
		CapeTop2 = new ModelRenderer(this, 18, 87);
		CapeTop2.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop2.func_78790_a(-3.1F, -2.3F, -0.7F, 4, 1, 3, 0.0F);
		Body18 = new ModelRenderer(this, 15, 65);
		Body18.func_78793_a(0.0F, 0.0F, 0.0F);
		Body18.func_78790_a(3.07F, 8.5F, -2.0F, 1, 1, 4, 0.0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		Body9 = new ModelRenderer(this, 0, 75);
		Body9.func_78793_a(0.0F, 0.0F, 0.0F);
		Body9.func_78790_a(-4.0F, -0.05F, -2.4F, 8, 2, 1, 0.0F);
		CircleSurround7 = new ModelRenderer(this, 21, 68);
		CircleSurround7.func_78793_a(0.0F, 0.0F, 0.0F);
		CircleSurround7.func_78790_a(-0.5F, 4.15F, -2.45F, 1, 1, 1, 0.0F);
		Leg3_1 = new ModelRenderer(this, 39, 40);
		Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg3_1.func_78790_a(1.1F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
		ArmBlade3_1 = new ModelRenderer(this, 44, 22);
		ArmBlade3_1.field_78809_i = true;
		ArmBlade3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBlade3_1.func_78790_a(3.5F, 2.5F, 1.15F, 1, 1, 1, 0.0F);
		setRotation(ArmBlade3_1, -0.2617994F, 0.2617994F, 0.17453292F);

		// The six parent boxes are 8x8x8 for Head and 8x12x4 or 4x12x4 for the body and limbs.
		// Every smaller part is handed to one of these six further down.
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		CapeTop3 = new ModelRenderer(this, 21, 83);
		CapeTop3.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop3.func_78790_a(-2.5F, -2.25F, -1.95F, 4, 1, 2, 0.0F);
		setRotation(CapeTop3, 0.0F, 0.43633232F, 0.0F);
		Circle3 = new ModelRenderer(this, 0, 50);
		Circle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Circle3.func_78790_a(0.15F, 3.27F, -2.5F, 1, 1, 1, 0.0F);
		Ring1 = new ModelRenderer(this, 13, 50);
		Ring1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ring1.func_78790_a(-1.5F, 2.2F, -2.52F, 3, 3, 1, 0.0F);
		Body29 = new ModelRenderer(this, 0, 65);
		Body29.func_78793_a(0.0F, 0.0F, 0.0F);
		Body29.func_78790_a(2.03F, 4.2F, -2.3F, 1, 1, 1, 0.0F);
		setRotation(Body29, 0.0F, 0.0F, 0.61086524F);
		Circle5 = new ModelRenderer(this, 0, 50);
		Circle5.func_78793_a(0.0F, 0.0F, 0.0F);
		Circle5.func_78790_a(-0.5F, 4.05F, -2.5F, 1, 1, 1, 0.0F);
		Body24 = new ModelRenderer(this, 15, 65);
		Body24.func_78793_a(0.0F, 0.0F, 0.0F);
		Body24.func_78790_a(-4.0F, 8.5F, 1.07F, 8, 1, 1, 0.0F);
		ArmBlade1_1 = new ModelRenderer(this, 44, 22);
		ArmBlade1_1.field_78809_i = true;
		ArmBlade1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBlade1_1.func_78790_a(3.8F, 3.3F, -1.3F, 1, 4, 1, 0.0F);
		setRotation(ArmBlade1_1, 0.0F, -0.2617994F, 0.2617994F);
		Body21 = new ModelRenderer(this, 15, 65);
		Body21.func_78793_a(0.0F, 0.0F, 0.0F);
		Body21.func_78790_a(2.0F, 11.0F, -2.15F, 1, 1, 1, 0.0F);
		Body33 = new ModelRenderer(this, 15, 90);
		Body33.func_78793_a(0.0F, 0.0F, 0.0F);
		Body33.func_78790_a(1.5F, 2.65F, -2.31F, 2, 1, 1, 0.0F);
		setRotation(Body33, 0.0F, 0.0F, -0.6981317F);
		CapeTop2_1 = new ModelRenderer(this, 18, 87);
		CapeTop2_1.field_78809_i = true;
		CapeTop2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop2_1.func_78790_a(-1.1F, -2.3F, 0.6F, 4, 1, 2, 0.0F);
		CircleSurround5 = new ModelRenderer(this, 20, 67);
		CircleSurround5.func_78793_a(0.0F, 0.0F, 0.0F);
		CircleSurround5.func_78790_a(-1.25F, 3.27F, -2.45F, 1, 1, 1, 0.0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		Body8 = new ModelRenderer(this, 0, 65);
		Body8.func_78793_a(0.0F, 0.0F, 0.0F);
		Body8.func_78790_a(3.41F, 0.09F, -2.3F, 1, 1, 1, 0.0F);
		setRotation(Body8, 0.0F, 0.0F, 0.43633232F);
		Body17 = new ModelRenderer(this, 15, 65);
		Body17.func_78793_a(0.0F, 0.0F, 0.0F);
		Body17.func_78790_a(-4.15F, 8.5F, -2.0F, 1, 1, 4, 0.0F);
		Body6 = new ModelRenderer(this, 15, 65);
		Body6.func_78793_a(0.0F, 0.0F, 0.0F);
		Body6.func_78790_a(-4.0F, 8.5F, -2.15F, 2, 1, 1, 0.0F);
		Body10 = new ModelRenderer(this, 0, 65);
		Body10.func_78793_a(0.0F, 0.0F, 0.0F);
		Body10.func_78790_a(-1.65F, 2.22F, -2.38F, 2, 2, 1, 0.0F);
		setRotation(Body10, 0.0F, 0.0F, 0.5235988F);
		Leg1 = new ModelRenderer(this, 39, 40);
		Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg1.func_78790_a(-2.0F, 6.3F, -2.1F, 4, 2, 1, 0.0F);
		Body14 = new ModelRenderer(this, 15, 65);
		Body14.func_78793_a(0.0F, 0.0F, 0.0F);
		Body14.func_78790_a(-4.0F, 10.5F, -2.15F, 1, 1, 1, 0.0F);
		Circle6 = new ModelRenderer(this, 0, 50);
		Circle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Circle6.func_78790_a(-3.24F, 1.22F, -2.5F, 1, 1, 1, 0.0F);
		setRotation(Circle6, 0.0F, 0.0F, -0.87266463F);
		Body19 = new ModelRenderer(this, 15, 65);
		Body19.func_78793_a(0.0F, 0.0F, 0.0F);
		Body19.func_78790_a(3.07F, 10.5F, -2.0F, 1, 1, 4, 0.0F);
		Leg2_1 = new ModelRenderer(this, 39, 40);
		Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg2_1.func_78790_a(-2.0F, 6.3F, 1.1F, 4, 2, 1, 0.0F);
		Body25 = new ModelRenderer(this, 15, 65);
		Body25.func_78793_a(0.0F, 0.0F, 0.0F);
		Body25.func_78790_a(-4.0F, 10.5F, 1.07F, 8, 1, 1, 0.0F);
		Muscle6 = new ModelRenderer(this, 44, 22);
		Muscle6.field_78809_i = true;
		Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle6.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		Body23 = new ModelRenderer(this, 15, 65);
		Body23.func_78793_a(0.0F, 0.0F, 0.0F);
		Body23.func_78790_a(-1.0F, 11.0F, -2.1F, 2, 1, 1, 0.0F);
		Forhead1 = new ModelRenderer(this, 1, 32);
		Forhead1.field_78809_i = true;
		Forhead1.func_78793_a(0.0F, 0.0F, 0.0F);
		Forhead1.func_78790_a(0.8F, -5.55F, -5.25F, 3, 3, 1, 0.0F);
		setRotation(Forhead1, -0.2617994F, -0.034906585F, -0.07853982F);
		Body15 = new ModelRenderer(this, 15, 65);
		Body15.func_78793_a(0.0F, 0.0F, 0.0F);
		Body15.func_78790_a(3.0F, 10.5F, -2.15F, 1, 1, 1, 0.0F);
		Leg3 = new ModelRenderer(this, 39, 40);
		Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg3.func_78790_a(-2.1F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
		Muscle3 = new ModelRenderer(this, 44, 22);
		Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		Body27 = new ModelRenderer(this, 0, 65);
		Body27.func_78793_a(0.0F, 0.0F, 0.0F);
		Body27.func_78790_a(1.8F, 4.2F, -2.3F, 1, 1, 1, 0.0F);
		setRotation(Body27, 0.0F, 0.0F, 0.61086524F);
		Circle4 = new ModelRenderer(this, 0, 50);
		Circle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Circle4.func_78790_a(-3.54F, 2.62F, -2.5F, 1, 1, 1, 0.0F);
		setRotation(Circle4, 0.0F, 0.0F, -0.87266463F);
		CircleSurround8 = new ModelRenderer(this, 22, 67);
		CircleSurround8.func_78793_a(0.0F, 0.0F, 0.0F);
		CircleSurround8.func_78790_a(2.54F, 2.72F, -2.45F, 1, 1, 1, 0.0F);
		setRotation(CircleSurround8, 0.0F, 0.0F, 0.87266463F);
		Body20 = new ModelRenderer(this, 15, 65);
		Body20.func_78793_a(0.0F, 0.0F, 0.0F);
		Body20.func_78790_a(-3.0F, 11.0F, -2.15F, 1, 1, 1, 0.0F);
		ArmBlade5_1 = new ModelRenderer(this, 44, 22);
		ArmBlade5_1.field_78809_i = true;
		ArmBlade5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBlade5_1.func_78790_a(3.4F, 1.75F, -2.75F, 1, 1, 1, 0.0F);
		setRotation(ArmBlade5_1, 0.7853982F, 0.0F, 0.08726646F);
		Body16 = new ModelRenderer(this, 15, 65);
		Body16.func_78793_a(0.0F, 0.0F, 0.0F);
		Body16.func_78790_a(-4.15F, 10.5F, -2.0F, 1, 1, 4, 0.0F);
		Cape6 = new ModelRenderer(this, 15, 88);
		Cape6.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape6.func_78790_a(-4.75F, -1.4F, -2.3F, 1, 1, 5, 0.0F);
		setRotation(Cape6, 0.0F, 0.0F, -0.2617994F);
		CircleSurround2 = new ModelRenderer(this, 20, 66);
		CircleSurround2.func_78793_a(0.0F, 0.0F, 0.0F);
		CircleSurround2.func_78790_a(2.24F, 1.12F, -2.45F, 1, 1, 1, 0.0F);
		setRotation(CircleSurround2, 0.0F, 0.0F, 0.87266463F);
		Body13 = new ModelRenderer(this, 15, 65);
		Body13.func_78793_a(0.0F, 0.0F, 0.0F);
		Body13.func_78790_a(1.55F, 7.3F, -2.05F, 1, 2, 1, 0.0F);
		setRotation(Body13, 0.0F, 0.0F, 0.61086524F);
		Body28 = new ModelRenderer(this, 0, 65);
		Body28.func_78793_a(0.0F, 0.0F, 0.0F);
		Body28.func_78790_a(-0.5F, 5.0F, -2.35F, 1, 1, 1, 0.0F);
		Body22 = new ModelRenderer(this, 15, 65);
		Body22.func_78793_a(0.0F, 0.0F, 0.0F);
		Body22.func_78790_a(-1.0F, 10.0F, -2.14F, 2, 1, 1, 0.0F);
		CapeTop3_1 = new ModelRenderer(this, 19, 83);
		CapeTop3_1.field_78809_i = true;
		CapeTop3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeTop3_1.func_78790_a(-1.7F, -2.25F, -1.45F, 4, 1, 2, 0.0F);
		setRotation(CapeTop3_1, 0.0F, -0.7853982F, 0.0F);
		CircleSurround4 = new ModelRenderer(this, 20, 66);
		CircleSurround4.func_78793_a(0.0F, 0.0F, 0.0F);
		CircleSurround4.func_78790_a(-3.24F, 1.12F, -2.45F, 1, 1, 1, 0.0F);
		setRotation(CircleSurround4, 0.0F, 0.0F, -0.87266463F);
		ArmBlade2_1 = new ModelRenderer(this, 44, 22);
		ArmBlade2_1.field_78809_i = true;
		ArmBlade2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBlade2_1.func_78790_a(3.8F, 3.3F, 0.3F, 1, 4, 1, 0.0F);
		setRotation(ArmBlade2_1, 0.0F, 0.2617994F, 0.2617994F);
		Body7 = new ModelRenderer(this, 15, 65);
		Body7.func_78793_a(0.0F, 0.0F, 0.0F);
		Body7.func_78790_a(-2.55F, 7.3F, -2.05F, 1, 2, 1, 0.0F);
		setRotation(Body7, 0.0F, 0.0F, -0.61086524F);
		// RightArm spans x -3 to 1 and LeftArm spans -1 to 3, the same 4-wide box shifted in
		// opposite directions.
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Circle2 = new ModelRenderer(this, 0, 50);
		Circle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Circle2.func_78790_a(2.24F, 1.22F, -2.5F, 1, 1, 1, 0.0F);
		setRotation(Circle2, 0.0F, 0.0F, 0.87266463F);
		CircleSurround6 = new ModelRenderer(this, 21, 68);
		CircleSurround6.func_78793_a(0.0F, 0.0F, 0.0F);
		CircleSurround6.func_78790_a(-3.54F, 2.72F, -2.45F, 1, 1, 1, 0.0F);
		setRotation(CircleSurround6, 0.0F, 0.0F, -0.87266463F);
		Leg4 = new ModelRenderer(this, 39, 40);
		Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg4.func_78790_a(1.1F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
		Body25_1 = new ModelRenderer(this, 15, 90);
		Body25_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Body25_1.func_78790_a(-3.5F, 2.65F, -2.31F, 2, 1, 1, 0.0F);
		setRotation(Body25_1, 0.0F, 0.0F, 0.6981317F);
		Cape = new ModelRenderer(this, 70, 39);
		Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape.func_78790_a(-8.0F, 0.5F, 2.3F, 16, 23, 1, 0.0F);
		setRotation(Cape, 0.19198622F, -0.0F, 0.0F);
		Body32 = new ModelRenderer(this, 15, 65);
		Body32.field_78809_i = true;
		Body32.func_78793_a(0.0F, 0.0F, 0.0F);
		Body32.func_78790_a(2.0F, 8.5F, -2.15F, 2, 1, 1, 0.0F);
		CircleSurround1 = new ModelRenderer(this, 25, 67);
		CircleSurround1.func_78793_a(0.0F, 0.0F, 0.0F);
		CircleSurround1.func_78790_a(-0.5F, 2.4F, -2.45F, 1, 1, 1, 0.0F);
		ArmBlade3 = new ModelRenderer(this, 44, 22);
		ArmBlade3.field_78809_i = true;
		ArmBlade3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBlade3.func_78790_a(-4.5F, 2.5F, 1.15F, 1, 1, 1, 0.0F);
		setRotation(ArmBlade3, -0.2617994F, -0.2617994F, -0.17453292F);
		Body4 = new ModelRenderer(this, 0, 65);
		Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		Body4.func_78790_a(-0.35F, 2.22F, -2.38F, 2, 2, 1, 0.0F);
		setRotation(Body4, 0.0F, 0.0F, -0.5235988F);
		Body2 = new ModelRenderer(this, 0, 65);
		Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		Body2.func_78790_a(2.91F, 0.79F, -2.29F, 1, 3, 1, 0.0F);
		setRotation(Body2, 0.0F, 0.0F, 0.5235988F);
		Body11 = new ModelRenderer(this, 0, 65);
		Body11.func_78793_a(0.0F, 0.0F, 0.0F);
		Body11.func_78790_a(-4.41F, 0.09F, -2.3F, 1, 1, 1, 0.0F);
		setRotation(Body11, 0.0F, 0.0F, -0.43633232F);
		Leg2 = new ModelRenderer(this, 38, 40);
		Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg2.func_78790_a(-2.0F, 6.3F, 1.1F, 4, 2, 1, 0.0F);
		ArmBlade4 = new ModelRenderer(this, 44, 22);
		ArmBlade4.field_78809_i = true;
		ArmBlade4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBlade4.func_78790_a(-4.5F, 2.5F, -2.15F, 1, 1, 1, 0.0F);
		setRotation(ArmBlade4, 0.2617994F, 0.2617994F, -0.17453292F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Body5 = new ModelRenderer(this, 15, 65);
		Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		Body5.func_78790_a(-0.59F, 4.29F, -2.05F, 1, 5, 1, 0.0F);
		setRotation(Body5, 0.0F, 0.0F, -0.34906584F);
		Body1 = new ModelRenderer(this, 0, 65);
		Body1.func_78793_a(0.0F, 0.0F, 0.0F);
		Body1.func_78790_a(-1.5F, 0.3F, -2.35F, 3, 5, 1, 0.0F);
		Leg1_1 = new ModelRenderer(this, 39, 40);
		Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg1_1.func_78790_a(-2.0F, 6.3F, -2.1F, 4, 2, 1, 0.0F);

		// Sorts every part except Cape under a parent. Chest trim, belt, circles, Cape6, Cape7 and
		// CapeBelow go to Body. Muscle, ArmBlade and CapeTop pieces go to the arms: plain names to
		// RightArm, _1 names to LeftArm, plus Muscle2, Muscle3 and Muscle5 to LeftArm. Leg pieces
		// go to the legs and both Forhead pieces to Head.
		this.Body.func_78792_a(this.Body3);
		this.RightArm.func_78792_a(this.ArmBlade5);
		this.Body.func_78792_a(this.Body12);
		this.Body.func_78792_a(this.Body26);
		this.Body.func_78792_a(this.Cape7);
		this.Body.func_78792_a(this.Circle8);
		this.Body.func_78792_a(this.CircleSurround3);
		this.LeftLeg.func_78792_a(this.Leg4_1);
		this.LeftArm.func_78792_a(this.Muscle2);
		this.Body.func_78792_a(this.Body31);
		this.Body.func_78792_a(this.Circle1);
		this.LeftArm.func_78792_a(this.ArmBlade4_1);
		this.RightArm.func_78792_a(this.ArmBlade2);
		this.Body.func_78792_a(this.Circle7);
		this.RightArm.func_78792_a(this.Muscle1);
		this.Body.func_78792_a(this.CapeBelow);
		this.RightArm.func_78792_a(this.Muscle4);
		this.LeftArm.func_78792_a(this.Muscle5);
		this.Head.func_78792_a(this.Forhead);
		this.Body.func_78792_a(this.Body30);
		this.RightArm.func_78792_a(this.ArmBlade1);
		this.RightArm.func_78792_a(this.CapeTop2);
		this.Body.func_78792_a(this.Body18);
		this.Body.func_78792_a(this.Body9);
		this.Body.func_78792_a(this.CircleSurround7);
		this.LeftLeg.func_78792_a(this.Leg3_1);
		this.LeftArm.func_78792_a(this.ArmBlade3_1);
		this.RightArm.func_78792_a(this.CapeTop3);
		this.Body.func_78792_a(this.Circle3);
		this.Body.func_78792_a(this.Ring1);
		this.Body.func_78792_a(this.Body29);
		this.Body.func_78792_a(this.Circle5);
		this.Body.func_78792_a(this.Body24);
		this.LeftArm.func_78792_a(this.ArmBlade1_1);
		this.Body.func_78792_a(this.Body21);
		this.Body.func_78792_a(this.Body33);
		this.LeftArm.func_78792_a(this.CapeTop2_1);
		this.Body.func_78792_a(this.CircleSurround5);
		this.Body.func_78792_a(this.Body8);
		this.Body.func_78792_a(this.Body17);
		this.Body.func_78792_a(this.Body6);
		this.Body.func_78792_a(this.Body10);
		this.RightLeg.func_78792_a(this.Leg1);
		this.Body.func_78792_a(this.Body14);
		this.Body.func_78792_a(this.Circle6);
		this.Body.func_78792_a(this.Body19);
		this.LeftLeg.func_78792_a(this.Leg2_1);
		this.Body.func_78792_a(this.Body25);
		this.RightArm.func_78792_a(this.Muscle6);
		this.Body.func_78792_a(this.Body23);
		this.Head.func_78792_a(this.Forhead1);
		this.Body.func_78792_a(this.Body15);
		this.RightLeg.func_78792_a(this.Leg3);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.Body.func_78792_a(this.Body27);
		this.Body.func_78792_a(this.Circle4);
		this.Body.func_78792_a(this.CircleSurround8);
		this.Body.func_78792_a(this.Body20);
		this.LeftArm.func_78792_a(this.ArmBlade5_1);
		this.Body.func_78792_a(this.Body16);
		this.Body.func_78792_a(this.Cape6);
		this.Body.func_78792_a(this.CircleSurround2);
		this.Body.func_78792_a(this.Body13);
		this.Body.func_78792_a(this.Body28);
		this.Body.func_78792_a(this.Body22);
		this.LeftArm.func_78792_a(this.CapeTop3_1);
		this.Body.func_78792_a(this.CircleSurround4);
		this.LeftArm.func_78792_a(this.ArmBlade2_1);
		this.Body.func_78792_a(this.Body7);
		this.Body.func_78792_a(this.Circle2);
		this.Body.func_78792_a(this.CircleSurround6);
		this.RightLeg.func_78792_a(this.Leg4);
		this.Body.func_78792_a(this.Body25_1);
		this.Body.func_78792_a(this.Body32);
		this.Body.func_78792_a(this.CircleSurround1);
		this.RightArm.func_78792_a(this.ArmBlade3);
		this.Body.func_78792_a(this.Body4);
		this.Body.func_78792_a(this.Body2);
		this.Body.func_78792_a(this.Body11);
		this.RightLeg.func_78792_a(this.Leg2);
		this.RightArm.func_78792_a(this.ArmBlade4);
		this.Body.func_78792_a(this.Body5);
		this.Body.func_78792_a(this.Body1);
		this.LeftLeg.func_78792_a(this.Leg1_1);

		// The six parents are handed to the inherited fields. After this, field_78116_c holds Head
		// with its two Forhead pieces, which renderEyes draws again with the eyes texture.
		// field_78115_e holds Body, whose func_78794_c renderCape calls before drawing the ribbon.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);
	}

	/**
	 * Chooses how to draw by entity type. A player wearing the suit runs through the shapeshift,
	 * solidity, dodge and eye checks. A player without it gets the plain model plus renderCape.
	 * Any other entity gets func_78087_a first, then the plain model, then renderCape.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;

			Minecraft.func_71410_x();

			if (SuitCheckerHelper.isWearingMartianManhunter(player))
			{
				// A shapeshifted wearer whose SHAPESHIFT_TIMER is at or below 1.1 is not drawn at
				// all, and neither is its cape or eyes. The return comes before any glPushMatrix,
				// so nothing is left on the matrix stack.
				if (PlayerHelper.hasShapeshifted(player) && LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() <= 1.1F)
				{
					return;
				}

				GL11.glPushMatrix();

				// Blend and depth test are switched on only when the timer is below 1.0 or above
				// 1.1. For a timer from 1.0 to 1.1, such as 1.05, they keep whatever state the
				// caller left.
				if ((LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() < 1.0F) || (LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() > 1.1F))
				{
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
				}

				// A wearer who is not solid, or whose DISRUPTOR flag is set, is drawn with
				// standard alpha blending at colour alpha 0.1, so the body, cape and eyes are
				// mostly see-through. Colour and blend are reset before the inner pop because
				// glPushMatrix saves only the matrix, not colour or blend state.
				if (!PlayerHelper.isSolid(player) || LegendsProperties.DISRUPTOR.get(player).booleanValue())
				{
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.1F);

					// Here super.func_78088_a runs before func_78087_a, which is the reverse of
					// the non-player path at the end of this method.
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

					// A SHIFTER_DODGE value above zero hides only the cape, while the rest of the
					// model is still drawn faintly.
					if (LegendsProperties.SHIFTER_DODGE.get(player).intValue() <= 0)
					{
						renderCape(this, entity, 23);
					}

					// The eyes overlay is drawn while either HEAT_VISION or TELEPATHIC_ASSAULT is
					// above zero.
					if ((LegendsProperties.HEAT_VISION.get(player).intValue() > 0) || (LegendsProperties.TELEPATHIC_ASSAULT.get(player).intValue() > 0))
					{
						renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "red");
					}

					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glDisable(GL11.GL_BLEND);

					GL11.glPopMatrix();
				}
				else
				{
					// The opaque path keeps the same drawing order and the same SHIFTER_DODGE and
					// eye conditions as the faint path, without the alpha 0.1 colour.
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

					if (LegendsProperties.SHIFTER_DODGE.get(player).intValue() <= 0)
					{
						renderCape(this, entity, 23);
					}

					if ((LegendsProperties.HEAT_VISION.get(player).intValue() > 0) || (LegendsProperties.TELEPATHIC_ASSAULT.get(player).intValue() > 0))
					{
						renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "red");
					}
				}

				GL11.glPopMatrix();
			}
			else
			{
				// A player not wearing the suit always reaches renderCape. There, armorSlot and
				// the chest item decide whether anything is actually drawn.
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
				renderCape(this, entity, 23);
			}
		}
		else
		{
			// Non-player entities reach renderCape as well. Only an EntityStand gets a cape there,
			// because renderCape has no branch for other entity types.
			func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			renderCape(this, entity, 23);
		}
	}

	/**
	 * Writes the three angles straight into the part's fields, x into field_78795_f, y into
	 * field_78796_g and z into field_78808_h. func_78086_a later overwrites field_78795_f on
	 * CapeBelow directly.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	// Swings the cape piece below the belt along with the player's movement.
	@Override
	public void func_78086_a(EntityLivingBase entity, float x, float y, float z)
	{
		// Only a player with a non-null func_82169_q(2) has CapeBelow's angle rewritten. For
		// anything else, the part keeps whatever value it last held.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;

			if (player.func_82169_q(2) != null)
			{
				// partialTicks comes from the shared static renderTick rather than from this
				// method's arguments, so the angle is only as current as that value.
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Each of posX, posY and posZ is one interpolated pair minus another, computed as
				// prev + (current - prev) * partialTicks. For example, prev 10, current 12 and
				// partialTicks 0.5 give 11 for that term.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);

				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);

				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;

				// yaw is in degrees and is turned into radians with π/180 before the sine and the
				// negated cosine. posX * yawSin + posZ * yawCos then measures the horizontal
				// offset along the direction yaw gives.
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);

				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);

				// capeSpread starts as ten times the vertical difference. It then gains a term
				// that oscillates with the interpolated field_70141_P/field_70140_Q pair times
				// 1.5, scaled by 32 and by the interpolated yawCamera.
				float capeSpread = (float) posY * 10.0F;

				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;

				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

				capeSpread += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

				// This method passes flap / 3 + capeSpread through func_76131_a with limits 0 and
				// 50, against 0 and 110 in renderCape. flapModifier is that result over 100, so a
				// flapBounds of 50 gives 0.5.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + capeSpread, 0.0F, 50.0F);

				float flapModifier = flapBounds / 100.0F;

				float offset = 2.95F;

				GL11.glPushMatrix();

				// Without cape movement, CapeBelow hangs at angle 0, which also drops its
				// constructor tilt.
				if (!PlayerHelper.capeMovement(player))
				{
					this.CapeBelow.field_78795_f = 0.0F;
				}
				else
				{
					// With flapModifier 0.5, rotation is cos(0.5) * 0.5 * 2.95 ≈ 1.29, and the
					// forward branch sets -1.29 - 0.2 ≈ -1.49. A negative rotation counts as 0
					// there, leaving -0.2.
					float rotation = (float) Math.cos(flapModifier * 1.0F) * flapModifier / 1.0F * offset;

					// While field_70701_bs is negative, the flap is ignored and the angle is fixed
					// at -(cos(2) * -2.95) / 2 ≈ -0.614.
					if (player.field_70701_bs < 0.0F)
					{
						this.CapeBelow.field_78795_f = -((float) Math.cos(2.0D) * -offset) / 2.0F;
					}
					else
					{
						this.CapeBelow.field_78795_f = -(rotation < 0.0F ? 0.0F : rotation) - 0.2F;
					}
				}

				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * A static method that works for any ModelPlayer. It draws only when armorSlot is 1. It picks
	 * a texture from the chest item's damage, then draws a cape of capeLength sixteenths as 200
	 * thin quads on each of two faces. Players get movement-driven bending; an EntityStand gets a
	 * fixed straight cape.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
	{
		Minecraft mc = Minecraft.func_71410_x();

		// Every armorSlot other than 1 returns before any texture is bound or any GL state
		// changes.
		if (model.armorSlot != 1)
		{
			return;
		}

		// 0.0625 is 1/16. It scales texWidth and capeLength into model units and is also passed to
		// func_78794_c.
		float renderValue = 0.0625F;

		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;

			LegendsHelper.getCharacterFromArmor(player, 2);

			if (player.func_82169_q(2) != null)
			{
				ItemStack stack = player.func_82169_q(2);

				// damageAmount is 2 above half plus a quarter of the maximum, 1 above half, and 0
				// otherwise, all with integer division. With a maximum of 100, damage 80 gives 2,
				// 60 gives 1 and 50 gives 0. With a maximum of 10, the thresholds are 7 and 5.
				int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

				// STEADY_GROUND is checked first, so the silver texture wins at any damage level.
				if (LegendsProperties.STEADY_GROUND.get(player).intValue() > 0)
				{
					mc.field_71446_o.func_110577_a(capeSilver);
				}
				else if (damageAmount == 1)
				{
					mc.field_71446_o.func_110577_a(ModelMartianManhunterNew52.cape1);
				}
				else if (damageAmount == 2)
				{
					mc.field_71446_o.func_110577_a(ModelMartianManhunterNew52.cape2);
				}
				else
				{
					mc.field_71446_o.func_110577_a(ModelMartianManhunterNew52.cape0);
				}

				Tessellator tessellator = Tessellator.field_78398_a;

				GL11.glPushMatrix();
				// Culling stays on for the whole ribbon and is turned off again before the outer
				// pop. The two faces below are wound in opposite vertex orders, so with culling
				// each face shows from one side only.
				GL11.glEnable(GL11.GL_CULL_FACE);

				// Called on field_78115_e with the same 1/16 factor. It runs inside this push and
				// before the translations and rotations that follow.
				model.field_78115_e.func_78794_c(renderValue);

				// For capeLength 23, width = 16 * 0.0625 = 1.0 and each strip is 23 * 0.0625 / 200
				// ≈ 0.0072 long, 1.4375 in total. capeSize = 23 / 32 = 0.71875 is the v range, and
				// capeWidth = 16 / 64 = 0.25 is the u width of one face.
				int texWidth = 16;

				float sections = 200.0F;

				float width = texWidth * renderValue;

				float length = capeLength * renderValue / sections;

				float partialTicks = LegendsClientEventHandler.renderTick;

				// The y shift is -0.01 when capeMovement is true and -0.06 otherwise. The z shift
				// is 0.14 either way.
				GL11.glTranslatef(0.0F, PlayerHelper.capeMovement(player) ? -0.01F : -0.06F, 0.14F);

				// These are the same interpolated offsets and flap terms as in func_78086_a,
				// except that flapBounds here is limited by 110 instead of 50.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);

				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);

				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;

				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);

				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);

				float capeSpread = (float) posY * 10.0F;
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				capeSpread += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + capeSpread, 0.0F, 110.0F);

				float flapModifier = flapBounds / 100.0F;

				float capeSize = capeLength / 32.0F;

				float capeWidth = texWidth / 64.0F;

				float offset = 0.95F;

				// When PlayerHelper.isFlying and func_70093_af are both true and no role is in
				// use, the cape is tipped by -28 degrees on x and pushed 0.05 on z before the
				// movement tilt below.
				if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player))
				{
					GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
					GL11.glTranslatef(0.0F, 0.0F, 0.05F);
				}

				// Without cape movement, the whole cape takes a fixed 5-degree x tilt.
				if (!PlayerHelper.capeMovement(player))
				{
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
					GL11.glTranslatef(0.0F, 0.0F, 0.01F);
				}
				else
				{
					// With flapBounds 0, the tilt is (6 + 0) * 0.95 + 6 = 11.7 degrees. Any
					// flapBounds above about 82.4 would exceed 90, and the forward branch holds it
					// at 90.
					float rotation = (6.0F + flapBounds) * offset + 6.0F;

					if (player.field_70701_bs < 0.0F)
					{
						// The backward case adds 20 degrees and has no 90 cap. A flapBounds of 110
						// gives 116 * 0.95 + 26 = 136.2.
						GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
					}
					else
					{
						GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
					}
				}

				// Side 0 takes u from 0 to capeWidth and side 1 from capeWidth to 2 * capeWidth,
				// so one texture holds both faces side by side.
				for (int side = 0; side < 2; side++)
				{
					// Each face starts from the same matrix. The per-strip rotations and
					// translations pile up inside the loop and are discarded by the matching pop.
					GL11.glPushMatrix();

					if (offset > 0.0F)
					{
						for (int j = 0; j < sections; j++)
						{
							// Without movement, each strip turns cos(2) * 0.95 / 8 ≈ -0.0494
							// degrees, about -9.9 degrees over 200 strips.
							if (!PlayerHelper.capeMovement(player))
							{
								GL11.glRotatef((float) Math.cos(2.0D) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
							}
							else
							{
								// With flapModifier 0.5, each strip turns cos(1) * 0.5 * 0.95 /
								// 1.5 ≈ 0.171 degrees, about 34 degrees of bend over the 200
								// strips.
								float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;

								if (player.field_70701_bs < 0.0F)
								{
									// The backward case turns each strip cos(2) * 0.95 / 12 ≈
									// -0.0329 degrees, about -6.6 degrees in total.
									GL11.glRotatef((float) Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
								}
								else
								{
									// Once flapModifier passes π/4 ≈ 0.785 (flapBounds above about
									// 78.5), cos(2 * flapModifier) is negative. The strip rotation
									// then becomes 0 and the cape stops curving.
									GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
								}
							}

							// One quad per strip is drawn between func_78382_b and func_78381_a. v
							// runs from capeSize / 200 * j to capeSize / 200 * (j + 1), so strip 0
							// covers 0 to about 0.0036 and strip 199 ends at 0.71875.
							tessellator.func_78382_b();

							if (side == 0)
							{
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
							}
							else
							{
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
							}

							tessellator.func_78381_a();
							// Moving by one strip length puts the next strip's start at this
							// strip's end. The next strip's rotation then applies on top of this
							// one, which is what curves the cape.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}

					GL11.glPopMatrix();
				}

				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
		else if (entity instanceof EntityStand)
		{
			// An EntityStand reads its item from func_71124_b(3). It never uses the silver
			// texture, and its cape gets a fixed 5-degree tilt with no per-strip rotation, so it
			// hangs straight.
			EntityStand stand = (EntityStand) entity;

			if (stand.func_71124_b(3) != null)
			{
				ItemStack stack = stand.func_71124_b(3);

				int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

				if (damageAmount == 1)
				{
					mc.field_71446_o.func_110577_a(ModelMartianManhunterNew52.cape1);
				}
				else if (damageAmount == 2)
				{
					mc.field_71446_o.func_110577_a(ModelMartianManhunterNew52.cape2);
				}
				else
				{
					mc.field_71446_o.func_110577_a(ModelMartianManhunterNew52.cape0);
				}

				Tessellator tessellator = Tessellator.field_78398_a;

				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);

				model.field_78115_e.func_78794_c(renderValue);

				int texWidth = 16;

				float sections = 200.0F;

				float width = texWidth * renderValue;

				float length = capeLength * renderValue / sections;

				float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				float capeSize = capeLength / 32.0F;

				float capeWidth = texWidth / 64.0F;

				// Math.min(0.0F, 1.0F) is 0, so offset is 1.0 and the strip loop below always
				// runs.
				float offset = 1.0F - Math.min(0.0F, 1.0F);

				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

				for (int side = 0; side < 2; side++)
				{
					GL11.glPushMatrix();

					if (offset > 0.0F)
					{
						for (int j = 0; j < sections; j++)
						{
							tessellator.func_78382_b();

							if (side == 0)
							{
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
							}
							else
							{
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
							}

							tessellator.func_78381_a();
							GL11.glTranslatef(0.0F, length, 0.0F);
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
	 * Draws field_78116_c and field_78114_d again with the eyes texture at full brightness,
	 * blended over what is already there with depth writes off. It then restores lighting, the
	 * earlier texture binding, the alpha test and blending.
	 */
	public void renderEyes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, String tag)
	{
		// Saves the texture bound before this call so it can be bound again at the end for
		// whatever the caller draws next.
		int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

		Minecraft mc = Minecraft.func_71410_x();

		mc.field_71446_o.func_110577_a(ModelMartianManhunterNew52.eyes);

		GL11.glPushMatrix();

		PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// With depth writes off, the overlay does not hide anything drawn after it at the same
		// depth. It still passes or fails against the existing depth values.
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(61680);

		this.field_78116_c.func_78785_a(0.0625F);

		this.field_78114_d.func_78785_a(0.0625F);

		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		// Rebinds the saved texture id and sets the alpha test to GL_GREATER 0.1, whatever alpha
		// test was active before.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);

		GL11.glPopMatrix();
		// Runs after the pop and always turns depth writes back on, regardless of their state
		// before the call.
		GL11.glDepthMask(true);
	}
}
