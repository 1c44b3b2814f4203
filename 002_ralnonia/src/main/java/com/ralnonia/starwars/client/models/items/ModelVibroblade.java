/*
 * Builds a vibroblade item model from seventeen ModelRenderer parts and draws it. The constructor
 * first sets field_78090_t and field_78089_u to 40, then creates each part, tilts some with
 * setRotateAngle, and passes every part except Handle1 to Handle1.func_78792_a, which makes
 * Handle1 the single entry point for drawing. func_78088_a and render(scale) both draw through
 * Handle1 and use only the scale. renderBlade draws Blade by itself.
 */
package com.ralnonia.starwars.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelVibroblade extends ModelBase {

   public ModelRenderer Handle1;
   public ModelRenderer Handle2;
   public ModelRenderer Handle3;
   public ModelRenderer Blade;
   public ModelRenderer Handle4;
   public ModelRenderer Handle5;
   public ModelRenderer Handle6;
   public ModelRenderer Handle7;
   public ModelRenderer Handle8;
   public ModelRenderer Handle9;
   public ModelRenderer Handle10;
   public ModelRenderer Handle11;
   public ModelRenderer Handle12;
   public ModelRenderer Handle13;
   public ModelRenderer Handle14;
   public ModelRenderer Handle15;
   public ModelRenderer Handle16;

   public ModelVibroblade() {
      field_78090_t = 40;
      field_78089_u = 40;

      // Handle5 and Handle4 form a pair. They share texture offset (4, 22) and differ only in
      // their first value, 0.2 versus -1.2, and only Handle5 sets field_78809_i. With the fourth
      // value of 1 they span 0.2 to 1.2 and -1.2 to -0.2, mirror images about zero.
      // Handle9/Handle8, Handle11/Handle10 and Handle7/Handle6 follow the same pattern: the
      // flagged part is on the positive side.
      Handle5 = new ModelRenderer(this, 4, 22);
      Handle5.field_78809_i = true;
      Handle5.func_78793_a(0F, 0F, 0F);
      Handle5.func_78790_a(0.2F, -3.3F, -3F, 1, 5, 5, 0F);
      // Handle3 and Handle2 share the triple (0, 9.9, -1.2) and the tilt -0.091106184. Their first
      // values, -0.01 and -0.99, give spans that overlap by 0.02 across zero.
      Handle3 = new ModelRenderer(this, 0, 19);
      Handle3.field_78809_i = true;
      Handle3.func_78793_a(0F, 9.9F, -1.2F);
      Handle3.func_78790_a(-0.01F, -2F, -0.45F, 1, 8, 1, 0F);
      setRotateAngle(Handle3, -0.091106184F, 0F, 0F);
      // Handle12 and Handle13 span -1.06 to -0.06 and 0.06 to 1.06 with the same offset (16, 25).
      // Unlike the other pairs, neither sets field_78809_i.
      Handle12 = new ModelRenderer(this, 16, 25);
      Handle12.func_78793_a(0F, -0.7F, 0F);
      Handle12.func_78790_a(-1.06F, -5.25F, -1.5F, 1, 4, 2, 0F);
      Handle16 = new ModelRenderer(this, 22, 26);
      Handle16.func_78793_a(0F, 0F, 0F);
      Handle16.func_78790_a(-1F, 16F, -1.8F, 2, 1, 3, 0F);
      Handle4 = new ModelRenderer(this, 4, 22);
      Handle4.func_78793_a(0F, 0F, 0F);
      Handle4.func_78790_a(-1.2F, -3.3F, -3F, 1, 5, 5, 0F);
      Handle13 = new ModelRenderer(this, 16, 25);
      Handle13.func_78793_a(0F, -0.7F, 0F);
      Handle13.func_78790_a(0.06F, -5.25F, -1.5F, 1, 4, 2, 0F);
      Handle8 = new ModelRenderer(this, 10, 8);
      Handle8.func_78793_a(0F, -0.7F, 0F);
      Handle8.func_78790_a(-1.05F, -2.55F, -4.8F, 1, 5, 4, 0F);
      setRotateAngle(Handle8, 0.91053826F, 0F, 0F);
      Handle9 = new ModelRenderer(this, 10, 8);
      Handle9.field_78809_i = true;
      Handle9.func_78793_a(0F, -0.7F, 0F);
      Handle9.func_78790_a(0.05F, -2.55F, -4.8F, 1, 5, 4, 0F);
      setRotateAngle(Handle9, 0.91053826F, 0F, 0F);
      Handle2 = new ModelRenderer(this, 0, 19);
      Handle2.func_78793_a(0F, 9.9F, -1.2F);
      Handle2.func_78790_a(-0.99F, -2F, -0.46F, 1, 8, 1, 0F);
      setRotateAngle(Handle2, -0.091106184F, 0F, 0F);
      Handle14 = new ModelRenderer(this, 16, 25);
      Handle14.func_78793_a(0F, -0.7F, 0F);
      Handle14.func_78790_a(-0.5F, -2.25F, -0.7F, 1, 4, 2, 0F);
      Handle7 = new ModelRenderer(this, 10, 0);
      Handle7.field_78809_i = true;
      Handle7.func_78793_a(0F, -0.7F, 0F);
      Handle7.func_78790_a(0.1F, -2F, -5.1F, 1, 4, 4, 0F);
      setRotateAngle(Handle7, 0.045553092F, 0F, 0F);
      Handle10 = new ModelRenderer(this, 12, 17);
      Handle10.func_78793_a(0F, -0.7F, 0F);
      Handle10.func_78790_a(-1.04F, -2.45F, -4.8F, 1, 5, 3, 0F);
      setRotateAngle(Handle10, -0.8196066F, 0F, 0F);
      Handle11 = new ModelRenderer(this, 12, 17);
      Handle11.field_78809_i = true;
      Handle11.func_78793_a(0F, -0.7F, 0F);
      Handle11.func_78790_a(0.04F, -2.45F, -4.8F, 1, 5, 3, 0F);
      setRotateAngle(Handle11, -0.8196066F, 0F, 0F);
      // Handle1 gets the triple (0, 0, 0) and no setRotateAngle call. The comment on renderBlade
      // relies on both facts.
      Handle1 = new ModelRenderer(this, 0, 0);
      Handle1.func_78793_a(0F, 0F, 0F);
      Handle1.func_78790_a(-1F, -0.1F, -1.5F, 2, 16, 3, 0F);
      Handle6 = new ModelRenderer(this, 10, 0);
      Handle6.func_78793_a(0F, -0.7F, 0F);
      Handle6.func_78790_a(-1.1F, -2F, -5.1F, 1, 4, 4, 0F);
      setRotateAngle(Handle6, 0.045553092F, 0F, 0F);
      Handle15 = new ModelRenderer(this, 22, 26);
      Handle15.func_78793_a(0F, 0F, 0F);
      Handle15.func_78790_a(-1.5F, 14.3F, -2.3F, 3, 2, 4, 0F);
      // Blade's fourth value is 0, so it has no extent on the first axis. It runs from -26 up to 0
      // on the second axis, while the handle parts lie between about -5.25 and 17.
      Blade = new ModelRenderer(this, 20, -6);
      Blade.func_78793_a(0F, 0F, 0F);
      Blade.func_78790_a(0F, -26F, -4.5F, 0, 26, 6, 0F);

      // render and func_78088_a call func_78785_a only on Handle1. Any part left out of these
      // sixteen calls is therefore not reached by either method.
      Handle1.func_78792_a(Handle5);
      Handle1.func_78792_a(Handle3);
      Handle1.func_78792_a(Handle12);
      Handle1.func_78792_a(Handle16);
      Handle1.func_78792_a(Handle4);
      Handle1.func_78792_a(Handle13);
      Handle1.func_78792_a(Handle8);
      Handle1.func_78792_a(Handle9);
      Handle1.func_78792_a(Handle2);
      Handle1.func_78792_a(Handle14);
      Handle1.func_78792_a(Handle7);
      Handle1.func_78792_a(Handle10);
      Handle1.func_78792_a(Handle11);
      Handle1.func_78792_a(Handle6);
      Handle1.func_78792_a(Handle15);
      Handle1.func_78792_a(Blade);
   }

   /**
    * Draws exactly as render(scale) does. The entity and the five motion values have no effect on
    * the result.
    */
   @Override
   public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      Handle1.func_78785_a(scale);
   }

   /**
    * Writes the three angle fields directly. Every call in this constructor passes 0 for y and z,
    * so the parts here tilt only on the first angle.
    */
   public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
   }

   public void render(float scale) {
      Handle1.func_78785_a(scale);
   }

   /**
    * Draws the blade alone. Handle1 has a zero rotation point and no rotation, so Blade drawn by
    * itself lands where it sits in the full model. Calling this after render(scale) draws the blade
    * twice.
    */
   public void renderBlade(float scale) {
      Blade.func_78785_a(scale);
   }
}
