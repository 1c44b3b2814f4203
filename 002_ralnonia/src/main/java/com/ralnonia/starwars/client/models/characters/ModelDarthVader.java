/*
 * Builds and draws an armor model for a player or a stand out of many small boxes on the head,
 * torso, arms and legs, plus a cape drawn by hand with the Tessellator. The constructor creates
 * every box and nests the pieces under a few group parts. It then hangs those groups under the
 * part fields inherited from ModelPlayer, so they follow the animated pose. At draw time the
 * render override picks a translucent pass for cloaking players and draws no body for a morphed
 * player, then updates the pose and calls renderCape. renderCape runs only for the model whose
 * armorSlot is 1, picks one of three cape textures from the chest item's damage, and draws the
 * cape as a chain of thin quads.
 */
package com.ralnonia.starwars.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import static org.lwjgl.opengl.GL11.*;

public class ModelDarthVader extends ModelPlayer
{

    /**
     * Three cape textures, one for each damage stage: cape0 up to half of max damage, cape1 above
     * half, cape2 above three quarters. renderCape binds exactly one of them per call, and they
     * are static so every model instance shares them.
     */
    private static ResourceLocation cape0 = new ResourceLocation("starwars:textures/models/armors/vader/default/vader_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("starwars:textures/models/armors/vader/default/vader_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("starwars:textures/models/armors/vader/default/vader_cape_2.png");


    /**
     * Top-level parts. The last steps of the constructor attach each one to the matching inherited
     * part field, so every piece nested under them moves with that limb's pose.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    // Helmet = TopMask
    public ModelRenderer Cape;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Face pieces. Every Mask field, Mask21_1 included, is attached directly to Head, so each box
     * is placed in Head's space and turns with the head.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Mask8;
    public ModelRenderer Mask7;
    public ModelRenderer Mask10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask12;
    public ModelRenderer Mask13;
    /**
     * Helmet shell pieces. Every TopMask field is also a direct child of Head; several carry small
     * Z tilts (0.13962634 rad is 8 degrees) so the side panels flare outward.
     */
    public ModelRenderer TopMask1;
    public ModelRenderer TopMask2;
    public ModelRenderer TopMask3;
    public ModelRenderer TopMask4;
    public ModelRenderer TopMask5;
    public ModelRenderer TopMask6;
    public ModelRenderer TopMask7;
    public ModelRenderer TopMask8;
    public ModelRenderer TopMask9;
    public ModelRenderer TopMask10;
    public ModelRenderer TopMask11;
    public ModelRenderer TopMask12;
    public ModelRenderer TopMask13;
    public ModelRenderer TopMask14;
    public ModelRenderer TopMask15;
    public ModelRenderer TopMask16;
    public ModelRenderer TopMask17;
    public ModelRenderer TopMask18;
    public ModelRenderer TopMask19;
    public ModelRenderer TopMask21;
    public ModelRenderer Mask14;
    public ModelRenderer Mask16;
    public ModelRenderer Mask17;
    public ModelRenderer Mask18;
    public ModelRenderer Mask19;
    public ModelRenderer TopMask23;
    public ModelRenderer Mask21;
    public ModelRenderer Mask20;
    public ModelRenderer Mask21_1;
    public ModelRenderer Mask22;
    public ModelRenderer Mask23;
    public ModelRenderer Mask24;
    public ModelRenderer Mask25;
    public ModelRenderer Mask26;
    public ModelRenderer TopMask27;
    public ModelRenderer TopMask28;
    public ModelRenderer TopMask30;
    public ModelRenderer TopMask22;
    public ModelRenderer TopMask31;
    public ModelRenderer TopMask25;
    public ModelRenderer TopMask24;
    public ModelRenderer TopMask29;
    public ModelRenderer TopMask32;
    /**
     * Chest pieces. All fourteen are direct children of Body; the ones with a Z rotation lean a
     * few degrees (0.08726646 rad is 5 degrees, 0.05235988 rad is 3 degrees).
     */
    public ModelRenderer Chestplate1;
    public ModelRenderer Chestplate2;
    public ModelRenderer Chestplate3;
    public ModelRenderer Chestplate4;
    public ModelRenderer Chestplate5;
    public ModelRenderer Chestplate6;
    public ModelRenderer Chestplate7;
    public ModelRenderer Chestplate8;
    public ModelRenderer Chestplate9;
    public ModelRenderer Chestplate10;
    public ModelRenderer Chestplate11;
    public ModelRenderer Chestplate12;
    public ModelRenderer Chestplate13;
    public ModelRenderer Chestplate14;
    /**
     * A single 4x4x1 box placed on the front of Body at y 4.2..8.2, attached straight to Body.
     */
    public ModelRenderer ControlPanel;
    /**
     * Side1 and Side5 act as group parents: Side1 holds Side2, Side3 and Side4, Side5 holds Side6,
     * Side7 and Side8, and both groups are attached to Body.
     */
    public ModelRenderer Side1;
    public ModelRenderer Side5;
    /**
     * Unlike the other parts, Back1 is created in its field initializer. That runs after the
     * parent constructor returns and before the constructor body, so the body can configure Back1
     * in its first step without creating it.
     */
    public ModelRenderer Back1 = new ModelRenderer(this, 56, 41);
    /**
     * Belt1 is the parent of Belt2 to Belt6, Pill1 and Pill2. It is the only part whose rotation
     * point is not the origin, so its offset (0, 0.5, 0.1) shifts all those children too.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Side2;
    public ModelRenderer Side3;
    public ModelRenderer Side4;
    public ModelRenderer Side6;
    public ModelRenderer Side7;
    public ModelRenderer Side8;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Pill1;
    public ModelRenderer Belt6;
    public ModelRenderer Pill2;
    /**
     * Arm shell pieces. All RightArm and RightWrist parts hang under RightArm and all LeftArm and
     * LeftWrist parts under LeftArm, so they swing with the arm.
     */
    public ModelRenderer RightArm1;
    public ModelRenderer RightArm2;
    public ModelRenderer RightArm3;
    public ModelRenderer RightArm4;
    public ModelRenderer RightArm5;
    public ModelRenderer RightArm6;
    public ModelRenderer RightArm7;
    public ModelRenderer RightArm8;
    public ModelRenderer RightArm9;
    public ModelRenderer RightArm11;
    public ModelRenderer RightArm10;
    public ModelRenderer RightWrist1;
    public ModelRenderer RightWrist2;
    public ModelRenderer RightWrist3;
    public ModelRenderer RightWrist4;
    public ModelRenderer LeftArm1;
    public ModelRenderer LeftArm2;
    public ModelRenderer LeftArm3;
    public ModelRenderer LeftArm4;
    public ModelRenderer LeftArm5;
    public ModelRenderer LeftArm6;
    public ModelRenderer LeftArm7;
    public ModelRenderer LeftArm8;
    public ModelRenderer LeftArm9;
    public ModelRenderer LeftArm10;
    public ModelRenderer LeftArm11;
    public ModelRenderer LeftWrist1;
    public ModelRenderer LeftWrist2;
    public ModelRenderer LeftWrist3;
    public ModelRenderer LeftWrist4;
    /**
     * Boot pieces are children of the matching leg. Each RightRobe1 or LeftRobe1 is also a child
     * of its leg and is itself the parent of robe pieces 2 and 3 on the same side.
     */
    public ModelRenderer RightBoot1;
    public ModelRenderer RightBoot2;
    public ModelRenderer RightBoot3;
    public ModelRenderer RightBoot4;
    public ModelRenderer RightBoot5;
    public ModelRenderer RightBoot6;
    public ModelRenderer RightBoot7;
    public ModelRenderer RightBoot8;
    public ModelRenderer RightRobe1;
    public ModelRenderer RightRobe2;
    public ModelRenderer RightRobe3;
    public ModelRenderer LeftBoot1;
    public ModelRenderer LeftBoot2;
    public ModelRenderer LeftBoot3;
    public ModelRenderer LeftBoot4;
    public ModelRenderer LeftBoot5;
    public ModelRenderer LeftBoot6;
    public ModelRenderer LeftBoot7;
    public ModelRenderer LeftBoot8;
    public ModelRenderer LeftRobe1;
    public ModelRenderer LeftRobe2;
    public ModelRenderer LeftRobe3;

    /**
     * Builds the whole box tree once. After this returns nothing here changes the geometry; only
     * rotation fields and the parent's pose change between frames.
     */
    public ModelDarthVader(float expand)
    {
        // Every box below passes 0.0F as its own inflation argument, so expand only affects
        // geometry through what the parent constructor does with it.
        super(expand, 0, 150, 100);
        // For each part the pattern is the same: set the rotation point, then add a box with its
        // corner offset x, y, z, its size in width, height and depth, and an inflation. Back1
        // spans x -4.01..3.99, y 0.4..9.4, z 1.1..2.1, so it sits 0.1 past the back face of Body,
        // whose box reaches z 2.
        this.Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1.func_78790_a(-4.01F, 0.4F, 1.1F, 8, 9, 1, 0.0F);
        // The two numbers given to the ModelRenderer constructor are the texture offsets u and v
        // of the box's skin. Many helmet pieces share 0,36 or 75,36 and so reuse the same patch of
        // texture.
        this.TopMask5 = new ModelRenderer(this, 0, 36);
        this.TopMask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask5.func_78790_a(-6.1F, -6.24F, -1.8F, 1, 6, 1, 0.0F);
        // setRotateAngle stores radians in the part's X, Y and Z rotation fields. 0.2617994 rad is
        // 15 degrees, so this piece tilts forward 15 degrees and leans 8 degrees about Z around
        // the rotation point at the origin.
        this.setRotateAngle(TopMask5, 0.2617994F, 0.0F, 0.13962634F);
        this.Mask22 = new ModelRenderer(this, 0, 50);
        this.Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask22.func_78790_a(-6.56F, -2.02F, -4.42F, 1, 1, 1, 0.0F);
        // 0.87266463 rad is 50 degrees. Mask26 uses the negative of this value with a mirrored X
        // offset, so the two small cubes sit symmetrically on either side of the face.
        this.setRotateAngle(Mask22, 0.0F, 0.0F, 0.87266463F);
        this.RightBoot7 = new ModelRenderer(this, 50, 58);
        this.RightBoot7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightBoot7.func_78790_a(-1.5F, 11.1F, -3.0F, 3, 1, 1, 0.0F);
        this.RightRobe1 = new ModelRenderer(this, 20, 61);
        this.RightRobe1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightRobe1.func_78790_a(-2.3F, -0.9F, -2.05F, 1, 12, 4, 0.0F);
        this.setRotateAngle(RightRobe1, 0.0F, 0.0F, 0.034906585F);
        this.Belt5 = new ModelRenderer(this, 25, 55);
        // Sets the part's mirror flag, which flips the box's texture mapping horizontally. Here it
        // is set on left-side pieces and some others that reuse a right-side texture patch.
        this.Belt5.field_78809_i = true;
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(3.1F, 8.5F, -2.1F, 1, 2, 4, 0.0F);
        this.Mask23 = new ModelRenderer(this, 0, 50);
        this.Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask23.func_78790_a(-3.2F, -5.4F, -4.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask23, 0.0F, 0.0F, 0.43633232F);
        this.RightArm10 = new ModelRenderer(this, 31, 37);
        this.RightArm10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm10.func_78790_a(0.15F, -1.3F, -2.0F, 1, 4, 4, 0.0F);
        this.TopMask7 = new ModelRenderer(this, 0, 36);
        this.TopMask7.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x2x9 strip from y -10 to -8 across the top centre of the head. With rotation point
        // zero it stays in Head's space and needs no rotation.
        this.TopMask7.func_78790_a(-0.5F, -10.0F, -4.5F, 1, 2, 9, 0.0F);
        this.LeftBoot7 = new ModelRenderer(this, 50, 58);
        this.LeftBoot7.field_78809_i = true;
        this.LeftBoot7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftBoot7.func_78790_a(-1.5F, 11.1F, -3.0F, 3, 1, 1, 0.0F);
        this.Mask18 = new ModelRenderer(this, 0, 50);
        this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask18.func_78790_a(4.76F, -3.82F, -4.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask18, 0.0F, 0.0F, -0.43633232F);
        this.LeftArm7 = new ModelRenderer(this, 39, 86);
        this.LeftArm7.field_78809_i = true;
        this.LeftArm7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm7.func_78790_a(-0.91F, -1.3F, 1.65F, 2, 2, 1, 0.0F);
        this.LeftArm8 = new ModelRenderer(this, 45, 45);
        this.LeftArm8.field_78809_i = true;
        this.LeftArm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm8.func_78790_a(-1.0F, -1.3F, -2.15F, 4, 4, 1, 0.0F);
        this.TopMask17 = new ModelRenderer(this, 75, 36);
        this.TopMask17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask17.func_78790_a(3.8F, -8.6F, -4.7F, 1, 2, 9, 0.0F);
        // Same texture offset as RightArm (40,16), but the box runs x -1..3 instead of -3..1 and
        // the mirror flag is set, giving the mirror image of the right arm shell.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LeftWrist4 = new ModelRenderer(this, 47, 80);
        this.LeftWrist4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftWrist4.func_78790_a(-1.2F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
        this.RightArm11 = new ModelRenderer(this, 45, 45);
        this.RightArm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm11.func_78790_a(-3.0F, -1.3F, 1.15F, 4, 4, 1, 0.0F);
        this.Mask13 = new ModelRenderer(this, 0, 50);
        this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask13.func_78790_a(-3.7F, -6.25F, -4.4F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Mask13, 0.0F, 0.0F, 0.045553092F);
        this.TopMask12 = new ModelRenderer(this, 75, 36);
        this.TopMask12.field_78809_i = true;
        this.TopMask12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask12.func_78790_a(-6.0F, -7.6F, -2.5F, 1, 5, 7, 0.0F);
        this.setRotateAngle(TopMask12, 0.0F, 0.0F, 0.13962634F);
        this.Side8 = new ModelRenderer(this, 63, 32);
        this.Side8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side8.func_78790_a(3.7F, 0.3F, -2.3F, 1, 4, 4, 0.0F);
        this.Side3 = new ModelRenderer(this, 50, 32);
        this.Side3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side3.func_78790_a(-5.3F, 3.5F, -2.25F, 2, 3, 4, 0.0F);
        this.setRotateAngle(Side3, 0.0F, 0.0F, -0.18203785F);
        this.LeftBoot5 = new ModelRenderer(this, 50, 54);
        this.LeftBoot5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftBoot5.func_78790_a(1.3F, 5.99F, -2.0F, 1, 6, 4, 0.0F);
        this.LeftWrist1 = new ModelRenderer(this, 30, 80);
        this.LeftWrist1.field_78809_i = true;
        this.LeftWrist1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftWrist1.func_78790_a(-1.0F, 5.0F, -2.3F, 4, 4, 1, 0.0F);
        this.Mask11 = new ModelRenderer(this, 0, 50);
        this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask11.func_78790_a(-5.76F, -3.82F, -4.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask11, 0.0F, 0.0F, 0.43633232F);
        // Plain 4x12x4 leg box from y 0 to 12. The boots and robes added later all fall within or
        // just outside this span, for example RightBoot7 at y 11.1..12.1.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LeftArm6 = new ModelRenderer(this, 29, 86);
        this.LeftArm6.field_78809_i = true;
        this.LeftArm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm6.func_78790_a(-0.9F, -2.0F, 1.5F, 4, 2, 1, 0.0F);
        this.RightArm1 = new ModelRenderer(this, 0, 85);
        this.RightArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm1.func_78790_a(-3.1F, -2.0F, -2.5F, 4, 2, 1, 0.0F);
        this.Mask3 = new ModelRenderer(this, 0, 50);
        this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask3.func_78790_a(-2.75F, -2.2F, -5.8F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Mask3, -0.08726646F, 0.0F, 0.6981317F);
        this.Mask25 = new ModelRenderer(this, 0, 50);
        this.Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask25.func_78790_a(4.86F, -2.92F, -4.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask25, 0.0F, 0.0F, -0.5235988F);
        this.TopMask3 = new ModelRenderer(this, 0, 36);
        this.TopMask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask3.func_78790_a(-4.6F, -7.04F, -5.4F, 3, 1, 3, 0.0F);
        this.setRotateAngle(TopMask3, 0.0F, 0.0F, -0.08726646F);
        this.TopMask9 = new ModelRenderer(this, 75, 36);
        this.TopMask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask9.func_78790_a(-4.8F, -8.6F, -4.7F, 1, 2, 9, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // An 8x8x8 head box spanning -4..4 in x and z and -8..0 in y. Every Mask and TopMask piece
        // is placed relative to this space.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.TopMask2 = new ModelRenderer(this, 0, 36);
        this.TopMask2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask2.func_78790_a(-3.5F, -6.5F, -5.4F, 2, 1, 2, 0.0F);
        this.setRotateAngle(TopMask2, 0.0F, 0.0F, 0.19111355F);
        // A flat 16x24 plane with zero depth, tilted back 0.19198622 rad (11 degrees). It is a
        // separate part from the Tessellator cape that renderCape draws.
        this.Cape = new ModelRenderer(this, 79, 63);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-8.0F, 0.5F, 2.0F, 16, 24, 0, 0.0F);
        this.setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);
        this.TopMask30 = new ModelRenderer(this, 75, 36);
        this.TopMask30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask30.func_78790_a(-6.02F, -7.6F, 3.8F, 1, 8, 1, 0.0F);
        this.setRotateAngle(TopMask30, 0.0F, 0.0F, 0.13962634F);
        this.LeftRobe1 = new ModelRenderer(this, 20, 61);
        this.LeftRobe1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftRobe1.func_78790_a(1.3F, -0.9F, -2.05F, 1, 12, 4, 0.0F);
        this.setRotateAngle(LeftRobe1, 0.0F, 0.0F, -0.034906585F);
        this.TopMask23 = new ModelRenderer(this, 0, 36);
        this.TopMask23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask23.func_78790_a(5.2F, -0.8F, -1.5F, 1, 1, 7, 0.0F);
        this.TopMask22 = new ModelRenderer(this, 0, 36);
        this.TopMask22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask22.func_78790_a(5.1F, -6.24F, -1.8F, 1, 6, 1, 0.0F);
        this.setRotateAngle(TopMask22, 0.2617994F, 0.0F, -0.13962634F);
        this.Chestplate6 = new ModelRenderer(this, 40, 50);
        this.Chestplate6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate6.func_78790_a(2.15F, -0.3F, -2.4F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Chestplate6, 0.0F, 0.0F, 0.08726646F);
        this.Chestplate4 = new ModelRenderer(this, 40, 50);
        this.Chestplate4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate4.func_78790_a(1.95F, -0.1F, -2.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chestplate4, 0.0F, 0.0F, 0.08726646F);
        this.LeftBoot8 = new ModelRenderer(this, 52, 54);
        this.LeftBoot8.field_78809_i = true;
        this.LeftBoot8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftBoot8.func_78790_a(-1.0F, 6.5F, -2.5F, 2, 4, 1, 0.0F);
        this.TopMask25 = new ModelRenderer(this, 75, 36);
        this.TopMask25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask25.func_78790_a(5.01F, -2.6F, -1.7F, 1, 3, 6, 0.0F);
        this.setRotateAngle(TopMask25, 0.0F, 0.0F, -0.13962634F);
        this.Mask24 = new ModelRenderer(this, 0, 50);
        this.Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask24.func_78790_a(2.2F, -5.4F, -4.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask24, 0.0F, 0.0F, -0.43633232F);
        this.RightArm9 = new ModelRenderer(this, 45, 37);
        this.RightArm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm9.func_78790_a(-3.15F, -1.3F, -2.0F, 1, 4, 4, 0.0F);
        this.RightBoot8 = new ModelRenderer(this, 52, 54);
        this.RightBoot8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightBoot8.func_78790_a(-1.0F, 6.5F, -2.5F, 2, 4, 1, 0.0F);
        this.RightWrist4 = new ModelRenderer(this, 47, 80);
        this.RightWrist4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightWrist4.func_78790_a(0.2F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
        this.TopMask13 = new ModelRenderer(this, 75, 36);
        this.TopMask13.field_78809_i = true;
        this.TopMask13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask13.func_78790_a(-6.01F, -2.6F, -1.54F, 1, 3, 6, 0.0F);
        this.setRotateAngle(TopMask13, 0.0F, 0.0F, 0.13962634F);
        this.LeftBoot4 = new ModelRenderer(this, 50, 54);
        this.LeftBoot4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftBoot4.func_78790_a(-2.2F, 6.0F, -2.0F, 1, 6, 4, 0.0F);
        this.LeftArm4 = new ModelRenderer(this, 23, 90);
        this.LeftArm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm4.func_78790_a(-1.0F, -2.6F, -1.5F, 4, 1, 3, 0.0F);
        this.Mask12 = new ModelRenderer(this, 0, 50);
        this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask12.func_78790_a(-4.7F, -4.38F, -4.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask12, 0.0F, 0.0F, 0.13962634F);
        this.Belt3 = new ModelRenderer(this, 25, 55);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-4.1F, 8.5F, -2.1F, 1, 2, 4, 0.0F);
        this.TopMask19 = new ModelRenderer(this, 0, 36);
        this.TopMask19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask19.func_78790_a(-5.5F, -0.8F, 5.0F, 11, 1, 1, 0.0F);
        this.Mask1 = new ModelRenderer(this, 2, 65);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(-0.5F, -6.5F, -5.0F, 1, 3, 1, 0.0F);
        this.Side5 = new ModelRenderer(this, 50, 32);
        this.Side5.field_78809_i = true;
        this.Side5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side5.func_78790_a(2.6F, 3.5F, -2.25F, 2, 1, 4, 0.0F);
        this.LeftArm10 = new ModelRenderer(this, 31, 37);
        this.LeftArm10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm10.func_78790_a(-1.15F, -1.3F, -2.0F, 1, 4, 4, 0.0F);
        this.Mask19 = new ModelRenderer(this, 0, 50);
        this.Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask19.func_78790_a(0.3F, -6.25F, -4.4F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Mask19, 0.0F, 0.0F, -0.091106184F);
        this.Chestplate9 = new ModelRenderer(this, 40, 60);
        this.Chestplate9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate9.func_78790_a(-2.0F, -0.1F, -2.2F, 1, 4, 1, 0.0F);
        this.Mask2 = new ModelRenderer(this, 0, 65);
        this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask2.func_78790_a(-0.5F, -1.7F, -6.66F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Mask2, -0.43633232F, 0.0F, 0.0F);
        this.RightRobe2 = new ModelRenderer(this, 20, 61);
        this.RightRobe2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightRobe2.func_78790_a(-2.1F, -0.5F, -2.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(RightRobe2, 0.0F, 0.0F, -0.034906585F);
        this.TopMask10 = new ModelRenderer(this, 0, 36);
        this.TopMask10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask10.func_78790_a(-2.1F, -7.04F, -5.4F, 1, 1, 3, 0.0F);
        this.setRotateAngle(TopMask10, 0.0F, 0.0F, -0.08726646F);
        this.Chestplate11 = new ModelRenderer(this, 40, 50);
        this.Chestplate11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate11.func_78790_a(-2.95F, -0.1F, -2.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chestplate11, 0.0F, 0.0F, -0.08726646F);
        this.RightBoot4 = new ModelRenderer(this, 50, 54);
        this.RightBoot4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightBoot4.func_78790_a(-2.3F, 5.99F, -2.0F, 1, 6, 4, 0.0F);
        this.Mask20 = new ModelRenderer(this, 0, 50);
        this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask20.func_78790_a(-4.45F, -3.8F, -3.7F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Mask20, 0.13962634F, 0.0F, 0.0F);
        this.RightBoot2 = new ModelRenderer(this, 50, 54);
        this.RightBoot2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightBoot2.func_78790_a(-2.0F, 5.99F, -2.3F, 4, 6, 1, 0.0F);
        this.TopMask32 = new ModelRenderer(this, 77, 36);
        this.TopMask32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask32.func_78790_a(4.4F, -5.5F, 4.81F, 1, 7, 1, 0.0F);
        this.setRotateAngle(TopMask32, 0.13962634F, 0.0F, -0.13543755F);
        this.TopMask11 = new ModelRenderer(this, 0, 36);
        this.TopMask11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask11.func_78790_a(-6.2F, -0.8F, -1.5F, 1, 1, 7, 0.0F);
        this.LeftArm11 = new ModelRenderer(this, 45, 45);
        this.LeftArm11.field_78809_i = true;
        this.LeftArm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm11.func_78790_a(-1.0F, -1.3F, 1.15F, 4, 4, 1, 0.0F);
        this.LeftBoot1 = new ModelRenderer(this, 50, 54);
        this.LeftBoot1.field_78809_i = true;
        this.LeftBoot1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftBoot1.func_78790_a(-1.5F, 4.5F, -2.2F, 3, 2, 1, 0.0F);
        this.RightWrist3 = new ModelRenderer(this, 30, 80);
        this.RightWrist3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightWrist3.func_78790_a(-3.0F, 5.0F, 1.3F, 4, 4, 1, 0.0F);
        this.Mask16 = new ModelRenderer(this, 0, 50);
        this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask16.func_78790_a(3.7F, -3.55F, -4.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask16, 0.0F, 0.0F, -0.13962634F);
        this.Chestplate3 = new ModelRenderer(this, 40, 50);
        this.Chestplate3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate3.func_78790_a(1.8F, 1.1F, -2.42F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Chestplate3, 0.0F, 0.0F, -0.05235988F);
        this.LeftWrist3 = new ModelRenderer(this, 30, 80);
        this.LeftWrist3.field_78809_i = true;
        this.LeftWrist3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftWrist3.func_78790_a(-1.0F, 5.0F, 1.3F, 4, 4, 1, 0.0F);
        this.RightArm6 = new ModelRenderer(this, 29, 86);
        this.RightArm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm6.func_78790_a(-3.1F, -2.0F, 1.5F, 4, 2, 1, 0.0F);
        this.RightArm8 = new ModelRenderer(this, 45, 45);
        this.RightArm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm8.func_78790_a(-3.0F, -1.3F, -2.15F, 4, 4, 1, 0.0F);
        this.TopMask31 = new ModelRenderer(this, 0, 36);
        this.TopMask31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask31.func_78790_a(5.1F, -0.3F, -1.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(TopMask31, 0.2617994F, 0.0F, -0.13962634F);
        this.RightArm4 = new ModelRenderer(this, 23, 90);
        this.RightArm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm4.func_78790_a(-3.0F, -2.6F, -1.5F, 4, 1, 3, 0.0F);
        this.Chestplate1 = new ModelRenderer(this, 40, 50);
        this.Chestplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate1.func_78790_a(-1.0F, 0.0F, -2.5F, 2, 4, 1, 0.0F);
        this.Chestplate10 = new ModelRenderer(this, 40, 50);
        this.Chestplate10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate10.func_78790_a(-2.8F, 1.1F, -2.42F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Chestplate10, 0.0F, 0.0F, 0.05235988F);
        this.Chestplate13 = new ModelRenderer(this, 40, 50);
        this.Chestplate13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate13.func_78790_a(-3.15F, -0.3F, -2.4F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Chestplate13, 0.0F, 0.0F, -0.08726646F);
        this.Chestplate5 = new ModelRenderer(this, 40, 50);
        this.Chestplate5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate5.func_78790_a(2.0F, 1.1F, -2.41F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Chestplate5, 0.0F, 0.0F, -0.05235988F);
        this.Side6 = new ModelRenderer(this, 50, 32);
        this.Side6.field_78809_i = true;
        this.Side6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side6.func_78790_a(2.4F, 6.9F, -2.25F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Side6, 0.0F, 0.0F, 0.045553092F);
        this.TopMask14 = new ModelRenderer(this, 0, 36);
        this.TopMask14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask14.func_78790_a(1.5F, -6.5F, -5.4F, 2, 1, 2, 0.0F);
        this.setRotateAngle(TopMask14, 0.0F, 0.0F, -0.19111355F);
        this.RightBoot3 = new ModelRenderer(this, 50, 54);
        this.RightBoot3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightBoot3.func_78790_a(-2.0F, 5.99F, 1.3F, 4, 6, 1, 0.0F);
        this.LeftBoot6 = new ModelRenderer(this, 50, 54);
        this.LeftBoot6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftBoot6.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
        this.LeftRobe2 = new ModelRenderer(this, 20, 61);
        this.LeftRobe2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftRobe2.func_78790_a(1.1F, -0.5F, -2.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(LeftRobe2, 0.0F, 0.0F, 0.034906585F);
        this.Mask7 = new ModelRenderer(this, 0, 50);
        this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask7.func_78790_a(-3.95F, -4.2F, -4.3F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Mask7, 0.13962634F, 0.0F, -0.08726646F);
        this.Chestplate2 = new ModelRenderer(this, 40, 60);
        this.Chestplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate2.func_78790_a(1.0F, -0.1F, -2.2F, 1, 4, 1, 0.0F);
        this.Pill1 = new ModelRenderer(this, 17, 79);
        this.Pill1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pill1.func_78790_a(-4.2F, 8.05F, -2.5F, 2, 3, 3, 0.0F);
        this.TopMask27 = new ModelRenderer(this, 0, 36);
        this.TopMask27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask27.func_78790_a(-6.1F, -0.3F, -1.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(TopMask27, 0.2617994F, 0.0F, 0.13962634F);
        this.Chestplate8 = new ModelRenderer(this, 40, 60);
        this.Chestplate8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate8.func_78790_a(3.0F, -0.2F, -2.2F, 1, 4, 1, 0.0F);
        this.Side4 = new ModelRenderer(this, 63, 32);
        this.Side4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side4.func_78790_a(-4.7F, 0.3F, -2.3F, 1, 4, 4, 0.0F);
        this.TopMask28 = new ModelRenderer(this, 77, 36);
        this.TopMask28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask28.func_78790_a(-5.4F, -5.5F, 4.81F, 1, 7, 1, 0.0F);
        this.setRotateAngle(TopMask28, 0.13962634F, 0.0F, 0.13962634F);
        this.Belt1 = new ModelRenderer(this, 24, 77);
        // Belt1's rotation point is set to (0, 0.5, 0.1) instead of the origin. Its own box and
        // all of its children are therefore drawn half a unit lower and a tenth further back than
        // their box offsets alone would suggest.
        this.Belt1.func_78793_a(0.0F, 0.5F, 0.1F);
        this.Belt1.func_78790_a(-1.5F, 8.3F, -2.5F, 3, 2, 1, 0.0F);
        this.Chestplate14 = new ModelRenderer(this, 40, 60);
        this.Chestplate14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate14.func_78790_a(-4.0F, -0.2F, -2.2F, 1, 4, 1, 0.0F);
        this.RightArm3 = new ModelRenderer(this, 17, 90);
        this.RightArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm3.func_78790_a(-3.5F, -2.31F, -2.01F, 1, 2, 4, 0.0F);
        this.RightArm5 = new ModelRenderer(this, 0, 85);
        this.RightArm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm5.func_78790_a(-1.05F, -1.3F, -2.65F, 2, 2, 1, 0.0F);
        this.Mask17 = new ModelRenderer(this, 0, 50);
        this.Mask17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask17.func_78790_a(3.7F, -4.38F, -4.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask17, 0.0F, 0.0F, -0.13962634F);
        this.RightWrist2 = new ModelRenderer(this, 47, 80);
        this.RightWrist2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightWrist2.func_78790_a(-3.4F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
        this.LeftArm1 = new ModelRenderer(this, 0, 85);
        this.LeftArm1.field_78809_i = true;
        this.LeftArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm1.func_78790_a(-0.9F, -2.0F, -2.5F, 4, 2, 1, 0.0F);
        this.Side1 = new ModelRenderer(this, 50, 32);
        this.Side1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side1.func_78790_a(-4.6F, 3.7F, -2.25F, 2, 1, 4, 0.0F);
        this.LeftBoot3 = new ModelRenderer(this, 50, 54);
        this.LeftBoot3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftBoot3.func_78790_a(-2.0F, 5.99F, 1.3F, 4, 6, 1, 0.0F);
        this.RightArm2 = new ModelRenderer(this, 17, 85);
        this.RightArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm2.func_78790_a(-3.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
        this.TopMask21 = new ModelRenderer(this, 79, 36);
        this.TopMask21.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 9x8x1 back plate behind the head at z 4.9..5.9, tilted back 8 degrees so it follows
        // the slope of the helmet's rear.
        this.TopMask21.func_78790_a(-4.5F, -7.9F, 4.9F, 9, 8, 1, 0.0F);
        this.setRotateAngle(TopMask21, 0.13962634F, 0.0F, 0.0F);
        this.Pill2 = new ModelRenderer(this, 17, 79);
        this.Pill2.field_78809_i = true;
        this.Pill2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pill2.func_78790_a(2.2F, 8.05F, -2.5F, 2, 3, 3, 0.0F);
        this.RightArm7 = new ModelRenderer(this, 39, 86);
        this.RightArm7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm7.func_78790_a(-1.01F, -1.3F, 1.65F, 2, 2, 1, 0.0F);
        this.Mask10 = new ModelRenderer(this, 0, 50);
        this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask10.func_78790_a(-4.7F, -3.55F, -4.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask10, 0.0F, 0.0F, 0.13962634F);
        this.LeftArm5 = new ModelRenderer(this, 0, 85);
        this.LeftArm5.field_78809_i = true;
        this.LeftArm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm5.func_78790_a(-1.05F, -1.3F, -2.65F, 2, 2, 1, 0.0F);
        this.Belt4 = new ModelRenderer(this, 25, 55);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(1.02F, 8.5F, -2.26F, 3, 2, 2, 0.0F);
        this.Mask4 = new ModelRenderer(this, 0, 75);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask4.func_78790_a(-3.0F, -0.8F, -6.1F, 6, 1, 3, 0.0F);
        this.Mask5 = new ModelRenderer(this, 18, 50);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(-2.0F, 0.2F, -5.6F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Mask5, -0.34906584F, 0.0F, 0.0F);
        this.TopMask4 = new ModelRenderer(this, 0, 36);
        this.TopMask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask4.func_78790_a(-1.3F, -7.38F, -5.4F, 1, 1, 2, 0.0F);
        this.setRotateAngle(TopMask4, 0.0F, 0.0F, -0.2617994F);
        this.RightBoot1 = new ModelRenderer(this, 50, 54);
        this.RightBoot1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightBoot1.func_78790_a(-1.5F, 4.5F, -2.2F, 3, 2, 1, 0.0F);
        this.TopMask6 = new ModelRenderer(this, 75, 36);
        this.TopMask6.func_78793_a(0.0F, 0.0F, 0.0F);
        // An 8x1x9 lid at y -9.5..-8.5, a little above the head box, which gives the helmet its
        // crown.
        this.TopMask6.func_78790_a(-4.0F, -9.5F, -4.51F, 8, 1, 9, 0.0F);
        this.RightBoot6 = new ModelRenderer(this, 50, 54);
        this.RightBoot6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightBoot6.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
        this.TopMask24 = new ModelRenderer(this, 75, 36);
        this.TopMask24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask24.func_78790_a(5.0F, -7.6F, -2.5F, 1, 5, 7, 0.0F);
        this.setRotateAngle(TopMask24, 0.0F, 0.0F, -0.13962634F);
        this.LeftRobe3 = new ModelRenderer(this, 20, 61);
        this.LeftRobe3.field_78809_i = true;
        this.LeftRobe3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftRobe3.func_78790_a(-2.01F, -1.0F, 1.4F, 4, 12, 1, 0.0F);
        this.setRotateAngle(LeftRobe3, 0.0F, 0.0F, 0.034906585F);
        this.Mask26 = new ModelRenderer(this, 0, 50);
        this.Mask26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask26.func_78790_a(5.56F, -2.02F, -4.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask26, 0.0F, 0.0F, -0.87266463F);
        this.RightBoot5 = new ModelRenderer(this, 50, 54);
        this.RightBoot5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightBoot5.func_78790_a(1.2F, 6.0F, -2.0F, 1, 6, 4, 0.0F);
        this.TopMask29 = new ModelRenderer(this, 75, 36);
        this.TopMask29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask29.func_78790_a(5.02F, -7.6F, 3.8F, 1, 8, 1, 0.0F);
        this.setRotateAngle(TopMask29, 0.0F, 0.0F, -0.13962634F);
        this.Mask21 = new ModelRenderer(this, 0, 50);
        this.Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask21.func_78790_a(3.45F, -3.8F, -3.7F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Mask21, 0.13962634F, 0.0F, 0.0F);
        this.Chestplate12 = new ModelRenderer(this, 40, 50);
        this.Chestplate12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate12.func_78790_a(-3.0F, 1.1F, -2.41F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Chestplate12, 0.0F, 0.0F, 0.05235988F);
        this.RightRobe3 = new ModelRenderer(this, 20, 61);
        this.RightRobe3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightRobe3.func_78790_a(-2.01F, -1.0F, 1.4F, 4, 12, 1, 0.0F);
        this.setRotateAngle(RightRobe3, 0.0F, 0.0F, -0.034906585F);
        this.TopMask15 = new ModelRenderer(this, 0, 36);
        this.TopMask15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask15.func_78790_a(1.6F, -7.04F, -5.4F, 3, 1, 3, 0.0F);
        this.setRotateAngle(TopMask15, 0.0F, 0.0F, 0.08726646F);
        this.LeftArm9 = new ModelRenderer(this, 45, 37);
        this.LeftArm9.field_78809_i = true;
        this.LeftArm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm9.func_78790_a(2.15F, -1.3F, -2.0F, 1, 4, 4, 0.0F);
        this.TopMask18 = new ModelRenderer(this, 0, 36);
        this.TopMask18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask18.func_78790_a(1.1F, -7.04F, -5.4F, 1, 1, 3, 0.0F);
        this.setRotateAngle(TopMask18, 0.0F, 0.0F, 0.08726646F);
        this.TopMask8 = new ModelRenderer(this, 79, 42);
        this.TopMask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask8.func_78790_a(-4.0F, -8.6F, -5.0F, 8, 2, 1, 0.0F);
        this.RightWrist1 = new ModelRenderer(this, 30, 80);
        this.RightWrist1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightWrist1.func_78790_a(-3.0F, 5.0F, -2.3F, 4, 4, 1, 0.0F);
        this.Belt6 = new ModelRenderer(this, 25, 56);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(-4.0F, 8.5F, 1.1F, 8, 2, 1, 0.0F);
        this.ControlPanel = new ModelRenderer(this, 29, 50);
        this.ControlPanel.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ControlPanel.func_78790_a(-2.0F, 4.2F, -2.6F, 4, 4, 1, 0.0F);
        this.Belt2 = new ModelRenderer(this, 25, 55);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-4.02F, 8.5F, -2.26F, 3, 2, 2, 0.0F);
        this.Chestplate7 = new ModelRenderer(this, 40, 50);
        this.Chestplate7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chestplate7.func_78790_a(1.95F, -0.3F, -2.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chestplate7, 0.0F, 0.0F, 0.08726646F);
        this.Mask14 = new ModelRenderer(this, 0, 50);
        this.Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask14.func_78790_a(-0.05F, -4.2F, -4.3F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Mask14, 0.13962634F, 0.0F, 0.08726646F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Mask21_1 = new ModelRenderer(this, 0, 50);
        this.Mask21_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask21_1.func_78790_a(-5.86F, -2.92F, -4.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask21_1, 0.0F, 0.0F, 0.5235988F);
        this.TopMask1 = new ModelRenderer(this, 0, 36);
        this.TopMask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask1.func_78790_a(-0.5F, -9.5F, -5.4F, 1, 4, 1, 0.0F);
        this.LeftWrist2 = new ModelRenderer(this, 47, 80);
        this.LeftWrist2.field_78809_i = true;
        this.LeftWrist2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftWrist2.func_78790_a(2.4F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
        this.Mask6 = new ModelRenderer(this, 18, 56);
        this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask6.func_78790_a(-1.0F, -0.8F, -5.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask6, -0.34906584F, 0.0F, 0.0F);
        this.LeftArm2 = new ModelRenderer(this, 17, 85);
        this.LeftArm2.field_78809_i = true;
        this.LeftArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm2.func_78790_a(-1.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
        this.LeftArm3 = new ModelRenderer(this, 17, 90);
        this.LeftArm3.field_78809_i = true;
        this.LeftArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm3.func_78790_a(2.5F, -2.31F, -2.01F, 1, 2, 4, 0.0F);
        this.TopMask16 = new ModelRenderer(this, 0, 36);
        this.TopMask16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopMask16.func_78790_a(0.3F, -7.38F, -5.4F, 1, 1, 2, 0.0F);
        this.setRotateAngle(TopMask16, 0.0F, 0.0F, 0.2617994F);
        this.LeftBoot2 = new ModelRenderer(this, 50, 54);
        this.LeftBoot2.field_78809_i = true;
        this.LeftBoot2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftBoot2.func_78790_a(-2.0F, 5.99F, -2.3F, 4, 6, 1, 0.0F);
        this.Mask8 = new ModelRenderer(this, 0, 50);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(1.75F, -2.2F, -5.8F, 1, 4, 2, 0.0F);
        this.setRotateAngle(Mask8, -0.08726646F, 0.0F, -0.6981317F);
        this.Side7 = new ModelRenderer(this, 50, 32);
        this.Side7.field_78809_i = true;
        this.Side7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side7.func_78790_a(3.3F, 3.5F, -2.25F, 2, 3, 4, 0.0F);
        this.setRotateAngle(Side7, 0.0F, 0.0F, 0.18203785F);
        // Body is created late in the constructor, but that is fine: the hierarchy is wired only
        // after all parts exist.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Side2 = new ModelRenderer(this, 50, 32);
        this.Side2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side2.func_78790_a(-4.4F, 6.9F, -2.25F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Side2, 0.0F, 0.0F, -0.045553092F);
        // From here on each call attaches a part as a child of another. Children are kept by
        // reference and drawn in the order added, so the order only changes draw order within a
        // parent, never the geometry. Because every child's rotation point is zero except Belt1's,
        // a child pivots on its parent's origin.
        this.Body.func_78792_a(this.Back1);
        this.Head.func_78792_a(this.TopMask5);
        this.Head.func_78792_a(this.Mask22);
        this.RightLeg.func_78792_a(this.RightBoot7);
        this.RightLeg.func_78792_a(this.RightRobe1);
        // Belt5 hangs off Belt1 rather than Body, so it inherits Belt1's 0.5 downward and 0.1
        // backward offset.
        this.Belt1.func_78792_a(this.Belt5);
        this.Head.func_78792_a(this.Mask23);
        this.RightArm.func_78792_a(this.RightArm10);
        this.Head.func_78792_a(this.TopMask7);
        this.LeftLeg.func_78792_a(this.LeftBoot7);
        this.Head.func_78792_a(this.Mask18);
        this.LeftArm.func_78792_a(this.LeftArm7);
        this.LeftArm.func_78792_a(this.LeftArm8);
        this.Head.func_78792_a(this.TopMask17);
        this.LeftArm.func_78792_a(this.LeftWrist4);
        this.RightArm.func_78792_a(this.RightArm11);
        this.Head.func_78792_a(this.Mask13);
        this.Head.func_78792_a(this.TopMask12);
        // Side8 goes under Side5, and Side3 under Side1. Side5 and Side1 are themselves attached
        // to Body further down, giving a three-level chain Body, SideN, child.
        this.Side5.func_78792_a(this.Side8);
        this.Side1.func_78792_a(this.Side3);
        this.LeftLeg.func_78792_a(this.LeftBoot5);
        this.LeftArm.func_78792_a(this.LeftWrist1);
        this.Head.func_78792_a(this.Mask11);
        this.LeftArm.func_78792_a(this.LeftArm6);
        this.RightArm.func_78792_a(this.RightArm1);
        this.Head.func_78792_a(this.Mask3);
        this.Head.func_78792_a(this.Mask25);
        this.Head.func_78792_a(this.TopMask3);
        this.Head.func_78792_a(this.TopMask9);
        this.Head.func_78792_a(this.TopMask2);
        this.Head.func_78792_a(this.TopMask30);
        this.LeftLeg.func_78792_a(this.LeftRobe1);
        this.Head.func_78792_a(this.TopMask23);
        this.Head.func_78792_a(this.TopMask22);
        this.Body.func_78792_a(this.Chestplate6);
        this.Body.func_78792_a(this.Chestplate4);
        this.LeftLeg.func_78792_a(this.LeftBoot8);
        this.Head.func_78792_a(this.TopMask25);
        this.Head.func_78792_a(this.Mask24);
        this.RightArm.func_78792_a(this.RightArm9);
        this.RightLeg.func_78792_a(this.RightBoot8);
        this.RightArm.func_78792_a(this.RightWrist4);
        this.Head.func_78792_a(this.TopMask13);
        this.LeftLeg.func_78792_a(this.LeftBoot4);
        this.LeftArm.func_78792_a(this.LeftArm4);
        this.Head.func_78792_a(this.Mask12);
        this.Belt1.func_78792_a(this.Belt3);
        this.Head.func_78792_a(this.TopMask19);
        this.Head.func_78792_a(this.Mask1);
        this.Body.func_78792_a(this.Side5);
        this.LeftArm.func_78792_a(this.LeftArm10);
        this.Head.func_78792_a(this.Mask19);
        this.Body.func_78792_a(this.Chestplate9);
        this.Head.func_78792_a(this.Mask2);
        // RightRobe2 is nested under RightRobe1, not under RightLeg. Its own small Z rotation is
        // applied on top of RightRobe1's 2-degree lean.
        this.RightRobe1.func_78792_a(this.RightRobe2);
        this.Head.func_78792_a(this.TopMask10);
        this.Body.func_78792_a(this.Chestplate11);
        this.RightLeg.func_78792_a(this.RightBoot4);
        this.Head.func_78792_a(this.Mask20);
        this.RightLeg.func_78792_a(this.RightBoot2);
        this.Head.func_78792_a(this.TopMask32);
        this.Head.func_78792_a(this.TopMask11);
        this.LeftArm.func_78792_a(this.LeftArm11);
        this.LeftLeg.func_78792_a(this.LeftBoot1);
        this.RightArm.func_78792_a(this.RightWrist3);
        this.Head.func_78792_a(this.Mask16);
        this.Body.func_78792_a(this.Chestplate3);
        this.LeftArm.func_78792_a(this.LeftWrist3);
        this.RightArm.func_78792_a(this.RightArm6);
        this.RightArm.func_78792_a(this.RightArm8);
        this.Head.func_78792_a(this.TopMask31);
        this.RightArm.func_78792_a(this.RightArm4);
        this.Body.func_78792_a(this.Chestplate1);
        this.Body.func_78792_a(this.Chestplate10);
        this.Body.func_78792_a(this.Chestplate13);
        this.Body.func_78792_a(this.Chestplate5);
        this.Side5.func_78792_a(this.Side6);
        this.Head.func_78792_a(this.TopMask14);
        this.RightLeg.func_78792_a(this.RightBoot3);
        this.LeftLeg.func_78792_a(this.LeftBoot6);
        this.LeftRobe1.func_78792_a(this.LeftRobe2);
        this.Head.func_78792_a(this.Mask7);
        this.Body.func_78792_a(this.Chestplate2);
        this.Belt1.func_78792_a(this.Pill1);
        this.Head.func_78792_a(this.TopMask27);
        this.Body.func_78792_a(this.Chestplate8);
        this.Side1.func_78792_a(this.Side4);
        this.Head.func_78792_a(this.TopMask28);
        // Attaching Belt1 to Body brings along every belt and pill piece added to Belt1 above.
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.Chestplate14);
        this.RightArm.func_78792_a(this.RightArm3);
        this.RightArm.func_78792_a(this.RightArm5);
        this.Head.func_78792_a(this.Mask17);
        this.RightArm.func_78792_a(this.RightWrist2);
        this.LeftArm.func_78792_a(this.LeftArm1);
        this.Body.func_78792_a(this.Side1);
        this.LeftLeg.func_78792_a(this.LeftBoot3);
        this.RightArm.func_78792_a(this.RightArm2);
        this.Head.func_78792_a(this.TopMask21);
        this.Belt1.func_78792_a(this.Pill2);
        this.RightArm.func_78792_a(this.RightArm7);
        this.Head.func_78792_a(this.Mask10);
        this.LeftArm.func_78792_a(this.LeftArm5);
        this.Belt1.func_78792_a(this.Belt4);
        this.Head.func_78792_a(this.Mask4);
        this.Head.func_78792_a(this.Mask5);
        this.Head.func_78792_a(this.TopMask4);
        this.RightLeg.func_78792_a(this.RightBoot1);
        this.Head.func_78792_a(this.TopMask6);
        this.RightLeg.func_78792_a(this.RightBoot6);
        this.Head.func_78792_a(this.TopMask24);
        this.LeftRobe1.func_78792_a(this.LeftRobe3);
        this.Head.func_78792_a(this.Mask26);
        this.RightLeg.func_78792_a(this.RightBoot5);
        this.Head.func_78792_a(this.TopMask29);
        this.Head.func_78792_a(this.Mask21);
        this.Body.func_78792_a(this.Chestplate12);
        this.RightRobe1.func_78792_a(this.RightRobe3);
        this.Head.func_78792_a(this.TopMask15);
        this.LeftArm.func_78792_a(this.LeftArm9);
        this.Head.func_78792_a(this.TopMask18);
        this.Head.func_78792_a(this.TopMask8);
        this.RightArm.func_78792_a(this.RightWrist1);
        this.Belt1.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.ControlPanel);
        this.Belt1.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Chestplate7);
        this.Head.func_78792_a(this.Mask14);
        this.Head.func_78792_a(this.Mask21_1);
        this.Head.func_78792_a(this.TopMask1);
        this.LeftArm.func_78792_a(this.LeftWrist2);
        this.Head.func_78792_a(this.Mask6);
        this.LeftArm.func_78792_a(this.LeftArm2);
        this.LeftArm.func_78792_a(this.LeftArm3);
        this.Head.func_78792_a(this.TopMask16);
        this.LeftLeg.func_78792_a(this.LeftBoot2);
        this.Head.func_78792_a(this.Mask8);
        this.Side5.func_78792_a(this.Side7);
        this.Side1.func_78792_a(this.Side2);
        // Each top-level part is hung on the inherited part field with the matching position:
        // head, body, left arm, right arm, left leg, right leg. Without these six calls none of
        // the pieces would be reached when the parent draws its parts.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Entities that are not players, stands included, take the plain draw with no cloaking or
        // morph check.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // A morphed player gets no body draw at all. The pose update and the cape call after
            // this block still run for them.
            if (!MorphHelper.isMorphed(player)) {
                if (PlayerHelper.isCloaking(player)) {
                    // The push and pop around the translucent draw keep the matrix stack balanced.
                    // The blend function is the usual source-alpha, one-minus-source-alpha mix, so
                    // the alpha in the colour below sets how see-through the model is.
                    glPushMatrix();
                    glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                    glEnable(GL_BLEND);
                    // Any positive amount is used as the alpha, so 0.3 gives alpha 0.3. Zero or a
                    // negative amount gives alpha 0.
                    glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    glPopMatrix();
                } else {
                    // For a visible, non-cloaking player blending is turned off before the draw,
                    // so the model comes out opaque even if an earlier pass left blending on.
                    glDisable(GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        } else {
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
        // Recomputes the limb and head angles from the same arguments. renderCape reads Body's
        // transform through its postRender, so it uses the angles set here.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // 24 is the cape length in model pixels. With 1/16 per pixel it becomes 1.5 units, and it
        // also fixes the vertical texture span at 24/32 = 0.75.
        renderCape(this, entity, 24);
    }
    /**
     * Takes radians and overwrites all three rotation fields at once, so any rotation set earlier
     * on the part is replaced, not added to.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    /**
     * Works on any ModelPlayer passed in and reads only its armorSlot and its body part field. It
     * handles players and EntityStand objects separately and draws nothing for any other entity
     * type.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        // Each armor layer has its own model instance, and only the one with armorSlot 1 draws the
        // cape, so the cape is drawn once per entity rather than once per layer.
        if (model.armorSlot != 1) return;
        // One model pixel in world units (1/16). It is used both for the body transform and to
        // turn pixel sizes into world sizes.
        float renderValue = 0.0625f;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // With no item in armor slot 2 nothing is bound or drawn, and the matrix stack is left
            // untouched.
            if (player.func_82169_q(2) != null) {

                // Damaged capes.
                ItemStack stack = player.func_82169_q(2);
                // Integer division sets the thresholds. With max damage 400, the limits are 400/2
                // + 400/4 = 300 and 200, so damage 301 or more picks stage 2, damage 201..300
                // picks stage 1, and anything lower picks stage 0. With max damage 7 the limits
                // become 4 and 3.
                int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0;
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }

                // The shared Tessellator instance is used for every strip, so each strip must be
                // started and drawn before the next one is begun.
                Tessellator tessellator = Tessellator.field_78398_a;
                glPushMatrix();
                // Face culling is on for the whole cape. That is why each side is drawn as a
                // separate pass with opposite winding: each quad is visible from one direction
                // only.
                glEnable(GL_CULL_FACE);
                // Applies Body's current translation and rotation at the 1/16 scale, so the cape
                // hangs from the torso and follows its pose.
                model.field_78115_e.func_78794_c(renderValue);
                // Geometry for a length of 24: width 14 × 0.0625 = 0.875, and each of the 200
                // strips is 24 × 0.0625 / 200 = 0.0075 tall, adding up to 1.5 units.
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = 0.0F;
                length = capeLength * renderValue / sections;
                // The partial tick is read from the client event handler's field rather than
                // passed in, so it must be kept up to date before any model is drawn.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Moves the cape's top edge slightly up and 0.14 behind the body's origin, just
                // behind the back of the torso.
                glTranslatef(0.0f, -0.01f, 0.14f);
                // Each axis gives the interpolated trailing position the player keeps minus the
                // player's interpolated position. This lag grows with speed and makes the cape
                // react to movement.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // The body yaw is interpolated between the last and current tick, in degrees.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // Sine and negative cosine of the body yaw. The dot product below uses them to
                // measure the lag along the direction the body faces.
                double yawSin = (double) MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                double yawCos = (double) -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                // Vertical lag scaled by 10. Falling or rising shifts how far the cape swings out.
                float yModifier = (float) posY * 10.0F;
                // At yaw 0 the sine is 0 and yawCos is -1, so flap = -posZ × 100. Walking toward
                // +Z with the trail 0.3 behind gives posZ = -0.3, and flap 30.
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;

                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a walking bob: the sine of the interpolated walked distance × 1.5, scaled
                // by 32 and by the interpolated camera yaw. The cape therefore rises and falls
                // with each step, but only while that camera value is nonzero.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // Keeps the swing between 0 and 110. With flap 30 and no vertical or bob term,
                // flapBounds is 30 / 3 = 10.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 110.0f);
                // Turns the clamped swing into a factor between 0 and 1.1, 0.1 in the example
                // above, which the per-strip curl uses.
                float flapModifier = flapBounds / 100.0F;
                // Texture span: v runs from 0 to 24/32 = 0.75 down the cape, split into 200 steps
                // of 0.00375. Each side is 14/64 = 0.21875 wide in u.
                float capeSize = capeLength / 32f;
                float capeWidth = texWidth / 64f;
                // Damping factor for both the base swing and the per-strip curl. Because it is
                // positive, the strip loop below always runs.
                float offset = 0.95F;
                // A player who is flying and sneaking while not using a role gets the cape tilted
                // 28 degrees forward and nudged back 0.01, before any swing is added.
                if (PlayerHelper.isFlying(player) && (player.func_70093_af() && !LegendsRoleType.isUsingRole(player))) {
                    glRotatef(-28.0f, 1.0f, 0.0f, 0.0f);
                    glTranslatef(0.0f, 0.0f, 0.01f);
                }
                // When cape movement is on, the cape's base angle comes from the motion. Otherwise
                // it gets a fixed 5-degree tilt.
                if (PlayerHelper.capeMovement(player)) {
                    // With flapBounds 10 the base angle is (6 + 10) × 0.95 + 6 = 21.2 degrees. At
                    // the clamp limit of 110 it would be 116.2.
                    float rotation = (6.0f + flapBounds) * offset + 6.0f;
                    // With negative forward input the player is moving backward, and the base
                    // angle gets an extra 20 degrees with no 90-degree cap.
                    if (player.field_70701_bs < 0.0f) {
                        glRotatef(((6.0f + flapBounds) * offset + 6.0f) + 20.0f, 1.0f, 0.0f, 0.0f);
                    } else {
                        // In every other case the base angle is capped at 90, so the limit value
                        // of 116.2 becomes 90 and the cape never swings past horizontal.
                        glRotatef(rotation > 90.0f ? 90.0f : rotation, 1.0f, 0.0f, 0.0f);
                    }
                } else {
                    glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                }
                // Two passes over the same curve: side 0 uses the left half of the texture (u
                // 0..0.21875), side 1 the right half (u 0.21875..0.4375) with reversed winding, so
                // culling shows one texture on each face.
                for (int side = 0; side < 2; side++) {
                    // Each pass starts again from the base transform so both sides follow the same
                    // chain of bends; the pop at the end of the pass undoes the 200 rotations and
                    // translations.
                    glPushMatrix();
                    if (offset > 0) {
                        // Builds the cape as a chain: each step adds a small X rotation, draws one
                        // strip at the current origin, then moves down one strip length. The
                        // rotations build up into a curve.
                        for (int j = 0; j < sections; j++) {
                            if (PlayerHelper.capeMovement(player)) {
                                // Per-strip bend in degrees: cos(2f) × f × 0.95 / 1.5 with f =
                                // flapModifier. For f 0.1 that is cos(0.2) × 0.1 × 0.633 ≈ 0.062
                                // per strip, about 12 degrees over 200 strips.
                                float rotation = ((float) Math.cos(2.0 * flapModifier) * flapModifier) / 1.0F * offset / 1.5f;
                                if (player.field_70701_bs < 0.0f) {
                                    // Moving backward uses a fixed per-strip angle of cos(2.0) ×
                                    // 0.95 / 12 ≈ -0.033 degrees, curling the cape about 6.6
                                    // degrees the other way over all strips.
                                    glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0f, 0.0f, 0.0f);
                                } else {
                                    // Once f passes about 0.785, cos(2f) turns negative. Negative
                                    // bends are clamped to 0 here, so a strong swing gives a
                                    // straight cape instead of a reversed curl.
                                    glRotatef(rotation < 0.0f ? 0.0f : rotation, 1.0f, 0.0f, 0.0f);
                                }
                            } else {
                                // Without cape movement each strip adds cos(2.0) × 0.95 / 8 ≈
                                // -0.049 degrees, a slight curl of about 9.9 degrees in total that
                                // does not change from frame to frame.
                                glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0f, 0.0f, 0.0f);
                            }
                            // Each strip is its own quad batch, begun and flushed here, so a full
                            // cape makes 400 draw calls.
                            tessellator.func_78382_b();
                            if (side == 0) {
                                // Vertices of side 0, going clockwise from the top right. v for
                                // strip j runs from 0.00375 × j to 0.00375 × (j + 1), so the
                                // texture runs down the cape in step with the chain.
                                tessellator.func_78374_a(width / 2.0f, 0.0D, 0.0D, 0.0D, (capeSize) / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0D, 0.0D, (capeSize) / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0D, capeWidth, (capeSize) / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0.0D, 0.0D, capeWidth, (capeSize) / sections * j);
                            } else {
                                // Side 1 lists the same corners in the opposite order. This gives
                                // the face its opposite orientation for culling, and it maps the
                                // second texture half with u from 0.21875 to 0.4375.
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0D, capeWidth, (capeSize) / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0D, capeWidth * 2.0f, (capeSize) / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0.0D, 0.0D, capeWidth * 2.0f, (capeSize) / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0.0D, 0.0D, capeWidth, (capeSize) / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Moves down by one strip length, 0.0075 for a cape length of 24. The
                            // next strip starts at this strip's lower edge and its rotation pivots
                            // there.
                            glTranslatef(0.0f, length, 0.0f);
                        }
                    }
                    glPopMatrix();
                }
                // Culling is turned off again and the outer push is popped, leaving the GL state
                // and matrix as they were before the cape for the player path.
                glDisable(GL_CULL_FACE);
                glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            // A stand gets the same textures and strip layout, but no motion input: the cape hangs
            // with a fixed tilt and no per-strip bend.
            EntityStand stand = (EntityStand) entity;
            // The stand reads equipment index 3 instead of armor index 2, and with nothing there
            // it draws nothing.
            if (stand.func_71124_b(3) != null) {

                // Damaged capes.
                ItemStack stack = stand.func_71124_b(3);
                // Same damage thresholds as the player path: above three quarters of max damage
                // picks cape2, above half picks cape1.
                int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0;
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }

                Tessellator tessellator = Tessellator.field_78398_a;
                glPushMatrix();
                glEnable(GL_CULL_FACE);
                // The stand's cape also starts from Body's transform, so it follows whatever pose
                // the last angle update left on this model.
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = 0.0F;
                length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                glTranslatef(0.0f, -0.01f, 0.14f);

                float capeSize = capeLength / 32f;
                float capeWidth = texWidth / 64f;
                // Math.min(0, 1) is 0, so offset is 1 and the strip loop below always runs.
                float offset = 1 - Math.min(0, 1);
                // A fixed 5-degree backward tilt, the same as a player without cape movement. No
                // per-strip rotation follows, so the 200 strips form one flat plane.
                glRotatef(5.0F, 1.0f, 0.0f, 0.0f);

                for (int side = 0; side < 2; side++) {
                    glPushMatrix();
                    if (offset > 0) {
                        // Unlike the player path there is no rotation in this loop. Each strip
                        // only moves down by its length, so the 200 strips join into one flat
                        // 0.875 × 1.5 rectangle per side.
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0f, 0.0D, 0.0D, 0.0D, (capeSize) / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0D, 0.0D, (capeSize) / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0D, capeWidth, (capeSize) / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0.0D, 0.0D, capeWidth, (capeSize) / sections * j);
                            } else {
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0D, capeWidth, (capeSize) / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0D, capeWidth * 2.0f, (capeSize) / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0.0D, 0.0D, capeWidth * 2.0f, (capeSize) / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0.0D, 0.0D, capeWidth, (capeSize) / sections * j);
                            }
                            tessellator.func_78381_a();
                            glTranslatef(0.0f, length, 0.0f);
                        }
                    }
                    glPopMatrix();
                }
                // Restores culling and the matrix for the stand path, matching the enable and push
                // made before drawing.
                glDisable(GL_CULL_FACE);
                glPopMatrix();
            }
        }
    }
}
