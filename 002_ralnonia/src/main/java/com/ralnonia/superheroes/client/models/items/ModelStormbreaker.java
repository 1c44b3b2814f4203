/*
 * Builds a fixed, unanimated block model of a hammer. The constructor creates every part and gives
 * each a texture offset, a box, a pivot and, where needed, an angle. It then links all parts into
 * one tree under Stick03. Both render methods draw only that root, so each draw reaches every
 * linked part through the tree, and the entity and motion arguments never change the result. Every
 * non-zero angle is written through setRotateAngle, and the public fields leave each part open to
 * later change.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Holds each part as a public field, so the tree is built once per instance and reused on every
 * draw instead of being rebuilt.
 */
public class ModelStormbreaker extends ModelBase
{
  //fields
    public ModelRenderer Stick03;
    /**
     * Each of these fields is assigned exactly once in the constructor, so none is null once
     * construction finishes.
     */
    public ModelRenderer Stick02;
    public ModelRenderer Stick01;
    public ModelRenderer HammerBase01;
    public ModelRenderer HammerBase02;
    public ModelRenderer HammerBlade01;
    public ModelRenderer Twig01;
    public ModelRenderer Twig02;
    public ModelRenderer Twig03;
    public ModelRenderer HammerBlade02;
    public ModelRenderer HammerBlade03;
    public ModelRenderer Details01b;
    public ModelRenderer Details01;
    public ModelRenderer Details02b;
    public ModelRenderer Details03b;
    public ModelRenderer Detail04b;
    public ModelRenderer Detail05b;
    public ModelRenderer Detail06b;
    public ModelRenderer Detail07b;
    public ModelRenderer Details02;
    public ModelRenderer Details03;
    public ModelRenderer Detail04;
    public ModelRenderer Detail05;
    public ModelRenderer Detail06;
    public ModelRenderer Detail07;
    public ModelRenderer HammerPart02;
    public ModelRenderer HammerPart03;
    public ModelRenderer HammerPart04;
    public ModelRenderer HammerPart02b;
    public ModelRenderer HammerPart01;
    public ModelRenderer HammerPart02c;
    public ModelRenderer HammerPart02d;
    public ModelRenderer HammerPart01b;
    public ModelRenderer HammerPart01c;
    public ModelRenderer HammerPart01d;
    public ModelRenderer HammerPart03b;
    public ModelRenderer HammerPart03c;
    public ModelRenderer HammerPart03de;
    public ModelRenderer HammerPart03d;
    public ModelRenderer HammerPart04b;
    public ModelRenderer HammerPart04c;
    public ModelRenderer HammerPart04de;
    public ModelRenderer HammerPart04d;
  
  /**
   * Part creation must come before linking: a link made while a field was still unset would pass
   * null into the tree.
   */
  public ModelStormbreaker()
  {
    // The texture sheet is 100 by 100, and each part's offset plus its unwrapped box must fit on
    // it. For example, Details01b at (0, 73) with a 1 by 2 by 12 box unwraps to 2*(12+1)=26 wide
    // and 12+2=14 tall, reaching v=87.
    field_78090_t = 100;
    field_78089_u = 100;
    
      Stick03 = new ModelRenderer(this, 0, 0);
      // The box arguments are the corner offset from the pivot, then the size in whole units, then
      // zero inflation. Here the 4-unit cube spans -2 to 2 in x and z, so it is centred on its
      // pivot, and 0 to 4 in y.
      Stick03.func_78790_a(-2F, 0F, -2F, 4, 4, 4, 0F);
      Stick03.func_78793_a(0F, 17.685678F, -1.5579121F);
      // The three stick tilts about x add to about zero: -0.27314404 + 0.18203785 = -0.09110619,
      // and adding 0.091106184 leaves almost nothing. So the parts under Stick01 end up nearly
      // unrotated relative to the model frame.
      setRotateAngle(Stick03, -0.27314404F, 0F, 0F);
      Stick02 = new ModelRenderer(this, 0, 0);
      Stick02.func_78790_a(-1.5F, 0F, -2F, 3, 16, 3, 0F);
      // A child's pivot is measured in its parent's frame. Stick02 therefore sits about 15.3 units
      // along negative y from Stick03's pivot, not from the model origin.
      Stick02.func_78793_a(0F, -15.343459F, -2.2651165F);
      setRotateAngle(Stick02, 0.18203785F, 0F, 0F);
      Stick01 = new ModelRenderer(this, 0, 0);
      Stick01.func_78790_a(-1F, 0F, -1F, 2, 20, 2, 0F);
      Stick01.func_78793_a(0F, -18.88481F, -2.126965F);
      setRotateAngle(Stick01, 0.091106184F, 0F, 0F);
      HammerBase01 = new ModelRenderer(this, 27, 0);
      HammerBase01.func_78790_a(-1.5F, -9F, -1.5F, 3, 9, 3, 0F);
      // A pivot of zero places HammerBase01 exactly on Stick01's pivot, so it takes Stick01's
      // position and accumulated angle unchanged.
      HammerBase01.func_78793_a(0F, 0F, 0F);
      HammerBase02 = new ModelRenderer(this, 64, 2);
      HammerBase02.func_78790_a(-2.5F, -2.5F, -2F, 5, 5, 2, 0F);
      HammerBase02.func_78793_a(0F, -4.5F, -7F);
      HammerBlade01 = new ModelRenderer(this, 8, 12);
      HammerBlade01.func_78790_a(-0.5F, -2.5F, 0F, 1, 5, 12, 0F);
      HammerBlade01.func_78793_a(0F, -4.5F, 0.5F);
      Twig01 = new ModelRenderer(this, 0, 1);
      Twig01.func_78790_a(-2F, -4.5F, -0.5F, 4, 10, 1, 0F);
      Twig01.func_78793_a(0F, -3.9F, -0.5F);
      // Twig01 and Twig02 take equal and opposite x angles, plus and minus 0.31869712, at pivots
      // one unit apart in z, forming a mirrored pair that must be edited together.
      setRotateAngle(Twig01, 0.31869712F, 0F, 0F);
      Twig02 = new ModelRenderer(this, 0, 1);
      Twig02.func_78790_a(-2F, -4.5F, -0.5F, 4, 10, 1, 0F);
      Twig02.func_78793_a(0F, -3.9F, 0.5F);
      setRotateAngle(Twig02, -0.31869712F, 0F, 0F);
      Twig03 = new ModelRenderer(this, 0, 0);
      Twig03.func_78790_a(-2F, -6F, -0.5F, 4, 12, 1, 0F);
      Twig03.func_78793_a(0F, -3.5F, 0F);
      HammerBlade02 = new ModelRenderer(this, 9, 32);
      HammerBlade02.func_78790_a(0F, -4F, -13F, 1, 4, 13, 0F);
      HammerBlade02.func_78793_a(-0.4F, -2.5F, 12F);
      // HammerBlade02 and HammerBlade03 repeat the plus and minus 0.31869712 pairing at pivots of
      // -2.5 and 2.5 in y, with boxes opening in opposite y directions.
      setRotateAngle(HammerBlade02, 0.31869712F, 0F, 0F);
      HammerBlade03 = new ModelRenderer(this, 26, 52);
      HammerBlade03.func_78790_a(0F, 0F, -13F, 1, 4, 13, 0F);
      HammerBlade03.func_78793_a(-0.6F, 2.5F, 12F);
      setRotateAngle(HammerBlade03, -0.31869712F, 0F, 0F);
      // Details01b and Details01 share texture offset (0, 73), so both sample the same region, and
      // they sit at -0.3 and 0.3 in x. The parts using (0, 68) and (33, 76) share regions the same
      // way.
      Details01b = new ModelRenderer(this, 0, 73);
      Details01b.func_78790_a(-0.5F, -1F, -12F, 1, 2, 12, 0F);
      Details01b.func_78793_a(-0.3F, -0.1F, 11.8F);
      Details01 = new ModelRenderer(this, 0, 73);
      Details01.func_78790_a(-0.5F, -1F, -12F, 1, 2, 12, 0F);
      Details01.func_78793_a(0.3F, -0.1F, 11.8F);
      Details02b = new ModelRenderer(this, 0, 68);
      Details02b.func_78790_a(-0.5F, -3F, -2F, 1, 3, 3, 0F);
      Details02b.func_78793_a(0.1F, -0.6F, -8.8F);
      setRotateAngle(Details02b, 0.31869712F, 0F, 0F);
      Details03b = new ModelRenderer(this, 0, 68);
      Details03b.func_78790_a(-0.5F, 0F, -2F, 1, 3, 3, 0F);
      Details03b.func_78793_a(0.1F, 0.8F, -8.8F);
      setRotateAngle(Details03b, -0.31869712F, 0F, 0F);
      Detail04b = new ModelRenderer(this, 33, 76);
      Detail04b.func_78790_a(-1F, -0.5F, -1F, 1, 1, 1, 0F);
      Detail04b.func_78793_a(0.4F, -0.7F, 0.1F);
      Detail05b = new ModelRenderer(this, 33, 76);
      Detail05b.func_78790_a(-1F, -0.5F, -1F, 1, 1, 1, 0F);
      Detail05b.func_78793_a(0.4F, 0.7F, 0.1F);
      Detail06b = new ModelRenderer(this, 33, 76);
      Detail06b.func_78790_a(-1F, -0.5F, -11F, 1, 1, 11, 0F);
      Detail06b.func_78793_a(0.4F, -1F, -0.9F);
      Detail07b = new ModelRenderer(this, 33, 76);
      Detail07b.func_78790_a(-1F, -0.5F, -11F, 1, 1, 11, 0F);
      Detail07b.func_78793_a(0.4F, 1F, -0.9F);
      Details02 = new ModelRenderer(this, 0, 68);
      Details02.func_78790_a(-0.5F, -3F, -2F, 1, 3, 3, 0F);
      Details02.func_78793_a(-0.1F, -0.6F, -8.8F);
      setRotateAngle(Details02, 0.31869712F, 0F, 0F);
      Details03 = new ModelRenderer(this, 0, 68);
      Details03.func_78790_a(-0.5F, 0F, -2F, 1, 3, 3, 0F);
      Details03.func_78793_a(-0.1F, 0.8F, -8.8F);
      setRotateAngle(Details03, -0.31869712F, 0F, 0F);
      // Detail04b's box starts at x -1 on a pivot at 0.4, spanning -0.6 to 0.4. Detail04 starts at
      // 0 on a pivot at -0.4, spanning -0.4 to 0.6, so the unsuffixed set mirrors the b set across
      // x.
      Detail04 = new ModelRenderer(this, 33, 76);
      Detail04.func_78790_a(0F, -0.5F, -1F, 1, 1, 1, 0F);
      Detail04.func_78793_a(-0.4F, -0.7F, 0.1F);
      Detail05 = new ModelRenderer(this, 33, 76);
      Detail05.func_78790_a(0F, -0.5F, -1F, 1, 1, 1, 0F);
      Detail05.func_78793_a(-0.4F, 0.7F, 0.1F);
      Detail06 = new ModelRenderer(this, 33, 76);
      Detail06.func_78790_a(0F, -0.5F, -11F, 1, 1, 11, 0F);
      Detail06.func_78793_a(-0.4F, -1F, -0.9F);
      Detail07 = new ModelRenderer(this, 33, 76);
      Detail07.func_78790_a(0F, -0.5F, -11F, 1, 1, 11, 0F);
      Detail07.func_78793_a(-0.4F, 1F, -0.9F);
      HammerPart02 = new ModelRenderer(this, 81, 0);
      HammerPart02.func_78790_a(-2.5F, 0F, 0F, 5, 2, 2, 0F);
      HammerPart02.func_78793_a(0F, 2.5F, -2F);
      // HammerPart03 and HammerPart04 take this same 0.8651597 about y with opposite signs, making
      // the three parts under HammerBase02 a mirrored fan.
      setRotateAngle(HammerPart02, 0.8651597F, 0F, 0F);
      HammerPart03 = new ModelRenderer(this, 52, 0);
      HammerPart03.func_78790_a(0F, -2.5F, 0F, 2, 5, 2, 0F);
      HammerPart03.func_78793_a(2.5F, 0F, -2F);
      setRotateAngle(HammerPart03, 0F, -0.8651597F, 0F);
      HammerPart04 = new ModelRenderer(this, 52, 0);
      HammerPart04.func_78790_a(-2F, -2.5F, 0F, 2, 5, 2, 0F);
      HammerPart04.func_78793_a(-2.5F, 0F, -2F);
      setRotateAngle(HammerPart04, 0F, 0.8651597F, 0F);
      HammerPart02b = new ModelRenderer(this, 47, 21);
      HammerPart02b.func_78790_a(-2.5F, 0F, 0F, 5, 3, 2, 0F);
      HammerPart02b.func_78793_a(0F, 2F, 0F);
      setRotateAngle(HammerPart02b, 0.8651597F, 0F, 0F);
      HammerPart01 = new ModelRenderer(this, 81, 0);
      HammerPart01.func_78790_a(-2.5F, -2F, 0F, 5, 2, 2, 0F);
      HammerPart01.func_78793_a(0F, -3.24F, 3.81F);
      // -1.7303194 is exactly twice -0.8651597. Because HammerPart01 hangs under HammerPart02,
      // which already turns +0.8651597 about x, its net angle relative to HammerBase02 is
      // -0.8651597, mirroring HammerPart02.
      setRotateAngle(HammerPart01, -1.7303194F, 0F, 0F);
      HammerPart02c = new ModelRenderer(this, 47, 27);
      HammerPart02c.func_78790_a(-2F, 0F, 0F, 4, 2, 2, 0F);
      HammerPart02c.func_78793_a(0F, 3F, 0F);
      HammerPart02d = new ModelRenderer(this, 47, 27);
      HammerPart02d.func_78790_a(-1F, 0F, 0F, 2, 2, 2, 0F);
      HammerPart02d.func_78793_a(0F, 2F, 0F);
      HammerPart01b = new ModelRenderer(this, 47, 15);
      HammerPart01b.func_78790_a(-2.5F, -3F, 0F, 5, 3, 2, 0F);
      HammerPart01b.func_78793_a(0F, -2F, 0F);
      // Adding -0.8651597 here gives a net -1.7303194 relative to HammerBase02. HammerPart02b,
      // under HammerPart02, nets +1.7303194, so the two chains stay mirror images.
      setRotateAngle(HammerPart01b, -0.8651597F, 0F, 0F);
      HammerPart01c = new ModelRenderer(this, 47, 27);
      HammerPart01c.func_78790_a(-2F, -2F, 0F, 4, 2, 2, 0F);
      HammerPart01c.func_78793_a(0F, -3F, 0F);
      HammerPart01d = new ModelRenderer(this, 47, 27);
      HammerPart01d.func_78790_a(-1F, -2F, 0F, 2, 2, 2, 0F);
      HammerPart01d.func_78793_a(0F, -2F, 0F);
      HammerPart03b = new ModelRenderer(this, 64, 13);
      HammerPart03b.func_78790_a(0F, -2.5F, 0F, 8, 2, 2, 0F);
      HammerPart03b.func_78793_a(2F, 0F, 0F);
      // HammerPart03b and HammerPart03c share the pivot (2, 0, 0) and the angle -1.0016445. Their
      // boxes differ only in y, -2.5 to -0.5 against 0.5 to 2.5, which leaves a one-unit gap
      // between the two bars.
      setRotateAngle(HammerPart03b, 0F, -1.0016445F, 0F);
      HammerPart03c = new ModelRenderer(this, 64, 28);
      HammerPart03c.func_78790_a(0F, 0.5F, 0F, 8, 2, 2, 0F);
      HammerPart03c.func_78793_a(2F, 0F, 0F);
      setRotateAngle(HammerPart03c, 0F, -1.0016445F, 0F);
      HammerPart03de = new ModelRenderer(this, 64, 22);
      HammerPart03de.func_78790_a(-4F, 0F, 0F, 8, 2, 2, 0F);
      HammerPart03de.func_78793_a(4F, -0.5F, 0F);
      // HammerPart03de and HammerPart03d pair again with opposite x angles of 0.4553564 at pivots
      // 0.5 above and below. Each hangs from a different bar.
      setRotateAngle(HammerPart03de, 0.4553564F, 0F, 0F);
      HammerPart03d = new ModelRenderer(this, 64, 22);
      HammerPart03d.func_78790_a(-4F, -2F, 0F, 8, 2, 2, 0F);
      HammerPart03d.func_78793_a(4F, 0.5F, 0F);
      setRotateAngle(HammerPart03d, -0.4553564F, 0F, 0F);
      HammerPart04b = new ModelRenderer(this, 64, 13);
      // The HammerPart04 group mirrors the HammerPart03 group. The boxes start at x -8 instead of
      // 0, the pivots sit at negative x, and the y angle flips sign.
      HammerPart04b.func_78790_a(-8F, -2.5F, 0F, 8, 2, 2, 0F);
      HammerPart04b.func_78793_a(-2F, 0F, 0F);
      setRotateAngle(HammerPart04b, 0F, 1.0016445F, 0F);
      HammerPart04c = new ModelRenderer(this, 64, 28);
      HammerPart04c.func_78790_a(-8F, 0.5F, 0F, 8, 2, 2, 0F);
      HammerPart04c.func_78793_a(-2F, 0F, 0F);
      setRotateAngle(HammerPart04c, 0F, 1.0016445F, 0F);
      HammerPart04de = new ModelRenderer(this, 64, 22);
      HammerPart04de.func_78790_a(-4F, 0F, 0F, 8, 2, 2, 0F);
      HammerPart04de.func_78793_a(-4F, -0.5F, 0F);
      setRotateAngle(HammerPart04de, 0.4553564F, 0F, 0F);
      HammerPart04d = new ModelRenderer(this, 64, 22);
      HammerPart04d.func_78790_a(-4F, -2F, 0F, 8, 2, 2, 0F);
      HammerPart04d.func_78793_a(-4F, 0.5F, 0F);
      setRotateAngle(HammerPart04d, -0.4553564F, 0F, 0F);
  
      // Stick03 is the root; every other part hangs below it
      Stick03.func_78792_a(Stick02);
      // The links below fix the drawing order only through the tree; a part left unlinked here
      // would never be drawn, since only the root is rendered.
      Stick02.func_78792_a(Stick01);
      Stick01.func_78792_a(HammerBase01);
      // Both heads of the tree hang from Stick01. One branch holds the blade, twigs and detail
      // strips, and the other holds the HammerPart chains, so the two branches share only the
      // handle.
      Stick01.func_78792_a(HammerBase02);
      HammerBase01.func_78792_a(HammerBlade01);
      HammerBase01.func_78792_a(Twig01);
      HammerBase01.func_78792_a(Twig02);
      HammerBase01.func_78792_a(Twig03);
      HammerBlade01.func_78792_a(HammerBlade02);
      HammerBlade01.func_78792_a(HammerBlade03);
      // Details01b and Details01 each carry six small children, and these match one to one as
      // mirror pairs.
      HammerBlade01.func_78792_a(Details01b);
      HammerBlade01.func_78792_a(Details01);
      Details01b.func_78792_a(Details02b);
      Details01b.func_78792_a(Details03b);
      Details01b.func_78792_a(Detail04b);
      Details01b.func_78792_a(Detail05b);
      Details01b.func_78792_a(Detail06b);
      Details01b.func_78792_a(Detail07b);
      Details01.func_78792_a(Details02);
      Details01.func_78792_a(Details03);
      Details01.func_78792_a(Detail04);
      Details01.func_78792_a(Detail05);
      Details01.func_78792_a(Detail06);
      Details01.func_78792_a(Detail07);
      // Under HammerBase02, the chains run up to four links deep, for example HammerPart02,
      // HammerPart01, HammerPart01b, HammerPart01c, HammerPart01d. Each link's pivot and angle
      // stack on all the links above it.
      HammerBase02.func_78792_a(HammerPart02);
      HammerBase02.func_78792_a(HammerPart03);
      HammerBase02.func_78792_a(HammerPart04);
      HammerPart02.func_78792_a(HammerPart02b);
      HammerPart02.func_78792_a(HammerPart01);
      HammerPart02b.func_78792_a(HammerPart02c);
      HammerPart02c.func_78792_a(HammerPart02d);
      HammerPart01.func_78792_a(HammerPart01b);
      HammerPart01b.func_78792_a(HammerPart01c);
      HammerPart01c.func_78792_a(HammerPart01d);
      HammerPart03.func_78792_a(HammerPart03b);
      HammerPart03.func_78792_a(HammerPart03c);
      HammerPart03b.func_78792_a(HammerPart03de);
      HammerPart03c.func_78792_a(HammerPart03d);
      HammerPart04.func_78792_a(HammerPart04b);
      HammerPart04.func_78792_a(HammerPart04c);
      HammerPart04b.func_78792_a(HammerPart04de);
      HammerPart04c.func_78792_a(HammerPart04d);
  }
  
  /**
   * Draws the whole model from its root without needing an entity. The scale goes to Stick03
   * unchanged.
   */
  public void render(float scale)
  {
      Stick03.func_78785_a(scale);
  }
  
  /**
   * Ignores the entity and every motion argument, so all callers see the same static pose and only
   * the scale affects the output, exactly as in render(float).
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
      Stick03.func_78785_a(scale);
  }
    /**
     * Overwrites all three angles together, so a zero passed for an axis clears any earlier angle
     * on it. Each call here passes zeros for the axes a part does not turn on.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z)
    {
      model.field_78795_f = x;
      model.field_78796_g = y;
      model.field_78808_h = z;
    }
}
