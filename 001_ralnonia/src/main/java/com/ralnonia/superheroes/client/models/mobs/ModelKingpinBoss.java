/*
 * Builds and animates a boss figure on top of ModelBiped. The constructor creates about fifty
 * boxes and hangs each one under one of six root pieces (Head, Body, two arms, two legs), then
 * hangs those roots under the parent's own six parts. func_78087_a lets the parent pose the figure
 * and then, for an EntityKingpin, replaces that pose with a fixed stance or a swing that depends
 * on the entity's tick count. func_78088_a runs that pose step first and then draws the parent
 * parts, scaling the body and head parts on their own.
 */
package com.ralnonia.superheroes.client.models.mobs;

import com.ralnonia.superheroes.entities.mobs.EntityKingpin;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * Every added box has its pivot at 0,0,0, so its box offsets are measured from the pivot of the
 * part it hangs under and it follows that part's rotation.
 */
public class ModelKingpinBoss extends ModelBiped
{
	/**
	 * The six roots are never drawn directly; each one is reached through the ModelBiped part it
	 * is attached to at the end of the constructor.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Jacket1 to Jacket18 and both YellowCrap pieces are all children of Body.
	 */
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
	public ModelRenderer Jacket12;
	public ModelRenderer Jacket13;
	public ModelRenderer Jacket14;
	public ModelRenderer Jacket15;
	public ModelRenderer Jacket16;
	public ModelRenderer YellowCrap1;
	public ModelRenderer YellowCrap2;
	public ModelRenderer Jacket17;
	public ModelRenderer Jacket18;
	/**
	 * Unsuffixed ArmJacket pieces hang under RightArm, and the matching pieces ending in _1 hang
	 * under LeftArm.
	 */
	public ModelRenderer ArmJacket1;
	public ModelRenderer ArmJacket2;
	public ModelRenderer ArmJacket3;
	public ModelRenderer ArmJacket4;
	public ModelRenderer ArmJacket5;
	public ModelRenderer ArmJacket6;
	public ModelRenderer ArmJacket7;
	public ModelRenderer ArmJacket8;
	public ModelRenderer ArmJacket9;
	public ModelRenderer ArmJacket1_1;
	public ModelRenderer ArmJacket2_1;
	public ModelRenderer ArmJacket3_1;
	public ModelRenderer ArmJacket4_1;
	public ModelRenderer ArmJacket5_1;
	public ModelRenderer ArmJacket6_1;
	public ModelRenderer ArmJacket9_1;
	public ModelRenderer ArmJacket8_1;
	public ModelRenderer ArmJacket7_1;
	/**
	 * Shoe1 goes under RightLeg and Shoe1_1 under LeftLeg; both use the same box.
	 */
	public ModelRenderer Shoe1;
	public ModelRenderer Shoe1_1;
	
	public ModelKingpinBoss() 
	{
		// These are set before any ModelRenderer is created so that every piece is built against a
		// 150 by 100 texture.
		field_78090_t = 150;
		field_78089_u = 100;
		
		// Each piece follows the same steps: create it at a texture offset, set its pivot with
		// func_78793_a, add one box with func_78790_a (corner x, y, z, then width, height, depth
		// and a zero inflate), and tilt some of them with setRotateAngle.
		YellowCrap2 = new ModelRenderer(this, 50, 50);
		YellowCrap2.func_78793_a(0F, 0F, 0F);
		YellowCrap2.func_78790_a(-0.4F, 2.1F, -2.1F, 3, 1, 1, 0F);
		// Angles are in radians; 0.6981317 is 40 degrees, so the two YellowCrap pieces lean in
		// opposite directions by the same amount.
		setRotateAngle(YellowCrap2, 0F, 0F, 0.6981317007977318F);
		ArmJacket9_1 = new ModelRenderer(this, 0, 40);
		ArmJacket9_1.func_78793_a(0F, 0F, 0F);
		ArmJacket9_1.func_78790_a(2.1F, 6.8F, -2F, 1, 1, 4, 0F);
		Jacket5 = new ModelRenderer(this, 0, 50);
		Jacket5.func_78793_a(0F, 0F, 0F);
		Jacket5.func_78790_a(-4F, 0F, -2.25F, 2, 12, 1, 0F);
		Jacket12 = new ModelRenderer(this, 0, 80);
		Jacket12.func_78793_a(0F, 0F, 0F);
		Jacket12.func_78790_a(1.4F, 0.6F, -2.74F, 1, 2, 1, 0F);
		setRotateAngle(Jacket12, 0F, -0.17453292519943295F, 0F);
		Jacket16 = new ModelRenderer(this, 0, 80);
		Jacket16.func_78793_a(0F, 0F, 0F);
		Jacket16.func_78790_a(1.4F, 0.02F, -2.74F, 1, 1, 1, 0F);
		setRotateAngle(Jacket16, 0F, -0.17453292519943295F, 0F);
		Jacket9 = new ModelRenderer(this, 0, 50);
		Jacket9.func_78793_a(0F, 0F, 0F);
		Jacket9.func_78790_a(1F, 5.02F, -2.3F, 1, 7, 1, 0F);
		Jacket1 = new ModelRenderer(this, 0, 50);
		Jacket1.func_78793_a(0F, 0F, 0F);
		Jacket1.func_78790_a(2F, 0F, -2.3F, 2, 12, 1, 0F);
		Jacket13 = new ModelRenderer(this, 0, 80);
		Jacket13.func_78793_a(0F, 0F, 0F);
		Jacket13.func_78790_a(-2.2F, 0.4F, -2.64F, 1, 2, 1, 0F);
		setRotateAngle(Jacket13, 0F, 0.17453292519943295F, 0.03735004727307304F);
		ArmJacket4 = new ModelRenderer(this, 0, 50);
		ArmJacket4.func_78793_a(0F, 0F, 0F);
		ArmJacket4.func_78790_a(0.25F, -2F, -2F, 1, 9, 4, 0F);
		Jacket6 = new ModelRenderer(this, 0, 50);
		Jacket6.func_78793_a(0F, 0F, 0F);
		Jacket6.func_78790_a(-2F, 4.02F, -2.25F, 1, 8, 1, 0F);
		YellowCrap1 = new ModelRenderer(this, 50, 50);
		// Only YellowCrap1, ArmJacket1_1 and LeftLeg get field_78809_i set to true.
		YellowCrap1.field_78809_i = true;
		YellowCrap1.func_78793_a(0F, 0F, 0F);
		YellowCrap1.func_78790_a(-2.5F, 2.1F, -2.08F, 3, 1, 1, 0F);
		setRotateAngle(YellowCrap1, 0F, 0F, -0.6981317007977318F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0F, 0F, 0F);
		RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		ArmJacket1 = new ModelRenderer(this, 0, 50);
		ArmJacket1.func_78793_a(0F, 0F, 0F);
		ArmJacket1.func_78790_a(-3F, -2F, -2.25F, 4, 9, 1, 0F);
		Jacket2 = new ModelRenderer(this, 0, 50);
		Jacket2.func_78793_a(0F, 0F, 0F);
		Jacket2.func_78790_a(3.25F, 0F, -2F, 1, 12, 4, 0F);
		ArmJacket1_1 = new ModelRenderer(this, 0, 50);
		ArmJacket1_1.field_78809_i = true;
		ArmJacket1_1.func_78793_a(0F, 0F, 0F);
		ArmJacket1_1.func_78790_a(-1F, -2F, -2.25F, 4, 9, 1, 0F);
		Jacket14 = new ModelRenderer(this, 0, 50);
		Jacket14.func_78793_a(0F, 0F, 0F);
		Jacket14.func_78790_a(1F, 4.5F, -2.3F, 1, 1, 1, 0F);
		ArmJacket2 = new ModelRenderer(this, 0, 50);
		ArmJacket2.func_78793_a(0F, 0F, 0F);
		ArmJacket2.func_78790_a(-3F, -2F, 1.25F, 4, 9, 1, 0F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0F, 0F, 0F);
		RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		Jacket15 = new ModelRenderer(this, 0, 80);
		Jacket15.func_78793_a(0F, 0F, 0F);
		Jacket15.func_78790_a(-2.2F, 0.1F, -2.64F, 1, 1, 1, 0F);
		setRotateAngle(Jacket15, 0F, 0.17453292519943295F, 0.03735004727307304F);
		Jacket17 = new ModelRenderer(this, 28, 50);
		Jacket17.func_78793_a(0F, 0F, 0F);
		Jacket17.func_78790_a(2.8F, 1.6F, -1.5F, 1, 1, 1, 0F);
		setRotateAngle(Jacket17, -0.4363323129985824F, 0F, 0F);
		ArmJacket8 = new ModelRenderer(this, 0, 40);
		ArmJacket8.func_78793_a(0F, 0F, 0F);
		ArmJacket8.func_78790_a(-3.1F, 6.8F, -2F, 1, 1, 4, 0F);
		ArmJacket2_1 = new ModelRenderer(this, 0, 50);
		ArmJacket2_1.func_78793_a(0F, 0F, 0F);
		ArmJacket2_1.func_78790_a(-1F, -2F, 1.25F, 4, 9, 1, 0F);
		ArmJacket3 = new ModelRenderer(this, 0, 50);
		ArmJacket3.func_78793_a(0F, 0F, 0F);
		ArmJacket3.func_78790_a(-3.25F, -2F, -2F, 1, 9, 4, 0F);
		Jacket7 = new ModelRenderer(this, 0, 50);
		Jacket7.func_78793_a(0F, 0F, 0F);
		Jacket7.func_78790_a(-1F, 6.7F, -2.25F, 1, 5, 1, 0F);
		ArmJacket4_1 = new ModelRenderer(this, 0, 50);
		ArmJacket4_1.func_78793_a(0F, 0F, 0F);
		ArmJacket4_1.func_78790_a(2.25F, -2F, -2F, 1, 9, 4, 0F);
		ArmJacket5 = new ModelRenderer(this, 0, 50);
		ArmJacket5.func_78793_a(0F, 0F, 0F);
		ArmJacket5.func_78790_a(-3F, -2.25F, -2F, 4, 1, 4, 0F);
		Jacket18 = new ModelRenderer(this, 28, 50);
		Jacket18.func_78793_a(0F, 0F, 0F);
		Jacket18.func_78790_a(-3.9F, 7.9F, 1.4F, 2, 1, 1, 0F);		
		setRotateAngle(Jacket18, -0.4363323129985824F, 0F, 0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0F, 0F, 0F);
		Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		Jacket10 = new ModelRenderer(this, 0, 50);
		Jacket10.func_78793_a(0F, 0F, 0F);
		Jacket10.func_78790_a(0F, 6.5F, -2.3F, 1, 5, 1, 0F);
		ArmJacket6 = new ModelRenderer(this, 0, 40);
		ArmJacket6.func_78793_a(0F, 0F, 0F);
		ArmJacket6.func_78790_a(-3F, 6.8F, -2.1F, 4, 1, 1, 0F);
		Shoe1_1 = new ModelRenderer(this, 0, 70);
		Shoe1_1.func_78793_a(0F, 0F, 0F);
		Shoe1_1.func_78790_a(-1.5F, 10.98F, -2.5F, 3, 1, 1, 0F);
		Jacket11 = new ModelRenderer(this, 0, 80);
		Jacket11.func_78793_a(0F, 0F, 0F);
		Jacket11.func_78790_a(2.35F, 1.2F, -2.9F, 1, 5, 1, 0F);
		setRotateAngle(Jacket11, 0F, -0.17453292519943295F, 0.4363323129985824F);
		ArmJacket8_1 = new ModelRenderer(this, 0, 40);
		ArmJacket8_1.func_78793_a(0F, 0F, 0F);
		ArmJacket8_1.func_78790_a(-1.1F, 6.8F, -2F, 1, 1, 4, 0F);
		ArmJacket3_1 = new ModelRenderer(this, 0, 50);
		ArmJacket3_1.func_78793_a(0F, 0F, 0F);
		ArmJacket3_1.func_78790_a(-1.25F, -2F, -2F, 1, 9, 4, 0F);
		Shoe1 = new ModelRenderer(this, 0, 70);
		Shoe1.func_78793_a(0F, 0F, 0F);
		Shoe1.func_78790_a(-1.5F, 10.98F, -2.5F, 3, 1, 1, 0F);
		Jacket4 = new ModelRenderer(this, 0, 50);
		Jacket4.func_78793_a(0F, 0F, 0F);
		Jacket4.func_78790_a(-4.25F, 0F, -2F, 1, 12, 4, 0F);
		ArmJacket6_1 = new ModelRenderer(this, 0, 40);
		ArmJacket6_1.func_78793_a(0F, 0F, 0F);
		ArmJacket6_1.func_78790_a(-1F, 6.8F, -2.1F, 4, 1, 1, 0F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.func_78793_a(0F, 0F, 0F);
		LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		ArmJacket5_1 = new ModelRenderer(this, 0, 50);
		ArmJacket5_1.func_78793_a(0F, 0F, 0F);
		ArmJacket5_1.func_78790_a(-1F, -2.25F, -2F, 4, 1, 4, 0F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0F, 0F, 0F);
		LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		ArmJacket7 = new ModelRenderer(this, 0, 40);
		ArmJacket7.func_78793_a(0F, 0F, 0F);
		ArmJacket7.func_78790_a(-3F, 6.8F, 1.1F, 4, 1, 1, 0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0F, 0F, 0F);
		Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		ArmJacket9 = new ModelRenderer(this, 0, 40);
		ArmJacket9.func_78793_a(0F, 0F, 0F);
		ArmJacket9.func_78790_a(0.1F, 6.8F, -2F, 1, 1, 4, 0F);
		Jacket8 = new ModelRenderer(this, 0, 80);
		Jacket8.func_78793_a(0F, 0F, 0F);
		Jacket8.func_78790_a(-2.9F, 1.3F, -2.77F, 1, 5, 1, 0F);
		setRotateAngle(Jacket8, 0F, 0.17453292519943295F, -0.3490658503988659F);
		Jacket3 = new ModelRenderer(this, 0, 50);
		Jacket3.func_78793_a(0F, 0F, 0F);
		Jacket3.func_78790_a(-4F, 0F, 1.25F, 8, 12, 1, 0F);
		ArmJacket7_1 = new ModelRenderer(this, 0, 40);
		ArmJacket7_1.func_78793_a(0F, 0F, 0F);
		ArmJacket7_1.func_78790_a(-1F, 6.8F, 1.1F, 4, 1, 1, 0F);


		// The order of these attach calls does not change the result, because each child keeps its
		// own box and angle and only gains the parent's transform.
		Body.func_78792_a(YellowCrap2);
		LeftArm.func_78792_a(ArmJacket9_1);
		Body.func_78792_a(Jacket5);
		Body.func_78792_a(Jacket12);
		Body.func_78792_a(Jacket16);
		Body.func_78792_a(Jacket9);
		Body.func_78792_a(Jacket1);
		Body.func_78792_a(Jacket13);
		RightArm.func_78792_a(ArmJacket4);
		Body.func_78792_a(Jacket6);
		Body.func_78792_a(YellowCrap1);
		
		RightArm.func_78792_a(ArmJacket1);
		Body.func_78792_a(Jacket2);
		LeftArm.func_78792_a(ArmJacket1_1);
		Body.func_78792_a(Jacket14);
		RightArm.func_78792_a(ArmJacket2);
		Body.func_78792_a(Jacket15);
		Body.func_78792_a(Jacket17);
		RightArm.func_78792_a(ArmJacket8);
		LeftArm.func_78792_a(ArmJacket2_1);
		RightArm.func_78792_a(ArmJacket3);
		Body.func_78792_a(Jacket7);
		LeftArm.func_78792_a(ArmJacket4_1);
		RightArm.func_78792_a(ArmJacket5);
		Body.func_78792_a(Jacket18);
		Body.func_78792_a(Jacket10);
		RightArm.func_78792_a(ArmJacket6);
	
		LeftLeg.func_78792_a(Shoe1_1);
		Body.func_78792_a(Jacket11);
		LeftArm.func_78792_a(ArmJacket8_1);
		LeftArm.func_78792_a(ArmJacket3_1);
		RightLeg.func_78792_a(Shoe1);
		Body.func_78792_a(Jacket4);
		LeftArm.func_78792_a(ArmJacket6_1);
		LeftArm.func_78792_a(ArmJacket5_1);

		RightArm.func_78792_a(ArmJacket7);
		RightArm.func_78792_a(ArmJacket9);
		Body.func_78792_a(Jacket8);
		Body.func_78792_a(Jacket3);
		LeftArm.func_78792_a(ArmJacket7_1);

		// Once the roots are attached to the inherited parts, anything the parent does to those
		// parts in its pose code also moves the boxes built here.
		this.field_78116_c.func_78792_a(Head);
		this.field_78115_e.func_78792_a(Body);
		this.field_78113_g.func_78792_a(LeftArm);
		this.field_78112_f.func_78792_a(RightArm);
		this.field_78124_i.func_78792_a(LeftLeg);
		this.field_78123_h.func_78792_a(RightLeg);
	
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		// The parent pose runs first, and the code below overwrites only the angles and pivots it
		// needs; any other entity keeps the plain parent pose.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		if(entity instanceof EntityKingpin)
		{
			// The value from getSwing() is stored in field_78095_p, and the rest of this method
			// treats it as a progress value where anything above zero means a swing is in
			// progress.
			this.field_78095_p = ((EntityKingpin) entity).getSwing();
			int attack = ((EntityKingpin)entity).getAttack();
			EntityKingpin kingpin = (EntityKingpin)entity;
			
			// Attack state 2 ignores swing progress and pins both arms in a raised stance with
			// opposite yaw.
			if(attack == 2)
			{
				this.field_78113_g.field_78795_f = -1.3f;
				this.field_78113_g.field_78796_g = 1f;
				this.field_78112_f.field_78795_f = -0.8f;
				this.field_78112_f.field_78796_g = -0.5f;
			}
			else
				if(field_78095_p > 0.0F)
				{
					float progress = field_78095_p;
					// Body yaw follows sin(sqrt(p)·2π)·0.2. For example, p = 0.0625 gives sqrt
					// 0.25, an angle of π/2 and a yaw of 0.2, while p = 0.25 gives an angle of π
					// and a yaw of 0.
					this.field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(progress) * (float)Math.PI * 2.0F) * 0.2F;
					// The arm pivots are moved around a circle of radius 5 that turns with the
					// body yaw; at a yaw of 0.2 the right arm's Z is about 0.99 and its X is about
					// -4.90, and the left arm gets the mirrored values.
					this.field_78112_f.field_78798_e = MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
					this.field_78112_f.field_78800_c = -MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
					this.field_78113_g.field_78798_e = -MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
					this.field_78113_g.field_78800_c = MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
					// Both arms first take on the body's yaw so they turn with the torso.
					this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g;
					this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g;
					// The progress is raised to the fourth power and subtracted from 1 before
					// taking a sine. For p = 0.5 this gives 1 − 0.0625 = 0.9375 and sin(0.9375π) ≈
					// 0.195, so the curve rises fast early and falls back near the end.
					progress = field_78095_p;
					progress *= progress;
					progress *= progress;
					progress = 1.0F - progress;
					float armSwing = MathHelper.func_76126_a(progress * (float)Math.PI);
					// This term peaks at mid-swing and grows as the head's X angle gets lower.
					// With p = 0.5 and a head angle of 0 it is sin(π/2)·0.7·0.75 = 0.525, so the
					// right arm's X angle drops by 0.195·1.2 + 0.525 ≈ 0.76.
					float headFactor = MathHelper.func_76126_a(field_78095_p * (float)Math.PI) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
					this.field_78112_f.field_78795_f = (float)(this.field_78112_f.field_78795_f - (armSwing * 1.2D + headFactor));
					this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
					// Roll is zero at both ends of the swing and reaches -0.4 at p = 0.5.
					this.field_78112_f.field_78808_h = MathHelper.func_76126_a(field_78095_p * (float)Math.PI) * -0.4F;
					
					// Left arm follows the right arm for most of a 24-tick cycle
					if(entity.field_70173_aa%24 >1 && entity.field_70173_aa%24 < 18  )
					{
						this.field_78113_g.field_78795_f = this.field_78112_f.field_78795_f - 0.5f;
						this.field_78113_g.field_78796_g = -this.field_78112_f.field_78796_g + 0.2f;
						this.field_78113_g.field_78808_h = -this.field_78112_f.field_78808_h ;
					}
					// Ticks 3 to 7 of each 24-tick cycle pass both checks, so this block overrides
					// the one above. It copies the right arm into the left before resetting the
					// right arm, which means the left arm uses the computed swing and not -0.3. At
					// ticks 0, 1 and 18 to 23 neither block runs, and the left arm keeps its
					// parent angles plus the shared body yaw.
					if(entity.field_70173_aa%24 >2 && entity.field_70173_aa%24 < 8  )
					{
						this.field_78113_g.field_78795_f = this.field_78112_f.field_78795_f - 0.4f;
						this.field_78113_g.field_78796_g = -this.field_78112_f.field_78796_g + 0.2f;
						this.field_78113_g.field_78808_h = -this.field_78112_f.field_78808_h ;
						// During this window the right arm is held in a fixed low pose while only
						// the left arm swings.
						this.field_78112_f.field_78795_f = -0.3f;
						this.field_78112_f.field_78796_g = 0.0f;
						this.field_78112_f.field_78808_h = 0;
					}
				}
		}

	}
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		
		// The pose has to be applied before any part is drawn, because drawing reads the angles
		// and pivots set there.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		if(entity instanceof EntityKingpin)
		{
			int attack = ((EntityKingpin)entity).getAttack();
			EntityKingpin kingpin = (EntityKingpin)entity;
			// No matrix push comes before this 10-degree tilt about X, so it stays in effect for
			// every part drawn after it in this call.
			if(attack == 2)
				GL11.glRotatef(10.0f, 1.0f, 0.0f, 0.0f);
		}
	
		// The push/pop keeps the 1.5 depth stretch and the small Z offset limited to the body part
		// and its jacket children.
		GL11.glPushMatrix();
		GL11.glScalef(1.0F, 1.0F, 1.5F);
		GL11.glTranslatef(0.0F, 0.0F, -0.01F);
		field_78115_e.func_78785_a(scale);
		GL11.glPopMatrix();
		// The right leg is drawn at normal scale, outside both scaled blocks.
		field_78123_h.func_78785_a(scale);
		
		
		// The head part and its child are drawn at three-quarter size in all three axes, and the
		// pop restores the matrix for the limbs that follow.
		GL11.glPushMatrix();
		GL11.glScalef(0.75F, 0.75F, 0.75F);
		GL11.glTranslatef(0.0F, 0.0F, 0.0F);
		field_78116_c.func_78785_a(scale);
		GL11.glPopMatrix();
		
		// Both arms and the left leg are drawn unscaled, each carrying the jacket or shoe pieces
		// attached to it.
		field_78112_f.func_78785_a(scale);
		field_78113_g.func_78785_a(scale);
		field_78124_i.func_78785_a(scale);
		
	}
	
	/**
	 * Overwrites all three angles of a piece at once; the constructor uses it only for the jacket
	 * and YellowCrap pieces that are tilted at rest.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
}
