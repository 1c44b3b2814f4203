/*
 * Builds a static altar model from twenty box parts and draws them. The constructor creates every
 * part with a texture offset, a pivot and a box, and gives twelve of them fixed angles through
 * setRotateAngle. Nothing changes the parts afterwards, so the two render methods only draw.
 * func_78088_a and renderModel draw the same twenty parts in the same order at the caller's scale.
 */
package com.ralnonia.horror.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelAltar extends ModelBase
{
	/**
	 * Each of these twenty parts is assigned in the constructor and drawn by both render methods,
	 * so adding a part means changing all three places.
	 */
	public ModelRenderer base;
  public ModelRenderer front;
  public ModelRenderer back;
  public ModelRenderer right;
  public ModelRenderer left;
  public ModelRenderer platform1;
  public ModelRenderer platform2;
  public ModelRenderer platform3;
  public ModelRenderer top1;
  public ModelRenderer top2;
  public ModelRenderer top3;
  public ModelRenderer top4;
  public ModelRenderer top5;
  public ModelRenderer top6;
  public ModelRenderer top7;
  public ModelRenderer top8;
  public ModelRenderer pole1;
  public ModelRenderer pole2;
  public ModelRenderer pole3;
  public ModelRenderer pole4;

  public ModelAltar()
  {
    // These values are assigned before the first part is created, so every part constructed from
    // this model already sees 128 and 64.
    this.field_78090_t = 128;
    this.field_78089_u = 64;
    // The eight top pieces pivot at the four combinations of ±4 in x and z at height 10, two per
    // corner. Each corner gets a short piece at texture offset 24,4 and a long one at 32,18; for
    // example, top1 and top5 both pivot at -4, 10, -4.
    this.top6 = new ModelRenderer(this, 32, 18);
    this.top6.func_78793_a(4.0F, 10.0F, -4.0F);
    this.top6.func_78790_a(-12.5F, -1.0F, -1.1F, 12, 2, 2, 0.0F);
    // Paired corners mirror each other by negating x and y and keeping z. top6 uses 2.358101,
    // 0.061667513, -1.5090113 and top8 uses -2.358101, -0.061667513, -1.5090113. The pairs
    // top1/top2, top3/top4 and top5/top7 follow the same rule.
    setRotateAngle(this.top6, 2.358101F, 0.061667513F, -1.5090113F);
    this.top1 = new ModelRenderer(this, 24, 4);
    this.top1.func_78793_a(-4.0F, 10.0F, -4.0F);
    this.top1.func_78790_a(-1.0F, 0.0F, -1.0F, 4, 2, 2, 0.0F);
    setRotateAngle(this.top1, 0.5098737F, -0.6263828F, -0.7618082F);
    this.pole1 = new ModelRenderer(this, 52, 27);
    this.pole1.func_78793_a(0.0F, 8.0F, 0.0F);
    // pole1 and pole3 take the shorter box (size 9 from y 6.5), and pole2 and pole4 the longer one
    // (size 15 from y 0.5). All four share texture offset 52,27 and the pivot 0, 8, 0 that every
    // non-top part uses.
    this.pole1.func_78790_a(-11.6F, 6.5F, -3.5F, 1, 9, 1, 0.0F);
    this.base = new ModelRenderer(this, 0, 0);
    this.base.func_78793_a(0.0F, 8.0F, 0.0F);
    this.base.func_78790_a(-4.0F, 2.0F, -4.0F, 8, 14, 8, 0.0F);
    this.platform3 = new ModelRenderer(this, 85, 8);
    this.platform3.func_78793_a(0.0F, 8.0F, 0.0F);
    // platform2 and platform3 mirror each other about x = 0: starts of -13.5 and 8.5 with width 5
    // give spans of -13.5 to -8.5 and 8.5 to 13.5.
    this.platform3.func_78790_a(8.5F, 15.5F, -4.5F, 5, 1, 9, 0.0F);
    this.top8 = new ModelRenderer(this, 32, 18);
    this.top8.func_78793_a(4.0F, 10.0F, 4.0F);
    this.top8.func_78790_a(-12.5F, -1.0F, -0.9F, 12, 2, 2, 0.0F);
    setRotateAngle(this.top8, -2.358101F, -0.061667513F, -1.5090113F);
    this.top3 = new ModelRenderer(this, 24, 4);
    this.top3.func_78793_a(4.0F, 10.0F, 4.0F);
    this.top3.func_78790_a(-1.0F, 0.0F, -1.0F, 4, 2, 2, 0.0F);
    setRotateAngle(this.top3, -2.6317189F, 0.62638277F, -2.3797843F);
    this.top5 = new ModelRenderer(this, 32, 18);
    this.top5.func_78793_a(-4.0F, 10.0F, -4.0F);
    this.top5.func_78790_a(-12.5F, -1.0F, -0.9F, 12, 2, 2, 0.0F);
    setRotateAngle(this.top5, 0.7834919F, 0.061667513F, -1.6325815F);
    this.top2 = new ModelRenderer(this, 24, 4);
    this.top2.func_78793_a(-4.0F, 10.0F, 4.0F);
    this.top2.func_78790_a(-1.0F, 0.0F, -1.0F, 4, 2, 2, 0.0F);
    setRotateAngle(this.top2, -0.5098737F, 0.6263828F, -0.7618082F);
    this.pole4 = new ModelRenderer(this, 52, 27);
    this.pole4.func_78793_a(0.0F, 8.0F, 0.0F);
    this.pole4.func_78790_a(9.1F, 0.5F, 1.5F, 1, 15, 1, 0.0F);
    this.platform1 = new ModelRenderer(this, 60, 0);
    this.platform1.func_78793_a(0.0F, 8.0F, 0.0F);
    this.platform1.func_78790_a(-8.5F, 14.5F, -8.5F, 17, 2, 17, 0.0F);
    this.pole2 = new ModelRenderer(this, 52, 27);
    this.pole2.func_78793_a(0.0F, 8.0F, 0.0F);
    this.pole2.func_78790_a(-10.0F, 0.5F, 1.5F, 1, 15, 1, 0.0F);
    this.left = new ModelRenderer(this, 24, 22);
    this.left.func_78793_a(0.0F, 8.0F, 0.0F);
    this.left.func_78790_a(-2.5F, 3.0F, -3.5F, 6, 14, 7, 0.0F);
    // left and right share texture offset 24,22 but take opposite z angles of ±0.29670596 and x
    // starts of -2.5 and -3.5.
    setRotateAngle(this.left, 0.0F, -0.0F, -0.29670596F);
    this.right = new ModelRenderer(this, 24, 22);
    this.right.func_78793_a(0.0F, 8.0F, 0.0F);
    this.right.func_78790_a(-3.5F, 3.0F, -3.5F, 6, 14, 7, 0.0F);
    setRotateAngle(this.right, 0.0F, -0.0F, 0.29670596F);
    this.back = new ModelRenderer(this, 0, 22);
    this.back.func_78793_a(0.0F, 8.0F, 0.0F);
    this.back.func_78790_a(-3.5F, 3.0F, -1.5F, 7, 14, 5, 0.0F);
    // back and front take opposite x angles of ±0.29670596, with z starts of -1.5 and -3.5.
    setRotateAngle(this.back, 0.29670596F, -0.0F, 0.0F);
    this.platform2 = new ModelRenderer(this, 85, 8);
    this.platform2.func_78793_a(0.0F, 8.0F, 0.0F);
    this.platform2.func_78790_a(-13.5F, 15.5F, -4.5F, 5, 1, 9, 0.0F);
    this.pole3 = new ModelRenderer(this, 52, 27);
    this.pole3.func_78793_a(0.0F, 8.0F, 0.0F);
    this.pole3.func_78790_a(10.5F, 6.5F, -3.5F, 1, 9, 1, 0.0F);
    this.front = new ModelRenderer(this, 0, 22);
    this.front.func_78793_a(0.0F, 8.0F, 0.0F);
    this.front.func_78790_a(-3.5F, 3.0F, -3.5F, 7, 14, 5, 0.0F);
    setRotateAngle(this.front, -0.29670596F, -0.0F, 0.0F);
    this.top4 = new ModelRenderer(this, 24, 4);
    this.top4.func_78793_a(4.0F, 10.0F, -4.0F);
    this.top4.func_78790_a(-1.0F, 0.0F, -1.0F, 4, 2, 2, 0.0F);
    setRotateAngle(this.top4, 2.6317189F, -0.62638277F, -2.3797843F);
    this.top7 = new ModelRenderer(this, 32, 18);
    this.top7.func_78793_a(-4.0F, 10.0F, 4.0F);
    this.top7.func_78790_a(-12.5F, -1.0F, -1.1F, 12, 2, 2, 0.0F);
    setRotateAngle(this.top7, -0.7834919F, -0.061667513F, -1.6325815F);
  }

  /**
   * Only scale is read; the entity and motion arguments have no effect, so every call with the
   * same scale draws the same altar.
   */
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // Parts are drawn in the same order the constructor creates them. renderModel repeats this
    // list, so the two lists have to be changed together.
    this.top6.func_78785_a(scale);
    this.top1.func_78785_a(scale);
    this.pole1.func_78785_a(scale);
    this.base.func_78785_a(scale);
    this.platform3.func_78785_a(scale);
    this.top8.func_78785_a(scale);
    this.top3.func_78785_a(scale);
    this.top5.func_78785_a(scale);
    this.top2.func_78785_a(scale);
    this.pole4.func_78785_a(scale);
    this.platform1.func_78785_a(scale);
    this.pole2.func_78785_a(scale);
    this.left.func_78785_a(scale);
    this.right.func_78785_a(scale);
    this.back.func_78785_a(scale);
    this.platform2.func_78785_a(scale);
    this.pole3.func_78785_a(scale);
    this.front.func_78785_a(scale);
    this.top4.func_78785_a(scale);
    this.top7.func_78785_a(scale);
  }

  /**
   * Writes the three angles straight into the renderer's fields in x, y, z order. The constructor
   * calls it once per rotated part, after that part's pivot and box are set.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }

  /**
   * Draws the same twenty parts as func_78088_a without the entity and motion arguments, for
   * callers that hold only a scale.
   */
  public void renderModel(float scale) {
    this.top6.func_78785_a(scale);
    this.top1.func_78785_a(scale);
    this.pole1.func_78785_a(scale);
    this.base.func_78785_a(scale);
    this.platform3.func_78785_a(scale);
    this.top8.func_78785_a(scale);
    this.top3.func_78785_a(scale);
    this.top5.func_78785_a(scale);
    this.top2.func_78785_a(scale);
    this.pole4.func_78785_a(scale);
    this.platform1.func_78785_a(scale);
    this.pole2.func_78785_a(scale);
    this.left.func_78785_a(scale);
    this.right.func_78785_a(scale);
    this.back.func_78785_a(scale);
    this.platform2.func_78785_a(scale);
    this.pole3.func_78785_a(scale);
    this.front.func_78785_a(scale);
    this.top4.func_78785_a(scale);
    this.top7.func_78785_a(scale);
  }

}
