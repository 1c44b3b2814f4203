/*
 * Builds a many-piece armored humanoid model on top of ModelPlayer and draws it in up to three
 * passes per frame, each with its own texture. The constructor creates the ModelRenderer pieces
 * and gives each its func_78790_a numbers and fixed angles. It hands each piece to head, body, an
 * arm, a leg, ArcReactor or faceplate1, then hands those six root parts to six inherited fields.
 * At draw time func_78088_a first poses faceplate1 from the wearer's helmet stage, then redraws
 * the two inherited arm fields with the guns texture when the shoulder-gun ability is active, then
 * draws the base model, then draws a blended pass of the whole model with the lights texture. Pose
 * values live on the model's part fields, so each step sees what the earlier steps wrote.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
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
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every declared ModelRenderer field is one piece of the armor. The fields are public and
 * non-final, so other code can reach them. Within this class, faceplate1 is the only declared part
 * changed after construction, and the only other parts changed are the two inherited arm fields.
 */
public class ModelIronManMark3 extends ModelPlayer
{

    /**
     * Texture bound by renderLights for its blended second pass over the whole model. It is
     * static, so all instances of the model share the one location, and "sum" is its resource
     * domain.
     */
    private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark3/mark3_lights.png");
    /**
     * Texture bound by renderShoulderGuns only while it redraws the two inherited arm fields. The
     * earlier binding is put back right after those two draws.
     */
    private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark3/mark3_guns.png");

    /**
     * Ear1, Ear2, Helmet1 to Helmet6 and faceplate1 are passed to head.func_78792_a, and head
     * itself goes to the inherited field_78116_c at the end of the constructor.
     */
    public ModelRenderer head;
    /**
     * faceplate1 has no setRotation call in the constructor. renderFacePlate writes its
     * field_82907_q, field_82908_p and field_78795_f on each call for players wearing the suit and
     * for non-player entities. faceplate2 and faceplate3 are passed to faceplate1.func_78792_a
     * rather than to head's.
     */
    public ModelRenderer faceplate1;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer faceplate2;
    public ModelRenderer faceplate3;
    /**
     * body receives every Chestplate, LowerChest, BackPad, LowerBack and Spine piece plus
     * BackPlate, UpperBack and ArcReactor. ArcReactor in turn receives the four ArcReactorCover
     * pieces.
     */
    public ModelRenderer body;
    public ModelRenderer ArcReactor;
    public ModelRenderer Chestplate1;
    public ModelRenderer Chestplate2;
    public ModelRenderer Chestplate4;
    public ModelRenderer Chestplate5;
    /**
     * Unlike every other part, Chestplate6 is created in its field initializer. Java runs that
     * initializer after super(...) returns and before the constructor body, so Chestplate6 already
     * exists when the body's first statement uses it.
     */
    public ModelRenderer Chestplate6 = new ModelRenderer(this, 0, 38);
    public ModelRenderer Chestplate7;
    public ModelRenderer Chestplate8;
    public ModelRenderer Chestplate9;
    public ModelRenderer Chestplate10;
    public ModelRenderer Chestplate11;
    public ModelRenderer LowerChest1;
    public ModelRenderer LowerChest2;
    public ModelRenderer LowerChest3;
    public ModelRenderer LowerChest4;
    public ModelRenderer LowerChest5;
    public ModelRenderer LowerChest6;
    public ModelRenderer LowerChest7;
    public ModelRenderer LowerChest8;
    public ModelRenderer LowerBack1;
    public ModelRenderer LowerBack2;
    public ModelRenderer LowerBack3;
    public ModelRenderer LowerBack4;
    public ModelRenderer LowerBack5;
    public ModelRenderer BackPad1;
    public ModelRenderer BackPad2;
    public ModelRenderer BackPad3;
    public ModelRenderer BackPad4;
    public ModelRenderer BackPad5;
    public ModelRenderer BackPad6;
    public ModelRenderer BackPad7;
    public ModelRenderer BackPad8;
    public ModelRenderer Spine1;
    public ModelRenderer Spine2;
    public ModelRenderer BackPlate;
    public ModelRenderer UpperBack;
    public ModelRenderer LowerBack6;
    public ModelRenderer LowerBack7;
    public ModelRenderer ArcReactorCover1;
    public ModelRenderer ArcReactorCover2;
    public ModelRenderer ArcReactorCover3;
    public ModelRenderer ArcReactorCover4;
    /**
     * rightarm and leftarm receive the Shoulder, ShoulderPad, ArmPanel and Bolt pieces of their
     * side plus one Missles piece each. They are then passed to the inherited field_78112_f and
     * field_78113_g, the two fields renderShoulderGuns draws.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    /**
     * rightleg and leftleg receive the FrontLeg and BackLeg pieces plus RightLeg1 to 3 or LeftLeg1
     * to 3. Several FrontLeg and BackLeg pieces come in pairs with identical numbers, one passed
     * to each leg, so reshaping one leg means editing both members of each pair.
     */
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    public ModelRenderer ShoulderPad1;
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer Shoulder6;
    public ModelRenderer Bolt1;
    public ModelRenderer Bolt2;
    public ModelRenderer ArmPanel1;
    public ModelRenderer ArmPanel2;
    public ModelRenderer ArmPanel3;
    public ModelRenderer ArmPanel4;
    public ModelRenderer ArmPanel5;
    public ModelRenderer ArmPanel11;
    public ModelRenderer ArmPanel12;
    public ModelRenderer ArmPanel13;
    public ModelRenderer ArmPanel17;
    public ModelRenderer ArmPanel18;
    public ModelRenderer ArmPanel19;
    public ModelRenderer ShoulderPad2;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder9;
    public ModelRenderer Shoulder10;
    public ModelRenderer Shoulder11;
    public ModelRenderer Bolt3;
    public ModelRenderer Bolt4;
    public ModelRenderer ArmPanel6;
    public ModelRenderer ArmPanel7;
    public ModelRenderer ArmPanel8;
    public ModelRenderer ArmPanel9;
    public ModelRenderer ArmPanel10;
    public ModelRenderer ArmPanel14;
    public ModelRenderer ArmPanel15;
    public ModelRenderer ArmPanel16;
    public ModelRenderer ArmPanel20;
    public ModelRenderer ArmPanel21;
    public ModelRenderer ArmPanel22;
    public ModelRenderer FrontLeg1;
    public ModelRenderer FrontLeg3;
    public ModelRenderer FrontLeg5;
    public ModelRenderer FrontLeg7;
    public ModelRenderer FrontLeg9;
    public ModelRenderer FrontLeg11;
    public ModelRenderer FrontLeg13;
    public ModelRenderer RightLeg1;
    public ModelRenderer RightLeg2;
    public ModelRenderer RightLeg3;
    public ModelRenderer BackLeg6;
    public ModelRenderer BackLeg7;
    public ModelRenderer BackLeg8;
    public ModelRenderer BackLeg9;
    public ModelRenderer BackLeg10;
    public ModelRenderer FrontLeg2;
    public ModelRenderer FrontLeg4;
    public ModelRenderer FrontLeg6;
    public ModelRenderer FrontLeg8;
    public ModelRenderer FrontLeg10;
    public ModelRenderer FrontLeg12;
    public ModelRenderer FrontLeg14;
    public ModelRenderer LeftLeg1;
    public ModelRenderer LeftLeg2;
    public ModelRenderer LeftLeg3;
    public ModelRenderer BackLeg1;
    public ModelRenderer BackLeg2;
    public ModelRenderer BackLeg3;
    public ModelRenderer BackLeg4;
    public ModelRenderer BackLeg5;
    /**
     * Missles1 and Missles2 share texture offsets and x angle and take opposite z angles. Missles1
     * is passed to rightarm, and Missles2, flagged with field_78809_i, is passed to leftarm.
     */
    public ModelRenderer Missles1;
    public ModelRenderer Missles2;


    /**
     * The body creates the pieces in a scattered order, then in a second run of statements passes
     * each to its parent, then passes the six roots to inherited fields. All pieces must be
     * assigned before the func_78792_a block, since a field still unassigned there would be passed
     * as null.
     */
    public ModelIronManMark3(float scale) {

        // scale passes straight through, while the three ints are fixed for this model. super must
        // run first, and Chestplate6's field initializer runs right after it.
        super(scale, 0, 93, 49);

        // Chestplate6 needs no new here, because its field initializer already ran.
        Chestplate6.func_78793_a(0F, 0F, 0F);
        Chestplate6.func_78790_a(-1.6F, 4F, -2.7F, 2, 2, 1, 0F);
        // Chest pieces mirror by sign: Chestplate1, Chestplate4, Chestplate6 and Chestplate10 take
        // +0.12217305 on z, while Chestplate2, Chestplate7, Chestplate9 and Chestplate11 take
        // -0.12217305. Chestplate5 and Chestplate8 split ±0.06981317 the same way, so changing one
        // side's angle means negating it on the other.
        setRotation(Chestplate6, 0F, -0F, 0.12217305F);
        LowerChest1 = new ModelRenderer(this, 6, 34);
        LowerChest1.func_78793_a(0F, 0F, 0F);
        LowerChest1.func_78790_a(-3F, 5.8F, -2.7F, 3, 2, 1, 0F);
        // LowerChest1 and LowerChest3 share the x angle 0.05235988 and take opposite z angles.
        // Their first func_78790_a arguments are -3 and 0, and LowerChest2 and LowerChest4 follow
        // the same opposite-z pattern.
        setRotation(LowerChest1, 0.05235988F, -0F, 0.12217305F);
        ArmPanel12 = new ModelRenderer(this, 19, 37);
        ArmPanel12.func_78793_a(0F, 0F, 0F);
        ArmPanel12.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0F);
        FrontLeg1 = new ModelRenderer(this, 20, 44);
        FrontLeg1.func_78793_a(0F, 0F, 0F);
        FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0F);
        setRotation(FrontLeg1, -0.12217305F, -0F, 0F);
        Ear2 = new ModelRenderer(this, 5, 32);
        Ear2.func_78793_a(0F, 0F, 0F);
        Ear2.func_78790_a(3.2F, -5F, -0.5F, 1, 2, 2, 0F);
        FrontLeg4 = new ModelRenderer(this, 20, 40);
        // field_78809_i = true appears only on leftleg, leftarm and pieces passed to them
        // (FrontLeg2, FrontLeg4, FrontLeg10, ArmPanel14, ArmPanel15, ArmPanel16, ArmPanel20,
        // Missles2). Each time it is assigned before func_78790_a is called on that piece.
        FrontLeg4.field_78809_i = true;
        FrontLeg4.func_78793_a(0F, 0F, 0F);
        // FrontLeg4 and FrontLeg3 have identical func_78790_a numbers. FrontLeg4 goes to leftleg
        // with the field_78809_i flag, and FrontLeg3 goes to rightleg without it.
        FrontLeg4.func_78790_a(-1F, 1F, -2.5F, 2, 4, 1, 0F);
        Chestplate7 = new ModelRenderer(this, 0, 37);
        Chestplate7.func_78793_a(0F, 0F, 0F);
        Chestplate7.func_78790_a(1.6F, 2F, -2.7F, 2, 4, 1, 0F);
        setRotation(Chestplate7, 0F, -0F, -0.12217305F);
        BackPad4 = new ModelRenderer(this, 0, 45);
        BackPad4.func_78793_a(0F, 0F, 0F);
        BackPad4.func_78790_a(-0.5F, 4F, 1.5F, 1, 1, 1, 0F);
        // BackPad4 and BackPad8 share the same func_78790_a numbers and differ only in the sign of
        // the z angle, -0.7679449 against +0.7679449. Both go to body, and the lowercase f suffix
        // gives the same float as F.
        setRotation(BackPad4, 0F, -0F, -0.7679449f);
        Chestplate10 = new ModelRenderer(this, 0, 36);
        Chestplate10.func_78793_a(0F, 0F, 0F);
        Chestplate10.func_78790_a(-1.8F, 2F, -2.7F, 1, 2, 1, 0F);
        setRotation(Chestplate10, 0F, -0F, 0.12217305F);
        Shoulder11 = new ModelRenderer(this, 0, 41);
        Shoulder11.func_78793_a(0F, 0F, 0F);
        Shoulder11.func_78790_a(1.1F, 1F, -2.5F, 2, 1, 5, 0F);
        setRotation(Shoulder11, 0F, -0F, -0.12217305F);
        BackLeg7 = new ModelRenderer(this, 20, 39);
        BackLeg7.func_78793_a(0F, 0F, 0F);
        BackLeg7.func_78790_a(-1.5F, 2F, 1.1F, 3, 4, 1, 0F);
        // BackLeg7 (rightleg) and BackLeg2 (leftleg) are exact twins in func_78790_a numbers and
        // angle. BackLeg6 with BackLeg1 and BackLeg10 with BackLeg5 are twins the same way,
        // right-leg piece first.
        setRotation(BackLeg7, 0.034906585F, -0F, 0F);
        ArcReactor = new ModelRenderer(this, 29, 34);
        ArcReactor.func_78793_a(0F, 0F, 0F);
        ArcReactor.func_78790_a(-1F, 2F, -2.6F, 2, 2, 1, 0F);
        BackPlate = new ModelRenderer(this, 0, 42);
        BackPlate.func_78793_a(0F, 0F, 0F);
        BackPlate.func_78790_a(-2.5F, 3F, 1.4F, 5, 5, 1, 0F);
        setRotation(BackPlate, -0.034906585F, -0F, 0F);
        ArmPanel4 = new ModelRenderer(this, 0, 45);
        ArmPanel4.func_78793_a(0F, 0F, 0F);
        ArmPanel4.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0F);
        // ArmPanel4 on rightarm turns -0.34906584 on y, and its left-arm counterpart ArmPanel9
        // turns +0.34906584. ArmPanel5 and ArmPanel10 swap those signs, so each arm has one of
        // these panels turned each way.
        setRotation(ArmPanel4, 0F, -0.34906584F, 0F);
        Chestplate9 = new ModelRenderer(this, 0, 38);
        Chestplate9.func_78793_a(0F, 0F, 0F);
        Chestplate9.func_78790_a(-0.4F, 4F, -2.7F, 2, 2, 1, 0F);
        setRotation(Chestplate9, 0F, -0F, -0.12217305F);
        faceplate1 = new ModelRenderer(this, 35, 32);
        faceplate1.func_78793_a(0F, 0F, 0F);
        faceplate1.func_78790_a(-3F, -6.7F, -4.3F, 6, 6, 1, 0F);
        ShoulderPad2 = new ModelRenderer(this, 0, 32);
        ShoulderPad2.func_78793_a(0F, 0F, 0F);
        ShoulderPad2.func_78790_a(-1.5F, -2.7F, -2.5F, 2, 1, 5, 0F);
        // ShoulderPad2 (leftarm) takes z +0.27925268 and ShoulderPad1 (rightarm) takes
        // -0.27925268, with first func_78790_a arguments of -1.5 and -0.5.
        setRotation(ShoulderPad2, 0F, -0F, 0.27925268F);
        FrontLeg9 = new ModelRenderer(this, 20, 40);
        FrontLeg9.func_78793_a(0F, 0F, 0F);
        FrontLeg9.func_78790_a(-0.1F, 2F, -2.6F, 1, 3, 1, 0F);
        // FrontLeg9 on rightleg turns -0.43633232 on y, and FrontLeg10 on leftleg turns
        // +0.43633232. FrontLeg5 and FrontLeg6 (±0.55850536) and FrontLeg8 and FrontLeg7
        // (±0.6457718) follow the same opposite-y pattern.
        setRotation(FrontLeg9, 0F, -0.43633232F, 0F);
        RightLeg2 = new ModelRenderer(this, 5, 43);
        RightLeg2.func_78793_a(0F, 0F, 0F);
        RightLeg2.func_78790_a(-2.5F, 1F, -1.5F, 1, 3, 3, 0F);
        setRotation(RightLeg2, 0F, -0F, -0.017453292F);
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0F, 0F, 0F);
        leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        FrontLeg3 = new ModelRenderer(this, 20, 40);
        FrontLeg3.func_78793_a(0F, 0F, 0F);
        FrontLeg3.func_78790_a(-1F, 1F, -2.5F, 2, 4, 1, 0F);
        Shoulder1 = new ModelRenderer(this, 0, 32);
        Shoulder1.func_78793_a(0F, 0F, 0F);
        Shoulder1.func_78790_a(-3.2F, -2F, -2F, 2, 4, 4, 0F);
        // Right-arm Shoulder1, Shoulder4, Shoulder5 and Shoulder6 take positive z angles, and
        // their left-arm counterparts Shoulder7, Shoulder9, Shoulder10 and Shoulder11 take the
        // negative of the same value. Shoulder2 and Shoulder8 reverse that, with -0.13962634 on
        // the right and +0.13962634 on the left.
        setRotation(Shoulder1, 0F, -0F, 0.12217305F);
        Helmet5 = new ModelRenderer(this, 0, 32);
        Helmet5.func_78793_a(0F, 0F, 0F);
        Helmet5.func_78790_a(-4.2F, -1F, -2F, 1, 1, 4, 0F);
        // Helmet5 and Helmet6 both take x 0.12217305 rather than opposite signs, and their first
        // func_78790_a arguments are -4.2 and 3.2.
        setRotation(Helmet5, 0.12217305F, -0F, 0F);
        Shoulder4 = new ModelRenderer(this, 0, 41);
        Shoulder4.func_78793_a(0F, 0F, 0F);
        Shoulder4.func_78790_a(-3.8F, -2F, -2.5F, 3, 3, 5, 0F);
        setRotation(Shoulder4, 0F, -0F, 0.10471976F);
        ArcReactorCover1 = new ModelRenderer(this, 14, 37);
        ArcReactorCover1.func_78793_a(0F, 0F, 0F);
        ArcReactorCover1.func_78790_a(-2F, 2F, -2.8F, 1, 2, 1, 0F);
        ArmPanel6 = new ModelRenderer(this, 10, 38);
        ArmPanel6.func_78793_a(0F, 0F, 0F);
        ArmPanel6.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0F);
        Helmet4 = new ModelRenderer(this, 4, 32);
        Helmet4.func_78793_a(0F, 0F, 0F);
        Helmet4.func_78790_a(-1.5F, -1.2F, -4.4F, 3, 1, 1, 0F);
        Chestplate1 = new ModelRenderer(this, 0, 40);
        Chestplate1.func_78793_a(0F, 0F, 0F);
        Chestplate1.func_78790_a(-4F, 1F, -2.5F, 4, 1, 1, 0F);
        setRotation(Chestplate1, 0F, -0F, 0.12217305F);
        BackPad2 = new ModelRenderer(this, 0, 36);
        BackPad2.func_78793_a(0F, 0F, 0F);
        BackPad2.func_78790_a(3F, 3.5F, 1.5F, 1, 2, 1, 0F);
        setRotation(BackPad2, 0.034906585F, 0.05235988F, 0F);
        ArmPanel16 = new ModelRenderer(this, 19, 45);
        ArmPanel16.field_78809_i = true;
        ArmPanel16.func_78793_a(0F, 0F, 0F);
        ArmPanel16.func_78790_a(-0.5F, 4.1F, -3F, 3, 1, 1, 0F);
        setRotation(ArmPanel16, 0.12217305F, -0F, 0F);
        faceplate3 = new ModelRenderer(this, 29, 32);
        faceplate3.func_78793_a(0F, 0F, 0F);
        faceplate3.func_78790_a(1F, -7.7F, -4.3F, 2, 1, 1, 0F);
        LowerBack7 = new ModelRenderer(this, 22, 38);
        LowerBack7.func_78793_a(0F, 0F, 0F);
        LowerBack7.func_78790_a(-3F, 6F, 1.3F, 2, 2, 1, 0F);
        setRotation(LowerBack7, 0F, 0F, -0.034906585F);
        Helmet6 = new ModelRenderer(this, 0, 32);
        Helmet6.func_78793_a(0F, 0F, 0F);
        Helmet6.func_78790_a(3.2F, -1F, -2F, 1, 1, 4, 0F);
        setRotation(Helmet6, 0.12217305F, -0F, 0F);
        LowerChest6 = new ModelRenderer(this, 3, 37);
        LowerChest6.func_78793_a(0F, 0F, 0F);
        LowerChest6.func_78790_a(-2.5F, 6.5F, -2.4F, 5, 2, 1, 0F);
        setRotation(LowerChest6, 0.017453292F, -0F, 0F);
        ArmPanel9 = new ModelRenderer(this, 0, 45);
        ArmPanel9.func_78793_a(0F, 0F, 0F);
        ArmPanel9.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0F);
        setRotation(ArmPanel9, 0F, 0.34906584F, 0F);
        Chestplate2 = new ModelRenderer(this, 0, 40);
        Chestplate2.func_78793_a(0F, 0F, 0F);
        Chestplate2.func_78790_a(0F, 1F, -2.5F, 4, 1, 1, 0F);
        setRotation(Chestplate2, 0F, -0F, -0.12217305F);
        LeftLeg1 = new ModelRenderer(this, 0, 36);
        LeftLeg1.func_78793_a(0F, 0F, 0F);
        LeftLeg1.func_78790_a(1.4F, 0F, -1.5F, 1, 1, 3, 0F);
        // LeftLeg1 to LeftLeg3 all use +0.017453292 on z, and RightLeg1 to RightLeg3 all use
        // -0.017453292.
        setRotation(LeftLeg1, 0F, -0F, 0.017453292F);
        ArmPanel1 = new ModelRenderer(this, 10, 38);
        ArmPanel1.func_78793_a(0F, 0F, 0F);
        ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0F);
        LowerBack5 = new ModelRenderer(this, 0, 42);
        LowerBack5.func_78793_a(0F, 0F, 0F);
        LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0F);
        Shoulder6 = new ModelRenderer(this, 0, 41);
        Shoulder6.func_78793_a(0F, 0F, 0F);
        Shoulder6.func_78790_a(-3.1F, 1F, -2.5F, 2, 1, 5, 0F);
        setRotation(Shoulder6, 0F, -0F, 0.12217305F);
        LowerChest7 = new ModelRenderer(this, 7, 43);
        LowerChest7.func_78793_a(0F, 0F, 0F);
        LowerChest7.func_78790_a(-2F, 8.5F, -2.3F, 4, 1, 1, 0F);
        setRotation(LowerChest7, 0.017453292F, -0F, 0F);
        // body, head, rightarm, leftarm, rightleg and leftleg get no setRotation call in the
        // constructor.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0F, 0F, 0F);
        body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        ArmPanel3 = new ModelRenderer(this, 0, 35);
        ArmPanel3.func_78793_a(0F, 0F, 0F);
        ArmPanel3.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0F);
        BackPad7 = new ModelRenderer(this, 0, 38);
        BackPad7.func_78793_a(0F, 0F, 0F);
        BackPad7.func_78790_a(0.4F, 3.2F, 1.4F, 1, 3, 1, 0F);
        setRotation(BackPad7, -0.0008202266F, -0.03828545F, 0.75117564F);
        LeftLeg2 = new ModelRenderer(this, 5, 43);
        LeftLeg2.func_78793_a(0F, 0F, 0F);
        LeftLeg2.func_78790_a(1.5F, 1F, -1.5F, 1, 3, 3, 0F);
        setRotation(LeftLeg2, 0F, -0F, 0.017453292F);
        LowerChest5 = new ModelRenderer(this, 7, 34);
        LowerChest5.func_78793_a(0F, 0F, 0F);
        LowerChest5.func_78790_a(-1F, 4.2F, -2.7F, 2, 3, 1, 0F);
        setRotation(LowerChest5, 0.05235988F, -0F, 0F);
        ArmPanel17 = new ModelRenderer(this, 19, 44);
        ArmPanel17.func_78793_a(0F, 0F, 0F);
        ArmPanel17.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0F);
        setRotation(ArmPanel17, 0.12217305F, -0F, 0F);
        ArmPanel5 = new ModelRenderer(this, 0, 45);
        ArmPanel5.func_78793_a(0F, 0F, 0F);
        ArmPanel5.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0F);
        setRotation(ArmPanel5, 0F, 0.34906584F, 0F);
        Spine1 = new ModelRenderer(this, 0, 41);
        Spine1.func_78793_a(0F, 0F, 0F);
        Spine1.func_78790_a(-1F, 0F, 1.3F, 2, 6, 1, 0F);
        setRotation(Spine1, 0.05235988F, -0F, 0F);
        ArcReactorCover2 = new ModelRenderer(this, 14, 36);
        ArcReactorCover2.func_78793_a(0F, 0F, 0F);
        ArcReactorCover2.func_78790_a(1F, 2F, -2.8F, 1, 2, 1, 0F);
        ArmPanel2 = new ModelRenderer(this, 10, 37);
        ArmPanel2.func_78793_a(0F, 0F, 0F);
        ArmPanel2.func_78790_a(-3.7F, 2.7F, -1.5F, 1, 2, 3, 0F);
        setRotation(ArmPanel2, 0F, -0F, -0.05235988F);
        ArmPanel14 = new ModelRenderer(this, 19, 38);
        ArmPanel14.field_78809_i = true;
        ArmPanel14.func_78793_a(0F, 0F, 0F);
        ArmPanel14.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0F);
        setRotation(ArmPanel14, -0.12217305F, -0F, 0F);
        BackPad5 = new ModelRenderer(this, 0, 39);
        BackPad5.func_78793_a(0F, 0F, 0F);
        BackPad5.func_78790_a(-4F, 0.5F, 1.6F, 3, 3, 1, 0F);
        setRotation(BackPad5, 0.034906585F, -0.05235988F, 0F);
        Bolt2 = new ModelRenderer(this, 15, 32);
        Bolt2.func_78793_a(0F, 0F, 0F);
        Bolt2.func_78790_a(-2.2F, -2F, 1.6F, 1, 1, 1, 0F);
        // Bolt1 and Bolt2 on rightarm use z -0.05235988, while Bolt3 and Bolt4 on leftarm use
        // +0.05235988. Within each arm, the pair differs only in the third func_78790_a argument,
        // -2.6 against 1.6.
        setRotation(Bolt2, 0F, -0F, -0.05235988F);
        RightLeg1 = new ModelRenderer(this, 0, 36);
        RightLeg1.func_78793_a(0F, 0F, 0F);
        RightLeg1.func_78790_a(-2.4F, 0F, -1.5F, 1, 1, 3, 0F);
        setRotation(RightLeg1, 0F, -0F, -0.017453292F);
        BackPad6 = new ModelRenderer(this, 0, 36);
        BackPad6.func_78793_a(0F, 0F, 0F);
        BackPad6.func_78790_a(-4F, 3.5F, 1.5F, 1, 2, 1, 0F);
        setRotation(BackPad6, 0.034906585F, -0.05235988F, 0F);
        ArmPanel20 = new ModelRenderer(this, 19, 44);
        ArmPanel20.field_78809_i = true;
        ArmPanel20.func_78793_a(0F, 0F, 0F);
        ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0F);
        setRotation(ArmPanel20, 0.12217305F, -0F, 0F);
        // rightarm and leftarm differ only in the first func_78790_a argument (-3 against -1) and
        // the flag on leftarm. rightleg and leftleg differ only by that flag.
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0F, 0F, 0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);

        FrontLeg8 = new ModelRenderer(this, 20, 45);
        FrontLeg8.func_78793_a(0F, 0F, 0F);
        FrontLeg8.func_78790_a(-0.3F, 1F, -2.6F, 1, 1, 1, 0F);
        setRotation(FrontLeg8, 0F, 0.6457718F, 0F);
        Helmet2 = new ModelRenderer(this, 0, 33);
        Helmet2.func_78793_a(0F, 0F, 0F);
        Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0F);
        ArmPanel11 = new ModelRenderer(this, 19, 38);
        ArmPanel11.func_78793_a(0F, 0F, 0F);
        ArmPanel11.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0F);
        // Unlike the mirrored shoulder pieces, these x-angled arm panels keep the same sign on
        // both arms. ArmPanel11 and ArmPanel14 take -0.12217305, ArmPanel13, ArmPanel16,
        // ArmPanel17 and ArmPanel20 take +0.12217305, and ArmPanel19 and ArmPanel22 take
        // -0.12217305.
        setRotation(ArmPanel11, -0.12217305F, -0F, 0F);
        ArmPanel7 = new ModelRenderer(this, 10, 37);
        ArmPanel7.func_78793_a(0F, 0F, 0F);
        ArmPanel7.func_78790_a(2.7F, 2.7F, -1.5F, 1, 2, 3, 0F);
        setRotation(ArmPanel7, 0F, -0F, 0.05235988F);
        FrontLeg2 = new ModelRenderer(this, 20, 44);
        FrontLeg2.field_78809_i = true;
        FrontLeg2.func_78793_a(0F, 0F, 0F);
        FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0F);
        setRotation(FrontLeg2, -0.12217305F, -0F, 0F);
        BackLeg2 = new ModelRenderer(this, 20, 39);
        BackLeg2.func_78793_a(0F, 0F, 0F);
        BackLeg2.func_78790_a(-1.5F, 2F, 1.1F, 3, 4, 1, 0F);
        setRotation(BackLeg2, 0.034906585F, -0F, 0F);
        BackLeg3 = new ModelRenderer(this, 0, 42);
        BackLeg3.func_78793_a(0F, 0F, 0F);
        BackLeg3.func_78790_a(-1F, 2.5F, 1.1F, 1, 4, 1, 0F);
        setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0F);
        Ear1 = new ModelRenderer(this, 5, 32);
        Ear1.func_78793_a(0F, 0F, 0F);
        Ear1.func_78790_a(-4.2F, -5F, -0.5F, 1, 2, 2, 0F);
        FrontLeg14 = new ModelRenderer(this, 0, 42);
        FrontLeg14.func_78793_a(0F, 0F, 0F);
        FrontLeg14.func_78790_a(-1F, 8.7F, -1.4F, 2, 2, 1, 0F);
        setRotation(FrontLeg14, -0.12217305F, -0F, 0F);
        Chestplate4 = new ModelRenderer(this, 0, 37);
        Chestplate4.func_78793_a(0F, 0F, 0F);
        Chestplate4.func_78790_a(-3.6F, 2F, -2.7F, 2, 4, 1, 0F);
        setRotation(Chestplate4, 0F, -0F, 0.12217305F);
        ArmPanel10 = new ModelRenderer(this, 0, 45);
        ArmPanel10.func_78793_a(0F, 0F, 0F);
        ArmPanel10.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0F);
        setRotation(ArmPanel10, 0F, -0.34906584F, 0F);
        BackLeg6 = new ModelRenderer(this, 20, 38);
        BackLeg6.func_78793_a(0F, 0F, 0F);
        BackLeg6.func_78790_a(-1F, 0.1F, 1.2F, 2, 2, 1, 0F);
        setRotation(BackLeg6, 0.05235988F, -0F, 0F);
        FrontLeg11 = new ModelRenderer(this, 0, 44);
        FrontLeg11.func_78793_a(0F, 0F, 0F);
        FrontLeg11.func_78790_a(-1F, 4.5F, -2.8F, 2, 4, 1, 0F);
        setRotation(FrontLeg11, 0.034906585F, -0F, 0F);
        Chestplate8 = new ModelRenderer(this, 0, 38);
        Chestplate8.func_78793_a(0F, 0F, 0F);
        Chestplate8.func_78790_a(3.3F, 1.2F, -2.5F, 1, 2, 1, 0F);
        setRotation(Chestplate8, 0F, -0F, 0.06981317F);
        LowerChest3 = new ModelRenderer(this, 6, 34);
        LowerChest3.func_78793_a(0F, 0F, 0F);
        LowerChest3.func_78790_a(0F, 5.8F, -2.7F, 3, 2, 1, 0F);
        setRotation(LowerChest3, 0.05235988F, -0F, -0.12217305F);
        faceplate2 = new ModelRenderer(this, 29, 32);
        faceplate2.func_78793_a(0F, 0F, 0F);
        faceplate2.func_78790_a(-3F, -7.7F, -4.3F, 2, 1, 1, 0F);
        LowerBack1 = new ModelRenderer(this, 4, 41);
        LowerBack1.func_78793_a(0F, 0F, 0F);
        LowerBack1.func_78790_a(0F, 8.5F, 1.4F, 3, 2, 1, 0F);
        // LowerBack1 and LowerBack2 keep the same x angle 0.008521728 and negate both y and z.
        // BackPad3 and BackPad7 pair the same way with ±0.03828545 and ±0.75117564.
        setRotation(LowerBack1, 0.008521728F, -0.06929196F, -0.12246841F);
        Helmet1 = new ModelRenderer(this, 0, 33);
        Helmet1.func_78793_a(0F, 0F, 0F);
        Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0F);
        BackLeg10 = new ModelRenderer(this, 0, 42);
        BackLeg10.func_78793_a(0F, 0F, 0F);
        BackLeg10.func_78790_a(-1F, 5.8F, 1.7F, 2, 3, 1, 0F);
        setRotation(BackLeg10, -0.05235988F, -0F, 0F);
        FrontLeg12 = new ModelRenderer(this, 0, 44);
        FrontLeg12.func_78793_a(0F, 0F, 0F);
        FrontLeg12.func_78790_a(-1F, 4.5F, -2.8F, 2, 4, 1, 0F);
        setRotation(FrontLeg12, 0.034906585F, -0F, 0F);
        ArmPanel8 = new ModelRenderer(this, 0, 35);
        ArmPanel8.func_78793_a(0F, 0F, 0F);
        ArmPanel8.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0F);
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0F, 0F, 0F);
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        UpperBack = new ModelRenderer(this, 20, 41);
        UpperBack.func_78793_a(0F, 0F, 0F);
        UpperBack.func_78790_a(-1F, 2F, 1.5F, 2, 2, 1, 0F);
        setRotation(UpperBack, 0.05235988F, 0F, 0F);
        LowerBack6 = new ModelRenderer(this, 22, 38);
        LowerBack6.func_78793_a(0F, 0F, 0F);
        LowerBack6.func_78790_a(1F, 6F, 1.3F, 2, 2, 1, 0F);
        setRotation(LowerBack6, 0F, 0F, 0.034906585F);
        ArmPanel22 = new ModelRenderer(this, 0, 45);
        ArmPanel22.func_78793_a(0F, 0F, 0F);
        ArmPanel22.func_78790_a(-0.5F, 4.1F, 2F, 3, 1, 1, 0F);
        setRotation(ArmPanel22, -0.12217305F, -0F, 0F);
        ArcReactorCover3 = new ModelRenderer(this, 0, 40);
        ArcReactorCover3.func_78793_a(0F, 0F, 0F);
        ArcReactorCover3.func_78790_a(-1F, 1F, -2.8F, 2, 1, 1, 0F);
        Spine2 = new ModelRenderer(this, 0, 43);
        Spine2.func_78793_a(0F, 0F, 0F);
        Spine2.func_78790_a(-1F, 5.6F, 1.8F, 2, 3, 1, 0F);
        setRotation(Spine2, -0.05235988F, -0F, 0F);
        LowerChest8 = new ModelRenderer(this, 7, 43);
        LowerChest8.func_78793_a(0F, 0F, 0F);
        LowerChest8.func_78790_a(-2F, 9.5F, -2.1F, 4, 2, 1, 0F);
        FrontLeg5 = new ModelRenderer(this, 20, 39);
        FrontLeg5.func_78793_a(0F, 0F, 0F);
        FrontLeg5.func_78790_a(-0.5F, 1F, -2.6F, 1, 5, 1, 0F);
        setRotation(FrontLeg5, 0F, 0.55850536F, 0F);
        BackPad3 = new ModelRenderer(this, 0, 38);
        BackPad3.func_78793_a(0F, 0F, 0F);
        BackPad3.func_78790_a(-1.5F, 3.1F, 1.4F, 1, 3, 1, 0F);
        setRotation(BackPad3, -0.0008202266F, 0.03828545F, -0.75117564F);
        BackLeg1 = new ModelRenderer(this, 20, 38);
        BackLeg1.func_78793_a(0F, 0F, 0F);
        BackLeg1.func_78790_a(-1F, 0.1F, 1.2F, 2, 2, 1, 0F);
        setRotation(BackLeg1, 0.05235988F, -0F, 0F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        LowerBack2 = new ModelRenderer(this, 4, 38);
        LowerBack2.func_78793_a(0F, 0F, 0F);
        LowerBack2.func_78790_a(-3F, 8.5F, 1.4F, 3, 2, 1, 0F);
        setRotation(LowerBack2, 0.008521728F, 0.06929196F, 0.12246841F);
        Chestplate11 = new ModelRenderer(this, 0, 40);
        Chestplate11.func_78793_a(0F, 0F, 0F);
        Chestplate11.func_78790_a(0.7F, 2F, -2.7F, 1, 2, 1, 0F);
        setRotation(Chestplate11, 0F, -0F, -0.12217305F);
        Helmet3 = new ModelRenderer(this, 0, 33);
        Helmet3.func_78793_a(0F, 0F, 0F);
        Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0F);
        LowerBack3 = new ModelRenderer(this, 0, 34);
        LowerBack3.func_78793_a(0F, 0F, 0F);
        LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0F);
        // LowerBack3 and LowerBack4 start at 5.8 and -7.8 on the first func_78790_a argument and
        // take z +0.62831855 and -0.62831855.
        setRotation(LowerBack3, 0F, -0F, 0.62831855F);
        RightLeg3 = new ModelRenderer(this, 0, 38);
        RightLeg3.func_78793_a(0F, 0F, 0F);
        RightLeg3.func_78790_a(-2.4F, 4F, -1.5F, 1, 2, 3, 0F);
        setRotation(RightLeg3, 0F, -0F, -0.017453292F);
        BackLeg4 = new ModelRenderer(this, 0, 42);
        BackLeg4.func_78793_a(0F, 0F, 0F);
        BackLeg4.func_78790_a(0F, 2.5F, 1.1F, 1, 4, 1, 0F);
        setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0F);
        LeftLeg3 = new ModelRenderer(this, 0, 38);
        LeftLeg3.func_78793_a(0F, 0F, 0F);
        LeftLeg3.func_78790_a(1.4F, 4F, -1.5F, 1, 2, 3, 0F);
        setRotation(LeftLeg3, 0F, -0F, 0.017453292F);
        ArmPanel19 = new ModelRenderer(this, 0, 45);
        ArmPanel19.func_78793_a(0F, 0F, 0F);
        ArmPanel19.func_78790_a(-2.5F, 4.1F, 2F, 3, 1, 1, 0F);
        setRotation(ArmPanel19, -0.12217305F, -0F, 0F);
        BackLeg8 = new ModelRenderer(this, 0, 42);
        BackLeg8.func_78793_a(0F, 0F, 0F);
        BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0F);
        setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0F);
        FrontLeg13 = new ModelRenderer(this, 0, 42);
        FrontLeg13.func_78793_a(0F, 0F, 0F);
        FrontLeg13.func_78790_a(-1F, 8.7F, -1.4F, 2, 2, 1, 0F);
        setRotation(FrontLeg13, -0.12217305F, -0F, 0F);
        LowerBack4 = new ModelRenderer(this, 0, 34);
        LowerBack4.func_78793_a(0F, 0F, 0F);
        LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0F);
        setRotation(LowerBack4, 0F, -0F, -0.62831855F);
        Shoulder2 = new ModelRenderer(this, 0, 33);
        Shoulder2.func_78793_a(0F, 0F, 0F);
        Shoulder2.func_78790_a(-3.2F, -3F, -2F, 3, 1, 4, 0F);
        setRotation(Shoulder2, 0F, -0F, -0.13962634F);
        BackLeg5 = new ModelRenderer(this, 0, 42);
        BackLeg5.func_78793_a(0F, 0F, 0F);
        BackLeg5.func_78790_a(-1F, 5.8F, 1.7F, 2, 3, 1, 0F);
        setRotation(BackLeg5, -0.05235988F, -0F, 0F);
        BackLeg9 = new ModelRenderer(this, 0, 42);
        BackLeg9.func_78793_a(0F, 0F, 0F);
        BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0F);
        setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0F);
        Bolt3 = new ModelRenderer(this, 15, 32);
        Bolt3.func_78793_a(0F, 0F, 0F);
        Bolt3.func_78790_a(1.2F, -2F, -2.6F, 1, 1, 1, 0F);
        setRotation(Bolt3, 0F, -0F, 0.05235988F);
        FrontLeg10 = new ModelRenderer(this, 20, 40);
        FrontLeg10.field_78809_i = true;
        FrontLeg10.func_78793_a(0F, 0F, 0F);
        FrontLeg10.func_78790_a(-0.9F, 2F, -2.6F, 1, 3, 1, 0F);
        setRotation(FrontLeg10, 0F, 0.43633232F, 0F);
        ArmPanel18 = new ModelRenderer(this, 0, 37);
        ArmPanel18.func_78793_a(0F, 0F, 0F);
        ArmPanel18.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0F);
        BackPad1 = new ModelRenderer(this, 0, 39);
        BackPad1.func_78793_a(0F, 0F, 0F);
        BackPad1.func_78790_a(1F, 0.5F, 1.6F, 3, 3, 1, 0F);
        setRotation(BackPad1, 0.034906585F, 0.05235988F, 0F);
        ArmPanel21 = new ModelRenderer(this, 0, 37);
        ArmPanel21.func_78793_a(0F, 0F, 0F);
        ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0F);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0F, 0F, 0F);
        rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        LowerChest4 = new ModelRenderer(this, 12, 39);
        LowerChest4.func_78793_a(0F, 0F, 0F);
        LowerChest4.func_78790_a(3.9F, 4.8F, -2.6F, 1, 2, 1, 0F);
        setRotation(LowerChest4, 0.05235988F, -0F, 0.12217305F);
        Shoulder8 = new ModelRenderer(this, 0, 33);
        Shoulder8.func_78793_a(0F, 0F, 0F);
        Shoulder8.func_78790_a(-0.2F, -3F, -2F, 3, 1, 4, 0F);
        setRotation(Shoulder8, 0F, -0F, 0.13962634F);
        ArmPanel15 = new ModelRenderer(this, 19, 37);
        ArmPanel15.field_78809_i = true;
        ArmPanel15.func_78793_a(0F, 0F, 0F);
        ArmPanel15.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0F);
        LowerChest2 = new ModelRenderer(this, 10, 35);
        LowerChest2.func_78793_a(0F, 0F, 0F);
        LowerChest2.func_78790_a(-4.8F, 4.8F, -2.6F, 1, 2, 1, 0F);
        setRotation(LowerChest2, 0.05235988F, -0F, -0.12217305F);
        Chestplate5 = new ModelRenderer(this, 0, 38);
        Chestplate5.func_78793_a(0F, 0F, 0F);
        Chestplate5.func_78790_a(-4.3F, 1.2F, -2.5F, 1, 2, 1, 0F);
        setRotation(Chestplate5, 0F, -0F, -0.06981317F);
        FrontLeg6 = new ModelRenderer(this, 20, 39);
        FrontLeg6.func_78793_a(0F, 0F, 0F);
        FrontLeg6.func_78790_a(-0.5F, 1F, -2.6F, 1, 5, 1, 0F);
        setRotation(FrontLeg6, 0F, -0.55850536F, 0F);
        BackPad8 = new ModelRenderer(this, 0, 45);
        BackPad8.func_78793_a(0F, 0F, 0F);
        BackPad8.func_78790_a(-0.5F, 4F, 1.5F, 1, 1, 1, 0F);
        setRotation(BackPad8, 0F, -0F, 0.7679449F);
        ShoulderPad1 = new ModelRenderer(this, 0, 32);
        ShoulderPad1.func_78793_a(0F, 0F, 0F);
        ShoulderPad1.func_78790_a(-0.5F, -2.7F, -2.5F, 2, 1, 5, 0F);
        setRotation(ShoulderPad1, 0F, -0F, -0.27925268F);
        Shoulder10 = new ModelRenderer(this, 0, 35);
        Shoulder10.func_78793_a(0F, 0F, 0F);
        Shoulder10.func_78790_a(2.9F, 0.7F, -1F, 1, 1, 2, 0F);
        setRotation(Shoulder10, 0F, -0F, -0.05235988F);
        Shoulder5 = new ModelRenderer(this, 0, 35);
        Shoulder5.func_78793_a(0F, 0F, 0F);
        Shoulder5.func_78790_a(-3.8F, 0.7F, -1F, 1, 1, 2, 0F);
        setRotation(Shoulder5, 0F, -0F, 0.05235988F);
        ArmPanel13 = new ModelRenderer(this, 19, 45);
        ArmPanel13.func_78793_a(0F, 0F, 0F);
        ArmPanel13.func_78790_a(-2.5F, 4.1F, -3F, 3, 1, 1, 0F);
        setRotation(ArmPanel13, 0.12217305F, -0F, 0F);
        Shoulder7 = new ModelRenderer(this, 0, 32);
        Shoulder7.func_78793_a(0F, 0F, 0F);
        Shoulder7.func_78790_a(1.2F, -2F, -2F, 2, 4, 4, 0F);
        setRotation(Shoulder7, 0F, -0F, -0.12217305F);
        Bolt4 = new ModelRenderer(this, 15, 32);
        Bolt4.func_78793_a(0F, 0F, 0F);
        Bolt4.func_78790_a(1.2F, -2F, 1.6F, 1, 1, 1, 0F);
        setRotation(Bolt4, 0F, -0F, 0.05235988F);
        FrontLeg7 = new ModelRenderer(this, 20, 45);
        FrontLeg7.func_78793_a(0F, 0F, 0F);
        FrontLeg7.func_78790_a(-0.7F, 1F, -2.6F, 1, 1, 1, 0F);
        setRotation(FrontLeg7, 0F, -0.6457718F, 0F);
        Bolt1 = new ModelRenderer(this, 15, 32);
        Bolt1.func_78793_a(0F, 0F, 0F);
        Bolt1.func_78790_a(-2.2F, -2F, -2.6F, 1, 1, 1, 0F);
        setRotation(Bolt1, 0F, -0F, -0.05235988F);
        ArcReactorCover4 = new ModelRenderer(this, 0, 44);
        ArcReactorCover4.func_78793_a(0F, 0F, 0F);
        ArcReactorCover4.func_78790_a(-1F, 4F, -2.8F, 2, 1, 1, 0F);
        Shoulder9 = new ModelRenderer(this, 0, 41);
        Shoulder9.func_78793_a(0F, 0F, 0F);
        Shoulder9.func_78790_a(0.8F, -2F, -2.5F, 3, 3, 5, 0F);
        setRotation(Shoulder9, 0F, -0F, -0.10471976F);
        Missles2 = new ModelRenderer(this, 38, 40);
        Missles2.field_78809_i = true;
        Missles2.func_78793_a(0F, 0F, 0F);
        Missles2.func_78790_a(-0.5F, -3F, -2F, 3, 1, 2, 0F);
        // Missles1 and Missles2 share x -0.34906584 and take z -0.15707964 and +0.15707964. Their
        // first func_78790_a arguments are -2.5 and -0.5.
        setRotation(Missles2, -0.34906584F, 0F, 0.15707964F);
        Missles1 = new ModelRenderer(this, 38, 40);
        Missles1.func_78793_a(0F, 0F, 0F);
        Missles1.func_78790_a(-2.5F, -3F, -2F, 3, 1, 2, 0F);
        setRotation(Missles1, -0.34906584F, 0F, -0.15707964F);


        // This block follows the scattered creation order rather than grouping by parent, so
        // search for a piece's name here to find which part it was passed to.
        body.func_78792_a(this.Chestplate6);
        body.func_78792_a(this.LowerChest1);
        this.rightarm.func_78792_a(this.ArmPanel12);
        this.rightleg.func_78792_a(this.FrontLeg1);
        this.head.func_78792_a(this.Ear2);
        this.leftleg.func_78792_a(this.FrontLeg4);
        body.func_78792_a(this.Chestplate7);
        body.func_78792_a(this.BackPad4);
        body.func_78792_a(this.Chestplate10);
        this.leftarm.func_78792_a(this.Shoulder11);
        this.rightleg.func_78792_a(this.BackLeg7);
        body.func_78792_a(this.ArcReactor);
        body.func_78792_a(this.BackPlate);
        this.rightarm.func_78792_a(this.ArmPanel4);
        body.func_78792_a(this.Chestplate9);
        this.head.func_78792_a(this.faceplate1);
        this.leftarm.func_78792_a(this.ShoulderPad2);
        this.rightleg.func_78792_a(this.FrontLeg9);
        this.rightleg.func_78792_a(this.RightLeg2);
        this.rightleg.func_78792_a(this.FrontLeg3);
        this.rightarm.func_78792_a(this.Shoulder1);
        this.head.func_78792_a(this.Helmet5);
        this.rightarm.func_78792_a(this.Shoulder4);
        // The four ArcReactorCover pieces are passed to ArcReactor rather than to body, and
        // ArcReactor itself was passed to body above.
        this.ArcReactor.func_78792_a(this.ArcReactorCover1);
        this.leftarm.func_78792_a(this.ArmPanel6);
        this.head.func_78792_a(this.Helmet4);
        body.func_78792_a(this.Chestplate1);
        body.func_78792_a(this.BackPad2);
        this.leftarm.func_78792_a(this.ArmPanel16);
        // faceplate3 and faceplate2 go to faceplate1, the part renderFacePlate adjusts, not to
        // head.
        this.faceplate1.func_78792_a(this.faceplate3);
        body.func_78792_a(this.LowerBack7);
        this.head.func_78792_a(this.Helmet6);
        body.func_78792_a(this.LowerChest6);
        this.leftarm.func_78792_a(this.ArmPanel9);
        body.func_78792_a(this.Chestplate2);
        this.leftleg.func_78792_a(this.LeftLeg1);
        this.rightarm.func_78792_a(this.ArmPanel1);
        body.func_78792_a(this.LowerBack5);
        this.rightarm.func_78792_a(this.Shoulder6);
        body.func_78792_a(this.LowerChest7);
        this.rightarm.func_78792_a(this.ArmPanel3);
        body.func_78792_a(this.BackPad7);
        this.leftleg.func_78792_a(this.LeftLeg2);
        body.func_78792_a(this.LowerChest5);
        this.rightarm.func_78792_a(this.ArmPanel17);
        this.rightarm.func_78792_a(this.ArmPanel5);
        body.func_78792_a(this.Spine1);
        this.ArcReactor.func_78792_a(this.ArcReactorCover2);
        this.rightarm.func_78792_a(this.ArmPanel2);
        this.leftarm.func_78792_a(this.ArmPanel14);
        body.func_78792_a(this.BackPad5);
        this.rightarm.func_78792_a(this.Bolt2);
        this.rightleg.func_78792_a(this.RightLeg1);
        body.func_78792_a(this.BackPad6);
        this.leftarm.func_78792_a(this.ArmPanel20);
        this.leftleg.func_78792_a(this.FrontLeg8);
        this.head.func_78792_a(this.Helmet2);
        this.rightarm.func_78792_a(this.ArmPanel11);
        this.leftarm.func_78792_a(this.ArmPanel7);
        this.leftleg.func_78792_a(this.FrontLeg2);
        this.leftleg.func_78792_a(this.BackLeg2);
        this.leftleg.func_78792_a(this.BackLeg3);
        this.head.func_78792_a(this.Ear1);
        this.leftleg.func_78792_a(this.FrontLeg14);
        body.func_78792_a(this.Chestplate4);
        this.leftarm.func_78792_a(this.ArmPanel10);
        this.rightleg.func_78792_a(this.BackLeg6);
        this.rightleg.func_78792_a(this.FrontLeg11);
        body.func_78792_a(this.Chestplate8);
        body.func_78792_a(this.LowerChest3);
        this.faceplate1.func_78792_a(this.faceplate2);
        body.func_78792_a(this.LowerBack1);
        this.head.func_78792_a(this.Helmet1);
        this.rightleg.func_78792_a(this.BackLeg10);
        this.leftleg.func_78792_a(this.FrontLeg12);
        this.leftarm.func_78792_a(this.ArmPanel8);
        body.func_78792_a(this.UpperBack);
        body.func_78792_a(this.LowerBack6);
        this.leftarm.func_78792_a(this.ArmPanel22);
        this.ArcReactor.func_78792_a(this.ArcReactorCover3);
        body.func_78792_a(this.Spine2);
        body.func_78792_a(this.LowerChest8);
        this.rightleg.func_78792_a(this.FrontLeg5);
        body.func_78792_a(this.BackPad3);
        this.leftleg.func_78792_a(this.BackLeg1);
        body.func_78792_a(this.LowerBack2);
        body.func_78792_a(this.Chestplate11);
        this.head.func_78792_a(this.Helmet3);
        body.func_78792_a(this.LowerBack3);
        this.rightleg.func_78792_a(this.RightLeg3);
        this.leftleg.func_78792_a(this.BackLeg4);
        this.leftleg.func_78792_a(this.LeftLeg3);
        this.rightarm.func_78792_a(this.ArmPanel19);
        this.rightleg.func_78792_a(this.BackLeg8);
        this.rightleg.func_78792_a(this.FrontLeg13);
        body.func_78792_a(this.LowerBack4);
        this.rightarm.func_78792_a(this.Shoulder2);
        this.leftleg.func_78792_a(this.BackLeg5);
        this.rightleg.func_78792_a(this.BackLeg9);
        this.leftarm.func_78792_a(this.Bolt3);
        this.leftleg.func_78792_a(this.FrontLeg10);
        this.rightarm.func_78792_a(this.ArmPanel18);
        body.func_78792_a(this.BackPad1);
        this.leftarm.func_78792_a(this.ArmPanel21);
        body.func_78792_a(this.LowerChest4);
        this.leftarm.func_78792_a(this.Shoulder8);
        this.leftarm.func_78792_a(this.ArmPanel15);
        body.func_78792_a(this.LowerChest2);
        body.func_78792_a(this.Chestplate5);
        this.leftleg.func_78792_a(this.FrontLeg6);
        body.func_78792_a(this.BackPad8);
        this.rightarm.func_78792_a(this.ShoulderPad1);
        this.leftarm.func_78792_a(this.Shoulder10);
        this.rightarm.func_78792_a(this.Shoulder5);
        this.rightarm.func_78792_a(this.ArmPanel13);
        this.leftarm.func_78792_a(this.Shoulder7);
        this.leftarm.func_78792_a(this.Bolt4);
        this.rightleg.func_78792_a(this.FrontLeg7);
        this.rightarm.func_78792_a(this.Bolt1);
        this.ArcReactor.func_78792_a(this.ArcReactorCover4);
        this.leftarm.func_78792_a(this.Shoulder9);
        this.leftarm.func_78792_a(this.Missles2);
        this.rightarm.func_78792_a(this.Missles1);

        // The six root parts go into inherited fields last, after every piece has been passed to
        // them. field_78112_f and field_78113_g, which receive rightarm and leftarm, are the
        // fields renderShoulderGuns later draws.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);

    }

    /**
     * Each step gets the same entity and values. renderFacePlate must run before the super call so
     * faceplate1 already holds this call's values when the base model is drawn. renderLights must
     * run after it so its blended pass is drawn after the base.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        /*
         * Renders the face plate, shoulder guns, base model and lights, then updates the rotation angles.
         */
        this.renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs before the base pass. When the wearer is flying, it writes zero into field_78795_f
        // of both inherited arm fields and leaves it there, so the super call on the next line
        // starts with those zeroed values.
        this.renderShoulderGuns(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // ModelPlayer's own draw, using whatever texture the caller had bound. renderShoulderGuns
        // rebinds that texture before returning, so the guns texture is not used here.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Draws the whole model a second time with the lights texture. For players this happens
        // only when they pass the IronMan and "Powered" checks inside.
        this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Unlike the render calls above, this call takes the entity last, with limbSwing to scale passed
        // through unchanged.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Sets the X, Y and Z rotation angles (in radians) of a model part.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        // Overwrites all three angles rather than adding to them. Constructor callers pass 0 or
        // -0F for axes they leave alone, and -0F compares equal to 0F.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
    * Render Lights for Player Model
    * 
    */
    public void renderLights (Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {

        // Save previous texture
        int prevTexture;
        // glGetInteger on GL_TEXTURE_BINDING_2D returns the id of the 2D texture bound now, before
        // the lights texture is bound below, so it can be put back at the end.
        prevTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

        // Bind the glowing texture
        Minecraft mc = Minecraft.func_71410_x(); 
        mc.field_71446_o.func_110577_a(lights);

        // Players get the glow only after two checks, while any other entity takes the else branch
        // and always gets it.
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            // instanceof is false for a null result, so a player whose getCharacter returns null
            // skips the glow.
            if(LegendsHelper.getCharacter(player) instanceof IronMan)
            {
                ItemStack armor = player.func_82169_q(2);
                // The && chain stops at the first false, so a null stack never reaches
                // func_77942_o, and func_77978_p is only called after func_77942_o returned true.
                // The glow is drawn only when the integer read under "Powered" equals 0.
                if(armor != null && armor.func_77942_o() && armor.func_77978_p().func_74762_e("Powered") == 0)
                {
                    // The push, disabled depth writes and blending of source alpha against one
                    // minus source alpha make the lights pass draw translucently without writing
                    // new depth values.
                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // With GL_GREATER and 1/255 (about 0.0039), fragments whose alpha is 1/255 or
                    // lower fail the test and all others pass, so faint parts of the lights
                    // texture still show.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 1.0f / 255.0f);

                    // Disable lighting
                    GL11.glDisable(GL11.GL_LIGHTING);
                    // setLighting here and resetLighting after the draw form a pair; keep both
                    // around the second super call.
                    LegendsRenderHelper.setLighting(0xf0f0);

                    // Re-render the model with the texture bound
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

                    // Reset the lighting to what it was before
                    LegendsRenderHelper.resetLighting();

                    // Re-enable the lighting
                    GL11.glEnable(GL11.GL_LIGHTING);

                    // Bind the previous texture
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTexture);

                    // Sets the alpha test to a fixed GREATER 0.1 instead of reading back the
                    // earlier threshold, so after this method the threshold is 0.1 whatever it was
                    // before.
                    GL11.glAlphaFunc(GL11.GL_GREATER, .1f);
                    GL11.glPopMatrix();
                    // glPopMatrix restores only the matrix, not the depth mask, so depth writes
                    // are switched back on separately here.
                    GL11.glDepthMask(true);
                }
            }
        }
        else
        {
            // Same GL sequence as the player branch, with no checks. A change to either branch's
            // steps needs the matching change in the other.
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 1.0f / 255.0f);

            // Disable lighting
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(0xf0f0);

            // Re-render the model with the texture bound
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            // Reset the lighting to what it was before
            LegendsRenderHelper.resetLighting();

            // Re-enable the lighting
            GL11.glEnable(GL11.GL_LIGHTING);

            // Bind the previous texture
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTexture);

            GL11.glAlphaFunc(GL11.GL_GREATER, .1f);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
        // Runs on every path, including player paths that draw nothing, which still had the lights
        // texture bound at the top. It puts back the texture saved at the start.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTexture);
    }

    /**
     * Moves the face plate according to the player's helmet stage.
     *
     */
    public void renderFacePlate (Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {

        // Only players get helmet-stage poses. Any other entity gets faceplate1 reset to zero in
        // the else branch.
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            if(SuitCheckerHelper.isWearingIronMan(player))
            {
                // getHelmetStage is called again for each else-if, up to four times per call. The
                // three values grow more negative together as the stage rises: stage 2 sets
                // field_82907_q to -0.2, field_82908_p to -0.05 and field_78795_f to -0.5.
                if(PlayerHelper.getHelmetStage(player) == 1)
                {
                    // field_78795_f is the same field setRotation writes from its x argument.
                    // faceplate1 got no setRotation call in the constructor, so within this class
                    // these writes are its only angle values.
                    faceplate1.field_82907_q = -0.1f;
                    faceplate1.field_82908_p = -0.05f;
                    faceplate1.field_78795_f = -0.1f;
                }
                else if(PlayerHelper.getHelmetStage(player) == 2)
                {
                    faceplate1.field_82907_q = -0.2f;
                    faceplate1.field_82908_p = -0.05f;
                    faceplate1.field_78795_f = -0.5f;
                }
                else if(PlayerHelper.getHelmetStage(player) == 3)
                {
                    faceplate1.field_82907_q = -0.4f;
                    faceplate1.field_82908_p = -0.1f;
                    faceplate1.field_78795_f = -1.0f;
                }
                else if(PlayerHelper.getHelmetStage(player) == 4)
                {
                    // Stage 4 writes the same three values as stage 3.
                    faceplate1.field_82907_q = -0.4f;
                    faceplate1.field_82908_p = -0.1f;
                    faceplate1.field_78795_f = -1.0f;
                }
                else
                {
                    // Any stage other than 1 to 4, such as 0, puts all three values back to zero.
                    faceplate1.field_82907_q = 0.0f;
                    faceplate1.field_82908_p = 0.0f;
                    faceplate1.field_78795_f = 0.0f;
                }
            }
        }
        else
        {
            faceplate1.field_82907_q = 0.0f;
            faceplate1.field_82908_p = 0.0f;
            faceplate1.field_78795_f = 0.0f;
        }
    }

    /**
     * Redraws the two inherited arm fields with the guns texture only when a player wears the suit
     * and has shoulderGuns active; other entities and players failing either check draw nothing
     * here. rightarm went to field_78112_f and leftarm to field_78113_g, with Missles1 and
     * Missles2 passed to those arms.
     */
    public void renderShoulderGuns(Entity player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if(player instanceof EntityPlayer)
        {
            EntityPlayer p = (EntityPlayer)player;
            if(SuitCheckerHelper.isWearingIronMan(p))
            {
                if(StatHelper.isAbilityActive(p, Stat.shoulderGuns))
                {
                    // This push is matched by the pop after the texture is rebound. The current
                    // texture id is read first, so the guns texture can be replaced with it before
                    // the base pass.
                    GL11.glPushMatrix();
                    int prevTexture;
                    prevTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                    Minecraft mc = Minecraft.func_71410_x();
                    mc.field_71446_o.func_110577_a(guns);

                    if(PlayerHelper.isFlying(p))
                    {
                        // The chained assignment sets both arm fields' field_78795_f, the value
                        // setRotation writes from x, to 0. Nothing here puts the old values back
                        // before returning.
                        field_78113_g.field_78795_f = field_78112_f.field_78795_f = 0f;
                    }

                    // Both calls pass the fixed 0.0625F (1/16) rather than the scale parameter, so
                    // this pass does not follow the scale argument given to func_78088_a.
                    this.field_78113_g.func_78785_a(0.0625F);
                    this.field_78112_f.func_78785_a(0.0625F);
                    // Rebinding prevTexture before glPopMatrix hands the base pass the texture
                    // that was bound before this method ran.
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTexture);
                    GL11.glPopMatrix();
                }
            }
        }
    }

}
