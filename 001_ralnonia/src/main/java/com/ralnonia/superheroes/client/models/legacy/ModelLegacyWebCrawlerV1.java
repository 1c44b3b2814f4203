/*
 * Builds and draws a blocky humanoid suit: six base boxes for the head, torso, arms and legs, with
 * many small tilted boxes added for eye outlines, a chest and back emblem, arm bands, muscle
 * plates and claws. The constructor creates every piece, gives it a box and angles through
 * setRotateAngle, and hangs the small pieces on four of the base parts. It then hangs all six base
 * parts on the inherited head, body, arm and leg parts, so the whole suit follows their pose. The
 * render override draws a translucent pass, an opaque pass or a plain pass, and draws nothing for
 * a morphed player. The two methods share only the tree of parts that the constructor sets up
 * once.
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
 * Each part is a public field, so any code holding the model can reach it. Every piece's pivot is
 * left at its parent's origin. The name groups show where a piece is hung: Head*, EyeFix* and
 * EyeInside* go on Head; Logo*, LogoBack* and Body1–Body3 go on Body; the unsuffixed Muscle,
 * ArmBand and Talons pieces go on RightArm; and their _1 copies go on LeftArm.
 */
public class ModelLegacyWebCrawlerV1 extends ModelPlayer {
    /**
     * Base 8x8x8 head box. Every Head*, EyeFix* and EyeInside* piece is hung on it, so their
     * offsets are measured from its origin.
     */
    public ModelRenderer Head;
    /**
     * Base 8x12x4 torso box that carries the front and back emblem pieces and Body1–Body3.
     */
    public ModelRenderer Body;
    /**
     * Base arm box spanning x -3..1 that carries the unsuffixed Muscle, ArmBand and Talons pieces.
     */
    public ModelRenderer RightArm;
    /**
     * Base arm box spanning x -1..3, the reflection of RightArm about its own pivot, that carries
     * the _1 copies.
     */
    public ModelRenderer LeftArm;
    /**
     * Both leg boxes are plain; no piece is hung on either of them.
     */
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Head1–Head29 (numbered with gaps) are small trim boxes on the head that share texture corner
     * (0,70) with the EyeFix pieces. Each has a left/right twin whose x offset obeys x_left =
     * -x_right - width. For example, Head9 at 2.0 with width 1 pairs with Head10 at -2.0 - 1 =
     * -3.0.
     */
    public ModelRenderer Head1;
    public ModelRenderer Head6;
    public ModelRenderer Head9;
    public ModelRenderer Head3;
    /**
     * EyeFix1/EyeFix21, EyeFix2/EyeFix20 and EyeFix6/EyeFix7 are the three twin pairs of this
     * group. Within each pair the Y and Z angles change sign and the X angle stays the same.
     */
    public ModelRenderer EyeFix1;
    public ModelRenderer EyeFix2;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer EyeFix7;
    public ModelRenderer Head10;
    public ModelRenderer EyeFix6;
    public ModelRenderer Head23;
    public ModelRenderer Head24;
    public ModelRenderer Head25;
    public ModelRenderer Head26;
    public ModelRenderer EyeFix20;
    public ModelRenderer EyeFix21;
    public ModelRenderer Head27;
    public ModelRenderer Head28;
    public ModelRenderer Head29;
    /**
     * EyeInside1–8 and EyeInside9–16 are reflections of one another, with piece n pairing with
     * piece n + 8. For example, EyeInside1 sits at x -4.4 and EyeInside9 at -(-4.4) - 1 = 3.4. The
     * Y and Z angles are negated and the X angle stays at 25°. All sixteen share texture corner
     * (20,70).
     */
    public ModelRenderer EyeInside1;
    public ModelRenderer EyeInside2;
    public ModelRenderer EyeInside3;
    public ModelRenderer EyeInside4;
    public ModelRenderer EyeInside5;
    public ModelRenderer EyeInside6;
    public ModelRenderer EyeInside7;
    public ModelRenderer EyeInside8;
    public ModelRenderer EyeInside9;
    public ModelRenderer EyeInside10;
    public ModelRenderer EyeInside11;
    public ModelRenderer EyeInside12;
    public ModelRenderer EyeInside13;
    public ModelRenderer EyeInside14;
    public ModelRenderer EyeInside15;
    public ModelRenderer EyeInside16;
    /**
     * Logo1–Logo28 form the chest emblem on the front of Body, and all use texture corner (0,35).
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer Logo9;
    public ModelRenderer Logo10;
    public ModelRenderer Logo11;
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
    /**
     * LogoBack1–LogoBack28 reflect the front emblem through the torso's z = 0 plane using z_back =
     * -z_front - depth. Their numbering does not follow the front: LogoBack1 reflects Logo8 and
     * LogoBack14 reflects Logo18. Match twins by their numbers, not by their names.
     */
    public ModelRenderer LogoBack1;
    public ModelRenderer LogoBack2;
    public ModelRenderer LogoBack3;
    public ModelRenderer LogoBack4;
    public ModelRenderer LogoBack5;
    public ModelRenderer LogoBack6;
    public ModelRenderer LogoBack7;
    public ModelRenderer LogoBack8;
    public ModelRenderer LogoBack9;
    public ModelRenderer LogoBack10;
    public ModelRenderer LogoBack11;
    public ModelRenderer LogoBack12;
    public ModelRenderer LogoBack13;
    public ModelRenderer LogoBack14;
    public ModelRenderer LogoBack15;
    public ModelRenderer LogoBack16;
    public ModelRenderer LogoBack17;
    public ModelRenderer LogoBack18;
    public ModelRenderer LogoBack19;
    public ModelRenderer LogoBack20;
    public ModelRenderer LogoBack21;
    public ModelRenderer LogoBack22;
    public ModelRenderer LogoBack23;
    public ModelRenderer LogoBack24;
    public ModelRenderer LogoBack25;
    public ModelRenderer LogoBack26;
    public ModelRenderer LogoBack27;
    public ModelRenderer LogoBack28;
    /**
     * Three small extra torso boxes around y 7..10 that share texture corner (0,50).
     */
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    /**
     * Right-arm decoration: three muscle plates, eight band plates and five claw cubes.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer ArmBand1;
    public ModelRenderer ArmBand2;
    public ModelRenderer ArmBand3;
    public ModelRenderer ArmBand4;
    public ModelRenderer ArmBand5;
    public ModelRenderer ArmBand6;
    public ModelRenderer ArmBand7;
    public ModelRenderer ArmBand8;
    public ModelRenderer Talons1;
    public ModelRenderer Talons2;
    public ModelRenderer Talons3;
    public ModelRenderer Talons4;
    public ModelRenderer Talons5;
    /**
     * The _1 copies hang on LeftArm and repeat the right-arm pieces with x reflected as x_left =
     * -x_right - width. For example, ArmBand2 at -3.2 with width 1 gives ArmBand2_1 at 2.2.
     */
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2_1;
    public ModelRenderer Muscle3_1;
    public ModelRenderer ArmBand1_1;
    public ModelRenderer ArmBand2_1;
    public ModelRenderer ArmBand3_1;
    public ModelRenderer ArmBand4_1;
    public ModelRenderer ArmBand5_1;
    public ModelRenderer ArmBand6_1;
    public ModelRenderer ArmBand7_1;
    public ModelRenderer ArmBand8_1;
    public ModelRenderer Talons1_1;
    public ModelRenderer Talons2_1;
    public ModelRenderer Talons3_1;
    public ModelRenderer Talons4_1;
    public ModelRenderer Talons5_1;

    /**
     * Each piece follows the same steps: create it with a texture corner, put its pivot at 0,0,0,
     * add one box, and, for tilted pieces, set its angles. The order in which pieces are built
     * does not matter. What does matter is that every field is assigned before the attach calls
     * near the end; an unassigned field is still null when it is handed to func_78792_a.
     */
    public ModelLegacyWebCrawlerV1(float modelSize) {
        // modelSize goes only to ModelPlayer. Every box below is added with a growth of 0.0F, so
        // none of the decoration boxes in this class are enlarged by modelSize.
        super(modelSize, 0, 150, 100);
        // ModelRenderer(this, u, v) picks the corner of the texture the box is painted from. All
        // the head trim shares (0,70), so repainting that region changes every piece that uses it.
        this.EyeFix20 = new ModelRenderer(this, 0, 70);
        // A pivot of 0,0,0 puts the piece's origin on its parent's origin, so any angle turns the
        // piece about the parent's pivot and moves its offset along with its tilt. Changing an
        // angle therefore shifts where a piece sits, not only how it leans.
        this.EyeFix20.func_78793_a(0.0F, 0.0F, 0.0F);
        // The arguments are the corner offset (x, y, z), the whole-unit size (w, h, d) and a
        // growth of 0. Here x runs 3.82..4.82, just past the head face at x = 4. EyeFix2 reflects
        // it: -(3.82) - 1 = -4.82.
        this.EyeFix20.func_78790_a(3.82F, -7.2F, -3.4F, 1, 2, 1, 0.0F);
        // In degrees these are -10° about X and 25° about Y. EyeFix2 keeps -10° and uses -25°
        // about Y, which keeps the pair symmetric.
        this.setRotateAngle(EyeFix20, -0.17453292F, 0.43633232F, -0.0F);
        this.LogoBack1 = new ModelRenderer(this, 0, 35);
        this.LogoBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        // This is the back twin of Logo8: Logo8 has z -2.36 with depth 1, and -(-2.36) - 1 = 1.36.
        // The Y angle flips from -15° to 15°, while the 40° Z angle is kept.
        this.LogoBack1.func_78790_a(0.75F, 2.37F, 1.36F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack1, 0.0F, 0.2617994F, 0.6981317F);
        this.ArmBand8_1 = new ModelRenderer(this, 30, 60);
        // field_78809_i flips the texture across the box so that one side's artwork serves the
        // other side. It is set before func_78790_a because the box reads the flag when it is
        // created; setting it afterwards would leave the box as it was.
        this.ArmBand8_1.field_78809_i = true;
        this.ArmBand8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // This box covers x -1..3 and z 1.2..2.2, so it lies 0.2 behind the left arm's back face
        // at z = 2 across the whole arm width. RightArm's ArmBand8 reflects it: -(-3) - 4 = -1.
        this.ArmBand8_1.func_78790_a(-1.0F, 5.5F, 1.2F, 4, 3, 1, 0.0F);
        this.Muscle3 = new ModelRenderer(this, 39, 32);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Rear muscle plate. z 1.3..2.3 stands 0.3 proud of the arm's back face, over y -1..4 on
        // the upper arm.
        this.Muscle3.func_78790_a(-2.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.LogoBack19 = new ModelRenderer(this, 0, 35);
        this.LogoBack19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack19.func_78790_a(0.85F, 2.4F, 2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack19, -0.34906584F, 0.0F, -0.2617994F);
        this.LogoBack11 = new ModelRenderer(this, 0, 35);
        this.LogoBack11.func_78793_a(0.0F, 0.0F, 0.0F);
        // A tall 1x4x1 strip tilted 15° about both Y and Z. Its front twin Logo10 has z -1.48, and
        // -(-1.48) - 1 = 0.48. The Y angle changes sign between the two.
        this.LogoBack11.func_78790_a(1.45F, 3.05F, 0.48F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoBack11, 0.0F, -0.2617994F, 0.2617994F);
        this.LogoBack21 = new ModelRenderer(this, 0, 35);
        this.LogoBack21.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 2-wide box at x -4.45..-2.45 whose outer end passes the torso side at x = -4 before
        // the -30° Z turn. LogoBack23 reflects it in x: -(-4.45) - 2 = 2.45, with the Z angle at
        // +30°.
        this.LogoBack21.func_78790_a(-4.45F, 1.4F, 1.73F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack21, -0.34906584F, 0.0F, -0.5235988F);
        this.LogoBack23 = new ModelRenderer(this, 0, 35);
        this.LogoBack23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack23.func_78790_a(2.45F, 1.4F, 1.73F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack23, -0.34906584F, 0.0F, 0.5235988F);
        this.Logo18 = new ModelRenderer(this, 0, 35);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        // z -3.08..-2.08 lies ahead of the torso face at z = -2 before the 20° X tilt swings the
        // box about the body's origin. LogoBack14 is its back twin at -(-3.08) - 1 = 2.08, tilted
        // -20°.
        this.Logo18.func_78790_a(-1.45F, 2.4F, -3.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo18, 0.34906584F, 0.0F, 0.2617994F);
        this.EyeInside16 = new ModelRenderer(this, 20, 70);
        this.EyeInside16.func_78793_a(0.0F, 0.0F, 0.0F);
        // The angles are 25°, -5.5° and -35°. EyeInside8 uses the same box reflected in x (-(2.5)
        // - 1 = -3.5), with its Y and Z angles negated.
        this.EyeInside16.func_78790_a(2.5F, -3.16F, -3.33F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside16, 0.43633232F, -0.09599311F, -0.61086524F);
        this.Logo27 = new ModelRenderer(this, 0, 35);
        this.Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo27.func_78790_a(3.05F, 1.95F, -2.93F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo27, 0.34906584F, 0.0F, 0.5235988F);
        this.Talons2_1 = new ModelRenderer(this, 0, 43);
        this.Talons2_1.field_78809_i = true;
        this.Talons2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Claw cubes sit at y 9.6 or lower down to y 10, at or just above the arm box's bottom at
        // y = 10, and lean a few degrees about Z (here 2.5°). The right-arm copy Talons2 sits at
        // -(2.35) - 1 = -3.35 and leans -2.5°.
        this.Talons2_1.func_78790_a(2.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Talons2_1, 0.0F, 0.0F, 0.04363323F);
        this.ArmBand7_1 = new ModelRenderer(this, 30, 60);
        this.ArmBand7_1.field_78809_i = true;
        this.ArmBand7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x3x3 side plate at x 2.3..3.3. It reaches 0.1 further out than ArmBand2_1 and starts
        // 0.4 higher, at y 5.1.
        this.ArmBand7_1.func_78790_a(2.3F, 5.1F, -1.5F, 1, 3, 3, 0.0F);
        this.ArmBand5_1 = new ModelRenderer(this, 30, 60);
        this.ArmBand5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x1x2 bar tilted 25° about X from the shoulder pivot. ArmBand4_1 reflects it in z:
        // -(-3.95) - 2 = 1.95, with the X angle negated.
        this.ArmBand5_1.func_78790_a(2.18F, 7.48F, -3.95F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ArmBand5_1, 0.43633232F, 0.0F, 0.0F);
        this.Logo9 = new ModelRenderer(this, 0, 35);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-2.45F, 3.05F, -1.48F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Logo9, 0.0F, -0.2617994F, -0.2617994F);
        this.LogoBack22 = new ModelRenderer(this, 0, 35);
        this.LogoBack22.func_78793_a(0.0F, 0.0F, 0.0F);
        // Starts at x -4.52, 0.52 outside the torso side. Its front twin Logo24 at z -1.1 gives
        // -(-1.1) - 1 = 0.1 here. All three angles are small or 15–20°; the X and Y signs flip
        // between front and back, and Z keeps -20°.
        this.LogoBack22.func_78790_a(-4.52F, 2.8F, 0.1F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoBack22, -0.034906585F, 0.2617994F, -0.34906584F);
        // Uses the same texture corner (40,16) as RightArm; the mirror flag lets one arm area
        // serve both arms.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // This box spans x -1..3 against RightArm's -3..1. Each box is placed relative to its own
        // shoulder pivot, which comes from the inherited arm part it is hung on.
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.EyeFix6 = new ModelRenderer(this, 0, 70);
        this.EyeFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 2-wide box at x 3.55..5.55. EyeFix7 reflects it as -(3.55) - 2 = -5.55, with its Z
        // angle at +30° instead of -30°.
        this.EyeFix6.func_78790_a(3.55F, -5.07F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix6, 0.43633232F, 0.0F, -0.5235988F);
        this.Talons3 = new ModelRenderer(this, 0, 43);
        this.Talons3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Rotated -4° about Z. The left copy Talons3_1 uses +4° and x = -(-3.5) - 1 = 2.5.
        this.Talons3.func_78790_a(-3.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Talons3, 0.0F, 0.0F, -0.06981317F);
        this.Talons5 = new ModelRenderer(this, 0, 43);
        this.Talons5.field_78809_i = true;
        this.Talons5.func_78793_a(0.0F, 0.0F, 0.0F);
        // There is no setRotateAngle call here, so all angles keep Java's default of zero and the
        // cube hangs straight. Talons5_1 reflects it: -(-0.1) - 1 = -0.9.
        this.Talons5.func_78790_a(-0.1F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
        this.Head25 = new ModelRenderer(this, 0, 70);
        this.Head25.func_78793_a(0.0F, 0.0F, 0.0F);
        // Sits in the front half of the head at z -3.77..-2.77. Head23 is its twin at -(-1.32) - 1
        // = 0.32, with the Y and Z angles flipped and the 3° X tilt kept.
        this.Head25.func_78790_a(-1.32F, -3.45F, -3.77F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head25, 0.05235988F, -0.43633232F, -0.05235988F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // A plain 4x12x4 leg painted from the usual skin leg area at (0,16).
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Muscle2_1 = new ModelRenderer(this, 29, 32);
        this.Muscle2_1.field_78809_i = true;
        this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Outer muscle plate at x 2.3..3.3, over the left arm's outer face at x = 3. Muscle2 sits
        // at -(2.3) - 1 = -3.3.
        this.Muscle2_1.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Head29 = new ModelRenderer(this, 0, 70);
        this.Head29.func_78793_a(0.0F, 0.0F, 0.0F);
        // A y of -0.0F places the box exactly as 0.0F would. Head26 is its twin at -(1.33) - 1 =
        // -2.33, turned -25°, -3°, 40°.
        this.Head29.func_78790_a(1.33F, -0.0F, -3.91F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head29, -0.43633232F, 0.05235988F, -0.6981317F);
        this.LogoBack14 = new ModelRenderer(this, 0, 35);
        this.LogoBack14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack14.func_78790_a(-1.45F, 2.4F, 2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack14, -0.34906584F, 0.0F, 0.2617994F);
        this.LogoBack16 = new ModelRenderer(this, 0, 35);
        this.LogoBack16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack16.func_78790_a(-0.25F, 1.85F, 1.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack16, -0.34906584F, 0.0F, -0.43633232F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // Right arm box from (-3,-2,-2) to (1,10,2), so the arm hangs 12 units from its shoulder
        // pivot at y = -2.
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo8 = new ModelRenderer(this, 0, 35);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(0.75F, 2.37F, -2.36F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo8, 0.0F, -0.2617994F, 0.6981317F);
        this.Logo23 = new ModelRenderer(this, 0, 35);
        this.Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo23.func_78790_a(-4.45F, 1.4F, -2.73F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo23, 0.34906584F, 0.0F, -0.5235988F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LogoBack24 = new ModelRenderer(this, 0, 35);
        this.LogoBack24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack24.func_78790_a(3.52F, 2.8F, 0.1F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoBack24, -0.034906585F, -0.2617994F, 0.34906584F);
        this.LogoBack7 = new ModelRenderer(this, 0, 35);
        this.LogoBack7.func_78793_a(0.0F, 0.0F, 0.0F);
        // An untilted cube in the back emblem's centre cluster (LogoBack5–LogoBack9); see
        // LogoBack5 for the layout.
        this.LogoBack7.func_78790_a(-0.5F, 1.2F, 1.1F, 1, 1, 1, 0.0F);
        this.EyeInside8 = new ModelRenderer(this, 20, 70);
        this.EyeInside8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside8.func_78790_a(-3.5F, -3.16F, -3.33F, 1, 1, 1, 0.0F);
        // The angles are 25°, 5.5° and 35°; these are EyeInside16's angles with Y and Z made
        // positive.
        this.setRotateAngle(EyeInside8, 0.43633232F, 0.09599311F, 0.61086524F);
        this.LogoBack2 = new ModelRenderer(this, 0, 35);
        this.LogoBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack2.func_78790_a(-0.75F, 1.85F, 1.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack2, -0.34906584F, 0.0F, 0.43633232F);
        this.Muscle2 = new ModelRenderer(this, 29, 32);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Outer muscle plate at x -3.3..-2.3, 0.3 outside the right arm's outer face at x = -3,
        // spanning y -1.5..3.5.
        this.Muscle2.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.EyeInside14 = new ModelRenderer(this, 20, 70);
        this.EyeInside14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside14.func_78790_a(3.45F, -3.57F, -3.24F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside14, 0.43633232F, -0.08726646F, -0.61086524F);
        this.Muscle3_1 = new ModelRenderer(this, 39, 32);
        this.Muscle3_1.field_78809_i = true;
        this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3_1.func_78790_a(-0.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.EyeInside13 = new ModelRenderer(this, 20, 70);
        this.EyeInside13.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 2-wide box that pairs with EyeInside5 at -(2.15) - 2 = -4.15. Its 4.5° Y angle and
        // -35° Z angle become -4.5° and 35° there.
        this.EyeInside13.func_78790_a(2.15F, -3.3F, -2.67F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside13, 0.43633232F, 0.07853982F, -0.61086524F);
        this.LogoBack18 = new ModelRenderer(this, 0, 35);
        this.LogoBack18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack18.func_78790_a(0.45F, 2.4F, 2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack18, -0.34906584F, 0.0F, -0.2617994F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // An 8x8x8 box from (-4,-8,-4) to (4,0,4), so its bottom rests on the head pivot. Every
        // head piece's offset is measured from that pivot.
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Logo15 = new ModelRenderer(this, 0, 35);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(0.82F, 1.0F, -1.54F, 1, 3, 1, 0.0F);
        // A 1x3x1 strip turned -2.5°, 15°, -25°. LogoBack20 is its back twin at -(-1.54) - 1 =
        // 0.54, with the X and Y signs flipped.
        this.setRotateAngle(Logo15, -0.04363323F, 0.2617994F, -0.43633232F);
        this.Talons2 = new ModelRenderer(this, 0, 43);
        this.Talons2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons2.func_78790_a(-3.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Talons2, 0.0F, 0.0F, -0.04363323F);
        this.LogoBack12 = new ModelRenderer(this, 0, 35);
        this.LogoBack12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack12.func_78790_a(-2.45F, 3.05F, 0.48F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoBack12, 0.0F, 0.2617994F, -0.2617994F);
        this.Talons1 = new ModelRenderer(this, 0, 43);
        this.Talons1.func_78793_a(0.0F, 0.0F, 0.0F);
        // An untilted claw at y 10..11, directly under the arm box's end at y = 10. Talons1_1 sits
        // at -(-3) - 1 = 2.
        this.Talons1.func_78790_a(-3.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
        this.Head6 = new ModelRenderer(this, 0, 70);
        this.Head6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Twin of Head27: -(2.05) - 1 = -3.05. It is tilted -25° about X and 25° about Z, where
        // Head27 uses -25°.
        this.Head6.func_78790_a(-3.05F, -0.47F, -4.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head6, -0.43633232F, 0.0F, 0.43633232F);
        this.LogoBack15 = new ModelRenderer(this, 0, 35);
        this.LogoBack15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack15.func_78790_a(-1.82F, 1.0F, 0.54F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LogoBack15, 0.04363323F, 0.2617994F, 0.43633232F);
        this.LogoBack26 = new ModelRenderer(this, 0, 35);
        this.LogoBack26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack26.func_78790_a(2.92F, 3.3F, 0.25F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LogoBack26, -0.034906585F, -0.2617994F, 0.34906584F);
        this.LogoBack9 = new ModelRenderer(this, 0, 35);
        this.LogoBack9.func_78793_a(0.0F, 0.0F, 0.0F);
        // One of the cubes shifted 0.2 sideways from the centre cube LogoBack5, paired with
        // LogoBack8 at -0.7.
        this.LogoBack9.func_78790_a(-0.3F, 1.0F, 1.1F, 1, 1, 1, 0.0F);
        this.Talons4_1 = new ModelRenderer(this, 0, 43);
        this.Talons4_1.field_78809_i = true;
        this.Talons4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons4_1.func_78790_a(2.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Talons4_1, 0.0F, 0.0F, 0.09599311F);
        this.Logo25 = new ModelRenderer(this, 0, 35);
        this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo25.func_78790_a(-4.05F, 1.95F, -2.93F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo25, 0.34906584F, 0.0F, -0.5235988F);
        this.ArmBand4 = new ModelRenderer(this, 30, 60);
        this.ArmBand4.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArmBand4 and ArmBand5 are 1x1x2 bars tilted ±25° about X. Before the tilt swings them
        // about the shoulder pivot, they sit at z 1.95..3.95 and -3.95..-1.95.
        this.ArmBand4.func_78790_a(-3.16F, 7.48F, 1.95F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ArmBand4, -0.43633232F, 0.0F, 0.0F);
        this.Logo2 = new ModelRenderer(this, 0, 35);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-0.5F, 0.8F, -2.1F, 1, 1, 1, 0.0F);
        this.EyeInside3 = new ModelRenderer(this, 20, 70);
        this.EyeInside3.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 2-wide box turned 25°, -3°, 35°. It pairs with EyeInside11 at 2.35, because -(2.35) -
        // 2 = -4.35.
        this.EyeInside3.func_78790_a(-4.35F, -3.68F, -2.54F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside3, 0.43633232F, -0.05235988F, 0.61086524F);
        this.Logo5 = new ModelRenderer(this, 0, 35);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-0.5F, 1.2F, -2.1F, 1, 1, 1, 0.0F);
        this.Talons1_1 = new ModelRenderer(this, 0, 43);
        this.Talons1_1.field_78809_i = true;
        this.Talons1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons1_1.func_78790_a(2.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
        this.EyeFix2 = new ModelRenderer(this, 0, 70);
        this.EyeFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix2.func_78790_a(-4.82F, -7.2F, -3.4F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeFix2, -0.17453292F, -0.43633232F, -0.0F);
        this.LogoBack8 = new ModelRenderer(this, 0, 35);
        this.LogoBack8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack8.func_78790_a(-0.7F, 1.0F, 1.1F, 1, 1, 1, 0.0F);
        this.Logo17 = new ModelRenderer(this, 0, 35);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x2x1 strip turned -3°, -15°, 25°. Logo12 is its x-twin at -(-1.3) - 1 = 0.3, with the
        // Y and Z angles negated.
        this.Logo17.func_78790_a(-1.3F, 1.12F, -1.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo17, -0.05235988F, -0.2617994F, 0.43633232F);
        this.LogoBack17 = new ModelRenderer(this, 0, 35);
        this.LogoBack17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack17.func_78790_a(0.3F, 1.12F, 0.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoBack17, 0.05235988F, -0.2617994F, -0.43633232F);
        this.ArmBand3_1 = new ModelRenderer(this, 30, 60);
        this.ArmBand3_1.field_78809_i = true;
        this.ArmBand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Inner band plate at x -1.2..-0.2, 0.2 past the left arm's inner face at x = -1. Together
        // with ArmBand1_1, ArmBand2_1 and ArmBand8_1 it closes a ring around the arm at y
        // 5.5..8.5.
        this.ArmBand3_1.func_78790_a(-1.2F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        this.EyeInside6 = new ModelRenderer(this, 20, 70);
        this.EyeInside6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside6.func_78790_a(-4.45F, -3.57F, -3.24F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside6, 0.43633232F, 0.08726646F, 0.61086524F);
        this.EyeInside5 = new ModelRenderer(this, 20, 70);
        this.EyeInside5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside5.func_78790_a(-4.15F, -3.3F, -2.67F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside5, 0.43633232F, -0.07853982F, 0.61086524F);
        this.Body3 = new ModelRenderer(this, 0, 50);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans x -4.6..-3.6 and y 6.9..9.9 and is tilted -35° about Z. Body2 reflects it at
        // -(-4.6) - 1 = 3.6 with +35°.
        this.Body3.func_78790_a(-4.6F, 6.9F, -2.1F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Body3, 0.0F, 0.0F, -0.61086524F);
        this.Logo19 = new ModelRenderer(this, 0, 35);
        this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo19.func_78790_a(-1.82F, 1.0F, -1.54F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logo19, -0.04363323F, -0.2617994F, 0.43633232F);
        this.Head10 = new ModelRenderer(this, 0, 70);
        this.Head10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Twin of Head9: -(2.0) - 1 = -3.0, turned -25° about Y and 30° about Z, where Head9 uses
        // the opposite signs.
        this.Head10.func_78790_a(-3.0F, -4.96F, -3.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head10, 0.0F, -0.43633232F, 0.5235988F);
        this.EyeFix1 = new ModelRenderer(this, 0, 70);
        this.EyeFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x1x1 box at the lower front corner of the head, at y -0.23 and z -4.16, tilted -25°
        // about X and 30° about Z. EyeFix21 sits at -(-4.15) - 1 = 3.15 with -30° about Z.
        this.EyeFix1.func_78790_a(-4.15F, -0.23F, -4.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix1, -0.43633232F, 0.0F, 0.5235988F);
        this.EyeInside11 = new ModelRenderer(this, 20, 70);
        this.EyeInside11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside11.func_78790_a(2.35F, -3.68F, -2.54F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside11, 0.43633232F, 0.05235988F, -0.61086524F);
        this.ArmBand6_1 = new ModelRenderer(this, 30, 60);
        this.ArmBand6_1.field_78809_i = true;
        this.ArmBand6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x4x2 plate at x 2.4..3.4 that reaches 0.4 past the left arm's face, over y 4.7..8.7.
        // It is the outermost of the left-arm side plates.
        this.ArmBand6_1.func_78790_a(2.4F, 4.7F, -1.0F, 1, 4, 2, 0.0F);
        this.ArmBand2 = new ModelRenderer(this, 30, 60);
        this.ArmBand2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Outer band plate at x -3.2..-2.2, 0.2 outside the right arm's outer face. It runs the
        // full arm depth z -2..2 at y 5.5..8.5.
        this.ArmBand2.func_78790_a(-3.2F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        this.Head9 = new ModelRenderer(this, 0, 70);
        this.Head9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head9.func_78790_a(2.0F, -4.96F, -3.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head9, 0.0F, 0.43633232F, -0.5235988F);
        this.Head26 = new ModelRenderer(this, 0, 70);
        this.Head26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head26.func_78790_a(-2.33F, -0.0F, -3.91F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head26, -0.43633232F, -0.05235988F, 0.6981317F);
        this.Logo4 = new ModelRenderer(this, 0, 35);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-0.3F, 1.0F, -2.1F, 1, 1, 1, 0.0F);
        this.ArmBand8 = new ModelRenderer(this, 30, 60);
        this.ArmBand8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Back band plate at z 1.2..2.2, 0.2 behind the right arm's back face, across x -3..1.
        this.ArmBand8.func_78790_a(-3.0F, 5.5F, 1.2F, 4, 3, 1, 0.0F);
        this.ArmBand4_1 = new ModelRenderer(this, 30, 60);
        this.ArmBand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand4_1.func_78790_a(2.16F, 7.48F, 1.95F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ArmBand4_1, -0.43633232F, 0.0F, 0.0F);
        this.EyeInside1 = new ModelRenderer(this, 20, 70);
        this.EyeInside1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside1.func_78790_a(-4.4F, -4.32F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside1, 0.43633232F, -0.05235988F, 0.5235988F);
        this.EyeInside10 = new ModelRenderer(this, 20, 70);
        this.EyeInside10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside10.func_78790_a(3.7F, -4.81F, -2.43F, 1, 1, 1, 0.0F);
        // Turned 25°, -2.5°, -25°. EyeInside2 is its twin at -(3.7) - 1 = -4.7.
        this.setRotateAngle(EyeInside10, 0.43633232F, -0.04363323F, -0.43633232F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // An 8x12x4 torso from (-4,0,-2) to (4,12,2). The emblem's z offsets are read against its
        // faces at z = -2 and z = 2.
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Talons5_1 = new ModelRenderer(this, 0, 43);
        this.Talons5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons5_1.func_78790_a(-0.9F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
        this.Logo24 = new ModelRenderer(this, 0, 35);
        this.Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo24.func_78790_a(-4.52F, 2.8F, -1.1F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Logo24, 0.034906585F, -0.2617994F, -0.34906584F);
        this.LogoBack5 = new ModelRenderer(this, 0, 35);
        this.LogoBack5.func_78793_a(0.0F, 0.0F, 0.0F);
        // The centre cube of the back cluster. Its z of 1.15 puts its outer face at 2.15, 0.05
        // beyond LogoBack6–LogoBack9 at 2.1, which are shifted 0.2 up, down, left and right of it.
        // None of the five is tilted.
        this.LogoBack5.func_78790_a(-0.5F, 1.0F, 1.15F, 1, 1, 1, 0.0F);
        this.LogoBack6 = new ModelRenderer(this, 0, 35);
        this.LogoBack6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack6.func_78790_a(-0.5F, 0.8F, 1.1F, 1, 1, 1, 0.0F);
        this.ArmBand1 = new ModelRenderer(this, 30, 60);
        this.ArmBand1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Front band plate at z -2.2..-1.2, 0.2 ahead of the right arm's front face, across the
        // full width x -3..1. With ArmBand2, ArmBand3 and ArmBand8 it rings the arm at y 5.5..8.5.
        this.ArmBand1.func_78790_a(-3.0F, 5.5F, -2.2F, 4, 3, 1, 0.0F);
        this.ArmBand5 = new ModelRenderer(this, 30, 60);
        this.ArmBand5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand5.func_78790_a(-3.18F, 7.48F, -3.95F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ArmBand5, 0.43633232F, 0.0F, 0.0F);
        this.Logo20 = new ModelRenderer(this, 0, 35);
        this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        // A second cube beside Logo18, 0.4 further out in x at the same y, z and angles.
        // LogoBack13 is its back twin.
        this.Logo20.func_78790_a(-1.85F, 2.4F, -3.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo20, 0.34906584F, 0.0F, 0.2617994F);
        this.EyeFix21 = new ModelRenderer(this, 0, 70);
        this.EyeFix21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeFix21.func_78790_a(3.15F, -0.23F, -4.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix21, -0.43633232F, 0.0F, -0.5235988F);
        this.EyeInside4 = new ModelRenderer(this, 20, 70);
        this.EyeInside4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside4.func_78790_a(-4.65F, -4.19F, -2.8F, 1, 1, 1, 0.0F);
        // Turned 25°, 3.5°, 30°. EyeInside12 is its twin at -(-4.65) - 1 = 3.65.
        this.setRotateAngle(EyeInside4, 0.43633232F, 0.061086524F, 0.5235988F);
        this.LogoBack25 = new ModelRenderer(this, 0, 35);
        this.LogoBack25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack25.func_78790_a(3.05F, 1.95F, 1.93F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack25, -0.34906584F, 0.0F, 0.5235988F);
        this.Logo22 = new ModelRenderer(this, 0, 35);
        this.Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo22.func_78790_a(3.52F, 2.8F, -1.1F, 1, 4, 1, 0.0F);
        // The front twin of LogoBack24. z -1.1..-0.1 sits inside the torso depth until the 2°,
        // 15°, 20° turn moves it.
        this.setRotateAngle(Logo22, 0.034906585F, 0.2617994F, 0.34906584F);
        this.Logo7 = new ModelRenderer(this, 0, 35);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-1.75F, 2.37F, -2.36F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo7, 0.0F, 0.2617994F, -0.6981317F);
        this.EyeInside12 = new ModelRenderer(this, 20, 70);
        this.EyeInside12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside12.func_78790_a(3.65F, -4.19F, -2.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside12, 0.43633232F, -0.061086524F, -0.5235988F);
        this.EyeFix7 = new ModelRenderer(this, 0, 70);
        this.EyeFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 2-wide box at x -5.55..-3.55, wider than the head, that reaches past the head side at
        // x = -4 before its 25° X and 30° Z turn.
        this.EyeFix7.func_78790_a(-5.55F, -5.07F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix7, 0.43633232F, 0.0F, 0.5235988F);
        this.Logo13 = new ModelRenderer(this, 0, 35);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo13.func_78790_a(0.45F, 2.4F, -3.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo13, 0.34906584F, 0.0F, -0.2617994F);
        this.Head24 = new ModelRenderer(this, 0, 70);
        this.Head24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head24.func_78790_a(-2.58F, -0.0F, -3.91F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head24, -0.43633232F, -0.05235988F, 0.6981317F);
        this.Logo3 = new ModelRenderer(this, 0, 35);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(-0.7F, 1.0F, -2.1F, 1, 1, 1, 0.0F);
        this.Logo26 = new ModelRenderer(this, 0, 35);
        this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x3x1 strip turned 2°, -15°, -20°. Logo28 is its twin at -(-3.92) - 1 = 2.92, with the
        // Y and Z signs flipped.
        this.Logo26.func_78790_a(-3.92F, 3.3F, -1.25F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logo26, 0.034906585F, -0.2617994F, -0.34906584F);
        this.Talons3_1 = new ModelRenderer(this, 0, 43);
        this.Talons3_1.field_78809_i = true;
        this.Talons3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons3_1.func_78790_a(2.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Talons3_1, 0.0F, 0.0F, 0.06981317F);
        this.LogoBack27 = new ModelRenderer(this, 0, 35);
        this.LogoBack27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack27.func_78790_a(-4.05F, 1.95F, 1.93F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack27, -0.34906584F, 0.0F, -0.5235988F);
        this.ArmBand2_1 = new ModelRenderer(this, 30, 60);
        this.ArmBand2_1.field_78809_i = true;
        this.ArmBand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand2_1.func_78790_a(2.2F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        this.Body1 = new ModelRenderer(this, 0, 50);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        // An untilted 2x1x1 bar at x -1..1, y 7.7..8.7 and z -2.12..-1.12. It stands 0.12 ahead of
        // the torso face and is centred on x = 0, so it has no twin.
        this.Body1.func_78790_a(-1.0F, 7.7F, -2.12F, 2, 1, 1, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 50);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(3.6F, 6.9F, -2.1F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Body2, 0.0F, 0.0F, 0.61086524F);
        this.LogoBack13 = new ModelRenderer(this, 0, 35);
        this.LogoBack13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack13.func_78790_a(-1.85F, 2.4F, 2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack13, -0.34906584F, 0.0F, 0.2617994F);
        this.EyeInside9 = new ModelRenderer(this, 20, 70);
        this.EyeInside9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside9.func_78790_a(3.4F, -4.32F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside9, 0.43633232F, 0.05235988F, -0.5235988F);
        this.Logo11 = new ModelRenderer(this, 0, 35);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo11.func_78790_a(-0.25F, 1.85F, -2.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo11, 0.34906584F, 0.0F, -0.43633232F);
        this.ArmBand6 = new ModelRenderer(this, 30, 60);
        this.ArmBand6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand6.func_78790_a(-3.4F, 4.7F, -1.0F, 1, 4, 2, 0.0F);
        this.Head3 = new ModelRenderer(this, 0, 70);
        this.Head3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head3.func_78790_a(-3.65F, -4.85F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head3, 0.0F, -0.5235988F, -0.34906584F);
        this.Logo6 = new ModelRenderer(this, 0, 35);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(-0.5F, 2.05F, -2.72F, 1, 1, 1, 0.0F);
        // Tilted only 15° about X. LogoBack3 sits at z -(-2.72) - 1 = 1.72 and uses -15°.
        this.setRotateAngle(Logo6, 0.2617994F, 0.0F, 0.0F);
        this.EyeInside15 = new ModelRenderer(this, 20, 70);
        this.EyeInside15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside15.func_78790_a(2.25F, -2.95F, -2.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside15, 0.43633232F, 0.07853982F, -0.61086524F);
        this.Logo21 = new ModelRenderer(this, 0, 35);
        this.Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo21.func_78790_a(2.45F, 1.4F, -2.73F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo21, 0.34906584F, 0.0F, 0.5235988F);
        this.Head14 = new ModelRenderer(this, 0, 70);
        this.Head14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head14.func_78790_a(3.99F, -5.9F, -1.88F, 1, 2, 1, 0.0F);
        // Turned only about Y, by 30°. Head1 sits at -(3.99) - 1 = -4.99 and uses -30°.
        this.setRotateAngle(Head14, 0.0F, 0.5235988F, 0.0F);
        this.Logo14 = new ModelRenderer(this, 0, 35);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(0.85F, 2.4F, -3.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo14, 0.34906584F, 0.0F, -0.2617994F);
        this.LogoBack3 = new ModelRenderer(this, 0, 35);
        this.LogoBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack3.func_78790_a(-0.5F, 2.05F, 1.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack3, -0.2617994F, 0.0F, 0.0F);
        this.LogoBack20 = new ModelRenderer(this, 0, 35);
        this.LogoBack20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack20.func_78790_a(0.82F, 1.0F, 0.54F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LogoBack20, 0.04363323F, -0.2617994F, -0.43633232F);
        this.Talons4 = new ModelRenderer(this, 0, 43);
        this.Talons4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Talons4.func_78790_a(-3.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Talons4, 0.0F, 0.0F, -0.09599311F);
        this.Logo12 = new ModelRenderer(this, 0, 35);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(0.3F, 1.12F, -1.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo12, -0.05235988F, 0.2617994F, -0.43633232F);
        this.Head13 = new ModelRenderer(this, 0, 70);
        this.Head13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head13.func_78790_a(2.65F, -4.85F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head13, 0.0F, 0.5235988F, 0.34906584F);
        this.Muscle1_1 = new ModelRenderer(this, 54, 34);
        this.Muscle1_1.field_78809_i = true;
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Front muscle plate for the left arm, painted from (54,34). z -2.3..-1.3 stands 0.3 ahead
        // of the arm face.
        this.Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Head23 = new ModelRenderer(this, 0, 70);
        this.Head23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head23.func_78790_a(0.32F, -3.45F, -3.77F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head23, 0.05235988F, 0.43633232F, 0.05235988F);
        this.Head27 = new ModelRenderer(this, 0, 70);
        this.Head27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head27.func_78790_a(2.05F, -0.47F, -4.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head27, -0.43633232F, 0.0F, -0.43633232F);
        this.EyeInside7 = new ModelRenderer(this, 20, 70);
        this.EyeInside7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside7.func_78790_a(-3.25F, -2.95F, -2.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside7, 0.43633232F, -0.07853982F, 0.61086524F);
        this.Head1 = new ModelRenderer(this, 0, 70);
        this.Head1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head1.func_78790_a(-4.99F, -5.9F, -1.88F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head1, 0.0F, -0.5235988F, 0.0F);
        this.LogoBack10 = new ModelRenderer(this, 0, 35);
        this.LogoBack10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack10.func_78790_a(-1.3F, 1.12F, 0.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LogoBack10, 0.05235988F, 0.2617994F, 0.43633232F);
        this.Head28 = new ModelRenderer(this, 0, 70);
        this.Head28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head28.func_78790_a(1.58F, -0.0F, -3.91F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head28, -0.43633232F, 0.05235988F, -0.6981317F);
        this.ArmBand3 = new ModelRenderer(this, 30, 60);
        this.ArmBand3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand3.func_78790_a(0.2F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
        this.EyeInside2 = new ModelRenderer(this, 20, 70);
        this.EyeInside2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeInside2.func_78790_a(-4.7F, -4.81F, -2.43F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeInside2, 0.43633232F, 0.04363323F, 0.43633232F);
        this.Logo28 = new ModelRenderer(this, 0, 35);
        this.Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo28.func_78790_a(2.92F, 3.3F, -1.25F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logo28, 0.034906585F, 0.2617994F, 0.34906584F);
        this.LogoBack28 = new ModelRenderer(this, 0, 35);
        this.LogoBack28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack28.func_78790_a(-3.92F, 3.3F, 0.25F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LogoBack28, -0.034906585F, 0.2617994F, -0.34906584F);
        this.Logo1 = new ModelRenderer(this, 0, 35);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The centre cube of the front cluster. Its z of -2.15 puts its face 0.05 ahead of
        // Logo2–Logo5 at z -2.1, which are shifted 0.2 up, down, left and right of it.
        this.Logo1.func_78790_a(-0.5F, 1.0F, -2.15F, 1, 1, 1, 0.0F);
        this.ArmBand1_1 = new ModelRenderer(this, 30, 60);
        this.ArmBand1_1.field_78809_i = true;
        this.ArmBand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmBand1_1.func_78790_a(-1.0F, 5.5F, -2.2F, 4, 3, 1, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 54, 34);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Logo16 = new ModelRenderer(this, 0, 35);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo16.func_78790_a(-0.75F, 1.85F, -2.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo16, 0.34906584F, 0.0F, 0.43633232F);
        this.LogoBack4 = new ModelRenderer(this, 0, 35);
        this.LogoBack4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoBack4.func_78790_a(-1.75F, 2.37F, 1.36F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoBack4, 0.0F, -0.2617994F, -0.6981317F);
        this.Logo10 = new ModelRenderer(this, 0, 35);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(1.45F, 3.05F, -1.48F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Logo10, 0.0F, 0.2617994F, 0.2617994F);
        this.ArmBand7 = new ModelRenderer(this, 30, 60);
        this.ArmBand7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Right-arm side plate at x -3.3..-2.3, reflecting ArmBand7_1: -(2.3) - 1 = -3.3.
        this.ArmBand7.func_78790_a(-3.3F, 5.1F, -1.5F, 1, 3, 3, 0.0F);
        // func_78792_a adds its argument as a child, so the child is drawn inside the parent's
        // transform. Each piece is hung on the base part its offset was measured against. Moving a
        // line to another parent would leave that piece's numbers relative to the wrong pivot.
        this.Head.func_78792_a(this.EyeFix20);
        this.Body.func_78792_a(this.LogoBack1);
        this.LeftArm.func_78792_a(this.ArmBand8_1);
        this.RightArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.LogoBack19);
        this.Body.func_78792_a(this.LogoBack11);
        this.Body.func_78792_a(this.LogoBack21);
        this.Body.func_78792_a(this.LogoBack23);
        this.Body.func_78792_a(this.Logo18);
        this.Head.func_78792_a(this.EyeInside16);
        this.Body.func_78792_a(this.Logo27);
        this.LeftArm.func_78792_a(this.Talons2_1);
        this.LeftArm.func_78792_a(this.ArmBand7_1);
        this.LeftArm.func_78792_a(this.ArmBand5_1);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.LogoBack22);
        this.Head.func_78792_a(this.EyeFix6);
        this.RightArm.func_78792_a(this.Talons3);
        this.RightArm.func_78792_a(this.Talons5);
        this.Head.func_78792_a(this.Head25);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        this.Head.func_78792_a(this.Head29);
        this.Body.func_78792_a(this.LogoBack14);
        this.Body.func_78792_a(this.LogoBack16);
        this.Body.func_78792_a(this.Logo8);
        this.Body.func_78792_a(this.Logo23);
        this.Body.func_78792_a(this.LogoBack24);
        this.Body.func_78792_a(this.LogoBack7);
        this.Head.func_78792_a(this.EyeInside8);
        this.Body.func_78792_a(this.LogoBack2);
        this.RightArm.func_78792_a(this.Muscle2);
        this.Head.func_78792_a(this.EyeInside14);
        this.LeftArm.func_78792_a(this.Muscle3_1);
        this.Head.func_78792_a(this.EyeInside13);
        this.Body.func_78792_a(this.LogoBack18);
        this.Body.func_78792_a(this.Logo15);
        this.RightArm.func_78792_a(this.Talons2);
        this.Body.func_78792_a(this.LogoBack12);
        this.RightArm.func_78792_a(this.Talons1);
        this.Head.func_78792_a(this.Head6);
        this.Body.func_78792_a(this.LogoBack15);
        this.Body.func_78792_a(this.LogoBack26);
        this.Body.func_78792_a(this.LogoBack9);
        this.LeftArm.func_78792_a(this.Talons4_1);
        this.Body.func_78792_a(this.Logo25);
        this.RightArm.func_78792_a(this.ArmBand4);
        this.Body.func_78792_a(this.Logo2);
        this.Head.func_78792_a(this.EyeInside3);
        this.Body.func_78792_a(this.Logo5);
        this.LeftArm.func_78792_a(this.Talons1_1);
        this.Head.func_78792_a(this.EyeFix2);
        this.Body.func_78792_a(this.LogoBack8);
        this.Body.func_78792_a(this.Logo17);
        this.Body.func_78792_a(this.LogoBack17);
        this.LeftArm.func_78792_a(this.ArmBand3_1);
        this.Head.func_78792_a(this.EyeInside6);
        this.Head.func_78792_a(this.EyeInside5);
        this.Body.func_78792_a(this.Body3);
        this.Body.func_78792_a(this.Logo19);
        this.Head.func_78792_a(this.Head10);
        this.Head.func_78792_a(this.EyeFix1);
        this.Head.func_78792_a(this.EyeInside11);
        this.LeftArm.func_78792_a(this.ArmBand6_1);
        this.RightArm.func_78792_a(this.ArmBand2);
        this.Head.func_78792_a(this.Head9);
        this.Head.func_78792_a(this.Head26);
        this.Body.func_78792_a(this.Logo4);
        this.RightArm.func_78792_a(this.ArmBand8);
        this.LeftArm.func_78792_a(this.ArmBand4_1);
        this.Head.func_78792_a(this.EyeInside1);
        this.Head.func_78792_a(this.EyeInside10);
        this.LeftArm.func_78792_a(this.Talons5_1);
        this.Body.func_78792_a(this.Logo24);
        this.Body.func_78792_a(this.LogoBack5);
        this.Body.func_78792_a(this.LogoBack6);
        this.RightArm.func_78792_a(this.ArmBand1);
        this.RightArm.func_78792_a(this.ArmBand5);
        this.Body.func_78792_a(this.Logo20);
        this.Head.func_78792_a(this.EyeFix21);
        this.Head.func_78792_a(this.EyeInside4);
        this.Body.func_78792_a(this.LogoBack25);
        this.Body.func_78792_a(this.Logo22);
        this.Body.func_78792_a(this.Logo7);
        this.Head.func_78792_a(this.EyeInside12);
        this.Head.func_78792_a(this.EyeFix7);
        this.Body.func_78792_a(this.Logo13);
        this.Head.func_78792_a(this.Head24);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.Logo26);
        this.LeftArm.func_78792_a(this.Talons3_1);
        this.Body.func_78792_a(this.LogoBack27);
        this.LeftArm.func_78792_a(this.ArmBand2_1);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.Body2);
        this.Body.func_78792_a(this.LogoBack13);
        this.Head.func_78792_a(this.EyeInside9);
        this.Body.func_78792_a(this.Logo11);
        this.RightArm.func_78792_a(this.ArmBand6);
        this.Head.func_78792_a(this.Head3);
        this.Body.func_78792_a(this.Logo6);
        this.Head.func_78792_a(this.EyeInside15);
        this.Body.func_78792_a(this.Logo21);
        this.Head.func_78792_a(this.Head14);
        this.Body.func_78792_a(this.Logo14);
        this.Body.func_78792_a(this.LogoBack3);
        this.Body.func_78792_a(this.LogoBack20);
        this.RightArm.func_78792_a(this.Talons4);
        this.Body.func_78792_a(this.Logo12);
        this.Head.func_78792_a(this.Head13);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.Head.func_78792_a(this.Head23);
        this.Head.func_78792_a(this.Head27);
        this.Head.func_78792_a(this.EyeInside7);
        this.Head.func_78792_a(this.Head1);
        this.Body.func_78792_a(this.LogoBack10);
        this.Head.func_78792_a(this.Head28);
        this.RightArm.func_78792_a(this.ArmBand3);
        this.Head.func_78792_a(this.EyeInside2);
        this.Body.func_78792_a(this.Logo28);
        this.Body.func_78792_a(this.LogoBack28);
        this.Body.func_78792_a(this.Logo1);
        this.LeftArm.func_78792_a(this.ArmBand1_1);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.Logo16);
        this.Body.func_78792_a(this.LogoBack4);
        this.Body.func_78792_a(this.Logo10);
        this.RightArm.func_78792_a(this.ArmBand7);
        // The last step hangs the six base parts on the inherited head, body, arm and leg parts.
        // Because every rotation point is zero, each base part and its pieces take the inherited
        // part's pivot and angles, so the suit follows whatever pose those parts are given.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * A non-player entity is drawn without any GL changes. A player is skipped entirely while
     * MorphHelper.isMorphed is true; otherwise the player is drawn translucent or opaque depending
     * on PlayerHelper.isTransparent. In every path that draws, the parent render runs first and
     * func_78087_a follows with the same numbers plus the entity.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The cast below relies on this check; any other entity falls through to the else branch
        // at the bottom.
        if (entityIn instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityIn;
            // A morphed player gets no drawing from this model at all, not even the opaque path.
            if (!MorphHelper.isMorphed(player)) {
                if (PlayerHelper.isTransparent(player)) {
                    // glPushMatrix saves only the matrix, not the blend state or the current
                    // colour, which is why those are reset by hand before glPopMatrix.
                    GL11.glPushMatrix();
                    // Output = src * a + dst * (1 - a). With a = 0.5 the suit and what lies behind
                    // it each give half the colour.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // Without blending enabled, the blend function above has no effect and alpha
                    // is ignored.
                    GL11.glEnable(GL11.GL_BLEND);
                    // Alpha comes from the player's TRANSPARENCY value as a float, and the white
                    // RGB leaves texture colours unchanged, so only opacity changes. For example,
                    // 0.25 gives a pixel a quarter of the suit's colour and three quarters of the
                    // background's.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    // Both calls run while blending and the reduced alpha are in effect, so
                    // whatever they draw comes out translucent.
                    super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
                    // Turning blending off and restoring opaque white stops the translucency from
                    // carrying over to whatever is drawn next.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    // Blending is switched off so that a blend state left on by earlier drawing
                    // cannot make this player translucent.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // The non-player path has no push/pop and no state changes, so it draws with whatever
            // blend and colour state is current.
            super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        }
    }

    /**
     * Overwrites, rather than adds to, the part's three rotation angles about X, Y and Z, in
     * radians; for example, 0.5235988 is 30°. A later call on the same part replaces all three
     * values, so passing 0 for an axis clears any earlier angle on that axis.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
