/*
 * Builds a necklace of beads and teeth as extra geometry on top of a player model. The constructor
 * creates 55 ModelRenderer parts, each one shaped by func_78790_a and most of them turned by
 * setRotation. It then hangs 54 of them under Necklace1 and hangs Necklace1 under the inherited
 * field_78115_e, so the whole necklace follows that part. func_78088_a runs the inherited version
 * first and then forwards the same values to func_78087_a. The only shared state is the part
 * fields, which are written once in the constructor.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Each part field is public and is assigned exactly once in the constructor. Code outside this
 * class can reach any bead or tooth directly, but after construction a part is drawn only through
 * the tree rooted at Necklace1.
 */
public class ModelPantherNecklace extends ModelPlayer {
	/**
	 * Fields are declared in numbered groups, but the constructor builds and attaches them in a
	 * different, mixed order. Declaration order plays no part in how the necklace is assembled.
	 */
	public ModelRenderer Necklace1;
	public ModelRenderer Necklace2;
	public ModelRenderer Necklace3;
	public ModelRenderer Necklace4;
	public ModelRenderer Necklace5;

	public ModelRenderer Tooth1;
	public ModelRenderer Tooth2;
	public ModelRenderer Tooth3;
	public ModelRenderer Tooth4;
	public ModelRenderer Tooth5;
	public ModelRenderer Tooth6;
	public ModelRenderer Tooth7;
	public ModelRenderer Tooth8;

	/**
	 * Necklace6 and Necklace7 are two of the four left-side beads sharing offsets y -0.35 and z
	 * -2.65. Necklace10, Necklace11 and Necklace12 sit at the mirrored x positions.
	 */
	public ModelRenderer Necklace6;
	public ModelRenderer Necklace7;

	public ModelRenderer Tooth9;
	public ModelRenderer Tooth10;

	public ModelRenderer Necklace8;
	public ModelRenderer Necklace9;
	public ModelRenderer Necklace10;
	public ModelRenderer Necklace11;
	public ModelRenderer Necklace12;
	public ModelRenderer Necklace13;

	public ModelRenderer Tooth11;
	public ModelRenderer Tooth12;
	public ModelRenderer Tooth13;
	public ModelRenderer Tooth14;

	/**
	 * Necklace14 to Necklace17 are the only parts turned purely about z by ±0.7853982. Necklace14
	 * and Necklace16 are the only boxes three units deep.
	 */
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
	public ModelRenderer Tooth28;
	public ModelRenderer Tooth29;
	public ModelRenderer Tooth30;
	public ModelRenderer Tooth31;
	public ModelRenderer Tooth32;


	/**
	 * The expand value is passed straight to the ModelPlayer constructor and is not used anywhere
	 * else here. Every bead and tooth box is added with a last argument of 0.0F, so expand does
	 * not change their size.
	 */
	public ModelPantherNecklace(float expand)
	{
		// Passes expand, 0, 64 and 64 on to ModelPlayer. All texture offsets used below, such as
		// (20, 43) and (2, 33), are read against whatever texture layout that superclass sets up.
		super(expand,0, 64, 64);

		// Every tooth is built with the same four steps: texture offset (20, 43), field_78809_i
		// set to true, func_78793_a at the origin, then a 1×1×1 box and a rotation. Changing the
		// shared offset changes the texture of all 32 teeth at once.
		this.Tooth14 = new ModelRenderer(this, 20, 43);
		this.Tooth14.field_78809_i = true;
		// Every part in this constructor passes 0, 0, 0 to func_78793_a. Placement therefore comes
		// only from the box offsets and the angles, and all parts turn about the same shared
		// point.
		this.Tooth14.func_78793_a(0.0F, 0.0F, 0.0F);
		// The three floats are the box's corner offset and the three ints are its size. Tooth13,
		// which follows later, differs from this tooth only by x -2.1 instead of -2.3, so the two
		// form a side-by-side pair 0.2 apart.
		this.Tooth14.func_78790_a(-2.3F, 0.45F, -3.8F, 1, 1, 1, 0.0F);
		// 0.7853982 is π/4 and 1.5707964 is π/2 at float precision. Most teeth combine a π/4 x
		// turn with a z turn near ±π/2 or ±1.775698, where the sign of the z angle follows the
		// side of the body (x sign).
		setRotation(this.Tooth14, 0.7853982F, 0.143117F, -1.775698F);

		this.Tooth22 = new ModelRenderer(this, 20, 43);
		this.Tooth22.field_78809_i = true;
		this.Tooth22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth22.func_78790_a(-2.5F, 1.65F, -0.25F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth22, 0.7853982F, -0.1399754F, -1.6790067F);

		// Beads use texture offset (2, 33), while the root Necklace1 alone uses (0, 32). A new
		// bead should copy the (2, 33) pattern to match its neighbours.
		this.Necklace6 = new ModelRenderer(this, 2, 33);
		this.Necklace6.func_78793_a(0.0F, 0.0F, 0.0F);
		// Left and right beads are mirror images across x = 0. This box spans x -2.1 to -1.1, and
		// Necklace10 spans 1.1 to 2.1 with the z angle negated (0.26581365 here, -0.26581365
		// there).
		this.Necklace6.func_78790_a(-2.1F, -0.35F, -2.65F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace6, 0.7853982F, 0.0F, 0.26581365F);

		this.Necklace7 = new ModelRenderer(this, 2, 33);
		this.Necklace7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace7.func_78790_a(-1.9F, -0.35F, -2.65F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace7, 0.7853982F, 0.0F, 0.26581365F);

		// Tooth1 and Tooth2 share every value except x (1.3 versus 1.7), so they form a pair 0.4
		// apart. Tooth3 and Tooth4 repeat this spacing at x 1.7 and 1.3.
		this.Tooth1 = new ModelRenderer(this, 20, 43);
		this.Tooth1.field_78809_i = true;
		this.Tooth1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth1.func_78790_a(1.3F, -1.7F, -1.7F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth1, 0.7853982F, -0.1399754F, 1.5707964F);

		// Necklace16 is three units deep along z, unlike the 1×1×1 beads. It is tilted -π/4 about
		// z only, and Necklace14 is its mirror at x -2.7 with +π/4.
		this.Necklace16 = new ModelRenderer(this, 2, 33);
		this.Necklace16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace16.func_78790_a(1.7F, 2.2F, -1.98F, 1, 1, 3, 0.0F);
		setRotation(this.Necklace16, 0.0F, 0.0F, -0.7853982F);

		this.Necklace13 = new ModelRenderer(this, 2, 33);
		this.Necklace13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace13.func_78790_a(2.3F, 0.05F, -3.05F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace13, 0.7853982F, 0.0F, -0.5009095F);

		this.Tooth3 = new ModelRenderer(this, 20, 43);
		this.Tooth3.field_78809_i = true;
		this.Tooth3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth3.func_78790_a(1.7F, -1.1F, -2.3F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth3, 0.7853982F, -0.1399754F, 1.775698F);

		this.Necklace14 = new ModelRenderer(this, 2, 33);
		this.Necklace14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace14.func_78790_a(-2.7F, 2.2F, -1.98F, 1, 1, 3, 0.0F);
		setRotation(this.Necklace14, 0.0F, 0.0F, 0.7853982F);

		// Of the beads, only Necklace17, Necklace21, Necklace22 and Necklace23 set field_78809_i.
		// Every tooth sets it as well.
		this.Necklace23 = new ModelRenderer(this, 2, 33);
		this.Necklace23.field_78809_i = true;
		this.Necklace23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace23.func_78790_a(-1.3F, -0.5F, 1.55F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace23, -0.7853982F, 0.0F, 0.0F);

		this.Tooth17 = new ModelRenderer(this, 20, 43);
		this.Tooth17.field_78809_i = true;
		this.Tooth17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth17.func_78790_a(1.3F, 1.65F, -0.25F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth17, 0.7853982F, 0.1399754F, 1.6790067F);

		this.Necklace18 = new ModelRenderer(this, 2, 33);
		this.Necklace18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace18.func_78790_a(-3.3F, 0.1F, 2.15F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace18, -0.7853982F, 0.0F, 0.5009095F);

		// Tooth25 to Tooth32 are the only teeth turned about y by ±π/4 with x left at 0. Left-side
		// ones use +0.7853982 for y and -0.14067353 for z, and the right-side copies flip both
		// signs.
		this.Tooth27 = new ModelRenderer(this, 20, 43);
		this.Tooth27.field_78809_i = true;
		this.Tooth27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth27.func_78790_a(-3.5F, -0.1F, -2.5F, 1, 1, 1, 0.0F);
		// Mirror example: Tooth27 spans x -3.5 to -2.5 with y +π/4 and z -0.14067353. Tooth31
		// spans 2.5 to 3.5 with y -π/4 and z +0.14067353, at the same y -0.1 and z -2.5.
		setRotation(this.Tooth27, 0.0F, 0.7853982F, -0.14067353F);



		// Necklace1 is the root of the necklace and never goes through setRotation. Its own angles
		// keep whatever value a new ModelRenderer starts with, and its box is 1×1×1 and centred on
		// x (-0.5 to 0.5).
		this.Necklace1 = new ModelRenderer(this, 0, 32);
		this.Necklace1.func_78793_a(0.0F, 0.0F, 0.0F);
		// The root must exist before the attach block below. Every other part becomes its child
		// there.
		this.Necklace1.func_78790_a(-0.5F, 1.4F, -1.9F, 1, 1, 1, 0.0F);

		this.Necklace15 = new ModelRenderer(this, 2, 33);
		this.Necklace15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace15.func_78790_a(-2.7F, 2.2F, 0.98F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace15, 0.0F, 0.0F, 0.7853982F);

		this.Tooth29 = new ModelRenderer(this, 20, 43);
		this.Tooth29.field_78809_i = true;
		this.Tooth29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth29.func_78790_a(1.2F, -0.1F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth29, 0.0F, -0.7853982F, 0.14067353F);


		// Necklace9 and Necklace13 are the outermost front beads, spanning x -3.3 to -2.3 and 2.3
		// to 3.3. They are turned ±0.5009095 about z, which is the largest z tilt among the front
		// beads.
		this.Necklace9 = new ModelRenderer(this, 2, 33);
		this.Necklace9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace9.func_78790_a(-3.3F, 0.05F, -3.05F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace9, 0.7853982F, 0.0F, 0.5009095F);

		// Necklace20 and Necklace21 are two units wide, covering x -2.8 to -0.8 and 0.8 to 2.8.
		// They have a positive z offset of 1.75 and a -π/4 x angle, the opposite x tilt from the
		// front beads.
		this.Necklace21 = new ModelRenderer(this, 2, 33);
		this.Necklace21.field_78809_i = true;
		this.Necklace21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace21.func_78790_a(0.8F, -0.3F, 1.75F, 2, 1, 1, 0.0F);
		setRotation(this.Necklace21, -0.7853982F, 0.0F, -0.27314404F);

		this.Tooth26 = new ModelRenderer(this, 20, 43);
		this.Tooth26.field_78809_i = true;
		this.Tooth26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth26.func_78790_a(-2.2F, 0.1F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth26, 0.0F, 0.7853982F, -0.14067353F);

		this.Necklace10 = new ModelRenderer(this, 2, 33);
		this.Necklace10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace10.func_78790_a(1.1F, -0.35F, -2.65F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace10, 0.7853982F, 0.0F, -0.26581365F);

		this.Tooth23 = new ModelRenderer(this, 20, 43);
		this.Tooth23.field_78809_i = true;
		this.Tooth23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth23.func_78790_a(-2.3F, 2.6F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth23, 0.7853982F, -0.1399754F, -1.775698F);

		this.Tooth18 = new ModelRenderer(this, 20, 43);
		this.Tooth18.field_78809_i = true;
		this.Tooth18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth18.func_78790_a(1.5F, 1.65F, -0.25F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth18, 0.7853982F, 0.1399754F, 1.6790067F);

		this.Tooth25 = new ModelRenderer(this, 20, 43);
		this.Tooth25.field_78809_i = true;
		this.Tooth25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth25.func_78790_a(-2.2F, -0.1F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth25, 0.0F, 0.7853982F, -0.14067353F);

		this.Tooth2 = new ModelRenderer(this, 20, 43);
		this.Tooth2.field_78809_i = true;
		this.Tooth2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth2.func_78790_a(1.7F, -1.7F, -1.7F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth2, 0.7853982F, -0.1399754F, 1.5707964F);

		this.Tooth20 = new ModelRenderer(this, 20, 43);
		this.Tooth20.field_78809_i = true;
		this.Tooth20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth20.func_78790_a(1.5F, 2.6F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth20, 0.7853982F, 0.1399754F, 1.775698F);

		// Necklace2 to Necklace5 are the beads nearest the centre at y -0.4 and z -2.6. Necklace3
		// (-0.6 to 0.4) and Necklace5 (-0.4 to 0.6) overlap across x = 0 with opposite z angles of
		// ±0.18203785.
		this.Necklace4 = new ModelRenderer(this, 2, 33);
		this.Necklace4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace4.func_78790_a(0.1F, -0.4F, -2.6F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace4, 0.7853982F, 0.0F, -0.18203785F);

		this.Tooth10 = new ModelRenderer(this, 20, 43);
		this.Tooth10.field_78809_i = true;
		this.Tooth10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth10.func_78790_a(1.3F, 0.45F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth10, 0.7853982F, -0.1399754F, 1.775698F);

		this.Tooth32 = new ModelRenderer(this, 20, 43);
		this.Tooth32.field_78809_i = true;
		this.Tooth32.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth32.func_78790_a(2.5F, 0.1F, -2.5F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth32, 0.0F, -0.7853982F, 0.14067353F);

		this.Necklace11 = new ModelRenderer(this, 2, 33);
		this.Necklace11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace11.func_78790_a(0.9F, -0.35F, -2.65F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace11, 0.7853982F, 0.0F, -0.26581365F);

		this.Tooth12 = new ModelRenderer(this, 20, 43);
		this.Tooth12.field_78809_i = true;
		this.Tooth12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth12.func_78790_a(-2.6F, -0.3F, -3.1F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth12, 0.7853982F, 0.1399754F, -1.775698F);

		this.Necklace8 = new ModelRenderer(this, 2, 33);
		this.Necklace8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace8.func_78790_a(-2.9F, -0.35F, -2.65F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace8, 0.7853982F, 0.0F, 0.26581365F);

		// Tooth5 and Tooth6 are the only teeth with a negative x angle (-π/4); every other tooth
		// with an x turn uses +π/4. This sets which way these two lean.
		this.Tooth5 = new ModelRenderer(this, 20, 43);
		this.Tooth5.field_78809_i = true;
		this.Tooth5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth5.func_78790_a(-2.3F, 1.3F, -1.1F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth5, -0.7853982F, 0.1399754F, -1.775698F);

		this.Necklace12 = new ModelRenderer(this, 2, 33);
		this.Necklace12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace12.func_78790_a(1.9F, -0.35F, -2.65F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace12, 0.7853982F, 0.0F, -0.26581365F);

		// Necklace18 and Necklace19 mirror each other at x -3.3 and 2.3. Their z offset is 2.15
		// and their x angle is -π/4.
		this.Necklace19 = new ModelRenderer(this, 2, 33);
		this.Necklace19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace19.func_78790_a(2.3F, 0.1F, 2.15F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace19, -0.7853982F, 0.0F, -0.5009095F);

		this.Tooth13 = new ModelRenderer(this, 20, 43);
		this.Tooth13.field_78809_i = true;
		this.Tooth13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth13.func_78790_a(-2.1F, 0.45F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth13, 0.7853982F, 0.143117F, -1.775698F);

		this.Tooth6 = new ModelRenderer(this, 20, 43);
		this.Tooth6.field_78809_i = true;
		this.Tooth6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth6.func_78790_a(-2.7F, 1.3F, -1.1F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth6, -0.7853982F, 0.1399754F, -1.775698F);

		this.Tooth16 = new ModelRenderer(this, 20, 43);
		this.Tooth16.field_78809_i = true;
		this.Tooth16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth16.func_78790_a(1.6F, 0.7F, 0.7F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth16, 0.7853982F, 0.1399754F, 1.5707964F);

		this.Necklace17 = new ModelRenderer(this, 2, 33);
		this.Necklace17.field_78809_i = true;
		this.Necklace17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace17.func_78790_a(1.7F, 2.2F, 0.98F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace17, 0.0F, 0.0F, -0.7853982F);

		this.Tooth11 = new ModelRenderer(this, 20, 43);
		this.Tooth11.field_78809_i = true;
		this.Tooth11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth11.func_78790_a(-2.2F, -0.3F, -3.1F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth11, 0.7853982F, 0.1399754F, -1.775698F);

		this.Tooth9 = new ModelRenderer(this, 20, 43);
		this.Tooth9.field_78809_i = true;
		this.Tooth9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth9.func_78790_a(1.1F, 0.45F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth9, 0.7853982F, -0.1399754F, 1.775698F);

		this.Necklace2 = new ModelRenderer(this, 2, 33);
		this.Necklace2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace2.func_78790_a(-1.1F, -0.4F, -2.6F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace2, 0.7853982F, 0.0F, 0.18203785F);

		this.Tooth19 = new ModelRenderer(this, 20, 43);
		this.Tooth19.field_78809_i = true;
		this.Tooth19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth19.func_78790_a(1.3F, 2.6F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth19, 0.7853982F, 0.1399754F, 1.775698F);

		this.Tooth30 = new ModelRenderer(this, 20, 43);
		this.Tooth30.field_78809_i = true;
		this.Tooth30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth30.func_78790_a(1.2F, 0.1F, -3.8F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth30, 0.0F, -0.7853982F, 0.14067353F);

		this.Tooth31 = new ModelRenderer(this, 20, 43);
		this.Tooth31.field_78809_i = true;
		this.Tooth31.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth31.func_78790_a(2.5F, -0.1F, -2.5F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth31, 0.0F, -0.7853982F, 0.14067353F);

		this.Necklace20 = new ModelRenderer(this, 2, 33);
		this.Necklace20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace20.func_78790_a(-2.8F, -0.3F, 1.75F, 2, 1, 1, 0.0F);
		setRotation(this.Necklace20, -0.7853982F, 0.0F, 0.27314404F);

		this.Necklace5 = new ModelRenderer(this, 2, 33);
		this.Necklace5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace5.func_78790_a(-0.4F, -0.4F, -2.6F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace5, 0.7853982F, 0.0F, -0.18203785F);

		this.Necklace3 = new ModelRenderer(this, 2, 33);
		this.Necklace3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace3.func_78790_a(-0.6F, -0.4F, -2.6F, 1, 1, 1, 0.0F);
		setRotation(this.Necklace3, 0.7853982F, 0.0F, 0.18203785F);

		this.Tooth8 = new ModelRenderer(this, 20, 43);
		this.Tooth8.field_78809_i = true;
		this.Tooth8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth8.func_78790_a(1.6F, -0.3F, -3.1F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth8, 0.7853982F, -0.1399754F, 1.775698F);

		this.Tooth21 = new ModelRenderer(this, 20, 43);
		this.Tooth21.field_78809_i = true;
		this.Tooth21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth21.func_78790_a(-2.3F, 1.65F, -0.25F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth21, 0.7853982F, -0.1399754F, -1.6790067F);

		this.Tooth4 = new ModelRenderer(this, 20, 43);
		this.Tooth4.field_78809_i = true;
		this.Tooth4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth4.func_78790_a(1.3F, -1.1F, -2.3F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth4, 0.7853982F, -0.1399754F, 1.775698F);

		// Necklace22 (x -0.7 to 1.3) and Necklace23 (x -1.3 to -0.3) share y, z and angles. They
		// are the only beads turned about x alone, so together they cover the middle of the back
		// span.
		this.Necklace22 = new ModelRenderer(this, 2, 33);
		this.Necklace22.field_78809_i = true;
		this.Necklace22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Necklace22.func_78790_a(-0.7F, -0.5F, 1.55F, 2, 1, 1, 0.0F);
		setRotation(this.Necklace22, -0.7853982F, 0.0F, 0.0F);

		this.Tooth15 = new ModelRenderer(this, 20, 43);
		this.Tooth15.field_78809_i = true;
		this.Tooth15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth15.func_78790_a(1.2F, 0.7F, 0.7F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth15, 0.7853982F, 0.1399754F, 1.5707964F);

		this.Tooth7 = new ModelRenderer(this, 20, 43);
		this.Tooth7.field_78809_i = true;
		this.Tooth7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth7.func_78790_a(1.2F, -0.3F, -3.1F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth7, 0.7853982F, -0.1399754F, 1.775698F);

		this.Tooth28 = new ModelRenderer(this, 20, 43);
		this.Tooth28.field_78809_i = true;
		this.Tooth28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth28.func_78790_a(-3.5F, 0.1F, -2.5F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth28, 0.0F, 0.7853982F, -0.14067353F);

		this.Tooth24 = new ModelRenderer(this, 20, 43);
		this.Tooth24.field_78809_i = true;
		this.Tooth24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Tooth24.func_78790_a(-2.5F, 2.6F, -1.2F, 1, 1, 1, 0.0F);
		setRotation(this.Tooth24, 0.7853982F, -0.1399754F, -1.775698F);







		// All 55 parts must be built before this point, because each call hands a field to
		// func_78792_a. The block lists each of the 54 non-root parts exactly once, and leaving
		// one out would stop it from ever being drawn.
		this.Necklace1.func_78792_a(this.Tooth14);
		this.Necklace1.func_78792_a(this.Tooth22);
		this.Necklace1.func_78792_a(this.Necklace6);
		this.Necklace1.func_78792_a(this.Necklace7);
		this.Necklace1.func_78792_a(this.Tooth1);
		this.Necklace1.func_78792_a(this.Necklace16);
		this.Necklace1.func_78792_a(this.Necklace13);
		this.Necklace1.func_78792_a(this.Tooth3);
		this.Necklace1.func_78792_a(this.Necklace14);
		this.Necklace1.func_78792_a(this.Necklace23);
		this.Necklace1.func_78792_a(this.Tooth17);
		this.Necklace1.func_78792_a(this.Necklace18);
		this.Necklace1.func_78792_a(this.Tooth27);
		this.Necklace1.func_78792_a(this.Necklace15);
		this.Necklace1.func_78792_a(this.Tooth29);
		this.Necklace1.func_78792_a(this.Necklace9);
		this.Necklace1.func_78792_a(this.Necklace21);
		this.Necklace1.func_78792_a(this.Tooth26);
		this.Necklace1.func_78792_a(this.Necklace10);
		this.Necklace1.func_78792_a(this.Tooth23);
		this.Necklace1.func_78792_a(this.Tooth18);
		this.Necklace1.func_78792_a(this.Tooth25);
		this.Necklace1.func_78792_a(this.Tooth2);
		this.Necklace1.func_78792_a(this.Tooth20);
		this.Necklace1.func_78792_a(this.Necklace4);
		this.Necklace1.func_78792_a(this.Tooth10);
		this.Necklace1.func_78792_a(this.Tooth32);
		this.Necklace1.func_78792_a(this.Necklace11);
		this.Necklace1.func_78792_a(this.Tooth12);
		this.Necklace1.func_78792_a(this.Necklace8);
		this.Necklace1.func_78792_a(this.Tooth5);
		this.Necklace1.func_78792_a(this.Necklace12);
		this.Necklace1.func_78792_a(this.Necklace19);
		this.Necklace1.func_78792_a(this.Tooth13);
		this.Necklace1.func_78792_a(this.Tooth6);
		this.Necklace1.func_78792_a(this.Tooth16);
		this.Necklace1.func_78792_a(this.Necklace17);
		this.Necklace1.func_78792_a(this.Tooth11);
		this.Necklace1.func_78792_a(this.Tooth9);
		this.Necklace1.func_78792_a(this.Necklace2);
		this.Necklace1.func_78792_a(this.Tooth19);
		this.Necklace1.func_78792_a(this.Tooth30);
		this.Necklace1.func_78792_a(this.Tooth31);
		this.Necklace1.func_78792_a(this.Necklace20);
		this.Necklace1.func_78792_a(this.Necklace5);
		this.Necklace1.func_78792_a(this.Necklace3);
		this.Necklace1.func_78792_a(this.Tooth8);
		this.Necklace1.func_78792_a(this.Tooth21);
		this.Necklace1.func_78792_a(this.Tooth4);
		this.Necklace1.func_78792_a(this.Necklace22);
		this.Necklace1.func_78792_a(this.Tooth15);
		this.Necklace1.func_78792_a(this.Tooth7);
		this.Necklace1.func_78792_a(this.Tooth28);
		this.Necklace1.func_78792_a(this.Tooth24);
		// This is the only link between the necklace and the inherited model. The parts reach
		// rendering and follow field_78115_e only through this call.
		this.field_78115_e.func_78792_a(this.Necklace1);
	}


	/**
	 * Overrides the inherited func_78088_a without adding any drawing of its own. The necklace
	 * appears only because it was attached under field_78115_e in the constructor.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Runs the inherited func_78088_a first, with the values unchanged.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Calls func_78087_a after the inherited call, passing the same seven values but moving
		// entity from first to last to match that method's parameter order.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h without
	 * clamping or converting them. Each call overwrites the previous values, so calling it twice
	 * on a part keeps only the last angles.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
