/*
 * Builds a fixed model from 34 boxes on a 200 by 200 texture and draws it. The constructor creates
 * every part, then attaches 33 of them as direct children of EmitterBase01, whose pivot is (0, 20,
 * 0). The children keep zero pivots, so their boxes are placed relative to that point. Rendering
 * draws only EmitterBase01 and, through it, every child, using the given scale and no entity
 * state. Many parts come in pairs mirrored across x = 0. For example, EmitterPart28 spans x -6..-4
 * and EmitterPart36 spans 4..6, so keeping the shape symmetric needs the matching change on both
 * sides.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Each field holds one box. The fields are public, so other code can reach single parts, for
 * example to pass them to setRotateAngle.
 */
public class ModelDeceivedEmitter extends ModelBase {
	
	public ModelRenderer EmitterBase01;
	public ModelRenderer EmitterPart1;
	public ModelRenderer EmitterPart2;
	public ModelRenderer EmitterPart3;
	public ModelRenderer EmitterPart4;
	public ModelRenderer EmitterPart5;
	public ModelRenderer EmitterPart6;
	public ModelRenderer EmitterPart7;
	public ModelRenderer EmitterPart8;
	public ModelRenderer EmitterPart9;
	public ModelRenderer EmitterPart10;
	public ModelRenderer EmitterPart11;
	public ModelRenderer EmitterPart12;
	public ModelRenderer EmitterPart13;
	public ModelRenderer EmitterPart14;
	public ModelRenderer EmitterPart15;
	public ModelRenderer EmitterPart18;
	public ModelRenderer EmitterPart20;
	public ModelRenderer EmitterPart21;
	public ModelRenderer EmitterPart22;
	public ModelRenderer EmitterPart23;
	public ModelRenderer EmitterPart25;
	public ModelRenderer EmitterPart26;
	public ModelRenderer EmitterPart27;
	public ModelRenderer EmitterPart28;
	public ModelRenderer EmitterPart29;
	public ModelRenderer EmitterPart30;
	public ModelRenderer EmitterPart31;
	public ModelRenderer EmitterPart32;
	public ModelRenderer EmitterPart33;
	public ModelRenderer EmitterPart34;
	public ModelRenderer EmitterPart35;
	public ModelRenderer EmitterPart36;
	public ModelRenderer EmitterPart37;
	
	public ModelDeceivedEmitter() {
      // Texture sheet size. Most parts below reuse offset 93,126, so boxes of different sizes
      // sample overlapping regions of the sheet.
      this.field_78090_t = 200;
      this.field_78089_u = 200;
      EmitterPart1 = new ModelRenderer(this, 93, 126);
      EmitterPart1.func_78793_a(0.0F, 0.0F, 0.0F);
      // The box spans x -4..4, y 1..4 and z -6.5..7.5. With the root pivot at y 20, that is y
      // 21..24 in model space. Its texture needs 2*(8+14) = 44 by 14+3 = 17, reaching 137,143.
      EmitterPart1.func_78790_a(-4.0F, 1.0F, -6.5F, 8, 3, 14, 0.0F);
      EmitterPart28 = new ModelRenderer(this, 53, 151);
      EmitterPart28.func_78793_a(0.0F, 0.0F, 0.0F);
      // Like EmitterPart36, this box starts at y -4.02 rather than -4.0, so its top face does not
      // share a plane with the -4.0 tops of EmitterPart27 and EmitterPart34.
      EmitterPart28.func_78790_a(-6.0F, -4.02F, -3.5F, 2, 1, 8, 0.0F);
      EmitterPart2 = new ModelRenderer(this, 93, 126);
      EmitterPart2.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart2.func_78790_a(-6.0F, 1.0F, -5.5F, 12, 3, 12, 0.0F);
      EmitterPart15 = new ModelRenderer(this, 93, 126);
      EmitterPart15.func_78793_a(0.0F, 0.0F, 0.0F);
      // EmitterPart15 (x -7..-6) and EmitterPart26 (x 6..7) are a mirrored pair at y -9..-7 and z
      // 4..5.
      EmitterPart15.func_78790_a(-7.0F, -9.0F, 4.0F, 1, 2, 1, 0.0F);
      EmitterPart37 = new ModelRenderer(this, 93, 126);
      EmitterPart37.func_78793_a(0.0F, 0.0F, 0.0F);
      // This is the mirror of EmitterPart14: x 3.5..5.5 against -5.5..-3.5, both at y -11..1 and z
      // 5.5..6.5.
      EmitterPart37.func_78790_a(3.5F, -11.0F, 5.5F, 2, 12, 1, 0.0F);
      EmitterPart34 = new ModelRenderer(this, 53, 151);
      EmitterPart34.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart34.func_78790_a(-4.5F, -4.0F, 3.5F, 9, 1, 2, 0.0F);
      EmitterPart36 = new ModelRenderer(this, 53, 151);
      EmitterPart36.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart36.func_78790_a(4.0F, -4.02F, -3.5F, 2, 1, 8, 0.0F);
      EmitterPart29 = new ModelRenderer(this, 93, 126);
      EmitterPart29.func_78793_a(0.0F, 0.0F, 0.0F);
      // EmitterPart12, 29 and 18 share z 6.5..7.5 and stack toward negative y. They are 8 wide at
      // y -13..1, then 6 wide at y -15..-13, then 5 wide at y -16..-15.
      EmitterPart29.func_78790_a(-3.0F, -15.0F, 6.5F, 6, 2, 1, 0.0F);
      EmitterPart25 = new ModelRenderer(this, 93, 126);
      EmitterPart25.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart25.func_78790_a(6.0F, -7.0F, 2.0F, 1, 2, 3, 0.0F);
      EmitterPart23 = new ModelRenderer(this, 93, 126);
      EmitterPart23.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart23.func_78790_a(5.0F, -9.0F, 4.5F, 1, 10, 1, 0.0F);
      EmitterPart4 = new ModelRenderer(this, 64, 127);
      EmitterPart4.func_78793_a(0.0F, 0.0F, 0.0F);
      // EmitterPart4 (z -4.5..-2.5) and EmitterPart33 (z 3.5..5.5) use the same 9x4x2 size and
      // offset 64,127. They are placed across z = 0.5 rather than z = 0.
      EmitterPart4.func_78790_a(-4.5F, -3.0F, -4.5F, 9, 4, 2, 0.0F);
      EmitterPart35 = new ModelRenderer(this, 53, 126);
      EmitterPart35.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart35.func_78790_a(4.0F, -3.0F, -3.5F, 2, 4, 8, 0.0F);
      EmitterPart14 = new ModelRenderer(this, 93, 126);
      EmitterPart14.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart14.func_78790_a(-5.5F, -11.0F, 5.5F, 2, 12, 1, 0.0F);
      EmitterPart10 = new ModelRenderer(this, 93, 126);
      EmitterPart10.func_78793_a(0.0F, 0.0F, 0.0F);
      // EmitterPart10 and EmitterPart31 mirror each other at x -7..-6 and 6..7. The same holds for
      // the pairs 13/25, 9/32 and 7/22 on those two outer columns.
      EmitterPart10.func_78790_a(-7.0F, -5.0F, 0.0F, 1, 2, 5, 0.0F);
      EmitterPart20 = new ModelRenderer(this, 93, 126);
      EmitterPart20.func_78793_a(0.0F, 0.0F, 0.0F);
      // EmitterPart6 (x -6..-4) and EmitterPart20 (x 4..6) mirror each other at y 0..1 and z
      // -5.5..-4.5. EmitterPart8 and EmitterPart21 are the inner 1-wide pair one row behind, at z
      // -4.5..-3.5.
      EmitterPart20.func_78790_a(4.0F, 0.0F, -5.5F, 2, 1, 1, 0.0F);
      EmitterPart6 = new ModelRenderer(this, 93, 126);
      EmitterPart6.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart6.func_78790_a(-6.0F, 0.0F, -5.5F, 2, 1, 1, 0.0F);
      EmitterPart3 = new ModelRenderer(this, 93, 126);
      EmitterPart3.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart3.func_78790_a(-7.0F, 1.0F, -4.0F, 14, 3, 9, 0.0F);
      EmitterPart8 = new ModelRenderer(this, 93, 126);
      EmitterPart8.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart8.func_78790_a(-6.0F, 0.0F, -4.5F, 1, 1, 1, 0.0F);
      EmitterPart32 = new ModelRenderer(this, 93, 126);
      EmitterPart32.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart32.func_78790_a(6.0F, -3.0F, -2.0F, 1, 2, 7, 0.0F);
      EmitterPart22 = new ModelRenderer(this, 93, 126);
      EmitterPart22.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart22.func_78790_a(6.0F, -1.0F, -4.0F, 1, 2, 9, 0.0F);
      // EmitterPart5 and EmitterPart35 are a mirrored pair, x -6..-4 and 4..6, with a shared 2x4x8
      // size and offset 53,126.
      EmitterPart5 = new ModelRenderer(this, 53, 126);
      EmitterPart5.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart5.func_78790_a(-6.0F, -3.0F, -3.5F, 2, 4, 8, 0.0F);
      EmitterPart13 = new ModelRenderer(this, 93, 126);
      EmitterPart13.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart13.func_78790_a(-7.0F, -7.0F, 2.0F, 1, 2, 3, 0.0F);
      EmitterPart27 = new ModelRenderer(this, 53, 151);
      EmitterPart27.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart27.func_78790_a(-4.5F, -4.0F, -4.5F, 9, 1, 2, 0.0F);
      EmitterPart11 = new ModelRenderer(this, 93, 126);
      EmitterPart11.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart11.func_78790_a(-6.0F, -9.0F, 4.5F, 1, 10, 1, 0.0F);
      EmitterPart12 = new ModelRenderer(this, 93, 126);
      EmitterPart12.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart12.func_78790_a(-4.0F, -13.0F, 6.5F, 8, 14, 1, 0.0F);
      EmitterPart18 = new ModelRenderer(this, 93, 126);
      EmitterPart18.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart18.func_78790_a(-2.5F, -16.0F, 6.5F, 5, 1, 1, 0.0F);
      EmitterPart21 = new ModelRenderer(this, 93, 126);
      EmitterPart21.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart21.func_78790_a(5.0F, 0.0F, -4.5F, 1, 1, 1, 0.0F);
      EmitterPart26 = new ModelRenderer(this, 93, 126);
      EmitterPart26.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart26.func_78790_a(6.0F, -9.0F, 4.0F, 1, 2, 1, 0.0F);
      EmitterPart31 = new ModelRenderer(this, 93, 126);
      EmitterPart31.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart31.func_78790_a(6.0F, -5.0F, 0.0F, 1, 2, 5, 0.0F);
      // Root part, created after most of its children. This order is harmless because no child is
      // attached until every part exists. Its pivot y of 20 places the whole emitter, and its own
      // 5x1x5 box uses offset 93,90.
      EmitterBase01 = new ModelRenderer(this, 93, 90);
      EmitterBase01.func_78793_a(0.0F, 20.0F, 0.0F);
      EmitterBase01.func_78790_a(-2.5F, 0.0F, -2.0F, 5, 1, 5, 0.0F);
      EmitterPart33 = new ModelRenderer(this, 64, 127);
      EmitterPart33.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart33.func_78790_a(-4.5F, -3.0F, 3.5F, 9, 4, 2, 0.0F);
      EmitterPart7 = new ModelRenderer(this, 93, 126);
      EmitterPart7.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart7.func_78790_a(-7.0F, -1.0F, -4.0F, 1, 2, 9, 0.0F);
      EmitterPart9 = new ModelRenderer(this, 93, 126);
      EmitterPart9.func_78793_a(0.0F, 0.0F, 0.0F);
      EmitterPart9.func_78790_a(-7.0F, -3.0F, -2.0F, 1, 2, 7, 0.0F);
      EmitterPart30 = new ModelRenderer(this, 93, 113);
      EmitterPart30.func_78793_a(0.0F, 0.0F, 0.0F);
      // This part uses its own offset, 93,113. It spans z 6.8..7.8, so it sticks out 0.3 units
      // past the z = 7.5 back face of EmitterPart12.
      EmitterPart30.func_78790_a(-0.5F, -3.0F, 6.8F, 1, 7, 1, 0.0F);
      // Parts are drawn in the order they are attached here. All 33 are direct children of the
      // root, so none moves independently of EmitterBase01.
      this.EmitterBase01.func_78792_a(EmitterPart1);
      this.EmitterBase01.func_78792_a(EmitterPart28);
      this.EmitterBase01.func_78792_a(EmitterPart2);
      this.EmitterBase01.func_78792_a(EmitterPart15);
      this.EmitterBase01.func_78792_a(EmitterPart37);
      this.EmitterBase01.func_78792_a(EmitterPart34);
      this.EmitterBase01.func_78792_a(EmitterPart36);
      this.EmitterBase01.func_78792_a(EmitterPart29);
      this.EmitterBase01.func_78792_a(EmitterPart25);
      this.EmitterBase01.func_78792_a(EmitterPart23);
      this.EmitterBase01.func_78792_a(EmitterPart4);
      this.EmitterBase01.func_78792_a(EmitterPart35);
      this.EmitterBase01.func_78792_a(EmitterPart14);
      this.EmitterBase01.func_78792_a(EmitterPart10);
      this.EmitterBase01.func_78792_a(EmitterPart20);
      this.EmitterBase01.func_78792_a(EmitterPart6);
      this.EmitterBase01.func_78792_a(EmitterPart3);
      this.EmitterBase01.func_78792_a(EmitterPart8);
      this.EmitterBase01.func_78792_a(EmitterPart32);
      this.EmitterBase01.func_78792_a(EmitterPart22);
      this.EmitterBase01.func_78792_a(EmitterPart5);
      this.EmitterBase01.func_78792_a(EmitterPart13);
      this.EmitterBase01.func_78792_a(EmitterPart27);
      this.EmitterBase01.func_78792_a(EmitterPart11);
      this.EmitterBase01.func_78792_a(EmitterPart12);
      this.EmitterBase01.func_78792_a(EmitterPart18);
      this.EmitterBase01.func_78792_a(EmitterPart21);
      this.EmitterBase01.func_78792_a(EmitterPart26);
      this.EmitterBase01.func_78792_a(EmitterPart31);
      this.EmitterBase01.func_78792_a(EmitterPart33);
      this.EmitterBase01.func_78792_a(EmitterPart7);
      this.EmitterBase01.func_78792_a(EmitterPart9);
      this.EmitterBase01.func_78792_a(EmitterPart30);
    }

    /**
     * Only scale is used. The entity and the other arguments are ignored, so the pose never
     * changes.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// The scale multiplies every pivot and box coordinate. Calling render on the root draws
    	// its box and then each attached child.
    	this.EmitterBase01.func_78785_a(scale);
    }
    
    /**
     * Sets the part's rotation angles in radians about x, y and z. Render applies them around that
     * part's pivot, which for the children here is the root pivot at y 20.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
