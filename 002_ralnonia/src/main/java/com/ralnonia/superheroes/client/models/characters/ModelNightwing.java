/*
 * Builds a costume player model out of small boxes named Mask, White, Blue, Abs, Pec and Muscle,
 * and during rendering can draw the head again with an eye texture on top. The constructor creates
 * each box, hangs the small boxes on four local base parts (Head, Body, RightArm, LeftArm), and
 * then hangs all six local parts on the inherited part fields. As a result the costume follows
 * whatever pose the parent model gives those parts. func_78088_a draws the parent model first. For
 * a player that passes the suit and cape checks, it then calls renderEyes with a colour tag chosen
 * from two per-player properties. renderEyes changes GL state for that one extra pass and sets it
 * back before returning.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelNightwing extends ModelPlayer {

    /**
     * These six are this class's own renderers, separate from the inherited part fields they are
     * attached to at the end of the constructor. Only Head, Body, RightArm and LeftArm get costume
     * children; the two legs stay plain 4×12×4 boxes.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * The Mask and White boxes are children of Head, so their coordinates are in head space. The
     * head box spans x −4..4, y −8..0 and z −4..4 there.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer Mask10;
    public ModelRenderer Mask4;
    public ModelRenderer Mask8;
    public ModelRenderer Mask13;
    public ModelRenderer White1;
    public ModelRenderer Mask5;
    public ModelRenderer Mask9;
    public ModelRenderer Mask7;
    public ModelRenderer Mask11;
    public ModelRenderer Mask12;
    public ModelRenderer Mask6;
    public ModelRenderer White2;
    /**
     * Blue1–Blue16, the Abs boxes and both Pecs hang on Body. The _1 boxes plus Muscle1 and
     * Muscle4 hang on RightArm, and the _2 boxes plus Muscle2 and Muscle3 hang on LeftArm.
     */
    public ModelRenderer Blue1;
    public ModelRenderer Blue2;
    public ModelRenderer Blue3;
    public ModelRenderer Blue4;
    public ModelRenderer RightPec;
    public ModelRenderer LeftPec;
    public ModelRenderer Blue5;
    public ModelRenderer Blue6;
    public ModelRenderer Blue7;
    public ModelRenderer Blue8;
    public ModelRenderer Abs01;
    public ModelRenderer Abs04;
    public ModelRenderer Abs02;
    public ModelRenderer Abs05;
    public ModelRenderer Abs03;
    public ModelRenderer Abs06;
    public ModelRenderer Blue9;
    public ModelRenderer Blue10;
    public ModelRenderer Blue11;
    public ModelRenderer Blue12;
    public ModelRenderer Blue13;
    public ModelRenderer Blue14;
    public ModelRenderer Blue15;
    public ModelRenderer Blue16;
    public ModelRenderer Blue1_1;
    public ModelRenderer Blue3_1;
    public ModelRenderer Blue2_1;
    public ModelRenderer Blue4_1;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Blue5_1;
    public ModelRenderer Blue6_1;
    public ModelRenderer Blue7_1;
    public ModelRenderer Blue8_1;
    public ModelRenderer Blue1_2;
    public ModelRenderer Blue2_2;
    public ModelRenderer Blue3_2;
    public ModelRenderer Blue4_2;
    public ModelRenderer Blue5_2;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Blue6_2;
    public ModelRenderer Blue7_2;
    public ModelRenderer Blue8_2;
    /**
     * Both textures are static, so they are built once for the class and shared by every instance;
     * renderEyes binds one of them.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/nightwing/default/nightwing_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/nightwing/default/nightwing_white_eyes.png");
    
    public ModelNightwing(float expand){
    	// The expand value goes only to the parent constructor. Each box added below passes 0.0F
    	// as its last argument and none uses expand.
    	super(expand, 0, 150, 100);
		
  // Texture offset (0, 50) is shared by each BlueN torso stripe. The −0.61086524 roll is 35° in
  // radians, also used by Blue1, Blue2, Blue10, Blue12 and Blue16, while Blue3, Blue4, Blue8,
  // Blue11, Blue13 and Blue15 roll +35°, so the two groups slant opposite ways.
  this.Blue6 = new ModelRenderer(this, 0, 50);
  this.Blue6.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue6.func_78790_a(1.65F, 3.3F, -2.4F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Blue6, 0.0F, 0.0F, -0.61086524F);
  this.Mask1 = new ModelRenderer(this, 0, 34);
  this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask1.func_78790_a(-1.0F, -4.0F, -4.15F, 2, 1, 1, 0.0F);
  this.Blue5 = new ModelRenderer(this, 0, 50);
  this.Blue5.func_78793_a(0.0F, 0.0F, 0.0F);
  // Blue5 and Blue7 sit at z −2.42 and roll ∓0.29670596 (17°). That puts them 0.02 in front of the
  // 35° front stripes at z −2.4.
  this.Blue5.func_78790_a(0.65F, 1.9F, -2.42F, 3, 1, 1, 0.0F);
  this.setRotateAngle(Blue5, 0.0F, 0.0F, -0.29670596F);
  this.Abs06 = new ModelRenderer(this, 0, 44);
  // The flag is set before func_78790_a because the box reads it when it is created; setting it
  // afterwards would not affect this box. It is set on LeftArm, LeftLeg, LeftPec, Muscle2,
  // Abs04–Abs06, Blue1 and Blue2.
  this.Abs06.field_78809_i = true;
  this.Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Abs06.func_78790_a(0.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
  this.Blue12 = new ModelRenderer(this, 0, 50);
  this.Blue12.func_78793_a(0.0F, 0.0F, 0.0F);
  // Blue9–Blue16 repeat the front stripe layout on the back. A depth-1 box at z 1.2 spans
  // 1.2..2.2, which is 0.2 past the body's back face at z 2. The front stripes at −2.4 span
  // −2.4..−1.4, which is 0.4 past the front face at −2.
  this.Blue12.func_78790_a(-2.9F, 2.8F, 1.2F, 5, 1, 1, 0.0F);
  this.setRotateAngle(Blue12, 0.0F, 0.0F, -0.61086524F);
  this.Blue3 = new ModelRenderer(this, 0, 50);
  this.Blue3.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue3.func_78790_a(-2.05F, 3.3F, -2.4F, 5, 1, 1, 0.0F);
  this.setRotateAngle(Blue3, 0.0F, 0.0F, 0.61086524F);
  this.Blue13 = new ModelRenderer(this, 0, 50);
  this.Blue13.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue13.func_78790_a(-2.1F, 2.8F, 1.2F, 5, 1, 1, 0.0F);
  this.setRotateAngle(Blue13, 0.0F, 0.0F, 0.61086524F);
  this.Blue10 = new ModelRenderer(this, 0, 50);
  this.Blue10.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue10.func_78790_a(-2.95F, 3.3F, 1.2F, 5, 1, 1, 0.0F);
  this.setRotateAngle(Blue10, 0.0F, 0.0F, -0.61086524F);
  this.Mask13 = new ModelRenderer(this, 0, 34);
  this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask13.func_78790_a(3.15F, -3.65F, -1.65F, 1, 1, 1, 0.0F);
  // Mask4 and Mask7–Mask13 all turn 0.87266463 (50°) on the second axis. Mask10 and Mask12 also
  // roll −0.43633232 (−25°), and Mask11 and Mask13 roll +25°. Their box origins only land near the
  // face after these rotations.
  this.setRotateAngle(Mask13, 0.0F, 0.87266463F, 0.43633232F);
  this.White2 = new ModelRenderer(this, 0, 40);
  this.White2.func_78793_a(0.0F, 0.0F, 0.0F);
  // White1 (x 1..3) and White2 (x −3..−1) mirror each other across the head's centre. Their z of
  // −4.01 puts the front face 0.01 outside the head's front face at −4, so the two are not
  // coplanar.
  this.White2.func_78790_a(-3.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
  this.Mask2 = new ModelRenderer(this, 0, 34);
  this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask2.func_78790_a(1.5F, -2.6F, -5.2F, 2, 1, 1, 0.0F);
  // Mask2 (x 1.5..3.5) and Mask6 (x −3.5..−1.5) are a mirrored pair. They share the −0.4098033
  // pitch and roll in opposite directions by 0.17453292 (10°).
  this.setRotateAngle(Mask2, -0.4098033F, 0.0F, -0.17453292F);
  this.Blue7_1 = new ModelRenderer(this, 0, 70);
  this.Blue7_1.func_78793_a(0.0F, 0.0F, 0.0F);
  // On the arms, RightArm's box spans x −3..1 and LeftArm's spans −1..3. So Blue7_1 (x −3..−1) and
  // Blue7_2 (x 1..3) each cover the outer half of their arm's back face.
  this.Blue7_1.func_78790_a(-3.0F, 0.0F, 1.3F, 2, 1, 1, 0.0F);
  this.Abs03 = new ModelRenderer(this, 0, 44);
  this.Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Abs03.func_78790_a(-2.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
  this.Abs02 = new ModelRenderer(this, 0, 44);
  this.Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Abs02.func_78790_a(-2.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
  this.Blue7_2 = new ModelRenderer(this, 0, 70);
  this.Blue7_2.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue7_2.func_78790_a(1.0F, 0.0F, 1.3F, 2, 1, 1, 0.0F);
  this.Mask12 = new ModelRenderer(this, 0, 34);
  this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask12.func_78790_a(1.28F, -3.65F, -3.85F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Mask12, 0.0F, 0.87266463F, -0.43633232F);
  this.Blue14 = new ModelRenderer(this, 0, 50);
  this.Blue14.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue14.func_78790_a(-3.65F, 1.9F, 1.22F, 3, 1, 1, 0.0F);
  this.setRotateAngle(Blue14, 0.0F, 0.0F, 0.29670596F);
  this.Blue11 = new ModelRenderer(this, 0, 50);
  this.Blue11.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue11.func_78790_a(-2.05F, 3.3F, 1.2F, 5, 1, 1, 0.0F);
  this.setRotateAngle(Blue11, 0.0F, 0.0F, 0.61086524F);
  this.LeftArm = new ModelRenderer(this, 40, 16);
  this.LeftArm.field_78809_i = true;
  this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
  // Arm and leg boxes keep the standard player sizes and texture offsets, (40, 16) for arms and
  // (0, 16) for legs. Their rotation point is (0,0,0) because the inherited part they hang from
  // supplies the pivot.
  this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
  this.Blue3_1 = new ModelRenderer(this, 0, 70);
  this.Blue3_1.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue3_1.func_78790_a(-3.0F, 0.0F, -2.3F, 2, 1, 1, 0.0F);
  this.Body = new ModelRenderer(this, 16, 16);
  this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
  // The body box spans x −4..4, y 0..12 and z −2..2. The torso pieces' offsets are measured
  // against those faces.
  this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
  this.Mask10 = new ModelRenderer(this, 0, 34);
  this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask10.func_78790_a(5.05F, -3.65F, 0.6F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Mask10, 0.0F, 0.87266463F, -0.43633232F);
  this.Blue9 = new ModelRenderer(this, 0, 50);
  this.Blue9.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue9.func_78790_a(0.65F, 1.9F, 1.22F, 3, 1, 1, 0.0F);
  this.setRotateAngle(Blue9, 0.0F, 0.0F, -0.29670596F);
  this.Blue4_1 = new ModelRenderer(this, 0, 70);
  this.Blue4_1.func_78793_a(0.0F, 0.0F, 0.0F);
  // Blue4_1 spans x −3.25..−2.25, so it sits 0.25 outside RightArm's outer face at −3. Blue4_2
  // (2.25..3.25) mirrors it on LeftArm; both run from y 1 to 10.
  this.Blue4_1.func_78790_a(-3.25F, 1.0F, -1.5F, 1, 9, 3, 0.0F);
  this.Blue16 = new ModelRenderer(this, 0, 50);
  this.Blue16.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue16.func_78790_a(1.65F, 3.3F, 1.2F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Blue16, 0.0F, 0.0F, -0.61086524F);
  this.Blue8_1 = new ModelRenderer(this, 0, 70);
  this.Blue8_1.func_78793_a(0.0F, 0.0F, 0.0F);
  // Blue8_1 and Blue8_2 are 1×1×3 bands at y 9.1..10.1, near the bottom of the vertical Blue4
  // strips.
  this.Blue8_1.func_78790_a(-3.0F, 9.1F, -1.5F, 1, 1, 3, 0.0F);
  this.Blue4_2 = new ModelRenderer(this, 0, 70);
  this.Blue4_2.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue4_2.func_78790_a(2.25F, 1.0F, -1.5F, 1, 9, 3, 0.0F);
  this.LeftPec = new ModelRenderer(this, 0, 33);
  this.LeftPec.field_78809_i = true;
  this.LeftPec.func_78793_a(0.0F, 0.0F, 0.0F);
  // LeftPec (x 0..4) and RightPec (x −4..0) span z −2.3..−1.3, 0.3 in front of the chest. They
  // roll ∓0.034906585 (2°) in opposite directions.
  this.LeftPec.func_78790_a(0.0F, 0.5F, -2.3F, 4, 4, 1, 0.0F);
  this.setRotateAngle(LeftPec, 0.0F, 0.0F, -0.034906585F);
  this.White1 = new ModelRenderer(this, 0, 40);
  this.White1.func_78793_a(0.0F, 0.0F, 0.0F);
  this.White1.func_78790_a(1.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
  this.Blue4 = new ModelRenderer(this, 0, 50);
  this.Blue4.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue4.func_78790_a(-2.1F, 2.8F, -2.4F, 5, 1, 1, 0.0F);
  this.setRotateAngle(Blue4, 0.0F, 0.0F, 0.61086524F);
  this.Blue8_2 = new ModelRenderer(this, 0, 70);
  this.Blue8_2.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue8_2.func_78790_a(2.0F, 9.1F, -1.5F, 1, 1, 3, 0.0F);
  this.Mask4 = new ModelRenderer(this, 0, 34);
  this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask4.func_78790_a(4.05F, -4.35F, -0.6F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Mask4, 0.0F, 0.87266463F, 0.0F);
  this.Blue6_1 = new ModelRenderer(this, 0, 70);
  this.Blue6_1.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue6_1.func_78790_a(-3.0F, -2.0F, 1.3F, 4, 2, 1, 0.0F);
  this.Mask7 = new ModelRenderer(this, 0, 34);
  this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask7.func_78790_a(0.4F, -4.35F, -4.95F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Mask7, 0.0F, 0.87266463F, 0.0F);
  this.Muscle1 = new ModelRenderer(this, 20, 39);
  this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
  // Muscle1 and Muscle2 sit on the arm fronts at z −2.2..−1.2. Muscle3 and Muscle4 repeat them on
  // the backs at z 1.2..2.2, all using texture offset (20, 39).
  this.Muscle1.func_78790_a(-2.6F, 1.0F, -2.2F, 3, 4, 1, 0.0F);
  this.Mask6 = new ModelRenderer(this, 0, 34);
  this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask6.func_78790_a(-3.5F, -2.6F, -5.2F, 2, 1, 1, 0.0F);
  this.setRotateAngle(Mask6, -0.4098033F, 0.0F, 0.17453292F);
  this.Blue5_2 = new ModelRenderer(this, 0, 70);
  this.Blue5_2.func_78793_a(0.0F, 0.0F, 0.0F);
  // Blue5_1 and Blue5_2 are 4×1×4 plates at y −2.2..−1.2, raised 0.2 above the arm tops at y −2.
  this.Blue5_2.func_78790_a(-1.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
  this.RightLeg = new ModelRenderer(this, 0, 16);
  this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
  this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
  this.RightArm = new ModelRenderer(this, 40, 16);
  this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
  this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
  this.Blue5_1 = new ModelRenderer(this, 0, 70);
  this.Blue5_1.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue5_1.func_78790_a(-3.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
  this.Muscle2 = new ModelRenderer(this, 20, 39);
  this.Muscle2.field_78809_i = true;
  this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Muscle2.func_78790_a(-0.5F, 1.0F, -2.2F, 3, 4, 1, 0.0F);
  this.Mask3 = new ModelRenderer(this, 0, 34);
  this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask3.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
  // Mask3 (x 0.8..2.8) and Mask5 (x −2.8..−0.8) mirror each other and share the same +0.4098033
  // pitch.
  this.setRotateAngle(Mask3, 0.4098033F, 0.0F, 0.0F);
  this.Blue1 = new ModelRenderer(this, 0, 50);
  this.Blue1.field_78809_i = true;
  this.Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue1.func_78790_a(-2.95F, 3.3F, -2.4F, 5, 1, 1, 0.0F);
  this.setRotateAngle(Blue1, 0.0F, 0.0F, -0.61086524F);
  this.RightPec = new ModelRenderer(this, 0, 33);
  this.RightPec.func_78793_a(0.0F, 0.0F, 0.0F);
  this.RightPec.func_78790_a(-4.0F, 0.5F, -2.3F, 4, 4, 1, 0.0F);
  this.setRotateAngle(RightPec, 0.0F, 0.0F, 0.034906585F);
  this.Blue8 = new ModelRenderer(this, 0, 50);
  this.Blue8.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue8.func_78790_a(-2.65F, 3.3F, -2.4F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Blue8, 0.0F, 0.0F, 0.61086524F);
  this.Mask5 = new ModelRenderer(this, 0, 34);
  this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask5.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
  this.setRotateAngle(Mask5, 0.4098033F, 0.0F, 0.0F);
  this.Blue7 = new ModelRenderer(this, 0, 50);
  this.Blue7.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue7.func_78790_a(-3.65F, 1.9F, -2.42F, 3, 1, 1, 0.0F);
  this.setRotateAngle(Blue7, 0.0F, 0.0F, 0.29670596F);
  this.Blue15 = new ModelRenderer(this, 0, 50);
  this.Blue15.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue15.func_78790_a(-2.65F, 3.3F, 1.2F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Blue15, 0.0F, 0.0F, 0.61086524F);
  this.Mask11 = new ModelRenderer(this, 0, 34);
  this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask11.func_78790_a(-0.62F, -3.65F, -6.15F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Mask11, 0.0F, 0.87266463F, 0.43633232F);
  this.Abs01 = new ModelRenderer(this, 0, 44);
  this.Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
  // The Abs boxes form two columns of three rows at y 5.5, 7.0 and 8.5. The columns span x
  // −2.3..−0.3 and 0.3..2.3, leaving a 0.6 gap at the centre line, and sit 0.1 in front of the
  // chest at z −2.1.
  this.Abs01.func_78790_a(-2.3F, 5.5F, -2.1F, 2, 1, 1, 0.0F);
  this.LeftLeg = new ModelRenderer(this, 0, 16);
  this.LeftLeg.field_78809_i = true;
  this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
  this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
  this.Head = new ModelRenderer(this, 0, 0);
  this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
  this.Blue2 = new ModelRenderer(this, 0, 50);
  this.Blue2.field_78809_i = true;
  this.Blue2.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue2.func_78790_a(-2.9F, 2.8F, -2.4F, 5, 1, 1, 0.0F);
  this.setRotateAngle(Blue2, 0.0F, 0.0F, -0.61086524F);
  this.Blue1_2 = new ModelRenderer(this, 0, 70);
  this.Blue1_2.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue1_2.func_78790_a(-1.0F, -2.0F, -2.3F, 4, 2, 1, 0.0F);
  this.Blue2_2 = new ModelRenderer(this, 0, 70);
  this.Blue2_2.func_78793_a(0.0F, 0.0F, 0.0F);
  // Blue2_1 (x −3.3..−2.3) and Blue2_2 (x 2.3..3.3) each sit 0.3 outside their arm's outer face at
  // ±3, across the upper three units of the arm.
  this.Blue2_2.func_78790_a(2.3F, -2.0F, -2.0F, 1, 3, 4, 0.0F);
  this.Abs05 = new ModelRenderer(this, 0, 44);
  this.Abs05.field_78809_i = true;
  this.Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Abs05.func_78790_a(0.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
  this.Muscle3 = new ModelRenderer(this, 20, 39);
  this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Muscle3.func_78790_a(-0.5F, 1.0F, 1.2F, 3, 4, 1, 0.0F);
  this.Blue3_2 = new ModelRenderer(this, 0, 70);
  this.Blue3_2.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue3_2.func_78790_a(1.0F, 0.0F, -2.3F, 2, 1, 1, 0.0F);
  this.Mask9 = new ModelRenderer(this, 0, 34);
  this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask9.func_78790_a(0.4F, -3.65F, -4.95F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Mask9, 0.0F, 0.87266463F, 0.0F);
  this.Mask8 = new ModelRenderer(this, 0, 34);
  this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Mask8.func_78790_a(4.05F, -3.65F, -0.6F, 1, 1, 1, 0.0F);
  this.setRotateAngle(Mask8, 0.0F, 0.87266463F, 0.0F);
  this.Blue1_1 = new ModelRenderer(this, 0, 70);
  this.Blue1_1.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue1_1.func_78790_a(-3.0F, -2.0F, -2.3F, 4, 2, 1, 0.0F);
  this.Abs04 = new ModelRenderer(this, 0, 44);
  this.Abs04.field_78809_i = true;
  this.Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Abs04.func_78790_a(0.3F, 5.5F, -2.1F, 2, 1, 1, 0.0F);
  this.Blue2_1 = new ModelRenderer(this, 0, 70);
  this.Blue2_1.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue2_1.func_78790_a(-3.3F, -2.0F, -2.0F, 1, 3, 4, 0.0F);
  this.Blue6_2 = new ModelRenderer(this, 0, 70);
  this.Blue6_2.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Blue6_2.func_78790_a(-1.0F, -2.0F, 1.3F, 4, 2, 1, 0.0F);
  this.Muscle4 = new ModelRenderer(this, 20, 39);
  this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
  this.Muscle4.func_78790_a(-2.5F, 1.0F, 1.2F, 3, 4, 1, 0.0F);
  // A child is drawn through its parent with the parent's rotation point and angles applied. Each
  // box's coordinates above are therefore in its parent's space, and the order of these attach
  // calls has no effect on placement.
  this.Body.func_78792_a(this.Blue6);
  this.Head.func_78792_a(this.Mask1);
  this.Body.func_78792_a(this.Blue5);
  this.Body.func_78792_a(this.Abs06);
  this.Body.func_78792_a(this.Blue12);
  this.Body.func_78792_a(this.Blue3);
  this.Body.func_78792_a(this.Blue13);
  this.Body.func_78792_a(this.Blue10);
  this.Head.func_78792_a(this.Mask13);
  this.Head.func_78792_a(this.White2);
  this.Head.func_78792_a(this.Mask2);
  this.RightArm.func_78792_a(this.Blue7_1);
  this.Body.func_78792_a(this.Abs03);
  this.Body.func_78792_a(this.Abs02);
  this.LeftArm.func_78792_a(this.Blue7_2);
  this.Head.func_78792_a(this.Mask12);
  this.Body.func_78792_a(this.Blue14);
  this.Body.func_78792_a(this.Blue11);
  this.RightArm.func_78792_a(this.Blue3_1);
  this.Head.func_78792_a(this.Mask10);
  this.Body.func_78792_a(this.Blue9);
  this.RightArm.func_78792_a(this.Blue4_1);
  this.Body.func_78792_a(this.Blue16);
  this.RightArm.func_78792_a(this.Blue8_1);
  this.LeftArm.func_78792_a(this.Blue4_2);
  this.Body.func_78792_a(this.LeftPec);
  this.Head.func_78792_a(this.White1);
  this.Body.func_78792_a(this.Blue4);
  this.LeftArm.func_78792_a(this.Blue8_2);
  this.Head.func_78792_a(this.Mask4);
  this.RightArm.func_78792_a(this.Blue6_1);
  this.Head.func_78792_a(this.Mask7);
  this.RightArm.func_78792_a(this.Muscle1);
  this.Head.func_78792_a(this.Mask6);
  this.LeftArm.func_78792_a(this.Blue5_2);
  this.RightArm.func_78792_a(this.Blue5_1);
  this.LeftArm.func_78792_a(this.Muscle2);
  this.Head.func_78792_a(this.Mask3);
  this.Body.func_78792_a(this.Blue1);
  this.Body.func_78792_a(this.RightPec);
  this.Body.func_78792_a(this.Blue8);
  this.Head.func_78792_a(this.Mask5);
  this.Body.func_78792_a(this.Blue7);
  this.Body.func_78792_a(this.Blue15);
  this.Head.func_78792_a(this.Mask11);
  this.Body.func_78792_a(this.Abs01);
  this.Body.func_78792_a(this.Blue2);
  this.LeftArm.func_78792_a(this.Blue1_2);
  this.LeftArm.func_78792_a(this.Blue2_2);
  this.Body.func_78792_a(this.Abs05);
  this.LeftArm.func_78792_a(this.Muscle3);
  this.LeftArm.func_78792_a(this.Blue3_2);
  this.Head.func_78792_a(this.Mask9);
  this.Head.func_78792_a(this.Mask8);
  this.RightArm.func_78792_a(this.Blue1_1);
  this.Body.func_78792_a(this.Abs04);
  this.RightArm.func_78792_a(this.Blue2_1);
  this.LeftArm.func_78792_a(this.Blue6_2);
  this.RightArm.func_78792_a(this.Muscle4);
        
        // The six local parts have zero rotation point and zero angles of their own. Each one
        // therefore lines up with the inherited part it hangs from and moves with it when that
        // part is posed.
        this.field_78116_c.func_78792_a(this.Head);
        field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }
    
    /**
     * The overlay is drawn only after the full parent render, so the eye pass lands on the head
     * already drawn this frame.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The inherited func_78087_a runs with the same arguments before the overlay, so any
        // change it makes to the parts applies when renderEyes draws the head parts again.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Both checks must hold for any overlay. If either fails, only the normal model is
            // drawn.
            if (SuitCheckerHelper.isWearingNightwing(player) && PlayerHelper.capeMovement(player))
            {
                // Detective mode takes precedence. A player with DETECTIVE_MODE at 1 and night
                // vision on gets the blue eyes, and white is used only when DETECTIVE_MODE is 0 or
                // less and NIGHT_VISION is true.
                if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
                    renderEyes(entity, "blue");
                else if (LegendsProperties.NIGHT_VISION.get(player))
                    renderEyes(entity, "white");
            }
        }
    }
    
    /**
     * Overwrites all three angle fields of the renderer, so a later call replaces rather than
     * adds. The constructor only calls it on newly created boxes, whose angles start at zero.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Redraws the inherited head parts, and all their children, with an eye texture. Texels with
     * zero alpha are discarded, so only the eye shape shows over the already drawn head. Callers
     * must be inside an active GL render, since the method reads and restores the bound texture.
     */
    public void renderEyes(Entity entity, String tagName)
    {
        // remember the currently bound 2D texture so it can be restored afterwards
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        
        // The game's single client instance supplies the texture manager used to bind the eye
        // texture.
        Minecraft mc = Minecraft.func_71410_x();
        // Only the exact tag "blue" selects the blue texture. Any other string, including a
        // misspelled one, binds the white texture.
        if (tagName.equals("blue"))
            mc.field_71446_o.func_110577_a(this.eyes_blue);
        else
            mc.field_71446_o.func_110577_a(this.eyes_white);
       
        // The push and pop around the draw keep matrix changes made during the overlay from
        // leaking into later rendering.
        GL11.glPushMatrix();
        // The overlay lies on the head's own faces, so depth writes are switched off for it. It
        // is drawn with ordinary alpha blending.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 0.003921569 is 1/255, so any texel with nonzero alpha passes and only fully clear ones
        // are discarded. This threshold is lower than the 0.1 set after the draw, so faint edges
        // of the eye texture are still drawn.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        // GL lighting is switched off so scene lighting does not darken the eyes, and switched
        // back on after the draw.
        GL11.glDisable(GL11.GL_LIGHTING);
        
        // full-bright lighting so the eyes glow
        LegendsRenderHelper.setLighting(61680);
        
        // 0.0625 is 1/16, the usual scale for one pixel per model unit. This fixed value is used
        // rather than the scale argument that func_78088_a received. Both inherited parts are
        // drawn, so the Mask and White children on Head get the eye texture as well.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);

        // The lighting override must be undone before GL lighting is turned back on; otherwise
        // later models would stay full-bright.
        LegendsRenderHelper.resetLighting();
        
        GL11.glEnable(GL11.GL_LIGHTING);
        // This rebinds the texture saved at the top so the next draw does not pick up the eye
        // texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        // After this method returns, the alpha threshold is 0.1 and blending is disabled, whatever
        // they were before the call.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        // The depth mask is re-enabled last, after the matrix pop, which restores writes for
        // everything drawn next.
        GL11.glDepthMask(true);
    }
}
