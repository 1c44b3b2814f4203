/*
 * Builds an armour model on top of ModelPlayer and draws it with a cape made of strips and, for
 * some players, a second head pass that uses an eyes texture. The constructor creates 120 box
 * parts and hangs them under six top-level parts (Head, Body, two arms, two legs). It then hands
 * those six to the inherited fields field_78116_c, field_78112_f, field_78113_g, field_78123_h,
 * field_78124_i and field_78115_e. func_78088_a runs the inherited render, then the static
 * renderCape, then renderEyes. renderCape picks one of three textures from the armour stack's
 * damage. For players it bends 200 thin strips using interpolated movement values; for EntityStand
 * the strips hang flat at a fixed tilt.
 */
package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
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

public class ModelRedDeathSith extends ModelPlayer
{

	/**
	 * renderCape chooses among these three by the damage of the armour stack it reads. cape0 is
	 * used up to half of func_77958_k, cape1 above half and cape2 above three quarters.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("legends:textures/models/armors/legacy/legacy_red_death/cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("legends:textures/models/armors/legacy/legacy_red_death/cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("legends:textures/models/armors/legacy/legacy_red_death/cape_2.png");

	/**
	 * Bound only inside renderEyes. That method saves the binding in effect before it and restores
	 * it afterwards.
	 */
	private static ResourceLocation eyes = new ResourceLocation("legends:textures/models/armors/legacy/legacy_red_death/eyes.png");

	/**
	 * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the parents. The other parts are
	 * passed to one of them at the end of the constructor, and these six are then passed to the
	 * inherited limb fields.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	/**
	 * This part is created in its field initializer, which Java runs right after the super call
	 * and before the constructor body. It therefore already exists when the body starts setting it
	 * up. Its texture offset (40, 16) is the same as RightArm's.
	 */
	public ModelRenderer LeftArm = new ModelRenderer(this, 40, 16);
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer Mask1;
	public ModelRenderer Mask2;
	public ModelRenderer Eye1;
	public ModelRenderer Eye2;
	public ModelRenderer Mask3;
	public ModelRenderer Mask4;
	public ModelRenderer Mask5;
	public ModelRenderer Mask6;
	public ModelRenderer Mask7;
	public ModelRenderer Mask8;
	public ModelRenderer Mask9;
	public ModelRenderer Cloak3;
	public ModelRenderer FrontMask1;
	public ModelRenderer FrontMask7;
	public ModelRenderer FrontMask2;
	public ModelRenderer FrontMask8;
	public ModelRenderer FrontMask4;
	public ModelRenderer Cloak1;
	public ModelRenderer FrontMask9;
	public ModelRenderer FrontMask6;
	public ModelRenderer FrontMask3;
	public ModelRenderer Cloak4;
	public ModelRenderer Cloak2;
	public ModelRenderer Cloak5;
	public ModelRenderer Mask10;
	public ModelRenderer Mask11;
	public ModelRenderer Cloths1;
	public ModelRenderer Cloths2;
	public ModelRenderer Cloths3;
	public ModelRenderer Cloths4;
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
	public ModelRenderer Belt15;
	public ModelRenderer Belt16;
	public ModelRenderer Belt17;
	public ModelRenderer Belt18;
	public ModelRenderer Belt19;
	public ModelRenderer Cloths5;
	public ModelRenderer Cont1;
	public ModelRenderer Cont2;
	public ModelRenderer Cont3;
	public ModelRenderer Belt20;
	public ModelRenderer Belt21;
	public ModelRenderer BeltBack1;
	public ModelRenderer BeltBack2;
	public ModelRenderer BeltBack3;
	public ModelRenderer ArmMetal1;
	public ModelRenderer ArmMetal2;
	public ModelRenderer ArmMetal3;
	public ModelRenderer ArmMetal4;
	public ModelRenderer ArmCont1;
	public ModelRenderer ArmCont2;
	public ModelRenderer ArmCont3;
	public ModelRenderer ArmCont4;
	public ModelRenderer ArmCont5;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	/**
	 * Every ArmCont, ArmMetal, RedDip and BlackPart name ending in _1 is passed to LeftArm or
	 * LeftLeg. The unsuffixed names of those groups go to RightArm or RightLeg.
	 */
	public ModelRenderer ArmCont1_1;
	public ModelRenderer ArmCont2_1;
	public ModelRenderer ArmCont3_1;
	public ModelRenderer ArmCont4_1;
	public ModelRenderer ArmCont5_1;
	public ModelRenderer ArmMetal1_1;
	public ModelRenderer ArmMetal2_1;
	public ModelRenderer ArmMetal3_1;
	public ModelRenderer ArmMetal4_1;
	/**
	 * MetalPart1–6 are passed only to LeftArm, and Muscle1–3 only to RightArm. Beyond their base
	 * boxes and ArmMetal plates, the two arms therefore carry different parts.
	 */
	public ModelRenderer MetalPart1;
	public ModelRenderer MetalPart2;
	public ModelRenderer MetalPart3;
	public ModelRenderer MetalPart4;
	public ModelRenderer MetalPart5;
	public ModelRenderer MetalPart6;
	public ModelRenderer RedDip1;
	public ModelRenderer RedDip3;
	public ModelRenderer RedDip2;
	public ModelRenderer RedDip4;
	public ModelRenderer RedDip5;
	public ModelRenderer RedDip6;
	public ModelRenderer RedDip7;
	public ModelRenderer RedDip8;
	public ModelRenderer BlackPart1;
	public ModelRenderer BlackPart2;
	public ModelRenderer BlackPart3;
	public ModelRenderer BlackPart4;
	public ModelRenderer BlackPart5;
	public ModelRenderer BlackPart6;
	public ModelRenderer RedDip1_1;
	public ModelRenderer RedDip2_1;
	public ModelRenderer RedDip3_1;
	public ModelRenderer RedDip4_1;
	public ModelRenderer RedDip5_1;
	public ModelRenderer RedDip6_1;
	public ModelRenderer RedDip7_1;
	public ModelRenderer RedDip8_1;
	public ModelRenderer BlackPart1_1;
	public ModelRenderer BlackPart2_1;
	public ModelRenderer BlackPart3_1;
	public ModelRenderer BlackPart4_1;
	public ModelRenderer BlackPart5_1;
	public ModelRenderer BlackPart6_1;

	/**
	 * Each part is created with a texture offset pair and given (0, 0, 0) through func_78793_a and
	 * one set of values through func_78790_a; some also get setRotation. The creation order is
	 * free, but all of it must come before the func_78792_a calls at the end. Those calls pass the
	 * field values, and a field not yet created would still be null.
	 */
	public ModelRedDeathSith(float expand)
	{
		super(expand, 0, 150, 100);
		// field_78809_i is set on LeftArm and LeftLeg but not on RightArm or RightLeg, though each
		// pair shares a texture offset: (40, 16) for the arms and (0, 16) for the legs. It is also
		// set on a scattered group of masks, belts and cloths.
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// LeftArm's box starts at -1.0 where RightArm's starts at -3.0, so the two 4-wide spans
		// mirror each other about 0 (-1 to 3 against -3 to 1). Parts on each arm follow the same
		// reflection: ArmMetal3 spans -3.15 to -2.15 and ArmMetal3_1 spans 2.15 to 3.15.
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Eye1 = new ModelRenderer(this, 130, 50);
		this.Eye1.field_78809_i = true;
		this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		// The -4.05 puts this box 0.05 outside Head's front at -4.0, so the two faces do not share
		// a plane. Eye2 uses the mirrored span, -3 to -1 against 1 to 3.
		this.Eye1.func_78790_a(1.0F, -4.0F, -4.05F, 2, 1, 1, 0.0F);
		this.Cont2 = new ModelRenderer(this, 30, 65);
		this.Cont2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cont2.func_78790_a(1.5F, -0.6F, -2.47F, 4, 1, 1, 0.0F);
		// The angles given to setRotation are multiples of π/180: 0.43633232 is 25·π/180,
		// 0.34906584 is 20·π/180, 0.2617994 is 15·π/180 and 0.08726646 is 5·π/180. Left and right
		// copies usually take opposite signs on the last angle, as with RedDip3 (-) and RedDip3_1
		// (+).
		setRotation(this.Cont2, 0.0F, 0.0F, 0.43633232F);
		this.ArmMetal1_1 = new ModelRenderer(this, 130, 77);
		this.ArmMetal1_1.field_78809_i = true;
		this.ArmMetal1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmMetal1_1.func_78790_a(-1.0F, 5.5F, -2.15F, 4, 3, 1, 0.0F);
		this.RedDip7 = new ModelRenderer(this, 27, 50);
		this.RedDip7.func_78793_a(0.0F, 0.0F, 0.0F);
		// RedDip1 and RedDip7 are the same 1×6×1 strip at depth -2.3 and 1.3 on RightLeg. With
		// depth 1 they cover -2.3 to -1.3 and 1.3 to 2.3, each standing 0.3 beyond the leg's -2 to
		// 2 box.
		this.RedDip7.func_78790_a(-1.0F, 1.0F, 1.3F, 1, 6, 1, 0.0F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.FrontMask9 = new ModelRenderer(this, 100, 87);
		this.FrontMask9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontMask9.func_78790_a(3.5F, -7.05F, -4.15F, 1, 1, 1, 0.0F);
		this.Mask1 = new ModelRenderer(this, 100, 35);
		this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask1.func_78790_a(-2.16F, -3.02F, -3.75F, 1, 3, 1, 0.0F);
		// Mask1 and Mask9 are a mirrored pair: -2.16 to -1.16 and 1.16 to 2.16 on the first axis,
		// with second angles of -30 and +30 degrees (±0.5235988).
		setRotation(this.Mask1, 0.0F, -0.5235988F, 0.0F);
		this.ArmMetal4 = new ModelRenderer(this, 130, 77);
		this.ArmMetal4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmMetal4.func_78790_a(0.15F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
		this.RedDip3 = new ModelRenderer(this, 27, 50);
		this.RedDip3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip3.func_78790_a(-5.02F, 5.35F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(this.RedDip3, 0.0F, 0.0F, -0.43633232F);
		this.BlackPart1_1 = new ModelRenderer(this, 0, 93);
		this.BlackPart1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Each leg carries the same six BlackPart boxes. They form two columns that step down 1.1
		// (8.0, 9.1, 10.2) and outward 0.3 per step (0.25, 0.55, 0.85 and -1.25, -1.55, -1.85),
		// tilted ±15 degrees. This part repeats BlackPart4's values on the other leg, so the
		// numbering does not line up between legs.
		this.BlackPart1_1.func_78790_a(-1.25F, 8.0F, -2.9F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart1_1, 0.17453292F, 0.0F, -0.2617994F);
		this.Mask11 = new ModelRenderer(this, 120, 58);
		this.Mask11.field_78809_i = true;
		this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask11.func_78790_a(-2.55F, -4.75F, -4.75F, 1, 1, 1, 0.0F);
		setRotation(this.Mask11, -0.17453292F, -0.030892327F, -0.2617994F);
		this.Belt19 = new ModelRenderer(this, 38, 89);
		this.Belt19.field_78809_i = true;
		this.Belt19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt19.func_78790_a(-7.42F, 9.2F, -1.55F, 3, 1, 1, 0.0F);
		setRotation(this.Belt19, -0.08726646F, 0.0F, -0.34906584F);
		this.Cape = new ModelRenderer(this, 53, 52);
		this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cape.func_78790_a(-7.0F, 0.2F, 2.2F, 14, 23, 1, 0.0F);
		setRotation(this.Cape, 0.19198622F, -0.0F, 0.0F);
		this.BeltBack2 = new ModelRenderer(this, 0, 73);
		this.BeltBack2.func_78793_a(0.0F, 0.0F, 0.0F);
		// BeltBack1–3 share the value 1.2 with depth 1, reaching 2.2, just past Body's back at
		// 2.0. BeltBack3 is 8 wide from -4.0, matching Body; the other two are 9 wide from -4.5.
		this.BeltBack2.func_78790_a(-4.5F, 11.0F, 1.2F, 9, 1, 1, 0.0F);
		this.MetalPart1 = new ModelRenderer(this, 130, 66);
		this.MetalPart1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MetalPart1.func_78790_a(1.6F, -2.4F, -2.5F, 2, 1, 5, 0.0F);
		this.MetalPart5 = new ModelRenderer(this, 130, 64);
		this.MetalPart5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MetalPart5.func_78790_a(2.6F, 1.1F, -2.5F, 1, 1, 5, 0.0F);
		this.Belt7 = new ModelRenderer(this, 20, 90);
		this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt7.func_78790_a(-4.23F, 8.15F, -2.88F, 1, 2, 1, 0.0F);
		setRotation(this.Belt7, 0.0F, 0.0F, -0.34906584F);
		this.ArmMetal2_1 = new ModelRenderer(this, 130, 77);
		this.ArmMetal2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmMetal2_1.func_78790_a(-1.0F, 5.5F, 1.15F, 4, 3, 1, 0.0F);
		this.Belt9 = new ModelRenderer(this, 20, 89);
		this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt9.func_78790_a(4.25F, 6.84F, -2.86F, 1, 1, 1, 0.0F);
		setRotation(this.Belt9, 0.0F, 0.0F, 0.61086524F);
		this.Belt11 = new ModelRenderer(this, 0, 89);
		this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt11.func_78790_a(-3.22F, 9.1F, -2.3F, 3, 1, 1, 0.0F);
		setRotation(this.Belt11, 0.0F, 0.0F, 0.08726646F);
		this.Cloths4 = new ModelRenderer(this, 0, 50);
		this.Cloths4.field_78809_i = true;
		this.Cloths4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloths4.func_78790_a(0.8F, -0.2F, -2.25F, 2, 5, 1, 0.0F);
		this.ArmCont3 = new ModelRenderer(this, 99, 91);
		this.ArmCont3.func_78793_a(0.0F, 0.0F, 0.0F);
		// ArmCont3 and ArmCont5 flank RightArm's -3 to 1 span at -3.25 and 0.15 over the top three
		// units. ArmCont4 caps it at -2.25, and ArmCont1 and ArmCont2 sit front and back at -2.25
		// and 1.25.
		this.ArmCont3.func_78790_a(-3.25F, -2.0F, -2.0F, 1, 3, 4, 0.0F);
		this.RedDip8_1 = new ModelRenderer(this, 27, 50);
		this.RedDip8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip8_1.func_78790_a(3.02F, 5.35F, 1.2F, 2, 1, 1, 0.0F);
		setRotation(this.RedDip8_1, 0.0F, 0.0F, 0.43633232F);
		this.FrontMask4 = new ModelRenderer(this, 15, 38);
		this.FrontMask4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontMask4.func_78790_a(-2.5F, -7.6F, -4.2F, 5, 1, 1, 0.0F);
		this.ArmCont2_1 = new ModelRenderer(this, 130, 87);
		this.ArmCont2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// On LeftArm the ArmCont*_1 sides are 7 tall (-2 to 5) rather than 3. They stop 0.5 short
		// of the ArmMetal*_1 plates, which start at 5.5.
		this.ArmCont2_1.func_78790_a(2.4F, -2.0F, -2.0F, 1, 7, 4, 0.0F);
		this.Cloths3 = new ModelRenderer(this, 0, 50);
		this.Cloths3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloths3.func_78790_a(-2.8F, -0.2F, -2.25F, 2, 5, 1, 0.0F);
		this.Mask6 = new ModelRenderer(this, 100, 35);
		this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask6.func_78790_a(-1.0F, -1.72F, -3.9F, 2, 1, 1, 0.0F);
		setRotation(this.Mask6, 0.2617994F, 0.0F, 0.0F);
		this.Muscle1 = new ModelRenderer(this, 44, 23);
		this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1.func_78790_a(-2.5F, 1.25F, -2.2F, 3, 4, 1, 0.0F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// Head spans -4 to 4, -8 to 0 and -4 to 4. The Cloak parts enclose it: Cloak4 on top at
		// -8.2, Cloak1 and Cloak3 on the sides from 3.55 and -4.55, and Cloak2 behind from 3.3.
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.BlackPart5 = new ModelRenderer(this, 0, 93);
		this.BlackPart5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart5.func_78790_a(-1.55F, 9.1F, -3.1F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart5, 0.17453292F, 0.0F, -0.2617994F);
		this.Belt16 = new ModelRenderer(this, 0, 73);
		this.Belt16.field_78809_i = true;
		this.Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
		// Belt16 and Belt17 differ only in the second value (10.65 and 10.95), so their 1-unit
		// heights overlap by 0.7. Belt20 and Belt21 repeat them from -4.25 on the other side.
		this.Belt16.func_78790_a(3.25F, 10.65F, -2.3F, 1, 1, 4, 0.0F);
		this.FrontMask2 = new ModelRenderer(this, 15, 38);
		this.FrontMask2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontMask2.func_78790_a(-3.5F, -7.05F, -4.2F, 1, 1, 1, 0.0F);
		this.Belt13 = new ModelRenderer(this, 0, 73);
		this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt13.func_78790_a(-3.45F, 9.1F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(this.Belt13, 0.0F, 0.0F, 0.08726646F);
		this.Mask7 = new ModelRenderer(this, 100, 35);
		this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask7.func_78790_a(0.06F, -4.16F, -3.2F, 3, 1, 1, 0.0F);
		setRotation(this.Mask7, 0.2617994F, 0.0F, 0.17453292F);
		this.Belt18 = new ModelRenderer(this, 38, 89);
		this.Belt18.field_78809_i = true;
		this.Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt18.func_78790_a(-7.42F, 8.4F, -3.18F, 3, 1, 1, 0.0F);
		setRotation(this.Belt18, 0.08726646F, 0.0F, -0.34906584F);
		this.BlackPart3_1 = new ModelRenderer(this, 0, 93);
		this.BlackPart3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart3_1.func_78790_a(-1.85F, 10.2F, -3.2F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart3_1, 0.17453292F, 0.0F, -0.2617994F);
		this.Cloak4 = new ModelRenderer(this, 43, 40);
		this.Cloak4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak4.func_78790_a(-4.5F, -8.2F, -4.02F, 9, 1, 8, 0.0F);
		this.BlackPart6 = new ModelRenderer(this, 0, 93);
		this.BlackPart6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart6.func_78790_a(-1.85F, 10.2F, -3.2F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart6, 0.17453292F, 0.0F, -0.2617994F);
		this.Mask5 = new ModelRenderer(this, 100, 35);
		this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask5.func_78790_a(1.8F, -2.68F, -3.62F, 1, 1, 1, 0.0F);
		setRotation(this.Mask5, 0.0F, 0.2617994F, -0.7853982F);
		this.Belt20 = new ModelRenderer(this, 0, 73);
		this.Belt20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt20.func_78790_a(-4.25F, 10.65F, -2.3F, 1, 1, 4, 0.0F);
		this.Cloths5 = new ModelRenderer(this, 0, 50);
		this.Cloths5.field_78809_i = true;
		this.Cloths5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloths5.func_78790_a(-1.0F, 10.3F, -2.25F, 2, 2, 1, 0.0F);
		this.Cloak5 = new ModelRenderer(this, 94, 75);
		this.Cloak5.func_78793_a(0.0F, 0.0F, 0.0F);
		// Cloak5 lies at the bottom of Head's -8 to 0 range (-0.8 to 0.2), covering depths 0 to 4,
		// the back half of the head.
		this.Cloak5.func_78790_a(-4.5F, -0.8F, 0.0F, 9, 1, 4, 0.0F);
		this.Belt1 = new ModelRenderer(this, 0, 80);
		this.Belt1.field_78809_i = true;
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(0.35F, 8.8F, -2.6F, 2, 2, 1, 0.0F);
		setRotation(this.Belt1, 0.0F, 0.0F, 0.08726646F);
		this.Belt17 = new ModelRenderer(this, 0, 73);
		this.Belt17.field_78809_i = true;
		this.Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt17.func_78790_a(3.25F, 10.95F, -2.3F, 1, 1, 4, 0.0F);
		this.Muscle3 = new ModelRenderer(this, 44, 23);
		this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3.func_78790_a(-3.2F, 1.25F, -1.5F, 1, 4, 3, 0.0F);
		this.FrontMask6 = new ModelRenderer(this, 15, 40);
		this.FrontMask6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontMask6.func_78790_a(2.5F, -7.05F, -4.2F, 1, 1, 1, 0.0F);
		this.Belt15 = new ModelRenderer(this, 38, 89);
		this.Belt15.field_78809_i = true;
		this.Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
		// Belt14/Belt15 and Belt18/Belt19 mirror each other: 3 wide from 4.42 and from -7.42,
		// giving 4.42 to 7.42 and -7.42 to -4.42, with last angles of ±20 degrees. Within each
		// side the two differ in depth and in the sign of the 5 degree first angle.
		this.Belt15.func_78790_a(4.42F, 9.2F, -1.55F, 3, 1, 1, 0.0F);
		setRotation(this.Belt15, -0.08726646F, 0.0F, 0.34906584F);
		this.MetalPart4 = new ModelRenderer(this, 130, 64);
		this.MetalPart4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MetalPart4.func_78790_a(0.2F, -1.0F, -2.6F, 2, 2, 1, 0.0F);
		this.BlackPart2_1 = new ModelRenderer(this, 0, 93);
		this.BlackPart2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart2_1.func_78790_a(-1.55F, 9.1F, -3.1F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart2_1, 0.17453292F, 0.0F, -0.2617994F);
		this.FrontMask3 = new ModelRenderer(this, 15, 38);
		this.FrontMask3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontMask3.func_78790_a(3.4F, -6.55F, -4.2F, 1, 4, 1, 0.0F);
		this.ArmCont3_1 = new ModelRenderer(this, 130, 89);
		this.ArmCont3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmCont3_1.func_78790_a(-1.0F, -2.0F, 1.4F, 4, 7, 1, 0.0F);
		this.Belt4 = new ModelRenderer(this, 20, 90);
		this.Belt4.field_78809_i = true;
		this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt4.func_78790_a(3.23F, 8.15F, -2.88F, 1, 2, 1, 0.0F);
		setRotation(this.Belt4, 0.0F, 0.0F, 0.34906584F);
		this.BlackPart1 = new ModelRenderer(this, 0, 93);
		this.BlackPart1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart1.func_78790_a(0.25F, 8.0F, -2.9F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart1, 0.17453292F, 0.0F, 0.2617994F);
		this.Cont1 = new ModelRenderer(this, 30, 65);
		this.Cont1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cont1.func_78790_a(-0.2F, 0.0F, -2.45F, 6, 1, 1, 0.0F);
		this.ArmCont4 = new ModelRenderer(this, 99, 93);
		this.ArmCont4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmCont4.func_78790_a(-3.0F, -2.25F, -2.0F, 4, 1, 4, 0.0F);
		this.RedDip6 = new ModelRenderer(this, 27, 50);
		this.RedDip6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip6.func_78790_a(-1.6F, 0.92F, 1.2F, 2, 1, 1, 0.0F);
		setRotation(this.RedDip6, 0.0F, 0.0F, 0.43633232F);
		this.RedDip3_1 = new ModelRenderer(this, 27, 50);
		this.RedDip3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip3_1.func_78790_a(3.02F, 5.35F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(this.RedDip3_1, 0.0F, 0.0F, 0.43633232F);
		this.RedDip4_1 = new ModelRenderer(this, 27, 50);
		this.RedDip4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip4_1.func_78790_a(-0.4F, 0.92F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(this.RedDip4_1, 0.0F, 0.0F, -0.43633232F);
		this.BlackPart4 = new ModelRenderer(this, 0, 93);
		this.BlackPart4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart4.func_78790_a(-1.25F, 8.0F, -2.9F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart4, 0.17453292F, 0.0F, -0.2617994F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		// Body spans -4 to 4, 0 to 12 and -2 to 2. The belt parts sit mostly from 8 to 12 on the
		// second axis, and the Cloths strips lie on its front, from -2.25 to -2.3.
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Muscle2 = new ModelRenderer(this, 44, 23);
		this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2.func_78790_a(-2.5F, 1.25F, 1.2F, 3, 4, 1, 0.0F);
		this.RedDip1 = new ModelRenderer(this, 27, 50);
		this.RedDip1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip1.func_78790_a(-1.0F, 1.0F, -2.3F, 1, 6, 1, 0.0F);
		this.MetalPart2 = new ModelRenderer(this, 130, 64);
		this.MetalPart2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MetalPart2.func_78790_a(0.0F, -2.4F, -2.5F, 1, 1, 5, 0.0F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Mask3 = new ModelRenderer(this, 120, 58);
		this.Mask3.field_78809_i = true;
		this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask3.func_78790_a(1.5F, -3.5F, -4.55F, 3, 1, 1, 0.0F);
		setRotation(this.Mask3, -0.17453292F, 0.030892327F, -0.2617994F);
		this.Mask9 = new ModelRenderer(this, 100, 35);
		this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask9.func_78790_a(1.16F, -3.02F, -3.75F, 1, 3, 1, 0.0F);
		setRotation(this.Mask9, 0.0F, 0.5235988F, 0.0F);
		this.RedDip5 = new ModelRenderer(this, 27, 50);
		this.RedDip5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip5.func_78790_a(-1.8F, 0.92F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(this.RedDip5, 0.0F, 0.0F, 0.43633232F);
		this.BlackPart3 = new ModelRenderer(this, 0, 93);
		this.BlackPart3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart3.func_78790_a(0.85F, 10.2F, -3.2F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart3, 0.17453292F, 0.0F, 0.2617994F);
		this.ArmCont5 = new ModelRenderer(this, 99, 91);
		this.ArmCont5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmCont5.func_78790_a(0.15F, -2.0F, -2.0F, 1, 3, 4, 0.0F);
		this.Cloths1 = new ModelRenderer(this, 0, 50);
		this.Cloths1.field_78809_i = true;
		this.Cloths1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloths1.func_78790_a(2.3F, -1.2F, -2.3F, 2, 10, 1, 0.0F);
		setRotation(this.Cloths1, 0.0F, 0.0F, 0.34906584F);
		this.Cloths2 = new ModelRenderer(this, 0, 50);
		this.Cloths2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloths2.func_78790_a(-4.3F, -1.2F, -2.3F, 2, 10, 1, 0.0F);
		setRotation(this.Cloths2, 0.0F, 0.0F, -0.34906584F);
		this.ArmCont5_1 = new ModelRenderer(this, 130, 87);
		this.ArmCont5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmCont5_1.func_78790_a(-1.2F, -2.0F, -2.0F, 1, 7, 4, 0.0F);
		this.Belt2 = new ModelRenderer(this, 0, 80);
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(-2.35F, 8.8F, -2.58F, 2, 2, 1, 0.0F);
		setRotation(this.Belt2, 0.0F, 0.0F, -0.08726646F);
		this.Mask10 = new ModelRenderer(this, 120, 58);
		this.Mask10.field_78809_i = true;
		this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask10.func_78790_a(1.45F, -4.75F, -4.75F, 1, 1, 1, 0.0F);
		setRotation(this.Mask10, -0.17453292F, 0.030892327F, 0.2617994F);
		this.Mask8 = new ModelRenderer(this, 100, 35);
		this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask8.func_78790_a(-3.06F, -4.16F, -3.2F, 3, 1, 1, 0.0F);
		setRotation(this.Mask8, 0.2617994F, 0.0F, -0.17453292F);
		this.ArmMetal3_1 = new ModelRenderer(this, 130, 77);
		this.ArmMetal3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmMetal3_1.func_78790_a(2.15F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
		this.Cloak1 = new ModelRenderer(this, 94, 50);
		this.Cloak1.field_78809_i = true;
		this.Cloak1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak1.func_78790_a(3.55F, -8.04F, -3.9F, 1, 8, 8, 0.0F);
		this.RedDip2_1 = new ModelRenderer(this, 27, 50);
		this.RedDip2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip2_1.func_78790_a(4.13F, 5.32F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(this.RedDip2_1, 0.0F, 0.0F, 0.43633232F);
		this.BlackPart6_1 = new ModelRenderer(this, 0, 93);
		this.BlackPart6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart6_1.func_78790_a(0.85F, 10.2F, -3.2F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart6_1, 0.17453292F, 0.0F, 0.2617994F);
		this.Belt5 = new ModelRenderer(this, 20, 89);
		this.Belt5.field_78809_i = true;
		this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt5.func_78790_a(-5.25F, 7.14F, -2.86F, 1, 1, 1, 0.0F);
		setRotation(this.Belt5, 0.0F, 0.0F, -0.61086524F);
		this.Cloak3 = new ModelRenderer(this, 94, 50);
		this.Cloak3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak3.func_78790_a(-4.55F, -8.04F, -3.9F, 1, 8, 8, 0.0F);
		this.Mask2 = new ModelRenderer(this, 100, 35);
		this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask2.func_78790_a(-2.8F, -2.68F, -3.62F, 1, 1, 1, 0.0F);
		setRotation(this.Mask2, 0.0F, -0.2617994F, 0.7853982F);
		this.FrontMask1 = new ModelRenderer(this, 15, 38);
		this.FrontMask1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontMask1.func_78790_a(-4.4F, -6.55F, -4.2F, 1, 4, 1, 0.0F);
		this.MetalPart6 = new ModelRenderer(this, 130, 64);
		this.MetalPart6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MetalPart6.func_78790_a(0.2F, -1.0F, 1.5F, 2, 2, 1, 0.0F);
		this.RedDip5_1 = new ModelRenderer(this, 27, 50);
		this.RedDip5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip5_1.func_78790_a(0.8F, 0.92F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(this.RedDip5_1, 0.0F, 0.0F, -0.43633232F);
		this.RedDip1_1 = new ModelRenderer(this, 27, 50);
		this.RedDip1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip1_1.func_78790_a(0.0F, 1.0F, -2.3F, 1, 6, 1, 0.0F);
		this.BeltBack1 = new ModelRenderer(this, 0, 73);
		this.BeltBack1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BeltBack1.func_78790_a(-4.5F, 10.5F, 1.2F, 9, 1, 1, 0.0F);
		this.RedDip2 = new ModelRenderer(this, 27, 50);
		this.RedDip2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip2.func_78790_a(-5.13F, 5.32F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(this.RedDip2, 0.0F, 0.0F, -0.43633232F);
		this.MetalPart3 = new ModelRenderer(this, 130, 66);
		this.MetalPart3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MetalPart3.func_78790_a(2.6F, -1.4F, -2.5F, 1, 2, 5, 0.0F);
		this.FrontMask7 = new ModelRenderer(this, 100, 87);
		this.FrontMask7.func_78793_a(0.0F, 0.0F, 0.0F);
		// FrontMask7 runs the full -4.5 to 4.5 width, 0.15 in front of Head's -4 face. FrontMask8
		// and FrontMask9, at -4.5 and 3.5, are 1×1×1 end pieces placed one unit lower.
		this.FrontMask7.func_78790_a(-4.5F, -8.05F, -4.15F, 9, 1, 1, 0.0F);
		this.Belt10 = new ModelRenderer(this, 0, 89);
		this.Belt10.field_78809_i = true;
		this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt10.func_78790_a(0.22F, 9.1F, -2.3F, 3, 1, 1, 0.0F);
		setRotation(this.Belt10, 0.0F, 0.0F, -0.08726646F);
		this.RedDip6_1 = new ModelRenderer(this, 27, 50);
		this.RedDip6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip6_1.func_78790_a(-0.4F, 0.92F, 1.2F, 2, 1, 1, 0.0F);
		setRotation(this.RedDip6_1, 0.0F, 0.0F, -0.43633232F);
		this.RedDip4 = new ModelRenderer(this, 27, 50);
		this.RedDip4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip4.func_78790_a(-1.6F, 0.92F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(this.RedDip4, 0.0F, 0.0F, 0.43633232F);
		this.ArmCont1 = new ModelRenderer(this, 99, 93);
		this.ArmCont1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmCont1.func_78790_a(-3.0F, -2.0F, -2.25F, 4, 3, 1, 0.0F);
		this.BlackPart4_1 = new ModelRenderer(this, 0, 93);
		this.BlackPart4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart4_1.func_78790_a(0.25F, 8.0F, -2.9F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart4_1, 0.17453292F, 0.0F, 0.2617994F);
		this.BlackPart2 = new ModelRenderer(this, 0, 93);
		this.BlackPart2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart2.func_78790_a(0.55F, 9.1F, -3.1F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart2, 0.17453292F, 0.0F, 0.2617994F);
		this.Belt21 = new ModelRenderer(this, 0, 73);
		this.Belt21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt21.func_78790_a(-4.25F, 10.95F, -2.3F, 1, 1, 4, 0.0F);
		this.FrontMask8 = new ModelRenderer(this, 100, 87);
		this.FrontMask8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontMask8.func_78790_a(-4.5F, -7.05F, -4.15F, 1, 1, 1, 0.0F);
		this.ArmCont4_1 = new ModelRenderer(this, 130, 89);
		this.ArmCont4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmCont4_1.func_78790_a(-1.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
		this.Belt6 = new ModelRenderer(this, 20, 89);
		this.Belt6.field_78809_i = true;
		this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt6.func_78790_a(-5.25F, 6.84F, -2.86F, 1, 1, 1, 0.0F);
		setRotation(this.Belt6, 0.0F, 0.0F, -0.61086524F);
		this.Mask4 = new ModelRenderer(this, 120, 58);
		this.Mask4.field_78809_i = true;
		this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask4.func_78790_a(-4.5F, -3.5F, -4.55F, 3, 1, 1, 0.0F);
		setRotation(this.Mask4, -0.17453292F, -0.030892327F, 0.2617994F);
		this.BlackPart5_1 = new ModelRenderer(this, 0, 93);
		this.BlackPart5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BlackPart5_1.func_78790_a(0.55F, 9.1F, -3.1F, 1, 1, 3, 0.0F);
		setRotation(this.BlackPart5_1, 0.17453292F, 0.0F, 0.2617994F);
		this.ArmMetal1 = new ModelRenderer(this, 130, 77);
		this.ArmMetal1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmMetal1.func_78790_a(-3.0F, 5.5F, -2.15F, 4, 3, 1, 0.0F);
		this.ArmCont1_1 = new ModelRenderer(this, 130, 89);
		this.ArmCont1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmCont1_1.func_78790_a(-1.0F, -2.0F, -2.4F, 4, 7, 1, 0.0F);
		this.Eye2 = new ModelRenderer(this, 130, 50);
		this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye2.func_78790_a(-3.0F, -4.0F, -4.05F, 2, 1, 1, 0.0F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.RedDip8 = new ModelRenderer(this, 27, 50);
		this.RedDip8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip8.func_78790_a(-5.02F, 5.35F, 1.2F, 2, 1, 1, 0.0F);
		setRotation(this.RedDip8, 0.0F, 0.0F, -0.43633232F);
		this.Cloak2 = new ModelRenderer(this, 71, 80);
		this.Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak2.func_78790_a(-4.5F, -8.0F, 3.3F, 9, 8, 1, 0.0F);
		this.Belt8 = new ModelRenderer(this, 20, 89);
		this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt8.func_78790_a(4.25F, 7.14F, -2.86F, 1, 1, 1, 0.0F);
		setRotation(this.Belt8, 0.0F, 0.0F, 0.61086524F);
		this.ArmMetal3 = new ModelRenderer(this, 130, 77);
		this.ArmMetal3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmMetal3.func_78790_a(-3.15F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
		this.Belt12 = new ModelRenderer(this, 0, 73);
		this.Belt12.field_78809_i = true;
		this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt12.func_78790_a(2.45F, 9.1F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(this.Belt12, 0.0F, 0.0F, -0.08726646F);
		this.Cont3 = new ModelRenderer(this, 30, 65);
		this.Cont3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cont3.func_78790_a(3.5F, -1.5F, -2.47F, 2, 1, 1, 0.0F);
		setRotation(this.Cont3, 0.0F, 0.0F, 0.43633232F);
		this.BeltBack3 = new ModelRenderer(this, 0, 73);
		this.BeltBack3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BeltBack3.func_78790_a(-4.0F, 8.76F, 1.2F, 8, 1, 1, 0.0F);
		this.ArmCont2 = new ModelRenderer(this, 99, 93);
		this.ArmCont2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmCont2.func_78790_a(-3.0F, -2.0F, 1.25F, 4, 3, 1, 0.0F);
		this.RedDip7_1 = new ModelRenderer(this, 27, 50);
		this.RedDip7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RedDip7_1.func_78790_a(0.0F, 1.0F, 1.3F, 1, 6, 1, 0.0F);
		this.ArmMetal4_1 = new ModelRenderer(this, 130, 77);
		this.ArmMetal4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmMetal4_1.func_78790_a(-1.15F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
		this.Belt14 = new ModelRenderer(this, 38, 89);
		this.Belt14.field_78809_i = true;
		this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt14.func_78790_a(4.42F, 8.4F, -3.18F, 3, 1, 1, 0.0F);
		setRotation(this.Belt14, 0.08726646F, 0.0F, 0.34906584F);
		this.Belt3 = new ModelRenderer(this, 20, 80);
		this.Belt3.field_78809_i = true;
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		// Belt3 is the centred piece, -0.5 to 0.5 and 3 tall from 8.05. Its front at -2.9 stands
		// 0.9 beyond Body's face at -2.
		this.Belt3.func_78790_a(-0.5F, 8.05F, -2.9F, 1, 3, 1, 0.0F);
		this.ArmMetal2 = new ModelRenderer(this, 130, 77);
		this.ArmMetal2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmMetal2.func_78790_a(-3.0F, 5.5F, 1.15F, 4, 3, 1, 0.0F);
		// From here each line passes one already-built part to func_78792_a of one of the six
		// parents. No part is passed twice.
		this.Head.func_78792_a(this.Eye1);
		this.Body.func_78792_a(this.Cont2);
		this.LeftArm.func_78792_a(this.ArmMetal1_1);
		this.RightLeg.func_78792_a(this.RedDip7);
		this.Head.func_78792_a(this.FrontMask9);
		this.Head.func_78792_a(this.Mask1);
		this.RightArm.func_78792_a(this.ArmMetal4);
		this.RightLeg.func_78792_a(this.RedDip3);
		this.LeftLeg.func_78792_a(this.BlackPart1_1);
		this.Head.func_78792_a(this.Mask11);
		this.Body.func_78792_a(this.Belt19);
		this.Body.func_78792_a(this.BeltBack2);
		this.LeftArm.func_78792_a(this.MetalPart1);
		this.LeftArm.func_78792_a(this.MetalPart5);
		this.Body.func_78792_a(this.Belt7);
		this.LeftArm.func_78792_a(this.ArmMetal2_1);
		this.Body.func_78792_a(this.Belt9);
		this.Body.func_78792_a(this.Belt11);
		this.Body.func_78792_a(this.Cloths4);
		this.RightArm.func_78792_a(this.ArmCont3);
		this.LeftLeg.func_78792_a(this.RedDip8_1);
		this.Head.func_78792_a(this.FrontMask4);
		this.LeftArm.func_78792_a(this.ArmCont2_1);
		this.Body.func_78792_a(this.Cloths3);
		this.Head.func_78792_a(this.Mask6);
		this.RightArm.func_78792_a(this.Muscle1);
		this.RightLeg.func_78792_a(this.BlackPart5);
		this.Body.func_78792_a(this.Belt16);
		this.Head.func_78792_a(this.FrontMask2);
		this.Body.func_78792_a(this.Belt13);
		this.Head.func_78792_a(this.Mask7);
		this.Body.func_78792_a(this.Belt18);
		this.LeftLeg.func_78792_a(this.BlackPart3_1);
		this.Head.func_78792_a(this.Cloak4);
		this.RightLeg.func_78792_a(this.BlackPart6);
		this.Head.func_78792_a(this.Mask5);
		this.Body.func_78792_a(this.Belt20);
		this.Body.func_78792_a(this.Cloths5);
		this.Head.func_78792_a(this.Cloak5);
		this.Body.func_78792_a(this.Belt1);
		this.Body.func_78792_a(this.Belt17);
		this.RightArm.func_78792_a(this.Muscle3);
		this.Head.func_78792_a(this.FrontMask6);
		this.Body.func_78792_a(this.Belt15);
		this.LeftArm.func_78792_a(this.MetalPart4);
		this.LeftLeg.func_78792_a(this.BlackPart2_1);
		this.Head.func_78792_a(this.FrontMask3);
		this.LeftArm.func_78792_a(this.ArmCont3_1);
		this.Body.func_78792_a(this.Belt4);
		this.RightLeg.func_78792_a(this.BlackPart1);
		this.Body.func_78792_a(this.Cont1);
		this.RightArm.func_78792_a(this.ArmCont4);
		this.RightLeg.func_78792_a(this.RedDip6);
		this.LeftLeg.func_78792_a(this.RedDip3_1);
		this.LeftLeg.func_78792_a(this.RedDip4_1);
		this.RightLeg.func_78792_a(this.BlackPart4);
		this.RightArm.func_78792_a(this.Muscle2);
		this.RightLeg.func_78792_a(this.RedDip1);
		this.LeftArm.func_78792_a(this.MetalPart2);
		this.Head.func_78792_a(this.Mask3);
		this.Head.func_78792_a(this.Mask9);
		this.RightLeg.func_78792_a(this.RedDip5);
		this.RightLeg.func_78792_a(this.BlackPart3);
		this.RightArm.func_78792_a(this.ArmCont5);
		this.Body.func_78792_a(this.Cloths1);
		this.Body.func_78792_a(this.Cloths2);
		this.LeftArm.func_78792_a(this.ArmCont5_1);
		this.Body.func_78792_a(this.Belt2);
		this.Head.func_78792_a(this.Mask10);
		this.Head.func_78792_a(this.Mask8);
		this.LeftArm.func_78792_a(this.ArmMetal3_1);
		this.Head.func_78792_a(this.Cloak1);
		this.LeftLeg.func_78792_a(this.RedDip2_1);
		this.LeftLeg.func_78792_a(this.BlackPart6_1);
		this.Body.func_78792_a(this.Belt5);
		this.Head.func_78792_a(this.Cloak3);
		this.Head.func_78792_a(this.Mask2);
		this.Head.func_78792_a(this.FrontMask1);
		this.LeftArm.func_78792_a(this.MetalPart6);
		this.LeftLeg.func_78792_a(this.RedDip5_1);
		this.LeftLeg.func_78792_a(this.RedDip1_1);
		this.Body.func_78792_a(this.BeltBack1);
		this.RightLeg.func_78792_a(this.RedDip2);
		this.LeftArm.func_78792_a(this.MetalPart3);
		this.Head.func_78792_a(this.FrontMask7);
		this.Body.func_78792_a(this.Belt10);
		this.LeftLeg.func_78792_a(this.RedDip6_1);
		this.RightLeg.func_78792_a(this.RedDip4);
		this.RightArm.func_78792_a(this.ArmCont1);
		this.LeftLeg.func_78792_a(this.BlackPart4_1);
		this.RightLeg.func_78792_a(this.BlackPart2);
		this.Body.func_78792_a(this.Belt21);
		this.Head.func_78792_a(this.FrontMask8);
		this.LeftArm.func_78792_a(this.ArmCont4_1);
		this.Body.func_78792_a(this.Belt6);
		this.Head.func_78792_a(this.Mask4);
		this.LeftLeg.func_78792_a(this.BlackPart5_1);
		this.RightArm.func_78792_a(this.ArmMetal1);
		this.LeftArm.func_78792_a(this.ArmCont1_1);
		this.Head.func_78792_a(this.Eye2);
		this.RightLeg.func_78792_a(this.RedDip8);
		this.Head.func_78792_a(this.Cloak2);
		this.Body.func_78792_a(this.Belt8);
		this.RightArm.func_78792_a(this.ArmMetal3);
		this.Body.func_78792_a(this.Belt12);
		this.Body.func_78792_a(this.Cont3);
		this.Body.func_78792_a(this.BeltBack3);
		this.RightArm.func_78792_a(this.ArmCont2);
		this.LeftLeg.func_78792_a(this.RedDip7_1);
		this.LeftArm.func_78792_a(this.ArmMetal4_1);
		this.Body.func_78792_a(this.Belt14);
		this.Body.func_78792_a(this.Belt3);
		this.RightArm.func_78792_a(this.ArmMetal2);

		// These six lines are the only link between everything built above and the inherited
		// fields. Each parent goes to the field for its limb, and Body goes to field_78115_e, the
		// field renderCape reads.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78123_h.func_78792_a(this.RightLeg);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78115_e.func_78792_a(this.Body);
	}


	/**
	 * Draws in a fixed order: the inherited model, then the cape, then the eyes pass. The eyes
	 * pass goes last because it saves and restores whatever texture is bound when it starts.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		// func_78087_a gets the same values as the render call, with the entity moved to the last
		// argument, after the inherited render has finished.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// 24 is capeLength. At 0.0625 per unit that gives a total length of 1.5, and 24/32 gives
		// 0.75 of the texture's v range for capeSize.
		ModelRedDeathSith.renderCape(this, entity, 24);
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			// Only an EntityPlayer gets the eyes pass, and only when PlayerHelper.isRotated
			// returns false. Stands and other entities may still get the cape, when armorSlot is
			// 1.
			if(!PlayerHelper.isRotated(player))
				this.renderEyes(entity);
		}
	}


	/**
	 * Overwrites the three angle fields instead of adding to them, so a second call on a part
	 * keeps only its own values. It is called only from the constructor.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Reads only armorSlot and field_78115_e from the model it is given. It draws nothing unless
	 * armorSlot is 1 and the entity is an EntityPlayer or EntityStand with a stack in the slot
	 * read. The player path bends the cape with movement; the stand path hangs it flat. Both leave
	 * the chosen cape texture bound.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
	{
		Minecraft mc = Minecraft.func_71410_x();

		// Returning here, before any bind or matrix push, leaves the GL state unchanged for models
		// with any other armorSlot.
		if (model.armorSlot != 1)
		{
			return;
		}
		// renderValue is 1/16. It goes to func_78794_c and also turns integer sizes into lengths;
		// for example, width is 14 × 0.0625 = 0.875.
		float renderValue = 0.0625F;

		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			LegendsHelper.getCharacterFromArmor(player, 2);

			// If func_82169_q(2) returns null, nothing is bound, pushed or drawn. The stack is
			// fetched again inside the block.
			if (player.func_82169_q(2) != null)
			{
				ItemStack stack = player.func_82169_q(2);

				// Cape texture gets more worn the more the armor is damaged
				int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;

				// If func_77958_k returns 400, the thresholds are 400/2 + 400/4 = 300 and 400/2 =
				// 200. Damage 200 keeps cape0, 201 to 300 picks cape1, and 301 or more picks
				// cape2. Both tests are strict and use integer division, so 7 gives thresholds 4
				// and 3.
				if(damageAmount == 1)
					mc.field_71446_o.func_110577_a(ModelRedDeathSith.cape1);
				else
				if(damageAmount == 2)
					mc.field_71446_o.func_110577_a(ModelRedDeathSith.cape2);
				else
					mc.field_71446_o.func_110577_a(ModelRedDeathSith.cape0);

				Tessellator tessellator = Tessellator.field_78398_a;

				GL11.glPushMatrix();
				// Enabling face culling is what lets the two sides below show different texture
				// halves. It is disabled at the end regardless of its state before this call.
				GL11.glEnable(GL11.GL_CULL_FACE);

				// func_78794_c is called on field_78115_e, the inherited field Body was passed to,
				// after the push. Any matrix change it makes is therefore undone by the matching
				// pop at the end.
				model.field_78115_e.func_78794_c(renderValue);

				// With texWidth 14 and capeLength 24: width is 0.875, each strip is 24 × 0.0625 /
				// 200 = 0.0075 long, capeSize is 0.75 and capeWidth is 14/64 = 0.21875. Each strip
				// advances v by 0.75 / 200 = 0.00375.
				int texWidth = 14;

				// Each strip adds one func_78382_b/func_78381_a pair per side. So 200 sections
				// means 400 pairs per cape.
				float sections = 200.0F;

				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;

				// renderTick is read from the static LegendsClientEventHandler field when the cape
				// is drawn, not passed in. Every interpolation below uses the value that field
				// holds at that moment.
				float partialTicks = LegendsClientEventHandler.renderTick;

				// This shift happens before any rotation, so every rotation below pivots about the
				// cape's top edge at the shifted origin.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				// Each of posX, posY and posZ is the difference of two interpolated values, each
				// formed as previous + (current - previous) × partialTicks. With partialTicks 0
				// only the previous values count; with 1 only the current ones do.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

				// yaw is interpolated the same way. The next lines turn it from degrees to radians
				// by multiplying by π/180 and negate the cosine, so at yaw 0, yawSin is 0 and
				// yawCos is -1.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;

				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);

				// capeYaw starts at ten times posY, so posY 0.5 gives 5.
				float capeYaw = (float)posY * 10.0F;

				// Projects the horizontal gap onto the yaw direction and scales by 100. At yaw 0
				// the result is -posZ × 100, so posZ -0.2 gives 20; at yaw 90 it is posX × 100.
				float capePitch = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
				float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

				// Adds the sine of 1.5 times the interpolated field_70141_P/field_70140_Q value,
				// scaled by 32 and by cameraYaw. When cameraYaw is 0, this term vanishes.
				capeYaw += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraYaw;

				// The clamp keeps flapBounds in 0..110. capePitch 30 and capeYaw 5 give 30/3 + 5 =
				// 15 and flapModifier 0.15. Any sum below 0 gives 0, and any sum above 110 gives
				// 110 (flapModifier 1.1).
				float flapBounds = MathHelper.func_76131_a(capePitch / 3.0F + capeYaw, 0.0F, 110.0F);
				float flapModifier = flapBounds / 100.0F;

				float capeSize = capeLength / 32.0F;
				float capeWidth = texWidth / 64.0F;

				// offset is fixed at 0.95 on this path. It scales the base tilt and the per-strip
				// angles, and the offset > 0 check before the strips always passes with it.
				float offset = 0.95F;

				// Only when PlayerHelper.isFlying holds and func_70093_af returns true is the cape
				// moved 0.015 further along z and tilted -28 degrees about x. The flap tilt below
				// is still applied on top.
				if (PlayerHelper.isFlying(player))
				{
					if(player.func_70093_af())
					{
						GL11.glTranslatef(0.0F, 0, 0.015F);
						GL11.glRotatef(-28F, 1.0F, 0.0F, 0.0F);
					}

				}

				// When PlayerHelper.capeMovement is true the starting tilt grows with flapBounds;
				// otherwise it is a fixed 5 degrees, as on the stand path.
				if (PlayerHelper.capeMovement(player))
				{

					// rotation = (6 + flapBounds) × 0.95 + 6. flapBounds 0 gives 11.7, 15 gives
					// 25.95, and 110 gives 116.2, which the else branch caps at 90.
					float rotation = (6.0F + flapBounds) * offset + 6.0F;

					// When field_70701_bs is negative the same expression plus 20 is used with no
					// cap, giving 31.7 to 136.2 degrees.
					if (player.field_70701_bs < 0)
						GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20F, 1.0F, 0.0F, 0.0F);
					else
						GL11.glRotatef(rotation > 90F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
				}
				else
				{
					GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
				}

				// Both passes draw the same 200 strips, but with opposite vertex order and
				// different texture columns. With culling on, each pass shows from one face
				// direction only.
				for (int side = 0; side < 2; side++)
				{
					// The push per side lets the second pass restart from the top edge. Without
					// it, the second side would begin where the first side's 200 strips ended.
					GL11.glPushMatrix();

					if (offset > 0.0F)
					{
						// j is compared with the float 200.0F, so the loop runs 200 times.
						for (int j = 0; j < sections; j++)
						{
							// Each glRotatef here stacks on the previous strip's rotation and
							// translation, so the angles add up down the cape. With capeMovement
							// false, each strip adds cos(2) × 0.95 / 8 ≈ -0.0494 degrees. That is
							// about -9.9 over 200 strips, bending the cape back past the starting
							// 5 degree tilt.
							if (PlayerHelper.capeMovement(player))
							{
								// angle2 = cos(2 × flapModifier) × flapModifier × 0.95 / 1.5.
								// flapModifier 0.15 gives about 0.0908 degrees per strip, roughly
								// 18.2 over 200 strips. Once flapModifier passes about 0.785
								// (flapBounds above about 78.5), the cosine turns negative and
								// angle2 is clamped to 0, leaving only the starting tilt.
								float angle2 = (float)Math.cos(flapModifier * 2F) * flapModifier / 1.0F * offset / 1.5F;
								// With field_70701_bs negative, each strip instead adds cos(2) ×
								// 0.95 / 12 ≈ -0.0329 degrees, about -6.6 over 200 strips,
								// whatever flapModifier is.
								if (player.field_70701_bs < 0)
									GL11.glRotatef((float)Math.cos(2F) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
								else
									GL11.glRotatef(angle2 < 0 ? 0 : angle2, 1.0F, 0.0F, 0.0F);
							}
							else
								GL11.glRotatef((float)Math.cos(2F) * offset / 8.0F, 1.0F, 0.0F, 0.0F);

							// Each strip is issued between its own func_78382_b and func_78381_a
							// calls, so the rotation and translation applied after one strip
							// affect the next.
							tessellator.func_78382_b();

							if (side == 0)
							{
								// Side 0 maps u from 0 at +width/2 to capeWidth at -width/2. v
								// runs from capeSize/sections × j to × (j + 1): strip 0 covers 0
								// to 0.00375 and strip 199 covers 0.74625 to 0.75.
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0F, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
							}
							else
							{
								// Side 1 lists the corners in the opposite turning order and uses
								// u from capeWidth to 2 × capeWidth (0.21875 to 0.4375). The back
								// face therefore takes the next texture column over.
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * j);
							}

							tessellator.func_78381_a();

							// Moving down by one strip length, 0.0075, makes the next strip start
							// where this one ended. After 200 strips the total is 1.5, which is
							// capeLength × 0.0625.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}

					GL11.glPopMatrix();
				}
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
		else if(entity instanceof EntityStand)
		{
			// Stands use the same texture choice, strip sizes and two-sided drawing as players,
			// but none of the movement terms. The tilt is a fixed 5 degrees and no strip is
			// rotated, so the cape is a flat 0.875 by 1.5 sheet.
			EntityStand stand = (EntityStand)entity;

			// The stand path reads slot index 3 through func_71124_b, while the player path reads
			// index 2 through func_82169_q.
			if(stand.func_71124_b(3) != null)
			{
				ItemStack stack = stand.func_71124_b(3);

				// Same thresholds as the player path: above three quarters of func_77958_k picks
				// cape2, above half picks cape1, otherwise cape0.
				int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;

				if(damageAmount == 1)
					mc.field_71446_o.func_110577_a(ModelRedDeathSith.cape1);
				else
				if(damageAmount == 2)
					mc.field_71446_o.func_110577_a(ModelRedDeathSith.cape2);
				else
					mc.field_71446_o.func_110577_a(ModelRedDeathSith.cape0);

				Tessellator tessellator = Tessellator.field_78398_a;

				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);

				// Called after the push as in the player path, so the pop at the end undoes any
				// matrix change it makes.
				model.field_78115_e.func_78794_c(renderValue);

				int texWidth = 14;

				float sections = 200.0F;

				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;

				float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0.0F, -0.01F, 0.14F);


				float capeSize = capeLength / 32.0F;
				float capeWidth = texWidth / 64.0F;

				// Math.min(0.0F, 1F) is 0, so offset is 1 and the offset > 0 check passes.
				float offset = 1F - Math.min(0.0F, 1F);

				// This single tilt is the only rotation on the stand path. No per-strip rotation
				// follows inside the loop.
				GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);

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
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0F, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0F, capeSize / sections * (j + 1));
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
	 * Called only from func_78088_a, after the cape, for players not flagged by
	 * PlayerHelper.isRotated. It draws field_78116_c and field_78114_d again with the eyes texture
	 * bound. Since Head and all its mask, cloak and eye parts hang under field_78116_c, the whole
	 * head is redrawn, not just Eye1 and Eye2.
	 */
	public void renderEyes(Entity entity)
	{
			// The bound texture is saved so the model's texture can be rebound at the end after the
			// eyes texture replaces it.
			int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

			Minecraft mc = Minecraft.func_71410_x();

			mc.field_71446_o.func_110577_a(ModelRedDeathSith.eyes);

			// setLighting is paired with the resetLighting call after both draws, so only these
			// two draws use the 61680 value.
			LegendsRenderHelper.setLighting(61680);

			// With lighting off and the colour forced to opaque white, the eye texture is drawn
			// without shading or tint. Lighting is switched back on at the end whatever its earlier
			// state was.
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			// Drawn at 0.0625, the same factor renderCape uses as renderValue.
			this.field_78116_c.func_78785_a(0.0625F);
			this.field_78114_d.func_78785_a(0.0625F);

			LegendsRenderHelper.resetLighting();

			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
	}
	
}
