/*
 * Builds a static model out of textured boxes and draws it as one piece. The constructor sets a
 * 200 by 200 texture sheet and creates every part with a texture offset, a pivot and one box. It
 * turns the fin slabs about the vertical axis with setRotateAngle, then links all parts into one
 * tree under BodyBase01. Each pivot is relative to its parent's pivot, so heights add up along the
 * chain. The render override draws only BodyBase01 and the library walks its children, so a part
 * shows only if it is linked into that tree.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every part is a public ModelRenderer field, and each one is reached from BodyBase01 exactly
 * once, through the child links made at the end of the constructor.
 */
public class ModelCatalystBody extends ModelBase
{
	/**
	 * Root of the tree, pivoted at y = -39. Every other pivot is relative to a parent, so moving
	 * this one moves the whole model.
	 */
	public ModelRenderer BodyBase01;

  /**
   * Trim bars on BodyBase01's 6 by 6 plate, each 3 long, 1 high and centred. Body01 and Body02 lie
   * along x at z -3.5 and 2.5. Body03 and Body04 lie along z at x -3.5 and 2.5. Each bar straddles
   * a plate edge by half a unit.
   */
  public ModelRenderer Body01;
  public ModelRenderer Body02;
  public ModelRenderer Body03;
  public ModelRenderer Body04;
	/**
	 * Second tier, pivoted one unit below the root (absolute -38), with an 8 by 8 plate. Its b
	 * bars are 4 long and sit just outside the plate edges, at ±4 to ±5.
	 */
	public ModelRenderer BodyBase02;
  public ModelRenderer Body01b;
  public ModelRenderer Body02b;
  public ModelRenderer Body03b;
  public ModelRenderer Body04b;
	/**
	 * Third tier at absolute -37 with a 10 by 10 plate; its c bars are 6 long and lie just outside
	 * it, at ±5 to ±6. This tier also carries the spiral core and BodyBase04.
	 */
	public ModelRenderer BodyBase03;
  public ModelRenderer Body01c;
  public ModelRenderer Body02c;
  public ModelRenderer Body03c;
  public ModelRenderer Body04c;
	/**
	 * Core of the spiral column, an 8 by 25 by 8 box pivoted one unit below BodyBase03. In
	 * absolute terms it starts at -36 and reaches -11. The nine rings and the four BodyBaseSpi
	 * strips are its children.
	 */
	public ModelRenderer BodyBaseSpiral01;
	/**
	 * Lower block, 10 by 21 by 10, pivoted 28 below BodyBase03 (absolute -9). Its box starts at
	 * -1, so it spans -10 to 11 and begins right under the last ring, which spans -11 to -10.
	 */
	public ModelRenderer BodyBase04;
  /**
   * One 25-tall strip on each face of the spiral core, at ±4 to ±5. They widen the 8-wide core to
   * 10, so it lines up with the rings.
   */
  public ModelRenderer BodyBaseSpi01;
  public ModelRenderer BodyBaseSpi02;
  public ModelRenderer BodyBaseSpi03;
	public ModelRenderer BodyBaseSpi04;

  /**
   * Rings of 10 by 2 by 10, pivoted at y 1, 4, 7 and so on up to 22 inside BodyBaseSpiral01, so
   * each ring starts three units below the one before. BodySpiral09 sits at 25, is only one unit
   * thick and uses a different texture offset.
   */
  public ModelRenderer BodySpiral01;
  public ModelRenderer BodySpiral02;
  public ModelRenderer BodySpiral03;
  public ModelRenderer BodySpiral04;
  public ModelRenderer BodySpiral05;
  public ModelRenderer BodySpiral06;
  public ModelRenderer BodySpiral07;
  public ModelRenderer BodySpiral08;
  public ModelRenderer BodySpiral09;

  /**
   * Ring rims, four per ring, named by suffix: no suffix for BodySpiral01, b for 02, and so on up
   * to i for 09. Each set is 6 wide and sits one unit outside its ring's four sides: z -6 to -5, z
   * 5 to 6, x -6 to -5 and x 5 to 6. The i set is 1 high to match its ring; the others are 2 high.
   */
  public ModelRenderer BodySpi01;
  public ModelRenderer BodySpi02;
	public ModelRenderer BodySpi03;
  public ModelRenderer BodySpi04;
  public ModelRenderer BodySpi01b;
  public ModelRenderer BodySpi02b;
	public ModelRenderer BodySpi03b;
  public ModelRenderer BodySpi04b;
  public ModelRenderer BodySpi01c;
  public ModelRenderer BodySpi02c;
	public ModelRenderer BodySpi03c;
  public ModelRenderer BodySpi04c;

  public ModelRenderer BodySpi01d;
  public ModelRenderer BodySpi02d;
	public ModelRenderer BodySpi03d;
  public ModelRenderer BodySpi04d;
  public ModelRenderer BodySpi01e;
  public ModelRenderer BodySpi02e;
	public ModelRenderer BodySpi03e;
  public ModelRenderer BodySpi04e;
  public ModelRenderer BodySpi01f;
  public ModelRenderer BodySpi02f;
	public ModelRenderer BodySpi03f;
  public ModelRenderer BodySpi04f;

  public ModelRenderer BodySpi01g;
  public ModelRenderer BodySpi02g;
	public ModelRenderer BodySpi03g;
  public ModelRenderer BodySpi04g;
  public ModelRenderer BodySpi01h;
  public ModelRenderer BodySpi02h;
	public ModelRenderer BodySpi03h;
  public ModelRenderer BodySpi04h;
  public ModelRenderer BodySpi01i;
  public ModelRenderer BodySpi02i;
	public ModelRenderer BodySpi03i;
  public ModelRenderer BodySpi04i;

  /**
   * Side plates one unit outside BodyBase04's faces, 20 tall from y 0. Body02d instead starts at
   * -1 and is 21 tall, like the block itself.
   */
  public ModelRenderer Body01d;
  public ModelRenderer Body02d;
  public ModelRenderer Body03d;
  public ModelRenderer Body04d;
  /**
   * Bottom block, 10 by 13 by 10, pivoted 20 below BodyBase04. It therefore starts where that
   * block's box ends and reaches absolute y 24. It carries the e plates and all eight pillar
   * slabs.
   */
  public ModelRenderer BodyBase05;
  
  /**
   * Small boxes on Body02d's outer face (x 5 to 6). Each is 1 thick in x, from 5.5 to 6.5, so half
   * of it stands out of the plate. Body05d and its four children form a group from y 1.2 to 4.8.
   * Body05d_1 and its _1 children form a second group from 15.7 to 18.3. All their pivots are
   * zero, so these coordinates are in BodyBase04's frame.
   */
  public ModelRenderer Body05d;
	public ModelRenderer Body05d_1;
  public ModelRenderer Body05db;
  public ModelRenderer Body05dc;
  public ModelRenderer Body05dd;
  public ModelRenderer Body05de;
	public ModelRenderer Body05db_1;
  public ModelRenderer Body05dc_1;
  public ModelRenderer Body05dd_1;
  public ModelRenderer Body05de_1;
	/**
	 * A 5 by 20 by 3 block on Body04d running from z 6 to 9, so it stands three units out beyond
	 * that plate.
	 */
	public ModelRenderer Body04db;
  
  /**
   * Plates one unit outside BodyBase05's four faces, 13 tall like the block.
   */
  public ModelRenderer Body01e;
  public ModelRenderer Body02e;
  public ModelRenderer Body03e;
  public ModelRenderer Body04e;
  
  /**
   * Slabs 2 thick and 13 tall, centred on BodyBase05's axis, spanning -7 to 7 (01, 02, 07, 08) or
   * -7.5 to 7.5 (the rest), so each passes through the block and out both sides. Only their turn
   * about y differs: 0 for 01, π/2 for 02, ∓π/4 for 03 and 04, about ±68° for 05 and 06, and about
   * ±23° for 07 and 08.
   */
  public ModelRenderer BodyPillar01;
  public ModelRenderer BodyPillar02;
  public ModelRenderer BodyPillar03;
  public ModelRenderer BodyPillar04;
  public ModelRenderer BodyPillar06;
  public ModelRenderer BodyPillar08;
  public ModelRenderer BodyPillar05;
  public ModelRenderer BodyPillar07;
  
  /**
   * The texture size must be set before any part is made, because ModelRenderer copies the model's
   * texture width and height when it is constructed. The parts can be made in any order, since no
   * links are made until all of them exist.
   */
  public ModelCatalystBody()
  {
    // 200 by 200 covers the largest box layout. A pillar slab of 2 by 13 by 15 at offset (0, 165)
    // needs 2×(2+15) = 34 columns and 15+13 = 28 rows, reaching row 193.
    this.field_78090_t = 200;
    this.field_78089_u = 200;

    // Every part follows the same steps. It gets a texture offset when constructed, then a pivot,
    // then one box. The box is given as its corner offset from the pivot, then width, height,
    // depth and an inflation of 0. Parts that share an offset, such as every 2-high rim at (82,
    // 59), sample the same area of the sheet.
    this.BodySpi01f = new ModelRenderer(this, 82, 59);
    this.BodySpi01f.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi01f.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 2, 1, 0.0F);
    this.BodySpi03g = new ModelRenderer(this, 82, 59);
    this.BodySpi03g.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi03g.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.BodySpi04c = new ModelRenderer(this, 82, 59);
    this.BodySpi04c.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi04c.func_78790_a(5.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.Body01c = new ModelRenderer(this, 120, 6);
    this.Body01c.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body01c.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 1, 1, 0.0F);
    this.BodySpi02f = new ModelRenderer(this, 82, 59);
    this.BodySpi02f.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi02f.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 2, 1, 0.0F);
    this.BodySpi03f = new ModelRenderer(this, 82, 59);
    this.BodySpi03f.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi03f.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.Body03c = new ModelRenderer(this, 120, 6);
    this.Body03c.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body03c.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 1, 6, 0.0F);
    this.BodySpi01h = new ModelRenderer(this, 82, 59);
    this.BodySpi01h.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi01h.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 2, 1, 0.0F);
    this.BodySpi01d = new ModelRenderer(this, 82, 59);
    this.BodySpi01d.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi01d.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 2, 1, 0.0F);
    // The lower Body05 group uses row 144 and the upper group row 132, so the two groups sample
    // different areas of the sheet.
    this.Body05d_1 = new ModelRenderer(this, 143, 144);
    this.Body05d_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body05d_1.func_78790_a(5.5F, 16.0F, -1.0F, 1, 2, 2, 0.0F);
    this.BodyBase01 = new ModelRenderer(this, 120, 6);
    this.BodyBase01.func_78793_a(0.0F, -39.0F, 0.0F);
    this.BodyBase01.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 1, 6, 0.0F);
    this.BodySpi03i = new ModelRenderer(this, 120, 6);
    this.BodySpi03i.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi03i.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 1, 6, 0.0F);
    this.BodyBase04 = new ModelRenderer(this, 120, 100);
    this.BodyBase04.func_78793_a(0.0F, 28.0F, 0.0F);
    this.BodyBase04.func_78790_a(-5.0F, -1.0F, -5.0F, 10, 21, 10, 0.0F);
    this.BodySpi01b = new ModelRenderer(this, 82, 59);
    this.BodySpi01b.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi01b.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 2, 1, 0.0F);
    this.Body03 = new ModelRenderer(this, 120, 6);
    this.Body03.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body03.func_78790_a(-3.5F, 0.0F, -1.5F, 1, 1, 3, 0.0F);
    this.BodySpi01g = new ModelRenderer(this, 82, 59);
    this.BodySpi01g.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi01g.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 2, 1, 0.0F);
    this.BodySpi03 = new ModelRenderer(this, 82, 59);
    this.BodySpi03.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi03.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.BodySpi04d = new ModelRenderer(this, 82, 59);
    this.BodySpi04d.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi04d.func_78790_a(5.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.Body05dd_1 = new ModelRenderer(this, 143, 144);
    this.Body05dd_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body05dd_1.func_78790_a(5.5F, 17.3F, -0.6F, 1, 1, 1, 0.0F);
    this.BodySpiral02 = new ModelRenderer(this, 82, 59);
    this.BodySpiral02.func_78793_a(0.0F, 4.0F, 0.0F);
    this.BodySpiral02.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
    this.BodySpi04f = new ModelRenderer(this, 82, 59);
    this.BodySpi04f.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi04f.func_78790_a(5.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.Body05de_1 = new ModelRenderer(this, 143, 144);
    this.Body05de_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body05de_1.func_78790_a(5.5F, 16.5F, 0.3F, 1, 1, 1, 0.0F);
    this.BodySpi04 = new ModelRenderer(this, 82, 59);
    this.BodySpi04.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi04.func_78790_a(5.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.Body04db = new ModelRenderer(this, 120, 136);
    this.Body04db.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body04db.func_78790_a(-2.5F, 0.0F, 6.0F, 5, 20, 3, 0.0F);
    this.Body04 = new ModelRenderer(this, 120, 6);
    this.Body04.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body04.func_78790_a(2.5F, 0.0F, -1.5F, 1, 1, 3, 0.0F);
    this.Body02b = new ModelRenderer(this, 82, 41);
    this.Body02b.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body02b.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 1, 1, 0.0F);
    // Ring pivots are relative to the core, so BodySpiral01 at y 1 lands at absolute -35 and
    // occupies -35 to -33.
    this.BodySpiral01 = new ModelRenderer(this, 82, 59);
    this.BodySpiral01.func_78793_a(0.0F, 1.0F, 0.0F);
    this.BodySpiral01.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
    this.Body04e = new ModelRenderer(this, 0, 165);
    this.Body04e.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body04e.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 13, 6, 0.0F);
    this.BodyPillar06 = new ModelRenderer(this, 0, 165);
    this.BodyPillar06.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyPillar06.func_78790_a(-1.0F, 0.0F, -7.5F, 2, 13, 15, 0.0F);
    // The turn is applied at render time about the pivot. That pivot is at BodyBase05's origin, so
    // the slab turns about the block's vertical centre line.
    this.setRotateAngle(BodyPillar06, 0.0F, -1.1868238F, 0.0F);
    this.BodySpiral05 = new ModelRenderer(this, 82, 59);
    this.BodySpiral05.func_78793_a(0.0F, 13.0F, 0.0F);
    this.BodySpiral05.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
    this.Body05dc_1 = new ModelRenderer(this, 143, 144);
    this.Body05dc_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body05dc_1.func_78790_a(5.5F, 16.5F, -1.3F, 1, 1, 1, 0.0F);
    this.BodySpi02i = new ModelRenderer(this, 120, 6);
    this.BodySpi02i.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi02i.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 1, 1, 0.0F);
    this.BodyPillar05 = new ModelRenderer(this, 0, 165);
    this.BodyPillar05.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyPillar05.func_78790_a(-1.0F, 0.0F, -7.5F, 2, 13, 15, 0.0F);
    this.setRotateAngle(BodyPillar05, 0.0F, 1.1868238F, 0.0F);
    this.BodySpi01c = new ModelRenderer(this, 82, 59);
    this.BodySpi01c.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi01c.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 2, 1, 0.0F);
    this.Body05d = new ModelRenderer(this, 143, 132);
    this.Body05d.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body05d.func_78790_a(5.5F, 1.5F, -1.5F, 1, 3, 3, 0.0F);
    this.BodyBaseSpi04 = new ModelRenderer(this, 120, 6);
    this.BodyBaseSpi04.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyBaseSpi04.func_78790_a(4.0F, 0.0F, -2.0F, 1, 25, 4, 0.0F);
    this.Body01 = new ModelRenderer(this, 120, 6);
    this.Body01.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body01.func_78790_a(-1.5F, 0.0F, -3.5F, 3, 1, 1, 0.0F);
    this.Body02e = new ModelRenderer(this, 0, 165);
    this.Body02e.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body02e.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 13, 1, 0.0F);
    this.BodyBaseSpi02 = new ModelRenderer(this, 120, 6);
    this.BodyBaseSpi02.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyBaseSpi02.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 25, 1, 0.0F);
    this.BodyPillar03 = new ModelRenderer(this, 0, 165);
    this.BodyPillar03.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyPillar03.func_78790_a(-1.0F, 0.0F, -7.5F, 2, 13, 15, 0.0F);
    this.setRotateAngle(BodyPillar03, 0.0F, -0.7853982F, 0.0F);
    this.BodySpi04b = new ModelRenderer(this, 82, 59);
    this.BodySpi04b.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi04b.func_78790_a(5.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.BodySpi01e = new ModelRenderer(this, 82, 59);
    this.BodySpi01e.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi01e.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 2, 1, 0.0F);
    this.BodyBase05 = new ModelRenderer(this, 0, 165);
    this.BodyBase05.func_78793_a(0.0F, 20.0F, 0.0F);
    this.BodyBase05.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 13, 10, 0.0F);
    this.BodySpi02d = new ModelRenderer(this, 82, 59);
    this.BodySpi02d.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi02d.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 2, 1, 0.0F);
    this.BodySpi04i = new ModelRenderer(this, 120, 6);
    this.BodySpi04i.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi04i.func_78790_a(5.0F, 0.0F, -3.0F, 1, 1, 6, 0.0F);
    this.Body01e = new ModelRenderer(this, 0, 165);
    this.Body01e.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body01e.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 13, 1, 0.0F);
    this.BodySpi02g = new ModelRenderer(this, 82, 59);
    this.BodySpi02g.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi02g.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 2, 1, 0.0F);
    this.BodySpi02c = new ModelRenderer(this, 82, 59);
    this.BodySpi02c.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi02c.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 2, 1, 0.0F);
    this.BodySpiral07 = new ModelRenderer(this, 82, 59);
    this.BodySpiral07.func_78793_a(0.0F, 19.0F, 0.0F);
    this.BodySpiral07.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
    this.BodySpi04h = new ModelRenderer(this, 82, 59);
    this.BodySpi04h.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi04h.func_78790_a(5.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.BodySpi03b = new ModelRenderer(this, 82, 59);
    this.BodySpi03b.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi03b.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.BodySpi02e = new ModelRenderer(this, 82, 59);
    this.BodySpi02e.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi02e.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 2, 1, 0.0F);
    this.Body01d = new ModelRenderer(this, 120, 100);
    this.Body01d.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body01d.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 20, 6, 0.0F);
    this.Body03d = new ModelRenderer(this, 120, 100);
    this.Body03d.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body03d.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 20, 1, 0.0F);
    this.BodySpi01i = new ModelRenderer(this, 120, 6);
    this.BodySpi01i.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi01i.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 1, 1, 0.0F);
    this.BodySpi03d = new ModelRenderer(this, 82, 59);
    this.BodySpi03d.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi03d.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.BodySpiral08 = new ModelRenderer(this, 82, 59);
    this.BodySpiral08.func_78793_a(0.0F, 22.0F, 0.0F);
    this.BodySpiral08.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
    // Body02d's pivot is zero, so the Body05 boxes attached to it use BodyBase04's coordinates
    // unchanged.
    this.Body02d = new ModelRenderer(this, 120, 100);
    this.Body02d.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body02d.func_78790_a(5.0F, -1.0F, -3.0F, 1, 21, 6, 0.0F);
    this.BodyBase02 = new ModelRenderer(this, 82, 41);
    this.BodyBase02.func_78793_a(0.0F, 1.0F, 0.0F);
    this.BodyBase02.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 1, 8, 0.0F);
    this.BodyBase03 = new ModelRenderer(this, 120, 16);
    this.BodyBase03.func_78793_a(0.0F, 1.0F, 0.0F);
    this.BodyBase03.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 1, 10, 0.0F);
    this.BodySpiral06 = new ModelRenderer(this, 82, 59);
    this.BodySpiral06.func_78793_a(0.0F, 16.0F, 0.0F);
    this.BodySpiral06.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
    this.BodySpiral04 = new ModelRenderer(this, 82, 59);
    this.BodySpiral04.func_78793_a(0.0F, 10.0F, 0.0F);
    this.BodySpiral04.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
    this.BodyPillar07 = new ModelRenderer(this, 0, 165);
    this.BodyPillar07.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyPillar07.func_78790_a(-1.0F, 0.0F, -7.0F, 2, 13, 14, 0.0F);
    this.setRotateAngle(BodyPillar07, 0.0F, 0.40142572F, 0.0F);
    this.Body04b = new ModelRenderer(this, 82, 41);
    this.Body04b.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body04b.func_78790_a(4.0F, 0.0F, -2.0F, 1, 1, 4, 0.0F);
    this.Body05dd = new ModelRenderer(this, 143, 132);
    this.Body05dd.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body05dd.func_78790_a(5.5F, 3.8F, -1.0F, 1, 1, 2, 0.0F);
    this.BodyBaseSpiral01 = new ModelRenderer(this, 120, 6);
    this.BodyBaseSpiral01.func_78793_a(0.0F, 1.0F, 0.0F);
    this.BodyBaseSpiral01.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 25, 8, 0.0F);
    this.BodySpi03h = new ModelRenderer(this, 82, 59);
    this.BodySpi03h.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi03h.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.BodySpiral03 = new ModelRenderer(this, 82, 59);
    this.BodySpiral03.func_78793_a(0.0F, 7.0F, 0.0F);
    this.BodySpiral03.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
    this.Body04d = new ModelRenderer(this, 120, 100);
    this.Body04d.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body04d.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 20, 1, 0.0F);
    this.Body02c = new ModelRenderer(this, 120, 6);
    this.Body02c.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body02c.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 1, 1, 0.0F);
    this.BodyPillar04 = new ModelRenderer(this, 0, 165);
    this.BodyPillar04.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyPillar04.func_78790_a(-1.0F, 0.0F, -7.5F, 2, 13, 15, 0.0F);
    this.setRotateAngle(BodyPillar04, 0.0F, 0.7853982F, 0.0F);
    this.BodySpi02h = new ModelRenderer(this, 82, 59);
    this.BodySpi02h.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi02h.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 2, 1, 0.0F);
    this.BodyBaseSpi03 = new ModelRenderer(this, 120, 6);
    this.BodyBaseSpi03.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyBaseSpi03.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 25, 4, 0.0F);
    this.BodySpi02 = new ModelRenderer(this, 82, 59);
    this.BodySpi02.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi02.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 2, 1, 0.0F);
    this.Body05db_1 = new ModelRenderer(this, 143, 144);
    this.Body05db_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body05db_1.func_78790_a(5.5F, 15.7F, -0.5F, 1, 1, 1, 0.0F);
    this.Body03e = new ModelRenderer(this, 0, 165);
    this.Body03e.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body03e.func_78790_a(5.0F, 0.0F, -3.0F, 1, 13, 6, 0.0F);
    this.BodySpi04g = new ModelRenderer(this, 82, 59);
    this.BodySpi04g.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi04g.func_78790_a(5.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.BodySpi04e = new ModelRenderer(this, 82, 59);
    this.BodySpi04e.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi04e.func_78790_a(5.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.Body05db = new ModelRenderer(this, 143, 132);
    this.Body05db.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body05db.func_78790_a(5.5F, 1.2F, -1.0F, 1, 1, 2, 0.0F);
    this.Body05de = new ModelRenderer(this, 143, 132);
    this.Body05de.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body05de.func_78790_a(5.5F, 2.0F, 0.8F, 1, 2, 1, 0.0F);
    this.BodyPillar08 = new ModelRenderer(this, 0, 165);
    this.BodyPillar08.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyPillar08.func_78790_a(-1.0F, 0.0F, -7.0F, 2, 13, 14, 0.0F);
    this.setRotateAngle(BodyPillar08, 0.0F, -0.40142572F, 0.0F);
    this.Body02 = new ModelRenderer(this, 120, 6);
    this.Body02.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body02.func_78790_a(-1.5F, 0.0F, 2.5F, 3, 1, 1, 0.0F);
    this.Body05dc = new ModelRenderer(this, 143, 132);
    this.Body05dc.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body05dc.func_78790_a(5.5F, 2.0F, -1.8F, 1, 2, 1, 0.0F);
    this.BodyPillar02 = new ModelRenderer(this, 0, 165);
    this.BodyPillar02.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyPillar02.func_78790_a(-1.0F, 0.0F, -7.0F, 2, 13, 14, 0.0F);
    this.setRotateAngle(BodyPillar02, 0.0F, 1.5707964F, 0.0F);
    this.BodySpi02b = new ModelRenderer(this, 82, 59);
    this.BodySpi02b.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi02b.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 2, 1, 0.0F);
    this.Body04c = new ModelRenderer(this, 120, 6);
    this.Body04c.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body04c.func_78790_a(5.0F, 0.0F, -3.0F, 1, 1, 6, 0.0F);
    this.Body03b = new ModelRenderer(this, 82, 41);
    this.Body03b.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body03b.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 1, 4, 0.0F);
    this.BodySpi03c = new ModelRenderer(this, 82, 59);
    this.BodySpi03c.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi03c.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    this.BodySpi03e = new ModelRenderer(this, 82, 59);
    this.BodySpi03e.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi03e.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 2, 6, 0.0F);
    // The closing ring shares the offset (120, 16) and size of BodyBase03's plate. Its i rims use
    // (120, 6) and 1-unit height, like the c bars.
    this.BodySpiral09 = new ModelRenderer(this, 120, 16);
    this.BodySpiral09.func_78793_a(0.0F, 25.0F, 0.0F);
    this.BodySpiral09.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 1, 10, 0.0F);
    this.BodyBaseSpi01 = new ModelRenderer(this, 120, 6);
    this.BodyBaseSpi01.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyBaseSpi01.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 25, 1, 0.0F);
    this.BodySpi01 = new ModelRenderer(this, 82, 59);
    this.BodySpi01.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodySpi01.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 2, 1, 0.0F);
    this.BodyPillar01 = new ModelRenderer(this, 0, 165);
    this.BodyPillar01.func_78793_a(0.0F, 0.0F, 0.0F);
    this.BodyPillar01.func_78790_a(-1.0F, 0.0F, -7.0F, 2, 13, 14, 0.0F);
    this.Body01b = new ModelRenderer(this, 82, 41);
    this.Body01b.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body01b.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 1, 1, 0.0F);

    // Each call adds the argument to the receiver's child list. The library draws children after
    // their parent, in the order they were added, using the parent's pivot and rotation, so
    // offsets and turns build up down the tree. A part missing from these links is never drawn;
    // one linked twice would be drawn twice.
    this.BodySpiral06.func_78792_a(this.BodySpi01f);
    this.BodySpiral07.func_78792_a(this.BodySpi03g);
    this.BodySpiral03.func_78792_a(this.BodySpi04c);
    this.BodyBase03.func_78792_a(this.Body01c);
    this.BodySpiral06.func_78792_a(this.BodySpi02f);
    this.BodySpiral06.func_78792_a(this.BodySpi03f);
    this.BodyBase03.func_78792_a(this.Body03c);
    this.BodySpiral08.func_78792_a(this.BodySpi01h);
    this.BodySpiral04.func_78792_a(this.BodySpi01d);
    this.Body02d.func_78792_a(this.Body05d_1);
    this.BodySpiral09.func_78792_a(this.BodySpi03i);
    // BodyBase04 hangs from BodyBase03, not from the spiral core, so its drop of 28 is measured
    // from BodyBase03's pivot at -37.
    this.BodyBase03.func_78792_a(this.BodyBase04);
    this.BodySpiral02.func_78792_a(this.BodySpi01b);
    this.BodyBase01.func_78792_a(this.Body03);
    this.BodySpiral07.func_78792_a(this.BodySpi01g);
    this.BodySpiral01.func_78792_a(this.BodySpi03);
    this.BodySpiral04.func_78792_a(this.BodySpi04d);
    this.Body05d_1.func_78792_a(this.Body05dd_1);
    // All the rings and the four strips belong to the core, so moving the core's pivot moves the
    // whole column with it.
    this.BodyBaseSpiral01.func_78792_a(this.BodySpiral02);
    this.BodySpiral06.func_78792_a(this.BodySpi04f);
    this.Body05d_1.func_78792_a(this.Body05de_1);
    this.BodySpiral01.func_78792_a(this.BodySpi04);
    this.Body04d.func_78792_a(this.Body04db);
    this.BodyBase01.func_78792_a(this.Body04);
    this.BodyBase02.func_78792_a(this.Body02b);
    this.BodyBaseSpiral01.func_78792_a(this.BodySpiral01);
    this.BodyBase05.func_78792_a(this.Body04e);
    this.BodyBase05.func_78792_a(this.BodyPillar06);
    this.BodyBaseSpiral01.func_78792_a(this.BodySpiral05);
    this.Body05d_1.func_78792_a(this.Body05dc_1);
    this.BodySpiral09.func_78792_a(this.BodySpi02i);
    this.BodyBase05.func_78792_a(this.BodyPillar05);
    this.BodySpiral03.func_78792_a(this.BodySpi01c);
    this.Body02d.func_78792_a(this.Body05d);
    this.BodyBaseSpiral01.func_78792_a(this.BodyBaseSpi04);
    this.BodyBase01.func_78792_a(this.Body01);
    this.BodyBase05.func_78792_a(this.Body02e);
    this.BodyBaseSpiral01.func_78792_a(this.BodyBaseSpi02);
    this.BodyBase05.func_78792_a(this.BodyPillar03);
    this.BodySpiral02.func_78792_a(this.BodySpi04b);
    this.BodySpiral05.func_78792_a(this.BodySpi01e);
    // As a child of BodyBase04, BodyBase05 ends up at absolute -39 + 1 + 1 + 28 + 20 = 11.
    this.BodyBase04.func_78792_a(this.BodyBase05);
    this.BodySpiral04.func_78792_a(this.BodySpi02d);
    this.BodySpiral09.func_78792_a(this.BodySpi04i);
    this.BodyBase05.func_78792_a(this.Body01e);
    this.BodySpiral07.func_78792_a(this.BodySpi02g);
    this.BodySpiral03.func_78792_a(this.BodySpi02c);
    this.BodyBaseSpiral01.func_78792_a(this.BodySpiral07);
    this.BodySpiral08.func_78792_a(this.BodySpi04h);
    this.BodySpiral02.func_78792_a(this.BodySpi03b);
    this.BodySpiral05.func_78792_a(this.BodySpi02e);
    this.BodyBase04.func_78792_a(this.Body01d);
    this.BodyBase04.func_78792_a(this.Body03d);
    this.BodySpiral09.func_78792_a(this.BodySpi01i);
    this.BodySpiral04.func_78792_a(this.BodySpi03d);
    this.BodyBaseSpiral01.func_78792_a(this.BodySpiral08);
    this.BodyBase04.func_78792_a(this.Body02d);
    this.BodyBase01.func_78792_a(this.BodyBase02);
    this.BodyBase02.func_78792_a(this.BodyBase03);
    this.BodyBaseSpiral01.func_78792_a(this.BodySpiral06);
    this.BodyBaseSpiral01.func_78792_a(this.BodySpiral04);
    this.BodyBase05.func_78792_a(this.BodyPillar07);
    this.BodyBase02.func_78792_a(this.Body04b);
    this.Body05d.func_78792_a(this.Body05dd);
    // Attaching the core to BodyBase03 with a pivot of 1 puts its top at -36, flush with the
    // underside of that 1-unit plate.
    this.BodyBase03.func_78792_a(this.BodyBaseSpiral01);
    this.BodySpiral08.func_78792_a(this.BodySpi03h);
    this.BodyBaseSpiral01.func_78792_a(this.BodySpiral03);
    this.BodyBase04.func_78792_a(this.Body04d);
    this.BodyBase03.func_78792_a(this.Body02c);
    this.BodyBase05.func_78792_a(this.BodyPillar04);
    this.BodySpiral08.func_78792_a(this.BodySpi02h);
    this.BodyBaseSpiral01.func_78792_a(this.BodyBaseSpi03);
    this.BodySpiral01.func_78792_a(this.BodySpi02);
    this.Body05d_1.func_78792_a(this.Body05db_1);
    this.BodyBase05.func_78792_a(this.Body03e);
    this.BodySpiral07.func_78792_a(this.BodySpi04g);
    this.BodySpiral05.func_78792_a(this.BodySpi04e);
    this.Body05d.func_78792_a(this.Body05db);
    this.Body05d.func_78792_a(this.Body05de);
    this.BodyBase05.func_78792_a(this.BodyPillar08);
    this.BodyBase01.func_78792_a(this.Body02);
    this.Body05d.func_78792_a(this.Body05dc);
    this.BodyBase05.func_78792_a(this.BodyPillar02);
    this.BodySpiral02.func_78792_a(this.BodySpi02b);
    this.BodyBase03.func_78792_a(this.Body04c);
    this.BodyBase02.func_78792_a(this.Body03b);
    this.BodySpiral03.func_78792_a(this.BodySpi03c);
    this.BodySpiral05.func_78792_a(this.BodySpi03e);
    this.BodyBaseSpiral01.func_78792_a(this.BodySpiral09);
    this.BodyBaseSpiral01.func_78792_a(this.BodyBaseSpi01);
    this.BodySpiral01.func_78792_a(this.BodySpi01);
    this.BodyBase05.func_78792_a(this.BodyPillar01);
    this.BodyBase02.func_78792_a(this.Body01b);
  }
  
  /**
   * The scale passed here is given only to BodyBase01, and the library applies it to the whole
   * subtree. The entity, limb, age and head arguments are not used, so the pose is the same for
   * every entity and frame.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // BodyBase01 is the root part; all other parts render as its children
    this.BodyBase01.func_78785_a(scale);
  }
  
  /**
   * Stores the three angles, in radians, on the part's x, y and z rotation fields, replacing any
   * earlier values. The library turns the part about its pivot by these angles when drawing. Every
   * call in this class passes 0 for x and z. A null part throws NullPointerException at the first
   * assignment.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
}
