/*
 * Builds a fixed control-panel model from eleven boxes, all attached under the root part Base, so
 * rendering Base draws the whole panel at once. The constructor creates each part, gives it a
 * position, a box and three rotation angles, then attaches every part to Base as a final step. The
 * render override and renderRightArm both just render Base, with no per-frame animation.
 */
package com.ralnonia.kaiju.client.models.mechs;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelKiryuControlPanel extends ModelPlayer
{
	
	public ModelRenderer Base;
    public ModelRenderer Panel1;
    public ModelRenderer Panel2;
    public ModelRenderer Panel3;
    /**
     * Created in the field initializer rather than in the constructor, so the constructor body
     * only positions, sizes and rotates it.
     */
    public ModelRenderer Panel4 = new ModelRenderer(this, 48, 41);
    public ModelRenderer Panel5;
    public ModelRenderer Panel6;
    public ModelRenderer Screen1;
    public ModelRenderer Screen2;
    public ModelRenderer Screen3;
    public ModelRenderer Panel7;
    public ModelRenderer Panel8;
	
	public ModelKiryuControlPanel(float scale) {
		super(scale, 0, 96, 64);

	      this.Panel4.func_78793_a(8.1F, 3.6F, 2.6F);
	      this.Panel4.func_78790_a(-3.5F, 0.0F, -2.0F, 10, 20, 3, 0.0F);
	      // The angles are in radians: 0.091106184 is about 5.2 degrees, and Panel3 uses the same
	      // tilt with the z sign flipped so the pair leans symmetrically.
	      setRotateAngle(this.Panel4, -0.091106184F, 0.0F, 0.091106184F);
	      this.Panel8 = new ModelRenderer(this, 56, 19);
	      // Set only on Panel6 and Panel8, the positive-x copies of Panel5 and Panel7, which reuse
	      // the same texture offsets.
	      this.Panel8.field_78809_i = true;
	      this.Panel8.func_78793_a(23.9F, 6.4F, -2.4F);
	      this.Panel8.func_78790_a(-4.0F, 0.3F, -1.1F, 8, 18, 4, 0.0F);
	      setRotateAngle(this.Panel8, -0.13665928F, 0.3642502F, 0.045553092F);
	      this.Panel5 = new ModelRenderer(this, 0, 0);
	      this.Panel5.func_78793_a(-17.0F, 12.6F, 2.6F);
	      // The 41-wide box runs from -37 to 4 around a pivot at -17, so its inner edge sits at x
	      // = -13. Panel6 runs from -3.6 to 37.4 around 17, so its inner edge sits at 13.4.
	      this.Panel5.func_78790_a(-37.0F, -5.0F, -2.0F, 41, 16, 2, 0.0F);
	      setRotateAngle(this.Panel5, 0.0F, -0.31869712F, -0.13665928F);
	      this.Panel6 = new ModelRenderer(this, 0, 0);
	      this.Panel6.field_78809_i = true;
	      this.Panel6.func_78793_a(17.0F, 12.6F, 2.6F);
	      this.Panel6.func_78790_a(-3.6F, -5.0F, -2.0F, 41, 16, 2, 0.0F);
	      setRotateAngle(this.Panel6, 0.0F, 0.31869712F, 0.13665928F);
	      this.Screen1 = new ModelRenderer(this, 28, 18);
	      this.Screen1.func_78793_a(0.0F, 0.0F, -2.3F);
	      this.Screen1.func_78790_a(-5.0F, -3.3F, -0.5F, 10, 10, 1, 0.0F);
	      this.Screen3 = new ModelRenderer(this, 42, 29);
	      this.Screen3.func_78793_a(9.0F, 8.7F, 0.1F);
	      this.Screen3.func_78790_a(-3.0F, -3.3F, -0.5F, 6, 8, 1, 0.0F);
	      setRotateAngle(this.Screen3, -0.091106184F, 0.0F, 0.091106184F);
	      this.Screen2 = new ModelRenderer(this, 28, 29);
	      this.Screen2.func_78793_a(-9.0F, 8.7F, 0.1F);
	      this.Screen2.func_78790_a(-3.0F, -3.3F, -0.5F, 6, 8, 1, 0.0F);
	      setRotateAngle(this.Screen2, -0.091106184F, 0.0F, -0.091106184F);
	      this.Base = new ModelRenderer(this, 0, 0);
	      this.Base.func_78793_a(0.0F, 0.0F, 0.0F);
	      // Base only carries a 1x1x1 box at the origin with no rotation, so its children keep
	      // exactly the positions and angles given to them.
	      this.Base.func_78790_a(0.0F, 1.0F, 0.0F, 1, 1, 1, 0.0F);
	      this.Panel3 = new ModelRenderer(this, 22, 41);
	      this.Panel3.func_78793_a(-8.1F, 3.6F, 2.6F);
	      // Box x from -6.5 to 3.5 around a pivot at -8.1 covers -14.6 to -4.6, which mirrors
	      // Panel4's 4.6 to 14.6.
	      this.Panel3.func_78790_a(-6.5F, 0.0F, -2.0F, 10, 20, 3, 0.0F);
	      setRotateAngle(this.Panel3, -0.091106184F, 0.0F, -0.091106184F);
	      this.Panel2 = new ModelRenderer(this, 0, 35);
	      this.Panel2.func_78793_a(0.0F, 12.8F, -1.3F);
	      this.Panel2.func_78790_a(-4.0F, 0.3F, -2.0F, 8, 14, 3, 0.0F);
	      setRotateAngle(this.Panel2, 0.18203785F, 0.0F, 0.0F);
	      this.Panel1 = new ModelRenderer(this, 0, 18);
	      this.Panel1.func_78793_a(0.0F, 0.0F, 0.0F);
	      this.Panel1.func_78790_a(-5.5F, 0.0F, -2.0F, 11, 14, 3, 0.0F);
	      setRotateAngle(this.Panel1, -0.091106184F, 0.0F, 0.0F);
	      this.Panel7 = new ModelRenderer(this, 56, 19);
	      this.Panel7.func_78793_a(-23.9F, 6.4F, -2.4F);
	      this.Panel7.func_78790_a(-4.0F, 0.3F, -1.1F, 8, 18, 4, 0.0F);
	      setRotateAngle(this.Panel7, -0.13665928F, -0.3642502F, -0.045553092F);
	      // Any part that is not added to Base here is never drawn, because rendering goes only
	      // through Base.
	      this.Base.func_78792_a(this.Panel4);
	      this.Base.func_78792_a(this.Panel8);
	      this.Base.func_78792_a(this.Panel5);
	      this.Base.func_78792_a(this.Panel6);
	      this.Base.func_78792_a(this.Screen1);
	      this.Base.func_78792_a(this.Screen3);
	      this.Base.func_78792_a(this.Screen2);
	      this.Base.func_78792_a(this.Panel3);
	      this.Base.func_78792_a(this.Panel2);
	      this.Base.func_78792_a(this.Panel1);
	      this.Base.func_78792_a(this.Panel7);
	}
	
    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

		// The entity and animation arguments are ignored, and the panel draws the same way every
		// frame.
		this.Base.func_78785_a(scale);
    }
    
    /**
     * Overwrites all three rotation fields at once, so a part set through here keeps none of its
     * earlier angles.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {

		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws the whole panel through Base, passing partialTicks where render passes scale.
	 */
	public void renderRightArm(EntityPlayer player, float partialTicks) {

		Base.func_78785_a(partialTicks);
	}

}
