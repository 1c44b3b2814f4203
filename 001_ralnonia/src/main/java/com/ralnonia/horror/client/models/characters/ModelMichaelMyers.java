/*
 * Builds a fixed 3D character model out of boxes and hangs it on parts inherited from ModelPlayer.
 * The constructor creates each ModelRenderer box with a texture offset, a pivot at its parent's
 * origin and a size, and tilts some of them with setRotation. It then attaches every detail box to
 * one of Head, Body, RightArm or LeftArm, and finally attaches those parts and RightLeg and
 * LeftLeg to inherited part fields. Because every piece is a child, it follows whatever pose the
 * inherited parts are given. Nothing in this class changes those angles per frame.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMichaelMyers extends ModelPlayer
{
  //fields
    public ModelRenderer Head;
    /**
     * Only Body is created where it is declared. Every other part stays null until the constructor
     * assigns it, so all assignments must come before the attach calls further down.
     */
    public ModelRenderer Body = new ModelRenderer(this, 16, 16);
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    public ModelRenderer Mask9;
    public ModelRenderer Mask10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask12;
    public ModelRenderer Mask14;
    public ModelRenderer Mask15;
    public ModelRenderer Mask16;
    public ModelRenderer Mask17;
    public ModelRenderer Mask23;
    public ModelRenderer Mask26;
    public ModelRenderer Mask27;
    public ModelRenderer Mask28;
    public ModelRenderer Mask29;
    public ModelRenderer Mask30;
    public ModelRenderer Mask31;
    public ModelRenderer Mask32;
    public ModelRenderer Mask33;
    public ModelRenderer Mask34;
    public ModelRenderer Mask35;
    public ModelRenderer Mask36;
    public ModelRenderer MoreHair;
    public ModelRenderer Bitch1;
    public ModelRenderer MoreHair2;
    public ModelRenderer Bitch2;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Hand1;
    public ModelRenderer Hand2;
    public ModelRenderer Hand3;
    public ModelRenderer Hand4;
    public ModelRenderer Hand1_1;
    public ModelRenderer Hand2_1;
    public ModelRenderer Hand3_1;
    public ModelRenderer Hand4_1;
  
  /**
   * expand goes straight to the ModelPlayer constructor along with 0, 150 and 100. None of the
   * boxes built here use it, since every func_78790_a call passes 0F as its last argument.
   */
  public ModelMichaelMyers(float expand)
  {
  	super(expand, 0, 150, 100);
    
    // The torso box spans x -4..4, y 0..12 and z -2..2, which makes it 8 by 12 by 4. The detail
    // boxes attached to Body below are placed against these faces.
    Body.func_78793_a(0F, 0F, 0F);
    Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
    Body13 = new ModelRenderer(this, 0, 35);
    Body13.func_78793_a(0F, 0F, 0F);
    Body13.func_78790_a(-1.8F, -0.49F, -2.02F, 1, 2, 1, 0F);
    // 0.43633232 rad is 25 degrees. The pivot is the torso origin (0,0,0), not the box's own
    // centre, so the tilt swings the box along an arc. Body12 at x 0.8 with +25 degrees mirrors
    // this box, which sits at x -1.8 with -25 degrees.
    setRotation(Body13, 0F, 0F, -0.43633232F);
    LeftArm = new ModelRenderer(this, 40, 16);
    // The mirror flag flips the texture across, so LeftArm can reuse the same texture region
    // (40,16) as RightArm. LeftLeg does the same with RightLeg's region (0,16).
    LeftArm.field_78809_i = true;
    LeftArm.func_78793_a(0F, 0F, 0F);
    LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
    Mask12 = new ModelRenderer(this, 0, 50);
    Mask12.func_78793_a(0F, 0F, 0F);
    // This is an 8 by 1 by 8 slab at y -0.85..0.15. It covers the base of the 8 by 8 by 8 head,
    // which spans y -8..0.
    Mask12.func_78790_a(-4.05F, -0.85F, -4F, 8, 1, 8, 0F);
    Mask4 = new ModelRenderer(this, 0, 50);
    Mask4.func_78793_a(0F, 0F, 0F);
    Mask4.func_78790_a(-2.3F, -4.3F, -4.19F, 1, 1, 1, 0F);
    // 0.5235988 rad is 30 degrees. Mask4 and Mask27 form a mirrored pair: x -2.3..-1.3 turned +30
    // degrees against x 1.3..2.3 turned -30 degrees. Mask10 and Mask29 pair up the same way.
    setRotation(Mask4, 0F, 0F, 0.5235988F);
    Mask27 = new ModelRenderer(this, 0, 50);
    Mask27.func_78793_a(0F, 0F, 0F);
    Mask27.func_78790_a(1.3F, -4.1F, -4.19F, 1, 1, 1, 0F);
    setRotation(Mask27, 0F, 0F, -0.5235988F);
    Body10 = new ModelRenderer(this, 20, 24);
    Body10.func_78793_a(0F, 0F, 0F);
    Body10.func_78790_a(-2.2F, -0.19F, -2.03F, 1, 1, 1, 0F);
    Mask28 = new ModelRenderer(this, 0, 50);
    Mask28.func_78793_a(0F, 0F, 0F);
    // The x range -5..-4 lies outside the head's -4..4 before rotation. Turning it 30 degrees
    // about the head origin moves it along an arc, so its final spot differs from what the raw
    // coordinates suggest. Mask11 at x 4..5 with -30 degrees is its mirror.
    Mask28.func_78790_a(-5F, -2.6F, -4.18F, 1, 2, 1, 0F);
    setRotation(Mask28, 0F, 0F, 0.5235988F);
    Mask29 = new ModelRenderer(this, 0, 50);
    Mask29.func_78793_a(0F, 0F, 0F);
    Mask29.func_78790_a(-1.6F, -4.4F, -4.19F, 1, 1, 1, 0F);
    setRotation(Mask29, 0F, 0F, -0.5235988F);
    Hand1_1 = new ModelRenderer(this, 50, 50);
    Hand1_1.func_78793_a(0F, 0F, 0F);
    // Hand1_1, Hand2_1, Hand3_1 and Hand4_1 form a four-sided band at y 5.5..7.5 around LeftArm,
    // whose box spans x -1..3 and z -2..2. The band has a front at z -2.1, a back at z 1.1..2.1,
    // and sides at x -1.1..-0.1 and 2.1..3.1. Hand1 to Hand4 build the same band around RightArm,
    // shifted 2 units left to match that arm's x -3..1.
    Hand1_1.func_78790_a(-1F, 5.5F, -2.1F, 4, 2, 1, 0F);
    Mask33 = new ModelRenderer(this, 0, 37);
    Mask33.func_78793_a(0F, 0F, 0F);
    Mask33.func_78790_a(-3.2F, -4.6F, -4.1F, 1, 1, 1, 0F);
    Bitch1 = new ModelRenderer(this, 0, 50);
    Bitch1.func_78793_a(0F, 0F, 0F);
    Bitch1.func_78790_a(3.11F, -3F, -1.8F, 1, 2, 1, 0F);
    Mask26 = new ModelRenderer(this, 0, 50);
    Mask26.func_78793_a(0F, 0F, 0F);
    Mask26.func_78790_a(-2.5F, -3.1F, -4.19F, 1, 2, 1, 0F);
    setRotation(Mask26, 0F, 0F, 0.5235988F);
    Mask3 = new ModelRenderer(this, 0, 50);
    Mask3.func_78793_a(0F, 0F, 0F);
    Mask3.func_78790_a(-0.5F, -4F, -4.2F, 1, 1, 1, 0F);
    Bitch2 = new ModelRenderer(this, 0, 50);
    Bitch2.func_78793_a(0F, 0F, 0F);
    Bitch2.func_78790_a(-4.11F, -3F, -1.8F, 1, 2, 1, 0F);
    Mask11 = new ModelRenderer(this, 0, 50);
    Mask11.func_78793_a(0F, 0F, 0F);
    Mask11.func_78790_a(4F, -2.6F, -4.18F, 1, 2, 1, 0F);
    setRotation(Mask11, 0F, 0F, -0.5235988F);
    Body2 = new ModelRenderer(this, 0, 80);
    Body2.func_78793_a(0F, 0F, 0F);
    // Body2, Body3, Body4 and Body5 ring the bottom of the torso at y 10.99..11.99. Body2 is the
    // front at z -2.06, Body5 the back at z 1.06..2.06, and Body3 and Body4 are the sides at x
    // -4.05 and 3.05. Their faces sit a few hundredths outside the torso's own faces.
    Body2.func_78790_a(-4F, 10.99F, -2.06F, 8, 1, 1, 0F);
    Mask31 = new ModelRenderer(this, 0, 37);
    Mask31.func_78793_a(0F, 0F, 0F);
    Mask31.func_78790_a(-3.5F, -5.8F, -4.1F, 7, 1, 1, 0F);
    Mask36 = new ModelRenderer(this, 1, 45);
    // Mask36 at x 1..3 mirrors Mask35 at x -3..-1. The mirror flag flips its texture, and both
    // boxes are tilted 0.2617994 rad, or 15 degrees, about x.
    Mask36.field_78809_i = true;
    Mask36.func_78793_a(0F, 0F, 0F);
    Mask36.func_78790_a(1F, -5.7F, -2.95F, 2, 1, 1, 0F);
    setRotation(Mask36, 0.2617994F, 0F, -0F);
    Mask10 = new ModelRenderer(this, 0, 50);
    Mask10.func_78793_a(0F, 0F, 0F);
    Mask10.func_78790_a(0.6F, -4.4F, -4.19F, 1, 1, 1, 0F);
    setRotation(Mask10, 0F, 0F, 0.5235988F);
    Mask5 = new ModelRenderer(this, 0, 50);
    Mask5.func_78793_a(0F, 0F, 0F);
    Mask5.func_78790_a(1.5F, -3F, -4.19F, 1, 1, 1, 0F);
    setRotation(Mask5, 0F, 0F, -0.5235988F);
    Mask30 = new ModelRenderer(this, 0, 65);
    Mask30.func_78793_a(0F, 0F, 0F);
    Mask30.func_78790_a(-1F, -1.7F, -4.25F, 2, 1, 1, 0F);
    Head = new ModelRenderer(this, 0, 0);
    Head.func_78793_a(0F, 0F, 0F);
    Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
    Mask1 = new ModelRenderer(this, 0, 50);
    Mask1.func_78793_a(0F, 0F, 0F);
    // Mask1 starts at z -4.22, so its front face sits 0.22 units in front of the head's front face
    // at z -4. Mask6 below it uses -4.23, and other overlapping mask pieces use -4.18 to -4.2, so
    // no two of these front faces share a plane.
    Mask1.func_78790_a(-3.5F, -7F, -4.22F, 7, 3, 1, 0F);
    Mask6 = new ModelRenderer(this, 0, 50);
    Mask6.func_78793_a(0F, 0F, 0F);
    Mask6.func_78790_a(-3.5F, -3F, -4.23F, 7, 3, 1, 0F);
    Body7 = new ModelRenderer(this, 50, 50);
    // Body7 at x -3.2..-1.2 mirrors Body6 at x 1.2..3.2, and both use texture offset (50,50). The
    // mirror flag flips the shared texture for this copy.
    Body7.field_78809_i = true;
    Body7.func_78793_a(0F, 0F, 0F);
    Body7.func_78790_a(-3.2F, 2.51F, -2.08F, 2, 3, 1, 0F);
    Mask8 = new ModelRenderer(this, 0, 50);
    Mask8.func_78793_a(0F, 0F, 0F);
    Mask8.func_78790_a(3.1F, -7.65F, -0.22F, 1, 2, 1, 0F);
    // This tilts the box 30 degrees about x around the head origin. Mask15 is the mirror copy at x
    // -4.1 with the same tilt.
    setRotation(Mask8, 0.5235988F, 0F, 0F);
    Body4 = new ModelRenderer(this, 0, 80);
    Body4.func_78793_a(0F, 0F, 0F);
    Body4.func_78790_a(3.05F, 10.99F, -2F, 1, 1, 4, 0F);
    Hand4 = new ModelRenderer(this, 50, 50);
    Hand4.func_78793_a(0F, 0F, 0F);
    Hand4.func_78790_a(0.1F, 5.5F, -2F, 1, 2, 4, 0F);
    Mask2 = new ModelRenderer(this, 0, 50);
    Mask2.func_78793_a(0F, 0F, 0F);
    Mask2.func_78790_a(3.09F, -7F, -4.2F, 1, 7, 1, 0F);
    Body9 = new ModelRenderer(this, 20, 24);
    Body9.func_78793_a(0F, 0F, 0F);
    Body9.func_78790_a(-2.3F, -0.29F, -2.03F, 1, 4, 1, 0F);
    setRotation(Body9, 0F, 0F, -0.43633232F);
    Mask7 = new ModelRenderer(this, 0, 50);
    Mask7.func_78793_a(0F, 0F, 0F);
    Mask7.func_78790_a(-4.09F, -7F, -4.2F, 1, 7, 1, 0F);
    Body1 = new ModelRenderer(this, 0, 80);
    Body1.func_78793_a(0F, 0F, 0F);
    Body1.func_78790_a(-0.5F, 2.01F, -2.05F, 1, 10, 1, 0F);
    Mask16 = new ModelRenderer(this, 0, 50);
    Mask16.func_78793_a(0F, 0F, 0F);
    Mask16.func_78790_a(-4.11F, -5.8F, -3.8F, 1, 5, 2, 0F);
    LeftLeg = new ModelRenderer(this, 0, 16);
    LeftLeg.field_78809_i = true;
    LeftLeg.func_78793_a(0F, 0F, 0F);
    LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
    Hand3 = new ModelRenderer(this, 50, 50);
    Hand3.func_78793_a(0F, 0F, 0F);
    Hand3.func_78790_a(-3F, 5.5F, 1.1F, 4, 2, 1, 0F);
    Hand2 = new ModelRenderer(this, 50, 50);
    Hand2.func_78793_a(0F, 0F, 0F);
    Hand2.func_78790_a(-3.1F, 5.5F, -2F, 1, 2, 4, 0F);
    Mask9 = new ModelRenderer(this, 0, 50);
    Mask9.func_78793_a(0F, 0F, 0F);
    Mask9.func_78790_a(3.11F, -5.8F, -3.8F, 1, 5, 2, 0F);
    Body11 = new ModelRenderer(this, 20, 24);
    Body11.func_78793_a(0F, 0F, 0F);
    Body11.func_78790_a(1.2F, -0.19F, -2.03F, 1, 1, 1, 0F);
    MoreHair = new ModelRenderer(this, 0, 69);
    MoreHair.func_78793_a(0F, 0F, 0F);
    // This 7 by 1 by 8 slab spans y -8.6..-7.6, so it rises 0.6 above the head top at y -8.
    MoreHair.func_78790_a(-3.5F, -8.6F, -3.7F, 7, 1, 8, 0F);
    RightLeg = new ModelRenderer(this, 0, 16);
    RightLeg.func_78793_a(0F, 0F, 0F);
    RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
    Mask23 = new ModelRenderer(this, 0, 50);
    Mask23.func_78793_a(0F, 0F, 0F);
    Mask23.func_78790_a(-4F, -1F, 3.2F, 8, 1, 1, 0F);
    Hand3_1 = new ModelRenderer(this, 50, 50);
    Hand3_1.func_78793_a(0F, 0F, 0F);
    Hand3_1.func_78790_a(-1F, 5.5F, 1.1F, 4, 2, 1, 0F);
    Mask32 = new ModelRenderer(this, 0, 37);
    Mask32.func_78793_a(0F, 0F, 0F);
    Mask32.func_78790_a(-3.5F, -4F, -4.15F, 7, 1, 1, 0F);
    RightArm = new ModelRenderer(this, 40, 16);
    RightArm.func_78793_a(0F, 0F, 0F);
    RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
    Body8 = new ModelRenderer(this, 20, 24);
    Body8.func_78793_a(0F, 0F, 0F);
    Body8.func_78790_a(1.3F, -0.29F, -2.03F, 1, 4, 1, 0F);
    setRotation(Body8, 0F, 0F, 0.43633232F);
    Mask14 = new ModelRenderer(this, 0, 50);
    Mask14.func_78793_a(0F, 0F, 0F);
    // Mask14 and Mask17 are 1 by 1 by 8 strips along the sides of the head at y -1..0. Mask23 runs
    // across the back at z 3.2..4.2 at the same height.
    Mask14.func_78790_a(3.1F, -1F, -3.9F, 1, 1, 8, 0F);
    Body6 = new ModelRenderer(this, 50, 50);
    Body6.func_78793_a(0F, 0F, 0F);
    Body6.func_78790_a(1.2F, 2.51F, -2.08F, 2, 3, 1, 0F);
    Mask17 = new ModelRenderer(this, 0, 50);
    Mask17.func_78793_a(0F, 0F, 0F);
    Mask17.func_78790_a(-4.1F, -1F, -3.9F, 1, 1, 8, 0F);
    MoreHair2 = new ModelRenderer(this, 0, 69);
    MoreHair2.func_78793_a(0F, 0F, 0F);
    // This 7 by 7 by 1 slab spans z 3.6..4.6 and straddles the head's back face at z 4.
    MoreHair2.func_78790_a(-3.52F, -8F, 3.6F, 7, 7, 1, 0F);
    Mask15 = new ModelRenderer(this, 0, 50);
    Mask15.func_78793_a(0F, 0F, 0F);
    Mask15.func_78790_a(-4.1F, -7.65F, -0.22F, 1, 2, 1, 0F);
    setRotation(Mask15, 0.5235988F, 0F, 0F);
    Mask35 = new ModelRenderer(this, 1, 45);
    Mask35.func_78793_a(0F, 0F, 0F);
    Mask35.func_78790_a(-3F, -5.7F, -2.95F, 2, 1, 1, 0F);
    setRotation(Mask35, 0.2617994F, 0F, 0F);
    Body3 = new ModelRenderer(this, 0, 80);
    Body3.func_78793_a(0F, 0F, 0F);
    Body3.func_78790_a(-4.05F, 10.99F, -2F, 1, 1, 4, 0F);
    Hand1 = new ModelRenderer(this, 50, 50);
    Hand1.func_78793_a(0F, 0F, 0F);
    Hand1.func_78790_a(-3F, 5.5F, -2.1F, 4, 2, 1, 0F);
    Body12 = new ModelRenderer(this, 0, 35);
    Body12.func_78793_a(0F, 0F, 0F);
    Body12.func_78790_a(0.8F, -0.49F, -2.02F, 1, 2, 1, 0F);
    setRotation(Body12, 0F, 0F, 0.43633232F);
    Hand2_1 = new ModelRenderer(this, 50, 50);
    Hand2_1.func_78793_a(0F, 0F, 0F);
    Hand2_1.func_78790_a(-1.1F, 5.5F, -2F, 1, 2, 4, 0F);
    Body5 = new ModelRenderer(this, 0, 80);
    Body5.func_78793_a(0F, 0F, 0F);
    Body5.func_78790_a(-4F, 10.99F, 1.06F, 8, 1, 1, 0F);
    Mask34 = new ModelRenderer(this, 0, 37);
    Mask34.func_78793_a(0F, 0F, 0F);
    Mask34.func_78790_a(2.6F, -5.2F, -4.1F, 1, 1, 1, 0F);
    Hand4_1 = new ModelRenderer(this, 50, 50);
    Hand4_1.func_78793_a(0F, 0F, 0F);
    Hand4_1.func_78790_a(2.1F, 5.5F, -2F, 1, 2, 4, 0F);


    // Every detail box created above is attached here to its main part. From then on it is drawn
    // in that part's space, using that part's pivot and rotation, so the coordinates above are all
    // relative to that parent.
    Body.func_78792_a(Body13);
    Head.func_78792_a(Mask12);
    Head.func_78792_a(Mask4);
    Head.func_78792_a(Mask27);
    Body.func_78792_a(Body10);
    Head.func_78792_a(Mask28);
    Head.func_78792_a(Mask29);
    LeftArm.func_78792_a(Hand1_1);
    Head.func_78792_a(Mask33);
    Head.func_78792_a(Bitch1);
    Head.func_78792_a(Mask26);
    Head.func_78792_a(Mask3);
    Head.func_78792_a(Bitch2);
    Head.func_78792_a(Mask11);
    Body.func_78792_a(Body2);
    Head.func_78792_a(Mask31);
    Head.func_78792_a(Mask36);
    Head.func_78792_a(Mask10);
    Head.func_78792_a(Mask5);
    Head.func_78792_a(Mask30);
    Head.func_78792_a(Mask1);
    Head.func_78792_a(Mask6);
    Body.func_78792_a(Body7);
    Head.func_78792_a(Mask8);
    Body.func_78792_a(Body4);
    RightArm.func_78792_a(Hand4);
    Head.func_78792_a(Mask2);
    Body.func_78792_a(Body9);
    Head.func_78792_a(Mask7);
    Body.func_78792_a(Body1);
    Head.func_78792_a(Mask16);
    RightArm.func_78792_a(Hand3);
    RightArm.func_78792_a(Hand2);
    Head.func_78792_a(Mask9);
    Body.func_78792_a(Body11);
    Head.func_78792_a(MoreHair);
    Head.func_78792_a(Mask23);
    LeftArm.func_78792_a(Hand3_1);
    Head.func_78792_a(Mask32);
    Body.func_78792_a(Body8);
    Head.func_78792_a(Mask14);
    Body.func_78792_a(Body6);
    Head.func_78792_a(Mask17);
    Head.func_78792_a(MoreHair2);
    Head.func_78792_a(Mask15);
    Head.func_78792_a(Mask35);
    Body.func_78792_a(Body3);
    RightArm.func_78792_a(Hand1);
    Body.func_78792_a(Body12);
    LeftArm.func_78792_a(Hand2_1);
    Body.func_78792_a(Body5);
    Head.func_78792_a(Mask34);
    LeftArm.func_78792_a(Hand4_1);

    // The six main parts all have their pivot at (0,0,0), so each one sits exactly at the
    // inherited part's pivot and takes on its rotation. RightLeg and LeftLeg carry no detail boxes
    // of their own.
    field_78116_c.func_78792_a(Head);
    field_78112_f.func_78792_a(RightArm);
    field_78113_g.func_78792_a(LeftArm);
    field_78123_h.func_78792_a(RightLeg);
    field_78124_i.func_78792_a(LeftLeg);
    field_78115_e.func_78792_a(Body);
  }
    
  /**
   * Draws by delegating to the superclass with unchanged arguments. It then calls the inherited
   * func_78087_a with the same values, reordered so the entity comes last.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }

  /**
   * Writes the three angle fields directly, in radians, replacing any earlier values. Because
   * every box here has a pivot at its parent's origin, the angles turn the box about that origin.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

}
