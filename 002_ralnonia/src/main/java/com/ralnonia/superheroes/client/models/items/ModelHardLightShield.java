/*
 * Builds a hard-light shield model on a 50 by 25 texture as one plate with six child boxes. It
 * draws the shield by rendering only that plate, which carries its children. Neither render method
 * sets a pose, so the shape stays as built.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelHardLightShield extends ModelBase {
	public ModelRenderer Shield1;
	public ModelRenderer Shield2;
	public ModelRenderer Shield3;
	public ModelRenderer Shield4;
	public ModelRenderer Shield5;
	public ModelRenderer Shield5_1;
	public ModelRenderer Shield5_2;

	public ModelHardLightShield() {
		field_78090_t = 50;
		field_78089_u = 25;

		Shield1 = new ModelRenderer(this, 0, 0);
		// The plate's pivot is 8 units toward -z. The children's pivots are relative to it, and
		// their z values of 0.05 and 0.07 put them just off the plate's plane.
		Shield1.func_78793_a(0.0F, -1.9F, -8.0F);
		Shield1.func_78790_a(-11.5F, -0.3F, 0.0F, 23, 19, 1, 0.0F);
		Shield5_2 = new ModelRenderer(this, 0, 0);
		Shield5_2.func_78793_a(0.0F, 0.0F, 0.07F);
		Shield5_2.func_78790_a(16.7F, 7.2F, 0.0F, 4, 8, 1, 0.0F);
		setRotateAngle(Shield5_2, 0.0F, 0.0F, 0.68294734F);
		Shield3 = new ModelRenderer(this, 0, 0);
		Shield3.func_78793_a(0.0F, 0.0F, 0.05F);
		Shield3.func_78790_a(-6.5F, 17.8F, 0.0F, 13, 7, 1, 0.0F);
		Shield5 = new ModelRenderer(this, 0, 0);
		Shield5.func_78793_a(0.0F, 0.0F, 0.07F);
		// Shield4 and Shield5 mirror each other: they span x -9.4..-5.4 and 5.4..9.4 and are
		// tilted by opposite Z angles. Shield5_1 and Shield5_2 form the same kind of pair at x
		// -20.7..-16.7 and 16.7..20.7.
		Shield5.func_78790_a(5.4F, -1.4F, 0.0F, 4, 8, 1, 0.0F);
		setRotateAngle(Shield5, 0.0F, 0.0F, -0.63739425F);
		Shield5_1 = new ModelRenderer(this, 0, 0);
		Shield5_1.func_78793_a(0.0F, 0.0F, 0.07F);
		Shield5_1.func_78790_a(-20.7F, 7.2F, 0.0F, 4, 8, 1, 0.0F);
		setRotateAngle(Shield5_1, 0.0F, 0.0F, -0.68294734F);
		Shield2 = new ModelRenderer(this, 0, 0);
		Shield2.func_78793_a(0.0F, 0.0F, 0.05F);
		Shield2.func_78790_a(-6.5F, -6.7F, 0.0F, 13, 7, 1, 0.0F);
		Shield4 = new ModelRenderer(this, 0, 0);
		Shield4.func_78793_a(0.0F, 0.0F, 0.07F);
		Shield4.func_78790_a(-9.4F, -1.4F, 0.0F, 4, 8, 1, 0.0F);
		setRotateAngle(Shield4, 0.0F, 0.0F, 0.63739425F);

		// This parenting is why drawing Shield1 alone is enough, and a part left out of these
		// calls is never drawn.
		Shield1.func_78792_a(Shield5_2);
		Shield1.func_78792_a(Shield3);
		Shield1.func_78792_a(Shield5);
		Shield1.func_78792_a(Shield5_1);
		Shield1.func_78792_a(Shield2);
		Shield1.func_78792_a(Shield4);
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		Shield1.func_78785_a(scale);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y,
			float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	public void render(float scale) {
		Shield1.func_78785_a(scale);
	}

}
