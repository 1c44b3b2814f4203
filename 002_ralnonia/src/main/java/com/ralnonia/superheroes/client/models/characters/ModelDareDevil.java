/*
 * Builds a costume figure as a tree of textured boxes on top of the player model it extends. The
 * constructor creates every part, gives each a pivot of (0, 0, 0), one box and sometimes a fixed
 * rotation. It then hangs the mask, horn, belt, cube, sleeve and leg pieces under six base parts,
 * and last hangs those six under the inherited parts field_78116_c, field_78115_e, field_78113_g,
 * field_78112_f, field_78124_i and field_78123_h. Posing therefore comes from the inherited parts:
 * the render override draws through the superclass and then calls func_78087_a. setRotateAngle is
 * the one helper, used only while building.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDareDevil extends ModelPlayer {
    /**
     * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the six roots; every other field is
     * built in the constructor and attached under one of them, so it is drawn in that root's space
     * and moves with it.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * The FaceMask, Horn and RedEye1 parts all hang under Head. Texture offsets (50, 50), (50, 60)
     * and (90, 50) are shared, so parts with the same offset sample the same texels.
     */
    public ModelRenderer FaceMask1;
    public ModelRenderer FaceMask2;
    public ModelRenderer FaceMask3;
    public ModelRenderer FaceMask4;
    public ModelRenderer FaceMask5;
    public ModelRenderer FaceMask6;
    public ModelRenderer FaceMask7;
    public ModelRenderer FaceMask8;
    public ModelRenderer FaceMask9;
    public ModelRenderer FaceMask11;
    public ModelRenderer FaceMask12;
    public ModelRenderer Horn1;
    public ModelRenderer Horn2;
    public ModelRenderer FaceMask13;
    public ModelRenderer FaceMask14;
    public ModelRenderer FaceMask15;
    public ModelRenderer FaceMask16;
    public ModelRenderer FaceMask17;
    public ModelRenderer FaceMask18;
    public ModelRenderer FaceMask19;
    public ModelRenderer FaceMask20;
    public ModelRenderer FaceMask21;
    public ModelRenderer FaceMask22;
    public ModelRenderer RedEye1;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    /**
     * D1 to D16 hang under Body and all use texture offset (0, 60). Fourteen are 1x1x1 cubes and
     * D1 and D9 are 1x2x1. Each is turned 50° about X or Y, and D4, D7, D12 and D15 are also
     * turned ±40° about Z.
     */
    public ModelRenderer D1;
    public ModelRenderer D2;
    public ModelRenderer D3;
    public ModelRenderer D4;
    public ModelRenderer D5;
    public ModelRenderer D6;
    public ModelRenderer D7;
    public ModelRenderer D8;
    public ModelRenderer D9;
    public ModelRenderer D10;
    public ModelRenderer D11;
    public ModelRenderer D12;
    public ModelRenderer D13;
    public ModelRenderer D14;
    /**
     * This is the only part built in its field initializer. Java runs that after the super
     * constructor returns and before the constructor body, so D15 is already non-null when the
     * constructor body sets its pivot. Every other part is created in the constructor.
     */
    public ModelRenderer D15 = new ModelRenderer(this, 0, 60);
    public ModelRenderer D16;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer BeltButton;
    /**
     * Arm1 to Arm5 hang under RightArm and Arm1_1 to Arm5_1 under LeftArm; each set wraps the
     * lower five units of its arm on front, both sides, back and bottom.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    /**
     * Leg1 to Leg5 and LegLine hang under RightLeg; the _1 parts and LegLineLeft hang under
     * LeftLeg, with the same box offsets as their right-hand twins.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer LegLine;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;
    public ModelRenderer Leg5_1;
    public ModelRenderer LegLineLeft;

    /**
     * Creation order does not matter, because parts are only linked after all exist. Each part
     * must be built before the func_78792_a calls at the end, and each mirror flag must be set
     * before its part's box is added.
     */
    public ModelDareDevil(float expand) {
        // expand is only forwarded here; every box this class adds is given a growth of 0.0F, so
        // these parts keep their listed sizes whatever expand is.
        super(expand, 0, 150, 100);
        // Every pivot in this class is (0, 0, 0), so each box offset is measured from the parent's
        // own pivot, and a rotation turns the box about that parent pivot, not about the box's
        // centre.
        this.D15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D15.func_78790_a(-2.4F, 3.18F, 1.68F, 1, 1, 1, 0.0F);
        // -0.87266463 rad is -50° about X and -0.6981317 rad is -40° about Z. Because the turn is
        // about Body's origin, the box at (-2.4, 3.18, 1.68) lands well away from where the raw
        // numbers suggest, so change offset and angles together.
        this.setRotateAngle(this.D15, -0.87266463F, -0.0F, -0.6981317F);
        // Leg4 spans x -2.05 to -1.05, y 7 to 12 and z -2 to 2, so it stands 0.05 outside the
        // leg's x = -2 face over the leg's lower five units. The 0.05 margin keeps it drawn over
        // the leg surface; at 0 the faces would overlap.
        this.Leg4 = new ModelRenderer(this, 0, 75);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-2.05F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        // FaceMask3 spans z 3.2 to 4.2, so it covers the head's back face at z = 4 and stands 0.2
        // beyond it.
        this.FaceMask3 = new ModelRenderer(this, 50, 50);
        this.FaceMask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask3.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
        this.D2 = new ModelRenderer(this, 0, 60);
        this.D2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D2.func_78790_a(-1.0F, 1.4F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D2, -0.87266463F, -0.0F, 0.0F);
        this.FaceMask9 = new ModelRenderer(this, 50, 60);
        this.FaceMask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask9.func_78790_a(3.1F, -8.0F, -3.99F, 1, 5, 8, 0.0F);
        // The D parts turned only about Y use 0.87266463 rad, which is 50°; the others use -50°
        // about X.
        this.D3 = new ModelRenderer(this, 0, 60);
        this.D3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D3.func_78790_a(-0.05F, 2.5F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D3, 0.0F, 0.87266463F, 0.0F);
        this.FaceMask19 = new ModelRenderer(this, 50, 50);
        this.FaceMask19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask19.func_78790_a(-4.0F, -4.1F, -4.19F, 1, 1, 1, 0.0F);
        // Belt4 spans x 3.1 to 4.1 against a body edge at 4, so it is 0.1 proud of the side. All
        // belt pieces share y 9.4 to 10.4 and texture offset (0, 40).
        this.Belt4 = new ModelRenderer(this, 0, 40);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(3.1F, 9.4F, -2.0F, 1, 1, 4, 0.0F);
        this.FaceMask5 = new ModelRenderer(this, 50, 60);
        this.FaceMask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask5.func_78790_a(-4.09F, -2.0F, -3.0F, 1, 2, 1, 0.0F);
        this.D11 = new ModelRenderer(this, 0, 60);
        this.D11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D11.func_78790_a(0.55F, 3.7F, -1.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D11, 0.0F, 0.87266463F, 0.0F);
        this.FaceMask21 = new ModelRenderer(this, 50, 60);
        this.FaceMask21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask21.func_78790_a(3.09F, -3.0F, -3.99F, 1, 1, 2, 0.0F);
        this.D16 = new ModelRenderer(this, 0, 60);
        this.D16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D16.func_78790_a(1.54F, 3.04F, -0.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D16, 0.0F, 0.87266463F, 0.0F);
        this.Arm1_1 = new ModelRenderer(this, 20, 75);
        // The mirror flag is taken when the box is added. It must be set before the func_78790_a
        // call below or the box keeps unmirrored texture mapping. The same order holds for
        // LeftArm, Leg1_1, Arm3_1, FaceMask16 and FaceMask8.
        this.Arm1_1.field_78809_i = true;
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-1.0F, 5.0F, -2.05F, 4, 5, 1, 0.0F);
        // Left sleeve pieces reuse the right-hand sizes shifted +2 in x. Arm4 spans x 0.05 to 1.05
        // while Arm4_1 spans 2.05 to 3.05, matching LeftArm's box at x -1 to 3 against RightArm's
        // box at -3 to 1.
        this.Arm4_1 = new ModelRenderer(this, 0, 75);
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(2.05F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
        // Arm1 spans z -2.05 to -1.05 and y 5 to 10, so it lies 0.05 in front of the arm's front
        // face over the last five units of the arm box, which runs y -2 to 10.
        this.Arm1 = new ModelRenderer(this, 20, 75);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-3.0F, 5.0F, -2.05F, 4, 5, 1, 0.0F);
        this.Leg3_1 = new ModelRenderer(this, 20, 75);
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3_1.func_78790_a(-2.0F, 7.0F, 1.05F, 4, 5, 1, 0.0F);
        this.FaceMask14 = new ModelRenderer(this, 50, 50);
        this.FaceMask14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask14.func_78790_a(0.8F, -5.3F, -4.19F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.FaceMask14, 0.0F, 0.0F, 0.43633232F);
        // Horn1 spans x -2.8 to -1.8 and Horn2 spans 1.8 to 2.8, a pair mirrored about x = 0. Both
        // span z -5 to -4, wholly in front of the head's front face at z = -4, near its top at y
        // -7.9.
        this.Horn1 = new ModelRenderer(this, 0, 35);
        this.Horn1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Horn1.func_78790_a(-2.8F, -7.9F, -5.0F, 1, 1, 1, 0.0F);
        // LeftArm and RightArm share texture offset (40, 16); the mirror flag flips the left
        // copy's mapping so both arms can use the same texels.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // FaceMask11 spans y -0.9 to 0.1 and z -3 to 4, so it covers the underside of the head
        // except the front strip from z -4 to -3.
        this.FaceMask11 = new ModelRenderer(this, 90, 50);
        this.FaceMask11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask11.func_78790_a(-4.0F, -0.9F, -3.0F, 8, 1, 7, 0.0F);
        this.Belt3 = new ModelRenderer(this, 0, 40);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-4.1F, 9.4F, -2.0F, 1, 1, 4, 0.0F);
        // Leg5_1 and Leg5 span y 11.05 to 12.05, so the 4x4 cap ends 0.05 below the leg's bottom
        // face at y = 12.
        this.Leg5_1 = new ModelRenderer(this, 20, 85);
        this.Leg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5_1.func_78790_a(-2.0F, 11.05F, -2.0F, 4, 1, 4, 0.0F);
        this.D7 = new ModelRenderer(this, 0, 60);
        this.D7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D7.func_78790_a(-2.27F, 2.27F, 0.62F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D7, -0.87266463F, -0.0F, -0.6981317F);
        this.Arm4 = new ModelRenderer(this, 0, 75);
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(0.05F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Leg2_1 = new ModelRenderer(this, 0, 75);
        this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(1.05F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        this.D8 = new ModelRenderer(this, 0, 60);
        this.D8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D8.func_78790_a(1.03F, 1.93F, -0.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D8, 0.0F, 0.87266463F, 0.0F);
        this.Leg5 = new ModelRenderer(this, 20, 85);
        this.Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5.func_78790_a(-2.0F, 11.05F, -2.0F, 4, 1, 4, 0.0F);
        this.Arm5_1 = new ModelRenderer(this, 20, 85);
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(-1.0F, 9.05F, -2.0F, 4, 1, 4, 0.0F);
        this.Leg1_1 = new ModelRenderer(this, 20, 75);
        this.Leg1_1.field_78809_i = true;
        this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1_1.func_78790_a(-2.0F, 7.0F, -2.05F, 4, 5, 1, 0.0F);
        this.FaceMask20 = new ModelRenderer(this, 50, 60);
        this.FaceMask20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask20.func_78790_a(3.1F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
        this.Leg2 = new ModelRenderer(this, 0, 75);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(1.05F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        // Body's box spans x -4 to 4, y 0 to 12 and z -2 to 2; the belt and cube offsets below are
        // read against these bounds.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.FaceMask17 = new ModelRenderer(this, 50, 50);
        this.FaceMask17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask17.func_78790_a(-2.6F, -4.65F, -4.19F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.FaceMask17, 0.0F, 0.0F, 0.17453292F);
        this.D5 = new ModelRenderer(this, 0, 60);
        this.D5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D5.func_78790_a(1.03F, 1.73F, -0.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D5, 0.0F, 0.87266463F, 0.0F);
        // FaceMask1 spans x -4 to 4, y -8 to -4 and z -4.2 to -3.2, covering the upper half of the
        // head's front face and standing 0.2 out.
        this.FaceMask1 = new ModelRenderer(this, 50, 50);
        this.FaceMask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask1.func_78790_a(-4.0F, -8.0F, -4.2F, 8, 4, 1, 0.0F);
        // Head's box spans x -4 to 4, y -8 to 0 and z -4 to 4, the frame in which every mask
        // offset is given.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // -0.17453292 rad is -10° about Z. FaceMask8 below spans x -0.6 to 3.4, mirroring this
        // part's -3.4 to 0.6, and is turned +10°, so the pair tilts in opposite directions.
        this.FaceMask7 = new ModelRenderer(this, 50, 50);
        this.FaceMask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask7.func_78790_a(-3.4F, -3.75F, -4.2F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.FaceMask7, 0.0F, 0.0F, -0.17453292F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.FaceMask2 = new ModelRenderer(this, 50, 60);
        this.FaceMask2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask2.func_78790_a(-4.1F, -8.0F, -4.0F, 1, 5, 8, 0.0F);
        this.FaceMask4 = new ModelRenderer(this, 50, 60);
        this.FaceMask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask4.func_78790_a(-4.09F, -3.0F, -3.99F, 1, 1, 2, 0.0F);
        this.D9 = new ModelRenderer(this, 0, 60);
        this.D9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D9.func_78790_a(0.55F, 2.3F, -1.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.D9, 0.0F, 0.87266463F, 0.0F);
        this.D13 = new ModelRenderer(this, 0, 60);
        this.D13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D13.func_78790_a(1.54F, 2.94F, -0.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D13, 0.0F, 0.87266463F, 0.0F);
        this.D6 = new ModelRenderer(this, 0, 60);
        this.D6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D6.func_78790_a(-1.0F, 2.8F, 1.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D6, -0.87266463F, -0.0F, 0.0F);
        // RedEye1 is the only part with texture offset (50, 36). It spans y -4.2 to -3.2,
        // overlapping FaceMask1's lower edge at y -4 by 0.2, and z -4.1, between the head face at
        // -4 and the mask at -4.2.
        this.RedEye1 = new ModelRenderer(this, 50, 36);
        this.RedEye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedEye1.func_78790_a(-2.85F, -4.2F, -4.1F, 6, 1, 1, 0.0F);
        this.D10 = new ModelRenderer(this, 0, 60);
        this.D10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D10.func_78790_a(-0.2F, 2.15F, 0.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D10, -0.87266463F, -0.0F, 0.0F);
        this.Arm2 = new ModelRenderer(this, 0, 75);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-3.05F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
        this.D14 = new ModelRenderer(this, 0, 60);
        this.D14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D14.func_78790_a(-0.2F, 3.55F, 2.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D14, -0.87266463F, -0.0F, 0.0F);
        // Belt1 spans z -2.1 to -1.1 in front and Belt2 spans z 1.1 to 2.1 behind; each is 0.1
        // outside the body's z faces at ±2.
        this.Belt1 = new ModelRenderer(this, 0, 40);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 9.4F, -2.1F, 8, 1, 1, 0.0F);
        this.Arm3_1 = new ModelRenderer(this, 20, 75);
        this.Arm3_1.field_78809_i = true;
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(-1.0F, 5.0F, 1.05F, 4, 5, 1, 0.0F);
        // BeltButton starts at z -2.15, 0.05 ahead of Belt1's -2.1, so it draws over the belt; at
        // x -1 to 1 it is centred on the body.
        this.BeltButton = new ModelRenderer(this, 0, 40);
        this.BeltButton.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltButton.func_78790_a(-1.0F, 9.4F, -2.15F, 2, 1, 1, 0.0F);
        this.Horn2 = new ModelRenderer(this, 0, 35);
        this.Horn2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Horn2.func_78790_a(1.8F, -7.9F, -5.0F, 1, 1, 1, 0.0F);
        this.D12 = new ModelRenderer(this, 0, 60);
        this.D12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D12.func_78790_a(2.09F, 1.48F, -0.33F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D12, -0.87266463F, -0.0F, 0.6981317F);
        this.D4 = new ModelRenderer(this, 0, 60);
        this.D4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D4.func_78790_a(0.7F, 1.24F, -0.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.D4, -0.87266463F, -0.0F, 0.6981317F);
        this.FaceMask15 = new ModelRenderer(this, 50, 50);
        this.FaceMask15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask15.func_78790_a(3.0F, -4.1F, -4.19F, 1, 1, 1, 0.0F);
        this.FaceMask6 = new ModelRenderer(this, 50, 60);
        this.FaceMask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask6.func_78790_a(-4.1F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
        // FaceMask12 spans y -8.1 to -7.1, so it caps the head's top face at y -8 and stands 0.1
        // above it.
        this.FaceMask12 = new ModelRenderer(this, 90, 50);
        this.FaceMask12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask12.func_78790_a(-4.0F, -8.1F, -4.0F, 8, 1, 8, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Leg1 = new ModelRenderer(this, 20, 75);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-2.0F, 7.0F, -2.05F, 4, 5, 1, 0.0F);
        // LegLineLeft and LegLine share the same box and the same -50° turn about Y. As the turn
        // is about the leg's pivot, moving the box offset also moves where the turn carries it.
        this.LegLineLeft = new ModelRenderer(this, 6, 57);
        this.LegLineLeft.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegLineLeft.func_78790_a(-1.6F, 7.01F, -1.35F, 1, 5, 1, 0.0F);
        this.setRotateAngle(this.LegLineLeft, 0.0F, -0.87266463F, 0.0F);
        this.Arm3 = new ModelRenderer(this, 20, 75);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(-3.0F, 5.0F, 1.05F, 4, 5, 1, 0.0F);
        // FaceMask18 and FaceMask14 are turned -0.43633232 and +0.43633232 rad, which is -25° and
        // +25° about Z.
        this.FaceMask18 = new ModelRenderer(this, 50, 50);
        this.FaceMask18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask18.func_78790_a(-1.7F, -5.3F, -4.19F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.FaceMask18, 0.0F, 0.0F, -0.43633232F);
        // FaceMask16 spans x 1.6 to 2.6, mirroring FaceMask17's -2.6 to -1.6, and is turned -10°
        // against that part's +10°.
        this.FaceMask16 = new ModelRenderer(this, 50, 50);
        this.FaceMask16.field_78809_i = true;
        this.FaceMask16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask16.func_78790_a(1.6F, -4.65F, -4.19F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.FaceMask16, 0.0F, 0.0F, -0.17453292F);
        this.D1 = new ModelRenderer(this, 0, 60);
        this.D1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.D1.func_78790_a(-0.05F, 1.1F, -2.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.D1, 0.0F, 0.87266463F, 0.0F);
        this.Leg3 = new ModelRenderer(this, 20, 75);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(-2.0F, 7.0F, 1.05F, 4, 5, 1, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.FaceMask22 = new ModelRenderer(this, 50, 60);
        this.FaceMask22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask22.func_78790_a(3.09F, -2.0F, -3.0F, 1, 2, 1, 0.0F);
        this.Arm5 = new ModelRenderer(this, 20, 85);
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-3.0F, 9.05F, -2.0F, 4, 1, 4, 0.0F);
        this.FaceMask8 = new ModelRenderer(this, 50, 50);
        this.FaceMask8.field_78809_i = true;
        this.FaceMask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask8.func_78790_a(-0.6F, -3.75F, -4.2F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.FaceMask8, 0.0F, 0.0F, 0.17453292F);
        this.FaceMask13 = new ModelRenderer(this, 50, 50);
        this.FaceMask13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FaceMask13.func_78790_a(-1.0F, -4.4F, -4.19F, 2, 1, 1, 0.0F);
        this.Arm2_1 = new ModelRenderer(this, 0, 75);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(-1.05F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Belt2 = new ModelRenderer(this, 0, 40);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-4.0F, 9.4F, 1.1F, 8, 1, 1, 0.0F);
        this.Leg4_1 = new ModelRenderer(this, 0, 75);
        this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4_1.func_78790_a(-2.05F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        this.LegLine = new ModelRenderer(this, 6, 57);
        this.LegLine.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegLine.func_78790_a(-1.6F, 7.01F, -1.35F, 1, 5, 1, 0.0F);
        this.setRotateAngle(this.LegLine, 0.0F, -0.87266463F, 0.0F);
        // Linking starts here. Each func_78792_a call makes a part draw in its parent's
        // transformed space, so each piece follows the root it is attached to.
        this.Body.func_78792_a(this.D15);
        this.RightLeg.func_78792_a(this.Leg4);
        this.Head.func_78792_a(this.FaceMask3);
        this.Body.func_78792_a(this.D2);
        this.Head.func_78792_a(this.FaceMask9);
        this.Body.func_78792_a(this.D3);
        this.Head.func_78792_a(this.FaceMask19);
        this.Body.func_78792_a(this.Belt4);
        this.Head.func_78792_a(this.FaceMask5);
        this.Body.func_78792_a(this.D11);
        this.Head.func_78792_a(this.FaceMask21);
        this.Body.func_78792_a(this.D16);
        this.LeftArm.func_78792_a(this.Arm1_1);
        this.LeftArm.func_78792_a(this.Arm4_1);
        this.RightArm.func_78792_a(this.Arm1);
        this.LeftLeg.func_78792_a(this.Leg3_1);
        this.Head.func_78792_a(this.FaceMask14);
        this.Head.func_78792_a(this.Horn1);
        this.Head.func_78792_a(this.FaceMask11);
        this.Body.func_78792_a(this.Belt3);
        this.LeftLeg.func_78792_a(this.Leg5_1);
        this.Body.func_78792_a(this.D7);
        this.RightArm.func_78792_a(this.Arm4);
        this.LeftLeg.func_78792_a(this.Leg2_1);
        this.Body.func_78792_a(this.D8);
        this.RightLeg.func_78792_a(this.Leg5);
        this.LeftArm.func_78792_a(this.Arm5_1);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.Head.func_78792_a(this.FaceMask20);
        this.RightLeg.func_78792_a(this.Leg2);
        this.Head.func_78792_a(this.FaceMask17);
        this.Body.func_78792_a(this.D5);
        this.Head.func_78792_a(this.FaceMask1);
        this.Head.func_78792_a(this.FaceMask7);
        this.Head.func_78792_a(this.FaceMask2);
        this.Head.func_78792_a(this.FaceMask4);
        this.Body.func_78792_a(this.D9);
        this.Body.func_78792_a(this.D13);
        this.Body.func_78792_a(this.D6);
        this.Head.func_78792_a(this.RedEye1);
        this.Body.func_78792_a(this.D10);
        this.RightArm.func_78792_a(this.Arm2);
        this.Body.func_78792_a(this.D14);
        this.Body.func_78792_a(this.Belt1);
        this.LeftArm.func_78792_a(this.Arm3_1);
        this.Body.func_78792_a(this.BeltButton);
        this.Head.func_78792_a(this.Horn2);
        this.Body.func_78792_a(this.D12);
        this.Body.func_78792_a(this.D4);
        this.Head.func_78792_a(this.FaceMask15);
        this.Head.func_78792_a(this.FaceMask6);
        this.Head.func_78792_a(this.FaceMask12);
        this.RightLeg.func_78792_a(this.Leg1);
        this.LeftLeg.func_78792_a(this.LegLineLeft);
        this.RightArm.func_78792_a(this.Arm3);
        this.Head.func_78792_a(this.FaceMask18);
        this.Head.func_78792_a(this.FaceMask16);
        this.Body.func_78792_a(this.D1);
        this.RightLeg.func_78792_a(this.Leg3);
        this.Head.func_78792_a(this.FaceMask22);
        this.RightArm.func_78792_a(this.Arm5);
        this.Head.func_78792_a(this.FaceMask8);
        this.Head.func_78792_a(this.FaceMask13);
        this.LeftArm.func_78792_a(this.Arm2_1);
        this.Body.func_78792_a(this.Belt2);
        this.LeftLeg.func_78792_a(this.Leg4_1);
        this.RightLeg.func_78792_a(this.LegLine);
        // The six roots are never given angles here, so they keep a zero rotation and pivot and
        // copy the pose of the inherited part they hang from. A piece is only drawn when that
        // inherited part is drawn.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Draws through the superclass first, then calls func_78087_a with the same seven values, the
     * entity moved last to fit that method's parameter order.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
                             float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Writes all three rotation fields in radians, overwriting any earlier values. The constructor
     * calls it only for parts it turns, so every other part keeps its default angles.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
