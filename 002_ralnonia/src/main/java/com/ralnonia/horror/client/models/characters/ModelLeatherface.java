/*
 * Builds a custom-textured character model on top of ModelPlayer by defining dozens of small boxed
 * parts: hair strands, mask plates, apron pieces, apron leg panels and sleeves. These sit
 * alongside its own head, body, arm and leg boxes. The constructor creates each part and then
 * links them into a tree: every decorative piece hangs from one of six custom roots, and each root
 * is hung from the matching inherited part. Whatever pose the superclass gives its head, body and
 * limbs therefore carries the decorations with it. Rendering defers to the superclass, then runs
 * the pose method with the same arguments, and setRotation fixes each part's resting angles.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelLeatherface extends ModelPlayer
{
    /**
     * The six custom roots are each created with pivot 0,0,0 and later become children of
     * inherited parts, so their box coordinates are measured from the parent's pivot, not from the
     * model origin.
     */
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    /**
     * Hair strands; every one is added to head. Most use texture offset 24,9, Hair1_1 and Hair1_11
     * use 21,8, and Hair1_6 uses 37,32.
     */
    public ModelRenderer Hair1;
    public ModelRenderer Hair1_1;
    public ModelRenderer Hair1_2;
    public ModelRenderer Hair1_3;
    public ModelRenderer Hair1_4;
    public ModelRenderer Hair1_5;
    public ModelRenderer Hair1_6;
    public ModelRenderer Hair1_7;
    public ModelRenderer Hair1_8;
    public ModelRenderer Hair1_9;
    public ModelRenderer Hair1_10;
    public ModelRenderer Hair1_11;
    public ModelRenderer Hair1_12;
    public ModelRenderer Hair1_13;
    /**
     * Mask plates; every one is added to head. Their pivots sit near z -3.8, just inside the head
     * box's front face at z -4, and the side plates reach back from there along x ±4.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask1_1;
    public ModelRenderer Mask1_2;
    public ModelRenderer Mask1_3;
    public ModelRenderer Mask2;
    public ModelRenderer Mask2_1;
    public ModelRenderer Mask1_4;
    public ModelRenderer Mask2_2;
    public ModelRenderer Mask1_5;
    public ModelRenderer Mask1_6;
    public ModelRenderer Mask1_7;
    public ModelRenderer Mask1_8;
    public ModelRenderer Mask1_9;
    public ModelRenderer Mask1_10;
    public ModelRenderer Mask1_11;
    public ModelRenderer Mask1_12;
    public ModelRenderer Hair1_14;
    public ModelRenderer Hair1_15;
    /**
     * Apron pieces, all children of body.
     */
    public ModelRenderer Apron1;
    public ModelRenderer Apron2;
    public ModelRenderer Apron3;
    public ModelRenderer Apron4;
    public ModelRenderer Apron5;
    public ModelRenderer Apron6;
    public ModelRenderer Apron7;
    public ModelRenderer Apron8;
    public ModelRenderer Apron9;
    public ModelRenderer Apron10;
    public ModelRenderer Apron11;
    public ModelRenderer Apron12;
    public ModelRenderer Apron13;
    /**
     * Panels over the legs: 1 and 2 go on rightleg, 3 and 4 on leftleg.
     */
    public ModelRenderer ApronLeg1;
    public ModelRenderer ApronLeg2;
    public ModelRenderer ApronLeg3;
    public ModelRenderer ApronLeg4;
    /**
     * Sleeve pieces; each numbered set of four goes on the arm of the same side.
     */
    public ModelRenderer sleeveright1;
    public ModelRenderer sleeveright2;
    public ModelRenderer sleeveright3;
    public ModelRenderer sleeveright4;
    public ModelRenderer sleeveleft1;
    public ModelRenderer sleeveleft2;
    public ModelRenderer sleeveleft3;
    public ModelRenderer sleeveleft4;

    /**
     * The expand value reaches only the superclass call; every box added below passes 0 as its
     * final argument, so these parts keep their listed sizes whatever expand is.
     */
    public ModelLeatherface(float expand)
    {
        super(expand, 0, 64, 64);
        // Each part follows the same steps: create it with a texture offset, set its pivot, add
        // one box given as a corner offset from that pivot plus whole-number width, height and
        // depth, then optionally tilt it. Apron7 spans x 3.21 to 4.21, y 10.5 to 11.5 and z -2.4
        // to 1.6. Against the body box (x -4..4), that wraps the +x edge 0.21 beyond it. Apron6 is
        // its -x twin.
        this.Apron7 = new ModelRenderer(this, 24, 32);
        this.Apron7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Apron7.func_78790_a(3.21F, 10.5F, -2.4F, 1, 1, 4, 0.0F);
        this.sleeveleft4 = new ModelRenderer(this, 10, 38);
        this.sleeveleft4.func_78793_a(0.1F, -1.1F, 0.0F);
        this.sleeveleft4.func_78790_a(-1.0F, 2.5F, -2.0F, 1, 4, 4, 0.0F);
        // Across this constructor the y angle is 0 in every setRotation call, so parts only tilt
        // about x and z.
        this.setRotation(this.sleeveleft4, 0.0F, 0.0F, 0.0418879F);
        this.Hair1 = new ModelRenderer(this, 24, 9);
        // The head box spans y -8 to 0, so a pivot at y -8.9 with a 1-high box puts this strand
        // from -8.9 to -7.9, resting mostly on top of the head before its tilt is applied.
        this.Hair1.func_78793_a(0.0F, -8.9F, -2.9F);
        this.Hair1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 3, 0.0F);
        this.setRotation(this.Hair1, -0.13665928F, 0.0F, 0.0F);
        this.Mask1_8 = new ModelRenderer(this, 0, 53);
        this.Mask1_8.func_78793_a(0.0F, -6.0F, -3.8F);
        // Side plate: x -4.11 to -3.11 puts it 0.11 outside the head's -x face. Pivot z -3.8 plus
        // box z 1.6 gives z -2.2 to -0.2.
        this.Mask1_8.func_78790_a(-4.11F, 0.2F, 1.6F, 1, 6, 2, 0.0F);
        this.Hair1_6 = new ModelRenderer(this, 37, 32);
        this.Hair1_6.func_78793_a(-1.7F, -3.1F, 3.0F);
        this.Hair1_6.func_78790_a(-1.1F, 0.4F, 0.0F, 5, 3, 1, 0.0F);
        this.setRotation(this.Hair1_6, 0.13665928F, 0.0F, -0.045553092F);
        this.Mask1_9 = new ModelRenderer(this, 0, 53);
        this.Mask1_9.func_78793_a(0.0F, -6.0F, -3.8F);
        // Same pivot as Mask1_8 but x -4.12, 0.01 further out, so where the two side plates
        // overlap their outer faces do not share a plane.
        this.Mask1_9.func_78790_a(-4.12F, 2.1F, 3.6F, 1, 4, 1, 0.0F);
        this.Mask1_3 = new ModelRenderer(this, 20, 53);
        // Several mask pieces use slightly different pivot depths (-3.76, -3.77, -3.78, -3.8) and
        // box depths (-0.5, -0.51, -0.52). Overlapping front faces therefore land at distinct z
        // values rather than coinciding.
        this.Mask1_3.func_78793_a(0.1F, -3.1F, -3.76F);
        this.Mask1_3.func_78790_a(1.1F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotation(this.Mask1_3, 0.0F, 0.0F, 0.045553092F);
        this.Apron10 = new ModelRenderer(this, 20, 34);
        this.Apron10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Apron10.func_78790_a(-0.5F, 9.9F, 1.3F, 1, 2, 1, 0.0F);
        this.Hair1_2 = new ModelRenderer(this, 24, 9);
        this.Hair1_2.func_78793_a(-2.1F, -8.9F, -3.4F);
        this.Hair1_2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 3, 0.0F);
        this.setRotation(this.Hair1_2, -0.13665928F, 0.0F, 0.0F);
        this.Apron3 = new ModelRenderer(this, 20, 42);
        this.Apron3.func_78793_a(0.0F, 0.0F, -1.7F);
        // Pivot z -1.7 plus box z -0.5..0.5 gives -2.2 to -1.2, so this bib's front face lies 0.2
        // ahead of the body front at z -2.
        this.Apron3.func_78790_a(-3.5F, 3.9F, -0.5F, 7, 4, 1, 0.0F);
        this.setRotation(this.Apron3, -0.045553092F, 0.0F, 0.0F);
        this.Mask2_1 = new ModelRenderer(this, 6, 56);
        this.Mask2_1.func_78793_a(-0.8F, -5.9F, -3.78F);
        // Shares Mask2's pivot but starts at box z -0.51 instead of -0.5, keeping its face just
        // ahead of Mask2's where they meet.
        this.Mask2_1.func_78790_a(-3.2F, 2.8F, -0.51F, 3, 1, 1, 0.0F);
        this.setRotation(this.Mask2_1, 0.0F, 0.0F, -0.31869712F);
        this.Apron8 = new ModelRenderer(this, 24, 34);
        this.Apron8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Apron8 (x 0.2..4.2) and Apron9 (x -4.2..-0.2) form a back strap at z 1.2..2.2. The 0.4
        // gap between them is covered by Apron10, x -0.5..0.5, z 1.3..2.3.
        this.Apron8.func_78790_a(0.2F, 10.5F, 1.2F, 4, 1, 1, 0.0F);
        this.ApronLeg4 = new ModelRenderer(this, 25, 53);
        this.ApronLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        // On leftleg, whose box spans x -2..2, this strip covers -2.2..-1.2 and so stands 0.2
        // outside the leg's -x face. ApronLeg2 does the same on the +x side of rightleg, spanning
        // 1.2..2.2.
        this.ApronLeg4.func_78790_a(-2.2F, -0.19F, -2.43F, 1, 8, 3, 0.0F);
        this.sleeveright3 = new ModelRenderer(this, 0, 38);
        this.sleeveright3.func_78793_a(-2.9F, -0.4F, 0.0F);
        this.sleeveright3.func_78790_a(0.0F, 2.5F, -2.0F, 1, 4, 4, 0.0F);
        this.setRotation(this.sleeveright3, 0.0F, 0.0F, 0.027925268F);
        this.Apron12 = new ModelRenderer(this, 36, 42);
        this.Apron12.func_78793_a(0.0F, 0.0F, 0.0F);
        // Apron11 (x -4.11..-0.11) and Apron12 (x 0.11..4.11) form a hem band at y 11.1..12.1. The
        // 0.22 gap at the centre is covered by Apron13, x -0.5..0.5.
        this.Apron12.func_78790_a(0.11F, 11.1F, -2.45F, 4, 1, 3, 0.0F);
        this.Hair1_12 = new ModelRenderer(this, 24, 9);
        this.Hair1_12.func_78793_a(3.4F, -7.0F, -1.6F);
        this.Hair1_12.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 3, 0.0F);
        this.setRotation(this.Hair1_12, 0.0F, 0.0F, 0.045553092F);
        this.Hair1_9 = new ModelRenderer(this, 24, 9);
        this.Hair1_9.func_78793_a(-0.9F, -6.5F, 3.2F);
        this.Hair1_9.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotation(this.Hair1_9, 0.13665928F, 0.0F, -0.091106184F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body box spans x -4..4, y 0..12, z -2..2; every apron offset in this constructor is laid
        // out against these bounds.
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Hair1_7 = new ModelRenderer(this, 24, 9);
        this.Hair1_7.func_78793_a(-1.7F, -5.5F, 3.2F);
        this.Hair1_7.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotation(this.Hair1_7, 0.13665928F, 0.0F, 0.18203785F);
        this.Apron9 = new ModelRenderer(this, 24, 34);
        this.Apron9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Apron9.func_78790_a(-4.2F, 10.5F, 1.2F, 4, 1, 1, 0.0F);
        this.Hair1_14 = new ModelRenderer(this, 24, 9);
        this.Hair1_14.func_78793_a(3.6F, -5.1F, 0.2F);
        // Hair1_13, Hair1_14 and Hair1_15 share pivot 3.6,-5.1,0.2. Hair1_14 is Hair1_13's box
        // pushed down 1.5 and back 0.8, and Hair1_15 is a shorter box further down with a
        // different x tilt.
        this.Hair1_14.func_78790_a(0.0F, 1.5F, 0.8F, 1, 1, 3, 0.0F);
        this.setRotation(this.Hair1_14, -0.091106184F, 0.0F, -0.045553092F);
        this.ApronLeg2 = new ModelRenderer(this, 25, 53);
        this.ApronLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ApronLeg2.func_78790_a(1.2F, -0.19F, -2.43F, 1, 8, 3, 0.0F);
        this.Hair1_15 = new ModelRenderer(this, 24, 9);
        this.Hair1_15.func_78793_a(3.6F, -5.1F, 0.2F);
        this.Hair1_15.func_78790_a(-0.2F, 3.0F, 0.8F, 1, 1, 2, 0.0F);
        this.setRotation(this.Hair1_15, 0.18203785F, 0.0F, -0.045553092F);
        this.sleeveright4 = new ModelRenderer(this, 10, 38);
        this.sleeveright4.func_78793_a(0.9F, -1.1F, 0.0F);
        this.sleeveright4.func_78790_a(-1.0F, 2.5F, -2.0F, 1, 4, 4, 0.0F);
        this.setRotation(this.sleeveright4, 0.0F, 0.0F, -0.029670598F);
        this.Mask2 = new ModelRenderer(this, 0, 53);
        this.Mask2.func_78793_a(-0.8F, -5.9F, -3.78F);
        this.Mask2.func_78790_a(-1.0F, 5.1F, -0.5F, 4, 1, 1, 0.0F);
        this.setRotation(this.Mask2, 0.0F, 0.0F, -0.045553092F);
        this.sleeveleft2 = new ModelRenderer(this, 10, 33);
        // The flag is set before the box is added. The left-side parts that set it share texture
        // offsets with their right-side twins: leftleg and rightleg 0,16, leftarm and rightarm
        // 40,16, sleeveleft1 and sleeveright1 0,32, sleeveleft2 and sleeveright2 10,33.
        this.sleeveleft2.field_78809_i = true;
        this.sleeveleft2.func_78793_a(1.0F, -0.2F, 1.95F);
        // Pivot z 1.95 with box z -1..0 puts this plate at z 0.95..1.95, on the back half of the
        // arm.
        this.sleeveleft2.func_78790_a(-2.0F, 1.9F, -1.0F, 4, 4, 1, 0.0F);
        this.setRotation(this.sleeveleft2, 0.02094395F, 0.0F, 0.0F);
        this.Mask1_1 = new ModelRenderer(this, 0, 53);
        this.Mask1_1.func_78793_a(-0.8F, -5.9F, -3.78F);
        this.Mask1_1.func_78790_a(-0.1F, 0.0F, -0.5F, 2, 4, 1, 0.0F);
        this.setRotation(this.Mask1_1, 0.0F, 0.0F, -0.045553092F);
        this.Mask1_11 = new ModelRenderer(this, 0, 53);
        this.Mask1_11.func_78793_a(0.0F, -6.0F, -3.8F);
        this.Mask1_11.func_78790_a(3.18F, 0.8F, 1.6F, 1, 5, 2, 0.0F);
        this.setRotation(this.Mask1_11, -0.091106184F, 0.0F, 0.0F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        // Box x -3..1 around the pivot; leftarm's is -1..3, so each arm box extends further toward
        // its own side.
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair1_4 = new ModelRenderer(this, 24, 9);
        this.Hair1_4.func_78793_a(-4.6F, -5.5F, -0.3F);
        this.Hair1_4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 3, 0.0F);
        this.setRotation(this.Hair1_4, 0.13665928F, 0.0F, -0.045553092F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair1_1 = new ModelRenderer(this, 21, 8);
        this.Hair1_1.func_78793_a(-3.3F, -8.9F, -1.6F);
        this.Hair1_1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 3, 0.0F);
        this.setRotation(this.Hair1_1, -0.045553092F, 0.0F, 0.0F);
        this.Apron1 = new ModelRenderer(this, 20, 37);
        this.Apron1.func_78793_a(0.0F, 0.0F, -1.6F);
        this.Apron1.func_78790_a(-4.0F, 0.0F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotation(this.Apron1, -0.082205005F, 0.0F, -0.12601277F);
        this.Apron5 = new ModelRenderer(this, 38, 37);
        // Apron5 and Apron4 are paired: pivots at x ±0.1, box x offsets -0.5 and -3.5, and
        // opposite z tilts of the same size. The two panels splay apart below the bib.
        this.Apron5.func_78793_a(0.1F, 8.3F, -2.1F);
        this.Apron5.func_78790_a(-0.5F, -0.5F, -0.45F, 4, 4, 1, 0.0F);
        this.setRotation(this.Apron5, 0.0F, 0.0F, -0.13665928F);
        this.Mask1_12 = new ModelRenderer(this, 0, 53);
        this.Mask1_12.func_78793_a(0.0F, -6.0F, -3.8F);
        this.Mask1_12.func_78790_a(3.15F, 2.1F, 2.9F, 1, 4, 2, 0.0F);
        this.Mask2_2 = new ModelRenderer(this, 3, 53);
        this.Mask2_2.func_78793_a(-0.8F, -5.9F, -3.78F);
        this.Mask2_2.func_78790_a(-2.2F, 0.9F, -0.51F, 3, 1, 1, 0.0F);
        this.setRotation(this.Mask2_2, 0.0F, 0.0F, 0.13665928F);
        this.Apron2 = new ModelRenderer(this, 24, 37);
        this.Apron2.func_78793_a(0.0F, 0.0F, -1.6F);
        this.Apron2.func_78790_a(3.0F, 0.0F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotation(this.Apron2, -0.082205005F, 0.0F, 0.12601277F);
        this.Apron13 = new ModelRenderer(this, 20, 34);
        this.Apron13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Apron13.func_78790_a(-0.5F, 11.1F, -2.47F, 1, 1, 1, 0.0F);
        this.Apron6 = new ModelRenderer(this, 24, 32);
        this.Apron6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Apron6.func_78790_a(-4.21F, 10.5F, -2.4F, 1, 1, 4, 0.0F);
        this.Mask1_5 = new ModelRenderer(this, 0, 53);
        this.Mask1_5.func_78793_a(0.0F, -6.0F, -3.8F);
        this.Mask1_5.func_78790_a(2.9F, 0.3F, -0.51F, 1, 3, 1, 0.0F);
        this.sleeveright2 = new ModelRenderer(this, 10, 33);
        this.sleeveright2.func_78793_a(-1.0F, -0.2F, 1.95F);
        this.sleeveright2.func_78790_a(-2.0F, 1.9F, -1.0F, 4, 4, 1, 0.0F);
        this.setRotation(this.sleeveright2, 0.02443461F, 0.0F, 0.0F);
        this.Apron11 = new ModelRenderer(this, 36, 42);
        this.Apron11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Apron11.func_78790_a(-4.11F, 11.1F, -2.45F, 4, 1, 3, 0.0F);
        this.Hair1_10 = new ModelRenderer(this, 24, 9);
        this.Hair1_10.func_78793_a(0.9F, -7.3F, 3.2F);
        this.Hair1_10.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotation(this.Hair1_10, 0.13665928F, 0.0F, 0.045553092F);
        this.Apron4 = new ModelRenderer(this, 28, 37);
        this.Apron4.func_78793_a(-0.1F, 8.3F, -2.1F);
        this.Apron4.func_78790_a(-3.5F, -0.5F, -0.46F, 4, 4, 1, 0.0F);
        this.setRotation(this.Apron4, 0.0F, 0.0F, 0.13665928F);
        this.Mask1_10 = new ModelRenderer(this, 0, 56);
        this.Mask1_10.func_78793_a(0.0F, -6.0F, -3.8F);
        // Same pivot as Mask1_11 and Mask1_12 on the +x side; x 3.2..4.2 puts it 0.2 outside the
        // head's +x face.
        this.Mask1_10.func_78790_a(3.2F, -0.2F, -0.4F, 1, 6, 2, 0.0F);
        this.Hair1_13 = new ModelRenderer(this, 24, 9);
        this.Hair1_13.func_78793_a(3.6F, -5.1F, 0.2F);
        this.Hair1_13.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 3, 0.0F);
        this.setRotation(this.Hair1_13, -0.091106184F, 0.0F, -0.045553092F);
        this.Hair1_3 = new ModelRenderer(this, 24, 9);
        this.Hair1_3.func_78793_a(-4.6F, -7.0F, -1.6F);
        this.Hair1_3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 3, 0.0F);
        this.setRotation(this.Hair1_3, 0.0F, 0.0F, -0.045553092F);
        this.Hair1_8 = new ModelRenderer(this, 24, 9);
        this.Hair1_8.func_78793_a(-4.6F, -2.9F, 0.9F);
        this.Hair1_8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 3, 0.0F);
        this.setRotation(this.Hair1_8, -0.22759093F, 0.0F, -0.045553092F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        // Head box spans x -4..4, y -8..0, z -4..4; the hair and mask offsets above are laid out
        // against these bounds.
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.sleeveleft1 = new ModelRenderer(this, 0, 32);
        this.sleeveleft1.field_78809_i = true;
        this.sleeveleft1.func_78793_a(1.0F, 0.4F, -2.0F);
        // Pivot z -2 with box z 0..1 gives z -2..-1, a front plate covering the arm box's full
        // width of x -3..1 relative to the arm pivot, once shifted by pivot x 1.
        this.sleeveleft1.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 5, 1, 0.0F);
        this.setRotation(this.sleeveleft1, -0.015707964F, 0.0F, 0.0F);
        this.ApronLeg1 = new ModelRenderer(this, 33, 46);
        this.ApronLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        // ApronLeg1 spans x -2.2..1.8 on rightleg and ApronLeg3 spans -1.8..2.2 on leftleg, each
        // reaching 0.2 past the outer side. They tilt by equal and opposite z angles.
        this.ApronLeg1.func_78790_a(-2.2F, -0.2F, -2.46F, 4, 8, 3, 0.0F);
        this.setRotation(this.ApronLeg1, 0.0F, 0.0F, 0.022689281F);
        this.Mask1_2 = new ModelRenderer(this, 6, 58);
        this.Mask1_2.func_78793_a(1.1F, -3.1F, -3.77F);
        this.Mask1_2.func_78790_a(0.8F, 0.2F, -0.5F, 2, 3, 1, 0.0F);
        this.setRotation(this.Mask1_2, 0.0F, 0.0F, -0.091106184F);
        this.Mask1 = new ModelRenderer(this, 0, 53);
        this.Mask1.func_78793_a(0.0F, -6.0F, -3.8F);
        // Pivot y -6 with box y -0.2..1.8 places this plate at y -6.2..-4.2 in head space; box z
        // -0.52 keeps it slightly ahead of neighbouring plates.
        this.Mask1.func_78790_a(0.3F, -0.2F, -0.52F, 3, 2, 1, 0.0F);
        this.Mask1_7 = new ModelRenderer(this, 14, 53);
        this.Mask1_7.func_78793_a(0.0F, -6.0F, -3.8F);
        this.Mask1_7.func_78790_a(-4.1F, -0.9F, -0.4F, 1, 7, 2, 0.0F);
        this.sleeveleft3 = new ModelRenderer(this, 0, 38);
        this.sleeveleft3.func_78793_a(1.9F, -0.4F, 0.0F);
        this.sleeveleft3.func_78790_a(0.0F, 2.5F, -2.0F, 1, 4, 4, 0.0F);
        this.setRotation(this.sleeveleft3, 0.0F, 0.0F, -0.038397245F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Mask1_4 = new ModelRenderer(this, 0, 53);
        this.Mask1_4.func_78793_a(1.1F, -3.1F, -3.77F);
        this.Mask1_4.func_78790_a(-4.3F, 0.6F, -0.5F, 2, 3, 1, 0.0F);
        this.setRotation(this.Mask1_4, 0.0F, 0.0F, 0.045553092F);
        this.ApronLeg3 = new ModelRenderer(this, 47, 46);
        this.ApronLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ApronLeg3.func_78790_a(-1.8F, -0.2F, -2.46F, 4, 8, 3, 0.0F);
        this.setRotation(this.ApronLeg3, 0.0F, 0.0F, -0.022689281F);
        this.Hair1_5 = new ModelRenderer(this, 24, 9);
        this.Hair1_5.func_78793_a(-4.6F, -5.1F, 0.2F);
        this.Hair1_5.func_78790_a(-0.2F, 0.0F, 0.0F, 1, 1, 3, 0.0F);
        this.setRotation(this.Hair1_5, -0.091106184F, 0.0F, -0.045553092F);
        this.Hair1_11 = new ModelRenderer(this, 21, 8);
        this.Hair1_11.func_78793_a(1.4F, -8.6F, -0.5F);
        this.Hair1_11.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 3, 0.0F);
        this.setRotation(this.Hair1_11, -0.091106184F, 0.0F, 0.0F);
        this.sleeveright1 = new ModelRenderer(this, 0, 32);
        this.sleeveright1.func_78793_a(-1.0F, 0.4F, -2.0F);
        this.sleeveright1.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 5, 1, 0.0F);
        this.setRotation(this.sleeveright1, -0.015707964F, 0.0F, 0.0F);
        this.Mask1_6 = new ModelRenderer(this, 0, 50);
        this.Mask1_6.func_78793_a(0.0F, -6.0F, -3.8F);
        // Widest mask plate: x -3.5..3.5, y -7..-5 and z -4.21..-3.21 in head space, lying across
        // the front face.
        this.Mask1_6.func_78790_a(-3.5F, -1.0F, -0.41F, 7, 2, 1, 0.0F);
        // The attachment step runs only after every part has its box and angles. Each piece goes
        // to one of the six custom roots: hair and mask to head, apron to body, sleeves to the arm
        // of the same side, panels 1-2 to rightleg and 3-4 to leftleg. A child's pivot is read in
        // its parent's space, so the positions above assume the parents' own 0,0,0 pivots.
        this.body.func_78792_a(this.Apron7);
        this.leftarm.func_78792_a(this.sleeveleft4);
        this.head.func_78792_a(this.Hair1);
        this.head.func_78792_a(this.Mask1_8);
        this.head.func_78792_a(this.Hair1_6);
        this.head.func_78792_a(this.Mask1_9);
        this.head.func_78792_a(this.Mask1_3);
        this.body.func_78792_a(this.Apron10);
        this.head.func_78792_a(this.Hair1_2);
        this.body.func_78792_a(this.Apron3);
        this.head.func_78792_a(this.Mask2_1);
        this.body.func_78792_a(this.Apron8);
        this.leftleg.func_78792_a(this.ApronLeg4);
        this.rightarm.func_78792_a(this.sleeveright3);
        this.body.func_78792_a(this.Apron12);
        this.head.func_78792_a(this.Hair1_12);
        this.head.func_78792_a(this.Hair1_9);
        this.head.func_78792_a(this.Hair1_7);
        this.body.func_78792_a(this.Apron9);
        this.head.func_78792_a(this.Hair1_14);
        this.rightleg.func_78792_a(this.ApronLeg2);
        this.head.func_78792_a(this.Hair1_15);
        this.rightarm.func_78792_a(this.sleeveright4);
        this.head.func_78792_a(this.Mask2);
        this.leftarm.func_78792_a(this.sleeveleft2);
        this.head.func_78792_a(this.Mask1_1);
        this.head.func_78792_a(this.Mask1_11);
        this.head.func_78792_a(this.Hair1_4);
        this.head.func_78792_a(this.Hair1_1);
        this.body.func_78792_a(this.Apron1);
        this.body.func_78792_a(this.Apron5);
        this.head.func_78792_a(this.Mask1_12);
        this.head.func_78792_a(this.Mask2_2);
        this.body.func_78792_a(this.Apron2);
        this.body.func_78792_a(this.Apron13);
        this.body.func_78792_a(this.Apron6);
        this.head.func_78792_a(this.Mask1_5);
        this.rightarm.func_78792_a(this.sleeveright2);
        this.body.func_78792_a(this.Apron11);
        this.head.func_78792_a(this.Hair1_10);
        this.body.func_78792_a(this.Apron4);
        this.head.func_78792_a(this.Mask1_10);
        this.head.func_78792_a(this.Hair1_13);
        this.head.func_78792_a(this.Hair1_3);
        this.head.func_78792_a(this.Hair1_8);
        this.leftarm.func_78792_a(this.sleeveleft1);
        this.rightleg.func_78792_a(this.ApronLeg1);
        this.head.func_78792_a(this.Mask1_2);
        this.head.func_78792_a(this.Mask1);
        this.head.func_78792_a(this.Mask1_7);
        this.leftarm.func_78792_a(this.sleeveleft3);
        this.head.func_78792_a(this.Mask1_4);
        this.leftleg.func_78792_a(this.ApronLeg3);
        this.head.func_78792_a(this.Hair1_5);
        this.head.func_78792_a(this.Hair1_11);
        this.rightarm.func_78792_a(this.sleeveright1);
        this.head.func_78792_a(this.Mask1_6);
        // Attach the custom parts to the base biped parts so they follow their animation
        field_78116_c.func_78792_a(head);
        field_78112_f.func_78792_a(rightarm);
        field_78113_g.func_78792_a(leftarm);
        field_78123_h.func_78792_a(rightleg);
        field_78124_i.func_78792_a(leftleg);
        field_78115_e.func_78792_a(body);
    }

    /**
     * Draws through the superclass first, then calls func_78087_a with the same values, reordered
     * so the entity comes last. None of the custom parts is drawn here by name; they can only be
     * reached through the inherited parts they hang from.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Overwrites all three angle fields of the part; nothing accumulates, so a second call keeps
     * only its own values. A null part throws NullPointerException at the first assignment.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
