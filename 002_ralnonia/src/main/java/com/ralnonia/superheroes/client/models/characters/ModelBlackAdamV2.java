/*
 * Builds a humanoid armor model out of many small boxes hung under six base limb boxes, then draws
 * it and adds a bending cloth cape. The constructor creates each box and places it, tilts some of
 * them with setRotateAngle, and attaches the details to Head, Body, the arms and the legs. It then
 * attaches those six boxes to the inherited base renderers, so they take whatever pose the parent
 * model gives. When the model is drawn, it sets the pose, lets the parent render, and then calls
 * renderCape, which draws only when armorSlot is 1. The cape texture is picked from the damage of
 * the worn chest item. For a player the cape's tilt and curve come from interpolated movement
 * values, and for an EntityStand it hangs at a fixed angle.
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

public class ModelBlackAdamV2 extends ModelPlayer
{
    /**
     * Three cape texture variants, selected in renderCape by damage band: index 0 for light
     * damage, 1 for medium, 2 for heavy. They are static, so every instance of this model shares
     * them.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/blackadam/v2/blackadam_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/blackadam/v2/blackadam_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/blackadam/v2/blackadam_cape_2.png");

    /**
     * Head, Body, the two arms and the two legs are the top-level boxes. Every other field is a
     * detail box attached as a child of one of them in the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer Logo9;
    public ModelRenderer Logo10;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo15;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer Yellow1;
    public ModelRenderer Yellow2;
    public ModelRenderer Yellow3;
    public ModelRenderer Yellow4;
    public ModelRenderer Shading1;
    public ModelRenderer Shading2;
    public ModelRenderer Shading3;
    public ModelRenderer Shading4;
    public ModelRenderer Shading5;
    public ModelRenderer Shading6;
    public ModelRenderer Red1;
    public ModelRenderer Shading7;
    public ModelRenderer Shading8;
    public ModelRenderer Shading9;
    public ModelRenderer Shading10;
    public ModelRenderer Shading11;
    public ModelRenderer Shading12;
    public ModelRenderer Red2;
    public ModelRenderer C1;
    public ModelRenderer C2;
    public ModelRenderer Cape2;
    public ModelRenderer Cape3;
    public ModelRenderer GoldRist1;
    public ModelRenderer GoldRist2;
    public ModelRenderer GoldRist3;
    public ModelRenderer GoldRist4;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle6;
    public ModelRenderer GoldRist1_1;
    public ModelRenderer GoldRist4_1;
    public ModelRenderer GoldRist2_1;
    public ModelRenderer GoldRist3_1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Muscle5;
    public ModelRenderer GoldLeg1;
    public ModelRenderer GoldLeg2;
    public ModelRenderer GoldLeg3;
    public ModelRenderer GoldLeg4;
    public ModelRenderer GoldLeg1_1;
    public ModelRenderer GoldLeg2_1;
    public ModelRenderer GoldLeg3_1;
    public ModelRenderer GoldLeg4_1;

    /**
     * Each part is created against this model with a texture offset (u, v) and a pivot at 0,0,0,
     * so only the box's own corner offset places it. The box gets that offset plus a width, height
     * and depth in model pixels with no inflation, and some parts are then rotated about that
     * pivot.
     */
    public ModelBlackAdamV2(float modelSize)
    {
        super(modelSize, 0, 150, 100);
        // Logo12 shows the common pattern. It uses texture patch (0, 40), shared by most small
        // logo and shading boxes, and is turned 0.87266463 rad (50 degrees) about Y and 0.2617994
        // rad (15 degrees) about Z.
        Logo12 = new ModelRenderer(this, 0, 40);
        Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo12.func_78790_a(0.66F, 4.84F, -1.35F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo12, 0.0F, 0.87266463F, 0.2617994F);
        Shading7 = new ModelRenderer(this, 0, 40);
        Shading7.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading7.func_78790_a(0.1F, 3.62F, -2.12F, 1, 2, 1, 0.0F);
        setRotateAngle(Shading7, 0.0F, 0.0F, 0.2617994F);
        // Chest1 and Chest2 are the two 4x4x1 halves of the chest, spanning x -4..0 and 0..4. They
        // roll 0.034906585 rad (2 degrees) in opposite directions. Their z of -2.1 puts them 0.1
        // in front of the body box's front face at -2, so the faces do not share a plane and
        // flicker.
        Chest1 = new ModelRenderer(this, 0, 32);
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-4.0F, 0.5F, -2.1F, 4, 4, 1, 0.0F);
        setRotateAngle(Chest1, 0.0F, 0.0F, -0.034906585F);
        // The four GoldLeg boxes on each leg form a band at y 6.5..8.5 around the 4x4 leg box (x
        // and z -2..2). GoldLeg1 covers the front, GoldLeg3 the back, GoldLeg2 the -x side and
        // GoldLeg4 the +x side, each with its outer face 0.1 past the leg's face.
        GoldLeg4 = new ModelRenderer(this, 20, 75);
        GoldLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldLeg4.func_78790_a(1.1F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        // The right arm box spans x -3..1, so GoldRist1 starts at -3 and is 4 wide to cover its
        // front. GoldRist2 at -3.1 and GoldRist4 at 0.1 cover its sides and GoldRist3 its back,
        // all at y 5..8.
        GoldRist1 = new ModelRenderer(this, 20, 50);
        GoldRist1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist1.func_78790_a(-3.0F, 5.0F, -2.1F, 4, 3, 1, 0.0F);
        Chest2 = new ModelRenderer(this, 0, 32);
        // The mirror flag flips this box's texture horizontally, so Chest2 shows Chest1's patch
        // reversed. LeftArm, LeftLeg, Muscle2, Muscle5 and Muscle6 use the same flag.
        Chest2.field_78809_i = true;
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(0.0F, 0.5F, -2.1F, 4, 4, 1, 0.0F);
        setRotateAngle(Chest2, 0.0F, 0.0F, 0.034906585F);
        Logo15 = new ModelRenderer(this, 0, 40);
        Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo15.func_78790_a(1.35F, 4.23F, 2.89F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo15, -0.87266463F, 0.0F, 0.0F);
        GoldLeg1 = new ModelRenderer(this, 20, 75);
        GoldLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldLeg1.func_78790_a(-2.0F, 6.5F, -2.1F, 4, 2, 1, 0.0F);
        // The left arm box spans x -1..3, one unit right of the right arm. So the _1 wrist bands
        // are shifted by +2 in x: GoldRist1_1 and GoldRist3_1 start at -1, GoldRist4_1 sits at
        // -1.1 and GoldRist2_1 at 2.1.
        GoldRist2_1 = new ModelRenderer(this, 20, 50);
        GoldRist2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist2_1.func_78790_a(2.1F, 5.0F, -2.0F, 1, 3, 4, 0.0F);
        // The Muscle boxes cover y -1..4 on each arm, above the wrist bands at 5..8. Their z of
        // -2.2 (front) or 1.2..2.2 (back) puts them 0.2 outside the 4-deep arm box.
        Muscle2 = new ModelRenderer(this, 44, 22);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        Logo8 = new ModelRenderer(this, 0, 40);
        Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo8.func_78790_a(-1.85F, 3.16F, 1.45F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo8, -0.87266463F, 0.0F, 0.0F);
        // The standard 8x12x4 torso box starts at (-4, 0, -2). Every child added to Body below is
        // placed relative to this origin.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        GoldRist1_1 = new ModelRenderer(this, 20, 50);
        GoldRist1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist1_1.func_78790_a(-1.0F, 5.0F, -2.1F, 4, 3, 1, 0.0F);
        Logo13 = new ModelRenderer(this, 0, 40);
        Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo13.func_78790_a(-1.45F, 4.22F, 2.85F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo13, -0.87266463F, 0.0F, 0.0F);
        // Yellow1 (front, z -2.1), Yellow4 (back, 1.1..2.1), Yellow2 (x -4.1) and Yellow3 (x
        // 3.1..4.1) together wrap the body in a 2-high band at y 9.5..11.5. Each sits 0.1 outside
        // a face of the 8x12x4 body box.
        Yellow4 = new ModelRenderer(this, 20, 50);
        Yellow4.func_78793_a(0.0F, 0.0F, 0.0F);
        Yellow4.func_78790_a(-4.0F, 9.5F, 1.1F, 8, 2, 1, 0.0F);
        Shading3 = new ModelRenderer(this, 0, 40);
        Shading3.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading3.func_78790_a(0.9F, 1.12F, -2.15F, 1, 3, 1, 0.0F);
        setRotateAngle(Shading3, 0.0F, 0.0F, 0.2617994F);
        Logo17 = new ModelRenderer(this, 0, 40);
        Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo17.func_78790_a(0.56F, 8.44F, -1.45F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo17, 0.0F, 0.87266463F, 0.08726646F);
        Shading12 = new ModelRenderer(this, 0, 40);
        Shading12.func_78793_a(0.0F, 0.0F, 0.0F);
        // Shading9, Shading11 and Shading12 all roll 0.6981317 rad (40 degrees) about Z, a steeper
        // angle than the 15 degree shading pieces.
        Shading12.func_78790_a(4.3F, 3.02F, -2.05F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading12, 0.0F, 0.0F, 0.6981317F);
        Muscle5 = new ModelRenderer(this, 44, 19);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle5.func_78790_a(2.3F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        Logo14 = new ModelRenderer(this, 0, 40);
        Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo14.func_78790_a(0.56F, 5.44F, -1.45F, 1, 3, 1, 0.0F);
        setRotateAngle(Logo14, 0.0F, 0.87266463F, 0.08726646F);
        // C1 and C2 are single-pixel boxes at the top corners of the chest front, spanning x
        // 2.99..3.99 and -3.99..-2.99. They use texture patch (0, 29).
        C1 = new ModelRenderer(this, 0, 29);
        C1.func_78793_a(0.0F, 0.0F, 0.0F);
        C1.func_78790_a(2.99F, 0.12F, -2.15F, 1, 1, 1, 0.0F);
        GoldRist2 = new ModelRenderer(this, 20, 50);
        GoldRist2.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist2.func_78790_a(-3.1F, 5.0F, -2.0F, 1, 3, 4, 0.0F);
        Logo4 = new ModelRenderer(this, 0, 40);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(0.9F, 3.16F, 1.45F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo4, -0.87266463F, 0.0F, 0.0F);
        Yellow2 = new ModelRenderer(this, 20, 50);
        Yellow2.func_78793_a(0.0F, 0.0F, 0.0F);
        Yellow2.func_78790_a(-4.1F, 9.5F, -2.0F, 1, 2, 4, 0.0F);
        Shading11 = new ModelRenderer(this, 0, 40);
        Shading11.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading11.func_78790_a(4.3F, 3.22F, -2.15F, 1, 3, 1, 0.0F);
        setRotateAngle(Shading11, 0.0F, 0.0F, 0.6981317F);
        Logo5 = new ModelRenderer(this, 0, 40);
        Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo5.func_78790_a(2.53F, 3.04F, 0.75F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo5, 0.0F, 0.87266463F, 0.2617994F);
        Shading8 = new ModelRenderer(this, 0, 40);
        Shading8.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading8.func_78790_a(-1.5F, 6.0F, -2.05F, 1, 3, 1, 0.0F);
        Shading4 = new ModelRenderer(this, 0, 40);
        Shading4.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading4.func_78790_a(-0.9F, 2.2F, -2.15F, 2, 3, 1, 0.0F);
        Shading10 = new ModelRenderer(this, 0, 40);
        Shading10.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading10.func_78790_a(-0.05F, 4.52F, -2.15F, 1, 3, 1, 0.0F);
        setRotateAngle(Shading10, 0.0F, 0.0F, 0.08726646F);
        Muscle6 = new ModelRenderer(this, 44, 19);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.3F, -1.2F, -1.4F, 1, 5, 3, 0.0F);
        GoldRist4_1 = new ModelRenderer(this, 20, 50);
        GoldRist4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist4_1.func_78790_a(-1.1F, 5.0F, -2.0F, 1, 3, 4, 0.0F);
        // The standard 8x8x8 head box extends upward from y 0 to -8.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        GoldLeg3 = new ModelRenderer(this, 20, 75);
        GoldLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldLeg3.func_78790_a(-2.0F, 6.5F, 1.1F, 4, 2, 1, 0.0F);
        GoldLeg2_1 = new ModelRenderer(this, 20, 75);
        GoldLeg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldLeg2_1.func_78790_a(-2.1F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        Shading6 = new ModelRenderer(this, 0, 40);
        Shading6.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading6.func_78790_a(1.8F, 3.32F, -2.15F, 1, 3, 1, 0.0F);
        setRotateAngle(Shading6, 0.0F, 0.0F, 0.2617994F);
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        Muscle1 = new ModelRenderer(this, 44, 22);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        Logo2 = new ModelRenderer(this, 0, 40);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(0.25F, 1.5F, -2.0F, 1, 2, 1, 0.0F);
        setRotateAngle(Logo2, 0.0F, 0.87266463F, 0.2617994F);
        GoldRist4 = new ModelRenderer(this, 20, 50);
        GoldRist4.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist4.func_78790_a(0.1F, 5.0F, -2.0F, 1, 3, 4, 0.0F);
        GoldRist3_1 = new ModelRenderer(this, 20, 50);
        GoldRist3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist3_1.func_78790_a(-1.0F, 5.0F, 1.1F, 4, 3, 1, 0.0F);
        // Cape3 and Cape2 are 1x1x4 boxes just beyond the body's sides at x -4.85 and 3.85, at y
        // -1.4 above the shoulder line. They roll -15 and +15 degrees, mirroring each other.
        Cape3 = new ModelRenderer(this, 0, 40);
        Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        setRotateAngle(Cape3, 0.0F, 0.0F, -0.2617994F);
        Logo6 = new ModelRenderer(this, 0, 40);
        Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo6.func_78790_a(0.25F, 3.1F, -2.0F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo6, 0.0F, 0.87266463F, 0.2617994F);
        Logo10 = new ModelRenderer(this, 0, 40);
        Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo10.func_78790_a(2.53F, 3.14F, 0.75F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo10, 0.0F, 0.87266463F, 0.2617994F);
        Logo3 = new ModelRenderer(this, 0, 40);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(2.0F, 0.9F, 0.05F, 1, 2, 1, 0.0F);
        setRotateAngle(Logo3, 0.0F, 0.87266463F, 0.2617994F);
        // LeftArm's box starts at x -1 while RightArm's starts at -3. Both use texture patch (40,
        // 16), and the mirror flag flips the left one.
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Logo7 = new ModelRenderer(this, 0, 40);
        Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo7.func_78790_a(2.0F, 2.5F, 0.05F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo7, 0.0F, 0.87266463F, 0.2617994F);
        Logo18 = new ModelRenderer(this, 0, 40);
        Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo18.func_78790_a(4.05F, 6.8F, 2.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo18, 0.0F, 0.87266463F, 0.6981317F);
        Logo11 = new ModelRenderer(this, 0, 40);
        Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo11.func_78790_a(0.73F, 3.87F, -1.4F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo11, 0.0F, 0.87266463F, 0.2617994F);
        // Both legs use the same 4x12x4 box and texture patch (0, 16). LeftLeg is mirrored.
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Shading2 = new ModelRenderer(this, 0, 40);
        Shading2.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading2.func_78790_a(-0.7F, 1.8F, -2.15F, 1, 2, 1, 0.0F);
        setRotateAngle(Shading2, 0.0F, 0.0F, 0.2617994F);
        Logo16 = new ModelRenderer(this, 0, 40);
        Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo16.func_78790_a(4.05F, 2.8F, 2.7F, 1, 4, 1, 0.0F);
        setRotateAngle(Logo16, 0.0F, 0.87266463F, 0.6981317F);
        Logo9 = new ModelRenderer(this, 0, 40);
        Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo9.func_78790_a(2.51F, 4.1F, 0.75F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo9, 0.0F, 0.87266463F, 0.2617994F);
        Logo1 = new ModelRenderer(this, 0, 40);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(-1.2F, 1.7F, -0.4F, 3, 1, 1, 0.0F);
        setRotateAngle(Logo1, -0.87266463F, 0.0F, 0.0F);
        Muscle3 = new ModelRenderer(this, 44, 22);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        GoldLeg1_1 = new ModelRenderer(this, 20, 75);
        GoldLeg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldLeg1_1.func_78790_a(-2.0F, 6.5F, -2.1F, 4, 2, 1, 0.0F);
        GoldLeg2 = new ModelRenderer(this, 20, 75);
        GoldLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldLeg2.func_78790_a(-2.1F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        GoldRist3 = new ModelRenderer(this, 20, 50);
        GoldRist3.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldRist3.func_78790_a(-3.0F, 5.0F, 1.1F, 4, 3, 1, 0.0F);
        Shading5 = new ModelRenderer(this, 0, 40);
        Shading5.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading5.func_78790_a(-0.7F, 3.0F, -2.15F, 1, 1, 1, 0.0F);
        setRotateAngle(Shading5, 0.0F, 0.0F, 0.2617994F);
        C2 = new ModelRenderer(this, 0, 29);
        C2.func_78793_a(0.0F, 0.0F, 0.0F);
        C2.func_78790_a(-3.99F, 0.12F, -2.15F, 1, 1, 1, 0.0F);
        Cape2 = new ModelRenderer(this, 0, 40);
        Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        setRotateAngle(Cape2, 0.0F, 0.0F, 0.2617994F);
        Yellow1 = new ModelRenderer(this, 20, 50);
        Yellow1.func_78793_a(0.0F, 0.0F, 0.0F);
        Yellow1.func_78790_a(-4.0F, 9.5F, -2.1F, 8, 2, 1, 0.0F);
        Cape = new ModelRenderer(this, 40, 56);
        Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape.func_78790_a(-5.0F, 0.3F, 2.15F, 10, 20, 1, 0.0F);
        setRotateAngle(Cape, 0.10471976F, 0.0F, 0.0F);
        // Red1 and Red2 use texture patch (0, 20) and roll 0.08726646 rad (5 degrees) about Z.
        Red1 = new ModelRenderer(this, 0, 20);
        Red1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red1.func_78790_a(-1.18F, 5.72F, -2.06F, 1, 4, 1, 0.0F);
        setRotateAngle(Red1, 0.0F, 0.0F, 0.08726646F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Yellow3 = new ModelRenderer(this, 20, 50);
        Yellow3.func_78793_a(0.0F, 0.0F, 0.0F);
        Yellow3.func_78790_a(3.1F, 9.5F, -2.0F, 1, 2, 4, 0.0F);
        GoldLeg3_1 = new ModelRenderer(this, 20, 75);
        GoldLeg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldLeg3_1.func_78790_a(-2.0F, 6.5F, 1.1F, 4, 2, 1, 0.0F);
        GoldLeg4_1 = new ModelRenderer(this, 20, 75);
        GoldLeg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        GoldLeg4_1.func_78790_a(1.1F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        Shading1 = new ModelRenderer(this, 0, 40);
        Shading1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading1.func_78790_a(-1.1F, 1.5F, -2.15F, 2, 1, 1, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Red2 = new ModelRenderer(this, 0, 20);
        Red2.func_78793_a(0.0F, 0.0F, 0.0F);
        Red2.func_78790_a(1.92F, 4.32F, -2.06F, 1, 1, 1, 0.0F);
        setRotateAngle(Red2, 0.0F, 0.0F, 0.08726646F);
        Shading9 = new ModelRenderer(this, 0, 40);
        Shading9.func_78793_a(0.0F, 0.0F, 0.0F);
        Shading9.func_78790_a(4.3F, 3.62F, -2.05F, 1, 4, 1, 0.0F);
        setRotateAngle(Shading9, 0.0F, 0.0F, 0.6981317F);
        // Adding a child means the detail is drawn with its parent's pivot, rotation and offset
        // applied. The details therefore follow their limb without being posed themselves.
        Body.func_78792_a(Logo12);
        Body.func_78792_a(Shading7);
        Body.func_78792_a(Chest1);
        RightLeg.func_78792_a(GoldLeg4);
        RightArm.func_78792_a(GoldRist1);
        Body.func_78792_a(Chest2);
        Body.func_78792_a(Logo15);
        RightLeg.func_78792_a(GoldLeg1);
        LeftArm.func_78792_a(GoldRist2_1);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(Logo8);
        LeftArm.func_78792_a(GoldRist1_1);
        Body.func_78792_a(Logo13);
        Body.func_78792_a(Yellow4);
        Body.func_78792_a(Shading3);
        Body.func_78792_a(Logo17);
        Body.func_78792_a(Shading12);
        LeftArm.func_78792_a(Muscle5);
        Body.func_78792_a(Logo14);
        Body.func_78792_a(C1);
        RightArm.func_78792_a(GoldRist2);
        Body.func_78792_a(Logo4);
        Body.func_78792_a(Yellow2);
        Body.func_78792_a(Shading11);
        Body.func_78792_a(Logo5);
        Body.func_78792_a(Shading8);
        Body.func_78792_a(Shading4);
        Body.func_78792_a(Shading10);
        RightArm.func_78792_a(Muscle6);
        LeftArm.func_78792_a(GoldRist4_1);
        RightLeg.func_78792_a(GoldLeg3);
        LeftLeg.func_78792_a(GoldLeg2_1);
        Body.func_78792_a(Shading6);
        RightArm.func_78792_a(Muscle4);
        RightArm.func_78792_a(Muscle1);
        Body.func_78792_a(Logo2);
        RightArm.func_78792_a(GoldRist4);
        LeftArm.func_78792_a(GoldRist3_1);
        Body.func_78792_a(Cape3);
        Body.func_78792_a(Logo6);
        Body.func_78792_a(Logo10);
        Body.func_78792_a(Logo3);
        Body.func_78792_a(Logo7);
        Body.func_78792_a(Logo18);
        Body.func_78792_a(Logo11);
        Body.func_78792_a(Shading2);
        Body.func_78792_a(Logo16);
        Body.func_78792_a(Logo9);
        Body.func_78792_a(Logo1);
        LeftArm.func_78792_a(Muscle3);
        LeftLeg.func_78792_a(GoldLeg1_1);
        RightLeg.func_78792_a(GoldLeg2);
        RightArm.func_78792_a(GoldRist3);
        Body.func_78792_a(Shading5);
        Body.func_78792_a(C2);
        Body.func_78792_a(Cape2);
        Body.func_78792_a(Yellow1);
        Body.func_78792_a(Red1);
        Body.func_78792_a(Yellow3);
        LeftLeg.func_78792_a(GoldLeg3_1);
        LeftLeg.func_78792_a(GoldLeg4_1);
        Body.func_78792_a(Shading1);
        Body.func_78792_a(Red2);
        Body.func_78792_a(Shading9);
        // Attaching the six top-level boxes to the inherited renderers lets the pose the parent
        // model sets on those renderers carry this model's boxes along.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Poses the inherited limbs before the parent render draws them and the attached boxes.
        // The cape is then drawn last with a length of 20 model pixels.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        renderCape(this, entity, 20);
    }

    /**
     * Stores the three angles, in radians, that the renderer applies about its pivot when drawing.
     * This overwrites any earlier values. Every part here has a 0,0,0 pivot.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Renders a cape on the model.
     * @param capeLength The length of the cape to render it with.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();

        // Make sure the model is rendering the cape.
        if (model.armorSlot != 1) return;

        // 1/16: one model pixel in render units. It is the scale passed to the body's transform
        // and to all cape sizes.
        float renderValue = 0.0625F;

        // Handle players first.
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(player, 2);

            if (player.func_82169_q(2) != null)
            {
                // Pick the cape texture from the damage of the chest piece.
                ItemStack stack = player.func_82169_q(2);
                // Example with max damage 100: the thresholds are 100/2 + 100/4 = 75 and 50.
                // Damage 80 gives 2, 60 gives 1, and 50 gives 0 because the tests are strict. With
                // max damage 0, any positive damage gives 2.
                int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k() / 2) + stack.func_77958_k() / 4)) ? 2 : ((stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0);

                if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
                else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);

                // The shared tessellator instance. A quad is started and drawn for every strip of
                // the cape.
                Tessellator tessellator = Tessellator.field_78398_a;

                // This push is paired with the pop at the end of the block, and culling is
                // switched off again just before it. Culling makes each side's quads visible from
                // one direction only, so the two passes draw separate front and back faces.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Applies the body renderer's current translation and rotation, so the cape hangs
                // from the posed body.
                model.field_78115_e.func_78794_c(renderValue);

                // Worked numbers for capeLength 20: width = 10 * 0.0625 = 0.625 units, and each of
                // the 200 strips is 20 * 0.0625 / 200 = 0.00625 units long. The whole cape is
                // therefore 1.25 units.
                int texWidth = 10;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                // Partial tick from the client event handler. It is used to blend each previous
                // and current value below.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // The body box spans z -2..2, or -0.125..0.125 units, so the 0.14 shift puts the
                // cape's top 0.015 past the +z face.
                GL11.glTranslatef(0, -0.01F, 0.14F);

                // Get player information. Part 1
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                // Each axis blends one previous/current field pair by partialTicks and subtracts
                // the blended entity position. The result is the offset of that trailing point
                // from the entity.
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Part 2
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // The blended body yaw is in degrees and is converted to radians for the sine and
                // the negated cosine.
                double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                // Part 3
                float yModifier = (float) posY * 10.0F;
                // Projects the horizontal offset onto the yaw direction, using sin for x and the
                // negated cos for z, and scales it by 100.
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a swing that is a sine of the blended walk distance, amplitude 32, weighted
                // by the blended camera-bob value. With no bob, this term is 0.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

                // Limits the combined swing to 0..110. For example, flap 150 with yModifier 20
                // gives 50 + 20 = 70, while a negative sum gives 0.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                // Rescales the clamped value to 0..1.1 for the per-strip bend.
                float flapModifier = flapBounds / 100.0F;

                // Texture fractions: the cape covers 20/32 = 0.625 of the texture height. Each
                // side covers 10/64 of its width, which is 10 pixels on a 64-wide texture.
                float capeSize = (float) capeLength / 32;
                float capeWidth = (float) texWidth / 64;

                // Scales both the base tilt and each strip's bend.
                float offset = 0.95F;

                if (PlayerHelper.capeMovement(player))
                {
                    // Base tilt in degrees. flapBounds 0 gives (6 + 0) * 0.95 + 6 = 11.7. It
                    // reaches the 90 degree cap once flapBounds is about 82.4 or more.
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    if (player.field_70701_bs < 0.0F)
                    {
                        // When field_70701_bs is negative, the base tilt gets an extra 20 degrees
                        // and no cap, up to 116 * 0.95 + 26 = 136.2.
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    }
                    else
                    {
                        // Caps the tilt at 90 degrees.
                        GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                }
                else
                {
                    // When capeMovement is false, the cape has a fixed 5 degree tilt with no
                    // motion input.
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }

                // Pass 0 draws one face and pass 1 the other, using the next 10/64 texture column
                // and the opposite vertex order.
                for (int side = 0; side < 2; side++)
                {
                    // Each pass restarts from the same tilted base, so the second face follows
                    // exactly the same curve as the first.
                    GL11.glPushMatrix();

                    if (offset > 0.0F)
                    {
                        // Each strip adds its own rotation on top of all the earlier ones before
                        // it is drawn. The cape therefore bends progressively, and a per-strip
                        // angle is multiplied by up to 200.
                        for (int j = 0; j < sections; j++)
                        {
                            if (PlayerHelper.capeMovement(player))
                            {
                                // Example: flapModifier 0.5 gives cos(1.0) * 0.5 * 0.95 / 1.5 ≈
                                // 0.171 degrees per strip, about 34 degrees over 200 strips. Above
                                // about 0.785, cos(2x) turns negative.
                                float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
                                if (player.field_70701_bs < 0.0F)
                                {
                                    // A constant per-strip angle of cos(2.0) * 0.95 / 12 ≈ -0.033
                                    // degrees, about -6.6 degrees over all strips, curling against
                                    // the base tilt.
                                    GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                }
                                else
                                {
                                    // Negative bends are clamped to 0, so a large swing above
                                    // about 0.785 leaves the strips straight.
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            }

                            else
                            {
                                // With no motion, each strip turns cos(2.0) * 0.95 / 8 ≈ -0.049
                                // degrees, about -9.9 degrees over the whole cape.
                                GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
                            }

                            tessellator.func_78382_b();

                            if (side == 0)
                            {
                                // Front face: u runs from 0 to capeWidth across the cape, and v
                                // takes strip j's 1/200 slice of capeSize.
                                tessellator.func_78374_a(width / 2.0F, 0, 0, 0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0F, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, capeSize / sections * j);
                            }
                            else
                            {
                                // Back face: the vertex order is reversed so it survives culling
                                // from the other side. u runs from capeWidth to 2 * capeWidth,
                                // reading the adjacent texture column.
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0, 0, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, capeSize / sections * j);
                            }

                            tessellator.func_78381_a();
                            // Moves to the strip's bottom edge, so the next strip, after its extra
                            // rotation, starts where this one ended.
                            GL11.glTranslatef(0, length, 0);
                        }
                    }

                    GL11.glPopMatrix();
                }

                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        // Handle stands second.
        else if (entity instanceof EntityStand)
        {
            EntityStand stand = (EntityStand) entity;

            // Stands read the chest item from equipment index 3, while players use armor slot 2.
            if (stand.func_71124_b(3) != null)
            {
                ItemStack stack = stand.func_71124_b(3);
                // Same damage banding and texture choice as the player branch.
                int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k() / 2) + stack.func_77958_k() / 4)) ? 2 : ((stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0);

                if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
                else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);

                Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 10;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0, -0.01F, 0.14F);

                float capeSize = (float) capeLength / 32;
                float capeWidth = (float) texWidth / 64;

                // Evaluates to 1 - 0 = 1, so the strip loop below runs.
                float offset = 1.0F - Math.min(0.0F, 1.0F);

                // Stands get only this fixed 5 degree tilt and no rotation per strip. Their cape
                // is a flat, straight sheet of 200 strips.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

                for (int side = 0; side < 2; side++)
                {
                    GL11.glPushMatrix();

                    if (offset > 0.0F)
                    {
                        for (int j = 0; j < sections; j++)
                        {
                            tessellator.func_78382_b();

                            if (side == 0)
                            {
                                tessellator.func_78374_a(width / 2.0F, 0, 0, 0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0F, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, capeSize / sections * j);
                            }
                            else
                            {
                                tessellator.func_78374_a(-width / 2.0F, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0, 0, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0F, 0, 0, capeWidth, capeSize / sections * j);
                            }

                            tessellator.func_78381_a();
                            GL11.glTranslatef(0, length, 0);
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
