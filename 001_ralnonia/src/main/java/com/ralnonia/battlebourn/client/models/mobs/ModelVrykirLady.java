/*
 * Builds a box model for EntityVrykirLady out of MowzieModelRenderer parts and poses it on every
 * draw. The constructor creates each part and links the decorative pieces with func_78792_a under
 * Head, Body, RightArm or LeftArm, or under the nested holders BottomCape5 and CapeLegs1. It then
 * registers the parts in the inherited parts list and ends with setInitPose(). At draw time
 * func_78088_a calls func_78087_a, which starts with setToInitPose() and then layers walking,
 * riding, held-item, attack, sneaking, idle-sway and aiming angles onto Head, Body, the arms, the
 * legs and CapeLegs1, after which the six root parts are passed to func_78785_a. For an
 * EntityVrykirLady the draw sits inside a pushed GL matrix with alpha blending on, and
 * renderEyes() draws the head a second time with a separate eye texture while getIsInBossFight()
 * returns 1.
 */
package com.ralnonia.battlebourn.client.models.mobs;

import com.ralnonia.battlebourn.entities.mobs.EntityVrykirLady;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every part is a public field. Each unsuffixed ArmBladeThing, Arm and Talons piece is linked
 * under RightArm, and each one ending in _1 is linked under LeftArm. In pairs such as
 * ArmBladeThing6 and ArmBladeThing6_1, the first box float on the left side is -(x + w), with x
 * the right side's value and w its first box integer, and the Y and Z angles change sign. For
 * example -2.82 with width 1 becomes 1.82, and (0, 0.7853982, -0.2617994) becomes (0, -0.7853982,
 * 0.2617994).
 */
public class ModelVrykirLady extends MowzieModelBase {
    /**
     * Static, so one location is shared by every instance of this model; only renderEyes() binds
     * it, and func_78088_a calls that method only while the entity reports a boss fight.
     */
    private static ResourceLocation vrykirEyes = new ResourceLocation("battlebourn",
            "textures/models/mobs/vrykir_lady/vrykir_lady_eyes.png");

    /**
     * Root part passed to func_78785_a in func_78088_a. Hair, Brow and Teeth pieces are linked
     * under it, and func_78087_a writes the converted look yaw and pitch into its angles; attack 2
     * then pins its pitch at 0.2.
     */
    public MowzieModelRenderer Head;
    /**
     * Root part that carries the chest, back and cape pieces and also Fang1 to Fang3. func_78087_a
     * gives it a Y angle only during attack 1 and sets its X angle to 0.5 while sneaking or 0
     * otherwise.
     */
    public MowzieModelRenderer Body;
    /**
     * Root part for the unsuffixed Arm, ArmBladeThing and Talons pieces. Walking, riding, held
     * items, all three attack states, sneaking, idle sway and aiming each write or add to its
     * angles.
     */
    public MowzieModelRenderer RightArm;
    /**
     * Root part for every _1 piece. It sets field_78809_i and passes 5 as the first func_78793_a
     * value where RightArm passes -5.
     */
    public MowzieModelRenderer LeftArm;
    /**
     * Neither leg has linked children. Their X angles come from limbSwing or, while riding, from a
     * fixed value, and the sneaking branch of func_78087_a also moves their field_78797_d and
     * field_78798_e.
     */
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer LeftLeg;
    /**
     * All hair pieces are linked under Head. func_78087_a never writes their angles, so they keep
     * the shape given in the constructor.
     */
    public MowzieModelRenderer Hair2;
    public MowzieModelRenderer Hair3;
    public MowzieModelRenderer Hair4;
    public MowzieModelRenderer Hair6;
    public MowzieModelRenderer Hair8;
    public MowzieModelRenderer Hair9;
    public MowzieModelRenderer Hair10;
    public MowzieModelRenderer Hair11;
    public MowzieModelRenderer Hair12;
    public MowzieModelRenderer Hair13;
    public MowzieModelRenderer Hair14;
    public MowzieModelRenderer Hair15;
    public MowzieModelRenderer Hair16;
    /**
     * Brow1 and Brow2 sit under Head with the same X tilt of -0.061086524 rad (about -3.5 degrees)
     * and Z angles of ±0.20943952 rad (12 degrees) in opposite directions.
     */
    public MowzieModelRenderer Brow1;
    public MowzieModelRenderer Brow2;
    /**
     * Six one-unit teeth under Head. Teeth1 and Teeth2 form a mirrored pair turned by ±0.87266463
     * rad (50 degrees) on Y, and the other four only tilt on X by ±0.2617994 rad (15 degrees).
     */
    public MowzieModelRenderer Teeth1;
    public MowzieModelRenderer Teeth2;
    public MowzieModelRenderer Teeth3;
    public MowzieModelRenderer Teeth4;
    public MowzieModelRenderer Teeth5;
    public MowzieModelRenderer Teeth6;
    /**
     * Every Chestplate piece is linked under Body, and none of them is written by func_78087_a.
     */
    public MowzieModelRenderer Chestplate1;
    public MowzieModelRenderer Chestplate2;
    public MowzieModelRenderer Chestplate3;
    public MowzieModelRenderer Chestplate4;
    public MowzieModelRenderer Chestplate5;
    public MowzieModelRenderer Chestplate6;
    public MowzieModelRenderer Chestplate7;
    public MowzieModelRenderer Chestplate8;
    public MowzieModelRenderer Tits1;
    public MowzieModelRenderer Tits2;
    public MowzieModelRenderer Chestplate9;
    public MowzieModelRenderer Chestplate10;
    public MowzieModelRenderer Chestplate11;
    public MowzieModelRenderer Chestplate12;
    public MowzieModelRenderer TitsArmor1;
    public MowzieModelRenderer Chestplate13;
    public MowzieModelRenderer Chestplate14;
    public MowzieModelRenderer Chestplate15;
    public MowzieModelRenderer Chestplate16;
    public MowzieModelRenderer Chestplate17;
    public MowzieModelRenderer Chestplate18;
    public MowzieModelRenderer Chestplate19;
    public MowzieModelRenderer Chestplate20;
    public MowzieModelRenderer Chestplate21;
    public MowzieModelRenderer Chestplate22;
    public MowzieModelRenderer Chestplate23;
    /**
     * BottomCape1 to 4, 10 to 12, 14 and 15 hang directly under Body with box y values between 9.6
     * and 11.2. BottomCape5 is also under Body but brings its own children.
     */
    public MowzieModelRenderer BottomCape1;
    public MowzieModelRenderer BottomCape2;
    public MowzieModelRenderer TitsArmor2;
    public MowzieModelRenderer BottomCape3;
    public MowzieModelRenderer BottomCape4;
    public MowzieModelRenderer BottomCape5;
    public MowzieModelRenderer BottomCape10;
    /**
     * The only cape part that func_78087_a writes. Its field_78795_f is replaced in the backing-up
     * and moving branches, and otherwise it keeps what setToInitPose() left. CapeLegs2 and
     * CapeLegs3 are linked under it rather than under Body.
     */
    public MowzieModelRenderer CapeLegs1;
    public MowzieModelRenderer BottomCape11;
    public MowzieModelRenderer BottomCape12;
    public MowzieModelRenderer BottomCape14;
    public MowzieModelRenderer BottomCape15;
    public MowzieModelRenderer Fang1;
    public MowzieModelRenderer Fang2;
    public MowzieModelRenderer Fang3;
    /**
     * BodyBack1 and the four BodyBackMil strips are under Body. The strips share an X tilt of
     * 0.02617994 rad (1.5 degrees) and use ±0.2617994 rad (15 degrees) on Y, with 1 and 4 negative
     * and 2 and 3 positive.
     */
    public MowzieModelRenderer BodyBack1;
    public MowzieModelRenderer BodyBackMil1;
    public MowzieModelRenderer BodyBackMil2;
    public MowzieModelRenderer BodyBackMil3;
    public MowzieModelRenderer BodyBackMil4;
    /**
     * BottomCape6 to 9 and BottomCape13 are linked under BottomCape5, not Body. Their box y values
     * run from 0.5 to 4.1, while capes attached straight to Body use 9.6 to 11.2, and
     * BottomCape5's own func_78793_a call supplies 12.7 on that axis.
     */
    public MowzieModelRenderer BottomCape6;
    public MowzieModelRenderer BottomCape7;
    public MowzieModelRenderer BottomCape8;
    public MowzieModelRenderer BottomCape9;
    public MowzieModelRenderer BottomCape13;
    public MowzieModelRenderer CapeLegs2;
    public MowzieModelRenderer CapeLegs3;
    /**
     * ArmBladeThing1 to 19 are linked under RightArm; ArmBladeThing20, declared further down, goes
     * there too.
     */
    public MowzieModelRenderer ArmBladeThing1;
    public MowzieModelRenderer ArmBladeThing2;
    public MowzieModelRenderer ArmBladeThing3;
    public MowzieModelRenderer ArmBladeThing4;
    public MowzieModelRenderer ArmBladeThing5;
    public MowzieModelRenderer ArmBladeThing6;
    public MowzieModelRenderer ArmBladeThing7;
    public MowzieModelRenderer ArmBladeThing8;
    public MowzieModelRenderer ArmBladeThing9;
    public MowzieModelRenderer ArmBladeThing10;
    public MowzieModelRenderer ArmBladeThing11;
    public MowzieModelRenderer ArmBladeThing12;
    public MowzieModelRenderer ArmBladeThing13;
    public MowzieModelRenderer ArmBladeThing14;
    public MowzieModelRenderer ArmBladeThing15;
    public MowzieModelRenderer ArmBladeThing16;
    public MowzieModelRenderer ArmBladeThing17;
    public MowzieModelRenderer ArmBladeThing18;
    public MowzieModelRenderer ArmBladeThing19;
    /**
     * Arm1 to Arm12 are extra pieces under RightArm. Arm1, 2, 4, 5, 6 and 7 are built with the
     * integers 22 and 65, and the rest with 0 and 80.
     */
    public MowzieModelRenderer Arm1;
    public MowzieModelRenderer Arm2;
    public MowzieModelRenderer Arm3;
    public MowzieModelRenderer Arm4;
    public MowzieModelRenderer Arm5;
    public MowzieModelRenderer Arm6;
    public MowzieModelRenderer Arm7;
    public MowzieModelRenderer Arm8;
    public MowzieModelRenderer Arm9;
    /**
     * Five one-unit talons under RightArm, with box y values from 9.6 to 10. RightArm's own box
     * starts at -2 and is 12 tall, so its lower face is at 10.
     */
    public MowzieModelRenderer Talons1;
    public MowzieModelRenderer Talons2;
    public MowzieModelRenderer Talons3;
    public MowzieModelRenderer Talons4;
    public MowzieModelRenderer Talons5;
    public MowzieModelRenderer ArmBladeThing20;
    public MowzieModelRenderer Arm10;
    public MowzieModelRenderer Arm11;
    public MowzieModelRenderer Arm12;
    /**
     * Left-side counterparts, all linked under LeftArm. Some set field_78809_i and others do not,
     * so check the matching creation block before copying one as a template.
     */
    public MowzieModelRenderer ArmBladeThing1_1;
    public MowzieModelRenderer ArmBladeThing2_1;
    public MowzieModelRenderer ArmBladeThing3_1;
    public MowzieModelRenderer ArmBladeThing4_1;
    public MowzieModelRenderer ArmBladeThing5_1;
    public MowzieModelRenderer ArmBladeThing6_1;
    public MowzieModelRenderer ArmBladeThing7_1;
    public MowzieModelRenderer ArmBladeThing8_1;
    public MowzieModelRenderer ArmBladeThing9_1;
    public MowzieModelRenderer ArmBladeThing10_1;
    public MowzieModelRenderer ArmBladeThing11_1;
    public MowzieModelRenderer ArmBladeThing12_1;
    public MowzieModelRenderer ArmBladeThing13_1;
    public MowzieModelRenderer ArmBladeThing14_1;
    public MowzieModelRenderer ArmBladeThing15_1;
    public MowzieModelRenderer ArmBladeThing16_1;
    public MowzieModelRenderer ArmBladeThing17_1;
    public MowzieModelRenderer ArmBladeThing18_1;
    public MowzieModelRenderer ArmBladeThing19_1;
    public MowzieModelRenderer ArmBladeThing20_1;
    public MowzieModelRenderer Arm1_1;
    public MowzieModelRenderer Arm2_1;
    public MowzieModelRenderer Arm3_1;
    public MowzieModelRenderer Arm4_1;
    public MowzieModelRenderer Arm5_1;
    public MowzieModelRenderer Arm6_1;
    public MowzieModelRenderer Arm7_1;
    public MowzieModelRenderer Arm8_1;
    public MowzieModelRenderer Arm9_1;
    public MowzieModelRenderer Talons1_1;
    public MowzieModelRenderer Talons2_1;
    public MowzieModelRenderer Talons3_1;
    public MowzieModelRenderer Talons4_1;
    public MowzieModelRenderer Talons5_1;
    public MowzieModelRenderer Arm10_1;
    public MowzieModelRenderer Arm11_1;
    public MowzieModelRenderer Arm12_1;

    /**
     * Builds the whole part tree in four passes: create and shape each part, link each child to
     * its parent, fill the parts list, then call setInitPose(). A new piece needs a field, a
     * creation block, one func_78792_a call and a parts.add entry. All of these must come before
     * setInitPose(), like the existing ones.
     */
    public ModelVrykirLady() {
        // Both values are assigned before the first MowzieModelRenderer is created with this
        // model. The two integers passed to each MowzieModelRenderer constructor below stay under
        // them, reaching at most 131 and 80.
        field_78090_t = 150;
        field_78089_u = 100;

        // Each part follows the same steps. It is constructed with two integers, optionally gets
        // field_78809_i, then calls func_78793_a with three floats and func_78790_a with three
        // floats, three integers and 0.0F. setRotateAngle follows where an angle is needed. Only
        // LeftArm, RightArm, both legs, BottomCape5 and CapeLegs1 pass non-zero values to
        // func_78793_a.
        BottomCape3 = new MowzieModelRenderer(this, 80, 50);
        BottomCape3.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape3.func_78790_a(3.65F, 11.1F, -2.23F, 2, 1, 1, 0.0F);
        // 0.43633232 rad is 25 degrees. BottomCape4 is its mirror, at -0.43633232 with its box
        // starting at -5.65 = -(3.65 + 2).
        setRotateAngle(BottomCape3, 0.0F, 0.0F, 0.43633232F);
        BottomCape7 = new MowzieModelRenderer(this, 80, 50);
        // Wherever field_78809_i is used in this constructor, it is assigned before func_78790_a
        // is called on that part; keep new parts in the same order.
        BottomCape7.field_78809_i = true;
        BottomCape7.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape7.func_78790_a(-0.6F, 0.5F, -0.13F, 1, 2, 1, 0.0F);
        setRotateAngle(BottomCape7, 0.0F, 0.0F, 0.43633232F);
        // 0.7853982 is π/4 (45 degrees) and 0.2617994 is π/12 (15 degrees); both recur across the
        // blade and arm pieces. The partner ArmBladeThing6_1 flips both signs.
        ArmBladeThing6 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing6.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing6.func_78790_a(-2.82F, -3.4F, -2.8F, 1, 1, 3, 0.0F);
        setRotateAngle(ArmBladeThing6, 0.0F, 0.7853982F, -0.2617994F);
        // No setRotateAngle call follows, so Talons5 keeps whatever angles a new
        // MowzieModelRenderer starts with. Talons1, Talons5_1 and Talons1_1 are built the same
        // way.
        Talons5 = new MowzieModelRenderer(this, 0, 43);
        Talons5.field_78809_i = true;
        Talons5.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons5.func_78790_a(-0.1F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
        BottomCape11 = new MowzieModelRenderer(this, 80, 50);
        BottomCape11.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape11.func_78790_a(-2.4F, 11.2F, -2.35F, 3, 1, 2, 0.0F);
        setRotateAngle(BottomCape11, 0.0F, 0.08726646F, -0.34906584F);
        // Mirror of ArmBladeThing16: -(-2.65 + 3) = -0.35 for the first box float, and the Z angle
        // flips from -0.17453292 to 0.17453292 (10 degrees).
        ArmBladeThing16_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing16_1.func_78790_a(-0.35F, -1.15F, 1.3F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing16_1, 0.0F, 0.0F, 0.17453292F);
        Hair6 = new MowzieModelRenderer(this, 127, 74);
        Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 9 by 10 by 1 box at z 3.2 and one of the head pieces left unrotated; it is the widest
        // piece under Head.
        Hair6.func_78790_a(-4.5F, -8.2F, 3.2F, 9, 10, 1, 0.0F);
        Teeth5 = new MowzieModelRenderer(this, 12, 50);
        Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth5.func_78790_a(-0.8F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        // Teeth5 and Teeth6 are a mirrored pair: -(-0.8 + 1) = -0.2 gives Teeth6's first box
        // float. Both tilt 15 degrees on X.
        setRotateAngle(Teeth5, 0.2617994F, 0.0F, 0.0F);
        BottomCape6 = new MowzieModelRenderer(this, 80, 50);
        BottomCape6.field_78809_i = true;
        BottomCape6.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape6.func_78790_a(-0.4F, 0.5F, -0.13F, 1, 2, 1, 0.0F);
        setRotateAngle(BottomCape6, 0.0F, 0.0F, -0.43633232F);
        BottomCape2 = new MowzieModelRenderer(this, 80, 50);
        BottomCape2.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape2.func_78790_a(-5.0F, 9.6F, -2.25F, 1, 2, 1, 0.0F);
        setRotateAngle(BottomCape2, 0.0F, 0.0F, -0.2617994F);
        Talons4_1 = new MowzieModelRenderer(this, 0, 43);
        Talons4_1.field_78809_i = true;
        Talons4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mirror of Talons4: -(-3.5 + 1) = 2.5, with the Z angle of 0.09599311 rad (5.5 degrees)
        // flipped in sign.
        Talons4_1.func_78790_a(2.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons4_1, 0.0F, 0.0F, 0.09599311F);
        Arm7_1 = new MowzieModelRenderer(this, 22, 65);
        Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7_1.func_78790_a(2.72F, 3.6F, -3.65F, 1, 6, 2, 0.0F);
        setRotateAngle(Arm7_1, 0.0F, -0.7853982F, 0.17453292F);
        // ArmBladeThing20 and ArmBladeThing20_1 are built with 19 and 80 rather than the 0 and 80
        // the other blades use. Each is a 1 by 2 by 5 box with no rotation, at -0.35 and -(-0.35 +
        // 1) = -0.65.
        ArmBladeThing20_1 = new MowzieModelRenderer(this, 19, 80);
        ArmBladeThing20_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing20_1.func_78790_a(-0.65F, -2.1F, -2.5F, 1, 2, 5, 0.0F);
        Chestplate19 = new MowzieModelRenderer(this, 35, 40);
        Chestplate19.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate19.func_78790_a(1.5F, 3.4F, -2.33F, 1, 4, 1, 0.0F);
        setRotateAngle(Chestplate19, -0.0F, 0.0F, 0.61086524F);
        Arm6 = new MowzieModelRenderer(this, 22, 65);
        Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6.func_78790_a(-3.72F, 3.62F, 1.65F, 1, 6, 2, 0.0F);
        setRotateAngle(Arm6, 0.0F, -0.7853982F, -0.17453292F);
        ArmBladeThing15_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing15_1.func_78790_a(2.77F, -1.7F, 2.75F, 1, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing15_1, 0.0F, 0.7853982F, -0.08726646F);
        ArmBladeThing15 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing15.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing15.func_78790_a(-3.77F, -1.7F, 2.77F, 1, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing15, 0.0F, -0.7853982F, 0.08726646F);
        ArmBladeThing5_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing5_1.func_78790_a(0.25F, -2.0F, -2.23F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing5_1, 0.0F, 0.0F, -0.2617994F);
        ArmBladeThing20 = new MowzieModelRenderer(this, 19, 80);
        ArmBladeThing20.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing20.func_78790_a(-0.35F, -2.1F, -2.5F, 1, 2, 5, 0.0F);
        TitsArmor1 = new MowzieModelRenderer(this, 40, 60);
        TitsArmor1.func_78793_a(0.0F, 0.0F, 0.0F);
        TitsArmor1.func_78790_a(-3.5F, 0.4F, -2.4F, 4, 1, 2, 0.0F);
        setRotateAngle(TitsArmor1, 0.2617994F, 0.0F, 0.31415927F);
        BodyBackMil2 = new MowzieModelRenderer(this, 70, 50);
        BodyBackMil2.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyBackMil2.func_78790_a(1.7F, 2.5F, 1.85F, 1, 8, 1, 0.0F);
        setRotateAngle(BodyBackMil2, 0.02617994F, 0.2617994F, 0.0F);
        Arm11 = new MowzieModelRenderer(this, 0, 80);
        Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11.func_78790_a(-1.45F, -0.4F, 1.26F, 1, 6, 1, 0.0F);
        setRotateAngle(Arm11, 0.0F, 0.0F, 0.034906585F);
        ArmBladeThing4_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing4_1.func_78790_a(-0.15F, -1.7F, 1.43F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing4_1, 0.0F, 0.0F, -0.08726646F);
        Chestplate15 = new MowzieModelRenderer(this, 30, 40);
        Chestplate15.field_78809_i = true;
        Chestplate15.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate15.func_78790_a(-7.4F, 7.0F, -2.3F, 2, 2, 1, 0.0F);
        setRotateAngle(Chestplate15, -0.0F, 0.0F, -0.8115781F);
        // RightArm's box starts at -3 with width 4, so by the mirror rule LeftArm's box starts at
        // -(-3 + 4) = -1. Both are 4 by 12 by 4.
        LeftArm = new MowzieModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        BottomCape1 = new MowzieModelRenderer(this, 80, 50);
        BottomCape1.field_78809_i = true;
        BottomCape1.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape1.func_78790_a(4.0F, 9.6F, -2.25F, 1, 2, 1, 0.0F);
        setRotateAngle(BottomCape1, 0.0F, 0.0F, 0.2617994F);
        Arm1 = new MowzieModelRenderer(this, 22, 65);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(-0.22F, 5.3F, -0.65F, 3, 1, 1, 0.0F);
        setRotateAngle(Arm1, 0.0F, 0.7853982F, 0.7853982F);
        Arm9 = new MowzieModelRenderer(this, 0, 80);
        Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9.func_78790_a(-1.45F, -0.4F, -2.26F, 1, 6, 1, 0.0F);
        setRotateAngle(Arm9, 0.0F, 0.0F, 0.034906585F);
        ArmBladeThing10_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing10_1.func_78790_a(1.02F, -3.55F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(ArmBladeThing10_1, 0.0F, 0.0F, 0.2617994F);
        BottomCape5 = new MowzieModelRenderer(this, 80, 50);
        BottomCape5.field_78809_i = true;
        // Holder for five cape strips. It is one of the few parts with a non-zero func_78793_a
        // call (0, 12.7, -2.2), and it has no rotation of its own.
        BottomCape5.func_78793_a(0.0F, 12.7F, -2.2F);
        BottomCape5.func_78790_a(-1.0F, -0.1F, -0.2F, 2, 5, 1, 0.0F);
        Chestplate3 = new MowzieModelRenderer(this, 0, 33);
        Chestplate3.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate3.func_78790_a(1.05F, 6.0F, -2.85F, 1, 4, 1, 0.0F);
        setRotateAngle(Chestplate3, 0.0F, -0.2617994F, 0.43633232F);
        Talons3_1 = new MowzieModelRenderer(this, 0, 43);
        Talons3_1.field_78809_i = true;
        Talons3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons3_1.func_78790_a(2.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons3_1, 0.0F, 0.0F, 0.06981317F);
        BottomCape10 = new MowzieModelRenderer(this, 80, 50);
        BottomCape10.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape10.func_78790_a(-0.6F, 11.2F, -2.35F, 3, 1, 2, 0.0F);
        setRotateAngle(BottomCape10, 0.0F, -0.08726646F, 0.34906584F);
        BodyBackMil1 = new MowzieModelRenderer(this, 70, 50);
        BodyBackMil1.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyBackMil1.func_78790_a(-2.7F, 2.5F, 1.85F, 1, 8, 1, 0.0F);
        setRotateAngle(BodyBackMil1, 0.02617994F, -0.2617994F, 0.0F);
        Teeth2 = new MowzieModelRenderer(this, 12, 50);
        Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth2.func_78790_a(-2.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth2, 0.2268928F, -0.87266463F, -0.17453292F);
        Chestplate18 = new MowzieModelRenderer(this, 30, 40);
        Chestplate18.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate18.func_78790_a(5.1F, 7.0F, -2.3F, 1, 2, 1, 0.0F);
        setRotateAngle(Chestplate18, -0.0F, 0.0F, 0.8115781F);
        CapeLegs1 = new MowzieModelRenderer(this, 90, 70);
        // Starts at 0.08726646 rad (5 degrees) on X, with func_78793_a supplying 10 on the second
        // axis. func_78087_a overwrites field_78795_f only in its backing-up and moving branches.
        CapeLegs1.func_78793_a(0.0F, 10.0F, 0.0F);
        CapeLegs1.func_78790_a(-4.6F, 1.1F, -2.0F, 1, 11, 4, 0.0F);
        setRotateAngle(CapeLegs1, 0.08726646F, 0.0F, 0.0F);
        Hair3 = new MowzieModelRenderer(this, 131, 70);
        Hair3.field_78809_i = true;
        Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair3.func_78790_a(3.8F, -8.4F, -4.25F, 1, 10, 1, 0.0F);
        setRotateAngle(Hair3, 0.0F, 0.0F, -0.034906585F);
        ArmBladeThing12_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing12_1.func_78790_a(-0.2F, -1.62F, 2.35F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing12_1, 0.0F, 0.87266463F, 0.34906584F);
        Talons4 = new MowzieModelRenderer(this, 0, 43);
        Talons4.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons4.func_78790_a(-3.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons4, 0.0F, 0.0F, -0.09599311F);
        ArmBladeThing13 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing13.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing13.func_78790_a(-2.65F, -1.15F, -2.3F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing13, 0.0F, 0.0F, -0.17453292F);
        ArmBladeThing19_1 = new MowzieModelRenderer(this, 35, 80);
        ArmBladeThing19_1.field_78809_i = true;
        ArmBladeThing19_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing19_1.func_78790_a(2.02F, -4.0F, -1.0F, 1, 2, 2, 0.0F);
        setRotateAngle(ArmBladeThing19_1, 0.0F, 0.0F, -0.43633232F);
        Arm4_1 = new MowzieModelRenderer(this, 22, 65);
        Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4_1.func_78790_a(-0.35F, 5.3F, -0.65F, 1, 1, 1, 0.0F);
        setRotateAngle(Arm4_1, 0.0F, -0.7853982F, -0.7853982F);
        BottomCape13 = new MowzieModelRenderer(this, 80, 50);
        BottomCape13.field_78809_i = true;
        BottomCape13.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape13.func_78790_a(-0.5F, 4.1F, -0.25F, 1, 4, 1, 0.0F);
        Chestplate6 = new MowzieModelRenderer(this, 0, 33);
        Chestplate6.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate6.func_78790_a(2.03F, 4.61F, -3.11F, 1, 1, 1, 0.0F);
        setRotateAngle(Chestplate6, 0.0F, -0.2617994F, 0.61086524F);
        ArmBladeThing13_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing13_1.func_78790_a(-0.45F, -1.15F, -2.3F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing13_1, 0.0F, 0.0F, 0.17453292F);
        Arm3 = new MowzieModelRenderer(this, 0, 80);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(-2.65F, 5.0F, -2.53F, 4, 1, 1, 0.0F);
        setRotateAngle(Arm3, 0.0F, 0.0F, 0.08726646F);
        Body = new MowzieModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Chestplate9 = new MowzieModelRenderer(this, 30, 40);
        Chestplate9.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate9.func_78790_a(2.85F, 2.5F, -1.0F, 1, 2, 1, 0.0F);
        setRotateAngle(Chestplate9, 0.0F, 0.43633232F, 0.87266463F);
        ArmBladeThing2_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing2_1.field_78809_i = true;
        ArmBladeThing2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing2_1.func_78790_a(0.32F, -1.7F, -3.75F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing2_1, 0.0F, -0.7853982F, -0.08726646F);
        Head = new MowzieModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Teeth1 = new MowzieModelRenderer(this, 12, 50);
        Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth1.func_78790_a(1.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth1, 0.2268928F, 0.87266463F, 0.17453292F);
        Arm10_1 = new MowzieModelRenderer(this, 0, 80);
        Arm10_1.field_78809_i = true;
        Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10_1.func_78790_a(-1.35F, 5.0F, 1.53F, 4, 1, 1, 0.0F);
        setRotateAngle(Arm10_1, 0.0F, 0.0F, -0.08726646F);
        Chestplate13 = new MowzieModelRenderer(this, 50, 40);
        Chestplate13.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate13.func_78790_a(-3.0F, 6.9F, -2.35F, 6, 3, 1, 0.0F);
        Chestplate22 = new MowzieModelRenderer(this, 35, 40);
        Chestplate22.field_78809_i = true;
        Chestplate22.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate22.func_78790_a(3.7F, -0.4F, -2.33F, 2, 4, 1, 0.0F);
        setRotateAngle(Chestplate22, -0.0F, 0.0F, 0.87266463F);
        BodyBackMil4 = new MowzieModelRenderer(this, 70, 50);
        BodyBackMil4.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyBackMil4.func_78790_a(-1.2F, 5.6F, 1.36F, 1, 5, 1, 0.0F);
        setRotateAngle(BodyBackMil4, 0.02617994F, -0.2617994F, 0.0F);
        Teeth3 = new MowzieModelRenderer(this, 12, 50);
        Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth3.func_78790_a(-0.9F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth3, -0.2617994F, 0.0F, 0.0F);
        BottomCape12 = new MowzieModelRenderer(this, 80, 50);
        BottomCape12.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape12.func_78790_a(-0.58F, 11.2F, -0.75F, 1, 1, 3, 0.0F);
        setRotateAngle(BottomCape12, 0.0F, 0.0F, 0.34906584F);
        Talons1 = new MowzieModelRenderer(this, 0, 43);
        Talons1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons1.func_78790_a(-3.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
        Talons5_1 = new MowzieModelRenderer(this, 0, 43);
        Talons5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons5_1.func_78790_a(-0.9F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
        Talons2 = new MowzieModelRenderer(this, 0, 43);
        Talons2.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons2.func_78790_a(-3.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons2, 0.0F, 0.0F, -0.04363323F);
        Tits2 = new MowzieModelRenderer(this, 0, 60);
        Tits2.field_78809_i = true;
        Tits2.func_78793_a(0.0F, 0.0F, 0.0F);
        Tits2.func_78790_a(0.1F, 0.4F, -1.65F, 4, 4, 2, 0.0F);
        setRotateAngle(Tits2, -0.2268928F, 0.08726646F, 0.0F);
        Arm8 = new MowzieModelRenderer(this, 0, 80);
        Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8.func_78790_a(-2.5F, 5.1F, -2.35F, 3, 5, 1, 0.0F);
        Teeth4 = new MowzieModelRenderer(this, 12, 50);
        Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth4.func_78790_a(-0.1F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth4, -0.2617994F, 0.0F, 0.0F);
        CapeLegs2 = new MowzieModelRenderer(this, 90, 70);
        CapeLegs2.field_78809_i = true;
        CapeLegs2.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeLegs2.func_78790_a(3.6F, 1.1F, -2.0F, 1, 11, 4, 0.0F);
        ArmBladeThing8 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing8.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing8.func_78790_a(-3.05F, -2.0F, -1.95F, 3, 1, 3, 0.0F);
        setRotateAngle(ArmBladeThing8, 0.0F, 0.0F, 0.43633232F);
        Arm12_1 = new MowzieModelRenderer(this, 0, 80);
        Arm12_1.field_78809_i = true;
        Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12_1.func_78790_a(-0.5F, 5.1F, 1.35F, 3, 5, 1, 0.0F);
        Hair13 = new MowzieModelRenderer(this, 123, 75);
        Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair13.func_78790_a(-1.4F, -7.55F, -4.2F, 4, 1, 1, 0.0F);
        setRotateAngle(Hair13, 0.0F, 0.0F, -0.43633232F);
        ArmBladeThing1_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing1_1.field_78809_i = true;
        ArmBladeThing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing1_1.func_78790_a(-0.15F, -1.7F, -2.43F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing1_1, 0.0F, 0.0F, -0.08726646F);
        ArmBladeThing17 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing17.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing17.func_78790_a(-3.05F, -2.0F, 0.95F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing17, 0.0F, 0.0F, 0.43633232F);
        Arm7 = new MowzieModelRenderer(this, 22, 65);
        Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7.func_78790_a(-3.72F, 3.6F, -3.65F, 1, 6, 2, 0.0F);
        setRotateAngle(Arm7, 0.0F, 0.7853982F, -0.17453292F);
        RightArm = new MowzieModelRenderer(this, 40, 16);
        RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Chestplate8 = new MowzieModelRenderer(this, 0, 33);
        Chestplate8.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate8.func_78790_a(-3.03F, 4.0F, -3.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Chestplate8, 0.0F, 0.2617994F, -0.61086524F);
        Arm5 = new MowzieModelRenderer(this, 22, 65);
        Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5.func_78790_a(-0.65F, 5.3F, -0.35F, 1, 1, 1, 0.0F);
        setRotateAngle(Arm5, 0.0F, -0.7853982F, 0.7853982F);
        ArmBladeThing11_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing11_1.func_78790_a(-0.2F, -1.6F, -3.35F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing11_1, 0.0F, -0.87266463F, 0.34906584F);
        Arm8_1 = new MowzieModelRenderer(this, 0, 80);
        Arm8_1.field_78809_i = true;
        Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8_1.func_78790_a(-0.5F, 5.1F, -2.35F, 3, 5, 1, 0.0F);
        Hair10 = new MowzieModelRenderer(this, 131, 70);
        Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair10.func_78790_a(-4.85F, -8.42F, -2.55F, 1, 3, 2, 0.0F);
        setRotateAngle(Hair10, 0.0F, 0.0F, 0.034906585F);
        BodyBackMil3 = new MowzieModelRenderer(this, 70, 50);
        BodyBackMil3.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyBackMil3.func_78790_a(0.2F, 5.6F, 1.36F, 1, 5, 1, 0.0F);
        setRotateAngle(BodyBackMil3, 0.02617994F, 0.2617994F, 0.0F);
        ArmBladeThing16 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing16.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing16.func_78790_a(-2.65F, -1.15F, 1.3F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing16, 0.0F, 0.0F, -0.17453292F);
        Hair2 = new MowzieModelRenderer(this, 131, 70);
        Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair2.func_78790_a(-4.8F, -8.4F, -4.25F, 1, 10, 1, 0.0F);
        setRotateAngle(Hair2, 0.0F, 0.0F, 0.034906585F);
        ArmBladeThing7_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing7_1.func_78790_a(-0.22F, -3.4F, -2.8F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing7_1, 0.0F, -0.7853982F, 0.2617994F);
        // Both legs pass 12 as the second func_78793_a value, the same number the non-sneaking
        // branch of func_78087_a writes into field_78797_d; the sneaking branch writes 9F.
        RightLeg = new MowzieModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Brow2 = new MowzieModelRenderer(this, 34, 34);
        Brow2.func_78793_a(0.0F, 0.0F, 0.0F);
        Brow2.func_78790_a(1.7F, -4.3F, -4.25F, 2, 1, 1, 0.0F);
        setRotateAngle(Brow2, -0.061086524F, 0.0F, -0.20943952F);
        Arm3_1 = new MowzieModelRenderer(this, 0, 80);
        Arm3_1.field_78809_i = true;
        Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3_1.func_78790_a(-1.35F, 5.0F, -2.53F, 4, 1, 1, 0.0F);
        setRotateAngle(Arm3_1, 0.0F, 0.0F, -0.08726646F);
        Arm2 = new MowzieModelRenderer(this, 22, 65);
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(-0.22F, 5.3F, -0.35F, 3, 1, 1, 0.0F);
        setRotateAngle(Arm2, 0.0F, -0.7853982F, 0.7853982F);
        Arm2_1 = new MowzieModelRenderer(this, 22, 65);
        Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2_1.func_78790_a(-2.78F, 5.3F, -0.35F, 3, 1, 1, 0.0F);
        setRotateAngle(Arm2_1, 0.0F, 0.7853982F, -0.7853982F);
        Chestplate12 = new MowzieModelRenderer(this, 30, 40);
        Chestplate12.field_78809_i = true;
        Chestplate12.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate12.func_78790_a(-1.4F, 4.85F, -0.05F, 3, 1, 1, 0.0F);
        setRotateAngle(Chestplate12, -0.43633232F, 0.0F, -0.5235988F);
        ArmBladeThing11 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing11.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing11.func_78790_a(-2.8F, -1.6F, -3.35F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing11, 0.0F, 0.87266463F, -0.34906584F);
        Chestplate21 = new MowzieModelRenderer(this, 35, 40);
        Chestplate21.field_78809_i = true;
        Chestplate21.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate21.func_78790_a(-2.0F, 3.9F, -2.35F, 4, 3, 1, 0.0F);
        Fang3 = new MowzieModelRenderer(this, 0, 33);
        Fang3.field_78809_i = true;
        Fang3.func_78793_a(0.0F, 0.0F, 0.0F);
        Fang3.func_78790_a(-0.33F, 4.51F, -6.81F, 1, 2, 1, 0.0F);
        setRotateAngle(Fang3, 0.43633232F, -0.9599311F, 0.2617994F);
        ArmBladeThing3_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing3_1.func_78790_a(0.32F, -1.7F, 2.75F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing3_1, 0.0F, 0.7853982F, -0.08726646F);
        Chestplate11 = new MowzieModelRenderer(this, 30, 40);
        Chestplate11.field_78809_i = true;
        Chestplate11.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate11.func_78790_a(-3.85F, 2.5F, -1.0F, 1, 2, 1, 0.0F);
        setRotateAngle(Chestplate11, 0.0F, -0.43633232F, -0.87266463F);
        Chestplate16 = new MowzieModelRenderer(this, 30, 40);
        Chestplate16.field_78809_i = true;
        Chestplate16.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate16.func_78790_a(-6.1F, 7.0F, -2.3F, 1, 2, 1, 0.0F);
        setRotateAngle(Chestplate16, -0.0F, 0.0F, -0.8115781F);
        ArmBladeThing6_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing6_1.func_78790_a(1.82F, -3.4F, -2.8F, 1, 1, 3, 0.0F);
        setRotateAngle(ArmBladeThing6_1, 0.0F, -0.7853982F, 0.2617994F);
        ArmBladeThing14_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing14_1.func_78790_a(2.75F, -1.7F, -3.77F, 1, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing14_1, 0.0F, -0.7853982F, -0.08726646F);
        ArmBladeThing18_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing18_1.func_78790_a(0.25F, -2.0F, 1.23F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing18_1, 0.0F, 0.0F, -0.2617994F);
        Fang1 = new MowzieModelRenderer(this, 0, 33);
        Fang1.func_78793_a(0.0F, 0.0F, 0.0F);
        Fang1.func_78790_a(1.93F, 4.71F, -2.71F, 1, 2, 1, 0.0F);
        setRotateAngle(Fang1, 0.34906584F, 0.7853982F, 0.2617994F);
        Arm1_1 = new MowzieModelRenderer(this, 22, 65);
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(-2.78F, 5.3F, -0.65F, 3, 1, 1, 0.0F);
        setRotateAngle(Arm1_1, 0.0F, -0.7853982F, -0.7853982F);
        Hair15 = new MowzieModelRenderer(this, 131, 70);
        Hair15.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair15.func_78790_a(-4.8F, -8.4F, -3.25F, 1, 7, 1, 0.0F);
        setRotateAngle(Hair15, 0.0F, 0.0F, 0.034906585F);
        ArmBladeThing18 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing18.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing18.func_78790_a(-3.25F, -2.0F, 1.23F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing18, 0.0F, 0.0F, 0.2617994F);
        Talons3 = new MowzieModelRenderer(this, 0, 43);
        Talons3.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons3.func_78790_a(-3.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons3, 0.0F, 0.0F, -0.06981317F);
        Talons1_1 = new MowzieModelRenderer(this, 0, 43);
        Talons1_1.field_78809_i = true;
        Talons1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons1_1.func_78790_a(2.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
        Brow1 = new MowzieModelRenderer(this, 34, 34);
        Brow1.func_78793_a(0.0F, 0.0F, 0.0F);
        Brow1.func_78790_a(-3.7F, -4.3F, -4.25F, 2, 1, 1, 0.0F);
        setRotateAngle(Brow1, -0.061086524F, 0.0F, 0.20943952F);
        Chestplate2 = new MowzieModelRenderer(this, 0, 33);
        Chestplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate2.func_78790_a(2.65F, 9.1F, 0.15F, 3, 1, 1, 0.0F);
        setRotateAngle(Chestplate2, -0.2617994F, 0.0F, 0.5235988F);
        ArmBladeThing1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing1.func_78790_a(-2.85F, -1.7F, -2.43F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing1, 0.0F, 0.0F, 0.08726646F);
        Chestplate14 = new MowzieModelRenderer(this, 30, 40);
        Chestplate14.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate14.func_78790_a(-1.5F, 9.6F, -2.33F, 3, 2, 1, 0.0F);
        BottomCape9 = new MowzieModelRenderer(this, 80, 50);
        BottomCape9.field_78809_i = true;
        BottomCape9.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape9.func_78790_a(-1.9F, 1.7F, -0.16F, 1, 6, 1, 0.0F);
        setRotateAngle(BottomCape9, 0.0F, 0.0F, -0.17453292F);
        ArmBladeThing19 = new MowzieModelRenderer(this, 35, 80);
        ArmBladeThing19.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing19.func_78790_a(-3.02F, -4.0F, -1.0F, 1, 2, 2, 0.0F);
        setRotateAngle(ArmBladeThing19, 0.0F, 0.0F, 0.43633232F);
        Arm9_1 = new MowzieModelRenderer(this, 0, 80);
        Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9_1.func_78790_a(0.45F, -0.4F, -2.26F, 1, 6, 1, 0.0F);
        setRotateAngle(Arm9_1, 0.0F, 0.0F, -0.034906585F);
        ArmBladeThing10 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing10.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing10.func_78790_a(-2.02F, -3.55F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(ArmBladeThing10, 0.0F, 0.0F, -0.2617994F);
        Arm5_1 = new MowzieModelRenderer(this, 22, 65);
        Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5_1.func_78790_a(-0.35F, 5.3F, -0.35F, 1, 1, 1, 0.0F);
        setRotateAngle(Arm5_1, 0.0F, 0.7853982F, -0.7853982F);
        ArmBladeThing3 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing3.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing3.func_78790_a(-3.32F, -1.7F, 2.75F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing3, 0.0F, -0.7853982F, 0.08726646F);
        Arm12 = new MowzieModelRenderer(this, 0, 80);
        Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12.func_78790_a(-2.5F, 5.1F, 1.35F, 3, 5, 1, 0.0F);
        BottomCape4 = new MowzieModelRenderer(this, 80, 50);
        BottomCape4.field_78809_i = true;
        BottomCape4.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape4.func_78790_a(-5.65F, 11.1F, -2.23F, 2, 1, 1, 0.0F);
        setRotateAngle(BottomCape4, 0.0F, 0.0F, -0.43633232F);
        Hair11 = new MowzieModelRenderer(this, 131, 70);
        Hair11.field_78809_i = true;
        Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair11.func_78790_a(3.8F, -8.4F, -1.05F, 1, 9, 5, 0.0F);
        setRotateAngle(Hair11, 0.0F, 0.0F, -0.034906585F);
        Hair14 = new MowzieModelRenderer(this, 123, 75);
        Hair14.field_78809_i = true;
        Hair14.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair14.func_78790_a(-2.6F, -7.55F, -4.2F, 4, 1, 1, 0.0F);
        setRotateAngle(Hair14, 0.0F, 0.0F, 0.43633232F);
        Chestplate4 = new MowzieModelRenderer(this, 0, 33);
        Chestplate4.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate4.func_78790_a(-2.05F, 6.0F, -2.85F, 1, 4, 1, 0.0F);
        setRotateAngle(Chestplate4, 0.0F, 0.2617994F, -0.43633232F);
        BodyBack1 = new MowzieModelRenderer(this, 80, 50);
        BodyBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyBack1.func_78790_a(-3.5F, 0.05F, 1.35F, 7, 11, 1, 0.0F);
        ArmBladeThing12 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing12.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing12.func_78790_a(-2.8F, -1.62F, 2.35F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing12, 0.0F, -0.87266463F, -0.34906584F);
        CapeLegs3 = new MowzieModelRenderer(this, 90, 70);
        CapeLegs3.field_78809_i = true;
        CapeLegs3.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeLegs3.func_78790_a(-4.5F, 1.1F, 1.3F, 9, 11, 1, 0.0F);
        Chestplate7 = new MowzieModelRenderer(this, 0, 33);
        Chestplate7.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate7.func_78790_a(2.03F, 4.0F, -3.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Chestplate7, 0.0F, -0.2617994F, 0.61086524F);
        Chestplate17 = new MowzieModelRenderer(this, 30, 40);
        Chestplate17.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate17.func_78790_a(5.4F, 7.0F, -2.3F, 2, 2, 1, 0.0F);
        setRotateAngle(Chestplate17, -0.0F, 0.0F, 0.8115781F);
        Chestplate5 = new MowzieModelRenderer(this, 0, 33);
        Chestplate5.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate5.func_78790_a(-3.03F, 4.6F, -3.11F, 1, 1, 1, 0.0F);
        setRotateAngle(Chestplate5, 0.0F, 0.2617994F, -0.61086524F);
        LeftLeg = new MowzieModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Hair4 = new MowzieModelRenderer(this, 123, 75);
        Hair4.field_78809_i = true;
        Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair4.func_78790_a(0.8F, -8.0F, -3.9F, 4, 1, 8, 0.0F);
        setRotateAngle(Hair4, 0.0F, 0.0F, -0.11431906F);
        ArmBladeThing17_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing17_1.func_78790_a(0.05F, -2.0F, 0.95F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing17_1, 0.0F, 0.0F, -0.43633232F);
        ArmBladeThing7 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing7.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing7.func_78790_a(-2.82F, -3.4F, -2.8F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing7, 0.0F, 0.7853982F, -0.2617994F);
        Arm6_1 = new MowzieModelRenderer(this, 22, 65);
        Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6_1.func_78790_a(2.72F, 3.62F, 1.65F, 1, 6, 2, 0.0F);
        setRotateAngle(Arm6_1, 0.0F, 0.7853982F, 0.17453292F);
        BottomCape14 = new MowzieModelRenderer(this, 80, 50);
        BottomCape14.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape14.func_78790_a(-0.42F, 11.2F, -0.75F, 1, 1, 3, 0.0F);
        setRotateAngle(BottomCape14, 0.0F, 0.0F, -0.34906584F);
        TitsArmor2 = new MowzieModelRenderer(this, 40, 60);
        TitsArmor2.func_78793_a(0.0F, 0.0F, 0.0F);
        TitsArmor2.func_78790_a(-0.5F, 0.4F, -2.4F, 4, 1, 2, 0.0F);
        setRotateAngle(TitsArmor2, 0.2617994F, 0.0F, -0.31415927F);
        ArmBladeThing4 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing4.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing4.func_78790_a(-2.85F, -1.7F, 1.43F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing4, 0.0F, 0.0F, 0.08726646F);
        ArmBladeThing9_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing9_1.func_78790_a(0.92F, -3.6F, -1.0F, 2, 1, 2, 0.0F);
        setRotateAngle(ArmBladeThing9_1, 0.0F, 0.0F, 0.2617994F);
        Chestplate20 = new MowzieModelRenderer(this, 35, 40);
        Chestplate20.field_78809_i = true;
        Chestplate20.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate20.func_78790_a(-2.5F, 3.4F, -2.33F, 1, 4, 1, 0.0F);
        setRotateAngle(Chestplate20, -0.0F, 0.0F, -0.61086524F);
        ArmBladeThing2 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing2.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing2.func_78790_a(-3.32F, -1.7F, -3.75F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing2, 0.0F, 0.7853982F, 0.08726646F);
        Arm11_1 = new MowzieModelRenderer(this, 0, 80);
        Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11_1.func_78790_a(0.45F, -0.4F, 1.26F, 1, 6, 1, 0.0F);
        setRotateAngle(Arm11_1, 0.0F, 0.0F, -0.034906585F);
        Tits1 = new MowzieModelRenderer(this, 0, 60);
        Tits1.func_78793_a(0.0F, 0.0F, 0.0F);
        Tits1.func_78790_a(-4.1F, 0.4F, -1.65F, 4, 4, 2, 0.0F);
        setRotateAngle(Tits1, -0.2268928F, -0.08726646F, -0.0F);
        Hair8 = new MowzieModelRenderer(this, 123, 75);
        Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair8.func_78790_a(-4.8F, -8.0F, -3.9F, 4, 1, 8, 0.0F);
        setRotateAngle(Hair8, 0.0F, 0.0F, 0.11431906F);
        Hair16 = new MowzieModelRenderer(this, 131, 70);
        Hair16.field_78809_i = true;
        Hair16.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair16.func_78790_a(3.8F, -8.4F, -3.25F, 1, 7, 1, 0.0F);
        setRotateAngle(Hair16, 0.0F, 0.0F, -0.034906585F);
        ArmBladeThing14 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing14.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing14.func_78790_a(-3.77F, -1.7F, -3.77F, 1, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing14, 0.0F, 0.7853982F, 0.08726646F);
        Chestplate10 = new MowzieModelRenderer(this, 30, 40);
        Chestplate10.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate10.func_78790_a(-1.6F, 4.85F, -0.05F, 3, 1, 1, 0.0F);
        setRotateAngle(Chestplate10, -0.43633232F, 0.0F, 0.5235988F);
        Arm4 = new MowzieModelRenderer(this, 22, 65);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4.func_78790_a(-0.65F, 5.3F, -0.65F, 1, 1, 1, 0.0F);
        setRotateAngle(Arm4, 0.0F, 0.7853982F, 0.7853982F);
        Teeth6 = new MowzieModelRenderer(this, 12, 50);
        Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth6.func_78790_a(-0.2F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth6, 0.2617994F, 0.0F, 0.0F);
        Talons2_1 = new MowzieModelRenderer(this, 0, 43);
        Talons2_1.field_78809_i = true;
        Talons2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons2_1.func_78790_a(2.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons2_1, 0.0F, 0.0F, 0.04363323F);
        Hair12 = new MowzieModelRenderer(this, 131, 70);
        Hair12.field_78809_i = true;
        Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair12.func_78790_a(3.85F, -8.42F, -2.55F, 1, 3, 2, 0.0F);
        setRotateAngle(Hair12, 0.0F, 0.0F, -0.034906585F);
        Hair9 = new MowzieModelRenderer(this, 131, 70);
        Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair9.func_78790_a(-4.8F, -8.4F, -1.05F, 1, 9, 5, 0.0F);
        setRotateAngle(Hair9, 0.0F, 0.0F, 0.034906585F);
        Arm10 = new MowzieModelRenderer(this, 0, 80);
        Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10.func_78790_a(-2.65F, 5.0F, 1.53F, 4, 1, 1, 0.0F);
        setRotateAngle(Arm10, 0.0F, 0.0F, 0.08726646F);
        ArmBladeThing5 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing5.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing5.func_78790_a(-3.25F, -2.0F, -2.23F, 3, 1, 1, 0.0F);
        setRotateAngle(ArmBladeThing5, 0.0F, 0.0F, 0.2617994F);
        Chestplate23 = new MowzieModelRenderer(this, 35, 40);
        Chestplate23.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate23.func_78790_a(-5.7F, -0.4F, -2.33F, 2, 4, 1, 0.0F);
        setRotateAngle(Chestplate23, -0.0F, 0.0F, -0.87266463F);
        Fang2 = new MowzieModelRenderer(this, 0, 33);
        Fang2.func_78793_a(0.0F, 0.0F, 0.0F);
        Fang2.func_78790_a(-0.67F, 4.51F, -6.81F, 1, 2, 1, 0.0F);
        setRotateAngle(Fang2, 0.43633232F, 0.9599311F, -0.2617994F);
        BottomCape8 = new MowzieModelRenderer(this, 80, 50);
        BottomCape8.field_78809_i = true;
        BottomCape8.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape8.func_78790_a(0.9F, 1.7F, -0.18F, 1, 6, 1, 0.0F);
        setRotateAngle(BottomCape8, 0.0F, 0.0F, 0.17453292F);
        ArmBladeThing9 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing9.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing9.func_78790_a(-2.92F, -3.6F, -1.0F, 2, 1, 2, 0.0F);
        setRotateAngle(ArmBladeThing9, 0.0F, 0.0F, -0.2617994F);
        BottomCape15 = new MowzieModelRenderer(this, 80, 50);
        BottomCape15.func_78793_a(0.0F, 0.0F, 0.0F);
        BottomCape15.func_78790_a(-4.5F, 10.4F, 1.45F, 9, 1, 1, 0.0F);
        ArmBladeThing8_1 = new MowzieModelRenderer(this, 0, 80);
        ArmBladeThing8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmBladeThing8_1.func_78790_a(0.05F, -2.0F, -1.95F, 3, 1, 3, 0.0F);
        setRotateAngle(ArmBladeThing8_1, 0.0F, 0.0F, -0.43633232F);
        Chestplate1 = new MowzieModelRenderer(this, 0, 33);
        Chestplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate1.func_78790_a(-5.65F, 9.1F, 0.15F, 3, 1, 1, 0.0F);
        setRotateAngle(Chestplate1, -0.2617994F, 0.0F, -0.5235988F);

        // Each call names the parent first and passes the child as the argument. Nesting goes
        // deeper than one level only through BottomCape5 and CapeLegs1, which are themselves
        // linked under Body.
        Body.func_78792_a(BottomCape3);
        // BottomCape5 receives children here before it is itself linked under Body further down.
        // Every link is in place before setInitPose() and before any draw.
        BottomCape5.func_78792_a(BottomCape7);
        RightArm.func_78792_a(ArmBladeThing6);
        RightArm.func_78792_a(Talons5);
        Body.func_78792_a(BottomCape11);
        LeftArm.func_78792_a(ArmBladeThing16_1);
        Head.func_78792_a(Hair6);
        Head.func_78792_a(Teeth5);
        BottomCape5.func_78792_a(BottomCape6);
        Body.func_78792_a(BottomCape2);
        LeftArm.func_78792_a(Talons4_1);
        LeftArm.func_78792_a(Arm7_1);
        LeftArm.func_78792_a(ArmBladeThing20_1);
        Body.func_78792_a(Chestplate19);
        RightArm.func_78792_a(Arm6);
        LeftArm.func_78792_a(ArmBladeThing15_1);
        RightArm.func_78792_a(ArmBladeThing15);
        LeftArm.func_78792_a(ArmBladeThing5_1);
        RightArm.func_78792_a(ArmBladeThing20);
        Body.func_78792_a(TitsArmor1);
        Body.func_78792_a(BodyBackMil2);
        RightArm.func_78792_a(Arm11);
        LeftArm.func_78792_a(ArmBladeThing4_1);
        Body.func_78792_a(Chestplate15);
        Body.func_78792_a(BottomCape1);
        RightArm.func_78792_a(Arm1);
        RightArm.func_78792_a(Arm9);
        LeftArm.func_78792_a(ArmBladeThing10_1);
        Body.func_78792_a(BottomCape5);
        Body.func_78792_a(Chestplate3);
        LeftArm.func_78792_a(Talons3_1);
        Body.func_78792_a(BottomCape10);
        Body.func_78792_a(BodyBackMil1);
        Head.func_78792_a(Teeth2);
        Body.func_78792_a(Chestplate18);
        Body.func_78792_a(CapeLegs1);
        Head.func_78792_a(Hair3);
        LeftArm.func_78792_a(ArmBladeThing12_1);
        RightArm.func_78792_a(Talons4);
        RightArm.func_78792_a(ArmBladeThing13);
        LeftArm.func_78792_a(ArmBladeThing19_1);
        LeftArm.func_78792_a(Arm4_1);
        BottomCape5.func_78792_a(BottomCape13);
        Body.func_78792_a(Chestplate6);
        LeftArm.func_78792_a(ArmBladeThing13_1);
        RightArm.func_78792_a(Arm3);
        Body.func_78792_a(Chestplate9);
        LeftArm.func_78792_a(ArmBladeThing2_1);
        Head.func_78792_a(Teeth1);
        LeftArm.func_78792_a(Arm10_1);
        Body.func_78792_a(Chestplate13);
        Body.func_78792_a(Chestplate22);
        Body.func_78792_a(BodyBackMil4);
        Head.func_78792_a(Teeth3);
        Body.func_78792_a(BottomCape12);
        RightArm.func_78792_a(Talons1);
        LeftArm.func_78792_a(Talons5_1);
        RightArm.func_78792_a(Talons2);
        Body.func_78792_a(Tits2);
        RightArm.func_78792_a(Arm8);
        Head.func_78792_a(Teeth4);
        CapeLegs1.func_78792_a(CapeLegs2);
        RightArm.func_78792_a(ArmBladeThing8);
        LeftArm.func_78792_a(Arm12_1);
        Head.func_78792_a(Hair13);
        LeftArm.func_78792_a(ArmBladeThing1_1);
        RightArm.func_78792_a(ArmBladeThing17);
        RightArm.func_78792_a(Arm7);
        Body.func_78792_a(Chestplate8);
        RightArm.func_78792_a(Arm5);
        LeftArm.func_78792_a(ArmBladeThing11_1);
        LeftArm.func_78792_a(Arm8_1);
        Head.func_78792_a(Hair10);
        Body.func_78792_a(BodyBackMil3);
        RightArm.func_78792_a(ArmBladeThing16);
        Head.func_78792_a(Hair2);
        LeftArm.func_78792_a(ArmBladeThing7_1);
        Head.func_78792_a(Brow2);
        LeftArm.func_78792_a(Arm3_1);
        RightArm.func_78792_a(Arm2);
        LeftArm.func_78792_a(Arm2_1);
        Body.func_78792_a(Chestplate12);
        RightArm.func_78792_a(ArmBladeThing11);
        Body.func_78792_a(Chestplate21);
        // Fang1 to Fang3 are linked under Body in this block, not under Head.
        Body.func_78792_a(Fang3);
        LeftArm.func_78792_a(ArmBladeThing3_1);
        Body.func_78792_a(Chestplate11);
        Body.func_78792_a(Chestplate16);
        LeftArm.func_78792_a(ArmBladeThing6_1);
        LeftArm.func_78792_a(ArmBladeThing14_1);
        LeftArm.func_78792_a(ArmBladeThing18_1);
        Body.func_78792_a(Fang1);
        LeftArm.func_78792_a(Arm1_1);
        Head.func_78792_a(Hair15);
        RightArm.func_78792_a(ArmBladeThing18);
        RightArm.func_78792_a(Talons3);
        LeftArm.func_78792_a(Talons1_1);
        Head.func_78792_a(Brow1);
        Body.func_78792_a(Chestplate2);
        RightArm.func_78792_a(ArmBladeThing1);
        Body.func_78792_a(Chestplate14);
        BottomCape5.func_78792_a(BottomCape9);
        RightArm.func_78792_a(ArmBladeThing19);
        LeftArm.func_78792_a(Arm9_1);
        RightArm.func_78792_a(ArmBladeThing10);
        LeftArm.func_78792_a(Arm5_1);
        RightArm.func_78792_a(ArmBladeThing3);
        RightArm.func_78792_a(Arm12);
        Body.func_78792_a(BottomCape4);
        Head.func_78792_a(Hair11);
        Head.func_78792_a(Hair14);
        Body.func_78792_a(Chestplate4);
        Body.func_78792_a(BodyBack1);
        RightArm.func_78792_a(ArmBladeThing12);
        CapeLegs1.func_78792_a(CapeLegs3);
        Body.func_78792_a(Chestplate7);
        Body.func_78792_a(Chestplate17);
        Body.func_78792_a(Chestplate5);
        Head.func_78792_a(Hair4);
        LeftArm.func_78792_a(ArmBladeThing17_1);
        RightArm.func_78792_a(ArmBladeThing7);
        LeftArm.func_78792_a(Arm6_1);
        Body.func_78792_a(BottomCape14);
        Body.func_78792_a(TitsArmor2);
        RightArm.func_78792_a(ArmBladeThing4);
        LeftArm.func_78792_a(ArmBladeThing9_1);
        Body.func_78792_a(Chestplate20);
        RightArm.func_78792_a(ArmBladeThing2);
        LeftArm.func_78792_a(Arm11_1);
        Body.func_78792_a(Tits1);
        Head.func_78792_a(Hair8);
        Head.func_78792_a(Hair16);
        RightArm.func_78792_a(ArmBladeThing14);
        Body.func_78792_a(Chestplate10);
        RightArm.func_78792_a(Arm4);
        Head.func_78792_a(Teeth6);
        LeftArm.func_78792_a(Talons2_1);
        Head.func_78792_a(Hair12);
        Head.func_78792_a(Hair9);
        RightArm.func_78792_a(Arm10);
        RightArm.func_78792_a(ArmBladeThing5);
        Body.func_78792_a(Chestplate23);
        Body.func_78792_a(Fang2);
        BottomCape5.func_78792_a(BottomCape8);
        RightArm.func_78792_a(ArmBladeThing9);
        Body.func_78792_a(BottomCape15);
        LeftArm.func_78792_a(ArmBladeThing8_1);
        Body.func_78792_a(Chestplate1);

        // The list takes child parts as well as the six roots. It is filled completely before
        // setInitPose() runs at the end of the constructor.
        parts.add(Head);
        parts.add(Body);
        parts.add(RightArm);
        parts.add(LeftArm);
        parts.add(RightLeg);
        parts.add(LeftLeg);
        parts.add(Hair2);
        parts.add(Hair3);
        parts.add(Hair4);
        parts.add(Hair6);
        parts.add(Hair8);
        parts.add(Hair9);
        parts.add(Hair10);
        parts.add(Hair11);
        parts.add(Hair12);
        parts.add(Hair13);
        parts.add(Hair14);
        parts.add(Hair15);
        parts.add(Hair16);
        parts.add(Brow1);
        parts.add(Brow2);
        parts.add(Teeth1);
        parts.add(Teeth2);
        parts.add(Teeth3);
        parts.add(Teeth4);
        parts.add(Teeth5);
        parts.add(Teeth6);
        parts.add(Chestplate1);
        parts.add(Chestplate2);
        parts.add(Chestplate3);
        parts.add(Chestplate4);
        parts.add(Chestplate5);
        parts.add(Chestplate6);
        parts.add(Chestplate7);
        parts.add(Chestplate8);
        parts.add(Tits1);
        parts.add(Tits2);
        parts.add(Chestplate9);
        parts.add(Chestplate10);
        parts.add(Chestplate11);
        parts.add(Chestplate12);
        parts.add(TitsArmor1);
        parts.add(Chestplate13);
        parts.add(Chestplate14);
        parts.add(Chestplate15);
        parts.add(Chestplate16);
        parts.add(Chestplate17);
        parts.add(Chestplate18);
        parts.add(Chestplate19);
        parts.add(Chestplate20);
        parts.add(Chestplate21);
        parts.add(Chestplate22);
        parts.add(Chestplate23);
        parts.add(BottomCape1);
        parts.add(BottomCape2);
        parts.add(TitsArmor2);
        parts.add(BottomCape3);
        parts.add(BottomCape4);
        parts.add(BottomCape5);
        parts.add(BottomCape10);
        parts.add(CapeLegs1);
        parts.add(BottomCape11);
        parts.add(BottomCape12);
        parts.add(BottomCape14);
        parts.add(BottomCape15);
        parts.add(CapeLegs2);
        parts.add(CapeLegs3);
        parts.add(Fang1);
        parts.add(Fang2);
        parts.add(Fang3);
        parts.add(BodyBack1);
        parts.add(BodyBackMil1);
        parts.add(BodyBackMil2);
        parts.add(BodyBackMil3);
        parts.add(BodyBackMil4);
        parts.add(BottomCape6);
        parts.add(BottomCape7);
        parts.add(BottomCape8);
        parts.add(BottomCape9);
        parts.add(BottomCape13);
        parts.add(ArmBladeThing1);
        parts.add(ArmBladeThing2);
        parts.add(ArmBladeThing3);
        parts.add(ArmBladeThing4);
        parts.add(ArmBladeThing5);
        parts.add(ArmBladeThing6);
        parts.add(ArmBladeThing7);
        parts.add(ArmBladeThing8);
        parts.add(ArmBladeThing9);
        parts.add(ArmBladeThing10);
        parts.add(ArmBladeThing11);
        parts.add(ArmBladeThing12);
        parts.add(ArmBladeThing13);
        parts.add(ArmBladeThing14);
        parts.add(ArmBladeThing15);
        parts.add(ArmBladeThing16);
        parts.add(ArmBladeThing17);
        parts.add(ArmBladeThing18);
        parts.add(ArmBladeThing19);
        parts.add(Arm1);
        parts.add(Arm2);
        parts.add(Arm3);
        parts.add(Arm4);
        parts.add(Arm5);
        parts.add(Arm6);
        parts.add(Arm7);
        parts.add(Arm8);
        parts.add(Arm9);
        parts.add(Talons1);
        parts.add(Talons2);
        parts.add(Talons3);
        parts.add(Talons4);
        parts.add(Talons5);
        parts.add(ArmBladeThing20);
        parts.add(Arm10);
        parts.add(Arm11);
        parts.add(Arm12);
        parts.add(ArmBladeThing1_1);
        parts.add(ArmBladeThing2_1);
        parts.add(ArmBladeThing3_1);
        parts.add(ArmBladeThing4_1);
        parts.add(ArmBladeThing5_1);
        parts.add(ArmBladeThing6_1);
        parts.add(ArmBladeThing7_1);
        parts.add(ArmBladeThing8_1);
        parts.add(ArmBladeThing9_1);
        parts.add(ArmBladeThing10_1);
        parts.add(ArmBladeThing11_1);
        parts.add(ArmBladeThing12_1);
        parts.add(ArmBladeThing13_1);
        parts.add(ArmBladeThing14_1);
        parts.add(ArmBladeThing15_1);
        parts.add(ArmBladeThing16_1);
        parts.add(ArmBladeThing17_1);
        parts.add(ArmBladeThing18_1);
        parts.add(ArmBladeThing19_1);
        parts.add(ArmBladeThing20_1);
        parts.add(Arm1_1);
        parts.add(Arm2_1);
        parts.add(Arm3_1);
        parts.add(Arm4_1);
        parts.add(Arm5_1);
        parts.add(Arm6_1);
        parts.add(Arm7_1);
        parts.add(Arm8_1);
        parts.add(Arm9_1);
        parts.add(Talons1_1);
        parts.add(Talons2_1);
        parts.add(Talons3_1);
        parts.add(Talons4_1);
        parts.add(Talons5_1);
        parts.add(Arm10_1);
        parts.add(Arm11_1);
        parts.add(Arm12_1);

        // The final constructor step, after every setRotateAngle call, every link and every
        // parts.add entry. func_78087_a calls setToInitPose() at the start of each pose update.
        setInitPose();
    }

    /**
     * Poses the parts through func_78087_a, then calls func_78785_a with the given scale on
     * RightLeg, LeftLeg, RightArm, LeftArm, Body and Head in that order. No other part is passed
     * to func_78785_a here, and only the EntityVrykirLady path changes GL state.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float
            headPitch, float scale) {
        // The cast gives access to getIsInBossFight(); any other entity takes the plain path in
        // the else branch.
        if (entity instanceof EntityVrykirLady) {
            EntityVrykirLady creature = (EntityVrykirLady) entity;

            // Paired with glPopMatrix at the end of this branch. renderEyes() pushes and pops its
            // own matrix in between, so the stack depth is the same on return.
            GL11.glPushMatrix();
            // With alpha blending on, partly transparent texels in the model texture blend with
            // what is behind them instead of drawing opaque.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Blending stays on across all six root draws and the optional eye pass; it is
            // switched off only after both.
            GL11.glEnable(GL11.GL_BLEND);
            // Posing comes before the draws below, which use whatever angles func_78087_a leaves
            // on the parts.
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            RightLeg.func_78785_a(scale);
            LeftLeg.func_78785_a(scale);
            RightArm.func_78785_a(scale);
            LeftArm.func_78785_a(scale);
            Body.func_78785_a(scale);
            Head.func_78785_a(scale);

            // getIsInBossFight() is compared with the int 1, so 0 or any other value skips the eye
            // pass.
            if (creature.getIsInBossFight() == 1) {
                renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            }

            // renderEyes() leaves GL_BLEND enabled, so this call is what turns it off again. The
            // pop then restores the matrix pushed at the start of the branch.
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        } else {
            // Same pose and draw sequence for any other entity, without the matrix push, blending
            // or eye pass. func_78087_a also skips its EntityVrykirLady-only block for such
            // entities.
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            RightLeg.func_78785_a(scale);
            LeftLeg.func_78785_a(scale);
            RightArm.func_78785_a(scale);
            LeftArm.func_78785_a(scale);
            Body.func_78785_a(scale);
            Head.func_78785_a(scale);
        }
    }

    /**
     * Writes the three values straight into field_78795_f, field_78796_g and field_78808_h with no
     * conversion or clamping. Values are therefore in radians, matching func_78087_a, which stores
     * netHeadYaw divided by 180/π in the same fields. In this file it is called only from the
     * constructor, before setInitPose().
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Recomputes the pose on each call from its arguments and the entity's state. Steps run in a
     * fixed order, and later ones overwrite or add to earlier ones: walk and head look, riding,
     * held items, then the EntityVrykirLady block with swing progress, cape and three attack
     * states. Sneaking, idle arm sway and the aiming override follow, and aiming replaces the arm
     * angles set before it.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float
            scaleFactor, Entity entity) {
        // The restore call comes after super and before every assignment below, which all build on
        // it.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        this.setToInitPose();

        // Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958 ≈
        // 1.5708. Pitch goes through the same conversion.
        this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
        this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
        // RightArm's argument is offset by π from LeftArm's, and the same offset pairs RightArm
        // with LeftLeg and LeftArm with RightLeg. The arm factors 2.0 × 0.5 reduce to 1.0 ×
        // limbSwingAmount, while the legs use 1.4 ×. With limbSwingAmount 0.5, the arm multiplier
        // is therefore 0.5 and the leg multiplier 0.7.
        this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        // Arm Z is cleared here, so the idle sway added near the end starts from zero unless an
        // attack or aiming step sets Z first.
        this.RightArm.field_78808_h = 0.0F;
        this.LeftArm.field_78808_h = 0.0F;
        this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        // Leg Y is cleared so that only the riding branch below gives the legs a Y angle.
        this.RightLeg.field_78796_g = 0.0F;
        this.LeftLeg.field_78796_g = 0.0F;

        // Riding pulls both arms back by π/5 (about 0.628) on top of the walk swing. The legs are
        // instead set outright to -2π/5 (about -1.257), which discards their walk swing, and are
        // splayed on Y by ±0.31415927 (π/10).
        if (this.field_78093_q) {
            this.RightArm.field_78795_f += -((float) Math.PI / 5F);
            this.LeftArm.field_78795_f += -((float) Math.PI / 5F);
            this.RightLeg.field_78795_f = -((float) Math.PI * 2F / 5F);
            this.LeftLeg.field_78795_f = -((float) Math.PI * 2F / 5F);
            this.RightLeg.field_78796_g = 0.31415927F;
            this.LeftLeg.field_78796_g = -0.31415927F;
        }

        // The walk angle is halved and 0.31415927 × field_78119_l is subtracted. With
        // field_78119_l = 1 and a walk angle of 0.4, the result is 0.2 - 0.314 = -0.114. A value
        // of 0 leaves the arm untouched.
        if (this.field_78119_l != 0) {
            this.LeftArm.field_78795_f = this.LeftArm.field_78795_f * 0.5F - 0.31415927F * this.field_78119_l;
        }
        // Same rule for RightArm, driven by field_78120_m.
        if (this.field_78120_m != 0) {
            this.RightArm.field_78795_f = this.RightArm.field_78795_f * 0.5F - 0.31415927F * this.field_78120_m;
        }

        // Arm Y is cleared after the held-item step, so the attack code that adds to field_78796_g
        // starts from zero.
        this.RightArm.field_78796_g = 0.0F;
        this.LeftArm.field_78796_g = 0.0F;

        // Only EntityVrykirLady instances reach the swing, cape and attack poses; the cast gives
        // access to getSwing(), getAttack() and getAttackTicks().
        if (entity instanceof EntityVrykirLady) {
            EntityVrykirLady creature = (EntityVrykirLady) entity;
            // field_78095_p is overwritten with getSwing() on each call. Attack 1 uses it as its
            // progress value and does nothing while it is 0 or less.
            this.field_78095_p = creature.getSwing();

            // A static value read from LegendsClientEventHandler and shared by every entity drawn
            // in the frame. It is the blend fraction for every previous/current pair below.
            float partialTicks = LegendsClientEventHandler.renderTick;

            // Cape sway derived from the lag between the chasing position and the entity position
            double posX = creature.field_71091_bM + (creature.field_71094_bP - creature.field_71091_bM) * partialTicks - (creature.field_70169_q +
                    (creature.field_70165_t - creature.field_70169_q) * partialTicks);
            // Each operand blends a previous and a current value as prev + (cur - prev) ×
            // partialTicks, so prev 10, cur 12 and partialTicks 0.5 give 11. posY is the blended
            // field_71096_bN/field_71095_bQ value minus the blended field_70167_r/field_70163_u
            // value, and posX and posZ follow the same pattern.
            double posY = creature.field_71096_bN + (creature.field_71095_bQ - creature.field_71096_bN) * partialTicks - (creature.field_70167_r +
                    (creature.field_70163_u - creature.field_70167_r) * partialTicks);

            double posZ = creature.field_71097_bO + (creature.field_71085_bR - creature.field_71097_bO) * partialTicks - (creature.field_70166_s +
                    (creature.field_70161_v - creature.field_70166_s) * partialTicks);
            // Blends field_70760_ar toward field_70761_aq. The result is in degrees and is
            // converted with π/180 on the next two lines.
            float yaw = creature.field_70760_ar + (creature.field_70761_aq - creature.field_70760_ar) * partialTicks;
            double yawSin = (double) MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
            // yawCos carries a leading minus, so flap works out to posX × func_76126_a(...) minus
            // posZ × func_76134_b(...), times 100.
            double yawCos = (double) (-MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F));
            // posY is scaled by 10 here. The horizontal part is scaled by 100 in flap and then
            // divided by 3 in flapBounds, so a projected offset of 0.06 becomes 6 and then 2.
            float yModifier = (float) posY * 10.0F;
            float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
            // Blends field_70126_B toward field_70177_z; the result is used as a plain multiplier
            // in the next step.
            float yawCamera = creature.field_70126_B + (creature.field_70177_z - creature.field_70126_B) * partialTicks;
            // Adds a walk-driven term: the blended field_70141_P/field_70140_Q value times 1.5
            // goes through func_76126_a and is then scaled by 32 and by yawCamera.
            yModifier += MathHelper.func_76126_a((creature.field_70141_P + (creature.field_70140_Q -
                    creature.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
            // Combines flap / 3 with yModifier and passes the sum to func_76131_a with 0.0F and
            // 30.0F. flapModifier divides the result by 100, so a flapBounds of 30 gives 0.3 and
            // 12 gives 0.12.
            float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
            float flapModifier = flapBounds / 100.0F;
            // offset is read by the rotation line and by the backing-up branch, where it sets the
            // CapeLegs1 angle.
            float offset = 5.95F;

            GL11.glPushMatrix();
            float rotation = (float) Math.cos((double) flapModifier * 2.0D) * flapModifier / 1.0F * offset;
            // A field_70701_bs below zero takes this branch before the moving check. Math.cos(2.0)
            // ≈ -0.4161, and multiplying by -5.95 / 2 = -2.975 gives about 1.238 rad on CapeLegs1.
            if (creature.field_70701_bs < 0.0F) {
                this.CapeLegs1.field_78795_f = (float) Math.cos(2.0) * -offset / 2.0F;
            } else if (LegendsHelper.isMoving(creature)) {
                this.CapeLegs1.field_78795_f = 0.5F;
            }
            GL11.glPopMatrix();

            // Attack 1 is a sweep timed by field_78095_p: the body turns, both arms shift with it,
            // and the left arm copies the right arm in windows of field_70173_aa.
            if (creature.getAttack() == 1) {
                if (this.field_78095_p > 0.0F) {
                    float swingValue = this.field_78095_p;
                    // The square root of swing progress times 2π goes through func_76126_a and is
                    // scaled by 0.2. A progress of 0.25 feeds 0.5 × 2π = π into it.
                    this.Body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swingValue) * 3.1415927F * 2.0F) * 0.2F;
                    // field_78798_e and field_78800_c of both arms are derived from Body's new Y
                    // angle and scaled by 5, with opposite signs on the two arms.
                    this.RightArm.field_78798_e = MathHelper.func_76126_a(this.Body.field_78796_g) * 5.0F;
                    this.RightArm.field_78800_c = -MathHelper.func_76134_b(this.Body.field_78796_g) * 5.0F;
                    this.LeftArm.field_78798_e = -MathHelper.func_76126_a(this.Body.field_78796_g) * 5.0F;
                    this.LeftArm.field_78800_c = MathHelper.func_76134_b(this.Body.field_78796_g) * 5.0F;
                    // Each arm takes on the body's Y angle here. RightArm adds twice that again
                    // further down, so it gets three times Body's Y angle in total.
                    this.RightArm.field_78796_g += this.Body.field_78796_g;
                    this.LeftArm.field_78796_g += this.Body.field_78796_g;
                    // swingValue becomes 1 - p⁴. With p = 0.5, p² is 0.25, p⁴ is 0.0625 and the
                    // result is 0.9375.
                    swingValue = this.field_78095_p;
                    swingValue *= swingValue;
                    swingValue *= swingValue;
                    swingValue = 1.0F - swingValue;
                    float swingWave = MathHelper.func_76126_a(swingValue * 3.1415927F);
                    // The multiplier depends on head pitch: a Head field_78795_f of 0 gives -(0 -
                    // 0.7) × 0.75 = 0.525 on the progress wave.
                    float swingOffset = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(this.Head.field_78795_f - 0.7F) * 0.75F;
                    // RightArm X drops by swingWave × 1.2 plus swingOffset; the sum is worked out
                    // in double and cast back to float.
                    this.RightArm.field_78795_f = (float) ((double) this.RightArm.field_78795_f - ((double) swingWave * 1.2D +
                            (double) swingOffset));
                    this.RightArm.field_78796_g += this.Body.field_78796_g * 2.0F;
                    // Z is set outright here, replacing the zero assigned earlier, using a -0.4
                    // scale on the progress wave.
                    this.RightArm.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F;
                    // A remainder from 2 to 17 copies RightArm onto LeftArm, 0.5 lower on X and
                    // with Y and Z flipped. At field_70173_aa 34 the remainder is 10, so only this
                    // block applies; at 24 it is 0, so neither does. A negative field_70173_aa
                    // gives a Java remainder of 0 or below and matches neither window.
                    if (entity.field_70173_aa % 24 > 1 && entity.field_70173_aa % 24 < 18) {
                        this.LeftArm.field_78795_f = this.RightArm.field_78795_f - 0.5F;
                        this.LeftArm.field_78796_g = -this.RightArm.field_78796_g + 0.2F;
                        this.LeftArm.field_78808_h = -this.RightArm.field_78808_h;
                    }
                    // Remainders 3 to 7 also fall inside the first window, so this block runs
                    // after it and overwrites LeftArm with a 0.4 offset. The copy is taken from
                    // RightArm before RightArm is reset to -0.3 with zero Y and Z. At
                    // field_70173_aa 29 the remainder is 5 and both blocks run.
                    if (entity.field_70173_aa % 24 > 2 && entity.field_70173_aa % 24 < 8) {
                        this.LeftArm.field_78795_f = this.RightArm.field_78795_f - 0.4F;
                        this.LeftArm.field_78796_g = -this.RightArm.field_78796_g + 0.2F;
                        this.LeftArm.field_78808_h = -this.RightArm.field_78808_h;

                        this.RightArm.field_78795_f = -0.3F;
                        this.RightArm.field_78796_g = 0;
                        this.RightArm.field_78808_h = 0;

                    }

                }
            } else if (creature.getAttack() == 2) {

                // Attack 2 fixes head pitch at 0.2, and both arms take the same X angle, 0.5 ×
                // func_76134_b(argument) - 1.2, with the argument chosen by getAttackTicks().
                this.Head.field_78795_f = 0.2F;
                // Below 9 ticks the argument grows by 0.4 per tick (8 gives 3.2), and above 40 by
                // 0.7 per tick (41 gives 28.7). From 9 through 40 inclusive it is held at 4.0, so
                // the arms keep one pose.
                if (creature.getAttackTicks() < 9) {
                    this.LeftArm.field_78795_f = MathHelper.func_76134_b(creature.getAttackTicks() * 0.4F) * 0.5F - 1.2F;
                    this.RightArm.field_78795_f = MathHelper.func_76134_b(creature.getAttackTicks() * 0.4F) * 0.5F - 1.2F;
                } else if (creature.getAttackTicks() > 40) {
                    this.LeftArm.field_78795_f = MathHelper.func_76134_b(creature.getAttackTicks() * 0.7F) * 0.5F - 1.2F;
                    this.RightArm.field_78795_f = MathHelper.func_76134_b(creature.getAttackTicks() * 0.7F) * 0.5F - 1.2F;
                } else {
                    this.LeftArm.field_78795_f = MathHelper.func_76134_b(4.0F) * 0.5F - 1.2F;
                    this.RightArm.field_78795_f = MathHelper.func_76134_b(4.0F) * 0.5F - 1.2F;
                }

            } else if (creature.getAttack() == 3) {

                // Attack 3 clears RightArm so the Y addition below starts from zero and rebuilds
                // its X angle from getAttackTicks() and head pitch; LeftArm keeps its earlier
                // angles.
                this.RightArm.field_78795_f = 0.0F;
                this.RightArm.field_78796_g = 0.0F;
                this.RightArm.field_78808_h = 0.0F;

                // The base term applies func_76134_b to the raw tick count, scales it by 0.2 × 1.2
                // = 0.24 and subtracts 1.2.
                this.RightArm.field_78795_f = MathHelper.func_76134_b(creature.getAttackTicks()) * 0.2F * 1.2F - 1.2F;
                // With a Head field_78795_f of 0, the inner value is |-(0 - 1.5707964) × 6| =
                // 9.4248, which times 0.2 is 1.885. That result goes through func_76134_b and is
                // scaled by 1.2, then 1.2 is subtracted and 1.5 added, a net +0.3.
                this.RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2F - 1.2F + 1.5F;
                // RightArm Y takes on the head's yaw, starting from the zero set at the top of
                // this branch.
                this.RightArm.field_78796_g += this.Head.field_78796_g;
            }


        }

        // Sneaking applies to any entity. Body gets 0.5 on X, both arms add 0.4, both legs move to
        // 4 on field_78798_e and 9 on field_78797_d, and Head moves to 1 on field_78797_d.
        if (this.field_78117_n) {
            this.Body.field_78795_f = 0.5F;
            this.RightArm.field_78795_f += 0.4F;
            this.LeftArm.field_78795_f += 0.4F;
            this.RightLeg.field_78798_e = 4F;
            this.LeftLeg.field_78798_e = 4F;
            this.RightLeg.field_78797_d = 9F;
            this.LeftLeg.field_78797_d = 9F;
            this.Head.field_78797_d = 1F;
        } else {
            // Written on each non-sneaking call, so these values do not depend on whether the
            // previous call was sneaking. Legs return to 12 on field_78797_d, and their
            // field_78798_e becomes 0.1 rather than 0.
            this.Body.field_78795_f = 0.0F;
            this.RightLeg.field_78798_e = 0.1F;
            this.LeftLeg.field_78798_e = 0.1F;
            this.RightLeg.field_78797_d = 12.0F;
            this.LeftLeg.field_78797_d = 12.0F;
            this.Head.field_78797_d = 0.0F;
        }

        // Idle sway is added to whatever pose the earlier steps left. ageInTicks × 0.09 and
        // ageInTicks × 0.067 drive two slow waves. The Z part is the first wave × 0.05 plus 0.05
        // and the X part the second wave × 0.05, with opposite signs on the two arms.
        this.RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

        // Aiming via field_78118_o runs last and replaces both arms' angles, so it overrides
        // attack, sneak and sway arm poses.
        if (this.field_78118_o) {
            // Both stay 0.0F, so every aimProgress and aimOffset term below adds nothing. RightArm
            // Y = -0.1 + head yaw, LeftArm Y = 0.5 + head yaw, and both X = -1.5708 + head pitch,
            // which with a level head points the arms at -π/2.
            float aimProgress = 0.0F;
            float aimOffset = 0.0F;
            this.RightArm.field_78808_h = 0.0F;
            this.LeftArm.field_78808_h = 0.0F;
            this.RightArm.field_78796_g = -(0.1F - aimProgress * 0.6F) + this.Head.field_78796_g;
            this.LeftArm.field_78796_g = 0.1F - aimProgress * 0.6F + this.Head.field_78796_g + 0.4F;
            this.RightArm.field_78795_f = -1.5707964F + this.Head.field_78795_f;
            this.LeftArm.field_78795_f = -1.5707964F + this.Head.field_78795_f;
            this.RightArm.field_78795_f -= aimProgress * 1.2F - aimOffset * 0.4F;
            this.LeftArm.field_78795_f -= aimProgress * 1.2F - aimOffset * 0.4F;
            // The idle sway is added again because the assignments above replaced the values that
            // carried it.
            this.RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            this.LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        }
    }

    // Draws the head again with the eye texture at full brightness
    public void renderEyes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The currently bound 2D texture is saved so it can be rebound after the eye pass;
        // otherwise later draws would keep using the eye texture.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // Binds vrykirEyes through mc.field_71446_o; from here until the restore, Head is drawn
        // with this texture.
        mc.field_71446_o.func_110577_a(vrykirEyes);

        GL11.glPushMatrix();
        {
            // The pose for this pass comes from PlayerRenderHelper.setRotationAngles rather than
            // from this model's func_78087_a.
            PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            // Depth writes are off during the overlay, so it does not change the depth buffer;
            // glDepthMask(true) after the pop turns them back on.
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // 0.003921569 is 1/255, one step of an 8-bit alpha channel, so any texel that is not
            // fully transparent passes the alpha test.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

            // Lighting is disabled and LegendsRenderHelper.setLighting(61680) is applied for the
            // single head draw; both are undone right after it.
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);

            // Uses a fixed 0.0625 (1/16) rather than the scale argument.
            Head.func_78785_a(0.0625F);

            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);

            // Rebinds the saved texture id directly with glBindTexture.
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
            // Sets the alpha threshold to 0.1 (1 × .1F) for later draws.
            GL11.glAlphaFunc(GL11.GL_GREATER, 1 * .1F);
        }
        GL11.glPopMatrix();
        // Turned back on after the pop, matching the glDepthMask(false) above. Blending is left on
        // for func_78088_a to switch off.
        GL11.glDepthMask(true);
    }
}
