/*
 * Builds an armour model for players and armour entities out of many small ModelRenderer parts and
 * draws it in several passes. The constructor creates every part and gives it shape values and
 * angles. It places each part under one of six base parts, or under a part that is itself placed
 * under one. It then places the six base parts under the head, body, arm and leg fields inherited
 * from ModelPlayer. func_78088_a fixes the order for each frame: renderFacePlate sets faceplate1,
 * func_78087_a poses the limbs, then renderShoulderGuns, the inherited draw, a second
 * func_78087_a, and finally renderLights. The faceplate values and limb angles stay on this model
 * instance between calls, so each pass relies on the steps before it having written them.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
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

public class ModelIronManMark8 extends ModelPlayer
{

    /**
     * Texture that renderLights binds for its overlay pass. It is static, so every instance of
     * this model uses the same ResourceLocation.
     */
    private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark8/mark8_lights.png");
    /**
     * Texture that renderShoulderGuns binds while it draws the two arm groups. The texture bound
     * before the call is read first and bound again afterwards.
     */
    private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark8/mark8_guns.png");

    // fields
    public ModelRenderer body;
    /**
     * head, body, rightarm, leftarm, rightleg1 and leftleg1 are the six base parts. The
     * constructor hands each one to an inherited ModelPlayer field. Every other part below ends up
     * under one of them, either directly or through ShoulderPad1, ShoulderPad2, LowerBack5, Body3,
     * Body5 or faceplate1. RightLeg1 to RightLeg3 and LeftLeg1 to LeftLeg3 are separate fields
     * from rightleg1 and leftleg1, because case matters.
     */
    public ModelRenderer head;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg1;
    public ModelRenderer leftleg1;
    public ModelRenderer ArcReactor;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body5;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    public ModelRenderer Body15;
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Abs1;
    /**
     * ShoulderPad1 is the only part created in its field initialiser; every other part is created
     * in the constructor. Java runs this initialiser after super(expand, 0, 64, 64) returns, so
     * the constructor body only configures the instance. Replacing it later would detach
     * ShoulderPad3, 4, 7, 9 and 10, which are placed under this instance.
     */
    public ModelRenderer ShoulderPad1 = new ModelRenderer(this, 0, 49);
    public ModelRenderer ShoulderPad2;
    public ModelRenderer LowerBack5;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Back4;
    public ModelRenderer Back5;
    public ModelRenderer Back6;
    public ModelRenderer Back7;
    public ModelRenderer Back8;
    public ModelRenderer Back9;
    public ModelRenderer Back10;
    public ModelRenderer Back11;
    public ModelRenderer Back12;
    public ModelRenderer Back13;
    public ModelRenderer Body19;
    public ModelRenderer Body20;
    public ModelRenderer Body21;
    public ModelRenderer Body22;
    public ModelRenderer Body23;
    public ModelRenderer Body24;
    public ModelRenderer Body25;
    public ModelRenderer Body4;
    public ModelRenderer Body6;
    public ModelRenderer ShoulderPad3;
    public ModelRenderer ShoulderPad4;
    public ModelRenderer ShoulderPad7;
    public ModelRenderer ShoulderPad9;
    public ModelRenderer ShoulderPad10;
    public ModelRenderer ShoulderPad5;
    public ModelRenderer ShoulderPad6;
    public ModelRenderer ShoulderPad8;
    public ModelRenderer ShoulderPad11;
    public ModelRenderer ShoulderPad12;
    public ModelRenderer LowerBack1;
    public ModelRenderer LowerBack2;
    public ModelRenderer LowerBack3;
    public ModelRenderer LowerBack4;
    /**
     * renderFacePlate rewrites faceplate1's field_82907_q, field_82908_p and field_78795_f on
     * every frame according to the helmet stage. faceplate2 and faceplate3 sit under faceplate1,
     * so they follow those values.
     */
    public ModelRenderer faceplate1;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer faceplate2;
    public ModelRenderer faceplate3;
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer ArmPanel1;
    public ModelRenderer ArmPanel2;
    public ModelRenderer ArmPanel3;
    public ModelRenderer ArmPanel4;
    public ModelRenderer ArmPanel5;
    public ModelRenderer ArmPanel6;
    public ModelRenderer ArmPanel7;
    public ModelRenderer ArmPanel8;
    public ModelRenderer ArmPanel9;
    public ModelRenderer ArmPanel10;
    public ModelRenderer ArmPanel11;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder9;
    public ModelRenderer Shoulder10;
    public ModelRenderer ArmPanel12;
    public ModelRenderer ArmPanel13;
    public ModelRenderer ArmPanel14;
    public ModelRenderer ArmPanel15;
    public ModelRenderer ArmPanel16;
    public ModelRenderer ArmPanel17;
    public ModelRenderer ArmPanel18;
    public ModelRenderer ArmPanel19;
    public ModelRenderer ArmPanel20;
    public ModelRenderer ArmPanel21;
    public ModelRenderer ArmPanel22;
    public ModelRenderer FrontLeg1;
    public ModelRenderer FrontLeg3;
    public ModelRenderer FrontLeg5;
    public ModelRenderer FrontLeg7;
    public ModelRenderer FrontLeg9;
    public ModelRenderer FrontLeg11;
    public ModelRenderer FrontLeg13;
    public ModelRenderer RightLeg1;
    public ModelRenderer RightLeg2;
    public ModelRenderer RightLeg3;
    public ModelRenderer BackLeg6;
    public ModelRenderer BackLeg7;
    public ModelRenderer BackLeg8;
    public ModelRenderer BackLeg9;
    public ModelRenderer BackLeg10;
    public ModelRenderer FrontLeg2;
    public ModelRenderer FrontLeg4;
    public ModelRenderer FrontLeg6;
    public ModelRenderer FrontLeg8;
    public ModelRenderer FrontLeg10;
    public ModelRenderer FrontLeg12;
    public ModelRenderer FrontLeg14;
    public ModelRenderer LeftLeg1;
    public ModelRenderer LeftLeg2;
    public ModelRenderer LeftLeg3;
    public ModelRenderer BackLeg1;
    public ModelRenderer BackLeg2;
    public ModelRenderer BackLeg3;
    public ModelRenderer BackLeg4;
    public ModelRenderer BackLeg5;
    /**
     * Missles1 sits under rightarm and Missles2 under leftarm. renderShoulderGuns reaches them
     * only through the inherited arm fields and never by name.
     */
    public ModelRenderer Missles1;
    public ModelRenderer Missles2;

    /**
     * Works in three phases: create and shape every part, place parts under each other, then hand
     * the six base parts to ModelPlayer. The order of the creation statements does not matter,
     * because no part reads another part until the placement block. That block must stay after all
     * creation, since it passes the already-built fields as arguments.
     */
    public ModelIronManMark8(float expand)
    {
        // expand goes only to ModelPlayer. None of the parts built here uses it, and every
        // func_78790_a call below passes 0F as its last value.
        super(expand, 0, 64, 64);

        // ShoulderPad1 already exists, so only its settings are applied here. Left and right parts
        // are built as reflections of each other. ShoulderPad2's first float is 3.3 and its first
        // int is 2; -(3.3 + 2) = -5.3, which is ShoulderPad1's first float. The last setRotation
        // angle changes sign: -0.27925268 against 0.27925268, which is 16 degrees read as radians.
        ShoulderPad1.field_78809_i = true;
        // Every part in this constructor gets the same 0F, 0F, 0F from func_78793_a. Parts differ
        // only in their func_78790_a values, their field_78809_i flag and their angles.
        ShoulderPad1.func_78793_a(0F, 0F, 0F);
        ShoulderPad1.func_78790_a(-5.3F, -3F, -2.02F, 2, 2, 4, 0F);
        setRotation(ShoulderPad1, 0F, 0F, -0.27925268F);
        // FrontLeg8 and FrontLeg7 are another reflected pair. -(-0.3 + 1) = -0.7, and the y angle
        // flips from 0.6457718 to -0.6457718, about 37 degrees. FrontLeg8 is placed under leftleg1
        // and FrontLeg7 under rightleg1.
        FrontLeg8 = new ModelRenderer(this, 50, 45);
        FrontLeg8.func_78793_a(0F, 0F, 0F);
        FrontLeg8.func_78790_a(-0.3F, 1F, -2.6F, 1, 1, 1, 0F);
        setRotation(FrontLeg8, 0F, 0.6457718F, 0F);
        Helmet5 = new ModelRenderer(this, 0, 36);
        Helmet5.func_78793_a(0F, 0F, 0F);
        Helmet5.func_78790_a(-4.2F, -1F, -2.1F, 1, 1, 4, 0F);
        setRotation(Helmet5, 0.12217305F, 0F, 0F);
        // Shoulder9 pairs with Shoulder4. -(-3.7 + 1) = 2.7, and the z angles are -0.05235988 and
        // 0.05235988, three degrees each. Shoulder9 goes under leftarm and Shoulder4 under
        // rightarm.
        Shoulder9 = new ModelRenderer(this, 0, 35);
        Shoulder9.field_78809_i = true;
        Shoulder9.func_78793_a(0F, 0F, 0F);
        Shoulder9.func_78790_a(2.7F, 0.3F, -1F, 1, 1, 2, 0F);
        setRotation(Shoulder9, 0F, -0F, -0.05235988F);
        // rightarm and leftarm have the same sizes. Their first floats reflect: -(-3 + 4) = -1,
        // which is leftarm's value. leftarm also sets field_78809_i, and rightarm does not.
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0F, 0F, 0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        BackLeg5 = new ModelRenderer(this, 19, 40);
        BackLeg5.field_78809_i = true;
        BackLeg5.func_78793_a(0F, 0F, 0F);
        BackLeg5.func_78790_a(-1F, 5.8F, 1.7F, 2, 3, 1, 0F);
        setRotation(BackLeg5, -0.05235988F, -0F, 0F);
        Shoulder10 = new ModelRenderer(this, 0, 41);
        Shoulder10.field_78809_i = true;
        Shoulder10.func_78793_a(0F, 0F, 0F);
        Shoulder10.func_78790_a(1.1F, 1F, -2.5F, 2, 1, 5, 0F);
        setRotation(Shoulder10, 0F, -0F, -0.12217305F);
        Back10 = new ModelRenderer(this, 0, 37);
        Back10.func_78793_a(0F, 0F, 0F);
        Back10.func_78790_a(3.3F, 3F, 1.46F, 2, 4, 1, 0F);
        setRotation(Back10, 0F, 0F, 0.429351F);
        Body15 = new ModelRenderer(this, 0, 34);
        Body15.func_78793_a(0F, 0F, 0F);
        Body15.func_78790_a(3F, 3.3F, -2.9F, 1, 1, 1, 0F);
        Back11 = new ModelRenderer(this, 0, 37);
        Back11.func_78793_a(0F, 0F, 0F);
        Back11.func_78790_a(-5.3F, 3F, 1.46F, 2, 4, 1, 0F);
        setRotation(Back11, 0F, 0F, -0.429351F);
        Ear1 = new ModelRenderer(this, 8, 36);
        Ear1.func_78793_a(0F, 0F, 0F);
        Ear1.func_78790_a(-4.2F, -5F, -0.5F, 1, 2, 2, 0F);
        Body2 = new ModelRenderer(this, 0, 36);
        Body2.field_78809_i = true;
        Body2.func_78793_a(0F, 0F, 0F);
        Body2.func_78790_a(1.3F, 0F, -2.9F, 3, 2, 1, 0F);
        ArmPanel9 = new ModelRenderer(this, 9, 44);
        ArmPanel9.func_78793_a(0F, 0F, 0F);
        ArmPanel9.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0F);
        setRotation(ArmPanel9, 0.12217305F, 0F, 0F);
        ArmPanel2 = new ModelRenderer(this, 0, 35);
        ArmPanel2.func_78793_a(0F, 0F, 0F);
        ArmPanel2.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0F);
        ShoulderPad3 = new ModelRenderer(this, 0, 55);
        ShoulderPad3.func_78793_a(0F, 0F, 0F);
        ShoulderPad3.func_78790_a(-5.28F, -1.7F, -3.3F, 2, 2, 2, 0F);
        setRotation(ShoulderPad3, -0.5009095F, 0F, 0F);
        faceplate1 = new ModelRenderer(this, 35, 32);
        faceplate1.func_78793_a(0F, 0F, 0F);
        faceplate1.func_78790_a(-3F, -6.7F, -4.3F, 6, 6, 1, 0F);
        Shoulder2 = new ModelRenderer(this, 0, 33);
        Shoulder2.func_78793_a(0F, 0F, 0F);
        Shoulder2.func_78790_a(-3.2F, -3F, -2F, 3, 1, 4, 0F);
        setRotation(Shoulder2, 0F, -0F, -0.13962634F);
        BackLeg1 = new ModelRenderer(this, 37, 40);
        BackLeg1.field_78809_i = true;
        BackLeg1.func_78793_a(0F, 0F, 0F);
        BackLeg1.func_78790_a(-1F, 0.1F, 1.2F, 2, 2, 1, 0F);
        setRotation(BackLeg1, 0.05235988F, -0F, 0F);
        Body10 = new ModelRenderer(this, 0, 35);
        Body10.func_78793_a(0F, 0F, 0F);
        Body10.func_78790_a(-0.5F, 3.9F, -3.08F, 1, 1, 1, 0F);
        FrontLeg14 = new ModelRenderer(this, 0, 42);
        FrontLeg14.func_78793_a(0F, 0F, 0F);
        FrontLeg14.func_78790_a(-1F, 8.7F, -1.4F, 2, 2, 1, 0F);
        setRotation(FrontLeg14, -0.12217305F, -0F, 0F);
        Body21 = new ModelRenderer(this, 50, 38);
        Body21.func_78793_a(0F, 0F, 0F);
        Body21.func_78790_a(-3F, 6F, -2.3F, 6, 5, 1, 0F);
        // leftleg1 and rightleg1 have identical func_78790_a values. They differ only in
        // field_78809_i and in which inherited field each is handed to.
        leftleg1 = new ModelRenderer(this, 0, 16);
        leftleg1.field_78809_i = true;
        leftleg1.func_78793_a(0F, 0F, 0F);
        leftleg1.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Back7 = new ModelRenderer(this, 0, 35);
        Back7.func_78793_a(0F, 0F, 0F);
        Back7.func_78790_a(-1.5F, 6.9F, 1.35F, 3, 2, 1, 0F);
        // Body22 to Body25 all share the x angle 0.7853982, which is π/4 or 45 degrees. Body22 and
        // Body23 take +0.31869712 about z, while Body24 and Body25 take the same value negated.
        Body23 = new ModelRenderer(this, 38, 43);
        Body23.func_78793_a(0F, 0F, 0F);
        Body23.func_78790_a(-2F, 2.8F, -6.8F, 2, 1, 1, 0F);
        setRotation(Body23, 0.7853982F, 0F, 0.31869712F);
        // LowerBack1 to LowerBack4 are placed under LowerBack5, not under body. LowerBack5's own
        // values therefore apply to all four in addition to their own angles.
        LowerBack3 = new ModelRenderer(this, 1, 36);
        LowerBack3.func_78793_a(0F, 0F, 0F);
        LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0F);
        setRotation(LowerBack3, 0F, -0F, 0.62831855F);
        Body19 = new ModelRenderer(this, 5, 40);
        Body19.field_78809_i = true;
        Body19.func_78793_a(0F, 0F, 0F);
        Body19.func_78790_a(-3.6F, 1.9F, -2.55F, 2, 7, 1, 0F);
        setRotation(Body19, 0F, 0F, 0.07853982F);
        ShoulderPad4 = new ModelRenderer(this, 33, 47);
        ShoulderPad4.field_78809_i = true;
        ShoulderPad4.func_78793_a(0F, 0F, 0F);
        ShoulderPad4.func_78790_a(-5.26F, -2.7F, -1.8F, 2, 2, 1, 0F);
        setRotation(ShoulderPad4, 0.5462881F, 0F, 0F);
        ShoulderPad5 = new ModelRenderer(this, 0, 55);
        ShoulderPad5.field_78809_i = true;
        ShoulderPad5.func_78793_a(0F, 0F, 0F);
        ShoulderPad5.func_78790_a(3.28F, -1.7F, -3.3F, 2, 2, 2, 0F);
        setRotation(ShoulderPad5, -0.5009095F, 0F, 0F);
        Body18 = new ModelRenderer(this, 0, 39);
        Body18.field_78809_i = true;
        Body18.func_78793_a(0F, 0F, 0F);
        Body18.func_78790_a(1F, 10.5F, -2.4F, 3, 1, 1, 0F);
        ArmPanel13 = new ModelRenderer(this, 0, 35);
        ArmPanel13.field_78809_i = true;
        ArmPanel13.func_78793_a(0F, 0F, 0F);
        ArmPanel13.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0F);
        Helmet3 = new ModelRenderer(this, 0, 35);
        Helmet3.func_78793_a(0F, 0F, 0F);
        Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0F);
        faceplate2 = new ModelRenderer(this, 14, 32);
        faceplate2.func_78793_a(0F, 0F, 0F);
        faceplate2.func_78790_a(-3F, -7.7F, -4.3F, 2, 1, 1, 0F);
        Body6 = new ModelRenderer(this, 0, 35);
        Body6.field_78809_i = true;
        Body6.func_78793_a(0F, 0F, 0F);
        Body6.func_78790_a(0.7F, 3.8F, -3.2F, 3, 2, 1, 0F);
        Body24 = new ModelRenderer(this, 38, 43);
        Body24.field_78809_i = true;
        Body24.func_78793_a(0F, 0F, 0F);
        Body24.func_78790_a(0.3F, 1.5F, -6.2F, 2, 1, 1, 0F);
        setRotation(Body24, 0.7853982F, 0F, -0.31869712F);
        Body11 = new ModelRenderer(this, 0, 32);
        Body11.func_78793_a(0F, 0F, 0F);
        Body11.func_78790_a(-2.5F, 4F, -3F, 5, 2, 1, 0F);
        Helmet2 = new ModelRenderer(this, 0, 33);
        Helmet2.field_78809_i = true;
        Helmet2.func_78793_a(0F, 0F, 0F);
        Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0F);
        // body is the full-size torso part and the one most detail parts are placed under. Its
        // first float -4 with size 8 is centred, since -(-4 + 8) = -4.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0F, 0F, 0F);
        body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Body4 = new ModelRenderer(this, 0, 35);
        Body4.func_78793_a(0F, 0F, 0F);
        Body4.func_78790_a(-3.7F, 3.8F, -3.2F, 3, 2, 1, 0F);
        ArmPanel17 = new ModelRenderer(this, 39, 41);
        ArmPanel17.field_78809_i = true;
        ArmPanel17.func_78793_a(0F, 0F, 0F);
        ArmPanel17.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0F);
        setRotation(ArmPanel17, -0.12217305F, -0F, 0F);
        Body13 = new ModelRenderer(this, 7, 43);
        Body13.field_78809_i = true;
        Body13.func_78793_a(0F, 0F, 0F);
        Body13.func_78790_a(2.8F, 1.8F, -2.8F, 3, 2, 1, 0F);
        setRotation(Body13, 0F, 0F, 0.5462881F);
        ArmPanel11 = new ModelRenderer(this, 37, 42);
        ArmPanel11.func_78793_a(0F, 0F, 0F);
        ArmPanel11.func_78790_a(-2.5F, 4.1F, 2F, 3, 1, 1, 0F);
        setRotation(ArmPanel11, -0.12217305F, 0F, 0F);
        ArmPanel18 = new ModelRenderer(this, 37, 40);
        ArmPanel18.field_78809_i = true;
        ArmPanel18.func_78793_a(0F, 0F, 0F);
        ArmPanel18.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0F);
        // FrontLeg13 and FrontLeg14 have identical values. FrontLeg13 goes under rightleg1 and
        // FrontLeg14 under leftleg1, so each leg gets one.
        FrontLeg13 = new ModelRenderer(this, 0, 42);
        FrontLeg13.func_78793_a(0F, 0F, 0F);
        FrontLeg13.func_78790_a(-1F, 8.7F, -1.4F, 2, 2, 1, 0F);
        setRotation(FrontLeg13, -0.12217305F, -0F, 0F);
        Body17 = new ModelRenderer(this, 0, 37);
        Body17.func_78793_a(0F, 0F, 0F);
        Body17.func_78790_a(-1F, 10F, -2.4F, 2, 2, 1, 0F);
        Body5 = new ModelRenderer(this, 0, 34);
        Body5.func_78793_a(0F, 0F, 0F);
        Body5.func_78790_a(1.6F, 0.9F, -3.3F, 3, 3, 1, 0F);
        setRotation(Body5, 0F, 0F, 0.13665928F);
        FrontLeg9 = new ModelRenderer(this, 50, 45);
        FrontLeg9.func_78793_a(0F, 0F, 0F);
        FrontLeg9.func_78790_a(-0.1F, 2F, -2.6F, 1, 3, 1, 0F);
        setRotation(FrontLeg9, 0F, -0.43633232F, 0F);
        ArmPanel20 = new ModelRenderer(this, 9, 44);
        ArmPanel20.field_78809_i = true;
        ArmPanel20.func_78793_a(0F, 0F, 0F);
        ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0F);
        setRotation(ArmPanel20, 0.12217305F, 0F, 0F);
        Body9 = new ModelRenderer(this, 0, 37);
        Body9.func_78793_a(0F, 0F, 0F);
        Body9.func_78790_a(1F, 2F, -3.1F, 1, 2, 1, 0F);
        ArmPanel12 = new ModelRenderer(this, 10, 38);
        ArmPanel12.field_78809_i = true;
        ArmPanel12.func_78793_a(0F, 0F, 0F);
        ArmPanel12.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0F);
        Shoulder3 = new ModelRenderer(this, 1, 40);
        Shoulder3.func_78793_a(0F, 0F, 0F);
        Shoulder3.func_78790_a(-3.8F, -2F, -2.5F, 3, 3, 5, 0F);
        setRotation(Shoulder3, 0F, -0F, 0.10471976F);
        Back1 = new ModelRenderer(this, 0, 40);
        Back1.func_78793_a(0F, 0F, 0F);
        Back1.func_78790_a(-3F, 0F, 1.9F, 6, 2, 1, 0F);
        LowerBack4 = new ModelRenderer(this, 1, 36);
        LowerBack4.field_78809_i = true;
        LowerBack4.func_78793_a(0F, 0F, 0F);
        LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0F);
        setRotation(LowerBack4, 0F, -0F, -0.62831855F);
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0F, 0F, 0F);
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        // BackLeg3, BackLeg4, BackLeg8 and BackLeg9 use y angles of plus or minus 0.38397244,
        // which is 22 degrees. Each leg gets one part of each sign: BackLeg3 and BackLeg4 go under
        // leftleg1, and BackLeg8 and BackLeg9 go under rightleg1.
        BackLeg3 = new ModelRenderer(this, 0, 42);
        BackLeg3.func_78793_a(0F, 0F, 0F);
        BackLeg3.func_78790_a(-1F, 2.5F, 1.1F, 1, 4, 1, 0F);
        setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0F);
        ArmPanel4 = new ModelRenderer(this, 0, 45);
        ArmPanel4.func_78793_a(0F, 0F, 0F);
        ArmPanel4.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0F);
        setRotation(ArmPanel4, 0F, 0.34906584F, 0F);
        Body14 = new ModelRenderer(this, 0, 34);
        Body14.func_78793_a(0F, 0F, 0F);
        Body14.func_78790_a(-4F, 3.3F, -2.9F, 1, 1, 1, 0F);
        ShoulderPad9 = new ModelRenderer(this, 0, 33);
        ShoulderPad9.func_78793_a(0F, 0F, 0F);
        ShoulderPad9.func_78790_a(-4.6F, -0.8F, 0.9F, 2, 3, 2, 0F);
        setRotation(ShoulderPad9, 0.045553092F, 0F, 0F);
        FrontLeg6 = new ModelRenderer(this, 52, 43);
        FrontLeg6.func_78793_a(0F, 0F, 0F);
        FrontLeg6.func_78790_a(-0.5F, 1F, -2.6F, 1, 5, 1, 0F);
        setRotation(FrontLeg6, 0F, -0.55850536F, 0F);
        ArmPanel10 = new ModelRenderer(this, 10, 41);
        ArmPanel10.func_78793_a(0F, 0F, 0F);
        ArmPanel10.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0F);
        // 0.017453292 is π/180, one degree. RightLeg2 and RightLeg3 tilt minus one degree about z
        // and LeftLeg1 to LeftLeg3 plus one degree. RightLeg1 gets no setRotation call and keeps
        // zero.
        RightLeg3 = new ModelRenderer(this, 0, 38);
        RightLeg3.func_78793_a(0F, 0F, 0F);
        RightLeg3.func_78790_a(-2.3F, 8F, -1.5F, 1, 2, 3, 0F);
        setRotation(RightLeg3, 0F, -0F, -0.017453292F);
        ShoulderPad10 = new ModelRenderer(this, 0, 33);
        ShoulderPad10.func_78793_a(0F, 0F, 0F);
        ShoulderPad10.func_78790_a(-3.6F, 1.1F, 1.4F, 1, 3, 2, 0F);
        setRotation(ShoulderPad10, -0.27314404F, 0F, 0F);
        Body22 = new ModelRenderer(this, 38, 43);
        Body22.func_78793_a(0F, 0F, 0F);
        Body22.func_78790_a(-2.3F, 1.5F, -6.2F, 2, 1, 1, 0F);
        setRotation(Body22, 0.7853982F, 0F, 0.31869712F);
        faceplate3 = new ModelRenderer(this, 39, 36);
        faceplate3.func_78793_a(0F, 0F, 0F);
        faceplate3.func_78790_a(1F, -7.7F, -4.3F, 2, 1, 1, 0F);
        BackLeg7 = new ModelRenderer(this, 36, 40);
        BackLeg7.func_78793_a(0F, 0F, 0F);
        BackLeg7.func_78790_a(-1.5F, 2F, 1.1F, 3, 4, 1, 0F);
        setRotation(BackLeg7, 0.034906585F, -0F, 0F);
        Shoulder7 = new ModelRenderer(this, 0, 33);
        Shoulder7.field_78809_i = true;
        Shoulder7.func_78793_a(0F, 0F, 0F);
        Shoulder7.func_78790_a(0.2F, -3F, -2F, 3, 1, 4, 0F);
        setRotation(Shoulder7, 0F, -0F, 0.13962634F);
        FrontLeg1 = new ModelRenderer(this, 51, 47);
        FrontLeg1.func_78793_a(0F, 0F, 0F);
        FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0F);
        setRotation(FrontLeg1, -0.12217305F, -0F, 0F);
        Shoulder1 = new ModelRenderer(this, 0, 32);
        Shoulder1.func_78793_a(0F, 0F, 0F);
        Shoulder1.func_78790_a(-3.2F, -2F, -2F, 2, 4, 4, 0F);
        setRotation(Shoulder1, 0F, -0F, 0.12217305F);
        Abs1 = new ModelRenderer(this, 0, 34);
        Abs1.func_78793_a(0F, 0F, 0F);
        Abs1.func_78790_a(-1.5F, 5.6F, -2.98F, 3, 1, 1, 0F);
        Back6 = new ModelRenderer(this, 0, 36);
        Back6.func_78793_a(0F, 0F, 0F);
        Back6.func_78790_a(-1.5F, 5.9F, 1.45F, 3, 1, 1, 0F);
        ArmPanel7 = new ModelRenderer(this, 37, 40);
        ArmPanel7.func_78793_a(0F, 0F, 0F);
        ArmPanel7.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0F);
        FrontLeg7 = new ModelRenderer(this, 50, 45);
        FrontLeg7.func_78793_a(0F, 0F, 0F);
        FrontLeg7.func_78790_a(-0.7F, 1F, -2.6F, 1, 1, 1, 0F);
        setRotation(FrontLeg7, 0F, -0.6457718F, 0F);
        Back8 = new ModelRenderer(this, 0, 34);
        Back8.func_78793_a(0F, 0F, 0F);
        Back8.func_78790_a(0.8F, 2.9F, 1.5F, 3, 3, 1, 0F);
        Body12 = new ModelRenderer(this, 7, 43);
        Body12.func_78793_a(0F, 0F, 0F);
        Body12.func_78790_a(-5.8F, 1.8F, -2.8F, 3, 2, 1, 0F);
        setRotation(Body12, 0F, 0F, -0.5462881F);
        ArmPanel19 = new ModelRenderer(this, 38, 41);
        ArmPanel19.field_78809_i = true;
        ArmPanel19.func_78793_a(0F, 0F, 0F);
        ArmPanel19.func_78790_a(-0.5F, 4.1F, -3F, 3, 1, 1, 0F);
        setRotation(ArmPanel19, 0.12217305F, -0F, 0F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        FrontLeg3 = new ModelRenderer(this, 50, 44);
        FrontLeg3.func_78793_a(0F, 0F, 0F);
        FrontLeg3.func_78790_a(-1F, 1F, -2.5F, 2, 4, 1, 0F);
        BackLeg6 = new ModelRenderer(this, 37, 40);
        BackLeg6.func_78793_a(0F, 0F, 0F);
        BackLeg6.func_78790_a(-1F, 0.1F, 1.2F, 2, 2, 1, 0F);
        setRotation(BackLeg6, 0.05235988F, -0F, 0F);
        BackLeg9 = new ModelRenderer(this, 0, 42);
        BackLeg9.func_78793_a(0F, 0F, 0F);
        BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0F);
        setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0F);
        // FrontLeg11 and FrontLeg12 share all values except field_78809_i. FrontLeg11 goes under
        // rightleg1 and FrontLeg12 under leftleg1.
        FrontLeg11 = new ModelRenderer(this, 19, 40);
        FrontLeg11.func_78793_a(0F, 0F, 0F);
        FrontLeg11.func_78790_a(-1F, 4.5F, -2.8F, 2, 4, 1, 0F);
        setRotation(FrontLeg11, 0.034906585F, -0F, 0F);
        LeftLeg2 = new ModelRenderer(this, 5, 43);
        LeftLeg2.field_78809_i = true;
        LeftLeg2.func_78793_a(0F, 0F, 0F);
        LeftLeg2.func_78790_a(1.4F, 5F, -1.5F, 1, 3, 3, 0F);
        setRotation(LeftLeg2, 0F, -0F, 0.017453292F);
        Shoulder4 = new ModelRenderer(this, 0, 35);
        Shoulder4.func_78793_a(0F, 0F, 0F);
        Shoulder4.func_78790_a(-3.7F, 0.3F, -1F, 1, 1, 2, 0F);
        setRotation(Shoulder4, 0F, -0F, 0.05235988F);
        Back5 = new ModelRenderer(this, 36, 41);
        Back5.func_78793_a(0F, 0F, 0F);
        Back5.func_78790_a(-1.5F, 3F, 1.4F, 3, 3, 1, 0F);
        Back3 = new ModelRenderer(this, 0, 33);
        Back3.field_78809_i = true;
        Back3.func_78793_a(0F, 0F, 0F);
        Back3.func_78790_a(1.5F, 2F, 1.6F, 1, 2, 1, 0F);
        // LowerBack1 is the only kind of part here turned about all three axes. LowerBack2 uses
        // the same magnitudes with the y and z signs flipped, and its first float reflects
        // LowerBack1's: -(0 + 3) = -3.
        LowerBack1 = new ModelRenderer(this, 4, 43);
        LowerBack1.func_78793_a(0F, 0F, 0F);
        LowerBack1.func_78790_a(0F, 8.5F, 1.4F, 3, 2, 1, 0F);
        setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
        FrontLeg5 = new ModelRenderer(this, 52, 43);
        FrontLeg5.func_78793_a(0F, 0F, 0F);
        FrontLeg5.func_78790_a(-0.5F, 1F, -2.6F, 1, 5, 1, 0F);
        setRotation(FrontLeg5, 0F, 0.55850536F, 0F);
        ArmPanel15 = new ModelRenderer(this, 0, 45);
        ArmPanel15.field_78809_i = true;
        ArmPanel15.func_78793_a(0F, 0F, 0F);
        ArmPanel15.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0F);
        setRotation(ArmPanel15, 0F, -0.34906584F, 0F);
        RightLeg2 = new ModelRenderer(this, 10, 38);
        RightLeg2.func_78793_a(0F, 0F, 0F);
        RightLeg2.func_78790_a(-2.4F, 5F, -1.5F, 1, 3, 3, 0F);
        setRotation(RightLeg2, 0F, -0F, -0.017453292F);
        Back12 = new ModelRenderer(this, 38, 39);
        Back12.func_78793_a(0F, 0F, 0F);
        Back12.func_78790_a(-3.7F, 5.4F, 1.2F, 2, 3, 1, 0F);
        LeftLeg1 = new ModelRenderer(this, 9, 39);
        LeftLeg1.field_78809_i = true;
        LeftLeg1.func_78793_a(0F, 0F, 0F);
        LeftLeg1.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0F);
        setRotation(LeftLeg1, 0F, -0F, 0.017453292F);
        ArmPanel16 = new ModelRenderer(this, 6, 38);
        ArmPanel16.field_78809_i = true;
        ArmPanel16.func_78793_a(0F, 0F, 0F);
        ArmPanel16.func_78790_a(1.9F, 2.5F, -1F, 2, 4, 2, 0F);
        setRotation(ArmPanel16, 0F, 0F, 0.080634214F);
        FrontLeg10 = new ModelRenderer(this, 50, 45);
        FrontLeg10.func_78793_a(0F, 0F, 0F);
        FrontLeg10.func_78790_a(-0.9F, 2F, -2.6F, 1, 3, 1, 0F);
        setRotation(FrontLeg10, 0F, 0.43633232F, 0F);
        BackLeg10 = new ModelRenderer(this, 19, 40);
        BackLeg10.func_78793_a(0F, 0F, 0F);
        BackLeg10.func_78790_a(-1F, 5.8F, 1.7F, 2, 3, 1, 0F);
        setRotation(BackLeg10, -0.05235988F, -0F, 0F);
        Back9 = new ModelRenderer(this, 0, 34);
        Back9.field_78809_i = true;
        Back9.func_78793_a(0F, 0F, 0F);
        Back9.func_78790_a(-4F, 2.9F, 1.5F, 3, 3, 1, 0F);
        ArmPanel8 = new ModelRenderer(this, 38, 41);
        ArmPanel8.func_78793_a(0F, 0F, 0F);
        ArmPanel8.func_78790_a(-2.5F, 4.1F, -3F, 3, 1, 1, 0F);
        setRotation(ArmPanel8, 0.12217305F, -0F, 0F);
        FrontLeg4 = new ModelRenderer(this, 50, 44);
        FrontLeg4.field_78809_i = true;
        FrontLeg4.func_78793_a(0F, 0F, 0F);
        FrontLeg4.func_78790_a(-1F, 1F, -2.5F, 2, 4, 1, 0F);
        ArmPanel5 = new ModelRenderer(this, 6, 37);
        ArmPanel5.func_78793_a(0F, 0F, 0F);
        ArmPanel5.func_78790_a(-3.9F, 2.5F, -1F, 2, 4, 2, 0F);
        setRotation(ArmPanel5, 0F, 0F, -0.080634214F);
        Body3 = new ModelRenderer(this, 0, 34);
        Body3.func_78793_a(0F, 0F, 0F);
        Body3.func_78790_a(-4.6F, 0.9F, -3.3F, 3, 3, 1, 0F);
        setRotation(Body3, 0F, 0F, -0.13665928F);
        Body16 = new ModelRenderer(this, 0, 39);
        Body16.func_78793_a(0F, 0F, 0F);
        Body16.func_78790_a(-4F, 10.5F, -2.4F, 3, 1, 1, 0F);
        LowerBack2 = new ModelRenderer(this, 4, 38);
        LowerBack2.field_78809_i = true;
        LowerBack2.func_78793_a(0F, 0F, 0F);
        LowerBack2.func_78790_a(-3F, 8.5F, 1.4F, 3, 2, 1, 0F);
        setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
        ArcReactor = new ModelRenderer(this, 25, 32);
        ArcReactor.func_78793_a(0F, 0F, 0F);
        ArcReactor.func_78790_a(-1F, 2F, -2.9F, 2, 2, 1, 0F);
        Body8 = new ModelRenderer(this, 0, 37);
        Body8.func_78793_a(0F, 0F, 0F);
        Body8.func_78790_a(-2F, 2F, -3.2F, 1, 2, 1, 0F);
        BackLeg4 = new ModelRenderer(this, 0, 42);
        BackLeg4.func_78793_a(0F, 0F, 0F);
        BackLeg4.func_78790_a(0F, 2.5F, 1.1F, 1, 4, 1, 0F);
        setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0F);
        ShoulderPad6 = new ModelRenderer(this, 33, 47);
        ShoulderPad6.func_78793_a(0F, 0F, 0F);
        ShoulderPad6.func_78790_a(3.26F, -2.7F, -1.8F, 2, 2, 1, 0F);
        setRotation(ShoulderPad6, 0.5462881F, 0F, 0F);
        ShoulderPad8 = new ModelRenderer(this, 0, 59);
        ShoulderPad8.func_78793_a(0F, 0F, 0F);
        ShoulderPad8.func_78790_a(3.28F, -2.1F, 1F, 2, 3, 2, 0F);
        setRotation(ShoulderPad8, 0.34906584F, 0F, 0F);
        Helmet4 = new ModelRenderer(this, 4, 32);
        Helmet4.func_78793_a(0F, 0F, 0F);
        Helmet4.func_78790_a(-1.5F, -1.2F, -4.42F, 3, 1, 1, 0F);
        rightleg1 = new ModelRenderer(this, 0, 16);
        rightleg1.func_78793_a(0F, 0F, 0F);
        rightleg1.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Helmet6 = new ModelRenderer(this, 0, 36);
        Helmet6.func_78793_a(0F, 0F, 0F);
        Helmet6.func_78790_a(3.2F, -1F, -2.1F, 1, 1, 4, 0F);
        setRotation(Helmet6, 0.12217305F, 0F, 0F);
        ArmPanel21 = new ModelRenderer(this, 10, 41);
        ArmPanel21.field_78809_i = true;
        ArmPanel21.func_78793_a(0F, 0F, 0F);
        ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0F);
        ArmPanel14 = new ModelRenderer(this, 6, 42);
        ArmPanel14.field_78809_i = true;
        ArmPanel14.func_78793_a(0F, 0F, 0F);
        ArmPanel14.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0F);
        setRotation(ArmPanel14, 0F, 0.34906584F, 0F);
        ArmPanel22 = new ModelRenderer(this, 37, 42);
        ArmPanel22.field_78809_i = true;
        ArmPanel22.func_78793_a(0F, 0F, 0F);
        ArmPanel22.func_78790_a(-0.5F, 4.1F, 2F, 3, 1, 1, 0F);
        setRotation(ArmPanel22, -0.12217305F, 0F, 0F);
        LowerBack5 = new ModelRenderer(this, 1, 44);
        LowerBack5.func_78793_a(0F, 0F, 0F);
        LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0F);
        // Shoulder6 reflects Shoulder1: -(-3.2 + 2) = 1.2, with z angles of plus and minus
        // 0.12217305, seven degrees. Shoulder6 goes under leftarm and Shoulder1 under rightarm.
        Shoulder6 = new ModelRenderer(this, 0, 32);
        Shoulder6.field_78809_i = true;
        Shoulder6.func_78793_a(0F, 0F, 0F);
        Shoulder6.func_78790_a(1.2F, -2F, -2F, 2, 4, 4, 0F);
        setRotation(Shoulder6, 0F, -0F, -0.12217305F);
        ShoulderPad2 = new ModelRenderer(this, 0, 49);
        ShoulderPad2.func_78793_a(0F, 0F, 0F);
        ShoulderPad2.func_78790_a(3.3F, -3F, -2.02F, 2, 2, 4, 0F);
        setRotation(ShoulderPad2, 0F, 0F, 0.27925268F);
        BackLeg8 = new ModelRenderer(this, 0, 42);
        BackLeg8.func_78793_a(0F, 0F, 0F);
        BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0F);
        setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0F);
        Back13 = new ModelRenderer(this, 38, 39);
        Back13.field_78809_i = true;
        Back13.func_78793_a(0F, 0F, 0F);
        Back13.func_78790_a(1.7F, 5.4F, 1.2F, 2, 3, 1, 0F);
        Shoulder5 = new ModelRenderer(this, 0, 41);
        Shoulder5.func_78793_a(0F, 0F, 0F);
        Shoulder5.func_78790_a(-3.1F, 1F, -2.5F, 2, 1, 5, 0F);
        setRotation(Shoulder5, 0F, -0F, 0.12217305F);
        ArmPanel3 = new ModelRenderer(this, 6, 42);
        ArmPanel3.func_78793_a(0F, 0F, 0F);
        ArmPanel3.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0F);
        setRotation(ArmPanel3, 0F, -0.34906584F, 0F);
        Ear2 = new ModelRenderer(this, 8, 36);
        Ear2.func_78793_a(0F, 0F, 0F);
        Ear2.func_78790_a(3.2F, -5F, -0.5F, 1, 2, 2, 0F);
        FrontLeg2 = new ModelRenderer(this, 51, 47);
        FrontLeg2.field_78809_i = true;
        FrontLeg2.func_78793_a(0F, 0F, 0F);
        FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0F);
        setRotation(FrontLeg2, -0.12217305F, -0F, 0F);
        BackLeg2 = new ModelRenderer(this, 35, 40);
        BackLeg2.field_78809_i = true;
        BackLeg2.func_78793_a(0F, 0F, 0F);
        BackLeg2.func_78790_a(-1.5F, 2F, 1.1F, 3, 4, 1, 0F);
        setRotation(BackLeg2, 0.034906585F, -0F, 0F);
        RightLeg1 = new ModelRenderer(this, 10, 40);
        RightLeg1.func_78793_a(0F, 0F, 0F);
        RightLeg1.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0F);
        ArmPanel6 = new ModelRenderer(this, 39, 41);
        ArmPanel6.func_78793_a(0F, 0F, 0F);
        ArmPanel6.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0F);
        setRotation(ArmPanel6, -0.12217305F, -0F, 0F);
        ShoulderPad7 = new ModelRenderer(this, 0, 59);
        ShoulderPad7.field_78809_i = true;
        ShoulderPad7.func_78793_a(0F, 0F, 0F);
        ShoulderPad7.func_78790_a(-5.28F, -2.1F, 1F, 2, 3, 2, 0F);
        setRotation(ShoulderPad7, 0.34906584F, 0F, 0F);
        Shoulder8 = new ModelRenderer(this, 1, 40);
        Shoulder8.field_78809_i = true;
        Shoulder8.func_78793_a(0F, 0F, 0F);
        Shoulder8.func_78790_a(0.8F, -2F, -2.5F, 3, 3, 5, 0F);
        setRotation(Shoulder8, 0F, -0F, -0.10471976F);
        Helmet1 = new ModelRenderer(this, 0, 33);
        Helmet1.func_78793_a(0F, 0F, 0F);
        Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0F);
        Back4 = new ModelRenderer(this, 0, 33);
        Back4.func_78793_a(0F, 0F, 0F);
        Back4.func_78790_a(-1.5F, 1.3F, 2.3F, 3, 1, 1, 0F);
        setRotation(Back4, -0.22759093F, 0F, 0F);
        ShoulderPad11 = new ModelRenderer(this, 0, 33);
        ShoulderPad11.field_78809_i = true;
        ShoulderPad11.func_78793_a(0F, 0F, 0F);
        ShoulderPad11.func_78790_a(2.6F, -0.8F, 0.9F, 2, 3, 2, 0F);
        setRotation(ShoulderPad11, 0.045553092F, 0F, 0F);
        Body7 = new ModelRenderer(this, 0, 36);
        Body7.func_78793_a(0F, 0F, 0F);
        Body7.func_78790_a(-1.5F, 1F, -3.2F, 3, 1, 1, 0F);
        Body1 = new ModelRenderer(this, 0, 36);
        Body1.func_78793_a(0F, 0F, 0F);
        Body1.func_78790_a(-4.3F, 0F, -3.1F, 3, 2, 1, 0F);
        Body20 = new ModelRenderer(this, 5, 40);
        Body20.func_78793_a(0F, 0F, 0F);
        Body20.func_78790_a(1.6F, 1.9F, -2.55F, 2, 7, 1, 0F);
        setRotation(Body20, 0F, 0F, -0.07853982F);
        Back2 = new ModelRenderer(this, 0, 33);
        Back2.field_78809_i = true;
        Back2.func_78793_a(0F, 0F, 0F);
        Back2.func_78790_a(-2.5F, 2F, 1.6F, 1, 2, 1, 0F);
        ArmPanel1 = new ModelRenderer(this, 10, 38);
        ArmPanel1.func_78793_a(0F, 0F, 0F);
        ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0F);
        ShoulderPad12 = new ModelRenderer(this, 0, 33);
        ShoulderPad12.func_78793_a(0F, 0F, 0F);
        ShoulderPad12.func_78790_a(2.6F, 1.1F, 1.4F, 1, 3, 2, 0F);
        setRotation(ShoulderPad12, -0.27314404F, 0F, 0F);
        LeftLeg3 = new ModelRenderer(this, 0, 38);
        LeftLeg3.field_78809_i = true;
        LeftLeg3.func_78793_a(0F, 0F, 0F);
        LeftLeg3.func_78790_a(1.3F, 8F, -1.5F, 1, 2, 3, 0F);
        setRotation(LeftLeg3, 0F, -0F, 0.017453292F);
        Body25 = new ModelRenderer(this, 38, 43);
        Body25.field_78809_i = true;
        Body25.func_78793_a(0F, 0F, 0F);
        Body25.func_78790_a(0F, 2.8F, -6.8F, 2, 1, 1, 0F);
        setRotation(Body25, 0.7853982F, 0F, -0.31869712F);
        FrontLeg12 = new ModelRenderer(this, 19, 40);
        FrontLeg12.field_78809_i = true;
        FrontLeg12.func_78793_a(0F, 0F, 0F);
        FrontLeg12.func_78790_a(-1F, 4.5F, -2.8F, 2, 4, 1, 0F);
        setRotation(FrontLeg12, 0.034906585F, -0F, 0F);
        // Missles2 and Missles1 share texture offsets 54, 61 and the x angle -0.34906584, which is
        // 20 degrees. Their z angles are ±0.15707964, nine degrees, with opposite signs. Their
        // first floats reflect: -(-0.5 + 3) = -2.5.
        Missles2 = new ModelRenderer(this, 54, 61);
        Missles2.field_78809_i = true;
        Missles2.func_78793_a(0F, 0F, 0F);
        Missles2.func_78790_a(-0.5F, -3F, -2F, 3, 1, 2, 0F);
        setRotation(Missles2, -0.34906584F, 0F, 0.15707964F);
        Missles1 = new ModelRenderer(this, 54, 61);
        Missles1.func_78793_a(0F, 0F, 0F);
        Missles1.func_78790_a(-2.5F, -3F, -2F, 3, 1, 2, 0F);
        setRotation(Missles1, -0.34906584F, 0F, -0.15707964F);

        // Each func_78792_a call below places its argument under the part it is called on. Most
        // parts go straight under a base part. The parts under ShoulderPad1, ShoulderPad2,
        // LowerBack5, Body3, Body5 and faceplate1 only reach a base part because those six are
        // themselves placed under body or head further down.
        body.func_78792_a(ShoulderPad1);
        leftleg1.func_78792_a(FrontLeg8);
        head.func_78792_a(Helmet5);
        leftarm.func_78792_a(Shoulder9);
        leftleg1.func_78792_a(BackLeg5);
        leftarm.func_78792_a(Shoulder10);
        body.func_78792_a(Back10);
        body.func_78792_a(Body15);
        body.func_78792_a(Back11);
        head.func_78792_a(Ear1);
        body.func_78792_a(Body2);
        rightarm.func_78792_a(ArmPanel9);
        rightarm.func_78792_a(ArmPanel2);
        // ShoulderPad3 goes under ShoulderPad1 rather than body, so ShoulderPad1's -16 degree z
        // angle applies on top of ShoulderPad3's own x angle.
        ShoulderPad1.func_78792_a(ShoulderPad3);
        head.func_78792_a(faceplate1);
        rightarm.func_78792_a(Shoulder2);
        leftleg1.func_78792_a(BackLeg1);
        body.func_78792_a(Body10);
        leftleg1.func_78792_a(FrontLeg14);
        body.func_78792_a(Body21);
        body.func_78792_a(Back7);
        body.func_78792_a(Body23);
        LowerBack5.func_78792_a(LowerBack3);
        body.func_78792_a(Body19);
        ShoulderPad1.func_78792_a(ShoulderPad4);
        ShoulderPad2.func_78792_a(ShoulderPad5);
        body.func_78792_a(Body18);
        leftarm.func_78792_a(ArmPanel13);
        head.func_78792_a(Helmet3);
        faceplate1.func_78792_a(faceplate2);
        // Body6 is placed under Body5 and Body4 under Body3. Each inner part takes on the z angle
        // of the part above it: 0.13665928 for Body5 and its negation for Body3.
        Body5.func_78792_a(Body6);
        body.func_78792_a(Body24);
        body.func_78792_a(Body11);
        head.func_78792_a(Helmet2);
        Body3.func_78792_a(Body4);
        leftarm.func_78792_a(ArmPanel17);
        body.func_78792_a(Body13);
        rightarm.func_78792_a(ArmPanel11);
        leftarm.func_78792_a(ArmPanel18);
        rightleg1.func_78792_a(FrontLeg13);
        body.func_78792_a(Body17);
        body.func_78792_a(Body5);
        rightleg1.func_78792_a(FrontLeg9);
        leftarm.func_78792_a(ArmPanel20);
        body.func_78792_a(Body9);
        leftarm.func_78792_a(ArmPanel12);
        rightarm.func_78792_a(Shoulder3);
        body.func_78792_a(Back1);
        LowerBack5.func_78792_a(LowerBack4);
        leftleg1.func_78792_a(BackLeg3);
        rightarm.func_78792_a(ArmPanel4);
        body.func_78792_a(Body14);
        ShoulderPad1.func_78792_a(ShoulderPad9);
        leftleg1.func_78792_a(FrontLeg6);
        rightarm.func_78792_a(ArmPanel10);
        rightleg1.func_78792_a(RightLeg3);
        ShoulderPad1.func_78792_a(ShoulderPad10);
        body.func_78792_a(Body22);
        faceplate1.func_78792_a(faceplate3);
        rightleg1.func_78792_a(BackLeg7);
        leftarm.func_78792_a(Shoulder7);
        rightleg1.func_78792_a(FrontLeg1);
        rightarm.func_78792_a(Shoulder1);
        body.func_78792_a(Abs1);
        body.func_78792_a(Back6);
        rightarm.func_78792_a(ArmPanel7);
        rightleg1.func_78792_a(FrontLeg7);
        body.func_78792_a(Back8);
        body.func_78792_a(Body12);
        leftarm.func_78792_a(ArmPanel19);
        rightleg1.func_78792_a(FrontLeg3);
        rightleg1.func_78792_a(BackLeg6);
        rightleg1.func_78792_a(BackLeg9);
        rightleg1.func_78792_a(FrontLeg11);
        leftleg1.func_78792_a(LeftLeg2);
        rightarm.func_78792_a(Shoulder4);
        body.func_78792_a(Back5);
        body.func_78792_a(Back3);
        LowerBack5.func_78792_a(LowerBack1);
        rightleg1.func_78792_a(FrontLeg5);
        leftarm.func_78792_a(ArmPanel15);
        rightleg1.func_78792_a(RightLeg2);
        body.func_78792_a(Back12);
        leftleg1.func_78792_a(LeftLeg1);
        leftarm.func_78792_a(ArmPanel16);
        leftleg1.func_78792_a(FrontLeg10);
        rightleg1.func_78792_a(BackLeg10);
        body.func_78792_a(Back9);
        rightarm.func_78792_a(ArmPanel8);
        leftleg1.func_78792_a(FrontLeg4);
        rightarm.func_78792_a(ArmPanel5);
        body.func_78792_a(Body3);
        body.func_78792_a(Body16);
        LowerBack5.func_78792_a(LowerBack2);
        body.func_78792_a(ArcReactor);
        body.func_78792_a(Body8);
        leftleg1.func_78792_a(BackLeg4);
        ShoulderPad2.func_78792_a(ShoulderPad6);
        ShoulderPad2.func_78792_a(ShoulderPad8);
        head.func_78792_a(Helmet4);
        head.func_78792_a(Helmet6);
        leftarm.func_78792_a(ArmPanel21);
        leftarm.func_78792_a(ArmPanel14);
        leftarm.func_78792_a(ArmPanel22);
        // LowerBack5 is placed under body only after its four LowerBack children were placed under
        // it. All five still end up under body.
        body.func_78792_a(LowerBack5);
        leftarm.func_78792_a(Shoulder6);
        body.func_78792_a(ShoulderPad2);
        rightleg1.func_78792_a(BackLeg8);
        body.func_78792_a(Back13);
        rightarm.func_78792_a(Shoulder5);
        rightarm.func_78792_a(ArmPanel3);
        head.func_78792_a(Ear2);
        leftleg1.func_78792_a(FrontLeg2);
        leftleg1.func_78792_a(BackLeg2);
        rightleg1.func_78792_a(RightLeg1);
        rightarm.func_78792_a(ArmPanel6);
        ShoulderPad1.func_78792_a(ShoulderPad7);
        leftarm.func_78792_a(Shoulder8);
        head.func_78792_a(Helmet1);
        body.func_78792_a(Back4);
        ShoulderPad2.func_78792_a(ShoulderPad11);
        body.func_78792_a(Body7);
        body.func_78792_a(Body1);
        body.func_78792_a(Body20);
        body.func_78792_a(Back2);
        rightarm.func_78792_a(ArmPanel1);
        ShoulderPad2.func_78792_a(ShoulderPad12);
        leftleg1.func_78792_a(LeftLeg3);
        body.func_78792_a(Body25);
        leftleg1.func_78792_a(FrontLeg12);
        // The missile parts are the last ones placed, one per arm. Because they are under the arm
        // base parts, every draw of field_78112_f or field_78113_g includes them.
        leftarm.func_78792_a(Missles2);
        rightarm.func_78792_a(Missles1);

        // Handing the six base parts to the inherited fields connects this armour to ModelPlayer:
        // field_78116_c gets head, field_78115_e body, field_78112_f rightarm, field_78113_g
        // leftarm, field_78123_h rightleg1 and field_78124_i leftleg1. func_78087_a and
        // renderShoulderGuns work only on these inherited fields, so the armour parts follow the
        // angles written there.
        this.field_78116_c.func_78792_a(head);
        this.field_78115_e.func_78792_a(body);
        this.field_78112_f.func_78792_a(rightarm);
        this.field_78113_g.func_78792_a(leftarm);
        this.field_78123_h.func_78792_a(rightleg1);
        this.field_78124_i.func_78792_a(leftleg1);
    }

    /**
     * Draw entry for each frame. It applies an optional pitch for a flying armour entity, then
     * runs the passes in a fixed order. The glRotatef below is not wrapped in a push and pop here,
     * so it stays in effect for every pass drawn later in this method, including renderLights.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ticksExisted, float netHeadYaw, float headPitch, float scale)
    {
        this.field_78091_s = false;
        // Only an EntityIronManArmor whose isFlying() returns exactly 1 gets the extra rotation.
        // Any other return value, and any other kind of entity, is drawn without it.
        if (entity instanceof EntityIronManArmor)
        {
            EntityIronManArmor armor = (EntityIronManArmor) entity;
            if (armor.isFlying() == 1)
            {
                Vec3 vec = armor.func_70676_i(LegendsClientEventHandler.renderTick);
                double speedSq = armor.field_70159_w * armor.field_70159_w + armor.field_70179_y * armor.field_70179_y;
                double lookSq = vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;

                // pitch the flying armor by its vertical movement
                float rotateYAmount = MathHelper.func_76131_a(((float) armor.field_70163_u - (float) armor.field_70167_r) * 45F, -55F, 55F);
                // Turns 90 degrees about the x axis plus the bounded amount. A difference of 0.5
                // between field_70163_u and field_70167_r gives 0.5 × 45 = 22.5, so 112.5 degrees.
                // A difference of 2.0 gives 90, held at 55, so 145. A difference of -0.5 gives
                // 67.5.
                GL11.glRotatef(90.0F + rotateYAmount, 1F, 0F, 0F);
            }
        }
        // renderFacePlate runs first so that faceplate1's offsets and angle are already set before
        // any pass draws the head.
        this.renderFacePlate(entity, limbSwing, limbSwingAmount, ticksExisted, netHeadYaw, headPitch, scale);
        // Posing comes before the guns pass, because renderShoulderGuns draws the inherited arm
        // fields with whatever angles they hold at that moment.
        func_78087_a(limbSwing, limbSwingAmount, ticksExisted, netHeadYaw, headPitch, scale, entity);
        this.renderShoulderGuns(entity, limbSwing, limbSwingAmount, ticksExisted, netHeadYaw, headPitch, scale);
        // The main draw uses whichever texture the caller bound. renderShoulderGuns binds its
        // previous texture again before returning, so this pass is not drawn with the guns
        // texture.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ticksExisted, netHeadYaw, headPitch, scale);
        // Posing runs again after the main draw. For a flying player, renderShoulderGuns may have
        // set both arm x angles to 0, and this call lets func_78087_a write the angles once more
        // before the lights pass.
        func_78087_a(limbSwing, limbSwingAmount, ticksExisted, netHeadYaw, headPitch, scale, entity);
        // Lights come last and draw the whole model a second time over the earlier passes.
        this.renderLights(entity, limbSwing, limbSwingAmount, ticksExisted, netHeadYaw, headPitch, scale);
    }

    /**
     * For an EntityIronManArmor the pose is fixed and ignores limbSwing and every other input. The
     * head's field_78795_f is 4.7 while flying, about 269 degrees and close to 3π/2 at 4.712, and
     * 0 otherwise. Both arms and both legs get 0 for field_78808_h and field_78795_f. No
     * field_78796_g is touched, so those values stay as they were. Every other entity gets
     * ModelPlayer's own pose.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        if (entity instanceof EntityIronManArmor)
        {
            EntityIronManArmor armor = (EntityIronManArmor) entity;
            if (armor.isFlying() == 1)
            {
                this.field_78116_c.field_78795_f = 4.7F;
            }
            else
            {
                this.field_78116_c.field_78795_f = 0F;
            }

            // These fields keep whatever the previous call wrote, including any pose ModelPlayer
            // set for an entity drawn earlier. Writing 0 on every call is what keeps the armour
            // entity's limbs straight.
            this.field_78112_f.field_78808_h = 0F;
            this.field_78113_g.field_78808_h = 0F;
            this.field_78112_f.field_78795_f = 0F;
            this.field_78113_g.field_78795_f = 0F;
            this.field_78123_h.field_78808_h = 0F;
            this.field_78124_i.field_78808_h = 0F;
            this.field_78123_h.field_78795_f = 0F;
            this.field_78124_i.field_78795_f = 0F;
        }
        else
        {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Writes x, y and z onto field_78795_f, field_78796_g and field_78808_h in that order. The
     * constructor's values read as radians give many whole degrees: 0.12217305 is seven degrees
     * and 0.034906585 is two.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws the whole model a second time with the lights texture, blended and unshaded. Any
     * non-player always gets this pass. A player gets it only if LegendsHelper.getCharacter
     * returns an IronMan, the stack from func_82169_q(2) is non-null, func_77942_o returns true,
     * and func_74762_e reads 0 for "Powered" from func_77978_p(). In every case the binding saved
     * on entry is restored before returning.
     */
    public void renderLights(Entity entity, float limbSwingAmount, float swingAmount, float ticksExisted, float netHeadYaw, float headPitch, float scale)
    {
        // glGetInteger with GL_TEXTURE_BINDING_2D returns the texture currently bound to
        // GL_TEXTURE_2D. Saving it here lets every exit path bind it again.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // lights is bound before any entity check, so the binding changes even when no overlay is
        // drawn. The final glBindTexture undoes that.
        mc.field_71446_o.func_110577_a(lights);

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            if (LegendsHelper.getCharacter(player) instanceof IronMan)
            {
                ItemStack s = player.func_82169_q(2);
                if (s != null && s.func_77942_o())
                {
                    // Only a "Powered" value of exactly 0 passes. Any other value skips the
                    // overlay for this player.
                    if (s.func_77978_p().func_74762_e("Powered") == 0)
                    {
                        GL11.glPushMatrix();
                        // Depth writes are turned off so the overlay does not hide geometry drawn
                        // after it. Blending is source alpha over one minus source alpha.
                        GL11.glDepthMask(false);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        // 0.003921569 is 1/255. Any texel with alpha above 1/255 passes, so faint
                        // parts of the lights texture still show.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                        // Turning off GL fixed-function lighting, together with
                        // LegendsRenderHelper.setLighting, keeps the overlay from being shaded by
                        // the scene. resetLighting and re-enabling GL_LIGHTING undo both right
                        // after the draw.
                        GL11.glDisable(GL11.GL_LIGHTING);
                        LegendsRenderHelper.setLighting(61680);
                        // This calls super.func_78088_a, not this.func_78088_a. Calling the
                        // override would run the faceplate, pose, guns and lights steps again, and
                        // renderLights would keep calling itself with no end.
                        super.func_78088_a(entity, limbSwingAmount, swingAmount, ticksExisted, netHeadYaw, headPitch, scale);
                        LegendsRenderHelper.resetLighting();
                        GL11.glEnable(GL11.GL_LIGHTING);
                        // State is restored in this order: texture, alpha threshold, matrix, depth
                        // writes, blending. The alpha threshold is set to the fixed value 0.1, not
                        // to a saved value, so any other threshold the caller had is replaced.
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glPopMatrix();
                        GL11.glDepthMask(true);
                        GL11.glDisable(GL11.GL_BLEND);
                    }
                }
            }
        }
        else
        {
            // Every entity that is not an EntityPlayer gets the overlay with no further checks,
            // using the same state changes and restore order as the player branch.
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            super.func_78088_a(entity, limbSwingAmount, swingAmount, ticksExisted, netHeadYaw, headPitch, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
            GL11.glDisable(GL11.GL_BLEND);
        }
        // Runs on every path, so the lights texture is never left bound after return, even when
        // the player checks rejected the overlay.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }


    /**
     * Draws nothing; it only writes faceplate1's field_82907_q, field_82908_p and field_78795_f
     * for the later draws to use. For a player wearing the suit, the helmet stage picks the
     * values. Stage 1 gives -0.1, -0.05 and -0.1; stage 2 gives -0.2, -0.05 and -0.5; stages 3 and
     * 4 both give -0.4, -0.1 and -1. Any other stage sets all three to 0. A player not wearing the
     * suit keeps whatever the previous call left.
     */
    public void renderFacePlate(Entity entity, float limbSwingAmount, float swingAmount, float ticksExisted, float netHeadYaw, float headPitch, float scale)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingIronMan(player))
            {
                // The stage values are written as hex literals but are the plain ints 1 to 4.
                // getHelmetStage is called again for each comparison that is reached.
                if (PlayerHelper.getHelmetStage(player) == 0x00000001)
                {
                    faceplate1.field_82907_q = -0.1F;
                    faceplate1.field_82908_p = -0.05F;
                    faceplate1.field_78795_f = -0.1F;
                }
                else if (PlayerHelper.getHelmetStage(player) == 0x00000002)
                {
                    faceplate1.field_82907_q = -0.2F;
                    faceplate1.field_82908_p = -0.05F;
                    faceplate1.field_78795_f = -0.5F;
                }
                else if (PlayerHelper.getHelmetStage(player) == 0x00000003)
                {
                    faceplate1.field_82907_q = -0.4F;
                    faceplate1.field_82908_p = -0.1F;
                    faceplate1.field_78795_f = -1F;
                }
                else if (PlayerHelper.getHelmetStage(player) == 0x00000004)
                {
                    // Stage 4 repeats stage 3's values exactly, so the faceplate takes the same
                    // place for both stages.
                    faceplate1.field_82907_q = -0.4F;
                    faceplate1.field_82908_p = -0.1F;
                    faceplate1.field_78795_f = -1F;
                }
                else
                {
                    // Any stage outside 1 to 4, including 0 and negative values, sets all three
                    // values to 0, so no offset from an earlier frame remains.
                    faceplate1.field_82907_q = 0F;
                    faceplate1.field_82908_p = 0F;
                    faceplate1.field_78795_f = 0F;
                }
            }
        }
        else
        {
            // A non-player always gets 0 for all three values, so offsets written while drawing a
            // player do not carry over to it.
            faceplate1.field_82907_q = 0F;
            faceplate1.field_82908_p = 0F;
            faceplate1.field_78795_f = 0F;
        }
    }

    /**
     * Draws the two inherited arm fields, and with them rightarm, leftarm and every part under
     * those, including Missles1 and Missles2, using the guns texture. This happens only for a
     * player who passes SuitCheckerHelper.isWearingIronMan and for whom StatHelper.isAbilityActive
     * reports Stat.shoulderGuns. Non-players and players who fail either check draw nothing and
     * change nothing.
     */
    public void renderShoulderGuns(Entity entity, float limbSwingAmount, float swingAmount, float ticksExisted, float netHeadYaw, float headPitch, float scale)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingIronMan(player))
            {
                if (StatHelper.isAbilityActive(player, Stat.shoulderGuns))
                {
                    // The matrix push and the texture read both happen inside the checks, so the
                    // matching rebind and pop below always run in pairs with them.
                    GL11.glPushMatrix();
                    int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                    Minecraft mc = Minecraft.func_71410_x();
                    mc.field_71446_o.func_110577_a(guns);
                    if (PlayerHelper.isFlying(player))
                    {
                        // For a player PlayerHelper.isFlying reports as flying, both arms'
                        // field_78795_f are set to 0F. The z angles stay as they were. These zeros
                        // remain on the fields after return, which is why func_78088_a poses again
                        // before the lights pass.
                        this.field_78113_g.field_78795_f = this.field_78112_f.field_78795_f = 0F;
                    }
                    // 0.0625 is 1/16 and is passed to func_78785_a for each arm, left arm first,
                    // then right.
                    this.field_78113_g.func_78785_a(0.0625F);
                    this.field_78112_f.func_78785_a(0.0625F);
                    // The texture is bound again first and then the matrix is popped, so both are
                    // as they were on entry. Only the arm angle fields may differ.
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
                    GL11.glPopMatrix();
                }
            }
        }
    }
}
