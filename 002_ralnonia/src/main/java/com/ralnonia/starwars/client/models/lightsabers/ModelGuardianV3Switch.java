/*
 * Builds a fixed, unanimated lightsaber switch model from stacked boxes and draws it as one piece.
 * The constructor creates every part and gives each a pivot and a box. It then links the parts
 * into a tree whose single root is SwitchBase01, so each child's pivot is measured from its
 * parent's. The render override draws only that root, and every linked part comes along with it.
 * setRotateAngle writes a part's three angles, which also turn that part's children.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGuardianV3Switch extends ModelBase
{
  //fields
	public ModelRenderer SwitchBase01;
    /**
     * Switch01 to Switch04 are 7-tall slabs, each half sunk into one face of the root box. Against
     * the root's -2..2, Switch01 sits at z -2.5..-1.5, Switch02 at z 1.5..2.5, Switch03 at x
     * 1.5..2.5 and Switch04 at x -2.5..-1.5.
     */
    public ModelRenderer Switch01;
    public ModelRenderer Switch02;
    public ModelRenderer Switch03;
    public ModelRenderer Switch04;
    /**
     * Switch05 and Switch06 are 5x3x5 collars on the root. Their b to e fields are 1-thick plates,
     * each half outside one of the collar's four sides; for example, Switch05b spans x -3..-2
     * against the collar's edge at -2.5.
     */
    public ModelRenderer Switch05;
    public ModelRenderer Switch06;
    /**
     * SwitchBase02, 02b, 02c, 03, 03b and 03c form a chain in which each base is the child of the
     * one before, so their pivots add up. Switch07 to Switch14, with their b and c variants, are
     * rims around the base that carries the matching letter.
     */
    public ModelRenderer SwitchBase02;
    public ModelRenderer Switch05b;
    public ModelRenderer Switch05c;
    public ModelRenderer Switch05d;
    public ModelRenderer Switch05e;
    public ModelRenderer Switch06b;
    public ModelRenderer Switch06c;
    public ModelRenderer Switch06d;
    public ModelRenderer Switch06e;
    public ModelRenderer Switch07;
    public ModelRenderer Switch08;
    public ModelRenderer Switch09;
    public ModelRenderer Switch10;
    public ModelRenderer SwitchBase02b;
    public ModelRenderer Switch07b;
    public ModelRenderer Switch08b;
    public ModelRenderer Switch09b;
    public ModelRenderer Switch10b;
    public ModelRenderer SwitchBase02c;
    public ModelRenderer Switch07c;
    public ModelRenderer Switch08c;
    public ModelRenderer Switch09c;
    public ModelRenderer Switch10c;
    public ModelRenderer SwitchBase03;
    public ModelRenderer Switch11;
    public ModelRenderer Switch12;
    public ModelRenderer Switch13;
    public ModelRenderer Switch14;
    public ModelRenderer SwitchBase03b;
    public ModelRenderer Switch11b;
    public ModelRenderer Switch12b;
    public ModelRenderer Switch13b;
    public ModelRenderer Switch14b;
    public ModelRenderer SwitchBase03c;
    public ModelRenderer Switch11c;
    public ModelRenderer Switch12c;
    public ModelRenderer Switch13c;
    public ModelRenderer Switch14c;
  
  public ModelGuardianV3Switch()
  {
    // The texture atlas is declared 200 by 200. Each part reads its UV origin inside it: (75,0)
    // for the root group and (0,80) for everything under SwitchBase02.
    field_78090_t = 200;
    field_78089_u = 200;
    
      // Parts are built in no particular order. The only requirement is that every field is
      // assigned before the linking calls at the end read it.
      Switch09c = new ModelRenderer(this, 0, 80);
      // A pivot of 0,0,0 puts this part at its parent's pivot, and the box then spans x -3..3, y
      // 0..2 and z -6..-5, a front rim for SwitchBase02c.
      Switch09c.func_78793_a(0F, 0F, 0F);
      Switch09c.func_78790_a(-3F, 0F, -6F, 6, 2, 1, 0F);
      Switch04 = new ModelRenderer(this, 75, 0);
      Switch04.func_78793_a(0F, 0F, 0F);
      Switch04.func_78790_a(-2.5F, 0F, -1F, 1, 7, 2, 0F);
      SwitchBase02c = new ModelRenderer(this, 0, 80);
      // Pivot y 1 is relative to SwitchBase02b, which sits at y 12 (1 + 7 + 4). This 2-tall base
      // therefore fills y 13..15, directly below 02b's 1-tall box at 12..13.
      SwitchBase02c.func_78793_a(0F, 1F, 0F);
      SwitchBase02c.func_78790_a(-5F, 0F, -5F, 10, 2, 10, 0F);
      SwitchBase03b = new ModelRenderer(this, 0, 80);
      SwitchBase03b.func_78793_a(0F, 3F, 0F);
      SwitchBase03b.func_78790_a(-2.5F, 0F, -2.5F, 5, 1, 5, 0F);
      Switch08c = new ModelRenderer(this, 0, 80);
      Switch08c.func_78793_a(0F, 0F, 0F);
      Switch08c.func_78790_a(5F, 0F, -3F, 1, 2, 6, 0F);
      Switch11b = new ModelRenderer(this, 0, 80);
      Switch11b.func_78793_a(0F, 0F, 0F);
      Switch11b.func_78790_a(-3F, 0F, -1.5F, 1, 1, 3, 0F);
      Switch03 = new ModelRenderer(this, 75, 0);
      Switch03.func_78793_a(0F, 0F, 0F);
      Switch03.func_78790_a(1.5F, 0F, -1F, 1, 7, 2, 0F);
      Switch06b = new ModelRenderer(this, 75, 0);
      Switch06b.func_78793_a(0F, 0F, 0F);
      Switch06b.func_78790_a(-3F, 0F, -1.5F, 1, 3, 3, 0F);
      Switch01 = new ModelRenderer(this, 75, 0);
      Switch01.func_78793_a(0F, 0F, 0F);
      Switch01.func_78790_a(-1F, 0F, -2.5F, 2, 7, 1, 0F);
      Switch06 = new ModelRenderer(this, 75, 0);
      // Pivot y 4 plus the root's 1 puts this collar at y 5..8, ending flush with the root box.
      // Switch05, with pivot 0, takes y 1..4, so one unit of root shows between the two collars.
      Switch06.func_78793_a(0F, 4F, 0F);
      Switch06.func_78790_a(-2.5F, 0F, -2.5F, 5, 3, 5, 0F);
      Switch07 = new ModelRenderer(this, 0, 80);
      Switch07.func_78793_a(0F, 0F, 0F);
      Switch07.func_78790_a(-6F, 0F, -3F, 1, 4, 6, 0F);
      Switch08 = new ModelRenderer(this, 0, 80);
      Switch08.func_78793_a(0F, 0F, 0F);
      Switch08.func_78790_a(5F, 0F, -3F, 1, 4, 6, 0F);
      Switch05 = new ModelRenderer(this, 75, 0);
      Switch05.func_78793_a(0F, 0F, 0F);
      Switch05.func_78790_a(-2.5F, 0F, -2.5F, 5, 3, 5, 0F);
      Switch06d = new ModelRenderer(this, 75, 0);
      Switch06d.func_78793_a(0F, 0F, 0F);
      Switch06d.func_78790_a(-1.5F, 0F, -3F, 3, 3, 1, 0F);
      Switch10 = new ModelRenderer(this, 0, 80);
      Switch10.func_78793_a(0F, 0F, 0F);
      Switch10.func_78790_a(-3F, 0F, 5F, 6, 4, 1, 0F);
      Switch10c = new ModelRenderer(this, 0, 80);
      Switch10c.func_78793_a(0F, 0F, 0F);
      Switch10c.func_78790_a(-3F, 0F, 5F, 6, 2, 1, 0F);
      Switch05e = new ModelRenderer(this, 75, 0);
      Switch05e.func_78793_a(0F, 0F, 0F);
      Switch05e.func_78790_a(-1.5F, 0F, 2F, 3, 3, 1, 0F);
      Switch13c = new ModelRenderer(this, 0, 80);
      Switch13c.func_78793_a(0F, 0F, 0F);
      Switch13c.func_78790_a(-1F, 0F, -2.5F, 2, 5, 1, 0F);
      SwitchBase02 = new ModelRenderer(this, 0, 80);
      // Pivot y 7 from the root's pivot at 1 places this base at y 8, exactly where the 7-tall
      // root box ends. Its 4-unit height runs to y 12.
      SwitchBase02.func_78793_a(0F, 7F, 0F);
      SwitchBase02.func_78790_a(-5F, 0F, -5F, 10, 4, 10, 0F);
      Switch05c = new ModelRenderer(this, 75, 0);
      Switch05c.func_78793_a(0F, 0F, 0F);
      Switch05c.func_78790_a(2F, 0F, -1.5F, 1, 3, 3, 0F);
      Switch12c = new ModelRenderer(this, 0, 80);
      Switch12c.func_78793_a(0F, 0F, 0F);
      Switch12c.func_78790_a(1.5F, 0F, -1F, 1, 5, 2, 0F);
      Switch14b = new ModelRenderer(this, 0, 80);
      Switch14b.func_78793_a(0F, 0F, 0F);
      Switch14b.func_78790_a(-1.5F, 0F, 2F, 3, 1, 1, 0F);
      Switch09 = new ModelRenderer(this, 0, 80);
      Switch09.func_78793_a(0F, 0F, 0F);
      Switch09.func_78790_a(-3F, 0F, -6F, 6, 4, 1, 0F);
      Switch06e = new ModelRenderer(this, 75, 0);
      Switch06e.func_78793_a(0F, 0F, 0F);
      Switch06e.func_78790_a(-1.5F, 0F, 2F, 3, 3, 1, 0F);
      Switch11 = new ModelRenderer(this, 0, 80);
      Switch11.func_78793_a(0F, 0F, 0F);
      // At x -3.5..-2.5 this rim straddles SwitchBase03's edge at -3, half inside and half
      // outside. Switch12, Switch13 and Switch14 do the same on the other three sides.
      Switch11.func_78790_a(-3.5F, 0F, -1.5F, 1, 3, 3, 0F);
      Switch12 = new ModelRenderer(this, 0, 80);
      Switch12.func_78793_a(0F, 0F, 0F);
      Switch12.func_78790_a(2.5F, 0F, -1.5F, 1, 3, 3, 0F);
      Switch08b = new ModelRenderer(this, 0, 80);
      Switch08b.func_78793_a(0F, 0F, 0F);
      Switch08b.func_78790_a(4.5F, 0F, -2F, 1, 1, 4, 0F);
      Switch14c = new ModelRenderer(this, 0, 80);
      Switch14c.func_78793_a(0F, 0F, 0F);
      Switch14c.func_78790_a(-1F, 0F, 1.5F, 2, 5, 1, 0F);
      Switch06c = new ModelRenderer(this, 75, 0);
      Switch06c.func_78793_a(0F, 0F, 0F);
      Switch06c.func_78790_a(2F, 0F, -1.5F, 1, 3, 3, 0F);
      Switch10b = new ModelRenderer(this, 0, 80);
      Switch10b.func_78793_a(0F, 0F, 0F);
      Switch10b.func_78790_a(-2F, 0F, 4.5F, 4, 1, 1, 0F);
      Switch11c = new ModelRenderer(this, 0, 80);
      Switch11c.func_78793_a(0F, 0F, 0F);
      Switch11c.func_78790_a(-2.5F, 0F, -1F, 1, 5, 2, 0F);
      Switch05d = new ModelRenderer(this, 75, 0);
      Switch05d.func_78793_a(0F, 0F, 0F);
      Switch05d.func_78790_a(-1.5F, 0F, -3F, 3, 3, 1, 0F);
      SwitchBase02b = new ModelRenderer(this, 0, 80);
      SwitchBase02b.func_78793_a(0F, 4F, 0F);
      SwitchBase02b.func_78790_a(-4.5F, 0F, -4.5F, 9, 1, 9, 0F);
      Switch12b = new ModelRenderer(this, 0, 80);
      Switch12b.func_78793_a(0F, 0F, 0F);
      Switch12b.func_78790_a(2F, 0F, -1.5F, 1, 1, 3, 0F);
      SwitchBase03 = new ModelRenderer(this, 0, 80);
      // SwitchBase02c sits at y 13, so pivot 2 puts this base at y 15. The chain continues with
      // SwitchBase03b at 18 and SwitchBase03c at 19, whose 5-tall box ends at y 24.
      SwitchBase03.func_78793_a(0F, 2F, 0F);
      SwitchBase03.func_78790_a(-3F, 0F, -3F, 6, 3, 6, 0F);
      Switch13 = new ModelRenderer(this, 0, 80);
      Switch13.func_78793_a(0F, 0F, 0F);
      Switch13.func_78790_a(-1.5F, 0F, -3.5F, 3, 3, 1, 0F);
      Switch07b = new ModelRenderer(this, 0, 80);
      Switch07b.func_78793_a(0F, 0F, 0F);
      Switch07b.func_78790_a(-5.5F, 0F, -2F, 1, 1, 4, 0F);
      Switch14 = new ModelRenderer(this, 0, 80);
      Switch14.func_78793_a(0F, 0F, 0F);
      Switch14.func_78790_a(-1.5F, 0F, 2.5F, 3, 3, 1, 0F);
      Switch02 = new ModelRenderer(this, 75, 0);
      Switch02.func_78793_a(0F, 0F, 0F);
      Switch02.func_78790_a(-1F, 0F, 1.5F, 2, 7, 1, 0F);
      Switch05b = new ModelRenderer(this, 75, 0);
      Switch05b.func_78793_a(0F, 0F, 0F);
      Switch05b.func_78790_a(-3F, 0F, -1.5F, 1, 3, 3, 0F);
      Switch09b = new ModelRenderer(this, 0, 80);
      Switch09b.func_78793_a(0F, 0F, 0F);
      Switch09b.func_78790_a(-2F, 0F, -5.5F, 4, 1, 1, 0F);
      SwitchBase01 = new ModelRenderer(this, 75, 0);
      SwitchBase01.func_78793_a(0F, 1F, 0F);
      // The root's own 4x7x4 box, pivoted at y 1, spans y 1..8. Every other part hangs below it,
      // either directly or through a chain.
      SwitchBase01.func_78790_a(-2F, 0F, -2F, 4, 7, 4, 0F);
      Switch13b = new ModelRenderer(this, 0, 80);
      Switch13b.func_78793_a(0F, 0F, 0F);
      Switch13b.func_78790_a(-1.5F, 0F, -3F, 3, 1, 1, 0F);
      SwitchBase03c = new ModelRenderer(this, 0, 80);
      SwitchBase03c.func_78793_a(0F, 1F, 0F);
      SwitchBase03c.func_78790_a(-2F, 0F, -2F, 4, 5, 4, 0F);
      Switch07c = new ModelRenderer(this, 0, 80);
      Switch07c.func_78793_a(0F, 0F, 0F);
      Switch07c.func_78790_a(-6F, 0F, -3F, 1, 2, 6, 0F);
      // Each call makes its argument a child of the receiver, drawn after it and in its frame.
      // Every part except SwitchBase01 is attached here exactly once, so drawing the root reaches
      // all of them.
      SwitchBase02c.func_78792_a(Switch09c);
      SwitchBase01.func_78792_a(Switch04);
      SwitchBase02b.func_78792_a(SwitchBase02c);
      SwitchBase03.func_78792_a(SwitchBase03b);
      SwitchBase02c.func_78792_a(Switch08c);
      SwitchBase03b.func_78792_a(Switch11b);
      SwitchBase01.func_78792_a(Switch03);
      Switch06.func_78792_a(Switch06b);
      SwitchBase01.func_78792_a(Switch01);
      SwitchBase01.func_78792_a(Switch06);
      SwitchBase02.func_78792_a(Switch07);
      SwitchBase02.func_78792_a(Switch08);
      SwitchBase01.func_78792_a(Switch05);
      Switch06.func_78792_a(Switch06d);
      SwitchBase02.func_78792_a(Switch10);
      SwitchBase02c.func_78792_a(Switch10c);
      Switch05.func_78792_a(Switch05e);
      SwitchBase03c.func_78792_a(Switch13c);
      // This single link hangs the whole SwitchBase02 chain, and with it every part textured from
      // (0,80), under the root.
      SwitchBase01.func_78792_a(SwitchBase02);
      Switch05.func_78792_a(Switch05c);
      SwitchBase03c.func_78792_a(Switch12c);
      SwitchBase03b.func_78792_a(Switch14b);
      SwitchBase02.func_78792_a(Switch09);
      Switch06.func_78792_a(Switch06e);
      SwitchBase03.func_78792_a(Switch11);
      SwitchBase03.func_78792_a(Switch12);
      SwitchBase02b.func_78792_a(Switch08b);
      SwitchBase03c.func_78792_a(Switch14c);
      Switch06.func_78792_a(Switch06c);
      SwitchBase02b.func_78792_a(Switch10b);
      SwitchBase03c.func_78792_a(Switch11c);
      Switch05.func_78792_a(Switch05d);
      SwitchBase02.func_78792_a(SwitchBase02b);
      SwitchBase03b.func_78792_a(Switch12b);
      SwitchBase02c.func_78792_a(SwitchBase03);
      SwitchBase03.func_78792_a(Switch13);
      SwitchBase02b.func_78792_a(Switch07b);
      SwitchBase03.func_78792_a(Switch14);
      SwitchBase01.func_78792_a(Switch02);
      Switch05.func_78792_a(Switch05b);
      SwitchBase02b.func_78792_a(Switch09b);
      SwitchBase03b.func_78792_a(Switch13b);
      SwitchBase03b.func_78792_a(SwitchBase03c);
      SwitchBase02c.func_78792_a(Switch07c);
  }
  
  
  /**
   * Pivots and box sizes are in model units, multiplied by scale when drawn. At a scale of 0.0625,
   * the stack from y 1 to 24 spans about 1.44.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
	  // Only the root is drawn, and scale is passed straight through as the scale. The other
	  // arguments are ignored, so entity state never moves the model.
	  SwitchBase01.func_78785_a(scale);
  }
  
  /**
   * Writes a part's X, Y and Z rotation angles, in radians, directly on the part. Children are
   * drawn in their parent's frame, so rotating a base also turns everything linked below it.
   */
  public void setRotateAngle(ModelRenderer model, float x, float y, float z)
  {
	model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

}
