/*
 * Builds an arrow-shaped model out of nested ModelRenderer parts and draws it. The constructor
 * creates every part and sets its texture offset, pivot, box and rotation. It then hangs the
 * twelve Tip parts under ArrowBody and the sixteen numbered shell parts under ArrowShell, and puts
 * both of those under ArrowBase. Drawing only goes through ArrowBase, so one call draws the whole
 * tree, whether it comes from func_78088_a or from render(float).
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArrowExplosive extends ModelBase {
	/**
	 * ArrowBase is the root: it is never attached to another part. Its pivot at y -21 is the only
	 * non-zero pivot, so it shifts the whole tree, because every other part sits at a zero pivot
	 * relative to its parent.
	 */
	public ModelRenderer ArrowBase;
	public ModelRenderer ArrowBody;
	public ModelRenderer ArrowShell;
	public ModelRenderer Tip1;
	public ModelRenderer Tip2;
	public ModelRenderer Tip3;
	public ModelRenderer Tip4;
	public ModelRenderer Tip5;
	public ModelRenderer Tip6;
	public ModelRenderer Tip7;
	public ModelRenderer Tip8;
	public ModelRenderer Tip9;
	public ModelRenderer Tip10;
	public ModelRenderer Tip11;
	public ModelRenderer Tip12;
	public ModelRenderer ArrowShell1;
	public ModelRenderer ArrowShell2;
	public ModelRenderer ArrowShell3;
	public ModelRenderer ArrowShell4;
	public ModelRenderer ArrowShell5;
	public ModelRenderer ArrowShell6;
	public ModelRenderer ArrowShell7;
	public ModelRenderer ArrowShell8;
	public ModelRenderer ArrowShell9;
	public ModelRenderer ArrowShell10;
	public ModelRenderer ArrowShell11;
	public ModelRenderer ArrowShell12;
	public ModelRenderer ArrowShell13;
	public ModelRenderer ArrowShell14;
	public ModelRenderer ArrowShell15;
	public ModelRenderer ArrowShell16;

	/**
	 * Parts are built in no particular grouping. The tree is decided only by the attach calls at
	 * the end. Every Tip uses texture offset (30, 0). The shell parts use (13, 0), except
	 * ArrowShell13 to 16, which use (13, 17). ArrowBase and ArrowBody use (0, 0). Parts with the
	 * same offset therefore draw from the same texture pixels.
	 */
	public ModelArrowExplosive() {
		field_78090_t = 150;
		field_78089_u = 100;

		// Tip6 and Tip2 have the same box and differ only in the sign of the Y angle; 0.8726646
		// rad is 50 degrees. The two mirror each other, and Tip3/Tip7, Tip5/Tip1 and Tip8/Tip4
		// follow the same pattern.
		Tip6 = new ModelRenderer(this, 30, 0);
		Tip6.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip6.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
		setRotateAngle(Tip6, 0.0F, 0.8726646259971648F, 0.0F);

		Tip3 = new ModelRenderer(this, 30, 0);
		Tip3.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip3.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
		setRotateAngle(Tip3, 0.3490658503988659F, -0.8726646259971648F, 0.0F);

		// ArrowShell1 and ArrowShell2 sit at x -1.5 and 0.5 and are 1 wide, so they cover
		// -1.5..-0.5 and 0.5..1.5. Each sticks 0.5 past the 2-wide ArrowShell box (-1..1).
		// ArrowShell4 and ArrowShell5 do the same along z, and ArrowShell3, 6, 7 and 8 repeat the
		// band at y 39.2.
		ArrowShell1 = new ModelRenderer(this, 13, 0);
		ArrowShell1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell1.func_78790_a(-1.5F, 34.7F, -1.0F, 1, 4, 2, 0.0F);

		// ArrowShell11 and ArrowShell12 mirror across x: their boxes span -17.13..-16.13 and
		// 16.13..17.13, with Z angles of -30 and +30 degrees (0.5235988 rad). ArrowShell9 and
		// ArrowShell10 are the matching pair along z, tilted about X instead.
		ArrowShell11 = new ModelRenderer(this, 13, 0);
		ArrowShell11.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell11.func_78790_a(-17.13F, 29.9F, -1.0F, 1, 1, 2, 0.0F);
		setRotateAngle(ArrowShell11, -0.0F, 0.0F, -0.5235987755982988F);

		Tip5 = new ModelRenderer(this, 30, 0);
		Tip5.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip5.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
		setRotateAngle(Tip5, 0.0F, 0.8726646259971648F, 0.0F);

		ArrowShell2 = new ModelRenderer(this, 13, 0);
		ArrowShell2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell2.func_78790_a(0.5F, 34.7F, -1.0F, 1, 4, 2, 0.0F);

		// ArrowShell13 to 16 are 1x2x1 boxes at y 40, each turned 25 degrees (0.4363323 rad) about
		// Y. The sign flips between neighbours, so the four splay in alternating directions.
		ArrowShell13 = new ModelRenderer(this, 13, 17);
		ArrowShell13.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell13.func_78790_a(-0.25F, 40.0F, -1.58F, 1, 2, 1, 0.0F);
		setRotateAngle(ArrowShell13, 0.0F, 0.4363323129985824F, 0.0F);

		ArrowShell14 = new ModelRenderer(this, 13, 17);
		ArrowShell14.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell14.func_78790_a(-0.75F, 40.0F, -1.58F, 1, 2, 1, 0.0F);
		setRotateAngle(ArrowShell14, 0.0F, -0.4363323129985824F, 0.0F);

		ArrowShell15 = new ModelRenderer(this, 13, 17);
		ArrowShell15.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell15.func_78790_a(-0.75F, 40.0F, 0.58F, 1, 2, 1, 0.0F);
		setRotateAngle(ArrowShell15, 0.0F, 0.4363323129985824F, 0.0F);

		ArrowShell16 = new ModelRenderer(this, 13, 17);
		ArrowShell16.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell16.func_78790_a(-0.25F, 40.0F, 0.58F, 1, 2, 1, 0.0F);
		setRotateAngle(ArrowShell16, 0.0F, -0.4363323129985824F, 0.0F);

		Tip7 = new ModelRenderer(this, 30, 0);
		Tip7.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip7.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
		setRotateAngle(Tip7, 0.3490658503988659F, 0.8726646259971648F, 0.0F);

		ArrowShell9 = new ModelRenderer(this, 13, 0);
		ArrowShell9.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell9.func_78790_a(-1.0F, 29.9F, 16.13F, 2, 1, 1, 0.0F);
		setRotateAngle(ArrowShell9, -0.5235987755982988F, 0.0F, 0.0F);

		ArrowShell8 = new ModelRenderer(this, 13, 0);
		ArrowShell8.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell8.func_78790_a(-1.0F, 39.2F, 0.5F, 2, 4, 1, 0.0F);

		ArrowShell5 = new ModelRenderer(this, 13, 0);
		ArrowShell5.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell5.func_78790_a(-1.0F, 34.7F, 0.5F, 2, 4, 1, 0.0F);

		// Tip9 and Tip10 are the only tips left unrotated; they lie in line with the body.
		Tip9 = new ModelRenderer(this, 30, 0);
		Tip9.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip9.func_78790_a(-0.5F, -27.5F, 0.4F, 1, 10, 3, 0.0F);

		Tip10 = new ModelRenderer(this, 30, 0);
		Tip10.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip10.func_78790_a(-0.5F, -27.5F, 3.4F, 1, 2, 3, 0.0F);

		// The ArrowShell box runs from y 34 to 44. It starts exactly where ArrowBody ends: -30
		// plus height 64 gives 34.
		ArrowShell = new ModelRenderer(this, 13, 0);
		ArrowShell.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell.func_78790_a(-1.0F, 34.0F, -1.0F, 2, 10, 2, 0.0F);

		ArrowShell10 = new ModelRenderer(this, 13, 0);
		ArrowShell10.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell10.func_78790_a(-1.0F, 29.9F, -17.13F, 2, 1, 1, 0.0F);
		setRotateAngle(ArrowShell10, 0.5235987755982988F, 0.0F, 0.0F);

		Tip2 = new ModelRenderer(this, 30, 0);
		Tip2.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip2.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
		setRotateAngle(Tip2, 0.0F, -0.8726646259971648F, 0.0F);

		ArrowShell7 = new ModelRenderer(this, 13, 0);
		ArrowShell7.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell7.func_78790_a(-1.0F, 39.2F, -1.5F, 2, 4, 1, 0.0F);

		ArrowBase = new ModelRenderer(this, 0, 0);
		ArrowBase.func_78793_a(0.0F, -21.0F, 0.0F);
		ArrowBase.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0.0F);

		ArrowShell3 = new ModelRenderer(this, 13, 0);
		ArrowShell3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell3.func_78790_a(-1.5F, 39.2F, -1.0F, 1, 4, 2, 0.0F);

		Tip8 = new ModelRenderer(this, 30, 0);
		Tip8.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip8.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
		setRotateAngle(Tip8, 0.3490658503988659F, 0.8726646259971648F, 0.0F);

		// Tip11 and Tip12 tilt only about X, by -20 degrees (0.3490659 rad), unlike the other
		// rotated tips, which also turn about Y.
		Tip11 = new ModelRenderer(this, 30, 0);
		Tip11.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip11.func_78790_a(-0.42F, -26.2F, -5.7F, 1, 12, 3, 0.0F);
		setRotateAngle(Tip11, -0.3490658503988659F, -0.0F, 0.0F);

		ArrowBody = new ModelRenderer(this, 0, 0);
		ArrowBody.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowBody.func_78790_a(-1.0F, -30.0F, -1.0F, 2, 64, 2, 0.0F);

		Tip12 = new ModelRenderer(this, 30, 0);
		Tip12.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip12.func_78790_a(-0.4F, -14.3F, -4.7F, 1, 4, 2, 0.0F);
		setRotateAngle(Tip12, -0.3490658503988659F, -0.0F, 0.0F);

		Tip1 = new ModelRenderer(this, 30, 0);
		Tip1.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip1.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
		setRotateAngle(Tip1, 0.0F, -0.8726646259971648F, 0.0F);

		ArrowShell12 = new ModelRenderer(this, 13, 0);
		ArrowShell12.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell12.func_78790_a(16.13F, 29.9F, -1.0F, 1, 1, 2, 0.0F);
		setRotateAngle(ArrowShell12, -0.0F, 0.0F, 0.5235987755982988F);

		ArrowShell4 = new ModelRenderer(this, 13, 0);
		ArrowShell4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell4.func_78790_a(-1.0F, 34.7F, -1.5F, 2, 4, 1, 0.0F);

		ArrowShell6 = new ModelRenderer(this, 13, 0);
		ArrowShell6.func_78793_a(0.0F, 0.0F, 0.0F);
		ArrowShell6.func_78790_a(0.5F, 39.2F, -1.0F, 1, 4, 2, 0.0F);

		Tip4 = new ModelRenderer(this, 30, 0);
		Tip4.func_78793_a(0.0F, 0.0F, 0.0F);
		Tip4.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
		setRotateAngle(Tip4, 0.3490658503988659F, -0.8726646259971648F, 0.0F);

		// Each part is attached exactly once. A part left out here would never be drawn, because
		// drawing only starts from ArrowBase.
		ArrowBody.func_78792_a(Tip6);
		ArrowBody.func_78792_a(Tip3);
		ArrowShell.func_78792_a(ArrowShell1);
		ArrowShell.func_78792_a(ArrowShell11);
		ArrowBody.func_78792_a(Tip5);
		ArrowShell.func_78792_a(ArrowShell2);
		ArrowShell.func_78792_a(ArrowShell13);
		ArrowShell.func_78792_a(ArrowShell14);
		ArrowShell.func_78792_a(ArrowShell15);
		ArrowShell.func_78792_a(ArrowShell16);
		ArrowBody.func_78792_a(Tip7);
		ArrowShell.func_78792_a(ArrowShell9);
		ArrowShell.func_78792_a(ArrowShell8);
		ArrowShell.func_78792_a(ArrowShell5);
		ArrowBody.func_78792_a(Tip9);
		ArrowBody.func_78792_a(Tip10);
		// ArrowShell joins ArrowBase before all its own children are added. This works because the
		// same object is attached, so children added later are still drawn with it.
		ArrowBase.func_78792_a(ArrowShell);
		ArrowShell.func_78792_a(ArrowShell10);
		ArrowBody.func_78792_a(Tip2);
		ArrowShell.func_78792_a(ArrowShell7);
		ArrowShell.func_78792_a(ArrowShell3);
		ArrowBody.func_78792_a(Tip8);
		ArrowBody.func_78792_a(Tip11);
		ArrowBase.func_78792_a(ArrowBody);
		ArrowBody.func_78792_a(Tip12);
		ArrowBody.func_78792_a(Tip1);
		ArrowShell.func_78792_a(ArrowShell12);
		ArrowShell.func_78792_a(ArrowShell4);
		ArrowShell.func_78792_a(ArrowShell6);
		ArrowBody.func_78792_a(Tip4);
	}

	/**
	 * Every argument except scale is ignored. The model has no animation, and only scale is passed
	 * down the tree.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		ArrowBase.func_78785_a(scale);
	}

	/**
	 * The three fields are overwritten, not added to. In the constructor each rotated part passes
	 * through here once, and parts never passed keep their default angles.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws the same tree as func_78088_a for callers that have no entity to pass.
	 */
	public void render(float scale) {
		ArrowBase.func_78785_a(scale);
	}
}
