/*
 * Builds a layered model out of six root pieces with 132 smaller pieces hung beneath them, then
 * draws it with optional per-player alpha blending. The constructor first creates and configures
 * every piece, giving some of them fixed angles through setRotateAngle. It then attaches each
 * smaller piece to one root, and finally passes the six roots to fields inherited from
 * ModelPlayer. func_78088_a picks one of three paths. Non-player entities are drawn straight
 * through, and morphed players are not drawn at all. Any other player is drawn inside a matrix
 * push and pop, with blending either set to the player's transparency or forced off.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Extends ModelPlayer and keeps its own pieces in public fields that are assigned once, in the
 * constructor, and never reassigned in this class. The only behaviour it adds beyond construction
 * is the player-aware override of func_78088_a and the setRotateAngle helper.
 */
public class ModelLegacySpeedsterV1 extends ModelPlayer {
    /**
     * Head, Body, LeftArm, RightArm, RightLeg and LeftLeg are the roots. They are the only pieces
     * passed to the inherited field_78116_c-style fields at the end of the constructor, and every
     * other field below is passed to func_78792_a on exactly one of them.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Every field from Mask1 down to Face7 is passed to Head.func_78792_a in the attach block, and
     * to no other root.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer EarPiece8;
    public ModelRenderer Ear4;
    public ModelRenderer EarPiece6;
    public ModelRenderer EarPiece7;
    public ModelRenderer Ear10;
    public ModelRenderer EarPiece8_1;
    public ModelRenderer EarPiece11;
    public ModelRenderer EarPiece12;
    public ModelRenderer Eye1;
    public ModelRenderer Eye2;
    public ModelRenderer Eye3;
    public ModelRenderer Eye4;
    public ModelRenderer Eye5;
    public ModelRenderer Eye6;
    public ModelRenderer Face1;
    public ModelRenderer Face2;
    public ModelRenderer Face3;
    public ModelRenderer Face4;
    public ModelRenderer Face5;
    public ModelRenderer Face6;
    public ModelRenderer Face8;
    public ModelRenderer Face7;
    /**
     * Every field from Chest1 down to BodyLightning8 is passed to Body.func_78792_a: the chest,
     * symbol, bolt, belt, back-fix and lightning pieces alike.
     */
    public ModelRenderer Chest1;
    public ModelRenderer Body1;
    public ModelRenderer Chest2;
    public ModelRenderer basesymbol2;
    public ModelRenderer basesymbol;
    public ModelRenderer basesymbol5;
    public ModelRenderer basesymbol3;
    public ModelRenderer basesymbol4;
    public ModelRenderer Body2;
    public ModelRenderer bolt3;
    public ModelRenderer bolt1;
    public ModelRenderer bolt2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Lighting3;
    public ModelRenderer Lighting4;
    public ModelRenderer Lighting5;
    public ModelRenderer Lighting6;
    public ModelRenderer BackFix1;
    public ModelRenderer BackFix2;
    public ModelRenderer BackFix3;
    public ModelRenderer BackFix4;
    public ModelRenderer BackFix5;
    public ModelRenderer BackFix6;
    public ModelRenderer BodyLightning1;
    public ModelRenderer BodyLightning2;
    public ModelRenderer BodyLightning3;
    public ModelRenderer BodyLightning4;
    public ModelRenderer BodyLightning5;
    public ModelRenderer BodyLightning6;
    public ModelRenderer BodyLightning7;
    public ModelRenderer BodyLightning8;
    /**
     * The arm, hand and Fix fields without a suffix, from here through Hand7 below, are all passed
     * to LeftArm.func_78792_a. Their _1 counterparts go to RightArm. The legs follow the reverse
     * pattern, so the suffix alone does not tell which root a piece hangs from.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    public ModelRenderer Hand1;
    public ModelRenderer Hand2;
    public ModelRenderer Hand3;
    public ModelRenderer Hand4;
    public ModelRenderer Fix1;
    public ModelRenderer Fix2;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm14;
    public ModelRenderer Arm15;
    public ModelRenderer Hand5;
    public ModelRenderer Hand6;
    public ModelRenderer Hand7;
    /**
     * Every _1 arm, hand and Fix field from here to Hand7_1 is passed to RightArm.func_78792_a.
     * Each has a same-named unsuffixed field under LeftArm, though the name match says nothing by
     * itself about whether their numbers mirror.
     */
    public ModelRenderer Hand1_1;
    public ModelRenderer Hand2_1;
    public ModelRenderer Hand4_1;
    public ModelRenderer Hand3_1;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Fix1_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Fix2_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm15_1;
    public ModelRenderer Hand5_1;
    public ModelRenderer Hand6_1;
    public ModelRenderer Hand7_1;
    /**
     * Leg1 to Leg11 are passed to RightLeg.func_78792_a, and Leg1_1 to Leg11_1 below go to
     * LeftLeg. This is the opposite of the arm fields, where the unsuffixed names go to the left
     * root.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg11;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;
    public ModelRenderer Leg5_1;
    public ModelRenderer Leg6_1;
    public ModelRenderer Leg7_1;
    public ModelRenderer Leg8_1;
    public ModelRenderer Leg9_1;
    public ModelRenderer Leg10_1;
    public ModelRenderer Leg11_1;

    /**
     * Construction runs in two phases that must stay in this order. First every field is assigned
     * a new ModelRenderer and configured; then the attach block reads those fields. Moving an
     * attach call above the assignment of the field it reads would pass null instead of a piece.
     * Within the first phase the per-piece blocks can be reordered freely, because no piece's
     * setup reads another field.
     */
    public ModelLegacySpeedsterV1(float modelSize) {
        // modelSize is forwarded unchanged with the fixed values 0, 150 and 100. No piece built
        // below takes its size from modelSize, since every func_78790_a call here ends with a
        // literal 0.0F.
        super(modelSize, 0, 150, 100);
        // Every piece follows the same pattern. It is constructed with this and two integers, then
        // gets func_78793_a, then func_78790_a with three floats, three integers and a trailing
        // 0.0F. Some pieces also set field_78809_i to true just before func_78793_a, and some get
        // one setRotateAngle call just after func_78790_a.
        this.Leg2_1 = new ModelRenderer(this, 0, 80);
        this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(0.3F, 1.7F, -2.1F, 1, 1, 1, 0.0F);
        this.Leg7_1 = new ModelRenderer(this, 0, 72);
        this.Leg7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7_1.func_78790_a(-1.7F, 6.7F, -2.1F, 1, 3, 1, 0.0F);
        // basesymbol2 is the only piece whose func_78793_a call has 1.0F as its second argument;
        // every other piece passes 0.0F three times. Any edit meant to line it up with the other
        // Body pieces has to account for that extra 1.0F.
        this.basesymbol2 = new ModelRenderer(this, 22, 51);
        this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
        this.basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0.0F);
        // The -0.0F here compares equal to 0.0F in Java, so it acts like zero in any equality
        // test. The same -0.0F appears in other calls too, such as bolt1, bolt2 and several
        // BodyLightning pieces.
        this.setRotateAngle(basesymbol2, -0.2617994F, -0.0F, 0.0F);
        this.Hand2 = new ModelRenderer(this, 0, 80);
        this.Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand2.func_78790_a(2.3F, 3.3F, -2.1F, 1, 4, 4, 0.0F);
        this.Arm1_1 = new ModelRenderer(this, 0, 59);
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-3.0F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        // Face7 and Face8 are a mirrored pair. Face7's first float -1.6 plus its first integer 1
        // gives -0.6, which is the negative of Face8's first float 0.6. Their last rotation values
        // are 0.43633232 and -0.43633232. Changing one without the other breaks that symmetry.
        this.Face7 = new ModelRenderer(this, 0, 72);
        this.Face7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face7.func_78790_a(-1.6F, -8.26F, -3.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Face7, 0.0F, 0.0F, 0.43633232F);
        this.Leg11 = new ModelRenderer(this, 0, 72);
        this.Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11.func_78790_a(0.7F, 6.7F, 1.1F, 1, 3, 1, 0.0F);
        this.Face4 = new ModelRenderer(this, 2, 73);
        this.Face4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face4.func_78790_a(-1.55F, -8.3F, -3.85F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Face4, 0.0F, -0.43633232F, 0.22776547F);
        // EarPiece8 mirrors EarPiece8_1: -4.9 plus the first integer 1 gives -3.9, the negative of
        // EarPiece8_1's 3.9. Their middle rotation values are -0.21031217 and 0.21031217.
        this.EarPiece8 = new ModelRenderer(this, 0, 50);
        this.EarPiece8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece8.func_78790_a(-4.9F, -4.5F, -0.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece8, 0.0F, -0.21031217F, 0.0F);
        this.Face8 = new ModelRenderer(this, 0, 72);
        this.Face8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face8.func_78790_a(0.6F, -8.26F, -3.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Face8, 0.0F, 0.0F, -0.43633232F);
        this.Leg5 = new ModelRenderer(this, 0, 80);
        this.Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5.func_78790_a(-1.3F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        // Eye1 and Eye4 mirror each other: -3.95 plus the first integer 2 gives -1.95, the
        // negative of Eye4's 1.95, with last rotation values of 0.34906584 and -0.34906584. Eye3
        // and Eye5 repeat this with width 1: -4.55 + 1 = -3.55 against 3.55.
        this.Eye1 = new ModelRenderer(this, 0, 72);
        this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye1.func_78790_a(-3.95F, -3.5F, -4.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye1, 0.0F, 0.0F, 0.34906584F);
        this.Belt3 = new ModelRenderer(this, 22, 43);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-0.88F, 10.3F, -2.5F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Belt3, 0.0F, 0.0F, 0.08726646F);
        this.EarPiece12 = new ModelRenderer(this, 0, 50);
        this.EarPiece12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece12.func_78790_a(4.4F, -4.9F, 3.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece12, 0.34906584F, 0.38397244F, 0.0F);
        this.basesymbol = new ModelRenderer(this, 42, 44);
        this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0.0F);
        // Lighting3 pairs with Lighting5 further down: -6.5 + 1 = -5.5, the negative of 5.5, with
        // the second and third rotation values negated. Lighting4 pairs with Lighting6 in the same
        // way.
        this.Lighting3 = new ModelRenderer(this, 78, 28);
        this.Lighting3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lighting3.func_78790_a(5.5F, 7.7F, 4.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Lighting3, 0.0F, 0.87266463F, 0.4886922F);
        this.Lighting4 = new ModelRenderer(this, 78, 31);
        this.Lighting4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lighting4.func_78790_a(5.6F, 8.4F, 4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Lighting4, 0.0F, 0.87266463F, 0.4886922F);
        this.Hand5_1 = new ModelRenderer(this, 0, 80);
        this.Hand5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand5_1.func_78790_a(-2.3F, 6.3F, 1.1F, 2, 3, 1, 0.0F);
        this.bolt1 = new ModelRenderer(this, 89, 33);
        this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt1.func_78790_a(1.05F, 1.2F, -2.7F, 1, 2, 1, 0.0F);
        this.setRotateAngle(bolt1, 0.0F, -0.0F, 0.61086524F);
        this.Mask6 = new ModelRenderer(this, 0, 72);
        this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask6.func_78790_a(3.65F, -2.3F, -4.05F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Mask6, 0.0F, 0.0F, -0.17453292F);
        this.Leg1 = new ModelRenderer(this, 0, 80);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-1.3F, 0.0F, -2.1F, 1, 2, 1, 0.0F);
        this.Arm6 = new ModelRenderer(this, 0, 59);
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(0.2F, -2.7F, -2.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm6, 0.0F, 0.0F, 0.7853982F);
        this.Leg10 = new ModelRenderer(this, 0, 72);
        this.Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg10.func_78790_a(-1.3F, 9.7F, 1.1F, 2, 1, 1, 0.0F);
        this.Eye4 = new ModelRenderer(this, 0, 72);
        this.Eye4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye4.func_78790_a(1.95F, -3.5F, -4.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye4, 0.0F, 0.0F, -0.34906584F);
        // LeftArm and RightArm use the same constructor integers and the same last six
        // func_78790_a arguments. Their first floats are -1.0 and -3.0, and -3.0 plus the first
        // integer 4 gives 1.0, the negative of -1.0. Only LeftArm sets field_78809_i.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Leg4_1 = new ModelRenderer(this, 0, 80);
        this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4_1.func_78790_a(0.3F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        this.BodyLightning7 = new ModelRenderer(this, 1, 69);
        this.BodyLightning7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning7.func_78790_a(2.95F, 2.8F, -1.53F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BodyLightning7, -0.0F, 0.2617994F, 0.17453292F);
        this.Arm3_1 = new ModelRenderer(this, 0, 59);
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(-3.0F, -1.0F, -2.3F, 1, 3, 1, 0.0F);
        this.EarPiece6 = new ModelRenderer(this, 0, 50);
        this.EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece6.func_78790_a(-5.1F, -4.2F, 1.7F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece6, 0.34906584F, -0.38397244F, 0.0F);
        this.Eye5 = new ModelRenderer(this, 0, 72);
        this.Eye5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye5.func_78790_a(3.55F, -3.5F, -4.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye5, 0.0F, 0.0F, -0.34906584F);
        this.Belt1 = new ModelRenderer(this, 22, 43);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-3.15F, 10.1F, -2.45F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Belt1, 0.0F, 0.091106184F, 0.045553092F);
        this.Leg5_1 = new ModelRenderer(this, 0, 80);
        this.Leg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5_1.func_78790_a(0.3F, 1.7F, 1.1F, 1, 1, 1, 0.0F);
        this.Hand2_1 = new ModelRenderer(this, 0, 80);
        this.Hand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand2_1.func_78790_a(-2.3F, 4.3F, -2.1F, 1, 2, 1, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Leg4 is mirrored by Leg6_1, not by Leg4_1: -2.2 + 1 = -1.2, the negative of Leg6_1's
        // 1.2, with equal second and third floats. Likewise Leg4_1's 0.3 mirrors Leg5's -1.3 + 1 =
        // -0.3. Matching numbers, not matching names, identify the pairs among the leg pieces.
        this.Leg4 = new ModelRenderer(this, 4, 81);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-2.2F, 1.75F, 1.15F, 1, 2, 1, 0.0F);
        this.Leg6_1 = new ModelRenderer(this, 4, 81);
        this.Leg6_1.field_78809_i = true;
        this.Leg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6_1.func_78790_a(1.2F, 1.75F, 1.15F, 1, 2, 1, 0.0F);
        this.Arm11 = new ModelRenderer(this, 0, 59);
        this.Arm11.field_78809_i = true;
        this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11.func_78790_a(-1.0F, -2.0F, 1.3F, 4, 1, 1, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 34);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-2.0F, 4.6F, -2.35F, 4, 1, 1, 0.0F);
        this.EarPiece11 = new ModelRenderer(this, 0, 50);
        this.EarPiece11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece11.func_78790_a(4.1F, -4.2F, 1.7F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece11, 0.34906584F, 0.38397244F, 0.0F);
        this.BodyLightning2 = new ModelRenderer(this, 1, 69);
        this.BodyLightning2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning2.func_78790_a(-3.9F, 4.3F, -1.33F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning2, -0.0F, -0.2617994F, -0.17453292F);
        this.basesymbol4 = new ModelRenderer(this, 22, 51);
        this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        this.setRotateAngle(basesymbol4, 0.0F, -0.2617994F, 0.0F);
        this.Face3 = new ModelRenderer(this, 2, 73);
        this.Face3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face3.func_78790_a(0.55F, -8.3F, -3.85F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Face3, 0.0F, 0.43633232F, -0.22776547F);
        this.BodyLightning4 = new ModelRenderer(this, 1, 69);
        this.BodyLightning4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning4.func_78790_a(-4.28F, 0.2F, -1.34F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning4, -0.04363323F, -0.2617994F, -0.17453292F);
        this.Arm9_1 = new ModelRenderer(this, 0, 59);
        this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9_1.func_78790_a(-3.3F, -1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Arm4 = new ModelRenderer(this, 0, 59);
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(2.15F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        this.Fix2_1 = new ModelRenderer(this, 0, 44);
        this.Fix2_1.field_78809_i = true;
        this.Fix2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix2_1.func_78790_a(-3.1F, 2.0F, 1.3F, 2, 1, 1, 0.0F);
        this.Arm3 = new ModelRenderer(this, 0, 59);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(2.0F, -1.0F, -2.3F, 1, 3, 1, 0.0F);
        this.Ear4 = new ModelRenderer(this, 0, 50);
        this.Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear4.func_78790_a(-4.4F, -5.5F, -1.5F, 1, 3, 3, 0.0F);
        this.Hand1_1 = new ModelRenderer(this, 0, 80);
        this.Hand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand1_1.func_78790_a(-2.3F, 6.3F, -2.1F, 2, 3, 1, 0.0F);
        this.Body4 = new ModelRenderer(this, 0, 34);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(3.5F, 3.7F, -2.18F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Body4, 0.0F, 0.0F, 0.31415927F);
        // Mask1 and Mask2 negate their second and third rotation values, (0, 0.349, -0.785)
        // against (0, -0.349, 0.785). Their first floats mirror too: -3.65 + 1 = -2.65, the
        // negative of Mask1's 2.65.
        this.Mask1 = new ModelRenderer(this, 0, 72);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(2.65F, -2.4F, -3.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mask1, 0.0F, 0.34906584F, -0.7853982F);
        this.Mask2 = new ModelRenderer(this, 0, 72);
        this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask2.func_78790_a(-3.65F, -2.4F, -3.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mask2, 0.0F, -0.34906584F, 0.7853982F);
        this.Hand6_1 = new ModelRenderer(this, 0, 80);
        this.Hand6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand6_1.func_78790_a(-2.3F, 4.3F, 1.1F, 1, 2, 1, 0.0F);
        this.Leg8 = new ModelRenderer(this, 0, 72);
        this.Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8.func_78790_a(-1.3F, 9.7F, -2.1F, 2, 1, 1, 0.0F);
        this.Belt2 = new ModelRenderer(this, 22, 43);
        this.Belt2.field_78809_i = true;
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(0.15F, 10.1F, -2.45F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Belt2, 0.0F, -0.091106184F, -0.045553092F);
        this.Hand4_1 = new ModelRenderer(this, 0, 80);
        this.Hand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand4_1.func_78790_a(-3.3F, 3.3F, -2.1F, 1, 4, 4, 0.0F);
        this.Leg8_1 = new ModelRenderer(this, 0, 72);
        this.Leg8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8_1.func_78790_a(-0.7F, 9.7F, -2.1F, 2, 1, 1, 0.0F);
        this.bolt2 = new ModelRenderer(this, 74, 32);
        this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt2.func_78790_a(0.9F, -1.1F, -2.7F, 1, 3, 1, 0.0F);
        this.setRotateAngle(bolt2, 0.0F, -0.0F, 0.7853982F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Chest2 = new ModelRenderer(this, 0, 33);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        // Chest2's rotation is the only one here as small as 0.017453292, and Chest1 below uses
        // the same value with the sign flipped. Their first floats also mirror: Chest1's -3.98
        // plus the first integer 4 gives 0.02, the negative of Chest2's -0.02.
        this.setRotateAngle(Chest2, 0.0F, 0.0F, -0.017453292F);
        this.Arm14_1 = new ModelRenderer(this, 0, 59);
        this.Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14_1.func_78790_a(-3.0F, -1.0F, 1.3F, 1, 3, 1, 0.0F);
        this.Hand3_1 = new ModelRenderer(this, 0, 80);
        this.Hand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand3_1.func_78790_a(-3.2F, 2.3F, -1.0F, 1, 1, 2, 0.0F);
        this.Face6 = new ModelRenderer(this, 0, 70);
        this.Face6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face6.func_78790_a(0.1F, -7.3F, -3.75F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Face6, 0.04363323F, 0.43633232F, 0.2617994F);
        this.Arm13 = new ModelRenderer(this, 0, 59);
        this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13.func_78790_a(-0.9F, -1.7F, 1.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm13, 0.0F, 0.0F, 0.7853982F);
        this.BackFix4 = new ModelRenderer(this, 12, 0);
        this.BackFix4.field_78809_i = true;
        this.BackFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix4.func_78790_a(-1.0F, 2.5F, 1.05F, 2, 1, 1, 0.0F);
        // Arm pieces mirror across the two arm roots in the same way. Arm5's -0.9 plus its first
        // integer 3 gives 2.1, the negative of Arm5_1's -2.1, and their third rotation values are
        // 0.7853982 and -0.7853982.
        this.Arm5 = new ModelRenderer(this, 0, 59);
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-0.9F, -1.7F, -2.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm5, 0.0F, 0.0F, 0.7853982F);
        this.Arm10_1 = new ModelRenderer(this, 0, 59);
        this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10_1.func_78790_a(-3.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        this.Fix1 = new ModelRenderer(this, 0, 44);
        this.Fix1.field_78809_i = true;
        this.Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix1.func_78790_a(1.1F, 2.0F, -2.25F, 2, 1, 1, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Arm10 = new ModelRenderer(this, 0, 59);
        this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10.func_78790_a(-1.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        this.Arm8 = new ModelRenderer(this, 0, 59);
        this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8.func_78790_a(2.4F, -2.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Hand7 = new ModelRenderer(this, 0, 80);
        this.Hand7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand7.func_78790_a(2.32F, 3.3F, 1.1F, 1, 4, 1, 0.0F);
        // Body3 and Body4 mirror each other: -5.5 + 2 = -3.5, the negative of Body4's 3.5, and
        // their third rotation values are -0.31415927 and 0.31415927.
        this.Body3 = new ModelRenderer(this, 0, 34);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-5.5F, 3.7F, -2.18F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Body3, 0.0F, 0.0F, -0.31415927F);
        this.BackFix3 = new ModelRenderer(this, 0, 36);
        this.BackFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix3.func_78790_a(0.7F, 2.3F, 1.07F, 2, 1, 1, 0.0F);
        this.Eye2 = new ModelRenderer(this, 0, 72);
        this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye2.func_78790_a(-3.4F, -4.0F, -4.08F, 1, 1, 1, 0.0F);
        this.Arm15_1 = new ModelRenderer(this, 0, 59);
        this.Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15_1.func_78790_a(-1.3F, -2.7F, 1.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm15_1, 0.0F, 0.0F, -0.7853982F);
        this.Leg7 = new ModelRenderer(this, 0, 72);
        this.Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7.func_78790_a(0.7F, 6.7F, -2.1F, 1, 3, 1, 0.0F);
        this.Arm13_1 = new ModelRenderer(this, 0, 59);
        this.Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13_1.func_78790_a(-2.2F, -1.7F, 1.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm13_1, 0.0F, 0.0F, -0.7853982F);
        this.Leg2 = new ModelRenderer(this, 0, 80);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-1.3F, 1.7F, -2.1F, 1, 1, 1, 0.0F);
        this.Arm1 = new ModelRenderer(this, 0, 59);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-1.0F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        this.Leg11_1 = new ModelRenderer(this, 0, 72);
        this.Leg11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11_1.func_78790_a(-0.7F, 9.7F, 1.1F, 2, 1, 1, 0.0F);
        this.Arm2 = new ModelRenderer(this, 0, 59);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-1.4F, -0.7F, -2.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm2, 0.0F, 0.0F, 0.7853982F);
        this.Arm15 = new ModelRenderer(this, 0, 59);
        this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15.func_78790_a(0.2F, -2.7F, 1.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm15, 0.0F, 0.0F, 0.7853982F);
        this.Belt4 = new ModelRenderer(this, 22, 43);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-1.02F, 10.3F, -2.5F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Belt4, 0.0F, 0.0F, -0.08726646F);
        // LeftLeg and RightLeg get identical constructor integers and identical func_78790_a
        // arguments. The only difference is that LeftLeg sets field_78809_i to true.
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body1 = new ModelRenderer(this, 0, 34);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-2.5F, 5.0F, -2.2F, 5, 6, 1, 0.0F);
        this.basesymbol3 = new ModelRenderer(this, 22, 51);
        this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol3.func_78790_a(-1.5F, 3.0F, -4.32F, 3, 1, 1, 0.0F);
        this.setRotateAngle(basesymbol3, 0.43633232F, -0.0F, 0.0F);
        this.Hand6 = new ModelRenderer(this, 0, 80);
        this.Hand6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand6.func_78790_a(1.3F, 4.3F, 1.1F, 1, 2, 1, 0.0F);
        this.Face1 = new ModelRenderer(this, 0, 70);
        this.Face1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face1.func_78790_a(-1.1F, -7.3F, -3.75F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Face1, 0.04363323F, -0.43633232F, -0.2617994F);
        this.Arm5_1 = new ModelRenderer(this, 0, 59);
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(-2.1F, -1.7F, -2.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm5_1, 0.0F, 0.0F, -0.7853982F);
        this.EarPiece8_1 = new ModelRenderer(this, 0, 50);
        this.EarPiece8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece8_1.func_78790_a(3.9F, -4.5F, -0.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece8_1, 0.0F, 0.21031217F, 0.0F);
        this.Hand7_1 = new ModelRenderer(this, 0, 80);
        this.Hand7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand7_1.func_78790_a(-3.32F, 3.3F, 1.1F, 1, 4, 1, 0.0F);
        // BodyLightning3 pairs with BodyLightning7: -3.95 + 1 = -2.95, the negative of
        // BodyLightning7's 2.95, with the second and third rotation values negated.
        // BodyLightning1/5, 2/6 and 4/8 follow the same rule, e.g. -4.28 + 1 = -3.28 against 3.28.
        this.BodyLightning3 = new ModelRenderer(this, 1, 69);
        this.BodyLightning3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning3.func_78790_a(-3.95F, 2.8F, -1.53F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BodyLightning3, -0.0F, -0.2617994F, -0.17453292F);
        this.BodyLightning8 = new ModelRenderer(this, 1, 69);
        this.BodyLightning8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning8.func_78790_a(3.28F, 0.2F, -1.34F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning8, -0.04363323F, 0.2617994F, 0.17453292F);
        this.Leg3_1 = new ModelRenderer(this, 0, 80);
        this.Leg3_1.field_78809_i = true;
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3_1.func_78790_a(1.2F, 1.75F, -2.15F, 1, 2, 4, 0.0F);
        this.Mask3 = new ModelRenderer(this, 0, 72);
        this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask3.func_78790_a(-4.35F, -1.6F, -4.1F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Mask3, 0.0F, 0.0F, 0.34906584F);
        this.Eye3 = new ModelRenderer(this, 0, 72);
        this.Eye3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye3.func_78790_a(-4.55F, -3.5F, -4.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye3, 0.0F, 0.0F, 0.34906584F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Fix2 = new ModelRenderer(this, 0, 44);
        this.Fix2.field_78809_i = true;
        this.Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix2.func_78790_a(1.1F, 2.0F, 1.25F, 2, 1, 1, 0.0F);
        this.Arm14 = new ModelRenderer(this, 0, 59);
        this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14.func_78790_a(2.0F, -1.0F, 1.3F, 1, 3, 1, 0.0F);
        this.BodyLightning1 = new ModelRenderer(this, 1, 69);
        this.BodyLightning1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning1.func_78790_a(-3.6F, 7.0F, -1.42F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning1, 0.0F, -0.2617994F, -0.17453292F);
        this.Arm6_1 = new ModelRenderer(this, 0, 59);
        this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6_1.func_78790_a(-1.2F, -2.7F, -2.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm6_1, 0.0F, 0.0F, -0.7853982F);
        this.BodyLightning5 = new ModelRenderer(this, 1, 69);
        this.BodyLightning5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning5.func_78790_a(2.6F, 7.0F, -1.42F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning5, 0.0F, 0.2617994F, 0.17453292F);
        // Mirrored pairs do not always share constructor integers. Lighting6 uses 59, 34 while its
        // partner Lighting4 uses 78, 31, so a change to those integers on one side has to be made
        // separately on the other.
        this.Lighting6 = new ModelRenderer(this, 59, 34);
        this.Lighting6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lighting6.func_78790_a(-6.6F, 8.4F, 4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Lighting6, 0.0F, -0.87266463F, -0.4886922F);
        this.Eye6 = new ModelRenderer(this, 0, 72);
        this.Eye6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye6.func_78790_a(2.4F, -4.0F, -4.08F, 1, 1, 1, 0.0F);
        this.Arm4_1 = new ModelRenderer(this, 0, 59);
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(-3.15F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        this.Mask4 = new ModelRenderer(this, 0, 72);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(-4.65F, -2.3F, -4.05F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Mask4, 0.0F, 0.0F, 0.17453292F);
        this.Leg3 = new ModelRenderer(this, 0, 80);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(-2.2F, 1.75F, -2.15F, 1, 2, 4, 0.0F);
        this.Arm8_1 = new ModelRenderer(this, 0, 59);
        this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8_1.func_78790_a(-3.4F, -2.0F, -2.0F, 1, 2, 4, 0.0F);
        this.EarPiece7 = new ModelRenderer(this, 0, 50);
        this.EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece7.func_78790_a(-5.4F, -4.9F, 3.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece7, 0.34906584F, -0.38397244F, 0.0F);
        this.Arm9 = new ModelRenderer(this, 0, 59);
        this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9.func_78790_a(2.3F, -1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Hand1 = new ModelRenderer(this, 0, 80);
        this.Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand1.func_78790_a(0.3F, 6.3F, -2.1F, 2, 3, 1, 0.0F);
        this.Face2 = new ModelRenderer(this, 1, 73);
        this.Face2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face2.func_78790_a(3.45F, -6.8F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Face2, 0.43633232F, 0.0F, -0.83775806F);
        this.Lighting5 = new ModelRenderer(this, 59, 34);
        this.Lighting5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lighting5.func_78790_a(-6.5F, 7.7F, 4.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Lighting5, 0.0F, -0.87266463F, -0.4886922F);
        this.Leg9_1 = new ModelRenderer(this, 0, 72);
        this.Leg9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9_1.func_78790_a(-2.1F, 6.3F, -1.5F, 1, 1, 3, 0.0F);
        this.Leg1_1 = new ModelRenderer(this, 0, 80);
        this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1_1.func_78790_a(0.3F, 0.0F, -2.1F, 1, 2, 1, 0.0F);
        this.Leg6 = new ModelRenderer(this, 0, 80);
        this.Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6.func_78790_a(-1.3F, 1.7F, 1.1F, 1, 1, 1, 0.0F);
        this.Ear10 = new ModelRenderer(this, 0, 50);
        this.Ear10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear10.func_78790_a(3.4F, -5.5F, -1.5F, 1, 3, 3, 0.0F);
        // basesymbol5 is constructed with 23, 51, whereas basesymbol2, basesymbol3 and basesymbol4
        // use 22, 51. It still mirrors basesymbol4: -1.8 + 1 = -0.8, the negative of 0.8, with the
        // middle rotation value negated.
        this.basesymbol5 = new ModelRenderer(this, 23, 51);
        this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        this.setRotateAngle(basesymbol5, 0.0F, 0.2617994F, 0.0F);
        this.bolt3 = new ModelRenderer(this, 89, 32);
        this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt3.func_78790_a(1.7F, 2.0F, -2.7F, 1, 3, 1, 0.0F);
        this.setRotateAngle(bolt3, 0.0F, -0.0F, 0.6981317F);
        this.Arm11_1 = new ModelRenderer(this, 0, 59);
        this.Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11_1.func_78790_a(-3.0F, -2.0F, 1.3F, 4, 1, 1, 0.0F);
        this.Hand3 = new ModelRenderer(this, 0, 80);
        this.Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand3.func_78790_a(2.2F, 2.3F, -1.0F, 1, 1, 2, 0.0F);
        this.Hand5 = new ModelRenderer(this, 0, 80);
        this.Hand5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand5.func_78790_a(0.3F, 6.3F, 1.1F, 2, 3, 1, 0.0F);
        this.Arm12_1 = new ModelRenderer(this, 0, 59);
        this.Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12_1.func_78790_a(-3.4F, -1.0F, 1.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm12_1, 0.0F, 0.0F, -0.7853982F);
        this.Arm2_1 = new ModelRenderer(this, 0, 59);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(-3.4F, -0.7F, -2.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm2_1, 0.0F, 0.0F, -0.7853982F);
        this.Chest1 = new ModelRenderer(this, 0, 33);
        this.Chest1.field_78809_i = true;
        this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Chest1, 0.0F, 0.0F, 0.017453292F);
        this.Arm12 = new ModelRenderer(this, 0, 59);
        this.Arm12.field_78809_i = true;
        this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12.func_78790_a(-1.7F, -1.0F, 1.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm12, 0.0F, 0.0F, 0.7853982F);
        this.Hand4 = new ModelRenderer(this, 0, 80);
        this.Hand4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand4.func_78790_a(1.3F, 4.3F, -2.4F, 1, 2, 1, 0.0F);
        this.BackFix5 = new ModelRenderer(this, 3, 36);
        this.BackFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix5.func_78790_a(-1.7F, 4.3F, 1.05F, 1, 2, 1, 0.0F);
        this.Leg9 = new ModelRenderer(this, 0, 72);
        this.Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9.func_78790_a(1.1F, 6.3F, -1.5F, 1, 1, 3, 0.0F);
        this.BackFix1 = new ModelRenderer(this, 12, 0);
        this.BackFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix1.func_78790_a(-1.5F, 1.3F, 1.1F, 3, 1, 1, 0.0F);
        this.Mask5 = new ModelRenderer(this, 0, 72);
        this.Mask5.field_78809_i = true;
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(1.35F, -1.6F, -4.1F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Mask5, 0.0F, 0.0F, -0.34906584F);
        this.BodyLightning6 = new ModelRenderer(this, 1, 69);
        this.BodyLightning6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning6.func_78790_a(2.9F, 4.3F, -1.33F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning6, -0.0F, 0.2617994F, 0.17453292F);
        this.BackFix2 = new ModelRenderer(this, 2, 36);
        this.BackFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix2.func_78790_a(-2.7F, 2.3F, 1.08F, 2, 1, 1, 0.0F);
        this.Leg10_1 = new ModelRenderer(this, 0, 72);
        this.Leg10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg10_1.func_78790_a(-1.7F, 6.7F, 1.1F, 1, 3, 1, 0.0F);
        this.BackFix6 = new ModelRenderer(this, 3, 36);
        this.BackFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix6.func_78790_a(-0.3F, 4.3F, 1.05F, 2, 2, 1, 0.0F);
        this.Fix1_1 = new ModelRenderer(this, 0, 44);
        this.Fix1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix1_1.func_78790_a(-3.1F, 2.0F, -2.3F, 2, 1, 1, 0.0F);
        this.Face5 = new ModelRenderer(this, 1, 73);
        this.Face5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face5.func_78790_a(-4.45F, -6.8F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Face5, 0.43633232F, 0.0F, 0.83775806F);
        // Attach phase. Each line passes one piece to func_78792_a on one of the six roots. Across
        // the 132 lines, each non-root field appears exactly once. A piece added to this class has
        // to be attached here as well as created above, since the class holds no other link from a
        // root to it.
        this.LeftLeg.func_78792_a(this.Leg2_1);
        this.LeftLeg.func_78792_a(this.Leg7_1);
        this.Body.func_78792_a(this.basesymbol2);
        this.LeftArm.func_78792_a(this.Hand2);
        this.RightArm.func_78792_a(this.Arm1_1);
        this.Head.func_78792_a(this.Face7);
        this.RightLeg.func_78792_a(this.Leg11);
        this.Head.func_78792_a(this.Face4);
        this.Head.func_78792_a(this.EarPiece8);
        this.Head.func_78792_a(this.Face8);
        this.RightLeg.func_78792_a(this.Leg5);
        this.Head.func_78792_a(this.Eye1);
        this.Body.func_78792_a(this.Belt3);
        this.Head.func_78792_a(this.EarPiece12);
        this.Body.func_78792_a(this.basesymbol);
        this.Body.func_78792_a(this.Lighting3);
        this.Body.func_78792_a(this.Lighting4);
        this.RightArm.func_78792_a(this.Hand5_1);
        this.Body.func_78792_a(this.bolt1);
        this.Head.func_78792_a(this.Mask6);
        this.RightLeg.func_78792_a(this.Leg1);
        this.LeftArm.func_78792_a(this.Arm6);
        this.RightLeg.func_78792_a(this.Leg10);
        this.Head.func_78792_a(this.Eye4);
        this.LeftLeg.func_78792_a(this.Leg4_1);
        this.Body.func_78792_a(this.BodyLightning7);
        this.RightArm.func_78792_a(this.Arm3_1);
        this.Head.func_78792_a(this.EarPiece6);
        this.Head.func_78792_a(this.Eye5);
        this.Body.func_78792_a(this.Belt1);
        this.LeftLeg.func_78792_a(this.Leg5_1);
        this.RightArm.func_78792_a(this.Hand2_1);
        this.RightLeg.func_78792_a(this.Leg4);
        this.LeftLeg.func_78792_a(this.Leg6_1);
        this.LeftArm.func_78792_a(this.Arm11);
        this.Body.func_78792_a(this.Body2);
        this.Head.func_78792_a(this.EarPiece11);
        this.Body.func_78792_a(this.BodyLightning2);
        this.Body.func_78792_a(this.basesymbol4);
        this.Head.func_78792_a(this.Face3);
        this.Body.func_78792_a(this.BodyLightning4);
        this.RightArm.func_78792_a(this.Arm9_1);
        this.LeftArm.func_78792_a(this.Arm4);
        this.RightArm.func_78792_a(this.Fix2_1);
        this.LeftArm.func_78792_a(this.Arm3);
        this.Head.func_78792_a(this.Ear4);
        this.RightArm.func_78792_a(this.Hand1_1);
        this.Body.func_78792_a(this.Body4);
        this.Head.func_78792_a(this.Mask1);
        this.Head.func_78792_a(this.Mask2);
        this.RightArm.func_78792_a(this.Hand6_1);
        this.RightLeg.func_78792_a(this.Leg8);
        this.Body.func_78792_a(this.Belt2);
        this.RightArm.func_78792_a(this.Hand4_1);
        this.LeftLeg.func_78792_a(this.Leg8_1);
        this.Body.func_78792_a(this.bolt2);
        this.Body.func_78792_a(this.Chest2);
        this.RightArm.func_78792_a(this.Arm14_1);
        this.RightArm.func_78792_a(this.Hand3_1);
        this.Head.func_78792_a(this.Face6);
        this.LeftArm.func_78792_a(this.Arm13);
        this.Body.func_78792_a(this.BackFix4);
        this.LeftArm.func_78792_a(this.Arm5);
        this.RightArm.func_78792_a(this.Arm10_1);
        this.LeftArm.func_78792_a(this.Fix1);
        this.LeftArm.func_78792_a(this.Arm10);
        this.LeftArm.func_78792_a(this.Arm8);
        this.LeftArm.func_78792_a(this.Hand7);
        this.Body.func_78792_a(this.Body3);
        this.Body.func_78792_a(this.BackFix3);
        this.Head.func_78792_a(this.Eye2);
        this.RightArm.func_78792_a(this.Arm15_1);
        this.RightLeg.func_78792_a(this.Leg7);
        this.RightArm.func_78792_a(this.Arm13_1);
        this.RightLeg.func_78792_a(this.Leg2);
        this.LeftArm.func_78792_a(this.Arm1);
        this.LeftLeg.func_78792_a(this.Leg11_1);
        this.LeftArm.func_78792_a(this.Arm2);
        this.LeftArm.func_78792_a(this.Arm15);
        this.Body.func_78792_a(this.Belt4);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.basesymbol3);
        this.LeftArm.func_78792_a(this.Hand6);
        this.Head.func_78792_a(this.Face1);
        this.RightArm.func_78792_a(this.Arm5_1);
        this.Head.func_78792_a(this.EarPiece8_1);
        this.RightArm.func_78792_a(this.Hand7_1);
        this.Body.func_78792_a(this.BodyLightning3);
        this.Body.func_78792_a(this.BodyLightning8);
        this.LeftLeg.func_78792_a(this.Leg3_1);
        this.Head.func_78792_a(this.Mask3);
        this.Head.func_78792_a(this.Eye3);
        this.LeftArm.func_78792_a(this.Fix2);
        this.LeftArm.func_78792_a(this.Arm14);
        this.Body.func_78792_a(this.BodyLightning1);
        this.RightArm.func_78792_a(this.Arm6_1);
        this.Body.func_78792_a(this.BodyLightning5);
        this.Body.func_78792_a(this.Lighting6);
        this.Head.func_78792_a(this.Eye6);
        this.RightArm.func_78792_a(this.Arm4_1);
        this.Head.func_78792_a(this.Mask4);
        this.RightLeg.func_78792_a(this.Leg3);
        this.RightArm.func_78792_a(this.Arm8_1);
        this.Head.func_78792_a(this.EarPiece7);
        this.LeftArm.func_78792_a(this.Arm9);
        this.LeftArm.func_78792_a(this.Hand1);
        this.Head.func_78792_a(this.Face2);
        this.Body.func_78792_a(this.Lighting5);
        this.LeftLeg.func_78792_a(this.Leg9_1);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.RightLeg.func_78792_a(this.Leg6);
        this.Head.func_78792_a(this.Ear10);
        this.Body.func_78792_a(this.basesymbol5);
        this.Body.func_78792_a(this.bolt3);
        this.RightArm.func_78792_a(this.Arm11_1);
        this.LeftArm.func_78792_a(this.Hand3);
        this.LeftArm.func_78792_a(this.Hand5);
        this.RightArm.func_78792_a(this.Arm12_1);
        this.RightArm.func_78792_a(this.Arm2_1);
        this.Body.func_78792_a(this.Chest1);
        this.LeftArm.func_78792_a(this.Arm12);
        this.LeftArm.func_78792_a(this.Hand4);
        this.Body.func_78792_a(this.BackFix5);
        this.RightLeg.func_78792_a(this.Leg9);
        this.Body.func_78792_a(this.BackFix1);
        this.Head.func_78792_a(this.Mask5);
        this.Body.func_78792_a(this.BodyLightning6);
        this.Body.func_78792_a(this.BackFix2);
        this.LeftLeg.func_78792_a(this.Leg10_1);
        this.Body.func_78792_a(this.BackFix6);
        this.RightArm.func_78792_a(this.Fix1_1);
        this.Head.func_78792_a(this.Face5);
        // Last, each root is passed to an inherited field's func_78792_a: Head to field_78116_c,
        // Body to field_78115_e, LeftArm to field_78113_g, RightArm to field_78112_f, LeftLeg to
        // field_78124_i and RightLeg to field_78123_h. None of these six inherited fields is
        // assigned in this class.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Chooses how to draw from the entity's type and the player's state. In every path that draws,
     * super.func_78088_a runs first, and func_78087_a follows with the same values in a different
     * order, entity last. The player paths wrap both calls in one glPushMatrix and one
     * glPopMatrix, so the matrix stack depth on return equals the depth on entry.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // When MorphHelper.isMorphed returns true, the method reaches its end without drawing
            // and without touching any GL state. The caller's matrix stack, blend setting and
            // colour are left exactly as they were.
            if (!MorphHelper.isMorphed(player)) {
                // PlayerHelper.isTransparent is checked on every draw, so a player can switch
                // between the blended and opaque branches from one frame to the next without any
                // state kept in this model.
                if (PlayerHelper.isTransparent(player)) {
                    GL11.glPushMatrix();
                    // The blend function is set before blending is enabled, so it is already in
                    // place when the first piece is drawn.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // The alpha comes from LegendsProperties.TRANSPARENCY for this player and is
                    // read fresh on each draw. With GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, a
                    // fragment whose alpha ends up at 0.25 writes 0.25 of its own colour plus 0.75
                    // of the pixel already there. An alpha of 1.0 leaves nothing of the old pixel.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    // Both calls run while blending and the reduced alpha are in effect, so all
                    // drawing done through them for this player is blended.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    // Blending is switched off and the colour reset to opaque white before the
                    // pop, because glPopMatrix restores only the matrix, not blend or colour
                    // state. Without these two lines, whatever is rendered next would inherit this
                    // player's fade.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glPopMatrix();
                } else {
                    // This branch pushes and pops the matrix just as the transparent branch does.
                    // Unlike that branch, it never sets the colour, so whatever colour is current
                    // when the method is entered is used for drawing.
                    GL11.glPushMatrix();
                    // Blending is switched off before drawing, whatever earlier drawing left it at.
                    // This way a non-transparent player never draws with it on, even if the
                    // previous draw left it enabled.
                    GL11.glDisable(GL11.GL_BLEND);
                    // Same draw order as the transparent branch. Blending is not re-enabled
                    // afterwards, so a caller that had blending on before this call finds it off
                    // after it.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // Entities that are not players skip the morph and transparency checks. They get no
            // matrix push, blend change or colour change, only the same two calls the player
            // branches make.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Writes x, y and z directly into field_78795_f, field_78796_g and field_78808_h of the given
     * piece. The new values replace any earlier ones rather than adding to them. Passing null
     * throws NullPointerException at the first assignment.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The constructor calls this method at most once per piece, right after that piece's
        // func_78790_a. The values written there are therefore the ones each piece holds when
        // construction ends.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
