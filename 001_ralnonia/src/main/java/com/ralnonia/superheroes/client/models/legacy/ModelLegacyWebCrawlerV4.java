/*
 * Builds a player-shaped model out of many small boxes and draws it for an entity, optionally
 * see-through. The constructor creates each box, sets its texture offset, corner, size and tilt,
 * and hangs it under the head, body or an arm. It then hangs those root parts under the inherited
 * biped parts, so all the detail follows the standard player pose. At draw time, morphed players
 * get nothing drawn by this model. For other players, a hood flag on the chest armour tag shows or
 * hides the two squint boxes, and the model is drawn either blended at the player's transparency
 * or opaque. Non-player entities are drawn plainly.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Every extra part is a ModelRenderer with a single box. Each is attached to exactly one of Head,
 * Body, LeftArm or RightArm, so its placement is relative to that parent. Because every part is
 * public, other code can reach any of them, including the two squint boxes whose visibility the
 * render method rewrites on each player draw.
 */
public class ModelLegacyWebCrawlerV4 extends ModelPlayer {
    /**
     * This is the only part built in its field initializer. It runs after the super constructor
     * returns and before the constructor body, so Body already exists when the body sets its pivot
     * and box and attaches children to it.
     */
    public ModelRenderer Body = new ModelRenderer(this, 16, 16);
    /**
     * The remaining parts are assigned once in the constructor and never replaced. Later code only
     * changes their hidden flag and angles, never their boxes.
     */
    public ModelRenderer RightArm;
    public ModelRenderer Head;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Strap2;
    public ModelRenderer Head1;
    public ModelRenderer Head6;
    public ModelRenderer Head9;
    public ModelRenderer Head3;
    public ModelRenderer Head8;
    public ModelRenderer EyeFix1;
    public ModelRenderer EyeFix2;
    public ModelRenderer EyeFix50;
    public ModelRenderer EyeFix7;
    public ModelRenderer Head10;
    public ModelRenderer EyeFix6;
    public ModelRenderer EyeFix21;
    public ModelRenderer HeadFixSide1;
    public ModelRenderer EyeFix22;
    public ModelRenderer Head15;
    public ModelRenderer Head11;
    public ModelRenderer Head16;
    public ModelRenderer Head2;
    public ModelRenderer EyeFix3;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer EyeFix23;
    public ModelRenderer EyeFix24;
    public ModelRenderer EyeFix50_1;
    public ModelRenderer EyeFix51;
    public ModelRenderer HeadFixSide2;
    public ModelRenderer EyeSquint1;
    public ModelRenderer EyeSquint2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt4;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer PecBackGround;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo9;
    public ModelRenderer PecBackGround2;
    public ModelRenderer Logo10;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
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
    public ModelRenderer Logo38;
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs03;
    public ModelRenderer Abs06;
    public ModelRenderer Abs05;
    public ModelRenderer Abs04;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Blogo1;
    public ModelRenderer Blogo2;
    public ModelRenderer Blogo4;
    public ModelRenderer Blogo5;
    public ModelRenderer Blogo7;
    public ModelRenderer Blogo9;
    public ModelRenderer Blogo12;
    public ModelRenderer Blogo13;
    public ModelRenderer Blogo14;
    public ModelRenderer Blogo15;
    public ModelRenderer Blogo16;
    public ModelRenderer Blogo17;
    public ModelRenderer Blogo18;
    public ModelRenderer Blogo19;
    public ModelRenderer Blogo20;
    public ModelRenderer Blogo21;
    public ModelRenderer Blllogo21;
    public ModelRenderer Blogo50;
    public ModelRenderer Blogo22;
    public ModelRenderer Blogo23;
    public ModelRenderer Blogo24;
    public ModelRenderer Blogo25;
    public ModelRenderer Blogo26;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle7;
    public ModelRenderer Arm38;
    public ModelRenderer Arm23;
    public ModelRenderer Arm42;
    public ModelRenderer Arm43;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle4;
    public ModelRenderer Arm42_1;
    public ModelRenderer Arm43_1;
    public ModelRenderer Arm38_1;
    public ModelRenderer Arm23_1;

    /**
     * Builds every part before any render. A ModelRenderer compiles its boxes into a display list
     * the first time it is drawn, so a box added after that first draw would not appear. All
     * geometry is therefore set up here, and the parenting calls come last, once every part
     * exists.
     */
    public ModelLegacyWebCrawlerV4(float scale) {
        // The scale and the three fixed integers are passed straight to ModelPlayer. Nothing in
        // this class reads them again.
        super(scale,0,150,100);
        // Geometry
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box runs from corner (-4,0,-2) with size 8x12x4, so it spans x -4..4, y 0..12 and z
        // -2..2. Front-facing details further down sit at z below -2 so they stand just proud of
        // this front face.
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        // The arguments after this are the texture offset u=0, v=82 on the model's texture sheet.
        // Many Logo parts reuse the same offset, so they all sample the same patch of the skin.
        this.Logo22 = new ModelRenderer(this, 0, 82);
        this.Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
        // Corner (1.2,1.25,-3.28) with a 1x1x1 box and no inflation. Without rotation this would
        // float 1.28 units in front of the body face at z=-2.
        this.Logo22.func_78790_a(1.2F, 1.25F, -3.28F, 1, 1, 1, 0.0F);
        // The rotation is 25 degrees about X and 15 degrees about Z (0.43633232 and 0.2617994
        // radians). Because the pivot is the body origin and not the box itself, the tilt swings
        // the box around the torso's top centre. That swing is what brings it back toward the
        // chest surface, so even a small angle change moves it visibly.
        this.setRotateAngle(Logo22, 0.43633232F, 0.0F, 0.2617994F);
        this.EyeFix6 = new ModelRenderer(this, 0, 70);
        this.EyeFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix6.func_78790_a(3.55F, -5.07F, -2.23F, 1, 1, 1, 0.0F);
        // The rotation is 25 degrees about X and -30 degrees about Z. EyeFix7 further down uses
        // the same box with x mirrored (-4.55 against 3.55) and +30 degrees about Z, which makes
        // the two a left/right pair.
        this.setRotateAngle(EyeFix6, 0.43633232F, 0.0F, -0.5235988F);
        this.Blogo20 = new ModelRenderer(this, 50, 46);
        this.Blogo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo20.func_78790_a(-6.8F, 3.03F, -2.35F, 1, 1, 1, 0.0F);
        // Blogo boxes at texture 50,46 all tilt 50 degrees (0.87266463 rad) about X. Their Z angle
        // grows as the box moves outward, for example about ±25, 28, 31 and 34 degrees for
        // Blogo14/50, 16/22, 18/24 and 20/26.
        this.setRotateAngle(Blogo20, 0.87266463F, 0.0F, -0.5934119F);
        this.Muscle2 = new ModelRenderer(this, 61, 23);
        // The mirror flag is read when the box is created, so it must be set before the addBox
        // call below. Setting it afterwards would leave this box's texture unflipped.
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        // LeftArm's own box spans x -1..3 and z -2..2. This 3x5x1 box covers x -0.1..2.9 and z
        // -2.3..-1.3, so it sits 0.3 in front of the arm's front face near the shoulder.
        this.Muscle2.func_78790_a(-0.1F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Logo18 = new ModelRenderer(this, 0, 82);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(0.0F, 2.3F, -1.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo18, -0.43633232F, 0.0F, -0.2617994F);
        this.EyeFix1 = new ModelRenderer(this, 0, 70);
        this.EyeFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix1.func_78790_a(-4.1F, -3.12F, -3.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix1, 0.43633232F, 0.0F, 0.46251225F);
        this.Logo12 = new ModelRenderer(this, 0, 82);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(1.73F, 1.22F, -1.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo12, 0.0F, 0.5235988F, 0.5235988F);
        this.EyeSquint1 = new ModelRenderer(this, 15, 65);
        this.EyeSquint1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box covers x -4.4..-1.4, y -4.95..-1.95 and z -4.1..-3.1. The Head box's front face
        // is at z=-4, so this sits 0.1 in front of it. It tilts 15 degrees about Z, and its
        // visibility is rewritten on each player render.
        this.EyeSquint1.func_78790_a(-4.4F, -4.95F, -4.1F, 3, 3, 1, 0.0F);
        this.setRotateAngle(EyeSquint1, 0.0F, 0.0F, 0.2617994F);
        this.Logo17 = new ModelRenderer(this, 0, 82);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(0.88F, 0.65F, -1.63F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo17, -0.05235988F, 0.5235988F, -0.34906584F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        // The mirror flag flips this leg's texture to match RightLeg's, which uses the same offset
        // and box. No child parts are attached to either leg.
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo2 = new ModelRenderer(this, 0, 82);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo2 and Logo3 (y 3.23 and 2.5) mirror Logo1 and Logo4 across x. The x corners are
        // -3.36 against 2.36, which is -(2.36+1) because the box is 1 wide, and both Y and Z
        // angles change sign.
        this.Logo2.func_78790_a(-3.36F, 3.23F, -0.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo2, 0.0F, -0.5235988F, -0.5235988F);
        this.Head9 = new ModelRenderer(this, 0, 70);
        this.Head9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head9.func_78790_a(2.0F, -4.96F, -3.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head9, 0.0F, 0.43633232F, -0.5235988F);
        this.Logo33 = new ModelRenderer(this, 0, 82);
        this.Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo33.func_78790_a(-2.2F, 1.25F, -3.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo33, 0.43633232F, 0.0F, -0.2617994F);
        this.Logo1 = new ModelRenderer(this, 0, 82);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(2.36F, 3.23F, -0.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo1, 0.0F, 0.5235988F, 0.5235988F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans x -3..1. The mirrored LeftArm further down spans -1..3, so the two arms
        // are mirror images about their pivots.
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo23 = new ModelRenderer(this, 0, 82);
        this.Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo23.func_78790_a(1.8F, 1.25F, -3.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo23, 0.43633232F, 0.0F, 0.2617994F);
        this.Logo37 = new ModelRenderer(this, 0, 82);
        this.Logo37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo37.func_78790_a(-3.51F, 2.8F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo37, 0.05235988F, -0.5235988F, -0.34906584F);
        this.Logo38 = new ModelRenderer(this, 0, 82);
        this.Logo38.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo37 and Logo38 differ only in y (2.8 and 3.4), stacking two equal boxes 0.6 apart
        // along the same 3/-30/-20 degree tilt.
        this.Logo38.func_78790_a(-3.51F, 3.4F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo38, 0.05235988F, -0.5235988F, -0.34906584F);
        this.Logo29 = new ModelRenderer(this, 0, 82);
        this.Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo29.func_78790_a(-1.88F, 0.65F, -1.63F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo29, -0.05235988F, -0.5235988F, 0.34906584F);
        this.HeadFixSide2 = new ModelRenderer(this, 0, 58);
        this.HeadFixSide2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Head-side boxes at texture 0,58 have no rotation. This one spans x 3.1..4.1, 0.1 past
        // the head's right face at x=4, matching HeadFixSide1 at -4.1..-3.1.
        this.HeadFixSide2.func_78790_a(3.1F, -5.5F, -3.9F, 1, 2, 1, 0.0F);
        this.Blogo14 = new ModelRenderer(this, 50, 46);
        this.Blogo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo14.func_78790_a(-4.4F, 1.4F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo14, 0.87266463F, 0.0F, -0.43633232F);
        this.Logo5 = new ModelRenderer(this, 0, 82);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-0.4F, 2.43F, -2.62F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo5, 0.0F, -0.5235988F, 0.5235988F);
        this.Head16 = new ModelRenderer(this, 0, 70);
        this.Head16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head16.func_78790_a(-1.45F, -4.5F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head16, 0.43633232F, 0.0F, 0.61086524F);
        this.Blogo2 = new ModelRenderer(this, 15, 80);
        this.Blogo2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Blogo parts at texture 15,80 with z around 1.2 sit just behind the body's back face at
        // z=2, counting from z 1.22 to 2.22.
        this.Blogo2.func_78790_a(-2.3F, 3.0F, 1.22F, 1, 4, 1, 0.0F);
        this.Arm43_1 = new ModelRenderer(this, 0, 49);
        this.Arm43_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm43_1.func_78790_a(2.0F, 4.42F, 0.5F, 1, 1, 1, 0.0F);
        // The right-arm twins Arm23 and Arm43 use the same Z angle with x at -3.0. On the left arm
        // the x corner becomes 2.0 and both Y and Z angles flip sign, the usual mirror of a 1-wide
        // box.
        this.setRotateAngle(Arm43_1, 0.0F, -0.2617994F, 0.43633232F);
        this.Belt1 = new ModelRenderer(this, 25, 55);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 2x2x1 box spans x -1..1, y 9.7..11.7 and z -2.35..-1.35, a buckle-sized block low on
        // the torso front.
        this.Belt1.func_78790_a(-1.0F, 9.7F, -2.35F, 2, 2, 1, 0.0F);
        this.Logo6 = new ModelRenderer(this, 0, 82);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(-0.6F, 2.43F, -2.62F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo6, 0.0F, 0.5235988F, -0.5235988F);
        this.Logo31 = new ModelRenderer(this, 0, 82);
        this.Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo31.func_78790_a(-1.85F, 2.45F, -1.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo31, -0.43633232F, 0.0F, 0.08726646F);
        this.Arm23 = new ModelRenderer(this, 0, 49);
        this.Arm23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm23.func_78790_a(-3.0F, 4.42F, -1.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm23, 0.0F, -0.2617994F, -0.43633232F);
        this.Head2 = new ModelRenderer(this, 0, 70);
        this.Head2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head2.func_78790_a(1.01F, -4.38F, -2.51F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head2, 0.43633232F, 0.0F, 0.08726646F);
        this.Blogo18 = new ModelRenderer(this, 50, 46);
        this.Blogo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo18.func_78790_a(-6.0F, 2.53F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo18, 0.87266463F, 0.0F, -0.54105204F);
        this.Logo27 = new ModelRenderer(this, 0, 82);
        this.Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo27.func_78790_a(2.51F, 3.4F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo27, 0.05235988F, 0.5235988F, 0.34906584F);
        this.PecBackGround = new ModelRenderer(this, 10, 39);
        this.PecBackGround.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x4x1 strip at x -0.5..0.5, centred on the torso's front. It sits 0.02 less forward
        // than Pec1 and Pec2 (z -2.33 against -2.35), so the pec boxes are drawn slightly in front
        // of it.
        this.PecBackGround.func_78790_a(-0.5F, 0.9F, -2.33F, 1, 4, 1, 0.0F);
        this.Belt6 = new ModelRenderer(this, 35, 55);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 8x2x1 band spans x -4..4, y 9.7..11.7 and z -2.15..-1.15. Its front face is 0.15 in
        // front of the torso front at -2. Belt9 further down is the same band behind the back,
        // from z 1.15 to 2.15.
        this.Belt6.func_78790_a(-4.0F, 9.7F, -2.15F, 8, 2, 1, 0.0F);
        this.Logo26 = new ModelRenderer(this, 0, 82);
        this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo26.func_78790_a(2.51F, 2.8F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo26, 0.05235988F, 0.5235988F, 0.34906584F);
        this.Logo11 = new ModelRenderer(this, 0, 82);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo11.func_78790_a(-1.05F, 0.55F, -2.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo11, 0.0F, -0.5235988F, 0.5235988F);
        this.Belt8 = new ModelRenderer(this, 35, 65);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        // The side band is 1x2x4 at x 3.15..4.15, poking 0.15 past the torso's right side at x=4.
        // Belt7 is the matching piece at -4.15..-3.15, and together with Belt6 and Belt9 they ring
        // the waist.
        this.Belt8.func_78790_a(3.15F, 9.7F, -2.0F, 1, 2, 4, 0.0F);
        this.Blogo12 = new ModelRenderer(this, 15, 80);
        this.Blogo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo12.func_78790_a(-1.9F, 6.3F, 1.18F, 1, 1, 1, 0.0F);
        this.Blogo9 = new ModelRenderer(this, 15, 80);
        this.Blogo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo9.func_78790_a(1.0F, 2.7F, 1.2F, 1, 1, 1, 0.0F);
        this.Head6 = new ModelRenderer(this, 0, 70);
        this.Head6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head6.func_78790_a(-2.01F, -4.38F, -2.51F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head6, 0.43633232F, 0.0F, -0.08726646F);
        this.EyeSquint2 = new ModelRenderer(this, 15, 65);
        this.EyeSquint2.field_78809_i = true;
        this.EyeSquint2.func_78793_a(0.0F, 0.0F, 0.0F);
        // The x corner 1.3 mirrors EyeSquint1's -4.4 across the head centre (-(1.3+3) = -4.3,
        // within 0.1). The Z tilt is reversed and the mirror flag flips its texture to match.
        this.EyeSquint2.func_78790_a(1.3F, -4.95F, -4.1F, 3, 3, 1, 0.0F);
        this.setRotateAngle(EyeSquint2, 0.0F, 0.0F, -0.2617994F);
        this.Arm38 = new ModelRenderer(this, 0, 48);
        this.Arm38.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm38 and Arm42 share a box and Z angle but sit at z -1.5 and 0.5 with opposite
        // 15-degree Y turns. That places one toward the arm's front and one toward its back.
        this.Arm38.func_78790_a(-3.0F, 3.2F, -1.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Arm38, 0.0F, -0.2617994F, -0.43633232F);
        this.HeadFixSide1 = new ModelRenderer(this, 0, 58);
        this.HeadFixSide1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The part spans x -4.1..-3.1 and y -5.5..-3.5, just outside the Head box's left face at
        // x=-4.
        this.HeadFixSide1.func_78790_a(-4.1F, -5.5F, -3.9F, 1, 2, 1, 0.0F);
        this.Logo36 = new ModelRenderer(this, 0, 82);
        this.Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo36.func_78790_a(-3.75F, 0.0F, -2.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo36, 0.43633232F, 0.0F, -0.87266463F);
        this.Head10 = new ModelRenderer(this, 0, 70);
        this.Head10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head10.func_78790_a(-3.0F, -4.96F, -3.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head10, 0.0F, -0.43633232F, 0.5235988F);
        this.Head14 = new ModelRenderer(this, 0, 70);
        this.Head14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head14.func_78790_a(0.25F, -5.17F, -4.97F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head14, 0.0F, -0.5235988F, 0.10471976F);
        this.EyeFix23 = new ModelRenderer(this, 0, 70);
        this.EyeFix23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix23.func_78790_a(1.5F, -5.65F, -4.57F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix23, 0.16580628F, -0.43633232F, -0.10471976F);
        this.Logo32 = new ModelRenderer(this, 0, 82);
        this.Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo32.func_78790_a(-2.38F, 0.95F, -1.32F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo32, -0.05235988F, -0.5235988F, 0.2617994F);
        this.Arm42 = new ModelRenderer(this, 0, 48);
        this.Arm42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm42.func_78790_a(-3.0F, 3.2F, 0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Arm42, 0.0F, 0.2617994F, -0.43633232F);
        this.Logo30 = new ModelRenderer(this, 0, 82);
        this.Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo30.func_78790_a(-1.3F, 2.45F, -1.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo30, -0.43633232F, 0.0F, 0.08726646F);
        this.Head11 = new ModelRenderer(this, 0, 70);
        this.Head11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head11.func_78790_a(-1.65F, -4.5F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head11, 0.43633232F, 0.0F, 0.61086524F);
        this.Logo21 = new ModelRenderer(this, 0, 82);
        this.Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo21.func_78790_a(1.38F, 0.95F, -1.32F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo21, -0.05235988F, 0.5235988F, -0.2617994F);
        this.Head8 = new ModelRenderer(this, 0, 70);
        this.Head8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head8.func_78790_a(0.65F, -4.5F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head8, 0.43633232F, 0.0F, -0.61086524F);
        this.Arm43 = new ModelRenderer(this, 0, 49);
        this.Arm43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm43.func_78790_a(-3.0F, 4.42F, 0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm43, 0.0F, 0.2617994F, -0.43633232F);
        this.Strap2 = new ModelRenderer(this, 0, 40);
        this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap2.func_78790_a(-2.02F, 2.2F, -3.14F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Strap2, 0.0F, 0.5235988F, 0.43633232F);
        this.Logo14 = new ModelRenderer(this, 0, 82);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(0.05F, 0.55F, -2.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo14, 0.0F, 0.5235988F, -0.5235988F);
        this.Blogo24 = new ModelRenderer(this, 50, 46);
        this.Blogo24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo24.func_78790_a(5.0F, 2.53F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo24, 0.87266463F, 0.0F, 0.54105204F);
        this.Abs04 = new ModelRenderer(this, 18, 33);
        this.Abs04.field_78809_i = true;
        this.Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        this.Blogo13 = new ModelRenderer(this, 15, 80);
        this.Blogo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo13.func_78790_a(-2.95F, 0.4F, 2.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo13, 0.0F, -0.5235988F, -0.61086524F);
        this.Blogo50 = new ModelRenderer(this, 50, 46);
        this.Blogo50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo50.func_78790_a(3.4F, 1.4F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo50, 0.87266463F, 0.0F, 0.43633232F);
        this.EyeFix7 = new ModelRenderer(this, 0, 70);
        this.EyeFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix7.func_78790_a(-4.55F, -5.07F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix7, 0.43633232F, 0.0F, 0.5235988F);
        this.Head15 = new ModelRenderer(this, 0, 70);
        this.Head15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head15.func_78790_a(0.45F, -4.5F, -2.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head15, 0.43633232F, 0.0F, -0.61086524F);
        this.Blogo17 = new ModelRenderer(this, 15, 80);
        this.Blogo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo17.func_78790_a(-4.65F, 1.4F, 3.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo17, 0.0F, -0.5235988F, -0.7853982F);
        this.Blogo15 = new ModelRenderer(this, 15, 80);
        this.Blogo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo15.func_78790_a(-3.8F, 1.0F, 3.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo15, 0.0F, -0.5235988F, -0.6981317F);
        this.Muscle7 = new ModelRenderer(this, 61, 23);
        this.Muscle7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle7.func_78790_a(-2.9F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.Logo35 = new ModelRenderer(this, 0, 82);
        this.Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo35.func_78790_a(-3.61F, 2.5F, -0.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo35, 0.05235988F, -0.5235988F, -0.2617994F);
        this.Abs05 = new ModelRenderer(this, 18, 33);
        this.Abs05.field_78809_i = true;
        this.Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // This 8x8x8 cube spans x -4..4, y -8..0 and z -4..4. All head details are placed against
        // these faces, for example the squint boxes at z -4.1 and the side boxes at x ±4.1.
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Logo3 = new ModelRenderer(this, 0, 82);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(-3.36F, 2.5F, -0.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo3, 0.0F, -0.5235988F, -0.5235988F);
        this.Blogo5 = new ModelRenderer(this, 15, 80);
        this.Blogo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo5.func_78790_a(-1.9F, 2.7F, 1.2F, 1, 1, 1, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans x -1..3 with the mirror flag set, the counterpart of RightArm's -3..1.
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Blogo7 = new ModelRenderer(this, 15, 80);
        this.Blogo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo7.func_78790_a(0.96F, 6.3F, 1.18F, 1, 1, 1, 0.0F);
        this.Blogo26 = new ModelRenderer(this, 50, 46);
        this.Blogo26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo26.func_78790_a(5.8F, 3.03F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo26, 0.87266463F, 0.0F, 0.5934119F);
        this.Logo34 = new ModelRenderer(this, 0, 82);
        this.Logo34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo34.func_78790_a(-2.8F, 1.25F, -3.28F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo34, 0.43633232F, 0.0F, -0.2617994F);
        this.Head13 = new ModelRenderer(this, 0, 70);
        this.Head13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head13.func_78790_a(-0.7F, -4.8F, -4.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head13, 0.0F, -0.5235988F, 0.34906584F);
        this.Logo20 = new ModelRenderer(this, 0, 82);
        this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo20.func_78790_a(0.85F, 2.45F, -1.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo20, -0.43633232F, 0.0F, -0.08726646F);
        this.Logo25 = new ModelRenderer(this, 0, 82);
        this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo25.func_78790_a(2.75F, 0.0F, -2.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo25, 0.43633232F, 0.0F, 0.87266463F);
        this.Muscle6 = new ModelRenderer(this, 86, 24);
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x5x3 box at x -3.3..-2.3, lying 0.3 outside RightArm's outer face at x=-3. Muscle5 at
        // 2.3..3.3 is the same on the left arm, whose outer face is at x=3.
        this.Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.PecBackGround2 = new ModelRenderer(this, 10, 48);
        this.PecBackGround2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.PecBackGround2.func_78790_a(-0.5F, 0.4F, -2.33F, 1, 1, 1, 0.0F);
        this.Arm42_1 = new ModelRenderer(this, 0, 48);
        this.Arm42_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm42_1.func_78790_a(2.0F, 3.2F, 0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Arm42_1, 0.0F, -0.2617994F, 0.43633232F);
        this.Pec2 = new ModelRenderer(this, 20, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pec2 spans x 0.2..4.2, the mirror of Pec1 at -4.2..-0.2, which leaves a 0.4 gap at the
        // centre where PecBackGround sits. The -0.0F Y angle behaves as zero. The ±2 degree Z
        // tilts (0.034906585 rad) angle the pair opposite ways.
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.35F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Belt7 = new ModelRenderer(this, 35, 65);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-4.15F, 9.7F, -2.0F, 1, 2, 4, 0.0F);
        this.Blogo4 = new ModelRenderer(this, 15, 80);
        this.Blogo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo4.func_78790_a(1.3F, 3.0F, 1.22F, 1, 4, 1, 0.0F);
        this.Head3 = new ModelRenderer(this, 0, 70);
        this.Head3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head3.func_78790_a(-0.3F, -4.8F, -4.42F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head3, 0.0F, 0.5235988F, -0.34906584F);
        this.EyeFix24 = new ModelRenderer(this, 0, 70);
        this.EyeFix24.func_78793_a(0.0F, 0.0F, 0.0F);
        // Three boxes share y -7.23 and z -1.22 near the top of the head: EyeFix21 at x -0.4,
        // EyeFix50 at -0.23 and EyeFix24 at -0.6. EyeFix51 at -0.77 joins them. Their Z tilts
        // alternate between +30 and -30 degrees.
        this.EyeFix24.func_78790_a(-0.6F, -7.23F, -1.22F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix24, 0.43633232F, 0.0F, 0.5235988F);
        this.Logo4 = new ModelRenderer(this, 0, 82);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(2.36F, 2.5F, -0.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo4, 0.0F, 0.5235988F, 0.5235988F);
        this.EyeFix3 = new ModelRenderer(this, 0, 70);
        this.EyeFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix3.func_78790_a(3.1F, -3.12F, -3.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix3, 0.43633232F, 0.0F, -0.46251225F);
        this.Blogo22 = new ModelRenderer(this, 50, 46);
        this.Blogo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo22.func_78790_a(4.1F, 1.95F, -1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo22, 0.87266463F, 0.0F, 0.4886922F);
        this.Blogo25 = new ModelRenderer(this, 15, 80);
        this.Blogo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo25.func_78790_a(4.55F, 1.73F, 4.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo25, 0.0F, 0.5235988F, 0.87266463F);
        this.EyeFix2 = new ModelRenderer(this, 0, 70);
        this.EyeFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix2.func_78790_a(-2.5F, -5.65F, -4.57F, 1, 1, 1, 0.0F);
        // EyeFix2 pairs with EyeFix23: x -2.5 against 1.5, which is -(1.5+1), and the Y and Z
        // angles are negated while the 9.5 degree X tilt stays the same.
        this.setRotateAngle(EyeFix2, 0.16580628F, 0.43633232F, 0.10471976F);
        this.Belt5 = new ModelRenderer(this, 25, 74);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-1.25F, 10.9F, -2.26F, 2, 1, 1, 0.0F);
        this.Head1 = new ModelRenderer(this, 0, 70);
        this.Head1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head1.func_78790_a(-1.25F, -5.17F, -4.97F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head1, 0.0F, 0.5235988F, -0.10471976F);
        this.Arm38_1 = new ModelRenderer(this, 0, 48);
        this.Arm38_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm38_1.func_78790_a(2.0F, 3.2F, -1.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Arm38_1, 0.0F, 0.2617994F, 0.43633232F);
        this.Belt9 = new ModelRenderer(this, 35, 55);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        // This band is the back counterpart of Belt6, spanning z 1.15..2.15 against the back face
        // at z=2.
        this.Belt9.func_78790_a(-4.0F, 9.7F, 1.15F, 8, 2, 1, 0.0F);
        this.Abs02 = new ModelRenderer(this, 18, 33);
        this.Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
        this.Logo9 = new ModelRenderer(this, 0, 82);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-2.73F, 1.22F, -1.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo9, 0.0F, -0.5235988F, -0.5235988F);
        this.EyeFix50_1 = new ModelRenderer(this, 0, 70);
        this.EyeFix50_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix50_1.func_78790_a(3.9F, -5.07F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix50_1, 0.43633232F, 0.0F, -0.5235988F);
        this.EyeFix50 = new ModelRenderer(this, 0, 70);
        this.EyeFix50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix50.func_78790_a(-0.23F, -7.23F, -1.22F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix50, 0.43633232F, 0.0F, -0.5235988F);
        this.Arm23_1 = new ModelRenderer(this, 0, 49);
        this.Arm23_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm23_1.func_78790_a(2.0F, 4.42F, -1.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm23_1, 0.0F, 0.2617994F, 0.43633232F);
        this.Belt4 = new ModelRenderer(this, 25, 73);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-1.25F, 9.5F, -2.24F, 2, 2, 1, 0.0F);
        this.Blogo16 = new ModelRenderer(this, 50, 46);
        this.Blogo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo16.func_78790_a(-5.1F, 1.95F, -1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo16, 0.87266463F, 0.0F, -0.4886922F);
        this.EyeFix22 = new ModelRenderer(this, 0, 70);
        this.EyeFix22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix22.func_78790_a(-4.9F, -5.07F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix22, 0.43633232F, 0.0F, 0.5235988F);
        this.Blogo19 = new ModelRenderer(this, 15, 80);
        this.Blogo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo19.func_78790_a(-5.55F, 1.73F, 4.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo19, 0.0F, -0.5235988F, -0.87266463F);
        this.Logo10 = new ModelRenderer(this, 0, 82);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-1.05F, 1.15F, -2.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo10, 0.0F, -0.5235988F, 0.5235988F);
        this.Abs01 = new ModelRenderer(this, 18, 33);
        this.Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        // Abs01, 02 and 03 stack at y 5.6, 7.0 and 8.4, a 1.4 step, on x -2.3..-0.3. Abs04, 05 and
        // 06 repeat the same rows at x 0.3..2.3 with the mirror flag set.
        this.Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        this.Pec1 = new ModelRenderer(this, 20, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pec1 spans x -4.2..-0.2, y 0.1..5.1 and z -2.35..-1.35, overhanging the torso's left
        // edge by 0.2 and its front by 0.35.
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.35F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Logo24 = new ModelRenderer(this, 0, 82);
        this.Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo24.func_78790_a(2.61F, 2.5F, -0.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo24, 0.05235988F, 0.5235988F, 0.2617994F);
        this.Logo28 = new ModelRenderer(this, 0, 82);
        this.Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo28.func_78790_a(-1.0F, 2.3F, -1.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo28, -0.43633232F, 0.0F, 0.2617994F);
        this.Blogo21 = new ModelRenderer(this, 15, 80);
        this.Blogo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo21.func_78790_a(1.95F, 0.4F, 2.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo21, 0.0F, 0.5235988F, 0.61086524F);
        this.Muscle1 = new ModelRenderer(this, 61, 23);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.9F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.EyeFix21 = new ModelRenderer(this, 0, 70);
        this.EyeFix21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix21.func_78790_a(-0.4F, -7.23F, -1.22F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix21, 0.43633232F, 0.0F, -0.5235988F);
        this.Muscle5 = new ModelRenderer(this, 86, 24);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Logo19 = new ModelRenderer(this, 0, 82);
        this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo19.func_78790_a(0.3F, 2.45F, -1.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo19, -0.43633232F, 0.0F, -0.08726646F);
        this.Blogo23 = new ModelRenderer(this, 15, 80);
        this.Blogo23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo23.func_78790_a(3.65F, 1.4F, 3.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blogo23, 0.0F, 0.5235988F, 0.7853982F);
        this.Blllogo21 = new ModelRenderer(this, 15, 80);
        this.Blllogo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blllogo21.func_78790_a(2.8F, 1.0F, 3.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Blllogo21, 0.0F, 0.5235988F, 0.6981317F);
        this.Belt2 = new ModelRenderer(this, 26, 73);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(0.25F, 9.5F, -2.26F, 1, 2, 1, 0.0F);
        this.Abs03 = new ModelRenderer(this, 18, 33);
        this.Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs03.func_78790_a(-2.3F, 8.4F, -2.2F, 2, 1, 1, 0.0F);
        this.EyeFix51 = new ModelRenderer(this, 0, 70);
        this.EyeFix51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix51.func_78790_a(-0.77F, -7.23F, -1.22F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix51, 0.43633232F, 0.0F, 0.5235988F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Blogo1 = new ModelRenderer(this, 15, 80);
        this.Blogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        // This 3x5x1 back plate spans x -1.5..1.5, y 2.5..7.5 and z 1.2..2.2. It sits just inside
        // the back face at z=2, with the smaller Blogo pieces around it.
        this.Blogo1.func_78790_a(-1.5F, 2.5F, 1.2F, 3, 5, 1, 0.0F);
        this.Abs06 = new ModelRenderer(this, 18, 33);
        this.Abs06.field_78809_i = true;
        this.Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs06.func_78790_a(0.3F, 8.4F, -2.2F, 2, 1, 1, 0.0F);
        this.Belt3 = new ModelRenderer(this, 26, 74);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(0.25F, 10.9F, -2.28F, 1, 1, 1, 0.0F);
        this.Muscle4 = new ModelRenderer(this, 61, 23);
        this.Muscle4.field_78809_i = true;
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-0.1F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.Logo13 = new ModelRenderer(this, 0, 82);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo13.func_78790_a(0.05F, 1.15F, -2.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo13, 0.0F, 0.5235988F, -0.5235988F);
        // From here each part is attached to its parent. A child is drawn only when its parent
        // renders, inside the parent's pivot and rotation, so head details turn with Head and arm
        // muscles swing with the arms. The order of these calls is the order the children are
        // drawn in.
        this.Body.func_78792_a(this.Logo22);
        this.Head.func_78792_a(this.EyeFix6);
        this.Body.func_78792_a(this.Blogo20);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Logo18);
        this.Head.func_78792_a(this.EyeFix1);
        this.Body.func_78792_a(this.Logo12);
        this.Head.func_78792_a(this.EyeSquint1);
        this.Body.func_78792_a(this.Logo17);
        this.Body.func_78792_a(this.Logo2);
        this.Head.func_78792_a(this.Head9);
        this.Body.func_78792_a(this.Logo33);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Logo23);
        this.Body.func_78792_a(this.Logo37);
        this.Body.func_78792_a(this.Logo38);
        this.Body.func_78792_a(this.Logo29);
        this.Head.func_78792_a(this.HeadFixSide2);
        this.Body.func_78792_a(this.Blogo14);
        this.Body.func_78792_a(this.Logo5);
        this.Head.func_78792_a(this.Head16);
        this.Body.func_78792_a(this.Blogo2);
        this.LeftArm.func_78792_a(this.Arm43_1);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.Logo6);
        this.Body.func_78792_a(this.Logo31);
        this.RightArm.func_78792_a(this.Arm23);
        this.Head.func_78792_a(this.Head2);
        this.Body.func_78792_a(this.Blogo18);
        this.Body.func_78792_a(this.Logo27);
        this.Body.func_78792_a(this.PecBackGround);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Logo26);
        this.Body.func_78792_a(this.Logo11);
        this.Body.func_78792_a(this.Belt8);
        this.Body.func_78792_a(this.Blogo12);
        this.Body.func_78792_a(this.Blogo9);
        this.Head.func_78792_a(this.Head6);
        this.Head.func_78792_a(this.EyeSquint2);
        this.RightArm.func_78792_a(this.Arm38);
        this.Head.func_78792_a(this.HeadFixSide1);
        this.Body.func_78792_a(this.Logo36);
        this.Head.func_78792_a(this.Head10);
        this.Head.func_78792_a(this.Head14);
        this.Head.func_78792_a(this.EyeFix23);
        this.Body.func_78792_a(this.Logo32);
        this.RightArm.func_78792_a(this.Arm42);
        this.Body.func_78792_a(this.Logo30);
        this.Head.func_78792_a(this.Head11);
        this.Body.func_78792_a(this.Logo21);
        this.Head.func_78792_a(this.Head8);
        this.RightArm.func_78792_a(this.Arm43);
        this.Body.func_78792_a(this.Logo14);
        this.Body.func_78792_a(this.Blogo24);
        this.Body.func_78792_a(this.Abs04);
        this.Body.func_78792_a(this.Blogo13);
        this.Body.func_78792_a(this.Blogo50);
        this.Head.func_78792_a(this.EyeFix7);
        this.Head.func_78792_a(this.Head15);
        this.Body.func_78792_a(this.Blogo17);
        this.Body.func_78792_a(this.Blogo15);
        this.RightArm.func_78792_a(this.Muscle7);
        this.Body.func_78792_a(this.Logo35);
        this.Body.func_78792_a(this.Abs05);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.Blogo5);
        this.Body.func_78792_a(this.Blogo7);
        this.Body.func_78792_a(this.Blogo26);
        this.Body.func_78792_a(this.Logo34);
        this.Head.func_78792_a(this.Head13);
        this.Body.func_78792_a(this.Logo20);
        this.Body.func_78792_a(this.Logo25);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(this.PecBackGround2);
        this.LeftArm.func_78792_a(this.Arm42_1);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Belt7);
        this.Body.func_78792_a(this.Blogo4);
        this.Head.func_78792_a(this.Head3);
        this.Head.func_78792_a(this.EyeFix24);
        this.Body.func_78792_a(this.Logo4);
        this.Head.func_78792_a(this.EyeFix3);
        this.Body.func_78792_a(this.Blogo22);
        this.Body.func_78792_a(this.Blogo25);
        this.Head.func_78792_a(this.EyeFix2);
        this.Body.func_78792_a(this.Belt5);
        this.Head.func_78792_a(this.Head1);
        this.LeftArm.func_78792_a(this.Arm38_1);
        this.Body.func_78792_a(this.Belt9);
        this.Body.func_78792_a(this.Abs02);
        this.Body.func_78792_a(this.Logo9);
        this.Head.func_78792_a(this.EyeFix50_1);
        this.Head.func_78792_a(this.EyeFix50);
        this.LeftArm.func_78792_a(this.Arm23_1);
        this.Body.func_78792_a(this.Belt4);
        this.Body.func_78792_a(this.Blogo16);
        this.Head.func_78792_a(this.EyeFix22);
        this.Body.func_78792_a(this.Blogo19);
        this.Body.func_78792_a(this.Logo10);
        this.Body.func_78792_a(this.Abs01);
        this.Body.func_78792_a(this.Pec1);
        this.Body.func_78792_a(this.Logo24);
        this.Body.func_78792_a(this.Logo28);
        this.Body.func_78792_a(this.Blogo21);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Head.func_78792_a(this.EyeFix21);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Logo19);
        this.Body.func_78792_a(this.Blogo23);
        this.Body.func_78792_a(this.Blllogo21);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Abs03);
        this.Head.func_78792_a(this.EyeFix51);
        this.Body.func_78792_a(this.Blogo1);
        this.Body.func_78792_a(this.Abs06);
        this.Body.func_78792_a(this.Belt3);
        this.LeftArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.Logo13);

        // The four roots with children, plus the two bare legs, are hung under the inherited biped
        // head, body, arms and legs. The biped's own pose, set by the pose-update call in the
        // render method, then carries all the detail. Because every pivot here is zero, each root
        // lines up with its biped part's origin.
        field_78116_c.func_78792_a(this.Head);
        field_78115_e.func_78792_a(this.Body);
        field_78113_g.func_78792_a(this.LeftArm);
        field_78112_f.func_78792_a(this.RightArm);
        // The legs are attached although no detail hangs under them. They add only their own
        // 4x12x4 boxes.
        field_78124_i.func_78792_a(this.LeftLeg);
        field_78123_h.func_78792_a(this.RightLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // When MorphHelper reports the player as morphed, every drawing step in this branch is
            // skipped, so this model draws nothing for that call.
            if (!MorphHelper.isMorphed(player)) {
                // These flags are written before the draw below, so each render shows the hood
                // state of the player being drawn. Both boxes always get the same value, equal to
                // hasHood(player).
                if (!this.hasHood(player)) {
                    // Clearing the hidden flag makes both squint boxes draw with the head.
                    // Non-player draws and morphed players leave the flags as the last player draw
                    // set them.
                    this.EyeSquint1.field_78807_k = this.EyeSquint2.field_78807_k = false;
                } else {
                    this.EyeSquint1.field_78807_k = this.EyeSquint2.field_78807_k = true;
                }
                // Players flagged transparent are drawn with alpha blending. Everyone else is
                // drawn with blending explicitly turned off.
                if (PlayerHelper.isTransparent(player)) {
                    GL11.glPushMatrix();
                    // The standard source-alpha blend mixes each pixel by its alpha, so an alpha
                    // of 0.5 gives half model and half background. Enabling it is needed for the
                    // alpha set on the next line to have any effect.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // The RGB values of 1 leave the skin colours unchanged, and only the alpha
                    // comes from the player's TRANSPARENCY value.
                    GL11.glColor4f(1F, 1F, 1F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    // The parent draw comes first, and only afterwards are the rotation angles
                    // updated from the limb and head values.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    // Push and pop save only the matrix, not blend state or colour. So both are
                    // restored by hand here: blending is turned off again and the colour is reset
                    // to opaque white, which stops later draws from inheriting the transparency.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1F, 1F, 1F, 1F);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    // Blending is turned off before the draw so that state left on by earlier
                    // rendering cannot make this player partly see-through.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // For non-player entities there is no morph, hood or transparency handling, and no
            // matrix push. It is only the parent draw followed by the pose update.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Stores rotations in radians about X, Y and Z. They are read on every render, so the
     * constructor can call this before or after the part's box is added. For example 0.5235988 is
     * pi/6, or 30 degrees, and 0.43633232 is 25 degrees.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    private boolean hasHood(EntityPlayer player) {
        // Reads armour slot 2, which in player armour order is the chest slot. The && chain stops
        // at the first null, so a missing item or an item without a tag gives false instead of
        // throwing. A tag that lacks the "hood" key also gives false, since getBoolean returns
        // false for absent keys.
        return player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74767_n("hood");
    }
}
