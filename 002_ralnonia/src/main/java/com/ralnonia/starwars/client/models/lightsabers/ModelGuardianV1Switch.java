/*
 * Builds a lightsaber switch section as a ModelRenderer tree on a 200 by 200 texture and draws it
 * from SwitchBase01. Base01 carries four side plates, a red button on one plate, and a gold rod
 * with a cap at each end. Base02 hangs from Base01 with its own four plates. All 13 other parts
 * end up under SwitchBase01.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGuardianV1Switch extends ModelBase {

	public ModelRenderer SwitchBase01;
	public ModelRenderer SwitchGoldPiece01;
	public ModelRenderer SwitchSide01;
	public ModelRenderer SwitchSide02;
	public ModelRenderer SwitchSide03;
	public ModelRenderer SwitchSide04;
	public ModelRenderer SwitchBase02;
	public ModelRenderer SwitchGoldPiece02;
	public ModelRenderer SwitchGoldPiece03;
	public ModelRenderer SwitchRedButton01;
	public ModelRenderer SwitchSide05;
	public ModelRenderer SwitchSide06;
	public ModelRenderer SwitchSide07;
	public ModelRenderer SwitchSide08;
	
	public ModelGuardianV1Switch() {
		field_78090_t = 200;
		field_78089_u = 200;
		// Parts that share a texture offset, such as Side07 and Side08, read the same area of the
		// sheet.
		SwitchSide07 = new ModelRenderer(this, 122, 60);
		SwitchSide07.func_78793_a(0F, 0F, 0F);
		SwitchSide07.func_78790_a(-5F, 0F, -2F, 1, 6, 4, 0F);
		SwitchGoldPiece03 = new ModelRenderer(this, 85, 70);
		SwitchGoldPiece03.func_78793_a(0F, 0F, 0F);
		SwitchGoldPiece03.func_78790_a(-1F, 2F, 6.5F, 2, 2, 2, 0F);
		SwitchSide01 = new ModelRenderer(this, 0, 70);
		SwitchSide01.func_78793_a(0F, 0F, 0F);
		SwitchSide01.func_78790_a(-3F, 0F, -6F, 6, 7, 1, 0F);
		// The rod runs z -7 to 7, one unit past the side plates at ±6. Its 2 by 2 by 2 caps are
		// centred on its axis at z -8.5 to -6.5 and 6.5 to 8.5, so each overlaps a rod end by half
		// a unit.
		SwitchGoldPiece01 = new ModelRenderer(this, 56, 70);
		SwitchGoldPiece01.func_78793_a(0F, 0F, 0F);
		SwitchGoldPiece01.func_78790_a(-0.5F, 2.5F, -7F, 1, 1, 14, 0F);
		// The button spans x 6 to 7, starting at the outer face of its parent SwitchSide04, which
		// spans x 5 to 6.
		SwitchRedButton01 = new ModelRenderer(this, 36, 88);
		SwitchRedButton01.func_78793_a(0F, 0F, 0F);
		SwitchRedButton01.func_78790_a(6F, 1.5F, -1.5F, 1, 3, 3, 0F);
		SwitchGoldPiece02 = new ModelRenderer(this, 85, 70);
		SwitchGoldPiece02.func_78793_a(0F, 0F, 0F);
		SwitchGoldPiece02.func_78790_a(-1F, 2F, -8.5F, 2, 2, 2, 0F);
		SwitchSide05 = new ModelRenderer(this, 122, 70);
		SwitchSide05.func_78793_a(0F, 0F, 0F);
		SwitchSide05.func_78790_a(-2F, 0F, -5F, 4, 6, 1, 0F);
		SwitchSide06 = new ModelRenderer(this, 122, 70);
		SwitchSide06.func_78793_a(0F, 0F, 0F);
		SwitchSide06.func_78790_a(-2F, 0F, 4F, 4, 6, 1, 0F);
		SwitchSide08 = new ModelRenderer(this, 122, 60);
		SwitchSide08.func_78793_a(0F, 0F, 0F);
		SwitchSide08.func_78790_a(4F, 0F, -2F, 1, 6, 4, 0F);
		SwitchSide04 = new ModelRenderer(this, 0, 60);
		SwitchSide04.func_78793_a(0F, 0F, 0F);
		SwitchSide04.func_78790_a(5F, 0F, -3F, 1, 7, 6, 0F);
		SwitchSide02 = new ModelRenderer(this, 0, 70);
		SwitchSide02.func_78793_a(0F, 0F, 0F);
		SwitchSide02.func_78790_a(-3F, 0F, 5F, 6, 7, 1, 0F);
		// Base02's y of 7 equals Base01's 7-unit height, so the two blocks meet without a gap at
		// 18 from the origin.
		SwitchBase01 = new ModelRenderer(this, 0, 60);
		SwitchBase01.func_78793_a(0F, 11F, 0F);
		SwitchBase01.func_78790_a(-5F, 0F, -5F, 10, 7, 10, 0F);
		SwitchSide03 = new ModelRenderer(this, 0, 60);
		SwitchSide03.func_78793_a(0F, 0F, 0F);
		SwitchSide03.func_78790_a(-6F, 0F, -3F, 1, 7, 6, 0F);
		SwitchBase02 = new ModelRenderer(this, 122, 60);
		SwitchBase02.func_78793_a(0F, 7F, 0F);
		SwitchBase02.func_78790_a(-4F, 0F, -4F, 8, 6, 8, 0F);
		
		// Base02's plates sit at ±4 to ±5 on its 8 by 8 box, one unit outside it, just as Base01's
		// plates sit at ±5 to ±6.
		SwitchBase02.func_78792_a(SwitchSide07);
		SwitchGoldPiece01.func_78792_a(SwitchGoldPiece03);
		SwitchBase01.func_78792_a(SwitchSide01);
		SwitchBase01.func_78792_a(SwitchGoldPiece01);
		SwitchSide04.func_78792_a(SwitchRedButton01);
		
		SwitchGoldPiece01.func_78792_a(SwitchGoldPiece02);
		SwitchBase02.func_78792_a(SwitchSide05);
		SwitchBase02.func_78792_a(SwitchSide06);
		SwitchBase02.func_78792_a(SwitchSide08);
		SwitchBase01.func_78792_a(SwitchSide04);
		
		SwitchBase01.func_78792_a(SwitchSide02);
		SwitchBase01.func_78792_a(SwitchSide03);
		SwitchBase01.func_78792_a(SwitchBase02);
	}
	
	/**
	 * Only SwitchBase01 is drawn directly, and only scale is used. The push/pop pair keeps
	 * matrix changes made while drawing from affecting later drawing.
	 */
	@Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GL11.glPushMatrix();
        SwitchBase01.func_78785_a(scale);
        GL11.glPopMatrix();
	}
	
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
