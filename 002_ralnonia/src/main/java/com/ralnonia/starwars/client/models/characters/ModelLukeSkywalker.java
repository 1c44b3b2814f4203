/*
 * Builds a player-shaped model with hair boxes on the head, a ring of small boxes around the body
 * between y 8.5 and 11.6, and five boxes on the right arm only, then draws it with blending that
 * depends on the player's cloak state. The constructor creates each ModelRenderer, links the
 * extras under Head, Body and RightArm with func_78792_a, and hangs the six main parts on the
 * inherited field_78116_c, field_78115_e, field_78113_g, field_78112_f, field_78124_i and
 * field_78123_h. func_78088_a picks GL blend and colour state from the player's morph and cloak
 * state before letting the superclass draw, and calls func_78087_a at the end on every path.
 */
package com.ralnonia.starwars.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayerAsymetricalArms;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelLukeSkywalker extends ModelPlayerAsymetricalArms
{

	/**
	 * Head, Body and the four limbs are the roots; the other 24 fields exist only to be linked
	 * under Head, Body or RightArm.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Hair1;
	public ModelRenderer Hair2;
	public ModelRenderer Hair3;
	public ModelRenderer ClotheBase01;
	public ModelRenderer ClotheBase02;
	public ModelRenderer ClotheBase04;
	public ModelRenderer Body1;
	public ModelRenderer Body2;
	public ModelRenderer Body3;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Body6;
	public ModelRenderer Body7;
	public ModelRenderer Body8;
	public ModelRenderer Body9;
	public ModelRenderer Body10;
	public ModelRenderer Body11;
	public ModelRenderer Body12;
	public ModelRenderer Arm2;
	public ModelRenderer Arm1;
	public ModelRenderer Arm3;
	public ModelRenderer Arm5;
	public ModelRenderer Arm4;
	public ModelRenderer ClotheBase03;

	public ModelLukeSkywalker(float expand)
	{
		// expand reaches only the superclass; each box below passes 0.0F as its last func_78790_a
		// argument.
		super(expand, 0, 150, 100);
		
		Hair3 = new ModelRenderer(this, 6, 85);
		Hair3.func_78793_a(0F, 0F, 0F);
		Hair3.func_78790_a(-3.6F, -7.4F, -4.1F, 6, 2, 1, 0.0F);
		RightArm = new ModelRenderer(this, 40, 16);
		// RightArm and RightLeg set field_78809_i while LeftArm and LeftLeg do not; both arms read
		// texture (40,16) and both legs (0,16), and RightArm spans x -3 to 1 against LeftArm's -1
		// to 3.
		RightArm.field_78809_i = true;
		RightArm.func_78793_a(0F, 0F, 0F);
		RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
		Body1 = new ModelRenderer(this, 20, 46);
		Body1.func_78793_a(0F, 0F, 0F);
		// Body1 (z -2.4 to -1.4) and Body10 (z 1.4 to 2.4) are front and back twins, each x -3.98
		// to 4.02 and y 9 to 11, standing 0.4 beyond Body's faces at z -2 and 2.
		Body1.func_78790_a(-3.98F, 9F, -2.4F, 8, 2, 1, 0.0F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.field_78809_i = true;
		RightLeg.func_78793_a(0F, 0F, 0F);
		RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
		Body6 = new ModelRenderer(this, 20, 46);
		Body6.func_78793_a(0F, 0F, 0F);
		Body6.func_78790_a(-4.08F, 9F, -2.32F, 1, 2, 1, 0.0F);
		ClotheBase02 = new ModelRenderer(this, 0, 36);
		ClotheBase02.func_78793_a(0F, 0F, 0F);
		// ClotheBase01 (z -2.3 to -1.3) and ClotheBase02 (z 1.3 to 2.3) each stand 0.3 past Body's
		// front and back, while ClotheBase03 and ClotheBase04 (x -4.2 to -3.2 and 3.2 to 4.2)
		// stand 0.2 past its sides; all four cover y 8.5 to 11.5.
		ClotheBase02.func_78790_a(-4F, 8.5F, 1.3F, 8, 3, 1, 0.0F);
		Body9 = new ModelRenderer(this, 20, 51);
		Body9.func_78793_a(0F, 0F, 0F);
		Body9.func_78790_a(-4.55F, 8.5F, -1.52F, 1, 3, 3, 0.0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0F, 0F, 0F);
		Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
		Hair1 = new ModelRenderer(this, 0, 89);
		Hair1.func_78793_a(0F, 0F, 0F);
		Hair1.func_78790_a(-3.8F, -5.6F, -4.2F, 4, 1, 1, 0.0F);
		Arm1 = new ModelRenderer(this, 0, 44);
		Arm1.func_78793_a(0F, 0F, 0F);
		// Arm1 (z -2.2 to -1.2) and Arm2 (z 1.2 to 2.2) sit 0.2 outside RightArm's depth of -2 to
		// 2, and Arm3 and Arm4 (x -3.2 to -2.2 and 0.2 to 1.2) sit 0.2 outside its width of -3 to
		// 1; all four cover y 7 to 10.
		Arm1.func_78790_a(-3F, 7F, -2.2F, 4, 3, 1, 0.0F);
		Arm2 = new ModelRenderer(this, 0, 44);
		Arm2.func_78793_a(0F, 0F, 0F);
		Arm2.func_78790_a(-3F, 7F, 1.2F, 4, 3, 1, 0.0F);
		Arm3 = new ModelRenderer(this, 0, 42);
		Arm3.func_78793_a(0F, 0F, 0F);
		Arm3.func_78790_a(-3.2F, 7F, -2F, 1, 3, 4, 0.0F);
		Body3 = new ModelRenderer(this, 20, 51);
		Body3.func_78793_a(0F, 0F, 0F);
		// Body12 (y 8.6 to 9.6), Body2 (y 8.8 to 10.8) and Body3 (y 10.6 to 11.6) stack down the
		// front near x = 0 at z about -2.5; Body2 is 4 wide, the other two 3.
		Body3.func_78790_a(-1.5F, 10.6F, -2.5F, 3, 1, 1, 0.0F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.func_78793_a(0F, 0F, 0F);
		LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
		Body11 = new ModelRenderer(this, 20, 46);
		Body11.func_78793_a(0F, 0F, 0F);
		Body11.func_78790_a(-4.08F, 8.5F, 1.32F, 1, 2, 1, 0.0F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.func_78793_a(0F, 0F, 0F);
		LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0.0F);
		Body12 = new ModelRenderer(this, 20, 51);
		Body12.func_78793_a(0F, 0F, 0F);
		Body12.func_78790_a(-1.5F, 8.6F, -2.5F, 3, 1, 1, 0.0F);
		ClotheBase01 = new ModelRenderer(this, 0, 36);
		ClotheBase01.func_78793_a(0F, 0F, 0F);
		ClotheBase01.func_78790_a(-4F, 8.5F, -2.3F, 8, 3, 1, 0.0F);
		Body7 = new ModelRenderer(this, 3, 43);
		Body7.func_78793_a(0F, 0F, 0F);
		// Body4 (x -4.26 to -3.26) and Body7 (x 3.26 to 4.26) are 4-deep side plates at z -1.98 to
		// 2.02, Body4 starting at y 8.5 and Body7 at y 9; Body5 and Body8 take the same x ranges
		// as 1-deep pieces at z -2.18 to -1.18.
		Body7.func_78790_a(3.26F, 9F, -1.98F, 1, 2, 4, 0.0F);
		Body10 = new ModelRenderer(this, 20, 46);
		Body10.func_78793_a(0F, 0F, 0F);
		Body10.func_78790_a(-3.98F, 9F, 1.4F, 8, 2, 1, 0.0F);
		Body5 = new ModelRenderer(this, 3, 43);
		Body5.func_78793_a(0F, 0F, 0F);
		Body5.func_78790_a(-4.26F, 9F, -2.18F, 1, 2, 1, 0.0F);
		Body8 = new ModelRenderer(this, 3, 43);
		Body8.func_78793_a(0F, 0F, 0F);
		Body8.func_78790_a(3.26F, 9F, -2.18F, 1, 2, 1, 0.0F);
		Arm5 = new ModelRenderer(this, 0, 44);
		Arm5.func_78793_a(0F, 0F, 0F);
		// Arm5 spans x -3 to 1 and z -2 to 2, exactly RightArm's cross-section, so it is flush
		// with the arm's surface over y 9.2 to 10.2 instead of standing out like Arm1 to Arm4.
		Arm5.func_78790_a(-3F, 9.2F, -2F, 4, 1, 4, 0.0F);
		Body4 = new ModelRenderer(this, 3, 43);
		Body4.func_78793_a(0F, 0F, 0F);
		Body4.func_78790_a(-4.26F, 8.5F, -1.98F, 1, 2, 4, 0.0F);
		ClotheBase03 = new ModelRenderer(this, 20, 36);
		ClotheBase03.func_78793_a(0F, 0F, 0F);
		ClotheBase03.func_78790_a(-4.2F, 8.5F, -2F, 1, 3, 4, 0.0F);
		Arm4 = new ModelRenderer(this, 0, 42);
		Arm4.func_78793_a(0F, 0F, 0F);
		Arm4.func_78790_a(0.2F, 7F, -2F, 1, 3, 4, 0.0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0F, 0F, 0F);
		Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0.0F);
		Hair2 = new ModelRenderer(this, 6, 85);
		Hair2.func_78793_a(0F, 0F, 0F);
		Hair2.func_78790_a(-2.6F, -6F, -4.15F, 4, 1, 1, 0.0F);
		ClotheBase04 = new ModelRenderer(this, 20, 36);
		ClotheBase04.func_78793_a(0F, 0F, 0F);
		ClotheBase04.func_78790_a(3.2F, 8.5F, -2F, 1, 3, 4, 0.0F);
		Body2 = new ModelRenderer(this, 20, 51);
		Body2.func_78793_a(0F, 0F, 0F);
		Body2.func_78790_a(-2F, 8.8F, -2.52F, 4, 2, 1, 0.0F);
	
		// Only RightArm receives extra pieces; LeftArm, RightLeg and LeftLeg stay single boxes.
		Head.func_78792_a(Hair3);
		Body.func_78792_a(Body1);
		Body.func_78792_a(Body6);
		Body.func_78792_a(ClotheBase02);
		Body.func_78792_a(Body9);
		Head.func_78792_a(Hair1);
		RightArm.func_78792_a(Arm1);
		RightArm.func_78792_a(Arm2);
		RightArm.func_78792_a(Arm3);
		Body.func_78792_a(Body3);
		Body.func_78792_a(Body11);
		Body.func_78792_a(Body12);
		Body.func_78792_a(ClotheBase01);
		Body.func_78792_a(Body7);
		Body.func_78792_a(Body10);
		Body.func_78792_a(Body5);
		Body.func_78792_a(Body8);
		RightArm.func_78792_a(Arm5);
		Body.func_78792_a(Body4);
		Body.func_78792_a(ClotheBase03);
		RightArm.func_78792_a(Arm4);
		Head.func_78792_a(Hair2);
		Body.func_78792_a(ClotheBase04);
		Body.func_78792_a(Body2);
		
		// These six inherited fields are the only link to the superclass; func_78088_a never draws
		// Head, Body or the limbs itself.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);	
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (entity instanceof EntityPlayer)
		{ 
			EntityPlayer player = (EntityPlayer)entity;
			// A morphed player takes no branch, so this model draws nothing for it, while
			// func_78087_a below still runs.
			if ((!MorphHelper.isMorphed(player)))
			{
				if (PlayerHelper.isCloaking(player))
				{
					GL11.glPushMatrix();
					// With this blend function, a transparency of 0.75 mixes 75% of the model
					// colour with 25% of what was already there.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// Alpha is 0 unless the transparency amount is positive, in which case it is
					// the alpha.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0 ? PlayerHelper.getTransparencyAmount(player) : 0);

                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    
                    // The push and pop save only the matrix, so the blend flag and colour set
                    // above stay active after this branch.
                    GL11.glPopMatrix();
					
				}
				else
				{
					// Blending is switched off but the colour is left as it stands.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}
			}
		}
		else 
		{
			// A non-player entity goes straight to the superclass with blend and colour state
			// untouched.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
		
		// This runs after drawing on every path, morphed players included, with entity moved to
		// the last argument.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
	}

}
