/*
 * Builds a static lightsaber-hilt body as a tree of boxes on a 200 by 200 texture and draws it
 * with no animation. The constructor first creates every part with its texture offset, pivot and
 * box. It then hangs BodyBase04 under BodyBase01 and every other part under BodyBase04, so the
 * single draw of BodyBase01 in func_78088_a renders the whole tree. Every child pivot is zero, so
 * each child box lies in BodyBase04's space, which sits at BodyBase01's pivot.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelConsularBody extends ModelBase
{
    //fields
    public ModelRenderer BodyBase01;
	public ModelRenderer BodyBase04;
	public ModelRenderer BodyParts16;
	public ModelRenderer BodyParts36;
	public ModelRenderer BodyParts38;
	public ModelRenderer BodyParts47;
	public ModelRenderer BodyParts42;
	public ModelRenderer BodyParts30;
	public ModelRenderer BodyParts46;
	public ModelRenderer BodyParts37;
	public ModelRenderer BodyParts43;
	public ModelRenderer BodyParts15;
	public ModelRenderer BodyParts34;
	public ModelRenderer BodyParts41;
	public ModelRenderer BodyParts32;
	public ModelRenderer BodyParts45;
	public ModelRenderer BodyParts44;
	public ModelRenderer BodyParts48;
	public ModelRenderer BodyParts31;
	public ModelRenderer BodyParts35;
	public ModelRenderer BodyParts14;
	public ModelRenderer BodyParts49;
	public ModelRenderer BodyParts40;
	public ModelRenderer BodyParts13;
	public ModelRenderer BodyParts39;
	public ModelRenderer BodyParts50;
	public ModelRenderer BodyParts33;
	
  public ModelConsularBody()
  {
    // The texture size is set before any part is created because each part reads the model's
    // texture size when it is constructed, and its boxes map their UVs against that size.
    field_78090_t = 200;
    field_78089_u = 200;
	 
	  // Box offsets come first, then integer sizes: -5 plus 10 gives an x and z range of -5 to 5,
	  // and y runs 0 to 46. With the parent pivot of -22, the tube spans y -22 to 24 in model
	  // space.
	  BodyBase04 = new ModelRenderer(this, 89, 141);
      BodyBase04.func_78793_a(0F, 0F, 0F);
      BodyBase04.func_78790_a(-5F, 0F, -5F, 10, 46, 10, 0F);
      BodyParts16 = new ModelRenderer(this, 140, 144);
      BodyParts16.func_78793_a(0F, 0F, 0F);
      // The right strip runs from x 4.7 to 5.7, which is 0.7 outside the tube's x = 5 face, over z
      // -2 to 4 and the full 46 height. BodyParts15 is the matching strip at x -5.7 to -4.7.
      BodyParts16.func_78790_a(4.7F, 0F, -2F, 1, 46, 6, 0F);
      BodyParts36 = new ModelRenderer(this, 114, 59);
      // The mirror flag is set before the box call because a box takes the flag when it is built,
      // so setting it later would leave this band's texture unflipped.
      BodyParts36.field_78809_i = true;
      BodyParts36.func_78793_a(0F, 0F, 0F);
      // Each band runs x -5.5 to 5.5 and z -5.7 to -0.7, so it wraps the front half of the tube
      // and stands 0.7 proud of its z = -5 face. Twenty of these 1-high bands sit at every even y
      // from 2 to 40; this one is at 16.
      BodyParts36.func_78790_a(-5.5F, 16F, -5.7F, 11, 1, 5, 0F);
      BodyParts38 = new ModelRenderer(this, 114, 59);
      BodyParts38.field_78809_i = true;
      BodyParts38.func_78793_a(0F, 0F, 0F);
      BodyParts38.func_78790_a(-5.5F, 12F, -5.7F, 11, 1, 5, 0F);
      BodyParts47 = new ModelRenderer(this, 114, 59);
      BodyParts47.field_78809_i = true;
      BodyParts47.func_78793_a(0F, 0F, 0F);
      BodyParts47.func_78790_a(-5.5F, 34F, -5.7F, 11, 1, 5, 0F);
      BodyParts42 = new ModelRenderer(this, 114, 59);
      BodyParts42.field_78809_i = true;
      BodyParts42.func_78793_a(0F, 0F, 0F);
      BodyParts42.func_78790_a(-5.5F, 4F, -5.7F, 11, 1, 5, 0F);
      BodyParts30 = new ModelRenderer(this, 114, 59);
      BodyParts30.func_78793_a(0F, 0F, 0F);
      BodyParts30.func_78790_a(-5.5F, 28F, -5.7F, 11, 1, 5, 0F);
      BodyBase01 = new ModelRenderer(this, 80, 0);
      // This is the only non-zero pivot, and y -22 lifts the thin 8 by 1 by 8 cap and, through the
      // child links, the whole tube.
      BodyBase01.func_78793_a(0F, -22F, 0F);
      BodyBase01.func_78790_a(-4F, 0F, -4F, 8, 1, 8, 0F);
      BodyParts46 = new ModelRenderer(this, 114, 59);
      BodyParts46.field_78809_i = true;
      BodyParts46.func_78793_a(0F, 0F, 0F);
      BodyParts46.func_78790_a(-5.5F, 32F, -5.7F, 11, 1, 5, 0F);
      BodyParts37 = new ModelRenderer(this, 114, 59);
      BodyParts37.field_78809_i = true;
      BodyParts37.func_78793_a(0F, 0F, 0F);
      BodyParts37.func_78790_a(-5.5F, 14F, -5.7F, 11, 1, 5, 0F);
      BodyParts43 = new ModelRenderer(this, 114, 59);
      BodyParts43.field_78809_i = true;
      BodyParts43.func_78793_a(0F, 0F, 0F);
      // This 4 by 4 by 2 block sits on the back at z 5.5 to 7.5 and y 18 to 22, standing out past
      // BodyParts14's rear strip.
      BodyParts43.func_78790_a(-2F, 18F, 5.5F, 4, 4, 2, 0F);
      BodyParts15 = new ModelRenderer(this, 140, 146);
      BodyParts15.func_78793_a(0F, 0F, 0F);
      BodyParts15.func_78790_a(-5.7F, 0F, -2F, 1, 46, 6, 0F);
      BodyParts34 = new ModelRenderer(this, 114, 59);
      BodyParts34.field_78809_i = true;
      BodyParts34.func_78793_a(0F, 0F, 0F);
      BodyParts34.func_78790_a(-5.5F, 20F, -5.7F, 11, 1, 5, 0F);
      BodyParts41 = new ModelRenderer(this, 114, 59);
      BodyParts41.field_78809_i = true;
      BodyParts41.func_78793_a(0F, 0F, 0F);
      BodyParts41.func_78790_a(-5.5F, 6F, -5.7F, 11, 1, 5, 0F);
      BodyParts32 = new ModelRenderer(this, 114, 59);
      BodyParts32.field_78809_i = true;
      BodyParts32.func_78793_a(0F, 0F, 0F);
      BodyParts32.func_78790_a(-5.5F, 24F, -5.7F, 11, 1, 5, 0F);
      BodyParts45 = new ModelRenderer(this, 114, 59);
      BodyParts45.field_78809_i = true;
      BodyParts45.func_78793_a(0F, 0F, 0F);
      BodyParts45.func_78790_a(-5.5F, 30F, -5.7F, 11, 1, 5, 0F);
      BodyParts44 = new ModelRenderer(this, 114, 59);
      BodyParts44.field_78809_i = true;
      BodyParts44.func_78793_a(0F, 0F, 0F);
      BodyParts44.func_78790_a(-5.5F, 2F, -5.7F, 11, 1, 5, 0F);
      BodyParts48 = new ModelRenderer(this, 114, 59);
      BodyParts48.field_78809_i = true;
      BodyParts48.func_78793_a(0F, 0F, 0F);
      BodyParts48.func_78790_a(-5.5F, 36F, -5.7F, 11, 1, 5, 0F);
      BodyParts31 = new ModelRenderer(this, 116, 59);
      BodyParts31.func_78793_a(0F, 0F, 0F);
      BodyParts31.func_78790_a(-5.5F, 26F, -5.7F, 11, 1, 5, 0F);
      BodyParts35 = new ModelRenderer(this, 114, 59);
      BodyParts35.field_78809_i = true;
      BodyParts35.func_78793_a(0F, 0F, 0F);
      BodyParts35.func_78790_a(-5.5F, 18F, -5.7F, 11, 1, 5, 0F);
      BodyParts14 = new ModelRenderer(this, 160, 146);
      BodyParts14.func_78793_a(0F, 0F, 0F);
      BodyParts14.func_78790_a(-3.5F, 0F, 5F, 7, 46, 1, 0F);
      BodyParts49 = new ModelRenderer(this, 114, 59);
      BodyParts49.field_78809_i = true;
      BodyParts49.func_78793_a(0F, 0F, 0F);
      BodyParts49.func_78790_a(-5.5F, 38F, -5.7F, 11, 1, 5, 0F);
      BodyParts40 = new ModelRenderer(this, 114, 59);
      BodyParts40.field_78809_i = true;
      BodyParts40.func_78793_a(0F, 0F, 0F);
      BodyParts40.func_78790_a(-5.5F, 8F, -5.7F, 11, 1, 5, 0F);
      BodyParts13 = new ModelRenderer(this, 160, 150);
      BodyParts13.func_78793_a(0F, 0F, 0F);
      // The front plate runs x -4 to 4 at z -6 to -5 across y 43 to 46, below the lowest band at y
      // 40.
      BodyParts13.func_78790_a(-4F, 43F, -6F, 8, 3, 1, 0F);
      BodyParts39 = new ModelRenderer(this, 114, 59);
      BodyParts39.field_78809_i = true;
      BodyParts39.func_78793_a(0F, 0F, 0F);
      BodyParts39.func_78790_a(-5.5F, 10F, -5.7F, 11, 1, 5, 0F);
      BodyParts50 = new ModelRenderer(this, 114, 59);
      BodyParts50.field_78809_i = true;
      BodyParts50.func_78793_a(0F, 0F, 0F);
      BodyParts50.func_78790_a(-5.5F, 40F, -5.7F, 11, 1, 5, 0F);
      BodyParts33 = new ModelRenderer(this, 114, 59);
      BodyParts33.field_78809_i = true;
      BodyParts33.func_78793_a(0F, 0F, 0F);
      BodyParts33.func_78790_a(-5.5F, 22F, -5.7F, 11, 1, 5, 0F);
	  
	  // Links are made after all boxes exist, and the order among children only sets draw order. A
	  // part left unlinked here would never be drawn, since func_78088_a renders only BodyBase01.
	  BodyBase01.func_78792_a(BodyBase04);
      BodyBase04.func_78792_a(BodyParts16);
      BodyBase04.func_78792_a(BodyParts36);
      BodyBase04.func_78792_a(BodyParts38);
      BodyBase04.func_78792_a(BodyParts47);
      BodyBase04.func_78792_a(BodyParts42);
      BodyBase04.func_78792_a(BodyParts30);
      BodyBase04.func_78792_a(BodyParts46);
      BodyBase04.func_78792_a(BodyParts37);
      BodyBase04.func_78792_a(BodyParts43);
      BodyBase04.func_78792_a(BodyParts15);
      BodyBase04.func_78792_a(BodyParts34);
      BodyBase04.func_78792_a(BodyParts41);
      BodyBase04.func_78792_a(BodyParts32);
      BodyBase04.func_78792_a(BodyParts45);
      BodyBase04.func_78792_a(BodyParts44);
      BodyBase04.func_78792_a(BodyParts48);
      BodyBase04.func_78792_a(BodyParts31);
      BodyBase04.func_78792_a(BodyParts35);
      BodyBase04.func_78792_a(BodyParts14);
      BodyBase04.func_78792_a(BodyParts49);
      BodyBase04.func_78792_a(BodyParts40);
      BodyBase04.func_78792_a(BodyParts13);
      BodyBase04.func_78792_a(BodyParts39);
      BodyBase04.func_78792_a(BodyParts50);
      BodyBase04.func_78792_a(BodyParts33);
  }
  
  /**
   * Renders BodyBase01, and its children follow with its transforms; nothing is animated, so every
   * frame looks the same.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // scale is the scale passed down the whole tree; the other arguments are not read.
    BodyBase01.func_78785_a(scale);

  }
  
  /**
   * Stores the three angles on the given part as given, with no conversion. A part's children turn
   * with it, so setting angles on BodyBase04 would turn every decorative part too.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }

}
