/*
 * Builds a mallet from a long handle and a head on a 16 by 32 texture. Head is linked under
 * Handle, and both draw methods render only Handle at the given scale.
 */
package com.ralnonia.horror.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMallet extends ModelBase {
	
	public ModelRenderer Handle;
	public ModelRenderer Head;

    public ModelMallet() {
    	field_78090_t = 16;
        field_78089_u = 32;
        Handle = new ModelRenderer(this, 0, 7);
		Handle.func_78793_a(0F, 0F, 0F);
		Handle.func_78790_a(-0.5F, -6.2F, -0.5F, 1, 11, 1, 0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0F, 0F, 0F);
		// On the second axis the head spans -6.1 to -4.1, inside the handle's top end at -6.2. Its
		// 5-long third axis crosses the handle's 1-wide one.
		Head.func_78790_a(-1F, -6.1F, -2.5F, 2, 2, 5, 0F);
		Handle.func_78792_a(Head);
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
