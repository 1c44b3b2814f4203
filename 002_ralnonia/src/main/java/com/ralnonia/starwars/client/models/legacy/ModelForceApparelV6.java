/*
 * Builds an armour model shaped like a player from many small boxes hung under six root parts, and
 * draws it in up to two passes: a lights pass with its own texture, GL lighting off and a fixed
 * brightness value, then the ordinary pass with whatever texture was bound before. The constructor
 * creates each part, tilts some with setRotateAngle, attaches each to a root, then attaches the
 * roots to parts inherited from ModelPlayer, so the detail moves with those parts. func_78088_a
 * picks a path per entity. renderLights adds the lights pass only when SuitCheckerHelper reports
 * the matching chestplate, saving and restoring the bound texture around it.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Both draw passes reach the geometry only through super.func_78088_a, never through this class's
 * own override. Every part is a public, non-final field, so other code can read or replace a
 * single part after construction; the constructor is the only code here that assigns them.
 */
public class ModelForceApparelV6 extends ModelPlayer {

    /* Textures */
    private ResourceLocation texture = new ResourceLocation("starwars", "textures/models/armors/legacy/force_apparel_v6/lights.png");

	/* Model Attributes */
    public ModelRenderer Head;
    /**
     * Head, Body, RightArm, RightLeg, LeftLeg and LeftArm are the root parts. Each gets one large
     * box and, as the last steps of the constructor, is attached to one of the inherited fields
     * field_78116_c, field_78115_e, field_78112_f, field_78113_g, field_78123_h and field_78124_i.
     * Head carries nothing else, while the other five each collect a set of detail parts declared
     * below.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer LeftArm;
    /**
     * Armor1 to Armor9, ArmorOut1 to ArmorOut20, Belt1 to Belt4 and Body1 to Body4 all hang under
     * Body, so any transform Body receives when drawn applies to all of them together.
     */
    public ModelRenderer Armor1;
    public ModelRenderer Armor2;
    public ModelRenderer Armor3;
    public ModelRenderer Armor4;
    public ModelRenderer Armor5;
    public ModelRenderer Armor6;
    public ModelRenderer Armor7;
    public ModelRenderer Armor8;
    public ModelRenderer ArmorOut1;
    public ModelRenderer ArmorOut2;
    public ModelRenderer ArmorOut3;
    public ModelRenderer ArmorOut4;
    public ModelRenderer ArmorOut5;
    public ModelRenderer Belt1;
    public ModelRenderer Body1;
    public ModelRenderer ArmorOut6;
    public ModelRenderer ArmorOut7;
    public ModelRenderer ArmorOut8;
    public ModelRenderer ArmorOut9;
    public ModelRenderer Body2;
    public ModelRenderer ArmorOut10;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Armor9;
    public ModelRenderer ArmorOut11;
    public ModelRenderer ArmorOut12;
    public ModelRenderer ArmorOut13;
    public ModelRenderer ArmorOut14;
    public ModelRenderer ArmorOut15;
    public ModelRenderer ArmorOut16;
    public ModelRenderer ArmorOut17;
    public ModelRenderer ArmorOut18;
    public ModelRenderer ArmorOut19;
    public ModelRenderer ArmorOut20;
    /**
     * ArmOut1 to ArmOut10, Arm1 to Arm37 and ArmFix1 to ArmFix8 all hang under RightArm. A
     * matching left-arm part is found by reflecting x, not by its number: Arm4 (x 0.15 to 1.15)
     * reflects to Arm4_1 (-1.15 to -0.15), but Arm7 (-3.15 to -2.15) reflects to Arm8_1 (2.15 to
     * 3.15), and Arm7_1 instead reflects Arm8.
     */
    public ModelRenderer ArmOut1;
    public ModelRenderer ArmOut2;
    public ModelRenderer ArmOut3;
    public ModelRenderer ArmOut4;
    public ModelRenderer ArmOut5;
    public ModelRenderer ArmOut6;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer ArmOut7;
    public ModelRenderer ArmOut8;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm14;
    public ModelRenderer Arm15;
    public ModelRenderer Arm16;
    public ModelRenderer Arm17;
    public ModelRenderer Arm18;
    public ModelRenderer Arm19;
    public ModelRenderer Arm20;
    public ModelRenderer Arm21;
    public ModelRenderer Arm22;
    public ModelRenderer Arm23;
    public ModelRenderer Arm24;
    public ModelRenderer Arm25;
    public ModelRenderer Arm26;
    public ModelRenderer Arm27;
    public ModelRenderer Arm28;
    public ModelRenderer Arm29;
    public ModelRenderer Arm30;
    public ModelRenderer Arm31;
    public ModelRenderer Arm32;
    public ModelRenderer Arm33;
    public ModelRenderer Arm34;
    public ModelRenderer Arm35;
    /**
     * ArmFix1 to ArmFix4 sit at height 2.9 with texture offset (64, 60), and ArmFix5 to ArmFix8
     * sit at 8.9 with (64, 65); the left-arm ArmFix parts keep the same split. Each is a 1-unit
     * cube pushed 0.04 past two faces of the arm box: x -3.04 starts 0.04 beyond the face at -3,
     * and x 0.04 plus width 1 ends 0.04 beyond the face at 1, with z handled the same way at -2.04
     * and 1.04.
     */
    public ModelRenderer ArmFix1;
    public ModelRenderer ArmFix2;
    public ModelRenderer ArmFix3;
    public ModelRenderer ArmFix4;
    public ModelRenderer ArmFix5;
    public ModelRenderer ArmFix6;
    public ModelRenderer ArmFix7;
    public ModelRenderer ArmFix8;
    public ModelRenderer Arm36;
    public ModelRenderer ArmOut9;
    public ModelRenderer ArmOut10;
    public ModelRenderer Arm37;
    /**
     * Leg1 to Leg19 hang under RightLeg, whose box spans -2 to 2 in x and z. Many of them sit just
     * outside that box; Leg7, for example, starts at x -2.2, 0.2 past the face at -2, and Leg13
     * starts at 1.2 so that its 1-unit width ends 0.2 past the face at 2.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg11;
    public ModelRenderer Leg12;
    public ModelRenderer Leg13;
    public ModelRenderer Leg14;
    public ModelRenderer Leg15;
    public ModelRenderer Leg16;
    public ModelRenderer Leg17;
    public ModelRenderer Leg18;
    public ModelRenderer Leg19;
    /**
     * Leg1_1 to Leg19_1 hang under LeftLeg and repeat their RightLeg counterparts' numbers
     * exactly, rotations included, with no reflection. A detail on the -x side of the right leg is
     * therefore also on the -x side of the left one, and editing one leg's part without its twin
     * makes the two legs differ.
     */
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;
    public ModelRenderer Leg5_1;
    public ModelRenderer Leg6_1;
    public ModelRenderer Leg7_1;
    public ModelRenderer Leg8_1;
    public ModelRenderer Leg9_1;
    public ModelRenderer Leg10_1;
    public ModelRenderer Leg11_1;
    public ModelRenderer Leg12_1;
    public ModelRenderer Leg13_1;
    public ModelRenderer Leg14_1;
    public ModelRenderer Leg15_1;
    public ModelRenderer Leg16_1;
    public ModelRenderer Leg17_1;
    public ModelRenderer Leg18_1;
    public ModelRenderer Leg19_1;
    /**
     * The _1 arm parts, together with ArmOut10_1 and ArmOut9_1 at the end of this list, hang under
     * LeftArm. Where a left part reflects a right one, both its x range and its z angle change
     * sign: ArmOut10 spans x -0.3 to 0.7 at z angle 0.17453292, while ArmOut10_1 spans -0.7 to 0.3
     * at -0.17453292.
     */
    public ModelRenderer ArmOut1_1;
    public ModelRenderer ArmOut2_1;
    public ModelRenderer ArmOut3_1;
    public ModelRenderer ArmOut4_1;
    public ModelRenderer ArmOut5_1;
    public ModelRenderer ArmOut6_1;
    public ModelRenderer ArmOut7_1;
    public ModelRenderer ArmOut8_1;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Arm15_1;
    public ModelRenderer Arm16_1;
    public ModelRenderer Arm17_1;
    public ModelRenderer Arm18_1;
    public ModelRenderer Arm19_1;
    public ModelRenderer Arm20_1;
    public ModelRenderer Arm21_1;
    public ModelRenderer Arm22_1;
    public ModelRenderer Arm23_1;
    public ModelRenderer Arm24_1;
    public ModelRenderer Arm25_1;
    public ModelRenderer Arm26_1;
    public ModelRenderer Arm27_1;
    public ModelRenderer Arm28_1;
    public ModelRenderer Arm29_1;
    public ModelRenderer Arm30_1;
    public ModelRenderer Arm31_1;
    public ModelRenderer Arm32_1;
    public ModelRenderer Arm33_1;
    public ModelRenderer Arm34_1;
    public ModelRenderer Arm35_1;
    public ModelRenderer Arm36_1;
    public ModelRenderer ArmFix1_1;
    public ModelRenderer ArmFix2_1;
    public ModelRenderer ArmFix3_1;
    public ModelRenderer ArmFix4_1;
    public ModelRenderer ArmFix5_1;
    public ModelRenderer ArmFix6_1;
    public ModelRenderer ArmFix7_1;
    public ModelRenderer ArmFix8_1;
    public ModelRenderer ArmOut10_1;
    public ModelRenderer ArmOut9_1;

    /**
     * Every part is built the same way: new ModelRenderer with a texture offset, func_78793_a at
     * (0, 0, 0), one func_78790_a box, and for some parts a setRotateAngle call. Because each
     * part's own pivot stays at zero, its box numbers are measured from the parent's pivot, and
     * any tilt turns the box about that point rather than about the box's centre. Parts are built
     * in a scattered order; only the attach calls further down decide where each part ends up, so
     * a new part needs both a build block and an attach line.
     */
    public ModelForceApparelV6(float modelSize) {
        // modelSize is passed on only here. Every func_78790_a call below ends in a literal 0.0F,
        // so none of the parts built in this constructor take modelSize into account.
        super(modelSize, 0, 150, 100);

        // Leg7_1, Leg7, Leg16 and Leg16_1 are the 1x3x1 pieces that run from height 9 to 12, the
        // last 3 units of the leg box's 0-to-12 height, one on each side face of the leg.
        this.Leg7_1 = new ModelRenderer(this, 0, 38);
        this.Leg7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7_1.func_78790_a(-2.2F, 9.0F, -2.0F, 1, 3, 1, 0.0F);
        this.ArmOut10 = new ModelRenderer(this, 40, 50);
        this.ArmOut10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut10.func_78790_a(-0.3F, -2.7F, 1.1F, 1, 1, 1, 0.0F);
        // For every tilted part, setRotateAngle follows the box call. The order between them is
        // free, because the call only writes the part's angle fields, which ModelRenderer reads
        // when it draws, not when the box is added.
        this.setRotateAngle(ArmOut10, 0.0F, 0.0F, 0.17453292F);
        this.ArmorOut8 = new ModelRenderer(this, 40, 50);
        this.ArmorOut8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut8.func_78790_a(3.7F, 0.9F, -2.15F, 1, 1, 1, 0.0F);
        // ArmorOut8 is paired across Body with ArmorOut3: ArmorOut8 starts at x 3.7 with z angle
        // 0.6981317, and ArmorOut3 starts at -4.7 with -0.6981317. A 1-wide box starting at -4.7
        // spans -4.7 to -3.7, the reflection of 3.7 to 4.7. ArmorOut17 and ArmorOut14 repeat the
        // same pair at z 1.15.
        this.setRotateAngle(ArmorOut8, 0.0F, 0.0F, 0.6981317F);
        this.Leg19 = new ModelRenderer(this, 0, 38);
        this.Leg19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg19.func_78790_a(1.2F, 7.5F, 0.0F, 1, 1, 1, 0.0F);
        // Arm4 spans x 0.15 to 1.15, 0.15 past RightArm's face at 1, and is 5 tall from -2.5;
        // Arm2, starting at -3.15, is the same plate 0.15 past the opposite face at -3.
        this.Arm4 = new ModelRenderer(this, 50, 70);
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(0.15F, -2.5F, -2.0F, 1, 5, 4, 0.0F);
        this.ArmFix8 = new ModelRenderer(this, 64, 65);
        this.ArmFix8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix8.func_78790_a(0.04F, 8.9F, 1.04F, 1, 1, 1, 0.0F);
        this.Leg10 = new ModelRenderer(this, 0, 38);
        this.Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg10.func_78790_a(-2.0F, 7.5F, 1.2F, 4, 4, 1, 0.0F);
        this.ArmorOut4 = new ModelRenderer(this, 40, 50);
        this.ArmorOut4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut4.func_78790_a(-3.64F, 0.15F, -2.15F, 2, 3, 1, 0.0F);
        // ArmorOut4 and ArmorOut9 are a reflected pair: x -3.64 to -1.64 at z angle -0.17453292
        // against 1.64 to 3.64 at +0.17453292, both at z -2.15. ArmorOut12 and ArmorOut19 repeat
        // the same pair at z 1.08, so a change to one of the four usually needs the same change on
        // the other three.
        this.setRotateAngle(ArmorOut4, 0.0F, 0.0F, -0.17453292F);
        this.ArmFix8_1 = new ModelRenderer(this, 64, 65);
        this.ArmFix8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix8_1.func_78790_a(2.04F, 8.9F, 1.04F, 1, 1, 1, 0.0F);
        // Arm3_1 spans x -1 to 3, the full width of LeftArm's box, just as Arm3 spans -3 to 1
        // across RightArm. Both run from z 1.15 to 2.15, 0.15 past the arm boxes' face at 2.
        this.Arm3_1 = new ModelRenderer(this, 50, 70);
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(-1.0F, -1.5F, 1.15F, 4, 4, 1, 0.0F);
        this.Arm7 = new ModelRenderer(this, 75, 60);
        this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7.func_78790_a(-3.15F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Arm30_1 = new ModelRenderer(this, 79, 51);
        this.Arm30_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm30_1.func_78790_a(0.5F, 5.0F, 1.45F, 1, 3, 1, 0.0F);
        this.Arm19 = new ModelRenderer(this, 94, 42);
        this.Arm19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm19.func_78790_a(-3.62F, 5.8F, -1.0F, 1, 3, 2, 0.0F);
        this.Leg4_1 = new ModelRenderer(this, 0, 38);
        this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4_1.func_78790_a(-2.0F, 7.5F, -2.2F, 4, 1, 1, 0.0F);
        this.Arm33_1 = new ModelRenderer(this, 79, 51);
        this.Arm33_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm33_1.func_78790_a(-1.02F, 5.5F, -2.3F, 2, 2, 1, 0.0F);
        this.Arm36_1 = new ModelRenderer(this, 79, 51);
        this.Arm36_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm36_1.func_78790_a(-1.02F, 5.5F, 1.3F, 2, 2, 1, 0.0F);
        this.Leg9 = new ModelRenderer(this, 0, 38);
        this.Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9.func_78790_a(-1.5F, 11.0F, -2.7F, 3, 1, 1, 0.0F);
        this.Armor7 = new ModelRenderer(this, 0, 50);
        this.Armor7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor7.func_78790_a(2.71F, 1.28F, -2.23F, 1, 1, 1, 0.0F);
        // Armor7 starts at x 2.71 with z angle 0.6981317 and Armor4 starts at -3.71 with
        // -0.6981317, so with width 1 they are reflections of each other across Body's centre
        // line.
        this.setRotateAngle(Armor7, 0.0F, 0.0F, 0.6981317F);
        this.ArmOut7_1 = new ModelRenderer(this, 40, 50);
        this.ArmOut7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut7_1.func_78790_a(0.8F, -2.8F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmOut7_1, 0.0F, 0.0F, 0.2617994F);
        this.Arm7_1 = new ModelRenderer(this, 75, 60);
        this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7_1.func_78790_a(-1.15F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Armor1 = new ModelRenderer(this, 0, 50);
        this.Armor1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor1.func_78790_a(-1.5F, 0.4F, -2.25F, 3, 4, 1, 0.0F);
        this.Arm23_1 = new ModelRenderer(this, 63, 42);
        this.Arm23_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm23_1.func_78790_a(2.52F, 4.9F, -0.1F, 1, 1, 1, 0.0F);
        this.ArmFix5 = new ModelRenderer(this, 64, 65);
        this.ArmFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix5.func_78790_a(0.04F, 8.9F, -2.04F, 1, 1, 1, 0.0F);
        this.ArmorOut17 = new ModelRenderer(this, 40, 50);
        this.ArmorOut17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut17.func_78790_a(3.7F, 1.1F, 1.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArmorOut17, 0.0F, 0.0F, 0.6981317F);
        this.Arm32 = new ModelRenderer(this, 109, 42);
        this.Arm32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm32.func_78790_a(0.38F, 4.0F, -1.0F, 1, 5, 2, 0.0F);
        this.ArmOut7 = new ModelRenderer(this, 40, 50);
        this.ArmOut7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut7.func_78790_a(-3.8F, -2.8F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmOut7, 0.0F, 0.0F, -0.2617994F);
        this.ArmFix4 = new ModelRenderer(this, 64, 60);
        this.ArmFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix4.func_78790_a(0.04F, 2.9F, -2.04F, 1, 1, 1, 0.0F);
        this.Leg8 = new ModelRenderer(this, 0, 38);
        this.Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8.func_78790_a(-2.15F, 8.9F, 1.9F, 1, 2, 1, 0.0F);
        // Leg8 shares the x angle -0.34906584 with Leg8_1, Leg17 and Leg17_1. Because the turn is
        // about the leg's pivot, the corner given as (y 8.9, z 1.9) is drawn near (y 9.01, z
        // -1.26), using cos ≈ 0.940 and sin ≈ -0.342; the listed numbers are not where the box
        // appears.
        this.setRotateAngle(Leg8, -0.34906584F, 0.0F, 0.0F);
        this.Arm11 = new ModelRenderer(this, 94, 60);
        this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11.func_78790_a(-3.0F, 3.4F, -2.68F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Arm11, 0.87266463F, 0.0F, 0.0F);
        this.Leg2 = new ModelRenderer(this, 0, 38);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-2.2F, 5.0F, -2.0F, 1, 1, 3, 0.0F);
        this.ArmOut6_1 = new ModelRenderer(this, 40, 50);
        this.ArmOut6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut6_1.func_78790_a(-0.8F, -3.3F, -1.5F, 3, 1, 3, 0.0F);
        this.setRotateAngle(ArmOut6_1, 0.0F, 0.0F, -0.17453292F);
        this.Arm29_1 = new ModelRenderer(this, 79, 51);
        this.Arm29_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm29_1.func_78790_a(1.02F, 5.5F, 1.3F, 2, 2, 1, 0.0F);
        this.Arm4_1 = new ModelRenderer(this, 50, 70);
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(-1.15F, -2.5F, -2.0F, 1, 5, 4, 0.0F);
        this.Arm24_1 = new ModelRenderer(this, 79, 51);
        this.Arm24_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm24_1.func_78790_a(0.5F, 5.0F, -2.45F, 1, 3, 1, 0.0F);
        this.Arm14 = new ModelRenderer(this, 94, 60);
        this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14.func_78790_a(-3.0F, 3.95F, -8.28F, 4, 1, 1, 0.0F);
        // Because the pivot is at zero, this tilt swings the box a long way. Taking the x argument
        // as a turn about the x axis, as ModelRenderer applies it, with cos ≈ 0.643 and sin ≈
        // 0.766 for 0.87266463, the corner (y 3.95, z -8.28) maps to y = 3.95·0.643 + 8.28·0.766 ≈
        // 8.88 and z = 3.95·0.766 − 8.28·0.643 ≈ -2.30. That is why the unrotated z of -8.28 lies
        // far outside the arm; changing either number alone moves the box along an arc.
        this.setRotateAngle(Arm14, 0.87266463F, 0.0F, 0.0F);
        this.Leg3_1 = new ModelRenderer(this, 0, 38);
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3_1.func_78790_a(-2.2F, 6.0F, -2.0F, 1, 1, 1, 0.0F);
        this.ArmFix3_1 = new ModelRenderer(this, 64, 60);
        this.ArmFix3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix3_1.func_78790_a(2.04F, 2.9F, 1.04F, 1, 1, 1, 0.0F);
        this.Arm34 = new ModelRenderer(this, 79, 51);
        this.Arm34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm34.func_78790_a(0.3F, 5.5F, -2.02F, 1, 2, 1, 0.0F);
        this.Arm36 = new ModelRenderer(this, 79, 51);
        this.Arm36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm36.func_78790_a(-0.98F, 5.5F, 1.3F, 2, 2, 1, 0.0F);
        this.Arm22 = new ModelRenderer(this, 63, 42);
        this.Arm22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm22.func_78790_a(-3.52F, 4.9F, -0.9F, 1, 1, 1, 0.0F);
        this.Body4 = new ModelRenderer(this, 35, 72);
        // ModelRenderer reads field_78809_i when a box is added, so the flag is set before
        // func_78790_a; set afterwards it would not affect this box. Body4 spans x 1.5 to 3.5 and
        // Body3 spans -3.5 to -1.5 with the same height and depth, and only Body4 carries the
        // flag. Both start at z -2.08, 0.08 past Body's box face at -2.
        this.Body4.field_78809_i = true;
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(1.5F, 7.0F, -2.08F, 2, 4, 1, 0.0F);
        this.Leg19_1 = new ModelRenderer(this, 0, 38);
        this.Leg19_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg19_1.func_78790_a(1.2F, 7.5F, 0.0F, 1, 1, 1, 0.0F);
        this.ArmOut4 = new ModelRenderer(this, 40, 50);
        this.ArmOut4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut4.func_78790_a(-3.8F, -2.8F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmOut4, 0.0F, 0.0F, -0.2617994F);
        this.Arm17 = new ModelRenderer(this, 94, 60);
        this.Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm17.func_78790_a(6.64F, 4.72F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Arm17, -0.0F, 0.0F, 0.87266463F);
        this.Leg17_1 = new ModelRenderer(this, 0, 38);
        this.Leg17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg17_1.func_78790_a(1.15F, 8.9F, 1.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Leg17_1, -0.34906584F, 0.0F, 0.0F);
        this.Arm3 = new ModelRenderer(this, 50, 70);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(-3.0F, -1.5F, 1.15F, 4, 4, 1, 0.0F);
        this.Arm21_1 = new ModelRenderer(this, 94, 32);
        this.Arm21_1.field_78809_i = true;
        this.Arm21_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm21_1.func_78790_a(3.62F, 1.0F, 0.9F, 0, 2, 2, 0.0F);
        // A size of 0 along x makes Arm21_1 and Arm21 flat faces with no thickness, at x 3.62 and
        // -3.62, reflections of each other, both turned by -0.7853982 about x. Only Arm21_1
        // carries the flag field_78809_i, set before its box is added.
        this.setRotateAngle(Arm21_1, -0.7853982F, 0.0F, 0.0F);
        this.Arm5 = new ModelRenderer(this, 50, 60);
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-2.0F, 2.5F, -2.08F, 2, 2, 1, 0.0F);
        this.Arm15_1 = new ModelRenderer(this, 94, 60);
        this.Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15_1.func_78790_a(-1.0F, 3.95F, 7.28F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Arm15_1, -0.87266463F, 0.0F, 0.0F);
        this.Arm13_1 = new ModelRenderer(this, 94, 60);
        this.Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13_1.func_78790_a(-2.02F, 4.13F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Arm13_1, -0.0F, 0.0F, -0.87266463F);
        this.Armor6 = new ModelRenderer(this, 0, 50);
        this.Armor6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor6.func_78790_a(1.02F, 1.37F, -2.23F, 1, 2, 1, 0.0F);
        this.Leg3 = new ModelRenderer(this, 0, 38);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(-2.2F, 6.0F, -2.0F, 1, 1, 1, 0.0F);
        this.ArmorOut15 = new ModelRenderer(this, 40, 50);
        this.ArmorOut15.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArmorOut15 and ArmorOut16 are 1-unit cubes at x -2.5 and 1.5, height 4, z 1.15;
        // ArmorOut1 and ArmorOut6 are the same two cubes at z -2.15, giving four cubes placed
        // symmetrically in x and z around Body.
        this.ArmorOut15.func_78790_a(-2.5F, 4.0F, 1.15F, 1, 1, 1, 0.0F);
        this.Belt3 = new ModelRenderer(this, 0, 58);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt1 to Belt4 surround Body between heights 8 and 10: Belt2 and Belt3 are the sides
        // starting at x -4.3 and 3.3, while Belt1 and Belt4 run across at z -2.25 and 1.25. Belt4
        // is 7 wide, spanning -3.5 to 3.5, whereas Belt1 is 6 wide, -3 to 3. Belt1 uses texture
        // offset (0, 70) and the other three use (0, 58).
        this.Belt3.func_78790_a(3.3F, 8.0F, -2.25F, 1, 2, 4, 0.0F);
        this.Leg15 = new ModelRenderer(this, 0, 38);
        this.Leg15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg15.func_78790_a(1.2F, 7.5F, -2.0F, 1, 1, 1, 0.0F);
        this.Leg13 = new ModelRenderer(this, 0, 38);
        this.Leg13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg13.func_78790_a(1.2F, 5.0F, -2.0F, 1, 1, 3, 0.0F);
        this.Arm17_1 = new ModelRenderer(this, 94, 60);
        this.Arm17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm17_1.func_78790_a(7.94F, 3.2F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Arm17_1, -0.0F, 0.0F, 0.87266463F);
        this.ArmOut8_1 = new ModelRenderer(this, 40, 50);
        this.ArmOut8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut8_1.func_78790_a(-0.8F, -2.1F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmOut8_1, 0.0F, 0.0F, -0.17453292F);
        this.ArmorOut12 = new ModelRenderer(this, 40, 50);
        this.ArmorOut12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut12.func_78790_a(-3.64F, 0.15F, 1.08F, 2, 3, 1, 0.0F);
        this.setRotateAngle(ArmorOut12, 0.0F, 0.0F, -0.17453292F);
        this.Leg13_1 = new ModelRenderer(this, 0, 38);
        this.Leg13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg13_1.func_78790_a(1.2F, 5.0F, -2.0F, 1, 1, 3, 0.0F);
        this.Arm35_1 = new ModelRenderer(this, 79, 51);
        this.Arm35_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm35_1.func_78790_a(-1.3F, 5.5F, 1.02F, 1, 2, 1, 0.0F);
        this.Arm1_1 = new ModelRenderer(this, 50, 70);
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-1.0F, -1.5F, -2.15F, 4, 4, 1, 0.0F);
        this.ArmFix6_1 = new ModelRenderer(this, 64, 65);
        this.ArmFix6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix6_1.func_78790_a(-1.04F, 8.9F, -2.04F, 1, 1, 1, 0.0F);
        this.ArmFix2_1 = new ModelRenderer(this, 64, 60);
        this.ArmFix2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix2_1.func_78790_a(-1.04F, 2.9F, 1.04F, 1, 1, 1, 0.0F);
        this.Arm5_1 = new ModelRenderer(this, 50, 60);
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(0.0F, 2.5F, -2.08F, 2, 2, 1, 0.0F);
        // RightLeg and LeftLeg get the same 4x12x4 box starting at (-2, 0, -2), and only LeftLeg
        // carries field_78809_i. With their pivots at zero, they take their placement entirely
        // from field_78123_h and field_78124_i, to which they are attached.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ArmOut4_1 = new ModelRenderer(this, 40, 50);
        this.ArmOut4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut4_1.func_78790_a(0.8F, -2.8F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmOut4_1, 0.0F, 0.0F, 0.2617994F);
        this.Arm19_1 = new ModelRenderer(this, 94, 42);
        // Arm19_1 reflects Arm19 (x 2.62 against -3.62, both 1 wide) and carries field_78809_i.
        // Arm20_1 and Arm20 are the same reflection one step higher, at height 3.6, and carry no
        // flag.
        this.Arm19_1.field_78809_i = true;
        this.Arm19_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm19_1.func_78790_a(2.62F, 5.8F, -1.0F, 1, 3, 2, 0.0F);
        this.ArmorOut7 = new ModelRenderer(this, 40, 50);
        this.ArmorOut7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut7.func_78790_a(3.7F, 1.1F, -2.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArmorOut7, 0.0F, 0.0F, 0.6981317F);
        this.Leg12_1 = new ModelRenderer(this, 0, 38);
        this.Leg12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg12_1.func_78790_a(-2.2F, 7.5F, 0.0F, 1, 1, 1, 0.0F);
        this.Leg11 = new ModelRenderer(this, 0, 38);
        this.Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11.func_78790_a(-2.2F, 7.5F, 1.0F, 1, 4, 1, 0.0F);
        this.Body2 = new ModelRenderer(this, 15, 80);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-1.5F, 4.5F, -2.08F, 3, 7, 1, 0.0F);
        this.Leg9_1 = new ModelRenderer(this, 0, 38);
        this.Leg9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9_1.func_78790_a(-1.5F, 11.0F, -2.7F, 3, 1, 1, 0.0F);
        this.Arm20_1 = new ModelRenderer(this, 79, 42);
        this.Arm20_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm20_1.func_78790_a(2.62F, 3.6F, -1.0F, 1, 2, 2, 0.0F);
        this.ArmOut2 = new ModelRenderer(this, 40, 50);
        this.ArmOut2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut2.func_78790_a(-3.8F, -3.45F, -2.02F, 3, 1, 4, 0.0F);
        this.setRotateAngle(ArmOut2, 0.0F, 0.0F, -0.2617994F);
        this.ArmFix3 = new ModelRenderer(this, 64, 60);
        this.ArmFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix3.func_78790_a(0.04F, 2.9F, 1.04F, 1, 1, 1, 0.0F);
        this.Leg5_1 = new ModelRenderer(this, 0, 38);
        this.Leg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5_1.func_78790_a(-2.2F, 7.5F, -2.0F, 1, 1, 1, 0.0F);
        this.Arm6_1 = new ModelRenderer(this, 75, 60);
        this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6_1.func_78790_a(-1.0F, 4.0F, -2.15F, 4, 5, 1, 0.0F);
        this.ArmorOut14 = new ModelRenderer(this, 40, 50);
        this.ArmorOut14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut14.func_78790_a(-4.7F, 1.1F, 1.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArmorOut14, 0.0F, 0.0F, -0.6981317F);
        this.Arm23 = new ModelRenderer(this, 63, 42);
        this.Arm23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm23.func_78790_a(-3.52F, 4.9F, -0.1F, 1, 1, 1, 0.0F);
        this.ArmorOut1 = new ModelRenderer(this, 40, 50);
        this.ArmorOut1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut1.func_78790_a(-2.5F, 4.0F, -2.15F, 1, 1, 1, 0.0F);
        this.Belt4 = new ModelRenderer(this, 0, 58);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-3.5F, 8.0F, 1.25F, 7, 2, 1, 0.0F);
        this.Leg12 = new ModelRenderer(this, 0, 38);
        this.Leg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg12.func_78790_a(-2.2F, 7.5F, 0.0F, 1, 1, 1, 0.0F);
        this.Arm16_1 = new ModelRenderer(this, 94, 60);
        this.Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm16_1.func_78790_a(-7.64F, 4.69F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Arm16_1, -0.0F, 0.0F, -0.87266463F);
        this.Leg2_1 = new ModelRenderer(this, 0, 38);
        this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(-2.2F, 5.0F, -2.0F, 1, 1, 3, 0.0F);
        this.Armor8 = new ModelRenderer(this, 0, 50);
        this.Armor8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor8.func_78790_a(-1.5F, 4.0F, -2.24F, 3, 1, 1, 0.0F);
        this.Arm25_1 = new ModelRenderer(this, 79, 51);
        this.Arm25_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm25_1.func_78790_a(1.02F, 5.5F, -2.3F, 2, 2, 1, 0.0F);
        this.ArmOut8 = new ModelRenderer(this, 40, 50);
        this.ArmOut8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut8.func_78790_a(-2.2F, -2.1F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmOut8, 0.0F, 0.0F, 0.17453292F);
        this.Arm27_1 = new ModelRenderer(this, 79, 51);
        this.Arm27_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm27_1.func_78790_a(2.45F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        this.Arm12 = new ModelRenderer(this, 94, 60);
        this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12.func_78790_a(1.03F, 4.17F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Arm12, -0.0F, 0.0F, 0.87266463F);
        this.Body1 = new ModelRenderer(this, 0, 80);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body1 is a 1x6x1 strip centred on x = 0 at z -2.15, which is 0.07 further along -z than
        // Body2 at -2.08; where the two overlap, Body1's face is the outer one.
        this.Body1.func_78790_a(-0.5F, 5.0F, -2.15F, 1, 6, 1, 0.0F);
        this.Arm18 = new ModelRenderer(this, 94, 60);
        this.Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm18.func_78790_a(-0.92F, 9.0F, -1.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Arm18, -0.0F, 0.0F, 0.2617994F);
        this.ArmorOut3 = new ModelRenderer(this, 40, 50);
        this.ArmorOut3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut3.func_78790_a(-4.7F, 0.9F, -2.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArmorOut3, 0.0F, 0.0F, -0.6981317F);
        this.ArmorOut16 = new ModelRenderer(this, 40, 50);
        this.ArmorOut16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut16.func_78790_a(1.5F, 4.0F, 1.15F, 1, 1, 1, 0.0F);
        this.Arm18_1 = new ModelRenderer(this, 94, 60);
        this.Arm18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm18_1.func_78790_a(-0.08F, 9.0F, -1.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Arm18_1, -0.0F, 0.0F, -0.2617994F);
        this.ArmorOut11 = new ModelRenderer(this, 40, 50);
        this.ArmorOut11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut11.func_78790_a(-4.04F, -1.95F, 1.13F, 1, 3, 1, 0.0F);
        // ArmorOut11 (x -4.04, z angle -0.5235988) and ArmorOut20 (x 3.04, +0.5235988) reflect
        // each other at z 1.13, and ArmorOut5 and ArmorOut10 repeat the pair at z -2.13.
        this.setRotateAngle(ArmorOut11, 0.0F, 0.0F, -0.5235988F);
        this.ArmFix6 = new ModelRenderer(this, 64, 65);
        this.ArmFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix6.func_78790_a(-3.04F, 8.9F, -2.04F, 1, 1, 1, 0.0F);
        this.ArmOut1_1 = new ModelRenderer(this, 40, 50);
        this.ArmOut1_1.field_78809_i = true;
        this.ArmOut1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // ArmOut1_1 and ArmOut1 are the only ArmOut parts with field_78809_i, one on each arm,
        // each set before its box is added. Their x ranges, -0.8 to 2.2 and -2.2 to 0.8, and their
        // z angles of -0.17453292 and +0.17453292 reflect each other.
        this.ArmOut1_1.func_78790_a(-0.8F, -2.8F, -2.02F, 3, 1, 4, 0.0F);
        this.setRotateAngle(ArmOut1_1, 0.0F, 0.0F, -0.17453292F);
        this.Leg18 = new ModelRenderer(this, 0, 38);
        this.Leg18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg18.func_78790_a(1.2F, 7.5F, 1.0F, 1, 4, 1, 0.0F);
        this.Leg14_1 = new ModelRenderer(this, 0, 38);
        this.Leg14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg14_1.func_78790_a(1.2F, 6.0F, -2.0F, 1, 1, 1, 0.0F);
        this.Arm9_1 = new ModelRenderer(this, 75, 60);
        this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9_1.func_78790_a(-1.0F, 4.0F, 1.15F, 4, 5, 1, 0.0F);
        this.Arm9 = new ModelRenderer(this, 75, 60);
        this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9.func_78790_a(-3.0F, 4.0F, 1.15F, 4, 5, 1, 0.0F);
        this.Arm21 = new ModelRenderer(this, 94, 32);
        this.Arm21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm21.func_78790_a(-3.62F, 1.0F, 0.9F, 0, 2, 2, 0.0F);
        this.setRotateAngle(Arm21, -0.7853982F, 0.0F, 0.0F);
        this.Leg8_1 = new ModelRenderer(this, 0, 38);
        this.Leg8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8_1.func_78790_a(-2.15F, 8.9F, 1.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Leg8_1, -0.34906584F, 0.0F, 0.0F);
        this.Arm22_1 = new ModelRenderer(this, 63, 42);
        this.Arm22_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm22_1.func_78790_a(2.52F, 4.9F, -0.9F, 1, 1, 1, 0.0F);
        this.Armor2 = new ModelRenderer(this, 0, 50);
        this.Armor2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor2.func_78790_a(-2.02F, 1.37F, -2.23F, 1, 2, 1, 0.0F);
        this.ArmorOut20 = new ModelRenderer(this, 40, 50);
        this.ArmorOut20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut20.func_78790_a(3.04F, -1.95F, 1.13F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmorOut20, 0.0F, 0.0F, 0.5235988F);
        this.Arm1 = new ModelRenderer(this, 50, 70);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-3.0F, -1.5F, -2.15F, 4, 4, 1, 0.0F);
        this.ArmOut5_1 = new ModelRenderer(this, 40, 50);
        this.ArmOut5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut5_1.func_78790_a(0.5F, -3.85F, -1.5F, 3, 1, 3, 0.0F);
        this.setRotateAngle(ArmOut5_1, 0.0F, 0.0F, 0.2617994F);
        this.ArmorOut13 = new ModelRenderer(this, 40, 50);
        this.ArmorOut13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut13.func_78790_a(-4.7F, 0.9F, 1.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArmorOut13, 0.0F, 0.0F, -0.6981317F);
        this.Arm31 = new ModelRenderer(this, 73, 25);
        this.Arm31.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm31 spans x -3.32 to -2.32 and Arm31_1 spans 2.32 to 3.32; these two are the only
        // parts using texture offset (73, 25).
        this.Arm31.func_78790_a(-3.32F, -0.8F, -1.0F, 1, 3, 2, 0.0F);
        this.ArmFix7 = new ModelRenderer(this, 64, 65);
        this.ArmFix7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix7.func_78790_a(-3.04F, 8.9F, 1.04F, 1, 1, 1, 0.0F);
        this.Leg5 = new ModelRenderer(this, 0, 38);
        this.Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5.func_78790_a(-2.2F, 7.5F, -2.0F, 1, 1, 1, 0.0F);
        // Armor9 is the only Armor part with texture offset (21, 48). Its z of -2.35 is further
        // along -z than any of Armor1 to Armor8 (-2.23 to -2.25), so where they overlap its face
        // is the outermost.
        this.Armor9 = new ModelRenderer(this, 21, 48);
        this.Armor9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor9.func_78790_a(-1.0F, 1.3F, -2.35F, 2, 2, 1, 0.0F);
        // RightArm spans x -3 to 1 and LeftArm spans -1 to 3, reflections of each other through x
        // = 0. The arm details are laid out against those ranges, so moving a root box without its
        // details leaves them floating or buried.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Body's 8x12x4 box spans x -4 to 4 and z -2 to 2. Many Body details start just past the z
        // = -2 face, Armor1 at -2.25 for example, so they stand slightly off that face.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Belt1 = new ModelRenderer(this, 0, 70);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-3.0F, 8.0F, -2.25F, 6, 2, 1, 0.0F);
        this.Arm11_1 = new ModelRenderer(this, 94, 60);
        this.Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11_1.func_78790_a(-1.0F, 3.4F, -2.68F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Arm11_1, 0.87266463F, 0.0F, 0.0F);
        this.ArmorOut9 = new ModelRenderer(this, 40, 50);
        this.ArmorOut9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut9.func_78790_a(1.64F, 0.15F, -2.15F, 2, 3, 1, 0.0F);
        this.setRotateAngle(ArmorOut9, 0.0F, 0.0F, 0.17453292F);
        this.ArmFix4_1 = new ModelRenderer(this, 64, 60);
        this.ArmFix4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix4_1.func_78790_a(2.04F, 2.9F, -2.04F, 1, 1, 1, 0.0F);
        this.Leg15_1 = new ModelRenderer(this, 0, 38);
        this.Leg15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg15_1.func_78790_a(1.2F, 7.5F, -2.0F, 1, 1, 1, 0.0F);
        this.Arm20 = new ModelRenderer(this, 79, 42);
        this.Arm20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm20.func_78790_a(-3.62F, 3.6F, -1.0F, 1, 2, 2, 0.0F);
        this.ArmOut2_1 = new ModelRenderer(this, 40, 50);
        this.ArmOut2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut2_1.func_78790_a(0.8F, -3.45F, -2.02F, 3, 1, 4, 0.0F);
        this.setRotateAngle(ArmOut2_1, 0.0F, 0.0F, 0.2617994F);
        this.ArmFix5_1 = new ModelRenderer(this, 64, 65);
        this.ArmFix5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix5_1.func_78790_a(2.04F, 8.9F, -2.04F, 1, 1, 1, 0.0F);
        // Head receives this single 8x8x8 box and no children; its placement comes entirely from
        // field_78116_c, to which it is attached.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Leg1_1 = new ModelRenderer(this, 0, 38);
        this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1_1.func_78790_a(-2.0F, 5.0F, -2.2F, 4, 2, 1, 0.0F);
        this.Arm28_1 = new ModelRenderer(this, 79, 51);
        this.Arm28_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm28_1.func_78790_a(2.3F, 5.5F, 1.02F, 1, 2, 1, 0.0F);
        this.ArmFix1_1 = new ModelRenderer(this, 64, 60);
        this.ArmFix1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix1_1.func_78790_a(-1.04F, 2.9F, -2.04F, 1, 1, 1, 0.0F);
        this.Leg18_1 = new ModelRenderer(this, 0, 38);
        this.Leg18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg18_1.func_78790_a(1.2F, 7.5F, 1.0F, 1, 4, 1, 0.0F);
        this.Armor4 = new ModelRenderer(this, 0, 50);
        this.Armor4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor4.func_78790_a(-3.71F, 1.28F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Armor4, 0.0F, 0.0F, -0.6981317F);
        this.Arm27 = new ModelRenderer(this, 79, 51);
        this.Arm27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm27.func_78790_a(-3.45F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        this.Arm31_1 = new ModelRenderer(this, 73, 25);
        this.Arm31_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm31_1.func_78790_a(2.32F, -0.8F, -1.0F, 1, 3, 2, 0.0F);
        this.Armor3 = new ModelRenderer(this, 0, 50);
        this.Armor3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor3.func_78790_a(-1.05F, 1.18F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Armor3, 0.0F, 0.0F, 0.5235988F);
        this.Arm6 = new ModelRenderer(this, 75, 60);
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(-3.0F, 4.0F, -2.15F, 4, 5, 1, 0.0F);
        this.Leg7 = new ModelRenderer(this, 0, 38);
        this.Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7.func_78790_a(-2.2F, 9.0F, -2.0F, 1, 3, 1, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm15 = new ModelRenderer(this, 94, 60);
        this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15.func_78790_a(-3.0F, 3.95F, 7.28F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Arm15, -0.87266463F, 0.0F, 0.0F);
        this.Leg6_1 = new ModelRenderer(this, 0, 38);
        this.Leg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6_1.func_78790_a(-2.0F, 9.0F, -2.2F, 4, 3, 1, 0.0F);
        this.ArmOut9 = new ModelRenderer(this, 40, 50);
        this.ArmOut9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut9.func_78790_a(-3.15F, -2.6F, 1.1F, 1, 1, 1, 0.0F);
        this.ArmFix2 = new ModelRenderer(this, 64, 60);
        this.ArmFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix2.func_78790_a(-3.04F, 2.9F, 1.04F, 1, 1, 1, 0.0F);
        this.Arm10_1 = new ModelRenderer(this, 94, 60);
        this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10_1.func_78790_a(-1.0F, 3.4F, 1.68F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Arm10_1, -0.87266463F, 0.0F, 0.0F);
        this.ArmOut3 = new ModelRenderer(this, 40, 50);
        this.ArmOut3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut3.func_78790_a(-2.2F, -2.1F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmOut3, 0.0F, 0.0F, 0.17453292F);
        this.Arm2_1 = new ModelRenderer(this, 50, 70);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(2.15F, -2.5F, -2.0F, 1, 5, 4, 0.0F);
        this.Arm26_1 = new ModelRenderer(this, 79, 51);
        this.Arm26_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm26_1.func_78790_a(2.3F, 5.5F, -2.02F, 1, 2, 1, 0.0F);
        this.Arm14_1 = new ModelRenderer(this, 94, 60);
        this.Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14_1.func_78790_a(-1.0F, 3.95F, -8.28F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Arm14_1, 0.87266463F, 0.0F, 0.0F);
        this.Arm24 = new ModelRenderer(this, 79, 51);
        this.Arm24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm24.func_78790_a(-1.5F, 5.0F, -2.45F, 1, 3, 1, 0.0F);
        this.Leg4 = new ModelRenderer(this, 0, 38);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-2.0F, 7.5F, -2.2F, 4, 1, 1, 0.0F);
        this.ArmorOut6 = new ModelRenderer(this, 40, 50);
        this.ArmorOut6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut6.func_78790_a(1.5F, 4.0F, -2.15F, 1, 1, 1, 0.0F);
        this.Body3 = new ModelRenderer(this, 35, 72);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-3.5F, 7.0F, -2.08F, 2, 4, 1, 0.0F);
        this.Arm34_1 = new ModelRenderer(this, 79, 51);
        this.Arm34_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm34_1.func_78790_a(-1.3F, 5.5F, -2.02F, 1, 2, 1, 0.0F);
        this.Leg10_1 = new ModelRenderer(this, 0, 38);
        this.Leg10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg10_1.func_78790_a(-2.0F, 7.5F, 1.2F, 4, 4, 1, 0.0F);
        this.Arm13 = new ModelRenderer(this, 94, 60);
        this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13.func_78790_a(-3.32F, 2.63F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Arm13, -0.0F, 0.0F, -0.87266463F);
        this.Arm2 = new ModelRenderer(this, 50, 70);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-3.15F, -2.5F, -2.0F, 1, 5, 4, 0.0F);
        this.ArmOut10_1 = new ModelRenderer(this, 40, 50);
        this.ArmOut10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut10_1.func_78790_a(-0.7F, -2.7F, 1.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArmOut10_1, 0.0F, 0.0F, -0.17453292F);
        this.Arm29 = new ModelRenderer(this, 79, 51);
        this.Arm29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm29.func_78790_a(-3.02F, 5.5F, 1.3F, 2, 2, 1, 0.0F);
        this.Leg11_1 = new ModelRenderer(this, 0, 38);
        this.Leg11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11_1.func_78790_a(-2.2F, 7.5F, 1.0F, 1, 4, 1, 0.0F);
        this.Arm12_1 = new ModelRenderer(this, 94, 60);
        this.Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12_1.func_78790_a(2.33F, 2.65F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Arm12_1, -0.0F, 0.0F, 0.87266463F);
        this.Arm33 = new ModelRenderer(this, 79, 51);
        this.Arm33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm33.func_78790_a(-0.98F, 5.5F, -2.3F, 2, 2, 1, 0.0F);
        this.ArmOut9_1 = new ModelRenderer(this, 40, 50);
        this.ArmOut9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut9_1.func_78790_a(2.15F, -2.6F, 1.1F, 1, 1, 1, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ArmOut1 = new ModelRenderer(this, 40, 50);
        this.ArmOut1.field_78809_i = true;
        this.ArmOut1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut1.func_78790_a(-2.2F, -2.8F, -2.02F, 3, 1, 4, 0.0F);
        this.setRotateAngle(ArmOut1, 0.0F, 0.0F, 0.17453292F);
        this.ArmorOut19 = new ModelRenderer(this, 40, 50);
        this.ArmorOut19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut19.func_78790_a(1.64F, 0.15F, 1.08F, 2, 3, 1, 0.0F);
        this.setRotateAngle(ArmorOut19, 0.0F, 0.0F, 0.17453292F);
        this.Arm28 = new ModelRenderer(this, 79, 51);
        this.Arm28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm28.func_78790_a(-3.3F, 5.5F, 1.02F, 1, 2, 1, 0.0F);
        this.ArmOut6 = new ModelRenderer(this, 40, 50);
        this.ArmOut6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut6.func_78790_a(-2.2F, -3.3F, -1.5F, 3, 1, 3, 0.0F);
        this.setRotateAngle(ArmOut6, 0.0F, 0.0F, 0.17453292F);
        this.Leg1 = new ModelRenderer(this, 0, 38);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-2.0F, 5.0F, -2.2F, 4, 2, 1, 0.0F);
        this.ArmorOut18 = new ModelRenderer(this, 40, 50);
        this.ArmorOut18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut18.func_78790_a(3.7F, 0.9F, 1.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArmorOut18, 0.0F, 0.0F, 0.6981317F);
        this.Leg16 = new ModelRenderer(this, 0, 38);
        this.Leg16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg16.func_78790_a(1.2F, 9.0F, -2.0F, 1, 3, 1, 0.0F);
        this.Arm32_1 = new ModelRenderer(this, 109, 42);
        this.Arm32_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm32_1.func_78790_a(-1.38F, 4.0F, -1.0F, 1, 5, 2, 0.0F);
        this.Arm16 = new ModelRenderer(this, 94, 60);
        this.Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
        // A tilt about z swings the box in the same way. With cos ≈ 0.643 and sin ≈ -0.766 for
        // -0.87266463, the corner (x -8.92, y 3.19) maps to x ≈ -8.92·0.643 + 3.19·0.766 ≈ -3.29
        // and y ≈ 8.92·0.766 + 3.19·0.643 ≈ 8.88. That is close to RightArm's face at x -3, at the
        // same height that Arm14 reaches.
        this.Arm16.func_78790_a(-8.92F, 3.19F, -2.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Arm16, -0.0F, 0.0F, -0.87266463F);
        this.Arm8_1 = new ModelRenderer(this, 75, 60);
        this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8_1.func_78790_a(2.15F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Arm30 = new ModelRenderer(this, 79, 51);
        this.Arm30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm30.func_78790_a(-1.5F, 5.0F, 1.45F, 1, 3, 1, 0.0F);
        this.ArmorOut2 = new ModelRenderer(this, 40, 50);
        this.ArmorOut2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut2.func_78790_a(-4.7F, 1.1F, -2.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArmorOut2, 0.0F, 0.0F, -0.6981317F);
        this.ArmorOut10 = new ModelRenderer(this, 40, 50);
        this.ArmorOut10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut10.func_78790_a(3.04F, -1.95F, -2.13F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmorOut10, 0.0F, 0.0F, 0.5235988F);
        this.ArmorOut5 = new ModelRenderer(this, 40, 50);
        this.ArmorOut5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmorOut5.func_78790_a(-4.04F, -1.95F, -2.13F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmorOut5, 0.0F, 0.0F, -0.5235988F);
        this.Arm26 = new ModelRenderer(this, 79, 51);
        this.Arm26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm26.func_78790_a(-3.3F, 5.5F, -2.02F, 1, 2, 1, 0.0F);
        this.Armor5 = new ModelRenderer(this, 0, 50);
        this.Armor5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armor5.func_78790_a(0.05F, 1.18F, -2.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Armor5, 0.0F, 0.0F, -0.5235988F);
        this.Arm35 = new ModelRenderer(this, 79, 51);
        this.Arm35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm35.func_78790_a(0.3F, 5.5F, 1.02F, 1, 2, 1, 0.0F);
        this.ArmFix1 = new ModelRenderer(this, 64, 60);
        this.ArmFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix1.func_78790_a(-3.04F, 2.9F, -2.04F, 1, 1, 1, 0.0F);
        this.ArmOut5 = new ModelRenderer(this, 40, 50);
        this.ArmOut5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut5.func_78790_a(-3.5F, -3.85F, -1.5F, 3, 1, 3, 0.0F);
        this.setRotateAngle(ArmOut5, 0.0F, 0.0F, -0.2617994F);
        this.Arm25 = new ModelRenderer(this, 79, 51);
        this.Arm25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm25.func_78790_a(-3.02F, 5.5F, -2.3F, 2, 2, 1, 0.0F);
        this.Arm37 = new ModelRenderer(this, 50, 60);
        this.Arm37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm37.func_78790_a(-2.0F, 2.5F, 1.08F, 2, 2, 1, 0.0F);
        this.Belt2 = new ModelRenderer(this, 0, 58);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-4.3F, 8.0F, -2.25F, 1, 2, 4, 0.0F);
        this.ArmOut3_1 = new ModelRenderer(this, 40, 50);
        this.ArmOut3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmOut3_1.func_78790_a(-0.8F, -2.1F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmOut3_1, 0.0F, 0.0F, -0.17453292F);
        this.Leg6 = new ModelRenderer(this, 0, 38);
        this.Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6.func_78790_a(-2.0F, 9.0F, -2.2F, 4, 3, 1, 0.0F);
        this.Leg14 = new ModelRenderer(this, 0, 38);
        this.Leg14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg14.func_78790_a(1.2F, 6.0F, -2.0F, 1, 1, 1, 0.0F);
        this.ArmFix7_1 = new ModelRenderer(this, 64, 65);
        this.ArmFix7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmFix7_1.func_78790_a(-1.04F, 8.9F, 1.04F, 1, 1, 1, 0.0F);
        this.Arm8 = new ModelRenderer(this, 75, 60);
        this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8.func_78790_a(0.15F, 4.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Arm10 = new ModelRenderer(this, 94, 60);
        this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10.func_78790_a(-3.0F, 3.4F, 1.68F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Arm10, -0.87266463F, 0.0F, 0.0F);
        this.Leg17 = new ModelRenderer(this, 0, 38);
        this.Leg17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg17.func_78790_a(1.15F, 8.9F, 1.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Leg17, -0.34906584F, 0.0F, 0.0F);
        this.Leg16_1 = new ModelRenderer(this, 0, 38);
        this.Leg16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg16_1.func_78790_a(1.2F, 9.0F, -2.0F, 1, 3, 1, 0.0F);
        // From here on, each part is passed to func_78792_a of its root. These calls fix each
        // part's parent and, within one parent, the order in which its children are kept and
        // drawn. The lines can be regrouped as long as every part keeps its parent, but with
        // blending on, as in the cloaking path of func_78088_a, overlapping translucent boxes can
        // look different when their order changes. A part left out here is built but never drawn
        // by this model.
        this.LeftLeg.func_78792_a(this.Leg7_1);
        this.RightArm.func_78792_a(this.ArmOut10);
        this.Body.func_78792_a(this.ArmorOut8);
        this.RightLeg.func_78792_a(this.Leg19);
        this.RightArm.func_78792_a(this.Arm4);
        this.RightArm.func_78792_a(this.ArmFix8);
        this.RightLeg.func_78792_a(this.Leg10);
        this.Body.func_78792_a(this.ArmorOut4);
        this.LeftArm.func_78792_a(this.ArmFix8_1);
        this.LeftArm.func_78792_a(this.Arm3_1);
        this.RightArm.func_78792_a(this.Arm7);
        this.LeftArm.func_78792_a(this.Arm30_1);
        this.RightArm.func_78792_a(this.Arm19);
        this.LeftLeg.func_78792_a(this.Leg4_1);
        this.LeftArm.func_78792_a(this.Arm33_1);
        this.LeftArm.func_78792_a(this.Arm36_1);
        this.RightLeg.func_78792_a(this.Leg9);
        this.Body.func_78792_a(this.Armor7);
        this.LeftArm.func_78792_a(this.ArmOut7_1);
        this.LeftArm.func_78792_a(this.Arm7_1);
        this.Body.func_78792_a(this.Armor1);
        this.LeftArm.func_78792_a(this.Arm23_1);
        this.RightArm.func_78792_a(this.ArmFix5);
        this.Body.func_78792_a(this.ArmorOut17);
        this.RightArm.func_78792_a(this.Arm32);
        this.RightArm.func_78792_a(this.ArmOut7);
        this.RightArm.func_78792_a(this.ArmFix4);
        this.RightLeg.func_78792_a(this.Leg8);
        this.RightArm.func_78792_a(this.Arm11);
        this.RightLeg.func_78792_a(this.Leg2);
        this.LeftArm.func_78792_a(this.ArmOut6_1);
        this.LeftArm.func_78792_a(this.Arm29_1);
        this.LeftArm.func_78792_a(this.Arm4_1);
        this.LeftArm.func_78792_a(this.Arm24_1);
        this.RightArm.func_78792_a(this.Arm14);
        this.LeftLeg.func_78792_a(this.Leg3_1);
        this.LeftArm.func_78792_a(this.ArmFix3_1);
        this.RightArm.func_78792_a(this.Arm34);
        this.RightArm.func_78792_a(this.Arm36);
        this.RightArm.func_78792_a(this.Arm22);
        this.Body.func_78792_a(this.Body4);
        this.LeftLeg.func_78792_a(this.Leg19_1);
        this.RightArm.func_78792_a(this.ArmOut4);
        this.RightArm.func_78792_a(this.Arm17);
        this.LeftLeg.func_78792_a(this.Leg17_1);
        this.RightArm.func_78792_a(this.Arm3);
        this.LeftArm.func_78792_a(this.Arm21_1);
        this.RightArm.func_78792_a(this.Arm5);
        this.LeftArm.func_78792_a(this.Arm15_1);
        this.LeftArm.func_78792_a(this.Arm13_1);
        this.Body.func_78792_a(this.Armor6);
        this.RightLeg.func_78792_a(this.Leg3);
        this.Body.func_78792_a(this.ArmorOut15);
        this.Body.func_78792_a(this.Belt3);
        this.RightLeg.func_78792_a(this.Leg15);
        this.RightLeg.func_78792_a(this.Leg13);
        this.LeftArm.func_78792_a(this.Arm17_1);
        this.LeftArm.func_78792_a(this.ArmOut8_1);
        this.Body.func_78792_a(this.ArmorOut12);
        this.LeftLeg.func_78792_a(this.Leg13_1);
        this.LeftArm.func_78792_a(this.Arm35_1);
        this.LeftArm.func_78792_a(this.Arm1_1);
        this.LeftArm.func_78792_a(this.ArmFix6_1);
        this.LeftArm.func_78792_a(this.ArmFix2_1);
        this.LeftArm.func_78792_a(this.Arm5_1);
        this.LeftArm.func_78792_a(this.ArmOut4_1);
        this.LeftArm.func_78792_a(this.Arm19_1);
        this.Body.func_78792_a(this.ArmorOut7);
        this.LeftLeg.func_78792_a(this.Leg12_1);
        this.RightLeg.func_78792_a(this.Leg11);
        this.Body.func_78792_a(this.Body2);
        this.LeftLeg.func_78792_a(this.Leg9_1);
        this.LeftArm.func_78792_a(this.Arm20_1);
        this.RightArm.func_78792_a(this.ArmOut2);
        this.RightArm.func_78792_a(this.ArmFix3);
        this.LeftLeg.func_78792_a(this.Leg5_1);
        this.LeftArm.func_78792_a(this.Arm6_1);
        this.Body.func_78792_a(this.ArmorOut14);
        this.RightArm.func_78792_a(this.Arm23);
        this.Body.func_78792_a(this.ArmorOut1);
        this.Body.func_78792_a(this.Belt4);
        this.RightLeg.func_78792_a(this.Leg12);
        this.LeftArm.func_78792_a(this.Arm16_1);
        this.LeftLeg.func_78792_a(this.Leg2_1);
        this.Body.func_78792_a(this.Armor8);
        this.LeftArm.func_78792_a(this.Arm25_1);
        this.RightArm.func_78792_a(this.ArmOut8);
        this.LeftArm.func_78792_a(this.Arm27_1);
        this.RightArm.func_78792_a(this.Arm12);
        this.Body.func_78792_a(this.Body1);
        this.RightArm.func_78792_a(this.Arm18);
        this.Body.func_78792_a(this.ArmorOut3);
        this.Body.func_78792_a(this.ArmorOut16);
        this.LeftArm.func_78792_a(this.Arm18_1);
        this.Body.func_78792_a(this.ArmorOut11);
        this.RightArm.func_78792_a(this.ArmFix6);
        this.LeftArm.func_78792_a(this.ArmOut1_1);
        this.RightLeg.func_78792_a(this.Leg18);
        this.LeftLeg.func_78792_a(this.Leg14_1);
        this.LeftArm.func_78792_a(this.Arm9_1);
        this.RightArm.func_78792_a(this.Arm9);
        this.RightArm.func_78792_a(this.Arm21);
        this.LeftLeg.func_78792_a(this.Leg8_1);
        this.LeftArm.func_78792_a(this.Arm22_1);
        this.Body.func_78792_a(this.Armor2);
        this.Body.func_78792_a(this.ArmorOut20);
        this.RightArm.func_78792_a(this.Arm1);
        this.LeftArm.func_78792_a(this.ArmOut5_1);
        this.Body.func_78792_a(this.ArmorOut13);
        this.RightArm.func_78792_a(this.Arm31);
        this.RightArm.func_78792_a(this.ArmFix7);
        this.RightLeg.func_78792_a(this.Leg5);
        this.Body.func_78792_a(this.Armor9);
        this.Body.func_78792_a(this.Belt1);
        this.LeftArm.func_78792_a(this.Arm11_1);
        this.Body.func_78792_a(this.ArmorOut9);
        this.LeftArm.func_78792_a(this.ArmFix4_1);
        this.LeftLeg.func_78792_a(this.Leg15_1);
        this.RightArm.func_78792_a(this.Arm20);
        this.LeftArm.func_78792_a(this.ArmOut2_1);
        this.LeftArm.func_78792_a(this.ArmFix5_1);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.LeftArm.func_78792_a(this.Arm28_1);
        this.LeftArm.func_78792_a(this.ArmFix1_1);
        this.LeftLeg.func_78792_a(this.Leg18_1);
        this.Body.func_78792_a(this.Armor4);
        this.RightArm.func_78792_a(this.Arm27);
        this.LeftArm.func_78792_a(this.Arm31_1);
        this.Body.func_78792_a(this.Armor3);
        this.RightArm.func_78792_a(this.Arm6);
        this.RightLeg.func_78792_a(this.Leg7);
        this.RightArm.func_78792_a(this.Arm15);
        this.LeftLeg.func_78792_a(this.Leg6_1);
        this.RightArm.func_78792_a(this.ArmOut9);
        this.RightArm.func_78792_a(this.ArmFix2);
        this.LeftArm.func_78792_a(this.Arm10_1);
        this.RightArm.func_78792_a(this.ArmOut3);
        this.LeftArm.func_78792_a(this.Arm2_1);
        this.LeftArm.func_78792_a(this.Arm26_1);
        this.LeftArm.func_78792_a(this.Arm14_1);
        this.RightArm.func_78792_a(this.Arm24);
        this.RightLeg.func_78792_a(this.Leg4);
        this.Body.func_78792_a(this.ArmorOut6);
        this.Body.func_78792_a(this.Body3);
        this.LeftArm.func_78792_a(this.Arm34_1);
        this.LeftLeg.func_78792_a(this.Leg10_1);
        this.RightArm.func_78792_a(this.Arm13);
        this.RightArm.func_78792_a(this.Arm2);
        this.LeftArm.func_78792_a(this.ArmOut10_1);
        this.RightArm.func_78792_a(this.Arm29);
        this.LeftLeg.func_78792_a(this.Leg11_1);
        this.LeftArm.func_78792_a(this.Arm12_1);
        this.RightArm.func_78792_a(this.Arm33);
        this.LeftArm.func_78792_a(this.ArmOut9_1);
        this.RightArm.func_78792_a(this.ArmOut1);
        this.Body.func_78792_a(this.ArmorOut19);
        this.RightArm.func_78792_a(this.Arm28);
        this.RightArm.func_78792_a(this.ArmOut6);
        this.RightLeg.func_78792_a(this.Leg1);
        this.Body.func_78792_a(this.ArmorOut18);
        this.RightLeg.func_78792_a(this.Leg16);
        this.LeftArm.func_78792_a(this.Arm32_1);
        this.RightArm.func_78792_a(this.Arm16);
        this.LeftArm.func_78792_a(this.Arm8_1);
        this.RightArm.func_78792_a(this.Arm30);
        this.Body.func_78792_a(this.ArmorOut2);
        this.Body.func_78792_a(this.ArmorOut10);
        this.Body.func_78792_a(this.ArmorOut5);
        this.RightArm.func_78792_a(this.Arm26);
        this.Body.func_78792_a(this.Armor5);
        this.RightArm.func_78792_a(this.Arm35);
        this.RightArm.func_78792_a(this.ArmFix1);
        this.RightArm.func_78792_a(this.ArmOut5);
        this.RightArm.func_78792_a(this.Arm25);
        this.RightArm.func_78792_a(this.Arm37);
        this.Body.func_78792_a(this.Belt2);
        this.LeftArm.func_78792_a(this.ArmOut3_1);
        this.RightLeg.func_78792_a(this.Leg6);
        this.RightLeg.func_78792_a(this.Leg14);
        this.LeftArm.func_78792_a(this.ArmFix7_1);
        this.RightArm.func_78792_a(this.Arm8);
        this.RightArm.func_78792_a(this.Arm10);
        this.RightLeg.func_78792_a(this.Leg17);
        this.LeftLeg.func_78792_a(this.Leg16_1);
        // The roots are attached last, to the inherited fields, so each root and its subtree take
        // on whatever transform those fields get before drawing. The order of these six lines does
        // not change the result, since every subtree is already complete and attaching only adds
        // the root to the field's children.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * Chooses a draw path per entity. For a player who is not morphed, renderLights runs first and
     * then the ordinary draw; both are blended with a shared alpha when PlayerHelper reports
     * cloaking, and drawn with blending off otherwise. A morphed player gets no draw at all, and
     * any other entity gets only the ordinary draw. Every path ends with func_78087_a, called with
     * the entity passed last, after the drawing.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only players go through the morph, cloaking and lights checks; any other entity takes
        // the else branch at the bottom.
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // A morphed player skips both draws in this call; only the func_78087_a call after the
            // if chain still runs.
            if (!MorphHelper.isMorphed(player)) {
                // Both sides of this test draw the same two passes in the same order, lights
                // first. They differ only in whether blending and a reduced alpha apply.
                if(PlayerHelper.isCloaking(player)) {
                    // The push and pop here save and restore only the current matrix. Blending and
                    // the colour set inside this branch are reset just before the pop, so they do
                    // not carry over to whatever is drawn next.
                    GL11.glPushMatrix();
                    /* Basic Transparency Settings */
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // With the blend function set just above, each fragment is mixed with what
                    // lies behind it by its own alpha. The blend function and the colour must both
                    // be set before the two draws below.
                    GL11.glEnable(GL11.GL_BLEND);
                    // Alpha is the transparency amount when that amount is positive, and
                    // exactly 0 otherwise. For example, an amount of 0.3 gives 0.3, while 0 or any
                    // negative amount gives 0. With the source-alpha blending set just above, an
                    // alpha of 0 means both draws below leave nothing visible. The amount is read
                    // twice, once for the test and once for the alpha.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0 ? (PlayerHelper.getTransparencyAmount(player)) : 0.0F);
                    /* Armor Model Render */
                    this.renderLights(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    // The second pass uses the texture that renderLights bound back. Because
                    // renderLights' player branch leaves blending and colour alone, the lights
                    // pass and this pass are drawn with the same alpha and fade together.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                } else {
                    /* Basic Transparency Settings */
                    GL11.glDisable(GL11.GL_BLEND);
                    /* Armor Model Render */
                    this.renderLights(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    // This pass is drawn with blending off, as set at the start of this branch, so
                    // it is opaque whatever blend state was current on entry. The colour is not
                    // set on this path, so the current GL colour applies to both passes.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        } else {
            // Non-players get only this draw: no lights pass, no chestplate check and no change to
            // blending or colour.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
        // This call runs after the draws on every path, morphed players included, so whatever it
        // changes can only show in a later call to this method.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Writes the three values straight into the part's fields field_78795_f, field_78796_g and
     * field_78808_h, replacing any earlier values rather than adding to them, with no range check.
     * Every call in the constructor passes 0 for y; several pass -0.0F for x, which compares equal
     * to 0.0F. Parts never passed here keep the values their fields held after construction.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the lights pass only when SuitCheckerHelper.isWearingForceApparelV6Chestplate accepts
     * the entity. It binds the texture held in the texture field, draws through super.func_78088_a
     * with GL lighting off and LegendsRenderHelper.setLighting(61680), then restores lighting and
     * rebinds the texture that was current on entry. The player branch leaves blending and depth
     * writes to the caller, while the other branch sets its own blending, alpha test and depth
     * mask around the draw.
     */
    public void renderLights(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // This read happens before anything is bound, so it holds the texture that was current on
        // entry. Both branches bind it back after their draw, which is what lets the second pass
        // in func_78088_a use that texture instead of the lights one.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

        Minecraft mc = Minecraft.func_71410_x();

        // If the chestplate check fails, nothing is drawn and no GL state changes beyond the read
        // above; the ordinary pass in func_78088_a still runs afterwards.
        if(SuitCheckerHelper.isWearingForceApparelV6Chestplate(entity)) {
            // The player branch never touches blending, colour or depth writes, so when
            // func_78088_a's cloaking path has turned blending on with a reduced alpha, the lights
            // pass inherits that state and fades with it.
            if(entity instanceof EntityPlayer){
                mc.field_71446_o.func_110577_a(this.texture);
                GL11.glPushMatrix();
                GL11.glDisable(GL11.GL_LIGHTING);
                // Lighting is switched off and the fixed value 61680 passed to setLighting only
                // for the single draw that follows. resetLighting and glEnable(GL_LIGHTING) come
                // straight after it, so the draw afterwards in func_78088_a runs with GL lighting
                // enabled.
                LegendsRenderHelper.setLighting(61680);
                // This draws the same geometry as the second pass, once more, using the lights
                // texture. It calls super rather than this class's func_78088_a, since this
                // class's override calls renderLights and would loop back here without end.
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                // The restore uses the raw saved id with glBindTexture rather than going through
                // mc.field_71446_o, so exactly the texture that was bound on entry is bound again.
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
                GL11.glPopMatrix();
            } else {
                // func_78088_a in this class passes only players, so this branch serves code that
                // calls this public method directly with some other EntityLivingBase.
                mc.field_71446_o.func_110577_a(this.texture);
                GL11.glPushMatrix();
                // With depth writes off, the lights pass does not write depth, so geometry drawn
                // behind it later in the frame still shows. glDepthMask(true) at the end turns
                // depth writes back on.
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                // Each fragment is mixed with what lies behind it by its own alpha: at alpha 0.25,
                // a quarter of the result comes from this draw and three quarters from what was
                // already there.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                // The alpha test passes only fragments whose alpha is greater than 1/255, about
                // 0.0039: alpha 0 is discarded, while alpha 0.5 passes and is blended.
                GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
                GL11.glDisable(GL11.GL_LIGHTING);
                LegendsRenderHelper.setLighting(61680);
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
                // After the draw, the alpha threshold is set to the fixed value 0.1, not to a
                // value read back on entry.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();
                // Depth writes are turned back on after the pop. The pop restores only the matrix,
                // so swapping these two lines would change nothing.
                GL11.glDepthMask(true);
            }
        }
    }

}
