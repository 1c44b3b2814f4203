/*
 * Builds an extra set of suit pieces (boots, belt, chest emblem, bolts, arm bands, muscles, abs
 * and ear pieces) and hangs each under one of the inherited limb parts, so it follows that limb's
 * pose and is drawn whenever that limb is drawn. The constructor gives each piece a texture
 * offset, an optional mirror flag, a pivot, a box and sometimes a fixed tilt through setRotation,
 * then attaches it. At render time, after the normal pass, a player who passes
 * SuitCheckerHelper.isWearingFlashWest and is vibrating but not rotated gets translucent copies of
 * field_78116_c and field_78114_d, drawn at offsets read from LegendsCommonEventHandler. Each copy
 * is followed by renderEyes, which redraws the same parts with the eyes texture and then rebinds
 * whatever texture was bound before.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelFlashWallyWest extends ModelPlayer {

    /**
     * Static, so one texture location serves every instance; it is bound only inside renderEyes.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/flash_west/default/eyes.png");

    /**
     * Top-level parts: each is attached to an inherited part at the end of the constructor and
     * carries that limb's detail pieces as children. They all keep pivot (0,0,0), so they take
     * their parent's pivot and angles unchanged.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Children of Head, except EarPiece4 and EarPiece7, which hang under EarPiece2 and EarPiece6
     * and so inherit those pieces' tilt.
     */
    public ModelRenderer EarPiece1;
    public ModelRenderer EarPiece2;
    public ModelRenderer EarPiece3;
    public ModelRenderer EarPiece5;
    public ModelRenderer EarPiece6;
    public ModelRenderer EarPiece8;
    public ModelRenderer EarPiece4;
    public ModelRenderer EarPiece7;
    public ModelRenderer Chest2;
    public ModelRenderer Chest1;
    public ModelRenderer basesymbol;
    public ModelRenderer basesymbol5;
    public ModelRenderer basesymbol2;
    public ModelRenderer basesymbol4;
    public ModelRenderer basesymbol3;
    public ModelRenderer bolt2;
    public ModelRenderer bolt1;
    public ModelRenderer bolt3;
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs04;
    public ModelRenderer Abs05;
    public ModelRenderer Abs03;
    public ModelRenderer Abs06;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    /**
     * Muscle1, Muscle4 and Muscle6 go under RightArm; the _1 arm pieces and Muscle1_1, Muscle2 and
     * Muscle3 go under LeftArm.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle6;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm10;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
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
    /**
     * Created by a field initializer, which Java runs after super(...) returns and before the
     * first constructor statement, so Boot1 exists when the constructor shapes it.
     */
    public ModelRenderer Boot1 = new ModelRenderer(this, 30, 70);
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    /**
     * Left-leg copies of Boot1 to Boot5 with the same boxes; only Boot1_1 and Boot2_1 are
     * mirrored.
     */
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;
    public ModelRenderer Boot4_1;
    public ModelRenderer Boot5_1;

    public ModelFlashWallyWest(float expand) {
        super(expand, 0, 150, 100);
        // Front plate of the right boot: x -2..2, y 7..12, z -2.1..-1.1, so its front face stands
        // 0.1 proud of the leg box's front at z -2.
        Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);
        Boot2_1 = new ModelRenderer(this, 30, 70);
        // The mirror flag is set before func_78790_a because a box takes the flag when it is
        // created; setting it afterwards would leave this box's texture unflipped.
        Boot2_1.field_78809_i = true;
        Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2_1.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        Arm2_1 = new ModelRenderer(this, 0, 40);
        Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm1_1 to Arm4_1 step 0.3 down and toward +x (x -1..0 at y 5 up to x 2..3 at y 5.9),
        // forming a slanted band across LeftArm's front; Arm6_1 to Arm9_1 repeat it on the back.
        Arm2_1.func_78790_a(-0.6F, 5.3F, -2.2F, 2, 1, 1, 0.0F);
        Belt2 = new ModelRenderer(this, 0, 70);
        Belt2.field_78809_i = true;
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-2.95F, 10.0F, -2.2F, 2, 1, 1, 0.0F);
        // The tilt turns about the pivot at Body's origin, not about the box, so a box 10 units
        // down shifts by about 10 × sin(0.2618) ≈ 2.6 units sideways; Belt1 uses the opposite
        // angle from x 0.95 to give the matching piece on the other side.
        setRotation(Belt2, 0.0F, 0.0F, -0.2617994F);
        Boot2 = new ModelRenderer(this, 30, 70);
        Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        Boot3 = new ModelRenderer(this, 30, 70);
        Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        Belt4 = new ModelRenderer(this, 0, 70);
        Belt4.field_78809_i = true;
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt4 spans x 3.25..4.25 against Body's -4..4, sticking 0.25 past the +x edge; Belt8
        // mirrors it on the -x side, and both run the body's depth from z -1.98 to 2.02.
        Belt4.func_78790_a(3.25F, 10.2F, -1.98F, 1, 1, 4, 0.0F);
        Boot4_1 = new ModelRenderer(this, 30, 70);
        Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4_1.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);
        Arm3_1 = new ModelRenderer(this, 0, 40);
        Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3_1.func_78790_a(0.5F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        basesymbol3 = new ModelRenderer(this, 22, 51);
        basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol3.func_78790_a(-1.5F, 4.0F, -2.55F, 3, 1, 1, 0.0F);
        Belt7 = new ModelRenderer(this, 0, 70);
        Belt7.field_78809_i = true;
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(-2.0F, 10.8F, -2.16F, 1, 1, 1, 0.0F);
        setRotation(Belt7, 0.0F, 0.0F, 0.19198622F);
        Arm7 = new ModelRenderer(this, 0, 40);
        Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm1 to Arm4 step 0.3 down and toward -x (x 0..1 at y 5 down to x -3..-2 at y 5.9), the
        // mirror image of the left-arm band; Arm6 to Arm9 copy it on the back at z 1.2.
        Arm7.func_78790_a(-1.6F, 5.3F, 1.2F, 2, 1, 1, 0.0F);
        EarPiece3 = new ModelRenderer(this, 0, 50);
        EarPiece3.func_78793_a(0.0F, 0.0F, 0.0F);
        // A Y tilt of 0.2103 about the head origin swings this box, which starts 0.1 outside the
        // head's +x face, around the head; EarPiece8 uses -0.2103 on the -x side.
        EarPiece3.func_78790_a(3.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
        setRotation(EarPiece3, 0.0F, 0.21031217F, 0.0F);
        bolt3 = new ModelRenderer(this, 89, 32);
        bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Bolts sit at z -2.7, in front of the frame (-2.55) and the centre plate (-2.52); with
        // three distinct front depths, no overlapping faces share a plane. Each bolt is tilted
        // 0.7854 rad (π/4) about Z.
        bolt3.func_78790_a(2.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
        setRotation(bolt3, 0.0F, -0.0F, 0.7853982F);
        Boot5 = new ModelRenderer(this, 30, 70);
        Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Sole of the boot: a 4×1×4 slab from y 11.1 to 12.1, reaching 0.1 below the 12-unit leg
        // box.
        Boot5.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // LeftLeg and RightLeg carry full leg-sized boxes of their own, plus their boot pieces as
        // children.
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Arm10 = new ModelRenderer(this, 0, 40);
        Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm10 (x 0.05..1.05) and Arm5 (x -3.15..-2.15) sit just outside RightArm's box (-3..1)
        // on both sides, closing the front and back stripes into a ring around the arm between y 5
        // and 7.
        Arm10.func_78790_a(0.05F, 5.0F, -2.0F, 1, 1, 4, 0.0F);
        Arm6_1 = new ModelRenderer(this, 0, 40);
        Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6_1.func_78790_a(2.0F, 5.9F, 1.2F, 1, 1, 1, 0.0F);
        Belt13 = new ModelRenderer(this, 0, 70);
        Belt13.field_78809_i = true;
        Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt13.func_78790_a(-1.3F, 10.4F, 1.18F, 2, 1, 1, 0.0F);
        setRotation(Belt13, 0.0F, 0.0F, 0.19198622F);
        Boot4 = new ModelRenderer(this, 30, 70);
        Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);
        Arm6 = new ModelRenderer(this, 0, 40);
        Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6.func_78790_a(0.0F, 5.0F, 1.2F, 1, 1, 1, 0.0F);
        basesymbol = new ModelRenderer(this, 42, 44);
        basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
        // Centre plate of the emblem, 3×3 at y 1.5..4.5; basesymbol5 and basesymbol4 add side
        // columns at x -2..-1 and 1..2, while basesymbol2 and basesymbol3 add bars at y 1..2 and
        // 4..5, framing it.
        basesymbol.func_78790_a(-1.5F, 1.5F, -2.52F, 3, 3, 1, 0.0F);
        basesymbol5 = new ModelRenderer(this, 23, 51);
        basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol5.func_78790_a(-2.0F, 1.5F, -2.55F, 1, 3, 1, 0.0F);
        Abs01 = new ModelRenderer(this, 18, 29);
        Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        // Abs form two columns, x -2.3..-0.3 and 0.3..2.3, with a 0.6 gap between them, in rows at
        // y 5.6, 7.0 and 8.5; the +x column (Abs04 to Abs06) is mirrored.
        Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Abs05 = new ModelRenderer(this, 18, 29);
        Abs05.field_78809_i = true;
        Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
        Belt12 = new ModelRenderer(this, 0, 70);
        Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt12.func_78790_a(0.95F, 10.0F, 1.2F, 2, 1, 1, 0.0F);
        setRotation(Belt12, 0.0F, 0.0F, 0.2617994F);
        Muscle4 = new ModelRenderer(this, 40, 80);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Muscle4 covers the back of RightArm (z 1.2) and Muscle1 the front (z -2.2), both over x
        // -2.5..0.5; Muscle6 covers the outer -x side.
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        Muscle2 = new ModelRenderer(this, 40, 80);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        Belt11 = new ModelRenderer(this, 0, 70);
        Belt11.field_78809_i = true;
        Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt11.func_78790_a(-2.95F, 10.0F, 1.2F, 2, 1, 1, 0.0F);
        setRotation(Belt11, 0.0F, 0.0F, -0.2617994F);
        EarPiece2 = new ModelRenderer(this, 0, 50);
        EarPiece2.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece2.func_78790_a(4.1F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
        // EarPiece2 tilts 0.349 about X and 0.137 about Y; EarPiece4, attached under it later,
        // gets this tilt on top of its own box, with no angle of its own.
        setRotation(EarPiece2, 0.34906584F, 0.13665928F, 0.0F);
        EarPiece6 = new ModelRenderer(this, 0, 50);
        EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece6.func_78790_a(-5.1F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
        setRotation(EarPiece6, 0.34906584F, -0.13665928F, 0.0F);
        bolt2 = new ModelRenderer(this, 74, 32);
        bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt2.func_78790_a(1.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
        setRotation(bolt2, 0.0F, -0.0F, 0.7853982F);
        Belt9 = new ModelRenderer(this, 0, 70);
        Belt9.field_78809_i = true;
        Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt9.func_78790_a(1.0F, 10.8F, 1.16F, 1, 1, 1, 0.0F);
        setRotation(Belt9, 0.0F, 0.0F, -0.19198622F);
        Chest1 = new ModelRenderer(this, 50, 33);
        Chest1.field_78809_i = true;
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Chest1 and Chest2 are 4×5 plates meeting near x 0 (-3.98..0.02 and -0.02..3.98). They
        // have opposite 0.01745 Z tilts and different depths (-2.4 and -2.3), so their 0.04-wide
        // overlap does not fight for the same plane.
        Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        setRotation(Chest1, 0.0F, 0.0F, 0.017453292F);
        Muscle1_1 = new ModelRenderer(this, 40, 80);
        Muscle1_1.field_78809_i = true;
        Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        Arm7_1 = new ModelRenderer(this, 0, 40);
        Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7_1.func_78790_a(0.5F, 5.6F, 1.2F, 2, 1, 1, 0.0F);
        Arm4_1 = new ModelRenderer(this, 0, 40);
        Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4_1.func_78790_a(2.0F, 5.9F, -2.2F, 1, 1, 1, 0.0F);
        Boot1_1 = new ModelRenderer(this, 30, 70);
        Boot1_1.field_78809_i = true;
        Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1_1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);
        Muscle3 = new ModelRenderer(this, 40, 80);
        Muscle3.field_78809_i = true;
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Muscle3 is the left-arm counterpart of Muscle6, covering LeftArm's outer +x side at x
        // 2.2..3.2.
        Muscle3.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        Arm1 = new ModelRenderer(this, 0, 40);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(0.0F, 5.0F, -2.2F, 1, 1, 1, 0.0F);
        Arm9 = new ModelRenderer(this, 0, 40);
        Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9.func_78790_a(-3.0F, 5.9F, 1.2F, 1, 1, 1, 0.0F);
        Arm8_1 = new ModelRenderer(this, 0, 40);
        Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8_1.func_78790_a(-0.6F, 5.3F, 1.2F, 2, 1, 1, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Chest2 = new ModelRenderer(this, 50, 33);
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(-0.02F, 0.3F, -2.3F, 4, 5, 1, 0.0F);
        setRotation(Chest2, 0.0F, 0.0F, -0.017453292F);
        Arm5_1 = new ModelRenderer(this, 0, 40);
        Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5_1.func_78790_a(2.15F, 5.9F, -2.0F, 1, 1, 4, 0.0F);
        Arm2 = new ModelRenderer(this, 0, 40);
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(-1.6F, 5.3F, -2.2F, 2, 1, 1, 0.0F);
        Abs02 = new ModelRenderer(this, 18, 29);
        Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
        Belt1 = new ModelRenderer(this, 0, 70);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(0.95F, 10.0F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Belt1, 0.0F, 0.0F, 0.2617994F);
        Muscle6 = new ModelRenderer(this, 40, 80);
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        Muscle1 = new ModelRenderer(this, 40, 80);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        Abs06 = new ModelRenderer(this, 18, 29);
        Abs06.field_78809_i = true;
        Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
        Belt6 = new ModelRenderer(this, 0, 70);
        Belt6.field_78809_i = true;
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(-1.3F, 10.4F, -2.18F, 2, 1, 1, 0.0F);
        setRotation(Belt6, 0.0F, 0.0F, 0.19198622F);
        Belt14 = new ModelRenderer(this, 0, 70);
        Belt14.field_78809_i = true;
        Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt14.func_78790_a(-2.0F, 10.8F, 1.16F, 1, 1, 1, 0.0F);
        setRotation(Belt14, 0.0F, 0.0F, 0.19198622F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        basesymbol2 = new ModelRenderer(this, 22, 51);
        // basesymbol2 is the only piece with a non-zero pivot: pivot y 1 plus box y 0 puts it at y
        // 1..2 in Body space. That matches a box at y 1 with a zero pivot, because the piece has
        // no rotation.
        basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
        basesymbol2.func_78790_a(-1.5F, 0.0F, -2.55F, 3, 1, 1, 0.0F);
        Belt3 = new ModelRenderer(this, 0, 70);
        Belt3.field_78809_i = true;
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-0.7F, 10.4F, -2.18F, 2, 1, 1, 0.0F);
        setRotation(Belt3, 0.0F, 0.0F, -0.19198622F);
        EarPiece5 = new ModelRenderer(this, 0, 50);
        EarPiece5.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece5.func_78790_a(-4.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
        Boot5_1 = new ModelRenderer(this, 30, 70);
        Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot5_1.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
        Belt10 = new ModelRenderer(this, 0, 70);
        Belt10.field_78809_i = true;
        Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt10.func_78790_a(-0.7F, 10.4F, 1.18F, 2, 1, 1, 0.0F);
        setRotation(Belt10, 0.0F, 0.0F, -0.19198622F);
        EarPiece1 = new ModelRenderer(this, 0, 50);
        EarPiece1.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece1.func_78790_a(3.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
        EarPiece7 = new ModelRenderer(this, 0, 50);
        EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece7.func_78790_a(-5.4F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
        Arm5 = new ModelRenderer(this, 0, 40);
        Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5.func_78790_a(-3.15F, 5.9F, -2.0F, 1, 1, 4, 0.0F);
        Boot3_1 = new ModelRenderer(this, 30, 70);
        Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3_1.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        Arm10_1 = new ModelRenderer(this, 0, 40);
        Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10_1.func_78790_a(-1.05F, 5.0F, -2.0F, 1, 1, 4, 0.0F);
        bolt1 = new ModelRenderer(this, 89, 33);
        bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt1.func_78790_a(1.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
        setRotation(bolt1, 0.0F, -0.0F, 0.7853982F);
        basesymbol4 = new ModelRenderer(this, 23, 51);
        basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol4.func_78790_a(1.0F, 1.5F, -2.55F, 1, 3, 1, 0.0F);
        Arm8 = new ModelRenderer(this, 0, 40);
        Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8.func_78790_a(-2.5F, 5.6F, 1.2F, 2, 1, 1, 0.0F);
        EarPiece8 = new ModelRenderer(this, 0, 50);
        EarPiece8.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece8.func_78790_a(-4.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
        setRotation(EarPiece8, 0.0F, -0.21031217F, 0.0F);
        EarPiece4 = new ModelRenderer(this, 0, 50);
        EarPiece4.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece4.func_78790_a(4.4F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
        Belt5 = new ModelRenderer(this, 0, 70);
        Belt5.field_78809_i = true;
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(1.0F, 10.8F, -2.16F, 1, 1, 1, 0.0F);
        setRotation(Belt5, 0.0F, 0.0F, -0.19198622F);
        Abs03 = new ModelRenderer(this, 18, 29);
        Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
        Arm1_1 = new ModelRenderer(this, 0, 40);
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(-1.0F, 5.0F, -2.2F, 1, 1, 1, 0.0F);
        Arm9_1 = new ModelRenderer(this, 0, 40);
        Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9_1.func_78790_a(-1.0F, 5.0F, 1.2F, 1, 1, 1, 0.0F);
        Arm3 = new ModelRenderer(this, 0, 40);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(-2.5F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        Belt8 = new ModelRenderer(this, 0, 70);
        Belt8.field_78809_i = true;
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(-4.25F, 10.2F, -1.98F, 1, 1, 4, 0.0F);
        Arm4 = new ModelRenderer(this, 0, 40);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4.func_78790_a(-3.0F, 5.9F, -2.2F, 1, 1, 1, 0.0F);
        Abs04 = new ModelRenderer(this, 18, 29);
        Abs04.field_78809_i = true;
        Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);

        // Each func_78792_a call makes the argument a child of the receiver, so it is drawn with
        // the receiver's transform every time the receiver is drawn; the call order only sets draw
        // order among siblings.
        RightLeg.func_78792_a(Boot1);
        LeftLeg.func_78792_a(Boot2_1);

        LeftArm.func_78792_a(Arm2_1);
        Body.func_78792_a(Belt2);

        RightLeg.func_78792_a(Boot2);
        RightLeg.func_78792_a(Boot3);
        Body.func_78792_a(Belt4);
        LeftLeg.func_78792_a(Boot4_1);
        LeftArm.func_78792_a(Arm3_1);
        Body.func_78792_a(basesymbol3);
        Body.func_78792_a(Belt7);
        RightArm.func_78792_a(Arm7);
        Head.func_78792_a(EarPiece3);
        Body.func_78792_a(bolt3);
        RightLeg.func_78792_a(Boot5);

        RightArm.func_78792_a(Arm10);
        LeftArm.func_78792_a(Arm6_1);
        Body.func_78792_a(Belt13);
        RightLeg.func_78792_a(Boot4);
        RightArm.func_78792_a(Arm6);
        Body.func_78792_a(basesymbol);
        Body.func_78792_a(basesymbol5);
        Body.func_78792_a(Abs01);
        Body.func_78792_a(Abs05);
        Body.func_78792_a(Belt12);
        RightArm.func_78792_a(Muscle4);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(Belt11);
        Head.func_78792_a(EarPiece2);
        Head.func_78792_a(EarPiece6);
        Body.func_78792_a(bolt2);
        Body.func_78792_a(Belt9);
        Body.func_78792_a(Chest1);
        LeftArm.func_78792_a(Muscle1_1);
        LeftArm.func_78792_a(Arm7_1);

        LeftArm.func_78792_a(Arm4_1);
        LeftLeg.func_78792_a(Boot1_1);
        LeftArm.func_78792_a(Muscle3);
        RightArm.func_78792_a(Arm1);
        RightArm.func_78792_a(Arm9);

        LeftArm.func_78792_a(Arm8_1);
        Body.func_78792_a(Chest2);
        LeftArm.func_78792_a(Arm5_1);
        RightArm.func_78792_a(Arm2);
        Body.func_78792_a(Abs02);
        Body.func_78792_a(Belt1);
        RightArm.func_78792_a(Muscle6);
        RightArm.func_78792_a(Muscle1);
        Body.func_78792_a(Abs06);
        Body.func_78792_a(Belt6);
        Body.func_78792_a(Belt14);
        Body.func_78792_a(basesymbol2);
        Body.func_78792_a(Belt3);
        Head.func_78792_a(EarPiece5);
        LeftLeg.func_78792_a(Boot5_1);
        Body.func_78792_a(Belt10);
        Head.func_78792_a(EarPiece1);
        // EarPiece7 hangs under EarPiece6 rather than Head, so its box (z 3.3..5.3) is placed in
        // EarPiece6's frame, already tilted 0.349 about X and -0.137 about Y.
        EarPiece6.func_78792_a(EarPiece7);
        RightArm.func_78792_a(Arm5);
        LeftLeg.func_78792_a(Boot3_1);

        LeftArm.func_78792_a(Arm10_1);
        Body.func_78792_a(bolt1);
        Body.func_78792_a(basesymbol4);
        RightArm.func_78792_a(Arm8);
        Head.func_78792_a(EarPiece8);
        EarPiece2.func_78792_a(EarPiece4);
        Body.func_78792_a(Belt5);
        Body.func_78792_a(Abs03);

        LeftArm.func_78792_a(Arm1_1);
        LeftArm.func_78792_a(Arm9_1);
        RightArm.func_78792_a(Arm3);
        Body.func_78792_a(Belt8);
        RightArm.func_78792_a(Arm4);
        Body.func_78792_a(Abs04);
        // These six calls link the custom parts into the inherited model; without them nothing
        // built above would be reached when the inherited parts render.
        field_78116_c.func_78792_a(Head);
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        field_78115_e.func_78792_a(Body);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The normal pass, with all attached pieces, is drawn first; the afterimages below are
        // extra draws on top of it.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Rerun with the same arguments, so the afterimage copies use this frame's pose for the
        // head parts.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = ((EntityPlayer) entity);
            // The effect needs all three conditions: a player entity, the suit check, and
            // vibrating without being rotated.
            if (SuitCheckerHelper.isWearingFlashWest(player)) {
                if (PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player)) {
                    // Translucent afterimages of the head while vibrating
                    for (int i = 0; i < ((LegendsGameRules.fpsBoost)? 2 :  10); i++) {
                        // Push and pop around each copy keep one copy's blur offset from adding to
                        // the next; without them the offsets would accumulate across iterations.
                        GL11.glPushMatrix();
                        GL11.glColor4f(1, 1, 1, 0.2F);
                        // Copies do not write depth, so an afterimage drawn first cannot hide a
                        // later copy or the real head behind it.
                        GL11.glDepthMask(false);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        // With the 0.2 colour alpha, a texel of alpha 0.4 ends at 0.08. That would
                        // fail a 0.1 cutoff and vanish, but it passes this much lower threshold.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                        GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
                        // 0.0625 is 1/16, the scale that turns model units into block units.
                        field_78116_c.func_78785_a(0.0625F);
                        field_78114_d.func_78785_a(0.0625F);
                        renderEyes(entity);
                        // Restores a fixed 0.1 rather than a saved value. Depth writing, blending
                        // and full white colour are likewise reset to fixed values after each
                        // copy.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glPopMatrix();
                        GL11.glDepthMask(true);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
            }
        }
    }

    /**
     * Overlays the eyes texture on the head parts at 0.3 alpha without lighting, then rebinds the
     * texture found bound on entry. Callers must set up blending themselves; the render loop above
     * does this first.
     */
    public void renderEyes(Entity entity) {
        // Stores the currently bound 2D texture id so it can be rebound at the end; otherwise
        // later draws, including the next afterimage copy, would use the eyes texture.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);

        // With lighting off, the eyes are not darkened by the scene's shading.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1, 1, 1, 0.3F);
        // Both parts render with all their children, so Head and its ear pieces are also redrawn
        // with the eyes texture.
        field_78116_c.func_78785_a(0.0625F);
        field_78114_d.func_78785_a(0.0625F);
        // Lighting is re-enabled without checking its state on entry.
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinds by GL id directly, so the texture bound on entry is current again for the next
        // draw.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Writes the three angles in radians directly onto the part. For example, 0.2617994 is about
     * 15° and 0.7853982 is π/4, or 45°. Each angle turns the part about its own pivot, not about
     * the centre of its box.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
