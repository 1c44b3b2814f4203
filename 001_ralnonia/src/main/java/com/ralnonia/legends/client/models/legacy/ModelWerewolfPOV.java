/*
 * Builds a jointed figure from 120 MowzieModelRenderer boxes, links them through func_78792_a into
 * one tree hung from Body3, and records the finished layout with setInitPose. On each frame
 * func_78088_a first calls func_78087_a. That call resets the parts to the stored layout, then
 * lays a series of animation helpers over it, chosen by the player's state as read through
 * PlayerHelper, LegendsProperties, LegendsMathHelper and the player's own fields. After posing,
 * func_78088_a binds one of four textures picked from PlayerHelper.getWerewolfType, draws Body3
 * under a scale-and-offset transform, and hands off to PlayerRenderHelper for effects.
 * renderLeftArm and renderRightArm each draw one forearm subtree from the same shared part state,
 * so they show whatever pose the last func_78087_a call left.
 */
package com.ralnonia.legends.client.models.legacy;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Model class whose fields are the individual boxes; parts, setInitPose, setToInitPose, walk,
 * flap, swing, bob and PI are used here but come from MowzieModelBase.
 */
public class ModelWerewolfPOV extends MowzieModelBase {

    /**
     * One shared instance built when the class loads; because every part is an instance field, all
     * code that uses this static instance poses and draws the same set of boxes.
     */
    public static ModelWerewolfPOV modelWerewolf = new ModelWerewolfPOV();
    /**
     * Fallback texture: func_78088_a binds this one whenever the werewolf type string is none of
     * "brown", "gray" or "lightbrown".
     */
    public static ResourceLocation werewolf_black = new ResourceLocation("horror",
            "textures/models/legacy/werewolf/black_pov.png");
    /**
     * Bound when PlayerHelper.getWerewolfType returns exactly "brown"; the match is a
     * case-sensitive equals.
     */
    public static ResourceLocation werewolf_brown = new ResourceLocation("horror",
            "textures/models/legacy/werewolf/brown.png");
    /**
     * Bound when the type string equals "gray".
     */
    public static ResourceLocation werewolf_gray = new ResourceLocation("horror",
            "textures/models/legacy/werewolf/gray.png");
    /**
     * Bound when the type string equals "lightbrown", with no underscore, even though the file
     * name has one.
     */
    public static ResourceLocation werewolf_lightbrown = new ResourceLocation("horror",
            "textures/models/legacy/werewolf/light_brown.png");
    /**
     * Root of the whole tree: renderModel draws only this part, and rightleg, leftleg, Body2 and
     * Crotch are attached directly to it, so every other box is reached through it.
     */
    public MowzieModelRenderer Body3;
    /**
     * Child of Body3 that carries the tail chain Tail1 through Tail6.
     */
    public MowzieModelRenderer Crotch;
    /**
     * Child of Body3 that carries MidTorso, Chest and Back, so arms, neck and head sit below it in
     * the tree.
     */
    public MowzieModelRenderer Body2;
    /**
     * Upper right leg, attached to Body3; rightleg2, RightLeg3 and RightFoot1 with its claws hang
     * below it. Walking, swimming, climbing, sneaking and the seated pose all write its rotation.
     */
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    /**
     * First link of a six-part chain in which each TailN is the child of Tail(N-1), so a rotation
     * on Tail1 also moves Tail2 through Tail6.
     */
    public MowzieModelRenderer Tail1;
    public MowzieModelRenderer Tail2;
    public MowzieModelRenderer Tail3;
    public MowzieModelRenderer Tail4;
    public MowzieModelRenderer Tail5;
    public MowzieModelRenderer Tail6;
    /**
     * Attached to Body2; it is the parent of both upper arms, all four neck pieces and Head1, so
     * bending it moves the whole upper body.
     */
    public MowzieModelRenderer Chest;
    public MowzieModelRenderer Back;
    public MowzieModelRenderer MidTorso;
    /**
     * Upper right arm, attached to Chest; RightArm2 to RightArm5 and RightForearm1 hang from it.
     */
    public MowzieModelRenderer RightArm1;
    public MowzieModelRenderer Neck1;
    public MowzieModelRenderer Neck2;
    public MowzieModelRenderer LeftArm1;
    /**
     * Head root, attached to Chest; eyes, brows, muzzle, teeth, ears, fur and LowerJaw1 are all
     * its children, and func_78087_a drives its yaw and pitch from the view angles.
     */
    public MowzieModelRenderer Head1;
    public MowzieModelRenderer Neck3;
    public MowzieModelRenderer Neck4;
    public MowzieModelRenderer RightArm2;
    public MowzieModelRenderer RightArm3;
    public MowzieModelRenderer RightArm4;
    public MowzieModelRenderer RightArm5;
    /**
     * Right forearm; besides its place under RightArm1 it is drawn on its own by renderRightArm,
     * together with RightForearm2 to RightForearm4, RightHand1 and the finger chain.
     */
    public MowzieModelRenderer RightForearm1;
    public MowzieModelRenderer RightForearm2;
    public MowzieModelRenderer RightForearm3;
    public MowzieModelRenderer RightForearm4;
    /**
     * Right hand, parent of the right thumb and the three right finger chains; idle flaps it and
     * sprinting turns it.
     */
    public MowzieModelRenderer RightHand1;
    public MowzieModelRenderer RightThumb11;
    public MowzieModelRenderer RightFinger11;
    public MowzieModelRenderer RightFinger21;
    public MowzieModelRenderer RightFinger31;
    public MowzieModelRenderer RightThumb12;
    public MowzieModelRenderer RightClaw1;
    public MowzieModelRenderer RightFinger12;
    public MowzieModelRenderer RightClaw2;
    public MowzieModelRenderer RightFinger22;
    public MowzieModelRenderer RightClaw3;
    public MowzieModelRenderer RightFinger32;
    public MowzieModelRenderer RightClaw3_1;
    public MowzieModelRenderer LeftArm2;
    public MowzieModelRenderer LeftArm3;
    public MowzieModelRenderer LeftArm4;
    public MowzieModelRenderer LeftArm5;
    /**
     * Left forearm, attached to LeftArm1 and drawn alone by renderLeftArm; its children are the
     * fields named RightForearm2_1, RightForearm3_1, RightForearm4_1 and RightHand1_1.
     */
    public MowzieModelRenderer LeftForearm1;
    /**
     * Despite its name this box hangs under LeftForearm1, not under the right arm; the same holds
     * for RightForearm3_1, RightForearm4_1 and RightHand1_1.
     */
    public MowzieModelRenderer RightForearm2_1;
    public MowzieModelRenderer RightForearm3_1;
    public MowzieModelRenderer RightForearm4_1;
    /**
     * Left-side hand: it is attached to LeftForearm1 and is the parent of LeftThumb11 and
     * LeftFinger11, 21 and 31.
     */
    public MowzieModelRenderer RightHand1_1;
    public MowzieModelRenderer LeftThumb11;
    public MowzieModelRenderer LeftFinger11;
    public MowzieModelRenderer LeftFinger21;
    public MowzieModelRenderer LeftFinger31;
    public MowzieModelRenderer LeftThumb12;
    public MowzieModelRenderer LeftClaw1;
    public MowzieModelRenderer LeftFinger12;
    public MowzieModelRenderer LeftClaw2;
    public MowzieModelRenderer LeftFinger22;
    public MowzieModelRenderer LeftClaw3;
    public MowzieModelRenderer LeftFinger32;
    public MowzieModelRenderer LeftClaw3_1;
    public MowzieModelRenderer Muzzle1;
    public MowzieModelRenderer Muzzle2;
    public MowzieModelRenderer Muzzle3;
    public MowzieModelRenderer Eye1;
    public MowzieModelRenderer Eyebrow1;
    public MowzieModelRenderer Eyebrow2;
    public MowzieModelRenderer Cheek1;
    public MowzieModelRenderer Eye2;
    public MowzieModelRenderer Eyebrow3;
    public MowzieModelRenderer Eyebrow4;
    public MowzieModelRenderer Cheek2;
    public MowzieModelRenderer Nose1;
    public MowzieModelRenderer Head2;
    public MowzieModelRenderer Head3;
    public MowzieModelRenderer Head4;
    public MowzieModelRenderer Cheek3;
    public MowzieModelRenderer Cheek4;
    public MowzieModelRenderer Teeth1;
    public MowzieModelRenderer Teeth2;
    public MowzieModelRenderer Teeth3;
    /**
     * Lower jaw under Head1, carrying Teeth4 to Teeth6 and LowerJaw2 to LowerJaw5. Both
     * idleAnimation and bitingAnimation apply walk to it, so those children open and close with
     * it.
     */
    public MowzieModelRenderer LowerJaw1;
    public MowzieModelRenderer Nose2;
    public MowzieModelRenderer Ear1;
    public MowzieModelRenderer Ear2;
    public MowzieModelRenderer Fur17;
    public MowzieModelRenderer Fur18;
    public MowzieModelRenderer LowerJaw2;
    public MowzieModelRenderer LowerJaw3;
    public MowzieModelRenderer LowerJaw4;
    public MowzieModelRenderer LowerJaw5;
    public MowzieModelRenderer Teeth4;
    public MowzieModelRenderer Teeth5;
    public MowzieModelRenderer Teeth6;
    /**
     * Second right leg segment, between rightleg and RightLeg3; sprint and walk cycles animate it
     * separately from rightleg.
     */
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer RightLeg3;
    public MowzieModelRenderer RightLeg4;
    public MowzieModelRenderer RightLeg5;
    public MowzieModelRenderer RightLeg6;
    /**
     * Right foot, child of RightLeg3, carrying RightFoot2 to RightFoot4 and ToeClaw1 to ToeClaw3.
     */
    public MowzieModelRenderer RightFoot1;
    public MowzieModelRenderer RightFoot2;
    public MowzieModelRenderer RightFoot3;
    public MowzieModelRenderer RightFoot4;
    public MowzieModelRenderer ToeClaw1;
    public MowzieModelRenderer ToeClaw2;
    public MowzieModelRenderer ToeClaw3;
    /**
     * Second left leg segment, between leftleg and LeftLeg3; it mirrors rightleg2.
     */
    public MowzieModelRenderer leftleg2;
    public MowzieModelRenderer LeftLeg3;
    public MowzieModelRenderer LeftLeg4;
    public MowzieModelRenderer LeftLeg5;
    public MowzieModelRenderer LeftLeg6;
    /**
     * Left foot, child of LeftLeg3, carrying LeftFoot2 to LeftFoot4 and ToeClaw4 to ToeClaw6.
     */
    public MowzieModelRenderer LeftFoot1;
    public MowzieModelRenderer LeftFoot2;
    public MowzieModelRenderer LeftFoot3;
    public MowzieModelRenderer LeftFoot4;
    public MowzieModelRenderer ToeClaw4;
    public MowzieModelRenderer ToeClaw5;
    public MowzieModelRenderer ToeClaw6;

    /**
     * Work is done in three passes: create and place every box, link the boxes into the tree, then
     * fill parts and store the rest pose. All boxes exist before the first link is made, so the
     * creation order below does not matter. A new part must be created, linked and added to parts,
     * or func_78087_a cannot reach it.
     */
    public ModelWerewolfPOV() {
        // Both values are assigned before the first MowzieModelRenderer is handed this, so every
        // part is built after they are set.
        this.field_78090_t = 80;
        this.field_78089_u = 80;
        // Each part follows the same recipe: a renderer with two integer arguments, a func_78793_a
        // call with three floats, a func_78790_a call with three float offsets, three integer
        // sizes and a 0.0F, and usually a setRotateAngle call for its resting x, y, z rotation.
        Cheek4 = new MowzieModelRenderer(this, 0, 18);
        Cheek4.func_78793_a(2.4F, -1.0F, -1.3F);
        Cheek4.func_78790_a(-0.9F, -1.19F, -1.5F, 2, 4, 4, 0.0F);
        setRotateAngle(Cheek4, 0.0F, -0.045553092F, -0.050614547F);
        this.RightLeg3 = new MowzieModelRenderer(this, 26, 63);
        this.RightLeg3.func_78793_a(0.0F, 5.6F, -0.6F);
        this.RightLeg3.func_78790_a(-1.5F, -0.4F, -1.5F, 3, 5, 3, 0.0F);
        setRotateAngle(RightLeg3, -0.59184116F, 0.0F, -0.045553092F);
        this.leftleg2 = new MowzieModelRenderer(this, 0, 39);
        // Wherever field_78809_i is set true in this constructor, it is set before that part's
        // func_78790_a call; new mirrored parts should keep that order.
        this.leftleg2.field_78809_i = true;
        this.leftleg2.func_78793_a(0.2F, 7.0F, -0.2F);
        this.leftleg2.func_78790_a(-2.29F, -0.8F, -3.2F, 4, 7, 4, 0.0F);
        setRotateAngle(this.leftleg2, 0.8651597F, 0.0F, 0.0F);
        Nose2 = new MowzieModelRenderer(this, 34, 5);
        Nose2.func_78793_a(0.0F, 1.4F, 0.0F);
        Nose2.func_78790_a(-1.0F, -2.95F, -9.7F, 2, 1, 3, 0.0F);
        setRotateAngle(Nose2, 0.13665928F, 0.0F, 0.0F);
        RightFinger21 = new MowzieModelRenderer(this, 30, 33);
        RightFinger21.func_78793_a(0.0F, 2.7F, 0.0F);
        RightFinger21.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(RightFinger21, 0.0F, 0.0F, -0.091106184F);
        RightForearm3_1 = new MowzieModelRenderer(this, 24, 33);
        RightForearm3_1.func_78793_a(-1.4F, 4.0F, -0.7F);
        RightForearm3_1.func_78790_a(0.0F, -0.5F, -1.0F, 1, 5, 3, 0.0F);
        setRotateAngle(RightForearm3_1, 0.045553092F, 0.0F, -0.045553092F);
        this.rightleg2 = new MowzieModelRenderer(this, 0, 39);
        this.rightleg2.func_78793_a(0.0F, 7.0F, -0.2F);
        this.rightleg2.func_78790_a(-1.91F, -0.8F, -3.2F, 4, 7, 4, 0.0F);
        setRotateAngle(this.rightleg2, 0.8651597F, 0.0F, 0.0F);
        Head4 = new MowzieModelRenderer(this, 20, 18);
        Head4.func_78793_a(0.0F, 1.4F, 0.0F);
        Head4.func_78790_a(-3.01F, -1.1F, -2.85F, 6, 2, 4, 0.0F);
        setRotateAngle(Head4, 0.18203785F, 0.0F, 0.0F);
        Eyebrow3 = new MowzieModelRenderer(this, 18, 2);
        Eyebrow3.func_78793_a(0.9F, -1.3F, -6.7F);
        Eyebrow3.func_78790_a(-0.5F, -0.1F, -0.6F, 1, 2, 2, 0.0F);
        setRotateAngle(Eyebrow3, -0.22759093F, -0.8196066F, 0.31869712F);
        ToeClaw4 = new MowzieModelRenderer(this, 13, 64);
        ToeClaw4.func_78793_a(-1.3F, 2.0F, -3.2F);
        ToeClaw4.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
        setRotateAngle(ToeClaw4, 0.0F, 0.091106184F, 0.0F);
        // The two upper legs are placed at x = -3.7 and x = 3.7, and their y and z rest rotations
        // have opposite signs. Together with field_78809_i on leftleg, this keeps the two sides
        // symmetric; change both together.
        this.rightleg = new MowzieModelRenderer(this, 0, 33);
        this.rightleg.func_78793_a(-3.7F, 10.0F, 1.5F);
        this.rightleg.func_78790_a(-2.4F, 0.0F, -3.2F, 5, 9, 5, 0.0F);
        setRotateAngle(this.rightleg, -0.31869712F, 0.091106184F, 0.034906585F);
        this.leftleg = new MowzieModelRenderer(this, 0, 33);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(3.7F, 10.0F, 1.5F);
        this.leftleg.func_78790_a(-2.6F, 0.0F, -3.2F, 5, 9, 5, 0.0F);
        setRotateAngle(this.leftleg, -0.31869712F, -0.091106184F, -0.034906585F);
        Muzzle2 = new MowzieModelRenderer(this, 18, 11);
        Muzzle2.func_78793_a(-2.4F, 1.0F, -3.9F);
        Muzzle2.func_78790_a(-1.0F, -1.01F, -5.6F, 2, 2, 5, 0.0F);
        setRotateAngle(Muzzle2, 0.017453292F, -0.31869712F, 0.0F);
        Teeth4 = new MowzieModelRenderer(this, 47, 15);
        Teeth4.func_78793_a(0.0F, 0.1F, -5.6F);
        Teeth4.func_78790_a(-1.5F, -1.0F, -0.1F, 3, 1, 1, 0.0F);
        setRotateAngle(Teeth4, 0.13665928F, 0.0F, 0.0F);
        Eyebrow1 = new MowzieModelRenderer(this, 18, 2);
        Eyebrow1.func_78793_a(-0.9F, -1.3F, -6.7F);
        Eyebrow1.func_78790_a(-0.5F, -0.1F, -0.6F, 1, 2, 2, 0.0F);
        setRotateAngle(Eyebrow1, -0.22759093F, 0.8196066F, -0.31869712F);
        RightForearm2 = new MowzieModelRenderer(this, 12, 33);
        RightForearm2.func_78793_a(0.0F, -1.0F, 0.0F);
        RightForearm2.func_78790_a(-1.0F, 4.7F, -1.0F, 2, 5, 3, 0.0F);
        setRotateAngle(RightForearm2, -0.045553092F, 0.0F, 0.0F);
        Head3 = new MowzieModelRenderer(this, 1, 19);
        Head3.func_78793_a(0.0F, 1.4F, 0.0F);
        Head3.func_78790_a(-3.01F, -4.0F, -2.0F, 6, 1, 3, 0.0F);
        setRotateAngle(Head3, -0.13665928F, 0.0F, 0.0F);
        Teeth2 = new MowzieModelRenderer(this, 40, 12);
        Teeth2.func_78793_a(0.0F, 1.3F, -9.6F);
        Teeth2.func_78790_a(-1.3F, 0.8F, 0.8F, 1, 1, 5, 0.0F);
        setRotateAngle(Teeth2, 0.045553092F, -0.27314404F, 0.0F);
        Neck3 = new MowzieModelRenderer(this, 26, 38);
        Neck3.func_78793_a(-0.5F, -5.0F, -2.6F);
        Neck3.func_78790_a(-3.01F, -2.3F, -2.1F, 2, 5, 4, 0.0F);
        setRotateAngle(Neck3, 0.3642502F, 0.0F, 0.4553564F);
        LeftFinger11 = new MowzieModelRenderer(this, 30, 33);
        LeftFinger11.func_78793_a(0.0F, 2.7F, -1.2F);
        LeftFinger11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(LeftFinger11, -0.091106184F, 0.0F, -0.13665928F);
        Teeth3 = new MowzieModelRenderer(this, 40, 12);
        Teeth3.field_78809_i = true;
        Teeth3.func_78793_a(0.0F, 1.3F, -9.6F);
        Teeth3.func_78790_a(0.3F, 0.8F, 0.8F, 1, 1, 5, 0.0F);
        setRotateAngle(Teeth3, 0.045553092F, 0.27314404F, 0.0F);
        LowerJaw5 = new MowzieModelRenderer(this, 0, 28);
        LowerJaw5.field_78809_i = true;
        LowerJaw5.func_78793_a(1.3F, 0.0F, 0.8F);
        LowerJaw5.func_78790_a(-2.0F, -0.91F, -1.4F, 4, 2, 2, 0.0F);
        setRotateAngle(LowerJaw5, -0.31869712F, 0.18203785F, 0.0F);
        LeftArm5 = new MowzieModelRenderer(this, 24, 33);
        LeftArm5.field_78809_i = true;
        LeftArm5.func_78793_a(1.4F, 5.0F, -0.8F);
        LeftArm5.func_78790_a(-0.2F, -0.5F, -1.7F, 2, 5, 3, 0.0F);
        setRotateAngle(LeftArm5, 0.045553092F, 0.0F, 0.045553092F);
        Eye2 = new MowzieModelRenderer(this, 0, 12);
        Eye2.field_78809_i = true;
        Eye2.func_78793_a(1.75F, -0.2F, -5.8F);
        Eye2.func_78790_a(-0.6F, -1.05F, -1.2F, 1, 2, 2, 0.0F);
        setRotateAngle(Eye2, 0.18203785F, 0.63739425F, 0.045553092F);
        // LowerJaw1 gets no setRotateAngle call, so it keeps the renderer's initial rotation
        // values. Its motion comes entirely from the walk calls in idleAnimation and
        // bitingAnimation.
        LowerJaw1 = new MowzieModelRenderer(this, 5, 25);
        LowerJaw1.func_78793_a(0.0F, 2.0F, -3.6F);
        LowerJaw1.func_78790_a(-1.5F, 0.1F, -6.0F, 3, 1, 7, 0.0F);
        RightThumb11 = new MowzieModelRenderer(this, 30, 33);
        RightThumb11.func_78793_a(0.2F, 0.2F, -0.9F);
        RightThumb11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(RightThumb11, -0.63739425F, -0.51975906F, -0.0062831854F);
        RightArm1 = new MowzieModelRenderer(this, 0, 33);
        RightArm1.func_78793_a(-6.6F, -2.6F, -2.0F);
        RightArm1.func_78790_a(-3.7F, -1.2F, -3.0F, 5, 6, 6, 0.0F);
        setRotateAngle(RightArm1, 0.18203785F, 0.0F, 0.13665928F);
        LeftFoot3 = new MowzieModelRenderer(this, 19, 63);
        LeftFoot3.func_78793_a(0.0F, 0.6F, 0.2F);
        LeftFoot3.func_78790_a(0.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
        setRotateAngle(LeftFoot3, -0.4098033F, -0.091106184F, 0.0F);
        Neck2 = new MowzieModelRenderer(this, 26, 40);
        Neck2.func_78793_a(0.0F, -5.0F, -0.6F);
        Neck2.func_78790_a(-2.5F, -4.3F, -4.2F, 5, 3, 2, 0.0F);
        setRotateAngle(Neck2, 0.4553564F, 0.0F, 0.0F);
        RightLeg6 = new MowzieModelRenderer(this, 35, 63);
        RightLeg6.func_78793_a(1.4F, 5.0F, -0.2F);
        RightLeg6.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 5, 2, 0.0F);
        setRotateAngle(RightLeg6, 0.045553092F, 0.0F, 0.045553092F);
        LeftThumb12 = new MowzieModelRenderer(this, 30, 33);
        LeftThumb12.func_78793_a(0.0F, 1.8F, 0.0F);
        LeftThumb12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(LeftThumb12, 0.27314404F, -0.22759093F, 0.0F);
        RightArm5 = new MowzieModelRenderer(this, 24, 33);
        RightArm5.field_78809_i = true;
        RightArm5.func_78793_a(1.4F, 5.0F, -0.8F);
        RightArm5.func_78790_a(-2.8F, -0.5F, -1.6F, 2, 5, 3, 0.0F);
        setRotateAngle(RightArm5, 0.045553092F, 0.0F, 0.045553092F);
        LeftClaw3 = new MowzieModelRenderer(this, 38, 33);
        LeftClaw3.field_78809_i = true;
        LeftClaw3.func_78793_a(0.0F, 1.8F, 0.0F);
        LeftClaw3.func_78790_a(-0.1F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(LeftClaw3, 0.0F, 0.0F, 0.22759093F);
        RightArm4 = new MowzieModelRenderer(this, 24, 33);
        RightArm4.func_78793_a(-1.8F, 5.0F, -0.8F);
        RightArm4.func_78790_a(-1.6F, -0.5F, -1.7F, 2, 5, 3, 0.0F);
        setRotateAngle(RightArm4, 0.045553092F, 0.0F, -0.045553092F);
        LeftArm4 = new MowzieModelRenderer(this, 24, 33);
        LeftArm4.func_78793_a(-1.6F, 5.0F, -0.8F);
        LeftArm4.func_78790_a(1.0F, -0.5F, -1.6F, 2, 5, 3, 0.0F);
        setRotateAngle(LeftArm4, 0.045553092F, 0.0F, -0.045553092F);
        // Body2 gets no rest rotation either; tilt for the torso is given by MidTorso, Chest and
        // Back, which each receive their own setRotateAngle.
        Body2 = new MowzieModelRenderer(this, 32, 51);
        Body2.func_78793_a(0.0F, 6.6F, 2.6F);
        Body2.func_78790_a(-5.9F, -6.1F, -5.2F, 12, 6, 6, 0.0F);
        Muzzle3 = new MowzieModelRenderer(this, 18, 11);
        Muzzle3.field_78809_i = true;
        Muzzle3.func_78793_a(2.4F, 1.0F, -3.9F);
        Muzzle3.func_78790_a(-1.0F, -1.01F, -5.6F, 2, 2, 5, 0.0F);
        setRotateAngle(Muzzle3, 0.017453292F, 0.31869712F, 0.0F);
        Nose1 = new MowzieModelRenderer(this, 24, 6);
        Nose1.func_78793_a(0.0F, -2.2F, -6.2F);
        Nose1.func_78790_a(-1.0F, 0.83F, 0.0F, 2, 2, 1, 0.0F);
        setRotateAngle(Nose1, -0.5462881F, 0.0F, 0.0F);
        Teeth6 = new MowzieModelRenderer(this, 40, 13);
        Teeth6.field_78809_i = true;
        Teeth6.func_78793_a(0.0F, 0.4F, -6.1F);
        Teeth6.func_78790_a(0.3F, -1.0F, 0.9F, 1, 1, 5, 0.0F);
        setRotateAngle(Teeth6, 0.045553092F, 0.2443461F, 0.0F);
        LeftForearm1 = new MowzieModelRenderer(this, 0, 33);
        LeftForearm1.func_78793_a(1.4F, 9.3F, -0.3F);
        LeftForearm1.func_78790_a(-2.0F, -1.1F, -2.0F, 4, 5, 4, 0.0F);
        setRotateAngle(LeftForearm1, -0.7285004F, 0.0F, 0.0F);
        Ear1 = new MowzieModelRenderer(this, 41, 2);
        Ear1.func_78793_a(-2.8F, -2.0F, -2.8F);
        Ear1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 4, 0.0F);
        setRotateAngle(Ear1, 0.5009095F, -0.4553564F, 0.0F);
        LeftFinger22 = new MowzieModelRenderer(this, 30, 33);
        LeftFinger22.func_78793_a(0.1F, 1.7F, 0.01F);
        LeftFinger22.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(LeftFinger22, 0.0F, 0.0F, 0.4098033F);
        RightForearm2_1 = new MowzieModelRenderer(this, 12, 33);
        RightForearm2_1.func_78793_a(0.0F, -1.0F, 0.0F);
        RightForearm2_1.func_78790_a(-1.0F, 4.7F, -1.0F, 2, 5, 3, 0.0F);
        setRotateAngle(RightForearm2_1, -0.045553092F, 0.0F, 0.0F);
        RightFoot1 = new MowzieModelRenderer(this, 23, 63);
        RightFoot1.func_78793_a(0.0F, 8.3F, -0.1F);
        RightFoot1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 3, 3, 0.0F);
        LeftLeg4 = new MowzieModelRenderer(this, 35, 63);
        LeftLeg4.field_78809_i = true;
        LeftLeg4.func_78793_a(0.6F, 0.0F, 0.0F);
        LeftLeg4.func_78790_a(-1.6F, 4.3F, -0.5F, 2, 5, 2, 0.0F);
        setRotateAngle(LeftLeg4, -0.045553092F, 0.0F, 0.0F);
        RightFinger22 = new MowzieModelRenderer(this, 30, 33);
        RightFinger22.func_78793_a(-0.1F, 1.7F, 0.01F);
        RightFinger22.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(RightFinger22, 0.0F, 0.0F, -0.4098033F);
        ToeClaw6 = new MowzieModelRenderer(this, 13, 64);
        ToeClaw6.func_78793_a(1.3F, 2.0F, -3.2F);
        ToeClaw6.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
        setRotateAngle(ToeClaw6, 0.0F, -0.091106184F, 0.0F);
        Tail6 = new MowzieModelRenderer(this, 69, 27);
        Tail6.func_78793_a(0.0F, 2.0F, 0.0F);
        Tail6.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 3, 2, 0.0F);
        setRotateAngle(Tail6, 0.18203785F, 0.0F, 0.0F);
        RightForearm1 = new MowzieModelRenderer(this, 0, 33);
        RightForearm1.func_78793_a(-1.4F, 9.3F, -0.3F);
        RightForearm1.func_78790_a(-2.0F, -1.1F, -2.0F, 4, 5, 4, 0.0F);
        setRotateAngle(RightForearm1, -0.7285004F, 0.0F, 0.0F);
        LeftFinger12 = new MowzieModelRenderer(this, 30, 33);
        LeftFinger12.func_78793_a(0.1F, 1.7F, 0.01F);
        LeftFinger12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(LeftFinger12, 0.0F, 0.0F, 0.4098033F);
        RightClaw1 = new MowzieModelRenderer(this, 34, 33);
        RightClaw1.func_78793_a(0.0F, 1.8F, 0.0F);
        RightClaw1.func_78790_a(0.0F, -1.1F, -0.7F, 1, 3, 1, 0.0F);
        setRotateAngle(RightClaw1, 0.18203785F, 0.0F, 0.0F);
        Teeth5 = new MowzieModelRenderer(this, 40, 13);
        Teeth5.func_78793_a(0.0F, 0.4F, -6.1F);
        Teeth5.func_78790_a(-1.3F, -1.0F, 0.9F, 1, 1, 5, 0.0F);
        setRotateAngle(Teeth5, 0.045553092F, -0.2443461F, 0.0F);
        ToeClaw5 = new MowzieModelRenderer(this, 13, 64);
        ToeClaw5.func_78793_a(0.0F, 2.0F, -3.4F);
        ToeClaw5.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
        RightHand1 = new MowzieModelRenderer(this, 20, 33);
        RightHand1.func_78793_a(-0.3F, 8.6F, 0.0F);
        RightHand1.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 3, 3, 0.0F);
        setRotateAngle(RightHand1, 0.0F, 0.0F, 0.045553092F);
        RightForearm3 = new MowzieModelRenderer(this, 24, 33);
        RightForearm3.func_78793_a(-1.5F, 4.0F, -0.7F);
        RightForearm3.func_78790_a(0.0F, -0.5F, -1.1F, 2, 5, 3, 0.0F);
        setRotateAngle(RightForearm3, 0.045553092F, 0.0F, -0.045553092F);
        LeftArm3 = new MowzieModelRenderer(this, 16, 33);
        LeftArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm3.func_78790_a(-0.3F, 4.5F, 0.9F, 3, 5, 2, 0.0F);
        setRotateAngle(LeftArm3, -0.091106184F, 0.0F, 0.0F);
        // Crotch sits at the origin of its parent, and its box is pushed 10.5 down in y instead.
        // Tail1 is attached to it and placed 12.4 down, near that box.
        Crotch = new MowzieModelRenderer(this, 17, 53);
        Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        Crotch.func_78790_a(-2.5F, 10.5F, -2.0F, 5, 3, 5, 0.0F);
        Tail5 = new MowzieModelRenderer(this, 68, 21);
        Tail5.func_78793_a(0.0F, 2.0F, 0.0F);
        Tail5.func_78790_a(-1.5F, -1.0F, -1.5F, 3, 3, 3, 0.0F);
        setRotateAngle(Tail5, 0.18203785F, 0.0F, 0.0F);
        Muzzle1 = new MowzieModelRenderer(this, 0, 10);
        Muzzle1.func_78793_a(0.0F, 1.4F, 0.0F);
        Muzzle1.func_78790_a(-1.5F, -1.45F, -9.7F, 3, 2, 6, 0.0F);
        setRotateAngle(Muzzle1, 0.015707964F, 0.0F, 0.0F);
        LeftFoot1 = new MowzieModelRenderer(this, 23, 63);
        LeftFoot1.field_78809_i = true;
        LeftFoot1.func_78793_a(0.0F, 8.3F, -0.1F);
        LeftFoot1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 3, 3, 0.0F);
        Cheek2 = new MowzieModelRenderer(this, 27, 6);
        Cheek2.field_78809_i = true;
        Cheek2.func_78793_a(2.1F, -1.0F, -3.9F);
        Cheek2.func_78790_a(-0.9F, -1.19F, -1.5F, 2, 4, 3, 0.0F);
        setRotateAngle(Cheek2, 0.0F, 0.2443461F, -0.050614547F);
        LowerJaw3 = new MowzieModelRenderer(this, 18, 25);
        LowerJaw3.field_78809_i = true;
        LowerJaw3.func_78793_a(1.3F, 0.1F, 1.0F);
        LowerJaw3.func_78790_a(0.2F, 0.01F, -6.0F, 2, 1, 6, 0.0F);
        setRotateAngle(LowerJaw3, 0.0017453292F, 0.31415927F, 0.0F);
        LeftClaw3_1 = new MowzieModelRenderer(this, 38, 33);
        LeftClaw3_1.field_78809_i = true;
        LeftClaw3_1.func_78793_a(0.0F, 1.8F, 0.0F);
        LeftClaw3_1.func_78790_a(-0.1F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(LeftClaw3_1, 0.0F, 0.0F, 0.22759093F);
        Eyebrow2 = new MowzieModelRenderer(this, 24, 2);
        Eyebrow2.func_78793_a(-0.9F, -1.3F, -6.0F);
        Eyebrow2.func_78790_a(-1.1F, -0.3F, -0.9F, 3, 1, 3, 0.0F);
        setRotateAngle(Eyebrow2, 0.31869712F, -0.68294734F, 0.0F);
        RightArm2 = new MowzieModelRenderer(this, 12, 36);
        RightArm2.func_78793_a(0.0F, -1.5F, 0.0F);
        RightArm2.func_78790_a(-3.7F, -0.7F, -2.5F, 4, 2, 5, 0.0F);
        setRotateAngle(RightArm2, 0.0F, 0.0F, -0.31869712F);
        Fur18 = new MowzieModelRenderer(this, 71, 4);
        Fur18.field_78809_i = true;
        Fur18.func_78793_a(3.4F, -1.9F, -2.2F);
        Fur18.func_78790_a(0.0F, 0.0F, 0.0F, 3, 4, 1, 0.0F);
        setRotateAngle(Fur18, 0.0F, -0.8196066F, 0.0F);
        RightArm3 = new MowzieModelRenderer(this, 16, 33);
        RightArm3.func_78793_a(-0.1F, 0.0F, 0.0F);
        RightArm3.func_78790_a(-2.8F, 4.5F, 0.9F, 3, 5, 2, 0.0F);
        setRotateAngle(RightArm3, -0.091106184F, 0.0F, 0.0F);
        RightFinger32 = new MowzieModelRenderer(this, 30, 33);
        RightFinger32.func_78793_a(-0.1F, 1.7F, 0.01F);
        RightFinger32.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(RightFinger32, 0.0F, 0.0F, -0.4098033F);
        // Body3 is the root and has no parent transform, so its position and box offsets are where
        // the whole model is anchored before renderModel's scale and translation.
        Body3 = new MowzieModelRenderer(this, 0, 53);
        Body3.func_78793_a(0.0F, -8.7F, 0.0F);
        Body3.func_78790_a(-5.0F, 5.9F, -2.5F, 10, 5, 6, 0.0F);
        LeftArm2 = new MowzieModelRenderer(this, 12, 36);
        LeftArm2.func_78793_a(0.0F, -1.5F, 0.0F);
        LeftArm2.func_78790_a(-0.3F, -0.7F, -2.0F, 4, 2, 5, 0.0F);
        setRotateAngle(LeftArm2, 0.0F, 0.0F, 0.31869712F);
        LeftThumb11 = new MowzieModelRenderer(this, 30, 33);
        LeftThumb11.func_78793_a(-0.2F, 0.2F, -0.9F);
        LeftThumb11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(LeftThumb11, -0.63739425F, 0.51975906F, 0.0062831854F);
        RightFoot3 = new MowzieModelRenderer(this, 19, 63);
        RightFoot3.func_78793_a(0.0F, 0.6F, 0.2F);
        RightFoot3.func_78790_a(0.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
        setRotateAngle(RightFoot3, -0.4098033F, -0.091106184F, 0.0F);
        Eye1 = new MowzieModelRenderer(this, 0, 12);
        Eye1.func_78793_a(-1.75F, -0.2F, -5.8F);
        Eye1.func_78790_a(-0.4F, -1.05F, -1.2F, 1, 2, 2, 0.0F);
        setRotateAngle(Eye1, 0.18203785F, -0.63739425F, -0.045553092F);
        RightLeg5 = new MowzieModelRenderer(this, 35, 63);
        RightLeg5.func_78793_a(-1.4F, 5.0F, -0.2F);
        RightLeg5.func_78790_a(0.0F, -0.5F, -1.0F, 1, 5, 2, 0.0F);
        setRotateAngle(RightLeg5, 0.045553092F, 0.0F, -0.045553092F);
        Neck1 = new MowzieModelRenderer(this, 26, 38);
        Neck1.func_78793_a(0.0F, -5.0F, -0.6F);
        Neck1.func_78790_a(-3.01F, -5.2F, -2.1F, 6, 7, 4, 0.0F);
        setRotateAngle(Neck1, 0.7285004F, 0.0F, 0.0F);
        LeftLeg6 = new MowzieModelRenderer(this, 35, 63);
        LeftLeg6.field_78809_i = true;
        LeftLeg6.func_78793_a(1.4F, 5.0F, -0.2F);
        LeftLeg6.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 5, 2, 0.0F);
        setRotateAngle(LeftLeg6, 0.045553092F, 0.0F, 0.045553092F);
        Neck4 = new MowzieModelRenderer(this, 26, 38);
        Neck4.func_78793_a(0.5F, -5.0F, -2.6F);
        Neck4.func_78790_a(1.01F, -2.3F, -2.1F, 2, 5, 4, 0.0F);
        setRotateAngle(Neck4, 0.3642502F, 0.0F, -0.4553564F);
        ToeClaw1 = new MowzieModelRenderer(this, 13, 64);
        ToeClaw1.func_78793_a(-1.3F, 2.0F, -3.2F);
        ToeClaw1.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
        setRotateAngle(ToeClaw1, 0.0F, 0.091106184F, 0.0F);
        Teeth1 = new MowzieModelRenderer(this, 32, 15);
        Teeth1.func_78793_a(0.0F, 1.3F, -9.2F);
        Teeth1.func_78790_a(-1.5F, -0.2F, 0.0F, 3, 2, 1, 0.0F);
        setRotateAngle(Teeth1, -0.045553092F, 0.0F, 0.0F);
        RightFinger12 = new MowzieModelRenderer(this, 30, 33);
        RightFinger12.func_78793_a(-0.1F, 1.7F, 0.01F);
        RightFinger12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(RightFinger12, 0.0F, 0.0F, -0.4098033F);
        RightClaw3 = new MowzieModelRenderer(this, 38, 33);
        RightClaw3.func_78793_a(0.0F, 1.8F, 0.0F);
        RightClaw3.func_78790_a(-0.9F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(RightClaw3, 0.0F, 0.0F, -0.22759093F);
        MidTorso = new MowzieModelRenderer(this, 20, 38);
        MidTorso.func_78793_a(0.0F, -0.2F, -2.1F);
        MidTorso.func_78790_a(-4.5F, -0.9F, -2.9F, 9, 3, 5, 0.0F);
        setRotateAngle(MidTorso, 0.31869712F, 0.0F, 0.0F);
        LeftFinger21 = new MowzieModelRenderer(this, 30, 33);
        LeftFinger21.func_78793_a(0.0F, 2.7F, 0.0F);
        LeftFinger21.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(LeftFinger21, 0.0F, 0.0F, 0.091106184F);
        LeftArm1 = new MowzieModelRenderer(this, 0, 33);
        LeftArm1.func_78793_a(6.6F, -2.6F, -2.0F);
        LeftArm1.func_78790_a(-1.2F, -1.2F, -2.5F, 5, 6, 6, 0.0F);
        setRotateAngle(LeftArm1, 0.18203785F, 0.0F, -0.13665928F);
        LowerJaw4 = new MowzieModelRenderer(this, 0, 28);
        LowerJaw4.func_78793_a(-1.3F, 0.0F, 0.8F);
        LowerJaw4.func_78790_a(-2.0F, -0.91F, -1.4F, 4, 2, 2, 0.0F);
        setRotateAngle(LowerJaw4, -0.31869712F, -0.18203785F, 0.0F);
        Tail2 = new MowzieModelRenderer(this, 62, 41);
        Tail2.func_78793_a(0.0F, 3.7F, 0.0F);
        Tail2.func_78790_a(-2.0F, -1.0F, -2.0F, 4, 4, 4, 0.0F);
        setRotateAngle(Tail2, 0.18203785F, 0.0F, 0.0F);
        LeftFoot2 = new MowzieModelRenderer(this, 19, 63);
        LeftFoot2.func_78793_a(0.0F, 0.6F, 0.2F);
        LeftFoot2.func_78790_a(-1.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
        setRotateAngle(LeftFoot2, -0.4098033F, 0.091106184F, 0.0F);
        RightFoot2 = new MowzieModelRenderer(this, 19, 63);
        RightFoot2.func_78793_a(0.0F, 0.6F, 0.2F);
        RightFoot2.func_78790_a(-1.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
        setRotateAngle(RightFoot2, -0.4098033F, 0.091106184F, 0.0F);
        LeftClaw1 = new MowzieModelRenderer(this, 34, 33);
        LeftClaw1.func_78793_a(0.0F, 1.8F, 0.0F);
        LeftClaw1.func_78790_a(0.0F, -1.1F, -0.7F, 1, 3, 1, 0.0F);
        setRotateAngle(LeftClaw1, 0.18203785F, 0.0F, 0.0F);
        Cheek1 = new MowzieModelRenderer(this, 27, 6);
        Cheek1.func_78793_a(-2.1F, -1.0F, -3.9F);
        Cheek1.func_78790_a(-1.1F, -1.19F, -1.5F, 2, 4, 3, 0.0F);
        setRotateAngle(Cheek1, 0.0F, -0.2443461F, 0.050614547F);
        LeftFinger31 = new MowzieModelRenderer(this, 30, 33);
        LeftFinger31.func_78793_a(0.0F, 2.7F, 1.2F);
        LeftFinger31.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(LeftFinger31, 0.091106184F, 0.0F, 0.22759093F);
        RightForearm4 = new MowzieModelRenderer(this, 24, 33);
        RightForearm4.field_78809_i = true;
        RightForearm4.func_78793_a(1.5F, 4.0F, -0.7F);
        RightForearm4.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 5, 3, 0.0F);
        setRotateAngle(RightForearm4, 0.045553092F, 0.0F, 0.045553092F);
        RightFinger11 = new MowzieModelRenderer(this, 30, 33);
        RightFinger11.func_78793_a(0.0F, 2.7F, -1.2F);
        RightFinger11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(RightFinger11, -0.091106184F, 0.0F, 0.13665928F);
        // Tail1 rests with a 0.22759093F x rotation; idle, swim, jump, sneak and the seated pose
        // all write or add to this field.
        Tail1 = new MowzieModelRenderer(this, 54, 37);
        Tail1.func_78793_a(0.0F, 12.4F, 2.0F);
        Tail1.func_78790_a(-1.5F, -1.0F, -1.5F, 3, 5, 3, 0.0F);
        setRotateAngle(Tail1, 0.22759093F, 0.0F, 0.0F);
        LeftLeg3 = new MowzieModelRenderer(this, 26, 63);
        LeftLeg3.field_78809_i = true;
        LeftLeg3.func_78793_a(0.0F, 5.6F, -0.6F);
        LeftLeg3.func_78790_a(-1.5F, -0.4F, -1.5F, 3, 5, 3, 0.0F);
        setRotateAngle(LeftLeg3, -0.59184116F, 0.0F, 0.045553092F);
        Ear2 = new MowzieModelRenderer(this, 41, 2);
        Ear2.field_78809_i = true;
        Ear2.func_78793_a(2.8F, -2.0F, -2.8F);
        Ear2.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 4, 0.0F);
        setRotateAngle(Ear2, 0.5009095F, 0.4553564F, 0.0F);
        Cheek3 = new MowzieModelRenderer(this, 0, 18);
        Cheek3.func_78793_a(-2.4F, -1.0F, -1.3F);
        Cheek3.func_78790_a(-1.1F, -1.19F, -1.5F, 2, 4, 4, 0.0F);
        setRotateAngle(Cheek3, 0.0F, 0.045553092F, 0.050614547F);
        ToeClaw2 = new MowzieModelRenderer(this, 13, 64);
        ToeClaw2.func_78793_a(0.0F, 2.0F, -3.4F);
        ToeClaw2.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
        Eyebrow4 = new MowzieModelRenderer(this, 24, 2);
        Eyebrow4.field_78809_i = true;
        Eyebrow4.func_78793_a(0.9F, -1.3F, -6.0F);
        Eyebrow4.func_78790_a(-1.9F, -0.3F, -0.9F, 3, 1, 3, 0.0F);
        setRotateAngle(Eyebrow4, 0.31869712F, 0.68294734F, 0.0F);
        RightFoot4 = new MowzieModelRenderer(this, 19, 63);
        RightFoot4.func_78793_a(0.0F, 0.6F, 0.0F);
        RightFoot4.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
        setRotateAngle(RightFoot4, -0.4098033F, 0.0F, 0.0F);
        LeftClaw2 = new MowzieModelRenderer(this, 38, 33);
        LeftClaw2.field_78809_i = true;
        LeftClaw2.func_78793_a(0.0F, 1.8F, 0.0F);
        LeftClaw2.func_78790_a(-0.2F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(LeftClaw2, 0.0F, 0.0F, 0.22759093F);
        RightFinger31 = new MowzieModelRenderer(this, 30, 33);
        RightFinger31.func_78793_a(0.0F, 2.7F, 1.2F);
        RightFinger31.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(RightFinger31, 0.091106184F, 0.0F, -0.22759093F);
        RightClaw3_1 = new MowzieModelRenderer(this, 38, 33);
        RightClaw3_1.func_78793_a(0.0F, 1.8F, 0.0F);
        RightClaw3_1.func_78790_a(-0.9F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(RightClaw3_1, 0.0F, 0.0F, -0.22759093F);
        LeftFoot4 = new MowzieModelRenderer(this, 19, 63);
        LeftFoot4.func_78793_a(0.0F, 0.6F, 0.0F);
        LeftFoot4.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 3, 1, 0.0F);
        setRotateAngle(LeftFoot4, -0.4098033F, 0.0F, 0.0F);
        LeftFinger32 = new MowzieModelRenderer(this, 30, 33);
        LeftFinger32.func_78793_a(0.1F, 1.7F, 0.01F);
        LeftFinger32.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(LeftFinger32, 0.0F, 0.0F, 0.4098033F);
        RightForearm4_1 = new MowzieModelRenderer(this, 24, 33);
        RightForearm4_1.field_78809_i = true;
        RightForearm4_1.func_78793_a(0.5F, 4.0F, -0.7F);
        RightForearm4_1.func_78790_a(-1.0F, -0.5F, -1.1F, 2, 5, 3, 0.0F);
        setRotateAngle(RightForearm4_1, 0.045553092F, 0.0F, 0.045553092F);
        RightClaw2 = new MowzieModelRenderer(this, 38, 33);
        RightClaw2.func_78793_a(0.0F, 1.8F, 0.0F);
        RightClaw2.func_78790_a(-0.8F, -1.1F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(RightClaw2, 0.0F, 0.0F, -0.22759093F);
        RightThumb12 = new MowzieModelRenderer(this, 30, 33);
        RightThumb12.func_78793_a(0.0F, 1.8F, 0.0F);
        RightThumb12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(RightThumb12, 0.27314404F, 0.22759093F, 0.0F);
        ToeClaw3 = new MowzieModelRenderer(this, 13, 64);
        ToeClaw3.func_78793_a(1.3F, 2.0F, -3.2F);
        ToeClaw3.func_78790_a(0.0F, 0.0F, -0.3F, 1, 1, 2, 0.0F);
        setRotateAngle(ToeClaw3, 0.0F, -0.091106184F, 0.0F);
        Chest = new MowzieModelRenderer(this, 20, 37);
        Chest.func_78793_a(0.0F, -5.5F, -0.5F);
        Chest.func_78790_a(-6.4F, -5.1F, -5.7F, 13, 6, 8, 0.0F);
        setRotateAngle(Chest, 0.31869712F, 0.0F, 0.0F);
        Head2 = new MowzieModelRenderer(this, 0, 18);
        Head2.func_78793_a(0.0F, 1.4F, 0.0F);
        Head2.func_78790_a(-3.0F, -4.4F, -4.6F, 6, 1, 4, 0.0F);
        setRotateAngle(Head2, 0.18203785F, 0.0F, 0.0F);
        LowerJaw2 = new MowzieModelRenderer(this, 18, 25);
        LowerJaw2.func_78793_a(-1.3F, 0.1F, 1.0F);
        LowerJaw2.func_78790_a(-2.2F, 0.01F, -6.0F, 2, 1, 6, 0.0F);
        setRotateAngle(LowerJaw2, 0.0017453292F, -0.31415927F, 0.0F);
        Tail3 = new MowzieModelRenderer(this, 54, 27);
        Tail3.func_78793_a(0.0F, 3.7F, 0.0F);
        Tail3.func_78790_a(-2.5F, -1.5F, -2.5F, 5, 5, 5, 0.0F);
        setRotateAngle(Tail3, 0.3642502F, 0.0F, 0.0F);
        RightLeg4 = new MowzieModelRenderer(this, 35, 63);
        RightLeg4.func_78793_a(0.6F, 0.0F, 0.0F);
        RightLeg4.func_78790_a(-1.6F, 4.3F, -0.5F, 2, 5, 2, 0.0F);
        setRotateAngle(RightLeg4, -0.045553092F, 0.0F, 0.0F);
        LeftLeg5 = new MowzieModelRenderer(this, 35, 63);
        LeftLeg5.field_78809_i = true;
        LeftLeg5.func_78793_a(-1.4F, 5.0F, -0.2F);
        LeftLeg5.func_78790_a(0.0F, -0.5F, -1.0F, 1, 5, 2, 0.0F);
        setRotateAngle(LeftLeg5, 0.045553092F, 0.0F, -0.045553092F);
        // Head1 is placed relative to Chest; its rest x rotation of -0.22759093F is overwritten
        // each frame in func_78087_a by the pitch formula, but setInitPose still records it.
        Head1 = new MowzieModelRenderer(this, 0, 0);
        Head1.func_78793_a(0.0F, -8.0F, -3.4F);
        Head1.func_78790_a(-3.0F, -2.0F, -4.7F, 6, 4, 6, 0.0F);
        setRotateAngle(Head1, -0.22759093F, 0.0F, 0.0F);
        Tail4 = new MowzieModelRenderer(this, 43, 25);
        Tail4.func_78793_a(0.0F, 3.7F, 0.0F);
        Tail4.func_78790_a(-2.0F, -1.0F, -2.0F, 4, 3, 4, 0.0F);
        setRotateAngle(Tail4, 0.18203785F, 0.0F, 0.0F);
        Fur17 = new MowzieModelRenderer(this, 71, 2);
        Fur17.func_78793_a(-3.4F, -1.9F, -2.2F);
        Fur17.func_78790_a(-3.0F, 0.0F, 0.0F, 3, 4, 1, 0.0F);
        setRotateAngle(Fur17, 0.0F, 0.8196066F, 0.0F);
        Back = new MowzieModelRenderer(this, 26, 45);
        Back.func_78793_a(0.0F, 0.0F, 0.5F);
        Back.func_78790_a(-5.0F, -5.5F, -0.9F, 10, 5, 2, 0.0F);
        setRotateAngle(Back, -0.091106184F, -0.0F, 0.0F);
        RightHand1_1 = new MowzieModelRenderer(this, 20, 33);
        RightHand1_1.func_78793_a(0.3F, 8.6F, 0.0F);
        RightHand1_1.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 3, 3, 0.0F);
        setRotateAngle(RightHand1_1, 0.0F, 0.0F, -0.045553092F);
        // Linking starts only after every box exists. Each func_78792_a call takes the argument as
        // a child of the receiver, and the order of these calls is free as long as the final tree
        // is unchanged.
        this.Head1.func_78792_a(this.Cheek4);
        this.rightleg2.func_78792_a(this.RightLeg3);
        this.leftleg.func_78792_a(this.leftleg2);
        this.Head1.func_78792_a(this.Nose2);
        this.RightHand1.func_78792_a(this.RightFinger21);
        // RightForearm3_1 is linked under LeftForearm1, so it belongs to the left arm tree despite
        // its name.
        this.LeftForearm1.func_78792_a(this.RightForearm3_1);
        this.rightleg.func_78792_a(this.rightleg2);
        this.Head1.func_78792_a(this.Head4);
        this.Head1.func_78792_a(this.Eyebrow3);
        this.LeftFoot1.func_78792_a(this.ToeClaw4);
        // The four direct children of Body3 are rightleg, leftleg, Body2 and Crotch.
        this.Body3.func_78792_a(this.rightleg);
        this.Body3.func_78792_a(this.leftleg);
        this.Head1.func_78792_a(this.Muzzle2);
        this.LowerJaw1.func_78792_a(this.Teeth4);
        this.Head1.func_78792_a(this.Eyebrow1);
        this.RightForearm1.func_78792_a(this.RightForearm2);
        this.Head1.func_78792_a(this.Head3);
        this.Head1.func_78792_a(this.Teeth2);
        this.Chest.func_78792_a(this.Neck3);
        // LeftFinger11 hangs from RightHand1_1, which is the hand box under LeftForearm1.
        this.RightHand1_1.func_78792_a(this.LeftFinger11);
        this.Head1.func_78792_a(this.Teeth3);
        this.LowerJaw1.func_78792_a(this.LowerJaw5);
        this.LeftArm1.func_78792_a(this.LeftArm5);
        this.Head1.func_78792_a(this.Eye2);
        this.Head1.func_78792_a(this.LowerJaw1);
        this.RightHand1.func_78792_a(this.RightThumb11);
        this.Chest.func_78792_a(this.RightArm1);
        this.LeftFoot1.func_78792_a(this.LeftFoot3);
        this.Chest.func_78792_a(this.Neck2);
        this.RightLeg3.func_78792_a(this.RightLeg6);
        this.LeftThumb11.func_78792_a(this.LeftThumb12);
        this.RightArm1.func_78792_a(this.RightArm5);
        this.LeftFinger22.func_78792_a(this.LeftClaw3);
        this.RightArm1.func_78792_a(this.RightArm4);
        this.LeftArm1.func_78792_a(this.LeftArm4);
        this.Body3.func_78792_a(this.Body2);
        this.Head1.func_78792_a(this.Muzzle3);
        this.Head1.func_78792_a(this.Nose1);
        this.LowerJaw1.func_78792_a(this.Teeth6);
        this.LeftArm1.func_78792_a(this.LeftForearm1);
        this.Head1.func_78792_a(this.Ear1);
        this.LeftFinger21.func_78792_a(this.LeftFinger22);
        this.LeftForearm1.func_78792_a(this.RightForearm2_1);
        this.RightLeg3.func_78792_a(this.RightFoot1);
        this.LeftLeg3.func_78792_a(this.LeftLeg4);
        this.RightFinger21.func_78792_a(this.RightFinger22);
        this.LeftFoot1.func_78792_a(this.ToeClaw6);
        this.Tail5.func_78792_a(this.Tail6);
        this.RightArm1.func_78792_a(this.RightForearm1);
        this.LeftFinger11.func_78792_a(this.LeftFinger12);
        this.RightThumb12.func_78792_a(this.RightClaw1);
        this.LowerJaw1.func_78792_a(this.Teeth5);
        this.LeftFoot1.func_78792_a(this.ToeClaw5);
        this.RightForearm1.func_78792_a(this.RightHand1);
        this.RightForearm1.func_78792_a(this.RightForearm3);
        this.LeftArm1.func_78792_a(this.LeftArm3);
        this.Body3.func_78792_a(this.Crotch);
        this.Tail4.func_78792_a(this.Tail5);
        this.Head1.func_78792_a(this.Muzzle1);
        this.LeftLeg3.func_78792_a(this.LeftFoot1);
        this.Head1.func_78792_a(this.Cheek2);
        this.LowerJaw1.func_78792_a(this.LowerJaw3);
        this.LeftFinger32.func_78792_a(this.LeftClaw3_1);
        this.Head1.func_78792_a(this.Eyebrow2);
        this.RightArm1.func_78792_a(this.RightArm2);
        this.Head1.func_78792_a(this.Fur18);
        this.RightArm1.func_78792_a(this.RightArm3);
        this.RightFinger31.func_78792_a(this.RightFinger32);
        this.LeftArm1.func_78792_a(this.LeftArm2);
        this.RightHand1_1.func_78792_a(this.LeftThumb11);
        this.RightFoot1.func_78792_a(this.RightFoot3);
        this.Head1.func_78792_a(this.Eye1);
        this.RightLeg3.func_78792_a(this.RightLeg5);
        this.Chest.func_78792_a(this.Neck1);
        this.LeftLeg3.func_78792_a(this.LeftLeg6);
        this.Chest.func_78792_a(this.Neck4);
        this.RightFoot1.func_78792_a(this.ToeClaw1);
        this.Head1.func_78792_a(this.Teeth1);
        this.RightFinger11.func_78792_a(this.RightFinger12);
        this.RightFinger22.func_78792_a(this.RightClaw3);
        this.Body2.func_78792_a(this.MidTorso);
        this.RightHand1_1.func_78792_a(this.LeftFinger21);
        this.Chest.func_78792_a(this.LeftArm1);
        this.LowerJaw1.func_78792_a(this.LowerJaw4);
        this.Tail1.func_78792_a(this.Tail2);
        this.LeftFoot1.func_78792_a(this.LeftFoot2);
        this.RightFoot1.func_78792_a(this.RightFoot2);
        this.LeftThumb12.func_78792_a(this.LeftClaw1);
        this.Head1.func_78792_a(this.Cheek1);
        this.RightHand1_1.func_78792_a(this.LeftFinger31);
        this.RightForearm1.func_78792_a(this.RightForearm4);
        this.RightHand1.func_78792_a(this.RightFinger11);
        // The tail chain is joined to the body here; without this link Tail1 to Tail6 would not be
        // reachable from Body3 and would not be drawn by renderModel.
        this.Crotch.func_78792_a(this.Tail1);
        this.leftleg2.func_78792_a(this.LeftLeg3);
        this.Head1.func_78792_a(this.Ear2);
        this.Head1.func_78792_a(this.Cheek3);
        this.RightFoot1.func_78792_a(this.ToeClaw2);
        this.Head1.func_78792_a(this.Eyebrow4);
        this.RightFoot1.func_78792_a(this.RightFoot4);
        this.LeftFinger12.func_78792_a(this.LeftClaw2);
        this.RightHand1.func_78792_a(this.RightFinger31);
        this.RightFinger32.func_78792_a(this.RightClaw3_1);
        this.LeftFoot1.func_78792_a(this.LeftFoot4);
        this.LeftFinger31.func_78792_a(this.LeftFinger32);
        this.LeftForearm1.func_78792_a(this.RightForearm4_1);
        this.RightFinger12.func_78792_a(this.RightClaw2);
        this.RightThumb11.func_78792_a(this.RightThumb12);
        this.RightFoot1.func_78792_a(this.ToeClaw3);
        // Chest becomes a child of Body2 here, which places both arms, the neck and the head under
        // the torso.
        this.Body2.func_78792_a(this.Chest);
        this.Head1.func_78792_a(this.Head2);
        this.LowerJaw1.func_78792_a(this.LowerJaw2);
        this.Tail2.func_78792_a(this.Tail3);
        this.RightLeg3.func_78792_a(this.RightLeg4);
        this.LeftLeg3.func_78792_a(this.LeftLeg5);
        // Head1 is linked under Chest, so head yaw and pitch combine with whatever rotation Chest
        // has, such as the fixed 0.5 x rotation in sneaking and jumping.
        this.Chest.func_78792_a(this.Head1);
        this.Tail3.func_78792_a(this.Tail4);
        this.Head1.func_78792_a(this.Fur17);
        this.Body2.func_78792_a(this.Back);
        // This last link hangs the left-side hand box under LeftForearm1, which completes the tree
        // renderLeftArm draws.
        this.LeftForearm1.func_78792_a(this.RightHand1_1);
        // parts receives one entry for each of the 120 renderer fields, in the same order as the
        // field declarations.
        parts.add(Body3);
        parts.add(Crotch);
        parts.add(Body2);
        parts.add(rightleg);
        parts.add(leftleg);
        parts.add(Tail1);
        parts.add(Tail2);
        parts.add(Tail3);
        parts.add(Tail4);
        parts.add(Tail5);
        parts.add(Tail6);
        parts.add(Chest);
        parts.add(Back);
        parts.add(MidTorso);
        parts.add(RightArm1);
        parts.add(Neck1);
        parts.add(Neck2);
        parts.add(LeftArm1);
        parts.add(Head1);
        parts.add(Neck3);
        parts.add(Neck4);
        parts.add(RightArm2);
        parts.add(RightArm3);
        parts.add(RightArm4);
        parts.add(RightArm5);
        parts.add(RightForearm1);
        parts.add(RightForearm2);
        parts.add(RightForearm3);
        parts.add(RightForearm4);
        parts.add(RightHand1);
        parts.add(RightThumb11);
        parts.add(RightFinger11);
        parts.add(RightFinger21);
        parts.add(RightFinger31);
        parts.add(RightThumb12);
        parts.add(RightClaw1);
        parts.add(RightFinger12);
        parts.add(RightClaw2);
        parts.add(RightFinger22);
        parts.add(RightClaw3);
        parts.add(RightFinger32);
        parts.add(RightClaw3_1);
        parts.add(LeftArm2);
        parts.add(LeftArm3);
        parts.add(LeftArm4);
        parts.add(LeftArm5);
        parts.add(LeftForearm1);
        parts.add(RightForearm2_1);
        parts.add(RightForearm3_1);
        parts.add(RightForearm4_1);
        parts.add(RightHand1_1);
        parts.add(LeftThumb11);
        parts.add(LeftFinger11);
        parts.add(LeftFinger21);
        parts.add(LeftFinger31);
        parts.add(LeftThumb12);
        parts.add(LeftClaw1);
        parts.add(LeftFinger12);
        parts.add(LeftClaw2);
        parts.add(LeftFinger22);
        parts.add(LeftClaw3);
        parts.add(LeftFinger32);
        parts.add(LeftClaw3_1);
        parts.add(Muzzle1);
        parts.add(Muzzle2);
        parts.add(Muzzle3);
        parts.add(Eye1);
        parts.add(Eyebrow1);
        parts.add(Eyebrow2);
        parts.add(Cheek1);
        parts.add(Eye2);
        parts.add(Eyebrow3);
        parts.add(Eyebrow4);
        parts.add(Cheek2);
        parts.add(Nose1);
        parts.add(Head2);
        parts.add(Head3);
        parts.add(Head4);
        parts.add(Cheek3);
        parts.add(Cheek4);
        parts.add(Teeth1);
        parts.add(Teeth2);
        parts.add(Teeth3);
        parts.add(LowerJaw1);
        parts.add(Nose2);
        parts.add(Ear1);
        parts.add(Ear2);
        parts.add(Fur17);
        parts.add(Fur18);
        parts.add(LowerJaw2);
        parts.add(LowerJaw3);
        parts.add(LowerJaw4);
        parts.add(LowerJaw5);
        parts.add(Teeth4);
        parts.add(Teeth5);
        parts.add(Teeth6);
        parts.add(rightleg2);
        parts.add(RightLeg3);
        parts.add(RightLeg4);
        parts.add(RightLeg5);
        parts.add(RightLeg6);
        parts.add(RightFoot1);
        parts.add(RightFoot2);
        parts.add(RightFoot3);
        parts.add(RightFoot4);
        parts.add(ToeClaw1);
        parts.add(ToeClaw2);
        parts.add(ToeClaw3);
        parts.add(leftleg2);
        parts.add(LeftLeg3);
        parts.add(LeftLeg4);
        parts.add(LeftLeg5);
        parts.add(LeftLeg6);
        parts.add(LeftFoot1);
        parts.add(LeftFoot2);
        parts.add(LeftFoot3);
        parts.add(LeftFoot4);
        parts.add(ToeClaw4);
        parts.add(ToeClaw5);
        parts.add(ToeClaw6);
        // Runs last, after every position, rotation and link is set and parts is full, so the
        // stored rest pose reflects the finished layout. func_78087_a returns to this pose each
        // frame through setToInitPose.
        setInitPose();
    }

    /**
     * Per-frame draw entry point. Posing comes first so that the texture bind, the body draw and
     * the effects all see this frame's rotations.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The method's own arguments are passed on in the order func_78087_a expects, with scale
        // before entity.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // For an entity that is not an EntityPlayer, func_78087_a resets the pose and returns, and
        // this block is skipped, so nothing is drawn.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // PlayerHelper.getWerewolfType is called again for each comparison. A value of
            // "brown", "gray" or "lightbrown" picks that texture, and any other string falls
            // through to werewolf_black.
            if (PlayerHelper.getWerewolfType(player).equals("brown")) {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(werewolf_brown);
            } else if (PlayerHelper.getWerewolfType(player).equals("gray")) {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(werewolf_gray);
            } else if (PlayerHelper.getWerewolfType(player).equals("lightbrown")) {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(werewolf_lightbrown);
            } else {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(werewolf_black);
            }
            // Effects run after the body draw, with the player, the animation arguments and this
            // model, so PlayerRenderHelper sees the pose already set.
            renderModel(scale, entity);
            renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    /**
     * Writes the three rotation fields as a unit, in the order x to field_78795_f, y to
     * field_78796_g and z to field_78808_h; the animation code below refers to the same three
     * fields directly.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the whole tree from Body3 inside one pushed matrix. The scale and translations apply
     * only to this draw and are undone by the pop.
     */
    public void renderModel(float scale, Entity entity) {
        GL11.glPushMatrix();
        // The translation comes after the scale, so it is measured in scaled units: the 0.35 lift
        // moves the model 0.35 × 0.8 = 0.28, and the extra 0.6 and -0.8 below become 0.48 and
        // -0.64.
        GL11.glScalef(0.8f, 0.8f, 0.8f);
        GL11.glTranslatef(0.0f, 0.35f, 0.0f);
        // When func_70051_ag is true the model gets a further translation. This pairs with
        // walkingAnimation, which under the same condition tips Body3 forward by 0.9.
        if (entity.func_70051_ag()) {
            GL11.glTranslatef(0.0f, 0.6f, -0.8f);
        }
        // A single func_78785_a call on the root is enough, because every other box is reached
        // through the func_78792_a links made in the constructor.
        Body3.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Draws only the LeftForearm1 subtree (the forearm, the _1 forearm pieces, RightHand1_1 and
     * the left fingers) with no extra transform. Its rotations are whatever the last func_78087_a
     * call left.
     */
    public void renderLeftArm(Entity entity, float scale) {
        GL11.glPushMatrix();
        LeftForearm1.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Draws only the RightForearm1 subtree, with the right hand and fingers, under an extra
     * transform inside its own matrix push and pop.
     */
    public void renderRightArm(Entity entity, float scale) {
        GL11.glPushMatrix();
        // glRotatef takes degrees: 10 about x, then 12 about y. The following translation is
        // applied in that rotated frame, so changing one of these values shifts where the
        // translation lands.
        GL11.glRotatef(10.0f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(12.0f, 0.0f, 1.0f, 0.0f);
        GL11.glTranslatef(-0.5f, -0.55f, 0.2f);
        RightForearm1.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Passes this model and all animation arguments to PlayerRenderHelper.renderEffects;
     * func_78088_a calls it once per frame, after renderModel.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Builds the frame's pose in layers: base pose, head look, idle, optional walk, swing, then
     * sneak or jump, then climbing, swimming or the seated pose. Later layers that use = override
     * earlier ones on the same field; layers that use += stack.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // setToInitPose runs after the superclass call and before any animation. Many steps below
        // add to rotations with +=, such as Tail1 += .7f, so they need the fields back at their
        // stored values each frame or the offsets would build up.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setToInitPose();
        // Non-players stop here in the rest pose; everything below needs the EntityPlayer cast.
        if (!(entity instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) entity;
        // 57.295776 is degrees per radian, so a netHeadYaw of 90 becomes about 1.571 radians of y
        // rotation.
        Head1.field_78796_g = netHeadYaw / 57.295776f;
        // Pitch is converted the same way and then tilted a further 0.2; for headPitch 0 the head
        // x rotation is -0.2. Idle and sprint then add to it.
        Head1.field_78795_f = headPitch / 57.295776f - .2f;
        // Idle runs for every player before the other layers, so its jaw, arm, hand and tail
        // motion is the base that walking, biting and the rest add to or overwrite.
        idleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
        // The walk cycle is skipped when PlayerHelper.isFlying is true, when the PICKUP property
        // is above zero, when a levitation animation is active, or when underBlockCheckerFlight is
        // true; in that last case jumpAnimation is used below, unless sneaking takes precedence.
        if (!PlayerHelper.isFlying(player) && LegendsProperties.PICKUP.get(player) <= 0 && !PlayerHelper.hasLevitationAnimation(player) && !LegendsMathHelper.underBlockCheckerFlight(player))
            walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // When field_82175_bq is set, the same four conditions as the walk check, plus
        // func_70051_ag, pick bitingAnimation. Failing any of them gives punchingAnimation on the
        // head, body, arms and forearms instead.
        if (player.field_82175_bq) {
            if (player.func_70051_ag() && !PlayerHelper.isFlying(player) && LegendsProperties.PICKUP.get(player) <= 0 && !PlayerHelper.hasLevitationAnimation(player) && !LegendsMathHelper.underBlockCheckerFlight(player)) {
                bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            } else {
                punchingAnimation(Head1, Body3, LeftArm1, RightArm1, LeftForearm1, RightForearm1, player);
            }
        }
        // Sneaking and jumping are exclusive: the sneak pose wins when func_70093_af is true, even
        // if underBlockCheckerFlight is also true.
        if (player.func_70093_af()) {
            sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        } else if (LegendsMathHelper.underBlockCheckerFlight(player)) {
            jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
        // The climbing and swimming poses apply only when isSitting is false and field_70154_o is
        // null; otherwise the fixed pose in the else branch is used.
        if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
            // Climbing takes priority over swimming. climbingAnimation sets arm and leg x
            // rotations with =, which replaces anything the walk or swing layers wrote to them.
            if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) {
                climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            } else if (PlayerHelper.isSwimming(player)) {
                // This case is taken when field_70165_t equals field_70169_q and field_70161_v
                // equals field_70166_s; the else branch handles any difference in either pair.
                if (player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s) {
                    // Adding π flips the cosine, so this is -0.3·cos(0.6662·limbSwing); at
                    // limbSwing 0 both arms get x = -0.3. Both arms use the same formula, so they
                    // move together rather than alternating.
                    float yRightArmRot = MathHelper.func_76134_b(limbSwing * .6662f + 3.1415927f) * .3f;
                    float yLeftArmRot = MathHelper.func_76134_b(limbSwing * .6662f + 3.1415927f) * .3f;
                    RightArm1.field_78795_f = yRightArmRot;
                    LeftArm1.field_78795_f = yLeftArmRot;
                    // These y values are only temporary: the += lines at the end of this branch
                    // subtract them again.
                    RightArm1.field_78796_g = 1f;
                    LeftArm1.field_78796_g = -1f;
                    // This uses field_70173_aa instead of limbSwing, so it keeps cycling even
                    // while limbSwing holds still. The right arm's z range is 0 to 1; at
                    // field_70173_aa = 0, cos(π) = -1 gives 0.5 + 0.5 = 1, and the left arm
                    // mirrors it at -1.
                    RightArm1.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * .3f + 3.1415927f) * .5f + .5f;
                    LeftArm1.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * .3f + 3.1415927f) * .5f - .5f;
                    // The π offset on the left leg puts the legs in opposite phase, each reaching
                    // ±0.5 in x. Here too field_70173_aa drives them, not limbSwing.
                    rightleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * .6662f) * .5F;
                    leftleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * .6662f + 3.1415927f) * .5F;
                    // After these additions RightArm1 y goes from 1 to 0 and LeftArm1 y from -1 to
                    // 0.
                    RightArm1.field_78796_g += -1.0f;
                    LeftArm1.field_78796_g += 1.0f;
                } else {
                    // Only globalSpeed and globalDegree are read below, in the swing and walk
                    // calls at the end of this branch.
                    float globalSpeed = .4f;
                    float globalHeight = .5f;
                    float globalDegree = .3f;
                    float headDegree = .1f;
                    // 85.943665 is 1.5 × 57.295776, so pitch has two thirds of its usual effect
                    // before the -1.6 tilt; headPitch 30 gives 0.349 / 1.5 - 1.6 ≈ -1.367.
                    Head1.field_78795_f = headPitch / 85.943665f - 1.6f;
                    Head1.field_78796_g = netHeadYaw / 57.295776f;
                    // The field_78798_e values replace the stored pose values for Head1 and both
                    // upper arms, for this frame only.
                    Head1.field_78798_e = 1f;
                    RightArm1.field_78798_e = 1f;
                    LeftArm1.field_78798_e = 1f;
                    // The arm x rotation stays within -3.3 to -2.7, since the cosine term adds at
                    // most ±0.3 to -3. Both arms share the formula, so they stroke together.
                    RightArm1.field_78795_f = -3f + MathHelper.func_76134_b(limbSwing * .6662f + 3.1415927f) * .3f;
                    // The forearm x values are cleared so that the walk calls at the end of the
                    // branch start from zero for these fields.
                    RightForearm1.field_78795_f = 0f;
                    LeftArm1.field_78795_f = -3f + MathHelper.func_76134_b(limbSwing * .6662f + 3.1415927f) * .3f;
                    LeftForearm1.field_78795_f = 0f;
                    // The z ranges are -1.55 to -0.05 for the right arm and 0.05 to 1.55 for the
                    // left: the cosine term spans ±0.75 around ∓0.8.
                    RightArm1.field_78808_h = -MathHelper.func_76134_b(limbSwing * .6662f + 3.1415927f) * 1.5f * .5f - .8f;
                    LeftArm1.field_78808_h = MathHelper.func_76134_b(limbSwing * .6662f + 3.1415927f) * 1.5f * .5f + .8f;
                    // Unlike the still branch, the leg kick is scaled by limbSwingAmount, so with
                    // limbSwingAmount 0 the legs keep x = 0.
                    rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * .6662f) * .5F * limbSwingAmount;
                    leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * .6662f + 3.1415927f) * .5F * limbSwingAmount;
                    RightArm1.field_78796_g = .7f;
                    LeftArm1.field_78796_g = -.7f;
                    RightForearm1.field_78796_g = -1.8f;
                    LeftForearm1.field_78796_g = 1.8f;
                    // Tail1 is raised by 0.7 on top of its idle motion, and the next line clears
                    // the x rotation of Tail2 to Tail5; Tail6 keeps its value.
                    Tail1.field_78795_f += .7f;
                    Tail2.field_78795_f = Tail3.field_78795_f = Tail4.field_78795_f = Tail5.field_78795_f = 0f;
                    // With globalSpeed 0.4 and globalDegree 0.3 this sends 0.2 and 0.3 to swing,
                    // and 0.4 and 0.36 to each forearm's walk. These calls come after the forearm
                    // fields were cleared above.
                    swing(Tail1, .5f * globalSpeed, 1f * globalDegree, false, .1f, 0f, limbSwing, limbSwingAmount);
                    walk(RightForearm1, 1f * globalSpeed, 1.2f * globalDegree, false, .2f, -.45f, limbSwing, limbSwingAmount);
                    walk(LeftForearm1, 1f * globalSpeed, 1.2f * globalDegree, false, .2f, -.45f, limbSwing, limbSwingAmount);
                }
            }
        } else {
            // The arms get -0.62831855 added to whatever earlier layers left, while the legs' x
            // and y are set outright, so arm pose in this branch still shows idle and swing motion
            // but the legs are fixed.
            RightArm1.field_78795_f += -0.62831855F;
            LeftArm1.field_78795_f += -0.62831855F;
            rightleg.field_78795_f = -1.4566371F;
            leftleg.field_78795_f = -1.4566371F;
            rightleg.field_78796_g = 0.31415927F;
            leftleg.field_78796_g = -0.31415927F;
            Tail1.field_78795_f = 0.5F;
            // The chained assignment clears the y rotation of both upper arms, which drops any y
            // that idle or punching gave them this frame.
            RightArm1.field_78796_g = LeftArm1.field_78796_g = 0f;
        }
    }

    /**
     * Runs every frame for players and sets the base motion for jaw, chest, arms, hands and tail
     * before the other layers.
     */
    private void idleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
        float globalSpeed = .1f;
        float globalHeight = .5f;
        float globalDegree = .3f;
        float headDegree = .1f;
        // The parameters are overwritten, so the cycle follows field_70173_aa at a fixed amount of
        // 0.5 and does not depend on movement speed.
        limbSwing = entityIn.field_70173_aa;
        limbSwingAmount = .5f;
        // With globalSpeed 0.1 and globalDegree 0.3 the jaw gets speed 0.1 and degree 0.15. The
        // true argument is the opposite of the false passed for RightArm1 and RightForearm1 below,
        // and LeftArm1 and LeftForearm1 also pass true, so the two sides are set up as mirror
        // pairs.
        walk(LowerJaw1, 1f * globalSpeed, .5f * globalDegree, true, 0f, .2f, limbSwing, limbSwingAmount);
        walk(Chest, 1f * globalSpeed, .2f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
        flap(RightArm1, 1f * globalSpeed, .5f * globalDegree, false, 0f, .2f, limbSwing, limbSwingAmount);
        walk(RightForearm1, 1f * globalSpeed, .2f * globalDegree, false, .3f, -.5f, limbSwing, limbSwingAmount);
        flap(RightHand1, 1f * globalSpeed, .2f * globalDegree, false, .1f, .1f, limbSwing, limbSwingAmount);
        flap(LeftArm1, 1f * globalSpeed, .5f * globalDegree, true, 0f, -.2f, limbSwing, limbSwingAmount);
        walk(LeftForearm1, 1f * globalSpeed, .2f * globalDegree, true, .3f, -.5f, limbSwing, limbSwingAmount);
        flap(RightHand1_1, 1f * globalSpeed, .2f * globalDegree, true, .1f, 0f, limbSwing, limbSwingAmount);
        // Tail1 gets both bob and swing, and Tail2, Tail3 and Tail5 each add their own motion. The
        // tail links mean Tail1's motion also carries the rest of the chain.
        bob(Tail1, 1f * globalSpeed, .2f * globalHeight, false, limbSwing, limbSwingAmount);
        swing(Tail1, .5f * globalSpeed, 1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        swing(Tail2, .5f * globalSpeed, 1f * globalDegree, false, .1f, 0f, limbSwing, limbSwingAmount);
        walk(Tail3, .4f * globalSpeed, 1f * globalDegree, false, .1f, 0f, limbSwing, limbSwingAmount);
        walk(Tail5, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
    }

    /**
     * Called only when func_78087_a's walk check passes. func_70051_ag chooses between the two
     * sets of calls below.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
        // When func_70051_ag is true the speed is 0.5 and the height 0.15; otherwise 0.45 and 0.1.
        // The degree is 0.45 either way.
        float globalSpeed = entityIn.func_70051_ag() ? .5f : .45f;
        float globalHeight = entityIn.func_70051_ag() ? .15f : .1f;
        float globalDegree = entityIn.func_70051_ag() ? .45f : .45f;
        // This branch runs off field_70173_aa at a fixed amount of 0.5, so it keeps cycling even
        // when limbSwing is not advancing.
        if (entityIn.func_70051_ag()) {
            limbSwing = entityIn.field_70173_aa;
            limbSwingAmount = .5f;
            // Body3 is tipped forward by 0.9, which carries every part with it. Head1 is turned
            // back by 1.2 below and the upper arms get walk calls with a -2.5 fifth argument.
            Body3.field_78795_f += .9f;

            bob(Body3, 1.5f * globalSpeed, 3f * globalHeight, false, limbSwing, limbSwingAmount);
            walk(Body3, 1.5f * globalSpeed, 1f * globalHeight, false, .5f, .2f, limbSwing, limbSwingAmount);
            Head1.field_78795_f += -1.2f;
            // The hands turn in opposite y directions by 1.4 each: RightHand1 on the right and
            // RightHand1_1 under the left forearm.
            RightHand1.field_78796_g += -1.4f;
            RightHand1_1.field_78796_g += 1.4f;
            flap(RightArm1, 1f * globalSpeed, .5f * globalDegree, false, 0f, -.1f, limbSwing, limbSwingAmount);
            flap(LeftArm1, 1f * globalSpeed, .5f * globalDegree, true, 0f, -.1f, limbSwing, limbSwingAmount);
            walk(Chest, 1f * globalSpeed, .7f * globalDegree, true, .5f, .5f, limbSwing, limbSwingAmount);
            // Both upper arms pass the same arguments, including true, so in this branch they move
            // together, unlike the alternating arms in the else branch.
            walk(LeftArm1, 1f * globalSpeed, 4f * globalDegree, true, 0f, -2.5f, limbSwing, limbSwingAmount);
            walk(LeftForearm1, 1f * globalSpeed, 1.5f * globalDegree, true, .3f, .4f, limbSwing, limbSwingAmount);
            walk(RightArm1, 1f * globalSpeed, 4f * globalDegree, true, 0f, -2.5f, limbSwing, limbSwingAmount);
            walk(RightForearm1, 1f * globalSpeed, 1.5f * globalDegree, true, .3f, .4f, limbSwing, limbSwingAmount);
            // The legs also all pass true, so left and right move in step in this branch.
            walk(rightleg, 1f * globalSpeed, 2f * globalDegree, true, .1f, .2f, limbSwing, limbSwingAmount);
            walk(rightleg2, 1f * globalSpeed, 1f * globalDegree, true, .1f, 0f, limbSwing, limbSwingAmount);
            walk(RightFoot1, 1f * globalSpeed, 2f * globalDegree, true, .3f, 1f, limbSwing, limbSwingAmount);
            walk(leftleg, 1f * globalSpeed, 2f * globalDegree, true, .1f, .2f, limbSwing, limbSwingAmount);
            walk(leftleg2, 1f * globalSpeed, 1f * globalDegree, true, .1f, 0f, limbSwing, limbSwingAmount);
            walk(LeftFoot1, 1f * globalSpeed, 2f * globalDegree, true, .3f, 1f, limbSwing, limbSwingAmount);
        } else {
            // Here limbSwing and limbSwingAmount come straight from the caller, so the cycle
            // tracks actual walking.
            bob(Body3, 2f * globalSpeed, 2f * globalHeight, false, limbSwing, limbSwingAmount);
            // The left leg passes false and the right leg true, and the same split is used for
            // leftleg2, rightleg2 and the feet, which is what makes the legs alternate.
            walk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, .1f, limbSwing, limbSwingAmount);
            walk(rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0f, .1f, limbSwing, limbSwingAmount);
            walk(leftleg2, 1f * globalSpeed, .8f * globalDegree, false, -0f, 0f, limbSwing, limbSwingAmount);
            walk(rightleg2, 1f * globalSpeed, .8f * globalDegree, true, -0f, 0f, limbSwing, limbSwingAmount);
            walk(LeftFoot1, 1f * globalSpeed, .55f * globalDegree, false, -.5f, .4f, limbSwing, limbSwingAmount);
            walk(RightFoot1, 1f * globalSpeed, .55f * globalDegree, true, -.5f, .4f, limbSwing, limbSwingAmount);
            // RightArm1 and RightForearm1 get their walk only while field_82175_bq is false, so
            // during a swing punchingAnimation's changes are not mixed with this walk. The left
            // arm walks in both cases.
            if (entityIn instanceof EntityPlayer) {
                if (!((EntityPlayer) entityIn).field_82175_bq) {
                    walk(RightArm1, 1F * globalSpeed, .7F * globalDegree, false, .5F, 0f, limbSwing, limbSwingAmount);
                    walk(RightForearm1, 1F * globalSpeed, .3f * globalDegree, false, .1F, -.2F, limbSwing, limbSwingAmount);
                }
                walk(LeftArm1, 1F * globalSpeed, .7F * globalDegree, true, .5F, 0f, limbSwing, limbSwingAmount);
                walk(LeftForearm1, 1F * globalSpeed, .3f * globalDegree, true, .1F, -.2F, limbSwing, limbSwingAmount);
            }
        }
    }

    /**
     * Called only when func_70093_af is true. The limbSwing and limbSwingAmount overrides and the
     * global values are not used by any call in this method.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
        float globalSpeed = .1f;
        float globalHeight = .5f;
        float globalDegree = .5f;
        limbSwing = entityIn.field_70173_aa;
        limbSwingAmount = .5f;
        // Chest x is set, not added, so the chest motion idle gave it this frame is replaced by a
        // fixed 0.5.
        Chest.field_78795_f = .5f;
        // The leg changes apply only when LegendsMathHelper.isBlockUnderneath with 2 is true for
        // the player; both legs get the same values, field_78798_e = 4 and field_78797_d = 7.
        if (entityIn instanceof EntityPlayer && LegendsMathHelper.isBlockUnderneath((EntityPlayer) entityIn, 2)) {
            rightleg.field_78798_e = 4f;
            leftleg.field_78798_e = 4f;
            rightleg.field_78797_d = 7f;
            leftleg.field_78797_d = 7f;
        }
        // field_78797_d on Head1 is set outright to -7; jumpAnimation sets the same value.
        Head1.field_78797_d = -7f;
        Tail1.field_78795_f += .5f;
    }

    /**
     * Called when not sneaking and underBlockCheckerFlight is true. func_78087_a skips the walk
     * cycle in that case, so these calls take its place.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
        float globalSpeed = .2f;
        float globalHeight = .5f;
        float globalDegree = .5f;
        limbSwing = entityIn.field_70173_aa;
        limbSwingAmount = .5f;
        // Body3 is tipped by 0.2 and Head1 by -0.4, so the torso and the head's own rotation are
        // offset in opposite directions.
        Body3.field_78795_f += .2f;

        Head1.field_78795_f += -.4f;
        // As in sneaking, Chest x is set to 0.5, which replaces idle's chest motion.
        Chest.field_78795_f = .5f;
        // The z changes are mirrored: +0.4 for the right arm and forearm, -0.4 for the left.
        RightArm1.field_78808_h += .4f;
        LeftArm1.field_78808_h += -.4f;
        RightForearm1.field_78808_h += .4f;
        LeftForearm1.field_78808_h += -.4f;
        Head1.field_78797_d = -7f;
        // The cycle uses field_70173_aa at speed 0.2, so the arms keep moving while this pose
        // lasts, even if limbSwing holds still.
        walk(RightArm1, 1f * globalSpeed, 1f * globalDegree, true, 0f, -.2f, limbSwing, limbSwingAmount);
        walk(LeftArm1, 1f * globalSpeed, 1f * globalDegree, true, 0f, -.2f, limbSwing, limbSwingAmount);
        walk(RightForearm1, 1f * globalSpeed, 1f * globalDegree, true, .1f, -.2f, limbSwing, limbSwingAmount);
        walk(LeftForearm1, 1f * globalSpeed, 1f * globalDegree, true, .1f, -.2f, limbSwing, limbSwingAmount);
        // The legs use 1.1 × globalSpeed = 0.22, a little faster than the arms' 0.2, with a -0.4
        // fifth argument.
        walk(rightleg, 1.1f * globalSpeed, 1f * globalDegree, true, 0f, -.4f, limbSwing, limbSwingAmount);
        walk(leftleg, 1.1f * globalSpeed, 1f * globalDegree, true, 0f, -.4f, limbSwing, limbSwingAmount);
        // The fourth argument rises from 0 at Tail1 to 0.6 at Tail5 and Tail6, and the third value
        // drops to 0.2 and 0.1 for Tail3 and Tail4.
        walk(Tail1, 1f * globalSpeed, 1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
        walk(Tail2, 1f * globalSpeed, 1f * globalDegree, true, .2f, 0f, limbSwing, limbSwingAmount);
        walk(Tail3, 1f * globalSpeed, .2f * globalDegree, true, .4f, 0f, limbSwing, limbSwingAmount);
        walk(Tail4, 1f * globalSpeed, .1f * globalDegree, true, .5f, 0f, limbSwing, limbSwingAmount);
        walk(Tail5, 1f * globalSpeed, 1f * globalDegree, true, .6f, 0f, limbSwing, limbSwingAmount);
        walk(Tail6, 1f * globalSpeed, 1f * globalDegree, true, .6f, 0f, limbSwing, limbSwingAmount);
    }

    /**
     * Swing animation driven by field_78095_p, which has two phases: a small twist from a sine of
     * its square root, then an eased arm swing. The right arm always gets the swing; the left
     * joins only under the two-hand check at the end.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        // Nothing is changed unless field_78095_p is greater than -9990.
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            // change = 0.1·sin(2π·√p). At p = 0.0625, √p = 0.25 and the sine is 1, so change =
            // 0.1; at p = 0.25 the sine is sin(π) = 0, so change = 0.
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0F) * 0.1F;
            chest.field_78796_g += change;
            upperArmR.field_78796_g += change * 0.5;
            upperArmR.field_78796_g += change * 0.5;
            upperArmR.field_78795_f += change * 0.5;
            lowerArmR.field_78796_g += change * 0.5;
            lowerArmR.field_78796_g += change * 0.5;
            lowerArmR.field_78795_f += change * 0.5;
            // This is an ease-out, 1 - (1 - p)^4. At p = 0.5: 0.5 to the fourth is 0.0625, so 1 -
            // 0.0625 = 0.9375, and armSwing = sin(0.9375π) ≈ 0.195.
            hitAnimation = 1.0f - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0f - hitAnimation;
            float armSwing = MathHelper.func_76126_a(hitAnimation * PI);
            // bodySwing scales sin(πp) by the head's current pitch. At p = 0.5 with head x = -0.2,
            // this gives 1 × 0.9 × 0.75 = 0.675, so the head pitch set earlier in func_78087_a
            // shapes the swing.
            float bodySwing = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7f) * 0.75f;

            // Each change is half the gap between the arm's current x and 1.2·armSwing +
            // bodySwing. Adding it below moves the arm halfway toward that target; it does not set
            // the target outright.
            float armRXChange = (float) (upperArmR.field_78795_f - (armSwing * 1.2 + bodySwing)) * 0.5F;
            // The z change is -0.08·sin(πp), reaching -0.08 at p = 0.5 and zero at both ends of
            // the swing.
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * 0.4f * -0.2f;

            float armLXChange = (float) (upperArmL.field_78795_f - (armSwing * 1.2 + bodySwing)) * 0.5F;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * 0.4f * -0.2f;

            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g += change * 1f * 1.5;
            upperArmR.field_78808_h += armRZChange;
            // The forearm's x gets 1.1 times the upper arm's change, and its y gets twice the 1.5
            // × change added to the upper arm.
            lowerArmR.field_78795_f += armRXChange * 1.1F;
            lowerArmR.field_78796_g += change * 2f * 1.5;
            lowerArmR.field_78808_h += armRZChange;
            // The left arm joins only while PlayerHelper.isUsingBothHands is true and
            // field_70173_aa % 100 is above 25. That is 74 of every 100 values (26 to 99): tick
            // 130 gives 30 and joins, tick 120 gives 20 and does not.
            if (PlayerHelper.isUsingBothHands(player) && player.field_70173_aa % 100 > 25) {
                // The left arm gets an extra 0.5 in x, and its y and z changes have the opposite
                // sign to the right arm's, so it swings as a mirror image.
                upperArmL.field_78795_f += armLXChange + 0.5F;
                upperArmL.field_78796_g += -change * 1f * 1.0;
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange * 1.1F;
                lowerArmL.field_78796_g += -change * 2f * 1.5;
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }

    /**
     * Called from func_78087_a when isClimbing or isClimbingUpsidedown is true. The arm and leg x
     * rotations are set with = first, which replaces what idle, walking or punching wrote to them.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
        // When func_70051_ag is true the arm cycle is faster and wider (0.7 and 1.2 instead of
        // 0.55 and 1). The legs use their own fixed values, set below.
        float globalSpeed = (entityIn.func_70051_ag() ? .7f : .55f);
        float globalHeight = .1f;
        float globalDegree = (entityIn.func_70051_ag() ? 1.2f : 1f);
        float inverted = 1f;
        float weight = .2f;
        limbSwing = entityIn.field_70173_aa;
        limbSwingAmount = .5f;
        // With func_70093_af true the limbs hold the base pose and do not cycle.
        if (entityIn.func_70093_af()) {
            LeftArm1.field_78795_f = -1.2f;
            RightArm1.field_78795_f = -1.2f;
            leftleg.field_78795_f = -.3f;
            rightleg.field_78795_f = -.3f;
        } else {
            LeftArm1.field_78795_f = -1.2f;
            RightArm1.field_78795_f = -1.2f;
            leftleg.field_78795_f = -.3f;
            rightleg.field_78795_f = -.3f;
            if (entityIn instanceof EntityPlayer) {
                EntityPlayer entityplayer = (EntityPlayer) entityIn;
                // Upside-down climbing tips the head by -1.2 and raises both arms by 0.5 from the
                // base -1.2, ending at -0.7.
                if (PlayerHelper.isClimbingUpsidedown(entityplayer)) {
                    Head1.field_78795_f += -1.2f;
                    LeftArm1.field_78795_f += .5f;
                    RightArm1.field_78795_f += .5f;
                }
                // Which change starts the cycle depends on isClimbingUpsidedown. Upside down, a
                // difference in either the field_70165_t/field_70169_q pair or the
                // field_70161_v/field_70166_s pair starts it; otherwise only a difference between
                // field_70163_u and field_70167_r does.
                if (PlayerHelper.isClimbingUpsidedown(entityplayer) ? (entityplayer.field_70165_t != entityplayer.field_70169_q || entityplayer.field_70161_v != entityplayer.field_70166_s) : entityplayer.field_70163_u != entityplayer.field_70167_r) {
                    // Each limb adds cos(t·speed)·degree·inverted·0.5 + weight·0.5. At
                    // field_70173_aa = 0, not sprinting: the left arm adds 0.5 + 0.1 = 0.6, ending
                    // at -0.6, while the right arm, with inverted = -1, adds -0.5 + 0.1 = -0.4,
                    // ending at -1.6.
                    LeftArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1f;
                    RightArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    // The legs use their own values. With degree -0.5 and weight 0, at tick 0 the
                    // left leg adds -0.25, ending at -0.55, and the right leg adds +0.25, ending
                    // at -0.05. These values do not change with func_70051_ag.
                    globalSpeed = .4f;
                    globalDegree = -.5f;
                    inverted = 1f;
                    weight = 0f;
                    leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1f;
                    rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                }
            }
        }
    }

    /**
     * Runs when field_82175_bq is set and the sprint condition in func_78087_a holds. It only
     * moves the jaw, on top of the jaw motion idleAnimation already applied this frame.
     */
    private void bitingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
        float globalSpeed = .6f;
        float globalHeight = .5f;
        float globalDegree = 1.2f;
        limbSwing = entityIn.field_70173_aa;
        limbSwingAmount = .5f;
        // The jaw cycle runs on field_70173_aa at speed 0.6 and degree 0.6, against idle's 0.1 and
        // 0.15, so during a bite the jaw moves faster and wider.
        walk(LowerJaw1, 1f * globalSpeed, .5f * globalDegree, true, 0f, .5f, limbSwing, limbSwingAmount);
    }
}
