/*
 * Builds and animates the legacy werewolf model as a tree of over a hundred MowzieModelRenderer
 * parts. The constructor creates every part with its box and rest angles, links the parts into a
 * tree rooted at Body3, and lists them in parts before calling setInitPose. Each draw goes through
 * func_78088_a, which first has func_78087_a rebuild the pose and then draws the whole tree
 * through renderModel. func_78087_a resets the pose and then layers animation steps picked by
 * entity type and by PlayerHelper and LegendsProperties state; a later step's plain assignment
 * replaces what an earlier step wrote. All of this state sits in the part fields of one model
 * object, including the shared static modelWerewolf, so the pose must be rebuilt before every
 * draw; renderLeftArm and renderRightArm draw only a forearm subtree with whatever pose is
 * current.
 */
package com.ralnonia.legends.client.models.legacy;

import com.ralnonia.horror.entities.mobs.EntityWerewolf;
import com.ralnonia.horror.entities.mobs.EntityWerewolfAlly;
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

public class ModelWerewolf extends MowzieModelBase {
    /**
     * Shared instance created once at class load. Every caller that draws with it writes into the
     * same part angles, so each draw has to rebuild its pose first, as func_78088_a does by
     * calling func_78087_a before rendering.
     */
    public static ModelWerewolf modelWerewolf = new ModelWerewolf();
    /**
     * Fallback texture: func_78088_a binds it for a player whose werewolf type string is not
     * "brown", "gray" or "lightbrown". Non-player entities get no texture bound anywhere in this
     * class.
     */
    public static ResourceLocation werewolf_black = new ResourceLocation("horror", "textures/models/legacy/werewolf/black.png");
    /**
     * Bound when PlayerHelper.getWerewolfType returns exactly "brown"; equals is case-sensitive,
     * so "Brown" falls through to werewolf_black.
     */
    public static ResourceLocation werewolf_brown = new ResourceLocation("horror", "textures/models/legacy/werewolf/brown.png");
    /**
     * Bound when the werewolf type string is exactly "gray".
     */
    public static ResourceLocation werewolf_gray = new ResourceLocation("horror", "textures/models/legacy/werewolf/gray.png");
    /**
     * Bound for the type string "lightbrown", which has no underscore, while the image file name
     * does have one.
     */
    public static ResourceLocation werewolf_lightbrown = new ResourceLocation("horror", "textures/models/legacy/werewolf/light_brown.png");

    /**
     * Root of the tree. renderModel draws only Body3, and Body3 is never passed to func_78792_a,
     * so the full model shows only the parts that the constructor links under it, directly or
     * through other parts.
     */
    public MowzieModelRenderer Body3;
    public MowzieModelRenderer Crotch;
    public MowzieModelRenderer Body2;
    /**
     * Upper right leg, linked directly under Body3 and holding rightleg2. Sitting, pounce,
     * climbing and rolling set its field_78795_f outright, which discards the walk motion that
     * earlier steps added.
     */
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    /**
     * First tail segment, linked under Crotch. Tail2 through Tail6 are chained one under the next
     * starting from Tail1, and several steps set or add to each segment separately.
     */
    public MowzieModelRenderer Tail1;
    public MowzieModelRenderer Tail2;
    public MowzieModelRenderer Tail3;
    public MowzieModelRenderer Tail4;
    public MowzieModelRenderer Tail5;
    public MowzieModelRenderer Tail6;
    /**
     * Linked under Body2 and holding Head1, both arm roots and the four neck parts. Sneaking,
     * jumping, headbutt hits and the roar branches overwrite its field_78795_f after idleAnimation
     * has walked it.
     */
    public MowzieModelRenderer Chest;
    public MowzieModelRenderer Back;
    public MowzieModelRenderer MidTorso;
    public MowzieModelRenderer RightArm1;
    public MowzieModelRenderer Neck1;
    public MowzieModelRenderer Neck2;
    public MowzieModelRenderer LeftArm1;
    /**
     * Holds the face parts, the ears, the fur pieces and LowerJaw1. func_78087_a seeds its
     * field_78796_g and field_78795_f from netHeadYaw and headPitch before any animation step
     * runs.
     */
    public MowzieModelRenderer Head1;
    public MowzieModelRenderer Neck3;
    public MowzieModelRenderer Neck4;
    public MowzieModelRenderer RightArm2;
    public MowzieModelRenderer RightArm3;
    public MowzieModelRenderer RightArm4;
    public MowzieModelRenderer RightArm5;
    /**
     * Root of the right lower arm, holding RightHand1 and the RightForearm2 to RightForearm4
     * blocks; renderRightArm draws this subtree on its own.
     */
    public MowzieModelRenderer RightForearm1;
    public MowzieModelRenderer RightForearm2;
    public MowzieModelRenderer RightForearm3;
    public MowzieModelRenderer RightForearm4;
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
     * Root of the left lower arm. The parts linked under it are RightForearm2_1, RightForearm3_1,
     * RightForearm4_1 and RightHand1_1, and the LeftThumb and LeftFinger parts hang under
     * RightHand1_1. renderLeftArm draws this subtree alone.
     */
    public MowzieModelRenderer LeftForearm1;
    public MowzieModelRenderer RightForearm2_1;
    public MowzieModelRenderer RightForearm3_1;
    public MowzieModelRenderer RightForearm4_1;
    /**
     * Hand part on the left forearm. The pounce step and the four-legged run add +1.4 to its
     * field_78796_g, while RightHand1 gets -1.4.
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
     * Linked under Head1 and holding Teeth4 to Teeth6 and LowerJaw2 to LowerJaw5. The idle,
     * biting, roar and battle-cry motions all act on this one part, so the lower teeth follow it.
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
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer RightLeg3;
    public MowzieModelRenderer RightLeg4;
    public MowzieModelRenderer RightLeg5;
    public MowzieModelRenderer RightLeg6;
    public MowzieModelRenderer RightFoot1;
    public MowzieModelRenderer RightFoot2;
    public MowzieModelRenderer RightFoot3;
    public MowzieModelRenderer RightFoot4;
    public MowzieModelRenderer ToeClaw1;
    public MowzieModelRenderer ToeClaw2;
    public MowzieModelRenderer ToeClaw3;
    public MowzieModelRenderer leftleg2;
    public MowzieModelRenderer LeftLeg3;
    public MowzieModelRenderer LeftLeg4;
    public MowzieModelRenderer LeftLeg5;
    public MowzieModelRenderer LeftLeg6;
    public MowzieModelRenderer LeftFoot1;
    public MowzieModelRenderer LeftFoot2;
    public MowzieModelRenderer LeftFoot3;
    public MowzieModelRenderer LeftFoot4;
    public MowzieModelRenderer ToeClaw4;
    public MowzieModelRenderer ToeClaw5;
    public MowzieModelRenderer ToeClaw6;

    /**
     * Every part is built the same way: a new MowzieModelRenderer with two texture offsets, then
     * func_78793_a, func_78790_a and a setRotateAngle call for its rest angles. Parts are created
     * in no particular order, because no linking happens until all of them exist.
     */
    public ModelWerewolf() {
        // Both set to 80. The texture offsets passed to the parts below stay between 0 and 71 for
        // the first and between 0 and 64 for the second.
        field_78090_t = 80;
        field_78089_u = 80;
        // Cheek4 pairs with Cheek3: the same texture offsets and box sizes, the first func_78793_a
        // argument flipped from -2.4 to 2.4, and the field_78796_g and field_78808_h angles
        // negated.
        Cheek4 = new MowzieModelRenderer(this, 0, 18);
        Cheek4.func_78793_a(2.4F, -1.0F, -1.3F);
        Cheek4.func_78790_a(-0.9F, -1.19F, -1.5F, 2, 4, 4, 0.0F);
        setRotateAngle(Cheek4, 0.0F, -0.045553092F, -0.050614547F);
        RightLeg3 = new MowzieModelRenderer(this, 26, 63);
        RightLeg3.func_78793_a(0.0F, 5.6F, -0.6F);
        RightLeg3.func_78790_a(-1.5F, -0.4F, -1.5F, 3, 5, 3, 0.0F);
        setRotateAngle(RightLeg3, -0.59184116F, 0.0F, -0.045553092F);
        // leftleg2 and rightleg2 share texture offsets (0, 39) and box size 4×7×4. Only the left
        // one sets field_78809_i, and its box starts at x -2.29 instead of -1.91.
        leftleg2 = new MowzieModelRenderer(this, 0, 39);
        leftleg2.field_78809_i = true;
        leftleg2.func_78793_a(0.2F, 7.0F, -0.2F);
        leftleg2.func_78790_a(-2.29F, -0.8F, -3.2F, 4, 7, 4, 0.0F);
        setRotateAngle(leftleg2, 0.8651597F, 0.0F, 0.0F);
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
        rightleg2 = new MowzieModelRenderer(this, 0, 39);
        rightleg2.func_78793_a(0.0F, 7.0F, -0.2F);
        rightleg2.func_78790_a(-1.91F, -0.8F, -3.2F, 4, 7, 4, 0.0F);
        setRotateAngle(rightleg2, 0.8651597F, 0.0F, 0.0F);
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
        // rightleg and leftleg are placed at x -3.7 and 3.7 with the same height and depth, and
        // their field_78796_g and field_78808_h rest angles have opposite signs.
        rightleg = new MowzieModelRenderer(this, 0, 33);
        rightleg.func_78793_a(-3.7F, 10.0F, 1.5F);
        rightleg.func_78790_a(-2.4F, 0.0F, -3.2F, 5, 9, 5, 0.0F);
        setRotateAngle(rightleg, -0.31869712F, 0.091106184F, 0.034906585F);
        leftleg = new MowzieModelRenderer(this, 0, 33);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(3.7F, 10.0F, 1.5F);
        leftleg.func_78790_a(-2.6F, 0.0F, -3.2F, 5, 9, 5, 0.0F);
        setRotateAngle(leftleg, -0.31869712F, -0.091106184F, -0.034906585F);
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
        // LowerJaw1 gets no setRotateAngle call here. Neither do Body2, Crotch, Body3, RightFoot1,
        // LeftFoot1, ToeClaw2 and ToeClaw5, so their angles are whatever a new MowzieModelRenderer
        // starts with.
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
        // Tail6 is the last segment of the tail chain and is linked under Tail5. Like Tail2, Tail4
        // and Tail5, it leans 0.18203785 on field_78795_f, while Tail1 and Tail3 use larger
        // values.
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
        // Body3 starts from -8.7 on the second func_78793_a argument, and everything else is
        // placed relative to the parts it is linked under.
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
        // Chest uses the widest box of the model (13×6×8) and is linked under Body2, not directly
        // under Body3.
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
        // Head1 is linked under Chest, so head motion is set relative to the chest; a change to
        // the Chest field_78795_f in a roar branch also moves the head.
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
        // Linking pass. Each call is made on the part that receives the argument part. Body3
        // receives rightleg, leftleg, Body2 and Crotch; Body2 receives MidTorso, Chest and Back;
        // Chest receives the necks, both arm roots and Head1.
        Head1.func_78792_a(Cheek4);
        rightleg2.func_78792_a(RightLeg3);
        leftleg.func_78792_a(leftleg2);
        Head1.func_78792_a(Nose2);
        RightHand1.func_78792_a(RightFinger21);
        // LeftForearm1 receives RightForearm3_1 here and later RightForearm2_1, RightForearm4_1
        // and RightHand1_1, so the left hand is reached through parts with Right names.
        LeftForearm1.func_78792_a(RightForearm3_1);
        rightleg.func_78792_a(rightleg2);
        Head1.func_78792_a(Head4);
        Head1.func_78792_a(Eyebrow3);
        LeftFoot1.func_78792_a(ToeClaw4);
        Body3.func_78792_a(rightleg);
        Body3.func_78792_a(leftleg);
        Head1.func_78792_a(Muzzle2);
        LowerJaw1.func_78792_a(Teeth4);
        Head1.func_78792_a(Eyebrow1);
        RightForearm1.func_78792_a(RightForearm2);
        Head1.func_78792_a(Head3);
        Head1.func_78792_a(Teeth2);
        Chest.func_78792_a(Neck3);
        // RightHand1_1 receives LeftFinger11, LeftThumb11, LeftFinger21 and LeftFinger31. Each
        // finger then receives its second joint, and that joint receives a claw.
        RightHand1_1.func_78792_a(LeftFinger11);
        Head1.func_78792_a(Teeth3);
        LowerJaw1.func_78792_a(LowerJaw5);
        LeftArm1.func_78792_a(LeftArm5);
        Head1.func_78792_a(Eye2);
        Head1.func_78792_a(LowerJaw1);
        RightHand1.func_78792_a(RightThumb11);
        Chest.func_78792_a(RightArm1);
        LeftFoot1.func_78792_a(LeftFoot3);
        Chest.func_78792_a(Neck2);
        RightLeg3.func_78792_a(RightLeg6);
        LeftThumb11.func_78792_a(LeftThumb12);
        RightArm1.func_78792_a(RightArm5);
        LeftFinger22.func_78792_a(LeftClaw3);
        RightArm1.func_78792_a(RightArm4);
        LeftArm1.func_78792_a(LeftArm4);
        Body3.func_78792_a(Body2);
        Head1.func_78792_a(Muzzle3);
        Head1.func_78792_a(Nose1);
        LowerJaw1.func_78792_a(Teeth6);
        LeftArm1.func_78792_a(LeftForearm1);
        Head1.func_78792_a(Ear1);
        LeftFinger21.func_78792_a(LeftFinger22);
        LeftForearm1.func_78792_a(RightForearm2_1);
        RightLeg3.func_78792_a(RightFoot1);
        LeftLeg3.func_78792_a(LeftLeg4);
        RightFinger21.func_78792_a(RightFinger22);
        LeftFoot1.func_78792_a(ToeClaw6);
        Tail5.func_78792_a(Tail6);
        RightArm1.func_78792_a(RightForearm1);
        LeftFinger11.func_78792_a(LeftFinger12);
        RightThumb12.func_78792_a(RightClaw1);
        LowerJaw1.func_78792_a(Teeth5);
        LeftFoot1.func_78792_a(ToeClaw5);
        RightForearm1.func_78792_a(RightHand1);
        RightForearm1.func_78792_a(RightForearm3);
        LeftArm1.func_78792_a(LeftArm3);
        Body3.func_78792_a(Crotch);
        Tail4.func_78792_a(Tail5);
        Head1.func_78792_a(Muzzle1);
        LeftLeg3.func_78792_a(LeftFoot1);
        Head1.func_78792_a(Cheek2);
        LowerJaw1.func_78792_a(LowerJaw3);
        LeftFinger32.func_78792_a(LeftClaw3_1);
        Head1.func_78792_a(Eyebrow2);
        RightArm1.func_78792_a(RightArm2);
        Head1.func_78792_a(Fur18);
        RightArm1.func_78792_a(RightArm3);
        RightFinger31.func_78792_a(RightFinger32);
        LeftArm1.func_78792_a(LeftArm2);
        RightHand1_1.func_78792_a(LeftThumb11);
        RightFoot1.func_78792_a(RightFoot3);
        Head1.func_78792_a(Eye1);
        RightLeg3.func_78792_a(RightLeg5);
        Chest.func_78792_a(Neck1);
        LeftLeg3.func_78792_a(LeftLeg6);
        Chest.func_78792_a(Neck4);
        RightFoot1.func_78792_a(ToeClaw1);
        Head1.func_78792_a(Teeth1);
        RightFinger11.func_78792_a(RightFinger12);
        RightFinger22.func_78792_a(RightClaw3);
        Body2.func_78792_a(MidTorso);
        RightHand1_1.func_78792_a(LeftFinger21);
        Chest.func_78792_a(LeftArm1);
        LowerJaw1.func_78792_a(LowerJaw4);
        Tail1.func_78792_a(Tail2);
        LeftFoot1.func_78792_a(LeftFoot2);
        RightFoot1.func_78792_a(RightFoot2);
        LeftThumb12.func_78792_a(LeftClaw1);
        Head1.func_78792_a(Cheek1);
        RightHand1_1.func_78792_a(LeftFinger31);
        RightForearm1.func_78792_a(RightForearm4);
        RightHand1.func_78792_a(RightFinger11);
        // Crotch receives Tail1, which starts the Tail1 → Tail2 → … → Tail6 chain built across
        // these calls.
        Crotch.func_78792_a(Tail1);
        leftleg2.func_78792_a(LeftLeg3);
        Head1.func_78792_a(Ear2);
        Head1.func_78792_a(Cheek3);
        RightFoot1.func_78792_a(ToeClaw2);
        Head1.func_78792_a(Eyebrow4);
        RightFoot1.func_78792_a(RightFoot4);
        LeftFinger12.func_78792_a(LeftClaw2);
        RightHand1.func_78792_a(RightFinger31);
        RightFinger32.func_78792_a(RightClaw3_1);
        LeftFoot1.func_78792_a(LeftFoot4);
        LeftFinger31.func_78792_a(LeftFinger32);
        LeftForearm1.func_78792_a(RightForearm4_1);
        RightFinger12.func_78792_a(RightClaw2);
        RightThumb11.func_78792_a(RightThumb12);
        RightFoot1.func_78792_a(ToeClaw3);
        Body2.func_78792_a(Chest);
        Head1.func_78792_a(Head2);
        LowerJaw1.func_78792_a(LowerJaw2);
        Tail2.func_78792_a(Tail3);
        RightLeg3.func_78792_a(RightLeg4);
        LeftLeg3.func_78792_a(LeftLeg5);
        // Head1 is linked under Chest only here, after its own face parts were linked to it. The
        // order of the calls does not matter, because no part is drawn until all of them are done.
        Chest.func_78792_a(Head1);
        Tail3.func_78792_a(Tail4);
        Head1.func_78792_a(Fur17);
        Body2.func_78792_a(Back);
        LeftForearm1.func_78792_a(RightHand1_1);
        // All 120 part fields are added to parts in the order they are declared, each one once, so
        // setInitPose receives the full set.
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
        // Must stay last in the constructor: it runs only after every rest angle is set, the tree
        // is linked and parts is complete.
        setInitPose();
    }

    /**
     * Draw entry point. The pose is computed through func_78087_a before anything is drawn. A
     * player gets a texture by werewolf type, then the model, then renderEffects. Any other entity
     * gets only renderModel, with whatever texture is already bound.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // getWerewolfType is called again for each comparison. Only the three exact strings
            // select their textures; any other string ends in the werewolf_black branch.
            if (PlayerHelper.getWerewolfType(player).equals("brown")) {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(werewolf_brown);
            } else if (PlayerHelper.getWerewolfType(player).equals("gray")) {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(werewolf_gray);
            } else if (PlayerHelper.getWerewolfType(player).equals("lightbrown")) {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(werewolf_lightbrown);
            } else {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(werewolf_black);
            }

            // renderEffects runs after the body, while the parts still hold the pose that
            // func_78087_a just set, so PlayerRenderHelper sees the same pose.
            renderModel(scale, entity);
            renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        } else {
            renderModel(scale, entity);
        }
    }

    /**
     * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h, replacing
     * the old values. The constructor uses it for every rest angle except on the eight parts that
     * skip it.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the whole tree from Body3 between a matrix push and pop, so the 0.8 scale and the
     * offsets below do not carry over to later drawing. The 0.35 lift applies to every entity; the
     * player-only offsets are added after it.
     */
    public void renderModel(float scale, Entity entity) {
        GL11.glPushMatrix();
        GL11.glScalef(0.8f, 0.8f, 0.8f);
        GL11.glTranslatef(0, 0.35f, 0);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Any one of three states triggers the forward offset: func_70051_ag() with no
            // PlayerHelper animation playing, ramming, or ROADKILL above zero. walkingAnimation's
            // four-legged gait checks the same three but also requires that the player is not
            // rolling.
            if ((entity.func_70051_ag() && !PlayerHelper.isInAnimation(player)) || PlayerHelper.isRamming(player) || LegendsProperties.ROADKILL.get(player) > 0) {
                GL11.glTranslatef(0, 0.6f, -0.8f);
            } else {
                if (PlayerHelper.isRolling(player)) {
                    player.func_70676_i(scale);
                    // The rolling offset grows with animation ticks plus the scale argument. h
                    // comes from time²/130, passed to func_76131_a together with 0 and 1, and the
                    // translate is 0.8 - h. At time 5 the ratio is 25/130 ≈ 0.19, giving about
                    // 0.61; at time ≈ 11.4 the ratio reaches 1, giving -0.2.
                    float time = PlayerHelper.getAnimationTicks(player) + scale;
                    float h = MathHelper.func_76131_a((time * time) / (130f), 0, 1);
                    GL11.glTranslatef(0, -h + .8f, 0);
                }
            }
        }
        Body3.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Draws only the LeftForearm1 subtree at the current matrix, with no extra transform, and
     * entity is not read. partialTicks is passed where renderModel passes scale.
     */
    public void renderLeftArm(Entity entity, float partialTicks) {
        GL11.glPushMatrix();
        LeftForearm1.func_78785_a(partialTicks);
        GL11.glPopMatrix();
    }

    /**
     * Rotates 60 degrees about X and shifts by (-0.5, -0.5, 0.2) before drawing the RightForearm1
     * subtree. It also zeroes all three RightArm1 angles on the shared model; those zeros stay
     * until something writes RightArm1 again, such as func_78087_a's next pass.
     */
    public void renderRightArm(Entity entity, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glRotatef(60, 1, 0, 0);
        GL11.glTranslatef(-0.5f, -0.5f, 0.2f);
        RightArm1.field_78795_f = 0;
        RightArm1.field_78796_g = 0;
        RightArm1.field_78808_h = 0;
        RightForearm1.func_78785_a(partialTicks);
        GL11.glPopMatrix();
    }

    /**
     * Passes this model and the unchanged render arguments to PlayerRenderHelper.renderEffects.
     * func_78088_a calls it only for players, after renderModel.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Rebuilds the pose on every call: the super call, then setToInitPose, then layers chosen by
     * entity type. For players the steps run in a fixed order, and a plain assignment in a later
     * step replaces what an earlier one wrote, while += adds on top; reordering steps therefore
     * changes which one wins. EntityWerewolf and EntityWerewolfAlly take shorter paths, and any
     * other entity gets nothing after setToInitPose.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Runs before every animation step. The many += updates below build on whatever angles
        // this leaves, so it has to come first.
        this.setToInitPose();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Dividing by 57.295776 turns degrees into radians, so a netHeadYaw of 90 gives about
            // 1.571. The pitch gets the same conversion minus 0.2, so a headPitch of 0 leaves
            // Head1 at -0.2.
            this.Head1.field_78796_g = netHeadYaw / 57.295776f;
            this.Head1.field_78795_f = headPitch / 57.295776f - 0.2f;
            // idleAnimation is the first layer for players; the walking, attack and pose steps
            // that follow either add to or overwrite what it sets.
            idleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            // Rolling takes precedence over walking. Otherwise walkingAnimation runs when ramming
            // or ROADKILL is active, or when the player is not flying, PICKUP is at most 0, there
            // is no levitation animation and underBlockCheckerFlight is false.
            if (PlayerHelper.isRolling(player)) {
                rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            } else if (PlayerHelper.isRamming(player) || LegendsProperties.ROADKILL.get(player) > 0 || (!PlayerHelper.isFlying(player) && LegendsProperties.PICKUP.get(player) <= 0 && !PlayerHelper.hasLevitationAnimation(player) && !LegendsMathHelper.underBlockCheckerFlight(player))) {
                walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }

            // While HEADBUTT or HEADBUTT_HIT is above zero, the swing-based bite and punch are
            // skipped. Only HEADBUTT_HIT adds motion: an oscillation of Head1 and Chest
            // field_78795_f driven by getAnimationTicks × 0.2, centred on 0.1 and 0.3.
            if (LegendsProperties.HEADBUTT.get(player) > 0 || LegendsProperties.HEADBUTT_HIT.get(player) > 0) {
                if (LegendsProperties.HEADBUTT_HIT.get(player) > 0) {
                    this.Head1.field_78795_f = MathHelper.func_76126_a(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.55f + 0.1f;
                    this.Chest.field_78795_f = MathHelper.func_76126_a(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.1f + 0.3f;
                }
            } else {
                // With field_82175_bq set, the player bites when func_70051_ag() is true and the
                // same ground test that walkingAnimation uses passes; otherwise it punches. The
                // punch is given Body3 as its chest argument, so Body3 is the part that gets the
                // yaw change.
                if (player.field_82175_bq) {
                    if (player.func_70051_ag() && !PlayerHelper.isFlying(player) && LegendsProperties.PICKUP.get(player) <= 0 && !PlayerHelper.hasLevitationAnimation(player) && !LegendsMathHelper.underBlockCheckerFlight(player)) {
                        bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (player));
                    } else
                        punchingAnimation(this.Head1, this.Body3, this.LeftArm1, this.RightArm1, this.LeftForearm1, this.RightForearm1, player);
                }
            }

            // Sneaking and jumping are skipped while ramming or ROADKILL is active. The jump pose
            // also requires underBlockCheckerFlight and no rolling, and sneaking takes precedence
            // over it.
            if (!PlayerHelper.isRamming(player) && LegendsProperties.ROADKILL.get(player) <= 0) {
                if (player.func_70093_af()) {
                    sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                } else if (LegendsMathHelper.underBlockCheckerFlight(player) && !PlayerHelper.isRolling((EntityPlayer) entity)) {
                    jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                }
            }

            // Sitting, or a non-null field_70154_o: both arms add -0.62831855 to field_78795_f,
            // while both legs are set outright to -1.4566371 and spread by ±0.31415927 on
            // field_78796_g. The arm field_78796_g values are zeroed last, dropping whatever
            // earlier steps put there.
            if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                this.RightArm1.field_78795_f += -0.62831855F;
                this.LeftArm1.field_78795_f += -0.62831855F;
                this.rightleg.field_78795_f = -1.4566371F;
                this.leftleg.field_78795_f = -1.4566371F;
                this.rightleg.field_78796_g = 0.31415927F;
                this.leftleg.field_78796_g = -0.31415927F;
                this.Tail1.field_78795_f = 0.5F;
                this.RightArm1.field_78796_g = this.LeftArm1.field_78796_g = 0F;
            } else if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) {
                climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            } else if (PlayerHelper.isSwimming(player)) {
                // The still pose is used when both compared pairs, field_70165_t with
                // field_70169_q and field_70161_v with field_70166_s, are equal. Any difference
                // selects the stroke pose in the else branch.
                if (player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s) {
                    this.RightArm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                    this.LeftArm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                    this.RightArm1.field_78796_g = 1F;
                    this.LeftArm1.field_78796_g = -1F;
                    // Time here is field_70173_aa. RightArm1's field_78808_h is 0.5 -
                    // 0.5·func_76134_b(t·0.3 + π), and LeftArm1's is the negation of that.
                    this.RightArm1.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3f + (float) Math.PI) * 0.5f + 0.5f;
                    this.LeftArm1.field_78808_h = +MathHelper.func_76134_b(player.field_70173_aa * 0.3f + (float) Math.PI) * 0.5f - 0.5f;
                    rightleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
                    leftleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + (float) Math.PI) * 0.5F;
                    // These are added after the absolute 1 and -1 set above, so both arms end with
                    // field_78796_g at 0 (1 - 1 and -1 + 1).
                    this.RightArm1.field_78796_g += -1F;
                    this.LeftArm1.field_78796_g += 1F;
                } else {
                    float globalSpeed = 0.4f;
                    float globalHeight = 0.5f;
                    float globalDegree = 0.3f;
                    float headDegree = 0.1f;
                    // 85.943665 is 1.5 × 57.295776, so headPitch becomes radians scaled by 2/3
                    // before 1.6 is subtracted. A headPitch of 30 gives about 0.349 - 1.6 =
                    // -1.251.
                    this.Head1.field_78795_f = headPitch / 85.943665f - 1.6f;
                    this.Head1.field_78796_g = netHeadYaw / 57.295776f;
                    this.Head1.field_78798_e = 1;
                    this.RightArm1.field_78798_e = 1;
                    this.LeftArm1.field_78798_e = 1;
                    // The arm field_78795_f values are replaced, not added to, so the walking and
                    // idle motion is dropped. Each arm sits near -3 with a ±0.3 term on
                    // limbSwing·0.6662 + π.
                    this.RightArm1.field_78795_f = -3F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                    this.RightForearm1.field_78795_f = 0;
                    this.LeftArm1.field_78795_f = -3F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                    this.LeftForearm1.field_78795_f = 0;
                    // The arms' field_78808_h are mirrored: the right is -0.75·func_76134_b(...) -
                    // 0.8 and the left is +0.75·func_76134_b(...) + 0.8, the same call on both
                    // sides.
                    this.RightArm1.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5f * 0.5F - 0.8F;
                    this.LeftArm1.field_78808_h = +MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5f * 0.5F + 0.8F;
                    this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
                    this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
                    this.RightArm1.field_78796_g = 0.7F;
                    this.LeftArm1.field_78796_g = -0.7F;
                    this.RightForearm1.field_78796_g = -1.8F;
                    this.LeftForearm1.field_78796_g = 1.8F;
                    // Tail1 adds 0.7 to its current value and then gets swing. Tail2 through Tail5
                    // have field_78795_f set to 0 below, which drops the motion idleAnimation gave
                    // Tail3 and Tail5 on that field.
                    this.Tail1.field_78795_f += 0.7F;
                    swing(this.Tail1, (globalSpeed * 0.5f), (globalDegree * 1f), false, 0.1f, 0, limbSwing, limbSwingAmount);
                    walk(this.RightForearm1, (globalSpeed * 1f), globalDegree * 1.2f, false, 0.2f, -0.45f, limbSwing, limbSwingAmount);
                    walk(this.LeftForearm1, (globalSpeed * 1f), globalDegree * 1.2f, false, 0.2f, -0.45f, limbSwing, limbSwingAmount);
                    MowzieModelRenderer tail2 = this.Tail2, tail3 = this.Tail3, tail4 = this.Tail4;
                    this.Tail5.field_78795_f = 0;
                    tail4.field_78795_f = 0;
                    tail3.field_78795_f = 0;
                    tail2.field_78795_f = 0;
                }
            }

            // Blocking and healing come after the movement poses, so their plain assignments to
            // arm angles take precedence over walking, swimming and climbing.
            if (PlayerHelper.isBlocking(player))
                blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            if (PlayerHelper.isHealing(player))
                healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            // The pounce pose needs POUNCE above zero and field_70122_E false. It sets the arm
            // field_78795_f from getAnimationTicks × 0.2 around -1.3, and legs start from 0 with a
            // small outward field_78808_h.
            if (LegendsProperties.POUNCE.get(player) > 0 && (!player.field_70122_E)) {
                this.RightHand1.field_78796_g += -1.4f;
                this.RightHand1_1.field_78796_g += 1.4f;
                this.Tail1.field_78795_f += 0.8F;
                this.LeftArm1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.3F;
                this.RightArm1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.3F;
                this.LeftForearm1.field_78795_f = -0.5F;
                this.RightForearm1.field_78795_f = -0.5F;
                this.leftleg.field_78795_f = 0.0F;
                this.rightleg.field_78795_f = 0.0F;
                this.leftleg.field_78808_h = -0.1f;
                this.rightleg.field_78808_h = 0.1f;

                //change the values
                float speed = 0.2f;
                float degree = -0.2f;
                float inverted = 1.0f;
                float offset = 0.0f;
                float weight = 0.5f;

                //compute leg rotation
                leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
                rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

            } else {
                // Outside a pounce, both legs' field_78808_h are set back to 0 on every pass,
                // replacing whatever an earlier step set there.
                this.leftleg.field_78808_h = 0.0F;
                this.rightleg.field_78808_h = 0.0F;
            }

            // MOONLIGHT_MADNESS adds the biting jaw motion on top of whatever pose was built; it
            // is not part of the exclusive chain that follows.
            if (LegendsProperties.MOONLIGHT_MADNESS.get(player) > 0) {
                bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (player));
            }

            // Only the first active entry of this chain applies: WEREWOLF_ROAR, HOWL_OF_TERROR,
            // CONCUSSIVE_ROAR, BATTLE_CRY, WEREWOLF_BITE, and then FURY_SWIPES, BACKHAND, SLASH or
            // SPREAD_THE_BEASTBLOOD, and TWIRL in that nested order.
            if (LegendsProperties.WEREWOLF_ROAR.get(player) > 0) {
                // Jaw phases for the roar counter: at or below 6 the jaw is walked; from 10 to 30
                // it is held at 1.0; above 6 but below 10, and above 30, it follows
                // getAnimationTicks × 0.2 as -0.5·func_76134_b(...) + 0.5. A value of 8 takes that
                // last branch, and 20 holds the jaw at 1.0.
                if (LegendsProperties.WEREWOLF_ROAR.get(player) >= 10 && LegendsProperties.WEREWOLF_ROAR.get(player) <= 30 || LegendsProperties.WEREWOLF_ROAR.get(player) <= 6) {
                    if (LegendsProperties.WEREWOLF_ROAR.get(player) <= 6) {
                        walk(LowerJaw1, 0.1f, 0.15f, true, 0f, 0.2f, limbSwing, limbSwingAmount);
                    } else {
                        LowerJaw1.field_78795_f = 1.0F;
                    }
                } else {
                    LowerJaw1.field_78795_f = (-MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.5f + 0.5f);
                }

                // Chest phases: above 30 the chest oscillates around 0.1; above 10 up to 30 it is
                // held at 0.3; at or below 10 it is walked gently. A value of 20 gives Chest 0.3.
                if (LegendsProperties.WEREWOLF_ROAR.get(player) > 30) {
                    Chest.field_78795_f = (-MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.15f + 0.1f);
                } else {
                    if (LegendsProperties.WEREWOLF_ROAR.get(player) <= 10) {
                        walk(Chest, 0.1f, 0.020000001f, true, 0f, 0f, limbSwing, limbSwingAmount);
                    } else {
                        Chest.field_78795_f = 0.3f;
                    }
                }
            } else if (LegendsProperties.HOWL_OF_TERROR.get(player) > 0) {
                // Same counter bands as WEREWOLF_ROAR, but between 10 and 30 both arms are also
                // held at field_78795_f 1.0, forearms at -0.35, and field_78808_h at -1 (left) and
                // 1 (right).
                if (LegendsProperties.HOWL_OF_TERROR.get(player) >= 10 && LegendsProperties.HOWL_OF_TERROR.get(player) <= 30 || LegendsProperties.HOWL_OF_TERROR.get(player) <= 6) {
                    if (LegendsProperties.HOWL_OF_TERROR.get(player) <= 6) {
                        walk(LowerJaw1, 0.1f, 0.15f, true, 0f, 0.2f, limbSwing, limbSwingAmount);
                    } else {
                        LowerJaw1.field_78795_f = 1.0F;
                        LeftArm1.field_78795_f = 1.0F;
                        LeftForearm1.field_78795_f = -0.35F;
                        LeftArm1.field_78808_h = -1F;
                        RightArm1.field_78795_f = 1.0F;
                        RightForearm1.field_78795_f = -0.35F;
                        RightArm1.field_78808_h = 1F;
                    }
                } else {
                    LowerJaw1.field_78795_f = (-MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.5f + 0.5f);

                    // Outside the held band the arms oscillate with getAnimationTicks. The left
                    // uses a 0.4 amplitude and the right 0.5, and the two field_78808_h terms have
                    // opposite signs, so the arms do not mirror exactly.
                    LeftArm1.field_78795_f = -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.4F + 0.5f;
                    LeftForearm1.field_78795_f = -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.1f + -0.4F;
                    LeftArm1.field_78808_h = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.4F - 0.5f;

                    RightArm1.field_78795_f = -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.5F + 0.5f;
                    RightForearm1.field_78795_f = -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.1f + -0.4F;
                    RightArm1.field_78808_h = -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.5F + 0.5f;
                }

                if (LegendsProperties.HOWL_OF_TERROR.get(player) > 30) {
                    Chest.field_78795_f = (-MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.15f + 0.1f);
                } else {
                    if (LegendsProperties.HOWL_OF_TERROR.get(player) <= 10) {
                        walk(Chest, 0.1f, 0.020000001f, true, 0f, 0f, limbSwing, limbSwingAmount);
                    } else {
                        Chest.field_78795_f = 0.3f;
                    }
                }
            } else if (LegendsProperties.CONCUSSIVE_ROAR.get(player) > 0) {
                // CONCUSSIVE_ROAR repeats the HOWL_OF_TERROR bands and values exactly, only keyed
                // on its own counter.
                if (LegendsProperties.CONCUSSIVE_ROAR.get(player) >= 10 && LegendsProperties.CONCUSSIVE_ROAR.get(player) <= 30 || LegendsProperties.CONCUSSIVE_ROAR.get(player) <= 6) {
                    if (LegendsProperties.CONCUSSIVE_ROAR.get(player) <= 6) {
                        walk(LowerJaw1, 0.1f, 0.15f, true, 0f, 0.2f, limbSwing, limbSwingAmount);
                    } else {
                        LowerJaw1.field_78795_f = 1.0F;
                        LeftArm1.field_78795_f = 1.0F;
                        LeftForearm1.field_78795_f = -0.35F;
                        LeftArm1.field_78808_h = -1F;
                        RightArm1.field_78795_f = 1.0F;
                        RightForearm1.field_78795_f = -0.35F;
                        RightArm1.field_78808_h = 1F;
                    }
                } else {
                    LowerJaw1.field_78795_f = (-MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.5f + 0.5f);

                    LeftArm1.field_78795_f = -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.4F + 0.5f;
                    LeftForearm1.field_78795_f = -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.1f + -0.4F;
                    LeftArm1.field_78808_h = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.4F - 0.5f;

                    RightArm1.field_78795_f = -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.5F + 0.5f;
                    RightForearm1.field_78795_f = -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.1f + -0.4F;
                    RightArm1.field_78808_h = -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.5F + 0.5f;
                }

                if (LegendsProperties.CONCUSSIVE_ROAR.get(player) > 30) {
                    Chest.field_78795_f = (-MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.15f + 0.1f);
                } else {
                    if (LegendsProperties.CONCUSSIVE_ROAR.get(player) <= 10) {
                        walk(Chest, 0.1f, 0.020000001f, true, 0f, 0f, limbSwing, limbSwingAmount);
                    } else {
                        Chest.field_78795_f = 0.3f;
                    }
                }
            } else if (LegendsProperties.BATTLE_CRY.get(player) > 0) {
                // Battle-cry jaw bands: at or below 66 the jaw is walked with a small 0.012
                // degree; from 70 to 90 it is held at 0.5; above 66 but below 70, and above 90, it
                // oscillates around 0.3. A value of 68 therefore oscillates.
                if (LegendsProperties.BATTLE_CRY.get(player) >= 70 && LegendsProperties.BATTLE_CRY.get(player) <= 90 || LegendsProperties.BATTLE_CRY.get(player) <= 66) {
                    if (LegendsProperties.BATTLE_CRY.get(player) <= 66) {
                        walk(LowerJaw1, 0.1f, 0.010000001f, true, 0f, 0.2f, limbSwing, limbSwingAmount);
                    } else {
                        LowerJaw1.field_78795_f = 0.5f;
                    }
                } else {
                    LowerJaw1.field_78795_f = (-MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f + 0.3f);
                }

                // Head1's field_78795_f is replaced, dropping the headPitch value: above 90 it
                // oscillates around -0.2, from 71 to 90 it is held at -0.8, and at or below 70 it
                // is walked gently.
                if (LegendsProperties.BATTLE_CRY.get(player) > 90) {
                    Head1.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.6f - 0.2f);
                } else {
                    if (LegendsProperties.BATTLE_CRY.get(player) <= 70) {
                        walk(Head1, 0.1f, 0.020000001f, true, 0f, 0f, limbSwing, limbSwingAmount);
                    } else {
                        Head1.field_78795_f = -0.8f;
                    }
                }
            } else if (LegendsProperties.WEREWOLF_BITE.get(player) > 0) {
                // The bite pose fixes Head1 at 0.2 and swings both arms together at
                // getAnimationTicks × 0.2 around -0.6 before adding the jaw motion.
                this.Head1.field_78795_f = 0.2f;
                LeftArm1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.5f - 0.6f;
                RightArm1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.5f - 0.6f;
                bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (player));

            } else {
                // Fury swipes replace limbSwing with field_70173_aa and limbSwingAmount with 0.5,
                // so the swipe runs on the entity's tick count and not on movement input. Both
                // arms are pitched to -1.0 first.
                if (LegendsProperties.FURY_SWIPES.get(player) > 0) {
                    limbSwing = player.field_70173_aa;
                    limbSwingAmount = 0.5f;
                    float speed = 1.2F;
                    float degree = -1.5F;
                    float inverted = 1.0F;
                    float offset = 0.0f;
                    float weight = -0.0f;

                    RightArm1.field_78795_f = -1.0F;
                    RightArm1.field_78796_g = 0.0F;
                    // With weight -0, each arm's field_78796_g comes to func_76134_b(t·1.2 +
                    // phase)·(-1.5)·0.5, that is -0.75·func_76134_b(...). The phase is 0 on the
                    // right and 1.0 on the left, so the arms move out of step.
                    RightArm1.field_78796_g += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    LeftArm1.field_78795_f = -1.0F;
                    LeftArm1.field_78796_g = 0.0F;
                    LeftArm1.field_78796_g += MathHelper.func_76134_b(limbSwing * speed + offset + 1.0f) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

                    RightArm1.field_78808_h = 0.3F;
                    LeftArm1.field_78808_h = -0.3F;
                } else {
                    // Backhand applies only while the counter is from 1 to 10. The right arm uses
                    // getAnimationTicks × 0.33 for field_78795_f but × 0.2 for field_78808_h, and
                    // the forearm angles are zeroed.
                    if (LegendsProperties.BACKHAND.get(player) > 0 && LegendsProperties.BACKHAND.get(player) <= 10) {
                        RightArm1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.33f) * 1.2f - 0.8F;
                        RightArm1.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 0.8f);
                        RightForearm1.field_78795_f = 0f;
                        RightForearm1.field_78808_h = 0f;
                        RightHand1.field_78796_g = 1.5F;
                    } else {
                        // SLASH and SPREAD_THE_BEASTBLOOD share one pose that moves only the left
                        // arm. Its field_78796_g is 0.2 - 0.5·func_76134_b(ticks·0.2).
                        if (LegendsProperties.SLASH.get(player) > 0 || LegendsProperties.SPREAD_THE_BEASTBLOOD.get(player) > 0) {
                            LeftArm1.field_78795_f = -1.1F;
                            LeftArm1.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.5f - 0.2f);
                            LeftArm1.field_78808_h = -0.3F;
                        } else {
                            // Twirl pitches both arms together around -1.3 with a 1.0 amplitude;
                            // any other angles stay as earlier steps left them.
                            if (LegendsProperties.TWIRL.get(player) > 0) {
                                RightArm1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.0f - 1.3F;
                                LeftArm1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.0f - 1.3F;
                            }
                        }
                    }

                }


            }
        } else if (entity instanceof EntityWerewolf) {
            // Hostile werewolf path: field_78095_p takes creature.getSwing(), then idle, walking
            // and roar motion always run, and getAttack() selects an extra punch (1) or bite (2).
            // None of the player-state checks apply here.
            EntityWerewolf creature = (EntityWerewolf) entity;
            this.field_78095_p = creature.getSwing();
            this.Head1.field_78796_g = netHeadYaw / 57.295776f;
            this.Head1.field_78795_f = headPitch / 57.295776f - 0.2f;
            idleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
            walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            roarAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);

            if (creature.getAttack() == 1) {
                punchAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
            } else if (creature.getAttack() == 2) {
                bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
                Head1.field_78795_f = 0.2f;
                // Arm phases during the bite attack, by getAttackTicks: under 9 they move at ticks
                // × 0.4; over 40 they move faster at ticks × 0.7; from 9 to 40 they hold.
                if (creature.getAttackTicks() < 9) {
                    LeftArm1.field_78795_f = MathHelper.func_76134_b(creature.getAttackTicks() * 0.4f) * 0.5f - 0.5f;
                    RightArm1.field_78795_f = MathHelper.func_76134_b(creature.getAttackTicks() * 0.4f) * 0.5f - 0.5f;
                } else if (creature.getAttackTicks() > 40) {
                    LeftArm1.field_78795_f = MathHelper.func_76134_b(creature.getAttackTicks() * 0.7f) * 0.5f - 0.5f;
                    RightArm1.field_78795_f = MathHelper.func_76134_b(creature.getAttackTicks() * 0.7f) * 0.5f - 0.5f;
                } else {
                    // From 9 to 40 ticks both arms hold the value func_76134_b(4)·0.5 - 0.5, a
                    // fixed argument and not the tick count.
                    LeftArm1.field_78795_f = MathHelper.func_76134_b(4) * 0.5f - 0.5f;
                    RightArm1.field_78795_f = MathHelper.func_76134_b(4) * 0.5f - 0.5f;
                }
            }
        } else if (entity instanceof EntityWerewolfAlly) {
            // Allied werewolf path: same head, idle and walking layers as EntityWerewolf, but no
            // roarAnimation and no handling for attack 2; only attack 1 adds the punch.
            EntityWerewolfAlly creature = (EntityWerewolfAlly) entity;
            this.field_78095_p = creature.getSwing();
            this.Head1.field_78796_g = netHeadYaw / 57.295776f;
            this.Head1.field_78795_f = headPitch / 57.295776f - 0.2f;
            idleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
            walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            if (creature.getAttack() == 1) {
                punchAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
            }
        }
    }

    /**
     * First layer on the player, werewolf and ally paths. It replaces limbSwing with
     * field_70173_aa and forces the amount to 0.5, so it moves the same whether the entity moves
     * or not.
     */
    private void idleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = 0.1f;
        float globalHeight = 0.5f;
        float globalDegree = 0.3f;
        float headDegree = 0.1f;

        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        // The jaw, chest and forearms are walked, and the arm roots and hands flapped, all at
        // speed 0.1. The left-side calls use the opposite invert flag and opposite last argument
        // (-0.2 against 0.2 on the arm roots), mirroring the two sides.
        walk(LowerJaw1, (globalSpeed * 1f), globalDegree * 0.5f, true, 0f, 0.2f, limbSwing, limbSwingAmount);
        walk(Chest, (globalSpeed * 1f), globalDegree * 0.2f, true, 0, 0, limbSwing, limbSwingAmount);
        flap(RightArm1, (globalSpeed * 1f), globalDegree * 0.5f, false, 0f, 0.2f, limbSwing, limbSwingAmount);
        walk(RightForearm1, (globalSpeed * 1f), globalDegree * 0.2f, false, 0.3f, -0.5f, limbSwing, limbSwingAmount);
        flap(RightHand1, (globalSpeed * 1f), globalDegree * 0.2f, false, 0.1f, 0.1f, limbSwing, limbSwingAmount);
        flap(LeftArm1, (globalSpeed * 1f), globalDegree * 0.5f, true, 0f, -0.2f, limbSwing, limbSwingAmount);
        walk(LeftForearm1, (globalSpeed * 1f), globalDegree * 0.2f, true, 0.3f, -0.5f, limbSwing, limbSwingAmount);
        flap(RightHand1_1, (globalSpeed * 1f), globalDegree * 0.2f, true, 0.1f, 0f, limbSwing, limbSwingAmount);
        // Tail1 gets both bob and swing, Tail2 swing, and Tail3 and Tail5 walk. Tail4 and Tail6
        // get nothing here and only follow the parts they are linked under.
        bob(this.Tail1, (globalSpeed * 1f), globalHeight * 0.2f, false, limbSwing, limbSwingAmount);
        swing(this.Tail1, (globalSpeed * 0.5f), (globalDegree * 1f), false, 0f, 0, limbSwing, limbSwingAmount);
        swing(this.Tail2, (globalSpeed * 0.5f), (globalDegree * 1f), false, 0.1f, 0, limbSwing, limbSwingAmount);
        walk(this.Tail3, (globalSpeed * 0.4f), (globalDegree * 1f), false, 0.1f, 0, limbSwing, limbSwingAmount);
        walk(this.Tail5, (globalSpeed * 1f), globalDegree * 1f, false, 0f, 0, limbSwing, limbSwingAmount);
    }

    /**
     * Two gaits. The four-legged run is driven by tick count, and the upright walk is driven by
     * the incoming limbSwing and limbSwingAmount. With func_70051_ag() true the speed is 0.5 and
     * the height 0.15, otherwise 0.45 and 0.1; the degree is 0.45 either way.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = entity.func_70051_ag() ? 0.5f : 0.45f;
        float globalHeight = entity.func_70051_ag() ? 0.15f : 0.1f;
        float globalDegree = entity.func_70051_ag() ? 0.45f : 0.45F;

        // The four-legged gait is used for a player who is not rolling and is ramming, has
        // ROADKILL above zero, or is not in an animation while func_70051_ag() is true. This
        // matches the forward offset that renderModel applies.
        if ((entity instanceof EntityPlayer) && !PlayerHelper.isRolling((EntityPlayer) entity) && ((PlayerHelper.isRamming((EntityPlayer) entity) || LegendsProperties.ROADKILL.get((EntityPlayer) entity) > 0) || (!PlayerHelper.isInAnimation((EntityPlayer) entity)) && entity.func_70051_ag())) {
            limbSwing = entity.field_70173_aa;
            limbSwingAmount = 0.5f;
            // Body3 leans +0.9 and Head1 -1.2 before bob and walk add motion. limbSwing and the
            // amount are replaced by field_70173_aa and 0.5, so this gait keeps moving even with
            // no limb input.
            this.Body3.field_78795_f += 0.9f;
            bob(this.Body3, (globalSpeed * 1.5f), globalHeight * 3f, false, limbSwing, limbSwingAmount);
            walk(this.Body3, (globalSpeed * 1.5f), globalHeight * 1f, false, 0.5f, 0.2f, limbSwing, limbSwingAmount);
            this.Head1.field_78795_f += -1.2f;
            this.RightHand1.field_78796_g += -1.4f;
            this.RightHand1_1.field_78796_g += 1.4f;

            flap(RightArm1, globalSpeed * 1f, globalDegree * 0.5f, false, 0f, -0.1f, limbSwing, limbSwingAmount);
            flap(LeftArm1, globalSpeed * 1f, globalDegree * 0.5f, true, 0f, -0.1f, limbSwing, limbSwingAmount);

            walk(this.Chest, (globalSpeed * 1f), globalDegree * 0.7f, true, 0.5f, 0.5f, limbSwing, limbSwingAmount);
            // The arm roots are walked with degree 4 × 0.45 = 1.8 and a last argument of -2.5, a
            // much larger swing than the upright walk's 0.7 × 0.45 = 0.315.
            walk(this.LeftArm1, (globalSpeed * 1f), globalDegree * 4f, true, 0f, -2.5f, limbSwing, limbSwingAmount);
            walk(this.LeftForearm1, (globalSpeed * 1f), globalDegree * 1.5f, true, 0.3f, 0.4f, limbSwing, limbSwingAmount);
            walk(this.RightArm1, (globalSpeed * 1f), globalDegree * 4f, true, 0f, -2.5f, limbSwing, limbSwingAmount);
            walk(this.RightForearm1, (globalSpeed * 1f), globalDegree * 1.5f, true, 0.3f, 0.4f, limbSwing, limbSwingAmount);

            //leg right
            walk(this.rightleg, (globalSpeed * 1f), globalDegree * 2f, true, 0.1f, 0.2f, limbSwing, limbSwingAmount);
            walk(this.rightleg2, (globalSpeed * 1f), globalDegree * 1f, true, 0.1f, 0f, limbSwing, limbSwingAmount);
            walk(this.RightFoot1, (globalSpeed * 1f), globalDegree * 2f, true, 0.3f, 1.0f, limbSwing, limbSwingAmount);

            //leg left
            walk(this.leftleg, (globalSpeed * 1f), globalDegree * 2f, true, 0.1f, 0.2f, limbSwing, limbSwingAmount);
            walk(this.leftleg2, (globalSpeed * 1f), globalDegree * 1f, true, 0.1f, 0f, limbSwing, limbSwingAmount);
            walk(this.LeftFoot1, (globalSpeed * 1f), globalDegree * 2f, true, 0.3f, 1.0f, limbSwing, limbSwingAmount);


        } else {
            // In the upright walk the two legs, lower legs and feet use opposite invert flags, so
            // they alternate. The feet share the -0.5 offset argument and 0.4 last argument.
            bob(this.Body3, (globalSpeed * 2f), globalHeight * 2f, false, limbSwing, limbSwingAmount);
            walk(this.leftleg, (globalSpeed * 1f), globalDegree * 1f, false, 0f, 0.1f, limbSwing, limbSwingAmount);
            walk(this.rightleg, (globalSpeed * 1f), globalDegree * 1f, true, 0f, 0.1f, limbSwing, limbSwingAmount);
            walk(this.leftleg2, (globalSpeed * 1f), globalDegree * 0.8f, false, -0f, 0, limbSwing, limbSwingAmount);
            walk(this.rightleg2, (globalSpeed * 1f), globalDegree * 0.8f, true, -0f, 0, limbSwing, limbSwingAmount);
            walk(this.LeftFoot1, (globalSpeed * 1f), globalDegree * 0.55f, false, -0.5f, 0.4f, limbSwing, limbSwingAmount);
            walk(this.RightFoot1, (globalSpeed * 1f), globalDegree * 0.55f, true, -0.5f, 0.4f, limbSwing, limbSwingAmount);

            //hand
            if (entity instanceof EntityPlayer) {
                // A player with field_82175_bq set gets no walk on the right arm, leaving that arm
                // to punchingAnimation or the bite; the left arm walks in both cases.
                if (!((EntityPlayer) entity).field_82175_bq) {
                    walk(RightArm1, (globalSpeed * 1f), globalDegree * 0.7f, false, 0.5f, 0, limbSwing, limbSwingAmount);
                    walk(RightForearm1, (globalSpeed * 1f), globalDegree * 0.3f, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
                }
                walk(LeftArm1, (globalSpeed * 1f), globalDegree * 0.7f, true, 0.5f, 0, limbSwing, limbSwingAmount);
                walk(LeftForearm1, (globalSpeed * 1f), globalDegree * 0.3f, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
            } else {
                walk(LeftArm1, (globalSpeed * 1f), globalDegree * 0.7f, true, 0.5f, 0, limbSwing, limbSwingAmount);
                walk(LeftForearm1, (globalSpeed * 1f), globalDegree * 0.3f, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
            }
        }
    }

    /**
     * Sneaking pitches Chest to 0.5 and adds 0.5 to Tail1. The limbSwing overwrite has no later
     * reader in this method.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = 0.1f;
        float globalHeight = 0.5f;
        float globalDegree = 0.5f;

        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;

        this.Chest.field_78795_f = 0.5f;

        // Only when isBlockUnderneath(player, 2) is true are both legs given field_78798_e 4 and
        // field_78797_d 7. Head1's field_78797_d is set to -7 in every sneak.
        if (entity instanceof EntityPlayer && LegendsMathHelper.isBlockUnderneath((EntityPlayer) entity, 2)) {
            this.rightleg.field_78798_e = 4f;
            this.leftleg.field_78798_e = 4f;
            this.rightleg.field_78797_d = 7f;
            this.leftleg.field_78797_d = 7f;
        }

        this.Head1.field_78797_d = -7f;

        this.Tail1.field_78795_f += 0.5f;
    }

    /**
     * The jump pose adds fixed offsets to Body3, Head1 and the arms, sets Chest to 0.5, and then
     * walks the arms, legs and tail on field_70173_aa with the amount forced to 0.5.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = 0.2f;
        float globalHeight = 0.5f;
        float globalDegree = 0.5f;

        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;

        this.Body3.field_78795_f += 0.2f;
        this.Head1.field_78795_f += -0.4f;
        this.Chest.field_78795_f = 0.5f;
        // The right-side parts add +0.4 to field_78808_h and the left-side parts -0.4, spreading
        // the two sides in opposite directions.
        this.RightArm1.field_78808_h += 0.4f;
        this.LeftArm1.field_78808_h += -0.4f;
        this.RightForearm1.field_78808_h += 0.4f;
        this.LeftForearm1.field_78808_h += -0.4f;

        this.Head1.field_78797_d = -7f;

        //hand
        walk(RightArm1, (globalSpeed * 1f), globalDegree * 1f, true, 0f, -0.2f, limbSwing, limbSwingAmount);
        walk(LeftArm1, (globalSpeed * 1f), globalDegree * 1f, true, 0f, -0.2f, limbSwing, limbSwingAmount);
        walk(RightForearm1, (globalSpeed * 1f), globalDegree * 1f, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        walk(LeftForearm1, (globalSpeed * 1f), globalDegree * 1f, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);

        //leg
        walk(rightleg, (globalSpeed * 1.1f), globalDegree * 1f, true, 0f, -0.4f, limbSwing, limbSwingAmount);
        walk(leftleg, (globalSpeed * 1.1f), globalDegree * 1f, true, 0f, -0.4f, limbSwing, limbSwingAmount);

        //tail
        walk(Tail1, (globalSpeed * 1f), globalDegree * 1f, true, 0f, 0, limbSwing, limbSwingAmount);
        walk(Tail2, (globalSpeed * 1f), globalDegree * 1f, true, 0.2f, 0, limbSwing, limbSwingAmount);
        walk(Tail3, (globalSpeed * 1f), globalDegree * 0.2f, true, 0.4f, 0, limbSwing, limbSwingAmount);
        walk(Tail4, (globalSpeed * 1f), globalDegree * 0.1f, true, 0.5f, 0, limbSwing, limbSwingAmount);
        walk(Tail5, (globalSpeed * 1f), globalDegree * 1f, true, 0.6f, 0, limbSwing, limbSwingAmount);
        walk(Tail6, (globalSpeed * 1f), globalDegree * 1f, true, 0.6f, 0, limbSwing, limbSwingAmount);
    }

    /**
     * Player punch driven by field_78095_p. It adds a twist derived from field_78095_p to the
     * chest and right arm, then pulls the right arm halfway toward a target that depends on the
     * head pitch. The left arm follows only when both hands are used.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        // Values at or below -9990.0 skip the whole punch, leaving the arms as earlier steps set
        // them.
        if (this.field_78095_p > -9990.0f) {
            float hitAnimation = this.field_78095_p;
            // change = func_76126_a(func_76129_c(p)·2π)·0.1, with p taken from field_78095_p. At p
            // = 0 the first call's argument is 0.
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0f) * 0.1f;

            //BODY MOVE CORRECT
            chest.field_78796_g += change;
            upperArmR.field_78796_g += (double) change * 0.5;
            upperArmR.field_78796_g = (float) ((double) upperArmR.field_78796_g + (double) change * 0.5);
            upperArmR.field_78795_f += (double) change * 0.5;
            lowerArmR.field_78796_g += (double) change * 0.5;
            lowerArmR.field_78796_g += (double) change * 0.5;
            lowerArmR.field_78795_f += (double) change * 0.5;

            // hitAnimation becomes 1 - (1 - p)⁴: p = 0 gives 0, p = 0.5 gives 1 - 0.0625 = 0.9375,
            // and p = 1 gives 1. The swing curve is then func_76126_a of that value times π.
            hitAnimation = 1.0f - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0f - hitAnimation;
            float swingCurve = MathHelper.func_76126_a(hitAnimation * PI);

            // The target is swingCurve·1.2 + func_76126_a(p·π)·-(head pitch - 0.7)·0.75. The
            // change is half of (current angle - target), so the head pitch feeds into how far the
            // arm moves.
            float armRXChange = (float) (upperArmR.field_78795_f - (swingCurve * 1.2 + MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7f) * 0.75f)) * 0.5f;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * 0.4f * -0.2f;
            float armLXChange = (float) (upperArmL.field_78795_f - (swingCurve * 1.2 + MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7f) * 0.75f)) * 0.5f;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * 0.4f * -0.2f;

            // The right forearm takes 1.1 times the upper arm's X change, and its field_78796_g
            // change is scaled by 3 against 1.5 on the upper arm.
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g += (double) change * 1.0f * 1.5;
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange * 1.1f;
            lowerArmR.field_78796_g += (double) change * 2.0f * 1.5;
            lowerArmR.field_78808_h += armRZChange;

            // The left arm joins only when isUsingBothHands is true and field_70173_aa % 100 is
            // above 25, that is for 74 of every 100 ticks (26 to 99). It also takes an extra -0.2
            // on field_78795_f and the negated twist.
            if (PlayerHelper.isUsingBothHands(player) && player.field_70173_aa % 100 > 25) {
                upperArmL.field_78795_f += armLXChange - 0.2f;
                upperArmL.field_78796_g += (double) (-change) * 1.0f * 1.0;
                upperArmL.field_78808_h += -armLZChange;

                lowerArmL.field_78795_f += armLXChange * 0.7f;
                lowerArmL.field_78796_g += (double) (-change) * 2.0f * 1.5;
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }


    /**
     * Punch for the hostile werewolf. getAttackTicks is the time and the amount is fixed at 0.5.
     * offsetWalk and offsetSwing take one more argument than walk or swing, here -0.8, -0.5 and
     * 0.0 on the right side.
     */
    private void punchAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityWerewolf creature) {
        float globalSpeed = 0.8f;
        float globalHeight = 1.6f;
        float globalDegree = 0.5f;

        limbSwing = creature.getAttackTicks();
        limbSwingAmount = 0.5f;
        offsetWalk(this.RightArm1, (globalSpeed * 1f), globalDegree * 2.0f, false, 0f, 0f, limbSwing, limbSwingAmount, -0.8f);
        offsetSwing(this.RightArm1, (globalSpeed * 1f), globalDegree * 1f, false, 1.0f, 0, limbSwing, limbSwingAmount, -0.5f);
        offsetSwing(this.RightForearm1, (globalSpeed * 1f), globalDegree * 1.0f, false, 1f, 0, limbSwing, limbSwingAmount, 0.0f);

        // The left arm joins only while field_70173_aa % 100 is above 25. It uses negated degrees,
        // which flips the direction of its motion, and 0.1 in place of -0.5 on its offsetSwing.
        if (creature.field_70173_aa % 100 > 25) {
            offsetWalk(this.LeftArm1, (globalSpeed * 1f), -globalDegree * 2.0f, false, 0f, 0f, limbSwing, limbSwingAmount, -0.8f);
            offsetSwing(this.LeftArm1, (globalSpeed * 1f), -globalDegree * 1f, false, 1.0f, 0, limbSwing, limbSwingAmount, 0.1f);
            offsetSwing(this.LeftForearm1, (globalSpeed * 1f), -globalDegree * 1f, false, 1f, 0, limbSwing, limbSwingAmount, 0.0f);
        }
    }


    /**
     * Same body as the EntityWerewolf overload. Java picks between them by the static type of the
     * creature variable at each call in func_78087_a.
     */
    private void punchAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityWerewolfAlly creature) {
        float globalSpeed = 0.8f;
        float globalHeight = 1.6f;
        float globalDegree = 0.5f;

        limbSwing = creature.getAttackTicks();
        limbSwingAmount = 0.5f;
        offsetWalk(this.RightArm1, (globalSpeed * 1f), globalDegree * 2.0f, false, 0f, 0f, limbSwing, limbSwingAmount, -0.8f);
        offsetSwing(this.RightArm1, (globalSpeed * 1f), globalDegree * 1f, false, 1.0f, 0, limbSwing, limbSwingAmount, -0.5f);
        offsetSwing(this.RightForearm1, (globalSpeed * 1f), globalDegree * 1.0f, false, 1f, 0, limbSwing, limbSwingAmount, 0.0f);

        if (creature.field_70173_aa % 100 > 25) {
            offsetWalk(this.LeftArm1, (globalSpeed * 1f), -globalDegree * 2.0f, false, 0f, 0f, limbSwing, limbSwingAmount, -0.8f);
            offsetSwing(this.LeftArm1, (globalSpeed * 1f), -globalDegree * 1f, false, 1.0f, 0, limbSwing, limbSwingAmount, 0.1f);
            offsetSwing(this.LeftForearm1, (globalSpeed * 1f), -globalDegree * 1f, false, 1f, 0, limbSwing, limbSwingAmount, 0.0f);
        }
    }

    /**
     * Climbing sets both arms to -1.2 and both legs to -0.3, replacing earlier angles. Motion is
     * added only when the player is not in the func_70093_af() state and is actually moving along
     * the climb.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1.0f;

        //change the values
        float speed = globalSpeed;
        float degree = globalDegree;
        float inverted = 1.0f;
        float offset = 0.0f;
        float weight = 0.2f;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        // In the func_70093_af() state the four base angles are set and nothing is added, so the
        // pose holds still on the surface.
        if (entity.func_70093_af()) {
            this.LeftArm1.field_78795_f = -1.2F;
            this.RightArm1.field_78795_f = -1.2F;
            this.leftleg.field_78795_f = -0.3F;
            this.rightleg.field_78795_f = -0.3F;
        } else {
            this.LeftArm1.field_78795_f = -1.2F;
            this.RightArm1.field_78795_f = -1.2F;
            this.leftleg.field_78795_f = -0.3F;
            this.rightleg.field_78795_f = -0.3F;

            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                // Upside-down climbing drops Head1 by 1.2 and raises both arms by 0.5 from the
                // base, to -0.7.
                if (PlayerHelper.isClimbingUpsidedown(player)) {
                    this.Head1.field_78795_f += -1.2f;
                    this.LeftArm1.field_78795_f += 0.5F;
                    this.RightArm1.field_78795_f += 0.5F;
                }
                // The movement test depends on orientation. Upside-down, it looks for a change
                // between field_70165_t and field_70169_q or between field_70161_v and
                // field_70166_s; upright, it compares field_70163_u with field_70167_r.
                if (PlayerHelper.isClimbingUpsidedown(player) ? player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s : player.field_70163_u != player.field_70167_r) {

                    //compute arm rotation
                    LeftArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * speed) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

                    //init for right arm
                    inverted = -1.0f;

                    //compute arm rotation
                    RightArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * speed) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

                    //change the values
                    speed = 0.4f;
                    // The legs switch to speed 0.4, degree -0.5 and weight 0, giving a ±0.25 term
                    // on each leg with opposite signs and no constant shift.
                    degree = -0.5f;
                    inverted = 1.0f;
                    weight = 0.0f;
                    leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

                    //init for right leg
                    inverted = -1.0f;

                    //compute leg rotation
                    rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
                }
            }
        }
    }

    /**
     * Opens and closes LowerJaw1 on the entity's tick count at speed 0.6, degree 0.6 and last
     * argument 0.5. It is used by the bite attack, the sprinting swing, MOONLIGHT_MADNESS and
     * WEREWOLF_BITE.
     */
    private void bitingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = 0.6f;
        float globalHeight = 0.5f;
        float globalDegree = 1.2f;

        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        walk(LowerJaw1, (globalSpeed * 1f), globalDegree * 0.5f, true, 0f, 0.5f, limbSwing, limbSwingAmount);
    }

    /**
     * Every value is driven by getAnimationTicks × 0.2. Head1 angles are added to, while the right
     * arm, forearm and hand angles are set outright; the left arm is left alone.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            Head1.field_78796_g += MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.4f - 0.6f;
            Head1.field_78795_f += -MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f + 0.3f;
            RightArm1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 0.9f;
            RightArm1.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 0.7f;
            RightArm1.field_78808_h = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f + 0.1f;
            RightHand1.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;
            RightForearm1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.0f - 1.0f;
            RightForearm1.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.0f - 0.5f;
        }
    }

    /**
     * Two fixed poses. When underBlockCheckerFlight is false for a player, the head tips to 0.5
     * and all four limbs go to -1.3; otherwise the arms go to -2.3 and the legs to 0.3.
     * Non-players take the second pose.
     */
    private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity instanceof EntityPlayer && !LegendsMathHelper.underBlockCheckerFlight((EntityPlayer) entity)) {
            this.Head1.field_78795_f = 0.5f;
            this.LeftArm1.field_78795_f = -1.3F;
            this.RightArm1.field_78795_f = -1.3F;
            this.leftleg.field_78795_f = -1.3F;
            this.rightleg.field_78795_f = -1.3F;
        } else {
            this.LeftArm1.field_78795_f = -2.3F;
            this.RightArm1.field_78795_f = -2.3F;
            this.leftleg.field_78795_f = 0.3F;
            this.rightleg.field_78795_f = 0.3F;
        }
    }

    /**
     * Both arms start at -0.6 with field_78796_g ±0.1. Their field_78795_f terms use the incoming
     * limbSwing, while the field_78796_g terms use field_70173_aa set partway through.
     */
    private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        this.LeftArm1.field_78795_f = -0.6F;
        this.LeftArm1.field_78796_g = 0.1F;
        this.RightArm1.field_78795_f = -0.6F;
        this.RightArm1.field_78796_g = -0.1F;

        //change the values
        limbSwingAmount = 0.5f;
        float speed = 0.3f;
        float degree = 0.3f;
        float inverted = 1.0f;
        float offset = 0.0f;
        float weight = 0.2f;

        //compute arm rotation
        LeftArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

        //compute arm rotation
        RightArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

        //change the values
        limbSwing = entity.field_70173_aa;

        //compute arm rotation
        LeftArm1.field_78796_g += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

        //init for right arm
        inverted = -1.0f;

        //compute arm rotation
        RightArm1.field_78796_g += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight - 0.4f * limbSwingAmount;
    }

    /**
     * Hostile werewolf only, and skipped while getAttack() is 2, so it never runs together with
     * that attack's bite. limbSwing becomes 20 - getRoaringTicks(): 20 roaring ticks give 0, and 5
     * give 15.
     */
    private void roarAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityWerewolf entity) {
        float globalSpeed = 0.2f;
        float globalHeight = 0.1f;
        float globalDegree = 0.5f;

        if (entity.getAttack() != 2) {
            limbSwing = 20 - entity.getRoaringTicks();
            limbSwingAmount = 0.5f;
            offsetWalk(LowerJaw1, (globalSpeed * 1f), globalDegree * 1f, false, 0f, 0.1f, limbSwing, limbSwingAmount, 0.2f);
        }
    }
}
