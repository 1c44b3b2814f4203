/*
 * Builds a character model out of many small box parts layered onto the model that ModelPlayer
 * sets up. The constructor creates each ModelRenderer and gives it func_78793_a and func_78790_a
 * values. Many parts also get three angles through setRotateAngle. Each part is then hung under
 * one of six base parts (Head, Body, RightArm, LeftArm, LeftLeg, RightLeg), and those six are
 * finally passed to func_78792_a on fields inherited from ModelPlayer, the only link between the
 * added parts and the inherited model. Many parts come in left/right pairs whose leading
 * coordinate and some rotation signs are mirrored. At render time func_78088_a runs the superclass
 * version first and then func_78087_a.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every part is a public field, so code holding the model can reach any single box by name. The
 * fields are assigned once in the constructor and no method here reassigns them. A _1 suffix marks
 * the counterpart of the unsuffixed part with the same name. The suffix does not by itself pick a
 * side: for the arms the unsuffixed part goes to RightArm, while for the legs the unsuffixed part
 * goes to LeftLeg.
 */
public class ModelCaptainAmericaCivilWar extends ModelPlayer {
	/**
	 * The six base parts. Each is created in the constructor, receives its group of detail parts
	 * through func_78792_a, and is then handed to one inherited field. These six are the only
	 * renderers this class passes to inherited fields.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer LeftLeg;
	public ModelRenderer RightLeg;

	/**
	 * Helmet parts; each one is attached to Head in the constructor. The numbers are labels only:
	 * the constructor creates and attaches these parts in an unrelated, interleaved order, so
	 * reordering the declarations changes nothing.
	 */
	public ModelRenderer Helmet7;
	public ModelRenderer Helmet3;
	public ModelRenderer Helmet10;
	public ModelRenderer Helmet8;
	public ModelRenderer Helmet2;
	public ModelRenderer Helmet4;
	public ModelRenderer Helmet5;
	public ModelRenderer Helmet20;
	public ModelRenderer Helmet21;
	public ModelRenderer Helmet17;
	public ModelRenderer Helmet11;
	public ModelRenderer Helmet19;

	public ModelRenderer Helmet30;
	public ModelRenderer Helmet31;
	public ModelRenderer Helmet32;
	public ModelRenderer Helmet33;
	public ModelRenderer Helmet35;
	public ModelRenderer Helmet36;
	public ModelRenderer Helmet37;
	public ModelRenderer Helmet38;
	public ModelRenderer Helmet39;
	public ModelRenderer Helmet40;
	public ModelRenderer Helmet41;
	public ModelRenderer Helmet42;
	public ModelRenderer Helmet43;
	public ModelRenderer Helmet44;
	public ModelRenderer Helmet45;
	public ModelRenderer Helmet46;
	public ModelRenderer Helmet47;
	public ModelRenderer Helmet48;
	public ModelRenderer Helmet49;
	public ModelRenderer Helmet50;
	public ModelRenderer Helmet51;
	public ModelRenderer Helmet52;
	public ModelRenderer Helmet54;
	public ModelRenderer Helmet58;
	public ModelRenderer Helmet59;
	public ModelRenderer Helmet60;
	public ModelRenderer Helmet61;
	public ModelRenderer Helmet62;
	public ModelRenderer Helmet63;
	public ModelRenderer Helmet64;
	public ModelRenderer Helmet65;
	public ModelRenderer Helmet12;
	/**
	 * A1 to A4 are attached to Head and all use the constructor arguments (0, 72). A1 and A2 form
	 * a mirrored pair: A1's first float -2.85 plus its first integer 1 gives -1.85, the negation
	 * of A2's 1.85, and their second and third angles have opposite signs.
	 */
	public ModelRenderer A1;
	public ModelRenderer A2;
	public ModelRenderer A3;
	public ModelRenderer A4;
	public ModelRenderer Helmet66;
	public ModelRenderer Helmet67;
	public ModelRenderer Helmet68;
	public ModelRenderer Helmet69;
	/**
	 * The HelmetEars parts all go to Head, and each one sets field_78809_i to true. Most use the
	 * constructor arguments (0, 85); HelmetEars2 and HelmetEars10 use (16, 69).
	 */
	public ModelRenderer HelmetEars1;

	public ModelRenderer HelmetEars2;
	public ModelRenderer HelmetEars7;
	public ModelRenderer HelmetEars3;
	public ModelRenderer HelmetEars8;
	public ModelRenderer HelmetEars9;
	public ModelRenderer HelmetEars10;
	public ModelRenderer HelmetEars11;
	/**
	 * Pec1 and Pec2 are a mirrored pair on Body. Pec1's first float -4.23 plus its first integer 4
	 * gives -0.23, the negation of Pec2's 0.23, and their third angles are -π/90 and +π/90. Only
	 * Pec2 carries field_78809_i.
	 */
	public ModelRenderer Pec2;
	public ModelRenderer Pec1;
	/**
	 * The Logo parts all hang under Body. Every one of them uses the constructor arguments (0,
	 * 68), except Logo1, which uses (0, 51).
	 */
	public ModelRenderer Logo1;
	public ModelRenderer Logo20;
	public ModelRenderer Logo16;
	public ModelRenderer Logo19;
	public ModelRenderer Logo21;
	public ModelRenderer Logo18;
	public ModelRenderer Logo17;
	public ModelRenderer Logo11;
	public ModelRenderer Logo12;
	public ModelRenderer Logo10;
	public ModelRenderer Logo5;
	public ModelRenderer Logo9;
	public ModelRenderer Logo8;
	public ModelRenderer Logo6;
	public ModelRenderer Logo7;
	public ModelRenderer Logo4;
	/**
	 * Unlike every other part, Logo2 is created in a field initializer. Java runs field
	 * initializers right after the super(...) call returns and before the rest of the constructor
	 * body, so Logo2 already exists when the constructor configures it. It is passed the same
	 * `this` and the same (0, 68) as the other Logo parts.
	 */
	public ModelRenderer Logo2 = new ModelRenderer(this, 0, 68);
	public ModelRenderer Logo3;

	public ModelRenderer Logo13;
	public ModelRenderer Logo14;
	public ModelRenderer Logo15;
	/**
	 * The Straps, StrapsBack, Belt, BeltPack and BeltBBB parts all hang under Body. Straps1 and
	 * Straps7 use the constructor arguments (17, 74), while the other Straps and StrapsBack parts
	 * use (24, 74).
	 */
	public ModelRenderer Straps7;
	public ModelRenderer Straps9;
	public ModelRenderer Straps8;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt5;
	public ModelRenderer Belt6;
	public ModelRenderer Belt7;
	public ModelRenderer Straps1;
	public ModelRenderer Straps2;
	public ModelRenderer Straps3;
	public ModelRenderer Belt8;
	public ModelRenderer Belt9;
	public ModelRenderer Belt10;
	public ModelRenderer Belt12;

	public ModelRenderer Belt13;
	public ModelRenderer Belt14;
	public ModelRenderer Belt15;
	public ModelRenderer Belt16;
	public ModelRenderer Belt17;

	public ModelRenderer Belt18;
	/**
	 * BeltPack1 and BeltPack2 mirror each other. BeltPack2's first float -4.4 plus its first
	 * integer 1 gives -3.4, the negation of BeltPack1's 3.4. Neither gets setRotateAngle, so both
	 * keep the starting angle values of a new ModelRenderer.
	 */
	public ModelRenderer BeltPack1;

	public ModelRenderer BeltPack2;
	public ModelRenderer Belt20;
	/**
	 * The Spots parts all hang under Body. Spots1, Spots16, Spots23, Spots27, Spots46 and Spots47
	 * use the constructor arguments (0, 42); the rest of the Spots set, Sports45 included, use
	 * (80, 80).
	 */
	public ModelRenderer Spots1;
	public ModelRenderer Spots2;
	public ModelRenderer Spots3;
	public ModelRenderer Spots4;
	public ModelRenderer Spots5;
	public ModelRenderer Spots6;
	public ModelRenderer Spots7;
	public ModelRenderer Spots10;
	public ModelRenderer Spots11;
	public ModelRenderer Spots12;
	public ModelRenderer Spots13;
	public ModelRenderer Spots14;
	public ModelRenderer Spots15;
	public ModelRenderer Spots16;
	public ModelRenderer Spots17;
	public ModelRenderer Spots18;
	public ModelRenderer Spots19;
	public ModelRenderer Spots20;
	public ModelRenderer Spots21;
	public ModelRenderer Spots22;
	public ModelRenderer Spots23;
	public ModelRenderer Spots24;
	public ModelRenderer Spots26;
	public ModelRenderer Spots27;
	public ModelRenderer Spots28;
	public ModelRenderer Spots29;
	public ModelRenderer Spots30;
	public ModelRenderer Spots31;
	public ModelRenderer Spots32;
	public ModelRenderer Spots33;
	public ModelRenderer Spots34;
	public ModelRenderer Spots35;
	public ModelRenderer Spots36;
	public ModelRenderer Spots37;
	public ModelRenderer Spots38;
	public ModelRenderer Spots39;
	public ModelRenderer Spots40;
	public ModelRenderer Spots41;
	public ModelRenderer Spots42;
	public ModelRenderer Spots43;
	public ModelRenderer Spots44;
	/**
	 * Sports45 is spelled differently but is built and attached exactly like the Spots parts. It
	 * pairs with Spots35: -5.87 plus its first integer 1 gives -4.87, the negation of Spots35's
	 * 4.87, and the angles (0, -π/12, -0.2268928) mirror (0, π/12, 0.2268928).
	 */
	public ModelRenderer Sports45;
	public ModelRenderer StrapsBack2;
	public ModelRenderer StrapsBack3;
	public ModelRenderer StrapsBack1;
	public ModelRenderer StrapsBack4;
	public ModelRenderer Spots46;
	public ModelRenderer Spots47;
	/**
	 * The LogoBl parts all hang under Body with the constructor arguments (105, 68).
	 */
	public ModelRenderer LogoBl1;
	public ModelRenderer LogoBl2;
	public ModelRenderer LogoBl3;
	public ModelRenderer LogoBl4;
	public ModelRenderer LogoBl5;
	public ModelRenderer LogoBl6;
	public ModelRenderer LogoBl7;
	public ModelRenderer LogoBl8;
	public ModelRenderer LogoBl9;
	public ModelRenderer LogoBl10;
	public ModelRenderer LogoBl11;
	public ModelRenderer LogoBl12;
	/**
	 * ChestCy parts use the constructor arguments (119, 68) and the Neck pair uses (27, 49); all
	 * of them hang under Body.
	 */
	public ModelRenderer ChestCy1;
	public ModelRenderer ChestCy2;
	public ModelRenderer Neck1;
	public ModelRenderer Neck2;
	public ModelRenderer ChestCy3;
	public ModelRenderer ChestCy3_1;
	/**
	 * BeltBBB1 uses the constructor arguments (75, 55), like most Belt parts, but BeltBBB2 uses
	 * (3, 76).
	 */
	public ModelRenderer BeltBBB1;
	public ModelRenderer BeltBBB2;
	/**
	 * The unsuffixed Area, AreaB, Arm, Hand and RedA parts are all attached to RightArm; their _1
	 * counterparts further down go to LeftArm.
	 */
	public ModelRenderer Area1;
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	public ModelRenderer Arm9;
	public ModelRenderer Arm10;
	public ModelRenderer Arm11;
	public ModelRenderer Hand1;
	public ModelRenderer Hand2;
	public ModelRenderer Hand3;
	public ModelRenderer Area2;
	public ModelRenderer Area3;
	public ModelRenderer RedA1;
	public ModelRenderer RedA2;
	public ModelRenderer RedA3;
	public ModelRenderer Arm12;
	public ModelRenderer Arm13;
	public ModelRenderer Arm14;
	public ModelRenderer Arm15;
	public ModelRenderer AreaB1;
	public ModelRenderer Area1_1;
	public ModelRenderer Area3_1;
	public ModelRenderer Hand1_1;
	public ModelRenderer Hand2_1;

	/**
	 * The _1 arm parts are attached to LeftArm. Most of them set field_78809_i to true, but
	 * RedA1_1 and RedA3_1 do not.
	 */
	public ModelRenderer Arm1_1;
	public ModelRenderer Arm2_1;
	public ModelRenderer Arm3_1;
	public ModelRenderer Arm5_1;
	public ModelRenderer Arm6_1;
	public ModelRenderer Arm9_1;
	public ModelRenderer Arm8_1;
	public ModelRenderer Arm10_1;
	public ModelRenderer Arm11_1;
	public ModelRenderer RedA1_1;
	public ModelRenderer RedA2_1;
	public ModelRenderer Area2_1;
	public ModelRenderer RedA3_1;
	public ModelRenderer Arm12_1;
	public ModelRenderer Arm7_1;
	public ModelRenderer Arm13_1;
	public ModelRenderer Arm14_1;
	public ModelRenderer Arm15_1;
	public ModelRenderer AreaB1_1;
	public ModelRenderer Hand3_1;
	/**
	 * LegMuscle2 and Shoes1 are attached to LeftLeg, and their _1 counterparts to RightLeg, the
	 * reverse of the arms' naming.
	 */
	public ModelRenderer LegMuscle2;
	public ModelRenderer Shoes1;
	public ModelRenderer LegMuscle2_1;

	public ModelRenderer Shoes1_1;

	/**
	 * The constructor works in three phases, in this order: create and configure every part,
	 * attach each part to one of the six base parts, then attach those six to inherited fields. A
	 * part must be created before the attachment block, or null would be passed to func_78792_a.
	 * The attachment block must also come before the inherited-field step, so each base part is
	 * complete when it is handed over.
	 */
	public ModelCaptainAmericaCivilWar(float expand) {
		// The four arguments are passed unchanged to ModelPlayer. expand is used only here: each
		// func_78790_a call below ends in a literal 0.0F, so the added parts do not take expand.
		super(expand, 0, 150, 100);

		// Logo2 needs only configuring here, because its field initializer already ran once
		// super(...) returned. It mirrors Logo3: -0.69 plus the first integer 1 gives 0.31, the
		// negation of Logo2's -0.31. Their second and third angles, -π/12 and 5π/36, flip sign in
		// Logo3.
		Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo2.func_78790_a(-0.31F, 0.87F, -2.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo2, 0F, -0.2617994F, 0.43633232F);

		// Each part follows the same recipe: construct it with `this` and two integers, call
		// func_78793_a(0, 0, 0), call func_78790_a with three floats, three integers and 0.0F, and
		// optionally call setRotateAngle. func_78793_a always gets zeros here, so parts differ
		// only in their func_78790_a arguments and angles. For example, Spots38 at 4.66 mirrors
		// Spots43 at -5.66, since -5.66 + 1 = -4.66, with third angles ±0.2268928.
		Spots38 = new ModelRenderer(this, 80, 80);
		Spots38.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots38.func_78790_a(4.66F, 6.2F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots38, 0F, 0F, 0.2268928F);
		// RedA1_1 goes to LeftArm and mirrors RedA1 on RightArm. RedA1's first float -1.12 plus
		// its first integer 2 gives 0.88, the negation of RedA1_1's -0.88. The first angle π/18 is
		// shared, while the second flips between +π/90 and -π/90.
		RedA1_1 = new ModelRenderer(this, 79, 35);
		RedA1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		RedA1_1.func_78790_a(-0.88F, 4.0F, -3.08F, 2, 1, 1, 0.0F);
		this.setRotateAngle(RedA1_1, 0.17453292F, 0.034906585F, 0F);

		// Neck2 and Neck1 mirror each other on Body: -3.63 + 3 = -0.63, the negation of Neck1's
		// 0.63, and their third angles are -π/90 and +π/90. Writing -0F for an angle yields a
		// float negative zero, which compares equal to 0F.
		Neck2 = new ModelRenderer(this, 27, 49);
		Neck2.func_78793_a(0.0F, 0.0F, 0.0F);
		Neck2.func_78790_a(-3.63F, -0.35F, -2.6F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Neck2, 0F, -0F, -0.034906585F);
		// Arm12 on RightArm pairs with Arm12_1 on LeftArm: -3.4 + 3 = -0.4, the negation of
		// Arm12_1's 0.4. Their third angles are -7π/36 (0.61086524) and +7π/36.
		Arm12 = new ModelRenderer(this, 90, 40);
		Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm12.func_78790_a(-3.4F, -1.45F, 1.3F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Arm12, 0F, 0F, -0.61086524F);
		// Parts without a setRotateAngle call, such as BeltPack2 here, keep the three angle fields
		// at whatever a new ModelRenderer starts with.
		BeltPack2 = new ModelRenderer(this, 75, 65);
		BeltPack2.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltPack2.func_78790_a(-4.4F, 9.05F, -2.5F, 1, 2, 2, 0.0F);
		Logo6 = new ModelRenderer(this, 0, 68);
		Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo6.func_78790_a(-1.5F, 1.38F, -3.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo6, 0.2617994F, 0F, 0F);

		// Helmet11 mirrors Helmet20 across Head: -4.3 + 1 = -3.3, the negation of Helmet20's 3.3.
		// All other arguments match, and neither gets angles.
		Helmet11 = new ModelRenderer(this, 0, 36);
		Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet11.func_78790_a(-4.3F, -8F, -4F, 1, 4, 2, 0.0F);
		// ChestCy2 and ChestCy3_1 form one mirrored pair: 2.95 against -3.95 + 1 = -2.95, with
		// angles (0, π/12, π/4) against (0, -π/12, -π/4). In mirrored pairs throughout the
		// constructor, the second and third angles change sign while the first angle keeps its
		// sign.
		ChestCy2 = new ModelRenderer(this, 119, 68);
		ChestCy2.func_78793_a(0.0F, 0.0F, 0.0F);
		ChestCy2.func_78790_a(2.95F, -2.03F, -1.53F, 1, 2, 1, 0.0F);
		this.setRotateAngle(ChestCy2, 0F, 0.2617994F, 0.7853982F);
		// Belt5 and Belt4 sit side by side on Body: -0.89 + 1 = 0.11, the negation of Belt4's
		// -0.11. Their only nonzero angles, ±5π/36 (0.43633232), are in the second slot.
		Belt5 = new ModelRenderer(this, 50, 49);
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5.func_78790_a(-0.89F, 9.5F, -2.59F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Belt5, 0F, 0.43633232F, 0F);

		// Spots11 mirrors Spots21: -6.01 + 1 = -5.01, the negation of 5.01, and the third angles
		// are +π/4 and -π/4.
		Spots11 = new ModelRenderer(this, 80, 80);
		Spots11.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots11.func_78790_a(5.01F, 3.49F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots11, 0F, -0F, 0.7853982F);
		Helmet46 = new ModelRenderer(this, 0, 32);
		Helmet46.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet46.func_78790_a(-4.3F, -8F, -2F, 1, 3, 6, 0.0F);
		// Area3 on RightArm pairs with Area3_1 on LeftArm: -3.02 + 4 = 0.98, the negation of
		// Area3_1's -0.98. Both use the constructor arguments (63, 26) and have no angles.
		Area3 = new ModelRenderer(this, 63, 26);
		Area3.func_78793_a(0.0F, 0.0F, 0.0F);
		Area3.func_78790_a(-3.02F, 4.15F, -2.25F, 4, 2, 1, 0.0F);

		RedA3 = new ModelRenderer(this, 79, 35);
		RedA3.func_78793_a(0.0F, 0.0F, 0.0F);
		RedA3.func_78790_a(-3.84F, 5.35F, -0.3F, 1, 1, 2, 0.0F);
		this.setRotateAngle(RedA3, -0.2617994F, -0.017453292F, -0.10471976F);
		Helmet4 = new ModelRenderer(this, 0, 32);
		Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet4.func_78790_a(-2.15F, -2.83F, -4.5F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Helmet4, -0.17453292F, 0F, -0.2617994F);
		HelmetEars9 = new ModelRenderer(this, 0, 85);
		// field_78809_i is set straight after construction, here and on every other part that sets
		// it. Which parts carry it is decided individually rather than by side or group.
		HelmetEars9.field_78809_i = true;
		HelmetEars9.func_78793_a(0.0F, 0.0F, 0.0F);
		HelmetEars9.func_78790_a(-2.98F, -8.5F, -2.05F, 1, 1, 3, 0.0F);
		this.setRotateAngle(HelmetEars9, 0.09180432F, 0.02617994F, -0.17453292F);

		Spots10 = new ModelRenderer(this, 80, 80);
		Spots10.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots10.func_78790_a(1.3F, 6.6F, -2.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots10, 0F, -0F, 0.13962634F);
		Arm7_1 = new ModelRenderer(this, 90, 40);
		Arm7_1.field_78809_i = true;
		Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm7_1.func_78790_a(0.55F, -2.2F, -2.0F, 1, 1, 4, 0.0F);

		RedA2_1 = new ModelRenderer(this, 79, 35);
		RedA2_1.field_78809_i = true;
		RedA2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		RedA2_1.func_78790_a(2.82F, 3.15F, -2.95F, 2, 1, 1, 0.0F);
		this.setRotateAngle(RedA2_1, 0.17453292F, 0F, 0.43633232F);
		// ChestCy3_1 is attached to Body, not to LeftArm, despite its _1 suffix, and it carries no
		// field_78809_i.
		ChestCy3_1 = new ModelRenderer(this, 119, 68);
		ChestCy3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ChestCy3_1.func_78790_a(-3.95F, -2.03F, -1.53F, 1, 2, 1, 0.0F);
		this.setRotateAngle(ChestCy3_1, 0F, -0.2617994F, -0.7853982F);
		Spots46 = new ModelRenderer(this, 0, 42);
		Spots46.field_78809_i = true;
		Spots46.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots46.func_78790_a(0.65F, 5.0F, -2.37F, 2, 1, 1, 0.0F);
		Spots34 = new ModelRenderer(this, 80, 80);
		Spots34.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots34.func_78790_a(4.88F, 7.2F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots34, 0F, 0F, 0.2268928F);

		// LogoBl1 and LogoBl2 pair up: -3.95 + 2 = -1.95, the negation of LogoBl1's 1.95. The
		// first angle -π/12 is shared, and the third angle is +π/6 for LogoBl1 and -π/6 for
		// LogoBl2.
		LogoBl1 = new ModelRenderer(this, 105, 68);
		LogoBl1.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl1.func_78790_a(1.95F, 3.12F, -1.54F, 2, 1, 1, 0.0F);
		this.setRotateAngle(LogoBl1, -0.2617994F, -0F, 0.5235988F);
		Straps2 = new ModelRenderer(this, 24, 74);
		Straps2.func_78793_a(0.0F, 0.0F, 0.0F);
		Straps2.func_78790_a(-4.6F, -0.6F, -2.02F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Straps2, 0F, 0F, -0.034906585F);

		// Spots2 and Spots24 mirror each other: -3.5 + 1 = -2.5, the negation of Spots2's 2.5.
		// Their third angles are +π/18 and -π/18.
		Spots2 = new ModelRenderer(this, 80, 80);
		Spots2.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots2.func_78790_a(2.5F, 5.1F, -2.14F, 1, 4, 1, 0.0F);
		this.setRotateAngle(Spots2, 0F, -0F, 0.17453292F);
		// Helmet48 and Helmet39 show the first angle kept in a mirrored pair. Both use -π/4 as the
		// first angle, while -4.23 + 1 = -3.23 mirrors Helmet39's 3.23.
		Helmet48 = new ModelRenderer(this, 2, 33);
		Helmet48.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet48.func_78790_a(-4.23F, -3.4F, -5.05F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet48, -0.7853982F, 0F, 0F);
		HelmetEars3 = new ModelRenderer(this, 0, 85);
		HelmetEars3.field_78809_i = true;
		HelmetEars3.func_78793_a(0.0F, 0.0F, 0.0F);
		HelmetEars3.func_78790_a(4.5F, -6.9F, -1.99F, 1, 1, 3, 0.0F);
		this.setRotateAngle(HelmetEars3, 0.09180432F, 0.02617994F, -0.17453292F);
		// Belt6 and Belt7 mirror each other: -3.2 + 2 = -1.2, the negation of Belt6's 1.2. Both
		// use the constructor arguments (75, 55) and get no angles.
		Belt6 = new ModelRenderer(this, 75, 55);
		Belt6.field_78809_i = true;
		Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt6.func_78790_a(1.2F, 9.5F, -2.25F, 2, 2, 1, 0.0F);
		Arm7 = new ModelRenderer(this, 90, 40);
		Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm7.func_78790_a(-1.55F, -2.2F, -2.0F, 1, 1, 4, 0.0F);
		// StrapsBack4 and StrapsBack3 mirror each other: -5.4 + 3 = -2.4, the negation of 2.4,
		// with third angles -π/6 and +π/6.
		StrapsBack4 = new ModelRenderer(this, 24, 74);
		StrapsBack4.func_78793_a(0.0F, 0.0F, 0.0F);
		StrapsBack4.func_78790_a(-5.4F, 1.8F, 1.28F, 3, 1, 1, 0.0F);
		this.setRotateAngle(StrapsBack4, 0F, 0F, -0.5235988F);
		LogoBl2 = new ModelRenderer(this, 105, 68);
		LogoBl2.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl2.func_78790_a(-3.95F, 3.12F, -1.54F, 2, 1, 1, 0.0F);
		this.setRotateAngle(LogoBl2, -0.2617994F, -0F, -0.5235988F);
		Helmet51 = new ModelRenderer(this, 1, 34);
		Helmet51.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet51.func_78790_a(-4.28F, -5.77F, 0.0F, 1, 3, 3, 0.0F);
		this.setRotateAngle(Helmet51, -0.17453292F, 0F, 0F);

		// ChestCy3 pairs with ChestCy1 (2.95 against -3.95 + 1 = -2.95). Its second float -0.53
		// differs from the -2.03 of the ChestCy2/ChestCy3_1 pair, so the four ChestCy parts form
		// two mirrored rows.
		ChestCy3 = new ModelRenderer(this, 119, 68);
		ChestCy3.func_78793_a(0.0F, 0.0F, 0.0F);
		ChestCy3.func_78790_a(-3.95F, -0.53F, -1.59F, 1, 2, 1, 0.0F);
		this.setRotateAngle(ChestCy3, 0F, -0.2617994F, -0.7853982F);
		Pec1 = new ModelRenderer(this, 0, 39);
		Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec1.func_78790_a(-4.23F, 0.4F, -2.4F, 4, 5, 1, 0.0F);
		this.setRotateAngle(Pec1, 0F, -0F, -0.034906585F);
		Helmet43 = new ModelRenderer(this, 0, 42);
		Helmet43.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet43.func_78790_a(-3.9F, -4.9F, 3.6F, 8, 3, 1, 0.0F);
		this.setRotateAngle(Helmet43, 0.08726646F, 0F, 0F);

		Logo18 = new ModelRenderer(this, 0, 68);
		Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo18.func_78790_a(1.88F, 2.96F, -1.56F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo18, -0.2617994F, -0F, 0.43633232F);
		Arm1 = new ModelRenderer(this, 90, 40);
		Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1.func_78790_a(-1.55F, -2.15F, -2.35F, 1, 2, 1, 0.0F);

		// Logo9 and Logo8 pair with Logo20 and Logo16: -3.38 + 1 = -2.38, the negation of 2.38.
		// Their second floats 0.75 and 0.35 give two rows, with angles (0, ∓π/12, ∓π/4) switching
		// sign between the sides.
		Logo9 = new ModelRenderer(this, 0, 68);
		Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo9.func_78790_a(-3.38F, 0.75F, -1.72F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo9, 0F, -0.2617994F, -0.7853982F);
		Hand3 = new ModelRenderer(this, 105, 90);
		Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand3.func_78790_a(-3.2F, 6.58F, 1.3F, 4, 2, 1, 0.0F);
		Helmet45 = new ModelRenderer(this, 0, 34);
		Helmet45.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet45.func_78790_a(-1.6F, -5.7F, -4.26F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Helmet45, 0F, 0F, -0.43633232F);

		Logo10 = new ModelRenderer(this, 0, 68);
		Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo10.func_78790_a(-0.05F, 3.41F, -2.62F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo10, 0F, -0.2617994F, 0.43633232F);
		Logo8 = new ModelRenderer(this, 0, 68);
		Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo8.func_78790_a(-3.38F, 0.35F, -1.72F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo8, 0F, -0.2617994F, -0.7853982F);
		// Helmet65 pairs with Helmet59 (-4.28 + 1 = -3.28 against 3.28). The first angle π/9 is
		// kept on both, and the third angle is +π/36 for Helmet65 and -π/36 for Helmet59.
		Helmet65 = new ModelRenderer(this, 34, 90);
		Helmet65.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet65.func_78790_a(-4.28F, -1.7F, -3.9F, 1, 1, 8, 0.0F);
		this.setRotateAngle(Helmet65, 0.34906584F, 0F, 0.08726646F);

		Helmet54 = new ModelRenderer(this, 39, 80);
		Helmet54.field_78809_i = true;
		Helmet54.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet54.func_78790_a(3.1F, -4.37F, -1.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Helmet54, 0.61086524F, 0F, 0F);
		Belt8 = new ModelRenderer(this, 75, 55);
		Belt8.field_78809_i = true;
		Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt8.func_78790_a(3.0F, 9.15F, -2.3F, 1, 2, 1, 0.0F);
		Spots31 = new ModelRenderer(this, 80, 80);
		Spots31.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots31.func_78790_a(-4.25F, 8.35F, -2.18F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots31, 0F, -0F, -0.2268928F);
		Helmet17 = new ModelRenderer(this, 0, 39);
		Helmet17.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet17.func_78790_a(-4.0F, -8F, 3.2F, 8, 3, 1, 0.0F);
		HelmetEars2 = new ModelRenderer(this, 16, 69);
		HelmetEars2.field_78809_i = true;
		HelmetEars2.func_78793_a(0.0F, 0.0F, 0.0F);
		HelmetEars2.func_78790_a(0.58F, -8.55F, -1.73F, 1, 1, 3, 0.0F);
		this.setRotateAngle(HelmetEars2, 0.12217305F, -0.05235988F, 0.34906584F);
		HelmetEars1 = new ModelRenderer(this, 0, 85);
		HelmetEars1.field_78809_i = true;
		HelmetEars1.func_78793_a(0.0F, 0.0F, 0.0F);
		HelmetEars1.func_78790_a(2.87F, -6.7F, -5.0F, 1, 2, 1, 0.0F);
		this.setRotateAngle(HelmetEars1, -0.2617994F, -0.08726646F, 0.027925268F);
		Arm11_1 = new ModelRenderer(this, 129, 39);
		Arm11_1.field_78809_i = true;
		Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm11_1.func_78790_a(2.58F, 0.75F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Arm11_1, 0F, 0F, 0.2617994F);

		Spots16 = new ModelRenderer(this, 0, 42);
		Spots16.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots16.func_78790_a(-2.45F, 4.5F, -2.35F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots16, 0F, -0F, -0.5235988F);
		HelmetEars8 = new ModelRenderer(this, 0, 85);
		HelmetEars8.field_78809_i = true;
		HelmetEars8.func_78793_a(0.0F, 0.0F, 0.0F);
		HelmetEars8.func_78790_a(-3.87F, -6.7F, -5.0F, 1, 2, 1, 0.0F);
		this.setRotateAngle(HelmetEars8, -0.2617994F, 0.08726646F, -0.027925268F);
		Pec2 = new ModelRenderer(this, 0, 39);
		Pec2.field_78809_i = true;
		Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec2.func_78790_a(0.23F, 0.4F, -2.4F, 4, 5, 1, 0.0F);
		this.setRotateAngle(Pec2, 0F, -0F, 0.034906585F);
		Spots37 = new ModelRenderer(this, 80, 80);
		Spots37.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots37.func_78790_a(7.3F, -0.17F, 0.06F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots37, 0F, 0.2617994F, 1.0471976F);
		Arm3 = new ModelRenderer(this, 90, 40);
		Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3.func_78790_a(-3.72F, -0.23F, -2.0F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Arm3, 0F, 0F, -0.2617994F);
		AreaB1_1 = new ModelRenderer(this, 63, 26);
		AreaB1_1.field_78809_i = true;
		AreaB1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		AreaB1_1.func_78790_a(-0.98F, 4.15F, 1.25F, 4, 2, 1, 0.0F);
		Helmet31 = new ModelRenderer(this, 0, 32);
		Helmet31.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet31.func_78790_a(-4.75F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Helmet31, -0.17453292F, 0F, 0.61086524F);

		// The base parts go through the same calls as the detail parts; their func_78790_a
		// integers (4, 12, 4 here) are larger. LeftLeg's arguments match RightLeg's exactly, apart
		// from field_78809_i being set on LeftLeg.
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

		// Arm3_1 on LeftArm mirrors Arm3 on RightArm: -3.72 + 1 = -2.72, the negation of Arm3_1's
		// 2.72. The third angles are -π/12 for Arm3 and +π/12 for Arm3_1.
		Arm3_1 = new ModelRenderer(this, 90, 40);
		Arm3_1.field_78809_i = true;
		Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3_1.func_78790_a(2.72F, -0.23F, -2.0F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Arm3_1, 0F, 0F, 0.2617994F);

		Helmet7 = new ModelRenderer(this, 0, 38);
		Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet7.func_78790_a(-4.0F, -8F, -4.3F, 8, 3, 1, 0.0F);
		Helmet42 = new ModelRenderer(this, 2, 33);
		Helmet42.field_78809_i = true;
		Helmet42.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet42.func_78790_a(3.23F, -4.1F, 3.2F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet42, 0.7853982F, 0F, 0F);

		Helmet5 = new ModelRenderer(this, 5, 36);
		Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet5.func_78790_a(-4.0F, -4.7F, -4.3F, 1, 2, 1, 0.0F);
		Helmet50 = new ModelRenderer(this, 0, 37);
		Helmet50.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet50.func_78790_a(-4.25F, -5.6F, 0.95F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Helmet50, 0.1712168F, 0F, 0F);

		HelmetEars7 = new ModelRenderer(this, 0, 85);
		HelmetEars7.field_78809_i = true;
		HelmetEars7.func_78793_a(0.0F, 0.0F, 0.0F);
		HelmetEars7.func_78790_a(1.98F, -8.5F, -2.05F, 1, 1, 3, 0.0F);
		this.setRotateAngle(HelmetEars7, 0.09180432F, -0.02617994F, 0.17453292F);
		StrapsBack3 = new ModelRenderer(this, 24, 74);
		StrapsBack3.field_78809_i = true;
		StrapsBack3.func_78793_a(0.0F, 0.0F, 0.0F);
		StrapsBack3.func_78790_a(2.4F, 1.8F, 1.28F, 3, 1, 1, 0.0F);
		this.setRotateAngle(StrapsBack3, 0F, 0F, 0.5235988F);
		Helmet58 = new ModelRenderer(this, 37, 80);
		Helmet58.field_78809_i = true;
		Helmet58.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet58.func_78790_a(3.13F, -3.42F, -2.9F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet58, 0.17453292F, 0F, 0F);

		Spots27 = new ModelRenderer(this, 0, 42);
		Spots27.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots27.func_78790_a(-5.6F, 2.35F, -2.35F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots27, 0F, -0F, -0.61086524F);
		LogoBl9 = new ModelRenderer(this, 105, 68);
		LogoBl9.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl9.func_78790_a(-3.72F, -0.33F, -1.65F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LogoBl9, 0F, -0.2617994F, -0.7853982F);

		Arm10_1 = new ModelRenderer(this, 129, 39);
		Arm10_1.field_78809_i = true;
		Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm10_1.func_78790_a(2.6F, 0.75F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Arm10_1, 0F, 0F, 0.2617994F);

		Arm15_1 = new ModelRenderer(this, 129, 39);
		Arm15_1.field_78809_i = true;
		Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm15_1.func_78790_a(-1.0F, 0.58F, 1.23F, 3, 1, 1, 0.0F);
		Helmet36 = new ModelRenderer(this, 0, 34);
		Helmet36.field_78809_i = true;
		Helmet36.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet36.func_78790_a(1.4F, -4.8F, -4.24F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Helmet36, 0F, 0F, -0.17453292F);
		Spots7 = new ModelRenderer(this, 80, 80);
		Spots7.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots7.func_78790_a(3.25F, 8.35F, -2.18F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots7, 0F, -0F, 0.2268928F);
		Helmet39 = new ModelRenderer(this, 2, 33);
		Helmet39.field_78809_i = true;
		Helmet39.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet39.func_78790_a(3.23F, -3.4F, -5.05F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet39, -0.7853982F, 0F, 0F);

		Sports45 = new ModelRenderer(this, 80, 80);
		Sports45.func_78793_a(0.0F, 0.0F, 0.0F);
		Sports45.func_78790_a(-5.87F, 5.2F, -0.64F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Sports45, 0F, -0.2617994F, -0.2268928F);
		Belt3 = new ModelRenderer(this, 60, 55);
		Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3.func_78790_a(-1.5F, 10.8F, 0.74F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Belt3, -0.2617994F, 0F, 0F);
		Helmet30 = new ModelRenderer(this, 0, 32);
		Helmet30.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet30.func_78790_a(-4.35F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Helmet30, -0.17453292F, 0F, 0.61086524F);
		Helmet64 = new ModelRenderer(this, 0, 37);
		Helmet64.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet64.func_78790_a(-4.0F, -5.4F, -4.28F, 8, 1, 1, 0.0F);
		Helmet38 = new ModelRenderer(this, 0, 37);
		Helmet38.field_78809_i = true;
		Helmet38.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet38.func_78790_a(3.25F, -4.85F, -3.8F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Helmet38, -0.34906584F, 0F, 0F);

		// Spots40 and Spots33 carry the largest first floats on Body: -10.22 + 1 = -9.22,
		// mirroring 9.22. They are paired with third angles -π/3 and +π/3 (1.0471976).
		Spots40 = new ModelRenderer(this, 80, 80);
		Spots40.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots40.func_78790_a(-10.22F, 1.2F, -2.12F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots40, 0F, -0F, -1.0471976F);
		Helmet47 = new ModelRenderer(this, 0, 37);
		Helmet47.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet47.func_78790_a(-4.25F, -5.35F, -3.44F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Helmet47, -0.17453292F, 0F, 0F);

		Logo11 = new ModelRenderer(this, 0, 68);
		Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo11.func_78790_a(-2.88F, 2.96F, -1.56F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo11, -0.2617994F, -0F, -0.43633232F);
		Helmet21 = new ModelRenderer(this, 0, 33);
		Helmet21.field_78809_i = true;
		Helmet21.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet21.func_78790_a(3.28F, -4.77F, -3.9F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Helmet21, 0.034906585F, 0F, 0F);

		Arm5_1 = new ModelRenderer(this, 110, 55);
		Arm5_1.field_78809_i = true;
		Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5_1.func_78790_a(2.4F, -1.6F, -1.98F, 1, 3, 3, 0.0F);
		this.setRotateAngle(Arm5_1, 0F, 0F, -0.13962634F);

		// LegMuscle2_1 on RightLeg mirrors LegMuscle2 on LeftLeg: -2.4 + 1 = -1.4, the negation of
		// LegMuscle2's 1.4. Neither gets angles, and only LegMuscle2 sets field_78809_i.
		LegMuscle2_1 = new ModelRenderer(this, 36, 36);
		LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		LegMuscle2_1.func_78790_a(-2.4F, 0.5F, -1.5F, 1, 4, 3, 0.0F);
		Straps3 = new ModelRenderer(this, 24, 74);
		Straps3.func_78793_a(0.0F, 0.0F, 0.0F);
		Straps3.func_78790_a(-4.55F, 4.0F, -1.9F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Straps3, 0F, 0F, -0.034906585F);

		Helmet2 = new ModelRenderer(this, 1, 43);
		Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet2.func_78790_a(-0.8F, -4.3F, -4.56F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet2, -0.06981317F, 0F, 0F);
		Area2 = new ModelRenderer(this, 63, 41);
		Area2.func_78793_a(0.0F, 0.0F, 0.0F);
		Area2.func_78790_a(-3.2F, 4.15F, -2.0F, 1, 3, 4, 0.0F);

		LogoBl6 = new ModelRenderer(this, 105, 68);
		LogoBl6.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl6.func_78790_a(-0.49F, 0.47F, -2.54F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoBl6, 0F, 0.2617994F, -0.5235988F);
		Spots5 = new ModelRenderer(this, 80, 80);
		Spots5.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots5.func_78790_a(7.15F, 1.72F, -2.12F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots5, 0F, -0F, 1.0471976F);
		Spots41 = new ModelRenderer(this, 80, 80);
		Spots41.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots41.func_78790_a(-5.88F, 7.2F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots41, 0F, 0F, -0.2268928F);
		Hand3_1 = new ModelRenderer(this, 105, 90);
		Hand3_1.field_78809_i = true;
		Hand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand3_1.func_78790_a(-0.8F, 6.58F, 1.3F, 4, 2, 1, 0.0F);
		// Head uses the constructor arguments (0, 0) and the integers 8, 8, 8. Every Helmet,
		// HelmetEars and A part is later attached to it.
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8F, -4.0F, 8, 8, 8, 0.0F);

		// RightLeg is created with the same arguments as LeftLeg; the two differ here only in that
		// field_78809_i is not set on RightLeg.
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		Helmet61 = new ModelRenderer(this, 28, 80);
		Helmet61.field_78809_i = true;
		Helmet61.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet61.func_78790_a(-1.0F, -0.3F, -4.15F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Helmet61, -0.2617994F, 0F, 0F);

		Arm10 = new ModelRenderer(this, 129, 39);
		Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm10.func_78790_a(-3.6F, 0.75F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotateAngle(Arm10, 0F, 0F, -0.2617994F);

		Logo12 = new ModelRenderer(this, 0, 68);
		Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo12.func_78790_a(-2.55F, 2.96F, -1.56F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo12, -0.2617994F, -0F, -0.43633232F);
		Logo5 = new ModelRenderer(this, 0, 68);
		Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo5.func_78790_a(-0.05F, 3.12F, -2.62F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo5, 0F, -0.2617994F, 0.43633232F);
		Belt14 = new ModelRenderer(this, 75, 55);
		Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt14.func_78790_a(-4.0F, 9.15F, -2.3F, 1, 2, 1, 0.0F);
		Helmet37 = new ModelRenderer(this, 0, 32);
		Helmet37.field_78809_i = true;
		Helmet37.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet37.func_78790_a(3.3F, -8F, -2F, 1, 3, 6, 0.0F);
		Belt4 = new ModelRenderer(this, 50, 49);
		Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt4.func_78790_a(-0.11F, 9.5F, -2.59F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Belt4, 0F, -0.43633232F, 0F);
		Straps9 = new ModelRenderer(this, 24, 74);
		Straps9.func_78793_a(0.0F, 0.0F, 0.0F);
		Straps9.func_78790_a(3.55F, 4.0F, -1.9F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Straps9, 0F, 0F, 0.034906585F);
		// Shoes1 and Shoes1_1 receive identical func_78790_a arguments. They differ only in
		// field_78809_i and in their parent: LeftLeg for Shoes1, RightLeg for Shoes1_1.
		Shoes1 = new ModelRenderer(this, 0, 57);
		Shoes1.field_78809_i = true;
		Shoes1.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoes1.func_78790_a(-1.5F, 7.98F, -2.3F, 3, 4, 1, 0.0F);
		Spots35 = new ModelRenderer(this, 80, 80);
		Spots35.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots35.func_78790_a(4.87F, 5.2F, -0.64F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots35, 0F, 0.2617994F, 0.2268928F);
		Spots14 = new ModelRenderer(this, 80, 80);
		Spots14.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots14.func_78790_a(0.51F, 7.7F, -2.16F, 1, 2, 1, 0.0F);
		Spots39 = new ModelRenderer(this, 80, 80);
		Spots39.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots39.func_78790_a(-5.68F, 8.24F, -2.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots39, 0F, -0F, -0.2268928F);
		Spots42 = new ModelRenderer(this, 80, 80);
		Spots42.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots42.func_78790_a(-0.63F, 8.56F, -2.06F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots42, 0F, 0.17453292F, 0.34906584F);
		LogoBl4 = new ModelRenderer(this, 105, 68);
		LogoBl4.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl4.func_78790_a(2.72F, -0.33F, -1.65F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LogoBl4, 0F, 0.2617994F, 0.7853982F);
		Spots1 = new ModelRenderer(this, 0, 42);
		Spots1.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots1.func_78790_a(4.6F, 2.35F, -2.35F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots1, 0F, -0F, 0.61086524F);
		Arm6 = new ModelRenderer(this, 111, 44);
		Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6.func_78790_a(-3.38F, -1.6F, 0.98F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Arm6, 0F, 0F, 0.13962634F);
		Arm13_1 = new ModelRenderer(this, 90, 40);
		Arm13_1.field_78809_i = true;
		Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm13_1.func_78790_a(0.55F, -2.15F, 1.35F, 1, 2, 1, 0.0F);
		Spots6 = new ModelRenderer(this, 80, 80);
		Spots6.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots6.func_78790_a(-3.6F, 8.03F, -2.08F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots6, 0F, -0F, -0.5235988F);
		Straps1 = new ModelRenderer(this, 17, 74);
		Straps1.func_78793_a(0.0F, 0.0F, 0.0F);
		Straps1.func_78790_a(-4.58F, -0.35F, -2.65F, 1, 5, 1, 0.0F);
		this.setRotateAngle(Straps1, 0F, 0F, -0.034906585F);
		Arm9 = new ModelRenderer(this, 129, 39);
		Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm9.func_78790_a(-2.0F, 0.58F, -2.23F, 3, 1, 1, 0.0F);
		StrapsBack2 = new ModelRenderer(this, 24, 74);
		StrapsBack2.field_78809_i = true;
		StrapsBack2.func_78793_a(0.0F, 0.0F, 0.0F);
		StrapsBack2.func_78790_a(-0.5F, 1.9F, 1.3F, 4, 1, 1, 0.0F);
		this.setRotateAngle(StrapsBack2, 0F, 0F, -0.61086524F);
		Logo4 = new ModelRenderer(this, 0, 68);
		Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo4.func_78790_a(-0.31F, 1.25F, -2.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo4, 0F, -0.2617994F, 0.43633232F);
		Helmet60 = new ModelRenderer(this, 28, 80);
		Helmet60.field_78809_i = true;
		Helmet60.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet60.func_78790_a(-4.0F, -1.7F, -4.0F, 8, 1, 1, 0.0F);
		this.setRotateAngle(Helmet60, 0.2617994F, 0F, 0F);
		Logo3 = new ModelRenderer(this, 0, 68);
		Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo3.func_78790_a(-0.69F, 0.87F, -2.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo3, 0F, 0.2617994F, -0.43633232F);
		Helmet44 = new ModelRenderer(this, 0, 34);
		Helmet44.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet44.func_78790_a(-3.4F, -4.8F, -4.24F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Helmet44, 0F, 0F, 0.17453292F);
		Belt18 = new ModelRenderer(this, 75, 55);
		Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt18.func_78790_a(-4.26F, 9.85F, -2.0F, 1, 2, 4, 0.0F);
		Belt17 = new ModelRenderer(this, 75, 55);
		Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt17.func_78790_a(6.14F, 8.91F, -2.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt17, 0F, 0F, 0.87266463F);
		Arm11 = new ModelRenderer(this, 129, 39);
		Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm11.func_78790_a(-3.58F, 0.75F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Arm11, 0F, 0F, -0.2617994F);
		LogoBl10 = new ModelRenderer(this, 105, 68);
		LogoBl10.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl10.func_78790_a(-2.48F, 1.08F, -2.94F, 2, 1, 1, 0.0F);
		this.setRotateAngle(LogoBl10, 0.2617994F, 0F, 0F);

		Arm1_1 = new ModelRenderer(this, 90, 40);
		Arm1_1.field_78809_i = true;
		Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1_1.func_78790_a(0.55F, -2.15F, -2.35F, 1, 2, 1, 0.0F);

		Helmet33 = new ModelRenderer(this, 0, 32);
		Helmet33.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet33.func_78790_a(3.75F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Helmet33, -0.17453292F, 0F, -0.61086524F);
		Helmet35 = new ModelRenderer(this, 0, 34);
		Helmet35.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet35.func_78790_a(-0.6F, -5.7F, -4.26F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Helmet35, 0F, 0F, 0.43633232F);
		LogoBl8 = new ModelRenderer(this, 105, 68);
		LogoBl8.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl8.func_78790_a(-1.05F, 3.33F, -2.36F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LogoBl8, 0F, -0.2617994F, 0.2617994F);
		Logo1 = new ModelRenderer(this, 0, 51);
		Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo1.func_78790_a(-2.5F, 0.4F, -2.5F, 5, 5, 1, 0.0F);
		this.setRotateAngle(Logo1, 0F, 0F, 0.0020294527F);
		Belt15 = new ModelRenderer(this, 75, 55);
		Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt15.func_78790_a(-4.0F, 10.85F, -2.33F, 1, 1, 1, 0.0F);
		Spots44 = new ModelRenderer(this, 80, 80);
		Spots44.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots44.func_78790_a(-8.3F, -0.17F, 0.06F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots44, 0F, -0.2617994F, -1.0471976F);
		Helmet59 = new ModelRenderer(this, 34, 90);
		Helmet59.field_78809_i = true;
		Helmet59.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet59.func_78790_a(3.28F, -1.7F, -3.9F, 1, 1, 8, 0.0F);
		this.setRotateAngle(Helmet59, 0.34906584F, 0F, -0.08726646F);

		Spots17 = new ModelRenderer(this, 80, 80);
		Spots17.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots17.func_78790_a(-7.6F, 5.62F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots17, 0F, -0F, -0.7853982F);
		Helmet52 = new ModelRenderer(this, 3, 35);
		Helmet52.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet52.func_78790_a(-4.1F, -4.9F, 3.58F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Helmet52, 0.08726646F, 0F, 0F);

		LogoBl12 = new ModelRenderer(this, 105, 68);
		LogoBl12.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl12.func_78790_a(-0.51F, 0.97F, -2.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoBl12, 0F, -0.2617994F, 0.5235988F);

		// A3 and A4 share the first float -0.5 with width 1, so each straddles zero (-0.5 to 0.5).
		// Their first angles are opposite: +π/12 for A3 and -π/12 for A4.
		A3 = new ModelRenderer(this, 0, 72);
		A3.func_78793_a(0.0F, 0.0F, 0.0F);
		A3.func_78790_a(-0.5F, -8F, -2.41F, 1, 1, 1, 0.0F);
		this.setRotateAngle(A3, 0.2617994F, 0F, 0F);
		Spots21 = new ModelRenderer(this, 80, 80);
		Spots21.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots21.func_78790_a(-6.01F, 3.49F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots21, 0F, -0F, -0.7853982F);
		Spots12 = new ModelRenderer(this, 80, 80);
		Spots12.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots12.func_78790_a(0.57F, 4.55F, -2.16F, 1, 2, 1, 0.0F);

		Spots26 = new ModelRenderer(this, 80, 80);
		Spots26.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots26.func_78790_a(-4.3F, 6.15F, -2.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots26, 0F, -0F, -0.2268928F);
		Spots3 = new ModelRenderer(this, 80, 80);
		Spots3.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots3.func_78790_a(3.3F, 6.15F, -2.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots3, 0F, -0F, 0.2268928F);

		Arm6_1 = new ModelRenderer(this, 111, 44);
		Arm6_1.field_78809_i = true;
		Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6_1.func_78790_a(2.38F, -1.6F, 0.98F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Arm6_1, 0F, 0F, -0.13962634F);
		Helmet66 = new ModelRenderer(this, 39, 80);
		Helmet66.field_78809_i = true;
		Helmet66.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet66.func_78790_a(3.1F, -1.67F, -3.97F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Helmet66, -0.43633232F, 0F, 0F);
		Spots23 = new ModelRenderer(this, 0, 42);
		Spots23.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots23.func_78790_a(1.45F, 4.5F, -2.35F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots23, 0F, -0F, 0.5235988F);
		Helmet32 = new ModelRenderer(this, 0, 32);
		Helmet32.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet32.func_78790_a(3.35F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Helmet32, -0.17453292F, 0F, -0.61086524F);
		Spots28 = new ModelRenderer(this, 80, 80);
		Spots28.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots28.func_78790_a(1.06F, 6.44F, -2.12F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots28, 0F, -0F, 0.5235988F);
		Hand1_1 = new ModelRenderer(this, 105, 90);
		Hand1_1.field_78809_i = true;
		Hand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand1_1.func_78790_a(-0.8F, 6.58F, -2.3F, 4, 2, 1, 0.0F);

		Hand2 = new ModelRenderer(this, 105, 90);
		Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand2.func_78790_a(-3.3F, 6.6F, -2.0F, 1, 2, 4, 0.0F);

		Helmet3 = new ModelRenderer(this, 2, 39);
		Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet3.func_78790_a(-0.2F, -4.3F, -4.54F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet3, -0.06981317F, 0F, 0F);
		Helmet10 = new ModelRenderer(this, 0, 32);
		Helmet10.field_78809_i = true;
		Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet10.func_78790_a(-0.85F, -2.83F, -4.5F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Helmet10, -0.17453292F, 0F, 0.2617994F);
		Arm13 = new ModelRenderer(this, 90, 40);
		Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm13.func_78790_a(-1.55F, -2.15F, 1.35F, 1, 2, 1, 0.0F);

		ChestCy1 = new ModelRenderer(this, 119, 68);
		ChestCy1.func_78793_a(0.0F, 0.0F, 0.0F);
		ChestCy1.func_78790_a(2.95F, -0.53F, -1.59F, 1, 2, 1, 0.0F);
		this.setRotateAngle(ChestCy1, 0F, 0.2617994F, 0.7853982F);
		// LeftArm and RightArm share the constructor arguments (40, 16). LeftArm's first float
		// -1.0 plus 4 reaches 3.0, while RightArm's -3.0 plus 4 reaches 1.0, so the two mirror
		// each other.
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Hand1 = new ModelRenderer(this, 105, 90);
		Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand1.func_78790_a(-3.2F, 6.58F, -2.3F, 4, 2, 1, 0.0F);

		Belt7 = new ModelRenderer(this, 75, 55);
		Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt7.func_78790_a(-3.2F, 9.5F, -2.25F, 2, 2, 1, 0.0F);

		Helmet40 = new ModelRenderer(this, 0, 37);
		Helmet40.field_78809_i = true;
		Helmet40.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet40.func_78790_a(3.25F, -5.6F, 0.95F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Helmet40, 0.1712168F, 0F, 0F);
		RedA2 = new ModelRenderer(this, 79, 35);
		RedA2.func_78793_a(0.0F, 0.0F, 0.0F);
		RedA2.func_78790_a(-4.82F, 3.12F, -2.95F, 2, 1, 1, 0.0F);
		this.setRotateAngle(RedA2, 0.17453292F, 0F, -0.43633232F);
		Straps7 = new ModelRenderer(this, 17, 74);
		Straps7.field_78809_i = true;
		Straps7.func_78793_a(0.0F, 0.0F, 0.0F);
		Straps7.func_78790_a(3.58F, -0.35F, -2.65F, 1, 5, 1, 0.0F);
		this.setRotateAngle(Straps7, 0F, 0F, 0.034906585F);
		LegMuscle2 = new ModelRenderer(this, 36, 36);
		LegMuscle2.field_78809_i = true;
		LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		LegMuscle2.func_78790_a(1.4F, 0.5F, -1.5F, 1, 4, 3, 0.0F);
		Logo7 = new ModelRenderer(this, 0, 68);
		Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo7.func_78790_a(-1.75F, 1.38F, -3.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo7, 0.2617994F, 0F, 0F);

		Arm8_1 = new ModelRenderer(this, 129, 39);
		Arm8_1.field_78809_i = true;
		Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8_1.func_78790_a(1.63F, -0.5F, -2.25F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Arm8_1, 0F, 0F, 0.61086524F);
		Arm14 = new ModelRenderer(this, 129, 39);
		Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm14.func_78790_a(-3.63F, -0.5F, 1.25F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Arm14, 0F, 0F, -0.61086524F);
		Arm5 = new ModelRenderer(this, 110, 55);
		Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5.func_78790_a(-3.4F, -1.6F, -1.98F, 1, 3, 3, 0.0F);
		this.setRotateAngle(Arm5, 0F, 0F, 0.13962634F);
		BeltPack1 = new ModelRenderer(this, 75, 65);
		BeltPack1.field_78809_i = true;
		BeltPack1.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltPack1.func_78790_a(3.4F, 9.05F, -2.5F, 1, 2, 2, 0.0F);
		StrapsBack1 = new ModelRenderer(this, 24, 74);
		StrapsBack1.func_78793_a(0.0F, 0.0F, 0.0F);
		StrapsBack1.func_78790_a(-3.5F, 1.9F, 1.3F, 4, 1, 1, 0.0F);
		this.setRotateAngle(StrapsBack1, 0F, 0F, 0.61086524F);
		Arm9_1 = new ModelRenderer(this, 129, 39);
		Arm9_1.field_78809_i = true;
		Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm9_1.func_78790_a(-1.0F, 0.58F, -2.23F, 3, 1, 1, 0.0F);
		A1 = new ModelRenderer(this, 0, 72);
		A1.func_78793_a(0.0F, 0.0F, 0.0F);
		A1.func_78790_a(-2.85F, -6.9F, -3.8F, 1, 2, 1, 0.0F);
		this.setRotateAngle(A1, 0F, -0.2617994F, 0.17453292F);
		Logo15 = new ModelRenderer(this, 0, 68);
		Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo15.func_78790_a(0.75F, 1.38F, -3.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo15, 0.2617994F, 0F, 0F);
		Spots24 = new ModelRenderer(this, 80, 80);
		Spots24.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots24.func_78790_a(-3.5F, 5.1F, -2.14F, 1, 4, 1, 0.0F);
		this.setRotateAngle(Spots24, 0F, -0F, -0.17453292F);
		Hand2_1 = new ModelRenderer(this, 105, 90);
		Hand2_1.field_78809_i = true;
		Hand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Hand2_1.func_78790_a(2.3F, 6.6F, -2.0F, 1, 2, 4, 0.0F);
		Logo21 = new ModelRenderer(this, 0, 68);
		Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo21.func_78790_a(-0.95F, 3.41F, -2.62F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo21, 0F, 0.2617994F, -0.43633232F);
		Arm8 = new ModelRenderer(this, 129, 39);
		Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8.func_78790_a(-3.63F, -0.5F, -2.25F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Arm8, 0F, 0F, -0.61086524F);
		// Belt16 and Belt12 pair: -9.94 + 1 = -8.94, the negation of 8.94, with third angles
		// -5π/18 and +5π/18 (0.87266463). Belt13 and Belt17 form a second such pair at -7.14 and
		// 6.14.
		Belt16 = new ModelRenderer(this, 75, 55);
		Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt16.func_78790_a(-9.94F, 3.59F, -2.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt16, 0F, 0F, -0.87266463F);
		Area1 = new ModelRenderer(this, 63, 31);
		Area1.func_78793_a(0.0F, 0.0F, 0.0F);
		Area1.func_78790_a(-3.05F, 5.6F, -2.23F, 3, 1, 1, 0.0F);
		Logo20 = new ModelRenderer(this, 0, 68);
		Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo20.func_78790_a(2.38F, 0.75F, -1.72F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo20, 0F, 0.2617994F, 0.7853982F);
		Spots4 = new ModelRenderer(this, 80, 80);
		Spots4.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots4.func_78790_a(-2.06F, 6.44F, -2.12F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots4, 0F, -0F, -0.5235988F);
		Spots32 = new ModelRenderer(this, 80, 80);
		Spots32.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots32.func_78790_a(4.68F, 8.24F, -2.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots32, 0F, -0F, 0.2268928F);
		Helmet67 = new ModelRenderer(this, 37, 80);
		Helmet67.field_78809_i = true;
		Helmet67.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet67.func_78790_a(-4.13F, -3.42F, -2.9F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet67, 0.17453292F, 0F, 0F);
		LogoBl11 = new ModelRenderer(this, 105, 68);
		LogoBl11.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl11.func_78790_a(-0.51F, 0.47F, -2.54F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoBl11, 0F, -0.2617994F, 0.5235988F);
		Arm12_1 = new ModelRenderer(this, 90, 40);
		Arm12_1.field_78809_i = true;
		Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm12_1.func_78790_a(0.4F, -1.45F, 1.3F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Arm12_1, 0F, 0F, 0.61086524F);
		Spots33 = new ModelRenderer(this, 80, 80);
		Spots33.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots33.func_78790_a(9.22F, 1.2F, -2.12F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots33, 0F, -0F, 1.0471976F);
		Helmet49 = new ModelRenderer(this, 2, 33);
		Helmet49.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet49.func_78790_a(-4.23F, -4.1F, 3.0F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Helmet49, 0.7853982F, 0F, 0F);

		BeltBBB1 = new ModelRenderer(this, 75, 55);
		BeltBBB1.field_78809_i = true;
		BeltBBB1.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltBBB1.func_78790_a(2.0F, 9.85F, 1.2F, 2, 2, 1, 0.0F);
		A4 = new ModelRenderer(this, 0, 72);
		A4.func_78793_a(0.0F, 0.0F, 0.0F);
		A4.func_78790_a(-0.5F, -5.4F, -5.75F, 1, 1, 1, 0.0F);
		this.setRotateAngle(A4, -0.2617994F, 0F, 0F);

		Neck1 = new ModelRenderer(this, 27, 49);
		Neck1.field_78809_i = true;
		Neck1.func_78793_a(0.0F, 0.0F, 0.0F);
		Neck1.func_78790_a(0.63F, -0.35F, -2.6F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Neck1, 0F, -0F, 0.034906585F);
		Arm2 = new ModelRenderer(this, 90, 40);
		Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2.func_78790_a(-3.4F, -1.45F, -2.3F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Arm2, 0F, 0F, -0.61086524F);
		Logo19 = new ModelRenderer(this, 0, 68);
		Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo19.func_78790_a(-0.95F, 3.12F, -2.62F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo19, 0F, 0.2617994F, -0.43633232F);

		// RightArm is created late in the constructor, but this is still ahead of the attachment
		// block, which is the only order that matters for it.
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Belt1 = new ModelRenderer(this, 50, 55);
		Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt1.func_78790_a(-1.0F, 9.5F, -2.4F, 2, 2, 1, 0.0F);

		Spots13 = new ModelRenderer(this, 80, 80);
		Spots13.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots13.func_78790_a(6.79F, 2.66F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots13, 0F, -0F, 1.0471976F);
		Area2_1 = new ModelRenderer(this, 63, 41);
		Area2_1.field_78809_i = true;
		Area2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Area2_1.func_78790_a(2.2F, 4.15F, -2.0F, 1, 3, 4, 0.0F);
		RedA1 = new ModelRenderer(this, 79, 35);
		RedA1.field_78809_i = true;
		RedA1.func_78793_a(0.0F, 0.0F, 0.0F);
		RedA1.func_78790_a(-1.12F, 3.98F, -3.08F, 2, 1, 1, 0.0F);
		this.setRotateAngle(RedA1, 0.17453292F, -0.034906585F, 0F);

		Spots15 = new ModelRenderer(this, 80, 80);
		Spots15.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots15.func_78790_a(6.6F, 5.62F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots15, 0F, -0F, 0.7853982F);
		// Helmet19 uses the constructor arguments (18, 56) and the integers 8, 1, 8. No other
		// Helmet part uses this texture pair.
		Helmet19 = new ModelRenderer(this, 18, 56);
		Helmet19.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet19.func_78790_a(-4.0F, -8.2F, -4.0F, 8, 1, 8, 0.0F);

		Belt10 = new ModelRenderer(this, 75, 55);
		Belt10.field_78809_i = true;
		Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt10.func_78790_a(3.26F, 9.85F, -2.0F, 1, 2, 4, 0.0F);
		Belt13 = new ModelRenderer(this, 75, 55);
		Belt13.field_78809_i = true;
		Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt13.func_78790_a(-7.14F, 8.91F, -2.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt13, 0F, 0F, -0.87266463F);
		Helmet8 = new ModelRenderer(this, 5, 36);
		Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet8.func_78790_a(3.0F, -4.7F, -4.3F, 1, 2, 1, 0.0F);
		Spots18 = new ModelRenderer(this, 80, 80);
		Spots18.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots18.func_78790_a(-1.51F, 7.7F, -2.16F, 1, 2, 1, 0.0F);
		Helmet12 = new ModelRenderer(this, 0, 33);
		Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet12.func_78790_a(-4.28F, -4.77F, -3.9F, 1, 2, 2, 0.0F);
		this.setRotateAngle(Helmet12, 0.034906585F, 0F, 0F);

		Area1_1 = new ModelRenderer(this, 63, 31);
		Area1_1.field_78809_i = true;
		Area1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Area1_1.func_78790_a(0.05F, 5.6F, -2.23F, 3, 1, 1, 0.0F);
		Area3_1 = new ModelRenderer(this, 63, 26);
		Area3_1.field_78809_i = true;
		Area3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Area3_1.func_78790_a(-0.98F, 4.15F, -2.25F, 4, 2, 1, 0.0F);
		HelmetEars11 = new ModelRenderer(this, 0, 85);
		HelmetEars11.field_78809_i = true;
		HelmetEars11.func_78793_a(0.0F, 0.0F, 0.0F);
		HelmetEars11.func_78790_a(-5.5F, -6.9F, -1.99F, 1, 1, 3, 0.0F);
		this.setRotateAngle(HelmetEars11, 0.09180432F, -0.02617994F, 0.17453292F);

		Spots36 = new ModelRenderer(this, 80, 80);
		Spots36.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots36.func_78790_a(-0.37F, 8.56F, -2.06F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots36, 0F, -0.17453292F, -0.34906584F);
		Helmet68 = new ModelRenderer(this, 39, 80);
		Helmet68.field_78809_i = true;
		Helmet68.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet68.func_78790_a(-4.1F, -4.37F, -1.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Helmet68, 0.61086524F, 0F, 0F);

		Arm15 = new ModelRenderer(this, 129, 39);
		Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm15.func_78790_a(-2.0F, 0.58F, 1.23F, 3, 1, 1, 0.0F);
		Helmet62 = new ModelRenderer(this, 28, 80);
		Helmet62.field_78809_i = true;
		Helmet62.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet62.func_78790_a(0.45F, -0.7F, -4.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Helmet62, -0.2617994F, 0F, 0.43633232F);

		Logo14 = new ModelRenderer(this, 0, 68);
		Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo14.func_78790_a(0.5F, 1.38F, -3.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo14, 0.2617994F, 0F, 0F);
		LogoBl3 = new ModelRenderer(this, 105, 68);
		LogoBl3.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl3.func_78790_a(0.05F, 3.33F, -2.36F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LogoBl3, 0F, 0.2617994F, -0.2617994F);
		Helmet41 = new ModelRenderer(this, 1, 34);
		Helmet41.field_78809_i = true;
		Helmet41.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet41.func_78790_a(3.28F, -5.77F, 0.0F, 1, 3, 3, 0.0F);
		this.setRotateAngle(Helmet41, -0.17453292F, 0F, 0F);

		Straps8 = new ModelRenderer(this, 24, 74);
		Straps8.func_78793_a(0.0F, 0.0F, 0.0F);
		Straps8.func_78790_a(3.6F, -0.6F, -2.02F, 1, 1, 4, 0.0F);
		this.setRotateAngle(Straps8, 0F, 0F, 0.034906585F);
		Belt9 = new ModelRenderer(this, 75, 55);
		Belt9.field_78809_i = true;
		Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt9.func_78790_a(3.0F, 10.85F, -2.33F, 1, 1, 1, 0.0F);
		A2 = new ModelRenderer(this, 0, 72);
		A2.func_78793_a(0.0F, 0.0F, 0.0F);
		A2.func_78790_a(1.85F, -6.9F, -3.8F, 1, 2, 1, 0.0F);
		this.setRotateAngle(A2, 0F, 0.2617994F, -0.17453292F);
		Spots19 = new ModelRenderer(this, 80, 80);
		Spots19.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots19.func_78790_a(-7.79F, 2.66F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots19, 0F, -0F, -1.0471976F);
		// BeltBBB2 has width 4 from -2.0, spanning -2.0 to 2.0. Unlike its neighbours, it uses the
		// constructor arguments (3, 76).
		BeltBBB2 = new ModelRenderer(this, 3, 76);
		BeltBBB2.field_78809_i = true;
		BeltBBB2.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltBBB2.func_78790_a(-2.0F, 9.85F, 1.2F, 4, 2, 1, 0.0F);
		Spots22 = new ModelRenderer(this, 80, 80);
		Spots22.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots22.func_78790_a(-1.57F, 4.55F, -2.16F, 1, 2, 1, 0.0F);

		Helmet20 = new ModelRenderer(this, 0, 36);
		Helmet20.field_78809_i = true;
		Helmet20.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet20.func_78790_a(3.3F, -8F, -4F, 1, 4, 2, 0.0F);
		Logo17 = new ModelRenderer(this, 0, 68);
		Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo17.func_78790_a(1.55F, 2.96F, -1.56F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo17, -0.2617994F, -0F, 0.43633232F);
		Belt12 = new ModelRenderer(this, 75, 55);
		Belt12.field_78809_i = true;
		Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt12.func_78790_a(8.94F, 3.59F, -2.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt12, 0F, 0F, 0.87266463F);
		Spots29 = new ModelRenderer(this, 80, 80);
		Spots29.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots29.func_78790_a(-8.15F, 1.72F, -2.12F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots29, 0F, -0F, -1.0471976F);
		Logo16 = new ModelRenderer(this, 0, 68);
		Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo16.func_78790_a(2.38F, 0.35F, -1.72F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo16, 0F, 0.2617994F, 0.7853982F);
		// Shoes1_1 is the RightLeg copy of Shoes1. Changing one without the other breaks the match
		// between the two legs.
		Shoes1_1 = new ModelRenderer(this, 0, 57);
		Shoes1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoes1_1.func_78790_a(-1.5F, 7.98F, -2.3F, 3, 4, 1, 0.0F);

		Belt20 = new ModelRenderer(this, 75, 55);
		Belt20.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt20.func_78790_a(-4.0F, 9.85F, 1.2F, 2, 2, 1, 0.0F);
		HelmetEars10 = new ModelRenderer(this, 16, 69);
		HelmetEars10.field_78809_i = true;
		HelmetEars10.func_78793_a(0.0F, 0.0F, 0.0F);
		HelmetEars10.func_78790_a(-1.58F, -8.55F, -1.73F, 1, 1, 3, 0.0F);
		this.setRotateAngle(HelmetEars10, 0.12217305F, 0.05235988F, -0.34906584F);

		Belt2 = new ModelRenderer(this, 60, 55);
		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2.func_78790_a(-1.5F, 8.5F, -4.72F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Belt2, 0.2617994F, 0F, 0F);
		Spots20 = new ModelRenderer(this, 80, 80);
		Spots20.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots20.func_78790_a(-2.3F, 6.6F, -2.16F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots20, 0F, -0F, -0.13962634F);
		LogoBl7 = new ModelRenderer(this, 105, 68);
		LogoBl7.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl7.func_78790_a(-0.49F, 0.97F, -2.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(LogoBl7, 0F, 0.2617994F, -0.5235988F);

		AreaB1 = new ModelRenderer(this, 63, 26);
		AreaB1.func_78793_a(0.0F, 0.0F, 0.0F);
		AreaB1.func_78790_a(-3.02F, 4.15F, 1.25F, 4, 2, 1, 0.0F);

		RedA3_1 = new ModelRenderer(this, 79, 35);
		RedA3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		RedA3_1.func_78790_a(2.84F, 5.38F, -0.3F, 1, 1, 2, 0.0F);
		this.setRotateAngle(RedA3_1, -0.2617994F, 0.017453292F, 0.10471976F);

		Helmet69 = new ModelRenderer(this, 39, 80);
		Helmet69.field_78809_i = true;
		Helmet69.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet69.func_78790_a(-4.1F, -1.67F, -3.97F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Helmet69, -0.43633232F, 0F, 0F);
		Spots30 = new ModelRenderer(this, 80, 80);
		Spots30.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots30.func_78790_a(2.6F, 8.03F, -2.08F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots30, 0F, -0F, 0.5235988F);
		LogoBl5 = new ModelRenderer(this, 105, 68);
		LogoBl5.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoBl5.func_78790_a(0.48F, 1.08F, -2.94F, 2, 1, 1, 0.0F);
		this.setRotateAngle(LogoBl5, 0.2617994F, 0F, 0F);
		Helmet63 = new ModelRenderer(this, 28, 80);
		Helmet63.field_78809_i = true;
		Helmet63.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet63.func_78790_a(-1.45F, -0.7F, -4.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Helmet63, -0.2617994F, 0F, -0.43633232F);
		Logo13 = new ModelRenderer(this, 0, 68);
		Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo13.func_78790_a(-0.69F, 1.25F, -2.55F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo13, 0F, 0.2617994F, -0.43633232F);
		Arm2_1 = new ModelRenderer(this, 90, 40);
		Arm2_1.field_78809_i = true;
		Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2_1.func_78790_a(0.4F, -1.45F, -2.3F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Arm2_1, 0F, 0F, 0.61086524F);
		Spots47 = new ModelRenderer(this, 0, 42);
		Spots47.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots47.func_78790_a(-2.65F, 5.0F, -2.37F, 2, 1, 1, 0.0F);
		Spots43 = new ModelRenderer(this, 80, 80);
		Spots43.func_78793_a(0.0F, 0.0F, 0.0F);
		Spots43.func_78790_a(-5.66F, 6.2F, -2.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Spots43, 0F, 0F, -0.2268928F);
		Arm14_1 = new ModelRenderer(this, 129, 39);
		Arm14_1.field_78809_i = true;
		Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm14_1.func_78790_a(1.63F, -0.5F, 1.25F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Arm14_1, 0F, 0F, 0.61086524F);

		// Each call in this block attaches one part to one of the six base parts, in no particular
		// order. Adding a new part needs both its setup above and a call here; a part set up but
		// never attached is not connected to the inherited model.
		Body.func_78792_a(Logo2);
		Body.func_78792_a(Spots38);
		LeftArm.func_78792_a(RedA1_1);
		Body.func_78792_a(Neck2);
		RightArm.func_78792_a(Arm12);
		Body.func_78792_a(BeltPack2);
		Body.func_78792_a(Logo6);
		Head.func_78792_a(Helmet11);
		Body.func_78792_a(ChestCy2);
		Body.func_78792_a(Belt5);
		Body.func_78792_a(Spots11);
		Head.func_78792_a(Helmet46);
		RightArm.func_78792_a(Area3);
		RightArm.func_78792_a(RedA3);
		Head.func_78792_a(Helmet4);
		Head.func_78792_a(HelmetEars9);
		Body.func_78792_a(Spots10);
		LeftArm.func_78792_a(Arm7_1);
		LeftArm.func_78792_a(RedA2_1);
		Body.func_78792_a(ChestCy3_1);
		Body.func_78792_a(Spots46);
		Body.func_78792_a(Spots34);
		Body.func_78792_a(LogoBl1);
		Body.func_78792_a(Straps2);
		Body.func_78792_a(Spots2);
		Head.func_78792_a(Helmet48);
		Head.func_78792_a(HelmetEars3);
		Body.func_78792_a(Belt6);
		RightArm.func_78792_a(Arm7);
		Body.func_78792_a(StrapsBack4);
		Body.func_78792_a(LogoBl2);
		Head.func_78792_a(Helmet51);
		Body.func_78792_a(ChestCy3);
		Body.func_78792_a(Pec1);
		Head.func_78792_a(Helmet43);
		Body.func_78792_a(Logo18);
		RightArm.func_78792_a(Arm1);

		Body.func_78792_a(Logo9);
		RightArm.func_78792_a(Hand3);
		Head.func_78792_a(Helmet45);
		Body.func_78792_a(Logo10);
		Body.func_78792_a(Logo8);
		Head.func_78792_a(Helmet65);
		Head.func_78792_a(Helmet54);
		Body.func_78792_a(Belt8);

		Body.func_78792_a(Spots31);
		Head.func_78792_a(Helmet17);
		Head.func_78792_a(HelmetEars2);
		Head.func_78792_a(HelmetEars1);
		LeftArm.func_78792_a(Arm11_1);

		Body.func_78792_a(Spots16);
		Head.func_78792_a(HelmetEars8);
		Body.func_78792_a(Pec2);
		Body.func_78792_a(Spots37);
		RightArm.func_78792_a(Arm3);
		LeftArm.func_78792_a(AreaB1_1);
		Head.func_78792_a(Helmet31);
		LeftArm.func_78792_a(Arm3_1);
		Head.func_78792_a(Helmet7);
		Head.func_78792_a(Helmet42);
		Head.func_78792_a(Helmet5);
		Head.func_78792_a(Helmet50);
		Head.func_78792_a(HelmetEars7);
		Body.func_78792_a(StrapsBack3);
		Head.func_78792_a(Helmet58);
		Body.func_78792_a(Spots27);
		Body.func_78792_a(LogoBl9);
		LeftArm.func_78792_a(Arm10_1);
		LeftArm.func_78792_a(Arm15_1);
		Head.func_78792_a(Helmet36);
		Body.func_78792_a(Spots7);
		Head.func_78792_a(Helmet39);
		Body.func_78792_a(Sports45);
		Body.func_78792_a(Belt3);
		Head.func_78792_a(Helmet30);
		Head.func_78792_a(Helmet64);
		Head.func_78792_a(Helmet38);
		Body.func_78792_a(Spots40);
		Head.func_78792_a(Helmet47);
		Body.func_78792_a(Logo11);
		Head.func_78792_a(Helmet21);
		LeftArm.func_78792_a(Arm5_1);
		// RightLeg's two children, LegMuscle2_1 and Shoes1_1, are the _1 versions, whereas the
		// arms' _1 parts go to LeftArm.
		RightLeg.func_78792_a(LegMuscle2_1);
		Body.func_78792_a(Straps3);
		Head.func_78792_a(Helmet2);
		RightArm.func_78792_a(Area2);
		Body.func_78792_a(LogoBl6);
		Body.func_78792_a(Spots5);
		Body.func_78792_a(Spots41);
		LeftArm.func_78792_a(Hand3_1);
		Head.func_78792_a(Helmet61);
		RightArm.func_78792_a(Arm10);
		Body.func_78792_a(Logo12);
		Body.func_78792_a(Logo5);
		Body.func_78792_a(Belt14);
		Head.func_78792_a(Helmet37);
		Body.func_78792_a(Belt4);
		Body.func_78792_a(Straps9);
		// LeftLeg's children are Shoes1 here and LegMuscle2 below, both of which set field_78809_i
		// like LeftLeg itself.
		LeftLeg.func_78792_a(Shoes1);
		Body.func_78792_a(Spots35);
		Body.func_78792_a(Spots14);
		Body.func_78792_a(Spots39);
		Body.func_78792_a(Spots42);
		Body.func_78792_a(LogoBl4);
		Body.func_78792_a(Spots1);
		RightArm.func_78792_a(Arm6);
		LeftArm.func_78792_a(Arm13_1);
		Body.func_78792_a(Spots6);
		Body.func_78792_a(Straps1);
		RightArm.func_78792_a(Arm9);
		Body.func_78792_a(StrapsBack2);
		Body.func_78792_a(Logo4);
		Head.func_78792_a(Helmet60);
		Body.func_78792_a(Logo3);
		Head.func_78792_a(Helmet44);
		Body.func_78792_a(Belt18);
		Body.func_78792_a(Belt17);
		RightArm.func_78792_a(Arm11);
		Body.func_78792_a(LogoBl10);
		LeftArm.func_78792_a(Arm1_1);
		Head.func_78792_a(Helmet33);
		Head.func_78792_a(Helmet35);
		Body.func_78792_a(LogoBl8);
		Body.func_78792_a(Logo1);
		Body.func_78792_a(Belt15);
		Body.func_78792_a(Spots44);
		Head.func_78792_a(Helmet59);
		Body.func_78792_a(Spots17);
		Head.func_78792_a(Helmet52);
		Body.func_78792_a(LogoBl12);
		Head.func_78792_a(A3);
		Body.func_78792_a(Spots21);
		Body.func_78792_a(Spots12);
		Body.func_78792_a(Spots26);
		Body.func_78792_a(Spots3);
		LeftArm.func_78792_a(Arm6_1);
		Head.func_78792_a(Helmet66);
		Body.func_78792_a(Spots23);
		Head.func_78792_a(Helmet32);
		Body.func_78792_a(Spots28);
		LeftArm.func_78792_a(Hand1_1);
		RightArm.func_78792_a(Hand2);
		Head.func_78792_a(Helmet3);
		Head.func_78792_a(Helmet10);
		RightArm.func_78792_a(Arm13);
		Body.func_78792_a(ChestCy1);
		RightArm.func_78792_a(Hand1);
		Body.func_78792_a(Belt7);
		Head.func_78792_a(Helmet40);
		RightArm.func_78792_a(RedA2);
		Body.func_78792_a(Straps7);
		LeftLeg.func_78792_a(LegMuscle2);
		Body.func_78792_a(Logo7);
		LeftArm.func_78792_a(Arm8_1);
		RightArm.func_78792_a(Arm14);
		RightArm.func_78792_a(Arm5);
		Body.func_78792_a(BeltPack1);
		Body.func_78792_a(StrapsBack1);
		LeftArm.func_78792_a(Arm9_1);
		Head.func_78792_a(A1);
		Body.func_78792_a(Logo15);
		Body.func_78792_a(Spots24);
		LeftArm.func_78792_a(Hand2_1);
		Body.func_78792_a(Logo21);
		RightArm.func_78792_a(Arm8);
		Body.func_78792_a(Belt16);
		RightArm.func_78792_a(Area1);
		Body.func_78792_a(Logo20);
		Body.func_78792_a(Spots4);
		Body.func_78792_a(Spots32);
		Head.func_78792_a(Helmet67);
		Body.func_78792_a(LogoBl11);
		LeftArm.func_78792_a(Arm12_1);
		Body.func_78792_a(Spots33);
		Head.func_78792_a(Helmet49);
		Body.func_78792_a(BeltBBB1);
		Head.func_78792_a(A4);
		Body.func_78792_a(Neck1);
		RightArm.func_78792_a(Arm2);
		Body.func_78792_a(Logo19);
		Body.func_78792_a(Belt1);
		Body.func_78792_a(Spots13);
		LeftArm.func_78792_a(Area2_1);
		RightArm.func_78792_a(RedA1);
		Body.func_78792_a(Spots15);
		Head.func_78792_a(Helmet19);
		Body.func_78792_a(Belt10);
		Body.func_78792_a(Belt13);
		Head.func_78792_a(Helmet8);
		Body.func_78792_a(Spots18);
		Head.func_78792_a(Helmet12);
		LeftArm.func_78792_a(Area1_1);
		LeftArm.func_78792_a(Area3_1);
		Head.func_78792_a(HelmetEars11);
		Body.func_78792_a(Spots36);
		Head.func_78792_a(Helmet68);
		RightArm.func_78792_a(Arm15);
		Head.func_78792_a(Helmet62);
		Body.func_78792_a(Logo14);
		Body.func_78792_a(LogoBl3);
		Head.func_78792_a(Helmet41);
		Body.func_78792_a(Straps8);
		Body.func_78792_a(Belt9);
		Head.func_78792_a(A2);
		Body.func_78792_a(Spots19);
		Body.func_78792_a(BeltBBB2);
		Body.func_78792_a(Spots22);
		Head.func_78792_a(Helmet20);
		Body.func_78792_a(Logo17);
		Body.func_78792_a(Belt12);
		Body.func_78792_a(Spots29);
		Body.func_78792_a(Logo16);
		RightLeg.func_78792_a(Shoes1_1);
		Body.func_78792_a(Belt20);
		Head.func_78792_a(HelmetEars10);
		Body.func_78792_a(Belt2);
		Body.func_78792_a(Spots20);
		Body.func_78792_a(LogoBl7);
		RightArm.func_78792_a(AreaB1);
		LeftArm.func_78792_a(RedA3_1);
		Head.func_78792_a(Helmet69);
		Body.func_78792_a(Spots30);
		Body.func_78792_a(LogoBl5);
		Head.func_78792_a(Helmet63);
		Body.func_78792_a(Logo13);
		LeftArm.func_78792_a(Arm2_1);
		Body.func_78792_a(Spots47);
		Body.func_78792_a(Spots43);
		LeftArm.func_78792_a(Arm14_1);

		// The six base parts are handed to inherited fields, which must already hold renderers by
		// now. ModelPlayer's constructor has to have assigned them, since calling func_78792_a on
		// a null field would throw NullPointerException.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);

	}

	/**
	 * Runs the superclass version with the same seven arguments, then calls func_78087_a.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Runs before func_78087_a, so the superclass work in this call cannot see anything
		// func_78087_a changes during the same call.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// The same values are passed again in a different order: the entity moves from first to
		// last, and the six floats keep their relative order.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Writes the three given values into the three angle fields of the given part, overwriting
	 * whatever was there. The constructor calls it right after func_78790_a on each part that
	 * needs angles.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// x goes to field_78795_f, y to field_78796_g and z to field_78808_h. Mirrored pairs in
		// the constructor flip the y and z arguments while keeping x.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
