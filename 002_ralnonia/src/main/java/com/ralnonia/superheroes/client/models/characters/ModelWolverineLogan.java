/*
 * Builds a character model on top of ModelPlayer. The constructor creates 36 small ModelRenderer
 * detail pieces (claws, beard, eyebrows, quiff, tank top, chest and back), places them and sets
 * some angles, then hangs each one on a local head, body or arm renderer. At the end it hangs the
 * six local renderers on parts inherited from ModelPlayer. The render override calls the parent's
 * render and then func_78087_a with the same values. setRotateAngle is the one helper, and the
 * constructor uses it to set all three angle fields of a piece at once.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelWolverineLogan extends ModelPlayer
{
  //fields
    public ModelRenderer rightarm;
    /**
     * Six base renderers: each detail piece is attached to one of them, and they are in turn
     * attached to the inherited parts. None of the six is passed to setRotateAngle.
     */
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer Claws1;
    public ModelRenderer Claws2;
    public ModelRenderer Claws3;
    public ModelRenderer Beard1;
    public ModelRenderer Beard2;
    public ModelRenderer Beard3;
    public ModelRenderer Beard4;
    public ModelRenderer Beard5;
    public ModelRenderer Beard6;
    public ModelRenderer Beard7;
    public ModelRenderer Eyebrows1;
    public ModelRenderer Eyebrows2;
    public ModelRenderer Beard8;
    public ModelRenderer Beard9;
    public ModelRenderer Quiff;
    public ModelRenderer Middle;
    public ModelRenderer TankTop1;
    public ModelRenderer TankTop2;
    /**
     * This is the only piece built at its declaration. Java runs field initializers after
     * super(...) returns and before the rest of the constructor body, so it already exists when
     * the body first uses it. Every other field stays null until the constructor assigns it.
     */
    public ModelRenderer TankTop3 = new ModelRenderer(this, 20, 32);
    public ModelRenderer TankTop4;
    public ModelRenderer TankTop5;
    public ModelRenderer TankTop6;
    public ModelRenderer TankTop7;
    public ModelRenderer TankTop8;
    public ModelRenderer Peck1;
    public ModelRenderer Peck2;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Back4;
    public ModelRenderer Back5;
    public ModelRenderer Back6;
    public ModelRenderer Back7;
    public ModelRenderer Claws4;
    public ModelRenderer Claws5;
    public ModelRenderer Claws6;
  
  /**
   * modelSize goes only to the superclass constructor. Every func_78790_a call below passes a
   * literal 0F as its last argument, so none of these pieces receives modelSize.
   */
  public ModelWolverineLogan(float modelSize)
  {
    super(modelSize, 0, 64, 64);
      
      // field_78809_i is set true on one member of several left/right pairs. Here that is
      // TankTop3, whose first func_78790_a value is 2F, against TankTop2 at -4F. The other such
      // pairs are Back5/Back4, Back1/Back2, Back7/Back6, Beard9/Beard8, Peck2/Peck1,
      // Beard3/Beard2, TankTop8/TankTop7, leftleg/rightleg and leftarm/rightarm.
      TankTop3.field_78809_i = true;
      TankTop3.func_78793_a(0F, 0F, 0F);
      TankTop3.func_78790_a(2F, 5.8F, -2.1F, 2, 5, 1, 0F);
      Back5 = new ModelRenderer(this, 20, 32);
      Back5.field_78809_i = true;
      Back5.func_78793_a(0F, 0F, 0F);
      Back5.func_78790_a(-3F, 2.8F, 1.11F, 2, 3, 1, 0F);
      // Paired pieces carry the same third angle with opposite signs. Back5 gets 0.18203785 and
      // Back4 gets -0.18203785, and TankTop4 and TankTop5 follow the same pattern.
      setRotateAngle(Back5, 0F, 0F, 0.18203785F);
      Beard8 = new ModelRenderer(this, 0, 32);
      Beard8.func_78793_a(0F, 0F, 0F);
      Beard8.func_78790_a(-4.1F, -2.7F, -3.4F, 1, 1, 3, 0F);
      // Beard8 and Beard9 share the same first angle, 0.4553564, without a sign flip. Only the
      // third value is negated between sides.
      setRotateAngle(Beard8, 0.4553564F, 0F, 0F);
      Peck1 = new ModelRenderer(this, 19, 32);
      Peck1.func_78793_a(0F, 0F, 0F);
      Peck1.func_78790_a(-3.4F, 1F, -2.5F, 3, 4, 1, 0F);
      setRotateAngle(Peck1, 0F, 0F, 0.06981317F);
      Beard7 = new ModelRenderer(this, 0, 34);
      Beard7.func_78793_a(0F, 0F, 0F);
      Beard7.func_78790_a(1.5F, -2.45F, -4.19F, 1, 1, 1, 0F);
      // head is local to this class and gets attached to field_78116_c at the end. Twelve head
      // pieces (beard, eyebrows, quiff) are children of it rather than of the inherited part.
      head = new ModelRenderer(this, 0, 0);
      head.func_78793_a(0F, 0F, 0F);
      head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
      // Left-arm claws. Claws4, Claws5 and Claws6 use z values -1F, 0F and 1F in func_78790_a,
      // with the same 1, 5, 0 ints after them. This gives three pieces one unit apart.
      Claws6 = new ModelRenderer(this, 0, 41);
      Claws6.func_78793_a(5F, 2F, 0F);
      Claws6.func_78790_a(-3.1F, 7F, 1F, 1, 5, 0, 0F);
      setRotateAngle(Claws6, 0F, 0F, -0.045553092F);
      TankTop4 = new ModelRenderer(this, 20, 32);
      TankTop4.func_78793_a(0F, 0F, 0F);
      TankTop4.func_78790_a(-2.9F, 4.4F, -2.11F, 2, 2, 1, 0F);
      setRotateAngle(TankTop4, 0F, 0F, 0.18203785F);
      TankTop5 = new ModelRenderer(this, 20, 32);
      TankTop5.func_78793_a(0F, 0F, 0F);
      TankTop5.func_78790_a(0.9F, 4.4F, -2.11F, 2, 2, 1, 0F);
      setRotateAngle(TankTop5, 0F, 0F, -0.18203785F);
      Back1 = new ModelRenderer(this, 21, 32);
      Back1.field_78809_i = true;
      Back1.func_78793_a(0F, 0F, 0F);
      Back1.func_78790_a(-4.49F, -2.19F, 1.25F, 2, 5, 1, 0F);
      setRotateAngle(Back1, 0F, 0F, -0.5009095F);
      Eyebrows1 = new ModelRenderer(this, 2, 32);
      Eyebrows1.func_78793_a(0F, 0F, 0F);
      Eyebrows1.func_78790_a(-4F, -4.9F, -4.15F, 3, 1, 1, 0F);
      setRotateAngle(Eyebrows1, 0F, 0F, 0.05235988F);
      // rightarm's box starts at -3F and leftarm's at -1F, both followed by 4, 12, 4. The two
      // legs, by contrast, share -2F exactly and differ only in field_78809_i.
      rightarm = new ModelRenderer(this, 40, 16);
      rightarm.func_78793_a(0F, 0F, 0F);
      rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
      Back7 = new ModelRenderer(this, 25, 32);
      Back7.field_78809_i = true;
      Back7.func_78793_a(0F, 0F, 0F);
      Back7.func_78790_a(-4F, 4.9F, 1.1F, 2, 6, 1, 0F);
      Claws3 = new ModelRenderer(this, 0, 41);
      // Right-arm claws mirror the left ones. The func_78793_a x value flips from 5F to -5F, the
      // func_78790_a x value is 2.1F instead of -3.1F, and the angle is +0.045553092 instead of
      // -0.045553092.
      Claws3.func_78793_a(-5F, 2F, 0F);
      Claws3.func_78790_a(2.1F, 7F, 1F, 1, 5, 0, 0F);
      setRotateAngle(Claws3, 0F, 0F, 0.045553092F);
      TankTop7 = new ModelRenderer(this, 21, 32);
      TankTop7.func_78793_a(0F, 0F, 0F);
      TankTop7.func_78790_a(-4.5F, -2.4F, -2.25F, 2, 3, 4, 0F);
      setRotateAngle(TankTop7, 0F, 0F, -0.5009095F);
      Claws1 = new ModelRenderer(this, 0, 41);
      Claws1.func_78793_a(-5F, 2F, 0F);
      Claws1.func_78790_a(2.1F, 7F, -1F, 1, 5, 0, 0F);
      setRotateAngle(Claws1, 0F, 0F, 0.045553092F);
      Beard9 = new ModelRenderer(this, 0, 32);
      Beard9.field_78809_i = true;
      Beard9.func_78793_a(0F, 0F, 0F);
      Beard9.func_78790_a(3.1F, -2.7F, -3.4F, 1, 1, 3, 0F);
      setRotateAngle(Beard9, 0.4553564F, 0F, 0F);
      Back3 = new ModelRenderer(this, 19, 39);
      Back3.func_78793_a(0F, 0F, 0F);
      // Back3 gets no angle, so its three angle fields keep whatever value the ModelRenderer
      // constructor gave them.
      Back3.func_78790_a(-2.5F, 0.9F, 1.3F, 5, 10, 1, 0F);
      TankTop6 = new ModelRenderer(this, 21, 39);
      TankTop6.func_78793_a(0F, 0F, 0F);
      TankTop6.func_78790_a(-1F, 1.4F, -2.19F, 2, 1, 1, 0F);
      Claws2 = new ModelRenderer(this, 0, 41);
      Claws2.func_78793_a(-5F, 2F, 0F);
      Claws2.func_78790_a(2.1F, 7F, 0F, 1, 5, 0, 0F);
      setRotateAngle(Claws2, 0F, 0F, 0.045553092F);
      Back2 = new ModelRenderer(this, 21, 32);
      Back2.func_78793_a(0F, 0F, 0F);
      Back2.func_78790_a(2.49F, -2.19F, 1.25F, 2, 5, 1, 0F);
      setRotateAngle(Back2, 0F, 0F, 0.5009095F);
      rightleg = new ModelRenderer(this, 0, 16);
      rightleg.func_78793_a(0F, 0F, 0F);
      rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
      Peck2 = new ModelRenderer(this, 46, 32);
      Peck2.field_78809_i = true;
      Peck2.func_78793_a(0F, 0F, 0F);
      Peck2.func_78790_a(0.4F, 1F, -2.5F, 3, 4, 1, 0F);
      setRotateAngle(Peck2, 0F, 0F, -0.06981317F);
      Back6 = new ModelRenderer(this, 25, 32);
      Back6.func_78793_a(0F, 0F, 0F);
      Back6.func_78790_a(2F, 4.9F, 1.1F, 2, 6, 1, 0F);
      TankTop2 = new ModelRenderer(this, 20, 32);
      TankTop2.func_78793_a(0F, 0F, 0F);
      TankTop2.func_78790_a(-4F, 5.8F, -2.1F, 2, 5, 1, 0F);
      Beard4 = new ModelRenderer(this, 0, 34);
      Beard4.func_78793_a(0F, 0F, 0F);
      Beard4.func_78790_a(-2F, -2.7F, -4.21F, 4, 1, 1, 0F);
      Beard1 = new ModelRenderer(this, 0, 33);
      Beard1.func_78793_a(0F, 0F, 0F);
      Beard1.func_78790_a(-4F, -1.1F, -4.21F, 8, 1, 1, 0F);
      Beard3 = new ModelRenderer(this, 0, 35);
      Beard3.field_78809_i = true;
      Beard3.func_78793_a(0F, 0F, 0F);
      Beard3.func_78790_a(1F, -2.1F, -4.2F, 2, 1, 1, 0F);
      Quiff = new ModelRenderer(this, 0, 37);
      Quiff.func_78793_a(0F, 0F, 0F);
      Quiff.func_78790_a(-2.5F, -8.2F, -4.2F, 6, 2, 2, 0F);
      Eyebrows2 = new ModelRenderer(this, 2, 32);
      Eyebrows2.func_78793_a(0F, 0F, 0F);
      Eyebrows2.func_78790_a(1F, -4.9F, -4.15F, 3, 1, 1, 0F);
      setRotateAngle(Eyebrows2, 0F, 0F, -0.05235988F);
      Claws4 = new ModelRenderer(this, 0, 41);
      Claws4.func_78793_a(5F, 2F, 0F);
      Claws4.func_78790_a(-3.1F, 7F, -1F, 1, 5, 0, 0F);
      setRotateAngle(Claws4, 0F, 0F, -0.045553092F);
      TankTop8 = new ModelRenderer(this, 21, 32);
      TankTop8.field_78809_i = true;
      TankTop8.func_78793_a(0F, 0F, 0F);
      TankTop8.func_78790_a(2.5F, -2.4F, -2.25F, 2, 3, 4, 0F);
      setRotateAngle(TankTop8, 0F, 0F, 0.5009095F);
      Beard5 = new ModelRenderer(this, 0, 34);
      Beard5.func_78793_a(0F, 0F, 0F);
      Beard5.func_78790_a(-3F, -0.9F, -4.1F, 6, 1, 1, 0F);
      Beard6 = new ModelRenderer(this, 0, 34);
      Beard6.func_78793_a(0F, 0F, 0F);
      Beard6.func_78790_a(-2.5F, -2.45F, -4.19F, 1, 1, 1, 0F);
      leftleg = new ModelRenderer(this, 0, 16);
      leftleg.field_78809_i = true;
      leftleg.func_78793_a(0F, 0F, 0F);
      leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
      Back4 = new ModelRenderer(this, 20, 32);
      Back4.func_78793_a(0F, 0F, 0F);
      Back4.func_78790_a(1F, 2.8F, 1.11F, 2, 3, 1, 0F);
      setRotateAngle(Back4, 0F, 0F, -0.18203785F);
      Beard2 = new ModelRenderer(this, 0, 34);
      Beard2.func_78793_a(0F, 0F, 0F);
      Beard2.func_78790_a(-3F, -2.1F, -4.2F, 2, 1, 1, 0F);
      Middle = new ModelRenderer(this, 21, 32);
      Middle.func_78793_a(0F, 0F, 0F);
      Middle.func_78790_a(-1F, 2F, -2.2F, 2, 3, 1, 0F);
      TankTop1 = new ModelRenderer(this, 34, 32);
      TankTop1.func_78793_a(0F, 0F, 0F);
      TankTop1.func_78790_a(-2.5F, 4.9F, -2.2F, 5, 6, 1, 0F);
      Claws5 = new ModelRenderer(this, 0, 41);
      Claws5.func_78793_a(5F, 2F, 0F);
      Claws5.func_78790_a(-3.1F, 7F, 0F, 1, 5, 0, 0F);
      setRotateAngle(Claws5, 0F, 0F, -0.045553092F);
      body = new ModelRenderer(this, 16, 16);
      body.func_78793_a(0F, 0F, 0F);
      body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
      leftarm = new ModelRenderer(this, 40, 16);
      leftarm.field_78809_i = true;
      leftarm.func_78793_a(0F, 0F, 0F);
      leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
      
      // Each detail piece is attached to exactly one local parent. Body gets 18, head gets 12, and
      // rightarm and leftarm get three claws each. The legs get no children. The order of these
      // calls differs from the creation order above, and nothing depends on matching it.
      body.func_78792_a(TankTop3);
      body.func_78792_a(Back5);
      head.func_78792_a(Beard8);
      body.func_78792_a(Peck1);
      head.func_78792_a(Beard7);
      leftarm.func_78792_a(Claws6);
      body.func_78792_a(TankTop4);
      body.func_78792_a(TankTop5);
      body.func_78792_a(Back1);
      head.func_78792_a(Eyebrows1);
      body.func_78792_a(Back7);
      rightarm.func_78792_a(Claws3);
      body.func_78792_a(TankTop7);
      rightarm.func_78792_a(Claws1);
      head.func_78792_a(Beard9);
      body.func_78792_a(Back3);
      body.func_78792_a(TankTop6);
      rightarm.func_78792_a(Claws2);
      body.func_78792_a(Back2);
      body.func_78792_a(Peck2);
      body.func_78792_a(Back6);
      body.func_78792_a(TankTop2);
      head.func_78792_a(Beard4);
      head.func_78792_a(Beard1);
      head.func_78792_a(Beard3);
      head.func_78792_a(Quiff);
      head.func_78792_a(Eyebrows2);
      leftarm.func_78792_a(Claws4);
      body.func_78792_a(TankTop8);
      head.func_78792_a(Beard5);
      head.func_78792_a(Beard6);
      body.func_78792_a(Back4);
      head.func_78792_a(Beard2);
      body.func_78792_a(Middle);
      body.func_78792_a(TankTop1);
      leftarm.func_78792_a(Claws5);
      
      // Only these six calls link the local renderers to the inherited parts. Without them,
      // nothing built above can be reached through field_78116_c, field_78115_e, field_78113_g,
      // field_78112_f, field_78124_i or field_78123_h.
      field_78116_c.func_78792_a(head);
      field_78115_e.func_78792_a(body);
      field_78113_g.func_78792_a(leftarm);
      field_78112_f.func_78792_a(rightarm);
      field_78124_i.func_78792_a(leftleg);
      field_78123_h.func_78792_a(rightleg);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // The parent's render runs first, with every argument passed unchanged.
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // func_78087_a receives the same six floats in the same order, with entity moved from first to
    // last position. It runs after the parent's render, never before.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }
  
  /**
   * The helper always writes all three fields. A 0F argument therefore overwrites any earlier
   * value instead of leaving it alone. In the constructor it is called at most once per piece,
   * right after that piece's func_78790_a call.
   */
  public void setRotateAngle(ModelRenderer model, float x, float y, float z)
  {
    // The x, y and z arguments map in order to field_78795_f, field_78796_g and field_78808_h.
    // Most pieces here pass a nonzero value only as z. Beard8 and Beard9 are the exception,
    // passing a nonzero value only as x.
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
}
