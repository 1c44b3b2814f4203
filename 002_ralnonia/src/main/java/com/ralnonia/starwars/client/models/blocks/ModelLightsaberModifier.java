/*
 * Builds a fixed block model as a tree of textured boxes rooted at MainFrame1, then draws that
 * tree. The constructor sets the texture sheet size and creates each box with its texture offset,
 * pivot and optional rotation. It then attaches every other part under MainFrame1, with the arm
 * and claw parts nested in a chain under Arm1. Both func_78088_a and renderModel render only
 * MainFrame1, so each part is drawn through it and placed relative to its parent's pivot. The pose
 * never changes after construction.
 */
package com.ralnonia.starwars.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelLightsaberModifier extends ModelBase
{
	//fields
	public ModelRenderer MainFrame1;
	public ModelRenderer MainFrame2;
	public ModelRenderer MainFrame3;
	public ModelRenderer MainFrame4;
	public ModelRenderer MainFrame5;
	public ModelRenderer MainFrame6;
	public ModelRenderer MainFrame7;
	public ModelRenderer MainFrame8;
	public ModelRenderer MainFrame9;
	public ModelRenderer MainFrame10;
	public ModelRenderer MainFrame11;
	public ModelRenderer MainFrame12;
	public ModelRenderer MainFrame13;
	public ModelRenderer MainFrame14;
	public ModelRenderer TechPanel1;
	public ModelRenderer TechPanel2;
	public ModelRenderer Top1;
	public ModelRenderer Top2;
	public ModelRenderer Top3;
	public ModelRenderer Top4;
	public ModelRenderer Top5;
	public ModelRenderer Lamp;
	public ModelRenderer LampHolder1;
	public ModelRenderer LampHolder2;
	public ModelRenderer Arm1;
	public ModelRenderer Top6;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Claw1;
	public ModelRenderer Claw3;
	public ModelRenderer Claw2;
	public ModelRenderer Claw4;

	public ModelLightsaberModifier()
	{
		// The texture sheet is 142 by 150, and every texture offset given to a ModelRenderer below
		// is measured against this area.
		field_78090_t = 142;
		field_78089_u = 150;

		MainFrame12 = new ModelRenderer(this, 110, 0);
		// Mirrored parts at x 20.2 share texture offset 110,0 with the unmirrored parts at x
		// -22.2, and this flag flips their texture so both sides match. The boxes pair up
		// symmetrically: a 2-wide box spanning -22.2 to -20.2 faces one spanning 20.2 to 22.2.
		MainFrame12.field_78809_i = true;
		// A zero pivot means that, once attached, this box's coordinates are offsets from
		// MainFrame1's pivot at y 8.
		MainFrame12.func_78793_a(0F, 0F, 0F);
		MainFrame12.func_78790_a(20.2F, 10.2F, 3.5F, 2, 1, 5, 0F);
		MainFrame3 = new ModelRenderer(this, 0, 42);
		MainFrame3.func_78793_a(0F, 9F, 0F);
		// MainFrame2, 3 and 4 are 3-tall strips at y -7.6, -3.8 and 0, set 3.8 apart. At z -13.7
		// they sit 0.7 in front of MainFrame1's front face at z -13.
		MainFrame3.func_78790_a(-17F, -3.8F, -13.7F, 34, 3, 1, 0F);
		MainFrame11 = new ModelRenderer(this, 110, 0);
		MainFrame11.field_78809_i = true;
		MainFrame11.func_78793_a(0F, 0F, 0F);
		MainFrame11.func_78790_a(20.2F, 4.2F, 3.5F, 2, 1, 5, 0F);
		Top4 = new ModelRenderer(this, 0, 112);
		Top4.func_78793_a(0F, -11.1F, 2.3F);
		Top4.func_78790_a(-20F, -4F, -7F, 40, 3, 10, 0F);
		// The tilt is in radians, so 0.31869712 is about 18.3 degrees about X. It turns the box
		// around its own pivot, not around MainFrame1's.
		setRotateAngle(Top4, 0.31869712F, 0F, 0F);
		MainFrame5 = new ModelRenderer(this, 110, 0);
		MainFrame5.func_78793_a(0F, 0F, 0F);
		MainFrame5.func_78790_a(-22.2F, 4.2F, 8.5F, 2, 7, 2, 0F);
		MainFrame9 = new ModelRenderer(this, 110, 0);
		MainFrame9.func_78793_a(0F, 0F, 0F);
		MainFrame9.func_78790_a(-22.2F, 8.2F, -10.5F, 2, 3, 14, 0F);
		MainFrame14 = new ModelRenderer(this, 110, 0);
		MainFrame14.field_78809_i = true;
		MainFrame14.func_78793_a(0F, 0F, 0F);
		MainFrame14.func_78790_a(20.2F, 8.2F, -10.5F, 2, 3, 14, 0F);
		LampHolder2 = new ModelRenderer(this, 0, 20);
		LampHolder2.func_78793_a(0F, -12.2F, 13.2F);
		LampHolder2.func_78790_a(17.6F, 1.8F, -18.7F, 2, 2, 3, 0F);
		MainFrame7 = new ModelRenderer(this, 110, 0);
		MainFrame7.func_78793_a(0F, 0F, 0F);
		MainFrame7.func_78790_a(-22.2F, 10.2F, 3.5F, 2, 1, 5, 0F);
		Arm1 = new ModelRenderer(this, 0, 0);
		// Arm1 is the root of the arm chain. Its pivot places the joint near the left top edge,
		// and its box hangs from that joint.
		Arm1.func_78793_a(-20.9F, -11.1F, -3F);
		Arm1.func_78790_a(-1F, -4.1F, -1F, 2, 8, 2, 0F);
		setRotateAngle(Arm1, -0.4553564F, 0F, 0F);
		MainFrame13 = new ModelRenderer(this, 110, 0);
		MainFrame13.field_78809_i = true;
		MainFrame13.func_78793_a(0F, 0F, 0F);
		MainFrame13.func_78790_a(20.2F, 4.2F, -10.5F, 2, 3, 14, 0F);
		Lamp = new ModelRenderer(this, 0, 144);
		Lamp.func_78793_a(0F, -12.2F, 13.2F);
		Lamp.func_78790_a(-18F, 2.4F, -18.2F, 36, 1, 2, 0F);
		MainFrame4 = new ModelRenderer(this, 0, 42);
		MainFrame4.func_78793_a(0F, 9F, 0F);
		MainFrame4.func_78790_a(-17F, 0F, -13.7F, 34, 3, 1, 0F);
		Arm2 = new ModelRenderer(this, 0, 10);
		// This pivot is relative to Arm1 because Arm2 is attached under Arm1. Arm2's rotation
		// therefore adds to Arm1's tilt instead of replacing it.
		Arm2.func_78793_a(0.1F, 3.9F, 0F);
		Arm2.func_78790_a(-1F, -1F, -1F, 2, 8, 2, 0F);
		setRotateAngle(Arm2, 0.091106184F, 0F, -0.91053826F);
		MainFrame1 = new ModelRenderer(this, 0, 0);
		MainFrame1.func_78793_a(0F, 8F, 0F);
		// This is the main body: a 42 by 16 by 26 box centred in x and z. Its pivot is the origin
		// for every part attached below.
		MainFrame1.func_78790_a(-21F, 0F, -13F, 42, 16, 26, 0F);
		Top3 = new ModelRenderer(this, 0, 93);
		Top3.func_78793_a(0F, -12.2F, 13.2F);
		Top3.func_78790_a(-21F, -4F, -9.5F, 42, 7, 12, 0F);
		TechPanel1 = new ModelRenderer(this, 56, 42);
		TechPanel1.func_78793_a(13.4F, -2.7F, 1.3F);
		TechPanel1.func_78790_a(-6.5F, -3F, -7F, 13, 6, 14, 0F);
		Top1 = new ModelRenderer(this, 0, 71);
		Top1.func_78793_a(0F, -0.1F, 13.8F);
		Top1.func_78790_a(-20F, -10.5F, -3F, 40, 16, 6, 0F);
		MainFrame2 = new ModelRenderer(this, 0, 42);
		MainFrame2.func_78793_a(0F, 9F, 0F);
		MainFrame2.func_78790_a(-17F, -7.6F, -13.7F, 34, 3, 1, 0F);
		Top6 = new ModelRenderer(this, 111, 56);
		Top6.func_78793_a(0F, -0.1F, 13.8F);
		Top6.func_78790_a(-15.3F, -6.6F, -5.2F, 8, 5, 3, 0F);
		MainFrame6 = new ModelRenderer(this, 110, 0);
		MainFrame6.func_78793_a(0F, 0F, 0F);
		MainFrame6.func_78790_a(-22.2F, 4.2F, 3.5F, 2, 1, 5, 0F);
		LampHolder1 = new ModelRenderer(this, 0, 20);
		LampHolder1.func_78793_a(0F, -12.2F, 13.2F);
		LampHolder1.func_78790_a(-19.6F, 1.8F, -18.7F, 2, 2, 3, 0F);
		Claw3 = new ModelRenderer(this, 8, 7);
		Claw3.func_78793_a(-0.7F, 5.9F, -0.5F);
		Claw3.func_78790_a(0F, 0.4F, 0F, 1, 2, 1, 0F);
		// Claw3 and Claw1 use opposite angles of plus and minus 0.59184116, and Claw4 and Claw2
		// use plus and minus 0.7285004. This opens the two claw halves symmetrically.
		setRotateAngle(Claw3, 0F, 0F, 0.59184116F);
		Top5 = new ModelRenderer(this, 0, 125);
		Top5.func_78793_a(0F, -12.2F, 13.2F);
		Top5.func_78790_a(-20.5F, -0.4F, -18.9F, 41, 3, 16, 0F);
		Claw4 = new ModelRenderer(this, 8, 7);
		Claw4.func_78793_a(0.4F, 1.5F, 0F);
		Claw4.func_78790_a(-0.8F, 0.5F, 0.1F, 1, 2, 1, 0F);
		setRotateAngle(Claw4, 0F, 0F, -0.7285004F);
		Top2 = new ModelRenderer(this, 0, 62);
		Top2.func_78793_a(0F, 4.1F, 13.8F);
		Top2.func_78790_a(-18.5F, 1.1F, -1.1F, 37, 6, 3, 0F);
		Arm3 = new ModelRenderer(this, 8, 0);
		Arm3.func_78793_a(0F, 4.5F, 0F);
		Arm3.func_78790_a(-1.5F, -2.3F, -1.5F, 3, 4, 3, 0F);
		Claw1 = new ModelRenderer(this, 8, 7);
		Claw1.func_78793_a(0F, 6.5F, -0.5F);
		Claw1.func_78790_a(0F, 0.4F, 0F, 1, 2, 1, 0F);
		setRotateAngle(Claw1, 0F, 0F, -0.59184116F);
		MainFrame10 = new ModelRenderer(this, 110, 0);
		MainFrame10.field_78809_i = true;
		MainFrame10.func_78793_a(0F, 0F, 0F);
		MainFrame10.func_78790_a(20.2F, 4.2F, 8.5F, 2, 7, 2, 0F);
		TechPanel2 = new ModelRenderer(this, 96, 42);
		TechPanel2.func_78793_a(13.4F, -2.7F, -4.5F);
		TechPanel2.func_78790_a(-6F, -3F, -6.8F, 12, 6, 8, 0F);
		// 0.7853982 is pi over 4, so this panel is turned 45 degrees about X.
		setRotateAngle(TechPanel2, 0.7853982F, 0F, 0F);
		Claw2 = new ModelRenderer(this, 8, 7);
		Claw2.func_78793_a(0.4F, 1.5F, 0F);
		Claw2.func_78790_a(0F, 0.3F, 0.1F, 1, 2, 1, 0F);
		setRotateAngle(Claw2, 0F, 0F, 0.7285004F);
		MainFrame8 = new ModelRenderer(this, 110, 0);
		MainFrame8.func_78793_a(0F, 0F, 0F);
		MainFrame8.func_78790_a(-22.2F, 4.2F, -10.5F, 2, 3, 14, 0F);

		// Rendering starts only from MainFrame1, so every part must be attached somewhere in this
		// tree. A part that is created but never attached is never drawn.
		MainFrame1.func_78792_a(MainFrame12);
		MainFrame1.func_78792_a(MainFrame3);
		MainFrame1.func_78792_a(MainFrame11);
		MainFrame1.func_78792_a(Top4);
		MainFrame1.func_78792_a(MainFrame5);
		MainFrame1.func_78792_a(MainFrame9);
		MainFrame1.func_78792_a(MainFrame14);
		MainFrame1.func_78792_a(LampHolder2);
		MainFrame1.func_78792_a(MainFrame7);
		MainFrame1.func_78792_a(Arm1);
		MainFrame1.func_78792_a(MainFrame13);
		MainFrame1.func_78792_a(Lamp);
		MainFrame1.func_78792_a(MainFrame4);
		// The chain runs Arm1 to Arm2, and Arm2 holds Arm3, Claw1 and Claw3, with Claw2 and Claw4
		// under those claws. Each link's pivot and rotation apply in its parent's frame.
		Arm1.func_78792_a(Arm2);
		MainFrame1.func_78792_a(Top3);
		MainFrame1.func_78792_a(TechPanel1);
		MainFrame1.func_78792_a(Top1);
		MainFrame1.func_78792_a(MainFrame2);
		MainFrame1.func_78792_a(Top6);
		MainFrame1.func_78792_a(MainFrame6);
		MainFrame1.func_78792_a(LampHolder1);
		Arm2.func_78792_a(Claw3);
		MainFrame1.func_78792_a(Top5);
		Claw3.func_78792_a(Claw4);
		MainFrame1.func_78792_a(Top2);
		Arm2.func_78792_a(Arm3);
		Arm2.func_78792_a(Claw1);
		MainFrame1.func_78792_a(MainFrame10);
		MainFrame1.func_78792_a(TechPanel2);
		Claw1.func_78792_a(Claw2);
		MainFrame1.func_78792_a(MainFrame8);
		
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Only scale is used, and the entity and motion arguments have no effect. The model is
		// drawn in the same fixed pose every call.
		MainFrame1.func_78785_a(scale);
		

	}

	/**
	 * Overwrites all three rotation angles, in radians, rather than adding to them. The angles are
	 * applied when the part renders, about its pivot and inside its parent's frame.
	 */
	public void setRotateAngle(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	//Custom renderer
	public void renderModel(float scale)
	{
		// Draws the same tree as func_78088_a without needing an Entity.
		MainFrame1.func_78785_a(scale);
	}
}
