/*
 * Builds a fixed model of 56 ModelRenderer parts once, in the constructor, and draws it in the
 * render override. The constructor first creates each part from a texture spot and two calls of
 * numbers. It then joins them with func_78792_a into one tree rooted at Emitterbase01, so drawing
 * needs a single call on that root. The render override ignores the entity and motion arguments,
 * so the model looks the same every frame. Within this class only setRotateAngle can change a part
 * after construction, writing whatever three floats a caller passes.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGuardianV1Emitter extends ModelBase
{
	//fields
	public ModelRenderer Emitterbase01;
	/**
	 * EmitterSide01 to 04 each head a chain of their own: Side0N holds 0Nb, 0Nb holds 0Nc, and 0Nc
	 * holds both 0Nd and Nail0N, so each chain has five parts.
	 */
	public ModelRenderer EmitterSide01;
	public ModelRenderer EmitterSide02;
	public ModelRenderer EmitterSide03;
	public ModelRenderer EmitterSide04;
	public ModelRenderer Emitterbase02;
	public ModelRenderer EmitterSide01b;
	public ModelRenderer EmitterSide01c;
	public ModelRenderer EmitterSide01d;
	public ModelRenderer EmitterNail01;
	public ModelRenderer EmitterSide02b;
	public ModelRenderer EmitterSide02c;
	public ModelRenderer EmitterSide02d;
	public ModelRenderer EmitterNail02;
	public ModelRenderer EmitterSide03b;
	public ModelRenderer EmitterSide03c;
	public ModelRenderer EmitterSide03d;
	public ModelRenderer EmitterNail03;
	public ModelRenderer EmitterSide04b;
	public ModelRenderer EmitterSide04c;
	public ModelRenderer EmitterSide04d;
	public ModelRenderer EmitterNail04;
	/**
	 * EmitterSides05 to 08 hang directly on Emitterbase02, while EmitterSides09 to 32 hang four
	 * apiece on EmitterParts01 to 06.
	 */
	public ModelRenderer EmitterSides05;
	public ModelRenderer EmitterSides06;
	public ModelRenderer EmitterSides07;
	public ModelRenderer EmitterSides08;
	/**
	 * Each of EmitterParts01 to 06 is the parent of four EmitterSides fields, one in each of the
	 * four box shapes listed where EmitterSides23 is built.
	 */
	public ModelRenderer EmitterParts01;
	public ModelRenderer EmitterParts02;
	public ModelRenderer EmitterParts03;
	public ModelRenderer EmitterParts04;
	public ModelRenderer EmitterParts05;
	public ModelRenderer EmitterParts06;
	public ModelRenderer EmitterSides09;
	public ModelRenderer EmitterSides10;
	public ModelRenderer EmitterSides11;
	public ModelRenderer EmitterSides12;
	public ModelRenderer EmitterSides13;
	public ModelRenderer EmitterSides14;
	public ModelRenderer EmitterSides15;
	public ModelRenderer EmitterSides16;
	public ModelRenderer EmitterSides17;
	public ModelRenderer EmitterSides18;
	public ModelRenderer EmitterSides19;
	public ModelRenderer EmitterSides20;
	public ModelRenderer EmitterSides21;
	public ModelRenderer EmitterSides22;
	public ModelRenderer EmitterSides23;
	public ModelRenderer EmitterSides24;
	public ModelRenderer EmitterSides25;
	public ModelRenderer EmitterSides26;
	public ModelRenderer EmitterSides27;
	public ModelRenderer EmitterSides28;
	public ModelRenderer EmitterSides29;
	public ModelRenderer EmitterSides30;
	public ModelRenderer EmitterSides31;
	public ModelRenderer EmitterSides32;

	public ModelGuardianV1Emitter(){
		// Both values are set to 200 before any ModelRenderer is built with this model, and every
		// texture spot used below (0,0; 0,34; 58,0; 58,28; 0,98) falls inside that 200 by 200
		// range.
		field_78090_t = 200;
		field_78089_u = 200;

		// EmitterSides23
		EmitterSides23 = new ModelRenderer(this, 58, 28);
		EmitterSides23.func_78793_a(0F, 0F, 0F);
		// EmitterSides09 to 32 reuse four argument sets: (-5.5,0,-2.5,1,1,5), (4.5,0,-2.5,1,1,5),
		// (-2.5,0,-5.5,5,1,1) and (-2.5,0,4.5,5,1,1). For example, -5.5 plus its count 1 gives
		// -4.5, the same value every EmitterParts box starts from, and 4.5 plus 1 gives 5.5.
		EmitterSides23.func_78790_a(-5.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterSide04c
		EmitterSide04c = new ModelRenderer(this, 0, 98);
		EmitterSide04c.func_78793_a(0F, 0F, 0F);
		EmitterSide04c.func_78790_a(5F, 11F, -2F, 1, 2, 4, 0F);

		// EmitterSides16
		EmitterSides16 = new ModelRenderer(this, 58, 28);
		EmitterSides16.func_78793_a(0F, 0F, 0F);
		EmitterSides16.func_78790_a(4.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterSide03d
		EmitterSide03d = new ModelRenderer(this, 0, 98);
		EmitterSide03d.func_78793_a(0F, 0F, 0F);
		EmitterSide03d.func_78790_a(-6F, 13F, -3F, 2, 2, 6, 0F);

		// EmitterParts05
		EmitterParts05 = new ModelRenderer(this, 58, 28);
		EmitterParts05.func_78793_a(0F, 9F, 0F);
		EmitterParts05.func_78790_a(-4.5F, 0F, -4.5F, 9, 1, 9, 0F);

		// EmitterSide03b
		EmitterSide03b = new ModelRenderer(this, 0, 98);
		EmitterSide03b.func_78793_a(0F, 0F, 0F);
		EmitterSide03b.func_78790_a(-6F, 3F, -1F, 1, 8, 2, 0F);

		// EmitterSides15
		EmitterSides15 = new ModelRenderer(this, 58, 28);
		EmitterSides15.func_78793_a(0F, 0F, 0F);
		EmitterSides15.func_78790_a(-5.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterSides30
		EmitterSides30 = new ModelRenderer(this, 58, 28);
		EmitterSides30.func_78793_a(0F, 0F, 0F);
		EmitterSides30.func_78790_a(-2.5F, 0F, 4.5F, 5, 1, 1, 0F);

		// EmitterSides24
		EmitterSides24 = new ModelRenderer(this, 58, 28);
		EmitterSides24.func_78793_a(0F, 0F, 0F);
		EmitterSides24.func_78790_a(4.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterSides20
		EmitterSides20 = new ModelRenderer(this, 58, 28);
		EmitterSides20.func_78793_a(0F, 0F, 0F);
		EmitterSides20.func_78790_a(4.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterParts04
		EmitterParts04 = new ModelRenderer(this, 58, 28);
		EmitterParts04.func_78793_a(0F, 7F, 0F);
		EmitterParts04.func_78790_a(-4.5F, 0F, -4.5F, 9, 1, 9, 0F);

		// EmitterSide04
		EmitterSide04 = new ModelRenderer(this, 0, 34);
		EmitterSide04.func_78793_a(0F, 0F, 0F);
		// EmitterSide01 to 04 share the spot 0,34 and the counts 7, 3 and 1 in different axes;
		// here 5.5 plus 1 reaches 6.5, matching EmitterSide03's -6.5 on the opposite side.
		EmitterSide04.func_78790_a(5.5F, 0F, -3.5F, 1, 3, 7, 0F);

		// EmitterSide03c
		EmitterSide03c = new ModelRenderer(this, 0, 98);
		EmitterSide03c.func_78793_a(0F, 0F, 0F);
		EmitterSide03c.func_78790_a(-6F, 11F, -2F, 1, 2, 4, 0F);

		// EmitterSides08
		EmitterSides08 = new ModelRenderer(this, 58, 0);
		EmitterSides08.func_78793_a(0F, 0F, 0F);
		// EmitterSides05 to 08 all use 12 as the middle count, the same as Emitterbase02, their
		// parent, whose box they surround at -5, 4 and so on.
		EmitterSides08.func_78790_a(4F, 0F, -2F, 1, 12, 4, 0F);

		// EmitterNail02
		EmitterNail02 = new ModelRenderer(this, 0, 98);
		EmitterNail02.func_78793_a(0F, 0F, 0F);
		EmitterNail02.func_78790_a(-1F, 12F, 5.5F, 2, 2, 1, 0F);

		// Emitterbase02
		Emitterbase02 = new ModelRenderer(this, 58, 0);
		// Emitterbase02 is the only part besides EmitterParts whose func_78793_a call has a
		// nonzero value (3), and it has a 12-count middle size with 8 by 8 in the other two.
		Emitterbase02.func_78793_a(0F, 3F, 0F);
		Emitterbase02.func_78790_a(-4F, 0F, -4F, 8, 12, 8, 0F);

		// EmitterSide02d
		EmitterSide02d = new ModelRenderer(this, 0, 98);
		EmitterSide02d.func_78793_a(0F, 0F, 0F);
		EmitterSide02d.func_78790_a(-3F, 13F, 4F, 6, 2, 2, 0F);

		// EmitterParts03
		EmitterParts03 = new ModelRenderer(this, 58, 28);
		EmitterParts03.func_78793_a(0F, 5F, 0F);
		EmitterParts03.func_78790_a(-4.5F, 0F, -4.5F, 9, 1, 9, 0F);

		// EmitterSides31
		EmitterSides31 = new ModelRenderer(this, 58, 28);
		EmitterSides31.func_78793_a(0F, 0F, 0F);
		EmitterSides31.func_78790_a(-5.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterSides05
		EmitterSides05 = new ModelRenderer(this, 58, 0);
		EmitterSides05.func_78793_a(0F, 0F, 0F);
		EmitterSides05.func_78790_a(-2F, 0F, -5F, 4, 12, 1, 0F);

		// EmitterSides19
		EmitterSides19 = new ModelRenderer(this, 58, 28);
		EmitterSides19.func_78793_a(0F, 0F, 0F);
		EmitterSides19.func_78790_a(-5.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterSides17
		EmitterSides17 = new ModelRenderer(this, 58, 28);
		EmitterSides17.func_78793_a(0F, 0F, 0F);
		EmitterSides17.func_78790_a(-2.5F, 0F, -5.5F, 5, 1, 1, 0F);

		// EmitterSide01c
		EmitterSide01c = new ModelRenderer(this, 0, 98);
		EmitterSide01c.func_78793_a(0F, 0F, 0F);
		EmitterSide01c.func_78790_a(-2F, 11F, -6F, 4, 2, 1, 0F);

		// Emitterbase01
		Emitterbase01 = new ModelRenderer(this, 0, 0);
		// Emitterbase01 spans -5.5 to 5.5 on two axes (-5.5 plus 11), wider than the 9-count
		// EmitterParts boxes that run from -4.5 to 4.5.
		Emitterbase01.func_78793_a(0F, 9F, 0F);
		Emitterbase01.func_78790_a(-5.5F, 0F, -5.5F, 11, 3, 11, 0F);

		// EmitterNail03
		EmitterNail03 = new ModelRenderer(this, 0, 98);
		EmitterNail03.func_78793_a(0F, 0F, 0F);
		EmitterNail03.func_78790_a(-6.5F, 12F, -1F, 1, 2, 2, 0F);

		// EmitterParts02
		EmitterParts02 = new ModelRenderer(this, 58, 28);
		EmitterParts02.func_78793_a(0F, 3F, 0F);
		EmitterParts02.func_78790_a(-4.5F, 0F, -4.5F, 9, 1, 9, 0F);

		// EmitterSides22
		EmitterSides22 = new ModelRenderer(this, 58, 28);
		EmitterSides22.func_78793_a(0F, 0F, 0F);
		EmitterSides22.func_78790_a(-2.5F, 0F, 4.5F, 5, 1, 1, 0F);

		// EmitterSide04b
		EmitterSide04b = new ModelRenderer(this, 0, 98);
		EmitterSide04b.func_78793_a(0F, 0F, 0F);
		EmitterSide04b.func_78790_a(5F, 3F, -1F, 1, 8, 2, 0F);

		// EmitterSide02b
		EmitterSide02b = new ModelRenderer(this, 0, 98);
		EmitterSide02b.func_78793_a(0F, 0F, 0F);
		EmitterSide02b.func_78790_a(-1F, 3F, 5F, 2, 8, 1, 0F);

		// EmitterSides06
		EmitterSides06 = new ModelRenderer(this, 58, 0);
		EmitterSides06.func_78793_a(0F, 0F, 0F);
		EmitterSides06.func_78790_a(-2F, 0F, 4F, 4, 12, 1, 0F);

		// EmitterSides07
		EmitterSides07 = new ModelRenderer(this, 58, 0);
		EmitterSides07.func_78793_a(0F, 0F, 0F);
		EmitterSides07.func_78790_a(-5F, 0F, -2F, 1, 12, 4, 0F);

		// EmitterSides12
		EmitterSides12 = new ModelRenderer(this, 58, 28);
		EmitterSides12.func_78793_a(0F, 0F, 0F);
		EmitterSides12.func_78790_a(4.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterSides26
		EmitterSides26 = new ModelRenderer(this, 58, 28);
		EmitterSides26.func_78793_a(0F, 0F, 0F);
		EmitterSides26.func_78790_a(-2.5F, 0F, 4.5F, 5, 1, 1, 0F);

		// EmitterSides10
		EmitterSides10 = new ModelRenderer(this, 58, 28);
		EmitterSides10.func_78793_a(0F, 0F, 0F);
		EmitterSides10.func_78790_a(-2.5F, 0F, 4.5F, 5, 1, 1, 0F);

		// EmitterSide02
		EmitterSide02 = new ModelRenderer(this, 0, 34);
		EmitterSide02.func_78793_a(0F, 0F, 0F);
		EmitterSide02.func_78790_a(-3.5F, 0F, 5.5F, 7, 3, 1, 0F);

		// EmitterSides27
		EmitterSides27 = new ModelRenderer(this, 58, 28);
		EmitterSides27.func_78793_a(0F, 0F, 0F);
		EmitterSides27.func_78790_a(-5.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterSide01b
		EmitterSide01b = new ModelRenderer(this, 0, 98);
		EmitterSide01b.func_78793_a(0F, 0F, 0F);
		EmitterSide01b.func_78790_a(-1F, 3F, -6F, 2, 8, 1, 0F);

		// EmitterSides29
		EmitterSides29 = new ModelRenderer(this, 58, 28);
		EmitterSides29.func_78793_a(0F, 0F, 0F);
		EmitterSides29.func_78790_a(-2.5F, 0F, -5.5F, 5, 1, 1, 0F);

		// EmitterSide01
		EmitterSide01 = new ModelRenderer(this, 0, 34);
		EmitterSide01.func_78793_a(0F, 0F, 0F);
		EmitterSide01.func_78790_a(-3.5F, 0F, -6.5F, 7, 3, 1, 0F);

		// EmitterNail04
		EmitterNail04 = new ModelRenderer(this, 0, 98);
		EmitterNail04.func_78793_a(0F, 0F, 0F);
		// Each Nail part is a 2 by 2 by 1 box at 12 in the middle value; this one starts at 5.5
		// and, with count 1, reaches 6.5, so Nail03 (-6.5) and Nail04 (5.5) mirror each other.
		EmitterNail04.func_78790_a(5.5F, 12F, -1F, 1, 2, 2, 0F);

		// EmitterSides28
		EmitterSides28 = new ModelRenderer(this, 58, 28);
		EmitterSides28.func_78793_a(0F, 0F, 0F);
		EmitterSides28.func_78790_a(4.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterParts06
		EmitterParts06 = new ModelRenderer(this, 58, 28);
		EmitterParts06.func_78793_a(0F, 11F, 0F);
		EmitterParts06.func_78790_a(-4.5F, 0F, -4.5F, 9, 1, 9, 0F);

		// EmitterSides13
		EmitterSides13 = new ModelRenderer(this, 58, 28);
		EmitterSides13.func_78793_a(0F, 0F, 0F);
		EmitterSides13.func_78790_a(-2.5F, 0F, -5.5F, 5, 1, 1, 0F);

		// EmitterSide03
		EmitterSide03 = new ModelRenderer(this, 0, 34);
		EmitterSide03.func_78793_a(0F, 0F, 0F);
		EmitterSide03.func_78790_a(-6.5F, 0F, -3.5F, 1, 3, 7, 0F);

		// EmitterSides25
		EmitterSides25 = new ModelRenderer(this, 58, 28);
		EmitterSides25.func_78793_a(0F, 0F, 0F);
		EmitterSides25.func_78790_a(-2.5F, 0F, -5.5F, 5, 1, 1, 0F);

		// EmitterSide02c
		EmitterSide02c = new ModelRenderer(this, 0, 98);
		EmitterSide02c.func_78793_a(0F, 0F, 0F);
		EmitterSide02c.func_78790_a(-2F, 11F, 5F, 4, 2, 1, 0F);

		// EmitterSide01d
		EmitterSide01d = new ModelRenderer(this, 0, 98);
		// EmitterSide01d is the only part in the four side chains with a nonzero func_78793_a
		// value; its 2 plus its 11 gives 13, the value EmitterSide02d, 03d and 04d use directly
		// with 0.
		EmitterSide01d.func_78793_a(0F, 2F, 0F);
		EmitterSide01d.func_78790_a(-3F, 11F, -6F, 6, 2, 2, 0F);

		// EmitterNail01
		EmitterNail01 = new ModelRenderer(this, 0, 98);
		EmitterNail01.func_78793_a(0F, 0F, 0F);
		EmitterNail01.func_78790_a(-1F, 12F, -6.5F, 2, 2, 1, 0F);

		// EmitterSides21
		EmitterSides21 = new ModelRenderer(this, 58, 28);
		EmitterSides21.func_78793_a(0F, 0F, 0F);
		EmitterSides21.func_78790_a(-2.5F, 0F, -5.5F, 5, 1, 1, 0F);

		// EmitterSide04d
		EmitterSide04d = new ModelRenderer(this, 0, 98);
		EmitterSide04d.func_78793_a(0F, 0F, 0F);
		EmitterSide04d.func_78790_a(4F, 13F, -3F, 2, 2, 6, 0F);

		// EmitterSides09
		EmitterSides09 = new ModelRenderer(this, 58, 28);
		EmitterSides09.func_78793_a(0F, 0F, 0F);
		EmitterSides09.func_78790_a(-2.5F, 0F, -5.5F, 5, 1, 1, 0F);

		// EmitterSides18
		EmitterSides18 = new ModelRenderer(this, 58, 28);
		EmitterSides18.func_78793_a(0F, 0F, 0F);
		EmitterSides18.func_78790_a(-2.5F, 0F, 4.5F, 5, 1, 1, 0F);

		// EmitterParts01
		EmitterParts01 = new ModelRenderer(this, 58, 28);
		// EmitterParts01 to 06 differ only in the second float of func_78793_a, which runs 1, 3,
		// 5, 7, 9, 11, two apart; their box arguments are identical.
		EmitterParts01.func_78793_a(0F, 1F, 0F);
		EmitterParts01.func_78790_a(-4.5F, 0F, -4.5F, 9, 1, 9, 0F);

		// EmitterSides11
		EmitterSides11 = new ModelRenderer(this, 58, 28);
		EmitterSides11.func_78793_a(0F, 0F, 0F);
		EmitterSides11.func_78790_a(-5.5F, 0F, -2.5F, 1, 1, 5, 0F);

		// EmitterSides14
		EmitterSides14 = new ModelRenderer(this, 58, 28);
		EmitterSides14.func_78793_a(0F, 0F, 0F);
		EmitterSides14.func_78790_a(-2.5F, 0F, 4.5F, 5, 1, 1, 0F);

		// EmitterSides32
		EmitterSides32 = new ModelRenderer(this, 58, 28);
		EmitterSides32.func_78793_a(0F, 0F, 0F);
		EmitterSides32.func_78790_a(4.5F, 0F, -2.5F, 1, 1, 5, 0F);


		// Each of the 55 calls below passes a distinct part, and together they cover every field
		// except Emitterbase01, so every field must already be assigned when this block starts.
		EmitterParts04.func_78792_a(EmitterSides23);
		EmitterSide04b.func_78792_a(EmitterSide04c);
		EmitterParts02.func_78792_a(EmitterSides16);
		EmitterSide03c.func_78792_a(EmitterSide03d);
		Emitterbase02.func_78792_a(EmitterParts05);
		EmitterSide03.func_78792_a(EmitterSide03b);
		EmitterParts02.func_78792_a(EmitterSides15);
		EmitterParts06.func_78792_a(EmitterSides30);
		EmitterParts04.func_78792_a(EmitterSides24);
		EmitterParts03.func_78792_a(EmitterSides20);
		Emitterbase02.func_78792_a(EmitterParts04);
		Emitterbase01.func_78792_a(EmitterSide04);
		EmitterSide03b.func_78792_a(EmitterSide03c);
		Emitterbase02.func_78792_a(EmitterSides08);
		EmitterSide02c.func_78792_a(EmitterNail02);
		// Through Emitterbase02 hang EmitterParts01 to 06, their 24 EmitterSides and
		// EmitterSides05 to 08; dropping this call would leave 35 parts, Emitterbase02 included,
		// off the draw path.
		Emitterbase01.func_78792_a(Emitterbase02);
		EmitterSide02c.func_78792_a(EmitterSide02d);
		Emitterbase02.func_78792_a(EmitterParts03);
		EmitterParts06.func_78792_a(EmitterSides31);
		Emitterbase02.func_78792_a(EmitterSides05);
		EmitterParts03.func_78792_a(EmitterSides19);
		EmitterParts03.func_78792_a(EmitterSides17);
		EmitterSide01b.func_78792_a(EmitterSide01c);
		EmitterSide03c.func_78792_a(EmitterNail03);
		Emitterbase02.func_78792_a(EmitterParts02);
		EmitterParts04.func_78792_a(EmitterSides22);
		EmitterSide04.func_78792_a(EmitterSide04b);
		EmitterSide02.func_78792_a(EmitterSide02b);
		Emitterbase02.func_78792_a(EmitterSides06);
		Emitterbase02.func_78792_a(EmitterSides07);
		EmitterParts01.func_78792_a(EmitterSides12);
		EmitterParts05.func_78792_a(EmitterSides26);
		EmitterParts01.func_78792_a(EmitterSides10);
		Emitterbase01.func_78792_a(EmitterSide02);
		EmitterParts05.func_78792_a(EmitterSides27);
		EmitterSide01.func_78792_a(EmitterSide01b);
		EmitterParts06.func_78792_a(EmitterSides29);
		// Joins the EmitterSide01 chain of five parts to the root; the other three chains join at
		// EmitterSide02, 03 and 04 in the same way.
		Emitterbase01.func_78792_a(EmitterSide01);
		EmitterSide04c.func_78792_a(EmitterNail04);
		EmitterParts05.func_78792_a(EmitterSides28);
		Emitterbase02.func_78792_a(EmitterParts06);
		EmitterParts02.func_78792_a(EmitterSides13);
		Emitterbase01.func_78792_a(EmitterSide03);
		EmitterParts05.func_78792_a(EmitterSides25);
		EmitterSide02b.func_78792_a(EmitterSide02c);
		// EmitterSide01c is a parent twice, of EmitterSide01d and of EmitterNail01; the same
		// double role falls to EmitterSide02c, 03c and 04c.
		EmitterSide01c.func_78792_a(EmitterSide01d);
		EmitterSide01c.func_78792_a(EmitterNail01);
		EmitterParts04.func_78792_a(EmitterSides21);
		EmitterSide04c.func_78792_a(EmitterSide04d);
		EmitterParts01.func_78792_a(EmitterSides09);
		EmitterParts03.func_78792_a(EmitterSides18);
		Emitterbase02.func_78792_a(EmitterParts01);
		EmitterParts01.func_78792_a(EmitterSides11);
		EmitterParts02.func_78792_a(EmitterSides14);
		EmitterParts06.func_78792_a(EmitterSides32);
	}

	/**
	 * Only scale is used. The entity and limbSwing to headPitch are ignored, so this model draws
	 * the same regardless of them.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The push saves the current OpenGL matrix, so any change made to it while the tree is
		// drawn is undone by the matching pop below.
		GL11.glPushMatrix();
		// Only Emitterbase01 is handed scale here. Every other part gets no call of its own, so a
		// part is drawn only if it is linked under Emitterbase01 by func_78792_a, directly or
		// through other parts.
		Emitterbase01.func_78785_a(scale);
		// Must stay paired with the push above; a missing pop would leave one extra matrix on the
		// OpenGL stack after every draw.
		GL11.glPopMatrix();
	}

	/**
	 * Writes x, y and z into the three fields of the given part as they are, replacing the old
	 * values rather than adding to them; a null model throws a NullPointerException on the first
	 * write.
	 */
	public void setRotateAngle(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
