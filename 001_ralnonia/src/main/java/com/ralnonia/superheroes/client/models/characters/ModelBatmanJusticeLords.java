/*
 * Builds a player model with many small add-on pieces on the head, torso, arms and legs, and draws
 * a strip-built cape and an optional eye overlay on top of it. The constructor creates every
 * piece, gives some of them fixed angles through setRotateAngle, and hangs them under six root
 * parts, which are then attached to inherited renderers, so the hierarchy is fixed once per
 * instance. Each frame func_78088_a draws the inherited model, calls func_78087_a, calls the
 * static renderCape, and for a player passing SuitCheckerHelper.isWearingBatman draws one of two
 * eye textures through renderEyes. renderCape picks one of six textures from stack wear and
 * gliding state, then draws two passes of 200 strips whose bend follows interpolated player
 * motion, or a fixed pose for an EntityStand.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Texture locations are static, so every instance and the static renderCape share them, while each
 * piece is a public instance field that outside code can read or change by name.
 */
public class ModelBatmanJusticeLords extends ModelPlayer {
    /**
     * Non-gliding cape textures, indexed by renderCape's damageAmount: cape0 for 0, cape1 for 1,
     * cape2 for 2; the EntityStand branch uses only these three.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/justice_lords/cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/justice_lords/cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/justice_lords/cape_2.png");
    /**
     * Gliding cape textures with the same 0, 1, 2 indexing, used only when the player branch's
     * gliding test passes; renderCape pairs them with a width of 56 and a divisor of 128 instead
     * of 14 and 64.
     */
    private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/justice_lords/cape_gliding_0.png");
    private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/justice_lords/cape_gliding_1.png");
    private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/justice_lords/cape_gliding_2.png");
    /**
     * Bound by renderEyes when it receives the exact string "blue", which func_78088_a passes
     * while DETECTIVE_MODE is above zero.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/justice_lords/blue_eyes.png");
    /**
     * Bound by renderEyes for any tag other than "blue"; func_78088_a passes "white" when
     * NIGHT_VISION is on and DETECTIVE_MODE is not above zero.
     */
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/justice_lords/white_eyes.png");

    /**
     * Head, Body, the two arms and the two legs are the roots: the constructor passes the other
     * pieces to func_78792_a on one of these six, and then passes the six themselves to the
     * inherited renderers.
     */
    public ModelRenderer Head;
    /**
     * Body is the only piece built in its field initializer; Java runs that after super(...)
     * returns and before the constructor body, so Body already exists when the first constructor
     * statement touches it.
     */
    public ModelRenderer Body = new ModelRenderer(this, 16, 16);
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Built as a 14 by 23 piece with zero depth, the same 14 that renderCape uses as its
     * non-gliding width, and given a fixed first angle of 0.19198622.
     */
    public ModelRenderer Cape;
    public ModelRenderer Mask1;
    public ModelRenderer Mask3;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    public ModelRenderer Mask9;
    public ModelRenderer Mask10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask16;
    public ModelRenderer Mask18;
    public ModelRenderer Mask20;
    public ModelRenderer Mask25;
    public ModelRenderer Mask28;
    public ModelRenderer Mask29;
    public ModelRenderer Mask30;
    public ModelRenderer Mask31;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer Ear3;
    public ModelRenderer Ear4;
    public ModelRenderer eye1;
    public ModelRenderer eye2;
    public ModelRenderer Mask33;
    public ModelRenderer Mask34;
    public ModelRenderer Mask35;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs06;
    public ModelRenderer Abs05;
    public ModelRenderer Abs04;
    public ModelRenderer Abs03;
    public ModelRenderer Bat21;
    public ModelRenderer Bat9;
    public ModelRenderer Bat10;
    public ModelRenderer Bat13;
    public ModelRenderer Bat14;
    public ModelRenderer Bat24;
    public ModelRenderer Bat27;
    public ModelRenderer Bat28;
    public ModelRenderer Bat29;
    public ModelRenderer Bat30;
    public ModelRenderer LogoFix1;
    public ModelRenderer LogoFix2;
    public ModelRenderer LogoFix11;
    public ModelRenderer LogoFix3;
    public ModelRenderer LogoFix5;
    public ModelRenderer LogoFix6;
    public ModelRenderer LogoFix7;
    public ModelRenderer LogoFix12;
    public ModelRenderer LogoFix13;
    public ModelRenderer LogoFix14;
    public ModelRenderer LogoFix16;
    public ModelRenderer LogoFix17;
    public ModelRenderer LogoFix18;
    public ModelRenderer LogoFix24;
    public ModelRenderer LogoFix25;
    public ModelRenderer FinalFix;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer FinalFi3;
    public ModelRenderer FinalFi2;
    public ModelRenderer FinalFi4;
    public ModelRenderer LogoFix26;
    public ModelRenderer Bat26;
    public ModelRenderer LogoFix27;
    public ModelRenderer Bat31;
    public ModelRenderer Bat33;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt51;
    public ModelRenderer LogoFix111;
    public ModelRenderer LogoFix122;
    public ModelRenderer FinalFi22;
    public ModelRenderer FinalFi3_1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer CapeTop1;
    public ModelRenderer CapeTop2;
    public ModelRenderer CapeTop3;
    public ModelRenderer CapeTop4;
    public ModelRenderer Wrist6;
    public ModelRenderer Wrist5;
    public ModelRenderer Wrist8;
    public ModelRenderer Wrist7;
    public ModelRenderer WristUp6;
    public ModelRenderer WristUp5;
    public ModelRenderer WristUp7;
    public ModelRenderer WristUp8;
    public ModelRenderer HandClaw6;
    public ModelRenderer HandClaw5;
    public ModelRenderer HandClaw6_1;
    public ModelRenderer HandClaw7;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer CapeTop1_1;
    public ModelRenderer CapeTop3_1;
    public ModelRenderer CapeTop2_1;
    public ModelRenderer CapeTop4_1;
    public ModelRenderer Wrist3;
    public ModelRenderer Wrist1;
    public ModelRenderer Wrist4;
    public ModelRenderer Wrist2;
    public ModelRenderer WristUp1;
    public ModelRenderer WristUp2;
    public ModelRenderer WristUp3;
    public ModelRenderer WristUp4;
    public ModelRenderer HandClaw1;
    public ModelRenderer HandClaw2;
    public ModelRenderer HandClaw4;
    public ModelRenderer HandClaw3;
    public ModelRenderer AnkleUp1;
    public ModelRenderer Ankle1;
    public ModelRenderer AnkleUp2;
    public ModelRenderer Ankle2;
    public ModelRenderer Ankle4;
    public ModelRenderer AnkleUp3;
    public ModelRenderer Ankle3;
    public ModelRenderer AnkleUp4;
    public ModelRenderer AnkleUp5;
    public ModelRenderer Ankle5;
    public ModelRenderer Ankle7;
    public ModelRenderer AnkleUp7;
    public ModelRenderer AnkleUp8;
    public ModelRenderer Ankle8;


    /**
     * Each piece follows one pattern: new ModelRenderer with two texture offsets, func_78793_a
     * with 0, 0, 0, func_78790_a, and sometimes setRotateAngle. The attachment block at the end
     * reads the fields, which stay null until assigned, so it must stay after every creation; a
     * piece added at the top but attached before its creation would pass null.
     */
    public ModelBatmanJusticeLords(float expand) {
        // expand goes to ModelPlayer together with three fixed integers whose meaning lies there;
        // it is not used again here, and every func_78790_a call in this constructor passes 0.0F
        // as its last argument.
        super(expand, 0, 150, 100);
        // Every piece, Body included, gets 0, 0, 0 from func_78793_a, so the differences in
        // placement between pieces come only from the func_78790_a arguments, the optional angles
        // and the part each piece is attached to.
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Mask1 = new ModelRenderer(this, 13, 86);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(-4.0F, -8.0F, -4.23F, 8, 3, 1, 0.0F);
        this.LogoFix5 = new ModelRenderer(this, 28, 17);
        this.LogoFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix5.func_78790_a(1.35F, 3.7F, -2.1F, 1, 1, 1, 0.0F);
        this.Bat33 = new ModelRenderer(this, 10, 60);
        this.Bat33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat33.func_78790_a(-1.85F, 1.6F, -0.23F, 1, 1, 1, 0.0F);
        // setRotateAngle overwrites all three angle fields, so a piece needing only one angle
        // still passes zeros for the other two; Bat33, Bat9 and Bat10 share the first value
        // -0.87266463 and the third value 0.13962634, while Bat21 and Bat31 use the negated third
        // value.
        this.setRotateAngle(Bat33, -0.87266463F, 0.0F, 0.13962634F);
        this.Ankle7 = new ModelRenderer(this, 54, 40);
        this.Ankle7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ankle7.func_78790_a(1.1F, 7.6F, -2.0F, 1, 1, 4, 0.0F);
        this.Wrist6 = new ModelRenderer(this, 54, 40);
        this.Wrist6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist6.func_78790_a(-0.9F, 7.0F, -2.1F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Wrist6, 0.0F, 0.00715585F, 0.0F);
        // Where field_78809_i is set it is always assigned before func_78790_a, as for LeftArm
        // here and LeftLeg, Pec2, the CapeTop pieces and others below; new pieces that set the
        // flag should keep that order.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Mask30 and Mask31 mirror each other: their first func_78790_a arguments pair 1.2 with 4
        // and -4.8 with 4, giving x ranges 1.2..5.2 and -4.8..-0.8, and their third angles are
        // +0.31869712 and -0.31869712. LogoFix11 and LogoFix111 do the same with 3.11..4.11
        // against -4.11..-3.11 and ±0.7853982, so a change to one side needs the mirrored change
        // to the other.
        this.Mask30 = new ModelRenderer(this, 11, 37);
        this.Mask30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask30.func_78790_a(1.2F, -4.3F, -4.19F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Mask30, 0.0F, 0.0F, -0.31869712F);
        // Ankle3 and Ankle7 take identical func_78790_a arguments and differ only in which leg
        // they are attached to below; the same holds for several Ankle, AnkleUp, Wrist and WristUp
        // pairs.
        this.Ankle3 = new ModelRenderer(this, 54, 40);
        this.Ankle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ankle3.func_78790_a(1.1F, 7.6F, -2.0F, 1, 1, 4, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LogoFix25 = new ModelRenderer(this, 11, 60);
        this.LogoFix25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix25.func_78790_a(2.6F, 4.0F, -2.04F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix25, 0.0F, 0.0F, 0.61086524F);
        this.Muscle3 = new ModelRenderer(this, 44, 48);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.AnkleUp2 = new ModelRenderer(this, 54, 40);
        this.AnkleUp2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AnkleUp2.func_78790_a(-2.2F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
        // Pieces with the _1 suffix go to RightArm and their unsuffixed twins to LeftArm;
        // CapeTop3_1 spans x -2.2..0.8 with angle +0.43633232, while CapeTop3 spans -0.8..2.2 with
        // -0.43633232, the mirror image across x = 0.
        this.CapeTop3_1 = new ModelRenderer(this, 42, 38);
        this.CapeTop3_1.field_78809_i = true;
        this.CapeTop3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop3_1.func_78790_a(-2.2F, -2.28F, -1.95F, 3, 1, 2, 0.0F);
        this.setRotateAngle(CapeTop3_1, 0.0F, 0.43633232F, 0.0F);
        // eye1 and eye2 are ordinary Head pieces drawn with the model's own texture; the eye
        // overlay in renderEyes is a separate draw of inherited renderers with another texture
        // bound.
        this.eye2 = new ModelRenderer(this, 0, 55);
        this.eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye2.func_78790_a(0.0F, -5.2F, -4.01F, 3, 2, 1, 0.0F);
        this.setRotateAngle(eye2, 0.0F, 0.0F, 0.091106184F);
        this.LogoFix2 = new ModelRenderer(this, 11, 60);
        this.LogoFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix2.func_78790_a(-2.0F, 2.7F, -2.1F, 4, 1, 1, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.AnkleUp3 = new ModelRenderer(this, 54, 40);
        this.AnkleUp3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AnkleUp3.func_78790_a(1.2F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
        this.LogoFix14 = new ModelRenderer(this, 28, 17);
        this.LogoFix14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix14.func_78790_a(-2.35F, 3.7F, -2.1F, 1, 1, 1, 0.0F);
        // Belt pieces front at z -2.22 or -2.1, while Belt8 sits at z 1.22 and Belt7 and Belt9
        // span x -4.2..-3.2 and 3.2..4.2 with a depth of 4, so together they ring the 8 by 4 Body.
        this.Belt51 = new ModelRenderer(this, 0, 71);
        this.Belt51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt51.func_78790_a(-1.0F, 9.5F, -2.1F, 2, 2, 1, 0.0F);
        this.WristUp2 = new ModelRenderer(this, 54, 40);
        this.WristUp2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristUp2.func_78790_a(-3.0F, 5.4F, -2.2F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WristUp2, 0.0F, 0.00715585F, 0.0F);
        this.FinalFi3_1 = new ModelRenderer(this, 20, 25);
        this.FinalFi3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FinalFi3_1.func_78790_a(2.72F, 2.8F, -2.08F, 1, 2, 1, 0.0F);
        this.setRotateAngle(FinalFi3_1, 0.0F, 0.0F, 0.43633232F);
        this.WristUp1 = new ModelRenderer(this, 54, 40);
        this.WristUp1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristUp1.func_78790_a(-3.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
        this.Abs03 = new ModelRenderer(this, 20, 71);
        this.Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs03.func_78790_a(-2.4F, 8.2F, -2.2F, 2, 1, 1, 0.0F);
        this.Belt7 = new ModelRenderer(this, 0, 68);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-4.2F, 9.5F, -2.12F, 1, 2, 4, 0.0F);
        this.AnkleUp7 = new ModelRenderer(this, 54, 40);
        this.AnkleUp7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AnkleUp7.func_78790_a(1.2F, 6.0F, -2.0F, 1, 1, 4, 0.0F);
        this.Bat9 = new ModelRenderer(this, 11, 60);
        this.Bat9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat9.func_78790_a(-3.2F, 1.6F, -0.19F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Bat9, -0.87266463F, 0.0F, 0.13962634F);
        this.Bat13 = new ModelRenderer(this, 11, 60);
        this.Bat13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat13.func_78790_a(-0.87F, 2.36F, 0.74F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Bat13, -0.87266463F, 0.0F, 0.08901179F);
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.0F, -1.6F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Belt2 = new ModelRenderer(this, 0, 60);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-2.8F, 9.5F, -2.22F, 1, 2, 1, 0.0F);
        this.CapeTop1_1 = new ModelRenderer(this, 42, 38);
        this.CapeTop1_1.field_78809_i = true;
        this.CapeTop1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop1_1.func_78790_a(-0.1F, -2.3F, -2.1F, 1, 1, 4, 0.0F);
        // Mask28 sits at z 3.2 with depth 1, reaching z 4.2 just beyond the 8-deep Head (z -4..4);
        // Mask11 and Mask18 do the same on the x sides at -4.2 and 3.2.
        this.Mask28 = new ModelRenderer(this, 33, 77);
        this.Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask28.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
        this.LogoFix26 = new ModelRenderer(this, 11, 60);
        this.LogoFix26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix26.func_78790_a(1.9F, 1.5F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix26, 0.0F, 0.0F, 0.17453292F);
        // The face-level Mask pieces use z offsets between -4.18 and -4.23, slightly past the
        // Head's -4.0 face, so their surfaces never share a plane with the Head's.
        this.Mask35 = new ModelRenderer(this, 13, 87);
        this.Mask35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask35.func_78790_a(-1.5F, -5.5F, -4.18F, 3, 1, 1, 0.0F);
        this.Mask7 = new ModelRenderer(this, 2, 40);
        this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask7.func_78790_a(-0.4F, -5.1F, -0.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Mask7, 0.7853982F, 0.0F, 0.091106184F);
        this.Belt6 = new ModelRenderer(this, 0, 60);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(1.7F, 9.5F, -2.22F, 1, 2, 1, 0.0F);
        this.HandClaw1 = new ModelRenderer(this, 33, 39);
        this.HandClaw1.field_78809_i = true;
        this.HandClaw1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HandClaw1.func_78790_a(-4.0F, 6.5F, -0.5F, 1, 2, 1, 0.0F);
        this.WristUp7 = new ModelRenderer(this, 54, 40);
        this.WristUp7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristUp7.func_78790_a(2.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
        this.Bat29 = new ModelRenderer(this, 11, 60);
        this.Bat29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat29.func_78790_a(0.85F, 1.9F, -1.44F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Bat29, 0.0F, 0.43633232F, 0.34906584F);
        this.Mask20 = new ModelRenderer(this, 34, 76);
        this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask20.func_78790_a(3.2F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
        this.Bat24 = new ModelRenderer(this, 13, 60);
        this.Bat24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat24.func_78790_a(2.3F, 1.96F, -2.09F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Bat24, 0.0F, 0.0F, 0.34906584F);
        this.Mask8 = new ModelRenderer(this, 1, 40);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(-2.6F, -5.1F, -0.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Mask8, 0.7853982F, 0.0F, -0.091106184F);
        this.LogoFix1 = new ModelRenderer(this, 11, 60);
        this.LogoFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix1.func_78790_a(-0.5F, 2.7F, -2.08F, 1, 2, 1, 0.0F);
        this.CapeTop4_1 = new ModelRenderer(this, 42, 38);
        this.CapeTop4_1.field_78809_i = true;
        this.CapeTop4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop4_1.func_78790_a(-1.0F, -2.3F, -0.8F, 2, 1, 3, 0.0F);
        this.HandClaw2 = new ModelRenderer(this, 33, 43);
        this.HandClaw2.field_78809_i = true;
        this.HandClaw2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HandClaw2.func_78790_a(-5.0F, 6.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Ear2 = new ModelRenderer(this, 27, 53);
        this.Ear2.field_78809_i = true;
        this.Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear2.func_78790_a(3.2F, -10.7F, -2.2F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Ear2, -0.22759093F, 0.0F, 0.0F);
        this.WristUp8 = new ModelRenderer(this, 54, 40);
        this.WristUp8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristUp8.func_78790_a(-1.0F, 5.4F, 1.2F, 4, 1, 1, 0.0F);
        this.Wrist2 = new ModelRenderer(this, 54, 40);
        this.Wrist2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist2.func_78790_a(0.1F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
        this.Mask6 = new ModelRenderer(this, 10, 33);
        this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask6.func_78790_a(2.99F, -4.9F, -4.18F, 1, 2, 1, 0.0F);
        this.Ankle1 = new ModelRenderer(this, 54, 40);
        this.Ankle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ankle1.func_78790_a(-2.0F, 7.6F, -2.1F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Ankle1, 0.0F, 0.00715585F, 0.0F);
        this.LogoFix7 = new ModelRenderer(this, 11, 60);
        this.LogoFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix7.func_78790_a(0.8F, 1.8F, -2.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix7, 0.0F, 0.0F, -0.2617994F);
        this.LogoFix11 = new ModelRenderer(this, 21, 35);
        this.LogoFix11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix11.func_78790_a(3.11F, -1.75F, -2.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix11, 0.0F, 0.0F, 0.7853982F);
        this.Ear4 = new ModelRenderer(this, 27, 53);
        this.Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear4.func_78790_a(-4.2F, -10.7F, -2.2F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Ear4, -0.22759093F, 0.0F, 0.0F);
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -1.6F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Bat30 = new ModelRenderer(this, 11, 60);
        this.Bat30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat30.func_78790_a(-1.85F, 1.9F, -1.44F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Bat30, -0.0F, -0.43633232F, -0.34906584F);
        this.FinalFi2 = new ModelRenderer(this, 20, 27);
        this.FinalFi2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FinalFi2.func_78790_a(3.48F, 4.1F, -1.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(FinalFi2, 0.0F, 0.0F, 0.61086524F);
        this.Mask31 = new ModelRenderer(this, 11, 37);
        this.Mask31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask31.func_78790_a(-4.8F, -4.3F, -4.19F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Mask31, 0.0F, 0.0F, 0.31869712F);
        this.Bat28 = new ModelRenderer(this, 11, 60);
        this.Bat28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat28.func_78790_a(0.2F, 2.0F, -1.73F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Bat28, 0.0F, 0.43633232F, 0.0F);
        this.FinalFi22 = new ModelRenderer(this, 21, 27);
        this.FinalFi22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FinalFi22.func_78790_a(3.48F, 4.1F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(FinalFi22, 0.0F, 0.0F, 0.61086524F);
        this.CapeTop2_1 = new ModelRenderer(this, 42, 38);
        this.CapeTop2_1.field_78809_i = true;
        this.CapeTop2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop2_1.func_78790_a(-3.1F, -2.3F, -0.8F, 3, 1, 3, 0.0F);
        this.Ear1 = new ModelRenderer(this, 27, 53);
        this.Ear1.field_78809_i = true;
        this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear1.func_78790_a(3.2F, -11.0F, 0.3F, 1, 3, 1, 0.0F);
        this.Bat26 = new ModelRenderer(this, 11, 60);
        this.Bat26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat26.func_78790_a(-3.3F, 1.96F, -2.09F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Bat26, 0.0F, 0.0F, -0.34906584F);
        this.Abs06 = new ModelRenderer(this, 20, 71);
        this.Abs06.field_78809_i = true;
        this.Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs06.func_78790_a(0.4F, 8.2F, -2.2F, 2, 1, 1, 0.0F);
        this.Wrist8 = new ModelRenderer(this, 54, 40);
        this.Wrist8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist8.func_78790_a(-0.9F, 7.0F, 1.1F, 4, 1, 1, 0.0F);
        this.LogoFix3 = new ModelRenderer(this, 11, 60);
        this.LogoFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix3.func_78790_a(1.8F, 2.7F, -2.06F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoFix3, 0.0F, 0.0F, 0.43633232F);
        this.Belt4 = new ModelRenderer(this, 0, 64);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-0.5F, 10.0F, -2.22F, 1, 1, 1, 0.0F);
        this.CapeTop4 = new ModelRenderer(this, 42, 38);
        this.CapeTop4.field_78809_i = true;
        this.CapeTop4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop4.func_78790_a(-1.0F, -2.3F, -0.8F, 2, 1, 3, 0.0F);
        this.HandClaw6_1 = new ModelRenderer(this, 33, 39);
        this.HandClaw6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HandClaw6_1.func_78790_a(3.0F, 4.0F, -0.5F, 1, 2, 1, 0.0F);
        this.HandClaw7 = new ModelRenderer(this, 33, 43);
        this.HandClaw7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HandClaw7.func_78790_a(4.0F, 4.0F, -0.5F, 1, 1, 1, 0.0F);
        this.WristUp5 = new ModelRenderer(this, 54, 40);
        this.WristUp5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristUp5.func_78790_a(-1.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
        this.Ankle5 = new ModelRenderer(this, 54, 40);
        this.Ankle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ankle5.func_78790_a(-2.0F, 7.6F, -2.1F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Ankle5, 0.0F, 0.00715585F, 0.0F);
        this.FinalFi3 = new ModelRenderer(this, 20, 25);
        this.FinalFi3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FinalFi3.func_78790_a(2.82F, 2.8F, -2.08F, 1, 2, 1, 0.0F);
        this.setRotateAngle(FinalFi3, 0.0F, 0.0F, 0.43633232F);
        this.Muscle5 = new ModelRenderer(this, 44, 57);
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.3F, -1.0F, -1.4F, 1, 4, 3, 0.0F);
        this.LogoFix111 = new ModelRenderer(this, 21, 35);
        this.LogoFix111.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix111.func_78790_a(-4.11F, -1.75F, -2.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix111, 0.0F, 0.0F, -0.7853982F);
        this.Ankle4 = new ModelRenderer(this, 54, 40);
        this.Ankle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ankle4.func_78790_a(-2.0F, 7.6F, 1.1F, 4, 1, 1, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Mask4 = new ModelRenderer(this, 15, 33);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(-0.8F, -4.1F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask4, 0.006981317F, 0.0F, 0.0F);
        this.Mask10 = new ModelRenderer(this, 0, 41);
        this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask10.func_78790_a(0.1F, -4.75F, -1.15F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Mask10, 0.7853982F, 0.0F, -0.091106184F);
        this.CapeTop3 = new ModelRenderer(this, 42, 38);
        this.CapeTop3.field_78809_i = true;
        this.CapeTop3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop3.func_78790_a(-0.8F, -2.28F, -1.95F, 3, 1, 2, 0.0F);
        this.setRotateAngle(CapeTop3, 0.0F, -0.43633232F, 0.0F);
        this.WristUp6 = new ModelRenderer(this, 54, 40);
        this.WristUp6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristUp6.func_78790_a(-1.0F, 5.4F, -2.2F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WristUp6, 0.0F, 0.00715585F, 0.0F);
        this.Belt5 = new ModelRenderer(this, 0, 60);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(2.8F, 9.5F, -2.22F, 1, 2, 1, 0.0F);
        this.Mask33 = new ModelRenderer(this, 10, 33);
        this.Mask33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask33.func_78790_a(-0.8F, -3.6F, -4.19F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask33, 0.0062556607F, 0.0F, 0.0F);
        this.Mask34 = new ModelRenderer(this, 10, 33);
        this.Mask34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask34.func_78790_a(-0.2F, -3.6F, -4.18F, 1, 1, 1, 0.0F);
        this.Bat31 = new ModelRenderer(this, 10, 60);
        this.Bat31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat31.func_78790_a(1.35F, 1.6F, -0.23F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Bat31, -0.87266463F, 0.0F, -0.13962634F);
        this.WristUp3 = new ModelRenderer(this, 54, 40);
        this.WristUp3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristUp3.func_78790_a(0.2F, 5.4F, -2.0F, 1, 1, 4, 0.0F);
        this.Abs01 = new ModelRenderer(this, 20, 71);
        this.Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs01.func_78790_a(-2.6F, 5.4F, -2.2F, 2, 1, 1, 0.0F);
        this.eye1 = new ModelRenderer(this, 0, 55);
        this.eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye1.func_78790_a(-3.3F, -5.2F, -4.01F, 3, 2, 1, 0.0F);
        this.setRotateAngle(eye1, 0.0F, 0.0F, -0.091106184F);
        this.Mask9 = new ModelRenderer(this, 0, 41);
        this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask9.func_78790_a(-4.1F, -4.75F, -1.15F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Mask9, 0.7853982F, 0.0F, 0.091106184F);
        this.Belt8 = new ModelRenderer(this, 0, 71);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(-4.0F, 9.5F, 1.22F, 8, 2, 1, 0.0F);
        this.Mask29 = new ModelRenderer(this, 32, 83);
        this.Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask29.func_78790_a(-4.0F, -0.8F, 2.0F, 8, 1, 2, 0.0F);
        this.HandClaw5 = new ModelRenderer(this, 33, 43);
        this.HandClaw5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HandClaw5.func_78790_a(4.0F, 6.5F, -0.5F, 1, 1, 1, 0.0F);
        this.AnkleUp5 = new ModelRenderer(this, 54, 40);
        this.AnkleUp5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AnkleUp5.func_78790_a(-2.0F, 6.0F, -2.2F, 4, 1, 1, 0.0F);
        this.setRotateAngle(AnkleUp5, 0.0F, 0.00715585F, 0.0F);
        this.Ankle8 = new ModelRenderer(this, 54, 40);
        this.Ankle8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ankle8.func_78790_a(-2.0F, 7.6F, 1.1F, 4, 1, 1, 0.0F);
        this.HandClaw3 = new ModelRenderer(this, 33, 43);
        this.HandClaw3.field_78809_i = true;
        this.HandClaw3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HandClaw3.func_78790_a(-5.0F, 4.0F, -0.5F, 1, 1, 1, 0.0F);
        this.Wrist4 = new ModelRenderer(this, 54, 40);
        this.Wrist4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist4.func_78790_a(-2.9F, 7.0F, 1.1F, 4, 1, 1, 0.0F);
        this.Abs05 = new ModelRenderer(this, 20, 71);
        this.Abs05.field_78809_i = true;
        this.Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs05.func_78790_a(0.4F, 6.8F, -2.2F, 2, 1, 1, 0.0F);
        this.Mask11 = new ModelRenderer(this, 13, 79);
        this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask11.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 5, 8, 0.0F);
        // The zero depth makes this piece a flat sheet; it is built and angled here but is given
        // to no func_78792_a call in the attachment block, unlike every other piece.
        this.Cape = new ModelRenderer(this, 53, 52);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-7.0F, 0.5F, 2.2F, 14, 23, 0, 0.0F);
        this.setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);
        this.Mask16 = new ModelRenderer(this, 36, 76);
        this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask16.func_78790_a(-4.2F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
        this.Muscle2 = new ModelRenderer(this, 44, 48);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 44, 48);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.WristUp4 = new ModelRenderer(this, 54, 40);
        this.WristUp4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WristUp4.func_78790_a(-2.9F, 5.4F, 1.2F, 4, 1, 1, 0.0F);
        this.HandClaw6 = new ModelRenderer(this, 33, 39);
        this.HandClaw6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HandClaw6.func_78790_a(3.0F, 6.5F, -0.5F, 1, 2, 1, 0.0F);
        this.LogoFix13 = new ModelRenderer(this, 11, 60);
        this.LogoFix13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix13.func_78790_a(1.2F, 1.3F, -2.08F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoFix13, 0.0F, 0.0F, 0.08726646F);
        this.CapeTop1 = new ModelRenderer(this, 42, 38);
        this.CapeTop1.field_78809_i = true;
        this.CapeTop1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop1.func_78790_a(-0.9F, -2.3F, -2.1F, 1, 1, 4, 0.0F);
        this.LogoFix122 = new ModelRenderer(this, 21, 35);
        this.LogoFix122.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix122.func_78790_a(-4.19F, 0.31F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix122, 0.0F, 0.0F, -0.43633232F);
        this.Mask18 = new ModelRenderer(this, 13, 79);
        this.Mask18.field_78809_i = true;
        this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask18.func_78790_a(3.2F, -8.0F, -4.0F, 1, 5, 8, 0.0F);
        this.HandClaw4 = new ModelRenderer(this, 33, 39);
        this.HandClaw4.field_78809_i = true;
        this.HandClaw4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HandClaw4.func_78790_a(-4.0F, 4.0F, -0.5F, 1, 2, 1, 0.0F);
        this.Bat10 = new ModelRenderer(this, 11, 60);
        this.Bat10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat10.func_78790_a(-3.35F, 1.6F, -0.23F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Bat10, -0.87266463F, 0.0F, 0.13962634F);
        this.Muscle6 = new ModelRenderer(this, 44, 57);
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.3F, -1.0F, -1.4F, 1, 4, 3, 0.0F);
        this.CapeTop2 = new ModelRenderer(this, 42, 38);
        this.CapeTop2.field_78809_i = true;
        this.CapeTop2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop2.func_78790_a(0.1F, -2.3F, -0.8F, 3, 1, 3, 0.0F);
        this.FinalFix = new ModelRenderer(this, 29, 17);
        this.FinalFix.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FinalFix.func_78790_a(-3.72F, 2.8F, -2.08F, 1, 2, 1, 0.0F);
        this.setRotateAngle(FinalFix, 0.0F, 0.0F, -0.43633232F);
        this.Wrist3 = new ModelRenderer(this, 54, 40);
        this.Wrist3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist3.func_78790_a(-3.0F, 7.0F, -2.1F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Wrist3, 0.0F, 0.00715585F, 0.0F);
        this.Wrist7 = new ModelRenderer(this, 54, 40);
        this.Wrist7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist7.func_78790_a(-1.1F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
        this.AnkleUp1 = new ModelRenderer(this, 54, 40);
        this.AnkleUp1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AnkleUp1.func_78790_a(-2.0F, 6.0F, -2.2F, 4, 1, 1, 0.0F);
        this.setRotateAngle(AnkleUp1, 0.0F, 0.00715585F, 0.0F);
        this.LogoFix12 = new ModelRenderer(this, 21, 35);
        this.LogoFix12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix12.func_78790_a(3.19F, 0.31F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix12, 0.0F, 0.0F, 0.43633232F);
        // Mask25 starts at y -8.26, a little above the Head's top edge at -8.0, and its small
        // second angle of -0.00992357 turns it slightly about the second axis.
        this.Mask25 = new ModelRenderer(this, 26, 77);
        this.Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask25.func_78790_a(-4.0F, -8.26F, -4.0F, 8, 1, 8, 0.0F);
        this.setRotateAngle(Mask25, 0.0F, -0.00992357F, 0.0F);
        this.LogoFix27 = new ModelRenderer(this, 11, 60);
        this.LogoFix27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix27.func_78790_a(-2.9F, 1.5F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix27, 0.0F, 0.0F, -0.17453292F);
        this.Abs04 = new ModelRenderer(this, 20, 71);
        this.Abs04.field_78809_i = true;
        this.Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs04.func_78790_a(0.6F, 5.4F, -2.2F, 2, 1, 1, 0.0F);
        this.Mask5 = new ModelRenderer(this, 15, 33);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(-0.2F, -4.1F, -4.2F, 1, 1, 1, 0.0F);
        this.Wrist1 = new ModelRenderer(this, 54, 40);
        this.Wrist1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist1.func_78790_a(-3.1F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
        this.AnkleUp8 = new ModelRenderer(this, 54, 40);
        this.AnkleUp8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AnkleUp8.func_78790_a(-2.0F, 6.0F, 1.2F, 4, 1, 1, 0.0F);
        this.LogoFix17 = new ModelRenderer(this, 11, 60);
        this.LogoFix17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix17.func_78790_a(-2.2F, 1.4F, -2.08F, 1, 2, 1, 0.0F);
        this.FinalFi4 = new ModelRenderer(this, 21, 27);
        this.FinalFi4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FinalFi4.func_78790_a(-4.48F, 4.1F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(FinalFi4, 0.0F, 0.0F, -0.61086524F);
        this.Mask3 = new ModelRenderer(this, 5, 38);
        this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask3.func_78790_a(-4.0F, -4.9F, -4.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mask3, -0.006981317F, 0.0F, 0.0F);
        // Head is built late in the sequence, but order of creation among pieces does not matter
        // because nothing is attached until every field below has been assigned.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Wrist5 = new ModelRenderer(this, 54, 40);
        this.Wrist5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist5.func_78790_a(2.2F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
        this.Ear3 = new ModelRenderer(this, 27, 53);
        this.Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear3.func_78790_a(-4.2F, -11.0F, 0.3F, 1, 3, 1, 0.0F);
        this.Bat21 = new ModelRenderer(this, 11, 61);
        this.Bat21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat21.func_78790_a(0.85F, 1.6F, -0.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Bat21, -0.87266463F, 0.0F, -0.13962634F);
        this.AnkleUp4 = new ModelRenderer(this, 54, 40);
        this.AnkleUp4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AnkleUp4.func_78790_a(-2.0F, 6.0F, 1.2F, 4, 1, 1, 0.0F);
        this.LogoFix24 = new ModelRenderer(this, 11, 60);
        this.LogoFix24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix24.func_78790_a(-2.8F, 2.7F, -2.06F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoFix24, 0.0F, 0.0F, -0.43633232F);
        this.Bat14 = new ModelRenderer(this, 11, 60);
        this.Bat14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat14.func_78790_a(-0.13F, 2.36F, 0.74F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Bat14, -0.87266463F, 0.0F, -0.08726646F);
        this.LogoFix6 = new ModelRenderer(this, 11, 60);
        this.LogoFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix6.func_78790_a(1.2F, 1.4F, -2.08F, 1, 2, 1, 0.0F);
        this.LogoFix16 = new ModelRenderer(this, 11, 60);
        this.LogoFix16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix16.func_78790_a(-2.2F, 1.3F, -2.08F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoFix16, 0.0F, 0.0F, -0.08726646F);
        this.Belt1 = new ModelRenderer(this, 0, 60);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-3.9F, 9.5F, -2.22F, 1, 2, 1, 0.0F);
        this.Muscle4 = new ModelRenderer(this, 44, 48);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.Belt9 = new ModelRenderer(this, 0, 68);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(3.2F, 9.5F, -2.02F, 1, 2, 4, 0.0F);
        this.Bat27 = new ModelRenderer(this, 12, 60);
        this.Bat27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bat27.func_78790_a(-1.2F, 2.0F, -1.73F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Bat27, 0.0F, -0.43633232F, 0.0F);
        this.Abs02 = new ModelRenderer(this, 20, 71);
        this.Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs02.func_78790_a(-2.5F, 6.8F, -2.2F, 2, 1, 1, 0.0F);
        this.LogoFix18 = new ModelRenderer(this, 10, 60);
        this.LogoFix18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoFix18.func_78790_a(-2.8F, 1.8F, -2.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoFix18, 0.0F, 0.0F, 0.2617994F);
        this.Ankle2 = new ModelRenderer(this, 54, 40);
        this.Ankle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ankle2.func_78790_a(-2.1F, 7.6F, -2.0F, 1, 1, 4, 0.0F);
        // Each piece is passed to func_78792_a on its root: Mask, Ear and eye pieces on Head;
        // LogoFix, Bat, Belt, Abs, Pec and FinalFi pieces on Body; the _1 CapeTops, Wrist1-4,
        // WristUp1-4, HandClaw1-4 and Muscle1, 4 and 6 on RightArm; the other CapeTop, Wrist,
        // WristUp, HandClaw and Muscle pieces on LeftArm; Ankle and AnkleUp 1-4 on RightLeg and 5,
        // 7 and 8 on LeftLeg.
        this.Head.func_78792_a(Mask1);
        this.Body.func_78792_a(LogoFix5);
        this.Body.func_78792_a(Bat33);
        this.LeftLeg.func_78792_a(Ankle7);
        this.LeftArm.func_78792_a(Wrist6);
        this.Head.func_78792_a(Mask30);
        this.RightLeg.func_78792_a(Ankle3);
        this.Body.func_78792_a(LogoFix25);
        this.LeftArm.func_78792_a(Muscle3);
        this.RightLeg.func_78792_a(AnkleUp2);
        this.RightArm.func_78792_a(CapeTop3_1);
        this.Head.func_78792_a(eye2);
        this.Body.func_78792_a(LogoFix2);
        this.RightLeg.func_78792_a(AnkleUp3);
        this.Body.func_78792_a(LogoFix14);
        this.Body.func_78792_a(Belt51);
        this.RightArm.func_78792_a(WristUp2);
        this.Body.func_78792_a(FinalFi3_1);
        this.RightArm.func_78792_a(WristUp1);
        this.Body.func_78792_a(Abs03);
        this.Body.func_78792_a(Belt7);
        this.LeftLeg.func_78792_a(AnkleUp7);
        this.Body.func_78792_a(Bat9);
        this.Body.func_78792_a(Bat13);
        this.Body.func_78792_a(Pec1);
        this.Body.func_78792_a(Belt2);
        this.RightArm.func_78792_a(CapeTop1_1);
        this.Head.func_78792_a(Mask28);
        this.Body.func_78792_a(LogoFix26);
        this.Head.func_78792_a(Mask35);
        this.Head.func_78792_a(Mask7);
        this.Body.func_78792_a(Belt6);
        this.RightArm.func_78792_a(HandClaw1);
        this.LeftArm.func_78792_a(WristUp7);
        this.Body.func_78792_a(Bat29);
        this.Head.func_78792_a(Mask20);
        this.Body.func_78792_a(Bat24);
        this.Head.func_78792_a(Mask8);
        this.Body.func_78792_a(LogoFix1);
        this.RightArm.func_78792_a(CapeTop4_1);
        this.RightArm.func_78792_a(HandClaw2);
        this.Head.func_78792_a(Ear2);
        this.LeftArm.func_78792_a(WristUp8);
        this.RightArm.func_78792_a(Wrist2);
        this.Head.func_78792_a(Mask6);
        this.RightLeg.func_78792_a(Ankle1);
        this.Body.func_78792_a(LogoFix7);
        this.Body.func_78792_a(LogoFix11);
        this.Head.func_78792_a(Ear4);
        this.Body.func_78792_a(Pec2);
        this.Body.func_78792_a(Bat30);
        this.Body.func_78792_a(FinalFi2);
        this.Head.func_78792_a(Mask31);
        this.Body.func_78792_a(Bat28);
        this.Body.func_78792_a(FinalFi22);
        this.RightArm.func_78792_a(CapeTop2_1);
        this.Head.func_78792_a(Ear1);
        this.Body.func_78792_a(Bat26);
        this.Body.func_78792_a(Abs06);
        this.LeftArm.func_78792_a(Wrist8);
        this.Body.func_78792_a(LogoFix3);
        this.Body.func_78792_a(Belt4);
        this.LeftArm.func_78792_a(CapeTop4);
        this.LeftArm.func_78792_a(HandClaw6_1);
        this.LeftArm.func_78792_a(HandClaw7);
        this.LeftArm.func_78792_a(WristUp5);
        this.LeftLeg.func_78792_a(Ankle5);
        this.Body.func_78792_a(FinalFi3);
        this.LeftArm.func_78792_a(Muscle5);
        this.Body.func_78792_a(LogoFix111);
        this.RightLeg.func_78792_a(Ankle4);
        this.Head.func_78792_a(Mask4);
        this.Head.func_78792_a(Mask10);
        this.LeftArm.func_78792_a(CapeTop3);
        this.LeftArm.func_78792_a(WristUp6);
        this.Body.func_78792_a(Belt5);
        this.Head.func_78792_a(Mask33);
        this.Head.func_78792_a(Mask34);
        this.Body.func_78792_a(Bat31);
        this.RightArm.func_78792_a(WristUp3);
        this.Body.func_78792_a(Abs01);
        this.Head.func_78792_a(eye1);
        this.Head.func_78792_a(Mask9);
        this.Body.func_78792_a(Belt8);
        this.Head.func_78792_a(Mask29);
        this.LeftArm.func_78792_a(HandClaw5);
        this.LeftLeg.func_78792_a(AnkleUp5);
        this.LeftLeg.func_78792_a(Ankle8);
        this.RightArm.func_78792_a(HandClaw3);
        this.RightArm.func_78792_a(Wrist4);
        this.Body.func_78792_a(Abs05);
        this.Head.func_78792_a(Mask11);
        this.Head.func_78792_a(Mask16);
        this.LeftArm.func_78792_a(Muscle2);
        this.RightArm.func_78792_a(Muscle1);
        this.RightArm.func_78792_a(WristUp4);
        this.LeftArm.func_78792_a(HandClaw6);
        this.Body.func_78792_a(LogoFix13);
        this.LeftArm.func_78792_a(CapeTop1);
        this.Body.func_78792_a(LogoFix122);
        this.Head.func_78792_a(Mask18);
        this.RightArm.func_78792_a(HandClaw4);
        this.Body.func_78792_a(Bat10);
        this.RightArm.func_78792_a(Muscle6);
        this.LeftArm.func_78792_a(CapeTop2);
        this.Body.func_78792_a(FinalFix);
        this.RightArm.func_78792_a(Wrist3);
        this.LeftArm.func_78792_a(Wrist7);
        this.RightLeg.func_78792_a(AnkleUp1);
        this.Body.func_78792_a(LogoFix12);
        this.Head.func_78792_a(Mask25);
        this.Body.func_78792_a(LogoFix27);
        this.Body.func_78792_a(Abs04);
        this.Head.func_78792_a(Mask5);
        this.RightArm.func_78792_a(Wrist1);
        this.LeftLeg.func_78792_a(AnkleUp8);
        this.Body.func_78792_a(LogoFix17);
        this.Body.func_78792_a(FinalFi4);
        this.Head.func_78792_a(Mask3);
        this.LeftArm.func_78792_a(Wrist5);
        this.Head.func_78792_a(Ear3);
        this.Body.func_78792_a(Bat21);
        this.RightLeg.func_78792_a(AnkleUp4);
        this.Body.func_78792_a(LogoFix24);
        this.Body.func_78792_a(Bat14);
        this.Body.func_78792_a(LogoFix6);
        this.Body.func_78792_a(LogoFix16);
        this.Body.func_78792_a(Belt1);
        this.RightArm.func_78792_a(Muscle4);
        this.Body.func_78792_a(Belt9);
        this.Body.func_78792_a(Bat27);
        this.Body.func_78792_a(Abs02);
        this.Body.func_78792_a(LogoFix18);
        this.RightLeg.func_78792_a(Ankle2);
        // The six roots go to the inherited field_ renderers last, after all their children are in
        // place; renderCape and renderEyes reach the model only through inherited fields
        // (field_78115_e, field_78116_c, field_78114_d), never through these roots.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Order matters: super.func_78088_a draws first, then func_78087_a receives the same values
     * with entity moved to the end, then the cape is drawn, and the eye overlay comes last so it
     * draws after everything else this method draws.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // 24 is the capeLength; in renderCape it gives vTile 24 / 32 = 0.75 and a per-strip length
        // of 24 / 16 / 200 = 0.0075, so 200 strips reach 1.5.
        renderCape(this, entity, 24);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            if (SuitCheckerHelper.isWearingBatman(player)) {
                // DETECTIVE_MODE above zero wins: blue is drawn even when NIGHT_VISION is also on,
                // white only when DETECTIVE_MODE is zero or below and NIGHT_VISION is true, and
                // neither otherwise; non-player entities and players failing isWearingBatman never
                // get the overlay.
                if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                    this.renderEyes(entity, "blue", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                } else if (LegendsProperties.NIGHT_VISION.get(player)) {
                    this.renderEyes(entity, "white", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        }
    }

    /**
     * Assigns rather than adds, so calling it twice on a piece keeps only the last three values;
     * pieces never passed here keep the values they were constructed with.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Static, so any ModelPlayer can use it; it reads only model.armorSlot and
     * model.field_78115_e. An EntityPlayer gets the animated cape, an EntityStand the same
     * two-pass strip mesh in a fixed pose, and any other entity nothing. Each drawing branch
     * pushes the matrix and enables GL_CULL_FACE, then pops and disables culling, so culling is
     * always left off afterwards whatever it was before.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        final Minecraft mc = Minecraft.func_71410_x();

        // Returns before any texture is bound or matrix pushed, so models built for any other
        // armorSlot leave GL state untouched.
        if (model.armorSlot != 1) return;

        // Every pixel count below is multiplied by this: width 14 becomes 0.875, width 56 becomes
        // 3.5, and capeLength 24 becomes 1.5 before it is split into strips.
        final float renderValue = 1 / 16F;

        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Nothing is drawn without a stack in func_82169_q(2); the stack is then read a second
            // time from the same slot.
            if (player.func_82169_q(2) == null) {
                return;
            }

            final ItemStack stack = player.func_82169_q(2);
            // The thresholds use integer division: with func_77958_k = 100 they are 50 and 50 + 25
            // = 75, so 80 gives 2, 60 gives 1 and 50 gives 0; with 7 they are 3 and 3 + 1 = 4, so
            // 5 gives 2 and 4 gives 1.
            final int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2
                    : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);

            // The same gliding test (PlayerHelper.isGliding and field_70125_A at most 50) is
            // repeated for width and for uTile; all three copies must change together, or a
            // gliding texture would be drawn with non-gliding coordinates or the reverse.
            if (PlayerHelper.isGliding(player) && player.field_70125_A <= 50f)
            { // set gliding texture
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape_gliding1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape_gliding2);
                } else {
                    mc.field_71446_o.func_110577_a(cape_gliding0);
                }
            } else { // set default texture
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
            }

            // One shared Tessellator instance serves every strip, so each strip must be started
            // and finished before the next begins, as the loop below does.
            final Tessellator tessellator = Tessellator.field_78398_a;

            // The braces only mark the span between this push and the matching pop after
            // glDisable; every transform applied inside is discarded there.
            GL11.glPushMatrix(); { // start render
                GL11.glEnable(GL11.GL_CULL_FACE);

                // This call on field_78115_e comes before the glTranslatef and the rotations, so
                // those are applied on top of whatever transform it sets up.
                model.field_78115_e.func_78794_c(renderValue);

                // -----------------------------------------------------------------------------------------------------------

                // motion params

                // the gliding texture is wider than the normal one
                final int width = (PlayerHelper.isGliding(player) && player.field_70125_A <= 50f) ? 56 : 16 - 2;
                // Each of the two passes draws 200 strips, each with its own start and draw call,
                // so one cape costs 400 tessellator draws per frame; changing this also changes
                // per-strip length, texture step and how far the per-strip rotations add up.
                final float splitParts = 200F;

                // Non-gliding gives totalWidth 14 / 16 = 0.875 and gliding 56 / 16 = 3.5;
                // totalLength is the length of one strip, 0.0075 for capeLength 24, not the whole
                // cape.
                final float totalWidth = width * renderValue;
                final float totalLength = (capeLength * renderValue / splitParts);

                // partialTicks comes from a static field rather than a parameter, so it is
                // whatever value the handler last stored; every interpolation below uses it, and
                // 0.5 yields the midpoint of each previous and current pair.
                final float partialTicks = LegendsClientEventHandler.renderTick;

                // The cape's origin is shifted slightly along y and z before any rotation, so the
                // rotations turn the cape about that shifted point.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                // Each axis is the difference between two interpolated pairs: if field_71091_bM is
                // 10 and field_71094_bP is 12, while field_70169_q is 10 and field_70165_t is 11,
                // then at partialTicks 0.5 this gives 11 - 10.5 = 0.5.
                final double playerPosX = player.field_71091_bM
                        + (player.field_71094_bP - player.field_71091_bM) * partialTicks
                        - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                final double playerPosY = player.field_71096_bN
                        + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
                        - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                final double playerPosZ = player.field_71097_bO
                        + (player.field_71085_bR - player.field_71097_bO) * partialTicks
                        - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // The angle is interpolated in degrees and converted by π / 180 before it reaches
                // the two MathHelper calls, which weight the X and Z differences.
                final float playerRotateRenderYaw = player.field_70760_ar
                        + (player.field_70761_aq - player.field_70760_ar) * partialTicks;

                final double playerRotateYaw = MathHelper
                        .func_76126_a(playerRotateRenderYaw * (float) Math.PI / 180.0F);
                final double negativePlayerRotateYaw = -MathHelper
                        .func_76134_b(playerRotateRenderYaw * (float) Math.PI / 180.0F);

                // Vertical difference is scaled by 10 and the weighted horizontal sum by 100, so a
                // horizontal value of 0.1 contributes 10 before the division by 3 below.
                final float verticalMotion = (float) playerPosY * 10.0F;
                final float horizontalMotion = (float) (playerPosX * playerRotateYaw + playerPosZ * negativePlayerRotateYaw)
                        * 100F;

                // Both walking values use the same previous-plus-fraction interpolation as the
                // positions, so they change smoothly between ticks.
                final float distanceWalked = player.field_71107_bF
                        + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                final float distanceWalkedModified = player.field_70141_P
                        + (player.field_70140_Q - player.field_70141_P) * partialTicks;
                // distanceWalkedVector adds verticalMotion to a term that grows with
                // distanceWalked and varies with distanceWalkedModified through a factor of 1.5
                // and a scale of 32.
                final float distanceWalkedVector = verticalMotion + MathHelper.func_76126_a(distanceWalkedModified * 1.5F)
                        * 32F * distanceWalked;

                // The sum of horizontalMotion / 3 and distanceWalkedVector goes through
                // func_76131_a with 0F and 110F; totalVelocity divides the result by 100, so a
                // velocity of 50 gives 0.5 for the per-strip bend.
                final float velocity = MathHelper.func_76131_a(horizontalMotion / 3F
                        + distanceWalkedVector, 0F, 110F);
                final float totalVelocity = velocity / 100F;

                // -----------------------------------------------------------------------------------------------------------

                final float vTile = capeLength / 32F;
                // the gliding texture file is larger than the normal one
                final float uTile = width / ((PlayerHelper.isGliding(player) && player.field_70125_A <= 50f) ? 128F : 64F);
                // This factor scales both the whole-cape angle and the per-strip bend below.
                final float animation = 0.95F;

                // The whole-cape angle is (6 + velocity) × 0.95 + 6 in the moving cases: velocity
                // 0 gives 11.7 degrees and velocity 50 gives 59.2 degrees about the x axis.
                if (PlayerHelper.capeMovement(player))
                {
                    if (player.field_70701_bs < 0)
                    { // moving backwards
                        // Moving backwards adds 20 degrees with no cap: velocity 0 gives 31.7 and
                        // velocity 110 gives 136.2.
                        GL11.glRotatef(
                                ((6.0F + velocity) * animation + 6.0F + 20F),
                                1F, 0F, 0F);
                    } else
                    {
                        if (PlayerHelper.isSwinging(player)) { // swing weapons
                            // motion of cape

                            if (((6.0F + velocity) * animation + 6.0F) > 25F)
                            {
                                GL11.glRotatef(25F, 1F, 0F, 0F);
                            } else
                            {
                                GL11.glRotatef(((6.0F + velocity) * animation + 6.0F), 1F,
                                        0F, 0F);
                            }
                        } else
                        { // default motion of cape
                            // The cap of 90 applies only when (6 + velocity) × 0.95 exceeds 84,
                            // i.e. velocity above about 82.4; velocity 110 would give 116.2 and is
                            // drawn at 90.
                            if (((6.0F + velocity) * animation + 6.0F) > 90F)
                            {
                                GL11.glRotatef(90F, 1F, 0F, 0F);
                            } else
                            {
                                GL11.glRotatef(((6.0F + velocity) * animation + 6.0F), 1F,
                                        0F, 0F);
                            }
                        }
                    }
                } else
                { // idle posture of cape
                    // Without cape movement a fixed 5-degree tilt is used and velocity plays no
                    // part in the whole-cape angle.
                    GL11.glRotatef((5.0F), 1F, 0F, 0F);
                }

                // -----------------------------------------------------------------------------------------------------------

                // render
                for (int j = 0; j < 2; j++) { // loop between most inner part
                    // & most outer part of cape

                    GL11.glPushMatrix(); // start render in individual view

                    if (animation > 0F) {
                        // Each strip's rotation and translation are added to the matrix pushed for
                        // this pass, so the per-strip angles accumulate and later strips bend
                        // further than earlier ones, forming a curve rather than a flat sheet.
                        for (int i = 0; i < splitParts; i++) { // one strip of the cape per step

                            if (PlayerHelper.capeMovement(player))
                            {
                                // capeSin does not depend on i, so every strip turns by the same
                                // amount: velocity 50 gives cos(1.0) × 0.5 × 0.95 / 1.5 ≈ 0.171
                                // degrees, about 34.2 over 200 strips; velocity 100 gives cos(2.0)
                                // < 0, which is replaced by 0, so the strips stay straight.
                                final float capeSin = ((float) Math.cos(totalVelocity * 2.0F)
                                        * totalVelocity / 1.0F * animation / 1.5F);
                                if (player.field_70701_bs < 0) // moving backwards
                                {
                                    // Moving backwards uses a constant cos(2.0) × 0.95 / 12 ≈
                                    // -0.0329 degrees per strip, about -6.6 in total, curling the
                                    // cape slightly the other way.
                                    GL11.glRotatef((float) Math.cos(2.0) * animation / 12F, 1F, 0F, 0F);
                                } else
                                {
                                    GL11.glRotatef((capeSin < 0.0f ? 0.0f : capeSin), 1F, 0F, 0F);
                                }
                            } else
                            {
                                // With no cape movement each strip turns by cos(2.0) × 0.95 / 8 ≈
                                // -0.0494 degrees, about -9.9 over 200 strips, on top of the fixed
                                // 5-degree tilt.
                                GL11.glRotatef((float) Math.cos(2.0) * animation / 8F, 1F, 0F, 0F);
                            }

                            tessellator.func_78382_b();

                            // The two passes list the same four corners in opposite winding order,
                            // and with GL_CULL_FACE enabled each pass shows from one side only, so
                            // the inner face uses texture u 0..uTile and the outer face u uTile..2
                            // × uTile without the two drawing over each other.
                            if (j == 0)
                            { // most inner part of cape
                                // v advances by vTile / 200 per strip: with vTile 0.75, strip 0
                                // covers 0..0.00375 and strip 199 covers 0.74625..0.75, so the
                                // whole pass maps the texture's v range 0..0.75 once.
                                tessellator.func_78374_a(totalWidth / 2F, 0.0D, 0.0D, 0F, vTile / splitParts * i);
                                tessellator.func_78374_a(totalWidth / 2F, totalLength, 0.0D, 0F, vTile / splitParts * (i + 1));
                                tessellator.func_78374_a(-totalWidth / 2F, totalLength, 0.0D, uTile, vTile / splitParts
                                        * (i + 1));
                                tessellator.func_78374_a(-totalWidth / 2F, 0.0D, 0.0D, uTile, vTile / splitParts * i);
                            } else
                            { // most outer part of cape
                                tessellator.func_78374_a(-totalWidth / 2F, totalLength, 0.0D, uTile, vTile / splitParts
                                        * (i + 1));
                                // Non-gliding gives uTile 14 / 64 = 0.21875, so the outer face
                                // samples u 0.21875..0.4375; gliding gives 56 / 128 = 0.4375 and
                                // 0.4375..0.875.
                                tessellator.func_78374_a(totalWidth / 2F, totalLength, 0.0D, uTile * 2, vTile
                                        / splitParts
                                        * (i + 1));

                                tessellator.func_78374_a(totalWidth / 2F, 0.0D, 0.0D, uTile * 2, vTile / splitParts * i);
                                tessellator.func_78374_a(-totalWidth / 2F, 0.0D, 0.0D, uTile, vTile / splitParts * i);
                            }

                            // Each strip is drawn immediately after its four corners, before the
                            // next translation, so every strip uses the transform in effect at
                            // that moment.
                            tessellator.func_78381_a();
                            // Moving the origin by exactly one strip length makes each strip start
                            // at the far edge of the one before it, so the strips join with no
                            // gaps.
                            GL11.glTranslatef(0, totalLength, 0);

                        }
                    }

                    // Popping discards the accumulated strip rotations and translations, so the
                    // outer pass starts from the same origin and whole-cape angle as the inner
                    // one.
                    GL11.glPopMatrix(); // end render individual view
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
            } GL11.glPopMatrix(); // end render
        } else if (entity instanceof EntityStand) {
            // Stand branch: texture choice and mesh are the same as the non-gliding player, but
            // there is no gliding, motion or per-strip bend.
            final EntityStand stand = (EntityStand) entity;
            // The stand's stack is read from func_71124_b(3), while the player branch reads
            // func_82169_q(2); nothing is drawn when it is null.
            if (stand.func_71124_b(3) == null) {
                return;
            }

            final ItemStack stack = stand.func_71124_b(3);
            // Same integer thresholds as the player branch, e.g. func_77958_k = 100 gives 2 above
            // 75 and 1 above 50.
            final int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2
                    : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);

            if (damageAmount == 1) { // slightly damaged
                mc.field_71446_o.func_110577_a(cape1);
            } else if (damageAmount == 2) { // damaged
                mc.field_71446_o.func_110577_a(cape2);
            } else { // undamaged
                mc.field_71446_o.func_110577_a(cape0);
            }

            final Tessellator tessellator = Tessellator.field_78398_a;

            GL11.glPushMatrix(); { // start render
                GL11.glEnable(GL11.GL_CULL_FACE);

                model.field_78115_e.func_78794_c(renderValue);

                // Fixed to the non-gliding width, so totalWidth is 0.875 and uTile 14 / 64 =
                // 0.21875, the same as a player who is not gliding.
                final int width = 14;
                final float splitParts = 200F;
                final float totalWidth = width * renderValue;
                final float totalLength = (capeLength * renderValue / splitParts);
                final float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                final float vTile = capeLength / 32F;
                final float uTile = width / 64F;
                // 1.0 - Math.min(0.0, 1.0) evaluates to 1.0, so the animation > 0 test below
                // passes and the strips are drawn.
                final float animation = 1.0F - Math.min(0.0F, 1.0F);

                // The only rotation in this branch is this 5-degree tilt, matching the player's
                // idle posture.
                GL11.glRotatef((5.0F), 1F, 0F, 0F);

                for (int j = 0; j < 2; j++) { // loop between most inner part
                    // & most outer part of cape

                    GL11.glPushMatrix(); // start render in individual view

                    if (animation > 0F) {
                        // Without a per-strip rotation the 200 strips of 0.0075 lie in a straight
                        // line, forming one flat 1.5-long sheet.
                        for (int i = 0; i < splitParts; i++) { // one strip of the cape per step

                            tessellator.func_78382_b();

                            if (j == 0)
                            { // most inner part of cape
                                tessellator.func_78374_a(totalWidth / 2F, 0.0D, 0.0D, 0F, vTile / splitParts * i);
                                tessellator.func_78374_a(totalWidth / 2F, totalLength, 0.0D, 0F, vTile / splitParts * (i + 1));
                                tessellator.func_78374_a(-totalWidth / 2F, totalLength, 0.0D, uTile, vTile / splitParts
                                        * (i + 1));
                                tessellator.func_78374_a(-totalWidth / 2F, 0.0D, 0.0D, uTile, vTile / splitParts * i);
                            } else
                            { // most outer part of cape
                                tessellator.func_78374_a(-totalWidth / 2F, totalLength, 0.0D, uTile, vTile / splitParts
                                        * (i + 1));
                                tessellator.func_78374_a(totalWidth / 2F, totalLength, 0.0D, uTile * 2, vTile
                                        / splitParts
                                        * (i + 1));

                                tessellator.func_78374_a(totalWidth / 2F, 0.0D, 0.0D, uTile * 2, vTile / splitParts * i);
                                tessellator.func_78374_a(-totalWidth / 2F, 0.0D, 0.0D, uTile, vTile / splitParts * i);
                            }

                            tessellator.func_78381_a();
                            GL11.glTranslatef(0, totalLength, 0);

                        }
                    }

                    // Restores the transform saved for this pass so the outer pass begins where
                    // the inner one did.
                    GL11.glPopMatrix(); // end render individual view
                }
                // Culling is disabled here as in the player branch, leaving it off after the cape
                // whatever its earlier state.
                GL11.glDisable(GL11.GL_CULL_FACE);
            } GL11.glPopMatrix(); // end render
        }
    }

    /**
     * Any tagName other than the exact string "blue" selects the white texture. The previously
     * bound texture is saved first and rebound at the end, so the caller keeps drawing with its
     * own texture after the overlay.
     */
    public void renderEyes(Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        if (tagName.equals("blue")) {
            mc.field_71446_o.func_110577_a(eyes_blue);
        } else {
            mc.field_71446_o.func_110577_a(eyes_white);
        }
        // This push encloses PlayerRenderHelper.setRotationAngles and both draws, so the pose
        // changes are undone by the pop at the end.
        GL11.glPushMatrix();
        // The pose is set again inside the pushed matrix just before the draws, using the same
        // values func_78088_a received.
        PlayerRenderHelper.setRotationAngles(this, limbSwing,limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // With depth writes off the overlay still tests against existing depth but does not update
        // it, so it does not hide anything drawn after it at the same depth.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        // The overlay texture's alpha sets how much of it shows.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // With a reference of 1/255, any texel whose alpha is above zero is drawn, so low-alpha
        // pixels in the overlay are kept.
        GL11.glAlphaFunc(GL11.GL_GREATER, 1/255F);
        // Lighting is off while the overlay draws and switched back on afterwards, and together
        // with the LegendsRenderHelper calls the eyes keep one brightness regardless of the
        // surroundings.
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(0xf0f0);
        // Only these two inherited renderers are drawn with the eye texture bound, each at the
        // same 0.0625 scale renderCape uses as renderValue.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        // Lighting values are reset before GL_LIGHTING is switched back on, so the fixed value set
        // for the overlay does not carry into later draws.
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // The saved texture is rebound with a direct GL call rather than through the texture
        // manager used to bind the eye texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D,previousTexture);
        // The alpha reference is set to 0.1 rather than to its earlier value, and blending is then
        // left disabled, whatever the caller had before.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
        GL11.glDisable(GL11.GL_BLEND);
        // The matrix is popped before depth writes are switched back on; depth writes always end
        // enabled, even if they were off before this method ran.
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
}
