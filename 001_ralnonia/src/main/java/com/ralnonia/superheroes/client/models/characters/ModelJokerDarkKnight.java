/*
 * Builds a fixed humanoid model from ModelRenderer parts: six base parts (head, body, two arms,
 * two legs) carry hair, undershirt, tie, coat, sleeve and coat-leg pieces. The constructor creates
 * each part with a texture offset and passes it to func_78793_a with zeros and to func_78790_a
 * with its own numbers. Some parts are also tilted through setRotation. Each piece is then hung
 * under one base part with func_78792_a, and the six base parts are hung under six fields
 * inherited from ModelPlayer. The func_78088_a override calls the superclass first, then
 * func_78087_a with the same values.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * All geometry is built once in the constructor; the only per-call work is in func_78088_a, which
 * adds nothing of its own beyond two delegating calls.
 */
public class ModelJokerDarkKnight extends ModelPlayer {
	/**
	 * The six base parts; every other field below is attached as a child of exactly one of these,
	 * and these six are attached to the inherited fields at the end of the constructor.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Hair pieces, all of which end up as children of Head; the numbering skips 7, 8 and 11, and
	 * HairMore1/HairMore2 sit between Hair24 and Hair25 but are also Head children.
	 */
	public ModelRenderer Hair1;
	public ModelRenderer Hair2;
	public ModelRenderer Hair3;
	public ModelRenderer Hair4;
	public ModelRenderer Hair5;
	public ModelRenderer Hair6;
	public ModelRenderer Hair9;
	public ModelRenderer Hair10;
	public ModelRenderer Hair12;
	public ModelRenderer Hair13;
	public ModelRenderer Hair14;
	public ModelRenderer Hair15;
	public ModelRenderer Hair16;
	public ModelRenderer Hair17;
	public ModelRenderer Hair18;
	public ModelRenderer Hair19;
	public ModelRenderer Hair20;
	public ModelRenderer Hair21;
	public ModelRenderer Hair22;
	public ModelRenderer Hair23;
	public ModelRenderer Hair24;
	public ModelRenderer HairMore1;
	public ModelRenderer HairMore2;
	public ModelRenderer Hair25;
	public ModelRenderer Hair26;
	public ModelRenderer Hair27;
	public ModelRenderer Hair28;
	public ModelRenderer Hair29;
	public ModelRenderer Hair30;
	public ModelRenderer Hair31;
	public ModelRenderer Hair32;
	public ModelRenderer Hair33;
	public ModelRenderer Hair34;
	public ModelRenderer Hair35;
	public ModelRenderer Hair36;
	public ModelRenderer Hair37;
	public ModelRenderer Hair38;
	/**
	 * Undershirt pieces, all children of Body; seven of the eight use texture offset (0, 35), and
	 * only UnderClothing1 uses (0, 50).
	 */
	public ModelRenderer UnderClothing1;
	public ModelRenderer UnderClothing2;
	public ModelRenderer UnderClothing3;
	public ModelRenderer UnderClothing4;
	public ModelRenderer UnderClothing5;
	public ModelRenderer UnderClothing6;
	public ModelRenderer UnderClothing7;
	public ModelRenderer UnderClothing8;
	/**
	 * Tie pieces, both children of Body, using texture offsets (28, 42) and (24, 42).
	 */
	public ModelRenderer Tie1;
	public ModelRenderer Tie2;
	/**
	 * Coat panels, all children of Body and all at texture offset (0, 80); they come in left/right
	 * pairs plus Coat9, which spans the whole body width.
	 */
	public ModelRenderer Coat1;
	public ModelRenderer Coat2;
	public ModelRenderer Coat3;
	public ModelRenderer Coat4;
	public ModelRenderer Coat5;
	public ModelRenderer Coat6;
	public ModelRenderer Coat7;
	public ModelRenderer Coat8;
	public ModelRenderer Coat9;
	/**
	 * Sleeve pieces for RightArm, all at texture offset (0, 77).
	 */
	public ModelRenderer ArmJacket1;
	public ModelRenderer ArmJacket2;
	public ModelRenderer ArmJacket3;
	public ModelRenderer ArmJacket4;
	public ModelRenderer ArmJacket5;
	/**
	 * Sleeve pieces for LeftArm: each _1 part repeats its unsuffixed counterpart with the x
	 * numbers negated and field_78809_i set to true.
	 */
	public ModelRenderer ArmJacket1_1;
	public ModelRenderer ArmJacket2_1;
	public ModelRenderer ArmJacket3_1;
	public ModelRenderer ArmJacket4_1;
	public ModelRenderer ArmJacket5_1;
	/**
	 * Coat-leg pieces for RightLeg; the _1 fields that follow are their LeftLeg counterparts,
	 * declared in the order 3, 1, 2, 4.
	 */
	public ModelRenderer CoatLeg1;
	public ModelRenderer CoatLeg2;
	public ModelRenderer CoatLeg3;
	public ModelRenderer CoatLeg4;
	public ModelRenderer CoatLeg3_1;
	public ModelRenderer CoatLeg1_1;
	public ModelRenderer CoatLeg2_1;
	public ModelRenderer CoatLeg4_1;

	/**
	 * The expand argument is passed only to the superclass and is not used for any part here:
	 * every func_78790_a call below ends with a literal 0.0F. Creating and positioning all parts
	 * must come before the func_78792_a block, because those calls read the fields and would
	 * receive null for any part not yet assigned.
	 */
	public ModelJokerDarkKnight(float expand) {
		// The last three integers go to ModelPlayer unchanged; every part below passes this to its
		// ModelRenderer so it is registered against this model.
		super(expand, 0, 150, 100);
		// Each part follows the same recipe: a ModelRenderer with a texture offset, func_78793_a
		// with (0, 0, 0), then func_78790_a with three floats, three ints and a trailing 0.0F,
		// optionally followed by setRotation.
		this.UnderClothing4 = new ModelRenderer(this, 0, 35);
		UnderClothing4.func_78793_a(0.0F, 0.0F, 0.0F);
		UnderClothing4.func_78790_a(-3.6F, 3.75F, -2.25F, 4, 8, 1, 0.0F);
		this.ArmJacket4_1 = new ModelRenderer(this, 0, 77);
		// field_78809_i is set to true on LeftLeg, LeftArm, Coat1, Coat8 and on every part whose
		// name ends in _1; no other part sets it.
		ArmJacket4_1.field_78809_i = true;
		ArmJacket4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Matches ArmJacket4 with x negated: ArmJacket4 gives -3.0 and -3.0+4 = 1.0, this gives
		// -1.0 and 3.0, the same span flipped about zero, just as LeftArm (-1..3) flips RightArm
		// (-3..1).
		ArmJacket4_1.func_78790_a(-1.0F, -2.0F, 1.3F, 4, 10, 1, 0.0F);
		this.CoatLeg4 = new ModelRenderer(this, 26, 80);
		CoatLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		CoatLeg4.func_78790_a(-2.15F, 0.05F, 1.75F, 3, 7, 1, 0.0F);
		// 0.061086524F equals 3.5·π/180; CoatLeg4_1 gets the same x value, so this pair is tilted
		// alike and not mirrored in rotation.
		setRotation(CoatLeg4, 0.061086524F, 0.0F, 0.0F);
		this.Hair10 = new ModelRenderer(this, 50, 53);
		Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair10.func_78790_a(3.9F, -7.95F, 0.25F, 1, 5, 1, 0.0F);
		// Many rotation constants here are whole multiples of π/180 = 0.017453292F; this one is 3
		// of them (3 × 0.017453292 ≈ 0.05235988), though several others, such as 0.16982053F, are
		// not.
		setRotation(Hair10, 0.0F, 0.0F, -0.05235988F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// Same numbers as RightLeg; only the field_78809_i flag set just above distinguishes the
		// two leg parts.
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Coat4 = new ModelRenderer(this, 0, 80);
		Coat4.func_78793_a(0.0F, 0.0F, 0.0F);
		Coat4.func_78790_a(-2.8F, -0.65F, -2.85F, 1, 4, 1, 0.0F);
		setRotation(Coat4, 0.0F, 0.0F, -0.17453292F);
		this.Coat9 = new ModelRenderer(this, 0, 80);
		Coat9.func_78793_a(0.0F, 0.0F, 0.0F);
		// The first float and first int give -4.0 and -4.0+8 = 4.0, the same x span as Body (-4.0
		// and 8), so this panel covers the full body width.
		Coat9.func_78790_a(-4.0F, -0.33F, 1.75F, 8, 13, 1, 0.0F);
		this.Hair18 = new ModelRenderer(this, 58, 54);
		Hair18.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair18.func_78790_a(-5.1F, -7.75F, 0.25F, 1, 7, 1, 0.0F);
		setRotation(Hair18, 0.017453292F, 0.0F, 0.11676253F);
		this.UnderClothing1 = new ModelRenderer(this, 0, 50);
		UnderClothing1.func_78793_a(0.0F, 0.0F, 0.0F);
		UnderClothing1.func_78790_a(-0.3F, 3.5F, -2.4F, 4, 7, 1, 0.0F);
		setRotation(UnderClothing1, 0.0F, -0.12217305F, 0.0F);
		this.Hair19 = new ModelRenderer(this, 52, 64);
		Hair19.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair19.func_78790_a(-4.8F, -7.95F, 1.85F, 1, 5, 1, 0.0F);
		setRotation(Hair19, 0.017453292F, 0.0F, 0.05235988F);
		this.Hair20 = new ModelRenderer(this, 52, 64);
		Hair20.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair20.func_78790_a(-5.0F, -4.05F, 1.05F, 1, 4, 1, 0.0F);
		setRotation(Hair20, -0.027401669F, 0.0F, 0.16982053F);
		this.Tie1 = new ModelRenderer(this, 28, 42);
		Tie1.func_78793_a(0.0F, 0.0F, 0.0F);
		Tie1.func_78790_a(-0.5F, -0.2F, -2.5F, 1, 1, 1, 0.0F);
		this.CoatLeg3 = new ModelRenderer(this, 70, 80);
		CoatLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		CoatLeg3.func_78790_a(-0.2F, 0.02F, -2.85F, 1, 7, 1, 0.0F);
		this.ArmJacket3_1 = new ModelRenderer(this, 0, 77);
		ArmJacket3_1.field_78809_i = true;
		ArmJacket3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmJacket3_1.func_78790_a(-1.2F, -2.0F, -2.0F, 1, 10, 4, 0.0F);
		this.CoatLeg2_1 = new ModelRenderer(this, 40, 80);
		CoatLeg2_1.field_78809_i = true;
		CoatLeg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mirror of CoatLeg2: CoatLeg2 gives -2.3 to -1.3 with z rotation +2·π/180, this gives 1.3
		// to 2.3 with -2·π/180, so both position and tilt are flipped. The third float is -2.5
		// here but -2.52 on CoatLeg2.
		CoatLeg2_1.func_78790_a(1.3F, 0.02F, -2.5F, 1, 7, 5, 0.0F);
		setRotation(CoatLeg2_1, 0.0F, 0.0F, -0.034906585F);
		this.Hair24 = new ModelRenderer(this, 62, 62);
		Hair24.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair24.func_78790_a(4.3F, -6.25F, -0.35F, 1, 5, 1, 0.0F);
		setRotation(Hair24, 0.06405358F, 0.0F, -0.16982053F);
		this.Hair27 = new ModelRenderer(this, 77, 55);
		Hair27.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair27.func_78790_a(0.4F, -7.55F, 4.15F, 1, 5, 1, 0.0F);
		setRotation(Hair27, 0.11379547F, 0.0F, 0.078016214F);
		this.ArmJacket5_1 = new ModelRenderer(this, 0, 77);
		ArmJacket5_1.field_78809_i = true;
		ArmJacket5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmJacket5_1.func_78790_a(-1.0F, -2.25F, -2.0F, 4, 1, 4, 0.0F);
		this.Hair17 = new ModelRenderer(this, 71, 56);
		Hair17.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair17.func_78790_a(-5.0F, -7.95F, -1.45F, 1, 5, 1, 0.0F);
		setRotation(Hair17, 0.075921826F, 0.0F, 0.08726646F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Hair29 = new ModelRenderer(this, 59, 55);
		Hair29.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair29.func_78790_a(-1.2F, -7.15F, 4.85F, 1, 3, 1, 0.0F);
		setRotation(Hair29, 0.17453292F, 0.0F, 0.10471976F);
		this.CoatLeg1 = new ModelRenderer(this, 60, 80);
		CoatLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		CoatLeg1.func_78790_a(-2.0F, 0.02F, -2.7F, 2, 7, 1, 0.0F);
		this.Hair9 = new ModelRenderer(this, 50, 50);
		Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair9.func_78790_a(-0.6F, -8.65F, 0.3F, 4, 1, 1, 0.0F);
		setRotation(Hair9, 0.0F, 0.0F, 0.12217305F);
		this.Hair31 = new ModelRenderer(this, 77, 59);
		Hair31.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair31.func_78790_a(3.8F, -7.75F, 3.35F, 1, 8, 1, 0.0F);
		setRotation(Hair31, 0.06562438F, 0.0F, -0.041538835F);
		this.Hair22 = new ModelRenderer(this, 55, 57);
		Hair22.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair22.func_78790_a(1.8F, -7.83F, -4.1F, 2, 1, 3, 0.0F);
		setRotation(Hair22, 0.0F, 0.0F, -0.34906584F);
		this.Coat7 = new ModelRenderer(this, 0, 80);
		Coat7.func_78793_a(0.0F, 0.0F, 0.0F);
		Coat7.func_78790_a(-4.3F, -0.33F, -2.5F, 1, 13, 5, 0.0F);
		this.Hair25 = new ModelRenderer(this, 77, 55);
		Hair25.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair25.func_78790_a(2.3F, -7.55F, 4.15F, 1, 4, 1, 0.0F);
		setRotation(Hair25, 0.11379547F, 0.0F, 0.006457718F);
		this.Hair6 = new ModelRenderer(this, 52, 50);
		Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair6.func_78790_a(4.4F, -7.65F, -0.95F, 1, 4, 1, 0.0F);
		setRotation(Hair6, 0.075921826F, 0.0F, -0.12217305F);
		this.ArmJacket5 = new ModelRenderer(this, 0, 77);
		ArmJacket5.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmJacket5.func_78790_a(-3.0F, -2.25F, -2.0F, 4, 1, 4, 0.0F);
		this.Hair1 = new ModelRenderer(this, 53, 55);
		Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair1.func_78790_a(-3.5F, -7.95F, -4.3F, 4, 1, 1, 0.0F);
		// 0.5235988F is 30·π/180, the largest single rotation used on any hair piece.
		setRotation(Hair1, 0.0F, 0.0F, 0.5235988F);
		this.Hair21 = new ModelRenderer(this, 52, 55);
		Hair21.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair21.func_78790_a(-5.15F, -7.25F, 2.45F, 1, 6, 1, 0.0F);
		setRotation(Hair21, -0.027401669F, 0.0F, 0.16982053F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// RightArm and LeftArm share texture offset (40, 16); their boxes differ only in the first
		// float, -3.0 versus -1.0.
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.ArmJacket1 = new ModelRenderer(this, 0, 77);
		ArmJacket1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmJacket1.func_78790_a(-3.0F, -2.0F, -2.3F, 4, 10, 1, 0.0F);
		this.Hair2 = new ModelRenderer(this, 50, 50);
		Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair2.func_78790_a(4.0F, -6.2F, -4.25F, 1, 4, 1, 0.0F);
		setRotation(Hair2, 0.0F, 0.0F, -0.08726646F);
		this.CoatLeg4_1 = new ModelRenderer(this, 26, 80);
		CoatLeg4_1.field_78809_i = true;
		CoatLeg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		CoatLeg4_1.func_78790_a(-0.85F, 0.05F, 1.75F, 3, 7, 1, 0.0F);
		setRotation(CoatLeg4_1, 0.061086524F, 0.0F, 0.0F);
		this.Hair36 = new ModelRenderer(this, 71, 56);
		Hair36.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair36.func_78790_a(-4.4F, -3.85F, -1.45F, 1, 3, 1, 0.0F);
		setRotation(Hair36, 0.075921826F, 0.0F, -0.08726646F);
		this.Hair4 = new ModelRenderer(this, 52, 53);
		Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair4.func_78790_a(4.5F, -7.65F, -2.65F, 1, 3, 1, 0.0F);
		setRotation(Hair4, 0.075921826F, 0.0F, -0.109432146F);
		this.Hair33 = new ModelRenderer(this, 72, 61);
		Hair33.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair33.func_78790_a(-2.0F, -4.35F, 3.9F, 1, 4, 1, 0.0F);
		setRotation(Hair33, -0.028274333F, 0.0F, -0.031066861F);
		this.UnderClothing8 = new ModelRenderer(this, 0, 35);
		UnderClothing8.func_78793_a(0.0F, 0.0F, 0.0F);
		UnderClothing8.func_78790_a(5.95F, 7.6F, -2.5F, 2, 1, 1, 0.0F);
		// The only part rotated about all three axes: -5, -7 and 37 multiples of π/180 (37 ×
		// 0.017453292 ≈ 0.6457718).
		setRotation(UnderClothing8, -0.08726646F, -0.12217305F, 0.6457718F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Hair38 = new ModelRenderer(this, 52, 55);
		Hair38.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair38.func_78790_a(-4.8F, -2.35F, 2.45F, 1, 2, 1, 0.0F);
		setRotation(Hair38, -0.027401669F, 0.0F, -0.034906585F);
		this.CoatLeg3_1 = new ModelRenderer(this, 70, 80);
		CoatLeg3_1.field_78809_i = true;
		CoatLeg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		CoatLeg3_1.func_78790_a(-0.8F, 0.02F, -2.85F, 1, 7, 1, 0.0F);
		this.Hair3 = new ModelRenderer(this, 51, 50);
		Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair3.func_78790_a(-0.1F, -8.45F, -3.2F, 4, 1, 1, 0.0F);
		setRotation(Hair3, 0.0F, 0.0F, 0.08726646F);
		this.Hair30 = new ModelRenderer(this, 72, 55);
		Hair30.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair30.func_78790_a(-0.5F, -5.35F, 3.9F, 1, 5, 1, 0.0F);
		setRotation(Hair30, -0.028274333F, 0.0F, -0.031066861F);
		this.Hair14 = new ModelRenderer(this, 77, 55);
		Hair14.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair14.func_78790_a(4.2F, -7.55F, 2.15F, 1, 7, 1, 0.0F);
		setRotation(Hair14, 0.06981317F, 0.0F, -0.09773844F);
		this.Coat5 = new ModelRenderer(this, 0, 80);
		Coat5.func_78793_a(0.0F, 0.0F, 0.0F);
		Coat5.func_78790_a(1.2F, 3.6F, -2.9F, 1, 9, 1, 0.0F);
		// Body (16, 16), Head (0, 0), arms (40, 16) and legs (0, 16) use the standard player
		// texture layout; the added pieces use offsets at or beyond v = 35.
		this.Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.UnderClothing7 = new ModelRenderer(this, 0, 35);
		UnderClothing7.func_78793_a(0.0F, 0.0F, 0.0F);
		UnderClothing7.func_78790_a(1.25F, 9.7F, -2.39F, 2, 2, 1, 0.0F);
		setRotation(UnderClothing7, 0.0F, -0.12217305F, 0.0F);
		this.UnderClothing6 = new ModelRenderer(this, 0, 35);
		UnderClothing6.func_78793_a(0.0F, 0.0F, 0.0F);
		UnderClothing6.func_78790_a(-3.7F, -0.2F, -2.27F, 2, 4, 1, 0.0F);
		this.Hair5 = new ModelRenderer(this, 50, 50);
		Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair5.func_78790_a(-0.6F, -8.65F, -1.3F, 4, 1, 1, 0.0F);
		setRotation(Hair5, 0.0F, 0.06789331F, 0.12217305F);
		this.ArmJacket2_1 = new ModelRenderer(this, 0, 77);
		ArmJacket2_1.field_78809_i = true;
		ArmJacket2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmJacket2_1.func_78790_a(2.3F, -2.0F, -2.0F, 1, 10, 4, 0.0F);
		this.UnderClothing2 = new ModelRenderer(this, 0, 35);
		UnderClothing2.func_78793_a(0.0F, 0.0F, 0.0F);
		UnderClothing2.func_78790_a(1.1F, -0.72F, -2.54F, 2, 4, 1, 0.0F);
		setRotation(UnderClothing2, -0.034906585F, -0.15707964F, 0.43633232F);
		this.Hair26 = new ModelRenderer(this, 72, 55);
		Hair26.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair26.func_78790_a(2.3F, -4.15F, 3.7F, 1, 4, 1, 0.0F);
		// -0.0F and 0.0F compare equal as floats, so this x rotation has the same effect as zero.
		setRotation(Hair26, -0.0F, 0.0F, 0.006457718F);
		this.Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Hair16 = new ModelRenderer(this, 50, 52);
		Hair16.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair16.func_78790_a(-4.7F, -7.85F, -4.25F, 1, 3, 1, 0.0F);
		setRotation(Hair16, 0.0F, 0.0F, 0.034906585F);
		this.Coat1 = new ModelRenderer(this, 0, 80);
		Coat1.field_78809_i = true;
		Coat1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Coat1 and Coat2 mirror each other: Coat2 gives -4.02 to -2.02, Coat1 gives 2.02 to 4.02,
		// and only Coat1 sets field_78809_i.
		Coat1.func_78790_a(2.02F, -0.35F, -2.75F, 2, 13, 1, 0.0F);
		this.Hair23 = new ModelRenderer(this, 56, 59);
		Hair23.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair23.func_78790_a(4.2F, -5.15F, 1.05F, 1, 5, 1, 0.0F);
		setRotation(Hair23, -0.027401669F, 0.0F, -0.16982053F);
		this.ArmJacket4 = new ModelRenderer(this, 0, 77);
		ArmJacket4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmJacket4.func_78790_a(-3.0F, -2.0F, 1.3F, 4, 10, 1, 0.0F);
		this.Hair37 = new ModelRenderer(this, 55, 64);
		Hair37.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair37.func_78790_a(-5.0F, -5.85F, -0.75F, 1, 5, 1, 0.0F);
		setRotation(Hair37, -0.027401669F, 0.0F, 0.16982053F);
		this.ArmJacket3 = new ModelRenderer(this, 0, 77);
		ArmJacket3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmJacket3.func_78790_a(0.2F, -2.0F, -2.0F, 1, 10, 4, 0.0F);
		this.Hair12 = new ModelRenderer(this, 50, 50);
		Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair12.func_78790_a(-0.6F, -8.65F, 1.6F, 4, 1, 2, 0.0F);
		setRotation(Hair12, 0.0F, 0.0F, 0.12217305F);
		this.Hair35 = new ModelRenderer(this, 72, 61);
		Hair35.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair35.func_78790_a(-3.3F, -3.95F, 3.6F, 1, 3, 1, 0.0F);
		setRotation(Hair35, -0.11920599F, 0.0F, -0.031066861F);
		this.Hair15 = new ModelRenderer(this, 53, 50);
		Hair15.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair15.func_78790_a(-2.9F, -8.65F, -4.3F, 2, 1, 1, 0.0F);
		setRotation(Hair15, 0.0F, 0.0F, -0.17453292F);
		this.CoatLeg1_1 = new ModelRenderer(this, 60, 80);
		CoatLeg1_1.field_78809_i = true;
		CoatLeg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		CoatLeg1_1.func_78790_a(0.0F, 0.02F, -2.7F, 2, 7, 1, 0.0F);
		this.Hair28 = new ModelRenderer(this, 72, 55);
		Hair28.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair28.func_78790_a(0.8F, -3.05F, 3.8F, 1, 3, 1, 0.0F);
		setRotation(Hair28, -0.0F, 0.0F, -0.0694641F);
		this.Hair13 = new ModelRenderer(this, 64, 63);
		Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair13.func_78790_a(2.1F, -7.73F, -1.2F, 2, 1, 5, 0.0F);
		setRotation(Hair13, 0.0F, 0.0F, -0.43633232F);
		this.ArmJacket1_1 = new ModelRenderer(this, 0, 77);
		ArmJacket1_1.field_78809_i = true;
		ArmJacket1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmJacket1_1.func_78790_a(-1.0F, -2.0F, -2.3F, 4, 10, 1, 0.0F);
		this.HairMore2 = new ModelRenderer(this, 52, 50);
		HairMore2.func_78793_a(0.0F, 0.0F, 0.0F);
		HairMore2.func_78790_a(4.0F, -4.25F, -1.45F, 1, 4, 1, 0.0F);
		setRotation(HairMore2, -0.0429351F, 0.0F, -0.008726646F);
		this.Coat3 = new ModelRenderer(this, 0, 80);
		Coat3.func_78793_a(0.0F, 0.0F, 0.0F);
		Coat3.func_78790_a(-2.2F, 3.6F, -2.9F, 1, 9, 1, 0.0F);
		this.Hair32 = new ModelRenderer(this, 66, 55);
		Hair32.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair32.func_78790_a(-2.1F, -7.15F, 4.65F, 1, 4, 1, 0.0F);
		setRotation(Hair32, 0.17453292F, 0.0F, 0.0F);
		this.UnderClothing5 = new ModelRenderer(this, 0, 35);
		UnderClothing5.func_78793_a(0.0F, 0.0F, 0.0F);
		UnderClothing5.func_78790_a(-3.6F, -0.6F, -2.3F, 2, 4, 1, 0.0F);
		setRotation(UnderClothing5, 0.0F, 0.0F, -0.43633232F);
		this.UnderClothing3 = new ModelRenderer(this, 0, 35);
		UnderClothing3.func_78793_a(0.0F, 0.0F, 0.0F);
		UnderClothing3.func_78790_a(1.4F, -0.2F, -2.45F, 2, 4, 1, 0.0F);
		setRotation(UnderClothing3, 0.0F, -0.12217305F, 0.0F);
		this.Tie2 = new ModelRenderer(this, 24, 42);
		Tie2.func_78793_a(0.0F, 0.0F, 0.0F);
		Tie2.func_78790_a(-0.5F, 0.8F, -2.2F, 1, 3, 1, 0.0F);
		this.Coat8 = new ModelRenderer(this, 0, 80);
		Coat8.field_78809_i = true;
		Coat8.func_78793_a(0.0F, 0.0F, 0.0F);
		// Right-hand twin of Coat7: Coat7 gives -4.3 to -3.3, this gives 3.3 to 4.3, both with
		// ints 1, 13, 5, so the two side panels have identical dimensions.
		Coat8.func_78790_a(3.3F, -0.33F, -2.5F, 1, 13, 5, 0.0F);
		this.Coat6 = new ModelRenderer(this, 0, 80);
		Coat6.func_78793_a(0.0F, 0.0F, 0.0F);
		Coat6.func_78790_a(1.8F, -0.65F, -2.85F, 1, 4, 1, 0.0F);
		// Coat4 and Coat6 are tilted by equal and opposite z angles, -10 and +10 multiples of
		// π/180, so the pair splays symmetrically.
		setRotation(Coat6, 0.0F, 0.0F, 0.17453292F);
		this.CoatLeg2 = new ModelRenderer(this, 40, 80);
		CoatLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		CoatLeg2.func_78790_a(-2.3F, 0.02F, -2.52F, 1, 7, 5, 0.0F);
		setRotation(CoatLeg2, 0.0F, 0.0F, 0.034906585F);
		this.Hair34 = new ModelRenderer(this, 56, 64);
		Hair34.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair34.func_78790_a(-3.1F, -7.55F, 4.65F, 1, 5, 1, 0.0F);
		setRotation(Hair34, 0.17453292F, 0.0F, -0.08709193F);
		this.HairMore1 = new ModelRenderer(this, 50, 50);
		HairMore1.func_78793_a(0.0F, 0.0F, 0.0F);
		HairMore1.func_78790_a(4.0F, -5.1F, -3.0F, 1, 4, 1, 0.0F);
		setRotation(HairMore1, 0.0F, 0.0F, -0.0019198622F);
		this.Coat2 = new ModelRenderer(this, 0, 80);
		Coat2.func_78793_a(0.0F, 0.0F, 0.0F);
		Coat2.func_78790_a(-4.02F, -0.35F, -2.75F, 2, 13, 1, 0.0F);
		this.ArmJacket2 = new ModelRenderer(this, 0, 77);
		ArmJacket2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmJacket2.func_78790_a(-3.3F, -2.0F, -2.0F, 1, 10, 4, 0.0F);

		// Attaches every piece to the base part it belongs to: hair to Head, undershirt, tie and
		// coat to Body, plain sleeves to RightArm, _1 sleeves to LeftArm, plain coat-legs to
		// RightLeg and _1 coat-legs to LeftLeg. The order inside this block differs from the order
		// of creation, and nothing here depends on it.
		Body.func_78792_a(UnderClothing4);
		LeftArm.func_78792_a(ArmJacket4_1);
		RightLeg.func_78792_a(CoatLeg4);
		Head.func_78792_a(Hair10);
		Body.func_78792_a(Coat4);
		Body.func_78792_a(Coat9);
		Head.func_78792_a(Hair18);
		Body.func_78792_a(UnderClothing1);
		Head.func_78792_a(Hair19);
		Head.func_78792_a(Hair20);
		Body.func_78792_a(Tie1);
		RightLeg.func_78792_a(CoatLeg3);
		LeftArm.func_78792_a(ArmJacket3_1);
		LeftLeg.func_78792_a(CoatLeg2_1);
		Head.func_78792_a(Hair24);
		Head.func_78792_a(Hair27);
		LeftArm.func_78792_a(ArmJacket5_1);
		Head.func_78792_a(Hair17);
		Head.func_78792_a(Hair29);
		RightLeg.func_78792_a(CoatLeg1);
		Head.func_78792_a(Hair9);
		Head.func_78792_a(Hair31);
		Head.func_78792_a(Hair22);
		Body.func_78792_a(Coat7);
		Head.func_78792_a(Hair25);
		Head.func_78792_a(Hair6);
		RightArm.func_78792_a(ArmJacket5);
		Head.func_78792_a(Hair1);
		Head.func_78792_a(Hair21);
		RightArm.func_78792_a(ArmJacket1);
		Head.func_78792_a(Hair2);
		LeftLeg.func_78792_a(CoatLeg4_1);
		Head.func_78792_a(Hair36);
		Head.func_78792_a(Hair4);
		Head.func_78792_a(Hair33);
		Body.func_78792_a(UnderClothing8);
		Head.func_78792_a(Hair38);
		LeftLeg.func_78792_a(CoatLeg3_1);
		Head.func_78792_a(Hair3);
		Head.func_78792_a(Hair30);
		Head.func_78792_a(Hair14);
		Body.func_78792_a(Coat5);
		Body.func_78792_a(UnderClothing7);
		Body.func_78792_a(UnderClothing6);
		Head.func_78792_a(Hair5);
		LeftArm.func_78792_a(ArmJacket2_1);
		Body.func_78792_a(UnderClothing2);
		Head.func_78792_a(Hair26);
		Head.func_78792_a(Hair16);
		Body.func_78792_a(Coat1);
		Head.func_78792_a(Hair23);
		RightArm.func_78792_a(ArmJacket4);
		Head.func_78792_a(Hair37);
		RightArm.func_78792_a(ArmJacket3);
		Head.func_78792_a(Hair12);
		Head.func_78792_a(Hair35);
		Head.func_78792_a(Hair15);
		LeftLeg.func_78792_a(CoatLeg1_1);
		Head.func_78792_a(Hair28);
		Head.func_78792_a(Hair13);
		LeftArm.func_78792_a(ArmJacket1_1);
		Head.func_78792_a(HairMore2);
		Body.func_78792_a(Coat3);
		Head.func_78792_a(Hair32);
		Body.func_78792_a(UnderClothing5);
		Body.func_78792_a(UnderClothing3);
		Body.func_78792_a(Tie2);
		Body.func_78792_a(Coat8);
		Body.func_78792_a(Coat6);
		RightLeg.func_78792_a(CoatLeg2);
		Head.func_78792_a(Hair34);
		Head.func_78792_a(HairMore1);
		Body.func_78792_a(Coat2);
		RightArm.func_78792_a(ArmJacket2);
		// Runs only after all pieces are attached to the base parts, so each inherited field
		// receives a base part that already carries its children. These six calls are what connect
		// this file's parts to the superclass hierarchy.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78123_h.func_78792_a(this.RightLeg);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78115_e.func_78792_a(this.Body);
	}

	/**
	 * Render entry point; it adds no drawing of its own beyond the two delegating calls.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Calls the superclass first with every argument unchanged.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Then passes the same six floats to func_78087_a with entity moved from first to last
		// position; this second call happens on every invocation of func_78088_a.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Writes x, y and z directly into the part's three fields, replacing any earlier values; it
	 * applies no conversion and no bounds, so the constructor's radian-style constants such as
	 * 0.17453292F (10·π/180) are stored as given.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
