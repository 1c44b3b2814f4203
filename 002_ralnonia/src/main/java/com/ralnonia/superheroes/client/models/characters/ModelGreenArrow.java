/*
 * Builds a player model covered in many small extra boxes. Each box hangs as a child on one of six
 * base parts, and those base parts hang on the parts inherited from ModelPlayer. The constructor
 * works in three passes. First it creates every ModelRenderer with a texture offset, a zero
 * rotation point and one box, and gives some a fixed tilt through setRotateAngle. Next it adds
 * each piece as a child of Head, Body, RightArm, LeftArm, RightLeg or LeftLeg. Last it adds those
 * six to the inherited parts, so the decoration moves with whatever pose the superclass gives
 * them. Rendering is left to the superclass, followed by a call to func_78087_a.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGreenArrow extends ModelPlayer {
    /**
     * Six base boxes sized like a standard biped: an 8x8x8 head, an 8x12x4 body and 4x12x4 limbs.
     * They act as containers, and the decorative pieces declared below are added as children of
     * one of them.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Hat1;
    public ModelRenderer Hat2;
    public ModelRenderer Hat3;
    public ModelRenderer Hat4;
    public ModelRenderer Hat5;
    public ModelRenderer Hat6;
    public ModelRenderer Hat7;
    public ModelRenderer Hat8;
    public ModelRenderer Hat9;
    public ModelRenderer Feather1;
    public ModelRenderer Feather2;
    public ModelRenderer Mask1;
    public ModelRenderer Mask3;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask7;
    public ModelRenderer Mask12;
    public ModelRenderer Mask13;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer ChesplateStrip1;
    public ModelRenderer ChesplateStrip2;
    public ModelRenderer Green1;
    public ModelRenderer Green2;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer ChesplateStrip3;
    public ModelRenderer ChesplateStrip4;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Quiver1;
    public ModelRenderer Quiver2;
    public ModelRenderer Quiver3;
    public ModelRenderer Quiver5;
    public ModelRenderer Quiver4;
    public ModelRenderer Chesplat1;
    public ModelRenderer Chesplat2;
    public ModelRenderer HandGold2;
    public ModelRenderer HandGold3;
    public ModelRenderer HandGold4;
    public ModelRenderer HandGold1;
    public ModelRenderer HandGold5;
    public ModelRenderer HandGold6;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    /**
     * This part is created by a field initializer, which Java runs after super(...) returns and
     * before the constructor body. It already exists when the body configures it, and it is the
     * only part not assigned inside the constructor. Its texture offset 72,56 is the same as
     * Arm5_1's.
     */
    public ModelRenderer Arm5 = new ModelRenderer(this, 72, 56);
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
    /**
     * Pieces with the _1 suffix go on LeftArm or LeftLeg, and their unsuffixed namesakes go on
     * RightArm or RightLeg. For the arm pieces the x offsets sit on opposite sides. For example,
     * Arm16 starts at x -3.05 while Arm16_1 starts at x 2.06.
     */
    public ModelRenderer HandGold2_1;
    public ModelRenderer HandGold3_1;
    public ModelRenderer HandGold4_1;
    public ModelRenderer HandGold1_1;
    public ModelRenderer HandGold5_1;
    public ModelRenderer HandGold6_1;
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
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Feet1;
    public ModelRenderer Bottom;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;
    public ModelRenderer Feet1_1;
    public ModelRenderer Bottom_1;

    /**
     * expand is only forwarded to the superclass. Every func_78790_a call in this constructor
     * passes 0.0F as its final size-growth argument, so none of the extra boxes is enlarged by it.
     */
    public ModelGreenArrow(float expand) {
        super(expand, 0, 150, 100);
        // Every part here gets the rotation point 0,0,0. Its box offsets are therefore measured
        // from the parent part's origin, and any angle set later turns the box about that origin
        // rather than about the box's own centre.
        Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        // The corner is (-0.95, 3.05, 1.04) and the size is 2x7x1, so the box spans x -0.95..1.05,
        // y 3.05..10.05 and z 1.04..2.04. Its back face sits 0.04 beyond RightArm's back face at z
        // 2.
        Arm5.func_78790_a(-0.95F, 3.05F, 1.04F, 2, 7, 1, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // The head box spans x -4..4, y -8..0 and z -4..4. The hat, mask and feather offsets below
        // are placed against these faces.
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Belt2 = new ModelRenderer(this, 80, 90);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt2 covers y 10.1..11.1 and Belt3 covers y 9.9..10.9, so the two overlap and together
        // fill y 9.9..11.1. Their z range -2.1..-1.1 starts 0.1 in front of Body's front face at z
        // -2.
        Belt2.func_78790_a(-3.9F, 10.1F, -2.1F, 8, 1, 1, 0.0F);
        Arm16 = new ModelRenderer(this, 20, 70);
        Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm16.func_78790_a(-3.05F, 8.55F, -1.95F, 1, 1, 4, 0.0F);
        Belt3 = new ModelRenderer(this, 80, 90);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-3.9F, 9.9F, -2.1F, 8, 1, 1, 0.0F);
        Arm8_1 = new ModelRenderer(this, 0, 70);
        Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8_1.func_78790_a(0.05F, 6.85F, -2.06F, 3, 1, 1, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Mask4 = new ModelRenderer(this, 22, 36);
        Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask4.func_78790_a(1.0F, -3.0F, -4.3F, 2, 1, 1, 0.0F);
        Leg3 = new ModelRenderer(this, 120, 36);
        Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3.func_78790_a(1.1F, 5.1F, -1.8F, 1, 7, 4, 0.0F);
        Leg4 = new ModelRenderer(this, 120, 27);
        // Mirroring must be switched on before the box is added, because the flag is read when the
        // box is created. Setting it after func_78790_a would leave this box's texture unflipped.
        Leg4.field_78809_i = true;
        Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg4.func_78790_a(-2.1F, 5.1F, 1.21F, 4, 7, 1, 0.0F);
        Hat7 = new ModelRenderer(this, 0, 85);
        Hat7.func_78793_a(0.0F, 0.0F, 0.0F);
        Hat7.func_78790_a(-4.0F, -9.0F, 3.1F, 8, 1, 1, 0.0F);
        Feet1_1 = new ModelRenderer(this, 87, 85);
        Feet1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Feet1_1.func_78790_a(-1.5F, 11.1F, -2.5F, 3, 1, 1, 0.0F);
        Arm7_1 = new ModelRenderer(this, 0, 70);
        Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7_1.func_78790_a(0.05F, 5.05F, 1.06F, 3, 1, 1, 0.0F);
        Hat2 = new ModelRenderer(this, 0, 90);
        Hat2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hat2.func_78790_a(-4.1F, -8.05F, -4.0F, 1, 1, 8, 0.0F);
        Arm12 = new ModelRenderer(this, 52, 91);
        Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12.func_78790_a(-3.05F, 9.06F, -1.97F, 3, 1, 4, 0.0F);
        Arm8 = new ModelRenderer(this, 0, 70);
        Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8.func_78790_a(-3.05F, 6.85F, -2.06F, 3, 1, 1, 0.0F);
        Leg2_1 = new ModelRenderer(this, 120, 53);
        Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2_1.func_78790_a(-2.1F, 5.1F, -2.1F, 1, 7, 4, 0.0F);
        Leg2 = new ModelRenderer(this, 120, 53);
        Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2.func_78790_a(-2.11F, 5.1F, -2.1F, 1, 7, 4, 0.0F);
        HandGold1_1 = new ModelRenderer(this, 80, 70);
        HandGold1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold1_1.func_78790_a(2.1F, -0.02F, -2.05F, 1, 1, 4, 0.0F);
        // 0.12217305 rad is 7 degrees. HandGold1 on the right arm uses +0.12217305 about z, so the
        // two matching bands lean toward opposite sides.
        setRotateAngle(HandGold1_1, 0.0F, 0.0F, -0.12217305F);
        ChesplateStrip2 = new ModelRenderer(this, 100, 22);
        ChesplateStrip2.func_78793_a(0.0F, 0.0F, 0.0F);
        ChesplateStrip2.func_78790_a(-0.85F, -0.55F, -3.05F, 1, 9, 1, 0.0F);
        // The angles are 0.87266463 rad (50 degrees) about y and -0.2443461 rad (14 degrees) about
        // z, both around Body's origin. ChesplateStrip1 uses the same y angle with +z, so the two
        // strips lean in opposite z directions.
        setRotateAngle(ChesplateStrip2, 0.0F, 0.87266463F, -0.2443461F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Belt5 = new ModelRenderer(this, 80, 90);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-4.1F, 9.9F, 1.1F, 8, 1, 1, 0.0F);
        Mask7 = new ModelRenderer(this, 22, 36);
        Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask7.func_78790_a(-1.0F, -4.0F, -4.15F, 2, 1, 1, 0.0F);
        ChesplateStrip3 = new ModelRenderer(this, 100, 27);
        ChesplateStrip3.func_78793_a(0.0F, 0.0F, 0.0F);
        ChesplateStrip3.func_78790_a(1.95F, 7.77F, 0.3F, 1, 1, 1, 0.0F);
        // ChesplateStrip3 shares ChesplateStrip1's exact angles and x/z offsets. Its y range of
        // 7.77..8.77 therefore overlaps the bottom of Strip1's range of -0.55..8.45, and the cube
        // stays on the strip's lower end after rotation. ChesplateStrip4 does the same for Strip2.
        setRotateAngle(ChesplateStrip3, 0.0F, 0.87266463F, 0.2443461F);
        Chesplat1 = new ModelRenderer(this, 100, 27);
        Chesplat1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chesplat1.func_78790_a(2.25F, -0.01F, -2.03F, 1, 1, 1, 0.0F);
        Quiver5 = new ModelRenderer(this, 120, 16);
        Quiver5.field_78809_i = true;
        Quiver5.func_78793_a(0.0F, 0.0F, 0.0F);
        // This side piece spans x 3.5..4.5 and is tilted 0.1134464 rad (6.5 degrees) back about x
        // and forward about z. Quiver4 spans x -4.5..-3.5 and uses -z instead, so the two flank
        // Quiver2's x -3.5..3.5 and lean outward on opposite sides.
        Quiver5.func_78790_a(3.5F, 0.36F, 2.05F, 1, 7, 3, 0.0F);
        setRotateAngle(Quiver5, -0.1134464F, 0.0F, 0.1134464F);
        Belt6 = new ModelRenderer(this, 80, 90);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(-4.1F, 9.9F, -2.1F, 1, 1, 4, 0.0F);
        ChesplateStrip1 = new ModelRenderer(this, 100, 22);
        ChesplateStrip1.func_78793_a(0.0F, 0.0F, 0.0F);
        ChesplateStrip1.func_78790_a(1.95F, -0.55F, 0.3F, 1, 9, 1, 0.0F);
        setRotateAngle(ChesplateStrip1, 0.0F, 0.87266463F, 0.2443461F);
        Arm6_1 = new ModelRenderer(this, 0, 70);
        Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6_1.func_78790_a(0.05F, 5.05F, -2.06F, 3, 1, 1, 0.0F);
        Arm12_1 = new ModelRenderer(this, 52, 91);
        Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12_1.func_78790_a(0.05F, 9.05F, -1.97F, 3, 1, 4, 0.0F);
        Hat3 = new ModelRenderer(this, 0, 90);
        Hat3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hat3.func_78790_a(3.1F, -8.05F, -4.0F, 1, 1, 8, 0.0F);
        Arm16_1 = new ModelRenderer(this, 20, 70);
        Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm16_1.func_78790_a(2.06F, 8.55F, -1.96F, 1, 1, 4, 0.0F);
        Arm14 = new ModelRenderer(this, 20, 70);
        Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm14.func_78790_a(-3.05F, 5.05F, -1.95F, 1, 1, 4, 0.0F);
        Hat9 = new ModelRenderer(this, 40, 82);
        Hat9.func_78793_a(0.0F, 0.0F, 0.0F);
        Hat9.func_78790_a(-3.0F, -9.04F, -3.73F, 6, 2, 1, 0.0F);
        // The box is tipped -0.17453292 rad (10 degrees) about x around the head's origin. Because
        // the pivot is the origin, the 6x2x1 box also swings in position, not just in facing.
        setRotateAngle(Hat9, -0.17453292F, 0.0F, 0.0F);
        Arm4 = new ModelRenderer(this, 20, 70);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4.func_78790_a(-3.05F, 3.05F, -1.95F, 1, 1, 4, 0.0F);
        Bottom = new ModelRenderer(this, 66, 85);
        Bottom.func_78793_a(0.0F, 0.0F, 0.0F);
        Bottom.func_78790_a(-1.5F, 11.1F, -1.4F, 3, 1, 3, 0.0F);
        Mask5 = new ModelRenderer(this, 22, 36);
        Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask5.func_78790_a(1.0F, -4.9F, -4.2F, 2, 1, 1, 0.0F);
        HandGold3 = new ModelRenderer(this, 20, 70);
        HandGold3.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold3.func_78790_a(0.05F, 0.0F, 1.05F, 1, 1, 1, 0.0F);
        LeftLeg = new ModelRenderer(this, 16, 48);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        HandGold1 = new ModelRenderer(this, 20, 70);
        HandGold1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold1.func_78790_a(-3.05F, -0.02F, -2.05F, 1, 1, 4, 0.0F);
        setRotateAngle(HandGold1, 0.0F, 0.0F, 0.12217305F);
        Mask13 = new ModelRenderer(this, 22, 36);
        Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask13.func_78790_a(2.97F, -4.0F, -4.19F, 1, 1, 1, 0.0F);
        Belt9 = new ModelRenderer(this, 80, 90);
        Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt9.func_78790_a(3.1F, 10.1F, -1.9F, 1, 1, 4, 0.0F);
        Hat1 = new ModelRenderer(this, 60, 27);
        Hat1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans z -5..4, so it reaches 1 unit past the head's front face at z -4. It is
        // only 1 high, covering y -8.05..-7.05, which is just above and into the head's top at y
        // -8.
        Hat1.func_78790_a(-4.0F, -8.05F, -5.0F, 8, 1, 9, 0.0F);
        Leg1_1 = new ModelRenderer(this, 120, 70);
        Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1_1.func_78790_a(-1.9F, 5.1F, -2.11F, 4, 7, 1, 0.0F);
        Arm11_1 = new ModelRenderer(this, 0, 70);
        Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11_1.func_78790_a(0.05F, 8.55F, 1.05F, 3, 1, 1, 0.0F);
        Mask1 = new ModelRenderer(this, 22, 36);
        Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask1.func_78790_a(-3.0F, -3.0F, -4.2F, 2, 1, 1, 0.0F);
        Quiver3 = new ModelRenderer(this, 100, 85);
        Quiver3.func_78793_a(0.0F, 0.0F, 0.0F);
        // This bottom plate covers y 6.8..7.8 and z 1.16..4.16. Quiver2 covers y 0.8..7.8 and z
        // 4.1..5.1. Both use the same x tilt, so they keep meeting along z of about 4.1 after
        // rotation.
        Quiver3.func_78790_a(-3.5F, 6.8F, 1.16F, 7, 1, 3, 0.0F);
        setRotateAngle(Quiver3, -0.1134464F, 0.0F, 0.0F);
        Leg4_1 = new ModelRenderer(this, 120, 27);
        Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg4_1.func_78790_a(-2.1F, 5.1F, 1.21F, 4, 7, 1, 0.0F);
        Arm3_1 = new ModelRenderer(this, 58, 60);
        Arm3_1.field_78809_i = true;
        Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3_1.func_78790_a(-1.05F, 3.05F, -2.04F, 2, 7, 4, 0.0F);
        Arm5_1 = new ModelRenderer(this, 72, 56);
        Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5_1.func_78790_a(-1.05F, 3.05F, 1.04F, 2, 7, 1, 0.0F);
        ChesplateStrip4 = new ModelRenderer(this, 100, 23);
        ChesplateStrip4.func_78793_a(0.0F, 0.0F, 0.0F);
        ChesplateStrip4.func_78790_a(-0.85F, 7.74F, -3.05F, 1, 1, 1, 0.0F);
        setRotateAngle(ChesplateStrip4, 0.0F, 0.87266463F, -0.2443461F);
        Arm1_1 = new ModelRenderer(this, 0, 70);
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(-0.95F, 3.05F, -2.06F, 4, 1, 1, 0.0F);
        Quiver1 = new ModelRenderer(this, 120, 90);
        Quiver1.func_78793_a(0.0F, 0.0F, 0.0F);
        // This piece is 9 wide, from x -4.5 to 4.5, which is 0.5 wider on each side than Body's x
        // -4..4. It starts exactly at Body's back face, z 2.0. Unlike the other quiver pieces it
        // is not rotated.
        Quiver1.func_78790_a(-4.5F, 0.5F, 2.0F, 9, 1, 3, 0.0F);
        HandGold4 = new ModelRenderer(this, 20, 70);
        HandGold4.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold4.func_78790_a(0.05F, 0.0F, -2.05F, 1, 1, 4, 0.0F);
        HandGold6 = new ModelRenderer(this, 20, 70);
        HandGold6.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold6.func_78790_a(-3.05F, -0.02F, 1.05F, 1, 1, 1, 0.0F);
        setRotateAngle(HandGold6, 0.0F, 0.0F, 0.12217305F);
        Quiver4 = new ModelRenderer(this, 120, 16);
        Quiver4.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver4.func_78790_a(-4.5F, 0.36F, 2.05F, 1, 7, 3, 0.0F);
        setRotateAngle(Quiver4, -0.1134464F, 0.0F, -0.1134464F);
        Arm10 = new ModelRenderer(this, 0, 70);
        Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10.func_78790_a(-3.05F, 6.85F, 1.06F, 3, 1, 1, 0.0F);
        Hat4 = new ModelRenderer(this, 0, 85);
        Hat4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hat4.func_78790_a(-4.0F, -8.05F, 3.1F, 8, 1, 1, 0.0F);
        Quiver2 = new ModelRenderer(this, 97, 67);
        Quiver2.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver2.func_78790_a(-3.5F, 0.8F, 4.1F, 7, 7, 1, 0.0F);
        setRotateAngle(Quiver2, -0.1134464F, 0.0F, 0.0F);
        HandGold2_1 = new ModelRenderer(this, 80, 70);
        HandGold2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold2_1.func_78790_a(-0.3F, -0.02F, -2.05F, 3, 1, 1, 0.0F);
        setRotateAngle(HandGold2_1, 0.0F, 0.0F, -0.12217305F);
        Green2 = new ModelRenderer(this, 100, 40);
        Green2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Green1 and Green2 are 11-tall strips tilted 0.2443461 rad (14 degrees) about z in
        // opposite directions. That is the same magnitude as the z tilt of the chest strips.
        Green2.func_78790_a(-3.25F, -0.58F, -2.03F, 1, 11, 1, 0.0F);
        setRotateAngle(Green2, 0.0F, 0.0F, -0.2443461F);
        HandGold2 = new ModelRenderer(this, 20, 70);
        HandGold2.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold2.func_78790_a(-2.8F, -0.02F, -2.05F, 3, 1, 1, 0.0F);
        setRotateAngle(HandGold2, 0.0F, 0.0F, 0.12217305F);
        Arm9 = new ModelRenderer(this, 0, 70);
        Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9.func_78790_a(-3.05F, 8.55F, -2.05F, 3, 1, 1, 0.0F);
        Belt4 = new ModelRenderer(this, 80, 90);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-4.1F, 10.1F, 1.1F, 8, 1, 1, 0.0F);
        Arm6 = new ModelRenderer(this, 0, 70);
        Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6.func_78790_a(-3.05F, 5.05F, -2.06F, 3, 1, 1, 0.0F);
        Arm1 = new ModelRenderer(this, 0, 70);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(-3.05F, 3.05F, -2.06F, 4, 1, 1, 0.0F);
        HandGold6_1 = new ModelRenderer(this, 80, 70);
        HandGold6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold6_1.func_78790_a(2.1F, -0.02F, 1.05F, 1, 1, 1, 0.0F);
        setRotateAngle(HandGold6_1, 0.0F, 0.0F, -0.12217305F);
        Arm2_1 = new ModelRenderer(this, 0, 70);
        Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2_1.func_78790_a(-0.95F, 3.05F, 1.06F, 4, 1, 1, 0.0F);
        Mask3 = new ModelRenderer(this, 22, 36);
        Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask3.func_78790_a(-3.0F, -5.0F, -4.2F, 2, 1, 1, 0.0F);
        Arm10_1 = new ModelRenderer(this, 0, 70);
        Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10_1.func_78790_a(0.05F, 6.85F, 1.06F, 3, 1, 1, 0.0F);
        Arm13_1 = new ModelRenderer(this, 0, 70);
        Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm13_1.func_78790_a(0.04F, 9.05F, -2.05F, 3, 1, 1, 0.0F);
        Arm3 = new ModelRenderer(this, 58, 60);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(-0.95F, 3.05F, -2.05F, 2, 7, 4, 0.0F);
        HandGold5_1 = new ModelRenderer(this, 80, 70);
        HandGold5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold5_1.func_78790_a(-0.3F, -0.02F, 1.05F, 3, 1, 1, 0.0F);
        setRotateAngle(HandGold5_1, 0.0F, 0.0F, -0.12217305F);
        Feather1 = new ModelRenderer(this, 80, 20);
        Feather1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A width of 0 makes this box a flat sheet lying in the y-z plane. Feather2 is flat in the
        // same way. Both use the z tilt of -0.1308997 rad (7.5 degrees), and this one also leans
        // about x.
        Feather1.func_78790_a(-2.9F, -11.1F, -0.3F, 0, 2, 1, 0.0F);
        setRotateAngle(Feather1, -0.13247049F, 0.0F, -0.1308997F);
        HandGold4_1 = new ModelRenderer(this, 80, 70);
        HandGold4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold4_1.func_78790_a(-1.05F, 0.0F, -2.05F, 1, 1, 4, 0.0F);
        Arm4_1 = new ModelRenderer(this, 20, 70);
        Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4_1.func_78790_a(2.06F, 3.05F, -1.95F, 1, 1, 4, 0.0F);
        Leg1 = new ModelRenderer(this, 120, 70);
        Leg1.field_78809_i = true;
        Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1.func_78790_a(-1.9F, 5.1F, -2.11F, 4, 7, 1, 0.0F);
        Arm15 = new ModelRenderer(this, 20, 70);
        Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15.func_78790_a(-3.05F, 6.85F, -1.95F, 1, 1, 4, 0.0F);
        Bottom_1 = new ModelRenderer(this, 66, 85);
        Bottom_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Bottom_1.func_78790_a(-1.5F, 11.1F, -1.4F, 3, 1, 3, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Belt7 = new ModelRenderer(this, 80, 90);
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(-4.1F, 10.1F, -2.1F, 1, 1, 4, 0.0F);
        Green1 = new ModelRenderer(this, 100, 40);
        Green1.func_78793_a(0.0F, 0.0F, 0.0F);
        Green1.func_78790_a(2.15F, -0.48F, -2.03F, 1, 11, 1, 0.0F);
        setRotateAngle(Green1, 0.0F, 0.0F, 0.2443461F);
        Belt8 = new ModelRenderer(this, 80, 90);
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(3.1F, 9.9F, -1.9F, 1, 1, 4, 0.0F);
        Mask12 = new ModelRenderer(this, 22, 36);
        Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask12.func_78790_a(-3.97F, -4.0F, -4.2F, 1, 1, 1, 0.0F);
        HandGold5 = new ModelRenderer(this, 20, 70);
        HandGold5.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold5.func_78790_a(-2.7F, -0.02F, 1.05F, 3, 1, 1, 0.0F);
        setRotateAngle(HandGold5, 0.0F, 0.0F, 0.12217305F);
        Hat5 = new ModelRenderer(this, 30, 90);
        Hat5.func_78793_a(0.0F, 0.0F, 0.0F);
        Hat5.func_78790_a(-4.1F, -9.0F, -1.0F, 1, 1, 5, 0.0F);
        Feet1 = new ModelRenderer(this, 87, 85);
        Feet1.func_78793_a(0.0F, 0.0F, 0.0F);
        Feet1.func_78790_a(-1.5F, 11.1F, -2.5F, 3, 1, 1, 0.0F);
        Hat8 = new ModelRenderer(this, 40, 73);
        Hat8.func_78793_a(0.0F, 0.0F, 0.0F);
        // This box covers y -9.55..-7.55, so it rises 1.55 above the head's top face. The narrower
        // Hat5 and Hat6 rails at y -9.0 run along its sides.
        Hat8.func_78790_a(-3.0F, -9.55F, -2.1F, 6, 2, 5, 0.0F);
        LeftArm = new ModelRenderer(this, 32, 48);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Arm9_1 = new ModelRenderer(this, 0, 70);
        Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9_1.func_78790_a(0.05F, 8.55F, -2.06F, 3, 1, 1, 0.0F);
        HandGold3_1 = new ModelRenderer(this, 80, 70);
        HandGold3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandGold3_1.func_78790_a(-1.05F, 0.0F, 1.05F, 1, 1, 1, 0.0F);
        Arm2 = new ModelRenderer(this, 0, 70);
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(-3.05F, 3.05F, 1.06F, 4, 1, 1, 0.0F);
        Arm13 = new ModelRenderer(this, 0, 70);
        Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm13.func_78790_a(-3.05F, 9.05F, -2.05F, 3, 1, 1, 0.0F);
        Chesplat2 = new ModelRenderer(this, 100, 26);
        Chesplat2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chesplat2.func_78790_a(-3.35F, -0.01F, -2.03F, 1, 1, 1, 0.0F);
        Feather2 = new ModelRenderer(this, 80, 20);
        Feather2.func_78793_a(0.0F, 0.0F, 0.0F);
        Feather2.func_78790_a(-2.9F, -11.05F, 1.21F, 0, 1, 3, 0.0F);
        setRotateAngle(Feather2, 0.0F, 0.0F, -0.1308997F);
        Belt1 = new ModelRenderer(this, 59, 50);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        // This box protrudes to z -2.2, which is 0.2 in front of Body and further forward than the
        // belt strips at z -2.1. It samples its own texture region at 59,50 rather than the
        // strips' shared 80,90.
        Belt1.func_78790_a(-1.0F, 10.0F, -2.2F, 2, 1, 1, 0.0F);
        Leg3_1 = new ModelRenderer(this, 120, 36);
        Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3_1.func_78790_a(1.11F, 5.1F, -1.8F, 1, 7, 4, 0.0F);
        Arm14_1 = new ModelRenderer(this, 20, 70);
        Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm14_1.func_78790_a(2.06F, 5.05F, -1.95F, 1, 1, 4, 0.0F);
        Arm15_1 = new ModelRenderer(this, 20, 70);
        Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15_1.func_78790_a(2.06F, 6.85F, -1.95F, 1, 1, 4, 0.0F);
        Hat6 = new ModelRenderer(this, 30, 90);
        Hat6.field_78809_i = true;
        Hat6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hat6.func_78790_a(3.1F, -9.0F, -1.0F, 1, 1, 5, 0.0F);
        Arm11 = new ModelRenderer(this, 0, 70);
        Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11.func_78790_a(-3.05F, 8.55F, 1.06F, 3, 1, 1, 0.0F);
        Arm7 = new ModelRenderer(this, 0, 70);
        Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7.func_78790_a(-3.05F, 5.05F, 1.06F, 3, 1, 1, 0.0F);
        // Children are attached only after every part has been built. Each func_78792_a call
        // appends one piece to its container's child list, and the piece is then drawn and turned
        // along with that container. The order of these calls sets the order of pieces within each
        // list.
        RightArm.func_78792_a(Arm5);
        Body.func_78792_a(Belt2);
        RightArm.func_78792_a(Arm16);
        Body.func_78792_a(Belt3);
        LeftArm.func_78792_a(Arm8_1);
        Head.func_78792_a(Mask4);
        RightLeg.func_78792_a(Leg3);
        RightLeg.func_78792_a(Leg4);
        Head.func_78792_a(Hat7);
        LeftLeg.func_78792_a(Feet1_1);
        LeftArm.func_78792_a(Arm7_1);
        Head.func_78792_a(Hat2);
        RightArm.func_78792_a(Arm12);
        RightArm.func_78792_a(Arm8);
        LeftLeg.func_78792_a(Leg2_1);
        RightLeg.func_78792_a(Leg2);
        LeftArm.func_78792_a(HandGold1_1);
        Body.func_78792_a(ChesplateStrip2);
        Body.func_78792_a(Belt5);
        Head.func_78792_a(Mask7);
        Body.func_78792_a(ChesplateStrip3);
        Body.func_78792_a(Chesplat1);
        Body.func_78792_a(Quiver5);
        Body.func_78792_a(Belt6);
        Body.func_78792_a(ChesplateStrip1);
        LeftArm.func_78792_a(Arm6_1);
        LeftArm.func_78792_a(Arm12_1);
        Head.func_78792_a(Hat3);
        LeftArm.func_78792_a(Arm16_1);
        RightArm.func_78792_a(Arm14);
        Head.func_78792_a(Hat9);
        RightArm.func_78792_a(Arm4);
        RightLeg.func_78792_a(Bottom);
        Head.func_78792_a(Mask5);
        RightArm.func_78792_a(HandGold3);
        RightArm.func_78792_a(HandGold1);
        Head.func_78792_a(Mask13);
        Body.func_78792_a(Belt9);
        Head.func_78792_a(Hat1);
        LeftLeg.func_78792_a(Leg1_1);
        LeftArm.func_78792_a(Arm11_1);
        Head.func_78792_a(Mask1);
        Body.func_78792_a(Quiver3);
        LeftLeg.func_78792_a(Leg4_1);
        LeftArm.func_78792_a(Arm3_1);
        LeftArm.func_78792_a(Arm5_1);
        Body.func_78792_a(ChesplateStrip4);
        LeftArm.func_78792_a(Arm1_1);
        Body.func_78792_a(Quiver1);
        RightArm.func_78792_a(HandGold4);
        RightArm.func_78792_a(HandGold6);
        Body.func_78792_a(Quiver4);
        RightArm.func_78792_a(Arm10);
        Head.func_78792_a(Hat4);
        Body.func_78792_a(Quiver2);
        LeftArm.func_78792_a(HandGold2_1);
        Body.func_78792_a(Green2);
        RightArm.func_78792_a(HandGold2);
        RightArm.func_78792_a(Arm9);
        Body.func_78792_a(Belt4);
        RightArm.func_78792_a(Arm6);
        RightArm.func_78792_a(Arm1);
        LeftArm.func_78792_a(HandGold6_1);
        LeftArm.func_78792_a(Arm2_1);
        Head.func_78792_a(Mask3);
        LeftArm.func_78792_a(Arm10_1);
        LeftArm.func_78792_a(Arm13_1);
        RightArm.func_78792_a(Arm3);
        LeftArm.func_78792_a(HandGold5_1);
        Head.func_78792_a(Feather1);
        LeftArm.func_78792_a(HandGold4_1);
        LeftArm.func_78792_a(Arm4_1);
        RightLeg.func_78792_a(Leg1);
        RightArm.func_78792_a(Arm15);
        LeftLeg.func_78792_a(Bottom_1);
        Body.func_78792_a(Belt7);
        Body.func_78792_a(Green1);
        Body.func_78792_a(Belt8);
        Head.func_78792_a(Mask12);
        RightArm.func_78792_a(HandGold5);
        Head.func_78792_a(Hat5);
        RightLeg.func_78792_a(Feet1);
        Head.func_78792_a(Hat8);
        LeftArm.func_78792_a(Arm9_1);
        LeftArm.func_78792_a(HandGold3_1);
        RightArm.func_78792_a(Arm2);
        RightArm.func_78792_a(Arm13);
        Body.func_78792_a(Chesplat2);
        Head.func_78792_a(Feather2);
        Body.func_78792_a(Belt1);
        LeftLeg.func_78792_a(Leg3_1);
        LeftArm.func_78792_a(Arm14_1);
        LeftArm.func_78792_a(Arm15_1);
        Head.func_78792_a(Hat6);
        RightArm.func_78792_a(Arm11);
        RightArm.func_78792_a(Arm7);
        // The six containers join inherited parts only at this point: Head to field_78116_c, Body
        // to field_78115_e, LeftArm to field_78113_g, RightArm to field_78112_f, LeftLeg to
        // field_78124_i and RightLeg to field_78123_h. The pose of each inherited part is applied
        // to its whole subtree.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Renders the model, then sets its rotation angles.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // All seven arguments are passed to the superclass unchanged.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // This call comes after super returns. Any angles it writes are therefore not seen by the
        // super call just made in this same invocation.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Sets rotation angle.
     *
     * @param modelRenderer the model part
     * @param x             the x rotation
     * @param y             the y rotation
     * @param z             the z rotation
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The values are radians written directly onto the part's three angle fields, replacing
        // whatever was there. The part turns about its own rotation point, which for every part
        // built in this class is its container's origin 0,0,0.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
