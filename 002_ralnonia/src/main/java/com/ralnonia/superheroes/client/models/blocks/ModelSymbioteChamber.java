/*
 * Builds and draws a fixed block model out of ModelRenderer boxes: a tilted chamber with four
 * glass walls and a cap turned upside down, a tall frame on a footed plate, tube holders with two
 * tubes, a monitor, a control column and a cluster of blob shapes. The constructor sets the
 * texture sheet size and creates every part with its texture offset, two geometry calls and, when
 * tilted, its angles. It then attaches 36 parts under other parts so they follow their parent.
 * Drawing goes through either the overridden render method or renderModel, which walk the same 62
 * top-level parts in the same order and use only the scale value. The part fields are the only
 * state, and nothing in this class changes them after the constructor.
 */
package com.ralnonia.superheroes.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The part fields are public and each is set once in the constructor. Each of the 98 parts is
 * either drawn directly by the two render methods (62 of them) or attached under exactly one
 * parent (36), never both, so every part is reached exactly once per draw.
 */
public class ModelSymbioteChamber extends ModelBase
{
    /**
     * Root of the tilted chamber: the glass panes, poles, batteries, base wings, both control
     * panel chains and the Top1 cap all hang beneath it, so moving or turning it carries all of
     * them along.
     */
    public ModelRenderer ChamberBase;
    public ModelRenderer Base1;
    public ModelRenderer Base2;
    public ModelRenderer Base3;
    public ModelRenderer Base4;
    public ModelRenderer Base5;
    public ModelRenderer Base6;
    public ModelRenderer Base7;
    public ModelRenderer Base8;
    public ModelRenderer Base9;
    public ModelRenderer Base10;
    public ModelRenderer Base11;
    public ModelRenderer Base12;
    public ModelRenderer Base13;
    public ModelRenderer Base14;
    public ModelRenderer Base15;
    public ModelRenderer Base16;
    public ModelRenderer Base17;
    public ModelRenderer Base18;
    public ModelRenderer Base19;
    public ModelRenderer Base20;
    public ModelRenderer Base23;
    public ModelRenderer Monitor1;
    public ModelRenderer SupportBeam;
    public ModelRenderer TubeHolder1;
    public ModelRenderer TubeHolder2;
    public ModelRenderer TubeHolder3;
    public ModelRenderer TubeHolder4;
    public ModelRenderer Blob1;
    public ModelRenderer Blob2;
    public ModelRenderer Blob3;
    public ModelRenderer Blob4;
    public ModelRenderer Blob5;
    public ModelRenderer Blob6;
    public ModelRenderer Blob7;
    public ModelRenderer Blob8;
    public ModelRenderer Blob9;
    public ModelRenderer Blob10;
    public ModelRenderer Blob11;
    public ModelRenderer Blob12;
    public ModelRenderer Blob13;
    public ModelRenderer Blob14;
    public ModelRenderer Blob15;
    public ModelRenderer Blob16;
    public ModelRenderer Blob17;
    public ModelRenderer Blob18;
    public ModelRenderer Blob19;
    public ModelRenderer Blob20;
    public ModelRenderer Blob21;
    public ModelRenderer BlobArm1;
    public ModelRenderer BlobArm2;
    public ModelRenderer BlobArm3;
    public ModelRenderer BlobArm4;
    public ModelRenderer BlobArm5;
    public ModelRenderer BlobArm6;
    public ModelRenderer BlobArm7;
    public ModelRenderer GunTubeThing1;
    public ModelRenderer GunTubeThing2;
    public ModelRenderer TubeHolder5;
    public ModelRenderer TubeHolder6;
    public ModelRenderer TubeHolder7;
    public ModelRenderer TubeHolder8;
    /**
     * BaseWing1, 3, 5 and 7 are the four corner wings of the chamber floor; each carries one of
     * BaseWing2, 4, 6 and 8 as its tip.
     */
    public ModelRenderer BaseWing1;
    public ModelRenderer BaseWing3;
    public ModelRenderer BaseWing5;
    public ModelRenderer BaseWing7;
    public ModelRenderer ControlPanel1;
    public ModelRenderer ControlPanel2;
    public ModelRenderer Pole1;
    public ModelRenderer Pole2;
    public ModelRenderer Battery1;
    public ModelRenderer Battery2;
    /**
     * Cap of the chamber, a child of ChamberBase turned half a turn about z; it carries TopWing1,
     * 3, 5 and 7, Pole3 to Pole5 and Top2.
     */
    public ModelRenderer Top1;
    /**
     * Glass1 to Glass4 are the four chamber walls; their boxes are sized to close into a square,
     * as worked out in the constructor.
     */
    public ModelRenderer Glass1;
    public ModelRenderer Glass2;
    public ModelRenderer Glass3;
    public ModelRenderer Glass4;
    public ModelRenderer BaseWing2;
    public ModelRenderer BaseWing4;
    public ModelRenderer BaseWing6;
    public ModelRenderer BaseWing8;
    /**
     * Middle link of the chain ControlPanel1, ControlPanel2_1, ControlPanel3; ControlPanel2 heads
     * a separate chain that holds only ControlPanel5.
     */
    public ModelRenderer ControlPanel2_1;
    public ModelRenderer ControlPanel4;
    public ModelRenderer ControlPanel3;
    public ModelRenderer ControlPanel5;
    /**
     * TopWing1 to TopWing8 repeat BaseWing1 to BaseWing8 value for value; only their flipped
     * parent Top1 makes them a rim for the cap instead of the floor.
     */
    public ModelRenderer TopWing1;
    public ModelRenderer TopWing3;
    public ModelRenderer TopWing5;
    public ModelRenderer TopWing7;
    public ModelRenderer Pole3;
    public ModelRenderer Pole4;
    public ModelRenderer Top2;
    public ModelRenderer Pole5;
    public ModelRenderer TopWing2;
    public ModelRenderer TopWing4;
    public ModelRenderer TopWing6;
    public ModelRenderer TopWing8;
    public ModelRenderer Monitor2;

    public ModelSymbioteChamber()
    {
        // The sheet is 160 wide by 80 tall, and every texture offset below must leave room for its
        // box's unfolded size of 2×(width+depth) columns by depth+height rows. BlobArm4 at (124,
        // 68) with a 1×4×8 box needs 18 columns and 12 rows, ending exactly at 142 and 80, so
        // shrinking the sheet height or deepening that box would no longer fit.
        this.field_78090_t = 160;
        this.field_78089_u = 80;
        // Every block below follows the same pattern: create the part with its texture offset,
        // make the two geometry calls, then set the angles if it is tilted. The creation order
        // does not matter, because no part is attached to another until all of them exist.
        this.Blob16 = new ModelRenderer(this, 120, 40);
        this.Blob16.func_78793_a(0.2F, -0.2F, -1.3F);
        this.Blob16.func_78790_a(-3.5F, 0.0F, 0.0F, 7, 8, 4, 0.0F);
        this.setRotateAngle(Blob16, -0.4098033F, 0.0F, 0.0F);
        this.Pole1 = new ModelRenderer(this, 4, 54);
        // Pole1 sits at x −10 and Pole2 at x 9 with 1-wide boxes starting at 0, so they cover
        // −10..−9 and 9..10, symmetric about the centre; each runs 12 long from z −6 to 6.
        this.Pole1.func_78793_a(-10.0F, -1.3F, 0.0F);
        this.Pole1.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
        this.Pole2 = new ModelRenderer(this, 4, 54);
        this.Pole2.func_78793_a(9.0F, -1.3F, 0.0F);
        this.Pole2.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
        this.Base11 = new ModelRenderer(this, 52, 49);
        // This flag is set only on the positive-x member of a pair that shares its texture offset
        // with a negative-x partner: Base11 with Base10, Base15 with Base13, Battery2 with
        // Battery1, Base7 with Base6, Base9 with Base8, Glass2 with Glass1 and Base14 with Base12.
        // Set it on any new mirrored copy too.
        this.Base11.field_78809_i = true;
        this.Base11.func_78793_a(3.0F, 23.5F, 0.0F);
        // With pivot x 3.0 and box x 6.1..8.1 this post spans 9.1 to 11.1, while Base10 at pivot
        // −3.0 with box −7.9..−5.9 spans −10.9 to −8.9, so the pair is mirrored to within 0.2.
        this.Base11.func_78790_a(6.1F, -24.0F, -3.0F, 2, 24, 6, 0.0F);
        this.Base12 = new ModelRenderer(this, 68, 53);
        this.Base12.func_78793_a(-3.0F, 23.5F, 0.0F);
        this.Base12.func_78790_a(-8.4F, -23.9F, -2.7F, 2, 24, 2, 0.0F);
        // Base12 to Base15 are four thin 24-high posts. Partners across x use y angles of equal
        // size and opposite sign (Base12 negative, Base14 positive; Base13 positive, Base15
        // negative), so changing one angle without its partner breaks the symmetry.
        this.setRotateAngle(Base12, 0.0F, -0.27314404F, 0.0F);
        this.Blob18 = new ModelRenderer(this, 120, 40);
        this.Blob18.func_78793_a(-1.5F, -4.0F, -2.5F);
        this.Blob18.func_78790_a(-2.1F, -2.4F, -2.0F, 4, 3, 4, 0.0F);
        this.setRotateAngle(Blob18, 0.5009095F, 0.0F, 0.045553092F);
        this.BaseWing1 = new ModelRenderer(this, 0, 19);
        this.BaseWing1.func_78793_a(-5.8F, 0.7F, 5.8F);
        this.BaseWing1.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
        // Each corner wing's y angle is an odd multiple of π/4 that matches its corner: BaseWing1
        // at (−5.8, 5.8) uses −π/4, BaseWing3 at (5.8, 5.8) π/4, BaseWing5 at (−5.8, −5.8) −3π/4
        // and BaseWing7 at (5.8, −5.8) 3π/4. The x tilt 0.59184116 is the same on all four, so
        // they differ only by quarter turns.
        this.setRotateAngle(BaseWing1, 0.59184116F, -0.7853982F, 0.0F);
        this.BlobArm7 = new ModelRenderer(this, 124, 57);
        this.BlobArm7.func_78793_a(-3.6F, -9.2F, -3.5F);
        this.BlobArm7.func_78790_a(-0.5F, -2.5F, -6.2F, 1, 7, 6, 0.0F);
        this.setRotateAngle(BlobArm7, -0.27314404F, 0.63739425F, -0.22759093F);
        this.TubeHolder1 = new ModelRenderer(this, 0, 0);
        this.TubeHolder1.func_78793_a(-12.2F, 3.1F, -5.9F);
        // TubeHolder1 and TubeHolder2 share one pivot and the same angles and differ only in box
        // y, 0.8 against 4.4, so the two rings stay 3.6 apart along the same tilted axis.
        this.TubeHolder1.func_78790_a(-2.5F, 0.8F, -2.5F, 5, 1, 5, 0.0F);
        // TubeHolder1 to TubeHolder4 use the same angles as GunTubeThing1 (−0.18203785,
        // −0.13665928, 0), which keeps the holders lined up with the tube. TubeHolder5 to
        // TubeHolder8 and GunTubeThing2 repeat this at positive x with the y angle negated, so
        // these nine parts change together.
        this.setRotateAngle(TubeHolder1, -0.18203785F, -0.13665928F, 0.0F);
        this.Blob11 = new ModelRenderer(this, 120, 40);
        this.Blob11.func_78793_a(-1.2F, 5.3F, -5.4F);
        this.Blob11.func_78790_a(0.0F, 2.3F, 0.0F, 2, 11, 1, 0.0F);
        this.setRotateAngle(Blob11, -0.3642502F, -0.4098033F, -0.4098033F);
        this.BlobArm2 = new ModelRenderer(this, 124, 57);
        this.BlobArm2.func_78793_a(0.8F, 2.9F, -2.1F);
        this.BlobArm2.func_78790_a(-0.5F, -2.5F, -9.1F, 1, 7, 6, 0.0F);
        this.setRotateAngle(BlobArm2, -0.22759093F, -0.091106184F, 0.18203785F);
        this.Base17 = new ModelRenderer(this, 40, 61);
        this.Base17.func_78793_a(0.0F, 23.5F, 0.0F);
        // Base2 to Base5 and Base16 to Base19 are eight 1-high pads at pivot y 23.5 around Base1's
        // plate. Base17 covers x 3.2..5.2 and z −13..−9, reaching 4 past the plate's edge at −9,
        // and the others repeat it with x and z swapped or their signs flipped.
        this.Base17.func_78790_a(3.2F, -0.5F, -13.0F, 2, 1, 4, 0.0F);
        this.Base8 = new ModelRenderer(this, 40, 61);
        this.Base8.func_78793_a(-3.0F, 23.5F, 0.0F);
        this.Base8.func_78790_a(-14.0F, -24.0F, -1.5F, 5, 13, 3, 0.0F);
        this.setRotateAngle(Base8, 0.0F, 0.0F, 0.091106184F);
        this.Base19 = new ModelRenderer(this, 40, 61);
        this.Base19.func_78793_a(0.0F, 23.5F, 0.0F);
        this.Base19.func_78790_a(3.2F, -0.5F, 9.0F, 2, 1, 4, 0.0F);
        this.Blob9 = new ModelRenderer(this, 120, 40);
        this.Blob9.func_78793_a(-4.7F, 1.3F, -5.4F);
        this.Blob9.func_78790_a(0.0F, 0.0F, 0.0F, 6, 13, 4, 0.0F);
        this.setRotateAngle(Blob9, 0.0F, -0.13665928F, -0.18203785F);
        this.Base15 = new ModelRenderer(this, 68, 53);
        this.Base15.field_78809_i = true;
        this.Base15.func_78793_a(3.0F, 23.5F, 0.0F);
        this.Base15.func_78790_a(6.6F, -23.9F, 0.7F, 2, 24, 2, 0.0F);
        this.setRotateAngle(Base15, 0.0F, -0.27314404F, 0.0F);
        this.TubeHolder2 = new ModelRenderer(this, 0, 0);
        this.TubeHolder2.func_78793_a(-12.2F, 3.1F, -5.9F);
        this.TubeHolder2.func_78790_a(-2.5F, 4.4F, -2.5F, 5, 1, 5, 0.0F);
        this.setRotateAngle(TubeHolder2, -0.18203785F, -0.13665928F, 0.0F);
        this.Blob2 = new ModelRenderer(this, 120, 40);
        this.Blob2.func_78793_a(-4.2F, 10.7F, -3.4F);
        this.Blob2.func_78790_a(0.0F, 0.0F, 0.0F, 5, 8, 4, 0.0F);
        this.setRotateAngle(Blob2, -0.8651597F, 0.59184116F, -0.045553092F);
        this.Battery2 = new ModelRenderer(this, 18, 54);
        this.Battery2.field_78809_i = true;
        this.Battery2.func_78793_a(10.0F, 2.0F, 0.0F);
        this.Battery2.func_78790_a(-2.3F, -5.1F, -2.0F, 4, 5, 7, 0.0F);
        this.Blob14 = new ModelRenderer(this, 120, 40);
        this.Blob14.func_78793_a(4.4F, 1.2F, -3.0F);
        this.Blob14.func_78790_a(0.0F, 0.0F, 0.0F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Blob14, -0.18203785F, -0.091106184F, -0.091106184F);
        // Blob20 and Blob19 take their texture from (123, 40), three columns right of the (120,
        // 40) region the other Blob parts share.
        this.Blob20 = new ModelRenderer(this, 123, 40);
        this.Blob20.func_78793_a(-4.7F, -4.0F, -4.4F);
        this.Blob20.func_78790_a(-0.5F, -1.9F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Blob20, 0.18203785F, 0.0F, 0.045553092F);
        this.SupportBeam = new ModelRenderer(this, 0, 0);
        this.SupportBeam.func_78793_a(0.0F, 20.0F, -6.6F);
        this.SupportBeam.func_78790_a(-2.5F, -2.5F, -1.5F, 5, 7, 3, 0.0F);
        this.setRotateAngle(SupportBeam, 0.5009095F, 0.0F, 0.0F);
        this.Base20 = new ModelRenderer(this, 100, 61);
        this.Base20.func_78793_a(0.0F, 23.5F, 0.0F);
        this.Base20.func_78790_a(-12.5F, -11.5F, -3.5F, 5, 12, 7, 0.0F);
        // A quarter turn (π/2) about y carries this 5-wide, 7-deep box, placed 7.5 to 12.5 out
        // along negative x, round onto the z axis.
        this.setRotateAngle(Base20, 0.0F, 1.5707964F, 0.0F);
        this.Blob13 = new ModelRenderer(this, 120, 40);
        this.Blob13.func_78793_a(3.9F, -2.3F, -3.4F);
        this.Blob13.func_78790_a(0.0F, 0.0F, 0.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(Blob13, 0.0F, -0.091106184F, -0.091106184F);
        this.Monitor1 = new ModelRenderer(this, 0, 35);
        this.Monitor1.func_78793_a(0.0F, 8.2F, -15.4F);
        this.Monitor1.func_78790_a(-6.0F, -4.2F, -2.0F, 12, 10, 1, 0.0F);
        this.setRotateAngle(Monitor1, -0.4553564F, 0.0F, 0.0F);
        this.Glass3 = new ModelRenderer(this, 96, 0);
        this.Glass3.func_78793_a(0.0F, -33.6F, 0.0F);
        // The four panes close into a 15×15 square. Glass1 and Glass2 are 1 thick at x −7.5..−6.5
        // and 6.5..7.5 and 15 deep. Glass3 and Glass4 are 13 wide (−6.5..6.5) at z 6.5..7.5 and
        // −7.5..−6.5, which fills exactly the gap between the side panes. From pivot y −33.6 each
        // box runs −0.5..33.5, so the panes span −34.1..−0.1 and their lower ends sit inside
        // ChamberBase's slab at −1..2.
        this.Glass3.func_78790_a(-6.5F, -0.5F, 6.5F, 13, 34, 1, 0.0F);
        this.BaseWing5 = new ModelRenderer(this, 0, 19);
        this.BaseWing5.func_78793_a(-5.8F, 0.7F, -5.8F);
        this.BaseWing5.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
        this.setRotateAngle(BaseWing5, 0.59184116F, -2.3561945F, 0.0F);
        this.Glass4 = new ModelRenderer(this, 125, 0);
        this.Glass4.func_78793_a(0.0F, -33.6F, 0.0F);
        this.Glass4.func_78790_a(-6.5F, -0.5F, -7.5F, 13, 34, 1, 0.0F);
        this.TopWing5 = new ModelRenderer(this, 0, 19);
        this.TopWing5.func_78793_a(-5.8F, 0.7F, -5.8F);
        this.TopWing5.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
        this.setRotateAngle(TopWing5, 0.59184116F, -2.3561945F, 0.0F);
        this.TopWing1 = new ModelRenderer(this, 0, 19);
        this.TopWing1.func_78793_a(-5.8F, 0.7F, 5.8F);
        this.TopWing1.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
        this.setRotateAngle(TopWing1, 0.59184116F, -0.7853982F, 0.0F);
        this.BaseWing4 = new ModelRenderer(this, 0, 25);
        this.BaseWing4.func_78793_a(0.0F, 0.9F, 2.8F);
        this.BaseWing4.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
        this.setRotateAngle(BaseWing4, 0.4553564F, 0.0F, 0.0F);
        this.Battery1 = new ModelRenderer(this, 18, 54);
        this.Battery1.func_78793_a(-10.0F, 2.0F, 0.0F);
        this.Battery1.func_78790_a(-1.7F, -5.1F, -2.0F, 4, 5, 7, 0.0F);
        this.BlobArm3 = new ModelRenderer(this, 138, 57);
        this.BlobArm3.func_78793_a(0.8F, 11.3F, -4.9F);
        this.BlobArm3.func_78790_a(-0.5F, -2.5F, -9.1F, 1, 7, 6, 0.0F);
        this.setRotateAngle(BlobArm3, -0.4098033F, 0.4098033F, -0.4553564F);
        this.Base2 = new ModelRenderer(this, 40, 61);
        this.Base2.func_78793_a(0.0F, 23.5F, 0.0F);
        this.Base2.func_78790_a(-13.0F, -0.5F, -5.2F, 4, 1, 2, 0.0F);
        this.Blob10 = new ModelRenderer(this, 120, 40);
        this.Blob10.func_78793_a(-2.6F, -3.7F, -3.7F);
        this.Blob10.func_78790_a(0.0F, 0.0F, 0.0F, 7, 11, 4, 0.0F);
        this.setRotateAngle(Blob10, -0.22759093F, 0.091106184F, 0.045553092F);
        this.GunTubeThing2 = new ModelRenderer(this, 83, 36);
        this.GunTubeThing2.func_78793_a(13.0F, 7.1F, -0.8F);
        // The box runs from z −13 to 0 relative to the pivot, so the tube extends from its pivot
        // toward negative z and its angles swing it about its back end; GunTubeThing1 has the same
        // box at x −13.
        this.GunTubeThing2.func_78790_a(-2.0F, -2.0F, -13.0F, 4, 4, 13, 0.0F);
        this.setRotateAngle(GunTubeThing2, -0.18203785F, 0.13665928F, 0.0F);
        this.TubeHolder4 = new ModelRenderer(this, 0, 0);
        this.TubeHolder4.func_78793_a(-13.3F, 3.1F, -5.9F);
        this.TubeHolder4.func_78790_a(-0.5F, 4.9F, -0.6F, 3, 2, 7, 0.0F);
        this.setRotateAngle(TubeHolder4, -0.18203785F, -0.13665928F, 0.0F);
        this.BaseWing3 = new ModelRenderer(this, 0, 19);
        this.BaseWing3.func_78793_a(5.8F, 0.7F, 5.8F);
        this.BaseWing3.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
        this.setRotateAngle(BaseWing3, 0.59184116F, 0.7853982F, 0.0F);
        this.Pole4 = new ModelRenderer(this, 4, 54);
        this.Pole4.func_78793_a(9.0F, -1.3F, 0.0F);
        this.Pole4.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
        this.Blob1 = new ModelRenderer(this, 120, 40);
        this.Blob1.func_78793_a(-1.0F, 12.4F, -3.4F);
        this.Blob1.func_78790_a(0.0F, 0.0F, 0.0F, 6, 7, 5, 0.0F);
        this.setRotateAngle(Blob1, -0.59184116F, 0.0F, -0.3642502F);
        this.Base18 = new ModelRenderer(this, 40, 61);
        this.Base18.func_78793_a(0.0F, 23.5F, 0.0F);
        this.Base18.func_78790_a(-5.2F, -0.5F, 9.0F, 2, 1, 4, 0.0F);
        this.Blob21 = new ModelRenderer(this, 120, 40);
        this.Blob21.func_78793_a(-4.0F, -3.7F, -0.6F);
        this.Blob21.func_78790_a(-1.0F, -2.4F, -1.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Blob21, 0.5009095F, 0.0F, 0.27314404F);
        this.Pole5 = new ModelRenderer(this, 4, 54);
        this.Pole5.func_78793_a(-0.0F, -1.3F, -9.0F);
        this.Pole5.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
        // A quarter turn about y lays this 12-long pole across Pole3 and Pole4, which run along z;
        // its pivot x of −0.0 equals 0.
        this.setRotateAngle(Pole5, 0.0F, 1.5707964F, 0.0F);
        this.ControlPanel1 = new ModelRenderer(this, 20, 19);
        this.ControlPanel1.func_78793_a(0.0F, -9.0F, 15.0F);
        this.ControlPanel1.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 10, 6, 0.0F);
        this.setRotateAngle(ControlPanel1, -0.13665928F, 0.0F, 0.0F);
        this.ControlPanel2_1 = new ModelRenderer(this, 48, 0);
        this.ControlPanel2_1.func_78793_a(0.0F, -5.3F, -0.5F);
        this.ControlPanel2_1.func_78790_a(-1.51F, -1.1F, -1.1F, 3, 7, 3, 0.0F);
        // This x angle is the exact negative of ControlPanel1's −0.13665928, and rotations about a
        // single axis add, so relative to ChamberBase this link and ControlPanel3 below it stand
        // untilted.
        this.setRotateAngle(ControlPanel2_1, 0.13665928F, 0.0F, 0.0F);
        this.BlobArm1 = new ModelRenderer(this, 120, 57);
        this.BlobArm1.func_78793_a(4.2F, -2.8F, -1.1F);
        this.BlobArm1.func_78790_a(-1.7F, -2.5F, 0.0F, 5, 5, 1, 0.0F);
        this.setRotateAngle(BlobArm1, -0.22759093F, -0.091106184F, 0.0F);
        this.Base7 = new ModelRenderer(this, 76, 60);
        this.Base7.field_78809_i = true;
        this.Base7.func_78793_a(3.0F, 23.5F, 0.0F);
        // Base6 at pivot −3 with box −13.5..−7.5 spans −16.5..−10.5, and this part at pivot 3 with
        // box 7.5..13.5 spans 10.5..16.5, an exact mirror pair.
        this.Base7.func_78790_a(7.5F, -12.5F, -3.0F, 6, 13, 6, 0.0F);
        this.TubeHolder7 = new ModelRenderer(this, 0, 0);
        this.TubeHolder7.func_78793_a(13.3F, 3.1F, -5.9F);
        this.TubeHolder7.func_78790_a(-2.5F, -0.4F, -0.6F, 3, 2, 7, 0.0F);
        this.setRotateAngle(TubeHolder7, -0.18203785F, 0.13665928F, 0.0F);
        this.ControlPanel5 = new ModelRenderer(this, 0, 46);
        this.ControlPanel5.func_78793_a(0.0F, -32.0F, 1.4F);
        this.ControlPanel5.func_78790_a(-2.0F, -6.0F, -2.0F, 4, 6, 4, 0.0F);
        // ControlPanel2 has no angle of its own, so this part's net x tilt is 0.8196066 plus
        // ChamberBase's −0.22759093, or about 0.5920157.
        this.setRotateAngle(ControlPanel5, 0.8196066F, 0.0F, 0.0F);
        this.Base9 = new ModelRenderer(this, 40, 61);
        this.Base9.field_78809_i = true;
        this.Base9.func_78793_a(3.0F, 23.5F, 0.0F);
        this.Base9.func_78790_a(9.0F, -24.0F, -1.5F, 5, 13, 3, 0.0F);
        // Base8 and Base9 lean by equal and opposite z angles of 0.091106184, so the two uprights
        // stay symmetric only if both change together.
        this.setRotateAngle(Base9, 0.0F, 0.0F, -0.091106184F);
        this.BaseWing2 = new ModelRenderer(this, 0, 25);
        this.BaseWing2.func_78793_a(0.0F, 0.9F, 2.8F);
        this.BaseWing2.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
        this.setRotateAngle(BaseWing2, 0.4553564F, 0.0F, 0.0F);
        this.ControlPanel4 = new ModelRenderer(this, 48, 0);
        this.ControlPanel4.func_78793_a(0.0F, -12.3F, -1.7F);
        this.ControlPanel4.func_78790_a(-1.5F, -12.3F, -1.5F, 3, 13, 3, 0.0F);
        // Every angle on this chain is about x, so the tilts add: 0.4098033 here, −0.13665928 from
        // ControlPanel1 and −0.22759093 from ChamberBase give a net of about 0.0455531.
        this.setRotateAngle(ControlPanel4, 0.4098033F, 0.0F, 0.0F);
        this.Top2 = new ModelRenderer(this, 30, 49);
        this.Top2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Top2.func_78790_a(-1.5F, 1.3F, 4.2F, 3, 1, 5, 0.0F);
        this.TopWing4 = new ModelRenderer(this, 0, 25);
        this.TopWing4.func_78793_a(0.0F, 0.9F, 2.8F);
        this.TopWing4.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
        this.setRotateAngle(TopWing4, 0.4553564F, 0.0F, 0.0F);
        this.TopWing3 = new ModelRenderer(this, 0, 19);
        this.TopWing3.func_78793_a(5.8F, 0.7F, 5.8F);
        this.TopWing3.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
        this.setRotateAngle(TopWing3, 0.59184116F, 0.7853982F, 0.0F);
        this.BlobArm4 = new ModelRenderer(this, 124, 68);
        this.BlobArm4.func_78793_a(0.8F, -9.2F, 0.3F);
        this.BlobArm4.func_78790_a(-0.5F, -2.5F, -0.9F, 1, 4, 8, 0.0F);
        this.setRotateAngle(BlobArm4, 0.22759093F, 0.4098033F, -0.13665928F);
        this.Base6 = new ModelRenderer(this, 76, 60);
        this.Base6.func_78793_a(-3.0F, 23.5F, 0.0F);
        this.Base6.func_78790_a(-13.5F, -12.5F, -3.0F, 6, 13, 6, 0.0F);
        this.Base4 = new ModelRenderer(this, 40, 61);
        this.Base4.func_78793_a(0.0F, 23.5F, 0.0F);
        this.Base4.func_78790_a(9.0F, -0.5F, -5.2F, 4, 1, 2, 0.0F);
        this.Blob7 = new ModelRenderer(this, 120, 40);
        this.Blob7.func_78793_a(-4.2F, 6.6F, -5.4F);
        this.Blob7.func_78790_a(0.0F, 0.0F, 0.0F, 5, 8, 4, 0.0F);
        this.setRotateAngle(Blob7, -0.31869712F, 0.4098033F, -0.045553092F);
        this.ControlPanel3 = new ModelRenderer(this, 19, 19);
        this.ControlPanel3.func_78793_a(0.0F, -4.0F, 0.0F);
        this.ControlPanel3.func_78790_a(-3.5F, -3.0F, -3.0F, 7, 6, 6, 0.0F);
        this.Glass1 = new ModelRenderer(this, 64, 0);
        this.Glass1.func_78793_a(0.0F, -33.6F, 0.0F);
        this.Glass1.func_78790_a(-7.5F, -0.5F, -7.5F, 1, 34, 15, 0.0F);
        this.Pole3 = new ModelRenderer(this, 4, 54);
        this.Pole3.func_78793_a(-10.0F, -1.3F, 0.0F);
        this.Pole3.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
        this.Base13 = new ModelRenderer(this, 68, 53);
        this.Base13.func_78793_a(-3.0F, 23.5F, 0.0F);
        this.Base13.func_78790_a(-8.4F, -23.9F, 0.7F, 2, 24, 2, 0.0F);
        this.setRotateAngle(Base13, 0.0F, 0.27314404F, 0.0F);
        this.Glass2 = new ModelRenderer(this, 64, 0);
        this.Glass2.field_78809_i = true;
        this.Glass2.func_78793_a(0.0F, -33.6F, 0.0F);
        this.Glass2.func_78790_a(6.5F, -0.5F, -7.5F, 1, 34, 15, 0.0F);
        this.TopWing6 = new ModelRenderer(this, 0, 25);
        this.TopWing6.func_78793_a(0.0F, 0.9F, 2.8F);
        this.TopWing6.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
        this.setRotateAngle(TopWing6, 0.4553564F, 0.0F, 0.0F);
        this.Base10 = new ModelRenderer(this, 52, 49);
        this.Base10.func_78793_a(-3.0F, 23.5F, 0.0F);
        this.Base10.func_78790_a(-7.9F, -24.0F, -3.0F, 2, 24, 6, 0.0F);
        this.TubeHolder8 = new ModelRenderer(this, 0, 0);
        this.TubeHolder8.func_78793_a(13.3F, 3.1F, -5.9F);
        this.TubeHolder8.func_78790_a(-2.5F, 4.9F, -0.6F, 3, 2, 7, 0.0F);
        this.setRotateAngle(TubeHolder8, -0.18203785F, 0.13665928F, 0.0F);
        this.Monitor2 = new ModelRenderer(this, 35, 1);
        this.Monitor2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Monitor2.func_78790_a(-1.0F, 0.5F, 0.0F, 2, 2, 9, 0.0F);
        // With no offset from its parent's pivot, this part turns about Monitor1's pivot, and its
        // x angle adds to Monitor1's for a net tilt of −0.8651597 − 0.4553564 = −1.3205161.
        this.setRotateAngle(Monitor2, -0.8651597F, 0.0F, 0.0F);
        this.TubeHolder5 = new ModelRenderer(this, 0, 0);
        this.TubeHolder5.func_78793_a(12.2F, 3.1F, -5.9F);
        this.TubeHolder5.func_78790_a(-2.5F, 0.8F, -2.5F, 5, 1, 5, 0.0F);
        this.setRotateAngle(TubeHolder5, -0.18203785F, 0.13665928F, 0.0F);
        this.Blob8 = new ModelRenderer(this, 120, 40);
        this.Blob8.func_78793_a(0.1F, 5.9F, -7.6F);
        this.Blob8.func_78790_a(0.0F, 0.0F, 0.0F, 5, 8, 5, 0.0F);
        this.setRotateAngle(Blob8, 0.13665928F, -0.18203785F, -0.091106184F);
        this.Blob3 = new ModelRenderer(this, 120, 40);
        this.Blob3.func_78793_a(-1.0F, 14.7F, -12.0F);
        this.Blob3.func_78790_a(-3.0F, 0.0F, 0.0F, 6, 2, 7, 0.0F);
        this.setRotateAngle(Blob3, 0.31869712F, 0.091106184F, 0.0F);
        this.Blob4 = new ModelRenderer(this, 120, 40);
        this.Blob4.func_78793_a(5.2F, 14.7F, -11.7F);
        this.Blob4.func_78790_a(-3.0F, 0.0F, 0.0F, 6, 2, 9, 0.0F);
        this.setRotateAngle(Blob4, 0.091106184F, -0.7285004F, 0.13665928F);
        this.Blob15 = new ModelRenderer(this, 120, 40);
        this.Blob15.func_78793_a(4.9F, 6.1F, -3.7F);
        this.Blob15.func_78790_a(0.0F, 0.0F, 0.0F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Blob15, 0.045553092F, -0.091106184F, 0.091106184F);
        this.Blob17 = new ModelRenderer(this, 120, 40);
        this.Blob17.func_78793_a(-1.5F, -4.0F, -2.3F);
        this.Blob17.func_78790_a(-4.5F, 0.0F, -2.9F, 9, 8, 5, 0.0F);
        this.setRotateAngle(Blob17, 0.31869712F, 0.0F, -0.27314404F);
        this.BaseWing6 = new ModelRenderer(this, 0, 25);
        this.BaseWing6.func_78793_a(0.0F, 0.9F, 2.8F);
        this.BaseWing6.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
        this.setRotateAngle(BaseWing6, 0.4553564F, 0.0F, 0.0F);
        this.Top1 = new ModelRenderer(this, 0, 0);
        this.Top1.func_78793_a(0.0F, -35.0F, 0.0F);
        this.Top1.func_78790_a(-8.0F, -1.0F, -8.0F, 16, 3, 16, 0.0F);
        // Half a turn (π) about z maps every local (x, y) to (−x, −y). The 16×3×16 box at y −1..2
        // therefore lands at −2..1, or −37..−34 in ChamberBase's frame, just above the glass tops
        // at −34.1. The same flip moves TopWing1, declared at x −5.8, over to +5.8, which is why
        // the top wings can copy the base wing values.
        this.setRotateAngle(Top1, 0.0F, 0.0F, 3.1415927F);
        this.BaseWing8 = new ModelRenderer(this, 0, 25);
        this.BaseWing8.func_78793_a(0.0F, 0.9F, 2.8F);
        this.BaseWing8.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
        this.setRotateAngle(BaseWing8, 0.4553564F, 0.0F, 0.0F);
        this.Base1 = new ModelRenderer(this, 22, 61);
        this.Base1.func_78793_a(0.0F, 23.5F, 0.0F);
        // An 18×1×18 plate from −9 to 9 on both x and z at y 23..24; the eight foot pads extend
        // outward from its edges.
        this.Base1.func_78790_a(-9.0F, -0.5F, -9.0F, 18, 1, 18, 0.0F);
        this.BaseWing7 = new ModelRenderer(this, 0, 19);
        this.BaseWing7.func_78793_a(5.8F, 0.7F, -5.8F);
        this.BaseWing7.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
        this.setRotateAngle(BaseWing7, 0.59184116F, 2.3561945F, 0.0F);
        this.ChamberBase = new ModelRenderer(this, 0, 0);
        this.ChamberBase.func_78793_a(0.0F, 17.4F, -7.3F);
        this.ChamberBase.func_78790_a(-8.0F, -1.0F, -8.0F, 16, 3, 16, 0.0F);
        // The tilt set here is inherited by every part attached below, so the glass, the cap and
        // the control column all lean by −0.22759093 about x unless a child cancels it, as
        // ControlPanel2_1 does for its chain.
        this.setRotateAngle(ChamberBase, -0.22759093F, 0.0F, 0.0F);
        this.TopWing2 = new ModelRenderer(this, 0, 25);
        this.TopWing2.func_78793_a(0.0F, 0.9F, 2.8F);
        this.TopWing2.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
        this.setRotateAngle(TopWing2, 0.4553564F, 0.0F, 0.0F);
        this.Base14 = new ModelRenderer(this, 68, 53);
        this.Base14.field_78809_i = true;
        this.Base14.func_78793_a(3.0F, 23.5F, 0.0F);
        this.Base14.func_78790_a(6.6F, -23.9F, -2.7F, 2, 24, 2, 0.0F);
        this.setRotateAngle(Base14, 0.0F, 0.27314404F, 0.0F);
        this.BlobArm5 = new ModelRenderer(this, 124, 57);
        this.BlobArm5.func_78793_a(1.5F, -3.0F, -2.1F);
        this.BlobArm5.func_78790_a(-0.5F, -2.5F, -9.1F, 1, 7, 6, 0.0F);
        this.setRotateAngle(BlobArm5, 0.0F, 1.2747885F, 0.0F);
        this.GunTubeThing1 = new ModelRenderer(this, 83, 36);
        this.GunTubeThing1.func_78793_a(-13.0F, 7.1F, -0.8F);
        this.GunTubeThing1.func_78790_a(-2.0F, -2.0F, -13.0F, 4, 4, 13, 0.0F);
        this.setRotateAngle(GunTubeThing1, -0.18203785F, -0.13665928F, 0.0F);
        this.Blob19 = new ModelRenderer(this, 123, 40);
        this.Blob19.func_78793_a(-1.5F, -7.7F, -2.0F);
        this.Blob19.func_78790_a(-3.5F, -5.0F, -5.0F, 7, 8, 7, 0.0F);
        this.setRotateAngle(Blob19, -0.091106184F, 0.091106184F, 0.18203785F);
        this.TopWing8 = new ModelRenderer(this, 0, 25);
        this.TopWing8.func_78793_a(0.0F, 0.9F, 2.8F);
        this.TopWing8.func_78790_a(-2.0F, -1.3F, -2.4F, 4, 2, 6, 0.0F);
        this.setRotateAngle(TopWing8, 0.4553564F, 0.0F, 0.0F);
        this.TopWing7 = new ModelRenderer(this, 0, 19);
        this.TopWing7.func_78793_a(5.8F, 0.7F, -5.8F);
        this.TopWing7.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 2, 4, 0.0F);
        this.setRotateAngle(TopWing7, 0.59184116F, 2.3561945F, 0.0F);
        this.TubeHolder6 = new ModelRenderer(this, 0, 0);
        this.TubeHolder6.func_78793_a(12.2F, 3.1F, -5.9F);
        this.TubeHolder6.func_78790_a(-2.5F, 4.4F, -2.5F, 5, 1, 5, 0.0F);
        this.setRotateAngle(TubeHolder6, -0.18203785F, 0.13665928F, 0.0F);
        this.TubeHolder3 = new ModelRenderer(this, 0, 0);
        this.TubeHolder3.func_78793_a(-13.3F, 3.1F, -5.9F);
        this.TubeHolder3.func_78790_a(-0.5F, -0.4F, -0.6F, 3, 2, 7, 0.0F);
        this.setRotateAngle(TubeHolder3, -0.18203785F, -0.13665928F, 0.0F);
        this.ControlPanel2 = new ModelRenderer(this, 21, 37);
        this.ControlPanel2.func_78793_a(0.0F, 0.0F, 11.0F);
        this.ControlPanel2.func_78790_a(-5.0F, 0.0F, -3.0F, 10, 2, 9, 0.0F);
        this.Blob12 = new ModelRenderer(this, 120, 40);
        this.Blob12.func_78793_a(-1.7F, -2.3F, -3.9F);
        this.Blob12.func_78790_a(0.0F, 0.0F, 0.0F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Blob12, -0.4553564F, -0.091106184F, -0.045553092F);
        this.Base5 = new ModelRenderer(this, 40, 61);
        this.Base5.func_78793_a(0.0F, 23.5F, 0.0F);
        this.Base5.func_78790_a(9.0F, -0.5F, 3.2F, 4, 1, 2, 0.0F);
        this.Blob5 = new ModelRenderer(this, 120, 40);
        this.Blob5.func_78793_a(-3.2F, 14.7F, -13.2F);
        this.Blob5.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Blob5, 0.31869712F, 0.4553564F, 0.0F);
        this.Base16 = new ModelRenderer(this, 40, 61);
        this.Base16.func_78793_a(0.0F, 23.5F, 0.0F);
        this.Base16.func_78790_a(-5.2F, -0.5F, -13.0F, 2, 1, 4, 0.0F);
        this.Base3 = new ModelRenderer(this, 40, 61);
        this.Base3.func_78793_a(0.0F, 23.5F, 0.0F);
        this.Base3.func_78790_a(-13.0F, -0.5F, 3.2F, 4, 1, 2, 0.0F);
        this.BlobArm6 = new ModelRenderer(this, 138, 57);
        this.BlobArm6.func_78793_a(0.8F, 7.1F, -4.9F);
        this.BlobArm6.func_78790_a(-1.2F, -3.7F, -8.7F, 1, 7, 6, 0.0F);
        this.setRotateAngle(BlobArm6, 0.4098033F, -2.5497515F, -0.31869712F);
        this.Blob6 = new ModelRenderer(this, 120, 40);
        this.Blob6.func_78793_a(-3.4F, 13.1F, -6.7F);
        this.Blob6.func_78790_a(0.0F, 0.0F, 0.0F, 5, 7, 4, 0.0F);
        this.setRotateAngle(Blob6, 0.27314404F, -0.31869712F, -0.045553092F);
        this.Base23 = new ModelRenderer(this, 23, 19);
        this.Base23.func_78793_a(0.0F, 23.5F, 0.0F);
        // Base23 carries the same x tilt as ChamberBase but is drawn on its own, so moving or
        // turning ChamberBase leaves it in place.
        this.Base23.func_78790_a(-2.0F, -20.4F, 5.2F, 4, 9, 2, 0.0F);
        this.setRotateAngle(Base23, -0.22759093F, 0.0F, 0.0F);
        // Attachment starts only here, once every part exists; from now on each attached part's
        // pivot and angles are read in its parent's frame rather than the model's.
        this.ChamberBase.func_78792_a(this.Pole1);
        this.ChamberBase.func_78792_a(this.Pole2);
        this.ChamberBase.func_78792_a(this.BaseWing1);
        this.ChamberBase.func_78792_a(this.Battery2);
        this.ChamberBase.func_78792_a(this.Glass3);
        this.ChamberBase.func_78792_a(this.BaseWing5);
        this.ChamberBase.func_78792_a(this.Glass4);
        this.Top1.func_78792_a(this.TopWing5);
        this.Top1.func_78792_a(this.TopWing1);
        // BaseWing2, 4, 6 and 8 each sit at (0, 0.9, 2.8) under their corner wing, so they follow
        // that wing's diagonal turn and add their own x tilt of 0.4553564 on top.
        this.BaseWing3.func_78792_a(this.BaseWing4);
        this.ChamberBase.func_78792_a(this.Battery1);
        this.ChamberBase.func_78792_a(this.BaseWing3);
        this.Top1.func_78792_a(this.Pole4);
        this.Top1.func_78792_a(this.Pole5);
        this.ChamberBase.func_78792_a(this.ControlPanel1);
        // Chain ControlPanel1, ControlPanel2_1, ControlPanel3, with ControlPanel4 as a second
        // child of ControlPanel1; all of them hang from ChamberBase through ControlPanel1.
        this.ControlPanel1.func_78792_a(this.ControlPanel2_1);
        this.ControlPanel2.func_78792_a(this.ControlPanel5);
        this.BaseWing1.func_78792_a(this.BaseWing2);
        this.ControlPanel1.func_78792_a(this.ControlPanel4);
        this.Top1.func_78792_a(this.Top2);
        this.TopWing3.func_78792_a(this.TopWing4);
        this.Top1.func_78792_a(this.TopWing3);
        this.ControlPanel2_1.func_78792_a(this.ControlPanel3);
        this.ChamberBase.func_78792_a(this.Glass1);
        this.Top1.func_78792_a(this.Pole3);
        this.ChamberBase.func_78792_a(this.Glass2);
        this.TopWing5.func_78792_a(this.TopWing6);
        // Monitor1 is a top-level part, so the monitor pair does not tilt with the chamber.
        this.Monitor1.func_78792_a(this.Monitor2);
        this.BaseWing5.func_78792_a(this.BaseWing6);
        // Attaching the cap to ChamberBase makes it, and the wings and poles it holds, follow the
        // chamber's tilt and position.
        this.ChamberBase.func_78792_a(this.Top1);
        this.BaseWing7.func_78792_a(this.BaseWing8);
        this.ChamberBase.func_78792_a(this.BaseWing7);
        this.TopWing1.func_78792_a(this.TopWing2);
        this.TopWing7.func_78792_a(this.TopWing8);
        this.Top1.func_78792_a(this.TopWing7);
        // ControlPanel2 heads its own short chain with ControlPanel5 and is a sibling of
        // ControlPanel1 rather than part of that chain.
        this.ChamberBase.func_78792_a(this.ControlPanel2);
    }

    /**
     * Draws the model at the given scale. The entity and the five motion values are ignored, so
     * the pose is identical for every caller and every frame.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only parts with no parent are listed; the 36 attached parts are reached through their
        // parents, so listing one here as well would draw it twice. This list matches
        // renderModel's entry for entry and must stay that way.
        this.Blob16.func_78785_a(scale);
        this.Base11.func_78785_a(scale);
        this.Base12.func_78785_a(scale);
        this.Blob18.func_78785_a(scale);
        this.BlobArm7.func_78785_a(scale);
        this.TubeHolder1.func_78785_a(scale);
        this.Blob11.func_78785_a(scale);
        this.BlobArm2.func_78785_a(scale);
        this.Base17.func_78785_a(scale);
        this.Base8.func_78785_a(scale);
        this.Base19.func_78785_a(scale);
        this.Blob9.func_78785_a(scale);
        this.Base15.func_78785_a(scale);
        this.TubeHolder2.func_78785_a(scale);
        this.Blob2.func_78785_a(scale);
        this.Blob14.func_78785_a(scale);
        this.Blob20.func_78785_a(scale);
        this.SupportBeam.func_78785_a(scale);
        this.Base20.func_78785_a(scale);
        this.Blob13.func_78785_a(scale);
        this.Monitor1.func_78785_a(scale);
        this.BlobArm3.func_78785_a(scale);
        this.Base2.func_78785_a(scale);
        this.Blob10.func_78785_a(scale);
        this.GunTubeThing2.func_78785_a(scale);
        this.TubeHolder4.func_78785_a(scale);
        this.Blob1.func_78785_a(scale);
        this.Base18.func_78785_a(scale);
        this.Blob21.func_78785_a(scale);
        this.BlobArm1.func_78785_a(scale);
        this.Base7.func_78785_a(scale);
        this.TubeHolder7.func_78785_a(scale);
        this.Base9.func_78785_a(scale);
        this.BlobArm4.func_78785_a(scale);
        this.Base6.func_78785_a(scale);
        this.Base4.func_78785_a(scale);
        this.Blob7.func_78785_a(scale);
        this.Base13.func_78785_a(scale);
        this.Base10.func_78785_a(scale);
        this.TubeHolder8.func_78785_a(scale);
        this.TubeHolder5.func_78785_a(scale);
        this.Blob8.func_78785_a(scale);
        this.Blob3.func_78785_a(scale);
        this.Blob4.func_78785_a(scale);
        this.Blob15.func_78785_a(scale);
        this.Blob17.func_78785_a(scale);
        this.Base1.func_78785_a(scale);
        // One call draws the whole chamber subtree: glass, cap, poles, batteries, wings and both
        // control panel chains.
        this.ChamberBase.func_78785_a(scale);
        this.Base14.func_78785_a(scale);
        this.BlobArm5.func_78785_a(scale);
        this.GunTubeThing1.func_78785_a(scale);
        this.Blob19.func_78785_a(scale);
        this.TubeHolder6.func_78785_a(scale);
        this.TubeHolder3.func_78785_a(scale);
        this.Blob12.func_78785_a(scale);
        this.Base5.func_78785_a(scale);
        this.Blob5.func_78785_a(scale);
        this.Base16.func_78785_a(scale);
        this.Base3.func_78785_a(scale);
        this.BlobArm6.func_78785_a(scale);
        this.Blob6.func_78785_a(scale);
        // Last of the 62 top-level parts; a part added to the constructor without a parent must
        // also be added here and in renderModel, or it is never drawn.
        this.Base23.func_78785_a(scale);
    }

    /**
     * Sets the rotation of a model part
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // Writes the three angles straight into the part with no range check. The values are
        // radians, as π/2 = 1.5707964 and π = 3.1415927 in the constructor show. A part never
        // passed here keeps the angles it was created with, which is how Base1, the glass panes
        // and the other untilted parts stay level.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    /**
     * Same draw list and order as the overridden render method, but it needs only a scale, so the
     * model can be drawn without an entity; edit both lists together.
     */
    public void renderModel(float scale)
    {
        // Each call draws one top-level part and everything attached beneath it, so the chamber's
        // glass, cap and control panels come from the single ChamberBase call further down.
        Blob16.func_78785_a(scale);
        Base11.func_78785_a(scale);
        Base12.func_78785_a(scale);
        Blob18.func_78785_a(scale);
        BlobArm7.func_78785_a(scale);
        TubeHolder1.func_78785_a(scale);
        Blob11.func_78785_a(scale);
        BlobArm2.func_78785_a(scale);
        Base17.func_78785_a(scale);
        Base8.func_78785_a(scale);
        Base19.func_78785_a(scale);
        Blob9.func_78785_a(scale);
        Base15.func_78785_a(scale);
        TubeHolder2.func_78785_a(scale);
        Blob2.func_78785_a(scale);
        Blob14.func_78785_a(scale);
        Blob20.func_78785_a(scale);
        SupportBeam.func_78785_a(scale);
        Base20.func_78785_a(scale);
        Blob13.func_78785_a(scale);
        Monitor1.func_78785_a(scale);
        BlobArm3.func_78785_a(scale);
        Base2.func_78785_a(scale);
        Blob10.func_78785_a(scale);
        GunTubeThing2.func_78785_a(scale);
        TubeHolder4.func_78785_a(scale);
        Blob1.func_78785_a(scale);
        Base18.func_78785_a(scale);
        Blob21.func_78785_a(scale);
        BlobArm1.func_78785_a(scale);
        Base7.func_78785_a(scale);
        TubeHolder7.func_78785_a(scale);
        Base9.func_78785_a(scale);
        BlobArm4.func_78785_a(scale);
        Base6.func_78785_a(scale);
        Base4.func_78785_a(scale);
        Blob7.func_78785_a(scale);
        Base13.func_78785_a(scale);
        Base10.func_78785_a(scale);
        TubeHolder8.func_78785_a(scale);
        TubeHolder5.func_78785_a(scale);
        Blob8.func_78785_a(scale);
        Blob3.func_78785_a(scale);
        Blob4.func_78785_a(scale);
        Blob15.func_78785_a(scale);
        Blob17.func_78785_a(scale);
        Base1.func_78785_a(scale);
        ChamberBase.func_78785_a(scale);
        Base14.func_78785_a(scale);
        BlobArm5.func_78785_a(scale);
        GunTubeThing1.func_78785_a(scale);
        Blob19.func_78785_a(scale);
        TubeHolder6.func_78785_a(scale);
        TubeHolder3.func_78785_a(scale);
        Blob12.func_78785_a(scale);
        Base5.func_78785_a(scale);
        Blob5.func_78785_a(scale);
        Base16.func_78785_a(scale);
        Base3.func_78785_a(scale);
        BlobArm6.func_78785_a(scale);
        Blob6.func_78785_a(scale);
        Base23.func_78785_a(scale);
    }
}
