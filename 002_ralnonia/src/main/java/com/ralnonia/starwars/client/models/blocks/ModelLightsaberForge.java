/*
 * Builds a lightsaber forge model as one tree of boxes rooted at middleplateform. Every part
 * pivots at the model origin, so each box's offsets place it, and any rotation turns it about that
 * origin. The constructor creates the parts and angles some of them. It then attaches them under
 * middleplateform, under the two pillar roots leftpillar1 and rightpillar1, or under the two side
 * slabs. Drawing the root draws the whole tree, because children render inside their parent's
 * transform. A child's own angles therefore compose with its parent's.
 */
package com.ralnonia.starwars.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelLightsaberForge extends ModelBase
{
	public ModelRenderer middleplateform;
	public ModelRenderer leftplateform;
	public ModelRenderer rightplateform;
	public ModelRenderer leftpillar1;
	public ModelRenderer rightpillar1;
	public ModelRenderer middleplateform1;
	public ModelRenderer middleplateform2;
	public ModelRenderer middleplateform3;
	public ModelRenderer middleplateform4;
	public ModelRenderer middleplateform5;
	public ModelRenderer crystalholder;
	public ModelRenderer leftplateform2;
	public ModelRenderer rightplateform2;
	public ModelRenderer leftpillar2;
	public ModelRenderer leftpillar3;
	public ModelRenderer leftpillar4;
	public ModelRenderer leftpillar5;
	public ModelRenderer leftpillar6;
	public ModelRenderer leftpillar7;
	public ModelRenderer leftpillar8;
	public ModelRenderer leftpillar9;
	public ModelRenderer leftplateform_1;
	public ModelRenderer leftplateform1;
	public ModelRenderer leftplateform2_1;
	public ModelRenderer rightpillar2;
	public ModelRenderer rightpillar3;
	public ModelRenderer rightpillar4;
	public ModelRenderer rightpillar5;
	public ModelRenderer rightpillar6;
	public ModelRenderer rightpillar7;
	public ModelRenderer rightpillar8;
	public ModelRenderer rightpillar9;

	public ModelLightsaberForge()
	{

		// The texture is 600 by 600 so that far-out patches fit. leftpillar5 starts at (135, 410)
		// with a 3x7x10 box and uses u up to 135+2*(10+3)=161 and v up to 410+10+7=427.
		field_78090_t = 600;
		field_78089_u = 600;

		middleplateform1 = new ModelRenderer(this, 347, 40);
		// All pivots are left at the origin. A box's placement comes only from its offsets, and
		// its angles swing it around the model centre rather than around itself.
		middleplateform1.func_78793_a(0F, 0F, 0F);
		middleplateform1.func_78790_a(-12.4F, 8.1F, -4.4F, 25, 15, 9, 0F);

		crystalholder = new ModelRenderer(this, 300, 0);
		crystalholder.func_78793_a(0F, 0F, 0F);
		crystalholder.func_78790_a(-2F, 7.8F, -0.5F, 4, 2, 4, 0F);

		leftplateform = new ModelRenderer(this, 0, 300);
		leftplateform.func_78793_a(0F, 0F, 0F);
		leftplateform.func_78790_a(2F, 8.11F, -11.15F, 13, 16, 2, 0F);
		setRotateAngle(leftplateform, 0F, -0.61086524F, 0F);

		leftpillar4 = new ModelRenderer(this, 135, 363);
		leftpillar4.func_78793_a(0F, 0F, 0F);
		leftpillar4.func_78790_a(34F, 4F, -2.4F, 6, 20, 10, 0F);

		middleplateform3 = new ModelRenderer(this, 100, 1);
		middleplateform3.func_78793_a(0F, 0F, 0F);
		middleplateform3.func_78790_a(11.8F, 8.2F, -2.5F, 4, 15, 6, 0F);

		leftpillar7 = new ModelRenderer(this, 220, 72);
		leftpillar7.func_78793_a(0F, 0F, 0F);
		leftpillar7.func_78790_a(15.5F, -22F, 1.4F, 2, 32, 5, 0F);

		leftpillar1 = new ModelRenderer(this, 146, 223);
		leftpillar1.func_78793_a(0F, 0F, 0F);
		leftpillar1.func_78790_a(16F, -25F, -2.4F, 12, 49, 10, 0F);

		leftplateform1 = new ModelRenderer(this, 220, 0);
		leftplateform1.func_78793_a(0F, 0F, 0F);
		leftplateform1.func_78790_a(18.5F, 8F, -16.9F, 16, 4, 15, 0F);

		leftplateform2_1 = new ModelRenderer(this, 0, 35);
		leftplateform2_1.func_78793_a(0F, 0F, 0F);
		leftplateform2_1.func_78790_a(19F, 16.7F, -0.8F, 15, 4, 5, 0F);
		setRotateAngle(leftplateform2_1, -0.91053826F, 0F, 0F);

		rightpillar2 = new ModelRenderer(this, 170, 140);
		rightpillar2.func_78793_a(0F, 0F, 0F);
		rightpillar2.func_78790_a(29.7F, -11.7F, -7.1F, 6, 51, 9, 0F);
		// rightpillar2 takes the same z tilt as leftpillar2. Its parent's half turn moves its z
		// range from -7.1..1.9 to -1.9..7.1, which matches leftpillar2.
		setRotateAngle(rightpillar2, 0F, 0F, -0.4098033F);

		rightplateform2 = new ModelRenderer(this, 0, 300);
		rightplateform2.func_78793_a(0F, 0F, 0F);
		rightplateform2.func_78790_a(2F, 8.11F, 9.15F, 13, 16, 2, 0F);
		setRotateAngle(rightplateform2, 0F, 1.2217305F, 0F);

		rightplateform = new ModelRenderer(this, 0, 210);
		rightplateform.func_78793_a(0F, 0F, 0F);
		rightplateform.func_78790_a(2F, 8.11F, -15.15F, 13, 16, 6, 0F);
		setRotateAngle(rightplateform, 3.1415927F, 0.61086524F, 3.1415927F);

		rightpillar6 = new ModelRenderer(this, 138, 72);
		rightpillar6.func_78793_a(0F, 0F, 0F);
		rightpillar6.func_78790_a(-24.6F, -16F, 9F, 8, 6, 6, 0F);
		setRotateAngle(rightpillar6, -2.3675392F, 0F, 3.1415927F);

		leftpillar9 = new ModelRenderer(this, 48, 62);
		leftpillar9.func_78793_a(0F, 0F, 0F);
		leftpillar9.func_78790_a(4.8F, -19.3F, 2.9F, 5, 2, 2, 0F);

		rightpillar5 = new ModelRenderer(this, 90, 410);
		rightpillar5.func_78793_a(0F, 0F, 0F);
		rightpillar5.func_78790_a(40F, 17.1F, -7.6F, 3, 7, 10, 0F);

		middleplateform = new ModelRenderer(this, 250, 40);
		middleplateform.func_78793_a(0F, 0F, 0F);
		middleplateform.func_78790_a(-10F, 8F, -8F, 20, 16, 19, 0F);
		leftplateform_1 = new ModelRenderer(this, 0, 0);
		leftplateform_1.func_78793_a(0F, 0F, 0F);
		leftplateform_1.func_78790_a(18.5F, 12F, -13.9F, 16, 12, 12, 0F);

		middleplateform2 = new ModelRenderer(this, 100, 0);
		middleplateform2.func_78793_a(0F, 0F, 0F);
		middleplateform2.func_78790_a(-15.9F, 8.2F, -2.3F, 4, 15, 6, 0F);

		leftpillar5 = new ModelRenderer(this, 135, 410);
		leftpillar5.func_78793_a(0F, 0F, 0F);
		leftpillar5.func_78790_a(40F, 17F, -2.4F, 3, 7, 10, 0F);

		leftpillar8 = new ModelRenderer(this, 48, 46);
		leftpillar8.func_78793_a(0F, 0F, 0F);
		leftpillar8.func_78790_a(8F, -21F, 1.9F, 15, 4, 4, 0F);

		leftpillar3 = new ModelRenderer(this, 135, 300);
		leftpillar3.func_78793_a(0F, 0F, 0F);
		leftpillar3.func_78790_a(28F, -10F, -2.4F, 6, 34, 10, 0F);

		leftpillar6 = new ModelRenderer(this, 138, 72);
		leftpillar6.func_78793_a(0F, 0F, 0F);
		leftpillar6.func_78790_a(16.6F, -16F, 9F, 8, 6, 6, 0F);
		setRotateAngle(leftpillar6, 0.7740535F, 0F, 0F);

		rightpillar4 = new ModelRenderer(this, 90, 363);
		rightpillar4.func_78793_a(0F, 0F, 0F);
		rightpillar4.func_78790_a(34F, 4F, -7.6F, 6, 20, 10, 0F);

		rightpillar8 = new ModelRenderer(this, 48, 45);
		rightpillar8.func_78793_a(0F, 0F, 0F);
		rightpillar8.func_78790_a(8F, -21F, -5.9F, 15, 4, 4, 0F);

		rightpillar9 = new ModelRenderer(this, 48, 62);
		rightpillar9.func_78793_a(0F, 0F, 0F);
		rightpillar9.func_78790_a(4.8F, -19.3F, -4.9F, 5, 2, 2, 0F);

		leftpillar2 = new ModelRenderer(this, 170, 72);
		leftpillar2.func_78793_a(0F, 0F, 0F);
		leftpillar2.func_78790_a(29.7F, -11.7F, -1.9F, 6, 51, 9, 0F);
		setRotateAngle(leftpillar2, 0F, 0F, -0.4098033F);

		middleplateform4 = new ModelRenderer(this, 0, 82);
		middleplateform4.func_78793_a(0F, 0F, 0F);
		middleplateform4.func_78790_a(4.3F, 9.3F, 2.1F, 7, 1, 5, 0F);
		setRotateAngle(middleplateform4, 0.31869712F, 0F, 0F);

		rightpillar3 = new ModelRenderer(this, 90, 300);
		rightpillar3.func_78793_a(0F, 0F, 0F);
		rightpillar3.func_78790_a(28F, -10F, -7.6F, 6, 34, 10, 0F);

		rightpillar1 = new ModelRenderer(this, 90, 223);
		rightpillar1.func_78793_a(0F, 0F, 0F);
		rightpillar1.func_78790_a(16F, -25F, -7.6F, 12, 49, 10, 0F);
		// A half turn about x combined with one about z equals a half turn about the vertical
		// axis, which sends x to -x and z to -z. The box at x 16..28, z -7.6..2.4 therefore lands
		// at x -28..-16, z -2.4..7.6, mirroring leftpillar1 across the centre. Every child
		// attached to rightpillar1 is flipped the same way.
		setRotateAngle(rightpillar1, 3.1415927F, 0F, 3.1415927F);

		middleplateform5 = new ModelRenderer(this, 0, 82);
		middleplateform5.func_78793_a(0F, 0F, 0F);
		middleplateform5.func_78790_a(-11.7F, 9.3F, 2.1F, 7, 1, 5, 0F);
		setRotateAngle(middleplateform5, 0.31869712F, 0F, 0F);

		rightpillar7 = new ModelRenderer(this, 220, 140);
		rightpillar7.func_78793_a(0F, 0F, 0F);
		rightpillar7.func_78790_a(-17.5F, -22F, 1.4F, 2, 32, 5, 0F);
		// These half turns cancel the same half turns on its parent rightpillar1. The box
		// therefore keeps x -17.5..-15.5 in model space, opposite leftpillar7's 15.5..17.5.
		setRotateAngle(rightpillar7, 3.1415927F, 0F, 3.1415927F);

		leftplateform2 = new ModelRenderer(this, 0, 210);
		leftplateform2.func_78793_a(0F, 0F, 0F);
		leftplateform2.func_78790_a(2F, 8.11F, 9.15F, 13, 16, 6, 0F);
		// This part is attached under leftplateform, and both rotate only about y. Its yaw of
		// 1.2217305 therefore adds to the parent's -0.61086524, giving about 0.611 overall.
		setRotateAngle(leftplateform2, 0F, 1.2217305F, 0F);

		// Both draw methods render only middleplateform, so a part reaches the screen only if it
		// is linked into this tree. Each part's position and angles are stored values read at
		// render time, so setting angles before attaching parts does not change the result.
		middleplateform.func_78792_a(middleplateform1);
		middleplateform.func_78792_a(crystalholder);
		middleplateform.func_78792_a(leftplateform);
		leftpillar1.func_78792_a(leftpillar4);
		middleplateform.func_78792_a(middleplateform3);
		leftpillar1.func_78792_a(leftpillar7);
		middleplateform.func_78792_a(leftpillar1);
		leftpillar1.func_78792_a(leftplateform1);
		leftpillar1.func_78792_a(leftplateform2_1);
		rightpillar1.func_78792_a(rightpillar2);
		rightplateform.func_78792_a(rightplateform2);
		middleplateform.func_78792_a(rightplateform);
		rightpillar1.func_78792_a(rightpillar6);
		leftpillar1.func_78792_a(leftpillar9);
		rightpillar1.func_78792_a(rightpillar5);
		leftpillar1.func_78792_a(leftplateform_1);
		middleplateform.func_78792_a(middleplateform2);
		leftpillar1.func_78792_a(leftpillar5);
		leftpillar1.func_78792_a(leftpillar8);
		leftpillar1.func_78792_a(leftpillar3);
		leftpillar1.func_78792_a(leftpillar6);
		rightpillar1.func_78792_a(rightpillar4);
		rightpillar1.func_78792_a(rightpillar8);
		rightpillar1.func_78792_a(rightpillar9);
		leftpillar1.func_78792_a(leftpillar2);
		middleplateform.func_78792_a(middleplateform4);
		rightpillar1.func_78792_a(rightpillar3);
		middleplateform.func_78792_a(rightpillar1);
		middleplateform.func_78792_a(middleplateform5);
		rightpillar1.func_78792_a(rightpillar7);
		leftplateform.func_78792_a(leftplateform2);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The entity and motion arguments are ignored. Rendering the root draws every attached
		// part in the order it was added to its parent.
		middleplateform.func_78785_a(scale);
	}

	public void setRotateAngle(ModelRenderer model, float x, float y, float z)
	{
		// Stores the angles in radians, replacing earlier values, and is called only before the
		// tree is assembled.
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	public void renderModel(float scale)
	{
		// Draws the same tree as func_78088_a for callers that have no entity.
		middleplateform.func_78785_a(scale);
	}
}
