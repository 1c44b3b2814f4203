/*
 * Builds a costume for the player model out of small textured boxes laid over the standard head,
 * torso, arms and legs. The constructor creates each piece with a texture offset, a pivot at its
 * parent's origin, one box and sometimes a fixed tilt. It then hangs each piece under one of six
 * local group parts, and finally hangs those groups under the inherited parts of the same role.
 * Because every piece rides on its group, the costume follows whatever pose the superclass gives
 * those inherited parts, and the pieces never change angle after construction. The render override
 * draws through the superclass and then reruns the rotation-angle setup.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every ModelRenderer field is public and is filled once in the constructor. The class keeps no
 * other state, so changing the geometry means building a new instance; nothing here rebuilds parts
 * later.
 */
public class ModelGreenArrowCWV5 extends ModelPlayer 
{
  //fields
    public ModelRenderer Head;
    /**
     * Head, this field and the four limb fields after it are the group parts. Each gets a box the
     * size of the standard part and collects the costume pieces for its region, and only the
     * groups are hung under the inherited parts, so a costume piece is drawn only when its group
     * is drawn.
     */
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer H8;
    /**
     * Every Hood piece is hung under Head, so its coordinates are in head space, where the head
     * box spans -4 to 4 on x and z and -8 to 0 on y.
     */
    public ModelRenderer Hood1;
    public ModelRenderer Hood2;
    public ModelRenderer Hood3;
    public ModelRenderer Hood4;
    public ModelRenderer Hood5;
    public ModelRenderer Hood6;
    public ModelRenderer Hood7;
    public ModelRenderer Hood9;
    public ModelRenderer Hood10;
    public ModelRenderer Hood11;
    public ModelRenderer Hood12;
    public ModelRenderer Hood13;
    public ModelRenderer Hood14;
    public ModelRenderer Hood15;
    public ModelRenderer Hood16;
    /**
     * Every Mask piece is also hung under Head; pairs such as Mask3 and Mask5 mirror each other
     * across x = 0 and share the same tilt.
     */
    public ModelRenderer Mask3;
    public ModelRenderer Mask7;
    public ModelRenderer Mask5;
    public ModelRenderer Mask9;
    public ModelRenderer Mask8;
    public ModelRenderer Mask10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask4;
    public ModelRenderer Mask15;
    public ModelRenderer Mask12;
    public ModelRenderer Mask1;
    public ModelRenderer Mask14;
    public ModelRenderer Mask13;
    /**
     * All Body, Belt and Quiver pieces are hung under Body, whose box spans x -4 to 4, y 0 to 12
     * and z -2 to 2.
     */
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body6;
    public ModelRenderer Body21;
    public ModelRenderer Body22;
    public ModelRenderer Body23;
    public ModelRenderer Body24;
    public ModelRenderer Body25;
    public ModelRenderer Body26;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Body27;
    public ModelRenderer Body28;
    public ModelRenderer Body29;
    public ModelRenderer Body30;
    public ModelRenderer Body31;
    public ModelRenderer Body32;
    /**
     * All Quiver pieces share one Z tilt about Body's origin, so they turn as one rigid block;
     * changing the angle of one piece alone would split it from the rest.
     */
    public ModelRenderer Quiver1;
    public ModelRenderer Quiver2;
    public ModelRenderer Quiver3;
    public ModelRenderer Quiver4;
    public ModelRenderer Quiver5;
    public ModelRenderer Quiver6;
    public ModelRenderer Quiver7;
    public ModelRenderer Quiver8;
    public ModelRenderer Quiver9;
    public ModelRenderer Body33;
    public ModelRenderer Body34;
    public ModelRenderer Body35;
    public ModelRenderer Body36;
    public ModelRenderer Body37;
    public ModelRenderer Body38;
    /**
     * On the arms, a piece without a suffix goes to LeftArm and its _1 twin to RightArm; H8_1 goes
     * to LeftArm and H8_2 to RightArm. Reflecting across x = 0 takes a corner x of width w to -(x
     * + w): Arm6 at 2 with width 1 gives Arm6_1 at -3, matching LeftArm's -1 to 3 against
     * RightArm's -3 to 1.
     */
    public ModelRenderer H1;
    public ModelRenderer H2;
    public ModelRenderer H3;
    public ModelRenderer H5;
    public ModelRenderer H6;
    public ModelRenderer Arm15;
    public ModelRenderer Arm13;
    public ModelRenderer Arm14;
    public ModelRenderer Arm12;
    public ModelRenderer Arm7;
    public ModelRenderer Arm9;
    public ModelRenderer Arm8;
    public ModelRenderer Arm16;
    public ModelRenderer Arm6;
    public ModelRenderer Arm17;
    public ModelRenderer Arm18;
    public ModelRenderer Arm19;
    public ModelRenderer Arm20;
    public ModelRenderer H7;
    public ModelRenderer H8_1;
    public ModelRenderer H1_1;
    public ModelRenderer H2_1;
    public ModelRenderer H3_1;
    public ModelRenderer H5_1;
    public ModelRenderer H6_1;
    public ModelRenderer Arm15_1;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm16_1;
    public ModelRenderer Arm17_1;
    public ModelRenderer Arm18_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Arm19_1;
    public ModelRenderer Arm20_1;
    public ModelRenderer H7_1;
    public ModelRenderer H8_2;
    /**
     * On the legs the split runs the other way: unsuffixed Boot, Shoe and Pouch pieces go to
     * RightLeg, and the _1 pieces go to LeftLeg. Both leg boxes span x -2 to 2, so the boot twins
     * keep the same coordinates, while the pouches swap sides: Pouch1 covers -2.2 to -1.2 and
     * Pouch1_1 covers 1.2 to 2.2.
     */
    public ModelRenderer Pouch1;
    public ModelRenderer Shoe1;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Pouch1_1;
    public ModelRenderer Shoe1_1;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;
  
  /**
   * expand goes only to the superclass. Every box added here passes 0 as its last addBox argument,
   * so these costume pieces are not inflated by it. All boxes must be built and hung here before
   * the model is rendered, because no later code adds parts.
   */
  public ModelGreenArrowCWV5(float expand)
  {
    // Texture offsets below go as far as u = 145 and v = 87, so any texture used with this model
    // has to cover at least that area.
    super(expand, 0, 150, 100);

      // Each piece follows the same steps: a ModelRenderer with a texture offset (u, v) into the
      // model's sheet; a rotation point of 0,0,0 so it pivots about its group's origin; one box
      // given as corner x, y, z, then width, height, depth and inflation; and optionally a fixed
      // rotation.
      Quiver4 = new ModelRenderer(this, 20, 85);
      Quiver4.func_78793_a(0F, 0F, 0F);
      // Corner (-5.3, 5.6, 2.5) with size 2x1x2 puts this box at z 2.5 to 4.5, behind Body's back
      // face at z = 2, before the tilt is applied.
      Quiver4.func_78790_a(-5.3F, 5.6F, 2.5F, 2, 1, 2, 0F);
      // -0.59515727 rad is about -34.1 degrees around Z, and every Quiver piece uses this same
      // value.
      setRotateAngle(Quiver4, 0F, 0F, -0.59515727F);
      Hood14 = new ModelRenderer(this, 145, 68);
      Hood14.func_78793_a(0F, 0F, 0F);
      Hood14.func_78790_a(1.22F, -6.7F, -4.2F, 1, 1, 1, 0F);
      Belt5 = new ModelRenderer(this, 0, 69);
      Belt5.func_78793_a(0F, 0F, 0F);
      Belt5.func_78790_a(3.2F, 10F, -2F, 1, 2, 4, 0F);
      Body = new ModelRenderer(this, 16, 16);
      Body.func_78793_a(0F, 0F, 0F);
      // Body's own box is the standard 8x12x4 torso from (-4, 0, -2) to (4, 12, 2), and the
      // coordinates of every piece hung under it are read in this frame.
      Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
      Arm6_1 = new ModelRenderer(this, 60, 45);
      Arm6_1.func_78793_a(0F, 0F, 0F);
      Arm6_1.func_78790_a(-3F, -2.15F, -2F, 1, 1, 4, 0F);
      Hood16 = new ModelRenderer(this, 134, 24);
      Hood16.func_78793_a(0F, 0F, 0F);
      Hood16.func_78790_a(2F, -0.81F, -3F, 2, 1, 3, 0F);
      Body21 = new ModelRenderer(this, 0, 40);
      Body21.func_78793_a(0F, 0F, 0F);
      Body21.func_78790_a(-2.9F, -0.1F, -0.8F, 1, 5, 1, 0F);
      // Body21 gets two fixed turns: -30 degrees (0.5235988 rad) about Y and -15 degrees
      // (0.2617994 rad) about Z. Body28 below is its mirror, covering x 1.9 to 2.9 instead of -2.9
      // to -1.9, with both angle signs flipped.
      setRotateAngle(Body21, 0F, -0.5235988F, -0.2617994F);
      Mask7 = new ModelRenderer(this, 22, 75);
      Mask7.func_78793_a(0F, 0F, 0F);
      Mask7.func_78790_a(-1F, -4F, -4.15F, 2, 1, 1, 0F);
      LeftArm = new ModelRenderer(this, 40, 16);
      // The mirror flag is set before addBox because the box reads it when it is created; setting
      // it afterwards would leave this box's texture unflipped.
      LeftArm.field_78809_i = true;
      LeftArm.func_78793_a(0F, 0F, 0F);
      LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
      H8_2 = new ModelRenderer(this, 10, 57);
      H8_2.func_78793_a(0F, 0F, 0F);
      H8_2.func_78790_a(-0.5F, -1F, 1.15F, 1, 1, 1, 0F);
      Body22 = new ModelRenderer(this, 0, 50);
      Body22.func_78793_a(0F, 0F, 0F);
      Body22.func_78790_a(-5.4F, 3.3F, -3.95F, 1, 1, 1, 0F);
      // 0.43633232 rad is a 25 degree tilt about X, combined here with -15 degrees about Z; Body30
      // repeats the pair on the other side with Z positive.
      setRotateAngle(Body22, 0.43633232F, 0F, -0.2617994F);
      Belt3 = new ModelRenderer(this, 0, 69);
      Belt3.func_78793_a(0F, 0F, 0F);
      // Belt3 is the back strap: z 1.25 to 2.25 sticks 0.25 out of Body's back face. Belt1 and
      // Belt4 at z -2.25 do the same at the front, and Belt2 and Belt5 cover the sides; all of
      // them sit at y 10 to 12, the bottom of the torso.
      Belt3.func_78790_a(-4F, 10F, 1.25F, 8, 2, 1, 0F);
      Hood12 = new ModelRenderer(this, 143, 79);
      Hood12.func_78793_a(0F, 0F, 0F);
      Hood12.func_78790_a(-3.22F, -6.6F, -4.2F, 1, 2, 1, 0F);
      Quiver8 = new ModelRenderer(this, 18, 85);
      Quiver8.func_78793_a(0F, 0F, 0F);
      Quiver8.func_78790_a(-3.7F, -2.4F, 2.5F, 1, 1, 2, 0F);
      setRotateAngle(Quiver8, 0F, 0F, -0.59515727F);
      H1_1 = new ModelRenderer(this, 10, 57);
      H1_1.func_78793_a(0F, 0F, 0F);
      H1_1.func_78790_a(0F, -2F, -2.2F, 1, 3, 1, 0F);
      Boot1 = new ModelRenderer(this, 4, 33);
      Boot1.func_78793_a(0F, 0F, 0F);
      Boot1.func_78790_a(-2F, 7F, -2.4F, 4, 2, 1, 0F);
      H8_1 = new ModelRenderer(this, 10, 57);
      H8_1.func_78793_a(0F, 0F, 0F);
      H8_1.func_78790_a(-0.5F, -1F, 1.15F, 1, 1, 1, 0F);
      Hood15 = new ModelRenderer(this, 120, 37);
      Hood15.func_78793_a(0F, 0F, 0F);
      Hood15.func_78790_a(-3.4F, -7.22F, -4.23F, 7, 1, 1, 0F);
      H8 = new ModelRenderer(this, 10, 57);
      H8.func_78793_a(0F, 0F, 0F);
      H8.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
      Arm16_1 = new ModelRenderer(this, 60, 45);
      Arm16_1.func_78793_a(0F, 0F, 0F);
      Arm16_1.func_78790_a(-3F, -2F, 1.2F, 1, 6, 1, 0F);
      Body34 = new ModelRenderer(this, 0, 50);
      Body34.func_78793_a(0F, 0F, 0F);
      Body34.func_78790_a(-1.45F, 7F, -2.1F, 1, 1, 1, 0F);
      setRotateAngle(Body34, 0F, 0F, 0.2617994F);
      Arm17 = new ModelRenderer(this, 60, 45);
      Arm17.func_78793_a(0F, 0F, 0F);
      Arm17.func_78790_a(-2F, 3.47F, -2.17F, 2, 1, 1, 0F);
      setRotateAngle(Arm17, 0F, 0F, -0.5235988F);
      Body25 = new ModelRenderer(this, 0, 50);
      Body25.func_78793_a(0F, 0F, 0F);
      Body25.func_78790_a(0.4F, 6.2F, 0.95F, 3, 1, 1, 0F);
      setRotateAngle(Body25, -0.43633232F, 0F, 0.61086524F);
      Head = new ModelRenderer(this, 0, 0);
      Head.func_78793_a(0F, 0F, 0F);
      // Head's box repeats the standard 8x8x8 head from (-4, -8, -4) to (4, 0, 4).
      Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
      Arm13 = new ModelRenderer(this, 70, 55);
      Arm13.field_78809_i = true;
      Arm13.func_78793_a(0F, 0F, 0F);
      Arm13.func_78790_a(0F, 4F, -2.2F, 3, 5, 1, 0F);
      H5_1 = new ModelRenderer(this, 10, 57);
      H5_1.func_78793_a(0F, 0F, 0F);
      H5_1.func_78790_a(0F, -2F, 1.2F, 1, 3, 1, 0F);
      Arm8_1 = new ModelRenderer(this, 60, 45);
      Arm8_1.func_78793_a(0F, 0F, 0F);
      Arm8_1.func_78790_a(-3F, -2F, -2.2F, 1, 6, 1, 0F);
      Arm18 = new ModelRenderer(this, 61, 45);
      Arm18.func_78793_a(0F, 0F, 0F);
      Arm18.func_78790_a(-0.6F, 3.47F, -2.17F, 1, 1, 1, 0F);
      // Arm17, Arm18, Arm19 and Arm20 all share a -30 degree Z tilt about LeftArm's origin, while
      // their _1 twins on RightArm use +30 degrees.
      setRotateAngle(Arm18, 0F, 0F, -0.5235988F);
      RightLeg = new ModelRenderer(this, 0, 16);
      RightLeg.func_78793_a(0F, 0F, 0F);
      RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
      Pouch1_1 = new ModelRenderer(this, 62, 74);
      Pouch1_1.field_78809_i = true;
      Pouch1_1.func_78793_a(0F, 0F, 0F);
      Pouch1_1.func_78790_a(1.2F, 1.1F, -1.5F, 1, 5, 3, 0F);
      Arm7_1 = new ModelRenderer(this, 83, 45);
      Arm7_1.field_78809_i = true;
      Arm7_1.func_78793_a(0F, 0F, 0F);
      Arm7_1.func_78790_a(-3.35F, -1.4F, -2F, 1, 2, 4, 0F);
      // Arm7_1 is Arm7 reflected across x = 0: -(2.35 + 1) gives -3.35, and its Z tilt changes
      // sign from -10 to +10 degrees (0.17453292 rad).
      setRotateAngle(Arm7_1, 0F, 0F, 0.17453292F);
      Quiver2 = new ModelRenderer(this, 27, 85);
      Quiver2.func_78793_a(0F, 0F, 0F);
      Quiver2.func_78790_a(-3.4F, -1.5F, 2.5F, 1, 8, 2, 0F);
      setRotateAngle(Quiver2, 0F, 0F, -0.59515727F);
      Arm9 = new ModelRenderer(this, 99, 45);
      Arm9.field_78809_i = true;
      Arm9.func_78793_a(0F, 0F, 0F);
      Arm9.func_78790_a(2.4F, -0.0F, -2F, 1, 2, 4, 0F);
      Body24 = new ModelRenderer(this, 0, 50);
      Body24.func_78793_a(0F, 0F, 0F);
      Body24.func_78790_a(-5.2F, 3.6F, -2.1F, 3, 1, 1, 0F);
      setRotateAngle(Body24, 0F, 0F, -0.2617994F);
      Arm12_1 = new ModelRenderer(this, 51, 45);
      Arm12_1.func_78793_a(0F, 0F, 0F);
      Arm12_1.func_78790_a(-3.52F, 1.7F, -2F, 1, 3, 4, 0F);
      // 0.06527531 rad is about 3.7 degrees; Arm12 uses the same angle with the opposite sign.
      setRotateAngle(Arm12_1, 0F, 0F, -0.06527531F);
      Hood2 = new ModelRenderer(this, 90, 69);
      Hood2.func_78793_a(0F, 0F, 0F);
      // Hood2 is the back panel: z 3.21 to 4.21 lies 0.21 behind the head's back face at z = 4, so
      // it sits just outside the head box.
      Hood2.func_78790_a(-3.82F, -8.2F, 3.21F, 8, 8, 1, 0F);
      Arm15 = new ModelRenderer(this, 85, 55);
      Arm15.func_78793_a(0F, 0F, 0F);
      Arm15.func_78790_a(2.2F, 4F, -2F, 1, 5, 4, 0F);
      Body28 = new ModelRenderer(this, 0, 40);
      Body28.func_78793_a(0F, 0F, 0F);
      Body28.func_78790_a(1.9F, -0.1F, -0.8F, 1, 5, 1, 0F);
      setRotateAngle(Body28, 0F, 0.5235988F, 0.2617994F);
      Quiver1 = new ModelRenderer(this, 25, 86);
      Quiver1.func_78793_a(0F, 0F, 0F);
      Quiver1.func_78790_a(-5.8F, -1.5F, 1.8F, 3, 8, 1, 0F);
      setRotateAngle(Quiver1, 0F, 0F, -0.59515727F);
      Arm14_1 = new ModelRenderer(this, 70, 55);
      Arm14_1.field_78809_i = true;
      Arm14_1.func_78793_a(0F, 0F, 0F);
      Arm14_1.func_78790_a(-3F, 4F, 1.2F, 3, 5, 1, 0F);
      Arm20_1 = new ModelRenderer(this, 60, 45);
      Arm20_1.func_78793_a(0F, 0F, 0F);
      Arm20_1.func_78790_a(-0.6F, 3.47F, 1.15F, 1, 1, 1, 0F);
      setRotateAngle(Arm20_1, 0F, 0F, 0.5235988F);
      Arm6 = new ModelRenderer(this, 60, 45);
      Arm6.func_78793_a(0F, 0F, 0F);
      Arm6.func_78790_a(2F, -2.15F, -2F, 1, 1, 4, 0F);
      Boot2_1 = new ModelRenderer(this, 4, 32);
      Boot2_1.func_78793_a(0F, 0F, 0F);
      Boot2_1.func_78790_a(-2.3F, 7F, -2F, 1, 2, 2, 0F);
      Arm8 = new ModelRenderer(this, 60, 45);
      Arm8.func_78793_a(0F, 0F, 0F);
      Arm8.func_78790_a(2F, -2F, -2.2F, 1, 6, 1, 0F);
      Mask8 = new ModelRenderer(this, 22, 75);
      Mask8.func_78793_a(0F, 0F, 0F);
      Mask8.func_78790_a(1.2F, -2.65F, -5.23F, 1, 1, 1, 0F);
      setRotateAngle(Mask8, -0.4098033F, 0F, -0.29583332F);
      Arm13_1 = new ModelRenderer(this, 70, 55);
      Arm13_1.field_78809_i = true;
      Arm13_1.func_78793_a(0F, 0F, 0F);
      Arm13_1.func_78790_a(-3F, 4F, -2.2F, 3, 5, 1, 0F);
      Pouch1 = new ModelRenderer(this, 62, 74);
      Pouch1.func_78793_a(0F, 0F, 0F);
      Pouch1.func_78790_a(-2.2F, 1.1F, -1.5F, 1, 5, 3, 0F);
      Body3 = new ModelRenderer(this, 50, 83);
      Body3.func_78793_a(0F, 0F, 0F);
      Body3.func_78790_a(-1.65F, 0F, -1.45F, 1, 12, 1, 0F);
      // Turning about Y keeps this 12-tall strip upright and only swings its position by -50
      // degrees (0.87266463 rad) around the vertical axis through Body's origin.
      setRotateAngle(Body3, 0F, -0.87266463F, 0F);
      Arm12 = new ModelRenderer(this, 51, 45);
      Arm12.func_78793_a(0F, 0F, 0F);
      Arm12.func_78790_a(2.52F, 1.7F, -2F, 1, 3, 4, 0F);
      setRotateAngle(Arm12, 0F, 0F, 0.06527531F);
      Arm19 = new ModelRenderer(this, 60, 45);
      Arm19.func_78793_a(0F, 0F, 0F);
      Arm19.func_78790_a(-2F, 3.47F, 1.17F, 2, 1, 1, 0F);
      setRotateAngle(Arm19, 0F, 0F, -0.5235988F);
      H5 = new ModelRenderer(this, 10, 57);
      H5.func_78793_a(0F, 0F, 0F);
      H5.func_78790_a(-1F, -2F, 1.2F, 1, 3, 1, 0F);
      Arm7 = new ModelRenderer(this, 83, 45);
      Arm7.field_78809_i = true;
      Arm7.func_78793_a(0F, 0F, 0F);
      Arm7.func_78790_a(2.35F, -1.4F, -2F, 1, 2, 4, 0F);
      setRotateAngle(Arm7, 0F, 0F, -0.17453292F);
      Hood13 = new ModelRenderer(this, 100, 16);
      Hood13.func_78793_a(0F, 0F, 0F);
      Hood13.func_78790_a(-2.22F, -6.7F, -4.2F, 1, 1, 1, 0F);
      Arm14 = new ModelRenderer(this, 70, 55);
      Arm14.field_78809_i = true;
      Arm14.func_78793_a(0F, 0F, 0F);
      Arm14.func_78790_a(0F, 4F, 1.2F, 3, 5, 1, 0F);
      Arm17_1 = new ModelRenderer(this, 60, 45);
      Arm17_1.func_78793_a(0F, 0F, 0F);
      Arm17_1.func_78790_a(0F, 3.47F, -2.17F, 2, 1, 1, 0F);
      setRotateAngle(Arm17_1, 0F, 0F, 0.5235988F);
      Hood5 = new ModelRenderer(this, 105, 75);
      Hood5.func_78793_a(0F, 0F, 0F);
      // Hood5 is the top: y -8.22 to -7.22 reaches 0.22 above the head's top face at y = -8.
      Hood5.func_78790_a(-4F, -8.22F, -4.15F, 8, 1, 8, 0F);
      Shoe1 = new ModelRenderer(this, 8, 63);
      Shoe1.func_78793_a(0F, 0F, 0F);
      Shoe1.func_78790_a(-1.5F, 11F, -2.5F, 3, 1, 1, 0F);
      Quiver5 = new ModelRenderer(this, 18, 87);
      Quiver5.func_78793_a(0F, 0F, 0F);
      Quiver5.func_78790_a(-5.3F, -2.8F, 4.1F, 2, 2, 1, 0F);
      setRotateAngle(Quiver5, 0F, 0F, -0.59515727F);
      Body33 = new ModelRenderer(this, 0, 50);
      Body33.func_78793_a(0F, 0F, 0F);
      Body33.func_78790_a(-0.5F, 7.3F, -2.1F, 1, 3, 1, 0F);
      setRotateAngle(Body33, 0F, 0F, 0.2617994F);
      Boot3_1 = new ModelRenderer(this, 4, 32);
      Boot3_1.func_78793_a(0F, 0F, 0F);
      Boot3_1.func_78790_a(1.3F, 7F, -2F, 1, 2, 2, 0F);
      Hood10 = new ModelRenderer(this, 102, 20);
      Hood10.func_78793_a(0F, 0F, 0F);
      Hood10.func_78790_a(-4F, -0.81F, -3F, 2, 1, 3, 0F);
      Belt2 = new ModelRenderer(this, 0, 69);
      Belt2.func_78793_a(0F, 0F, 0F);
      Belt2.func_78790_a(-4.2F, 10F, -2F, 1, 2, 4, 0F);
      Arm16 = new ModelRenderer(this, 60, 45);
      Arm16.func_78793_a(0F, 0F, 0F);
      Arm16.func_78790_a(2F, -2F, 1.2F, 1, 6, 1, 0F);
      Boot1_1 = new ModelRenderer(this, 4, 33);
      Boot1_1.field_78809_i = true;
      Boot1_1.func_78793_a(0F, 0F, 0F);
      // Boot1_1 keeps Boot1's coordinates because both legs use the same -2 to 2 box; only the
      // mirror flag differs, which flips the texture.
      Boot1_1.func_78790_a(-2F, 7F, -2.4F, 4, 2, 1, 0F);
      Body4 = new ModelRenderer(this, 0, 50);
      Body4.func_78793_a(0F, 0F, 0F);
      Body4.func_78790_a(-5.1F, 3.3F, -3.95F, 3, 1, 1, 0F);
      setRotateAngle(Body4, 0.43633232F, 0F, -0.2617994F);
      Mask3 = new ModelRenderer(this, 22, 75);
      Mask3.func_78793_a(0F, 0F, 0F);
      Mask3.func_78790_a(-2.8F, -3F, -5.4F, 2, 1, 1, 0F);
      // Mask3 covers x -2.8 to -0.8 and Mask5 covers 0.8 to 2.8, both pitched -0.4098033 rad
      // (about -23.5 degrees) about X. Mask1 and Mask4 use the same x ranges at +23.5 degrees.
      setRotateAngle(Mask3, -0.4098033F, 0F, 0F);
      Belt4 = new ModelRenderer(this, 0, 69);
      Belt4.field_78809_i = true;
      Belt4.func_78793_a(0F, 0F, 0F);
      Belt4.func_78790_a(2F, 10F, -2.25F, 2, 2, 1, 0F);
      H6 = new ModelRenderer(this, 10, 57);
      H6.func_78793_a(0F, 0F, 0F);
      H6.func_78790_a(0F, -2F, 1.2F, 1, 1, 1, 0F);
      Body29 = new ModelRenderer(this, 0, 50);
      Body29.func_78793_a(0F, 0F, 0F);
      Body29.func_78790_a(2.1F, -0.3F, -2.15F, 1, 5, 1, 0F);
      setRotateAngle(Body29, 0F, 0F, 0.2617994F);
      Hood6 = new ModelRenderer(this, 120, 24);
      Hood6.func_78793_a(0F, 0F, 0F);
      Hood6.func_78790_a(3.18F, -0.8F, -4.05F, 1, 1, 8, 0F);
      Hood4 = new ModelRenderer(this, 75, 70);
      Hood4.func_78793_a(0F, 0F, 0F);
      // Hood4 and Hood1 are the side panels, x -4.22 to -3.22 and 3.22 to 4.22, each standing 0.22
      // past the head's side faces.
      Hood4.func_78790_a(-4.22F, -8.2F, -4.2F, 1, 8, 8, 0F);
      Mask5 = new ModelRenderer(this, 22, 75);
      Mask5.func_78793_a(0F, 0F, 0F);
      Mask5.func_78790_a(0.8F, -3F, -5.4F, 2, 1, 1, 0F);
      setRotateAngle(Mask5, -0.4098033F, 0F, 0F);
      Body37 = new ModelRenderer(this, 0, 50);
      Body37.func_78793_a(0F, 0F, 0F);
      Body37.func_78790_a(-0.5F, 7.3F, -2.1F, 1, 3, 1, 0F);
      setRotateAngle(Body37, 0F, 0F, -0.2617994F);
      Body38 = new ModelRenderer(this, 0, 50);
      Body38.func_78793_a(0F, 0F, 0F);
      Body38.func_78790_a(0.45F, 7F, -2.1F, 1, 1, 1, 0F);
      setRotateAngle(Body38, 0F, 0F, -0.2617994F);
      Body23 = new ModelRenderer(this, 0, 50);
      Body23.func_78793_a(0F, 0F, 0F);
      Body23.func_78790_a(-4.1F, 0.25F, -1.98F, 1, 6, 3, 0F);
      H1 = new ModelRenderer(this, 10, 57);
      H1.func_78793_a(0F, 0F, 0F);
      H1.func_78790_a(-1F, -2F, -2.2F, 1, 3, 1, 0F);
      Mask15 = new ModelRenderer(this, 22, 75);
      Mask15.func_78793_a(0F, 0F, 0F);
      Mask15.func_78790_a(2.6F, -3.7F, -4.1F, 1, 1, 1, 0F);
      Arm9_1 = new ModelRenderer(this, 99, 45);
      Arm9_1.field_78809_i = true;
      Arm9_1.func_78793_a(0F, 0F, 0F);
      Arm9_1.func_78790_a(-3.4F, -0.0F, -2F, 1, 2, 4, 0F);
      Hood3 = new ModelRenderer(this, 75, 70);
      Hood3.func_78793_a(0F, 0F, 0F);
      Hood3.func_78790_a(-4.2F, -8.2F, 3.2F, 1, 8, 1, 0F);
      H3 = new ModelRenderer(this, 100, 60);
      H3.field_78809_i = true;
      H3.func_78793_a(0F, 0F, 0F);
      H3.func_78790_a(-1F, -2.2F, -2F, 2, 1, 4, 0F);
      Arm18_1 = new ModelRenderer(this, 60, 45);
      Arm18_1.func_78793_a(0F, 0F, 0F);
      Arm18_1.func_78790_a(-0.6F, 3.47F, -2.17F, 1, 1, 1, 0F);
      setRotateAngle(Arm18_1, 0F, 0F, 0.5235988F);
      Hood1 = new ModelRenderer(this, 75, 70);
      Hood1.func_78793_a(0F, 0F, 0F);
      Hood1.func_78790_a(3.22F, -8.2F, -4.2F, 1, 8, 8, 0F);
      Hood9 = new ModelRenderer(this, 90, 20);
      Hood9.func_78793_a(0F, 0F, 0F);
      Hood9.func_78790_a(-4.2F, -0.8F, -4.05F, 1, 1, 8, 0F);
      Mask4 = new ModelRenderer(this, 22, 75);
      Mask4.func_78793_a(0F, 0F, 0F);
      Mask4.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0F);
      setRotateAngle(Mask4, 0.4098033F, 0F, 0F);
      Body6 = new ModelRenderer(this, 0, 50);
      Body6.func_78793_a(0F, 0F, 0F);
      Body6.func_78790_a(-3.1F, -0.3F, -2.15F, 1, 5, 1, 0F);
      setRotateAngle(Body6, 0F, 0F, -0.2617994F);
      Mask11 = new ModelRenderer(this, 22, 75);
      Mask11.func_78793_a(0F, 0F, 0F);
      Mask11.func_78790_a(-0.9F, -4.55F, -2.55F, 1, 1, 1, 0F);
      // Mask10 and Mask11 overlap by 0.2 around x = 0 (-0.1 to 0.9 and -0.9 to 0.1) and lean
      // opposite ways about Z by 0.29583332 rad, about 17 degrees.
      setRotateAngle(Mask11, 0.4098033F, 0F, 0.29583332F);
      Mask12 = new ModelRenderer(this, 22, 75);
      Mask12.func_78793_a(0F, 0F, 0F);
      Mask12.func_78790_a(2.6F, -4.35F, -4.1F, 1, 1, 1, 0F);
      H2 = new ModelRenderer(this, 10, 57);
      H2.func_78793_a(0F, 0F, 0F);
      H2.func_78790_a(0F, -2F, -2.2F, 1, 1, 1, 0F);
      Mask10 = new ModelRenderer(this, 22, 75);
      Mask10.func_78793_a(0F, 0F, 0F);
      Mask10.func_78790_a(-0.1F, -4.55F, -2.55F, 1, 1, 1, 0F);
      setRotateAngle(Mask10, 0.4098033F, 0F, -0.29583332F);
      Body30 = new ModelRenderer(this, 0, 50);
      Body30.func_78793_a(0F, 0F, 0F);
      Body30.func_78790_a(4.4F, 3.3F, -3.95F, 1, 1, 1, 0F);
      setRotateAngle(Body30, 0.43633232F, 0F, 0.2617994F);
      Mask1 = new ModelRenderer(this, 22, 75);
      Mask1.func_78793_a(0F, 0F, 0F);
      Mask1.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0F);
      setRotateAngle(Mask1, 0.4098033F, 0F, 0F);
      Body26 = new ModelRenderer(this, 0, 50);
      Body26.func_78793_a(0F, 0F, 0F);
      Body26.func_78790_a(-0.6F, 7.4F, -2.2F, 1, 4, 1, 0F);
      setRotateAngle(Body26, 0F, -0.5235988F, 0.2617994F);
      Quiver7 = new ModelRenderer(this, 22, 87);
      Quiver7.func_78793_a(0F, 0F, 0F);
      Quiver7.func_78790_a(-5.3F, -2.4F, 1.9F, 2, 1, 1, 0F);
      setRotateAngle(Quiver7, 0F, 0F, -0.59515727F);
      Quiver6 = new ModelRenderer(this, 16, 86);
      Quiver6.func_78793_a(0F, 0F, 0F);
      Quiver6.func_78790_a(-5.9F, -2.4F, 2.5F, 1, 1, 2, 0F);
      setRotateAngle(Quiver6, 0F, 0F, -0.59515727F);
      Body31 = new ModelRenderer(this, 0, 50);
      Body31.func_78793_a(0F, 0F, 0F);
      Body31.func_78790_a(3.1F, 0.25F, -1.98F, 1, 6, 3, 0F);
      Body27 = new ModelRenderer(this, 0, 50);
      Body27.func_78793_a(0F, 0F, 0F);
      Body27.func_78790_a(2.1F, 3.3F, -3.95F, 3, 1, 1, 0F);
      setRotateAngle(Body27, 0.43633232F, 0F, 0.2617994F);
      Mask13 = new ModelRenderer(this, 22, 75);
      Mask13.func_78793_a(0F, 0F, 0F);
      Mask13.func_78790_a(-3.6F, -4.35F, -4.1F, 1, 1, 1, 0F);
      Mask9 = new ModelRenderer(this, 22, 75);
      Mask9.func_78793_a(0F, 0F, 0F);
      Mask9.func_78790_a(-2.1F, -2.65F, -5.23F, 1, 1, 1, 0F);
      setRotateAngle(Mask9, -0.4098033F, 0F, 0.29583332F);
      H2_1 = new ModelRenderer(this, 10, 57);
      H2_1.func_78793_a(0F, 0F, 0F);
      H2_1.func_78790_a(-1F, -2F, -2.2F, 1, 1, 1, 0F);
      Body35 = new ModelRenderer(this, 0, 50);
      Body35.func_78793_a(0F, 0F, 0F);
      Body35.func_78790_a(-3.4F, 6.2F, 0.95F, 3, 1, 1, 0F);
      // Body35 mirrors Body25: x -3.4 to -0.4 against 0.4 to 3.4, the same -25 degree X tilt, and
      // a Z turn of -35 instead of +35 degrees (0.61086524 rad).
      setRotateAngle(Body35, -0.43633232F, 0F, -0.61086524F);
      Hood7 = new ModelRenderer(this, 108, 78);
      Hood7.func_78793_a(0F, 0F, 0F);
      // Hood7 spans the full head width at y -0.8 to 0.2, reaching 0.2 below the head's bottom
      // face at y = 0 and running from z -0.8 back to 4.2.
      Hood7.func_78790_a(-4F, -0.8F, -0.8F, 8, 1, 5, 0F);
      H7 = new ModelRenderer(this, 10, 57);
      H7.func_78793_a(0F, 0F, 0F);
      H7.func_78790_a(-0.5F, -1F, -2.15F, 1, 1, 1, 0F);
      Body2 = new ModelRenderer(this, 0, 50);
      Body2.field_78809_i = true;
      Body2.func_78793_a(0F, 0F, 0F);
      Body2.func_78790_a(2F, 0F, -2.2F, 2, 5, 1, 0F);
      Quiver9 = new ModelRenderer(this, 30, 85);
      Quiver9.func_78793_a(0F, 0F, 0F);
      Quiver9.func_78790_a(-6.2F, -1.5F, 2.5F, 1, 8, 2, 0F);
      setRotateAngle(Quiver9, 0F, 0F, -0.59515727F);
      Mask14 = new ModelRenderer(this, 22, 75);
      Mask14.func_78793_a(0F, 0F, 0F);
      Mask14.func_78790_a(-3.6F, -3.7F, -4.1F, 1, 1, 1, 0F);
      Body36 = new ModelRenderer(this, 0, 50);
      Body36.func_78793_a(0F, 0F, 0F);
      Body36.func_78790_a(-0.4F, 7.4F, -2.2F, 1, 4, 1, 0F);
      setRotateAngle(Body36, 0F, 0.5235988F, -0.2617994F);
      Body1 = new ModelRenderer(this, 0, 50);
      Body1.func_78793_a(0F, 0F, 0F);
      Body1.func_78790_a(-4F, 0F, -2.2F, 2, 5, 1, 0F);
      H7_1 = new ModelRenderer(this, 10, 57);
      H7_1.func_78793_a(0F, 0F, 0F);
      H7_1.func_78790_a(-0.5F, -1F, -2.15F, 1, 1, 1, 0F);
      Belt1 = new ModelRenderer(this, 0, 69);
      Belt1.func_78793_a(0F, 0F, 0F);
      Belt1.func_78790_a(-4F, 10F, -2.25F, 2, 2, 1, 0F);
      Arm20 = new ModelRenderer(this, 60, 45);
      Arm20.func_78793_a(0F, 0F, 0F);
      Arm20.func_78790_a(-0.6F, 3.47F, 1.15F, 1, 1, 1, 0F);
      setRotateAngle(Arm20, 0F, 0F, -0.5235988F);
      H6_1 = new ModelRenderer(this, 10, 57);
      H6_1.func_78793_a(0F, 0F, 0F);
      H6_1.func_78790_a(-1F, -2F, 1.2F, 1, 1, 1, 0F);
      LeftLeg = new ModelRenderer(this, 0, 16);
      LeftLeg.field_78809_i = true;
      LeftLeg.func_78793_a(0F, 0F, 0F);
      LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
      Boot3 = new ModelRenderer(this, 4, 32);
      Boot3.func_78793_a(0F, 0F, 0F);
      Boot3.func_78790_a(1.3F, 7F, -2F, 1, 2, 2, 0F);
      Shoe1_1 = new ModelRenderer(this, 8, 63);
      Shoe1_1.field_78809_i = true;
      Shoe1_1.func_78793_a(0F, 0F, 0F);
      Shoe1_1.func_78790_a(-1.5F, 11F, -2.5F, 3, 1, 1, 0F);
      Hood11 = new ModelRenderer(this, 143, 79);
      Hood11.field_78809_i = true;
      Hood11.func_78793_a(0F, 0F, 0F);
      Hood11.func_78790_a(2.22F, -6.6F, -4.2F, 1, 2, 1, 0F);
      RightArm = new ModelRenderer(this, 40, 16);
      RightArm.func_78793_a(0F, 0F, 0F);
      RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
      Arm19_1 = new ModelRenderer(this, 60, 45);
      Arm19_1.func_78793_a(0F, 0F, 0F);
      Arm19_1.func_78790_a(0F, 3.47F, 1.17F, 2, 1, 1, 0F);
      setRotateAngle(Arm19_1, 0F, 0F, 0.5235988F);
      Boot2 = new ModelRenderer(this, 4, 32);
      Boot2.func_78793_a(0F, 0F, 0F);
      Boot2.func_78790_a(-2.3F, 7F, -2F, 1, 2, 2, 0F);
      Quiver3 = new ModelRenderer(this, 0, 86);
      Quiver3.func_78793_a(0F, 0F, 0F);
      Quiver3.func_78790_a(-5.8F, -1.5F, 4.2F, 3, 8, 1, 0F);
      setRotateAngle(Quiver3, 0F, 0F, -0.59515727F);
      H3_1 = new ModelRenderer(this, 100, 60);
      H3_1.func_78793_a(0F, 0F, 0F);
      H3_1.func_78790_a(-1F, -2.2F, -2F, 2, 1, 4, 0F);
      Arm15_1 = new ModelRenderer(this, 85, 55);
      Arm15_1.func_78793_a(0F, 0F, 0F);
      Arm15_1.func_78790_a(-3.2F, 4F, -2F, 1, 5, 4, 0F);
      Body32 = new ModelRenderer(this, 0, 50);
      Body32.func_78793_a(0F, 0F, 0F);
      Body32.func_78790_a(2.2F, 3.6F, -2.1F, 3, 1, 1, 0F);
      setRotateAngle(Body32, 0F, 0F, 0.2617994F);

      // Hanging a piece adds it to the group's child list. At draw time a child is drawn with its
      // parent's translation and rotation, so every piece moves with its group. The order of these
      // lines only sets the order in which children are drawn, and a piece not listed is never
      // drawn, because children are drawn only through their parent.
      Body.func_78792_a(Quiver4);
      Head.func_78792_a(Hood14);
      Body.func_78792_a(Belt5);
      RightArm.func_78792_a(Arm6_1);
      Head.func_78792_a(Hood16);
      Body.func_78792_a(Body21);
      Head.func_78792_a(Mask7);
      RightArm.func_78792_a(H8_2);
      Body.func_78792_a(Body22);
      Body.func_78792_a(Belt3);
      Head.func_78792_a(Hood12);
      Body.func_78792_a(Quiver8);
      RightArm.func_78792_a(H1_1);
      RightLeg.func_78792_a(Boot1);
      LeftArm.func_78792_a(H8_1);
      Head.func_78792_a(Hood15);
      RightArm.func_78792_a(Arm16_1);
      Body.func_78792_a(Body34);
      LeftArm.func_78792_a(Arm17);
      Body.func_78792_a(Body25);
      LeftArm.func_78792_a(Arm13);
      RightArm.func_78792_a(H5_1);
      RightArm.func_78792_a(Arm8_1);
      LeftArm.func_78792_a(Arm18);
      LeftLeg.func_78792_a(Pouch1_1);
      RightArm.func_78792_a(Arm7_1);
      Body.func_78792_a(Quiver2);
      LeftArm.func_78792_a(Arm9);
      Body.func_78792_a(Body24);
      RightArm.func_78792_a(Arm12_1);
      Head.func_78792_a(Hood2);
      LeftArm.func_78792_a(Arm15);
      Body.func_78792_a(Body28);
      Body.func_78792_a(Quiver1);
      RightArm.func_78792_a(Arm14_1);
      RightArm.func_78792_a(Arm20_1);
      LeftArm.func_78792_a(Arm6);
      LeftLeg.func_78792_a(Boot2_1);
      LeftArm.func_78792_a(Arm8);
      Head.func_78792_a(Mask8);
      RightArm.func_78792_a(Arm13_1);
      RightLeg.func_78792_a(Pouch1);
      Body.func_78792_a(Body3);
      LeftArm.func_78792_a(Arm12);
      LeftArm.func_78792_a(Arm19);
      LeftArm.func_78792_a(H5);
      LeftArm.func_78792_a(Arm7);
      Head.func_78792_a(Hood13);
      LeftArm.func_78792_a(Arm14);
      RightArm.func_78792_a(Arm17_1);
      Head.func_78792_a(Hood5);
      RightLeg.func_78792_a(Shoe1);
      Body.func_78792_a(Quiver5);
      Body.func_78792_a(Body33);
      LeftLeg.func_78792_a(Boot3_1);
      Head.func_78792_a(Hood10);
      Body.func_78792_a(Belt2);
      LeftArm.func_78792_a(Arm16);
      LeftLeg.func_78792_a(Boot1_1);
      Body.func_78792_a(Body4);
      Head.func_78792_a(Mask3);
      Body.func_78792_a(Belt4);
      LeftArm.func_78792_a(H6);
      Body.func_78792_a(Body29);
      Head.func_78792_a(Hood6);
      Head.func_78792_a(Hood4);
      Head.func_78792_a(Mask5);
      Body.func_78792_a(Body37);
      Body.func_78792_a(Body38);
      Body.func_78792_a(Body23);
      LeftArm.func_78792_a(H1);
      Head.func_78792_a(Mask15);
      RightArm.func_78792_a(Arm9_1);
      Head.func_78792_a(Hood3);
      LeftArm.func_78792_a(H3);
      RightArm.func_78792_a(Arm18_1);
      Head.func_78792_a(Hood1);
      Head.func_78792_a(Hood9);
      Head.func_78792_a(Mask4);
      Body.func_78792_a(Body6);
      Head.func_78792_a(Mask11);
      Head.func_78792_a(Mask12);
      LeftArm.func_78792_a(H2);
      Head.func_78792_a(Mask10);
      Body.func_78792_a(Body30);
      Head.func_78792_a(Mask1);
      Body.func_78792_a(Body26);
      Body.func_78792_a(Quiver7);
      Body.func_78792_a(Quiver6);
      Body.func_78792_a(Body31);
      Body.func_78792_a(Body27);
      Head.func_78792_a(Mask13);
      Head.func_78792_a(Mask9);
      RightArm.func_78792_a(H2_1);
      Body.func_78792_a(Body35);
      Head.func_78792_a(Hood7);
      LeftArm.func_78792_a(H7);
      Body.func_78792_a(Body2);
      Body.func_78792_a(Quiver9);
      Head.func_78792_a(Mask14);
      Body.func_78792_a(Body36);
      Body.func_78792_a(Body1);
      RightArm.func_78792_a(H7_1);
      Body.func_78792_a(Belt1);
      LeftArm.func_78792_a(Arm20);
      RightArm.func_78792_a(H6_1);
      RightLeg.func_78792_a(Boot3);
      LeftLeg.func_78792_a(Shoe1_1);
      Head.func_78792_a(Hood11);
      RightArm.func_78792_a(Arm19_1);
      RightLeg.func_78792_a(Boot2);
      Body.func_78792_a(Quiver3);
      RightArm.func_78792_a(H3_1);
      RightArm.func_78792_a(Arm15_1);
      Body.func_78792_a(Body32);


      // The six groups are hooked under the inherited head, body, left arm, right arm, left leg
      // and right leg parts last, after all children are in place. Since each group's rotation
      // point is 0,0,0, it sits exactly on the inherited part's pivot and turns with it when the
      // limbs swing.
      field_78116_c.func_78792_a(Head);
      field_78115_e.func_78792_a(Body);
      field_78113_g.func_78792_a(LeftArm);
      field_78112_f.func_78792_a(RightArm);
      field_78124_i.func_78792_a(LeftLeg);
      field_78123_h.func_78792_a(RightLeg);
  }

  
  /**
   * Hands all drawing to the superclass with the unchanged arguments, then calls the
   * rotation-angle setup with the same values. That call takes the entity as its last argument
   * instead of its first.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ticks, headYaw, headPitch, scale);
    // Runs after super has returned, so the angles it sets are the ones left on the parts when
    // this call ends.
    func_78087_a(limbSwing, limbSwingAmount, ticks, headYaw, headPitch, scale, entity);  
  }
  /**
   * Writes the three angles in radians straight onto the part, replacing any earlier values rather
   * than adding to them. The renderer turns the part about its rotation point, issuing the Z, then
   * Y, then X rotations.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    // X pitches front to back, Y turns around the vertical axis and Z rolls side to side; for
    // example, 0.5235988 is 30 degrees and 0.2617994 is 15 degrees.
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
}
