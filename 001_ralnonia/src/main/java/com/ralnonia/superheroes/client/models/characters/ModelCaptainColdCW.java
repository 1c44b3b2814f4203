/*
 * Builds a costume model on top of ModelPlayer: the constructor creates 45 ModelRenderer parts,
 * hands each costume piece to func_78792_a on Head, Body, LeftArm, RightArm or JacketLeg2, then
 * hands the six base parts to inherited fields. The private helper setRotation writes three
 * per-axis fields on a part and is called only while the constructor builds parts. The overridden
 * func_78088_a delegates to inherited methods and never reads the part fields itself, so
 * everything this class adds is fixed once construction ends.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Holds no state beyond the part fields, and each field is assigned exactly once in the
 * constructor.
 */
public class ModelCaptainColdCW extends ModelPlayer
{
	public ModelRenderer Body;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Head;
	public ModelRenderer LeftArm;
	public ModelRenderer RightArm;
	public ModelRenderer Jacket1;
	public ModelRenderer Jacket2;
	public ModelRenderer Jacket3;
	public ModelRenderer Jacket4;
	public ModelRenderer Jacket5;
	public ModelRenderer Jacket6;
	public ModelRenderer Jacket7;
	public ModelRenderer Jacket8;
	public ModelRenderer Jacket9;
	public ModelRenderer Jacket10;
	public ModelRenderer Jacket11;
	public ModelRenderer JacketLeg2;
	public ModelRenderer JacketLeg1;
	public ModelRenderer JacketLeg1_1;
	public ModelRenderer JacketLeg2_1;
	public ModelRenderer Cloak3;
	public ModelRenderer Cloak4;
	public ModelRenderer Cloak1;
	public ModelRenderer Cloak2;
	public ModelRenderer Cloak5;
	public ModelRenderer FrontMask4;
	public ModelRenderer FrontMask7;
	public ModelRenderer FrontMask10;
	public ModelRenderer FrontMask11;
	public ModelRenderer Goggles1;
	public ModelRenderer Goggles2;
	public ModelRenderer Goggles3;
	public ModelRenderer Goggles4;
	public ModelRenderer Goggles5;
	public ModelRenderer Hoodie1;
	public ModelRenderer Hoodie2;
	public ModelRenderer Hoodie3;
	public ModelRenderer Hoodie4;
	public ModelRenderer Hoodie5;
	public ModelRenderer Hoodie1_1;
	public ModelRenderer Hoodie2_1;
	public ModelRenderer Hoodie3_1;
	public ModelRenderer Hoodie4_1;
	public ModelRenderer Hoodie5_1;

  /**
   * expand only reaches the superclass; every func_78790_a call below passes 0F as its last
   * argument, so expand changes none of the parts built here.
   */
  public ModelCaptainColdCW(float expand)
  {
	  // The remaining three integers are passed straight through to ModelPlayer.
	  super(expand, 0, 150, 100);
    
	  // Each part follows the same order: construct with texture offsets, call func_78793_a,
	  // optionally set field_78809_i or call setRotation, and call func_78790_a last. Parts are
	  // created in mixed order, and only the block after construction decides which parent each
	  // belongs to. All ten hoodie pieces share texture offsets (0, 75).
	  Hoodie4 = new ModelRenderer(this, 0, 75);
	  Hoodie4.func_78793_a(0F, 0F, 0F);
	  Hoodie4.func_78790_a(-1.1F, -2F, -2F, 1, 10, 4, 0F);
	  // The RightArm hoodie set repeats the LeftArm set shifted by -2 on the first box coordinate
	  // (Hoodie3_1 at 0.1 versus Hoodie3 at 2.1, Hoodie4_1 at -3.1 versus Hoodie4 at -1.1),
	  // matching RightArm's box starting at -3 where LeftArm's starts at -1.
	  Hoodie3_1 = new ModelRenderer(this, 0, 75);
	  Hoodie3_1.func_78793_a(0F, 0F, 0F);
	  Hoodie3_1.func_78790_a(0.1F, -2F, -2F, 1, 10, 4, 0F);
	  Jacket2 = new ModelRenderer(this, 35, 50);
	  Jacket2.func_78793_a(0F, 0F, 0F);
	  Jacket2.func_78790_a(-4F, 0F, -2.3F, 2, 12, 1, 0F);
	  Jacket8 = new ModelRenderer(this, 16, 50);
	  Jacket8.func_78793_a(0F, 0F, 0F);
	  // 0.08726646F is pi/36. Jacket7 uses the negated value and sets field_78809_i, so the two
	  // pieces are left-right counterparts. The -0F middle argument equals 0F.
	  this.setRotation(Jacket8, 0F, -0F, 0.08726646F);
	  Jacket8.func_78790_a(-4.55F, 0F, -2.65F, 3, 1, 4, 0F);
	  Hoodie1 = new ModelRenderer(this, 0, 75);
	  Hoodie1.func_78793_a(0F, 0F, 0F);
	  // Hoodie1 sets field_78809_i but its RightArm twin Hoodie1_1 does not. On every part that
	  // sets this field, the assignment comes before func_78790_a.
	  Hoodie1.field_78809_i = true;
	  Hoodie1.func_78790_a(-1F, -2F, -2.1F, 4, 10, 1, 0F);
	  Body = new ModelRenderer(this, 16, 16);
	  Body.func_78793_a(0F, 0F, 0F);
	  Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
	  Cloak4 = new ModelRenderer(this, 82, 36);
	  Cloak4.func_78793_a(0F, 0F, 0F);
	  Cloak4.func_78790_a(-4.5F, -8.2F, -4F, 9, 1, 8, 0F);
	  Goggles2 = new ModelRenderer(this, 51, 70);
	  Goggles2.func_78793_a(0F, 0F, 0F);
	  Goggles2.func_78790_a(3.2F, -4.7F, -4.15F, 1, 1, 2, 0F);
	  RightLeg = new ModelRenderer(this, 0, 16);
	  RightLeg.func_78793_a(0F, 0F, 0F);
	  RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
	  Jacket4 = new ModelRenderer(this, 16, 50);
	  Jacket4.func_78793_a(0F, 0F, 0F);
	  Jacket4.field_78809_i = true;
	  // Jacket4 and Jacket6 take the same two angles with both signs flipped. Jacket3 and Jacket5
	  // follow the same pattern with pi/36 and pi/18 (0.17453292F).
	  this.setRotation(Jacket4, 0F, -0.08726646F, 0.4886922F);
	  Jacket4.func_78790_a(1.45F, -0.8F, -2.55F, 2, 3, 1, 0F);
	  RightArm = new ModelRenderer(this, 40, 16);
	  RightArm.func_78793_a(0F, 0F, 0F);
	  RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
	  JacketLeg1 = new ModelRenderer(this, 50, 50);
	  // JacketLeg1 and JacketLeg1_1 differ only in the first func_78793_a value (2 versus -2), the
	  // first box coordinate (0 versus -2) and field_78809_i.
	  JacketLeg1.func_78793_a(2F, 12F, 0F);
	  JacketLeg1.field_78809_i = true;
	  JacketLeg1.func_78790_a(0F, 0F, -2.3F, 2, 4, 1, 0F);
	  Head = new ModelRenderer(this, 0, 0);
	  Head.func_78793_a(0F, 0F, 0F);
	  Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
	  // All five goggle pieces share texture offsets (51, 70). Goggles1 and Goggles4 carry
	  // opposite pi/36 values on the third axis.
	  Goggles1 = new ModelRenderer(this, 51, 70);
	  Goggles1.func_78793_a(0F, 0F, 0F);
	  Goggles1.field_78809_i = true;
	  this.setRotation(Goggles1, 0F, 0F, -0.08726646F);
	  Goggles1.func_78790_a(0.9F, -4.4F, -4.2F, 3, 2, 1, 0F);
	  Hoodie5 = new ModelRenderer(this, 0, 75);
	  Hoodie5.func_78793_a(0F, 0F, 0F);
	  Hoodie5.func_78790_a(-1F, -2.15F, -2F, 4, 1, 4, 0F);
	  Jacket3 = new ModelRenderer(this, 0, 70);
	  Jacket3.func_78793_a(0F, 0F, 0F);
	  Jacket3.field_78809_i = true;
	  this.setRotation(Jacket3, 0F, -0.08726646F, -0.17453292F);
	  Jacket3.func_78790_a(-0.25F, 2.7F, -2.43F, 2, 9, 1, 0F);
	  JacketLeg2 = new ModelRenderer(this, 0, 50);
	  JacketLeg2.func_78793_a(-2F, 12F, 0F);
	  // 0.034906585F is pi/90, the same first-axis value Jacket11 uses below.
	  this.setRotation(JacketLeg2, 0.034906585F, 0F, 0F);
	  JacketLeg2.func_78790_a(-2F, 0F, 1.73F, 4, 4, 1, 0F);
	  LeftArm = new ModelRenderer(this, 40, 16);
	  LeftArm.func_78793_a(0F, 0F, 0F);
	  LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
	  FrontMask4 = new ModelRenderer(this, 31, 38);
	  FrontMask4.func_78793_a(0F, 0F, 0F);
	  // FrontMask4 gets -pi/12 (0.2617994F) on the first axis, while FrontMask10 and FrontMask11
	  // both get +pi/18.
	  this.setRotation(FrontMask4, -0.2617994F, 0F, 0F);
	  FrontMask4.func_78790_a(-5F, -7.3F, -6.5F, 10, 2, 2, 0F);
	  Hoodie2_1 = new ModelRenderer(this, 0, 75);
	  Hoodie2_1.func_78793_a(0F, 0F, 0F);
	  Hoodie2_1.func_78790_a(-3F, -2F, 1.1F, 4, 10, 1, 0F);
	  Goggles5 = new ModelRenderer(this, 51, 70);
	  Goggles5.func_78793_a(0F, 0F, 0F);
	  Goggles5.func_78790_a(-4.2F, -4.7F, -4.15F, 1, 1, 2, 0F);
	  Cloak2 = new ModelRenderer(this, 71, 80);
	  Cloak2.func_78793_a(0F, 0F, 0F);
	  Cloak2.func_78790_a(-4.5F, -8F, 3.3F, 9, 8, 1, 0F);
	  Jacket10 = new ModelRenderer(this, 0, 50);
	  Jacket10.func_78793_a(0F, 0F, 0F);
	  this.setRotation(Jacket10, 0F, 0F, 0.034906585F);
	  // Jacket10 and Jacket9 have a height argument of 16, the only parts taller than Body's 12.
	  // Their third-axis angles are opposite (+pi/90 and -pi/90).
	  Jacket10.func_78790_a(-4.15F, 0F, -2F, 1, 16, 4, 0F);
	  Jacket9 = new ModelRenderer(this, 0, 50);
	  Jacket9.func_78793_a(0F, 0F, 0F);
	  Jacket9.field_78809_i = true;
	  this.setRotation(Jacket9, 0F, 0F, -0.034906585F);
	  Jacket9.func_78790_a(3.15F, 0F, -2F, 1, 16, 4, 0F);
	  JacketLeg1_1 = new ModelRenderer(this, 50, 50);
	  JacketLeg1_1.func_78793_a(-2F, 12F, 0F);
	  JacketLeg1_1.func_78790_a(-2F, 0F, -2.3F, 2, 4, 1, 0F);
	  FrontMask10 = new ModelRenderer(this, 31, 38);
	  FrontMask10.func_78793_a(0F, 0F, 0F);
	  this.setRotation(FrontMask10, 0.17453292F, 0F, 0F);
	  // FrontMask10 and FrontMask11 differ only in the first box coordinate (-4.95 versus 3.95).
	  FrontMask10.func_78790_a(-4.95F, -7.55F, -3.64F, 1, 4, 2, 0F);
	  FrontMask11 = new ModelRenderer(this, 31, 38);
	  FrontMask11.func_78793_a(0F, 0F, 0F);
	  this.setRotation(FrontMask11, 0.17453292F, 0F, 0F);
	  FrontMask11.func_78790_a(3.95F, -7.55F, -3.64F, 1, 4, 2, 0F);
	  Cloak5 = new ModelRenderer(this, 94, 75);
	  Cloak5.func_78793_a(0F, 0F, 0F);
	  Cloak5.func_78790_a(-4.5F, -0.8F, 0F, 9, 1, 4, 0F);
	  Jacket5 = new ModelRenderer(this, 0, 70);
	  Jacket5.func_78793_a(0F, 0F, 0F);
	  this.setRotation(Jacket5, 0F, 0.08726646F, 0.17453292F);
	  Jacket5.func_78790_a(-1.75F, 2.7F, -2.43F, 2, 9, 1, 0F);
	  JacketLeg2_1 = new ModelRenderer(this, 0, 50);
	  // JacketLeg2_1 is later given to JacketLeg2 rather than Body. That is why its func_78793_a
	  // values (4, 0, 0) differ from JacketLeg2's (-2, 12, 0), even though both pieces use
	  // identical box arguments.
	  JacketLeg2_1.func_78793_a(4F, 0F, 0F);
	  JacketLeg2_1.field_78809_i = true;
	  JacketLeg2_1.func_78790_a(-2F, 0F, 1.73F, 4, 4, 1, 0F);
	  Jacket6 = new ModelRenderer(this, 16, 50);
	  Jacket6.func_78793_a(0F, 0F, 0F);
	  this.setRotation(Jacket6, 0F, 0.08726646F, -0.4886922F);
	  Jacket6.func_78790_a(-3.45F, -0.8F, -2.55F, 2, 3, 1, 0F);
	  Jacket11 = new ModelRenderer(this, 0, 50);
	  Jacket11.func_78793_a(0F, 0F, 0F);
	  Jacket11.field_78809_i = true;
	  this.setRotation(Jacket11, 0.034906585F, 0F, 0F);
	  Jacket11.func_78790_a(-4F, 0F, 1.3F, 8, 12, 1, 0F);
	  LeftLeg = new ModelRenderer(this, 0, 16);
	  // LeftLeg uses the same arguments as RightLeg and differs only by field_78809_i. Neither leg
	  // receives any child below.
	  LeftLeg.func_78793_a(0F, 0F, 0F);
	  LeftLeg.field_78809_i = true;
	  LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
	  FrontMask7 = new ModelRenderer(this, 0, 87);
	  FrontMask7.func_78793_a(0F, 0F, 0F);
	  FrontMask7.func_78790_a(-4.5F, -8.05F, -4.15F, 9, 1, 1, 0F);
	  Hoodie1_1 = new ModelRenderer(this, 0, 75);
	  Hoodie1_1.func_78793_a(0F, 0F, 0F);
	  Hoodie1_1.func_78790_a(-3F, -2F, -2.1F, 4, 10, 1, 0F);
	  Hoodie2 = new ModelRenderer(this, 0, 75);
	  Hoodie2.func_78793_a(0F, 0F, 0F);
	  Hoodie2.field_78809_i = true;
	  Hoodie2.func_78790_a(-1F, -2F, 1.1F, 4, 10, 1, 0F);
	  Cloak1 = new ModelRenderer(this, 94, 50);
	  Cloak1.func_78793_a(0F, 0F, 0F);
	  Cloak1.field_78809_i = true;
	  Cloak1.func_78790_a(3.55F, -8.04F, -3.9F, 1, 8, 8, 0F);
	  Goggles3 = new ModelRenderer(this, 51, 70);
	  Goggles3.func_78793_a(0F, 0F, 0F);
	  Goggles3.func_78790_a(-1F, -4.1F, -4.15F, 2, 1, 1, 0F);
	  Cloak3 = new ModelRenderer(this, 94, 50);
	  Cloak3.func_78793_a(0F, 0F, 0F);
	  Cloak3.func_78790_a(-4.55F, -8.04F, -3.9F, 1, 8, 8, 0F);
	  Jacket7 = new ModelRenderer(this, 16, 50);
	  Jacket7.func_78793_a(0F, 0F, 0F);
	  Jacket7.field_78809_i = true;
	  this.setRotation(Jacket7, 0F, -0F, -0.08726646F);
	  Jacket7.func_78790_a(1.55F, 0F, -2.65F, 3, 1, 4, 0F);
	  Hoodie4_1 = new ModelRenderer(this, 0, 75);
	  Hoodie4_1.func_78793_a(0F, 0F, 0F);
	  Hoodie4_1.func_78790_a(-3.1F, -2F, -2F, 1, 10, 4, 0F);
	  Goggles4 = new ModelRenderer(this, 51, 70);
	  Goggles4.func_78793_a(0F, 0F, 0F);
	  this.setRotation(Goggles4, 0F, 0F, 0.08726646F);
	  Goggles4.func_78790_a(-3.9F, -4.4F, -4.2F, 3, 2, 1, 0F);
	  Hoodie3 = new ModelRenderer(this, 0, 75);
	  Hoodie3.func_78793_a(0F, 0F, 0F);
	  Hoodie3.func_78790_a(2.1F, -2F, -2F, 1, 10, 4, 0F);
	  Jacket1 = new ModelRenderer(this, 35, 50);
	  Jacket1.func_78793_a(0F, 0F, 0F);
	  Jacket1.field_78809_i = true;
	  Jacket1.func_78790_a(2F, 0F, -2.3F, 2, 12, 1, 0F);
	  Hoodie5_1 = new ModelRenderer(this, 0, 75);
	  Hoodie5_1.func_78793_a(0F, 0F, 0F);
	  Hoodie5_1.func_78790_a(-3F, -2.15F, -2F, 4, 1, 4, 0F);

	  // All 39 costume parts exist before this block runs, so no null is passed. Head and Body
	  // receive 14 pieces each, each arm receives 5, and JacketLeg2 receives 1.
	  LeftArm.func_78792_a(Hoodie4);
	  RightArm.func_78792_a(Hoodie3_1);
	  Body.func_78792_a(Jacket2);
	  Body.func_78792_a(Jacket8);
	  LeftArm.func_78792_a(Hoodie1);
	  Head.func_78792_a(Cloak4);
	  Head.func_78792_a(Goggles2);
	  Body.func_78792_a(Jacket4);
	  Body.func_78792_a(JacketLeg1);
	  Head.func_78792_a(Goggles1);
	  LeftArm.func_78792_a(Hoodie5);
	  Body.func_78792_a(Jacket3);
	  Body.func_78792_a(JacketLeg2);
	  Head.func_78792_a(FrontMask4);
	  RightArm.func_78792_a(Hoodie2_1);
	  Head.func_78792_a(Goggles5);
	  Head.func_78792_a(Cloak2);
	  Body.func_78792_a(Jacket10);
	  Body.func_78792_a(Jacket9);
	  Body.func_78792_a(JacketLeg1_1);
	  Head.func_78792_a(FrontMask10);
	  Head.func_78792_a(FrontMask11);
	  Head.func_78792_a(Cloak5);
	  Body.func_78792_a(Jacket5);
	  JacketLeg2.func_78792_a(JacketLeg2_1);
	  Body.func_78792_a(Jacket6);
	  Body.func_78792_a(Jacket11);
	  Head.func_78792_a(FrontMask7);
	  RightArm.func_78792_a(Hoodie1_1);
	  LeftArm.func_78792_a(Hoodie2);
	  Head.func_78792_a(Cloak1);
	  Head.func_78792_a(Goggles3);
	  Head.func_78792_a(Cloak3);
	  Body.func_78792_a(Jacket7);
	  RightArm.func_78792_a(Hoodie4_1);
	  Head.func_78792_a(Goggles4);
	  LeftArm.func_78792_a(Hoodie3);
	  Body.func_78792_a(Jacket1);
	  RightArm.func_78792_a(Hoodie5_1);

	  // The six base parts are handed to inherited fields only after their own children are in
	  // place. Each one goes to a different field.
	  field_78116_c.func_78792_a(Head);

	  field_78112_f.func_78792_a(RightArm);
	  field_78113_g.func_78792_a(LeftArm);
	  field_78123_h.func_78792_a(RightLeg);
	  field_78124_i.func_78792_a(LeftLeg);
	  field_78115_e.func_78792_a(Body);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // The superclass call runs first. func_78087_a is then called with the same values, with
    // entity moved to the last position.
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }

  /**
   * Overwrites all three fields of the given part. Each call comes before that part's func_78790_a
   * call.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
}
