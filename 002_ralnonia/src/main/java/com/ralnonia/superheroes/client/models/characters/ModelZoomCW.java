/*
 * Builds a suit model on top of an inherited player model. The constructor creates full-size head,
 * body, arm and leg boxes and hangs more than a hundred small detail boxes under them. It then
 * attaches those six under the inherited parts, so every box follows the inherited pose. When
 * drawing, the superclass render runs first. Then, for a player wearing this suit who is vibrating
 * and not rotated, the head tree is drawn again several times at shifted, translucent positions,
 * each copy followed by a second pass with a separate eyes texture. The GL state changed for those
 * passes is reset to fixed values at the end of each pass.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The superclass constructor runs before this constructor's body, so the inherited parts used as
 * parents at the end of the constructor already exist by then.
 */
public class ModelZoomCW extends ModelPlayer {
    /**
     * Texture for the eye pass, in resource domain "sum", bound only inside renderEyes. That
     * method redraws every box under field_78116_c with this texture at each box's own texture
     * offset, so the texture's layout has to match the offsets given in the constructor.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/zoom/cw/eyes.png");

    /**
     * Full-size base boxes. The constructor gives Head an 8x8x8 box, Body 8x12x4 and each arm and
     * leg 4x12x4. They are added as children of inherited parts rather than replacing them, so
     * they move with whatever angles those parts hold.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Small detail boxes, each hung under one of the base boxes in the constructor. Several come
     * in right/left pairs with the x range flipped. For example, Arm4 spans x -3.15..-2.15 on
     * RightArm and Arm4_1 spans 2.15..3.15 on LeftArm.
     */
    public ModelRenderer Ear4;
    public ModelRenderer Ear2;
    public ModelRenderer Ear1;
    public ModelRenderer Ear3;
    public ModelRenderer Ear5;
    public ModelRenderer Ear6;
    public ModelRenderer Ear7;
    public ModelRenderer Ear8;
    public ModelRenderer Mouth9;
    public ModelRenderer eye2;
    public ModelRenderer Mouth4;
    public ModelRenderer eye1;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mouth2;
    public ModelRenderer Mouth3;
    public ModelRenderer Mouth10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask12;
    public ModelRenderer Mask13;
    public ModelRenderer Mouth14;
    public ModelRenderer Mouth15;
    public ModelRenderer Mask16;
    public ModelRenderer Mouth17;
    public ModelRenderer Mouth18;
    public ModelRenderer Mask17;
    public ModelRenderer Mask18;
    public ModelRenderer Mask19;
    public ModelRenderer Mask20;
    public ModelRenderer Chest2;
    public ModelRenderer Chest1;
    public ModelRenderer Body2;
    public ModelRenderer basesymbol;
    public ModelRenderer basesymbol2;
    public ModelRenderer basesymbol4;
    public ModelRenderer basesymbol3;
    public ModelRenderer basesymbol5;
    public ModelRenderer Body1;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer bolt2;
    public ModelRenderer bolt1;
    public ModelRenderer bolt3;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer BodFix1;
    public ModelRenderer BodFix2;
    public ModelRenderer BodFix3;
    public ModelRenderer BodFix4;
    public ModelRenderer BodFix5;
    public ModelRenderer BodFix6;
    public ModelRenderer BodFix7;
    public ModelRenderer BodFix8;
    public ModelRenderer BodFix9;
    public ModelRenderer BodFix10;
    public ModelRenderer Hand1;
    public ModelRenderer Hand2;
    public ModelRenderer Hand4;
    public ModelRenderer Hand3;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm5;
    public ModelRenderer Arm3;
    public ModelRenderer Arm6;
    public ModelRenderer Arm4;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    public ModelRenderer Arm14;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm15;
    public ModelRenderer Hand5;
    public ModelRenderer Hand8;
    public ModelRenderer Hand7;
    public ModelRenderer Hand6;
    public ModelRenderer Hand10;
    public ModelRenderer Arm16;
    public ModelRenderer Hand11;
    public ModelRenderer Hand12;
    public ModelRenderer Hand15;
    public ModelRenderer Hand14;
    public ModelRenderer Arm17;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Hand1_1;
    public ModelRenderer Hand2_1;
    public ModelRenderer Hand3_1;
    public ModelRenderer Hand4_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Arm15_1;
    public ModelRenderer Hand5_1;
    public ModelRenderer Arm16_1;
    public ModelRenderer Hand6_1;
    public ModelRenderer Hand7_1;
    public ModelRenderer Hand8_1;
    public ModelRenderer Hand10_1;
    public ModelRenderer Hand11_1;
    public ModelRenderer Hand12_1;
    public ModelRenderer Hand13;
    public ModelRenderer Hand14_1;
    public ModelRenderer Arm17_1;
    public ModelRenderer LegFix1;
    public ModelRenderer LegFix2;
    public ModelRenderer LegFix3;
    public ModelRenderer LegFix4;
    public ModelRenderer LegFix5;
    public ModelRenderer LegFix6;
    public ModelRenderer LegFix7;
    public ModelRenderer LegFix8;
    public ModelRenderer LegFix9;
    public ModelRenderer LegFix1_1;
    public ModelRenderer LegFix2_1;
    public ModelRenderer LegFix3_1;
    public ModelRenderer LegFix4_1;
    public ModelRenderer LegFix7_1;
    public ModelRenderer LegFix6_1;
    public ModelRenderer LegFix5_1;
    public ModelRenderer LegFix8_1;
    public ModelRenderer LegFix9_1;

    /**
     * Builds every box once. expand is passed only to the superclass, while every box here is
     * added with a final inflation of 0.0F, so these boxes keep their size for any expand. Each
     * part gets a texture offset (the two ints), a pivot, and a box whose three floats are its
     * minimum corner relative to the pivot and whose three ints are its size in model units.
     */
    public ModelZoomCW(float expand) {
        super(expand, 0, 150, 100);
        // Every pivot below is 0,0,0 except basesymbol2's. Boxes are therefore placed by their box
        // offsets alone, and any setRotation angle turns a box about its parent's pivot, not about
        // its own centre. Moving a rotated box means retuning its offset and angle together.
        Mask5 = new ModelRenderer(this, 0, 70);
        Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Face layer example: Mask5 spans z -4.19..-3.19, so its front stands 0.19 units in front
        // of the Head face at z -4 instead of lying in the same plane.
        Mask5.func_78790_a(-0.2F, -5.1F, -4.19F, 1, 3, 1, 0.0F);
        LegFix3 = new ModelRenderer(this, 7, 24);
        LegFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix3.func_78790_a(-2.0F, 6.3F, -2.1F, 1, 2, 1, 0.0F);
        Hand1 = new ModelRenderer(this, 0, 80);
        Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand1.func_78790_a(-1.0F, 6.5F, -2.1F, 2, 2, 1, 0.0F);
        Hand14 = new ModelRenderer(this, 20, 45);
        Hand14.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand14.func_78790_a(-0.3F, 0.7F, 1.1F, 1, 1, 1, 0.0F);
        LegFix7_1 = new ModelRenderer(this, 8, 22);
        LegFix7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix7_1.func_78790_a(-1.4F, 2.0F, 1.1F, 1, 3, 1, 0.0F);
        Arm17 = new ModelRenderer(this, 0, 53);
        Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm17.func_78790_a(-3.5F, -0.8F, 1.1F, 5, 1, 1, 0.0F);
        // 0.7853982 rad is 45 degrees, written as the z angle. The right-arm bars use -45 degrees
        // while their left-arm twins (Arm16_1, Arm17_1 and the like) use +45, so the two arms tilt
        // in opposite directions.
        this.setRotation(Arm17, 0.0F, 0.0F, -0.7853982F);
        Mask17 = new ModelRenderer(this, 0, 64);
        Mask17.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask17.func_78790_a(0.7F, -4.6F, -4.16F, 3, 1, 1, 0.0F);
        // 0.17453292 rad is 10 degrees. Mask17 (x 0.7..3.7) turns -10 degrees and Mask19 (x
        // -3.7..-0.7) turns +10, a mirrored pair across x = 0.
        this.setRotation(Mask17, 0.0F, 0.0F, -0.17453292F);
        Mouth9 = new ModelRenderer(this, 24, 61);
        Mouth9.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth9.func_78790_a(-3.5F, -0.8F, -4.2F, 7, 1, 2, 0.0F);
        Mask18 = new ModelRenderer(this, 0, 70);
        Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask18.func_78790_a(2.5F, -4.0F, -4.1F, 1, 2, 1, 0.0F);
        this.setRotation(Mask18, 0.0F, 0.0F, -0.08726646F);
        Hand4 = new ModelRenderer(this, 0, 80);
        Hand4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand4.func_78790_a(-3.1F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        // The mirror flag has to be set before func_78790_a, because the box reads it when
        // created; set afterwards, it would leave this box's texture unflipped. LeftArm and
        // LeftLeg use it to share the texture offsets of RightArm and RightLeg (40,16 and 0,16).
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // LeftArm spans x -1..3 while RightArm spans -3..1, mirror images about their pivots. This
        // is why the left-side trim pieces use positive x offsets where the right-side ones use
        // negative.
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Hand6 = new ModelRenderer(this, 20, 45);
        Hand6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand6.func_78790_a(-3.0F, 3.4F, -2.1F, 2, 1, 1, 0.0F);
        Arm14 = new ModelRenderer(this, 0, 59);
        Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm14.func_78790_a(-3.0F, -1.0F, 1.3F, 1, 3, 1, 0.0F);
        Body4 = new ModelRenderer(this, 0, 45);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body4 spans x 4..6 before its 18 degree z turn (0.31415927 rad), so at rest it lies just
        // outside the Body's ±4 sides. Body6 uses -6..-4 with -18 degrees. The turn is about the
        // Body pivot, so its final spot depends on both the offset and the angle.
        Body4.func_78790_a(4.0F, 6.2F, -2.18F, 2, 4, 1, 0.0F);
        this.setRotation(Body4, 0.0F, 0.0F, 0.31415927F);
        BodFix6 = new ModelRenderer(this, 34, 24);
        BodFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Back pieces placed at z 1.1 with depth 1 span 1.1..2.1. That puts them 0.1 past the back
        // face at z 2 shared by Body, arms and legs.
        BodFix6.func_78790_a(-3.7F, 6.7F, 1.1F, 1, 1, 1, 0.0F);
        Arm3 = new ModelRenderer(this, 0, 59);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(-3.0F, -1.0F, -2.3F, 1, 3, 1, 0.0F);
        LegFix1_1 = new ModelRenderer(this, 8, 22);
        LegFix1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix1_1.func_78790_a(-0.5F, 1.0F, -2.1F, 1, 5, 1, 0.0F);
        Ear3 = new ModelRenderer(this, 52, 38);
        Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear3.func_78790_a(3.4F, -2.6F, -3.2F, 1, 2, 1, 0.0F);
        // -0.87266463 rad is -50 degrees about x, shared by Ear1, Ear2, Ear3, Ear6, Ear7 and Ear8.
        // Ear1-3 sit at x 3.4..4.4 and Ear6-8 at -4.4..-3.4, so both sides tilt the same way.
        this.setRotation(Ear3, -0.87266463F, -0.0F, 0.0F);
        LegFix6 = new ModelRenderer(this, 14, 24);
        LegFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix6.func_78790_a(-0.7F, 5.3F, 1.1F, 1, 1, 1, 0.0F);
        Body2 = new ModelRenderer(this, 0, 34);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(-2.0F, 4.6F, -2.35F, 4, 1, 1, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // Head spans -4..4 in x and z and -8..0 in y. The face pieces therefore use z values just
        // under -4 and y values inside -8..0.
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Mask16 = new ModelRenderer(this, 0, 64);
        Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask16.func_78790_a(2.9F, -1.8F, -3.75F, 1, 2, 1, 0.0F);
        this.setRotation(Mask16, 0.0F, 0.08360127F, -0.17453292F);
        basesymbol2 = new ModelRenderer(this, 22, 51);
        // This is the one non-zero pivot: it is one unit along +y from the Body pivot.
        // basesymbol2's -15 degree x tilt (-0.2617994 rad) therefore turns about that point
        // instead of the Body pivot.
        basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
        basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0.0F);
        this.setRotation(basesymbol2, -0.2617994F, -0.0F, 0.0F);
        BodFix4 = new ModelRenderer(this, 34, 24);
        BodFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        BodFix4.func_78790_a(-2.5F, 8.0F, 1.1F, 1, 3, 1, 0.0F);
        Chest2 = new ModelRenderer(this, 0, 33);
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Chest2 spans x -0.02..3.98 and Chest1 spans -3.98..0.02. The plates overlap by 0.04 at
        // the centre and stop 0.02 inside the Body's ±4 sides. At z -2.4..-1.4 they stand 0.4 in
        // front of the Body face, and their ±1 degree z tilts (0.017453292 rad) fan them slightly
        // apart.
        Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotation(Chest2, 0.0F, 0.0F, -0.017453292F);
        Body5 = new ModelRenderer(this, 16, 57);
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(1.8F, 6.75F, -2.15F, 2, 1, 1, 0.0F);
        LegFix9_1 = new ModelRenderer(this, 8, 24);
        LegFix9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix9_1.func_78790_a(1.25F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        bolt1 = new ModelRenderer(this, 89, 33);
        bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt1.func_78790_a(-2.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
        // bolt1, bolt2 and bolt3 share the -45 degree z turn and the depth z -2.7..-1.7, 0.3
        // further out than the chest plates. They differ in texture offset (89,33, 74,32 and
        // 89,32) and in box size.
        this.setRotation(bolt1, 0.0F, -0.0F, -0.7853982F);
        eye1 = new ModelRenderer(this, 27, 34);
        eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        eye1.func_78790_a(-0.4F, -5.3F, -1.8F, 1, 1, 1, 0.0F);
        // eye1 turns about 35.3, -30 and -54.7 degrees on x, y and z, and eye2 flips the signs of
        // the y and z angles. Because the pivot is the head pivot, these angles move each 1x1x1
        // cube as well as turning it.
        this.setRotation(eye1, 0.6154031F, -0.5235988F, -0.9546951F);
        Arm2_1 = new ModelRenderer(this, 0, 59);
        Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2_1.func_78790_a(-1.4F, -1.0F, -2.2F, 5, 1, 1, 0.0F);
        this.setRotation(Arm2_1, 0.0F, 0.0F, 0.7853982F);
        BodFix9 = new ModelRenderer(this, 34, 24);
        BodFix9.func_78793_a(0.0F, 0.0F, 0.0F);
        BodFix9.func_78790_a(3.25F, 11.0F, 1.1F, 1, 1, 1, 0.0F);
        Arm1 = new ModelRenderer(this, 0, 59);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(-3.0F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        Body1 = new ModelRenderer(this, 0, 34);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body1 spans z -2.2..-1.2: 0.2 in front of the Body face and behind the chest plates that
        // start at -2.4.
        Body1.func_78790_a(-2.5F, 5.0F, -2.2F, 5, 7, 1, 0.0F);
        basesymbol4 = new ModelRenderer(this, 22, 51);
        basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
        // basesymbol4 and basesymbol5 turn ±15 degrees about y (0.2617994 rad), with mirrored x
        // spans of 0.8..1.8 and -1.8..-0.8 at z -2.84.
        basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        this.setRotation(basesymbol4, 0.0F, -0.2617994F, 0.0F);
        Ear5 = new ModelRenderer(this, 50, 50);
        Ear5.field_78809_i = true;
        Ear5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Ear4 and Ear5 span x 3.25..4.25 and -4.25..-3.25, so each sticks 0.25 out of a head
        // side. Both set the mirror flag before their box is added.
        Ear5.func_78790_a(-4.25F, -5.0F, -1.0F, 1, 2, 2, 0.0F);
        BodFix8 = new ModelRenderer(this, 34, 24);
        BodFix8.func_78793_a(0.0F, 0.0F, 0.0F);
        BodFix8.func_78790_a(-3.7F, 2.3F, 1.1F, 1, 1, 1, 0.0F);
        basesymbol5 = new ModelRenderer(this, 23, 51);
        basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        this.setRotation(basesymbol5, 0.0F, 0.2617994F, 0.0F);
        Arm6_1 = new ModelRenderer(this, 0, 59);
        Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6_1.func_78790_a(0.2F, -2.7F, -2.27F, 1, 1, 1, 0.0F);
        this.setRotation(Arm6_1, 0.0F, 0.0F, 0.7853982F);
        Ear7 = new ModelRenderer(this, 52, 38);
        Ear7.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear7.func_78790_a(-4.4F, -3.6F, -3.5F, 1, 2, 1, 0.0F);
        this.setRotation(Ear7, -0.87266463F, -0.0F, 0.0F);
        Arm16 = new ModelRenderer(this, 0, 53);
        Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm16.func_78790_a(-3.0F, -0.8F, -2.1F, 5, 1, 1, 0.0F);
        this.setRotation(Arm16, 0.0F, 0.0F, -0.7853982F);
        Arm10_1 = new ModelRenderer(this, 0, 59);
        Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm10_1 and Arm10 are 4x1x4 caps spanning y -2.2..-1.2, starting 0.2 above the arm tops
        // at y -2 and covering the arm's whole cross-section.
        Arm10_1.func_78790_a(-1.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        Arm16_1 = new ModelRenderer(this, 0, 53);
        Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm16_1.func_78790_a(-1.5F, -0.8F, -2.1F, 5, 1, 1, 0.0F);
        this.setRotation(Arm16_1, 0.0F, 0.0F, 0.7853982F);
        Mouth4 = new ModelRenderer(this, 18, 34);
        Mouth4.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth4.func_78790_a(2.15F, -2.8F, -2.75F, 1, 2, 1, 0.0F);
        this.setRotation(Mouth4, 0.0F, 0.7853982F, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Arm15_1 = new ModelRenderer(this, 0, 59);
        Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15_1.func_78790_a(0.2F, -2.7F, 1.27F, 1, 1, 1, 0.0F);
        this.setRotation(Arm15_1, 0.0F, 0.0F, 0.7853982F);
        Hand1_1 = new ModelRenderer(this, 0, 80);
        Hand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand1_1.func_78790_a(-1.0F, 6.5F, -2.1F, 2, 2, 1, 0.0F);
        Ear1 = new ModelRenderer(this, 52, 38);
        Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear1.func_78790_a(3.4F, -3.6F, -3.5F, 1, 2, 1, 0.0F);
        this.setRotation(Ear1, -0.87266463F, -0.0F, 0.0F);
        Arm1_1 = new ModelRenderer(this, 0, 59);
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(-1.0F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        Arm6 = new ModelRenderer(this, 0, 59);
        Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6.func_78790_a(-1.2F, -2.7F, -2.27F, 1, 1, 1, 0.0F);
        this.setRotation(Arm6, 0.0F, 0.0F, -0.7853982F);
        Mouth10 = new ModelRenderer(this, 18, 34);
        Mouth10.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth10.func_78790_a(2.7F, -2.0F, -2.2F, 1, 2, 1, 0.0F);
        this.setRotation(Mouth10, 0.0F, 0.7853982F, 0.0F);
        BodFix5 = new ModelRenderer(this, 34, 24);
        BodFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        BodFix5.func_78790_a(2.7F, 6.7F, 1.1F, 1, 1, 1, 0.0F);
        LegFix3_1 = new ModelRenderer(this, 7, 24);
        LegFix3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix3_1.func_78790_a(1.0F, 6.3F, -2.1F, 1, 2, 1, 0.0F);
        Arm13 = new ModelRenderer(this, 0, 59);
        Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm13.func_78790_a(-2.2F, -1.7F, 1.27F, 3, 1, 1, 0.0F);
        this.setRotation(Arm13, 0.0F, 0.0F, -0.7853982F);
        Ear8 = new ModelRenderer(this, 52, 38);
        Ear8.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear8.func_78790_a(-4.4F, -2.6F, -3.2F, 1, 2, 1, 0.0F);
        this.setRotation(Ear8, -0.87266463F, -0.0F, 0.0F);
        Body7 = new ModelRenderer(this, 2, 45);
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(-5.8F, 2.7F, -2.1F, 2, 2, 1, 0.0F);
        this.setRotation(Body7, 0.0F, 0.0F, -0.5235988F);
        LegFix2 = new ModelRenderer(this, 7, 24);
        LegFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        // LegFix2 is 4 deep (z -2.1..1.9), wrapping the leg side, and spans x -2.3..-1.3, 0.3 out
        // from the leg face at x -2. LegFix2_1 mirrors it at 1.3..2.3.
        LegFix2.func_78790_a(-2.3F, 0.3F, -2.1F, 1, 2, 4, 0.0F);
        Hand10 = new ModelRenderer(this, 21, 44);
        Hand10.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand10.func_78790_a(-3.1F, 3.4F, -2.0F, 1, 1, 4, 0.0F);
        Hand8_1 = new ModelRenderer(this, 20, 45);
        Hand8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand8_1.func_78790_a(-1.0F, 0.7F, -2.1F, 1, 1, 1, 0.0F);
        bolt2 = new ModelRenderer(this, 74, 32);
        bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt2.func_78790_a(-2.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
        this.setRotation(bolt2, 0.0F, -0.0F, -0.7853982F);
        basesymbol = new ModelRenderer(this, 42, 44);
        basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
        // basesymbol is a 3x3x1 plate at z -2.54..-1.54, 0.14 in front of the chest plates.
        basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0.0F);
        Arm2 = new ModelRenderer(this, 0, 59);
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(-3.4F, -1.0F, -2.2F, 5, 1, 1, 0.0F);
        this.setRotation(Arm2, 0.0F, 0.0F, -0.7853982F);
        Hand11_1 = new ModelRenderer(this, 0, 80);
        Hand11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand11_1.func_78790_a(1.0F, 5.5F, 1.1F, 2, 3, 1, 0.0F);
        Hand12 = new ModelRenderer(this, 0, 80);
        Hand12.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand12.func_78790_a(-3.0F, 5.5F, 1.1F, 2, 3, 1, 0.0F);
        Hand4_1 = new ModelRenderer(this, 0, 80);
        Hand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand4_1.func_78790_a(-1.1F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        Arm5 = new ModelRenderer(this, 0, 59);
        Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5.func_78790_a(-2.1F, -1.7F, -2.27F, 3, 1, 1, 0.0F);
        this.setRotation(Arm5, 0.0F, 0.0F, -0.7853982F);
        Mask4 = new ModelRenderer(this, 0, 70);
        Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask4.func_78790_a(-0.8F, -5.1F, -4.19F, 1, 3, 1, 0.0F);
        Mouth15 = new ModelRenderer(this, 18, 34);
        Mouth15.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth15.func_78790_a(-4.2F, -2.0F, -1.7F, 1, 2, 1, 0.0F);
        // 0.034906585 rad is 2 degrees. The cheek pieces pair a ±45 degree y turn with a small
        // opposite z lean: Mouth15 has -45 y and +2 z, against Mouth14 with +45 y and -2 z.
        this.setRotation(Mouth15, 0.0F, -0.7853982F, 0.034906585F);
        Hand8 = new ModelRenderer(this, 20, 45);
        Hand8.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand8.func_78790_a(0.0F, 0.7F, -2.1F, 1, 1, 1, 0.0F);
        Arm14_1 = new ModelRenderer(this, 0, 59);
        Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm14_1.func_78790_a(2.0F, -1.0F, 1.3F, 1, 3, 1, 0.0F);
        Mouth17 = new ModelRenderer(this, 18, 34);
        Mouth17.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth17.func_78790_a(3.63F, -2.3F, -1.25F, 1, 2, 1, 0.0F);
        this.setRotation(Mouth17, 0.0F, 0.7853982F, -0.034906585F);
        Ear6 = new ModelRenderer(this, 52, 38);
        Ear6.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear6.func_78790_a(-4.4F, -4.8F, -3.8F, 1, 2, 1, 0.0F);
        this.setRotation(Ear6, -0.87266463F, -0.0F, 0.0F);
        Arm11_1 = new ModelRenderer(this, 0, 59);
        Arm11_1.field_78809_i = true;
        Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11_1.func_78790_a(-1.0F, -2.0F, 1.3F, 4, 1, 1, 0.0F);
        Arm12_1 = new ModelRenderer(this, 0, 59);
        Arm12_1.field_78809_i = true;
        Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12_1.func_78790_a(-1.7F, -1.0F, 1.2F, 5, 1, 1, 0.0F);
        this.setRotation(Arm12_1, 0.0F, 0.0F, 0.7853982F);
        Hand10_1 = new ModelRenderer(this, 21, 43);
        Hand10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand10_1.func_78790_a(2.1F, 3.4F, -2.0F, 1, 1, 4, 0.0F);
        Hand13 = new ModelRenderer(this, 20, 45);
        Hand13.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand13.func_78790_a(0.3F, 1.7F, 1.1F, 1, 1, 1, 0.0F);
        Hand5_1 = new ModelRenderer(this, 0, 80);
        Hand5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand5_1.func_78790_a(1.0F, 5.5F, -2.1F, 2, 3, 1, 0.0F);
        LegFix8 = new ModelRenderer(this, 9, 23);
        LegFix8.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix8.func_78790_a(-1.3F, 1.3F, 1.08F, 1, 1, 1, 0.0F);
        Arm4 = new ModelRenderer(this, 0, 59);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm4's outer face at x -3.15 lies 0.15 past the RightArm face at -3. Arm4_1 does the
        // same on LeftArm, reaching 3.15 against that arm's face at 3.
        Arm4.func_78790_a(-3.15F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        Mouth14 = new ModelRenderer(this, 18, 34);
        Mouth14.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth14.func_78790_a(3.2F, -2.0F, -1.7F, 1, 2, 1, 0.0F);
        this.setRotation(Mouth14, 0.0F, 0.7853982F, -0.034906585F);
        Mask12 = new ModelRenderer(this, 0, 64);
        Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask12.func_78790_a(-3.1F, -3.1F, -4.16F, 3, 1, 1, 0.0F);
        this.setRotation(Mask12, 0.0F, 0.0F, -0.08726646F);
        BodFix2 = new ModelRenderer(this, 34, 24);
        BodFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        BodFix2.func_78790_a(1.5F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        Arm13_1 = new ModelRenderer(this, 0, 59);
        Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm13_1.func_78790_a(-0.9F, -1.7F, 1.27F, 3, 1, 1, 0.0F);
        this.setRotation(Arm13_1, 0.0F, 0.0F, 0.7853982F);
        LegFix6_1 = new ModelRenderer(this, 14, 24);
        LegFix6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix6_1.func_78790_a(-0.3F, 5.3F, 1.1F, 1, 1, 1, 0.0F);
        Arm4_1 = new ModelRenderer(this, 0, 59);
        Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4_1.func_78790_a(2.15F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        Hand7_1 = new ModelRenderer(this, 20, 45);
        Hand7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand7_1.func_78790_a(0.3F, 1.7F, -2.1F, 1, 1, 1, 0.0F);
        Mask19 = new ModelRenderer(this, 0, 64);
        Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask19.func_78790_a(-3.7F, -4.6F, -4.16F, 3, 1, 1, 0.0F);
        this.setRotation(Mask19, 0.0F, 0.0F, 0.17453292F);
        LegFix7 = new ModelRenderer(this, 8, 22);
        LegFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix7.func_78790_a(0.4F, 2.0F, 1.1F, 1, 3, 1, 0.0F);
        Arm5_1 = new ModelRenderer(this, 0, 59);
        Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5_1.func_78790_a(-0.9F, -1.7F, -2.27F, 3, 1, 1, 0.0F);
        this.setRotation(Arm5_1, 0.0F, 0.0F, 0.7853982F);
        LegFix4 = new ModelRenderer(this, 7, 25);
        LegFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix4.func_78790_a(-2.2F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
        Hand14_1 = new ModelRenderer(this, 20, 45);
        Hand14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand14_1.func_78790_a(-0.7F, 0.7F, 1.1F, 1, 1, 1, 0.0F);
        Mouth18 = new ModelRenderer(this, 18, 34);
        Mouth18.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth18.func_78790_a(-4.63F, -2.3F, -1.25F, 1, 2, 1, 0.0F);
        this.setRotation(Mouth18, 0.0F, -0.7853982F, 0.034906585F);
        Hand7 = new ModelRenderer(this, 20, 45);
        Hand7.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand7.func_78790_a(-1.3F, 1.7F, -2.1F, 1, 1, 1, 0.0F);
        LegFix1 = new ModelRenderer(this, 8, 22);
        LegFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix1.func_78790_a(-0.5F, 1.0F, -2.1F, 1, 5, 1, 0.0F);
        Arm15 = new ModelRenderer(this, 0, 59);
        Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15.func_78790_a(-1.3F, -2.7F, 1.27F, 1, 1, 1, 0.0F);
        this.setRotation(Arm15, 0.0F, 0.0F, -0.7853982F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        eye2 = new ModelRenderer(this, 27, 34);
        eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        eye2.func_78790_a(-0.6F, -5.3F, -1.8F, 1, 1, 1, 0.0F);
        this.setRotation(eye2, 0.6154031F, 0.5235988F, 0.95539325F);
        LegFix8_1 = new ModelRenderer(this, 9, 23);
        LegFix8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix8_1.func_78790_a(0.3F, 1.3F, 1.08F, 1, 1, 1, 0.0F);
        BodFix3 = new ModelRenderer(this, 34, 24);
        BodFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        BodFix3.func_78790_a(-2.5F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Ear2 = new ModelRenderer(this, 52, 38);
        Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear2.func_78790_a(3.4F, -4.8F, -3.8F, 1, 2, 1, 0.0F);
        this.setRotation(Ear2, -0.87266463F, -0.0F, 0.0F);
        LegFix4_1 = new ModelRenderer(this, 7, 25);
        LegFix4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix4_1.func_78790_a(1.2F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
        bolt3 = new ModelRenderer(this, 89, 32);
        bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt3.func_78790_a(-3.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
        this.setRotation(bolt3, 0.0F, -0.0F, -0.7853982F);
        Body8 = new ModelRenderer(this, 2, 45);
        Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        Body8.func_78790_a(4.8F, 2.7F, -2.1F, 1, 4, 1, 0.0F);
        this.setRotation(Body8, 0.0F, 0.0F, 0.5235988F);
        BodFix10 = new ModelRenderer(this, 34, 24);
        BodFix10.func_78793_a(0.0F, 0.0F, 0.0F);
        BodFix10.func_78790_a(-4.25F, 11.0F, 1.1F, 1, 1, 1, 0.0F);
        Hand2 = new ModelRenderer(this, 0, 80);
        Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand2.func_78790_a(0.1F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        Hand2_1 = new ModelRenderer(this, 0, 80);
        Hand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand2_1.func_78790_a(2.1F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        Arm3_1 = new ModelRenderer(this, 0, 59);
        Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3_1.func_78790_a(2.0F, -1.0F, -2.3F, 1, 3, 1, 0.0F);
        Hand3_1 = new ModelRenderer(this, 0, 80);
        Hand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand3_1.func_78790_a(-1.0F, 6.5F, 1.1F, 2, 2, 1, 0.0F);
        Mouth3 = new ModelRenderer(this, 18, 34);
        Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth3.func_78790_a(1.2F, -2.1F, -3.7F, 1, 2, 1, 0.0F);
        this.setRotation(Mouth3, 0.0F, 0.7853982F, 0.0F);
        Hand11 = new ModelRenderer(this, 21, 45);
        Hand11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand11.func_78790_a(-3.0F, 3.4F, 1.1F, 2, 1, 1, 0.0F);
        Mouth2 = new ModelRenderer(this, 18, 37);
        Mouth2.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth2.func_78790_a(1.75F, -2.8F, -3.15F, 1, 2, 1, 0.0F);
        this.setRotation(Mouth2, 0.0F, 0.7853982F, 0.0F);
        Hand12_1 = new ModelRenderer(this, 21, 45);
        Hand12_1.field_78809_i = true;
        Hand12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand12_1.func_78790_a(1.0F, 3.4F, 1.1F, 2, 1, 1, 0.0F);
        Mask20 = new ModelRenderer(this, 0, 70);
        Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask20.func_78790_a(-3.5F, -4.0F, -4.1F, 1, 2, 1, 0.0F);
        this.setRotation(Mask20, 0.0F, 0.0F, 0.08726646F);
        Arm10 = new ModelRenderer(this, 0, 59);
        Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10.func_78790_a(-3.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        Arm12 = new ModelRenderer(this, 0, 59);
        Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12.func_78790_a(-3.4F, -1.0F, 1.2F, 5, 1, 1, 0.0F);
        this.setRotation(Arm12, 0.0F, 0.0F, -0.7853982F);
        Hand3 = new ModelRenderer(this, 0, 80);
        Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand3.func_78790_a(-1.0F, 6.5F, 1.1F, 2, 2, 1, 0.0F);
        LegFix5_1 = new ModelRenderer(this, 7, 24);
        LegFix5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix5_1.func_78790_a(1.0F, 6.3F, 1.1F, 1, 2, 1, 0.0F);
        Arm17_1 = new ModelRenderer(this, 0, 53);
        Arm17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm17_1.func_78790_a(-1.5F, -0.8F, 1.1F, 5, 1, 1, 0.0F);
        this.setRotation(Arm17_1, 0.0F, 0.0F, 0.7853982F);
        LegFix2_1 = new ModelRenderer(this, 7, 24);
        LegFix2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix2_1.func_78790_a(1.3F, 0.3F, -2.1F, 1, 2, 4, 0.0F);
        Hand6_1 = new ModelRenderer(this, 20, 45);
        Hand6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand6_1.func_78790_a(1.0F, 3.4F, -2.1F, 2, 1, 1, 0.0F);
        Hand5 = new ModelRenderer(this, 0, 80);
        Hand5.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand5.func_78790_a(-3.0F, 5.5F, -2.1F, 2, 3, 1, 0.0F);
        Body6 = new ModelRenderer(this, 2, 45);
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(-6.0F, 6.2F, -2.18F, 2, 4, 1, 0.0F);
        this.setRotation(Body6, 0.0F, 0.0F, -0.31415927F);
        Hand15 = new ModelRenderer(this, 20, 45);
        Hand15.func_78793_a(0.0F, 0.0F, 0.0F);
        Hand15.func_78790_a(-1.3F, 1.7F, 1.1F, 1, 1, 1, 0.0F);
        BodFix7 = new ModelRenderer(this, 34, 24);
        BodFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        BodFix7.func_78790_a(2.7F, 2.3F, 1.1F, 1, 1, 1, 0.0F);
        Mask13 = new ModelRenderer(this, 0, 64);
        Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask13.func_78790_a(-3.9F, -1.8F, -3.75F, 1, 2, 1, 0.0F);
        this.setRotation(Mask13, 0.0F, -0.08360127F, 0.17453292F);
        Body9 = new ModelRenderer(this, 16, 57);
        Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        Body9.func_78790_a(-3.8F, 6.75F, -2.15F, 2, 1, 1, 0.0F);
        Ear4 = new ModelRenderer(this, 50, 50);
        Ear4.field_78809_i = true;
        Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear4.func_78790_a(3.25F, -5.0F, -1.0F, 1, 2, 2, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Chest1 = new ModelRenderer(this, 0, 33);
        Chest1.field_78809_i = true;
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotation(Chest1, 0.0F, 0.0F, 0.017453292F);
        Mask11 = new ModelRenderer(this, 0, 64);
        Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask11.func_78790_a(-0.1F, -3.1F, -4.16F, 3, 1, 1, 0.0F);
        this.setRotation(Mask11, 0.0F, 0.0F, 0.08726646F);
        Arm11 = new ModelRenderer(this, 0, 59);
        Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11.func_78790_a(-3.0F, -2.0F, 1.3F, 4, 1, 1, 0.0F);
        BodFix1 = new ModelRenderer(this, 34, 24);
        BodFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        BodFix1.func_78790_a(1.5F, 8.0F, 1.1F, 1, 3, 1, 0.0F);
        LegFix9 = new ModelRenderer(this, 8, 24);
        LegFix9.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix9.func_78790_a(-2.25F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        basesymbol3 = new ModelRenderer(this, 22, 51);
        basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol3.func_78790_a(-1.5F, 3.0F, -4.32F, 3, 1, 1, 0.0F);
        this.setRotation(basesymbol3, 0.43633232F, -0.0F, 0.0F);
        LegFix5 = new ModelRenderer(this, 7, 24);
        LegFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        LegFix5.func_78790_a(-2.0F, 6.3F, 1.1F, 1, 2, 1, 0.0F);
        // A box is drawn only through the tree it is added to, and children of one parent are
        // drawn in the order they were added. Changing which base box a part is added to changes
        // which limb it moves with.
        this.Head.func_78792_a(Mask5);
        this.RightLeg.func_78792_a(LegFix3);
        this.RightArm.func_78792_a(Hand1);
        this.RightArm.func_78792_a(Hand14);
        this.LeftLeg.func_78792_a(LegFix7_1);
        this.RightArm.func_78792_a(Arm17);
        this.Head.func_78792_a(Mask17);
        this.Head.func_78792_a(Mouth9);
        this.Head.func_78792_a(Mask18);
        this.RightArm.func_78792_a(Hand4);
        this.RightArm.func_78792_a(Hand6);
        this.RightArm.func_78792_a(Arm14);
        this.Body.func_78792_a(Body4);
        this.Body.func_78792_a(BodFix6);
        this.RightArm.func_78792_a(Arm3);
        this.LeftLeg.func_78792_a(LegFix1_1);
        this.Head.func_78792_a(Ear3);
        this.RightLeg.func_78792_a(LegFix6);
        this.Body.func_78792_a(Body2);
        this.Head.func_78792_a(Mask16);
        this.Body.func_78792_a(basesymbol2);
        this.Body.func_78792_a(BodFix4);
        this.Body.func_78792_a(Chest2);
        this.Body.func_78792_a(Body5);
        this.LeftLeg.func_78792_a(LegFix9_1);
        this.Body.func_78792_a(bolt1);
        this.Head.func_78792_a(eye1);
        this.LeftArm.func_78792_a(Arm2_1);
        this.Body.func_78792_a(BodFix9);
        this.RightArm.func_78792_a(Arm1);
        this.Body.func_78792_a(Body1);
        this.Body.func_78792_a(basesymbol4);
        this.Head.func_78792_a(Ear5);
        this.Body.func_78792_a(BodFix8);
        this.Body.func_78792_a(basesymbol5);
        this.LeftArm.func_78792_a(Arm6_1);
        this.Head.func_78792_a(Ear7);
        this.RightArm.func_78792_a(Arm16);
        this.LeftArm.func_78792_a(Arm10_1);
        this.LeftArm.func_78792_a(Arm16_1);
        this.Head.func_78792_a(Mouth4);
        this.LeftArm.func_78792_a(Arm15_1);
        this.LeftArm.func_78792_a(Hand1_1);
        this.Head.func_78792_a(Ear1);
        this.LeftArm.func_78792_a(Arm1_1);
        this.RightArm.func_78792_a(Arm6);
        this.Head.func_78792_a(Mouth10);
        this.Body.func_78792_a(BodFix5);
        this.LeftLeg.func_78792_a(LegFix3_1);
        this.RightArm.func_78792_a(Arm13);
        this.Head.func_78792_a(Ear8);
        this.Body.func_78792_a(Body7);
        this.RightLeg.func_78792_a(LegFix2);
        this.RightArm.func_78792_a(Hand10);
        this.LeftArm.func_78792_a(Hand8_1);
        this.Body.func_78792_a(bolt2);
        this.Body.func_78792_a(basesymbol);
        this.RightArm.func_78792_a(Arm2);
        this.LeftArm.func_78792_a(Hand11_1);
        this.RightArm.func_78792_a(Hand12);
        this.LeftArm.func_78792_a(Hand4_1);
        this.RightArm.func_78792_a(Arm5);
        this.Head.func_78792_a(Mask4);
        this.Head.func_78792_a(Mouth15);
        this.RightArm.func_78792_a(Hand8);
        this.LeftArm.func_78792_a(Arm14_1);
        this.Head.func_78792_a(Mouth17);
        this.Head.func_78792_a(Ear6);
        this.LeftArm.func_78792_a(Arm11_1);
        this.LeftArm.func_78792_a(Arm12_1);
        this.LeftArm.func_78792_a(Hand10_1);
        this.LeftArm.func_78792_a(Hand13);
        this.LeftArm.func_78792_a(Hand5_1);
        this.RightLeg.func_78792_a(LegFix8);
        this.RightArm.func_78792_a(Arm4);
        this.Head.func_78792_a(Mouth14);
        this.Head.func_78792_a(Mask12);
        this.Body.func_78792_a(BodFix2);
        this.LeftArm.func_78792_a(Arm13_1);
        this.LeftLeg.func_78792_a(LegFix6_1);
        this.LeftArm.func_78792_a(Arm4_1);
        this.LeftArm.func_78792_a(Hand7_1);
        this.Head.func_78792_a(Mask19);
        this.RightLeg.func_78792_a(LegFix7);
        this.LeftArm.func_78792_a(Arm5_1);
        this.RightLeg.func_78792_a(LegFix4);
        this.LeftArm.func_78792_a(Hand14_1);
        this.Head.func_78792_a(Mouth18);
        this.RightArm.func_78792_a(Hand7);
        this.RightLeg.func_78792_a(LegFix1);
        this.RightArm.func_78792_a(Arm15);
        this.Head.func_78792_a(eye2);
        this.LeftLeg.func_78792_a(LegFix8_1);
        this.Body.func_78792_a(BodFix3);
        this.Head.func_78792_a(Ear2);
        this.LeftLeg.func_78792_a(LegFix4_1);
        this.Body.func_78792_a(bolt3);
        this.Body.func_78792_a(Body8);
        this.Body.func_78792_a(BodFix10);
        this.RightArm.func_78792_a(Hand2);
        this.LeftArm.func_78792_a(Hand2_1);
        this.LeftArm.func_78792_a(Arm3_1);
        this.LeftArm.func_78792_a(Hand3_1);
        this.Head.func_78792_a(Mouth3);
        this.RightArm.func_78792_a(Hand11);
        this.Head.func_78792_a(Mouth2);
        this.LeftArm.func_78792_a(Hand12_1);
        this.Head.func_78792_a(Mask20);
        this.RightArm.func_78792_a(Arm10);
        this.RightArm.func_78792_a(Arm12);
        this.RightArm.func_78792_a(Hand3);
        this.LeftLeg.func_78792_a(LegFix5_1);
        this.LeftArm.func_78792_a(Arm17_1);
        this.LeftLeg.func_78792_a(LegFix2_1);
        this.LeftArm.func_78792_a(Hand6_1);
        this.RightArm.func_78792_a(Hand5);
        this.Body.func_78792_a(Body6);
        this.RightArm.func_78792_a(Hand15);
        this.Body.func_78792_a(BodFix7);
        this.Head.func_78792_a(Mask13);
        this.Body.func_78792_a(Body9);
        this.Head.func_78792_a(Ear4);
        this.Body.func_78792_a(Chest1);
        this.Head.func_78792_a(Mask11);
        this.RightArm.func_78792_a(Arm11);
        this.Body.func_78792_a(BodFix1);
        this.RightLeg.func_78792_a(LegFix9);
        this.Body.func_78792_a(basesymbol3);
        this.RightLeg.func_78792_a(LegFix5);
        // Hanging the six base boxes under the inherited parts makes them take those parts' pivots
        // and angles every frame. The suit therefore follows the inherited pose with no angle code
        // here, and with pivots of 0,0,0 each sits exactly on its parent's joint.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * Draws the normal model through the superclass, then adds translucent offset copies of the
     * head tree for the matching player.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The superclass render runs first, so every copy below is drawn after it and blends over
        // it.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Reapplies the part angles from this call's arguments before the extra passes, so the
        // copies use this frame's pose.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Only players are checked, so other entities get just the superclass draw. The copies
        // appear only when isWearingZoomCW and isVibrating hold and isRotated does not.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingZoomCW(player))
                if (PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player))
                    for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 10); ++i) {
                        // Each pass pushes the matrix so its translate applies only to this copy.
                        // The pop below returns to the shared model matrix, so offsets do not add
                        // up across passes.
                        GL11.glPushMatrix();
                        // An alpha of 0.2 makes each copy 20% opaque under the blend function
                        // below. renderEyes later raises it to 0.3 for its own layer.
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
                        // Depth writes are off so a copy drawn earlier cannot hide later copies
                        // through the depth buffer. The depth test itself still runs.
                        GL11.glDepthMask(false);
                        GL11.glEnable(GL11.GL_BLEND);
                        // With this standard alpha blend, a copy at alpha 0.2 contributes 20% of
                        // its colour and keeps 80% of what lies behind. Where copies overlap, they
                        // build up and look more solid.
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        // 0.003921569 is 1/255, so any fragment with non-zero 8-bit alpha passes.
                        // A texel with alpha 0.4 becomes 0.08 after the 0.2 tint; it would fail a
                        // 0.1 test but passes this one.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                        // Shifts this copy by the i-th entry of the three offset arrays held in
                        // LegendsCommonEventHandler.
                        GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
                        // 0.0625 is 1/16, the scale argument passed to each render call here and
                        // in renderEyes. Drawing field_78116_c includes the Head box and the mask,
                        // ear, mouth and eye boxes hung under it in the constructor.
                        this.field_78116_c.func_78785_a(0.0625F);
                        this.field_78114_d.func_78785_a(0.0625F);
                        // The eye layer is drawn inside this pass's pushed matrix, so it shares
                        // this copy's offset.
                        this.renderEyes(entity);
                        // Sets the alpha threshold back to 0.1 before the pop. This and the
                        // following lines write fixed values rather than restoring whatever was
                        // set before the loop.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glPopMatrix();
                        // Depth writes and blending are reset at the end of every pass and set
                        // again at the top of the next, so after the last pass they are left in
                        // the same state whatever the pass count.
                        GL11.glDepthMask(true);
                        GL11.glDisable(GL11.GL_BLEND);
                        // Opaque white again, so drawing after the loop is not tinted by the 0.3
                        // alpha that renderEyes leaves.
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    }
        }
    }

    /**
     * Redraws field_78116_c and field_78114_d with the eyes texture at alpha 0.3, then rebinds the
     * texture that was bound on entry. render calls it inside each copy pass, where blending is on
     * and depth writes are off.
     */
    public void renderEyes(Entity entity) {
        // Saves the bound 2D texture id first. Binding eyes replaces it, and without the later
        // rebind, whatever draws next would sample the eyes texture.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        // LegendsRenderHelper.setLighting and resetLighting bracket the eye draw, and 61680 is
        // passed straight through to it.
        LegendsRenderHelper.setLighting(61680);
        // Turning lighting off keeps the eyes from being shaded by scene lights.
        GL11.glDisable(GL11.GL_LIGHTING);
        // Alpha 0.3 for the eye layer replaces the 0.2 set by the caller. The caller resets the
        // colour once this returns.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
        // These are the same parts at the same 0.0625 scale as the copy pass, so each eye-layer
        // box lines up exactly with its base box. Only the texture differs, read at each box's own
        // texture offset.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        // resetLighting undoes setLighting, and lighting is then enabled unconditionally, so a
        // caller that had lighting off gets it on after this call.
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // This rebinds the id saved on entry.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Writes the three angles, in radians, straight into field_78795_f, field_78796_g and
     * field_78808_h in x, y, z order. Each call replaces earlier angles rather than adding to
     * them. The constructor never calls it on the six base boxes, so their angles relative to
     * their parents stay at the values they were created with.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
