/*
 * Builds an armor model on ModelPlayer: a winged helmet, chest plates, buttons, belts, arm bands
 * and leg plating, plus a cape drawn strip by strip with GL11 and the Tessellator. The constructor
 * hangs the helmet and armor boxes under six wrapper parts and the feathers under two wing bases
 * on Head, then attaches the wrappers to the inherited body parts so the armor follows the base
 * pose. func_78088_a sets angles, renders through the superclass, then calls the static
 * renderCape. renderCape draws only for armorSlot 1 on an EntityPlayer or EntityStand with a stack
 * in the checked slot, choosing one of three shared textures from that stack's damage.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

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
 * The class relies on ModelPlayer's constructor, its armorSlot field and the six inherited part
 * fields used at the end of the constructor. Among them is field_78115_e, which renderCape also
 * reads to place the cape.
 */
public class ModelThor extends ModelPlayer
{
    /**
     * The three cape textures are static, so all instances share them. renderCape binds one of
     * them per draw: cape0 up to half the stack's max damage, cape1 above half, and cape2 above
     * three quarters.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/thor/default/thor_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/thor/default/thor_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/thor/default/thor_cape_2.png");

    /**
     * Head, Body, the two arms and the two legs are wrappers with their pivot at the origin and no
     * rotation. Every helmet and armor box is added to one of them, and each wrapper is then added
     * to the matching inherited part, so these pieces pose with the base model and need no angle
     * code here. The trailing numbers on these declarations repeat the arguments later passed to
     * func_78790_a.
     */
    public ModelRenderer Head;// -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F
    public ModelRenderer Body;// -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F
    public ModelRenderer RightArm;// -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F
    public ModelRenderer LeftArm;// -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F
    public ModelRenderer RightLeg;// -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F
    public ModelRenderer LeftLeg;// -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F
    /**
     * Cape's box is 15 wide and 22 tall. The same two numbers appear as texWidth in renderCape and
     * as the capeLength passed from func_78088_a, so keep them in step if the cape size changes.
     */
    public ModelRenderer Cape;// -7.5F, 0.3F, 2.25F, 15, 22, 0, 0.0F
    /**
     * All fifteen helmet pieces are added to Head. Several come in pairs at mirrored x spans, such
     * as Helmet2 (-4.4 to -3.4) and Helmet7 (3.4 to 4.4), Helmet5 and Helmet8, and Helmet4 and
     * Helmet6 with opposite z angles. This keeps the helmet symmetric about the head's centre
     * line.
     */
    public ModelRenderer Helmet1;// -4.35F, -6.0F, -4.4F, 8, 1, 1, 0.0F
    public ModelRenderer Helmet2;// -4.4F, -6.0F, -4.0F, 1, 1, 8, 0.0F
    public ModelRenderer Helmet3;// -4.0F, -8.0F, -4.25F, 8, 2, 1, 0.0F
    public ModelRenderer Helmet4;// -2.32F, -8.75F, -4.0F, 3, 1, 8, 0.0F
    public ModelRenderer Helmet5;// -4.25F, -8.0F, -4.0F, 1, 2, 8, 0.0F
    public ModelRenderer Helmet6;// -0.68F, -8.75F, -4.0F, 3, 1, 8, 0.0F
    public ModelRenderer Helmet7;// 3.4F, -6.0F, -4.0F, 1, 1, 8, 0.0F
    public ModelRenderer Helmet8;// 3.25F, -8.0F, -4.0F, 1, 2, 8, 0.0F
    public ModelRenderer Helmet9;// -1.5F, -8.65F, -4.0F, 3, 1, 8, 0.0F
    public ModelRenderer Helmet10;// 3.35F, -6.0F, -4.38F, 1, 1, 1, 0.0F
    public ModelRenderer Helmet11;// -4.0F, -8.0F, 3.25F, 8, 2, 1, 0.0F
    public ModelRenderer Helmet12;// -4.35F, -6.0F, 3.4F, 8, 1, 1, 0.0F
    public ModelRenderer Helmet13;// 3.35F, -6.0F, 3.38F, 1, 1, 1, 0.0F
    public ModelRenderer Helmet14;// -0.5F, -9.65F, 0.0F, 1, 1, 1, 0.0F
    public ModelRenderer Helmet15;// 0.0F, -9.65F, -0.5F, 1, 1, 1, 0.0F
    // wings
    public ModelRenderer WingBase02;
    /**
     * Both wing bases are children of Head, so the wings turn with the head. WingBase01 pivots at
     * x 4 and WingBase02 at x -4, and their y angles have opposite signs. The six unsuffixed
     * feathers hang under WingBase01 with field_78809_i set; the six "b" feathers hang under
     * WingBase02 without it.
     */
    public ModelRenderer WingBase01;
    /**
     * Each feather box has zero size in x, so it is a flat plane. The x angles fall from 0.774
     * (feathers 01) to -1.320 (feathers 06), which fans the six planes out around the base's
     * pivot.
     */
    public ModelRenderer WingFeather01b;
    public ModelRenderer WingFeather03b;
    public ModelRenderer WingFeather04b;
    public ModelRenderer WingFeather05b;
    public ModelRenderer WingFeather02b;
    public ModelRenderer WingFeather06b;
    public ModelRenderer WingFeather01;
    public ModelRenderer WingFeather03;
    public ModelRenderer WingFeather04;
    public ModelRenderer WingFeather05;
    public ModelRenderer WingFeather02;
    public ModelRenderer WingFeather06;
    // armor
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Button13;
    public ModelRenderer Button35;
    public ModelRenderer Button18;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Button19;
    public ModelRenderer Button5;
    public ModelRenderer Button2;
    public ModelRenderer Button3;
    public ModelRenderer Button4;
    public ModelRenderer Button6;
    public ModelRenderer Button7;
    public ModelRenderer Button8;
    public ModelRenderer Button9;
    /**
     * Armor35 and Armor39 span x -7.55 to -3.55 and 3.55 to 7.55, past the body's -4 to 4. Because
     * they are children of Body, not of the arms, they stay with the torso when the arms swing.
     */
    public ModelRenderer Armor35;
    public ModelRenderer Armor39;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer ArmBand1;
    public ModelRenderer ArmBand2;
    public ModelRenderer ArmBand3;
    public ModelRenderer ArmBand4;
    public ModelRenderer ArmBand5;
    public ModelRenderer ArmBand6;
    public ModelRenderer ArmBand7;
    public ModelRenderer ArmBand8;
    public ModelRenderer ArmBand9;
    public ModelRenderer ArmBand1_1;
    public ModelRenderer ArmBand2_1;
    public ModelRenderer ArmBand3_1;
    public ModelRenderer ArmBand4_1;
    public ModelRenderer ArmBand5_1;
    public ModelRenderer ArmBand6_1;
    public ModelRenderer ArmBand7_1;
    public ModelRenderer ArmBand8_1;
    public ModelRenderer ArmBand9_1;
    public ModelRenderer Legs1;
    public ModelRenderer Legs2;
    public ModelRenderer Legs3;
    public ModelRenderer Legs4;
    public ModelRenderer Legs5;
    public ModelRenderer Legs6;
    public ModelRenderer LegMuscle2;
    public ModelRenderer LegMuscle1;
    public ModelRenderer LegMuscle3;
    public ModelRenderer Legs1_1;
    public ModelRenderer Legs5_1;
    public ModelRenderer Legs6_1;
    public ModelRenderer Legs4_1;
    public ModelRenderer Legs2_1;
    public ModelRenderer Legs3_1;
    public ModelRenderer LegMuscle1_1;
    public ModelRenderer LegMuscle2_1;
    public ModelRenderer LegMuscle3_1;

    /**
     * expand is only forwarded to the superclass. Every box added below passes 0.0F as its last
     * func_78790_a argument, so expand does not change the size of these pieces.
     */
    public ModelThor(float expand)
    {
        super(expand, 0, 150, 100);
        // Parts are created in one order and attached in a different order further down. Each
        // field must be assigned before any func_78792_a call that reads it, or the parent would
        // be handed null.
        this.Helmet2 = new ModelRenderer(this, 0, 90);
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(-4.4F, -6.0F, -4.0F, 1, 1, 8, 0.0F);
        this.Button9 = new ModelRenderer(this, 55, 80);
        this.Button9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button9.func_78790_a(1.8F, 10.5F, -2.3F, 1, 1, 1, 0.0F);
        this.ArmBand8 = new ModelRenderer(this, 0, 75);
        this.ArmBand8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand8.func_78790_a(-3.2F, 6.5F, 1.25F, 4, 1, 1, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // LeftArm and RightArm share the texture offset (40, 16) and the same 4 by 12 by 4 box
        // size. They differ only in the x start, -1 versus -3, and in the field_78809_i flag set
        // here.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Legs4_1 = new ModelRenderer(this, 28, 35);
        this.Legs4_1.field_78809_i = true;
        this.Legs4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs4_1.func_78790_a(1.3F, 6.15F, -2.0F, 1, 1, 4, 0.0F);
        this.Helmet13 = new ModelRenderer(this, 0, 86);
        this.Helmet13.field_78809_i = true;
        this.Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet13.func_78790_a(3.35F, -6.0F, 3.38F, 1, 1, 1, 0.0F);
        this.Helmet3 = new ModelRenderer(this, 0, 90);
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-4.0F, -8.0F, -4.25F, 8, 2, 1, 0.0F);
        this.WingBase01 = new ModelRenderer(this, 36, 71);
        // The nonzero pivot puts this base on the +x side of the head at height -5.2. Its child
        // feathers use pivots relative to this point, such as y -1 and z 0 to 1, so moving the
        // base moves the whole fan.
        this.WingBase01.func_78793_a(4.0F, -5.2F, -1.0F);
        this.WingBase01.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(WingBase01, 0.0F, 0.5009095F, 0.0F);
        this.WingFeather01b = new ModelRenderer(this, 36, 73);
        this.WingFeather01b.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather01b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 6, 0.0F);
        this.setRotateAngle(WingFeather01b, 0.7740535F, 0.0F, 0.0F);
        this.Legs6 = new ModelRenderer(this, 28, 35);
        this.Legs6.field_78809_i = true;
        this.Legs6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Legs5 and Legs6, and their *_1 copies, sit on opposite sides of the leg, with z angles
        // of equal size and opposite sign. When editing one angle, flip the sign for its partner
        // to keep the pair symmetric.
        this.Legs6.func_78790_a(2.25F, 4.8F, -2.42F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Legs6, 0.0F, 0.0F, 0.43633232F);
        this.Helmet9 = new ModelRenderer(this, 75, 90);
        this.Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet9.func_78790_a(-1.5F, -8.65F, -4.0F, 3, 1, 8, 0.0F);
        this.LegMuscle3 = new ModelRenderer(this, 24, 50);
        this.LegMuscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle3.func_78790_a(-1.5F, 1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.Button2 = new ModelRenderer(this, 55, 80);
        this.Button2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button2.func_78790_a(-2.2F, 10.0F, -2.3F, 1, 1, 1, 0.0F);
        this.LegMuscle3_1 = new ModelRenderer(this, 24, 50);
        this.LegMuscle3_1.field_78809_i = true;
        this.LegMuscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle3_1.func_78790_a(-1.5F, 1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.Button35 = new ModelRenderer(this, 65, 78);
        this.Button35.field_78809_i = true;
        this.Button35.func_78793_a(0.0F, 0.0F, 0.0F);
        // Button35 and Button13 are the 3 by 3 pieces on either side of the chest, tilted by the
        // same small z angle with opposite signs. Button19 and Button18 repeat that pattern lower
        // down.
        this.Button35.func_78790_a(1.0F, 1.0F, -2.9F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Button35, 0.0F, -0.0F, 0.08726646F);
        this.ArmBand3_1 = new ModelRenderer(this, 0, 60);
        this.ArmBand3_1.field_78809_i = true;
        this.ArmBand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand3_1.func_78790_a(2.15F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Helmet11 = new ModelRenderer(this, 0, 90);
        this.Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet11.func_78790_a(-4.0F, -8.0F, 3.25F, 8, 2, 1, 0.0F);
        this.ArmBand5 = new ModelRenderer(this, 0, 75);
        this.ArmBand5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand5.func_78790_a(-3.2F, 6.5F, -2.25F, 4, 1, 1, 0.0F);
        this.Legs6_1 = new ModelRenderer(this, 28, 35);
        this.Legs6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs6_1.func_78790_a(2.25F, 4.8F, -2.42F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Legs6_1, 0.0F, 0.0F, 0.43633232F);
        this.Button7 = new ModelRenderer(this, 55, 80);
        this.Button7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button7.func_78790_a(1.8F, 10.0F, -2.3F, 1, 1, 1, 0.0F);
        this.Helmet7 = new ModelRenderer(this, 0, 90);
        this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet7.func_78790_a(3.4F, -6.0F, -4.0F, 1, 1, 8, 0.0F);
        this.WingFeather02 = new ModelRenderer(this, 36, 77);
        this.WingFeather02.field_78809_i = true;
        this.WingFeather02.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather02.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        this.setRotateAngle(WingFeather02, 0.4553564F, 0.0F, 0.0F);
        this.Helmet6 = new ModelRenderer(this, 80, 90);
        this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet6.func_78790_a(-0.68F, -8.75F, -4.0F, 3, 1, 8, 0.0F);
        this.setRotateAngle(Helmet6, 0.0F, 0.0F, 0.2268928F);
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pec1 and Pec2 start at z -2.48, just in front of the body's front face at -2. Their
        // slight opposite z tilts angle the two plates away from the centre.
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.ArmBand6_1 = new ModelRenderer(this, 0, 75);
        this.ArmBand6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand6_1.func_78790_a(-1.25F, 6.5F, -2.2F, 1, 1, 4, 0.0F);
        this.Button19 = new ModelRenderer(this, 25, 80);
        this.Button19.field_78809_i = true;
        this.Button19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button19.func_78790_a(1.7F, 5.7F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Button19, 0.0F, -0.0F, 0.08726646F);
        this.Legs2 = new ModelRenderer(this, 28, 35);
        this.Legs2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs2.func_78790_a(-2.3F, 6.15F, -2.0F, 1, 1, 4, 0.0F);
        this.Belt3 = new ModelRenderer(this, 0, 55);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-2.0F, 8.5F, -2.35F, 4, 1, 1, 0.0F);
        this.ArmBand4 = new ModelRenderer(this, 0, 60);
        this.ArmBand4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand4.func_78790_a(-3.0F, 6.0F, 1.15F, 4, 2, 1, 0.0F);
        this.WingBase02 = new ModelRenderer(this, 36, 71);
        this.WingBase02.func_78793_a(-4.0F, -5.2F, -1.0F);
        this.WingBase02.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(WingBase02, 0.0F, -0.5009095F, 0.0F);
        this.LegMuscle2 = new ModelRenderer(this, 27, 48);
        this.LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2.func_78790_a(-2.3F, 0.5F, -1.5F, 1, 5, 3, 0.0F);
        this.LegMuscle1_1 = new ModelRenderer(this, 24, 50);
        this.LegMuscle1_1.field_78809_i = true;
        this.LegMuscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1_1.func_78790_a(-1.5F, 1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Helmet12 = new ModelRenderer(this, 0, 90);
        this.Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet12.func_78790_a(-4.35F, -6.0F, 3.4F, 8, 1, 1, 0.0F);
        this.ArmBand6 = new ModelRenderer(this, 0, 75);
        this.ArmBand6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand6.func_78790_a(-3.25F, 6.5F, -2.2F, 1, 1, 4, 0.0F);
        this.Helmet10 = new ModelRenderer(this, 0, 86);
        this.Helmet10.field_78809_i = true;
        this.Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet10.func_78790_a(3.35F, -6.0F, -4.38F, 1, 1, 1, 0.0F);
        this.Helmet1 = new ModelRenderer(this, 0, 90);
        this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet1.func_78790_a(-4.35F, -6.0F, -4.4F, 8, 1, 1, 0.0F);
        this.Legs1 = new ModelRenderer(this, 28, 35);
        this.Legs1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs1.func_78790_a(-2.0F, 6.15F, -2.35F, 4, 1, 1, 0.0F);
        this.ArmBand7 = new ModelRenderer(this, 0, 75);
        this.ArmBand7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand7.func_78790_a(0.25F, 6.5F, -2.2F, 1, 1, 4, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt7 = new ModelRenderer(this, 0, 50);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-4.0F, 8.8F, 1.28F, 8, 1, 1, 0.0F);
        this.WingFeather01 = new ModelRenderer(this, 36, 73);
        this.WingFeather01.field_78809_i = true;
        this.WingFeather01.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather01.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 6, 0.0F);
        this.setRotateAngle(WingFeather01, 0.7740535F, 0.0F, 0.0F);
        this.Button5 = new ModelRenderer(this, 55, 80);
        this.Button5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button5.func_78790_a(-2.8F, 10.0F, -2.3F, 1, 1, 1, 0.0F);
        this.ArmBand8_1 = new ModelRenderer(this, 0, 75);
        this.ArmBand8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand8_1.func_78790_a(-0.8F, 6.5F, 1.25F, 4, 1, 1, 0.0F);
        this.Belt4 = new ModelRenderer(this, 0, 47);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-4.2F, 8.2F, -2.0F, 1, 1, 4, 0.0F);
        this.Button6 = new ModelRenderer(this, 55, 80);
        this.Button6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button6.func_78790_a(1.2F, 10.0F, -2.3F, 1, 1, 1, 0.0F);
        this.Button3 = new ModelRenderer(this, 55, 80);
        this.Button3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button3.func_78790_a(-2.8F, 10.5F, -2.3F, 1, 1, 1, 0.0F);
        this.ArmBand3 = new ModelRenderer(this, 0, 60);
        this.ArmBand3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand3.func_78790_a(0.15F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Helmet15 = new ModelRenderer(this, 60, 90);
        this.Helmet15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet15.func_78790_a(0.0F, -9.65F, -0.5F, 1, 1, 1, 0.0F);
        this.WingFeather06b = new ModelRenderer(this, 46, 86);
        this.WingFeather06b.func_78793_a(0.0F, -1.0F, 1.0F);
        this.WingFeather06b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather06b, -1.3203416F, 0.0F, 0.0F);
        this.Legs5 = new ModelRenderer(this, 28, 35);
        this.Legs5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs5.func_78790_a(-4.25F, 4.8F, -2.44F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Legs5, 0.0F, 0.0F, -0.43633232F);
        this.Legs3_1 = new ModelRenderer(this, 28, 35);
        this.Legs3_1.field_78809_i = true;
        this.Legs3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs3_1.func_78790_a(-2.0F, 6.15F, 1.2F, 4, 1, 1, 0.0F);
        this.Legs4 = new ModelRenderer(this, 28, 35);
        this.Legs4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs4.func_78790_a(1.2F, 6.15F, -2.0F, 1, 1, 4, 0.0F);
        this.Legs1_1 = new ModelRenderer(this, 28, 35);
        this.Legs1_1.field_78809_i = true;
        this.Legs1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs1_1.func_78790_a(-2.0F, 6.15F, -2.35F, 4, 1, 1, 0.0F);
        this.Belt1 = new ModelRenderer(this, 0, 50);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 8.2F, -2.3F, 8, 1, 1, 0.0F);
        this.Belt2 = new ModelRenderer(this, 0, 50);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-4.0F, 8.8F, -2.28F, 8, 1, 1, 0.0F);
        this.Belt9 = new ModelRenderer(this, 0, 47);
        this.Belt9.field_78809_i = true;
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(3.18F, 8.8F, -2.0F, 1, 1, 4, 0.0F);
        this.Helmet14 = new ModelRenderer(this, 46, 95);
        this.Helmet14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet14.func_78790_a(-0.5F, -9.65F, 0.0F, 1, 1, 1, 0.0F);
        // Cape is created and posed like the other parts, but none of the func_78792_a calls below
        // receives it. The visible cape comes from renderCape's strips instead.
        this.Cape = new ModelRenderer(this, 99, 50);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-7.5F, 0.3F, 2.25F, 15, 22, 0, 0.0F);
        this.setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);
        this.Helmet5 = new ModelRenderer(this, 0, 86);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-4.25F, -8.0F, -4.0F, 1, 2, 8, 0.0F);
        this.ArmBand2 = new ModelRenderer(this, 0, 60);
        this.ArmBand2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand2.func_78790_a(-3.15F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
        this.ArmBand2_1 = new ModelRenderer(this, 0, 60);
        this.ArmBand2_1.field_78809_i = true;
        this.ArmBand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand2_1.func_78790_a(-1.15F, 6.0F, -2.0F, 1, 2, 4, 0.0F);
        this.LegMuscle1 = new ModelRenderer(this, 24, 50);
        this.LegMuscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1.func_78790_a(-1.5F, 1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.WingFeather06 = new ModelRenderer(this, 46, 86);
        this.WingFeather06.field_78809_i = true;
        this.WingFeather06.func_78793_a(0.0F, -1.0F, 1.0F);
        this.WingFeather06.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather06, -1.3203416F, 0.0F, 0.0F);
        this.Button18 = new ModelRenderer(this, 25, 80);
        this.Button18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button18.func_78790_a(-3.7F, 5.7F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Button18, 0.0F, -0.0F, -0.08726646F);
        this.Belt5 = new ModelRenderer(this, 0, 47);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-4.18F, 8.8F, -2.0F, 1, 1, 4, 0.0F);
        this.Belt8 = new ModelRenderer(this, 0, 47);
        this.Belt8.field_78809_i = true;
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(3.2F, 8.2F, -2.0F, 1, 1, 4, 0.0F);
        this.WingFeather05 = new ModelRenderer(this, 36, 90);
        this.WingFeather05.field_78809_i = true;
        this.WingFeather05.func_78793_a(0.0F, -1.0F, 1.0F);
        this.WingFeather05.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather05, -0.8196066F, 0.0F, 0.0F);
        this.ArmBand4_1 = new ModelRenderer(this, 0, 60);
        this.ArmBand4_1.field_78809_i = true;
        this.ArmBand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand4_1.func_78790_a(-1.0F, 6.0F, 1.15F, 4, 2, 1, 0.0F);
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
        this.WingFeather04b = new ModelRenderer(this, 36, 86);
        this.WingFeather04b.func_78793_a(0.0F, -1.0F, 0.7F);
        this.WingFeather04b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather04b, -0.31869712F, 0.0F, 0.0F);
        this.ArmBand7_1 = new ModelRenderer(this, 0, 75);
        this.ArmBand7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand7_1.func_78790_a(2.25F, 6.5F, -2.2F, 1, 1, 4, 0.0F);
        this.Legs5_1 = new ModelRenderer(this, 28, 35);
        this.Legs5_1.field_78809_i = true;
        this.Legs5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs5_1.func_78790_a(-4.25F, 4.8F, -2.44F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Legs5_1, 0.0F, 0.0F, -0.43633232F);
        this.ArmBand5_1 = new ModelRenderer(this, 0, 75);
        this.ArmBand5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand5_1.func_78790_a(-0.8F, 6.5F, -2.25F, 4, 1, 1, 0.0F);
        this.Button4 = new ModelRenderer(this, 55, 80);
        this.Button4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button4.func_78790_a(-2.2F, 10.5F, -2.3F, 1, 1, 1, 0.0F);
        this.Button8 = new ModelRenderer(this, 55, 80);
        this.Button8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button8.func_78790_a(1.2F, 10.5F, -2.3F, 1, 1, 1, 0.0F);
        this.WingFeather03b = new ModelRenderer(this, 36, 80);
        this.WingFeather03b.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather03b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        this.setRotateAngle(WingFeather03b, 0.091106184F, 0.0F, 0.0F);
        this.Legs2_1 = new ModelRenderer(this, 28, 35);
        this.Legs2_1.field_78809_i = true;
        this.Legs2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs2_1.func_78790_a(-2.2F, 6.15F, -2.0F, 1, 1, 4, 0.0F);
        this.Helmet4 = new ModelRenderer(this, 69, 90);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(-2.32F, -8.75F, -4.0F, 3, 1, 8, 0.0F);
        this.setRotateAngle(Helmet4, 0.0F, 0.0F, -0.2268928F);
        this.Helmet8 = new ModelRenderer(this, 0, 86);
        this.Helmet8.field_78809_i = true;
        this.Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet8.func_78790_a(3.25F, -8.0F, -4.0F, 1, 2, 8, 0.0F);
        this.ArmBand9_1 = new ModelRenderer(this, 0, 75);
        this.ArmBand9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand9_1.func_78790_a(-1.2F, 6.5F, 1.2F, 1, 1, 1, 0.0F);
        this.Armor35 = new ModelRenderer(this, 59, 60);
        this.Armor35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor35.func_78790_a(-7.55F, -1.35F, -1.55F, 4, 2, 4, 0.0F);
        this.ArmBand1 = new ModelRenderer(this, 0, 60);
        this.ArmBand1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand1.func_78790_a(-3.0F, 6.0F, -2.15F, 4, 2, 1, 0.0F);
        this.Legs3 = new ModelRenderer(this, 28, 35);
        this.Legs3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Legs3.func_78790_a(-2.0F, 6.15F, 1.2F, 4, 1, 1, 0.0F);
        this.ArmBand9 = new ModelRenderer(this, 0, 75);
        this.ArmBand9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand9.func_78790_a(0.2F, 6.5F, 1.2F, 1, 1, 1, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt6 = new ModelRenderer(this, 0, 50);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(-4.0F, 8.2F, 1.3F, 8, 1, 1, 0.0F);
        this.Armor39 = new ModelRenderer(this, 59, 60);
        this.Armor39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor39.func_78790_a(3.55F, -1.35F, -1.55F, 4, 2, 4, 0.0F);
        this.WingFeather03 = new ModelRenderer(this, 36, 80);
        this.WingFeather03.field_78809_i = true;
        this.WingFeather03.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather03.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        this.setRotateAngle(WingFeather03, 0.091106184F, 0.0F, 0.0F);
        this.LegMuscle2_1 = new ModelRenderer(this, 29, 48);
        this.LegMuscle2_1.field_78809_i = true;
        this.LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2_1.func_78790_a(1.3F, 0.5F, -1.5F, 1, 5, 3, 0.0F);
        this.WingFeather05b = new ModelRenderer(this, 36, 90);
        this.WingFeather05b.func_78793_a(0.0F, -1.0F, 1.0F);
        this.WingFeather05b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather05b, -0.8196066F, 0.0F, 0.0F);
        this.Button13 = new ModelRenderer(this, 65, 78);
        this.Button13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button13.func_78790_a(-4.0F, 1.0F, -2.9F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Button13, 0.0F, -0.0F, -0.08726646F);
        this.WingFeather02b = new ModelRenderer(this, 36, 77);
        this.WingFeather02b.func_78793_a(0.0F, -1.0F, 0.0F);
        this.WingFeather02b.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        this.setRotateAngle(WingFeather02b, 0.4553564F, 0.0F, 0.0F);
        this.WingFeather04 = new ModelRenderer(this, 36, 86);
        this.WingFeather04.field_78809_i = true;
        this.WingFeather04.func_78793_a(0.0F, -1.0F, 0.7F);
        this.WingFeather04.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 4, 0.0F);
        this.setRotateAngle(WingFeather04, -0.31869712F, 0.0F, 0.0F);
        this.ArmBand1_1 = new ModelRenderer(this, 0, 60);
        this.ArmBand1_1.field_78809_i = true;
        this.ArmBand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand1_1.func_78790_a(-1.0F, 6.0F, -2.15F, 4, 2, 1, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        // Helmet pieces and both wing bases go under Head, feathers under the wing bases, and
        // armor pieces under Body, the arms and the legs. A feather's final placement therefore
        // chains the inherited head part, Head, its wing base and the feather's own pivot and
        // angle.
        this.Head.func_78792_a(this.Helmet2);
        this.Body.func_78792_a(this.Button9);
        this.RightArm.func_78792_a(this.ArmBand8);
        this.LeftLeg.func_78792_a(this.Legs4_1);
        this.Head.func_78792_a(this.Helmet13);
        this.Head.func_78792_a(this.Helmet3);
        this.Head.func_78792_a(this.WingBase01);
        this.WingBase02.func_78792_a(this.WingFeather01b);
        this.RightLeg.func_78792_a(this.Legs6);
        this.Head.func_78792_a(this.Helmet9);
        this.RightLeg.func_78792_a(this.LegMuscle3);
        this.Body.func_78792_a(this.Button2);
        this.LeftLeg.func_78792_a(this.LegMuscle3_1);
        this.Body.func_78792_a(this.Button35);
        this.LeftArm.func_78792_a(this.ArmBand3_1);
        this.Head.func_78792_a(this.Helmet11);
        this.RightArm.func_78792_a(this.ArmBand5);
        this.LeftLeg.func_78792_a(this.Legs6_1);
        this.Body.func_78792_a(this.Button7);
        this.Head.func_78792_a(this.Helmet7);
        this.WingBase01.func_78792_a(this.WingFeather02);
        this.Head.func_78792_a(this.Helmet6);
        this.Body.func_78792_a(this.Pec1);
        this.LeftArm.func_78792_a(this.ArmBand6_1);
        this.Body.func_78792_a(this.Button19);
        this.RightLeg.func_78792_a(this.Legs2);
        this.Body.func_78792_a(this.Belt3);
        this.RightArm.func_78792_a(this.ArmBand4);
        this.Head.func_78792_a(this.WingBase02);
        this.RightLeg.func_78792_a(this.LegMuscle2);
        this.LeftLeg.func_78792_a(this.LegMuscle1_1);
        this.Head.func_78792_a(this.Helmet12);
        this.RightArm.func_78792_a(this.ArmBand6);
        this.Head.func_78792_a(this.Helmet10);
        this.Head.func_78792_a(this.Helmet1);
        this.RightLeg.func_78792_a(this.Legs1);
        this.RightArm.func_78792_a(this.ArmBand7);
        this.Body.func_78792_a(this.Belt7);
        this.WingBase01.func_78792_a(this.WingFeather01);
        this.Body.func_78792_a(this.Button5);
        this.LeftArm.func_78792_a(this.ArmBand8_1);
        this.Body.func_78792_a(this.Belt4);
        this.Body.func_78792_a(this.Button6);
        this.Body.func_78792_a(this.Button3);
        this.RightArm.func_78792_a(this.ArmBand3);
        this.Head.func_78792_a(this.Helmet15);
        this.WingBase02.func_78792_a(this.WingFeather06b);
        this.RightLeg.func_78792_a(this.Legs5);
        this.LeftLeg.func_78792_a(this.Legs3_1);
        this.RightLeg.func_78792_a(this.Legs4);
        this.LeftLeg.func_78792_a(this.Legs1_1);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Belt9);
        this.Head.func_78792_a(this.Helmet14);
        this.Head.func_78792_a(this.Helmet5);
        this.RightArm.func_78792_a(this.ArmBand2);
        this.LeftArm.func_78792_a(this.ArmBand2_1);
        this.RightLeg.func_78792_a(this.LegMuscle1);
        this.WingBase01.func_78792_a(this.WingFeather06);
        this.Body.func_78792_a(this.Button18);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.Belt8);
        this.WingBase01.func_78792_a(this.WingFeather05);
        this.LeftArm.func_78792_a(this.ArmBand4_1);
        this.Body.func_78792_a(this.Pec2);
        this.WingBase02.func_78792_a(this.WingFeather04b);
        this.LeftArm.func_78792_a(this.ArmBand7_1);
        this.LeftLeg.func_78792_a(this.Legs5_1);
        this.LeftArm.func_78792_a(this.ArmBand5_1);
        this.Body.func_78792_a(this.Button4);
        this.Body.func_78792_a(this.Button8);
        this.WingBase02.func_78792_a(this.WingFeather03b);
        this.LeftLeg.func_78792_a(this.Legs2_1);
        this.Head.func_78792_a(this.Helmet4);
        this.Head.func_78792_a(this.Helmet8);
        this.LeftArm.func_78792_a(this.ArmBand9_1);
        this.Body.func_78792_a(this.Armor35);
        this.RightArm.func_78792_a(this.ArmBand1);
        this.RightLeg.func_78792_a(this.Legs3);
        this.RightArm.func_78792_a(this.ArmBand9);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Armor39);
        this.WingBase01.func_78792_a(this.WingFeather03);
        this.LeftLeg.func_78792_a(this.LegMuscle2_1);
        this.WingBase02.func_78792_a(this.WingFeather05b);
        this.Body.func_78792_a(this.Button13);
        this.WingBase02.func_78792_a(this.WingFeather02b);
        this.WingBase01.func_78792_a(this.WingFeather04);
        this.LeftArm.func_78792_a(this.ArmBand1_1);
        // This step links the armor to the base skeleton. Since every wrapper has a zero pivot and
        // no rotation, each one sits exactly at its inherited part's pivot and copies that part's
        // pose.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * Updates the rotation angles, renders the model and then draws the cape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Note the argument order: entity moves from first to last for func_78087_a. This call
        // comes before super.func_78088_a, so the angles it sets are in place when the superclass
        // renders.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // The cape is drawn after the superclass render. It passes this model so renderCape can
        // read armorSlot and field_78115_e from it, and 22 matches the Cape box height set in the
        // constructor.
        renderCape(this, entity, 22);

    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // The three values are written as given, replacing any earlier angles on the part. In this
        // file it is called only from the constructor to give parts their starting pose.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    /**
     * Static, so it takes the model explicitly. Nothing is drawn, and no GL state changes, unless
     * armorSlot is 1, the entity is an EntityPlayer or EntityStand, and the checked equipment slot
     * holds a non-null stack. The player branch adds movement-driven bending; the EntityStand
     * branch draws the same strips hanging at a fixed angle.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        // This check returns before any texture or GL call, so models rendered for other slots
        // skip the cape entirely.
        if(model.armorSlot != 1) return;
        // 0.0625 is 1/16. Multiplying by it turns the 15-wide, 22-long cape into 0.9375 by 1.375
        // in render units.
        float renderValue = 0.0625F;
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            if(player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);
                int damageAmount = 0;
                // This gives a damage tier in integer arithmetic. For a max of 100, the thresholds
                // are 75 and 50: damage 80 gives 2, 60 gives 1, and 50 gives 0. For a max of 7,
                // they are 3 + 1 = 4 and 3, so damage 4 gives 1 and damage 5 gives 2.
                damageAmount = stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                if(damageAmount == 1) {
                    // The texture must be bound before the strips are drawn, because the
                    // Tessellator quads below carry only texture coordinates and no texture of
                    // their own.
                    mc.field_71446_o.func_110577_a(cape1);
                }
                else if(damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                }
                else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                Tessellator tessellator = Tessellator.field_78398_a;
                // The push here pairs with the pop at the end of the branch, so the translates and
                // rotations below do not leak into later rendering. Culling is enabled because the
                // two passes wind their quads in opposite directions, letting each face show from
                // one side only.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Passing renderValue places the cape relative to field_78115_e, the same
                // inherited part Body is attached to. The cape therefore follows the torso's pose.
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 15;
                float sections = 200;
                float width = (float) texWidth * renderValue;
                // Each of the 200 strips is 1.375 / 200 = 0.006875 units long, so together they
                // span the full 22-unit cape.
                float length = ((float) capeLength * renderValue) / sections;
                // partialTicks is read from a static field on LegendsClientEventHandler rather
                // than passed in. The interpolation below therefore depends on that field holding
                // the current frame's value.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // A small shift before any rotation moves the cape's top edge slightly back from
                // the body, so the bends start from that point.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                // Each of the three lines takes prev + (cur - prev) * partialTicks for two value
                // pairs and subtracts the second result from the first. For example, a prev of 10,
                // a cur of 12 and partialTicks 0.25 give 10.5.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // The body yaw is interpolated the same way, then multiplied by PI / 180 before
                // the two MathHelper calls. This means yaw is treated as degrees.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = (double) MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
                double yawCos = (double)(-MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F));
                // The vertical difference is scaled by 10 here, while the horizontal one below is
                // scaled by 100. A given offset therefore moves flap ten times as much as it moves
                // yModifier.
                float yModifier = (float) posY * 10.0F;
                // flap weights posX by yawSin and posZ by yawCos. This measures the horizontal
                // offset along the body's yaw direction rather than along the world axes.
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // This adds an oscillating term: 32 times yawCamera times the MathHelper value of
                // the interpolated field_70141_P/field_70140_Q pair times 1.5. When yawCamera is
                // 0, the term is 0.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // flap / 3 + yModifier is held between 0 and 110 by func_76131_a. flapModifier
                // then runs from 0 to 1.1.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                float flapModifier = flapBounds / 100.0F;
                // capeSize (22 / 32 = 0.6875) is the v span of the whole cape. capeWidth (15 / 64
                // = 0.234375) is the u width of one face: the front face uses u 0 to capeWidth,
                // and the back face uses capeWidth to twice that.
                float capeSize = (float) capeLength / 32.0F;
                float capeWidth = (float) texWidth / 64.0F;
                // 0.95 scales both the base tilt and every per-strip bend in the moving case.
                float offset = 0.95F;
                // This sets the base tilt of the whole cape before any strip is drawn. For
                // flapBounds 0 it is (6 + 0) * 0.95 + 6 = 11.7 degrees. For flapBounds 110 it is
                // 116 * 0.95 + 6 = 116.2, which the forward branch caps at 90.
                if(PlayerHelper.capeMovement(player)) {
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    if(player.field_70701_bs < 0.0F) { // moving backwards
                        // Moving backwards adds 20 degrees and skips the 90 cap. At flapBounds 110
                        // the tilt is 136.2 degrees.
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    }
                    else {
                        GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                }
                else {
                    // When capeMovement reports false, the cape gets a fixed 5 degree tilt and no
                    // motion input.
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }
                // Two passes draw the same strips, first the front face and then the back. Each
                // pass is wrapped in its own push and pop, so both start from the same top edge
                // and base tilt.
                for(int i = 0; i < 2; i++) {
                    GL11.glPushMatrix();
                    if(offset > 0.0F) {
                        // j is compared with the float sections value, which runs 200 times. Each
                        // iteration adds one strip and one rotation, so the cape's total curl is
                        // 200 times the per-strip angle.
                        for(int j = 0; j < sections; j++) {
                            if(PlayerHelper.capeMovement(player)) {
                                // The per-strip bend is cos(2 * flapModifier) * flapModifier *
                                // 0.95 / 1.5. For flapModifier 0.5, that is 0.5403 * 0.5 * 0.95 /
                                // 1.5, about 0.171 degrees per strip, or about 34 degrees over 200
                                // strips. Once 2 * flapModifier passes about 1.571, the cosine
                                // turns negative, and the line below sets the bend to 0.
                                float rotation = ((float)Math.cos((double)(flapModifier * 2.0F)) * flapModifier / 1.0F) * offset / 1.5F;
                                if(player.field_70701_bs < 0.0F) { // moving backwards
                                    // cos(2) is about -0.416, so this bends each strip by about
                                    // -0.033 degrees. Over 200 strips that curls the cape about
                                    // 6.6 degrees the other way.
                                    GL11.glRotatef(((float)Math.cos(2.0)* offset) / 12.0F, 1.0F, 0.0F, 0.0F);
                                }
                                else {
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            }
                            else {
                                // Here the bend is cos(2) * 0.95 / 8, about -0.049 degrees per
                                // strip, or about -9.9 degrees over the whole cape.
                                GL11.glRotatef(((float)Math.cos(2.0) * offset) / 8.0F, 1.0F, 0.0F, 0.0F);
                            }
                            // Each strip is its own batch of four vertices, started with
                            // func_78382_b and flushed with func_78381_a. The rotation applied
                            // above therefore affects only this strip and the ones after it.
                            tessellator.func_78382_b();
                            if(i == 0) {
                                // The front face runs from +width/2 to -width/2, with u from 0 to
                                // capeWidth. Its last coordinate steps by capeSize / 200, so strip
                                // j covers j / 200 to (j + 1) / 200 of the texture's height.
                                tessellator.func_78374_a((double)(width / 2.0F), 0.0D, 0.0D, 0.0D, (capeSize / sections) * j);
                                tessellator.func_78374_a((double)(width / 2.0F), (double)length, 0.0D, 0.0D, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((double)(-width / 2.0F), (double)length, 0.0D, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((double)(-width / 2.0F), 0.0D, 0.0D, capeWidth, (capeSize / sections) * j);
                            }
                            else {
                                // The back face lists its corners in the opposite winding and
                                // takes u from capeWidth to 2 * capeWidth. With culling on, it
                                // shows only from the side the front face hides.
                                tessellator.func_78374_a((double)(-width / 2.0F), (double)length, 0.0D, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((double)(width / 2.0F), (double)length, 0.0D, capeWidth * 2.0F, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((double)(width / 2.0F), 0.0D, 0.0D, capeWidth * 2.0F, (capeSize / sections) * j);
                                tessellator.func_78374_a((double)(-width / 2.0F), 0.0D, 0.0D, capeWidth, (capeSize / sections) * j);
                            }
                            tessellator.func_78381_a();
                            // This moves down by one strip length after the strip is drawn, in the
                            // already rotated frame. The next strip therefore starts at this
                            // strip's lower edge, and the rotations accumulate into a curve.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // This pairs with the glEnable at the start of the branch, before the matrix is
                // restored.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        else if(entity instanceof EntityStand) {
            EntityStand stand = (EntityStand) entity;
            if(stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                int damageAmount = 0;
                // This uses the same damage tiers as the player branch. For a max of 100, damage
                // above 75 selects cape2, and damage above 50 selects cape1.
                damageAmount = stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                if(damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                }
                else if(damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                }
                else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                Tessellator tessellator = Tessellator.field_78398_a;
                // The GL setup, sizes and offsets match the player branch, so a stand's cape
                // starts from the same point on field_78115_e and has the same size.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 15;
                float sections = 200;
                float width = (float) texWidth * renderValue;
                float length = ((float) capeLength * renderValue) / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                float capeSize = (float) capeLength / 32.0F;
                float capeWidth = (float) texWidth / 64.0F;
                // Math.min(0.0F, 1.0F) is 0, so offset is 1 and the strip loop below runs.
                float offset = 1.0F - Math.min(0.0F, 1.0F);
                // Only this fixed tilt is applied. No strip is rotated afterwards, so the cape is
                // a flat plane of 200 strips.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                for(int i = 0; i < 2; i++) {
                    GL11.glPushMatrix();
                    if(offset > 0.0F) {
                        for(int j = 0; j < sections; j++) {

                            // The vertices, texture coordinates and two-pass winding match the
                            // player branch. The same texture layout serves both entity types.
                            tessellator.func_78382_b();
                            if(i == 0) {
                                tessellator.func_78374_a((double)(width / 2.0F), 0.0D, 0.0D, 0.0D, (capeSize / sections) * j);
                                tessellator.func_78374_a((double)(width / 2.0F), (double)length, 0.0D, 0.0D, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((double)(-width / 2.0F), (double)length, 0.0D, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((double)(-width / 2.0F), 0.0D, 0.0D, capeWidth, (capeSize / sections) * j);
                            }
                            else {
                                tessellator.func_78374_a((double)(-width / 2.0F), (double)length, 0.0D, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((double)(width / 2.0F), (double)length, 0.0D, capeWidth * 2.0F, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((double)(width / 2.0F), 0.0D, 0.0D, capeWidth * 2.0F, (capeSize / sections) * j);
                                tessellator.func_78374_a((double)(-width / 2.0F), 0.0D, 0.0D, capeWidth, (capeSize / sections) * j);
                            }
                            tessellator.func_78381_a();
                            // With no rotation between strips, each translate only moves down by
                            // one strip length. The 200 strips stack into a straight 1.375-unit
                            // span.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
}
