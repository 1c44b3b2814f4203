/*
 * Builds a fixed, unanimated model out of boxes and draws it with one call. The shape is a 6x5x6
 * central box with posts on its four vertical edges, strips along its top and bottom edges, and a
 * stepped layer on one y face. Twelve CubeInvis frames each turn one shared local shape toward one
 * of the six faces: four tilted Angle boxes per frame for CubeInvis1–6, and four tilted Small
 * boxes per frame for CubeInvis7–12. The constructor must create every part before it links them
 * into a tree rooted at Cube1. Both render methods draw only Cube1, and its children are drawn
 * through it.
 */
package com.ralnonia.starwars.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The model keeps no state other than its parts and the texture size. Nothing changes after the
 * constructor, so one instance always draws the same pose, whatever entity or animation values are
 * passed in.
 */
public class ModelJediHolocron extends ModelBase {
	/**
	 * Cube1 is the root of the tree and the only part drawn directly. Its pivot is (0, 21, 0).
	 * Every other part has a zero pivot, so each one is placed and rotated relative to that point.
	 */
	public ModelRenderer Cube1;
	public ModelRenderer Cube2;
	public ModelRenderer Cube3;
	public ModelRenderer Cube4;
	public ModelRenderer Cube5;
	public ModelRenderer Cube6;
	public ModelRenderer Cube7;
	public ModelRenderer Cube8;
	public ModelRenderer Cube9;
	public ModelRenderer Cube10;
	public ModelRenderer Cube11;
	public ModelRenderer Cube12;
	public ModelRenderer Cube13;
	public ModelRenderer Cube14;
	public ModelRenderer Cube15;
	public ModelRenderer Cube16;
	public ModelRenderer Cube17;
	public ModelRenderer Cube18;
	/**
	 * Each CubeInvis frame has a 1x1x1 box at z -3.1 (frames 1–6) or z -3.0 (frames 7–12), plus a
	 * rotation that is a multiple of π/2 about y or x. The child boxes all share the same few
	 * local coordinates, so a frame's rotation alone decides which face of Cube1 its children sit
	 * on.
	 */
	public ModelRenderer CubeInvis1;
	public ModelRenderer CubeInvis2;
	public ModelRenderer CubeInvis3;
	public ModelRenderer CubeInvis4;
	public ModelRenderer CubeInvis5;
	public ModelRenderer CubeInvis6;
	public ModelRenderer CubeInvis7;
	public ModelRenderer CubeInvis8;
	public ModelRenderer CubeInvis9;
	public ModelRenderer CubeInvis10;
	public ModelRenderer CubeInvis11;
	public ModelRenderer CubeInvis12;
	/**
	 * Each Angle box is 1x3x1 at local z -3.4. Its x offset is 0 when the y turn is +π/4 and -1
	 * when it is -π/4. The z turn of ±π/4 picks the diagonal. Each of CubeInvis1–6 holds exactly
	 * four, one for each sign pair.
	 */
	public ModelRenderer Angle1;
	public ModelRenderer Angle2;
	public ModelRenderer Angle3;
	public ModelRenderer Angle4;
	public ModelRenderer Angle5;
	public ModelRenderer Angle6;
	public ModelRenderer Angle7;
	public ModelRenderer Angle8;
	public ModelRenderer Angle9;
	public ModelRenderer Angle10;
	public ModelRenderer Angle11;
	public ModelRenderer Angle12;
	public ModelRenderer Angle13;
	public ModelRenderer Angle14;
	public ModelRenderer Angle15;
	public ModelRenderer Angle16;
	public ModelRenderer Angle17;
	public ModelRenderer Angle18;
	public ModelRenderer Angle19;
	public ModelRenderer Angle20;
	public ModelRenderer Angle21;
	public ModelRenderer Angle22;
	public ModelRenderer Angle23;
	public ModelRenderer Angle24;
	/**
	 * Each Small box is 1x2x1 at local z -2.9. Its x offset is 0.5 when the y turn is +π/4 and
	 * -1.5 when it is -π/4. Each of CubeInvis7–12 holds exactly four, one for each pair of y and z
	 * turn signs.
	 */
	public ModelRenderer Small1;
	public ModelRenderer Small2;
	public ModelRenderer Small3;
	public ModelRenderer Small4;
	public ModelRenderer Small5;
	public ModelRenderer Small6;
	public ModelRenderer Small7;
	public ModelRenderer Small8;
	public ModelRenderer Small9;
	public ModelRenderer Small10;
	public ModelRenderer Small11;
	public ModelRenderer Small12;
	public ModelRenderer Small13;
	public ModelRenderer Small14;
	public ModelRenderer Small15;
	public ModelRenderer Small16;
	public ModelRenderer Small17;
	public ModelRenderer Small18;
	public ModelRenderer Small19;
	public ModelRenderer Small20;
	public ModelRenderer Small21;
	public ModelRenderer Small22;
	public ModelRenderer Small23;
	public ModelRenderer Small24;

	public ModelJediHolocron() {
		// Texture size is 64x32. A box claims a UV area of width 2*(dx+dz) and height dz+dy,
		// starting at its texture offset. For example, Cube1 at (0,0) with size 6x5x6 takes 24x11,
		// which fits inside 64x32. Changing box sizes or offsets must keep every area inside these
		// bounds.
		field_78090_t = 64;
		field_78089_u = 32;

		Cube14 = new ModelRenderer(this, 0, 15);
		// The mirror flag has to be set before func_78790_a, because the box reads the flag when
		// it is built. Setting it afterwards would leave this box unmirrored. Eight parts set it:
		// Cube3, 5, 7, 9, 12, 14, 16 and 18.
		Cube14.field_78809_i = true;
		Cube14.func_78793_a(0.0F, 0.0F, 0.0F);
		// The strip spans x -2.5..2.5, y -2.98..-1.98 and z -3.08..-2.08. Cube1 spans x and z
		// -3..3, so the strip stands 0.08 proud of Cube1's face and sits 0.08 past its top at y
		// -2.9. Cube13 is the same strip at z 2.08..3.08 on the opposite side.
		Cube14.func_78790_a(-2.5F, -2.98F, -3.08F, 5, 1, 1, 0.0F);
		Small4 = new ModelRenderer(this, 3, 12);
		Small4.func_78793_a(0.0F, 0.0F, 0.0F);
		Small4.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		// 0.7853981633974483 is π/4. This rotation combines with whatever rotation the parent
		// frame has. Small4's parent, CubeInvis7, has none, so this copy stays on the face Cube1
		// shows toward -z.
		setRotateAngle(Small4, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Small10 = new ModelRenderer(this, 3, 12);
		Small10.func_78793_a(0.0F, 0.0F, 0.0F);
		Small10.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small10, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		Cube13 = new ModelRenderer(this, 0, 15);
		Cube13.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube13.func_78790_a(-2.5F, -2.98F, 2.08F, 5, 1, 1, 0.0F);
		CubeInvis4 = new ModelRenderer(this, 0, 0);
		CubeInvis4.func_78793_a(0.0F, 0.0F, 0.0F);
		CubeInvis4.func_78790_a(-0.5F, -0.5F, -3.1F, 1, 1, 1, 0.0F);
		// 1.5707963267948966 is π/2. A quarter turn about y carries local -z onto a side face.
		// CubeInvis3 uses +π/2 and this frame uses -π/2, so Angle children under the two frames
		// land on opposite sides.
		setRotateAngle(CubeInvis4, 0.0F, -1.5707963267948966F, 0.0F);
		CubeInvis8 = new ModelRenderer(this, 0, 0);
		CubeInvis8.func_78793_a(0.0F, 0.0F, 0.0F);
		CubeInvis8.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 1, 0.0F);
		// 3.141592653589793 is π. A y turn of -π gives the same orientation as the +π on
		// CubeInvis2, so this frame faces +z just as that one does.
		setRotateAngle(CubeInvis8, 0.0F, -3.141592653589793F, 0.0F);
		Small21 = new ModelRenderer(this, 3, 12);
		Small21.func_78793_a(0.0F, 0.0F, 0.0F);
		Small21.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small21, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		Cube9 = new ModelRenderer(this, 6, 4);
		Cube9.field_78809_i = true;
		Cube9.func_78793_a(0.0F, 0.0F, 0.0F);
		// Cube8 and Cube9 are 5x1x1 bars at z -2.98 and 1.98. Cube6 and Cube7 are 1x1x5 bars at x
		// -2.98 and 1.98. Cube10 is a 4x1x4 slab covering x and z -2..2. All five fill y 1.9..2.9,
		// which forms a layer reaching 0.8 past Cube1's face at y 2.1.
		Cube9.func_78790_a(-2.5F, 1.9F, 1.98F, 5, 1, 1, 0.0F);
		CubeInvis9 = new ModelRenderer(this, 0, 0);
		CubeInvis9.func_78793_a(0.0F, 0.0F, 0.0F);
		CubeInvis9.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(CubeInvis9, 0.0F, 1.5707963267948966F, 0.0F);
		Small6 = new ModelRenderer(this, 3, 12);
		Small6.func_78793_a(0.0F, 0.0F, 0.0F);
		Small6.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small6, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		CubeInvis6 = new ModelRenderer(this, 0, 0);
		// The two x-rotated frames in each set have pivots moved 0.1 along y in opposite
		// directions: CubeInvis6 and 12 by -0.1, CubeInvis5 and 11 by +0.1. Their children move
		// with them. Resetting a pivot to zero would shift that face's four boxes.
		CubeInvis6.func_78793_a(0.0F, -0.1F, 0.0F);
		CubeInvis6.func_78790_a(-0.5F, -0.5F, -3.1F, 1, 1, 1, 0.0F);
		// A quarter turn about x carries local -z onto one of the two y faces. CubeInvis5 and 11
		// use -π/2 for the other y face.
		setRotateAngle(CubeInvis6, 1.5707963267948966F, 0.0F, 0.0F);
		Cube6 = new ModelRenderer(this, 2, 4);
		Cube6.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube6.func_78790_a(-2.98F, 1.9F, -2.5F, 1, 1, 5, 0.0F);
		Small23 = new ModelRenderer(this, 3, 12);
		Small23.func_78793_a(0.0F, 0.0F, 0.0F);
		Small23.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small23, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Small16 = new ModelRenderer(this, 3, 12);
		Small16.func_78793_a(0.0F, 0.0F, 0.0F);
		Small16.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small16, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Angle9 = new ModelRenderer(this, 3, 12);
		Angle9.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle9.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle9, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		Small13 = new ModelRenderer(this, 3, 12);
		Small13.func_78793_a(0.0F, 0.0F, 0.0F);
		Small13.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small13, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		CubeInvis3 = new ModelRenderer(this, 0, 0);
		CubeInvis3.func_78793_a(0.0F, 0.0F, 0.0F);
		CubeInvis3.func_78790_a(-0.5F, -0.5F, -3.1F, 1, 1, 1, 0.0F);
		setRotateAngle(CubeInvis3, 0.0F, 1.5707963267948966F, 0.0F);
		Angle23 = new ModelRenderer(this, 3, 12);
		Angle23.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle23.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle23, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		CubeInvis1 = new ModelRenderer(this, 0, 0);
		CubeInvis1.func_78793_a(0.0F, 0.0F, 0.0F);
		// CubeInvis1 and CubeInvis7 keep zero rotation, so their children show the local layout
		// unturned, on the -z face.
		CubeInvis1.func_78790_a(-0.5F, -0.5F, -3.1F, 1, 1, 1, 0.0F);
		Small11 = new ModelRenderer(this, 3, 12);
		Small11.func_78793_a(0.0F, 0.0F, 0.0F);
		Small11.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small11, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Angle19 = new ModelRenderer(this, 3, 12);
		Angle19.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle19.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle19, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Cube4 = new ModelRenderer(this, 0, 12);
		Cube4.func_78793_a(0.0F, 0.0F, 0.0F);
		// Cube2–Cube5 are 1x6x1 posts spanning y -3..3. Each one sits at x -3.1 or 2.1 and z -3.1
		// or 2.1, so together they cover the four vertical edges, 0.1 outside Cube1's sides.
		Cube4.func_78790_a(2.1F, -3.0F, 2.1F, 1, 6, 1, 0.0F);
		CubeInvis10 = new ModelRenderer(this, 0, 0);
		CubeInvis10.func_78793_a(0.0F, 0.0F, 0.0F);
		CubeInvis10.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(CubeInvis10, 0.0F, -1.5707963267948966F, 0.0F);
		CubeInvis7 = new ModelRenderer(this, 0, 0);
		CubeInvis7.func_78793_a(0.0F, 0.0F, 0.0F);
		CubeInvis7.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 1, 0.0F);
		Angle2 = new ModelRenderer(this, 3, 12);
		Angle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle2.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle2, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		Small22 = new ModelRenderer(this, 3, 12);
		Small22.func_78793_a(0.0F, 0.0F, 0.0F);
		Small22.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small22, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		CubeInvis5 = new ModelRenderer(this, 0, 0);
		CubeInvis5.func_78793_a(0.0F, 0.1F, 0.0F);
		CubeInvis5.func_78790_a(-0.5F, -0.5F, -3.1F, 1, 1, 1, 0.0F);
		setRotateAngle(CubeInvis5, -1.5707963267948966F, 0.0F, 0.0F);
		Angle4 = new ModelRenderer(this, 3, 12);
		Angle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle4.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle4, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Angle21 = new ModelRenderer(this, 3, 12);
		Angle21.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle21.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle21, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		CubeInvis12 = new ModelRenderer(this, 0, 0);
		CubeInvis12.func_78793_a(0.0F, -0.1F, 0.0F);
		CubeInvis12.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(CubeInvis12, 1.5707963267948966F, 0.0F, 0.0F);
		Small19 = new ModelRenderer(this, 3, 12);
		Small19.func_78793_a(0.0F, 0.0F, 0.0F);
		Small19.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small19, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Angle10 = new ModelRenderer(this, 3, 12);
		Angle10.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle10.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle10, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		Angle14 = new ModelRenderer(this, 3, 12);
		Angle14.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle14.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle14, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		Cube12 = new ModelRenderer(this, 0, 13);
		Cube12.field_78809_i = true;
		Cube12.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube12.func_78790_a(-2.5F, 1.98F, 2.08F, 5, 1, 1, 0.0F);
		Cube10 = new ModelRenderer(this, 13, 12);
		Cube10.func_78793_a(0.0F, 0.0F, 0.0F);
		// Cube10 is narrower than the bars around it. Its 4x4 area leaves a one-unit border that
		// Cube6–Cube9 fill, so the layer has no gap or overlap in x and z between -2 and 2.
		Cube10.func_78790_a(-2.0F, 1.9F, -2.0F, 4, 1, 4, 0.0F);
		Small2 = new ModelRenderer(this, 3, 12);
		Small2.func_78793_a(0.0F, 0.0F, 0.0F);
		Small2.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small2, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		Angle20 = new ModelRenderer(this, 3, 12);
		Angle20.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle20.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle20, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Small8 = new ModelRenderer(this, 3, 12);
		Small8.func_78793_a(0.0F, 0.0F, 0.0F);
		Small8.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small8, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Angle8 = new ModelRenderer(this, 3, 12);
		Angle8.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle8.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle8, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Cube2 = new ModelRenderer(this, 0, 12);
		Cube2.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube2.func_78790_a(-3.1F, -3.0F, -3.1F, 1, 6, 1, 0.0F);
		Angle5 = new ModelRenderer(this, 3, 12);
		Angle5.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle5.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle5, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		Cube5 = new ModelRenderer(this, 0, 12);
		Cube5.field_78809_i = true;
		Cube5.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube5.func_78790_a(2.1F, -3.0F, -3.1F, 1, 6, 1, 0.0F);
		Angle15 = new ModelRenderer(this, 3, 12);
		Angle15.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle15.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle15, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Small1 = new ModelRenderer(this, 3, 12);
		Small1.func_78793_a(0.0F, 0.0F, 0.0F);
		Small1.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small1, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		Angle7 = new ModelRenderer(this, 3, 12);
		Angle7.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle7.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle7, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Angle16 = new ModelRenderer(this, 3, 12);
		Angle16.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle16.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle16, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Small3 = new ModelRenderer(this, 3, 12);
		Small3.func_78793_a(0.0F, 0.0F, 0.0F);
		Small3.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small3, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Small5 = new ModelRenderer(this, 3, 12);
		Small5.func_78793_a(0.0F, 0.0F, 0.0F);
		Small5.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small5, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		Cube7 = new ModelRenderer(this, 2, 4);
		Cube7.field_78809_i = true;
		Cube7.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube7.func_78790_a(1.98F, 1.9F, -2.5F, 1, 1, 5, 0.0F);
		Cube11 = new ModelRenderer(this, 0, 13);
		Cube11.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube11.func_78790_a(-2.5F, 1.98F, -3.08F, 5, 1, 1, 0.0F);
		Cube16 = new ModelRenderer(this, 0, 13);
		Cube16.field_78809_i = true;
		Cube16.func_78793_a(0.0F, 0.0F, 0.0F);
		// Cube11, 12, 16 and 17 run at y 1.98, and Cube13, 14, 15 and 18 at y -2.98. Each level
		// has one strip per side, at x or z of -3.08 or 2.08.
		Cube16.func_78790_a(-3.08F, 1.98F, -2.5F, 1, 1, 5, 0.0F);
		Cube15 = new ModelRenderer(this, 0, 13);
		Cube15.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube15.func_78790_a(-3.08F, -2.98F, -2.5F, 1, 1, 5, 0.0F);
		CubeInvis11 = new ModelRenderer(this, 0, 0);
		CubeInvis11.func_78793_a(0.0F, 0.1F, 0.0F);
		CubeInvis11.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(CubeInvis11, -1.5707963267948966F, 0.0F, 0.0F);
		Small14 = new ModelRenderer(this, 3, 12);
		Small14.func_78793_a(0.0F, 0.0F, 0.0F);
		Small14.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small14, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		Cube3 = new ModelRenderer(this, 0, 12);
		Cube3.field_78809_i = true;
		Cube3.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube3.func_78790_a(-3.1F, -3.0F, 2.1F, 1, 6, 1, 0.0F);
		Small17 = new ModelRenderer(this, 3, 12);
		Small17.func_78793_a(0.0F, 0.0F, 0.0F);
		Small17.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small17, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		Small7 = new ModelRenderer(this, 3, 12);
		Small7.func_78793_a(0.0F, 0.0F, 0.0F);
		Small7.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small7, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Small12 = new ModelRenderer(this, 3, 12);
		Small12.func_78793_a(0.0F, 0.0F, 0.0F);
		Small12.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small12, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Cube17 = new ModelRenderer(this, 0, 13);
		Cube17.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube17.func_78790_a(2.08F, 1.98F, -2.5F, 1, 1, 5, 0.0F);
		Angle22 = new ModelRenderer(this, 3, 12);
		Angle22.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle22.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle22, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		Small20 = new ModelRenderer(this, 3, 12);
		Small20.func_78793_a(0.0F, 0.0F, 0.0F);
		Small20.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small20, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Small18 = new ModelRenderer(this, 3, 12);
		Small18.func_78793_a(0.0F, 0.0F, 0.0F);
		Small18.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small18, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		Cube8 = new ModelRenderer(this, 6, 4);
		Cube8.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube8.func_78790_a(-2.5F, 1.9F, -2.98F, 5, 1, 1, 0.0F);
		Angle11 = new ModelRenderer(this, 3, 12);
		Angle11.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle11.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle11, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Angle12 = new ModelRenderer(this, 3, 12);
		Angle12.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle12.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle12, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Angle24 = new ModelRenderer(this, 3, 12);
		Angle24.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle24.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle24, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		Small24 = new ModelRenderer(this, 3, 12);
		Small24.func_78793_a(0.0F, 0.0F, 0.0F);
		Small24.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small24, 0.0F, -0.7853981633974483F, 0.7853981633974483F);
		CubeInvis2 = new ModelRenderer(this, 0, 0);
		CubeInvis2.func_78793_a(0.0F, 0.0F, 0.0F);
		CubeInvis2.func_78790_a(-0.5F, -0.5F, -3.1F, 1, 1, 1, 0.0F);
		setRotateAngle(CubeInvis2, 0.0F, 3.141592653589793F, 0.0F);
		Angle17 = new ModelRenderer(this, 3, 12);
		Angle17.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle17.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle17, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		Angle13 = new ModelRenderer(this, 3, 12);
		Angle13.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle13.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle13, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		Cube1 = new ModelRenderer(this, 0, 0);
		Cube1.func_78793_a(0.0F, 21.0F, 0.0F);
		// Cube1 spans x -3..3, y -2.9..2.1 and z -3..3. Its box is not centred on the pivot in y,
		// because it reaches 2.9 on one side and 2.1 on the other. The other parts' coordinates
		// are measured from the same pivot.
		Cube1.func_78790_a(-3.0F, -2.9F, -3.0F, 6, 5, 6, 0.0F);
		Angle1 = new ModelRenderer(this, 3, 12);
		Angle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle1.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle1, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		Cube18 = new ModelRenderer(this, 0, 13);
		Cube18.field_78809_i = true;
		Cube18.func_78793_a(0.0F, 0.0F, 0.0F);
		Cube18.func_78790_a(2.08F, -2.98F, -2.5F, 1, 1, 5, 0.0F);
		Angle3 = new ModelRenderer(this, 3, 12);
		Angle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle3.func_78790_a(-1.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle3, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Small9 = new ModelRenderer(this, 3, 12);
		Small9.func_78793_a(0.0F, 0.0F, 0.0F);
		Small9.func_78790_a(0.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small9, 0.0F, 0.7853981633974483F, -0.7853981633974483F);
		Small15 = new ModelRenderer(this, 3, 12);
		Small15.func_78793_a(0.0F, 0.0F, 0.0F);
		Small15.func_78790_a(-1.5F, -1.0F, -2.9F, 1, 2, 1, 0.0F);
		setRotateAngle(Small15, 0.0F, -0.7853981633974483F, -0.7853981633974483F);
		Angle18 = new ModelRenderer(this, 3, 12);
		Angle18.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle18.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle18, 0.0F, 0.7853981633974483F, 0.7853981633974483F);
		Angle6 = new ModelRenderer(this, 3, 12);
		Angle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Angle6.func_78790_a(0.0F, -1.5F, -3.4F, 1, 3, 1, 0.0F);
		setRotateAngle(Angle6, 0.0F, 0.7853981633974483F, 0.7853981633974483F);

		// The links are made only after every part exists. Linking a field that has not been
		// assigned yet would pass null. Cube1 gets Cube2–Cube18 and all twelve CubeInvis frames,
		// and each frame gets four Angle or Small boxes. A part left unlinked is never drawn.
		// Linking a part to a second parent would draw it twice.
		Cube1.func_78792_a(Cube14);
		CubeInvis7.func_78792_a(Small4);
		CubeInvis9.func_78792_a(Small10);
		Cube1.func_78792_a(Cube13);
		Cube1.func_78792_a(CubeInvis4);
		Cube1.func_78792_a(CubeInvis8);
		CubeInvis12.func_78792_a(Small21);
		Cube1.func_78792_a(Cube9);
		Cube1.func_78792_a(CubeInvis9);
		CubeInvis8.func_78792_a(Small6);
		Cube1.func_78792_a(CubeInvis6);
		Cube1.func_78792_a(Cube6);
		CubeInvis12.func_78792_a(Small23);
		CubeInvis10.func_78792_a(Small16);
		// Angle9 and Small10 have the same local coordinates and turns as their counterparts under
		// CubeInvis1 and CubeInvis7. They differ only through their parent's y quarter turn.
		CubeInvis3.func_78792_a(Angle9);
		CubeInvis10.func_78792_a(Small13);
		Cube1.func_78792_a(CubeInvis3);
		CubeInvis6.func_78792_a(Angle23);
		Cube1.func_78792_a(CubeInvis1);
		CubeInvis9.func_78792_a(Small11);
		CubeInvis5.func_78792_a(Angle19);
		Cube1.func_78792_a(Cube4);
		Cube1.func_78792_a(CubeInvis10);
		Cube1.func_78792_a(CubeInvis7);
		CubeInvis1.func_78792_a(Angle2);
		CubeInvis12.func_78792_a(Small22);
		Cube1.func_78792_a(CubeInvis5);
		CubeInvis1.func_78792_a(Angle4);
		CubeInvis6.func_78792_a(Angle21);
		Cube1.func_78792_a(CubeInvis12);
		CubeInvis11.func_78792_a(Small19);
		CubeInvis3.func_78792_a(Angle10);
		CubeInvis4.func_78792_a(Angle14);
		Cube1.func_78792_a(Cube12);
		Cube1.func_78792_a(Cube10);
		CubeInvis7.func_78792_a(Small2);
		CubeInvis5.func_78792_a(Angle20);
		CubeInvis8.func_78792_a(Small8);
		CubeInvis2.func_78792_a(Angle8);
		Cube1.func_78792_a(Cube2);
		CubeInvis2.func_78792_a(Angle5);
		Cube1.func_78792_a(Cube5);
		CubeInvis4.func_78792_a(Angle15);
		CubeInvis7.func_78792_a(Small1);
		CubeInvis2.func_78792_a(Angle7);
		CubeInvis4.func_78792_a(Angle16);
		CubeInvis7.func_78792_a(Small3);
		CubeInvis8.func_78792_a(Small5);
		Cube1.func_78792_a(Cube7);
		Cube1.func_78792_a(Cube11);
		Cube1.func_78792_a(Cube16);
		Cube1.func_78792_a(Cube15);
		Cube1.func_78792_a(CubeInvis11);
		CubeInvis10.func_78792_a(Small14);
		Cube1.func_78792_a(Cube3);
		CubeInvis11.func_78792_a(Small17);
		CubeInvis8.func_78792_a(Small7);
		CubeInvis9.func_78792_a(Small12);
		Cube1.func_78792_a(Cube17);
		CubeInvis6.func_78792_a(Angle22);
		CubeInvis11.func_78792_a(Small20);
		CubeInvis11.func_78792_a(Small18);
		Cube1.func_78792_a(Cube8);
		CubeInvis3.func_78792_a(Angle11);
		CubeInvis3.func_78792_a(Angle12);
		CubeInvis6.func_78792_a(Angle24);
		CubeInvis12.func_78792_a(Small24);
		Cube1.func_78792_a(CubeInvis2);
		CubeInvis5.func_78792_a(Angle17);
		CubeInvis4.func_78792_a(Angle13);
		CubeInvis1.func_78792_a(Angle1);
		Cube1.func_78792_a(Cube18);
		CubeInvis1.func_78792_a(Angle3);
		CubeInvis9.func_78792_a(Small9);
		CubeInvis10.func_78792_a(Small15);
		CubeInvis5.func_78792_a(Angle18);
		// Here the last child goes to CubeInvis2. The tree is then complete, with 17 plain cubes,
		// 12 frames, 24 Angle and 24 Small parts reachable from Cube1.
		CubeInvis2.func_78792_a(Angle6);
	}

	/**
	 * Only scale is used. The entity, limb, age, yaw and pitch arguments are ignored, so the model
	 * never animates and a null entity is never read here.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Drawing the root draws the whole tree, with each child placed by its parent's pivot and
		// rotation. Drawing another part directly would skip the offsets and rotations it inherits
		// from its parents.
		Cube1.func_78785_a(scale);
	}

	/**
	 * Writes the three angles in radians straight into the part's rotation fields and leaves its
	 * pivot alone. It is called only from the constructor, before any part is linked.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws the same tree as func_78088_a, for callers that have only a scale value and no entity
	 * or animation values to pass.
	 */
	public void renderModel(float scale) {
		Cube1.func_78785_a(scale);
	}
}
