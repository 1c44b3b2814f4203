/*
 * Adds a stinger to each arm of the player model. LeftArm and RightArm are 4x12x4 boxes, each
 * holding a 2x8x1 stinger child, and they are hung under the inherited field_78113_g and
 * field_78112_f parts. func_78088_a first runs the superclass draw and then calls func_78087_a.
 * renderLeftArm and renderRightArm each draw one arm on its own.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelSpiderStingers extends ModelPlayer {
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm = new ModelRenderer(this, 40, 16);
    public ModelRenderer Stinger1;
    public ModelRenderer Stinger2;

    public ModelSpiderStingers(float scale) {
    	super(scale, 0, 150, 100);
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Stinger1 = new ModelRenderer(this, 0, 50);
        this.Stinger1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The arm box runs from y -2 to 10 and the stinger from 8.5 to 16.5, so the stinger
        // overlaps the arm by 1.5 and reaches 6.5 past its end.
        this.Stinger1.func_78790_a(-0.5F, 8.5F, 0.0F, 2, 8, 1, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Stinger2 = new ModelRenderer(this, 0, 50);
        // field_78809_i is set before func_78790_a, so the box that call builds is made with the
        // flag already on. Stinger1 never sets it, and the x offsets, -0.5 there and -1.5 here,
        // place the pair one unit apart.
        this.Stinger2.field_78809_i = true;
        this.Stinger2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stinger2.func_78790_a(-1.5F, 8.5F, 0.0F, 2, 8, 1, 0.0F);
        this.LeftArm.func_78792_a(this.Stinger1);
        this.RightArm.func_78792_a(this.Stinger2);
        // Hanging the arms under the inherited parts makes them follow those parts, instead of
        // having to be drawn and posed separately.
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
    }
    
    public void renderLeftArm(EntityPlayer player, float scale) {
    	this.LeftArm.func_78785_a(scale);
    }

    public void renderRightArm(EntityPlayer player, float scale) {
        this.RightArm.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	@Override	
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// func_78087_a takes the entity as its last argument, so the values func_78088_a received
		// are passed on in a different order. The call runs only after the superclass draw has
		// finished.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
	}
}
