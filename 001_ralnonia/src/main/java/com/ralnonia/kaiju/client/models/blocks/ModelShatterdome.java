/*
 * Builds a static block model made of two pillar stacks and a connecting bridge from textured
 * boxes, for drawing with Minecraft's ModelRenderer. The constructor creates every part, gives
 * each its own pivot point, box and any fixed rotation, and then attaches each part under one of
 * three root parts: the two pillar bases and the top bridge. Only those roots are rendered
 * directly, and each draws its attached children in its own frame, so a child's pivot is measured
 * from its parent's pivot. Nothing is animated: the render methods ignore every argument except
 * the scale factor.
 */
package com.ralnonia.kaiju.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelShatterdome extends ModelBase {
    
    
    /**
     * One of the three root parts; the right base sits at pivot x = -22.2 and the left base at x =
     * 19.2, both at y = 15.1, and every PillarRight part without the _1 suffix is attached to this
     * base.
     */
    public ModelRenderer PillarBaseRight;
    /**
     * Root of the bridge group: MidBridge2, MidBridge3 and MidBridge4 are attached to it, so all
     * four are drawn by rendering this part alone.
     */
    public ModelRenderer MidBridge1;
    public ModelRenderer PillarBaseLeft;
    public ModelRenderer PillarRight1;
    public ModelRenderer PillarRight2;
    public ModelRenderer PillarRight3;
    public ModelRenderer PillarRight4;
    public ModelRenderer PillarRight5;
    public ModelRenderer PillarRight6;
    public ModelRenderer PillarRight7;
    public ModelRenderer PillarRight8;
    public ModelRenderer PillarRight9;
    public ModelRenderer PillarRight10;
    public ModelRenderer PillarRight11;
    public ModelRenderer PillarRight12;
    public ModelRenderer PillarRight13;
    public ModelRenderer PillarRight14;
    public ModelRenderer PillarRight15;
    public ModelRenderer PillarRight16;
    public ModelRenderer PillarRight17;
    public ModelRenderer PillarRight18;
    public ModelRenderer PillarRight19;
    public ModelRenderer PillarRight20;
    public ModelRenderer PillarRight21;
    public ModelRenderer PillarRight22;
    public ModelRenderer PillarRight23;
    public ModelRenderer PillarRight24;
    public ModelRenderer PillarRight25;
    public ModelRenderer PillarRight26;
    public ModelRenderer PillarRight27;
    public ModelRenderer PillarRight28;
    public ModelRenderer PillarRight29;
    public ModelRenderer PillarRight30;
    public ModelRenderer MidBridge2;
    public ModelRenderer MidBridge3;
    public ModelRenderer MidBridge4;
    /**
     * The _1 copies repeat the geometry of the part with the same number, but are attached to
     * PillarBaseLeft. The same local boxes therefore appear a second time, shifted 41.4 units
     * along x (19.2 minus -22.2). Several copies also set the mirror flag where their twin does
     * not (7, 17, 22, 25, 26, 27), so only their texture mapping differs.
     */
    public ModelRenderer PillarRight1_1;
    public ModelRenderer PillarRight2_1;
    public ModelRenderer PillarRight3_1;
    public ModelRenderer PillarRight4_1;
    public ModelRenderer PillarRight5_1;
    public ModelRenderer PillarRight6_1;
    public ModelRenderer PillarRight7_1;
    public ModelRenderer PillarRight8_1;
    public ModelRenderer PillarRight9_1;
    public ModelRenderer PillarRight10_1;
    public ModelRenderer PillarRight11_1;
    public ModelRenderer PillarRight12_1;
    public ModelRenderer PillarRight13_1;
    public ModelRenderer PillarRight14_1;
    public ModelRenderer PillarRight15_1;
    public ModelRenderer PillarRight16_1;
    public ModelRenderer PillarRight17_1;
    public ModelRenderer PillarRight18_1;
    public ModelRenderer PillarRight19_1;
    public ModelRenderer PillarRight20_1;
    public ModelRenderer PillarRight21_1;
    public ModelRenderer PillarRight22_1;
    public ModelRenderer PillarRight23_1;
    public ModelRenderer PillarRight24_1;
    public ModelRenderer PillarRight25_1;
    public ModelRenderer PillarRight26_1;
    public ModelRenderer PillarRight27_1;
    public ModelRenderer PillarRight28_1;
    public ModelRenderer PillarRight29_1;
    public ModelRenderer PillarRight30_1;
    
    public ModelShatterdome()
    {
        // Texture size in pixels, 120 by 120. Every offset below must keep its box's unfolded
        // texture inside it; for example PillarRight1 at (0, 88) with size 6 by 16 by 16 uses
        // 2*(6+16) = 44 pixels across and 16+16 = 32 down, ending exactly at row 120.
        this.field_78090_t = 120;
        this.field_78089_u = 120;
        // Each part takes its texture offset (u, v) from the constructor, a pivot from the first
        // call below, and a box from the second. The box's first three numbers are its corner
        // relative to the pivot, the next three are its whole-unit width, height and depth, and
        // the last is an inflation, which is zero for every part here.
        this.PillarRight14 = new ModelRenderer(this, 42, 24);
        this.PillarRight14.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight14.func_78790_a(-6.0f, 11.4f, -11.0f, 15, 1, 24, 0.0f);
        this.PillarRight20 = new ModelRenderer(this, 96, 26);
        this.PillarRight20.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight20.func_78790_a(2.4f, -28.7f, -6.7f, 1, 19, 3, 0.0f);
        this.PillarRight9_1 = new ModelRenderer(this, 0, 59);
        this.PillarRight9_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight9_1.func_78790_a(-1.5f, -26.9f, -5.0f, 6, 16, 13, 0.0f);
        this.PillarRight24_1 = new ModelRenderer(this, 48, 62);
        // The mirror flag has to be set before the box is added. The box reads the flag when it is
        // built, so setting it afterwards would leave that box's texture unflipped.
        this.PillarRight24_1.field_78809_i = true;
        this.PillarRight24_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight24_1.func_78790_a(1.9f, -70.2f, -6.8f, 2, 23, 9, 0.0f);
        // Tilts this part about its own pivot on the x axis by about -2.6 degrees. The same small
        // x tilt appears on parts 23 to 25 and their copies on both bases, so the tall upper
        // section of each stack leans as one piece.
        this.setRotateAngle(this.PillarRight24_1, -0.045553092f, 0.0f, 0.0f);
        this.PillarRight16 = new ModelRenderer(this, 52, 25);
        this.PillarRight16.field_78809_i = true;
        this.PillarRight16.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight16.func_78790_a(4.7f, -5.9f, -0.6f, 2, 18, 5, 0.0f);
        // PillarRight15 and PillarRight16 tilt in opposite directions about z, by +0.0911 and
        // -0.0911 rad (about 5.2 degrees each). Their boxes start near x = -3.7 and x = 4.7, so
        // the pair leans symmetrically on either side of the pillar.
        this.setRotateAngle(this.PillarRight16, 0.0f, 0.0f, -0.091106184f);
        this.PillarRight28_1 = new ModelRenderer(this, 0, 28);
        this.PillarRight28_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight28_1.func_78790_a(-1.0f, -99.5f, 3.9f, 5, 25, 6, 0.0f);
        this.PillarRight12 = new ModelRenderer(this, 104, 39);
        this.PillarRight12.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight12.func_78790_a(-0.5f, -14.9f, 7.5f, 4, 5, 4, 0.0f);
        this.PillarRight26_1 = new ModelRenderer(this, 30, 43);
        this.PillarRight26_1.field_78809_i = true;
        this.PillarRight26_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight26_1.func_78790_a(0.0f, -70.1f, 5.3f, 3, 23, 6, 0.0f);
        this.PillarRight15 = new ModelRenderer(this, 52, 25);
        this.PillarRight15.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight15.func_78790_a(-3.7f, -6.1f, -0.6f, 2, 18, 5, 0.0f);
        this.setRotateAngle(this.PillarRight15, 0.0f, 0.0f, 0.091106184f);
        // The bridge children use a pivot of (0, -1.3, 0), relative to MidBridge1's pivot at (0,
        // -27, 5.4). MidBridge4 spans x from -10 to 10, and MidBridge2 and MidBridge3 span -18.3
        // to -9.3 and 9.3 to 18.3, one on each side.
        this.MidBridge4 = new ModelRenderer(this, 0, 0);
        this.MidBridge4.func_78793_a(0.0f, -1.3f, 0.0f);
        this.MidBridge4.func_78790_a(-10.0f, -1.1f, -3.2f, 20, 4, 2, 0.0f);
        this.PillarRight8_1 = new ModelRenderer(this, 42, 7);
        this.PillarRight8_1.field_78809_i = true;
        this.PillarRight8_1.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight8_1.func_78790_a(2.4f, -2.0f, -3.6f, 3, 6, 11, 0.0f);
        this.PillarRight3 = new ModelRenderer(this, 74, 6);
        this.PillarRight3.field_78809_i = true;
        this.PillarRight3.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight3.func_78790_a(2.4f, 4.3f, -8.3f, 3, 7, 3, 0.0f);
        this.PillarRight4 = new ModelRenderer(this, 66, 1);
        this.PillarRight4.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight4.func_78790_a(-2.37f, 0.5f, -4.1f, 3, 8, 7, 0.0f);
        // About -36.5 degrees about x, the steepest fixed tilt in the model. It is given to parts
        // 4 and 5 and to both of their left copies.
        this.setRotateAngle(this.PillarRight4, -0.63739425f, 0.0f, 0.0f);
        this.MidBridge2 = new ModelRenderer(this, 0, 0);
        this.MidBridge2.func_78793_a(0.0f, -1.3f, 0.0f);
        this.MidBridge2.func_78790_a(-18.3f, -6.0f, -4.9f, 9, 12, 5, 0.0f);
        this.PillarRight2 = new ModelRenderer(this, 74, 6);
        this.PillarRight2.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight2.func_78790_a(-2.4f, 4.3f, -8.3f, 3, 7, 3, 0.0f);
        this.PillarRight21 = new ModelRenderer(this, 0, 59);
        this.PillarRight21.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight21.func_78790_a(-1.5f, -46.9f, -5.0f, 6, 13, 13, 0.0f);
        this.PillarRight20_1 = new ModelRenderer(this, 96, 26);
        this.PillarRight20_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight20_1.func_78790_a(2.4f, -28.7f, -6.7f, 1, 19, 3, 0.0f);
        this.PillarRight2_1 = new ModelRenderer(this, 74, 6);
        this.PillarRight2_1.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight2_1.func_78790_a(-2.4f, 4.3f, -8.3f, 3, 7, 3, 0.0f);
        this.PillarRight3_1 = new ModelRenderer(this, 74, 6);
        this.PillarRight3_1.field_78809_i = true;
        this.PillarRight3_1.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight3_1.func_78790_a(2.4f, 4.3f, -8.3f, 3, 7, 3, 0.0f);
        this.PillarRight21_1 = new ModelRenderer(this, 0, 59);
        this.PillarRight21_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight21_1.func_78790_a(-1.5f, -46.9f, -5.0f, 6, 13, 13, 0.0f);
        this.MidBridge3 = new ModelRenderer(this, 0, 0);
        this.MidBridge3.field_78809_i = true;
        this.MidBridge3.func_78793_a(0.0f, -1.3f, 0.0f);
        // This box mirrors MidBridge2 across x = 0: both are 9 by 12 by 5, one starting at -18.3
        // and the other at 9.3, and only this one sets the texture mirror flag.
        this.MidBridge3.func_78790_a(9.3f, -6.0f, -4.9f, 9, 12, 5, 0.0f);
        this.PillarRight27 = new ModelRenderer(this, 70, 49);
        this.PillarRight27.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight27.func_78790_a(-2.0f, -76.7f, -5.2f, 7, 8, 18, 0.0f);
        this.PillarRight18 = new ModelRenderer(this, 76, 50);
        this.PillarRight18.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight18.func_78790_a(-0.1f, -28.7f, 7.8f, 3, 14, 3, 0.0f);
        this.PillarRight23 = new ModelRenderer(this, 48, 62);
        this.PillarRight23.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight23.func_78790_a(-1.0f, -70.2f, -6.8f, 2, 23, 9, 0.0f);
        this.setRotateAngle(this.PillarRight23, -0.045553092f, 0.0f, 0.0f);
        this.PillarRight9 = new ModelRenderer(this, 0, 59);
        this.PillarRight9.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight9.func_78790_a(-1.5f, -26.9f, -5.0f, 6, 16, 13, 0.0f);
        // The base pivots are absolute in model space, while all their children use small pivots
        // such as (0, -5.3, -1.4) measured from here. Moving a base moves its whole stack.
        this.PillarBaseLeft = new ModelRenderer(this, 70, 0);
        this.PillarBaseLeft.func_78793_a(19.2f, 15.1f, 0.0f);
        this.PillarBaseLeft.func_78790_a(-3.0f, 0.0f, -7.1f, 9, 8, 16, 0.0f);
        this.PillarRight14_1 = new ModelRenderer(this, 42, 24);
        this.PillarRight14_1.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight14_1.func_78790_a(-6.0f, 11.4f, -11.0f, 15, 1, 24, 0.0f);
        this.PillarRight19_1 = new ModelRenderer(this, 96, 26);
        this.PillarRight19_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight19_1.func_78790_a(-0.5f, -28.7f, -6.7f, 1, 19, 3, 0.0f);
        this.PillarRight25_1 = new ModelRenderer(this, 0, 0);
        this.PillarRight25_1.field_78809_i = true;
        this.PillarRight25_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight25_1.func_78790_a(-1.5f, -70.1f, -0.8f, 6, 23, 4, 0.0f);
        this.setRotateAngle(this.PillarRight25_1, -0.045553092f, 0.0f, 0.0f);
        this.PillarRight6 = new ModelRenderer(this, 42, 7);
        this.PillarRight6.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight6.func_78790_a(-2.4f, -2.0f, -3.6f, 3, 6, 11, 0.0f);
        this.PillarRight5 = new ModelRenderer(this, 66, 1);
        this.PillarRight5.field_78809_i = true;
        this.PillarRight5.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight5.func_78790_a(2.37f, 0.5f, -4.1f, 3, 8, 7, 0.0f);
        this.setRotateAngle(this.PillarRight5, -0.63739425f, 0.0f, 0.0f);
        this.PillarRight18_1 = new ModelRenderer(this, 76, 50);
        this.PillarRight18_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight18_1.func_78790_a(-0.1f, -28.7f, 7.8f, 3, 14, 3, 0.0f);
        this.PillarRight12_1 = new ModelRenderer(this, 104, 39);
        this.PillarRight12_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight12_1.func_78790_a(-0.5f, -14.9f, 7.5f, 4, 5, 4, 0.0f);
        this.PillarRight16_1 = new ModelRenderer(this, 52, 25);
        this.PillarRight16_1.field_78809_i = true;
        this.PillarRight16_1.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight16_1.func_78790_a(4.7f, -5.9f, -0.6f, 2, 18, 5, 0.0f);
        this.setRotateAngle(this.PillarRight16_1, 0.0f, 0.0f, -0.091106184f);
        this.PillarRight7 = new ModelRenderer(this, 70, 49);
        this.PillarRight7.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight7.func_78790_a(-2.0f, -11.2f, -7.6f, 7, 8, 18, 0.0f);
        this.PillarRight29 = new ModelRenderer(this, 0, 0);
        this.PillarRight29.func_78793_a(0.0f, -5.3f, -1.4f);
        // The highest boxes on each stack. This one spans local y from -100.9 to -75.9, so with
        // the child pivot at -5.3 and the base at 15.1 its top sits at 15.1 - 5.3 - 100.9 = -91.1,
        // with negative y pointing up in this renderer.
        this.PillarRight29.func_78790_a(-1.5f, -100.9f, -1.7f, 1, 25, 13, 0.0f);
        this.PillarRight5_1 = new ModelRenderer(this, 66, 1);
        this.PillarRight5_1.field_78809_i = true;
        this.PillarRight5_1.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight5_1.func_78790_a(2.37f, 0.5f, -4.1f, 3, 8, 7, 0.0f);
        this.setRotateAngle(this.PillarRight5_1, -0.63739425f, 0.0f, 0.0f);
        this.PillarRight8 = new ModelRenderer(this, 42, 7);
        this.PillarRight8.field_78809_i = true;
        this.PillarRight8.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight8.func_78790_a(2.4f, -2.0f, -3.6f, 3, 6, 11, 0.0f);
        this.PillarRight29_1 = new ModelRenderer(this, 0, 0);
        this.PillarRight29_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight29_1.func_78790_a(-1.5f, -100.9f, -1.7f, 1, 25, 13, 0.0f);
        this.PillarBaseRight = new ModelRenderer(this, 70, 0);
        this.PillarBaseRight.func_78793_a(-22.2f, 15.1f, 0.0f);
        this.PillarBaseRight.func_78790_a(-3.0f, 0.0f, -7.1f, 9, 8, 16, 0.0f);
        this.PillarRight25 = new ModelRenderer(this, 0, 0);
        this.PillarRight25.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight25.func_78790_a(-1.5f, -70.1f, -0.8f, 6, 23, 4, 0.0f);
        this.setRotateAngle(this.PillarRight25, -0.045553092f, 0.0f, 0.0f);
        this.PillarRight27_1 = new ModelRenderer(this, 70, 49);
        this.PillarRight27_1.field_78809_i = true;
        this.PillarRight27_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight27_1.func_78790_a(-2.0f, -76.7f, -5.2f, 7, 8, 18, 0.0f);
        this.PillarRight30_1 = new ModelRenderer(this, 0, 0);
        this.PillarRight30_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight30_1.func_78790_a(3.5f, -100.9f, -1.7f, 1, 25, 13, 0.0f);
        this.PillarRight1 = new ModelRenderer(this, 0, 88);
        this.PillarRight1.func_78793_a(0.0f, -5.3f, -1.4f);
        // The largest pillar block, 6 by 16 by 16, at the bottom of each stack; the same geometry
        // is created again as PillarRight1_1 for the left base.
        this.PillarRight1.func_78790_a(-1.5f, -3.7f, -7.1f, 6, 16, 16, 0.0f);
        this.PillarRight10 = new ModelRenderer(this, 96, 29);
        this.PillarRight10.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight10.func_78790_a(-0.2f, -4.2f, 7.0f, 1, 16, 3, 0.0f);
        this.setRotateAngle(this.PillarRight10, -0.091106184f, 0.0f, 0.0f);
        this.PillarRight4_1 = new ModelRenderer(this, 66, 1);
        this.PillarRight4_1.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight4_1.func_78790_a(-2.37f, 0.5f, -4.1f, 3, 8, 7, 0.0f);
        this.setRotateAngle(this.PillarRight4_1, -0.63739425f, 0.0f, 0.0f);
        this.PillarRight13_1 = new ModelRenderer(this, 101, 26);
        this.PillarRight13_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight13_1.func_78790_a(0.5f, -10.6f, 10.2f, 2, 5, 1, 0.0f);
        this.PillarRight24 = new ModelRenderer(this, 48, 62);
        this.PillarRight24.field_78809_i = true;
        this.PillarRight24.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight24.func_78790_a(1.9f, -70.2f, -6.8f, 2, 23, 9, 0.0f);
        this.setRotateAngle(this.PillarRight24, -0.045553092f, 0.0f, 0.0f);
        this.PillarRight11 = new ModelRenderer(this, 96, 29);
        this.PillarRight11.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight11.func_78790_a(2.2f, -4.2f, 7.0f, 1, 16, 3, 0.0f);
        this.setRotateAngle(this.PillarRight11, -0.091106184f, 0.0f, 0.0f);
        this.PillarRight15_1 = new ModelRenderer(this, 52, 25);
        this.PillarRight15_1.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight15_1.func_78790_a(-3.7f, -6.1f, -0.6f, 2, 18, 5, 0.0f);
        this.setRotateAngle(this.PillarRight15_1, 0.0f, 0.0f, 0.091106184f);
        this.MidBridge1 = new ModelRenderer(this, 0, 0);
        this.MidBridge1.func_78793_a(0.0f, -27.0f, 5.4f);
        this.MidBridge1.func_78790_a(-12.0f, -5.5f, -1.5f, 24, 8, 3, 0.0f);
        this.PillarRight22 = new ModelRenderer(this, 68, 75);
        // Unlike its neighbours, this part's pivot is at y = -17.4, and it is also tilted by about
        // +23.5 degrees about x. Changing either value moves the slanted box, because the rotation
        // turns about this pivot.
        this.PillarRight22.func_78793_a(0.0f, -17.4f, -1.4f);
        this.PillarRight22.func_78790_a(-2.0f, -34.4f, 5.8f, 7, 7, 19, 0.0f);
        this.setRotateAngle(this.PillarRight22, 0.4098033f, 0.0f, 0.0f);
        this.PillarRight26 = new ModelRenderer(this, 30, 43);
        this.PillarRight26.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight26.func_78790_a(0.0f, -70.1f, 5.3f, 3, 23, 6, 0.0f);
        this.PillarRight23_1 = new ModelRenderer(this, 48, 62);
        this.PillarRight23_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight23_1.func_78790_a(-1.0f, -70.2f, -6.8f, 2, 23, 9, 0.0f);
        this.setRotateAngle(this.PillarRight23_1, -0.045553092f, 0.0f, 0.0f);
        this.PillarRight22_1 = new ModelRenderer(this, 68, 75);
        this.PillarRight22_1.field_78809_i = true;
        this.PillarRight22_1.func_78793_a(0.0f, -17.4f, -1.4f);
        this.PillarRight22_1.func_78790_a(-2.0f, -34.4f, 5.8f, 7, 7, 19, 0.0f);
        this.setRotateAngle(this.PillarRight22_1, 0.4098033f, 0.0f, 0.0f);
        this.PillarRight17 = new ModelRenderer(this, 70, 49);
        this.PillarRight17.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight17.func_78790_a(-2.0f, -34.4f, -7.6f, 7, 8, 18, 0.0f);
        this.PillarRight1_1 = new ModelRenderer(this, 0, 88);
        this.PillarRight1_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight1_1.func_78790_a(-1.5f, -3.7f, -7.1f, 6, 16, 16, 0.0f);
        this.PillarRight10_1 = new ModelRenderer(this, 96, 29);
        this.PillarRight10_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight10_1.func_78790_a(-0.2f, -4.2f, 7.0f, 1, 16, 3, 0.0f);
        this.setRotateAngle(this.PillarRight10_1, -0.091106184f, 0.0f, 0.0f);
        this.PillarRight30 = new ModelRenderer(this, 0, 0);
        this.PillarRight30.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight30.func_78790_a(3.5f, -100.9f, -1.7f, 1, 25, 13, 0.0f);
        this.PillarRight6_1 = new ModelRenderer(this, 42, 7);
        this.PillarRight6_1.func_78793_a(0.0f, -3.4f, -1.4f);
        this.PillarRight6_1.func_78790_a(-2.4f, -2.0f, -3.6f, 3, 6, 11, 0.0f);
        this.PillarRight28 = new ModelRenderer(this, 0, 28);
        this.PillarRight28.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight28.func_78790_a(-1.0f, -99.5f, 3.9f, 5, 25, 6, 0.0f);
        this.PillarRight19 = new ModelRenderer(this, 96, 26);
        this.PillarRight19.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight19.func_78790_a(-0.5f, -28.7f, -6.7f, 1, 19, 3, 0.0f);
        this.PillarRight17_1 = new ModelRenderer(this, 70, 49);
        this.PillarRight17_1.field_78809_i = true;
        this.PillarRight17_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight17_1.func_78790_a(-2.0f, -34.4f, -7.6f, 7, 8, 18, 0.0f);
        this.PillarRight7_1 = new ModelRenderer(this, 70, 49);
        this.PillarRight7_1.field_78809_i = true;
        this.PillarRight7_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight7_1.func_78790_a(-2.0f, -11.2f, -7.6f, 7, 8, 18, 0.0f);
        this.PillarRight11_1 = new ModelRenderer(this, 96, 29);
        this.PillarRight11_1.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight11_1.func_78790_a(2.2f, -4.2f, 7.0f, 1, 16, 3, 0.0f);
        this.setRotateAngle(this.PillarRight11_1, -0.091106184f, 0.0f, 0.0f);
        this.PillarRight13 = new ModelRenderer(this, 101, 26);
        this.PillarRight13.func_78793_a(0.0f, -5.3f, -1.4f);
        this.PillarRight13.func_78790_a(0.5f, -10.6f, 10.2f, 2, 5, 1, 0.0f);
        // Attachment must come after every part above has been created. Each part goes under
        // exactly one root; moving a call to the other base would move that box 41.4 units along x
        // without any change to its own numbers.
        this.PillarBaseRight.func_78792_a(this.PillarRight14);
        this.PillarBaseRight.func_78792_a(this.PillarRight20);
        this.PillarBaseLeft.func_78792_a(this.PillarRight9_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight24_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight16);
        this.PillarBaseLeft.func_78792_a(this.PillarRight28_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight12);
        this.PillarBaseLeft.func_78792_a(this.PillarRight26_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight15);
        // Bridge pieces hang from MidBridge1, not from either pillar base, so the bridge is
        // positioned independently of both stacks.
        this.MidBridge1.func_78792_a(this.MidBridge4);
        this.PillarBaseLeft.func_78792_a(this.PillarRight8_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight3);
        this.PillarBaseRight.func_78792_a(this.PillarRight4);
        this.MidBridge1.func_78792_a(this.MidBridge2);
        this.PillarBaseRight.func_78792_a(this.PillarRight2);
        this.PillarBaseRight.func_78792_a(this.PillarRight21);
        this.PillarBaseLeft.func_78792_a(this.PillarRight20_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight2_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight3_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight21_1);
        this.MidBridge1.func_78792_a(this.MidBridge3);
        this.PillarBaseRight.func_78792_a(this.PillarRight27);
        this.PillarBaseRight.func_78792_a(this.PillarRight18);
        this.PillarBaseRight.func_78792_a(this.PillarRight23);
        this.PillarBaseRight.func_78792_a(this.PillarRight9);
        this.PillarBaseLeft.func_78792_a(this.PillarRight14_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight19_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight25_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight6);
        this.PillarBaseRight.func_78792_a(this.PillarRight5);
        this.PillarBaseLeft.func_78792_a(this.PillarRight18_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight12_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight16_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight7);
        this.PillarBaseRight.func_78792_a(this.PillarRight29);
        this.PillarBaseLeft.func_78792_a(this.PillarRight5_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight8);
        this.PillarBaseLeft.func_78792_a(this.PillarRight29_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight25);
        this.PillarBaseLeft.func_78792_a(this.PillarRight27_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight30_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight1);
        this.PillarBaseRight.func_78792_a(this.PillarRight10);
        this.PillarBaseLeft.func_78792_a(this.PillarRight4_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight13_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight24);
        this.PillarBaseRight.func_78792_a(this.PillarRight11);
        this.PillarBaseLeft.func_78792_a(this.PillarRight15_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight22);
        this.PillarBaseRight.func_78792_a(this.PillarRight26);
        this.PillarBaseLeft.func_78792_a(this.PillarRight23_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight22_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight17);
        this.PillarBaseLeft.func_78792_a(this.PillarRight1_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight10_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight30);
        this.PillarBaseLeft.func_78792_a(this.PillarRight6_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight28);
        this.PillarBaseRight.func_78792_a(this.PillarRight19);
        this.PillarBaseLeft.func_78792_a(this.PillarRight17_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight7_1);
        this.PillarBaseLeft.func_78792_a(this.PillarRight11_1);
        this.PillarBaseRight.func_78792_a(this.PillarRight13);
    }
    
    /**
     * Draws the whole structure by rendering the three roots, which also draws all their attached
     * parts. unitScale multiplies every box coordinate; for example, at 0.0625 a 16-unit box spans
     * one block.
     */
    public void renderModel(float unitScale) {
        this.PillarBaseLeft.func_78785_a(unitScale);
        this.PillarBaseRight.func_78785_a(unitScale);
        this.MidBridge1.func_78785_a(unitScale);
    }
    
    /**
     * Entity render hook; it draws the same three roots as renderModel and ignores the entity and
     * all animation arguments, using only scale.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.PillarBaseLeft.func_78785_a(scale);
        this.PillarBaseRight.func_78785_a(scale);
        this.MidBridge1.func_78785_a(scale);
    }
    
    /**
     * Draws only the left base and its attached parts; every argument except unitScale is ignored.
     */
    public void renderPillar(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float unitScale) {
        this.PillarBaseLeft.func_78785_a(unitScale);
    }
    
    /**
     * Same output as the overload above, for callers with no entity context.
     */
    public void renderPillar(final float unitScale) {
        this.PillarBaseLeft.func_78785_a(unitScale);
    }
    
    /**
     * Stores the three Euler angles, in radians, on the part; the renderer applies them about the
     * part's pivot at draw time. The constructor passes this helper the same few fixed angles on
     * matching parts of both stacks.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
