/*
 * Builds the fixed part tree for a cryonic arrow model and draws it through a single root. The
 * constructor creates every ModelRenderer part, gives each its func_78790_a and func_78793_a
 * values and, for most of them, an angle via setRotateAngle. It then links the parts with
 * func_78792_a: ArrowBase holds ArrowBody and ArrowShell, all twelve Tip parts and ArrowShell10
 * hang under ArrowBody, and ArrowShell1 to ArrowShell9 plus the four Canister parts hang under
 * ArrowShell. Both render methods only call func_78785_a on ArrowBase. Nothing changes after
 * construction, so every draw looks the same.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArrowCryonic extends ModelBase{
	
    /**
     * Public parts of the tree. Only ArrowBase is drawn directly; the rest are reached through the
     * links made at the end of the constructor.
     */
    public ModelRenderer ArrowBase;
    public ModelRenderer ArrowBody;
    public ModelRenderer ArrowShell;
    public ModelRenderer Tip1;
    public ModelRenderer Tip2;
    public ModelRenderer Tip3;
    public ModelRenderer Tip4;
    public ModelRenderer Tip5;
    public ModelRenderer Tip6;
    public ModelRenderer Tip7;
    public ModelRenderer Tip8;
    public ModelRenderer Tip9;
    public ModelRenderer Tip10;
    public ModelRenderer Tip11;
    public ModelRenderer Tip12;
    public ModelRenderer ArrowShell10;
    public ModelRenderer ArrowShell1;
    public ModelRenderer ArrowShell2;
    public ModelRenderer ArrowShell3;
    public ModelRenderer ArrowShell4;
    public ModelRenderer ArrowShell5;
    public ModelRenderer ArrowShell6;
    public ModelRenderer ArrowShell7;
    public ModelRenderer ArrowShell8;
    public ModelRenderer ArrowShell9;
    public ModelRenderer Canister1;
    public ModelRenderer Canister2;
    public ModelRenderer Canister3;
    public ModelRenderer Canister4;
  
  public ModelArrowCryonic()
  {
    // Set before any part is created, because each ModelRenderer is built with this model passed
    // in and takes these two values from it.
    field_78090_t = 150;
    field_78089_u = 100;

      // Rotation angles in this constructor are radians: 0.34906584 is 20 degrees and 0.87266463
      // is 50 degrees. Tip parts come in mirrored pairs that share the same func_78790_a values
      // and flip the sign of the Y angle, e.g. Tip7 (+50) with Tip3 (-50), Tip5 with Tip1, Tip6
      // with Tip2 and Tip8 with Tip4.
      Tip7 = new ModelRenderer(this, 30, 0);
      Tip7.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip7.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0F);
      setRotateAngle(Tip7, 0.34906584F, 0.87266463F, 0F);
      // Tip12 and Tip11 use a -20 degree X angle with negative third offsets (-4.7, -5.7), against
      // +20 degrees and 2.7 for Tip4/Tip8 and Tip3/Tip7.
      Tip12 = new ModelRenderer(this, 30, 0);
      Tip12.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip12.func_78790_a(-0.4F, -14.3F, -4.7F, 1, 4, 2, 0F);
      setRotateAngle(Tip12, -0.34906584F, -0.0F, 0F);
      ArrowShell10 = new ModelRenderer(this, 13, 0);
      ArrowShell10.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell10.func_78790_a(-0.52F, 40.5F, -1.0F, 1, 2, 2, 0F);
      // Mirror of ArrowShell1: with a first size of 1, ArrowShell1 runs from -4.05 to -3.05, and
      // this one starts at 3.05, with the Z angle flipped to +5 degrees (0.08726646).
      ArrowShell2 = new ModelRenderer(this, 13, 0);
      ArrowShell2.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell2.func_78790_a(3.05F, 34.6F, -1.0F, 1, 6, 2, 0F);
      setRotateAngle(ArrowShell2, 0.0F, 0.0F, 0.08726646F);
      Tip2 = new ModelRenderer(this, 30, 0);
      Tip2.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip2.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0F);
      setRotateAngle(Tip2, 0.0F, -0.87266463F, 0F);
      ArrowShell5 = new ModelRenderer(this, 13, 0);
      ArrowShell5.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell5.func_78790_a(-0.5F, 27.8F, -23.0F, 1, 3, 1, 0F);
      setRotateAngle(ArrowShell5, 0.6981317F, 0.0F, 0F);
      // The four Canister parts sit symmetrically around the centre. Canister1 spans -1.7 to -0.7
      // on the third axis and Canister2 spans 0.7 to 1.7; Canister3 and Canister4 do the same on
      // the first axis.
      Canister4 = new ModelRenderer(this, 14, 13);
      Canister4.func_78793_a(0.0F, 0.0F, 0.0F);
      Canister4.func_78790_a(0.7F, 30.5F, -1.0F, 1, 4, 2, 0F);
      Tip11 = new ModelRenderer(this, 30, 0);
      Tip11.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip11.func_78790_a(-0.42F, -26.2F, -5.7F, 1, 12, 3, 0F);
      setRotateAngle(Tip11, -0.34906584F, -0.0F, 0F);
      Tip5 = new ModelRenderer(this, 30, 0);
      Tip5.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip5.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0F);
      setRotateAngle(Tip5, 0.0F, 0.87266463F, 0F);
      ArrowShell4 = new ModelRenderer(this, 13, 0);
      ArrowShell4.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell4.func_78790_a(-0.5F, 33.88F, -16.88F, 1, 6, 1, 0F);
      setRotateAngle(ArrowShell4, 0.38397244F, 0.0F, 0F);
      Canister2 = new ModelRenderer(this, 14, 13);
      Canister2.func_78793_a(0.0F, 0.0F, 0.0F);
      Canister2.func_78790_a(-1.0F, 30.5F, 0.7F, 2, 4, 1, 0F);
      Canister3 = new ModelRenderer(this, 14, 13);
      Canister3.func_78793_a(0.0F, 0.0F, 0.0F);
      Canister3.func_78790_a(-1.7F, 30.5F, -1.0F, 1, 4, 2, 0F);
      // The only part with a nonzero func_78793_a value (-21 on the second axis). Every other part
      // passes zeros, so this offset carries the whole tree.
      ArrowBase = new ModelRenderer(this, 0, 0);
      ArrowBase.func_78793_a(0.0F, -21.0F, 0.0F);
      ArrowBase.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, 0F);
      ArrowBody = new ModelRenderer(this, 0, 0);
      ArrowBody.func_78793_a(0.0F, 0.0F, 0.0F);
      // Runs from -30 with a length of 64. Tips sit at negative second offsets and the shell and
      // canisters at roughly 27 to 42, placing them at opposite ends of this body.
      ArrowBody.func_78790_a(-1.0F, -30.0F, -1.0F, 2, 64, 2, 0F);
      ArrowShell = new ModelRenderer(this, 13, 0);
      ArrowShell.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell.func_78790_a(-1.0F, 34.0F, -1.0F, 2, 1, 2, 0F);
      ArrowShell1 = new ModelRenderer(this, 13, 0);
      ArrowShell1.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell1.func_78790_a(-4.05F, 34.6F, -1.0F, 1, 6, 2, 0F);
      setRotateAngle(ArrowShell1, 0.0F, 0.0F, -0.08726646F);
      Tip6 = new ModelRenderer(this, 30, 0);
      Tip6.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip6.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0F);
      setRotateAngle(Tip6, 0.0F, 0.87266463F, 0F);
      Tip9 = new ModelRenderer(this, 30, 0);
      Tip9.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip9.func_78790_a(-0.5F, -27.5F, 0.4F, 1, 10, 3, 0F);
      Canister1 = new ModelRenderer(this, 14, 13);
      Canister1.func_78793_a(0.0F, 0.0F, 0.0F);
      Canister1.func_78790_a(-1.0F, 30.5F, -1.7F, 2, 4, 1, 0F);
      ArrowShell8 = new ModelRenderer(this, 13, 0);
      ArrowShell8.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell8.func_78790_a(-0.52F, 33.58F, 13.88F, 1, 3, 2, 0F);
      setRotateAngle(ArrowShell8, -0.38397244F, 0.0F, 0F);
      ArrowShell9 = new ModelRenderer(this, 13, 0);
      ArrowShell9.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell9.func_78790_a(-0.52F, 33.58F, -15.88F, 1, 3, 2, 0F);
      setRotateAngle(ArrowShell9, 0.38397244F, 0.0F, 0F);
      Tip3 = new ModelRenderer(this, 30, 0);
      Tip3.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip3.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0F);
      setRotateAngle(Tip3, 0.34906584F, -0.87266463F, 0F);
      Tip4 = new ModelRenderer(this, 30, 0);
      Tip4.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip4.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0F);
      setRotateAngle(Tip4, 0.34906584F, -0.87266463F, 0F);
      Tip1 = new ModelRenderer(this, 30, 0);
      Tip1.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip1.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0F);
      setRotateAngle(Tip1, 0.0F, -0.87266463F, 0F);
      ArrowShell7 = new ModelRenderer(this, 13, 0);
      ArrowShell7.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell7.func_78790_a(-0.5F, 30.1F, 30.1F, 1, 1, 1, 0F);
      // 0.7853982 is 45 degrees. It is paired with ArrowShell5 and ArrowShell3 at ±40 degrees
      // (0.6981317) and ArrowShell4, ArrowShell6, ArrowShell8 and ArrowShell9 at ±22 degrees
      // (0.38397244).
      setRotateAngle(ArrowShell7, -0.7853982F, 0.0F, 0F);
      ArrowShell3 = new ModelRenderer(this, 13, 0);
      ArrowShell3.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell3.func_78790_a(-0.48F, 27.8F, 22.0F, 1, 3, 1, 0F);
      setRotateAngle(ArrowShell3, -0.6981317F, 0.0F, 0F);
      Tip10 = new ModelRenderer(this, 30, 0);
      Tip10.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip10.func_78790_a(-0.5F, -27.5F, 3.4F, 1, 2, 3, 0F);
      ArrowShell6 = new ModelRenderer(this, 13, 0);
      ArrowShell6.func_78793_a(0.0F, 0.0F, 0.0F);
      ArrowShell6.func_78790_a(-0.48F, 33.88F, 15.88F, 1, 6, 1, 0F);
      setRotateAngle(ArrowShell6, -0.38397244F, 0.0F, 0F);
      Tip8 = new ModelRenderer(this, 30, 0);
      Tip8.func_78793_a(0.0F, 0.0F, 0.0F);
      Tip8.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0F);
      setRotateAngle(Tip8, 0.34906584F, 0.87266463F, 0F);
      
      // Runs after every part exists, since each call needs a built child. Each part is linked
      // once, so each is drawn exactly once per render of ArrowBase.
      this.ArrowBody.func_78792_a(Tip7);
      this.ArrowBody.func_78792_a(Tip12);
      this.ArrowBody.func_78792_a(ArrowShell10);
      this.ArrowShell.func_78792_a(ArrowShell2);
      this.ArrowBody.func_78792_a(Tip2);
      this.ArrowShell.func_78792_a(ArrowShell5);
      this.ArrowShell.func_78792_a(Canister4);
      this.ArrowBody.func_78792_a(Tip11);
      this.ArrowBody.func_78792_a(Tip5);
      this.ArrowShell.func_78792_a(ArrowShell4);
      this.ArrowShell.func_78792_a(Canister2);
      this.ArrowShell.func_78792_a(Canister3);
      // These two calls make ArrowBase the parent of both subtrees. Without them, drawing
      // ArrowBase would show only its own single small box.
      this.ArrowBase.func_78792_a(ArrowBody);
      this.ArrowBase.func_78792_a(ArrowShell);
      this.ArrowShell.func_78792_a(ArrowShell1);
      this.ArrowBody.func_78792_a(Tip6);
      this.ArrowBody.func_78792_a(Tip9);
      this.ArrowShell.func_78792_a(Canister1);
      this.ArrowShell.func_78792_a(ArrowShell8);
      this.ArrowShell.func_78792_a(ArrowShell9);
      this.ArrowBody.func_78792_a(Tip3);
      this.ArrowBody.func_78792_a(Tip4);
      this.ArrowBody.func_78792_a(Tip1);
      this.ArrowShell.func_78792_a(ArrowShell7);
      this.ArrowShell.func_78792_a(ArrowShell3);
      this.ArrowBody.func_78792_a(Tip10);
      this.ArrowShell.func_78792_a(ArrowShell6);
      this.ArrowBody.func_78792_a(Tip8);
  }
  
  /**
   * Ignores the entity and animation arguments and uses only scale, so the pose never depends on
   * the entity's state.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
	  ArrowBase.func_78785_a(scale);
  }
  
  /**
   * Overwrites all three stored angles at once. Passing 0 for an axis clears any earlier value on
   * that axis.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }

/**
 * Same draw as the override, for callers that have a scale but no Entity.
 */
public void render(float scale) {
	ArrowBase.func_78785_a(scale);
}


}
