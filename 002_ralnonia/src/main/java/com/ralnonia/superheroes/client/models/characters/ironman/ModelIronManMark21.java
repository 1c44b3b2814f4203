/*
 * Builds a blocky armour model from many small boxes hung on the limbs of an inherited player
 * model, then draws it for players and for EntityIronManArmor entities. The constructor creates
 * each piece, places and tilts it, and chains it under head, body, an arm or a leg. Those six
 * top-level pieces are in turn attached to the inherited parts, so they share their pose.
 * func_78088_a is the draw entry: it may tilt a flying armour entity, places the faceplate by
 * helmet stage through renderFacePlate, draws the model, and then has renderLights draw it again
 * with the lights texture, unlit and blended. func_78087_a poses the limbs, giving the armour
 * entity a fixed stiff pose in place of the inherited animation, and the faceplate offsets and
 * angles stay on this model instance from one call to the next.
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
 * All pieces are public fields, so code outside this class can read or change any box or its
 * angles between draws, and the next render uses whatever values are there.
 */
public class ModelIronManMark21 extends ModelPlayer {
    /**
     * Bound only by renderLights for its second pass. That pass redraws every box with the same
     * texture offsets as the main draw, so this texture is read at the same coordinates as the
     * armour texture and its layout has to line up with it.
     */
    private static ResourceLocation lights = new ResourceLocation("sum","textures/models/armors/ironman/mark21/mark21_lights.png");
    /**
     * Names say nothing reliable about which limb a piece follows; that is fixed only by the child
     * list at the end of the constructor. For example, BackLeg9 hangs under rightleg1 while
     * BackLeg4 hangs under leftleg1, and the shoulder pads hang under body, not under an arm.
     */
    public ModelRenderer body, head, rightarm, leftarm, rightleg1, leftleg1, ArcReactor,
            Body1, Body2, Body3, Body5, Body7, Body8, Body9, Body10, Body11, Body12, Body13, Body14,
            Body15, Body16, Body17, Body18, Abs1, ShoulderPad1, ShoulderPad2, LowerBack5,
            Back1, Back2, Back3, Back4, Back5, Back6, Back7, Back8, Back9, Back10, Back11, Back12, Back13,
            Body4, Body6, Abs2, Abs3, Abs4, Abs5, Abs6, Abs7,
            ShoulderPad3, ShoulderPad4, ShoulderPad7, ShoulderPad9, ShoulderPad10, ShoulderPad5,
            ShoulderPad6, ShoulderPad8, ShoulderPad11, ShoulderPad12,
            LowerBack1, LowerBack2, LowerBack3, LowerBack4, faceplate1,
            Helmet1, Helmet2, Helmet3, Helmet4, Helmet5, Helmet6, Ear1, Ear2, faceplate2, faceplate3,
            Eyebrow1, Eyebrow2, Shoulder1, Shoulder2, Shoulder3, Shoulder4, Shoulder5,
            ArmPanel1, ArmPanel2, ArmPanel3, ArmPanel4, ArmPanel5, ArmPanel6, ArmPanel7, ArmPanel8,
            ArmPanel9, ArmPanel10, ArmPanel11, Shoulder6, Shoulder7, Shoulder8, Shoulder9, Shoulder10,
            ArmPanel12, ArmPanel13, ArmPanel14, ArmPanel15, ArmPanel16, ArmPanel17, ArmPanel18,
            ArmPanel19, ArmPanel20, ArmPanel21, ArmPanel22,
            FrontLeg1, FrontLeg3, FrontLeg5, FrontLeg7, FrontLeg9, FrontLeg11, FrontLeg13,
            RightLeg1, RightLeg2, RightLeg3, BackLeg6, BackLeg7, BackLeg8, BackLeg9, BackLeg10,
            FrontLeg2, FrontLeg4, FrontLeg6, FrontLeg8, FrontLeg10, FrontLeg12, FrontLeg14,
            LeftLeg1, LeftLeg2, LeftLeg3, BackLeg1, BackLeg2, BackLeg3, BackLeg4, BackLeg5;

    /**
     * Writes the X, Y and Z angles of a part in radians. Each rotates the part around its rotation
     * point, which for every piece here is the origin of its parent. Only the constructor calls
     * this; func_78087_a and renderFacePlate write angle fields directly.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * expand is passed on unchanged with 0, 64 and 64 to the inherited constructor. Every box
     * built below uses an inflation of 0 and never reads expand, so only the inherited parts can
     * depend on it.
     */
    public ModelIronManMark21(float expand) {
        super(expand, 0, 64, 64);

        // Each piece follows the same three steps. The two ints give its texture offset, the
        // rotation point of zero makes it pivot at its parent's origin, and the box call takes the
        // corner relative to that point and then a whole-unit width, height and depth. FrontLeg6
        // is 1 wide, 5 tall and 1 deep, starting 1 unit below the leg pivot and 2.6 in front of
        // it.
        FrontLeg6 = new ModelRenderer(this, 36, 41);
        FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg6.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        // Angles are in radians: -0.55850536 is about -32 degrees around Y, the same size with the
        // opposite sign as FrontLeg5, so the two strips are turned symmetrically away from the
        // front centre of the leg.
        setRotation(FrontLeg6, 0.0F, -0.55850536F, 0.0F);
        LeftLeg2 = new ModelRenderer(this, 5, 43);
        // The mirror flag flips the texture across the box. A left-side piece can then reuse its
        // right-side twin's texture region; the box position is unchanged.
        LeftLeg2.field_78809_i = true;
        LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg2.func_78790_a(1.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        // 0.017453292 is one degree in radians. LeftLeg2 and RightLeg2 tip by plus and minus one
        // degree around Z, and their boxes sit at x 1.4 to 2.4 and -2.4 to -1.4, so the two side
        // plates are exact mirror images.
        setRotation(LeftLeg2, 0.0F, -0.0F, 0.017453292F);
        RightLeg2 = new ModelRenderer(this, 10, 38);
        RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg2.func_78790_a(-2.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        setRotation(RightLeg2, 0.0F, -0.0F, -0.017453292F);
        Back8 = new ModelRenderer(this, 3, 41);
        Back8.func_78793_a(0.0F, 0.0F, 0.0F);
        Back8.func_78790_a(0.9F, 2.9F, 1.5F, 3, 3, 1, 0.0F);

        // leftarm, like rightarm, head, body and the two legs, carries a full-size box of its own
        // and becomes the parent of the smaller pieces of its limb. Its box runs x from -1 to 3,
        // the mirror of rightarm's -3 to 1.
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        ArmPanel6 = new ModelRenderer(this, 36, 41);
        ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel6.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        // 0.12217305 is 7 degrees. ArmPanel6 leans back by 7 degrees around X while ArmPanel8
        // below leans forward by the same amount, so the two front panels of the right arm meet at
        // an angle.
        setRotation(ArmPanel6, -0.12217305F, -0.0F, 0.0F);
        FrontLeg8 = new ModelRenderer(this, 36, 45);
        FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        setRotation(FrontLeg8, 0.0F, 0.6457718F, 0.0F);
        ArmPanel8 = new ModelRenderer(this, 38, 41);
        ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel8.func_78790_a(-2.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel8, 0.12217305F, -0.0F, 0.0F);

        // Abs5 has no angle of its own. It is a child of Abs1, so moving Abs1 at run time moves
        // Abs5 with it.
        Abs5 = new ModelRenderer(this, 9, 49);
        Abs5.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs5.func_78790_a(1.8F, 8.4F, -2.2F, 2, 2, 1, 0.0F);

        // Both legs use the same 4 by 12 by 4 box from x -2 to 2 and the same texture offset;
        // leftleg1 differs only by the mirror flag.
        rightleg1 = new ModelRenderer(this, 0, 16);
        rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        FrontLeg14 = new ModelRenderer(this, 35, 42);
        FrontLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg14.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
        setRotation(FrontLeg14, -0.12217305F, -0.0F, 0.0F);
        LowerBack2 = new ModelRenderer(this, 4, 38);
        LowerBack2.field_78809_i = true;
        LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        // LowerBack2 and LowerBack1 share the same X tilt but have opposite Y and Z angles.
        // LowerBack2's box runs x -3 to 0 and LowerBack1's runs 0 to 3, so the pair meet on the
        // centre line at the bottom of the back.
        setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
        BackLeg8 = new ModelRenderer(this, 36, 42);
        BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0.0F);

        // ArmPanel12 is the left-arm twin of ArmPanel1: its box spans x 2.3 to 3.3 against
        // ArmPanel1's -3.3 to -2.3, with the same size and height.
        ArmPanel12 = new ModelRenderer(this, 36, 40);
        ArmPanel12.field_78809_i = true;
        ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel12.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);

        FrontLeg12 = new ModelRenderer(this, 6, 40);
        FrontLeg12.field_78809_i = true;
        FrontLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg12.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
        setRotation(FrontLeg12, 0.034906585F, -0.0F, 0.0F);
        FrontLeg1 = new ModelRenderer(this, 35, 42);
        FrontLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(FrontLeg1, -0.12217305F, -0.0F, 0.0F);

        // Ear2 spans x 3.2 to 4.2 and Ear1 -4.2 to -3.2. Each sticks out 0.2 past the side of the
        // 8-wide head box, so they show outside it.
        Ear2 = new ModelRenderer(this, 8, 36);
        Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear2.func_78790_a(3.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);

        // faceplate2 becomes a child of faceplate1, so its position is relative to the visor and
        // it moves when renderFacePlate shifts or tilts faceplate1.
        faceplate2 = new ModelRenderer(this, 35, 32);
        faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        faceplate2.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);

        Shoulder4 = new ModelRenderer(this, 33, 43);
        Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder4.func_78790_a(-3.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        // 0.05235988 is 3 degrees. Shoulder4 on the right arm and Shoulder9 on the left use
        // opposite signs, and their boxes sit at x -3.7 and 2.7, so each pair of shoulder strips
        // mirrors across the body.
        setRotation(Shoulder4, 0.0F, -0.0F, 0.05235988F);
        LowerBack1 = new ModelRenderer(this, 4, 43);
        LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);

        Body6 = new ModelRenderer(this, 0, 35);
        Body6.field_78809_i = true;
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(0.7F, 3.8F, -3.2F, 3, 1, 1, 0.0F);
        FrontLeg11 = new ModelRenderer(this, 6, 40);
        FrontLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg11.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
        setRotation(FrontLeg11, 0.034906585F, -0.0F, 0.0F);
        Back11 = new ModelRenderer(this, 0, 37);
        Back11.func_78793_a(0.0F, 0.0F, 0.0F);
        Back11.func_78790_a(-5.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        // Back11 and Back10 are a mirrored pair: x -5.3 to -3.3 and 3.3 to 5.3, with Z angles of
        // about 24.6 degrees and opposite sign. Because they rotate around the body origin and not
        // their own centre, the turn also swings them inward toward the spine.
        setRotation(Back11, 0.0F, 0.0F, -0.429351F);

        Shoulder9 = new ModelRenderer(this, 33, 43);
        Shoulder9.field_78809_i = true;
        Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder9.func_78790_a(2.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        setRotation(Shoulder9, 0.0F, -0.0F, -0.05235988F);

        Shoulder1 = new ModelRenderer(this, 0, 32);
        Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder1.func_78790_a(-3.2F, -1.9F, -2.0F, 2, 4, 4, 0.0F);
        setRotation(Shoulder1, 0.0F, -0.0F, 0.12217305F);
        Ear1 = new ModelRenderer(this, 8, 36);
        Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear1.func_78790_a(-4.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);

        FrontLeg9 = new ModelRenderer(this, 36, 42);
        FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        setRotation(FrontLeg9, 0.0F, -0.43633232F, 0.0F);

        BackLeg9 = new ModelRenderer(this, 36, 42);
        BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0.0F);

        ShoulderPad4 = new ModelRenderer(this, 33, 47);
        ShoulderPad4.field_78809_i = true;
        ShoulderPad4.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad4.func_78790_a(-5.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        // 0.5462881 is about 31.3 degrees around X. ShoulderPad4 and its right-side twin
        // ShoulderPad6 tilt by the same amount, and both sit under a shoulder-pad parent that is
        // already tilted around Z, so the two rotations stack.
        setRotation(ShoulderPad4, 0.5462881F, 0.0F, 0.0F);
        BackLeg6 = new ModelRenderer(this, 37, 40);
        BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        setRotation(BackLeg6, 0.05235988F, -0.0F, 0.0F);
        FrontLeg13 = new ModelRenderer(this, 35, 42);
        FrontLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg13.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
        setRotation(FrontLeg13, -0.12217305F, -0.0F, 0.0F);

        ArmPanel17 = new ModelRenderer(this, 36, 41);
        ArmPanel17.field_78809_i = true;
        ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel17.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel17, -0.12217305F, -0.0F, 0.0F);
        BackLeg4 = new ModelRenderer(this, 36, 42);
        BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
        // ArcReactor is an ordinary box under body. Any glow it has comes from the lights pass
        // redrawing it with the lights texture, not from anything set here.
        ArcReactor = new ModelRenderer(this, 25, 32);
        ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
        ArcReactor.func_78790_a(-1.0F, 2.0F, -2.9F, 2, 2, 1, 0.0F);

        BackLeg10 = new ModelRenderer(this, 9, 40);
        BackLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg10.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        setRotation(BackLeg10, -0.05235988F, -0.0F, 0.0F);
        BackLeg5 = new ModelRenderer(this, 9, 40);
        BackLeg5.field_78809_i = true;
        BackLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg5.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        setRotation(BackLeg5, -0.05235988F, -0.0F, 0.0F);
        BackLeg7 = new ModelRenderer(this, 38, 41);
        BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        setRotation(BackLeg7, 0.034906585F, -0.0F, 0.0F);

        Body5 = new ModelRenderer(this, 0, 34);
        Body5.field_78809_i = true;
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(1.6F, 0.9F, -3.3F, 3, 3, 1, 0.0F);
        // 0.13665928 is about 7.8 degrees. Body5 and Body3 tilt opposite ways around Z, and each
        // is the parent of one more piece, Body6 and Body4, which take on that tilt.
        setRotation(Body5, 0.0F, 0.0F, 0.13665928F);
        ArmPanel14 = new ModelRenderer(this, 40, 42);
        ArmPanel14.field_78809_i = true;
        ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel14.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
        // 0.34906584 is 20 degrees. ArmPanel14 and ArmPanel15 on the left arm, like ArmPanel3 and
        // ArmPanel4 on the right, are turned by opposite 20-degree amounts around Y, angling the
        // thin side strips in toward the wrist front and back.
        setRotation(ArmPanel14, 0.0F, 0.34906584F, 0.0F);

        Body7 = new ModelRenderer(this, 0, 36);
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(-1.5F, 1.0F, -3.2F, 3, 1, 1, 0.0F);
        Body18 = new ModelRenderer(this, 0, 37);
        Body18.field_78809_i = true;
        Body18.func_78793_a(0.0F, 0.0F, 0.0F);
        Body18.func_78790_a(1.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
        BackLeg3 = new ModelRenderer(this, 36, 42);
        BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0.0F);

        Body16 = new ModelRenderer(this, 0, 37);
        Body16.func_78793_a(0.0F, 0.0F, 0.0F);
        Body16.func_78790_a(-4.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);

        ArmPanel13 = new ModelRenderer(this, 39, 40);
        ArmPanel13.field_78809_i = true;
        ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel13.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        Body9 = new ModelRenderer(this, 0, 37);
        Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        Body9.func_78790_a(1.0F, 2.0F, -3.1F, 1, 2, 1, 0.0F);

        // leftleg1's box matches rightleg1 exactly; only the mirror flag and its child list set it
        // apart.
        leftleg1 = new ModelRenderer(this, 0, 16);
        leftleg1.field_78809_i = true;
        leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        ShoulderPad12 = new ModelRenderer(this, 35, 41);
        ShoulderPad12.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad12.func_78790_a(2.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
        setRotation(ShoulderPad12, -0.27314404F, 0.0F, 0.0F);

        ArmPanel7 = new ModelRenderer(this, 37, 40);
        ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel7.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        // Helmet1 spans x -4.1 to -0.1 and Helmet2 0.1 to 4.1, leaving a 0.2 gap at the centre.
        // Helmet3, at x -1.5 to 1.5 and z -4.5, sits just in front of both across that gap.
        Helmet1 = new ModelRenderer(this, 0, 33);
        Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);

        Shoulder8 = new ModelRenderer(this, 33, 39);
        Shoulder8.field_78809_i = true;
        Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder8.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        // 0.10471976 is 6 degrees. Shoulder8 and Shoulder3 are 3 by 3 by 5 blocks on opposite arms
        // with opposite Z tilts, forming the main bulk of each shoulder.
        setRotation(Shoulder8, 0.0F, -0.0F, -0.10471976F);
        Helmet5 = new ModelRenderer(this, 0, 36);
        Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet5.func_78790_a(-4.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Helmet5, 0.12217305F, 0.0F, 0.0F);

        Abs3 = new ModelRenderer(this, 33, 43);
        Abs3.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs3.func_78790_a(-2.0F, 9.5F, -2.3F, 4, 1, 1, 0.0F);

        Back7 = new ModelRenderer(this, 33, 43);
        Back7.func_78793_a(0.0F, 0.0F, 0.0F);
        Back7.func_78790_a(-1.5F, 6.9F, 1.35F, 3, 2, 1, 0.0F);
        Eyebrow1 = new ModelRenderer(this, 35, 33);
        Eyebrow1.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyebrow1.func_78790_a(-3.2F, -5.4F, -4.32F, 2, 1, 1, 0.0F);
        // 0.045553092 is about 2.6 degrees. Eyebrow1 and Eyebrow2 slope in opposite directions,
        // and both end up under faceplate1, so they lift with the visor.
        setRotation(Eyebrow1, 0.0F, 0.0F, 0.045553092F);
        ShoulderPad2 = new ModelRenderer(this, 0, 49);
        ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad2.func_78790_a(3.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        // ShoulderPad2 and ShoulderPad1 hang under body, not under an arm, so they stay put when
        // the arms swing. Each is the parent of five more pads that follow its 16-degree Z tilt.
        setRotation(ShoulderPad2, 0.0F, 0.0F, 0.27925268F);
        FrontLeg5 = new ModelRenderer(this, 36, 41);
        FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg5.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        setRotation(FrontLeg5, 0.0F, 0.55850536F, 0.0F);
        ArmPanel9 = new ModelRenderer(this, 36, 41);
        ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel9.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel9, 0.12217305F, 0.0F, 0.0F);
        Back1 = new ModelRenderer(this, 0, 40);
        Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        Back1.func_78790_a(-3.0F, 0.0F, 1.9F, 6, 2, 1, 0.0F);

        ArmPanel3 = new ModelRenderer(this, 40, 42);
        ArmPanel3.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel3.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
        setRotation(ArmPanel3, 0.0F, -0.34906584F, 0.0F);

        RightLeg1 = new ModelRenderer(this, 10, 40);
        RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg1.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        FrontLeg2 = new ModelRenderer(this, 35, 42);
        FrontLeg2.field_78809_i = true;
        FrontLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(FrontLeg2, -0.12217305F, -0.0F, 0.0F);

        ArmPanel19 = new ModelRenderer(this, 38, 41);
        ArmPanel19.field_78809_i = true;
        ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel19.func_78790_a(-0.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel19, 0.12217305F, -0.0F, 0.0F);
        // head is the full 8 by 8 by 8 box, from -8 to 0 in y, so negative y is upward on the
        // head. It is the parent of the ears, the six helmet pieces and faceplate1.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        ArmPanel1 = new ModelRenderer(this, 36, 40);
        ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);

        Body12 = new ModelRenderer(this, 36, 42);
        Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        Body12.func_78790_a(-6.1F, 2.4F, -2.8F, 3, 2, 1, 0.0F);
        // Body12 and Body13 are turned by about 31.3 degrees with opposite signs around Z. Both
        // turns are around the body origin, which also moves their boxes inward and up from where
        // the box coordinates place them.
        setRotation(Body12, 0.0F, 0.0F, -0.5462881F);
        FrontLeg10 = new ModelRenderer(this, 36, 42);
        FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        setRotation(FrontLeg10, 0.0F, 0.43633232F, 0.0F);
        BackLeg1 = new ModelRenderer(this, 37, 40);
        BackLeg1.field_78809_i = true;
        BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        setRotation(BackLeg1, 0.05235988F, -0.0F, 0.0F);

        RightLeg3 = new ModelRenderer(this, 0, 38);
        RightLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg3.func_78790_a(-2.3F, 8.0F, -1.5F, 1, 2, 3, 0.0F);
        setRotation(RightLeg3, 0.0F, -0.0F, -0.017453292F);

        Eyebrow2 = new ModelRenderer(this, 39, 33);
        Eyebrow2.field_78809_i = true;
        Eyebrow2.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyebrow2.func_78790_a(1.2F, -5.4F, -4.32F, 2, 1, 1, 0.0F);
        setRotation(Eyebrow2, 0.0F, 0.0F, -0.045553092F);

        ArmPanel11 = new ModelRenderer(this, 38, 41);
        ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel11.func_78790_a(-2.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel11, -0.12217305F, 0.0F, 0.0F);

        FrontLeg3 = new ModelRenderer(this, 36, 42);
        FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);

        // faceplate1 is the movable visor: its box is 6 by 6 with its front face at z -4.3, 0.3 in
        // front of the head. It becomes the parent of faceplate2, faceplate3 and both eyebrows, so
        // all four follow the offsets and angle written by renderFacePlate.
        faceplate1 = new ModelRenderer(this, 35, 32);
        faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        faceplate1.func_78790_a(-3.0F, -6.7F, -4.3F, 6, 6, 1, 0.0F);
        Body15 = new ModelRenderer(this, 34, 43);
        Body15.func_78793_a(0.0F, 0.0F, 0.0F);
        Body15.func_78790_a(3.0F, 4.0F, -2.9F, 1, 3, 1, 0.0F);

        Shoulder3 = new ModelRenderer(this, 33, 39);
        Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder3.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        setRotation(Shoulder3, 0.0F, -0.0F, 0.10471976F);

        ShoulderPad6 = new ModelRenderer(this, 33, 47);
        ShoulderPad6.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad6.func_78790_a(3.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        setRotation(ShoulderPad6, 0.5462881F, 0.0F, 0.0F);
        ShoulderPad11 = new ModelRenderer(this, 34, 40);
        ShoulderPad11.field_78809_i = true;
        ShoulderPad11.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad11.func_78790_a(2.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        setRotation(ShoulderPad11, 0.045553092F, 0.0F, 0.0F);

        Body8 = new ModelRenderer(this, 0, 37);
        Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        Body8.func_78790_a(-2.0F, 2.0F, -3.2F, 1, 2, 1, 0.0F);
        ArmPanel22 = new ModelRenderer(this, 38, 41);
        ArmPanel22.field_78809_i = true;
        ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel22.func_78790_a(-0.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel22, -0.12217305F, 0.0F, 0.0F);

        ShoulderPad10 = new ModelRenderer(this, 35, 41);
        ShoulderPad10.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad10.func_78790_a(-3.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
        setRotation(ShoulderPad10, -0.27314404F, 0.0F, 0.0F);

        Body13 = new ModelRenderer(this, 36, 42);
        Body13.field_78809_i = true;
        Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        Body13.func_78790_a(3.1F, 2.4F, -2.8F, 3, 2, 1, 0.0F);
        setRotation(Body13, 0.0F, 0.0F, 0.5462881F);
        // LowerBack5 is the parent of LowerBack1 to LowerBack4, so moving it moves the whole
        // lower-back group.
        LowerBack5 = new ModelRenderer(this, 1, 44);
        LowerBack5.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);

        Back3 = new ModelRenderer(this, 0, 33);
        Back3.field_78809_i = true;
        Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        Back3.func_78790_a(1.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);

        Body17 = new ModelRenderer(this, 0, 34);
        Body17.func_78793_a(0.0F, 0.0F, 0.0F);
        Body17.func_78790_a(-1.0F, 10.0F, -2.4F, 2, 2, 1, 0.0F);

        Back13 = new ModelRenderer(this, 8, 39);
        Back13.field_78809_i = true;
        Back13.func_78793_a(0.0F, 0.0F, 0.0F);
        Back13.func_78790_a(1.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);

        ArmPanel2 = new ModelRenderer(this, 39, 40);
        ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel2.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        // 0.12217305 is 7 degrees. Shoulder10 and Shoulder5 are flat 2 by 1 by 5 plates on
        // opposite arms with opposite Z tilts.
        Shoulder10 = new ModelRenderer(this, 0, 34);
        Shoulder10.field_78809_i = true;
        Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder10.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        setRotation(Shoulder10, 0.0F, -0.0F, -0.12217305F);

        ArmPanel15 = new ModelRenderer(this, 39, 42);
        ArmPanel15.field_78809_i = true;
        ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel15.func_78790_a(2.7F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        setRotation(ArmPanel15, 0.0F, -0.34906584F, 0.0F);

        Body14 = new ModelRenderer(this, 34, 43);
        Body14.func_78793_a(0.0F, 0.0F, 0.0F);
        Body14.func_78790_a(-4.0F, 4.0F, -2.9F, 1, 3, 1, 0.0F);

        Abs6 = new ModelRenderer(this, 9, 49);
        Abs6.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs6.func_78790_a(1.9F, 6.4F, -2.4F, 2, 2, 1, 0.0F);

        Body2 = new ModelRenderer(this, 0, 36);
        Body2.field_78809_i = true;
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(1.3F, 0.0F, -2.9F, 3, 2, 1, 0.0F);
        ShoulderPad1 = new ModelRenderer(this, 0, 49);
        ShoulderPad1.field_78809_i = true;
        ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad1.func_78790_a(-5.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        setRotation(ShoulderPad1, 0.0F, 0.0F, -0.27925268F);

        Back12 = new ModelRenderer(this, 8, 39);
        Back12.func_78793_a(0.0F, 0.0F, 0.0F);
        Back12.func_78790_a(-3.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);

        Body3 = new ModelRenderer(this, 0, 34);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(-4.6F, 0.9F, -3.3F, 3, 3, 1, 0.0F);
        setRotation(Body3, 0.0F, 0.0F, -0.13665928F);
        Back9 = new ModelRenderer(this, 3, 41);
        Back9.field_78809_i = true;
        Back9.func_78793_a(0.0F, 0.0F, 0.0F);
        Back9.func_78790_a(-3.9F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        Back4 = new ModelRenderer(this, 0, 33);
        Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        Back4.func_78790_a(-1.5F, 1.3F, 2.3F, 3, 1, 1, 0.0F);
        setRotation(Back4, -0.22759093F, 0.0F, 0.0F);

        ShoulderPad9 = new ModelRenderer(this, 34, 40);
        ShoulderPad9.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad9.func_78790_a(-4.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        setRotation(ShoulderPad9, 0.045553092F, 0.0F, 0.0F);

        ShoulderPad5 = new ModelRenderer(this, 0, 36);
        ShoulderPad5.field_78809_i = true;
        ShoulderPad5.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad5.func_78790_a(3.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
        setRotation(ShoulderPad5, -0.5009095F, 0.0F, 0.0F);
        LowerBack4 = new ModelRenderer(this, 1, 39);
        LowerBack4.field_78809_i = true;
        LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        // 0.62831855 is 36 degrees. The box is placed far out at x -7.8 to -5.8, but the turn is
        // around the body origin. Its centre, about (-6.8, 7.3), lands near (-1.2, 9.9), close to
        // the lower middle of the back; LowerBack3 is the mirror case.
        setRotation(LowerBack4, 0.0F, -0.0F, -0.62831855F);

        Helmet2 = new ModelRenderer(this, 0, 33);
        Helmet2.field_78809_i = true;
        Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);

        Back6 = new ModelRenderer(this, 33, 43);
        Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        Back6.func_78790_a(-1.5F, 5.9F, 1.45F, 3, 1, 1, 0.0F);
        Shoulder7 = new ModelRenderer(this, 0, 33);
        Shoulder7.field_78809_i = true;
        Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder7.func_78790_a(0.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
        setRotation(Shoulder7, 0.0F, -0.0F, 0.13962634F);
        ShoulderPad7 = new ModelRenderer(this, 0, 59);
        ShoulderPad7.field_78809_i = true;
        ShoulderPad7.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad7.func_78790_a(-5.28F, -2.1F, 1.01F, 2, 3, 2, 0.0F);
        setRotation(ShoulderPad7, 0.34906584F, 0.0F, 0.0F);
        LeftLeg1 = new ModelRenderer(this, 9, 39);
        LeftLeg1.field_78809_i = true;
        LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg1.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        setRotation(LeftLeg1, 0.0F, -0.0F, 0.017453292F);

        ShoulderPad3 = new ModelRenderer(this, 0, 36);
        ShoulderPad3.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad3.func_78790_a(-5.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
        setRotation(ShoulderPad3, -0.5009095F, 0.0F, 0.0F);
        FrontLeg7 = new ModelRenderer(this, 36, 45);
        FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        setRotation(FrontLeg7, 0.0F, -0.6457718F, 0.0F);
        ShoulderPad8 = new ModelRenderer(this, 0, 59);
        ShoulderPad8.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad8.func_78790_a(3.28F, -2.1F, 1.01F, 2, 3, 2, 0.0F);
        setRotation(ShoulderPad8, 0.34906584F, 0.0F, 0.0F);

        Helmet6 = new ModelRenderer(this, 0, 36);
        Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet6.func_78790_a(3.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Helmet6, 0.12217305F, 0.0F, 0.0F);

        Abs4 = new ModelRenderer(this, 9, 49);
        Abs4.field_78809_i = true;
        Abs4.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs4.func_78790_a(-3.9F, 6.4F, -2.4F, 2, 2, 1, 0.0F);

        ArmPanel18 = new ModelRenderer(this, 37, 40);
        ArmPanel18.field_78809_i = true;
        ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel18.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        Shoulder5 = new ModelRenderer(this, 0, 34);
        Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder5.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        setRotation(Shoulder5, 0.0F, -0.0F, 0.12217305F);
        ArmPanel5 = new ModelRenderer(this, 6, 37);
        ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel5.func_78790_a(-4.2F, 2.5F, -1.0F, 2, 4, 2, 0.0F);
        // 0.080634214 is about 4.6 degrees. ArmPanel5 and ArmPanel16 are the 2 by 4 by 2 upper-arm
        // plates, tilted outward by opposite amounts.
        setRotation(ArmPanel5, 0.0F, 0.0F, -0.080634214F);

        Body10 = new ModelRenderer(this, 0, 35);
        Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        Body10.func_78790_a(-0.5F, 3.9F, -3.08F, 1, 1, 1, 0.0F);

        ArmPanel16 = new ModelRenderer(this, 6, 38);
        ArmPanel16.field_78809_i = true;
        ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel16.func_78790_a(2.2F, 2.5F, -1.0F, 2, 4, 2, 0.0F);
        setRotation(ArmPanel16, 0.0F, 0.0F, 0.080634214F);
        Body1 = new ModelRenderer(this, 0, 36);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        Body1.func_78790_a(-4.3F, 0.0F, -3.1F, 3, 2, 1, 0.0F);

        ArmPanel4 = new ModelRenderer(this, 39, 42);
        ArmPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel4.func_78790_a(-3.7F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        setRotation(ArmPanel4, 0.0F, 0.34906584F, 0.0F);
        Body11 = new ModelRenderer(this, 34, 42);
        Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        Body11.func_78790_a(-2.5F, 4.0F, -3.0F, 5, 2, 1, 0.0F);

        // body is the 8 by 12 by 4 torso box. Most chest, abs, back and shoulder-pad pieces are
        // chained under it directly or through Abs1, LowerBack5, Body3, Body5 or one of the two
        // shoulder pads.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Back2 = new ModelRenderer(this, 0, 33);
        Back2.field_78809_i = true;
        Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        Back2.func_78790_a(-2.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);

        ArmPanel10 = new ModelRenderer(this, 38, 40);
        ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel10.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        faceplate3 = new ModelRenderer(this, 39, 32);
        faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
        faceplate3.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        BackLeg2 = new ModelRenderer(this, 38, 41);
        BackLeg2.field_78809_i = true;
        BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        setRotation(BackLeg2, 0.034906585F, -0.0F, 0.0F);
        LowerBack3 = new ModelRenderer(this, 1, 39);
        LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        setRotation(LowerBack3, 0.0F, -0.0F, 0.62831855F);
        ArmPanel21 = new ModelRenderer(this, 38, 40);
        ArmPanel21.field_78809_i = true;
        ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);

        Abs7 = new ModelRenderer(this, 9, 49);
        Abs7.field_78809_i = true;
        Abs7.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs7.func_78790_a(-3.8F, 8.4F, -2.2F, 2, 2, 1, 0.0F);
        Back5 = new ModelRenderer(this, 33, 41);
        Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        Back5.func_78790_a(-1.5F, 3.0F, 1.4F, 3, 3, 1, 0.0F);
        LeftLeg3 = new ModelRenderer(this, 0, 38);
        LeftLeg3.field_78809_i = true;
        LeftLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg3.func_78790_a(1.3F, 8.0F, -1.5F, 1, 2, 3, 0.0F);
        setRotation(LeftLeg3, 0.0F, -0.0F, 0.017453292F);
        Abs2 = new ModelRenderer(this, 33, 43);
        Abs2.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs2.func_78790_a(-2.0F, 7.5F, -2.5F, 4, 2, 1, 0.0F);

        Abs1 = new ModelRenderer(this, 33, 43);
        Abs1.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs1.func_78790_a(-2.0F, 5.5F, -2.7F, 4, 2, 1, 0.0F);

        FrontLeg4 = new ModelRenderer(this, 36, 42);
        FrontLeg4.field_78809_i = true;
        FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);

        // rightarm's box runs x -3 to 1, the mirror of leftarm. Its children are Shoulder1 to
        // Shoulder5 and ArmPanel1 to ArmPanel11; the left arm has Shoulder6 to Shoulder10 and
        // ArmPanel12 to ArmPanel22.
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        Shoulder2 = new ModelRenderer(this, 0, 33);
        Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
        setRotation(Shoulder2, 0.0F, -0.0F, -0.13962634F);

        Helmet3 = new ModelRenderer(this, 0, 35);
        Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0.0F);

        Helmet4 = new ModelRenderer(this, 4, 32);
        Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet4.func_78790_a(-1.5F, -1.2F, -4.42F, 3, 1, 1, 0.0F);

        Shoulder6 = new ModelRenderer(this, 0, 32);
        Shoulder6.field_78809_i = true;
        Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
        Shoulder6.func_78790_a(1.2F, -1.9F, -2.0F, 2, 4, 4, 0.0F);
        setRotation(Shoulder6, 0.0F, -0.0F, -0.12217305F);

        ArmPanel20 = new ModelRenderer(this, 36, 41);
        ArmPanel20.field_78809_i = true;
        ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        setRotation(ArmPanel20, 0.12217305F, 0.0F, 0.0F);

        Body4 = new ModelRenderer(this, 0, 35);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        Body4.func_78790_a(-3.7F, 3.8F, -3.2F, 3, 1, 1, 0.0F);

        Back10 = new ModelRenderer(this, 0, 37);
        Back10.func_78793_a(0.0F, 0.0F, 0.0F);
        Back10.func_78790_a(3.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        setRotation(Back10, 0.0F, 0.0F, 0.429351F);

        // Each piece gets a single parent here, which fixes the limb it follows. A child is drawn
        // inside its parent's transform, so its own angles rotate it about the parent's origin.
        // The draw methods of this class never draw a piece directly, so a piece left out of this
        // tree would not appear.
        leftleg1.func_78792_a(FrontLeg6);
        leftleg1.func_78792_a(LeftLeg2);
        rightleg1.func_78792_a(RightLeg2);
        body.func_78792_a(Back8);
        rightarm.func_78792_a(ArmPanel6);
        leftleg1.func_78792_a(FrontLeg8);
        rightarm.func_78792_a(ArmPanel8);
        // Abs1 becomes the parent of Abs2 to Abs7, so the seven abs plates move as one group.
        Abs1.func_78792_a(Abs5);
        leftleg1.func_78792_a(FrontLeg14);
        LowerBack5.func_78792_a(LowerBack2);
        rightleg1.func_78792_a(BackLeg8);
        leftarm.func_78792_a(ArmPanel12);
        leftleg1.func_78792_a(FrontLeg12);
        rightleg1.func_78792_a(FrontLeg1);
        head.func_78792_a(Ear2);
        faceplate1.func_78792_a(faceplate2);
        rightarm.func_78792_a(Shoulder4);
        LowerBack5.func_78792_a(LowerBack1);
        // Body6 has no angle of its own but is drawn inside Body5's transform, so it takes Body5's
        // tilt of about 7.8 degrees around Z. Body4 likewise takes Body3's opposite tilt.
        Body5.func_78792_a(Body6);
        rightleg1.func_78792_a(FrontLeg11);
        body.func_78792_a(Back11);
        leftarm.func_78792_a(Shoulder9);
        rightarm.func_78792_a(Shoulder1);
        head.func_78792_a(Ear1);
        rightleg1.func_78792_a(FrontLeg9);
        rightleg1.func_78792_a(BackLeg9);
        ShoulderPad1.func_78792_a(ShoulderPad4);
        rightleg1.func_78792_a(BackLeg6);
        rightleg1.func_78792_a(FrontLeg13);
        leftarm.func_78792_a(ArmPanel17);
        leftleg1.func_78792_a(BackLeg4);
        body.func_78792_a(ArcReactor);
        rightleg1.func_78792_a(BackLeg10);
        leftleg1.func_78792_a(BackLeg5);
        rightleg1.func_78792_a(BackLeg7);
        body.func_78792_a(Body5);
        leftarm.func_78792_a(ArmPanel14);
        body.func_78792_a(Body7);
        body.func_78792_a(Body18);
        leftleg1.func_78792_a(BackLeg3);
        body.func_78792_a(Body16);
        leftarm.func_78792_a(ArmPanel13);
        body.func_78792_a(Body9);
        ShoulderPad2.func_78792_a(ShoulderPad12);
        rightarm.func_78792_a(ArmPanel7);
        head.func_78792_a(Helmet1);
        leftarm.func_78792_a(Shoulder8);
        head.func_78792_a(Helmet5);
        Abs1.func_78792_a(Abs3);
        body.func_78792_a(Back7);
        faceplate1.func_78792_a(Eyebrow1);
        body.func_78792_a(ShoulderPad2);
        rightleg1.func_78792_a(FrontLeg5);
        rightarm.func_78792_a(ArmPanel9);
        body.func_78792_a(Back1);
        rightarm.func_78792_a(ArmPanel3);
        rightleg1.func_78792_a(RightLeg1);
        leftleg1.func_78792_a(FrontLeg2);
        leftarm.func_78792_a(ArmPanel19);
        rightarm.func_78792_a(ArmPanel1);
        body.func_78792_a(Body12);
        leftleg1.func_78792_a(FrontLeg10);
        leftleg1.func_78792_a(BackLeg1);
        rightleg1.func_78792_a(RightLeg3);
        faceplate1.func_78792_a(Eyebrow2);
        rightarm.func_78792_a(ArmPanel11);
        rightleg1.func_78792_a(FrontLeg3);
        head.func_78792_a(faceplate1);
        body.func_78792_a(Body15);
        rightarm.func_78792_a(Shoulder3);
        ShoulderPad2.func_78792_a(ShoulderPad6);
        ShoulderPad2.func_78792_a(ShoulderPad11);
        body.func_78792_a(Body8);
        leftarm.func_78792_a(ArmPanel22);
        ShoulderPad1.func_78792_a(ShoulderPad10);
        body.func_78792_a(Body13);
        body.func_78792_a(LowerBack5);
        body.func_78792_a(Back3);
        body.func_78792_a(Body17);
        body.func_78792_a(Back13);
        rightarm.func_78792_a(ArmPanel2);
        leftarm.func_78792_a(Shoulder10);
        leftarm.func_78792_a(ArmPanel15);
        body.func_78792_a(Body14);
        Abs1.func_78792_a(Abs6);
        body.func_78792_a(Body2);
        body.func_78792_a(ShoulderPad1);
        body.func_78792_a(Back12);
        body.func_78792_a(Body3);
        body.func_78792_a(Back9);
        body.func_78792_a(Back4);
        ShoulderPad1.func_78792_a(ShoulderPad9);
        ShoulderPad2.func_78792_a(ShoulderPad5);
        LowerBack5.func_78792_a(LowerBack4);
        head.func_78792_a(Helmet2);
        body.func_78792_a(Back6);
        leftarm.func_78792_a(Shoulder7);
        ShoulderPad1.func_78792_a(ShoulderPad7);
        leftleg1.func_78792_a(LeftLeg1);
        ShoulderPad1.func_78792_a(ShoulderPad3);
        rightleg1.func_78792_a(FrontLeg7);
        ShoulderPad2.func_78792_a(ShoulderPad8);
        head.func_78792_a(Helmet6);
        Abs1.func_78792_a(Abs4);
        leftarm.func_78792_a(ArmPanel18);
        rightarm.func_78792_a(Shoulder5);
        rightarm.func_78792_a(ArmPanel5);
        body.func_78792_a(Body10);
        leftarm.func_78792_a(ArmPanel16);
        body.func_78792_a(Body1);
        rightarm.func_78792_a(ArmPanel4);
        body.func_78792_a(Body11);
        body.func_78792_a(Back2);
        rightarm.func_78792_a(ArmPanel10);
        faceplate1.func_78792_a(faceplate3);
        leftleg1.func_78792_a(BackLeg2);
        LowerBack5.func_78792_a(LowerBack3);
        leftarm.func_78792_a(ArmPanel21);
        Abs1.func_78792_a(Abs7);
        body.func_78792_a(Back5);
        leftleg1.func_78792_a(LeftLeg3);
        Abs1.func_78792_a(Abs2);
        body.func_78792_a(Abs1);
        leftleg1.func_78792_a(FrontLeg4);
        rightarm.func_78792_a(Shoulder2);
        head.func_78792_a(Helmet3);
        head.func_78792_a(Helmet4);
        leftarm.func_78792_a(Shoulder6);
        leftarm.func_78792_a(ArmPanel20);
        Body3.func_78792_a(Body4);
        body.func_78792_a(Back10);

        // The six top-level pieces become children of the inherited head, body, arm and leg parts.
        // With rotation points at zero they share those parts' pivots, so whatever pose
        // func_78087_a gives the inherited parts carries the whole suit along.
        this.field_78116_c.func_78792_a(head);
        this.field_78115_e.func_78792_a(body);
        this.field_78112_f.func_78792_a(rightarm);
        this.field_78113_g.func_78792_a(leftarm);
        this.field_78123_h.func_78792_a(rightleg1);
        this.field_78124_i.func_78792_a(leftleg1);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing,
                             float limbSwingAmount, float ageInTicks, float netHeadYaw,
                             float headPitch, float scale) {
        // Clears field_78091_s before any drawing, so the inherited render never draws this model
        // in its smaller child form.
        this.field_78091_s = false;

        // Only a flying armour entity gets this extra tilt. An isFlying value other than 1 means
        // no tilt.
        if (entityIn instanceof EntityIronManArmor) {
            EntityIronManArmor entity = (EntityIronManArmor) entityIn;
            if (entity.isFlying() == 1) {
                Vec3 vec3d = entity.func_70676_i(LegendsClientEventHandler.renderTick);
                double speedSq = (entity.field_70159_w * entity.field_70159_w + entity.field_70179_y * entity.field_70179_y);
                double lookSq = (vec3d.field_72450_a * vec3d.field_72450_a + vec3d.field_72449_c * vec3d.field_72449_c);
                // posY minus prevPosY is the vertical move over the last tick, scaled by 45 and
                // clamped to -55 to 55. Rising 0.5 gives 22.5 and a 112.5-degree turn around X;
                // rising 2 gives 90, clamped to 55, for 145; falling 1.5 clamps to -55 for 35.
                // There is no push of its own, so the turn stays in force for every draw that
                // follows in this call.
                float rotateYAmount = MathHelper.func_76131_a(((float)entity.field_70163_u - (float)entity.field_70167_r) * 45f, -55f, 55f);
                GL11.glRotatef(90F + rotateYAmount, 1F, 0F, 0F);
            }
        }
        // A cloaking player is drawn on its own path and returns early. It gets the reduced alpha
        // set below and never reaches the normal draw.
        if(entityIn instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entityIn;
            if(PlayerHelper.isCloaking(player)){

                // glPopMatrix below only restores the matrix. Blending stays enabled
                // afterwards.
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);

                // The colour is set before the cloaked draws below. So the alpha from
                // getTransparencyAmount applies to them, and the pop does not undo it.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player));

                // On this path the lights pass runs before the main model draw, the reverse of the
                // normal order below, and func_78087_a is not called directly.
                this.renderFacePlate(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                this.renderLights(entityIn, "mark19", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

                // The pop undoes only matrix changes made inside this block. The return then keeps
                // the normal path from drawing the player a second time at full colour.
                GL11.glPopMatrix();
                return;
            }
        }
        // This runs for every entity except a cloaking player. faceplate1 is drawn as part of head, so its
        // position has to be set before super draws the model.
        this.renderFacePlate(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // super draws the suit with faceplate1 already placed. The flying tilt, if any, is still
        // on the matrix.
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs after the main draw, so the angles it writes are in place when renderLights starts;
        // for an armour entity these are the fixed stiff angles.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        this.renderLights(entityIn, "mark20", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    @Override
    public void func_78087_a(
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            float scale,
            Entity entityIn) {
        // An armour entity gets no walking or looking animation from super. Only the head's X
        // angle and the X and Z angles of both arms and legs are written; Y angles and the body
        // keep their previous values.
        if (entityIn instanceof EntityIronManArmor) {
            EntityIronManArmor entity = (EntityIronManArmor) entityIn;
            if (entity.isFlying() == 1) {
                // 4.7 radians is about 269 degrees, so while flying the head is turned most of a
                // full turn around X. Any isFlying value other than 1 puts it back to 0.
                this.field_78116_c.field_78795_f = 4.7F;
            } else {
                this.field_78116_c.field_78795_f = 0;
            }
            // Zeroing X and Z on each call holds arms and legs straight. It also clears any swing
            // an earlier call left on these parts of this model.
            this.field_78112_f.field_78808_h = 0F;
            this.field_78113_g.field_78808_h = 0F;
            this.field_78112_f.field_78795_f = 0F;
            this.field_78113_g.field_78795_f = 0F;
            this.field_78123_h.field_78808_h = 0F;
            this.field_78124_i.field_78808_h = 0F;
            this.field_78123_h.field_78795_f = 0F;
            this.field_78124_i.field_78795_f = 0F;
        } else {
            // Every other entity, players included, gets the inherited animation unchanged.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        }
    }
    /**
     * Draws the model a second time with the lights texture, unlit and blended over what is
     * already drawn. Players get the pass only under the checks below; other entities always get
     * it.
     */
    public void renderLights(Entity entity, String model,float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){

        // Saves the id of the texture bound on entry. The last statement binds it again on every
        // path, including a player who fails the checks and gets no pass.
        int texture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // The lights texture is bound before any check. It stays bound until the final rebind even
        // when nothing is drawn.
        mc.field_71446_o.func_110577_a(lights);

        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
            // A player needs an IronMan character and a chestplate stack, taken from armour slot
            // 2, that has a tag whose Powered integer reads 0. Reading a missing key from an NBT
            // compound gives 0, so a tag without Powered passes; an empty slot or a stack with no
            // tag gets no glow.
            if(LegendsHelper.getCharacter(player) instanceof IronMan){
                ItemStack armor = player.func_82169_q(2); //Chestplate
                if(armor != null && armor.func_77942_o() && armor.func_77978_p().func_74762_e("Powered") == 0){
                    GL11.glPushMatrix();
                    // Depth writes are off for the pass, so the blended glow leaves the depth
                    // buffer as the main draw set it. They are turned back on only after the pop.
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // 0.003921569 is 1/255, so any pixel of the lights texture with nonzero 8-bit
                    // alpha is drawn. The test is put back to 0.1 after the pass.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                    // With GL lighting off, the glow is not shaded by the model's normals.
                    // setLighting gets the fixed value 61680 and is paired with resetLighting
                    // after the draw.
                    GL11.glDisable(GL11.GL_LIGHTING);
                    LegendsRenderHelper.setLighting(61680);

                    // This calls super, not this class's func_78088_a, so the faceplate, flying
                    // tilt and cloaking logic do not run again. The tilt and faceplate position
                    // already set carry over into this pass.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

                    LegendsRenderHelper.resetLighting();
                    GL11.glEnable(GL11.GL_LIGHTING);
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
                    // The alpha test is set to a fixed 0.1 afterwards, whatever it was on entry.
                    // Blending is left enabled after the pass.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glPopMatrix();
                    GL11.glDepthMask(true);
                }
            }
        } else {
            // Non-player entities, the armour entity among them, always get the glow pass, with
            // the same state setup and teardown as the player branch.
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);

            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
        // Binds the saved texture again on every path, so after the call the caller's texture is
        // the bound one whether or not a pass was drawn.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }

    /**
     * Places the faceplate1 visor by writing its Z offset, Y offset and X angle; the eyebrows and
     * the two small faceplate pieces follow as its children. Negative offsets move it forward and
     * up, since the head's front is at negative z and its top at negative y.
     */
    public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
            // A player not wearing Iron Man changes nothing here. faceplate1 keeps whatever the
            // previous call on this model left, since these values live on the model.
            if(SuitCheckerHelper.isWearingIronMan(player)){
                // Each stage lifts the visor further: stage 1 gives Z -0.1, Y -0.05 and an angle
                // of -0.1 radians, about -5.7 degrees; stage 2 gives -0.2, -0.05 and -0.5, about
                // -28.6 degrees. getHelmetStage is called again for each test.
                if(PlayerHelper.getHelmetStage(player) == 1){
                    this.faceplate1.field_82907_q = -0.1F;
                    this.faceplate1.field_82908_p = -0.05F;
                    this.faceplate1.field_78795_f = -0.1F;
                } else if(PlayerHelper.getHelmetStage(player) == 2) {
                    this.faceplate1.field_82907_q = -0.2F;
                    this.faceplate1.field_82908_p = -0.05F;
                    this.faceplate1.field_78795_f = -0.5F;
                } else if(PlayerHelper.getHelmetStage(player) == 3) {
                    this.faceplate1.field_82907_q = -0.4F;
                    this.faceplate1.field_82908_p = -0.1F;
                    this.faceplate1.field_78795_f = -1.0F;
                } else if(PlayerHelper.getHelmetStage(player) == 4) {
                    this.faceplate1.field_82907_q = -0.4F;
                    this.faceplate1.field_82908_p = -0.1F;
                    this.faceplate1.field_78795_f = -1.0F;
                } else {
                    // Any other stage, 0 or a value above 4 included, puts the visor back at rest
                    // with zero offsets and angle.
                    this.faceplate1.field_82907_q = 0F;
                    this.faceplate1.field_82908_p = 0F;
                    this.faceplate1.field_78795_f = 0;
                }
            }
        } else {
            // Non-player entities always get the visor at rest, so an armour entity drawn after a
            // player clears any raised position that player left.
            this.faceplate1.field_82907_q = 0F;
            this.faceplate1.field_82908_p = 0F;
            this.faceplate1.field_78795_f = 0;
        }
    }
}
