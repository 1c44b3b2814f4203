/*
 * Builds a static emitter of five stacked boxes on a 200 by 200 texture, with four rings hung
 * under EmitterBase01 so that one draw of it in func_78088_a renders them all.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelConsularEmitter extends ModelBase
{
  //fields
    public ModelRenderer EmitterBase01;
    public ModelRenderer EmiterPart2;
    public ModelRenderer EmiterPart3;
    public ModelRenderer EmiterPart4;
    public ModelRenderer EmiterPart5;
  
  public ModelConsularEmitter()
  {
    field_78090_t = 200;
    field_78089_u = 200;
	  
	  EmiterPart2 = new ModelRenderer(this, 110, 59);
      EmiterPart2.func_78793_a(0F, 0F, 0F);
      // The rings stack upward from the base's top at y -2 and widen as they rise: 8 wide at -3 to
      // -2, 9 at -5 to -3, 10 at -7 to -5 and 12 at -10 to -7. With the pivot added, the top ring
      // spans y 11 to 14.
      EmiterPart2.func_78790_a(-4F, -3F, -4F, 8, 1, 8, 0F);
      EmiterPart3 = new ModelRenderer(this, 110, 59);
      EmiterPart3.func_78793_a(0F, 0F, 0F);
      EmiterPart3.func_78790_a(-4.5F, -5F, -4.5F, 9, 2, 9, 0F);
      EmitterBase01 = new ModelRenderer(this, 110, 59);
      EmitterBase01.func_78793_a(0F, 21F, 0F);
      // The pivot y of 21 plus a box y of -2 to 3 puts the base at y 19 to 24 in model space.
      EmitterBase01.func_78790_a(-6.1F, -2F, -6F, 12, 5, 12, 0F);
      EmiterPart4 = new ModelRenderer(this, 110, 59);
      EmiterPart4.func_78793_a(0F, 0F, 0F);
      EmiterPart4.func_78790_a(-5F, -7F, -5F, 10, 2, 10, 0F);
      EmiterPart5 = new ModelRenderer(this, 110, 86);
      EmiterPart5.func_78793_a(0F, 0F, 0F);
      EmiterPart5.func_78790_a(-6F, -10F, -6F, 12, 3, 12, 0F);
	  
	  EmitterBase01.func_78792_a(EmiterPart2);
      EmitterBase01.func_78792_a(EmiterPart3);
      EmitterBase01.func_78792_a(EmiterPart4);
      EmitterBase01.func_78792_a(EmiterPart5);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    EmitterBase01.func_78785_a(scale);

  }

  /**
   * Writes the three angles straight onto the part, so rotating EmitterBase01 turns all four rings
   * with it.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }

}
