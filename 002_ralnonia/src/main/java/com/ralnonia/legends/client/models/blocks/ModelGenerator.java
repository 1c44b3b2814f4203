/*
 * Builds a fixed ModelBase out of ModelRenderer parts: twenty-five Base parts, Rod1, and
 * SegmentRotation, which is given five hub parts (Segment11, 21, 31, 41, 51), each of which is
 * given four arm parts. The constructor first creates every part, giving it a texture offset pair,
 * a position triple and box arguments, and sets fixed angles through setRotateAngle. Only after
 * that does it link children with func_78792_a. func_78088_a and renderModel make the same
 * twenty-six draw calls with one scale value, while renderAxis draws Rod1 alone. No method shown
 * changes an angle after construction except the public setRotateAngle.
 */
package com.ralnonia.legends.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Holds no state beyond its parts, which are public so that other code can read them or re-angle
 * them directly.
 */
public class ModelGenerator extends ModelBase
{
	/**
	 * Base1 through Base25 are the parts drawn one by one at top level; every one of them gets
	 * 23.5F as the second value of its func_78793_a triple.
	 */
	public ModelRenderer Base1;
	/**
	 * SegmentRotation is the single top-level parent of all five hubs and is the only Segment part
	 * that the render methods call directly.
	 */
	public ModelRenderer SegmentRotation;
	public ModelRenderer Base2;
	public ModelRenderer Base3;
	public ModelRenderer Base4;
	public ModelRenderer Base5;
	public ModelRenderer Base6;
	public ModelRenderer Base7;
	public ModelRenderer Base8;
	public ModelRenderer Base9;
	public ModelRenderer Base10;
	public ModelRenderer Base11;
	public ModelRenderer Base12;
	public ModelRenderer Base13;
	public ModelRenderer Base14;
	public ModelRenderer Base15;
	public ModelRenderer Base16;
	public ModelRenderer Base17;
	public ModelRenderer Base18;
	public ModelRenderer Base19;
	public ModelRenderer Base20;
	public ModelRenderer Base21;
	public ModelRenderer Base22;
	public ModelRenderer Base23;
	public ModelRenderer Base24;
	public ModelRenderer Base25;
	/**
	 * Rod1 is linked under Base1 rather than drawn by its own call in func_78088_a or renderModel.
	 */
	public ModelRenderer Rod1;
	/**
	 * The hub fields (SegmentN1) each get a 1x1x1 box and their own height, and they parent the
	 * four SegmentN2..SegmentN5 arm parts with the same first digit.
	 */
	public ModelRenderer Segment11;
	public ModelRenderer Segment21;
	public ModelRenderer Segment31;
	public ModelRenderer Segment41;
	public ModelRenderer Segment51;
	public ModelRenderer Segment12;
	public ModelRenderer Segment13;
	public ModelRenderer Segment14;
	public ModelRenderer Segment15;
	public ModelRenderer Segment22;
	public ModelRenderer Segment23;
	public ModelRenderer Segment24;
	public ModelRenderer Segment25;
	public ModelRenderer Segment32;
	public ModelRenderer Segment33;
	public ModelRenderer Segment34;
	public ModelRenderer Segment35;
	public ModelRenderer Segment42;
	public ModelRenderer Segment43;
	public ModelRenderer Segment44;
	public ModelRenderer Segment45;
	public ModelRenderer Segment52;
	public ModelRenderer Segment53;
	public ModelRenderer Segment54;
	public ModelRenderer Segment55;

	public ModelGenerator() {
		// The two ints 80 and 64 are assigned before any ModelRenderer(this, ...) is built, so
		// every part is created after they are set. Every offset pair used below, for example (68,
		// 23) or (2, 52), has its first value under 80 and its second under 64.
		field_78090_t = 80;
		field_78089_u = 64;

		// Part creation is interleaved across groups in no structural order; only the field each
		// new part is assigned to matters, because the linking step further down reads those
		// fields.
		Segment31 = new ModelRenderer(this, 0, 0);
		Segment31.func_78793_a(0.0F, 11.5F, 0.0F);
		Segment31.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		Segment15 = new ModelRenderer(this, 7, 35);
		Segment15.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment15.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		// 0.7853982F is π/4 radians, an eighth turn passed as the y angle. In each group, arm N3
		// gets +π/4 and arm N5 gets −π/4, while N2 and N4 keep their initial angle, so the two
		// diagonals cross the straight pair.
		this.setRotateAngle(Segment15, 0.0F, -0.7853982F, 0.0F);
		Segment44 = new ModelRenderer(this, 2, 52);
		Segment44.func_78793_a(0.0F, 0.0F, 0.0F);
		// The N4 arms swap the first and third sizes of the N2 arms (13,4,5 against 5,4,13, with
		// offsets −6.5 and −2.5 swapped to match), so N2 and N4 lie crosswise without any angle
		// being set.
		Segment44.func_78790_a(-6.5F, -2.0F, -2.5F, 13, 4, 5, 0.0F);
		Segment51 = new ModelRenderer(this, 0, 0);
		Segment51.func_78793_a(0.0F, 2.5F, 0.0F);
		Segment51.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		Segment52 = new ModelRenderer(this, 7, 35);
		Segment52.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment52.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		Segment33 = new ModelRenderer(this, 7, 35);
		Segment33.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment33.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		this.setRotateAngle(Segment33, 0.0F, 0.7853982F, 0.0F);
		// Base10 and Base11 share texture offset (52, 19) and the same sizes. Base11 starts at
		// 6.1, which is 8.0 − 1.9, so the pair sits mirror-wise about zero: −7.9 to −5.9 against
		// 6.1 to 8.1.
		Base10 = new ModelRenderer(this, 52, 19);
		Base10.func_78793_a(0.0F, 23.5F, 0.0F);
		Base10.func_78790_a(-7.9F, -24.0F, -3.0F, 2, 24, 6, 0.0F);
		Segment24 = new ModelRenderer(this, 2, 52);
		Segment24.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment24.func_78790_a(-6.5F, -2.0F, -2.5F, 13, 4, 5, 0.0F);
		Base24 = new ModelRenderer(this, 20, 19);
		Base24.func_78793_a(0.0F, 23.5F, 0.0F);
		Base24.func_78790_a(-1.5F, -18.0F, 10.3F, 3, 9, 3, 0.0F);
		// Base22 and Base24 form a pair with opposite x angles (−0.13665928F and +0.13665928F) and
		// z offsets of −13.3 and 10.3. Each box is 3 deep, so they end at −10.3 and 13.3,
		// symmetric about zero.
		this.setRotateAngle(Base24, 0.13665928F, 0.0F, 0.0F);
		Segment22 = new ModelRenderer(this, 7, 35);
		Segment22.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment22.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		Base20 = new ModelRenderer(this, 30, 30);
		Base20.func_78793_a(0.0F, 23.5F, 0.0F);
		Base20.func_78790_a(-12.5F, -11.5F, -3.0F, 5, 12, 6, 0.0F);
		// Base20 and Base21 share one box shape and differ only by a y angle of −π/2 and +π/2 (a
		// quarter turn each way).
		this.setRotateAngle(Base20, 0.0F, -1.5707964F, 0.0F);
		// Base2 to Base5 and Base16 to Base19 all reuse texture offset (18, 0). The second set
		// swaps the first and third coordinates of the first set, placing the same small plates at
		// ±13/±9 on the other horizontal axis.
		Base3 = new ModelRenderer(this, 18, 0);
		Base3.func_78793_a(0.0F, 23.5F, 0.0F);
		Base3.func_78790_a(-13.0F, -0.5F, 3.2F, 4, 1, 2, 0.0F);
		Segment45 = new ModelRenderer(this, 7, 35);
		Segment45.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment45.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		this.setRotateAngle(Segment45, 0.0F, -0.7853982F, 0.0F);
		Base5 = new ModelRenderer(this, 18, 0);
		Base5.func_78793_a(0.0F, 23.5F, 0.0F);
		Base5.func_78790_a(9.0F, -0.5F, 3.2F, 4, 1, 2, 0.0F);
		Base22 = new ModelRenderer(this, 20, 19);
		Base22.func_78793_a(0.0F, 23.5F, 0.0F);
		Base22.func_78790_a(-1.5F, -18.0F, -13.3F, 3, 9, 3, 0.0F);
		this.setRotateAngle(Base22, -0.13665928F, 0.0F, 0.0F);
		// SegmentRotation's box starts at 1.8 rather than at a centred −0.5, and the part is left
		// with its initial angles.
		SegmentRotation = new ModelRenderer(this, 0, 0);
		SegmentRotation.func_78793_a(0.0F, 0.0F, 0.0F);
		SegmentRotation.func_78790_a(0.0F, 1.8F, 0.0F, 1, 1, 1, 0.0F);
		Segment42 = new ModelRenderer(this, 7, 35);
		Segment42.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment42.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		Base11 = new ModelRenderer(this, 52, 19);
		// field_78809_i is set to true only on Base7, Base9, Base11, Base14 and Base15, each the
		// positive-side partner of an unflagged part with the same texture offset.
		Base11.field_78809_i = true;
		Base11.func_78793_a(0.0F, 23.5F, 0.0F);
		Base11.func_78790_a(6.1F, -24.0F, -3.0F, 2, 24, 6, 0.0F);
		Base15 = new ModelRenderer(this, 68, 23);
		Base15.field_78809_i = true;
		Base15.func_78793_a(0.0F, 23.5F, 0.0F);
		Base15.func_78790_a(6.6F, -23.9F, 0.7F, 2, 24, 2, 0.0F);
		this.setRotateAngle(Base15, 0.0F, -0.27314404F, 0.0F);
		// Hub heights go 20.5, 16.0, 11.5, 7.0, 2.5 for Segment11, 21, 31, 41, 51, so each is 4.5
		// lower than the last: 20.5 − 4 × 4.5 = 2.5.
		Segment11 = new ModelRenderer(this, 0, 0);
		Segment11.func_78793_a(0.0F, 20.5F, 0.0F);
		Segment11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		Base21 = new ModelRenderer(this, 30, 30);
		Base21.func_78793_a(0.0F, 23.5F, 0.0F);
		Base21.func_78790_a(-12.5F, -11.5F, -3.0F, 5, 12, 6, 0.0F);
		this.setRotateAngle(Base21, 0.0F, 1.5707964F, 0.0F);
		Segment13 = new ModelRenderer(this, 7, 35);
		Segment13.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment13.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		this.setRotateAngle(Segment13, 0.0F, 0.7853982F, 0.0F);
		Base9 = new ModelRenderer(this, 20, 19);
		Base9.field_78809_i = true;
		Base9.func_78793_a(0.0F, 23.5F, 0.0F);
		Base9.func_78790_a(8.5F, -24.0F, -1.5F, 5, 13, 3, 0.0F);
		// Base8 and Base9 lean opposite ways through z angles of ±0.091106184F, with boxes at
		// −13.5 and 8.5; both are 5 wide, so they end at −8.5 and 13.5.
		this.setRotateAngle(Base9, 0.0F, 0.0F, -0.091106184F);
		Base6 = new ModelRenderer(this, 30, 29);
		Base6.func_78793_a(0.0F, 23.5F, 0.0F);
		Base6.func_78790_a(-12.5F, -12.5F, -3.0F, 5, 13, 6, 0.0F);
		Base16 = new ModelRenderer(this, 18, 0);
		Base16.func_78793_a(0.0F, 23.5F, 0.0F);
		Base16.func_78790_a(-5.2F, -0.5F, -13.0F, 2, 1, 4, 0.0F);
		Rod1 = new ModelRenderer(this, 0, 19);
		Rod1.func_78793_a(0.0F, 0.0F, 0.0F);
		Rod1.func_78790_a(-2.5F, -23.3F, -2.5F, 5, 24, 5, 0.0F);
		Base8 = new ModelRenderer(this, 20, 19);
		Base8.func_78793_a(0.0F, 23.5F, 0.0F);
		Base8.func_78790_a(-13.5F, -24.0F, -1.5F, 5, 13, 3, 0.0F);
		this.setRotateAngle(Base8, 0.0F, 0.0F, 0.091106184F);
		Base17 = new ModelRenderer(this, 18, 0);
		Base17.func_78793_a(0.0F, 23.5F, 0.0F);
		Base17.func_78790_a(3.2F, -0.5F, -13.0F, 2, 1, 4, 0.0F);
		Segment21 = new ModelRenderer(this, 0, 0);
		Segment21.func_78793_a(0.0F, 16.0F, 0.0F);
		Segment21.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		Segment41 = new ModelRenderer(this, 0, 0);
		Segment41.func_78793_a(0.0F, 7.0F, 0.0F);
		Segment41.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		Segment54 = new ModelRenderer(this, 2, 52);
		Segment54.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment54.func_78790_a(-6.5F, -2.0F, -2.5F, 13, 4, 5, 0.0F);
		Segment55 = new ModelRenderer(this, 7, 35);
		Segment55.func_78793_a(0.0F, 0.0F, 0.0F);
		// Segment53 and Segment55 start their box at −1.9 instead of −2.0, unlike the other arms,
		// so only hub 5's diagonal arms sit 0.1 off from its straight arms.
		Segment55.func_78790_a(-2.5F, -1.9F, -6.5F, 5, 4, 13, 0.0F);
		this.setRotateAngle(Segment55, 0.0F, -0.7853982F, 0.0F);
		Base1 = new ModelRenderer(this, 0, 0);
		Base1.func_78793_a(0.0F, 23.5F, 0.0F);
		Base1.func_78790_a(-9.0F, -0.5F, -9.0F, 18, 1, 18, 0.0F);
		Segment25 = new ModelRenderer(this, 7, 35);
		Segment25.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment25.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		this.setRotateAngle(Segment25, 0.0F, -0.7853982F, 0.0F);
		Segment34 = new ModelRenderer(this, 2, 52);
		Segment34.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment34.func_78790_a(-6.5F, -2.0F, -2.5F, 13, 4, 5, 0.0F);
		Segment12 = new ModelRenderer(this, 7, 35);
		Segment12.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment12.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		Segment23 = new ModelRenderer(this, 7, 35);
		Segment23.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment23.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		this.setRotateAngle(Segment23, 0.0F, 0.7853982F, 0.0F);
		Base23 = new ModelRenderer(this, 23, 19);
		Base23.func_78793_a(0.0F, 23.5F, 0.0F);
		Base23.func_78790_a(-2.0F, -20.4F, -8.8F, 4, 9, 1, 0.0F);
		Segment43 = new ModelRenderer(this, 7, 35);
		Segment43.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment43.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		this.setRotateAngle(Segment43, 0.0F, 0.7853982F, 0.0F);
		Segment35 = new ModelRenderer(this, 7, 35);
		Segment35.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment35.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		this.setRotateAngle(Segment35, 0.0F, -0.7853982F, 0.0F);
		Base12 = new ModelRenderer(this, 68, 23);
		Base12.func_78793_a(0.0F, 23.5F, 0.0F);
		Base12.func_78790_a(-8.4F, -23.9F, -2.7F, 2, 24, 2, 0.0F);
		// Base12 to Base15 all use texture offset (68, 23). The two unflagged parts (negative
		// first coordinate −8.4) and the two flagged ones (6.6) each take one +0.27314404F and one
		// −0.27314404F y angle.
		this.setRotateAngle(Base12, 0.0F, -0.27314404F, 0.0F);
		Base13 = new ModelRenderer(this, 68, 23);
		Base13.func_78793_a(0.0F, 23.5F, 0.0F);
		Base13.func_78790_a(-8.4F, -23.9F, 0.7F, 2, 24, 2, 0.0F);
		this.setRotateAngle(Base13, 0.0F, 0.27314404F, 0.0F);
		Base25 = new ModelRenderer(this, 23, 19);
		Base25.func_78793_a(0.0F, 23.5F, 0.0F);
		Base25.func_78790_a(-2.0F, -20.4F, 7.8F, 4, 9, 1, 0.0F);
		Segment53 = new ModelRenderer(this, 7, 35);
		Segment53.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment53.func_78790_a(-2.5F, -1.9F, -6.5F, 5, 4, 13, 0.0F);
		this.setRotateAngle(Segment53, 0.0F, 0.7853982F, 0.0F);
		Base18 = new ModelRenderer(this, 18, 0);
		Base18.func_78793_a(0.0F, 23.5F, 0.0F);
		Base18.func_78790_a(-5.2F, -0.5F, 9.0F, 2, 1, 4, 0.0F);
		Base14 = new ModelRenderer(this, 68, 23);
		Base14.field_78809_i = true;
		Base14.func_78793_a(0.0F, 23.5F, 0.0F);
		Base14.func_78790_a(6.6F, -23.9F, -2.7F, 2, 24, 2, 0.0F);
		this.setRotateAngle(Base14, 0.0F, 0.27314404F, 0.0F);
		Base2 = new ModelRenderer(this, 18, 0);
		Base2.func_78793_a(0.0F, 23.5F, 0.0F);
		Base2.func_78790_a(-13.0F, -0.5F, -5.2F, 4, 1, 2, 0.0F);
		Base4 = new ModelRenderer(this, 18, 0);
		Base4.func_78793_a(0.0F, 23.5F, 0.0F);
		Base4.func_78790_a(9.0F, -0.5F, -5.2F, 4, 1, 2, 0.0F);
		Segment14 = new ModelRenderer(this, 2, 52);
		Segment14.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment14.func_78790_a(-6.5F, -2.0F, -2.5F, 13, 4, 5, 0.0F);
		Segment32 = new ModelRenderer(this, 7, 35);
		Segment32.func_78793_a(0.0F, 0.0F, 0.0F);
		Segment32.func_78790_a(-2.5F, -2.0F, -6.5F, 5, 4, 13, 0.0F);
		Base19 = new ModelRenderer(this, 18, 0);
		Base19.func_78793_a(0.0F, 23.5F, 0.0F);
		Base19.func_78790_a(3.2F, -0.5F, 9.0F, 2, 1, 4, 0.0F);
		Base7 = new ModelRenderer(this, 30, 29);
		Base7.field_78809_i = true;
		Base7.func_78793_a(0.0F, 23.5F, 0.0F);
		Base7.func_78790_a(7.5F, -12.5F, -3.0F, 5, 13, 6, 0.0F);

		// Linking must come after every part field has been assigned; otherwise func_78792_a would
		// receive a still-null field. Each hub gets exactly four arms, and all five hubs go to
		// SegmentRotation.
		SegmentRotation.func_78792_a(Segment31);
		Segment11.func_78792_a(Segment15);
		Segment41.func_78792_a(Segment44);
		SegmentRotation.func_78792_a(Segment51);
		Segment51.func_78792_a(Segment52);
		Segment31.func_78792_a(Segment33);
		Segment21.func_78792_a(Segment24);
		Segment21.func_78792_a(Segment22);
		Segment41.func_78792_a(Segment45);
		Segment41.func_78792_a(Segment42);
		SegmentRotation.func_78792_a(Segment11);
		Segment11.func_78792_a(Segment13);
		// Base1 is the only Base part given a child, so Rod1 is reached only through Base1 in the
		// full render methods.
		Base1.func_78792_a(Rod1);
		SegmentRotation.func_78792_a(Segment21);
		SegmentRotation.func_78792_a(Segment41);
		Segment51.func_78792_a(Segment54);
		Segment51.func_78792_a(Segment55);
		Segment21.func_78792_a(Segment25);
		Segment31.func_78792_a(Segment34);
		Segment11.func_78792_a(Segment12);
		Segment21.func_78792_a(Segment23);
		Segment41.func_78792_a(Segment43);
		Segment31.func_78792_a(Segment35);
		Segment51.func_78792_a(Segment53);
		Segment11.func_78792_a(Segment14);
		Segment31.func_78792_a(Segment32);
	}

	/**
	 * Only scale is used. The entity and motion arguments are ignored, so the model looks the same
	 * for any entity. The call order covers all twenty-five Base fields plus SegmentRotation.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		Base10.func_78785_a(scale);
		Base24.func_78785_a(scale);
		Base20.func_78785_a(scale);
		Base3.func_78785_a(scale);
		Base5.func_78785_a(scale);
		Base22.func_78785_a(scale);
		SegmentRotation.func_78785_a(scale);
		Base11.func_78785_a(scale);
		Base15.func_78785_a(scale);
		Base21.func_78785_a(scale);
		Base9.func_78785_a(scale);
		Base6.func_78785_a(scale);
		Base16.func_78785_a(scale);
		Base8.func_78785_a(scale);
		Base17.func_78785_a(scale);
		Base1.func_78785_a(scale);
		Base23.func_78785_a(scale);
		Base12.func_78785_a(scale);
		Base13.func_78785_a(scale);
		Base25.func_78785_a(scale);
		Base18.func_78785_a(scale);
		Base14.func_78785_a(scale);
		Base2.func_78785_a(scale);
		Base4.func_78785_a(scale);
		Base19.func_78785_a(scale);
		Base7.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angle fields at once, so a caller that wants to change one axis must
	 * pass the current values of the other two. The constructor calls it once per angled part, and
	 * parts never passed keep the angles ModelRenderer starts with.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Repeats func_78088_a's twenty-six calls in the same order without needing an Entity. Any
	 * part added to one list has to be added to the other by hand to keep the two in step.
	 */
	public void renderModel(float scale) {
		Base10.func_78785_a(scale);
		Base24.func_78785_a(scale);
		Base20.func_78785_a(scale);
		Base3.func_78785_a(scale);
		Base5.func_78785_a(scale);
		Base22.func_78785_a(scale);
		SegmentRotation.func_78785_a(scale);
		Base11.func_78785_a(scale);
		Base15.func_78785_a(scale);
		Base21.func_78785_a(scale);
		Base9.func_78785_a(scale);
		Base6.func_78785_a(scale);
		Base16.func_78785_a(scale);
		Base8.func_78785_a(scale);
		Base17.func_78785_a(scale);
		Base1.func_78785_a(scale);
		Base23.func_78785_a(scale);
		Base12.func_78785_a(scale);
		Base13.func_78785_a(scale);
		Base25.func_78785_a(scale);
		Base18.func_78785_a(scale);
		Base14.func_78785_a(scale);
		Base2.func_78785_a(scale);
		Base4.func_78785_a(scale);
		Base19.func_78785_a(scale);
		Base7.func_78785_a(scale);
	}

	// Renders only the central rod
	public void renderAxis(float scale) {
		// Rod1's func_78793_a triple is all zero, unlike the 23.5 used by the Base parts, so drawn
		// alone here it is not offset the way its parent Base1 is.
		Rod1.func_78785_a(scale);
	}
}
