/*
 * Builds a fixed lightsaber switch-section model from twelve boxes on a 200 by 200 texture.
 * SwitchBase01 is the single root, and the other eleven parts are attached to it as children. The
 * base and two crossing slabs form a 30-unit-tall body. Four overlapping blocks make a wider
 * section from about y 29.5 to 44.5, with three narrow boxes stacked out its front. Rendering
 * draws only the root.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelVaderSwitch extends ModelBase
{
	//fields
	public ModelRenderer SwitchBase01;
	public ModelRenderer SwitchPart1;
	public ModelRenderer SwitchPart2;
	public ModelRenderer SwitchPart3;
	public ModelRenderer SwitchPart4;
	public ModelRenderer SwitchPart5;
	public ModelRenderer SwitchPart6;
	public ModelRenderer SwitchPart7;
	public ModelRenderer SwitchPart8;
	public ModelRenderer SwitchPart11;
	public ModelRenderer SwitchPart12;
	public ModelRenderer SwitchPart13;
	
	public ModelVaderSwitch()
	{
		// These values must come before the renderers are constructed, because each renderer reads
		// the model's texture size when it is created.
		field_78090_t = 200;
		field_78089_u = 200;

		SwitchPart3 = new ModelRenderer(this, 40, 150);
		SwitchPart3.func_78793_a(0F, 0F, 0F);
		SwitchPart3.func_78790_a(-6.5F, 29.5F, -4.5F, 13, 15, 10, 0F);
		SwitchPart2 = new ModelRenderer(this, 40, 150);
		SwitchPart2.func_78793_a(0F, 0F, 0F);
		SwitchPart2.func_78790_a(-4F, 30F, -6.5F, 8, 14, 14, 0F);
		SwitchPart12 = new ModelRenderer(this, 0, 0);
		SwitchPart12.func_78793_a(0F, 0F, 0F);
		SwitchPart12.func_78790_a(3.3F, 5F, 0F, 1, 5, 1, 0F);
		SwitchPart13 = new ModelRenderer(this, 0, 0);
		SwitchPart13.func_78793_a(0F, 0F, 0F);
		SwitchPart13.func_78790_a(-4.3F, 5F, 0F, 1, 5, 1, 0F);
		SwitchPart5 = new ModelRenderer(this, 40, 0);
		SwitchPart5.func_78793_a(0F, 0F, 0F);
		// SwitchPart5 and SwitchPart6 start at y 0.05 rather than 0, so their top faces lie just
		// below the base's top face instead of in the same plane. Together with the base they form
		// a plus-shaped cross-section 12 wide and 12 deep.
		SwitchPart5.func_78790_a(-6F, 0.05F, -2.5F, 12, 30, 6, 0F);
		SwitchBase01 = new ModelRenderer(this, 40, 0);
		// The root pivot at y -20 shifts every box up by 20, so the lower section at local y 29.5
		// to 44.5 is drawn at about 9.5 to 24.5.
		SwitchBase01.func_78793_a(0F, -20F, 0F);
		SwitchBase01.func_78790_a(-4.5F, 0F, -4F, 9, 30, 9, 0F);
		SwitchPart1 = new ModelRenderer(this, 40, 150);
		SwitchPart1.func_78793_a(0F, 0F, 0F);
		SwitchPart1.func_78790_a(-7F, 30F, -4F, 14, 14, 8, 0F);
		SwitchPart6 = new ModelRenderer(this, 40, 0);
		SwitchPart6.func_78793_a(0F, 0F, 0F);
		SwitchPart6.func_78790_a(-3F, 0.05F, -5.5F, 6, 30, 12, 0F);
		SwitchPart11 = new ModelRenderer(this, 18, 129);
		SwitchPart11.func_78793_a(0F, 0F, 0F);
		// SwitchPart8, SwitchPart7 and SwitchPart11 step forward from the front face of
		// SwitchPart2 at z -6.5. They cover z -7.5 to -6.5, then -9 to -7, then -10 to -9,
		// reaching out to z -10.
		SwitchPart11.func_78790_a(-1.5F, 32F, -10F, 3, 11, 1, 0F);
		SwitchPart7 = new ModelRenderer(this, 40, 120);
		SwitchPart7.func_78793_a(0F, 0F, 0F);
		SwitchPart7.func_78790_a(-1F, 32.5F, -9F, 2, 10, 2, 0F);
		SwitchPart4 = new ModelRenderer(this, 40, 150);
		SwitchPart4.func_78793_a(0F, 0F, 0F);
		SwitchPart4.func_78790_a(-5F, 29.5F, -6F, 10, 15, 13, 0F);
		SwitchPart8 = new ModelRenderer(this, 28, 150);
		SwitchPart8.func_78793_a(0F, 0F, 0F);
		SwitchPart8.func_78790_a(-1.5F, 32F, -7.5F, 3, 11, 1, 0F);
		
		        SwitchBase01.func_78792_a(SwitchPart3);
        SwitchBase01.func_78792_a(SwitchPart2);
        SwitchBase01.func_78792_a(SwitchPart12);
        SwitchBase01.func_78792_a(SwitchPart13);
        SwitchBase01.func_78792_a(SwitchPart5);
        SwitchBase01.func_78792_a(SwitchPart1);
        SwitchBase01.func_78792_a(SwitchPart6);
        SwitchBase01.func_78792_a(SwitchPart11);
        SwitchBase01.func_78792_a(SwitchPart7);
        SwitchBase01.func_78792_a(SwitchPart4);
        // Because SwitchPart8 is added last, it is drawn after the other children in the same
        // pass.
        SwitchBase01.func_78792_a(SwitchPart8);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale)
	{
		SwitchBase01.func_78785_a(scale);
	}
	
	public void setRotateAngle(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
}
