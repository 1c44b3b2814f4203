/*
 * Builds a small box-shaped model from five parts that are not parented to one another, and draws
 * each part in turn. func_78088_a first calls the inherited render and pose methods and then draws
 * the five parts. render(float) draws the same five parts without those calls or an entity.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSmokePellet extends ModelBase {
     ModelRenderer Core;
     ModelRenderer Front;
     ModelRenderer Lside;
     ModelRenderer Rside;
     ModelRenderer Back;

  public ModelSmokePellet() {
    field_78090_t = 64;
    field_78089_u = 64;
    // After its pivot is added, Core spans x -3 to 1, y -11 to -5 and z -2.5 to 1.5. Front (z -3.5
    // to -2.5) and Back (z 1.5 to 2.5) sit just before and after it along z, one unit lower in y.
    Core = new ModelRenderer(this, 0, 0);
    Core.func_78789_a(0F, 0F, 0F, 4, 6, 4);
    Core.func_78793_a(-3F, -11F, -2.5F);
    // Each part repeats the 64×64 texture size set above. Setting field_78809_i mirrors the part's
    // texture horizontally.
    Core.func_78787_b(64, 64);
    Core.field_78809_i = true;
    setRotation(Core, 0F, 0F, 0F);
    Front = new ModelRenderer(this, 0, 13);
    Front.func_78789_a(0F, 0F, -1F, 4, 4, 1);
    Front.func_78793_a(-3F, -10F, -2.5F);
    Front.func_78787_b(64, 64);
    Front.field_78809_i = true;
    setRotation(Front, 0F, 0F, 0F);
    Lside = new ModelRenderer(this, 0, 13);
    Lside.func_78789_a(-4F, 0F, -1F, 4, 4, 1);
    Lside.func_78793_a(-3F, -10F, -2.5F);
    Lside.func_78787_b(64, 64);
    Lside.field_78809_i = true;
    // Lside and Rside turn 1.59868 rad about Y around the shared pivot (-3, -10, -2.5), which
    // swings their boxes to the sides of Core instead of its front and back.
    setRotation(Lside, 0F, 1.59868F, 0F);
    Rside = new ModelRenderer(this, 0, 13);
    Rside.func_78789_a(-4F, 0F, 4F, 4, 4, 1);
    Rside.func_78793_a(-3F, -10F, -2.5F);
    Rside.func_78787_b(64, 64);
    Rside.field_78809_i = true;
    setRotation(Rside, 0F, 1.59868F, 0F);
    Back = new ModelRenderer(this, 0, 13);
    Back.func_78789_a(0F, 0F, 4F, 4, 4, 1);
    Back.func_78793_a(-3F, -10F, -2.5F);
    Back.func_78787_b(64, 64);
    Back.field_78809_i = true;
    setRotation(Back, 0F, 0F, 0F);
  }

  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    // Each part is drawn separately because none is a child of another. A new part must therefore
    // be drawn both here and in render(float).
    Core.func_78785_a(scale);
    Front.func_78785_a(scale);
    Lside.func_78785_a(scale);
    Rside.func_78785_a(scale);
    Back.func_78785_a(scale);

  }

  /**
   * Writes the three rotation angles in radians. Every call in this class passes 0 for x and z.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,Entity entity)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

  }

  public void render(float scale) {
    Core.func_78785_a(scale);
    Front.func_78785_a(scale);
    Lside.func_78785_a(scale);
    Rside.func_78785_a(scale);
    Back.func_78785_a(scale);

  }

}
