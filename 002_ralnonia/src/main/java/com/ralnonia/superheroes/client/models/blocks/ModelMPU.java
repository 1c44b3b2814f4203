/*
 * Builds a block model as a tree of ModelRenderer parts and draws it at a given scale. The
 * constructor creates each part, gives it coordinates, a box and, for tilted parts, three angles
 * through setRotateAngle. It then links parts under parents with func_78792_a, so that Base1 heads
 * one tree holding the base, top, poles, wings, two batteries and the control panel. Battery3 and
 * Battery4 are never linked, so func_78088_a and renderModel each pass the scale to those two as
 * well as to Base1.
 */
package com.ralnonia.superheroes.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMPU extends ModelBase
{
	/**
	 * Each field holds one part and is assigned once in the constructor. Each odd-numbered wing
	 * later becomes the parent of the next even-numbered one.
	 */
	public ModelRenderer Base1;
	public ModelRenderer BaseWing1;
	public ModelRenderer BaseWing3;
	public ModelRenderer BaseWing5;
	public ModelRenderer BaseWing7;
	public ModelRenderer ControlPanel1;
	public ModelRenderer ControlPanel2;
	public ModelRenderer Pole1;
	public ModelRenderer Pole2;
	public ModelRenderer Battery1;
	public ModelRenderer Battery2;
	public ModelRenderer Top1;
	public ModelRenderer BaseWing2;
	public ModelRenderer BaseWing4;
	public ModelRenderer BaseWing6;
	public ModelRenderer BaseWing8;
	public ModelRenderer ControlPanel2_1;
	public ModelRenderer ControlPanel4;
	public ModelRenderer ControlPanel3;
	public ModelRenderer Monitor1;
	public ModelRenderer Monitor2;
	public ModelRenderer ControlPanel5;
	public ModelRenderer TopWing1;
	public ModelRenderer TopWing3;
	public ModelRenderer TopWing5;
	public ModelRenderer TopWing7;
	public ModelRenderer Pole3;
	public ModelRenderer Pole4;
	public ModelRenderer Top2;
	public ModelRenderer Pole5;
	public ModelRenderer TopWing2;
	public ModelRenderer TopWing4;
	public ModelRenderer TopWing6;
	public ModelRenderer TopWing8;
	public ModelRenderer Battery3;
	public ModelRenderer Battery4;
  
	public ModelMPU()
	{
    // Both values are set to 64 before any part is built from this model.
    field_78090_t = 64;
		field_78089_u = 64;
		
    // Every even-numbered wing, top and base alike, gets constructor arguments 0, 25, the same
    // coordinates and box, and a 0.4553564F first angle. The values can repeat because each one is
    // later linked under a different odd-numbered wing.
    TopWing2 = new ModelRenderer(this, 0, 25);
    TopWing2.func_78793_a(0.0F, 0.9F, 2.8F);
    TopWing2.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
    setRotateAngle(TopWing2, 0.4553564F, 0.0F, 0.0F);
    // The odd-numbered wings sit at x and z of ±5.8F and share a 0.59184116F first angle. The
    // second angle picks the corner: -0.7853982F (−π/4) for (-5.8, 5.8), 0.7853982F for (5.8,
    // 5.8), -2.3561945F (−3π/4) for (-5.8, -5.8) and 2.3561945F for (5.8, -5.8).
    TopWing5 = new ModelRenderer(this, 0, 19);
    TopWing5.func_78793_a(-5.8F, 0.7F, -5.8F);
    TopWing5.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
    setRotateAngle(TopWing5, 0.59184116F, -2.3561945F, 0.0F);
    // ControlPanel5 is linked under ControlPanel2, so its y of -32.0F is taken within that part.
    ControlPanel5 = new ModelRenderer(this, 0, 46);
    ControlPanel5.func_78793_a(0.0F, -32.0F, 1.4F);
    ControlPanel5.func_78790_a(-2.0F, -6.0F, -2.0F, 4, 6, 4, 0.0F);
    setRotateAngle(ControlPanel5, 0.8196066F, 0.0F, 0.0F);
    // Pole1 through Pole4 use the same 1, 1, 12 box, whose z offset of -6.0F is minus half of 12.
    // Pole1 and Pole3 share x -10.0F, and Pole2 and Pole4 share x 9.0F. Pole1 and Pole2 go under
    // Base1, while Pole3 and Pole4 go under Top1.
    Pole2 = new ModelRenderer(this, 4, 51);
    Pole2.func_78793_a(9.0F, -1.3F, 0.0F);
    Pole2.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
    TopWing4 = new ModelRenderer(this, 0, 25);
    TopWing4.func_78793_a(0.0F, 0.9F, 2.8F);
    TopWing4.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
    setRotateAngle(TopWing4, 0.4553564F, 0.0F, 0.0F);
    TopWing6 = new ModelRenderer(this, 0, 25);
    TopWing6.func_78793_a(0.0F, 0.9F, 2.8F);
    TopWing6.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
    setRotateAngle(TopWing6, 0.4553564F, 0.0F, 0.0F);
    TopWing1 = new ModelRenderer(this, 0, 19);
    TopWing1.func_78793_a(-5.8F, 0.7F, 5.8F);
    TopWing1.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
    setRotateAngle(TopWing1, 0.59184116F, -0.7853982F, 0.0F);
    ControlPanel2 = new ModelRenderer(this, 21, 37);
    ControlPanel2.func_78793_a(0.0F, 0.0F, 11.0F);
    ControlPanel2.func_78790_a(-5.0F, 0.0F, -3.0F, 10, 2, 9, 0.0F);
    BaseWing7 = new ModelRenderer(this, 0, 19);
    BaseWing7.func_78793_a(5.8F, 0.7F, -5.8F);
    BaseWing7.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
    setRotateAngle(BaseWing7, 0.59184116F, 2.3561945F, 0.0F);
    BaseWing6 = new ModelRenderer(this, 0, 25);
    BaseWing6.func_78793_a(0.0F, 0.9F, 2.8F);
    BaseWing6.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
    setRotateAngle(BaseWing6, 0.4553564F, 0.0F, 0.0F);
    BaseWing2 = new ModelRenderer(this, 0, 25);
    BaseWing2.func_78793_a(0.0F, 0.9F, 2.8F);
    BaseWing2.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
    setRotateAngle(BaseWing2, 0.4553564F, 0.0F, 0.0F);
    TopWing7 = new ModelRenderer(this, 0, 19);
    TopWing7.func_78793_a(5.8F, 0.7F, -5.8F);
    TopWing7.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
    setRotateAngle(TopWing7, 0.59184116F, 2.3561945F, 0.0F);
    BaseWing3 = new ModelRenderer(this, 0, 19);
    BaseWing3.func_78793_a(5.8F, 0.7F, 5.8F);
    BaseWing3.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
    setRotateAngle(BaseWing3, 0.59184116F, 0.7853982F, 0.0F);
    TopWing8 = new ModelRenderer(this, 0, 25);
    TopWing8.func_78793_a(0.0F, 0.9F, 2.8F);
    TopWing8.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
    setRotateAngle(TopWing8, 0.4553564F, 0.0F, 0.0F);
    BaseWing5 = new ModelRenderer(this, 0, 19);
    BaseWing5.func_78793_a(-5.8F, 0.7F, -5.8F);
    BaseWing5.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
    setRotateAngle(BaseWing5, 0.59184116F, -2.3561945F, 0.0F);
    BaseWing4 = new ModelRenderer(this, 0, 25);
    BaseWing4.func_78793_a(0.0F, 0.9F, 2.8F);
    BaseWing4.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
    setRotateAngle(BaseWing4, 0.4553564F, 0.0F, 0.0F);
    BaseWing1 = new ModelRenderer(this, 0, 19);
    BaseWing1.func_78793_a(-5.8F, 0.7F, 5.8F);
    BaseWing1.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
    setRotateAngle(BaseWing1, 0.59184116F, -0.7853982F, 0.0F);
    // Top1 repeats the 16, 3, 16 box of Base1 but is linked under Base1 with a y of -35.0F.
    Top1 = new ModelRenderer(this, 0, 0);
    Top1.func_78793_a(0.0F, -35.0F, 0.0F);
    Top1.func_78790_a(-8.0F, -1.0F, -8.0F, 16, 3, 16, 0.0F);
    // The third angle of 3.1415927F (π) turns Top1 over, along with every part linked under it.
    setRotateAngle(Top1, 0.0F, 0.0F, 3.1415927F);
    ControlPanel1 = new ModelRenderer(this, 20, 19);
    ControlPanel1.func_78793_a(0.0F, -9.0F, 15.0F);
    ControlPanel1.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 10, 6, 0.0F);
    setRotateAngle(ControlPanel1, -0.13665928F, 0.0F, 0.0F);
    // Pole5 is the only pole given an angle: a second angle of 1.5707964F (π/2), at z -9.0F
    // instead of an x offset.
    Pole5 = new ModelRenderer(this, 4, 51);
    Pole5.func_78793_a(-0.0F, -1.3F, -9.0F);
    Pole5.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
    setRotateAngle(Pole5, 0.0F, 1.5707964F, 0.0F);
    ControlPanel3 = new ModelRenderer(this, 19, 19);
    ControlPanel3.func_78793_a(0.0F, -4.0F, 0.0F);
    ControlPanel3.func_78790_a(-3.5F, -3.0F, -3.0F, 7, 6, 6, 0.0F);
    // Base1 is the root of the linked tree. Rendering it is the only way the linked parts are
    // reached.
    Base1 = new ModelRenderer(this, 0, 0);
    Base1.func_78793_a(0.0F, 22.0F, -12.7F);
    Base1.func_78790_a(-8.0F, -1.0F, -8.0F, 16, 3, 16, 0.0F);
    BaseWing8 = new ModelRenderer(this, 0, 25);
    BaseWing8.func_78793_a(0.0F, 0.9F, 2.8F);
    BaseWing8.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
    setRotateAngle(BaseWing8, 0.4553564F, 0.0F, 0.0F);
    // The y offset of -12.3F with an extent of 13 leaves 0.7F of the box above zero.
    ControlPanel4 = new ModelRenderer(this, 48, 0);
    ControlPanel4.func_78793_a(0.0F, -12.3F, -1.7F);
    ControlPanel4.func_78790_a(-1.5F, -12.3F, -1.5F, 3, 13, 3, 0.0F);
    setRotateAngle(ControlPanel4, 0.4098033F, 0.0F, 0.0F);
    Pole3 = new ModelRenderer(this, 4, 51);
    Pole3.func_78793_a(-10.0F, -1.3F, 0.0F);
    Pole3.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
    TopWing3 = new ModelRenderer(this, 0, 19);
    TopWing3.func_78793_a(5.8F, 0.7F, 5.8F);
    TopWing3.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
    setRotateAngle(TopWing3, 0.59184116F, 0.7853982F, 0.0F);
    // Monitor1 hangs from a four-level chain of ControlPanel1, then ControlPanel2_1, then
    // ControlPanel3, then Monitor1, so changing any of those parents moves it.
    Monitor1 = new ModelRenderer(this, 0, 35);
    Monitor1.func_78793_a(0.0F, -1.0F, -3.5F);
    Monitor1.func_78790_a(-7.0F, -5.0F, -2.0F, 14, 10, 1, 0.0F);
    setRotateAngle(Monitor1, -0.31869712F, 0.0F, 0.0F);
    Monitor2 = new ModelRenderer(this, 50, 12);
    Monitor2.func_78793_a(0.0F, 0.0F, 0.0F);
    Monitor2.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 2, 2, 0.0F);
    Pole1 = new ModelRenderer(this, 4, 51);
    Pole1.func_78793_a(-10.0F, -1.3F, 0.0F);
    Pole1.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
    ControlPanel2_1 = new ModelRenderer(this, 48, 0);
    ControlPanel2_1.func_78793_a(0.0F, -5.3F, -0.5F);
    ControlPanel2_1.func_78790_a(-1.5F, -1.1F, -1.5F, 3, 7, 3, 0.0F);
    setRotateAngle(ControlPanel2_1, 0.13665928F, 0.0F, 0.0F);
    Pole4 = new ModelRenderer(this, 4, 51);
    Pole4.func_78793_a(9.0F, -1.3F, 0.0F);
    Pole4.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
    Top2 = new ModelRenderer(this, 30, 49);
    Top2.func_78793_a(0.0F, 0.0F, 0.0F);
    Top2.func_78790_a(-1.5F, 1.3F, 4.2F, 3, 1, 5, 0.0F);
    // Battery1 and Battery2 differ only in x, -10.0F against 10.0F, and in Battery2 setting
    // field_78809_i to true.
    Battery1 = new ModelRenderer(this, 18, 54);
    Battery1.func_78793_a(-10.0F, 2.0F, 0.0F);
    Battery1.func_78790_a(-2.0F, -5.0F, -2.0F, 4, 5, 4, 0.0F);
    Battery2 = new ModelRenderer(this, 18, 54);
    Battery2.field_78809_i = true;
    Battery2.func_78793_a(10.0F, 2.0F, 0.0F);
    Battery2.func_78790_a(-2.0F, -5.0F, -2.0F, 4, 5, 4, 0.0F);
    
    // Battery3 and Battery4 share coordinates (0, 24, 6) and box size. The y offset of Battery4 is
    // -10.0F, which is 5 below the -5.0F of Battery3 and matches the box height of 5, so the two
    // boxes stack without overlapping.
    Battery3 = new ModelRenderer(this, 18, 54);
    Battery3.func_78793_a(0.0F, 24.0F, 6.0F);
    Battery3.func_78790_a(-2.1F, -5.0F, -2.0F, 4, 5, 4, 0.0F);
    
    Battery4 = new ModelRenderer(this, 18, 54);
    Battery4.field_78809_i = true;
    Battery4.func_78793_a(0.0F, 24.0F, 6.0F);
    Battery4.func_78790_a(-2.1F, -10.0F, -2.0F, 4, 5, 4, 0.0F);
    
    // This block must follow every construction above, since each call reads two fields set
    // earlier; a part read before its assignment would be null. Base1 receives Pole1, Pole2,
    // Battery1, Battery2, the four odd base wings, ControlPanel1, ControlPanel2 and Top1. Top1
    // receives the four odd top wings, Pole3 to Pole5 and Top2.
    TopWing1.func_78792_a(TopWing2);
    Top1.func_78792_a(TopWing5);
    ControlPanel2.func_78792_a(ControlPanel5);
    Base1.func_78792_a(Pole2);
    TopWing3.func_78792_a(TopWing4);
    TopWing5.func_78792_a(TopWing6);
    Top1.func_78792_a(TopWing1);
    Base1.func_78792_a(ControlPanel2);
    Base1.func_78792_a(BaseWing7);
    BaseWing5.func_78792_a(BaseWing6);
    BaseWing1.func_78792_a(BaseWing2);
    Top1.func_78792_a(TopWing7);
    Base1.func_78792_a(BaseWing3);
    TopWing7.func_78792_a(TopWing8);
    Base1.func_78792_a(BaseWing5);
    BaseWing3.func_78792_a(BaseWing4);
    Base1.func_78792_a(BaseWing1);
    // Because Top1 sits under Base1, its -35.0F offset and π turn apply on top of the position of
    // Base1.
    Base1.func_78792_a(Top1);
    Base1.func_78792_a(ControlPanel1);
    Top1.func_78792_a(Pole5);
    // ControlPanel3 goes under ControlPanel2_1, which is itself linked under ControlPanel1 further
    // down.
    ControlPanel2_1.func_78792_a(ControlPanel3);
    BaseWing7.func_78792_a(BaseWing8);
    ControlPanel1.func_78792_a(ControlPanel4);
    Top1.func_78792_a(Pole3);
    Top1.func_78792_a(TopWing3);
    ControlPanel3.func_78792_a(Monitor1);
    Monitor1.func_78792_a(Monitor2);
    Base1.func_78792_a(Pole1);
    ControlPanel1.func_78792_a(ControlPanel2_1);
    Top1.func_78792_a(Pole4);
    Top1.func_78792_a(Top2);
    Base1.func_78792_a(Battery1);
    Base1.func_78792_a(Battery2);
	}
	
	/**
	 * Ignores the entity and every motion argument and uses only scale, making the same three
	 * calls as renderModel.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		Base1.func_78785_a(scale);
		Battery3.func_78785_a(scale);
		Battery4.func_78785_a(scale);
	}
	
	/**
	 * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h of the given
	 * part, replacing any earlier values. A null part throws NullPointerException.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
	
	/**
	 * Lets a caller with no Entity draw the model. Battery3 and Battery4 need their own calls
	 * because neither is linked under Base1.
	 */
	public void renderModel(float scale)
  {
    Base1.func_78785_a(scale);
    Battery3.func_78785_a(scale);
		Battery4.func_78785_a(scale);
  }
}
