/*
 * Builds a machete from a handle and a flat blade on an 8 by 32 texture. Blade is linked under
 * Handle, and both draw methods render only Handle at the given scale. The handle's pivot of 9 on
 * the second axis places the whole item.
 */
package com.ralnonia.horror.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMachete extends ModelBase {
	
	public ModelRenderer Handle;
	public ModelRenderer Blade;

    public ModelMachete() {
    	
    	field_78090_t = 8;
        field_78089_u = 32;
        Handle = new ModelRenderer(this, 0, 19);
		Handle.func_78793_a(0F, 9F, 0F);
		Handle.func_78790_a(-0.5F, 0F, -1F, 1, 6, 2, 0F);
		Blade = new ModelRenderer(this, 0, -3);
		Blade.func_78793_a(0F, 0F, 0F);
		// On the second axis the blade spans -18.4 to 0.6, so it overlaps the handle's 0 to 6 by
		// 0.6. A width of 0 makes it flat.
		Blade.func_78790_a(0F, -18.4F, -1.1F, 0, 19, 3, 0F);
		Handle.func_78792_a(Blade);
        
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
       this.Handle.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	public void render(float scale) {
	       this.Handle.func_78785_a(scale);
	}
	
}
