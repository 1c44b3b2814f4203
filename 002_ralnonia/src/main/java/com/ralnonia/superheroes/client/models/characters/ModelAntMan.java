/*
 * Builds the player model for the Ant-Man suit and draws it with a face plate whose parts can be
 * shown or hidden. The constructor makes a box set for the head, body, arms and legs, plus ten
 * extra head pieces. The extras are two antennae tilted in opposite directions and eight small
 * shapes. All ten hang on Head01, and each main box hangs on one inherited limb, so it follows
 * that limb's pose. Each render first sets the visibility of shape11 and shape12 from the wearer's
 * helmet stage, then draws through the parent, then calls func_78087_a. Those visibility flags
 * live on this model object and carry over between calls.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelAntMan extends ModelPlayer {
	/**
	 * Leg01 is built in its field initializer while every other part is built in the constructor
	 * body. Both legs use texture offset 0,16, so they sample the same texture area.
	 */
	public ModelRenderer Leg01 = new ModelRenderer(this, 0, 16);
	public ModelRenderer Head01;
	public ModelRenderer Body01;
	public ModelRenderer Arm02;
	public ModelRenderer Arm01;
	public ModelRenderer Leg01_1;
	/**
	 * The antennae are anchored at x = ±3.5, y = -8, on top of the 8-high head box, and get
	 * opposite z angles of ±0.31869712. This makes them splay apart symmetrically.
	 */
	public ModelRenderer Antenna01;
	public ModelRenderer Antenna02;
	/**
	 * shape11 to shape16 share the pivot (0, -1, -4) at the front face of the head, while shape17
	 * and shape18 sit at x = ∓4, y = -4 on the sides. For example, shape12 is 10 wide starting at
	 * x = -5, so it spans the full face from -5 to 5.
	 */
	public ModelRenderer shape11;
	public ModelRenderer shape12;
	public ModelRenderer shape13;
	public ModelRenderer shape14;
	public ModelRenderer shape15;
	public ModelRenderer shape16;
	public ModelRenderer shape17;
	public ModelRenderer shape18;

	/**
	 * expand goes only to the parent constructor, together with 0, 64 and 64. Every box built here
	 * passes 0.0F as its last argument.
	 */
	public ModelAntMan(float expand) {
		super(expand, 0, 64,  64);
		this.Leg01.field_78809_i = true;
		this.Leg01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Antenna02 = new ModelRenderer(this, 60, 20);
		this.Antenna02.func_78793_a(-3.5F, -8.0F, 0.0F);
		this.Antenna02.func_78790_a(-0.5F, -5.0F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Antenna02, 0.0F, 0.0F, -0.31869712F);
		this.shape13 = new ModelRenderer(this, 28, 36);
		this.shape13.func_78793_a(0.0F, -1.0F, -4.0F);
		this.shape13.func_78790_a(-5.0F, -0.5F, 0.5F, 1, 1, 3, 0.0F);
		this.shape12 = new ModelRenderer(this, 28, 36);
		this.shape12.func_78793_a(0.0F, -1.0F, -4.0F);
		this.shape12.func_78790_a(-5.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F);
		this.shape16 = new ModelRenderer(this, 28, 36);
		this.shape16.func_78793_a(0.0F, -1.0F, -4.0F);
		this.shape16.func_78790_a(4.0F, -1.5F, 1.5F, 1, 1, 3, 0.0F);
		this.shape15 = new ModelRenderer(this, 28, 36);
		this.shape15.func_78793_a(0.0F, -1.0F, -4.0F);
		this.shape15.func_78790_a(-5.0F, -1.5F, 1.5F, 1, 1, 3, 0.0F);
		this.Arm01 = new ModelRenderer(this, 40, 16);
		this.Arm01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm01.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.shape17 = new ModelRenderer(this, 28, 36);
		this.shape17.func_78793_a(-4.0F, -4.0F, 0.0F);
		this.shape17.func_78790_a(-1.0F, -1.5F, -1.5F, 1, 3, 3, 0.0F);
		this.Leg01_1 = new ModelRenderer(this, 0, 16);
		this.Leg01_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Leg01_1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Body01 = new ModelRenderer(this, 16, 16);
		this.Body01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body01.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Antenna01 = new ModelRenderer(this, 60, 20);
		this.Antenna01.func_78793_a(3.5F, -8.0F, 0.0F);
		this.Antenna01.func_78790_a(-0.5F, -5.0F, -0.5F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Antenna01, 0.0F, 0.0F, 0.31869712F);
		this.shape14 = new ModelRenderer(this, 28, 36);
		this.shape14.func_78793_a(0.0F, -1.0F, -4.0F);
		this.shape14.func_78790_a(4.0F, -0.5F, 0.5F, 1, 1, 3, 0.0F);
		this.Head01 = new ModelRenderer(this, 0, 0);
		this.Head01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head01.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Arm02 = new ModelRenderer(this, 40, 16);
		this.Arm02.field_78809_i = true;
		this.Arm02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm02.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.shape11 = new ModelRenderer(this, 0, 0);
		this.shape11.func_78793_a(0.0F, -1.0F, -4.0F);
		this.shape11.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 1, 0.0F);
		this.shape18 = new ModelRenderer(this, 28, 36);
		this.shape18.func_78793_a(4.0F, -4.0F, 0.0F);
		this.shape18.func_78790_a(0.0F, -1.5F, -1.5F, 1, 3, 3, 0.0F);
		// The extras are attached to Head01, not directly to field_78116_c, so they move with
		// Head01 as one group.
		this.Head01.func_78792_a(this.Antenna02);
		this.Head01.func_78792_a(this.shape13);
		this.Head01.func_78792_a(this.shape12);
		this.Head01.func_78792_a(this.shape16);
		this.Head01.func_78792_a(this.shape15);
		this.Head01.func_78792_a(this.shape17);
		this.Head01.func_78792_a(this.Antenna01);
		this.Head01.func_78792_a(this.shape14);
		this.Head01.func_78792_a(this.shape11);
		this.Head01.func_78792_a(this.shape18);
		this.field_78116_c.func_78792_a(Head01);
		this.field_78115_e.func_78792_a(Body01);
		this.field_78113_g.func_78792_a(Arm02);
		this.field_78112_f.func_78792_a(Arm01);
		this.field_78124_i.func_78792_a(Leg01);
		this.field_78123_h.func_78792_a(Leg01_1);
	}

	/**
	 * renderHelmet runs before the parent draw so the face-plate flags are already set for this
	 * frame's drawing.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		renderHelmet(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Overwrites all three angle fields at once, in x, y, z order, with values in radians. A
	 * caller that wants to change one axis must pass the current values for the other two.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	// Hides the face plate parts at helmet stage 4
	public void renderHelmet(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// For a non-player entity, or a player not wearing the suit, the flags are not touched.
		// They keep whatever the last suit wearer left.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (SuitCheckerHelper.isWearingAntMan(player)) {
				// Only stage 4 hides the two pieces, and every other stage, including 0, shows
				// them. shape13 to shape18 are never hidden here.
				if (PlayerHelper.getHelmetStage(player) == 4) {
					this.shape11.field_78807_k = true;
					this.shape12.field_78807_k = true;
				} else {
					this.shape11.field_78807_k = false;
					this.shape12.field_78807_k = false;
				}
			}
		}
	}
}
