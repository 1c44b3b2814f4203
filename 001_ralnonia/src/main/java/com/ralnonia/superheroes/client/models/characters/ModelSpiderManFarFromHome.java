/*
 * Builds a layered suit model on top of ModelPlayer and draws it. The constructor creates many
 * small cube parts and hangs each one under one of six root parts (Head, Body, RightArm, LeftArm,
 * rightleg, leftleg). It then hangs those roots under six inherited parts, so they are carried by
 * whatever ModelPlayer does with those parts. Each render call runs the inherited render, then
 * func_78087_a, then an extra pass. That pass fires only for a gliding player whose field_70125_A
 * is at most 50, and it draws field_78115_e again after binding the webWings texture. The only
 * state shared across calls is the part fields, which are fixed after construction.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * All geometry sits in public ModelRenderer fields, so a caller can reach any single piece after
 * construction. Apart from webWings, every field is either one of the six roots or a child of
 * exactly one root; a part left out of the linking block at the end of the constructor would exist
 * but never be drawn.
 */
public class ModelSpiderManFarFromHome extends ModelPlayer {
	/**
	 * Texture bound only inside renderWebWings, just before the wing pass; the normal render path
	 * in this class never binds it.
	 */
	public ResourceLocation webWings = new ResourceLocation("sum", "textures/models/armors/spiderman/farfromhome/spiderman_webwings.png");
	/**
	 * Root for every Mask, eye and BL piece; it is attached to the inherited field_78116_c at the
	 * end of the constructor.
	 */
	public ModelRenderer Head;
	/**
	 * Root for every Back, Chest, Other, Cowl, Logo, LastTopLogo, whiteForLogo and WebWings piece;
	 * it is attached to field_78115_e, which is the part renderWebWings draws again.
	 */
	public ModelRenderer Body;
	/**
	 * Root for the rightarm pieces and for the unsuffixed Web, Fix and WebShooter pieces; it is
	 * attached to field_78112_f.
	 */
	public ModelRenderer RightArm;
	/**
	 * Unlike the other parts, this one is built in its declaration, so it already exists when the
	 * constructor body starts and is configured first there. Its texture offset (40, 16) is the
	 * same as RightArm's, so both arms sample the same texture region.
	 */
	public ModelRenderer LeftArm = new ModelRenderer(this, 40, 16);
	/**
	 * Leg roots: rightleg carries leg2, leg3 and leg4, leftleg carries the _1 copies; they are
	 * attached to field_78123_h and field_78124_i.
	 */
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	/**
	 * Head detail pieces. They share texture offsets (0, 40), or (0, 54)/(0, 55) for the eye
	 * pieces, so retexturing one group means moving the whole group's region.
	 */
	public ModelRenderer Mask1;
	public ModelRenderer Mask2;
	public ModelRenderer Mask3;
	public ModelRenderer eye7;
	public ModelRenderer eye2;
	public ModelRenderer eye13;
	public ModelRenderer Mask11;
	public ModelRenderer eye11;
	public ModelRenderer Mask21;
	public ModelRenderer BL7;
	public ModelRenderer BL3;
	public ModelRenderer eye1;
	public ModelRenderer Mask22;
	public ModelRenderer BL2;
	public ModelRenderer eye18;
	public ModelRenderer BL1;
	public ModelRenderer BL5;
	public ModelRenderer eye16;
	public ModelRenderer Mask5;
	public ModelRenderer Mask15;
	public ModelRenderer BL8;
	public ModelRenderer BL6;
	public ModelRenderer BL10;
	public ModelRenderer BL4;
	public ModelRenderer eye3;
	public ModelRenderer BL11;
	public ModelRenderer BL9;
	public ModelRenderer BL14;
	public ModelRenderer BL13;
	public ModelRenderer BL12;
	public ModelRenderer eye17;
	public ModelRenderer eye4;
	public ModelRenderer Mask24;
	public ModelRenderer Mask23;
	public ModelRenderer Mask20;
	public ModelRenderer Mask10;
	public ModelRenderer Mask9;
	public ModelRenderer Mask8;
	public ModelRenderer Mask7;
	public ModelRenderer Mask6;
	public ModelRenderer Mask19;
	public ModelRenderer Mask18;
	public ModelRenderer Mask16;
	public ModelRenderer Mask14;
	public ModelRenderer Mask12;
	public ModelRenderer eye10;
	public ModelRenderer eye9;
	public ModelRenderer eye6;
	/**
	 * Torso detail pieces hung under Body. They are small single-unit cubes, and most are tilted
	 * by setRotateAngle in mirrored pairs with opposite signs on the second and third angles.
	 */
	public ModelRenderer Back5;
	public ModelRenderer Back6;
	public ModelRenderer Back9;
	public ModelRenderer Back10;
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
	public ModelRenderer Chest3;
	public ModelRenderer Chest4;
	public ModelRenderer Chest5;
	public ModelRenderer Chest6;
	public ModelRenderer Chest7;
	public ModelRenderer Chest8;
	public ModelRenderer Other3;
	public ModelRenderer Other4;
	public ModelRenderer Cowl5;
	public ModelRenderer Other2;
	public ModelRenderer Cowl14;
	public ModelRenderer Other1;
	public ModelRenderer Cowl4;
	public ModelRenderer Cowl12;
	public ModelRenderer Chest9;
	public ModelRenderer Chest10;
	public ModelRenderer Back8;
	public ModelRenderer whiteForLogo2;
	public ModelRenderer Back11;
	public ModelRenderer Back12;
	public ModelRenderer Back13;
	public ModelRenderer Back14;
	public ModelRenderer Back15;
	public ModelRenderer Back16;
	public ModelRenderer Back17;
	public ModelRenderer Back18;
	public ModelRenderer Back3;
	public ModelRenderer Back19;
	public ModelRenderer Back20;
	public ModelRenderer Back21;
	public ModelRenderer Back22;
	public ModelRenderer Back23;
	public ModelRenderer Back24;
	public ModelRenderer Back25;
	public ModelRenderer whiteForLogo1;
	public ModelRenderer LogoW1;
	public ModelRenderer LogoW2;
	public ModelRenderer LastTopLogo1;
	public ModelRenderer LastTopLogo2;
	public ModelRenderer LastTopLogo3;
	public ModelRenderer LastTopLogo4;
	public ModelRenderer LogoFW1;
	public ModelRenderer LogoFW2;
	public ModelRenderer LogoFW3;
	public ModelRenderer LogoFW4;
	public ModelRenderer LogoFW5;
	public ModelRenderer LogoFW6;
	public ModelRenderer LogoFW7;
	public ModelRenderer LogoFW8;
	/**
	 * Two large panels hung under Body. They are part of the normal Body tree, and they are also
	 * what the gliding pass in renderWebWings is built around.
	 */
	public ModelRenderer WebWings1;
	public ModelRenderer WebWings2;
	/**
	 * Right-arm detail pieces. Names with a _1 suffix, plus leftarm, Leftarm, Web6, Web7 and
	 * Web18, are their counterparts on LeftArm.
	 */
	public ModelRenderer rightarm2;
	public ModelRenderer rightarm3;
	public ModelRenderer rightarm4;
	public ModelRenderer rightarm5;
	public ModelRenderer rightarm8;
	public ModelRenderer Web2;
	public ModelRenderer Web3;
	public ModelRenderer rightarm12;
	public ModelRenderer Web11;
	public ModelRenderer Web5;
	public ModelRenderer Fix1;
	public ModelRenderer Web15;
	public ModelRenderer Web16;
	public ModelRenderer WebShooter1;
	public ModelRenderer Web17;
	public ModelRenderer Web14;
	public ModelRenderer Web10;
	public ModelRenderer Fix2;
	public ModelRenderer rightarm13;
	public ModelRenderer rightarm14;
	public ModelRenderer rightarm15;
	public ModelRenderer rightarm16;
	public ModelRenderer rightarm17;
	public ModelRenderer rightarm18;
	public ModelRenderer Web19;
	/**
	 * Left-arm detail pieces. Most carry the same box sizes as a right-arm piece, with the x
	 * placement mirrored about the centre of the two arm boxes.
	 */
	public ModelRenderer leftarm2;
	public ModelRenderer leftarm3;
	public ModelRenderer leftarm4;
	public ModelRenderer leftarm5;
	public ModelRenderer leftarm6;
	public ModelRenderer leftarm9;
	public ModelRenderer leftarm11;
	public ModelRenderer Web5_1;
	public ModelRenderer Web6;
	public ModelRenderer Web7;
	public ModelRenderer leftarm12;
	public ModelRenderer Web10_1;
	public ModelRenderer Web11_1;
	public ModelRenderer Web14_1;
	public ModelRenderer WebShooter1_1;
	public ModelRenderer Web15_1;
	public ModelRenderer Web16_1;
	public ModelRenderer Web17_1;
	public ModelRenderer Fix1_1;
	public ModelRenderer Fix2_1;
	public ModelRenderer leftarm13;
	public ModelRenderer Web18;
	public ModelRenderer leftarm17;
	public ModelRenderer Leftarm14;
	public ModelRenderer Leftarm15;
	public ModelRenderer Leftarm16;
	/**
	 * Extra leg pieces. The unsuffixed ones hang under rightleg and the _1 ones under leftleg,
	 * with identical box numbers on both legs.
	 */
	public ModelRenderer leg2;
	public ModelRenderer leg3;
	public ModelRenderer leg4;
	public ModelRenderer leg2_1;
	public ModelRenderer leg3_1;
	public ModelRenderer leg4_1;

	/**
	 * Works in three phases: create and shape every part, link each detail part to its root, then
	 * link the roots to the inherited parts. Within the first phase, order is free because each
	 * step touches only the part just made. The later phases require every field to be assigned
	 * first, since linking an unassigned field would pass null.
	 */
	public ModelSpiderManFarFromHome(float scale) {
		// The arguments go unchanged to ModelPlayer, which must finish before any ModelRenderer
		// here is built with this as its model.
		super(scale, 0, 64, 64);
		// Sets the same boolean flag that is set on leftleg, WebWings1, leftarm12, Fix1_1, leg4_1
		// and leg2_1, and on none of their right-side counterparts.
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The box spans x from -1 to 3, while RightArm's spans -3 to 1. The two arms are exact
		// mirror images about x = 0, which is what lets the arm detail pieces be mirrored simply
		// by negating x.
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		// Eye pieces alternate between texture offsets (0, 55) and (0, 54), so neighbouring eye
		// cubes can show different texels.
		this.eye9 = new ModelRenderer(this, 0, 55);
		this.eye9.func_78793_a(0.0F, 0.0F, 0.0F);
		// The depth corner of -4.2 with size 1 puts the cube from -4.2 to -3.2. Head's front face
		// is at -4, so the cube sticks out 0.2 in front of it; the Mask pieces at -4.1 stick out
		// 0.1, so eye cubes sit over them.
		this.eye9.func_78790_a(-0.08F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
		// eye16 is the mirror of this piece: its z angle is +0.5281366 against -0.5281366 here,
		// and its x corner is -0.93, close to -(-0.08 + 1) = -0.92 for a unit-wide cube.
		this.setRotateAngle(eye9, 0.0F, 0.0F, -0.5281366F);
		this.Back8 = new ModelRenderer(this, 13, 33);
		this.Back8.func_78793_a(0.0F, 0.0F, 0.0F);
		// Paired with Back9. Mirroring a unit-wide cube at corner 4.3 gives -(4.3 + 1) = -5.3,
		// which is Back9's corner, and Back9 negates both non-zero angles (y -0.34906584, z
		// -0.6981317).
		this.Back8.func_78790_a(4.3F, 4.55F, 2.96F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back8, 0.0F, 0.34906584F, 0.6981317F);
		this.rightarm17 = new ModelRenderer(this, 23, 42);
		this.rightarm17.func_78793_a(0.0F, 0.0F, 0.0F);
		// Forms a front/back pair with rightarm13. The depth corners 1.35 and -2.35 with size 1
		// give ranges 1.35..2.35 and -2.35..-1.35, symmetric about z = 0, and their x angles are
		// opposite (-0.43633232 here, +0.43633232 there). leftarm17 uses x corner -0.02, so it
		// spans -0.02..2.98, the mirror of this -2.98..0.02.
		this.rightarm17.func_78790_a(-2.98F, -0.2F, 1.35F, 3, 1, 1, 0.0F);
		this.setRotateAngle(rightarm17, -0.43633232F, 0.0F, -0.0F);
		this.Back24 = new ModelRenderer(this, 13, 33);
		// Back24 and its mirror Back25 both get 0.2 as the third argument here, where the
		// surrounding parts use 0. Moving one without the other breaks the pair's symmetry.
		this.Back24.func_78793_a(0.0F, 0.0F, 0.2F);
		this.Back24.func_78790_a(-5.8F, 3.35F, 2.86F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Back24, 0.0F, -0.34906584F, -0.87266463F);
		this.BL2 = new ModelRenderer(this, 0, 40);
		this.BL2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL2.func_78790_a(2.24F, -4.92F, -2.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL2, 0.0F, 0.87266463F, -0.6981317F);
		this.rightarm13 = new ModelRenderer(this, 23, 42);
		this.rightarm13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm13.func_78790_a(-2.98F, -0.2F, -2.35F, 3, 1, 1, 0.0F);
		this.setRotateAngle(rightarm13, 0.43633232F, 0.0F, -0.0F);
		// Texture offset (16, 16). The box spans -4..4 across, 0..12 down and -2..2 deep; the
		// mirrored x pairs among the torso pieces are symmetric about the x = 0 centre of this
		// box.
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Chest5 = new ModelRenderer(this, 14, 35);
		this.Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mirror of Chest2: a unit-wide cube at 0.8 mirrors to -(0.8 + 1) = -1.8, which is
		// Chest2's corner. The y and z angles are negated (-0.7853982/0.045553092 here,
		// 0.7853982/-0.045553092 there).
		this.Chest5.func_78790_a(0.8F, 2.85F, -3.9F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Chest5, 0.0F, -0.7853982F, 0.045553092F);
		this.Back19 = new ModelRenderer(this, 14, 33);
		this.Back19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back19.func_78790_a(-1.02F, 2.41F, 2.41F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back19, -0.43633232F, 0.0F, -0.61086524F);
		this.Web17 = new ModelRenderer(this, 14, 39);
		this.Web17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web17.func_78790_a(-3.02F, 4.5F, -2.1F, 1, 5, 1, 0.0F);
		this.LogoFW8 = new ModelRenderer(this, 25, 34);
		this.LogoFW8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoFW8.func_78790_a(-2.46F, 0.75F, -1.13F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoFW8, 0.0F, -0.43633232F, 0.0F);
		this.BL8 = new ModelRenderer(this, 0, 40);
		this.BL8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL8.func_78790_a(1.78F, -5.16F, -0.57F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL8, 0.87266463F, 0.0F, 0.0F);
		this.Mask14 = new ModelRenderer(this, 0, 40);
		this.Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask14.func_78790_a(-3.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
		// The box spans -4..4 across, -8..0 vertically and -4..4 deep, so the Mask and BL corners
		// around -4 to -6 place those cubes around the middle height of this box.
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Fix2 = new ModelRenderer(this, 0, 28);
		this.Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Fix2.func_78790_a(-1.1F, 6.3F, 1.07F, 1, 2, 1, 0.0F);
		this.Back10 = new ModelRenderer(this, 15, 33);
		this.Back10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back10.func_78790_a(2.6F, 2.05F, 2.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back10, 0.0F, 0.43633232F, 0.87266463F);
		this.Back13 = new ModelRenderer(this, 14, 33);
		this.Back13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back13.func_78790_a(-3.8F, 2.55F, 2.6F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back13, 0.0F, -0.43633232F, -0.87266463F);
		this.Web2 = new ModelRenderer(this, 0, 40);
		this.Web2.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mirrored on LeftArm by Web6. A 4-wide cube at -3.6 mirrors to -(-3.6 + 4) = -0.4, and
		// the z angle flips from -0.06981317 to +0.06981317. The depth corner differs slightly
		// (-2.1 here, -2.15 there), so the pair is not an exact mirror in depth.
		this.Web2.func_78790_a(-3.6F, 7.8F, -2.1F, 4, 1, 1, 0.0F);
		this.setRotateAngle(Web2, 0.0F, 0.0F, -0.06981317F);
		this.Back17 = new ModelRenderer(this, 14, 33);
		this.Back17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back17.func_78790_a(0.4F, 4.5F, 1.51F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back17, 0.0F, 0.43633232F, 0.6981317F);
		this.Web6 = new ModelRenderer(this, 0, 40);
		this.Web6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web6.func_78790_a(-0.4F, 7.8F, -2.15F, 4, 1, 1, 0.0F);
		this.setRotateAngle(Web6, 0.0F, 0.0F, 0.06981317F);
		this.rightarm8 = new ModelRenderer(this, 23, 42);
		this.rightarm8.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mirrored by leftarm9: -(0.95 + 1) = -1.95, with both the y angle (0.7853982) and the z
		// angle (0.7740535) negated there.
		this.rightarm8.func_78790_a(0.95F, -0.9F, -1.35F, 1, 2, 1, 0.0F);
		this.setRotateAngle(rightarm8, 0.0F, 0.7853982F, 0.7740535F);
		this.eye4 = new ModelRenderer(this, 0, 54);
		this.eye4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye4.func_78790_a(-2.89F, -4.26F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(eye4, 0.0F, 0.0F, 1.0471976F);
		this.whiteForLogo2 = new ModelRenderer(this, 25, 34);
		this.whiteForLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.whiteForLogo2.func_78790_a(-3.2F, 2.97F, -1.06F, 1, 1, 1, 0.0F);
		this.setRotateAngle(whiteForLogo2, -0.2617994F, 0.0F, -0.7330383F);
		this.rightarm18 = new ModelRenderer(this, 23, 42);
		this.rightarm18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm18.func_78790_a(0.85F, -0.9F, 0.4F, 1, 2, 1, 0.0F);
		this.setRotateAngle(rightarm18, 0.0F, -0.7853982F, 0.7740535F);
		this.Mask23 = new ModelRenderer(this, 0, 40);
		this.Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask23.func_78790_a(-1.24F, -5.25F, -5.26F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Mask23, 0.0F, -0.87266463F, 0.0F);
		this.Web11_1 = new ModelRenderer(this, 0, 40);
		this.Web11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web11_1.func_78790_a(-1.1F, 7.7F, -2.2F, 4, 1, 1, 0.0F);
		this.Web14_1 = new ModelRenderer(this, 0, 40);
		this.Web14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mirror of Web14 on RightArm: a 2-wide cube at -3.2 gives -(-3.2 + 2) = 1.2. Both are
		// left unrotated.
		this.Web14_1.func_78790_a(1.2F, 8.1F, -1.5F, 2, 2, 3, 0.0F);
		this.Mask10 = new ModelRenderer(this, 0, 40);
		this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask10.func_78790_a(-0.88F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask10, 0.87266463F, 0.0F, 0.5281366F);
		this.leftarm6 = new ModelRenderer(this, 0, 32);
		this.leftarm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm6.func_78790_a(2.31F, -0.9F, -1.0F, 1, 2, 2, 0.0F);
		this.eye3 = new ModelRenderer(this, 0, 54);
		this.eye3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye3.func_78790_a(2.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
		this.Chest8 = new ModelRenderer(this, 13, 32);
		this.Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest8.func_78790_a(1.2F, 2.05F, -4.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Chest8, 0.0F, -0.7853982F, 0.0F);
		this.LogoFW7 = new ModelRenderer(this, 25, 34);
		this.LogoFW7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoFW7.func_78790_a(-2.09F, 0.93F, -2.79F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoFW7, 0.0F, 0.43633232F, -0.40142572F);
		this.eye1 = new ModelRenderer(this, 0, 55);
		this.eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye1.func_78790_a(-0.15F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(eye1, 0.0F, -0.0F, -0.6981317F);
		this.Cowl4 = new ModelRenderer(this, 25, 34);
		this.Cowl4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cowl4.func_78790_a(0.84F, 1.19F, -2.66F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Cowl4, 0.0F, -0.43633232F, 0.40142572F);
		this.BL4 = new ModelRenderer(this, 0, 40);
		this.BL4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL4.func_78790_a(-0.04F, -5.47F, -0.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL4, 0.87266463F, 0.0F, -0.5281366F);
		this.Mask3 = new ModelRenderer(this, 0, 40);
		this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask3.func_78790_a(-3.48F, -4.3F, -4.1F, 1, 1, 1, 0.0F);
		this.Cowl5 = new ModelRenderer(this, 25, 34);
		this.Cowl5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cowl5.func_78790_a(-0.79F, 3.1F, -1.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Cowl5, 0.0F, -0.43633232F, -0.2617994F);
		this.Web11 = new ModelRenderer(this, 0, 40);
		this.Web11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web11.func_78790_a(-2.9F, 7.7F, -2.2F, 4, 1, 1, 0.0F);
		this.LastTopLogo2 = new ModelRenderer(this, 25, 34);
		this.LastTopLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LastTopLogo2.func_78790_a(1.44F, 1.94F, -1.4F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LastTopLogo2, -0.2617994F, -0.05235988F, 0.7330383F);
		this.Mask19 = new ModelRenderer(this, 0, 40);
		this.Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask19.func_78790_a(0.16F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask19, 0.87266463F, 0.0F, -0.5281366F);
		this.BL7 = new ModelRenderer(this, 0, 40);
		this.BL7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL7.func_78790_a(-3.12F, -6.25F, 0.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL7, 0.87266463F, 0.0F, 0.0F);
		this.Mask8 = new ModelRenderer(this, 0, 40);
		this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask8.func_78790_a(-1.15F, -4.47F, -4.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask8, 0.0F, 0.0F, 0.5281366F);
		this.leg4 = new ModelRenderer(this, 24, 42);
		this.leg4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leg4.func_78790_a(1.1F, 7.2F, -2.0F, 1, 1, 2, 0.0F);
		this.eye7 = new ModelRenderer(this, 0, 55);
		this.eye7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye7.func_78790_a(-2.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
		this.Mask16 = new ModelRenderer(this, 0, 40);
		this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask16.func_78790_a(0.15F, -4.47F, -4.17F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask16, 0.0F, 0.0F, -0.5281366F);
		this.WebWings2 = new ModelRenderer(this, 37, 50);
		this.WebWings2.func_78793_a(0.0F, 0.0F, 0.0F);
		// A 10 by 12 panel spanning x -13.8..-3.8. Body's side face is at -4, so the panel
		// overlaps the body by 0.2 and reaches 9.8 beyond it. Its depth of 0..1 keeps it inside
		// the back half of Body's -2..2 depth.
		this.WebWings2.func_78790_a(-13.8F, 0.3F, 0.0F, 10, 12, 1, 0.0F);
		this.setRotateAngle(WebWings2, 0.0F, 0.0F, -0.12217305F);
		this.Web5 = new ModelRenderer(this, 9, 37);
		this.Web5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web5.func_78790_a(-3.2F, 4.5F, -2.0F, 1, 5, 4, 0.0F);
		this.leftarm11 = new ModelRenderer(this, 23, 43);
		this.leftarm11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm11.func_78790_a(-1.85F, -0.9F, 0.4F, 1, 2, 1, 0.0F);
		this.setRotateAngle(leftarm11, 0.0F, 0.7853982F, -0.7740535F);
		this.BL5 = new ModelRenderer(this, 0, 40);
		this.BL5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL5.func_78790_a(2.82F, -4.27F, -2.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL5, 0.0F, 0.87266463F, -0.5281366F);
		this.LastTopLogo3 = new ModelRenderer(this, 25, 34);
		this.LastTopLogo3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LastTopLogo3.func_78790_a(1.44F, 1.83F, -1.22F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LastTopLogo3, -0.2617994F, 0.05235988F, 0.7679449F);
		this.leftarm4 = new ModelRenderer(this, 0, 32);
		this.leftarm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm4.func_78790_a(1.21F, -1.5F, -0.8F, 2, 2, 3, 0.0F);
		this.rightarm5 = new ModelRenderer(this, 0, 32);
		this.rightarm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm5.func_78790_a(-2.5F, -1.5F, 0.1F, 1, 1, 2, 0.0F);
		this.Mask2 = new ModelRenderer(this, 0, 40);
		this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask2.func_78790_a(-3.5F, -4.7F, -4.1F, 1, 1, 1, 0.0F);
		this.Leftarm14 = new ModelRenderer(this, 23, 42);
		this.Leftarm14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leftarm14.func_78790_a(1.48F, 1.4F, -1.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Leftarm14, 0.0F, -0.0F, -0.43633232F);
		this.leftarm3 = new ModelRenderer(this, 0, 32);
		this.leftarm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm3.func_78790_a(1.06F, -0.3F, -2.15F, 2, 1, 2, 0.0F);
		this.WebShooter1 = new ModelRenderer(this, 25, 34);
		this.WebShooter1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter1.func_78790_a(-1.3F, 7.8F, -0.5F, 1, 1, 1, 0.0F);
		this.setRotateAngle(WebShooter1, 0.0F, 0.0F, -0.17453292F);
		this.Leftarm16 = new ModelRenderer(this, 23, 42);
		this.Leftarm16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leftarm16.func_78790_a(1.42F, 1.4F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Leftarm16, 0.0F, -0.0F, -0.43633232F);
		this.Back5 = new ModelRenderer(this, 14, 32);
		this.Back5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back5.func_78790_a(0.95F, 2.48F, 0.72F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back5, 0.0F, -0.34906584F, 0.61086524F);
		this.Mask12 = new ModelRenderer(this, 0, 40);
		this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask12.func_78790_a(-0.09F, -4.01F, -4.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask12, 0.0F, 0.0F, -0.5281366F);
		this.Mask5 = new ModelRenderer(this, 0, 40);
		this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask5.func_78790_a(-2.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask5, 0.87266463F, 0.0F, 0.0F);
		this.BL11 = new ModelRenderer(this, 0, 40);
		this.BL11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL11.func_78790_a(4.33F, -4.7F, -0.32F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL11, 0.0F, 0.87266463F, 0.0F);
		this.Mask18 = new ModelRenderer(this, 0, 40);
		this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask18.func_78790_a(-0.12F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask18, 0.87266463F, 0.0F, -0.5281366F);
		this.Cowl14 = new ModelRenderer(this, 25, 34);
		this.Cowl14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cowl14.func_78790_a(0.28F, 0.9F, -2.4F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Cowl14, 0.0F, -0.43633232F, 0.0F);
		this.eye18 = new ModelRenderer(this, 0, 54);
		this.eye18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye18.func_78790_a(-0.85F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(eye18, 0.0F, -0.0F, 0.6981317F);
		this.Mask6 = new ModelRenderer(this, 0, 40);
		this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask6.func_78790_a(2.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
		this.Back16 = new ModelRenderer(this, 14, 33);
		this.Back16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back16.func_78790_a(-0.25F, 2.69F, 2.6F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back16, -0.43633232F, 0.0F, 0.61086524F);
		this.WebWings1 = new ModelRenderer(this, 37, 50);
		// Carries the same flag as LeftArm; WebWings2 does not, although both panels use texture
		// offset (37, 50).
		this.WebWings1.field_78809_i = true;
		this.WebWings1.func_78793_a(0.0F, 0.0F, 0.0F);
		// The mirror of WebWings2: -(-13.8 + 10) = 3.8. The panel spans x 3.8..13.8, and the z
		// angle is +0.12217305 against WebWings2's -0.12217305.
		this.WebWings1.func_78790_a(3.8F, 0.3F, 0.0F, 10, 12, 1, 0.0F);
		this.setRotateAngle(WebWings1, 0.0F, 0.0F, 0.12217305F);
		this.BL1 = new ModelRenderer(this, 0, 40);
		this.BL1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL1.func_78790_a(0.24F, -5.25F, -5.26F, 1, 2, 1, 0.0F);
		this.setRotateAngle(BL1, 0.0F, 0.87266463F, 0.0F);
		this.Cowl12 = new ModelRenderer(this, 25, 34);
		this.Cowl12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Cowl12.func_78790_a(0.16F, 3.9F, -2.34F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Cowl12, 0.0F, -0.43633232F, 0.0F);
		this.BL13 = new ModelRenderer(this, 0, 40);
		this.BL13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL13.func_78790_a(0.47F, -4.25F, -5.03F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL13, 0.0F, 0.87266463F, 1.0471976F);
		this.whiteForLogo1 = new ModelRenderer(this, 25, 34);
		this.whiteForLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.whiteForLogo1.func_78790_a(2.21F, 2.97F, -1.06F, 1, 1, 1, 0.0F);
		this.setRotateAngle(whiteForLogo1, -0.2617994F, 0.0F, 0.7330383F);
		this.Web10_1 = new ModelRenderer(this, 0, 40);
		this.Web10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web10_1.func_78790_a(-0.6F, 7.8F, 1.15F, 4, 1, 1, 0.0F);
		this.setRotateAngle(Web10_1, 0.0F, 0.0F, 0.06981317F);
		this.eye10 = new ModelRenderer(this, 0, 55);
		this.eye10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye10.func_78790_a(-3.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
		this.Other3 = new ModelRenderer(this, 25, 34);
		this.Other3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Other3.func_78790_a(-0.67F, 3.35F, -1.96F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Other3, 0.0F, -0.43633232F, -0.31869712F);
		this.Back23 = new ModelRenderer(this, 14, 33);
		this.Back23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back23.func_78790_a(-3.6F, 2.53F, 2.6F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back23, 0.0F, -0.43633232F, -0.87266463F);
		this.LogoFW2 = new ModelRenderer(this, 25, 34);
		this.LogoFW2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoFW2.func_78790_a(-1.16F, 3.9F, -2.34F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoFW2, 0.0F, 0.43633232F, 0.0F);
		this.LogoFW3 = new ModelRenderer(this, 25, 34);
		this.LogoFW3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoFW3.func_78790_a(-1.84F, 1.19F, -2.66F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoFW3, 0.0F, 0.43633232F, -0.40142572F);
		this.Web5_1 = new ModelRenderer(this, 9, 37);
		this.Web5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web5_1.func_78790_a(2.2F, 4.5F, -2.0F, 1, 5, 4, 0.0F);
		this.leftarm9 = new ModelRenderer(this, 23, 42);
		this.leftarm9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm9.func_78790_a(-1.95F, -0.9F, -1.35F, 1, 2, 1, 0.0F);
		this.setRotateAngle(leftarm9, 0.0F, -0.7853982F, -0.7740535F);
		this.LastTopLogo1 = new ModelRenderer(this, 25, 34);
		this.LastTopLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LastTopLogo1.func_78790_a(-2.44F, 1.94F, -1.4F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LastTopLogo1, -0.2617994F, 0.05235988F, -0.7330383F);
		this.rightarm16 = new ModelRenderer(this, 23, 42);
		this.rightarm16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm16.func_78790_a(-2.42F, 1.4F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(rightarm16, 0.0F, -0.0F, 0.43633232F);
		this.Other2 = new ModelRenderer(this, 25, 34);
		this.Other2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Other2.func_78790_a(1.46F, 0.75F, -1.13F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Other2, 0.0F, 0.43633232F, 0.0F);
		this.Back3 = new ModelRenderer(this, 14, 32);
		this.Back3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back3.func_78790_a(-1.95F, 2.48F, 0.72F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back3, 0.0F, 0.34906584F, -0.61086524F);
		this.Back14 = new ModelRenderer(this, 14, 33);
		this.Back14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back14.func_78790_a(0.75F, 4.36F, 1.66F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back14, 0.0F, 0.43633232F, 0.6981317F);
		this.Web10 = new ModelRenderer(this, 0, 40);
		this.Web10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web10.func_78790_a(-2.9F, 7.7F, 1.2F, 4, 1, 1, 0.0F);
		this.Fix2_1 = new ModelRenderer(this, 0, 28);
		this.Fix2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Fix2_1.func_78790_a(0.1F, 6.3F, 1.07F, 1, 2, 1, 0.0F);
		this.leftleg = new ModelRenderer(this, 0, 16);
		// Same flag as LeftArm; rightleg is built with identical numbers but without it.
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		// Both leg boxes span -2..2 across, so leg pieces hung under either leg can use the same
		// numbers, as the leg and leg_1 pairs do.
		this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.eye13 = new ModelRenderer(this, 0, 55);
		this.eye13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye13.func_78790_a(-0.15F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(eye13, 0.0F, -0.0F, -0.6981317F);
		this.Back22 = new ModelRenderer(this, 14, 33);
		this.Back22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back22.func_78790_a(-1.45F, 4.5F, 1.51F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back22, 0.0F, -0.43633232F, -0.6981317F);
		this.LogoW2 = new ModelRenderer(this, 25, 34);
		this.LogoW2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoW2.func_78790_a(-2.42F, 1.95F, -2.63F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoW2, 0.2617994F, 0.0F, -0.7330383F);
		this.Other4 = new ModelRenderer(this, 25, 34);
		this.Other4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Other4.func_78790_a(1.39F, 4.0F, -1.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Other4, 0.0F, 0.43633232F, 0.0F);
		this.BL6 = new ModelRenderer(this, 0, 40);
		this.BL6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL6.func_78790_a(4.1F, -4.21F, -0.6F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL6, 0.0F, 0.87266463F, -1.0471976F);
		this.BL10 = new ModelRenderer(this, 0, 40);
		this.BL10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL10.func_78790_a(2.32F, -4.94F, -2.71F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL10, 0.0F, 0.87266463F, 0.6981317F);
		this.leftarm12 = new ModelRenderer(this, 0, 34);
		this.leftarm12.field_78809_i = true;
		this.leftarm12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm12.func_78790_a(-0.22F, -2.18F, -1.5F, 3, 1, 3, 0.0F);
		this.Fix1_1 = new ModelRenderer(this, 0, 28);
		this.Fix1_1.field_78809_i = true;
		this.Fix1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Fix1_1.func_78790_a(0.1F, 6.3F, -2.07F, 1, 2, 1, 0.0F);
		this.Chest10 = new ModelRenderer(this, 13, 32);
		this.Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mirror of Chest9: -(3.1 + 1) = -4.1. Both are 1 by 1 by 3 cubes at the same height and
		// depth, with no rotation.
		this.Chest10.func_78790_a(-4.1F, 10.55F, -2.05F, 1, 1, 3, 0.0F);
		this.Web3 = new ModelRenderer(this, 0, 40);
		this.Web3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web3.func_78790_a(-3.6F, 7.8F, 1.15F, 4, 1, 1, 0.0F);
		this.setRotateAngle(Web3, 0.0F, 0.0F, -0.06981317F);
		this.BL9 = new ModelRenderer(this, 0, 40);
		this.BL9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL9.func_78790_a(-0.75F, -5.47F, -0.28F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL9, 0.87266463F, 0.0F, 0.5281366F);
		this.Mask15 = new ModelRenderer(this, 0, 40);
		this.Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask15.func_78790_a(2.22F, -4.31F, -4.12F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask15, 0.0F, -0.0F, -1.0471976F);
		this.leg3_1 = new ModelRenderer(this, 24, 42);
		this.leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leg3_1.func_78790_a(-2.1F, 7.2F, -2.0F, 1, 1, 2, 0.0F);
		this.eye2 = new ModelRenderer(this, 0, 55);
		this.eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye2.func_78790_a(-3.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
		this.Back11 = new ModelRenderer(this, 14, 33);
		this.Back11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back11.func_78790_a(-2.1F, 3.88F, 1.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back11, 0.0F, -0.43633232F, -0.6981317F);
		this.leg4_1 = new ModelRenderer(this, 24, 42);
		this.leg4_1.field_78809_i = true;
		this.leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Same numbers as leg4 on rightleg. Because each is placed relative to its own leg, the
		// two land at the same spot on each leg; only this copy carries the flag.
		this.leg4_1.func_78790_a(1.1F, 7.2F, -2.0F, 1, 1, 2, 0.0F);
		this.Mask22 = new ModelRenderer(this, 0, 40);
		this.Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask22.func_78790_a(-0.43F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask22, 0.0F, 0.0F, 0.6981317F);
		this.Web7 = new ModelRenderer(this, 0, 40);
		this.Web7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web7.func_78790_a(-1.1F, 7.7F, 1.2F, 4, 1, 1, 0.0F);
		this.LogoFW1 = new ModelRenderer(this, 25, 34);
		this.LogoFW1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoFW1.func_78790_a(-0.21F, 3.1F, -1.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoFW1, 0.0F, 0.43633232F, 0.2617994F);
		this.rightarm15 = new ModelRenderer(this, 23, 42);
		this.rightarm15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm15.func_78790_a(-2.3F, 1.9F, -1.5F, 1, 1, 3, 0.0F);
		this.setRotateAngle(rightarm15, 0.0F, -0.0F, 0.43633232F);
		this.leftarm2 = new ModelRenderer(this, 0, 32);
		this.leftarm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm2.func_78790_a(0.1F, -1.8F, -2.2F, 3, 2, 3, 0.0F);
		this.Web15 = new ModelRenderer(this, 0, 40);
		this.Web15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web15.func_78790_a(-1.8F, 8.2F, -1.5F, 3, 2, 1, 0.0F);
		this.rightarm4 = new ModelRenderer(this, 0, 32);
		this.rightarm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm4.func_78790_a(-3.21F, -1.5F, -0.8F, 2, 2, 3, 0.0F);
		this.Leftarm15 = new ModelRenderer(this, 23, 42);
		this.Leftarm15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leftarm15.func_78790_a(1.3F, 1.9F, -1.5F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Leftarm15, 0.0F, -0.0F, -0.43633232F);
		this.BL12 = new ModelRenderer(this, 0, 40);
		this.BL12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL12.func_78790_a(1.78F, -4.27F, -3.45F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL12, 0.0F, 0.87266463F, 0.5281366F);
		this.leg2_1 = new ModelRenderer(this, 24, 42);
		this.leg2_1.field_78809_i = true;
		this.leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// A 4-wide cube starting at -2 spans the whole -2..2 leg width. The depth corner -2.08
		// puts it 0.08 in front of the leg's -2 face.
		this.leg2_1.func_78790_a(-2.0F, 7.2F, -2.08F, 4, 1, 1, 0.0F);
		this.Mask11 = new ModelRenderer(this, 0, 41);
		this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask11.func_78790_a(-0.56F, -4.79F, -4.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask11, 0.0F, 0.0F, -0.6981317F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// Spans -3..1, the mirror image of LeftArm's -1..3.
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.eye11 = new ModelRenderer(this, 0, 55);
		this.eye11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye11.func_78790_a(1.88F, -4.22F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(eye11, 0.0F, 0.0F, -1.0471976F);
		this.Back18 = new ModelRenderer(this, 15, 33);
		this.Back18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back18.func_78790_a(2.6F, 2.53F, 2.6F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back18, 0.0F, 0.43633232F, 0.87266463F);
		this.LogoFW4 = new ModelRenderer(this, 25, 34);
		this.LogoFW4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoFW4.func_78790_a(-1.28F, 0.9F, -2.4F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoFW4, 0.0F, 0.43633232F, 0.0F);
		this.rightarm12 = new ModelRenderer(this, 0, 34);
		this.rightarm12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm12.func_78790_a(-2.78F, -2.18F, -1.5F, 3, 1, 3, 0.0F);
		this.LastTopLogo4 = new ModelRenderer(this, 25, 34);
		this.LastTopLogo4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LastTopLogo4.func_78790_a(-2.44F, 1.83F, -1.22F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LastTopLogo4, -0.2617994F, -0.05235988F, -0.7679449F);
		this.Back9 = new ModelRenderer(this, 13, 33);
		this.Back9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back9.func_78790_a(-5.3F, 4.55F, 2.96F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back9, 0.0F, -0.34906584F, -0.6981317F);
		this.Back20 = new ModelRenderer(this, 14, 33);
		this.Back20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back20.func_78790_a(-0.75F, 2.69F, 2.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back20, -0.43633232F, 0.0F, -0.61086524F);
		this.leftarm17 = new ModelRenderer(this, 23, 42);
		this.leftarm17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm17.func_78790_a(-0.02F, -0.2F, 1.35F, 3, 1, 1, 0.0F);
		this.setRotateAngle(leftarm17, -0.43633232F, 0.0F, -0.0F);
		this.Back15 = new ModelRenderer(this, 14, 33);
		this.Back15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back15.func_78790_a(0.02F, 2.41F, 2.41F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back15, -0.43633232F, 0.0F, 0.61086524F);
		this.leg2 = new ModelRenderer(this, 24, 42);
		this.leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leg2.func_78790_a(-2.0F, 7.2F, -2.08F, 4, 1, 1, 0.0F);
		this.Mask21 = new ModelRenderer(this, 0, 40);
		this.Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask21.func_78790_a(1.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
		this.Web15_1 = new ModelRenderer(this, 0, 40);
		this.Web15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web15_1.func_78790_a(-1.2F, 8.2F, -1.5F, 3, 2, 1, 0.0F);
		this.Fix1 = new ModelRenderer(this, 0, 28);
		this.Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mirrored by Fix1_1 on LeftArm: -(-1.1 + 1) = 0.1. The Fix2 and Fix2_1 pair repeats this
		// at depth 1.07 instead of -2.07, so the four cubes sit at the front and back on both
		// arms.
		this.Fix1.func_78790_a(-1.1F, 6.3F, -2.07F, 1, 2, 1, 0.0F);
		this.Mask20 = new ModelRenderer(this, 0, 40);
		this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask20.func_78790_a(1.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask20, 0.87266463F, 0.0F, 0.0F);
		this.LogoFW5 = new ModelRenderer(this, 25, 34);
		this.LogoFW5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoFW5.func_78790_a(-0.33F, 3.35F, -1.96F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoFW5, 0.0F, 0.43633232F, 0.31869712F);
		this.Back21 = new ModelRenderer(this, 14, 33);
		this.Back21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back21.func_78790_a(-1.75F, 4.36F, 1.66F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back21, 0.0F, -0.43633232F, -0.6981317F);
		this.Chest6 = new ModelRenderer(this, 13, 32);
		this.Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest6.func_78790_a(3.6F, 10.0F, -2.05F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Chest6, 0.0F, 0.0F, 0.08726646F);
		this.rightarm2 = new ModelRenderer(this, 0, 32);
		this.rightarm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm2.func_78790_a(-3.1F, -1.8F, -2.2F, 3, 2, 3, 0.0F);
		this.LogoW1 = new ModelRenderer(this, 25, 34);
		this.LogoW1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoW1.func_78790_a(1.42F, 1.95F, -2.63F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoW1, 0.2617994F, 0.0F, 0.7330383F);
		this.Web16 = new ModelRenderer(this, 0, 40);
		this.Web16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web16.func_78790_a(-1.8F, 8.2F, 0.5F, 3, 2, 1, 0.0F);
		this.WebShooter1_1 = new ModelRenderer(this, 25, 34);
		this.WebShooter1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter1_1.func_78790_a(0.3F, 7.8F, -0.5F, 1, 1, 1, 0.0F);
		this.setRotateAngle(WebShooter1_1, 0.0F, 0.0F, 0.17453292F);
		this.Back6 = new ModelRenderer(this, 14, 33);
		this.Back6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back6.func_78790_a(-3.6F, 2.05F, 2.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back6, 0.0F, -0.43633232F, -0.87266463F);
		this.BL3 = new ModelRenderer(this, 0, 40);
		this.BL3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL3.func_78790_a(-2.68F, -5.16F, -0.57F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL3, 0.87266463F, 0.0F, 0.0F);
		this.Chest9 = new ModelRenderer(this, 13, 32);
		this.Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest9.func_78790_a(3.1F, 10.55F, -2.05F, 1, 1, 3, 0.0F);
		this.eye17 = new ModelRenderer(this, 0, 54);
		this.eye17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye17.func_78790_a(1.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
		this.Mask1 = new ModelRenderer(this, 0, 40);
		this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask1.func_78790_a(-2.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
		this.rightarm3 = new ModelRenderer(this, 0, 32);
		this.rightarm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm3.func_78790_a(-3.06F, -0.3F, -2.15F, 2, 1, 2, 0.0F);
		this.Web19 = new ModelRenderer(this, 14, 39);
		this.Web19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web19.func_78790_a(-3.02F, 4.5F, 1.1F, 1, 5, 1, 0.0F);
		this.Chest2 = new ModelRenderer(this, 15, 35);
		this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest2.func_78790_a(-1.8F, 2.85F, -3.9F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Chest2, 0.0F, 0.7853982F, -0.045553092F);
		this.Other1 = new ModelRenderer(this, 25, 34);
		this.Other1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Other1.func_78790_a(1.11F, 0.93F, -2.79F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Other1, 0.0F, -0.43633232F, 0.40142572F);
		this.rightleg = new ModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.leftarm5 = new ModelRenderer(this, 0, 32);
		this.leftarm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm5.func_78790_a(1.5F, -1.5F, 0.1F, 1, 1, 2, 0.0F);
		this.Back25 = new ModelRenderer(this, 13, 33);
		// Matches Back24's 0.2 third argument, with the x corner mirrored: for a unit-wide cube,
		// -(4.8 + 1) = -5.8, which is Back24's corner.
		this.Back25.func_78793_a(0.0F, 0.0F, 0.2F);
		this.Back25.func_78790_a(4.8F, 3.35F, 2.86F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Back25, 0.0F, 0.34906584F, 0.87266463F);
		this.eye16 = new ModelRenderer(this, 0, 54);
		this.eye16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye16.func_78790_a(-0.93F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(eye16, 0.0F, -0.0F, 0.5281366F);
		this.Mask24 = new ModelRenderer(this, 0, 40);
		this.Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask24.func_78790_a(2.5F, -4.3F, -4.1F, 1, 1, 1, 0.0F);
		this.rightarm14 = new ModelRenderer(this, 23, 42);
		this.rightarm14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm14.func_78790_a(-2.48F, 1.4F, -1.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(rightarm14, 0.0F, -0.0F, 0.43633232F);
		this.Chest4 = new ModelRenderer(this, 13, 32);
		this.Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest4.func_78790_a(1.56F, -1.5F, -4.75F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Chest4, 0.0F, -0.7853982F, 0.9075712F);
		this.Mask9 = new ModelRenderer(this, 0, 40);
		this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask9.func_78790_a(-1.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask9, 0.87266463F, 0.0F, 0.5281366F);
		this.eye6 = new ModelRenderer(this, 0, 55);
		this.eye6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.eye6.func_78790_a(1.38F, -3.97F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(eye6, 0.0F, -0.0F, -0.9599311F);
		this.Chest1 = new ModelRenderer(this, 13, 32);
		this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest1.func_78790_a(-2.56F, -1.5F, -4.75F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Chest1, 0.0F, 0.7853982F, -0.91053826F);
		this.Chest7 = new ModelRenderer(this, 13, 32);
		this.Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest7.func_78790_a(-2.2F, 2.05F, -4.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Chest7, 0.0F, 0.7853982F, 0.0F);
		this.leftarm13 = new ModelRenderer(this, 23, 42);
		this.leftarm13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm13.func_78790_a(-0.02F, -0.2F, -2.35F, 3, 1, 1, 0.0F);
		this.setRotateAngle(leftarm13, 0.43633232F, 0.0F, -0.0F);
		this.Web16_1 = new ModelRenderer(this, 0, 40);
		this.Web16_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web16_1.func_78790_a(-1.2F, 8.2F, 0.5F, 3, 2, 1, 0.0F);
		this.LogoFW6 = new ModelRenderer(this, 25, 34);
		this.LogoFW6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LogoFW6.func_78790_a(-2.39F, 4.0F, -1.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoFW6, 0.0F, -0.43633232F, 0.0F);
		this.Back12 = new ModelRenderer(this, 14, 33);
		this.Back12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back12.func_78790_a(1.1F, 3.88F, 1.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Back12, 0.0F, 0.43633232F, 0.6981317F);
		this.leg3 = new ModelRenderer(this, 24, 42);
		this.leg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leg3.func_78790_a(-2.1F, 7.2F, -2.0F, 1, 1, 2, 0.0F);
		this.Web17_1 = new ModelRenderer(this, 14, 39);
		this.Web17_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web17_1.func_78790_a(2.0F, 4.5F, -2.1F, 1, 5, 1, 0.0F);
		this.Mask7 = new ModelRenderer(this, 0, 40);
		this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask7.func_78790_a(-3.22F, -4.31F, -4.12F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask7, 0.0F, 0.0F, 1.0471976F);
		this.Web18 = new ModelRenderer(this, 14, 39);
		this.Web18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web18.func_78790_a(2.0F, 4.5F, 1.1F, 1, 5, 1, 0.0F);
		this.BL14 = new ModelRenderer(this, 0, 40);
		this.BL14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BL14.func_78790_a(2.21F, -6.25F, 0.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BL14, 0.87266463F, 0.0F, 0.0F);
		this.Chest3 = new ModelRenderer(this, 13, 32);
		this.Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest3.func_78790_a(-4.6F, 10.0F, -2.05F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Chest3, 0.0F, 0.0F, -0.08726646F);
		this.Web14 = new ModelRenderer(this, 0, 40);
		this.Web14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Web14.func_78790_a(-3.2F, 8.1F, -1.5F, 2, 2, 3, 0.0F);
		// Linking phase. Each detail part goes under exactly one root, and every field used here
		// was assigned above. Reordering these lines does not change the tree, but moving one
		// before its part's creation would link null.
		this.Head.func_78792_a(this.eye9);
		this.Body.func_78792_a(this.Back8);
		this.RightArm.func_78792_a(this.rightarm17);
		this.Body.func_78792_a(this.Back24);
		this.Head.func_78792_a(this.BL2);
		this.RightArm.func_78792_a(this.rightarm13);
		this.Body.func_78792_a(this.Chest5);
		this.Body.func_78792_a(this.Back19);
		this.RightArm.func_78792_a(this.Web17);
		this.Body.func_78792_a(this.LogoFW8);
		this.Head.func_78792_a(this.BL8);
		this.Head.func_78792_a(this.Mask14);
		this.RightArm.func_78792_a(this.Fix2);
		this.Body.func_78792_a(this.Back10);
		this.Body.func_78792_a(this.Back13);
		this.RightArm.func_78792_a(this.Web2);
		this.Body.func_78792_a(this.Back17);
		this.LeftArm.func_78792_a(this.Web6);
		this.RightArm.func_78792_a(this.rightarm8);
		this.Head.func_78792_a(this.eye4);
		this.Body.func_78792_a(this.whiteForLogo2);
		this.RightArm.func_78792_a(this.rightarm18);
		this.Head.func_78792_a(this.Mask23);
		this.LeftArm.func_78792_a(this.Web11_1);
		this.LeftArm.func_78792_a(this.Web14_1);
		this.Head.func_78792_a(this.Mask10);
		this.LeftArm.func_78792_a(this.leftarm6);
		this.Head.func_78792_a(this.eye3);
		this.Body.func_78792_a(this.Chest8);
		this.Body.func_78792_a(this.LogoFW7);
		this.Head.func_78792_a(this.eye1);
		this.Body.func_78792_a(this.Cowl4);
		this.Head.func_78792_a(this.BL4);
		this.Head.func_78792_a(this.Mask3);
		this.Body.func_78792_a(this.Cowl5);
		this.RightArm.func_78792_a(this.Web11);
		this.Body.func_78792_a(this.LastTopLogo2);
		this.Head.func_78792_a(this.Mask19);
		this.Head.func_78792_a(this.BL7);
		this.Head.func_78792_a(this.Mask8);
		this.rightleg.func_78792_a(this.leg4);
		this.Head.func_78792_a(this.eye7);
		this.Head.func_78792_a(this.Mask16);
		this.Body.func_78792_a(this.WebWings2);
		this.RightArm.func_78792_a(this.Web5);
		this.LeftArm.func_78792_a(this.leftarm11);
		this.Head.func_78792_a(this.BL5);
		this.Body.func_78792_a(this.LastTopLogo3);
		this.LeftArm.func_78792_a(this.leftarm4);
		this.RightArm.func_78792_a(this.rightarm5);
		this.Head.func_78792_a(this.Mask2);
		this.LeftArm.func_78792_a(this.Leftarm14);
		this.LeftArm.func_78792_a(this.leftarm3);
		this.RightArm.func_78792_a(this.WebShooter1);
		this.LeftArm.func_78792_a(this.Leftarm16);
		this.Body.func_78792_a(this.Back5);
		this.Head.func_78792_a(this.Mask12);
		this.Head.func_78792_a(this.Mask5);
		this.Head.func_78792_a(this.BL11);
		this.Head.func_78792_a(this.Mask18);
		this.Body.func_78792_a(this.Cowl14);
		this.Head.func_78792_a(this.eye18);
		this.Head.func_78792_a(this.Mask6);
		this.Body.func_78792_a(this.Back16);
		this.Body.func_78792_a(this.WebWings1);
		this.Head.func_78792_a(this.BL1);
		this.Body.func_78792_a(this.Cowl12);
		this.Head.func_78792_a(this.BL13);
		this.Body.func_78792_a(this.whiteForLogo1);
		this.LeftArm.func_78792_a(this.Web10_1);
		this.Head.func_78792_a(this.eye10);
		this.Body.func_78792_a(this.Other3);
		this.Body.func_78792_a(this.Back23);
		this.Body.func_78792_a(this.LogoFW2);
		this.Body.func_78792_a(this.LogoFW3);
		this.LeftArm.func_78792_a(this.Web5_1);
		this.LeftArm.func_78792_a(this.leftarm9);
		this.Body.func_78792_a(this.LastTopLogo1);
		this.RightArm.func_78792_a(this.rightarm16);
		this.Body.func_78792_a(this.Other2);
		this.Body.func_78792_a(this.Back3);
		this.Body.func_78792_a(this.Back14);
		this.RightArm.func_78792_a(this.Web10);
		this.LeftArm.func_78792_a(this.Fix2_1);
		this.Head.func_78792_a(this.eye13);
		this.Body.func_78792_a(this.Back22);
		this.Body.func_78792_a(this.LogoW2);
		this.Body.func_78792_a(this.Other4);
		this.Head.func_78792_a(this.BL6);
		this.Head.func_78792_a(this.BL10);
		this.LeftArm.func_78792_a(this.leftarm12);
		this.LeftArm.func_78792_a(this.Fix1_1);
		this.Body.func_78792_a(this.Chest10);
		this.RightArm.func_78792_a(this.Web3);
		this.Head.func_78792_a(this.BL9);
		this.Head.func_78792_a(this.Mask15);
		this.leftleg.func_78792_a(this.leg3_1);
		this.Head.func_78792_a(this.eye2);
		this.Body.func_78792_a(this.Back11);
		this.leftleg.func_78792_a(this.leg4_1);
		this.Head.func_78792_a(this.Mask22);
		this.LeftArm.func_78792_a(this.Web7);
		this.Body.func_78792_a(this.LogoFW1);
		this.RightArm.func_78792_a(this.rightarm15);
		this.LeftArm.func_78792_a(this.leftarm2);
		this.RightArm.func_78792_a(this.Web15);
		this.RightArm.func_78792_a(this.rightarm4);
		this.LeftArm.func_78792_a(this.Leftarm15);
		this.Head.func_78792_a(this.BL12);
		this.leftleg.func_78792_a(this.leg2_1);
		this.Head.func_78792_a(this.Mask11);
		this.Head.func_78792_a(this.eye11);
		this.Body.func_78792_a(this.Back18);
		this.Body.func_78792_a(this.LogoFW4);
		this.RightArm.func_78792_a(this.rightarm12);
		this.Body.func_78792_a(this.LastTopLogo4);
		this.Body.func_78792_a(this.Back9);
		this.Body.func_78792_a(this.Back20);
		this.LeftArm.func_78792_a(this.leftarm17);
		this.Body.func_78792_a(this.Back15);
		this.rightleg.func_78792_a(this.leg2);
		this.Head.func_78792_a(this.Mask21);
		this.LeftArm.func_78792_a(this.Web15_1);
		this.RightArm.func_78792_a(this.Fix1);
		this.Head.func_78792_a(this.Mask20);
		this.Body.func_78792_a(this.LogoFW5);
		this.Body.func_78792_a(this.Back21);
		this.Body.func_78792_a(this.Chest6);
		this.RightArm.func_78792_a(this.rightarm2);
		this.Body.func_78792_a(this.LogoW1);
		this.RightArm.func_78792_a(this.Web16);
		this.LeftArm.func_78792_a(this.WebShooter1_1);
		this.Body.func_78792_a(this.Back6);
		this.Head.func_78792_a(this.BL3);
		this.Body.func_78792_a(this.Chest9);
		this.Head.func_78792_a(this.eye17);
		this.Head.func_78792_a(this.Mask1);
		this.RightArm.func_78792_a(this.rightarm3);
		this.RightArm.func_78792_a(this.Web19);
		this.Body.func_78792_a(this.Chest2);
		this.Body.func_78792_a(this.Other1);
		this.LeftArm.func_78792_a(this.leftarm5);
		this.Body.func_78792_a(this.Back25);
		this.Head.func_78792_a(this.eye16);
		this.Head.func_78792_a(this.Mask24);
		this.RightArm.func_78792_a(this.rightarm14);
		this.Body.func_78792_a(this.Chest4);
		this.Head.func_78792_a(this.Mask9);
		this.Head.func_78792_a(this.eye6);
		this.Body.func_78792_a(this.Chest1);
		this.Body.func_78792_a(this.Chest7);
		this.LeftArm.func_78792_a(this.leftarm13);
		this.LeftArm.func_78792_a(this.Web16_1);
		this.Body.func_78792_a(this.LogoFW6);
		this.Body.func_78792_a(this.Back12);
		this.rightleg.func_78792_a(this.leg3);
		this.LeftArm.func_78792_a(this.Web17_1);
		this.Head.func_78792_a(this.Mask7);
		this.LeftArm.func_78792_a(this.Web18);
		this.Head.func_78792_a(this.BL14);
		this.Body.func_78792_a(this.Chest3);
		this.RightArm.func_78792_a(this.Web14);
		// Roots are linked to the inherited parts last. Anything the inherited render does to
		// field_78116_c, field_78115_e, field_78113_g, field_78112_f, field_78124_i and
		// field_78123_h carries Head, Body, LeftArm, RightArm, leftleg and rightleg and all their
		// children with it.
		super.field_78116_c.func_78792_a(this.Head);
		super.field_78115_e.func_78792_a(this.Body);
		super.field_78113_g.func_78792_a(this.LeftArm);
		super.field_78112_f.func_78792_a(this.RightArm);
		super.field_78124_i.func_78792_a(this.leftleg);
		super.field_78123_h.func_78792_a(this.rightleg);
	}

	/**
	 * Draws one frame of the model. The inherited render runs first, then func_78087_a with the
	 * same values (entity moved to the last argument), then the wing pass. The same argument
	 * values flow through all three, and scale is not passed to the wing pass, which uses a fixed
	 * 0.0625 instead.
	 */
	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Runs after the inherited render, so whatever it changes on the parts takes effect for
		// the renderWebWings pass in this call and for the inherited render in the next call.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Last step, so the wing pass draws over what the inherited render already put down in
		// this frame.
		this.renderWebWings(this, entity);
	}

	/**
	 * Overwrites all three angle fields at once rather than adding to them, so a second call on a
	 * part keeps only the last values. The constructor calls it at most once per part.
	 */
	public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws field_78115_e a second time with the webWings texture, but only for a gliding player.
	 * The first parameter is not read; the method always works on this model's own inherited part.
	 */
	public void renderWebWings(final ModelPlayer model, final Entity entity) {
		final Minecraft mc = Minecraft.func_71410_x();
		// Three conditions must hold in order; the cast only happens after the instanceof check
		// passes. For example, a gliding player with field_70125_A of 30 or exactly 50 gets the
		// pass, while one at 60, or any entity that is not an EntityPlayer, gets nothing drawn.
		if (entity instanceof EntityPlayer && PlayerHelper.isGliding((EntityPlayer) entity) && ((EntityPlayer) entity).field_70125_A <= 50.0f) {
			// The texture is bound before the push and draw, so the parts drawn below sample
			// webWings rather than whatever texture the inherited render left bound.
			mc.field_71446_o.func_110577_a(this.webWings);
			// The push and pop pair keeps any matrix change made during the draw from leaking into
			// later rendering.
			GL11.glPushMatrix();
			// Resets the colour to opaque white so the pass is not tinted by a colour left set by
			// earlier drawing.
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			// 0.0625 is 1/16. field_78115_e carries Body, and Body carries WebWings1, WebWings2
			// and every torso detail piece, so all of those are drawn again in this pass.
			this.field_78115_e.func_78785_a(0.0625f);
			GL11.glPopMatrix();
		}
	}
}
