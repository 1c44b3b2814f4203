/*
 * Builds a static pommel on a 200 by 200 texture in which PommelBase01 carries six child boxes
 * that all share one texture offset. func_78088_a draws the whole pommel through that single part.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelConsularPommel extends ModelBase
{
    //fields
    public ModelRenderer PommelBase01;
	  public ModelRenderer PommelParts01;
	  public ModelRenderer PommelParts02;
	  public ModelRenderer PommelParts03;
	  public ModelRenderer PommelPart4;
	  public ModelRenderer PommelPart5;
	  public ModelRenderer PommelPart6;
  
  public ModelConsularPommel()
  {
    field_78090_t = 200;
    field_78089_u = 200;
	  
	  PommelParts03 = new ModelRenderer(this, 105, 38);
      PommelParts03.func_78793_a(0F, 0F, 0F);
      // Four tabs ring the base on its four sides, each placed at plus or minus 4.3 to 5.3. They
      // stand 0.8 past the base's 4.5 edges over the same y range of 0 to 2.
      PommelParts03.func_78790_a(-2.5F, 0F, -5.3F, 5, 2, 1, 0F);
      PommelParts02 = new ModelRenderer(this, 105, 38);
      PommelParts02.func_78793_a(0F, 0F, 0F);
      PommelParts02.func_78790_a(4.3F, 0F, -2.5F, 1, 2, 5, 0F);
      PommelPart4 = new ModelRenderer(this, 105, 38);
      PommelPart4.func_78793_a(0F, 0F, 0F);
      // A wider 10 by 10 disc sits at y 2 to 4, directly under the base.
      PommelPart4.func_78790_a(-5F, 2F, -5F, 10, 2, 10, 0F);
      PommelParts01 = new ModelRenderer(this, 105, 38);
      PommelParts01.func_78793_a(0F, 0F, 0F);
      PommelParts01.func_78790_a(-5.3F, 0F, -2.5F, 1, 2, 5, 0F);
      PommelPart5 = new ModelRenderer(this, 105, 38);
      PommelPart5.func_78793_a(0F, 0F, 0F);
      PommelPart5.func_78790_a(-2.5F, 0F, 4.3F, 5, 2, 1, 0F);
      PommelBase01 = new ModelRenderer(this, 105, 38);
      // The pivot y of 24 places the whole pommel, so the base box at y 0 to 2 lands at 24 to 26.
      PommelBase01.func_78793_a(0F, 24F, 0F);
      PommelBase01.func_78790_a(-4.5F, 0F, -4.5F, 9, 2, 9, 0F);
      PommelPart6 = new ModelRenderer(this, 105, 38);
      PommelPart6.func_78793_a(0F, 0F, 0F);
      // This box spans y 3 to 5, so it overlaps the lower half of PommelPart4 and reaches one unit
      // below it, ending at y 29 once the pivot is added.
      PommelPart6.func_78790_a(-4.5F, 3F, -4.5F, 9, 2, 9, 0F);
	  
	  // Each part attached here is drawn only through PommelBase01, so one left out would not
	  // appear.
	  PommelBase01.func_78792_a(PommelParts03);
      PommelBase01.func_78792_a(PommelParts02);
      PommelBase01.func_78792_a(PommelPart4);
      PommelBase01.func_78792_a(PommelParts01);
      PommelBase01.func_78792_a(PommelPart5);
      PommelBase01.func_78792_a(PommelPart6);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    PommelBase01.func_78785_a(scale);

  }

  /**
   * The angles go onto the part unchanged, and turning PommelBase01 carries all six children with
   * it.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }

}
