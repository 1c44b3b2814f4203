/*
 * Defines a player-shaped model that adds many small suit pieces and, for a player wearing the
 * Flash suit while vibrating, draws translucent offset copies of the head. The constructor builds
 * every detail part, hangs each one under one of six group parts (Head, Body and the four limbs),
 * and then hangs those groups under inherited fields. func_78088_a runs the inherited render
 * first. Then, only when four player checks pass, it redraws the inherited head parts twice at
 * offsets read from LegendsCommonEventHandler, calling renderEyes in each pass. Both the blur loop
 * and renderEyes change global GL state and put back what later drawing relies on.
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

/**
 * Every part is a public field, so any code holding the model can reach or change a single piece
 * after construction.
 */
public class ModelFlash extends ModelPlayer
{
    /**
     * Shared by every instance of the model and bound only inside renderEyes, for the faint second
     * pass drawn over the head parts.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum",
            "textures/models/armors/flash/default/eyes.png");
    //fields
    public ModelRenderer Head;
    /**
     * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the group parts: each detail field
     * below is attached to one of them, never to an inherited field directly.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * All eight EarPiece parts hang under Head, so they move with it and appear in the blur copies
     * drawn from field_78116_c.
     */
    public ModelRenderer EarPiece1;
    public ModelRenderer EarPiece2;
    public ModelRenderer EarPiece3;
    public ModelRenderer EarPiece4;
    public ModelRenderer EarPiece5;
    public ModelRenderer EarPiece6;
    public ModelRenderer EarPiece7;
    public ModelRenderer EarPiece8;
    /**
     * The Chest, basesymbol, bolt, Abs and Belt parts all hang under Body.
     */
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
     * Muscle1, Muscle4, Muscle6 and Arm1 to Arm10 hang under RightArm; the "_1" set and
     * Muscle2/Muscle3 further down hang under LeftArm.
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
     * Boot1 to Boot5 hang under RightLeg and Boot1_1 to Boot5_1 under LeftLeg.
     */
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;
    public ModelRenderer Boot4_1;
    public ModelRenderer Boot5_1;

    /**
     * Builds all parts first and links them afterwards, so a part is always assigned before it is
     * passed to func_78792_a.
     */
    public ModelFlash(float expand)
    {
        // expand only reaches this super call; every func_78790_a call below passes a literal 0F
        // as its last argument instead.
        super(expand, 0, 150, 100);
        // Parts are created in mixed order; which parent a part joins is decided only by the
        // func_78792_a block further down, not by its position here.
        Boot4_1 = new ModelRenderer(this, 30, 70);
        Boot4_1.func_78790_a(-2F, 7F, 1.1F, 4, 5, 1, 0F);
        Boot4_1.func_78793_a(0F, 0F, 0F);
        Arm2 = new ModelRenderer(this, 0, 40);
        Arm2.func_78790_a(-1.6F, 5.3F, -2.2F, 2, 1, 1, 0F);
        Arm2.func_78793_a(0F, 0F, 0F);
        Arm4 = new ModelRenderer(this, 0, 40);
        Arm4.func_78790_a(-3F, 5.9F, -2.2F, 1, 1, 1, 0F);
        Arm4.func_78793_a(0F, 0F, 0F);
        Boot5_1 = new ModelRenderer(this, 30, 70);
        Boot5_1.func_78790_a(-2F, 11.1F, -2F, 4, 1, 4, 0F);
        Boot5_1.func_78793_a(0F, 0F, 0F);
        Belt8 = new ModelRenderer(this, 0, 70);
        // field_78809_i is set to true on every Belt except Belt1 and Belt12, and on only some of
        // the other parts.
        Belt8.field_78809_i = true;
        Belt8.func_78790_a(-4.25F, 10.2F, -1.98F, 1, 1, 4, 0F);
        Belt8.func_78793_a(0F, 0F, 0F);
        Arm6 = new ModelRenderer(this, 0, 40);
        Arm6.func_78790_a(0F, 5F, 1.2F, 1, 1, 1, 0F);
        Arm6.func_78793_a(0F, 0F, 0F);
        Boot2 = new ModelRenderer(this, 30, 70);
        Boot2.func_78790_a(1.1F, 7F, -2F, 1, 5, 4, 0F);
        Boot2.func_78793_a(0F, 0F, 0F);
        Abs02 = new ModelRenderer(this, 18, 29);
        Abs02.func_78790_a(-2.3F, 7F, -2.2F, 2, 1, 1, 0F);
        Abs02.func_78793_a(0F, 0F, 0F);
        EarPiece3 = new ModelRenderer(this, 0, 50);
        EarPiece3.func_78790_a(3.9F, -5.4F, -0.5F, 1, 1, 2, 0F);
        EarPiece3.func_78793_a(0F, 0F, 0F);
        // EarPiece3 and EarPiece8 form a mirrored pair: the y angles are 0.21031217 and
        // -0.21031217, and EarPiece8's first value -4.9 equals -(3.9 + 1), where 1 is the next
        // size argument.
        setRotation(EarPiece3, 0F, 0.21031217F, 0F);
        Belt11 = new ModelRenderer(this, 0, 70);
        Belt11.field_78809_i = true;
        Belt11.func_78790_a(-2.95F, 10F, 1.2F, 2, 1, 1, 0F);
        Belt11.func_78793_a(0F, 0F, 0F);
        // Belt11 and Belt12 mirror each other: z angles -0.2617994 and +0.2617994, and -2.95 + 2 =
        // -0.95, the negation of Belt12's 0.95. Belt1 and Belt2 repeat the same pair one step
        // forward.
        setRotation(Belt11, 0F, 0F, -0.2617994F);
        bolt1 = new ModelRenderer(this, 89, 33);
        bolt1.func_78790_a(1.5F, 1F, -2.7F, 1, 2, 1, 0F);
        bolt1.func_78793_a(0F, 0F, 0F);
        // bolt1, bolt2 and bolt3 all get the same z angle, 0.7853982, which is π/4; changing one
        // without the others breaks their shared alignment.
        setRotation(bolt1, 0F, -0.0F, 0.7853982F);
        basesymbol5 = new ModelRenderer(this, 23, 51);
        basesymbol5.func_78790_a(-2F, 1.5F, -2.55F, 1, 3, 1, 0F);
        basesymbol5.func_78793_a(0F, 0F, 0F);
        basesymbol4 = new ModelRenderer(this, 23, 51);
        basesymbol4.func_78790_a(1F, 1.5F, -2.55F, 1, 3, 1, 0F);
        basesymbol4.func_78793_a(0F, 0F, 0F);
        Arm10_1 = new ModelRenderer(this, 0, 40);
        Arm10_1.func_78790_a(-1.05F, 5F, -2F, 1, 1, 4, 0F);
        Arm10_1.func_78793_a(0F, 0F, 0F);
        Muscle3 = new ModelRenderer(this, 40, 80);
        Muscle3.field_78809_i = true;
        Muscle3.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0F);
        Muscle3.func_78793_a(0F, 0F, 0F);
        Boot1 = new ModelRenderer(this, 30, 70);
        Boot1.func_78790_a(-2F, 7F, -2.1F, 4, 5, 1, 0F);
        Boot1.func_78793_a(0F, 0F, 0F);
        Chest1 = new ModelRenderer(this, 50, 33);
        Chest1.field_78809_i = true;
        Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0F);
        Chest1.func_78793_a(0F, 0F, 0F);
        // 0.017453292 is π/180; Chest1 and Chest2 use opposite signs, so the two halves tilt by
        // equal and opposite amounts.
        setRotation(Chest1, 0F, 0F, 0.017453292F);
        Belt4 = new ModelRenderer(this, 0, 70);
        Belt4.field_78809_i = true;
        Belt4.func_78790_a(3.25F, 10.2F, -1.98F, 1, 1, 4, 0F);
        Belt4.func_78793_a(0F, 0F, 0F);
        Belt5 = new ModelRenderer(this, 0, 70);
        Belt5.field_78809_i = true;
        Belt5.func_78790_a(1F, 10.8F, -2.16F, 1, 1, 1, 0F);
        Belt5.func_78793_a(0F, 0F, 0F);
        setRotation(Belt5, 0F, 0F, -0.19198622F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        RightArm.func_78793_a(0F, 0F, 0F);
        Belt12 = new ModelRenderer(this, 0, 70);
        Belt12.func_78790_a(0.95F, 10F, 1.2F, 2, 1, 1, 0F);
        Belt12.func_78793_a(0F, 0F, 0F);
        setRotation(Belt12, 0F, 0F, 0.2617994F);
        bolt2 = new ModelRenderer(this, 74, 32);
        bolt2.func_78790_a(1F, -0.8F, -2.7F, 1, 3, 1, 0F);
        bolt2.func_78793_a(0F, 0F, 0F);
        setRotation(bolt2, 0F, -0.0F, 0.7853982F);
        Muscle1 = new ModelRenderer(this, 40, 80);
        Muscle1.func_78790_a(-2.5F, -1F, -2.2F, 3, 5, 1, 0F);
        Muscle1.func_78793_a(0F, 0F, 0F);
        Muscle2 = new ModelRenderer(this, 40, 80);
        Muscle2.field_78809_i = true;
        Muscle2.func_78790_a(-0.5F, -1F, 1.2F, 3, 5, 1, 0F);
        Muscle2.func_78793_a(0F, 0F, 0F);
        Arm3_1 = new ModelRenderer(this, 0, 40);
        Arm3_1.func_78790_a(0.5F, 5.6F, -2.2F, 2, 1, 1, 0F);
        Arm3_1.func_78793_a(0F, 0F, 0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        RightLeg.func_78793_a(0F, 0F, 0F);
        EarPiece4 = new ModelRenderer(this, 0, 50);
        EarPiece4.func_78790_a(4.6F, -5.6F, 3.3F, 1, 1, 2, 0F);
        EarPiece4.func_78793_a(0F, 0F, 0F);
        // EarPiece4 and EarPiece2 use the angle pair (0.34906584, 0.38397244); EarPiece7 and
        // EarPiece6 negate only the second value, which mirrors them across the head.
        setRotation(EarPiece4, 0.34906584F, 0.38397244F, 0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Body.func_78793_a(0F, 0F, 0F);
        Boot1_1 = new ModelRenderer(this, 30, 70);
        Boot1_1.field_78809_i = true;
        Boot1_1.func_78790_a(-2F, 7F, -2.1F, 4, 5, 1, 0F);
        Boot1_1.func_78793_a(0F, 0F, 0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Head.func_78793_a(0F, 0F, 0F);
        Chest2 = new ModelRenderer(this, 50, 33);
        Chest2.func_78790_a(-0.02F, 0.3F, -2.3F, 4, 5, 1, 0F);
        Chest2.func_78793_a(0F, 0F, 0F);
        setRotation(Chest2, 0F, 0F, -0.017453292F);
        basesymbol = new ModelRenderer(this, 42, 44);
        basesymbol.func_78790_a(-1.5F, 1.5F, -2.52F, 3, 3, 1, 0F);
        basesymbol.func_78793_a(0F, 0F, 0F);
        Muscle1_1 = new ModelRenderer(this, 40, 80);
        Muscle1_1.field_78809_i = true;
        Muscle1_1.func_78790_a(-0.5F, -1F, -2.2F, 3, 5, 1, 0F);
        Muscle1_1.func_78793_a(0F, 0F, 0F);
        Abs01 = new ModelRenderer(this, 18, 29);
        Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0F);
        Abs01.func_78793_a(0F, 0F, 0F);
        Abs05 = new ModelRenderer(this, 18, 29);
        Abs05.field_78809_i = true;
        Abs05.func_78790_a(0.3F, 7F, -2.2F, 2, 1, 1, 0F);
        Abs05.func_78793_a(0F, 0F, 0F);
        Belt9 = new ModelRenderer(this, 0, 70);
        Belt9.field_78809_i = true;
        Belt9.func_78790_a(1F, 10.8F, 1.16F, 1, 1, 1, 0F);
        Belt9.func_78793_a(0F, 0F, 0F);
        setRotation(Belt9, 0F, 0F, -0.19198622F);
        Arm8 = new ModelRenderer(this, 0, 40);
        Arm8.func_78790_a(-2.5F, 5.6F, 1.2F, 2, 1, 1, 0F);
        Arm8.func_78793_a(0F, 0F, 0F);
        EarPiece8 = new ModelRenderer(this, 0, 50);
        EarPiece8.func_78790_a(-4.9F, -5.4F, -0.5F, 1, 1, 2, 0F);
        EarPiece8.func_78793_a(0F, 0F, 0F);
        setRotation(EarPiece8, 0F, -0.21031217F, 0F);
        Belt3 = new ModelRenderer(this, 0, 70);
        Belt3.field_78809_i = true;
        Belt3.func_78790_a(-0.7F, 10.4F, -2.18F, 2, 1, 1, 0F);
        Belt3.func_78793_a(0F, 0F, 0F);
        setRotation(Belt3, 0F, 0F, -0.19198622F);
        Boot5 = new ModelRenderer(this, 30, 70);
        Boot5.func_78790_a(-2F, 11.1F, -2F, 4, 1, 4, 0F);
        Boot5.func_78793_a(0F, 0F, 0F);
        EarPiece7 = new ModelRenderer(this, 0, 50);
        EarPiece7.func_78790_a(-5.6F, -5.6F, 3.3F, 1, 1, 2, 0F);
        EarPiece7.func_78793_a(0F, 0F, 0F);
        setRotation(EarPiece7, 0.34906584F, -0.38397244F, 0F);
        Boot2_1 = new ModelRenderer(this, 30, 70);
        Boot2_1.field_78809_i = true;
        Boot2_1.func_78790_a(1.1F, 7F, -2F, 1, 5, 4, 0F);
        Boot2_1.func_78793_a(0F, 0F, 0F);
        Arm5_1 = new ModelRenderer(this, 0, 40);
        Arm5_1.func_78790_a(2.15F, 5.9F, -2F, 1, 1, 4, 0F);
        Arm5_1.func_78793_a(0F, 0F, 0F);
        EarPiece6 = new ModelRenderer(this, 0, 50);
        EarPiece6.func_78790_a(-5.3F, -5F, 1.8F, 1, 1, 2, 0F);
        EarPiece6.func_78793_a(0F, 0F, 0F);
        setRotation(EarPiece6, 0.34906584F, -0.38397244F, 0F);
        Boot4 = new ModelRenderer(this, 30, 70);
        Boot4.func_78790_a(-2F, 7F, 1.1F, 4, 5, 1, 0F);
        Boot4.func_78793_a(0F, 0F, 0F);
        basesymbol2 = new ModelRenderer(this, 22, 51);
        basesymbol2.func_78790_a(-1.5F, 0F, -2.55F, 3, 1, 1, 0F);
        // The only part whose func_78793_a call gets a nonzero value (0, 1, 0); any edit to its
        // box values has to allow for that extra 1 on the second axis.
        basesymbol2.func_78793_a(0F, 1F, 0F);
        Belt2 = new ModelRenderer(this, 0, 70);
        Belt2.field_78809_i = true;
        Belt2.func_78790_a(-2.95F, 10F, -2.2F, 2, 1, 1, 0F);
        Belt2.func_78793_a(0F, 0F, 0F);
        setRotation(Belt2, 0F, 0F, -0.2617994F);
        EarPiece2 = new ModelRenderer(this, 0, 50);
        EarPiece2.func_78790_a(4.3F, -5F, 1.8F, 1, 1, 2, 0F);
        EarPiece2.func_78793_a(0F, 0F, 0F);
        setRotation(EarPiece2, 0.34906584F, 0.38397244F, 0F);
        Arm6_1 = new ModelRenderer(this, 0, 40);
        Arm6_1.func_78790_a(2F, 5.9F, 1.2F, 1, 1, 1, 0F);
        Arm6_1.func_78793_a(0F, 0F, 0F);
        Belt13 = new ModelRenderer(this, 0, 70);
        Belt13.field_78809_i = true;
        Belt13.func_78790_a(-1.3F, 10.4F, 1.18F, 2, 1, 1, 0F);
        Belt13.func_78793_a(0F, 0F, 0F);
        setRotation(Belt13, 0F, 0F, 0.19198622F);
        Arm1 = new ModelRenderer(this, 0, 40);
        Arm1.func_78790_a(0F, 5F, -2.2F, 1, 1, 1, 0F);
        Arm1.func_78793_a(0F, 0F, 0F);
        Arm4_1 = new ModelRenderer(this, 0, 40);
        Arm4_1.func_78790_a(2F, 5.9F, -2.2F, 1, 1, 1, 0F);
        Arm4_1.func_78793_a(0F, 0F, 0F);
        Arm2_1 = new ModelRenderer(this, 0, 40);
        Arm2_1.func_78790_a(-0.6F, 5.3F, -2.2F, 2, 1, 1, 0F);
        Arm2_1.func_78793_a(0F, 0F, 0F);
        Muscle6 = new ModelRenderer(this, 40, 80);
        Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0F);
        Muscle6.func_78793_a(0F, 0F, 0F);
        Arm10 = new ModelRenderer(this, 0, 40);
        Arm10.func_78790_a(0.05F, 5F, -2F, 1, 1, 4, 0F);
        Arm10.func_78793_a(0F, 0F, 0F);
        Arm1_1 = new ModelRenderer(this, 0, 40);
        Arm1_1.func_78790_a(-1F, 5F, -2.2F, 1, 1, 1, 0F);
        Arm1_1.func_78793_a(0F, 0F, 0F);
        basesymbol3 = new ModelRenderer(this, 22, 51);
        basesymbol3.func_78790_a(-1.5F, 4F, -2.55F, 3, 1, 1, 0F);
        basesymbol3.func_78793_a(0F, 0F, 0F);
        Belt6 = new ModelRenderer(this, 0, 70);
        Belt6.field_78809_i = true;
        Belt6.func_78790_a(-1.3F, 10.4F, -2.18F, 2, 1, 1, 0F);
        Belt6.func_78793_a(0F, 0F, 0F);
        setRotation(Belt6, 0F, 0F, 0.19198622F);
        Arm3 = new ModelRenderer(this, 0, 40);
        Arm3.func_78790_a(-2.5F, 5.6F, -2.2F, 2, 1, 1, 0F);
        Arm3.func_78793_a(0F, 0F, 0F);
        Abs04 = new ModelRenderer(this, 18, 29);
        Abs04.field_78809_i = true;
        Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0F);
        Abs04.func_78793_a(0F, 0F, 0F);
        Arm9 = new ModelRenderer(this, 0, 40);
        Arm9.func_78790_a(-3F, 5.9F, 1.2F, 1, 1, 1, 0F);
        Arm9.func_78793_a(0F, 0F, 0F);
        bolt3 = new ModelRenderer(this, 89, 32);
        bolt3.func_78790_a(2F, 1.8F, -2.7F, 1, 3, 1, 0F);
        bolt3.func_78793_a(0F, 0F, 0F);
        setRotation(bolt3, 0F, -0.0F, 0.7853982F);
        Belt1 = new ModelRenderer(this, 0, 70);
        Belt1.func_78790_a(0.95F, 10F, -2.2F, 2, 1, 1, 0F);
        Belt1.func_78793_a(0F, 0F, 0F);
        setRotation(Belt1, 0F, 0F, 0.2617994F);
        Arm9_1 = new ModelRenderer(this, 0, 40);
        Arm9_1.func_78790_a(-1F, 5F, 1.2F, 1, 1, 1, 0F);
        Arm9_1.func_78793_a(0F, 0F, 0F);
        EarPiece5 = new ModelRenderer(this, 0, 50);
        EarPiece5.func_78790_a(-4.5F, -5.5F, -1.5F, 1, 2, 2, 0F);
        EarPiece5.func_78793_a(0F, 0F, 0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        LeftLeg.func_78793_a(0F, 0F, 0F);
        EarPiece1 = new ModelRenderer(this, 0, 50);
        EarPiece1.func_78790_a(3.5F, -5.5F, -1.5F, 1, 2, 2, 0F);
        EarPiece1.func_78793_a(0F, 0F, 0F);
        Belt10 = new ModelRenderer(this, 0, 70);
        Belt10.field_78809_i = true;
        Belt10.func_78790_a(-0.7F, 10.4F, 1.18F, 2, 1, 1, 0F);
        Belt10.func_78793_a(0F, 0F, 0F);
        setRotation(Belt10, 0F, 0F, -0.19198622F);
        Belt7 = new ModelRenderer(this, 0, 70);
        Belt7.field_78809_i = true;
        Belt7.func_78790_a(-2F, 10.8F, -2.16F, 1, 1, 1, 0F);
        Belt7.func_78793_a(0F, 0F, 0F);
        setRotation(Belt7, 0F, 0F, 0.19198622F);
        Boot3 = new ModelRenderer(this, 30, 70);
        Boot3.func_78790_a(-2.1F, 7F, -2F, 1, 5, 4, 0F);
        Boot3.func_78793_a(0F, 0F, 0F);
        Abs03 = new ModelRenderer(this, 18, 29);
        Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0F);
        Abs03.func_78793_a(0F, 0F, 0F);
        Abs06 = new ModelRenderer(this, 18, 29);
        Abs06.field_78809_i = true;
        Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0F);
        Abs06.func_78793_a(0F, 0F, 0F);
        Arm5 = new ModelRenderer(this, 0, 40);
        Arm5.func_78790_a(-3.15F, 5.9F, -2F, 1, 1, 4, 0F);
        Arm5.func_78793_a(0F, 0F, 0F);
        Muscle4 = new ModelRenderer(this, 40, 80);
        Muscle4.func_78790_a(-2.5F, -1F, 1.2F, 3, 5, 1, 0F);
        Muscle4.func_78793_a(0F, 0F, 0F);
        Boot3_1 = new ModelRenderer(this, 30, 70);
        Boot3_1.func_78790_a(-2.1F, 7F, -2F, 1, 5, 4, 0F);
        Boot3_1.func_78793_a(0F, 0F, 0F);
        Arm7_1 = new ModelRenderer(this, 0, 40);
        Arm7_1.func_78790_a(0.5F, 5.6F, 1.2F, 2, 1, 1, 0F);
        Arm7_1.func_78793_a(0F, 0F, 0F);
        Arm7 = new ModelRenderer(this, 0, 40);
        Arm7.func_78790_a(-1.6F, 5.3F, 1.2F, 2, 1, 1, 0F);
        Arm7.func_78793_a(0F, 0F, 0F);
        Arm8_1 = new ModelRenderer(this, 0, 40);
        Arm8_1.func_78790_a(-0.6F, 5.3F, 1.2F, 2, 1, 1, 0F);
        Arm8_1.func_78793_a(0F, 0F, 0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        LeftArm.func_78793_a(0F, 0F, 0F);
        Belt14 = new ModelRenderer(this, 0, 70);
        Belt14.field_78809_i = true;
        Belt14.func_78790_a(-2F, 10.8F, 1.16F, 1, 1, 1, 0F);
        Belt14.func_78793_a(0F, 0F, 0F);
        setRotation(Belt14, 0F, 0F, 0.19198622F);
        // Linking starts only after every field above is assigned; moving any of these calls
        // earlier would pass a null field.
        LeftLeg.func_78792_a(Boot4_1);
        RightArm.func_78792_a(Arm2);
        RightArm.func_78792_a(Arm4);
        LeftLeg.func_78792_a(Boot5_1);
        Body.func_78792_a(Belt8);
        RightArm.func_78792_a(Arm6);
        RightLeg.func_78792_a(Boot2);
        Body.func_78792_a(Abs02);
        Head.func_78792_a(EarPiece3);
        Body.func_78792_a(Belt11);
        Body.func_78792_a(bolt1);
        Body.func_78792_a(basesymbol5);
        Body.func_78792_a(basesymbol4);
        LeftArm.func_78792_a(Arm10_1);
        LeftArm.func_78792_a(Muscle3);
        RightLeg.func_78792_a(Boot1);
        Body.func_78792_a(Chest1);
        Body.func_78792_a(Belt4);
        Body.func_78792_a(Belt5);
        Body.func_78792_a(Belt12);
        Body.func_78792_a(bolt2);
        RightArm.func_78792_a(Muscle1);
        LeftArm.func_78792_a(Muscle2);
        LeftArm.func_78792_a(Arm3_1);
        Head.func_78792_a(EarPiece4);
        LeftLeg.func_78792_a(Boot1_1);
        Body.func_78792_a(Chest2);
        Body.func_78792_a(basesymbol);
        LeftArm.func_78792_a(Muscle1_1);
        Body.func_78792_a(Abs01);
        Body.func_78792_a(Abs05);
        Body.func_78792_a(Belt9);
        RightArm.func_78792_a(Arm8);
        Head.func_78792_a(EarPiece8);
        Body.func_78792_a(Belt3);
        RightLeg.func_78792_a(Boot5);
        Head.func_78792_a(EarPiece7);
        LeftLeg.func_78792_a(Boot2_1);
        LeftArm.func_78792_a(Arm5_1);
        Head.func_78792_a(EarPiece6);
        RightLeg.func_78792_a(Boot4);
        Body.func_78792_a(basesymbol2);
        Body.func_78792_a(Belt2);
        Head.func_78792_a(EarPiece2);
        LeftArm.func_78792_a(Arm6_1);
        Body.func_78792_a(Belt13);
        RightArm.func_78792_a(Arm1);
        LeftArm.func_78792_a(Arm4_1);
        LeftArm.func_78792_a(Arm2_1);
        RightArm.func_78792_a(Muscle6);
        RightArm.func_78792_a(Arm10);
        LeftArm.func_78792_a(Arm1_1);
        Body.func_78792_a(basesymbol3);
        Body.func_78792_a(Belt6);
        RightArm.func_78792_a(Arm3);
        Body.func_78792_a(Abs04);
        RightArm.func_78792_a(Arm9);
        Body.func_78792_a(bolt3);
        Body.func_78792_a(Belt1);
        LeftArm.func_78792_a(Arm9_1);
        Head.func_78792_a(EarPiece5);
        Head.func_78792_a(EarPiece1);
        Body.func_78792_a(Belt10);
        Body.func_78792_a(Belt7);
        RightLeg.func_78792_a(Boot3);
        Body.func_78792_a(Abs03);
        Body.func_78792_a(Abs06);
        RightArm.func_78792_a(Arm5);
        RightArm.func_78792_a(Muscle4);
        LeftLeg.func_78792_a(Boot3_1);
        LeftArm.func_78792_a(Arm7_1);
        RightArm.func_78792_a(Arm7);
        LeftArm.func_78792_a(Arm8_1);
        Body.func_78792_a(Belt14);
        // These six calls are the only links from the new groups into the inherited fields.
        // field_78114_d gets no children here, so drawing it draws nothing from this constructor.
        field_78116_c.func_78792_a(Head);
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        field_78115_e.func_78792_a(Body);
    }

    /**
     * Draws the whole model through the inherited render. For a qualifying player it then adds two
     * extra blended draws of field_78116_c and field_78114_d, each followed by an eye pass.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale)
    {
        // The inherited render runs first, so the blur copies are drawn on top of the normal
        // model.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The same arguments go to func_78087_a, but scale is placed before entity here.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

	    // All four checks must pass for the blur; a non-player entity, a missing suit, no
	    // vibration or a rotated player all stop after the normal render.
	    if(entity instanceof EntityPlayer)
	    {
		    final EntityPlayer player = (EntityPlayer)entity;
		    if(SuitCheckerHelper.isWearingFlash(player))
		    {
			    if(PlayerHelper.isVibrating(player))
			    {
				    // A rotated player gets no blur at all, even while vibrating.
				    if(!PlayerHelper.isRotated(player))
				    {
			            // Draw translucent, offset copies of the head for the vibration blur
			            for(int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 2); ++i)
			            {
				            // Both bounds of the condition evaluate to 2, so exactly two copies
				            // are drawn using indices 0 and 1. Each blur offset array therefore
				            // needs at least two entries. The push keeps each pass's translate
				            // local, so the second offset does not add to the first.
				            GL11.glPushMatrix();
							// Alpha 0.2 makes each copy faint; blending set two lines down uses
							// this alpha.
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
				            // Depth writes are off so the translucent copies do not hide the model
				            // parts drawn after them.
				            GL11.glDepthMask(false);
				            GL11.glEnable(GL11.GL_BLEND);
				            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				            // 0.003921569 is 1/255, so almost any nonzero alpha passes the test
				            // and the faint copies are not discarded.
				            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
				            // Each pass reads all three offset arrays at the same index i, so the
				            // arrays have to stay in step with each other.
				            GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
				            // 0.0625 is 1/16, the same factor renderEyes uses for its own draws.
				            field_78116_c.func_78785_a(0.0625F);
				            field_78114_d.func_78785_a(0.0625F);
				            // renderEyes leaves the colour at alpha 0.3, but the next pass sets
				            // 0.2 again before drawing, and the pass ends by resetting to opaque
				            // white.
				            renderEyes(entity);
				            // The alpha threshold is set back to 0.1 inside the pass, before the
				            // pop.
				            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				            // Popping undoes this pass's translate, so the next copy starts from
				            // the same matrix as the first one.
				            GL11.glPopMatrix();
				            // Depth writes, blending and colour are restored after every pass so
				            // that later rendering sees normal opaque state.
				            GL11.glDepthMask(true);
				            GL11.glDisable(GL11.GL_BLEND);
				            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					    }
				    }
			    }
		    }
	    }
    }

    /**
     * Draws field_78116_c and field_78114_d a second time with the eyes texture at alpha 0.3. It
     * then rebinds whatever 2D texture was active before the call, so a caller's texture survives.
     * The entity argument is not read.
     */
    public void renderEyes(Entity entity)
    {
        // The current 2D texture id is saved here because binding eyes replaces it.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // eyes is handed to func_110577_a on mc.field_71446_o, and the draws below then use it.
        mc.field_71446_o.func_110577_a(eyes);
        // Lighting is off while the eyes are drawn, so they do not respond to scene light.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0f,1.0f,1.0f,0.3f);
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        // Lighting is switched on here whatever its state was before renderEyes ran.
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinding the saved id restores the previous texture, so draws after this call do not
        // keep using eyes.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);

    }
    /**
     * Overwrites all three angle fields at once, so any angle not passed again is reset. Every
     * call in the constructor passes 0F for the axes it does not turn.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
