/*
 * Builds and draws a suit-of-armour player model from many small boxes that hang beneath six root
 * parts, then adds a second glow pass and moves the face plate and the shoulder gun for each
 * entity. The constructor creates every piece, links the pieces into trees under head, body,
 * rightarm, leftarm, rightleg and leftleg, and finally hangs those six roots on inherited fields.
 * func_78086_a turns the Minigun1 assembly from the rotation held in field_78116_c and from the
 * player's flying and role state. func_78088_a places FacePlate1 from the helmet stage, lets the
 * parent draw, draws the model again under the lights texture, and then calls func_78087_a. All
 * per-entity state lives in fields of this one model instance, so values written for one entity
 * stay until a later call writes them again.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.characters.WarMachineMark1;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every piece is a public field, so code outside the class can reach any piece directly. Within
 * this class, only FacePlate1 and Minigun1 are changed after construction, by renderFacePlate and
 * func_78086_a.
 */
public class ModelWarMachineMark1 extends ModelPlayer {

    /**
     * The texture bound by renderLights for the glow pass, given as a resource domain and a path
     * inside it. It is static, so every instance shares the one location.
     */
    private static ResourceLocation lights = new ResourceLocation("sum",
            "textures/models/armors/warmachine/mark1/mark1_lights.png");
    /**
     * The six fields from here down to leftleg are the roots of this model's own trees. The
     * constructor creates each of them with func_78793_a(0, 0, 0) and, at its end, passes each one
     * to func_78792_a on an inherited field.
     */
    public ModelRenderer rightarm;
    public ModelRenderer rightleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer leftleg;
    /**
     * Shoulder1 through Silver2 and Leg1 through Leg12 form the right-side set. The Shoulder, Arm,
     * GunStand and Gun pieces are attached to rightarm, and the Silver and Leg pieces to rightleg.
     */
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer GunStand;
    public ModelRenderer GunStand2;
    public ModelRenderer Gun;
    public ModelRenderer Gun2;
    public ModelRenderer Gun3;
    public ModelRenderer Gun4;
    public ModelRenderer Silver1;
    public ModelRenderer Silver2;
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
    public ModelRenderer Leg12;
    /**
     * Chin through Eyebrow2 belong to the head tree. The two eyebrows, FacePlate2 and FacePlate3
     * are children of FacePlate1 rather than of head, so the face-plate movement written in
     * renderFacePlate moves them as well.
     */
    public ModelRenderer Chin;
    public ModelRenderer LowerChin;
    public ModelRenderer FacePart1;
    public ModelRenderer FacePart2;
    public ModelRenderer FacePlate1;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer FacePlate2;
    public ModelRenderer FacePlate3;
    public ModelRenderer Eyebrow1;
    public ModelRenderer Eyebrow2;
    /**
     * The UpperBody, Lower and ArcReactor pieces hang under UpperBody1, which is itself a child of
     * body. The Back, BodyLower, Pelvis, BackPlate and MinigunHold pieces hang directly under
     * body.
     */
    public ModelRenderer UpperBody1;
    public ModelRenderer BodyLower1;
    public ModelRenderer BodyLower2;
    public ModelRenderer BodyLower3;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Back4;
    public ModelRenderer Back5;
    public ModelRenderer Back4_1;
    public ModelRenderer Back6;
    public ModelRenderer Back7;
    public ModelRenderer Pelvis1;
    public ModelRenderer Pelvis2;
    public ModelRenderer Pelvis3;
    public ModelRenderer BackPlate;
    /**
     * The MinigunHold pieces are attached to body, not to Minigun1, so they stay still when
     * func_78086_a turns Minigun1. Every Minigun, UpperMinigun and Ammobox1 piece descends from
     * Minigun1 and turns with it.
     */
    public ModelRenderer MinigunHold1;
    public ModelRenderer MinigunHold2;
    public ModelRenderer MinigunHold3;
    public ModelRenderer Minigun1;
    public ModelRenderer UpperBody2;
    public ModelRenderer UpperBody3;
    public ModelRenderer UpperBody4;
    public ModelRenderer UpperBody5;
    public ModelRenderer UpperBody6;
    public ModelRenderer UpperBody7;
    public ModelRenderer ArcReactor;
    public ModelRenderer UpperBody8;
    public ModelRenderer UpperBody11;
    public ModelRenderer UpperBody10;
    public ModelRenderer UpperBody9;
    public ModelRenderer UpperBody12;
    public ModelRenderer UpperBody13;
    public ModelRenderer Lower1;
    public ModelRenderer Lower2;
    public ModelRenderer Lower3;
    public ModelRenderer Lower4;
    public ModelRenderer Lower5;
    public ModelRenderer Lower6;
    public ModelRenderer Lower7;
    public ModelRenderer Minigun2;
    public ModelRenderer Minigun7;
    public ModelRenderer Minigun8;
    public ModelRenderer Minigun9;
    public ModelRenderer UpperMinigun5;
    public ModelRenderer Minigun3;
    public ModelRenderer Minigun4;
    public ModelRenderer Minigun5;
    public ModelRenderer Minigun6;
    public ModelRenderer UpperMinigun;
    public ModelRenderer UpperMinigun2;
    public ModelRenderer UpperMinigun3;
    public ModelRenderer UpperMinigun4;
    public ModelRenderer Ammobox1;
    /**
     * The L-prefixed pieces mirror the right-side set on leftarm and leftleg. Usually the first
     * func_78793_a value is negated, and so is any third value given to setRotation; for example,
     * Shoulder8 gets -0.523598776F where LShoulder8 gets +0.523598776F.
     */
    public ModelRenderer LShoulder1;
    public ModelRenderer LShoulder2;
    public ModelRenderer LShoulder3;
    public ModelRenderer LShoulder4;
    public ModelRenderer LShoulder5;
    public ModelRenderer LShoulder6;
    public ModelRenderer LShoulder7;
    public ModelRenderer LShoulder8;
    public ModelRenderer LArm1;
    public ModelRenderer LArm2;
    public ModelRenderer LArm3;
    public ModelRenderer LArm4;
    public ModelRenderer LArm5;
    public ModelRenderer LGunStand;
    public ModelRenderer LGunStand2;
    public ModelRenderer LGun;
    public ModelRenderer LGun2;
    public ModelRenderer LGun3;
    public ModelRenderer LGun4;
    public ModelRenderer LSilver1;
    public ModelRenderer LSilver2;
    public ModelRenderer LLeg1;
    public ModelRenderer LLeg2;
    public ModelRenderer LLeg3;
    public ModelRenderer LLeg4;
    public ModelRenderer LLeg5;
    public ModelRenderer LLeg6;
    public ModelRenderer LLeg7;
    public ModelRenderer LLeg8;
    public ModelRenderer LLeg9;
    public ModelRenderer LLeg10;
    public ModelRenderer LLeg11;
    public ModelRenderer LLeg12;

    /**
     * Works in three stages that must keep this order: create and shape each piece, attach
     * children with func_78792_a, then hang the six roots on inherited fields. Moving a creation
     * below the func_78792_a call that uses it would pass a null reference, because the field is
     * still unset at that point. scale reaches only super; every func_78790_a call below passes
     * 0.0F as its last argument.
     */
    public ModelWarMachineMark1(float scale) {
        // The two ints given after this to each ModelRenderer below are at most 47 and 61, so they
        // stay under the 64 and 64 passed here. A new piece should keep within the same bounds.
        super(scale, 0, 64, 64);

        // rightarm and leftarm share the int pair 40, 16 and the sizes 4, 12, 4. They differ only
        // in the first func_78790_a value, -3 against -1, and in field_78809_i, which only leftarm
        // sets.
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        // Like every piece attached to rightarm, Shoulder1 passes -5, 2, 0 to func_78793_a, while
        // rightarm itself passes 0, 0, 0. The left-arm pieces use 5, 2, 0 instead.
        Shoulder1 = new ModelRenderer(this, 0, 34);
        Shoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder1.func_78790_a(2.0F, -4.2F, -2.51F, 3, 2, 5, 0.0F);
        // setRotation writes its three values straight into field_78795_f, field_78796_g and
        // field_78808_h. Shoulder1 gets only a third-value turn, matched by +0.15411258F on
        // LShoulder1.
        setRotation(Shoulder1, 0.0F, 0.0F, -0.15411258F);
        // The order in which pieces are created here has no link to the tree they end up in. Back2
        // is created next to arm and leg pieces and only joins body in the attach block below, so
        // creations can be regrouped freely as long as they all stay above that block.
        Back2 = new ModelRenderer(this, 0, 40);
        Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        Back2.func_78790_a(-4.5F, 1.0F, 0.6F, 9, 3, 3, 0.0F);
        setRotation(Back2, 0.182037846F, 0.0F, 0.0F);
        UpperBody10 = new ModelRenderer(this, 0, 34);
        UpperBody10.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody10.func_78790_a(-2.3F, 3.4F, -2.6F, 2, 3, 1, 0.0F);
        // LLeg12 and every other left-leg piece pass 2, 12, 0 to func_78793_a. The right-leg
        // pieces pass -2, 12, 0.
        LLeg12 = new ModelRenderer(this, 0, 32);
        LLeg12.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg12.func_78790_a(-3.5F, -4.5F, 1.8F, 3, 4, 1, 0.0F);
        setRotation(LLeg12, 0.136135681F, 0.0F, 0.0F);
        // Every piece below Minigun1, Minigun3 included, passes 0, 0, 0 to func_78793_a.
        // Minigun1's -6.4, -2.5, 4.5 is the only nonzero point in that tree.
        Minigun3 = new ModelRenderer(this, 40, 52);
        Minigun3.func_78793_a(0.0F, 0.0F, 0.0F);
        Minigun3.func_78790_a(-0.9F, -1.8F, -11.3F, 2, 1, 3, 0.0F);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        Gun2 = new ModelRenderer(this, 28, 56);
        Gun2.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gun2.func_78790_a(4.5F, 0.5F, 1.7F, 1, 6, 1, 0.0F);
        LLeg8 = new ModelRenderer(this, 17, 59);
        // field_78809_i is set on LLeg8 but not on Leg8. The flag is set mostly on left and centre
        // pieces, but Arm3, Arm4 and Arm5 on the right side also carry it.
        LLeg8.field_78809_i = true;
        LLeg8.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg8.func_78790_a(-3.0F, -11.0F, 2.4F, 2, 3, 1, 0.0F);
        setRotation(LLeg8, 0.0911061838F, 0.0F, 0.0F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        // BackPlate is attached directly to body, together with the Back, BodyLower and Pelvis
        // pieces.
        BackPlate = new ModelRenderer(this, 2, 46);
        BackPlate.func_78793_a(0.0F, 0.0F, 0.0F);
        BackPlate.func_78790_a(-2.5F, 7.6F, 1.7F, 5, 3, 1, 0.0F);

        Minigun2 = new ModelRenderer(this, 0, 51);
        Minigun2.func_78793_a(0.0F, 0.0F, 0.0F);
        Minigun2.func_78790_a(-1.0F, -1.5F, -8.5F, 2, 2, 6, 0.0F);
        LLeg4 = new ModelRenderer(this, 17, 58);
        LLeg4.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg4.func_78790_a(-0.6F, -11.0F, -1.5F, 1, 4, 3, 0.0F);
        // LShoulder8 is turned on two axes: its first value equals Shoulder8's, and its third
        // value has the opposite sign.
        LShoulder8 = new ModelRenderer(this, 47, 32);
        LShoulder8.field_78809_i = true;
        LShoulder8.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder8.func_78790_a(-7.6F, -2.1F, -3.48F, 2, 5, 1, 0.0F);
        setRotation(LShoulder8, -0.165806279F, 0.0F, 0.523598776F);
        Leg3 = new ModelRenderer(this, 15, 58);
        Leg3.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg3.func_78790_a(0.1F, -11.2F, -2.3F, 4, 5, 1, 0.0F);
        BodyLower2 = new ModelRenderer(this, 0, 35);
        BodyLower2.field_78809_i = true;
        BodyLower2.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyLower2.func_78790_a(0.9F, 10.0F, -2.75F, 3, 2, 1, 0.0F);

        // body is the root for the back, pelvis and lower-body pieces, and through UpperBody1 and
        // Minigun1 for the chest pieces and the whole gun assembly as well.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        LLeg7 = new ModelRenderer(this, 0, 33);
        LLeg7.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg7.func_78790_a(-0.3F, -5.0F, -1.5F, 1, 5, 3, 0.0F);
        setRotation(LLeg7, 0.0F, 0.0F, -0.0455530917F);
        Back6 = new ModelRenderer(this, 33, 35);
        Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        Back6.func_78790_a(-1.0F, 2.7F, 1.8F, 2, 3, 2, 0.0F);
        setRotation(Back6, -0.0455530917F, 0.0F, 0.0F);
        Lower1 = new ModelRenderer(this, 33, 34);
        Lower1.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower1.func_78790_a(-1.5F, 6.5F, -2.5F, 3, 2, 1, 0.0F);

        // LGun and Gun get the same small first setRotation value, -0.017453292F, and no turn on
        // the other two axes.
        LGun = new ModelRenderer(this, 28, 56);
        LGun.field_78809_i = true;
        LGun.func_78793_a(5.0F, 2.0F, 0.0F);
        LGun.func_78790_a(-4.5F, 0.5F, 1.9F, 2, 7, 1, 0.0F);
        setRotation(LGun, -0.017453292F, 0.0F, 0.0F);
        Lower5 = new ModelRenderer(this, 33, 34);
        Lower5.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower5.func_78790_a(-2.6F, 7.8F, -2.3F, 2, 2, 1, 0.0F);
        LGunStand2 = new ModelRenderer(this, 0, 34);
        LGunStand2.field_78809_i = true;
        LGunStand2.func_78793_a(5.0F, 2.0F, 0.0F);
        LGunStand2.func_78790_a(-2.5F, -0.9F, -1.7F, 1, 5, 3, 0.0F);
        LowerChin = new ModelRenderer(this, 33, 32);
        LowerChin.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerChin.func_78790_a(-1.5F, -0.7F, -4.5F, 3, 1, 1, 0.0F);
        UpperBody9 = new ModelRenderer(this, 2, 35);
        UpperBody9.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody9.func_78790_a(-0.9F, 3.3F, -3.9F, 2, 3, 1, 0.0F);
        setRotation(UpperBody9, 0.189193702F, 0.0F, 0.0F);
        FacePart2 = new ModelRenderer(this, 33, 32);
        FacePart2.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePart2.func_78790_a(-3.0F, -0.8F, -4.4F, 2, 1, 1, 0.0F);
        Helmet1 = new ModelRenderer(this, 0, 32);
        Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet1.func_78790_a(-4.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
        Leg7 = new ModelRenderer(this, 0, 33);
        Leg7.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg7.func_78790_a(-0.7F, -5.0F, -1.5F, 1, 5, 3, 0.0F);
        setRotation(Leg7, 0.0F, 0.0F, 0.0455530917F);
        MinigunHold3 = new ModelRenderer(this, 0, 40);
        MinigunHold3.func_78793_a(-5.0F, 2.0F, 0.0F);
        MinigunHold3.func_78790_a(-1.6F, -4.0F, 4.0F, 2, 3, 2, 0.0F);
        setRotation(MinigunHold3, 0.0F, 0.0F, -0.182037846F);
        LShoulder7 = new ModelRenderer(this, 0, 34);
        LShoulder7.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder7.func_78790_a(-7.5F, -2.7F, -2.5F, 2, 4, 6, 0.0F);
        setRotation(LShoulder7, 0.0F, 0.0F, 0.523598776F);
        GunStand2 = new ModelRenderer(this, 0, 34);
        GunStand2.func_78793_a(-5.0F, 2.0F, 0.0F);
        GunStand2.func_78790_a(1.5F, -0.9F, -1.7F, 1, 5, 3, 0.0F);
        UpperBody7 = new ModelRenderer(this, 4, 32);
        UpperBody7.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody7.func_78790_a(3.0F, 0.6F, -2.5F, 1, 4, 1, 0.0F);
        Leg6 = new ModelRenderer(this, 21, 51);
        Leg6.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg6.func_78790_a(-0.2F, -10.5F, -0.5F, 1, 2, 1, 0.0F);
        setRotation(Leg6, 0.0F, 0.0F, -0.0455530917F);
        Shoulder6 = new ModelRenderer(this, 0, 35);
        Shoulder6.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder6.func_78790_a(0.65F, -3.8F, -3.0F, 2, 1, 6, 0.0F);
        setRotation(Shoulder6, 0.0F, 0.0F, 0.136659280F);
        UpperBody3 = new ModelRenderer(this, 0, 33);
        UpperBody3.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody3.func_78790_a(-1.9F, 0.9F, -3.0F, 1, 4, 1, 0.0F);
        LGun4 = new ModelRenderer(this, 41, 40);
        LGun4.func_78793_a(5.0F, 2.0F, 0.0F);
        LGun4.func_78790_a(-4.5F, 7.5F, 1.8F, 2, 1, 1, 0.0F);
        UpperMinigun3 = new ModelRenderer(this, 0, 38);
        UpperMinigun3.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperMinigun3.func_78790_a(-1.2F, -1.0F, -8.3F, 1, 1, 5, 0.0F);
        // Eyebrow1 and Eyebrow2 are the only face pieces whose func_78793_a point is not 0, 0, 0.
        // They sit at -1.9 and 1.9 with the same other two values, and their third setRotation
        // values are equal and opposite.
        Eyebrow2 = new ModelRenderer(this, 20, 34);
        Eyebrow2.func_78793_a(1.9F, -5.05F, -3.81F);
        Eyebrow2.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        setRotation(Eyebrow2, 0.0F, 0.0F, -0.091106184F);
        Arm5 = new ModelRenderer(this, 0, 32);
        Arm5.field_78809_i = true;
        Arm5.func_78793_a(-5.0F, 2.0F, 0.0F);
        Arm5.func_78790_a(2.5F, 6.2F, -2.6F, 3, 2, 2, 0.0F);
        FacePlate2 = new ModelRenderer(this, 16, 34);
        FacePlate2.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePlate2.func_78790_a(-3.0F, -7.8F, -4.3F, 2, 1, 1, 0.0F);
        Shoulder7 = new ModelRenderer(this, 0, 34);
        Shoulder7.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder7.func_78790_a(5.5F, -2.7F, -2.5F, 2, 4, 6, 0.0F);
        setRotation(Shoulder7, 0.0F, 0.0F, -0.523598776F);
        BodyLower1 = new ModelRenderer(this, 0, 35);
        BodyLower1.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyLower1.func_78790_a(-3.9F, 10.0F, -2.75F, 3, 2, 1, 0.0F);
        LArm2 = new ModelRenderer(this, 41, 35);
        LArm2.field_78809_i = true;
        LArm2.func_78793_a(5.0F, 2.0F, 0.0F);
        LArm2.func_78790_a(-5.5F, 0.32F, -2.45F, 3, 2, 1, 0.0F);
        LSilver1 = new ModelRenderer(this, 10, 52);
        LSilver1.field_78809_i = true;
        LSilver1.func_78793_a(2.0F, 12.0F, 0.0F);
        LSilver1.func_78790_a(-3.5F, -10.6F, -2.4F, 3, 4, 1, 0.0F);
        Silver1 = new ModelRenderer(this, 10, 52);
        Silver1.func_78793_a(-2.0F, 12.0F, 0.0F);
        Silver1.func_78790_a(0.5F, -10.6F, -2.4F, 3, 4, 1, 0.0F);
        UpperMinigun4 = new ModelRenderer(this, 0, 38);
        UpperMinigun4.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperMinigun4.func_78790_a(0.2F, -1.0F, -8.3F, 1, 1, 5, 0.0F);
        LGunStand = new ModelRenderer(this, 35, 56);
        LGunStand.field_78809_i = true;
        LGunStand.func_78793_a(5.0F, 2.0F, 0.0F);
        LGunStand.func_78790_a(-2.0F, 0.9F, -1.0F, 1, 6, 2, 0.0F);
        setRotation(LGunStand, 0.0F, 0.0F, 0.0174532924F);
        Shoulder5 = new ModelRenderer(this, 0, 34);
        Shoulder5.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder5.func_78790_a(1.2F, -5.0F, 1.4F, 1, 2, 1, 0.0F);
        setRotation(Shoulder5, 0.0F, 0.0F, 0.575958653F);
        LLeg3 = new ModelRenderer(this, 15, 58);
        LLeg3.field_78809_i = true;
        LLeg3.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg3.func_78790_a(-4.1F, -11.2F, -2.3F, 4, 5, 1, 0.0F);
        Back4 = new ModelRenderer(this, 0, 32);
        Back4.field_78809_i = true;
        Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        Back4.func_78790_a(-4.0F, 3.1F, 2.2F, 3, 3, 2, 0.0F);
        setRotation(Back4, -0.0455530917F, 0.0F, 0.0F);
        BodyLower3 = new ModelRenderer(this, 3, 32);
        BodyLower3.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyLower3.func_78790_a(-1.5F, 10.7F, -2.85F, 3, 2, 1, 0.0F);
        Leg1 = new ModelRenderer(this, 0, 32);
        Leg1.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg1.func_78790_a(1.0F, -5.5F, -4.1F, 2, 2, 1, 0.0F);
        setRotation(Leg1, -0.318697125F, 0.0F, 0.0F);
        Leg8 = new ModelRenderer(this, 17, 59);
        Leg8.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg8.func_78790_a(1.0F, -11.0F, 2.4F, 2, 3, 1, 0.0F);
        setRotation(Leg8, 0.0911061838F, 0.0F, 0.0F);

        // UpperBody1 passes 0, 0, -0.4 to func_78793_a and is the parent of twenty pieces:
        // UpperBody2 to UpperBody13, Lower1 to Lower7, and ArcReactor. A change to UpperBody1's
        // values therefore reaches all twenty.
        UpperBody1 = new ModelRenderer(this, 0, 32);
        UpperBody1.func_78793_a(0.0F, 0.0F, -0.4F);
        UpperBody1.func_78790_a(-3.0F, 0.3F, -2.8F, 6, 2, 1, 0.0F);

        UpperBody5 = new ModelRenderer(this, 0, 33);
        UpperBody5.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody5.func_78790_a(0.9F, 0.9F, -3.0F, 1, 4, 1, 0.0F);
        Gun3 = new ModelRenderer(this, 28, 56);
        Gun3.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gun3.func_78790_a(2.5F, -0.4F, 1.8F, 2, 1, 1, 0.0F);
        Eyebrow1 = new ModelRenderer(this, 16, 34);
        Eyebrow1.func_78793_a(-1.9F, -5.05F, -3.81F);
        Eyebrow1.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        setRotation(Eyebrow1, 0.0F, 0.0F, 0.0911061838F);
        Lower4 = new ModelRenderer(this, 33, 35);
        Lower4.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower4.func_78790_a(-1.5F, 7.8F, -2.4F, 3, 2, 1, 0.0F);
        LArm1 = new ModelRenderer(this, 41, 36);
        LArm1.func_78793_a(5.0F, 2.0F, 0.0F);
        LArm1.func_78790_a(-5.5F, -0.3F, -2.4F, 3, 1, 1, 0.0F);
        setRotation(LArm1, -0.122173048F, 0.0F, 0.0F);
        Gun4 = new ModelRenderer(this, 41, 40);
        Gun4.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gun4.func_78790_a(2.5F, 7.5F, 1.8F, 2, 1, 1, 0.0F);

        ArcReactor = new ModelRenderer(this, 41, 32);
        ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
        ArcReactor.func_78790_a(-1.0F, 1.9F, -2.7F, 2, 2, 1, 0.0F);
        Leg11 = new ModelRenderer(this, 16, 61);
        Leg11.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg11.func_78790_a(0.5F, -8.4F, 1.4F, 3, 2, 1, 0.0F);
        Minigun5 = new ModelRenderer(this, 3, 59);
        Minigun5.func_78793_a(0.0F, 0.0F, 0.0F);
        Minigun5.func_78790_a(-1.3F, -1.5F, -11.28F, 1, 2, 3, 0.0F);
        Back1 = new ModelRenderer(this, 0, 47);
        Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        Back1.func_78790_a(-4.0F, 0.0F, 2.1F, 8, 1, 2, 0.0F);
        // Minigun1 has no setRotation call here. Its three rotation fields are written only by
        // func_78086_a, which sets them on every path.
        Minigun1 = new ModelRenderer(this, 0, 38);
        Minigun1.func_78793_a(-6.4F, -2.5F, 4.5F);
        Minigun1.func_78790_a(-1.5F, -2.0F, -2.8F, 3, 3, 5, 0.0F);
        UpperMinigun5 = new ModelRenderer(this, 0, 31);
        UpperMinigun5.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperMinigun5.func_78790_a(-1.0F, -1.5F, 1.5F, 2, 2, 1, 0.0F);

        LShoulder2 = new ModelRenderer(this, 35, 43);
        LShoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder2.func_78790_a(-3.3F, -4.2F, -2.49F, 2, 3, 5, 0.0F);
        LShoulder3 = new ModelRenderer(this, 0, 37);
        LShoulder3.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder3.func_78790_a(-3.71F, -2.8F, -2.5F, 2, 2, 5, 0.0F);
        UpperMinigun2 = new ModelRenderer(this, 0, 38);
        UpperMinigun2.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperMinigun2.func_78790_a(-0.5F, -0.3F, -8.3F, 1, 1, 5, 0.0F);
        LLeg11 = new ModelRenderer(this, 16, 61);
        LLeg11.field_78809_i = true;
        LLeg11.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg11.func_78790_a(-3.5F, -8.5F, 1.4F, 3, 2, 1, 0.0F);
        UpperBody4 = new ModelRenderer(this, 0, 32);
        UpperBody4.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody4.func_78790_a(2.0F, 0.0F, -3.1F, 2, 4, 1, 0.0F);
        setRotation(UpperBody4, 0.0F, 0.0F, 0.136659280F);
        Lower7 = new ModelRenderer(this, 33, 35);
        Lower7.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower7.func_78790_a(-2.0F, 9.5F, -2.3F, 4, 2, 1, 0.0F);
        Lower2 = new ModelRenderer(this, 33, 34);
        Lower2.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower2.func_78790_a(-2.8F, 6.0F, -2.4F, 2, 2, 1, 0.0F);
        LLeg6 = new ModelRenderer(this, 21, 51);
        LLeg6.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg6.func_78790_a(-0.8F, -10.5F, -0.5F, 1, 2, 1, 0.0F);
        setRotation(LLeg6, 0.0F, 0.0F, 0.0455530917F);

        // head ends up with seven direct children, FacePlate1 among them. renderFacePlate writes
        // fields on FacePlate1 only, never on head.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        Shoulder3 = new ModelRenderer(this, 0, 37);
        Shoulder3.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder3.func_78790_a(1.71F, -2.8F, -2.5F, 2, 2, 5, 0.0F);
        Arm1 = new ModelRenderer(this, 41, 36);
        Arm1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Arm1.func_78790_a(2.5F, -0.3F, -2.4F, 3, 1, 1, 0.0F);
        setRotation(Arm1, -0.122173048F, 0.0F, 0.0F);
        // Minigun9 is the parent of Ammobox1, which makes Ammobox1 one of the deepest pieces:
        // body, Minigun1, Minigun9, Ammobox1.
        Minigun9 = new ModelRenderer(this, 0, 38);
        Minigun9.func_78793_a(0.0F, 0.0F, 0.0F);
        Minigun9.func_78790_a(-1.0F, -2.2F, -3.0F, 2, 3, 5, 0.0F);
        UpperMinigun = new ModelRenderer(this, 0, 38);
        UpperMinigun.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperMinigun.func_78790_a(-0.5F, -1.7F, -8.3F, 1, 1, 5, 0.0F);
        UpperBody2 = new ModelRenderer(this, 0, 32);
        UpperBody2.field_78809_i = true;
        UpperBody2.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody2.func_78790_a(-4.0F, 0.0F, -3.1F, 2, 4, 1, 0.0F);
        setRotation(UpperBody2, 0.0F, 0.0F, -0.136659280F);
        Leg4 = new ModelRenderer(this, 17, 58);
        Leg4.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg4.func_78790_a(-0.4F, -11.0F, -1.5F, 1, 4, 3, 0.0F);
        Leg5 = new ModelRenderer(this, 21, 51);
        Leg5.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg5.func_78790_a(-0.3F, -9.5F, -1.0F, 1, 4, 2, 0.0F);
        setRotation(Leg5, 0.0F, 0.0F, -0.0455530917F);
        UpperBody11 = new ModelRenderer(this, 0, 34);
        UpperBody11.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody11.func_78790_a(1.0F, 3.4F, -2.6F, 2, 3, 1, 0.0F);
        LGun2 = new ModelRenderer(this, 28, 56);
        LGun2.func_78793_a(5.0F, 2.0F, 0.0F);
        LGun2.func_78790_a(-5.5F, 0.5F, 1.7F, 1, 6, 1, 0.0F);
        Leg9 = new ModelRenderer(this, 19, 59);
        Leg9.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg9.func_78790_a(0.2F, -10.3F, 2.4F, 1, 3, 1, 0.0F);
        setRotation(Leg9, 0.0911061838F, 0.0F, 0.0F);
        Leg2 = new ModelRenderer(this, 0, 35);
        Leg2.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg2.func_78790_a(0.5F, -4.9F, -2.1F, 3, 4, 1, 0.0F);
        setRotation(Leg2, 0.136659280F, 0.0F, 0.0F);
        Shoulder8 = new ModelRenderer(this, 47, 32);
        Shoulder8.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder8.func_78790_a(5.6F, -2.1F, -3.48F, 2, 5, 1, 0.0F);
        setRotation(Shoulder8, -0.165806279F, 0.0F, -0.523598776F);
        UpperBody12 = new ModelRenderer(this, 26, 44);
        UpperBody12.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody12.func_78790_a(-4.4F, 3.7F, -2.81F, 2, 3, 1, 0.0F);
        setRotation(UpperBody12, 0.0296705972F, 0.0F, -0.054105207F);
        Gun = new ModelRenderer(this, 28, 56);
        Gun.func_78793_a(-5.0F, 2.0F, 0.0F);
        Gun.func_78790_a(2.5F, 0.5F, 1.9F, 2, 7, 1, 0.0F);
        setRotation(Gun, -0.017453292F, 0.0F, 0.0F);
        LShoulder1 = new ModelRenderer(this, 0, 34);
        LShoulder1.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder1.func_78790_a(-5.0F, -4.2F, -2.51F, 3, 2, 5, 0.0F);
        setRotation(LShoulder1, 0.0F, 0.0F, 0.15411258F);
        LLeg10 = new ModelRenderer(this, 17, 59);
        LLeg10.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg10.func_78790_a(-1.2F, -10.3F, 2.4F, 1, 3, 1, 0.0F);
        setRotation(LLeg10, 0.0911061838F, 0.0F, 0.0F);
        LLeg1 = new ModelRenderer(this, 0, 32);
        LLeg1.field_78809_i = true;
        LLeg1.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg1.func_78790_a(-3.0F, -5.5F, -4.1F, 2, 2, 1, 0.0F);
        setRotation(LLeg1, -0.318697125F, 0.0F, 0.0F);
        LArm5 = new ModelRenderer(this, 0, 32);
        LArm5.func_78793_a(5.0F, 2.0F, 0.0F);
        LArm5.func_78790_a(-5.5F, 6.2F, -2.6F, 3, 2, 2, 0.0F);
        Leg12 = new ModelRenderer(this, 0, 32);
        Leg12.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg12.func_78790_a(0.5F, -4.5F, 1.8F, 3, 4, 1, 0.0F);
        setRotation(Leg12, 0.136659280F, 0.0F, 0.0F);
        Arm2 = new ModelRenderer(this, 41, 35);
        Arm2.func_78793_a(-5.0F, 2.0F, 0.0F);
        Arm2.func_78790_a(2.5F, 0.32F, -2.45F, 3, 2, 1, 0.0F);

        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        Arm3 = new ModelRenderer(this, 0, 32);
        Arm3.field_78809_i = true;
        Arm3.func_78793_a(-5.0F, 2.0F, 0.0F);
        Arm3.func_78790_a(2.5F, 2.3F, -2.6F, 3, 2, 1, 0.0F);
        Lower6 = new ModelRenderer(this, 33, 34);
        Lower6.field_78809_i = true;
        Lower6.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower6.func_78790_a(0.6F, 7.8F, -2.3F, 2, 2, 1, 0.0F);
        LShoulder4 = new ModelRenderer(this, 0, 34);
        LShoulder4.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder4.func_78790_a(-2.2F, -5.0F, -2.4F, 1, 2, 1, 0.0F);
        setRotation(LShoulder4, 0.0F, 0.0F, -0.575958653F);
        LGun3 = new ModelRenderer(this, 28, 56);
        LGun3.field_78809_i = true;
        LGun3.func_78793_a(5.0F, 2.0F, 0.0F);
        LGun3.func_78790_a(-4.5F, -0.4F, 1.8F, 2, 1, 1, 0.0F);
        Ammobox1 = new ModelRenderer(this, 41, 36);
        Ammobox1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ammobox1.func_78790_a(-2.1F, -2.1F, -1.8F, 1, 1, 2, 0.0F);
        // Back4_1 shares Back4's first func_78790_a value, its setRotation value and its
        // field_78809_i flag, but with different height and depth values. It is attached to body
        // like Back4.
        Back4_1 = new ModelRenderer(this, 0, 32);
        Back4_1.field_78809_i = true;
        Back4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Back4_1.func_78790_a(-4.0F, 6.0F, 1.8F, 3, 2, 2, 0.0F);
        setRotation(Back4_1, -0.0455530917F, 0.0F, 0.0F);
        Minigun7 = new ModelRenderer(this, 0, 38);
        Minigun7.func_78793_a(0.0F, 0.0F, 0.0F);
        Minigun7.func_78790_a(-1.9F, -1.5F, -3.1F, 1, 2, 5, 0.0F);
        Lower3 = new ModelRenderer(this, 33, 34);
        Lower3.field_78809_i = true;
        Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower3.func_78790_a(0.8F, 6.0F, -2.4F, 2, 2, 1, 0.0F);
        Arm4 = new ModelRenderer(this, 0, 35);
        Arm4.field_78809_i = true;
        Arm4.func_78793_a(-5.0F, 2.0F, 0.0F);
        Arm4.func_78790_a(3.0F, 4.1F, -2.5F, 2, 3, 1, 0.0F);
        LSilver2 = new ModelRenderer(this, 10, 51);
        LSilver2.field_78809_i = true;
        LSilver2.func_78793_a(2.0F, 12.0F, 0.0F);
        LSilver2.func_78790_a(-3.0F, -11.0F, -2.5F, 2, 4, 1, 0.0F);

        // FacePlate1 has no setRotation call. renderFacePlate later writes three of its fields,
        // field_82907_q, field_82908_p and field_78795_f, on each call that reaches an assignment.
        FacePlate1 = new ModelRenderer(this, 16, 33);
        FacePlate1.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePlate1.func_78790_a(-3.0F, -6.8F, -4.3F, 6, 6, 1, 0.0F);
        LShoulder5 = new ModelRenderer(this, 0, 34);
        LShoulder5.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder5.func_78790_a(-2.2F, -5.0F, 1.4F, 1, 2, 1, 0.0F);
        setRotation(LShoulder5, 0.0F, 0.0F, -0.575958653F);
        Minigun8 = new ModelRenderer(this, 0, 38);
        Minigun8.func_78793_a(0.0F, 0.0F, 0.0F);
        Minigun8.func_78790_a(0.9F, -1.5F, -3.1F, 1, 2, 5, 0.0F);
        MinigunHold1 = new ModelRenderer(this, 0, 32);
        MinigunHold1.func_78793_a(0.0F, 0.0F, 0.0F);
        MinigunHold1.func_78790_a(-3.0F, 0.1F, 3.2F, 2, 2, 2, 0.0F);
        LArm3 = new ModelRenderer(this, 0, 32);
        LArm3.func_78793_a(5.0F, 2.0F, 0.0F);
        LArm3.func_78790_a(-5.5F, 2.3F, -2.6F, 3, 2, 1, 0.0F);
        Minigun6 = new ModelRenderer(this, 3, 59);
        Minigun6.field_78809_i = true;
        Minigun6.func_78793_a(0.0F, 0.0F, 0.0F);
        Minigun6.func_78790_a(0.4F, -1.5F, -11.28F, 1, 2, 3, 0.0F);
        LLeg2 = new ModelRenderer(this, 0, 35);
        LLeg2.field_78809_i = true;
        LLeg2.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg2.func_78790_a(-3.5F, -4.9F, -2.1F, 3, 4, 1, 0.0F);
        setRotation(LLeg2, 0.136659280F, 0.0F, 0.0F);
        Back5 = new ModelRenderer(this, 0, 32);
        Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        Back5.func_78790_a(1.0F, 6.0F, 1.8F, 3, 2, 2, 0.0F);
        setRotation(Back5, -0.0455530917F, 0.0F, 0.0F);
        GunStand = new ModelRenderer(this, 35, 56);
        GunStand.func_78793_a(-5.0F, 2.0F, 0.0F);
        GunStand.func_78790_a(1.0F, 0.9F, -1.0F, 1, 6, 2, 0.0F);
        setRotation(GunStand, 0.0F, 0.0F, -0.0174532924F);
        UpperBody8 = new ModelRenderer(this, 0, 34);
        UpperBody8.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody8.func_78790_a(-1.5F, 5.0F, -2.8F, 3, 2, 1, 0.0F);
        Chin = new ModelRenderer(this, 33, 32);
        Chin.func_78793_a(0.0F, 0.0F, 0.0F);
        Chin.func_78790_a(-1.5F, -1.2F, -4.4F, 3, 1, 1, 0.0F);
        Shoulder4 = new ModelRenderer(this, 0, 34);
        Shoulder4.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder4.func_78790_a(1.2F, -5.0F, -2.4F, 1, 2, 1, 0.0F);
        setRotation(Shoulder4, 0.0F, 0.0F, 0.575958653F);
        LArm4 = new ModelRenderer(this, 0, 35);
        LArm4.func_78793_a(5.0F, 2.0F, 0.0F);
        LArm4.func_78790_a(-5.0F, 4.1F, -2.5F, 2, 3, 1, 0.0F);
        Pelvis1 = new ModelRenderer(this, 0, 32);
        Pelvis1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pelvis1.func_78790_a(0.9F, 10.0F, 2.0F, 3, 2, 1, 0.0F);
        UpperBody6 = new ModelRenderer(this, 4, 32);
        UpperBody6.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody6.func_78790_a(-4.1F, 0.6F, -2.5F, 1, 4, 1, 0.0F);
        Shoulder2 = new ModelRenderer(this, 0, 34);
        Shoulder2.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder2.func_78790_a(1.3F, -4.6F, -2.49F, 2, 3, 5, 0.0F);
        Minigun4 = new ModelRenderer(this, 40, 52);
        Minigun4.func_78793_a(0.0F, 0.0F, 0.0F);
        Minigun4.func_78790_a(-0.9F, -0.2F, -11.3F, 2, 1, 3, 0.0F);
        Silver2 = new ModelRenderer(this, 10, 51);
        Silver2.func_78793_a(-2.0F, 12.0F, 0.0F);
        Silver2.func_78790_a(1.0F, -11.0F, -2.5F, 2, 4, 1, 0.0F);
        setRotation(Silver2, 0.0226892807F, 0.0F, 0.0F);
        FacePart1 = new ModelRenderer(this, 33, 32);
        FacePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePart1.func_78790_a(1.0F, -0.8F, -4.4F, 2, 1, 1, 0.0F);
        LLeg9 = new ModelRenderer(this, 17, 59);
        LLeg9.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg9.func_78790_a(-3.8F, -10.3F, 2.4F, 1, 3, 1, 0.0F);
        setRotation(LLeg9, 0.0911061838F, 0.0F, 0.0F);
        Pelvis3 = new ModelRenderer(this, 0, 32);
        Pelvis3.field_78809_i = true;
        Pelvis3.func_78793_a(0.0F, 0.0F, 0.0F);
        Pelvis3.func_78790_a(-1.5F, 10.5F, 1.7F, 3, 2, 1, 0.0F);
        Helmet2 = new ModelRenderer(this, 0, 32);
        Helmet2.field_78809_i = true;
        Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet2.func_78790_a(3.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
        Back3 = new ModelRenderer(this, 0, 32);
        Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        Back3.func_78790_a(1.0F, 3.1F, 2.2F, 3, 3, 2, 0.0F);
        setRotation(Back3, -0.0455530917F, 0.0F, 0.0F);
        Back7 = new ModelRenderer(this, 0, 32);
        Back7.func_78793_a(0.0F, 0.0F, 0.0F);
        Back7.func_78790_a(-1.0F, 5.7F, 1.3F, 2, 2, 2, 0.0F);
        setRotation(Back7, -0.0455530917F, 0.0F, 0.0F);
        MinigunHold2 = new ModelRenderer(this, 0, 40);
        MinigunHold2.func_78793_a(-5.0F, 2.0F, 0.0F);
        MinigunHold2.func_78790_a(-2.1F, -2.6F, 4.2F, 6, 2, 2, 0.0F);
        LShoulder6 = new ModelRenderer(this, 0, 35);
        LShoulder6.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder6.func_78790_a(-2.6F, -3.8F, -3.0F, 2, 1, 6, 0.0F);
        setRotation(LShoulder6, 0.0F, 0.0F, -0.136659280F);
        UpperBody13 = new ModelRenderer(this, 33, 44);
        UpperBody13.func_78793_a(0.0F, 0.0F, 0.0F);
        UpperBody13.func_78790_a(2.3F, 3.7F, -2.81F, 2, 3, 1, 0.0F);
        setRotation(UpperBody13, 0.0296705972F, 0.0F, 0.054105207F);
        FacePlate3 = new ModelRenderer(this, 16, 34);
        FacePlate3.field_78809_i = true;
        FacePlate3.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePlate3.func_78790_a(1.0F, -7.8F, -4.3F, 2, 1, 1, 0.0F);
        Leg10 = new ModelRenderer(this, 17, 59);
        Leg10.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg10.func_78790_a(2.8F, -10.3F, 2.4F, 1, 3, 1, 0.0F);
        setRotation(Leg10, 0.0911061838F, 0.0F, 0.0F);
        Pelvis2 = new ModelRenderer(this, 0, 32);
        Pelvis2.field_78809_i = true;
        Pelvis2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pelvis2.func_78790_a(-3.9F, 10.0F, 2.0F, 3, 2, 1, 0.0F);
        LLeg5 = new ModelRenderer(this, 21, 51);
        LLeg5.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg5.func_78790_a(-0.7F, -9.5F, -1.0F, 1, 4, 2, 0.0F);
        setRotation(LLeg5, 0.0F, 0.0F, 0.0455530917F);

        // Each call here attaches its argument as a child of the receiver. The deepest chains are
        // body, Minigun1, then Minigun2 or Minigun9, then pieces such as Minigun3 or Ammobox1. A
        // new piece must be created above and then attached here, or it becomes part of none of
        // the six trees.
        rightarm.func_78792_a(this.Shoulder1);
        body.func_78792_a(this.Back2);
        this.UpperBody1.func_78792_a(this.UpperBody10);
        this.leftleg.func_78792_a(this.LLeg12);
        this.Minigun2.func_78792_a(this.Minigun3);
        rightarm.func_78792_a(this.Gun2);
        this.leftleg.func_78792_a(this.LLeg8);
        body.func_78792_a(this.BackPlate);
        Minigun1.func_78792_a(this.Minigun2);
        this.leftleg.func_78792_a(this.LLeg4);
        this.leftarm.func_78792_a(this.LShoulder8);
        this.rightleg.func_78792_a(this.Leg3);
        this.body.func_78792_a(this.BodyLower2);
        this.leftleg.func_78792_a(this.LLeg7);
        this.body.func_78792_a(this.Back6);
        this.UpperBody1.func_78792_a(this.Lower1);
        this.leftarm.func_78792_a(this.LGun);
        this.UpperBody1.func_78792_a(this.Lower5);
        this.leftarm.func_78792_a(this.LGunStand2);
        this.head.func_78792_a(this.LowerChin);
        this.UpperBody1.func_78792_a(this.UpperBody9);
        this.head.func_78792_a(this.FacePart2);
        this.head.func_78792_a(this.Helmet1);
        this.rightleg.func_78792_a(this.Leg7);
        this.body.func_78792_a(this.MinigunHold3);
        this.leftarm.func_78792_a(this.LShoulder7);
        this.rightarm.func_78792_a(this.GunStand2);
        this.UpperBody1.func_78792_a(this.UpperBody7);
        this.rightleg.func_78792_a(this.Leg6);
        this.rightarm.func_78792_a(this.Shoulder6);
        this.UpperBody1.func_78792_a(this.UpperBody3);
        this.leftarm.func_78792_a(this.LGun4);
        this.Minigun2.func_78792_a(this.UpperMinigun3);
        // Attaching the eyebrows and FacePlate2 to FacePlate1 instead of head is what lets one set
        // of FacePlate1 fields move the whole visor group.
        this.FacePlate1.func_78792_a(this.Eyebrow2);
        this.rightarm.func_78792_a(this.Arm5);
        this.FacePlate1.func_78792_a(this.FacePlate2);
        this.rightarm.func_78792_a(this.Shoulder7);
        this.body.func_78792_a(this.BodyLower1);
        this.leftarm.func_78792_a(this.LArm2);
        this.leftleg.func_78792_a(this.LSilver1);
        this.rightleg.func_78792_a(this.Silver1);
        this.Minigun2.func_78792_a(this.UpperMinigun4);
        this.leftarm.func_78792_a(this.LGunStand);
        this.rightarm.func_78792_a(this.Shoulder5);
        this.leftleg.func_78792_a(this.LLeg3);
        this.body.func_78792_a(this.Back4);
        this.body.func_78792_a(this.BodyLower3);
        this.rightleg.func_78792_a(this.Leg1);
        this.rightleg.func_78792_a(this.Leg8);
        // UpperBody1 joins body here, although several of its own children were attached to it
        // earlier in this block.
        this.body.func_78792_a(UpperBody1);
        this.UpperBody1.func_78792_a(this.UpperBody5);
        this.rightarm.func_78792_a(this.Gun3);
        this.FacePlate1.func_78792_a(this.Eyebrow1);
        this.UpperBody1.func_78792_a(this.Lower4);
        this.leftarm.func_78792_a(this.LArm1);
        this.rightarm.func_78792_a(this.Gun4);
        this.UpperBody1.func_78792_a(this.ArcReactor);
        this.rightleg.func_78792_a(this.Leg11);
        this.Minigun2.func_78792_a(this.Minigun5);
        this.body.func_78792_a(this.Back1);
        // Minigun1 goes straight under body. Its children are attached to Minigun1, Minigun2 or
        // Minigun9, so the rotation written by func_78086_a turns them together.
        this.body.func_78792_a(Minigun1);
        Minigun1.func_78792_a(UpperMinigun5);
        leftarm.func_78792_a(LShoulder2);
        leftarm.func_78792_a(LShoulder3);
        Minigun2.func_78792_a(UpperMinigun2);
        leftleg.func_78792_a(LLeg11);
        UpperBody1.func_78792_a(UpperBody4);
        UpperBody1.func_78792_a(Lower7);
        UpperBody1.func_78792_a(Lower2);
        leftleg.func_78792_a(LLeg6);
        rightarm.func_78792_a(Shoulder3);
        rightarm.func_78792_a(Arm1);
        Minigun1.func_78792_a(Minigun9);
        Minigun2.func_78792_a(UpperMinigun);
        UpperBody1.func_78792_a(UpperBody2);
        rightleg.func_78792_a(Leg4);
        rightleg.func_78792_a(Leg5);
        UpperBody1.func_78792_a(UpperBody11);
        leftarm.func_78792_a(LGun2);
        rightleg.func_78792_a(Leg9);
        rightleg.func_78792_a(Leg2);
        rightarm.func_78792_a(Shoulder8);
        UpperBody1.func_78792_a(UpperBody12);
        rightarm.func_78792_a(Gun);
        leftarm.func_78792_a(LShoulder1);
        leftleg.func_78792_a(LLeg10);
        leftleg.func_78792_a(LLeg1);
        leftarm.func_78792_a(LArm5);
        rightleg.func_78792_a(Leg12);
        rightarm.func_78792_a(Arm2);
        rightarm.func_78792_a(Arm3);
        UpperBody1.func_78792_a(Lower6);
        leftarm.func_78792_a(LShoulder4);
        leftarm.func_78792_a(LGun3);
        Minigun9.func_78792_a(Ammobox1);
        body.func_78792_a(Back4_1);
        Minigun1.func_78792_a(Minigun7);
        UpperBody1.func_78792_a(Lower3);
        rightarm.func_78792_a(Arm4);
        leftleg.func_78792_a(LSilver2);
        head.func_78792_a(FacePlate1);
        leftarm.func_78792_a(LShoulder5);
        Minigun1.func_78792_a(Minigun8);
        body.func_78792_a(MinigunHold1);
        leftarm.func_78792_a(LArm3);
        Minigun2.func_78792_a(Minigun6);
        leftleg.func_78792_a(LLeg2);
        body.func_78792_a(Back5);
        rightarm.func_78792_a(GunStand);
        UpperBody1.func_78792_a(UpperBody8);
        head.func_78792_a(Chin);
        rightarm.func_78792_a(Shoulder4);
        leftarm.func_78792_a(LArm4);
        body.func_78792_a(Pelvis1);
        UpperBody1.func_78792_a(UpperBody6);
        rightarm.func_78792_a(Shoulder2);
        Minigun2.func_78792_a(Minigun4);
        rightleg.func_78792_a(Silver2);
        head.func_78792_a(FacePart1);
        leftleg.func_78792_a(LLeg9);
        body.func_78792_a(Pelvis3);
        head.func_78792_a(Helmet2);
        body.func_78792_a(Back3);
        body.func_78792_a(Back7);
        body.func_78792_a(MinigunHold2);
        leftarm.func_78792_a(LShoulder6);
        UpperBody1.func_78792_a(UpperBody13);
        FacePlate1.func_78792_a(FacePlate3);
        rightleg.func_78792_a(Leg10);
        body.func_78792_a(Pelvis2);
        leftleg.func_78792_a(LLeg5);

        // field_78116_c, which receives head here, is the same field whose rotation func_78086_a
        // copies onto Minigun1.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
    }

    /**
     * Orders one frame: update FacePlate1 for this entity, let the parent draw, add the glow pass,
     * then call func_78087_a. The first two steps must keep this order, because the parent's draw
     * uses whatever FacePlate1 holds at that moment.
     */
    @Override
    public void func_78088_a(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Runs before the parent's draw; otherwise this frame would use the face-plate values left
        // from the previous call on this instance.
        this.renderFacePlate(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        super.func_78088_a(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs after the normal draw, so the parent's func_78088_a is reached a second time inside
        // renderLights, this time with the lights texture bound.
        this.renderLights(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Called last, after both draws, with the same values and the entity moved to the final
        // argument.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, e);
    }

    /**
     * Overwrites all three fields every time, so passing 0.0F for an axis clears any earlier value
     * on that axis.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws the model a second time under the lights texture with blending on, depth writes off
     * and GL lighting off. It hands the saved texture binding back on every path. Players get this
     * pass only for a WarMachineMark1 character with "Powered" equal to 0; non-players always get
     * it.
     */
    public void renderLights(final Entity e, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Reads the id currently bound to GL_TEXTURE_2D so the method can bind it again both
        // inside the glow branches and at the end.
        final int texture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        final Minecraft mc = Minecraft.func_71410_x();
        // Bound before any check; the saved texture is bound again at the end of this method.
        mc.field_71446_o.func_110577_a(ModelWarMachineMark1.lights);
        // Player path: the glow pass runs only when LegendsHelper reports a WarMachineMark1
        // character and the stack from func_82169_q(2) meets the test below. Any other player gets
        // no glow pass, but still has the saved texture rebound at the end.
        if (e instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) e;
            if (LegendsHelper.getCharacter(player) instanceof WarMachineMark1) {
                // For example, a WarMachineMark1 player whose stack has func_77942_o true and
                // "Powered" read as 1 gets no glow.
                final ItemStack armor = player.func_82169_q(2);
                // && short-circuits, so func_77978_p and func_74762_e are reached only after
                // func_77942_o has returned true.
                if (armor.func_77942_o() && armor.func_77978_p().func_74762_e("Powered") == 0) {
                    // The matrix push is paired with the glPopMatrix below. Depth writes go off so
                    // this pass does not write depth over the first one, and standard alpha
                    // blending mixes the lights texture over what is already drawn.
                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // The alpha threshold drops below the 0.1 set again afterwards, so fainter
                    // texels of the lights texture still pass the alpha test during this pass.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
                    // GL lighting stays off for the whole pass, and setLighting(61680) is paired
                    // with the resetLighting right after the draw. Keep these two calls around the
                    // draw if it moves.
                    GL11.glDisable(GL11.GL_LIGHTING);
                    LegendsRenderHelper.setLighting(61680);
                    // The parent's draw, now under the lights texture, so every piece is drawn a
                    // second time.
                    super.func_78088_a(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    LegendsRenderHelper.resetLighting();
                    GL11.glEnable(GL11.GL_LIGHTING);
                    // Sets fixed values rather than ones read back beforehand: lighting on, the
                    // saved texture, an alpha threshold of 0.1 and blending off. After that come
                    // the pop that balances the push and depth writes back on.
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                    GL11.glDepthMask(true);
                }
            }
        } else {
            // The same glow pass as the player branch, for every non-player entity, with no
            // character or armour check. An edit to one branch's GL steps has to be copied to the
            // other.
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            super.func_78088_a(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
        // Rebinds the saved texture on every path. This is what undoes the lights binding when the
        // player checks fail, because that binding is made before any check.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }

    /**
     * Positions FacePlate1 through field_82907_q, field_82908_p and field_78795_f. A War Machine
     * wearer gets the values for their helmet stage, and a non-player gets zeros. A player who is
     * not wearing War Machine leaves the fields as an earlier call set them.
     */
    public void renderFacePlate(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (e instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) e;
            // When isWearingWarMachine is false, nothing is written, unlike the non-player branch,
            // which zeroes the fields. Such a player is drawn with the previous entity's
            // face-plate values.
            if (SuitCheckerHelper.isWearingWarMachine(player)) {
                // getHelmetStage is called again for each comparison, up to four times per call.
                // For stage 2 the plate gets field_82907_q -0.2, field_82908_p -0.05 and
                // field_78795_f -0.5.
                if (PlayerHelper.getHelmetStage(player) == 1) {
                    // Stage 1 gives the smallest change: -0.1, -0.05 and -0.1. The values grow
                    // stage by stage up to stage 3's -0.4, -0.1 and -1.
                    FacePlate1.field_82907_q = -0.1F;
                    FacePlate1.field_82908_p = -0.05F;
                    FacePlate1.field_78795_f = -0.1F;
                } else if (PlayerHelper.getHelmetStage(player) == 2) {
                    FacePlate1.field_82907_q = -0.2F;
                    FacePlate1.field_82908_p = -0.05F;
                    FacePlate1.field_78795_f = -0.5F;
                } else if (PlayerHelper.getHelmetStage(player) == 3) {
                    FacePlate1.field_82907_q = -0.4F;
                    FacePlate1.field_82908_p = -0.1F;
                    FacePlate1.field_78795_f = -1F;
                } else if (PlayerHelper.getHelmetStage(player) == 4) {
                    FacePlate1.field_82907_q = -0.4F;
                    FacePlate1.field_82908_p = -0.1F;
                    FacePlate1.field_78795_f = -1F;
                } else {
                    FacePlate1.field_82907_q = 0F;
                    FacePlate1.field_82908_p = 0F;
                    FacePlate1.field_78795_f = 0F;
                }
            }
        } else {
            // Non-players always get the zeroed plate, so a model instance shared with non-players
            // does not keep a player's open visor for them.
            FacePlate1.field_82907_q = 0F;
            FacePlate1.field_82908_p = 0F;
            FacePlate1.field_78795_f = 0F;
        }
    }

    /**
     * Writes the three rotation fields of Minigun1 from the rotation of field_78116_c and the
     * entity's state. A flying player who is not using a role gets a fixed extra x turn, other
     * players get a damped copy, and non-players get zeros.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Both conditions must hold for the flying branch. A flying player for whom
            // LegendsRoleType.isUsingRole is true takes the else branch, like a player on foot.
            if (PlayerHelper.isFlying(player) && !LegendsRoleType.isUsingRole(player)) {
                // Adds 5F to the x value of field_78116_c; for example, 0.2 becomes 5.2. The y
                // value is cleared and the z value is copied as is.
                Minigun1.field_78795_f = field_78116_c.field_78795_f + 5F;
                Minigun1.field_78796_g = 0F;
                Minigun1.field_78808_h = field_78116_c.field_78808_h;
            } else {
                // Halves the x value of field_78116_c; for example, 0.6 gives 0.3.
                Minigun1.field_78795_f = field_78116_c.field_78795_f / 2;
                // The y value is copied only while field_78116_c's y is above -0.4. At -0.5 the
                // copy is skipped and Minigun1 keeps its earlier y, which may be 0F from the
                // flying branch or an older copy. The comparison is made in double, and -0.4F
                // widens to slightly below -0.4, so that exact value is not copied either.
                if (field_78116_c.field_78796_g > -0.4) {
                    Minigun1.field_78796_g = field_78116_c.field_78796_g;
                }
                // Clearing z here stops a z value copied while flying from carrying over once the
                // player stops flying.
                Minigun1.field_78808_h = 0F;
            }
        } else {
            // Non-players get all three values at 0F, so nothing left from a player's frame
            // carries over to them.
            Minigun1.field_78795_f = 0F;
            Minigun1.field_78796_g = 0F;
            Minigun1.field_78808_h = 0F;
        }
    }
}
