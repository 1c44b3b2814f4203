/*
 * Builds a suit model out of many small boxes, attaches them to six inherited base parts, and
 * draws it for players, for armour stands and for other entities. func_78088_a is the entry point.
 * For players it reads per-player properties (shapeshift timer, solidity, DISRUPTOR,
 * SHIFTER_DODGE, HEAT_VISION, TELEPATHIC_ASSAULT) to choose whether to draw, whether to draw
 * faded, whether to add a cape and which eye overlay to add. renderCape builds the cape from 200
 * textured strips per face with the Tessellator, bends them from interpolated motion values, and
 * picks a texture by how damaged the worn item is. renderEyes draws the head parts again with an
 * eye texture and puts back the GL state it changed. func_78086_a sets HeadCloak1's angles from
 * whether the player is flying or swimming.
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

public class ModelMartianManhunter extends ModelPlayer {
	/**
	 * Cape textures by wear tier: cape0 for light damage, cape1 above half of the maximum, cape2
	 * above three quarters. capeSilver replaces all three for a player whose STEADY_GROUND is
	 * above zero; the armour-stand path never uses it.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/default/cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/default/cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/default/cape_2.png");
	private static ResourceLocation capeSilver = new ResourceLocation("sum:textures/models/armors/martianmanhunter/default/cape_silver.png");
	/**
	 * Eye overlays for renderEyes: eyes_yellow for the "yellow" tag, eyes for any other tag.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/martianmanhunter/default/eyes.png");
	private static ResourceLocation eyes_yellow = new ResourceLocation("sum", "textures/models/armors/martianmanhunter/default/eyes_yellow.png");
	public static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");
	/**
	 * Model parts. Each one used by the draw code is created and given its box in the constructor,
	 * then passed to a parent's func_78792_a further down, so renaming or removing a part means
	 * changing both places.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer Forhead;
	public ModelRenderer Forhead1;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer BeltTip;
	public ModelRenderer X1;
	public ModelRenderer X2;
	public ModelRenderer Cape10;
	public ModelRenderer Cape6;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Cape1;
	public ModelRenderer Cape2;
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;
	public ModelRenderer Underpants1;
	public ModelRenderer Underpants2;
	public ModelRenderer Underpants3;
	public ModelRenderer BeltTip2;
	public ModelRenderer Underpants4;
	public ModelRenderer Belt5;
	public ModelRenderer X3;
	public ModelRenderer X4;
	public ModelRenderer X5;
	public ModelRenderer X6;
	public ModelRenderer X7;
	public ModelRenderer X8;
	public ModelRenderer HeadCloak1;
	public ModelRenderer Ab1;
	public ModelRenderer Ab2;
	public ModelRenderer Ab3;
	public ModelRenderer Ab5;
	public ModelRenderer Ab4;
	public ModelRenderer Ab6;
	public ModelRenderer Ball1;
	public ModelRenderer Ball2;
	public ModelRenderer BallStrap1;
	public ModelRenderer BallStrap2;
	public ModelRenderer Belt6;
	public ModelRenderer HeadCloak4;
	public ModelRenderer CapePart11;
	public ModelRenderer HeadCloak2;
	public ModelRenderer CapePartBottom;
	public ModelRenderer CapePart12;
	public ModelRenderer HeadCloak5;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle6;
	public ModelRenderer CapeTop3;
	public ModelRenderer CapeTop2;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	public ModelRenderer Muscle5;
	public ModelRenderer CapeTop3_1;
	public ModelRenderer CapeTop2_1;
	public ModelRenderer Leg1;
	public ModelRenderer Leg3;
	public ModelRenderer Leg2;
	public ModelRenderer Leg4;
	public ModelRenderer LegUnder1;
	public ModelRenderer LegUnder2;
	public ModelRenderer LegUnder3;
	public ModelRenderer LegUnder4;
	public ModelRenderer LegUnder5;
	public ModelRenderer LegUnder6;
	public ModelRenderer LegUnder7;
	public ModelRenderer LegUnder8;
	public ModelRenderer LegUnder9;
	public ModelRenderer LegUnder10;
	public ModelRenderer LegUnder11;
	public ModelRenderer LegUnder12;
	public ModelRenderer Leg1_1;
	public ModelRenderer Leg3_1;
	public ModelRenderer Leg4_1;
	public ModelRenderer Leg2_1;
	public ModelRenderer LegUnder1_1;
	public ModelRenderer LegUnder2_1;
	public ModelRenderer LegUnder3_1;
	public ModelRenderer LegUnder4_1;
	public ModelRenderer LegUnder5_1;
	public ModelRenderer LegUnder6_1;
	public ModelRenderer LegUnder7_1;
	public ModelRenderer LegUnder8_1;
	public ModelRenderer LegUnder9_1;
	public ModelRenderer LegUnder10_1;
	public ModelRenderer LegUnder11_1;
	public ModelRenderer LegUnder12_1;

	/**
	 * Every part gets func_78793_a(0, 0, 0), so each box is placed only by its own corner offsets
	 * and by the angles from setRotation. Left and right pieces come in pairs, usually with
	 * field_78809_i set on one of them. Their x values are mirrored and the signs of their side
	 * angles are flipped, so an edit to one side needs the matching edit on the other.
	 */
	public ModelMartianManhunter(float expand) {
		super(expand, 0, 150, 100);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		// Forhead and Forhead1 mirror each other: x runs from -3.7 to -0.7 here and from 0.7 to
		// 3.7 there, with the same first angle of -0.2617994 and opposite signs on the other two.
		this.Forhead = new ModelRenderer(this, 1, 32);
		this.Forhead.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Forhead.func_78790_a(-3.7F, -5.6F, -5.45F, 3, 3, 1, 0.0F);
		this.setRotation(this.Forhead, -0.2617994F, 0.034906585F, 0.034906585F);
		this.X5 = new ModelRenderer(this, 1, 82);
		this.X5.field_78809_i = true;
		this.X5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.X5.func_78790_a(-4.0F, -1.8F, -2.7F, 2, 5, 1, 0.0F);
		this.setRotation(this.X5, 0.0F, 0.0F, -0.6981317F);
		// The LegUnder boxes go to RightLeg and their _1 twins go to LeftLeg. Each twin repeats or
		// mirrors the first box in x. For example, LegUnder6 spans x -0.45 to 1.55 and LegUnder6_1
		// spans -1.45 to 0.55, both two wide.
		this.LegUnder6 = new ModelRenderer(this, 17, 93);
		this.LegUnder6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder6.func_78790_a(-0.45F, 0.4F, -2.18F, 2, 1, 1, 0.0F);
		// Leg1_1 has exactly the same box as Leg1; only field_78809_i and the parent (LeftLeg
		// rather than RightLeg) differ.
		this.Leg1_1 = new ModelRenderer(this, 50, 40);
		this.Leg1_1.field_78809_i = true;
		this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg1_1.func_78790_a(-2.0F, 5.7F, -2.3F, 4, 3, 1, 0.0F);
		this.LegUnder12_1 = new ModelRenderer(this, 17, 93);
		this.LegUnder12_1.field_78809_i = true;
		this.LegUnder12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder12_1.func_78790_a(-1.45F, 0.4F, 1.18F, 2, 1, 1, 0.0F);
		// The six Ab boxes sit in three rows on Body at y 5.0, 7.3 and 8.6. The left boxes (Ab1,
		// Ab3, Ab4) are tilted by 0.05235988 and their mirrored right twins (Ab2, Ab5, Ab6) by the
		// negative of that.
		this.Ab1 = new ModelRenderer(this, 22, 41);
		this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
		this.setRotation(this.Ab1, 0.0F, -0.0F, 0.05235988F);
		this.LegUnder7 = new ModelRenderer(this, 17, 90);
		this.LegUnder7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder7.func_78790_a(-2.2F, -0.5F, -2.0F, 1, 1, 4, 0.0F);
		this.LegUnder7_1 = new ModelRenderer(this, 17, 90);
		this.LegUnder7_1.field_78809_i = true;
		this.LegUnder7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder7_1.func_78790_a(1.2F, -0.5F, -2.0F, 1, 1, 4, 0.0F);
		// Cape10 and Cape1 at x 3.75 with angle 0.2617994 mirror Cape6 and Cape2 at x -4.75 with
		// angle -0.2617994. Cape10 and Cape6 are four deep from z -2.1; Cape1 and Cape2 are one
		// deep at z 1.6.
		this.Cape10 = new ModelRenderer(this, 100, 30);
		this.Cape10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape10.func_78790_a(3.75F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
		this.setRotation(this.Cape10, 0.0F, 0.0F, 0.2617994F);
		// CapePart12 is passed to CapePart11, which is passed to HeadCloak1, which is passed to
		// Body, so this part sits three levels below Body.
		this.CapePart12 = new ModelRenderer(this, 85, 82);
		this.CapePart12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CapePart12.func_78790_a(-5.5F, -0.42F, 5.24F, 11, 2, 1, 0.0F);
		this.setRotation(this.CapePart12, 0.61086524F, 0.0F, 0.0F);
		this.Underpants2 = new ModelRenderer(this, 11, 86);
		this.Underpants2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Underpants2.func_78790_a(-4.22F, 10.0F, -2.0F, 1, 2, 4, 0.0F);
		this.Pec2 = new ModelRenderer(this, 20, 39);
		this.Pec2.field_78809_i = true;
		this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pec2.func_78790_a(0.2F, 0.1F, -2.35F, 4, 5, 1, 0.0F);
		this.setRotation(this.Pec2, 0.0F, -0.0F, 0.030999392F);
		this.Belt6 = new ModelRenderer(this, 0, 50);
		this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt6.func_78790_a(3.28F, 9.5F, 1.33F, 1, 1, 1, 0.0F);
		this.Leg1 = new ModelRenderer(this, 50, 40);
		this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg1.func_78790_a(-2.0F, 5.7F, -2.3F, 4, 3, 1, 0.0F);
		// X1 and X2 are both 2 by 5 boxes at y 5.15, at x -3 and 1, with z angles of -0.5235988
		// and +0.5235988. X3/X4 (0.5235988) and X5/X6 and X7/X8 (0.6981317) follow the same sign
		// flip between sides.
		this.X2 = new ModelRenderer(this, 0, 80);
		this.X2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.X2.func_78790_a(1.0F, 5.15F, -3.1F, 2, 5, 1, 0.0F);
		this.setRotation(this.X2, 0.08726646F, 0.0F, 0.5235988F);
		this.Ball1 = new ModelRenderer(this, 140, 40);
		this.Ball1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ball1.func_78790_a(-4.5F, 0.1F, -3.25F, 2, 2, 1, 0.0F);
		this.LegUnder2 = new ModelRenderer(this, 17, 93);
		this.LegUnder2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder2.func_78790_a(1.1F, -0.5F, -2.0F, 1, 3, 4, 0.0F);
		this.LegUnder9_1 = new ModelRenderer(this, 17, 93);
		this.LegUnder9_1.field_78809_i = true;
		this.LegUnder9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder9_1.func_78790_a(-1.6F, 0.53F, 1.16F, 3, 1, 1, 0.0F);
		this.setRotation(this.LegUnder9_1, 0.0F, 0.0F, -0.5846853F);
		this.LegUnder6_1 = new ModelRenderer(this, 17, 93);
		this.LegUnder6_1.field_78809_i = true;
		this.LegUnder6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder6_1.func_78790_a(-1.45F, 0.4F, -2.18F, 2, 1, 1, 0.0F);
		this.Muscle2 = new ModelRenderer(this, 44, 22);
		this.Muscle2.field_78809_i = true;
		this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		this.Cape1 = new ModelRenderer(this, 100, 30);
		this.Cape1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape1.func_78790_a(3.75F, -1.3F, 1.6F, 1, 1, 1, 0.0F);
		this.setRotation(this.Cape1, 0.0F, 0.0F, 0.2617994F);
		this.CapeTop2_1 = new ModelRenderer(this, 18, 87);
		this.CapeTop2_1.field_78809_i = true;
		this.CapeTop2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CapeTop2_1.func_78790_a(-1.1F, -2.3F, 0.6F, 4, 1, 2, 0.0F);
		this.Muscle6 = new ModelRenderer(this, 44, 22);
		this.Muscle6.field_78809_i = true;
		this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.CapeTop2 = new ModelRenderer(this, 18, 87);
		this.CapeTop2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CapeTop2.func_78790_a(-2.9F, -2.3F, 0.6F, 4, 1, 2, 0.0F);
		this.LegUnder9 = new ModelRenderer(this, 17, 93);
		this.LegUnder9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder9.func_78790_a(-1.4F, 0.53F, 1.16F, 3, 1, 1, 0.0F);
		this.setRotation(this.LegUnder9, 0.0F, 0.0F, 0.5846853F);
		this.Underpants1 = new ModelRenderer(this, 11, 86);
		this.Underpants1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Underpants1.func_78790_a(-4.0F, 10.0F, -2.25F, 8, 2, 1, 0.0F);
		this.Leg3_1 = new ModelRenderer(this, 50, 40);
		this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg3_1.func_78790_a(1.3F, 5.7F, -2.0F, 1, 3, 4, 0.0F);
		this.Belt2 = new ModelRenderer(this, 0, 50);
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(-4.0F, 9.5F, 1.35F, 8, 1, 1, 0.0F);
		this.CapePartBottom = new ModelRenderer(this, 110, 61);
		this.CapePartBottom.field_78809_i = true;
		this.CapePartBottom.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CapePartBottom.func_78790_a(-4.52F, -0.25F, 1.8F, 9, 1, 3, 0.0F);
		this.setRotation(this.CapePartBottom, 0.0F, 0.0F, 0.34906584F);
		this.X1 = new ModelRenderer(this, 0, 80);
		this.X1.field_78809_i = true;
		this.X1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.X1.func_78790_a(-3.0F, 5.15F, -3.1F, 2, 5, 1, 0.0F);
		this.setRotation(this.X1, 0.08726646F, 0.0F, -0.5235988F);
		this.Ab3 = new ModelRenderer(this, 22, 41);
		this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotation(this.Ab3, 0.0F, -0.0F, 0.05235988F);
		this.Ab4 = new ModelRenderer(this, 22, 42);
		this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotation(this.Ab4, 0.0F, -0.0F, 0.05235988F);
		this.Ab6 = new ModelRenderer(this, 22, 42);
		this.Ab6.field_78809_i = true;
		this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotation(this.Ab6, 0.0F, -0.0F, -0.05235988F);
		this.X6 = new ModelRenderer(this, 1, 82);
		this.X6.field_78809_i = true;
		this.X6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.X6.func_78790_a(2.0F, -1.8F, -2.72F, 2, 5, 1, 0.0F);
		this.setRotation(this.X6, 0.0F, 0.0F, 0.6981317F);
		// HeadCloak2 is itself given HeadCloak5, and HeadCloak1 is given HeadCloak2, HeadCloak4,
		// CapePartBottom and CapePart11. That makes HeadCloak1 the top of the group whose angles
		// func_78086_a rewrites.
		this.HeadCloak2 = new ModelRenderer(this, 48, 55);
		this.HeadCloak2.field_78809_i = true;
		this.HeadCloak2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadCloak2.func_78790_a(3.0F, -4.7F, -2.0F, 1, 3, 7, 0.0F);
		this.setRotation(this.HeadCloak2, 0.0F, 0.0F, 0.6981317F);
		this.Muscle1 = new ModelRenderer(this, 44, 22);
		this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		this.CapeTop3 = new ModelRenderer(this, 19, 83);
		this.CapeTop3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CapeTop3.func_78790_a(-2.3F, -2.25F, -1.45F, 4, 1, 2, 0.0F);
		this.setRotation(this.CapeTop3, 0.0F, 0.7853982F, 0.0F);
		this.Cape6 = new ModelRenderer(this, 100, 30);
		this.Cape6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape6.func_78790_a(-4.75F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
		this.setRotation(this.Cape6, 0.0F, 0.0F, -0.2617994F);
		this.X3 = new ModelRenderer(this, 1, 82);
		this.X3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.X3.func_78790_a(1.0F, 3.4F, -2.64F, 2, 2, 1, 0.0F);
		this.setRotation(this.X3, 0.0F, 0.0F, 0.5235988F);
		this.X8 = new ModelRenderer(this, 1, 82);
		this.X8.field_78809_i = true;
		this.X8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.X8.func_78790_a(3.0F, -2.3F, -2.68F, 1, 1, 1, 0.0F);
		this.setRotation(this.X8, 0.0F, 0.0F, 0.6981317F);
		this.Ab5 = new ModelRenderer(this, 22, 41);
		this.Ab5.field_78809_i = true;
		this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotation(this.Ab5, 0.0F, -0.0F, -0.05235988F);
		this.Leg2 = new ModelRenderer(this, 50, 40);
		this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg2.func_78790_a(-2.0F, 5.7F, 1.3F, 4, 3, 1, 0.0F);
		// Head, Body, the arms and the legs are plain boxes of 8x8x8, 8x12x4 and 4x12x4. These six
		// are the parents that the detail parts below are passed to.
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Body4 = new ModelRenderer(this, 140, 29);
		this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body4.func_78790_a(-4.6F, -0.21F, -2.91F, 2, 1, 1, 0.0F);
		this.Leg3 = new ModelRenderer(this, 50, 40);
		this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg3.func_78790_a(-2.3F, 5.7F, -2.0F, 1, 3, 4, 0.0F);
		this.LegUnder2_1 = new ModelRenderer(this, 17, 93);
		this.LegUnder2_1.field_78809_i = true;
		this.LegUnder2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder2_1.func_78790_a(-2.1F, -0.5F, -2.0F, 1, 3, 4, 0.0F);
		this.Belt1 = new ModelRenderer(this, 0, 50);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(-4.0F, 9.5F, -2.35F, 8, 1, 1, 0.0F);
		this.Muscle5 = new ModelRenderer(this, 44, 22);
		this.Muscle5.field_78809_i = true;
		this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle5.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.Body5 = new ModelRenderer(this, 120, 23);
		this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body5.func_78790_a(2.6F, -0.21F, -2.91F, 2, 1, 1, 0.0F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.BeltTip2 = new ModelRenderer(this, 0, 65);
		this.BeltTip2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BeltTip2.func_78790_a(-1.0F, 9.7F, -2.43F, 2, 1, 1, 0.0F);
		this.HeadCloak1 = new ModelRenderer(this, 48, 55);
		this.HeadCloak1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadCloak1.func_78790_a(-4.0F, -4.7F, -2.0F, 1, 3, 7, 0.0F);
		// This z angle of -0.34906584 is the same value func_78086_a writes back whenever the
		// player is neither flying nor swimming, and for any non-player.
		this.setRotation(this.HeadCloak1, 0.0F, 0.0F, -0.34906584F);
		this.BallStrap2 = new ModelRenderer(this, 135, 50);
		this.BallStrap2.field_78809_i = true;
		this.BallStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BallStrap2.func_78790_a(-0.63F, 1.0F, -2.99F, 4, 2, 1, 0.0F);
		this.setRotation(this.BallStrap2, 0.0F, 0.0F, -0.2617994F);
		this.LegUnder1 = new ModelRenderer(this, 15, 91);
		this.LegUnder1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder1.func_78790_a(1.0F, -0.5F, -2.22F, 1, 3, 1, 0.0F);
		this.LegUnder11_1 = new ModelRenderer(this, 17, 93);
		this.LegUnder11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder11_1.func_78790_a(-2.25F, 0.53F, 1.14F, 1, 1, 1, 0.0F);
		this.setRotation(this.LegUnder11_1, 0.0F, 0.0F, -0.5846853F);
		this.LegUnder11 = new ModelRenderer(this, 17, 93);
		this.LegUnder11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder11.func_78790_a(1.25F, 0.53F, 1.14F, 1, 1, 1, 0.0F);
		this.setRotation(this.LegUnder11, 0.0F, 0.0F, 0.5846853F);
		this.LegUnder1_1 = new ModelRenderer(this, 15, 91);
		this.LegUnder1_1.field_78809_i = true;
		this.LegUnder1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder1_1.func_78790_a(-2.0F, -0.5F, -2.22F, 1, 3, 1, 0.0F);
		this.LegUnder4_1 = new ModelRenderer(this, 17, 93);
		this.LegUnder4_1.field_78809_i = true;
		this.LegUnder4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder4_1.func_78790_a(-1.6F, 0.53F, -2.16F, 3, 1, 1, 0.0F);
		this.setRotation(this.LegUnder4_1, 0.0F, 0.0F, -0.5846853F);
		this.Belt3 = new ModelRenderer(this, 0, 50);
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3.func_78790_a(-4.3F, 9.5F, -2.33F, 1, 1, 4, 0.0F);
		this.LegUnder8_1 = new ModelRenderer(this, 17, 91);
		this.LegUnder8_1.field_78809_i = true;
		this.LegUnder8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder8_1.func_78790_a(-2.0F, -0.5F, 1.22F, 1, 3, 1, 0.0F);
		this.HeadCloak4 = new ModelRenderer(this, 78, 67);
		this.HeadCloak4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadCloak4.func_78790_a(-6.08F, -1.01F, -2.0F, 1, 2, 8, 0.0F);
		this.setRotation(this.HeadCloak4, 0.0F, 0.0F, 0.6981317F);
		this.HeadCloak5 = new ModelRenderer(this, 78, 67);
		this.HeadCloak5.field_78809_i = true;
		this.HeadCloak5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadCloak5.func_78790_a(5.08F, -1.01F, -2.0F, 1, 2, 8, 0.0F);
		this.setRotation(this.HeadCloak5, 0.0F, 0.0F, -0.6981317F);
		this.X4 = new ModelRenderer(this, 1, 82);
		this.X4.field_78809_i = true;
		this.X4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.X4.func_78790_a(-3.0F, 3.4F, -2.66F, 2, 2, 1, 0.0F);
		this.setRotation(this.X4, 0.0F, 0.0F, -0.5235988F);
		this.Cape = new ModelRenderer(this, 70, 39);
		this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape.func_78790_a(-8.0F, 0.5F, 2.3F, 16, 23, 1, 0.0F);
		this.setRotation(this.Cape, 0.19198622F, -0.0F, 0.0F);
		this.CapeTop3_1 = new ModelRenderer(this, 19, 83);
		this.CapeTop3_1.field_78809_i = true;
		this.CapeTop3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CapeTop3_1.func_78790_a(-1.7F, -2.25F, -1.45F, 4, 1, 2, 0.0F);
		this.setRotation(this.CapeTop3_1, 0.0F, -0.7853982F, 0.0F);
		this.Belt4 = new ModelRenderer(this, 0, 50);
		this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt4.func_78790_a(3.3F, 9.5F, -2.33F, 1, 1, 4, 0.0F);
		this.Muscle4 = new ModelRenderer(this, 44, 22);
		this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		this.Muscle3 = new ModelRenderer(this, 44, 22);
		this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		this.LegUnder12 = new ModelRenderer(this, 17, 93);
		this.LegUnder12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder12.func_78790_a(-0.45F, 0.4F, 1.18F, 2, 1, 1, 0.0F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.BallStrap1 = new ModelRenderer(this, 135, 50);
		this.BallStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BallStrap1.func_78790_a(-3.37F, 1.0F, -3.01F, 4, 2, 1, 0.0F);
		this.setRotation(this.BallStrap1, 0.0F, 0.0F, 0.2617994F);
		this.CapePart11 = new ModelRenderer(this, 110, 48);
		this.CapePart11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CapePart11.func_78790_a(-4.5F, -4.0F, 3.89F, 9, 3, 1, 0.0F);
		this.setRotation(this.CapePart11, -0.17453292F, 0.0F, 0.34906584F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Leg4_1 = new ModelRenderer(this, 50, 40);
		this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg4_1.func_78790_a(-2.3F, 5.7F, -2.0F, 1, 3, 4, 0.0F);
		this.Cape2 = new ModelRenderer(this, 100, 30);
		this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape2.func_78790_a(-4.75F, -1.4F, 1.6F, 1, 1, 1, 0.0F);
		this.setRotation(this.Cape2, 0.0F, 0.0F, -0.2617994F);
		this.LegUnder5 = new ModelRenderer(this, 17, 93);
		this.LegUnder5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder5.func_78790_a(1.25F, 0.53F, -2.14F, 1, 1, 1, 0.0F);
		this.setRotation(this.LegUnder5, 0.0F, 0.0F, 0.5846853F);
		this.Ab2 = new ModelRenderer(this, 22, 41);
		this.Ab2.field_78809_i = true;
		this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
		this.setRotation(this.Ab2, 0.0F, -0.0F, -0.05235988F);
		this.BeltTip = new ModelRenderer(this, 0, 59);
		this.BeltTip.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BeltTip.func_78790_a(-1.0F, 9.25F, -2.45F, 2, 1, 1, 0.0F);
		this.Leg2_1 = new ModelRenderer(this, 50, 40);
		this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg2_1.func_78790_a(-2.0F, 5.7F, 1.3F, 4, 3, 1, 0.0F);
		this.LegUnder8 = new ModelRenderer(this, 17, 93);
		this.LegUnder8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder8.func_78790_a(-2.0F, -0.5F, 1.2F, 3, 1, 1, 0.0F);
		this.Pec1 = new ModelRenderer(this, 20, 39);
		this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pec1.func_78790_a(-4.2F, 0.1F, -2.35F, 4, 5, 1, 0.0F);
		this.setRotation(this.Pec1, 0.0F, -0.0F, -0.034906585F);
		this.Leg4 = new ModelRenderer(this, 50, 40);
		this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg4.func_78790_a(1.3F, 5.7F, -2.0F, 1, 3, 4, 0.0F);
		this.X7 = new ModelRenderer(this, 1, 82);
		this.X7.field_78809_i = true;
		this.X7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.X7.func_78790_a(-4.0F, -2.3F, -2.68F, 1, 1, 1, 0.0F);
		this.setRotation(this.X7, 0.0F, 0.0F, -0.6981317F);
		this.LegUnder10_1 = new ModelRenderer(this, 17, 93);
		this.LegUnder10_1.field_78809_i = true;
		this.LegUnder10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder10_1.func_78790_a(-1.0F, -0.5F, 1.2F, 3, 1, 1, 0.0F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.LegUnder4 = new ModelRenderer(this, 17, 93);
		this.LegUnder4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder4.func_78790_a(-1.4F, 0.53F, -2.16F, 3, 1, 1, 0.0F);
		this.setRotation(this.LegUnder4, 0.0F, 0.0F, 0.5846853F);
		this.LegUnder5_1 = new ModelRenderer(this, 17, 93);
		this.LegUnder5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder5_1.func_78790_a(-2.25F, 0.53F, -2.14F, 1, 1, 1, 0.0F);
		this.setRotation(this.LegUnder5_1, 0.0F, 0.0F, -0.5846853F);
		this.LegUnder3_1 = new ModelRenderer(this, 17, 93);
		this.LegUnder3_1.field_78809_i = true;
		this.LegUnder3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder3_1.func_78790_a(-1.0F, -0.5F, -2.2F, 3, 1, 1, 0.0F);
		this.Underpants4 = new ModelRenderer(this, 11, 86);
		this.Underpants4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Underpants4.func_78790_a(-4.0F, 10.0F, 1.25F, 8, 2, 1, 0.0F);
		this.Forhead1 = new ModelRenderer(this, 1, 32);
		this.Forhead1.field_78809_i = true;
		this.Forhead1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Forhead1.func_78790_a(0.7F, -5.6F, -5.45F, 3, 3, 1, 0.0F);
		this.setRotation(this.Forhead1, -0.2617994F, -0.034906585F, -0.034906585F);
		this.LegUnder3 = new ModelRenderer(this, 17, 93);
		this.LegUnder3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder3.func_78790_a(-2.0F, -0.5F, -2.2F, 3, 1, 1, 0.0F);
		this.Belt5 = new ModelRenderer(this, 0, 50);
		this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt5.func_78790_a(-4.28F, 9.5F, 1.33F, 1, 1, 1, 0.0F);
		this.LegUnder10 = new ModelRenderer(this, 15, 91);
		this.LegUnder10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegUnder10.func_78790_a(1.0F, -0.5F, 1.22F, 1, 3, 1, 0.0F);
		this.Ball2 = new ModelRenderer(this, 140, 40);
		this.Ball2.field_78809_i = true;
		this.Ball2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ball2.func_78790_a(2.5F, 0.1F, -3.25F, 2, 2, 1, 0.0F);
		this.Underpants3 = new ModelRenderer(this, 11, 84);
		this.Underpants3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Underpants3.func_78790_a(3.22F, 10.0F, -2.0F, 1, 2, 4, 0.0F);
		// The parts built above are now passed to func_78792_a of Head, Body, an arm, a leg,
		// HeadCloak1, HeadCloak2 or CapePart11.
		this.Head.func_78792_a(this.Forhead);
		this.Body.func_78792_a(this.X5);
		this.RightLeg.func_78792_a(this.LegUnder6);
		this.LeftLeg.func_78792_a(this.Leg1_1);
		this.LeftLeg.func_78792_a(this.LegUnder12_1);
		this.Body.func_78792_a(this.Ab1);
		this.RightLeg.func_78792_a(this.LegUnder7);
		this.LeftLeg.func_78792_a(this.LegUnder7_1);
		this.Body.func_78792_a(this.Cape10);
		this.CapePart11.func_78792_a(this.CapePart12);
		this.Body.func_78792_a(this.Underpants2);
		this.Body.func_78792_a(this.Pec2);
		this.Body.func_78792_a(this.Belt6);
		this.RightLeg.func_78792_a(this.Leg1);
		this.Body.func_78792_a(this.X2);
		this.Body.func_78792_a(this.Ball1);
		this.RightLeg.func_78792_a(this.LegUnder2);
		this.LeftLeg.func_78792_a(this.LegUnder9_1);
		this.LeftLeg.func_78792_a(this.LegUnder6_1);
		this.LeftArm.func_78792_a(this.Muscle2);
		this.Body.func_78792_a(this.Cape1);
		this.LeftArm.func_78792_a(this.CapeTop2_1);
		this.RightArm.func_78792_a(this.Muscle6);
		this.RightArm.func_78792_a(this.CapeTop2);
		this.RightLeg.func_78792_a(this.LegUnder9);
		this.Body.func_78792_a(this.Underpants1);
		this.LeftLeg.func_78792_a(this.Leg3_1);
		this.Body.func_78792_a(this.Belt2);
		this.HeadCloak1.func_78792_a(this.CapePartBottom);
		this.Body.func_78792_a(this.X1);
		this.Body.func_78792_a(this.Ab3);
		this.Body.func_78792_a(this.Ab4);
		this.Body.func_78792_a(this.Ab6);
		this.Body.func_78792_a(this.X6);
		this.HeadCloak1.func_78792_a(this.HeadCloak2);
		this.RightArm.func_78792_a(this.Muscle1);
		this.RightArm.func_78792_a(this.CapeTop3);
		this.Body.func_78792_a(this.Cape6);
		this.Body.func_78792_a(this.X3);
		this.Body.func_78792_a(this.X8);
		this.Body.func_78792_a(this.Ab5);
		this.RightLeg.func_78792_a(this.Leg2);
		this.Body.func_78792_a(this.Body4);
		this.RightLeg.func_78792_a(this.Leg3);
		this.LeftLeg.func_78792_a(this.LegUnder2_1);
		this.Body.func_78792_a(this.Belt1);
		this.LeftArm.func_78792_a(this.Muscle5);
		this.Body.func_78792_a(this.Body5);
		this.Body.func_78792_a(this.BeltTip2);
		this.Body.func_78792_a(this.HeadCloak1);
		this.Body.func_78792_a(this.BallStrap2);
		this.RightLeg.func_78792_a(this.LegUnder1);
		this.LeftLeg.func_78792_a(this.LegUnder11_1);
		this.RightLeg.func_78792_a(this.LegUnder11);
		this.LeftLeg.func_78792_a(this.LegUnder1_1);
		this.LeftLeg.func_78792_a(this.LegUnder4_1);
		this.Body.func_78792_a(this.Belt3);
		this.LeftLeg.func_78792_a(this.LegUnder8_1);
		this.HeadCloak1.func_78792_a(this.HeadCloak4);
		this.HeadCloak2.func_78792_a(this.HeadCloak5);
		this.Body.func_78792_a(this.X4);
		this.LeftArm.func_78792_a(this.CapeTop3_1);
		this.Body.func_78792_a(this.Belt4);
		this.RightArm.func_78792_a(this.Muscle4);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.RightLeg.func_78792_a(this.LegUnder12);
		this.Body.func_78792_a(this.BallStrap1);
		this.HeadCloak1.func_78792_a(this.CapePart11);
		this.LeftLeg.func_78792_a(this.Leg4_1);
		this.Body.func_78792_a(this.Cape2);
		this.RightLeg.func_78792_a(this.LegUnder5);
		this.Body.func_78792_a(this.Ab2);
		this.Body.func_78792_a(this.BeltTip);
		this.LeftLeg.func_78792_a(this.Leg2_1);
		this.RightLeg.func_78792_a(this.LegUnder8);
		this.Body.func_78792_a(this.Pec1);
		this.RightLeg.func_78792_a(this.Leg4);
		this.Body.func_78792_a(this.X7);
		this.LeftLeg.func_78792_a(this.LegUnder10_1);
		this.RightLeg.func_78792_a(this.LegUnder4);
		this.LeftLeg.func_78792_a(this.LegUnder5_1);
		this.LeftLeg.func_78792_a(this.LegUnder3_1);
		this.Body.func_78792_a(this.Underpants4);
		this.Head.func_78792_a(this.Forhead1);
		this.RightLeg.func_78792_a(this.LegUnder3);
		this.Body.func_78792_a(this.Belt5);
		this.RightLeg.func_78792_a(this.LegUnder10);
		this.Body.func_78792_a(this.Ball2);
		this.Body.func_78792_a(this.Underpants3);
		// Last, the six top parts go to the inherited fields. field_78115_e is also used by
		// renderCape through func_78794_c, and field_78116_c is drawn again by renderEyes.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);
	}

	/**
	 * For a player, draws only when SuitCheckerHelper reports the suit and the player is either
	 * not shapeshifted or has SHAPESHIFT_TIMER above 1.1. A shapeshifted player whose timer is
	 * 1.05 gets nothing drawn. Solid players with DISRUPTOR off are drawn opaque with cape length
	 * 23; everyone else is drawn faded at alpha 0.1 with length 24. Any other entity is drawn with
	 * length 23, although renderCape itself only draws for players and EntityStand.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			Minecraft.func_71410_x();
			// The timer test here and the one just below use different bounds. A timer of 1.05
			// fails this gate when shapeshifted but would fall in the gap below when not
			// shapeshifted.
			if (SuitCheckerHelper.isWearingMartianManhunter(player)
					&& (!PlayerHelper.hasShapeshifted(player) || LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() > 1.1F)) {
				GL11.glPushMatrix();
				// While SHAPESHIFT_TIMER is between 1.0 and 1.1 inclusive, blending and depth
				// testing are not enabled here and are left as the caller set them.
				if (LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() < 1.0F
						|| LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() > 1.1F) {
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
				}

				// A player who is not solid, or whose DISRUPTOR is on, takes the faded path in the
				// else branch.
				if (PlayerHelper.isSolid(player) && !LegendsProperties.DISRUPTOR.get(player).booleanValue()) {
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					// While SHIFTER_DODGE is positive the body is still drawn but the cape is left
					// out.
					if (LegendsProperties.SHIFTER_DODGE.get(player).intValue() <= 0) {
						renderCape(this, entity, 23);
					}

					if (LegendsProperties.HEAT_VISION.get(player).intValue() > 0) {
						// HEAT_VISION is checked first, so the red overlay wins when both counters
						// are positive. With both at zero or below, no eye overlay is drawn.
						this.renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "red");
					} else if (LegendsProperties.TELEPATHIC_ASSAULT.get(player).intValue() > 0) {
						this.renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "yellow");
					}
				} else {
					// Non-solid (phased) state: render blended
					GL11.glPushMatrix();
					// The blend is by texture alpha. This push pairs with the pop at the end of
					// this branch, inside the outer pair opened after the suit check, and every
					// push must stay matched.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// The alpha of 0.1 combines with the alpha blend set above, so a fully opaque
					// texel comes out at one tenth opacity for the body, the cape and the eyes
					// drawn in this branch.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.1F);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					if (LegendsProperties.SHIFTER_DODGE.get(player).intValue() <= 0) {
						// capeLength feeds both strip length and texture height. At 24 the faded
						// cape is 24·0.0625 = 1.5 long and samples 24/32 of the texture, against
						// 1.4375 and 23/32 for the opaque cape.
						renderCape(this, entity, 24);
					}

					if (LegendsProperties.HEAT_VISION.get(player).intValue() > 0) {
						this.renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "red");
					} else if (LegendsProperties.TELEPATHIC_ASSAULT.get(player).intValue() > 0) {
						this.renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "yellow");
					}

					// The colour goes back to opaque white and blending is switched off, so
					// drawing after this does not inherit the 0.1 alpha.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glPopMatrix();
				}

				GL11.glPopMatrix();
			}
		} else {
			// Here func_78087_a runs before super, the reverse of the order in both player
			// branches.
			this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			renderCape(this, entity, 23);
		}

	}

	/**
	 * Writes the three angles directly into the part; it is called only while the constructor
	 * builds parts.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Only HeadCloak1 changes here. Flying or swimming players get -1.5, -0.35 and -0.04906583.
	 * Everyone else, including non-players, gets back the constructor's 0, 0 and -0.34906584.
	 * Every branch writes all three values, so nothing carries over from an earlier call.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entity, float x, float y, float z) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (PlayerHelper.isFlying(player) || PlayerHelper.isSwimming(player)) {
				this.HeadCloak1.field_78795_f = -1.5F;
				this.HeadCloak1.field_78796_g = -0.35F;
				this.HeadCloak1.field_78808_h = -0.04906583F;
			} else {
				this.HeadCloak1.field_78795_f = 0.0F;
				this.HeadCloak1.field_78796_g = 0.0F;
				this.HeadCloak1.field_78808_h = -0.34906584F;
			}
		} else {
			this.HeadCloak1.field_78795_f = 0.0F;
			this.HeadCloak1.field_78796_g = 0.0F;
			this.HeadCloak1.field_78808_h = -0.34906584F;
		}

	}

	/**
	 * Draws only when model.armorSlot is 1. Players are read from slot 2 through func_82169_q and
	 * stands from slot 3 through func_71124_b. An empty slot, or any other entity type, draws
	 * nothing. Both paths bind a texture by damage tier, push a matrix, call func_78794_c on
	 * field_78115_e, draw two passes of 200 strips and pop.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
		Minecraft mc = Minecraft.func_71410_x();
		if (model.armorSlot == 1) {
			// 0.0625 converts texture-unit sizes into drawing units: the cape is 16·0.0625 = 1.0
			// wide, running from x -0.5 to 0.5.
			float renderValue = 0.0625F;
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				LegendsHelper.getCharacterFromArmor(player, 2);
				if (player.func_82169_q(2) != null) {
					// Worked tier: with a maximum damage of 100 the strict cut-offs are 100/2 +
					// 100/4 = 75 and 50, so damage 80 gives 2, 60 gives 1 and 50 gives 0. Integer
					// division rounds down, so with a maximum of 7 the cut-offs are 3 + 1 = 4 and
					// 3.
					ItemStack stack = player.func_82169_q(2);
					// Texture tier by damage: over 3/4 -> 2, over 1/2 -> 1, else 0
					int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
					// STEADY_GROUND above zero picks capeSilver, whatever the damage tier.
					if (LegendsProperties.STEADY_GROUND.get(player).intValue() > 0) {
						mc.field_71446_o.func_110577_a(capeSilver);
					} else if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2);
					} else {
						mc.field_71446_o.func_110577_a(cape0);
					}

					Tessellator tessellator = Tessellator.field_78398_a;
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_CULL_FACE);
					// func_78794_c runs inside the push, so whatever it does to the matrix is
					// dropped again at the pop at the end of this block.
					model.field_78115_e.func_78794_c(renderValue);
					int texWidth = 16;
					float sections = 200.0F;
					float width = texWidth * renderValue;
					// One strip's height: capeLength·0.0625/200. For 23 that is 0.0071875, and all
					// 200 strips together give the full 1.4375.
					float length = capeLength * renderValue / sections;
					// partialTicks is read from the static LegendsClientEventHandler.renderTick
					// and drives every prev + (cur - prev)·t blend below.
					float partialTicks = LegendsClientEventHandler.renderTick;
					// The y shift is -0.01 when PlayerHelper.capeMovement is true and -0.06
					// otherwise; the z shift is 0.14 either way.
					GL11.glTranslatef(0.0F, PlayerHelper.capeMovement(player) ? -0.01F : -0.06F, 0.14F);
					// posX, posY and posZ each subtract one interpolated player value from
					// another. For example, with partialTicks 0.5, a value going from 2 to 4
					// contributes 3.
					double posX = player.field_71091_bM
							+ (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks
							- (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
					double posY = player.field_71096_bN
							+ (player.field_71095_bQ - player.field_71096_bN) * (double) partialTicks
							- (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
					double posZ = player.field_71097_bO
							+ (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks
							- (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
					float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
					// Yaw is in degrees and converted with π/180. The cosine term is negated, so
					// flap below is the offset projected on the body's facing, scaled by 100.
					double yawSin = (double) MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
					double yawCos = (double) (-MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F));
					// posY times 10 is the starting value of yModifier, so a posY of 0.5
					// contributes 5.
					float yModifier = (float) posY * 10.0F;
					// With yaw 0, yawSin is 0 and yawCos is -1, so flap = -posZ·100; a posZ of
					// -0.3 gives a flap of 30.
					float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
					float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
					// Adds the sine of 1.5 times an interpolated value, scaled by 32 and by
					// yawCamera. When yawCamera is 0 this term adds nothing.
					yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
					// With flap 30 and yModifier 5, the value passed to func_76131_a along with
					// 0.0 and 110.0 is 30/3 + 5 = 15, which lies inside those bounds. flapBounds
					// is then 15 and flapModifier is 0.15.
					float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
					float flapModifier = flapBounds / 100.0F;
					// capeSize is the texture height covered: 23/32 = 0.71875. capeWidth, 16/64 =
					// 0.25, is the texture width covered by one face.
					float capeSize = (float) capeLength / 32.0F;
					float capeWidth = (float) texWidth / 64.0F;
					// offset 0.95 scales both the starting tilt and each strip's bend. It is
					// positive, so the offset > 0 test inside the pass loop always passes.
					float offset = 0.95F;
					// A flying player for whom func_70093_af is true and who is not using a role
					// gets an extra -28 degree turn about x and a 0.05 shift in z, before the main
					// tilt.
					if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
						GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
						GL11.glTranslatef(0.0F, 0.0F, 0.05F);
					}

					int j;
					if (PlayerHelper.capeMovement(player)) {
						// Starting tilt: flapBounds 15 gives (6 + 15)·0.95 + 6 = 25.95 degrees.
						// flapBounds 110 gives 116.2, which is capped to 90. When field_70701_bs
						// is negative, 20 is added with no cap, giving 136.2.
						float rotation = (6.0F + flapBounds) * offset + 6.0F;
						if (player.field_70701_bs < 0.0F) {
							GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
						} else {
							GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
						}
					} else {
						// Without cape movement the cape only tilts 5 degrees and moves 0.01 in z.
						GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
						GL11.glTranslatef(0.0F, 0.0F, 0.01F);
					}

					// Two passes: front and back faces of the cape
					for (int i = 0; i < 2; ++i) {
						GL11.glPushMatrix();
						if (offset > 0.0F) {
							// Each strip turns, draws one quad and then moves down by one strip
							// length. The turns add up, so strip j hangs at j times the per-strip
							// angle plus the starting tilt.
							for (j = 0; (float) j < sections; ++j) {
								if (PlayerHelper.capeMovement(player)) {
									// flapModifier is flapBounds/100, so it is at most 1.1. For
									// example, flapBounds 50 gives cos(1.0)·0.5·0.95/1.5 ≈ 0.171
									// degrees per section, about 34 degrees over the whole cape.
									// Once flapBounds passes about 78.5 the cosine turns negative,
									// and the rotation < 0 check below floors that result to 0.
									float rotation = (float) Math.cos((double) (flapModifier * 2.0F)) * flapModifier / 1.0F * offset / 1.5F;
									if (player.field_70701_bs < 0.0F) {
										// When field_70701_bs is negative each strip turns by
										// cos(2)·0.95/12, about -0.033 degrees, which is about
										// -6.6 over the 200 strips.
										GL11.glRotatef((float) Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
									} else {
										GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
									}
								} else {
									// Without cape movement each strip turns by cos(2)·0.95/8,
									// about -0.049 degrees, which is about -9.9 over the whole
									// cape.
									GL11.glRotatef((float) Math.cos(2.0D) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
								}

								// There is one func_78382_b/func_78381_a pair per strip, so a cape
								// costs 400 such pairs: two passes of 200.
								tessellator.func_78382_b();
								if (i == 0) {
									// Front pass. Culling is enabled by the glEnable above, so
									// the winding order decides which side shows this quad. It
									// samples U from 0 to capeWidth (0 to 0.25) of the texture.
									tessellator.func_78374_a((double) (width / 2.0F), 0.0D, 0.0D, 0.0D,
											capeSize / sections * (float) j);
									// Strip j covers texture heights from j·capeSize/200 to
									// (j+1)·capeSize/200. For length 23, strip 100 covers 0.359375
									// to 0.36296875.
									tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.0D, 0.0D,
											capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.0D,
											(double) capeWidth, capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a((double) (-width / 2.0F), 0.0D, 0.0D, (double) capeWidth,
											capeSize / sections * (float) j);
								} else {
									// Second pass: the corners are given in the reverse order and
									// U moves to 0.25 to 0.5, so the other face uses the next
									// quarter of the texture width.
									tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.0D,
											(double) capeWidth, capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.0D,
											(double) (capeWidth * 2.0F), capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a((double) (width / 2.0F), 0.0D, 0.0D,
											(double) (capeWidth * 2.0F), capeSize / sections * (float) j);
									tessellator.func_78374_a((double) (-width / 2.0F), 0.0D, 0.0D, (double) capeWidth,
											capeSize / sections * (float) j);
								}

								tessellator.func_78381_a();
								GL11.glTranslatef(0.0F, length, 0.0F);
							}
						}

						GL11.glPopMatrix();
					}

					// Culling was switched on by the glEnable above and is switched off here,
					// whatever its state was before this method.
					GL11.glDisable(GL11.GL_CULL_FACE);
					GL11.glPopMatrix();
				}
			} else if (entity instanceof EntityStand) {
				// The stand path ignores STEADY_GROUND, PlayerHelper.capeMovement and all motion
				// values. It always uses the -0.01 shift, a fixed tilt and straight strips with no
				// per-strip turn.
				EntityStand stand = (EntityStand) entity;
				if (stand.func_71124_b(3) != null) {
					ItemStack stack = stand.func_71124_b(3);
					// Same strict three-quarter and half cut-offs as on the player path.
					int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1);
					} else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2);
					} else {
						mc.field_71446_o.func_110577_a(cape0);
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
					float capeSize = (float) capeLength / 32.0F;
					float capeWidth = (float) texWidth / 64.0F;
					// This always evaluates to 1 - 0 = 1, so the offset > 0 check below always
					// passes.
					float offset = 1.0F - Math.min(0.0F, 1.0F);
					// A fixed 5 degree tilt, the same as the player path uses without cape
					// movement, but without the 0.01 z shift.
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

					int j;
					for (int i = 0; i < 2; ++i) {
						GL11.glPushMatrix();
						if (offset > 0.0F) {
							for (j = 0; (float) j < sections; ++j) {
								tessellator.func_78382_b();
								if (i == 0) {
									tessellator.func_78374_a((double) (width / 2.0F), 0.0D, 0.0D, 0.0D,
											capeSize / sections * (float) j);
									tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.0D, 0.0D,
											capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.0D,
											(double) capeWidth, capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a((double) (-width / 2.0F), 0.0D, 0.0D, (double) capeWidth,
											capeSize / sections * (float) j);
								} else {
									tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.0D,
											(double) capeWidth, capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.0D,
											(double) (capeWidth * 2.0F), capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a((double) (width / 2.0F), 0.0D, 0.0D,
											(double) (capeWidth * 2.0F), capeSize / sections * (float) j);
									tessellator.func_78374_a((double) (-width / 2.0F), 0.0D, 0.0D, (double) capeWidth,
											capeSize / sections * (float) j);
								}

								tessellator.func_78381_a();
								GL11.glTranslatef(0.0F, length, 0.0F);
							}
						}

						GL11.glPopMatrix();
					}

					// As on the player path, culling ends switched off here.
					GL11.glDisable(GL11.GL_CULL_FACE);
					GL11.glPopMatrix();
				}
			}

		}
	}

	/**
	 * Draws field_78116_c and field_78114_d once more with an eye texture, after
	 * PlayerRenderHelper.setRotationAngles. A tag of "yellow" picks eyes_yellow; every other
	 * value, "red" included, picks eyes. A null tag throws at tag.equals.
	 */
	public void renderEyes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, String tag) {
		// The texture bound by the caller is saved here and rebound by the glBindTexture at the
		// end, so drawing that follows does not use the eye texture.
		int prevTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		if (tag.equals("yellow")) {
			mc.field_71446_o.func_110577_a(eyes_yellow);
		} else {
			mc.field_71446_o.func_110577_a(eyes);
		}

		// This push is matched by the pop near the end. Depth writes are switched back on after
		// that pop, and blending ends disabled, whatever their states were before the call.
		GL11.glPushMatrix();
		PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Depth writes are off so the overlay does not hide what is drawn after it. The alpha test
		// with a reference of 0.003921569 (1/255) passes every texel with any alpha. The
		// glAlphaFunc at the end puts the threshold back to 0.1.
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		GL11.glDisable(GL11.GL_LIGHTING);
		// Full brightness so the eyes glow
		LegendsRenderHelper.setLighting(61680);
		// Both parts are drawn with 0.0625, the same scale renderCape uses.
		this.field_78116_c.func_78785_a(0.0625F);
		this.field_78114_d.func_78785_a(0.0625F);
		// resetLighting pairs with the setLighting call above and runs before lighting is turned
		// back on.
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTexture);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		GL11.glDepthMask(true);
	}
}
