/*
 * Builds a flat pommel from a square plate plus a one-unit rim piece on each of its four sides,
 * and draws it by rendering the plate, to which the rim pieces are attached.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSpectrePommel extends ModelBase {
	public ModelRenderer PommelBase1;
	public ModelRenderer PommelParts2;
	public ModelRenderer PommelParts3;
	public ModelRenderer PommelParts4;
	public ModelRenderer PommelParts5;

	public ModelSpectrePommel() {
		// These are set before any part is created, as each part copies them when constructed.
		this.field_78090_t = 200;
		this.field_78089_u = 200;
		this.PommelParts3 = new ModelRenderer(this, 105, 38);
		this.PommelParts3.func_78793_a(0.0F, 0.0F, 0.0F);
		// Each rim piece is 7 long, centred from -3.5 to 3.5, and sits just outside the plate edge
		// at 5.5 to 6.5 or -6.5 to -5.5. The corners are left open.
		this.PommelParts3.func_78790_a(5.5F, 0.0F, -3.5F, 1, 2, 7, 0.0F);
		this.PommelParts4 = new ModelRenderer(this, 105, 38);
		this.PommelParts4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PommelParts4.func_78790_a(-3.5F, 0.0F, -6.5F, 7, 2, 1, 0.0F);
		this.PommelBase1 = new ModelRenderer(this, 105, 38);
		this.PommelBase1.func_78793_a(0.0F, 24.0F, 0.0F);
		// The plate spans -5.5 to 5.5 on x and z and 0 to 2 on y. It is the only part with a
		// nonzero point, (0, 24, 0).
		this.PommelBase1.func_78790_a(-5.5F, 0.0F, -5.5F, 11, 2, 11, 0.0F);
		this.PommelParts2 = new ModelRenderer(this, 105, 38);
		this.PommelParts2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PommelParts2.func_78790_a(-6.5F, 0.0F, -3.5F, 1, 2, 7, 0.0F);
		this.PommelParts5 = new ModelRenderer(this, 105, 38);
		this.PommelParts5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PommelParts5.func_78790_a(-3.5F, 0.0F, 5.5F, 7, 2, 1, 0.0F);
		this.PommelBase1.func_78792_a(this.PommelParts3);
		this.PommelBase1.func_78792_a(this.PommelParts4);
		this.PommelBase1.func_78792_a(this.PommelParts2);
		this.PommelBase1.func_78792_a(this.PommelParts5);
	}
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Renders only the plate; the rim pieces come along as its children. All arguments except
		// scale are ignored.
		PommelBase1.func_78785_a(scale);
	}

	/**
	 * Stores the three values on the given part as passed, with no conversion or clamping.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
