/*
 * Uses the same geometry as the plain Myers knife model, but it tilts Handle1, and with it the
 * whole knife, according to the entity being drawn. func_78088_a calls func_78087_a before
 * drawing, so the angles it sets are used for that frame. Handle1's angles live in the model
 * instance and are only ever overwritten, never reset.
 */
package com.ralnonia.horror.client.models.items;

import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelMyersKnifeSwinging extends ModelBase {
	
	public ModelRenderer Handle1;
	public ModelRenderer Handle2;
	public ModelRenderer Handle3;
	public ModelRenderer Blade;

    public ModelMyersKnifeSwinging() {
    	
    	field_78090_t = 32;
        field_78089_u = 32;
        
        Handle3 = new ModelRenderer(this, 0, 14);
		Handle3.field_78809_i = true;
		Handle3.func_78793_a(0F, 0F, 0F);
		Handle3.func_78790_a(-0.01F, -0.1F, -0.45F, 1, 12, 1, 0F);
		setRotateAngle(Handle3, -0.09110618364559167F, 0F, 0F);
		Blade = new ModelRenderer(this, 8, -6);
		Blade.func_78793_a(0F, 0F, 0F);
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
       super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
       // The angles have to be set before Handle1 is drawn on the next line. Swapping these two
       // lines would draw the pose from the previous call.
       this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
       this.Handle1.func_78785_a(scale);
    }
	
	@Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
      // For a non-player entity nothing is written, so Handle1 keeps whatever angles the last
      // player call left.
      if (entity instanceof EntityPlayer) {
      	EntityPlayer player = (EntityPlayer)entity;
    	// This check comes first, so while it holds, the pose is 1 and -0.1 even if field_82175_bq
    	// is also true.
    	if (PlayerHelper.isPerformingBoogyman(player)) {
    		Handle1.field_78795_f = 1F;
    		Handle1.field_78796_g = -0.1F;
    	}else {
    		// When field_82175_bq is true the pose is -0.2 and -0.5.
    		if (player.field_82175_bq) {
    			Handle1.field_78795_f = -0.2F;
	     		Handle1.field_78796_g = -0.5F;
    		} else {
    			// When neither check holds, both angles are set back to 0. This clears any earlier
    			// pose.
    			Handle1.field_78795_f = 0F;
	    		Handle1.field_78796_g = 0F;
    		}
    	}
      	
      }
}

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	/**
	 * This method does not call func_78087_a, so it draws with the angles from the most recent
	 * func_78088_a call.
	 */
	public void render(float scale) {
	       this.Handle1.func_78785_a(scale);
	}
	
}
