/*
 * Builds a player-shaped model out of 271 small parts and draws it, with an optional second,
 * glowing pass. The constructor creates every part and gives it its box, flag and angles. It hangs
 * most parts from six top-level parts (head, body, two arms, two legs) and a few from other parts,
 * then hangs those six from fields inherited from ModelPlayer. Each frame, func_78088_a draws
 * through the superclass, calls func_78087_a, then calls renderEnergy. renderEnergy draws the
 * whole model again with a separate texture, with blending on, depth writes off and lighting
 * changed, and then sets that GL state to fixed values again. It does so only for a player whose
 * character is a BlackPanther and who either has kineticEnergy active or has a field_70737_aN
 * above zero.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.superheroes.characters.BlackPanther;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The class keeps no per-frame state of its own. Every part is a public ModelRenderer field that
 * is set once in the constructor and never reassigned in this class. The two render methods read
 * only their arguments, the player and those parts, so one instance can be reused across frames
 * and entities.
 */
public class ModelBlackPantherInfinityWar extends ModelPlayer {

	/**
	 * Being static, this one ResourceLocation (domain "sum", a path under textures/models/armors)
	 * is shared by every instance of the model. Only renderEnergy reads it, binding it just before
	 * the second pass.
	 */
	private static ResourceLocation energy = new ResourceLocation("sum", "textures/models/armors/blackpanther/infinitywar/energy.png");

	/**
	 * These six are the only parts attached to the inherited ModelPlayer fields at the end of the
	 * constructor. Every other part reaches the model by being attached under one of them,
	 * directly or through Necklace1, Arm16 or another Tooth part. None of the six is passed to
	 * setRotation.
	 */
	public ModelRenderer rightarm;
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	/**
	 * Arm1 to Arm22, together with Arm10_1 and Arm11_1, end up under rightarm; Arm17 gets there
	 * through Arm16. Arm23 to Arm46 hang from leftarm, so there are 24 Arm parts on each side.
	 * Every Arm part, on both sides, has field_78809_i set to true.
	 */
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
	/**
	 * Arm10_1 and Arm11_1 are separate parts from Arm10 and Arm11, each created and attached on
	 * its own; all four go under rightarm.
	 */
	public ModelRenderer Arm10_1;
	public ModelRenderer Arm11_1;
	public ModelRenderer Arm12;
	public ModelRenderer Arm13;
	public ModelRenderer Arm14;
	public ModelRenderer Arm15;
	public ModelRenderer Arm16;
	public ModelRenderer Arm18;
	public ModelRenderer Arm19;
	public ModelRenderer Arm20;
	public ModelRenderer Arm21;
	public ModelRenderer Arm22;
	/**
	 * Claw3 and Claw4 hang from rightarm; Claw1 and Claw2, declared further down, hang from
	 * leftarm.
	 */
	public ModelRenderer Claw3;
	public ModelRenderer Claw4;
	/**
	 * Grey1 to Grey8 hang from rightarm and Grey9 to Grey16 from leftarm. All sixteen use the ints
	 * 12,49, and none sets field_78809_i.
	 */
	public ModelRenderer Grey1;
	public ModelRenderer Grey2;
	public ModelRenderer Grey3;
	public ModelRenderer Grey4;
	public ModelRenderer Grey5;
	public ModelRenderer Grey6;
	public ModelRenderer Grey7;
	public ModelRenderer Grey8;
	public ModelRenderer Arm17;
	/**
	 * Every Helmet, EyeLower, UpperHelmet1, Ear and Silver part is attached directly to head, so
	 * together they make up the whole head subtree.
	 */
	public ModelRenderer Helmet1;
	public ModelRenderer Helmet2;
	public ModelRenderer EyeLower1;
	public ModelRenderer EyeLower2;
	public ModelRenderer UpperHelmet1;
	public ModelRenderer Helmet3;
	public ModelRenderer Helmet4;
	public ModelRenderer Helmet6;
	public ModelRenderer Helmet7;
	public ModelRenderer Helmet8;
	public ModelRenderer Helmet10;
	public ModelRenderer Helmet11;
	public ModelRenderer Helmet12;
	public ModelRenderer Helmet13;
	public ModelRenderer Helmet14;
	public ModelRenderer Helmet15;
	public ModelRenderer Helmet16;
	public ModelRenderer Helmet17;
	public ModelRenderer Helmet18;
	public ModelRenderer Helmet19;
	public ModelRenderer Helmet20;
	public ModelRenderer Helmet21;
	public ModelRenderer EyeLower3;
	public ModelRenderer EyeLower4;
	public ModelRenderer Helmet5;
	public ModelRenderer Helmet22;
	public ModelRenderer Helmet23;
	/**
	 * All 38 Silver parts hang from head. Silver25 to Silver30 use the ints 18,38 and every other
	 * Silver part uses 18,48.
	 */
	public ModelRenderer Silver1;
	public ModelRenderer Silver2;
	public ModelRenderer Silver3;
	public ModelRenderer Silver4;
	public ModelRenderer Silver5;
	public ModelRenderer Silver6;
	public ModelRenderer Silver7;
	public ModelRenderer Silver8;
	public ModelRenderer Silver9;
	public ModelRenderer Silver10;
	public ModelRenderer Silver11;
	public ModelRenderer Silver12;
	/**
	 * Ear1 to Ear4 hang from head, two on each side of zero in the first float.
	 */
	public ModelRenderer Ear1;
	public ModelRenderer Ear2;
	public ModelRenderer Ear3;
	public ModelRenderer Ear4;
	public ModelRenderer Silver13;
	public ModelRenderer Silver14;
	public ModelRenderer Silver15;
	public ModelRenderer Silver16;
	public ModelRenderer Silver17;
	public ModelRenderer Silver18;
	public ModelRenderer Silver19;
	public ModelRenderer Silver20;
	public ModelRenderer Silver21;
	public ModelRenderer Silver22;
	public ModelRenderer Silver23;
	public ModelRenderer Silver24;
	public ModelRenderer Silver25;
	public ModelRenderer Silver26;
	public ModelRenderer Silver27;
	public ModelRenderer Silver28;
	public ModelRenderer Silver29;
	public ModelRenderer Silver30;
	public ModelRenderer Helmet24;
	public ModelRenderer Helmet25;
	public ModelRenderer Silver31;
	public ModelRenderer Silver32;
	public ModelRenderer Silver33;
	public ModelRenderer Silver34;
	public ModelRenderer Silver35;
	public ModelRenderer Silver36;
	public ModelRenderer Silver37;
	public ModelRenderer Silver38;
	public ModelRenderer Helmet26;
	public ModelRenderer Helmet27;
	public ModelRenderer Helmet28;
	public ModelRenderer Helmet29;
	/**
	 * Pec1 to Pec3, Ab1 to Ab6 and Side1 to Side8 all hang directly from body, alongside
	 * Necklace1.
	 */
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;
	public ModelRenderer Pec3;
	/**
	 * Necklace1 is the only part other than the six top-level ones that many parts hang from.
	 * Necklace2 to Necklace23 (22 parts) and 25 of the Tooth parts are attached to it, so editing
	 * its setup touches the part that 47 others hang from.
	 */
	public ModelRenderer Necklace1;
	public ModelRenderer Ab1;
	public ModelRenderer Ab2;
	public ModelRenderer Ab3;
	public ModelRenderer Ab5;
	public ModelRenderer Ab4;
	public ModelRenderer Ab6;
	public ModelRenderer Side1;
	public ModelRenderer Side2;
	public ModelRenderer Side3;
	public ModelRenderer Side4;
	public ModelRenderer Side5;
	public ModelRenderer Side6;
	public ModelRenderer Side7;
	public ModelRenderer Side8;
	public ModelRenderer Necklace2;
	public ModelRenderer Necklace3;
	public ModelRenderer Necklace4;
	public ModelRenderer Necklace5;
	/**
	 * Twenty-five Tooth parts hang from Necklace1; the other seven hang from another Tooth part.
	 */
	public ModelRenderer Tooth1;
	public ModelRenderer Tooth4;
	public ModelRenderer Tooth5;
	public ModelRenderer Tooth7;
	public ModelRenderer Tooth8;
	public ModelRenderer Necklace6;
	public ModelRenderer Necklace7;
	public ModelRenderer Tooth9;
	public ModelRenderer Necklace8;
	public ModelRenderer Necklace9;
	public ModelRenderer Necklace10;
	public ModelRenderer Necklace11;
	public ModelRenderer Necklace12;
	public ModelRenderer Necklace13;
	public ModelRenderer Tooth11;
	public ModelRenderer Tooth12;
	public ModelRenderer Tooth13;
	public ModelRenderer Necklace14;
	public ModelRenderer Necklace15;
	public ModelRenderer Necklace16;
	public ModelRenderer Necklace17;
	public ModelRenderer Necklace18;
	public ModelRenderer Necklace19;
	public ModelRenderer Necklace20;
	public ModelRenderer Necklace21;
	public ModelRenderer Necklace22;
	public ModelRenderer Necklace23;
	public ModelRenderer Tooth15;
	public ModelRenderer Tooth16;
	public ModelRenderer Tooth17;
	public ModelRenderer Tooth18;
	public ModelRenderer Tooth19;
	public ModelRenderer Tooth20;
	public ModelRenderer Tooth21;
	public ModelRenderer Tooth22;
	public ModelRenderer Tooth23;
	public ModelRenderer Tooth24;
	public ModelRenderer Tooth25;
	public ModelRenderer Tooth26;
	public ModelRenderer Tooth27;
	public ModelRenderer Tooth29;
	public ModelRenderer Tooth30;
	public ModelRenderer Tooth31;
	/**
	 * Tooth2, Tooth3, Tooth6, Tooth10, Tooth14, Tooth28 and Tooth32 are the only Tooth parts
	 * attached to another Tooth: Tooth1, Tooth4, Tooth5, Tooth9, Tooth13, Tooth27 and Tooth31 in
	 * turn. They are also the only Tooth parts never passed to setRotation.
	 */
	public ModelRenderer Tooth2;
	public ModelRenderer Tooth3;
	public ModelRenderer Tooth6;
	public ModelRenderer Tooth10;
	public ModelRenderer Tooth14;
	public ModelRenderer Tooth28;
	public ModelRenderer Tooth32;
	/**
	 * Arm23 to Arm46 all hang from leftarm, matching the right-arm group above part for part in
	 * number.
	 */
	public ModelRenderer Arm23;
	public ModelRenderer Arm24;
	public ModelRenderer Arm25;
	public ModelRenderer Arm26;
	public ModelRenderer Arm27;
	public ModelRenderer Arm28;
	public ModelRenderer Arm29;
	public ModelRenderer Arm30;
	public ModelRenderer Arm31;
	public ModelRenderer Arm32;
	public ModelRenderer Arm33;
	public ModelRenderer Arm34;
	public ModelRenderer Arm35;
	public ModelRenderer Arm36;
	public ModelRenderer Arm37;
	public ModelRenderer Arm38;
	public ModelRenderer Arm39;
	public ModelRenderer Arm40;
	public ModelRenderer Arm41;
	public ModelRenderer Arm42;
	public ModelRenderer Arm43;
	public ModelRenderer Arm44;
	public ModelRenderer Arm45;
	public ModelRenderer Arm46;
	public ModelRenderer Claw1;
	public ModelRenderer Claw2;
	public ModelRenderer Grey9;
	public ModelRenderer Grey10;
	public ModelRenderer Grey11;
	public ModelRenderer Grey12;
	public ModelRenderer Grey13;
	public ModelRenderer Grey14;
	public ModelRenderer Grey15;
	public ModelRenderer Grey16;
	/**
	 * Leg n and Leg n+24 are identical in the two ints, every float, every int and all three
	 * angles, for each n from 1 to 24. All 48 set field_78809_i. Leg1 to Leg24 go under rightleg
	 * and Leg25 to Leg48 under leftleg, so an edit to one leg's piece has to be copied to its twin
	 * by hand to keep the legs alike.
	 */
	public ModelRenderer Leg1;
	public ModelRenderer Leg2;
	public ModelRenderer Leg3;
	public ModelRenderer Leg4;
	public ModelRenderer Leg5;
	public ModelRenderer Leg6;
	public ModelRenderer Leg7;
	public ModelRenderer Leg8;
	public ModelRenderer Leg9;
	public ModelRenderer Leg10;
	public ModelRenderer Leg11;
	public ModelRenderer Leg12;
	public ModelRenderer Leg13;
	public ModelRenderer Leg14;
	public ModelRenderer Leg15;
	public ModelRenderer Leg16;
	public ModelRenderer Leg17;
	public ModelRenderer Leg18;
	public ModelRenderer Leg19;
	public ModelRenderer Leg20;
	public ModelRenderer Leg21;
	public ModelRenderer Leg22;
	public ModelRenderer Leg23;
	public ModelRenderer Leg24;
	/**
	 * LegBottom1 and LegBottom2 are each leg's single piece with the ints 25,52; they hang from
	 * rightleg and leftleg respectively.
	 */
	public ModelRenderer LegBottom1;
	public ModelRenderer Leg25;
	public ModelRenderer Leg26;
	public ModelRenderer Leg27;
	public ModelRenderer Leg28;
	public ModelRenderer Leg29;
	public ModelRenderer Leg30;
	public ModelRenderer Leg31;
	public ModelRenderer Leg32;
	public ModelRenderer Leg33;
	public ModelRenderer Leg34;
	public ModelRenderer Leg35;
	public ModelRenderer Leg36;
	public ModelRenderer Leg37;
	public ModelRenderer Leg38;
	public ModelRenderer Leg39;
	public ModelRenderer Leg40;
	public ModelRenderer Leg41;
	public ModelRenderer Leg42;
	public ModelRenderer Leg43;
	public ModelRenderer Leg44;
	public ModelRenderer Leg45;
	public ModelRenderer Leg46;
	public ModelRenderer Leg47;
	public ModelRenderer Leg48;
	public ModelRenderer LegBottom2;

	/**
	 * Runs in two phases. First every part is created and given its box, flag and angles, then the
	 * attach calls at the end join them into trees. All creation comes before the first attach, so
	 * no field is still null when it is passed to func_78792_a; any new part has to be created
	 * above the attach phase for the same reason.
	 */
	public ModelBlackPantherInfinityWar(float modelSize) {
		// modelSize is handed to ModelPlayer and used nowhere else here. Every func_78790_a call
		// below passes 0.0F as its last argument instead.
		super(modelSize, 0, 64, 64);

		// Each part follows the same steps: construct with this and two ints, optionally set
		// field_78809_i, call func_78793_a with (0,0,0), call func_78790_a with three floats,
		// three ints and 0.0F, and optionally call setRotation. func_78793_a gets the same zeros
		// for every part, so parts differ only through the other steps. Among the Grey parts, the
		// first angle's sign follows the third float's: third floats of -1.82 or -1.9 pair with
		// -0.22759093, and 0.82 or 0.9 with +0.22759093.
		Grey11 = new ModelRenderer(this, 12, 49);
		Grey11.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey11.func_78790_a(0.08F, 0.35F, -1.82F, 2, 1, 1, 0.0F);
		setRotation(Grey11, -0.22759093F, 0.0F, -0.18203785F);

		// LegBottom2 uses the same ints and the same floats and ints as LegBottom1, and both set
		// field_78809_i. Only the sign of the second angle differs (-0.7853982 here, +0.7853982
		// for LegBottom1), and this part goes under leftleg rather than rightleg.
		LegBottom2 = new ModelRenderer(this, 25, 52);
		LegBottom2.field_78809_i = true;
		LegBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
		LegBottom2.func_78790_a(-0.5F, 8.8F, -2.4F, 1, 2, 1, 0.0F);
		setRotation(LegBottom2, 0.0F, -0.7853982F, 0.0F);

		Arm42 = new ModelRenderer(this, 29, 48);
		Arm42.field_78809_i = true;
		Arm42.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm42.func_78790_a(0.1F, 4.1F, 2.8F, 1, 2, 1, 0.0F);
		setRotation(Arm42, -0.13665928F, 0.7853982F, 0.0F);

		Silver3 = new ModelRenderer(this, 18, 48);
		Silver3.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver3.func_78790_a(-3.6F, -5.5F, -0.42F, 1, 1, 1, 0.0F);
		setRotation(Silver3, 0.7853982F, 0.0F, 0.13665928F);

		Grey12 = new ModelRenderer(this, 12, 49);
		Grey12.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey12.func_78790_a(-0.22F, 0.35F, -1.82F, 1, 1, 1, 0.0F);
		setRotation(Grey12, -0.22759093F, 0.0F, -0.18203785F);

		// leftarm shares the ints 40,16 and the int triple 4,12,4 with rightarm, but it sets
		// field_78809_i and starts its first float at -1.0 instead of -3.0. The two follow the
		// mirror rule used throughout this constructor, left first float = -(right first float +
		// first int): here -1.0 = -(-3.0 + 4).
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.field_78809_i = true;
		leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		// Leg17 is the rightleg twin of Leg41. Like the other leg pieces with ints 40,40 and int
		// triple 1,2,1, it uses ±0.7853982 as its second angle, while the leg pieces with ints
		// 25,35 use ±0.27314404.
		Leg17 = new ModelRenderer(this, 40, 40);
		Leg17.field_78809_i = true;
		Leg17.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg17.func_78790_a(1.4F, 6.4F, 1.1F, 1, 2, 1, 0.0F);
		setRotation(Leg17, 0.03141593F, 0.7853982F, 0.16283922F);

		// Silver25, Silver26 and Silver27 sit at a first float of -2.9 without field_78809_i and
		// with a second angle of +0.27314404. Silver28, Silver29 and Silver30 mirror them one for
		// one: the flag is set, the first float is 1.9 = -(-2.9 + 1), the second angle is
		// -0.27314404, and the other floats are unchanged.
		Silver25 = new ModelRenderer(this, 18, 38);
		Silver25.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver25.func_78790_a(-2.9F, -4.7F, -4.9F, 1, 1, 1, 0.0F);
		setRotation(Silver25, 0.0F, 0.27314404F, 0.0F);

		Grey15 = new ModelRenderer(this, 12, 49);
		Grey15.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey15.func_78790_a(-0.38F, 0.35F, 0.82F, 1, 1, 1, 0.0F);
		setRotation(Grey15, 0.22759093F, 0.0F, -0.18203785F);

		// Necklace13 mirrors Necklace9. The second and third floats are the same, the first float
		// is 2.3 = -(-3.3 + 1), and the third angle flips from +0.5009095 to -0.5009095.
		Necklace13 = new ModelRenderer(this, 57, 20);
		Necklace13.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace13.func_78790_a(2.3F, -0.15F, -3.25F, 1, 1, 1, 0.0F);
		setRotation(Necklace13, 0.7853982F, 0.0F, -0.5009095F);

		Grey8 = new ModelRenderer(this, 12, 49);
		Grey8.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey8.func_78790_a(-0.78F, 0.35F, 0.82F, 1, 1, 1, 0.0F);
		setRotation(Grey8, 0.22759093F, 0.0F, 0.18203785F);

		Silver5 = new ModelRenderer(this, 18, 48);
		Silver5.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver5.func_78790_a(-3.7F, -4.1F, -1.9F, 1, 1, 1, 0.0F);
		setRotation(Silver5, 0.7853982F, 0.0F, 0.4553564F);

		Silver18 = new ModelRenderer(this, 18, 48);
		Silver18.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver18.func_78790_a(1.4F, -6.85F, 1.0F, 1, 1, 1, 0.0F);
		setRotation(Silver18, 0.7853982F, 0.0F, 0.27314404F);

		// Every Arm part with the ints 34,49 has an int triple of 1,1,1 and a second angle of
		// ±0.27314404. Every Arm part with 29,48 has 1,2,1 and ±0.7853982. A new part should keep
		// to that split if it is meant to match its group.
		Arm34 = new ModelRenderer(this, 34, 49);
		Arm34.field_78809_i = true;
		Arm34.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm34.func_78790_a(-0.3F, 4.5F, 0.97F, 1, 1, 1, 0.0F);
		setRotation(Arm34, 0.0F, -0.27314404F, 0.0F);

		Necklace22 = new ModelRenderer(this, 57, 20);
		Necklace22.field_78809_i = true;
		Necklace22.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace22.func_78790_a(-0.7F, -0.5F, 1.55F, 2, 1, 1, 0.0F);
		setRotation(Necklace22, -0.7853982F, 0.0F, 0.0F);

		// Helmet10 (first float 0.5, first int 3) and Helmet19 (first float -3.5) are mirrors,
		// since -3.5 = -(0.5 + 3). Their third angles are -0.13665928 and +0.13665928.
		Helmet10 = new ModelRenderer(this, 0, 43);
		Helmet10.field_78809_i = true;
		Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet10.func_78790_a(0.5F, -4.5F, -4.1F, 3, 1, 1, 0.0F);
		setRotation(Helmet10, 0.0F, 0.0F, -0.13665928F);

		Necklace12 = new ModelRenderer(this, 57, 20);
		Necklace12.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace12.func_78790_a(1.9F, -0.55F, -2.85F, 1, 1, 1, 0.0F);
		setRotation(Necklace12, 0.7853982F, 0.0F, -0.26581365F);

		// Helmet5 and Helmet13 are the only Helmet parts never passed to setRotation, and they
		// share the ints 46,32. Their first floats 0.98 and -3.98 with a first int of 3 satisfy
		// -3.98 = -(0.98 + 3).
		Helmet5 = new ModelRenderer(this, 46, 32);
		Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet5.func_78790_a(0.98F, -2.02F, -4.1F, 3, 2, 1, 0.0F);

		// Side8 and Side6 have the largest first floats among the body pieces: -7.3 and 6.3, where
		// 6.3 = -(-7.3 + 1). Their third angles are -0.4553564 and +0.4553564. Both lie outside
		// body's own first-axis range of -4.0 to 4.0 (first float -4.0 plus first int 8).
		Side8 = new ModelRenderer(this, 25, 40);
		Side8.func_78793_a(0.0F, 0.0F, 0.0F);
		Side8.func_78790_a(-7.3F, 7.0F, -1.4F, 1, 1, 1, 0.0F);
		setRotation(Side8, 0.31869712F, 0.0F, -0.4553564F);

		Arm10 = new ModelRenderer(this, 34, 49);
		Arm10.field_78809_i = true;
		Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm10.func_78790_a(-3.27F, 4.5F, -0.05F, 1, 1, 1, 0.0F);
		setRotation(Arm10, 0.0F, 0.27314404F, 0.0F);

		Arm39 = new ModelRenderer(this, 29, 48);
		Arm39.field_78809_i = true;
		Arm39.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm39.func_78790_a(0.95F, 4.1F, 2.55F, 1, 2, 1, 0.0F);
		setRotation(Arm39, 0.03141593F, 0.7853982F, 0.16283922F);

		Side4 = new ModelRenderer(this, 37, 44);
		Side4.field_78809_i = true;
		Side4.func_78793_a(0.0F, 0.0F, 0.0F);
		Side4.func_78790_a(-1.56F, 9.9F, -0.6F, 2, 1, 1, 0.0F);
		setRotation(Side4, -0.13665928F, 0.045553092F, -0.3642502F);

		// rightarm gets the same ints 40,16 as leftarm but no field_78809_i. Arm1 to Arm22 (except
		// Arm17, which hangs from Arm16), Arm10_1, Arm11_1, Grey1 to Grey8, Claw3 and Claw4 are
		// attached here.
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		// EyeLower2 and EyeLower3 share the ints 30,35, the int triple 1,4,1 and a third float of
		// -4.08, with -1.4 = -(0.4 + 1). EyeLower1 and EyeLower4 share 13,36, 1,5,1 and -4.18,
		// with -0.2 = -(-0.8 + 1). None of the four is passed to setRotation.
		EyeLower2 = new ModelRenderer(this, 30, 35);
		EyeLower2.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeLower2.func_78790_a(0.4F, -7.8F, -4.08F, 1, 4, 1, 0.0F);

		// Tooth28 is created here but attached to Tooth27, not Necklace1. Its floats differ from
		// Tooth27's only in the second one (0.1 against -0.1), and it has no angles of its own.
		Tooth28 = new ModelRenderer(this, 20, 43);
		Tooth28.field_78809_i = true;
		Tooth28.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth28.func_78790_a(-3.5F, 0.1F, -2.5F, 1, 1, 1, 0.0F);

		EyeLower3 = new ModelRenderer(this, 30, 35);
		EyeLower3.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeLower3.func_78790_a(-1.4F, -7.8F, -4.08F, 1, 4, 1, 0.0F);

		Helmet11 = new ModelRenderer(this, 0, 42);
		Helmet11.field_78809_i = true;
		Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet11.func_78790_a(3.1F, -4.3F, -4.1F, 1, 2, 1, 0.0F);
		setRotation(Helmet11, 0.0F, 0.0F, -0.045553092F);

		Necklace20 = new ModelRenderer(this, 57, 20);
		Necklace20.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace20.func_78790_a(-2.8F, -0.3F, 1.75F, 2, 1, 1, 0.0F);
		setRotation(Necklace20, -0.7853982F, 0.0F, 0.27314404F);

		Arm38 = new ModelRenderer(this, 29, 48);
		Arm38.field_78809_i = true;
		Arm38.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm38.func_78790_a(0.95F, 4.1F, -3.55F, 1, 2, 1, 0.0F);
		setRotation(Arm38, -0.03141593F, -0.7853982F, 0.16283922F);

		Helmet15 = new ModelRenderer(this, 0, 42);
		Helmet15.field_78809_i = true;
		Helmet15.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet15.func_78790_a(0.7F, -5.7F, -4.1F, 1, 1, 1, 0.0F);
		setRotation(Helmet15, 0.0F, 0.0F, 0.4098033F);

		Arm44 = new ModelRenderer(this, 29, 48);
		Arm44.field_78809_i = true;
		Arm44.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm44.func_78790_a(-1.6F, 4.3F, 1.1F, 1, 2, 1, 0.0F);
		setRotation(Arm44, -0.13665928F, 0.7853982F, 0.0F);

		Leg6 = new ModelRenderer(this, 40, 40);
		Leg6.field_78809_i = true;
		Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg6.func_78790_a(1.35F, 6.4F, -1.7F, 1, 2, 1, 0.0F);
		setRotation(Leg6, 0.13665928F, 0.7853982F, 0.0F);

		// Claw1 and Claw2 (leftarm, field_78809_i set, first float 4.3) mirror Claw3 and Claw4
		// (rightarm, no flag, first float -5.3 = -(4.3 + 1)). The third floats -1.4 and 0.4 place
		// two claws on each arm, and the third angle is +0.2617994 on the left and -0.2617994 on
		// the right.
		Claw2 = new ModelRenderer(this, 40, 32);
		Claw2.field_78809_i = true;
		Claw2.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw2.func_78790_a(4.3F, 9.0F, 0.4F, 1, 1, 1, 0.0F);
		setRotation(Claw2, 0.0F, 0.0F, 0.2617994F);

		Silver7 = new ModelRenderer(this, 18, 48);
		Silver7.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver7.func_78790_a(-2.4F, -4.9F, -3.5F, 1, 1, 1, 0.0F);
		setRotation(Silver7, 0.0F, -0.7853982F, 0.5009095F);

		Leg7 = new ModelRenderer(this, 25, 35);
		Leg7.field_78809_i = true;
		Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg7.func_78790_a(-1.65F, 6.5F, -2.0F, 1, 1, 1, 0.0F);
		setRotation(Leg7, 0.0F, 0.27314404F, 0.0F);

		Helmet23 = new ModelRenderer(this, 0, 42);
		Helmet23.field_78809_i = true;
		Helmet23.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet23.func_78790_a(1.0F, -8.0F, -4.06F, 1, 4, 1, 0.0F);
		setRotation(Helmet23, 0.0F, 0.0F, 0.045553092F);

		// The head box has the floats -4,-8,-4 and the ints 8,8,8, so its third axis runs from
		// -4.0 to 4.0. Face pieces such as Helmet1, Helmet7 and the EyeLower parts start their
		// third float at -4.1 to -4.18, just beyond that -4.0 face.
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

		Helmet7 = new ModelRenderer(this, 0, 42);
		Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet7.func_78790_a(-4.1F, -2.92F, -4.1F, 4, 1, 1, 0.0F);
		setRotation(Helmet7, 0.0F, 0.0F, 0.091106184F);

		Arm25 = new ModelRenderer(this, 34, 49);
		Arm25.field_78809_i = true;
		Arm25.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm25.func_78790_a(-0.3F, 4.5F, -1.97F, 1, 1, 1, 0.0F);
		setRotation(Arm25, 0.0F, 0.27314404F, 0.0F);

		Silver20 = new ModelRenderer(this, 18, 48);
		Silver20.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver20.func_78790_a(-4.2F, -3.7F, -2.3F, 2, 1, 1, 0.0F);
		setRotation(Silver20, 0.7853982F, 0.0F, 0.27314404F);

		// Helmet24 and Helmet25 are a pair with a third int of 5, so their third axis spans -2.0
		// to 3.0. They sit at first floats -4.1 and 3.1 (-4.1 = -(3.1 + 1)) and share the first
		// angle -0.18203785. Helmet26 and Helmet27 are the other pair with int 5: -2.55 = -(1.55 +
		// 1), and both their second and third angles flip sign.
		Helmet25 = new ModelRenderer(this, 0, 42);
		Helmet25.field_78809_i = true;
		Helmet25.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet25.func_78790_a(3.1F, -6.0F, -2.0F, 1, 1, 5, 0.0F);
		setRotation(Helmet25, -0.18203785F, 0.0F, 0.0F);

		Arm15 = new ModelRenderer(this, 34, 49);
		Arm15.field_78809_i = true;
		Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm15.func_78790_a(-3.0F, 4.5F, 0.35F, 1, 1, 1, 0.0F);
		setRotation(Arm15, 0.0F, 0.27314404F, 0.0F);

		Arm6 = new ModelRenderer(this, 29, 48);
		Arm6.field_78809_i = true;
		Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6.func_78790_a(0.6F, 4.3F, -2.1F, 1, 2, 1, 0.0F);
		setRotation(Arm6, 0.13665928F, 0.7853982F, 0.0F);

		Arm24 = new ModelRenderer(this, 34, 49);
		Arm24.field_78809_i = true;
		Arm24.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm24.func_78790_a(0.9F, 4.5F, -1.65F, 1, 1, 1, 0.0F);
		setRotation(Arm24, 0.0F, 0.27314404F, 0.0F);

		Silver32 = new ModelRenderer(this, 18, 48);
		Silver32.field_78809_i = true;
		Silver32.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver32.func_78790_a(-5.8F, -1.0F, 1.7F, 1, 1, 1, 0.0F);
		setRotation(Silver32, 0.0F, -0.045553092F, 0.7853982F);

		Necklace11 = new ModelRenderer(this, 57, 20);
		Necklace11.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace11.func_78790_a(0.9F, -0.55F, -2.85F, 1, 1, 1, 0.0F);
		setRotation(Necklace11, 0.7853982F, 0.0F, -0.26581365F);

		// Necklace18 to Necklace23 have positive third floats (1.55 to 2.15) and a first angle of
		// -0.7853982, or none where only the first angle is set. Necklace2 to Necklace13 have
		// third floats from -2.8 to -3.25 and +0.7853982. The two groups differ in both values at
		// once.
		Necklace18 = new ModelRenderer(this, 57, 20);
		Necklace18.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace18.func_78790_a(-3.3F, 0.1F, 2.15F, 1, 1, 1, 0.0F);
		setRotation(Necklace18, -0.7853982F, 0.0F, 0.5009095F);

		EyeLower4 = new ModelRenderer(this, 13, 36);
		EyeLower4.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeLower4.func_78790_a(-0.2F, -7.8F, -4.18F, 1, 5, 1, 0.0F);

		// Leg4, Leg24, Leg28 and Leg48 are the only leg pieces with a first float of 6.4, the int
		// triple 2,1,1 and a third angle of 1.5707964. Their first float lies beyond the -2.0 to
		// 2.0 range of both leg boxes.
		Leg28 = new ModelRenderer(this, 40, 40);
		Leg28.field_78809_i = true;
		Leg28.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg28.func_78790_a(6.4F, -2.2F, -2.3F, 2, 1, 1, 0.0F);
		setRotation(Leg28, 0.7853982F, -0.13962634F, 1.5707964F);

		Silver13 = new ModelRenderer(this, 18, 48);
		Silver13.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver13.func_78790_a(-2.6F, -6.22F, 0.35F, 1, 1, 1, 0.0F);
		setRotation(Silver13, 0.7853982F, 0.0F, 0.091106184F);

		Arm12 = new ModelRenderer(this, 29, 48);
		Arm12.field_78809_i = true;
		Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm12.func_78790_a(0.45F, 4.3F, 0.45F, 1, 2, 1, 0.0F);
		setRotation(Arm12, 0.0F, 0.7853982F, 0.16283922F);

		Ab6 = new ModelRenderer(this, 6, 59);
		Ab6.field_78809_i = true;
		Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab6.func_78790_a(-0.2F, 8.6F, -2.15F, 2, 1, 1, 0.0F);
		setRotation(Ab6, 0.0F, -0.0F, -0.05235988F);

		Leg19 = new ModelRenderer(this, 25, 35);
		Leg19.field_78809_i = true;
		Leg19.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg19.func_78790_a(-1.3F, 6.5F, 1.27F, 1, 1, 1, 0.0F);
		setRotation(Leg19, 0.0F, -0.27314404F, 0.0F);

		// Tooth15 and Tooth16 differ only in their first float, 1.2 and 1.6. Tooth1 shares their
		// first and third angles but uses -0.1399754 where these use +0.1399754.
		Tooth15 = new ModelRenderer(this, 20, 43);
		Tooth15.field_78809_i = true;
		Tooth15.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth15.func_78790_a(1.2F, 0.7F, 0.7F, 1, 1, 1, 0.0F);
		setRotation(Tooth15, 0.7853982F, 0.1399754F, 1.5707964F);

		Arm36 = new ModelRenderer(this, 29, 48);
		Arm36.field_78809_i = true;
		Arm36.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm36.func_78790_a(-0.7F, 4.2F, -3.0F, 1, 2, 1, 0.0F);
		setRotation(Arm36, 0.13665928F, -0.7853982F, 0.0F);

		Helmet14 = new ModelRenderer(this, 0, 42);
		Helmet14.field_78809_i = true;
		Helmet14.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet14.func_78790_a(-1.2F, -3.6F, -4.15F, 2, 1, 1, 0.0F);
		setRotation(Helmet14, 0.0F, 0.0F, 0.4553564F);

		Leg48 = new ModelRenderer(this, 40, 40);
		Leg48.field_78809_i = true;
		Leg48.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg48.func_78790_a(6.4F, 1.3F, 1.2F, 2, 1, 1, 0.0F);
		setRotation(Leg48, 0.7853982F, 0.13962634F, 1.5707964F);

		// UpperHelmet1 is its own mirror: with a first int of 1, -0.5 = -(-0.5 + 1), so it has no
		// twin. Pec3 and Necklace1 on body are centred the same way.
		UpperHelmet1 = new ModelRenderer(this, 7, 35);
		UpperHelmet1.func_78793_a(0.0F, 0.0F, 0.0F);
		UpperHelmet1.func_78790_a(-0.5F, -7.9F, -4.2F, 1, 5, 1, 0.0F);

		Silver8 = new ModelRenderer(this, 18, 48);
		Silver8.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver8.func_78790_a(2.7F, -4.1F, -1.9F, 1, 1, 1, 0.0F);
		setRotation(Silver8, 0.7853982F, 0.0F, -0.4553564F);

		Tooth24 = new ModelRenderer(this, 20, 43);
		Tooth24.field_78809_i = true;
		Tooth24.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth24.func_78790_a(-2.5F, 2.6F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(Tooth24, 0.7853982F, -0.1399754F, -1.775698F);

		Arm41 = new ModelRenderer(this, 29, 48);
		Arm41.field_78809_i = true;
		Arm41.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm41.func_78790_a(-2.1F, 4.4F, -0.05F, 1, 2, 1, 0.0F);
		setRotation(Arm41, -0.13665928F, 0.7853982F, -0.16283922F);

		Grey9 = new ModelRenderer(this, 12, 49);
		Grey9.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey9.func_78790_a(1.98F, 0.0F, -1.9F, 1, 1, 1, 0.0F);
		setRotation(Grey9, -0.22759093F, 0.0F, 0.0F);

		Arm30 = new ModelRenderer(this, 29, 48);
		Arm30.field_78809_i = true;
		Arm30.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm30.func_78790_a(-1.45F, 4.3F, 0.45F, 1, 2, 1, 0.0F);
		setRotation(Arm30, 0.0F, -0.7853982F, -0.16283922F);

		Silver22 = new ModelRenderer(this, 18, 48);
		Silver22.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver22.func_78790_a(-1.8F, -1.3F, -4.2F, 1, 1, 1, 0.0F);
		setRotation(Silver22, 0.0F, -0.7853982F, 0.091106184F);

		Tooth22 = new ModelRenderer(this, 20, 43);
		Tooth22.field_78809_i = true;
		Tooth22.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth22.func_78790_a(-2.5F, 1.65F, -0.25F, 1, 1, 1, 0.0F);
		setRotation(Tooth22, 0.7853982F, -0.1399754F, -1.6790067F);

		Silver35 = new ModelRenderer(this, 18, 48);
		Silver35.field_78809_i = true;
		Silver35.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver35.func_78790_a(5.3F, -1.4F, 0.8F, 1, 1, 1, 0.0F);
		setRotation(Silver35, 0.0F, -0.045553092F, -0.7853982F);

		Leg3 = new ModelRenderer(this, 25, 35);
		Leg3.field_78809_i = true;
		Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg3.func_78790_a(-0.3F, 6.5F, -2.0F, 1, 1, 1, 0.0F);
		setRotation(Leg3, 0.0F, 0.27314404F, 0.0F);

		Arm43 = new ModelRenderer(this, 29, 48);
		Arm43.field_78809_i = true;
		Arm43.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm43.func_78790_a(-0.7F, 4.3F, 2.0F, 1, 2, 1, 0.0F);
		setRotation(Arm43, -0.13665928F, 0.7853982F, 0.0F);

		Tooth16 = new ModelRenderer(this, 20, 43);
		Tooth16.field_78809_i = true;
		Tooth16.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth16.func_78790_a(1.6F, 0.7F, 0.7F, 1, 1, 1, 0.0F);
		setRotation(Tooth16, 0.7853982F, 0.1399754F, 1.5707964F);

		Arm18 = new ModelRenderer(this, 29, 48);
		Arm18.field_78809_i = true;
		Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm18.func_78790_a(-1.1F, 4.1F, 2.8F, 1, 2, 1, 0.0F);
		setRotation(Arm18, -0.13665928F, -0.7853982F, 0.0F);

		// Tooth3 is attached to Tooth4 further down. It differs from Tooth4 only in its first
		// float, 1.5 against 1.3, and unlike Tooth4 it is never passed to setRotation.
		Tooth3 = new ModelRenderer(this, 20, 43);
		Tooth3.field_78809_i = true;
		Tooth3.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth3.func_78790_a(1.5F, -1.3F, -2.5F, 1, 1, 1, 0.0F);

		Arm35 = new ModelRenderer(this, 29, 48);
		Arm35.field_78809_i = true;
		Arm35.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm35.func_78790_a(0.1F, 4.1F, -3.8F, 1, 2, 1, 0.0F);
		setRotation(Arm35, 0.13665928F, -0.7853982F, 0.0F);

		Tooth13 = new ModelRenderer(this, 20, 43);
		Tooth13.field_78809_i = true;
		Tooth13.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth13.func_78790_a(-2.1F, 0.25F, -4.0F, 1, 1, 1, 0.0F);
		setRotation(Tooth13, 0.7853982F, 0.143117F, -1.775698F);

		Silver16 = new ModelRenderer(this, 18, 48);
		Silver16.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver16.func_78790_a(1.6F, -6.22F, 0.38F, 1, 1, 1, 0.0F);
		setRotation(Silver16, 0.7853982F, 0.0F, -0.091106184F);

		Silver38 = new ModelRenderer(this, 18, 48);
		Silver38.field_78809_i = true;
		Silver38.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver38.func_78790_a(4.5F, -4.1F, -2.4F, 1, 1, 1, 0.0F);
		setRotation(Silver38, 0.0F, -0.7853982F, -0.31869712F);

		Tooth19 = new ModelRenderer(this, 20, 43);
		Tooth19.field_78809_i = true;
		Tooth19.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth19.func_78790_a(1.3F, 2.6F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(Tooth19, 0.7853982F, 0.1399754F, 1.775698F);

		Necklace8 = new ModelRenderer(this, 57, 20);
		Necklace8.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace8.func_78790_a(-2.9F, -0.55F, -2.85F, 1, 1, 1, 0.0F);
		setRotation(Necklace8, 0.7853982F, 0.0F, 0.26581365F);

		Grey5 = new ModelRenderer(this, 12, 49);
		Grey5.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey5.func_78790_a(-2.98F, 0.0F, 0.9F, 1, 1, 1, 0.0F);
		setRotation(Grey5, 0.22759093F, 0.0F, 0.0F);

		// Arm10_1 on rightarm mirrors Arm29 on leftarm. -0.7 = -(-0.3 + 1), the second and third
		// floats match, and the second angle flips from -0.27314404 to +0.27314404.
		Arm10_1 = new ModelRenderer(this, 34, 49);
		Arm10_1.field_78809_i = true;
		Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm10_1.func_78790_a(-0.3F, 4.5F, -1.7F, 1, 1, 1, 0.0F);
		setRotation(Arm10_1, 0.0F, -0.27314404F, 0.0F);

		// LegBottom1's second float of 8.8 with a second int of 2 spans 8.8 to 10.8, inside the
		// leg box's second-axis range of 0 to 12.
		LegBottom1 = new ModelRenderer(this, 25, 52);
		LegBottom1.field_78809_i = true;
		LegBottom1.func_78793_a(0.0F, 0.0F, 0.0F);
		LegBottom1.func_78790_a(-0.5F, 8.8F, -2.4F, 1, 2, 1, 0.0F);
		setRotation(LegBottom1, 0.0F, 0.7853982F, 0.0F);

		// rightleg shares the ints 0,16 and identical floats and ints with leftleg; only leftleg
		// sets field_78809_i. Leg1 to Leg24 and LegBottom1 are attached here.
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		// Pec3 is the body's only piece with the int triple 1,4,1. Pec1 and Pec2 flank it at first
		// floats 0.1 and -4.1, with -4.1 = -(0.1 + 4), and third angles of -0.034906585 and
		// +0.034906585.
		Pec3 = new ModelRenderer(this, 35, 35);
		Pec3.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec3.func_78790_a(-0.5F, 0.4F, -2.25F, 1, 4, 1, 0.0F);

		Helmet27 = new ModelRenderer(this, 0, 42);
		Helmet27.field_78809_i = true;
		Helmet27.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet27.func_78790_a(1.55F, -8.1F, -3.8F, 1, 1, 5, 0.0F);
		setRotation(Helmet27, 0.0F, 0.13665928F, 0.045553092F);

		Tooth23 = new ModelRenderer(this, 20, 43);
		Tooth23.field_78809_i = true;
		Tooth23.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth23.func_78790_a(-2.3F, 2.6F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(Tooth23, 0.7853982F, -0.1399754F, -1.775698F);

		Tooth32 = new ModelRenderer(this, 20, 43);
		Tooth32.field_78809_i = true;
		Tooth32.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth32.func_78790_a(2.5F, 0.1F, -2.5F, 1, 1, 1, 0.0F);

		Leg29 = new ModelRenderer(this, 25, 35);
		Leg29.field_78809_i = true;
		Leg29.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg29.func_78790_a(0.3F, 6.5F, -2.27F, 1, 1, 1, 0.0F);
		setRotation(Leg29, 0.0F, -0.27314404F, 0.0F);

		Leg23 = new ModelRenderer(this, 40, 40);
		Leg23.field_78809_i = true;
		Leg23.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg23.func_78790_a(1.35F, 6.4F, 0.7F, 1, 2, 1, 0.0F);
		setRotation(Leg23, -0.13665928F, -0.7853982F, 0.0F);

		Leg8 = new ModelRenderer(this, 40, 40);
		Leg8.field_78809_i = true;
		Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg8.func_78790_a(-3.2F, 6.4F, 0.3F, 1, 2, 1, 0.0F);
		setRotation(Leg8, 0.03141593F, -0.7853982F, -0.16283922F);

		Side5 = new ModelRenderer(this, 30, 43);
		Side5.func_78793_a(0.0F, 0.0F, 0.0F);
		Side5.func_78790_a(-0.65F, 10.15F, 0.9F, 1, 1, 1, 0.0F);
		setRotation(Side5, 0.0F, 0.0F, -0.3642502F);

		Leg16 = new ModelRenderer(this, 40, 40);
		Leg16.field_78809_i = true;
		Leg16.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg16.func_78790_a(2.2F, 6.4F, 0.3F, 1, 2, 1, 0.0F);
		setRotation(Leg16, 0.03141593F, 0.7853982F, 0.16283922F);

		Grey6 = new ModelRenderer(this, 12, 49);
		Grey6.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey6.func_78790_a(-0.02F, 0.38F, 0.82F, 1, 1, 1, 0.0F);
		setRotation(Grey6, 0.22759093F, 0.0F, 0.0F);

		Tooth9 = new ModelRenderer(this, 20, 43);
		Tooth9.field_78809_i = true;
		Tooth9.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth9.func_78790_a(1.1F, 0.25F, -4.0F, 1, 1, 1, 0.0F);
		setRotation(Tooth9, 0.7853982F, -0.1399754F, 1.775698F);

		Silver17 = new ModelRenderer(this, 18, 48);
		Silver17.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver17.func_78790_a(2.4F, -6.2F, 0.35F, 1, 1, 1, 0.0F);
		setRotation(Silver17, 0.7853982F, 0.0F, -0.091106184F);

		Tooth12 = new ModelRenderer(this, 20, 43);
		Tooth12.field_78809_i = true;
		Tooth12.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth12.func_78790_a(-2.4F, -0.5F, -3.3F, 1, 1, 1, 0.0F);
		setRotation(Tooth12, 0.7853982F, 0.1399754F, -1.775698F);

		Necklace15 = new ModelRenderer(this, 57, 20);
		Necklace15.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace15.func_78790_a(-2.7F, 2.2F, 0.98F, 1, 1, 1, 0.0F);
		setRotation(Necklace15, 0.0F, 0.0F, 0.7853982F);

		Tooth10 = new ModelRenderer(this, 20, 43);
		Tooth10.field_78809_i = true;
		Tooth10.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth10.func_78790_a(1.2F, 0.25F, -4.0F, 1, 1, 1, 0.0F);

		Tooth8 = new ModelRenderer(this, 20, 43);
		Tooth8.field_78809_i = true;
		Tooth8.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth8.func_78790_a(1.4F, -0.5F, -3.3F, 1, 1, 1, 0.0F);
		setRotation(Tooth8, 0.7853982F, -0.1399754F, 1.775698F);

		Silver14 = new ModelRenderer(this, 18, 48);
		Silver14.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver14.func_78790_a(-3.4F, -6.2F, 0.35F, 1, 1, 1, 0.0F);
		setRotation(Silver14, 0.7853982F, 0.0F, 0.091106184F);

		Arm5 = new ModelRenderer(this, 34, 49);
		Arm5.field_78809_i = true;
		Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5.func_78790_a(-0.7F, 4.5F, -1.97F, 1, 1, 1, 0.0F);
		setRotation(Arm5, 0.0F, -0.27314404F, 0.0F);

		Leg11 = new ModelRenderer(this, 25, 35);
		Leg11.field_78809_i = true;
		Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg11.func_78790_a(-2.25F, 6.5F, 0.2F, 1, 1, 1, 0.0F);
		setRotation(Leg11, 0.0F, 0.27314404F, 0.0F);

		Helmet21 = new ModelRenderer(this, 0, 42);
		Helmet21.field_78809_i = true;
		Helmet21.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet21.func_78790_a(-0.1F, -5.0F, -4.15F, 1, 2, 1, 0.0F);
		setRotation(Helmet21, 0.0F, 0.0F, -0.8651597F);

		Arm8 = new ModelRenderer(this, 29, 48);
		Arm8.field_78809_i = true;
		Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8.func_78790_a(-1.95F, 4.1F, -3.55F, 1, 2, 1, 0.0F);
		setRotation(Arm8, -0.03141593F, 0.7853982F, -0.16283922F);

		Helmet16 = new ModelRenderer(this, 0, 47);
		Helmet16.field_78809_i = true;
		Helmet16.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet16.func_78790_a(-0.9F, -5.0F, -4.15F, 1, 2, 1, 0.0F);
		setRotation(Helmet16, 0.0F, 0.0F, 0.8651597F);

		Arm29 = new ModelRenderer(this, 34, 49);
		Arm29.field_78809_i = true;
		Arm29.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm29.func_78790_a(-0.7F, 4.5F, -1.7F, 1, 1, 1, 0.0F);
		setRotation(Arm29, 0.0F, 0.27314404F, 0.0F);

		Leg12 = new ModelRenderer(this, 40, 40);
		Leg12.field_78809_i = true;
		Leg12.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg12.func_78790_a(-1.6F, 6.4F, 1.9F, 1, 2, 1, 0.0F);
		setRotation(Leg12, 0.03141593F, -0.7853982F, -0.16283922F);

		Silver2 = new ModelRenderer(this, 18, 48);
		Silver2.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver2.func_78790_a(1.8F, -4.0F, -2.0F, 1, 1, 1, 0.0F);
		setRotation(Silver2, 0.7853982F, 0.0F, -0.5009095F);

		Silver4 = new ModelRenderer(this, 18, 48);
		Silver4.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver4.func_78790_a(1.4F, -4.9F, -3.5F, 1, 1, 1, 0.0F);
		setRotation(Silver4, 0.0F, 0.7853982F, -0.5009095F);

		// Arm21, Arm22, Arm45 and Arm46 are the only Arm parts with the ints 24,48 and a second
		// float of 6.2; every other Arm part's second float falls between 4.0 and 4.5. Two sit on
		// each arm, at third floats -3.2 and 2.2, and the left pair's first float of 0.2 equals
		// -(-1.2 + 1).
		Arm21 = new ModelRenderer(this, 24, 48);
		Arm21.field_78809_i = true;
		Arm21.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm21.func_78790_a(-1.2F, 6.2F, -3.2F, 1, 2, 1, 0.0F);
		setRotation(Arm21, 0.0F, 0.7853982F, 0.0F);

		Silver21 = new ModelRenderer(this, 18, 48);
		Silver21.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver21.func_78790_a(0.8F, -1.7F, -4.2F, 1, 1, 1, 0.0F);
		setRotation(Silver21, 0.0F, 0.7853982F, -0.091106184F);

		Arm20 = new ModelRenderer(this, 29, 48);
		Arm20.field_78809_i = true;
		Arm20.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm20.func_78790_a(0.6F, 4.3F, 1.1F, 1, 2, 1, 0.0F);
		setRotation(Arm20, -0.13665928F, -0.7853982F, 0.0F);

		Helmet1 = new ModelRenderer(this, 10, 32);
		Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet1.func_78790_a(-1.0F, -2.6F, -4.1F, 2, 2, 1, 0.0F);
		setRotation(Helmet1, 0.13281956F, 0.0F, 0.0F);

		// Ear1 and Ear2 sit at negative first floats, set field_78809_i and use the ints 17,53 and
		// 11,53. Ear3 and Ear4 reuse those ints without the flag, at 2.7 = -(-3.7 + 1) and 2.8 =
		// -(-3.8 + 1).
		Ear1 = new ModelRenderer(this, 17, 53);
		Ear1.field_78809_i = true;
		Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear1.func_78790_a(-3.7F, -8.1F, 1.3F, 1, 2, 2, 0.0F);
		setRotation(Ear1, 0.31869712F, 0.0F, -0.091106184F);

		Leg4 = new ModelRenderer(this, 40, 40);
		Leg4.field_78809_i = true;
		Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg4.func_78790_a(6.4F, -2.2F, -2.3F, 2, 1, 1, 0.0F);
		setRotation(Leg4, 0.7853982F, -0.13962634F, 1.5707964F);

		Arm32 = new ModelRenderer(this, 34, 49);
		Arm32.field_78809_i = true;
		Arm32.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm32.func_78790_a(2.0F, 4.5F, 0.35F, 1, 1, 1, 0.0F);
		setRotation(Arm32, 0.0F, -0.27314404F, 0.0F);

		Tooth4 = new ModelRenderer(this, 20, 43);
		Tooth4.field_78809_i = true;
		Tooth4.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth4.func_78790_a(1.3F, -1.3F, -2.5F, 1, 1, 1, 0.0F);
		setRotation(Tooth4, 0.7853982F, -0.1399754F, 1.775698F);

		Leg2 = new ModelRenderer(this, 40, 40);
		Leg2.field_78809_i = true;
		Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg2.func_78790_a(-2.35F, 6.4F, -1.7F, 1, 2, 1, 0.0F);
		setRotation(Leg2, 0.13665928F, -0.7853982F, 0.0F);

		Necklace2 = new ModelRenderer(this, 57, 20);
		Necklace2.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace2.func_78790_a(-1.1F, -0.6F, -2.8F, 1, 1, 1, 0.0F);
		setRotation(Necklace2, 0.7853982F, 0.0F, 0.18203785F);

		Helmet29 = new ModelRenderer(this, 0, 42);
		Helmet29.field_78809_i = true;
		Helmet29.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet29.func_78790_a(2.3F, -4.8F, 2.4F, 1, 5, 1, 0.0F);
		setRotation(Helmet29, 0.0F, -0.27314404F, -0.13665928F);

		Silver15 = new ModelRenderer(this, 18, 48);
		Silver15.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver15.func_78790_a(-2.4F, -6.85F, 1.0F, 1, 1, 1, 0.0F);
		setRotation(Silver15, 0.7853982F, 0.0F, -0.27314404F);

		Leg21 = new ModelRenderer(this, 25, 35);
		Leg21.field_78809_i = true;
		Leg21.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg21.func_78790_a(-0.3F, 6.5F, 1.0F, 1, 1, 1, 0.0F);
		setRotation(Leg21, 0.0F, -0.27314404F, 0.0F);

		Leg35 = new ModelRenderer(this, 25, 35);
		Leg35.field_78809_i = true;
		Leg35.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg35.func_78790_a(-2.25F, 6.5F, 0.2F, 1, 1, 1, 0.0F);
		setRotation(Leg35, 0.0F, 0.27314404F, 0.0F);

		Helmet12 = new ModelRenderer(this, 25, 32);
		Helmet12.field_78809_i = true;
		Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet12.func_78790_a(1.18F, -2.12F, -4.12F, 3, 1, 1, 0.0F);
		setRotation(Helmet12, 0.0F, 0.0F, -0.091106184F);

		Silver23 = new ModelRenderer(this, 18, 48);
		Silver23.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver23.func_78790_a(-1.8F, -1.7F, -4.2F, 1, 1, 1, 0.0F);
		setRotation(Silver23, 0.0F, -0.7853982F, 0.091106184F);

		Leg39 = new ModelRenderer(this, 25, 35);
		Leg39.field_78809_i = true;
		Leg39.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg39.func_78790_a(1.25F, 6.5F, 0.2F, 1, 1, 1, 0.0F);
		setRotation(Leg39, 0.0F, -0.27314404F, 0.0F);

		Arm7 = new ModelRenderer(this, 34, 49);
		Arm7.field_78809_i = true;
		Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm7.func_78790_a(-3.27F, 4.5F, -1.05F, 1, 1, 1, 0.0F);
		setRotation(Arm7, 0.0F, -0.27314404F, 0.0F);

		Arm3 = new ModelRenderer(this, 34, 49);
		Arm3.field_78809_i = true;
		Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3.func_78790_a(-1.9F, 4.5F, -1.65F, 1, 1, 1, 0.0F);
		setRotation(Arm3, 0.0F, -0.27314404F, 0.0F);

		EyeLower1 = new ModelRenderer(this, 13, 36);
		EyeLower1.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeLower1.func_78790_a(-0.8F, -7.8F, -4.18F, 1, 5, 1, 0.0F);

		Leg41 = new ModelRenderer(this, 40, 40);
		Leg41.field_78809_i = true;
		Leg41.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg41.func_78790_a(1.4F, 6.4F, 1.1F, 1, 2, 1, 0.0F);
		setRotation(Leg41, 0.03141593F, 0.7853982F, 0.16283922F);

		Tooth6 = new ModelRenderer(this, 20, 43);
		Tooth6.field_78809_i = true;
		Tooth6.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth6.func_78790_a(-2.5F, 1.5F, -1.3F, 1, 1, 1, 0.0F);

		Helmet19 = new ModelRenderer(this, 0, 42);
		Helmet19.field_78809_i = true;
		Helmet19.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet19.func_78790_a(-3.5F, -4.5F, -4.1F, 3, 1, 1, 0.0F);
		setRotation(Helmet19, 0.0F, 0.0F, 0.13665928F);

		Side7 = new ModelRenderer(this, 30, 43);
		Side7.func_78793_a(0.0F, 0.0F, 0.0F);
		Side7.func_78790_a(-0.35F, 10.15F, 0.9F, 1, 1, 1, 0.0F);
		setRotation(Side7, 0.0F, 0.0F, 0.3642502F);

		Leg30 = new ModelRenderer(this, 40, 40);
		Leg30.field_78809_i = true;
		Leg30.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg30.func_78790_a(1.35F, 6.4F, -1.7F, 1, 2, 1, 0.0F);
		setRotation(Leg30, 0.13665928F, 0.7853982F, 0.0F);

		Helmet6 = new ModelRenderer(this, 25, 32);
		Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet6.func_78790_a(-4.18F, -2.12F, -4.12F, 3, 1, 1, 0.0F);
		setRotation(Helmet6, 0.0F, 0.0F, 0.091106184F);

		Arm19 = new ModelRenderer(this, 29, 48);
		Arm19.field_78809_i = true;
		Arm19.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm19.func_78790_a(-0.3F, 4.3F, 2.0F, 1, 2, 1, 0.0F);
		setRotation(Arm19, -0.13665928F, -0.7853982F, 0.0F);

		Leg1 = new ModelRenderer(this, 25, 35);
		Leg1.field_78809_i = true;
		Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg1.func_78790_a(-1.3F, 6.5F, -2.27F, 1, 1, 1, 0.0F);
		setRotation(Leg1, 0.0F, 0.27314404F, 0.0F);

		// Side1 and Side3 have a third int of 4 and a first angle of -0.12217305. They sit at
		// first floats -0.35 and -0.65, where -0.65 = -(-0.35 + 1), with third angles of
		// +0.3642502 and -0.3642502. Side5 and Side7 use those same two first floats with int 1 at
		// a third float of 0.9.
		Side1 = new ModelRenderer(this, 30, 43);
		Side1.func_78793_a(0.0F, 0.0F, 0.0F);
		Side1.func_78790_a(-0.35F, 9.9F, -0.73F, 1, 1, 4, 0.0F);
		setRotation(Side1, -0.12217305F, 0.0F, 0.3642502F);

		Silver24 = new ModelRenderer(this, 18, 48);
		Silver24.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver24.func_78790_a(2.1F, -3.7F, -2.3F, 2, 1, 1, 0.0F);
		setRotation(Silver24, 0.7853982F, 0.0F, -0.27314404F);

		// Tooth25, Tooth26, Tooth27, Tooth29, Tooth30 and Tooth31 are the only Tooth parts with a
		// zero first angle. The first three use +0.7853982 and -0.14067353 as the second and third
		// angles, and the last three use the negatives. Pairs match as 1.2 = -(-2.2 + 1) and 2.5 =
		// -(-3.5 + 1).
		Tooth27 = new ModelRenderer(this, 20, 43);
		Tooth27.field_78809_i = true;
		Tooth27.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth27.func_78790_a(-3.5F, -0.1F, -2.5F, 1, 1, 1, 0.0F);
		setRotation(Tooth27, 0.0F, 0.7853982F, -0.14067353F);

		Tooth30 = new ModelRenderer(this, 20, 43);
		Tooth30.field_78809_i = true;
		Tooth30.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth30.func_78790_a(1.2F, 0.1F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(Tooth30, 0.0F, -0.7853982F, 0.14067353F);

		Necklace5 = new ModelRenderer(this, 57, 20);
		Necklace5.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace5.func_78790_a(-0.4F, -0.6F, -2.8F, 1, 1, 1, 0.0F);
		setRotation(Necklace5, 0.7853982F, 0.0F, -0.18203785F);

		Grey7 = new ModelRenderer(this, 12, 49);
		Grey7.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey7.func_78790_a(-1.98F, 0.35F, 0.82F, 2, 1, 1, 0.0F);
		setRotation(Grey7, 0.22759093F, 0.0F, 0.18203785F);

		Arm13 = new ModelRenderer(this, 34, 49);
		Arm13.field_78809_i = true;
		Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm13.func_78790_a(-0.3F, 4.5F, 0.7F, 1, 1, 1, 0.0F);
		setRotation(Arm13, 0.0F, 0.27314404F, 0.0F);

		Arm4 = new ModelRenderer(this, 29, 48);
		Arm4.field_78809_i = true;
		Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm4.func_78790_a(-0.3F, 4.2F, -3.0F, 1, 2, 1, 0.0F);
		setRotation(Arm4, 0.13665928F, 0.7853982F, 0.0F);

		Arm46 = new ModelRenderer(this, 24, 48);
		Arm46.field_78809_i = true;
		Arm46.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm46.func_78790_a(0.2F, 6.2F, 2.2F, 1, 2, 1, 0.0F);
		setRotation(Arm46, 0.0F, 0.7853982F, 0.0F);

		Leg24 = new ModelRenderer(this, 40, 40);
		Leg24.field_78809_i = true;
		Leg24.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg24.func_78790_a(6.4F, 1.3F, 1.2F, 2, 1, 1, 0.0F);
		setRotation(Leg24, 0.7853982F, 0.13962634F, 1.5707964F);

		Leg46 = new ModelRenderer(this, 40, 40);
		Leg46.field_78809_i = true;
		Leg46.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg46.func_78790_a(-2.35F, 6.4F, 0.7F, 1, 2, 1, 0.0F);
		setRotation(Leg46, -0.13665928F, 0.7853982F, 0.0F);

		Arm23 = new ModelRenderer(this, 34, 49);
		Arm23.field_78809_i = true;
		Arm23.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm23.func_78790_a(2.0F, 4.5F, -1.35F, 1, 1, 1, 0.0F);
		setRotation(Arm23, 0.0F, 0.27314404F, 0.0F);

		Grey14 = new ModelRenderer(this, 12, 49);
		Grey14.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey14.func_78790_a(-0.08F, 0.35F, 0.82F, 2, 1, 1, 0.0F);
		setRotation(Grey14, 0.22759093F, 0.0F, -0.18203785F);

		Necklace21 = new ModelRenderer(this, 57, 20);
		Necklace21.field_78809_i = true;
		Necklace21.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace21.func_78790_a(0.8F, -0.3F, 1.75F, 2, 1, 1, 0.0F);
		setRotation(Necklace21, -0.7853982F, 0.0F, -0.27314404F);

		Ear3 = new ModelRenderer(this, 17, 53);
		Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear3.func_78790_a(2.7F, -8.1F, 1.3F, 1, 2, 2, 0.0F);
		setRotation(Ear3, 0.31415927F, 0.0F, 0.091106184F);

		Tooth20 = new ModelRenderer(this, 20, 43);
		Tooth20.field_78809_i = true;
		Tooth20.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth20.func_78790_a(1.5F, 2.6F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(Tooth20, 0.7853982F, 0.1399754F, 1.775698F);

		Leg34 = new ModelRenderer(this, 40, 40);
		Leg34.field_78809_i = true;
		Leg34.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg34.func_78790_a(-2.4F, 6.4F, 1.1F, 1, 2, 1, 0.0F);
		setRotation(Leg34, 0.03141593F, -0.7853982F, -0.16283922F);

		Silver10 = new ModelRenderer(this, 18, 48);
		Silver10.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver10.func_78790_a(0.1F, -4.1F, -3.9F, 1, 1, 1, 0.0F);
		setRotation(Silver10, 0.27314404F, 0.7853982F, 0.5009095F);

		Leg36 = new ModelRenderer(this, 40, 40);
		Leg36.field_78809_i = true;
		Leg36.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg36.func_78790_a(-1.6F, 6.4F, 1.9F, 1, 2, 1, 0.0F);
		setRotation(Leg36, 0.03141593F, -0.7853982F, -0.16283922F);

		Leg38 = new ModelRenderer(this, 25, 35);
		Leg38.field_78809_i = true;
		Leg38.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg38.func_78790_a(0.95F, 6.5F, -0.9F, 1, 1, 1, 0.0F);
		setRotation(Leg38, 0.0F, -0.27314404F, 0.0F);

		Tooth17 = new ModelRenderer(this, 20, 43);
		Tooth17.field_78809_i = true;
		Tooth17.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth17.func_78790_a(1.3F, 1.65F, -0.25F, 1, 1, 1, 0.0F);
		setRotation(Tooth17, 0.7853982F, 0.1399754F, 1.6790067F);

		Leg27 = new ModelRenderer(this, 25, 35);
		Leg27.field_78809_i = true;
		Leg27.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg27.func_78790_a(-0.3F, 6.5F, -2.0F, 1, 1, 1, 0.0F);
		setRotation(Leg27, 0.0F, 0.27314404F, 0.0F);

		Arm1 = new ModelRenderer(this, 34, 49);
		Arm1.field_78809_i = true;
		Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1.func_78790_a(-3.0F, 4.5F, -1.35F, 1, 1, 1, 0.0F);
		setRotation(Arm1, 0.0F, -0.27314404F, 0.0F);

		Grey4 = new ModelRenderer(this, 12, 49);
		Grey4.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey4.func_78790_a(-0.78F, 0.35F, -1.82F, 1, 1, 1, 0.0F);
		setRotation(Grey4, -0.22759093F, 0.0F, 0.18203785F);

		Helmet3 = new ModelRenderer(this, 0, 38);
		Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet3.func_78790_a(-1.6F, -2.2F, -4.2F, 1, 2, 1, 0.0F);
		setRotation(Helmet3, 0.0F, 0.0F, -0.08848819F);

		Helmet2 = new ModelRenderer(this, 18, 32);
		Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet2.func_78790_a(-1.0F, -2.0F, -4.7F, 2, 1, 1, 0.0F);
		setRotation(Helmet2, -0.22130775F, 0.0F, 0.0F);

		Claw1 = new ModelRenderer(this, 40, 32);
		Claw1.field_78809_i = true;
		Claw1.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw1.func_78790_a(4.3F, 9.0F, -1.4F, 1, 1, 1, 0.0F);
		setRotation(Claw1, 0.0F, 0.0F, 0.2617994F);

		Leg15 = new ModelRenderer(this, 25, 35);
		Leg15.field_78809_i = true;
		Leg15.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg15.func_78790_a(1.25F, 6.5F, 0.2F, 1, 1, 1, 0.0F);
		setRotation(Leg15, 0.0F, -0.27314404F, 0.0F);

		Tooth7 = new ModelRenderer(this, 20, 43);
		Tooth7.field_78809_i = true;
		Tooth7.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth7.func_78790_a(1.2F, -0.5F, -3.3F, 1, 1, 1, 0.0F);
		setRotation(Tooth7, 0.7853982F, -0.1399754F, 1.775698F);

		Leg26 = new ModelRenderer(this, 40, 40);
		Leg26.field_78809_i = true;
		Leg26.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg26.func_78790_a(-2.35F, 6.4F, -1.7F, 1, 2, 1, 0.0F);
		setRotation(Leg26, 0.13665928F, -0.7853982F, 0.0F);

		Arm16 = new ModelRenderer(this, 34, 49);
		Arm16.field_78809_i = true;
		Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm16.func_78790_a(-1.9F, 4.5F, 0.65F, 1, 1, 1, 0.0F);
		setRotation(Arm16, 0.0F, 0.27314404F, 0.0F);

		Arm40 = new ModelRenderer(this, 29, 48);
		Arm40.field_78809_i = true;
		Arm40.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm40.func_78790_a(-2.1F, 4.4F, -1.0F, 1, 2, 1, 0.0F);
		setRotation(Arm40, 0.13665928F, -0.7853982F, -0.16283922F);

		Arm28 = new ModelRenderer(this, 34, 49);
		Arm28.field_78809_i = true;
		Arm28.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm28.func_78790_a(2.27F, 4.5F, -0.05F, 1, 1, 1, 0.0F);
		setRotation(Arm28, 0.0F, -0.27314404F, 0.0F);

		Silver27 = new ModelRenderer(this, 18, 38);
		Silver27.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver27.func_78790_a(-2.9F, -2.93F, -4.8F, 1, 1, 1, 0.0F);
		setRotation(Silver27, 0.0F, 0.27314404F, 0.0F);

		Silver1 = new ModelRenderer(this, 18, 48);
		Silver1.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver1.func_78790_a(-2.8F, -4.0F, -2.0F, 1, 1, 1, 0.0F);
		setRotation(Silver1, 0.7853982F, 0.0F, 0.5009095F);

		Leg43 = new ModelRenderer(this, 25, 35);
		Leg43.field_78809_i = true;
		Leg43.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg43.func_78790_a(-1.3F, 6.5F, 1.27F, 1, 1, 1, 0.0F);
		setRotation(Leg43, 0.0F, -0.27314404F, 0.0F);

		Leg13 = new ModelRenderer(this, 25, 35);
		Leg13.field_78809_i = true;
		Leg13.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg13.func_78790_a(0.65F, 6.5F, -2.0F, 1, 1, 1, 0.0F);
		setRotation(Leg13, 0.0F, -0.27314404F, 0.0F);

		Leg40 = new ModelRenderer(this, 40, 40);
		Leg40.field_78809_i = true;
		Leg40.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg40.func_78790_a(2.2F, 6.4F, 0.3F, 1, 2, 1, 0.0F);
		setRotation(Leg40, 0.03141593F, 0.7853982F, 0.16283922F);

		Helmet8 = new ModelRenderer(this, 0, 42);
		Helmet8.field_78809_i = true;
		Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet8.func_78790_a(0.1F, -2.92F, -4.1F, 4, 1, 1, 0.0F);
		setRotation(Helmet8, 0.0F, 0.0F, -0.091106184F);

		Arm45 = new ModelRenderer(this, 24, 48);
		Arm45.field_78809_i = true;
		Arm45.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm45.func_78790_a(0.2F, 6.2F, -3.2F, 1, 2, 1, 0.0F);
		setRotation(Arm45, 0.0F, -0.7853982F, 0.0F);

		Leg45 = new ModelRenderer(this, 25, 35);
		Leg45.field_78809_i = true;
		Leg45.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg45.func_78790_a(-0.3F, 6.5F, 1.0F, 1, 1, 1, 0.0F);
		setRotation(Leg45, 0.0F, -0.27314404F, 0.0F);

		Helmet4 = new ModelRenderer(this, 0, 38);
		Helmet4.field_78809_i = true;
		Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet4.func_78790_a(0.6F, -2.2F, -4.2F, 1, 2, 1, 0.0F);
		setRotation(Helmet4, 0.0F, 0.0F, 0.08848819F);

		Arm11 = new ModelRenderer(this, 29, 48);
		Arm11.field_78809_i = true;
		Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm11.func_78790_a(-1.95F, 4.1F, 2.55F, 1, 2, 1, 0.0F);
		setRotation(Arm11, 0.03141593F, -0.7853982F, -0.16283922F);

		Helmet24 = new ModelRenderer(this, 0, 42);
		Helmet24.field_78809_i = true;
		Helmet24.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet24.func_78790_a(-4.1F, -6.0F, -2.0F, 1, 1, 5, 0.0F);
		setRotation(Helmet24, -0.18203785F, 0.0F, 0.0F);

		Leg20 = new ModelRenderer(this, 25, 35);
		Leg20.field_78809_i = true;
		Leg20.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg20.func_78790_a(0.3F, 6.5F, 1.27F, 1, 1, 1, 0.0F);
		setRotation(Leg20, 0.0F, 0.27314404F, 0.0F);

		Arm11_1 = new ModelRenderer(this, 29, 48);
		Arm11_1.field_78809_i = true;
		Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm11_1.func_78790_a(1.1F, 4.4F, -1.0F, 1, 2, 1, 0.0F);
		setRotation(Arm11_1, 0.13665928F, 0.7853982F, 0.16283922F);

		Helmet28 = new ModelRenderer(this, 0, 42);
		Helmet28.field_78809_i = true;
		Helmet28.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet28.func_78790_a(-3.3F, -4.8F, 2.4F, 1, 5, 1, 0.0F);
		setRotation(Helmet28, 0.0F, 0.27314404F, 0.13665928F);

		Leg5 = new ModelRenderer(this, 25, 35);
		Leg5.field_78809_i = true;
		Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg5.func_78790_a(0.3F, 6.5F, -2.27F, 1, 1, 1, 0.0F);
		setRotation(Leg5, 0.0F, -0.27314404F, 0.0F);

		Helmet26 = new ModelRenderer(this, 0, 42);
		Helmet26.field_78809_i = true;
		Helmet26.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet26.func_78790_a(-2.55F, -8.1F, -3.8F, 1, 1, 5, 0.0F);
		setRotation(Helmet26, 0.0F, -0.13665928F, -0.045553092F);

		Arm9 = new ModelRenderer(this, 29, 48);
		Arm9.field_78809_i = true;
		Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm9.func_78790_a(-2.85F, 4.0F, -2.85F, 1, 2, 1, 0.0F);
		setRotation(Arm9, 0.0F, 0.7853982F, -0.16283922F);

		Silver26 = new ModelRenderer(this, 18, 38);
		Silver26.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver26.func_78790_a(-2.9F, -3.8F, -4.9F, 1, 1, 1, 0.0F);
		setRotation(Silver26, 0.0F, 0.27314404F, 0.0F);

		Leg47 = new ModelRenderer(this, 40, 40);
		Leg47.field_78809_i = true;
		Leg47.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg47.func_78790_a(1.35F, 6.4F, 0.7F, 1, 2, 1, 0.0F);
		setRotation(Leg47, -0.13665928F, -0.7853982F, 0.0F);

		Tooth29 = new ModelRenderer(this, 20, 43);
		Tooth29.field_78809_i = true;
		Tooth29.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth29.func_78790_a(1.2F, -0.1F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(Tooth29, 0.0F, -0.7853982F, 0.14067353F);

		// Necklace14 and Necklace16 have a third int of 3, so their third axis runs from -2.0 to
		// 1.0. Necklace15 and Necklace17, at 0.98 with int 1, start 0.02 before that end. Each
		// side's two pieces share a third angle: +0.7853982 at first float -2.7 and -0.7853982 at
		// 1.7.
		Necklace14 = new ModelRenderer(this, 57, 20);
		Necklace14.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace14.func_78790_a(-2.7F, 2.2F, -2.0F, 1, 1, 3, 0.0F);
		setRotation(Necklace14, 0.0F, 0.0F, 0.7853982F);

		Silver11 = new ModelRenderer(this, 18, 48);
		Silver11.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver11.func_78790_a(-2.9F, -4.9F, -3.0F, 1, 1, 1, 0.0F);
		setRotation(Silver11, 0.0F, -0.7853982F, 0.22759093F);

		Tooth14 = new ModelRenderer(this, 20, 43);
		Tooth14.field_78809_i = true;
		Tooth14.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth14.func_78790_a(-2.2F, 0.25F, -4.0F, 1, 1, 1, 0.0F);

		Arm22 = new ModelRenderer(this, 24, 48);
		Arm22.field_78809_i = true;
		Arm22.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm22.func_78790_a(-1.2F, 6.2F, 2.2F, 1, 2, 1, 0.0F);
		setRotation(Arm22, 0.0F, -0.7853982F, 0.0F);

		Leg22 = new ModelRenderer(this, 40, 40);
		Leg22.field_78809_i = true;
		Leg22.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg22.func_78790_a(-2.35F, 6.4F, 0.7F, 1, 2, 1, 0.0F);
		setRotation(Leg22, -0.13665928F, 0.7853982F, 0.0F);

		// The body box has the floats -4,0,-2 and the ints 8,12,4, so its third axis runs from
		// -2.0 to 2.0. Against that, Pec1 and Pec2 start at -2.3 and Ab1 to Ab6 at -2.15, a little
		// beyond the -2.0 face.
		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

		Necklace3 = new ModelRenderer(this, 57, 20);
		Necklace3.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace3.func_78790_a(-0.6F, -0.6F, -2.8F, 1, 1, 1, 0.0F);
		setRotation(Necklace3, 0.7853982F, 0.0F, 0.18203785F);

		Leg44 = new ModelRenderer(this, 25, 35);
		Leg44.field_78809_i = true;
		Leg44.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg44.func_78790_a(0.3F, 6.5F, 1.27F, 1, 1, 1, 0.0F);
		setRotation(Leg44, 0.0F, 0.27314404F, 0.0F);

		Leg18 = new ModelRenderer(this, 40, 40);
		Leg18.field_78809_i = true;
		Leg18.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg18.func_78790_a(0.6F, 6.4F, 1.9F, 1, 2, 1, 0.0F);
		setRotation(Leg18, 0.03141593F, 0.7853982F, 0.16283922F);

		Leg42 = new ModelRenderer(this, 40, 40);
		Leg42.field_78809_i = true;
		Leg42.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg42.func_78790_a(0.6F, 6.4F, 1.9F, 1, 2, 1, 0.0F);
		setRotation(Leg42, 0.03141593F, 0.7853982F, 0.16283922F);

		Helmet13 = new ModelRenderer(this, 46, 32);
		Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet13.func_78790_a(-3.98F, -2.02F, -4.1F, 3, 2, 1, 0.0F);

		Leg31 = new ModelRenderer(this, 25, 35);
		Leg31.field_78809_i = true;
		Leg31.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg31.func_78790_a(-1.65F, 6.5F, -2.0F, 1, 1, 1, 0.0F);
		setRotation(Leg31, 0.0F, 0.27314404F, 0.0F);

		Silver19 = new ModelRenderer(this, 18, 48);
		Silver19.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver19.func_78790_a(0.8F, -1.3F, -4.2F, 1, 1, 1, 0.0F);
		setRotation(Silver19, 0.0F, 0.7853982F, -0.091106184F);

		Pec2 = new ModelRenderer(this, 0, 53);
		Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec2.func_78790_a(-4.1F, 0.5F, -2.3F, 4, 4, 1, 0.0F);
		setRotation(Pec2, 0.0F, 0.0F, 0.034906585F);

		Tooth31 = new ModelRenderer(this, 20, 43);
		Tooth31.field_78809_i = true;
		Tooth31.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth31.func_78790_a(2.5F, -0.1F, -2.5F, 1, 1, 1, 0.0F);
		setRotation(Tooth31, 0.0F, -0.7853982F, 0.14067353F);

		// Necklace1 is never passed to setRotation. Its floats -0.5,1.4,-1.9 with first int 1
		// centre it on zero in the first axis.
		Necklace1 = new ModelRenderer(this, 57, 20);
		Necklace1.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace1.func_78790_a(-0.5F, 1.4F, -1.9F, 1, 1, 1, 0.0F);

		Grey13 = new ModelRenderer(this, 12, 49);
		Grey13.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey13.func_78790_a(1.98F, 0.0F, 0.9F, 1, 1, 1, 0.0F);
		setRotation(Grey13, 0.22759093F, 0.0F, 0.0F);

		Silver9 = new ModelRenderer(this, 18, 48);
		Silver9.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver9.func_78790_a(1.9F, -4.9F, -3.0F, 1, 1, 1, 0.0F);
		setRotation(Silver9, 0.0F, 0.7853982F, -0.22759093F);

		Leg9 = new ModelRenderer(this, 25, 35);
		Leg9.field_78809_i = true;
		Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg9.func_78790_a(-1.95F, 6.5F, -0.9F, 1, 1, 1, 0.0F);
		setRotation(Leg9, 0.0F, 0.27314404F, 0.0F);

		Grey3 = new ModelRenderer(this, 12, 49);
		Grey3.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey3.func_78790_a(-1.98F, 0.35F, -1.82F, 2, 1, 1, 0.0F);
		setRotation(Grey3, -0.22759093F, 0.0F, 0.18203785F);

		Necklace10 = new ModelRenderer(this, 57, 20);
		Necklace10.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace10.func_78790_a(1.1F, -0.55F, -2.85F, 1, 1, 1, 0.0F);
		setRotation(Necklace10, 0.7853982F, 0.0F, -0.26581365F);

		Silver31 = new ModelRenderer(this, 18, 48);
		Silver31.field_78809_i = true;
		Silver31.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver31.func_78790_a(-6.3F, -1.4F, 0.8F, 1, 1, 1, 0.0F);
		setRotation(Silver31, 0.0F, 0.045553092F, 0.7853982F);

		Arm33 = new ModelRenderer(this, 34, 49);
		Arm33.field_78809_i = true;
		Arm33.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm33.func_78790_a(0.9F, 4.5F, 0.65F, 1, 1, 1, 0.0F);
		setRotation(Arm33, 0.0F, -0.27314404F, 0.0F);

		Leg25 = new ModelRenderer(this, 25, 35);
		Leg25.field_78809_i = true;
		Leg25.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg25.func_78790_a(-1.3F, 6.5F, -2.27F, 1, 1, 1, 0.0F);
		setRotation(Leg25, 0.0F, 0.27314404F, 0.0F);

		Necklace7 = new ModelRenderer(this, 57, 20);
		Necklace7.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace7.func_78790_a(-1.9F, -0.55F, -2.85F, 1, 1, 1, 0.0F);
		setRotation(Necklace7, 0.7853982F, 0.0F, 0.26581365F);

		Silver36 = new ModelRenderer(this, 18, 48);
		Silver36.field_78809_i = true;
		Silver36.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver36.func_78790_a(4.8F, -1.0F, 1.7F, 1, 1, 1, 0.0F);
		setRotation(Silver36, 0.0F, 0.045553092F, -0.7853982F);

		Ab2 = new ModelRenderer(this, 0, 58);
		Ab2.field_78809_i = true;
		Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab2.func_78790_a(0.3F, 5.0F, -2.15F, 2, 2, 1, 0.0F);
		setRotation(Ab2, 0.0F, -0.0F, -0.05235988F);

		Side6 = new ModelRenderer(this, 25, 40);
		Side6.func_78793_a(0.0F, 0.0F, 0.0F);
		Side6.func_78790_a(6.3F, 7.0F, -1.4F, 1, 1, 1, 0.0F);
		setRotation(Side6, 0.31869712F, 0.0F, 0.4553564F);

		Silver12 = new ModelRenderer(this, 18, 48);
		Silver12.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver12.func_78790_a(-1.1F, -4.1F, -3.9F, 1, 1, 1, 0.0F);
		setRotation(Silver12, 0.27314404F, -0.7853982F, -0.5009095F);

		Grey2 = new ModelRenderer(this, 12, 49);
		Grey2.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey2.func_78790_a(-0.02F, 0.38F, -1.82F, 1, 1, 1, 0.0F);
		setRotation(Grey2, -0.22759093F, 0.0F, 0.0F);

		Claw4 = new ModelRenderer(this, 40, 32);
		Claw4.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw4.func_78790_a(-5.3F, 9.0F, 0.4F, 1, 1, 1, 0.0F);
		setRotation(Claw4, 0.0F, 0.0F, -0.2617994F);

		Arm26 = new ModelRenderer(this, 34, 49);
		Arm26.field_78809_i = true;
		Arm26.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm26.func_78790_a(2.27F, 4.5F, -1.05F, 1, 1, 1, 0.0F);
		setRotation(Arm26, 0.0F, 0.27314404F, 0.0F);

		Helmet20 = new ModelRenderer(this, 0, 42);
		Helmet20.field_78809_i = true;
		Helmet20.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet20.func_78790_a(-0.8F, -3.6F, -4.15F, 2, 1, 1, 0.0F);
		setRotation(Helmet20, 0.0F, 0.0F, -0.4553564F);

		Silver37 = new ModelRenderer(this, 18, 48);
		Silver37.field_78809_i = true;
		Silver37.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver37.func_78790_a(2.73F, -5.4F, -0.1F, 1, 1, 1, 0.0F);
		setRotation(Silver37, 0.0F, -0.7853982F, 0.31869712F);

		Tooth1 = new ModelRenderer(this, 20, 43);
		Tooth1.field_78809_i = true;
		Tooth1.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth1.func_78790_a(1.2F, -1.9F, -1.9F, 1, 1, 1, 0.0F);
		setRotation(Tooth1, 0.7853982F, -0.1399754F, 1.5707964F);

		Silver29 = new ModelRenderer(this, 18, 38);
		Silver29.field_78809_i = true;
		Silver29.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver29.func_78790_a(1.9F, -3.8F, -4.9F, 1, 1, 1, 0.0F);
		setRotation(Silver29, 0.0F, -0.27314404F, 0.0F);

		// Pec1 sets field_78809_i and Pec2 does not, the same split as every other mirrored body
		// pair here: the part with the larger first float carries the flag.
		Pec1 = new ModelRenderer(this, 0, 53);
		Pec1.field_78809_i = true;
		Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec1.func_78790_a(0.1F, 0.5F, -2.3F, 4, 4, 1, 0.0F);
		setRotation(Pec1, 0.0F, 0.0F, -0.034906585F);

		// Arm17 is the only Arm part attached to another Arm part. It goes under Arm16, which is
		// under rightarm, and both use the ints 34,49 and a second angle of +0.27314404.
		Arm17 = new ModelRenderer(this, 34, 49);
		Arm17.field_78809_i = true;
		Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm17.func_78790_a(-0.7F, 4.5F, 0.97F, 1, 1, 1, 0.0F);
		setRotation(Arm17, 0.0F, 0.27314404F, 0.0F);

		Silver30 = new ModelRenderer(this, 18, 38);
		Silver30.field_78809_i = true;
		Silver30.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver30.func_78790_a(1.9F, -2.93F, -4.8F, 1, 1, 1, 0.0F);
		setRotation(Silver30, 0.0F, -0.27314404F, 0.0F);

		Side2 = new ModelRenderer(this, 37, 44);
		Side2.func_78793_a(0.0F, 0.0F, 0.0F);
		Side2.func_78790_a(-0.46F, 9.9F, -0.6F, 2, 1, 1, 0.0F);
		setRotation(Side2, -0.13665928F, -0.045553092F, 0.3642502F);

		Ab3 = new ModelRenderer(this, 0, 61);
		Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab3.func_78790_a(-2.0F, 7.3F, -2.15F, 2, 1, 1, 0.0F);
		setRotation(Ab3, 0.0F, -0.0F, 0.05235988F);

		Necklace6 = new ModelRenderer(this, 57, 20);
		Necklace6.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace6.func_78790_a(-2.1F, -0.55F, -2.85F, 1, 1, 1, 0.0F);
		setRotation(Necklace6, 0.7853982F, 0.0F, 0.26581365F);

		Ab4 = new ModelRenderer(this, 6, 59);
		Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab4.func_78790_a(-1.8F, 8.6F, -2.15F, 2, 1, 1, 0.0F);
		setRotation(Ab4, 0.0F, -0.0F, 0.05235988F);

		Leg32 = new ModelRenderer(this, 40, 40);
		Leg32.field_78809_i = true;
		Leg32.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg32.func_78790_a(-3.2F, 6.4F, 0.3F, 1, 2, 1, 0.0F);
		setRotation(Leg32, 0.03141593F, -0.7853982F, -0.16283922F);

		Leg10 = new ModelRenderer(this, 40, 40);
		Leg10.field_78809_i = true;
		Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg10.func_78790_a(-2.4F, 6.4F, 1.1F, 1, 2, 1, 0.0F);
		setRotation(Leg10, 0.03141593F, -0.7853982F, -0.16283922F);

		Grey16 = new ModelRenderer(this, 12, 49);
		Grey16.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey16.func_78790_a(-0.98F, 0.38F, 0.82F, 1, 1, 1, 0.0F);
		setRotation(Grey16, 0.22759093F, 0.0F, 0.0F);

		Arm14 = new ModelRenderer(this, 29, 48);
		Arm14.field_78809_i = true;
		Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm14.func_78790_a(1.1F, 4.4F, -0.05F, 1, 2, 1, 0.0F);
		setRotation(Arm14, -0.12793264F, -0.7853982F, 0.16283922F);

		Tooth5 = new ModelRenderer(this, 20, 43);
		Tooth5.field_78809_i = true;
		Tooth5.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth5.func_78790_a(-2.3F, 1.5F, -1.3F, 1, 1, 1, 0.0F);
		setRotation(Tooth5, -0.7853982F, 0.1399754F, -1.775698F);

		Arm37 = new ModelRenderer(this, 29, 48);
		Arm37.field_78809_i = true;
		Arm37.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm37.func_78790_a(-1.6F, 4.3F, -2.1F, 1, 2, 1, 0.0F);
		setRotation(Arm37, 0.13665928F, -0.7853982F, 0.0F);

		Necklace9 = new ModelRenderer(this, 57, 20);
		Necklace9.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace9.func_78790_a(-3.3F, -0.15F, -3.25F, 1, 1, 1, 0.0F);
		setRotation(Necklace9, 0.7853982F, 0.0F, 0.5009095F);

		Necklace19 = new ModelRenderer(this, 57, 20);
		Necklace19.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace19.func_78790_a(2.3F, 0.1F, 2.15F, 1, 1, 1, 0.0F);
		setRotation(Necklace19, -0.7853982F, 0.0F, -0.5009095F);

		Arm2 = new ModelRenderer(this, 29, 48);
		Arm2.field_78809_i = true;
		Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2.func_78790_a(-1.1F, 4.1F, -3.8F, 1, 2, 1, 0.0F);
		setRotation(Arm2, 0.13665928F, 0.7853982F, 0.0F);

		Necklace4 = new ModelRenderer(this, 57, 20);
		Necklace4.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace4.func_78790_a(0.1F, -0.6F, -2.8F, 1, 1, 1, 0.0F);
		setRotation(Necklace4, 0.7853982F, 0.0F, -0.18203785F);

		Helmet17 = new ModelRenderer(this, 0, 42);
		Helmet17.field_78809_i = true;
		Helmet17.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet17.func_78790_a(-4.1F, -4.3F, -4.1F, 1, 2, 1, 0.0F);
		setRotation(Helmet17, 0.0F, 0.0F, 0.045553092F);

		Tooth21 = new ModelRenderer(this, 20, 43);
		Tooth21.field_78809_i = true;
		Tooth21.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth21.func_78790_a(-2.3F, 1.65F, -0.25F, 1, 1, 1, 0.0F);
		setRotation(Tooth21, 0.7853982F, -0.1399754F, -1.6790067F);

		// leftleg is the mirrored twin of rightleg: the same ints and floats, with field_78809_i
		// set. Leg25 to Leg48 and LegBottom2 are attached here.
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		Tooth26 = new ModelRenderer(this, 20, 43);
		Tooth26.field_78809_i = true;
		Tooth26.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth26.func_78790_a(-2.2F, 0.1F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(Tooth26, 0.0F, 0.7853982F, -0.14067353F);

		Silver33 = new ModelRenderer(this, 18, 48);
		Silver33.field_78809_i = true;
		Silver33.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver33.func_78790_a(-3.73F, -5.4F, -0.1F, 1, 1, 1, 0.0F);
		setRotation(Silver33, 0.0F, 0.7853982F, -0.31869712F);

		Arm27 = new ModelRenderer(this, 29, 48);
		Arm27.field_78809_i = true;
		Arm27.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm27.func_78790_a(1.85F, 4.0F, -2.85F, 1, 2, 1, 0.0F);
		setRotation(Arm27, 0.0F, -0.7853982F, 0.16283922F);

		Leg37 = new ModelRenderer(this, 25, 35);
		Leg37.field_78809_i = true;
		Leg37.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg37.func_78790_a(0.65F, 6.5F, -2.0F, 1, 1, 1, 0.0F);
		setRotation(Leg37, 0.0F, -0.27314404F, 0.0F);

		Silver28 = new ModelRenderer(this, 18, 38);
		Silver28.field_78809_i = true;
		Silver28.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver28.func_78790_a(1.9F, -4.7F, -4.9F, 1, 1, 1, 0.0F);
		setRotation(Silver28, 0.0F, -0.27314404F, 0.0F);

		Tooth25 = new ModelRenderer(this, 20, 43);
		Tooth25.field_78809_i = true;
		Tooth25.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth25.func_78790_a(-2.2F, -0.1F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(Tooth25, 0.0F, 0.7853982F, -0.14067353F);

		Silver34 = new ModelRenderer(this, 18, 48);
		Silver34.field_78809_i = true;
		Silver34.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver34.func_78790_a(-5.5F, -4.1F, -2.4F, 1, 1, 1, 0.0F);
		setRotation(Silver34, 0.0F, 0.7853982F, 0.31869712F);

		// The Ab pairs all obey left = -(right + 2). Ab1 and Ab2 (ints 0,58, int triple 2,2,1) sit
		// at -2.3 and 0.3, Ab3 and Ab5 (0,61) at -2.0 and 0.0, and Ab4 and Ab6 (6,59) at -1.8 and
		// -0.2. In each pair the third angle flips between +0.05235988 and -0.05235988, and the
		// second floats 5.0, 7.3 and 8.6 place the three pairs in order along the body.
		Ab1 = new ModelRenderer(this, 0, 58);
		Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab1.func_78790_a(-2.3F, 5.0F, -2.15F, 2, 2, 1, 0.0F);
		setRotation(Ab1, 0.0F, -0.0F, 0.05235988F);

		// Tooth2 is attached to Tooth1 and differs from it only in its first float, 1.5 against
		// 1.2; like the other nested teeth, it has no angles of its own.
		Tooth2 = new ModelRenderer(this, 20, 43);
		Tooth2.field_78809_i = true;
		Tooth2.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth2.func_78790_a(1.5F, -1.9F, -1.9F, 1, 1, 1, 0.0F);

		Leg14 = new ModelRenderer(this, 25, 35);
		Leg14.field_78809_i = true;
		Leg14.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg14.func_78790_a(0.95F, 6.5F, -0.9F, 1, 1, 1, 0.0F);
		setRotation(Leg14, 0.0F, -0.27314404F, 0.0F);

		Necklace23 = new ModelRenderer(this, 57, 20);
		Necklace23.field_78809_i = true;
		Necklace23.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace23.func_78790_a(-1.3F, -0.5F, 1.55F, 1, 1, 1, 0.0F);
		setRotation(Necklace23, -0.7853982F, 0.0F, 0.0F);

		Leg33 = new ModelRenderer(this, 25, 35);
		Leg33.field_78809_i = true;
		Leg33.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg33.func_78790_a(-1.95F, 6.5F, -0.9F, 1, 1, 1, 0.0F);
		setRotation(Leg33, 0.0F, 0.27314404F, 0.0F);

		Ear4 = new ModelRenderer(this, 11, 53);
		Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear4.func_78790_a(2.8F, -8.5F, -2.1F, 1, 3, 2, 0.0F);
		setRotation(Ear4, -0.31415927F, 0.0F, 0.091106184F);

		Silver6 = new ModelRenderer(this, 18, 48);
		Silver6.func_78793_a(0.0F, 0.0F, 0.0F);
		Silver6.func_78790_a(2.6F, -5.5F, -0.42F, 1, 1, 1, 0.0F);
		setRotation(Silver6, 0.7853982F, 0.0F, -0.13665928F);

		Tooth11 = new ModelRenderer(this, 20, 43);
		Tooth11.field_78809_i = true;
		Tooth11.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth11.func_78790_a(-2.2F, -0.5F, -3.3F, 1, 1, 1, 0.0F);
		setRotation(Tooth11, 0.7853982F, 0.1399754F, -1.775698F);

		Ab5 = new ModelRenderer(this, 0, 61);
		Ab5.field_78809_i = true;
		Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab5.func_78790_a(0.0F, 7.3F, -2.15F, 2, 1, 1, 0.0F);
		setRotation(Ab5, 0.0F, -0.0F, -0.05235988F);

		Grey10 = new ModelRenderer(this, 12, 49);
		Grey10.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey10.func_78790_a(-0.98F, 0.38F, -1.82F, 1, 1, 1, 0.0F);
		setRotation(Grey10, -0.22759093F, 0.0F, 0.0F);

		Helmet22 = new ModelRenderer(this, 0, 42);
		Helmet22.field_78809_i = true;
		Helmet22.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet22.func_78790_a(-2.0F, -8.0F, -4.06F, 1, 4, 1, 0.0F);
		setRotation(Helmet22, 0.0F, 0.0F, -0.045553092F);

		Tooth18 = new ModelRenderer(this, 20, 43);
		Tooth18.field_78809_i = true;
		Tooth18.func_78793_a(0.0F, 0.0F, 0.0F);
		Tooth18.func_78790_a(1.5F, 1.65F, -0.25F, 1, 1, 1, 0.0F);
		setRotation(Tooth18, 0.7853982F, 0.1399754F, 1.6790067F);

		// Grey1 on rightarm and Grey9 on leftarm match in every value but the first float, where
		// 1.98 = -(-2.98 + 1). Their only nonzero angle is the first one, which mirrored parts
		// elsewhere in this constructor keep unchanged.
		Grey1 = new ModelRenderer(this, 12, 49);
		Grey1.func_78793_a(0.0F, 0.0F, 0.0F);
		Grey1.func_78790_a(-2.98F, 0.0F, -1.9F, 1, 1, 1, 0.0F);
		setRotation(Grey1, -0.22759093F, 0.0F, 0.0F);

		Helmet18 = new ModelRenderer(this, 0, 42);
		Helmet18.field_78809_i = true;
		Helmet18.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet18.func_78790_a(-1.7F, -5.7F, -4.1F, 1, 1, 1, 0.0F);
		setRotation(Helmet18, 0.0F, 0.0F, -0.4098033F);

		Necklace16 = new ModelRenderer(this, 57, 20);
		Necklace16.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace16.func_78790_a(1.7F, 2.2F, -2.0F, 1, 1, 3, 0.0F);
		setRotation(Necklace16, 0.0F, 0.0F, -0.7853982F);

		Claw3 = new ModelRenderer(this, 40, 32);
		Claw3.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw3.func_78790_a(-5.3F, 9.0F, -1.4F, 1, 1, 1, 0.0F);
		setRotation(Claw3, 0.0F, 0.0F, -0.2617994F);

		Necklace17 = new ModelRenderer(this, 57, 20);
		Necklace17.field_78809_i = true;
		Necklace17.func_78793_a(0.0F, 0.0F, 0.0F);
		Necklace17.func_78790_a(1.7F, 2.2F, 0.98F, 1, 1, 1, 0.0F);
		setRotation(Necklace17, 0.0F, 0.0F, -0.7853982F);

		Ear2 = new ModelRenderer(this, 11, 53);
		Ear2.field_78809_i = true;
		Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear2.func_78790_a(-3.8F, -8.5F, -2.1F, 1, 3, 2, 0.0F);
		setRotation(Ear2, -0.31415927F, 0.0F, -0.091106184F);

		Arm31 = new ModelRenderer(this, 34, 49);
		Arm31.field_78809_i = true;
		Arm31.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm31.func_78790_a(-0.7F, 4.5F, 0.7F, 1, 1, 1, 0.0F);
		setRotation(Arm31, 0.0F, -0.27314404F, 0.0F);

		Side3 = new ModelRenderer(this, 30, 43);
		Side3.func_78793_a(0.0F, 0.0F, 0.0F);
		Side3.func_78790_a(-0.65F, 9.9F, -0.73F, 1, 1, 4, 0.0F);
		setRotation(Side3, -0.12217305F, 0.0F, -0.3642502F);

		// From here on each call names a parent before func_78792_a and a child in parentheses.
		// Parents appear in no particular order. Counting by group (75 under head, 18 under body,
		// 47 under Necklace1, 34 under leftarm, 33 plus Arm17 on the right arm, 25 per leg, 7
		// nested teeth and the 6 top-level parts), each of the 271 parts appears exactly once as a
		// child.
		leftarm.func_78792_a(this.Grey11);
		leftleg.func_78792_a(this.LegBottom2);
		leftarm.func_78792_a(this.Arm42);
		head.func_78792_a(this.Silver3);
		leftarm.func_78792_a(this.Grey12);
		rightleg.func_78792_a(this.Leg17);
		head.func_78792_a(this.Silver25);
		leftarm.func_78792_a(this.Grey15);
		Necklace1.func_78792_a(this.Necklace13);
		rightarm.func_78792_a(this.Grey8);
		head.func_78792_a(this.Silver5);
		head.func_78792_a(this.Silver18);
		leftarm.func_78792_a(this.Arm34);
		Necklace1.func_78792_a(this.Necklace22);
		head.func_78792_a(this.Helmet10);
		Necklace1.func_78792_a(this.Necklace12);
		head.func_78792_a(this.Helmet5);
		body.func_78792_a(this.Side8);
		rightarm.func_78792_a(this.Arm10);
		leftarm.func_78792_a(this.Arm39);
		body.func_78792_a(this.Side4);
		head.func_78792_a(this.EyeLower2);
		// Tooth28 goes under Tooth27 rather than Necklace1; this is one of the seven
		// Tooth-to-Tooth attachments. Tooth27 is attached to Necklace1 further down, giving the
		// chain body, Necklace1, Tooth27, Tooth28.
		Tooth27.func_78792_a(this.Tooth28);
		head.func_78792_a(this.EyeLower3);
		head.func_78792_a(this.Helmet11);
		Necklace1.func_78792_a(this.Necklace20);
		leftarm.func_78792_a(this.Arm38);
		head.func_78792_a(this.Helmet15);
		leftarm.func_78792_a(this.Arm44);
		rightleg.func_78792_a(this.Leg6);
		leftarm.func_78792_a(this.Claw2);
		head.func_78792_a(this.Silver7);
		rightleg.func_78792_a(this.Leg7);
		head.func_78792_a(this.Helmet23);
		head.func_78792_a(this.Helmet7);
		leftarm.func_78792_a(this.Arm25);
		head.func_78792_a(this.Silver20);
		head.func_78792_a(this.Helmet25);
		rightarm.func_78792_a(this.Arm15);
		rightarm.func_78792_a(this.Arm6);
		leftarm.func_78792_a(this.Arm24);
		head.func_78792_a(this.Silver32);
		Necklace1.func_78792_a(this.Necklace11);
		Necklace1.func_78792_a(this.Necklace18);
		head.func_78792_a(this.EyeLower4);
		leftleg.func_78792_a(this.Leg28);
		head.func_78792_a(this.Silver13);
		rightarm.func_78792_a(this.Arm12);
		body.func_78792_a(this.Ab6);
		rightleg.func_78792_a(this.Leg19);
		Necklace1.func_78792_a(this.Tooth15);
		leftarm.func_78792_a(this.Arm36);
		head.func_78792_a(this.Helmet14);
		leftleg.func_78792_a(this.Leg48);
		head.func_78792_a(this.UpperHelmet1);
		head.func_78792_a(this.Silver8);
		Necklace1.func_78792_a(this.Tooth24);
		leftarm.func_78792_a(this.Arm41);
		leftarm.func_78792_a(this.Grey9);
		leftarm.func_78792_a(this.Arm30);
		head.func_78792_a(this.Silver22);
		Necklace1.func_78792_a(this.Tooth22);
		head.func_78792_a(this.Silver35);
		rightleg.func_78792_a(this.Leg3);
		leftarm.func_78792_a(this.Arm43);
		Necklace1.func_78792_a(this.Tooth16);
		rightarm.func_78792_a(this.Arm18);
		Tooth4.func_78792_a(this.Tooth3);
		leftarm.func_78792_a(this.Arm35);
		Necklace1.func_78792_a(this.Tooth13);
		head.func_78792_a(this.Silver16);
		head.func_78792_a(this.Silver38);
		Necklace1.func_78792_a(this.Tooth19);
		Necklace1.func_78792_a(this.Necklace8);
		rightarm.func_78792_a(this.Grey5);
		rightarm.func_78792_a(this.Arm10_1);
		rightleg.func_78792_a(this.LegBottom1);
		body.func_78792_a(this.Pec3);
		head.func_78792_a(this.Helmet27);
		Necklace1.func_78792_a(this.Tooth23);
		Tooth31.func_78792_a(this.Tooth32);
		leftleg.func_78792_a(this.Leg29);
		rightleg.func_78792_a(this.Leg23);
		rightleg.func_78792_a(this.Leg8);
		body.func_78792_a(this.Side5);
		rightleg.func_78792_a(this.Leg16);
		rightarm.func_78792_a(this.Grey6);
		Necklace1.func_78792_a(this.Tooth9);
		head.func_78792_a(this.Silver17);
		Necklace1.func_78792_a(this.Tooth12);
		Necklace1.func_78792_a(this.Necklace15);
		Tooth9.func_78792_a(this.Tooth10);
		Necklace1.func_78792_a(this.Tooth8);
		head.func_78792_a(this.Silver14);
		rightarm.func_78792_a(this.Arm5);
		rightleg.func_78792_a(this.Leg11);
		head.func_78792_a(this.Helmet21);
		rightarm.func_78792_a(this.Arm8);
		head.func_78792_a(this.Helmet16);
		leftarm.func_78792_a(this.Arm29);
		rightleg.func_78792_a(this.Leg12);
		head.func_78792_a(this.Silver2);
		head.func_78792_a(this.Silver4);
		rightarm.func_78792_a(this.Arm21);
		head.func_78792_a(this.Silver21);
		rightarm.func_78792_a(this.Arm20);
		head.func_78792_a(this.Helmet1);
		head.func_78792_a(this.Ear1);
		rightleg.func_78792_a(this.Leg4);
		leftarm.func_78792_a(this.Arm32);
		Necklace1.func_78792_a(this.Tooth4);
		rightleg.func_78792_a(this.Leg2);
		Necklace1.func_78792_a(this.Necklace2);
		head.func_78792_a(this.Helmet29);
		head.func_78792_a(this.Silver15);
		rightleg.func_78792_a(this.Leg21);
		leftleg.func_78792_a(this.Leg35);
		head.func_78792_a(this.Helmet12);
		head.func_78792_a(this.Silver23);
		leftleg.func_78792_a(this.Leg39);
		rightarm.func_78792_a(this.Arm7);
		rightarm.func_78792_a(this.Arm3);
		head.func_78792_a(this.EyeLower1);
		leftleg.func_78792_a(this.Leg41);
		Tooth5.func_78792_a(this.Tooth6);
		head.func_78792_a(this.Helmet19);
		body.func_78792_a(this.Side7);
		leftleg.func_78792_a(this.Leg30);
		head.func_78792_a(this.Helmet6);
		rightarm.func_78792_a(this.Arm19);
		rightleg.func_78792_a(this.Leg1);
		body.func_78792_a(this.Side1);
		head.func_78792_a(this.Silver24);
		Necklace1.func_78792_a(this.Tooth27);
		Necklace1.func_78792_a(this.Tooth30);
		Necklace1.func_78792_a(this.Necklace5);
		rightarm.func_78792_a(this.Grey7);
		rightarm.func_78792_a(this.Arm13);
		rightarm.func_78792_a(this.Arm4);
		leftarm.func_78792_a(this.Arm46);
		rightleg.func_78792_a(this.Leg24);
		leftleg.func_78792_a(this.Leg46);
		leftarm.func_78792_a(this.Arm23);
		leftarm.func_78792_a(this.Grey14);
		Necklace1.func_78792_a(this.Necklace21);
		head.func_78792_a(this.Ear3);
		Necklace1.func_78792_a(this.Tooth20);
		leftleg.func_78792_a(this.Leg34);
		head.func_78792_a(this.Silver10);
		leftleg.func_78792_a(this.Leg36);
		leftleg.func_78792_a(this.Leg38);
		Necklace1.func_78792_a(this.Tooth17);
		leftleg.func_78792_a(this.Leg27);
		rightarm.func_78792_a(this.Arm1);
		rightarm.func_78792_a(this.Grey4);
		head.func_78792_a(this.Helmet3);
		head.func_78792_a(this.Helmet2);
		leftarm.func_78792_a(this.Claw1);
		rightleg.func_78792_a(this.Leg15);
		Necklace1.func_78792_a(this.Tooth7);
		leftleg.func_78792_a(this.Leg26);
		rightarm.func_78792_a(this.Arm16);
		leftarm.func_78792_a(this.Arm40);
		leftarm.func_78792_a(this.Arm28);
		head.func_78792_a(this.Silver27);
		head.func_78792_a(this.Silver1);
		leftleg.func_78792_a(this.Leg43);
		rightleg.func_78792_a(this.Leg13);
		leftleg.func_78792_a(this.Leg40);
		head.func_78792_a(this.Helmet8);
		leftarm.func_78792_a(this.Arm45);
		leftleg.func_78792_a(this.Leg45);
		head.func_78792_a(this.Helmet4);
		rightarm.func_78792_a(this.Arm11);
		head.func_78792_a(this.Helmet24);
		rightleg.func_78792_a(this.Leg20);
		rightarm.func_78792_a(this.Arm11_1);
		head.func_78792_a(this.Helmet28);
		rightleg.func_78792_a(this.Leg5);
		head.func_78792_a(this.Helmet26);
		rightarm.func_78792_a(this.Arm9);
		head.func_78792_a(this.Silver26);
		leftleg.func_78792_a(this.Leg47);
		Necklace1.func_78792_a(this.Tooth29);
		Necklace1.func_78792_a(this.Necklace14);
		head.func_78792_a(this.Silver11);
		Tooth13.func_78792_a(this.Tooth14);
		rightarm.func_78792_a(this.Arm22);
		rightleg.func_78792_a(this.Leg22);
		Necklace1.func_78792_a(this.Necklace3);
		leftleg.func_78792_a(this.Leg44);
		rightleg.func_78792_a(this.Leg18);
		leftleg.func_78792_a(this.Leg42);
		head.func_78792_a(this.Helmet13);
		leftleg.func_78792_a(this.Leg31);
		head.func_78792_a(this.Silver19);
		body.func_78792_a(this.Pec2);
		Necklace1.func_78792_a(this.Tooth31);
		// Necklace1's only parent is body. This single call links the 47 parts hung from
		// Necklace1, and the seven nested teeth below them, into the body tree.
		body.func_78792_a(this.Necklace1);
		leftarm.func_78792_a(this.Grey13);
		head.func_78792_a(this.Silver9);
		rightleg.func_78792_a(this.Leg9);
		rightarm.func_78792_a(this.Grey3);
		Necklace1.func_78792_a(this.Necklace10);
		head.func_78792_a(this.Silver31);
		leftarm.func_78792_a(this.Arm33);
		leftleg.func_78792_a(this.Leg25);
		Necklace1.func_78792_a(this.Necklace7);
		head.func_78792_a(this.Silver36);
		body.func_78792_a(this.Ab2);
		body.func_78792_a(this.Side6);
		head.func_78792_a(this.Silver12);
		rightarm.func_78792_a(this.Grey2);
		rightarm.func_78792_a(this.Claw4);
		leftarm.func_78792_a(this.Arm26);
		head.func_78792_a(this.Helmet20);
		head.func_78792_a(this.Silver37);
		Necklace1.func_78792_a(this.Tooth1);
		head.func_78792_a(this.Silver29);
		body.func_78792_a(this.Pec1);
		// This is the only attachment where an Arm part is the parent. Because Arm16 is under
		// rightarm, Arm17 sits two levels below rightarm instead of one.
		this.Arm16.func_78792_a(this.Arm17);
		head.func_78792_a(this.Silver30);
		body.func_78792_a(this.Side2);
		body.func_78792_a(this.Ab3);
		Necklace1.func_78792_a(this.Necklace6);
		body.func_78792_a(this.Ab4);
		leftleg.func_78792_a(this.Leg32);
		rightleg.func_78792_a(this.Leg10);
		leftarm.func_78792_a(this.Grey16);
		rightarm.func_78792_a(this.Arm14);
		Necklace1.func_78792_a(this.Tooth5);
		leftarm.func_78792_a(this.Arm37);
		Necklace1.func_78792_a(this.Necklace9);
		Necklace1.func_78792_a(this.Necklace19);
		rightarm.func_78792_a(this.Arm2);
		Necklace1.func_78792_a(this.Necklace4);
		head.func_78792_a(this.Helmet17);
		Necklace1.func_78792_a(this.Tooth21);
		Necklace1.func_78792_a(this.Tooth26);
		head.func_78792_a(this.Silver33);
		leftarm.func_78792_a(this.Arm27);
		leftleg.func_78792_a(this.Leg37);
		head.func_78792_a(this.Silver28);
		Necklace1.func_78792_a(this.Tooth25);
		head.func_78792_a(this.Silver34);
		body.func_78792_a(this.Ab1);
		Tooth1.func_78792_a(this.Tooth2);
		rightleg.func_78792_a(this.Leg14);
		Necklace1.func_78792_a(this.Necklace23);
		leftleg.func_78792_a(this.Leg33);
		head.func_78792_a(this.Ear4);
		head.func_78792_a(this.Silver6);
		Necklace1.func_78792_a(this.Tooth11);
		body.func_78792_a(this.Ab5);
		leftarm.func_78792_a(this.Grey10);
		head.func_78792_a(this.Helmet22);
		Necklace1.func_78792_a(this.Tooth18);
		rightarm.func_78792_a(this.Grey1);
		head.func_78792_a(this.Helmet18);
		Necklace1.func_78792_a(this.Necklace16);
		rightarm.func_78792_a(this.Claw3);
		Necklace1.func_78792_a(this.Necklace17);
		head.func_78792_a(this.Ear2);
		leftarm.func_78792_a(this.Arm31);
		body.func_78792_a(this.Side3);
		// The six top-level parts go under the inherited fields field_78116_c, field_78112_f,
		// field_78113_g, field_78123_h, field_78124_i and field_78115_e. These six calls are the
		// only link between the trees built above and what ModelPlayer holds, so dropping one
		// leaves that whole tree unconnected.
		this.field_78116_c.func_78792_a(this.head);
		this.field_78112_f.func_78792_a(this.rightarm);
		this.field_78113_g.func_78792_a(this.leftarm);
		this.field_78123_h.func_78792_a(this.rightleg);
		this.field_78124_i.func_78792_a(this.leftleg);
		this.field_78115_e.func_78792_a(this.body);
	}

	/**
	 * Runs in this order each frame: one plain pass through the superclass, then func_78087_a with
	 * the same values, then renderEnergy, which may draw the model a second time.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The first pass runs before func_78087_a in this method. Whatever func_78087_a changes on
		// the parts is in place for the energy pass that follows within the same call.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// func_78087_a takes the same values in a different order, with scale before entity.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Passes the fixed string "infinitywar" together with the entity and all six floats
		// exactly as this method received them.
		renderEnergy(entity, "infinitywar", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	/**
	 * Overwrites all three fields, so a second call for the same part replaces the earlier angles
	 * rather than adding to them. Every call in this class comes from the constructor. Parts never
	 * passed here (the six top-level parts, Necklace1, Helmet5, Helmet13, UpperHelmet1, EyeLower1
	 * to EyeLower4, Pec3 and the seven nested teeth) keep whatever values they had when created.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		// x goes to field_78795_f, y to field_78796_g and z to field_78808_h. In the mirrored
		// pairs above, y and z flip sign between the two sides while x stays the same, for example
		// Arm10 (+0.27314404) against Arm28 (-0.27314404).
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Draws nothing and changes no GL state unless every check below passes. When it draws, it
	 * pushes and pops one matrix and afterward sets depth mask, blending, alpha test and lighting
	 * to fixed values rather than to their values on entry; only the texture binding is restored
	 * from a saved value. Nothing catches exceptions here, so if the inner render throws, none of
	 * the restore steps run.
	 */
	public void renderEnergy(final Entity entity, final String tagName, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		// Read on every call, before the player checks. The glGetInteger query returns the texture
		// name bound to GL_TEXTURE_2D, and that value is used only by the rebind at the end of a
		// drawn pass.
		final int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		// mc is needed only for its field_71446_o, through which the energy texture is bound.
		final Minecraft mc = Minecraft.func_71410_x();
		// Any entity that is not an EntityPlayer skips the pass entirely, so the second draw never
		// happens for other entities rendered with this model.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Both conditions must hold. First, the value from LegendsHelper.getCharacter must be
			// a BlackPanther; a null result fails instanceof. Second, either StatHelper reports
			// kineticEnergy active or field_70737_aN is above zero. With the ability off and
			// field_70737_aN at exactly 0, nothing is drawn.
			if (LegendsHelper.getCharacter(player) instanceof BlackPanther && (StatHelper.isAbilityActive(player, Stat.kineticEnergy) || player.field_70737_aN > 0)) {
				// The bind happens before the push and the state changes. It is undone by the
				// glBindTexture call with previousTexture near the end of this block.
				mc.field_71446_o.func_110577_a(energy);
				// Paired with the glPopMatrix that closes this block, so the matrix stack depth is
				// the same on exit as on entry.
				GL11.glPushMatrix();
				// With depth writes off, the glow pass is still tested against the depth written
				// by the first pass but writes none of its own; glDepthMask(true) further down
				// turns writing back on.
				GL11.glDepthMask(false);
				// Blending is on only for the second pass; the glDisable(GL_BLEND) near the end
				// switches it off whether or not it was on before entry.
				GL11.glEnable(GL11.GL_BLEND);
				// With this blend function, the energy texture's alpha decides how much of it
				// covers the base pass.
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				// 0.003921569 is 1/255. Any texel with an alpha of at least 1/255 is drawn, and
				// only fully transparent ones are discarded. At the usual 0.1 cutoff, faint glow
				// texels up to 25/255 would vanish.
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
				// Turning lighting off keeps face shading from darkening the glow, and it is
				// switched back on after the pass.
				GL11.glDisable(GL11.GL_LIGHTING);

				// Full-bright pass of the whole model with the energy texture
				LegendsRenderHelper.setLighting(61680);
				// Same super call and arguments as the first pass, so the same geometry is drawn
				// again, now with energy.png bound and the GL settings above in force.
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				// Called right after the pass, so the value given to setLighting applies to this
				// draw only.
				LegendsRenderHelper.resetLighting();

				// Lighting is switched on here unconditionally, undoing the glDisable made before
				// the pass.
				GL11.glEnable(GL11.GL_LIGHTING);
				// Rebinding the texture saved on entry keeps energy.png from being used by
				// whatever draws next.
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
				// Sets the alpha threshold to a fixed 0.1 rather than to a value saved on entry.
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
				// Turns depth writes back on, undoing the glDepthMask(false) made before the pass.
				GL11.glDepthMask(true);
				// Switches blending off, undoing the glEnable(GL_BLEND) made before the pass.
				GL11.glDisable(GL11.GL_BLEND);
				// Closes the glPushMatrix opened before the state changes, inside the same if
				// block, so a skipped pass leaves the stack untouched.
				GL11.glPopMatrix();
			}
		}
	}
}
