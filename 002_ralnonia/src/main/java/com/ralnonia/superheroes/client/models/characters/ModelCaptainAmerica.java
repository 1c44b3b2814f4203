/*
 * Builds a costume layer on top of the inherited player model. The constructor creates dozens of
 * small ModelRenderer parts, each with its own texture offset, box values and sometimes angles,
 * and adds each one to one of six containers: Head, Body, the two arms and the two legs. Those six
 * are then added to inherited parts, so the costume is reached only through the inherited
 * hierarchy and this class never draws its own fields directly. func_78088_a passes its values on
 * to the superclass version and then to func_78087_a. setRotateAngle is the one helper, writing
 * three fields of a part in one call.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every field holds a single part. All of them are public and non-final, and each is assigned
 * exactly once, either in the constructor or, for A4, in its declaration.
 */
public class ModelCaptainAmerica extends ModelPlayer
{
    //fields
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer LeftLeg;
    public ModelRenderer RightLeg;
    public ModelRenderer Helmet7;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet10;
    public ModelRenderer Helmet9;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet20;
    public ModelRenderer Helmet21;
    public ModelRenderer Helmet17;
    public ModelRenderer Helmet22;
    public ModelRenderer A1;
    public ModelRenderer A3;
    public ModelRenderer A2;
    public ModelRenderer A5;
    /**
     * A4 is the only part created in its declaration. That initializer runs after super(...)
     * returns and before the constructor body, so A4 exists when the body configures it. It is
     * still null while the ModelPlayer constructor runs.
     */
    public ModelRenderer A4  = new ModelRenderer(this, 0, 60);
    public ModelRenderer Helmet11;
    public ModelRenderer Helmet12;
    public ModelRenderer Helmet13;
    public ModelRenderer Strap2;
    public ModelRenderer Helmet24;
    public ModelRenderer Helmet23;
    public ModelRenderer Helmet19;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer Ear3;
    public ModelRenderer Ear4;
    public ModelRenderer Star1;
    public ModelRenderer Star2;
    public ModelRenderer Star3;
    public ModelRenderer Star4;
    public ModelRenderer Star5;
    public ModelRenderer Star6;
    public ModelRenderer Star7;
    public ModelRenderer Star8;
    public ModelRenderer Star9;
    public ModelRenderer Star10;
    public ModelRenderer Star11;
    public ModelRenderer Star12;
    public ModelRenderer Shading1;
    public ModelRenderer Shading2;
    public ModelRenderer Shading3;
    public ModelRenderer Shading4;
    public ModelRenderer Shading5;
    public ModelRenderer Shading6;
    public ModelRenderer Shading7;
    public ModelRenderer Shading8;
    public ModelRenderer Shading9;
    public ModelRenderer Shading10;
    public ModelRenderer Shading11;
    public ModelRenderer Shading12;
    public ModelRenderer Shading16;
    public ModelRenderer Shading20;
    public ModelRenderer Shading21;
    public ModelRenderer Shading13;
    public ModelRenderer Shading14;
    public ModelRenderer Shading17;
    public ModelRenderer Shading18;
    public ModelRenderer Sleeve;
    public ModelRenderer Sleeve2;
    public ModelRenderer Sleeve_1;
    public ModelRenderer Sleeve2_1;
    public ModelRenderer Leg3;
    public ModelRenderer Leg2;
    public ModelRenderer Leg4;
    public ModelRenderer Leg1;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg4_1;

    /**
     * Every part follows the same steps: it is constructed with this model and a texture offset,
     * and passes 0,0,0 to func_78793_a. It then gives func_78790_a three floats, three ints and
     * 0.0F, and some parts also set their angles through setRotateAngle. All parts must exist
     * before the attach calls further down, which add them to their containers and then the
     * containers to the inherited parts.
     */
    public ModelCaptainAmerica(float scale)
    {
        // scale goes only to the superclass; no costume part uses it, since every box here ends
        // with 0.0F.
        super(scale, 0, 150, 100);

        // A4 is configured first, but creation order does not decide nesting; only the attach
        // calls below decide which container holds each part.
        A4.func_78793_a(0F, 0F, 0F);
        A4.func_78790_a(-0.6F, -6.95F, 0.8F, 1, 1, 1, 0.0F);
        setRotateAngle(A4, 0.7853981633974483F, 0F, 0F);
        // Helmet23 spans x 3.18 to 4.18 and Helmet24 spans -4.18 to -3.18 with the same y and z
        // values, mirror images about x = 0. Many parts come in such pairs, where one part's x
        // start is minus the other's start plus its width.
        Helmet23 = new ModelRenderer(this, 0, 33);
        Helmet23.func_78793_a(0F, 0F, 0F);
        Helmet23.func_78790_a(3.18F, -2.94F, -2.99F, 1, 3, 1, 0.0F);
        Helmet6 = new ModelRenderer(this, 0, 33);
        Helmet6.func_78793_a(0F, 0F, 0F);
        Helmet6.func_78790_a(-4F, -3.7F, -4.19F, 1, 1, 1, 0.0F);
        Helmet11 = new ModelRenderer(this, 0, 32);
        Helmet11.func_78793_a(0F, 0F, 0F);
        // Helmet11 starts at x -4.2 while Helmet13 starts at -4.18 and Helmet12 at -4.19. Their
        // outer faces therefore sit a few hundredths apart instead of in one plane, and the
        // right-hand counterparts use 3.2, 3.18 and 3.19.
        Helmet11.func_78790_a(-4.2F, -8F, -4F, 1, 5, 3, 0.0F);
        Helmet12 = new ModelRenderer(this, 0, 33);
        Helmet12.func_78793_a(0F, 0F, 0F);
        Helmet12.func_78790_a(-4.19F, -3.7F, -3.99F, 1, 1, 3, 0.0F);
        Ear1 = new ModelRenderer(this, 0, 75);
        Ear1.func_78793_a(0F, 0F, 0F);
        Ear1.func_78790_a(2.8999999F, -5.1F, 1.8F, 1, 1, 1, 0.0F);
        setRotateAngle(Ear1, 0F, 0.4363323129985824F, 0F);
        Helmet20 = new ModelRenderer(this, 0, 32);
        // field_78809_i is set before func_78790_a runs for the part. Every part in this
        // constructor that sets it does so in that order.
        Helmet20.field_78809_i = true;
        Helmet20.func_78793_a(0F, 0F, 0F);
        Helmet20.func_78790_a(3.2F, -8F, -4F, 1, 5, 3, 0.0F);
        Star11 = new ModelRenderer(this, 0, 80);
        Star11.func_78793_a(0F, 0F, 0F);
        Star11.func_78790_a(-4.05F, 3.1F, 1.5F, 1, 1, 1, 0.0F);
        // Star11 spans x -4.05 to -3.05, and Star12 spans 3.05 to 4.05. Both use the same x angle
        // but opposite z angles, so the pair is symmetric about x = 0. Star10 (-5.35 to -3.35) and
        // Star9 (3.35 to 5.35) repeat this with width 2.
        setRotateAngle(Star11, -0.8726646259971648F, 0F, -0.6981317007977318F);
        Star3 = new ModelRenderer(this, 0, 80);
        Star3.func_78793_a(0F, 0F, 0F);
        // Star3 spans x 0.55 to 2.55 and Star4 spans -2.55 to -0.55. Both turn only about x, so no
        // sign flip is needed; Star7 and Star5 do flip their z angle.
        Star3.func_78790_a(0.55F, 2.8F, 1.09F, 2, 1, 1, 0.0F);
        setRotateAngle(Star3, -0.8726646259971648F, 0F, 0F);
        Helmet3 = new ModelRenderer(this, 0, 33);
        Helmet3.func_78793_a(0F, 0F, 0F);
        Helmet3.func_78790_a(-0.2F, -4F, -4.2F, 1, 1, 1, 0.0F);
        Strap2 = new ModelRenderer(this, 18, 45);
        Strap2.func_78793_a(0F, 0F, 0F);
        // Strap2 and Helmet19 are both 8 by 8 across. Strap2 spans y -0.95 to 0.05, reaching 0.05
        // past Head's lower face at 0, while Helmet19 spans -8.2 to -7.2, starting 0.2 above
        // Head's top at -8.
        Strap2.func_78790_a(-4F, -0.95F, -3.9F, 8, 1, 8, 0.0F);
        Helmet7 = new ModelRenderer(this, 0, 32);
        Helmet7.func_78793_a(0F, 0F, 0F);
        // Helmet7 repeats Head's x range of -4 to 4 and its top at y -8, and is three units tall.
        // It starts at z -4.2, so it reaches 0.2 beyond Head's face at z -4 and overlaps Head by
        // 0.8.
        Helmet7.func_78790_a(-4F, -8F, -4.2F, 8, 3, 1, 0.0F);
        Helmet22 = new ModelRenderer(this, 0, 35);
        Helmet22.field_78809_i = true;
        Helmet22.func_78793_a(0F, 0F, 0F);
        // Helmet22 and Helmet13 are the two 1 by 8 by 6 side plates, at x 3.18 to 4.18 and -4.18
        // to -3.18. Only Helmet22, the one on the positive side, sets field_78809_i.
        Helmet22.func_78790_a(3.18F, -8F, -2F, 1, 8, 6, 0.0F);
        Shading6 = new ModelRenderer(this, 60, 80);
        Shading6.func_78793_a(0F, 0F, 0F);
        Shading6.func_78790_a(-0.55F, 2.23F, -2.1F, 1, 1, 1, 0.0F);
        Leg3_1 = new ModelRenderer(this, 50, 40);
        Leg3_1.func_78793_a(0F, 0F, 0F);
        // Each leg gets four pieces between y 6.3 and 8.3 that surround its 4 by 4 box. On
        // RightLeg, Leg3_1 covers x -2.1 to -1.1 and Leg4_1 covers 1.1 to 2.1, while Leg1_1 covers
        // z -2.1 to -1.1 and Leg2_1 covers 1.1 to 2.1. Each piece reaches 0.1 past a face at ±2.
        Leg3_1.func_78790_a(-2.1F, 6.3F, -2.1F, 1, 2, 4, 0.0F);
        Helmet13 = new ModelRenderer(this, 0, 35);
        Helmet13.func_78793_a(0F, 0F, 0F);
        Helmet13.func_78790_a(-4.18F, -8F, -2F, 1, 8, 6, 0.0F);
        Shading7 = new ModelRenderer(this, 60, 80);
        Shading7.func_78793_a(0F, 0F, 0F);
        Shading7.func_78790_a(-0.45F, 2.23F, -2.1F, 1, 1, 1, 0.0F);
        Helmet1 = new ModelRenderer(this, 0, 32);
        Helmet1.func_78793_a(0F, 0F, 0F);
        Helmet1.func_78790_a(-3F, -5F, -4.2F, 6, 1, 1, 0.0F);
        Shading8 = new ModelRenderer(this, 60, 80);
        Shading8.func_78793_a(0F, 0F, 0F);
        Shading8.func_78790_a(-3.85F, 3.3F, -2.1F, 1, 1, 1, 0.0F);
        // Shading8 spans x -3.85 to -2.85 with z angle -0.575086, and Shading9 spans 2.85 to 3.85
        // with +0.575086, a mirrored pair.
        setRotateAngle(Shading8, 0F, 0F, -0.575086F);
        Shading12 = new ModelRenderer(this, 0, 80);
        Shading12.func_78793_a(0F, 0F, 0F);
        Shading12.func_78790_a(4.25F, 2.96F, 1.4F, 1, 1, 1, 0.0F);
        // Shading12, 13 and 14 start at x 4.25, 4.15 and 4.05, y 2.96, 2.86 and 2.76, and z 1.4,
        // 1.3 and 1.2. Each step moves the box by 0.1 on all three axes while keeping the same
        // angles. Shading16, 17 and 18 mirror them at -5.25, -5.15 and -5.05.
        setRotateAngle(Shading12, -0.8726646259971648F, 0F, 0.6981317007977318F);
        Shading14 = new ModelRenderer(this, 0, 80);
        Shading14.func_78793_a(0F, 0F, 0F);
        Shading14.func_78790_a(4.05F, 2.76F, 1.2F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading14, -0.8726646259971648F, 0F, 0.6981317007977318F);
        Shading5 = new ModelRenderer(this, 80, 60);
        Shading5.func_78793_a(0F, 0F, 0F);
        Shading5.func_78790_a(0.35F, 3.35F, -2.1F, 1, 2, 1, 0.0F);
        Star2 = new ModelRenderer(this, 0, 80);
        Star2.func_78793_a(0F, 0F, 0F);
        Star2.func_78790_a(0.4F, 1.3F, -1.75F, 1, 2, 1, 0.0F);
        // Star1 and Star2, Star8 and Star6, and Shading21 and Shading20 are pairs with equal y
        // angles and opposite z angles. Star8 and Star6 repeat Star1 and Star2's x and z values to
        // within 0.04, but at y 4.6 instead of 1.3.
        setRotateAngle(Star2, 0F, 0.8726646259971648F, -0.34906585039886595F);
        Shading18 = new ModelRenderer(this, 0, 80);
        Shading18.func_78793_a(0F, 0F, 0F);
        Shading18.func_78790_a(-5.05F, 2.76F, 1.2F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading18, -0.8726646259971648F, 0F, -0.6981317007977318F);
        Helmet2 = new ModelRenderer(this, 0, 33);
        Helmet2.func_78793_a(0F, 0F, 0F);
        Helmet2.func_78790_a(-0.8F, -4F, -4.2F, 1, 1, 1, 0.0F);
        Star10 = new ModelRenderer(this, 0, 80);
        Star10.func_78793_a(0F, 0F, 0F);
        Star10.func_78790_a(-5.35F, 3.1F, 1.5F, 2, 1, 1, 0.0F);
        setRotateAngle(Star10, -0.8726646259971648F, 0F, -0.6981317007977318F);
        Sleeve2 = new ModelRenderer(this, 143, 20);
        Sleeve2.func_78793_a(0F, 0F, 0F);
        // On RightArm, Sleeve covers z -1.99 to 1.01 and Sleeve2 covers 0.99 to 1.99, so together
        // they span -1.99 to 1.99 with 0.02 of overlap. Both share x -3.9 to -2.9 and the same z
        // angle. Sleeve_1 and Sleeve2_1 repeat this on LeftArm at x 2.9 to 3.9, with the angle's
        // sign reversed.
        Sleeve2.func_78790_a(-3.9F, 4.98F, 0.99F, 1, 2, 1, 0.0F);
        setRotateAngle(Sleeve2, 0F, 0F, -0.12199851F);
        Shading10 = new ModelRenderer(this, 0, 80);
        Shading10.func_78793_a(0F, 0F, 0F);
        Shading10.func_78790_a(-1.85F, 3.1F, 1.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading10, -0.8726646259971648F, 0F, -0.7853981633974483F);
        Shading21 = new ModelRenderer(this, 0, 80);
        Shading21.func_78793_a(0F, 0F, 0F);
        Shading21.func_78790_a(1.07F, 1.4F, -0.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading21, 0F, 0.8726646259971648F, 0.34906585039886595F);
        Helmet8 = new ModelRenderer(this, 0, 32);
        Helmet8.func_78793_a(0F, 0F, 0F);
        Helmet8.func_78790_a(3F, -5F, -4.2F, 1, 2, 1, 0.0F);
        A1 = new ModelRenderer(this, 0, 60);
        A1.func_78793_a(0F, 0F, 0F);
        A1.func_78790_a(1.2F, -6.7F, -4F, 1, 2, 1, 0.0F);
        // A1 and A2 share a y angle but have opposite small z angles (±0.091106186954104). Helmet4
        // and Helmet10 use the same value with a shared x angle.
        setRotateAngle(A1, 0F, 0.7853981633974483F, 0.091106186954104F);
        Star9 = new ModelRenderer(this, 0, 80);
        Star9.func_78793_a(0F, 0F, 0F);
        Star9.func_78790_a(3.35F, 3.1F, 1.5F, 2, 1, 1, 0.0F);
        setRotateAngle(Star9, -0.8726646259971648F, 0F, 0.6981317007977318F);
        Helmet21 = new ModelRenderer(this, 0, 33);
        Helmet21.field_78809_i = true;
        Helmet21.func_78793_a(0F, 0F, 0F);
        Helmet21.func_78790_a(3.19F, -3.7F, -4F, 1, 1, 3, 0.0F);
        Star4 = new ModelRenderer(this, 0, 80);
        Star4.func_78793_a(0F, 0F, 0F);
        Star4.func_78790_a(-2.55F, 2.8F, 1.09F, 2, 1, 1, 0.0F);
        setRotateAngle(Star4, -0.8726646259971648F, 0F, 0F);
        Shading9 = new ModelRenderer(this, 60, 80);
        Shading9.func_78793_a(0F, 0F, 0F);
        Shading9.func_78790_a(2.85F, 3.3F, -2.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading9, 0F, 0F, 0.575086F);
        Helmet24 = new ModelRenderer(this, 0, 33);
        Helmet24.func_78793_a(0F, 0F, 0F);
        Helmet24.func_78790_a(-4.18F, -2.94F, -2.99F, 1, 3, 1, 0.0F);
        Helmet4 = new ModelRenderer(this, 0, 32);
        Helmet4.func_78793_a(0F, 0F, 0F);
        Helmet4.func_78790_a(-3.6F, -5.1F, -0.8F, 4, 1, 1, 0.0F);
        setRotateAngle(Helmet4, 0.7853981633974483F, 0F, -0.091106186954104F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        // Body and the four limb containers have boxes of their own besides their children. They
        // use texture offsets (16,16), (40,16) and (0,16), where Head uses (0,0).
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0.0F);
        Ear4 = new ModelRenderer(this, 0, 88);
        Ear4.func_78793_a(0F, 0F, 0F);
        Ear4.func_78790_a(-3.8F, -4.4F, 3.4F, 1, 1, 2, 0.0F);
        setRotateAngle(Ear4, 0.2617993877991494F, -0.4363323129985824F, 0F);
        Helmet9 = new ModelRenderer(this, 0, 33);
        Helmet9.func_78793_a(0F, 0F, 0F);
        Helmet9.func_78790_a(3F, -3.7F, -4.19F, 1, 1, 1, 0.0F);
        A3 = new ModelRenderer(this, 0, 60);
        A3.func_78793_a(0F, 0F, 0F);
        A3.func_78790_a(-0.5F, -7.8F, 1.6F, 1, 1, 1, 0.0F);
        setRotateAngle(A3, 0.7853981633974483F, 0F, 0F);
        Star5 = new ModelRenderer(this, 0, 80);
        Star5.func_78793_a(0F, 0F, 0F);
        Star5.func_78790_a(-2.55F, 3.3F, 1.7F, 2, 1, 1, 0.0F);
        setRotateAngle(Star5, -0.8726646259971648F, 0F, -0.7853981633974483F);
        Leg4 = new ModelRenderer(this, 50, 40);
        Leg4.func_78793_a(0F, 0F, 0F);
        // Leg4 starts at x -2.11 rather than -2.1, so LeftLeg's side pieces span -2.11 to -1.11
        // and 1.1 to 2.1 (Leg3). Leg1 and Leg2 start at -2.1 and -1.91, mirroring Leg1_1 and
        // Leg2_1 on RightLeg.
        Leg4.func_78790_a(-2.11F, 6.3F, -1.9F, 1, 2, 4, 0.0F);
        Star7 = new ModelRenderer(this, 0, 80);
        Star7.func_78793_a(0F, 0F, 0F);
        Star7.func_78790_a(0.55F, 3.3F, 1.7F, 2, 1, 1, 0.0F);
        setRotateAngle(Star7, -0.8726646259971648F, 0F, 0.7853981633974483F);
        Sleeve2_1 = new ModelRenderer(this, 141, 23);
        Sleeve2_1.func_78793_a(0F, 0F, 0F);
        Sleeve2_1.func_78790_a(2.9F, 4.98F, 0.99F, 1, 2, 1, 0.0F);
        setRotateAngle(Sleeve2_1, 0F, 0F, 0.12199851F);
        Star1 = new ModelRenderer(this, 0, 80);
        Star1.func_78793_a(0F, 0F, 0F);
        Star1.func_78790_a(0.95F, 1.3F, -1.12F, 1, 2, 1, 0.0F);
        setRotateAngle(Star1, 0F, 0.8726646259971648F, 0.34906585039886595F);
        Helmet17 = new ModelRenderer(this, 0, 32);
        Helmet17.func_78793_a(0F, 0F, 0F);
        Helmet17.func_78790_a(-4F, -8F, 3.2F, 8, 8, 1, 0.0F);
        Leg1_1 = new ModelRenderer(this, 50, 40);
        Leg1_1.func_78793_a(0F, 0F, 0F);
        Leg1_1.func_78790_a(-1.9F, 6.3F, -2.1F, 4, 2, 1, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.field_78809_i = true;
        RightArm.func_78793_a(0F, 0F, 0F);
        // RightArm's box spans x -3 to 1 and LeftArm's spans -1 to 3, mirror images about x = 0.
        // RightArm and LeftLeg set field_78809_i, while LeftArm and RightLeg do not.
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
        Star6 = new ModelRenderer(this, 0, 80);
        Star6.func_78793_a(0F, 0F, 0F);
        Star6.func_78790_a(0.38F, 4.6F, -1.79F, 1, 2, 1, 0.0F);
        setRotateAngle(Star6, 0F, 0.8726646259971648F, -0.34906585039886595F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        // Head's box spans -4 to 4 in x and z and -8 to 0 in y. Helmet offsets such as ±4.2 and
        // -8.2 are measured against these faces.
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
        Sleeve = new ModelRenderer(this, 140, 20);
        Sleeve.func_78793_a(0F, 0F, 0F);
        Sleeve.func_78790_a(-3.9F, 4.98F, -1.99F, 1, 2, 3, 0.0F);
        setRotateAngle(Sleeve, 0F, 0F, -0.12199851F);
        Shading2 = new ModelRenderer(this, 60, 80);
        Shading2.func_78793_a(0F, 0F, 0F);
        Shading2.func_78790_a(0.75F, 3.25F, -2.1F, 1, 1, 1, 0.0F);
        Ear3 = new ModelRenderer(this, 0, 86);
        Ear3.func_78793_a(0F, 0F, 0F);
        Ear3.func_78790_a(-3.8999999F, -5.1F, 1.8F, 1, 1, 1, 0.0F);
        setRotateAngle(Ear3, 0F, -0.4363323129985824F, 0F);
        Star8 = new ModelRenderer(this, 0, 80);
        Star8.func_78793_a(0F, 0F, 0F);
        Star8.func_78790_a(0.98F, 4.6F, -1.08F, 1, 2, 1, 0.0F);
        setRotateAngle(Star8, 0F, 0.8726646259971648F, 0.34906585039886595F);
        Leg2_1 = new ModelRenderer(this, 50, 40);
        Leg2_1.func_78793_a(0F, 0F, 0F);
        Leg2_1.func_78790_a(-2.09F, 6.3F, 1.1F, 4, 2, 1, 0.0F);
        Shading13 = new ModelRenderer(this, 0, 80);
        Shading13.func_78793_a(0F, 0F, 0F);
        Shading13.func_78790_a(4.15F, 2.86F, 1.3F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading13, -0.8726646259971648F, 0F, 0.6981317007977318F);
        Ear2 = new ModelRenderer(this, 0, 91);
        Ear2.func_78793_a(0F, 0F, 0F);
        Ear2.func_78790_a(2.8F, -4.4F, 3.4F, 1, 1, 2, 0.0F);
        // Ear2 (x 2.8 to 3.8) and Ear4 (-3.8 to -2.8) both span z 3.4 to 5.4, share the x angle
        // and have opposite y angles. Ear1 and Ear3 form the same kind of pair at ±2.8999999. The
        // four ear parts each use a different texture row (75, 91, 86, 88).
        setRotateAngle(Ear2, 0.2617993877991494F, 0.4363323129985824F, 0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        Shading4 = new ModelRenderer(this, 60, 80);
        Shading4.func_78793_a(0F, 0F, 0F);
        Shading4.func_78790_a(-1.35F, 3.35F, -2.1F, 1, 2, 1, 0.0F);
        Shading11 = new ModelRenderer(this, 0, 80);
        Shading11.func_78793_a(0F, 0F, 0F);
        Shading11.func_78790_a(0.85F, 3.1F, 1.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading11, -0.8726646259971648F, 0F, 0.7853981633974483F);
        Helmet19 = new ModelRenderer(this, 18, 56);
        Helmet19.func_78793_a(0F, 0F, 0F);
        Helmet19.func_78790_a(-4F, -8.2F, -4F, 8, 1, 8, 0.0F);
        Leg1 = new ModelRenderer(this, 50, 40);
        Leg1.func_78793_a(0F, 0F, 0F);
        Leg1.func_78790_a(-2.1F, 6.3F, -2.1F, 4, 2, 1, 0.0F);
        A5 = new ModelRenderer(this, 0, 60);
        A5.func_78793_a(0F, 0F, 0F);
        A5.func_78790_a(-0.3F, -6.95F, 0.8F, 1, 1, 1, 0.0F);
        setRotateAngle(A5, 0.7853981633974483F, 0F, 0F);
        Star12 = new ModelRenderer(this, 0, 80);
        Star12.func_78793_a(0F, 0F, 0F);
        Star12.func_78790_a(3.05F, 3.1F, 1.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Star12, -0.8726646259971648F, 0F, 0.6981317007977318F);
        Leg2 = new ModelRenderer(this, 50, 40);
        Leg2.func_78793_a(0F, 0F, 0F);
        Leg2.func_78790_a(-1.91F, 6.3F, 1.1F, 4, 2, 1, 0.0F);
        Shading3 = new ModelRenderer(this, 60, 80);
        Shading3.func_78793_a(0F, 0F, 0F);
        Shading3.func_78790_a(-1.75F, 3.25F, -2.1F, 1, 1, 1, 0.0F);
        Shading17 = new ModelRenderer(this, 0, 80);
        Shading17.func_78793_a(0F, 0F, 0F);
        Shading17.func_78790_a(-5.15F, 2.86F, 1.3F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading17, -0.8726646259971648F, 0F, -0.6981317007977318F);
        Shading1 = new ModelRenderer(this, 60, 80);
        Shading1.func_78793_a(0F, 0F, 0F);
        Shading1.func_78790_a(-1F, 3.15F, -2.1F, 2, 2, 1, 0.0F);
        Shading20 = new ModelRenderer(this, 0, 80);
        Shading20.func_78793_a(0F, 0F, 0F);
        Shading20.func_78790_a(0.2F, 1.4F, -1.92F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading20, 0F, 0.8726646259971648F, -0.34906585039886595F);
        Helmet10 = new ModelRenderer(this, 0, 32);
        Helmet10.field_78809_i = true;
        Helmet10.func_78793_a(0F, 0F, 0F);
        // Helmet4 spans x -3.6 to 0.4 and Helmet10 spans -0.4 to 3.6, overlapping by 0.8 at the
        // centre with opposite z angles. Only Helmet10 sets field_78809_i.
        Helmet10.func_78790_a(-0.4F, -5.1F, -0.8F, 4, 1, 1, 0.0F);
        setRotateAngle(Helmet10, 0.7853981633974483F, 0F, 0.091106186954104F);
        Sleeve_1 = new ModelRenderer(this, 143, 20);
        Sleeve_1.func_78793_a(0F, 0F, 0F);
        Sleeve_1.func_78790_a(2.9F, 4.98F, -1.99F, 1, 2, 3, 0.0F);
        setRotateAngle(Sleeve_1, 0F, 0F, 0.12199851F);
        Leg4_1 = new ModelRenderer(this, 50, 40);
        Leg4_1.func_78793_a(0F, 0F, 0F);
        Leg4_1.func_78790_a(1.1F, 6.3F, -1.9F, 1, 2, 4, 0.0F);
        Helmet5 = new ModelRenderer(this, 0, 32);
        Helmet5.func_78793_a(0F, 0F, 0F);
        Helmet5.func_78790_a(-4F, -5F, -4.2F, 1, 2, 1, 0.0F);
        A2 = new ModelRenderer(this, 0, 60);
        A2.func_78793_a(0F, 0F, 0F);
        A2.func_78790_a(3F, -6.7F, -2.2F, 1, 2, 1, 0.0F);
        setRotateAngle(A2, 0F, 0.7853981633974483F, -0.091106186954104F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0.0F);
        Leg3 = new ModelRenderer(this, 50, 40);
        Leg3.func_78793_a(0F, 0F, 0F);
        Leg3.func_78790_a(1.1F, 6.3F, -2.1F, 1, 2, 4, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        Shading16 = new ModelRenderer(this, 0, 80);
        Shading16.func_78793_a(0F, 0F, 0F);
        Shading16.func_78790_a(-5.25F, 2.96F, 1.4F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading16, -0.8726646259971648F, 0F, -0.6981317007977318F);

        // Nesting is decided here alone. Head takes every Helmet, Ear and A part and Strap2, Body
        // takes every Star and Shading part, each arm takes its two sleeve parts and each leg
        // takes its four band pieces. The calls follow creation order, not grouping.
        Head.func_78792_a(A4);
        Head.func_78792_a(Helmet23);
        Head.func_78792_a(Helmet6);
        Head.func_78792_a(Helmet11);
        Head.func_78792_a(Helmet12);
        Head.func_78792_a(Ear1);
        Head.func_78792_a(Helmet20);
        Body.func_78792_a(Star11);
        Body.func_78792_a(Star3);
        Head.func_78792_a(Helmet3);
        Head.func_78792_a(Strap2);
        Head.func_78792_a(Helmet7);
        Head.func_78792_a(Helmet22);
        Body.func_78792_a(Shading6);
        RightLeg.func_78792_a(Leg3_1);
        Head.func_78792_a(Helmet13);
        Body.func_78792_a(Shading7);
        Head.func_78792_a(Helmet1);
        Body.func_78792_a(Shading8);
        Body.func_78792_a(Shading12);
        Body.func_78792_a(Shading14);
        Body.func_78792_a(Shading5);
        Body.func_78792_a(Star2);
        Body.func_78792_a(Shading18);
        Head.func_78792_a(Helmet2);
        Body.func_78792_a(Star10);
        RightArm.func_78792_a(Sleeve2);
        Body.func_78792_a(Shading10);
        Body.func_78792_a(Shading21);
        Head.func_78792_a(Helmet8);
        Head.func_78792_a(A1);
        Body.func_78792_a(Star9);
        Head.func_78792_a(Helmet21);
        Body.func_78792_a(Star4);
        Body.func_78792_a(Shading9);
        Head.func_78792_a(Helmet24);
        Head.func_78792_a(Helmet4);
        Head.func_78792_a(Ear4);
        Head.func_78792_a(Helmet9);
        Head.func_78792_a(A3);
        Body.func_78792_a(Star5);
        LeftLeg.func_78792_a(Leg4);
        Body.func_78792_a(Star7);
        LeftArm.func_78792_a(Sleeve2_1);
        Body.func_78792_a(Star1);
        Head.func_78792_a(Helmet17);
        RightLeg.func_78792_a(Leg1_1);
        Body.func_78792_a(Star6);
        RightArm.func_78792_a(Sleeve);
        Body.func_78792_a(Shading2);
        Head.func_78792_a(Ear3);
        Body.func_78792_a(Star8);
        RightLeg.func_78792_a(Leg2_1);
        Body.func_78792_a(Shading13);
        Head.func_78792_a(Ear2);
        Body.func_78792_a(Shading4);
        Body.func_78792_a(Shading11);
        Head.func_78792_a(Helmet19);
        LeftLeg.func_78792_a(Leg1);
        Head.func_78792_a(A5);
        Body.func_78792_a(Star12);
        LeftLeg.func_78792_a(Leg2);
        Body.func_78792_a(Shading3);
        Body.func_78792_a(Shading17);
        Body.func_78792_a(Shading1);
        Body.func_78792_a(Shading20);
        Head.func_78792_a(Helmet10);
        LeftArm.func_78792_a(Sleeve_1);
        RightLeg.func_78792_a(Leg4_1);
        Head.func_78792_a(Helmet5);
        Head.func_78792_a(A2);
        LeftLeg.func_78792_a(Leg3);
        Body.func_78792_a(Shading16);

        // Hang the costume parts on the inherited biped parts so they follow their animation
        field_78116_c.func_78792_a(Head);
        // Each container sits at 0,0,0, so its box and its children's box values are measured from
        // the origin of the inherited part it joins. These calls come after the containers already
        // hold their pieces.
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Does no drawing of its own.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The superclass call runs first with the arguments as received.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // func_78087_a takes the six floats first and entity last, so the arguments are reordered
        // here. It runs only after the superclass call has returned.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Overwrites all three fields at once, so a later call on the same part replaces all three
     * values. Every constructor call passes at least one nonzero value, and parts it is never
     * called for keep whatever ModelRenderer starts them with.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
