/*
 * Builds a two-part knife on a 64 by 32 texture and draws it. Blade is linked under Base, and both
 * draw methods render only Base at the given scale, ignoring every other argument.
 */
package com.ralnonia.horror.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChuckyKnife extends ModelBase {
	
	public ModelRenderer Base;
	public ModelRenderer Blade;

    public ModelChuckyKnife() {
    	field_78090_t = 64;
        field_78089_u = 32;
        Blade = new ModelRenderer(this, 1, 11);
		Blade.func_78793_a(0F, 0F, 0F);
		// A width of 0 makes the blade a flat sheet. It sits at 0.5 on the first axis, the middle
		// of Base's 0 to 1 box, and it spans -6 to 0 on the second axis, directly above Base's 0
		// to 5.
		Blade.func_78790_a(0.5F, -6F, 0F, 0, 6, 2, 0F);
		Base = new ModelRenderer(this, 9, 0);
		Base.func_78793_a(0F, 0F, 0F);
		Base.func_78790_a(0F, 0F, 0F, 1, 5, 2, 0F);
		Base.func_78792_a(Blade);
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
       this.Base.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	public void render(float scale) {
	       this.Base.func_78785_a(scale);
	}
	
}
