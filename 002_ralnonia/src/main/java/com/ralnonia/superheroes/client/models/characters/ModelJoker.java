/*
 * Builds a character model on ModelPlayer from a plain head, body, two arms and two legs, plus
 * trench coat, flower and bow tie pieces. The constructor shapes each piece and passes the head,
 * arms and legs straight to the inherited fields. The six extra pieces are gathered onto Body01
 * before Body01 itself goes to field_78115_e. The overridden func_78088_a runs the inherited
 * version and then func_78087_a with the same values.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelJoker extends ModelPlayer
  {
    //fields
    public ModelRenderer Arm01;
    public ModelRenderer Leg01;
    public ModelRenderer Head;
    public ModelRenderer Body01;
      public ModelRenderer Arm02;
      public ModelRenderer Leg02;
      public ModelRenderer TrenchCoat;
      public ModelRenderer Flower01;
      public ModelRenderer Flower02;
      public ModelRenderer BowTie01;
      public ModelRenderer BowTie02;
      public ModelRenderer BowTie03;

      public ModelJoker(float expand)
  	{
  		// Same call as in the other character model, except that the last argument is 80 here
  		// rather than 64.
  		super(expand, 0, 64, 80);
  
  		this.Body01 = new ModelRenderer(this, 16, 16);
  		this.Body01.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.Body01.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
  		// Flower01, 1x1x1 at x 2.4 to 3.4 and z -2.5, sits over the middle of Flower02 (x 1.9 to
  		// 3.9, z -2.4). It stands 0.1 further forward.
  		this.Flower02 = new ModelRenderer(this, 34, 48);
  		this.Flower02.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.Flower02.func_78790_a(1.9F, 2.6F, -2.4F, 2, 2, 1, 0.0F);
  		// BowTie02 (x -2.5 to -0.5) and BowTie03 (0.5 to 2.5) are mirror images sharing texture
  		// offset (48, 50). BowTie01 fills -0.5 to 0.5 between them, one tenth further forward at z
  		// -2.5.
  		this.BowTie02 = new ModelRenderer(this, 48, 50);
  		this.BowTie02.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.BowTie02.func_78790_a(-2.5F, 0.5F, -2.4F, 2, 2, 1, 0.0F);
  		this.BowTie03 = new ModelRenderer(this, 48, 50);
  		this.BowTie03.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.BowTie03.func_78790_a(0.5F, 0.5F, -2.4F, 2, 2, 1, 0.0F);
  		this.Head = new ModelRenderer(this, 0, 0);
  		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
  		this.Arm01 = new ModelRenderer(this, 40, 16);
  		this.Arm01.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.Arm01.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
  		// Writes zero on all three axes for Arm01 and Arm02.
  		this.setRotation(this.Arm01, 0.0F, 0.0F, 0.0F);
  		this.Arm02 = new ModelRenderer(this, 40, 16);
  		// Arm02 and Leg02 set field_78809_i; their twins Arm01 and Leg01 do not.
  		this.Arm02.field_78809_i = true;
  		this.Arm02.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.Arm02.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
  		this.setRotation(this.Arm02, 0.0F, 0.0F, 0.0F);
  		this.BowTie01 = new ModelRenderer(this, 48, 47);
  		this.BowTie01.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.BowTie01.func_78790_a(-0.5F, 1.0F, -2.5F, 1, 1, 1, 0.0F);
  		this.Flower01 = new ModelRenderer(this, 34, 43);
  		this.Flower01.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.Flower01.func_78790_a(2.4F, 3.1F, -2.5F, 1, 1, 1, 0.0F);
  		this.Leg01 = new ModelRenderer(this, 0, 16);
  		this.Leg01.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.Leg01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
  		this.TrenchCoat = new ModelRenderer(this, 0, 35);
  		this.TrenchCoat.func_78793_a(0.0F, 0.0F, 0.0F);
  		// The coat box spans x -4.5 to 4.5, y 0.1 to 15.1 and z -2.3 to 2.7. This encloses
  		// Body01's -4 to 4, 0 to 12 and -2 to 2, and reaches 3.1 below it.
  		this.TrenchCoat.func_78790_a(-4.5F, 0.1F, -2.3F, 9, 15, 5, 0.0F);
  		this.Leg02 = new ModelRenderer(this, 0, 16);
  		this.Leg02.field_78809_i = true;
  		this.Leg02.func_78793_a(0.0F, 0.0F, 0.0F);
  		this.Leg02.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
  		
  		//ADD MODELS
  		//HEAD + MASK
  		this.field_78116_c.func_78792_a(this.Head);
  		//ARMS
  		this.field_78112_f.func_78792_a(this.Arm01);
  		this.field_78113_g.func_78792_a(this.Arm02);
  		//LEGS
  		this.field_78123_h.func_78792_a(this.Leg01);
  		this.field_78124_i.func_78792_a(this.Leg02);
  		
  		//BODY
  		this.Body01.func_78792_a(this.Flower01);
  		this.Body01.func_78792_a(this.Flower02);
  		this.Body01.func_78792_a(this.TrenchCoat);
  		this.Body01.func_78792_a(this.BowTie01);
  		this.Body01.func_78792_a(this.BowTie02);
  		this.Body01.func_78792_a(this.BowTie03);
  		// Body01 is handed on only after receiving its six pieces; the head, arms and legs carry
  		// none.
  		this.field_78115_e.func_78792_a(this.Body01);
  		
  	}

      @Override
      public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  	{
  		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
  		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  	}
  	
  	/**
  	 * Same helper as in the other model: overwrites all three angle fields at once.
  	 */
  	private void setRotation(ModelRenderer model, float x, float y, float z)
  	{
  		model.field_78795_f = x;
  		model.field_78796_g = y;
  		model.field_78808_h = z;
  	}

  }
