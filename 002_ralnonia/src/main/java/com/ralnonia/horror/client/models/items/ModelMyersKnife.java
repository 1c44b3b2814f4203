/*
 * Builds a knife from a 2-wide handle core, two thin side strips and a flat blade on a 32 by 32
 * texture. All three are linked under Handle1. Both draw methods render Handle1 at the given
 * scale, and the angles set in the constructor never change.
 */
package com.ralnonia.horror.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMyersKnife extends ModelBase {
	
	public ModelRenderer Handle1;
	public ModelRenderer Handle2;
	public ModelRenderer Handle3;
	public ModelRenderer Blade;

    public ModelMyersKnife() {
    	
    	field_78090_t = 32;
        field_78089_u = 32;
        Handle3 = new ModelRenderer(this, 0, 14);
		// Handle3 differs from Handle2 only in this flag and in its first-axis offset. Handle3
		// spans -0.01 to 0.99 and Handle2 spans -0.99 to 0.01, so the strips cover the two halves
		// of Handle1's -1 to 1 core and overlap by 0.02.
		Handle3.field_78809_i = true;
		Handle3.func_78793_a(0F, 0F, 0F);
		Handle3.func_78790_a(-0.01F, -0.1F, -0.45F, 1, 12, 1, 0F);
		setRotateAngle(Handle3, -0.09110618364559167F, 0F, 0F);
		Blade = new ModelRenderer(this, 8, -6);
		Blade.func_78793_a(0F, 0F, 0F);
		// The blade is a flat sheet 26 high and 6 deep, running from -26 to 0 on the second axis,
		// which ends where the handle starts at -0.1.
		Blade.func_78790_a(0F, -26F, -4.5F, 0, 26, 6, 0F);
		Handle1 = new ModelRenderer(this, 0, 0);
		Handle1.func_78793_a(0F, 0F, 0F);
		Handle1.func_78790_a(-1F, -0.1F, -0.5F, 2, 12, 2, 0F);
		Handle2 = new ModelRenderer(this, 0, 14);
		Handle2.func_78793_a(0F, 0F, 0F);
		Handle2.func_78790_a(-0.99F, -0.1F, -0.45F, 1, 12, 1, 0F);
		setRotateAngle(Handle2, -0.09110618364559167F, 0F, 0F);
		Handle1.func_78792_a(Handle3);
		Handle1.func_78792_a(Blade);
		Handle1.func_78792_a(Handle2);
        
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
       // First runs the base class version, then draws the Handle1 group.
       super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
       this.Handle1.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	public void render(float scale) {
	       this.Handle1.func_78785_a(scale);
	}
	
}
