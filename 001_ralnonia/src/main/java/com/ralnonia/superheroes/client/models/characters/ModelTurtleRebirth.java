/*
 * Builds a player model covered in many small extra boxes and picks at render time between a fixed
 * shell-defense pose and the inherited ModelPlayer rendering. The constructor creates every piece,
 * places and angles it, nests it under one of six base parts (Head, Body, both arms, both legs),
 * and hangs those six under the inherited parts field_78116_c, field_78115_e, field_78112_f,
 * field_78113_g, field_78123_h and field_78124_i. The extra pieces therefore follow whatever pose
 * those inherited parts take. For players, func_78088_a reads LegendsProperties.SHELL_DEFENSE: a
 * positive value forces the fixed pose and renders body, arms and legs directly, otherwise the
 * parent render runs. Every call ends with func_78087_a, and the private setRotation helper
 * supplies the constructor's fixed angles.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Only adds pieces on top of ModelPlayer. Every public ModelRenderer field below is filled in the
 * constructor and reaches the screen only through the inherited part its group hangs from. The
 * fields are public, so other code can reach and adjust a single piece after construction. Any
 * such change is shared by every entity this instance draws, because nothing here keeps per-entity
 * state.
 */
public class ModelTurtleRebirth extends ModelPlayer
{
    /**
     * The six base parts. In the constructor Head gets an 8×8×8 box, Body 8×12×4, and each arm and
     * leg 4×12×4. Each one is the parent of one group of extra pieces and is in turn hung under
     * the matching inherited part, so Head, for example, moves with field_78116_c.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer RightArm;

    /**
     * Pieces nested under Head. Every Helmet piece except Helmet13 has a left–right partner with a
     * negated x range and negated y and z angles. Helmet1 spans x −3.67..−0.67 and Helmet6 spans
     * 0.67..3.67, with z angles 0.087 and −0.087.
     */
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet7;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet9;
    public ModelRenderer Helmet10;
    public ModelRenderer Helmet11;
    public ModelRenderer Helmet12;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet13;

    /**
     * All three go under Head. Gem1 and Gem2 are both 2 wide and nearly overlap, at z −4.55 and
     * −4.57, so each pokes about half a unit past the head box's face at z −4. Gem3 sits higher,
     * at y −5.9, and is tilted 0.26 rad (15°) about x.
     */
    public ModelRenderer Gem1;
    public ModelRenderer Gem2;
    public ModelRenderer Gem3;

    /**
     * Pieces nested under Body. The Belt and Armor fields mixed into this list are also children
     * of Body, not of the legs. The func_78792_a calls at the end of the constructor, not the
     * field names, decide where a piece hangs.
     */
    public ModelRenderer Front1;
    public ModelRenderer Front2;
    public ModelRenderer Front3;
    public ModelRenderer Front4;
    public ModelRenderer Front5;
    public ModelRenderer Front6;
    public ModelRenderer Front7;
    public ModelRenderer Front8;
    public ModelRenderer Front9;
    public ModelRenderer Front10;
    public ModelRenderer Front11;
    public ModelRenderer Front12;
    public ModelRenderer Front13;
    public ModelRenderer Front14;
    public ModelRenderer Front21;
    public ModelRenderer Front22;
    public ModelRenderer Front23;
    public ModelRenderer Front24;
    public ModelRenderer Front25;
    public ModelRenderer Belt1;
    public ModelRenderer Front26;
    public ModelRenderer Front27;
    public ModelRenderer Front28;
    public ModelRenderer Front29;
    public ModelRenderer Front30;
    /**
     * Belt3 is the only piece created in its declaration rather than in the constructor body. Java
     * runs this initializer after the super call returns and before the constructor's own
     * statements, so Belt3 already exists when the constructor configures it first. Its texture
     * position (1, 67) matches Belt4's.
     */
    public ModelRenderer Belt3 = new ModelRenderer(this, 1, 67);
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Front31;
    public ModelRenderer Front32;
    public ModelRenderer Front33;
    public ModelRenderer Front34;
    public ModelRenderer Front35;
    public ModelRenderer Front36;
    public ModelRenderer Front37;
    public ModelRenderer Belt38;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Front38;
    public ModelRenderer Armor1;
    public ModelRenderer Armor2;
    public ModelRenderer Armor3;
    public ModelRenderer Armor4;

    /**
     * Also nested under Body. Shell1 spans x −4.5..4.5, y −0.5..12.5 and z 2..3, just past Body's
     * face at z 2. Shell2, 8 by 11, lies one unit further out at z 3..4, and Shell13, a 4×5 plate
     * at z 3.5..4.5, overlaps Shell2 and reaches half a unit past it.
     */
    public ModelRenderer Shell1;
    public ModelRenderer Shell2;
    public ModelRenderer Shell3;
    public ModelRenderer Shell4;
    public ModelRenderer Shell5;
    public ModelRenderer Shell6;
    public ModelRenderer Shell7;
    public ModelRenderer Shell8;
    public ModelRenderer Shell10;
    public ModelRenderer Shell9;
    public ModelRenderer Shell11;
    public ModelRenderer Shell12;
    public ModelRenderer Shell13;

    //LeftArm
    public ModelRenderer Arm1;
    /**
     * Pieces under LeftArm, whose box spans x −1..3. Each has a twin with suffix _1 under
     * RightArm. Every twin's x range is the negation of this one's and its y and z angles are
     * negated, while its x angle is kept, just as RightArm's box −3..1 negates LeftArm's. For
     * example, Hand2 spans x 2.3..3.3 and Hand2_1 spans −3.3..−2.3.
     */
    public ModelRenderer Arm2;
    public ModelRenderer Hand1;
    public ModelRenderer Hand2;
    public ModelRenderer Hand3;
    public ModelRenderer Hand4;
    public ModelRenderer Hand5;
    public ModelRenderer Hand6;
    public ModelRenderer Hand7;
    public ModelRenderer Hand8;
    public ModelRenderer Hand9;
    public ModelRenderer Hand10;
    public ModelRenderer Hand11;
    public ModelRenderer Hand12;
    public ModelRenderer Hand13;
    public ModelRenderer Hand14;
    public ModelRenderer Hand15;
    public ModelRenderer Hand16;
    public ModelRenderer Hand17;
    public ModelRenderer Arm18;
    public ModelRenderer Arm19;
    public ModelRenderer ArmSpikes1;
    public ModelRenderer ArmSpikes2;

    //RightLeg
    public ModelRenderer Leg1;
    /**
     * Leg11 and Leg1 are themselves parents. Leg11 holds Leg8, Leg9, Leg10 and Leg12 through
     * Leg17, and Leg1 holds Leg2 through Leg7. Leg18 through Leg23 hang straight from RightLeg.
     * Neither Leg11 nor Leg1 is ever given an angle, so pieces nested under them sit as if they
     * hung from RightLeg directly.
     */
    public ModelRenderer Leg11;
    public ModelRenderer Leg18;
    public ModelRenderer Leg19;
    public ModelRenderer Leg22;
    public ModelRenderer Leg21;
    public ModelRenderer Leg20;
    public ModelRenderer Leg23;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Leg10;
    public ModelRenderer Leg9;
    public ModelRenderer Leg8;
    public ModelRenderer Leg12;
    public ModelRenderer Leg13;
    public ModelRenderer Leg14;
    public ModelRenderer Leg15;
    public ModelRenderer Leg16;
    public ModelRenderer Leg17;

    // LeftLeg
    public ModelRenderer Leg1_1;
    /**
     * LeftLeg's copies. Leg11_1 and Leg1_1 hold the same numbered pieces as their RightLeg
     * counterparts. Most _1 pieces reuse the RightLeg coordinates and angles exactly, because each
     * set is measured from its own leg. The exceptions are Leg20 to Leg23, which are mirrored in
     * x: Leg21 spans −2..−1 and Leg21_1 spans 1..2.
     */
    public ModelRenderer Leg11_1;
    public ModelRenderer Leg18_1;
    public ModelRenderer Leg19_1;
    public ModelRenderer Leg20_1;
    public ModelRenderer Leg21_1;
    public ModelRenderer Leg22_1;
    public ModelRenderer Leg23_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;
    public ModelRenderer Leg5_1;
    public ModelRenderer Leg6_1;
    public ModelRenderer Leg7_1;
    public ModelRenderer Leg10_1;
    public ModelRenderer Leg9_1;
    public ModelRenderer Leg8_1;
    public ModelRenderer Leg12_1;
    public ModelRenderer Leg13_1;
    public ModelRenderer Leg14_1;
    public ModelRenderer Leg15_1;
    public ModelRenderer Leg16_1;
    public ModelRenderer Leg17_1;

    //RightArm
    public ModelRenderer Arm1_1;
    /**
     * RightArm's twins of the LeftArm pieces. Hand17 spans x −0.98..0.02 and Hand17_1 spans
     * −0.02..0.98, so the pair is mirrored about x = 0 of each arm's own frame. The arms' boxes
     * are mirrored about that same x = 0.
     */
    public ModelRenderer Arm2_1;
    public ModelRenderer Hand1_1;
    public ModelRenderer Hand2_1;
    public ModelRenderer Hand3_1;
    public ModelRenderer Hand4_1;
    public ModelRenderer Hand5_1;
    public ModelRenderer Hand6_1;
    public ModelRenderer Hand7_1;
    public ModelRenderer Hand8_1;
    public ModelRenderer Hand9_1;
    public ModelRenderer Hand10_1;
    public ModelRenderer Hand11_1;
    public ModelRenderer Hand12_1;
    public ModelRenderer Hand13_1;
    public ModelRenderer Hand14_1;
    public ModelRenderer Hand15_1;
    public ModelRenderer Hand16_1;
    public ModelRenderer Hand17_1;
    public ModelRenderer Arm18_1;
    public ModelRenderer Arm19_1;
    public ModelRenderer ArmSpikes1_1;
    public ModelRenderer ArmSpikes2_1;


    /**
     * Builds the model in two phases. First it creates each piece: new ModelRenderer(this, u, v),
     * with (u, v) the texture position its box samples. Then func_78793_a is set to (0, 0, 0),
     * func_78790_a gets an x, y, z offset, integer width, height and depth and an extra size of 0,
     * and setRotation sets angles where needed. Second, the func_78792_a calls link pieces into
     * the tree. Those calls come after all creation because each one reads two fields that must
     * already hold pieces.
     */
    public ModelTurtleRebirth(float scale)
    {
        // The scale argument is handed only to ModelPlayer. Every box in this constructor is added
        // with an extra size of 0, so scale never enlarges the pieces defined here.
        super(scale,0,150,100);
        // Belt3 (x 6.6..7.6) and Belt4 (x −7.6..−6.6) are a mirrored pair with the same y, z and
        // size. Their y and z angles are negated: 0.349 against −0.349 and 0.698 against −0.698
        // rad, that is 20° and 40°.
        this.Belt3.field_78809_i = true;
        // Every piece in this constructor gets the same (0, 0, 0) here. Each setRotation therefore
        // turns its box about the parent's origin rather than about the box itself, which is why
        // many offsets lie far outside the parent box before rotation.
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(6.6F, 6.7F, -0.28F, 1, 2, 1, 0.0F);
        this.setRotation(this.Belt3, 0.08726646F, 0.34906584F, 0.6981317F);
        // Shell6 and Shell5 (x −2.2..−1.2 and 1.2..2.2 at z 3.35) are a pair with angles (−0.698,
        // 0.698, −0.349) and (−0.698, −0.698, 0.349). Shell9/Shell10 and Shell11/Shell12 repeat
        // that angle pattern further down and further out, and all six sample texture (5, 86).
        this.Shell6 = new ModelRenderer(this, 5, 86);
        this.Shell6.field_78809_i = true;
        this.Shell6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell6.func_78790_a(-2.2F, -1.3F, 3.35F, 1, 2, 1, 0.0F);
        this.setRotation(this.Shell6, -0.6981317F, 0.6981317F, -0.34906584F);
        // Leg19_1 copies Leg19 exactly, since both are measured from their own leg.
        this.Leg19_1 = new ModelRenderer(this, 0, 38);
        this.Leg19_1.field_78809_i = true;
        this.Leg19_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg19_1.func_78790_a(-0.9F, 10.7F, -2.5F, 2, 1, 1, 0.0F);
        this.setRotation(this.Leg19_1, 0.0F, -0.34906584F, 0.0F);
        // Hand7 and Hand7_1 (x 0.55..1.55 and −1.55..−0.55) are turned 45° about y in opposite
        // directions. Their z angles of −0.315 and 0.315 are also opposite.
        this.Hand7 = new ModelRenderer(this, 0, 39);
        this.Hand7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand7.func_78790_a(0.55F, 2.9F, -1.55F, 1, 3, 1, 0.0F);
        this.setRotation(this.Hand7, 0.0F, -0.7853982F, -0.31503192F);
        // Helmet10 (x −4..−1) and Helmet12 (x 1..4) share the −0.436 rad (25°) tilt about x. Their
        // y angles are −0.122 and 0.122, and their z angles are −0.052 and 0.052.
        this.Helmet10 = new ModelRenderer(this, 0, 35);
        this.Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet10.func_78790_a(-4.0F, -0.65F, -4.1F, 3, 1, 1, 0.0F);
        this.setRotation(this.Helmet10, -0.43633232F, -0.12217305F, -0.05235988F);
        // Leg17 is 4 deep (z −2..2) and spans x −2.2..−1.2, so it sticks 0.2 past the leg's side
        // at x −2. Leg9, at x 1.2..2.2, is its partner on the other side.
        this.Leg17 = new ModelRenderer(this, 0, 35);
        this.Leg17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg17.func_78790_a(-2.2F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        // Belt38 and Belt1 (x −0.95..1.05 and −1.05..0.95, y 9.1) overlap at the waist centre and
        // are tipped 10° about z in opposite directions.
        this.Belt38 = new ModelRenderer(this, 4, 68);
        this.Belt38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt38.func_78790_a(-0.95F, 9.1F, -2.3F, 2, 1, 1, 0.0F);
        this.setRotation(this.Belt38, 0.0F, 0.0F, 0.17453292F);
        // Hand2 (z −2.25..−1.25) and Hand13 (z 1.25..2.25) sit at the same x 2.3..3.3 and y 8..9,
        // on the two corners of the arm's outer side.
        this.Hand2 = new ModelRenderer(this, 0, 39);
        this.Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand2.func_78790_a(2.3F, 8.0F, -2.25F, 1, 1, 1, 0.0F);
        this.Leg13 = new ModelRenderer(this, 0, 35);
        this.Leg13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg13.func_78790_a(-2.0F, 6.5F, 1.2F, 4, 2, 1, 0.0F);
        // Leg11's group rings the leg between y 6.5 and 8.5. Leg13 covers the z 1.2..2.2 side,
        // Leg17 and Leg9 the two x sides, and Leg15 and Leg8 the corners near z −2.4. Leg11
        // itself, x −1..1 at z −2.6..−1.6, is centred on that same face.
        this.Leg11 = new ModelRenderer(this, 0, 35);
        this.Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11.func_78790_a(-1.0F, 7.2F, -2.6F, 2, 2, 1, 0.0F);
        this.Gem3 = new ModelRenderer(this, 0, 59);
        this.Gem3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gem3.func_78790_a(-0.5F, -5.9F, -3.28F, 1, 1, 1, 0.0F);
        this.setRotation(this.Gem3, 0.2617994F, 0.0F, 0.0F);
        // Front28 (x −1.62..0.38) and Front26 (x −0.38..1.62) both tilt +25° about x, with y
        // angles of +10° and −10°. Front29 and Front27 below repeat this pair one unit lower, at y
        // 0.69, with a −25° x tilt.
        this.Front28 = new ModelRenderer(this, 0, 48);
        this.Front28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front28.func_78790_a(-1.62F, -0.19F, -2.35F, 2, 1, 1, 0.0F);
        this.setRotation(this.Front28, 0.43633232F, 0.17453292F, 0.0F);
        // Leg16 is Leg12 mirrored: x −7.15..−6.15 instead of 6.15..7.15, and −45° about z instead
        // of +45°. The worked example at Leg12 shows where both end up.
        this.Leg16 = new ModelRenderer(this, 1, 37);
        this.Leg16.field_78809_i = true;
        this.Leg16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg16.func_78790_a(-7.15F, 4.8F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg16, 0.0F, 0.0F, -0.7853982F);
        // Front33 (x −0.18..1.82) and Front14 (x −1.78..0.22) sit at y 4.4. They are angled (0,
        // −15°, 25°) and (0, 15°, −25°).
        this.Front33 = new ModelRenderer(this, 1, 65);
        this.Front33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front33.func_78790_a(-0.18F, 4.4F, -2.38F, 2, 1, 1, 0.0F);
        this.setRotation(this.Front33, 0.0F, -0.2617994F, 0.43633232F);
        // Shell9 (x −2.2..−1.2) pairs with Shell10 (1.2..2.2), both at y 2.1 and z 6.25. That z is
        // well behind Body's face at z 2 before their rotation about the origin brings them in.
        this.Shell9 = new ModelRenderer(this, 5, 86);
        this.Shell9.field_78809_i = true;
        this.Shell9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell9.func_78790_a(-2.2F, 2.1F, 6.25F, 1, 2, 1, 0.0F);
        this.setRotation(this.Shell9, -0.6981317F, 0.6981317F, -0.34906584F);
        // Leg3 (x 1.15..3.15) and Leg2 (x −3.15..−1.15) are turned ±40° about z. Their z offsets
        // differ slightly, −2.37 against −2.35.
        this.Leg3 = new ModelRenderer(this, 0, 36);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(1.15F, 1.39F, -2.37F, 2, 1, 1, 0.0F);
        this.setRotation(this.Leg3, 0.0F, 0.0F, 0.6981317F);
        // Arm1 and Arm1_1 (x −1.5..−0.5 and 0.5..1.5) share a 10° x tilt. Their y angles (−10°,
        // +10°) and z angles (+5°, −5°) are opposite.
        this.Arm1 = new ModelRenderer(this, 0, 48);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-1.5F, -2.3F, -1.62F, 1, 2, 1, 0.0F);
        this.setRotation(this.Arm1, 0.17453292F, -0.17453292F, 0.08726646F);
        this.Leg10_1 = new ModelRenderer(this, 1, 37);
        this.Leg10_1.field_78809_i = true;
        this.Leg10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg10_1.func_78790_a(5.35F, 3.9F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg10_1, 0.0F, 0.0F, 0.7853982F);
        this.Leg2 = new ModelRenderer(this, 0, 36);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-3.15F, 1.39F, -2.35F, 2, 1, 1, 0.0F);
        this.setRotation(this.Leg2, 0.0F, 0.0F, -0.6981317F);
        // Front11 (x −0.6..1.4) and Front31 (x −1.4..0.6) are 2×2 pieces at y 4.65, tipped −10°
        // and +10° about z.
        this.Front11 = new ModelRenderer(this, 5, 66);
        this.Front11.field_78809_i = true;
        this.Front11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front11.func_78790_a(-0.6F, 4.65F, -2.35F, 2, 2, 1, 0.0F);
        this.setRotation(this.Front11, 0.0F, 0.0F, -0.17453292F);
        // Shell7 and Shell8 (x 2..4 and −4..−2, y 7.1) mirror each other, as do Shell4 and Shell3
        // at y 1.1. The four sample three different texture positions: (0, 93), (6, 90) and (5,
        // 86).
        this.Shell7 = new ModelRenderer(this, 0, 93);
        this.Shell7.field_78809_i = true;
        this.Shell7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell7.func_78790_a(2.0F, 7.1F, 1.2F, 2, 3, 1, 0.0F);
        this.setRotation(this.Shell7, 0.15707964F, -0.17453292F, 0.0F);
        this.Leg20_1 = new ModelRenderer(this, 2, 32);
        this.Leg20_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg20_1.func_78790_a(1.2F, -0.5F, -2.0F, 1, 3, 2, 0.0F);
        // Front13 (x 1.9..3.9) and Front32 (x −3.9..−1.9) at y 3.8 are angled (0, −5°, 10°) and
        // (0, 5°, −10°).
        this.Front13 = new ModelRenderer(this, 4, 66);
        this.Front13.field_78809_i = true;
        this.Front13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front13.func_78790_a(1.9F, 3.8F, -2.65F, 2, 2, 1, 0.0F);
        this.setRotation(this.Front13, 0.0F, -0.08726646F, 0.17453292F);
        this.Leg13_1 = new ModelRenderer(this, 0, 35);
        this.Leg13_1.field_78809_i = true;
        this.Leg13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg13_1.func_78790_a(-2.0F, 6.5F, 1.2F, 4, 2, 1, 0.0F);
        this.Leg14_1 = new ModelRenderer(this, 1, 37);
        this.Leg14_1.field_78809_i = true;
        this.Leg14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg14_1.func_78790_a(-6.35F, 3.9F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg14_1, 0.0F, 0.0F, -0.7853982F);
        // Front21 (x −0.3..1.7) and Front35 (x −1.7..0.3) at y 6.45 overlap at the centre, tipped
        // −5° and +5° about z.
        this.Front21 = new ModelRenderer(this, 0, 67);
        this.Front21.field_78809_i = true;
        this.Front21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front21.func_78790_a(-0.3F, 6.45F, -2.25F, 2, 2, 1, 0.0F);
        this.setRotation(this.Front21, 0.0F, 0.0F, -0.08726646F);
        this.Leg4_1 = new ModelRenderer(this, 0, 38);
        this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4_1.func_78790_a(0.32F, 4.3F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg4_1, 0.0F, 0.0F, 0.34906584F);
        // Front4 (x −0.15..0.85) and Front6 (x −0.85..0.15) overlap down the centre line. They
        // share a 7° x tilt and have opposite y angles (−7°, +7°) and z angles (−2°, +2°).
        this.Front4 = new ModelRenderer(this, 0, 48);
        this.Front4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front4.func_78790_a(-0.15F, 1.2F, -2.54F, 1, 3, 1, 0.0F);
        this.setRotation(this.Front4, 0.12217305F, -0.12217305F, -0.034906585F);
        // Belt9 (x −4.1..−2.1) and Belt8 (x 2.1..4.1) are 3 deep (z −2.35..0.65). Each reaches 0.1
        // past Body's sides at x ±4.
        this.Belt9 = new ModelRenderer(this, 2, 65);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(-4.1F, 8.65F, -2.35F, 2, 2, 3, 0.0F);
        // Leg1 is a 3×2 plate at y 3.1..5.1 on the leg's z −2.4 side, and the parent of Leg2 to
        // Leg7.
        this.Leg1 = new ModelRenderer(this, 0, 38);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-1.5F, 3.1F, -2.4F, 3, 2, 1, 0.0F);
        this.Helmet8 = new ModelRenderer(this, 0, 35);
        this.Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet8.func_78790_a(-3.19F, -6.6F, -5.06F, 1, 2, 1, 0.0F);
        this.setRotation(this.Helmet8, -0.31415927F, -0.5235988F, 0.17453292F);
        // Shell2 is laid one unit behind Shell1, at z 3..4 against Shell1's 2..3, and is smaller
        // by one unit in x and two in y.
        this.Shell2 = new ModelRenderer(this, 5, 83);
        this.Shell2.field_78809_i = true;
        this.Shell2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell2.func_78790_a(-4.0F, 0.5F, 3.0F, 8, 11, 1, 0.0F);
        // Front3 (x −2..3) and Front9 (x −3..2) are 5-long bars. They share a −25° x tilt; their y
        // angles are −7° and 7° and their z angles −55° and 55°.
        this.Front3 = new ModelRenderer(this, 0, 48);
        this.Front3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front3.func_78790_a(-2.0F, 4.4F, -0.15F, 5, 1, 1, 0.0F);
        this.setRotation(this.Front3, -0.43633232F, -0.12217305F, -0.9599311F);
        this.Hand17_1 = new ModelRenderer(this, 0, 35);
        this.Hand17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand17_1.func_78790_a(-0.02F, 5.0F, 1.15F, 1, 1, 1, 0.0F);
        // RightLeg and LeftLeg get identical boxes, x −2..2, y 0..12, z −2..2, both at texture (0,
        // 16). They differ only in the flag LeftLeg sets and in which inherited part each hangs
        // from.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // Armor2 (x 3.22..4.22) and Armor4 (x −4.22..−3.22) reach 0.22 past Body's sides at y
        // 10.9. Armor1 and Armor3 (x 2.02..4.02 and −4.02..−2.02) sit beside them at z −2.25.
        this.Armor2 = new ModelRenderer(this, 0, 31);
        this.Armor2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor2.func_78790_a(3.22F, 10.9F, -2.02F, 1, 1, 2, 0.0F);
        // Leg6 and Leg7 (x −1.38 and −1.92) are turned −20° about z, and Leg4 and Leg5 (x 0.32 and
        // 0.92) +20°. All four are 1×1×1 at y 4.3 under Leg1.
        this.Leg6 = new ModelRenderer(this, 0, 38);
        this.Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6.func_78790_a(-1.38F, 4.3F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg6, 0.0F, 0.0F, -0.34906584F);
        this.Hand13 = new ModelRenderer(this, 0, 39);
        this.Hand13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand13.func_78790_a(2.3F, 8.0F, 1.25F, 1, 1, 1, 0.0F);
        this.Belt1 = new ModelRenderer(this, 4, 68);
        this.Belt1.field_78809_i = true;
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-1.05F, 9.1F, -2.3F, 2, 1, 1, 0.0F);
        this.setRotation(this.Belt1, 0.0F, 0.0F, -0.17453292F);
        this.Helmet6 = new ModelRenderer(this, 2, 35);
        this.Helmet6.field_78809_i = true;
        this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet6.func_78790_a(0.67F, -4.1F, -5.5F, 3, 2, 1, 0.0F);
        this.setRotation(this.Helmet6, -0.34906584F, 0.0F, -0.08726646F);
        // Front23 (x 3.7..4.7) and Front34 (x −4.7..−3.7) at y 3.53 are angled (6°, −5°, 10°) and
        // (6°, 5°, −10°).
        this.Front23 = new ModelRenderer(this, 4, 66);
        this.Front23.field_78809_i = true;
        this.Front23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front23.func_78790_a(3.7F, 3.53F, -2.94F, 1, 2, 1, 0.0F);
        this.setRotation(this.Front23, 0.10471976F, -0.08726646F, 0.17453292F);
        this.Hand10_1 = new ModelRenderer(this, 0, 35);
        this.Hand10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand10_1.func_78790_a(-3.1F, 4.52F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Hand10_1, 0.0F, 0.0F, -0.43633232F);
        // Same box as RightLeg; only the flag set here distinguishes the two.
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Front27 = new ModelRenderer(this, 0, 48);
        this.Front27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front27.func_78790_a(-0.38F, 0.69F, -1.65F, 2, 1, 1, 0.0F);
        this.setRotation(this.Front27, -0.43633232F, -0.17191494F, 0.0F);
        this.Leg19 = new ModelRenderer(this, 0, 38);
        this.Leg19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg19.func_78790_a(-0.9F, 10.7F, -2.5F, 2, 1, 1, 0.0F);
        this.setRotation(this.Leg19, 0.0F, -0.34906584F, 0.0F);
        this.Leg7 = new ModelRenderer(this, 0, 38);
        this.Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7.func_78790_a(-1.92F, 4.3F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg7, 0.0F, 0.0F, -0.34906584F);
        this.Leg6_1 = new ModelRenderer(this, 0, 38);
        this.Leg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6_1.func_78790_a(-1.38F, 4.3F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg6_1, 0.0F, 0.0F, -0.34906584F);
        // Helmet2 (x 4.15..5.15) and Helmet3 (x −5.15..−4.15) start outside the head box's x range
        // of −4..4. Their ±25° y angles about the origin swing them back toward it.
        this.Helmet2 = new ModelRenderer(this, 0, 35);
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(4.15F, -6.4F, -3.25F, 1, 3, 1, 0.0F);
        this.setRotation(this.Helmet2, -0.20071286F, 0.43633232F, -0.034906585F);
        // Hand14 (z −5.9) and Hand4 (z 4.9) start on opposite sides of the arm at y 6.8. They are
        // turned +45° and −45° about x, which carries each box in toward the arm, since the turn
        // is about the origin.
        this.Hand14 = new ModelRenderer(this, 0, 39);
        this.Hand14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand14.func_78790_a(2.4F, 6.8F, -5.9F, 1, 1, 1, 0.0F);
        this.setRotation(this.Hand14, 0.7853982F, 0.0F, 0.0F);
        this.ArmSpikes2_1 = new ModelRenderer(this, 5, 86);
        this.ArmSpikes2_1.field_78809_i = true;
        this.ArmSpikes2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmSpikes2_1.func_78790_a(-3.0F, 0.8F, 0.85F, 1, 2, 1, 0.0F);
        this.setRotation(this.ArmSpikes2_1, -0.6265732F, 0.62692225F, -0.4283038F);
        this.Leg2_1 = new ModelRenderer(this, 0, 36);
        this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(-3.15F, 1.39F, -2.35F, 2, 1, 1, 0.0F);
        this.setRotation(this.Leg2_1, 0.0F, 0.0F, -0.6981317F);
        // Leg23 (x −0.6..0.4) and Leg23_1 (x −0.4..0.6) are turned +30° and −30° about z, each on
        // its own leg.
        this.Leg23 = new ModelRenderer(this, 0, 34);
        this.Leg23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg23.func_78790_a(-0.6F, 0.67F, -2.15F, 1, 2, 1, 0.0F);
        this.setRotation(this.Leg23, 0.0F, 0.0F, 0.5235988F);
        // LeftArm's box spans x −1..3 and RightArm's −3..1. The extra pieces on each arm are
        // placed relative to these ranges.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hand5_1 = new ModelRenderer(this, 0, 39);
        this.Hand5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand5_1.func_78790_a(-3.5F, 3.7F, -3.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.Hand5_1, 0.0F, 0.7853982F, -0.31503192F);
        this.Leg23_1 = new ModelRenderer(this, 0, 34);
        this.Leg23_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg23_1.func_78790_a(-0.4F, 0.67F, -2.15F, 1, 2, 1, 0.0F);
        this.setRotation(this.Leg23_1, 0.0F, 0.0F, -0.5235988F);
        // Leg12 shows how turning about the origin places a far-off box. Its centre (6.65, 5.3),
        // turned 45° about z, lands near x = (6.65 − 5.3) × 0.707 ≈ 0.95 and y = (6.65 + 5.3) ×
        // 0.707 ≈ 8.45, which is inside the leg's x range of −2..2. Leg16 lands near x ≈ −0.95 at
        // the same height.
        this.Leg12 = new ModelRenderer(this, 1, 37);
        this.Leg12.field_78809_i = true;
        this.Leg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg12.func_78790_a(6.15F, 4.8F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg12, 0.0F, 0.0F, 0.7853982F);
        this.Hand7_1 = new ModelRenderer(this, 0, 39);
        this.Hand7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand7_1.func_78790_a(-1.55F, 2.9F, -1.55F, 1, 3, 1, 0.0F);
        this.setRotation(this.Hand7_1, 0.0F, 0.7853982F, 0.31503192F);
        // Belt5 (x 0.7..2.7) and Belt7 (x −2.7..−0.7) sit at y 9.5 just below the Belt1/Belt38
        // pair, with no angles.
        this.Belt5 = new ModelRenderer(this, 6, 68);
        this.Belt5.field_78809_i = true;
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(0.7F, 9.5F, -2.15F, 2, 1, 1, 0.0F);
        this.Front29 = new ModelRenderer(this, 0, 48);
        this.Front29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front29.func_78790_a(-1.62F, 0.69F, -1.65F, 2, 1, 1, 0.0F);
        this.setRotation(this.Front29, -0.43633232F, 0.17453292F, 0.0F);
        this.Gem1 = new ModelRenderer(this, 10, 36);
        this.Gem1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gem1.func_78790_a(-1.01F, -4.9F, -4.55F, 2, 1, 1, 0.0F);
        // Front5 (x −0.55..2.45) and Front10 (x −2.45..0.55) at y 3.2 overlap across the centre,
        // tipped −15° and +15° about z.
        this.Front5 = new ModelRenderer(this, 4, 48);
        this.Front5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front5.func_78790_a(-0.55F, 3.2F, -2.55F, 3, 1, 1, 0.0F);
        this.setRotation(this.Front5, 0.0F, 0.0F, -0.2617994F);
        this.Hand15_1 = new ModelRenderer(this, 2, 39);
        this.Hand15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand15_1.func_78790_a(-3.0F, 8.0F, 1.5F, 4, 1, 1, 0.0F);
        this.Front26 = new ModelRenderer(this, 0, 48);
        this.Front26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front26.func_78790_a(-0.38F, -0.19F, -2.35F, 2, 1, 1, 0.0F);
        this.setRotation(this.Front26, 0.43633232F, -0.17453292F, 0.0F);
        this.Armor4 = new ModelRenderer(this, 0, 31);
        this.Armor4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor4.func_78790_a(-4.22F, 10.9F, -2.02F, 1, 1, 2, 0.0F);
        this.Hand14_1 = new ModelRenderer(this, 0, 39);
        this.Hand14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand14_1.func_78790_a(-3.4F, 6.8F, -5.9F, 1, 1, 1, 0.0F);
        this.setRotation(this.Hand14_1, 0.7853982F, 0.0F, 0.0F);
        this.Helmet11 = new ModelRenderer(this, 0, 35);
        this.Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet11.func_78790_a(0.85F, -4.2F, -5.2F, 1, 3, 1, 0.0F);
        this.setRotation(this.Helmet11, 0.0F, -0.43633232F, -0.05235988F);
        // Front25 (x −3.75..−1.75) and Front12 (x 1.75..3.75) at y 2.65 are tipped −10° and +10°
        // about z.
        this.Front25 = new ModelRenderer(this, 4, 48);
        this.Front25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front25.func_78790_a(-3.75F, 2.65F, -2.53F, 2, 1, 1, 0.0F);
        this.setRotation(this.Front25, 0.0F, 0.0F, -0.17453292F);
        this.Shell13 = new ModelRenderer(this, 6, 84);
        this.Shell13.field_78809_i = true;
        this.Shell13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell13.func_78790_a(-2.0F, 3.5F, 3.5F, 4, 5, 1, 0.0F);
        // Leg18 (x −1.1..0.9) and Leg19 (x −0.9..1.1) sit at y 10.7 near the leg's bottom. They
        // are turned +20° and −20° about y, so they cross at the centre.
        this.Leg18 = new ModelRenderer(this, 0, 38);
        this.Leg18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg18.func_78790_a(-1.1F, 10.7F, -2.5F, 2, 1, 1, 0.0F);
        this.setRotation(this.Leg18, 0.0F, 0.34906584F, 0.0F);
        this.Helmet12 = new ModelRenderer(this, 0, 35);
        this.Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet12.func_78790_a(1.0F, -0.65F, -4.1F, 3, 1, 1, 0.0F);
        this.setRotation(this.Helmet12, -0.43633232F, 0.12217305F, 0.05235988F);
        this.Shell3 = new ModelRenderer(this, 5, 86);
        this.Shell3.field_78809_i = true;
        this.Shell3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell3.func_78790_a(-4.0F, 1.1F, 2.2F, 2, 3, 1, 0.0F);
        this.setRotation(this.Shell3, 0.15707964F, 0.17453292F, 0.0F);
        // Front8 (x −4.53..−3.53) and Front2 (x 3.53..4.53) start just outside Body's sides and
        // are tipped −25° and +25° about z.
        this.Front8 = new ModelRenderer(this, 0, 48);
        this.Front8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front8.func_78790_a(-4.53F, -0.3F, -2.62F, 1, 2, 1, 0.0F);
        this.setRotation(this.Front8, 0.0F, 0.0F, -0.43633232F);
        this.Hand9 = new ModelRenderer(this, 0, 35);
        this.Hand9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand9.func_78790_a(-3.2F, 4.5F, -2.3F, 3, 1, 1, 0.0F);
        this.setRotation(this.Hand9, 0.0F, 0.0F, -0.61086524F);
        this.Leg12_1 = new ModelRenderer(this, 1, 37);
        this.Leg12_1.field_78809_i = true;
        this.Leg12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg12_1.func_78790_a(6.15F, 4.8F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg12_1, 0.0F, 0.0F, 0.7853982F);
        // Front30 (x 1.7..2.7) and Front38 (x −2.7..−1.7) sit above Body's top at y −1.9. They are
        // angled (10°, 10°, 35°) and (10°, −10°, −35°).
        this.Front30 = new ModelRenderer(this, 0, 48);
        this.Front30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front30.func_78790_a(1.7F, -1.9F, -1.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.Front30, 0.17453292F, 0.17453292F, 0.61086524F);
        this.Front38 = new ModelRenderer(this, 0, 48);
        this.Front38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front38.func_78790_a(-2.7F, -1.9F, -1.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.Front38, 0.17453292F, -0.17453292F, -0.61086524F);
        // Hand6, 3 deep at y 4..5, spans x 2.45..3.45, reaching 0.45 past LeftArm's outer side at
        // x 3.
        this.Hand6 = new ModelRenderer(this, 20, 36);
        this.Hand6.field_78809_i = true;
        this.Hand6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand6.func_78790_a(2.45F, 4.0F, -1.5F, 1, 1, 3, 0.0F);
        this.Hand17 = new ModelRenderer(this, 0, 35);
        this.Hand17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand17.func_78790_a(-0.98F, 5.0F, 1.15F, 1, 1, 1, 0.0F);
        this.Arm18 = new ModelRenderer(this, 0, 48);
        this.Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm18.func_78790_a(1.45F, -2.8F, -1.28F, 1, 1, 2, 0.0F);
        this.setRotation(this.Arm18, 0.0F, 0.0F, 0.2617994F);
        this.Leg7_1 = new ModelRenderer(this, 0, 38);
        this.Leg7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7_1.func_78790_a(-1.92F, 4.3F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg7_1, 0.0F, 0.0F, -0.34906584F);
        this.Leg5_1 = new ModelRenderer(this, 0, 38);
        this.Leg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5_1.func_78790_a(0.92F, 4.3F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg5_1, 0.0F, 0.0F, 0.34906584F);
        // Hand12 (z 1.3..2.3) and Hand9 (z −2.3..−1.3) are the same 3-wide bar at x −3.2..−0.2 on
        // the two faces of the arm. Both are turned −35° about z.
        this.Hand12 = new ModelRenderer(this, 0, 35);
        this.Hand12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand12.func_78790_a(-3.2F, 4.5F, 1.3F, 3, 1, 1, 0.0F);
        this.setRotation(this.Hand12, 0.0F, 0.0F, -0.61086524F);
        this.Leg18_1 = new ModelRenderer(this, 0, 38);
        this.Leg18_1.field_78809_i = true;
        this.Leg18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg18_1.func_78790_a(-1.1F, 10.7F, -2.5F, 2, 1, 1, 0.0F);
        this.setRotation(this.Leg18_1, 0.0F, 0.34906584F, 0.0F);
        this.Armor3 = new ModelRenderer(this, 0, 32);
        this.Armor3.field_78809_i = true;
        this.Armor3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor3.func_78790_a(-4.02F, 10.9F, -2.25F, 2, 1, 1, 0.0F);
        // Hand1, Hand15, Hand3, Hand2 and Hand13 ring LeftArm between y 8 and 9.8. Hand1 (z
        // −2.5..−1.5) and Hand15 (z 1.5..2.5) each stand 0.5 past the arm's faces at z ±2 across
        // its full x −1..3, and Hand3 covers the outer side at x 2.5..3.5.
        this.Hand1 = new ModelRenderer(this, 2, 39);
        this.Hand1.field_78809_i = true;
        this.Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand1.func_78790_a(-1.0F, 8.0F, -2.5F, 4, 1, 1, 0.0F);
        this.Shell11 = new ModelRenderer(this, 5, 86);
        this.Shell11.field_78809_i = true;
        this.Shell11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell11.func_78790_a(-4.55F, 6.4F, 7.15F, 1, 1, 1, 0.0F);
        this.setRotation(this.Shell11, -0.6981317F, 0.6981317F, -0.34906584F);
        this.Leg15 = new ModelRenderer(this, 0, 35);
        this.Leg15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg15.func_78790_a(-2.0F, 6.5F, -2.4F, 1, 2, 1, 0.0F);
        this.Hand1_1 = new ModelRenderer(this, 2, 39);
        this.Hand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand1_1.func_78790_a(-3.0F, 8.0F, -2.5F, 4, 1, 1, 0.0F);
        // Head gets the 8×8×8 box at texture (0, 0). Every Helmet and Gem piece is measured in
        // this frame.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Hand16_1 = new ModelRenderer(this, 0, 35);
        this.Hand16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand16_1.func_78790_a(-3.1F, 4.52F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Hand16_1, 0.0F, 0.0F, -0.43633232F);
        // Helmet1 is at texture (1, 34); every other Helmet piece uses (0, 35) or (2, 35).
        this.Helmet1 = new ModelRenderer(this, 1, 34);
        this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet1.func_78790_a(-3.67F, -4.1F, -5.5F, 3, 2, 1, 0.0F);
        this.setRotation(this.Helmet1, -0.34906584F, 0.0F, 0.08726646F);
        this.Hand5 = new ModelRenderer(this, 0, 39);
        this.Hand5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand5.func_78790_a(2.5F, 3.7F, -3.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.Hand5, 0.0F, -0.7853982F, 0.31503192F);
        this.Hand11 = new ModelRenderer(this, 0, 35);
        this.Hand11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand11.func_78790_a(-0.98F, 5.0F, -2.15F, 1, 1, 1, 0.0F);
        this.ArmSpikes1_1 = new ModelRenderer(this, 5, 86);
        this.ArmSpikes1_1.field_78809_i = true;
        this.ArmSpikes1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmSpikes1_1.func_78790_a(-2.4F, -1.0F, 0.15F, 1, 2, 1, 0.0F);
        this.setRotation(this.ArmSpikes1_1, -0.6265732F, 0.62692225F, -0.4283038F);
        this.Armor1 = new ModelRenderer(this, 0, 32);
        this.Armor1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor1.func_78790_a(2.02F, 10.9F, -2.25F, 2, 1, 1, 0.0F);
        this.Arm18_1 = new ModelRenderer(this, 0, 48);
        this.Arm18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm18_1.func_78790_a(-2.45F, -2.8F, -1.28F, 1, 1, 2, 0.0F);
        this.setRotation(this.Arm18_1, 0.0F, 0.0F, -0.2617994F);
        // Front1 (x 0.2..3.2) and Front7 (x −3.2..−0.2) are 3×2 plates at y 1.5, tipped −5° and
        // +5° about z.
        this.Front1 = new ModelRenderer(this, 0, 48);
        this.Front1.field_78809_i = true;
        this.Front1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front1.func_78790_a(0.2F, 1.5F, -2.6F, 3, 2, 1, 0.0F);
        this.setRotation(this.Front1, 0.0F, 0.0F, -0.08726646F);
        this.Front2 = new ModelRenderer(this, 0, 48);
        this.Front2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front2.func_78790_a(3.53F, -0.3F, -2.62F, 1, 2, 1, 0.0F);
        this.setRotation(this.Front2, 0.0F, 0.0F, 0.43633232F);
        this.Leg8_1 = new ModelRenderer(this, 0, 35);
        this.Leg8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8_1.func_78790_a(1.0F, 6.5F, -2.4F, 1, 2, 1, 0.0F);
        this.Arm2_1 = new ModelRenderer(this, 0, 48);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(-0.15F, -2.3F, -1.98F, 2, 1, 4, 0.0F);
        this.setRotation(this.Arm2_1, 0.0F, 0.0F, -0.2617994F);
        this.Shell5 = new ModelRenderer(this, 5, 86);
        this.Shell5.field_78809_i = true;
        this.Shell5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell5.func_78790_a(1.2F, -1.3F, 3.35F, 1, 2, 1, 0.0F);
        this.setRotation(this.Shell5, -0.6981317F, -0.6981317F, 0.34906584F);
        this.Leg4 = new ModelRenderer(this, 0, 38);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(0.32F, 4.3F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg4, 0.0F, 0.0F, 0.34906584F);
        this.Front6 = new ModelRenderer(this, 0, 48);
        this.Front6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front6.func_78790_a(-0.85F, 1.2F, -2.54F, 1, 3, 1, 0.0F);
        this.setRotation(this.Front6, 0.12217305F, 0.12217305F, 0.034906585F);
        this.Gem2 = new ModelRenderer(this, 9, 36);
        this.Gem2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gem2.func_78790_a(-0.99F, -5.2F, -4.57F, 2, 1, 1, 0.0F);
        this.Hand12_1 = new ModelRenderer(this, 0, 35);
        this.Hand12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand12_1.func_78790_a(0.2F, 4.5F, 1.3F, 3, 1, 1, 0.0F);
        this.setRotation(this.Hand12_1, 0.0F, 0.0F, 0.61086524F);
        // RightArm's box is LeftArm's shifted two units, x −3..1 instead of −1..3, at the same
        // texture position (40, 16).
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Shell8 = new ModelRenderer(this, 6, 90);
        this.Shell8.field_78809_i = true;
        this.Shell8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell8.func_78790_a(-4.0F, 7.1F, 1.2F, 2, 3, 1, 0.0F);
        this.setRotation(this.Shell8, 0.15707964F, 0.17453292F, 0.0F);
        this.Hand13_1 = new ModelRenderer(this, 0, 39);
        this.Hand13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand13_1.func_78790_a(-3.3F, 8.0F, 1.25F, 1, 1, 1, 0.0F);
        this.Helmet9 = new ModelRenderer(this, 0, 35);
        this.Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet9.func_78790_a(-1.85F, -4.2F, -5.2F, 1, 3, 1, 0.0F);
        this.setRotation(this.Helmet9, 0.0F, 0.43633232F, 0.05235988F);
        this.Leg9_1 = new ModelRenderer(this, 0, 35);
        this.Leg9_1.field_78809_i = true;
        this.Leg9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9_1.func_78790_a(1.2F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        this.Hand16 = new ModelRenderer(this, 0, 35);
        this.Hand16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand16.func_78790_a(2.1F, 4.52F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Hand16, 0.0F, 0.0F, 0.43633232F);
        this.Leg11_1 = new ModelRenderer(this, 0, 35);
        this.Leg11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11_1.func_78790_a(-1.0F, 7.2F, -2.6F, 2, 2, 1, 0.0F);
        // Leg22_1 (x 0..1) and Leg22 (x −1..0) meet at the leg's centre line at y −0.7, above the
        // leg's top at y 0.
        this.Leg22_1 = new ModelRenderer(this, 0, 34);
        this.Leg22_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg22_1.func_78790_a(0.0F, -0.7F, -2.2F, 1, 2, 1, 0.0F);
        this.Leg9 = new ModelRenderer(this, 0, 35);
        this.Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9.func_78790_a(1.2F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        // Leg20 (x −2.2..−1.2) and Leg20_1 (x 1.2..2.2) are 3 tall from y −0.5, each on the outer
        // edge of its own leg.
        this.Leg20 = new ModelRenderer(this, 2, 32);
        this.Leg20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg20.func_78790_a(-2.2F, -0.5F, -2.0F, 1, 3, 2, 0.0F);
        this.Hand6_1 = new ModelRenderer(this, 20, 36);
        this.Hand6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand6_1.func_78790_a(-3.45F, 4.0F, -1.5F, 1, 1, 3, 0.0F);
        this.Front9 = new ModelRenderer(this, 0, 48);
        this.Front9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front9.func_78790_a(-3.0F, 4.4F, -0.15F, 5, 1, 1, 0.0F);
        this.setRotation(this.Front9, -0.43633232F, 0.12217305F, 0.9599311F);
        this.Hand11_1 = new ModelRenderer(this, 0, 35);
        this.Hand11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand11_1.func_78790_a(-0.02F, 5.0F, -2.15F, 1, 1, 1, 0.0F);
        this.Helmet3 = new ModelRenderer(this, 0, 35);
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-5.15F, -6.4F, -3.25F, 1, 3, 1, 0.0F);
        this.setRotation(this.Helmet3, -0.20071286F, -0.43633232F, 0.034906585F);
        this.Helmet4 = new ModelRenderer(this, 0, 35);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(1.25F, -6.0F, -3.9F, 1, 2, 1, 0.0F);
        this.setRotation(this.Helmet4, 0.0F, 0.5235988F, 0.0F);
        this.Arm2 = new ModelRenderer(this, 0, 48);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-1.85F, -2.3F, -1.98F, 2, 1, 4, 0.0F);
        this.setRotation(this.Arm2, 0.0F, 0.0F, 0.2617994F);
        this.Arm19 = new ModelRenderer(this, 0, 48);
        this.Arm19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm19.func_78790_a(2.55F, -1.2F, -1.28F, 1, 1, 3, 0.0F);
        this.setRotation(this.Arm19, 0.0F, 0.0F, -0.2617994F);
        this.Leg5 = new ModelRenderer(this, 0, 38);
        this.Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5.func_78790_a(0.92F, 4.3F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg5, 0.0F, 0.0F, 0.34906584F);
        this.Hand15 = new ModelRenderer(this, 2, 39);
        this.Hand15.field_78809_i = true;
        this.Hand15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand15.func_78790_a(-1.0F, 8.0F, 1.5F, 4, 1, 1, 0.0F);
        this.Front32 = new ModelRenderer(this, 4, 66);
        this.Front32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front32.func_78790_a(-3.9F, 3.8F, -2.65F, 2, 2, 1, 0.0F);
        this.setRotation(this.Front32, 0.0F, 0.08726646F, -0.17453292F);
        this.Hand3 = new ModelRenderer(this, 0, 39);
        this.Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand3.func_78790_a(2.5F, 8.8F, -1.5F, 1, 1, 3, 0.0F);
        this.Hand4_1 = new ModelRenderer(this, 0, 39);
        this.Hand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand4_1.func_78790_a(-3.4F, 6.8F, 4.9F, 1, 1, 1, 0.0F);
        this.setRotation(this.Hand4_1, -0.7853982F, 0.0F, 0.0F);
        this.Shell12 = new ModelRenderer(this, 5, 86);
        this.Shell12.field_78809_i = true;
        this.Shell12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell12.func_78790_a(3.55F, 6.4F, 7.15F, 1, 1, 1, 0.0F);
        this.setRotation(this.Shell12, -0.6981317F, -0.6981317F, 0.34906584F);
        this.Hand8_1 = new ModelRenderer(this, 0, 35);
        this.Hand8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand8_1.func_78790_a(-3.3F, 3.7F, -2.5F, 1, 1, 5, 0.0F);
        this.Helmet5 = new ModelRenderer(this, 0, 35);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-2.25F, -6.0F, -3.9F, 1, 2, 1, 0.0F);
        this.setRotation(this.Helmet5, 0.0F, -0.5235988F, 0.0F);
        this.Leg16_1 = new ModelRenderer(this, 1, 37);
        this.Leg16_1.field_78809_i = true;
        this.Leg16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg16_1.func_78790_a(-7.15F, 4.8F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg16_1, 0.0F, 0.0F, -0.7853982F);
        this.Leg10 = new ModelRenderer(this, 1, 37);
        this.Leg10.field_78809_i = true;
        this.Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg10.func_78790_a(5.35F, 3.9F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg10, 0.0F, 0.0F, 0.7853982F);
        this.Front14 = new ModelRenderer(this, 1, 65);
        this.Front14.field_78809_i = true;
        this.Front14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front14.func_78790_a(-1.78F, 4.4F, -2.38F, 2, 1, 1, 0.0F);
        this.setRotation(this.Front14, 0.0F, 0.2617994F, -0.43633232F);
        // ArmSpikes1 and ArmSpikes1_1, like ArmSpikes2 and ArmSpikes2_1, take angles (−0.627,
        // ∓0.627, ±0.428). The x tilt is shared, and the y and z signs flip between the arms.
        this.ArmSpikes1 = new ModelRenderer(this, 5, 86);
        this.ArmSpikes1.field_78809_i = true;
        this.ArmSpikes1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmSpikes1.func_78790_a(1.4F, -1.0F, 0.15F, 1, 2, 1, 0.0F);
        this.setRotation(this.ArmSpikes1, -0.6265732F, -0.62692225F, 0.4283038F);
        this.Hand4 = new ModelRenderer(this, 0, 39);
        this.Hand4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand4.func_78790_a(2.4F, 6.8F, 4.9F, 1, 1, 1, 0.0F);
        this.setRotation(this.Hand4, -0.7853982F, 0.0F, 0.0F);
        this.Belt7 = new ModelRenderer(this, 6, 68);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-2.7F, 9.5F, -2.15F, 2, 1, 1, 0.0F);
        this.Leg22 = new ModelRenderer(this, 0, 34);
        this.Leg22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg22.func_78790_a(-1.0F, -0.7F, -2.2F, 1, 2, 1, 0.0F);
        this.Arm19_1 = new ModelRenderer(this, 0, 48);
        this.Arm19_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm19_1.func_78790_a(-3.55F, -1.2F, -1.28F, 1, 1, 3, 0.0F);
        this.setRotation(this.Arm19_1, 0.0F, 0.0F, 0.2617994F);
        this.Hand10 = new ModelRenderer(this, 0, 35);
        this.Hand10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand10.func_78790_a(2.1F, 4.52F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Hand10, 0.0F, 0.0F, 0.43633232F);
        this.Leg8 = new ModelRenderer(this, 0, 35);
        this.Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8.func_78790_a(1.0F, 6.5F, -2.4F, 1, 2, 1, 0.0F);
        this.Leg15_1 = new ModelRenderer(this, 0, 35);
        this.Leg15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg15_1.func_78790_a(-2.0F, 6.5F, -2.4F, 1, 2, 1, 0.0F);
        this.Front31 = new ModelRenderer(this, 5, 66);
        this.Front31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front31.func_78790_a(-1.4F, 4.65F, -2.35F, 2, 2, 1, 0.0F);
        this.setRotation(this.Front31, 0.0F, 0.0F, 0.17453292F);
        this.Helmet7 = new ModelRenderer(this, 0, 35);
        this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet7.func_78790_a(2.19F, -6.6F, -5.06F, 1, 2, 1, 0.0F);
        this.setRotation(this.Helmet7, -0.31415927F, 0.5235988F, -0.17453292F);
        this.Shell4 = new ModelRenderer(this, 5, 86);
        this.Shell4.field_78809_i = true;
        this.Shell4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell4.func_78790_a(2.0F, 1.1F, 2.2F, 2, 3, 1, 0.0F);
        this.setRotation(this.Shell4, 0.15707964F, -0.17453292F, 0.0F);
        this.Front10 = new ModelRenderer(this, 4, 48);
        this.Front10.field_78809_i = true;
        this.Front10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front10.func_78790_a(-2.45F, 3.2F, -2.55F, 3, 1, 1, 0.0F);
        this.setRotation(this.Front10, 0.0F, 0.0F, 0.2617994F);
        // Body's 8×12×4 box, x −4..4, y 0..12, z −2..2, is the frame for every Front, Belt, Armor
        // and Shell piece.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Leg21 = new ModelRenderer(this, 0, 31);
        this.Leg21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg21.func_78790_a(-2.0F, -0.5F, -2.2F, 1, 3, 1, 0.0F);
        this.Leg21_1 = new ModelRenderer(this, 0, 31);
        this.Leg21_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg21_1.func_78790_a(1.0F, -0.5F, -2.2F, 1, 3, 1, 0.0F);
        this.Front35 = new ModelRenderer(this, 0, 67);
        this.Front35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front35.func_78790_a(-1.7F, 6.45F, -2.25F, 2, 2, 1, 0.0F);
        this.setRotation(this.Front35, 0.0F, 0.0F, 0.08726646F);
        // Shell1 is the largest piece, 9×13×1. It is the only Shell piece without the flag set on
        // the others.
        this.Shell1 = new ModelRenderer(this, 0, 80);
        this.Shell1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell1.func_78790_a(-4.5F, -0.5F, 2.0F, 9, 13, 1, 0.0F);
        this.Leg3_1 = new ModelRenderer(this, 0, 36);
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3_1.func_78790_a(1.15F, 1.39F, -2.37F, 2, 1, 1, 0.0F);
        this.setRotation(this.Leg3_1, 0.0F, 0.0F, 0.6981317F);
        this.Hand8 = new ModelRenderer(this, 0, 35);
        this.Hand8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand8.func_78790_a(2.3F, 3.7F, -2.5F, 1, 1, 5, 0.0F);
        // Helmet13 is the one head piece without a partner, angled on all three axes at (45°,
        // −38°, −30°).
        this.Helmet13 = new ModelRenderer(this, 0, 35);
        this.Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet13.func_78790_a(-1.23F, -5.8F, -1.01F, 1, 1, 1, 0.0F);
        this.setRotation(this.Helmet13, 0.7853982F, -0.6632251F, -0.5235988F);
        this.Front12 = new ModelRenderer(this, 4, 48);
        this.Front12.field_78809_i = true;
        this.Front12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front12.func_78790_a(1.75F, 2.65F, -2.53F, 2, 1, 1, 0.0F);
        this.setRotation(this.Front12, 0.0F, 0.0F, 0.17453292F);
        this.Leg1_1 = new ModelRenderer(this, 0, 38);
        this.Leg1_1.field_78809_i = true;
        this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1_1.func_78790_a(-1.5F, 3.1F, -2.4F, 3, 2, 1, 0.0F);
        // Front37 (x −5.4..−4.4) and Front24 (x 4.4..5.4) start outside Body's sides. They are
        // angled (5°, 5°, −15°) and (5°, −5°, 15°), which turns them back in about the origin;
        // Front36 and Front22 form a similar pair at y 5.45.
        this.Front37 = new ModelRenderer(this, 3, 66);
        this.Front37.field_78809_i = true;
        this.Front37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front37.func_78790_a(-5.4F, 5.23F, -3.05F, 1, 2, 1, 0.0F);
        this.setRotation(this.Front37, 0.08726646F, 0.08726646F, -0.2617994F);
        this.Front22 = new ModelRenderer(this, 0, 65);
        this.Front22.field_78809_i = true;
        this.Front22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front22.func_78790_a(3.55F, 5.45F, -2.65F, 1, 2, 1, 0.0F);
        this.setRotation(this.Front22, 0.0F, -0.08726646F, 0.2617994F);
        this.Belt4 = new ModelRenderer(this, 1, 67);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-7.6F, 6.7F, -0.28F, 1, 2, 1, 0.0F);
        this.setRotation(this.Belt4, 0.08726646F, -0.34906584F, -0.6981317F);
        this.Front34 = new ModelRenderer(this, 4, 66);
        this.Front34.field_78809_i = true;
        this.Front34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front34.func_78790_a(-4.7F, 3.53F, -2.94F, 1, 2, 1, 0.0F);
        this.setRotation(this.Front34, 0.10471976F, 0.08726646F, -0.17453292F);
        this.Belt8 = new ModelRenderer(this, 2, 65);
        this.Belt8.field_78809_i = true;
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(2.1F, 8.65F, -2.35F, 2, 2, 3, 0.0F);
        this.Hand2_1 = new ModelRenderer(this, 0, 39);
        this.Hand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand2_1.func_78790_a(-3.3F, 8.0F, -2.25F, 1, 1, 1, 0.0F);
        this.Leg17_1 = new ModelRenderer(this, 0, 35);
        this.Leg17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg17_1.func_78790_a(-2.2F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        this.ArmSpikes2 = new ModelRenderer(this, 5, 86);
        this.ArmSpikes2.field_78809_i = true;
        this.ArmSpikes2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmSpikes2.func_78790_a(2.0F, 0.8F, 0.85F, 1, 2, 1, 0.0F);
        this.setRotation(this.ArmSpikes2, -0.6265732F, -0.62692225F, 0.4283038F);
        this.Shell10 = new ModelRenderer(this, 5, 86);
        this.Shell10.field_78809_i = true;
        this.Shell10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shell10.func_78790_a(1.2F, 2.1F, 6.25F, 1, 2, 1, 0.0F);
        this.setRotation(this.Shell10, -0.6981317F, -0.6981317F, 0.34906584F);
        this.Hand9_1 = new ModelRenderer(this, 0, 35);
        this.Hand9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand9_1.func_78790_a(0.2F, 4.5F, -2.3F, 3, 1, 1, 0.0F);
        this.setRotation(this.Hand9_1, 0.0F, 0.0F, 0.61086524F);
        this.Arm1_1 = new ModelRenderer(this, 0, 48);
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(0.5F, -2.3F, -1.62F, 1, 2, 1, 0.0F);
        this.setRotation(this.Arm1_1, 0.17453292F, 0.17453292F, -0.08726646F);
        this.Front24 = new ModelRenderer(this, 3, 66);
        this.Front24.field_78809_i = true;
        this.Front24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front24.func_78790_a(4.4F, 5.23F, -3.05F, 1, 2, 1, 0.0F);
        this.setRotation(this.Front24, 0.08726646F, -0.08726646F, 0.2617994F);
        this.Hand3_1 = new ModelRenderer(this, 0, 39);
        this.Hand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand3_1.func_78790_a(-3.5F, 8.8F, -1.5F, 1, 1, 3, 0.0F);
        this.Front7 = new ModelRenderer(this, 0, 48);
        this.Front7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front7.func_78790_a(-3.2F, 1.5F, -2.6F, 3, 2, 1, 0.0F);
        this.setRotation(this.Front7, 0.0F, 0.0F, 0.08726646F);
        this.Front36 = new ModelRenderer(this, 0, 65);
        this.Front36.field_78809_i = true;
        this.Front36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Front36.func_78790_a(-4.55F, 5.45F, -2.65F, 1, 2, 1, 0.0F);
        this.setRotation(this.Front36, 0.0F, 0.08726646F, -0.2617994F);
        this.Leg14 = new ModelRenderer(this, 1, 37);
        this.Leg14.field_78809_i = true;
        this.Leg14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg14.func_78790_a(-6.35F, 3.9F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg14, 0.0F, 0.0F, -0.7853982F);
        // Nesting: every Helmet and Gem piece goes under Head, and every Front, Belt, Armor and
        // Shell piece under Body. The unsuffixed Arm, Hand and ArmSpikes pieces go under LeftArm
        // and the _1 ones under RightArm. Each call links two pieces that already exist by
        // reference, so Leg11 can take Leg17 here before Leg11 itself is attached to RightLeg a
        // few calls later.
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Shell6);
        this.LeftLeg.func_78792_a(this.Leg19_1);
        this.LeftArm.func_78792_a(this.Hand7);
        this.Head.func_78792_a(this.Helmet10);
        this.Leg11.func_78792_a(this.Leg17);
        this.Body.func_78792_a(this.Belt38);
        this.LeftArm.func_78792_a(this.Hand2);
        this.Leg11.func_78792_a(this.Leg13);
        this.RightLeg.func_78792_a(this.Leg11);
        this.Head.func_78792_a(this.Gem3);
        this.Body.func_78792_a(this.Front28);
        this.Leg11.func_78792_a(this.Leg16);
        this.Body.func_78792_a(this.Front33);
        this.Body.func_78792_a(this.Shell9);
        this.Leg1.func_78792_a(this.Leg3);
        this.LeftArm.func_78792_a(this.Arm1);
        this.Leg11_1.func_78792_a(this.Leg10_1);
        this.Leg1.func_78792_a(this.Leg2);
        this.Body.func_78792_a(this.Front11);
        this.Body.func_78792_a(this.Shell7);
        this.LeftLeg.func_78792_a(this.Leg20_1);
        this.Body.func_78792_a(this.Front13);
        this.Leg11_1.func_78792_a(this.Leg13_1);
        this.Leg11_1.func_78792_a(this.Leg14_1);
        this.Body.func_78792_a(this.Front21);
        this.Leg1_1.func_78792_a(this.Leg4_1);
        this.Body.func_78792_a(this.Front4);
        this.Body.func_78792_a(this.Belt9);
        this.RightLeg.func_78792_a(this.Leg1);
        this.Head.func_78792_a(this.Helmet8);
        this.Body.func_78792_a(this.Shell2);
        this.Body.func_78792_a(this.Front3);
        this.RightArm.func_78792_a(this.Hand17_1);
        this.Body.func_78792_a(this.Armor2);
        this.Leg1.func_78792_a(this.Leg6);
        this.LeftArm.func_78792_a(this.Hand13);
        this.Body.func_78792_a(this.Belt1);
        this.Head.func_78792_a(this.Helmet6);
        this.Body.func_78792_a(this.Front23);
        this.RightArm.func_78792_a(this.Hand10_1);
        this.Body.func_78792_a(this.Front27);
        this.RightLeg.func_78792_a(this.Leg19);
        this.Leg1.func_78792_a(this.Leg7);
        this.Leg1_1.func_78792_a(this.Leg6_1);
        this.Head.func_78792_a(this.Helmet2);
        this.LeftArm.func_78792_a(this.Hand14);
        this.RightArm.func_78792_a(this.ArmSpikes2_1);
        this.Leg1_1.func_78792_a(this.Leg2_1);
        this.RightLeg.func_78792_a(this.Leg23);
        this.RightArm.func_78792_a(this.Hand5_1);
        this.LeftLeg.func_78792_a(this.Leg23_1);
        this.Leg11.func_78792_a(this.Leg12);
        this.RightArm.func_78792_a(this.Hand7_1);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.Front29);
        this.Head.func_78792_a(this.Gem1);
        this.Body.func_78792_a(this.Front5);
        this.RightArm.func_78792_a(this.Hand15_1);
        this.Body.func_78792_a(this.Front26);
        this.Body.func_78792_a(this.Armor4);
        this.RightArm.func_78792_a(this.Hand14_1);
        this.Head.func_78792_a(this.Helmet11);
        this.Body.func_78792_a(this.Front25);
        this.Body.func_78792_a(this.Shell13);
        this.RightLeg.func_78792_a(this.Leg18);
        this.Head.func_78792_a(this.Helmet12);
        this.Body.func_78792_a(this.Shell3);
        this.Body.func_78792_a(this.Front8);
        this.LeftArm.func_78792_a(this.Hand9);
        this.Leg11_1.func_78792_a(this.Leg12_1);
        this.Body.func_78792_a(this.Front30);
        this.Body.func_78792_a(this.Front38);
        this.LeftArm.func_78792_a(this.Hand6);
        this.LeftArm.func_78792_a(this.Hand17);
        this.LeftArm.func_78792_a(this.Arm18);
        this.Leg1_1.func_78792_a(this.Leg7_1);
        this.Leg1_1.func_78792_a(this.Leg5_1);
        this.LeftArm.func_78792_a(this.Hand12);
        this.LeftLeg.func_78792_a(this.Leg18_1);
        this.Body.func_78792_a(this.Armor3);
        this.LeftArm.func_78792_a(this.Hand1);
        this.Body.func_78792_a(this.Shell11);
        this.Leg11.func_78792_a(this.Leg15);
        this.RightArm.func_78792_a(this.Hand1_1);
        this.RightArm.func_78792_a(this.Hand16_1);
        this.Head.func_78792_a(this.Helmet1);
        this.LeftArm.func_78792_a(this.Hand5);
        this.LeftArm.func_78792_a(this.Hand11);
        this.RightArm.func_78792_a(this.ArmSpikes1_1);
        this.Body.func_78792_a(this.Armor1);
        this.RightArm.func_78792_a(this.Arm18_1);
        this.Body.func_78792_a(this.Front1);
        this.Body.func_78792_a(this.Front2);
        this.Leg11_1.func_78792_a(this.Leg8_1);
        this.RightArm.func_78792_a(this.Arm2_1);
        this.Body.func_78792_a(this.Shell5);
        this.Leg1.func_78792_a(this.Leg4);
        this.Body.func_78792_a(this.Front6);
        this.Head.func_78792_a(this.Gem2);
        this.RightArm.func_78792_a(this.Hand12_1);
        this.Body.func_78792_a(this.Shell8);
        this.RightArm.func_78792_a(this.Hand13_1);
        this.Head.func_78792_a(this.Helmet9);
        this.Leg11_1.func_78792_a(this.Leg9_1);
        this.LeftArm.func_78792_a(this.Hand16);
        this.LeftLeg.func_78792_a(this.Leg11_1);
        this.LeftLeg.func_78792_a(this.Leg22_1);
        this.Leg11.func_78792_a(this.Leg9);
        this.RightLeg.func_78792_a(this.Leg20);
        this.RightArm.func_78792_a(this.Hand6_1);
        this.Body.func_78792_a(this.Front9);
        this.RightArm.func_78792_a(this.Hand11_1);
        this.Head.func_78792_a(this.Helmet3);
        this.Head.func_78792_a(this.Helmet4);
        this.LeftArm.func_78792_a(this.Arm2);
        this.LeftArm.func_78792_a(this.Arm19);
        this.Leg1.func_78792_a(this.Leg5);
        this.LeftArm.func_78792_a(this.Hand15);
        this.Body.func_78792_a(this.Front32);
        this.LeftArm.func_78792_a(this.Hand3);
        this.RightArm.func_78792_a(this.Hand4_1);
        this.Body.func_78792_a(this.Shell12);
        this.RightArm.func_78792_a(this.Hand8_1);
        this.Head.func_78792_a(this.Helmet5);
        this.Leg11_1.func_78792_a(this.Leg16_1);
        this.Leg11.func_78792_a(this.Leg10);
        this.Body.func_78792_a(this.Front14);
        this.LeftArm.func_78792_a(this.ArmSpikes1);
        this.LeftArm.func_78792_a(this.Hand4);
        this.Body.func_78792_a(this.Belt7);
        this.RightLeg.func_78792_a(this.Leg22);
        this.RightArm.func_78792_a(this.Arm19_1);
        this.LeftArm.func_78792_a(this.Hand10);
        this.Leg11.func_78792_a(this.Leg8);
        this.Leg11_1.func_78792_a(this.Leg15_1);
        this.Body.func_78792_a(this.Front31);
        this.Head.func_78792_a(this.Helmet7);
        this.Body.func_78792_a(this.Shell4);
        this.Body.func_78792_a(this.Front10);
        this.RightLeg.func_78792_a(this.Leg21);
        this.LeftLeg.func_78792_a(this.Leg21_1);
        this.Body.func_78792_a(this.Front35);
        this.Body.func_78792_a(this.Shell1);
        this.Leg1_1.func_78792_a(this.Leg3_1);
        this.LeftArm.func_78792_a(this.Hand8);
        this.Head.func_78792_a(this.Helmet13);
        this.Body.func_78792_a(this.Front12);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.Body.func_78792_a(this.Front37);
        this.Body.func_78792_a(this.Front22);
        this.Body.func_78792_a(this.Belt4);
        this.Body.func_78792_a(this.Front34);
        this.Body.func_78792_a(this.Belt8);
        this.RightArm.func_78792_a(this.Hand2_1);
        this.Leg11_1.func_78792_a(this.Leg17_1);
        this.LeftArm.func_78792_a(this.ArmSpikes2);
        this.Body.func_78792_a(this.Shell10);
        this.RightArm.func_78792_a(this.Hand9_1);
        this.RightArm.func_78792_a(this.Arm1_1);
        this.Body.func_78792_a(this.Front24);
        this.RightArm.func_78792_a(this.Hand3_1);
        this.Body.func_78792_a(this.Front7);
        this.Body.func_78792_a(this.Front36);
        this.Leg11.func_78792_a(this.Leg14);
        // Last, the six bases go under the inherited parts. From here on they and everything below
        // them take the angles and positions those inherited parts receive from func_78087_a or
        // from the code in func_78088_a. No piece created in this constructor is rendered directly
        // anywhere in this class.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * Chooses between two ways of drawing. Non-players, and players whose SHELL_DEFENSE value is
     * not above 0, go to the parent render. Players with a positive value get the fixed pose set
     * and drawn here instead, and in that branch the parent render is not called at all.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // A non-player entity skips the property lookup and goes straight to the parent render at
        // the bottom.
        if (entityIn instanceof EntityPlayer)
        {
            EntityPlayer PlayerReference = (EntityPlayer) entityIn;

            // Only a strictly positive value selects the shell pose. A value of 0, or any negative
            // value, takes the parent path just like a non-player.
            boolean isInefficientShellDefense = LegendsProperties.SHELL_DEFENSE.get(PlayerReference) > 0;

            if(isInefficientShellDefense)
            {
                //first, setting some rotations/positions
                this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
                // The assignments from here to the render calls replace what func_78087_a just
                // wrote for body pitch, leg pitch, leg positions and head height. As a result,
                // walking input in limbSwing no longer moves the legs in this pose.
                this.field_78115_e.field_78795_f = 0.5F;

                // Body pitch is set outright just above, to 0.5 rad (about 28.6°). The arms
                // instead add 0.4 rad (about 22.9°) to whatever pitch they already hold. That only
                // stays at +0.4 if their pitch is reset first, which the func_78087_a call at the
                // start of this branch does.
                this.field_78112_f.field_78795_f += 0.4F;
                this.field_78113_g.field_78795_f += 0.4F;

                // Both leg pitches are forced to 0, so the legs stay straight regardless of
                // limbSwing and limbSwingAmount.
                this.field_78123_h.field_78795_f = 0.F;
                this.field_78124_i.field_78795_f = 0.F;

                // Both legs are moved to z = 4 and then to y = 9. RightLeg, LeftLeg and all Leg
                // pieces nested under them move along, because they hang from these two inherited
                // parts.
                this.field_78123_h.field_78798_e = 4.0F;
                this.field_78124_i.field_78798_e = 4.0F;

                this.field_78123_h.field_78797_d = 9.0F;
                this.field_78124_i.field_78797_d = 9.0F;

                // Both parts get y = 1, but neither is rendered in this branch. These values stay
                // on the shared parts until something else writes them.
                this.field_78116_c.field_78797_d = 1.0F;
                this.field_78114_d.field_78797_d = 1.0F;

                //and render them
                this.field_78115_e.func_78785_a(0.0625F);
                this.field_78112_f.func_78785_a(0.0625F);
                this.field_78113_g.func_78785_a(0.0625F);
                this.field_78123_h.func_78785_a(0.0625F);
                this.field_78124_i.func_78785_a(0.0625F);

            }
            else
            {
                // A player whose SHELL_DEFENSE value is 0 or below is drawn by the parent exactly
                // as any other player.
                super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            }
        }
        else
        {
            super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        // This runs after the parts above have been drawn, so the angles it sets cannot change
        // this call's output; they are what the next call starts from. In the shell path the same
        // call is also made before the pose is set.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);

    }

    /**
     * Writes three angles onto one part: field_78795_f takes x, field_78796_g takes y and
     * field_78808_h takes z. Each value overwrites the old one rather than adding to it, so
     * calling it twice on a part keeps only the second set. The constructor uses it once per
     * angled piece, with radian values such as 0.7853982 (45°).
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }



}
