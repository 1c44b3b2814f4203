/*
 * Builds and draws an armour model layered over the inherited player model. The constructor
 * creates a few hundred small textured boxes and links them into trees under six root parts. It
 * then hangs those roots on the inherited head, body, arm and leg parts. Each frame, func_78088_a
 * may tilt a flying EntityIronManArmor, may run an extra translucent pass for a cloaking player,
 * then poses the faceplate through renderFacePlate, draws through the inherited render, sets limb
 * angles through func_78087_a and ends with renderLights, which redraws the same geometry with the
 * lights texture. Faceplate1 is shared mutable state: renderFacePlate writes its offsets and angle
 * before each draw, and the inherited draw reads them.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Adds geometry, a faceplate pose, a fixed pose for EntityIronManArmor and a glow pass, but draws
 * only through the inherited func_78088_a. One call of this class's func_78088_a can run that
 * inherited draw up to four times: once for the cloaking draw and once for its glow pass, then
 * once more for each of the two on the common path.
 */
public class ModelIronManMark15 extends ModelPlayer
{

    /**
     * Static, so all instances share one location; renderLights binds it before each glow pass and
     * afterwards binds the previously recorded texture id again.
     */
    private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark15/" +
            "mark15_lights.png");
    private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark15/" +
            "mark15_guns.png");

    /**
     * Six roots, each created at pivot 0,0,0 with a box the size of the matching body part (8x8x8
     * head, 8x12x4 body, 4x12x4 limbs). At the end of the constructor each is added as a child of
     * one inherited part, so it takes that part's pivot and angles and has none of its own.
     */
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;

    /**
     * Head pieces. Helmet1, Helmet2, Helmet3, Helmet4, Helmet8, Helmet9 and Helmet13 hang directly
     * on head; Helmet5 and Helmet6 hang on Helmet4, Helmet7 on Helmet6, Helmet10 and Helmet11 on
     * Helmet9, Helmet12 on Helmet11, Helmet81 to Helmet86 on Helmet8 and Helmet131 to Helmet136 on
     * Helmet13.
     */
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer FaceplateLower1;
    /**
     * Root of the movable visor: Eye1, Eye3 and Faceplate2 to Faceplate6 and Faceplate8 to
     * Faceplate13 are its children, with Eye2 and Eye4 one level further down, so the offsets and
     * angle that renderFacePlate writes here move that whole group at once.
     */
    public ModelRenderer Faceplate1;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet9;
    public ModelRenderer Helmet13;
    public ModelRenderer Vent1;
    public ModelRenderer Vent2;
    /**
     * Faceplate14, Faceplate14_1 and FaceplateLower1 hang on head rather than on Faceplate1, so
     * they stay where they are when the visor opens; FaceplateLower2 and FaceplateLower3 hang on
     * FaceplateLower1.
     */
    public ModelRenderer Faceplate14;
    public ModelRenderer Faceplate14_1;
    public ModelRenderer FaceplateLower2;
    public ModelRenderer FaceplateLower3;
    public ModelRenderer Faceplate2;
    public ModelRenderer Faceplate3;
    public ModelRenderer Faceplate4;
    public ModelRenderer Faceplate5;
    public ModelRenderer Faceplate6;
    public ModelRenderer Faceplate8;
    /**
     * Eye1 and Eye3 sit on Faceplate1, and Eye2 and Eye4 hang on them, so each eye pair opens with
     * the visor.
     */
    public ModelRenderer Eye1;
    public ModelRenderer Eye3;
    public ModelRenderer Faceplate9;
    public ModelRenderer Faceplate10;
    public ModelRenderer Faceplate11;
    public ModelRenderer Faceplate12;
    public ModelRenderer Faceplate13;
    public ModelRenderer Eye2;
    public ModelRenderer Eye4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet7;
    public ModelRenderer Helmet81;
    public ModelRenderer Helmet82;
    public ModelRenderer Helmet83;
    public ModelRenderer Helmet84;
    public ModelRenderer Helmet85;
    public ModelRenderer Helmet86;
    public ModelRenderer Helmet10;
    public ModelRenderer Helmet11;
    public ModelRenderer Helmet12;
    public ModelRenderer Helmet131;
    public ModelRenderer Helmet132;
    public ModelRenderer Helmet133;
    public ModelRenderer Helmet134;
    public ModelRenderer Helmet135;
    public ModelRenderer Helmet136;
    /**
     * Chest hub. Chest1, Chest2, Chest3, Chest6, Chest7, Chest8, Chest11, Chest17, UpperChest1,
     * Arch1 and Arch2 hang on it, and Chest4, Chest5, Chest9, Chest10, Chest12, Chest13, Chest14,
     * Chest16, Chest17_1 and Chest18 hang one or more levels below those, so its z pivot of -0.5
     * shifts the entire chest group forward.
     */
    public ModelRenderer ArcReactor;
    /**
     * Belt1 carries Belt2, Belt3, Belt5 and Belt6; Belt4 hangs on Belt3 and Belt7 on Belt6, so
     * those two inherit their parent's Z turn without one of their own.
     */
    public ModelRenderer Belt1;
    /**
     * Silver1 carries Silver2 to Silver5 and the ab plates Ab1, Ab3, Ab5, Ab7, Ab9 and Ab9_1; Ab2,
     * Ab4, Ab6, Ab8, Ab10 and Ab10_1 hang one level below them.
     */
    public ModelRenderer Silver1;
    public ModelRenderer Side1;
    public ModelRenderer Side2;
    public ModelRenderer Side3;
    public ModelRenderer Side4;
    public ModelRenderer Side5;
    public ModelRenderer Side6;
    /**
     * Shoulderpad1 and Shoulderpad5 hang on body, not on the arms, so these pads and their
     * children (Shoulderpad2 to 4 and Shoulderpad6 to 8) keep still when the arms swing.
     */
    public ModelRenderer Shoulderpad1;
    public ModelRenderer Shoulderpad5;
    /**
     * Back1 carries Back2, Back5 and Back7, and Back7 carries Jet1, Back8 and Backpack1; Back3
     * mirrors this with Back4, Back6 and Back9, and Back9 carries Jet2, Back10 and Backpack2.
     */
    public ModelRenderer Back1;
    public ModelRenderer Back3;
    public ModelRenderer Backbelt1;
    /**
     * Four back rows on body, each with one child: BackAb2 on BackAb1, BackAb4 on BackAb3, BackAb6
     * on BackAb5 and BackAb8 on BackAb7.
     */
    public ModelRenderer BackAb1;
    public ModelRenderer BackAb3;
    public ModelRenderer BackAb5;
    public ModelRenderer BackAb7;
    /**
     * BackMiddle1 is the parent of BackMiddle2 to BackMiddle7 and has no angle, so each child's
     * own angle is its full turn relative to body.
     */
    public ModelRenderer BackMiddle1;
    public ModelRenderer Gold1;
    /**
     * Wing1 carries Wing2, Wing5 and Wing6, with Wing3 and Wing4 on Wing2; Wing7 carries Wing8,
     * Wing11 and Wing12, with Wing9 and Wing10 on Wing8.
     */
    public ModelRenderer Wing1;
    public ModelRenderer Wing7;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    public ModelRenderer Chest6;
    public ModelRenderer Chest7;
    public ModelRenderer Chest8;
    public ModelRenderer UpperChest1;
    public ModelRenderer Chest11;
    public ModelRenderer Arch1;
    public ModelRenderer Arch2;
    public ModelRenderer Chest17;
    public ModelRenderer Chest4;
    public ModelRenderer Chest5;
    public ModelRenderer Chest9;
    public ModelRenderer Chest10;
    public ModelRenderer Chest12;
    public ModelRenderer Chest13;
    public ModelRenderer Chest14;
    public ModelRenderer Chest16;
    public ModelRenderer Chest17_1;
    public ModelRenderer Chest18;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt4;
    public ModelRenderer Belt7;
    public ModelRenderer Silver2;
    public ModelRenderer Silver3;
    public ModelRenderer Silver4;
    public ModelRenderer Silver5;
    public ModelRenderer Ab1;
    public ModelRenderer Ab3;
    public ModelRenderer Ab5;
    public ModelRenderer Ab7;
    public ModelRenderer Ab9;
    public ModelRenderer Ab9_1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab4;
    public ModelRenderer Ab6;
    public ModelRenderer Ab8;
    public ModelRenderer Ab10;
    public ModelRenderer Ab10_1;
    public ModelRenderer Shoulderpad2;
    public ModelRenderer Shoulderpad3;
    public ModelRenderer Shoulderpad4;
    public ModelRenderer Shoulderpad6;
    public ModelRenderer Shoulderpad7;
    public ModelRenderer Shoulderpad8;
    public ModelRenderer Back2;
    public ModelRenderer Back5;
    public ModelRenderer Back7;
    public ModelRenderer Back8;
    public ModelRenderer Jet1;
    public ModelRenderer Backpack1;
    public ModelRenderer Back4;
    public ModelRenderer Back6;
    public ModelRenderer Back9;
    public ModelRenderer Back10;
    public ModelRenderer Jet2;
    public ModelRenderer Backpack2;
    public ModelRenderer Backbelt2;
    public ModelRenderer Backbelt3;
    public ModelRenderer BackAb2;
    public ModelRenderer BackAb4;
    public ModelRenderer BackAb6;
    public ModelRenderer BackAb8;
    public ModelRenderer BackMiddle2;
    public ModelRenderer BackMiddle3;
    public ModelRenderer BackMiddle4;
    public ModelRenderer BackMiddle5;
    public ModelRenderer BackMiddle6;
    public ModelRenderer BackMiddle7;
    public ModelRenderer Wing2;
    public ModelRenderer Wing5;
    public ModelRenderer Wing6;
    public ModelRenderer Wing3;
    public ModelRenderer Wing4;
    public ModelRenderer Wing8;
    public ModelRenderer Wing11;
    public ModelRenderer Wing12;
    public ModelRenderer Wing9;
    public ModelRenderer Wing10;
    /**
     * Right shoulder. Shoulder1 carries Shoulder2, Shoulder3, ShoulderLower1, ShoulderLower2 and
     * Spike2 to Spike11; Shoulder4 carries Shoulder5, Shoulder7 and Shoulder9, with Shoulder6 on
     * Shoulder5 and Shoulder8 on Shoulder7.
     */
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder4;
    /**
     * Arm1 carries Arm2 to Arm8 and Arm10; Arm9 hangs on Arm8 and Arm11 on Arm10.
     */
    public ModelRenderer Arm1;
    /**
     * Bicep1 carries Bicep2 to Bicep6 on the arm's front; Bicep7 carries Bicep8 to Bicep12 on its
     * back.
     */
    public ModelRenderer Bicep1;
    public ModelRenderer Bicep7;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer ShoulderLower1;
    public ModelRenderer Spike2;
    public ModelRenderer Spike3;
    public ModelRenderer Spike4;
    public ModelRenderer Spike5;
    public ModelRenderer Spike6;
    public ModelRenderer ShoulderLower2;
    public ModelRenderer Spike7;
    public ModelRenderer Spike8;
    public ModelRenderer Spike9;
    public ModelRenderer Spike10;
    public ModelRenderer Spike11;
    public ModelRenderer Shoulder5;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder9;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder8;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    public ModelRenderer Arm10;
    public ModelRenderer Arm9;
    public ModelRenderer Arm11;
    public ModelRenderer Bicep2;
    public ModelRenderer Bicep3;
    public ModelRenderer Bicep4;
    public ModelRenderer Bicep5;
    public ModelRenderer Bicep6;
    public ModelRenderer Bicep8;
    public ModelRenderer Bicep9;
    public ModelRenderer Bicep10;
    public ModelRenderer Bicep11;
    public ModelRenderer Bicep12;
    /**
     * Left shoulder, built like the right one: Shoulder10 carries Shoulder11, Shoulder12,
     * ShoulderLower3, ShoulderLower4 and Spike12 to Spike21; Shoulder13 carries Shoulder14,
     * Shoulder16 and Shoulder18, with Shoulder15 and Shoulder17 below them.
     */
    public ModelRenderer Shoulder10;
    public ModelRenderer Shoulder13;
    /**
     * Arm12 carries Arm13 to Arm19 and Arm21; Arm20 hangs on Arm19 and Arm22 on Arm21.
     */
    public ModelRenderer Arm12;
    /**
     * Created by its field initializer, which runs after the superclass constructor returns and
     * before the constructor body; the other parts are created in the body. It carries Bicep14 to
     * Bicep18, and Bicep19 carries Bicep20 to Bicep24.
     */
    public ModelRenderer Bicep13 = new ModelRenderer(this, 0, 65);
    public ModelRenderer Bicep19;
    public ModelRenderer Shoulder11;
    public ModelRenderer Shoulder12;
    public ModelRenderer ShoulderLower3;
    public ModelRenderer Spike12;
    public ModelRenderer Spike13;
    public ModelRenderer Spike14;
    public ModelRenderer Spike15;
    public ModelRenderer Spike16;
    public ModelRenderer ShoulderLower4;
    public ModelRenderer Spike17;
    public ModelRenderer Spike18;
    public ModelRenderer Spike19;
    public ModelRenderer Spike20;
    public ModelRenderer Spike21;
    public ModelRenderer Shoulder14;
    public ModelRenderer Shoulder16;
    public ModelRenderer Shoulder18;
    public ModelRenderer Shoulder15;
    public ModelRenderer Shoulder17;
    public ModelRenderer Arm13;
    public ModelRenderer Arm14;
    public ModelRenderer Arm15;
    public ModelRenderer Arm16;
    public ModelRenderer Arm17;
    public ModelRenderer Arm18;
    public ModelRenderer Arm19;
    public ModelRenderer Arm21;
    public ModelRenderer Arm20;
    public ModelRenderer Arm22;
    public ModelRenderer Bicep14;
    public ModelRenderer Bicep15;
    public ModelRenderer Bicep16;
    public ModelRenderer Bicep17;
    public ModelRenderer Bicep18;
    public ModelRenderer Bicep20;

    public ModelRenderer Bicep21;

    public ModelRenderer Bicep22;

    public ModelRenderer Bicep23;

    public ModelRenderer Bicep24;
    /**
     * Right thigh. Upperleg1 carries Upperleg2, 3, 4, 6, 7 and 9, SideLeg1, SideLeg5, SideLeg6 and
     * Backleg1; Upperleg5, Upperleg8, SideLeg2 to SideLeg4, Vent3 and Backleg2 to Backleg7 hang
     * one level deeper.
     */
    public ModelRenderer Upperleg1;
    public ModelRenderer Leg1;
    /**
     * Right shin. LowerLeg1 carries LowerLeg2, 3, 4, 5, 7, 8, 9 and 11; LowerLeg6 hangs on
     * LowerLeg5 and LowerLeg10 on LowerLeg9.
     */
    public ModelRenderer LowerLeg1;
    public ModelRenderer Upperleg2;
    public ModelRenderer Upperleg3;
    public ModelRenderer Upperleg4;
    public ModelRenderer Upperleg6;
    public ModelRenderer Upperleg7;
    public ModelRenderer Upperleg9;
    public ModelRenderer SideLeg1;
    public ModelRenderer Backleg1;
    public ModelRenderer SideLeg5;
    public ModelRenderer SideLeg6;
    public ModelRenderer Upperleg5;
    public ModelRenderer Upperleg8;
    public ModelRenderer SideLeg2;
    public ModelRenderer SideLeg3;
    public ModelRenderer Vent3;
    public ModelRenderer SideLeg4;
    public ModelRenderer Backleg2;
    public ModelRenderer Backleg3;
    public ModelRenderer Backleg4;
    public ModelRenderer Backleg5;
    public ModelRenderer Backleg6;
    public ModelRenderer Backleg7;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer LowerLeg2;
    public ModelRenderer LowerLeg3;
    public ModelRenderer LowerLeg4;
    public ModelRenderer LowerLeg5;
    public ModelRenderer LowerLeg7;
    public ModelRenderer LowerLeg8;
    public ModelRenderer LowerLeg9;
    public ModelRenderer LowerLeg11;
    public ModelRenderer LowerLeg6;
    public ModelRenderer LowerLeg10;
    /**
     * Left thigh, the counterpart of Upperleg1: it carries Upperleg4_1, 11, 12, 14, 15 and 17,
     * SideLeg7, SideLeg11, SideLeg12 and Backleg8, with Upperleg13, Upperleg16, Vent4, SideLeg8 to
     * 10 and Backleg9 to 14 one level deeper.
     */
    public ModelRenderer Upperleg10;
    /**
     * Leg1_1, Leg2_1 and Leg3_1 form a three-deep chain on leftleg, matching Leg1, Leg2 and Leg3
     * on rightleg.
     */
    public ModelRenderer Leg1_1;
    /**
     * Left shin. LowerLeg12 carries LowerLeg13 to 16, 18, 19, 20 and 22; LowerLeg17 hangs on
     * LowerLeg16 and LowerLeg21 on LowerLeg20.
     */
    public ModelRenderer LowerLeg12;
    public ModelRenderer Upperleg11;
    public ModelRenderer Upperleg12;
    public ModelRenderer Upperleg4_1;
    public ModelRenderer Upperleg14;
    public ModelRenderer Upperleg15;
    public ModelRenderer Upperleg17;
    public ModelRenderer SideLeg7;
    public ModelRenderer Backleg8;
    public ModelRenderer SideLeg11;
    public ModelRenderer SideLeg12;
    public ModelRenderer Upperleg13;
    public ModelRenderer Upperleg16;
    public ModelRenderer SideLeg8;
    public ModelRenderer SideLeg9;
    public ModelRenderer Vent4;
    public ModelRenderer SideLeg10;
    public ModelRenderer Backleg9;
    public ModelRenderer Backleg10;
    public ModelRenderer Backleg11;
    public ModelRenderer Backleg12;
    public ModelRenderer Backleg13;
    public ModelRenderer Backleg14;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer LowerLeg13;
    public ModelRenderer LowerLeg14;
    public ModelRenderer LowerLeg15;
    public ModelRenderer LowerLeg16;
    public ModelRenderer LowerLeg18;
    public ModelRenderer LowerLeg19;
    public ModelRenderer LowerLeg20;
    public ModelRenderer LowerLeg22;
    public ModelRenderer LowerLeg17;

    public ModelRenderer LowerLeg21;

    /**
     * Builds every part in one block, then links them in a second block and finally attaches the
     * six roots to the inherited parts.
     */
    public ModelIronManMark15(float expand)
    {
        // expand is passed on as given, with 0, 64 and 96 fixed for this model; none of the boxes
        // below takes expand, each is added with 0.0F as its last argument.
        super(expand, 0, 64, 96);
        // Bicep13 already exists from its field initializer, so here it only gets its flag, pivot
        // and box. As for every part, field_78809_i is set before the box because the box takes
        // the flag's value when it is created; setting it afterwards would not change that box.
        Bicep13.field_78809_i = true;
        Bicep13.func_78793_a(0.0F, 0.0F, 0.0F);
        // Box arguments are corner x, y, z then width, height, depth from the pivot: x runs -0.5
        // to 2.5, y 3 to 4, z -2.3 to -1.3. With texture offset 0,65 this 3x1x1 box samples u 0 to
        // 8 and v 65 to 67.
        Bicep13.func_78790_a(-0.5F, 3.0F, -2.3F, 3, 1, 1, 0.0F);
        // Parts are created in no particular order; what matters is that each exists and has its
        // box before the linking block names it.
        Upperleg8 = new ModelRenderer(this, 11, 65);
        Upperleg8.field_78809_i = true;
        Upperleg8.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg8.func_78790_a(0.5F, 5.0F, -2.48F, 1, 1, 1, 0.0F);
        Leg1_1 = new ModelRenderer(this, 19, 65);
        Leg1_1.field_78809_i = true;
        Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1_1.func_78790_a(1.6F, 0.0F, -1.6F, 1, 2, 3, 0.0F);
        // Tilts Leg1_1 by -0.13665928 rad, about -7.8 degrees, about X; Leg1 on the right leg uses
        // the same value, and Leg2_1 and Leg3_1 below add their own tilts on top of it.
        setRotation(Leg1_1, -0.13665928F, 0.0F, 0.0F);
        Bicep6 = new ModelRenderer(this, 3, 66);
        Bicep6.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep6.func_78790_a(-2.0F, 2.65F, -2.26F, 2, 2, 1, 0.0F);
        Vent4 = new ModelRenderer(this, 0, 76);
        Vent4.field_78809_i = true;
        Vent4.func_78793_a(0.0F, 0.0F, 0.0F);
        Vent4.func_78790_a(-0.38F, 4.3F, -2.4F, 1, 1, 2, 0.0F);
        // Vent4 turns about both X and Z; Vent3 on the right leg has the same X angle and the
        // opposite Z angle, ±0.4098033 rad (about 23.5 degrees), so the two form a mirrored pair.
        setRotation(Vent4, 0.4553564F, 0.0F, -0.4098033F);
        Side4 = new ModelRenderer(this, 14, 52);
        Side4.field_78809_i = true;
        Side4.func_78793_a(0.0F, 0.0F, 0.0F);
        Side4.func_78790_a(5.1F, 7.45F, -1.92F, 1, 1, 4, 0.0F);
        // Mirror of Side1: Side1 spans x -6.1 to -5.1 with Z angle -0.22759093, Side4 spans 5.1 to
        // 6.1 with +0.22759093 (about 13 degrees). Side2/Side5 and Side3/Side6 follow the same
        // pattern.
        setRotation(Side4, 0.0F, 0.0F, 0.22759093F);
        Bicep19 = new ModelRenderer(this, 0, 70);
        Bicep19.field_78809_i = true;
        Bicep19.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep19.func_78790_a(-0.5F, 3.0F, 1.3F, 3, 1, 1, 0.0F);
        Arm14 = new ModelRenderer(this, 45, 49);
        Arm14.field_78809_i = true;
        Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm14.func_78790_a(2.8F, 6.5F, 6.7F, 1, 1, 1, 0.0F);
        // Spans x 2.8 to 3.8, the mirror of Arm3's -3.8 to -2.8 on the right arm, and shares its
        // -0.7740535 X angle; like Arm2 it reaches the arm only through that turn.
        setRotation(Arm14, -0.7740535F, 0.0F, 0.0F);
        Chest17 = new ModelRenderer(this, 0, 51);
        Chest17.field_78809_i = true;
        Chest17.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest17.func_78790_a(0.6F, 2.0F, -3.5F, 3, 2, 1, 0.0F);
        // Pair of Chest11: the boxes span x -3.6 to -0.6 and 0.6 to 3.6, and only the signs of the
        // Y and Z angles differ.
        setRotation(Chest17, 0.0F, -0.27314404F, 0.13665928F);
        ShoulderLower3 = new ModelRenderer(this, 48, 39);
        ShoulderLower3.field_78809_i = true;
        ShoulderLower3.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderLower3.func_78790_a(1.88F, -1.6F, -2.38F, 1, 1, 1, 0.0F);
        BackAb6 = new ModelRenderer(this, 19, 47);
        BackAb6.field_78809_i = true;
        BackAb6.func_78793_a(0.0F, 0.0F, 0.0F);
        BackAb6.func_78790_a(3.0F, 7.45F, 2.62F, 2, 1, 1, 0.0F);
        // Same box and angles as BackAb2, but BackAb6 hangs on BackAb5 (pivot y -1) while BackAb2
        // hangs on BackAb1 (pivot y 0.2), so BackAb6 sits 1.2 higher.
        setRotation(BackAb6, 0.0F, 0.27314404F, 0.5462881F);
        Faceplate9 = new ModelRenderer(this, 0, 32);
        Faceplate9.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate9.func_78790_a(-3.02F, -4.8F, -4.22F, 1, 2, 1, 0.0F);
        // A -0.02443461 rad turn, about -1.4 degrees; Faceplate10 uses the positive value for the
        // other side.
        setRotation(Faceplate9, 0.0F, 0.0F, -0.02443461F);
        Side6 = new ModelRenderer(this, 26, 58);
        Side6.field_78809_i = true;
        Side6.func_78793_a(0.0F, 0.0F, 0.0F);
        Side6.func_78790_a(4.6F, 4.1F, -1.92F, 1, 2, 4, 0.0F);
        setRotation(Side6, 0.0F, 0.0F, 0.22759093F);
        Chest6 = new ModelRenderer(this, 34, 50);
        Chest6.field_78809_i = true;
        Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest6.func_78790_a(-1.5F, 1.5F, -3.6F, 3, 1, 2, 0.0F);
        // Shares Chest1's box exactly; only the signs of the Y and Z angles differ, so one box
        // shape serves both sides of the chest.
        setRotation(Chest6, 0.18203785F, -0.4553564F, -0.4098033F);
        Arm8 = new ModelRenderer(this, 53, 65);
        Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm8.func_78790_a(-3.3F, 5.5F, -2.3F, 3, 4, 2, 0.0F);
        Backleg2 = new ModelRenderer(this, 11, 65);
        Backleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Backleg9 on the left thigh repeats this box and angle exactly.
        Backleg2.func_78790_a(-2.3F, 0.6F, 1.48F, 2, 1, 1, 0.0F);
        setRotation(Backleg2, 0.0F, 0.0F, -0.4098033F);
        Wing4 = new ModelRenderer(this, 36, 47);
        Wing4.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing4.func_78790_a(-4.38F, 3.1F, -1.2F, 1, 1, 2, 0.0F);
        setRotation(Wing4, 0.27314404F, 0.0F, 0.0F);
        Upperleg4_1 = new ModelRenderer(this, 11, 65);
        Upperleg4_1.field_78809_i = true;
        Upperleg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg4_1.func_78790_a(-1.5F, 4.3F, -2.48F, 1, 1, 1, 0.0F);
        Helmet83 = new ModelRenderer(this, 52, 33);
        Helmet83.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet83.func_78790_a(-4.3F, -2.4F, 1.5F, 1, 1, 1, 0.0F);
        // A 0.7853982 rad turn (pi/4, 45 degrees) about X swings the box around the pivot: its
        // centre at y -1.9, z 2.0 lands near y -2.76, z 0.07. Helmet8 adds -0.045553092 about the
        // same axis, so the net turn is about 0.74 rad.
        setRotation(Helmet83, 0.7853982F, 0.0F, 0.0F);
        SideLeg7 = new ModelRenderer(this, 11, 69);
        SideLeg7.field_78809_i = true;
        SideLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mirror of SideLeg1 (x -2.3 to -1.3 against 1.3 to 2.3); it carries Vent4 and SideLeg8 to
        // SideLeg10 just as SideLeg1 carries Vent3 and SideLeg2 to SideLeg4.
        SideLeg7.func_78790_a(1.3F, 1.4F, -2.3F, 1, 3, 2, 0.0F);
        BackAb4 = new ModelRenderer(this, 12, 47);
        BackAb4.func_78793_a(0.0F, 0.0F, 0.0F);
        BackAb4.func_78790_a(-5.0F, 7.45F, 2.62F, 2, 1, 1, 0.0F);
        setRotation(BackAb4, 0.0F, -0.27314404F, -0.5462881F);
        Belt1 = new ModelRenderer(this, 56, 19);
        // Pivot z -0.2, which Belt2 to Belt7 inherit through the links below.
        Belt1.func_78793_a(0.0F, 0.0F, -0.2F);
        Belt1.func_78790_a(-1.0F, 10.0F, -2.6F, 2, 2, 1, 0.0F);
        Shoulderpad7 = new ModelRenderer(this, 11, 39);
        Shoulderpad7.field_78809_i = true;
        Shoulderpad7.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad7.func_78790_a(4.05F, -0.56F, 1.85F, 1, 1, 1, 0.0F);
        // Pair of Shoulderpad3: x 4.05 to 5.05 against -5.05 to -4.05, with Y angles of
        // ±0.7740535.
        setRotation(Shoulderpad7, 0.0F, 0.7740535F, 0.0F);
        Helmet1 = new ModelRenderer(this, 52, 33);
        Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet1 spans x -3.9 to -0.9 and Helmet2 0.9 to 3.9, with Z turns of ±0.091106184 (about
        // 5.2 degrees); both reach y 0.4, just below the head box's lower face at y 0.
        Helmet1.func_78790_a(-3.9F, -0.6F, -4.5F, 3, 1, 3, 0.0F);
        setRotation(Helmet1, 0.0F, 0.0F, 0.091106184F);
        Bicep3 = new ModelRenderer(this, 0, 65);
        Bicep3.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep3.func_78790_a(-0.5F, 2.3F, -2.28F, 1, 1, 1, 0.0F);
        Shoulderpad2 = new ModelRenderer(this, 11, 39);
        Shoulderpad2.func_78793_a(0.0F, 0.0F, 0.0F);
        // No angle of its own, so it follows Shoulderpad1 directly on the body.
        Shoulderpad2.func_78790_a(-4.9F, -0.58F, -2.5F, 1, 1, 1, 0.0F);
        Eye2 = new ModelRenderer(this, 11, 36);
        Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye2.func_78790_a(-3.3F, -5.5F, -4.28F, 2, 1, 1, 0.0F);
        setRotation(Eye2, 0.0F, 0.0F, 0.06684611F);
        Spike10 = new ModelRenderer(this, 48, 45);
        Spike10.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike10.func_78790_a(-2.35F, -3.08F, 1.35F, 1, 1, 1, 0.0F);
        // Right-arm spikes turn by -0.7853982 about Y or Z; the left-arm set under Shoulder10 uses
        // +0.7853982 on the same axes, so an edit to one side needs the opposite sign on the
        // other.
        setRotation(Spike10, 0.0F, -0.7853982F, 0.0F);
        Helmet136 = new ModelRenderer(this, 52, 33);
        Helmet136.field_78809_i = true;
        Helmet136.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet136.func_78790_a(3.3F, -1.2F, 2.7F, 1, 1, 1, 0.0F);
        setRotation(Helmet136, 0.7853982F, 0.0F, 0.0F);
        LowerLeg2 = new ModelRenderer(this, 10, 90);
        LowerLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg2.func_78790_a(-1.3F, 11.0F, 1.7F, 3, 1, 1, 0.0F);
        // Near the foot, y 11 to 12, with a -0.3642502 rad (about -20.9 degrees) X turn;
        // LowerLeg13 uses the same angle with the box moved from x -1.3 to -1.7.
        setRotation(LowerLeg2, -0.3642502F, 0.0F, 0.0F);
        Helmet84 = new ModelRenderer(this, 52, 33);
        Helmet84.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet84.func_78790_a(-4.3F, -1.7F, 2.7F, 1, 1, 1, 0.0F);
        setRotation(Helmet84, 0.7853982F, 0.0F, 0.0F);
        LowerLeg19 = new ModelRenderer(this, 0, 88);
        LowerLeg19.field_78809_i = true;
        LowerLeg19.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg19.func_78790_a(0.0F, 7.0F, 1.28F, 2, 1, 1, 0.0F);
        setRotation(LowerLeg19, 0.0F, 0.0F, 0.22759093F);
        Wing6 = new ModelRenderer(this, 28, 53);
        Wing6.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing6.func_78790_a(-2.1F, 4.8F, -0.42F, 1, 1, 1, 0.0F);
        // Pair of Wing12: x -2.1 to -1.1 with Z +0.59184116 against 1.1 to 2.1 with -0.59184116
        // (about 34 degrees).
        setRotation(Wing6, 0.0F, 0.0F, 0.59184116F);
        Bicep2 = new ModelRenderer(this, 0, 65);
        Bicep2.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep2.func_78790_a(-2.5F, 2.3F, -2.28F, 1, 1, 1, 0.0F);
        Helmet11 = new ModelRenderer(this, 52, 33);
        Helmet11.field_78809_i = true;
        Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet11.func_78790_a(3.1F, -5.9F, -4.2F, 1, 3, 2, 0.0F);
        setRotation(Helmet11, -0.091106184F, 0.0F, 0.0F);
        Bicep9 = new ModelRenderer(this, 0, 71);
        Bicep9.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep9.func_78790_a(-0.5F, 2.3F, 1.28F, 1, 1, 1, 0.0F);
        Spike17 = new ModelRenderer(this, 48, 45);
        Spike17.field_78809_i = true;
        Spike17.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike17.func_78790_a(0.1F, -3.8F, -2.38F, 1, 1, 1, 0.0F);
        // Left-arm spike, turned by +0.7853982 about Z; its right-arm counterpart Spike7 uses
        // -0.7853982.
        setRotation(Spike17, 0.0F, 0.0F, 0.7853982F);
        Shoulder10 = new ModelRenderer(this, 52, 39);
        Shoulder10.field_78809_i = true;
        Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder10.func_78790_a(0.9F, -3.1F, -2.0F, 2, 1, 4, 0.0F);
        // Mirror of Shoulder1: x 0.9 to 2.9 against -2.9 to -0.9, Z angles ±0.045553092. Both sit
        // at y -3.1 to -2.1, above the arm box's top at y -2.
        setRotation(Shoulder10, 0.0F, 0.0F, 0.045553092F);
        Shoulderpad5 = new ModelRenderer(this, 11, 39);
        Shoulderpad5.field_78809_i = true;
        Shoulderpad5.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad5.func_78790_a(3.6F, -0.6F, -1.5F, 2, 1, 2, 0.0F);
        Spike18 = new ModelRenderer(this, 48, 45);
        Spike18.field_78809_i = true;
        Spike18.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike18.func_78790_a(0.1F, -3.8F, 1.38F, 1, 1, 1, 0.0F);
        setRotation(Spike18, 0.0F, 0.0F, 0.7853982F);
        Side1 = new ModelRenderer(this, 14, 52);
        Side1.func_78793_a(0.0F, 0.0F, 0.0F);
        Side1.func_78790_a(-6.1F, 7.45F, -1.92F, 1, 1, 4, 0.0F);
        // The box starts outside the body and the Z turn brings it in: the outer face at x -6.1, y
        // 7.95 maps to about x -4.15, y 9.12, just outside the body's side at x -4. Changing the
        // angle moves these strips noticeably.
        setRotation(Side1, 0.0F, 0.0F, -0.22759093F);
        Helmet81 = new ModelRenderer(this, 52, 33);
        Helmet81.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet81.func_78790_a(-4.3F, -2.4F, 2.0F, 1, 1, 1, 0.0F);
        setRotation(Helmet81, 0.7853982F, 0.0F, 0.0F);
        Shoulder9 = new ModelRenderer(this, 38, 54);
        Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder9.func_78790_a(-3.6F, -0.3F, -1.5F, 1, 1, 3, 0.0F);
        setRotation(Shoulder9, 0.0F, 0.0F, -0.18203785F);
        Chest8 = new ModelRenderer(this, 0, 45);
        Chest8.field_78809_i = true;
        // Pivots add along the chain because ArcReactor has no angle: (0, 0, -0.5) plus (-0.7, 0,
        // -0.5) puts Chest8's turn at x -0.7, z -1.0 in body space. Chest3 uses x +0.7 for the
        // other side.
        Chest8.func_78793_a(-0.7F, 0.0F, -0.5F);
        Chest8.func_78790_a(0.3F, 1.4F, -2.95F, 1, 1, 1, 0.0F);
        setRotation(Chest8, -0.13665928F, -0.31869712F, 0.0F);
        Chest14 = new ModelRenderer(this, 11, 59);
        Chest14.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest14.func_78790_a(-4.68F, 3.8F, -2.12F, 3, 1, 4, 0.0F);
        Helmet9 = new ModelRenderer(this, 52, 33);
        Helmet9.field_78809_i = true;
        Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet9.func_78790_a(3.3F, -1.4F, -4.3F, 1, 1, 3, 0.0F);
        setRotation(Helmet9, 0.091106184F, 0.0F, 0.0F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        // x -3 to 1, y -2 to 10, z -2 to 2: the usual arm extent around a shoulder pivot, so this
        // box covers the inherited arm's volume.
        rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Shoulder7 = new ModelRenderer(this, 44, 58);
        Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder7.func_78790_a(-3.4F, -1.4F, 1.2F, 2, 2, 1, 0.0F);
        Chest17_1 = new ModelRenderer(this, 0, 57);
        Chest17_1.field_78809_i = true;
        Chest17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest17_1.func_78790_a(3.7F, 2.1F, -2.2F, 1, 2, 5, 0.0F);
        setRotation(Chest17_1, -0.045553092F, 0.22759093F, 0.0F);
        BackAb2 = new ModelRenderer(this, 12, 47);
        BackAb2.field_78809_i = true;
        BackAb2.func_78793_a(0.0F, 0.0F, 0.0F);
        BackAb2.func_78790_a(3.0F, 7.45F, 2.62F, 2, 1, 1, 0.0F);
        setRotation(BackAb2, 0.0F, 0.27314404F, 0.5462881F);
        Wing2 = new ModelRenderer(this, 27, 47);
        // Wing2 pivots at (-0.3, 0, -0.9) inside Wing1's frame, so its own angles act after
        // Wing1's Y turn.
        Wing2.func_78793_a(-0.3F, 0.0F, -0.9F);
        Wing2.func_78790_a(-4.4F, 1.6F, -0.1F, 1, 2, 2, 0.0F);
        setRotation(Wing2, 0.091106184F, 0.27314404F, 0.0F);
        ArcReactor = new ModelRenderer(this, 33, 32);
        ArcReactor.func_78793_a(0.0F, 0.0F, -0.5F);
        // With the pivot's -0.5 the box spans z -3.3 to -2.3, standing 0.3 to 1.3 in front of the
        // body's front face at z -2; it spans x -1 to 1 and y 2 to 4.
        ArcReactor.func_78790_a(-1.0F, 2.0F, -2.8F, 2, 2, 1, 0.0F);
        Bicep17 = new ModelRenderer(this, 0, 66);
        Bicep17.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep17.func_78790_a(-1.2F, 1.4F, -2.26F, 1, 1, 1, 0.0F);
        setRotation(Bicep17, 0.0F, 0.0F, -0.31869712F);
        Wing1 = new ModelRenderer(this, 24, 56);
        Wing1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing1.func_78790_a(-5.1F, 1.6F, -0.4F, 1, 2, 1, 0.0F);
        // A 0.63739425 rad Y turn, about 36.5 degrees; Wing7 uses the negative value on the other
        // side.
        setRotation(Wing1, -0.045553092F, 0.63739425F, 0.0F);
        Faceplate1 = new ModelRenderer(this, 0, 32);
        Faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Six wide, x -3 to 3, at y -3.7 to -2.7; its front at z -4.3 stands 0.3 ahead of the
        // head's front face at z -4.
        Faceplate1.func_78790_a(-3.0F, -3.7F, -4.3F, 6, 1, 1, 0.0F);
        Ab6 = new ModelRenderer(this, 12, 47);
        Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same box and angles as Ab2; Ab2 hangs on Ab1 (pivot y 0) and Ab6 on Ab5 (pivot y -1.2),
        // so Ab6 sits 1.2 higher.
        Ab6.func_78790_a(-5.0F, 7.45F, -3.62F, 2, 1, 1, 0.0F);
        setRotation(Ab6, 0.0F, 0.27314404F, -0.5462881F);
        LowerLeg22 = new ModelRenderer(this, 29, 65);
        LowerLeg22.field_78809_i = true;
        LowerLeg22.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg22.func_78790_a(-1.85F, 7.8F, 1.4F, 4, 4, 1, 0.0F);
        Arm16 = new ModelRenderer(this, 45, 49);
        Arm16.field_78809_i = true;
        Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
        // Left-arm copy of Arm5: same y, z and X angle, with x 2.8 instead of -3.8.
        Arm16.func_78790_a(2.8F, 2.9F, 3.2F, 1, 1, 1, 0.0F);
        setRotation(Arm16, -0.7740535F, 0.0F, 0.0F);
        Wing11 = new ModelRenderer(this, 24, 53);
        Wing11.field_78809_i = true;
        Wing11.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing11.func_78790_a(4.1F, -1.5F, -0.42F, 1, 1, 1, 0.0F);
        setRotation(Wing11, 0.0F, 0.0F, 0.59184116F);
        Backleg9 = new ModelRenderer(this, 11, 65);
        Backleg9.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg9.func_78790_a(-2.3F, 0.6F, 1.48F, 2, 1, 1, 0.0F);
        setRotation(Backleg9, 0.0F, 0.0F, -0.4098033F);
        Arm9 = new ModelRenderer(this, 51, 77);
        Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        // Has no angle and hangs on Arm8, which has none either, so its box sits exactly where its
        // numbers put it in the right arm's frame.
        Arm9.func_78790_a(-0.7F, 6.5F, -2.28F, 2, 3, 4, 0.0F);
        Helmet10 = new ModelRenderer(this, 52, 33);
        Helmet10.field_78809_i = true;
        Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mirror of Helmet5: x 3.28 to 4.28 against -4.28 to -3.28, so each sticks 0.28 out past
        // the head's side faces at ±4.
        Helmet10.func_78790_a(3.28F, -3.2F, -3.3F, 1, 2, 2, 0.0F);
        Upperleg5 = new ModelRenderer(this, 11, 65);
        Upperleg5.field_78809_i = true;
        Upperleg5.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg5.func_78790_a(-1.5F, 5.0F, -2.48F, 1, 1, 1, 0.0F);
        LowerLeg3 = new ModelRenderer(this, 0, 88);
        LowerLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg3.func_78790_a(0.6F, 6.6F, -2.38F, 1, 2, 1, 0.0F);
        setRotation(LowerLeg3, 0.0F, 0.0F, 0.22759093F);
        LowerLeg14 = new ModelRenderer(this, 0, 88);
        LowerLeg14.field_78809_i = true;
        LowerLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg14.func_78790_a(0.2F, 6.7F, -2.38F, 1, 2, 1, 0.0F);
        setRotation(LowerLeg14, 0.0F, 0.0F, 0.22759093F);
        Eye4 = new ModelRenderer(this, 11, 36);
        Eye4.field_78809_i = true;
        Eye4.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye4.func_78790_a(1.3F, -5.5F, -4.28F, 2, 1, 1, 0.0F);
        setRotation(Eye4, 0.0F, 0.0F, -0.06684611F);
        Back1 = new ModelRenderer(this, 29, 39);
        Back1.field_78809_i = true;
        Back1.func_78793_a(0.0F, 0.0F, 0.1F);
        Back1.func_78790_a(1.0F, -0.4F, 1.9F, 3, 3, 1, 0.0F);
        // Back1 and Back3 are a pair: x 1 to 4 and -4 to -1, both with pivot z 0.1, X angle
        // -0.13665928 and Z angles ±0.18203785.
        setRotation(Back1, -0.13665928F, 0.0F, 0.18203785F);
        Shoulder2 = new ModelRenderer(this, 48, 39);
        Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder2.func_78790_a(-2.9F, -2.9F, -2.4F, 2, 2, 1, 0.0F);
        Bicep5 = new ModelRenderer(this, 0, 66);
        Bicep5.field_78809_i = true;
        Bicep5.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep5.func_78790_a(0.2F, 1.4F, -2.26F, 1, 1, 1, 0.0F);
        // Pair of Bicep4: x 0.2 to 1.2 with Z +0.31869712 against -3.2 to -2.2 with -0.31869712
        // (about 18.3 degrees).
        setRotation(Bicep5, 0.0F, 0.0F, 0.31869712F);
        Backleg12 = new ModelRenderer(this, 11, 65);
        Backleg12.field_78809_i = true;
        Backleg12.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg12.func_78790_a(-3.1F, 3.3F, 1.46F, 2, 1, 1, 0.0F);
        setRotation(Backleg12, 0.0F, 0.0F, -0.4098033F);
        Shoulder13 = new ModelRenderer(this, 44, 58);
        Shoulder13.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mirror of Shoulder4: x 2.8 to 3.8 against -3.8 to -2.8.
        Shoulder13.func_78790_a(2.8F, -1.4F, -2.0F, 1, 2, 4, 0.0F);
        Arm4 = new ModelRenderer(this, 45, 49);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4.func_78790_a(-3.8F, 2.9F, -4.2F, 1, 1, 1, 0.0F);
        setRotation(Arm4, 0.7740535F, 0.0F, 0.0F);
        Chest11 = new ModelRenderer(this, 0, 51);
        Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest11.func_78790_a(-3.6F, 2.0F, -3.5F, 3, 2, 1, 0.0F);
        // Carries Chest12 and Chest13, so its Y and Z turns also apply to them and to Chest14
        // below Chest13.
        setRotation(Chest11, 0.0F, 0.27314404F, -0.13665928F);
        Bicep1 = new ModelRenderer(this, 0, 65);
        Bicep1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Has no angle, so Bicep2 to Bicep6 keep their own angles relative to the arm.
        Bicep1.func_78790_a(-2.5F, 3.0F, -2.3F, 3, 1, 1, 0.0F);
        LowerLeg7 = new ModelRenderer(this, 0, 88);
        LowerLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg7.func_78790_a(-0.3F, 7.1F, 1.3F, 2, 1, 1, 0.0F);
        setRotation(LowerLeg7, 0.0F, 0.0F, 0.22759093F);
        Belt3 = new ModelRenderer(this, 56, 25);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt4 hangs on this part with no angle of its own, so it inherits this -0.22759093 Z
        // turn; Belt7 on Belt6 gets +0.22759093 the same way.
        Belt3.func_78790_a(-5.9F, 8.6F, -2.56F, 2, 1, 1, 0.0F);
        setRotation(Belt3, 0.0F, 0.0F, -0.22759093F);
        Spike15 = new ModelRenderer(this, 48, 43);
        Spike15.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike15.func_78790_a(0.3F, -3.08F, 0.3F, 1, 1, 1, 0.0F);
        setRotation(Spike15, 0.0F, 0.7853982F, 0.0F);
        Bicep8 = new ModelRenderer(this, 0, 71);
        Bicep8.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep8.func_78790_a(-2.5F, 2.3F, 1.28F, 1, 1, 1, 0.0F);
        Wing12 = new ModelRenderer(this, 28, 53);
        Wing12.field_78809_i = true;
        Wing12.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing12.func_78790_a(1.1F, 4.8F, -0.42F, 1, 1, 1, 0.0F);
        setRotation(Wing12, 0.0F, 0.0F, -0.59184116F);
        Vent1 = new ModelRenderer(this, 24, 32);
        Vent1.func_78793_a(0.0F, 0.0F, 0.0F);
        Vent1.func_78790_a(-3.7F, -4.9F, 3.2F, 1, 1, 1, 0.0F);
        setRotation(Vent1, 0.3642502F, -0.27314404F, 0.0F);
        ShoulderLower2 = new ModelRenderer(this, 48, 39);
        ShoulderLower2.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderLower2.func_78790_a(-2.88F, -1.6F, 1.38F, 1, 1, 1, 0.0F);
        Arm10 = new ModelRenderer(this, 53, 65);
        Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same x and size as Arm8 but z 0.3 to 2.3 instead of -2.3 to -0.3, making front and back
        // plates.
        Arm10.func_78790_a(-3.3F, 5.5F, 0.3F, 3, 4, 2, 0.0F);
        BackMiddle3 = new ModelRenderer(this, 43, 38);
        BackMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        BackMiddle3.func_78790_a(3.1F, 2.1F, 1.4F, 1, 1, 1, 0.0F);
        // 1.0016445 rad is about 57.4 degrees; BackMiddle2 uses -1.0016445 for the other side.
        setRotation(BackMiddle3, 0.0F, 0.0F, 1.0016445F);
        Backleg11 = new ModelRenderer(this, 11, 65);
        Backleg11.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg11.func_78790_a(1.1F, 3.3F, 1.48F, 2, 1, 1, 0.0F);
        setRotation(Backleg11, 0.0F, 0.0F, 0.4098033F);
        Chest2 = new ModelRenderer(this, 40, 35);
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(-3.0F, 2.3F, -3.0F, 2, 1, 1, 0.0F);
        // Pair of Chest7: Z angles ±0.8196066, about 47 degrees.
        setRotation(Chest2, 0.18203785F, 0.0F, 0.8196066F);
        Belt4 = new ModelRenderer(this, 56, 27);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-6.2F, 9.1F, -2.54F, 2, 1, 1, 0.0F);
        Shoulder1 = new ModelRenderer(this, 52, 39);
        Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder1.func_78790_a(-2.9F, -3.1F, -2.0F, 2, 1, 4, 0.0F);
        setRotation(Shoulder1, 0.0F, 0.0F, -0.045553092F);
        LowerLeg4 = new ModelRenderer(this, 0, 88);
        LowerLeg4.field_78809_i = true;
        LowerLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg4.func_78790_a(-1.2F, 6.7F, -2.38F, 1, 2, 1, 0.0F);
        setRotation(LowerLeg4, 0.0F, 0.0F, -0.22759093F);
        Backpack2 = new ModelRenderer(this, 0, 41);
        Backpack2.field_78809_i = true;
        Backpack2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Three levels of angles act on this box: Back3's, then Back9's, then its own, so its
        // final direction is not its own angles alone.
        Backpack2.func_78790_a(-3.0F, 4.8F, 0.9F, 2, 2, 1, 0.0F);
        setRotation(Backpack2, 0.0F, 0.22759093F, 0.4553564F);
        Faceplate8 = new ModelRenderer(this, 2, 34);
        Faceplate8.field_78809_i = true;
        Faceplate8.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate8.func_78790_a(3.4F, -5.0F, -4.22F, 2, 2, 1, 0.0F);
        // Centred at x 4.4, y -4.0, off the face until the -0.63739425 rad Z turn moves the centre
        // to about x 1.16, y -5.83; Faceplate6 lands at about x -1.16 the same way.
        setRotation(Faceplate8, 0.0F, 0.0F, -0.63739425F);
        Helmet3 = new ModelRenderer(this, 54, 16);
        Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet3.func_78790_a(-1.5F, -0.7F, -4.6F, 3, 1, 1, 0.0F);
        Arm22 = new ModelRenderer(this, 51, 72);
        Arm22.field_78809_i = true;
        Arm22.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm22.func_78790_a(-1.28F, 6.5F, 0.23F, 2, 3, 2, 0.0F);
        Ab3 = new ModelRenderer(this, 12, 45);
        Ab3.field_78809_i = true;
        Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab3.func_78790_a(-2.6F, 8.3F, -2.5F, 2, 1, 1, 0.0F);
        setRotation(Ab3, 0.0F, 0.0F, -0.31869712F);
        Silver2 = new ModelRenderer(this, 9, 38);
        Silver2.field_78809_i = true;
        Silver2.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver2.func_78790_a(1.4F, 3.9F, -2.3F, 2, 1, 1, 0.0F);
        setRotation(Silver2, 0.0F, 0.0F, 0.4098033F);
        Bicep7 = new ModelRenderer(this, 0, 70);
        Bicep7.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep7.func_78790_a(-2.5F, 3.0F, 1.3F, 3, 1, 1, 0.0F);
        Spike11 = new ModelRenderer(this, 48, 45);
        Spike11.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike11.func_78790_a(-1.5F, -3.08F, 2.2F, 1, 1, 1, 0.0F);
        setRotation(Spike11, 0.0F, -0.7853982F, 0.0F);
        Bicep18 = new ModelRenderer(this, 3, 66);
        Bicep18.field_78809_i = true;
        Bicep18.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mirror of Bicep6: x 0 to 2 against -2 to 0.
        Bicep18.func_78790_a(0.0F, 2.65F, -2.26F, 2, 2, 1, 0.0F);
        Arm21 = new ModelRenderer(this, 53, 65);
        Arm21.field_78809_i = true;
        Arm21.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm21.func_78790_a(0.3F, 5.5F, 0.3F, 3, 4, 2, 0.0F);
        Spike19 = new ModelRenderer(this, 48, 45);
        Spike19.field_78809_i = true;
        Spike19.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike19.func_78790_a(2.25F, -3.08F, 0.45F, 1, 1, 1, 0.0F);
        setRotation(Spike19, 0.0F, 0.7853982F, 0.0F);
        Upperleg11 = new ModelRenderer(this, 11, 65);
        Upperleg11.field_78809_i = true;
        Upperleg11.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg11.func_78790_a(-0.8F, 0.9F, -2.48F, 2, 1, 1, 0.0F);
        // Same box and angle as Upperleg2 on the right thigh; Upperleg12 likewise repeats
        // Upperleg3.
        setRotation(Upperleg11, 0.0F, 0.0F, 0.4553564F);
        Shoulderpad3 = new ModelRenderer(this, 11, 39);
        Shoulderpad3.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad3.func_78790_a(-5.05F, -0.56F, 1.85F, 1, 1, 1, 0.0F);
        setRotation(Shoulderpad3, 0.0F, -0.7740535F, 0.0F);
        Arm13 = new ModelRenderer(this, 45, 49);
        Arm13.field_78809_i = true;
        Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm13.func_78790_a(2.8F, 6.5F, -7.7F, 1, 1, 1, 0.0F);
        setRotation(Arm13, 0.7740535F, 0.0F, 0.0F);
        Eye1 = new ModelRenderer(this, 45, 32);
        Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Eye1 spans x -3 to -1 and Eye3 1 to 3; Eye2 and Eye4 below them add small Z tilts of
        // ±0.06684611.
        Eye1.func_78790_a(-3.0F, -4.7F, -4.26F, 2, 1, 1, 0.0F);
        Leg3_1 = new ModelRenderer(this, 19, 71);
        Leg3_1.field_78809_i = true;
        Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3_1.func_78790_a(1.56F, 2.8F, 0.2F, 1, 1, 2, 0.0F);
        setRotation(Leg3_1, -0.22759093F, 0.0F, 0.0F);
        Jet2 = new ModelRenderer(this, 0, 38);
        Jet2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pair of Jet1: x -5.6 to -3.6 with Y +0.22759093 against 3.6 to 5.6 with -0.22759093;
        // Jet2 hangs on Back9, Jet1 on Back7.
        Jet2.func_78790_a(-5.6F, 5.0F, 0.3F, 2, 1, 1, 0.0F);
        setRotation(Jet2, 0.0F, 0.22759093F, 0.0F);
        Chest3 = new ModelRenderer(this, 0, 45);
        Chest3.func_78793_a(0.7F, 0.0F, -0.5F);
        Chest3.func_78790_a(-1.3F, 1.4F, -2.95F, 1, 1, 1, 0.0F);
        // Pivot mirror of Chest8 at x +0.7; Chest4 and Chest5 hang on it and inherit both the
        // pivot and these angles.
        setRotation(Chest3, -0.13665928F, 0.31869712F, 0.0F);
        BackMiddle2 = new ModelRenderer(this, 43, 38);
        BackMiddle2.field_78809_i = true;
        BackMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        BackMiddle2.func_78790_a(-4.1F, 2.1F, 1.42F, 1, 1, 1, 0.0F);
        setRotation(BackMiddle2, 0.0F, 0.0F, -1.0016445F);
        BackMiddle5 = new ModelRenderer(this, 38, 43);
        BackMiddle5.func_78793_a(0.0F, 0.0F, 0.0F);
        BackMiddle5.func_78790_a(-0.7F, 4.4F, 1.38F, 1, 2, 1, 0.0F);
        setRotation(BackMiddle5, 0.0F, 0.0F, 0.045553092F);
        Spike8 = new ModelRenderer(this, 48, 45);
        Spike8.field_78809_i = true;
        Spike8.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike8.func_78790_a(-1.1F, -3.8F, 1.38F, 1, 1, 1, 0.0F);
        setRotation(Spike8, 0.0F, 0.0F, -0.7853982F);
        Back6 = new ModelRenderer(this, 29, 39);
        Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        Back6.func_78790_a(-3.95F, 2.3F, 1.86F, 3, 1, 1, 0.0F);
        Wing7 = new ModelRenderer(this, 24, 56);
        Wing7.field_78809_i = true;
        Wing7.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing7.func_78790_a(4.1F, 1.6F, -0.4F, 1, 2, 1, 0.0F);
        setRotation(Wing7, -0.045553092F, -0.63739425F, 0.0F);
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        // x -4 to 4, y 0 to 12, z -2 to 2: the usual torso extent, the reference for the chest,
        // back and side offsets.
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Shoulder14 = new ModelRenderer(this, 44, 58);
        Shoulder14.field_78809_i = true;
        Shoulder14.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder14.func_78790_a(1.4F, -1.4F, -2.2F, 2, 2, 1, 0.0F);
        Helmet135 = new ModelRenderer(this, 52, 33);
        Helmet135.field_78809_i = true;
        Helmet135.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet135.func_78790_a(3.3F, -1.2F, 2.3F, 1, 1, 1, 0.0F);
        setRotation(Helmet135, 0.7853982F, 0.0F, 0.0F);
        Upperleg13 = new ModelRenderer(this, 11, 65);
        Upperleg13.field_78809_i = true;
        Upperleg13.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg13.func_78790_a(-1.5F, 5.0F, -2.48F, 1, 1, 1, 0.0F);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        // x -2 to 2, y 0 to 12, z -2 to 2 from the hip pivot; leftleg uses the same box.
        rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Upperleg15 = new ModelRenderer(this, 11, 65);
        Upperleg15.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg15.func_78790_a(0.5F, 4.3F, -2.48F, 1, 1, 1, 0.0F);
        Helmet12 = new ModelRenderer(this, 52, 33);
        Helmet12.field_78809_i = true;
        Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet12.func_78790_a(3.08F, -5.4F, -0.9F, 1, 2, 1, 0.0F);
        setRotation(Helmet12, 0.5462881F, 0.0F, 0.0F);
        Arm3 = new ModelRenderer(this, 45, 49);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(-3.8F, 6.5F, 6.7F, 1, 1, 1, 0.0F);
        setRotation(Arm3, -0.7740535F, 0.0F, 0.0F);
        Shoulder16 = new ModelRenderer(this, 44, 58);
        Shoulder16.field_78809_i = true;
        Shoulder16.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder16.func_78790_a(1.4F, -1.4F, 1.2F, 2, 2, 1, 0.0F);
        Side3 = new ModelRenderer(this, 26, 58);
        Side3.func_78793_a(0.0F, 0.0F, 0.0F);
        Side3.func_78790_a(-5.6F, 4.1F, -1.92F, 1, 2, 4, 0.0F);
        setRotation(Side3, 0.0F, 0.0F, -0.22759093F);
        Side5 = new ModelRenderer(this, 14, 52);
        Side5.field_78809_i = true;
        Side5.func_78793_a(0.0F, 0.0F, 0.0F);
        Side5.func_78790_a(4.8F, 6.25F, -1.92F, 1, 1, 4, 0.0F);
        setRotation(Side5, 0.0F, 0.0F, 0.22759093F);
        Faceplate14_1 = new ModelRenderer(this, 0, 55);
        Faceplate14_1.field_78809_i = true;
        Faceplate14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate14_1.func_78790_a(1.8F, -4.3F, -4.15F, 1, 3, 1, 0.0F);
        setRotation(Faceplate14_1, 0.0F, 0.0F, 0.27488935F);
        Leg2 = new ModelRenderer(this, 19, 71);
        Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2.func_78790_a(-2.58F, 0.5F, -0.5F, 1, 3, 2, 0.0F);
        // Hangs on Leg1, so its +0.13665928 X turn stacks onto Leg1's -0.13665928; both are about
        // X with zero pivots, so they cancel to 0 for Leg2.
        setRotation(Leg2, 0.13665928F, 0.0F, 0.0F);
        LowerLeg21 = new ModelRenderer(this, 0, 88);
        LowerLeg21.field_78809_i = true;
        LowerLeg21.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg21.func_78790_a(-2.28F, 7.0F, -0.3F, 1, 1, 2, 0.0F);
        UpperChest1 = new ModelRenderer(this, 0, 47);
        UpperChest1.func_78793_a(0.0F, 0.0F, 0.0F);
        // With ArcReactor's pivot, it spans z -3.3 to -2.3, level with the arc box, across x -2 to
        // 2 and y 0 to 2.
        UpperChest1.func_78790_a(-2.0F, 0.0F, -2.8F, 4, 2, 1, 0.0F);
        Backleg10 = new ModelRenderer(this, 11, 65);
        Backleg10.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg10.func_78790_a(0.3F, 0.6F, 1.46F, 2, 1, 1, 0.0F);
        setRotation(Backleg10, 0.0F, 0.0F, 0.4098033F);
        Faceplate14 = new ModelRenderer(this, 0, 55);
        Faceplate14.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate14.func_78790_a(-2.8F, -4.3F, -4.15F, 1, 3, 1, 0.0F);
        setRotation(Faceplate14, 0.0F, 0.0F, -0.27314404F);
        Faceplate11 = new ModelRenderer(this, 0, 32);
        Faceplate11.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate11.func_78790_a(-2.2F, -3.6F, -4.28F, 1, 2, 1, 0.0F);
        setRotation(Faceplate11, 0.0F, 0.0F, -0.27925268F);
        BackAb5 = new ModelRenderer(this, 20, 50);
        BackAb5.field_78809_i = true;
        BackAb5.func_78793_a(0.0F, -1.0F, 0.0F);
        // Pivot y -1 raises this row and BackAb6 by 1 against a zero pivot; BackAb7 uses the same
        // -1.
        BackAb5.func_78790_a(-2.6F, 8.3F, 1.5F, 2, 1, 1, 0.0F);
        setRotation(BackAb5, 0.0F, 0.0F, -0.31869712F);
        LowerLeg10 = new ModelRenderer(this, 0, 88);
        LowerLeg10.field_78809_i = true;
        LowerLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg10.func_78790_a(1.28F, 7.0F, -0.3F, 1, 1, 2, 0.0F);
        Spike16 = new ModelRenderer(this, 48, 43);
        Spike16.field_78809_i = true;
        Spike16.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike16.func_78790_a(-1.1F, -2.6F, 1.38F, 1, 1, 1, 0.0F);
        setRotation(Spike16, 0.0F, 0.0F, 0.7853982F);
        Arm6 = new ModelRenderer(this, 45, 49);
        Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm6.func_78790_a(-3.82F, 5.0F, -1.0F, 1, 5, 2, 0.0F);
        Backleg4 = new ModelRenderer(this, 11, 65);
        Backleg4.field_78809_i = true;
        Backleg4.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg4.func_78790_a(1.1F, 3.3F, 1.48F, 2, 1, 1, 0.0F);
        setRotation(Backleg4, 0.0F, 0.0F, 0.4098033F);
        Jet1 = new ModelRenderer(this, 0, 38);
        Jet1.field_78809_i = true;
        Jet1.func_78793_a(0.0F, 0.0F, 0.0F);
        Jet1.func_78790_a(3.6F, 5.0F, 0.3F, 2, 1, 1, 0.0F);
        setRotation(Jet1, 0.0F, -0.22759093F, 0.0F);
        LowerLeg9 = new ModelRenderer(this, 0, 88);
        LowerLeg9.field_78809_i = true;
        LowerLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        // A side plate at x 1.3 to 2.3, y 7.6 to 11.6; LowerLeg5 covers x -2.3 to -1.3 on the same
        // shin, and LowerLeg16 and LowerLeg20 repeat both boxes on the left shin.
        LowerLeg9.func_78790_a(1.3F, 7.6F, -2.3F, 1, 4, 4, 0.0F);
        Spike14 = new ModelRenderer(this, 48, 43);
        Spike14.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike14.func_78790_a(-0.6F, -3.08F, 1.2F, 1, 1, 1, 0.0F);
        setRotation(Spike14, 0.0F, 0.7853982F, 0.0F);
        Shoulderpad8 = new ModelRenderer(this, 20, 38);
        Shoulderpad8.field_78809_i = true;
        Shoulderpad8.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad8.func_78790_a(3.55F, -0.7F, -0.6F, 2, 1, 2, 0.0F);
        setRotation(Shoulderpad8, 0.22759093F, -0.18203785F, 0.0F);
        Silver4 = new ModelRenderer(this, 10, 38);
        Silver4.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver4.func_78790_a(0.4F, 5.2F, -2.31F, 1, 1, 1, 0.0F);
        Chest1 = new ModelRenderer(this, 29, 36);
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-1.5F, 1.5F, -3.6F, 3, 1, 2, 0.0F);
        // Pair of Chest6; see that part for the sign pattern.
        setRotation(Chest1, 0.18203785F, 0.4553564F, 0.4098033F);
        Arm18 = new ModelRenderer(this, 54, 56);
        Arm18.field_78809_i = true;
        Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm18.func_78790_a(2.6F, 5.0F, -1.5F, 1, 5, 3, 0.0F);
        Upperleg1 = new ModelRenderer(this, 11, 65);
        Upperleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Front thigh plate at x -1.5 to 1.5, y 1.3 to 4.3, z -2.5 to -1.5; Backleg1 has the same
        // box at z 1.5 to 2.5 and is a child of Upperleg1, not of rightleg.
        Upperleg1.func_78790_a(-1.5F, 1.3F, -2.5F, 3, 3, 1, 0.0F);
        Helmet85 = new ModelRenderer(this, 52, 33);
        Helmet85.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet85.func_78790_a(-4.3F, -1.2F, 2.3F, 1, 1, 1, 0.0F);
        setRotation(Helmet85, 0.7853982F, 0.0F, 0.0F);
        Arch1 = new ModelRenderer(this, 18, 35);
        Arch1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arch1.func_78790_a(-4.5F, 3.1F, -3.2F, 3, 1, 1, 0.0F);
        setRotation(Arch1, 0.091106184F, 0.0F, -0.4098033F);
        Upperleg3 = new ModelRenderer(this, 11, 65);
        Upperleg3.field_78809_i = true;
        Upperleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg3.func_78790_a(-1.2F, 0.9F, -2.48F, 2, 1, 1, 0.0F);
        setRotation(Upperleg3, 0.0F, 0.0F, -0.4553564F);
        Backleg3 = new ModelRenderer(this, 11, 65);
        Backleg3.field_78809_i = true;
        Backleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg3.func_78790_a(0.3F, 0.6F, 1.46F, 2, 1, 1, 0.0F);
        setRotation(Backleg3, 0.0F, 0.0F, 0.4098033F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        // x -1 to 3, the mirror of rightarm's -3 to 1 about x 0.
        leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Leg3 = new ModelRenderer(this, 19, 71);
        Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3.func_78790_a(-2.56F, 2.8F, 0.2F, 1, 1, 2, 0.0F);
        setRotation(Leg3, -0.22759093F, 0.0F, 0.0F);
        Faceplate13 = new ModelRenderer(this, 0, 34);
        Faceplate13.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate13.func_78790_a(-1.0F, -4.7F, -4.28F, 2, 1, 1, 0.0F);
        LowerLeg18 = new ModelRenderer(this, 0, 88);
        LowerLeg18.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg18.func_78790_a(-1.7F, 7.1F, 1.3F, 2, 1, 1, 0.0F);
        setRotation(LowerLeg18, 0.0F, 0.0F, -0.22759093F);
        Upperleg6 = new ModelRenderer(this, 11, 65);
        Upperleg6.field_78809_i = true;
        Upperleg6.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg6.func_78790_a(0.5F, 3.2F, -2.46F, 1, 3, 1, 0.0F);
        setRotation(Upperleg6, 0.0F, 0.0F, 0.31869712F);
        Spike7 = new ModelRenderer(this, 48, 45);
        Spike7.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike7.func_78790_a(-1.1F, -3.8F, -2.38F, 1, 1, 1, 0.0F);
        setRotation(Spike7, 0.0F, 0.0F, -0.7853982F);
        Helmet133 = new ModelRenderer(this, 52, 33);
        Helmet133.field_78809_i = true;
        Helmet133.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet133.func_78790_a(3.3F, -2.4F, 1.5F, 1, 1, 1, 0.0F);
        setRotation(Helmet133, 0.7853982F, 0.0F, 0.0F);
        Shoulderpad6 = new ModelRenderer(this, 11, 39);
        Shoulderpad6.field_78809_i = true;
        Shoulderpad6.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad6.func_78790_a(3.9F, -0.58F, -2.5F, 1, 1, 1, 0.0F);
        Bicep20 = new ModelRenderer(this, 0, 71);
        Bicep20.field_78809_i = true;
        Bicep20.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep20.func_78790_a(1.5F, 2.3F, 1.28F, 1, 1, 1, 0.0F);
        Helmet7 = new ModelRenderer(this, 52, 33);
        Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet7.func_78790_a(-4.08F, -5.4F, -0.9F, 1, 2, 1, 0.0F);
        // Helmet4 (+0.091106184), Helmet6 (-0.091106184) and Helmet7 (+0.5462881) all turn about X
        // with zero pivots, so the angles add: Helmet6 ends at 0 and Helmet7 at about 0.546 rad,
        // about 31.3 degrees.
        setRotation(Helmet7, 0.5462881F, 0.0F, 0.0F);
        Vent2 = new ModelRenderer(this, 24, 32);
        Vent2.field_78809_i = true;
        Vent2.func_78793_a(0.0F, 0.0F, 0.0F);
        Vent2.func_78790_a(2.7F, -4.9F, 3.2F, 1, 1, 1, 0.0F);
        setRotation(Vent2, 0.3642502F, 0.27314404F, 0.0F);
        Spike13 = new ModelRenderer(this, 48, 43);
        Spike13.field_78809_i = true;
        Spike13.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike13.func_78790_a(1.2F, -3.08F, -0.6F, 1, 1, 1, 0.0F);
        setRotation(Spike13, 0.0F, 0.7853982F, 0.0F);
        Ab8 = new ModelRenderer(this, 12, 47);
        Ab8.field_78809_i = true;
        Ab8.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab8.func_78790_a(3.0F, 7.45F, -3.62F, 2, 1, 1, 0.0F);
        setRotation(Ab8, 0.0F, -0.27314404F, 0.5462881F);
        Arch2 = new ModelRenderer(this, 18, 35);
        Arch2.field_78809_i = true;
        Arch2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arch2.func_78790_a(1.5F, 3.1F, -3.2F, 3, 1, 1, 0.0F);
        setRotation(Arch2, 0.091106184F, 0.0F, 0.4098033F);
        Spike2 = new ModelRenderer(this, 48, 43);
        Spike2.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike2.func_78790_a(0.1F, -2.6F, -2.38F, 1, 1, 1, 0.0F);
        setRotation(Spike2, 0.0F, 0.0F, -0.7853982F);
        Spike4 = new ModelRenderer(this, 48, 43);
        Spike4.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike4.func_78790_a(-0.4F, -3.08F, 1.2F, 1, 1, 1, 0.0F);
        setRotation(Spike4, 0.0F, -0.7853982F, 0.0F);
        Back7 = new ModelRenderer(this, 25, 43);
        Back7.field_78809_i = true;
        Back7.func_78793_a(0.0F, 0.0F, 0.0F);
        Back7.func_78790_a(2.15F, 2.4F, 1.5F, 2, 2, 1, 0.0F);
        setRotation(Back7, 0.13665928F, 0.0F, 0.091106184F);
        Eye3 = new ModelRenderer(this, 45, 32);
        Eye3.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye3.func_78790_a(1.0F, -4.7F, -4.26F, 2, 1, 1, 0.0F);
        Backleg7 = new ModelRenderer(this, 19, 65);
        Backleg7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Backleg9 to Backleg14 on Backleg8 repeat Backleg2 to Backleg7 on Backleg1 box for box
        // and angle for angle, so keeping both legs alike means editing both sets.
        Backleg7.func_78790_a(-3.4F, 3.4F, 1.28F, 2, 2, 1, 0.0F);
        setRotation(Backleg7, 0.0F, 0.0F, -0.31869712F);
        SideLeg12 = new ModelRenderer(this, 12, 70);
        SideLeg12.field_78809_i = true;
        SideLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg12.func_78790_a(-2.28F, 1.4F, 1.1F, 1, 3, 1, 0.0F);
        setRotation(SideLeg12, 0.045553092F, 0.0F, 0.0F);
        Helmet4 = new ModelRenderer(this, 52, 33);
        Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet4.func_78790_a(-4.3F, -1.4F, -4.3F, 1, 1, 3, 0.0F);
        setRotation(Helmet4, 0.091106184F, 0.0F, 0.0F);
        LowerLeg20 = new ModelRenderer(this, 0, 88);
        LowerLeg20.field_78809_i = true;
        LowerLeg20.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg20.func_78790_a(-2.3F, 7.6F, -2.3F, 1, 4, 4, 0.0F);
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        // x -4 to 4, y -8 to 0, z -4 to 4; the helmet and faceplate coordinates are measured
        // against these faces.
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Bicep11 = new ModelRenderer(this, 0, 73);
        Bicep11.field_78809_i = true;
        Bicep11.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep11.func_78790_a(0.2F, 1.4F, 1.26F, 1, 1, 1, 0.0F);
        setRotation(Bicep11, 0.0F, 0.0F, 0.31869712F);
        Arm20 = new ModelRenderer(this, 51, 77);
        Arm20.field_78809_i = true;
        Arm20.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm20.func_78790_a(-1.3F, 6.5F, -2.28F, 2, 3, 4, 0.0F);
        SideLeg5 = new ModelRenderer(this, 0, 80);
        SideLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg5.func_78790_a(1.3F, 1.4F, -2.3F, 1, 3, 4, 0.0F);
        Shoulder5 = new ModelRenderer(this, 44, 58);
        Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder5.func_78790_a(-3.4F, -1.4F, -2.2F, 2, 2, 1, 0.0F);
        Shoulder12 = new ModelRenderer(this, 48, 39);
        Shoulder12.field_78809_i = true;
        Shoulder12.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder12.func_78790_a(0.9F, -2.9F, 1.4F, 2, 2, 1, 0.0F);
        Wing3 = new ModelRenderer(this, 31, 54);
        Wing3.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing3.func_78790_a(-4.38F, 1.1F, 0.1F, 1, 1, 2, 0.0F);
        setRotation(Wing3, -0.18203785F, 0.0F, 0.0F);
        BackMiddle1 = new ModelRenderer(this, 0, 54);
        BackMiddle1.func_78793_a(0.0F, 0.0F, 0.0F);
        BackMiddle1.func_78790_a(-0.5F, 4.5F, 1.0F, 1, 1, 1, 0.0F);
        Shoulder4 = new ModelRenderer(this, 44, 58);
        Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder4.func_78790_a(-3.8F, -1.4F, -2.0F, 1, 2, 4, 0.0F);
        Bicep24 = new ModelRenderer(this, 3, 72);
        Bicep24.field_78809_i = true;
        Bicep24.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep24.func_78790_a(0.0F, 2.65F, 1.27F, 2, 2, 1, 0.0F);
        LowerLeg12 = new ModelRenderer(this, 10, 92);
        LowerLeg12.field_78809_i = true;
        LowerLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
        // x -1.7 to 1.3, the right shin's LowerLeg1 shifted across: that part spans -1.3 to 1.7.
        LowerLeg12.func_78790_a(-1.7F, 8.3F, -2.4F, 3, 3, 1, 0.0F);
        Backbelt1 = new ModelRenderer(this, 56, 19);
        Backbelt1.field_78809_i = true;
        Backbelt1.func_78793_a(0.0F, 0.0F, -0.2F);
        // Same pivot z -0.2 as Belt1, so Backbelt2 and Backbelt3 shift with it.
        Backbelt1.func_78790_a(-1.0F, 10.0F, 1.7F, 2, 2, 1, 0.0F);
        Leg1 = new ModelRenderer(this, 19, 65);
        Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1.func_78790_a(-2.6F, 0.0F, -1.6F, 1, 2, 3, 0.0F);
        setRotation(Leg1, -0.13665928F, 0.0F, 0.0F);
        Upperleg2 = new ModelRenderer(this, 11, 65);
        Upperleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg2.func_78790_a(-0.8F, 0.9F, -2.48F, 2, 1, 1, 0.0F);
        setRotation(Upperleg2, 0.0F, 0.0F, 0.4553564F);
        Wing9 = new ModelRenderer(this, 31, 54);
        Wing9.field_78809_i = true;
        Wing9.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing9.func_78790_a(3.38F, 1.1F, 0.1F, 1, 1, 2, 0.0F);
        setRotation(Wing9, -0.18203785F, 0.0F, 0.0F);
        Bicep16 = new ModelRenderer(this, 0, 66);
        Bicep16.field_78809_i = true;
        Bicep16.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep16.func_78790_a(2.2F, 0.8F, -2.26F, 1, 1, 1, 0.0F);
        setRotation(Bicep16, 0.0F, 0.0F, 0.31869712F);
        Faceplate6 = new ModelRenderer(this, 2, 34);
        Faceplate6.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate6.func_78790_a(-5.4F, -5.0F, -4.22F, 2, 2, 1, 0.0F);
        setRotation(Faceplate6, 0.0F, 0.0F, 0.63739425F);
        Helmet5 = new ModelRenderer(this, 52, 33);
        Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet5.func_78790_a(-4.28F, -3.2F, -3.3F, 1, 2, 2, 0.0F);
        Faceplate12 = new ModelRenderer(this, 0, 32);
        Faceplate12.field_78809_i = true;
        Faceplate12.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate12.func_78790_a(1.2F, -3.6F, -4.28F, 1, 2, 1, 0.0F);
        setRotation(Faceplate12, 0.0F, 0.0F, 0.27925268F);
        Bicep12 = new ModelRenderer(this, 3, 72);
        Bicep12.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep12.func_78790_a(-2.0F, 2.65F, 1.27F, 2, 2, 1, 0.0F);
        Shoulder17 = new ModelRenderer(this, 48, 58);
        Shoulder17.field_78809_i = true;
        Shoulder17.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder17.func_78790_a(0.5F, -1.8F, 1.18F, 1, 2, 1, 0.0F);
        setRotation(Shoulder17, 0.0F, 0.0F, 0.31869712F);
        LowerLeg11 = new ModelRenderer(this, 29, 65);
        LowerLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg11.func_78790_a(-2.15F, 7.8F, 1.4F, 4, 4, 1, 0.0F);
        Back4 = new ModelRenderer(this, 38, 39);
        Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        Back4.func_78790_a(-1.1F, 0.3F, 1.88F, 1, 3, 1, 0.0F);
        setRotation(Back4, 0.0F, 0.0F, 0.20943952F);
        Bicep15 = new ModelRenderer(this, 0, 65);
        Bicep15.field_78809_i = true;
        Bicep15.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep15.func_78790_a(-0.5F, 2.3F, -2.28F, 1, 1, 1, 0.0F);
        Helmet13 = new ModelRenderer(this, 52, 33);
        Helmet13.field_78809_i = true;
        Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet13.func_78790_a(3.28F, -3.8F, 0.4F, 1, 2, 1, 0.0F);
        setRotation(Helmet13, -0.045553092F, 0.0F, 0.0F);
        Bicep4 = new ModelRenderer(this, 0, 66);
        Bicep4.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep4.func_78790_a(-3.2F, 0.8F, -2.26F, 1, 1, 1, 0.0F);
        setRotation(Bicep4, 0.0F, 0.0F, -0.31869712F);
        Arm2 = new ModelRenderer(this, 45, 49);
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(-3.8F, 6.5F, -7.7F, 1, 1, 1, 0.0F);
        // Placed at z -7.7, far in front of the arm; only the 0.7740535 rad X turn brings it back,
        // moving its centre from y 7, z -7.2 to about y 10.0, z -0.26. A small change of angle
        // moves it a long way.
        setRotation(Arm2, 0.7740535F, 0.0F, 0.0F);
        LowerLeg5 = new ModelRenderer(this, 0, 88);
        LowerLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg5.func_78790_a(-2.3F, 7.6F, -2.3F, 1, 4, 4, 0.0F);
        Chest5 = new ModelRenderer(this, 5, 45);
        Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest5.func_78790_a(-1.9F, 1.4F, -3.21F, 2, 1, 1, 0.0F);
        // Hangs on Chest3, so Chest3's pivot (0.7, 0, -0.5) and angles apply before these three
        // angles.
        setRotation(Chest5, 0.13665928F, 0.22759093F, 0.68294734F);
        Backleg13 = new ModelRenderer(this, 19, 65);
        Backleg13.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg13.func_78790_a(1.4F, 3.4F, 1.3F, 2, 2, 1, 0.0F);
        setRotation(Backleg13, 0.0F, 0.0F, 0.31869712F);
        Side2 = new ModelRenderer(this, 14, 52);
        Side2.func_78793_a(0.0F, 0.0F, 0.0F);
        Side2.func_78790_a(-5.8F, 6.25F, -1.92F, 1, 1, 4, 0.0F);
        setRotation(Side2, 0.0F, 0.0F, -0.22759093F);
        Upperleg9 = new ModelRenderer(this, 11, 65);
        Upperleg9.field_78809_i = true;
        Upperleg9.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg9.func_78790_a(-1.5F, 3.2F, -2.46F, 1, 3, 1, 0.0F);
        setRotation(Upperleg9, 0.0F, 0.0F, -0.31869712F);
        Shoulder18 = new ModelRenderer(this, 38, 54);
        Shoulder18.field_78809_i = true;
        Shoulder18.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder18.func_78790_a(2.6F, -0.3F, -1.5F, 1, 1, 3, 0.0F);
        setRotation(Shoulder18, 0.0F, 0.0F, 0.18203785F);
        Upperleg4 = new ModelRenderer(this, 11, 65);
        Upperleg4.field_78809_i = true;
        Upperleg4.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg4.func_78790_a(-1.5F, 4.3F, -2.48F, 1, 1, 1, 0.0F);
        Helmet82 = new ModelRenderer(this, 52, 33);
        Helmet82.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet82.func_78790_a(-4.3F, -2.0F, 1.5F, 1, 1, 1, 0.0F);
        setRotation(Helmet82, 0.7853982F, 0.0F, 0.0F);
        Bicep10 = new ModelRenderer(this, 0, 73);
        Bicep10.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep10.func_78790_a(-3.2F, 0.8F, 1.26F, 1, 1, 1, 0.0F);
        setRotation(Bicep10, 0.0F, 0.0F, -0.31869712F);
        Backleg1 = new ModelRenderer(this, 11, 65);
        Backleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Parent of Backleg2 to Backleg7; it has no angle, so their own angles are their full turn
        // relative to the thigh.
        Backleg1.func_78790_a(-1.5F, 1.3F, 1.5F, 3, 3, 1, 0.0F);
        Helmet6 = new ModelRenderer(this, 52, 33);
        Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet6.func_78790_a(-4.1F, -5.9F, -4.2F, 1, 3, 2, 0.0F);
        setRotation(Helmet6, -0.091106184F, 0.0F, 0.0F);
        Helmet2 = new ModelRenderer(this, 52, 33);
        Helmet2.field_78809_i = true;
        Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet2.func_78790_a(0.9F, -0.6F, -4.5F, 3, 1, 3, 0.0F);
        setRotation(Helmet2, 0.0F, 0.0F, -0.091106184F);
        LowerLeg17 = new ModelRenderer(this, 0, 88);
        LowerLeg17.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg17.func_78790_a(1.28F, 7.0F, -0.3F, 1, 1, 2, 0.0F);
        Chest13 = new ModelRenderer(this, 0, 57);
        Chest13.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest13.func_78790_a(-4.7F, 2.1F, -2.2F, 1, 2, 5, 0.0F);
        setRotation(Chest13, -0.045553092F, -0.22759093F, 0.0F);
        Arm17 = new ModelRenderer(this, 45, 49);
        Arm17.field_78809_i = true;
        Arm17.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm17.func_78790_a(2.82F, 5.0F, -1.0F, 1, 5, 2, 0.0F);
        Backleg14 = new ModelRenderer(this, 19, 65);
        Backleg14.field_78809_i = true;
        Backleg14.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg14.func_78790_a(-3.4F, 3.4F, 1.28F, 2, 2, 1, 0.0F);
        setRotation(Backleg14, 0.0F, 0.0F, -0.31869712F);
        FaceplateLower1 = new ModelRenderer(this, 15, 32);
        FaceplateLower1.func_78793_a(0.0F, 0.0F, 0.0F);
        FaceplateLower1.func_78790_a(-1.5F, 0.5F, -4.35F, 3, 1, 1, 0.0F);
        // Tilted -0.4098033 rad (about -23.5 degrees) below the head's lower face; FaceplateLower2
        // and FaceplateLower3 have no angle and share this tilt.
        setRotation(FaceplateLower1, -0.4098033F, 0.0F, 0.0F);
        Silver3 = new ModelRenderer(this, 9, 38);
        Silver3.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver3.func_78790_a(-3.4F, 3.9F, -2.3F, 2, 1, 1, 0.0F);
        setRotation(Silver3, 0.0F, 0.0F, -0.4098033F);
        ShoulderLower4 = new ModelRenderer(this, 48, 39);
        ShoulderLower4.field_78809_i = true;
        ShoulderLower4.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderLower4.func_78790_a(1.88F, -1.6F, 1.38F, 1, 1, 1, 0.0F);
        Belt7 = new ModelRenderer(this, 56, 27);
        Belt7.field_78809_i = true;
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(4.2F, 9.1F, -2.54F, 2, 1, 1, 0.0F);
        SideLeg3 = new ModelRenderer(this, 11, 70);
        SideLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg3.func_78790_a(-2.28F, 1.3F, 0.4F, 1, 4, 1, 0.0F);
        setRotation(SideLeg3, 0.045553092F, 0.0F, 0.0F);
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same box as rightleg, with field_78809_i set first so the box is made with it set.
        leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Chest4 = new ModelRenderer(this, 5, 45);
        Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest4.func_78790_a(-1.1F, 1.6F, -2.93F, 1, 1, 1, 0.0F);
        setRotation(Chest4, 0.0F, 0.0F, 0.4553564F);
        SideLeg6 = new ModelRenderer(this, 12, 70);
        SideLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg6.func_78790_a(1.28F, 1.4F, 1.1F, 1, 3, 1, 0.0F);
        setRotation(SideLeg6, 0.045553092F, 0.0F, 0.0F);
        Spike3 = new ModelRenderer(this, 48, 43);
        Spike3.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike3.func_78790_a(-2.2F, -3.08F, -0.6F, 1, 1, 1, 0.0F);
        setRotation(Spike3, 0.0F, -0.7853982F, 0.0F);
        BackMiddle4 = new ModelRenderer(this, 38, 43);
        BackMiddle4.field_78809_i = true;
        BackMiddle4.func_78793_a(0.0F, 0.0F, 0.0F);
        BackMiddle4.func_78790_a(-0.3F, 4.4F, 1.38F, 1, 2, 1, 0.0F);
        setRotation(BackMiddle4, 0.0F, 0.0F, -0.045553092F);
        BackAb1 = new ModelRenderer(this, 12, 45);
        BackAb1.field_78809_i = true;
        BackAb1.func_78793_a(0.0F, 0.2F, 0.0F);
        // Pivot y 0.2, shared with BackAb3, puts this lower back row 1.2 below BackAb5 and BackAb7
        // at pivot y -1.
        BackAb1.func_78790_a(-2.6F, 8.3F, 1.5F, 2, 1, 1, 0.0F);
        setRotation(BackAb1, 0.0F, 0.0F, -0.31869712F);
        Spike9 = new ModelRenderer(this, 48, 45);
        Spike9.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike9.func_78790_a(-3.25F, -3.08F, 0.45F, 1, 1, 1, 0.0F);
        setRotation(Spike9, 0.0F, -0.7853982F, 0.0F);
        FaceplateLower2 = new ModelRenderer(this, 15, 32);
        FaceplateLower2.func_78793_a(0.0F, 0.0F, 0.0F);
        FaceplateLower2.func_78790_a(-2.3F, 0.4F, -4.3F, 1, 1, 1, 0.0F);
        Arm19 = new ModelRenderer(this, 53, 65);
        Arm19.field_78809_i = true;
        Arm19.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm19.func_78790_a(0.3F, 5.5F, -2.3F, 3, 4, 2, 0.0F);
        Back2 = new ModelRenderer(this, 38, 39);
        Back2.field_78809_i = true;
        Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        Back2.func_78790_a(0.1F, 0.3F, 1.88F, 1, 3, 1, 0.0F);
        setRotation(Back2, 0.0F, 0.0F, -0.20943952F);
        SideLeg1 = new ModelRenderer(this, 11, 69);
        SideLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg1.func_78790_a(-2.3F, 1.4F, -2.3F, 1, 3, 2, 0.0F);
        LowerLeg8 = new ModelRenderer(this, 0, 88);
        LowerLeg8.field_78809_i = true;
        LowerLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg8.func_78790_a(-2.0F, 7.0F, 1.28F, 2, 1, 1, 0.0F);
        setRotation(LowerLeg8, 0.0F, 0.0F, -0.22759093F);
        Arm15 = new ModelRenderer(this, 45, 49);
        Arm15.field_78809_i = true;
        Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm15.func_78790_a(2.8F, 2.9F, -4.2F, 1, 1, 1, 0.0F);
        setRotation(Arm15, 0.7740535F, 0.0F, 0.0F);
        Upperleg7 = new ModelRenderer(this, 11, 65);
        Upperleg7.field_78809_i = true;
        Upperleg7.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg7.func_78790_a(0.5F, 4.3F, -2.48F, 1, 1, 1, 0.0F);
        Upperleg17 = new ModelRenderer(this, 11, 65);
        Upperleg17.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg17.func_78790_a(-1.5F, 3.2F, -2.46F, 1, 3, 1, 0.0F);
        setRotation(Upperleg17, 0.0F, 0.0F, -0.31869712F);
        Helmet86 = new ModelRenderer(this, 52, 33);
        Helmet86.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet86.func_78790_a(-4.3F, -1.2F, 2.7F, 1, 1, 1, 0.0F);
        setRotation(Helmet86, 0.7853982F, 0.0F, 0.0F);
        LowerLeg6 = new ModelRenderer(this, 0, 88);
        LowerLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg6.func_78790_a(-2.28F, 7.0F, -0.3F, 1, 1, 2, 0.0F);
        Bicep21 = new ModelRenderer(this, 0, 71);
        Bicep21.field_78809_i = true;
        Bicep21.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep21.func_78790_a(-0.5F, 2.3F, 1.28F, 1, 1, 1, 0.0F);
        Chest7 = new ModelRenderer(this, 40, 35);
        Chest7.field_78809_i = true;
        Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest7.func_78790_a(1.0F, 2.3F, -3.0F, 2, 1, 1, 0.0F);
        setRotation(Chest7, 0.18203785F, 0.0F, -0.8196066F);
        Ab1 = new ModelRenderer(this, 12, 45);
        Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab1.func_78790_a(0.6F, 8.3F, -2.5F, 2, 1, 1, 0.0F);
        setRotation(Ab1, 0.0F, 0.0F, 0.31869712F);
        SideLeg9 = new ModelRenderer(this, 11, 70);
        SideLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg9.func_78790_a(1.28F, 1.3F, 0.4F, 1, 4, 1, 0.0F);
        setRotation(SideLeg9, 0.045553092F, 0.0F, 0.0F);
        LowerLeg13 = new ModelRenderer(this, 10, 90);
        LowerLeg13.field_78809_i = true;
        LowerLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg13.func_78790_a(-1.7F, 11.0F, 1.7F, 3, 1, 1, 0.0F);
        setRotation(LowerLeg13, -0.3642502F, 0.0F, 0.0F);
        Spike5 = new ModelRenderer(this, 48, 43);
        Spike5.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike5.func_78790_a(-1.3F, -3.08F, 0.3F, 1, 1, 1, 0.0F);
        setRotation(Spike5, 0.0F, -0.7853982F, 0.0F);
        Ab5 = new ModelRenderer(this, 12, 45);
        // Ab1, Ab5 and Ab9 share the box (0.6, 8.3, -2.5) and Z angle but have pivot y 0, -1.2 and
        // -2.4, giving three rows 1.2 apart; Ab3, Ab7 and Ab9_1 do the same on the other side.
        Ab5.func_78793_a(0.0F, -1.2F, 0.0F);
        Ab5.func_78790_a(0.6F, 8.3F, -2.5F, 2, 1, 1, 0.0F);
        setRotation(Ab5, 0.0F, 0.0F, 0.31869712F);
        SideLeg11 = new ModelRenderer(this, 0, 80);
        SideLeg11.field_78809_i = true;
        SideLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg11.func_78790_a(-2.3F, 1.4F, -2.3F, 1, 3, 4, 0.0F);
        Upperleg14 = new ModelRenderer(this, 11, 65);
        Upperleg14.field_78809_i = true;
        Upperleg14.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg14.func_78790_a(0.5F, 3.2F, -2.46F, 1, 3, 1, 0.0F);
        setRotation(Upperleg14, 0.0F, 0.0F, 0.31869712F);
        Shoulder11 = new ModelRenderer(this, 48, 39);
        Shoulder11.field_78809_i = true;
        Shoulder11.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder11.func_78790_a(0.9F, -2.9F, -2.4F, 2, 2, 1, 0.0F);
        Back3 = new ModelRenderer(this, 29, 39);
        Back3.func_78793_a(0.0F, 0.0F, 0.1F);
        Back3.func_78790_a(-4.0F, -0.4F, 1.9F, 3, 3, 1, 0.0F);
        setRotation(Back3, -0.13665928F, 0.0F, -0.18203785F);
        Spike20 = new ModelRenderer(this, 48, 45);
        Spike20.field_78809_i = true;
        Spike20.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike20.func_78790_a(1.35F, -3.08F, 1.35F, 1, 1, 1, 0.0F);
        setRotation(Spike20, 0.0F, 0.7853982F, 0.0F);
        Faceplate5 = new ModelRenderer(this, 0, 32);
        Faceplate5.field_78809_i = true;
        Faceplate5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pair of Faceplate4 with Z angles of ±0.06981317, about 4 degrees.
        Faceplate5.func_78790_a(0.9F, -7.4F, -4.24F, 2, 4, 1, 0.0F);
        setRotation(Faceplate5, 0.0F, 0.0F, 0.06981317F);
        SideLeg8 = new ModelRenderer(this, 11, 69);
        SideLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg8.func_78790_a(1.28F, 2.9F, -0.8F, 1, 2, 3, 0.0F);
        setRotation(SideLeg8, -0.31869712F, 0.0F, 0.0F);
        Backbelt3 = new ModelRenderer(this, 56, 30);
        Backbelt3.field_78809_i = true;
        Backbelt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Backbelt3.func_78790_a(-2.8F, 9.6F, 1.58F, 3, 2, 1, 0.0F);
        setRotation(Backbelt3, 0.0F, 0.0F, -0.31869712F);
        Chest16 = new ModelRenderer(this, 7, 57);
        Chest16.field_78809_i = true;
        Chest16.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest16.func_78790_a(1.5F, 2.1F, -3.0F, 2, 1, 2, 0.0F);
        setRotation(Chest16, 0.0F, -0.091106184F, -0.13665928F);
        Arm7 = new ModelRenderer(this, 54, 56);
        Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm7.func_78790_a(-3.6F, 5.0F, -1.5F, 1, 5, 3, 0.0F);
        Bicep14 = new ModelRenderer(this, 0, 65);
        Bicep14.field_78809_i = true;
        Bicep14.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep14.func_78790_a(1.5F, 2.3F, -2.28F, 1, 1, 1, 0.0F);
        Back10 = new ModelRenderer(this, 31, 43);
        Back10.func_78793_a(0.0F, 0.0F, 0.0F);
        Back10.func_78790_a(-2.25F, 4.9F, 1.48F, 2, 1, 1, 0.0F);
        setRotation(Back10, 0.0F, 0.0F, 0.4098033F);
        Belt5 = new ModelRenderer(this, 56, 22);
        Belt5.field_78809_i = true;
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-4.4F, 9.1F, -2.58F, 2, 2, 1, 0.0F);
        setRotation(Belt5, 0.0F, 0.0F, -0.4553564F);
        Ab9 = new ModelRenderer(this, 18, 45);
        // Top of the three ab rows; Ab10 hangs on it with its own box and angles.
        Ab9.func_78793_a(0.0F, -2.4F, 0.0F);
        Ab9.func_78790_a(0.6F, 8.3F, -2.5F, 2, 1, 1, 0.0F);
        setRotation(Ab9, 0.0F, 0.0F, 0.31869712F);
        Shoulderpad4 = new ModelRenderer(this, 20, 38);
        Shoulderpad4.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad4.func_78790_a(-5.55F, -0.7F, -0.6F, 2, 1, 2, 0.0F);
        setRotation(Shoulderpad4, 0.22759093F, 0.18203785F, 0.0F);
        Upperleg10 = new ModelRenderer(this, 11, 65);
        Upperleg10.field_78809_i = true;
        Upperleg10.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg10.func_78790_a(-1.5F, 1.3F, -2.5F, 3, 3, 1, 0.0F);
        BackAb3 = new ModelRenderer(this, 12, 45);
        BackAb3.func_78793_a(0.0F, 0.2F, 0.0F);
        BackAb3.func_78790_a(0.6F, 8.3F, 1.5F, 2, 1, 1, 0.0F);
        setRotation(BackAb3, 0.0F, 0.0F, 0.31869712F);
        Faceplate4 = new ModelRenderer(this, 0, 32);
        Faceplate4.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate4.func_78790_a(-2.9F, -7.3F, -4.24F, 2, 4, 1, 0.0F);
        setRotation(Faceplate4, 0.0F, 0.0F, -0.06981317F);
        Faceplate2 = new ModelRenderer(this, 0, 32);
        Faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate2.func_78790_a(-2.5F, -2.8F, -4.3F, 5, 2, 1, 0.0F);
        Shoulder6 = new ModelRenderer(this, 48, 58);
        Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder6.func_78790_a(-1.5F, -1.8F, -2.18F, 1, 2, 1, 0.0F);
        setRotation(Shoulder6, 0.0F, 0.0F, -0.31869712F);
        Helmet134 = new ModelRenderer(this, 52, 33);
        Helmet134.field_78809_i = true;
        Helmet134.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet134.func_78790_a(3.3F, -1.7F, 2.7F, 1, 1, 1, 0.0F);
        setRotation(Helmet134, 0.7853982F, 0.0F, 0.0F);
        Belt6 = new ModelRenderer(this, 56, 25);
        Belt6.field_78809_i = true;
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(3.9F, 8.6F, -2.56F, 2, 1, 1, 0.0F);
        setRotation(Belt6, 0.0F, 0.0F, 0.22759093F);
        Back8 = new ModelRenderer(this, 31, 43);
        Back8.field_78809_i = true;
        Back8.func_78793_a(0.0F, 0.0F, 0.0F);
        Back8.func_78790_a(0.25F, 4.9F, 1.48F, 2, 1, 1, 0.0F);
        setRotation(Back8, 0.0F, 0.0F, -0.4098033F);
        Chest10 = new ModelRenderer(this, 5, 45);
        Chest10.field_78809_i = true;
        Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest10.func_78790_a(-0.1F, 1.4F, -3.21F, 2, 1, 1, 0.0F);
        setRotation(Chest10, 0.13665928F, -0.22759093F, -0.6806784F);
        Silver5 = new ModelRenderer(this, 11, 38);
        Silver5.func_78793_a(0.0F, 0.0F, 0.0F);
        // With Silver1's pivot z -0.5 it spans z -2.65 to -1.65, 0.65 in front of the body at z
        // -2, over y 5.2 to 10.2.
        Silver5.func_78790_a(-1.0F, 5.2F, -2.15F, 2, 5, 1, 0.0F);
        Faceplate10 = new ModelRenderer(this, 0, 32);
        Faceplate10.field_78809_i = true;
        Faceplate10.func_78793_a(0.0F, 0.0F, 0.0F);
        Faceplate10.func_78790_a(2.02F, -4.8F, -4.22F, 1, 2, 1, 0.0F);
        setRotation(Faceplate10, 0.0F, 0.0F, 0.02443461F);
        Chest12 = new ModelRenderer(this, 7, 57);
        Chest12.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest12.func_78790_a(-3.5F, 2.1F, -3.0F, 2, 1, 2, 0.0F);
        setRotation(Chest12, 0.0F, 0.091106184F, 0.13665928F);
        Ab10 = new ModelRenderer(this, 12, 50);
        Ab10.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab10.func_78790_a(-5.0F, 6.45F, -3.62F, 2, 2, 1, 0.0F);
        setRotation(Ab10, 0.0F, 0.27314404F, -0.5462881F);
        Ab9_1 = new ModelRenderer(this, 18, 45);
        Ab9_1.field_78809_i = true;
        Ab9_1.func_78793_a(0.0F, -2.4F, 0.0F);
        Ab9_1.func_78790_a(-2.6F, 8.3F, -2.5F, 2, 1, 1, 0.0F);
        setRotation(Ab9_1, 0.0F, 0.0F, -0.31869712F);
        Back9 = new ModelRenderer(this, 25, 43);
        Back9.func_78793_a(0.0F, 0.0F, 0.0F);
        Back9.func_78790_a(-4.15F, 2.4F, 1.5F, 2, 2, 1, 0.0F);
        setRotation(Back9, 0.13665928F, 0.0F, -0.091106184F);
        Ab4 = new ModelRenderer(this, 12, 47);
        Ab4.field_78809_i = true;
        Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab4.func_78790_a(3.0F, 7.45F, -3.62F, 2, 1, 1, 0.0F);
        setRotation(Ab4, 0.0F, -0.27314404F, 0.5462881F);
        Bicep22 = new ModelRenderer(this, 0, 73);
        Bicep22.field_78809_i = true;
        Bicep22.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep22.func_78790_a(2.2F, 0.8F, 1.26F, 1, 1, 1, 0.0F);
        setRotation(Bicep22, 0.0F, 0.0F, 0.31869712F);
        Spike21 = new ModelRenderer(this, 48, 45);
        Spike21.field_78809_i = true;
        Spike21.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike21.func_78790_a(0.5F, -3.08F, 2.2F, 1, 1, 1, 0.0F);
        setRotation(Spike21, 0.0F, 0.7853982F, 0.0F);
        Spike12 = new ModelRenderer(this, 48, 43);
        Spike12.field_78809_i = true;
        Spike12.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike12.func_78790_a(-1.1F, -2.6F, -2.38F, 1, 1, 1, 0.0F);
        setRotation(Spike12, 0.0F, 0.0F, 0.7853982F);
        Helmet8 = new ModelRenderer(this, 52, 33);
        Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet8.func_78790_a(-4.28F, -3.8F, 0.4F, 1, 2, 1, 0.0F);
        setRotation(Helmet8, -0.045553092F, 0.0F, 0.0F);
        Backpack1 = new ModelRenderer(this, 0, 41);
        Backpack1.field_78809_i = true;
        Backpack1.func_78793_a(0.0F, 0.0F, 0.0F);
        Backpack1.func_78790_a(1.0F, 4.8F, 0.9F, 2, 2, 1, 0.0F);
        setRotation(Backpack1, 0.0F, -0.22759093F, -0.4553564F);
        Arm11 = new ModelRenderer(this, 51, 72);
        Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm11.func_78790_a(-0.72F, 6.5F, 0.23F, 2, 3, 2, 0.0F);
        Backleg8 = new ModelRenderer(this, 11, 65);
        Backleg8.field_78809_i = true;
        Backleg8.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg8.func_78790_a(-1.5F, 1.3F, 1.5F, 3, 3, 1, 0.0F);
        LowerLeg15 = new ModelRenderer(this, 0, 88);
        LowerLeg15.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg15.func_78790_a(-1.6F, 6.6F, -2.38F, 1, 2, 1, 0.0F);
        setRotation(LowerLeg15, 0.0F, 0.0F, -0.22759093F);
        Backbelt2 = new ModelRenderer(this, 56, 30);
        Backbelt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Backbelt2.func_78790_a(-0.2F, 9.6F, 1.58F, 3, 2, 1, 0.0F);
        setRotation(Backbelt2, 0.0F, 0.0F, 0.31869712F);
        Leg2_1 = new ModelRenderer(this, 19, 71);
        Leg2_1.field_78809_i = true;
        Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2_1.func_78790_a(1.58F, 0.5F, -0.5F, 1, 3, 2, 0.0F);
        setRotation(Leg2_1, 0.13665928F, 0.0F, 0.0F);
        Wing5 = new ModelRenderer(this, 24, 53);
        Wing5.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing5.func_78790_a(-5.1F, -1.5F, -0.42F, 1, 1, 1, 0.0F);
        setRotation(Wing5, 0.0F, 0.0F, -0.59184116F);
        SideLeg4 = new ModelRenderer(this, 12, 70);
        SideLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg4.func_78790_a(-2.26F, 1.4F, 1.0F, 1, 3, 1, 0.0F);
        setRotation(SideLeg4, 0.045553092F, 0.0F, 0.0F);
        Back5 = new ModelRenderer(this, 29, 39);
        Back5.field_78809_i = true;
        Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        Back5.func_78790_a(0.95F, 2.3F, 1.86F, 3, 1, 1, 0.0F);
        Helmet131 = new ModelRenderer(this, 52, 33);
        Helmet131.field_78809_i = true;
        Helmet131.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet131.func_78790_a(3.3F, -2.4F, 2.0F, 1, 1, 1, 0.0F);
        setRotation(Helmet131, 0.7853982F, 0.0F, 0.0F);
        Arm1 = new ModelRenderer(this, 53, 44);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(-3.4F, 5.5F, -2.0F, 1, 4, 4, 0.0F);
        ShoulderLower1 = new ModelRenderer(this, 48, 39);
        ShoulderLower1.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderLower1.func_78790_a(-2.88F, -1.6F, -2.38F, 1, 1, 1, 0.0F);
        Chest18 = new ModelRenderer(this, 11, 59);
        Chest18.field_78809_i = true;
        Chest18.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest18.func_78790_a(1.68F, 3.8F, -2.12F, 3, 1, 4, 0.0F);
        Shoulder8 = new ModelRenderer(this, 48, 58);
        Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder8.func_78790_a(-1.5F, -1.8F, 1.18F, 1, 2, 1, 0.0F);
        setRotation(Shoulder8, 0.0F, 0.0F, -0.31869712F);
        LowerLeg1 = new ModelRenderer(this, 10, 92);
        LowerLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Base of the right shin group: eight plates hang on it, so its pivot and zero angle set
        // their frame.
        LowerLeg1.func_78790_a(-1.3F, 8.3F, -2.4F, 3, 3, 1, 0.0F);
        Chest9 = new ModelRenderer(this, 5, 45);
        Chest9.field_78809_i = true;
        Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest9.func_78790_a(0.1F, 1.6F, -2.93F, 1, 1, 1, 0.0F);
        setRotation(Chest9, 0.0F, 0.0F, -0.4553564F);
        Shoulder3 = new ModelRenderer(this, 48, 39);
        Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder3.func_78790_a(-2.9F, -2.9F, 1.4F, 2, 2, 1, 0.0F);
        LowerLeg16 = new ModelRenderer(this, 0, 88);
        LowerLeg16.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerLeg16.func_78790_a(1.3F, 7.6F, -2.3F, 1, 4, 4, 0.0F);
        Belt2 = new ModelRenderer(this, 56, 22);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(2.4F, 9.1F, -2.58F, 2, 2, 1, 0.0F);
        setRotation(Belt2, 0.0F, 0.0F, 0.4553564F);
        Upperleg16 = new ModelRenderer(this, 11, 65);
        Upperleg16.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg16.func_78790_a(0.5F, 5.0F, -2.48F, 1, 1, 1, 0.0F);
        Ab7 = new ModelRenderer(this, 12, 45);
        Ab7.field_78809_i = true;
        Ab7.func_78793_a(0.0F, -1.2F, 0.0F);
        Ab7.func_78790_a(-2.6F, 8.3F, -2.5F, 2, 1, 1, 0.0F);
        setRotation(Ab7, 0.0F, 0.0F, -0.31869712F);
        Spike6 = new ModelRenderer(this, 48, 43);
        Spike6.func_78793_a(0.0F, 0.0F, 0.0F);
        Spike6.func_78790_a(0.1F, -2.6F, 1.38F, 1, 1, 1, 0.0F);
        setRotation(Spike6, 0.0F, 0.0F, -0.7853982F);
        Vent3 = new ModelRenderer(this, 0, 76);
        Vent3.func_78793_a(0.0F, 0.0F, 0.0F);
        Vent3.func_78790_a(-0.58F, 4.3F, -2.4F, 1, 1, 2, 0.0F);
        setRotation(Vent3, 0.4553564F, 0.0F, 0.4098033F);
        Shoulder15 = new ModelRenderer(this, 48, 58);
        Shoulder15.field_78809_i = true;
        Shoulder15.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder15.func_78790_a(0.5F, -1.8F, -2.18F, 1, 2, 1, 0.0F);
        setRotation(Shoulder15, 0.0F, 0.0F, 0.31869712F);
        Wing8 = new ModelRenderer(this, 27, 47);
        Wing8.field_78809_i = true;
        // Wing8 pivots at (0.4, 0, -0.9) inside Wing7's frame; Wing9 and Wing10 hang on it and
        // take that pivot and its angles.
        Wing8.func_78793_a(0.4F, 0.0F, -0.9F);
        Wing8.func_78790_a(3.4F, 1.6F, -0.1F, 1, 2, 2, 0.0F);
        setRotation(Wing8, 0.091106184F, -0.27314404F, 0.0F);
        Bicep23 = new ModelRenderer(this, 0, 73);
        Bicep23.func_78793_a(0.0F, 0.0F, 0.0F);
        Bicep23.func_78790_a(-1.2F, 1.4F, 1.26F, 1, 1, 1, 0.0F);
        setRotation(Bicep23, 0.0F, 0.0F, -0.31869712F);
        Gold1 = new ModelRenderer(this, 37, 58);
        Gold1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A back plate at x -1 to 1, y 5.6 to 10.6, z 1.25 to 2.25, straight on the body with no
        // angle.
        Gold1.func_78790_a(-1.0F, 5.6F, 1.25F, 2, 5, 1, 0.0F);
        Shoulderpad1 = new ModelRenderer(this, 11, 39);
        Shoulderpad1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulderpad1.func_78790_a(-5.6F, -0.6F, -1.5F, 2, 1, 2, 0.0F);
        BackAb8 = new ModelRenderer(this, 19, 47);
        BackAb8.func_78793_a(0.0F, 0.0F, 0.0F);
        BackAb8.func_78790_a(-5.0F, 7.45F, 2.62F, 2, 1, 1, 0.0F);
        setRotation(BackAb8, 0.0F, -0.27314404F, -0.5462881F);
        Ab2 = new ModelRenderer(this, 12, 47);
        Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab2.func_78790_a(-5.0F, 7.45F, -3.62F, 2, 1, 1, 0.0F);
        setRotation(Ab2, 0.0F, 0.27314404F, -0.5462881F);
        Arm12 = new ModelRenderer(this, 53, 44);
        Arm12.field_78809_i = true;
        Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm12.func_78790_a(2.4F, 5.5F, -2.0F, 1, 4, 4, 0.0F);
        SideLeg10 = new ModelRenderer(this, 12, 70);
        SideLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg10.func_78790_a(1.26F, 1.4F, 1.0F, 1, 3, 1, 0.0F);
        setRotation(SideLeg10, 0.045553092F, 0.0F, 0.0F);
        Silver1 = new ModelRenderer(this, 9, 38);
        Silver1.func_78793_a(0.0F, 0.0F, -0.5F);
        // Pivot z -0.5, which Silver2 to Silver5 and all the ab plates hang from, so this one
        // value moves the whole front ab group.
        Silver1.func_78790_a(-1.4F, 5.2F, -2.31F, 2, 1, 1, 0.0F);
        Wing10 = new ModelRenderer(this, 36, 47);
        Wing10.field_78809_i = true;
        Wing10.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing10.func_78790_a(3.38F, 3.1F, -1.2F, 1, 1, 2, 0.0F);
        setRotation(Wing10, 0.27314404F, 0.0F, 0.0F);
        Backleg6 = new ModelRenderer(this, 19, 65);
        Backleg6.field_78809_i = true;
        Backleg6.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg6.func_78790_a(1.4F, 3.4F, 1.3F, 2, 2, 1, 0.0F);
        setRotation(Backleg6, 0.0F, 0.0F, 0.31869712F);
        Faceplate3 = new ModelRenderer(this, 0, 32);
        Faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same six-wide strip as Faceplate1's box, two units higher at y -5.7 to -4.7; as a child
        // of Faceplate1 it moves with the visor.
        Faceplate3.func_78790_a(-3.0F, -5.7F, -4.3F, 6, 1, 1, 0.0F);
        Helmet132 = new ModelRenderer(this, 52, 33);
        Helmet132.field_78809_i = true;
        Helmet132.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet132.func_78790_a(3.3F, -2.0F, 1.5F, 1, 1, 1, 0.0F);
        setRotation(Helmet132, 0.7853982F, 0.0F, 0.0F);
        SideLeg2 = new ModelRenderer(this, 11, 69);
        SideLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        SideLeg2.func_78790_a(-2.28F, 2.9F, -0.8F, 1, 2, 3, 0.0F);
        setRotation(SideLeg2, -0.31869712F, 0.0F, 0.0F);
        BackMiddle6 = new ModelRenderer(this, 43, 41);
        BackMiddle6.field_78809_i = true;
        BackMiddle6.func_78793_a(0.0F, 0.0F, 0.0F);
        BackMiddle6.func_78790_a(-4.8F, 4.2F, 1.36F, 1, 1, 1, 0.0F);
        // Pair of BackMiddle7: Z angles ±0.7853982 (45 degrees) with x -4.8 and 3.8.
        setRotation(BackMiddle6, 0.0F, 0.0F, -0.7853982F);
        FaceplateLower3 = new ModelRenderer(this, 15, 32);
        FaceplateLower3.field_78809_i = true;
        FaceplateLower3.func_78793_a(0.0F, 0.0F, 0.0F);
        FaceplateLower3.func_78790_a(1.3F, 0.4F, -4.3F, 1, 1, 1, 0.0F);
        BackMiddle7 = new ModelRenderer(this, 43, 41);
        BackMiddle7.func_78793_a(0.0F, 0.0F, 0.0F);
        BackMiddle7.func_78790_a(3.8F, 4.2F, 1.36F, 1, 1, 1, 0.0F);
        setRotation(BackMiddle7, 0.0F, 0.0F, 0.7853982F);
        BackAb7 = new ModelRenderer(this, 20, 50);
        BackAb7.func_78793_a(0.0F, -1.0F, 0.0F);
        BackAb7.func_78790_a(0.6F, 8.3F, 1.5F, 2, 1, 1, 0.0F);
        setRotation(BackAb7, 0.0F, 0.0F, 0.31869712F);
        Upperleg12 = new ModelRenderer(this, 11, 65);
        Upperleg12.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg12.func_78790_a(-1.2F, 0.9F, -2.48F, 2, 1, 1, 0.0F);
        setRotation(Upperleg12, 0.0F, 0.0F, -0.4553564F);
        Arm5 = new ModelRenderer(this, 45, 49);
        Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm5.func_78790_a(-3.8F, 2.9F, 3.2F, 1, 1, 1, 0.0F);
        setRotation(Arm5, -0.7740535F, 0.0F, 0.0F);
        Backleg5 = new ModelRenderer(this, 11, 65);
        Backleg5.func_78793_a(0.0F, 0.0F, 0.0F);
        Backleg5.func_78790_a(-3.1F, 3.3F, 1.46F, 2, 1, 1, 0.0F);
        setRotation(Backleg5, 0.0F, 0.0F, -0.4098033F);
        Ab10_1 = new ModelRenderer(this, 12, 50);
        Ab10_1.field_78809_i = true;
        Ab10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab10_1.func_78790_a(3.0F, 6.45F, -3.62F, 2, 2, 1, 0.0F);
        setRotation(Ab10_1, 0.0F, -0.27314404F, 0.5462881F);
        // From here each call adds the part in parentheses to the child list of the part it is
        // called on. At draw time a child is placed relative to its parent's pivot and angles, so
        // turns stack down each chain.
        this.leftarm.func_78792_a(this.Bicep13);
        Upperleg7.func_78792_a(this.Upperleg8);
        leftleg.func_78792_a(this.Leg1_1);
        // Bicep6 is three links from the inherited right arm: Bicep6, Bicep1, rightarm. Bicep1 has
        // no angle, so only Bicep6's own numbers place it.
        Bicep1.func_78792_a(this.Bicep6);
        SideLeg7.func_78792_a(this.Vent4);
        this.body.func_78792_a(this.Side4);
        this.leftarm.func_78792_a(this.Bicep19);
        Arm12.func_78792_a(this.Arm14);
        // First of eleven direct children of ArcReactor; all of them take its z pivot of -0.5.
        ArcReactor.func_78792_a(this.Chest17);
        Shoulder10.func_78792_a(this.ShoulderLower3);
        BackAb5.func_78792_a(this.BackAb6);
        // First child of Faceplate1; everything linked to Faceplate1 is what renderFacePlate
        // moves.
        Faceplate1.func_78792_a(this.Faceplate9);
        this.body.func_78792_a(this.Side6);
        ArcReactor.func_78792_a(this.Chest6);
        Arm1.func_78792_a(this.Arm8);
        Backleg1.func_78792_a(this.Backleg2);
        Wing2.func_78792_a(this.Wing4);
        Upperleg10.func_78792_a(this.Upperleg4_1);
        Helmet8.func_78792_a(this.Helmet83);
        Upperleg10.func_78792_a(this.SideLeg7);
        BackAb3.func_78792_a(this.BackAb4);
        this.body.func_78792_a(this.Belt1);
        Shoulderpad5.func_78792_a(this.Shoulderpad7);
        // Head children placed directly on head, with no extra pivot or angle between them and it.
        this.head.func_78792_a(this.Helmet1);
        Bicep1.func_78792_a(this.Bicep3);
        Shoulderpad1.func_78792_a(this.Shoulderpad2);
        Eye1.func_78792_a(this.Eye2);
        Shoulder1.func_78792_a(this.Spike10);
        Helmet13.func_78792_a(this.Helmet136);
        LowerLeg1.func_78792_a(this.LowerLeg2);
        Helmet8.func_78792_a(this.Helmet84);
        LowerLeg12.func_78792_a(this.LowerLeg19);
        Wing1.func_78792_a(this.Wing6);
        Bicep1.func_78792_a(this.Bicep2);
        Helmet9.func_78792_a(this.Helmet11);
        Bicep7.func_78792_a(this.Bicep9);
        Shoulder10.func_78792_a(this.Spike17);
        // Links can come in any order: spikes added to Shoulder10 before Shoulder10 joins leftarm
        // are still drawn with it, because child lists are read at draw time.
        this.leftarm.func_78792_a(this.Shoulder10);
        this.body.func_78792_a(this.Shoulderpad5);
        Shoulder10.func_78792_a(this.Spike18);
        this.body.func_78792_a(this.Side1);
        Helmet8.func_78792_a(this.Helmet81);
        Shoulder4.func_78792_a(this.Shoulder9);
        ArcReactor.func_78792_a(this.Chest8);
        Chest13.func_78792_a(this.Chest14);
        this.head.func_78792_a(this.Helmet9);
        Shoulder4.func_78792_a(this.Shoulder7);
        // Chest17_1 sits four links below body (body, ArcReactor, Chest17, Chest17_1), and Chest18
        // one more, so an angle change on Chest17 moves both.
        Chest17.func_78792_a(this.Chest17_1);
        BackAb1.func_78792_a(this.BackAb2);
        Wing1.func_78792_a(this.Wing2);
        // Joining ArcReactor to body brings the whole chest tree with it.
        this.body.func_78792_a(this.ArcReactor);
        Bicep13.func_78792_a(this.Bicep17);
        this.body.func_78792_a(this.Wing1);
        // Faceplate1 hangs on head, so its visor offsets from renderFacePlate act in head space
        // and the visor still follows the head.
        this.head.func_78792_a(this.Faceplate1);
        Ab5.func_78792_a(this.Ab6);
        LowerLeg12.func_78792_a(this.LowerLeg22);
        Arm12.func_78792_a(this.Arm16);
        Wing7.func_78792_a(this.Wing11);
        Backleg8.func_78792_a(this.Backleg9);
        Arm8.func_78792_a(this.Arm9);
        Helmet9.func_78792_a(this.Helmet10);
        Upperleg4.func_78792_a(this.Upperleg5);
        LowerLeg1.func_78792_a(this.LowerLeg3);
        LowerLeg12.func_78792_a(this.LowerLeg14);
        Eye3.func_78792_a(this.Eye4);
        this.body.func_78792_a(this.Back1);
        Shoulder1.func_78792_a(this.Shoulder2);
        Bicep1.func_78792_a(this.Bicep5);
        Backleg8.func_78792_a(this.Backleg12);
        this.leftarm.func_78792_a(this.Shoulder13);
        Arm1.func_78792_a(this.Arm4);
        ArcReactor.func_78792_a(this.Chest11);
        // Right-arm children: Bicep1, Shoulder1, Bicep7, Shoulder4 and Arm1 all hang on rightarm
        // and swing with the inherited right arm.
        rightarm.func_78792_a(this.Bicep1);
        LowerLeg1.func_78792_a(this.LowerLeg7);
        Belt1.func_78792_a(this.Belt3);
        Shoulder10.func_78792_a(this.Spike15);
        Bicep7.func_78792_a(this.Bicep8);
        Wing7.func_78792_a(this.Wing12);
        this.head.func_78792_a(this.Vent1);
        Shoulder1.func_78792_a(this.ShoulderLower2);
        Arm1.func_78792_a(this.Arm10);
        BackMiddle1.func_78792_a(this.BackMiddle3);
        Backleg8.func_78792_a(this.Backleg11);
        ArcReactor.func_78792_a(this.Chest2);
        Belt3.func_78792_a(this.Belt4);
        rightarm.func_78792_a(this.Shoulder1);
        LowerLeg1.func_78792_a(this.LowerLeg4);
        Back9.func_78792_a(this.Backpack2);
        Faceplate1.func_78792_a(this.Faceplate8);
        this.head.func_78792_a(this.Helmet3);
        Arm21.func_78792_a(this.Arm22);
        // Ab3 and Silver2 hang on Silver1 and so take its pivot z -0.5.
        Silver1.func_78792_a(this.Ab3);
        Silver1.func_78792_a(this.Silver2);
        rightarm.func_78792_a(this.Bicep7);
        Shoulder1.func_78792_a(this.Spike11);
        Bicep13.func_78792_a(this.Bicep18);
        Arm12.func_78792_a(this.Arm21);
        Shoulder10.func_78792_a(this.Spike19);
        Upperleg10.func_78792_a(this.Upperleg11);
        Shoulderpad1.func_78792_a(this.Shoulderpad3);
        Arm12.func_78792_a(this.Arm13);
        Faceplate1.func_78792_a(this.Eye1);
        Leg2_1.func_78792_a(this.Leg3_1);
        Back9.func_78792_a(this.Jet2);
        ArcReactor.func_78792_a(this.Chest3);
        BackMiddle1.func_78792_a(this.BackMiddle2);
        BackMiddle1.func_78792_a(this.BackMiddle5);
        Shoulder1.func_78792_a(this.Spike8);
        Back3.func_78792_a(this.Back6);
        this.body.func_78792_a(this.Wing7);
        Shoulder13.func_78792_a(this.Shoulder14);
        Helmet13.func_78792_a(this.Helmet135);
        Upperleg4_1.func_78792_a(this.Upperleg13);
        Upperleg10.func_78792_a(this.Upperleg15);
        Helmet11.func_78792_a(this.Helmet12);
        Arm1.func_78792_a(this.Arm3);
        Shoulder13.func_78792_a(this.Shoulder16);
        this.body.func_78792_a(this.Side3);
        this.body.func_78792_a(this.Side5);
        this.head.func_78792_a(this.Faceplate14_1);
        Leg1.func_78792_a(this.Leg2);
        LowerLeg20.func_78792_a(this.LowerLeg21);
        ArcReactor.func_78792_a(this.UpperChest1);
        Backleg8.func_78792_a(this.Backleg10);
        this.head.func_78792_a(this.Faceplate14);
        Faceplate1.func_78792_a(this.Faceplate11);
        this.body.func_78792_a(this.BackAb5);
        LowerLeg9.func_78792_a(this.LowerLeg10);
        Shoulder10.func_78792_a(this.Spike16);
        Arm1.func_78792_a(this.Arm6);
        Backleg1.func_78792_a(this.Backleg4);
        Back7.func_78792_a(this.Jet1);
        LowerLeg1.func_78792_a(this.LowerLeg9);
        Shoulder10.func_78792_a(this.Spike14);
        Shoulderpad5.func_78792_a(this.Shoulderpad8);
        Silver1.func_78792_a(this.Silver4);
        ArcReactor.func_78792_a(this.Chest1);
        Arm12.func_78792_a(this.Arm18);
        // Right-leg children: Upperleg1, Leg1 and LowerLeg1 hang on rightleg.
        rightleg.func_78792_a(this.Upperleg1);
        Helmet8.func_78792_a(this.Helmet85);
        ArcReactor.func_78792_a(this.Arch1);
        Upperleg1.func_78792_a(this.Upperleg3);
        Backleg1.func_78792_a(this.Backleg3);
        Leg2.func_78792_a(this.Leg3);
        Faceplate1.func_78792_a(this.Faceplate13);
        LowerLeg12.func_78792_a(this.LowerLeg18);
        Upperleg1.func_78792_a(this.Upperleg6);
        Shoulder1.func_78792_a(this.Spike7);
        Helmet13.func_78792_a(this.Helmet133);
        Shoulderpad5.func_78792_a(this.Shoulderpad6);
        Bicep19.func_78792_a(this.Bicep20);
        Helmet6.func_78792_a(this.Helmet7);
        this.head.func_78792_a(this.Vent2);
        Shoulder10.func_78792_a(this.Spike13);
        Ab7.func_78792_a(this.Ab8);
        ArcReactor.func_78792_a(this.Arch2);
        Shoulder1.func_78792_a(this.Spike2);
        Shoulder1.func_78792_a(this.Spike4);
        Back1.func_78792_a(this.Back7);
        Faceplate1.func_78792_a(this.Eye3);
        Backleg1.func_78792_a(this.Backleg7);
        Upperleg10.func_78792_a(this.SideLeg12);
        this.head.func_78792_a(this.Helmet4);
        LowerLeg12.func_78792_a(this.LowerLeg20);
        Bicep7.func_78792_a(this.Bicep11);
        Arm19.func_78792_a(this.Arm20);
        Upperleg1.func_78792_a(this.SideLeg5);
        Shoulder4.func_78792_a(this.Shoulder5);
        Shoulder10.func_78792_a(this.Shoulder12);
        Wing2.func_78792_a(this.Wing3);
        this.body.func_78792_a(this.BackMiddle1);
        rightarm.func_78792_a(this.Shoulder4);
        Bicep19.func_78792_a(this.Bicep24);
        leftleg.func_78792_a(this.LowerLeg12);
        this.body.func_78792_a(this.Backbelt1);
        rightleg.func_78792_a(this.Leg1);
        Upperleg1.func_78792_a(this.Upperleg2);
        Wing8.func_78792_a(this.Wing9);
        Bicep13.func_78792_a(this.Bicep16);
        Faceplate1.func_78792_a(this.Faceplate6);
        Helmet4.func_78792_a(this.Helmet5);
        Faceplate1.func_78792_a(this.Faceplate12);
        Bicep7.func_78792_a(this.Bicep12);
        Shoulder16.func_78792_a(this.Shoulder17);
        LowerLeg1.func_78792_a(this.LowerLeg11);
        Back3.func_78792_a(this.Back4);
        Bicep13.func_78792_a(this.Bicep15);
        this.head.func_78792_a(this.Helmet13);
        Bicep1.func_78792_a(this.Bicep4);
        Arm1.func_78792_a(this.Arm2);
        LowerLeg1.func_78792_a(this.LowerLeg5);
        Chest3.func_78792_a(this.Chest5);
        Backleg8.func_78792_a(this.Backleg13);
        this.body.func_78792_a(this.Side2);
        Upperleg1.func_78792_a(this.Upperleg9);
        Shoulder13.func_78792_a(this.Shoulder18);
        Upperleg1.func_78792_a(this.Upperleg4);
        Helmet8.func_78792_a(this.Helmet82);
        Bicep7.func_78792_a(this.Bicep10);
        // Backleg1 joins the thigh through Upperleg1, not rightleg, so a change to Upperleg1's
        // pivot or angles moves the back plates too.
        Upperleg1.func_78792_a(this.Backleg1);
        Helmet4.func_78792_a(this.Helmet6);
        this.head.func_78792_a(this.Helmet2);
        LowerLeg16.func_78792_a(this.LowerLeg17);
        // Chest13's angles act after Chest11's Y and Z turns, and Chest14 below it gets both.
        Chest11.func_78792_a(this.Chest13);
        Arm12.func_78792_a(this.Arm17);
        Backleg8.func_78792_a(this.Backleg14);
        this.head.func_78792_a(this.FaceplateLower1);
        Silver1.func_78792_a(this.Silver3);
        Shoulder10.func_78792_a(this.ShoulderLower4);
        Belt6.func_78792_a(this.Belt7);
        SideLeg1.func_78792_a(this.SideLeg3);
        Chest3.func_78792_a(this.Chest4);
        Upperleg1.func_78792_a(this.SideLeg6);
        Shoulder1.func_78792_a(this.Spike3);
        BackMiddle1.func_78792_a(this.BackMiddle4);
        this.body.func_78792_a(this.BackAb1);
        Shoulder1.func_78792_a(this.Spike9);
        FaceplateLower1.func_78792_a(this.FaceplateLower2);
        Arm12.func_78792_a(this.Arm19);
        Back1.func_78792_a(this.Back2);
        Upperleg1.func_78792_a(this.SideLeg1);
        LowerLeg1.func_78792_a(this.LowerLeg8);
        Arm12.func_78792_a(this.Arm15);
        Upperleg1.func_78792_a(this.Upperleg7);
        Upperleg10.func_78792_a(this.Upperleg17);
        Helmet8.func_78792_a(this.Helmet86);
        LowerLeg5.func_78792_a(this.LowerLeg6);
        Bicep19.func_78792_a(this.Bicep21);
        ArcReactor.func_78792_a(this.Chest7);
        Silver1.func_78792_a(this.Ab1);
        SideLeg7.func_78792_a(this.SideLeg9);
        LowerLeg12.func_78792_a(this.LowerLeg13);
        Shoulder1.func_78792_a(this.Spike5);
        Silver1.func_78792_a(this.Ab5);
        Upperleg10.func_78792_a(this.SideLeg11);
        Upperleg10.func_78792_a(this.Upperleg14);
        Shoulder10.func_78792_a(this.Shoulder11);
        this.body.func_78792_a(this.Back3);
        Shoulder10.func_78792_a(this.Spike20);
        Faceplate1.func_78792_a(this.Faceplate5);
        SideLeg7.func_78792_a(this.SideLeg8);
        Backbelt1.func_78792_a(this.Backbelt3);
        Chest17.func_78792_a(this.Chest16);
        Arm1.func_78792_a(this.Arm7);
        Bicep13.func_78792_a(this.Bicep14);
        Back9.func_78792_a(this.Back10);
        Belt1.func_78792_a(this.Belt5);
        Silver1.func_78792_a(this.Ab9);
        Shoulderpad1.func_78792_a(this.Shoulderpad4);
        // Upperleg10 is the left thigh's base, counterpart of Upperleg1 on the right.
        leftleg.func_78792_a(this.Upperleg10);
        this.body.func_78792_a(this.BackAb3);
        Faceplate1.func_78792_a(this.Faceplate4);
        Faceplate1.func_78792_a(this.Faceplate2);
        Shoulder5.func_78792_a(this.Shoulder6);
        Helmet13.func_78792_a(this.Helmet134);
        Belt1.func_78792_a(this.Belt6);
        Back7.func_78792_a(this.Back8);
        Chest8.func_78792_a(this.Chest10);
        Silver1.func_78792_a(this.Silver5);
        Faceplate1.func_78792_a(this.Faceplate10);
        Chest11.func_78792_a(this.Chest12);
        Ab9.func_78792_a(this.Ab10);
        Silver1.func_78792_a(this.Ab9_1);
        Back3.func_78792_a(this.Back9);
        Ab3.func_78792_a(this.Ab4);
        Bicep19.func_78792_a(this.Bicep22);
        Shoulder10.func_78792_a(this.Spike21);
        Shoulder10.func_78792_a(this.Spike12);
        this.head.func_78792_a(this.Helmet8);
        Back7.func_78792_a(this.Backpack1);
        Arm10.func_78792_a(this.Arm11);
        // Backleg8 hangs on Upperleg10, as Backleg1 hangs on Upperleg1.
        Upperleg10.func_78792_a(this.Backleg8);
        LowerLeg12.func_78792_a(this.LowerLeg15);
        Backbelt1.func_78792_a(this.Backbelt2);
        Leg1_1.func_78792_a(this.Leg2_1);
        Wing1.func_78792_a(this.Wing5);
        SideLeg1.func_78792_a(this.SideLeg4);
        Back1.func_78792_a(this.Back5);
        Helmet13.func_78792_a(this.Helmet131);
        this.rightarm.func_78792_a(this.Arm1);
        Shoulder1.func_78792_a(this.ShoulderLower1);
        Chest17_1.func_78792_a(this.Chest18);
        Shoulder7.func_78792_a(this.Shoulder8);
        // LowerLeg1 joins rightleg last among the right-leg groups; order does not matter, see
        // Shoulder10.
        this.rightleg.func_78792_a(this.LowerLeg1);
        Chest8.func_78792_a(this.Chest9);
        Shoulder1.func_78792_a(this.Shoulder3);
        LowerLeg12.func_78792_a(this.LowerLeg16);
        Belt1.func_78792_a(this.Belt2);
        Upperleg15.func_78792_a(this.Upperleg16);
        Silver1.func_78792_a(this.Ab7);
        Shoulder1.func_78792_a(this.Spike6);
        SideLeg1.func_78792_a(this.Vent3);
        Shoulder14.func_78792_a(this.Shoulder15);
        Wing7.func_78792_a(this.Wing8);
        Bicep19.func_78792_a(this.Bicep23);
        this.body.func_78792_a(this.Gold1);
        // Shoulderpad1 joins body, not rightarm, so the pads do not swing with the arm while
        // Shoulder1 and Shoulder4 do.
        this.body.func_78792_a(this.Shoulderpad1);
        BackAb7.func_78792_a(this.BackAb8);
        Ab1.func_78792_a(this.Ab2);
        this.leftarm.func_78792_a(this.Arm12);
        SideLeg7.func_78792_a(this.SideLeg10);
        this.body.func_78792_a(this.Silver1);
        Wing8.func_78792_a(this.Wing10);
        Backleg1.func_78792_a(this.Backleg6);
        Faceplate1.func_78792_a(this.Faceplate3);
        Helmet13.func_78792_a(this.Helmet132);
        SideLeg1.func_78792_a(this.SideLeg2);
        BackMiddle1.func_78792_a(this.BackMiddle6);
        FaceplateLower1.func_78792_a(this.FaceplateLower3);
        BackMiddle1.func_78792_a(this.BackMiddle7);
        this.body.func_78792_a(this.BackAb7);
        Upperleg10.func_78792_a(this.Upperleg12);
        Arm1.func_78792_a(this.Arm5);
        Backleg1.func_78792_a(this.Backleg5);
        Ab9_1.func_78792_a(this.Ab10_1);
        // The six links that tie the suit to the inherited parts: the roots take those parts'
        // pivots and angles, so the pose set in func_78087_a moves the whole suit.
        field_78116_c.func_78792_a(head);
        field_78115_e.func_78792_a(body);
        field_78112_f.func_78792_a(rightarm);
        field_78113_g.func_78792_a(leftarm);
        field_78123_h.func_78792_a(rightleg);
        field_78124_i.func_78792_a(leftleg);
    }

    /**
     * Draws one frame for entity. It clears field_78091_s, tilts a flying EntityIronManArmor and
     * runs an extra translucent pass for a cloaking player. Then, for every entity, it sets the
     * faceplate pose, runs the inherited draw, applies the pose and adds the glow pass. The
     * faceplate pose must be set before each inherited draw, since that draw reads Faceplate1's
     * offsets and angle.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Written false on every call, before any branch runs.
        this.field_78091_s = false;
        // Only EntityIronManArmor can be tilted, and only when isFlying returns exactly 1; any
        // other value skips the block.
        if(entity instanceof EntityIronManArmor){
            EntityIronManArmor armor = (EntityIronManArmor) entity;
            if(armor.isFlying() == 1){
                final Vec3 vec = armor.func_70676_i(LegendsClientEventHandler.renderTick);
                final double velocitySq = armor.field_70159_w * armor.field_70159_w + armor.field_70179_y * armor.field_70179_y;
                final double lookSq = vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
                // Despite its name this is a turn about X, in degrees: field_70163_u minus
                // field_70167_r, times 45, clamped to ±55. A difference of 0.5 gives 22.5 and a
                // 112.5 degree tilt; 2 gives 90, clamped to 55, for 145; -1.5 gives -67.5, clamped
                // to -55, for 35; 0 gives 90.
                final float rotateYAmount = MathHelper.func_76131_a(((float) armor.field_70163_u - (float) armor.field_70167_r) * 45.0f, -55.0f, 55.0f);
                // The rotation changes the current matrix and this method never pops it, so it
                // also applies to the faceplate, main and glow draws later in this call.
                GL11.glRotatef(90.0f + rotateYAmount, 1.0f, 0.0f, 0.0f);
            }
        }
        // For a player only the cloaking case adds work here; a player who is not cloaking goes
        // straight to the common path below.
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)entity;
            if(PlayerHelper.isCloaking(player)){
                // The push pairs with the pop at the end of this block; it saves only the matrix,
                // so the blend setup and colour set inside stay in force after the pop.
                GL11.glPushMatrix();
                // Alpha blending for this block's draws; nothing in this method disables it again.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // The visor pose is set before this block's draws, by the same stage rules as the
                // common path.
                this.renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                this.renderLights(entity, "mark14", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                // Inherited draw of the full model with blending on, inside the pushed matrix.
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                // Set after the draw, so this colour with alpha from getTransparencyAmount applies
                // to what is drawn next, starting with the common path below.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player));
                // Restores only the matrix; blending and the colour set above remain.
                GL11.glPopMatrix();
            }
        }
        // Common path, run for every entity, a cloaking player included once the block above has
        // finished; the visor pose is written just before the inherited draw reads it.
        this.renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Main textured draw, under any matrix left by the flying tilt and any blend or colour
        // state left by the cloaking block.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs after the main draw, so the limb angles it writes are in place when renderLights
        // starts its pass.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The glow pass runs last so its blended pixels land over the main draw.
        this.renderLights(entity, "mark15", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * For an EntityIronManArmor it writes fixed angles to the inherited parts and ignores
     * limbSwing and the other animation inputs; for any other entity the inherited pose logic runs
     * unchanged.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity){
        // The inherited pose logic is never called for EntityIronManArmor; these assignments
        // replace it.
        if(entity instanceof EntityIronManArmor){
            EntityIronManArmor armor = (EntityIronManArmor) entity;
            if(armor.isFlying() == 1){
                // 4.7 rad is about 269 degrees about X for the part head hangs on, written while
                // isFlying returns 1.
                field_78116_c.field_78795_f = 4.7f;
            }else{
                // When not flying the head angle goes back to 0, so the flying value does not
                // linger on the next frame.
                field_78116_c.field_78795_f = 0.0f;
            }
            // Zeroes the X and Z angles of both arms and both legs (the fields setRotation writes
            // as x and z), so the limbs hang straight; their Y angles keep whatever value they
            // last had.
            field_78112_f.field_78808_h = 0.0f;
            field_78113_g.field_78808_h = 0.0f;
            field_78112_f.field_78795_f = 0.0f;
            field_78113_g.field_78795_f = 0.0f;
            field_78123_h.field_78808_h = 0.0f;
            field_78124_i.field_78808_h = 0.0f;
            field_78123_h.field_78795_f = 0.0f;
            field_78124_i.field_78795_f = 0.0f;
        }else{
            // Players and every other entity take the inherited pose.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        }
    }

    /**
     * Used only by the constructor; it replaces all three angles on the part instead of adding to
     * them.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        // Arguments go in order x, y, z and are radians, as the angle fields of the library's
        // parts are; 0.7853982, used often above, is pi/4 or 45 degrees.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Redraws the whole model with the lights texture, blending on, depth writes off, lighting off
     * and the value from setLighting. A player gets this pass only if the character is an IronMan
     * and the item in armor slot 2 has a tag whose "Powered" integer is 0; a non-player always
     * gets it.
     */
    public void renderLights(Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        // Records the current texture id; binding lights replaces it, and the id is bound again
        // after the draw so the texture in use before this call is current again.
        final int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // lights is bound only on the paths below that draw a glow pass.
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)entity;
            // If the character is not an IronMan, the method ends with nothing bound, pushed or
            // changed.
            if(LegendsHelper.getCharacter(player) instanceof IronMan){
                // Reads the stack at armor slot index 2; the rest of this branch needs it to carry
                // a tag.
                ItemStack armor = player.func_82169_q(2);
                // Returning here happens before any bind, push or state change, so no cleanup is
                // needed.
                if(!(armor.func_77942_o())) return;
                // Only a stored value of exactly 0 draws the glow; any other value skips the pass
                // and leaves GL state untouched.
                if(armor.func_77978_p().func_74762_e("Powered") == 0){
                    mc.field_71446_o.func_110577_a(lights);
                    // Pairs with the pop below; everything between is the glow pass.
                    GL11.glPushMatrix();
                    // The state changes here pair with lines after the draw: glDepthMask false
                    // with true, the alpha threshold lowered here with 0.1 restored later,
                    // GL_LIGHTING disabled with GL_LIGHTING enabled, and setLighting with
                    // resetLighting. Changing one half of a pair without the other carries that
                    // state into whatever draws next.
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // Lowers the alpha threshold from the 0.1 restored later to 0.003921569, so
                    // almost fully transparent pixels of the lights texture still pass and are
                    // blended in.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                    // Lighting is switched off so the glow is not shaded, then enabled again after
                    // the draw whatever its state was before this call.
                    GL11.glDisable(GL11.GL_LIGHTING);
                    LegendsRenderHelper.setLighting(61680);
                    // Same geometry and angles as the main draw, now sampled from the lights
                    // texture.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    LegendsRenderHelper.resetLighting();
                    GL11.glEnable(GL11.GL_LIGHTING);
                    // Binds the recorded id with a direct GL call rather than through the texture
                    // manager that bound lights.
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
                    // Restores the 0.1 threshold unconditionally, whatever value was in force
                    // before the pass.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glPopMatrix();
                    // Depth writes return only after the pop; the pop restores the matrix alone,
                    // so depth mask, blending and alpha test are handled by their own calls.
                    GL11.glDepthMask(true);
                }
            }
        }else{
            // Any non-player, EntityIronManArmor included, takes this branch and gets the glow on
            // every call, with no character or "Powered" check; the steps match the player branch
            // one for one.
            mc.field_71446_o.func_110577_a(lights);
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            // Same draw and the same set-and-restore pairs as the player branch.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
    }

    /**
     * Sets Faceplate1's field_82907_q and field_82908_p offsets and its X angle from the helmet
     * stage, moving every part hung on Faceplate1. Values are written, not added, so repeated
     * calls within a frame give the same pose.
     */
    public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)entity;
            // The stage poses apply only when isWearingIronMan is true.
            if(SuitCheckerHelper.isWearingIronMan(player)){
                // Stage 1: field_82907_q -0.1, field_82908_p -0.05 and X angle -0.1 rad, about
                // -5.7 degrees.
                if(PlayerHelper.getHelmetStage(player) == 1){
                    this.Faceplate1.field_82907_q = -0.1F;
                    this.Faceplate1.field_82908_p = -0.05F;
                    this.Faceplate1.field_78795_f = -0.1F;
                }else if(PlayerHelper.getHelmetStage(player) == 2){
                    this.Faceplate1.field_82907_q = -0.2F;
                    this.Faceplate1.field_82908_p = -0.05F;
                    this.Faceplate1.field_78795_f = -0.5F;
                }else if(PlayerHelper.getHelmetStage(player) == 3){
                    this.Faceplate1.field_82907_q = -0.4F;
                    this.Faceplate1.field_82908_p = -0.1F;
                    this.Faceplate1.field_78795_f = -1F;
                }else if(PlayerHelper.getHelmetStage(player) == 4){
                    this.Faceplate1.field_82907_q = -0.4F;
                    this.Faceplate1.field_82908_p = -0.1F;
                    this.Faceplate1.field_78795_f = -1F;
                }else{
                    this.Faceplate1.field_82907_q = 0.0F;
                    this.Faceplate1.field_82908_p = 0.0F;
                    this.Faceplate1.field_78795_f = 0F;
                }
            }
        }else{
            // A non-player always gets the closed pose, so values left on Faceplate1 by an earlier
            // player draw do not carry into this one.
            this.Faceplate1.field_82907_q = 0.0F;
            this.Faceplate1.field_82908_p = 0.0F;
            this.Faceplate1.field_78795_f = 0F;
        }
    }
}
