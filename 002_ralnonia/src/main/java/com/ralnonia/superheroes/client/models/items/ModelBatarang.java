/*
 * Builds a fixed, textured model from 39 boxed parts hung under one root part, shape1, and draws
 * it by rendering that root at a given scale. The constructor sets a 64 by 64 texture size and
 * creates every part with a texture offset, a pivot and one box. It then tilts only the root and
 * links the parts into a tree. Both func_78088_a and render reach the parts only through shape1,
 * so a part is drawn only if it is linked somewhere beneath it.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBatarang extends ModelBase
{
	/**
	 * Root part: the only one drawn directly, and the only one given a non-zero pivot and a
	 * rotation, so it carries the whole model's placement.
	 */
	public ModelRenderer shape1;
	public ModelRenderer shape2;
	public ModelRenderer shape4;
	public ModelRenderer shape5;
	public ModelRenderer shape6;
	public ModelRenderer shape7;
	public ModelRenderer shape8;
	public ModelRenderer shape9;
	public ModelRenderer shape10;
	public ModelRenderer shape11;
	public ModelRenderer shape12;
	public ModelRenderer shape13;
	public ModelRenderer shape14;
	public ModelRenderer shape15;
	public ModelRenderer shape16;
	public ModelRenderer shape17;
	public ModelRenderer shape18;
	public ModelRenderer shape19;
	public ModelRenderer shape20;
	public ModelRenderer shape21;
	public ModelRenderer shape22;
	public ModelRenderer shape23;
	public ModelRenderer shape25;
	public ModelRenderer shape26;
	public ModelRenderer shape27;
	public ModelRenderer shape3;
	public ModelRenderer shape24;
	public ModelRenderer shape28;
	public ModelRenderer shape33;
	public ModelRenderer shape29;
	public ModelRenderer shape30;
	public ModelRenderer shape31;
	public ModelRenderer shape32;
	public ModelRenderer shape34;
	public ModelRenderer shape39;
	public ModelRenderer shape35;
	public ModelRenderer shape36;
	public ModelRenderer shape37;
	public ModelRenderer shape38;

	public ModelBatarang()
	{
		// Texture size 64 by 64; each texture offset plus the area its box unwraps to must fit
		// inside, e.g. shape39 at (50,50) with a 1x3x3 box needs 2*(3+1)=8 columns and 3+3=6 rows,
		// ending at 58 and 56.
		field_78090_t = 64;
		field_78089_u = 64;

		// Every box in this model starts at x=0 and is 1 unit wide, so the shape is a one-unit
		// slab in the y-z plane; parts differ only in their y and z ranges, e.g. shape6 covers y
		// -6..-3 and z -9..-8.
		shape6 = new ModelRenderer(this, 0, 0);
		shape6.func_78793_a(0F, 0F, 0F);
		shape6.func_78790_a(0F, -6F, -9F, 1, 3, 1, 0F);

		// Texture offsets in use are (0,0), (0,5), (0,32) and (50,50); parts given the same offset
		// sample the same texture area.
		shape25 = new ModelRenderer(this, 0, 32);
		shape25.func_78793_a(0F, 0F, 0F);
		shape25.func_78790_a(0F, -17F, 3F, 1, 4, 1, 0F);

		shape29 = new ModelRenderer(this, 0, 32);
		shape29.func_78793_a(0F, 0F, 0F);
		shape29.func_78790_a(0F, -17F, 6F, 1, 4, 1, 0F);

		shape23 = new ModelRenderer(this, 0, 32);
		shape23.func_78793_a(0F, 0F, 0F);
		shape23.func_78790_a(0F, -11F, 2F, 1, 1, 1, 0F);

		shape20 = new ModelRenderer(this, 0, 32);
		shape20.func_78793_a(0F, 0F, 0F);
		shape20.func_78790_a(0F, -10F, -2F, 1, 1, 5, 0F);

		shape26 = new ModelRenderer(this, 0, 32);
		shape26.func_78793_a(0F, 0F, 0F);
		shape26.func_78790_a(0F, -17F, 4F, 1, 5, 1, 0F);

		shape35 = new ModelRenderer(this, 0, 5);
		shape35.func_78793_a(0F, 0F, 0F);
		shape35.func_78790_a(0F, -17F, 10F, 1, 1, 2, 0F);

		shape5 = new ModelRenderer(this, 0, 0);
		shape5.func_78793_a(0F, 0F, 0F);
		shape5.func_78790_a(0F, -5F, -10F, 1, 2, 1, 0F);

		shape18 = new ModelRenderer(this, 0, 32);
		shape18.func_78793_a(0F, 0F, 0F);
		shape18.func_78790_a(0F, -6F, -2F, 1, 1, 3, 0F);

		shape22 = new ModelRenderer(this, 0, 32);
		shape22.func_78793_a(0F, 0F, 0F);
		shape22.func_78790_a(0F, -13F, 1F, 1, 2, 2, 0F);

		shape3 = new ModelRenderer(this, 0, 0);
		shape3.func_78793_a(0F, 0F, 0F);
		shape3.func_78790_a(0F, 4F, -10F, 1, 2, 1, 0F);

		shape36 = new ModelRenderer(this, 0, 5);
		shape36.func_78793_a(0F, 0F, 0F);
		shape36.func_78790_a(0F, -18F, 2F, 1, 1, 9, 0F);

		shape33 = new ModelRenderer(this, 0, 5);
		shape33.func_78793_a(0F, 0F, 0F);
		shape33.func_78790_a(0F, -15F, 12F, 1, 1, 2, 0F);

		shape7 = new ModelRenderer(this, 0, 32);
		shape7.func_78793_a(0F, 0F, 0F);
		shape7.func_78790_a(0F, -4F, -8F, 1, 10, 1, 0F);

		shape15 = new ModelRenderer(this, 0, 32);
		shape15.func_78793_a(0F, 0F, 0F);
		shape15.func_78790_a(0F, -4F, -4F, 1, 1, 2, 0F);

		shape24 = new ModelRenderer(this, 0, 32);
		shape24.func_78793_a(0F, 0F, 0F);
		shape24.func_78790_a(0F, -15F, 2F, 1, 2, 1, 0F);

		shape12 = new ModelRenderer(this, 0, 32);
		shape12.func_78793_a(0F, 0F, 0F);
		shape12.func_78790_a(0F, -5F, -6F, 1, 2, 2, 0F);

		shape39 = new ModelRenderer(this, 50, 50);
		shape39.func_78793_a(0F, 0F, 0F);
		shape39.func_78790_a(0F, -9F, -2F, 1, 3, 3, 0F);

		shape32 = new ModelRenderer(this, 0, 32);
		shape32.func_78793_a(0F, 0F, 0F);
		shape32.func_78790_a(0F, -15F, 11F, 1, 1, 1, 0F);

		shape16 = new ModelRenderer(this, 0, 32);
		shape16.func_78793_a(0F, 0F, 0F);
		shape16.func_78790_a(0F, -6F, -4F, 1, 1, 1, 0F);

		shape9 = new ModelRenderer(this, 0, 32);
		shape9.func_78793_a(0F, 0F, 0F);
		shape9.func_78790_a(0F, -3F, -10F, 1, 7, 1, 0F);

		// shape1 alone sits at pivot (0,16,0); its own box spans y 6..8 and z -8..-7 relative to
		// that pivot.
		shape1 = new ModelRenderer(this, 0, 0);
		shape1.func_78793_a(0F, 16F, 0F);
		shape1.func_78790_a(0F, 6F, -8F, 1, 2, 1, 0F);
		// -0.7853982 is -π/4 radians written into the first angle field, tilting the root about
		// the x axis; since the slab lies in the y-z plane, the tilt turns it within that plane,
		// and every descendant inherits both this tilt and the pivot.
		setRotateAngle(shape1, -0.7853982F, 0F, 0F);

		shape2 = new ModelRenderer(this, 0, 0);
		shape2.func_78793_a(0F, 0F, 0F);
		shape2.func_78790_a(0F, 5F, -9F, 1, 2, 1, 0F);

		shape31 = new ModelRenderer(this, 0, 32);
		shape31.func_78793_a(0F, 0F, 0F);
		shape31.func_78790_a(0F, -16F, 10F, 1, 2, 1, 0F);

		shape34 = new ModelRenderer(this, 0, 5);
		shape34.func_78793_a(0F, 0F, 0F);
		shape34.func_78790_a(0F, -16F, 11F, 1, 1, 2, 0F);

		shape17 = new ModelRenderer(this, 0, 32);
		shape17.func_78793_a(0F, 0F, 0F);
		shape17.func_78790_a(0F, -9F, -3F, 1, 5, 1, 0F);

		shape27 = new ModelRenderer(this, 0, 32);
		shape27.func_78793_a(0F, 0F, 0F);
		shape27.func_78790_a(0F, -12F, 3F, 1, 1, 1, 0F);

		shape28 = new ModelRenderer(this, 0, 32);
		shape28.func_78793_a(0F, 0F, 0F);
		shape28.func_78790_a(0F, -17F, 5F, 1, 5, 1, 0F);

		shape13 = new ModelRenderer(this, 0, 32);
		shape13.func_78793_a(0F, 0F, 0F);
		shape13.func_78790_a(0F, -2F, -6F, 1, 2, 1, 0F);

		shape11 = new ModelRenderer(this, 0, 32);
		shape11.func_78793_a(0F, 0F, 0F);
		shape11.func_78790_a(0F, -4F, -7F, 1, 5, 1, 0F);

		shape14 = new ModelRenderer(this, 0, 32);
		shape14.func_78793_a(0F, 0F, 0F);
		shape14.func_78790_a(0F, -3F, -5F, 1, 1, 1, 0F);

		shape19 = new ModelRenderer(this, 0, 32);
		shape19.func_78793_a(0F, 0F, 0F);
		shape19.func_78790_a(0F, -9F, 1F, 1, 3, 1, 0F);

		shape38 = new ModelRenderer(this, 0, 5);
		shape38.func_78793_a(0F, 0F, 0F);
		shape38.func_78790_a(0F, -16F, 0F, 1, 1, 1, 0F);

		shape4 = new ModelRenderer(this, 0, 0);
		shape4.func_78793_a(0F, 0F, 0F);
		shape4.func_78790_a(0F, -4F, -11F, 1, 9, 1, 0F);

		shape37 = new ModelRenderer(this, 0, 5);
		shape37.func_78793_a(0F, 0F, 0F);
		shape37.func_78790_a(0F, -17F, 1F, 1, 2, 2, 0F);

		shape10 = new ModelRenderer(this, 0, 32);
		shape10.func_78793_a(0F, 0F, 0F);
		shape10.func_78790_a(0F, -4F, -7F, 1, 5, 1, 0F);

		shape30 = new ModelRenderer(this, 0, 32);
		shape30.func_78793_a(0F, 0F, 0F);
		shape30.func_78790_a(0F, -17F, 7F, 1, 3, 3, 0F);

		shape21 = new ModelRenderer(this, 0, 32);
		shape21.func_78793_a(0F, 0F, 0F);
		shape21.func_78790_a(0F, -11F, 0F, 1, 1, 1, 0F);

		shape8 = new ModelRenderer(this, 0, 32);
		shape8.func_78793_a(0F, 0F, 0F);
		shape8.func_78790_a(0F, -3F, -9F, 1, 8, 1, 0F);

		// Linking runs only after every part exists, because each call passes a field set above.
		// Children all keep pivot (0,0,0) and no rotation, so a part nested under another lands
		// exactly where it would under shape1; nesting changes grouping, not placement.
		shape1.func_78792_a(this.shape6);
		shape1.func_78792_a(this.shape25);
		// Chains form under shape1, e.g. shape27 > shape28 > shape29 > shape30 > shape31 > shape32
		// and shape27 > shape33 > shape34 > shape35 > shape36 > shape37 > shape38; giving an inner
		// link a pivot or angle would move every part below it.
		shape28.func_78792_a(this.shape29);
		shape1.func_78792_a(this.shape23);
		shape1.func_78792_a(this.shape20);
		shape1.func_78792_a(this.shape26);
		shape34.func_78792_a(this.shape35);
		shape1.func_78792_a(this.shape5);
		shape1.func_78792_a(this.shape18);
		shape1.func_78792_a(this.shape22);
		shape2.func_78792_a(this.shape3);
		shape35.func_78792_a(this.shape36);
		shape27.func_78792_a(this.shape33);
		shape1.func_78792_a(this.shape7);
		shape1.func_78792_a(this.shape15);
		shape23.func_78792_a(this.shape24);
		shape1.func_78792_a(this.shape12);
		shape33.func_78792_a(this.shape39);
		shape31.func_78792_a(this.shape32);
		shape1.func_78792_a(this.shape16);
		shape1.func_78792_a(this.shape9);
		shape1.func_78792_a(this.shape2);
		shape30.func_78792_a(this.shape31);
		shape33.func_78792_a(this.shape34);
		shape1.func_78792_a(this.shape17);
		shape1.func_78792_a(this.shape27);
		shape27.func_78792_a(this.shape28);
		shape1.func_78792_a(this.shape13);
		shape1.func_78792_a(this.shape11);
		shape1.func_78792_a(this.shape14);
		shape1.func_78792_a(this.shape19);
		shape37.func_78792_a(this.shape38);
		shape1.func_78792_a(this.shape4);
		shape36.func_78792_a(this.shape37);
		shape1.func_78792_a(this.shape10);
		shape29.func_78792_a(this.shape30);
		shape1.func_78792_a(this.shape21);
		// With this call each of the 38 non-root parts has been linked exactly once, so all of
		// them render whenever shape1 does.
		shape1.func_78792_a(this.shape8);
	}

	/**
	 * The entity and animation arguments are ignored, so the model never moves. Only scale is
	 * used, and it multiplies box and pivot units.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.shape1.func_78785_a(scale);
	}

	/**
	 * Writes x, y and z straight into the part's three angle fields with no conversion, replacing
	 * earlier values; the constructor passes radians.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Same effect as func_78088_a without the entity and animation arguments: only shape1 is
	 * rendered, and its linked parts follow at the same scale.
	 */
	public void render(float scale)
	{
		shape1.func_78785_a(scale);
	}

}
