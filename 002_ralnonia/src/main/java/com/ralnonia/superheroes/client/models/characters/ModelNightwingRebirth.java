/*
 * Builds a player model that adds mask, stripe, chest, ab and arm pieces to the base player shape,
 * and draws a glowing eye overlay over it when the wearer's state calls for it. The constructor
 * creates and sets up every piece first. It then passes each piece to func_78792_a on Head, Body,
 * LeftArm or RightArm, and passes those six parts to the same call on inherited fields. At render
 * time the base model is drawn first. Then, for a player who passes the suit, cape and mode
 * checks, renderEyes binds one of two overlay textures and draws two inherited parts under
 * blended, full-bright GL state, which it then resets.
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

public class ModelNightwingRebirth extends ModelPlayer {

    /**
     * Overlay textures chosen by renderEyes: blue when its argument is exactly "blue", white for
     * anything else. The fields are static, so every instance shares the same two locations.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/nightwing/default/nightwing_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/nightwing/default/nightwing_white_eyes.png");

    /**
     * Top-level parts, each passed at the end of the constructor to func_78792_a on one inherited
     * field. Only Head, Body and the two arms receive pieces of their own; LeftLeg and RightLeg
     * get none.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Mask1 to Mask13, White1 and White2 are all passed to Head. The masks share texture offset
     * 12,34 and the two whites use 0,40.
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
     * Blue1 to Blue18, Abs01 to Abs06 and both pecs are all passed to Body.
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
    public ModelRenderer Blue17;
    public ModelRenderer Blue18;
    /**
     * Blue1_1, Blue5_1, Blue6_1, Muscle1 and Muscle4 go to RightArm; Blue1_2, Blue5_2, Blue6_2,
     * Muscle2 and Muscle3 go to LeftArm.
     */
    public ModelRenderer Blue1_1;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Blue5_1;
    public ModelRenderer Blue6_1;
    public ModelRenderer Blue1_2;
    public ModelRenderer Blue5_2;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Blue6_2;

    /**
     * modelSize is passed to the superclass together with three constants. The numbers for each
     * piece below are literals and do not change with modelSize. Every piece is fully set up
     * before the linking block at the end, so each func_78792_a call receives a finished piece.
     */
    public ModelNightwingRebirth(float modelSize) {
        super(modelSize, 0F, 150, 100);

        // Every piece follows the same steps. It is constructed on this model with a texture
        // offset, gets func_78793_a with all zeros and func_78790_a with its own numbers, and may
        // then get setRotateAngle. Pieces built with the same offset, such as every Blue at 0,50,
        // read the same texture region.
        Blue2 = new ModelRenderer(this, 0, 50);
        Blue2.field_78809_i = true;
        Blue2.func_78793_a(0F, 0F, 0F);
        Blue2.func_78790_a(-2.9F, 2.8F, -2.4F, 5, 1, 1, 0F);
        // Body stripes come in twins whose values match except for the third func_78790_a number,
        // -2.4 or -2.42 against 1.2 or 1.22. Blue2 pairs with Blue12, and the other pairs are
        // Blue1/Blue10, Blue3/Blue11, Blue4/Blue13, Blue5/Blue9, Blue6/Blue16, Blue7/Blue14 and
        // Blue8/Blue15.
        setRotateAngle(Blue2, 0F, 0F, -0.61086524F);

        Blue12 = new ModelRenderer(this, 0, 50);
        Blue12.func_78793_a(0F, 0F, 0F);
        Blue12.func_78790_a(-2.9F, 2.8F, 1.2F, 5, 1, 1, 0F);
        setRotateAngle(Blue12, 0F, 0F, -0.61086524F);

        Mask10 = new ModelRenderer(this, 12, 34);
        Mask10.func_78793_a(0F, 0F, 0F);
        Mask10.func_78790_a(5.05F, -3.65F, 0.6F, 1, 1, 1, 0F);
        // Mask10 and Mask12 use third angle -0.43633232, while Mask11 and Mask13 use +0.43633232.
        // All four share second angle 0.87266463.
        setRotateAngle(Mask10, 0F, 0.87266463F, -0.43633232F);

        Blue6_1 = new ModelRenderer(this, 0, 70);
        Blue6_1.func_78793_a(0F, 0F, 0F);
        Blue6_1.func_78790_a(0.0F, -2.0F, 1.3F, 1, 2, 1, 0F);

        Mask4 = new ModelRenderer(this, 12, 34);
        Mask4.func_78793_a(0F, 0F, 0F);
        Mask4.func_78790_a(4.05F, -4.35F, -0.6F, 1, 1, 1, 0F);
        // Mask4, Mask7, Mask8 and Mask9 share one rotation with only the second angle set,
        // 0.87266463.
        setRotateAngle(Mask4, 0F, 0.87266463F, 0F);

        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);

        RightPec = new ModelRenderer(this, 0, 33);
        RightPec.func_78793_a(0F, 0F, 0F);
        RightPec.func_78790_a(-4F, 0.5F, -2.3F, 4, 4, 1, 0F);
        // RightPec and LeftPec take equal and opposite third angles: 0.034906585 here and
        // -0.034906585 on LeftPec.
        setRotateAngle(RightPec, 0F, 0F, 0.034906585F);

        Mask12 = new ModelRenderer(this, 12, 34);
        Mask12.func_78793_a(0F, 0F, 0F);
        Mask12.func_78790_a(1.28F, -3.65F, -3.85F, 1, 1, 1, 0F);
        setRotateAngle(Mask12, 0F, 0.87266463F, -0.43633232F);

        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);

        Blue3 = new ModelRenderer(this, 0, 50);
        Blue3.func_78793_a(0F, 0F, 0F);
        Blue3.func_78790_a(-2.05F, 3.3F, -2.4F, 5, 1, 1, 0F);
        // Stripe angles share one magnitude with opposite signs: Blue3 and Blue4 use +0.61086524,
        // Blue1 and Blue2 use -0.61086524. Blue5 and Blue7 do the same with ±0.29670596.
        setRotateAngle(Blue3, 0F, 0F, 0.61086524F);

        Abs04 = new ModelRenderer(this, 0, 44);
        Abs04.field_78809_i = true;
        Abs04.func_78793_a(0F, 0F, 0F);
        // The six Abs pieces form two columns. Abs01 to Abs03 have first number -2.3 and Abs04 to
        // Abs06 have 0.3, and the second number steps 5.5, 7.0, 8.5 down each column.
        Abs04.func_78790_a(0.3F, 5.5F, -2.1F, 2, 1, 1, 0F);

        Abs03 = new ModelRenderer(this, 0, 44);
        Abs03.func_78793_a(0F, 0F, 0F);
        Abs03.func_78790_a(-2.3F, 8.5F, -2.1F, 2, 1, 1, 0F);

        Blue5 = new ModelRenderer(this, 0, 50);
        Blue5.func_78793_a(0F, 0F, 0F);
        Blue5.func_78790_a(0.65F, 1.9F, -2.42F, 3, 1, 1, 0F);
        setRotateAngle(Blue5, 0F, 0F, -0.29670596F);

        Blue17 = new ModelRenderer(this, 0, 50);
        Blue17.func_78793_a(0F, 0F, 0F);
        Blue17.func_78790_a(-0.5F, 2.4F, -2.35F, 1, 1, 1, 0F);

        Blue4 = new ModelRenderer(this, 0, 50);
        Blue4.func_78793_a(0F, 0F, 0F);
        Blue4.func_78790_a(-2.1F, 2.8F, -2.4F, 5, 1, 1, 0F);
        setRotateAngle(Blue4, 0F, 0F, 0.61086524F);

        Blue1_1 = new ModelRenderer(this, 0, 70);
        Blue1_1.func_78793_a(0F, 0F, 0F);
        // Blue1_1 and Blue1_2 differ only in the first number (0.0 against -1). The same holds for
        // Blue5_1/Blue5_2 and Blue6_1/Blue6_2, giving one set per arm.
        Blue1_1.func_78790_a(0.0F, -2.0F, -2.3F, 1, 2, 1, 0F);

        Blue1_2 = new ModelRenderer(this, 0, 70);
        Blue1_2.func_78793_a(0F, 0F, 0F);
        Blue1_2.func_78790_a(-1F, -2F, -2.3F, 1, 2, 1, 0F);

        Mask5 = new ModelRenderer(this, 12, 34);
        Mask5.func_78793_a(0F, 0F, 0F);
        Mask5.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0F);
        // Mask3 and Mask5 share first angle 0.4098033. Mask2 and Mask6 take its negative and add
        // opposite third angles of ±0.17453292.
        setRotateAngle(Mask5, 0.4098033F, 0F, 0F);

        Blue8 = new ModelRenderer(this, 0, 50);
        Blue8.func_78793_a(0F, 0F, 0F);
        Blue8.func_78790_a(-2.65F, 3.3F, -2.4F, 1, 1, 1, 0F);
        setRotateAngle(Blue8, 0F, 0F, 0.61086524F);

        Blue16 = new ModelRenderer(this, 0, 50);
        Blue16.func_78793_a(0F, 0F, 0F);
        Blue16.func_78790_a(1.65F, 3.3F, 1.2F, 1, 1, 1, 0F);
        setRotateAngle(Blue16, 0F, 0F, -0.61086524F);

        Mask9 = new ModelRenderer(this, 12, 34);
        Mask9.func_78793_a(0F, 0F, 0F);
        Mask9.func_78790_a(0.4F, -3.65F, -4.95F, 1, 1, 1, 0F);
        setRotateAngle(Mask9, 0F, 0.87266463F, 0F);

        Blue13 = new ModelRenderer(this, 0, 50);
        Blue13.func_78793_a(0F, 0F, 0F);
        Blue13.func_78790_a(-2.1F, 2.8F, 1.2F, 5, 1, 1, 0F);
        setRotateAngle(Blue13, 0F, 0F, 0.61086524F);

        Abs06 = new ModelRenderer(this, 0, 44);
        Abs06.field_78809_i = true;
        Abs06.func_78793_a(0F, 0F, 0F);
        Abs06.func_78790_a(0.3F, 8.5F, -2.1F, 2, 1, 1, 0F);

        Blue15 = new ModelRenderer(this, 0, 50);
        Blue15.func_78793_a(0F, 0F, 0F);
        Blue15.func_78790_a(-2.65F, 3.3F, 1.2F, 1, 1, 1, 0F);
        setRotateAngle(Blue15, 0F, 0F, 0.61086524F);

        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);

        Blue10 = new ModelRenderer(this, 0, 50);
        Blue10.func_78793_a(0F, 0F, 0F);
        Blue10.func_78790_a(-2.95F, 3.3F, 1.2F, 5, 1, 1, 0F);
        setRotateAngle(Blue10, 0F, 0F, -0.61086524F);

        Blue6_2 = new ModelRenderer(this, 0, 70);
        Blue6_2.func_78793_a(0F, 0F, 0F);
        Blue6_2.func_78790_a(-1F, -2F, 1.3F, 1, 2, 1, 0F);

        Muscle3 = new ModelRenderer(this, 20, 39);
        Muscle3.func_78793_a(0F, 0F, 0F);
        // Muscle3 and Muscle4 use third number 1.2 and Muscle1 and Muscle2 use -2.2. RightArm gets
        // Muscle1 and Muscle4, and LeftArm gets Muscle2 and Muscle3.
        Muscle3.func_78790_a(-0.5F, 1.0F, 1.2F, 3, 4, 1, 0F);

        Mask13 = new ModelRenderer(this, 12, 34);
        Mask13.func_78793_a(0F, 0F, 0F);
        Mask13.func_78790_a(3.15F, -3.65F, -1.65F, 1, 1, 1, 0F);
        setRotateAngle(Mask13, 0F, 0.87266463F, 0.43633232F);

        Muscle2 = new ModelRenderer(this, 20, 39);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0F, 0F, 0F);
        Muscle2.func_78790_a(-0.5F, 1.0F, -2.2F, 3, 4, 1, 0F);

        Blue5_1 = new ModelRenderer(this, 0, 70);
        Blue5_1.func_78793_a(0F, 0F, 0F);
        Blue5_1.func_78790_a(0.0F, -2.2F, -2.0F, 1, 1, 4, 0F);

        Mask7 = new ModelRenderer(this, 12, 34);
        Mask7.func_78793_a(0F, 0F, 0F);
        Mask7.func_78790_a(0.4F, -4.35F, -4.95F, 1, 1, 1, 0F);
        setRotateAngle(Mask7, 0F, 0.87266463F, 0F);

        White2 = new ModelRenderer(this, 0, 40);
        White2.func_78793_a(0F, 0F, 0F);
        // White1 and White2 differ only in the first number (1 against -3) and have no rotation.
        White2.func_78790_a(-3F, -4F, -4.01F, 2, 1, 1, 0F);

        White1 = new ModelRenderer(this, 0, 40);
        White1.func_78793_a(0F, 0F, 0F);
        White1.func_78790_a(1F, -4F, -4.01F, 2, 1, 1, 0F);

        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

        Mask11 = new ModelRenderer(this, 12, 34);
        Mask11.func_78793_a(0F, 0F, 0F);
        Mask11.func_78790_a(-0.62F, -3.65F, -6.15F, 1, 1, 1, 0F);
        setRotateAngle(Mask11, 0F, 0.87266463F, 0.43633232F);

        Blue6 = new ModelRenderer(this, 0, 50);
        Blue6.func_78793_a(0F, 0F, 0F);
        Blue6.func_78790_a(1.65F, 3.3F, -2.4F, 1, 1, 1, 0F);
        setRotateAngle(Blue6, 0F, 0F, -0.61086524F);

        Blue1 = new ModelRenderer(this, 0, 50);
        Blue1.field_78809_i = true;
        Blue1.func_78793_a(0F, 0F, 0F);
        Blue1.func_78790_a(-2.95F, 3.3F, -2.4F, 5, 1, 1, 0F);
        setRotateAngle(Blue1, 0F, 0F, -0.61086524F);

        Mask1 = new ModelRenderer(this, 12, 34);
        Mask1.func_78793_a(0F, 0F, 0F);
        Mask1.func_78790_a(-1F, -4F, -4.15F, 2, 1, 1, 0F);

        Abs05 = new ModelRenderer(this, 0, 44);
        Abs05.field_78809_i = true;
        Abs05.func_78793_a(0F, 0F, 0F);
        Abs05.func_78790_a(0.3F, 7.0F, -2.1F, 2, 1, 1, 0F);

        LeftPec = new ModelRenderer(this, 0, 33);
        LeftPec.field_78809_i = true;
        LeftPec.func_78793_a(0F, 0F, 0F);
        LeftPec.func_78790_a(0.0F, 0.5F, -2.3F, 4, 4, 1, 0F);
        setRotateAngle(LeftPec, 0F, 0F, -0.034906585F);

        Mask6 = new ModelRenderer(this, 12, 34);
        Mask6.func_78793_a(0F, 0F, 0F);
        Mask6.func_78790_a(-3.5F, -2.6F, -5.2F, 2, 1, 1, 0F);
        setRotateAngle(Mask6, -0.4098033F, 0F, 0.17453292F);

        Mask8 = new ModelRenderer(this, 12, 34);
        Mask8.func_78793_a(0F, 0F, 0F);
        Mask8.func_78790_a(4.05F, -3.65F, -0.6F, 1, 1, 1, 0F);
        setRotateAngle(Mask8, 0F, 0.87266463F, 0F);

        Blue5_2 = new ModelRenderer(this, 0, 70);
        Blue5_2.func_78793_a(0F, 0F, 0F);
        Blue5_2.func_78790_a(-1F, -2.2F, -2.0F, 1, 1, 4, 0F);

        Blue9 = new ModelRenderer(this, 0, 50);
        Blue9.func_78793_a(0F, 0F, 0F);
        Blue9.func_78790_a(0.65F, 1.9F, 1.22F, 3, 1, 1, 0F);
        setRotateAngle(Blue9, 0F, 0F, -0.29670596F);

        Muscle1 = new ModelRenderer(this, 20, 39);
        Muscle1.func_78793_a(0F, 0F, 0F);
        Muscle1.func_78790_a(-2.6F, 1.0F, -2.2F, 3, 4, 1, 0F);
        Muscle4 = new ModelRenderer(this, 20, 39);
        Muscle4.func_78793_a(0F, 0F, 0F);
        Muscle4.func_78790_a(-2.5F, 1.0F, 1.2F, 3, 4, 1, 0F);

        Blue7 = new ModelRenderer(this, 0, 50);
        Blue7.func_78793_a(0F, 0F, 0F);
        Blue7.func_78790_a(-3.65F, 1.9F, -2.42F, 3, 1, 1, 0F);
        setRotateAngle(Blue7, 0F, 0F, 0.29670596F);

        // Head is created after several of its mask pieces. This does not matter, because no piece
        // is linked until the block below.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);

        Mask3 = new ModelRenderer(this, 12, 34);
        Mask3.func_78793_a(0F, 0F, 0F);
        Mask3.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0F);
        setRotateAngle(Mask3, 0.4098033F, 0F, 0F);

        Blue11 = new ModelRenderer(this, 0, 50);
        Blue11.func_78793_a(0F, 0F, 0F);
        Blue11.func_78790_a(-2.05F, 3.3F, 1.2F, 5, 1, 1, 0F);
        setRotateAngle(Blue11, 0F, 0F, 0.61086524F);

        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

        Abs01 = new ModelRenderer(this, 0, 44);
        Abs01.func_78793_a(0F, 0F, 0F);
        Abs01.func_78790_a(-2.3F, 5.5F, -2.1F, 2, 1, 1, 0F);

        Abs02 = new ModelRenderer(this, 0, 44);
        Abs02.func_78793_a(0F, 0F, 0F);
        Abs02.func_78790_a(-2.3F, 7.0F, -2.1F, 2, 1, 1, 0F);

        Mask2 = new ModelRenderer(this, 12, 34);
        Mask2.func_78793_a(0F, 0F, 0F);
        Mask2.func_78790_a(1.5F, -2.6F, -5.2F, 2, 1, 1, 0F);
        setRotateAngle(Mask2, -0.4098033F, 0F, -0.17453292F);

        Blue18 = new ModelRenderer(this, 0, 50);
        Blue18.func_78793_a(0F, 0F, 0F);
        Blue18.func_78790_a(-0.8F, 1.2F, -3.2F, 1, 1, 1, 0F);
        // Blue18 is the only Blue piece rotated on the first angle; Blue17 has no rotation at all.
        setRotateAngle(Blue18, 0.43633232F, 0F, 0F);

        Blue14 = new ModelRenderer(this, 0, 50);
        Blue14.func_78793_a(0F, 0F, 0F);
        Blue14.func_78790_a(-3.65F, 1.9F, 1.22F, 3, 1, 1, 0F);
        setRotateAngle(Blue14, 0F, 0F, 0.29670596F);

        // Links each of the 51 pieces to its parent with func_78792_a; each appears exactly once.
        // The order mixes parents freely, and each piece sits under the parent listed in the field
        // groups above.
        Body.func_78792_a(Blue2);
        Body.func_78792_a(Blue12);
        Head.func_78792_a(Mask10);
        RightArm.func_78792_a(Blue6_1);
        Head.func_78792_a(Mask4);
        Body.func_78792_a(RightPec);
        Head.func_78792_a(Mask12);
        Body.func_78792_a(Blue3);
        Body.func_78792_a(Abs04);
        Body.func_78792_a(Abs03);
        Body.func_78792_a(Blue5);
        Body.func_78792_a(Blue17);
        Body.func_78792_a(Blue4);
        RightArm.func_78792_a(Blue1_1);
        LeftArm.func_78792_a(Blue1_2);
        Head.func_78792_a(Mask5);
        Body.func_78792_a(Blue8);
        Body.func_78792_a(Blue16);
        Head.func_78792_a(Mask9);
        Body.func_78792_a(Blue13);
        Body.func_78792_a(Abs06);
        Body.func_78792_a(Blue15);
        Body.func_78792_a(Blue10);
        LeftArm.func_78792_a(Blue6_2);
        LeftArm.func_78792_a(Muscle3);
        Head.func_78792_a(Mask13);
        LeftArm.func_78792_a(Muscle2);
        RightArm.func_78792_a(Blue5_1);
        Head.func_78792_a(Mask7);
        Head.func_78792_a(White2);
        Head.func_78792_a(White1);
        Head.func_78792_a(Mask11);
        Body.func_78792_a(Blue6);
        Body.func_78792_a(Blue1);
        Head.func_78792_a(Mask1);
        Body.func_78792_a(Abs05);
        Body.func_78792_a(LeftPec);
        Head.func_78792_a(Mask6);
        Head.func_78792_a(Mask8);
        LeftArm.func_78792_a(Blue5_2);
        Body.func_78792_a(Blue9);
        RightArm.func_78792_a(Muscle1);
        RightArm.func_78792_a(Muscle4);
        Body.func_78792_a(Blue7);
        Head.func_78792_a(Mask3);
        Body.func_78792_a(Blue11);
        Body.func_78792_a(Abs01);
        Body.func_78792_a(Abs02);
        Head.func_78792_a(Mask2);
        Body.func_78792_a(Blue18);
        Body.func_78792_a(Blue14);
        // The six top-level parts go to inherited fields last, so their pieces follow the base
        // model's head, body, arms and legs. The legs add only their own shapes.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Draws the base model through super, then calls func_78087_a with the same values, with
     * entity moved to the last position. Non-player entities stop there. For players, all three
     * checks must pass before an overlay is drawn: the Nightwing suit, capeMovement, and then one
     * of the two mode tests. A DETECTIVE_MODE value above zero gives blue even when NIGHT_VISION
     * is also on. A value of zero or below falls through to the night-vision test, and if that is
     * false no overlay is drawn.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(player, 2);

            if (SuitCheckerHelper.isWearingNightwing(player))
            {
                if (PlayerHelper.capeMovement(player))
                {
                    if(LegendsProperties.DETECTIVE_MODE.get(player) > 0)
                    {
                       renderEyes(entity, "blue");
                    }
                    else if(LegendsProperties.NIGHT_VISION.get(player))
                    {
                        renderEyes(entity, "white");
                    }
                }
            }
        }
    }

    /**
     * Writes x, y and z straight into the part's three angle fields, replacing any earlier values.
     * No conversion is applied, so the constructor's numbers are stored exactly as written.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Binds the overlay chosen by t, then draws field_78116_c and field_78114_d under changed GL
     * state. Any t other than exactly "blue" (case-sensitive) selects the white texture. A null t
     * would throw at equals.
     */
    public void renderEyes(Entity entity, String t)
    {
        // Saves the ID of the 2D texture bound right now, because binding the eye texture below
        // replaces it. The saved ID is rebound with raw GL at the end.
        int lastTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

        Minecraft mc = Minecraft.func_71410_x();

        if(t.equals("blue"))
        {
            mc.field_71446_o.func_110577_a(eyes_blue);
        }
        else
        {
            mc.field_71446_o.func_110577_a(eyes_white);
        }

        // Paired with glPopMatrix below, so the matrix stack is left as it was found.
        GL11.glPushMatrix();

        // Depth writes are off while the overlay draws. It is still depth-tested against what is
        // already drawn, but records no depth of its own for later drawing.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);


        // Standard alpha blending: result = src*alpha + dst*(1-alpha). For example, a texel with
        // alpha 0.5 mixes half and half with the pixel beneath.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // The alpha test keeps fragments with alpha above 1/255 (about 0.0039). Even very faint
        // texels are therefore blended in rather than discarded.
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);

        // Lighting is disabled so normal shading cannot darken the overlay.
        GL11.glDisable(GL11.GL_LIGHTING);

        // Full-bright so the eye overlay glows regardless of world light
        LegendsRenderHelper.setLighting(0xF0F0);

        // Both parts are drawn with the same factor, 1.0 * 0.0625 = 0.0625 (one sixteenth): the
        // head field first, then field_78114_d.
        field_78116_c.func_78785_a(1.0F * 0.0625f);
        this.field_78114_d.func_78785_a(1.0F * 0.0625f);

        // State is reset in this order: helper lighting, GL lighting, texture, alpha threshold,
        // matrix, and last depth writes and blending.
        LegendsRenderHelper.resetLighting();

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, lastTexture);
        // The alpha threshold is set to a fixed 0.1, and the depth-write and blend settings below
        // are also fixed values. None of them is read back at the start the way the texture is.
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 10F);
        GL11.glPopMatrix();

        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
    }
}
