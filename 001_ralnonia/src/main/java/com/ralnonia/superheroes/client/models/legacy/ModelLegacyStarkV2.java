/*
 * Builds a model out of six main parts, named Head, Body, arms and legs, each of which carries
 * extra small boxes, and draws that model either opaque or see-through. The constructor creates
 * every part and sets its texture offset, its box and, for most parts, its angles through
 * setRotateAngle. It then hangs each small piece under Head, Body or one arm, and finally hangs
 * the six main parts under fields inherited from ModelPlayer. func_78088_a is the draw entry
 * point: for a player it first checks the morph state and then the transparency flag, and for any
 * other entity it draws directly. Every draw calls the parent's func_78088_a and then
 * this.func_78087_a with the same values.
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
 * All part fields are public and keep their objects after construction. BackBoom7 is the only part
 * created at its declaration; every other part is created inside the constructor.
 */
public class ModelLegacyStarkV2 extends ModelPlayer {

    /**
     * The six main parts. At the end of the constructor each one is passed to func_78792_a on a
     * different inherited field, and the small pieces below are attached to Head, Body or an arm.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;

    /**
     * Eleven pieces, made up of seven GoT parts and four Stach parts, all attached to Head in the
     * constructor.
     */
    public ModelRenderer GoT2;
    public ModelRenderer GoT3;
    public ModelRenderer GoT4;
    public ModelRenderer Stach1;
    public ModelRenderer Stach2;
    public ModelRenderer GoT5;
    public ModelRenderer GoT6;
    public ModelRenderer Stach3;
    public ModelRenderer Stach4;
    public ModelRenderer GoT7;
    public ModelRenderer GoT8;

    /**
     * The pieces for Body (two BodyC, eight WhiteLine, twenty-four Padding and eight BackBoom, 42
     * in all), followed by four ArmC pieces that are split two per arm.
     */
    public ModelRenderer BodyC1;
    public ModelRenderer BodyC2;
    public ModelRenderer WhiteLine1;
    public ModelRenderer WhiteLine2;
    public ModelRenderer WhiteLine3;
    public ModelRenderer WhiteLine4;
    public ModelRenderer Padding1;
    public ModelRenderer Padding2;
    public ModelRenderer Padding3;
    public ModelRenderer Padding4;
    public ModelRenderer Padding5;
    public ModelRenderer Padding6;
    public ModelRenderer Padding7;
    public ModelRenderer Padding8;
    public ModelRenderer Padding9;
    public ModelRenderer Padding10;
    public ModelRenderer Padding12;
    public ModelRenderer Padding11;
    public ModelRenderer BackBoom1;
    public ModelRenderer BackBoom2;
    public ModelRenderer BackBoom3;
    public ModelRenderer BackBoom4;
    public ModelRenderer BackBoom5;
    public ModelRenderer BackBoom6;
    /**
     * Java runs field initialisers after super(...) returns and before the rest of the constructor
     * body. This object therefore already exists when the constructor configures it below.
     */
    public ModelRenderer BackBoom7 = new ModelRenderer(this, 23, 79);
    public ModelRenderer BackBoom8;
    public ModelRenderer WhiteLine5;
    public ModelRenderer WhiteLine6;
    public ModelRenderer WhiteLine7;
    public ModelRenderer WhiteLine8;
    public ModelRenderer Padding13;
    public ModelRenderer Padding14;
    public ModelRenderer Padding15;
    public ModelRenderer Padding16;
    public ModelRenderer Padding17;
    public ModelRenderer Padding18;
    public ModelRenderer Padding19;
    public ModelRenderer Padding20;
    public ModelRenderer Padding21;
    public ModelRenderer Padding22;
    public ModelRenderer Padding23;
    public ModelRenderer Padding24;
    public ModelRenderer ArmC2;
    public ModelRenderer ArmC3;
    public ModelRenderer ArmC3_1;
    public ModelRenderer ArmC2_1;

    /**
     * expand is used only by the parent constructor. Every box built below passes 0f as its last
     * float.
     */
    public ModelLegacyStarkV2(float expand) {
        super(expand, 0, 150, 100);

        // BackBoom6 mirrors BackBoom7: it has the same angles with the last sign flipped, and a
        // first float of 1.15 where this one has -2.15. With size 1, the range -2.15..-1.15
        // reflects onto 1.15..2.15 across zero.
        BackBoom7.field_78809_i = true;
        BackBoom7.func_78793_a(0f, 0f, 0f);
        BackBoom7.func_78790_a(-2.15f, 1.6f, 1.58f, 1, 1, 1, 0f);
        setRotateAngle(BackBoom7, -0.2617993877991494f, 0f, 0.5235987755982988f);

        // GoT4 is the only GoT part with no angles set. Its first float -3.5 with size 7 spans
        // -3.5 to 3.5, which is centred on zero, so it needs no mirrored partner.
        GoT4 = new ModelRenderer(this, 0, 32);
        GoT4.func_78793_a(0f, 0f, 0f);
        GoT4.func_78790_a(-3.5f, -0.8f, -3.95f, 7, 1, 1, 0f);

        // The main boxes use the integer sizes 8x8x8 here, 8x12x4 for Body and 4x12x4 for each
        // limb. The arms share texture offset (40,16) and the legs share (0,16).
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0f, 0f, 0f);
        Head.func_78790_a(-4f, -8f, -4f, 8, 8, 8, 0f);

        // Padding17 and Padding6 differ only in the third float, 1.16 against -2.16. With size 1
        // these cover 1.16..2.16 and -2.16..-1.16, which are reflections across zero. Padding23
        // and Padding10 repeat the pair at 6.9 with the last angle's sign flipped; -7.9 + 1 =
        // -6.9.
        Padding17 = new ModelRenderer(this, 0, 80);
        Padding17.func_78793_a(0f, 0f, 0f);
        Padding17.func_78790_a(-7.9f, 2.45f, 1.16f, 1, 1, 1, 0f);
        setRotateAngle(Padding17, 0f, 0f, -0.7853981633974483f);

        // Padding22 pairs with Padding11 in the same way (third float 1.14 against -2.14, since
        // 1.14 + 1 = 2.14). Padding21 pairs with Padding12 at -1.6 in the same way.
        Padding22 = new ModelRenderer(this, 0, 80);
        Padding22.func_78793_a(0f, 0f, 0f);
        Padding22.func_78790_a(-2.1f, 5.05f, 1.14f, 1, 1, 1, 0f);
        setRotateAngle(Padding22, 0f, 0f, -0.7853981633974483f);

        // GoT8 repeats this piece with the first float moved from -2.2 to 1.2 and the last two
        // angles negated. Since -2.2 + 1 = -1.2, the two pieces sit at -2.2..-1.2 and 1.2..2.2,
        // symmetric about zero.
        GoT7 = new ModelRenderer(this, 5, 32);
        GoT7.func_78793_a(0f, 0f, 0f);
        GoT7.func_78790_a(-2.2f, -0.33f, -4.55f, 1, 1, 1, 0f);
        setRotateAngle(GoT7, -0.08726646259971647f, 0.2617993877991494f, 0.08726646259971647f);

        // BackBoom4 mirrors BackBoom2: -2.45 with size 2 ends at -0.45, the negative of
        // BackBoom2's start of 0.45. The last angle is also sign-flipped.
        BackBoom4 = new ModelRenderer(this, 23, 79);
        BackBoom4.func_78793_a(0f, 0f, 0f);
        BackBoom4.func_78790_a(-2.45f, 0.9f, 1.42f, 2, 1, 1, 0f);
        setRotateAngle(BackBoom4, -0.2617993877991494f, 0f, 0.5235987755982988f);

        GoT8 = new ModelRenderer(this, 5, 32);
        GoT8.func_78793_a(0f, 0f, 0f);
        GoT8.func_78790_a(1.2f, -0.33f, -4.55f, 1, 1, 1, 0f);
        setRotateAngle(GoT8, -0.08726646259971647f, -0.2617993877991494f, -0.08726646259971647f);

        // BodyC1 and BodyC2 form a mirrored pair: -4.15 + 2 = -2.15, the negative of BodyC2's
        // 2.15, and the angle -0.17453292519943295 becomes +0.17453292519943295 there.
        BodyC1 = new ModelRenderer(this, 0, 54);
        BodyC1.func_78793_a(0f, 0f, 0f);
        BodyC1.func_78790_a(-4.15f, -0.35f, -2.1f, 2, 1, 1, 0f);
        setRotateAngle(BodyC1, 0f, 0f, -0.17453292519943295f);

        // WhiteLine8 mirrors WhiteLine6 (3.9 against -4.9, since -4.9 + 1 = -3.9), with both
        // non-zero angles negated. WhiteLine4 and WhiteLine2 repeat this pair at third floats of
        // -0.43 instead of -0.57.
        WhiteLine8 = new ModelRenderer(this, 0, 62);
        WhiteLine8.func_78793_a(0f, 0f, 0f);
        WhiteLine8.func_78790_a(3.9f, 6.2f, -0.57f, 1, 2, 1, 0f);
        setRotateAngle(WhiteLine8, 0f, -0.3490658503988659f, 0.2967059728390361f);

        // WhiteLine3 and WhiteLine1 mirror each other at 2.2 and -3.2 (-3.2 + 1 = -2.2).
        // WhiteLine7 and WhiteLine5 repeat this pair with the third float set to 0.05 instead of
        // -1.05.
        WhiteLine3 = new ModelRenderer(this, 0, 62);
        WhiteLine3.func_78793_a(0f, 0f, 0f);
        WhiteLine3.func_78790_a(2.2f, 8.85f, -1.05f, 1, 3, 1, 0f);
        setRotateAngle(WhiteLine3, 0f, 0.3490658503988659f, 0.08726646259971647f);

        // Padding4 and Padding16 form a front/back pair at -2.14 and 1.14, and Padding3 and
        // Padding15 form one at -2.16 and 1.16. These four use +0.7853981633974483 where their
        // counterparts at -2.1 and -1.6 use the negative.
        Padding4 = new ModelRenderer(this, 0, 80);
        Padding4.func_78793_a(0f, 0f, 0f);
        Padding4.func_78790_a(1.1f, 5.05f, -2.14f, 1, 1, 1, 0f);
        setRotateAngle(Padding4, 0f, 0f, 0.7853981633974483f);

        // Stach4 mirrors Stach3: -1.2 + 1 = -0.2, the negative of 0.2, and the last angle's sign
        // flips. Stach1 and Stach2 share the position -0.5 and differ only in that sign and in
        // Stach2's field_78809_i.
        Stach4 = new ModelRenderer(this, 0, 34);
        Stach4.func_78793_a(0f, 0f, 0f);
        Stach4.func_78790_a(-1.2f, -2.8f, -4.15f, 1, 1, 1, 0f);
        setRotateAngle(Stach4, -0.06108652381980153f, 0f, -0.17453292519943295f);

        Padding6 = new ModelRenderer(this, 0, 80);
        Padding6.func_78793_a(0f, 0f, 0f);
        Padding6.func_78790_a(-7.9f, 2.45f, -2.16f, 1, 1, 1, 0f);
        setRotateAngle(Padding6, 0f, 0f, -0.7853981633974483f);

        // GoT3 spans -0.4..0.6 and GoT2 spans -0.6..0.4, so they mirror across zero with their
        // last two angles negated. GoT5 and GoT6 pair up the same way at 0.1 and -1.1.
        GoT3 = new ModelRenderer(this, 25, 32);
        GoT3.func_78793_a(0f, 0f, 0f);
        GoT3.func_78790_a(-0.4f, -0.37f, -4.07f, 1, 1, 1, 0f);
        setRotateAngle(GoT3, 0f, -0.2617993877991494f, -0.6108652381980153f);

        // Padding8 mirrors Padding2: -4.15 + 1 = -3.15, the negative of 3.15. Padding20 and
        // Padding14 repeat this pair with the third float 1.1 instead of -2.1.
        Padding8 = new ModelRenderer(this, 2, 80);
        Padding8.field_78809_i = true;
        Padding8.func_78793_a(0f, 0f, 0f);
        Padding8.func_78790_a(3.15f, 4.0f, -2.1f, 1, 4, 1, 0f);

        WhiteLine1 = new ModelRenderer(this, 0, 62);
        WhiteLine1.func_78793_a(0f, 0f, 0f);
        WhiteLine1.func_78790_a(-3.2f, 8.85f, -1.05f, 1, 3, 1, 0f);
        setRotateAngle(WhiteLine1, 0f, -0.3490658503988659f, -0.08726646259971647f);

        Padding20 = new ModelRenderer(this, 2, 80);
        Padding20.field_78809_i = true;
        Padding20.func_78793_a(0f, 0f, 0f);
        Padding20.func_78790_a(3.15f, 4.0f, 1.1f, 1, 4, 1, 0f);

        Padding2 = new ModelRenderer(this, 2, 80);
        Padding2.func_78793_a(0f, 0f, 0f);
        Padding2.func_78790_a(-4.15f, 4.0f, -2.1f, 1, 4, 1, 0f);

        GoT2 = new ModelRenderer(this, 25, 32);
        GoT2.func_78793_a(0f, 0f, 0f);
        GoT2.func_78790_a(-0.6f, -0.37f, -4.07f, 1, 1, 1, 0f);
        setRotateAngle(GoT2, 0f, 0.2617993877991494f, 0.6108652381980153f);

        // ArmC3_1 mirrors ArmC3: -1.2 with size 4 spans -1.2..2.8 and ArmC3 spans -2.8..1.2, and
        // the last angle is negated. Each piece is attached to the arm on its own side.
        ArmC3_1 = new ModelRenderer(this, 1, 41);
        ArmC3_1.field_78809_i = true;
        ArmC3_1.func_78793_a(0f, 0f, 0f);
        ArmC3_1.func_78790_a(-1.2f, -1.35f, -2.08f, 4, 1, 1, 0f);
        setRotateAngle(ArmC3_1, 0f, 0f, 0.2617993877991494f);

        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0f, 0f, 0f);
        Body.func_78790_a(-4f, 0f, -2f, 8, 12, 4, 0f);

        BodyC2 = new ModelRenderer(this, 0, 54);
        BodyC2.field_78809_i = true;
        BodyC2.func_78793_a(0f, 0f, 0f);
        BodyC2.func_78790_a(2.15f, -0.35f, -2.1f, 2, 1, 1, 0f);
        setRotateAngle(BodyC2, 0f, 0f, 0.17453292519943295f);

        Padding23 = new ModelRenderer(this, 0, 80);
        Padding23.func_78793_a(0f, 0f, 0f);
        Padding23.func_78790_a(6.9f, 2.45f, 1.16f, 1, 1, 1, 0f);
        setRotateAngle(Padding23, 0f, 0f, 0.7853981633974483f);

        // RightArm spans -3..1 and LeftArm spans -1..3. ArmC2 (-3.35..0.65) and ArmC2_1
        // (-0.65..3.35) follow the same reflection.
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0f, 0f, 0f);
        RightArm.func_78790_a(-3f, -2f, -2f, 4, 12, 4, 0f);

        // BackBoom1 and BackBoom3 mirror each other at -0.1 and -0.9 (-0.9 + 1 = 0.1), with the
        // last two angles negated. BackBoom5 and BackBoom8 pair the same way at 0.6 and -1.6.
        BackBoom1 = new ModelRenderer(this, 23, 79);
        BackBoom1.field_78809_i = true;
        BackBoom1.func_78793_a(0f, 0f, 0f);
        BackBoom1.func_78790_a(-0.1f, 1.7f, 1.15f, 1, 2, 1, 0f);
        setRotateAngle(BackBoom1, -0f, 0.2617993877991494f, -0.5235987755982988f);

        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0f, 0f, 0f);
        RightLeg.func_78790_a(-2f, 0f, -2f, 4, 12, 4, 0f);

        Padding10 = new ModelRenderer(this, 0, 80);
        Padding10.func_78793_a(0f, 0f, 0f);
        Padding10.func_78790_a(6.9f, 2.45f, -2.16f, 1, 1, 1, 0f);
        setRotateAngle(Padding10, 0f, 0f, 0.7853981633974483f);

        WhiteLine7 = new ModelRenderer(this, 0, 62);
        WhiteLine7.func_78793_a(0f, 0f, 0f);
        WhiteLine7.func_78790_a(2.2f, 8.85f, 0.05f, 1, 3, 1, 0f);
        setRotateAngle(WhiteLine7, 0f, -0.3490658503988659f, 0.08726646259971647f);

        BackBoom3 = new ModelRenderer(this, 23, 79);
        BackBoom3.func_78793_a(0f, 0f, 0f);
        BackBoom3.func_78790_a(-0.9f, 1.7f, 1.15f, 1, 2, 1, 0f);
        setRotateAngle(BackBoom3, -0f, -0.2617993877991494f, 0.5235987755982988f);

        // Among the 2x2x1 and 1x4x1 Padding pieces and the BodyC, ArmC, arm and leg pairs,
        // field_78809_i is set only on the member with positive first float or on the left-hand
        // part. Among the BackBoom parts, it is set on all of them except BackBoom3 and BackBoom4.
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0f, 0f, 0f);
        LeftArm.func_78790_a(-1f, -2f, -2f, 4, 12, 4, 0f);

        // Padding7 mirrors Padding1: -4.1 + 2 = -2.1, the negative of 2.1. Padding19 and Padding13
        // repeat this pair with the third float 1.2 instead of -2.2, and -2.2 + 1 = -1.2 reflects
        // 1.2.
        Padding7 = new ModelRenderer(this, 0, 78);
        Padding7.field_78809_i = true;
        Padding7.func_78793_a(0f, 0f, 0f);
        Padding7.func_78790_a(2.1f, 5.0f, -2.2f, 2, 2, 1, 0f);

        GoT5 = new ModelRenderer(this, 0, 32);
        GoT5.func_78793_a(0f, 0f, 0f);
        GoT5.func_78790_a(0.1f, -1.1f, -4.02f, 1, 1, 1, 0f);
        setRotateAngle(GoT5, -0.17453292519943295f, 0.2617993877991494f, 0.6108652381980153f);

        // Padding18 and Padding5 form a front/back pair at -7.4, and Padding24 and Padding9 form
        // one at 6.4 with the angle sign flipped (-7.4 + 1 = -6.4). These four use texture row 78
        // where Padding17, Padding6, Padding23 and Padding10 use row 80.
        Padding18 = new ModelRenderer(this, 0, 78);
        Padding18.func_78793_a(0f, 0f, 0f);
        Padding18.func_78790_a(-7.4f, 2.45f, 1.14f, 1, 1, 1, 0f);
        setRotateAngle(Padding18, 0f, 0f, -0.7853981633974483f);

        WhiteLine6 = new ModelRenderer(this, 0, 62);
        WhiteLine6.func_78793_a(0f, 0f, 0f);
        WhiteLine6.func_78790_a(-4.9f, 6.2f, -0.57f, 1, 2, 1, 0f);
        setRotateAngle(WhiteLine6, 0f, 0.3490658503988659f, -0.2967059728390361f);

        WhiteLine5 = new ModelRenderer(this, 0, 62);
        WhiteLine5.func_78793_a(0f, 0f, 0f);
        WhiteLine5.func_78790_a(-3.2f, 8.85f, 0.05f, 1, 3, 1, 0f);
        setRotateAngle(WhiteLine5, 0f, 0.3490658503988659f, -0.08726646259971647f);

        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0f, 0f, 0f);
        LeftLeg.func_78790_a(-2f, 0f, -2f, 4, 12, 4, 0f);

        BackBoom5 = new ModelRenderer(this, 23, 79);
        BackBoom5.field_78809_i = true;
        BackBoom5.func_78793_a(0f, 0f, 0f);
        BackBoom5.func_78790_a(0.6f, 2.4f, 1.3f, 1, 1, 1, 0f);
        setRotateAngle(BackBoom5, -0f, 0.2617993877991494f, -0.5235987755982988f);

        Padding3 = new ModelRenderer(this, 0, 78);
        Padding3.func_78793_a(0f, 0f, 0f);
        Padding3.func_78790_a(0.6f, 5.05f, -2.16f, 1, 1, 1, 0f);
        setRotateAngle(Padding3, 0f, 0f, 0.7853981633974483f);

        Stach3 = new ModelRenderer(this, 0, 34);
        Stach3.field_78809_i = true;
        Stach3.func_78793_a(0f, 0f, 0f);
        Stach3.func_78790_a(0.2f, -2.8f, -4.15f, 1, 1, 1, 0f);
        setRotateAngle(Stach3, -0.06108652381980153f, 0f, 0.17453292519943295f);

        Padding14 = new ModelRenderer(this, 2, 80);
        Padding14.func_78793_a(0f, 0f, 0f);
        Padding14.func_78790_a(-4.15f, 4.0f, 1.1f, 1, 4, 1, 0f);

        WhiteLine2 = new ModelRenderer(this, 0, 62);
        WhiteLine2.func_78793_a(0f, 0f, 0f);
        WhiteLine2.func_78790_a(-4.9f, 6.2f, -0.43f, 1, 2, 1, 0f);
        setRotateAngle(WhiteLine2, 0f, -0.3490658503988659f, -0.2967059728390361f);

        ArmC3 = new ModelRenderer(this, 1, 41);
        ArmC3.func_78793_a(0f, 0f, 0f);
        ArmC3.func_78790_a(-2.8f, -1.35f, -2.08f, 4, 1, 1, 0f);
        setRotateAngle(ArmC3, 0f, 0f, -0.2617993877991494f);

        BackBoom2 = new ModelRenderer(this, 23, 79);
        BackBoom2.field_78809_i = true;
        BackBoom2.func_78793_a(0f, 0f, 0f);
        BackBoom2.func_78790_a(0.45f, 0.9f, 1.42f, 2, 1, 1, 0f);
        setRotateAngle(BackBoom2, -0.2617993877991494f, 0f, -0.5235987755982988f);

        ArmC2 = new ModelRenderer(this, 0, 40);
        ArmC2.func_78793_a(0f, 0f, 0f);
        ArmC2.func_78790_a(-3.35f, -2.3f, -1.5f, 4, 5, 3, 0f);

        Stach1 = new ModelRenderer(this, 0, 34);
        Stach1.func_78793_a(0f, 0f, 0f);
        Stach1.func_78790_a(-0.5f, -2.8f, -4.15f, 1, 1, 1, 0f);
        setRotateAngle(Stach1, -0.06108652381980153f, 0f, -0.17453292519943295f);

        Padding11 = new ModelRenderer(this, 0, 80);
        Padding11.func_78793_a(0f, 0f, 0f);
        Padding11.func_78790_a(-2.1f, 5.05f, -2.14f, 1, 1, 1, 0f);
        setRotateAngle(Padding11, 0f, 0f, -0.7853981633974483f);

        GoT6 = new ModelRenderer(this, 0, 32);
        GoT6.func_78793_a(0f, 0f, 0f);
        GoT6.func_78790_a(-1.1f, -1.1f, -4.02f, 1, 1, 1, 0f);
        setRotateAngle(GoT6, -0.17453292519943295f, -0.2617993877991494f, -0.6108652381980153f);

        Padding5 = new ModelRenderer(this, 0, 78);
        Padding5.func_78793_a(0f, 0f, 0f);
        Padding5.func_78790_a(-7.4f, 2.45f, -2.14f, 1, 1, 1, 0f);
        setRotateAngle(Padding5, 0f, 0f, -0.7853981633974483f);

        Stach2 = new ModelRenderer(this, 0, 34);
        Stach2.field_78809_i = true;
        Stach2.func_78793_a(0f, 0f, 0f);
        Stach2.func_78790_a(-0.5f, -2.8f, -4.15f, 1, 1, 1, 0f);
        setRotateAngle(Stach2, -0.06108652381980153f, 0f, 0.17453292519943295f);

        ArmC2_1 = new ModelRenderer(this, 0, 40);
        ArmC2_1.func_78793_a(0f, 0f, 0f);
        ArmC2_1.func_78790_a(-0.65f, -2.3f, -1.5f, 4, 5, 3, 0f);

        Padding1 = new ModelRenderer(this, 0, 78);
        Padding1.func_78793_a(0f, 0f, 0f);
        Padding1.func_78790_a(-4.1f, 5.0f, -2.2f, 2, 2, 1, 0f);

        Padding16 = new ModelRenderer(this, 0, 80);
        Padding16.func_78793_a(0f, 0f, 0f);
        Padding16.func_78790_a(1.1f, 5.05f, 1.14f, 1, 1, 1, 0f);
        setRotateAngle(Padding16, 0f, 0f, 0.7853981633974483f);

        Padding9 = new ModelRenderer(this, 0, 78);
        Padding9.func_78793_a(0f, 0f, 0f);
        Padding9.func_78790_a(6.4f, 2.45f, -2.14f, 1, 1, 1, 0f);
        setRotateAngle(Padding9, 0f, 0f, 0.7853981633974483f);

        BackBoom8 = new ModelRenderer(this, 23, 79);
        BackBoom8.field_78809_i = true;
        BackBoom8.func_78793_a(0f, 0f, 0f);
        BackBoom8.func_78790_a(-1.6f, 2.4f, 1.3f, 1, 1, 1, 0f);
        setRotateAngle(BackBoom8, -0f, -0.2617993877991494f, 0.5235987755982988f);

        BackBoom6 = new ModelRenderer(this, 23, 79);
        BackBoom6.field_78809_i = true;
        BackBoom6.func_78793_a(0f, 0f, 0f);
        BackBoom6.func_78790_a(1.15f, 1.6f, 1.58f, 1, 1, 1, 0f);
        setRotateAngle(BackBoom6, -0.2617993877991494f, 0f, -0.5235987755982988f);

        Padding13 = new ModelRenderer(this, 0, 78);
        Padding13.func_78793_a(0f, 0f, 0f);
        Padding13.func_78790_a(-4.1f, 5.0f, 1.2f, 2, 2, 1, 0f);

        Padding21 = new ModelRenderer(this, 0, 78);
        Padding21.func_78793_a(0f, 0f, 0f);
        Padding21.func_78790_a(-1.6f, 5.05f, 1.16f, 1, 1, 1, 0f);
        setRotateAngle(Padding21, 0f, 0f, -0.7853981633974483f);

        Padding19 = new ModelRenderer(this, 0, 78);
        Padding19.field_78809_i = true;
        Padding19.func_78793_a(0f, 0f, 0f);
        Padding19.func_78790_a(2.1f, 5.0f, 1.2f, 2, 2, 1, 0f);

        Padding12 = new ModelRenderer(this, 0, 78);
        Padding12.func_78793_a(0f, 0f, 0f);
        Padding12.func_78790_a(-1.6f, 5.05f, -2.16f, 1, 1, 1, 0f);
        setRotateAngle(Padding12, 0f, 0f, -0.7853981633974483f);

        WhiteLine4 = new ModelRenderer(this, 0, 62);
        WhiteLine4.func_78793_a(0f, 0f, 0f);
        WhiteLine4.func_78790_a(3.9f, 6.2f, -0.43f, 1, 2, 1, 0f);
        setRotateAngle(WhiteLine4, 0f, 0.3490658503988659f, 0.2967059728390361f);

        Padding15 = new ModelRenderer(this, 0, 78);
        Padding15.func_78793_a(0f, 0f, 0f);
        Padding15.func_78790_a(0.6f, 5.05f, 1.16f, 1, 1, 1, 0f);
        setRotateAngle(Padding15, 0f, 0f, 0.7853981633974483f);

        Padding24 = new ModelRenderer(this, 0, 78);
        Padding24.func_78793_a(0f, 0f, 0f);
        Padding24.func_78790_a(6.4f, 2.45f, 1.14f, 1, 1, 1, 0f);
        setRotateAngle(Padding24, 0f, 0f, 0.7853981633974483f);

        // Each part created above is attached exactly once: 11 to Head, 42 to Body and two to each
        // arm. The legs receive no pieces.
        Body.func_78792_a(this.BackBoom7);
        Head.func_78792_a(this.GoT4);
        Body.func_78792_a(this.Padding17);
        Body.func_78792_a(this.Padding22);
        Head.func_78792_a(this.GoT7);
        Body.func_78792_a(this.BackBoom4);
        Head.func_78792_a(this.GoT8);
        Body.func_78792_a(this.BodyC1);
        Body.func_78792_a(this.WhiteLine8);
        Body.func_78792_a(this.WhiteLine3);
        Body.func_78792_a(this.Padding4);
        Head.func_78792_a(this.Stach4);
        Body.func_78792_a(this.Padding6);
        Head.func_78792_a(this.GoT3);
        Body.func_78792_a(this.Padding8);
        Body.func_78792_a(this.WhiteLine1);
        Body.func_78792_a(this.Padding20);
        Body.func_78792_a(this.Padding2);
        Head.func_78792_a(this.GoT2);
        LeftArm.func_78792_a(this.ArmC3_1);
        Body.func_78792_a(this.BodyC2);
        Body.func_78792_a(this.Padding23);
        Body.func_78792_a(this.BackBoom1);
        Body.func_78792_a(this.Padding10);
        Body.func_78792_a(this.WhiteLine7);
        Body.func_78792_a(this.BackBoom3);
        Body.func_78792_a(this.Padding7);
        Head.func_78792_a(this.GoT5);
        Body.func_78792_a(this.Padding18);
        Body.func_78792_a(this.WhiteLine6);
        Body.func_78792_a(this.WhiteLine5);
        Body.func_78792_a(this.BackBoom5);
        Body.func_78792_a(this.Padding3);
        Head.func_78792_a(this.Stach3);
        Body.func_78792_a(this.Padding14);
        Body.func_78792_a(this.WhiteLine2);
        RightArm.func_78792_a(this.ArmC3);
        Body.func_78792_a(this.BackBoom2);
        RightArm.func_78792_a(this.ArmC2);
        Head.func_78792_a(this.Stach1);
        Body.func_78792_a(this.Padding11);
        Head.func_78792_a(this.GoT6);
        Body.func_78792_a(this.Padding5);
        Head.func_78792_a(this.Stach2);
        LeftArm.func_78792_a(this.ArmC2_1);
        Body.func_78792_a(this.Padding1);
        Body.func_78792_a(this.Padding16);
        Body.func_78792_a(this.Padding9);
        Body.func_78792_a(this.BackBoom8);
        Body.func_78792_a(this.BackBoom6);
        Body.func_78792_a(this.Padding13);
        Body.func_78792_a(this.Padding21);
        Body.func_78792_a(this.Padding19);
        Body.func_78792_a(this.Padding12);
        Body.func_78792_a(this.WhiteLine4);
        Body.func_78792_a(this.Padding15);
        Body.func_78792_a(this.Padding24);
        // These six calls link this class's parts to the parent's fields, one main part per field.
        // Without them, nothing built above would be reached through the parent's fields.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Renders the model; morphed players are skipped.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing,
                             float limbSwingAmount, float ageInTicks, float netHeadYaw,
                             float headPitch, float scale) {

        // players
        if (entity instanceof EntityPlayer) {
            // A morphed player gets nothing drawn by this model, and the method returns without
            // touching any GL state.
            EntityPlayer player = (EntityPlayer) entity;
            boolean morphed = MorphHelper.isMorphed(player);
            if (!morphed) {
                // isT chooses between two draw sequences that differ in blending and colour. Both
                // are wrapped in a matrix push and pop, so matrix changes made while drawing do
                // not outlast this call.
                boolean isT = PlayerHelper.isTransparent(player);
                //  if player is transparent..
                if (isT) {
                    GL11.glPushMatrix();
                    // With this blending, the alpha given to glColor4f below decides how much of
                    // what lies behind shows through.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // The alpha comes from the player's TRANSPARENCY property. For example, 0.5
                    // mixes the model and the scene behind it equally, while 1.0 draws it as if
                    // opaque.
                    float trans = LegendsProperties.TRANSPARENCY.get(player).floatValue();
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, trans);
                    // The parent draws first. this.func_78087_a then gets the same values, with
                    // the entity as its last argument.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    // GL state is global, so blending is switched off and the colour reset to
                    // opaque white here. Otherwise whatever is drawn next would inherit this tint
                    // and alpha.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glPopMatrix();

                } else {
                    GL11.glPushMatrix();
                    // Blending is disabled explicitly so that a blend left on by earlier drawing
                    // does not make this path see-through. It is not re-enabled afterwards.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    GL11.glPopMatrix();

                }
            }
        }

        // other entities
        else {
            // Non-player entities skip the morph and transparency checks. They are drawn with no
            // matrix push and no GL state changes.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Helper to set the rotation of model parts.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y,
                               float z) {
        // All three values are overwritten rather than added to. Because the constructor calls
        // this once per part, each part ends with exactly the angles given there, and parts never
        // passed here keep whatever values they already had.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
