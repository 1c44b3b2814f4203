/*
 * Builds a player-shaped model with hood panels, a zipper and a hood cloak. Five pieces go on the
 * body, five on each arm and thirteen on the head. Each group hangs from a part that is in turn
 * linked under an inherited part field, so drawing that field draws the whole group. Every part
 * must exist before the linking block at the end of the constructor. At draw time a player with a
 * SHELL_DEFENSE value above zero gets a tucked pose that draws only the body, arms and legs. Every
 * other entity is drawn by the superclass, and both paths finish with a func_78087_a call.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelTurtleCW extends ModelPlayer
{
  //fields
    public ModelRenderer Body;
    /**
     * Created in the field initializer, so it exists before the constructor body runs. Its box is
     * added in the first lines below.
     */
    public ModelRenderer RightArm = new ModelRenderer(this, 40, 16);
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Head;
    public ModelRenderer Hoodie1;
    public ModelRenderer Hoodie2;
    public ModelRenderer Hoodie3;
    public ModelRenderer Hoodie4;
    public ModelRenderer Zipper1;
    public ModelRenderer Hoodie1_1;
    public ModelRenderer Hoodie2_1;
    public ModelRenderer Hoodie3_1;
    public ModelRenderer Hoodie4_1;
    public ModelRenderer Hoodie5;
    public ModelRenderer Hoodie1_2;
    public ModelRenderer Hoodie2_2;
    public ModelRenderer Hoodie3_2;
    public ModelRenderer Hoodie4_2;
    public ModelRenderer Hoodie5_1;
    public ModelRenderer Cloak3;
    public ModelRenderer Cloak4;
    public ModelRenderer Cloak1;
    public ModelRenderer Cloak2;
    public ModelRenderer Cloak5;
    public ModelRenderer FrontMask1;
    public ModelRenderer FrontMask2;
    public ModelRenderer FrontMask3;
    public ModelRenderer FrontMask4;
    public ModelRenderer FrontMask6;
    public ModelRenderer FrontMask7;
    public ModelRenderer FrontMask8;
    public ModelRenderer FrontMask9;
  
  /**
   * expand is passed only to the superclass; every box added here uses 0F inflation.
   */
  public ModelTurtleCW(float expand) {
	super(expand, 0, 150, 100);
    
      RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
      RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
      
      Hoodie1 = new ModelRenderer(this, 0,50);
      Hoodie1.func_78793_a(0F, 0F, 0F);
      Hoodie1.func_78790_a(-4F, -0.02F, -2.5F, 8, 11, 1, 0F);
      Hoodie1_2 = new ModelRenderer(this, 0,75);
      // field_78809_i is set before func_78790_a, because the box reads the flag when it is built.
      // Setting it afterwards would have no effect on this box.
      Hoodie1_2.field_78809_i = true;
      Hoodie1_2.func_78793_a(0F, 0F, 0F);
      Hoodie1_2.func_78790_a(-1F, -2F, -2.3F, 4, 10, 1, 0F);
      // Cloak1 spans x 3.55 to 4.55 and Cloak3 spans x -4.55 to -3.55. Each sits just outside the
      // head box, which runs from -4 to 4.
      Cloak1 = new ModelRenderer(this, 94,50);
      Cloak1.field_78809_i = true;
      Cloak1.func_78793_a(0F, 0F, 0F);
      Cloak1.func_78790_a(3.55F, -8.04F, -3.9F, 1, 8, 8, 0F);
      Hoodie4 = new ModelRenderer(this,26, 50);
      Hoodie4.func_78793_a(0F, 0F, 0F);
      Hoodie4.func_78790_a(3.2F, -0.02F, -2F, 1, 11, 4, 0F);
      Cloak3 = new ModelRenderer(this, 94,50);
      Cloak3.func_78793_a(0F, 0F, 0F);
      Cloak3.func_78790_a(-4.55F, -8.04F, -3.9F, 1, 8, 8, 0F);
      // Only LeftLeg is flagged; RightLeg uses the same 0,16 offset and box without the flag.
      LeftLeg = new ModelRenderer(this, 0,16);
      LeftLeg.field_78809_i = true;
      LeftLeg.func_78793_a(0F, 0F, 0F);
      LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
      FrontMask1 = new ModelRenderer(this, 0,38);
      FrontMask1.func_78793_a(0F, 0F, 0F);
      // FrontMask1 and FrontMask2 start at z -4.2, just in front of the head box face at -4. The
      // other front-mask pieces use -4.2 or -4.15.
      FrontMask1.func_78790_a(-4.4F, -6.55F, -4.2F, 1, 4, 1, 0F);
      LeftArm = new ModelRenderer(this, 40,16);
      LeftArm.func_78793_a(0F, 0F, 0F);
      LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
      RightLeg = new ModelRenderer(this, 0,16);
      RightLeg.func_78793_a(0F, 0F, 0F);
      RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
      // Hoodie4_1 (x -3.3 to -2.3) and Hoodie3_1 (x 0.2 to 1.2) sit at the two sides of RightArm's
      // box, which runs from -3 to 1. Hoodie4_2 and Hoodie3_2 do the same for LeftArm's box, which
      // runs from -1 to 3.
      Hoodie4_1 = new ModelRenderer(this, 0,75);
      Hoodie4_1.func_78793_a(0F, 0F, 0F);
      Hoodie4_1.func_78790_a(-3.3F, -2F, -2F, 1, 10, 4, 0F);
      Hoodie3_2 = new ModelRenderer(this, 0,75);
      Hoodie3_2.func_78793_a(0F, 0F, 0F);
      Hoodie3_2.func_78790_a(2.3F, -2F, -2F, 1, 10, 4, 0F);
      // Cloak2 sits at z 3.3 to 4.3, over the back face of the head box.
      Cloak2 = new ModelRenderer(this, 71,80);
      Cloak2.func_78793_a(0F, 0F, 0F);
      Cloak2.func_78790_a(-4.5F, -8F, 3.3F, 9, 8, 1, 0F);
      FrontMask3 = new ModelRenderer(this, 0,38);
      FrontMask3.func_78793_a(0F, 0F, 0F);
      FrontMask3.func_78790_a(3.4F, -6.55F, -4.2F, 1, 4, 1, 0F);
      FrontMask6 = new ModelRenderer(this, 0,40);
      FrontMask6.func_78793_a(0F, 0F, 0F);
      FrontMask6.func_78790_a(2.5F, -7.05F, -4.2F, 1, 1, 1, 0F);
      Hoodie2 = new ModelRenderer(this, 0,50);
      Hoodie2.func_78793_a(0F, 0F, 0F);
      Hoodie2.func_78790_a(-4F, -0.02F, 1.5F, 8, 11, 1, 0F);
      FrontMask8 = new ModelRenderer(this, 0,87);
      FrontMask8.func_78793_a(0F, 0F, 0F);
      FrontMask8.func_78790_a(-4.5F, -7.05F, -4.15F, 1, 1, 1, 0F);
      Hoodie1_1 = new ModelRenderer(this, 0,75);
      Hoodie1_1.func_78793_a(0F, 0F, 0F);
      Hoodie1_1.func_78790_a(-3F, -2F, -2.3F, 4, 10, 1, 0F);
      Hoodie3_1 = new ModelRenderer(this, 0,75);
      Hoodie3_1.func_78793_a(0F, 0F, 0F);
      Hoodie3_1.func_78790_a(0.2F, -2F, -2F, 1, 10, 4, 0F);
      FrontMask4 = new ModelRenderer(this, 0,38);
      FrontMask4.func_78793_a(0F, 0F, 0F);
      FrontMask4.func_78790_a(-2.5F, -7.6F, -4.2F, 5, 1, 1, 0F);
      Cloak4 = new ModelRenderer(this, 82,36);
      Cloak4.func_78793_a(0F, 0F, 0F);
      // Cloak4 starts at y -8.2, just above the head box top at -8. It covers the full 9 by 8
      // footprint.
      Cloak4.func_78790_a(-4.5F, -8.2F, -4.02F, 9, 1, 8, 0F);
      Body = new ModelRenderer(this, 16,16);
      Body.func_78793_a(0F, 0F, 0F);
      Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
      Cloak5 = new ModelRenderer(this, 94,75);
      Cloak5.func_78793_a(0F, 0F, 0F);
      Cloak5.func_78790_a(-4.5F, -0.8F, 0F, 9, 1, 4, 0F);
      Hoodie5 = new ModelRenderer(this, 0,75);
      Hoodie5.func_78793_a(0F, 0F, 0F);
      Hoodie5.func_78790_a(-3F, -2.3F, -2F, 4, 1, 4, 0F);
      Hoodie5_1 = new ModelRenderer(this, 0,75);
      Hoodie5_1.func_78793_a(0F, 0F, 0F);
      Hoodie5_1.func_78790_a(-1F, -2.3F, -2F, 4, 1, 4, 0F);
      Hoodie4_2 = new ModelRenderer(this, 0,75);
      Hoodie4_2.func_78793_a(0F, 0F, 0F);
      Hoodie4_2.func_78790_a(-1.3F, -2F, -2F, 1, 10, 4, 0F);
      FrontMask2 = new ModelRenderer(this, 0,38);
      FrontMask2.func_78793_a(0F, 0F, 0F);
      FrontMask2.func_78790_a(-3.5F, -7.05F, -4.2F, 1, 1, 1, 0F);
      FrontMask9 = new ModelRenderer(this, 0,87);
      FrontMask9.func_78793_a(0F, 0F, 0F);
      FrontMask9.func_78790_a(3.5F, -7.05F, -4.15F, 1, 1, 1, 0F);
      // Zipper1 runs from z -2.7 to -1.7, just ahead of Hoodie1 (-2.5 to -1.5). That keeps it in
      // front of the front panel.
      Zipper1 = new ModelRenderer(this, 20,57);
      Zipper1.func_78793_a(0F, 0F, 0F);
      Zipper1.func_78790_a(-0.5F, -0.02F, -2.7F, 1, 11, 1, 0F);
      Hoodie2_1 = new ModelRenderer(this, 0,75);
      Hoodie2_1.func_78793_a(0F, 0F, 0F);
      Hoodie2_1.func_78790_a(-3F, -2F, 1.3F, 4, 10, 1, 0F);
      Hoodie3 = new ModelRenderer(this, 26  , 50);
      Hoodie3.func_78793_a(0F, 0F, 0F);
      Hoodie3.func_78790_a(-4.2F, -0.02F, -2F, 1, 11, 4, 0F);
      Head = new ModelRenderer(this, 0,0);
      Head.func_78793_a(0F, 0F, 0F);
      Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
      Hoodie2_2 = new ModelRenderer(this,0, 75);
      Hoodie2_2.field_78809_i = true;
      Hoodie2_2.func_78793_a(0F, 0F, 0F);
      Hoodie2_2.func_78790_a(-1F, -2F, 1.3F, 4, 10, 1, 0F);
      FrontMask7 = new ModelRenderer(this, 0,87);
      FrontMask7.func_78793_a(0F, 0F, 0F);
      // FrontMask7 is a 9-wide strip along the top front edge of the head.
      FrontMask7.func_78790_a(-4.5F, -8.05F, -4.15F, 9, 1, 1, 0F);
      
      // Each group keeps the same count of children: Body gets 5, RightArm 5, LeftArm 5 and Head
      // 13. The order of the calls only changes the order in which siblings are drawn.
      Body.func_78792_a(Hoodie1);
      LeftArm.func_78792_a(Hoodie1_2);
      Head.func_78792_a(Cloak1);
      Body.func_78792_a(Hoodie4);
      Head.func_78792_a(Cloak3);
      Head.func_78792_a(FrontMask1);
      RightArm.func_78792_a(Hoodie4_1);
      LeftArm.func_78792_a(Hoodie3_2);
      Head.func_78792_a(Cloak2);
      Head.func_78792_a(FrontMask3);
      Head.func_78792_a(FrontMask6);
      Body.func_78792_a(Hoodie2);
      Head.func_78792_a(FrontMask8);
      RightArm.func_78792_a(Hoodie1_1);
      RightArm.func_78792_a(Hoodie3_1);
      Head.func_78792_a(FrontMask4);
      Head.func_78792_a(Cloak4);
      Head.func_78792_a(Cloak5);
      RightArm.func_78792_a(Hoodie5);
      LeftArm.func_78792_a(Hoodie5_1);
      LeftArm.func_78792_a(Hoodie4_2);
      Head.func_78792_a(FrontMask2);
      Head.func_78792_a(FrontMask9);
      Body.func_78792_a(Zipper1);
      RightArm.func_78792_a(Hoodie2_1);
      Body.func_78792_a(Hoodie3);
      LeftArm.func_78792_a(Hoodie2_2);
      Head.func_78792_a(FrontMask7);
      // The custom top-level parts go under the inherited fields last. From then on, the
      // superclass drawing of those fields includes every piece linked above.
      this.field_78116_c.func_78792_a(Head);
      this.field_78112_f.func_78792_a(RightArm);
      this.field_78113_g.func_78792_a(LeftArm);
      this.field_78123_h.func_78792_a(RightLeg);
      this.field_78124_i.func_78792_a(LeftLeg);
      this.field_78115_e.func_78792_a(Body);
  }
@Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
          float netHeadYaw, float headPitch, float scale)
  {
      // Non-players fail the instanceof test before the cast is reached. They take the else
      // branch, and so does any player whose value is zero or below.
      if (entity instanceof EntityPlayer && LegendsProperties.SHELL_DEFENSE.get((EntityPlayer) entity).intValue() > 0) {
	      
	      //draw the in shell model
		  
	      func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	      this.field_78115_e.field_78795_f = 0.5F;
	      // Unlike the fixed body and leg values, the arms add 0.4 to whatever angle func_78087_a
	      // produced.
	      this.field_78112_f.field_78795_f += 0.4F;
	      this.field_78113_g.field_78795_f += 0.4F;
	      this.field_78123_h.field_78795_f = 0;
	      this.field_78124_i.field_78795_f = 0;
	      // The same leg values are applied as the plain shell model uses, so both characters fold
	      // the same way.
	      this.field_78123_h.field_78798_e = 4;
	      this.field_78124_i.field_78798_e = 4;
	      this.field_78123_h.field_78797_d = 9;
	      this.field_78124_i.field_78797_d = 9;
	      // The head and field_78114_d are moved here, but they are not drawn below, so the 13
	      // mask and cloak pieces stay hidden while in shell.
	      this.field_78116_c.field_78797_d = 1;
	      this.field_78114_d.field_78797_d = 1;
	      
	      //render
	      
	      this.field_78115_e.func_78785_a(0.0625F);
	      this.field_78112_f.func_78785_a(0.0625F);
	      this.field_78113_g.func_78785_a(0.0625F);
	      this.field_78123_h.func_78785_a(0.0625F);
	      this.field_78124_i.func_78785_a(0.0625F);
      }
      else {
    	  // The normal path hands the whole draw to the superclass, including the head group.
    	  super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      }
      // This runs after drawing. In the shell branch the pose is also recomputed first, so the
      // parts are drawn with this entity's angles plus the changes above.
      func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }
  
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

}
