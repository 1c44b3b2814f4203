/*
 * Builds a player-shaped armour model from six top-level parts plus many small detail parts, and
 * draws it with an extra faceplate pose and a second glow texture. The constructor creates every
 * part and groups each detail part under a top-level part or under another detail part through
 * func_78792_a. It then hangs the six top-level parts on the inherited field_78116_c,
 * field_78115_e, field_78112_f, field_78113_g, field_78123_h and field_78124_i. func_78088_a tilts
 * a flying EntityIronManArmor, then either draws once with alpha blending for a cloaking player,
 * or runs the faceplate pose, the main draw, the pose update and the lights pass, in that order.
 * faceplate1's position and angle fields are state shared between draws: renderFacePlate writes
 * them before each draw reads them.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Every part built here is drawn only through the inherited super.func_78088_a, reached from the
 * six inherited parts that the constructor attaches them to. The constructor passes 0, 64 and 64
 * to ModelPlayer along with expand.
 */
public class ModelIronManMark19 extends ModelPlayer {
    /**
     * Second texture for the glow pass in renderLights. Being static, one ResourceLocation serves
     * every instance; renderLights binds it on entry and rebinds the previously bound texture
     * before returning.
     */
    private static ResourceLocation lights = new ResourceLocation("sum",
            "textures/models/armors/ironman/mark19/mark19_lights.png");

    private static ResourceLocation guns = new ResourceLocation("sum",
            "textures/models/armors/ironman/mark19/mark19_guns.png");

    /**
     * Top-level parts. The constructor gives body the ints 8, 12, 4, the arms and legs 4, 12, 4,
     * and head 8, 8, 8, then attaches each to one inherited part, so func_78087_a moves them by
     * writing angles on the inherited parts, not on these fields.
     */
    public ModelRenderer body,
            rightarm,
            leftarm,
            head,
            rightleg1,
            leftleg1;
    /**
     * Detail parts, each grouped under a top-level part either directly or through a chain of
     * detail parts. faceplate1 alone is created in this declaration, with texture offset 35, 32,
     * so it already exists when the constructor body starts; all the others are assigned there.
     */
    public ModelRenderer Body1,
            Body6,
            Body10,
            Body11,
            Body12,
            ArcReactor,
            Abs1,
            Goldfront1,
            Goldfront4,
            LowerBack5,
            Back1,
            Backpad1,
            Backpad2,
            Backpad3,
            Backpad4,
            Belt1,
            Shoulderpad1,
            Shoulderpad3,
            Body2,
            Body3,
            Body4,
            Body5,
            Body7,
            Body8,
            Body9,
            Abs2,
            Abs3,
            Abs4,
            Abs5,
            Abs6,
            Abs7,
            Abs8,
            Abs9,
            Goldfront2,
            Goldfront3,
            GoldfrontLight1,
            Goldfront5,
            Goldfront6,
            GoldfrontLight2,
            LowerBack1,
            LowerBack2,
            LowerBack3,
            LowerBack4, Back2, Back3, Back4, Back5, Back6, Back7, Back8, Back9, Back10, Back11, Back12, Back13, Belt2,
            Belt3, Belt4,
            Belt5, Shoulderpad2, Shoulderpad4,
            Shoulder1, Shoulder2, Shoulder3, Shoulder4, Shoulder5, ArmPanel2, ArmPanel3,
            ArmPanel4, ArmPanel6, ArmPanel7, ArmPanel8, ArmPanel9, ArmPanel10, ArmPanel11,
            ArmPanel5, ArmPanel1, Shoulder6, Shoulder7, Shoulder8, Shoulder9, Shoulder10,
            ArmPanel13, ArmPanel14, ArmPanel15, ArmPanel17, ArmPanel18, ArmPanel19, ArmPanel20, ArmPanel21, ArmPanel22,
            ArmPanel16, ArmPanel12, faceplate1 = new ModelRenderer(this, 35, 32),

            Helmet1, Helmet2, Helmet3, Helmet4, Helmet5, Helmet6, Ear1, Ear2, faceplate2, faceplate3, FrontLeg1, FrontLeg3,
            FrontLeg5,
            FrontLeg7, FrontLeg9, FrontLeg11, RightLeg1, RightLeg2,
            BackLeg6, BackLeg7, BackLeg8, BackLeg9, BackLeg10, Leg1,
            Leg2, Leg3, Leg4, Foot8, Foot10, Foot11, Foot12, Foot13,
            Foot14, Gear4, Gear5, Gear6,
            Foot9, Foot15, FrontLeg2, FrontLeg4, FrontLeg6, FrontLeg8, FrontLeg10, FrontLeg12, LeftLeg1, LeftLeg2,
            BackLeg1, BackLeg2, BackLeg3, BackLeg4, Leg5, Leg6, Leg7, Leg8,
            Foot1, Foot3, Foot4, Foot5, Foot6, Foot7, Gear1, Gear2, Gear3, Foot2,
            Foot8_1;

    /**
     * Field initialisers run right after the super call returns, so faceplate1 is non-null at the
     * first statement below. Every part gets 0, 0, 0 from func_78793_a, so its placement comes
     * only from the six floats and ints passed to func_78790_a and from setRotation. The last
     * func_78790_a argument is 0.0F for every part built here, so expand does not reach these
     * boxes.
     */
    public ModelIronManMark19(float expand) {
        super(expand, 0, 64, 64);


        // faceplate1 is never passed to setRotation, so its field_78795_f starts at the Java
        // default of zero until renderFacePlate writes it.
        faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        faceplate1.func_78790_a(-3.0F, -6.7F, -4.3F, 6, 6, 1, 0.0F);
        // ArmPanel2 pairs with ArmPanel13: both use texture offset 27, 49 and ints 1, 3, 3, with x
        // starting at -3.4 here and 2.4 there. Adding the first int gives ranges -3.4 to -2.4 and
        // 2.4 to 3.4, mirror images across zero. ArmPanel2 goes to rightarm and ArmPanel13 to
        // leftarm.
        ArmPanel2 = new ModelRenderer(this, 27, 49);
        ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel2.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        ArmPanel18 = new ModelRenderer(this, 31, 61);
        // field_78809_i is set before func_78790_a on every part here that uses it, so the box is
        // added after the setting is in place.
        ArmPanel18.field_78809_i = true;
        ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel18.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        // Body9 mirrors Body5: x 2.5 against -4.5 with width 2 gives 2.5 to 4.5 and -4.5 to -2.5,
        // and the third setRotation value is +0.045553092 here and -0.045553092 there. Body9 is
        // grouped under Body6 and Body5 under Body2, so the pair does not share a parent.
        Body9 = new ModelRenderer(this, 0, 32);
        Body9.field_78809_i = true;
        Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        Body9.func_78790_a(2.5F, 0.3F, -3.28F, 2, 4, 1, 0.0F);
        // setRotation fills field_78795_f, field_78796_g and field_78808_h in that order; any part
        // never passed to it keeps zero in all three.
        setRotation(Body9, 0.0F, 0.0F, 0.045553092F);
        // Shoulder3 and Shoulder8 are a pair: -3.8 to -0.8 on rightarm and 0.8 to 3.8 on leftarm,
        // with third angles +0.10471976 and -0.10471976.
        Shoulder3 = new ModelRenderer(this, 40, 56);
        Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder3.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        setRotation(Shoulder3, 0.0F, -0.0F, 0.10471976F);
        Shoulder6 = new ModelRenderer(this, 0, 32);
        Shoulder6.field_78809_i = true;
        Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder6.func_78790_a(1.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        setRotation(Shoulder6, 0.0F, -0.0F, -0.12217305F);
        // Foot2 and Foot9 have the same box and texture offset. Foot2 is grouped under Foot1,
        // which sits under Leg5 on leftleg1, and Foot9 under Foot8, which sits under Leg1 on
        // rightleg1, so each leg gets one copy.
        Foot2 = new ModelRenderer(this, 2, 39);
        Foot2.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot2.func_78790_a(0.6F, 11.3F, -2.78F, 1, 1, 1, 0.0F);
        BackLeg10 = new ModelRenderer(this, 19, 40);
        BackLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg10.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        setRotation(BackLeg10, -0.05235988F, -0.0F, 0.0F);
        Abs4 = new ModelRenderer(this, 9, 49);
        Abs4.field_78809_i = true;
        Abs4.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs4.func_78790_a(-3.1F, 7.4F, -2.6F, 2, 1, 1, 0.0F);
        // BackLeg3 and BackLeg4 sit on leftleg1 at x -1.0 and 0.0, and BackLeg8 and BackLeg9 on
        // rightleg1 at x -1.1 and 0.1. Each leg's two boxes take opposite second angles,
        // +0.38397244 and -0.38397244, with the same first angle 0.034906585.
        BackLeg4 = new ModelRenderer(this, 26, 54);
        BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
        // LowerBack1 spans 0 to 3 and LowerBack2 spans -3 to 0 at the same y and z. Their
        // setRotation values share the first angle and flip the signs of the second and third;
        // both are grouped under LowerBack5.
        LowerBack1 = new ModelRenderer(this, 4, 43);
        LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
        ArmPanel22 = new ModelRenderer(this, 27, 57);
        ArmPanel22.field_78809_i = true;
        ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel22.func_78790_a(-0.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel22, -0.12217305F, 0.0F, 0.0F);
        // Leg7 matches Leg3 box for box, and Leg8 matches Leg4. Leg5 receives Leg7 and Leg8 and
        // Leg1 receives Leg3 and Leg4, so each leg plate carries a pair from -3.2 to -2.2 and 2.2
        // to 3.2 with third angles of opposite sign.
        Leg7 = new ModelRenderer(this, 0, 34);
        Leg7.field_78809_i = true;
        Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg7.func_78790_a(-3.2F, 6.0F, -2.3F, 1, 3, 1, 0.0F);
        setRotation(Leg7, 0.0F, 0.0F, -0.15812683F);
        // Foot3 and Foot10 are identical, as are Foot4 and Foot11; Foot3 and Foot4 go to Leg5,
        // Foot10 and Foot11 to Leg1.
        Foot3 = new ModelRenderer(this, 0, 39);
        Foot3.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot3.func_78790_a(-2.4F, 11.3F, -2.4F, 1, 1, 4, 0.0F);
        setRotation(Foot3, 0.045553092F, 0.0F, 0.0F);
        ArmPanel1 = new ModelRenderer(this, 10, 38);
        ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel1.func_78790_a(-3.5F, 1.5F, -1.0F, 1, 2, 2, 0.0F);
        BackLeg6 = new ModelRenderer(this, 37, 40);
        BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        setRotation(BackLeg6, 0.05235988F, -0.0F, 0.0F);
        Leg4 = new ModelRenderer(this, 0, 34);
        Leg4.field_78809_i = true;
        Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg4.func_78790_a(2.2F, 6.0F, -2.3F, 1, 3, 1, 0.0F);
        setRotation(Leg4, 0.0F, 0.0F, 0.15812683F);
        FrontLeg10 = new ModelRenderer(this, 50, 45);
        FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        setRotation(FrontLeg10, 0.0F, 0.43633232F, 0.0F);
        // Shoulderpad4 spans 3.26 to 5.26 and Shoulderpad2 spans -5.26 to -3.26 with the same
        // first angle 0.5462881. Each is grouped under its own larger pad, Shoulderpad3 or
        // Shoulderpad1, not under an arm.
        Shoulderpad4 = new ModelRenderer(this, 5, 37);
        Shoulderpad4.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad4.func_78790_a(3.26F, -3.0F, -1.7F, 2, 2, 1, 0.0F);
        setRotation(Shoulderpad4, 0.5462881F, 0.0F, 0.0F);
        LowerBack5 = new ModelRenderer(this, 1, 44);
        LowerBack5.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);
        // Back11 and Back10 mirror each other: -5.3 to -3.3 and 3.3 to 5.3, with third angles
        // -0.429351 and +0.429351; both go under Back1.
        Back11 = new ModelRenderer(this, 0, 37);
        Back11.func_78793_a(0.0F, 0.0F, 0.0F);
        Back11.func_78790_a(-5.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        setRotation(Back11, 0.0F, 0.0F, -0.429351F);
        Body5 = new ModelRenderer(this, 0, 32);
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(-4.5F, 0.3F, -3.28F, 2, 4, 1, 0.0F);
        setRotation(Body5, 0.0F, 0.0F, -0.045553092F);
        // Shoulderpad2 sets field_78809_i although it is the negative-x box of its pair, while
        // Shoulderpad4 does not; the flag is chosen part by part and does not follow which side a
        // part sits on.
        Shoulderpad2 = new ModelRenderer(this, 5, 37);
        Shoulderpad2.field_78809_i = true;
        Shoulderpad2.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad2.func_78790_a(-5.26F, -3.0F, -1.7F, 2, 2, 1, 0.0F);
        setRotation(Shoulderpad2, 0.5462881F, 0.0F, 0.0F);
        ArmPanel5 = new ModelRenderer(this, 28, 57);
        ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel5.func_78790_a(-3.9F, 4.1F, -1.5F, 2, 4, 3, 0.0F);
        Abs8 = new ModelRenderer(this, 9, 43);
        Abs8.field_78809_i = true;
        Abs8.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs8.func_78790_a(1.4F, 6.6F, -2.25F, 1, 1, 1, 0.0F);
        // Right-arm panels are centred on -1 and left-arm panels on +1, matching the arm boxes:
        // rightarm spans -3 to 1 and leftarm -1 to 3. ArmPanel6 spans -2.5 to 0.5, centre -1, and
        // its partner ArmPanel17 spans -0.5 to 2.5, centre 1, both with first angle -0.12217305.
        ArmPanel6 = new ModelRenderer(this, 30, 58);
        ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel6.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel6, -0.12217305F, -0.0F, 0.0F);
        // RightLeg2 spans -2.5 to -1.5 and LeftLeg2 spans 1.5 to 2.5, at y 6.3 with third angles
        // -0.017453292 and +0.017453292; RightLeg1 and LeftLeg1 repeat the pattern at y 0.3.
        RightLeg2 = new ModelRenderer(this, 10, 38);
        RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg2.func_78790_a(-2.5F, 6.3F, -1.5F, 1, 4, 3, 0.0F);
        setRotation(RightLeg2, 0.0F, -0.0F, -0.017453292F);
        BackLeg3 = new ModelRenderer(this, 26, 54);
        BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0.0F);
        // Leg1 is grouped under rightleg1 and receives twelve further parts (Leg2, Leg3, Leg4,
        // Gear4, Gear5, Gear6, Foot8, Foot10 to Foot14). Leg5 has the same box and angle, is
        // grouped under leftleg1 and likewise receives twelve. Any change to Leg1's box or angle
        // should be matched on Leg5 to keep the legs alike.
        Leg1 = new ModelRenderer(this, 9, 60);
        Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1.func_78790_a(-1.5F, 8.8F, -2.18F, 3, 3, 1, 0.0F);
        setRotation(Leg1, -0.045553092F, 0.0F, 0.0F);
        // FrontLeg12 and FrontLeg11 are the same box with the same first angle 0.20333086, placed
        // on leftleg1 and rightleg1 respectively.
        FrontLeg12 = new ModelRenderer(this, 19, 40);
        FrontLeg12.field_78809_i = true;
        FrontLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg12.func_78790_a(-1.0F, 4.4F, -3.5F, 2, 1, 1, 0.0F);
        setRotation(FrontLeg12, 0.20333086F, -0.0F, 0.0F);
        // Goldfront3 spans -4.1 to -3.1 and Goldfront6 spans 3.1 to 4.1 at the same y and z; they
        // are grouped under Goldfront1 and Goldfront4.
        Goldfront3 = new ModelRenderer(this, 34, 40);
        Goldfront3.func_78793_a(0.0F, 0.0F, 0.0F);
        Goldfront3.func_78790_a(-4.1F, 3.2F, -2.58F, 1, 1, 1, 0.0F);
        ArmPanel21 = new ModelRenderer(this, 31, 56);
        ArmPanel21.field_78809_i = true;
        ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        Foot6 = new ModelRenderer(this, 2, 39);
        Foot6.field_78809_i = true;
        Foot6.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot6.func_78790_a(-2.2F, 11.2F, 1.0F, 2, 1, 2, 0.0F);
        setRotation(Foot6, 0.045553092F, 0.0F, 0.0F);
        // Back13 spans 1.7 to 3.7 and Back12 spans -3.7 to -1.7 at y 5.4; both are grouped under
        // Back1 along with ten other back parts.
        Back13 = new ModelRenderer(this, 35, 46);
        Back13.field_78809_i = true;
        Back13.func_78793_a(0.0F, 0.0F, 0.0F);
        Back13.func_78790_a(1.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);
        Shoulder4 = new ModelRenderer(this, 0, 35);
        Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder4.func_78790_a(-3.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        setRotation(Shoulder4, 0.0F, -0.0F, 0.05235988F);
        // LowerBack4 and LowerBack3 start far out, at -7.8 and 5.8, and take third angles
        // -0.62831855 and +0.62831855, which turn them in toward the middle; both belong to
        // LowerBack5.
        LowerBack4 = new ModelRenderer(this, 1, 36);
        LowerBack4.field_78809_i = true;
        LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        setRotation(LowerBack4, 0.0F, -0.0F, -0.62831855F);
        // rightleg1 and leftleg1 have identical boxes, -2 to 2 across; they differ only in
        // field_78809_i, which is set on leftleg1.
        rightleg1 = new ModelRenderer(this, 0, 16);
        rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        FrontLeg3 = new ModelRenderer(this, 51, 38);
        FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        // Shoulderpad1 and Shoulderpad3 span -5.3 to -3.3 and 3.3 to 5.3 and are grouped under
        // body, not under rightarm or leftarm, so func_78087_a's arm angles are not written on
        // them.
        Shoulderpad1 = new ModelRenderer(this, 0, 38);
        Shoulderpad1.field_78809_i = true;
        Shoulderpad1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad1.func_78790_a(-5.3F, -2.2F, -2.02F, 2, 2, 4, 0.0F);
        setRotation(Shoulderpad1, 0.0F, 0.0F, -0.27925268F);
        Goldfront6 = new ModelRenderer(this, 34, 40);
        Goldfront6.field_78809_i = true;
        Goldfront6.func_78793_a(0.0F, 0.0F, 0.0F);
        Goldfront6.func_78790_a(3.1F, 3.2F, -2.58F, 1, 1, 1, 0.0F);
        // faceplate3 spans 1 to 3 and faceplate2 spans -3 to -1 at y -7.7 to -6.7, which is the
        // row just above faceplate1's top edge at -6.7. Both are grouped under faceplate1, so
        // renderFacePlate writes faceplate1's fields and never these two.
        faceplate3 = new ModelRenderer(this, 14, 32);
        faceplate3.field_78809_i = true;
        faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
        faceplate3.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        // Body8 spans 1 to 2 and Body4 spans -2 to -1, with third angles -0.3642502 and
        // +0.3642502. Their parents, Body6 and Body2, are themselves a pair at 1 to 4 and -4 to -1
        // with the signs reversed.
        Body8 = new ModelRenderer(this, 0, 32);
        Body8.field_78809_i = true;
        Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        Body8.func_78790_a(1.0F, 2.0F, -3.18F, 1, 2, 1, 0.0F);
        setRotation(Body8, 0.0F, 0.0F, -0.3642502F);
        FrontLeg6 = new ModelRenderer(this, 52, 43);
        FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg6.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        setRotation(FrontLeg6, 0.0F, -0.55850536F, 0.0F);
        // Abs2 is one of eight parts (Abs2 to Abs9) grouped under Abs1, which sits under body;
        // Abs1's own box spans -1.5 to 1.5 at y 6.6.
        Abs2 = new ModelRenderer(this, 0, 60);
        Abs2.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs2.func_78790_a(-1.5F, 7.6F, -2.85F, 3, 2, 1, 0.0F);
        setRotation(Abs2, 0.017453292F, 0.0F, 0.0F);
        // Gear5 and Gear2 are the same box with first angle -0.27314404; Gear5 goes to Leg1 and
        // Gear2 to Leg5.
        Gear5 = new ModelRenderer(this, 35, 50);
        Gear5.field_78809_i = true;
        Gear5.func_78793_a(0.0F, 0.0F, 0.0F);
        Gear5.func_78790_a(-1.0F, 8.9F, 5.1F, 2, 1, 2, 0.0F);
        setRotation(Gear5, -0.27314404F, 0.0F, 0.0F);
        Foot14 = new ModelRenderer(this, 2, 41);
        Foot14.field_78809_i = true;
        Foot14.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot14.func_78790_a(-1.1F, 11.0F, 2.8F, 2, 1, 2, 0.0F);
        setRotation(Foot14, -0.017453292F, 0.0F, 0.0F);
        ArmPanel7 = new ModelRenderer(this, 31, 61);
        ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel7.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        // Goldfront1 spans -4.1 to -2.1 and Goldfront4 spans 2.1 to 4.1. Each receives three
        // parts: Goldfront1 takes Goldfront2, Goldfront3 and GoldfrontLight1, and Goldfront4 takes
        // Goldfront5, Goldfront6 and GoldfrontLight2.
        Goldfront1 = new ModelRenderer(this, 34, 40);
        Goldfront1.func_78793_a(0.0F, 0.0F, 0.0F);
        Goldfront1.func_78790_a(-4.1F, 4.2F, -2.6F, 2, 2, 1, 0.0F);
        // Body1 heads a three-level chain under body: Body1 receives Body2, and Body2 receives
        // Body3, Body4 and Body5.
        Body1 = new ModelRenderer(this, 30, 61);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        Body1.func_78790_a(-1.0F, 0.0F, -3.1F, 2, 2, 1, 0.0F);
        ArmPanel13 = new ModelRenderer(this, 27, 49);
        ArmPanel13.field_78809_i = true;
        ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel13.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        Shoulder9 = new ModelRenderer(this, 0, 35);
        Shoulder9.field_78809_i = true;
        Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder9.func_78790_a(2.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        setRotation(Shoulder9, 0.0F, -0.0F, -0.05235988F);
        Foot9 = new ModelRenderer(this, 2, 39);
        Foot9.field_78809_i = true;
        Foot9.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot9.func_78790_a(0.6F, 11.3F, -2.78F, 1, 1, 1, 0.0F);
        BackLeg7 = new ModelRenderer(this, 36, 40);
        BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        setRotation(BackLeg7, 0.034906585F, -0.0F, 0.0F);
        Body12 = new ModelRenderer(this, 30, 61);
        Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        Body12.func_78790_a(-1.5F, 5.2F, -3.8F, 3, 1, 1, 0.0F);
        setRotation(Body12, 0.13665928F, 0.0F, 0.0F);
        // Helmet6 spans 3.2 to 4.2 and Helmet5 spans -4.2 to -3.2, each reaching 0.2 past the head
        // box edges at -4 and 4, with the same first angle 0.12217305.
        Helmet6 = new ModelRenderer(this, 0, 36);
        Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet6.func_78790_a(3.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Helmet6, 0.12217305F, 0.0F, 0.0F);
        Foot1 = new ModelRenderer(this, 0, 39);
        Foot1.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot1.func_78790_a(-1.6F, 11.3F, -2.8F, 3, 1, 2, 0.0F);
        BackLeg8 = new ModelRenderer(this, 26, 54);
        BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0.0F);
        Gear2 = new ModelRenderer(this, 35, 50);
        Gear2.func_78793_a(0.0F, 0.0F, 0.0F);
        Gear2.func_78790_a(-1.0F, 8.9F, 5.1F, 2, 1, 2, 0.0F);
        setRotation(Gear2, -0.27314404F, 0.0F, 0.0F);
        Foot5 = new ModelRenderer(this, 2, 39);
        Foot5.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot5.func_78790_a(0.2F, 11.2F, 1.0F, 2, 1, 2, 0.0F);
        setRotation(Foot5, 0.045553092F, 0.0F, 0.0F);
        Leg2 = new ModelRenderer(this, 28, 54);
        Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2.func_78790_a(-1.0F, 6.3F, -2.08F, 2, 3, 1, 0.0F);
        FrontLeg11 = new ModelRenderer(this, 19, 40);
        FrontLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg11.func_78790_a(-1.0F, 4.4F, -3.5F, 2, 1, 1, 0.0F);
        setRotation(FrontLeg11, 0.20333086F, -0.0F, 0.0F);
        FrontLeg2 = new ModelRenderer(this, 51, 47);
        FrontLeg2.field_78809_i = true;
        FrontLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(FrontLeg2, -0.12217305F, -0.0F, 0.0F);
        Helmet5 = new ModelRenderer(this, 0, 36);
        Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet5.func_78790_a(-4.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Helmet5, 0.12217305F, 0.0F, 0.0F);
        // Shoulder7 on leftarm and Shoulder2 on rightarm pair up as 0.2 to 3.2 and -3.2 to -0.2,
        // with third angles +0.13962634 and -0.13962634.
        Shoulder7 = new ModelRenderer(this, 0, 33);
        Shoulder7.field_78809_i = true;
        Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder7.func_78790_a(0.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
        setRotation(Shoulder7, 0.0F, -0.0F, 0.13962634F);
        // rightarm's box spans -3 to 1 across, against leftarm's -1 to 3. The panels on each arm
        // are placed relative to that offset, so changing these floats shifts the arm away from
        // its panels.
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Helmet2 spans 0.1 to 4.1 and Helmet1 spans -4.1 to -0.1, each reaching 0.1 past the
        // head's edge, at z -4.4 in front of the head's -4 face.
        Helmet2 = new ModelRenderer(this, 26, 60);
        Helmet2.field_78809_i = true;
        Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
        setRotation(Helmet2, -0.007866864F, 0.0F, 0.0F);
        FrontLeg4 = new ModelRenderer(this, 51, 38);
        FrontLeg4.field_78809_i = true;
        FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        // Backpad4 and Backpad2 span -3.6 to -2.6 and 2.6 to 3.6 with the same first angle
        // -0.27314404 and opposite third angles; both sit directly under body.
        Backpad4 = new ModelRenderer(this, 31, 55);
        Backpad4.func_78793_a(0.0F, 0.0F, 0.0F);
        Backpad4.func_78790_a(-3.6F, 0.8F, 1.6F, 1, 2, 2, 0.0F);
        setRotation(Backpad4, -0.27314404F, 0.0F, -0.27925268F);
        // Belt5 spans 4.4 to 6.4 and Belt3 spans -6.4 to -4.4 with third angles +0.22759093 and
        // -0.22759093. They are grouped under Belt1 with Belt2 and Belt4, so Belt1 carries four
        // parts.
        Belt5 = new ModelRenderer(this, 12, 43);
        Belt5.field_78809_i = true;
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(4.4F, 8.9F, -2.56F, 2, 1, 1, 0.0F);
        setRotation(Belt5, 0.0F, 0.0F, 0.22759093F);
        ArmPanel16 = new ModelRenderer(this, 28, 57);
        ArmPanel16.field_78809_i = true;
        ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel16.func_78790_a(1.9F, 4.1F, -1.5F, 2, 4, 3, 0.0F);
        Leg3 = new ModelRenderer(this, 0, 34);
        Leg3.field_78809_i = true;
        Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3.func_78790_a(-3.2F, 6.0F, -2.3F, 1, 3, 1, 0.0F);
        setRotation(Leg3, 0.0F, 0.0F, -0.15812683F);
        Abs1 = new ModelRenderer(this, 0, 34);
        Abs1.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs1.func_78790_a(-1.5F, 6.6F, -2.8F, 3, 1, 1, 0.0F);
        // Back2 and Back3 span -2.5 to -1.5 and 1.5 to 2.5 at y 2; both set field_78809_i, and
        // both go under Back1.
        Back2 = new ModelRenderer(this, 0, 33);
        Back2.field_78809_i = true;
        Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        Back2.func_78790_a(-2.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);
        Body6 = new ModelRenderer(this, 0, 32);
        Body6.field_78809_i = true;
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(1.0F, -0.3F, -3.4F, 3, 2, 1, 0.0F);
        setRotation(Body6, 0.0F, 0.0F, 0.3642502F);
        Shoulder8 = new ModelRenderer(this, 40, 56);
        Shoulder8.field_78809_i = true;
        Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder8.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        setRotation(Shoulder8, 0.0F, -0.0F, -0.10471976F);
        Gear6 = new ModelRenderer(this, 28, 55);
        Gear6.func_78793_a(0.0F, 0.0F, 0.0F);
        Gear6.func_78790_a(-0.5F, 6.9F, 0.2F, 1, 4, 2, 0.0F);
        setRotation(Gear6, 0.18203785F, 0.0F, 0.0F);
        ArmPanel20 = new ModelRenderer(this, 26, 57);
        ArmPanel20.field_78809_i = true;
        ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel20, 0.12217305F, 0.0F, 0.0F);
        LeftLeg1 = new ModelRenderer(this, 9, 39);
        LeftLeg1.field_78809_i = true;
        LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg1.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        setRotation(LeftLeg1, 0.0F, -0.0F, 0.017453292F);
        Body7 = new ModelRenderer(this, 0, 32);
        Body7.field_78809_i = true;
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(1.0F, 0.0F, -2.9F, 3, 2, 1, 0.0F);
        setRotation(Body7, 0.0F, 0.0F, -0.31869712F);
        BackLeg1 = new ModelRenderer(this, 37, 40);
        BackLeg1.field_78809_i = true;
        BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        setRotation(BackLeg1, 0.05235988F, -0.0F, 0.0F);
        Abs9 = new ModelRenderer(this, 9, 43);
        Abs9.field_78809_i = true;
        Abs9.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs9.func_78790_a(-2.4F, 6.6F, -2.25F, 1, 1, 1, 0.0F);
        // GoldfrontLight2 and GoldfrontLight1 use texture offset 49, 32, unlike the gold plates at
        // 34, 40. They share first angle 0.18203785 and flip the signs of the other two, and they
        // span 1.5 to 3.5 and -3.5 to -1.5 at z -5.2, further forward than the plates.
        GoldfrontLight2 = new ModelRenderer(this, 49, 32);
        GoldfrontLight2.field_78809_i = true;
        GoldfrontLight2.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldfrontLight2.func_78790_a(1.5F, 3.5F, -5.2F, 2, 2, 1, 0.0F);
        setRotation(GoldfrontLight2, 0.18203785F, -0.3642502F, 0.13665928F);
        Goldfront4 = new ModelRenderer(this, 34, 40);
        Goldfront4.field_78809_i = true;
        Goldfront4.func_78793_a(0.0F, 0.0F, 0.0F);
        Goldfront4.func_78790_a(2.1F, 4.2F, -2.6F, 2, 2, 1, 0.0F);
        Foot15 = new ModelRenderer(this, 4, 41);
        Foot15.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot15.func_78790_a(0.1F, 11.0F, 2.8F, 1, 1, 2, 0.0F);
        Body11 = new ModelRenderer(this, 33, 60);
        Body11.field_78809_i = true;
        Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        Body11.func_78790_a(-0.75F, 4.0F, -3.08F, 2, 2, 1, 0.0F);
        setRotation(Body11, 0.0F, 0.0F, -0.13665928F);
        Shoulder1 = new ModelRenderer(this, 0, 32);
        Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder1.func_78790_a(-3.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        setRotation(Shoulder1, 0.0F, -0.0F, 0.12217305F);
        FrontLeg5 = new ModelRenderer(this, 52, 43);
        FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg5.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        setRotation(FrontLeg5, 0.0F, 0.55850536F, 0.0F);
        ArmPanel17 = new ModelRenderer(this, 30, 58);
        ArmPanel17.field_78809_i = true;
        ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel17.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel17, -0.12217305F, -0.0F, 0.0F);
        // Ear1 spans -4.3 to -3.3 and Ear2 spans 3.3 to 4.3, each straddling the head's side at -4
        // or 4 by 0.3 outward and 0.7 inward.
        Ear1 = new ModelRenderer(this, 0, 56);
        Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear1.func_78790_a(-4.3F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
        Foot10 = new ModelRenderer(this, 0, 39);
        Foot10.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot10.func_78790_a(-2.4F, 11.3F, -2.4F, 1, 1, 4, 0.0F);
        setRotation(Foot10, 0.045553092F, 0.0F, 0.0F);
        Abs6 = new ModelRenderer(this, 9, 49);
        Abs6.field_78809_i = true;
        Abs6.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs6.func_78790_a(1.1F, 7.4F, -2.6F, 2, 1, 1, 0.0F);
        LowerBack3 = new ModelRenderer(this, 1, 36);
        LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        setRotation(LowerBack3, 0.0F, -0.0F, 0.62831855F);
        Helmet1 = new ModelRenderer(this, 26, 60);
        Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
        FrontLeg8 = new ModelRenderer(this, 50, 45);
        FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        setRotation(FrontLeg8, 0.0F, 0.6457718F, 0.0F);
        Backpad2 = new ModelRenderer(this, 31, 55);
        Backpad2.func_78793_a(0.0F, 0.0F, 0.0F);
        Backpad2.func_78790_a(2.6F, 0.8F, 1.6F, 1, 2, 2, 0.0F);
        setRotation(Backpad2, -0.27314404F, 0.0F, 0.27925268F);
        Body3 = new ModelRenderer(this, 0, 32);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(-4.0F, 0.0F, -2.9F, 3, 2, 1, 0.0F);
        setRotation(Body3, 0.0F, 0.0F, 0.31869712F);
        RightLeg1 = new ModelRenderer(this, 10, 40);
        RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg1.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        // ArcReactor spans -1 to 1 across, y 2 to 4, and z -3 to -2, one unit in front of body's
        // front at z -2; it has its own texture offset 25, 35 and no angles.
        ArcReactor = new ModelRenderer(this, 25, 35);
        ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
        ArcReactor.func_78790_a(-1.0F, 2.0F, -3.0F, 2, 2, 1, 0.0F);
        Back10 = new ModelRenderer(this, 0, 37);
        Back10.func_78793_a(0.0F, 0.0F, 0.0F);
        Back10.func_78790_a(3.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        setRotation(Back10, 0.0F, 0.0F, 0.429351F);
        Shoulder2 = new ModelRenderer(this, 0, 33);
        Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
        setRotation(Shoulder2, 0.0F, -0.0F, -0.13962634F);
        ArmPanel9 = new ModelRenderer(this, 26, 57);
        ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel9.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel9, 0.12217305F, 0.0F, 0.0F);
        Body10 = new ModelRenderer(this, 33, 60);
        Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        Body10.func_78790_a(-1.25F, 4.0F, -3.08F, 2, 2, 1, 0.0F);
        setRotation(Body10, 0.0F, 0.0F, 0.13665928F);
        Foot12 = new ModelRenderer(this, 2, 39);
        Foot12.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot12.func_78790_a(0.2F, 11.2F, 1.0F, 2, 1, 2, 0.0F);
        setRotation(Foot12, 0.045553092F, 0.0F, 0.0F);
        // body's box spans -4 to 4, 0 to 12 and -2 to 2; most torso parts are grouped on it,
        // directly or through Body1, Body6, Abs1, Goldfront1, Goldfront4, LowerBack5, Back1,
        // Belt1, Shoulderpad1 and Shoulderpad3.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Foot7 = new ModelRenderer(this, 2, 41);
        Foot7.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot7.func_78790_a(-1.1F, 11.0F, 2.8F, 2, 1, 2, 0.0F);
        setRotation(Foot7, -0.017453292F, 0.0F, 0.0F);
        Ear2 = new ModelRenderer(this, 0, 56);
        Ear2.field_78809_i = true;
        Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear2.func_78790_a(3.3F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
        LowerBack2 = new ModelRenderer(this, 4, 38);
        LowerBack2.field_78809_i = true;
        LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
        FrontLeg7 = new ModelRenderer(this, 50, 45);
        FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        setRotation(FrontLeg7, 0.0F, -0.6457718F, 0.0F);
        // Gear1 and Gear4 are identical boxes with first angle -0.091106184, one per leg plate:
        // Gear1 under Leg5 and Gear4 under Leg1.
        Gear1 = new ModelRenderer(this, 5, 45);
        Gear1.func_78793_a(0.0F, 0.0F, 0.0F);
        Gear1.func_78790_a(-1.5F, 5.6F, 2.8F, 3, 2, 1, 0.0F);
        setRotation(Gear1, -0.091106184F, 0.0F, 0.0F);
        ArmPanel19 = new ModelRenderer(this, 31, 60);
        ArmPanel19.field_78809_i = true;
        ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel19.func_78790_a(-0.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel19, 0.12217305F, -0.0F, 0.0F);
        BackLeg2 = new ModelRenderer(this, 35, 40);
        BackLeg2.field_78809_i = true;
        BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        setRotation(BackLeg2, 0.034906585F, -0.0F, 0.0F);
        Foot4 = new ModelRenderer(this, 0, 39);
        Foot4.field_78809_i = true;
        Foot4.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot4.func_78790_a(1.4F, 11.3F, -2.4F, 1, 1, 4, 0.0F);
        setRotation(Foot4, 0.045553092F, 0.0F, 0.0F);
        FrontLeg1 = new ModelRenderer(this, 51, 47);
        FrontLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(FrontLeg1, -0.12217305F, -0.0F, 0.0F);
        Back6 = new ModelRenderer(this, 0, 36);
        Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        Back6.func_78790_a(-1.5F, 5.9F, 1.45F, 3, 1, 1, 0.0F);
        Leg5 = new ModelRenderer(this, 9, 60);
        Leg5.field_78809_i = true;
        Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg5.func_78790_a(-1.5F, 8.8F, -2.18F, 3, 3, 1, 0.0F);
        setRotation(Leg5, -0.045553092F, 0.0F, 0.0F);
        Abs3 = new ModelRenderer(this, 0, 34);
        Abs3.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs3.func_78790_a(-1.5F, 9.5F, -2.5F, 3, 1, 1, 0.0F);
        ArmPanel11 = new ModelRenderer(this, 27, 57);
        ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel11.func_78790_a(-2.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel11, -0.12217305F, 0.0F, 0.0F);
        GoldfrontLight1 = new ModelRenderer(this, 49, 32);
        GoldfrontLight1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldfrontLight1.func_78790_a(-3.5F, 3.5F, -5.2F, 2, 2, 1, 0.0F);
        setRotation(GoldfrontLight1, 0.18203785F, 0.3642502F, -0.13665928F);
        ArmPanel12 = new ModelRenderer(this, 10, 38);
        ArmPanel12.field_78809_i = true;
        ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel12.func_78790_a(2.3F, 1.5F, -1.0F, 1, 2, 2, 0.0F);
        Shoulder5 = new ModelRenderer(this, 0, 41);
        Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder5.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        setRotation(Shoulder5, 0.0F, -0.0F, 0.12217305F);
        Belt4 = new ModelRenderer(this, 18, 61);
        Belt4.field_78809_i = true;
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-1.8F, 9.9F, -2.58F, 2, 2, 1, 0.0F);
        setRotation(Belt4, 0.0F, 0.0F, -0.22759093F);
        Foot11 = new ModelRenderer(this, 0, 39);
        Foot11.field_78809_i = true;
        Foot11.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot11.func_78790_a(1.4F, 11.3F, -2.4F, 1, 1, 4, 0.0F);
        setRotation(Foot11, 0.045553092F, 0.0F, 0.0F);
        // Belt1 spans -1 to 1 at y 10 to 12 and is the parent of Belt2 to Belt5.
        Belt1 = new ModelRenderer(this, 18, 61);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-1.0F, 10.0F, -2.6F, 2, 2, 1, 0.0F);
        BackLeg9 = new ModelRenderer(this, 26, 54);
        BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0.0F);
        LeftLeg2 = new ModelRenderer(this, 10, 38);
        LeftLeg2.field_78809_i = true;
        LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg2.func_78790_a(1.5F, 6.3F, -1.5F, 1, 4, 3, 0.0F);
        setRotation(LeftLeg2, 0.0F, -0.0F, 0.017453292F);
        Gear4 = new ModelRenderer(this, 5, 45);
        Gear4.field_78809_i = true;
        Gear4.func_78793_a(0.0F, 0.0F, 0.0F);
        Gear4.func_78790_a(-1.5F, 5.6F, 2.8F, 3, 2, 1, 0.0F);
        setRotation(Gear4, -0.091106184F, 0.0F, 0.0F);
        Back3 = new ModelRenderer(this, 0, 33);
        Back3.field_78809_i = true;
        Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        Back3.func_78790_a(1.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);
        ArmPanel8 = new ModelRenderer(this, 31, 60);
        ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel8.func_78790_a(-2.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel8, 0.12217305F, -0.0F, 0.0F);
        // head's box spans -4 to 4 in all three directions except y, which runs from -8 to 0; the
        // helmet, ear and faceplate parts are placed relative to these edges.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Leg8 = new ModelRenderer(this, 0, 34);
        Leg8.field_78809_i = true;
        Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg8.func_78790_a(2.2F, 6.0F, -2.3F, 1, 3, 1, 0.0F);
        setRotation(Leg8, 0.0F, 0.0F, 0.15812683F);
        Helmet3 = new ModelRenderer(this, 26, 58);
        Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0.0F);
        Goldfront2 = new ModelRenderer(this, 34, 40);
        Goldfront2.func_78793_a(0.0F, 0.0F, 0.0F);
        Goldfront2.func_78790_a(-6.7F, 3.2F, -2.68F, 3, 2, 1, 0.0F);
        setRotation(Goldfront2, 0.0F, 0.0F, -0.5462881F);
        Body4 = new ModelRenderer(this, 0, 32);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        Body4.func_78790_a(-2.0F, 2.0F, -3.18F, 1, 2, 1, 0.0F);
        setRotation(Body4, 0.0F, 0.0F, 0.3642502F);
        // Foot8_1 and Foot15 are identical; Foot8_1 is grouped under Foot7 on Leg5 and Foot15
        // under Foot14 on Leg1, a second level of nesting below each leg plate.
        Foot8_1 = new ModelRenderer(this, 3, 41);
        Foot8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot8_1.func_78790_a(0.1F, 11.0F, 2.8F, 1, 1, 2, 0.0F);
        Back8 = new ModelRenderer(this, 0, 34);
        Back8.func_78793_a(0.0F, 0.0F, 0.0F);
        Back8.func_78790_a(1.0F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        Helmet4 = new ModelRenderer(this, 26, 59);
        Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet4.func_78790_a(-1.5F, -1.2F, -4.42F, 3, 1, 1, 0.0F);
        Foot13 = new ModelRenderer(this, 2, 39);
        Foot13.field_78809_i = true;
        Foot13.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot13.func_78790_a(-2.2F, 11.2F, 1.0F, 2, 1, 2, 0.0F);
        setRotation(Foot13, 0.045553092F, 0.0F, 0.0F);
        Back12 = new ModelRenderer(this, 35, 46);
        Back12.func_78793_a(0.0F, 0.0F, 0.0F);
        Back12.func_78790_a(-3.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);
        Backpad3 = new ModelRenderer(this, 17, 49);
        Backpad3.func_78793_a(0.0F, 0.0F, 0.0F);
        Backpad3.func_78790_a(-4.6F, -0.7F, 1.9F, 2, 3, 1, 0.0F);
        setRotation(Backpad3, 0.18203785F, 0.0F, -0.27925268F);
        Backpad1 = new ModelRenderer(this, 17, 49);
        Backpad1.field_78809_i = true;
        Backpad1.func_78793_a(0.0F, 0.0F, 0.0F);
        Backpad1.func_78790_a(2.6F, -0.7F, 1.9F, 2, 3, 1, 0.0F);
        setRotation(Backpad1, 0.18203785F, 0.0F, 0.27925268F);
        Back7 = new ModelRenderer(this, 0, 35);
        Back7.func_78793_a(0.0F, 0.0F, 0.0F);
        Back7.func_78790_a(-1.5F, 6.9F, 1.35F, 3, 2, 1, 0.0F);
        Body2 = new ModelRenderer(this, 0, 32);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(-4.0F, -0.3F, -3.4F, 3, 2, 1, 0.0F);
        setRotation(Body2, 0.0F, 0.0F, -0.3642502F);
        ArmPanel4 = new ModelRenderer(this, 0, 45);
        ArmPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel4.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        setRotation(ArmPanel4, 0.0F, 0.34906584F, 0.0F);
        Back1 = new ModelRenderer(this, 0, 40);
        Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        Back1.func_78790_a(-3.0F, 0.0F, 1.9F, 6, 2, 1, 0.0F);
        ArmPanel14 = new ModelRenderer(this, 6, 42);
        ArmPanel14.field_78809_i = true;
        ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel14.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
        setRotation(ArmPanel14, 0.0F, 0.34906584F, 0.0F);
        Leg6 = new ModelRenderer(this, 28, 54);
        Leg6.field_78809_i = true;
        Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg6.func_78790_a(-1.0F, 6.3F, -2.08F, 2, 3, 1, 0.0F);
        Goldfront5 = new ModelRenderer(this, 34, 40);
        Goldfront5.field_78809_i = true;
        Goldfront5.func_78793_a(0.0F, 0.0F, 0.0F);
        Goldfront5.func_78790_a(3.7F, 3.2F, -2.68F, 3, 2, 1, 0.0F);
        setRotation(Goldfront5, 0.0F, 0.0F, 0.5462881F);
        Foot8 = new ModelRenderer(this, 0, 39);
        Foot8.func_78793_a(0.0F, 0.0F, 0.0F);
        Foot8.func_78790_a(-1.6F, 11.3F, -2.8F, 3, 1, 2, 0.0F);
        Back9 = new ModelRenderer(this, 0, 34);
        Back9.field_78809_i = true;
        Back9.func_78793_a(0.0F, 0.0F, 0.0F);
        Back9.func_78790_a(-4.0F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        // leftarm spans -1 to 3, the mirror of rightarm's -3 to 1, with field_78809_i set.
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Back5 = new ModelRenderer(this, 30, 54);
        Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        Back5.func_78790_a(-1.5F, 3.0F, 1.4F, 3, 3, 1, 0.0F);
        Belt2 = new ModelRenderer(this, 18, 61);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-0.2F, 9.9F, -2.58F, 2, 2, 1, 0.0F);
        setRotation(Belt2, 0.0F, 0.0F, 0.22759093F);
        Belt3 = new ModelRenderer(this, 12, 43);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-6.4F, 8.9F, -2.56F, 2, 1, 1, 0.0F);
        setRotation(Belt3, 0.0F, 0.0F, -0.22759093F);
        Shoulderpad3 = new ModelRenderer(this, 0, 38);
        Shoulderpad3.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad3.func_78790_a(3.3F, -2.2F, -2.02F, 2, 2, 4, 0.0F);
        setRotation(Shoulderpad3, 0.0F, 0.0F, 0.27925268F);
        Back4 = new ModelRenderer(this, 0, 33);
        Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        Back4.func_78790_a(-1.5F, 1.3F, 2.3F, 3, 1, 1, 0.0F);
        setRotation(Back4, -0.22759093F, 0.0F, 0.0F);
        ArmPanel3 = new ModelRenderer(this, 6, 42);
        ArmPanel3.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel3.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
        setRotation(ArmPanel3, 0.0F, -0.34906584F, 0.0F);
        leftleg1 = new ModelRenderer(this, 0, 16);
        leftleg1.field_78809_i = true;
        leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        FrontLeg9 = new ModelRenderer(this, 50, 45);
        FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        setRotation(FrontLeg9, 0.0F, -0.43633232F, 0.0F);
        ArmPanel10 = new ModelRenderer(this, 31, 56);
        ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel10.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        Shoulder10 = new ModelRenderer(this, 0, 41);
        Shoulder10.field_78809_i = true;
        Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder10.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        setRotation(Shoulder10, 0.0F, -0.0F, -0.12217305F);
        Gear3 = new ModelRenderer(this, 28, 55);
        Gear3.func_78793_a(0.0F, 0.0F, 0.0F);
        Gear3.func_78790_a(-0.5F, 6.9F, 0.2F, 1, 4, 2, 0.0F);
        setRotation(Gear3, 0.18203785F, 0.0F, 0.0F);
        Abs5 = new ModelRenderer(this, 9, 52);
        Abs5.field_78809_i = true;
        Abs5.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs5.func_78790_a(1.4F, 8.4F, -2.45F, 2, 2, 1, 0.0F);
        Abs7 = new ModelRenderer(this, 9, 52);
        Abs7.field_78809_i = true;
        Abs7.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs7.func_78790_a(-3.4F, 8.4F, -2.45F, 2, 2, 1, 0.0F);
        ArmPanel15 = new ModelRenderer(this, 0, 45);
        ArmPanel15.field_78809_i = true;
        ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel15.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        setRotation(ArmPanel15, 0.0F, -0.34906584F, 0.0F);
        // faceplate1, built in the field declaration, spans -3 to 3, y -6.7 to -0.7 and z -4.3 to
        // -3.3, so its front sits 0.3 ahead of the head's front face at -4; faceplate2 and
        // faceplate3 sit on its top edge.
        faceplate2 = new ModelRenderer(this, 14, 32);
        faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        faceplate2.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);

        // Each call below groups one part under another. All parts exist by this point, since
        // every assignment comes above. Detail parts that receive others here (Body1, Body2,
        // Body6, Abs1, Goldfront1, Goldfront4, LowerBack5, Back1, Belt1, Shoulderpad1,
        // Shoulderpad3, Leg1, Leg5, Foot1, Foot7, Foot8, Foot14, faceplate1) are themselves
        // grouped under another part, so each chain ends at a top-level part.
        head.func_78792_a(faceplate1);
        rightarm.func_78792_a(ArmPanel2);
        leftarm.func_78792_a(ArmPanel18);
        Body6.func_78792_a(Body9);
        rightarm.func_78792_a(Shoulder3);
        leftarm.func_78792_a(Shoulder6);
        Foot1.func_78792_a(Foot2);
        rightleg1.func_78792_a(BackLeg10);
        Abs1.func_78792_a(Abs4);
        leftleg1.func_78792_a(BackLeg4);
        LowerBack5.func_78792_a(LowerBack1);
        leftarm.func_78792_a(ArmPanel22);
        Leg5.func_78792_a(Leg7);
        Leg5.func_78792_a(Foot3);
        rightarm.func_78792_a(ArmPanel1);
        rightleg1.func_78792_a(BackLeg6);
        Leg1.func_78792_a(Leg4);
        leftleg1.func_78792_a(FrontLeg10);
        Shoulderpad3.func_78792_a(Shoulderpad4);
        body.func_78792_a(LowerBack5);
        Back1.func_78792_a(Back11);
        Body2.func_78792_a(Body5);
        Shoulderpad1.func_78792_a(Shoulderpad2);
        rightarm.func_78792_a(ArmPanel5);
        Abs1.func_78792_a(Abs8);
        rightarm.func_78792_a(ArmPanel6);
        rightleg1.func_78792_a(RightLeg2);
        leftleg1.func_78792_a(BackLeg3);
        rightleg1.func_78792_a(Leg1);
        leftleg1.func_78792_a(FrontLeg12);
        Goldfront1.func_78792_a(Goldfront3);
        leftarm.func_78792_a(ArmPanel21);
        Leg5.func_78792_a(Foot6);
        Back1.func_78792_a(Back13);
        rightarm.func_78792_a(Shoulder4);
        LowerBack5.func_78792_a(LowerBack4);
        rightleg1.func_78792_a(FrontLeg3);
        body.func_78792_a(Shoulderpad1);
        Goldfront4.func_78792_a(Goldfront6);
        faceplate1.func_78792_a(faceplate3);
        Body6.func_78792_a(Body8);
        leftleg1.func_78792_a(FrontLeg6);
        Abs1.func_78792_a(Abs2);
        Leg1.func_78792_a(Gear5);
        Leg1.func_78792_a(Foot14);
        rightarm.func_78792_a(ArmPanel7);
        body.func_78792_a(Goldfront1);
        body.func_78792_a(Body1);
        leftarm.func_78792_a(ArmPanel13);
        leftarm.func_78792_a(Shoulder9);
        Foot8.func_78792_a(Foot9);
        rightleg1.func_78792_a(BackLeg7);
        body.func_78792_a(Body12);
        head.func_78792_a(Helmet6);
        Leg5.func_78792_a(Foot1);
        rightleg1.func_78792_a(BackLeg8);
        Leg5.func_78792_a(Gear2);
        Leg5.func_78792_a(Foot5);
        Leg1.func_78792_a(Leg2);
        rightleg1.func_78792_a(FrontLeg11);
        leftleg1.func_78792_a(FrontLeg2);
        head.func_78792_a(Helmet5);
        leftarm.func_78792_a(Shoulder7);
        head.func_78792_a(Helmet2);
        leftleg1.func_78792_a(FrontLeg4);
        body.func_78792_a(Backpad4);
        Belt1.func_78792_a(Belt5);
        leftarm.func_78792_a(ArmPanel16);
        Leg1.func_78792_a(Leg3);
        body.func_78792_a(Abs1);
        Back1.func_78792_a(Back2);
        body.func_78792_a(Body6);
        leftarm.func_78792_a(Shoulder8);
        Leg1.func_78792_a(Gear6);
        leftarm.func_78792_a(ArmPanel20);
        leftleg1.func_78792_a(LeftLeg1);
        Body6.func_78792_a(Body7);
        leftleg1.func_78792_a(BackLeg1);
        Abs1.func_78792_a(Abs9);
        Goldfront4.func_78792_a(GoldfrontLight2);
        body.func_78792_a(Goldfront4);
        Foot14.func_78792_a(Foot15);
        body.func_78792_a(Body11);
        rightarm.func_78792_a(Shoulder1);
        rightleg1.func_78792_a(FrontLeg5);
        leftarm.func_78792_a(ArmPanel17);
        head.func_78792_a(Ear1);
        Leg1.func_78792_a(Foot10);
        Abs1.func_78792_a(Abs6);
        LowerBack5.func_78792_a(LowerBack3);
        head.func_78792_a(Helmet1);
        leftleg1.func_78792_a(FrontLeg8);
        body.func_78792_a(Backpad2);
        Body2.func_78792_a(Body3);
        rightleg1.func_78792_a(RightLeg1);
        body.func_78792_a(ArcReactor);
        Back1.func_78792_a(Back10);
        rightarm.func_78792_a(Shoulder2);
        rightarm.func_78792_a(ArmPanel9);
        body.func_78792_a(Body10);
        Leg1.func_78792_a(Foot12);
        Leg5.func_78792_a(Foot7);
        head.func_78792_a(Ear2);
        LowerBack5.func_78792_a(LowerBack2);
        rightleg1.func_78792_a(FrontLeg7);
        Leg5.func_78792_a(Gear1);
        leftarm.func_78792_a(ArmPanel19);
        leftleg1.func_78792_a(BackLeg2);
        Leg5.func_78792_a(Foot4);
        rightleg1.func_78792_a(FrontLeg1);
        Back1.func_78792_a(Back6);
        leftleg1.func_78792_a(Leg5);
        Abs1.func_78792_a(Abs3);
        rightarm.func_78792_a(ArmPanel11);
        Goldfront1.func_78792_a(GoldfrontLight1);
        leftarm.func_78792_a(ArmPanel12);
        rightarm.func_78792_a(Shoulder5);
        Belt1.func_78792_a(Belt4);
        Leg1.func_78792_a(Foot11);
        body.func_78792_a(Belt1);
        rightleg1.func_78792_a(BackLeg9);
        leftleg1.func_78792_a(LeftLeg2);
        Leg1.func_78792_a(Gear4);
        Back1.func_78792_a(Back3);
        rightarm.func_78792_a(ArmPanel8);
        Leg5.func_78792_a(Leg8);
        head.func_78792_a(Helmet3);
        Goldfront1.func_78792_a(Goldfront2);
        Body2.func_78792_a(Body4);
        Foot7.func_78792_a(Foot8_1);
        Back1.func_78792_a(Back8);
        head.func_78792_a(Helmet4);
        Leg1.func_78792_a(Foot13);
        Back1.func_78792_a(Back12);
        body.func_78792_a(Backpad3);
        body.func_78792_a(Backpad1);
        Back1.func_78792_a(Back7);
        Body1.func_78792_a(Body2);
        rightarm.func_78792_a(ArmPanel4);
        body.func_78792_a(Back1);
        leftarm.func_78792_a(ArmPanel14);
        Leg5.func_78792_a(Leg6);
        Goldfront4.func_78792_a(Goldfront5);
        Leg1.func_78792_a(Foot8);
        Back1.func_78792_a(Back9);
        Back1.func_78792_a(Back5);
        Belt1.func_78792_a(Belt2);
        Belt1.func_78792_a(Belt3);
        body.func_78792_a(Shoulderpad3);
        Back1.func_78792_a(Back4);
        rightarm.func_78792_a(ArmPanel3);
        rightleg1.func_78792_a(FrontLeg9);
        rightarm.func_78792_a(ArmPanel10);
        leftarm.func_78792_a(Shoulder10);
        Leg5.func_78792_a(Gear3);
        Abs1.func_78792_a(Abs5);
        Abs1.func_78792_a(Abs7);
        leftarm.func_78792_a(ArmPanel15);
        faceplate1.func_78792_a(faceplate2);

        // The six top-level parts go to the inherited parts: head to field_78116_c, body to
        // field_78115_e, rightarm to field_78112_f, leftarm to field_78113_g, rightleg1 to
        // field_78123_h and leftleg1 to field_78124_i. func_78087_a writes angles on these
        // inherited parts.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg1);
        this.field_78124_i.func_78792_a(this.leftleg1);
    }

    /**
     * Draw entry point. A cloaking player is drawn once through the alpha path and returns early.
     * Every other entity gets the faceplate pose, the main draw, this.func_78087_a and the lights
     * pass, in that order; renderFacePlate comes first so both draws read the same faceplate1
     * values.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float rotationYaw, float netHeadYaw, float headPitch,
            float scale) {
        // field_78091_s is forced to false at the start of every draw, whatever value it held
        // before.
        this.field_78091_s = false;
        if (entity instanceof EntityIronManArmor) {
            EntityIronManArmor ironman = (EntityIronManArmor) entity;
            // Only an EntityIronManArmor whose isFlying() returns exactly 1 is tilted; any other
            // value leaves the matrix as it came in.
            if (ironman.isFlying() == 1) {
                Vec3 vec3 = ironman.func_70676_i(LegendsClientEventHandler.renderTick);
                double speedSq = ironman.field_70159_w * ironman.field_70159_w + ironman.field_70179_y * ironman.field_70179_y;
                double lookSq = vec3.field_72450_a * vec3.field_72450_a + vec3.field_72449_c * vec3.field_72449_c;

                // The casts to float happen before the subtraction of field_70167_r from
                // field_70163_u; the difference is scaled by 45 and passed to
                // MathHelper.func_76131_a with -55 and 55. A difference of 0.5 gives 22.5, and 2.0
                // gives 90, which lies past the upper bound of 55.
                float rotateYAmount = MathHelper.func_76131_a(
                        ((float) ironman.field_70163_u - (float) ironman.field_70167_r) * 45, -55, 55);
                // Turns the current matrix about the X axis by 90 plus that amount in degrees, so
                // 112.5 for a difference of 0.5. There is no push around it, so the turn applies
                // to everything drawn later in this call, including the lights pass.
                GL11.glRotatef(90 + rotateYAmount, 1.0F, 0.0F, 0.0F);
            }
        }

        // While cloaking, the faceplate pose, lights and full model are drawn once with alpha
        // blending inside a pushed matrix, instead of the sequence below.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (PlayerHelper.isCloaking(player)) {
                // Pairs with the glPopMatrix at the end of this branch, so matrix changes made
                // inside the cloaked draw are undone before returning.
                GL11.glPushMatrix();
                // The drawn colour mixes with what is behind it by its alpha.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // The alpha from PlayerHelper.getTransparencyAmount applies to all three draws
                // below, until the colour is reset to opaque white.
                GL11.glColor4f(1.0f, 1.0f, 1.0f, PlayerHelper.getTransparencyAmount(player));
                renderFacePlate(entity, limbSwing, limbSwingAmount, rotationYaw, netHeadYaw, headPitch, scale);
                // On this path the lights pass runs before the main draw, the reverse of the plain
                // path. When its glow pass runs it leaves the alpha cutoff at 0.1 for the main
                // draw that follows, and this path does not call this.func_78087_a.
                renderLights(entity, "mark19", limbSwing, limbSwingAmount, rotationYaw, netHeadYaw, headPitch, scale);
                super.func_78088_a(entity, limbSwing, limbSwingAmount, rotationYaw, netHeadYaw, headPitch, scale);
                // glPopMatrix does not restore colour or blending, so both are put back here.
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
                // Returning here keeps the plain sequence below from drawing the model a second
                // time.
                return;
            }
        }

        // Writes faceplate1's position and first angle before either draw reads them.
        renderFacePlate(entity, limbSwing, limbSwingAmount, rotationYaw, netHeadYaw, headPitch, scale);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, rotationYaw, netHeadYaw, headPitch, scale);
        // Runs after the main draw, so the lights pass below draws with the angles this call sets.
        this.func_78087_a(limbSwing, limbSwingAmount, rotationYaw, netHeadYaw, headPitch, scale, entity);

        // The glow pass goes last, over the main draw; renderLights rebinds the texture that was
        // bound when it was entered.
        renderLights(entity, "mark19", limbSwing, limbSwingAmount, rotationYaw, netHeadYaw, headPitch, scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // For the armour entity the inherited pose is skipped entirely. Both arm and leg renderers
        // get 0 on the two angle fields set here, so limbSwing and limbSwingAmount have no effect on them.
        if (entity instanceof EntityIronManArmor) {
            EntityIronManArmor ironman = (EntityIronManArmor) entity;
            if (ironman.isFlying() == 1) {
                // Only an isFlying() result of exactly 1 gives the head 4.7F; any other result
                // gives 0.
                this.field_78116_c.field_78795_f = 4.7F;
            } else {
                this.field_78116_c.field_78795_f = 0;
            }
            // On the four limbs only field_78808_h and field_78795_f are cleared; field_78796_g
            // keeps whatever value it held before.
            this.field_78112_f.field_78808_h = 0.0F;
            this.field_78113_g.field_78808_h = 0.0F;

            this.field_78112_f.field_78795_f = 0.0F;
            this.field_78113_g.field_78795_f = 0.0F;
            this.field_78123_h.field_78808_h = 0.0F;
            this.field_78124_i.field_78808_h = 0.0F;

            this.field_78123_h.field_78795_f = 0.0F;
            this.field_78124_i.field_78795_f = 0.0F;
        } else {
            // Every other entity, players included, takes ModelPlayer's pose with all seven
            // arguments passed through unchanged.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }

    }

    /**
     * Overwrites all three fields at once. It is called only from the constructor, so at draw time
     * these fields change only where func_78087_a or renderFacePlate write them.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws the model a second time with the lights texture, blending on and depth writes off. For
     * a player the pass needs an IronMan character and an unpowered stack; every non-player entity
     * always gets it. The entry texture is restored on every path.
     */
    public void renderLights(Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
        // Keeps the id of the texture bound on entry. The bind of lights just below happens before
        // any check, so the rebind at the end is needed even when no pass is drawn.
        int myTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(lights);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // A player whose LegendsHelper.getCharacter result is not an IronMan gets no glow
            // pass, but still has the entry texture rebound at the end.
            if (LegendsHelper.getCharacter(player) instanceof IronMan) {
                ItemStack armor = player.func_82169_q(2);

                // The && stops before func_77978_p when func_77942_o is false. The pass runs only
                // when the integer read under "Powered" is 0; a value of 1, for example, skips it.
                if (armor.func_77942_o() && armor.func_77978_p().func_74762_e("Powered") == 0) {
                    // Pairs with the glPopMatrix below; depth writes are turned back on only after
                    // that pop.
                    GL11.glPushMatrix();
                    // Depth writes stay off for the second draw, so the glow leaves the depth
                    // buffer as the main draw left it.
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // 0.003921569 is 1/255, so every texel with a non-zero 8-bit alpha is drawn.
                    // The cutoff is set back to 0.1 after the draw.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                    // With lighting off, and the fixed value passed to
                    // LegendsRenderHelper.setLighting, the glow pass is not shaded by OpenGL
                    // lighting.
                    GL11.glDisable(GL11.GL_LIGHTING);
                    LegendsRenderHelper.setLighting(61680);
                    // Same parts and arguments as the main draw; only the bound texture and the GL
                    // state around it differ.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    LegendsRenderHelper.resetLighting();
                    GL11.glEnable(GL11.GL_LIGHTING);
                    // This rebinds the texture saved at entry so later draws use it again.
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, myTexture);
                    // The cutoff goes back to a fixed 0.1 rather than to the value that was in
                    // effect on entry.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glPopMatrix();
                    GL11.glDepthMask(true);
                }
            }
        } else {

            // Non-player entities, such as the armour entity, get the same glow steps as the
            // player branch with no character or power check.
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, myTexture);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
        // Runs on every path, including when no glow pass was drawn, undoing the bind of lights at
        // the top.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, myTexture);
    }

    /**
     * Sets faceplate1's field_82907_q, field_82908_p and field_78795_f from the wearer's helmet
     * stage: stage 1 gives -0.1, -0.05, -0.1; stage 2 gives -0.2, -0.05, -0.5; stages 3 and 4 both
     * give -0.4, -0.1, -1.0; any other stage gives zeros. faceplate2 and faceplate3 are grouped
     * under faceplate1 and are not written here.
     */
    public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // A player who fails SuitCheckerHelper.isWearingIronMan leaves all three fields
            // untouched, so they keep the values from the last call that wrote them.
            if (SuitCheckerHelper.isWearingIronMan(player)) {
                // getHelmetStage is called again for each test, up to four times per call, so the
                // chain relies on it returning the same stage each time.
                if (PlayerHelper.getHelmetStage(player) == 1) {
                    // field_78795_f is the same field setRotation fills as its first value, but
                    // faceplate1 never went through setRotation, so no constructor angle is
                    // overwritten.
                    faceplate1.field_82907_q = -0.1F;
                    faceplate1.field_82908_p = -0.05F;
                    faceplate1.field_78795_f = -0.1F;
                } else if (PlayerHelper.getHelmetStage(player) == 2) {
                    faceplate1.field_82907_q = -0.2F;
                    faceplate1.field_82908_p = -0.05F;
                    faceplate1.field_78795_f = -0.5F;
                } else if (PlayerHelper.getHelmetStage(player) == 3) {
                    faceplate1.field_82907_q = -0.4F;
                    faceplate1.field_82908_p = -0.1F;
                    faceplate1.field_78795_f = -1.0F;
                } else if (PlayerHelper.getHelmetStage(player) == 4) {
                    // Stage 4 repeats stage 3's values exactly, so the faceplate looks the same at
                    // either stage.
                    faceplate1.field_82907_q = -0.4F;
                    faceplate1.field_82908_p = -0.1F;
                    faceplate1.field_78795_f = -1.0F;
                } else {
                    faceplate1.field_82907_q = 0.0F;
                    faceplate1.field_82908_p = 0.0F;
                    faceplate1.field_78795_f = 0.0F;
                }
            }
        } else {
            // Every non-player entity sees the faceplate at zero, whatever a player draw set
            // before.
            faceplate1.field_82907_q = 0.0F;
            faceplate1.field_82908_p = 0.0F;
            faceplate1.field_78795_f = 0.0F;
        }
    }
}
