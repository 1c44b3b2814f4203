/*
 * Builds and draws a layered armor model on top of ModelPlayer. The constructor creates well over
 * a hundred box parts and groups them under Head, Body, both arms and both legs, plus two cloak
 * groups and a separate hood group, then hangs the six base parts on inherited parts. At draw time
 * func_78088_a first poses the model and draws the inherited parts: with alpha blending while the
 * player is cloaking, and not at all for a morphed player. It then runs a hood pass that draws
 * Hood1 through renderHood. func_78086_a runs renderCloak, which sets the x rotation of Cloak1 and
 * RCloak1 from the gap between two interpolated player positions. The Hood1 hidden flag and the
 * two cloak angles are state on this one model instance, rewritten per entity before each use.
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
 * Every field is public and is set once in the constructor. After that, only Hood1's hidden flag
 * and the x rotation of Cloak1 and RCloak1 are changed, by the draw methods below, so any code
 * holding this instance sees the values left by the last entity drawn.
 */
public class ModelJediArmorV2 extends ModelPlayer {
	/**
	 * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the base parts. Nearly every other
	 * part is grouped under one of them, and they in turn are passed to the inherited parts at the
	 * end of the constructor.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	/**
	 * Unlike the other parts, RightLeg is built in its field initializer. Java runs field
	 * initializers after super(...) returns and before the rest of the constructor body, so
	 * RightLeg can be used at the start of the body but does not exist yet while the ModelPlayer
	 * constructor runs.
	 */
	public ModelRenderer RightLeg = new ModelRenderer(this, 0, 16);
	public ModelRenderer LeftLeg;
	/**
	 * Cloak1 and RCloak1 are the two roots that renderCloak rotates on x. Cloak2 and Leg2_1 are
	 * grouped under Cloak1, and RCloak2 and Leg2 under RCloak1, so those children swing with them.
	 */
	public ModelRenderer Cloak1;
	public ModelRenderer RCloak1;
	/**
	 * Eye and FacePaint parts are all grouped under Head. Most come in left/right pairs whose x
	 * offsets and rotation signs are opposite, so editing one side usually needs the matching
	 * change on the other.
	 */
	public ModelRenderer Eye1;
	public ModelRenderer Eye2;
	public ModelRenderer FacePaint1;
	public ModelRenderer FacePaint2;
	public ModelRenderer FacePaint3;
	public ModelRenderer FacePaint4;
	public ModelRenderer FacePaint5;
	public ModelRenderer FacePaint6;
	public ModelRenderer FacePaint7;
	public ModelRenderer FacePaint8;
	public ModelRenderer FacePaint9;
	public ModelRenderer FacePaint10;
	public ModelRenderer FacePaint11;
	public ModelRenderer FacePaint12;
	/**
	 * OutterCoat, Belt, Leather, Bell, Strap and CloakBodyt parts are grouped under Body. Belt8 to
	 * Belt15 use a different texture offset from Belt1 to Belt7.
	 */
	public ModelRenderer OutterCoat1;
	public ModelRenderer OutterCoat2;
	public ModelRenderer OutterCoat3;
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
	public ModelRenderer OutterCoat4;
	public ModelRenderer OutterCoat5;
	public ModelRenderer Leather1;
	public ModelRenderer Leather2;
	public ModelRenderer Leather3;
	public ModelRenderer Leather4;
	public ModelRenderer Leather5;
	public ModelRenderer Bell;
	public ModelRenderer OutterCoat6;
	public ModelRenderer OutterCoat7;
	public ModelRenderer Belt16;
	public ModelRenderer OutterCoat8;
	public ModelRenderer OutterCoat9;
	public ModelRenderer Strap1;
	public ModelRenderer Strap2;
	public ModelRenderer Strap3;
	public ModelRenderer Strap4;
	public ModelRenderer Belt17;
	public ModelRenderer Belt18;
	public ModelRenderer Belt19;
	public ModelRenderer Belt20;
	public ModelRenderer CloakBodyt1;
	public ModelRenderer CloakBodyt2;
	public ModelRenderer CloakBodyt3;
	public ModelRenderer Belt21;
	public ModelRenderer Belt22;
	public ModelRenderer Belt23;
	public ModelRenderer CloakBodyt4;
	public ModelRenderer CloakBodyt5;
	public ModelRenderer ArmPad1;
	public ModelRenderer ArmPad2;
	public ModelRenderer ArmPad3;
	public ModelRenderer ArmPad4;
	/**
	 * Pieces without the _1 suffix are grouped under RightArm, whose box spans x from -3 to 1. The
	 * _1 pieces are grouped under LeftArm, which spans -1 to 3. For example, Glove1 starts at -3
	 * and Glove1_1 at -1, both 4 wide.
	 */
	public ModelRenderer ArmSleeve1;
	public ModelRenderer ArmSleeve2;
	public ModelRenderer ArmSleeve3;
	public ModelRenderer ArmSleeve4;
	public ModelRenderer ArmSleeve5;
	public ModelRenderer ArmSleeve6;
	public ModelRenderer ArmSleeve7;
	public ModelRenderer ArmSleeve8;
	public ModelRenderer Glove1;
	public ModelRenderer Glove2;
	public ModelRenderer Glove3;
	public ModelRenderer Glove4;
	public ModelRenderer Glove5;
	public ModelRenderer GloveB1;
	public ModelRenderer GloveB2;
	public ModelRenderer GloveB3;
	public ModelRenderer GloveB4;
	public ModelRenderer GloveB5;
	public ModelRenderer GloveB6;
	public ModelRenderer GloveB7;
	public ModelRenderer GloveB8;
	public ModelRenderer Point4;
	public ModelRenderer Point5;
	public ModelRenderer Point6;
	public ModelRenderer Glove6;
	public ModelRenderer Glove7;
	public ModelRenderer Watch1;
	public ModelRenderer Watch2;
	public ModelRenderer Watch3;
	public ModelRenderer Watch4;
	public ModelRenderer Watch5;
	public ModelRenderer Watch6;
	public ModelRenderer Watch7;
	public ModelRenderer Watch8;
	public ModelRenderer Watch9;
	public ModelRenderer ArmPad1_1;
	public ModelRenderer ArmPad2_1;
	public ModelRenderer ArmPad3_1;
	public ModelRenderer ArmPad4_1;
	public ModelRenderer ArmSleeve1_1;
	public ModelRenderer ArmSleeve2_1;
	public ModelRenderer ArmSleeve3_1;
	public ModelRenderer ArmSleeve4_1;
	public ModelRenderer ArmSleeve5_1;
	public ModelRenderer ArmSleeve6_1;
	public ModelRenderer ArmSleeve7_1;
	public ModelRenderer ArmSleeve8_1;
	public ModelRenderer Glove1_1;
	public ModelRenderer Glove2_1;
	public ModelRenderer Glove3_1;
	public ModelRenderer Glove4_1;
	public ModelRenderer Glove5_1;
	public ModelRenderer GloveB1_1;
	public ModelRenderer GloveB2_1;
	public ModelRenderer GloveB3_1;
	public ModelRenderer GloveB4_1;
	public ModelRenderer GloveB5_1;
	public ModelRenderer GloveB6_1;
	public ModelRenderer GloveB7_1;
	public ModelRenderer GloveB8_1;
	public ModelRenderer Point1;
	public ModelRenderer Point2;
	public ModelRenderer Point3;
	public ModelRenderer Glove6_1;
	public ModelRenderer Glove7_1;
	/**
	 * Leg2 and Leg2_1 hang from the cloak roots, not from the legs. The FeetThing parts are split
	 * between RightLeg (no suffix) and LeftLeg (_1 suffix).
	 */
	public ModelRenderer Leg2;
	public ModelRenderer FeetThing1;
	public ModelRenderer FeetThingFix1;
	public ModelRenderer FeetThingFix2;
	public ModelRenderer Leg2_1;
	public ModelRenderer FeetThing1_1;
	public ModelRenderer FeetThingFix1_1;
	public ModelRenderer FeetThingFix2_1;
	public ModelRenderer Cloak2;
	public ModelRenderer RCloak2;
	/**
	 * Hood1 is the root of the hood group and holds Hood2 to Hood12. It is never attached to Head
	 * or to any inherited part, so it only appears when renderHood draws it directly.
	 */
	public ModelRenderer Hood1;
	public ModelRenderer Hood2;
	public ModelRenderer Hood3;
	public ModelRenderer Hood4;
	public ModelRenderer Hood5;
	public ModelRenderer Hood6;
	public ModelRenderer Hood7;
	public ModelRenderer Hood8;
	public ModelRenderer Hood9;
	public ModelRenderer Hood10;
	public ModelRenderer Hood11;
	public ModelRenderer Hood12;

	/**
	 * Parts are built first and grouped afterwards. Every grouping call must come after its part's
	 * construction; moving one above it would pass a null field. Each part gets the same sequence:
	 * construction with two texture offsets, func_78793_a, func_78790_a with three offsets, three
	 * sizes and 0.0F, and sometimes a mirror flag or setRotateAngle.
	 */
	public ModelJediArmorV2(float expand) {
		// ModelPlayer receives expand along with 0, 150 and 100. The texture offsets used below
		// reach 141 across and 91 down.
		super(expand, 0, 150, 100);       
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);    
		
		// Cloak1 and RCloak1 are the only parts whose func_78793_a call gets a non-zero point.
		// Every other part, including the base parts, passes 0, 0, 0.
		this.ArmSleeve8 = new ModelRenderer(this, 43, 71);
		this.ArmSleeve8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve8.func_78790_a(-0.3F, 1.83F, -2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(ArmSleeve8, 0.0F, 0.0F, -0.17453292F);
		// Point4, Point5 and Point6 go on RightArm with rotation (0, -0.87266463, 0.87266463).
		// Their LeftArm counterparts Point1, Point2 and Point3 use the same values with both signs
		// flipped. All six set field_78809_i.
		this.Point4 = new ModelRenderer(this, 13, 90);
		this.Point4.field_78809_i = true;
		this.Point4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Point4.func_78790_a(2.42F, 7.3F, -5.74F, 1, 1, 1, 0.0F);
		setRotateAngle(Point4, 0.0F, -0.87266463F, 0.87266463F);
		// FacePaint9 and FacePaint6 are a pair: x offsets 1.4 and -2.4, each 1 wide, placed evenly
		// about x = -0.5, with y rotations of opposite sign.
		this.FacePaint9 = new ModelRenderer(this, 50, 50);
		this.FacePaint9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint9.func_78790_a(1.4F, -6.18F, -3.84F, 1, 1, 1, 0.0F);
		setRotateAngle(FacePaint9, 0.0F, 0.08726646F, 0.0F);
		this.CloakBodyt2 = new ModelRenderer(this, 52, 60);
		this.CloakBodyt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CloakBodyt2.func_78790_a(-4.2F, 11.0F, -2.0F, 1, 1, 4, 0.0F);
		this.Leather5 = new ModelRenderer(this, 17, 64);
		this.Leather5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leather5.func_78790_a(-1.95F, -0.5F, -2.1F, 4, 1, 1, 0.0F);
		setRotateAngle(Leather5, 0.2617994F, 0.0F, 0.0F);
		this.FacePaint6 = new ModelRenderer(this, 50, 50);
		this.FacePaint6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint6.func_78790_a(-2.4F, -6.18F, -3.84F, 1, 1, 1, 0.0F);
		setRotateAngle(FacePaint6, 0.0F, -0.08726646F, 0.0F);
		this.Point5 = new ModelRenderer(this, 13, 90);
		this.Point5.field_78809_i = true;
		this.Point5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Point5.func_78790_a(3.37F, 7.3F, -4.94F, 1, 1, 1, 0.0F);
		setRotateAngle(Point5, 0.0F, -0.87266463F, 0.87266463F);
		this.Belt2 = new ModelRenderer(this, 0, 37);
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(-4.2F, 8.5F, -2.0F, 1, 2, 4, 0.0F);
		this.Watch7 = new ModelRenderer(this, 58, 71);
		this.Watch7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Watch7.func_78790_a(-3.2F, 7.5F, 1.2F, 1, 1, 1, 0.0F);
		// Cloak1 is given the point (2, 12, 0) and RCloak1 the point (-2, 12, 0), with opposite z
		// rotations. renderCloak later overwrites only their x rotation, so these y and z values
		// stay.
		this.Cloak1 = new ModelRenderer(this, 131, 69);
		this.Cloak1.field_78809_i = true;
		this.Cloak1.func_78793_a(2.0F, 12.0F, 0.0F);
		this.Cloak1.func_78790_a(1.2F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
		setRotateAngle(Cloak1, 0.0F, 0.0F, -0.034906585F);	
		this.Belt15 = new ModelRenderer(this, 0, 72);
		this.Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt15.func_78790_a(3.2F, 8.8F, 0.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt15, -0.2617994F, 0.0F, 0.43633232F);
		this.OutterCoat4 = new ModelRenderer(this, 17, 50);
		this.OutterCoat4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.OutterCoat4.func_78790_a(-1.45F, 2.5F, -2.11F, 4, 3, 1, 0.0F);
		setRotateAngle(OutterCoat4, 0.0F, 0.0F, 0.43633232F);
		this.Glove4 = new ModelRenderer(this, 20, 91);
		this.Glove4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove4.func_78790_a(-3.0F, 7.0F, 1.2F, 4, 3, 1, 0.0F);
		this.ArmSleeve2_1 = new ModelRenderer(this, 43, 80);
		this.ArmSleeve2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve2_1.func_78790_a(-1.1F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
		// RightArm's box spans x -3 to 1. The RightArm pieces below sit within roughly that range,
		// while their LeftArm copies start about 2 further along x.
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);		
		this.CloakBodyt1 = new ModelRenderer(this, 52, 60);
		this.CloakBodyt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CloakBodyt1.func_78790_a(-4.1F, 11.0F, -2.1F, 1, 1, 1, 0.0F);
		this.Watch9 = new ModelRenderer(this, 58, 71);
		this.Watch9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Watch9.func_78790_a(0.2F, 7.5F, 1.2F, 1, 1, 1, 0.0F);
		this.FacePaint4 = new ModelRenderer(this, 50, 50);
		this.FacePaint4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint4.func_78790_a(0.3F, -2.45F, -3.95F, 1, 2, 1, 0.0F);
		setRotateAngle(FacePaint4, 0.08726646F, 0.0F, -0.34906584F);
		this.ArmPad4 = new ModelRenderer(this, 0, 80);
		this.ArmPad4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPad4.func_78790_a(-4.6F, -2.58F, -1.5F, 5, 1, 3, 0.0F);
		this.Point1 = new ModelRenderer(this, 13, 90);
		this.Point1.field_78809_i = true;
		this.Point1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Point1.func_78790_a(-3.3F, 7.3F, -5.84F, 1, 1, 1, 0.0F);
		setRotateAngle(Point1, 0.0F, 0.87266463F, -0.87266463F);
		this.Belt13 = new ModelRenderer(this, 0, 72);
		this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt13.func_78790_a(-0.25F, 8.3F, 2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt13, -0.5235988F, 0.0F, -0.08726646F);
		this.ArmPad1_1 = new ModelRenderer(this, 0, 80);
		this.ArmPad1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPad1_1.func_78790_a(-1.0F, -2.28F, -2.0F, 5, 1, 4, 0.0F);
		this.FacePaint7 = new ModelRenderer(this, 50, 50);
		this.FacePaint7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint7.func_78790_a(-3.5F, -4.9F, -4.4F, 2, 1, 1, 0.0F);
		setRotateAngle(FacePaint7, -0.08726646F, 0.0F, 0.34906584F);
		this.GloveB7_1 = new ModelRenderer(this, 30, 75);
		this.GloveB7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB7_1.func_78790_a(-1.2F, 4.3F, -2.0F, 1, 1, 4, 0.0F);
		this.GloveB8 = new ModelRenderer(this, 30, 75);
		this.GloveB8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB8.func_78790_a(0.2F, 4.3F, -2.0F, 1, 1, 4, 0.0F);
		// RCloak1's box begins at x -2.2 and Cloak1's at 1.2, each 1 wide. That places them at
		// mirrored spots relative to their points at -2 and 2.
		this.RCloak1 = new ModelRenderer(this, 131, 69);
		this.RCloak1.func_78793_a(-2.0F, 12.0F, 0.0F);
		this.RCloak1.func_78790_a(-2.2F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
		setRotateAngle(RCloak1, 0.0F, 0.0F, 0.034906585F);				
		this.Leather3 = new ModelRenderer(this, 17, 64);
		this.Leather3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leather3.func_78790_a(-0.35F, 0.2F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Leather3, 0.17453292F, 0.0F, -0.2617994F);
		this.CloakBodyt5 = new ModelRenderer(this, 52, 60);
		this.CloakBodyt5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CloakBodyt5.func_78790_a(3.1F, 11.0F, -2.1F, 1, 1, 1, 0.0F);
		this.Glove5 = new ModelRenderer(this, 20, 91);
		this.Glove5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove5.func_78790_a(-3.0F, 9.1F, -2.0F, 4, 1, 4, 0.0F);
		this.GloveB5_1 = new ModelRenderer(this, 30, 75);
		this.GloveB5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB5_1.func_78790_a(-1.0F, 4.3F, -2.2F, 4, 1, 1, 0.0F);
		this.FeetThingFix1 = new ModelRenderer(this, 129, 87);
		this.FeetThingFix1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FeetThingFix1.func_78790_a(-1.5F, 10.9F, -2.4F, 3, 1, 1, 0.0F);
		this.Watch1 = new ModelRenderer(this, 58, 80);
		this.Watch1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Watch1.func_78790_a(-3.5F, 7.0F, -1.0F, 1, 2, 2, 0.0F);
		this.Belt21 = new ModelRenderer(this, 28, 37);
		this.Belt21.field_78809_i = true;
		this.Belt21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt21.func_78790_a(-4.0F, 10.5F, 1.3F, 8, 1, 1, 0.0F);
		this.Glove3_1 = new ModelRenderer(this, 20, 91);
		this.Glove3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove3_1.func_78790_a(2.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
		this.FeetThing1 = new ModelRenderer(this, 110, 87);
		this.FeetThing1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FeetThing1.func_78790_a(-1.0F, 11.0F, -3.0F, 2, 1, 2, 0.0F);
		// RCloak2 and Cloak2 share the same box but carry opposite z rotations, matching the
		// opposite rotations of their parent roots.
		this.RCloak2 = new ModelRenderer(this, 131, 53);
		this.RCloak2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RCloak2.func_78790_a(-2.0F, 0.0F, 1.1F, 4, 11, 1, 0.0F);
		setRotateAngle(RCloak2, 0.0F, 0.0F, -0.034906585F);		
		this.OutterCoat6 = new ModelRenderer(this, 0, 50);
		this.OutterCoat6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.OutterCoat6.func_78790_a(3.1F, 0.0F, -2.0F, 1, 9, 4, 0.0F);
		this.ArmSleeve4_1 = new ModelRenderer(this, 43, 80);
		this.ArmSleeve4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve4_1.func_78790_a(2.1F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
		this.ArmPad2_1 = new ModelRenderer(this, 0, 80);
		this.ArmPad2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPad2_1.func_78790_a(-0.5F, -2.0F, -2.15F, 4, 1, 1, 0.0F);
		this.ArmSleeve1_1 = new ModelRenderer(this, 43, 80);
		this.ArmSleeve1_1.field_78809_i = true;
		this.ArmSleeve1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve1_1.func_78790_a(-1.0F, -1.0F, -2.08F, 4, 3, 1, 0.0F);
		this.Leather1 = new ModelRenderer(this, 17, 64);
		this.Leather1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leather1.func_78790_a(-1.95F, 0.2F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Leather1, 0.17453292F, 0.0F, 0.2617994F);
		this.ArmSleeve4 = new ModelRenderer(this, 43, 80);
		this.ArmSleeve4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve4.func_78790_a(0.1F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
		this.Glove6_1 = new ModelRenderer(this, 20, 91);
		this.Glove6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove6_1.func_78790_a(2.5F, 6.2F, -1.5F, 1, 1, 3, 0.0F);
		setRotateAngle(Glove6_1, 0.0F, 0.0F, 0.034906585F);
		this.GloveB1_1 = new ModelRenderer(this, 23, 82);
		this.GloveB1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB1_1.func_78790_a(-1.0F, 5.0F, -2.1F, 4, 2, 1, 0.0F);
		this.OutterCoat7 = new ModelRenderer(this, 124, 36);
		this.OutterCoat7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.OutterCoat7.func_78790_a(-4.0F, 0.0F, 1.2F, 8, 9, 1, 0.0F);
		this.GloveB6_1 = new ModelRenderer(this, 30, 75);
		this.GloveB6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB6_1.func_78790_a(-1.0F, 4.3F, 1.2F, 4, 1, 1, 0.0F);
		this.Belt17 = new ModelRenderer(this, 28, 37);
		this.Belt17.field_78809_i = true;
		this.Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt17.func_78790_a(2.92F, 9.7F, -3.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Belt17, 0.17453292F, 0.13962634F, 0.08726646F);
		this.Strap1 = new ModelRenderer(this, 45, 40);
		this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap1.func_78790_a(-4.8F, -2.0F, -2.17F, 1, 5, 4, 0.0F);
		setRotateAngle(Strap1, 0.0F, 0.0F, -0.2617994F);
		this.CloakBodyt3 = new ModelRenderer(this, 48, 60);
		this.CloakBodyt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CloakBodyt3.func_78790_a(-4.0F, 11.0F, 1.1F, 8, 1, 1, 0.0F);
		this.FacePaint5 = new ModelRenderer(this, 50, 50);
		this.FacePaint5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint5.func_78790_a(-1.3F, -2.45F, -3.95F, 1, 2, 1, 0.0F);
		setRotateAngle(FacePaint5, 0.08726646F, 0.0F, 0.34906584F);
		this.Leg2_1 = new ModelRenderer(this, 141, 87);
		this.Leg2_1.field_78809_i = true;
		this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg2_1.func_78790_a(1.1F, 0.0F, -2.1F, 1, 11, 1, 0.0F);
		
		// LeftLeg uses the same texture offset and box as RightLeg, with the mirror flag set
		// instead of a separate texture area.
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		
		this.Cloak2 = new ModelRenderer(this, 131, 53);
		this.Cloak2.field_78809_i = true;
		this.Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cloak2.func_78790_a(-2.0F, 0.0F, 1.1F, 4, 11, 1, 0.0F);
		setRotateAngle(Cloak2, 0.0F, 0.0F, 0.034906585F);		
		this.Watch5 = new ModelRenderer(this, 58, 71);
		this.Watch5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Watch5.func_78790_a(-3.0F, 7.5F, 1.35F, 4, 1, 1, 0.0F);
		this.ArmPad1 = new ModelRenderer(this, 0, 80);
		this.ArmPad1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPad1.func_78790_a(-4.0F, -2.28F, -2.0F, 5, 1, 4, 0.0F);
		this.GloveB7 = new ModelRenderer(this, 30, 75);
		this.GloveB7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB7.func_78790_a(-3.2F, 4.3F, -2.0F, 1, 1, 4, 0.0F);
		this.Glove7_1 = new ModelRenderer(this, 20, 91);
		this.Glove7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove7_1.func_78790_a(2.7F, 3.4F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(Glove7_1, 0.0F, 0.0F, 0.05235988F);
		this.Watch8 = new ModelRenderer(this, 58, 71);
		this.Watch8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Watch8.func_78790_a(0.2F, 7.5F, -2.2F, 1, 1, 1, 0.0F);
		// Body's box is 8 by 12 by 4 from (-4, 0, -2). The coat, belt and strap offsets below are
		// chosen to sit just outside that box, e.g. OutterCoat7 at z 1.2 behind the back face at z
		// 2.
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.FacePaint1 = new ModelRenderer(this, 50, 50);
		this.FacePaint1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint1.func_78790_a(-0.5F, -6.0F, -4.15F, 1, 6, 1, 0.0F);
		this.ArmSleeve5_1 = new ModelRenderer(this, 43, 71);
		this.ArmSleeve5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve5_1.func_78790_a(-1.0F, 2.0F, -1.62F, 4, 1, 1, 0.0F);
		setRotateAngle(ArmSleeve5_1, -0.17453292F, 0.0F, 0.0F);
		this.Belt9 = new ModelRenderer(this, 0, 72);
		this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt9.func_78790_a(3.4F, 8.8F, 0.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt9, -0.2617994F, 0.0F, 0.43633232F);
		this.Belt22 = new ModelRenderer(this, 28, 37);
		this.Belt22.field_78809_i = true;
		this.Belt22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt22.func_78790_a(-4.25F, 10.5F, 1.15F, 1, 1, 1, 0.0F);
		this.Belt4 = new ModelRenderer(this, 0, 37);
		this.Belt4.field_78809_i = true;
		this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt4.func_78790_a(2.02F, 8.5F, -2.3F, 2, 2, 1, 0.0F);
		this.ArmPad2 = new ModelRenderer(this, 0, 80);
		this.ArmPad2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPad2.func_78790_a(-3.5F, -2.0F, -2.15F, 4, 1, 1, 0.0F);
		this.ArmSleeve6_1 = new ModelRenderer(this, 43, 71);
		this.ArmSleeve6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve6_1.func_78790_a(-0.7F, 1.83F, -2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(ArmSleeve6_1, 0.0F, 0.0F, 0.17453292F);
		this.Belt1 = new ModelRenderer(this, 0, 37);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(-4.02F, 8.5F, -2.3F, 2, 2, 1, 0.0F);
		this.Glove6 = new ModelRenderer(this, 20, 91);
		this.Glove6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove6.func_78790_a(-3.5F, 6.2F, -1.5F, 1, 1, 3, 0.0F);
		setRotateAngle(Glove6, 0.0F, 0.0F, -0.034906585F);
		this.Bell = new ModelRenderer(this, 22, 75);
		this.Bell.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bell.func_78790_a(-0.5F, -0.54F, -2.15F, 1, 1, 1, 0.0F);
		setRotateAngle(Bell, 0.2617994F, 0.0F, 0.0F);
		this.FacePaint2 = new ModelRenderer(this, 50, 50);
		this.FacePaint2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint2.func_78790_a(0.0F, -1.0F, -4.1F, 3, 1, 1, 0.0F);
		this.OutterCoat2 = new ModelRenderer(this, 0, 50);
		this.OutterCoat2.field_78809_i = true;
		this.OutterCoat2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.OutterCoat2.func_78790_a(2.0F, 0.0F, -2.2F, 2, 10, 1, 0.0F);
		this.Belt23 = new ModelRenderer(this, 28, 37);
		this.Belt23.field_78809_i = true;
		this.Belt23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt23.func_78790_a(3.25F, 10.5F, 1.15F, 1, 1, 1, 0.0F);
		this.Belt16 = new ModelRenderer(this, 0, 37);
		this.Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt16.func_78790_a(-4.02F, 8.5F, 1.25F, 8, 2, 1, 0.0F);
		this.GloveB2_1 = new ModelRenderer(this, 23, 82);
		this.GloveB2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB2_1.func_78790_a(-1.0F, 5.0F, 1.1F, 4, 2, 1, 0.0F);
		this.Point3 = new ModelRenderer(this, 13, 90);
		this.Point3.field_78809_i = true;
		this.Point3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Point3.func_78790_a(-4.93F, 7.3F, -4.47F, 1, 1, 1, 0.0F);
		setRotateAngle(Point3, 0.0F, 0.87266463F, -0.87266463F);
		this.FeetThingFix2_1 = new ModelRenderer(this, 129, 87);
		this.FeetThingFix2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FeetThingFix2_1.func_78790_a(-0.5F, 8.9F, -2.1F, 1, 2, 1, 0.0F);
		this.CloakBodyt4 = new ModelRenderer(this, 52, 60);
		this.CloakBodyt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.CloakBodyt4.func_78790_a(3.2F, 11.0F, -2.0F, 1, 1, 4, 0.0F);
		this.ArmPad3 = new ModelRenderer(this, 0, 80);
		this.ArmPad3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPad3.func_78790_a(-3.5F, -2.0F, 1.1F, 4, 1, 1, 0.0F);
		this.Belt10 = new ModelRenderer(this, 0, 72);
		this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt10.func_78790_a(-0.35F, 8.3F, 2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt10, -0.5235988F, 0.0F, 0.08726646F);
		this.Point6 = new ModelRenderer(this, 13, 90);
		this.Point6.field_78809_i = true;
		this.Point6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Point6.func_78790_a(4.19F, 7.3F, -4.24F, 1, 1, 1, 0.0F);
		setRotateAngle(Point6, 0.0F, -0.87266463F, 0.87266463F);
		this.ArmSleeve7_1 = new ModelRenderer(this, 43, 71);
		this.ArmSleeve7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve7_1.func_78790_a(-1.0F, 2.0F, 0.62F, 4, 1, 1, 0.0F);
		setRotateAngle(ArmSleeve7_1, 0.17453292F, 0.0F, 0.0F);
		this.FacePaint12 = new ModelRenderer(this, 50, 50);
		this.FacePaint12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint12.func_78790_a(-3.06F, -2.95F, -4.23F, 3, 1, 1, 0.0F);
		setRotateAngle(FacePaint12, -0.08726646F, 0.0F, -0.34906584F);
		this.Eye2 = new ModelRenderer(this, 38, 64);
		this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye2.func_78790_a(1.05F, -4.7F, -3.66F, 2, 1, 1, 0.0F);
		setRotateAngle(Eye2, 0.08726646F, 0.0F, -0.034906585F);
		this.GloveB5 = new ModelRenderer(this, 30, 75);
		this.GloveB5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB5.func_78790_a(-3.0F, 4.3F, -2.2F, 4, 1, 1, 0.0F);
		this.FacePaint8 = new ModelRenderer(this, 50, 50);
		this.FacePaint8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint8.func_78790_a(1.5F, -4.9F, -4.4F, 2, 1, 1, 0.0F);
		setRotateAngle(FacePaint8, -0.08726646F, 0.0F, -0.34906584F);
		this.OutterCoat9 = new ModelRenderer(this, 0, 50);
		this.OutterCoat9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.OutterCoat9.func_78790_a(2.0F, -0.2F, -2.0F, 2, 1, 4, 0.0F);
		this.Glove4_1 = new ModelRenderer(this, 20, 91);
		this.Glove4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove4_1.func_78790_a(-1.0F, 7.0F, 1.2F, 4, 3, 1, 0.0F);
		this.Glove1_1 = new ModelRenderer(this, 20, 91);
		this.Glove1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove1_1.func_78790_a(-1.0F, 7.0F, -2.2F, 4, 3, 1, 0.0F);
		this.Belt3 = new ModelRenderer(this, 0, 37);
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3.func_78790_a(-2.8F, 8.5F, -2.26F, 1, 2, 1, 0.0F);
		this.Belt19 = new ModelRenderer(this, 28, 37);
		this.Belt19.field_78809_i = true;
		this.Belt19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt19.func_78790_a(-4.25F, 10.5F, -2.15F, 1, 1, 4, 0.0F);
		this.ArmSleeve5 = new ModelRenderer(this, 43, 71);
		this.ArmSleeve5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve5.func_78790_a(-3.0F, 2.0F, -1.62F, 4, 1, 1, 0.0F);
		setRotateAngle(ArmSleeve5, -0.17453292F, 0.0F, 0.0F);
		this.Watch2 = new ModelRenderer(this, 58, 71);
		this.Watch2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Watch2.func_78790_a(-3.35F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
		this.FacePaint10 = new ModelRenderer(this, 50, 50);
		this.FacePaint10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint10.func_78790_a(-1.0F, -2.95F, -3.8F, 2, 1, 1, 0.0F);
		setRotateAngle(FacePaint10, 0.08726646F, 0.0F, 0.0F);
		this.ArmSleeve7 = new ModelRenderer(this, 43, 71);
		this.ArmSleeve7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve7.func_78790_a(-3.0F, 2.0F, 0.62F, 4, 1, 1, 0.0F);
		setRotateAngle(ArmSleeve7, 0.17453292F, 0.0F, 0.0F);
		this.Belt5 = new ModelRenderer(this, 0, 37);
		this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt5.func_78790_a(1.8F, 8.5F, -2.26F, 1, 2, 1, 0.0F);
		this.ArmSleeve3_1 = new ModelRenderer(this, 43, 80);
		this.ArmSleeve3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve3_1.func_78790_a(-1.0F, -1.0F, 1.08F, 4, 3, 1, 0.0F);
		this.Belt6 = new ModelRenderer(this, 0, 37);
		this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt6.func_78790_a(3.2F, 8.5F, -2.0F, 1, 2, 4, 0.0F);
		this.Belt20 = new ModelRenderer(this, 28, 37);
		this.Belt20.field_78809_i = true;
		this.Belt20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt20.func_78790_a(3.15F, 10.5F, -2.1F, 1, 1, 4, 0.0F);
		this.Glove2_1 = new ModelRenderer(this, 20, 91);
		this.Glove2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove2_1.func_78790_a(-1.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
		this.OutterCoat5 = new ModelRenderer(this, 17, 50);
		this.OutterCoat5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.OutterCoat5.func_78790_a(-2.55F, 2.5F, -2.09F, 4, 3, 1, 0.0F);
		setRotateAngle(OutterCoat5, 0.0F, 0.0F, -0.43633232F);
		this.Leather2 = new ModelRenderer(this, 17, 64);
		this.Leather2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leather2.func_78790_a(-0.05F, 0.2F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Leather2, 0.17453292F, 0.0F, -0.2617994F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Strap3 = new ModelRenderer(this, 45, 40);
		this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap3.func_78790_a(3.8F, -2.0F, 1.15F, 1, 5, 1, 0.0F);
		setRotateAngle(Strap3, 0.0F, 0.0F, 0.2617994F);
		this.Belt14 = new ModelRenderer(this, 0, 72);
		this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt14.func_78790_a(-4.2F, 8.8F, 0.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt14, -0.2617994F, 0.0F, -0.43633232F);
		this.GloveB3 = new ModelRenderer(this, 23, 82);
		this.GloveB3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB3.func_78790_a(-3.1F, 5.0F, -2.0F, 1, 2, 4, 0.0F);
		this.Belt7 = new ModelRenderer(this, 0, 37);
		this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt7.func_78790_a(-2.0F, 9.2F, -2.16F, 4, 1, 1, 0.0F);
		this.Watch6 = new ModelRenderer(this, 58, 71);
		this.Watch6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Watch6.func_78790_a(-3.2F, 7.5F, -2.2F, 1, 1, 1, 0.0F);
		this.FeetThingFix2 = new ModelRenderer(this, 129, 87);
		this.FeetThingFix2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FeetThingFix2.func_78790_a(-0.5F, 8.9F, -2.1F, 1, 2, 1, 0.0F);
		this.FacePaint3 = new ModelRenderer(this, 50, 50);
		this.FacePaint3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint3.func_78790_a(-3.5F, -1.0F, -4.1F, 3, 1, 1, 0.0F);
		this.Belt18 = new ModelRenderer(this, 28, 37);
		this.Belt18.field_78809_i = true;
		this.Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt18.func_78790_a(-4.92F, 9.7F, -3.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Belt18, 0.17453292F, -0.13962634F, -0.08726646F);
		this.GloveB4_1 = new ModelRenderer(this, 23, 82);
		this.GloveB4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB4_1.func_78790_a(2.1F, 5.0F, -2.0F, 1, 2, 4, 0.0F);
		this.OutterCoat3 = new ModelRenderer(this, 0, 50);
		this.OutterCoat3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.OutterCoat3.func_78790_a(-4.1F, 0.0F, -2.0F, 1, 9, 4, 0.0F);
		this.Belt11 = new ModelRenderer(this, 0, 72);
		this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt11.func_78790_a(-0.75F, 8.3F, 2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt11, -0.5235988F, 0.0F, 0.08726646F);
		this.ArmSleeve1 = new ModelRenderer(this, 43, 80);
		this.ArmSleeve1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve1.func_78790_a(-3.0F, -1.0F, -2.08F, 4, 3, 1, 0.0F);
		this.Glove7 = new ModelRenderer(this, 20, 91);
		this.Glove7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove7.func_78790_a(-3.7F, 3.4F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(Glove7, 0.0F, 0.0F, -0.05235988F);
		this.OutterCoat8 = new ModelRenderer(this, 0, 50);
		this.OutterCoat8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.OutterCoat8.func_78790_a(-4.0F, -0.2F, -2.0F, 2, 1, 4, 0.0F);
		this.ArmSleeve6 = new ModelRenderer(this, 43, 71);
		this.ArmSleeve6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve6.func_78790_a(-2.7F, 2.17F, -2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(ArmSleeve6, 0.0F, 0.0F, 0.17453292F);
		this.Belt8 = new ModelRenderer(this, 0, 72);
		this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt8.func_78790_a(-4.4F, 8.8F, 0.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt8, -0.2617994F, 0.0F, -0.43633232F);
		this.Glove5_1 = new ModelRenderer(this, 20, 91);
		this.Glove5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove5_1.func_78790_a(-1.0F, 9.1F, -2.0F, 4, 1, 4, 0.0F);
		this.ArmSleeve3 = new ModelRenderer(this, 43, 80);
		this.ArmSleeve3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve3.func_78790_a(-3.0F, -1.0F, 1.08F, 4, 3, 1, 0.0F);
		this.OutterCoat1 = new ModelRenderer(this, 0, 50);
		this.OutterCoat1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.OutterCoat1.func_78790_a(-4.0F, 0.0F, -2.2F, 2, 9, 1, 0.0F);
		this.GloveB2 = new ModelRenderer(this, 23, 82);
		this.GloveB2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB2.func_78790_a(-3.0F, 5.0F, 1.1F, 4, 2, 1, 0.0F);
		this.Watch3 = new ModelRenderer(this, 58, 71);
		this.Watch3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Watch3.func_78790_a(-3.0F, 7.5F, -2.35F, 4, 1, 1, 0.0F);
		this.ArmPad3_1 = new ModelRenderer(this, 0, 80);
		this.ArmPad3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPad3_1.func_78790_a(-0.5F, -2.0F, 1.1F, 4, 1, 1, 0.0F);
		this.ArmSleeve2 = new ModelRenderer(this, 43, 80);
		this.ArmSleeve2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve2.func_78790_a(-3.1F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
		this.Glove3 = new ModelRenderer(this, 20, 91);
		this.Glove3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove3.func_78790_a(0.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
		// Head's box is 8 by 8 by 8 from (-4, -8, -4). The FacePaint and Eye parts use z values
		// just in front of its front face at z -4.
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);	
		this.FeetThing1_1 = new ModelRenderer(this, 110, 87);
		this.FeetThing1_1.field_78809_i = true;
		this.FeetThing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FeetThing1_1.func_78790_a(-1.0F, 11.0F, -3.0F, 2, 1, 2, 0.0F);
		this.Leather4 = new ModelRenderer(this, 17, 64);
		this.Leather4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leather4.func_78790_a(-0.65F, 0.2F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Leather4, 0.17453292F, 0.0F, 0.2617994F);
		this.Glove1 = new ModelRenderer(this, 20, 91);
		this.Glove1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove1.func_78790_a(-3.0F, 7.0F, -2.2F, 4, 3, 1, 0.0F);
		this.Belt12 = new ModelRenderer(this, 0, 72);
		this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt12.func_78790_a(-0.65F, 8.3F, 2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt12, -0.5235988F, 0.0F, -0.08726646F);
		this.Glove2 = new ModelRenderer(this, 20, 91);
		this.Glove2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Glove2.func_78790_a(-3.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
		this.Strap2 = new ModelRenderer(this, 45, 40);
		this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap2.func_78790_a(3.8F, -2.0F, -2.17F, 1, 5, 4, 0.0F);
		setRotateAngle(Strap2, 0.0F, 0.0F, 0.2617994F);
		this.Eye1 = new ModelRenderer(this, 38, 64);
		this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye1.func_78790_a(-3.05F, -4.7F, -3.66F, 2, 1, 1, 0.0F);
		setRotateAngle(Eye1, 0.08726646F, 0.0F, 0.034906585F);
		this.GloveB8_1 = new ModelRenderer(this, 30, 75);
		this.GloveB8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB8_1.func_78790_a(2.2F, 4.3F, -2.0F, 1, 1, 4, 0.0F);
		this.FeetThingFix1_1 = new ModelRenderer(this, 129, 87);
		this.FeetThingFix1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FeetThingFix1_1.func_78790_a(-1.5F, 10.9F, -2.4F, 3, 1, 1, 0.0F);
		this.Point2 = new ModelRenderer(this, 13, 90);
		this.Point2.field_78809_i = true;
		this.Point2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Point2.func_78790_a(-4.1F, 7.3F, -5.17F, 1, 1, 1, 0.0F);
		setRotateAngle(Point2, 0.0F, 0.87266463F, -0.87266463F);
		this.GloveB1 = new ModelRenderer(this, 23, 82);
		this.GloveB1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB1.func_78790_a(-3.0F, 5.0F, -2.1F, 4, 2, 1, 0.0F);
		this.ArmSleeve8_1 = new ModelRenderer(this, 43, 71);
		this.ArmSleeve8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmSleeve8_1.func_78790_a(1.7F, 2.17F, -2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(ArmSleeve8_1, 0.0F, 0.0F, -0.17453292F);
		this.FacePaint11 = new ModelRenderer(this, 50, 50);
		this.FacePaint11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FacePaint11.func_78790_a(0.06F, -2.95F, -4.23F, 3, 1, 1, 0.0F);
		setRotateAngle(FacePaint11, -0.08726646F, 0.0F, 0.34906584F);
		this.Watch4 = new ModelRenderer(this, 58, 71);
		this.Watch4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Watch4.func_78790_a(0.35F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Strap4 = new ModelRenderer(this, 45, 40);
		this.Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap4.func_78790_a(-4.8F, -2.0F, 1.17F, 1, 5, 1, 0.0F);
		setRotateAngle(Strap4, 0.0F, 0.0F, -0.2617994F);
		this.GloveB6 = new ModelRenderer(this, 30, 75);
		this.GloveB6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB6.func_78790_a(-3.0F, 4.3F, 1.2F, 4, 1, 1, 0.0F);
		this.ArmPad4_1 = new ModelRenderer(this, 0, 80);
		this.ArmPad4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArmPad4_1.func_78790_a(-0.4F, -2.58F, -1.5F, 5, 1, 3, 0.0F);
		this.GloveB3_1 = new ModelRenderer(this, 23, 82);
		this.GloveB3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB3_1.func_78790_a(-1.1F, 5.0F, -2.0F, 1, 2, 4, 0.0F);
		this.GloveB4 = new ModelRenderer(this, 23, 82);
		this.GloveB4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GloveB4.func_78790_a(0.1F, 5.0F, -2.0F, 1, 2, 4, 0.0F);
		this.Leg2 = new ModelRenderer(this, 141, 87);
		this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg2.func_78790_a(-2.1F, 0.0F, -2.1F, 1, 11, 1, 0.0F);
		
		// The hood boxes enclose the Head box. Hood5 sits at y -8.3 above the top, and Hood3 and
		// Hood4 at x -4.2 and 3.2 outside the sides. Because Hood1 is drawn on its own, renderHood
		// copies the head pose onto it first.
		this.Hood1 = new ModelRenderer(this, 70, 52);
		this.Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood1.func_78790_a(3.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
		this.Hood11 = new ModelRenderer(this, 70, 58);
		this.Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood11.func_78790_a(-4.0F, -0.85F, -4.0F, 1, 1, 1, 0.0F);
		this.Hood7 = new ModelRenderer(this, 70, 36);
		this.Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood7.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
		this.Hood8 = new ModelRenderer(this, 70, 80);
		this.Hood8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood8.func_78790_a(-3.0F, -6.4F, -4.28F, 1, 1, 1, 0.0F);
		this.Hood6 = new ModelRenderer(this, 70, 80);
		this.Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood6.func_78790_a(-3.0F, -8.0F, -4.3F, 6, 2, 1, 0.0F);
		this.Hood2 = new ModelRenderer(this, 70, 52);
		this.Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood2.func_78790_a(-4.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
		this.Hood5 = new ModelRenderer(this, 70, 80);
		this.Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood5.func_78790_a(-4.0F, -8.3F, -4.0F, 8, 1, 8, 0.0F);
		this.Hood12 = new ModelRenderer(this, 0, 70);
		this.Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood12.func_78790_a(3.0F, -0.85F, -4.0F, 1, 1, 1, 0.0F);
		this.Hood3 = new ModelRenderer(this, 105, 45);
		this.Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood3.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		this.Hood10 = new ModelRenderer(this, 70, 58);
		this.Hood10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood10.func_78790_a(-4.0F, -0.85F, -3.0F, 8, 1, 7, 0.0F);
		this.Hood4 = new ModelRenderer(this, 105, 45);
		this.Hood4.field_78809_i = true;
		this.Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood4.func_78790_a(3.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		this.Hood9 = new ModelRenderer(this, 70, 80);
		this.Hood9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood9.func_78790_a(2.0F, -6.4F, -4.28F, 1, 1, 1, 0.0F);
		
		// Grouping starts here. Each func_78792_a call takes one constructed part and groups it
		// under the receiving part, so that part's pose also moves it.
		this.RightArm.func_78792_a(this.ArmSleeve8);
		this.RightArm.func_78792_a(this.Point4);
		this.Head.func_78792_a(this.FacePaint9);
		this.Body.func_78792_a(this.CloakBodyt2);
		this.Body.func_78792_a(this.Leather5);
		this.Head.func_78792_a(this.FacePaint6);
		this.RightArm.func_78792_a(this.Point5);
		this.Body.func_78792_a(this.Belt2);
		this.RightArm.func_78792_a(this.Watch7);
		this.Body.func_78792_a(this.Belt15);
		this.Body.func_78792_a(this.OutterCoat4);
		this.RightArm.func_78792_a(this.Glove4);
		this.LeftArm.func_78792_a(this.ArmSleeve2_1);
		this.Body.func_78792_a(this.CloakBodyt1);
		this.RightArm.func_78792_a(this.Watch9);
		this.Head.func_78792_a(this.FacePaint4);
		this.RightArm.func_78792_a(this.ArmPad4);
		this.LeftArm.func_78792_a(this.Point1);
		this.Body.func_78792_a(this.Belt13);
		this.LeftArm.func_78792_a(this.ArmPad1_1);
		this.Head.func_78792_a(this.FacePaint7);
		this.LeftArm.func_78792_a(this.GloveB7_1);
		this.RightArm.func_78792_a(this.GloveB8);
		this.Body.func_78792_a(this.Leather3);
		this.Body.func_78792_a(this.CloakBodyt5);
		this.RightArm.func_78792_a(this.Glove5);
		this.LeftArm.func_78792_a(this.GloveB5_1);
		this.RightLeg.func_78792_a(this.FeetThingFix1);
		this.RightArm.func_78792_a(this.Watch1);
		this.Body.func_78792_a(this.Belt21);
		this.LeftArm.func_78792_a(this.Glove3_1);
		this.RightLeg.func_78792_a(this.FeetThing1);
		this.RCloak1.func_78792_a(this.RCloak2);
		this.Body.func_78792_a(this.OutterCoat6);
		this.LeftArm.func_78792_a(this.ArmSleeve4_1);
		this.LeftArm.func_78792_a(this.ArmPad2_1);
		this.LeftArm.func_78792_a(this.ArmSleeve1_1);
		this.Body.func_78792_a(this.Leather1);

		this.RightArm.func_78792_a(this.ArmSleeve4);
		this.LeftArm.func_78792_a(this.Glove6_1);
		this.LeftArm.func_78792_a(this.GloveB1_1);
		this.Body.func_78792_a(this.OutterCoat7);
		this.LeftArm.func_78792_a(this.GloveB6_1);
		this.Body.func_78792_a(this.Belt17);
		this.Body.func_78792_a(this.Strap1);
		this.Body.func_78792_a(this.CloakBodyt3);
		this.Head.func_78792_a(this.FacePaint5);

		// Cloak2 is grouped under Cloak1 here, while Leg2_1 joins Cloak1 further down. Both must
		// be grouped before Cloak1 is itself grouped under Body.
		this.Cloak1.func_78792_a(this.Cloak2);

		this.RightArm.func_78792_a(this.Watch5);
		this.RightArm.func_78792_a(this.ArmPad1);
		this.RightArm.func_78792_a(this.GloveB7);
		this.LeftArm.func_78792_a(this.Glove7_1);
		this.RightArm.func_78792_a(this.Watch8);
		this.Head.func_78792_a(this.FacePaint1);
		this.LeftArm.func_78792_a(this.ArmSleeve5_1);
		this.Body.func_78792_a(this.Belt9);
		this.Body.func_78792_a(this.Belt22);
		this.Body.func_78792_a(this.Belt4);
		this.RightArm.func_78792_a(this.ArmPad2);
		this.LeftArm.func_78792_a(this.ArmSleeve6_1);
		this.Body.func_78792_a(this.Belt1);
		this.RightArm.func_78792_a(this.Glove6);
		this.Body.func_78792_a(this.Bell);
		this.Head.func_78792_a(this.FacePaint2);
		this.Body.func_78792_a(this.OutterCoat2);
		this.Body.func_78792_a(this.Belt23);
		this.Body.func_78792_a(this.Belt16);
		this.LeftArm.func_78792_a(this.GloveB2_1);
		this.LeftArm.func_78792_a(this.Point3);
		this.LeftLeg.func_78792_a(this.FeetThingFix2_1);
		this.Body.func_78792_a(this.CloakBodyt4);
		this.RightArm.func_78792_a(this.ArmPad3);
		this.Body.func_78792_a(this.Belt10);
		this.RightArm.func_78792_a(this.Point6);
		this.LeftArm.func_78792_a(this.ArmSleeve7_1);
		this.Head.func_78792_a(this.FacePaint12);
		this.Head.func_78792_a(this.Eye2);
		this.RightArm.func_78792_a(this.GloveB5);
		this.Head.func_78792_a(this.FacePaint8);
		this.Body.func_78792_a(this.OutterCoat9);
		this.LeftArm.func_78792_a(this.Glove4_1);
		this.LeftArm.func_78792_a(this.Glove1_1);
		this.Body.func_78792_a(this.Belt3);
		this.Body.func_78792_a(this.Belt19);
		this.RightArm.func_78792_a(this.ArmSleeve5);
		this.RightArm.func_78792_a(this.Watch2);
		this.Head.func_78792_a(this.FacePaint10);
		this.RightArm.func_78792_a(this.ArmSleeve7);
		this.Body.func_78792_a(this.Belt5);
		this.LeftArm.func_78792_a(this.ArmSleeve3_1);
		this.Body.func_78792_a(this.Belt6);
		this.Body.func_78792_a(this.Belt20);
		this.LeftArm.func_78792_a(this.Glove2_1);

		this.Body.func_78792_a(this.OutterCoat5);
		this.Body.func_78792_a(this.Leather2);
		this.Body.func_78792_a(this.Strap3);
		
		this.Body.func_78792_a(this.Belt14);
		this.RightArm.func_78792_a(this.GloveB3);
		this.Body.func_78792_a(this.Belt7);
		this.RightArm.func_78792_a(this.Watch6);
		this.RightLeg.func_78792_a(this.FeetThingFix2);
		this.Head.func_78792_a(this.FacePaint3);
		this.Body.func_78792_a(this.Belt18);
		this.LeftArm.func_78792_a(this.GloveB4_1);
		this.Body.func_78792_a(this.OutterCoat3);
		this.Body.func_78792_a(this.Belt11);
		this.RightArm.func_78792_a(this.ArmSleeve1);
		this.RightArm.func_78792_a(this.Glove7);
		this.Body.func_78792_a(this.OutterCoat8);
		this.RightArm.func_78792_a(this.ArmSleeve6);
		this.Body.func_78792_a(this.Belt8);
		this.LeftArm.func_78792_a(this.Glove5_1);
		this.RightArm.func_78792_a(this.ArmSleeve3);
		this.Body.func_78792_a(this.OutterCoat1);
		this.RightArm.func_78792_a(this.GloveB2);
		this.RightArm.func_78792_a(this.Watch3);
		this.LeftArm.func_78792_a(this.ArmPad3_1);
		this.RightArm.func_78792_a(this.ArmSleeve2);
		this.RightArm.func_78792_a(this.Glove3);
		this.LeftLeg.func_78792_a(this.FeetThing1_1);
		this.Body.func_78792_a(this.Leather4);
		this.RightArm.func_78792_a(this.Glove1);
		this.Body.func_78792_a(this.Belt12);
		this.RightArm.func_78792_a(this.Glove2);
		this.Body.func_78792_a(this.Strap2);
		this.Head.func_78792_a(this.Eye1);
		this.LeftArm.func_78792_a(this.GloveB8_1);
		this.LeftLeg.func_78792_a(this.FeetThingFix1_1);
		this.LeftArm.func_78792_a(this.Point2);
		this.RightArm.func_78792_a(this.GloveB1);
		this.LeftArm.func_78792_a(this.ArmSleeve8_1);
		this.Head.func_78792_a(this.FacePaint11);
		this.RightArm.func_78792_a(this.Watch4);
		this.Body.func_78792_a(this.Strap4);
		this.RightArm.func_78792_a(this.GloveB6);
		this.LeftArm.func_78792_a(this.ArmPad4_1);
		this.LeftArm.func_78792_a(this.GloveB3_1);
		this.RightArm.func_78792_a(this.GloveB4);
		// The cloak roots get their last children here and are then grouped under Body. As a
		// result, Body's pose moves the cloaks, and renderCloak's x angle swings them on top of
		// that.
		this.Cloak1.func_78792_a(this.Leg2_1);
		this.RCloak1.func_78792_a(this.Leg2);
		this.Body.func_78792_a(this.Cloak1);
		this.Body.func_78792_a(this.RCloak1);
		
		// Hood2 to Hood12 are grouped only under Hood1, and Hood1 itself is grouped under nothing.
		// Adding Hood1 to Head would draw it in the normal pass as well as in renderHood.
		this.Hood1.func_78792_a(this.Hood11);
		this.Hood1.func_78792_a(this.Hood7);
		this.Hood1.func_78792_a(this.Hood8);
		this.Hood1.func_78792_a(this.Hood6);
		this.Hood1.func_78792_a(this.Hood2);
		this.Hood1.func_78792_a(this.Hood5);
		this.Hood1.func_78792_a(this.Hood12);
		this.Hood1.func_78792_a(this.Hood3);
		this.Hood1.func_78792_a(this.Hood10);
		this.Hood1.func_78792_a(this.Hood4);
		this.Hood1.func_78792_a(this.Hood9);
		// The six base parts go onto inherited parts as the last step. Head goes onto
		// field_78116_c, which is also the part renderHood copies angles from, so the hood lines
		// up with the head.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78123_h.func_78792_a(this.RightLeg);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78115_e.func_78792_a(this.Body);
	}
	
	/**
	 * Poses the model once, then draws in two passes. The first pass draws the inherited parts,
	 * and through them the armor grouped onto them. The second pass draws only the hood. Each pass
	 * picks its own GL state from the entity's cloaking and morph status.
	 */
	@Override
	public void func_78088_a(final Entity entity,
			final float limbSwing,
			final float limbSwingAmount,
			final float ageInTicks,
			final float netHeadYaw,
			final float headPitch,
			final float scale)
	{
		// The pose is set once at the start so that both the body pass and the hood pass, which
		// copies angles from field_78116_c, use the same pose for this frame.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			// For a morphed player neither branch below runs, so the body pass draws nothing. A
			// non-player entity takes the else branch and is drawn without touching blending.
			if(!MorphHelper.isMorphed(player))
			{
				// Hood1's hidden flag follows the "hood" NBT flag on the chest armor. The hood pass
				// below sets it again for whichever entity is being drawn.
				if(!this.hasHood(player))
				{
					if(!Hood1.field_78807_k)
						Hood1.field_78807_k = true;
				}
				else
				{
					if(Hood1.field_78807_k)
						Hood1.field_78807_k = false;
				}

				// A cloaking player is drawn with alpha blending. Push/pop saves only the matrix,
				// so blending and the colour stay set afterwards.
				if(PlayerHelper.isCloaking(player))
				{
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// Alpha is the transparency amount when that amount is positive, else
					// 0. For example, 0.3 gives 0.3, while 0 or below gives alpha 0.
					GL11.glColor4f(1, 1, 1, PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0);
					// Drawing inside push/pop with blending enabled lets the colour's alpha, taken
					// from the transparency amount, fade the whole armor.
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					GL11.glPopMatrix();
				}
				else
				{
					// Blending is turned off before an uncloaked draw because an earlier cloaked
					// draw leaves it on. Without this line, a stale alpha could carry over to a
					// visible player.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}
			}
		}
		else super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		// Runs after the body pass. The hidden flag is set again here because the same Hood1 is
		// shared by every entity this model draws.
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			// When the chest item lacks the "hood" flag, Hood1 is hidden even if renderHood's own
			// wear check passes.
			Hood1.field_78807_k = !this.hasHood(player);

			// Cloaking is checked before the morph status. A cloaking player therefore gets the
			// blended hood pass whether morphed or not, while the morph check only guards the
			// non-cloaking hood pass.
			if(PlayerHelper.isCloaking(player))
			{
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1, 1, 1, PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0);
				renderHood(this, (EntityPlayer)entity);
				GL11.glPopMatrix();
			}
			else if(!MorphHelper.isMorphed(player))
			{
				renderHood(this, (EntityPlayer)entity);
			}
		}
		else if(entity instanceof EntityStand)
		{
			// A stand is handled only when func_71124_b(3) returns an item. With an empty slot,
			// Hood1's hidden flag and the hood are left as they were.
			EntityStand stand = (EntityStand)entity;
			if(stand.func_71124_b(3) != null)
			{
				// Hidden when the item has no func_77978_p() data or its "hood" flag is false. For
				// example, an item with data where "hood" is true leaves Hood1 shown.
				Hood1.field_78807_k = stand.func_71124_b(3).func_77978_p() == null || !stand.func_71124_b(3).func_77978_p().func_74767_n("hood");
				renderHood(this, (EntityStand)entity);
			}
		}
	}

	/**
	 * True only when all three hold: the player's func_82169_q(2) item exists, it has
	 * func_77978_p() data, and that data's "hood" flag is true.
	 */
	private boolean hasHood(EntityPlayer player)
	{
		// The && chain stops at the first null, so a missing item or missing data returns false
		// instead of dereferencing null.
		return player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74767_n("hood");
	}

	/**
	 * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h with no
	 * conversion or clamping. renderCloak later overwrites field_78795_f of the two cloak roots
	 * directly instead of calling this.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Static so that outside code can draw the hood for a given model and entity. It uses only
	 * that model's Hood1 and field_78116_c and leaves the hidden flag to whoever calls it.
	 */
	public static void renderHood(ModelJediArmorV2 model, EntityLivingBase entity)
	{
		// Nothing is drawn unless SuitCheckerHelper reports the hood as worn, which is a separate
		// check from the "hood" flag that sets Hood1's hidden flag.
		if(SuitCheckerHelper.isWearingJediArmorV2Hood(entity))
		{
			// The copy must come before the draw. Otherwise Hood1 would keep its fixed zero angles
			// and stay level while the head turns.
			copyModelAngles(model.field_78116_c, model.Hood1);
			// Hood1 is drawn with 0.0625F (1/16), and its children Hood2 to Hood12 come with it.
			model.Hood1.func_78785_a(0.0625F);
		}
	}


	/**
	 * Sets the cloak angles before the model is drawn. It wraps the call in the same cloaking
	 * blend setup used by func_78088_a, and skips morphed players that are not cloaking.
	 */
	@Override
	public void func_78086_a(final EntityLivingBase entity,
			final float limbSwing,
			final float limbSwingAmount,
			final float partialTicks)
	{
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;

			// As in the hood pass, cloaking takes priority over the morph status. The alpha colour
			// set here is not reset when this method ends.
			if(PlayerHelper.isCloaking(player))
			{
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1, 1, 1, PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0);
				renderCloak(this, (EntityPlayer)entity);
				GL11.glPopMatrix();
			}
			else if(!MorphHelper.isMorphed(player))
			{
				renderCloak(this, (EntityPlayer)entity);
			}
		}
		else if(entity instanceof EntityStand)
		{
			// A stand's cloak is updated only when func_71124_b(3) holds an item. renderCloak then
			// takes its non-player branch and sets both roots to 0.2.
			EntityStand stand = (EntityStand)entity;
			if(stand.func_71124_b(3) != null)
			{
				renderCloak(this, (EntityStand)entity);
			}
		}
	}

	/**
	 * Sets the x rotation of Cloak1 and RCloak1 and nothing else. The values persist on the model
	 * until the next call, and func_78088_a then draws the cloaks through Body with those angles.
	 */
	public static void renderCloak(ModelJediArmorV2 model, Entity entity)
	{
		Minecraft.func_71410_x();
		// Only a model whose armorSlot is 1 changes its cloak angles. For any other slot the
		// angles keep their previous values.
		if(model.armorSlot != 1) return;
		float renderValue = 0.0625F;
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			// A player whose func_82169_q(2) is null falls through with no change, so the cloak
			// keeps the angles set for the last entity drawn.
			if (player.func_82169_q(2) != null)
			{
				// The frame fraction is taken from LegendsClientEventHandler.renderTick, not from
				// the partialTicks passed to func_78086_a.
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Each axis is the difference of two interpolations of the form prev + (cur -
				// prev) * t. For example, prev 10, cur 12 and t 0.5 give 11. posX is the first
				// pair's value minus the player position pair's value.
				double posX = (player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - 
						(player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks));
				double posY = (player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - 
						(player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks));
				double posZ = (player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - 
						(player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks));
				// Interpolated yaw in degrees, converted to radians for sin and cos. The cos term
				// is negated, so flap's dot product uses (sin, -cos).
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
				float yModifier = (float)posY * 10.0F;
				// flap is the horizontal gap projected onto the yaw direction, scaled by 100. For
				// example, yaw 90 gives sin 1 and cos about 0, so posX 0.1 and posZ 0 give a flap
				// of 10.
				float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
				
				// A walking-bob term, scaled by 32, is added to yModifier.
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera ;
				
				// flap is divided by 3, added to yModifier and clamped to 0..30. Continuing the
				// example with yModifier 0, 10/3 gives 3.33. Any negative sum becomes 0.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
				// Divides by 100, so flapModifier lies between 0 and 0.3.
				float flapModifier = flapBounds / 100.0F;

				float offset = 5.95F;
				GL11.glPushMatrix();
				// When PlayerHelper.capeMovement is false, both roots get a fixed x angle of 0.2,
				// no matter the computed flap.
				if(!PlayerHelper.capeMovement((EntityPlayer)entity))
				{
					model.Cloak1.field_78795_f = 0.2F;
					model.RCloak1.field_78795_f = model.Cloak1.field_78795_f;
				}
				else
				{
					// rotation is cos(2m) * m * 5.95. In the example, m 0.0333 gives about 0.198,
					// so the angle is 0.398. The maximum m of 0.3 gives cos(0.6) * 0.3 * 5.95,
					// about 1.473, so the angle is 1.673.
					float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset;
					// A negative field_70701_bs replaces the flap with a fixed angle of cos(2) *
					// -5.95 / 2, about 1.238, regardless of speed.
					if(((EntityPlayer)entity).field_70701_bs < 0.0F)
					{
						model.Cloak1.field_78795_f = (float) Math.cos(2D) * -offset / 2F;
						model.RCloak1.field_78795_f = model.Cloak1.field_78795_f;
					}
					else
					{
						// RCloak1 copies Cloak1's angle in every branch, so both halves always
						// swing together.
						model.Cloak1.field_78795_f = (rotation < 0.0F ? 0.0F:rotation) + 0.2F;
						model.RCloak1.field_78795_f = model.Cloak1.field_78795_f;
					}
				}
				GL11.glPopMatrix();
			}
		}
		else
		{
			// Non-player entities such as stands get the same 0.2 angle used when capeMovement is
			// off, so their cloak hangs at a fixed tilt.
			model.Cloak1.field_78795_f = 0.2F;
			model.RCloak1.field_78795_f = model.Cloak1.field_78795_f;
		}
	}
}
