/*
 * Builds a long, thin vertical model out of 29 boxes and draws it as one piece. The constructor
 * creates every part and gives each its box along the vertical axis. It then attaches the 28 other
 * parts to BatonBase, so both render methods only draw BatonBase at the given scale. Parts are
 * built once and kept in public fields; setRotateAngle is the only method here that writes to a
 * part afterwards.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBillyClubStaff extends ModelBase {
	/**
	 * Root part. It has its own 1x10x1 box at y 0, and once the constructor ends it is the parent
	 * of every other part, so it is the only part drawn directly.
	 */
	public ModelRenderer BatonBase;
	/**
	 * The Bottom, Middle and Top fields come in groups of four boxes of equal height that share
	 * one vertical span. Each group surrounds the central column, with each box nudged off centre
	 * along x or z.
	 */
	public ModelRenderer BatonBottom1;
	public ModelRenderer BatonBottom2;
	public ModelRenderer BatonBottom3;
	public ModelRenderer BatonBottom4;
	public ModelRenderer BatonBottom5;
	public ModelRenderer BatonBottom6;
	public ModelRenderer BatonBottom7;
	public ModelRenderer BatonBottom8;
	public ModelRenderer BatonMiddle1;
	public ModelRenderer BatonMiddle2;
	public ModelRenderer BatonMiddle3;
	public ModelRenderer BatonMiddle4;
	public ModelRenderer BatonMiddle5;
	public ModelRenderer BatonMiddle6;
	public ModelRenderer BatonMiddle7;
	public ModelRenderer BatonMiddle8;
	public ModelRenderer BatonMiddle9;
	public ModelRenderer BatonMiddle10;
	public ModelRenderer BatonMiddle11;
	public ModelRenderer BatonMiddle12;
	public ModelRenderer BatonTop1;
	public ModelRenderer BatonTop2;
	public ModelRenderer BatonTop3;
	public ModelRenderer BatonTop4;
	public ModelRenderer BatonTop5;
	public ModelRenderer BatonTop6;
	public ModelRenderer BatonTop7;
	public ModelRenderer BatonTop8;

	public ModelBillyClubStaff() {
		this.field_78090_t = 100;
		this.field_78089_u = 100;
		// Parts are created in no particular order; only the box offsets set position, not
		// creation order. The vertical layout runs from y -36 to y 12, 48 units in all: Top5-8
		// (-36, 2 tall), Top1-4 (-34, 10 tall), Middle9-12 (-24, 2 tall), Middle5-8 (-22, 20
		// tall), Middle1-4 (-2, 2 tall), Bottom1-4 and BatonBase (0, 10 tall), Bottom5-8 (10, 2
		// tall).
		this.BatonBottom7 = new ModelRenderer(this, 0, 35);
		this.BatonBottom7.func_78793_a(0.0F, 0.0F, 0.0F);
		// In the 2-tall groups each box is shifted 0.3 from the -0.5 centre, for example x -0.8
		// here against -0.5 for BatonBase. The long groups shift only 0.2, as in BatonBottom1 at x
		// -0.3. The short bands therefore stick out further and read as rings at y -36, -24, -2
		// and 10.
		this.BatonBottom7.func_78790_a(-0.8F, 10.0F, -0.5F, 1, 2, 1, 0.0F);
		// Each long piece has its own texture offset, while each 2-tall group shares one: (0,35)
		// for Bottom5-8, (9,35) for Middle1-4, (9,43) for Middle9-12 and (0,43) for Top5-8.
		this.BatonBottom1 = new ModelRenderer(this, 7, 18);
		this.BatonBottom1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonBottom1.func_78790_a(-0.3F, 0.0F, -0.5F, 1, 10, 1, 0.0F);
		this.BatonMiddle4 = new ModelRenderer(this, 9, 35);
		this.BatonMiddle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle4.func_78790_a(-0.5F, -2.0F, -0.2F, 1, 2, 1, 0.0F);
		this.BatonBottom3 = new ModelRenderer(this, 20, 18);
		this.BatonBottom3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonBottom3.func_78790_a(-0.5F, 0.0F, -0.3F, 1, 10, 1, 0.0F);
		this.BatonMiddle9 = new ModelRenderer(this, 9, 43);
		this.BatonMiddle9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle9.func_78790_a(-0.5F, -24.0F, -0.8F, 1, 2, 1, 0.0F);
		this.BatonMiddle1 = new ModelRenderer(this, 9, 35);
		this.BatonMiddle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle1.func_78790_a(-0.5F, -2.0F, -0.8F, 1, 2, 1, 0.0F);
		this.BatonMiddle12 = new ModelRenderer(this, 9, 43);
		this.BatonMiddle12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle12.func_78790_a(-0.5F, -24.0F, -0.2F, 1, 2, 1, 0.0F);
		this.BatonBottom5 = new ModelRenderer(this, 0, 35);
		this.BatonBottom5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonBottom5.func_78790_a(-0.5F, 10.0F, -0.8F, 1, 2, 1, 0.0F);
		this.BatonTop4 = new ModelRenderer(this, 20, 55);
		this.BatonTop4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonTop4.func_78790_a(-0.5F, -34.0F, -0.3F, 1, 10, 1, 0.0F);
		this.BatonTop5 = new ModelRenderer(this, 0, 43);
		this.BatonTop5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonTop5.func_78790_a(-0.5F, -36.0F, -0.8F, 1, 2, 1, 0.0F);
		this.BatonTop6 = new ModelRenderer(this, 0, 43);
		this.BatonTop6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonTop6.func_78790_a(-0.2F, -36.0F, -0.5F, 1, 2, 1, 0.0F);
		this.BatonMiddle6 = new ModelRenderer(this, 31, 18);
		this.BatonMiddle6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle6.func_78790_a(-0.5F, -22.0F, -0.7F, 1, 20, 1, 0.0F);
		this.BatonBottom4 = new ModelRenderer(this, 14, 18);
		this.BatonBottom4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonBottom4.func_78790_a(-0.7F, 0.0F, -0.5F, 1, 10, 1, 0.0F);
		this.BatonTop2 = new ModelRenderer(this, 7, 55);
		this.BatonTop2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonTop2.func_78790_a(-0.3F, -34.0F, -0.5F, 1, 10, 1, 0.0F);
		this.BatonBottom2 = new ModelRenderer(this, 0, 18);
		this.BatonBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonBottom2.func_78790_a(-0.5F, 0.0F, -0.7F, 1, 10, 1, 0.0F);
		this.BatonTop3 = new ModelRenderer(this, 14, 55);
		this.BatonTop3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonTop3.func_78790_a(-0.7F, -34.0F, -0.5F, 1, 10, 1, 0.0F);
		this.BatonBottom8 = new ModelRenderer(this, 0, 35);
		this.BatonBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonBottom8.func_78790_a(-0.5F, 10.0F, -0.2F, 1, 2, 1, 0.0F);
		this.BatonMiddle10 = new ModelRenderer(this, 9, 43);
		this.BatonMiddle10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle10.func_78790_a(-0.2F, -24.0F, -0.5F, 1, 2, 1, 0.0F);
		this.BatonTop1 = new ModelRenderer(this, 0, 55);
		this.BatonTop1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonTop1.func_78790_a(-0.5F, -34.0F, -0.7F, 1, 10, 1, 0.0F);
		this.BatonMiddle8 = new ModelRenderer(this, 51, 18);
		this.BatonMiddle8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle8.func_78790_a(-0.5F, -22.0F, -0.3F, 1, 20, 1, 0.0F);
		this.BatonMiddle11 = new ModelRenderer(this, 9, 43);
		this.BatonMiddle11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle11.func_78790_a(-0.8F, -24.0F, -0.5F, 1, 2, 1, 0.0F);
		this.BatonTop8 = new ModelRenderer(this, 0, 43);
		this.BatonTop8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonTop8.func_78790_a(-0.5F, -36.0F, -0.2F, 1, 2, 1, 0.0F);
		this.BatonMiddle7 = new ModelRenderer(this, 43, 18);
		this.BatonMiddle7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle7.func_78790_a(-0.7F, -22.0F, -0.5F, 1, 20, 1, 0.0F);
		this.BatonMiddle2 = new ModelRenderer(this, 9, 35);
		this.BatonMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle2.func_78790_a(-0.2F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
		this.BatonTop7 = new ModelRenderer(this, 0, 43);
		this.BatonTop7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonTop7.func_78790_a(-0.8F, -36.0F, -0.5F, 1, 2, 1, 0.0F);
		// BatonBase takes texture offset (0,0) and sits exactly on the centre line at x and z
		// -0.5, which the offsets of the surrounding groups are measured against.
		this.BatonBase = new ModelRenderer(this, 0, 0);
		this.BatonBase.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonBase.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F);
		this.BatonBottom6 = new ModelRenderer(this, 0, 35);
		this.BatonBottom6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonBottom6.func_78790_a(-0.2F, 10.0F, -0.5F, 1, 2, 1, 0.0F);
		this.BatonMiddle3 = new ModelRenderer(this, 9, 35);
		this.BatonMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle3.func_78790_a(-0.8F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
		this.BatonMiddle5 = new ModelRenderer(this, 38, 18);
		this.BatonMiddle5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BatonMiddle5.func_78790_a(-0.3F, -22.0F, -0.5F, 1, 20, 1, 0.0F);
		// Every part except BatonBase must appear in this list. Rendering goes only through
		// BatonBase, so a part left out would be built but never drawn, and one added twice would
		// be drawn twice.
		this.BatonBase.func_78792_a(this.BatonBottom7);
		this.BatonBase.func_78792_a(this.BatonBottom1);
		this.BatonBase.func_78792_a(this.BatonMiddle4);
		this.BatonBase.func_78792_a(this.BatonBottom3);
		this.BatonBase.func_78792_a(this.BatonMiddle9);
		this.BatonBase.func_78792_a(this.BatonMiddle1);
		this.BatonBase.func_78792_a(this.BatonMiddle12);
		this.BatonBase.func_78792_a(this.BatonBottom5);
		this.BatonBase.func_78792_a(this.BatonTop4);
		this.BatonBase.func_78792_a(this.BatonTop5);
		this.BatonBase.func_78792_a(this.BatonTop6);
		this.BatonBase.func_78792_a(this.BatonMiddle6);
		this.BatonBase.func_78792_a(this.BatonBottom4);
		this.BatonBase.func_78792_a(this.BatonTop2);
		this.BatonBase.func_78792_a(this.BatonBottom2);
		this.BatonBase.func_78792_a(this.BatonTop3);
		this.BatonBase.func_78792_a(this.BatonBottom8);
		this.BatonBase.func_78792_a(this.BatonMiddle10);
		this.BatonBase.func_78792_a(this.BatonTop1);
		this.BatonBase.func_78792_a(this.BatonMiddle8);
		this.BatonBase.func_78792_a(this.BatonMiddle11);
		this.BatonBase.func_78792_a(this.BatonTop8);
		this.BatonBase.func_78792_a(this.BatonMiddle7);
		this.BatonBase.func_78792_a(this.BatonMiddle2);
		this.BatonBase.func_78792_a(this.BatonTop7);
		this.BatonBase.func_78792_a(this.BatonBottom6);
		this.BatonBase.func_78792_a(this.BatonMiddle3);
		this.BatonBase.func_78792_a(this.BatonMiddle5);
	}

	/**
	 * Sets the rotation of a model part
	 */
	public void setRotateAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
		// The three angles are overwritten, not added to, so a second call replaces the first. The
		// parameter name hides the ModelRenderer class inside this method.
		ModelRenderer.field_78795_f = x;
		ModelRenderer.field_78796_g = y;
		ModelRenderer.field_78808_h = z;
	}

	/**
	 * Ignores the entity and all pose arguments; only scale reaches the parts. The model therefore
	 * looks the same whatever the entity is doing.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		BatonBase.func_78785_a(scale);
	}

	/**
	 * Same drawing as the override above, but needs no Entity or pose values, so callers with only
	 * a scale can draw the model.
	 */
	public void render(float scale)
	{
		BatonBase.func_78785_a(scale);
	}

}
