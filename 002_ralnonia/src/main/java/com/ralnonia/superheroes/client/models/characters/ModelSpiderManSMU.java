/*
 * Builds a humanoid model that layers many small cuboids over the head, torso, arms and legs of
 * the inherited ModelPlayer. The constructor gives each piece a texture offset, a pivot at its
 * carrier's origin, one box and often fixed angles through setRotateAngle. It then makes every
 * piece a child of one of six carrier parts, and each carrier a child of an inherited field, so
 * the pieces are drawn in those inherited parts' frames. func_78088_a runs the parent's version
 * and then calls func_78087_a with the same values.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The six carrier fields declared first have their own boxes and are tied into the inherited parts
 * only by the func_78792_a calls that end the constructor.
 */
public class ModelSpiderManSMU extends ModelPlayer {
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer LeftLeg;
    public ModelRenderer RightLeg;
    /**
     * Mask19 is the only part created by a field initializer. Java runs it after super(...)
     * returns and before the first statement of the constructor body, so the reference is already
     * set when the constructor configures it.
     */
    public ModelRenderer Mask19 = new ModelRenderer(this, 60, 40);
    /**
     * The eye, Mask, Logo, Blogo, Blue, ExtraB, Part and Leg fields hold decoration pieces. Each
     * is assigned once in the constructor and attached to exactly one carrier. The numbering
     * follows neither creation order nor attachment order; pairs are found by matching
     * coordinates.
     */
    public ModelRenderer eye12;
    public ModelRenderer eye1;
    public ModelRenderer eye10;
    public ModelRenderer eye8;
    public ModelRenderer eye11;
    public ModelRenderer eye13;
    public ModelRenderer Mask15;
    public ModelRenderer Mask16;
    public ModelRenderer Mask1;
    public ModelRenderer Mask14;
    public ModelRenderer eye7;
    public ModelRenderer eye9;
    public ModelRenderer Mask11;
    public ModelRenderer Mask18;
    public ModelRenderer Mask4;
    public ModelRenderer eye3;
    public ModelRenderer eye18;
    public ModelRenderer eye19;
    public ModelRenderer eye4;
    public ModelRenderer eye15;
    public ModelRenderer Mask6;
    public ModelRenderer eye17;
    public ModelRenderer eye16;
    public ModelRenderer Mask8;
    public ModelRenderer Mask10;
    public ModelRenderer Mask9;
    public ModelRenderer Mask20;
    public ModelRenderer Mask22;
    public ModelRenderer Mask21;
    public ModelRenderer Mask23;
    public ModelRenderer Mask7;
    public ModelRenderer Mask5;
    public ModelRenderer Logo4;
    public ModelRenderer Logo1;
    public ModelRenderer Logo3;
    public ModelRenderer Logo2;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo10;
    public ModelRenderer Logo11;
    public ModelRenderer Logo8;
    public ModelRenderer Logo9;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo15;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer Logo19;
    public ModelRenderer Logo20;
    public ModelRenderer Logo21;
    public ModelRenderer Logo22;
    public ModelRenderer Logo23;
    public ModelRenderer Logo24;
    public ModelRenderer Logo25;
    public ModelRenderer Logo26;
    public ModelRenderer Logo27;
    public ModelRenderer Logo28;
    public ModelRenderer Logo29;
    public ModelRenderer Logo30;
    public ModelRenderer Logo31;
    public ModelRenderer Logo32;
    public ModelRenderer Logo33;
    public ModelRenderer Logo34;
    public ModelRenderer Logo35;
    public ModelRenderer Logo36;
    public ModelRenderer Logo37;
    public ModelRenderer Blue1;
    public ModelRenderer Blue4;
    public ModelRenderer Blogo1;
    public ModelRenderer Blogo16;
    public ModelRenderer Blogo23;
    public ModelRenderer Blogo24;
    public ModelRenderer Blogo22;
    public ModelRenderer Blogo17;
    public ModelRenderer Blogo15;
    public ModelRenderer Blogo14;
    public ModelRenderer Blogo19;
    public ModelRenderer Blogo4;
    public ModelRenderer Blogo8;
    public ModelRenderer Blogo13;
    public ModelRenderer Blogo3;
    public ModelRenderer Blogo20;
    public ModelRenderer Blogo21;
    public ModelRenderer Blogo12;
    public ModelRenderer Blogo5;
    public ModelRenderer Blogo2;
    public ModelRenderer Blogo6;
    public ModelRenderer Blogo18;
    public ModelRenderer Blogo10;
    public ModelRenderer ExtraB1;
    public ModelRenderer ExtraB2;
    public ModelRenderer ExtraB3;
    public ModelRenderer ExtraB4;
    public ModelRenderer ExtraB5;
    /**
     * Suffixed names are separate pieces with their own boxes, not aliases of the unsuffixed one:
     * Blue1 sits on Body, Blue1_1 on LeftArm and Blue1_2 on RightArm.
     */
    public ModelRenderer Blue1_1;
    public ModelRenderer Blue2;
    public ModelRenderer Part1;
    public ModelRenderer Part2;
    public ModelRenderer Part3;
    public ModelRenderer Part4;
    public ModelRenderer Blue3;
    public ModelRenderer Blue4_1;
    public ModelRenderer Blue2_1;
    public ModelRenderer Blue1_2;
    public ModelRenderer Part1_1;
    public ModelRenderer Part2_1;
    public ModelRenderer Part3_1;
    public ModelRenderer Part4_1;
    public ModelRenderer Blue3_1;
    public ModelRenderer Blue4_2;
    /**
     * Leg1 to Leg4 belong to LeftLeg and Leg1_1 to Leg4_1 to RightLeg, with identical boxes on
     * both sides.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;

    /**
     * The expand value is used only in the super call. Every func_78790_a call below passes 0.0F
     * as its last argument, so none of the boxes built here receive it.
     */
    public ModelSpiderManSMU(float expand) {
        super(expand, 0, 150, 100);
        // Every piece in this constructor gets this same zero pivot, so it turns about its
        // carrier's origin rather than about its own box. A box far from that origin swings a long
        // way under even a small angle, so its final spot depends on offset and angle together.
        Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
        // This 1×1×1 box starts at (0.15, -5.33, -0.3), inside the head box's volume (x -4..4, y
        // -8..0, z -4..4). Its place on the head comes from the rotation set next, not from the
        // offset alone.
        Mask19.func_78790_a(0.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        // The angles are radians: 0.87266463 is 50° about x and -0.5281366 about -30.3° about z.
        // Mask9 uses the same values with x -1.15 and +30.3°, the reflection of this box across x
        // = 0 (-0.15 - 1 = -1.15 for a 1-wide box).
        this.setRotateAngle(Mask19, 0.87266463F, 0.0F, -0.5281366F);
        // Logo25 and Logo26 differ only in y, 0.97 against 0.47. With equal angles they form a
        // column of two 1-unit boxes that overlap by 0.5 before rotation.
        Logo25 = new ModelRenderer(this, 0, 50);
        Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo25.func_78790_a(-2.28F, 0.97F, -0.56F, 1, 1, 1, 0.0F);
        // These angles are -3°, -50° and 6°. Logo9 and Logo14 on the other side use -3°, +50° and
        // -6°: a reflection across x = 0 flips the y and z signs and keeps the x angle.
        this.setRotateAngle(Logo25, -0.05235988F, -0.87266463F, 0.10471976F);
        eye3 = new ModelRenderer(this, 0, 55);
        eye3.func_78793_a(0.0F, 0.0F, 0.0F);
        // The eye boxes all start at z -4.2. That is 0.1 further toward -z than the mask pieces
        // starting at -4.1, and 0.2 beyond the head box's face at -4.0. Every eye angle is about z
        // alone, which leaves z unchanged, so the eyes keep that lead over those mask pieces.
        // eye10 mirrors this box: -2.32 - 1 = -3.32 at the same y and depth.
        eye3.func_78790_a(2.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        Part2 = new ModelRenderer(this, 14, 35);
        Part2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Part2 on LeftArm and Part2_1 on RightArm mirror each other the way each arm pair here
        // does. The x offset becomes -x minus the width (-0.94 - 1 = -1.94), a z angle changes
        // sign (-50° to +50°), and an x angle is kept, as Part1 and Part1_1 both use -50° about x.
        Part2.func_78790_a(0.94F, 1.57F, -1.98F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Part2, 0.0F, 0.0F, -0.87266463F);
        Leg4 = new ModelRenderer(this, 14, 37);
        Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg1 to Leg4 ring the 4×4 leg at y 8.5..9.5. Leg1 and Leg4 cover x -2..2 at z -2.1..-1.1
        // and 1.1..2.1. Leg2 and Leg3 cover z -2..2 at x 1.1..2.1 and -2.1..-1.1. Each side
        // therefore stands 0.1 out from the leg box's faces at ±2.
        Leg4.func_78790_a(-2.0F, 8.5F, 1.1F, 4, 1, 1, 0.0F);
        Logo21 = new ModelRenderer(this, 0, 50);
        Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo21 and Logo22 share angles of 3°, 50° and 6° and differ only in y, 2.97 against
        // 3.57. Logo36 and Logo37 repeat the same 0.6 step with their own angles of 3°, -50° and
        // -4.5°.
        Logo21.func_78790_a(1.42F, 2.97F, -0.64000005F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo21, 0.05235988F, 0.87266463F, 0.10471976F);
        eye7 = new ModelRenderer(this, 0, 35);
        eye7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Eye boxes use one of two texture offsets: eye3, eye4, eye10, eye11, eye12 and eye15 take
        // (0, 55), the rest (0, 35). A 1×1×1 box reads a 4×2 texel area from its offset, so the
        // two groups read separate areas and can differ in colour.
        eye7.func_78790_a(-2.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
        Logo17 = new ModelRenderer(this, 0, 50);
        Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo17.func_78790_a(1.72F, -0.3F, -3.1299999F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo17, 0.87266463F, -0.05235988F, 0.43633232F);
        Mask5 = new ModelRenderer(this, 60, 40);
        Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mask5 and Mask20 form an x-mirrored pair: -1.6 - 1 = -2.6 at the same y and z. Both use
        // only the 50° x angle, which a reflection across x = 0 leaves unchanged.
        Mask5.func_78790_a(-2.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask5, 0.87266463F, 0.0F, 0.0F);
        Logo20 = new ModelRenderer(this, 0, 50);
        Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo20.func_78790_a(1.32F, -0.18F, -3.25F, 1, 1, 1, 0.0F);
        // Logo35 is this box reflected: -1.32 - 1 = -2.32, the 50° x angle kept, and the -3° y and
        // 30° z angles negated. Logo17 and Logo32 pair up the same way at 1.72 and -2.72.
        this.setRotateAngle(Logo20, 0.87266463F, -0.05235988F, 0.5235988F);
        eye8 = new ModelRenderer(this, 0, 35);
        eye8.func_78793_a(0.0F, 0.0F, 0.0F);
        eye8.func_78790_a(-2.37F, -3.91F, -4.2F, 1, 1, 1, 0.0F);
        Logo10 = new ModelRenderer(this, 0, 50);
        Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo10.func_78790_a(-1.3F, -0.03F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo10, 0.87266463F, 0.0F, -0.43633232F);
        Mask16 = new ModelRenderer(this, 60, 40);
        Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask16.func_78790_a(0.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask16, 0.0F, 0.0F, -0.5281366F);
        Logo36 = new ModelRenderer(this, 0, 50);
        Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo36.func_78790_a(-2.36F, 2.97F, -0.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo36, 0.05235988F, -0.87266463F, -0.07853982F);
        Logo7 = new ModelRenderer(this, 0, 50);
        Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo7.func_78790_a(0.8F, 1.4F, -1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo7, 0.0F, 0.87266463F, 0.0F);
        eye12 = new ModelRenderer(this, 0, 55);
        eye12.func_78793_a(0.0F, 0.0F, 0.0F);
        eye12.func_78790_a(1.88F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
        // The -0.0F y angle behaves exactly like 0.0F here, so this call tilts eye12 only about z,
        // by -60°. eye11 sits 0.19 further along +y with the same angle. eye4 and eye15 carry +60°
        // at those two heights on the negative-x side.
        this.setRotateAngle(eye12, 0.0F, -0.0F, -1.0471976F);
        Logo26 = new ModelRenderer(this, 0, 50);
        Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo26.func_78790_a(-2.28F, 0.47F, -0.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo26, -0.05235988F, -0.87266463F, 0.10471976F);
        Blogo1 = new ModelRenderer(this, 0, 80);
        Blogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Blogo1 is a 2×3×1 box spanning x -1..1, y 2.5..5.5 and z 1.2..2.2. The Blogo pieces with
        // texture offset (0, 80) all start at z 1.2 and turn at most about z. Each therefore keeps
        // that depth and stands 0.2 beyond the Body box's face at z = 2.
        Blogo1.func_78790_a(-1.0F, 2.5F, 1.2F, 2, 3, 1, 0.0F);
        Blogo16 = new ModelRenderer(this, 48, 46);
        Blogo16.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo16.func_78790_a(-0.37F, 4.14F, 1.6F, 1, 1, 1, 0.0F);
        // The Blogo pieces with offset (48, 46) each carry a 50° turn about x or a -50° turn about
        // y. That moves them off the z = 1.2 plane used by the (0, 80) group, so their depth after
        // rotation depends on the angles as well as the offset.
        this.setRotateAngle(Blogo16, 0.0F, -0.87266463F, 0.17453292F);
        Logo32 = new ModelRenderer(this, 0, 50);
        Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo32.func_78790_a(-2.72F, -0.3F, -3.1299999F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo32, 0.87266463F, 0.05235988F, -0.43633232F);
        Mask7 = new ModelRenderer(this, 60, 40);
        Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask7.func_78790_a(-3.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
        // Mask7 and Mask15 mirror each other: -2.22 - 1 = -3.22 at y -4.31, with z angles of +60°
        // and -60°. Mask6/Mask14 and Mask21/Mask1 follow the same rule without any rotation.
        this.setRotateAngle(Mask7, 0.0F, -0.0F, 1.0471976F);
        LeftArm = new ModelRenderer(this, 40, 16);
        // field_78809_i is set on LeftArm only, and before its box is added. The ModelRenderer
        // library reads that flag when a box is created, so assigning it after func_78790_a would
        // leave this box unchanged.
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // LeftArm's box spans x -1..3 and RightArm's x -3..1, each reaching further from the pivot
        // on one side. That is why LeftArm pieces sit at positive x such as 3.24 and their
        // RightArm twins at negative x such as -4.24.
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        ExtraB3 = new ModelRenderer(this, 10, 37);
        ExtraB3.func_78793_a(0.0F, 0.0F, 0.0F);
        // ExtraB2 to ExtraB5 are two pairs of boxes 0.3 apart. ExtraB3 at x -3.99 and ExtraB2 at
        // -3.69 turn -50° about z. ExtraB5 at 2.99 and ExtraB4 at 2.69 mirror them with +50°
        // (-(-3.99) - 1 = 2.99).
        ExtraB3.func_78790_a(-3.99F, -1.66F, 1.02F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ExtraB3, 0.0F, 0.0F, -0.87266463F);
        Logo9 = new ModelRenderer(this, 0, 50);
        Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo9.func_78790_a(1.26F, 0.97F, -0.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo9, -0.05235988F, 0.87266463F, -0.10471976F);
        eye17 = new ModelRenderer(this, 0, 35);
        eye17.func_78793_a(0.0F, 0.0F, 0.0F);
        eye17.func_78790_a(1.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
        Blogo5 = new ModelRenderer(this, 0, 80);
        Blogo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo5.func_78790_a(0.61F, 2.62F, 1.2F, 1, 1, 1, 0.0F);
        // Blogo5 and Blogo10 are a reflected pair: -0.61 - 1 = -1.61, with z angles of +35° and
        // -35°.
        this.setRotateAngle(Blogo5, 0.0F, 0.0F, 0.61086524F);
        Leg4_1 = new ModelRenderer(this, 14, 37);
        Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg4_1 copies Leg4 number for number because both legs' boxes are the same 4×12×4 block
        // centred on x = 0. No reflection is needed, unlike the arm pieces.
        Leg4_1.func_78790_a(-2.0F, 8.5F, 1.1F, 4, 1, 1, 0.0F);
        Logo1 = new ModelRenderer(this, 0, 50);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(0.8F, 3.0F, -1.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo1, 0.0F, 0.87266463F, 0.0F);
        Logo12 = new ModelRenderer(this, 0, 50);
        Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo12.func_78790_a(1.46F, 1.87F, -0.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo12, -0.05235988F, 0.87266463F, -0.10471976F);
        Logo34 = new ModelRenderer(this, 0, 50);
        Logo34.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo34.func_78790_a(-2.76F, 3.77F, -0.24000001F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo34, 0.05235988F, -0.87266463F, -0.06981317F);
        Leg1 = new ModelRenderer(this, 14, 37);
        Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1.func_78790_a(-2.0F, 8.5F, -2.1F, 4, 1, 1, 0.0F);
        eye16 = new ModelRenderer(this, 0, 35);
        eye16.func_78793_a(0.0F, 0.0F, 0.0F);
        eye16.func_78790_a(-0.93F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye16, 0.0F, -0.0F, 0.5281366F);
        Blue2 = new ModelRenderer(this, 0, 42);
        Blue2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue2.func_78790_a(3.24F, 3.23F, -2.01F, 1, 1, 1, 0.0F);
        // Blue2 and Blue1_1 on LeftArm share x 3.24 and z -2.01 and differ only in y, 3.23 against
        // 2.83; Blue3 and Blue4_1 repeat them at z 1.01. With z-only angles each stays 0.01
        // outside the arm box's faces at z ±2.
        this.setRotateAngle(Blue2, 0.0F, 0.0F, 0.7853982F);
        Logo30 = new ModelRenderer(this, 0, 50);
        Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo30.func_78790_a(-2.46F, 1.27F, -0.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo30, -0.05235988F, -0.87266463F, 0.10471976F);
        Logo6 = new ModelRenderer(this, 0, 50);
        Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo6.func_78790_a(0.38F, 1.4F, -1.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo6, 0.0F, 0.87266463F, 0.0F);
        Blogo13 = new ModelRenderer(this, 48, 46);
        Blogo13.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo13.func_78790_a(-0.87F, 2.84F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo13, 0.87266463F, 0.0F, 0.43633232F);
        Logo29 = new ModelRenderer(this, 0, 50);
        Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo29.func_78790_a(-2.46F, 1.87F, -0.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo29, -0.05235988F, -0.87266463F, 0.10471976F);
        Logo16 = new ModelRenderer(this, 0, 50);
        Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo16.func_78790_a(-0.2F, 0.15F, -3.53F, 1, 1, 1, 0.0F);
        // Logo16 and Logo31 straddle x = 0 symmetrically, covering -0.2..0.8 and -0.8..0.2, and
        // share the 50° x angle.
        this.setRotateAngle(Logo16, 0.87266463F, 0.0F, 0.0F);
        Blogo20 = new ModelRenderer(this, 48, 46);
        Blogo20.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo20.func_78790_a(1.38F, 3.14F, -0.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo20, 0.0F, -0.87266463F, -0.34906584F);
        ExtraB1 = new ModelRenderer(this, 1, 28);
        ExtraB1.func_78793_a(0.0F, 0.0F, 0.0F);
        // ExtraB1 is an unrotated 5×1×1 bar across x -2.5..2.5 at y 9.4..10.4 and z 1.01..2.01,
        // reaching 0.01 past the Body box's face at z = 2.
        ExtraB1.func_78790_a(-2.5F, 9.4F, 1.01F, 5, 1, 1, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // The head box is 8×8×8 from (-4, -8, -4), spanning y -8..0 from the pivot. Before
        // rotation every mask and eye offset lies between y -5.33 and -3.51 against it.
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Blogo10 = new ModelRenderer(this, 0, 80);
        Blogo10.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo10.func_78790_a(-1.61F, 2.62F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo10, -0.0F, 0.0F, -0.61086524F);
        Mask15 = new ModelRenderer(this, 60, 40);
        Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask15.func_78790_a(2.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask15, 0.0F, -0.0F, -1.0471976F);
        Logo4 = new ModelRenderer(this, 0, 50);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(0.71F, 2.6F, -1.51F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo4, 0.0F, 0.87266463F, 0.0F);
        Blue4_2 = new ModelRenderer(this, 0, 42);
        Blue4_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue4_2.func_78790_a(-4.24F, 2.83F, 1.01F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue4_2, 0.0F, 0.0F, -0.7853982F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // RightArm gets no field_78809_i assignment, so its pieces are placed as explicit x
        // reflections of LeftArm's rather than through that flag.
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        eye19 = new ModelRenderer(this, 0, 35);
        eye19.func_78793_a(0.0F, 0.0F, 0.0F);
        eye19.func_78790_a(-0.85F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye19, 0.0F, -0.0F, 0.6981317F);
        Blue4 = new ModelRenderer(this, 2, 42);
        Blue4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Blue1 and Blue4 are Body's pair of 1×3×1 boxes at x 3.93 and -4.93 (-3.93 - 1), with z
        // angles of +20° and -20°. They use offset (2, 42), while the arm Blue pieces use (0, 42).
        Blue4.func_78790_a(-4.93F, 1.95F, -2.01F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Blue4, 0.0F, 0.0F, -0.34906584F);
        Mask4 = new ModelRenderer(this, 60, 40);
        Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask4.func_78790_a(0.14F, -5.32F, -5.26F, 1, 2, 1, 0.0F);
        // Mask4 and Mask23 are the only 1×2×1 mask pieces and the only ones turned about y, by
        // +50° and -50°. Their x values are 0.14 and -1.14 (-0.14 - 1), and both start at z -5.26,
        // beyond the head box's face.
        this.setRotateAngle(Mask4, 0.0F, 0.87266463F, 0.0F);
        Mask9 = new ModelRenderer(this, 60, 40);
        Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask9.func_78790_a(-1.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask9, 0.87266463F, 0.0F, 0.5281366F);
        Mask20 = new ModelRenderer(this, 60, 40);
        Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask20.func_78790_a(1.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask20, 0.87266463F, 0.0F, 0.0F);
        Logo35 = new ModelRenderer(this, 0, 50);
        Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo35.func_78790_a(-2.32F, -0.18F, -3.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo35, 0.87266463F, 0.05235988F, -0.5235988F);
        Leg2 = new ModelRenderer(this, 14, 37);
        Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2.func_78790_a(1.1F, 8.5F, -2.0F, 1, 1, 4, 0.0F);
        Logo33 = new ModelRenderer(this, 0, 50);
        Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo33.func_78790_a(-2.76F, 2.87F, -0.24000001F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo33, 0.05235988F, -0.87266463F, -0.06981317F);
        Mask6 = new ModelRenderer(this, 60, 40);
        Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask6.func_78790_a(2.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
        Logo24 = new ModelRenderer(this, 0, 50);
        Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo24.func_78790_a(-1.55F, 1.78F, -0.15F, 1, 1, 1, 0.0F);
        // Logo24 turns -50° about x where every other x-turned Logo piece uses +50°, plus 7° about
        // y and -2° about z.
        this.setRotateAngle(Logo24, -0.87266463F, 0.12217305F, -0.034906585F);
        Mask14 = new ModelRenderer(this, 60, 40);
        Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask14.func_78790_a(-3.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
        Leg3 = new ModelRenderer(this, 14, 37);
        Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3.func_78790_a(-2.1F, 8.5F, -2.0F, 1, 1, 4, 0.0F);
        eye11 = new ModelRenderer(this, 0, 55);
        eye11.func_78793_a(0.0F, 0.0F, 0.0F);
        eye11.func_78790_a(1.88F, -4.17F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye11, 0.0F, 0.0F, -1.0471976F);
        Logo19 = new ModelRenderer(this, 0, 50);
        Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo19.func_78790_a(1.76F, 3.77F, -0.24000001F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo19, 0.05235988F, 0.87266463F, 0.06981317F);
        Blue1_2 = new ModelRenderer(this, 0, 42);
        Blue1_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue1_2.func_78790_a(-4.24F, 2.83F, -2.01F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue1_2, 0.0F, 0.0F, -0.7853982F);
        Blogo14 = new ModelRenderer(this, 48, 46);
        Blogo14.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo14.func_78790_a(-0.07F, 3.14F, 1.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo14, 0.0F, -0.87266463F, 0.34906584F);
        ExtraB2 = new ModelRenderer(this, 10, 37);
        ExtraB2.func_78793_a(0.0F, 0.0F, 0.0F);
        ExtraB2.func_78790_a(-3.69F, -1.66F, 1.02F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ExtraB2, 0.0F, 0.0F, -0.87266463F);
        Blue3 = new ModelRenderer(this, 0, 42);
        Blue3.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue3.func_78790_a(3.24F, 3.23F, 1.01F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue3, 0.0F, 0.0F, 0.7853982F);
        Mask18 = new ModelRenderer(this, 60, 40);
        Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask18.func_78790_a(-0.12F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask18, 0.87266463F, 0.0F, -0.5281366F);
        eye15 = new ModelRenderer(this, 0, 55);
        eye15.func_78793_a(0.0F, 0.0F, 0.0F);
        eye15.func_78790_a(-2.89F, -4.17F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye15, 0.0F, 0.0F, 1.0471976F);
        Blue1_1 = new ModelRenderer(this, 0, 42);
        Blue1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue1_1.func_78790_a(3.24F, 2.83F, -2.01F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue1_1, 0.0F, 0.0F, 0.7853982F);
        ExtraB4 = new ModelRenderer(this, 10, 37);
        ExtraB4.func_78793_a(0.0F, 0.0F, 0.0F);
        ExtraB4.func_78790_a(2.69F, -1.66F, 1.02F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ExtraB4, 0.0F, 0.0F, 0.87266463F);
        Blue3_1 = new ModelRenderer(this, 0, 42);
        Blue3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue3_1.func_78790_a(-4.24F, 3.23F, 1.01F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue3_1, 0.0F, 0.0F, -0.7853982F);
        Blue1 = new ModelRenderer(this, 2, 42);
        Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue1.func_78790_a(3.93F, 1.95F, -2.01F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Blue1, 0.0F, 0.0F, 0.34906584F);
        Blogo15 = new ModelRenderer(this, 48, 46);
        Blogo15.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo15.func_78790_a(-1.17F, 3.54F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo15, 0.87266463F, 0.0F, 0.2617994F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Logo11 = new ModelRenderer(this, 0, 50);
        Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo11.func_78790_a(1.16F, -0.31F, -3.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo11, 0.87266463F, -0.05235988F, 0.2617994F);
        Blogo6 = new ModelRenderer(this, 0, 80);
        Blogo6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Blogo6 and Blogo3 are unrotated boxes at y 5.06, x -0.07 and -0.94. They overlap by 0.13
        // around x = 0 and reach 0.56 past Blogo1's edge at y 5.5.
        Blogo6.func_78790_a(-0.07F, 5.06F, 1.2F, 1, 1, 1, 0.0F);
        eye1 = new ModelRenderer(this, 0, 35);
        eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        eye1.func_78790_a(-0.15F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye1, 0.0F, -0.0F, -0.6981317F);
        Blogo18 = new ModelRenderer(this, 48, 46);
        Blogo18.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo18.func_78790_a(-0.47F, 5.34F, 1.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo18, 0.0F, -0.87266463F, 0.08726646F);
        Part2_1 = new ModelRenderer(this, 14, 35);
        Part2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Part2_1.func_78790_a(-1.94F, 1.57F, -1.98F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Part2_1, 0.0F, 0.0F, 0.87266463F);
        Logo37 = new ModelRenderer(this, 0, 50);
        Logo37.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo37.func_78790_a(-2.36F, 3.57F, -0.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo37, 0.05235988F, -0.87266463F, -0.07853982F);
        Mask10 = new ModelRenderer(this, 60, 40);
        Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask10.func_78790_a(-0.84F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask10, 0.87266463F, 0.0F, 0.5281366F);
        Logo23 = new ModelRenderer(this, 0, 50);
        Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo23.func_78790_a(0.0F, -0.33F, -2.9199998F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo23, 0.87266463F, 0.0F, 0.43633232F);
        Logo28 = new ModelRenderer(this, 0, 50);
        Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo28.func_78790_a(-2.16F, -0.31F, -3.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo28, 0.87266463F, 0.05235988F, -0.2617994F);
        Part4_1 = new ModelRenderer(this, 14, 35);
        Part4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Part1 and Part4, and their _1 twins, share y 0.8. Before rotation they cover z
        // -1.3..-0.3 and 0.3..1.3, symmetric about z = 0, with opposite 50° tilts about x.
        Part4_1.func_78790_a(-2.98F, 0.8F, 0.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Part4_1, 0.87266463F, 0.0F, 0.0F);
        Logo14 = new ModelRenderer(this, 0, 50);
        Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo14.func_78790_a(1.26F, 0.47F, -0.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo14, -0.05235988F, 0.87266463F, -0.10471976F);
        Leg3_1 = new ModelRenderer(this, 14, 37);
        Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3_1.func_78790_a(-2.1F, 8.5F, -2.0F, 1, 1, 4, 0.0F);
        Logo5 = new ModelRenderer(this, 0, 50);
        Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo5.func_78790_a(0.85F, 1.8F, -1.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo5, 0.0F, 0.87266463F, 0.0F);
        Blogo3 = new ModelRenderer(this, 0, 80);
        Blogo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo3.func_78790_a(-0.94F, 5.06F, 1.2F, 1, 1, 1, 0.0F);
        Blogo2 = new ModelRenderer(this, 0, 80);
        Blogo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo2.func_78790_a(-1.58F, 3.31F, 1.2F, 1, 2, 1, 0.0F);
        Mask1 = new ModelRenderer(this, 60, 40);
        Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask1.func_78790_a(-2.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
        Mask22 = new ModelRenderer(this, 60, 40);
        Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask22.func_78790_a(-0.43F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask22, 0.0F, 0.0F, 0.6981317F);
        Logo8 = new ModelRenderer(this, 0, 50);
        Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo8.func_78790_a(-1.0F, -0.33F, -2.9199998F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo8, 0.87266463F, 0.0F, -0.43633232F);
        Mask8 = new ModelRenderer(this, 60, 40);
        Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask8.func_78790_a(-1.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask8, 0.0F, 0.0F, 0.5281366F);
        Blue4_1 = new ModelRenderer(this, 0, 42);
        Blue4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue4_1.func_78790_a(3.24F, 2.83F, 1.01F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue4_1, 0.0F, 0.0F, 0.7853982F);
        Part1_1 = new ModelRenderer(this, 14, 35);
        Part1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Part1_1.func_78790_a(-2.98F, 0.8F, -1.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Part1_1, -0.87266463F, 0.0F, 0.0F);
        eye9 = new ModelRenderer(this, 0, 35);
        eye9.func_78793_a(0.0F, 0.0F, 0.0F);
        eye9.func_78790_a(-0.08F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye9, 0.0F, 0.0F, -0.5281366F);
        Blogo8 = new ModelRenderer(this, 0, 80);
        Blogo8.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo8.func_78790_a(3.61F, 3.05F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo8, 0.0F, 0.0F, 0.6981317F);
        eye13 = new ModelRenderer(this, 0, 35);
        eye13.func_78793_a(0.0F, 0.0F, 0.0F);
        eye13.func_78790_a(-0.15F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye13, 0.0F, -0.0F, -0.6981317F);
        Blogo21 = new ModelRenderer(this, 48, 46);
        Blogo21.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo21.func_78790_a(0.23F, 3.54F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo21, 0.87266463F, 0.0F, -0.2617994F);
        Blogo24 = new ModelRenderer(this, 48, 46);
        Blogo24.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo24.func_78790_a(1.78F, 5.34F, -0.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo24, 0.0F, -0.87266463F, -0.08726646F);
        Logo13 = new ModelRenderer(this, 0, 50);
        Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo13.func_78790_a(0.45F, -0.47F, -2.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo13, 0.87266463F, -0.12217305F, -0.034906585F);
        Mask21 = new ModelRenderer(this, 60, 40);
        Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask21.func_78790_a(1.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
        Mask11 = new ModelRenderer(this, 60, 40);
        Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask11.func_78790_a(-0.56F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask11, 0.0F, 0.0F, -0.6981317F);
        Logo3 = new ModelRenderer(this, 0, 50);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(1.23F, 3.85F, -0.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo3, 0.0F, 0.87266463F, 0.17453292F);
        ExtraB5 = new ModelRenderer(this, 10, 37);
        ExtraB5.func_78793_a(0.0F, 0.0F, 0.0F);
        ExtraB5.func_78790_a(2.99F, -1.66F, 1.02F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ExtraB5, 0.0F, 0.0F, 0.87266463F);
        eye4 = new ModelRenderer(this, 0, 55);
        eye4.func_78793_a(0.0F, 0.0F, 0.0F);
        eye4.func_78790_a(-2.89F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye4, 0.0F, 0.0F, 1.0471976F);
        Part1 = new ModelRenderer(this, 14, 35);
        Part1.func_78793_a(0.0F, 0.0F, 0.0F);
        Part1.func_78790_a(0.98F, 0.8F, -1.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Part1, -0.87266463F, 0.0F, 0.0F);
        Logo15 = new ModelRenderer(this, 0, 50);
        Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo15.func_78790_a(1.46F, 1.27F, -0.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo15, -0.05235988F, 0.87266463F, -0.10471976F);
        Blogo23 = new ModelRenderer(this, 48, 46);
        Blogo23.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo23.func_78790_a(1.73F, 3.94F, -3.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo23, 0.87266463F, 0.0F, 0.08726646F);
        // LeftLeg and RightLeg use the same unmirrored 4×12×4 box spanning y 0..12, so the Leg
        // ring at y 8.5..9.5 ends 2.5 short of the box's far end.
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Logo2 = new ModelRenderer(this, 0, 50);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(0.13F, 3.85F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo2, 0.0F, 0.87266463F, -0.17453292F);
        Logo27 = new ModelRenderer(this, 0, 50);
        Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo27.func_78790_a(0.3F, -0.03F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo27, 0.87266463F, 0.0F, 0.43633232F);
        // The Body box is 8×12×4 from (-4, 0, -2), with faces at z -2 and 2. Blue1 and Blue4 start
        // 0.01 beyond the first face; Blogo, ExtraB1 and ExtraB2 to ExtraB5 reach past the second.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Logo31 = new ModelRenderer(this, 0, 50);
        Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo31.func_78790_a(-0.8F, 0.15F, -3.53F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo31, 0.87266463F, 0.0F, 0.0F);
        Part3 = new ModelRenderer(this, 14, 35);
        Part3.func_78793_a(0.0F, 0.0F, 0.0F);
        Part3.func_78790_a(0.94F, 1.57F, 0.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Part3, 0.0F, 0.0F, -0.87266463F);
        Part3_1 = new ModelRenderer(this, 14, 35);
        Part3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Part3_1.func_78790_a(-1.94F, 1.57F, 0.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Part3_1, 0.0F, 0.0F, 0.87266463F);
        eye18 = new ModelRenderer(this, 0, 35);
        eye18.func_78793_a(0.0F, 0.0F, 0.0F);
        eye18.func_78790_a(-0.85F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye18, 0.0F, -0.0F, 0.6981317F);
        Leg1_1 = new ModelRenderer(this, 14, 37);
        Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1_1.func_78790_a(-2.0F, 8.5F, -2.1F, 4, 1, 1, 0.0F);
        Logo22 = new ModelRenderer(this, 0, 50);
        Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo22.func_78790_a(1.42F, 3.57F, -0.64000005F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo22, 0.05235988F, 0.87266463F, 0.10471976F);
        Blue2_1 = new ModelRenderer(this, 0, 42);
        Blue2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue2_1.func_78790_a(-4.24F, 3.23F, -2.01F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue2_1, 0.0F, 0.0F, -0.7853982F);
        Part4 = new ModelRenderer(this, 14, 35);
        Part4.func_78793_a(0.0F, 0.0F, 0.0F);
        Part4.func_78790_a(0.98F, 0.8F, 0.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Part4, 0.87266463F, 0.0F, 0.0F);
        Blogo19 = new ModelRenderer(this, 48, 46);
        Blogo19.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo19.func_78790_a(-0.17F, 2.84F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo19, 0.87266463F, 0.0F, -0.43633232F);
        Blogo22 = new ModelRenderer(this, 48, 46);
        Blogo22.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo22.func_78790_a(1.68F, 4.14F, -0.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo22, 0.0F, -0.87266463F, -0.17453292F);
        Mask23 = new ModelRenderer(this, 60, 40);
        Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask23.func_78790_a(-1.14F, -5.32F, -5.26F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mask23, 0.0F, -0.87266463F, 0.0F);
        eye10 = new ModelRenderer(this, 0, 55);
        eye10.func_78793_a(0.0F, 0.0F, 0.0F);
        eye10.func_78790_a(-3.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        Blogo12 = new ModelRenderer(this, 0, 80);
        Blogo12.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo12.func_78790_a(-4.62F, 3.05F, 1.2F, 1, 1, 1, 0.0F);
        // Blogo8 and Blogo12 sit at x 3.61 and -4.62 with z angles of +40° and -40°; they lie
        // furthest from x = 0 of the (0, 80) group.
        this.setRotateAngle(Blogo12, 0.0F, 0.0F, -0.6981317F);
        Blogo17 = new ModelRenderer(this, 48, 46);
        Blogo17.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo17.func_78790_a(-2.77F, 3.94F, -3.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo17, 0.87266463F, 0.0F, -0.08726646F);
        Blogo4 = new ModelRenderer(this, 0, 80);
        Blogo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo4.func_78790_a(0.57F, 3.31F, 1.2F, 1, 2, 1, 0.0F);
        Leg2_1 = new ModelRenderer(this, 14, 37);
        Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2_1.func_78790_a(1.1F, 8.5F, -2.0F, 1, 1, 4, 0.0F);
        Logo18 = new ModelRenderer(this, 0, 50);
        Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo18.func_78790_a(1.76F, 2.87F, -0.24000001F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo18, 0.05235988F, 0.87266463F, 0.06981317F);
        // Each piece becomes a child of one carrier. Mask and eye pieces go to Head; Logo, Blogo,
        // ExtraB, Blue1 and Blue4 go to Body; Part and the other Blue pieces go to an arm; Leg
        // pieces go to a leg. Offsets above are measured from that carrier's origin, so moving a
        // piece to another carrier changes where it appears.
        this.Head.func_78792_a(this.Mask19);
        this.Body.func_78792_a(this.Logo25);
        this.Head.func_78792_a(this.eye3);
        this.LeftArm.func_78792_a(this.Part2);
        this.LeftLeg.func_78792_a(this.Leg4);
        this.Body.func_78792_a(this.Logo21);
        this.Head.func_78792_a(this.eye7);
        this.Body.func_78792_a(this.Logo17);
        this.Head.func_78792_a(this.Mask5);
        this.Body.func_78792_a(this.Logo20);
        this.Head.func_78792_a(this.eye8);
        this.Body.func_78792_a(this.Logo10);
        this.Head.func_78792_a(this.Mask16);
        this.Body.func_78792_a(this.Logo36);
        this.Body.func_78792_a(this.Logo7);
        this.Head.func_78792_a(this.eye12);
        this.Body.func_78792_a(this.Logo26);
        this.Body.func_78792_a(this.Blogo1);
        this.Body.func_78792_a(this.Blogo16);
        this.Body.func_78792_a(this.Logo32);
        this.Head.func_78792_a(this.Mask7);
        this.Body.func_78792_a(this.ExtraB3);
        this.Body.func_78792_a(this.Logo9);
        this.Head.func_78792_a(this.eye17);
        this.Body.func_78792_a(this.Blogo5);
        this.RightLeg.func_78792_a(this.Leg4_1);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Logo12);
        this.Body.func_78792_a(this.Logo34);
        this.LeftLeg.func_78792_a(this.Leg1);
        this.Head.func_78792_a(this.eye16);
        this.LeftArm.func_78792_a(this.Blue2);
        this.Body.func_78792_a(this.Logo30);
        this.Body.func_78792_a(this.Logo6);
        this.Body.func_78792_a(this.Blogo13);
        this.Body.func_78792_a(this.Logo29);
        this.Body.func_78792_a(this.Logo16);
        this.Body.func_78792_a(this.Blogo20);
        this.Body.func_78792_a(this.ExtraB1);
        this.Body.func_78792_a(this.Blogo10);
        this.Head.func_78792_a(this.Mask15);
        this.Body.func_78792_a(this.Logo4);
        this.RightArm.func_78792_a(this.Blue4_2);
        this.Head.func_78792_a(this.eye19);
        this.Body.func_78792_a(this.Blue4);
        this.Head.func_78792_a(this.Mask4);
        this.Head.func_78792_a(this.Mask9);
        this.Head.func_78792_a(this.Mask20);
        this.Body.func_78792_a(this.Logo35);
        this.LeftLeg.func_78792_a(this.Leg2);
        this.Body.func_78792_a(this.Logo33);
        this.Head.func_78792_a(this.Mask6);
        this.Body.func_78792_a(this.Logo24);
        this.Head.func_78792_a(this.Mask14);
        this.LeftLeg.func_78792_a(this.Leg3);
        this.Head.func_78792_a(this.eye11);
        this.Body.func_78792_a(this.Logo19);
        this.RightArm.func_78792_a(this.Blue1_2);
        this.Body.func_78792_a(this.Blogo14);
        this.Body.func_78792_a(this.ExtraB2);
        this.LeftArm.func_78792_a(this.Blue3);
        this.Head.func_78792_a(this.Mask18);
        this.Head.func_78792_a(this.eye15);
        this.LeftArm.func_78792_a(this.Blue1_1);
        this.Body.func_78792_a(this.ExtraB4);
        this.RightArm.func_78792_a(this.Blue3_1);
        this.Body.func_78792_a(this.Blue1);
        this.Body.func_78792_a(this.Blogo15);
        this.Body.func_78792_a(this.Logo11);
        this.Body.func_78792_a(this.Blogo6);
        this.Head.func_78792_a(this.eye1);
        this.Body.func_78792_a(this.Blogo18);
        this.RightArm.func_78792_a(this.Part2_1);
        this.Body.func_78792_a(this.Logo37);
        this.Head.func_78792_a(this.Mask10);
        this.Body.func_78792_a(this.Logo23);
        this.Body.func_78792_a(this.Logo28);
        this.RightArm.func_78792_a(this.Part4_1);
        this.Body.func_78792_a(this.Logo14);
        this.RightLeg.func_78792_a(this.Leg3_1);
        this.Body.func_78792_a(this.Logo5);
        this.Body.func_78792_a(this.Blogo3);
        this.Body.func_78792_a(this.Blogo2);
        this.Head.func_78792_a(this.Mask1);
        this.Head.func_78792_a(this.Mask22);
        this.Body.func_78792_a(this.Logo8);
        this.Head.func_78792_a(this.Mask8);
        this.LeftArm.func_78792_a(this.Blue4_1);
        this.RightArm.func_78792_a(this.Part1_1);
        this.Head.func_78792_a(this.eye9);
        this.Body.func_78792_a(this.Blogo8);
        this.Head.func_78792_a(this.eye13);
        this.Body.func_78792_a(this.Blogo21);
        this.Body.func_78792_a(this.Blogo24);
        this.Body.func_78792_a(this.Logo13);
        this.Head.func_78792_a(this.Mask21);
        this.Head.func_78792_a(this.Mask11);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.ExtraB5);
        this.Head.func_78792_a(this.eye4);
        this.LeftArm.func_78792_a(this.Part1);
        this.Body.func_78792_a(this.Logo15);
        this.Body.func_78792_a(this.Blogo23);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Logo27);
        this.Body.func_78792_a(this.Logo31);
        this.LeftArm.func_78792_a(this.Part3);
        this.RightArm.func_78792_a(this.Part3_1);
        this.Head.func_78792_a(this.eye18);
        this.RightLeg.func_78792_a(this.Leg1_1);
        this.Body.func_78792_a(this.Logo22);
        this.RightArm.func_78792_a(this.Blue2_1);
        this.LeftArm.func_78792_a(this.Part4);
        this.Body.func_78792_a(this.Blogo19);
        this.Body.func_78792_a(this.Blogo22);
        this.Head.func_78792_a(this.Mask23);
        this.Head.func_78792_a(this.eye10);
        this.Body.func_78792_a(this.Blogo12);
        this.Body.func_78792_a(this.Blogo17);
        this.Body.func_78792_a(this.Blogo4);
        this.RightLeg.func_78792_a(this.Leg2_1);
        this.Body.func_78792_a(this.Logo18);
        // The carriers are attached last, each as a child of one inherited field. A whole region,
        // such as Head with all its mask and eye pieces, is then drawn in that inherited part's
        // frame.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Runs the inherited rendering first, then calls func_78087_a with the same values, reordered
     * so that entity comes last as that method's signature takes it.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Overwrites all three angles of the given part, in radians: x into field_78795_f, y into
     * field_78796_g and z into field_78808_h. Passing 0 for an axis clears any earlier angle on
     * it. A null part throws NullPointerException at the first assignment.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
