/*
 * Builds a player-shaped model with a costume made of small boxes laid over the standard body, and
 * adds a glowing eye overlay when the model is drawn for a player wearing the matching suit. The
 * constructor creates every piece and hangs the mask and eye pieces under Head. It hangs the
 * chest, belt and pouch pieces under Body and the limb pieces under the arms and legs, then
 * attaches those six parents to inherited ModelPlayer fields. func_78088_a draws the inherited
 * model and runs func_78087_a. It then checks the player's suit and stored properties to decide
 * whether renderEyes runs and with which colour. renderEyes binds one of the two static eye
 * textures and wraps its drawing in GL setup and teardown.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelNightwingSMU extends ModelPlayer
{
    /**
     * Both eye textures are static, so every instance of this model shares them; renderEyes picks
     * eyes_blue for the tag "blue" and eyes_white for anything else.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/nightwing/default/nightwing_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/nightwing/default/nightwing_white_eyes.png");
    /**
     * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the six parents; every other
     * ModelRenderer field below is attached to exactly one of them in the constructor and never
     * directly to the inherited parts.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer Mask10;
    public ModelRenderer Mask8;
    public ModelRenderer Mask13;
    public ModelRenderer White1;
    public ModelRenderer Mask5;
    public ModelRenderer Mask7;
    public ModelRenderer Mask11;
    public ModelRenderer Mask6;
    public ModelRenderer White2;
    public ModelRenderer Mask12;
    public ModelRenderer Blue1;
    public ModelRenderer Blue2;
    public ModelRenderer Blue3;
    public ModelRenderer Blue4;
    public ModelRenderer RightPec;
    public ModelRenderer LeftPec;
    public ModelRenderer Blue5;
    public ModelRenderer Blue6;
    public ModelRenderer Blue7;
    public ModelRenderer Blue8;
    public ModelRenderer Abs01;
    public ModelRenderer Abs04;
    public ModelRenderer Abs02;
    public ModelRenderer Abs05;
    public ModelRenderer Abs03;
    public ModelRenderer Abs06;
    public ModelRenderer Blue9;
    public ModelRenderer Blue10;
    public ModelRenderer Blue11;
    public ModelRenderer Blue12;
    public ModelRenderer Blue13;
    public ModelRenderer Blue14;
    public ModelRenderer Blue15;
    public ModelRenderer Blue16;
    public ModelRenderer BeltBuckle1;
    public ModelRenderer Pouch1;
    public ModelRenderer BeltStrap2;
    public ModelRenderer Pouch2;
    public ModelRenderer BeltStrap4;
    public ModelRenderer Capsule2;
    public ModelRenderer Capsule;
    public ModelRenderer Blue1_1;
    public ModelRenderer Blue3_1;
    public ModelRenderer Blue2_1;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Blue5_1;
    public ModelRenderer Blue6_1;
    public ModelRenderer Blue7_1;
    public ModelRenderer Pad1;
    public ModelRenderer Blue1_2;
    public ModelRenderer Blue2_2;
    public ModelRenderer Blue3_2;
    public ModelRenderer Blue5_2;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Blue6_2;
    public ModelRenderer Blue7_2;
    public ModelRenderer Pad1_1;
    public ModelRenderer Pad1_2;
    public ModelRenderer Pad2;
    public ModelRenderer Pad1_3;
    public ModelRenderer Pad2_1;

    /**
     * expand is only handed on to ModelPlayer: every box added in this constructor uses 0.0F as
     * its last argument, so expand does not reach these pieces directly.
     */
    public ModelNightwingSMU(float expand)
    {
        super(expand, 0, 150, 100);
        
        // Every piece uses rotation point 0, 0, 0, so its place relative to its parent comes only
        // from the box offsets and any angles from setRotateAngle. The two numbers after this are
        // the piece's texture offset, shared by pieces of one kind; for example, each Blue piece
        // on Body uses 0, 50.
        Blue6 = new ModelRenderer(this, 0, 50);
        Blue6.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue6.func_78790_a(1.65F, 3.3F, -2.42F, 1, 1, 1, 0.0F);
        // Blue6 and Blue8 are a mirrored pair: the width-1 box at x 1.65 spans 1.65 to 2.65, Blue8
        // at -2.65 spans -2.65 to -1.65, and their third angles are -0.61086524 and 0.61086524;
        // keep both sides in step when editing one.
        setRotateAngle(Blue6, 0.0F, 0.0F, -0.61086524F);
        // The six Abs boxes form two columns of three rows at y 5.5, 7.0 and 8.5, one step of 1.5
        // apart: Abs01 to Abs03 span x -2.3 to -0.3 and Abs04 to Abs06 span 0.3 to 2.3, leaving a
        // 0.6 gap on the centre line.
        Abs05 = new ModelRenderer(this, 0, 44);
        // Abs04 to Abs06 set field_78809_i while their partners Abs01 to Abs03 do not, so this
        // flag has to be copied by hand when a piece is duplicated.
        Abs05.field_78809_i = true;
        Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs05.func_78790_a(0.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
        White2 = new ModelRenderer(this, 0, 40);
        White2.func_78793_a(0.0F, 0.0F, 0.0F);
        // White2 and White1 sit at z -4.01, 0.01 in front of Head's front face at -4 (Head spans
        // -4 to 4), covering x -3 to -1 and 1 to 3 at y -4.
        White2.func_78790_a(-3.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
        Blue7 = new ModelRenderer(this, 0, 50);
        Blue7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Blue7 and Blue5 are width-3 strips spanning x -3.65 to -0.65 and 0.65 to 3.65, turned by
        // 0.29670596 and -0.29670596; Blue14 and Blue9 repeat them on the back at z 1.22.
        Blue7.func_78790_a(-3.65F, 1.9F, -2.44F, 3, 1, 1, 0.0F);
        setRotateAngle(Blue7, 0.0F, 0.0F, 0.29670596F);
        Blue8 = new ModelRenderer(this, 0, 50);
        Blue8.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue8.func_78790_a(-2.65F, 3.3F, -2.42F, 1, 1, 1, 0.0F);
        setRotateAngle(Blue8, 0.0F, 0.0F, 0.61086524F);
        Abs06 = new ModelRenderer(this, 0, 44);
        Abs06.field_78809_i = true;
        Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs06.func_78790_a(0.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
        Mask12 = new ModelRenderer(this, 0, 34);
        Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask12.func_78790_a(-2.55F, -3.85F, -3.45F, 1, 1, 1, 0.0F);
        // Mask12 and Mask13 mirror each other: width-1 cubes at x -2.55 and 1.55, with both their
        // second and third angles negated.
        setRotateAngle(Mask12, 0.0F, -0.43633232F, -0.7853982F);
        Capsule2 = new ModelRenderer(this, 19, 35);
        Capsule2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Capsule2 and Capsule are 3 units tall, from y 8.5 to 11.5, at x 1.5 and -2.5; at z -2.55
        // they sit 0.2 in front of Pouch1, which starts at -2.35.
        Capsule2.func_78790_a(1.5F, 8.5F, -2.55F, 1, 3, 1, 0.0F);
        Blue14 = new ModelRenderer(this, 0, 50);
        Blue14.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue14.func_78790_a(-3.65F, 1.9F, 1.22F, 3, 1, 1, 0.0F);
        setRotateAngle(Blue14, 0.0F, 0.0F, 0.29670596F);
        Mask8 = new ModelRenderer(this, 0, 34);
        Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mask8 and Mask7 are 1 by 3 boxes at x 4.0 and -5.0, each turned by the same second angle
        // with opposite sign.
        Mask8.func_78790_a(4.0F, -5.0F, -2.4F, 1, 3, 1, 0.0F);
        setRotateAngle(Mask8, 0.0F, 0.43633232F, 0.0F);
        Abs04 = new ModelRenderer(this, 0, 44);
        Abs04.field_78809_i = true;
        Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs04.func_78790_a(0.3F, 5.5F, -2.1F, 2, 1, 1, 0.0F);
        Mask3 = new ModelRenderer(this, 0, 34);
        Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask3.func_78790_a(1.0F, -4.0F, -3.3F, 2, 1, 1, 0.0F);
        // Mask3 and Mask5 share first angle 0.2617994, and Mask2 and Mask6 share -0.2617994;
        // within each pair only x differs (1.0 versus -3.0).
        setRotateAngle(Mask3, 0.2617994F, 0.0F, 0.0F);
        Blue3 = new ModelRenderer(this, 0, 50);
        Blue3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Front and back chest strips come in matched sets: Blue1 to Blue4 on the front (z -2.4 or
        // -2.38) and Blue10 to Blue13 on the back (z 1.2 or 1.18) use the same x, y, size, angle
        // and mirror flag, and Blue6/Blue8 pair the same way with Blue16/Blue15.
        Blue3.func_78790_a(-2.05F, 3.3F, -2.4F, 5, 1, 1, 0.0F);
        setRotateAngle(Blue3, 0.0F, 0.0F, 0.61086524F);
        Blue5_1 = new ModelRenderer(this, 0, 70);
        Blue5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Blue5_1 is a 4 by 1 by 4 cap from y -2.3 to -1.3, so it rises 0.3 above RightArm's top
        // at -2; Blue5_2 does the same over LeftArm, with x moved from -3 to -1 to match that
        // arm's box.
        Blue5_1.func_78790_a(-3.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
        Abs01 = new ModelRenderer(this, 0, 44);
        Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs01.func_78790_a(-2.3F, 5.5F, -2.1F, 2, 1, 1, 0.0F);
        Blue6_1 = new ModelRenderer(this, 0, 70);
        Blue6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue6_1.func_78790_a(-3.0F, -2.0F, 1.4F, 4, 2, 1, 0.0F);
        Mask10 = new ModelRenderer(this, 0, 34);
        Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mask10 and Mask11 are single cubes spanning 6.05 to 7.05 and -7.05 to -6.05, each turned
        // by two angles that are the negatives of the other's.
        Mask10.func_78790_a(6.05F, -2.15F, -1.38F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask10, 0.0F, 0.43633232F, -0.7853982F);
        Blue7_1 = new ModelRenderer(this, 0, 70);
        Blue7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Blue1_1/Blue6_1 and Blue3_1/Blue7_1 are front/back pairs on RightArm (z -2.4 and 1.4)
        // with equal size and x. The _2 set on LeftArm puts its 2-wide strips at x 1 to 3, where
        // the right arm's sit at -3 to -1, so each stays on its arm's outer half.
        Blue7_1.func_78790_a(-3.0F, 0.0F, 1.4F, 2, 1, 1, 0.0F);
        Blue3_2 = new ModelRenderer(this, 0, 70);
        Blue3_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue3_2.func_78790_a(1.0F, 0.0F, -2.4F, 2, 1, 1, 0.0F);
        Blue7_2 = new ModelRenderer(this, 0, 70);
        Blue7_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue7_2.func_78790_a(1.0F, 0.0F, 1.4F, 2, 1, 1, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body, Head, the arms and the legs use the standard player box sizes (8 by 12 by 4, 8 by
        // 8 by 8, 4 by 12 by 4), and all the costume pieces are attached to them.
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Muscle4 = new ModelRenderer(this, 20, 39);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Muscle1 and Muscle2 sit on the arm fronts at z -2.2, and Muscle4 and Muscle3 sit on the
        // backs at 1.2; all four are 3 by 4 by 1, and only Muscle2 sets field_78809_i.
        Muscle4.func_78790_a(-2.5F, 1.0F, 1.2F, 3, 4, 1, 0.0F);
        Blue13 = new ModelRenderer(this, 0, 50);
        Blue13.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue13.func_78790_a(-2.1F, 2.8F, 1.18F, 5, 1, 1, 0.0F);
        setRotateAngle(Blue13, 0.0F, 0.0F, 0.61086524F);
        Pad1_2 = new ModelRenderer(this, 22, 38);
        Pad1_2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pad1_2 and Pad1_3 are the same 3 by 5 by 1 box on RightLeg and LeftLeg, starting at z
        // -2.3, 0.3 in front of the leg's face at -2; only Pad1_3 sets field_78809_i.
        Pad1_2.func_78790_a(-1.5F, 3.0F, -2.3F, 3, 5, 1, 0.0F);
        Mask7 = new ModelRenderer(this, 0, 34);
        Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask7.func_78790_a(-5.0F, -5.0F, -2.4F, 1, 3, 1, 0.0F);
        setRotateAngle(Mask7, 0.0F, -0.43633232F, 0.0F);
        BeltStrap4 = new ModelRenderer(this, 20, 32);
        BeltStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
        // BeltStrap4 spans x -4.1 to -3.1 and BeltStrap2 spans 3.1 to 4.1, so each sticks out 0.1
        // past Body's sides at -4 and 4, over the same y 9 to 11 band the pouches cover.
        BeltStrap4.func_78790_a(-4.1F, 9.0F, -2.0F, 1, 2, 4, 0.0F);
        Pad1_3 = new ModelRenderer(this, 22, 38);
        Pad1_3.field_78809_i = true;
        Pad1_3.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad1_3.func_78790_a(-1.5F, 3.0F, -2.3F, 3, 5, 1, 0.0F);
        Blue1_2 = new ModelRenderer(this, 0, 70);
        Blue1_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue1_2.func_78790_a(-1.0F, -2.0F, -2.4F, 4, 2, 1, 0.0F);
        Muscle3 = new ModelRenderer(this, 20, 39);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, 1.0F, 1.2F, 3, 4, 1, 0.0F);
        Mask5 = new ModelRenderer(this, 0, 34);
        Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask5.func_78790_a(-3.0F, -4.0F, -3.3F, 2, 1, 1, 0.0F);
        setRotateAngle(Mask5, 0.2617994F, 0.0F, 0.0F);
        Blue4 = new ModelRenderer(this, 0, 50);
        Blue4.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue4.func_78790_a(-2.1F, 2.8F, -2.38F, 5, 1, 1, 0.0F);
        setRotateAngle(Blue4, 0.0F, 0.0F, 0.61086524F);
        Pouch2 = new ModelRenderer(this, 21, 35);
        Pouch2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pouch1 and Pouch2 are full-width 8 by 2 by 1 bands over x -4 to 4 at the front (z -2.35)
        // and back (z 1.35), each projecting 0.35 past Body's faces at -2 and 2.
        Pouch2.func_78790_a(-4.0F, 9.0F, 1.35F, 8, 2, 1, 0.0F);
        Blue1 = new ModelRenderer(this, 0, 50);
        Blue1.field_78809_i = true;
        Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue1.func_78790_a(-2.95F, 3.3F, -2.4F, 5, 1, 1, 0.0F);
        setRotateAngle(Blue1, 0.0F, 0.0F, -0.61086524F);
        Blue15 = new ModelRenderer(this, 0, 50);
        Blue15.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue15.func_78790_a(-2.65F, 3.3F, 1.22F, 1, 1, 1, 0.0F);
        setRotateAngle(Blue15, 0.0F, 0.0F, 0.61086524F);
        Pad1 = new ModelRenderer(this, 20, 39);
        Pad1.field_78809_i = true;
        Pad1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pad1 spans x -3.3 to -2.3 on RightArm, and Pad1_1 spans 2.3 to 3.3 on LeftArm, each
        // crossing its arm's outer face at -3 or 3.
        Pad1.func_78790_a(-3.3F, 3.5F, -1.5F, 1, 5, 3, 0.0F);
        Abs02 = new ModelRenderer(this, 0, 44);
        Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs02.func_78790_a(-2.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
        Mask11 = new ModelRenderer(this, 0, 34);
        Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask11.func_78790_a(-7.05F, -2.15F, -1.38F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask11, 0.0F, -0.43633232F, 0.7853982F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Blue11 = new ModelRenderer(this, 0, 50);
        Blue11.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue11.func_78790_a(-2.05F, 3.3F, 1.2F, 5, 1, 1, 0.0F);
        setRotateAngle(Blue11, 0.0F, 0.0F, 0.61086524F);
        White1 = new ModelRenderer(this, 0, 40);
        White1.func_78793_a(0.0F, 0.0F, 0.0F);
        White1.func_78790_a(1.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
        RightPec = new ModelRenderer(this, 0, 33);
        RightPec.func_78793_a(0.0F, 0.0F, 0.0F);
        RightPec.func_78790_a(-4.0F, 0.5F, -2.3F, 4, 4, 1, 0.0F);
        // RightPec and LeftPec are 4 by 4 by 1 plates meeting at x 0, tilted by 0.034906585 and
        // -0.034906585 in their third angle.
        setRotateAngle(RightPec, 0.0F, 0.0F, 0.034906585F);
        Blue16 = new ModelRenderer(this, 0, 50);
        Blue16.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue16.func_78790_a(1.65F, 3.3F, 1.22F, 1, 1, 1, 0.0F);
        setRotateAngle(Blue16, 0.0F, 0.0F, -0.61086524F);
        Pouch1 = new ModelRenderer(this, 17, 34);
        Pouch1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pouch1.func_78790_a(-4.0F, 9.0F, -2.35F, 8, 2, 1, 0.0F);
        Blue12 = new ModelRenderer(this, 0, 50);
        Blue12.field_78809_i = true;
        Blue12.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue12.func_78790_a(-2.9F, 2.8F, 1.18F, 5, 1, 1, 0.0F);
        setRotateAngle(Blue12, 0.0F, 0.0F, -0.61086524F);
        Blue2 = new ModelRenderer(this, 0, 50);
        Blue2.field_78809_i = true;
        Blue2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue2.func_78790_a(-2.9F, 2.8F, -2.38F, 5, 1, 1, 0.0F);
        setRotateAngle(Blue2, 0.0F, 0.0F, -0.61086524F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        BeltBuckle1 = new ModelRenderer(this, 23, 34);
        BeltBuckle1.func_78793_a(0.0F, 0.0F, 0.0F);
        // BeltBuckle1 spans z -2.5 to -1.5, 0.15 in front of Pouch1's face at -2.35, and y 9.1 to
        // 11.1.
        BeltBuckle1.func_78790_a(-1.0F, 9.1F, -2.5F, 2, 2, 1, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Pad2 = new ModelRenderer(this, 22, 38);
        Pad2.field_78809_i = true;
        Pad2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pad2 and Pad2_1 are 1 by 5 by 3 side pads from y 1 to 6, at x -2.3 to -1.3 on RightLeg
        // and 1.3 to 2.3 on LeftLeg.
        Pad2.func_78790_a(-2.3F, 1.0F, -1.5F, 1, 5, 3, 0.0F);
        Blue3_1 = new ModelRenderer(this, 0, 70);
        Blue3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue3_1.func_78790_a(-3.0F, 0.0F, -2.4F, 2, 1, 1, 0.0F);
        Blue10 = new ModelRenderer(this, 0, 50);
        Blue10.field_78809_i = true;
        Blue10.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue10.func_78790_a(-2.95F, 3.3F, 1.2F, 5, 1, 1, 0.0F);
        setRotateAngle(Blue10, 0.0F, 0.0F, -0.61086524F);
        BeltStrap2 = new ModelRenderer(this, 23, 32);
        BeltStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
        BeltStrap2.func_78790_a(3.1F, 9.0F, -2.0F, 1, 2, 4, 0.0F);
        Blue6_2 = new ModelRenderer(this, 0, 70);
        Blue6_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue6_2.func_78790_a(-1.0F, -2.0F, 1.4F, 4, 2, 1, 0.0F);
        Blue9 = new ModelRenderer(this, 0, 50);
        Blue9.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue9.func_78790_a(0.65F, 1.9F, 1.22F, 3, 1, 1, 0.0F);
        setRotateAngle(Blue9, 0.0F, 0.0F, -0.29670596F);
        Mask2 = new ModelRenderer(this, 0, 34);
        Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask2.func_78790_a(1.0F, -3.8F, -5.1F, 2, 1, 1, 0.0F);
        setRotateAngle(Mask2, -0.2617994F, 0.0F, 0.0F);
        Muscle1 = new ModelRenderer(this, 20, 39);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.6F, 1.0F, -2.2F, 3, 4, 1, 0.0F);
        Blue2_2 = new ModelRenderer(this, 0, 70);
        Blue2_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue2_2.func_78790_a(2.4F, -2.0F, -2.0F, 1, 3, 4, 0.0F);
        Abs03 = new ModelRenderer(this, 0, 44);
        Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs03.func_78790_a(-2.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
        Blue5 = new ModelRenderer(this, 0, 50);
        Blue5.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue5.func_78790_a(0.65F, 1.9F, -2.44F, 3, 1, 1, 0.0F);
        setRotateAngle(Blue5, 0.0F, 0.0F, -0.29670596F);
        Capsule = new ModelRenderer(this, 19, 35);
        Capsule.func_78793_a(0.0F, 0.0F, 0.0F);
        Capsule.func_78790_a(-2.5F, 8.5F, -2.55F, 1, 3, 1, 0.0F);
        Blue2_1 = new ModelRenderer(this, 0, 70);
        Blue2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Blue2_1 spans x -3.4 to -2.4, standing 0.4 outside RightArm's outer face at -3; Blue2_2,
        // at 2.4 to 3.4, does the same on LeftArm.
        Blue2_1.func_78790_a(-3.4F, -2.0F, -2.0F, 1, 3, 4, 0.0F);
        Pad1_1 = new ModelRenderer(this, 20, 39);
        Pad1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad1_1.func_78790_a(2.3F, 3.5F, -1.5F, 1, 5, 3, 0.0F);
        Blue1_1 = new ModelRenderer(this, 0, 70);
        Blue1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue1_1.func_78790_a(-3.0F, -2.0F, -2.4F, 4, 2, 1, 0.0F);
        Muscle2 = new ModelRenderer(this, 20, 39);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, 1.0F, -2.2F, 3, 4, 1, 0.0F);
        Mask13 = new ModelRenderer(this, 0, 34);
        Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask13.func_78790_a(1.55F, -3.85F, -3.45F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask13, 0.0F, 0.43633232F, 0.7853982F);
        Pad2_1 = new ModelRenderer(this, 22, 38);
        Pad2_1.field_78809_i = true;
        Pad2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad2_1.func_78790_a(1.3F, 1.0F, -1.5F, 1, 5, 3, 0.0F);
        Mask6 = new ModelRenderer(this, 0, 34);
        Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask6.func_78790_a(-3.0F, -3.8F, -5.1F, 2, 1, 1, 0.0F);
        setRotateAngle(Mask6, -0.2617994F, 0.0F, 0.0F);
        LeftPec = new ModelRenderer(this, 0, 33);
        LeftPec.field_78809_i = true;
        LeftPec.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftPec.func_78790_a(0.0F, 0.5F, -2.3F, 4, 4, 1, 0.0F);
        setRotateAngle(LeftPec, 0.0F, 0.0F, -0.034906585F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Mask1 = new ModelRenderer(this, 0, 34);
        Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask1.func_78790_a(-1.0F, -4.0F, -4.15F, 2, 1, 1, 0.0F);
        Blue5_2 = new ModelRenderer(this, 0, 70);
        Blue5_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue5_2.func_78790_a(-1.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
        
        // Attaching starts only after every piece above has been assigned, and each field is
        // passed exactly once: mask and eye pieces to Head; chest, abs, belt and pouch pieces to
        // Body; the rest to their arm or leg.
        Body.func_78792_a(Blue6);
        Body.func_78792_a(Abs05);
        Head.func_78792_a(White2);
        Body.func_78792_a(Blue7);
        Body.func_78792_a(Blue8);
        Body.func_78792_a(Abs06);
        Head.func_78792_a(Mask12);
        Body.func_78792_a(Capsule2);
        Body.func_78792_a(Blue14);
        Head.func_78792_a(Mask8);
        Body.func_78792_a(Abs04);
        Head.func_78792_a(Mask3);
        Body.func_78792_a(Blue3);
        RightArm.func_78792_a(Blue5_1);
        Body.func_78792_a(Abs01);
        RightArm.func_78792_a(Blue6_1);
        Head.func_78792_a(Mask10);
        RightArm.func_78792_a(Blue7_1);
        LeftArm.func_78792_a(Blue3_2);
        LeftArm.func_78792_a(Blue7_2);
        RightArm.func_78792_a(Muscle4);
        Body.func_78792_a(Blue13);
        RightLeg.func_78792_a(Pad1_2);
        Head.func_78792_a(Mask7);
        Body.func_78792_a(BeltStrap4);
        LeftLeg.func_78792_a(Pad1_3);
        LeftArm.func_78792_a(Blue1_2);
        LeftArm.func_78792_a(Muscle3);
        Head.func_78792_a(Mask5);
        Body.func_78792_a(Blue4);
        Body.func_78792_a(Pouch2);
        Body.func_78792_a(Blue1);
        Body.func_78792_a(Blue15);
        RightArm.func_78792_a(Pad1);
        Body.func_78792_a(Abs02);
        Head.func_78792_a(Mask11);
        Body.func_78792_a(Blue11);
        Head.func_78792_a(White1);
        Body.func_78792_a(RightPec);
        Body.func_78792_a(Blue16);
        Body.func_78792_a(Pouch1);
        Body.func_78792_a(Blue12);
        Body.func_78792_a(Blue2);
        Body.func_78792_a(BeltBuckle1);
        RightLeg.func_78792_a(Pad2);
        RightArm.func_78792_a(Blue3_1);
        Body.func_78792_a(Blue10);
        Body.func_78792_a(BeltStrap2);
        LeftArm.func_78792_a(Blue6_2);
        Body.func_78792_a(Blue9);
        Head.func_78792_a(Mask2);
        RightArm.func_78792_a(Muscle1);
        LeftArm.func_78792_a(Blue2_2);
        Body.func_78792_a(Abs03);
        Body.func_78792_a(Blue5);
        Body.func_78792_a(Capsule);
        RightArm.func_78792_a(Blue2_1);
        LeftArm.func_78792_a(Pad1_1);
        RightArm.func_78792_a(Blue1_1);
        LeftArm.func_78792_a(Muscle2);
        Head.func_78792_a(Mask13);
        LeftLeg.func_78792_a(Pad2_1);
        Head.func_78792_a(Mask6);
        Body.func_78792_a(LeftPec);
        Head.func_78792_a(Mask1);
        LeftArm.func_78792_a(Blue5_2);
        
        /** Adding the parts to the model here. **/
        this.field_78116_c.func_78792_a(Head);
        // Nothing in this class draws Head, Body or the limbs directly; they are reached only
        // through the six inherited fields they are attached to here, and renderEyes reaches Head
        // through field_78116_c.
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Writes the three values into field_78795_f, field_78796_g and field_78808_h in that order;
     * it is called only from the constructor here, so each piece keeps its build-time values
     * unless other code changes them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// The inherited model is drawn first, so the eye overlay below is drawn after it, on top.
    	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        
    	// Called with the same arguments, with entity moved to last place to match that method's
    	// parameter order; because it runs before renderEyes, the overlay draws field_78116_c and
    	// field_78114_d with whatever this call leaves in them.
    	this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        
        // Non-player entities stop here, so the overlay is only ever considered for an
        // EntityPlayer.
        if (entity instanceof EntityPlayer) {
        	EntityPlayer player = (EntityPlayer)entity;
  
        	LegendsHelper.getCharacterFromArmor(player, 2);
			
			// All checks must pass in nesting order: the suit check, then
			// PlayerHelper.capeMovement, then the property checks; if capeMovement returns false,
			// no eyes are drawn even with detective mode on.
			if (SuitCheckerHelper.isWearingNightwingDCMU(player)) {
				if (PlayerHelper.capeMovement(player)) {
					// Detective mode takes precedence: with DETECTIVE_MODE at 2 and NIGHT_VISION
					// true only the blue overlay runs, with DETECTIVE_MODE at 0 and NIGHT_VISION
					// true the white one runs, and with both off neither runs; zero or negative
					// values count as off.
					if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
						this.renderEyes(entity, "blue");
					}
					else if (LegendsProperties.NIGHT_VISION.get(player)) {
						this.renderEyes(entity, "white");
					}
				}
			}
        }
    }
    
    /**
     * Draws field_78116_c and field_78114_d a second time with an eye texture bound, as a blended
     * overlay. The GL state changed here is put back before returning.
     */
    public void renderEyes(Entity entity, String tagName) {
    	// Remember the bound texture so it can be restored afterwards.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();

        // Only the exact string "blue" selects eyes_blue; "white" and any other non-null tag fall
        // through to eyes_white, and a null tag throws NullPointerException from equals.
        if (tagName.equals("blue")) {
        	mc.field_71446_o.func_110577_a(eyes_blue);
        }
        else {
        	mc.field_71446_o.func_110577_a(eyes_white);
        }

    	// This push is matched by the pop near the end; an unmatched push would leave the matrix
    	// stack one level deeper after every call.
    	GL11.glPushMatrix();
    	// Depth writes are off while the overlay draws, so it does not write depth values;
    	// glDepthMask(true) at the very end turns them back on.
    	GL11.glDepthMask(false);

        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending mixes the overlay in by its texture alpha, and the alpha test at
        // 1/255 (about 0.0039) drops only fully transparent texels, so faint edges of the eye
        // texture still show.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 1 / 255F);

    	// Lighting is switched off and LegendsRenderHelper.setLighting receives 0xF0F0 before
    	// drawing; resetLighting and glEnable(GL_LIGHTING) below undo these in reverse order.
    	GL11.glDisable(GL11.GL_LIGHTING);
    	LegendsRenderHelper.setLighting(0xF0F0);

        // 0.0625F is 1/16, used as the scale for both parts; Head and its mask pieces hang under
        // field_78116_c, so they are part of this pass.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);

        LegendsRenderHelper.resetLighting();
    	GL11.glEnable(GL11.GL_LIGHTING);

    	// Only the texture binding was read back from GL on entry; the alpha test (0.1), blending
    	// (off), lighting (on) and depth mask (on) are set to these fixed values whatever they
    	// were before the call.
    	GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
}
