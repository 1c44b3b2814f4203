/*
 * Builds a player-shaped costume model out of many small textured boxes layered over a humanoid
 * skeleton. The constructor creates every box, gives it a size, an offset, a texture position and
 * usually a fixed tilt, and hangs it under one of six local parts: head, body, two arms and two
 * legs. Those six local parts are then hung under the matching inherited limbs, so every detail
 * follows the walk and head-look animation the superclass applies to those limbs. setRotateAngle
 * is the helper that stamps the fixed tilts during construction. At draw time the render override
 * hands drawing to the superclass and then recomputes limb angles from the same inputs.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * All geometry is fixed in the constructor. After that the only moving parts are the inherited
 * limbs that the local part trees are attached to, and those are posed by the superclass angle
 * logic.
 */
public class ModelSpiderManFF extends ModelPlayer
{   
    /**
     * Local root parts. Each holds one full-size base box, and each is later added under the
     * inherited limb of the same name. Head, Body and both arms also carry detail children.
     * Neither leg receives any child here.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Head;
    /**
     * Detail boxes that are all added as children of Body and all textured from (0, 50). Most are
     * 1 or 2 units on a side. Many come in left/right twins: the twin's x is -(x + width) and its
     * Y and Z tilts are negated. Many also come in front/back twins that sit behind the torso with
     * the X tilt negated.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer Logo19;
    public ModelRenderer Logo20;
    public ModelRenderer Logo22;
    public ModelRenderer Logo23;
    public ModelRenderer Logo25;
    public ModelRenderer Logo26;
    public ModelRenderer Logo27;
    public ModelRenderer Logo28;
    public ModelRenderer Logo32;
    public ModelRenderer Logo33;
    public ModelRenderer Logo40;
    public ModelRenderer Logo41;
    public ModelRenderer Logo42;
    public ModelRenderer Logo43;
    public ModelRenderer Logo44;
    public ModelRenderer Logo46;
    public ModelRenderer Logo47;
    public ModelRenderer Logo50;
    public ModelRenderer Logo51;
    public ModelRenderer Logo52;
    public ModelRenderer Logo67;
    public ModelRenderer Logo71;
    /**
     * Also added to Body, textured from (0, 50) like the Logo parts.
     */
    public ModelRenderer BLogo5;
    public ModelRenderer BLogo6;
    public ModelRenderer BLogo12;
    public ModelRenderer BLogo13;
    public ModelRenderer Logo72;
    public ModelRenderer Logo73;
    /**
     * Body3 and Body5 are attached to Body but textured from (3, 37), not the (0, 50) region the
     * Logo parts use.
     */
    public ModelRenderer Body3;
    public ModelRenderer Logo74;
    public ModelRenderer Body5;
    public ModelRenderer Logo75;
    public ModelRenderer Logo76;
    public ModelRenderer Logo77;
    public ModelRenderer Logo78;
    public ModelRenderer Logo79;
    public ModelRenderer Logo80;
    public ModelRenderer Logo34;
    public ModelRenderer Logo49;
    public ModelRenderer Logo31;
    public ModelRenderer Logo81;
    public ModelRenderer Logo36;
    public ModelRenderer Logo38;
    public ModelRenderer Logo82;
    public ModelRenderer Logo83;
    public ModelRenderer Logo29;
    public ModelRenderer Logo84;
    public ModelRenderer Logo85;
    public ModelRenderer Logo86;
    public ModelRenderer Logo87;
    public ModelRenderer Logo88;
    public ModelRenderer Logo89;
    public ModelRenderer Logo90;
    public ModelRenderer Logo91;
    public ModelRenderer Logo92;
    public ModelRenderer Logo100;
    public ModelRenderer Logo101;
    public ModelRenderer Logo102;
    public ModelRenderer Logo103;
    public ModelRenderer Logo104;
    public ModelRenderer Logo105;
    public ModelRenderer Logo106;
    public ModelRenderer Logo107;
    public ModelRenderer Logo108;
    public ModelRenderer Logo109;
    public ModelRenderer Logo110;
    public ModelRenderer Logo111;
    public ModelRenderer Logo112;
    public ModelRenderer Logo113;
    public ModelRenderer Logo114;
    /**
     * Bars added to RightArm. The same-named fields with the _1 suffix are their twins on LeftArm.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    /**
     * Larger 3x5x1 and 1x5x3 slabs added to RightArm, textured from (35, 34) and (20, 34).
     */
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle3;
    /**
     * Left-arm twins of the Arm and Muscle parts. For the 3-wide bars the x start is mirrored as
     * -(x + 3), for example Arm11 at -2.58 gives -(-2.58 + 3) = -0.42 for Arm11_1, and the Z tilt
     * is negated.
     */
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2_1;
    public ModelRenderer Muscle3_1;
    /**
     * Head detail boxes, all added to Head and textured from (0, 70). They are 1x1x1 or 1x2x1 in
     * size.
     */
    public ModelRenderer Head1;
    public ModelRenderer Head6;
    public ModelRenderer Head9;
    public ModelRenderer Head3;
    public ModelRenderer Head8;
    /**
     * EyeFix parts also hang on Head and use the same (0, 70) texture row as the Head parts.
     */
    public ModelRenderer EyeFix1;
    public ModelRenderer EyeFix2;
    public ModelRenderer Head11;
    public ModelRenderer Head12;
    public ModelRenderer EyeFix3;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer EyeFix5;
    public ModelRenderer EyeFix7;
    public ModelRenderer Head10;
    public ModelRenderer EyeFix6;
    public ModelRenderer EyeFix4;
    public ModelRenderer Head21;
    public ModelRenderer EyeFix20;
    public ModelRenderer Head22;
	
    /**
     * expand is only forwarded to the superclass. Every box added here uses an inflation of 0, so
     * expand does not grow any of these detail boxes. The constructor runs in three phases: create
     * and shape each part, attach the details to the local roots, then attach the local roots to
     * the inherited limbs. All parts must exist before the attach phase, since it dereferences
     * every field.
     */
    public ModelSpiderManFF(float expand) {
    	// The three integer arguments are passed through unchanged. Every ModelRenderer below is
    	// created with this model as owner, so whatever texture size the superclass sets is what
    	// the (u, v) offsets below are measured against.
    	super(expand, 0, 150, 100);
        // The two numbers after this are the texture offset (u, v) that the box samples its skin
        // from. Parts never given a tilt, like this one, keep the default rotation of zero on all
        // three axes.
        this.Logo12 = new ModelRenderer(this, 0, 50);
        // Every part in this model uses a pivot of (0, 0, 0). As a result a box's offset is
        // measured in its parent's local space, and its tilt swings it about the parent's pivot
        // rather than about its own centre. Moving a box therefore means changing the addBox
        // offset, not this point.
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        // addBox takes a corner (x, y, z), whole-unit sizes (w, h, d) and an inflation. Here the
        // box spans x -0.85 to 0.15, y 4.12 to 5.12 and z -2.2 to -1.2. The torso's front face is
        // at z -2, so the box stands 0.2 proud of it and the rest is buried inside.
        this.Logo12.func_78790_a(-0.85F, 4.12F, -2.2F, 1, 1, 1, 0.0F);
        this.Logo52 = new ModelRenderer(this, 0, 50);
        this.Logo52.func_78793_a(0.0F, 0.0F, 0.0F);
        // Its right-hand twin is Logo38. -(-4.75 + 2) = 2.75 gives Logo38's x, and Logo38 keeps
        // the same X tilt but has the opposite Z tilt.
        this.Logo52.func_78790_a(-4.75F, 4.95F, -0.1F, 2, 1, 1, 0.0F);
        // Angles are in radians: -0.34906584 is -20 degrees about X and -0.17453292 is -10 degrees
        // about Z. Because the pivot is the parent origin, the tilt moves the box's position as
        // well as turning it.
        this.setRotateAngle(Logo52, -0.34906584F, 0.0F, -0.17453292F);
        // The box spans x -3.4 to -2.4. The right arm's base box spans x -3 to 1, so this slab
        // sticks 0.4 out past the arm's outer face.
        this.Muscle2 = new ModelRenderer(this, 20, 34);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Logo79 = new ModelRenderer(this, 0, 50);
        this.Logo79.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo79.func_78790_a(-2.66F, 1.0F, 1.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo79, -0.17453292F, 0.0F, -0.87266463F);
        // Arm1 uses the same x, size and 5 degree Z tilt but leans +50 degrees about X with z
        // -0.71 instead of -0.29. The two bars therefore lean opposite ways front to back.
        // Changing one of the pair usually means changing the other.
        this.Arm8 = new ModelRenderer(this, 0, 50);
        this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8.func_78790_a(-2.08F, -2.34F, -0.29F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm8, -0.87266463F, 0.0F, 0.08726646F);
        this.Logo26 = new ModelRenderer(this, 0, 50);
        this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo26.func_78790_a(-2.71F, 2.54F, -0.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo26, 0.0F, -0.84753186F, -1.0471976F);
        // Body5 samples the (3, 37) region rather than (0, 50). Its mirror Body3 sits at -(3.07 +
        // 1) = -4.07 with both of its tilts negated.
        this.Body5 = new ModelRenderer(this, 3, 37);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(3.07F, 0.37F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body5, 0.0F, -0.17453292F, 0.43633232F);
        this.Logo113 = new ModelRenderer(this, 0, 50);
        this.Logo113.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo113.func_78790_a(-3.95F, 1.08F, 1.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo113, -0.43633232F, 0.0F, -0.5235988F);
        this.Logo89 = new ModelRenderer(this, 0, 50);
        this.Logo89.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo89.func_78790_a(-3.72F, -0.15F, -1.98F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo89, 0.0F, 0.87266463F, -0.43633232F);
        this.Logo5 = new ModelRenderer(this, 0, 50);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(1.64F, 2.13F, -2.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo5, 0.0F, 0.0F, 0.61086524F);
        this.Arm2 = new ModelRenderer(this, 0, 50);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-3.04F, -2.34F, -0.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm2, 0.87266463F, 0.0F, 0.08726646F);
        this.Logo19 = new ModelRenderer(this, 0, 50);
        this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo19.func_78790_a(-2.05F, 1.2F, -2.7F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo19, 0.34906584F, 0.0F, -0.6981317F);
        this.BLogo6 = new ModelRenderer(this, 0, 50);
        this.BLogo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BLogo6.func_78790_a(-0.47F, 2.54F, 1.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo6, 0.0F, -0.84753186F, -1.0471976F);
        this.Logo104 = new ModelRenderer(this, 0, 50);
        this.Logo104.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo104.func_78790_a(-2.24F, 2.72F, 2.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo104, -0.34906584F, 0.0F, -0.4886922F);
        this.Logo73 = new ModelRenderer(this, 0, 50);
        this.Logo73.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo73.func_78790_a(-2.66F, 0.8F, -2.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo73, 0.2617994F, 0.0F, -0.87266463F);
        this.Muscle3_1 = new ModelRenderer(this, 35, 34);
        // The mirror flag has to be set before addBox. A box takes the flag's value when it is
        // created, so setting it afterwards would leave this box's texture unflipped. Among the
        // left-arm twins only the Muscle parts set it; the Arm*_1 bars do not.
        this.Muscle3_1.field_78809_i = true;
        this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Twin of Muscle3 on the right arm. -(-2.5 + 3) = -0.5 gives this x, with the same y and
        // z.
        this.Muscle3_1.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Logo103 = new ModelRenderer(this, 0, 50);
        this.Logo103.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo103.func_78790_a(0.24F, 2.72F, 2.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo103, -0.34906584F, 0.0F, 0.4886922F);
        this.Logo67 = new ModelRenderer(this, 0, 50);
        this.Logo67.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo67.func_78790_a(2.21F, 4.55F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo67, 0.0F, 0.0F, 0.5235988F);
        this.Muscle1 = new ModelRenderer(this, 35, 34);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        // Head details use the (0, 70) texture row, so that region of the skin must hold them.
        // Offsets here are relative to the head pivot, where the head box runs from y -8 to 0.
        this.Head3 = new ModelRenderer(this, 0, 70);
        this.Head3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head3.func_78790_a(-3.65F, -4.85F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head3, 0.0F, -0.5235988F, -0.34906584F);
        this.Head8 = new ModelRenderer(this, 0, 70);
        this.Head8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head8.func_78790_a(0.35F, -1.95F, -4.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head8, -0.43633232F, 0.0F, -0.5235988F);
        // The torso base box is 8x12x4 from (-4, 0, -2) at texture (16, 16). Body details are
        // placed against these faces: front at z -2, back at z 2, sides at x -4 and 4.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        // This is Arm10 mirrored: -(-2.58 + 3) = -0.42, and the Z tilt goes from -30 to +30
        // degrees.
        this.Arm10_1 = new ModelRenderer(this, 0, 50);
        this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10_1.func_78790_a(-0.42F, -0.59F, -2.53F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm10_1, 0.34906584F, 0.0F, 0.5235988F);
        this.Logo32 = new ModelRenderer(this, 0, 50);
        this.Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo32.func_78790_a(2.52F, -0.54F, -2.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo32, 0.87266463F, 0.0F, -0.17453292F);
        this.Logo88 = new ModelRenderer(this, 0, 50);
        this.Logo88.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo88.func_78790_a(2.72F, -0.15F, -1.98F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo88, 0.0F, -0.87266463F, 0.43633232F);
        this.Logo46 = new ModelRenderer(this, 0, 50);
        this.Logo46.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo46.func_78790_a(-3.52F, -0.53F, -2.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo46, 0.87266463F, 0.0F, 0.17453292F);
        this.Logo41 = new ModelRenderer(this, 0, 50);
        this.Logo41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo41.func_78790_a(-3.72F, -0.15F, 0.98F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo41, 0.0F, -0.87266463F, -0.43633232F);
        this.Logo107 = new ModelRenderer(this, 0, 50);
        this.Logo107.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo107.func_78790_a(-2.38F, 4.48F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo107, 0.0F, 0.87266463F, 0.12217305F);
        this.Logo36 = new ModelRenderer(this, 0, 50);
        this.Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo36.func_78790_a(1.38F, 5.15F, -0.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo36, 0.0F, 0.87266463F, -0.12217305F);
        // The head base box is an 8 cube from (-4, -8, -4) at texture (0, 0). It sits entirely
        // above the pivot, so the head turns about its bottom centre.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        // Both arms share texture region (40, 16). Mirroring the left one lets that single region
        // serve both sides. The left arm box spans x -1 to 3, while the right one spans -3 to 1.
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Twin of Head21. -(-2.1 + 1) = -1.1 is not this x, but -(1.1 + 1) = -2.1 is. The Y and Z
        // tilts of 18 and 55 degrees are negated between the two.
        this.Head22 = new ModelRenderer(this, 0, 70);
        this.Head22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head22.func_78790_a(-2.1F, -0.94F, -5.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head22, -0.43633232F, 0.31415927F, 0.9599311F);
        this.Logo2 = new ModelRenderer(this, 0, 50);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-3.1F, 1.0F, -2.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo2, 0.17453292F, 0.0F, -0.87266463F);
        this.Logo91 = new ModelRenderer(this, 0, 50);
        this.Logo91.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo91.func_78790_a(2.75F, 4.95F, -0.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo91, 0.34906584F, 0.0F, 0.17453292F);
        this.Logo108 = new ModelRenderer(this, 0, 50);
        this.Logo108.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo108.func_78790_a(-2.38F, 5.15F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo108, 0.0F, 0.87266463F, 0.12217305F);
        this.Muscle1_1 = new ModelRenderer(this, 35, 34);
        this.Muscle1_1.field_78809_i = true;
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Logo38 = new ModelRenderer(this, 0, 50);
        this.Logo38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo38.func_78790_a(2.75F, 4.95F, -0.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo38, -0.34906584F, 0.0F, 0.17453292F);
        this.Arm8_1 = new ModelRenderer(this, 0, 50);
        this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8_1.func_78790_a(-0.88F, -2.34F, -0.29F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm8_1, -0.87266463F, 0.0F, -0.08726646F);
        this.Logo102 = new ModelRenderer(this, 0, 50);
        this.Logo102.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo102.func_78790_a(-0.85F, 4.92F, 1.2F, 1, 1, 1, 0.0F);
        this.Head10 = new ModelRenderer(this, 0, 70);
        this.Head10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head10.func_78790_a(-3.0F, -4.96F, -3.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head10, 0.0F, -0.43633232F, 0.5235988F);
        this.Arm2_1 = new ModelRenderer(this, 0, 50);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(2.04F, -2.34F, -0.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm2_1, 0.87266463F, 0.0F, -0.08726646F);
        this.Logo112 = new ModelRenderer(this, 0, 50);
        this.Logo112.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo112.func_78790_a(-0.6F, 1.2F, 3.85F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo112, -0.87266463F, 0.0F, -0.61086524F);
        this.EyeFix4 = new ModelRenderer(this, 0, 70);
        this.EyeFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix4.func_78790_a(3.0F, -6.27F, -1.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix4, 0.43633232F, 0.0F, -0.17453292F);
        this.Logo14 = new ModelRenderer(this, 0, 50);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(-0.15F, 4.92F, -2.2F, 1, 1, 1, 0.0F);
        this.Logo6 = new ModelRenderer(this, 0, 50);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(-2.64F, 2.13F, -2.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo6, 0.0F, 0.0F, -0.61086524F);
        // Worked mirror example: Logo2's x of -3.1 equals -(2.1 + 1). Logo2 keeps the 10 degree X
        // tilt and turns the 50 degree Z tilt into -50 degrees.
        this.Logo1 = new ModelRenderer(this, 0, 50);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(2.1F, 1.0F, -2.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo1, 0.17453292F, 0.0F, 0.87266463F);
        this.Logo43 = new ModelRenderer(this, 0, 50);
        this.Logo43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo43.func_78790_a(0.24F, 2.72F, -3.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo43, 0.34906584F, 0.0F, 0.4886922F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        // The left leg is mirrored so it can reuse the right leg's (0, 16) texture region. Both
        // leg boxes span x -2 to 2 about their own pivots.
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // Logo73 is its twin: -(1.66 + 1) = -2.66, same X tilt, Z tilt negated. The z values
        // differ by 0.01 (-2.48 against -2.47).
        this.Logo72 = new ModelRenderer(this, 0, 50);
        this.Logo72.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo72.func_78790_a(1.66F, 0.8F, -2.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo72, 0.2617994F, 0.0F, 0.87266463F);
        this.Logo90 = new ModelRenderer(this, 0, 50);
        this.Logo90.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo90.func_78790_a(-4.75F, 4.95F, -0.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo90, 0.34906584F, 0.0F, -0.17453292F);
        this.Logo47 = new ModelRenderer(this, 0, 50);
        this.Logo47.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo47.func_78790_a(-3.81F, -0.53F, -2.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo47, 0.87266463F, 0.0F, 0.17453292F);
        this.Logo34 = new ModelRenderer(this, 0, 50);
        this.Logo34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo34.func_78790_a(2.95F, 1.08F, -2.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo34, 0.43633232F, 0.0F, 0.5235988F);
        this.Head9 = new ModelRenderer(this, 0, 70);
        this.Head9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head9.func_78790_a(2.0F, -4.96F, -3.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head9, 0.0F, 0.43633232F, -0.5235988F);
        this.Logo11 = new ModelRenderer(this, 0, 50);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo11.func_78790_a(-0.15F, 4.12F, -2.2F, 1, 1, 1, 0.0F);
        this.Logo33 = new ModelRenderer(this, 0, 50);
        this.Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo33.func_78790_a(2.81F, -0.54F, -2.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo33, 0.87266463F, 0.0F, -0.17453292F);
        // Back-side copy of Logo1. It keeps x 2.1 and y 1.0 but sits at z 1.3 behind the torso's
        // back face of z 2 minus one unit. Its X tilt is negated to -10 degrees so it leans the
        // opposite way from its front twin.
        this.Logo78 = new ModelRenderer(this, 0, 50);
        this.Logo78.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo78.func_78790_a(2.1F, 1.0F, 1.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo78, -0.17453292F, 0.0F, 0.87266463F);
        this.Logo29 = new ModelRenderer(this, 0, 50);
        this.Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo29.func_78790_a(2.72F, -0.15F, 0.98F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo29, 0.0F, 0.87266463F, 0.43633232F);
        this.Logo84 = new ModelRenderer(this, 0, 50);
        this.Logo84.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo84.func_78790_a(-2.03F, 1.2F, 1.7F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo84, -0.34906584F, 0.0F, -0.6981317F);
        this.Muscle2_1 = new ModelRenderer(this, 20, 34);
        this.Muscle2_1.field_78809_i = true;
        this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2_1.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Arm11_1 = new ModelRenderer(this, 0, 50);
        this.Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11_1.func_78790_a(-0.42F, -0.59F, 1.53F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm11_1, -0.34906584F, 0.0F, 0.5235988F);
        this.Logo81 = new ModelRenderer(this, 0, 50);
        this.Logo81.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo81.func_78790_a(1.38F, 4.48F, -0.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo81, 0.0F, 0.87266463F, -0.12217305F);
        // Paired with Arm11_1 on the left arm and with Arm10, which shares this box but sits at
        // the front (z -2.53) with the X tilt reversed.
        this.Arm11 = new ModelRenderer(this, 0, 50);
        this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11.func_78790_a(-2.58F, -0.59F, 1.53F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm11, -0.34906584F, 0.0F, -0.5235988F);
        this.Logo42 = new ModelRenderer(this, 0, 50);
        this.Logo42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo42.func_78790_a(-0.53F, 2.54F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo42, 0.0F, -0.84753186F, 1.0471976F);
        this.Logo74 = new ModelRenderer(this, 0, 50);
        this.Logo74.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo74.func_78790_a(-1.4F, 1.2F, -4.85F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo74, 0.87266463F, 0.0F, 0.61086524F);
        // BLogo12 and BLogo5 are left/right twins: -(0 + 1) = -1 gives BLogo5's x, and the Z tilt
        // of +30 degrees becomes -30 degrees.
        this.BLogo12 = new ModelRenderer(this, 0, 50);
        this.BLogo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BLogo12.func_78790_a(0.0F, 2.65F, -1.96F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo12, 0.87266463F, 0.0F, 0.5235988F);
        this.Arm1 = new ModelRenderer(this, 0, 50);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-2.08F, -2.34F, -0.71F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm1, 0.87266463F, 0.0F, 0.08726646F);
        this.Head13 = new ModelRenderer(this, 0, 70);
        this.Head13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head13.func_78790_a(2.65F, -4.85F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head13, 0.0F, 0.5235988F, 0.34906584F);
        this.Logo77 = new ModelRenderer(this, 0, 50);
        this.Logo77.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo77.func_78790_a(-3.1F, 1.0F, 1.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo77, -0.17453292F, 0.0F, -0.87266463F);
        this.Logo31 = new ModelRenderer(this, 0, 50);
        this.Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo31.func_78790_a(2.75F, 1.68F, -3.17F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo31, 0.43633232F, 0.0F, 0.5235988F);
        // Twin of Logo25 at x -1: -(0 + 1) = -1, with the same 50 degree X tilt and the Z tilt
        // negated.
        this.Logo40 = new ModelRenderer(this, 0, 50);
        this.Logo40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo40.func_78790_a(0.0F, 0.35F, -3.78F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo40, 0.87266463F, 0.0F, 0.5235988F);
        this.Head6 = new ModelRenderer(this, 0, 70);
        this.Head6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head6.func_78790_a(-1.91F, -1.84F, -4.93F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head6, -0.43633232F, 0.0F, -0.08726646F);
        this.EyeFix3 = new ModelRenderer(this, 0, 70);
        this.EyeFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix3.func_78790_a(2.92F, -0.87F, -4.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix3, -0.43633232F, 0.0F, -0.34906584F);
        this.Logo51 = new ModelRenderer(this, 0, 50);
        this.Logo51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo51.func_78790_a(-2.38F, 5.15F, -0.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo51, 0.0F, -0.87266463F, 0.12217305F);
        this.Logo105 = new ModelRenderer(this, 0, 50);
        this.Logo105.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo105.func_78790_a(2.75F, 1.68F, 2.17F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo105, -0.43633232F, 0.0F, 0.5235988F);
        this.Logo71 = new ModelRenderer(this, 0, 50);
        this.Logo71.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo71.func_78790_a(-3.21F, 4.55F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo71, 0.0F, 0.0F, -0.5235988F);
        // A 1x2x1 box at the head's left edge, turned -30 degrees about Y. Head14 mirrors it:
        // -(-4.99 + 1) = 3.99, with the Y turn flipped to +30 degrees.
        this.Head1 = new ModelRenderer(this, 0, 70);
        this.Head1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head1.func_78790_a(-4.99F, -5.9F, -1.88F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head1, 0.0F, -0.5235988F, 0.0F);
        this.Logo83 = new ModelRenderer(this, 0, 50);
        this.Logo83.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo83.func_78790_a(-3.5F, -0.53F, 1.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo83, -0.87266463F, 0.0F, 0.17453292F);
        this.Arm10 = new ModelRenderer(this, 0, 50);
        this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10.func_78790_a(-2.58F, -0.59F, -2.53F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm10, 0.34906584F, 0.0F, -0.5235988F);
        this.Arm1_1 = new ModelRenderer(this, 0, 50);
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-0.92F, -2.34F, -0.71F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm1_1, 0.87266463F, 0.0F, -0.08726646F);
        this.Logo110 = new ModelRenderer(this, 0, 50);
        this.Logo110.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo110.func_78790_a(1.38F, 5.15F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo110, 0.0F, -0.87266463F, -0.12217305F);
        this.Logo101 = new ModelRenderer(this, 0, 50);
        this.Logo101.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo101.func_78790_a(-0.15F, 4.92F, 1.2F, 1, 1, 1, 0.0F);
        this.EyeFix6 = new ModelRenderer(this, 0, 70);
        this.EyeFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix6.func_78790_a(3.55F, -5.07F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix6, 0.43633232F, 0.0F, -0.5235988F);
        // The mirror of Body5. Both share texture (3, 37), and each has its own Y and Z tilts
        // negated relative to the other.
        this.Body3 = new ModelRenderer(this, 3, 37);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-4.07F, 0.37F, -2.654F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body3, 0.0F, 0.17453292F, -0.43633232F);
        this.Logo85 = new ModelRenderer(this, 0, 50);
        this.Logo85.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo85.func_78790_a(0.03F, 1.2F, 1.7F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo85, -0.34906584F, 0.0F, 0.6981317F);
        this.Logo106 = new ModelRenderer(this, 0, 50);
        this.Logo106.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo106.func_78790_a(-3.75F, 1.68F, 2.17F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo106, -0.43633232F, 0.0F, -0.5235988F);
        this.Logo82 = new ModelRenderer(this, 0, 50);
        this.Logo82.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo82.func_78790_a(-3.81F, -0.53F, 1.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo82, -0.87266463F, 0.0F, 0.17453292F);
        this.Logo18 = new ModelRenderer(this, 0, 50);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(-3.21F, 4.55F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo18, 0.0F, 0.0F, -0.5235988F);
        this.Logo75 = new ModelRenderer(this, 0, 50);
        this.Logo75.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo75.func_78790_a(-2.64F, 2.13F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo75, 0.0F, 0.0F, -0.61086524F);
        this.EyeFix7 = new ModelRenderer(this, 0, 70);
        this.EyeFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix7.func_78790_a(-4.55F, -5.07F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix7, 0.43633232F, 0.0F, 0.5235988F);
        this.BLogo13 = new ModelRenderer(this, 0, 50);
        this.BLogo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BLogo13.func_78790_a(1.67F, 2.53F, -0.77F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo13, 0.0F, -0.84753186F, 1.0471976F);
        // Head21 and Head22 tilt -25 degrees about X. Their Y (18 degree) and Z (55 degree) tilts
        // are opposite, which keeps them symmetric across the face.
        this.Head21 = new ModelRenderer(this, 0, 70);
        this.Head21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head21.func_78790_a(1.1F, -0.94F, -5.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head21, -0.43633232F, -0.31415927F, -0.9599311F);
        this.EyeFix2 = new ModelRenderer(this, 0, 70);
        this.EyeFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix2.func_78790_a(-3.33F, -6.4F, -3.64F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix2, -0.10471976F, -0.43633232F, -0.2617994F);
        this.Logo109 = new ModelRenderer(this, 0, 50);
        this.Logo109.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo109.func_78790_a(1.38F, 4.48F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo109, 0.0F, -0.87266463F, -0.12217305F);
        this.Logo86 = new ModelRenderer(this, 0, 50);
        this.Logo86.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo86.func_78790_a(2.81F, -0.53F, 1.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo86, -0.87266463F, 0.0F, -0.17453292F);
        this.Logo76 = new ModelRenderer(this, 0, 50);
        this.Logo76.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo76.func_78790_a(1.64F, 2.13F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo76, 0.0F, 0.0F, 0.61086524F);
        this.Logo27 = new ModelRenderer(this, 0, 50);
        this.Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo27.func_78790_a(-2.24F, 2.72F, -3.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo27, 0.34906584F, 0.0F, -0.4886922F);
        this.Logo92 = new ModelRenderer(this, 0, 50);
        this.Logo92.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo92.func_78790_a(-0.15F, 4.12F, 1.2F, 1, 1, 1, 0.0F);
        this.Logo49 = new ModelRenderer(this, 0, 50);
        this.Logo49.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo49.func_78790_a(-3.75F, 1.68F, -3.17F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo49, 0.43633232F, 0.0F, -0.5235988F);
        this.Logo111 = new ModelRenderer(this, 0, 50);
        this.Logo111.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo111.func_78790_a(2.95F, 1.08F, 1.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo111, -0.43633232F, 0.0F, 0.5235988F);
        this.EyeFix1 = new ModelRenderer(this, 0, 70);
        this.EyeFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix1.func_78790_a(-3.92F, -0.87F, -4.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix1, -0.43633232F, 0.0F, 0.34906584F);
        this.Logo17 = new ModelRenderer(this, 0, 50);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(2.21F, 4.55F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo17, 0.0F, 0.0F, 0.5235988F);
        this.Logo50 = new ModelRenderer(this, 0, 50);
        this.Logo50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo50.func_78790_a(-2.38F, 4.48F, -0.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo50, 0.0F, -0.87266463F, 0.12217305F);
        this.Logo100 = new ModelRenderer(this, 0, 50);
        this.Logo100.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo100.func_78790_a(-0.85F, 4.12F, 1.2F, 1, 1, 1, 0.0F);
        this.Muscle3 = new ModelRenderer(this, 35, 34);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Logo22 = new ModelRenderer(this, 0, 50);
        this.Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo22.func_78790_a(0.05F, 1.2F, -2.7F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo22, 0.34906584F, 0.0F, 0.6981317F);
        this.Logo44 = new ModelRenderer(this, 0, 50);
        this.Logo44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo44.func_78790_a(-3.95F, 1.08F, -2.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo44, 0.43633232F, 0.0F, -0.5235988F);
        this.Arm9_1 = new ModelRenderer(this, 0, 50);
        this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9_1.func_78790_a(2.03F, -2.34F, -0.29F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm9_1, -0.87266463F, 0.0F, -0.08726646F);
        this.Logo80 = new ModelRenderer(this, 0, 50);
        this.Logo80.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo80.func_78790_a(1.66F, 1.0F, 1.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo80, -0.17453292F, 0.0F, 0.87266463F);
        // A 1-wide cap next to the 3-wide Arm8 bar. It spans x -3.03 to -2.03, overlapping Arm8's
        // start at -2.08 by 0.05, with the same tilts.
        this.Arm9 = new ModelRenderer(this, 0, 50);
        this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9.func_78790_a(-3.03F, -2.34F, -0.29F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm9, -0.87266463F, 0.0F, 0.08726646F);
        this.Logo25 = new ModelRenderer(this, 0, 50);
        this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo25.func_78790_a(-1.0F, 0.35F, -3.76F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo25, 0.87266463F, 0.0F, -0.5235988F);
        // The right arm is not mirrored. It spans x -3 to 1, so it extends further to the outer
        // (negative x) side of its pivot.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo13 = new ModelRenderer(this, 0, 50);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo13.func_78790_a(-0.85F, 4.92F, -2.2F, 1, 1, 1, 0.0F);
        // Logo23 is its twin: -(1.22 + 1) = -2.22. The tilt is purely about Y, with 25 degrees
        // becoming -25 degrees.
        this.Logo20 = new ModelRenderer(this, 0, 50);
        this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo20.func_78790_a(1.22F, 0.88F, -1.32F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo20, 0.0F, 0.43633232F, 0.0F);
        this.Logo28 = new ModelRenderer(this, 0, 50);
        this.Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo28.func_78790_a(-0.6F, 1.2F, -4.85F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo28, 0.87266463F, 0.0F, -0.61086524F);
        this.Head14 = new ModelRenderer(this, 0, 70);
        this.Head14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head14.func_78790_a(3.99F, -5.9F, -1.88F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head14, 0.0F, 0.5235988F, 0.0F);
        this.Head11 = new ModelRenderer(this, 0, 70);
        this.Head11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head11.func_78790_a(-1.35F, -1.95F, -4.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head11, -0.43633232F, 0.0F, 0.5235988F);
        this.Logo87 = new ModelRenderer(this, 0, 50);
        this.Logo87.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo87.func_78790_a(2.5F, -0.53F, 1.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo87, -0.87266463F, 0.0F, -0.17453292F);
        this.BLogo5 = new ModelRenderer(this, 0, 50);
        this.BLogo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BLogo5.func_78790_a(-1.0F, 2.65F, -1.96F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo5, 0.87266463F, 0.0F, -0.5235988F);
        // Twin of EyeFix2: -(-3.33 + 1) = 2.33. The X tilt of -6 degrees is kept, while the Y and
        // Z tilts of 25 and 15 degrees swap sign.
        this.EyeFix20 = new ModelRenderer(this, 0, 70);
        this.EyeFix20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix20.func_78790_a(2.33F, -6.4F, -3.64F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix20, -0.10471976F, 0.43633232F, 0.2617994F);
        this.Head12 = new ModelRenderer(this, 0, 70);
        this.Head12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head12.func_78790_a(0.91F, -1.84F, -4.92F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head12, -0.43633232F, 0.0F, 0.08726646F);
        // The right leg base box, not mirrored. Both legs are plain boxes that gain no children in
        // this constructor.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.EyeFix5 = new ModelRenderer(this, 0, 70);
        this.EyeFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix5.func_78790_a(-4.0F, -6.27F, -1.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix5, 0.43633232F, 0.0F, 0.17453292F);
        this.Logo23 = new ModelRenderer(this, 0, 50);
        this.Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo23.func_78790_a(-2.22F, 0.88F, -1.32F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo23, 0.0F, -0.43633232F, 0.0F);
        this.Logo114 = new ModelRenderer(this, 0, 50);
        this.Logo114.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo114.func_78790_a(-1.4F, 1.2F, 3.85F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo114, -0.87266463F, 0.0F, 0.61086524F);
        // Attach phase. Each detail becomes a child of the local part it decorates, so it is drawn
        // with that part's pivot and rotation applied first. Insertion order only sets the order
        // children are drawn in, not where they appear. A part created above but never added here
        // would not be drawn through this tree.
        this.Body.func_78792_a(this.Logo12);
        this.Body.func_78792_a(this.Logo52);
        // Parts without a suffix go on RightArm; their _1 twins go on LeftArm. Swapping a twin to
        // the wrong arm would leave it floating away from that arm's box.
        this.RightArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Logo79);
        this.RightArm.func_78792_a(this.Arm8);
        this.Body.func_78792_a(this.Logo26);
        this.Body.func_78792_a(this.Body5);
        this.Body.func_78792_a(this.Logo113);
        this.Body.func_78792_a(this.Logo89);
        this.Body.func_78792_a(this.Logo5);
        this.RightArm.func_78792_a(this.Arm2);
        this.Body.func_78792_a(this.Logo19);
        this.Body.func_78792_a(this.BLogo6);
        this.Body.func_78792_a(this.Logo104);
        this.Body.func_78792_a(this.Logo73);
        this.LeftArm.func_78792_a(this.Muscle3_1);
        this.Body.func_78792_a(this.Logo103);
        this.Body.func_78792_a(this.Logo67);
        this.RightArm.func_78792_a(this.Muscle1);
        // Head details are added to Head so they turn together with the head box when the head
        // looks around.
        this.Head.func_78792_a(this.Head3);
        this.Head.func_78792_a(this.Head8);
        this.LeftArm.func_78792_a(this.Arm10_1);
        this.Body.func_78792_a(this.Logo32);
        this.Body.func_78792_a(this.Logo88);
        this.Body.func_78792_a(this.Logo46);
        this.Body.func_78792_a(this.Logo41);
        this.Body.func_78792_a(this.Logo107);
        this.Body.func_78792_a(this.Logo36);
        this.Head.func_78792_a(this.Head22);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Logo91);
        this.Body.func_78792_a(this.Logo108);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.Body.func_78792_a(this.Logo38);
        this.LeftArm.func_78792_a(this.Arm8_1);
        this.Body.func_78792_a(this.Logo102);
        this.Head.func_78792_a(this.Head10);
        this.LeftArm.func_78792_a(this.Arm2_1);
        this.Body.func_78792_a(this.Logo112);
        this.Head.func_78792_a(this.EyeFix4);
        this.Body.func_78792_a(this.Logo14);
        this.Body.func_78792_a(this.Logo6);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Logo43);
        this.Body.func_78792_a(this.Logo72);
        this.Body.func_78792_a(this.Logo90);
        this.Body.func_78792_a(this.Logo47);
        this.Body.func_78792_a(this.Logo34);
        this.Head.func_78792_a(this.Head9);
        this.Body.func_78792_a(this.Logo11);
        this.Body.func_78792_a(this.Logo33);
        this.Body.func_78792_a(this.Logo78);
        this.Body.func_78792_a(this.Logo29);
        this.Body.func_78792_a(this.Logo84);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        this.LeftArm.func_78792_a(this.Arm11_1);
        this.Body.func_78792_a(this.Logo81);
        this.RightArm.func_78792_a(this.Arm11);
        this.Body.func_78792_a(this.Logo42);
        this.Body.func_78792_a(this.Logo74);
        this.Body.func_78792_a(this.BLogo12);
        this.RightArm.func_78792_a(this.Arm1);
        this.Head.func_78792_a(this.Head13);
        this.Body.func_78792_a(this.Logo77);
        this.Body.func_78792_a(this.Logo31);
        this.Body.func_78792_a(this.Logo40);
        this.Head.func_78792_a(this.Head6);
        this.Head.func_78792_a(this.EyeFix3);
        this.Body.func_78792_a(this.Logo51);
        this.Body.func_78792_a(this.Logo105);
        this.Body.func_78792_a(this.Logo71);
        this.Head.func_78792_a(this.Head1);
        this.Body.func_78792_a(this.Logo83);
        this.RightArm.func_78792_a(this.Arm10);
        this.LeftArm.func_78792_a(this.Arm1_1);
        this.Body.func_78792_a(this.Logo110);
        this.Body.func_78792_a(this.Logo101);
        this.Head.func_78792_a(this.EyeFix6);
        this.Body.func_78792_a(this.Body3);
        this.Body.func_78792_a(this.Logo85);
        this.Body.func_78792_a(this.Logo106);
        this.Body.func_78792_a(this.Logo82);
        this.Body.func_78792_a(this.Logo18);
        this.Body.func_78792_a(this.Logo75);
        this.Head.func_78792_a(this.EyeFix7);
        this.Body.func_78792_a(this.BLogo13);
        this.Head.func_78792_a(this.Head21);
        this.Head.func_78792_a(this.EyeFix2);
        this.Body.func_78792_a(this.Logo109);
        this.Body.func_78792_a(this.Logo86);
        this.Body.func_78792_a(this.Logo76);
        this.Body.func_78792_a(this.Logo27);
        this.Body.func_78792_a(this.Logo92);
        this.Body.func_78792_a(this.Logo49);
        this.Body.func_78792_a(this.Logo111);
        this.Head.func_78792_a(this.EyeFix1);
        this.Body.func_78792_a(this.Logo17);
        this.Body.func_78792_a(this.Logo50);
        this.Body.func_78792_a(this.Logo100);
        this.RightArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.Logo22);
        this.Body.func_78792_a(this.Logo44);
        this.LeftArm.func_78792_a(this.Arm9_1);
        this.Body.func_78792_a(this.Logo80);
        this.RightArm.func_78792_a(this.Arm9);
        this.Body.func_78792_a(this.Logo25);
        this.Body.func_78792_a(this.Logo13);
        this.Body.func_78792_a(this.Logo20);
        this.Body.func_78792_a(this.Logo28);
        this.Head.func_78792_a(this.Head14);
        this.Head.func_78792_a(this.Head11);
        this.Body.func_78792_a(this.Logo87);
        this.Body.func_78792_a(this.BLogo5);
        this.Head.func_78792_a(this.EyeFix20);
        this.Head.func_78792_a(this.Head12);
        this.Head.func_78792_a(this.EyeFix5);
        this.Body.func_78792_a(this.Logo23);
        this.Body.func_78792_a(this.Logo114);
        // Finally the six local roots go under the inherited head, body, arm and leg parts. The
        // roots have a zero pivot and no tilt of their own, so they add nothing to the transform
        // and simply follow whatever pose the inherited parts are given. This step must come last
        // only in the sense that the roots must already exist.
        this.field_78116_c.func_78792_a(this.Head);
        // Body goes under the inherited body part, left arm and right arm under their inherited
        // arm parts, and the legs under their inherited leg parts. Each pairing matches side to
        // side.
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }
    
    /**
     * Render entry point. Drawing itself is left to the superclass render. This override adds only
     * the angle update that follows it.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The superclass draws using the angles already on the inherited parts at this moment. The
        // detail boxes are reached through those parts, not drawn separately here.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The same inputs are passed on to the angle-setting method, which takes the entity as its
        // last argument rather than its first.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
    
    
    
    /**
     * Overwrites all three rotation angles of the given part, in radians; it does not add to the
     * current values. A null part throws NullPointerException on the first assignment. The
     * constructor uses it only for parts that need a fixed tilt and leaves the others at zero.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
    	// The three fields written here are the part's rotation about X, Y and Z. These are the
    	// same fields the inherited limbs use for animation.
    	modelRenderer.field_78795_f = x;
    	modelRenderer.field_78796_g = y;
    	modelRenderer.field_78808_h = z;
    }
}
