/*
 * Builds a figure model on top of ModelBiped and poses it each frame for EntityJedi mobs. The
 * constructor creates a long list of ModelRenderer parts on a 150 by 100 texture sheet. It hangs
 * each part under one of six roots (Head, Body, RightArm, LeftArm, RightLeg, LeftLeg), then passes
 * those roots to func_78792_a on six inherited fields. At draw time func_78088_a runs func_78087_a
 * first, where ModelBiped sets a base pose and the jedi's swing, force timer, held item and
 * fighting style then overwrite arm and body values, partly through three static helpers. Only
 * after that are the inherited fields drawn.
 */
package com.ralnonia.starwars.client.models.mobs;

import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Keeps the figure's parts as public fields, but the per-frame pose lives in inherited field_
 * values. The static helpers below receive this model as an argument and read and write those
 * inherited values directly. Among them is field_78095_p, which func_78087_a and both fighting
 * helpers assign from the same getSwing() call.
 */
public class ModelJediMobArmor1 extends ModelBiped
{
    //fields
    public ModelRenderer Head;
    /**
     * Head above, Body and the four limb fields that follow are the six roots. Every other field
     * in this list is handed to func_78792_a on exactly one of them, and the six roots are in turn
     * handed to inherited fields at the end of the constructor.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * All twelve Hood fields (Hood1 to Hood8 and Hood11 to Hood14) are linked under Head, along
     * with Eye1, Eye2 and the nine FacePaint parts.
     */
    public ModelRenderer Hood1;
    public ModelRenderer Hood2;
    public ModelRenderer Hood3;
    public ModelRenderer Hood4;
    public ModelRenderer Hood5;
    public ModelRenderer Hood6;
    public ModelRenderer Hood7;
    public ModelRenderer Hood8;
    public ModelRenderer Eye1;
    public ModelRenderer Eye2;
    public ModelRenderer Hood11;
    public ModelRenderer FacePaint1;
    public ModelRenderer FacePaint2;
    public ModelRenderer FacePaint3;
    public ModelRenderer FacePaint4;
    public ModelRenderer Hood12;
    public ModelRenderer Hood13;
    public ModelRenderer Hood14;
    public ModelRenderer FacePaint5;
    public ModelRenderer FacePaint6;
    public ModelRenderer FacePaint7;
    public ModelRenderer FacePaint8;
    public ModelRenderer FacePaint9;
    /**
     * Belt1 to Belt3, Cloak1 to Cloak9, PecThing1 to PecThing4 and BlueMiddleBall1 to
     * BlueMiddleBall5 are all linked under Body.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Cloak1;
    public ModelRenderer Cloak2;
    public ModelRenderer Cloak3;
    public ModelRenderer Cloak4;
    public ModelRenderer Cloak5;
    public ModelRenderer Cloak6;
    public ModelRenderer Cloak7;
    public ModelRenderer Cloak8;
    public ModelRenderer PecThing1;
    public ModelRenderer PecThing2;
    public ModelRenderer PecThing3;
    public ModelRenderer PecThing4;
    public ModelRenderer Cloak9;
    public ModelRenderer BlueMiddleBall1;
    public ModelRenderer BlueMiddleBall2;
    public ModelRenderer BlueMiddleBall3;
    public ModelRenderer BlueMiddleBall4;
    public ModelRenderer BlueMiddleBall5;
    /**
     * Arm fields with no suffix are linked under RightArm and their _1 twins under LeftArm. Most
     * twins share size and texture offset with their first float moved by +2 (Arm14 at -3.0,
     * Arm14_1 at -1.0), and Arm4_1 is moved by 2.1. Arm17 (-3.2) and Arm17_1 (2.2) each sit one
     * unit past the outer end of their root's range, which runs from first float to first float
     * plus first int: -3 to 1 for RightArm and -1 to 3 for LeftArm.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm7;
    public ModelRenderer Arm14;
    public ModelRenderer Arm15;
    public ModelRenderer Arm16;
    public ModelRenderer Arm17;
    public ModelRenderer Arm18;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Arm15_1;
    public ModelRenderer Arm16_1;
    public ModelRenderer Arm17_1;
    public ModelRenderer Arm18_1;
    /**
     * Leg fields with no suffix are linked under RightLeg and the _1 fields under LeftLeg. Leg1
     * runs from -2.3 to -1.3 (first float plus first int 1) and Leg1_1 from 1.3 to 2.3, a mirrored
     * pair about zero.
     */
    public ModelRenderer Leg2;
    public ModelRenderer Leg1;
    public ModelRenderer Leg3;
    public ModelRenderer LegStrap1;
    public ModelRenderer LegStrap2;
    public ModelRenderer LegStrap3;
    public ModelRenderer LegStrap4;
    public ModelRenderer LegStrap5;
    public ModelRenderer LegStrap6;
    public ModelRenderer LegStrap7;
    public ModelRenderer LegThing1;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer LegStrap1_1;
    public ModelRenderer LegStrap2_1;
    public ModelRenderer LegStrap3_1;
    public ModelRenderer LegStrap5_1;
    public ModelRenderer LegStrap4_1;
    public ModelRenderer LegStrap7_1;
    public ModelRenderer LegStrap6_1;
    public ModelRenderer LegThing1_1;

    /**
     * Defaults expand to 0, which chains on to the four-argument constructor as (0, 0, 150, 100).
     */
    public ModelJediMobArmor1()
    {
        this(0.0F);
    }

    /**
     * Fixes yOffset at 0 and the sheet at 150 by 100. expand reaches only the super constructor,
     * since every part below passes 0.0F as the last func_78790_a argument.
     */
    public ModelJediMobArmor1(float expand)
    {
        this(expand, 0.0F, 150, 100);
    }

    public ModelJediMobArmor1(float expand, float yOffset, int width, int height)
    {
        // super runs first so that the inherited fields exist before the six roots are linked to
        // them at the end of this constructor.
        super(expand, yOffset, width, height);
        // Width and height are stored before any part below is created, because each ModelRenderer takes
        // the model's texture size when it is constructed. Moving these two lines below the part
        // constructors would leave every part on the old size.
        this.field_78090_t = width;
        this.field_78089_u = height;

        // Each part is created with this model and a pair of texture offsets, then given
        // func_78793_a(0, 0, 0). Since every part here shares that zero value, parts differ only
        // by their func_78790_a arguments and texture offsets, and for some by setRotateAngle and
        // field_78809_i.
        Belt3 = new ModelRenderer(this, 0, 63);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-1.5F, 10.2F, -2.2F, 3, 1, 1, 0.0F);
        Arm14 = new ModelRenderer(this, 50, 75);
        Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm14.func_78790_a(-3.0F, 4.0F, -2.1F, 4, 5, 1, 0.0F);
        Arm1_1 = new ModelRenderer(this, 30, 50);
        // field_78809_i is set true on six parts only: Arm1_1, PecThing2, LeftLeg, Arm3_1,
        // PecThing4 and Arm14_1. Each time it is set before func_78790_a is called.
        Arm1_1.field_78809_i = true;
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(-1.0F, -2.0F, -2.2F, 4, 5, 1, 0.0F);
        Leg1 = new ModelRenderer(this, 0, 70);
        Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1.func_78790_a(-2.3F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
        // 0.03490658503988659 equals π/90. Leg1 gets it in the third slot and Leg1_1 gets the same
        // value negated, so the mirrored pair also carries opposite third-slot values.
        setRotateAngle(Leg1, 0.0F, 0.0F, 0.03490658503988659F);
        Arm18_1 = new ModelRenderer(this, 50, 75);
        Arm18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm18_1.func_78790_a(-1.0F, 4.0F, 1.1F, 4, 5, 1, 0.0F);
        LegStrap3 = new ModelRenderer(this, 20, 40);
        LegStrap3.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap3.func_78790_a(-0.8F, 4.8F, -2.2F, 2, 2, 1, 0.0F);
        PecThing2 = new ModelRenderer(this, 0, 50);
        PecThing2.field_78809_i = true;
        PecThing2.func_78793_a(0.0F, 0.0F, 0.0F);
        // PecThing2's first float 0.2 plus its first int 3 gives 3.2, the negation of PecThing1's
        // first float -3.2, whose own sum is -0.2. The two mirror each other about zero with a 0.4
        // gap between them.
        PecThing2.func_78790_a(0.2F, 1.0F, -2.1F, 3, 7, 1, 0.0F);
        Arm15_1 = new ModelRenderer(this, 50, 75);
        Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15_1.func_78790_a(-1.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        BlueMiddleBall2 = new ModelRenderer(this, 10, 45);
        BlueMiddleBall2.func_78793_a(0.0F, 0.0F, 0.0F);
        // BlueMiddleBall2 to BlueMiddleBall5 sit at -0.65 or -0.35 and 3.35 or 3.65, a 2 by 2 grid
        // offset by 0.15 each way from BlueMiddleBall1's -0.5, 3.5. Ball1 alone uses texture (0,
        // 45) and -2.3 in place of -2.24.
        BlueMiddleBall2.func_78790_a(-0.65F, 3.35F, -2.24F, 1, 1, 1, 0.0F);
        LegStrap5_1 = new ModelRenderer(this, 20, 50);
        LegStrap5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap5_1.func_78790_a(-0.35F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // LeftLeg and RightLeg share the same func_78790_a values and texture (0, 16); LeftLeg
        // differs only by its field_78809_i flag.
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        FacePaint9 = new ModelRenderer(this, 50, 50);
        FacePaint9.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePaint9.func_78790_a(1.0F, -6.05F, -4.49F, 1, 1, 1, 0.0F);
        // 0.08726646255713519 equals π/36. FacePaint9, FacePaint7 and FacePaint5 take it negated
        // in the first slot, while FacePaint1, FacePaint2, FacePaint4, Eye1 and Eye2 take it
        // positive there.
        setRotateAngle(FacePaint9, -0.08726646255713519F, 0.0F, 0.0F);
        Hood1 = new ModelRenderer(this, 0, 70);
        Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood1.func_78790_a(3.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
        Hood2 = new ModelRenderer(this, 0, 70);
        Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Hood2 at -4.0 and Hood1 at 3.0, each with first int 1, cover -4 to -3 and 3 to 4,
        // symmetric about zero. Hood3 (-4.2) and Hood4 (3.2) repeat the pattern 0.2 further out.
        Hood2.func_78790_a(-4.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
        Cloak5 = new ModelRenderer(this, 0, 70);
        Cloak5.func_78793_a(0.0F, 0.0F, 0.0F);
        // The cloak sides come in mirrored pairs about zero, each with first int 1: Cloak5 -4.02
        // and Cloak3 3.02, Cloak6 -4.12 and Cloak1 3.12, Cloak7 -4.2 and Cloak2 3.2, Cloak8 -4.1
        // and Cloak4 3.1.
        Cloak5.func_78790_a(-4.02F, 0.0F, -2.2F, 1, 7, 1, 0.0F);
        Arm18 = new ModelRenderer(this, 50, 75);
        Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm18.func_78790_a(-3.0F, 4.0F, 1.1F, 4, 5, 1, 0.0F);
        Arm7 = new ModelRenderer(this, 30, 50);
        Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7.func_78790_a(-3.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        Arm4_1 = new ModelRenderer(this, 30, 50);
        Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4_1.func_78790_a(-1.1F, -2.0F, -2.0F, 1, 5, 4, 0.0F);
        Hood6 = new ModelRenderer(this, 0, 70);
        Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood6.func_78790_a(-3.0F, -8.0F, -4.3F, 6, 2, 1, 0.0F);
        Hood11 = new ModelRenderer(this, 0, 70);
        Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood11.func_78790_a(1.7F, -6.3F, -4.28F, 2, 1, 1, 0.0F);
        Arm15 = new ModelRenderer(this, 50, 75);
        Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15.func_78790_a(-3.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        FacePaint2 = new ModelRenderer(this, 50, 50);
        FacePaint2.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePaint2.func_78790_a(-1.0F, -2.45F, -3.85F, 2, 1, 1, 0.0F);
        setRotateAngle(FacePaint2, 0.08726646255713519F, 0.0F, 0.0F);
        Arm16 = new ModelRenderer(this, 50, 75);
        Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm16.func_78790_a(0.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        FacePaint4 = new ModelRenderer(this, 50, 50);
        FacePaint4.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePaint4.func_78790_a(0.8F, -2.15F, -3.88F, 3, 1, 1, 0.0F);
        setRotateAngle(FacePaint4, 0.08726646255713519F, 0.0F, 0.0F);
        LegThing1 = new ModelRenderer(this, 0, 90);
        LegThing1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegThing1.func_78790_a(-0.3F, 6.8F, -2.1F, 1, 4, 1, 0.0F);
        Hood4 = new ModelRenderer(this, 0, 70);
        Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood4.func_78790_a(3.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
        Cloak9 = new ModelRenderer(this, 0, 70);
        Cloak9.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak9.func_78790_a(-4.0F, 0.0F, 1.3F, 8, 12, 1, 0.0F);
        Eye1 = new ModelRenderer(this, 50, 64);
        Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye1.func_78790_a(-2.85F, -4.7F, -3.66F, 2, 1, 1, 0.0F);
        setRotateAngle(Eye1, 0.08726646255713519F, 0.0F, 0.0F);
        LegStrap3_1 = new ModelRenderer(this, 20, 40);
        LegStrap3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap3_1.func_78790_a(-1.2F, 4.8F, -2.2F, 2, 2, 1, 0.0F);
        Arm2 = new ModelRenderer(this, 30, 50);
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(0.2F, -2.0F, -2.0F, 1, 5, 4, 0.0F);
        Hood3 = new ModelRenderer(this, 0, 70);
        Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood3.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
        BlueMiddleBall3 = new ModelRenderer(this, 10, 45);
        BlueMiddleBall3.func_78793_a(0.0F, 0.0F, 0.0F);
        BlueMiddleBall3.func_78790_a(-0.35F, 3.35F, -2.24F, 1, 1, 1, 0.0F);
        Arm7_1 = new ModelRenderer(this, 30, 50);
        Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7_1.func_78790_a(-1.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        LegStrap5 = new ModelRenderer(this, 20, 50);
        LegStrap5.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap5.func_78790_a(-0.05F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
        FacePaint6 = new ModelRenderer(this, 50, 50);
        FacePaint6.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePaint6.func_78790_a(-1.5F, -5.68F, -3.92F, 1, 1, 1, 0.0F);
        // FacePaint6 and FacePaint8 are the only parts set in the second slot, with -π/36 and
        // +π/36. With first floats of -1.5 and 0.5 and a first int of 1, they cover mirrored
        // ranges about zero.
        setRotateAngle(FacePaint6, 0.0F, -0.08726646255713519F, 0.0F);
        Leg3_1 = new ModelRenderer(this, 0, 70);
        Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3_1.func_78790_a(-2.0F, 0.0F, 1.3F, 4, 11, 1, 0.0F);
        LegStrap7 = new ModelRenderer(this, 20, 50);
        LegStrap7.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap7.func_78790_a(-0.55F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
        Hood13 = new ModelRenderer(this, 0, 70);
        Hood13.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood13.func_78790_a(-4.0F, -0.8F, -4.0F, 1, 1, 3, 0.0F);
        Cloak4 = new ModelRenderer(this, 0, 70);
        Cloak4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak4.func_78790_a(3.1F, 7.0F, -2.18F, 1, 5, 1, 0.0F);
        Arm16_1 = new ModelRenderer(this, 50, 75);
        Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm16_1.func_78790_a(2.1F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        FacePaint8 = new ModelRenderer(this, 50, 50);
        FacePaint8.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePaint8.func_78790_a(0.5F, -5.68F, -3.92F, 1, 1, 1, 0.0F);
        setRotateAngle(FacePaint8, 0.0F, 0.08726646255713519F, 0.0F);
        Arm2_1 = new ModelRenderer(this, 30, 50);
        Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2_1.func_78790_a(2.2F, -2.0F, -2.0F, 1, 5, 4, 0.0F);
        LegStrap7_1 = new ModelRenderer(this, 20, 50);
        LegStrap7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap7_1.func_78790_a(-0.35F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
        FacePaint3 = new ModelRenderer(this, 50, 50);
        FacePaint3.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePaint3.func_78790_a(-0.5F, -6.0F, -4.15F, 1, 6, 1, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        LegStrap6 = new ModelRenderer(this, 20, 50);
        LegStrap6.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap6.func_78790_a(-0.05F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
        LegStrap1_1 = new ModelRenderer(this, 0, 35);
        LegStrap1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap1_1.func_78790_a(-2.1F, 4.5F, -2.1F, 4, 2, 4, 0.0F);
        Arm17_1 = new ModelRenderer(this, 75, 50);
        Arm17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm17_1.func_78790_a(2.2F, 4.2F, -2.5F, 1, 4, 5, 0.0F);
        PecThing3 = new ModelRenderer(this, 0, 50);
        PecThing3.func_78793_a(0.0F, 0.0F, 0.0F);
        PecThing3.func_78790_a(-3.0F, 0.15F, -2.1F, 1, 1, 1, 0.0F);
        LegStrap6_1 = new ModelRenderer(this, 20, 50);
        LegStrap6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap6_1.func_78790_a(-1.05F, 4.65F, -2.3F, 1, 2, 1, 0.0F);
        LegStrap2 = new ModelRenderer(this, 20, 40);
        LegStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap2.func_78790_a(-0.8F, 4.2F, -2.2F, 2, 2, 1, 0.0F);
        Cloak3 = new ModelRenderer(this, 0, 70);
        Cloak3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak3.func_78790_a(3.02F, 0.0F, -2.2F, 1, 7, 1, 0.0F);
        Cloak2 = new ModelRenderer(this, 0, 70);
        Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak2.func_78790_a(3.2F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        Arm4 = new ModelRenderer(this, 30, 50);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4.func_78790_a(-3.2F, -2.0F, -2.0F, 1, 5, 4, 0.0F);
        Belt1 = new ModelRenderer(this, 50, 75);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-4.0F, 9.0F, -2.1F, 8, 2, 1, 0.0F);
        Eye2 = new ModelRenderer(this, 50, 64);
        Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye2.func_78790_a(0.85F, -4.7F, -3.66F, 2, 1, 1, 0.0F);
        setRotateAngle(Eye2, 0.08726646255713519F, 0.0F, 0.0F);
        LegThing1_1 = new ModelRenderer(this, 0, 90);
        LegThing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegThing1_1.func_78790_a(-0.7F, 6.8F, -2.1F, 1, 4, 1, 0.0F);
        // LeftArm and RightArm share size 4, 12, 4 and texture (40, 16). Their first floats -1.0
        // and -3.0 give ranges -1 to 3 and -3 to 1.
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Cloak7 = new ModelRenderer(this, 0, 70);
        Cloak7.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak7.func_78790_a(-4.2F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        Hood5 = new ModelRenderer(this, 0, 70);
        Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood5.func_78790_a(-4.0F, -8.3F, -4.0F, 8, 1, 8, 0.0F);
        Arm1 = new ModelRenderer(this, 30, 50);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(-3.0F, -2.0F, -2.2F, 4, 5, 1, 0.0F);
        FacePaint7 = new ModelRenderer(this, 50, 50);
        FacePaint7.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePaint7.func_78790_a(-2.0F, -6.05F, -4.49F, 1, 1, 1, 0.0F);
        setRotateAngle(FacePaint7, -0.08726646255713519F, 0.0F, 0.0F);
        BlueMiddleBall5 = new ModelRenderer(this, 10, 45);
        BlueMiddleBall5.func_78793_a(0.0F, 0.0F, 0.0F);
        BlueMiddleBall5.func_78790_a(-0.35F, 3.65F, -2.24F, 1, 1, 1, 0.0F);
        FacePaint5 = new ModelRenderer(this, 50, 50);
        FacePaint5.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePaint5.func_78790_a(-1.0F, -5.3F, -4.43F, 2, 1, 1, 0.0F);
        setRotateAngle(FacePaint5, -0.08726646255713519F, 0.0F, 0.0F);
        Leg3 = new ModelRenderer(this, 0, 70);
        Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3.func_78790_a(-2.0F, 0.0F, 1.3F, 4, 11, 1, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Arm3_1 = new ModelRenderer(this, 30, 50);
        Arm3_1.field_78809_i = true;
        Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3_1.func_78790_a(-1.0F, -2.0F, 1.2F, 4, 5, 1, 0.0F);
        FacePaint1 = new ModelRenderer(this, 50, 50);
        FacePaint1.func_78793_a(0.0F, 0.0F, 0.0F);
        FacePaint1.func_78790_a(-3.8F, -2.15F, -3.88F, 3, 1, 1, 0.0F);
        setRotateAngle(FacePaint1, 0.08726646255713519F, 0.0F, 0.0F);
        LegStrap4_1 = new ModelRenderer(this, 20, 50);
        LegStrap4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap4_1.func_78790_a(-1.05F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Arm3 = new ModelRenderer(this, 30, 50);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(-3.0F, -2.0F, 1.2F, 4, 5, 1, 0.0F);
        Hood8 = new ModelRenderer(this, 0, 70);
        Hood8.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood8.func_78790_a(-3.7F, -6.3F, -4.28F, 2, 1, 1, 0.0F);
        PecThing1 = new ModelRenderer(this, 0, 50);
        PecThing1.func_78793_a(0.0F, 0.0F, 0.0F);
        PecThing1.func_78790_a(-3.2F, 1.0F, -2.1F, 3, 7, 1, 0.0F);
        LegStrap1 = new ModelRenderer(this, 0, 35);
        LegStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap1.func_78790_a(-1.9F, 4.5F, -2.1F, 4, 2, 4, 0.0F);
        Hood12 = new ModelRenderer(this, 0, 70);
        Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood12.func_78790_a(-4.0F, -0.8F, -1.0F, 8, 1, 5, 0.0F);
        Cloak1 = new ModelRenderer(this, 0, 70);
        Cloak1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak1.func_78790_a(3.12F, 0.0F, -2.0F, 1, 7, 4, 0.0F);
        Belt2 = new ModelRenderer(this, 0, 62);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-1.5F, 8.8F, -2.2F, 3, 2, 1, 0.0F);
        Cloak6 = new ModelRenderer(this, 0, 70);
        Cloak6.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak6.func_78790_a(-4.12F, 0.0F, -2.0F, 1, 7, 4, 0.0F);
        BlueMiddleBall1 = new ModelRenderer(this, 0, 45);
        BlueMiddleBall1.func_78793_a(0.0F, 0.0F, 0.0F);
        BlueMiddleBall1.func_78790_a(-0.5F, 3.5F, -2.3F, 1, 1, 1, 0.0F);
        PecThing4 = new ModelRenderer(this, 0, 50);
        PecThing4.field_78809_i = true;
        PecThing4.func_78793_a(0.0F, 0.0F, 0.0F);
        PecThing4.func_78790_a(2.0F, 0.15F, -2.1F, 1, 1, 1, 0.0F);
        Leg2 = new ModelRenderer(this, 0, 70);
        Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2.func_78790_a(-2.1F, 0.0F, -2.2F, 1, 11, 1, 0.0F);
        Leg1_1 = new ModelRenderer(this, 0, 70);
        Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1_1.func_78790_a(1.3F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
        setRotateAngle(Leg1_1, 0.0F, 0.0F, -0.03490658503988659F);
        Leg2_1 = new ModelRenderer(this, 0, 70);
        Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2_1.func_78790_a(1.1F, 0.0F, -2.2F, 1, 11, 1, 0.0F);
        LegStrap4 = new ModelRenderer(this, 20, 50);
        LegStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap4.func_78790_a(-0.55F, 4.35F, -2.3F, 1, 2, 1, 0.0F);
        LegStrap2_1 = new ModelRenderer(this, 20, 40);
        LegStrap2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegStrap2_1.func_78790_a(-1.2F, 4.2F, -2.2F, 2, 2, 1, 0.0F);
        Arm17 = new ModelRenderer(this, 75, 50);
        Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm17.func_78790_a(-3.2F, 4.2F, -2.5F, 1, 4, 5, 0.0F);
        Hood14 = new ModelRenderer(this, 0, 70);
        Hood14.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood14.func_78790_a(3.0F, -0.8F, -4.0F, 1, 1, 3, 0.0F);
        Hood7 = new ModelRenderer(this, 0, 70);
        Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood7.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
        Cloak8 = new ModelRenderer(this, 0, 70);
        Cloak8.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak8.func_78790_a(-4.1F, 7.0F, -2.18F, 1, 5, 1, 0.0F);
        BlueMiddleBall4 = new ModelRenderer(this, 10, 45);
        BlueMiddleBall4.func_78793_a(0.0F, 0.0F, 0.0F);
        BlueMiddleBall4.func_78790_a(-0.65F, 3.65F, -2.24F, 1, 1, 1, 0.0F);
        Arm14_1 = new ModelRenderer(this, 50, 75);
        Arm14_1.field_78809_i = true;
        Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm14_1.func_78790_a(-1.0F, 4.0F, -2.1F, 4, 5, 1, 0.0F);
        // Linking starts only after every part field has been assigned above. A func_78792_a call
        // moved ahead of its part's construction would receive null.
        this.Body.func_78792_a(Belt3);
        this.RightArm.func_78792_a(Arm14);
        this.LeftArm.func_78792_a(Arm1_1);
        this.RightLeg.func_78792_a(Leg1);
        this.LeftArm.func_78792_a(Arm18_1);
        this.RightLeg.func_78792_a(LegStrap3);
        this.Body.func_78792_a(PecThing2);
        this.LeftArm.func_78792_a(Arm15_1);
        this.Body.func_78792_a(BlueMiddleBall2);
        this.LeftLeg.func_78792_a(LegStrap5_1);
        this.Head.func_78792_a(FacePaint9);
        this.Head.func_78792_a(Hood1);
        this.Head.func_78792_a(Hood2);
        this.Body.func_78792_a(Cloak5);
        this.RightArm.func_78792_a(Arm18);
        this.RightArm.func_78792_a(Arm7);
        this.LeftArm.func_78792_a(Arm4_1);
        this.Head.func_78792_a(Hood6);
        this.Head.func_78792_a(Hood11);
        this.RightArm.func_78792_a(Arm15);
        this.Head.func_78792_a(FacePaint2);
        this.RightArm.func_78792_a(Arm16);
        this.Head.func_78792_a(FacePaint4);
        this.RightLeg.func_78792_a(LegThing1);
        this.Head.func_78792_a(Hood4);
        this.Body.func_78792_a(Cloak9);
        this.Head.func_78792_a(Eye1);
        this.LeftLeg.func_78792_a(LegStrap3_1);
        this.RightArm.func_78792_a(Arm2);
        this.Head.func_78792_a(Hood3);
        this.Body.func_78792_a(BlueMiddleBall3);
        this.LeftArm.func_78792_a(Arm7_1);
        this.RightLeg.func_78792_a(LegStrap5);
        this.Head.func_78792_a(FacePaint6);
        this.LeftLeg.func_78792_a(Leg3_1);
        this.RightLeg.func_78792_a(LegStrap7);
        this.Head.func_78792_a(Hood13);
        this.Body.func_78792_a(Cloak4);
        this.LeftArm.func_78792_a(Arm16_1);
        this.Head.func_78792_a(FacePaint8);
        this.LeftArm.func_78792_a(Arm2_1);
        this.LeftLeg.func_78792_a(LegStrap7_1);
        this.Head.func_78792_a(FacePaint3);
        this.RightLeg.func_78792_a(LegStrap6);
        this.LeftLeg.func_78792_a(LegStrap1_1);
        this.LeftArm.func_78792_a(Arm17_1);
        this.Body.func_78792_a(PecThing3);
        this.LeftLeg.func_78792_a(LegStrap6_1);
        this.RightLeg.func_78792_a(LegStrap2);
        this.Body.func_78792_a(Cloak3);
        this.Body.func_78792_a(Cloak2);
        this.RightArm.func_78792_a(Arm4);
        this.Body.func_78792_a(Belt1);
        this.Head.func_78792_a(Eye2);
        this.LeftLeg.func_78792_a(LegThing1_1);
        this.Body.func_78792_a(Cloak7);
        this.Head.func_78792_a(Hood5);
        this.RightArm.func_78792_a(Arm1);
        this.Head.func_78792_a(FacePaint7);
        this.Body.func_78792_a(BlueMiddleBall5);
        this.Head.func_78792_a(FacePaint5);
        this.RightLeg.func_78792_a(Leg3);
        this.LeftArm.func_78792_a(Arm3_1);
        this.Head.func_78792_a(FacePaint1);
        this.LeftLeg.func_78792_a(LegStrap4_1);
        this.RightArm.func_78792_a(Arm3);
        this.Head.func_78792_a(Hood8);
        this.Body.func_78792_a(PecThing1);
        this.RightLeg.func_78792_a(LegStrap1);
        this.Head.func_78792_a(Hood12);
        this.Body.func_78792_a(Cloak1);
        this.Body.func_78792_a(Belt2);
        this.Body.func_78792_a(Cloak6);
        this.Body.func_78792_a(BlueMiddleBall1);
        this.Body.func_78792_a(PecThing4);
        this.RightLeg.func_78792_a(Leg2);
        this.LeftLeg.func_78792_a(Leg1_1);
        this.LeftLeg.func_78792_a(Leg2_1);
        this.RightLeg.func_78792_a(LegStrap4);
        this.LeftLeg.func_78792_a(LegStrap2_1);
        this.RightArm.func_78792_a(Arm17);
        this.Head.func_78792_a(Hood14);
        this.Head.func_78792_a(Hood7);
        this.Body.func_78792_a(Cloak8);
        this.Body.func_78792_a(BlueMiddleBall4);
        this.LeftArm.func_78792_a(Arm14_1);

        // Attach the armor parts to the biped parts so they follow the biped animation
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Draw entry point: the parent entity and animation values go unchanged to func_78087_a, then
     * scale alone goes to each func_78785_a call.
     */
    @Override
    public void func_78088_a(Entity parent, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The pose must be finished before drawing. Drawing first would show whatever values the
        // previous call left in these shared fields.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, parent);

        // Only the seven inherited fields are passed to func_78785_a. The six roots and their
        // parts are never passed here, so whatever of them is shown depends on the func_78792_a
        // links made in the constructor.
        field_78115_e.func_78785_a(scale);
        field_78123_h.func_78785_a(scale);
        field_78116_c.func_78785_a(scale);
        field_78112_f.func_78785_a(scale);
        field_78113_g.func_78785_a(scale);
        field_78124_i.func_78785_a(scale);
        // field_78114_d is drawn with the rest, although this class links nothing to it.
        field_78114_d.func_78785_a(scale);
    }

    /**
     * Helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // Assigns rather than adds, so any earlier value in the three fields is replaced. In this
        // class it is called only from the constructor, so these are the parts' values from
        // construction onward.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Pose step, run by func_78088_a before drawing. Order inside matters because each stage
     * starts from the values the previous stage left.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // ModelBiped's pose is set first, and everything below overwrites or adds to those values.
        // Moving this call down would erase the jedi-specific changes.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // Any other entity type keeps just the ModelBiped pose.
        if(entity instanceof EntityJedi){
            // The value from getSwing() replaces whatever field_78095_p held after super, and
            // every later use in this call reads it.
            this.field_78095_p = ((EntityJedi) entity).getSwing();

            // A swing of 0 or less skips this block entirely, leaving the body and arm values from
            // super as they were.
            if (this.field_78095_p > 0.0F)
            {
                float swingProgress = this.field_78095_p;
                // The body value computed here is reused. It feeds both arms' field_78798_e and
                // field_78800_c with a factor of 5, the left arm getting the negated pair of the
                // right, and it is added to each arm's field_78796_g.
                this.field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * 3.1415927F * 2.0F) * 0.2F;
                field_78112_f.field_78798_e = MathHelper.func_76126_a(field_78115_e.field_78796_g) * 5.0F;
                field_78112_f.field_78800_c = -MathHelper.func_76134_b(field_78115_e.field_78796_g) * 5.0F;
                field_78113_g.field_78798_e = -MathHelper.func_76126_a(field_78115_e.field_78796_g) * 5.0F;
                field_78113_g.field_78800_c = MathHelper.func_76134_b(field_78115_e.field_78796_g) * 5.0F;
                // The right arm gets the body value once here and twice more at the end of this
                // block, three times in all; the left arm gets it only once.
                field_78112_f.field_78796_g += field_78115_e.field_78796_g;
                field_78113_g.field_78796_g += field_78115_e.field_78796_g;
                // swingProgress is rebuilt from the swing as 1 − swing⁴. A swing of 0.5 gives 1 − 0.0625 =
                // 0.9375, and it falls to 0 as the swing reaches 1.
                swingProgress = this.field_78095_p;
                swingProgress *= swingProgress;
                swingProgress *= swingProgress;
                swingProgress = 1.0F - swingProgress;
                // swingLift is func_76126_a of that value times π; with a swing of 0.5 the
                // argument is 0.9375π.
                float swingLift = MathHelper.func_76126_a(swingProgress * 3.1415927F);
                // headLift follows the head's field_78795_f and is zero when that value is exactly 0.7.
                float headLift = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(field_78116_c.field_78795_f - 0.7F) * 0.75F;
                // The result is worked out in double and cast back to float: the arm value drops
                // by swingLift × 1.2 plus headLift.
                field_78112_f.field_78795_f = (float)((double)field_78112_f.field_78795_f - ((double)swingLift * 1.2D + (double)headLift));
                field_78112_f.field_78796_g += field_78115_e.field_78796_g * 2.0F;
                // field_78808_h is replaced, not added to, so any value ModelBiped set for it is
                // discarded while the swing is above zero.
                field_78112_f.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F;
            }

            // A positive getForceTimer() takes precedence: the aiming pose is applied and the
            // held-item checks below are skipped for this frame.
            if(((EntityJedi) entity).getForceTimer() > 0) {
                aimingAnimation(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityJedi) entity);

            } else if(((EntityJedi) entity).func_70694_bm() != null && ((EntityJedi) entity).func_70694_bm().func_77973_b() instanceof ItemLightsaberBase) {
                // The fighting style is read once and passed as the helpers' index. The
                // single-saber helper acts on 0, 2 and 3 and the staff helper on 0, 1 and 3; any
                // other value leaves the pose as it stands.
                int STYLE = ((EntityJedi) entity).getFightingStyle();
                // Items are matched by identity with the registered instances. An
                // ItemLightsaberBase that is neither doubleLightsaber nor lightsaber gets no
                // fighting pose.
                if(((EntityJedi)entity).func_70694_bm().func_77973_b()== RegisterItemsStarWars.doubleLightsaber) {
                    // Both field_82175_bq and the stack's "active" flag must be true. Because &&
                    // stops early, func_77978_p() is read only when field_82175_bq is already
                    // true.
                    if (((EntityJedi)entity).field_82175_bq && ((EntityJedi) entity).func_70694_bm().func_77978_p().func_74767_n("active"))
                        starwarsFightingSaberstaffAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityJedi) entity, STYLE);
                }
                else{
                    // The same two conditions gate the single-saber pose, here after the identity
                    // check, so non-matching items never reach func_77978_p().
                    if(((EntityJedi)entity).func_70694_bm().func_77973_b()== RegisterItemsStarWars.lightsaber &&( (EntityJedi)entity).field_82175_bq && ((EntityJedi) entity).func_70694_bm().func_77978_p().func_74767_n("active"))
                        starwarsFightingAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityJedi) entity, STYLE);
                }
            }
        }
    }

    /**
     * Sets the right arm from the head's values. field_78112_f's first slot follows
     * field_78116_c's first slot minus about π/2, and its second slot follows field_78116_c's
     * second slot. Fixed shifts are chosen by entity.field_70125_A and entity.field_70177_z.
     */
    public static void aimingAnimation(ModelJediMobArmor1 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityJedi entity)
    {
        // All three right-arm values are zeroed first, so the swing work done in func_78087_a for
        // this arm is discarded, and the third slot stays 0.
        model.field_78112_f.field_78795_f = 0f;
        model.field_78112_f.field_78796_g = 0f;
        model.field_78112_f.field_78808_h = 0f;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;
        float speed = 0.4F;
        float degree = 0.5F;
        float inverted = 1.0F;
        float offset = 0.0F;
        float weight = 0.0F;

        // The bounds are strict. A value of exactly -50 or exactly 30 fails this test and also
        // fails the > 30 test, so it falls to the last branch.
        if(entity.field_70125_A > -50F && entity.field_70125_A<30F){
            model.field_78112_f.field_78795_f = (model.field_78116_c.field_78795_f) - ((float) Math.PI / 2.0F);
        }
        else if(entity.field_70125_A > 30F){
            // With the head value at 0 this gives -(π/2 + 0.1), about -1.6708, against about
            // -1.5708 in the first branch.
            model.field_78112_f.field_78795_f = (model.field_78116_c.field_78795_f) - (((float) Math.PI / 2.0F)+0.1F);

        }

        else{
            // With the head value at 0 this gives about -1.2708, 0.3 above the first branch. It is
            // reached for values of -50 or below and for exactly 30.
            model.field_78112_f.field_78795_f = (model.field_78116_c.field_78795_f) - (((float) Math.PI / 2.0F)-0.3F);

        }

        // Same three-way split as above but on field_70177_z, with the same strict bounds at -50
        // and 30.
        if (entity.field_70177_z > -50F && entity.field_70177_z < 30F)
        {

            // With the head value at 0, -π/2 - 4.6 gives about -6.1708; the next branch subtracts
            // 0.1 more, about -6.2708.
            model.field_78112_f.field_78796_g =  (model.field_78116_c.field_78796_g) - (float)Math.PI / 2.0F - 4.6F;

        }
        else if(entity.field_70177_z >30F){
            model.field_78112_f.field_78796_g =  (model.field_78116_c.field_78796_g) - ((float)Math.PI / 2.0F +0.1F)- 4.6F;
        }
        else{
            // Because this value was zeroed at the top, adding the head's value leaves the arm
            // equal to it, unlike the other branches, which subtract π/2 and 4.6.
            model.field_78112_f.field_78796_g +=  (model.field_78116_c.field_78796_g);

        }

    }
    /**
     * Single-saber poses, chosen by index. 0 runs a repeating 50-step cycle on field_70173_aa, 2
     * applies one fixed right-arm change every frame, and 3 runs the index 0 cycle only while
     * field_70173_aa % 100 is above 50. Other indexes change nothing but field_78095_p.
     */
    public static void starwarsFightingAnimations(ModelJediMobArmor1 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityJedi entity, int index)
    {
        // field_78095_p is set again from getSwing(), the same source func_78087_a used just
        // before.
        model.field_78095_p = entity.getSwing();
        float wave = model.field_78095_p ;
        wave = wave >0.5f ? 1.0f-wave : wave;
        wave*=2.0f;

        if (index ==0 ) {
            // For non-negative values, 41 to 49 in each 50 take this branch, 0 to 5 the next and 6
            // to 40 the last; for example 123 % 50 = 23 lands in the last.
            if(entity.field_70173_aa % 50 > 40) {
                // Halves the incoming first-slot value and subtracts field_78120_m scaled by
                // limbSwingAmount. With limbSwingAmount 0 the result is just half of what
                // ModelBiped and the swing code left.
                model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1* model.field_78120_m * 1 * limbSwingAmount;
            }
            else {
                if (entity.field_70173_aa % 50 < 6) {
                    // Sets an absolute value, ignoring what came before: 0.1 minus field_78120_m,
                    // so 0.1 with field_78120_m at 0 or -0.9 with it at 1.
                    model.field_78112_f.field_78795_f = 0.1f - 1 * model.field_78120_m * 1;
                } else {
                    // Same halving as above but with the full field_78120_m subtracted. The second
                    // slot becomes (0.5y - 0.2m) × 1.2 = 0.6y - 0.24m and the third 0.5z - 0.2m.
                    model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1 * model.field_78120_m * 1;
                    model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5f - 0.2f * model.field_78120_m) * 1.2f;
                    model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f - 0.2f * model.field_78120_m) * 1f;
                }
            }
            float offset = limbSwingAmount > 0.5f ? 1.0f : 0.0f;
            // The left arm's first slot follows the right arm's just-set value plus 1 minus
            // field_78120_m, so the right arm must be set first. With right at -0.5 and
            // field_78120_m at 0 this gives 0.5.
            model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1 - 1 * model.field_78120_m * 1;
            // The += is applied to a term that already holds its own value: y becomes y + 0.6y +
            // 0.9m = 1.6y + 0.9m, so with y at 1 and m at 0 the result is 1.6.
            model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5f + (0.75f) * model.field_78120_m) * 1.2f;
            // The zero factor removes field_78120_m, so this just halves the left arm's third
            // slot.
            model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5f + (0) * model.field_78120_m) * 1f;
        } else if (index ==2) {
            // Index 2 replaces the three right-arm values every frame with no cycle: first slot
            // x/2 - m, second 0.6y - 0.24m, third 0.5z + 1.1m.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1 * model.field_78120_m * 1;
            model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5f - 0.2f * model.field_78120_m) * 1.2f;
            model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f + (1.1f) * model.field_78120_m) * 1f;
        } else if(index == 3){
            // Index 3 repeats the index 0 cycle only for field_70173_aa % 100 from 51 to 99, where
            // % 50 runs 1 to 49. So 95 gives 45 and takes the limbSwingAmount branch, while 53
            // gives 3 and takes the absolute 0.1 branch. From 0 to 50 the arms keep their earlier
            // values.
            if(entity.field_70173_aa % 100 > 50) {
                if (entity.field_70173_aa % 50 > 40) {
                    model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1 * model.field_78120_m * 1 * limbSwingAmount;
                } else {
                    if (entity.field_70173_aa % 50 < 6) {

                        model.field_78112_f.field_78795_f = 0.1f - 1 * model.field_78120_m * 1;
                    } else {
                        model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1 * model.field_78120_m * 1;
                        model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5f - 0.2f * model.field_78120_m) * 1.2f;
                        model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f - 0.2f * model.field_78120_m) * 1f;
                    }
                }
                float offset = limbSwingAmount > 0.5f ? 1.0f : 0.0f;
                model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1 - 1 * model.field_78120_m * 1;
                model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5f + (0.75f) * model.field_78120_m) * 1.2f;
                model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5f + (0) * model.field_78120_m) * 1f;
            }
        }
    }

    /**
     * Staff poses, chosen by index. 0 and 3 set both arms in three windows of field_70173_aa % 50,
     * and 1 sets only the right arm in the same windows. Any other index leaves the arms as they
     * were.
     */
    public static void starwarsFightingSaberstaffAnimations(ModelJediMobArmor1 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityJedi entity, int index){

        model.field_78095_p = entity.getSwing();
        float wave = model.field_78095_p ;
        wave = wave >0.5f ? 1.0f-wave : wave;
        wave*=2.0f;


        // Windows for non-negative values: 46 to 49 take the first branch, 0 to 14 the second and
        // 15 to 45 the third. For example 49 % 50 = 49 is first and 60 % 50 = 10 is second.
        if(index == 0){
            if(entity.field_70173_aa % 50 > 45) {
                // An absolute value, 0.5 minus field_78120_m. The third slot becomes 0.5z + 0.2m
                // and the second slot is left as it was.
                model.field_78112_f.field_78795_f = 0.5f - 1 * model.field_78120_m * 1 ;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f + 0.2f * model.field_78120_m) * 1f;

                // Each left-arm line reads the right-arm values set just above in this branch, so
                // those must come first. The first slot is right/2 + 0.9 - m, so with right at 0.5
                // and m at 0 it is 1.15.
                model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9f - 1 * model.field_78120_m * 1 ;
                // Expands to -0.6y + 0.24m, where y is the right arm's second slot.
                model.field_78113_g.field_78796_g = -((model.field_78112_f.field_78796_g * 0.5f - 0.2f * model.field_78120_m) ) * 1.2f;
                // Expands to -0.5z + 0.5m, where z is the right arm's third slot.
                model.field_78113_g.field_78808_h = -((model.field_78112_f.field_78808_h * 0.5f - 0.5f * model.field_78120_m) ) * 1f;
                model.field_78113_g.field_78800_c -=( 0);
            }
            else if(entity.field_70173_aa % 50 < 15){

                // Only the right arm's third slot changes here. Its first and second slots keep
                // their values from func_78087_a, and the left arm is derived from them as below.
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f + 0.2f* model.field_78120_m) * 1f;

                model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9f - 1 * model.field_78120_m * 1 ;
                model.field_78113_g.field_78796_g = -((model.field_78112_f.field_78796_g * 0.5f - 0.2f * model.field_78120_m) ) * 1.2f;
                model.field_78113_g.field_78808_h = -((model.field_78112_f.field_78808_h * 0.5f - 0.5f * model.field_78120_m) ) * 1f;
                model.field_78113_g.field_78800_c -=( 0);
            }
            else {
                // Adds 0.1 - m to the first slot, sets the second to 0.6y - 0.6m and sets the
                // third to 0.5z + 1.5m.
                model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1f - 1 * model.field_78120_m * 1 ;
                model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5f - 0.5f * model.field_78120_m) * 1.2f;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f + 1.5f * model.field_78120_m) * 1f;

                model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9f - 1 * model.field_78120_m * 1 ;
                model.field_78113_g.field_78796_g = -((model.field_78112_f.field_78796_g * 0.5f - 0.2f * model.field_78120_m) ) * 1.2f;
                model.field_78113_g.field_78808_h = -((model.field_78112_f.field_78808_h * 0.5f - 0.5f * model.field_78120_m) ) * 1f;
                model.field_78113_g.field_78800_c -=( 0);
            }

        }
        else if(index == 1){

            // Index 1 uses the same windows and right-arm values as index 0 but never touches the
            // left arm, which keeps its earlier pose.
            if(entity.field_70173_aa % 50 > 45) {
                model.field_78112_f.field_78795_f = 0.5f - 1 * model.field_78120_m * 1 ;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f + 0.2f * model.field_78120_m) * 1f;
            }
            else if(entity.field_70173_aa % 50 < 15){
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f + 0.2f* model.field_78120_m) * 1f;
            }
            else {
                model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1f - 1 * model.field_78120_m * 1 ;
                model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5f - 0.5f * model.field_78120_m) * 1.2f;
                model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f + 1.5f * model.field_78120_m) * 1f;
            }
        }
        else if(index == 3){
            // Active for field_70173_aa % 100 from 0 to 24 or 76 to 99, where % 50 then gives 0 to
            // 24 or 26 to 49. So 10 takes the second branch, 20 and 80 the third, and 97 (47) the
            // first. From 25 to 75 nothing changes.
            if(entity.field_70173_aa % 100 < 25 || entity.field_70173_aa % 100 > 75) {
                if(entity.field_70173_aa % 50 > 45) {
                    model.field_78112_f.field_78795_f = 0.5f - 1 * model.field_78120_m * 1 ;
                    model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f + 0.2f * model.field_78120_m) * 1f;

                    model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9f - 1 * model.field_78120_m * 1 ;
                    model.field_78113_g.field_78796_g = -((model.field_78112_f.field_78796_g * 0.5f - 0.2f * model.field_78120_m) ) * 1.2f;
                    model.field_78113_g.field_78808_h = -((model.field_78112_f.field_78808_h * 0.5f - 0.5f * model.field_78120_m) ) * 1f;
                    model.field_78113_g.field_78800_c -=( 0);
                }
                else if(entity.field_70173_aa % 50 < 15){

                    model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f + 0.2f* model.field_78120_m) * 1f;

                    model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9f - 1 * model.field_78120_m * 1 ;
                    model.field_78113_g.field_78796_g = -((model.field_78112_f.field_78796_g * 0.5f - 0.2f * model.field_78120_m) ) * 1.2f;
                    model.field_78113_g.field_78808_h = -((model.field_78112_f.field_78808_h * 0.5f - 0.5f * model.field_78120_m) ) * 1f;
                    model.field_78113_g.field_78800_c -=( 0);
                }
                else {
                    model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1f - 1 * model.field_78120_m * 1 ;
                    model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5f - 0.5f * model.field_78120_m) * 1.2f;
                    model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5f + 1.5f * model.field_78120_m) * 1f;

                    model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9f - 1 * model.field_78120_m * 1 ;
                    model.field_78113_g.field_78796_g = -((model.field_78112_f.field_78796_g * 0.5f - 0.2f * model.field_78120_m) ) * 1.2f;
                    model.field_78113_g.field_78808_h = -((model.field_78112_f.field_78808_h * 0.5f - 0.5f * model.field_78120_m) ) * 1f;
                    model.field_78113_g.field_78800_c -=( 0);
                }
            }
        }
    }
}
