/*
 * Puts a clawed glove on the player model: a 4x12x4 arm cube carries a hand shell, a cuff ring and
 * four flat claws, and the whole group hangs under field_78112_f. Every part has a zero pivot, so
 * each box coordinate is measured from the arm cube's origin. Drawing picks one of three paths by
 * entity: non-players draw plainly, morphed players get nothing, and other players draw with or
 * without alpha blending.
 */
package com.ralnonia.horror.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayerAsymetrical;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelFreddyGlove extends ModelPlayerAsymetrical
{
  //fields
    public ModelRenderer RightArm;
    public ModelRenderer Hand1;
    public ModelRenderer Hand2;
    public ModelRenderer Hand3;
    public ModelRenderer Hand4;
    public ModelRenderer Hand5;
    public ModelRenderer Claw1;
    public ModelRenderer Claw2;
    public ModelRenderer Claw3;
    public ModelRenderer Claw4;
    public ModelRenderer Hand6;
    public ModelRenderer Hand7;
    public ModelRenderer Hand8;
    public ModelRenderer Hand9;
    public ModelRenderer Hand10;
  
  public ModelFreddyGlove(float expand)
  {
	  // expand goes to ModelPlayerAsymetrical along with 150 and 100; none of the glove's own
	  // boxes use it, since each is built with 0.0F growth.
	  super(expand, 0.0F, 150, 100);    
	  RightArm = new ModelRenderer(this, 40, 16);
      RightArm.func_78793_a(0F, 0F, 0F);
      // The arm cube spans x -3 to 1, y -2 to 10 and z -2 to 2; the hand parts below are sized
      // against these faces.
      RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
      Claw2 = new ModelRenderer(this, 14, 80);
      Claw2.func_78793_a(0F, 0F, 0F);
      // Claws have a depth of 0, so each is a flat plane. At y 8 to 15 they reach 5 units past the
      // arm's end at y 10, and they differ only in z (-1.4, -0.5, 0.5, 1.4), which spreads them
      // across the outer face at x -3.3.
      Claw2.func_78790_a(-3.3F, 8F, -0.5F, 1, 7, 0, 0.0F);
      Hand2 = new ModelRenderer(this, 0, 50);
      Hand2.func_78793_a(0F, 0F, 0F);
      Hand2.func_78790_a(-3F, 6F, -2.1F, 4, 4, 1, 0.0F);
      Hand7 = new ModelRenderer(this, 20, 60);
      Hand7.func_78793_a(0F, 0F, 0F);
      // Hand7 to Hand10 form a one-unit cuff at y 5.5 to 6.5, each sticking out 0.15 past one
      // face: Hand7 starts at x -3.15 and Hand9 ends at 1.15.
      Hand7.func_78790_a(-3.15F, 5.5F, -2F, 1, 1, 4, 0.0F);
      Claw3 = new ModelRenderer(this, 14, 80);
      Claw3.func_78793_a(0F, 0F, 0F);
      Claw3.func_78790_a(-3.3F, 8F, 0.5F, 1, 7, 0, 0.0F);
      Claw4 = new ModelRenderer(this, 14, 80);
      Claw4.func_78793_a(0F, 0F, 0F);
      Claw4.func_78790_a(-3.3F, 8F, 1.4F, 1, 7, 0, 0.0F);
      Hand3 = new ModelRenderer(this, 0, 50);
      Hand3.func_78793_a(0F, 0F, 0F);
      Hand3.func_78790_a(-3F, 6F, 1.1F, 4, 4, 1, 0.0F);
      Hand1 = new ModelRenderer(this, 0, 50);
      Hand1.func_78793_a(0F, 0F, 0F);
      // Hand1 to Hand5 wrap the hand at y 6 to 10, 0.1 outside the arm: Hand1 starts at x -3.1
      // against the -3 face, Hand4 ends at 1.1 against the 1 face, and Hand5 closes the bottom at
      // y 9.1 to 10.1.
      Hand1.func_78790_a(-3.1F, 6F, -2F, 1, 4, 4, 0.0F);
      Hand4 = new ModelRenderer(this, 0, 50);
      Hand4.func_78793_a(0F, 0F, 0F);
      Hand4.func_78790_a(0.1F, 6F, -2F, 1, 4, 4, 0.0F);
      Claw1 = new ModelRenderer(this, 14, 80);
      Claw1.func_78793_a(0F, 0F, 0F);
      Claw1.func_78790_a(-3.3F, 8F, -1.4F, 1, 7, 0, 0.0F);
      Hand10 = new ModelRenderer(this, 20, 60);
      Hand10.func_78793_a(0F, 0F, 0F);
      Hand10.func_78790_a(-3F, 5.5F, 1.15F, 4, 1, 1, 0.0F);
      Hand5 = new ModelRenderer(this, 0, 50);
      Hand5.func_78793_a(0F, 0F, 0F);
      Hand5.func_78790_a(-3F, 9.1F, -2F, 4, 1, 4, 0.0F);
      Hand9 = new ModelRenderer(this, 20, 60);
      Hand9.func_78793_a(0F, 0F, 0F);
      Hand9.func_78790_a(0.15F, 5.5F, -2F, 1, 1, 4, 0.0F);
      Hand6 = new ModelRenderer(this, 17, 50);
      Hand6.func_78793_a(0F, 0F, 0F);
      // Hand6 lies in the claws' x -3.3 plane and covers y 7.48 to 9.48, overlapping where the
      // claws begin at y 8.
      Hand6.func_78790_a(-3.3F, 7.48F, -1.5F, 1, 2, 3, 0.0F);
      Hand8 = new ModelRenderer(this, 20, 60);
      Hand8.func_78793_a(0F, 0F, 0F);
      Hand8.func_78790_a(-3F, 5.5F, -2.15F, 4, 1, 1, 0.0F);
      // Only parts added to RightArm here are attached; any other part would be built but never
      // drawn with the arm.
      RightArm.func_78792_a(Claw2);
      RightArm.func_78792_a(Hand2);
      RightArm.func_78792_a(Hand7);
      RightArm.func_78792_a(Claw3);
      RightArm.func_78792_a(Claw4);
      RightArm.func_78792_a(Hand3);
      RightArm.func_78792_a(Hand1);
      RightArm.func_78792_a(Hand4);
      RightArm.func_78792_a(Claw1);
      RightArm.func_78792_a(Hand10);
      RightArm.func_78792_a(Hand5);
      RightArm.func_78792_a(Hand9);
      RightArm.func_78792_a(Hand6);
      RightArm.func_78792_a(Hand8);
      // attach to the player's right arm so the glove follows it
      field_78112_f.func_78792_a(RightArm);
  }

  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

	/**
	 * Renders the model; nothing is drawn for morphed players, and transparent
	 * players are drawn with alpha blending.
	 * 
	 * @param limbSwing 			how far the limb has swung.
	 * @param limbSwingAmount 		the amount of swing said limb has gone through.
	 * @param ageInTicks 			client tick time.
	 * @param netHeadYaw 			yaw turn of the model.
	 * @param headPitch 			look up/down turn of the model.
	 * @param scaleFactor 			value for scaling.
	 * @param entity 				rendered entity.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor){
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Morphed players get nothing drawn by this model.
			if (!MorphHelper.isMorphed(player)) {
				if (PlayerHelper.isTransparent(player)) {
					// The matrix push and pop do not cover blend or colour state, which are
					// restored by hand below.
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// Under the SRC_ALPHA, ONE_MINUS_SRC_ALPHA blend, a TRANSPARENCY value of 0.25
					// leaves the glove a quarter opaque.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
					func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
					GL11.glDisable(GL11.GL_BLEND);
					// Resetting to opaque white keeps this alpha from tinting whatever is drawn
					// next.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glPopMatrix();
				} else {
					GL11.glPushMatrix();
					// The opaque path only disables blending and does not restore it afterwards.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
					func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
					GL11.glPopMatrix();
				}
			}
		} else {
			// Non-players draw here with no GL state changes.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
	
	
}
