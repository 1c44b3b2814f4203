/*
 * Builds a standing player figure with five stacked web bands wrapped around it, and draws the
 * whole figure. Head, body, arms and legs are separate root parts placed at player-like pivots.
 * Web2 to Web5 hang under Web1, so drawing Web1 draws every band. func_78088_a and render draw the
 * same seven root parts in the same order, and the class itself sets no angles, so the figure
 * keeps its built pose.
 */
package com.ralnonia.superheroes.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ModelWebCocoon extends ModelBase
{
	
	// Player
	public ModelRenderer Body;
	public ModelRenderer Head;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * The web bands are wider than the torso so they cover the arms too: the arm boxes reach x -8
	 * and 8, and Web1 spans -10 to 10.
	 */
	public ModelRenderer Web1;
    public ModelRenderer Web2;
    public ModelRenderer Web3;
    public ModelRenderer Web4;
    public ModelRenderer Web5;
	
	public ModelWebCocoon()
	{    
		// Texture sheet size. Web2 to Web5 all sample the patch at 1,51, and Web1 samples the one
		// at 1,40.
		field_78090_t = 64;
		field_78089_u = 64;

		// Bands get narrower toward the feet. Web1 is 20 wide at y 1.5, followed by 18 and 17. Two
		// 10-wide bands at y 14.5 and 19.5 wrap the legs.
		Web2 = new ModelRenderer(this, 1, 51);
		Web2.func_78793_a(0.0F, 0.0F, 0.0F);
		Web2.func_78790_a(-9.0F, 6.5F, -3.0F, 18, 3, 6, 0.0F);

		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		
		Web3 = new ModelRenderer(this, 1, 51);
		Web3.func_78793_a(0.0F, 0.0F, 0.0F);
		Web3.func_78790_a(-8.5F, 11.1F, -3.0F, 17, 2, 6, 0.0F);

		Web5 = new ModelRenderer(this, 1, 51);
		Web5.func_78793_a(0.0F, 0.0F, 0.0F);
		Web5.func_78790_a(-5.0F, 19.5F, -3.0F, 10, 2, 6, 0.0F);
		
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		
		Web1 = new ModelRenderer(this, 1, 40);
		Web1.func_78793_a(0.0F, 0.0F, 0.0F);
		Web1.func_78790_a(-10.0F, 1.5F, -3.5F, 20, 4, 7, 0.0F);
		
		Web4 = new ModelRenderer(this, 1, 51);
		Web4.func_78793_a(0.0F, 0.0F, 0.0F);
		Web4.func_78790_a(-5.0F, 14.5F, -3.0F, 10, 2, 6, 0.0F);

		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		// Only the bands are linked. The body parts have no parent, so each must be drawn on its
		// own.
		this.Web1.func_78792_a(this.Web2);
		this.Web1.func_78792_a(this.Web3);
		this.Web1.func_78792_a(this.Web5);
		this.Web1.func_78792_a(this.Web4);
	}
		
	/**
	 * Draws every root part; the animation arguments are ignored.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
			
		this.Body.func_78785_a(scale);
		this.RightArm.func_78785_a(scale);
		this.LeftLeg.func_78785_a(scale);
		this.Head.func_78785_a(scale);
		this.LeftArm.func_78785_a(scale);
		this.Web1.func_78785_a(scale);
		this.RightLeg.func_78785_a(scale);
	}
	/**
	 * Sets the given part's three rotation fields directly.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	/**
	 * Draws the same parts as func_78088_a in the same order but needs only a scale; the entity
	 * argument is unused.
	 */
	public void render(EntityLivingBase player, float scale)
	{
		this.Body.func_78785_a(scale);
		this.RightArm.func_78785_a(scale);
		this.LeftLeg.func_78785_a(scale);
		this.Head.func_78785_a(scale);
		this.LeftArm.func_78785_a(scale);
		this.Web1.func_78785_a(scale);
		this.RightLeg.func_78785_a(scale);
		
	}

}
