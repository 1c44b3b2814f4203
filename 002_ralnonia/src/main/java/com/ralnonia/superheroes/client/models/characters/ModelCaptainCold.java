/*
 * Builds a character model as a tree of ModelRenderer boxes on top of ModelPlayer and draws it
 * through the parent class each frame. The constructor creates every piece, sets each one's
 * offsets and size, and hangs it under one of six parent parts: head, body, two arms and two legs.
 * Those six are then attached to ModelPlayer's own inherited part fields, so the parent's part
 * objects carry the whole tree. Rendering delegates to ModelPlayer and then calls func_78087_a
 * with the same inputs. All geometry is fixed at construction; only the four angled mask pieces
 * get a rotation, through setRotation.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every field below is public and non-final, and each piece is created with this model as its
 * owner, so it shares the model's texture.
 */
public class ModelCaptainCold extends ModelPlayer {

    /**
     * There are 71 part fields: six parents plus 65 trim pieces. The head takes 15 (Fur1 to Fur5,
     * Mask1 to Mask10) and the body 18 (belts, canisters, BodyTop and BackTop pieces). Each arm
     * takes 13 (ten ArmTop or lArmTop pieces plus three fur pieces), and each leg takes three fur
     * pieces.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer ArmTop1;
    public ModelRenderer ArmTop2;
    public ModelRenderer ArmTop3;
    public ModelRenderer ArmTop4;
    public ModelRenderer ArmTop5;
    public ModelRenderer ArmTop6;
    public ModelRenderer ArmTop7;
    public ModelRenderer ArmTop8;
    public ModelRenderer ArmTop9;
    public ModelRenderer ArmTop10;
    public ModelRenderer Fur7;
    public ModelRenderer Fur6;
    public ModelRenderer Fur8;
    public ModelRenderer Fur15;
    public ModelRenderer Fur16;
    public ModelRenderer Fur17;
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
    public ModelRenderer Fur1;
    public ModelRenderer Fur2 = new ModelRenderer(this, 0, 36);
    public ModelRenderer Fur3;
    public ModelRenderer Fur4;
    public ModelRenderer Fur5;
    public ModelRenderer BodyTop;
    public ModelRenderer BodyTop2;
    public ModelRenderer BodyTop3;
    public ModelRenderer BodyTop4;
    public ModelRenderer BackTop;
    public ModelRenderer BackTop1;
    public ModelRenderer BackTop2;
    public ModelRenderer BackTop3;
    public ModelRenderer Belt1;
    public ModelRenderer Canister1;
    public ModelRenderer Canister2;
    public ModelRenderer Canister3;
    public ModelRenderer Canister4;
    public ModelRenderer Belt2;
    public ModelRenderer Canister5;
    public ModelRenderer Canister6;
    public ModelRenderer Canister7;
    public ModelRenderer Canister8;
    public ModelRenderer lArmTop1;
    public ModelRenderer lArmTop2;
    public ModelRenderer lArmTop3;
    public ModelRenderer lArmTop4;
    public ModelRenderer lArmTop5;
    public ModelRenderer lArmTop6;
    public ModelRenderer lArmTop7;
    public ModelRenderer lArmTop8;
    public ModelRenderer lArmTop9;
    public ModelRenderer lArmTop10;
    public ModelRenderer Fur9;
    public ModelRenderer Fur10;
    public ModelRenderer Fur11;
    public ModelRenderer Fur12;
    public ModelRenderer Fur13;
    public ModelRenderer Fur14;

    /**
     * Builds the complete part tree in one pass. The first two ints of each new ModelRenderer pick
     * the piece's texture offset, and pieces of one kind share it: mask at (0, 32), fur at (0,
     * 36), arm and chest trim at (0, 37) or (0, 38), belts at (18, 33), and canisters at (21, 36)
     * in front or (20, 36) behind. Pieces are configured in no particular order; only the attach
     * calls at the end tie them to their parents.
     */
    public ModelCaptainCold(float expand) {
        // Forwards expand to ModelPlayer's constructor together with the literals 0, 64 and 64.
        // This model adds no scaling of its own, because every func_78790_a call here ends with 0.
        super(expand, 0, 64, 64);
        // Like every piece in this constructor, Fur2 gets one func_78793_a call with three
        // coordinates, then one func_78790_a call with three float offsets, three int sizes and a
        // trailing 0. The box offsets are relative to the parent part the piece is later attached
        // to.
        Fur2.func_78793_a(0F, 0F, 0F);
        Fur2.func_78790_a(-4.5F, -8.1F, -3F, 1, 8, 1, 0);
        // Left-arm pieces use the point (5, 2, 0) and right-arm pieces use (-5, 2, 0), with the
        // box x offsets set so the two sides mirror each other. For example, lArmTop7 spans x
        // -2.81 to -1.81, giving 2.19 to 3.19 after adding 5. ArmTop7 spans 1.81 to 2.81, giving
        // -3.19 to -2.19 after adding -5.
        lArmTop7 = new ModelRenderer(this, 0, 38);
        lArmTop7.func_78793_a(5F, 2F, 0F);
        lArmTop7.func_78790_a(-2.81F, -1.1F, -1.4F, 1, 1, 1, 0);
        // The eight canisters all sit at y 10 with height 2, which is the same band as the belts.
        // Four sit at z -2.5 (Canister1 to Canister4) and four at z 1.5 (Canister5 to Canister8).
        // On each side their x offsets are -3.7, -2, 1 and 2.7, so the rows line up front to back.
        Canister4 = new ModelRenderer(this, 21, 36);
        Canister4.func_78793_a(0F, 0F, 0F);
        Canister4.func_78790_a(1F, 10F, -2.5F, 1, 2, 1, 0);
        lArmTop9 = new ModelRenderer(this, 0, 38);
        lArmTop9.func_78793_a(5F, 2F, 0F);
        lArmTop9.func_78790_a(-3.7F, -1.3F, 1.29F, 1, 1, 1, 0);
        Canister5 = new ModelRenderer(this, 20, 36);
        Canister5.func_78793_a(0F, 0F, 0F);
        Canister5.func_78790_a(-3.7F, 10F, 1.5F, 1, 2, 1, 0);
        // Belt1 at z -2.35 and Belt2 at z 1.35 are both 8 wide, matching the body box's x range of
        // -4 to 4. Only Belt2 has its field_78809_i flag set.
        Belt1 = new ModelRenderer(this, 18, 33);
        Belt1.func_78793_a(0F, 0F, 0F);
        Belt1.func_78790_a(-4F, 10F, -2.35F, 8, 2, 1, 0);
        // ArmTop4 and lArmTop4 are the only pieces whose point y is 1.9 rather than 2. With a box
        // y of -4.2 and a height of 1, they sit at -2.3 to -1.3 in the arm's frame.
        ArmTop4 = new ModelRenderer(this, 0, 37);
        ArmTop4.func_78793_a(-5F, 1.9F, 0F);
        ArmTop4.func_78790_a(2F, -4.2F, -2F, 4, 1, 4, 0);
        // The mask pieces mirror across x = 0 in pairs, and their two angled pairs turn by equal
        // and opposite amounts. Mask3 spans x -2.83 to -1.83, Mask4 spans 1.83 to 2.83, and they
        // turn by 0.5462881 and -0.5462881. Mask8 spans -3.8 to -2.8 and Mask9 spans 2.8 to 3.8.
        // Mask10 and Mask5 turn by 0.13665928 and -0.13665928.
        Mask3 = new ModelRenderer(this, 0, 32);
        Mask3.func_78793_a(0F, 0F, 0F);
        Mask3.func_78790_a(-2.83F, -3.43F, -4.18F, 1, 2, 1, 0);
        // setRotation is the only place rotations are set in this class. It is called for Mask3,
        // Mask4, Mask5 and Mask10 only, so every other piece keeps ModelRenderer's default angles.
        setRotation(Mask3, 0F, 0F, 0.5462881F);
        Mask9 = new ModelRenderer(this, 0, 32);
        Mask9.func_78793_a(0F, 0F, 0F);
        Mask9.func_78790_a(2.8F, -5F, -4.19F, 1, 2, 1, 0);
        lArmTop3 = new ModelRenderer(this, 0, 37);
        // field_78809_i is set to true on exactly twelve parts: lArmTop3, lArmTop4, Fur9, Fur10,
        // Fur11, Fur15, Fur17, Belt2, leftleg, leftarm, ArmTop1 and ArmTop2. Any piece not in this
        // list keeps the flag's default.
        lArmTop3.field_78809_i = true;
        lArmTop3.func_78793_a(5F, 2F, 0F);
        lArmTop3.func_78790_a(-2.7F, -4F, -2F, 1, 3, 4, 0);
        Mask8 = new ModelRenderer(this, 0, 32);
        Mask8.func_78793_a(0F, 0F, 0F);
        Mask8.func_78790_a(-3.8F, -5F, -4.19F, 1, 2, 1, 0);
        Canister6 = new ModelRenderer(this, 20, 36);
        Canister6.func_78793_a(0F, 0F, 0F);
        Canister6.func_78790_a(-2F, 10F, 1.5F, 1, 2, 1, 0);
        // Leg fur uses the point (2, 12, 0) on the left and (-2, 12, 0) on the right. With a box y
        // of -4 and a height of 2, each fur band sits at y 8 to 10 after the point's 12 is added.
        Fur15 = new ModelRenderer(this, 0, 36);
        Fur15.field_78809_i = true;
        Fur15.func_78793_a(2F, 12F, 0F);
        Fur15.func_78790_a(-3.7F, -4F, -2.5F, 4, 2, 1, 0);
        lArmTop1 = new ModelRenderer(this, 0, 37);
        lArmTop1.func_78793_a(5F, 2F, 0F);
        lArmTop1.func_78790_a(-6F, -4F, -2.35F, 4, 3, 1, 0);
        // The head, both legs and the body use the same texture offsets and box sizes as the
        // standard biped parts. Their rotation points are all (0, 0, 0) because positioning comes
        // from the inherited part each one is attached to.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0F, 0F, 0F);
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0);
        ArmTop6 = new ModelRenderer(this, 0, 38);
        ArmTop6.func_78793_a(-5F, 2F, 0F);
        ArmTop6.func_78790_a(2.4F, -1.3F, -2.29F, 1, 1, 1, 0);
        Fur4 = new ModelRenderer(this, 0, 36);
        Fur4.func_78793_a(0F, 0F, 0F);
        Fur4.func_78790_a(3.5F, -8.1F, -3F, 1, 8, 1, 0);
        Fur6 = new ModelRenderer(this, 0, 36);
        Fur6.func_78793_a(-5F, 2F, 0F);
        Fur6.func_78790_a(1.7F, 3.5F, -2.5F, 4, 2, 1, 0);
        Mask1 = new ModelRenderer(this, 0, 32);
        Mask1.func_78793_a(0F, 0F, 0F);
        Mask1.func_78790_a(-3.5F, -5F, -4.2F, 7, 1, 1, 0);
        Mask7 = new ModelRenderer(this, 0, 32);
        Mask7.func_78793_a(0F, 0F, 0F);
        Mask7.func_78790_a(0.8F, -3.2F, -4.17F, 3, 1, 1, 0);
        Fur3 = new ModelRenderer(this, 0, 36);
        Fur3.func_78793_a(0F, 0F, 0F);
        Fur3.func_78790_a(3.5F, -8.5F, -4.5F, 1, 8, 2, 0);
        Fur14 = new ModelRenderer(this, 0, 36);
        Fur14.func_78793_a(-2F, 12F, 0F);
        Fur14.func_78790_a(-0.3F, -4F, 1.5F, 4, 2, 1, 0);
        BodyTop3 = new ModelRenderer(this, 0, 37);
        BodyTop3.func_78793_a(0F, 0F, 0F);
        BodyTop3.func_78790_a(-1F, 2.8F, -2.29F, 2, 1, 1, 0);
        BodyTop4 = new ModelRenderer(this, 0, 37);
        BodyTop4.func_78793_a(0F, 0F, 0F);
        BodyTop4.func_78790_a(2F, 2.6F, -2.29F, 1, 1, 1, 0);
        ArmTop9 = new ModelRenderer(this, 0, 38);
        ArmTop9.func_78793_a(-5F, 2F, 0F);
        ArmTop9.func_78790_a(2.7F, -1.3F, 1.29F, 1, 1, 1, 0);
        Fur1 = new ModelRenderer(this, 0, 36);
        Fur1.func_78793_a(0F, 0F, 0F);
        Fur1.func_78790_a(-4.5F, -8.5F, -4.5F, 1, 8, 2, 0);
        BodyTop2 = new ModelRenderer(this, 0, 37);
        BodyTop2.func_78793_a(0F, 0F, 0F);
        BodyTop2.func_78790_a(-3F, 3F, -2.35F, 1, 1, 1, 0);
        Fur16 = new ModelRenderer(this, 0, 36);
        Fur16.func_78793_a(2F, 12F, 0F);
        Fur16.func_78790_a(-0.5F, -4F, -2F, 1, 2, 4, 0);
        Fur11 = new ModelRenderer(this, 0, 36);
        Fur11.field_78809_i = true;
        Fur11.func_78793_a(5F, 2F, 0F);
        Fur11.func_78790_a(-5.7F, 3.5F, 1.5F, 4, 2, 1, 0);
        ArmTop3 = new ModelRenderer(this, 0, 37);
        ArmTop3.func_78793_a(-5F, 2F, 0F);
        ArmTop3.func_78790_a(1.7F, -4F, -2F, 1, 3, 4, 0);
        lArmTop5 = new ModelRenderer(this, 0, 38);
        lArmTop5.func_78793_a(5F, 2F, 0F);
        lArmTop5.func_78790_a(-5.4F, -1.15F, -2.29F, 1, 1, 1, 0);
        // rightarm's box starts at x -3 and leftarm's at -1. Both are 4 wide, so they cover -3 to
        // 1 and -1 to 3, which mirror each other across x = 0.
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0F, 0F, 0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0);
        Mask2 = new ModelRenderer(this, 0, 32);
        Mask2.func_78793_a(0F, 0F, 0F);
        Mask2.func_78790_a(-1F, -4.2F, -4.19F, 2, 1, 1, 0);
        // BodyTop at z -2.35 and BackTop at z 1.35 are 8 by 3 by 1 plates at the top of the body.
        // BodyTop2 to BodyTop4 and BackTop1 to BackTop3 sit just in front of and behind them, at z
        // -2.29 or -2.35 and at 1.29.
        BackTop = new ModelRenderer(this, 0, 36);
        BackTop.func_78793_a(0F, 0F, 0F);
        BackTop.func_78790_a(-4F, 0F, 1.35F, 8, 3, 1, 0);
        Mask10 = new ModelRenderer(this, 0, 32);
        Mask10.func_78793_a(0F, 0F, 0F);
        Mask10.func_78790_a(-3.2F, -4.6F, -4.1F, 2, 1, 1, 0);
        setRotation(Mask10, 0F, 0F, 0.13665928F);
        Fur17 = new ModelRenderer(this, 0, 36);
        Fur17.field_78809_i = true;
        Fur17.func_78793_a(2F, 12F, 0F);
        Fur17.func_78790_a(-3.7F, -4F, 1.5F, 4, 2, 1, 0);
        Mask6 = new ModelRenderer(this, 0, 32);
        Mask6.func_78793_a(0F, 0F, 0F);
        Mask6.func_78790_a(-3.8F, -3.2F, -4.17F, 3, 1, 1, 0);
        Belt2 = new ModelRenderer(this, 18, 33);
        Belt2.field_78809_i = true;
        Belt2.func_78793_a(0F, 0F, 0F);
        Belt2.func_78790_a(-4F, 10F, 1.35F, 8, 2, 1, 0);
        Canister3 = new ModelRenderer(this, 21, 36);
        Canister3.func_78793_a(0F, 0F, 0F);
        Canister3.func_78790_a(-2F, 10F, -2.5F, 1, 2, 1, 0);
        lArmTop4 = new ModelRenderer(this, 0, 37);
        lArmTop4.field_78809_i = true;
        lArmTop4.func_78793_a(5F, 1.9F, 0F);
        lArmTop4.func_78790_a(-6F, -4.2F, -2F, 4, 1, 4, 0);
        Mask5 = new ModelRenderer(this, 0, 32);
        Mask5.func_78793_a(0F, 0F, 0F);
        Mask5.func_78790_a(1.2F, -4.6F, -4.1F, 2, 1, 1, 0);
        setRotation(Mask5, 0F, 0F, -0.13665928F);
        // leftleg and rightleg have identical boxes; the only difference is that leftleg's
        // field_78809_i flag is set.
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0F, 0F, 0F);
        leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        Fur12 = new ModelRenderer(this, 0, 36);
        Fur12.func_78793_a(-2F, 12F, 0F);
        Fur12.func_78790_a(-0.3F, -4F, -2.5F, 4, 2, 1, 0);
        lArmTop10 = new ModelRenderer(this, 0, 38);
        lArmTop10.func_78793_a(5F, 2F, 0F);
        lArmTop10.func_78790_a(-5.4F, -1.5F, 1.29F, 1, 1, 1, 0);
        // body is the parent for all 18 belt, canister and chest or back pieces attached below.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0F, 0F, 0F);
        body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0);
        BackTop1 = new ModelRenderer(this, 0, 37);
        BackTop1.func_78793_a(0F, 0F, 0F);
        BackTop1.func_78790_a(2F, 3F, 1.29F, 1, 1, 1, 0);
        Mask4 = new ModelRenderer(this, 0, 32);
        Mask4.func_78793_a(0F, 0F, 0F);
        Mask4.func_78790_a(1.83F, -3.43F, -4.18F, 1, 2, 1, 0);
        setRotation(Mask4, 0F, 0F, -0.5462881F);
        lArmTop8 = new ModelRenderer(this, 0, 38);
        lArmTop8.func_78793_a(5F, 2F, 0F);
        lArmTop8.func_78790_a(-2.81F, -1.4F, 0.4F, 1, 1, 1, 0);
        Fur8 = new ModelRenderer(this, 0, 36);
        Fur8.func_78793_a(-5F, 2F, 0F);
        Fur8.func_78790_a(1.7F, 3.5F, 1.5F, 4, 2, 1, 0);
        Canister7 = new ModelRenderer(this, 20, 36);
        Canister7.func_78793_a(0F, 0F, 0F);
        Canister7.func_78790_a(2.7F, 10F, 1.5F, 1, 2, 1, 0);
        lArmTop6 = new ModelRenderer(this, 0, 38);
        lArmTop6.func_78793_a(5F, 2F, 0F);
        lArmTop6.func_78790_a(-3.4F, -1.3F, -2.29F, 1, 1, 1, 0);
        Canister2 = new ModelRenderer(this, 21, 36);
        Canister2.func_78793_a(0F, 0F, 0F);
        Canister2.func_78790_a(2.7F, 10F, -2.5F, 1, 2, 1, 0);
        Canister8 = new ModelRenderer(this, 20, 36);
        Canister8.func_78793_a(0F, 0F, 0F);
        Canister8.func_78790_a(1F, 10F, 1.5F, 1, 2, 1, 0);
        // BodyTop has texture offset (0, 36), while its smaller companion pieces use (0, 37).
        BodyTop = new ModelRenderer(this, 0, 36);
        BodyTop.func_78793_a(0F, 0F, 0F);
        BodyTop.func_78790_a(-4F, 0F, -2.35F, 8, 3, 1, 0);
        Fur10 = new ModelRenderer(this, 0, 36);
        Fur10.field_78809_i = true;
        Fur10.func_78793_a(5F, 2F, 0F);
        Fur10.func_78790_a(-2.5F, 3.5F, -2F, 1, 2, 4, 0);
        Fur5 = new ModelRenderer(this, 0, 36);
        Fur5.func_78793_a(0F, 0F, 0F);
        Fur5.func_78790_a(-4F, -8.5F, -4.5F, 8, 1, 2, 0);
        BackTop3 = new ModelRenderer(this, 0, 37);
        BackTop3.func_78793_a(0F, 0F, 0F);
        BackTop3.func_78790_a(-3F, 2.6F, 1.29F, 1, 1, 1, 0);
        Fur7 = new ModelRenderer(this, 0, 36);
        Fur7.func_78793_a(-5F, 2F, 0F);
        Fur7.func_78790_a(1.5F, 3.5F, -2F, 1, 2, 4, 0);
        Fur9 = new ModelRenderer(this, 0, 36);
        Fur9.field_78809_i = true;
        Fur9.func_78793_a(5F, 2F, 0F);
        Fur9.func_78790_a(-5.7F, 3.5F, -2.5F, 4, 2, 1, 0);
        ArmTop1 = new ModelRenderer(this, 0, 37);
        ArmTop1.field_78809_i = true;
        ArmTop1.func_78793_a(-5F, 2F, 0F);
        ArmTop1.func_78790_a(2F, -4F, -2.35F, 4, 3, 1, 0);
        BackTop2 = new ModelRenderer(this, 0, 37);
        BackTop2.func_78793_a(0F, 0F, 0F);
        BackTop2.func_78790_a(-1F, 2.8F, 1.29F, 2, 1, 1, 0);
        // Arm-trim cubes at texture offset (0, 38) are all 1 by 1 by 1. ArmTop5 spans x 4.4 to
        // 5.4, which is -0.6 to 0.4 after adding -5. lArmTop5 spans -5.4 to -4.4, which is -0.4 to
        // 0.6 after adding 5.
        ArmTop5 = new ModelRenderer(this, 0, 38);
        ArmTop5.func_78793_a(-5F, 2F, 0F);
        ArmTop5.func_78790_a(4.4F, -1.15F, -2.29F, 1, 1, 1, 0);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0F, 0F, 0F);
        rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0);
        ArmTop2 = new ModelRenderer(this, 0, 37);
        ArmTop2.field_78809_i = true;
        ArmTop2.func_78793_a(-5F, 2F, 0F);
        ArmTop2.func_78790_a(2F, -4F, 1.35F, 4, 3, 1, 0);
        Canister1 = new ModelRenderer(this, 21, 36);
        Canister1.func_78793_a(0F, 0F, 0F);
        Canister1.func_78790_a(-3.7F, 10F, -2.5F, 1, 2, 1, 0);
        Fur13 = new ModelRenderer(this, 0, 36);
        Fur13.func_78793_a(-2F, 12F, 0F);
        Fur13.func_78790_a(-0.5F, -4F, -2F, 1, 2, 4, 0);
        ArmTop7 = new ModelRenderer(this, 0, 38);
        ArmTop7.func_78793_a(-5F, 2F, 0F);
        ArmTop7.func_78790_a(1.81F, -1.1F, -1.4F, 1, 1, 1, 0);
        lArmTop2 = new ModelRenderer(this, 0, 37);
        lArmTop2.func_78793_a(5F, 2F, 0F);
        lArmTop2.func_78790_a(-6F, -4F, 1.35F, 4, 3, 1, 0);
        ArmTop10 = new ModelRenderer(this, 0, 38);
        ArmTop10.func_78793_a(-5F, 2F, 0F);
        ArmTop10.func_78790_a(4.4F, -1.5F, 1.29F, 1, 1, 1, 0);
        ArmTop8 = new ModelRenderer(this, 0, 38);
        ArmTop8.func_78793_a(-5F, 2F, 0F);
        ArmTop8.func_78790_a(1.81F, -1.4F, 0.4F, 1, 1, 1, 0);

        // Each func_78792_a call here passes a piece to its parent: head, body, rightarm, leftarm,
        // rightleg or leftleg. A piece that is configured above but never passed here would not be
        // part of the tree that ModelPlayer draws.
        head.func_78792_a(Fur2);
        leftarm.func_78792_a(lArmTop7);
        body.func_78792_a(Canister4);
        leftarm.func_78792_a(lArmTop9);
        body.func_78792_a(Canister5);
        body.func_78792_a(Belt1);
        rightarm.func_78792_a(ArmTop4);
        head.func_78792_a(Mask3);
        head.func_78792_a(Mask9);
        leftarm.func_78792_a(lArmTop3);
        head.func_78792_a(Mask8);
        body.func_78792_a(Canister6);
        leftleg.func_78792_a(Fur15);
        leftarm.func_78792_a(lArmTop1);
        rightarm.func_78792_a(ArmTop6);
        head.func_78792_a(Fur4);
        rightarm.func_78792_a(Fur6);
        head.func_78792_a(Mask1);
        head.func_78792_a(Mask7);
        head.func_78792_a(Fur3);
        rightleg.func_78792_a(Fur14);
        body.func_78792_a(BodyTop3);
        body.func_78792_a(BodyTop4);
        rightarm.func_78792_a(ArmTop9);
        head.func_78792_a(Fur1);
        body.func_78792_a(BodyTop2);
        leftleg.func_78792_a(Fur16);
        leftarm.func_78792_a(Fur11);
        rightarm.func_78792_a(ArmTop3);
        leftarm.func_78792_a(lArmTop5);
        head.func_78792_a(Mask2);
        body.func_78792_a(BackTop);
        head.func_78792_a(Mask10);
        leftleg.func_78792_a(Fur17);
        head.func_78792_a(Mask6);
        body.func_78792_a(Belt2);
        body.func_78792_a(Canister3);
        leftarm.func_78792_a(lArmTop4);
        head.func_78792_a(Mask5);
        rightleg.func_78792_a(Fur12);
        leftarm.func_78792_a(lArmTop10);
        body.func_78792_a(BackTop1);
        head.func_78792_a(Mask4);
        leftarm.func_78792_a(lArmTop8);
        rightarm.func_78792_a(Fur8);
        body.func_78792_a(Canister7);
        leftarm.func_78792_a(lArmTop6);
        body.func_78792_a(Canister2);
        body.func_78792_a(Canister8);
        body.func_78792_a(BodyTop);
        leftarm.func_78792_a(Fur10);
        head.func_78792_a(Fur5);
        body.func_78792_a(BackTop3);
        rightarm.func_78792_a(Fur7);
        leftarm.func_78792_a(Fur9);
        rightarm.func_78792_a(ArmTop1);
        body.func_78792_a(BackTop2);
        rightarm.func_78792_a(ArmTop5);
        rightarm.func_78792_a(ArmTop2);
        body.func_78792_a(Canister1);
        rightleg.func_78792_a(Fur13);
        rightarm.func_78792_a(ArmTop7);
        leftarm.func_78792_a(lArmTop2);
        rightarm.func_78792_a(ArmTop10);
        rightarm.func_78792_a(ArmTop8);
        // Runs last, attaching the six parent parts to the inherited fields field_78116_c,
        // field_78112_f, field_78113_g, field_78123_h, field_78124_i and field_78115_e. Through
        // these, the whole tree built above is reached from ModelPlayer's own parts.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78115_e.func_78792_a(this.body);

    }

    /**
     * Handles each draw call by forwarding the same seven inputs to the parent class first and
     * then to func_78087_a.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // func_78087_a takes the same values as the draw call, but with entity moved from first to
        // last and the order of the six floats unchanged.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Overwrites all three angle fields on the given part with the values passed in. Calling it
     * again on the same part replaces the earlier angles rather than adding to them.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
