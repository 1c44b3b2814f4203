/*
 * Builds a fixed block model as a tree of ModelRenderer parts and draws it from one root. The
 * constructor creates each part with two ints, then calls func_78793_a and func_78790_a on it, and
 * calls setRotateAngle on some parts. It then joins the parts with func_78792_a, so that BowBase1
 * holds the handle and strap pieces plus two limb parents, BowArm1 and BowArm13, each with eleven
 * pieces of its own. The two limbs use the same numbers except for BowArm13's pivot and its half
 * turn about z. No shown method changes a part after the constructor, and both draw methods pass
 * only a scale to BowBase1.func_78785_a.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGreenArrowCWBow extends ModelBase
{
    /**
     * All 57 parts are public and assigned exactly once, in the constructor. BowBase1 is the root
     * that every other part hangs from, either directly or through BowArm1 or BowArm13.
     */
    public ModelRenderer BowBase1;
    public ModelRenderer BowHandle1;
    public ModelRenderer BowHandle2;
    public ModelRenderer BowHandle3;
    public ModelRenderer BowHandle4;
    public ModelRenderer BowHandle5;
    public ModelRenderer BowHandle6;
    public ModelRenderer BowHandle7;
    public ModelRenderer BowHandle8;
    public ModelRenderer BowHandle9;
    public ModelRenderer BowHandle10;
    public ModelRenderer BowHandle11;
    public ModelRenderer BowHandle12;
    public ModelRenderer BowHandle13;
    public ModelRenderer BowHandle14;
    public ModelRenderer BowHandle15;
    public ModelRenderer BowHandle16;
    public ModelRenderer BowHandle17;
    /**
     * BowArm1 and BowArm13 are the two inner parents. BowArm2 to BowArm12 are linked under
     * BowArm1, and BowArm14 to BowArm24 are linked under BowArm13.
     */
    public ModelRenderer BowArm1;
    public ModelRenderer BowArm13;
    public ModelRenderer BowHandle18;
    public ModelRenderer BowStrap1;
    public ModelRenderer BowStrap2;
    public ModelRenderer BowStrap3;
    public ModelRenderer BowStrap4;
    public ModelRenderer BowStrap5;
    public ModelRenderer BowStrap6;
    public ModelRenderer BowStrap7;
    public ModelRenderer BowStrap8;
    public ModelRenderer BowStrap9;
    public ModelRenderer BowStrap10;
    public ModelRenderer BowStrap11;
    public ModelRenderer BowStrap12;
    public ModelRenderer BowStrap13;
    public ModelRenderer BowStrap14;
    public ModelRenderer BowArm2;
    public ModelRenderer BowArm3;
    public ModelRenderer BowArm4;
    public ModelRenderer BowArm5;
    public ModelRenderer BowArm6;
    public ModelRenderer BowArm7;
    public ModelRenderer BowArm8;
    public ModelRenderer BowArm9;
    public ModelRenderer BowArm10;
    public ModelRenderer BowArm11;
    public ModelRenderer BowArm12;
    public ModelRenderer BowArm14;
    public ModelRenderer BowArm15;
    public ModelRenderer BowArm16;
    public ModelRenderer BowArm17;
    public ModelRenderer BowArm18;
    public ModelRenderer BowArm19;
    public ModelRenderer BowArm20;
    public ModelRenderer BowArm21;
    public ModelRenderer BowArm22;
    public ModelRenderer BowArm23;
    public ModelRenderer BowArm24;

    /**
     * Runs in three passes: it assigns the two int fields, builds every part with its numbers, and
     * only then links parents to children. The link calls read the fields, so moving a link above
     * its part's assignment would pass null instead of the part.
     */
    public ModelGreenArrowCWBow()
    {
        // Both fields are assigned before the first ModelRenderer is created from this model. The
        // ints given with each part below are at most 17 and 22, so they stay under these 32s.
        field_78090_t = 32;
        field_78089_u = 32;
        // Parts whose first call gets (0, 0, 0) sit at BowBase1's own pivot. BowStrap9 and
        // BowStrap10 share y and z, and their x ranges overlap. BowStrap9 runs from -0.9 to 1.1
        // (start -0.9, width 2), and BowStrap10 runs from -1.1 to -0.1 (start -1.1, width 1).
        // Together they cover -1.1 to 1.1.
        BowStrap9 = new ModelRenderer(this, 9, 14);
        BowStrap9.func_78793_a(0.0F, 0.0F, 0.0F);
        BowStrap9.func_78790_a(-0.9F, -0.45F, 0.1F, 2, 1, 1, 0.0F);
        // BowArm22 repeats BowArm10's pivot, box and angle exactly. Every BowArmN under BowArm13
        // matches BowArmN-12 under BowArm1 in the same way. An edit to one limb piece therefore
        // needs the same edit to its partner, or the two ends will no longer match.
        BowArm22 = new ModelRenderer(this, 0, 0);
        // All 22 limb pieces use this same pivot, set relative to their parent's pivot. Within a
        // limb, the pieces differ only in their box corner, box size and angle.
        BowArm22.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm22.func_78790_a(-1.0F, -17.8F, 8.65F, 2, 2, 1, 0.0F);
        setRotateAngle(BowArm22, 0.27314404F, 0.0F, 0.0F);
        BowArm2 = new ModelRenderer(this, 8, 4);
        BowArm2.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm2.func_78790_a(-0.01F, -1.0F, -1.02F, 1, 2, 2, 0.0F);
        setRotateAngle(BowArm2, 0.5009095F, 0.0F, 0.0F);
        BowArm23 = new ModelRenderer(this, 0, 15);
        BowArm23.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm23.func_78790_a(-0.8F, -18.6F, 8.45F, 1, 2, 1, 0.0F);
        setRotateAngle(BowArm23, 0.27314404F, 0.0F, 0.0F);
        // BowArm14 carries the field_78809_i flag, but its partner BowArm2 does not. Under BowArm1
        // the flag is on BowArm3 instead, while BowArm3's partner BowArm15 is unflagged. So the
        // flagged piece is a different pair member in each limb.
        BowArm14 = new ModelRenderer(this, 8, 4);
        BowArm14.field_78809_i = true;
        BowArm14.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm14.func_78790_a(-0.01F, -1.0F, -1.02F, 1, 2, 2, 0.0F);
        setRotateAngle(BowArm14, 0.5009095F, 0.0F, 0.0F);
        // BowStrap11 and BowStrap12 share y, z and angle. BowStrap11 spans x -0.95 to 1.05 and
        // BowStrap12 spans -1.05 to -0.05, so together they cover -1.05 to 1.05.
        BowStrap11 = new ModelRenderer(this, 17, 14);
        BowStrap11.func_78793_a(0.0F, 0.0F, 0.0F);
        BowStrap11.func_78790_a(-0.95F, 0.6F, -1.28F, 2, 1, 2, 0.0F);
        setRotateAngle(BowStrap11, -0.13665928F, 0.0F, 0.0F);
        BowArm16 = new ModelRenderer(this, 0, 22);
        BowArm16.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm16.func_78790_a(-1.0F, -2.4F, -1.64F, 2, 5, 1, 0.0F);
        BowArm8 = new ModelRenderer(this, 0, 0);
        BowArm8.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm8.func_78790_a(-1.0F, -15.4F, -3.91F, 2, 3, 1, 0.0F);
        setRotateAngle(BowArm8, -0.5009095F, 0.0F, 0.0F);
        // BowHandle7 to BowHandle14 are eight 1 by 2 by 1 posts. Each post's x and z are either
        // -0.8 or -0.2, which gives four posts starting at y -2.7 and four starting at y 2.8. With
        // width 1, the boxes at -0.8 and -0.2 span -0.8 to 0.2 and -0.2 to 0.8, so neighbouring
        // posts overlap by 0.4.
        BowHandle10 = new ModelRenderer(this, 0, 8);
        BowHandle10.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle10.func_78790_a(-0.8F, -2.7F, -0.2F, 1, 2, 1, 0.0F);
        // Along BowArm1, the box tops step from y -2.4 (BowArm4) through -7.0, -10.2, -11.2 and
        // -15.4 to -18.1 (BowArm5 to BowArm9). Each piece has its own x angle: none for BowArm4,
        // then -0.137, -0.410, -0.774, -0.501 and -0.046.
        BowArm5 = new ModelRenderer(this, 0, 0);
        BowArm5.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm5.func_78790_a(-1.0F, -7.0F, -1.94F, 2, 5, 1, 0.0F);
        setRotateAngle(BowArm5, -0.13665928F, 0.0F, 0.0F);
        // BowStrap1 to BowStrap6 share this pivot with BowHandle15, BowHandle16 and BowHandle18.
        // BowStrap1 to BowStrap4 form a grid of unit cubes at x -0.6 or -0.4 and z 0.7 or 1.6.
        // Along x the cubes overlap by 0.8 (-0.6 to 0.4 against -0.4 to 0.6), and along z they
        // overlap by 0.1.
        BowStrap4 = new ModelRenderer(this, 9, 9);
        BowStrap4.func_78793_a(0.0F, -3.4F, -1.2F);
        BowStrap4.func_78790_a(-0.4F, -1.3F, 0.7F, 1, 1, 1, 0.0F);
        BowArm3 = new ModelRenderer(this, 8, 4);
        BowArm3.field_78809_i = true;
        BowArm3.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm3.func_78790_a(-0.99F, -1.0F, -1.02F, 1, 2, 2, 0.0F);
        setRotateAngle(BowArm3, 0.5009095F, 0.0F, 0.0F);
        BowHandle18 = new ModelRenderer(this, 9, 11);
        BowHandle18.func_78793_a(0.0F, -3.4F, -1.2F);
        BowHandle18.func_78790_a(-0.3F, -1.6F, 0.85F, 1, 2, 1, 0.0F);
        // BowHandle3 and BowHandle2 share pivot and angle, and both boxes are 2 wide. BowHandle3
        // spans x -1.2 to 0.8 and BowHandle2 spans -0.8 to 1.2, so together they cover -1.2 to
        // 1.2. Only BowHandle2 carries the field_78809_i flag.
        BowHandle3 = new ModelRenderer(this, 0, 8);
        BowHandle3.func_78793_a(0.0F, 2.7F, -0.2F);
        BowHandle3.func_78790_a(-1.2F, -1.0F, -1.03F, 2, 2, 2, 0.0F);
        setRotateAngle(BowHandle3, -0.27314404F, 0.0F, 0.0F);
        BowArm15 = new ModelRenderer(this, 8, 4);
        BowArm15.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm15.func_78790_a(-0.99F, -1.0F, -1.02F, 1, 2, 2, 0.0F);
        setRotateAngle(BowArm15, 0.5009095F, 0.0F, 0.0F);
        // BowHandle5 and BowHandle6 both span z -3.4 to -1.4, which ends on the z -1.4 face of
        // BowHandle4. BowHandle4 runs from y -2.1 to 2.9. BowHandle5 sits at y -1.9 to -0.9 near
        // its lower-y end, and BowHandle6 sits at y 1.6 to 2.6 near its upper-y end.
        BowHandle5 = new ModelRenderer(this, 4, 15);
        BowHandle5.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle5.func_78790_a(-0.3F, -1.9F, -3.4F, 1, 1, 2, 0.0F);
        BowStrap2 = new ModelRenderer(this, 9, 9);
        BowStrap2.func_78793_a(0.0F, -3.4F, -1.2F);
        BowStrap2.func_78790_a(-0.6F, -1.3F, 1.6F, 1, 1, 1, 0.0F);
        BowHandle1 = new ModelRenderer(this, 0, 8);
        BowHandle1.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle1.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 3, 2, 0.0F);
        BowArm11 = new ModelRenderer(this, 0, 15);
        BowArm11.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm11.func_78790_a(-0.8F, -18.6F, 8.45F, 1, 2, 1, 0.0F);
        setRotateAngle(BowArm11, 0.27314404F, 0.0F, 0.0F);
        BowHandle11 = new ModelRenderer(this, 0, 8);
        BowHandle11.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle11.func_78790_a(-0.2F, 2.8F, -0.8F, 1, 2, 1, 0.0F);
        BowHandle15 = new ModelRenderer(this, 0, 8);
        BowHandle15.func_78793_a(0.0F, -3.4F, -1.2F);
        BowHandle15.func_78790_a(-0.51F, -2.1F, 0.0F, 1, 3, 1, 0.0F);
        setRotateAngle(BowHandle15, -0.27314404F, 0.0F, 0.0F);
        BowStrap7 = new ModelRenderer(this, 9, 14);
        BowStrap7.func_78793_a(0.0F, 0.0F, 0.0F);
        BowStrap7.func_78790_a(-0.9F, -0.4F, -1.5F, 2, 1, 2, 0.0F);
        setRotateAngle(BowStrap7, 0.13665928F, 0.0F, 0.0F);
        BowStrap1 = new ModelRenderer(this, 9, 9);
        BowStrap1.func_78793_a(0.0F, -3.4F, -1.2F);
        BowStrap1.func_78790_a(-0.4F, -1.3F, 1.6F, 1, 1, 1, 0.0F);
        BowStrap13 = new ModelRenderer(this, 17, 14);
        BowStrap13.func_78793_a(0.0F, 0.0F, 0.0F);
        BowStrap13.func_78790_a(-0.95F, 0.7F, 0.1F, 2, 1, 1, 0.0F);
        BowHandle9 = new ModelRenderer(this, 0, 8);
        BowHandle9.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle9.func_78790_a(-0.2F, -2.7F, -0.2F, 1, 2, 1, 0.0F);
        BowHandle6 = new ModelRenderer(this, 4, 18);
        BowHandle6.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle6.func_78790_a(-0.3F, 1.6F, -3.4F, 1, 1, 2, 0.0F);
        BowHandle16 = new ModelRenderer(this, 0, 8);
        BowHandle16.func_78793_a(0.0F, -3.4F, -1.2F);
        BowHandle16.func_78790_a(-0.5F, -2.1F, 0.55F, 1, 3, 2, 0.0F);
        BowStrap6 = new ModelRenderer(this, 9, 9);
        BowStrap6.func_78793_a(0.0F, -3.4F, -1.2F);
        BowStrap6.func_78790_a(-0.4F, -1.43F, 0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(BowStrap6, -0.18203785F, 0.0F, 0.0F);
        BowHandle8 = new ModelRenderer(this, 0, 8);
        BowHandle8.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle8.func_78790_a(-0.8F, -2.7F, -0.8F, 1, 2, 1, 0.0F);
        // BowHandle17 is the only handle piece with its own pivot at y 4.9. Its small tilt of
        // 0.137 about x turns it about that point, not about BowBase1's origin.
        BowHandle17 = new ModelRenderer(this, 0, 8);
        BowHandle17.func_78793_a(0.0F, 4.9F, 0.2F);
        BowHandle17.func_78790_a(-0.5F, -0.5F, -0.94F, 1, 2, 2, 0.0F);
        setRotateAngle(BowHandle17, 0.13665928F, 0.0F, 0.0F);
        BowStrap8 = new ModelRenderer(this, 9, 14);
        BowStrap8.func_78793_a(0.0F, 0.0F, 0.0F);
        BowStrap8.func_78790_a(-1.1F, -0.4F, -1.5F, 1, 1, 2, 0.0F);
        setRotateAngle(BowStrap8, 0.13665928F, 0.0F, 0.0F);
        BowStrap10 = new ModelRenderer(this, 9, 14);
        BowStrap10.func_78793_a(0.0F, 0.0F, 0.0F);
        BowStrap10.func_78790_a(-1.1F, -0.45F, 0.1F, 1, 1, 1, 0.0F);
        BowArm18 = new ModelRenderer(this, 0, 0);
        BowArm18.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm18.func_78790_a(-1.0F, -10.2F, -3.74F, 2, 4, 1, 0.0F);
        setRotateAngle(BowArm18, -0.4098033F, 0.0F, 0.0F);
        BowArm19 = new ModelRenderer(this, 0, 0);
        BowArm19.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm19.func_78790_a(-1.0F, -11.2F, -7.14F, 2, 3, 1, 0.0F);
        setRotateAngle(BowArm19, -0.7740535F, 0.0F, 0.0F);
        // BowBase1 is the root of the tree: a single unit cube centred on the origin, spanning
        // -0.5 to 0.5 on each axis. Both draw methods call only this part, so every other part is
        // drawn through its links to this one.
        BowBase1 = new ModelRenderer(this, 0, 0);
        BowBase1.func_78793_a(0.0F, 0.0F, 0.0F);
        BowBase1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        BowArm6 = new ModelRenderer(this, 0, 0);
        BowArm6.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm6.func_78790_a(-1.0F, -10.2F, -3.74F, 2, 4, 1, 0.0F);
        setRotateAngle(BowArm6, -0.4098033F, 0.0F, 0.0F);
        BowArm24 = new ModelRenderer(this, 0, 15);
        BowArm24.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm24.func_78790_a(-0.2F, -18.6F, 8.45F, 1, 2, 1, 0.0F);
        setRotateAngle(BowArm24, 0.27314404F, 0.0F, 0.0F);
        BowArm9 = new ModelRenderer(this, 0, 0);
        BowArm9.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm9.func_78790_a(-1.0F, -18.1F, 3.19F, 2, 3, 1, 0.0F);
        setRotateAngle(BowArm9, -0.045553092F, 0.0F, 0.0F);
        BowStrap12 = new ModelRenderer(this, 17, 14);
        BowStrap12.func_78793_a(0.0F, 0.0F, 0.0F);
        BowStrap12.func_78790_a(-1.05F, 0.6F, -1.28F, 1, 1, 2, 0.0F);
        setRotateAngle(BowStrap12, -0.13665928F, 0.0F, 0.0F);
        BowArm4 = new ModelRenderer(this, 0, 22);
        BowArm4.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm4.func_78790_a(-1.0F, -2.4F, -1.64F, 2, 5, 1, 0.0F);
        BowStrap3 = new ModelRenderer(this, 9, 9);
        BowStrap3.func_78793_a(0.0F, -3.4F, -1.2F);
        BowStrap3.func_78790_a(-0.6F, -1.3F, 0.7F, 1, 1, 1, 0.0F);
        BowArm12 = new ModelRenderer(this, 0, 15);
        BowArm12.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm12.func_78790_a(-0.2F, -18.6F, 8.45F, 1, 2, 1, 0.0F);
        setRotateAngle(BowArm12, 0.27314404F, 0.0F, 0.0F);
        BowArm10 = new ModelRenderer(this, 0, 0);
        BowArm10.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm10.func_78790_a(-1.0F, -17.8F, 8.65F, 2, 2, 1, 0.0F);
        setRotateAngle(BowArm10, 0.27314404F, 0.0F, 0.0F);
        BowHandle12 = new ModelRenderer(this, 0, 8);
        BowHandle12.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle12.func_78790_a(-0.8F, 2.8F, -0.8F, 1, 2, 1, 0.0F);
        BowHandle13 = new ModelRenderer(this, 0, 8);
        BowHandle13.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle13.func_78790_a(-0.2F, 2.8F, -0.2F, 1, 2, 1, 0.0F);
        BowArm21 = new ModelRenderer(this, 0, 0);
        BowArm21.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm21.func_78790_a(-1.0F, -18.1F, 3.19F, 2, 3, 1, 0.0F);
        setRotateAngle(BowArm21, -0.045553092F, 0.0F, 0.0F);
        BowStrap5 = new ModelRenderer(this, 9, 9);
        BowStrap5.func_78793_a(0.0F, -3.4F, -1.2F);
        BowStrap5.func_78790_a(-0.6F, -1.43F, 0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(BowStrap5, -0.18203785F, 0.0F, 0.0F);
        BowArm17 = new ModelRenderer(this, 0, 0);
        BowArm17.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm17.func_78790_a(-1.0F, -7.0F, -1.94F, 2, 5, 1, 0.0F);
        setRotateAngle(BowArm17, -0.13665928F, 0.0F, 0.0F);
        // BowArm1 and BowArm13 are linked directly to BowBase1 with pivots at y -6.2 and y 6.5.
        // Each limb's pieces are placed relative to these pivots and turn with them.
        BowArm1 = new ModelRenderer(this, 8, 0);
        BowArm1.func_78793_a(0.0F, -6.2F, 0.6F);
        BowArm1.func_78790_a(-1.0F, -1.0F, -0.94F, 2, 2, 2, 0.0F);
        setRotateAngle(BowArm1, -0.27314404F, 0.0F, 0.0F);
        BowHandle14 = new ModelRenderer(this, 0, 8);
        BowHandle14.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle14.func_78790_a(-0.8F, 2.8F, -0.2F, 1, 2, 1, 0.0F);
        BowHandle2 = new ModelRenderer(this, 0, 8);
        BowHandle2.field_78809_i = true;
        BowHandle2.func_78793_a(0.0F, 2.7F, -0.2F);
        BowHandle2.func_78790_a(-0.8F, -1.0F, -1.02F, 2, 2, 2, 0.0F);
        setRotateAngle(BowHandle2, -0.27314404F, 0.0F, 0.0F);
        BowHandle4 = new ModelRenderer(this, 0, 15);
        BowHandle4.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle4.func_78790_a(-0.3F, -2.1F, -1.4F, 1, 5, 1, 0.0F);
        BowStrap14 = new ModelRenderer(this, 17, 14);
        BowStrap14.func_78793_a(0.0F, 0.0F, 0.0F);
        BowStrap14.func_78790_a(-1.05F, 0.7F, 0.1F, 1, 1, 1, 0.0F);
        BowArm7 = new ModelRenderer(this, 0, 0);
        BowArm7.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm7.func_78790_a(-1.0F, -11.2F, -7.14F, 2, 3, 1, 0.0F);
        setRotateAngle(BowArm7, -0.7740535F, 0.0F, 0.0F);
        BowArm20 = new ModelRenderer(this, 0, 0);
        BowArm20.func_78793_a(0.0F, -1.4F, -0.3F);
        BowArm20.func_78790_a(-1.0F, -15.4F, -3.91F, 2, 3, 1, 0.0F);
        setRotateAngle(BowArm20, -0.5009095F, 0.0F, 0.0F);
        BowArm13 = new ModelRenderer(this, 8, 0);
        BowArm13.func_78793_a(0.0F, 6.5F, 0.6F);
        BowArm13.func_78790_a(-1.0F, -1.0F, -0.94F, 2, 2, 2, 0.0F);
        // BowArm13 has the same box and x angle as BowArm1, plus 3.1415927, which is pi as a
        // float, about z. A half turn negates the local x and y of every child. As a result, the
        // copies of BowArm1's pieces, which are built toward negative y, point the opposite way
        // along y here.
        setRotateAngle(BowArm13, -0.27314404F, 0.0F, 3.1415927F);
        BowHandle7 = new ModelRenderer(this, 0, 8);
        BowHandle7.func_78793_a(0.0F, 0.0F, 0.0F);
        BowHandle7.func_78790_a(-0.2F, -2.7F, -0.8F, 1, 2, 1, 0.0F);
        // Every part exists before the first link. BowBase1 takes 34 direct children: all 18
        // handle pieces, all 14 strap pieces, BowArm1 and BowArm13. Each of the 56 non-root parts
        // is linked exactly once, so a new part needs both its construction above and one link
        // call here. Otherwise it is built but never reached from BowBase1.
        BowBase1.func_78792_a(BowStrap9);
        BowArm13.func_78792_a(BowArm22);
        BowArm1.func_78792_a(BowArm2);
        BowArm13.func_78792_a(BowArm23);
        BowArm13.func_78792_a(BowArm14);
        BowBase1.func_78792_a(BowStrap11);
        BowArm13.func_78792_a(BowArm16);
        BowArm1.func_78792_a(BowArm8);
        BowBase1.func_78792_a(BowHandle10);
        BowArm1.func_78792_a(BowArm5);
        BowBase1.func_78792_a(BowStrap4);
        BowArm1.func_78792_a(BowArm3);
        BowBase1.func_78792_a(BowHandle18);
        BowBase1.func_78792_a(BowHandle3);
        BowArm13.func_78792_a(BowArm15);
        BowBase1.func_78792_a(BowHandle5);
        BowBase1.func_78792_a(BowStrap2);
        BowBase1.func_78792_a(BowHandle1);
        BowArm1.func_78792_a(BowArm11);
        BowBase1.func_78792_a(BowHandle11);
        BowBase1.func_78792_a(BowHandle15);
        BowBase1.func_78792_a(BowStrap7);
        BowBase1.func_78792_a(BowStrap1);
        BowBase1.func_78792_a(BowStrap13);
        BowBase1.func_78792_a(BowHandle9);
        BowBase1.func_78792_a(BowHandle6);
        BowBase1.func_78792_a(BowHandle16);
        BowBase1.func_78792_a(BowStrap6);
        BowBase1.func_78792_a(BowHandle8);
        BowBase1.func_78792_a(BowHandle17);
        BowBase1.func_78792_a(BowStrap8);
        BowBase1.func_78792_a(BowStrap10);
        BowArm13.func_78792_a(BowArm18);
        BowArm13.func_78792_a(BowArm19);
        BowArm1.func_78792_a(BowArm6);
        BowArm13.func_78792_a(BowArm24);
        BowArm1.func_78792_a(BowArm9);
        BowBase1.func_78792_a(BowStrap12);
        BowArm1.func_78792_a(BowArm4);
        BowBase1.func_78792_a(BowStrap3);
        BowArm1.func_78792_a(BowArm12);
        BowArm1.func_78792_a(BowArm10);
        BowBase1.func_78792_a(BowHandle12);
        BowBase1.func_78792_a(BowHandle13);
        BowArm13.func_78792_a(BowArm21);
        BowBase1.func_78792_a(BowStrap5);
        BowArm13.func_78792_a(BowArm17);
        BowBase1.func_78792_a(BowArm1);
        BowBase1.func_78792_a(BowHandle14);
        BowBase1.func_78792_a(BowHandle2);
        BowBase1.func_78792_a(BowHandle4);
        BowBase1.func_78792_a(BowStrap14);
        BowArm1.func_78792_a(BowArm7);
        BowArm13.func_78792_a(BowArm20);
        BowBase1.func_78792_a(BowArm13);
        BowBase1.func_78792_a(BowHandle7);
    }

    /**
     * Only scale is used. The entity and the other five floats are ignored, so a null entity or any
     * values for them give the same result as render(scale).
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale)
    {
        BowBase1.func_78785_a(scale);
    }

    /**
     * Overwrites all three angle fields at once, so passing 0 for y or z clears any earlier value
     * rather than keeping it. In the constructor every call passes a non-zero x, no call passes a
     * non-zero y, and only BowArm13 gets a non-zero z.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Takes no entity or motion values and passes scale unchanged to the root. It draws the same
     * tree as func_78088_a.
     */
    public void render(final float scale)
    {
        BowBase1.func_78785_a(scale);
    }
}
