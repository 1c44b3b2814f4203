/*
 * Builds a five-level part tree for a lightsaber pommel, with four identical bars turned at
 * different angles in its middle level, and draws it from its root inside a saved OpenGL matrix.
 * The constructor creates and configures all parts and turns three of the bars with
 * setRotateAngle. It then links everything with func_78792_a, so that PommelBase01 carries
 * PommelBase02, which carries PommelBase03, then PommelBase04, then PommelBase05, each base with
 * its own small parts. func_78088_a draws only from PommelBase01, so a part appears only through
 * these links.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGuardianV3Pommel extends ModelBase {
	/// Pommel Parts 01
	public ModelRenderer PommelBase01;

	public ModelRenderer Pommel01;

	public ModelRenderer Pommel02;

	public ModelRenderer Pommel03;

	public ModelRenderer Pommel04;

	/// Pommel Parts 02
	public ModelRenderer PommelBase02;

	public ModelRenderer Pommel01b;

	public ModelRenderer Pommel02b;

	public ModelRenderer Pommel03b;

	public ModelRenderer Pommel04b;

	/// Pommel Parts 03
	public ModelRenderer PommelBase03;

	public ModelRenderer Pommel01c;

	public ModelRenderer Pommel02c;

	public ModelRenderer Pommel03c;

	public ModelRenderer Pommel04c;

	/// Pommel Parts 04
	public ModelRenderer PommelBase04;

	/**
	 * PommelParts01 to PommelParts04 are linked under PommelBase03, not under PommelBase04, whose
	 * group heading they follow.
	 */
	public ModelRenderer PommelParts01;

	public ModelRenderer PommelParts02;

	public ModelRenderer PommelParts03;

	public ModelRenderer PommelParts04;

	/// Pommel Parts 05
	public ModelRenderer Pommel01d;

	public ModelRenderer Pommel02d;

	public ModelRenderer Pommel03d;

	public ModelRenderer Pommel04d;

	/// Pommel Parts 06
	public ModelRenderer PommelBase05;

	public ModelRenderer Pommel01e;

	public ModelRenderer Pommel02e;

	public ModelRenderer Pommel03de;

	public ModelRenderer Pommel04e;

	public ModelGuardianV3Pommel() {
		field_78090_t = 200;
		field_78089_u = 200;

		// The four PommelParts bars share texture offset, point and func_78790_a arguments and
		// differ only in the y angle: 0 for 01, pi/4 for 03, -pi/4 for 04 and pi/2 for 02, i.e.
		// 45-degree steps. Because -7.5 + 15 = 7.5, each bar spans evenly on both sides, so
		// together they reach out in eight directions.
		PommelParts04 = new ModelRenderer(this, 35, 131);
		// The bars pass 3 rather than 0 as the second func_78793_a argument. Since 3 - 2.5 = 0.5
		// and 3 + 2.5 = 5.5, they stay within PommelBase03's 0-to-6 span.
		PommelParts04.func_78793_a(0.0F, 3.0F, 0.0F);
		PommelParts04.func_78790_a(-1.5F, -2.5F, -7.5F, 3, 5, 15, 0.0F);
		setRotateAngle(PommelParts04, 0.0F, -0.7853981633974483F, 0.0F);

		PommelParts01 = new ModelRenderer(this, 35, 131);
		PommelParts01.func_78793_a(0.0F, 3.0F, 0.0F);
		PommelParts01.func_78790_a(-1.5F, -2.5F, -7.5F, 3, 5, 15, 0.0F);
		Pommel02e = new ModelRenderer(this, 0, 110);
		Pommel02e.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel02e.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);

		PommelParts03 = new ModelRenderer(this, 35, 131);
		PommelParts03.func_78793_a(0.0F, 3.0F, 0.0F);
		PommelParts03.func_78790_a(-1.5F, -2.5F, -7.5F, 3, 5, 15, 0.0F);
		setRotateAngle(PommelParts03, 0.0F, 0.7853981633974483F, 0.0F);

		Pommel03de = new ModelRenderer(this, 0, 110);
		Pommel03de.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel03de.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 2, 1, 0.0F);

		Pommel03 = new ModelRenderer(this, 0, 110);
		Pommel03.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel03.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 2, 1, 0.0F);

		Pommel02b = new ModelRenderer(this, 0, 110);
		Pommel02b.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel02b.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 2, 5, 0.0F);

		Pommel03b = new ModelRenderer(this, 0, 110);
		Pommel03b.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel03b.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 2, 1, 0.0F);

		PommelBase02 = new ModelRenderer(this, 0, 110);
		PommelBase02.func_78793_a(0.0F, 2.0F, 0.0F);
		PommelBase02.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 2, 9, 0.0F);

		PommelBase03 = new ModelRenderer(this, 0, 110);
		PommelBase03.func_78793_a(0.0F, 2.0F, 0.0F);
		PommelBase03.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 6, 10, 0.0F);

		Pommel01d = new ModelRenderer(this, 0, 110);
		Pommel01d.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel01d.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 1, 1, 0.0F);

		Pommel02 = new ModelRenderer(this, 0, 110);
		Pommel02.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel02.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);

		PommelBase01 = new ModelRenderer(this, 0, 110);
		// From PommelBase01 to PommelBase05, the second func_78793_a arguments are 24.1, 2, 2, 5.9
		// and 1. Read as offsets from each parent, the bases sit at 24.1, 26.1, 28.1, 34.0 and
		// 35.0, every step going further along positive y.
		PommelBase01.func_78793_a(0.0F, 24.1F, 0.0F);
		PommelBase01.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 2, 8, 0.0F);

		Pommel04b = new ModelRenderer(this, 0, 110);
		Pommel04b.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel04b.func_78790_a(4.5F, 0.0F, -2.5F, 1, 2, 5, 0.0F);

		Pommel01b = new ModelRenderer(this, 0, 110);
		Pommel01b.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel01b.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 2, 1, 0.0F);

		Pommel03d = new ModelRenderer(this, 0, 110);
		Pommel03d.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel03d.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 1, 1, 0.0F);

		Pommel04d = new ModelRenderer(this, 0, 110);
		Pommel04d.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel04d.func_78790_a(4.0F, 0.0F, -2.0F, 1, 1, 4, 0.0F);

		Pommel03c = new ModelRenderer(this, 0, 110);
		Pommel03c.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel03c.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 6, 1, 0.0F);

		Pommel04 = new ModelRenderer(this, 0, 110);
		Pommel04.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel04.func_78790_a(4.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);

		PommelBase04 = new ModelRenderer(this, 0, 110);
		// With 5.9 instead of 6, PommelBase04 starts 0.1 before the end of PommelBase03's 6-high
		// span, so the two overlap slightly.
		PommelBase04.func_78793_a(0.0F, 5.9F, 0.0F);
		PommelBase04.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 1, 8, 0.0F);

		Pommel01 = new ModelRenderer(this, 0, 110);
		Pommel01.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel01.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 2, 1, 0.0F);

		Pommel01c = new ModelRenderer(this, 0, 110);
		Pommel01c.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel01c.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 6, 1, 0.0F);

		Pommel04e = new ModelRenderer(this, 0, 110);
		Pommel04e.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel04e.func_78790_a(5.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);

		Pommel02d = new ModelRenderer(this, 0, 110);
		Pommel02d.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel02d.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 1, 4, 0.0F);

		PommelBase05 = new ModelRenderer(this, 0, 110);
		PommelBase05.func_78793_a(0.0F, 1.0F, 0.0F);
		PommelBase05.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);

		Pommel02c = new ModelRenderer(this, 0, 110);
		Pommel02c.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel02c.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 6, 6, 0.0F);

		Pommel01e = new ModelRenderer(this, 0, 110);
		Pommel01e.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel01e.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 2, 1, 0.0F);

		Pommel04c = new ModelRenderer(this, 0, 110);
		Pommel04c.func_78793_a(0.0F, 0.0F, 0.0F);
		Pommel04c.func_78790_a(5.0F, 0.0F, -3.0F, 1, 6, 6, 0.0F);

		PommelParts02 = new ModelRenderer(this, 35, 131);
		PommelParts02.func_78793_a(0.0F, 3.0F, 0.0F);
		PommelParts02.func_78790_a(-1.5F, -2.5F, -7.5F, 3, 5, 15, 0.0F);
		setRotateAngle(PommelParts02, 0.0F, 1.5707963267948966F, 0.0F);

		// Links are made only after every part exists. PommelBase03 takes the most children, nine:
		// all four bars, four side plates and PommelBase04.
		PommelBase03.func_78792_a(PommelParts04);
		PommelBase03.func_78792_a(PommelParts01);

		PommelBase05.func_78792_a(Pommel02e);

		PommelBase03.func_78792_a(PommelParts03);

		PommelBase05.func_78792_a(Pommel03de);

		PommelBase01.func_78792_a(Pommel03);

		PommelBase02.func_78792_a(Pommel02b);

		PommelBase02.func_78792_a(Pommel03b);

		// Joins the second level to the root; without it, only PommelBase01's four own parts would
		// be drawn.
		PommelBase01.func_78792_a(PommelBase02);

		PommelBase02.func_78792_a(PommelBase03);

		// Pommel01d to Pommel04d have no base field of their own and are linked to PommelBase04.
		PommelBase04.func_78792_a(Pommel01d);

		PommelBase01.func_78792_a(Pommel02);

		PommelBase02.func_78792_a(Pommel04b);

		PommelBase02.func_78792_a(Pommel01b);

		PommelBase04.func_78792_a(Pommel03d);

		PommelBase04.func_78792_a(Pommel04d);

		PommelBase03.func_78792_a(Pommel03c);

		PommelBase01.func_78792_a(Pommel04);

		PommelBase03.func_78792_a(PommelBase04);

		PommelBase01.func_78792_a(Pommel01);

		PommelBase03.func_78792_a(Pommel01c);

		PommelBase05.func_78792_a(Pommel04e);

		PommelBase04.func_78792_a(Pommel02d);

		// Last chain link: PommelBase05 and its four parts draw only while PommelBase04 is itself
		// linked under PommelBase03.
		PommelBase04.func_78792_a(PommelBase05);

		PommelBase03.func_78792_a(Pommel02c);

		PommelBase05.func_78792_a(Pommel01e);

		PommelBase03.func_78792_a(Pommel04c);

		PommelBase03.func_78792_a(PommelParts02);

	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Saves the current OpenGL matrix so that any transform applied while drawing the tree is
		// undone by the matching glPopMatrix; the two calls must stay paired.
		GL11.glPushMatrix();
		// Only scale is used here; the entity and the five motion arguments have no effect on the
		// drawing.
		PommelBase01.func_78785_a(scale);
		GL11.glPopMatrix();
	}

	/*
	 * Sets the rotation of a model part
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// All three angles are written together, so passing 0 for an axis clears any earlier turn
		// on it; the constructor only ever sets the y argument.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
