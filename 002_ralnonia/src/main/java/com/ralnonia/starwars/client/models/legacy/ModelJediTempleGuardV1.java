/*
 * Builds and draws a robed, hooded humanoid model for players, stands and other living entities,
 * with a translucent mode while a player is cloaking. The constructor creates boxes for face
 * markings, robe, arm pads and hood. It parents them onto new Head, Body, arm and leg parts and
 * hangs those from the inherited biped parts, while the hood forms a separate tree. Each frame,
 * the living-animation step calls renderCloak to set the two robe flaps' angles from the
 * cape-chasing position. Then render poses the model, draws the body through the superclass and
 * draws the hood aligned to the head. The hood's hidden flag and the flap angles live on the
 * shared model instance, so one entity's draw carries into the next.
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
 * Reuses the inherited biped parts as anchors: nothing in this class draws Head, Body or the limb
 * parts directly, they are reached as children of the inherited parts.
 */
public class ModelJediTempleGuardV1 extends ModelPlayer {

    /**
     * Head, Body, the two arms and the two legs are local roots for the decoration boxes; each is
     * added as a child of the matching inherited biped part at the end of the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Eye and FacePaint boxes all hang from Head, so they turn with the head; most are tilted a
	 * few degrees in the constructor.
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
	/**
	 * Clothe, ClotheBase, CloakBodyt, Body*, Stone, Color, BackPart and GoldBit boxes are all
	 * children of Body and move with the torso.
	 */
	public ModelRenderer Clothe02;
	public ModelRenderer Clothe01;
	public ModelRenderer ClotheBase01;
	public ModelRenderer ClotheBase03;
	public ModelRenderer ClotheBase04;
	public ModelRenderer ClotheBase02;
	public ModelRenderer CloakBodyt1;
	public ModelRenderer CloakBodyt2;
	public ModelRenderer CloakBodyt3;
	public ModelRenderer CloakBodyt4;
	public ModelRenderer CloakBodyt5;
	public ModelRenderer CloakBodyt6;
	public ModelRenderer CloakBodyt7;
	public ModelRenderer CloakBodyt8;
	public ModelRenderer ClotheBase05;
	public ModelRenderer ClotheBase06;
	public ModelRenderer Body1;
	public ModelRenderer Body3;
	public ModelRenderer ClotheBase07;
	public ModelRenderer BodyHood1;
	public ModelRenderer Body4;
	public ModelRenderer Body12;
	public ModelRenderer Body10;
	public ModelRenderer Stone1;
	public ModelRenderer Stone2;
	public ModelRenderer Stone3;
	public ModelRenderer Color1;
	public ModelRenderer Color2;
	public ModelRenderer Color3;
	public ModelRenderer Color4;
	public ModelRenderer Color5;
	public ModelRenderer Color6;
	public ModelRenderer BackPart1;
	public ModelRenderer BackPart2;
	public ModelRenderer CloakBodyt9;
	public ModelRenderer GoldBit1;
	public ModelRenderer GoldBit2;
	public ModelRenderer GoldBit3;
	public ModelRenderer GoldBit4;
	public ModelRenderer GoldBit5;
	public ModelRenderer CloakBodyt10;
	public ModelRenderer CloakBodyt11;
	/**
	 * RLeg1 and Leg1 are the two robe flaps; they are children of Body, not of the leg parts, and
	 * renderCloak writes their X rotation. RLeg2/RLeg3 and Leg2/Leg3 are their own children and
	 * swing with them.
	 */
	public ModelRenderer RLeg1;
	public ModelRenderer Leg1;
	public ModelRenderer RLeg2;
	public ModelRenderer RLeg3;
	public ModelRenderer Leg2;
	public ModelRenderer Leg3;
	/**
	 * Pads and parts without the _1 suffix hang from RightArm, and each _1 counterpart hangs from
	 * LeftArm.
	 */
	public ModelRenderer ArmPad;
	public ModelRenderer ArmPad2;
	public ModelRenderer ArmPad3;
	public ModelRenderer ArmPad4;
	public ModelRenderer ArmPad5;
	public ModelRenderer ArmPad6;
	public ModelRenderer ArmPad7;
	public ModelRenderer ArmPart1;
	public ModelRenderer ArmPart2;
	public ModelRenderer ArmPart3;
	public ModelRenderer ArmPart4;
	public ModelRenderer ArmPad_1;
	public ModelRenderer ArmPad2_1;
	public ModelRenderer ArmPad3_1;
	public ModelRenderer ArmPad6_1;
	public ModelRenderer ArmPad5_1;
	public ModelRenderer ArmPad4_1;
	public ModelRenderer ArmPad7_1;
	public ModelRenderer ArmPart1_1;
	public ModelRenderer ArmPart2_1;
	public ModelRenderer ArmPart3_1;
	public ModelRenderer ArmPart4_1;
    /**
     * Hood1 is the root of the hood tree and every other Hood part is its child; it is attached to
     * no biped part, so renderHood is the only code here that draws it.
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
	 * expand is passed only to the superclass; every box below is added with zero inflation, so
	 * expand does not grow them.
	 */
	public ModelJediTempleGuardV1(float expand) {
        super(expand, 0, 150, 100);
		// Each part follows the same steps: create it with a texture offset (u, v), set its pivot,
		// then add a box given by its corner offset from the pivot, its width, height and depth in
		// model units, and zero inflation. A pivot of (0, 0, 0) places the box relative to the
		// parent's own pivot.
		ClotheBase03 = new ModelRenderer(this, 20, 36);
		ClotheBase03.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase03.func_78790_a(-4.3F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
		Leg3 = new ModelRenderer(this, 0, 70);
		Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg3.func_78790_a(-2.0F, 0.0F, 1.2F, 4, 11, 1, 0.0F);
		// setRotateAngle takes radians: 0.034906585 is 2 degrees, so Leg3 is tilted 2 degrees
		// about Z, opposite to the -2 degree tilt on RLeg3.
		setRotateAngle(Leg3, 0.0F, 0.0F, 0.034906585F);
		ArmPad5_1 = new ModelRenderer(this, 30, 50);
		ArmPad5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad5_1.func_78790_a(1.7F, -2.2F, -2.17F, 1, 1, 1, 0.0F);
		FacePaint11 = new ModelRenderer(this, 50, 50);
		FacePaint11.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint11.func_78790_a(-3.5F, -4.9F, -4.4F, 2, 1, 1, 0.0F);
		// 0.08726646 rad is 5 degrees and 0.34906584 is 20 degrees; the face marks use mirrored
		// pairs of these angles, for example FacePaint11 at +20 about Z and FacePaint5 at -20.
		setRotateAngle(FacePaint11, -0.08726646F, 0.0F, 0.34906584F);
		FacePaint7 = new ModelRenderer(this, 50, 50);
		FacePaint7.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint7.func_78790_a(-3.17F, -5.95F, -4.49F, 2, 1, 1, 0.0F);
		setRotateAngle(FacePaint7, -0.08726646F, 0.0F, -0.08726646F);
		FacePaint10 = new ModelRenderer(this, 50, 50);
		FacePaint10.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint10.func_78790_a(0.3F, -2.45F, -3.95F, 1, 2, 1, 0.0F);
		setRotateAngle(FacePaint10, 0.08726646F, 0.0F, -0.34906584F);
		FacePaint1 = new ModelRenderer(this, 50, 50);
		FacePaint1.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint1.func_78790_a(-3.5F, -1.0F, -4.1F, 3, 1, 1, 0.0F);
		ClotheBase05 = new ModelRenderer(this, 20, 36);
		ClotheBase05.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase05.func_78790_a(-3.4F, 10.1F, -1.9F, 1, 3, 4, 0.0F);
		setRotateAngle(ClotheBase05, 0.0F, 0.0F, 0.08726646F);
		ClotheBase04 = new ModelRenderer(this, 20, 36);
		ClotheBase04.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase04.func_78790_a(3.3F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
		ClotheBase07 = new ModelRenderer(this, 20, 36);
		ClotheBase07.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase07.func_78790_a(2.4F, 10.1F, -1.9F, 1, 3, 4, 0.0F);
		setRotateAngle(ClotheBase07, 0.0F, 0.0F, -0.08726646F);
		BodyHood1 = new ModelRenderer(this, 0, 58);
		BodyHood1.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyHood1.func_78790_a(-3.5F, 0.0F, -2.5F, 7, 1, 1, 0.0F);
		CloakBodyt5 = new ModelRenderer(this, 30, 60);
		CloakBodyt5.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt5.func_78790_a(-4.0F, 10.0F, -2.15F, 1, 2, 1, 0.0F);
		CloakBodyt11 = new ModelRenderer(this, 30, 60);
		CloakBodyt11.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt11.func_78790_a(3.1F, 0.1F, 1.0F, 1, 7, 1, 0.0F);
		FacePaint4 = new ModelRenderer(this, 50, 50);
		FacePaint4.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint4.func_78790_a(0.0F, -1.0F, -4.1F, 3, 1, 1, 0.0F);
		CloakBodyt9 = new ModelRenderer(this, 30, 60);
		CloakBodyt9.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt9.func_78790_a(-4.0F, 1.0F, 1.1F, 8, 6, 1, 0.0F);
		ArmPart2_1 = new ModelRenderer(this, 50, 37);
		ArmPart2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPart2_1.func_78790_a(2.2F, 3.0F, -2.0F, 1, 6, 4, 0.0F);
		CloakBodyt7 = new ModelRenderer(this, 30, 60);
		CloakBodyt7.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt7.func_78790_a(-4.1F, 0.1F, -2.0F, 1, 7, 1, 0.0F);
		ArmPad2_1 = new ModelRenderer(this, 30, 50);
		ArmPad2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad2_1.func_78790_a(-1.1F, -2.35F, -2.24F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmPad2_1, -0.0F, 0.0F, 0.08726646F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		RLeg3 = new ModelRenderer(this, 0, 70);
		RLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		RLeg3.func_78790_a(-2.0F, 0.0F, 1.2F, 4, 11, 1, 0.0F);
		setRotateAngle(RLeg3, 0.0F, 0.0F, -0.034906585F);
		CloakBodyt3 = new ModelRenderer(this, 30, 60);
		CloakBodyt3.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt3.func_78790_a(-4.0F, 10.0F, 1.2F, 8, 2, 1, 0.0F);
		Eye2 = new ModelRenderer(this, 50, 64);
		Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		Eye2.func_78790_a(1.05F, -4.7F, -3.66F, 2, 1, 1, 0.0F);
		setRotateAngle(Eye2, 0.08726646F, 0.0F, -0.034906585F);
		Color4 = new ModelRenderer(this, 70, 36);
		// Setting the mirror flag flips this box's texture horizontally; Color4 reuses Color1's
		// texture offset (70, 36) with the opposite Z tilt.
		Color4.field_78809_i = true;
		Color4.func_78793_a(0.0F, 0.0F, 0.0F);
		Color4.func_78790_a(2.7F, 10.1F, -1.9F, 1, 3, 1, 0.0F);
		setRotateAngle(Color4, 0.0F, 0.0F, -0.17453292F);
		CloakBodyt2 = new ModelRenderer(this, 30, 60);
		CloakBodyt2.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt2.func_78790_a(3.2F, 10.0F, -2.0F, 1, 2, 4, 0.0F);
		FacePaint6 = new ModelRenderer(this, 50, 50);
		FacePaint6.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint6.func_78790_a(2.6F, -5.37F, -4.26F, 1, 1, 1, 0.0F);
		setRotateAngle(FacePaint6, 0.0F, -0.08726646F, -0.6981317F);
		Color6 = new ModelRenderer(this, 88, 36);
		Color6.field_78809_i = true;
		Color6.func_78793_a(0.0F, 0.0F, 0.0F);
		Color6.func_78790_a(2.7F, 10.1F, 0.9F, 1, 3, 1, 0.0F);
		setRotateAngle(Color6, 0.0F, 0.0F, -0.17453292F);
		GoldBit5 = new ModelRenderer(this, 63, 48);
		GoldBit5.field_78809_i = true;
		GoldBit5.func_78793_a(0.0F, 0.0F, 0.0F);
		GoldBit5.func_78790_a(2.75F, 4.1F, -2.39F, 1, 2, 1, 0.0F);
		setRotateAngle(GoldBit5, 0.0F, 0.0F, 0.6981317F);
		GoldBit4 = new ModelRenderer(this, 63, 48);
		GoldBit4.field_78809_i = true;
		GoldBit4.func_78793_a(0.0F, 0.0F, 0.0F);
		GoldBit4.func_78790_a(2.25F, -1.2F, -2.39F, 2, 1, 1, 0.0F);
		setRotateAngle(GoldBit4, 0.0F, 0.0F, 0.6981317F);
		ArmPad_1 = new ModelRenderer(this, 30, 50);
		ArmPad_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad_1.func_78790_a(-1.1F, -2.65F, -2.0F, 3, 1, 4, 0.0F);
		setRotateAngle(ArmPad_1, -0.0F, 0.0F, 0.08726646F);
		Body3 = new ModelRenderer(this, 20, 46);
		Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		Body3.func_78790_a(-4.35F, 7.5F, -1.98F, 1, 2, 4, 0.0F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		CloakBodyt8 = new ModelRenderer(this, 30, 60);
		CloakBodyt8.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt8.func_78790_a(3.1F, 0.1F, -2.0F, 1, 7, 1, 0.0F);
		ArmPad3_1 = new ModelRenderer(this, 30, 50);
		ArmPad3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad3_1.func_78790_a(-1.47F, -1.6F, -2.25F, 1, 2, 1, 0.0F);
		setRotateAngle(ArmPad3_1, -0.0F, 0.0F, 0.87266463F);
		CloakBodyt6 = new ModelRenderer(this, 30, 60);
		CloakBodyt6.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt6.func_78790_a(-4.0F, 1.0F, -2.1F, 8, 11, 1, 0.0F);
		ClotheBase01 = new ModelRenderer(this, 0, 36);
		ClotheBase01.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase01.func_78790_a(-4.0F, 7.0F, -2.45F, 8, 3, 1, 0.0F);
		ArmPad6_1 = new ModelRenderer(this, 30, 50);
		ArmPad6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad6_1.func_78790_a(1.7F, -2.35F, -2.0F, 1, 1, 4, 0.0F);
		FacePaint9 = new ModelRenderer(this, 50, 50);
		FacePaint9.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint9.func_78790_a(1.17F, -5.95F, -4.49F, 2, 1, 1, 0.0F);
		setRotateAngle(FacePaint9, -0.08726646F, 0.0F, 0.08726646F);
		ArmPad6 = new ModelRenderer(this, 30, 50);
		ArmPad6.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad6.func_78790_a(-2.7F, -2.35F, -2.0F, 1, 1, 4, 0.0F);
		Stone3 = new ModelRenderer(this, 65, 55);
		Stone3.func_78793_a(0.0F, 0.0F, 0.0F);
		Stone3.func_78790_a(-1.5F, 8.98F, -2.58F, 3, 1, 1, 0.0F);
		CloakBodyt10 = new ModelRenderer(this, 30, 60);
		CloakBodyt10.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt10.func_78790_a(-4.1F, 0.1F, 1.0F, 1, 7, 1, 0.0F);
		ArmPad3 = new ModelRenderer(this, 30, 50);
		ArmPad3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad3.func_78790_a(0.43F, -1.6F, -2.25F, 1, 2, 1, 0.0F);
		setRotateAngle(ArmPad3, -0.0F, 0.0F, -0.87266463F);
		RLeg2 = new ModelRenderer(this, 0, 70);
		RLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		RLeg2.func_78790_a(-2.1F, 0.0F, -2.2F, 1, 11, 1, 0.0F);
		setRotateAngle(RLeg2, 0.0F, 0.0F, -0.034906585F);
		RLeg1 = new ModelRenderer(this, 0, 70);
		// RLeg1's pivot sits at y = 12, the bottom of the 12-unit Body box, so the X rotation set
		// by renderCloak swings the flap from there rather than from the top of the body.
		RLeg1.func_78793_a(-2.0F, 12.0F, 0.0F);
		RLeg1.func_78790_a(-2.3F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
		setRotateAngle(RLeg1, 0.0F, 0.0F, 0.034906585F);
		ArmPart4 = new ModelRenderer(this, 50, 40);
		ArmPart4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPart4.func_78790_a(-3.0F, 3.0F, 1.2F, 4, 6, 1, 0.0F);
		Body1 = new ModelRenderer(this, 0, 43);
		Body1.func_78793_a(0.0F, 0.0F, 0.0F);
		Body1.func_78790_a(-3.98F, 7.5F, -2.5F, 8, 2, 1, 0.0F);
		Stone2 = new ModelRenderer(this, 65, 55);
		Stone2.func_78793_a(0.0F, 0.0F, 0.0F);
		Stone2.func_78790_a(1.5F, 7.0F, -2.65F, 1, 3, 1, 0.0F);
		FacePaint2 = new ModelRenderer(this, 50, 50);
		FacePaint2.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint2.func_78790_a(-1.3F, -2.45F, -3.95F, 1, 2, 1, 0.0F);
		setRotateAngle(FacePaint2, 0.08726646F, 0.0F, 0.34906584F);
		GoldBit2 = new ModelRenderer(this, 63, 48);
		GoldBit2.field_78809_i = true;
		GoldBit2.func_78793_a(0.0F, 0.0F, 0.0F);
		GoldBit2.func_78790_a(3.45F, 2.3F, -2.39F, 1, 2, 1, 0.0F);
		setRotateAngle(GoldBit2, 0.0F, 0.0F, 0.6981317F);
		GoldBit3 = new ModelRenderer(this, 63, 48);
		GoldBit3.field_78809_i = true;
		GoldBit3.func_78793_a(0.0F, 0.0F, 0.0F);
		GoldBit3.func_78790_a(2.75F, 0.5F, -2.39F, 1, 2, 1, 0.0F);
		setRotateAngle(GoldBit3, 0.0F, 0.0F, 0.6981317F);
		ArmPart1 = new ModelRenderer(this, 50, 40);
		ArmPart1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPart1.func_78790_a(-3.0F, 3.0F, -2.2F, 4, 6, 1, 0.0F);
		ClotheBase06 = new ModelRenderer(this, 0, 36);
		ClotheBase06.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase06.func_78790_a(-4.0F, 10.0F, 0.54F, 8, 3, 1, 0.0F);
		setRotateAngle(ClotheBase06, 0.08726646F, 0.0F, 0.0F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Clothe01 = new ModelRenderer(this, 0, 50);
		Clothe01.func_78793_a(0.0F, 0.0F, 0.0F);
		Clothe01.func_78790_a(-4.75F, -2.1F, -2.3F, 3, 8, 3, 0.0F);
		setRotateAngle(Clothe01, 0.0F, 0.0F, -0.4712389F);
		CloakBodyt1 = new ModelRenderer(this, 30, 60);
		CloakBodyt1.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt1.func_78790_a(3.0F, 10.0F, -2.15F, 1, 2, 1, 0.0F);
		ArmPart3 = new ModelRenderer(this, 50, 37);
		ArmPart3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPart3.func_78790_a(0.1F, 3.0F, -2.0F, 1, 6, 4, 0.0F);
		ArmPart1_1 = new ModelRenderer(this, 50, 40);
		ArmPart1_1.field_78809_i = true;
		ArmPart1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPart1_1.func_78790_a(-1.0F, 3.0F, -2.2F, 4, 6, 1, 0.0F);
		Eye1 = new ModelRenderer(this, 50, 64);
		Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		Eye1.func_78790_a(-3.05F, -4.7F, -3.66F, 2, 1, 1, 0.0F);
		setRotateAngle(Eye1, 0.08726646F, 0.0F, 0.034906585F);
		Color5 = new ModelRenderer(this, 79, 36);
		Color5.field_78809_i = true;
		Color5.func_78793_a(0.0F, 0.0F, 0.0F);
		Color5.func_78790_a(2.7F, 10.1F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Color5, 0.0F, 0.0F, -0.17453292F);
		GoldBit1 = new ModelRenderer(this, 63, 48);
		GoldBit1.field_78809_i = true;
		GoldBit1.func_78793_a(0.0F, 0.0F, 0.0F);
		GoldBit1.func_78790_a(-3.95F, -0.2F, -2.35F, 1, 3, 1, 0.0F);
		setRotateAngle(GoldBit1, 0.0F, 0.0F, -0.4712389F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		FacePaint3 = new ModelRenderer(this, 50, 50);
		FacePaint3.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint3.func_78790_a(-0.5F, -6.0F, -4.15F, 1, 6, 1, 0.0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		ArmPad4 = new ModelRenderer(this, 30, 50);
		ArmPad4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad4.func_78790_a(-1.9F, -2.25F, 1.24F, 3, 2, 1, 0.0F);
		setRotateAngle(ArmPad4, -0.0F, 0.0F, -0.08726646F);
		ArmPad7 = new ModelRenderer(this, 30, 50);
		ArmPad7.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad7.func_78790_a(-2.7F, -2.1F, 1.17F, 1, 2, 1, 0.0F);
		Color3 = new ModelRenderer(this, 88, 36);
		Color3.func_78793_a(0.0F, 0.0F, 0.0F);
		Color3.func_78790_a(-3.7F, 10.1F, 0.9F, 1, 3, 1, 0.0F);
		setRotateAngle(Color3, 0.0F, 0.0F, 0.17453292F);
		ArmPart3_1 = new ModelRenderer(this, 50, 37);
		ArmPart3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPart3_1.func_78790_a(-1.1F, 3.0F, -2.0F, 1, 6, 4, 0.0F);
		BackPart1 = new ModelRenderer(this, 0, 58);
		BackPart1.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPart1.func_78790_a(-4.0F, 0.0F, 1.7F, 8, 2, 1, 0.0F);
		Body12 = new ModelRenderer(this, 20, 46);
		Body12.func_78793_a(0.0F, 0.0F, 0.0F);
		Body12.func_78790_a(3.35F, 7.5F, -1.98F, 1, 2, 4, 0.0F);
		ArmPart4_1 = new ModelRenderer(this, 50, 40);
		ArmPart4_1.field_78809_i = true;
		ArmPart4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPart4_1.func_78790_a(-1.0F, 3.0F, 1.2F, 4, 6, 1, 0.0F);
		Leg1 = new ModelRenderer(this, 0, 70);
		// Leg1 mirrors RLeg1 with pivot (2, 12, 0); its box spans x 3.3 to 4.3 in Body space,
		// straddling the Body's side at x = 4, while RLeg1 spans -4.3 to -3.3.
		Leg1.func_78793_a(2.0F, 12.0F, 0.0F);
		Leg1.func_78790_a(1.3F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
		setRotateAngle(Leg1, 0.0F, 0.0F, -0.034906585F);
		Leg2 = new ModelRenderer(this, 0, 70);
		Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg2.func_78790_a(1.1F, 0.0F, -2.2F, 1, 11, 1, 0.0F);
		setRotateAngle(Leg2, 0.0F, 0.0F, 0.034906585F);
		FacePaint5 = new ModelRenderer(this, 50, 50);
		FacePaint5.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint5.func_78790_a(1.5F, -4.9F, -4.4F, 2, 1, 1, 0.0F);
		setRotateAngle(FacePaint5, -0.08726646F, 0.0F, -0.34906584F);
		Body4 = new ModelRenderer(this, 0, 43);
		Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		Body4.func_78790_a(-4.02F, 7.5F, 1.5F, 8, 2, 1, 0.0F);
		ClotheBase02 = new ModelRenderer(this, 0, 36);
		ClotheBase02.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase02.func_78790_a(-4.0F, 7.0F, 1.4F, 8, 3, 1, 0.0F);
		CloakBodyt4 = new ModelRenderer(this, 30, 60);
		CloakBodyt4.func_78793_a(0.0F, 0.0F, 0.0F);
		CloakBodyt4.func_78790_a(-4.2F, 10.0F, -2.0F, 1, 2, 4, 0.0F);
		ArmPad = new ModelRenderer(this, 30, 50);
		ArmPad.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad.func_78790_a(-1.9F, -2.65F, -2.0F, 3, 1, 4, 0.0F);
		setRotateAngle(ArmPad, -0.0F, 0.0F, -0.08726646F);
		ArmPart2 = new ModelRenderer(this, 50, 37);
		ArmPart2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPart2.func_78790_a(-3.2F, 3.0F, -2.0F, 1, 6, 4, 0.0F);
		ArmPad4_1 = new ModelRenderer(this, 30, 50);
		ArmPad4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad4_1.func_78790_a(-1.1F, -2.25F, 1.24F, 3, 2, 1, 0.0F);
		setRotateAngle(ArmPad4_1, -0.0F, 0.0F, 0.08726646F);
		Clothe02 = new ModelRenderer(this, 0, 50);
		Clothe02.field_78809_i = true;
		Clothe02.func_78793_a(0.0F, 0.0F, 0.0F);
		Clothe02.func_78790_a(1.75F, -2.3F, -2.35F, 3, 10, 3, 0.0F);
		setRotateAngle(Clothe02, 0.0F, 0.0F, 0.6981317F);
		ArmPad5 = new ModelRenderer(this, 30, 50);
		ArmPad5.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad5.func_78790_a(-2.7F, -2.2F, -2.17F, 1, 1, 1, 0.0F);
		ArmPad2 = new ModelRenderer(this, 30, 50);
		ArmPad2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad2.func_78790_a(-1.9F, -2.35F, -2.24F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmPad2, -0.0F, 0.0F, -0.08726646F);
		Color1 = new ModelRenderer(this, 70, 36);
		Color1.func_78793_a(0.0F, 0.0F, 0.0F);
		Color1.func_78790_a(-3.7F, 10.1F, -1.9F, 1, 3, 1, 0.0F);
		setRotateAngle(Color1, 0.0F, 0.0F, 0.17453292F);
		Body10 = new ModelRenderer(this, 0, 43);
		Body10.func_78793_a(0.0F, 0.0F, 0.0F);
		Body10.func_78790_a(-4.02F, 7.5F, -2.48F, 8, 2, 1, 0.0F);
		BackPart2 = new ModelRenderer(this, 0, 56);
		BackPart2.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPart2.func_78790_a(-2.5F, 2.0F, 1.6F, 5, 6, 1, 0.0F);
		Stone1 = new ModelRenderer(this, 65, 55);
		Stone1.func_78793_a(0.0F, 0.0F, 0.0F);
		Stone1.func_78790_a(-2.5F, 7.0F, -2.65F, 1, 3, 1, 0.0F);
		Color2 = new ModelRenderer(this, 79, 36);
		Color2.func_78793_a(0.0F, 0.0F, 0.0F);
		Color2.func_78790_a(-3.7F, 10.1F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Color2, 0.0F, 0.0F, 0.17453292F);
		ArmPad7_1 = new ModelRenderer(this, 30, 50);
		ArmPad7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPad7_1.func_78790_a(1.7F, -2.1F, 1.17F, 1, 2, 1, 0.0F);
		FacePaint8 = new ModelRenderer(this, 50, 50);
		FacePaint8.func_78793_a(0.0F, 0.0F, 0.0F);
		FacePaint8.func_78790_a(-3.6F, -5.37F, -4.26F, 1, 1, 1, 0.0F);
		setRotateAngle(FacePaint8, 0.0F, 0.08726646F, 0.6981317F);
		// Hood parts use pivot (0, 0, 0) and head-sized coordinates (y from -8 to 0); because
		// renderHood copies the head's angles and pivot onto Hood1, they land around the head.
		Hood13 = new ModelRenderer(this, 0, 70);
		Hood13.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood13.func_78790_a(-4.0F, -0.8F, -4.0F, 1, 1, 3, 0.0F);
		Hood14 = new ModelRenderer(this, 0, 70);
		Hood14.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood14.func_78790_a(3.0F, -0.8F, -4.0F, 1, 1, 3, 0.0F);
		Hood7 = new ModelRenderer(this, 0, 84);
		Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood7.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
		Hood12 = new ModelRenderer(this, 0, 70);
		Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood12.func_78790_a(-4.0F, -0.8F, -1.0F, 8, 1, 5, 0.0F);
		Hood3 = new ModelRenderer(this, 0, 48);
		Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood3.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		Hood4 = new ModelRenderer(this, 0, 48);
		Hood4.field_78809_i = true;
		Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood4.func_78790_a(3.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		Hood2 = new ModelRenderer(this, 0, 52);
		Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood2.func_78790_a(-4.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
		Hood5 = new ModelRenderer(this, 23, 78);
		Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood5.func_78790_a(-4.0F, -8.3F, -4.0F, 8, 1, 8, 0.0F);
		Hood1 = new ModelRenderer(this, 0, 52);
		Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood1.func_78790_a(3.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
		Hood8 = new ModelRenderer(this, 0, 56);
		Hood8.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood8.func_78790_a(-3.0F, -6.4F, -4.28F, 1, 1, 1, 0.0F);
		Hood6 = new ModelRenderer(this, 0, 58);
		Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood6.func_78790_a(-3.0F, -8.0F, -4.3F, 6, 2, 1, 0.0F);
		Hood11 = new ModelRenderer(this, 0, 55);
		Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood11.func_78790_a(2.0F, -6.4F, -4.28F, 1, 1, 1, 0.0F);
		// Parenting starts only after every part exists; the order of these calls sets each
		// parent's child list order, which is the order the children are drawn in.
		Body.func_78792_a(ClotheBase03);
		Leg1.func_78792_a(Leg3);
		LeftArm.func_78792_a(ArmPad5_1);
		Head.func_78792_a(FacePaint11);
		Head.func_78792_a(FacePaint7);
		Head.func_78792_a(FacePaint10);
		Head.func_78792_a(FacePaint1);
		Body.func_78792_a(ClotheBase05);
		Body.func_78792_a(ClotheBase04);
		Body.func_78792_a(ClotheBase07);
		Body.func_78792_a(BodyHood1);
		Body.func_78792_a(CloakBodyt5);
		Body.func_78792_a(CloakBodyt11);
		Head.func_78792_a(FacePaint4);
		Body.func_78792_a(CloakBodyt9);
		LeftArm.func_78792_a(ArmPart2_1);
		Body.func_78792_a(CloakBodyt7);
		LeftArm.func_78792_a(ArmPad2_1);
		// RLeg3 and RLeg2 go under RLeg1, and Leg2 and Leg3 under Leg1, so setting only the two
		// flap roots in renderCloak moves all six strips.
		RLeg1.func_78792_a(RLeg3);
		Body.func_78792_a(CloakBodyt3);
		Head.func_78792_a(Eye2);
		Body.func_78792_a(Color4);
		Body.func_78792_a(CloakBodyt2);
		Head.func_78792_a(FacePaint6);
		Body.func_78792_a(Color6);
		Body.func_78792_a(GoldBit5);
		Body.func_78792_a(GoldBit4);
		LeftArm.func_78792_a(ArmPad_1);
		Body.func_78792_a(Body3);
		Body.func_78792_a(CloakBodyt8);
		LeftArm.func_78792_a(ArmPad3_1);
		Body.func_78792_a(CloakBodyt6);
		Body.func_78792_a(ClotheBase01);
		LeftArm.func_78792_a(ArmPad6_1);
		Head.func_78792_a(FacePaint9);
		RightArm.func_78792_a(ArmPad6);
		Body.func_78792_a(Stone3);
		Body.func_78792_a(CloakBodyt10);
		RightArm.func_78792_a(ArmPad3);
		RLeg1.func_78792_a(RLeg2);
		Body.func_78792_a(RLeg1);
		RightArm.func_78792_a(ArmPart4);
		Body.func_78792_a(Body1);
		Body.func_78792_a(Stone2);
		Head.func_78792_a(FacePaint2);
		Body.func_78792_a(GoldBit2);
		Body.func_78792_a(GoldBit3);
		RightArm.func_78792_a(ArmPart1);
		Body.func_78792_a(ClotheBase06);
		Body.func_78792_a(Clothe01);
		Body.func_78792_a(CloakBodyt1);
		RightArm.func_78792_a(ArmPart3);
		LeftArm.func_78792_a(ArmPart1_1);
		Head.func_78792_a(Eye1);
		Body.func_78792_a(Color5);
		Body.func_78792_a(GoldBit1);
		Head.func_78792_a(FacePaint3);
		RightArm.func_78792_a(ArmPad4);
		RightArm.func_78792_a(ArmPad7);
		Body.func_78792_a(Color3);
		LeftArm.func_78792_a(ArmPart3_1);
		Body.func_78792_a(BackPart1);
		Body.func_78792_a(Body12);
		LeftArm.func_78792_a(ArmPart4_1);
		Body.func_78792_a(Leg1);
		Leg1.func_78792_a(Leg2);
		Head.func_78792_a(FacePaint5);
		Body.func_78792_a(Body4);
		Body.func_78792_a(ClotheBase02);
		Body.func_78792_a(CloakBodyt4);
		RightArm.func_78792_a(ArmPad);
		RightArm.func_78792_a(ArmPart2);
		LeftArm.func_78792_a(ArmPad4_1);
		Body.func_78792_a(Clothe02);
		RightArm.func_78792_a(ArmPad5);
		RightArm.func_78792_a(ArmPad2);
		Body.func_78792_a(Color1);
		Body.func_78792_a(Body10);
		Body.func_78792_a(BackPart2);
		Body.func_78792_a(Stone1);
		Body.func_78792_a(Color2);
		LeftArm.func_78792_a(ArmPad7_1);
		Head.func_78792_a(FacePaint8);

		// The hood tree is added to neither Head nor the inherited head, which keeps it out of the
		// superclass render and lets its hidden flag and translucency be handled on their own.
		Hood1.func_78792_a(Hood13);
		Hood1.func_78792_a(Hood14);
		Hood1.func_78792_a(Hood7);
		Hood1.func_78792_a(Hood12);
		Hood1.func_78792_a(Hood3);
		Hood1.func_78792_a(Hood4);
		Hood1.func_78792_a(Hood2);
		Hood1.func_78792_a(Hood5);
		Hood1.func_78792_a(Hood8);
		Hood1.func_78792_a(Hood6);
		Hood1.func_78792_a(Hood11);

		// These six calls hang the local roots from the inherited biped parts, so the decorations
		// follow whatever pose the rotation-angle step gives those parts.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78123_h.func_78792_a(this.RightLeg);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78115_e.func_78792_a(this.Body);
	}

	/**
	 * Order matters: angles are set first, then the body is drawn, then the hood, which copies the
	 * head's freshly set angles.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Poses the inherited biped parts from limb swing, head yaw and pitch; it must run before
		// drawing and before renderHood copies the head's angles.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// Players get morph and cloak checks; any other entity falls through to the plain
		// superclass render.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// A morphed player gets no body render from this model at all.
			if (!MorphHelper.isMorphed(player)) {
				// The hidden flag on Hood1 becomes the inverse of hasHood. A hidden part is
				// skipped along with all its children, so renderHood draws nothing unless the hood
				// flag is set.
				if (!hasHood(player)) {
					Hood1.field_78807_k = true;
				} else if (Hood1.field_78807_k) {
					Hood1.field_78807_k = false;
				}

				// While cloaking, the whole body is drawn translucent.
				if (PlayerHelper.isCloaking(player)) {
					GL11.glPushMatrix();
					// Standard alpha blending: each pixel becomes source times alpha plus
					// destination times (1 - alpha), so alpha 0.25 keeps three quarters of what
					// was behind.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// Alpha rule: a positive transparency amount is the alpha (0.25 gives
					// 0.25), and zero or a negative amount gives 0. The same expression appears in
					// all three cloaked branches, so a change here must be made in each of them.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0f);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					// glPushMatrix and glPopMatrix save only the matrix; blending and the colour
					// set above stay active after the pop.
					GL11.glPopMatrix();
				} else {
					// Blending is switched off before an opaque draw, so translucency left on by
					// an earlier cloaked draw does not carry into this one.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}
			}
		} else {
			// Non-players draw the full body through the superclass with whatever blend state is
			// current.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}

		// The hood is handled in a second pass after the body, and only for players and stands.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Unlike the body pass, a cloaking player gets the translucent hood pass even when
			// morphed, since morph is checked only in the non-cloaking branch.
			if (PlayerHelper.isCloaking(player)) {
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0f);
				// renderHood still checks the suit and Hood1's hidden flag, so this translucent
				// pass may draw nothing.
				renderHood(this, (EntityPlayer) entity);
				GL11.glPopMatrix();
			} else {
				if (!MorphHelper.isMorphed(player))
					renderHood(this, (EntityPlayer) entity);
			}
		} else if (entity instanceof EntityStand) {
			EntityStand stand = (EntityStand) entity;
			// A stand shows the hood only when equipment slot 3 holds something. The stand path
			// does not touch Hood1's hidden flag, so it uses whatever value the last player render
			// left.
			if (stand.func_71124_b(3) != null) {
				renderHood(this, (EntityStand) entity);
			}
		}
	}

	/**
	 * Reads the item in armour slot 2. A missing item or a missing NBT compound gives false, and
	 * so does a compound without a "hood" key, since reading an absent boolean key returns false.
	 */
	private boolean hasHood(EntityPlayer player) {
		return player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74767_n("hood");
	}

	/**
	 * Overwrites all three rotation angles, in radians, rather than adding to them; the
	 * constructor uses it to tilt parts once.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws the hood only when the suit checker accepts the entity, and even then nothing appears
	 * if Hood1 is hidden.
	 */
	public static void renderHood(ModelJediTempleGuardV1 model, EntityLivingBase player) {
		if (SuitCheckerHelper.isWearingJediTempleGuardHood(player)) {
			// Copies the inherited head's angles and pivot onto Hood1 so the hood turns with the
			// head; this depends on render having posed the head first.
			copyModelAngles(model.field_78116_c, model.Hood1);
			// 0.0625 is 1/16, the usual scale that turns model units into blocks.
			model.Hood1.func_78785_a(0.0625f);
		}
	}

	/**
	 * In vanilla living-entity rendering this step runs before render, so the flap angles set here
	 * are in place when Body draws its children.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entityLivingBase, float limbSwing, float limbSwingAmount, float partialTicks) {
		if (entityLivingBase instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityLivingBase;
			// The blend state and colour set here outlive the pop at the end of this branch,
			// because glPopMatrix restores only the matrix.
			if (PlayerHelper.isCloaking(player)) {
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0f);
				renderCloak(this, entityLivingBase);
				GL11.glPopMatrix();
			} else {
                // A morphed, non-cloaking player does not reach renderCloak, so the flap angles
                // from the previous call stay in place.
                if (!MorphHelper.isMorphed(player))
                    renderCloak(this, entityLivingBase);
			}
		} else if (entityLivingBase instanceof EntityStand) {
			EntityStand stand = (EntityStand) entityLivingBase;
			// A stand needs equipment slot 3 filled, but renderCloak then does nothing for a
			// non-player, so a stand's flaps keep the angles left by the last player.
			if (stand.func_71124_b(3) != null) {
				renderCloak(this, entityLivingBase);
			}
		}
	}

	/**
	 * Sets, and does not draw, the X rotation of the two robe flaps Leg1 and RLeg1, based on how
	 * far the cape-chasing position trails the player.
	 */
	public static void renderCloak(ModelJediTempleGuardV1 model, Entity entity) {
		Minecraft.func_71410_x();

		// Only a model whose armorSlot is 1 updates the flaps; other instances return here and
		// keep their current flap angles.
		if (model.armorSlot != 1) {
			return;
		}

		float renderValue = 0.0625F;

		if (entity instanceof EntityPlayer) {
			// Requires an item in armour slot 2; otherwise the flap angles stay as they were.
			if (((EntityPlayer) entity).func_82169_q(2) != null) {
				EntityPlayer player = ((EntityPlayer) entity);

				// partialTicks comes from the client event handler's stored render tick, not from
				// the method's arguments, so that value must already be current for this frame.
				float partialTicks = LegendsClientEventHandler.renderTick;
				// Each axis is the interpolated cape-chasing position minus the interpolated
				// entity position, giving how far the trailing point lags; for example a chasing Z
				// 0.1 behind the player gives posZ = -0.1.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double) partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
				// Interpolated body yaw in degrees, converted to radians for the sine and cosine
				// below.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				// yawSin and -cos(yaw) form a horizontal unit vector from the body yaw, so the dot
				// product below measures lag along it.
				double yawSin = (double) MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
				double yawCos = (double) (-MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F));
				// Vertical lag times 10 adds to the lift; a chase point 0.1 above the player adds
				// 1.
				float yModifier = (float) posY * 10.0F;
				// Horizontal lag projected on the yaw vector, times 100; with yaw 0 the vector is
				// (0, -1), so posZ = -0.1 gives flap = 10.
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				// The walking term below is multiplied by this interpolated camera yaw value, so
				// the term vanishes when it is 0.
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// Walk cycle term: the sine of 1.5 times the interpolated walked distance, scaled
				// by 32 and by yawCamera.
				yModifier = yModifier + MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0F * yawCamera;

				// Clamped to 0..30; with flap 10 and no vertical or walking term this is 10 / 3,
				// about 3.33.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
				// rotation therefore lies between 0 and 0.3; 3.33 gives about 0.0333.
				float rotation = flapBounds / 100.0f;
				// Scale factor for the flap swing; it also sets the fixed angle used when walking
				// backwards.
				float forwardHeight = 5.95F;

				GL11.glPushMatrix();

				// The leg flaps of the robe swing like a cape while moving
				if (PlayerHelper.capeMovement(player)) {
					// swing = cos(2r) * r * 5.95; for r = 0.0333 this is about 0.998 * 0.198,
					// roughly 0.198, and at the cap r = 0.3 it is cos(0.6) * 1.785, about 1.47.
					float swing = (float) Math.cos(rotation * 2.0F) * rotation / 1.0F * forwardHeight;

					// Walking backwards, meaning negative forward input, ignores the lag and uses
					// a fixed angle: cos(2) * -5.95 / 2 is about -0.416 * -2.975, roughly 1.24
					// rad.
					if (player.field_70701_bs < 0.0F) {
						model.Leg1.field_78795_f = (float) Math.cos(2) * -forwardHeight / 2.0f;
						// RLeg1 copies Leg1 so both flaps always share one angle.
						model.RLeg1.field_78795_f = model.Leg1.field_78795_f;
					} else {
						// A negative swing is clamped to 0 and a 0.2 rad base is added, so r =
						// 0.0333 yields about 0.398 rad.
						model.Leg1.field_78795_f = ((swing < 0.0F) ? 0.0F : swing) + 0.2f;
						model.RLeg1.field_78795_f = model.Leg1.field_78795_f;
					}
				} else {
					// Without cape movement the flaps rest at a fixed 0.2 rad, the same base that
					// is added while moving.
					model.Leg1.field_78795_f = 0.20f;
					model.RLeg1.field_78795_f = model.Leg1.field_78795_f;

				}

				GL11.glPopMatrix();
			}

		}
	}

}
