/*
 * Builds a character model for the Zoom suit as a tree of small boxes hung off six parent parts,
 * which the constructor attaches under parts inherited from ModelPlayer. The constructor creates
 * every box, sets its position and angles, then attaches it in two stages: detail boxes go to the
 * six parents, then the parents go to the inherited fields. Rendering calls the superclass render
 * first. Then, for a player wearing the suit who is vibrating and not rotated, it draws several
 * translucent, offset copies of two inherited head parts. Each copy calls renderEyes, which swaps
 * in the static eye texture and binds the previous one again, so the next copy draws with the
 * texture that was bound before.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every part is a public, non-final field. Only Belt7 is created at its declaration; the
 * constructor creates the rest.
 */
public class ModelZoom extends ModelPlayer {

    /**
     * Static, so one instance is created when the class loads and all models share it; renderEyes
     * binds it for the eye pass.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/zoom/default/eyes.png");

    /**
     * The six parent parts, each with a plain box: head 8×8×8, body 8×12×4 and limbs 4×12×4. They
     * receive the detail boxes and are then hung under the matching inherited field.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * All eight ear pieces hang on Head. Each of EarPiece1 to 4 has a twin at the negated x with
     * the negated second angle: 1 with 5, 2 with 6, 3 with 8 and 4 with 7. For example, EarPiece1
     * spans x 3.5 to 4.5 and EarPiece5 spans -4.5 to -3.5.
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
     * Two 1×1×1 boxes on Head at x 1.3 to 2.3 and -2.3 to -1.3. Their front face is at z -4.05,
     * just ahead of the head box's face at -4.
     */
    public ModelRenderer Eye1;
    public ModelRenderer Eye2;
    /**
     * Chest plates, the five basesymbol boxes and the three bolts all hang on Body.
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
    /**
     * Six abdomen boxes on Body, in two columns at x -2.3 (Abs01 to 03) and x 0.3 (Abs04 to 06),
     * with rows at y 5.6, 7.0 and 8.5.
     */
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs04;
    public ModelRenderer Abs05;
    public ModelRenderer Abs03;
    public ModelRenderer Abs06;
    /**
     * All fourteen belt boxes hang on Body. Belt1 to 3 and Belt5 to 7 sit in front near z -2.2,
     * Belt9 to 14 sit behind near z 1.2, and Belt4 and Belt8 run along the sides with depth 4.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    /**
     * Java runs field initializers after the super constructor returns and before the rest of the
     * constructor body. So Belt7 already exists when the body configures it, and its texture
     * offset of 0, 70 is fixed here rather than below.
     */
    public ModelRenderer Belt7 = new ModelRenderer(this, 0, 70);
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    /**
     * Muscle1, Muscle4 and Muscle6 go on RightArm. Their left-arm counterparts are Muscle1_1,
     * Muscle2 and Muscle3.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle6;
    /**
     * Arm1 to Arm10 go on RightArm, and the ArmN_1 fields go on LeftArm. Several pairs mirror each
     * other across the two arm boxes (right -3 to 1, left -1 to 3). For example, Arm5 spans x
     * -3.15 to -2.15 and Arm5_1 spans 2.15 to 3.15.
     */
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
     * Boot1 to Boot5 go on RightLeg and Boot1_1 to Boot5_1 on LeftLeg, with pairwise identical
     * boxes. Of all ten, only Boot1_1 and Boot2_1 set field_78809_i.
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
     * expand is only passed on to the superclass. Every box added in this constructor uses 0.0F as
     * its last argument, so expand does not size them.
     */
    public ModelZoom(float expand) {
        super(expand, 0, 150, 100);
        // Every part that sets field_78809_i in this constructor does so before its func_78790_a
        // call.
        Belt7.field_78809_i = true;
        // Every part gets (0, 0, 0) here except basesymbol2, so each box's place comes from its
        // own corner values. Belt7's box spans x -2 to -1 and y 10.8 to 11.8.
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(-2.0F, 10.8F, -2.16F, 1, 1, 1, 0.0F);
        // 0.19198622 equals 11π/180. Belt6, Belt7, Belt13 and Belt14 take it positive, while
        // Belt3, Belt5, Belt9 and Belt10 take it negative.
        setRotation(Belt7, 0.0F, 0.0F, 0.19198622F);
        Arm1_1 = new ModelRenderer(this, 0, 40);
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(-1.0F, 5.9F, -2.2F, 1, 1, 1, 0.0F);
        Arm6_1 = new ModelRenderer(this, 0, 40);
        Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6_1.func_78790_a(2.0F, 5.0F, 1.2F, 1, 1, 1, 0.0F);
        Boot2_1 = new ModelRenderer(this, 30, 70);
        Boot2_1.field_78809_i = true;
        Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2_1.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Boot5 = new ModelRenderer(this, 30, 70);
        Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot5.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
        Muscle6 = new ModelRenderer(this, 40, 80);
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        Boot2 = new ModelRenderer(this, 30, 70);
        Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        Arm5 = new ModelRenderer(this, 0, 40);
        Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5.func_78790_a(-3.15F, 5.0F, -2.0F, 1, 1, 4, 0.0F);
        EarPiece7 = new ModelRenderer(this, 0, 50);
        EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece7.func_78790_a(-5.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
        // 0.34906584 equals π/9 and 0.38397244 equals 11π/90. EarPiece6 and 7, on the negative-x
        // side, take the second angle negated compared with EarPiece2 and 4.
        setRotation(EarPiece7, 0.34906584F, -0.38397244F, 0.0F);
        Belt4 = new ModelRenderer(this, 0, 70);
        Belt4.field_78809_i = true;
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(3.25F, 10.2F, -1.98F, 1, 1, 4, 0.0F);
        EarPiece8 = new ModelRenderer(this, 0, 50);
        EarPiece8.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece8.func_78790_a(-4.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
        setRotation(EarPiece8, 0.0F, -0.21031217F, 0.0F);
        Eye1 = new ModelRenderer(this, 0, 35);
        Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye1.func_78790_a(1.3F, -4.0F, -4.05F, 1, 1, 1, 0.0F);
        Belt12 = new ModelRenderer(this, 0, 70);
        Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt12.func_78790_a(1.95F, 9.6F, 1.2F, 3, 1, 1, 0.0F);
        // 0.43633232 equals 5π/36. Belt1 and Belt12 use it positive; Belt2 and Belt11, at the
        // negated x, use it negative.
        setRotation(Belt12, 0.0F, 0.0F, 0.43633232F);
        Arm5_1 = new ModelRenderer(this, 0, 40);
        Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5_1.func_78790_a(2.15F, 5.0F, -2.0F, 1, 1, 4, 0.0F);
        Muscle3 = new ModelRenderer(this, 40, 80);
        Muscle3.field_78809_i = true;
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(2.2F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        Arm9_1 = new ModelRenderer(this, 0, 40);
        Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9_1.func_78790_a(-1.0F, 5.9F, 1.2F, 1, 1, 1, 0.0F);
        basesymbol = new ModelRenderer(this, 42, 44);
        basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol.func_78790_a(-1.5F, 1.5F, -2.52F, 3, 3, 1, 0.0F);
        bolt2 = new ModelRenderer(this, 74, 32);
        bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt2.func_78790_a(-2.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
        // All three bolts get the same third angle, -0.7853982, which equals -π/4. The first two
        // angles are zero.
        setRotation(bolt2, 0.0F, -0.0F, -0.7853982F);
        Arm2_1 = new ModelRenderer(this, 0, 40);
        Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2_1.func_78790_a(-0.6F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        EarPiece6 = new ModelRenderer(this, 0, 50);
        EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece6.func_78790_a(-5.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
        setRotation(EarPiece6, 0.34906584F, -0.38397244F, 0.0F);
        bolt3 = new ModelRenderer(this, 89, 32);
        bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt3.func_78790_a(-3.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
        setRotation(bolt3, 0.0F, -0.0F, -0.7853982F);
        Arm3_1 = new ModelRenderer(this, 0, 40);
        Arm3_1.field_78809_i = true;
        Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3_1.func_78790_a(0.5F, 5.3F, -2.2F, 2, 1, 1, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Abs02 = new ModelRenderer(this, 18, 29);
        Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
        Chest2 = new ModelRenderer(this, 50, 33);
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(-0.02F, 0.3F, -2.3F, 4, 5, 1, 0.0F);
        // 0.017453292 equals π/180. Chest2 takes it negative and Chest1 positive, so the two
        // plates tilt by the same small amount in opposite directions.
        setRotation(Chest2, 0.0F, 0.0F, -0.017453292F);
        Arm3 = new ModelRenderer(this, 0, 40);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(-2.5F, 5.3F, -2.2F, 2, 1, 1, 0.0F);
        basesymbol4 = new ModelRenderer(this, 23, 51);
        basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol4.func_78790_a(1.0F, 1.5F, -2.55F, 1, 3, 1, 0.0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Arm9 = new ModelRenderer(this, 0, 40);
        Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm9.func_78790_a(-3.0F, 5.0F, 1.2F, 1, 1, 1, 0.0F);
        Eye2 = new ModelRenderer(this, 0, 35);
        Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye2.func_78790_a(-2.3F, -4.0F, -4.05F, 1, 1, 1, 0.0F);
        Arm10 = new ModelRenderer(this, 0, 40);
        Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10.func_78790_a(0.05F, 5.9F, -2.0F, 1, 1, 4, 0.0F);
        Arm10_1 = new ModelRenderer(this, 0, 40);
        Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm10_1.func_78790_a(-1.05F, 5.9F, -2.0F, 1, 1, 4, 0.0F);
        Belt1 = new ModelRenderer(this, 0, 70);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(1.95F, 9.6F, -2.2F, 3, 1, 1, 0.0F);
        setRotation(Belt1, 0.0F, 0.0F, 0.43633232F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Abs05 = new ModelRenderer(this, 18, 29);
        Abs05.field_78809_i = true;
        Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
        Belt11 = new ModelRenderer(this, 0, 70);
        Belt11.field_78809_i = true;
        Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt11.func_78790_a(-4.95F, 9.6F, 1.2F, 3, 1, 1, 0.0F);
        setRotation(Belt11, 0.0F, 0.0F, -0.43633232F);
        Boot3 = new ModelRenderer(this, 30, 70);
        Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        Belt3 = new ModelRenderer(this, 0, 70);
        Belt3.field_78809_i = true;
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-0.5F, 10.4F, -2.18F, 2, 1, 1, 0.0F);
        setRotation(Belt3, 0.0F, 0.0F, -0.19198622F);
        Arm7_1 = new ModelRenderer(this, 0, 40);
        Arm7_1.field_78809_i = true;
        Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7_1.func_78790_a(0.5F, 5.3F, 1.2F, 2, 1, 1, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Abs01 = new ModelRenderer(this, 18, 29);
        Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        EarPiece3 = new ModelRenderer(this, 0, 50);
        EarPiece3.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece3.func_78790_a(3.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
        setRotation(EarPiece3, 0.0F, 0.21031217F, 0.0F);
        Boot4 = new ModelRenderer(this, 30, 70);
        Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);
        Arm1 = new ModelRenderer(this, 0, 40);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(0.0F, 5.9F, -2.2F, 1, 1, 1, 0.0F);
        Boot5_1 = new ModelRenderer(this, 30, 70);
        Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot5_1.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
        Belt10 = new ModelRenderer(this, 0, 70);
        Belt10.field_78809_i = true;
        Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt10.func_78790_a(-0.7F, 10.4F, 1.18F, 2, 1, 1, 0.0F);
        setRotation(Belt10, 0.0F, 0.0F, -0.19198622F);
        Belt9 = new ModelRenderer(this, 0, 70);
        Belt9.field_78809_i = true;
        Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt9.func_78790_a(1.0F, 10.8F, 1.16F, 1, 1, 1, 0.0F);
        setRotation(Belt9, 0.0F, 0.0F, -0.19198622F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Muscle2 = new ModelRenderer(this, 40, 80);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        Belt5 = new ModelRenderer(this, 0, 70);
        Belt5.field_78809_i = true;
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(1.0F, 10.8F, -2.16F, 1, 1, 1, 0.0F);
        setRotation(Belt5, 0.0F, 0.0F, -0.19198622F);
        basesymbol3 = new ModelRenderer(this, 22, 51);
        basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol3.func_78790_a(-1.5F, 4.0F, -2.55F, 3, 1, 1, 0.0F);
        EarPiece5 = new ModelRenderer(this, 0, 50);
        EarPiece5.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece5.func_78790_a(-4.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
        Belt14 = new ModelRenderer(this, 0, 70);
        Belt14.field_78809_i = true;
        Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt14.func_78790_a(-2.0F, 10.8F, 1.16F, 1, 1, 1, 0.0F);
        setRotation(Belt14, 0.0F, 0.0F, 0.19198622F);
        Chest1 = new ModelRenderer(this, 50, 33);
        Chest1.field_78809_i = true;
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        setRotation(Chest1, 0.0F, 0.0F, 0.017453292F);
        Arm8 = new ModelRenderer(this, 0, 40);
        Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8.func_78790_a(-2.5F, 5.3F, 1.2F, 2, 1, 1, 0.0F);
        Belt2 = new ModelRenderer(this, 0, 70);
        Belt2.field_78809_i = true;
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-4.95F, 9.6F, -2.2F, 3, 1, 1, 0.0F);
        setRotation(Belt2, 0.0F, 0.0F, -0.43633232F);
        Arm7 = new ModelRenderer(this, 0, 40);
        Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7.func_78790_a(-1.6F, 5.6F, 1.2F, 2, 1, 1, 0.0F);
        EarPiece1 = new ModelRenderer(this, 0, 50);
        EarPiece1.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece1.func_78790_a(3.5F, -5.5F, -1.5F, 1, 2, 2, 0.0F);
        Abs06 = new ModelRenderer(this, 18, 29);
        Abs06.field_78809_i = true;
        Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
        Boot3_1 = new ModelRenderer(this, 30, 70);
        Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3_1.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);
        EarPiece4 = new ModelRenderer(this, 0, 50);
        EarPiece4.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece4.func_78790_a(4.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
        setRotation(EarPiece4, 0.34906584F, 0.38397244F, 0.0F);
        Arm8_1 = new ModelRenderer(this, 0, 40);
        Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8_1.func_78790_a(-0.6F, 5.6F, 1.2F, 2, 1, 1, 0.0F);
        bolt1 = new ModelRenderer(this, 89, 33);
        bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
        bolt1.func_78790_a(-2.5F, 1.0F, -2.67F, 1, 2, 1, 0.0F);
        setRotation(bolt1, 0.0F, -0.0F, -0.7853982F);
        EarPiece2 = new ModelRenderer(this, 0, 50);
        EarPiece2.func_78793_a(0.0F, 0.0F, 0.0F);
        EarPiece2.func_78790_a(4.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
        setRotation(EarPiece2, 0.34906584F, 0.38397244F, 0.0F);
        Muscle1_1 = new ModelRenderer(this, 40, 80);
        Muscle1_1.field_78809_i = true;
        Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        basesymbol2 = new ModelRenderer(this, 22, 51);
        // This is the only part with a nonzero first position, (0, 1, 0), and its box starts at y
        // 0 rather than at 1 as the other symbol pieces' offsets would suggest.
        basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
        basesymbol2.func_78790_a(-1.5F, 0.0F, -2.55F, 3, 1, 1, 0.0F);
        Muscle4 = new ModelRenderer(this, 40, 80);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        Boot4_1 = new ModelRenderer(this, 30, 70);
        Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4_1.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);
        Abs04 = new ModelRenderer(this, 18, 29);
        Abs04.field_78809_i = true;
        Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        Belt8 = new ModelRenderer(this, 0, 70);
        Belt8.field_78809_i = true;
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(-4.25F, 10.2F, -1.98F, 1, 1, 4, 0.0F);
        Belt6 = new ModelRenderer(this, 0, 70);
        Belt6.field_78809_i = true;
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(-1.5F, 10.4F, -2.18F, 2, 1, 1, 0.0F);
        setRotation(Belt6, 0.0F, 0.0F, 0.19198622F);
        Belt13 = new ModelRenderer(this, 0, 70);
        Belt13.field_78809_i = true;
        Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt13.func_78790_a(-1.3F, 10.4F, 1.18F, 2, 1, 1, 0.0F);
        setRotation(Belt13, 0.0F, 0.0F, 0.19198622F);
        Arm4 = new ModelRenderer(this, 0, 40);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4.func_78790_a(-3.0F, 5.0F, -2.2F, 1, 1, 1, 0.0F);
        Arm2 = new ModelRenderer(this, 0, 40);
        Arm2.field_78809_i = true;
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(-1.6F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        Boot1_1 = new ModelRenderer(this, 30, 70);
        Boot1_1.field_78809_i = true;
        Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1_1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);
        Arm4_1 = new ModelRenderer(this, 0, 40);
        Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4_1.func_78790_a(2.0F, 5.0F, -2.2F, 1, 1, 1, 0.0F);
        Abs03 = new ModelRenderer(this, 18, 29);
        Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
        basesymbol5 = new ModelRenderer(this, 23, 51);
        basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
        basesymbol5.func_78790_a(-2.0F, 1.5F, -2.55F, 1, 3, 1, 0.0F);
        Muscle1 = new ModelRenderer(this, 40, 80);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        Arm6 = new ModelRenderer(this, 0, 40);
        Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6.func_78790_a(0.0F, 5.9F, 1.2F, 1, 1, 1, 0.0F);
        Boot1 = new ModelRenderer(this, 30, 70);
        Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);

        // Second stage, where each detail box gets exactly one parent. Head takes the eight ear
        // pieces and two eyes. Body takes all belts, abs, chest plates, symbols and bolts.
        // RightArm takes Arm1 to 10 and three muscles, LeftArm takes the _1 arm pieces and its
        // three muscles, and each leg takes five boots.
        Body.func_78792_a(Belt7);
        LeftArm.func_78792_a(Arm1_1);
        LeftArm.func_78792_a(Arm6_1);
        LeftLeg.func_78792_a(Boot2_1);
        RightLeg.func_78792_a(Boot5);
        RightArm.func_78792_a(Muscle6);
        RightLeg.func_78792_a(Boot2);
        RightArm.func_78792_a(Arm5);
        Head.func_78792_a(EarPiece7);
        Body.func_78792_a(Belt4);
        Head.func_78792_a(EarPiece8);
        Head.func_78792_a(Eye1);
        Body.func_78792_a(Belt12);
        LeftArm.func_78792_a(Arm5_1);
        LeftArm.func_78792_a(Muscle3);
        LeftArm.func_78792_a(Arm9_1);
        Body.func_78792_a(basesymbol);
        Body.func_78792_a(bolt2);
        LeftArm.func_78792_a(Arm2_1);
        Head.func_78792_a(EarPiece6);
        Body.func_78792_a(bolt3);
        LeftArm.func_78792_a(Arm3_1);
        Body.func_78792_a(Abs02);
        Body.func_78792_a(Chest2);
        RightArm.func_78792_a(Arm3);
        Body.func_78792_a(basesymbol4);
        RightArm.func_78792_a(Arm9);
        Head.func_78792_a(Eye2);
        RightArm.func_78792_a(Arm10);
        LeftArm.func_78792_a(Arm10_1);
        Body.func_78792_a(Belt1);
        Body.func_78792_a(Abs05);
        Body.func_78792_a(Belt11);
        RightLeg.func_78792_a(Boot3);
        Body.func_78792_a(Belt3);
        LeftArm.func_78792_a(Arm7_1);
        Body.func_78792_a(Abs01);
        Head.func_78792_a(EarPiece3);
        RightLeg.func_78792_a(Boot4);
        RightArm.func_78792_a(Arm1);
        LeftLeg.func_78792_a(Boot5_1);
        Body.func_78792_a(Belt10);
        Body.func_78792_a(Belt9);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(Belt5);
        Body.func_78792_a(basesymbol3);
        Head.func_78792_a(EarPiece5);
        Body.func_78792_a(Belt14);
        Body.func_78792_a(Chest1);
        RightArm.func_78792_a(Arm8);
        Body.func_78792_a(Belt2);
        RightArm.func_78792_a(Arm7);
        Head.func_78792_a(EarPiece1);
        Body.func_78792_a(Abs06);
        LeftLeg.func_78792_a(Boot3_1);
        Head.func_78792_a(EarPiece4);
        LeftArm.func_78792_a(Arm8_1);
        Body.func_78792_a(bolt1);
        Head.func_78792_a(EarPiece2);
        LeftArm.func_78792_a(Muscle1_1);
        Body.func_78792_a(basesymbol2);
        RightArm.func_78792_a(Muscle4);
        LeftLeg.func_78792_a(Boot4_1);
        Body.func_78792_a(Abs04);
        Body.func_78792_a(Belt8);
        Body.func_78792_a(Belt6);
        Body.func_78792_a(Belt13);
        RightArm.func_78792_a(Arm4);
        RightArm.func_78792_a(Arm2);
        LeftLeg.func_78792_a(Boot1_1);
        LeftArm.func_78792_a(Arm4_1);
        Body.func_78792_a(Abs03);
        Body.func_78792_a(basesymbol5);
        RightArm.func_78792_a(Muscle1);
        RightArm.func_78792_a(Arm6);
        RightLeg.func_78792_a(Boot1);

        // Last stage: the six parents hang under inherited fields, which makes the whole tree
        // reachable from them. The blur pass draws field_78116_c, which now carries Head with its
        // ear pieces and eyes.
        super.field_78116_c.func_78792_a(Head);
        super.field_78112_f.func_78792_a(RightArm);
        super.field_78113_g.func_78792_a(LeftArm);
        super.field_78123_h.func_78792_a(RightLeg);
        super.field_78124_i.func_78792_a(LeftLeg);
        super.field_78115_e.func_78792_a(Body);
    }

    /**
     * Passes the same arguments to the superclass render, then runs the blur pass. The pass runs
     * only for an EntityPlayer for whom isWearingZoom is true, isVibrating is true and isRotated
     * is false; any other entity gets just the first two calls.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            if (SuitCheckerHelper.isWearingZoom(player)) {
                // Both helpers are asked again on every call, so the blur pass follows their
                // current answers frame by frame.
                if (PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player)) {
                    // Draw translucent copies of the head at the blur offsets
                    for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 10); i++) {
                        // The loop draws 2 copies when fpsBoost is set and 10 otherwise. It
                        // indexes all three blurOffsets arrays with i, so each needs at least 10
                        // entries when fpsBoost is false. Pushing here and popping at the end
                        // keeps translations from adding up, so copy i sits at offset i from the
                        // base rather than at the sum of offsets 0 to i.
                        GL11.glPushMatrix(); // Push first matrix
                        {
                            // Alpha 0.2 applies to the two head parts drawn below; renderEyes then
                            // sets its own 0.30 for the eye overlay.
                            GL11.glColor4f(1F, 1F, 1F, 0.2F);
                            // Without depth writes, a later copy is not depth-rejected where an
                            // earlier translucent copy was drawn.
                            GL11.glDepthMask(false); // Disable depth buffer writes
                            GL11.glEnable(GL11.GL_BLEND); // Enable blending
                            // With alpha 0.2, each drawn texel contributes 20% of its colour and
                            // keeps 80% of what lies behind it.
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); // Set the blending function.
                            // Lowers the alpha cutoff to 1/255, about 0.004, so faint fragments
                            // survive. With the 0.2 colour, a texel of alpha 0.4 ends at 0.08,
                            // which the 0.1 cutoff set after renderEyes would discard.
                            GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255F);
                            // The offsets are read from static arrays in LegendsCommonEventHandler
                            // at draw time, so whatever values they hold now place the copies.
                            GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
                            // 0.0625 is 1/16, the same value passed for both parts here and in
                            // renderEyes.
                            field_78116_c.func_78785_a(0.0625F);
                            field_78114_d.func_78785_a(0.0625F);
                            // Draws the eye overlay on the same translated copy. Because
                            // renderEyes binds the saved texture again before it returns, the next
                            // copy's head parts draw with the texture that was bound on entry.
                            renderEyes(entity);
                            // The cutoff is set back before the pop, because glPopMatrix restores
                            // only the matrix, not the alpha test.
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        }
                        // Undoes this copy's translation. The depth mask, blend and colour set
                        // above are not on the matrix stack, so the next lines reset them by hand.
                        GL11.glPopMatrix(); // Pop off the first matrix
                        GL11.glDepthMask(true); // Enable depth buffer writes again.
                        GL11.glDisable(GL11.GL_BLEND);
                        // renderEyes leaves alpha at 0.30. Without this reset, anything drawn
                        // after the loop would inherit that translucent colour.
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
            }
        }
    }

    /**
     * Renders the eye texture over the head at full brightness, then restores the previously bound texture.
     */
    public void renderEyes(Entity entity) {
        // Reads the binding id straight from GL, so it can be bound again at the end whichever
        // code bound it.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // Passes the static eyes location to func_110577_a on mc.field_71446_o. The same two parts
        // the caller just drew are then drawn again with this texture in place.
        mc.field_71446_o.func_110577_a(eyes);

        // The value given to setLighting is used as it stands. resetLighting after the draw is
        // paired with it and must stay after both parts are drawn.
        LegendsRenderHelper.setLighting(0xF0F0);
        // GL lighting is off only for the two parts below. It is switched on again afterwards
        // whatever its state was on entry.
        GL11.glDisable(GL11.GL_LIGHTING);
        // Alpha 0.30 replaces the caller's 0.2 and stays set after this method returns; the caller
        // puts it back to 1.0.
        GL11.glColor4f(1F, 1F, 1F, 0.30F);
        field_78116_c.func_78785_a(0.0625F);
        field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);

        // Binds the saved id directly through GL11, not through the func_110577_a call used above.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }

    /**
     * Writes the three angles straight into the part's fields, replacing any earlier values. The
     * constructor calls it once per rotated part, right after that part's box is added.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
