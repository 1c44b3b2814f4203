/*
 * Builds a coffin mesh out of boxes and draws it as two separate groups. The base has a floor,
 * angled side walls, end walls, corner posts, rails and small side pieces; the lid sits apart from
 * it. The constructor creates each ModelRenderer with its texture offset, box and rotation. It
 * then attaches every piece under one of two roots, CoffinBase or CoffinTop, so drawing those two
 * roots draws everything. setRotateAngle copies three angles onto a part while the mesh is built.
 * Callers draw through the func_78088_a override or through renderModel, renderModelBottom and
 * renderModelTop, which add a fixed z shift inside their own pushed GL matrix.
 */
package com.ralnonia.horror.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Wall, floor and lid boxes take texture offsets in the column starting at 0. Every DetailPart
 * takes offset 150,100 on the same sheet.
 */
public class ModelCoffin extends ModelBase {
    /**
     * Root of the base. It holds the floor slab itself, and after the constructor it holds every
     * CoffinPart and DetailPart as children. Its rotation point stays at the origin, so children
     * placed at (0,0,0) keep their raw model coordinates.
     */
    public ModelRenderer CoffinBase;
    /**
     * Base pieces: floor wedges (2 to 5), corner posts (1, 6, 9, 11, 14, 16), end walls (7, 12),
     * side walls (8, 10, 13, 15) and 1-thick rails (17 to 28). Each side piece has a partner whose
     * x offset is -(x + width) and whose y angle has the opposite sign.
     */
    public ModelRenderer CoffinPart1;
    public ModelRenderer CoffinPart2;
    public ModelRenderer CoffinPart3;
    public ModelRenderer CoffinPart4;
    public ModelRenderer CoffinPart5;
    public ModelRenderer CoffinPart6;
    public ModelRenderer CoffinPart7;
    public ModelRenderer CoffinPart8;
    public ModelRenderer CoffinPart9;
    public ModelRenderer CoffinPart10;
    public ModelRenderer CoffinPart11;
    public ModelRenderer CoffinPart12;
    public ModelRenderer CoffinPart13;
    public ModelRenderer CoffinPart14;
    public ModelRenderer CoffinPart15;
    public ModelRenderer CoffinPart16;
    public ModelRenderer CoffinPart17;
    public ModelRenderer CoffinPart18;
    public ModelRenderer CoffinPart19;
    public ModelRenderer CoffinPart20;
    public ModelRenderer CoffinPart21;
    public ModelRenderer CoffinPart22;
    public ModelRenderer CoffinPart23;
    public ModelRenderer CoffinPart24;
    public ModelRenderer CoffinPart25;
    public ModelRenderer CoffinPart26;
    public ModelRenderer CoffinPart27;
    public ModelRenderer CoffinPart28;
    /**
     * Root of the lid, and the only part whose rotation point is moved, to (0, -14, 5). The lid
     * slab and all CoffinTop2 to CoffinTop14 children are shifted by that amount, and an angle set
     * on CoffinTop would turn the whole lid about that point.
     */
    public ModelRenderer CoffinTop;
    /**
     * Side details, all at texture offset 150,100. There are four 1x1x10 bars (1, 6, 13, 18),
     * eight 1x2x2 blocks (4, 5, 9, 10, 11, 15, 16, 17) and eight 1x3x1 posts tilted ±40 degrees
     * about x (2, 3, 7, 8, 12, 14, 19, 20). Half sit at x 12.5 to 13, the other half mirrored at x
     * -13.5 to -14.
     */
    public ModelRenderer DetailPart1;
    public ModelRenderer DetailPart2;
    public ModelRenderer DetailPart3;
    public ModelRenderer DetailPart4;
    public ModelRenderer DetailPart5;
    public ModelRenderer DetailPart6;
    public ModelRenderer DetailPart7;
    public ModelRenderer DetailPart8;
    public ModelRenderer DetailPart9;
    public ModelRenderer DetailPart10;
    public ModelRenderer DetailPart11;
    public ModelRenderer DetailPart12;
    public ModelRenderer DetailPart13;
    public ModelRenderer DetailPart14;
    public ModelRenderer DetailPart15;
    public ModelRenderer DetailPart16;
    public ModelRenderer DetailPart17;
    public ModelRenderer DetailPart18;
    public ModelRenderer DetailPart19;
    public ModelRenderer DetailPart20;
    /**
     * Lid layers, all children of CoffinTop. Slabs 2 to 5 share the main lid slab's y band of 0 to
     * 2. Slabs 7 to 10 and the central strip 6 form a second layer at about -2 to 0. Slanted
     * strips 11 to 14 lie further out still and are rotated on all three axes.
     */
    public ModelRenderer CoffinTop2;
    public ModelRenderer CoffinTop3;
    public ModelRenderer CoffinTop4;
    public ModelRenderer CoffinTop5;
    public ModelRenderer CoffinTop6;
    public ModelRenderer CoffinTop7;
    public ModelRenderer CoffinTop8;
    public ModelRenderer CoffinTop9;
    public ModelRenderer CoffinTop10;
    public ModelRenderer CoffinTop11;
    public ModelRenderer CoffinTop12;
    public ModelRenderer CoffinTop13;
    public ModelRenderer CoffinTop14;

    /**
     * CoffinBase and CoffinTop must both be assigned before the func_78792_a calls at the end,
     * which read them. Each part's rotation point is (0,0,0), so once attached its box offset and
     * angles count from its parent's rotation point.
     */
    public ModelCoffin() {
        // Texture sheet size, 200 by 150; each box's unwrapped faces must fit inside it from its
        // offset. For example CoffinBase, at offset 0,0 with size 20x2x73, unwraps to 2*(73+20) =
        // 186 by 73+2 = 75 texels.
        field_78090_t = 200;
        field_78089_u = 150;


        // This post mirrors DetailPart7, which sits at x 12.7 with width 1, because -(12.7 + 1) =
        // -13.7. Its y angle is DetailPart7's with the sign flipped.
        this.DetailPart19 = new ModelRenderer(this, 150, 100);
        this.DetailPart19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart19.func_78790_a(-13.7F, -13.8F, 2.8F, 1, 3, 1, 0.0F);
        // Angles are in radians. -0.6981317 is -40 degrees about x, and -0.20943952 is -12 degrees
        // about y, the same y angle as the left side wall CoffinPart8, so the post follows that
        // wall.
        this.setRotateAngle(DetailPart19, -0.6981317F, -0.20943952F, 0.0F);
        // Corner post, 2 by 12 by 2, spanning the walls' y range of -12 to 0. CoffinPart6 mirrors
        // it at x -(11.5 + 2) = -13.5.
        this.CoffinPart1 = new ModelRenderer(this, 0, 95);
        this.CoffinPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart1.func_78790_a(11.5F, -12.0F, -22.0F, 2, 12, 2, 0.0F);
        // 0.17453292 rad is 10 degrees, slightly less than the 12 degrees of the adjoining side
        // wall.
        this.setRotateAngle(CoffinPart1, 0.0F, 0.17453292F, 0.0F);
        this.CoffinPart15 = new ModelRenderer(this, 0, 20);
        this.CoffinPart15.func_78793_a(0.0F, 0.0F, 0.0F);
        // Rear section of the right wall, 25 long, turned by -0.37524578 rad (about -21.5
        // degrees). The front section CoffinPart13 is turned by +12 degrees, so the wall changes
        // direction where the two sections meet.
        this.CoffinPart15.func_78790_a(23.7F, -12.0F, 14.2F, 1, 12, 25, 0.0F);
        this.setRotateAngle(CoffinPart15, 0.0F, -0.37524578F, 0.0F);
        this.CoffinPart7 = new ModelRenderer(this, 0, 20);
        this.CoffinPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        // End wall at z -22.5 to -21.5, 16 wide and centred on x (-8 to 8). CoffinPart12 is the
        // matching wall at z 45.
        this.CoffinPart7.func_78790_a(-8.0F, -12.0F, -22.5F, 16, 12, 1, 0.0F);
        this.CoffinTop10 = new ModelRenderer(this, 0, 0);
        this.CoffinTop10.field_78809_i = true;
        this.CoffinTop10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Second-layer lid piece on the -x side, 11 by 2 by 24, at y -1.95. CoffinTop8 mirrors it
        // at x 8.98, since 8.98 + 11 = 19.98.
        this.CoffinTop10.func_78790_a(-19.98F, -1.95F, 10.45F, 11, 2, 24, 0.0F);
        this.setRotateAngle(CoffinTop10, 0.0F, 0.37524578F, 0.0F);
        this.CoffinPart22 = new ModelRenderer(this, 0, 100);
        this.CoffinPart22.func_78793_a(0.0F, 0.0F, 0.0F);
        // Bottom rail outside the far end wall. The wall spans z 45 to 46 and the rail 46 to 47;
        // CoffinPart21 is the matching top rail.
        this.CoffinPart22.func_78790_a(-8.0F, -1.0F, 46.0F, 16, 1, 1, 0.0F);
        this.DetailPart16 = new ModelRenderer(this, 150, 100);
        this.DetailPart16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart16.func_78790_a(-13.5F, -9.3F, 10.25F, 1, 2, 2, 0.0F);
        this.setRotateAngle(DetailPart16, 0.0F, -0.20943952F, 0.0F);
        this.CoffinPart23 = new ModelRenderer(this, 0, 105);
        this.CoffinPart23.func_78793_a(0.0F, 0.0F, 0.0F);
        // Top rail on the outer face of the front wall. The wall spans z -22.5 to -21.5 and the
        // rail -23.5 to -22.5, so they touch without overlapping. y -12.02 puts it 0.02 past the
        // wall's -12 edge.
        this.CoffinPart23.func_78790_a(-8.0F, -12.02F, -23.5F, 16, 1, 1, 0.0F);
        this.CoffinPart24 = new ModelRenderer(this, 0, 110);
        this.CoffinPart24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart24.func_78790_a(-8.0F, -1.0F, -23.5F, 16, 1, 1, 0.0F);
        this.CoffinTop5 = new ModelRenderer(this, 0, 0);
        this.CoffinTop5.field_78809_i = true;
        this.CoffinTop5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Rear lid slab on the +x side. Its y offset of 0.05, against 0.0 for the main slab and
        // 0.03 for the front slabs, puts overlapping flat pieces at slightly different heights.
        this.CoffinTop5.func_78790_a(13.73F, 0.05F, 9.0F, 11, 2, 28, 0.0F);
        this.setRotateAngle(CoffinTop5, 0.0F, -0.37524578F, 0.0F);
        this.CoffinPart28 = new ModelRenderer(this, 0, 95);
        this.CoffinPart28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart28.func_78790_a(24.5F, -1.0F, 13.8F, 1, 1, 25, 0.0F);
        this.setRotateAngle(CoffinPart28, 0.0F, -0.37524578F, 0.0F);
        this.DetailPart4 = new ModelRenderer(this, 150, 100);
        this.DetailPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart4.func_78790_a(12.5F, -9.3F, -12.75F, 1, 2, 2, 0.0F);
        this.setRotateAngle(DetailPart4, 0.0F, 0.20943952F, 0.0F);
        this.CoffinPart21 = new ModelRenderer(this, 0, 95);
        this.CoffinPart21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart21.func_78790_a(-8.0F, -12.02F, 46.0F, 16, 1, 1, 0.0F);
        this.CoffinPart6 = new ModelRenderer(this, 0, 95);
        this.CoffinPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart6.func_78790_a(-13.5F, -12.0F, -22.0F, 2, 12, 2, 0.0F);
        this.setRotateAngle(CoffinPart6, 0.0F, -0.17453292F, 0.0F);
        this.DetailPart6 = new ModelRenderer(this, 150, 100);
        this.DetailPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Bar 1 by 1 by 10 at y -6.5 to -5.5, about halfway up the 12-high wall. DetailPart1 is
        // the same bar nearer the front at z -14.
        this.DetailPart6.func_78790_a(13.0F, -6.5F, 9.0F, 1, 1, 10, 0.0F);
        this.setRotateAngle(DetailPart6, 0.0F, 0.20943952F, -0.0F);
        this.CoffinPart14 = new ModelRenderer(this, 0, 95);
        this.CoffinPart14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart14.func_78790_a(13.0F, -12.0F, 23.3F, 2, 12, 2, 0.0F);
        this.setRotateAngle(CoffinPart14, 0.0F, 0.17453292F, 0.0F);
        this.DetailPart8 = new ModelRenderer(this, 150, 100);
        this.DetailPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart8.func_78790_a(12.7F, 4.2F, 17.65F, 1, 3, 1, 0.0F);
        this.setRotateAngle(DetailPart8, 0.6981317F, 0.20943952F, 0.0F);
        this.CoffinPart26 = new ModelRenderer(this, 0, 93);
        this.CoffinPart26.func_78793_a(0.0F, 0.0F, 0.0F);
        // Bottom rail on the outside face (x 13 to 14) of CoffinPart13, which spans x 12 to 13. It
        // uses the same 12 degree turn, so rail and wall stay aligned.
        this.CoffinPart26.func_78790_a(13.0F, -1.0F, -19.9F, 1, 1, 44, 0.0F);
        this.setRotateAngle(CoffinPart26, 0.0F, 0.20943952F, 0.0F);
        this.CoffinTop13 = new ModelRenderer(this, 0, 0);
        this.CoffinTop13.field_78809_i = true;
        this.CoffinTop13.func_78793_a(0.0F, 0.0F, 0.0F);
        // Slanted lid strip, tilted 5 degrees about x, 11 about y and 24 about z, measured from
        // CoffinTop's rotation point. CoffinTop11 uses the same magnitudes with y and z negated.
        this.CoffinTop13.func_78790_a(9.35F, -5.57F, -22.15F, 3, 1, 42, 0.0F);
        this.setRotateAngle(CoffinTop13, 0.08726646F, 0.19198622F, 0.41887903F);
        this.DetailPart2 = new ModelRenderer(this, 150, 100);
        this.DetailPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart2.func_78790_a(12.7F, 1.0F, -14.85F, 1, 3, 1, 0.0F);
        this.setRotateAngle(DetailPart2, -0.6981317F, 0.20943952F, 0.0F);
        this.CoffinPart13 = new ModelRenderer(this, 0, 20);
        this.CoffinPart13.func_78793_a(0.0F, 0.0F, 0.0F);
        // Right side wall, 44 long from z -19.9 to 24.1, turned 12 degrees. The turn is about the
        // origin rather than the box centre, so it also shifts the wall sideways by an amount that
        // grows with distance along z.
        this.CoffinPart13.func_78790_a(12.0F, -12.0F, -19.9F, 1, 12, 44, 0.0F);
        this.setRotateAngle(CoffinPart13, 0.0F, 0.20943952F, 0.0F);
        this.CoffinPart8 = new ModelRenderer(this, 0, 20);
        this.CoffinPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart8.func_78790_a(-13.0F, -12.0F, -19.9F, 1, 12, 44, 0.0F);
        this.setRotateAngle(CoffinPart8, 0.0F, -0.20943952F, 0.0F);
        this.CoffinPart25 = new ModelRenderer(this, 0, 93);
        this.CoffinPart25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart25.func_78790_a(13.0F, -12.05F, -19.9F, 1, 1, 44, 0.0F);
        // Unlike its partner CoffinPart17, this top rail carries an extra -0.0034906585 rad (-0.2
        // degrees) about z.
        this.setRotateAngle(CoffinPart25, 0.0F, 0.20943952F, -0.0034906585F);
        this.CoffinPart4 = new ModelRenderer(this, 0, 0);
        this.CoffinPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Rear floor wedge, 9 by 2 by 28, in the same y band (0.02 to 2.02) as the floor slab,
        // turned 21.5 degrees like the rear wall sections.
        this.CoffinPart4.func_78790_a(-26.68F, 0.02F, 13.06F, 9, 2, 28, 0.0F);
        this.setRotateAngle(CoffinPart4, 0.0F, 0.37524578F, 0.0F);
        this.CoffinPart9 = new ModelRenderer(this, 0, 95);
        this.CoffinPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart9.func_78790_a(-15.0F, -12.0F, 23.3F, 2, 12, 2, 0.0F);
        this.setRotateAngle(CoffinPart9, 0.0F, -0.17453292F, 0.0F);
        this.DetailPart13 = new ModelRenderer(this, 150, 100);
        this.DetailPart13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart13.func_78790_a(-14.0F, -6.5F, -14.0F, 1, 1, 10, 0.0F);
        this.setRotateAngle(DetailPart13, 0.0F, -0.20943952F, -0.0F);
        this.CoffinPart11 = new ModelRenderer(this, 0, 95);
        this.CoffinPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart11.func_78790_a(-17.5F, -12.0F, 42.8F, 2, 12, 2, 0.0F);
        this.setRotateAngle(CoffinPart11, 0.0F, 0.17453292F, 0.0F);
        this.DetailPart10 = new ModelRenderer(this, 150, 100);
        this.DetailPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart10.func_78790_a(12.5F, -9.3F, 15.75F, 1, 2, 2, 0.0F);
        this.setRotateAngle(DetailPart10, 0.0F, 0.20943952F, 0.0F);
        this.CoffinTop4 = new ModelRenderer(this, 0, 0);
        this.CoffinTop4.field_78809_i = true;
        this.CoffinTop4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Front lid slab, 49 long, turned 12 degrees like the front walls. CoffinTop2 mirrors it
        // at -(4.65 + 11) = -15.65.
        this.CoffinTop4.func_78790_a(4.65F, 0.03F, -27.85F, 11, 2, 49, 0.0F);
        this.setRotateAngle(CoffinTop4, 0.0F, 0.20943952F, 0.0F);
        this.CoffinPart5 = new ModelRenderer(this, 0, 0);
        this.CoffinPart5.field_78809_i = true;
        this.CoffinPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart5.func_78790_a(17.68F, 0.02F, 13.06F, 9, 2, 28, 0.0F);
        this.setRotateAngle(CoffinPart5, 0.0F, -0.37524578F, 0.0F);
        this.DetailPart15 = new ModelRenderer(this, 150, 100);
        this.DetailPart15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart15.func_78790_a(-13.5F, -9.3F, -7.25F, 1, 2, 2, 0.0F);
        this.setRotateAngle(DetailPart15, 0.0F, -0.20943952F, 0.0F);
        this.CoffinPart10 = new ModelRenderer(this, 0, 20);
        this.CoffinPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart10.func_78790_a(-24.7F, -12.0F, 14.2F, 1, 12, 25, 0.0F);
        this.setRotateAngle(CoffinPart10, 0.0F, 0.37524578F, 0.0F);
        this.DetailPart7 = new ModelRenderer(this, 150, 100);
        this.DetailPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart7.func_78790_a(12.7F, -13.8F, 2.8F, 1, 3, 1, 0.0F);
        this.setRotateAngle(DetailPart7, -0.6981317F, 0.20943952F, 0.0F);
        this.CoffinPart18 = new ModelRenderer(this, 0, 93);
        this.CoffinPart18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart18.func_78790_a(-14.0F, -1.0F, -19.9F, 1, 1, 44, 0.0F);
        this.setRotateAngle(CoffinPart18, 0.0F, -0.20943952F, 0.0F);
        this.CoffinTop11 = new ModelRenderer(this, 0, 0);
        this.CoffinTop11.field_78809_i = true;
        this.CoffinTop11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinTop11.func_78790_a(-12.35F, -5.57F, -22.15F, 3, 1, 42, 0.0F);
        this.setRotateAngle(CoffinTop11, 0.08726646F, -0.19198622F, -0.41887903F);
        this.CoffinPart3 = new ModelRenderer(this, 0, 0);
        this.CoffinPart3.field_78809_i = true;
        this.CoffinPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Front floor wedge, 48 long, following the 12 degree front walls. CoffinPart2 mirrors it
        // at x -(4 + 11) = -15.
        this.CoffinPart3.func_78790_a(4.0F, 0.04F, -22.3F, 11, 2, 48, 0.0F);
        this.setRotateAngle(CoffinPart3, 0.0F, 0.20943952F, 0.0F);
        this.CoffinTop3 = new ModelRenderer(this, 0, 0);
        this.CoffinTop3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinTop3.func_78790_a(-24.73F, 0.05F, 9.0F, 11, 2, 28, 0.0F);
        this.setRotateAngle(CoffinTop3, 0.0F, 0.37524578F, 0.0F);
        this.CoffinTop2 = new ModelRenderer(this, 0, 0);
        this.CoffinTop2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinTop2.func_78790_a(-15.65F, 0.03F, -27.85F, 11, 2, 49, 0.0F);
        this.setRotateAngle(CoffinTop2, 0.0F, -0.20943952F, 0.0F);
        this.CoffinPart12 = new ModelRenderer(this, 0, 20);
        this.CoffinPart12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart12.func_78790_a(-8.0F, -12.0F, 45.0F, 16, 12, 1, 0.0F);
        this.DetailPart17 = new ModelRenderer(this, 150, 100);
        this.DetailPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart17.func_78790_a(-13.5F, -9.3F, 15.75F, 1, 2, 2, 0.0F);
        this.setRotateAngle(DetailPart17, 0.0F, -0.20943952F, 0.0F);
        this.DetailPart3 = new ModelRenderer(this, 150, 100);
        this.DetailPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart3.func_78790_a(12.7F, -10.6F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(DetailPart3, 0.6981317F, 0.20943952F, 0.0F);
        this.CoffinPart2 = new ModelRenderer(this, 0, 0);
        this.CoffinPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart2.func_78790_a(-15.0F, 0.04F, -22.3F, 11, 2, 48, 0.0F);
        this.setRotateAngle(CoffinPart2, 0.0F, -0.20943952F, 0.0F);
        this.CoffinPart20 = new ModelRenderer(this, 0, 95);
        this.CoffinPart20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart20.func_78790_a(-25.6F, -1.0F, 13.8F, 1, 1, 25, 0.0F);
        this.setRotateAngle(CoffinPart20, 0.0F, 0.37524578F, 0.0F);
        this.CoffinTop7 = new ModelRenderer(this, 0, 0);
        this.CoffinTop7.field_78809_i = true;
        this.CoffinTop7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinTop7.func_78790_a(1.89F, -1.97F, -22.25F, 9, 2, 42, 0.0F);
        this.setRotateAngle(CoffinTop7, 0.0F, 0.20943952F, 0.0F);
        this.CoffinPart27 = new ModelRenderer(this, 0, 95);
        this.CoffinPart27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart27.func_78790_a(24.5F, -12.02F, 13.8F, 1, 1, 25, 0.0F);
        this.setRotateAngle(CoffinPart27, 0.0F, -0.37524578F, 0.0F);
        this.CoffinBase = new ModelRenderer(this, 0, 0);
        this.CoffinBase.func_78793_a(0.0F, 0.0F, 0.0F);
        // Floor slab covering x -10 to 10, y 0 to 2 and z -25 to 48. The walls span y -12 to 0,
        // ending right against it.
        this.CoffinBase.func_78790_a(-10.0F, 0.0F, -25.0F, 20, 2, 73, 0.0F);
        this.DetailPart14 = new ModelRenderer(this, 150, 100);
        this.DetailPart14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart14.func_78790_a(-13.7F, -10.6F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(DetailPart14, 0.6981317F, -0.20943952F, 0.0F);
        this.CoffinPart16 = new ModelRenderer(this, 0, 95);
        this.CoffinPart16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart16.func_78790_a(15.5F, -12.0F, 42.8F, 2, 12, 2, 0.0F);
        this.setRotateAngle(CoffinPart16, 0.0F, -0.17453292F, 0.0F);
        this.DetailPart12 = new ModelRenderer(this, 150, 100);
        this.DetailPart12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart12.func_78790_a(-13.7F, 1.0F, -14.85F, 1, 3, 1, 0.0F);
        this.setRotateAngle(DetailPart12, -0.6981317F, -0.20943952F, 0.0F);
        this.CoffinPart19 = new ModelRenderer(this, 0, 95);
        this.CoffinPart19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart19.func_78790_a(-25.6F, -12.02F, 13.8F, 1, 1, 25, 0.0F);
        this.setRotateAngle(CoffinPart19, 0.0F, 0.37524578F, 0.0F);
        this.DetailPart5 = new ModelRenderer(this, 150, 100);
        this.DetailPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart5.func_78790_a(12.5F, -9.3F, -7.25F, 1, 2, 2, 0.0F);
        this.setRotateAngle(DetailPart5, 0.0F, 0.20943952F, 0.0F);
        this.CoffinPart17 = new ModelRenderer(this, 0, 93);
        this.CoffinPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinPart17.func_78790_a(-14.0F, -12.05F, -19.9F, 1, 1, 44, 0.0F);
        this.setRotateAngle(CoffinPart17, 0.0F, -0.20943952F, 0.0F);
        this.DetailPart1 = new ModelRenderer(this, 150, 100);
        this.DetailPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart1.func_78790_a(13.0F, -6.5F, -14.0F, 1, 1, 10, 0.0F);
        this.setRotateAngle(DetailPart1, 0.0F, 0.20943952F, -0.0F);
        this.CoffinTop9 = new ModelRenderer(this, 0, 0);
        this.CoffinTop9.field_78809_i = true;
        this.CoffinTop9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinTop9.func_78790_a(-10.89F, -1.97F, -22.25F, 9, 2, 42, 0.0F);
        this.setRotateAngle(CoffinTop9, 0.0F, -0.20943952F, 0.0F);
        this.DetailPart9 = new ModelRenderer(this, 150, 100);
        this.DetailPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart9.func_78790_a(12.5F, -9.3F, 10.25F, 1, 2, 2, 0.0F);
        this.setRotateAngle(DetailPart9, 0.0F, 0.20943952F, 0.0F);
        this.DetailPart20 = new ModelRenderer(this, 150, 100);
        this.DetailPart20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart20.func_78790_a(-13.7F, 4.2F, 17.65F, 1, 3, 1, 0.0F);
        this.setRotateAngle(DetailPart20, 0.6981317F, -0.20943952F, 0.0F);
        this.DetailPart18 = new ModelRenderer(this, 150, 100);
        this.DetailPart18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart18.func_78790_a(-14.0F, -6.5F, 9.0F, 1, 1, 10, 0.0F);
        this.setRotateAngle(DetailPart18, 0.0F, -0.20943952F, -0.0F);
        this.CoffinTop6 = new ModelRenderer(this, 0, 0);
        this.CoffinTop6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Central lid strip, 12 wide and 64 long, at y -2 to 0 relative to CoffinTop's pivot. This
        // is the same layer as CoffinTop7 to CoffinTop10.
        this.CoffinTop6.func_78790_a(-6.0F, -2.0F, -24.0F, 12, 2, 64, 0.0F);
        this.CoffinTop14 = new ModelRenderer(this, 0, 0);
        this.CoffinTop14.field_78809_i = true;
        this.CoffinTop14.func_78793_a(0.0F, 0.0F, 0.0F);
        // Upper slanted strip. With CoffinTop's pivot at y -14 it starts at -14 - 8.75 = -22.75
        // before rotation, making it the outermost lid layer.
        this.CoffinTop14.func_78790_a(17.65F, -8.75F, 8.7F, 3, 1, 26, 0.0F);
        this.setRotateAngle(CoffinTop14, -0.14835298F, -0.36651915F, 0.41887903F);
        this.CoffinTop12 = new ModelRenderer(this, 0, 0);
        this.CoffinTop12.field_78809_i = true;
        this.CoffinTop12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinTop12.func_78790_a(-20.65F, -8.75F, 8.7F, 3, 1, 26, 0.0F);
        this.setRotateAngle(CoffinTop12, -0.14835298F, 0.36651915F, -0.41887903F);
        this.DetailPart11 = new ModelRenderer(this, 150, 100);
        this.DetailPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.DetailPart11.func_78790_a(-13.5F, -9.3F, -12.75F, 1, 2, 2, 0.0F);
        this.setRotateAngle(DetailPart11, 0.0F, -0.20943952F, 0.0F);
        // Because the pivot is at y -14, the lid slab's local y of 0 to 2 lands at -14 to -12,
        // directly against the walls' top edge at -12. Its local z of -30.5 to 43.5 becomes -25.5
        // to 48.5.
        CoffinTop = new ModelRenderer(this, 0, 0);
        CoffinTop.func_78793_a(0.0F, -14.0F, 5.0F);
        this.CoffinTop.func_78790_a(-9.5F, 0.0F, -30.5F, 19, 2, 74, 0.0F);
        this.CoffinTop8 = new ModelRenderer(this, 0, 0);
        this.CoffinTop8.field_78809_i = true;
        this.CoffinTop8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CoffinTop8.func_78790_a(8.98F, -1.95F, 10.45F, 11, 2, 24, 0.0F);
        this.setRotateAngle(CoffinTop8, 0.0F, -0.37524578F, 0.0F);
        // Each part is attached once here: 48 to CoffinBase and 13 to CoffinTop. From then on,
        // rendering a root draws its own box plus every attached child with that child's own
        // angles.
        CoffinBase.func_78792_a(this.DetailPart19);
        CoffinBase.func_78792_a(this.CoffinPart1);
        CoffinBase.func_78792_a(this.CoffinPart15);
        CoffinBase.func_78792_a(this.CoffinPart7);
        CoffinTop.func_78792_a(this.CoffinTop10);
        CoffinBase.func_78792_a(this.CoffinPart22);
        CoffinBase.func_78792_a(this.DetailPart16);
        CoffinBase.func_78792_a(this.CoffinPart23);
        CoffinBase.func_78792_a(this.CoffinPart24);
        CoffinTop.func_78792_a(this.CoffinTop5);
        CoffinBase.func_78792_a(this.CoffinPart28);
        CoffinBase.func_78792_a(this.DetailPart4);
        CoffinBase.func_78792_a(this.CoffinPart21);
        CoffinBase.func_78792_a(this.CoffinPart6);
        CoffinBase.func_78792_a(this.DetailPart6);
        CoffinBase.func_78792_a(this.CoffinPart14);
        CoffinBase.func_78792_a(this.DetailPart8);
        CoffinBase.func_78792_a(this.CoffinPart26);
        CoffinTop.func_78792_a(this.CoffinTop13);
        CoffinBase.func_78792_a(this.DetailPart2);
        CoffinBase.func_78792_a(this.CoffinPart13);
        CoffinBase.func_78792_a(this.CoffinPart8);
        CoffinBase.func_78792_a(this.CoffinPart25);
        CoffinBase.func_78792_a(this.CoffinPart4);
        CoffinBase.func_78792_a(this.CoffinPart9);
        CoffinBase.func_78792_a(this.DetailPart13);
        CoffinBase.func_78792_a(this.CoffinPart11);
        CoffinBase.func_78792_a(this.DetailPart10);
        CoffinTop.func_78792_a(this.CoffinTop4);
        CoffinBase.func_78792_a(this.CoffinPart5);
        CoffinBase.func_78792_a(this.DetailPart15);
        CoffinBase.func_78792_a(this.CoffinPart10);
        CoffinBase.func_78792_a(this.DetailPart7);
        CoffinBase.func_78792_a(this.CoffinPart18);
        CoffinTop.func_78792_a(this.CoffinTop11);
        CoffinBase.func_78792_a(this.CoffinPart3);
        CoffinTop.func_78792_a(this.CoffinTop3);
        CoffinTop.func_78792_a(this.CoffinTop2);
        CoffinBase.func_78792_a(this.CoffinPart12);
        CoffinBase.func_78792_a(this.DetailPart17);
        CoffinBase.func_78792_a(this.DetailPart3);
        CoffinBase.func_78792_a(this.CoffinPart2);
        CoffinBase.func_78792_a(this.CoffinPart20);
        CoffinTop.func_78792_a(this.CoffinTop7);
        CoffinBase.func_78792_a(this.CoffinPart27);
        CoffinBase.func_78792_a(this.DetailPart14);
        CoffinBase.func_78792_a(this.CoffinPart16);
        CoffinBase.func_78792_a(this.DetailPart12);
        CoffinBase.func_78792_a(this.CoffinPart19);
        CoffinBase.func_78792_a(this.DetailPart5);
        CoffinBase.func_78792_a(this.CoffinPart17);
        CoffinBase.func_78792_a(this.DetailPart1);
        CoffinTop.func_78792_a(this.CoffinTop9);
        CoffinBase.func_78792_a(this.DetailPart9);
        CoffinBase.func_78792_a(this.DetailPart20);
        CoffinBase.func_78792_a(this.DetailPart18);
        CoffinTop.func_78792_a(this.CoffinTop6);
        CoffinTop.func_78792_a(this.CoffinTop14);
        CoffinTop.func_78792_a(this.CoffinTop12);
        CoffinBase.func_78792_a(this.DetailPart11);
        CoffinTop.func_78792_a(this.CoffinTop8);
    }

    /**
     * Render override. It ignores the entity and the five float arguments and draws both roots at
     * the given scale, without renderModel's z shift.
     */
    @Override
    public void func_78088_a(Entity entity, float v, float v1, float v2, float v3, float v4, float scale) {
        CoffinBase.func_78785_a(scale);
        CoffinTop.func_78785_a(scale);
    }

    /**
     * Writes the three rotation fields directly, replacing any earlier values. The angles are
     * radians, applied around the part's rotation point at draw time.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }



    /**
     * Pushes a GL matrix, shifts z by -0.8 and draws base and lid, then pops so the shift does not
     * carry into later draws. The shift is applied in the caller's units and is not multiplied by
     * scale; with scale 0.0625 it equals 12.8 model units.
     */
    public void renderModel(float scale) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, 0.0F, -0.8F);
        CoffinBase.func_78785_a(scale);
        CoffinTop.func_78785_a(scale);

        GL11.glPopMatrix();
    }
    
    /**
     * Same transform as renderModel but draws only the base. Calling this and renderModelTop under
     * the same matrix gives the same result as renderModel, while different transforms let the lid
     * be placed apart from the base.
     */
    public void renderModelBottom(float scale) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, 0.0F, -0.8F);
        CoffinBase.func_78785_a(scale);
        
        GL11.glPopMatrix();
    }
    
    /**
     * Draws only the lid, after the same -0.8 z shift. CoffinTop's (0, -14, 5) pivot offset still
     * applies on top of that shift.
     */
    public void renderModelTop(float scale) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, 0.0F, -0.8F);
        CoffinTop.func_78785_a(scale);
        
        GL11.glPopMatrix();
    }
}
