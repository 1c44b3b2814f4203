/*
 * Builds a fixed model from 124 ModelRenderer parts and draws it at a scale the caller gives. The
 * constructor sets two ModelBase fields to 64 and 32. It then creates each part with an int pair,
 * a func_78793_a point, a func_78790_a call and, for many parts, an angle triple through
 * setRotateAngle. Only after that does it hang the 123 non-root parts on BowBase with
 * func_78792_a, which gives a tree one level deep. Both drawing methods call func_78785_a on
 * BowBase alone and read no other input. Nothing in this class changes a part after construction,
 * so the pose it draws does not vary with its arguments.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Extends ModelBase so the constructor can pass this to new ModelRenderer. Beyond the two
 * ModelBase fields set there, its state is the 124 public part fields, which are not final and are
 * filled in once, by the constructor.
 */
public class ModelGreenArrowCompoundBow extends ModelBase {

	/**
	 * Root of the tree: the constructor hangs all 123 other fields on it, and both drawing methods
	 * hand scale to it alone. It is built like the rest, with ints (0, 8) and a zero point, but it
	 * gets no setRotateAngle call, so its three angle fields keep the values ModelRenderer starts
	 * them with.
	 */
	public ModelRenderer BowBase;

	/**
	 * BowMid1 to BowMid41 are direct children of BowBase that differ only in the numbers the
	 * constructor gives them. They use the int pairs (0, 0), (12, 0), (15, 0), (18, 11) and (4,
	 * 1), apart from BowMid40 at (24, 2) and BowMid41 at (36, 3).
	 */
	public ModelRenderer BowMid1;

	public ModelRenderer BowMid2;

	public ModelRenderer BowMid3;

	public ModelRenderer BowMid4;

	public ModelRenderer BowMid5;

	public ModelRenderer BowMid6;

	public ModelRenderer BowMid7;

	public ModelRenderer BowMid8;

	public ModelRenderer BowMid9;

	public ModelRenderer BowMid10;

	public ModelRenderer BowMid11;

	public ModelRenderer BowMid12;

	public ModelRenderer BowMid13;

	public ModelRenderer BowMid14;

	public ModelRenderer BowMid15;

	public ModelRenderer BowMid16;

	public ModelRenderer BowMid17;

	public ModelRenderer BowMid18;

	public ModelRenderer BowMid19;

	public ModelRenderer BowMid20;

	public ModelRenderer BowMid21;

	public ModelRenderer BowMid22;

	public ModelRenderer BowMid23;

	public ModelRenderer BowMid24;

	public ModelRenderer BowMid25;

	public ModelRenderer BowMid26;

	public ModelRenderer BowMid27;

	public ModelRenderer BowMid28;

	public ModelRenderer BowMid29;

	public ModelRenderer BowMid30;

	public ModelRenderer BowMid31;

	public ModelRenderer BowMid32;

	public ModelRenderer BowMid33;

	public ModelRenderer BowMid34;

	public ModelRenderer BowMid35;

	public ModelRenderer BowMid36;

	public ModelRenderer BowMid37;

	public ModelRenderer BowMid38;

	public ModelRenderer BowMid39;

	public ModelRenderer BowMid40;

	public ModelRenderer BowMid41;

	/**
	 * String1 to String13 share ints (31, 12), and unlike the 102 parts given a zero point, each
	 * gets its own func_78793_a point. They form six pairs, String1/String2 up to
	 * String11/String12. Both members of a pair share the second and third point values and the x
	 * angle, the even member sets field_78809_i and has the larger first point value, and their z
	 * angles are equal and opposite. String13 has no partner.
	 */
	public ModelRenderer String1;

	public ModelRenderer String2;

	public ModelRenderer String3;

	public ModelRenderer String4;

	public ModelRenderer String5;

	public ModelRenderer String6;

	public ModelRenderer String7;

	public ModelRenderer String8;

	public ModelRenderer String9;

	public ModelRenderer String10;

	public ModelRenderer String11;

	public ModelRenderer String12;

	public ModelRenderer String13;

	/**
	 * BowArm1 to BowArm31 have second func_78790_a values from -24.7 to 17.3, a wider span than
	 * the -13.6 to 6.7 of the BowMid parts, and none of them sets field_78809_i.
	 */
	public ModelRenderer BowArm1;

	public ModelRenderer BowArm2;

	public ModelRenderer BowArm3;

	public ModelRenderer BowArm4;

	public ModelRenderer BowArm5;

	public ModelRenderer BowArm6;

	public ModelRenderer BowArm7;

	public ModelRenderer BowArm8;

	public ModelRenderer BowArm9;

	public ModelRenderer BowArm10;

	public ModelRenderer BowArm11;

	public ModelRenderer BowArm12;

	public ModelRenderer BowArm13;

	public ModelRenderer BowArm14;

	public ModelRenderer BowArm15;

	public ModelRenderer BowArm16;

	public ModelRenderer BowArm17;

	public ModelRenderer BowArm18;

	public ModelRenderer BowArm19;

	public ModelRenderer BowArm20;

	public ModelRenderer BowArm21;

	public ModelRenderer BowArm22;

	public ModelRenderer BowArm23;

	public ModelRenderer BowArm24;

	public ModelRenderer BowArm25;

	public ModelRenderer BowArm26;

	public ModelRenderer BowArm27;

	public ModelRenderer BowArm28;

	public ModelRenderer BowArm29;

	public ModelRenderer BowArm30;

	public ModelRenderer BowArm31;

	/**
	 * GearBig1 and GearBig2 share ints (8, 7) and the int triple 2, 2, 2, but take different
	 * points and angles: 0.22759093 on x for GearBig1 and -0.13665928 for GearBig2.
	 */
	public ModelRenderer GearBig1;

	/**
	 * Holder1 to Holder4 form two pairs that differ only in the first func_78790_a value. Holder1
	 * and Holder2 sit at -0.5 and 1.3 with x angle 0.18203785, and Holder3 and Holder4 sit at -0.5
	 * and 1.2 with x angle -0.091106184.
	 */
	public ModelRenderer Holder1;

	public ModelRenderer Holder2;

	public ModelRenderer GearBig2;

	public ModelRenderer Holder3;

	public ModelRenderer Holder4;

	/**
	 * Handle1 to Handle5 line up with Handle6 to Handle10, 1 with 6, 2 with 7 and so on. Each
	 * matched pair shares its ints (0, 13), point, int triple and angle, and differs only in the
	 * first func_78790_a value: near 0.11 or 0.12 in the first five, near 0.68 or 0.69 in the last
	 * five, so 0.56 to 0.58 apart.
	 */
	public ModelRenderer Handle1;

	public ModelRenderer Handle2;

	public ModelRenderer Handle3;

	public ModelRenderer Handle4;

	public ModelRenderer Handle5;

	public ModelRenderer Handle6;

	public ModelRenderer Handle7;

	public ModelRenderer Handle8;

	public ModelRenderer Handle9;

	public ModelRenderer Handle10;

	/**
	 * ArrowHolder1 to ArrowHolder3 each take their own ints, (8, 13), (8, 11) and (12, 11).
	 * ArrowHolder1 alone gets an angle, -0.59184116 on x, and that value is used nowhere else in
	 * the file.
	 */
	public ModelRenderer ArrowHolder1;

	public ModelRenderer ArrowHolder2;

	public ModelRenderer ArrowHolder3;

	/**
	 * GearSmall1 to GearSmall5 all use the int triple 2, 1, 1. GearSmall2, GearSmall3 and
	 * GearSmall5 share x angle -0.091106184, and GearSmall2 and GearSmall3 differ only in ints and
	 * first value (-0.5 against 0.1). GearSmall1 and GearSmall4 take -0.3630285 and +0.3630285.
	 */
	public ModelRenderer GearSmall1;

	public ModelRenderer GearSmall2;

	public ModelRenderer GearSmall3;

	public ModelRenderer GearSmall4;

	public ModelRenderer GearSmall5;

	/**
	 * StringHolder1 and StringHolder2 use ints (24, 12) and (24, 15) and carry the largest third
	 * func_78790_a values in the file, 26.6 and 21.6. Their x angles are equal in size and
	 * opposite in sign, +1.0471976 and -1.0471976.
	 */
	public ModelRenderer StringHolder1;

	public ModelRenderer StringHolder2;

	/**
	 * Scope1 to Scope4 use ints (12, 0) and the int triple 1, 1, 4. Scope5 to Scope12 form a grid:
	 * those with second value -7.2 use (48, 0), those at -6.8 use (48, 2), and in both rows the
	 * ones with first value 1.6 set field_78809_i while those at 1.3 do not. No Scope part gets an
	 * angle.
	 */
	public ModelRenderer Scope1;

	public ModelRenderer Scope2;

	public ModelRenderer Scope3;

	public ModelRenderer Scope4;

	public ModelRenderer Scope5;

	public ModelRenderer Scope6;

	public ModelRenderer Scope7;

	public ModelRenderer Scope8;

	public ModelRenderer Scope9;

	public ModelRenderer Scope10;

	public ModelRenderer Scope11;

	public ModelRenderer Scope12;

	/**
	 * Runs in two phases whose order matters: every part is created and shaped first, and then all
	 * are attached to BowBase. Within the first phase the part order is free, because no part's
	 * setup reads another part.
	 */
	public ModelGreenArrowCompoundBow() {
		// Set before the first new ModelRenderer(this, ...), so both values are already on the
		// model when each part is made from it. The int pairs given to parts stay below them: the
		// largest are 48 against 64 and 15 against 32.
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.BowMid35 = new ModelRenderer(this, 0, 0);
		// A zero point like this one is shared by 102 of the 124 parts. The other 22 are the 13
		// strings and the small groups at (0, -1.9, 0), (0, -1.0, 1.6) and (0, 0, 0.1).
		this.BowMid35.func_78793_a(0.0F, 0.0F, 0.0F);
		// The call takes three floats, three ints and a trailing float, and that trailing argument
		// is 0.0F in every func_78790_a call in this constructor.
		this.BowMid35.func_78790_a(1.3F, -8.8F, 1.0F, 1, 1, 1, 0.0F);
		// BowMid35 and BowMid28 are the only parts outside the strings with a nonzero z angle.
		// Both take -0.13665928, with x left at 0.
		this.setRotateAngle(BowMid35, 0.0F, 0.0F, -0.13665928F);
		this.BowArm5 = new ModelRenderer(this, 0, 0);
		this.BowArm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm5.func_78790_a(0.2F, 8.2F, 5.4F, 1, 2, 2, 0.0F);
		// BowArm5 and BowArm6 match except for the first func_78790_a value, 0.2 against 0.6, and
		// they share x angle -0.3630285 with BowArm4, BowArm7 and GearSmall1. BowArm3 uses
		// -0.3642502 instead, which differs by 0.0012217, so these are not one shared value.
		this.setRotateAngle(BowArm5, -0.3630285F, 0.0F, 0.0F);
		this.Scope5 = new ModelRenderer(this, 48, 0);
		this.Scope5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope5.func_78790_a(1.3F, -7.2F, -2.61F, 1, 1, 1, 0.0F);
		this.BowArm21 = new ModelRenderer(this, 15, 0);
		this.BowArm21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm21.func_78790_a(0.4F, -12.6F, 3.8F, 1, 1, 1, 0.0F);
		// One of five parts turned +0.63739425 on x: BowArm15, BowArm16, BowArm21, BowArm22 and
		// BowMid33. Five others take -0.63739425 (BowArm1, BowArm2, BowArm9, BowArm10 and
		// BowMid13), equal in size and opposite in sign.
		this.setRotateAngle(BowArm21, 0.63739425F, 0.0F, 0.0F);
		this.BowMid2 = new ModelRenderer(this, 0, 0);
		this.BowMid2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid2.func_78790_a(0.4F, -1.27F, -0.68F, 1, 4, 2, 0.0F);
		// BowMid2 and BowMid4 share +0.27314404 on x, while BowMid5 and BowMid14 take -0.31869712
		// and +0.31869712.
		this.setRotateAngle(BowMid2, 0.27314404F, 0.0F, 0.0F);
		this.Scope1 = new ModelRenderer(this, 12, 0);
		this.Scope1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope1.func_78790_a(1.1F, -7.4F, -1.8F, 1, 1, 4, 0.0F);
		this.String4 = new ModelRenderer(this, 31, 12);
		// Like the nine other parts that set field_78809_i, String4 does so right after
		// construction, ahead of its func_78793_a and func_78790_a calls. It pairs with String3:
		// same second and third point values, same x angle 0.5009095, first value 1.5 against 0.2,
		// and z -0.091106184 against +0.091106184.
		this.String4.field_78809_i = true;
		this.String4.func_78793_a(1.5F, -14.9F, 2.4F);
		this.String4.func_78790_a(-0.42F, -2.7F, -0.4F, 1, 4, 1, 0.0F);
		this.setRotateAngle(String4, 0.5009095F, 0.0F, -0.091106184F);
		this.BowArm16 = new ModelRenderer(this, 15, 0);
		this.BowArm16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm16.func_78790_a(0.7F, -12.3F, 3.6F, 1, 1, 5, 0.0F);
		this.setRotateAngle(BowArm16, 0.63739425F, 0.0F, 0.0F);
		this.GearSmall4 = new ModelRenderer(this, 0, 0);
		this.GearSmall4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GearSmall4.func_78790_a(-0.15F, -15.9F, 6.8F, 2, 1, 1, 0.0F);
		this.setRotateAngle(GearSmall4, 0.3630285F, 0.0F, 0.0F);
		this.Holder4 = new ModelRenderer(this, 0, 0);
		// Holder4 is one of four parts given point (0, -1.9, 0), along with Holder3, BowMid36 and
		// GearBig2. Their angles differ: -0.091106184 for the two holders, +0.091106184 for
		// BowMid36 and -0.13665928 for GearBig2.
		this.Holder4.func_78793_a(0.0F, -1.9F, 0.0F);
		this.Holder4.func_78790_a(1.2F, -12.7F, 1.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Holder4, -0.091106184F, 0.0F, 0.0F);
		this.BowMid9 = new ModelRenderer(this, 0, 0);
		this.BowMid9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid9.func_78790_a(0.4F, -0.4F, -5.5F, 1, 1, 1, 0.0F);
		// +0.8651597 here and -0.8651597 on BowMid6 are the largest x angles, by size, among the
		// BowMid parts.
		this.setRotateAngle(BowMid9, 0.8651597F, 0.0F, 0.0F);
		this.BowMid32 = new ModelRenderer(this, 0, 0);
		// BowMid31 and BowMid32 are the only parts whose point moves on the third value alone, by
		// 0.1.
		this.BowMid32.func_78793_a(0.0F, 0.0F, 0.1F);
		this.BowMid32.func_78790_a(0.3F, -11.0F, 5.4F, 1, 3, 1, 0.0F);
		this.setRotateAngle(BowMid32, 0.7740535F, 0.0F, 0.0F);
		this.StringHolder2 = new ModelRenderer(this, 24, 15);
		this.StringHolder2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.StringHolder2.func_78790_a(-0.15F, 5.3F, 21.6F, 2, 2, 1, 0.0F);
		this.setRotateAngle(StringHolder2, -1.0471976F, 0.0F, 0.0F);
		this.BowMid40 = new ModelRenderer(this, 24, 2);
		this.BowMid40.func_78793_a(0.0F, 0.0F, 0.0F);
		// BowMid40 is unrotated. It and BowMid41 are the only BowMid parts with two of their three
		// ints at 4 or more (5, 5 and 4, 5).
		this.BowMid40.func_78790_a(0.3F, -13.6F, -2.7F, 1, 5, 5, 0.0F);
		this.BowArm9 = new ModelRenderer(this, 15, 0);
		this.BowArm9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm9.func_78790_a(0.4F, 7.2F, 3.0F, 1, 1, 3, 0.0F);
		this.setRotateAngle(BowArm9, -0.63739425F, 0.0F, 0.0F);
		this.Handle8 = new ModelRenderer(this, 0, 13);
		this.Handle8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle8.func_78790_a(0.69F, -1.1F, -0.8F, 1, 1, 1, 0.0F);
		this.BowArm13 = new ModelRenderer(this, 0, 0);
		this.BowArm13.func_78793_a(0.0F, 0.0F, 0.0F);
		// BowArm13 and BowArm28 take x angles -0.18203785 and +0.18203785. The same
		// equal-and-opposite pattern holds for BowArm14/BowArm29 (-0.4553564/+0.4553564),
		// BowArm11/BowArm26 (+0.4098033/-0.4098033) and BowArm8/BowArm25
		// (-0.68294734/+0.68294734).
		this.BowArm13.func_78790_a(-0.1F, 17.3F, 8.95F, 2, 2, 1, 0.0F);
		this.setRotateAngle(BowArm13, -0.18203785F, 0.0F, 0.0F);
		this.Handle7 = new ModelRenderer(this, 0, 13);
		this.Handle7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle7.func_78790_a(0.69F, -0.5F, -0.8F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Handle7, 0.045553092F, 0.0F, 0.0F);
		this.BowMid20 = new ModelRenderer(this, 0, 0);
		this.BowMid20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid20.func_78790_a(-1.2F, -2.7F, -1.0F, 2, 1, 3, 0.0F);
		this.BowArm6 = new ModelRenderer(this, 0, 0);
		this.BowArm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm6.func_78790_a(0.6F, 8.2F, 5.4F, 1, 2, 2, 0.0F);
		this.setRotateAngle(BowArm6, -0.3630285F, 0.0F, 0.0F);
		this.Scope6 = new ModelRenderer(this, 48, 0);
		this.Scope6.field_78809_i = true;
		this.Scope6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope6.func_78790_a(1.6F, -7.2F, -2.6F, 1, 1, 1, 0.0F);
		this.BowMid22 = new ModelRenderer(this, 0, 0);
		this.BowMid22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid22.func_78790_a(-1.35F, -7.0F, -1.6F, 1, 1, 1, 0.0F);
		this.BowMid24 = new ModelRenderer(this, 12, 0);
		this.BowMid24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid24.func_78790_a(-1.4F, -7.2F, 2.0F, 2, 1, 1, 0.0F);
		this.Scope12 = new ModelRenderer(this, 48, 2);
		this.Scope12.field_78809_i = true;
		this.Scope12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope12.func_78790_a(1.6F, -6.8F, 2.0F, 1, 1, 1, 0.0F);
		this.BowMid13 = new ModelRenderer(this, 15, 0);
		this.BowMid13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid13.func_78790_a(-0.1F, 6.7F, 0.4F, 2, 1, 3, 0.0F);
		this.setRotateAngle(BowMid13, -0.63739425F, 0.0F, 0.0F);
		this.String7 = new ModelRenderer(this, 31, 12);
		// String7 and String8 share second and third point values 9.6 and 1.5 and x angle
		// -0.5462881. String7 takes z -0.091106184 and String8 +0.091106184.
		this.String7.func_78793_a(0.2F, 9.6F, 1.5F);
		this.String7.func_78790_a(-0.47F, -2.8F, -0.1F, 1, 5, 1, 0.0F);
		this.setRotateAngle(String7, -0.5462881F, 0.0F, -0.091106184F);
		this.Holder3 = new ModelRenderer(this, 0, 0);
		this.Holder3.func_78793_a(0.0F, -1.9F, 0.0F);
		this.Holder3.func_78790_a(-0.5F, -12.7F, 1.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Holder3, -0.091106184F, 0.0F, 0.0F);
		this.BowBase = new ModelRenderer(this, 0, 8);
		this.BowBase.func_78793_a(0.0F, 0.0F, 0.0F);
		// BowBase is created partway through the sequence rather than first. That works because no
		// func_78792_a call runs until every part, BowBase included, exists.
		this.BowBase.func_78790_a(-0.2F, 0.7F, 2.7F, 1, 1, 1, 0.0F);
		this.BowArm1 = new ModelRenderer(this, 15, 0);
		this.BowArm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm1.func_78790_a(0.1F, 6.9F, 0.5F, 1, 1, 5, 0.0F);
		this.setRotateAngle(BowArm1, -0.63739425F, 0.0F, 0.0F);
		this.BowMid12 = new ModelRenderer(this, 0, 0);
		this.BowMid12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid12.func_78790_a(0.4F, 6.4F, -2.5F, 1, 1, 6, 0.0F);
		this.setRotateAngle(BowMid12, -0.045553092F, 0.0F, 0.0F);
		this.String10 = new ModelRenderer(this, 31, 12);
		this.String10.field_78809_i = true;
		// String9 and String10 have the largest x angle among the strings, 0.95609134. They share
		// z size 0.18203785 with String5 and String6, and only String13 turns further on z.
		this.String10.func_78793_a(1.7F, 5.9F, 3.1F);
		this.String10.func_78790_a(-0.5F, -3.6F, 0.0F, 1, 4, 1, 0.0F);
		this.setRotateAngle(String10, 0.95609134F, 0.0F, -0.18203785F);
		this.ArrowHolder1 = new ModelRenderer(this, 8, 13);
		this.ArrowHolder1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArrowHolder1.func_78790_a(-1.4F, -4.4F, -0.7F, 1, 2, 1, 0.0F);
		this.setRotateAngle(ArrowHolder1, -0.59184116F, 0.0F, 0.0F);
		this.BowArm27 = new ModelRenderer(this, 0, 0);
		this.BowArm27.func_78793_a(0.0F, 0.0F, 0.0F);
		// BowArm27 and BowArm12 are unrotated and share the int triple 2, 4, 1, with second values
		// -24.4 and 14.8.
		this.BowArm27.func_78790_a(-0.15F, -24.4F, 6.1F, 2, 4, 1, 0.0F);
		this.BowMid29 = new ModelRenderer(this, 0, 0);
		this.BowMid29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid29.func_78790_a(0.3F, -9.2F, -0.6F, 1, 1, 3, 0.0F);
		this.setRotateAngle(BowMid29, 0.045553092F, 0.0F, 0.0F);
		this.BowMid26 = new ModelRenderer(this, 0, 0);
		this.BowMid26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid26.func_78790_a(-0.6F, -6.9F, 1.0F, 2, 1, 1, 0.0F);
		this.BowMid31 = new ModelRenderer(this, 0, 0);
		this.BowMid31.func_78793_a(0.0F, 0.0F, 0.1F);
		this.BowMid31.func_78790_a(0.3F, -9.6F, 2.6F, 1, 2, 1, 0.0F);
		this.setRotateAngle(BowMid31, 0.4553564F, 0.0F, 0.0F);
		this.Handle2 = new ModelRenderer(this, 0, 13);
		this.Handle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle2.func_78790_a(0.11F, -0.5F, -0.8F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Handle2, 0.045553092F, 0.0F, 0.0F);
		this.ArrowHolder2 = new ModelRenderer(this, 8, 11);
		this.ArrowHolder2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArrowHolder2.func_78790_a(-1.3F, -4.3F, 1.9F, 1, 1, 1, 0.0F);
		this.BowMid5 = new ModelRenderer(this, 0, 0);
		this.BowMid5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid5.func_78790_a(0.4F, 2.8F, -0.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BowMid5, -0.31869712F, 0.0F, 0.0F);
		this.BowArm28 = new ModelRenderer(this, 0, 0);
		this.BowArm28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm28.func_78790_a(-0.15F, -24.7F, 10.4F, 2, 2, 1, 0.0F);
		this.setRotateAngle(BowArm28, 0.18203785F, 0.0F, 0.0F);
		this.Scope10 = new ModelRenderer(this, 48, 2);
		this.Scope10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope10.func_78790_a(1.3F, -6.8F, 2.0F, 1, 1, 1, 0.0F);
		this.Handle6 = new ModelRenderer(this, 0, 13);
		this.Handle6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle6.func_78790_a(0.68F, 0.53F, -0.3F, 1, 1, 1, 0.0F);
		this.Scope9 = new ModelRenderer(this, 48, 0);
		this.Scope9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope9.func_78790_a(1.3F, -7.2F, 2.0F, 1, 1, 1, 0.0F);
		this.GearSmall3 = new ModelRenderer(this, 12, 0);
		this.GearSmall3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GearSmall3.func_78790_a(0.1F, -11.3F, 0.3F, 2, 1, 1, 0.0F);
		this.setRotateAngle(GearSmall3, -0.091106184F, 0.0F, 0.0F);
		this.BowMid37 = new ModelRenderer(this, 0, 0);
		this.BowMid37.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid37.func_78790_a(0.3F, -12.4F, 2.9F, 1, 1, 2, 0.0F);
		this.setRotateAngle(BowMid37, 0.13665928F, 0.0F, 0.0F);
		this.BowMid33 = new ModelRenderer(this, 15, 0);
		this.BowMid33.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid33.func_78790_a(-0.1F, -12.1F, 3.4F, 2, 1, 3, 0.0F);
		this.setRotateAngle(BowMid33, 0.63739425F, 0.0F, 0.0F);
		this.BowMid7 = new ModelRenderer(this, 0, 0);
		this.BowMid7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid7.func_78790_a(0.4F, 3.37F, -2.6F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BowMid7, 0.091106184F, 0.0F, 0.0F);
		this.BowMid14 = new ModelRenderer(this, 0, 0);
		this.BowMid14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid14.func_78790_a(-1.2F, -3.94F, 1.75F, 1, 2, 1, 0.0F);
		this.setRotateAngle(BowMid14, 0.31869712F, 0.0F, 0.0F);
		this.BowMid30 = new ModelRenderer(this, 0, 0);
		this.BowMid30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid30.func_78790_a(0.3F, -12.6F, 0.6F, 1, 4, 1, 0.0F);
		this.setRotateAngle(BowMid30, -0.045553092F, 0.0F, 0.0F);
		// String11 and String12 share x angle -0.68294734 with String13. String13, at point (-0.9,
		// -7.9, -0.3), has no partner and no field_78809_i, and it takes the largest z angle,
		// 0.4553564.
		this.String12 = new ModelRenderer(this, 31, 12);
		this.String12.field_78809_i = true;
		this.String12.func_78793_a(1.0F, -10.6F, 2.1F);
		this.String12.func_78790_a(0.12F, -2.2F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(String12, -0.68294734F, 0.0F, -0.13665928F);
		this.BowMid3 = new ModelRenderer(this, 0, 0);
		this.BowMid3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid3.func_78790_a(0.4F, 2.25F, -1.0F, 1, 1, 3, 0.0F);
		this.BowMid28 = new ModelRenderer(this, 0, 0);
		this.BowMid28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid28.func_78790_a(0.2F, -8.8F, -1.0F, 2, 1, 2, 0.0F);
		this.setRotateAngle(BowMid28, 0.0F, 0.0F, -0.13665928F);
		this.BowArm12 = new ModelRenderer(this, 0, 0);
		this.BowArm12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm12.func_78790_a(-0.1F, 14.8F, 5.7F, 2, 4, 1, 0.0F);
		this.Handle1 = new ModelRenderer(this, 0, 13);
		this.Handle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle1.func_78790_a(0.12F, 0.53F, -0.3F, 1, 1, 1, 0.0F);
		this.BowMid4 = new ModelRenderer(this, 0, 0);
		this.BowMid4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid4.func_78790_a(0.4F, 2.72F, 0.3F, 1, 5, 1, 0.0F);
		this.setRotateAngle(BowMid4, 0.27314404F, 0.0F, 0.0F);
		this.BowArm2 = new ModelRenderer(this, 15, 0);
		this.BowArm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm2.func_78790_a(0.7F, 6.9F, 0.5F, 1, 1, 5, 0.0F);
		this.setRotateAngle(BowArm2, -0.63739425F, 0.0F, 0.0F);
		this.BowMid17 = new ModelRenderer(this, 18, 11);
		this.BowMid17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid17.func_78790_a(-1.3F, -6.7F, -1.0F, 1, 2, 2, 0.0F);
		this.BowArm23 = new ModelRenderer(this, 0, 0);
		this.BowArm23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm23.func_78790_a(0.6F, -14.6F, 7.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BowArm23, 0.3635521F, 0.0F, 0.0F);
		this.BowMid34 = new ModelRenderer(this, 0, 0);
		this.BowMid34.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid34.func_78790_a(0.3F, -11.1F, 8.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BowMid34, 0.7285004F, 0.0F, 0.0F);
		this.String8 = new ModelRenderer(this, 31, 12);
		this.String8.field_78809_i = true;
		this.String8.func_78793_a(1.5F, 9.6F, 1.5F);
		this.String8.func_78790_a(-0.43F, -2.8F, -0.1F, 1, 5, 1, 0.0F);
		this.setRotateAngle(String8, -0.5462881F, 0.0F, 0.091106184F);
		this.BowArm20 = new ModelRenderer(this, 0, 0);
		this.BowArm20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm20.func_78790_a(0.6F, -15.4F, 7.7F, 1, 2, 2, 0.0F);
		// +0.3642502 on x is shared by BowArm17 to BowArm20, BowArm30 and BowArm31. BowArm23 takes
		// 0.3635521, and BowArm24 and GearSmall4 take 0.3630285. These are three distinct nearby
		// values, so an edit to one leaves the others as they are.
		this.setRotateAngle(BowArm20, 0.3642502F, 0.0F, 0.0F);
		this.BowArm31 = new ModelRenderer(this, 0, 0);
		this.BowArm31.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm31.func_78790_a(0.8F, -15.3F, 8.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BowArm31, 0.3642502F, 0.0F, 0.0F);
		this.GearBig1 = new ModelRenderer(this, 8, 7);
		this.GearBig1.func_78793_a(0.0F, -1.0F, 1.6F);
		this.GearBig1.func_78790_a(-0.1F, 6.3F, -1.1F, 2, 2, 2, 0.0F);
		this.setRotateAngle(GearBig1, 0.22759093F, 0.0F, 0.0F);
		this.BowArm26 = new ModelRenderer(this, 0, 0);
		this.BowArm26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm26.func_78790_a(-0.15F, -21.6F, -2.65F, 2, 2, 1, 0.0F);
		this.setRotateAngle(BowArm26, -0.4098033F, 0.0F, 0.0F);
		this.Scope4 = new ModelRenderer(this, 12, 0);
		this.Scope4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope4.func_78790_a(1.8F, -6.5F, -1.8F, 1, 1, 4, 0.0F);
		this.String11 = new ModelRenderer(this, 31, 12);
		this.String11.func_78793_a(0.0F, -10.6F, 2.1F);
		this.String11.func_78790_a(-0.52F, -2.2F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(String11, -0.68294734F, 0.0F, 0.13665928F);
		this.BowArm15 = new ModelRenderer(this, 12, 0);
		this.BowArm15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm15.func_78790_a(0.0F, -12.3F, 3.6F, 1, 1, 5, 0.0F);
		this.setRotateAngle(BowArm15, 0.63739425F, 0.0F, 0.0F);
		this.BowArm10 = new ModelRenderer(this, 15, 0);
		this.BowArm10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm10.func_78790_a(0.4F, 7.2F, 0.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BowArm10, -0.63739425F, 0.0F, 0.0F);
		this.StringHolder1 = new ModelRenderer(this, 24, 12);
		this.StringHolder1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.StringHolder1.func_78790_a(-0.15F, -9.7F, 26.6F, 2, 2, 1, 0.0F);
		// No other part turns as far on x as StringHolder1 here and StringHolder2 with the same
		// size negated.
		this.setRotateAngle(StringHolder1, 1.0471976F, 0.0F, 0.0F);
		this.BowArm19 = new ModelRenderer(this, 0, 0);
		this.BowArm19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm19.func_78790_a(0.1F, -15.4F, 7.7F, 1, 2, 2, 0.0F);
		this.setRotateAngle(BowArm19, 0.3642502F, 0.0F, 0.0F);
		this.BowArm25 = new ModelRenderer(this, 0, 0);
		this.BowArm25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm25.func_78790_a(-0.15F, -11.5F, 14.7F, 2, 1, 2, 0.0F);
		this.setRotateAngle(BowArm25, 0.68294734F, 0.0F, 0.0F);
		this.String9 = new ModelRenderer(this, 31, 12);
		this.String9.func_78793_a(0.1F, 5.9F, 3.1F);
		this.String9.func_78790_a(-0.5F, -3.6F, 0.0F, 1, 4, 1, 0.0F);
		this.setRotateAngle(String9, 0.95609134F, 0.0F, 0.18203785F);
		this.BowMid10 = new ModelRenderer(this, 0, 0);
		this.BowMid10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid10.func_78790_a(0.4F, 2.45F, -4.0F, 1, 4, 1, 0.0F);
		this.BowMid11 = new ModelRenderer(this, 0, 0);
		this.BowMid11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid11.func_78790_a(0.4F, 4.45F, -3.3F, 1, 3, 1, 0.0F);
		this.BowArm4 = new ModelRenderer(this, 15, 0);
		this.BowArm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm4.func_78790_a(0.7F, 8.1F, 3.1F, 1, 1, 4, 0.0F);
		this.setRotateAngle(BowArm4, -0.3630285F, 0.0F, 0.0F);
		this.Handle9 = new ModelRenderer(this, 0, 13);
		this.Handle9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle9.func_78790_a(0.68F, 1.53F, -0.5F, 1, 1, 2, 0.0F);
		this.BowMid15 = new ModelRenderer(this, 0, 0);
		this.BowMid15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid15.func_78790_a(-0.9F, -2.4F, -1.0F, 3, 1, 3, 0.0F);
		this.BowMid8 = new ModelRenderer(this, 0, 0);
		this.BowMid8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid8.func_78790_a(0.4F, 3.6F, -3.1F, 1, 1, 1, 0.0F);
		this.BowArm7 = new ModelRenderer(this, 0, 0);
		this.BowArm7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm7.func_78790_a(-0.1F, 9.4F, 4.3F, 2, 1, 4, 0.0F);
		this.setRotateAngle(BowArm7, -0.3630285F, 0.0F, 0.0F);
		this.BowMid1 = new ModelRenderer(this, 0, 0);
		this.BowMid1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid1.func_78790_a(0.4F, -1.4F, -1.0F, 1, 4, 2, 0.0F);
		this.BowArm30 = new ModelRenderer(this, 0, 0);
		this.BowArm30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm30.func_78790_a(-0.1F, -15.3F, 8.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BowArm30, 0.3642502F, 0.0F, 0.0F);
		this.Scope3 = new ModelRenderer(this, 12, 0);
		this.Scope3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope3.func_78790_a(1.8F, -7.4F, -1.8F, 1, 1, 4, 0.0F);
		this.Scope8 = new ModelRenderer(this, 48, 2);
		this.Scope8.field_78809_i = true;
		this.Scope8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope8.func_78790_a(1.6F, -6.8F, -2.61F, 1, 1, 1, 0.0F);
		this.GearSmall1 = new ModelRenderer(this, 0, 0);
		this.GearSmall1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GearSmall1.func_78790_a(-0.1F, 9.7F, 4.5F, 2, 1, 1, 0.0F);
		this.setRotateAngle(GearSmall1, -0.3630285F, 0.0F, 0.0F);
		this.Handle5 = new ModelRenderer(this, 0, 13);
		this.Handle5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle5.func_78790_a(0.11F, -1.1F, 0.1F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Handle5, 0.22759093F, 0.0F, 0.0F);
		this.BowMid18 = new ModelRenderer(this, 0, 0);
		this.BowMid18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid18.func_78790_a(-1.2F, -8.3F, 1.6F, 1, 4, 1, 0.0F);
		this.setRotateAngle(BowMid18, 0.13665928F, 0.0F, 0.0F);
		this.BowArm14 = new ModelRenderer(this, 0, 0);
		this.BowArm14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm14.func_78790_a(-0.15F, 15.8F, 13.75F, 2, 3, 1, 0.0F);
		this.setRotateAngle(BowArm14, -0.4553564F, 0.0F, 0.0F);
		this.Holder1 = new ModelRenderer(this, 0, 0);
		// Holder1, Holder2 and GearBig1 are the three parts that share point (0, -1.0, 1.6).
		this.Holder1.func_78793_a(0.0F, -1.0F, 1.6F);
		this.Holder1.func_78790_a(-0.5F, 6.8F, -0.2F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Holder1, 0.18203785F, 0.0F, 0.0F);
		this.Handle10 = new ModelRenderer(this, 0, 13);
		this.Handle10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle10.func_78790_a(0.69F, -1.1F, 0.1F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Handle10, 0.22759093F, 0.0F, 0.0F);
		this.BowArm29 = new ModelRenderer(this, 0, 0);
		this.BowArm29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm29.func_78790_a(-0.15F, -23.7F, 16.6F, 2, 3, 1, 0.0F);
		this.setRotateAngle(BowArm29, 0.4553564F, 0.0F, 0.0F);
		this.BowMid39 = new ModelRenderer(this, 12, 0);
		this.BowMid39.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid39.func_78790_a(-1.4F, -6.7F, 2.0F, 2, 1, 1, 0.0F);
		this.BowArm17 = new ModelRenderer(this, 12, 0);
		this.BowArm17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm17.func_78790_a(0.0F, -14.2F, 4.9F, 1, 1, 4, 0.0F);
		this.setRotateAngle(BowArm17, 0.3642502F, 0.0F, 0.0F);
		this.BowArm11 = new ModelRenderer(this, 0, 0);
		this.BowArm11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm11.func_78790_a(-0.1F, 14.2F, -0.7F, 2, 2, 1, 0.0F);
		this.setRotateAngle(BowArm11, 0.4098033F, 0.0F, 0.0F);
		this.ArrowHolder3 = new ModelRenderer(this, 12, 11);
		this.ArrowHolder3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ArrowHolder3.func_78790_a(-0.5F, -4.3F, 2.1F, 2, 1, 1, 0.0F);
		this.BowMid23 = new ModelRenderer(this, 12, 0);
		this.BowMid23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid23.func_78790_a(-1.4F, -7.2F, -2.6F, 2, 1, 1, 0.0F);
		this.Holder2 = new ModelRenderer(this, 0, 0);
		this.Holder2.func_78793_a(0.0F, -1.0F, 1.6F);
		this.Holder2.func_78790_a(1.3F, 6.8F, -0.2F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Holder2, 0.18203785F, 0.0F, 0.0F);
		this.BowArm18 = new ModelRenderer(this, 16, 0);
		this.BowArm18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm18.func_78790_a(0.7F, -14.2F, 4.9F, 1, 1, 4, 0.0F);
		this.setRotateAngle(BowArm18, 0.3642502F, 0.0F, 0.0F);
		// String5 and String6 share point values 9.6 and 3.1 and x angle -0.13665928. String5
		// takes z -0.18203785 and String6 +0.18203785.
		this.String5 = new ModelRenderer(this, 31, 12);
		this.String5.func_78793_a(0.5F, 9.6F, 3.1F);
		this.String5.func_78790_a(-0.5F, -2.6F, 0.0F, 1, 4, 1, 0.0F);
		this.setRotateAngle(String5, -0.13665928F, 0.0F, -0.18203785F);
		this.Handle3 = new ModelRenderer(this, 0, 13);
		this.Handle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle3.func_78790_a(0.12F, -1.1F, -0.8F, 1, 1, 1, 0.0F);
		this.BowArm24 = new ModelRenderer(this, 0, 0);
		this.BowArm24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm24.func_78790_a(-0.15F, -15.6F, 6.65F, 2, 1, 4, 0.0F);
		this.setRotateAngle(BowArm24, 0.3630285F, 0.0F, 0.0F);
		this.GearSmall2 = new ModelRenderer(this, 15, 0);
		this.GearSmall2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GearSmall2.func_78790_a(-0.5F, -11.3F, 0.3F, 2, 1, 1, 0.0F);
		this.setRotateAngle(GearSmall2, -0.091106184F, 0.0F, 0.0F);
		this.BowMid38 = new ModelRenderer(this, 12, 0);
		this.BowMid38.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid38.func_78790_a(-1.4F, -6.7F, -2.6F, 2, 1, 1, 0.0F);
		this.BowArm3 = new ModelRenderer(this, 15, 0);
		this.BowArm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm3.func_78790_a(0.1F, 8.1F, 3.1F, 1, 1, 4, 0.0F);
		this.setRotateAngle(BowArm3, -0.3642502F, 0.0F, 0.0F);
		this.BowMid19 = new ModelRenderer(this, 18, 11);
		this.BowMid19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid19.func_78790_a(-1.3F, -8.5F, -1.0F, 1, 2, 2, 0.0F);
		this.Handle4 = new ModelRenderer(this, 0, 13);
		this.Handle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle4.func_78790_a(0.12F, 1.53F, -0.5F, 1, 1, 2, 0.0F);
		this.Scope7 = new ModelRenderer(this, 48, 2);
		this.Scope7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope7.func_78790_a(1.3F, -6.8F, -2.6F, 1, 1, 1, 0.0F);
		this.String1 = new ModelRenderer(this, 31, 12);
		this.String1.func_78793_a(0.2F, -14.9F, 3.6F);
		this.String1.func_78790_a(-0.52F, -2.2F, -0.5F, 1, 3, 1, 0.0F);
		// String1 and String2 share second and third point values -14.9 and 3.6 and x angle
		// 0.13665928, with z of +0.13665928 and -0.13665928. String3 and String4 sit at the same
		// second point value, with third value 2.4.
		this.setRotateAngle(String1, 0.13665928F, 0.0F, 0.13665928F);
		this.String13 = new ModelRenderer(this, 31, 12);
		this.String13.func_78793_a(-0.9F, -7.9F, -0.3F);
		this.String13.func_78790_a(-0.52F, -3.2F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(String13, -0.68294734F, 0.0F, 0.4553564F);
		this.Scope11 = new ModelRenderer(this, 48, 0);
		this.Scope11.field_78809_i = true;
		this.Scope11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope11.func_78790_a(1.6F, -7.2F, 2.0F, 1, 1, 1, 0.0F);
		this.BowArm22 = new ModelRenderer(this, 15, 0);
		this.BowArm22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm22.func_78790_a(0.4F, -12.6F, 6.0F, 1, 1, 3, 0.0F);
		this.setRotateAngle(BowArm22, 0.63739425F, 0.0F, 0.0F);
		this.BowMid6 = new ModelRenderer(this, 0, 0);
		this.BowMid6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid6.func_78790_a(0.4F, 2.85F, 1.65F, 1, 1, 1, 0.0F);
		this.setRotateAngle(BowMid6, -0.8651597F, 0.0F, 0.0F);
		this.BowMid21 = new ModelRenderer(this, 12, 0);
		this.BowMid21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid21.func_78790_a(-1.5F, -7.5F, -0.8F, 1, 2, 2, 0.0F);
		this.Scope2 = new ModelRenderer(this, 12, 0);
		this.Scope2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Scope2.func_78790_a(1.1F, -6.5F, -1.8F, 1, 1, 4, 0.0F);
		this.String3 = new ModelRenderer(this, 31, 12);
		this.String3.func_78793_a(0.2F, -14.9F, 2.4F);
		this.String3.func_78790_a(-0.59F, -2.7F, -0.4F, 1, 4, 1, 0.0F);
		this.setRotateAngle(String3, 0.5009095F, 0.0F, 0.091106184F);
		this.BowMid25 = new ModelRenderer(this, 0, 0);
		this.BowMid25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid25.func_78790_a(-1.35F, -7.0F, 1.0F, 1, 1, 1, 0.0F);
		this.BowMid36 = new ModelRenderer(this, 0, 0);
		this.BowMid36.func_78793_a(0.0F, -1.9F, 0.0F);
		this.BowMid36.func_78790_a(0.3F, -12.0F, 1.1F, 1, 1, 3, 0.0F);
		this.setRotateAngle(BowMid36, 0.091106184F, 0.0F, 0.0F);
		this.BowMid41 = new ModelRenderer(this, 36, 3);
		this.BowMid41.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid41.func_78790_a(0.4F, 3.0F, -2.7F, 1, 4, 5, 0.0F);
		this.String6 = new ModelRenderer(this, 31, 12);
		this.String6.field_78809_i = true;
		this.String6.func_78793_a(1.2F, 9.6F, 3.1F);
		this.String6.func_78790_a(-0.4F, -2.6F, 0.0F, 1, 4, 1, 0.0F);
		this.setRotateAngle(String6, -0.13665928F, 0.0F, 0.18203785F);
		this.GearBig2 = new ModelRenderer(this, 8, 7);
		this.GearBig2.func_78793_a(0.0F, -1.9F, 0.0F);
		this.GearBig2.func_78790_a(-0.2F, -12.4F, 0.6F, 2, 2, 2, 0.0F);
		this.setRotateAngle(GearBig2, -0.13665928F, 0.0F, 0.0F);
		this.BowArm8 = new ModelRenderer(this, 0, 0);
		this.BowArm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowArm8.func_78790_a(-0.1F, 6.3F, 10.8F, 2, 1, 2, 0.0F);
		this.setRotateAngle(BowArm8, -0.68294734F, 0.0F, 0.0F);
		this.BowMid27 = new ModelRenderer(this, 0, 0);
		this.BowMid27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid27.func_78790_a(-0.6F, -6.9F, -1.6F, 2, 1, 1, 0.0F);
		this.BowMid16 = new ModelRenderer(this, 4, 1);
		this.BowMid16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BowMid16.func_78790_a(-1.2F, -4.8F, -1.0F, 1, 3, 2, 0.0F);
		this.String2 = new ModelRenderer(this, 31, 12);
		this.String2.field_78809_i = true;
		this.String2.func_78793_a(1.5F, -14.9F, 3.6F);
		this.String2.func_78790_a(-0.5F, -2.3F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(String2, 0.13665928F, 0.0F, -0.13665928F);
		this.GearSmall5 = new ModelRenderer(this, 13, 0);
		this.GearSmall5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.GearSmall5.func_78790_a(-0.1F, 2.8F, 0.7F, 2, 1, 1, 0.0F);
		this.setRotateAngle(GearSmall5, -0.091106184F, 0.0F, 0.0F);
		// Attaching starts only once every part above exists, since func_78792_a receives the
		// field's current value and a part not yet built would still be the default null. These
		// 123 calls hang each field other than BowBase on BowBase once, in the order the parts
		// were created. No part here gets children of its own, so the tree is one level deep.
		this.BowBase.func_78792_a(this.BowMid35);
		this.BowBase.func_78792_a(this.BowArm5);
		this.BowBase.func_78792_a(this.Scope5);
		this.BowBase.func_78792_a(this.BowArm21);
		this.BowBase.func_78792_a(this.BowMid2);
		this.BowBase.func_78792_a(this.Scope1);
		this.BowBase.func_78792_a(this.String4);
		this.BowBase.func_78792_a(this.BowArm16);
		this.BowBase.func_78792_a(this.GearSmall4);
		this.BowBase.func_78792_a(this.Holder4);
		this.BowBase.func_78792_a(this.BowMid9);
		this.BowBase.func_78792_a(this.BowMid32);
		this.BowBase.func_78792_a(this.StringHolder2);
		this.BowBase.func_78792_a(this.BowMid40);
		this.BowBase.func_78792_a(this.BowArm9);
		this.BowBase.func_78792_a(this.Handle8);
		this.BowBase.func_78792_a(this.BowArm13);
		this.BowBase.func_78792_a(this.Handle7);
		this.BowBase.func_78792_a(this.BowMid20);
		this.BowBase.func_78792_a(this.BowArm6);
		this.BowBase.func_78792_a(this.Scope6);
		this.BowBase.func_78792_a(this.BowMid22);
		this.BowBase.func_78792_a(this.BowMid24);
		this.BowBase.func_78792_a(this.Scope12);
		this.BowBase.func_78792_a(this.BowMid13);
		this.BowBase.func_78792_a(this.String7);
		this.BowBase.func_78792_a(this.Holder3);
		this.BowBase.func_78792_a(this.BowArm1);
		this.BowBase.func_78792_a(this.BowMid12);
		this.BowBase.func_78792_a(this.String10);
		this.BowBase.func_78792_a(this.ArrowHolder1);
		this.BowBase.func_78792_a(this.BowArm27);
		this.BowBase.func_78792_a(this.BowMid29);
		this.BowBase.func_78792_a(this.BowMid26);
		this.BowBase.func_78792_a(this.BowMid31);
		this.BowBase.func_78792_a(this.Handle2);
		this.BowBase.func_78792_a(this.ArrowHolder2);
		this.BowBase.func_78792_a(this.BowMid5);
		this.BowBase.func_78792_a(this.BowArm28);
		this.BowBase.func_78792_a(this.Scope10);
		this.BowBase.func_78792_a(this.Handle6);
		this.BowBase.func_78792_a(this.Scope9);
		this.BowBase.func_78792_a(this.GearSmall3);
		this.BowBase.func_78792_a(this.BowMid37);
		this.BowBase.func_78792_a(this.BowMid33);
		this.BowBase.func_78792_a(this.BowMid7);
		this.BowBase.func_78792_a(this.BowMid14);
		this.BowBase.func_78792_a(this.BowMid30);
		this.BowBase.func_78792_a(this.String12);
		this.BowBase.func_78792_a(this.BowMid3);
		this.BowBase.func_78792_a(this.BowMid28);
		this.BowBase.func_78792_a(this.BowArm12);
		this.BowBase.func_78792_a(this.Handle1);
		this.BowBase.func_78792_a(this.BowMid4);
		this.BowBase.func_78792_a(this.BowArm2);
		this.BowBase.func_78792_a(this.BowMid17);
		this.BowBase.func_78792_a(this.BowArm23);
		this.BowBase.func_78792_a(this.BowMid34);
		this.BowBase.func_78792_a(this.String8);
		this.BowBase.func_78792_a(this.BowArm20);
		this.BowBase.func_78792_a(this.BowArm31);
		this.BowBase.func_78792_a(this.GearBig1);
		this.BowBase.func_78792_a(this.BowArm26);
		this.BowBase.func_78792_a(this.Scope4);
		this.BowBase.func_78792_a(this.String11);
		this.BowBase.func_78792_a(this.BowArm15);
		this.BowBase.func_78792_a(this.BowArm10);
		this.BowBase.func_78792_a(this.StringHolder1);
		this.BowBase.func_78792_a(this.BowArm19);
		this.BowBase.func_78792_a(this.BowArm25);
		this.BowBase.func_78792_a(this.String9);
		this.BowBase.func_78792_a(this.BowMid10);
		this.BowBase.func_78792_a(this.BowMid11);
		this.BowBase.func_78792_a(this.BowArm4);
		this.BowBase.func_78792_a(this.Handle9);
		this.BowBase.func_78792_a(this.BowMid15);
		this.BowBase.func_78792_a(this.BowMid8);
		this.BowBase.func_78792_a(this.BowArm7);
		this.BowBase.func_78792_a(this.BowMid1);
		this.BowBase.func_78792_a(this.BowArm30);
		this.BowBase.func_78792_a(this.Scope3);
		this.BowBase.func_78792_a(this.Scope8);
		this.BowBase.func_78792_a(this.GearSmall1);
		this.BowBase.func_78792_a(this.Handle5);
		this.BowBase.func_78792_a(this.BowMid18);
		this.BowBase.func_78792_a(this.BowArm14);
		this.BowBase.func_78792_a(this.Holder1);
		this.BowBase.func_78792_a(this.Handle10);
		this.BowBase.func_78792_a(this.BowArm29);
		this.BowBase.func_78792_a(this.BowMid39);
		this.BowBase.func_78792_a(this.BowArm17);
		this.BowBase.func_78792_a(this.BowArm11);
		this.BowBase.func_78792_a(this.ArrowHolder3);
		this.BowBase.func_78792_a(this.BowMid23);
		this.BowBase.func_78792_a(this.Holder2);
		this.BowBase.func_78792_a(this.BowArm18);
		this.BowBase.func_78792_a(this.String5);
		this.BowBase.func_78792_a(this.Handle3);
		this.BowBase.func_78792_a(this.BowArm24);
		this.BowBase.func_78792_a(this.GearSmall2);
		this.BowBase.func_78792_a(this.BowMid38);
		this.BowBase.func_78792_a(this.BowArm3);
		this.BowBase.func_78792_a(this.BowMid19);
		this.BowBase.func_78792_a(this.Handle4);
		this.BowBase.func_78792_a(this.Scope7);
		this.BowBase.func_78792_a(this.String1);
		this.BowBase.func_78792_a(this.String13);
		this.BowBase.func_78792_a(this.Scope11);
		this.BowBase.func_78792_a(this.BowArm22);
		this.BowBase.func_78792_a(this.BowMid6);
		this.BowBase.func_78792_a(this.BowMid21);
		this.BowBase.func_78792_a(this.Scope2);
		this.BowBase.func_78792_a(this.String3);
		this.BowBase.func_78792_a(this.BowMid25);
		this.BowBase.func_78792_a(this.BowMid36);
		this.BowBase.func_78792_a(this.BowMid41);
		this.BowBase.func_78792_a(this.String6);
		this.BowBase.func_78792_a(this.GearBig2);
		this.BowBase.func_78792_a(this.BowArm8);
		this.BowBase.func_78792_a(this.BowMid27);
		this.BowBase.func_78792_a(this.BowMid16);
		this.BowBase.func_78792_a(this.String2);
		// GearSmall5 closes the list. A part added to the class needs its own func_78792_a call
		// here too, since both drawing methods hand scale to BowBase alone and no part outside
		// this list is passed to func_78785_a.
		this.BowBase.func_78792_a(this.GearSmall5);
	}

	/**
	 * Ignores the entity and the first five floats and uses only scale, so a null entity is
	 * harmless here and the pose never follows motion or time. Draws the same thing as
	 * render(scale).
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// scale reaches BowBase unchanged, with no check here for zero or negative values.
		this.BowBase.func_78785_a(scale);
	}

	/**
	 * Writes x, y and z into the part's three fields as given, with no range check or conversion,
	 * replacing whatever was there. Every call in this file passes 0.0F for y, so only the first
	 * and third fields vary between parts. A null part throws NullPointerException at the first
	 * write.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Each argument goes to one field on its own. For example, setRotateAngle(BowMid35, 0.0F,
		// 0.0F, -0.13665928F) leaves 0.0 in field_78795_f and field_78796_g and -0.13665928 in
		// field_78808_h.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Takes no entity or motion values, so callers that hold only a scale can draw the model. Like
	 * func_78088_a, it passes that scale to BowBase and touches no other part directly.
	 */
	public void render(float scale) {
		this.BowBase.func_78785_a(scale);
	}
}
