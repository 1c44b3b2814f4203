/*
 * Builds a layered armor model on top of ModelPlayer and draws it with optional see-through
 * blending. The constructor creates many small ModelRenderer boxes and groups them under six local
 * base parts, two cloak flaps (Leg1 and RLeg1) and a hood root (Hood1). It then hangs the six base
 * parts on the inherited fields field_78116_c, field_78112_f, field_78113_g, field_78123_h,
 * field_78124_i and field_78115_e. At render time func_78088_a runs func_78087_a, draws the
 * inherited model (blended when PlayerHelper reports cloaking), then draws Hood1 on its own
 * through renderHood, which copies field_78116_c's angles. func_78086_a routes to renderCloak,
 * which sets the x angle of both flaps from the player's interpolated movement.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * Every part is a public field so the static helpers renderHood and renderCloak can reach them
 * through the model argument they receive.
 */
public class ModelSithArmorV1 extends ModelPlayer {

	/**
	 * Local base parts: each keeps its pivot at the origin, and the constructor's last step hangs
	 * it on the matching inherited part, from which it takes its placement.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;

	/**
	 * Detail boxes. Each one's parent is set by the attachment calls in the constructor, not by
	 * its name: for example Hood9 and Hood10 hang on Head while the other hood boxes hang on
	 * Hood1, and Leg1 and RLeg1 hang on Body.
	 */
	public ModelRenderer Hood9;
	public ModelRenderer Hood10;
	public ModelRenderer Eye1;
	public ModelRenderer Eye2;
	public ModelRenderer HeadTulip1;
	public ModelRenderer HeadTulip2;
	public ModelRenderer HeadTulip3;
	public ModelRenderer HeadTulip4;
	public ModelRenderer HeadTulip5;
	public ModelRenderer HeadTulip6;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Cloak1;
	public ModelRenderer Cloak2;
	public ModelRenderer Cloak3;
	public ModelRenderer Cloak4;
	public ModelRenderer Cloak5;
	public ModelRenderer Cloak6;
	public ModelRenderer Cloak7;
	public ModelRenderer Cloak8;
	public ModelRenderer PecThing1;
	public ModelRenderer PecThing2;
	public ModelRenderer PecThing3;
	public ModelRenderer PecThing4;
	public ModelRenderer PecThing5;
	public ModelRenderer PecThing6;
	public ModelRenderer PecThing7;
	public ModelRenderer PecThing8;
	public ModelRenderer Cloak9;
	public ModelRenderer Leg1;
	public ModelRenderer RLeg1;
	public ModelRenderer Leg2;
	public ModelRenderer Leg3;
	public ModelRenderer RLeg2;
	public ModelRenderer RLeg3;
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	public ModelRenderer Arm9;
	public ModelRenderer Arm10;
	public ModelRenderer Arm11;
	public ModelRenderer Arm12;
	public ModelRenderer Arm13;
	/**
	 * Arm14 is the only box built at its declaration; Java runs this initializer after super(...)
	 * returns, so the constructor only sets its pivot and box.
	 */
	public ModelRenderer Arm14 = new ModelRenderer(this, 50, 75);
	public ModelRenderer Arm15;
	public ModelRenderer Arm16;
	public ModelRenderer Arm17;
	public ModelRenderer Arm18;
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
	public ModelRenderer Arm11_1;
	public ModelRenderer Arm12_1;
	public ModelRenderer Arm13_1;
	public ModelRenderer Arm14_1;
	public ModelRenderer Arm15_1;
	public ModelRenderer Arm16_1;
	public ModelRenderer Arm17_1;
	public ModelRenderer Arm18_1;
	public ModelRenderer LegStrap1;
	public ModelRenderer LegStrap2;
	public ModelRenderer LegStrap3;
	public ModelRenderer LegStrap4;
	public ModelRenderer LegStrap5;
	public ModelRenderer LegStrap6;
	public ModelRenderer LegStrap7;
	public ModelRenderer LegStrap1_1;
	public ModelRenderer LegStrap2_1;
	public ModelRenderer LegStrap3_1;
	public ModelRenderer LegStrap5_1;
	public ModelRenderer LegStrap4_1;
	public ModelRenderer LegStrap7_1;
	public ModelRenderer LegStrap6_1;
	/**
	 * Hood1 is the parent of every hood box except Hood9 and Hood10, and it is attached to no
	 * part, so it is drawn only when renderHood calls it directly.
	 */
	public ModelRenderer Hood1;
	public ModelRenderer Hood2;
	public ModelRenderer Hood3;
	public ModelRenderer Hood4;
	public ModelRenderer Hood5;
	public ModelRenderer Hood6;
	public ModelRenderer Hood7;
	public ModelRenderer Hood8;
	public ModelRenderer Hood11;
	public ModelRenderer Hood12;
	public ModelRenderer Hood13;
	public ModelRenderer Hood14;

	/**
	 * Runs in three phases: build each box from a texture offset, a pivot and box numbers; attach
	 * children to their parents; hang the six base parts on the inherited fields. expand is only
	 * forwarded to super, because every box here passes 0F as its last argument.
	 */
	public ModelSithArmorV1(float expand) {
		super(expand, 0, 150, 100);
		Arm14.func_78793_a(0F, 0F, 0F);
		Arm14.func_78790_a(-3F, 4F, -2.1F, 4, 5, 1, 0F);

		LegStrap2 = new ModelRenderer(this, 20, 40);
		LegStrap2.func_78793_a(0F, 0F, 0F);
		LegStrap2.func_78790_a(-0.8F, 4.2F, -2.2F, 2, 2, 1, 0F);

		// LeftArm's box spans x -1 to 3 and RightArm's spans -3 to 1. The arm detail boxes follow
		// the same shift: right-arm pieces start near x -3 and their "_1" left-arm twins start
		// near x -1, two units over.
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.func_78793_a(0F, 0F, 0F);
		LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);

		// The Body cloak strips come in upper pieces covering y 0 to 7 (Cloak1, 3, 5, 6) and lower
		// pieces covering y 7 to 12 (Cloak2, 4, 7, 8). They are split between a +x side near 3.1
		// and a -x side near -4.1, so each side spans the torso's full 12-unit height.
		Cloak4 = new ModelRenderer(this, 0, 70);
		Cloak4.func_78793_a(0F, 0F, 0F);
		Cloak4.func_78790_a(3.1F, 7F, -2.18F, 1, 5, 1, 0F);

		Eye1 = new ModelRenderer(this, 50, 64);
		Eye1.func_78793_a(0F, 0F, 0F);
		Eye1.func_78790_a(-2.85F, -4.8F, -3.66F, 2, 1, 1, 0F);
		// Eye1 and Eye2 get the same first-axis angle, 0.08726646, which equals π/36.
		setRotateAngle(Eye1, 0.08726646F, 0F, 0F);

		Arm6_1 = new ModelRenderer(this, 50, 50);
		Arm6_1.func_78793_a(0F, 0F, 0F);
		Arm6_1.func_78790_a(-1F, 2.8F, -2.2F, 4, 1, 1, 0F);

		LegStrap7_1 = new ModelRenderer(this, 20, 50);
		LegStrap7_1.func_78793_a(0F, 0F, 0F);
		LegStrap7_1.func_78790_a(-0.35F, 4.65F, -2.3F, 1, 2, 1, 0F);

		PecThing3 = new ModelRenderer(this, 0, 50);
		PecThing3.func_78793_a(0F, 0F, 0F);
		PecThing3.func_78790_a(-3.1F, 3.75F, -2.1F, 3, 2, 1, 0F);

		Arm11 = new ModelRenderer(this, 50, 50);
		Arm11.func_78793_a(0F, 0F, 0F);
		Arm11.func_78790_a(-3F, 2.8F, 1.2F, 4, 1, 1, 0F);

		Hood10 = new ModelRenderer(this, 50, 50);
		Hood10.func_78793_a(0F, 0F, 0F);
		Hood10.func_78790_a(-3.85F, -6F, -4.2F, 3, 1, 1, 0F);

		Arm1_1 = new ModelRenderer(this, 30, 50);
		Arm1_1.func_78793_a(0F, 0F, 0F);
		Arm1_1.func_78790_a(-1F, -2F, -2.2F, 4, 4, 1, 0F);

		LegStrap6 = new ModelRenderer(this, 20, 50);
		LegStrap6.func_78793_a(0F, 0F, 0F);
		LegStrap6.func_78790_a(-0.05F, 4.65F, -2.3F, 1, 2, 1, 0F);

		LegStrap3_1 = new ModelRenderer(this, 20, 40);
		LegStrap3_1.func_78793_a(0F, 0F, 0F);
		LegStrap3_1.func_78790_a(-1.2F, 4.8F, -2.2F, 2, 2, 1, 0F);

		RLeg2 = new ModelRenderer(this, 0, 70);
		RLeg2.func_78793_a(0F, 0F, 0F);
		// Leg2, Leg3, RLeg2 and RLeg3 each carry a third-axis angle opposite in sign to their
		// parent flap's: Leg1 has -0.0349 and RLeg1 has +0.0349.
		RLeg2.func_78790_a(-2.1F, 0F, -2.2F, 1, 11, 1, 0F);
		setRotateAngle(RLeg2, 0F, 0F, -0.034906585F);

		LegStrap3 = new ModelRenderer(this, 20, 40);
		LegStrap3.func_78793_a(0F, 0F, 0F);
		LegStrap3.func_78790_a(-0.8F, 4.8F, -2.2F, 2, 2, 1, 0F);
		
		Arm1 = new ModelRenderer(this, 30, 50);
		Arm1.func_78793_a(0F, 0F, 0F);
		Arm1.func_78790_a(-3F, -2F, -2.2F, 4, 4, 1, 0F);
		
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0F, 0F, 0F);
		Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		
		Arm3 = new ModelRenderer(this, 30, 50);
		Arm3.func_78793_a(0F, 0F, 0F);
		Arm3.func_78790_a(-3F, -2F, 1.2F, 4, 4, 1, 0F);

		PecThing7 = new ModelRenderer(this, 0, 50);
		PecThing7.func_78793_a(0F, 0F, 0F);
		PecThing7.func_78790_a(-3.1F, 6F, -2.1F, 3, 2, 1, 0F);

		Arm9_1 = new ModelRenderer(this, 50, 50);
		Arm9_1.func_78793_a(0F, 0F, 0F);
		Arm9_1.func_78790_a(-1.1F, 1.5F, -2F, 1, 1, 4, 0F);

		Cloak2 = new ModelRenderer(this, 0, 70);
		Cloak2.func_78793_a(0F, 0F, 0F);
		Cloak2.func_78790_a(3.2F, 7F, -2F, 1, 5, 4, 0F);

		Arm16_1 = new ModelRenderer(this, 50, 75);
		Arm16_1.func_78793_a(0F, 0F, 0F);
		Arm16_1.func_78790_a(2.1F, 4F, -2F, 1, 5, 4, 0F);

		LeftLeg = new ModelRenderer(this, 0, 16);
		// field_78809_i is set true only on LeftLeg and on PecThing2, PecThing4 and PecThing8. It
		// is not set on PecThing6, which also sits at positive x.
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0F, 0F, 0F);
		LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

		PecThing6 = new ModelRenderer(this, 0, 50);
		PecThing6.func_78793_a(0F, 0F, 0F);
		PecThing6.func_78790_a(0.1F, 2.5F, -2.08F, 3, 1, 1, 0F);

		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0F, 0F, 0F);
		// Body keeps the standard 8×12×4 torso box. Cloak9 repeats its 8×12 face at z 1.3.
		Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F); 

		HeadTulip5 = new ModelRenderer(this, 50, 50);
		HeadTulip5.func_78793_a(0F, 0F, 0F);
		HeadTulip5.func_78790_a(-.5F, -2.95F, -4.15F, 1, 2, 1, 0F);

		Arm12_1 = new ModelRenderer(this, 50, 50);
		Arm12_1.func_78793_a(0F, 0F, 0F);
		Arm12_1.func_78790_a(-1.2F, 2.8F, -2F, 1, 1, 4, 0F);

		Arm8 = new ModelRenderer(this, 50, 50);
		Arm8.func_78793_a(0F, 0F, 0F);
		Arm8.func_78790_a(-3.1F, 1.5F, -2F, 1, 1, 4, 0F);

		Belt3 = new ModelRenderer(this, 0, 50);
		Belt3.func_78793_a(0F, 0F, 0F);
		Belt3.func_78790_a(-1.5F, 9.2F, -2.2F, 3, 2, 1, 0F);

		Arm5 = new ModelRenderer(this, 50, 50);
		Arm5.func_78793_a(0F, 0F, 0F);
		Arm5.func_78790_a(-3F, 1.5F, -2.1F, 4, 1, 1, 0F);

		HeadTulip6 = new ModelRenderer(this, 50, 50);
		HeadTulip6.func_78793_a(0F, 0F, 0F);
		HeadTulip6.func_78790_a(-.5F, -2.15F, -4.15F, 1, 2, 1, 0F);

		Arm10 = new ModelRenderer(this, 50, 50);
		Arm10.func_78793_a(0F, 0F, 0F);
		Arm10.func_78790_a(-3F, 1.5F, 1.1F, 4, 1, 1, 0F);

		Cloak7 = new ModelRenderer(this, 0, 70);
		Cloak7.func_78793_a(0F, 0F, 0F);
		Cloak7.func_78790_a(-4.2F, 7F, -2F, 1, 5, 4, 0F);

		HeadTulip4 = new ModelRenderer(this, 35, 35);
		HeadTulip4.func_78793_a(0F, 0F, 0F);
		HeadTulip4.func_78790_a(-.75F, -3.05F, -4.1F, 1, 3, 1, 0F);

		Arm16 = new ModelRenderer(this, 50, 75);
		Arm16.func_78793_a(0F, 0F, 0F);
		Arm16.func_78790_a(0.1F, 4F, -2F, 1, 5, 4, 0F);

		Arm12 = new ModelRenderer(this, 50, 50);
		Arm12.func_78793_a(0F, 0F, 0F);
		Arm12.func_78790_a(-3.2F, 2.8F, -2F, 1, 1, 4, 0F);

		PecThing1 = new ModelRenderer(this, 0, 50);
		PecThing1.func_78793_a(0F, 0F, 0F);
		PecThing1.func_78790_a(-3.1F, .2F, -2.1F, 3, 3, 1, 0F);

		PecThing8 = new ModelRenderer(this, 0, 50);
		PecThing8.field_78809_i = true;
		PecThing8.func_78793_a(0F, 0F, 0F);
		PecThing8.func_78790_a(0.2F, 6F, -2.1F, 3, 2, 1, 0F);

		Arm9 = new ModelRenderer(this, 50, 50);
		Arm9.func_78793_a(0F, 0F, 0F);
		Arm9.func_78790_a(0.1F, 1.5F, -2F, 1, 1, 4, 0F);

		Arm14_1 = new ModelRenderer(this, 50, 75);
		Arm14_1.func_78793_a(0F, 0F, 0F);
		Arm14_1.func_78790_a(-1F, 4F, -2.1F, 4, 5, 1, 0F);

		Cloak5 = new ModelRenderer(this, 0, 70);
		Cloak5.func_78793_a(0F, 0F, 0F);
		Cloak5.func_78790_a(-4.02F, 0F, -2.2F, 1, 7, 1, 0F);

		Arm7 = new ModelRenderer(this, 30, 50);
		Arm7.func_78793_a(0F, 0F, 0F);
		Arm7.func_78790_a(-3F, -2.2F, -2F, 4, 1, 4, 0F);

		LegStrap2_1 = new ModelRenderer(this, 20, 40);
		LegStrap2_1.func_78793_a(0F, 0F, 0F);
		LegStrap2_1.func_78790_a(-1.2F, 4.2F, -2.2F, 2, 2, 1, 0F);

		Cloak6 = new ModelRenderer(this, 0, 70);
		Cloak6.func_78793_a(0F, 0F, 0F);
		Cloak6.func_78790_a(-4.12F, 0F, -2F, 1, 7, 4, 0F);

		Arm17_1 = new ModelRenderer(this, 75, 50);
		Arm17_1.func_78793_a(0F, 0F, 0F);
		Arm17_1.func_78790_a(2.2F, 4.2F, -2.5F, 1, 4, 5, 0F);

		RLeg1 = new ModelRenderer(this, 0, 70);
		// RLeg1 and Leg1 are the only boxes with a non-zero pivot, at y 12 and x -2 or 2. The x
		// angle renderCloak writes therefore turns them about the torso's bottom edge, and their
		// child strips turn with them.
		RLeg1.func_78793_a(-2F, 12F, 0F);
		RLeg1.func_78790_a(-2.3F, 0F, -2F, 1, 11, 4, 0F);
		setRotateAngle(RLeg1, 0F, 0F, 0.034906585F);

		Arm13 = new ModelRenderer(this, 50, 50);
		Arm13.func_78793_a(0F, 0F, 0F);
		Arm13.func_78790_a(0.2F, 2.8F, -2F, 1, 1, 4, 0F);

		Arm10_1 = new ModelRenderer(this, 50, 50);
		Arm10_1.func_78793_a(0F, 0F, 0F);
		Arm10_1.func_78790_a(-1F, 1.5F, 1.1F, 4, 1, 1, 0F);

		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0F, 0F, 0F);
		RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);

		Arm13_1 = new ModelRenderer(this, 50, 50);
		Arm13_1.func_78793_a(0F, 0F, 0F);
		Arm13_1.func_78790_a(2.2F, 2.8F, -2F, 1, 1, 4, 0F);

		LegStrap4_1 = new ModelRenderer(this, 20, 50);
		LegStrap4_1.func_78793_a(0F, 0F, 0F);
		LegStrap4_1.func_78790_a(-1.05F, 4.35F, -2.3F, 1, 2, 1, 0F);

		LegStrap7 = new ModelRenderer(this, 20, 50);
		LegStrap7.func_78793_a(0F, 0F, 0F);
		LegStrap7.func_78790_a(-0.55F, 4.65F, -2.3F, 1, 2, 1, 0F);

		Hood9 = new ModelRenderer(this, 50, 50);
		Hood9.func_78793_a(0F, 0F, 0F);
		Hood9.func_78790_a(0.85F, -6F, -4.2F, 3, 1, 1, 0F);

		HeadTulip2 = new ModelRenderer(this, 50, 40);
		HeadTulip2.func_78793_a(0F, 0F, 0F);
		HeadTulip2.func_78790_a(-0.2F, -6.05F, -4.25F, 1, 3, 1, 0F);

		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0F, 0F, 0F);
		RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

		Arm11_1 = new ModelRenderer(this, 50, 50);
		Arm11_1.func_78793_a(0F, 0F, 0F);
		Arm11_1.func_78790_a(-1F, 2.8F, 1.2F, 4, 1, 1, 0F);

		PecThing4 = new ModelRenderer(this, 0, 50);
		PecThing4.field_78809_i = true;
		PecThing4.func_78793_a(0F, 0F, 0F);
		PecThing4.func_78790_a(0.2F, 3.75F, -2.1F, 3, 2, 1, 0F);

		PecThing5 = new ModelRenderer(this, 0, 50);
		PecThing5.func_78793_a(0F, 0F, 0F);
		PecThing5.func_78790_a(-3.1F, 2.5F, -2.08F, 3, 1, 1, 0F);

		LegStrap1 = new ModelRenderer(this, 0, 35);
		LegStrap1.func_78793_a(0F, 0F, 0F);
		// LegStrap1 and LegStrap1_1 are 4×2×4 bands starting at y 4.5. The smaller LegStrap boxes
		// at z -2.2 and -2.3 sit just in front of the bands' front face at -2.1.
		LegStrap1.func_78790_a(-1.9F, 4.5F, -2.1F, 4, 2, 4, 0F);

		Cloak9 = new ModelRenderer(this, 0, 70);
		Cloak9.func_78793_a(0F, 0F, 0F);
		Cloak9.func_78790_a(-4F, 0F, 1.3F, 8, 12, 1, 0F);

		PecThing2 = new ModelRenderer(this, 0, 50);
		PecThing2.field_78809_i = true;
		PecThing2.func_78793_a(0F, 0F, 0F);
		PecThing2.func_78790_a(0.1F, 0.2F, -2.1F, 3, 3, 1, 0F);

		LegStrap4 = new ModelRenderer(this, 20, 50);
		LegStrap4.func_78793_a(0F, 0F, 0F);
		LegStrap4.func_78790_a(-0.55F, 4.35F, -2.3F, 1,2, 1, 0F);

		Cloak3 = new ModelRenderer(this, 0, 70);
		Cloak3.func_78793_a(0F, 0F, 0F);
		Cloak3.func_78790_a(3.02F, 0F, -2.2F, 1, 7, 1, 0F);

		Leg2 = new ModelRenderer(this, 0, 70);
		Leg2.func_78793_a(0F, 0F, 0F);
		Leg2.func_78790_a(1.1F, 0F, -2.2F, 1, 11, 1, 0F);
		setRotateAngle(Leg2, 0F, 0F, 0.034906585F);

		Eye2 = new ModelRenderer(this, 50, 64);
		Eye2.func_78793_a(0F, 0F, 0F);
		Eye2.func_78790_a(0.85F, -4.8F, -3.66F, 2, 1, 1, 0F);
		setRotateAngle(Eye2, 0.08726646F, 0F, 0F);

		Belt1 = new ModelRenderer(this, 50, 75);
		Belt1.func_78793_a(0F, 0F, 0F);
		Belt1.func_78790_a(-4F, 9F, -2.1F, 8, 2, 1, 0F);

		LegStrap5_1 = new ModelRenderer(this, 20, 50);
		LegStrap5_1.func_78793_a(0F, 0F, 0F);
		LegStrap5_1.func_78790_a(-0.35F, 4.35F, -2.3F, 1, 2, 1, 0F);

		Arm18 = new ModelRenderer(this, 50, 75);
		Arm18.func_78793_a(0F, 0F, 0F);
		Arm18.func_78790_a(-3F, 4F, 1.1F, 4, 5, 1, 0F);

		LegStrap6_1 = new ModelRenderer(this, 20, 50);
		LegStrap6_1.func_78793_a(0F, 0F, 0F);
		LegStrap6_1.func_78790_a(-1.05F, 4.65F, -2.3F, 1, 2, 1, 0F);

		LegStrap1_1 = new ModelRenderer(this, 0, 35);
		LegStrap1_1.func_78793_a(0F, 0F, 0F);
		LegStrap1_1.func_78790_a(-2.1F, 4.5F, -2.1F, 4, 2, 4, 0F);

		Belt2 = new ModelRenderer(this, 0, 50);
		Belt2.func_78793_a(0F, 0F, 0F);
		Belt2.func_78790_a(-1.5F, 8.8F, -2.2F, 3, 2, 1, 0F);

		Arm2 = new ModelRenderer(this, 30, 50);
		Arm2.func_78793_a(0F, 0F, 0F);
		Arm2.func_78790_a(0.2F, -2F, -2F, 1, 4, 4, 0F);
		
		Arm7_1 = new ModelRenderer(this, 30, 50);
		Arm7_1.func_78793_a(0F, 0F, 0F);
		Arm7_1.func_78790_a(-1F, -2.2F, -2F, 4, 1, 4, 0F);

		Arm17 = new ModelRenderer(this, 75, 50);
		Arm17.func_78793_a(0F, 0F, 0F);
		Arm17.func_78790_a(-3.2F, 4.2F, -2.5F, 1, 4, 5, 0F);

		Cloak1 = new ModelRenderer(this, 0, 70);
		Cloak1.func_78793_a(0F, 0F, 0F);
		Cloak1.func_78790_a(3.12F, 0F, -2F, 1, 7, 4, 0F);

		Arm18_1 = new ModelRenderer(this, 50, 75);
		Arm18_1.func_78793_a(0F, 0F, 0F);
		Arm18_1.func_78790_a(-1F, 4F, 1.1F, 4, 5, 1, 0F);

		Leg3 = new ModelRenderer(this, 0, 70);
		Leg3.func_78793_a(0F, 0F, 0F);
		Leg3.func_78790_a(-2F, 0F, 1.3F, 4, 11, 1, 0F);
		setRotateAngle(Leg3, 0F, 0F, 0.034906585F);

		HeadTulip3 = new ModelRenderer(this, 35, 35);
		HeadTulip3.func_78793_a(0F, 0F, 0F);
		HeadTulip3.func_78790_a(-0.25F, -3.05F, -4.1F, 1, 3, 1, 0F);

		Arm3_1 = new ModelRenderer(this, 30, 50);
		Arm3_1.func_78793_a(0F, 0F, 0F);
		Arm3_1.func_78790_a(-1F, -2F, 1.2F, 4, 4, 1, 0F);

		Arm15_1 = new ModelRenderer(this, 50, 75);
		Arm15_1.func_78793_a(0F, 0F, 0F);
		Arm15_1.func_78790_a(-1.1F, 4F, -2F, 1, 5, 4, 0F);

		HeadTulip1 = new ModelRenderer(this, 50, 40);
		HeadTulip1.func_78793_a(0F, 0F, 0F);
		HeadTulip1.func_78790_a(-0.8F, -6.05F, -4.25F, 1, 3, 1, 0F);

		Cloak8 = new ModelRenderer(this, 0, 70);
		Cloak8.func_78793_a(0F, 0F, 0F);
		Cloak8.func_78790_a(-4.1F, 7F, -2.18F, 1, 5, 1, 0F);

		RLeg3 = new ModelRenderer(this, 0, 70);
		RLeg3.func_78793_a(0F, 0F, 0F);
		RLeg3.func_78790_a(-2F, 0F, 1.3F, 4, 11, 1, 0F);
		setRotateAngle(RLeg3, 0F, 0F, -0.034906585F);

		Arm5_1 = new ModelRenderer(this, 50, 50);
		Arm5_1.func_78793_a(0F, 0F, 0F);
		Arm5_1.func_78790_a(-1F, 1.5F, -2.1F, 4, 1, 1, 0F);

		Arm4 = new ModelRenderer(this, 30, 50);
		Arm4.func_78793_a(0F, 0F, 0F);
		Arm4.func_78790_a(-3.2F, -2F, -2F, 1, 4, 4, 0F);

		Arm15 = new ModelRenderer(this, 50, 75);
		Arm15.func_78793_a(0F, 0F, 0F);
		Arm15.func_78790_a(-3.1F, 4F, -2F, 1, 5, 4, 0F);	

		Arm2_1 = new ModelRenderer(this, 30, 50);
		Arm2_1.func_78793_a(0F, 0F, 0F);
		Arm2_1.func_78790_a(2.2F, -2F, -2F, 1, 4, 4, 0F);

		Arm8_1 = new ModelRenderer(this, 50, 50);
		Arm8_1.func_78793_a(0F, 0F, 0F);
		Arm8_1.func_78790_a(2.1F, 1.5F, -2F, 1, 1, 4, 0F);

		LegStrap5 = new ModelRenderer(this, 20, 50);
		LegStrap5.func_78793_a(0F, 0F, 0F);
		LegStrap5.func_78790_a(-0.05F, 4.35F, -2.3F, 1, 2, 1, 0F);

		Arm6 = new ModelRenderer(this, 50, 50);
		Arm6.func_78793_a(0F, 0F, 0F);
		Arm6.func_78790_a(-3F, 2.8F, -2.2F, 4, 1, 1, 0F);
		
		Leg1 = new ModelRenderer(this, 0, 70);
		Leg1.func_78793_a(2F, 12F, 0F);
		Leg1.func_78790_a(1.3F, 0F, -2F, 1, 11, 4, 0F);
		setRotateAngle(Leg1, 0F, 0F, -0.034906585F);

		Arm4_1 = new ModelRenderer(this, 30, 50);
		Arm4_1.func_78793_a(0F, 0F, 0F);
		Arm4_1.func_78790_a(-1.1F, -2F, -2F, 1, 4, 4, 0F);

		Hood8 = new ModelRenderer(this, 0, 70);
		Hood8.func_78793_a(0F, 0F, 0F);
		Hood8.func_78790_a(-3.7F, -6.3F, -4.28F, 2, 1, 1, 0F);

		Hood13 = new ModelRenderer(this, 0, 70);
		Hood13.func_78793_a(0F, 0F, 0F);
		Hood13.func_78790_a(-4F, -.8F, -4F, 1, 1, 3, 0F);

		Hood3 = new ModelRenderer(this, 0, 70);
		Hood3.func_78793_a(0F, 0F, 0F);
		// The hood boxes frame the head box's -4 to 4 cube. Hood3 and Hood4 are side walls at x
		// -4.2 and 3.2, Hood5 is the top at y -8.3, Hood7 is the back at z 3.2, and Hood1, Hood2
		// and Hood6 are front strips at z -4.3.
		Hood3.func_78790_a(-4.2F, -8F, -4F, 1, 8, 8, 0F);

		Hood12 = new ModelRenderer(this, 0, 70);
		Hood12.func_78793_a(0F, 0F, 0F);
		Hood12.func_78790_a(-4F, -.8F, -1F, 8, 1, 5, 0F);

		Hood2 = new ModelRenderer(this, 0, 70);
		Hood2.func_78793_a(0F, 0F, 0F);
		Hood2.func_78790_a(-4F, -8F, -4.3F, 1, 8, 1, 0F);

		Hood7 = new ModelRenderer(this, 0, 70);
		Hood7.func_78793_a(0F, 0F, 0F);
		Hood7.func_78790_a(-4F, -8F, 3.2F, 8, 8, 1, 0F);

		Hood5 = new ModelRenderer(this, 0, 70);
		Hood5.func_78793_a(0F, 0F, 0F);
		Hood5.func_78790_a(-4F, -8.3F, -4F, 8, 1, 8, 0F);

		Hood14 = new ModelRenderer(this, 0, 70);
		Hood14.func_78793_a(0F, 0F, 0F);
		Hood14.func_78790_a(3F, -.8F, -4F, 1, 1, 3, 0F);

		Hood1 = new ModelRenderer(this, 0, 70);
		Hood1.func_78793_a(0F, 0F, 0F);
		Hood1.func_78790_a(3F, -8F, -4.3F, 1, 8, 1, 0F);

		Hood4 = new ModelRenderer(this, 0, 70);
		Hood4.func_78793_a(0F, 0F, 0F);
		Hood4.func_78790_a(3.2F, -8F, -4F, 1, 8, 8, 0F);

		Hood11 = new ModelRenderer(this, 0, 70);
		Hood11.func_78793_a(0F, 0F, 0F);
		Hood11.func_78790_a(1.7F, -6.3F, -4.28F, 2, 1, 1, 0F);

		Hood6 = new ModelRenderer(this, 0, 70);
		Hood6.func_78793_a(0F, 0F, 0F);
		Hood6.func_78790_a(-3F, -8F, -4.3F, 6, 2, 1, 0F);

		// Attachment runs only after every box exists, because each call takes an already assigned
		// field. Moving a call above its box's creation would pass a field that is not yet
		// assigned.
		RightArm.func_78792_a(Arm14);

		RightLeg.func_78792_a(LegStrap2);

		Body.func_78792_a(Cloak4);

		Head.func_78792_a(Eye1);

		LeftArm.func_78792_a(Arm6_1);

		LeftLeg.func_78792_a(LegStrap7_1);

		Body.func_78792_a(PecThing3);

		RightArm.func_78792_a(Arm11);

		Head.func_78792_a(Hood10);

		LeftArm.func_78792_a(Arm1_1);

		RightLeg.func_78792_a(LegStrap6);

		LeftLeg.func_78792_a(LegStrap3_1);

		// Leg1 collects Leg2 and Leg3, and RLeg1 collects RLeg2 and RLeg3. Both flaps are then
		// attached to Body, so they follow the torso as well as their own x angle.
		RLeg1.func_78792_a(RLeg2);

		RightLeg.func_78792_a(LegStrap3);

		RightArm.func_78792_a(Arm1);

		RightArm.func_78792_a(Arm3);

		Body.func_78792_a(PecThing7);

		LeftArm.func_78792_a(Arm9_1);

		Body.func_78792_a(Cloak2);

		LeftArm.func_78792_a(Arm16_1);

		Body.func_78792_a(PecThing6);

		Head.func_78792_a(HeadTulip5);

		LeftArm.func_78792_a(Arm12_1);

		RightArm.func_78792_a(Arm8);

		Body.func_78792_a(Belt3);

		RightArm.func_78792_a(Arm5);

		Head.func_78792_a(HeadTulip6);

		RightArm.func_78792_a(Arm10);

		Body.func_78792_a(Cloak7);

		Head.func_78792_a(HeadTulip4);

		RightArm.func_78792_a(Arm16);

		RightArm.func_78792_a(Arm12);

		Body.func_78792_a(PecThing1);

		Body.func_78792_a(PecThing8);

		RightArm.func_78792_a(Arm9);

		LeftArm.func_78792_a(Arm14_1);

		Body.func_78792_a(Cloak5);

		RightArm.func_78792_a(Arm7);

		LeftLeg.func_78792_a(LegStrap2_1);

		Body.func_78792_a(Cloak6);

		LeftArm.func_78792_a(Arm17_1);

		Body.func_78792_a(RLeg1);

		RightArm.func_78792_a(Arm13);

		LeftArm.func_78792_a(Arm10_1);

		LeftArm.func_78792_a(Arm13_1);

		LeftLeg.func_78792_a(LegStrap4_1);

		RightLeg.func_78792_a(LegStrap7);

		Head.func_78792_a(Hood9);

		Head.func_78792_a(HeadTulip2);

		LeftArm.func_78792_a(Arm11_1);

		Body.func_78792_a(PecThing4);

		Body.func_78792_a(PecThing5);

		RightLeg.func_78792_a(LegStrap1);

		Body.func_78792_a(Cloak9);

		Body.func_78792_a(PecThing2);

		RightLeg.func_78792_a(LegStrap4);

		Body.func_78792_a(Cloak3);

		Leg1.func_78792_a(Leg2);

		Head.func_78792_a(Eye2);

		Body.func_78792_a(Belt1);

		LeftLeg.func_78792_a(LegStrap5_1);

		RightArm.func_78792_a(Arm18);

		LeftLeg.func_78792_a(LegStrap6_1);

		LeftLeg.func_78792_a(LegStrap1_1);

		Body.func_78792_a(Belt2);

		RightArm.func_78792_a(Arm2);

		LeftArm.func_78792_a(Arm7_1);

		RightArm.func_78792_a(Arm17);

		Body.func_78792_a(Cloak1);

		LeftArm.func_78792_a(Arm18_1);

		Leg1.func_78792_a(Leg3);

		Head.func_78792_a(HeadTulip3);

		LeftArm.func_78792_a(Arm3_1);

		LeftArm.func_78792_a(Arm15_1);

		Head.func_78792_a(HeadTulip1);

		Body.func_78792_a(Cloak8);

		RLeg1.func_78792_a(RLeg3);

		LeftArm.func_78792_a(Arm5_1);

		RightArm.func_78792_a(Arm4);

		RightArm.func_78792_a(Arm15);

		LeftArm.func_78792_a(Arm2_1);

		LeftArm.func_78792_a(Arm8_1);

		RightLeg.func_78792_a(LegStrap5);

		RightArm.func_78792_a(Arm6);

		Body.func_78792_a(Leg1);

		LeftArm.func_78792_a(Arm4_1);

		// Eleven hood boxes hang on Hood1, so renderHood can show or skip the whole hood through
		// that one part.
		Hood1.func_78792_a(Hood8);

		Hood1.func_78792_a(Hood13);

		Hood1.func_78792_a(Hood3);

		Hood1.func_78792_a(Hood12);

		Hood1.func_78792_a(Hood2);

		Hood1.func_78792_a(Hood7);

		Hood1.func_78792_a(Hood5);

		Hood1.func_78792_a(Hood14);

		Hood1.func_78792_a(Hood4);

		Hood1.func_78792_a(Hood11);

		Hood1.func_78792_a(Hood6);

		
		// Hood1 is not among the parts hung here, which is why renderHood copies field_78116_c's
		// angles onto it before drawing.
		field_78116_c.func_78792_a(Head);

		field_78112_f.func_78792_a(RightArm);

		field_78113_g.func_78792_a(LeftArm);

		field_78123_h.func_78792_a(RightLeg);

		field_78124_i.func_78792_a(LeftLeg);

		field_78115_e.func_78792_a(Body);

	}
	
	/**
	 * Works in two passes: first the inherited model for the entity, then the hood through
	 * renderHood. Only players and EntityStand instances reach the hood pass; any other entity
	 * gets the plain super call and nothing else.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
       
    	// Runs before any drawing and for every entity, including morphed players whose body pass
    	// is skipped entirely.
    	func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	
    	if (entity instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer)entity;
    		// A morphed player gets no body pass, and Hood1's field_78807_k is left as it was.
    		if (!MorphHelper.isMorphed(player))
        	{
    			// When hasHood returns false, Hood1.field_78807_k is set true. When it returns
    			// true, the flag is cleared, and the write is skipped if it is already false.
    			if (!this.hasHood(player))
    				Hood1.field_78807_k = true;
    			else if (Hood1.field_78807_k)
    				Hood1.field_78807_k = false;
    			// Cloaking draws the inherited model with source-alpha blending and a white colour
    			// carrying the transparency alpha. The push/pop pair saves only the matrix stack,
    			// so the blend and colour set here stay in effect afterwards; the hood pass sets
    			// them again when cloaking.
    			if (PlayerHelper.isCloaking(player))
    			{
    				 GL11.glPushMatrix();
	                 GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	                 GL11.glEnable(GL11.GL_BLEND);
	                 // Any positive transparency amount is the alpha, e.g. 0.3
	                 // gives 0.3. Zero or below gives 0.
	                 GL11.glColor4f(1.0F, 1.0F, 1.0F, (PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F));
	                 super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	                 GL11.glPopMatrix();
    			}
    			else
    			{
    				// Blending is switched off before the opaque pass, since a cloaked draw
    				// enables it and never disables it.
    				GL11.glDisable(GL11.GL_BLEND);
		        	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    			}
        	}
    	}
    	else super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    	
    	
    	// The hood pass tests cloaking before morph. So a cloaked player gets renderHood even when
    	// morphed, while a visible morphed player does not.
    	if (entity instanceof EntityPlayer)
		    {
    			EntityPlayer player = (EntityPlayer) entity;
			    if (PlayerHelper.isCloaking(player))
			      {
			    	  GL11.glPushMatrix();
	                  GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	                  GL11.glEnable(GL11.GL_BLEND);
	                  GL11.glColor4f(1.0F, 1.0F, 1.0F, (PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F));
	                  renderHood(this, player);
	                  GL11.glPopMatrix();
			      }
			    else if (!MorphHelper.isMorphed(player))
			      renderHood(this, player);
		    }
        else if (entity instanceof EntityStand)
        {
                EntityStand stand = (EntityStand)entity;
                // A stand reaches renderHood only when func_71124_b(3) returns non-null.
                // renderHood then applies its own SuitCheckerHelper test.
                if (stand.func_71124_b(3) != null)
                {
                        renderHood(this, stand);
                }
        }
    }
	
	// The helmet's NBT "hood" flag decides whether the hood is shown
	private boolean hasHood(EntityPlayer player)
	 {
	 	// Each step of the chain is null-checked before the next call, so a null slot 2 or a null
	 	// func_77978_p() returns false. Otherwise the boolean stored under "hood" decides the
	 	// result.
	 	if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74767_n("hood"))
	 		return true;
	 	else return false;
	 }
	
	/**
	 * Writes the three angle fields directly, in first, second, third order. Only the constructor
	 * calls it.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
	
	/**
	 * Static, so it works on whichever model is passed in. It draws nothing unless
	 * SuitCheckerHelper accepts the entity; otherwise it copies field_78116_c's angles onto Hood1
	 * and renders Hood1 at scale 0.0625, which is 1/16.
	 */
	public static void renderHood(ModelSithArmorV1 model, EntityLivingBase entity)
	{
		if (SuitCheckerHelper.isWearingSithArmorV1Hood(entity))
		{
		      copyModelAngles(model.field_78116_c, model.Hood1);
		      model.Hood1.func_78785_a(0.0625F);
		}
	}

	/**
	 * Uses the same gating as the hood pass. A cloaking player gets renderCloak inside the blended
	 * bracket, a visible non-morphed player gets it plainly, a stand gets it only when
	 * func_71124_b(3) is non-null, and other entities get nothing.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entity, float x, float y, float z)
    {
        if (entity instanceof EntityPlayer)
		    {
    			EntityPlayer player = (EntityPlayer) entity;
			    if (PlayerHelper.isCloaking(player))
			    {
			    	GL11.glPushMatrix();
		            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		            GL11.glEnable(GL11.GL_BLEND);
		            GL11.glColor4f(1.0F, 1.0F, 1.0F, (PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F));
		            renderCloak(this, entity);
		            GL11.glPopMatrix();
			    }
			    else if (!MorphHelper.isMorphed(player))
			    	renderCloak(this, entity);
		    }
        else if (entity instanceof EntityStand)
        {
                EntityStand stand = (EntityStand)entity;
                if (stand.func_71124_b(3) != null)
                {
                        renderCloak(this, entity);
                }
        }
    }

     // Swings the cloak legs based on the player's movement, like a vanilla cape
     public static void renderCloak(ModelSithArmorV1 model, Entity entity)
     {
         Minecraft.func_71410_x();
         // Only a model whose armorSlot is 1 updates the flaps. Every other model returns at once,
         // leaving Leg1 and RLeg1 at whatever angle they last held.
         if (model.armorSlot != 1)
        	 return;
         float renderValue = 0.0625F;
         if (entity instanceof EntityPlayer){
	         EntityPlayer player = (EntityPlayer)entity;
	        
	         // With slot 2 empty the flap angles are not touched at all, so they keep their
	         // previous values.
	         if (player.func_82169_q(2) != null)
	         {
	             // partialTicks is taken from LegendsClientEventHandler.renderTick. It is the
	             // blend weight between each previous and current field pair in the lines below.
	             float partialTicks = LegendsClientEventHandler.renderTick;
	             // Each of posX, posY and posZ is one field pair interpolated by partialTicks
	             // minus another pair interpolated the same way. For example, with partialTicks
	             // 0.5, the first pair 10→12 gives 11 and the second pair 9→11 gives 10, so posX
	             // is 1.
	             double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks
	            		 - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
	             double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
	            		 - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
	             double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks
	            		 - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
	             // yaw is interpolated the same way and converted with π/180. Because yawCos
	             // carries a minus sign, flap below is the horizontal offset projected on (sin
	             // yaw, -cos yaw), scaled by 100.
	             float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
	             double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
	             double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
	             float yModifier = (float)posY * 10.0F;
	             float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
	             float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
	             // Adds a bobbing term: the sine of 1.5 times an interpolated value, times 32 and
	             // times yawCamera. The term vanishes when yawCamera interpolates to zero.
	             yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
	             // flap/3 + yModifier is clamped to 0 through 30, so flapModifier always lies in 0
	             // to 0.3. For example, flap 60 and yModifier 5 give 25, then 0.25.
	             float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
	             float flapModifier = flapBounds / 100.0F;
	             float offset = 5.95F;
	             GL11.glPushMatrix();
	             if (PlayerHelper.capeMovement(player))
	             {
				       // For flapModifier 0.25: cos(0.5) ≈ 0.878, times 0.25 times 5.95 gives ≈
				       // 1.31. At 0.3 the result is ≈ 1.47, and at 0 it is 0.
				       float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset;
				       // When field_70701_bs is negative, the flaps take a fixed angle that
				       // ignores the movement math: cos(2.0) × -5.95 / 2 ≈ -0.416 × -2.975 ≈ 1.24.
				       if(player.field_70701_bs < 0.0F)
				       {
				   	    		model.Leg1.field_78795_f = (float)Math.cos(2.0D) * -offset / 2.0F;
				   	    		// RLeg1 copies Leg1 in every branch that sets them, so both flaps
				   	    		// end each update with the same x angle.
				   	    		model.RLeg1.field_78795_f = model.Leg1.field_78795_f;
				       }
				       else
				       {
				       			// Otherwise the angle is rotation floored at 0, plus 0.2. A
				       			// flapModifier of 0.3 gives about 1.67, and no movement leaves
				       			// just 0.2.
				       			model.Leg1.field_78795_f = (rotation < 0.0F ? 0.0F : rotation) + 0.2F;
				       			model.RLeg1.field_78795_f = model.Leg1.field_78795_f;
				       }
	             }
	             else
	             {		     
        	    		// When PlayerHelper.capeMovement is false, the flaps rest at 0.2, the same
        	    		// base value the moving branch adds.
        	    		model.Leg1.field_78795_f = .2f;
        	    		model.RLeg1.field_78795_f = model.Leg1.field_78795_f;
	             }
	             GL11.glPopMatrix();
	         }
         }
         else
         {
    		// A non-player entity, such as a stand that passed func_78086_a's check, always gets
    		// the 0.2 resting angle.
    		model.Leg1.field_78795_f = .2f;
    		model.RLeg1.field_78795_f = model.Leg1.field_78795_f;
         }
     }
}
