/*
 * Builds and draws a fixed, unanimated lightsaber-body model made of textured boxes. The
 * constructor first creates every part with a texture offset, a pivot and a box, and tilts some
 * parts about Y. It then links the parts into one tree rooted at BodyBase01b, so each child's
 * pivot is measured from its parent's. Rendering draws only that root and lets the tree carry the
 * rest; nothing in render changes an angle.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelChosenOneV1Body extends ModelBase {
	/**
	 * Root of the part tree, placed at y -28. Every other part hangs from it directly or through a
	 * chain, so it is the only part the render method has to draw.
	 */
	public ModelRenderer BodyBase01b;
	public ModelRenderer BodyParts03b;
	public ModelRenderer BodyParts02b;
	public ModelRenderer BodyParts01b;
	public ModelRenderer BodyParts04b;
	public ModelRenderer BodyBase02;
	public ModelRenderer BodyBase04;
	public ModelRenderer BodyParts03b2;
	public ModelRenderer BodyParts03b3;
	public ModelRenderer BodyParts03b4;
	public ModelRenderer BodyParts05;
	public ModelRenderer BodyParts06;
	public ModelRenderer BodyParts07;
	public ModelRenderer BodyParts08;
	public ModelRenderer BodyParts13;
	public ModelRenderer BodyParts14;
	public ModelRenderer BodyParts15;
	public ModelRenderer BodyParts16;
	public ModelRenderer WheelThing01;
	public ModelRenderer BodyParts13B;
	public ModelRenderer BodyParts14B;
	public ModelRenderer BodyParts15B;
	public ModelRenderer BodyParts16B;
	public ModelRenderer WheelThingPart01;
	public ModelRenderer WheelThingPart02;
	public ModelRenderer WheelThingPart04;
	public ModelRenderer WheelThingPart03;

	public ModelChosenOneV1Body() {
			// The texture sheet is 200 by 200. Each texture offset below, such as (89,150) for
			// BodyBase04, must leave room for that box's unfolded net.
			field_78090_t = 200;
			field_78089_u = 200;

			// Each part follows three steps: texture offset, pivot, then a box. The box's first
			// three numbers are its corner relative to the pivot, the next three its size, and the
			// last is zero inflation. Here the 4x4x28 post spans -2..2 across and -14..14 in
			// height about a pivot 16 units down its parent.
			BodyParts13B = new ModelRenderer(this, 0, 61);
			BodyParts13B.func_78793_a(0F, 16F, -5.5F);
			BodyParts13B.func_78790_a(-2F, -14F, -2F, 4, 28, 4, 0F);
			// 0.7853982 radians is 45 degrees, so the square post turns about the vertical axis
			// and shows an edge. The other three B posts use the same angle.
			setRotateAngle(BodyParts13B, 0F, 0.7853982F, 0F);
			BodyParts03b = new ModelRenderer(this, 80, 5);
			BodyParts03b.func_78793_a(0F, 0F, 0F);
			BodyParts03b.func_78790_a(-4F, 0F, -7F, 8, 13, 1, 0F);
			BodyParts02b = new ModelRenderer(this, 80, 0);
			BodyParts02b.func_78793_a(0F, 0F, 0F);
			BodyParts02b.func_78790_a(-4F, 0F, 6F, 8, 13, 1, 0F);
			BodyParts04b = new ModelRenderer(this, 99, 3);
			BodyParts04b.func_78793_a(0F, 0F, 0F);
			BodyParts04b.func_78790_a(6F, 0F, -4F, 1, 13, 8, 0F);
			BodyParts16 = new ModelRenderer(this, 140, 150);
			BodyParts16.func_78793_a(0F, 0F, 0F);
			BodyParts16.func_78790_a(5F, 0F, -3F, 1, 32, 6, 0F);
			BodyParts03b2 = new ModelRenderer(this, 80, 29);
			BodyParts03b2.func_78793_a(0F, 0F, 0F);
			BodyParts03b2.func_78790_a(-3F, 0F, -8F, 6, 13, 1, 0F);
			BodyParts14 = new ModelRenderer(this, 160, 150);
			BodyParts14.func_78793_a(0F, 0F, 0F);
			BodyParts14.func_78790_a(-3F, 0F, 5F, 6, 32, 1, 0F);
			WheelThingPart04 = new ModelRenderer(this, 8, 50);
			WheelThingPart04.func_78793_a(0F, 2F, -1.5F);
			WheelThingPart04.func_78790_a(-5F, -1.5F, -1F, 5, 3, 1, 0F);
			BodyBase01b = new ModelRenderer(this, 80, 0);
			BodyBase01b.func_78793_a(0F, -28F, 0F);
			// The box spans -6..6 in x and z and 0..13 in y, a 12x13x12 block hanging down from
			// the pivot.
			BodyBase01b.func_78790_a(-6F, 0F, -6F, 12, 13, 12, 0F);
			BodyBase04 = new ModelRenderer(this, 89, 150);
			BodyBase04.func_78793_a(0F, 20F, 0F);
			// Its pivot is 20 below the root's, so once attached this 10x32x10 section starts at y
			// -8 in root space.
			BodyBase04.func_78790_a(-5F, 0F, -5F, 10, 32, 10, 0F);
			WheelThingPart01 = new ModelRenderer(this, 8, 50);
			WheelThingPart01.func_78793_a(0F, 0F, 0F);
			WheelThingPart01.func_78790_a(-5F, -0.5F, -1.5F, 5, 1, 3, 0F);
			BodyParts08 = new ModelRenderer(this, 130, 112);
			BodyParts08.func_78793_a(0F, 0F, 0F);
			BodyParts08.func_78790_a(5F, 0F, -3F, 1, 15, 6, 0F);
			BodyParts13 = new ModelRenderer(this, 160, 150);
			BodyParts13.func_78793_a(0F, 0F, 0F);
			BodyParts13.func_78790_a(-3F, 0F, -6F, 6, 32, 1, 0F);
			WheelThingPart02 = new ModelRenderer(this, 8, 50);
			WheelThingPart02.func_78793_a(0F, 4F, 0F);
			WheelThingPart02.func_78790_a(-5F, -0.5F, -1.5F, 5, 1, 3, 0F);
			BodyParts01b = new ModelRenderer(this, 100, 1);
			BodyParts01b.func_78793_a(0F, 0F, 0F);
			BodyParts01b.func_78790_a(-7F, 0F, -4F, 1, 13, 8, 0F);
			BodyParts07 = new ModelRenderer(this, 130, 112);
			BodyParts07.func_78793_a(0F, 0F, 0F);
			BodyParts07.func_78790_a(-6F, 0F, -3F, 1, 15, 6, 0F);
			BodyParts05 = new ModelRenderer(this, 130, 112);
			BodyParts05.func_78793_a(0F, 0F, 0F);
			BodyParts05.func_78790_a(-3F, 0F, -6F, 6, 15, 1, 0F);
			BodyParts16B = new ModelRenderer(this, 0, 61);
			BodyParts16B.func_78793_a(5.5F, 16F, 0F);
			BodyParts16B.func_78790_a(-2F, -14F, -2F, 4, 28, 4, 0F);
			setRotateAngle(BodyParts16B, 0F, 0.7853982F, 0F);
			BodyParts15 = new ModelRenderer(this, 140, 150);
			BodyParts15.func_78793_a(0F, 0F, 0F);
			BodyParts15.func_78790_a(-6F, 0F, -3F, 1, 32, 6, 0F);
			BodyParts06 = new ModelRenderer(this, 130, 112);
			BodyParts06.func_78793_a(0F, 0F, 0F);
			BodyParts06.func_78790_a(-3F, 0F, 5F, 6, 15, 1, 0F);
			BodyParts03b4 = new ModelRenderer(this, 81, 3);
			BodyParts03b4.func_78793_a(0F, 0F, 0F);
			BodyParts03b4.func_78790_a(-1F, 0F, -12F, 2, 13, 1, 0F);
			WheelThingPart03 = new ModelRenderer(this, 8, 50);
			WheelThingPart03.func_78793_a(0F, 2F, 1.5F);
			WheelThingPart03.func_78790_a(-5F, -1.5F, 0F, 5, 3, 1, 0F);
			BodyBase02 = new ModelRenderer(this, 80, 112);
			BodyBase02.func_78793_a(0F, 5F, 0F);
			BodyBase02.func_78790_a(-5F, 0F, -5F, 10, 15, 10, 0F);
			WheelThing01 = new ModelRenderer(this, 0, 36);
			WheelThing01.func_78793_a(-2.8F, 8F, 1.7F);
			WheelThing01.func_78790_a(-5F, 0F, -2F, 5, 4, 4, 0F);
			// 0.3642502 radians is about 20.9 degrees about Y. It is set on the wheel group, so
			// all four child bars turn with it.
			setRotateAngle(WheelThing01, 0F, 0.3642502F, 0F);
			BodyParts14B = new ModelRenderer(this, 0, 61);
			BodyParts14B.func_78793_a(0F, 16F, 5.5F);
			BodyParts14B.func_78790_a(-2F, -14F, -2F, 4, 28, 4, 0F);
			setRotateAngle(BodyParts14B, 0F, 0.7853982F, 0F);
			BodyParts03b3 = new ModelRenderer(this, 63, 26);
			BodyParts03b3.func_78793_a(0F, 0F, 0F);
			BodyParts03b3.func_78790_a(-2F, 0F, -11F, 4, 13, 3, 0F);
			BodyParts15B = new ModelRenderer(this, 0, 61);
			BodyParts15B.func_78793_a(-5.5F, 16F, 0F);
			BodyParts15B.func_78790_a(-2F, -14F, -2F, 4, 28, 4, 0F);
			setRotateAngle(BodyParts15B, 0F, 0.7853982F, 0F);

			// Linking comes after every part exists, because attaching a field that is still
			// unassigned would add null. Each pivot set above is read relative to the parent
			// chosen here, so moving a part to another parent shifts where it is drawn.
			BodyParts13.func_78792_a(this.BodyParts13B);
			BodyBase01b.func_78792_a(this.BodyParts03b);
			BodyBase01b.func_78792_a(this.BodyParts02b);
			BodyBase01b.func_78792_a(this.BodyParts04b);
			BodyBase04.func_78792_a(this.BodyParts16);
			// 03b, 03b2, 03b3 and 03b4 form a chain with zero pivots, so their boxes stay in root
			// space. They step outward from z -7 to -12, and 03b4 at -12..-11 is the outermost.
			BodyParts03b.func_78792_a(this.BodyParts03b2);
			BodyBase04.func_78792_a(this.BodyParts14);
			WheelThing01.func_78792_a(this.WheelThingPart04);
			BodyBase01b.func_78792_a(this.BodyBase04);
			WheelThing01.func_78792_a(this.WheelThingPart01);
			BodyBase02.func_78792_a(this.BodyParts08);
			BodyBase04.func_78792_a(this.BodyParts13);
			WheelThing01.func_78792_a(this.WheelThingPart02);
			BodyBase01b.func_78792_a(this.BodyParts01b);
			BodyBase02.func_78792_a(this.BodyParts07);
			BodyBase02.func_78792_a(this.BodyParts05);
			BodyParts16.func_78792_a(this.BodyParts16B);
			BodyBase04.func_78792_a(this.BodyParts15);
			BodyBase02.func_78792_a(this.BodyParts06);
			BodyParts03b3.func_78792_a(this.BodyParts03b4);
			WheelThing01.func_78792_a(this.WheelThingPart03);
			// BodyBase02 has its pivot at y 5 under the root, so its 15-high box covers root-space
			// y -23..-8 and ends where BodyBase04 begins.
			BodyBase01b.func_78792_a(this.BodyBase02);
			// The wheel hangs from BodyBase04, so its pivot (-2.8, 8, 1.7) is counted from that
			// section's pivot, not the root's.
			BodyBase04.func_78792_a(this.WheelThing01);
			BodyParts14.func_78792_a(this.BodyParts14B);
			BodyParts03b2.func_78792_a(this.BodyParts03b3);
			BodyParts15.func_78792_a(this.BodyParts15B);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The push and pop keep any transform applied while drawing from leaking into later
			// rendering. Only scale is used here; it multiplies each box and pivot coordinate in
			// the tree.
			GL11.glPushMatrix();
			this.BodyBase01b.func_78785_a(scale);
			GL11.glPopMatrix();
	}

	/**
	 * Angles are in radians about X, Y and Z. All three are overwritten, so a zero argument clears
	 * any earlier angle on that axis.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
