/*
 * Builds and draws a layered player model with a cape. The constructor creates many small box
 * parts and passes each to one of six root parts: Head, Body, RightArm, LeftArm, RightLeg and
 * LeftLeg. It then passes those roots to six inherited fields, so the inherited draw call reaches
 * them. At draw time func_78088_a poses the model, calls the superclass draw, then calls
 * renderCape. For a player wearing Vision (per SuitCheckerHelper) who is not solid per
 * PlayerHelper, or who has DISRUPTOR set, those three steps run once inside a blended 0.1-alpha
 * pass, and the method returns early. The static renderCape returns unless model.armorSlot is 1,
 * picks one of three textures from equipment damage, and draws 200 strips, front and back: bent by
 * movement for players, straight at a fixed angle for EntityStand.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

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
 * Parts are public fields, but only the six roots are passed to the inherited fields at the end of
 * the constructor. Any other part is drawn only through the root it was passed to with
 * func_78792_a. A new piece therefore needs both its shaping lines and one such call on the right
 * root.
 */
public class ModelVisionMCU extends ModelPlayer
{
	
	/* FIELDS */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/vision/mcu/vision_cape_0.png");
	/**
	 * cape0, cape1 and cape2 are the three images renderCape picks between by equipment damage:
	 * cape0 for damage at most half the maximum, cape1 above half, and cape2 above half plus a
	 * quarter, using integer division in both thresholds.
	 */
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/vision/mcu/vision_cape_1.png");
	/**
	 * These are static, so every instance and both renderCape branches share the three locations;
	 * the choice among them is made again on every call.
	 */
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/vision/mcu/vision_cape_2.png");

    //fields
    public ModelRenderer Head;
    /**
     * Body is the root for every Cape, CollarThing, Belt and numbered Body piece. renderCape takes
     * a plain ModelPlayer, so it reaches the body through the inherited field the constructor
     * passes Body to, not through this field.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    /**
     * LeftArm and LeftLeg set field_78809_i to true. RightArm and RightLeg are built with the same
     * sizes and texture offsets but without that assignment.
     */
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Head1 to Head40, Head35_1 and Crystal to Crystal5 are all passed to Head, so the _1 suffix
     * on Head35_1 does not mean a different root.
     */
    public ModelRenderer Head1;
    public ModelRenderer Head2;
    public ModelRenderer Head3;
    public ModelRenderer Head4;
    public ModelRenderer Head5;
    public ModelRenderer Crystal;
    public ModelRenderer Head6;
    public ModelRenderer Head7;
    public ModelRenderer Head8;
    public ModelRenderer Head9;
    public ModelRenderer Head10;
    public ModelRenderer Head11;
    public ModelRenderer Head12;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer Head15;
    public ModelRenderer Head16;
    public ModelRenderer Head17;
    public ModelRenderer Crystal2;
    public ModelRenderer Crystal3;
    public ModelRenderer Crystal4;
    public ModelRenderer Crystal5;
    public ModelRenderer Head18;
    public ModelRenderer Head19;
    public ModelRenderer Head20;
    public ModelRenderer Head21;
    public ModelRenderer Head22;
    public ModelRenderer Head23;
    public ModelRenderer Head24;
    public ModelRenderer Head25;
    public ModelRenderer Head26;
    public ModelRenderer Head27;
    public ModelRenderer Head28;
    public ModelRenderer Head29;
    public ModelRenderer Head30;
    public ModelRenderer Head31;
    public ModelRenderer Head32;
    public ModelRenderer Head33;
    public ModelRenderer Head34;
    public ModelRenderer Head35;
    public ModelRenderer Head35_1;
    public ModelRenderer Head36;
    public ModelRenderer Head37;
    public ModelRenderer Head38;
    public ModelRenderer Head39;
    public ModelRenderer Head40;
    public ModelRenderer CollarThing1;
    public ModelRenderer CollarThing2;
    public ModelRenderer CollarThing3;
    public ModelRenderer CollarThing4;
    public ModelRenderer CollarThing5;
    public ModelRenderer CollarThing6;
    public ModelRenderer CollarThing7;
    public ModelRenderer CollarThing8;
    public ModelRenderer CollarThing9;
    public ModelRenderer CollarThing10;
    public ModelRenderer CollarThing11;
    public ModelRenderer CollarThing12;
    public ModelRenderer CollarThing13;
    public ModelRenderer CollarThing14;
    public ModelRenderer CollarThing15;
    public ModelRenderer CollarThing16;
    public ModelRenderer CollarThing17;
    /**
     * Cape2 is the only part built in a field initializer. Java runs it after super(...) returns
     * and before the constructor body, so this is already a constructed ModelPlayer when passed
     * here, and Cape2 exists when the body starts shaping it.
     */
    public ModelRenderer Cape2 = new ModelRenderer(this, 100, 30);
    public ModelRenderer CollarThing18;
    public ModelRenderer CollarThing19;
    public ModelRenderer CollarThing20;
    public ModelRenderer CollarThing21;
    public ModelRenderer Cape3;
    public ModelRenderer Cape1;
    public ModelRenderer Cape4;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Body10;
    public ModelRenderer Belt6;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6_1;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    public ModelRenderer Body15;
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Body19;
    public ModelRenderer Body20;
    /**
     * Plain Arm names are passed to RightArm and names with _1 to LeftArm, with one exception:
     * Arm18 is passed to LeftArm.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm3;
    public ModelRenderer Arm2;
    public ModelRenderer Arm5;
    public ModelRenderer Arm4;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Arm11;
    public ModelRenderer Arm10;
    public ModelRenderer Arm17;
    public ModelRenderer Arm16;
    public ModelRenderer Arm13;
    public ModelRenderer Arm15;
    public ModelRenderer Arm12;
    public ModelRenderer Arm19;
    public ModelRenderer Arm20;
    public ModelRenderer Arm21;
    public ModelRenderer Arm22;
    public ModelRenderer Arm23;
    public ModelRenderer Arm24;
    public ModelRenderer Arm25;
    public ModelRenderer Arm26;
    public ModelRenderer Arm27;
    public ModelRenderer Arm14;
    public ModelRenderer Arm28;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Arm15_1;
    public ModelRenderer Arm16_1;
    public ModelRenderer Arm17_1;
    public ModelRenderer Arm18;
    public ModelRenderer Arm20_1;
    public ModelRenderer Arm21_1;
    public ModelRenderer Arm22_1;
    public ModelRenderer Arm23_1;
    public ModelRenderer Arm24_1;
    public ModelRenderer Arm25_1;
    public ModelRenderer Arm26_1;
    public ModelRenderer Arm27_1;
    /**
     * Plain Leg names are passed to RightLeg and names with _1 to LeftLeg, with no exceptions.
     * Some pairs carry identical numbers (Leg1 and Leg1_1, Leg7 and Leg7_1, Leg10 and Leg10_1),
     * while others are reflected, such as Leg14 starting at -0.78 and Leg14_1 at -1.22.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg3;
    public ModelRenderer Leg2;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg7;
    public ModelRenderer Leg6;
    public ModelRenderer Leg8;
    public ModelRenderer Leg13;
    public ModelRenderer Leg11;
    public ModelRenderer Leg12;
    public ModelRenderer Leg17;
    public ModelRenderer Leg14;
    public ModelRenderer Leg15;
    public ModelRenderer Leg16;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;
    public ModelRenderer Leg5_1;
    public ModelRenderer Leg6_1;
    public ModelRenderer Leg7_1;
    public ModelRenderer Leg8_1;
    public ModelRenderer Leg9_1;
    public ModelRenderer Leg10_1;
    public ModelRenderer Leg11_1;
    public ModelRenderer Leg12_1;
    public ModelRenderer Leg13_1;
    public ModelRenderer Leg14_1;
    public ModelRenderer Leg15_1;
    public ModelRenderer Leg16_1;
    public ModelRenderer Leg17_1;
  
    /**
     * The order is fixed: every piece is created and shaped first, then passed to its root, then
     * the roots are passed to inherited fields. Each func_78792_a call reads the field at that
     * moment, so a field not yet assigned would hand over null instead of the part. Every part is
     * a new object per instance, so separate models do not share pieces.
     */
    public ModelVisionMCU(float scale) {
		// The scale argument goes on to ModelPlayer with three fixed integers. super must be the
		// first statement, and the Cape2 initializer above runs only after it returns.
		super(scale, 0, 150, 100);
		
		// Cape2 was already created by its field initializer, so its shaping starts without a new
		// ModelRenderer. Every part in this constructor passes 0, 0, 0 to func_78793_a, so parts
		// under one root differ only in their func_78790_a numbers and their angles.
		this.Cape2.func_78793_a(0F, 0F, 0F);
		// Reflected pieces follow one rule. A piece whose first number is a and fourth is n is
		// mirrored by a piece starting at -(a + n), with the second and third angles negated. Here
		// 3.35 + 2 = 5.35, and Cape3 starts at -5.35 with a third angle of -0.2617994 against this
		// 0.2617994.
		this.Cape2.func_78790_a(3.35F, -1.4F, -2.1F, 2, 1, 4, 0F);
		this.setRotation(Cape2, 0F, 0F, 0.2617994F);
		// LeftArm starts at -1 with a fourth number of 4, spanning -1 to 3. RightArm starts at -3
		// and spans -3 to 1, the same reflection rule applied to a root.
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0F, 0F, 0F);
		this.LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
	    // Belt7 and Belt11 are a reflected pair: 2.98 + 1 = 3.98, and Belt11 starts at -3.98. Both
	    // keep the first angle -0.17453292, since only the second and third angles change sign on
	    // reflection.
	    this.Belt7 = new ModelRenderer(this, 0, 70);
	    this.Belt7.func_78793_a(0F, 0F, 0F);
	    this.Belt7.func_78790_a(2.98F, 9.85F, -0.23F, 1, 1, 1, 0F);
	    this.setRotation(Belt7, -0.17453292F, 0F, 0F);
	    // Arm15_1 on LeftArm reflects Arm15 on RightArm: -0.25 + 2 = 1.75, and Arm15 starts at
	    // -1.75. The first angle 0.17453292 is shared, and the third flips from -0.2617994 here to
	    // 0.2617994 there.
	    this.Arm15_1 = new ModelRenderer(this, 48, 50);
	    this.Arm15_1.func_78793_a(0F, 0F, 0F);
	    this.Arm15_1.func_78790_a(-0.25F, 1.52F, -2.4F, 2, 1, 1, 0F);
	    this.setRotation(Arm15_1, 0.17453292F, 0F, -0.2617994F);
	    // Head28 reflects Head14: -3.08 + 1 = -2.08, and Head14 starts at 2.08. The second angle
	    // is 0.2617994 here and -0.2617994 there.
	    this.Head28 = new ModelRenderer(this, 0, 80);
	    this.Head28.func_78793_a(0F, 0F, 0F);
	    this.Head28.func_78790_a(-3.08F, -1.02F, -4.55F, 1, 1, 1, 0F);
	    this.setRotation(Head28, 0F, 0.2617994F, 0F);
	    // CollarThing19 reflects CollarThing16: -2.34 + 1 = -1.34 against 1.34, with third angles
	    // -0.6630506 and 0.6630506.
	    this.CollarThing19 = new ModelRenderer(this, 0, 40);
	    this.CollarThing19.func_78793_a(0F, 0F, 0F);
	    this.CollarThing19.func_78790_a(-2.34F, -0.49F, -2.2F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing19, 0F, 0F, -0.6630506F);
	    // Belt1 to Belt4 all use 8.9 as their second number and 0.2617994 as their first angle.
	    // Their first numbers set four one-wide boxes across the front: Belt3 from -1.3 to -0.3,
	    // Belt1 from -0.7 to 0.3, Belt2 from -0.3 to 0.7, and Belt4 from 0.3 to 1.3.
	    this.Belt2 = new ModelRenderer(this, 0, 60);
	    this.Belt2.func_78793_a(0F, 0F, 0F);
	    this.Belt2.func_78790_a(-0.3F, 8.9F, -4.6F, 1, 1, 1, 0F);
	    this.setRotation(Belt2, 0.2617994F, 0F, 0F);
	    // Leg1 and Leg1_1 carry identical numbers rather than reflected ones. Since they go to
	    // different leg roots, each sits at the same place relative to its own leg.
	    this.Leg1 = new ModelRenderer(this, 20, 70);
	    this.Leg1.func_78793_a(0F, 0F, 0F);
	    this.Leg1.func_78790_a(-1F, 5.5F, -2.21F, 2, 4, 1, 0F);
	    this.Head39 = new ModelRenderer(this, 0, 80);
	    this.Head39.func_78793_a(0F, 0F, 0F);
	    this.Head39.func_78790_a(-1.5F, -8.01F, 3.12F, 3, 1, 1, 0F);
	    this.Arm14_1 = new ModelRenderer(this, 48, 50);
	    this.Arm14_1.func_78793_a(0F, 0F, 0F);
	    this.Arm14_1.func_78790_a(2.05F, 1F, 1.15F, 1, 1, 1, 0F);
	    this.CollarThing13 = new ModelRenderer(this, 0, 50);
	    this.CollarThing13.func_78793_a(0F, 0F, 0F);
	    this.CollarThing13.func_78790_a(-1.54F, 0.71F, -2.14F, 1, 2, 1, 0F);
	    this.Arm24 = new ModelRenderer(this, 0, 60);
	    this.Arm24.func_78793_a(0F, 0F, 0F);
	    this.Arm24.func_78790_a(-2.6F, 4.7F, 0.75F, 1, 1, 1, 0F);
	    this.setRotation(Arm24, 0F, 0.2617994F, -0.08726646F);
	    this.Head9 = new ModelRenderer(this, 0, 80);
	    this.Head9.func_78793_a(0F, 0F, 0F);
	    this.Head9.func_78790_a(1.05F, -8.5F, -3.55F, 1, 1, 3, 0F);
	    this.setRotation(Head9, 0F, 0F, 0.2617994F);
	    this.Arm20 = new ModelRenderer(this, 30, 50);
	    this.Arm20.func_78793_a(0F, 0F, 0F);
	    this.Arm20.func_78790_a(-3F, 4F, 1.2F, 4, 4, 1, 0F);
	    // Head is the 8 by 8 by 8 box from -4 to 4 that the Head and Crystal pieces are placed
	    // around. For example, Head11 spans 3.15 to 4.15, straddling the +4 side, and Head29 spans
	    // -4.15 to -3.15, straddling the -4 side.
	    this.Head = new ModelRenderer(this, 0, 0);
	    this.Head.func_78793_a(0F, 0F, 0F);
	    this.Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
	    this.Head33 = new ModelRenderer(this, 0, 85);
	    this.Head33.func_78793_a(0F, 0F, 0F);
	    this.Head33.func_78790_a(-1F, -5F, 3.2F, 2, 1, 1, 0F);
	    this.Leg7_1 = new ModelRenderer(this, 30, 80);
	    this.Leg7_1.func_78793_a(0F, 0F, 0F);
	    this.Leg7_1.func_78790_a(-3.28F, 5.9F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(Leg7_1, 0F, 0F, -0.61086524F);
	    this.CollarThing11 = new ModelRenderer(this, 0, 50);
	    this.CollarThing11.func_78793_a(0F, 0F, 0F);
	    this.CollarThing11.func_78790_a(0.54F, 0.71F, -2.14F, 1, 2, 1, 0F);
	    this.Head40 = new ModelRenderer(this, 0, 82);
	    this.Head40.func_78793_a(0F, 0F, 0F);
	    this.Head40.func_78790_a(-1.5F, -7.41F, 3.08F, 3, 1, 1, 0F);
	    this.Arm26_1 = new ModelRenderer(this, 0, 60);
	    this.Arm26_1.func_78793_a(0F, 0F, 0F);
	    this.Arm26_1.func_78790_a(1.98F, 2.5F, 2.1F, 1, 1, 1, 0F);
	    this.setRotation(Arm26_1, -0.2617994F, 0F, 0F);
	    this.CollarThing4 = new ModelRenderer(this, 0, 50);
	    this.CollarThing4.func_78793_a(0F, 0F, 0F);
	    this.CollarThing4.func_78790_a(-0.04F, 1.72F, -2.15F, 1, 2, 1, 0F);
	    this.CollarThing21 = new ModelRenderer(this, 0, 40);
	    this.CollarThing21.func_78793_a(0F, 0F, 0F);
	    this.CollarThing21.func_78790_a(-4.44F, 1.1F, -2.2F, 2, 1, 1, 0F);
	    this.setRotation(CollarThing21, 0F, 0F, 0.2617994F);
	    this.CollarThing15 = new ModelRenderer(this, 0, 50);
	    this.CollarThing15.func_78793_a(0F, 0F, 0F);
	    this.CollarThing15.func_78790_a(-1.44F, 0.71F, -1.85F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing15, 0F, -0.43633232F, 0F);
	    // Body spans -4 to 4 across, 0 to 12 down and -2 to 2 deep. Many collar pieces use third
	    // numbers between -2.25 and -2.14, so they start just beyond the -2 face. The roots use
	    // texture offsets 0,0, 16,16, 40,16 and 0,16, while every added piece uses a second offset
	    // of 30 or more.
	    this.Body = new ModelRenderer(this, 16, 16);
	    this.Body.func_78793_a(0F, 0F, 0F);
	    this.Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
	    this.Head37 = new ModelRenderer(this, 0, 80);
	    this.Head37.func_78793_a(0F, 0F, 0F);
	    this.Head37.func_78790_a(1.13F, -8.01F, 3.1F, 3, 2, 1, 0F);
	    this.Leg11_1 = new ModelRenderer(this, 30, 80);
	    this.Leg11_1.func_78793_a(0F, 0F, 0F);
	    this.Leg11_1.func_78790_a(-2.7F, 6.75F, -2.15F, 1, 3, 1, 0F);
	    this.setRotation(Leg11_1, 0F, 0F, -0.08726646F);
	    this.Belt4 = new ModelRenderer(this, 0, 60);
	    this.Belt4.func_78793_a(0F, 0F, 0F);
	    this.Belt4.func_78790_a(0.3F, 8.9F, -4.55F, 1, 1, 1, 0F);
	    this.setRotation(Belt4, 0.2617994F, 0F, 0F);
	    this.Body14 = new ModelRenderer(this, 50, 50);
	    this.Body14.func_78793_a(0F, 0F, 0F);
	    this.Body14.func_78790_a(-2.74F, 4.6F, -1.5400001F, 1, 1, 1, 0F);
	    this.setRotation(Body14, 0F, -0.2617994F, 0.17453292F);
	    this.Head16 = new ModelRenderer(this, 0, 80);
	    this.Head16.func_78793_a(0F, 0F, 0F);
	    this.Head16.func_78790_a(-0.5F, -0.95F, -4.1F, 1, 1, 1, 0F);
	    // Crystal reflects Crystal2: -0.61 + 1 = 0.39, and Crystal2 starts at -0.39. The second
	    // angles are ±0.34906584 and the third ±0.2617994.
	    this.Crystal = new ModelRenderer(this, 15, 80);
	    this.Crystal.func_78793_a(0F, 0F, 0F);
	    this.Crystal.func_78790_a(-0.61F, -6.1F, -4.4F, 1, 1, 1, 0F);
	    this.setRotation(Crystal, 0F, 0.34906584F, 0.2617994F);
	    // Leg10_1 matches Leg10 exactly, including the 0.43633232 third angle, rather than
	    // reflecting it; it is the copy passed to LeftLeg.
	    this.Leg10_1 = new ModelRenderer(this, 20, 70);
	    this.Leg10_1.func_78793_a(0F, 0F, 0F);
	    this.Leg10_1.func_78790_a(3.85F, 7.92F, -2.2F, 1, 1, 1, 0F);
	    this.setRotation(Leg10_1, 0F, 0F, 0.43633232F);
	    this.Belt12 = new ModelRenderer(this, 0, 70);
	    this.Belt12.func_78793_a(0F, 0F, 0F);
	    this.Belt12.func_78790_a(2.4F, 10.1F, -0.2F, 1, 1, 1, 0F);
	    this.setRotation(Belt12, -0.17453292F, 0F, 0.5235988F);
	    this.Arm13_1 = new ModelRenderer(this, 48, 50);
	    this.Arm13_1.func_78793_a(0F, 0F, 0F);
	    this.Arm13_1.func_78790_a(2.05F, 1F, -2.1499999F, 1, 1, 1, 0F);
	    this.Arm24_1 = new ModelRenderer(this, 0, 60);
	    this.Arm24_1.func_78793_a(0F, 0F, 0F);
	    this.Arm24_1.func_78790_a(1.6F, 4.7F, 0.75F, 1, 1, 1, 0F);
	    this.setRotation(Arm24_1, 0F, -0.2617994F, 0.08726646F);
	    this.CollarThing12 = new ModelRenderer(this, 0, 50);
	    this.CollarThing12.func_78793_a(0F, 0F, 0F);
	    this.CollarThing12.func_78790_a(0.3F, 2.1F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing12, 0F, 0F, 0.61086524F);
	    this.Body6 = new ModelRenderer(this, 50, 60);
	    this.Body6.func_78793_a(0F, 0F, 0F);
	    this.Body6.func_78790_a(2.14F, 6.2F, -1.37F, 1, 1, 1, 0F);
	    this.setRotation(Body6, 0F, 0.2617994F, -0.08726646F);
	    this.Head13 = new ModelRenderer(this, 0, 80);
	    this.Head13.func_78793_a(0F, 0F, 0F);
	    this.Head13.func_78790_a(2.08F, -1.7F, -4.55F, 1, 1, 1, 0F);
	    this.setRotation(Head13, 0F, -0.2617994F, 0F);
	    this.Arm13 = new ModelRenderer(this, 48, 50);
	    this.Arm13.func_78793_a(0F, 0F, 0F);
	    this.Arm13.func_78790_a(-3.05F, 1F, -2.1499999F, 1, 1, 1, 0F);
	    this.Leg2 = new ModelRenderer(this, 20, 70);
	    this.Leg2.func_78793_a(0F, 0F, 0F);
	    this.Leg2.func_78790_a(-2.4F, 5.4F, -2.2F, 1, 2, 1, 0F);
	    this.setRotation(Leg2, 0F, 0F, -0.43633232F);
	    this.CollarThing3 = new ModelRenderer(this, 0, 50);
	    this.CollarThing3.func_78793_a(0F, 0F, 0F);
	    this.CollarThing3.func_78790_a(0.38F, 2.82F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing3, 0F, 0F, 0.34906584F);
	    this.Head34 = new ModelRenderer(this, 0, 85);
	    this.Head34.func_78793_a(0F, 0F, 0F);
	    this.Head34.func_78790_a(2.2F, -3.98F, 3.18F, 1, 1, 1, 0F);
	    this.setRotation(Head34, 0F, 0F, -0.87266463F);
	    // Cape3 is Cape2's reflection, and both have a fourth number of 2 and a sixth of 4. Cape1
	    // and Cape4 use the same ±0.2617994 third angles with a sixth number of 1.
	    this.Cape3 = new ModelRenderer(this, 100, 30);
	    this.Cape3.func_78793_a(0F, 0F, 0F);
	    this.Cape3.func_78790_a(-5.35F, -1.4F, -2.1F, 2, 1, 4, 0F);
	    this.setRotation(Cape3, 0F, 0F, -0.2617994F);
	    this.Leg11 = new ModelRenderer(this, 30, 80);
	    this.Leg11.func_78793_a(0F, 0F, 0F);
	    this.Leg11.func_78790_a(-2.7F, 6.75F, -2.15F, 1, 3, 1, 0F);
	    this.setRotation(Leg11, 0F, 0F, -0.08726646F);
	    this.Leg16_1 = new ModelRenderer(this, 48, 48);
	    this.Leg16_1.func_78793_a(0F, 0F, 0F);
	    this.Leg16_1.func_78790_a(-0.1F, 1.7F, -2.2F, 1, 2, 1, 0F);
	    this.setRotation(Leg16_1, 0F, -0.2617994F, 0F);
	    // Belt6 and Belt14 reflect each other: 5.7 + 1 = 6.7, and Belt14 starts at -6.7, with
	    // third angles 0.43633232 and -0.43633232. Before rotation, both lie outside Body's ±4
	    // edges.
	    this.Belt6 = new ModelRenderer(this, 0, 70);
	    this.Belt6.func_78793_a(0F, 0F, 0F);
	    this.Belt6.func_78790_a(5.7F, 8.6F, -0.45F, 1, 1, 1, 0F);
	    this.setRotation(Belt6, -0.17453292F, 0F, 0.43633232F);
	    this.Leg8 = new ModelRenderer(this, 30, 80);
	    this.Leg8.func_78793_a(0F, 0F, 0F);
	    this.Leg8.func_78790_a(1.7F, 9.45F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(Leg8, 0F, 0F, 0.08726646F);
	    this.Body15 = new ModelRenderer(this, 50, 60);
	    this.Body15.func_78793_a(0F, 0F, 0F);
	    this.Body15.func_78790_a(-1.3F, 6.15F, -0.3F, 1, 1, 1, 0F);
	    this.setRotation(Body15, -0.2617994F, 0F, 0.43633232F);
	    this.Leg4 = new ModelRenderer(this, 20, 70);
	    this.Leg4.func_78793_a(0F, 0F, 0F);
	    this.Leg4.func_78790_a(1.5F, 7.05F, -2.2F, 1, 3, 1, 0F);
	    this.setRotation(Leg4, 0F, 0F, 0.08726646F);
	    this.Crystal2 = new ModelRenderer(this, 15, 80);
	    this.Crystal2.func_78793_a(0F, 0F, 0F);
	    this.Crystal2.func_78790_a(-0.39F, -6.1F, -4.4F, 1, 1, 1, 0F);
	    this.setRotation(Crystal2, 0F, -0.34906584F, -0.2617994F);
	    this.Leg3_1 = new ModelRenderer(this, 20, 70);
	    this.Leg3_1.func_78793_a(0F, 0F, 0F);
	    this.Leg3_1.func_78790_a(1.4F, 5.4F, -2.2F, 1, 2, 1, 0F);
	    this.setRotation(Leg3_1, 0F, 0F, 0.43633232F);
	    this.Arm18 = new ModelRenderer(this, 0, 60);
	    this.Arm18.func_78793_a(0F, 0F, 0F);
	    this.Arm18.func_78790_a(1.98F, 2.5F, -3.1F, 1, 1, 1, 0F);
	    this.setRotation(Arm18, 0.2617994F, 0F, 0F);
	    this.Body9 = new ModelRenderer(this, 50, 60);
	    this.Body9.func_78793_a(0F, 0F, 0F);
	    this.Body9.func_78790_a(-1.7F, 8.6F, 0.35F, 1, 1, 1, 0F);
	    this.setRotation(Body9, -0.2617994F, 0F, -0.34906584F);
	    this.Body18 = new ModelRenderer(this, 50, 60);
	    this.Body18.func_78793_a(0F, 0F, 0F);
	    this.Body18.func_78790_a(-2.68F, 7.15F, -1.5F, 1, 2, 1, 0F);
	    this.setRotation(Body18, 0F, -0.2617994F, 0.034906585F);
	    this.Leg10 = new ModelRenderer(this, 20, 70);
	    this.Leg10.func_78793_a(0F, 0F, 0F);
	    this.Leg10.func_78790_a(3.85F, 7.92F, -2.2F, 1, 1, 1, 0F);
	    this.setRotation(Leg10, 0F, 0F, 0.43633232F);
	    this.Arm10_1 = new ModelRenderer(this, 0, 60);
	    this.Arm10_1.func_78793_a(0F, 0F, 0F);
	    this.Arm10_1.func_78790_a(1.6F, 4.7F, -1.75F, 1, 1, 1, 0F);
	    this.setRotation(Arm10_1, 0F, 0.2617994F, 0.08726646F);
	    this.Head25 = new ModelRenderer(this, 0, 80);
	    this.Head25.func_78793_a(0F, 0F, 0F);
	    this.Head25.func_78790_a(-2.05F, -8.5F, -3.55F, 1, 1, 3, 0F);
	    this.setRotation(Head25, 0F, 0F, -0.2617994F);
	    this.Head11 = new ModelRenderer(this, 0, 80);
	    this.Head11.func_78793_a(0F, 0F, 0F);
	    this.Head11.func_78790_a(3.15F, -7.8F, -0.2F, 1, 2, 4, 0F);
	    // RightLeg's box matches LeftLeg's (-2, 0, -2 with 4, 12, 4 at offset 0,16); only LeftLeg
	    // gets field_78809_i set.
	    this.RightLeg = new ModelRenderer(this, 0, 16);
	    this.RightLeg.func_78793_a(0F, 0F, 0F);
	    this.RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
	    this.Arm4 = new ModelRenderer(this, 30, 50);
	    this.Arm4.func_78793_a(0F, 0F, 0F);
	    this.Arm4.func_78790_a(0.1F, 4F, -2F, 1, 4, 4, 0F);
	    this.Body20 = new ModelRenderer(this, 50, 60);
	    this.Body20.func_78793_a(0F, 0F, 0F);
	    this.Body20.func_78790_a(-1.4F, 9.25F, -1.85F, 1, 2, 1, 0F);
	    this.setRotation(Body20, 0F, -0.2617994F, 0.08726646F);
	    this.Leg13 = new ModelRenderer(this, 30, 80);
	    this.Leg13.func_78793_a(0F, 0F, 0F);
	    this.Leg13.func_78790_a(2.28F, 5.9F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(Leg13, 0F, 0F, 0.61086524F);
	    this.Leg8_1 = new ModelRenderer(this, 30, 80);
	    this.Leg8_1.func_78793_a(0F, 0F, 0F);
	    this.Leg8_1.func_78790_a(1.7F, 9.45F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(Leg8_1, 0F, 0F, 0.08726646F);
	    this.Arm21 = new ModelRenderer(this, 30, 50);
	    this.Arm21.func_78793_a(0F, 0F, 0F);
	    this.Arm21.func_78790_a(-3F, 3F, 1.2F, 1, 1, 1, 0F);
	    this.Head26 = new ModelRenderer(this, 0, 80);
	    this.Head26.func_78793_a(0F, 0F, 0F);
	    this.Head26.func_78790_a(-2.85F, -2.1F, -5F, 1, 2, 1, 0F);
	    this.setRotation(Head26, -0.43633232F, 0.2617994F, -0.13962634F);
	    this.Arm9_1 = new ModelRenderer(this, 0, 60);
	    this.Arm9_1.func_78793_a(0F, 0F, 0F);
	    this.Arm9_1.func_78790_a(1.6F, 2.5F, -3.1F, 1, 1, 1, 0F);
	    this.setRotation(Arm9_1, 0.2617994F, 0F, 0F);
	    this.Belt1 = new ModelRenderer(this, 0, 60);
	    this.Belt1.func_78793_a(0F, 0F, 0F);
	    this.Belt1.func_78790_a(-0.7F, 8.9F, -4.6F, 1, 1, 1, 0F);
	    this.setRotation(Belt1, 0.2617994F, 0F, 0F);
	    this.Arm17_1 = new ModelRenderer(this, 48, 50);
	    this.Arm17_1.func_78793_a(0F, 0F, 0F);
	    this.Arm17_1.func_78790_a(-0.98F, -0.2F, -2.1F, 1, 1, 1, 0F);
	    this.Arm21_1 = new ModelRenderer(this, 30, 50);
	    this.Arm21_1.func_78793_a(0F, 0F, 0F);
	    this.Arm21_1.func_78790_a(2F, 3F, 1.2F, 1, 1, 1, 0F);
	    this.Leg5_1 = new ModelRenderer(this, 20, 70);
	    this.Leg5_1.func_78793_a(0F, 0F, 0F);
	    this.Leg5_1.func_78790_a(-2.5F, 7.05F, -2.2F, 1, 3, 1, 0F);
	    this.setRotation(Leg5_1, 0F, 0F, -0.08726646F);
	    this.Arm4_1 = new ModelRenderer(this, 30, 50);
	    this.Arm4_1.func_78793_a(0F, 0F, 0F);
	    this.Arm4_1.func_78790_a(-1.1F, 4F, -2F, 1, 4, 4, 0F);
	    this.Body7 = new ModelRenderer(this, 50, 60);
	    this.Body7.func_78793_a(0F, 0F, 0F);
	    this.Body7.func_78790_a(-0.2F, 6.9F, -0.1F, 1, 1, 1, 0F);
	    this.setRotation(Body7, -0.2617994F, 0F, -0.34906584F);
	    this.Head5 = new ModelRenderer(this, 0, 80);
	    this.Head5.func_78793_a(0F, 0F, 0F);
	    this.Head5.func_78790_a(-1.24F, -7.98F, -4.08F, 1, 1, 1, 0F);
	    this.CollarThing10 = new ModelRenderer(this, 0, 60);
	    this.CollarThing10.func_78793_a(0F, 0F, 0F);
	    this.CollarThing10.func_78790_a(-2.5F, 1.9F, -2.25F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing10, 0F, 0F, -0.7853982F);
	    this.Head7 = new ModelRenderer(this, 0, 80);
	    this.Head7.func_78793_a(0F, 0F, 0F);
	    this.Head7.func_78790_a(2.9F, -7.2F, -1.8F, 1, 2, 1, 0F);
	    this.setRotation(Head7, 0.43633232F, -0.2617994F, -0.13962634F);
	    this.CollarThing5 = new ModelRenderer(this, 0, 50);
	    this.CollarThing5.func_78793_a(0F, 0F, 0F);
	    this.CollarThing5.func_78790_a(-0.96F, 1.72F, -2.15F, 1, 2, 1, 0F);
	    this.Leg15_1 = new ModelRenderer(this, 50, 48);
	    this.Leg15_1.func_78793_a(0F, 0F, 0F);
	    this.Leg15_1.func_78790_a(-1.17F, 1.01F, -2.18F, 2, 1, 1, 0F);
	    this.setRotation(Leg15_1, -0F, 0F, -0.6981317F);
	    this.CollarThing17 = new ModelRenderer(this, 0, 40);
	    this.CollarThing17.func_78793_a(0F, 0F, 0F);
	    this.CollarThing17.func_78790_a(1.34F, 0.41F, -2.2F, 2, 1, 1, 0F);
	    this.CollarThing18 = new ModelRenderer(this, 0, 40);
	    this.CollarThing18.func_78793_a(0F, 0F, 0F);
	    this.CollarThing18.func_78790_a(2.44F, 1.1F, -2.2F, 2, 1, 1, 0F);
	    this.setRotation(CollarThing18, 0F, 0F, -0.2617994F);
	    // Crystal5 reflects Crystal4: 4.15 + 1 = 5.15, and Crystal4 starts at -5.15. The first
	    // angle -0.17453292 is shared, and the other two change sign.
	    this.Crystal5 = new ModelRenderer(this, 15, 80);
	    this.Crystal5.func_78793_a(0F, 0F, 0F);
	    this.Crystal5.func_78790_a(4.15F, -5.24F, -3.48F, 1, 1, 1, 0F);
	    this.setRotation(Crystal5, -0.17453292F, 0.34906584F, -0.61086524F);
	    this.Body10 = new ModelRenderer(this, 50, 60);
	    this.Body10.func_78793_a(0F, 0F, 0F);
	    this.Body10.func_78790_a(0.4F, 9.25F, -1.85F, 1, 2, 1, 0F);
	    this.setRotation(Body10, 0F, 0.2617994F, -0.08726646F);
	    this.Crystal4 = new ModelRenderer(this, 15, 80);
	    this.Crystal4.func_78793_a(0F, 0F, 0F);
	    this.Crystal4.func_78790_a(-5.15F, -5.24F, -3.48F, 1, 1, 1, 0F);
	    this.setRotation(Crystal4, -0.17453292F, -0.34906584F, 0.61086524F);
	    this.Head30 = new ModelRenderer(this, 0, 80);
	    this.Head30.func_78793_a(0F, 0F, 0F);
	    this.Head30.func_78790_a(-4.1F, -7.65F, 1.3F, 1, 2, 1, 0F);
	    this.setRotation(Head30, 0.2617994F, 0F, 0F);
	    this.Body2 = new ModelRenderer(this, 50, 50);
	    this.Body2.func_78793_a(0F, 0F, 0F);
	    this.Body2.func_78790_a(0.8F, 4.1F, -0.90000004F, 1, 1, 1, 0F);
	    this.setRotation(Body2, -0.2617994F, 0F, -0.43633232F);
	    this.Arm1_1 = new ModelRenderer(this, 30, 50);
	    this.Arm1_1.func_78793_a(0F, 0F, 0F);
	    this.Arm1_1.func_78790_a(-1F, 4F, -2.2F, 4, 4, 1, 0F);
	    this.Arm25 = new ModelRenderer(this, 0, 60);
	    this.Arm25.func_78793_a(0F, 0F, 0F);
	    this.Arm25.func_78790_a(-2.6F, 2.5F, 2.1F, 1, 1, 1, 0F);
	    this.setRotation(Arm25, -0.2617994F, 0F, 0F);
	    this.Arm3 = new ModelRenderer(this, 30, 50);
	    this.Arm3.func_78793_a(0F, 0F, 0F);
	    this.Arm3.func_78790_a(-0.9F, 3.52F, -2.19F, 3, 1, 1, 0F);
	    this.setRotation(Arm3, 0F, 0F, 0.34906584F);
	    this.Body8 = new ModelRenderer(this, 50, 60);
	    this.Body8.func_78793_a(0F, 0F, 0F);
	    this.Body8.func_78790_a(1.68F, 7.15F, -1.5F, 1, 2, 1, 0F);
	    this.setRotation(Body8, 0F, 0.2617994F, -0.034906585F);
	    this.CollarThing1 = new ModelRenderer(this, 0, 50);
	    this.CollarThing1.func_78793_a(0F, 0F, 0F);
	    this.CollarThing1.func_78790_a(-0.5F, 3F, -2.15F, 1, 2, 1, 0F);
	    this.Belt5 = new ModelRenderer(this, 0, 70);
	    this.Belt5.func_78793_a(0F, 0F, 0F);
	    this.Belt5.func_78790_a(-3.8F, 10.1F, -0.2F, 1, 1, 1, 0F);
	    this.setRotation(Belt5, -0.17453292F, 0F, -0.5235988F);
	    // Head6 and Head21 start at 3.15 and -4.15, each 1 wide and 7 deep, forming a reflected
	    // pair on either side of Head's ±4 walls. Head11 and Head29 form a second such pair higher
	    // up.
	    this.Head6 = new ModelRenderer(this, 0, 80);
	    this.Head6.func_78793_a(0F, 0F, 0F);
	    this.Head6.func_78790_a(3.15F, -5F, -3.02F, 1, 2, 7, 0F);
	    this.Head3 = new ModelRenderer(this, 0, 80);
	    this.Head3.func_78793_a(0F, 0F, 0F);
	    this.Head3.func_78790_a(0.24F, -7.98F, -4.08F, 1, 1, 1, 0F);
	    this.Head32 = new ModelRenderer(this, 0, 85);
	    this.Head32.func_78793_a(0F, 0F, 0F);
	    this.Head32.func_78790_a(-4F, -4F, 3.2F, 8, 1, 1, 0F);
	    this.Leg4_1 = new ModelRenderer(this, 20, 70);
	    this.Leg4_1.func_78793_a(0F, 0F, 0F);
	    this.Leg4_1.func_78790_a(1.5F, 7.05F, -2.2F, 1, 3, 1, 0F);
	    this.setRotation(Leg4_1, 0F, 0F, 0.08726646F);
	    this.CollarThing8 = new ModelRenderer(this, 0, 60);
	    this.CollarThing8.func_78793_a(0F, 0F, 0F);
	    this.CollarThing8.func_78790_a(-2.9F, 1.5F, -2.25F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing8, 0F, 0F, -0.7853982F);
	    this.Arm23 = new ModelRenderer(this, 0, 60);
	    this.Arm23.func_78793_a(0F, 0F, 0F);
	    this.Arm23.func_78790_a(-1.9F, 3.2F, 1.65F, 1, 4, 1, 0F);
	    this.setRotation(Arm23, 0F, -0.2617994F, 0F);
	    this.Head36 = new ModelRenderer(this, 0, 85);
	    this.Head36.func_78793_a(0F, 0F, 0F);
	    this.Head36.func_78790_a(-2.8F, -3.98F, 3.18F, 1, 1, 1, 0F);
	    this.setRotation(Head36, 0F, 0F, 0.87266463F);
	    this.Crystal3 = new ModelRenderer(this, 15, 80);
	    this.Crystal3.func_78793_a(0F, 0F, 0F);
	    this.Crystal3.func_78790_a(-0.5F, -7.45F, -2.1F, 1, 1, 1, 0F);
	    this.setRotation(Crystal3, 0.2617994F, 0F, 0F);
	    this.Arm15 = new ModelRenderer(this, 48, 50);
	    this.Arm15.func_78793_a(0F, 0F, 0F);
	    this.Arm15.func_78790_a(-1.75F, 1.52F, -2.4F, 2, 1, 1, 0F);
	    this.setRotation(Arm15, 0.17453292F, 0F, 0.2617994F);
	    // Belt6_1 goes to Body despite its suffix. It reflects Belt12 (-3.4 + 1 = -2.4 against
	    // 2.4), just as Belt5 at -3.8 reflects Belt13 at 2.8. Each pair uses third angles of
	    // ±0.5235988.
	    this.Belt6_1 = new ModelRenderer(this, 0, 70);
	    this.Belt6_1.func_78793_a(0F, 0F, 0F);
	    this.Belt6_1.func_78790_a(-3.4F, 10.1F, -0.2F, 1, 1, 1, 0F);
	    this.setRotation(Belt6_1, -0.17453292F, 0F, -0.5235988F);
	    this.Leg14 = new ModelRenderer(this, 48, 48);
	    this.Leg14.func_78793_a(0F, 0F, 0F);
	    this.Leg14.func_78790_a(-0.78F, 0.74F, -2.2F, 2, 1, 1, 0F);
	    this.setRotation(Leg14, 0F, 0F, 0.6981317F);
	    this.Leg16 = new ModelRenderer(this, 48, 48);
	    this.Leg16.func_78793_a(0F, 0F, 0F);
	    this.Leg16.func_78790_a(-0.9F, 1.7F, -2.2F, 1, 2, 1, 0F);
	    this.setRotation(Leg16, 0F, 0.2617994F, 0F);
	    this.Arm14 = new ModelRenderer(this, 48, 50);
	    this.Arm14.func_78793_a(0F, 0F, 0F);
	    this.Arm14.func_78790_a(-3.05F, 1F, 1.15F, 1, 1, 1, 0F);
	    this.Head27 = new ModelRenderer(this, 0, 80);
	    this.Head27.func_78793_a(0F, 0F, 0F);
	    this.Head27.func_78790_a(-3.08F, -1.7F, -4.55F, 1, 1, 1, 0F);
	    this.setRotation(Head27, 0F, 0.2617994F, 0F);
	    this.Head14 = new ModelRenderer(this, 0, 80);
	    this.Head14.func_78793_a(0F, 0F, 0F);
	    this.Head14.func_78790_a(2.08F, -1.02F, -4.55F, 1, 1, 1, 0F);
	    this.setRotation(Head14, 0F, -0.2617994F, 0F);
	    this.Head4 = new ModelRenderer(this, 0, 80);
	    this.Head4.func_78793_a(0F, 0F, 0F);
	    this.Head4.func_78790_a(2F, -7.2F, -4.08F, 1, 2, 1, 0F);
	    this.setRotation(Head4, 0F, 0F, -0.43633232F);
	    this.Leg9_1 = new ModelRenderer(this, 20, 70);
	    this.Leg9_1.func_78793_a(0F, 0F, 0F);
	    this.Leg9_1.func_78790_a(-4.85F, 7.92F, -2.2F, 1, 1, 1, 0F);
	    this.setRotation(Leg9_1, 0F, 0F, -0.43633232F);
	    this.Arm27_1 = new ModelRenderer(this, 48, 50);
	    this.Arm27_1.func_78793_a(0F, 0F, 0F);
	    this.Arm27_1.func_78790_a(-0.25F, 1.52F, 1.4F, 2, 1, 1, 0F);
	    this.setRotation(Arm27_1, -0.17453292F, 0F, -0.2617994F);
	    this.Body4 = new ModelRenderer(this, 50, 50);
	    this.Body4.func_78793_a(0F, 0F, 0F);
	    this.Body4.func_78790_a(1.74F, 4.6F, -1.5400001F, 1, 1, 1, 0F);
	    this.setRotation(Body4, 0F, 0.2617994F, -0.17453292F);
	    this.Leg7 = new ModelRenderer(this, 30, 80);
	    this.Leg7.func_78793_a(0F, 0F, 0F);
	    this.Leg7.func_78790_a(-3.28F, 5.9F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(Leg7, 0F, 0F, -0.61086524F);
	    // Cape4 reflects Cape1: 3.24 + 2 = 5.24, and Cape4 starts at -5.24, with a third angle of
	    // -0.2617994 against Cape1's 0.2617994.
	    this.Cape4 = new ModelRenderer(this, 100, 30);
	    this.Cape4.func_78793_a(0F, 0F, 0F);
	    this.Cape4.func_78790_a(-5.24F, -1.39F, 1.1F, 2, 1, 1, 0F);
	    this.setRotation(Cape4, 0F, 0F, -0.2617994F);
	    this.Leg5 = new ModelRenderer(this, 20, 70);
	    this.Leg5.func_78793_a(0F, 0F, 0F);
	    this.Leg5.func_78790_a(-2.5F, 7.05F, -2.2F, 1, 3, 1, 0F);
	    this.setRotation(Leg5, 0F, 0F, -0.08726646F);
	    this.Head1 = new ModelRenderer(this, 0, 80);
	    this.Head1.func_78793_a(0F, 0F, 0F);
	    this.Head1.func_78790_a(-0.5F, -8.1F, -4.1F, 1, 3, 1, 0F);
	    this.Head24 = new ModelRenderer(this, 0, 80);
	    this.Head24.func_78793_a(0F, 0F, 0F);
	    this.Head24.func_78790_a(-3.06F, -7.4F, -4.46F, 1, 1, 1, 0F);
	    this.setRotation(Head24, 0F, 0.2617994F, 0F);
	    this.Head35 = new ModelRenderer(this, 0, 85);
	    this.Head35.func_78793_a(0F, 0F, 0F);
	    this.Head35.func_78790_a(1.8F, -3.98F, 3.18F, 1, 1, 1, 0F);
	    this.setRotation(Head35, 0F, 0F, -0.87266463F);
	    this.Head31 = new ModelRenderer(this, 0, 80);
	    this.Head31.func_78793_a(0F, 0F, 0F);
	    this.Head31.func_78790_a(-4.05F, -8.01F, -0.5F, 1, 1, 4, 0F);
	    this.Arm3_1 = new ModelRenderer(this, 30, 50);
	    this.Arm3_1.func_78793_a(0F, 0F, 0F);
	    this.Arm3_1.func_78790_a(-2.1F, 3.52F, -2.19F, 3, 1, 1, 0F);
	    this.setRotation(Arm3_1, 0F, 0F, -0.34906584F);
	    this.Head17 = new ModelRenderer(this, 0, 80);
	    this.Head17.func_78793_a(0F, 0F, 0F);
	    this.Head17.func_78790_a(3.05F, -8.01F, -0.2F, 1, 1, 4, 0F);
	    this.Leg14_1 = new ModelRenderer(this, 48, 48);
	    this.Leg14_1.func_78793_a(0F, 0F, 0F);
	    this.Leg14_1.func_78790_a(-1.22F, 0.74F, -2.2F, 2, 1, 1, 0F);
	    this.setRotation(Leg14_1, 0F, 0F, -0.6981317F);
	    this.Belt9 = new ModelRenderer(this, 0, 70);
	    this.Belt9.func_78793_a(0F, 0F, 0F);
	    this.Belt9.func_78790_a(-3.02F, 9.85F, -0.76F, 7, 1, 1, 0F);
	    this.setRotation(Belt9, 0.17453292F, 0F, 0F);
	    this.CollarThing16 = new ModelRenderer(this, 0, 40);
	    this.CollarThing16.func_78793_a(0F, 0F, 0F);
	    this.CollarThing16.func_78790_a(1.34F, -0.49F, -2.2F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing16, 0F, 0F, 0.6630506F);
	    this.Head38 = new ModelRenderer(this, 0, 80);
	    this.Head38.func_78793_a(0F, 0F, 0F);
	    this.Head38.func_78790_a(-4.13F, -8.01F, 3.1F, 3, 2, 1, 0F);
	    this.Head35_1 = new ModelRenderer(this, 0, 85);
	    this.Head35_1.func_78793_a(0F, 0F, 0F);
	    this.Head35_1.func_78790_a(-3.2F, -3.98F, 3.18F, 1, 1, 1, 0F);
	    this.setRotation(Head35_1, 0F, 0F, 0.87266463F);
	    this.Head10 = new ModelRenderer(this, 0, 80);
	    this.Head10.func_78793_a(0F, 0F, 0F);
	    this.Head10.func_78790_a(3.1F, -7.65F, 1.3F, 1, 2, 1, 0F);
	    this.setRotation(Head10, 0.2617994F, 0F, 0F);
	    this.Body13 = new ModelRenderer(this, 50, 50);
	    this.Body13.func_78793_a(0F, 0F, 0F);
	    this.Body13.func_78790_a(-2.74F, 4F, -1.5400001F, 1, 1, 1, 0F);
	    this.setRotation(Body13, 0F, -0.2617994F, 0.17453292F);
	    this.Head12 = new ModelRenderer(this, 0, 80);
	    this.Head12.func_78793_a(0F, 0F, 0F);
	    this.Head12.func_78790_a(1.85F, -2.1F, -5F, 1, 2, 1, 0F);
	    this.setRotation(Head12, -0.43633232F, -0.2617994F, 0.13962634F);
	    // Arm1 spans -3 to 1, the same width as RightArm, and Arm1_1 spans -1 to 3, like LeftArm.
	    // Both use -2.2 as their third number, 0.2 past the limb's -2 face.
	    this.Arm1 = new ModelRenderer(this, 30, 50);
	    this.Arm1.func_78793_a(0F, 0F, 0F);
	    this.Arm1.func_78790_a(-3F, 4F, -2.2F, 4, 4, 1, 0F);
	    this.Body19 = new ModelRenderer(this, 50, 60);
	    this.Body19.func_78793_a(0F, 0F, 0F);
	    this.Body19.func_78790_a(0.7F, 8.6F, 0.35F, 1, 1, 1, 0F);
	    this.setRotation(Body19, -0.2617994F, 0F, 0.34906584F);
	    this.Head8 = new ModelRenderer(this, 0, 80);
	    this.Head8.func_78793_a(0F, 0F, 0F);
	    this.Head8.func_78790_a(2.06F, -7.4F, -4.46F, 1, 1, 1, 0F);
	    this.setRotation(Head8, 0F, -0.2617994F, 0F);
	    this.Belt8 = new ModelRenderer(this, 0, 70);
	    this.Belt8.func_78793_a(0F, 0F, 0F);
	    this.Belt8.func_78790_a(0.28F, 10.35F, -1.98F, 1, 1, 3, 0F);
	    this.setRotation(Belt8, 0F, 0F, -0.2617994F);
	    this.Leg15 = new ModelRenderer(this, 50, 48);
	    this.Leg15.func_78793_a(0F, 0F, 0F);
	    this.Leg15.func_78790_a(-0.82F, 1.01F, -2.18F, 2, 1, 1, 0F);
	    this.setRotation(Leg15, -0F, 0F, 0.6981317F);
	    this.Arm20_1 = new ModelRenderer(this, 30, 50);
	    this.Arm20_1.func_78793_a(0F, 0F, 0F);
	    this.Arm20_1.func_78790_a(-1F, 4F, 1.2F, 4, 4, 1, 0F);
	    this.Leg6_1 = new ModelRenderer(this, 30, 80);
	    this.Leg6_1.func_78793_a(0F, 0F, 0F);
	    this.Leg6_1.func_78790_a(1.7F, 6.75F, -2.15F, 1, 3, 1, 0F);
	    this.setRotation(Leg6_1, 0F, 0F, 0.08726646F);
	    this.Head18 = new ModelRenderer(this, 0, 80);
	    this.Head18.func_78793_a(0F, 0F, 0F);
	    this.Head18.func_78790_a(-0.5F, -7.6F, -4.2F, 1, 1, 1, 0F);
	    this.RightArm = new ModelRenderer(this, 40, 16);
	    this.RightArm.func_78793_a(0F, 0F, 0F);
	    this.RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
	    this.Arm26 = new ModelRenderer(this, 0, 60);
	    this.Arm26.func_78793_a(0F, 0F, 0F);
	    this.Arm26.func_78790_a(-2.98F, 2.5F, 2.1F, 1, 1, 1, 0F);
	    this.setRotation(Arm26, -0.2617994F, 0F, 0F);
	    this.CollarThing2 = new ModelRenderer(this, 0, 50);
	    this.CollarThing2.func_78793_a(0F, 0F, 0F);
	    this.CollarThing2.func_78790_a(-1.38F, 2.82F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing2, 0F, 0F, -0.34906584F);
	    this.Belt3 = new ModelRenderer(this, 0, 60);
	    this.Belt3.func_78793_a(0F, 0F, 0F);
	    this.Belt3.func_78790_a(-1.3F, 8.9F, -4.55F, 1, 1, 1, 0F);
	    this.setRotation(Belt3, 0.2617994F, 0F, 0F);
	    this.Arm5 = new ModelRenderer(this, 30, 50);
	    this.Arm5.func_78793_a(0F, 0F, 0F);
	    this.Arm5.func_78790_a(-3.2F, 3F, -2F, 1, 5, 4, 0F);
	    this.Leg1_1 = new ModelRenderer(this, 20, 70);
	    this.Leg1_1.func_78793_a(0F, 0F, 0F);
	    this.Leg1_1.func_78790_a(-1F, 5.5F, -2.21F, 2, 4, 1, 0F);
	    this.Arm8 = new ModelRenderer(this, 0, 60);
	    this.Arm8.func_78793_a(0F, 0F, 0F);
	    this.Arm8.func_78790_a(-1.9F, 3.2F, -2.65F, 1, 4, 1, 0F);
	    this.setRotation(Arm8, 0F, 0.2617994F, 0F);
	    this.Cape1 = new ModelRenderer(this, 100, 30);
	    this.Cape1.func_78793_a(0F, 0F, 0F);
	    this.Cape1.func_78790_a(3.24F, -1.39F, 1.1F, 2, 1, 1, 0F);
	    this.setRotation(Cape1, 0F, 0F, 0.2617994F);
	    this.Head23 = new ModelRenderer(this, 0, 80);
	    this.Head23.func_78793_a(0F, 0F, 0F);
	    this.Head23.func_78790_a(-3.9F, -7.2F, -1.8F, 1, 2, 1, 0F);
	    this.setRotation(Head23, 0.43633232F, 0.2617994F, 0.13962634F);
	    this.Arm12_1 = new ModelRenderer(this, 48, 50);
	    this.Arm12_1.func_78793_a(0F, 0F, 0F);
	    this.Arm12_1.func_78790_a(2.1F, 0F, -1.5F, 1, 2, 3, 0F);
	    this.Belt11 = new ModelRenderer(this, 0, 70);
	    this.Belt11.func_78793_a(0F, 0F, 0F);
	    this.Belt11.func_78790_a(-3.98F, 9.85F, -0.23F, 1, 1, 1, 0F);
	    this.setRotation(Belt11, -0.17453292F, 0F, 0F);
	    this.Arm8_1 = new ModelRenderer(this, 0, 60);
	    this.Arm8_1.func_78793_a(0F, 0F, 0F);
	    this.Arm8_1.func_78790_a(0.9F, 3.2F, -2.65F, 1, 4, 1, 0F);
	    this.setRotation(Arm8_1, 0F, -0.2617994F, 0F);
	    this.Body16 = new ModelRenderer(this, 50, 60);
	    this.Body16.func_78793_a(0F, 0F, 0F);
	    this.Body16.func_78790_a(-3.14F, 6.2F, -1.37F, 1, 1, 1, 0F);
	    this.setRotation(Body16, 0F, -0.2617994F, 0.08726646F);
	    this.Arm11 = new ModelRenderer(this, 0, 60);
	    this.Arm11.func_78793_a(0F, 0F, 0F);
	    this.Arm11.func_78790_a(-1.9F, 6.9F, -2.65F, 1, 1, 1, 0F);
	    this.setRotation(Arm11, 0F, 0.2617994F, 0F);
	    this.Arm22 = new ModelRenderer(this, 30, 50);
	    this.Arm22.func_78793_a(0F, 0F, 0F);
	    this.Arm22.func_78790_a(-0.9F, 3.52F, 1.19F, 3, 1, 1, 0F);
	    this.setRotation(Arm22, 0F, 0F, 0.34906584F);
	    this.Body1 = new ModelRenderer(this, 50, 50);
	    this.Body1.func_78793_a(0F, 0F, 0F);
	    this.Body1.func_78790_a(1.3F, 4.1F, -0.90000004F, 1, 1, 1, 0F);
	    this.setRotation(Body1, -0.2617994F, 0F, -0.43633232F);
	    this.Head22 = new ModelRenderer(this, 0, 80);
	    this.Head22.func_78793_a(0F, 0F, 0F);
	    this.Head22.func_78790_a(-4.25F, -4.5F, -0.5F, 1, 2, 2, 0F);
	    this.Head20 = new ModelRenderer(this, 0, 80);
	    this.Head20.func_78793_a(0F, 0F, 0F);
	    this.Head20.func_78790_a(-1.24F, -8.01F, -4.04F, 1, 1, 1, 0F);
	    this.Leg12_1 = new ModelRenderer(this, 30, 80);
	    this.Leg12_1.func_78793_a(0F, 0F, 0F);
	    this.Leg12_1.func_78790_a(-2.7F, 9.45F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(Leg12_1, 0F, 0F, -0.08726646F);
	    this.CollarThing9 = new ModelRenderer(this, 0, 60);
	    this.CollarThing9.func_78793_a(0F, 0F, 0F);
	    this.CollarThing9.func_78790_a(-2.5F, 1.5F, -2.25F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing9, 0F, 0F, -0.7853982F);
	    this.Body17 = new ModelRenderer(this, 50, 60);
	    this.Body17.func_78793_a(0F, 0F, 0F);
	    this.Body17.func_78790_a(-0.8F, 6.9F, -0.1F, 1, 1, 1, 0F);
	    this.setRotation(Body17, -0.2617994F, 0F, 0.34906584F);
	    this.Arm28 = new ModelRenderer(this, 48, 50);
	    this.Arm28.func_78793_a(0F, 0F, 0F);
	    this.Arm28.func_78790_a(-1.75F, 1.52F, 1.4F, 2, 1, 1, 0F);
	    this.setRotation(Arm28, -0.17453292F, 0F, 0.2617994F);
	    this.Body11 = new ModelRenderer(this, 50, 50);
	    this.Body11.func_78793_a(0F, 0F, 0F);
	    this.Body11.func_78790_a(-2.3F, 4.1F, -0.90000004F, 1, 1, 1, 0F);
	    this.setRotation(Body11, -0.2617994F, 0F, 0.43633232F);
	    this.Arm2 = new ModelRenderer(this, 30, 50);
	    this.Arm2.func_78793_a(0F, 0F, 0F);
	    this.Arm2.func_78790_a(-3F, 3F, -2.2F, 1, 1, 1, 0F);
	    this.Head29 = new ModelRenderer(this, 0, 80);
	    this.Head29.func_78793_a(0F, 0F, 0F);
	    this.Head29.func_78790_a(-4.15F, -7.8F, -0.2F, 1, 2, 4, 0F);
	    this.Body12 = new ModelRenderer(this, 50, 50);
	    this.Body12.func_78793_a(0F, 0F, 0F);
	    this.Body12.func_78790_a(-1.8F, 4.1F, -0.90000004F, 1, 1, 1, 0F);
	    this.setRotation(Body12, -0.2617994F, 0F, 0.43633232F);
	    this.Arm12 = new ModelRenderer(this, 48, 50);
	    this.Arm12.func_78793_a(0F, 0F, 0F);
	    this.Arm12.func_78790_a(-3.1F, 0F, -1.5F, 1, 2, 3, 0F);
	    this.Arm10 = new ModelRenderer(this, 0, 60);
	    this.Arm10.func_78793_a(0F, 0F, 0F);
	    this.Arm10.func_78790_a(-2.6F, 4.7F, -1.75F, 1, 1, 1, 0F);
	    this.setRotation(Arm10, 0F, -0.2617994F, -0.08726646F);
	    this.Arm5_1 = new ModelRenderer(this, 30, 50);
	    this.Arm5_1.func_78793_a(0F, 0F, 0F);
	    this.Arm5_1.func_78790_a(2.2F, 3F, -2F, 1, 5, 4, 0F);
	    this.Arm16 = new ModelRenderer(this, 48, 50);
	    this.Arm16.func_78793_a(0F, 0F, 0F);
	    this.Arm16.func_78790_a(-0.7F, -0.7F, -2.12F, 1, 2, 1, 0F);
	    this.setRotation(Arm16, 0F, 0F, -0.61086524F);
	    this.Head15 = new ModelRenderer(this, 0, 80);
	    this.Head15.func_78793_a(0F, 0F, 0F);
	    this.Head15.func_78790_a(3.25F, -4.5F, -0.5F, 1, 2, 2, 0F);
	    this.Arm2_1 = new ModelRenderer(this, 30, 50);
	    this.Arm2_1.func_78793_a(0F, 0F, 0F);
	    this.Arm2_1.func_78790_a(2F, 3F, -2.2F, 1, 1, 1, 0F);
	    this.Arm11_1 = new ModelRenderer(this, 0, 60);
	    this.Arm11_1.func_78793_a(0F, 0F, 0F);
	    this.Arm11_1.func_78790_a(0.9F, 6.9F, -2.65F, 1, 1, 1, 0F);
	    this.setRotation(Arm11_1, 0F, -0.2617994F, 0F);
	    this.Arm25_1 = new ModelRenderer(this, 0, 60);
	    this.Arm25_1.func_78793_a(0F, 0F, 0F);
	    this.Arm25_1.func_78790_a(1.6F, 2.5F, 2.1F, 1, 1, 1, 0F);
	    this.setRotation(Arm25_1, -0.2617994F, 0F, 0F);
	    this.Head2 = new ModelRenderer(this, 0, 80);
	    this.Head2.func_78793_a(0F, 0F, 0F);
	    this.Head2.func_78790_a(-3F, -7.2F, -4.08F, 1, 2, 1, 0F);
	    this.setRotation(Head2, 0F, 0F, 0.43633232F);
	    this.Arm27 = new ModelRenderer(this, 0, 60);
	    this.Arm27.func_78793_a(0F, 0F, 0F);
	    this.Arm27.func_78790_a(-1.9F, 6.9F, 1.65F, 1, 1, 1, 0F);
	    this.setRotation(Arm27, 0F, -0.2617994F, 0F);
	    this.CollarThing6 = new ModelRenderer(this, 0, 50);
	    this.CollarThing6.func_78793_a(0F, 0F, 0F);
	    this.CollarThing6.func_78790_a(-1.3F, 2.1F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing6, 0F, 0F, -0.61086524F);
	    this.Leg6 = new ModelRenderer(this, 30, 80);
	    this.Leg6.func_78793_a(0F, 0F, 0F);
	    this.Leg6.func_78790_a(1.7F, 6.75F, -2.15F, 1, 3, 1, 0F);
	    this.setRotation(Leg6, 0F, 0F, 0.08726646F);
	    this.LeftLeg = new ModelRenderer(this, 0, 16);
	    this.LeftLeg.field_78809_i = true;
	    this.LeftLeg.func_78793_a(0F, 0F, 0F);
	    this.LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
	    // Leg17 reflects Leg17_1: -2.07 + 1 = -1.07, and Leg17_1 starts at 1.07. Neither is
	    // rotated.
	    this.Leg17 = new ModelRenderer(this, 48, 48);
	    this.Leg17.func_78793_a(0F, 0F, 0F);
	    this.Leg17.func_78790_a(-2.07F, 0.07F, -2.16F, 1, 1, 3, 0F);
	    this.Belt13 = new ModelRenderer(this, 0, 70);
	    this.Belt13.func_78793_a(0F, 0F, 0F);
	    this.Belt13.func_78790_a(2.8F, 10.1F, -0.2F, 1, 1, 1, 0F);
	    this.setRotation(Belt13, -0.17453292F, 0F, 0.5235988F);
	    this.Leg13_1 = new ModelRenderer(this, 30, 80);
	    this.Leg13_1.func_78793_a(0F, 0F, 0F);
	    this.Leg13_1.func_78790_a(2.28F, 5.9F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(Leg13_1, 0F, 0F, 0.61086524F);
	    this.Belt10 = new ModelRenderer(this, 0, 70);
	    this.Belt10.func_78793_a(0F, 0F, 0F);
	    this.Belt10.func_78790_a(0.28F, 10.35F, -1.02F, 1, 1, 3, 0F);
	    this.setRotation(Belt10, 0F, 0F, -0.2617994F);
	    this.Leg12 = new ModelRenderer(this, 30, 80);
	    this.Leg12.func_78793_a(0F, 0F, 0F);
	    this.Leg12.func_78790_a(-2.7F, 9.45F, -2.15F, 1, 1, 1, 0F);
	    this.setRotation(Leg12, 0F, 0F, -0.08726646F);
	    this.Belt14 = new ModelRenderer(this, 0, 70);
	    this.Belt14.func_78793_a(0F, 0F, 0F);
	    this.Belt14.func_78790_a(-6.7F, 8.6F, -0.45F, 1, 1, 1, 0F);
	    this.setRotation(Belt14, -0.17453292F, 0F, -0.43633232F);
	    this.Arm9 = new ModelRenderer(this, 0, 60);
	    this.Arm9.func_78793_a(0F, 0F, 0F);
	    this.Arm9.func_78790_a(-2.6F, 2.5F, -3.1F, 1, 1, 1, 0F);
	    this.setRotation(Arm9, 0.2617994F, 0F, 0F);
	    this.Leg2_1 = new ModelRenderer(this, 20, 70);
	    this.Leg2_1.func_78793_a(0F, 0F, 0F);
	    this.Leg2_1.func_78790_a(-2.4F, 5.4F, -2.2F, 1, 2, 1, 0F);
	    this.setRotation(Leg2_1, 0F, 0F, -0.43633232F);
	    this.Leg3 = new ModelRenderer(this, 20, 70);
	    this.Leg3.func_78793_a(0F, 0F, 0F);
	    this.Leg3.func_78790_a(1.4F, 5.4F, -2.2F, 1, 2, 1, 0F);
	    this.setRotation(Leg3, 0F, 0F, 0.43633232F);
	    this.Body5 = new ModelRenderer(this, 50, 60);
	    this.Body5.func_78793_a(0F, 0F, 0F);
	    this.Body5.func_78790_a(0.3F, 6.15F, -0.3F, 1, 1, 1, 0F);
	    this.setRotation(Body5, -0.2617994F, 0F, -0.43633232F);
	    this.CollarThing20 = new ModelRenderer(this, 0, 40);
	    this.CollarThing20.func_78793_a(0F, 0F, 0F);
	    this.CollarThing20.func_78790_a(-3.34F, 0.41F, -2.2F, 2, 1, 1, 0F);
	    this.Arm16_1 = new ModelRenderer(this, 48, 50);
	    this.Arm16_1.func_78793_a(0F, 0F, 0F);
	    this.Arm16_1.func_78790_a(-0.3F, -0.7F, -2.12F, 1, 2, 1, 0F);
	    this.setRotation(Arm16_1, 0F, 0F, 0.61086524F);
	    this.Arm17 = new ModelRenderer(this, 48, 50);
	    this.Arm17.func_78793_a(0F, 0F, 0F);
	    this.Arm17.func_78790_a(-0.02F, -0.2F, -2.1F, 1, 1, 1, 0F);
	    this.CollarThing14 = new ModelRenderer(this, 0, 50);
	    this.CollarThing14.func_78793_a(0F, 0F, 0F);
	    this.CollarThing14.func_78790_a(0.44F, 0.71F, -1.85F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing14, 0F, 0.43633232F, 0F);
	    this.Leg9 = new ModelRenderer(this, 20, 70);
	    this.Leg9.func_78793_a(0F, 0F, 0F);
	    this.Leg9.func_78790_a(-4.85F, 7.92F, -2.2F, 1, 1, 1, 0F);
	    this.setRotation(Leg9, 0F, 0F, -0.43633232F);
	    this.Head21 = new ModelRenderer(this, 0, 80);
	    this.Head21.func_78793_a(0F, 0F, 0F);
	    this.Head21.func_78790_a(-4.15F, -5F, -3.02F, 1, 2, 7, 0F);
	    this.CollarThing7 = new ModelRenderer(this, 0, 60);
	    this.CollarThing7.func_78793_a(0F, 0F, 0F);
	    this.CollarThing7.func_78790_a(-2.9F, 1.9F, -2.25F, 1, 1, 1, 0F);
	    this.setRotation(CollarThing7, 0F, 0F, -0.7853982F);
	    this.Arm22_1 = new ModelRenderer(this, 30, 50);
	    this.Arm22_1.func_78793_a(0F, 0F, 0F);
	    this.Arm22_1.func_78790_a(-2.1F, 3.52F, 1.19F, 3, 1, 1, 0F);
	    this.setRotation(Arm22_1, 0F, 0F, -0.34906584F);
	    this.Head19 = new ModelRenderer(this, 0, 80);
	    this.Head19.func_78793_a(0F, 0F, 0F);
	    this.Head19.func_78790_a(0.24F, -8.01F, -4.04F, 1, 1, 1, 0F);
	    this.Arm23_1 = new ModelRenderer(this, 0, 60);
	    this.Arm23_1.func_78793_a(0F, 0F, 0F);
	    this.Arm23_1.func_78790_a(0.9F, 3.2F, 1.65F, 1, 4, 1, 0F);
	    this.setRotation(Arm23_1, 0F, 0.2617994F, 0F);
	    this.Body3 = new ModelRenderer(this, 50, 50);
	    this.Body3.func_78793_a(0F, 0F, 0F);
	    this.Body3.func_78790_a(1.74F, 4F, -1.5400001F, 1, 1, 1, 0F);
	    this.setRotation(Body3, 0F, 0.2617994F, -0.17453292F);
	    this.Leg17_1 = new ModelRenderer(this, 48, 48);
	    this.Leg17_1.func_78793_a(0F, 0F, 0F);
	    this.Leg17_1.func_78790_a(1.07F, 0.07F, -2.16F, 1, 1, 3, 0F);
	    this.Arm19 = new ModelRenderer(this, 0, 60);
	    this.Arm19.func_78793_a(0F, 0F, 0F);
	    this.Arm19.func_78790_a(-2.98F, 2.5F, -3.1F, 1, 1, 1, 0F);
	    this.setRotation(Arm19, 0.2617994F, 0F, 0F);
	    // Linking starts only after every field above has been assigned. The calls are not grouped
	    // by root, so when adding a piece, pick its root by the naming rules noted on the field
	    // declarations and pass it with one call here.
	    this.Body.func_78792_a(Cape2);
	    this.Body.func_78792_a(Belt7);
	    this.LeftArm.func_78792_a(Arm15_1);
	    this.Head.func_78792_a(Head28);
	    this.Body.func_78792_a(CollarThing19);
	    this.Body.func_78792_a(Belt2);
	    this.RightLeg.func_78792_a(Leg1);
	    this.Head.func_78792_a(Head39);
	    this.LeftArm.func_78792_a(Arm14_1);
	    this.Body.func_78792_a(CollarThing13);
	    this.RightArm.func_78792_a(Arm24);
	    this.Head.func_78792_a(Head9);
	    this.RightArm.func_78792_a(Arm20);
	    this.Head.func_78792_a(Head33);
	    this.LeftLeg.func_78792_a(Leg7_1);
	    this.Body.func_78792_a(CollarThing11);
	    this.Head.func_78792_a(Head40);
	    this.LeftArm.func_78792_a(Arm26_1);
	    this.Body.func_78792_a(CollarThing4);
	    this.Body.func_78792_a(CollarThing21);
	    this.Body.func_78792_a(CollarThing15);
	    this.Head.func_78792_a(Head37);
	    this.LeftLeg.func_78792_a(Leg11_1);
	    this.Body.func_78792_a(Belt4);
	    this.Body.func_78792_a(Body14);
	    this.Head.func_78792_a(Head16);
	    this.Head.func_78792_a(Crystal);
	    this.LeftLeg.func_78792_a(Leg10_1);
	    this.Body.func_78792_a(Belt12);
	    this.LeftArm.func_78792_a(Arm13_1);
	    this.LeftArm.func_78792_a(Arm24_1);
	    this.Body.func_78792_a(CollarThing12);
	    this.Body.func_78792_a(Body6);
	    this.Head.func_78792_a(Head13);
	    this.RightArm.func_78792_a(Arm13);
	    this.RightLeg.func_78792_a(Leg2);
	    this.Body.func_78792_a(CollarThing3);
	    this.Head.func_78792_a(Head34);
	    this.Body.func_78792_a(Cape3);
	    this.RightLeg.func_78792_a(Leg11);
	    this.LeftLeg.func_78792_a(Leg16_1);
	    this.Body.func_78792_a(Belt6);
	    this.RightLeg.func_78792_a(Leg8);
	    this.Body.func_78792_a(Body15);
	    this.RightLeg.func_78792_a(Leg4);
	    this.Head.func_78792_a(Crystal2);
	    this.LeftLeg.func_78792_a(Leg3_1);
	    // Arm18 is the one plain Arm name passed to LeftArm. Its 1.98 + 1 = 2.98 reflects Arm19 on
	    // RightArm, which starts at -2.98, and both share the first angle 0.2617994.
	    this.LeftArm.func_78792_a(Arm18);
	    this.Body.func_78792_a(Body9);
	    this.Body.func_78792_a(Body18);
	    this.RightLeg.func_78792_a(Leg10);
	    this.LeftArm.func_78792_a(Arm10_1);
	    this.Head.func_78792_a(Head25);
	    this.Head.func_78792_a(Head11);
	    this.RightArm.func_78792_a(Arm4);
	    this.Body.func_78792_a(Body20);
	    this.RightLeg.func_78792_a(Leg13);
	    this.LeftLeg.func_78792_a(Leg8_1);
	    this.RightArm.func_78792_a(Arm21);
	    this.Head.func_78792_a(Head26);
	    this.LeftArm.func_78792_a(Arm9_1);
	    this.Body.func_78792_a(Belt1);
	    this.LeftArm.func_78792_a(Arm17_1);
	    this.LeftArm.func_78792_a(Arm21_1);
	    this.LeftLeg.func_78792_a(Leg5_1);
	    this.LeftArm.func_78792_a(Arm4_1);
	    this.Body.func_78792_a(Body7);
	    this.Head.func_78792_a(Head5);
	    this.Body.func_78792_a(CollarThing10);
	    this.Head.func_78792_a(Head7);
	    this.Body.func_78792_a(CollarThing5);
	    this.LeftLeg.func_78792_a(Leg15_1);
	    this.Body.func_78792_a(CollarThing17);
	    this.Body.func_78792_a(CollarThing18);
	    this.Head.func_78792_a(Crystal5);
	    this.Body.func_78792_a(Body10);
	    this.Head.func_78792_a(Crystal4);
	    this.Head.func_78792_a(Head30);
	    this.Body.func_78792_a(Body2);
	    this.LeftArm.func_78792_a(Arm1_1);
	    this.RightArm.func_78792_a(Arm25);
	    this.RightArm.func_78792_a(Arm3);
	    this.Body.func_78792_a(Body8);
	    this.Body.func_78792_a(CollarThing1);
	    this.Body.func_78792_a(Belt5);
	    this.Head.func_78792_a(Head6);
	    this.Head.func_78792_a(Head3);
	    this.Head.func_78792_a(Head32);
	    this.LeftLeg.func_78792_a(Leg4_1);
	    this.Body.func_78792_a(CollarThing8);
	    this.RightArm.func_78792_a(Arm23);
	    this.Head.func_78792_a(Head36);
	    this.Head.func_78792_a(Crystal3);
	    this.RightArm.func_78792_a(Arm15);
	    // Belt6_1 goes to Body like every Belt, whatever its suffix.
	    this.Body.func_78792_a(Belt6_1);
	    this.RightLeg.func_78792_a(Leg14);
	    this.RightLeg.func_78792_a(Leg16);
	    this.RightArm.func_78792_a(Arm14);
	    this.Head.func_78792_a(Head27);
	    this.Head.func_78792_a(Head14);
	    this.Head.func_78792_a(Head4);
	    this.LeftLeg.func_78792_a(Leg9_1);
	    this.LeftArm.func_78792_a(Arm27_1);
	    this.Body.func_78792_a(Body4);
	    this.RightLeg.func_78792_a(Leg7);
	    this.Body.func_78792_a(Cape4);
	    this.RightLeg.func_78792_a(Leg5);
	    this.Head.func_78792_a(Head1);
	    this.Head.func_78792_a(Head24);
	    this.Head.func_78792_a(Head35);
	    this.Head.func_78792_a(Head31);
	    this.LeftArm.func_78792_a(Arm3_1);
	    this.Head.func_78792_a(Head17);
	    this.LeftLeg.func_78792_a(Leg14_1);
	    this.Body.func_78792_a(Belt9);
	    this.Body.func_78792_a(CollarThing16);
	    this.Head.func_78792_a(Head38);
	    // Head35_1 goes to Head like every Head piece. It reflects Head34 (2.2 + 1 = 3.2 against
	    // -3.2, third angles ±0.87266463), while Head36 reflects Head35.
	    this.Head.func_78792_a(Head35_1);
	    this.Head.func_78792_a(Head10);
	    this.Body.func_78792_a(Body13);
	    this.Head.func_78792_a(Head12);
	    this.RightArm.func_78792_a(Arm1);
	    this.Body.func_78792_a(Body19);
	    this.Head.func_78792_a(Head8);
	    this.Body.func_78792_a(Belt8);
	    this.RightLeg.func_78792_a(Leg15);
	    this.LeftArm.func_78792_a(Arm20_1);
	    this.LeftLeg.func_78792_a(Leg6_1);
	    this.Head.func_78792_a(Head18);
	    this.RightArm.func_78792_a(Arm26);
	    this.Body.func_78792_a(CollarThing2);
	    this.Body.func_78792_a(Belt3);
	    this.RightArm.func_78792_a(Arm5);
	    this.LeftLeg.func_78792_a(Leg1_1);
	    this.RightArm.func_78792_a(Arm8);
	    this.Body.func_78792_a(Cape1);
	    this.Head.func_78792_a(Head23);
	    this.LeftArm.func_78792_a(Arm12_1);
	    this.Body.func_78792_a(Belt11);
	    this.LeftArm.func_78792_a(Arm8_1);
	    this.Body.func_78792_a(Body16);
	    this.RightArm.func_78792_a(Arm11);
	    this.RightArm.func_78792_a(Arm22);
	    this.Body.func_78792_a(Body1);
	    this.Head.func_78792_a(Head22);
	    this.Head.func_78792_a(Head20);
	    this.LeftLeg.func_78792_a(Leg12_1);
	    this.Body.func_78792_a(CollarThing9);
	    this.Body.func_78792_a(Body17);
	    this.RightArm.func_78792_a(Arm28);
	    this.Body.func_78792_a(Body11);
	    this.RightArm.func_78792_a(Arm2);
	    this.Head.func_78792_a(Head29);
	    this.Body.func_78792_a(Body12);
	    this.RightArm.func_78792_a(Arm12);
	    this.RightArm.func_78792_a(Arm10);
	    this.LeftArm.func_78792_a(Arm5_1);
	    this.RightArm.func_78792_a(Arm16);
	    this.Head.func_78792_a(Head15);
	    this.LeftArm.func_78792_a(Arm2_1);
	    this.LeftArm.func_78792_a(Arm11_1);
	    this.LeftArm.func_78792_a(Arm25_1);
	    this.Head.func_78792_a(Head2);
	    this.RightArm.func_78792_a(Arm27);
	    this.Body.func_78792_a(CollarThing6);
	    this.RightLeg.func_78792_a(Leg6);
	    this.RightLeg.func_78792_a(Leg17);
	    this.Body.func_78792_a(Belt13);
	    this.LeftLeg.func_78792_a(Leg13_1);
	    this.Body.func_78792_a(Belt10);
	    this.RightLeg.func_78792_a(Leg12);
	    this.Body.func_78792_a(Belt14);
	    this.RightArm.func_78792_a(Arm9);
	    this.LeftLeg.func_78792_a(Leg2_1);
	    this.RightLeg.func_78792_a(Leg3);
	    this.Body.func_78792_a(Body5);
	    this.Body.func_78792_a(CollarThing20);
	    this.LeftArm.func_78792_a(Arm16_1);
	    this.RightArm.func_78792_a(Arm17);
	    this.Body.func_78792_a(CollarThing14);
	    this.RightLeg.func_78792_a(Leg9);
	    this.Head.func_78792_a(Head21);
	    this.Body.func_78792_a(CollarThing7);
	    this.LeftArm.func_78792_a(Arm22_1);
	    this.Head.func_78792_a(Head19);
	    this.LeftArm.func_78792_a(Arm23_1);
	    this.Body.func_78792_a(Body3);
	    this.LeftLeg.func_78792_a(Leg17_1);
	    this.RightArm.func_78792_a(Arm19);
	    
	    // Each root goes to exactly one inherited field, after it already holds all its pieces.
	    // The super call in func_78088_a draws through these fields.
	    this.field_78116_c.func_78792_a(this.Head);
	    this.field_78112_f.func_78792_a(this.RightArm);
	    this.field_78113_g.func_78792_a(this.LeftArm);
	    this.field_78123_h.func_78792_a(this.RightLeg);
	    this.field_78124_i.func_78792_a(this.LeftLeg);
	    // field_78115_e, given Body here, is the field renderCape calls func_78794_c on, which
	    // ties the cape's placement to it.
	    this.field_78115_e.func_78792_a(this.Body);
	}
	
	/* METHODS */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Only players can take the translucent branch. Any other entity, including EntityStand,
		// falls through to the normal pass, where renderCape still draws a cape if model.armorSlot
		// is 1.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// A player who fails this check, or who passes it but is solid and lacks DISRUPTOR,
			// also falls through to the normal pass.
			if (SuitCheckerHelper.isWearingVision(player))
			{
				// When this holds, the body and the cape are drawn only here, translucent, and the
				// pass below is skipped.
				if (!PlayerHelper.isSolid(player)||LegendsProperties.DISRUPTOR.get(player))
				{
					// The push/pop pairs bracket the matrix and the blend and colour state, so the
					// glBlendFunc/glEnable(GL11.GL_BLEND) settings and the colour end with this pass.
					GL11.glPushMatrix();
					GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_CURRENT_BIT);
					// With this blend function, a fragment of alpha a lands as a times its colour
					// plus (1 - a) times what is already there. At a = 0.1, a white fragment over
					// black gives 0.1, a tenth of full strength.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
		    		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.1F);
					// The pose is set first, as the pass below does, since that pass is skipped.
					func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					// The superclass draw runs inside the pushed matrix, so any matrix change it
					// leaves behind is undone by glPopMatrix before the return.
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		    		// renderCape runs inside the same blended state, so the cape is drawn
		    		// translucent too. Its own GL_CULL_FACE enable and disable fall under
		    		// GL_ENABLE_BIT, so glPopAttrib puts culling back as it was.
		    		renderCape(this, entity, 24);
		    		// The 0.1 alpha colour is set before this pass draws and is restored here, so it
		    		// does not reach later rendering.
					GL11.glPopAttrib();
					GL11.glPopMatrix();
					return;
				}
			}
		}

		// This runs for any entity the conditional pass above did not draw. Its super call draws
		// through the inherited fields that hold the six roots.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Nothing is pushed on this path, so the colour, blending and culling in effect are
		// whatever the caller left, and renderCape's culling change is not undone here.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		//Render cape
		renderCape(this, entity, 24);
	}
	
	/**
	 * setRotation assigns rather than adds, so a later call on the same part replaces its angles.
	 * It is only called from the constructor; parts never passed here keep whatever those three
	 * fields held after construction.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
    	model.field_78808_h = z;
    }
	
	/**
	 * renderCape is static, so it works from the model and entity passed in. Both branches push
	 * the matrix once, push again for each face, and pop both before returning. Every early return
	 * happens before the first push, so the caller's matrix is left unchanged.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int length)
	{
		// The Minecraft instance is fetched once per call; its field_71446_o receives whichever
		// cape location is chosen.
		Minecraft mc = Minecraft.func_71410_x();
		// texWidth, sections and scaleCape are fixed. With length 24 they give a cape 0.6875 wide
		// (0.0625 × 11), made of 200 strips each 0.0075 tall (0.0625 × 24 / 200), 1.5 in all.
		int texWidth = 11;
		// sections is a float; the strip loops compare an int counter with it, so k runs from 0 to
		// 199.
		float sections = 200F;
		// 6.25 × 0.01 is 0.0625, one sixteenth, and it scales both the width and the strip height.
		float scaleCape = 6.25F * 0.01F;
		
		// This returns before touching any GL state when armorSlot is not 1, so a model used for
		// another slot draws no cape.
		if (model.armorSlot!=1) return;
		
		// The int length is widened to float here, so the division for length1 below is done in
		// float.
		float xLength = length;

		// Players and EntityStand are handled separately; any other entity that passes the
		// armorSlot check draws nothing.
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			LegendsHelper.getCharacterFromArmor(player, 2);
			
			// When func_82169_q(2) returns null, there is no stack to read damage from, and the
			// return happens before the matrix push.
			if (player.func_82169_q(2)==null) return;
			
			ItemStack stack = player.func_82169_q(2);
		
			// Cape texture depends on how damaged the chest piece is
			int stackDamage = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k()/2)) ? 1 : 0;
		
			// Worked example with a maximum of 100: the thresholds are 100/2 + 100/4 = 75 and
			// 100/2 = 50. Damage of 76 or more picks cape2, 51 to 75 picks cape1, and 0 to 50
			// picks cape0. With a maximum of 0, both thresholds are 0, and any positive damage
			// picks cape2.
			if (stackDamage == 1) mc.field_71446_o.func_110577_a(cape1);
	        else if (stackDamage == 2) mc.field_71446_o.func_110577_a(cape2);
	        else mc.field_71446_o.func_110577_a(cape0);
	        
	        // Tessellator.field_78398_a is one static instance; each strip below opens and closes
	        // its own batch on it.
	        Tessellator tessellator = Tessellator.field_78398_a;
	        GL11.glPushMatrix();
	        // Culling stays on for the whole cape, so of the two quads each strip gets, with
	        // opposite windings, only the one facing the viewer survives under GL's default
	        // back-face culling.
	        GL11.glEnable(GL11.GL_CULL_FACE);	        
	        // func_78794_c is called with scaleCape on the field the constructor gives Body,
	        // before the cape's own shift and rotations, so those are applied on top of whatever
	        // that call sets.
	        model.field_78115_e.func_78794_c(scaleCape);
			// width is 0.6875 for texWidth 11, so each quad spans -0.34375 to 0.34375 across.
			float width = scaleCape * texWidth;
			// length1 is one strip's height; because the loop translates by it after every strip,
			// 200 strips add up to scaleCape × length, or 1.5 for length 24.
			float length1 = scaleCape * xLength / sections;

			// renderTick is read from a static field of LegendsClientEventHandler and used as the
			// fraction t in every prev + (cur - prev) × t below. With t = 0.5, a prev of 10 and a
			// cur of 12 give 11.
			float renderTick = LegendsClientEventHandler.renderTick;
			
			// This small fixed shift of -0.01 and 0.14 comes after func_78794_c and before any
			// rotation, so every rotation below pivots about the shifted point.
			GL11.glTranslatef(0.0F, -0.01F, 0.14F);
			
	        // Xmot, Ymot and Zmot each interpolate two pairs of fields and subtract the second
	        // from the first. All three use the same renderTick, so each difference compares
	        // values from one moment.
	        double Xmot = player.field_71091_bM + (player.field_71094_bP-player.field_71091_bM)*renderTick - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * renderTick);
	        double Ymot = player.field_71096_bN + (player.field_71095_bQ-player.field_71096_bN)*renderTick - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * renderTick);        
	        double Zmot = player.field_71097_bO + (player.field_71085_bR-player.field_71097_bO)*renderTick - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * renderTick);
	        
	        // yaw is interpolated the same way and treated as degrees: the next two lines multiply
	        // it by π / 180 before calling func_76126_a and func_76134_b.
	        float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * renderTick;
	        
	        double yawSin = MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
	        // yawCos holds the negated func_76134_b result; flap uses it and yawSin as weights on
	        // Zmot and Xmot.
	        double yawCos = -MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F);
	        
	        // bob scales Ymot by 10, while flap scales its weighted horizontal sum by 100. For
	        // example, a weighted sum of 0.3 gives flap 30, which adds 10 to the input of tilt
	        // after the division by 3.
	        float bob = (float)Ymot * 10F;
	        
	        float flap = (float)(Xmot * yawSin + Zmot * yawCos) * 100F;
	        
	        // yOff is interpolated like the others and multiplies the swing term added to bob, so
	        // that term is 0 whenever yOff is 0.
	        float yOff = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * renderTick;
	        bob = bob + MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * renderTick) * 1.5F) * 32.0F * yOff;
	        // tilt is func_76131_a of flap / 3 + bob, with 0 and 110. Every later angle in the
	        // player branch derives from it: flap 30 with bob 0 gives an input of 10.
	        float tilt = MathHelper.func_76131_a(flap / 3.0F + bob, 0.0F, 110.0F);
	        // totalTilt rescales tilt by 1/100, so a tilt of 50 gives 0.5; it feeds only the
	        // per-strip CM bend.
	        float totalTilt = tilt / 100F;
	        // sect is the texture step per strip. Length 24 gives 24 / 32 / 200 = 0.00375, so
	        // across 200 strips the second texture coordinate runs from 0 to 0.75.
	        float sect = (float)length / 32F / sections;
	        // widthCape is 11 / 64 = 0.171875. The front face maps 0 to 0.171875 on the first
	        // texture coordinate and the back face 0.171875 to 0.34375, so the two faces read
	        // adjacent columns of the image.
	        float widthCape = texWidth / 64F;
			// firstTilt scales both the starting rotation and every per-strip rotation. At 0.95 it
			// is positive, so the strip loops below run.
			float firstTilt = 0.95F;
			
			// PlayerHelper.capeMovement chooses between a movement-driven starting angle and a
			// fixed 5 degrees. The same call is repeated for every strip of both faces, up to 400
			// times per cape.
			if (PlayerHelper.capeMovement(player))
	        {
				// Worked numbers: tilt 0 gives (6 + 0) × 0.95 + 6 = 11.7 degrees, and tilt 100
				// gives 106 × 0.95 + 6 = 106.7.
				float tiltShift = (6F + tilt) * firstTilt + 6F;
	        	// When field_70701_bs is negative, 20 is added and no cap applies, so tilt 0 gives
	        	// 31.7. Otherwise the angle is capped at 90, so tilt 100 gives 90 instead of
	        	// 106.7.
	        	if (player.field_70701_bs<0)
	        	{
	        		GL11.glRotatef(tiltShift+20F, 1.0F, 0.0F, 0.0F);
	        	}
	        	else
	        		GL11.glRotatef(tiltShift>90F? 90F:tiltShift, 1.0F, 0.0F, 0.0F);
	        }
			else
		        GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
			
			// Front and back faces of the cape, drawn as thin strips
			for(int j=0;j<2;++j)
			{
				// Each face pushes its own copy of the matrix. The front face's per-strip
				// rotations and translations are discarded at glPopMatrix, so the back face
				// retraces the same path from the same start.
				GL11.glPushMatrix();
				
				if (firstTilt > 0.0F)
				{
			    	// Each strip's rotation is applied on top of all earlier ones, so the angles
			    	// accumulate down the cape and bend it into a curve rather than a straight
			    	// slope.
			    	for (int k = 0; k < sections; ++k)
					{
				        if (PlayerHelper.capeMovement(player))
				        {
				        	// Worked example: tilt 50 gives totalTilt 0.5, and CM = cos(1) × 0.5 ×
				        	// 0.95 / 1.5 ≈ 0.171 degrees per strip, about 34 degrees over 200
				        	// strips. Once tilt passes about 78.5, 2 × totalTilt exceeds π/2 and
				        	// the cosine turns negative, so the check below uses 0 and the strips
				        	// stay straight.
				        	float CM = (float)Math.cos(totalTilt * 2.0F) * totalTilt / 1.0F * firstTilt / 1.5F;
				        	// With field_70701_bs negative, the bend is fixed: cos(2) ≈ -0.416,
				        	// times 0.95 / 12, gives about -0.033 degrees per strip, roughly -6.6
				        	// over 200 strips, curling opposite to a positive CM.
				        	if (player.field_70701_bs<0)
				        		GL11.glRotatef((float)Math.cos(2D) * firstTilt / 12F, 1.0F, 0.0F, 0.0F);
				        	else
				        		GL11.glRotatef(CM<0F? 0F:CM, 1.0F, 0.0F, 0.0F);
				        }
				        else
				        {
				        	// When capeMovement is false, each strip turns cos(2) × 0.95 / 8 ≈
				        	// -0.049 degrees, about -9.9 degrees across all 200.
				        	GL11.glRotatef((float)Math.cos(2D) * firstTilt / 8F, 1.0F, 0.0F, 0.0F);
				        }

						// The four func_78374_a calls of each strip sit between func_78382_b and
						// func_78381_a, with the rotation before them and the translation after,
						// so every strip is issued under one matrix state.
						tessellator.func_78382_b();
						
						if(j==0)
						{
							// On the front face, the two corners at +width / 2 take first texture
							// coordinate 0 and the two at -width / 2 take widthCape. The second
							// coordinate steps from sect × k at the top edge to sect × (k + 1) at
							// the bottom, 0.00375 apart for length 24.
							tessellator.func_78374_a(width/2F, 0.0D, 0.0D, 0F, sect * k);
							tessellator.func_78374_a(width/2F, length1, 0.0D,0F, sect * (k+1));
							tessellator.func_78374_a(-width/2F, length1, 0.0D, widthCape, sect * (k+1));
							tessellator.func_78374_a(-width/2F, 0.0D, 0.0D, widthCape, sect * k);
						}
						else
						{
							// The back face lists the front's corners A, B, C, D as C, B, A, D, a
							// reversed cyclic order, so its winding is opposite and culling keeps
							// one quad per side. Its +width / 2 corners take 2 × widthCape and its
							// -width / 2 corners widthCape, reading the next texture column.
							tessellator.func_78374_a(-width/2F, length1, 0.0D, widthCape, sect * (k+1));
							tessellator.func_78374_a(width/2F, length1, 0.0D, widthCape*2F, sect * (k+1));
							tessellator.func_78374_a(width/2F, 0.0D, 0.0D, widthCape*2F, sect * k);
							tessellator.func_78374_a(-width/2F, 0.0D, 0.0D, widthCape, sect * k);
						}
						
						tessellator.func_78381_a();
						
						// Moving down by length1 after each strip makes the next strip start at
						// this one's bottom edge, and the next strip's rotation pivots there.
						GL11.glTranslatef(0.0F, length1, 0.0F);
						
					}
				}
				
		    	GL11.glPopMatrix();
	
			}
			
	        // This disables face culling rather than restoring an earlier value. In the normal
	        // pass of func_78088_a it stays disabled after the call, while in the translucent pass
	        // the caller's glPopAttrib resets it.
	        GL11.glDisable(GL11.GL_CULL_FACE);
	        // Pops the matrix pushed before culling was enabled, returning to the caller's
	        // transform.
	        GL11.glPopMatrix();
		}
		else if(entity instanceof EntityStand)
		{
			// EntityStand reads its stack through func_71124_b(3) rather than func_82169_q(2). Its
			// cape has no motion terms: no interpolation, no capeMovement check and no per-strip
			// rotation.
			EntityStand stand = (EntityStand)entity;
			// As with players, a null stack returns before any GL call, so nothing is left pushed.
			if (stand.func_71124_b(3)==null) return;
			
			ItemStack stack = stand.func_71124_b(3);
		
			// These are the same damage thresholds as the player branch: with a maximum of 100,
			// damage above 75 picks cape2 and damage above 50 picks cape1.
			int stackDamage = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k()/2)) ? 1 : 0;
		
			if (stackDamage == 1) mc.field_71446_o.func_110577_a(cape1);
	        else if (stackDamage == 2) mc.field_71446_o.func_110577_a(cape2);
	        else mc.field_71446_o.func_110577_a(cape0);
	        
	        Tessellator tessellator = Tessellator.field_78398_a;
	        GL11.glPushMatrix();
	        GL11.glEnable(GL11.GL_CULL_FACE);
	        
	        // The placement steps match the player branch: func_78794_c on the inherited body
	        // field with scaleCape, then the same -0.01 and 0.14 shift.
	        model.field_78115_e.func_78794_c(scaleCape);
			float width = scaleCape * texWidth;
			float length1 = scaleCape * xLength / sections;

			float renderTick = LegendsClientEventHandler.renderTick;
			
			GL11.glTranslatef(0.0F, -0.01F, 0.14F);
			
	        // sect and widthCape repeat the player formulas, so for the same length the stand's
	        // cape reads the same texture area.
	        float sect = (float)length / 32F / sections;
			float widthCape = texWidth / 64F;
			// Math.min(0.0F, 1.0F) is 0, so firstTilt is 1.0 and the check below passes.
			float firstTilt = 1.0F - Math.min(0.0F, 1.0F);
			
	    	// This single fixed 5-degree turn matches the starting angle of a player whose
	    	// capeMovement is false. No per-strip rotation follows, so the 200 strips form one
	    	// flat panel, 1.5 long for length 24.
	    	GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
			
			for(int j=0;j<2;++j)
			{
				GL11.glPushMatrix();
				
				if (firstTilt > 0.0F)
				{
			    	// Only the per-strip translate by length1 separates the strips here, so they
			    	// line up edge to edge in a straight line.
			    	for (int k = 0; k < sections; ++k)
					{
						tessellator.func_78382_b();
						
						if(j==0)
						{
							tessellator.func_78374_a(width/2F, 0.0D, 0.0D, 0F, sect * k);
							tessellator.func_78374_a(width/2F, length1, 0.0D,0F, sect * (k+1));
							tessellator.func_78374_a(-width/2F, length1, 0.0D, widthCape, sect * (k+1));
							tessellator.func_78374_a(-width/2F, 0.0D, 0.0D, widthCape, sect * k);
						}
						else
						{
							// This uses the same reversed corner order and texture columns as the
							// player back face, so culling again keeps one quad per side.
							tessellator.func_78374_a(-width/2F, length1, 0.0D, widthCape, sect * (k+1));
							tessellator.func_78374_a(width/2F, length1, 0.0D, widthCape*2F, sect * (k+1));
							tessellator.func_78374_a(width/2F, 0.0D, 0.0D, widthCape*2F, sect * k);
							tessellator.func_78374_a(-width/2F, 0.0D, 0.0D, widthCape, sect * k);
						}
						
						tessellator.func_78381_a();
						
						GL11.glTranslatef(0.0F, length1, 0.0F);
						
					}
				}
				
		    	// Discards the front face's accumulated translations, so the back face starts at
		    	// the same top edge.
		    	GL11.glPopMatrix();
	
			}
			
	        // Leaves face culling disabled, as the player branch does, before popping the outer
	        // matrix.
	        GL11.glDisable(GL11.GL_CULL_FACE);
	        GL11.glPopMatrix();
		}
	}
}
