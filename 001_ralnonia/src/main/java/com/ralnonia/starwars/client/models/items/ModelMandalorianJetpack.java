/*
 * Builds one fixed model out of 129 textured boxes on a 64×128 texture and draws it by drawing a
 * single root part, Cylinder1. The constructor works in two phases. First it creates each part
 * with a texture offset, a pivot, one box given as a corner relative to the pivot plus a
 * whole-number size, and for some parts a mirror flag and fixed angles set through setRotateAngle.
 * Then it links the parts into a tree, where each child's pivot and angles are measured in its
 * parent's frame, so a parent carries its whole subtree. Both draw methods pass only a scale to
 * Cylinder1, which draws its children in turn.
 */
package com.ralnonia.starwars.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Within this class the angle fields are written only from the constructor, and neither draw path
 * takes pose input, so every frame shows the same shape. To animate a part, a caller would have to
 * change that part's public fields before a draw. The layout is almost symmetric about x = 0: a
 * tall body at the centre, a cap stack above it, and two columns at x = -11.9 and x = 11.9 that
 * each end in a ball with fins below.
 */
public class ModelMandalorianJetpack extends ModelBase {
    /**
     * Root of the tree and the only part either draw method calls. Its pivot is the origin and it
     * has no angles, so the pivots of its direct children read as model coordinates. Its own box
     * covers x -3..3, y 0..17, z -3..-1.
     */
    public ModelRenderer Cylinder1;
    public ModelRenderer Cylinder6;
    public ModelRenderer Cylinder7;
    public ModelRenderer Cylinder8;
    public ModelRenderer Cylinder2;
    public ModelRenderer Block1;
    public ModelRenderer Flat1;
    public ModelRenderer CylinderFlat1;
    public ModelRenderer CylinderFlat2;
    public ModelRenderer CylinderFlat3;
    public ModelRenderer Flat11;
    /**
     * Left column, pivoted at (-11.9, 0, 0) directly under Cylinder1. Its 4×20×4 box is centred on
     * the pivot in x and z, so it covers x -13.9..-9.9 and y -3..17. Top3, Ball1, Left1 and Left12
     * hang from it and move with it.
     */
    public ModelRenderer Cylinder9;
    /**
     * Right column at (11.9, 0, 0), with the same box numbers as Cylinder9, so it covers x
     * 9.9..13.9. Its children Top4, Ball5, Left13 and Left23 match those of the left column.
     */
    public ModelRenderer Cylinder10;
    public ModelRenderer Lower1;
    public ModelRenderer Lower3;
    public ModelRenderer Upper1;
    public ModelRenderer Upper3;
    public ModelRenderer Cylinder3;
    public ModelRenderer Cylinder4;
    public ModelRenderer Cylinder5;
    /**
     * First of the stacked caps above the body. Model y grows downward, so negative y is higher.
     * Cylinder2 covers y -6..0, and Top1 is pivoted at y -6 with its box spanning -9..-6. Top2,
     * pivoted a further -3 in Top1's frame, sits at -10..-9.
     */
    public ModelRenderer Top1;
    public ModelRenderer Side1;
    public ModelRenderer Side2;
    public ModelRenderer Side3;
    public ModelRenderer Side4;
    public ModelRenderer Top2;
    public ModelRenderer Side5;
    public ModelRenderer Side6;
    public ModelRenderer Side7;
    public ModelRenderer Side8;
    public ModelRenderer Block2;
    public ModelRenderer Block3;
    public ModelRenderer Block4;
    public ModelRenderer Flat2;
    public ModelRenderer Flat3;
    public ModelRenderer Flat5;
    public ModelRenderer Flat9;
    public ModelRenderer Flat4;
    public ModelRenderer Flat6;
    public ModelRenderer Flat7;
    public ModelRenderer Flat8;
    public ModelRenderer Flat10;
    public ModelRenderer shape131;
    public ModelRenderer Flat12;
    public ModelRenderer Flat13;
    public ModelRenderer Flat15;
    public ModelRenderer Flat19;
    public ModelRenderer Flat14;
    public ModelRenderer Flat16;
    public ModelRenderer Flat17;
    public ModelRenderer Flat18;
    public ModelRenderer Flat20;
    public ModelRenderer shape131_1;
    public ModelRenderer Top3;
    public ModelRenderer Left1;
    public ModelRenderer Left12;
    /**
     * Lower ball of the left column and the anchor of eleven direct children: Ball2 to Ball4, plus
     * the jet pieces Jet1 to Jet5, Jet8, Jet11 and Jet14.
     */
    public ModelRenderer Ball1;
    public ModelRenderer Side9;
    public ModelRenderer Side10;
    public ModelRenderer Side11;
    public ModelRenderer Side12;
    public ModelRenderer Left2;
    public ModelRenderer Left4;
    public ModelRenderer Left5;
    public ModelRenderer Left8;
    public ModelRenderer Left6;
    public ModelRenderer Left7;
    public ModelRenderer Left9;
    public ModelRenderer Left10;
    public ModelRenderer Left11;
    public ModelRenderer Ball2;
    public ModelRenderer Ball3;
    public ModelRenderer Ball4;
    public ModelRenderer Jet1;
    public ModelRenderer Jet2;
    public ModelRenderer Jet3;
    public ModelRenderer Jet4;
    public ModelRenderer Jet5;
    public ModelRenderer Jet8;
    public ModelRenderer Jet11;
    public ModelRenderer Jet14;
    public ModelRenderer Jet6;
    public ModelRenderer Jet7;
    public ModelRenderer Jet9;
    public ModelRenderer Jet10;
    public ModelRenderer Jet12;
    public ModelRenderer Jet13;
    public ModelRenderer Jet15;
    public ModelRenderer Jet16;
    public ModelRenderer Top4;
    public ModelRenderer Left13;
    public ModelRenderer Left23;
    /**
     * Right-side counterpart of Ball1. Its children (Ball6 to Ball8 and Jet17 to Jet21, Jet24,
     * Jet27, Jet30) reuse Ball1's children's box and angle values one for one. The mirror flag
     * they carry changes only how the texture is laid on their faces.
     */
    public ModelRenderer Ball5;
    public ModelRenderer Side13;
    public ModelRenderer Side14;
    public ModelRenderer Side15;
    public ModelRenderer Side16;
    public ModelRenderer Left14;
    public ModelRenderer Left15;
    public ModelRenderer Left16;
    public ModelRenderer Left19;
    public ModelRenderer Left17;
    public ModelRenderer Left18;
    public ModelRenderer Left20;
    public ModelRenderer Left21;
    public ModelRenderer Left22;
    public ModelRenderer Ball6;
    public ModelRenderer Ball7;
    public ModelRenderer Ball8;
    public ModelRenderer Jet17;
    public ModelRenderer Jet18;
    public ModelRenderer Jet19;
    public ModelRenderer Jet20;
    public ModelRenderer Jet21;
    public ModelRenderer Jet24;
    public ModelRenderer Jet27;
    public ModelRenderer Jet30;
    public ModelRenderer Jet22;
    public ModelRenderer Jet23;
    public ModelRenderer Jet25;
    public ModelRenderer Jet26;
    public ModelRenderer Jet28;
    public ModelRenderer Jet29;
    public ModelRenderer Jet31;
    public ModelRenderer Jet32;
    public ModelRenderer Lower2;
    public ModelRenderer Lower4;
    public ModelRenderer Upper2;
    public ModelRenderer Upper4;

    /**
     * Creation order inside the first phase is free, because each block only fills in one part's
     * own settings. The linking calls at the end must come after the creations, since each of them
     * reads fields that stay null until their part is built.
     */
    public ModelMandalorianJetpack() {
        // Texture width and height in texels. Each box reads a region starting at its texture
        // offset that is 2×(depth+width) wide and depth+height tall, and that region has to fit
        // inside 64×128. For CylinderFlat1 at (0, 103) with a 2×17×6 box, the region is 16 wide
        // and 23 tall, reaching v = 126 of 128.
        this.field_78090_t = 64;
        this.field_78089_u = 128;
        // Cylinder6 spans x -2..2 and z -3.5..-2.5. It overlaps Cylinder1's front by half a unit
        // and sticks out half a unit beyond z = -3. Cylinder7 (x -3.5..-2.5) and Cylinder8 (x
        // 2.5..3.5) do the same on the two x sides, giving ribs on three faces of the body.
        this.Cylinder6 = new ModelRenderer(this, 12, 24);
        this.Cylinder6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cylinder6.func_78790_a(-2.0F, 0.0F, -3.5F, 4, 17, 1, 0.0F);
        // Flat18 has no angles of its own but inherits Flat17's -0.7853982 rad (-45°) turn about
        // z, because its pivot is Flat17's pivot. That pivot is the sum of the chain Flat11 (3, 0,
        // -0.9), Flat15 (+5, 0, 0) and Flat17 (+0), which gives model point (8, 0, -0.9). The
        // mirror flag flips only how the texture maps onto the faces; it does not move the box.
        this.Flat18 = new ModelRenderer(this, 39, 53);
        this.Flat18.field_78809_i = true;
        this.Flat18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat18.func_78790_a(-12.0F, 9.6F, -0.48F, 1, 1, 4, 0.0F);
        // Jet2's pivot (0, 1.5, 0) is in Ball1's frame and lands on Ball1's bottom face at model
        // (-11.9, 20.5, 0), since Ball1's 3-unit box spans y 17.5..20.5. The box starts 0.3 lower
        // and runs 5 down. Its 0.19198622 rad (about 11°) x angle swings it about that pivot, not
        // about the box centre.
        this.Jet2 = new ModelRenderer(this, 12, 83);
        this.Jet2.func_78793_a(0.0F, 1.5F, 0.0F);
        this.Jet2.func_78790_a(-1.0F, 0.3F, 0.5F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Jet2, 0.19198622F, 0.0F, 0.0F);
        // Left13 copies Left1's texture offset, pivot and box exactly and only adds the mirror
        // flag, which reverses the texture on its faces without moving geometry. Its place on the
        // right column comes entirely from its parent, Cylinder10.
        this.Left13 = new ModelRenderer(this, 0, 45);
        this.Left13.field_78809_i = true;
        this.Left13.func_78793_a(0.0F, 1.0F, 0.0F);
        this.Left13.func_78790_a(-1.5F, -1.0F, -3.0F, 3, 15, 1, 0.0F);
        // Cylinder2 (5×5 across, y -6..0) sits on top of the body. Cylinder3 (z -3..-2), Cylinder4
        // (x -3..-2) and Cylinder5 (x 2..3) are 1-unit plates on three of its sides, each 6 tall
        // to match it. Their parent Cylinder2 is pivoted at the origin under Cylinder1, so these
        // numbers are model coordinates.
        this.Cylinder3 = new ModelRenderer(this, 56, 11);
        this.Cylinder3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cylinder3.func_78790_a(-1.5F, -6.0F, -3.0F, 3, 6, 1, 0.0F);
        // Upper2's pivot (-10, -1, 0) is measured from Upper1's pivot, which is the origin, so it
        // is also the model pivot. The box runs x -10.3..-2.3 before the -0.3642502 rad (about
        // -20.9°) z turn is applied about that pivot. Upper4 is the right-hand counterpart,
        // pivoted at x 10 with the opposite angle.
        this.Upper2 = new ModelRenderer(this, 22, 88);
        this.Upper2.func_78793_a(-10.0F, -1.0F, 0.0F);
        this.Upper2.func_78790_a(-0.3F, -2.0F, 0.8F, 8, 6, 2, 0.0F);
        this.setRotateAngle(Upper2, 0.0F, 0.0F, -0.3642502F);
        // Side9 to Side12 ring Top3 on the left column, one per side, each tilted 0.4553564 rad
        // (about 26°). Side9 and Side10 tilt about x with opposite signs, and Side11 and Side12
        // tilt about z with opposite signs. Top3's pivot is Cylinder9's, so the tilts turn about
        // (-11.9, 0, 0). Side13 to Side16 repeat the same numbers on Top4.
        this.Side12 = new ModelRenderer(this, 34, 30);
        this.Side12.field_78809_i = true;
        this.Side12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side12.func_78790_a(2.1F, -2.8F, -1.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Side12, 0.0F, 0.0F, -0.4553564F);
        // Jet12 and Jet13 share Jet11's pivot, so they start from Jet11's 45° y turn and
        // 0.18203785 rad x tilt. They then add their own ±0.12217305 rad (7°) z turn, spreading
        // into a narrow fork. Jet6/Jet7, Jet9/Jet10 and Jet15/Jet16 do the same under Jet5, Jet8
        // and Jet14.
        this.Jet12 = new ModelRenderer(this, 12, 83);
        this.Jet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet12.func_78790_a(-0.2F, 3.8F, 0.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet12, 0.0F, 0.0F, 0.12217305F);
        this.Jet31 = new ModelRenderer(this, 12, 83);
        this.Jet31.field_78809_i = true;
        this.Jet31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet31.func_78790_a(-0.2F, 3.8F, 0.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet31, 0.0F, 0.0F, 0.12217305F);
        this.Ball6 = new ModelRenderer(this, 38, 41);
        this.Ball6.field_78809_i = true;
        this.Ball6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ball6.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 1, 2, 0.0F);
        // Side1 to Side4 frame Top1. Side1 and Side2 are 4×2×1 plates along its front and back,
        // tilted -/+0.31869712 rad (about 18.3°) about x. Side3 and Side4 are 1×2×4 plates on its
        // x sides, tilted +/-0.31869712 rad about z. Side5 to Side8 repeat this sign pattern
        // around Top2 at 0.38397244 rad (22°).
        this.Side4 = new ModelRenderer(this, 25, 11);
        this.Side4.field_78809_i = true;
        this.Side4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side4.func_78790_a(1.4F, -1.2F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Side4, 0.0F, 0.0F, -0.31869712F);
        this.Flat14 = new ModelRenderer(this, 21, 73);
        this.Flat14.field_78809_i = true;
        this.Flat14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat14.func_78790_a(-7.8F, 12.4F, -1.48F, 1, 1, 5, 0.0F);
        // Lower4 is Lower2 reflected across x = 0. The pivot x changes sign (4.5 against -4.5),
        // and the box x start becomes -(start + width) = -(-5.6 + 7) = -1.4. The y and z angles
        // change sign, while an x angle would stay the same. The same rule turns Lower1's x -13.6
        // box into Lower3's 9.6, and it is the rule to follow for any new part matched on the
        // other side.
        this.Lower4 = new ModelRenderer(this, 34, 79);
        this.Lower4.field_78809_i = true;
        this.Lower4.func_78793_a(4.5F, 15.9F, 0.0F);
        this.Lower4.func_78790_a(-1.4F, -3.0F, -0.5F, 7, 4, 2, 0.0F);
        this.setRotateAngle(Lower4, 0.0F, -0.18203785F, 0.10471976F);
        // Left12 is a 1×15×3 strip on the outer x side of the left column, at x -3.1..-2.1 from
        // Cylinder9's pivot, which leaves a 0.1 gap to the column's -2 face. Left23 is its
        // counterpart at 2.1..3.1 on the right column.
        this.Left12 = new ModelRenderer(this, 0, 84);
        this.Left12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left12.func_78790_a(-3.1F, -1.0F, -0.5F, 1, 15, 3, 0.0F);
        // Jet5, Jet8, Jet11 and Jet14 all sit on Ball1's pivot and point along four diagonals.
        // Each is turned 0.7853982 rad (45°) about y: plus for Jet5 and Jet11, minus for Jet8 and
        // Jet14. Each is also tilted 0.18203785 rad (about 10.4°) about x: minus for Jet5 and
        // Jet8, plus for Jet11 and Jet14. The minus-tilt pair have boxes at z -1.4..-0.4 and the
        // plus-tilt pair at 0.4..1.4.
        this.Jet8 = new ModelRenderer(this, 12, 83);
        this.Jet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet8.func_78790_a(-0.5F, 1.8F, -1.4F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Jet8, -0.18203785F, -0.7853982F, 0.0F);
        this.Jet24 = new ModelRenderer(this, 12, 83);
        this.Jet24.field_78809_i = true;
        this.Jet24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet24.func_78790_a(-0.5F, 1.8F, -1.4F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Jet24, -0.18203785F, -0.7853982F, 0.0F);
        this.Jet7 = new ModelRenderer(this, 12, 83);
        this.Jet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet7.func_78790_a(-0.2F, 3.8F, -1.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet7, 0.0F, 0.0F, 0.12217305F);
        this.Jet21 = new ModelRenderer(this, 12, 83);
        this.Jet21.field_78809_i = true;
        this.Jet21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet21.func_78790_a(-0.5F, 1.8F, -1.4F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Jet21, -0.18203785F, 0.7853982F, 0.0F);
        // Flat5's pivot (-5, 0, 0) is measured from Flat1's pivot (-3, 0, -0.9), which gives model
        // (-8, 0, -0.9). Its 2×14×4 box then covers x -10..-8. This continues Flat1's x -8..-3
        // outward and overlaps the left column's inner face at -9.9 by 0.1. Flat6 and Flat7 hang
        // from it.
        this.Flat5 = new ModelRenderer(this, 52, 51);
        this.Flat5.func_78793_a(-5.0F, 0.0F, 0.0F);
        this.Flat5.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 14, 4, 0.0F);
        this.Jet3 = new ModelRenderer(this, 12, 83);
        this.Jet3.func_78793_a(0.0F, 1.5F, 0.0F);
        this.Jet3.func_78790_a(-1.5F, 0.3F, -1.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(Jet3, 0.0F, 0.0F, 0.19198622F);
        this.Flat4 = new ModelRenderer(this, 21, 73);
        this.Flat4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat4.func_78790_a(6.8F, 12.4F, -1.48F, 1, 1, 5, 0.0F);
        this.Flat7 = new ModelRenderer(this, 39, 53);
        this.Flat7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Flat7's box lies far from its pivot (Flat5's, at model (-8, 0, -0.9)), and the 0.7853982
        // rad (45°) z turn swings it back. With x' = x·cos − y·sin and y' = x·sin + y·cos, the box
        // centre (10.2, 10.1) moves to about (0.07, 14.35) from the pivot, near the bottom of
        // Flat5's 14-unit box. Flat8 inherits the same turn.
        this.Flat7.func_78790_a(9.2F, 9.6F, -0.48F, 2, 1, 4, 0.0F);
        this.setRotateAngle(Flat7, 0.0F, 0.0F, 0.7853982F);
        this.Side7 = new ModelRenderer(this, 37, 18);
        this.Side7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side7.func_78790_a(0.8F, -0.3F, -1.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Side7, 0.0F, 0.0F, -0.38397244F);
        // Left1 is a 3×15×1 panel on the -z side of the left column, with its pivot 1 below
        // Cylinder9's. Left5 and Left8 are pivoted at (0, 0, 0) in Left1's frame and turned
        // -/+1.0471976 rad (60°) about y, so the three panels sit 60° apart around the column's
        // vertical axis. Left19 and Left16 do the same under Left13.
        this.Left5 = new ModelRenderer(this, 9, 45);
        this.Left5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left5.func_78790_a(-1.8F, -1.0F, -2.85F, 3, 15, 1, 0.0F);
        this.setRotateAngle(Left5, 0.0F, -1.0471976F, 0.0F);
        this.Left22 = new ModelRenderer(this, 18, 61);
        this.Left22.field_78809_i = true;
        this.Left22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left22.func_78790_a(0.6F, -1.4F, -2.78F, 1, 1, 1, 0.0F);
        // Upper1 and Upper3 are 1×3×2 blocks at x -3.9..-2.9 and 2.9..3.9, y -5.55..-2.55. Each
        // carries one of the large angled plates, Upper2 and Upper4, so moving either block also
        // moves its plate.
        this.Upper1 = new ModelRenderer(this, 14, 91);
        this.Upper1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Upper1.func_78790_a(-3.9F, -5.55F, 0.82F, 1, 3, 2, 0.0F);
        this.Ball2 = new ModelRenderer(this, 38, 41);
        this.Ball2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ball2.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 1, 2, 0.0F);
        this.Side6 = new ModelRenderer(this, 37, 15);
        this.Side6.field_78809_i = true;
        this.Side6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side6.func_78790_a(-1.5F, -0.3F, 0.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Side6, 0.38397244F, 0.0F, 0.0F);
        // Flat1's pivot is offset in x and z, so its box (x -5..0, y 0..14, z -1.5..3.5 locally)
        // lands at x -8..-3 and z -2.4..2.6 in the model. This fills the space between the body's
        // x -3 face and the left column. Flat11 is its counterpart at x 3..8.
        this.Flat1 = new ModelRenderer(this, 0, 64);
        this.Flat1.func_78793_a(-3.0F, 0.0F, -0.9F);
        this.Flat1.func_78790_a(-5.0F, 0.0F, -1.5F, 5, 14, 5, 0.0F);
        this.Left7 = new ModelRenderer(this, 9, 61);
        this.Left7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left7.func_78790_a(-1.55F, -1.7F, -2.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left7, 0.0F, 0.0F, -0.22759093F);
        this.Jet22 = new ModelRenderer(this, 12, 83);
        this.Jet22.field_78809_i = true;
        this.Jet22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet22.func_78790_a(-0.8F, 3.8F, -1.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet22, 0.0F, 0.0F, -0.12217305F);
        this.Side16 = new ModelRenderer(this, 34, 30);
        this.Side16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side16.func_78790_a(2.1F, -2.8F, -1.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Side16, 0.0F, 0.0F, -0.4553564F);
        // Flat13 mirrors Flat3 across x = 0. Flat3's box starts at 6.4 with width 1, so the
        // mirrored start is -(6.4 + 1) = -7.4, and the 45° z angle changes sign. Flat14, Flat17
        // and Flat18 follow the same rule against Flat4, Flat7 and Flat8, giving -7.8, -11.2 and
        // -12.
        this.Flat13 = new ModelRenderer(this, 21, 73);
        this.Flat13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat13.func_78790_a(-7.4F, 12.4F, -1.48F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Flat13, 0.0F, 0.0F, -0.7853982F);
        // Lower1's pivot is the origin and its parent Cylinder1 adds nothing, so its box is in
        // model coordinates: x -13.6..-9.6, y 13.5..17.5, z 1.5..2.5, on the +z side of the left
        // column's lower end. Lower2 hangs from it, so moving Lower1's pivot would move Lower2 as
        // well.
        this.Lower1 = new ModelRenderer(this, 22, 80);
        this.Lower1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower1.func_78790_a(-13.6F, 13.5F, 1.5F, 4, 4, 1, 0.0F);
        // Flat10 hangs from Flat9 and is turned 0.7853982 rad (45°) about y around Flat9's pivot,
        // which equals Flat1's pivot at model (-3, 0, -0.9). Flat20 mirrors it under Flat19, with
        // box start -(-6.3 + 4) = 2.3 and angle -45°.
        this.Flat10 = new ModelRenderer(this, 37, 60);
        this.Flat10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat10.func_78790_a(-6.3F, -0.28F, -4.8F, 4, 2, 3, 0.0F);
        this.setRotateAngle(Flat10, 0.0F, 0.7853982F, 0.0F);
        // CylinderFlat1 and CylinderFlat2 use x -2.98 and 2.98 rather than ±3, and CylinderFlat3
        // ends at z 3.04. This keeps their faces just off Cylinder1's planes, because faces of two
        // boxes lying in one plane tend to flicker against each other when drawn.
        this.CylinderFlat1 = new ModelRenderer(this, 0, 103);
        this.CylinderFlat1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CylinderFlat1.func_78790_a(-2.98F, 0.0F, -2.98F, 2, 17, 6, 0.0F);
        this.Flat19 = new ModelRenderer(this, 39, 70);
        this.Flat19.field_78809_i = true;
        this.Flat19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat19.func_78790_a(-1.0F, -0.3F, -1.8F, 6, 2, 5, 0.0F);
        this.Ball8 = new ModelRenderer(this, 27, 51);
        this.Ball8.field_78809_i = true;
        this.Ball8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ball8.func_78790_a(-2.0F, -1.0F, -1.0F, 4, 2, 2, 0.0F);
        this.Jet23 = new ModelRenderer(this, 12, 83);
        this.Jet23.field_78809_i = true;
        this.Jet23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet23.func_78790_a(-0.2F, 3.8F, -1.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet23, 0.0F, 0.0F, 0.12217305F);
        this.Top1 = new ModelRenderer(this, 25, 0);
        this.Top1.func_78793_a(0.0F, -6.0F, 0.0F);
        this.Top1.func_78790_a(-2.0F, -3.0F, -2.0F, 4, 3, 4, 0.0F);
        this.Left14 = new ModelRenderer(this, 0, 61);
        this.Left14.field_78809_i = true;
        this.Left14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left14.func_78790_a(-4.0F, 13.2F, -2.98F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left14, 0.0F, 0.0F, -0.18203785F);
        this.Jet20 = new ModelRenderer(this, 12, 83);
        this.Jet20.field_78809_i = true;
        this.Jet20.func_78793_a(0.0F, 1.5F, 0.0F);
        this.Jet20.func_78790_a(0.5F, 0.3F, -1.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(Jet20, 0.0F, 0.0F, -0.19198622F);
        // Block1's pivot is moved -0.2 in z, so its box lands at x -0.52..1.48, y -0.1..14.9, z
        // -4.6..-2.6, a 2-wide strip standing out from the body's front face at z -3. Block2 and
        // Block3 share that pivot. Block3's -0.18203785 rad x tilt also carries Block4, which has
        // no angles of its own.
        this.Block1 = new ModelRenderer(this, 25, 18);
        this.Block1.func_78793_a(0.0F, 0.0F, -0.2F);
        this.Block1.func_78790_a(-0.52F, -0.1F, -4.4F, 2, 15, 2, 0.0F);
        this.Jet29 = new ModelRenderer(this, 12, 83);
        this.Jet29.field_78809_i = true;
        this.Jet29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet29.func_78790_a(-0.8F, 3.8F, 0.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet29, 0.0F, 0.0F, -0.12217305F);
        this.shape131_1 = new ModelRenderer(this, 18, 7);
        this.shape131_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.shape131_1.func_78790_a(1.0F, -3.1F, -0.2F, 1, 3, 1, 0.0F);
        this.Flat16 = new ModelRenderer(this, 46, 45);
        this.Flat16.field_78809_i = true;
        this.Flat16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat16.func_78790_a(-5.0F, 15.0F, -0.52F, 4, 1, 4, 0.0F);
        this.Side2 = new ModelRenderer(this, 25, 8);
        this.Side2.field_78809_i = true;
        this.Side2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side2.func_78790_a(-2.0F, -1.2F, 1.4F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Side2, 0.31869712F, 0.0F, 0.0F);
        this.Side8 = new ModelRenderer(this, 37, 18);
        this.Side8.field_78809_i = true;
        this.Side8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side8.func_78790_a(-1.8F, -0.3F, -1.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Side8, 0.0F, 0.0F, 0.38397244F);
        this.Flat15 = new ModelRenderer(this, 52, 51);
        this.Flat15.field_78809_i = true;
        this.Flat15.func_78793_a(5.0F, 0.0F, 0.0F);
        this.Flat15.func_78790_a(0.0F, 0.0F, -0.5F, 2, 14, 4, 0.0F);
        this.Left10 = new ModelRenderer(this, 18, 59);
        this.Left10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left10.func_78790_a(-1.7F, -1.7F, -2.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left10, 0.0F, 0.0F, 0.4098033F);
        this.Cylinder4 = new ModelRenderer(this, 47, 11);
        this.Cylinder4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cylinder4.func_78790_a(-3.0F, -6.0F, -1.5F, 1, 6, 3, 0.0F);
        this.Flat12 = new ModelRenderer(this, 22, 66);
        this.Flat12.field_78809_i = true;
        this.Flat12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat12.func_78790_a(0.0F, 14.0F, -1.5F, 4, 1, 5, 0.0F);
        this.Jet6 = new ModelRenderer(this, 12, 83);
        this.Jet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet6.func_78790_a(-0.8F, 3.8F, -1.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet6, 0.0F, 0.0F, -0.12217305F);
        this.Ball7 = new ModelRenderer(this, 28, 44);
        this.Ball7.field_78809_i = true;
        this.Ball7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ball7.func_78790_a(-1.0F, -1.0F, -2.0F, 2, 2, 4, 0.0F);
        this.Cylinder5 = new ModelRenderer(this, 47, 11);
        this.Cylinder5.field_78809_i = true;
        this.Cylinder5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cylinder5.func_78790_a(2.0F, -6.0F, -1.5F, 1, 6, 3, 0.0F);
        this.Ball3 = new ModelRenderer(this, 28, 44);
        this.Ball3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ball3.func_78790_a(-1.0F, -1.0F, -2.0F, 2, 2, 4, 0.0F);
        this.Block4 = new ModelRenderer(this, 46, 86);
        this.Block4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Block4.func_78790_a(-1.46F, -3.3F, -4.35F, 1, 4, 2, 0.0F);
        // Ball5's pivot (0, 19, 0) is measured from Cylinder10's pivot, so it lands at model
        // (11.9, 19, 0), the same height as Ball1 on the other side.
        this.Ball5 = new ModelRenderer(this, 34, 35);
        this.Ball5.field_78809_i = true;
        this.Ball5.func_78793_a(0.0F, 19.0F, 0.0F);
        this.Ball5.func_78790_a(-1.5F, -1.5F, -1.5F, 3, 3, 3, 0.0F);
        this.Flat17 = new ModelRenderer(this, 39, 53);
        this.Flat17.field_78809_i = true;
        this.Flat17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat17.func_78790_a(-11.2F, 9.6F, -0.48F, 2, 1, 4, 0.0F);
        this.setRotateAngle(Flat17, 0.0F, 0.0F, -0.7853982F);
        this.Left8 = new ModelRenderer(this, 18, 43);
        this.Left8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left8.func_78790_a(-1.2F, -1.0F, -2.85F, 3, 14, 1, 0.0F);
        this.setRotateAngle(Left8, 0.0F, 1.0471976F, 0.0F);
        this.Top4 = new ModelRenderer(this, 34, 23);
        this.Top4.field_78809_i = true;
        this.Top4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Top4.func_78790_a(-1.5F, -4.3F, -1.5F, 3, 2, 3, 0.0F);
        this.Left19 = new ModelRenderer(this, 18, 43);
        this.Left19.field_78809_i = true;
        this.Left19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left19.func_78790_a(-1.8F, -1.0F, -2.85F, 3, 14, 1, 0.0F);
        this.setRotateAngle(Left19, 0.0F, -1.0471976F, 0.0F);
        this.Left17 = new ModelRenderer(this, 9, 61);
        this.Left17.field_78809_i = true;
        this.Left17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left17.func_78790_a(1.3F, 13.15F, -2.83F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left17, 0.0F, 0.0F, 0.18203785F);
        this.Side15 = new ModelRenderer(this, 34, 30);
        this.Side15.field_78809_i = true;
        this.Side15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side15.func_78790_a(-3.1F, -2.8F, -1.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Side15, 0.0F, 0.0F, 0.4553564F);
        this.Left9 = new ModelRenderer(this, 18, 59);
        this.Left9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left9.func_78790_a(3.5F, 11.6F, -2.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left9, 0.0F, 0.0F, 0.3642502F);
        this.Jet10 = new ModelRenderer(this, 12, 83);
        this.Jet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet10.func_78790_a(-0.2F, 3.8F, -1.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet10, 0.0F, 0.0F, 0.12217305F);
        this.Jet11 = new ModelRenderer(this, 12, 83);
        this.Jet11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet11.func_78790_a(-0.5F, 1.8F, 0.4F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Jet11, 0.18203785F, 0.7853982F, 0.0F);
        this.Lower2 = new ModelRenderer(this, 34, 79);
        this.Lower2.func_78793_a(-4.5F, 15.9F, 0.0F);
        this.Lower2.func_78790_a(-5.6F, -3.0F, -0.5F, 7, 4, 2, 0.0F);
        this.setRotateAngle(Lower2, 0.0F, 0.18203785F, -0.10471976F);
        this.Cylinder8 = new ModelRenderer(this, 0, 23);
        this.Cylinder8.field_78809_i = true;
        this.Cylinder8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cylinder8.func_78790_a(2.5F, 0.0F, -2.0F, 1, 17, 4, 0.0F);
        // CylinderFlat3 has the same texture offset (0, 0) and the same 6×17×2 size as Cylinder1,
        // so both read the same 16×19 texel region from the texture's corner.
        this.CylinderFlat3 = new ModelRenderer(this, 0, 0);
        this.CylinderFlat3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CylinderFlat3.func_78790_a(-2.98F, 0.0F, 1.04F, 6, 17, 2, 0.0F);
        this.Jet16 = new ModelRenderer(this, 12, 83);
        this.Jet16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet16.func_78790_a(-0.8F, 3.8F, 0.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet16, 0.0F, 0.0F, -0.12217305F);
        this.Side14 = new ModelRenderer(this, 34, 28);
        this.Side14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side14.func_78790_a(-1.5F, -2.8F, 2.1F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Side14, 0.4553564F, 0.0F, 0.0F);
        this.Left6 = new ModelRenderer(this, 9, 61);
        this.Left6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left6.func_78790_a(-4.3F, 13.15F, -2.83F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left6, 0.0F, 0.0F, -0.18203785F);
        this.Top2 = new ModelRenderer(this, 34, 10);
        this.Top2.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Top2.func_78790_a(-1.5F, -1.0F, -1.5F, 3, 1, 3, 0.0F);
        this.Side5 = new ModelRenderer(this, 37, 15);
        this.Side5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side5.func_78790_a(-1.5F, -0.3F, -1.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Side5, -0.38397244F, 0.0F, 0.0F);
        // Jet1 to Jet4 share pivot (0, 1.5, 0) on Ball1's bottom face and form a cross of flaps.
        // Jet1 and Jet2 are 2×5×1 boxes at z -1.5..-0.5 and 0.5..1.5, turned -/+0.19198622 rad
        // about x. Jet3 and Jet4 are 1×5×2 boxes at x -1.5..-0.5 and 0.5..1.5, turned
        // +/-0.19198622 rad about z.
        this.Jet1 = new ModelRenderer(this, 12, 83);
        this.Jet1.func_78793_a(0.0F, 1.5F, 0.0F);
        this.Jet1.func_78790_a(-1.0F, 0.3F, -1.5F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Jet1, -0.19198622F, 0.0F, 0.0F);
        this.Jet27 = new ModelRenderer(this, 12, 83);
        this.Jet27.field_78809_i = true;
        this.Jet27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet27.func_78790_a(-0.5F, 1.8F, 0.4F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Jet27, 0.18203785F, 0.7853982F, 0.0F);
        this.Block2 = new ModelRenderer(this, 54, 79);
        this.Block2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Block2.func_78790_a(-1.48F, -0.1F, -4.38F, 1, 15, 2, 0.0F);
        this.Side3 = new ModelRenderer(this, 25, 11);
        this.Side3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side3.func_78790_a(-2.4F, -1.2F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Side3, 0.0F, 0.0F, 0.31869712F);
        this.CylinderFlat2 = new ModelRenderer(this, 0, 103);
        this.CylinderFlat2.field_78809_i = true;
        this.CylinderFlat2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CylinderFlat2.func_78790_a(0.98F, 0.0F, -2.98F, 2, 17, 6, 0.0F);
        this.Jet4 = new ModelRenderer(this, 12, 83);
        this.Jet4.func_78793_a(0.0F, 1.5F, 0.0F);
        this.Jet4.func_78790_a(0.5F, 0.3F, -1.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(Jet4, 0.0F, 0.0F, -0.19198622F);
        this.Upper3 = new ModelRenderer(this, 14, 91);
        this.Upper3.field_78809_i = true;
        this.Upper3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Upper3.func_78790_a(2.9F, -5.55F, 0.82F, 1, 3, 2, 0.0F);
        this.Left16 = new ModelRenderer(this, 9, 45);
        this.Left16.field_78809_i = true;
        this.Left16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left16.func_78790_a(-1.2F, -1.0F, -2.85F, 3, 15, 1, 0.0F);
        this.setRotateAngle(Left16, 0.0F, 1.0471976F, 0.0F);
        this.Jet26 = new ModelRenderer(this, 12, 83);
        this.Jet26.field_78809_i = true;
        this.Jet26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet26.func_78790_a(-0.2F, 3.8F, -1.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet26, 0.0F, 0.0F, 0.12217305F);
        this.Jet19 = new ModelRenderer(this, 12, 83);
        this.Jet19.field_78809_i = true;
        this.Jet19.func_78793_a(0.0F, 1.5F, 0.0F);
        this.Jet19.func_78790_a(-1.5F, 0.3F, -1.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(Jet19, 0.0F, 0.0F, 0.19198622F);
        this.Flat2 = new ModelRenderer(this, 22, 66);
        this.Flat2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat2.func_78790_a(-4.0F, 14.0F, -1.5F, 4, 1, 5, 0.0F);
        this.Flat11 = new ModelRenderer(this, 0, 64);
        this.Flat11.field_78809_i = true;
        this.Flat11.func_78793_a(3.0F, 0.0F, -0.9F);
        this.Flat11.func_78790_a(0.0F, 0.0F, -1.5F, 5, 14, 5, 0.0F);
        this.Cylinder1 = new ModelRenderer(this, 0, 0);
        this.Cylinder1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cylinder1.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 17, 2, 0.0F);
        this.Cylinder9 = new ModelRenderer(this, 47, 21);
        this.Cylinder9.func_78793_a(-11.9F, 0.0F, 0.0F);
        this.Cylinder9.func_78790_a(-2.0F, -3.0F, -2.0F, 4, 20, 4, 0.0F);
        this.Jet9 = new ModelRenderer(this, 12, 83);
        this.Jet9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet9.func_78790_a(-0.8F, 3.8F, -1.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet9, 0.0F, 0.0F, -0.12217305F);
        this.Left18 = new ModelRenderer(this, 9, 61);
        this.Left18.field_78809_i = true;
        this.Left18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left18.func_78790_a(-1.45F, -1.7F, -2.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left18, 0.0F, 0.0F, 0.22759093F);
        this.Jet30 = new ModelRenderer(this, 12, 83);
        this.Jet30.field_78809_i = true;
        this.Jet30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet30.func_78790_a(-0.5F, 1.8F, 0.4F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Jet30, 0.18203785F, -0.7853982F, 0.0F);
        this.Left15 = new ModelRenderer(this, 0, 61);
        this.Left15.field_78809_i = true;
        this.Left15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left15.func_78790_a(-1.6F, -1.2F, -2.98F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left15, 0.0F, 0.0F, 0.13665928F);
        this.Left1 = new ModelRenderer(this, 0, 45);
        this.Left1.func_78793_a(0.0F, 1.0F, 0.0F);
        this.Left1.func_78790_a(-1.5F, -1.0F, -3.0F, 3, 15, 1, 0.0F);
        this.Jet13 = new ModelRenderer(this, 12, 83);
        this.Jet13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet13.func_78790_a(-0.8F, 3.8F, 0.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet13, 0.0F, 0.0F, -0.12217305F);
        this.Jet14 = new ModelRenderer(this, 12, 83);
        this.Jet14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet14.func_78790_a(-0.5F, 1.8F, 0.4F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Jet14, 0.18203785F, -0.7853982F, 0.0F);
        this.Cylinder10 = new ModelRenderer(this, 47, 21);
        this.Cylinder10.field_78809_i = true;
        this.Cylinder10.func_78793_a(11.9F, 0.0F, 0.0F);
        this.Cylinder10.func_78790_a(-2.0F, -3.0F, -2.0F, 4, 20, 4, 0.0F);
        this.Jet25 = new ModelRenderer(this, 12, 83);
        this.Jet25.field_78809_i = true;
        this.Jet25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet25.func_78790_a(-0.8F, 3.8F, -1.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet25, 0.0F, 0.0F, -0.12217305F);
        this.Flat6 = new ModelRenderer(this, 46, 45);
        this.Flat6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat6.func_78790_a(1.0F, 15.0F, -0.52F, 4, 1, 4, 0.0F);
        this.Left20 = new ModelRenderer(this, 18, 59);
        this.Left20.field_78809_i = true;
        this.Left20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left20.func_78790_a(-6.5F, 11.6F, -2.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left20, 0.0F, 0.0F, -0.3642502F);
        this.Jet15 = new ModelRenderer(this, 12, 83);
        this.Jet15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet15.func_78790_a(-0.2F, 3.8F, 0.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet15, 0.0F, 0.0F, 0.12217305F);
        this.Left2 = new ModelRenderer(this, 0, 61);
        this.Left2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left2.func_78790_a(1.0F, 13.2F, -2.98F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left2, 0.0F, 0.0F, 0.18203785F);
        this.Jet17 = new ModelRenderer(this, 12, 83);
        this.Jet17.field_78809_i = true;
        this.Jet17.func_78793_a(0.0F, 1.5F, 0.0F);
        this.Jet17.func_78790_a(-1.0F, 0.3F, -1.5F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Jet17, -0.19198622F, 0.0F, 0.0F);
        this.Side13 = new ModelRenderer(this, 34, 28);
        this.Side13.field_78809_i = true;
        this.Side13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side13.func_78790_a(-1.5F, -2.8F, -3.1F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Side13, -0.4553564F, 0.0F, 0.0F);
        this.Jet28 = new ModelRenderer(this, 12, 83);
        this.Jet28.field_78809_i = true;
        this.Jet28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet28.func_78790_a(-0.2F, 3.8F, 0.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet28, 0.0F, 0.0F, 0.12217305F);
        // Top3's box spans y -4.3..-2.3 from Cylinder9's pivot, so it overlaps the column's top (y
        // -3) by 0.7 and rises 1.3 above it. Top4 does the same on Cylinder10.
        this.Top3 = new ModelRenderer(this, 34, 23);
        this.Top3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Top3.func_78790_a(-1.5F, -4.3F, -1.5F, 3, 2, 3, 0.0F);
        this.Lower3 = new ModelRenderer(this, 22, 80);
        this.Lower3.field_78809_i = true;
        this.Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower3.func_78790_a(9.6F, 13.5F, 1.5F, 4, 4, 1, 0.0F);
        // Ball3 (2×2×4) and Ball4 (4×2×2) cross through Ball1's centre at model y 18..20. Each
        // reaches 2 from the pivot, half a unit past Ball1's own ±1.5 box, so their ends show on
        // the ball's four sides.
        this.Ball4 = new ModelRenderer(this, 27, 51);
        this.Ball4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ball4.func_78790_a(-2.0F, -1.0F, -1.0F, 4, 2, 2, 0.0F);
        this.Flat3 = new ModelRenderer(this, 21, 73);
        this.Flat3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat3.func_78790_a(6.4F, 12.4F, -1.48F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Flat3, 0.0F, 0.0F, 0.7853982F);
        this.Cylinder2 = new ModelRenderer(this, 44, 0);
        this.Cylinder2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cylinder2.func_78790_a(-2.5F, -6.0F, -2.5F, 5, 6, 5, 0.0F);
        this.Jet18 = new ModelRenderer(this, 12, 83);
        this.Jet18.field_78809_i = true;
        this.Jet18.func_78793_a(0.0F, 1.5F, 0.0F);
        this.Jet18.func_78790_a(-1.0F, 0.3F, 0.5F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Jet18, 0.19198622F, 0.0F, 0.0F);
        this.Side9 = new ModelRenderer(this, 34, 28);
        this.Side9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side9.func_78790_a(-1.5F, -2.8F, -3.1F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Side9, -0.4553564F, 0.0F, 0.0F);
        this.Left11 = new ModelRenderer(this, 18, 61);
        this.Left11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left11.func_78790_a(-1.6F, -1.4F, -2.78F, 1, 1, 1, 0.0F);
        this.Cylinder7 = new ModelRenderer(this, 0, 23);
        this.Cylinder7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cylinder7.func_78790_a(-3.5F, 0.0F, -2.0F, 1, 17, 4, 0.0F);
        this.Left23 = new ModelRenderer(this, 0, 84);
        this.Left23.field_78809_i = true;
        this.Left23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left23.func_78790_a(2.1F, -1.0F, -0.5F, 1, 15, 3, 0.0F);
        this.Side1 = new ModelRenderer(this, 25, 8);
        this.Side1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side1.func_78790_a(-2.0F, -1.2F, -2.4F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Side1, -0.31869712F, 0.0F, 0.0F);
        this.Flat9 = new ModelRenderer(this, 39, 70);
        this.Flat9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat9.func_78790_a(-5.0F, -0.3F, -1.8F, 6, 2, 5, 0.0F);
        this.Upper4 = new ModelRenderer(this, 22, 88);
        this.Upper4.field_78809_i = true;
        this.Upper4.func_78793_a(10.0F, -1.0F, 0.0F);
        this.Upper4.func_78790_a(-7.3F, -2.0F, 0.8F, 8, 6, 2, 0.0F);
        this.setRotateAngle(Upper4, 0.0F, 0.0F, 0.3642502F);
        this.Side11 = new ModelRenderer(this, 34, 30);
        this.Side11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side11.func_78790_a(-3.1F, -2.8F, -1.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Side11, 0.0F, 0.0F, 0.4553564F);
        this.Flat8 = new ModelRenderer(this, 39, 53);
        this.Flat8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat8.func_78790_a(11.0F, 9.6F, -0.48F, 1, 1, 4, 0.0F);
        this.Flat20 = new ModelRenderer(this, 37, 60);
        this.Flat20.field_78809_i = true;
        this.Flat20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flat20.func_78790_a(2.3F, -0.28F, -4.8F, 4, 2, 3, 0.0F);
        this.setRotateAngle(Flat20, 0.0F, -0.7853982F, 0.0F);
        // Ball1's 3×3×3 box is centred on its pivot, covering y 17.5..20.5 and leaving a 0.5 gap
        // below the column's bottom at y 17. Ball2, a 2×1×2 box at y -2..-1 from the pivot (model
        // 17..18), fills that gap so the ball meets the column.
        this.Ball1 = new ModelRenderer(this, 34, 35);
        this.Ball1.func_78793_a(0.0F, 19.0F, 0.0F);
        this.Ball1.func_78790_a(-1.5F, -1.5F, -1.5F, 3, 3, 3, 0.0F);
        this.Left4 = new ModelRenderer(this, 0, 61);
        this.Left4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left4.func_78790_a(-1.4F, -1.2F, -2.98F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left4, 0.0F, 0.0F, -0.13665928F);
        this.Left21 = new ModelRenderer(this, 18, 59);
        this.Left21.field_78809_i = true;
        this.Left21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Left21.func_78790_a(-1.3F, -1.7F, -2.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Left21, 0.0F, 0.0F, -0.4098033F);
        this.Jet5 = new ModelRenderer(this, 12, 83);
        this.Jet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet5.func_78790_a(-0.5F, 1.8F, -1.4F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Jet5, -0.18203785F, 0.7853982F, 0.0F);
        this.shape131 = new ModelRenderer(this, 18, 12);
        this.shape131.func_78793_a(0.0F, 0.0F, 0.0F);
        this.shape131.func_78790_a(-3.8F, -5.4F, -0.7F, 1, 6, 1, 0.0F);
        this.Block3 = new ModelRenderer(this, 25, 35);
        this.Block3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Block3.func_78790_a(-0.54F, -3.3F, -4.35F, 2, 4, 2, 0.0F);
        this.setRotateAngle(Block3, -0.18203785F, 0.0F, 0.0F);
        this.Side10 = new ModelRenderer(this, 34, 28);
        this.Side10.field_78809_i = true;
        this.Side10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side10.func_78790_a(-1.5F, -2.8F, 2.1F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Side10, 0.4553564F, 0.0F, 0.0F);
        this.Jet32 = new ModelRenderer(this, 12, 83);
        this.Jet32.field_78809_i = true;
        this.Jet32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jet32.func_78790_a(-0.8F, 3.8F, 0.38F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Jet32, 0.0F, 0.0F, -0.12217305F);
        // From here the parts are linked. Attaching makes the child's pivot and angles relative to
        // its parent and draws the child whenever the parent is drawn, so a part shows only if a
        // chain of these calls leads back to Cylinder1. The order of the calls sets only the order
        // in which siblings are drawn, not where anything is placed.
        this.Cylinder1.func_78792_a(this.Cylinder6);
        this.Flat17.func_78792_a(this.Flat18);
        this.Ball1.func_78792_a(this.Jet2);
        this.Cylinder10.func_78792_a(this.Left13);
        this.Cylinder2.func_78792_a(this.Cylinder3);
        this.Upper1.func_78792_a(this.Upper2);
        this.Top3.func_78792_a(this.Side12);
        this.Jet11.func_78792_a(this.Jet12);
        this.Jet30.func_78792_a(this.Jet31);
        this.Ball5.func_78792_a(this.Ball6);
        this.Top1.func_78792_a(this.Side4);
        this.Flat13.func_78792_a(this.Flat14);
        this.Lower3.func_78792_a(this.Lower4);
        this.Cylinder9.func_78792_a(this.Left12);
        this.Ball1.func_78792_a(this.Jet8);
        this.Ball5.func_78792_a(this.Jet24);
        this.Jet5.func_78792_a(this.Jet7);
        this.Ball5.func_78792_a(this.Jet21);
        this.Flat1.func_78792_a(this.Flat5);
        this.Ball1.func_78792_a(this.Jet3);
        this.Flat3.func_78792_a(this.Flat4);
        this.Flat5.func_78792_a(this.Flat7);
        this.Top2.func_78792_a(this.Side7);
        this.Left1.func_78792_a(this.Left5);
        this.Left21.func_78792_a(this.Left22);
        this.Cylinder1.func_78792_a(this.Upper1);
        this.Ball1.func_78792_a(this.Ball2);
        this.Top2.func_78792_a(this.Side6);
        this.Cylinder1.func_78792_a(this.Flat1);
        this.Left5.func_78792_a(this.Left7);
        this.Jet21.func_78792_a(this.Jet22);
        this.Top4.func_78792_a(this.Side16);
        this.Flat11.func_78792_a(this.Flat13);
        this.Cylinder1.func_78792_a(this.Lower1);
        this.Flat9.func_78792_a(this.Flat10);
        this.Cylinder1.func_78792_a(this.CylinderFlat1);
        this.Flat11.func_78792_a(this.Flat19);
        this.Ball5.func_78792_a(this.Ball8);
        this.Jet21.func_78792_a(this.Jet23);
        this.Cylinder2.func_78792_a(this.Top1);
        this.Left13.func_78792_a(this.Left14);
        this.Ball5.func_78792_a(this.Jet20);
        this.Cylinder1.func_78792_a(this.Block1);
        this.Jet27.func_78792_a(this.Jet29);
        this.Flat19.func_78792_a(this.shape131_1);
        this.Flat15.func_78792_a(this.Flat16);
        this.Top1.func_78792_a(this.Side2);
        this.Top2.func_78792_a(this.Side8);
        this.Flat11.func_78792_a(this.Flat15);
        this.Left8.func_78792_a(this.Left10);
        this.Cylinder2.func_78792_a(this.Cylinder4);
        this.Flat11.func_78792_a(this.Flat12);
        this.Jet5.func_78792_a(this.Jet6);
        this.Ball5.func_78792_a(this.Ball7);
        this.Cylinder2.func_78792_a(this.Cylinder5);
        this.Ball1.func_78792_a(this.Ball3);
        this.Block3.func_78792_a(this.Block4);
        this.Cylinder10.func_78792_a(this.Ball5);
        this.Flat15.func_78792_a(this.Flat17);
        this.Left1.func_78792_a(this.Left8);
        this.Cylinder10.func_78792_a(this.Top4);
        this.Left13.func_78792_a(this.Left19);
        this.Left16.func_78792_a(this.Left17);
        this.Top4.func_78792_a(this.Side15);
        this.Left8.func_78792_a(this.Left9);
        this.Jet8.func_78792_a(this.Jet10);
        this.Ball1.func_78792_a(this.Jet11);
        this.Lower1.func_78792_a(this.Lower2);
        this.Cylinder1.func_78792_a(this.Cylinder8);
        this.Cylinder1.func_78792_a(this.CylinderFlat3);
        this.Jet14.func_78792_a(this.Jet16);
        this.Top4.func_78792_a(this.Side14);
        this.Left5.func_78792_a(this.Left6);
        this.Top1.func_78792_a(this.Top2);
        this.Top2.func_78792_a(this.Side5);
        this.Ball1.func_78792_a(this.Jet1);
        this.Ball5.func_78792_a(this.Jet27);
        this.Block1.func_78792_a(this.Block2);
        this.Top1.func_78792_a(this.Side3);
        this.Cylinder1.func_78792_a(this.CylinderFlat2);
        this.Ball1.func_78792_a(this.Jet4);
        this.Cylinder1.func_78792_a(this.Upper3);
        this.Left13.func_78792_a(this.Left16);
        this.Jet24.func_78792_a(this.Jet26);
        this.Ball5.func_78792_a(this.Jet19);
        this.Flat1.func_78792_a(this.Flat2);
        this.Cylinder1.func_78792_a(this.Flat11);
        // Cylinder1 has no pivot offset and no angles, so the -11.9 and 11.9 pivots of Cylinder9
        // and Cylinder10 become the columns' model positions unchanged.
        this.Cylinder1.func_78792_a(this.Cylinder9);
        this.Jet8.func_78792_a(this.Jet9);
        this.Left16.func_78792_a(this.Left18);
        this.Ball5.func_78792_a(this.Jet30);
        this.Left13.func_78792_a(this.Left15);
        this.Cylinder9.func_78792_a(this.Left1);
        this.Jet11.func_78792_a(this.Jet13);
        this.Ball1.func_78792_a(this.Jet14);
        this.Cylinder1.func_78792_a(this.Cylinder10);
        this.Jet24.func_78792_a(this.Jet25);
        this.Flat5.func_78792_a(this.Flat6);
        this.Left19.func_78792_a(this.Left20);
        this.Jet14.func_78792_a(this.Jet15);
        this.Left1.func_78792_a(this.Left2);
        this.Ball5.func_78792_a(this.Jet17);
        this.Top4.func_78792_a(this.Side13);
        this.Jet27.func_78792_a(this.Jet28);
        this.Cylinder9.func_78792_a(this.Top3);
        this.Cylinder1.func_78792_a(this.Lower3);
        this.Ball1.func_78792_a(this.Ball4);
        this.Flat1.func_78792_a(this.Flat3);
        this.Cylinder1.func_78792_a(this.Cylinder2);
        this.Ball5.func_78792_a(this.Jet18);
        this.Top3.func_78792_a(this.Side9);
        this.Left10.func_78792_a(this.Left11);
        this.Cylinder1.func_78792_a(this.Cylinder7);
        this.Cylinder10.func_78792_a(this.Left23);
        this.Top1.func_78792_a(this.Side1);
        this.Flat1.func_78792_a(this.Flat9);
        this.Upper3.func_78792_a(this.Upper4);
        this.Top3.func_78792_a(this.Side11);
        this.Flat7.func_78792_a(this.Flat8);
        this.Flat19.func_78792_a(this.Flat20);
        // Ball1 goes under Cylinder9 rather than Cylinder1, so its (0, 19, 0) pivot is added to
        // Cylinder9's (-11.9, 0, 0). Moving the column moves the ball and all eleven of its direct
        // children with it.
        this.Cylinder9.func_78792_a(this.Ball1);
        this.Left1.func_78792_a(this.Left4);
        this.Left19.func_78792_a(this.Left21);
        this.Ball1.func_78792_a(this.Jet5);
        this.Flat9.func_78792_a(this.shape131);
        this.Block1.func_78792_a(this.Block3);
        this.Top3.func_78792_a(this.Side10);
        this.Jet30.func_78792_a(this.Jet32);
    }

    /**
     * Overrides ModelBase's entity render method. Its drawing is the same as render(float) below,
     * so either path gives the same result for the same scale.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Only Cylinder1 is drawn, and the children follow it. The entity and the five pose floats
        // are ignored, so only scale matters and the result does not depend on which entity is
        // passed. scale scales every coordinate. At a scale of 0.0625, the 17-unit body box spans
        // 1.0625 units.
        this.Cylinder1.func_78785_a(scale);
    }

    /**
     * Stores three angles in radians on the given part, about x, y and z in argument order,
     * replacing whatever was there. Nothing is drawn or recomputed here. The part reads these
     * values each time it is drawn and turns about its own pivot, on top of the turns of all its
     * ancestors. For reference, 0.7853982 rad is 45° and 1.0471976 rad is 60°.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the whole model from only a scale, for callers that have no entity. It makes the same
     * single call to Cylinder1 as the override above.
     */
    public void render(float scale){
        Cylinder1.func_78785_a(scale);
    }

}
