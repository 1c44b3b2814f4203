/*
 * Builds a large bath-shaped block model and hangs every part under the base part shape1. The
 * parts are a base slab, one-unit walls around two water boxes, and a frame of posts and rails at
 * both ends. Drawing shape1 therefore draws the whole tank, water included, and both func_78088_a
 * and renderModel do this. renderWater calls Water1 and Water2 directly instead of reaching them
 * through shape1. The class sets no angles, so the model keeps its built pose.
 */
package com.ralnonia.superheroes.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelAdamantiumBath extends ModelBase
{
	/**
	 * Most shapes are frame trim that shares the texture patch at 200,94. shapes 2 to 5 are thin
	 * walls, shape1 is the base slab, and shape28 is a slab between the two water boxes.
	 */
	public ModelRenderer shape1;
	public ModelRenderer shape2;
	public ModelRenderer shape3;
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
	public ModelRenderer shape24;
	public ModelRenderer shape25;
	public ModelRenderer shape26;
	public ModelRenderer shape27;
	public ModelRenderer shape28;
	public ModelRenderer shape29;
	public ModelRenderer shape30;
	public ModelRenderer shape31;
	public ModelRenderer shape32;
	public ModelRenderer shape33;
	public ModelRenderer shape34;
	/**
	 * Water1 is the deep water body and Water2 a shallower layer below it, each with its own
	 * texture origin.
	 */
	public ModelRenderer Water1;
	public ModelRenderer Water2;

	public ModelAdamantiumBath()
	{
		// The sheet must hold the long boxes. shape1's unfolded box needs 2*(35+85) = 240 by 85+2
		// = 87 texels starting at 0,0.
		field_78090_t = 550;
		field_78089_u = 250;

		// Every part except shape1 keeps a pivot of 0,0,0. As children of shape1, their box
		// coordinates are measured from shape1's pivot at y 22, so moving shape1 moves the whole
		// tank.
		shape19 = new ModelRenderer(this, 200, 94);
		shape19.func_78793_a(0.0F, 0.0F, 0.0F);
		shape19.func_78790_a(-17.5F, -26.3F, 43.5F, 35, 6, 4, 0.0F);
		
		Water2 = new ModelRenderer(this, 290, 136);
		Water2.func_78793_a(0.0F, 0.0F, 0.0F);
		Water2.func_78790_a(-17.0F, -4.5F, -39.0F, 34, 5, 83, 0.0F);
		
		shape1 = new ModelRenderer(this, 0, 0);
		// shape1 is the root and the base slab; its box spans y 22 to 24 and z -40 to 45.
		shape1.func_78793_a(0.0F, 22.0F, 0.0F);
		shape1.func_78790_a(-17.5F, 0.0F, -40.0F, 35, 2, 85, 0.0F);

		shape29 = new ModelRenderer(this, 200, 94);
		shape29.func_78793_a(0.0F, 0.0F, 0.0F);
		// Corner posts are 4 wide and 29 tall from y -26.5. Each positive-x post has a mirror:
		// shape29 at x 21 to 25 matches shape34 at -25 to -21. Back posts end at z 55.5, matching
		// front posts that start at -51.5.
		shape29.func_78790_a(21.0F, -26.5F, 43.5F, 4, 29, 12, 0.0F);

		shape30 = new ModelRenderer(this, 200, 94);
		shape30.func_78793_a(0.0F, 0.0F, 0.0F);
		shape30.func_78790_a(17.0F, -26.5F, 51.5F, 4, 29, 4, 0.0F);

		shape8 = new ModelRenderer(this, 200, 94);
		shape8.func_78793_a(0.0F, 0.0F, 0.0F);
		// The 20-long side rails come in pairs on each side, upper at y -26 and lower at y -3.9.
		// One set sits at z -41.5 near one end and the other at z 25.5 near the other end.
		shape8.func_78790_a(16.5F, -3.9F, -41.5F, 4, 6, 20, 0.0F);

		shape14 = new ModelRenderer(this, 200, 94);
		shape14.func_78793_a(0.0F, 0.0F, 0.0F);
		// The 4x28x5 uprights stand just outside the end walls, at z 42.2 and -43.2 on each side.
		shape14.func_78790_a(17.0F, -26.1F, 42.2F, 4, 28, 5, 0.0F);

		shape5 = new ModelRenderer(this, 10, 94);
		// shape5 and shape4 are the side walls, one unit thick at x 17.5 and -18.5 and running the
		// full 85 length.
		shape5.field_78809_i = true;
		shape5.func_78793_a(0.0F, 0.0F, 0.0F);
		shape5.func_78790_a(17.5F, -24.5F, -40.0F, 1, 25, 85, 0.0F);

		shape20 = new ModelRenderer(this, 200, 94);
		shape20.func_78793_a(0.0F, 0.0F, 0.0F);
		shape20.func_78790_a(-20.5F, -26.0F, 25.5F, 4, 6, 20, 0.0F);

		shape34 = new ModelRenderer(this, 200, 94);
		shape34.func_78793_a(0.0F, 0.0F, 0.0F);
		shape34.func_78790_a(-25.0F, -26.5F, 43.5F, 4, 29, 12, 0.0F);

		shape4 = new ModelRenderer(this, 10, 94);
		shape4.func_78793_a(0.0F, 0.0F, 0.0F);
		shape4.func_78790_a(-18.5F, -24.5F, -40.0F, 1, 25, 85, 0.0F);

		shape17 = new ModelRenderer(this, 200, 94);
		shape17.func_78793_a(0.0F, 0.0F, 0.0F);
		shape17.func_78790_a(-21.0F, -26.1F, 42.2F, 4, 28, 5, 0.0F);

		shape23 = new ModelRenderer(this, 200, 94);
		shape23.func_78793_a(0.0F, 0.0F, 0.0F);
		shape23.func_78790_a(17.0F, -26.5F, -51.5F, 4, 29, 4, 0.0F);

		shape32 = new ModelRenderer(this, 200, 94);
		shape32.func_78793_a(0.0F, 0.0F, 0.0F);
		shape32.func_78790_a(-17.0F, -26.5F, 47.5F, 4, 29, 8, 0.0F);

		shape33 = new ModelRenderer(this, 200, 94);
		shape33.func_78793_a(0.0F, 0.0F, 0.0F);
		shape33.func_78790_a(-21.0F, -26.5F, 51.5F, 4, 29, 4, 0.0F);

		shape25 = new ModelRenderer(this, 200, 94);
		shape25.func_78793_a(0.0F, 0.0F, 0.0F);
		shape25.func_78790_a(-17.0F, -26.5F, -51.5F, 4, 29, 8, 0.0F);

		shape26 = new ModelRenderer(this, 200, 94);
		shape26.func_78793_a(0.0F, 0.0F, 0.0F);
		shape26.func_78790_a(-25.0F, -26.5F, -51.5F, 4, 29, 12, 0.0F);

		shape21 = new ModelRenderer(this, 200, 94);
		shape21.func_78793_a(0.0F, 0.0F, 0.0F);
		shape21.func_78790_a(16.5F, -26.0F, 25.5F, 4, 6, 20, 0.0F);

		shape24 = new ModelRenderer(this, 200, 94);
		shape24.func_78793_a(0.0F, 0.0F, 0.0F);
		shape24.func_78790_a(13.0F, -26.5F, -51.5F, 4, 29, 8, 0.0F);

		// shape2 and shape3 close the ends at z -41.1 and 45.1. They are 37 wide so they overlap
		// both side walls.
		shape2 = new ModelRenderer(this, 0, 94);
		shape2.func_78793_a(0.0F, 0.0F, 0.0F);
		shape2.func_78790_a(-18.5F, -24.5F, -41.1F, 37, 25, 1, 0.0F);

		shape10 = new ModelRenderer(this, 200, 94);
		shape10.func_78793_a(0.0F, 0.0F, 0.0F);
		shape10.func_78790_a(-21.0F, -26.1F, -43.2F, 4, 28, 5, 0.0F);

		shape18 = new ModelRenderer(this, 200, 94);
		shape18.func_78793_a(0.0F, 0.0F, 0.0F);
		shape18.func_78790_a(-20.5F, -3.9F, 25.5F, 4, 6, 20, 0.0F);

		shape31 = new ModelRenderer(this, 200, 94);
		shape31.func_78793_a(0.0F, 0.0F, 0.0F);
		shape31.func_78790_a(13.0F, -26.5F, 47.5F, 4, 29, 8, 0.0F);

		shape3 = new ModelRenderer(this, 0, 94);
		shape3.func_78793_a(0.0F, 0.0F, 0.0F);
		shape3.func_78790_a(-18.5F, -24.5F, 45.1F, 37, 25, 1, 0.0F);

		shape22 = new ModelRenderer(this, 200, 94);
		shape22.func_78793_a(0.0F, 0.0F, 0.0F);
		shape22.func_78790_a(21.0F, -26.5F, -51.5F, 4, 29, 12, 0.0F);

		shape16 = new ModelRenderer(this, 200, 94);
		shape16.func_78793_a(0.0F, 0.0F, 0.0F);
		// The full-width rails are 35 wide and 4 deep at each end. The lower pair is at y -3.7
		// (shape16, shape11) and the upper pair at y -26.3 (shape19, shape9).
		shape16.func_78790_a(-17.5F, -3.7F, 43.5F, 35, 6, 4, 0.0F);

		shape11 = new ModelRenderer(this, 200, 94);
		shape11.func_78793_a(0.0F, 0.0F, 0.0F);
		shape11.func_78790_a(-17.5F, -3.7F, -43.5F, 35, 6, 4, 0.0F);

		shape12 = new ModelRenderer(this, 200, 94);
		shape12.func_78793_a(0.0F, 0.0F, 0.0F);
		shape12.func_78790_a(-20.5F, -3.9F, -41.5F, 4, 6, 20, 0.0F);

		shape6 = new ModelRenderer(this, 200, 94);
		shape6.func_78793_a(0.0F, 0.0F, 0.0F);
		shape6.func_78790_a(16.5F, -26.0F, -41.5F, 4, 6, 20, 0.0F);

		shape15 = new ModelRenderer(this, 200, 94);
		shape15.func_78793_a(0.0F, 0.0F, 0.0F);
		shape15.func_78790_a(16.5F, -3.9F, 25.5F, 4, 6, 20, 0.0F);

		shape28 = new ModelRenderer(this, 2, 2);
		shape28.func_78793_a(0.0F, 0.0F, 0.0F);
		// Thin slab from y -6.5 to -4.5, with Water1 above it and Water2 below it. Its texture
		// origin 2,2 lies inside the patch that shape1 uses.
		shape28.func_78790_a(-17.5F, -6.5F, -39.0F, 35, 2, 83, 0.0F);

		shape7 = new ModelRenderer(this, 200, 94);
		shape7.func_78793_a(0.0F, 0.0F, 0.0F);
		shape7.func_78790_a(17.0F, -26.1F, -43.2F, 4, 28, 5, 0.0F);

		shape13 = new ModelRenderer(this, 200, 94);
		shape13.func_78793_a(0.0F, 0.0F, 0.0F);
		shape13.func_78790_a(-20.5F, -26.0F, -41.5F, 4, 6, 20, 0.0F);

		shape27 = new ModelRenderer(this, 200, 94);
		shape27.func_78793_a(0.0F, 0.0F, 0.0F);
		shape27.func_78790_a(-21.0F, -26.5F, -51.5F, 4, 29, 4, 0.0F);

		shape9 = new ModelRenderer(this, 200, 94);
		shape9.func_78793_a(0.0F, 0.0F, 0.0F);
		shape9.func_78790_a(-17.5F, -26.3F, -43.5F, 35, 6, 4, 0.0F);

		Water1 = new ModelRenderer(this, 290, 130);
		Water1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Water1 spans y -22.5 to -6.5, 16 deep. Its top sits two units below the wall tops at
		// -24.5.
		Water1.func_78790_a(-17.5F, -22.5F, -39.0F, 35, 16, 83, 0.0F);
		
		// Every other part hangs under shape1. The order of these calls only sets the order in
		// which the children are drawn.
		this.shape1.func_78792_a(this.shape19);
		this.shape1.func_78792_a(this.Water2);
		this.shape1.func_78792_a(this.shape29);
		this.shape1.func_78792_a(this.shape30);
		this.shape1.func_78792_a(this.shape8);
		this.shape1.func_78792_a(this.shape14);
		this.shape1.func_78792_a(this.shape5);
		this.shape1.func_78792_a(this.shape20);
		this.shape1.func_78792_a(this.shape34);
		this.shape1.func_78792_a(this.shape4);
		this.shape1.func_78792_a(this.shape17);
		this.shape1.func_78792_a(this.shape23);
		this.shape1.func_78792_a(this.shape32);
		this.shape1.func_78792_a(this.shape33);
		this.shape1.func_78792_a(this.shape25);
		this.shape1.func_78792_a(this.shape26);
		this.shape1.func_78792_a(this.shape21);
		this.shape1.func_78792_a(this.shape24);
		this.shape1.func_78792_a(this.shape2);
		this.shape1.func_78792_a(this.shape10);
		this.shape1.func_78792_a(this.shape18);
		this.shape1.func_78792_a(this.shape31);
		this.shape1.func_78792_a(this.shape3);
		this.shape1.func_78792_a(this.shape22);
		this.shape1.func_78792_a(this.shape16);
		this.shape1.func_78792_a(this.shape11);
		this.shape1.func_78792_a(this.shape12);
		this.shape1.func_78792_a(this.shape6);
		this.shape1.func_78792_a(this.shape15);
		this.shape1.func_78792_a(this.shape28);
		this.shape1.func_78792_a(this.shape7);
		this.shape1.func_78792_a(this.shape13);
		this.shape1.func_78792_a(this.shape27);
		this.shape1.func_78792_a(this.shape9);
		this.shape1.func_78792_a(this.Water1);
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Draws the full tank, water included, through shape1.
		this.shape1.func_78785_a(scale);
	}
	/**
	 * Sets a part's three rotation fields directly; it is not used within this class.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	/**
	 * Gives the same output as func_78088_a but needs only a scale. Water1 and Water2 are children
	 * of shape1, so this draws the water as well.
	 */
	public void renderModel(float scale)
	{
		shape1.func_78785_a(scale);
	}
	/**
	 * Draws the two water boxes on their own, without shape1's pivot. Their coordinates are used
	 * as given rather than shifted down by 22.
	 */
	public void renderWater(float scale)
	{
		Water1.func_78785_a(scale);
		Water2.func_78785_a(scale);
	}
}
