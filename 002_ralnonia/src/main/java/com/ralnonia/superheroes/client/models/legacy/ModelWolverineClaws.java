/*
 * Builds a player model with an extra arm box on each side, each carrying three thin claw boxes,
 * and draws one side at a time with a claw set chosen per player. The constructor creates the
 * parts, passes claws 01–03 to Arm02 and 04–06 to Arm01 through func_78792_a, then passes Arm02 to
 * field_78113_g and Arm01 to field_78112_f. renderLeftArm and renderRightArm rewrite each arm's
 * child list from PlayerHelper.getLegacyClawNumber before drawing, so that list carries over from
 * one call to the next.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelWolverineClaws extends ModelPlayer
{
    /**
     * Drawn by renderRightArm with Claw04 to Claw06; Arm02 is its counterpart for renderLeftArm
     * with Claw01 to Claw03.
     */
    public ModelRenderer Arm01;
    public ModelRenderer Arm02;
    public ModelRenderer Claw04;
    public ModelRenderer Claw05;
    public ModelRenderer Claw06;
    public ModelRenderer Claw01;
    public ModelRenderer Claw02;
    public ModelRenderer Claw03;
  
    public ModelWolverineClaws(float scale)
    {
        super(scale, 0, 96, 96);
        // All six claws share texture offset 14,80 and a 1 by 10 by 0 box, and on each side they
        // sit at z -1.2, 0 and 1.2, so Claw02 and Claw05 are the middle ones.
        Claw03 = new ModelRenderer(this, 14, 80);
        // Arm02's claws sit at x 3.3 with the box starting at -1, while Arm01's sit at x -3.3 with
        // the box starting at 0, so both sets cover one unit inward from x ±3.3.
        Claw03.field_78809_i = true;
        Claw03.func_78793_a(3.3F, 6.5F, 1.2F);
        Claw03.func_78790_a(-1F, 0F, 0F, 1, 10, 0, 0F);
        Arm01 = new ModelRenderer(this, 40, 16);
        Arm01.func_78793_a(0F, 0F, 0F);
        Arm01.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
        // Arm01 leans +0.1 rad about z and Arm02 leans -0.1 rad.
        setRotateAngle(Arm01, 0F, 0F, 0.10000736F);
        Claw05 = new ModelRenderer(this, 14, 80);
        Claw05.func_78793_a(-3.3F, 6.5F, 0F);
        Claw05.func_78790_a(0F, 0F, 0F, 1, 10, 0, 0F);
        Claw01 = new ModelRenderer(this, 14, 80);
        Claw01.field_78809_i = true;
        Claw01.func_78793_a(3.3F, 6.5F, -1.2F);
        Claw01.func_78790_a(-1F, 0F, 0F, 1, 10, 0, 0F);
        Claw06 = new ModelRenderer(this, 14, 80);
        Claw06.func_78793_a(-3.3F, 6.5F, 1.2F);
        Claw06.func_78790_a(0F, 0F, 0F, 1, 10, 0, 0F);
        Claw02 = new ModelRenderer(this, 14, 80);
        Claw02.field_78809_i = true;
        Claw02.func_78793_a(3.3F, 6.5F, 0F);
        Claw02.func_78790_a(-1F, 0F, 0F, 1, 10, 0, 0F);
        Arm02 = new ModelRenderer(this, 40, 16);
        Arm02.func_78793_a(0F, 0F, 0F);
        Arm02.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0.0F);
        setRotateAngle(Arm02, 0F, 0F, -0.10000736F);
        Claw04 = new ModelRenderer(this, 14, 80);
        Claw04.func_78793_a(-3.3F, 6.5F, -1.2F);
        Claw04.func_78790_a(0F, 0F, 0F, 1, 10, 0, 0F);
        // Until a render call finds a claw number of 0, 1 or 2, each arm keeps these three claws.
        this.Arm02.func_78792_a(this.Claw03);
        this.Arm01.func_78792_a(this.Claw05);
        this.Arm02.func_78792_a(this.Claw01);
        this.Arm01.func_78792_a(this.Claw06);
        this.Arm02.func_78792_a(this.Claw02);
        this.Arm01.func_78792_a(this.Claw04);
        field_78113_g.func_78792_a(Arm02);
        field_78112_f.func_78792_a(Arm01);
    }

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) 
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	public void renderLeftArm(EntityPlayer player, float scale) 
	{
		// Claw number 0 gives all three claws, 1 only the middle Claw02, and 2 the outer Claw01
		// and Claw03. Each branch clears the list first so only its own claws remain; any other
		// number leaves the list as the last call, or the constructor, set it.
		if (PlayerHelper.getLegacyClawNumber(player) == 0) 
		{
			this.Arm02.field_78805_m.clear();
			this.Arm02.func_78792_a(Claw01);
			this.Arm02.func_78792_a(Claw02);
			this.Arm02.func_78792_a(Claw03);
		} 
		else if (PlayerHelper.getLegacyClawNumber(player) == 1) 
		{
			this.Arm02.field_78805_m.clear();
			this.Arm02.func_78792_a(Claw02);
		} 
		else if (PlayerHelper.getLegacyClawNumber(player) == 2) 
		{
			this.Arm02.field_78805_m.clear();
			this.Arm02.func_78792_a(Claw01);
			this.Arm02.func_78792_a(Claw03);
		}
		this.Arm02.func_78785_a(scale);
	}

	public void renderRightArm(EntityPlayer player, float scale) 
	{
		// Same scheme for Arm01: 0 gives Claw04 to Claw06, 1 Claw05 alone, 2 Claw04 and Claw06.
		if (PlayerHelper.getLegacyClawNumber(player) == 0) 
		{
			this.Arm01.field_78805_m.clear();
			this.Arm01.func_78792_a(Claw04);
			this.Arm01.func_78792_a(Claw05);
			this.Arm01.func_78792_a(Claw06);
		} 
		else if (PlayerHelper.getLegacyClawNumber(player) == 1) 
		{
			this.Arm01.field_78805_m.clear();
			this.Arm01.func_78792_a(Claw05);
		} 
		else if (PlayerHelper.getLegacyClawNumber(player) == 2) 
		{
			this.Arm01.field_78805_m.clear();
			this.Arm01.func_78792_a(Claw04);
			this.Arm01.func_78792_a(Claw06);
		}
		this.Arm01.func_78785_a(scale);
	}
}
