/*
 * Builds and animates a large jointed humanoid model with wings, horns, jaws and a barbed tail,
 * and draws it only for players. The constructor creates each box, links the boxes into one tree
 * under BodyRotation, registers them in the inherited parts list and snapshots the starting pose.
 * On each frame, func_78088_a first calls func_78087_a. That call restores the starting pose,
 * points the head and neck at the view angles and runs the idle motion. It then layers walking,
 * punching, sneaking, jumping, climbing, swimming, riding or ability poses on top, according to
 * the player's state. Only after posing does func_78088_a bind the texture, draw from the root and
 * hand off to the shared effects helper. All pose state lives in the renderer fields of one shared
 * static instance, so the pose is rewritten on every pass rather than stored per player.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Extends MowzieModelBase, whose walk, flap, swing and bob helpers, parts list and init-pose calls
 * are used below. Angles on the renderers are in radians. field_78795_f, field_78796_g and
 * field_78808_h are the X, Y and Z rotations, and field_78797_d and field_78798_e are the Y and Z
 * rotation points.
 */
public class ModelDraculaTrueForm extends MowzieModelBase {
    /**
     * Shared instance created when the class loads. Posing writes straight into the renderer
     * fields, so any code drawing through this instance sees whatever pose the most recent
     * func_78087_a call or arm-render call left behind.
     */
    public static ModelDraculaTrueForm modelDracula = new ModelDraculaTrueForm();
    /**
     * Texture that func_78088_a binds before drawing the body. The constructor declares a 240 by
     * 240 texture size, and each part's u,v offset points into that sheet.
     */
    public static ResourceLocation dracula = new ResourceLocation("horror","textures/models/armors/dracula_castlevania/default/true_form.png");

    /**
     * Root of the tree. renderModel draws only this renderer, and the walking bob and the punch
     * twist move it, which carries the hips, tail, legs and torso along.
     */
    public MowzieModelRenderer BodyRotation;
    public MowzieModelRenderer Hips1;
    public MowzieModelRenderer TorsoRotation;
    /**
     * Right hip pivot that holds LegRight1 to LegRight3 and KneeRight1. Walking, swimming,
     * climbing and riding change its angles, and sneaking and jumping can move its rotation point.
     */
    public MowzieModelRenderer LegRightRotation;
    public MowzieModelRenderer Tail1;
    /**
     * Left-side partner of LegRightRotation, placed at x 7 instead of -7. The walking, swimming
     * and climbing animations drive it with the opposite flag, phase or sign.
     */
    public MowzieModelRenderer LegLefttRotation;
    public MowzieModelRenderer Hips2;
    public MowzieModelRenderer Hips3;
    public MowzieModelRenderer Hips4;
    public MowzieModelRenderer Hips5;
    public MowzieModelRenderer TorsoBase;
    /**
     * Chest pivot under TorsoRotation. It carries the chest plates, neck bases, both arm pivots
     * and NeckRotation, so tilting it leans the whole upper body. Idle sways it, and sneaking and
     * jumping set its X rotation to 0.5.
     */
    public MowzieModelRenderer ChestRotation;
    public MowzieModelRenderer Torso1;
    public MowzieModelRenderer Torso2;
    public MowzieModelRenderer Torso3;
    public MowzieModelRenderer Torso4;
    public MowzieModelRenderer Torso5;
    public MowzieModelRenderer Torso6;
    public MowzieModelRenderer Chest1;
    public MowzieModelRenderer Chest2;
    public MowzieModelRenderer Chest3;
    public MowzieModelRenderer Chest4;
    public MowzieModelRenderer Chest5;
    /**
     * Neck pivot under ChestRotation that holds the neck boxes, Spine1 to Spine4 and Head1. It
     * follows the full view yaw but only a quarter of the view pitch.
     */
    public MowzieModelRenderer NeckRotation;
    public MowzieModelRenderer Chest6;
    public MowzieModelRenderer Chest7;
    public MowzieModelRenderer NeckBase1;
    public MowzieModelRenderer NeckBase2;
    public MowzieModelRenderer NeckBase3;
    public MowzieModelRenderer NeckBase4;
    public MowzieModelRenderer Spine5;
    /**
     * Pivot at x -13.3 whose only child is ArmRight1. Rotating this field therefore moves the
     * ArmRight chain, including ElbowRight1 and HandRight. The animations pair it with ElbowRight1
     * and pass it to punchingAnimation as upperArmR.
     */
    public MowzieModelRenderer ArmLeftRotation;
    /**
     * Pivot at x 13.3 whose only child is ArmLeft1, mirroring ArmLeftRotation. The animations pair
     * it with ElbowLeft1 and pass it to punchingAnimation as upperArmL.
     */
    public MowzieModelRenderer ArmLeftRotation_1;
    public MowzieModelRenderer Neck1;
    public MowzieModelRenderer Neck2;
    public MowzieModelRenderer Neck3;
    public MowzieModelRenderer Neck4;
    public MowzieModelRenderer Neck5;
    /**
     * Head box under NeckRotation. The eyes, brows, cheeks, snout, both jaws and both horn bases
     * are its children or grandchildren, so its X and Y rotations carry the whole face.
     */
    public MowzieModelRenderer Head1;
    public MowzieModelRenderer Spine1;
    public MowzieModelRenderer Spine2;
    public MowzieModelRenderer Spine3;
    public MowzieModelRenderer Spine4;
    public MowzieModelRenderer EyeBase1;
    public MowzieModelRenderer UpperJaw1;
    public MowzieModelRenderer Eyebrow1;
    public MowzieModelRenderer Eyebrow2;
    public MowzieModelRenderer Eye1;
    public MowzieModelRenderer Eyebrow3;
    public MowzieModelRenderer Eyebrow4;
    public MowzieModelRenderer Eye2;
    public MowzieModelRenderer Snout5;
    public MowzieModelRenderer Snout6;
    public MowzieModelRenderer HeadTop1;
    public MowzieModelRenderer HeadTop2;
    public MowzieModelRenderer Throat1;
    /**
     * Lower jaw under Head1, with the lower teeth and jawline boxes as its children. Idle motion
     * and the WAVE_OF_FIREBALLS branch open it by adding to its X rotation.
     */
    public MowzieModelRenderer LowerJaw1;
    public MowzieModelRenderer Cheek1;
    public MowzieModelRenderer Cheek2;
    public MowzieModelRenderer Cheek3;
    public MowzieModelRenderer Cheek4;
    public MowzieModelRenderer Eyebrow5;
    public MowzieModelRenderer Eyebrow6;
    public MowzieModelRenderer Cheekbone1;
    /**
     * HornRightBase holds HornRight1 to HornRight4. HornLeftBase holds HornRight1_1 to
     * HornRight4_1, so the pieces with the _1 suffix form the horn on the left base.
     */
    public MowzieModelRenderer HornRightBase;
    public MowzieModelRenderer HornLeftBase;
    public MowzieModelRenderer Cheekbone2;
    public MowzieModelRenderer Throat2;
    public MowzieModelRenderer SideMouth1;
    public MowzieModelRenderer SideMouth2;
    public MowzieModelRenderer Nose1;
    public MowzieModelRenderer Teeth1;
    public MowzieModelRenderer Teeth2;
    public MowzieModelRenderer Teeth3;
    public MowzieModelRenderer Nose2;
    public MowzieModelRenderer LowerJaw3;
    public MowzieModelRenderer Jawline1;
    public MowzieModelRenderer Jawline2;
    public MowzieModelRenderer LowerJaw3_1;
    public MowzieModelRenderer Jawline3;
    public MowzieModelRenderer Jawline4;
    public MowzieModelRenderer Teeth4;
    public MowzieModelRenderer Teeth5;
    public MowzieModelRenderer Teeth6;
    public MowzieModelRenderer HornRight1;
    public MowzieModelRenderer HornRight2;
    public MowzieModelRenderer HornRight3;
    public MowzieModelRenderer HornRight4;
    public MowzieModelRenderer HornRight1_1;
    public MowzieModelRenderer HornRight2_1;
    public MowzieModelRenderer HornRight3_1;
    public MowzieModelRenderer HornRight4_1;
    /**
     * Upper right arm under ArmLeftRotation. Besides ArmRight2 to ArmRight6 and ElbowRight1, it
     * carries the four right wing roots WingRight1, 5, 9 and 13, so the wing follows the upper
     * arm.
     */
    public MowzieModelRenderer ArmRight1;
    public MowzieModelRenderer ArmRight2;
    public MowzieModelRenderer ArmRight3;
    public MowzieModelRenderer ArmRight4;
    public MowzieModelRenderer ArmRight5;
    public MowzieModelRenderer ArmRight6;
    /**
     * Right forearm joint, placed 21.8 units down ArmRight1. Its subtree (the elbow boxes,
     * HandRight and the fingers) is what renderRightArm draws on its own.
     */
    public MowzieModelRenderer ElbowRight1;
    /**
     * Right wing roots hanging from ArmRight1. WingRight1, 5 and 9 each start a chain of thin
     * boxes two wide and one tall (1 to 4, 5 to 8 and 9 to 12). WingRight13 is a single box 1 by
     * 41 by 51.
     */
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer WingRight5;
    public MowzieModelRenderer WingRight9;
    public MowzieModelRenderer WingRight13;
    public MowzieModelRenderer ElbowRight2;
    public MowzieModelRenderer ElbowRight3;
    public MowzieModelRenderer ElbowRight4;
    public MowzieModelRenderer ElbowRight5;
    /**
     * Right hand, 28.1 units along -Z from ElbowRight1. ThumbRight1, FingerRight11, FingerRight21
     * and FingerRight31 each start a chain of four segments.
     */
    public MowzieModelRenderer HandRight;
    public MowzieModelRenderer ThumbRight1;
    public MowzieModelRenderer FingerRight11;
    public MowzieModelRenderer FingerRight21;
    public MowzieModelRenderer FingerRight31;
    public MowzieModelRenderer ThumbRight2;
    public MowzieModelRenderer ThumbRight3;
    public MowzieModelRenderer ThumbRight4;
    public MowzieModelRenderer FingerRight12;
    public MowzieModelRenderer FingerRight13;
    public MowzieModelRenderer FingerRight14;
    public MowzieModelRenderer FingerRight22;
    public MowzieModelRenderer FingerRight23;
    public MowzieModelRenderer FingerRight24;
    public MowzieModelRenderer FingerRight32;
    public MowzieModelRenderer FingerRight33;
    public MowzieModelRenderer FingerRight34;
    public MowzieModelRenderer WingRight2;
    public MowzieModelRenderer WingRight3;
    public MowzieModelRenderer WingRight4;
    public MowzieModelRenderer WingRight6;
    public MowzieModelRenderer WingRight7;
    public MowzieModelRenderer WingRight8;
    public MowzieModelRenderer WingRight10;
    public MowzieModelRenderer WingRight11;
    public MowzieModelRenderer WingRight12;
    public MowzieModelRenderer ArmLeft1;
    public MowzieModelRenderer ArmLeft2;
    public MowzieModelRenderer ArmLeft3;
    public MowzieModelRenderer ArmLeft4;
    public MowzieModelRenderer ArmLeft5;
    public MowzieModelRenderer ArmLeft6;
    /**
     * Left forearm joint under ArmLeft1, mirroring ElbowRight1. renderLeftArm draws only this
     * subtree.
     */
    public MowzieModelRenderer ElbowLeft1;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer WingLeft5;
    public MowzieModelRenderer WingLeft9;
    public MowzieModelRenderer WingLeft13;
    public MowzieModelRenderer ElbowLeft2;
    public MowzieModelRenderer ElbowLeft3;
    public MowzieModelRenderer ElbowLeft4;
    public MowzieModelRenderer ElbowLeft5;
    /**
     * Left hand under ElbowLeft1. Its Y rotation is cleared on each pose pass and set to 0.2 while
     * a punch is in progress.
     */
    public MowzieModelRenderer HandLeft;
    public MowzieModelRenderer ThumbLeft1;
    public MowzieModelRenderer FingerLeft11;
    public MowzieModelRenderer FingerLeft21;
    public MowzieModelRenderer FingerLeft31;
    public MowzieModelRenderer ThumbLeft2;
    public MowzieModelRenderer ThumbLeft3;
    public MowzieModelRenderer ThumbLeft4;
    public MowzieModelRenderer FingerLeft12;
    public MowzieModelRenderer FingerLeft13;
    public MowzieModelRenderer FingerLeft14;
    public MowzieModelRenderer FingerLeft22;
    public MowzieModelRenderer FingerLeft23;
    public MowzieModelRenderer FingerLeft24;
    public MowzieModelRenderer FingerLeft32;
    public MowzieModelRenderer FingerLeft33;
    public MowzieModelRenderer FingerLeft34;
    public MowzieModelRenderer WingLeft2;
    public MowzieModelRenderer WingLeft3;
    public MowzieModelRenderer WingLeft4;
    public MowzieModelRenderer WingLeft6;
    public MowzieModelRenderer WingLeft7;
    public MowzieModelRenderer WingLeft8;
    public MowzieModelRenderer WingLeft10;
    public MowzieModelRenderer WingLeft11;
    public MowzieModelRenderer WingLeft12;
    public MowzieModelRenderer LegRight1;
    public MowzieModelRenderer LegRight2;
    public MowzieModelRenderer LegRight3;
    /**
     * Right knee under LegRightRotation, placed 20.5 units down. It carries the lower leg boxes
     * and FootRightRotation, so walking can bend the knee separately from the hip.
     */
    public MowzieModelRenderer KneeRight1;
    public MowzieModelRenderer KneeRight2;
    public MowzieModelRenderer KneeRight3;
    public MowzieModelRenderer KneeRight4;
    public MowzieModelRenderer KneeRight5;
    /**
     * Ankle pivot under KneeRight1 that holds FootRight and its toes. Walking rotates it with its
     * own degree and offset arguments.
     */
    public MowzieModelRenderer FootRightRotation;
    public MowzieModelRenderer FootRight;
    public MowzieModelRenderer ToeRight11;
    public MowzieModelRenderer ToeRight21;
    public MowzieModelRenderer ToeRight31;
    public MowzieModelRenderer FootRightBack;
    public MowzieModelRenderer ToeRight12;
    public MowzieModelRenderer ToeRight13;
    public MowzieModelRenderer ToeRight14;
    public MowzieModelRenderer ToeRight22;
    public MowzieModelRenderer ToeRight23;
    public MowzieModelRenderer ToeRight24;
    public MowzieModelRenderer ToeRight32;
    public MowzieModelRenderer ToeRight33;
    public MowzieModelRenderer ToeRight34;
    /**
     * Tail chain in order: Tail1, Tail2, Tail3, Tail4, Tail5, Tail5_1, Tail6 and then TailBarb1.
     * Each link sits 5.7 to 8 units further along +Z from its parent, so an angle on an early link
     * swings all the later ones.
     */
    public MowzieModelRenderer Tail2;
    public MowzieModelRenderer Tail3;
    public MowzieModelRenderer Tail4;
    public MowzieModelRenderer Tail5;
    /**
     * Sits between Tail5 and Tail6 in the chain. Sneaking and jumping animate it like the other
     * links.
     */
    public MowzieModelRenderer Tail5_1;
    public MowzieModelRenderer Tail6;
    /**
     * Tip piece under Tail6 that carries TailBarb2, TailBarb2_1, TailBarb3 and TailBarb4. No
     * animation touches the barbs directly; they only follow Tail6.
     */
    public MowzieModelRenderer TailBarb1;
    public MowzieModelRenderer TailBarb2;
    public MowzieModelRenderer TailBarb3;
    public MowzieModelRenderer TailBarb4;
    public MowzieModelRenderer TailBarb2_1;
    public MowzieModelRenderer LegLeft1;
    public MowzieModelRenderer LegLeft2;
    public MowzieModelRenderer LegLeft3;
    public MowzieModelRenderer KneeLeft1;
    public MowzieModelRenderer KneeLeft2;
    public MowzieModelRenderer KneeLeft3;
    public MowzieModelRenderer KneeLeft4;
    public MowzieModelRenderer KneeLeft5;
    /**
     * Left ankle pivot under KneeLeft1, mirroring FootRightRotation. The jump pose bends only this
     * ankle.
     */
    public MowzieModelRenderer FootLeftRotation;
    public MowzieModelRenderer FootLeft;
    public MowzieModelRenderer ToeLeft11;
    public MowzieModelRenderer ToeLeft21;
    public MowzieModelRenderer ToeLeft31;
    public MowzieModelRenderer FootLeftBack;
    public MowzieModelRenderer ToeLeft12;
    public MowzieModelRenderer ToeLeft13;
    public MowzieModelRenderer ToeLeft14;
    public MowzieModelRenderer ToeLeft22;
    public MowzieModelRenderer ToeLeft23;
    public MowzieModelRenderer ToeLeft24;
    public MowzieModelRenderer ToeLeft32;
    public MowzieModelRenderer ToeLeft33;
    public MowzieModelRenderer ToeLeft34;

    /**
     * Builds the model in three passes. First it creates and shapes each renderer, then links
     * parents to children, then registers the renderers in parts and takes the initial-pose
     * snapshot. Creation order has no effect on the result, because each creation touches only its
     * own renderer. Linking must come after creation, because each func_78792_a call needs both
     * renderers to exist.
     */
    public ModelDraculaTrueForm()
    {
        // Texture sheet width and then height in pixels. Each part's u,v offset below must fit
        // inside 240 by 240.
        field_78090_t = 240;
        field_78089_u = 240;
        // Each part follows the same four steps. Construct it with its u,v texture offset, then
        // set its rotation point relative to its parent with func_78793_a. Next, add a box with
        // func_78790_a: the x, y and z offsets from that point, then width, height, depth and an
        // inflation of 0. Finally, set its starting angles in radians. A zero rotation point, as
        // here, makes the part pivot exactly where its parent does.
        ArmLeft4 = new MowzieModelRenderer(this, 100, 102);
        // field_78809_i mirrors the texture across the box, so left-hand copies of right-side
        // parts reuse the same texture region. Left parts usually pair this with a negated X
        // position and negated Y and Z angles, as ArmLeft4 does against ArmRight4.
        ArmLeft4.field_78809_i = true;
        ArmLeft4.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmLeft4.func_78790_a(-2.6F, 2.8F, -7.4F, 6, 11, 3, 0.0F);
        this.setRotateAngle(ArmLeft4, 0.13665928F, 0.0F, 0.13665928F);
        TailBarb2_1 = new MowzieModelRenderer(this, 46, 0);
        TailBarb2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        TailBarb2_1.func_78790_a(-0.5F, -1.4F, 4.7F, 1, 1, 6, 0.0F);
        this.setRotateAngle(TailBarb2_1, -0.18203785F, 0.0F, 0.0F);
        HornRight1 = new MowzieModelRenderer(this, 114, 20);
        HornRight1.func_78793_a(0.0F, -0.2F, -0.2F);
        HornRight1.func_78790_a(-2.0F, -4.6F, -2.0F, 4, 5, 4, 0.0F);
        this.setRotateAngle(HornRight1, -0.22759093F, 0.091106184F, -0.091106184F);
        Neck4 = new MowzieModelRenderer(this, 82, 66);
        Neck4.field_78809_i = true;
        Neck4.func_78793_a(2.8F, -3.6F, -6.9F);
        Neck4.func_78790_a(-3.0F, -7.4F, -6.7F, 8, 12, 10, 0.0F);
        this.setRotateAngle(Neck4, 0.8651597F, 0.045553092F, -0.18203785F);
        WingRight8 = new MowzieModelRenderer(this, 0, 151);
        WingRight8.func_78793_a(0.0F, -0.1F, 7.7F);
        WingRight8.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 9, 0.0F);
        this.setRotateAngle(WingRight8, 0.31869712F, 0.0F, 0.0F);
        ToeLeft11 = new MowzieModelRenderer(this, 42, 88);
        ToeLeft11.func_78793_a(2.5F, 0.7F, -6.4F);
        ToeLeft11.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(ToeLeft11, 0.0F, -0.3642502F, 0.0F);
        Neck3 = new MowzieModelRenderer(this, 82, 66);
        Neck3.func_78793_a(-2.8F, -3.6F, -6.9F);
        Neck3.func_78790_a(-5.0F, -7.4F, -6.7F, 8, 12, 10, 0.0F);
        this.setRotateAngle(Neck3, 0.8651597F, -0.045553092F, 0.18203785F);
        KneeLeft1 = new MowzieModelRenderer(this, 208, 156);
        KneeLeft1.field_78809_i = true;
        KneeLeft1.func_78793_a(8.7F, 20.5F, -6.6F);
        KneeLeft1.func_78790_a(-4.0F, -2.4F, -4.0F, 8, 12, 8, 0.0F);
        this.setRotateAngle(KneeLeft1, 0.95609134F, -0.22759093F, 0.0F);
        Spine3 = new MowzieModelRenderer(this, 0, 60);
        Spine3.func_78793_a(0.0F, -5.5F, 2.1F);
        Spine3.func_78790_a(-4.0F, -7.9F, -5.2F, 8, 2, 7, 0.0F);
        this.setRotateAngle(Spine3, -0.8196066F, 0.0F, 0.0F);
        LowerJaw1 = new MowzieModelRenderer(this, 149, 17);
        LowerJaw1.func_78793_a(0.0F, 3.0F, -4.2F);
        LowerJaw1.func_78790_a(-3.0F, 0.0F, -9.9F, 6, 2, 11, 0.0F);
        this.setRotateAngle(LowerJaw1, 0.5009095F, 0.0F, 0.0F);
        ToeRight12 = new MowzieModelRenderer(this, 71, 90);
        ToeRight12.func_78793_a(-0.2F, 0.5F, -3.7F);
        ToeRight12.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 3, 0.0F);
        this.setRotateAngle(ToeRight12, 0.22759093F, 0.091106184F, 0.0F);
        Eye1 = new MowzieModelRenderer(this, 171, 5);
        Eye1.func_78793_a(-4.1F, -5.0F, -8.6F);
        Eye1.func_78790_a(-0.2F, 0.5F, 0.0F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Eye1, -0.091106184F, 0.60423297F, 0.33108896F);
        ToeRight33 = new MowzieModelRenderer(this, 71, 90);
        ToeRight33.func_78793_a(0.1F, -0.4F, -2.0F);
        ToeRight33.func_78790_a(-0.5F, -1.1F, -0.7F, 1, 2, 3, 0.0F);
        this.setRotateAngle(ToeRight33, 0.31869712F, 0.0F, 0.0F);
        Torso3 = new MowzieModelRenderer(this, 198, 212);
        Torso3.func_78793_a(0.0F, -12.0F, -6.6F);
        Torso3.func_78790_a(-7.0F, -3.2F, -5.2F, 14, 15, 7, 0.0F);
        this.setRotateAngle(Torso3, 0.13665928F, 0.0F, 0.0F);
        FingerRight23 = new MowzieModelRenderer(this, 71, 90);
        FingerRight23.func_78793_a(0.7F, 0.0F, -2.0F);
        FingerRight23.func_78790_a(-1.9F, -0.5F, -0.6F, 2, 1, 4, 0.0F);
        this.setRotateAngle(FingerRight23, 0.0F, -0.22759093F, 0.0F);
        LegRight1 = new MowzieModelRenderer(this, 190, 129);
        LegRight1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegRight1.func_78790_a(-9.3F, -5.2F, -6.5F, 12, 14, 13, 0.0F);
        this.setRotateAngle(LegRight1, -0.4098033F, 0.3642502F, 0.13665928F);
        // Pivot box of 1 by 1 by 1 at its origin with texture offset 0,0, used as a joint. The
        // foot attaches here rather than straight to the knee, so walking can bend the ankle on
        // its own.
        FootRightRotation = new MowzieModelRenderer(this, 0, 0);
        FootRightRotation.func_78793_a(0.0F, 26.2F, -0.5F);
        FootRightRotation.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        NeckBase1 = new MowzieModelRenderer(this, 0, 71);
        NeckBase1.func_78793_a(-7.5F, -13.9F, -1.2F);
        NeckBase1.func_78790_a(-3.6F, -2.5F, -3.3F, 6, 8, 11, 0.0F);
        this.setRotateAngle(NeckBase1, 0.31869712F, 0.0F, 0.4098033F);
        ToeLeft13 = new MowzieModelRenderer(this, 71, 90);
        ToeLeft13.func_78793_a(0.1F, -0.4F, -2.0F);
        ToeLeft13.func_78790_a(-0.5F, -1.1F, -0.7F, 1, 2, 3, 0.0F);
        this.setRotateAngle(ToeLeft13, 0.31869712F, 0.0F, 0.0F);
        NeckBase2 = new MowzieModelRenderer(this, 0, 71);
        NeckBase2.field_78809_i = true;
        NeckBase2.func_78793_a(7.5F, -13.9F, -1.2F);
        NeckBase2.func_78790_a(-2.6F, -2.5F, -3.3F, 6, 8, 11, 0.0F);
        this.setRotateAngle(NeckBase2, 0.31869712F, 0.0F, -0.4098033F);
        ArmLeft2 = new MowzieModelRenderer(this, 146, 95);
        ArmLeft2.field_78809_i = true;
        ArmLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmLeft2.func_78790_a(-4.8F, -3.8F, -5.5F, 10, 23, 11, 0.0F);
        ArmRight6 = new MowzieModelRenderer(this, 62, 111);
        ArmRight6.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmRight6.func_78790_a(-6.7F, -9.5F, -6.0F, 11, 6, 12, 0.0F);
        Eyebrow1 = new MowzieModelRenderer(this, 179, 2);
        Eyebrow1.field_78809_i = true;
        Eyebrow1.func_78793_a(-4.3F, -5.5F, -7.6F);
        Eyebrow1.func_78790_a(-1.6F, 0.2F, -0.3F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Eyebrow1, -1.0471976F, -0.91053826F, -0.22759093F);
        Chest4 = new MowzieModelRenderer(this, 78, 46);
        Chest4.func_78793_a(-5.9F, -5.9F, -11.1F);
        Chest4.func_78790_a(-8.0F, -4.0F, -1.6F, 14, 11, 9, 0.0F);
        this.setRotateAngle(Chest4, 0.091106184F, 0.045553092F, 0.0F);
        WingLeft4 = new MowzieModelRenderer(this, 0, 151);
        WingLeft4.func_78793_a(0.0F, -0.1F, 10.6F);
        WingLeft4.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 11, 0.0F);
        this.setRotateAngle(WingLeft4, 0.31869712F, 0.0F, 0.0F);
        // Right arm pivot, placed 13.3 units to the -X side of the chest. Its resting Y and Z
        // angles of 0.22759093 and 1.0927507 are negated on the mirrored ArmLeftRotation_1.
        ArmLeftRotation = new MowzieModelRenderer(this, 0, 0);
        ArmLeftRotation.func_78793_a(-13.3F, -6.1F, 2.6F);
        ArmLeftRotation.func_78790_a(-3.3F, -0.7F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArmLeftRotation, 0.18203785F, 0.22759093F, 1.0927507F);
        SideMouth1 = new MowzieModelRenderer(this, 80, 0);
        SideMouth1.func_78793_a(-6.0F, 1.4F, -1.2F);
        SideMouth1.func_78790_a(0.0F, -1.4F, -7.0F, 3, 2, 7, 0.0F);
        this.setRotateAngle(SideMouth1, 0.0F, -0.3642502F, 0.0F);
        LegRight3 = new MowzieModelRenderer(this, 124, 140);
        LegRight3.func_78793_a(0.0F, 0.0F, 0.0F);
        LegRight3.func_78790_a(-7.7F, 7.8F, -6.9F, 9, 12, 4, 0.0F);
        this.setRotateAngle(LegRight3, -0.27314404F, 0.3642502F, 0.13665928F);
        ToeRight24 = new MowzieModelRenderer(this, 71, 90);
        ToeRight24.func_78793_a(0.0F, -0.2F, -1.3F);
        ToeRight24.func_78790_a(-0.51F, -0.6F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ToeRight24, 0.4098033F, 0.0F, 0.0F);
        Torso5 = new MowzieModelRenderer(this, 159, 212);
        Torso5.field_78809_i = true;
        Torso5.func_78793_a(7.8F, -12.0F, 2.4F);
        Torso5.func_78790_a(-4.4F, -3.2F, -3.9F, 8, 8, 9, 0.0F);
        this.setRotateAngle(Torso5, -0.13665928F, 0.045553092F, 0.18203785F);
        ArmRight5 = new MowzieModelRenderer(this, 100, 102);
        ArmRight5.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmRight5.func_78790_a(-3.4F, 2.8F, 4.4F, 6, 11, 3, 0.0F);
        this.setRotateAngle(ArmRight5, -0.13665928F, 0.0F, -0.13665928F);
        // Sits just under the body root and holds Hips2 to Hips5. No animation rotates it, so the
        // hip boxes move only when BodyRotation does.
        Hips1 = new MowzieModelRenderer(this, 0, 0);
        Hips1.func_78793_a(0.0F, 0.0F, -0.2F);
        Hips1.func_78790_a(-4.5F, -6.0F, -6.4F, 9, 13, 13, 0.0F);
        this.setRotateAngle(Hips1, 0.091106184F, 0.0F, 0.0F);
        HeadTop2 = new MowzieModelRenderer(this, 202, 5);
        HeadTop2.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadTop2.func_78790_a(-5.5F, -7.7F, -1.1F, 11, 2, 5, 0.0F);
        this.setRotateAngle(HeadTop2, -0.045553092F, 0.0F, 0.0F);
        ToeLeft23 = new MowzieModelRenderer(this, 71, 90);
        ToeLeft23.func_78793_a(0.1F, -0.4F, -2.0F);
        ToeLeft23.func_78790_a(-0.5F, -1.1F, -0.7F, 1, 2, 3, 0.0F);
        this.setRotateAngle(ToeLeft23, 0.31869712F, 0.0F, 0.0F);
        // Main torso block under TorsoRotation, with Torso1 to Torso6 as children. TorsoRotation
        // has no starting angle, so this box's 0.182 tilt is the torso's whole resting angle.
        TorsoBase = new MowzieModelRenderer(this, 168, 181);
        TorsoBase.func_78793_a(0.0F, 0.0F, 0.0F);
        TorsoBase.func_78790_a(-10.0F, -14.0F, -9.3F, 20, 15, 16, 0.0F);
        this.setRotateAngle(TorsoBase, 0.18203785F, 0.0F, 0.0F);
        FingerRight14 = new MowzieModelRenderer(this, 71, 90);
        FingerRight14.func_78793_a(-1.1F, 0.0F, -1.3F);
        FingerRight14.func_78790_a(-0.51F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(FingerRight14, 0.0F, -0.4098033F, 0.0F);
        WingRight4 = new MowzieModelRenderer(this, 0, 151);
        WingRight4.func_78793_a(0.0F, -0.1F, 10.6F);
        WingRight4.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 11, 0.0F);
        this.setRotateAngle(WingRight4, 0.31869712F, 0.0F, 0.0F);
        ElbowLeft5 = new MowzieModelRenderer(this, 92, 133);
        ElbowLeft5.field_78809_i = true;
        ElbowLeft5.func_78793_a(0.0F, 0.0F, 0.0F);
        ElbowLeft5.func_78790_a(-2.3F, -3.5F, -27.4F, 5, 7, 7, 0.0F);
        ElbowRight1 = new MowzieModelRenderer(this, 16, 107);
        ElbowRight1.func_78793_a(-0.1F, 21.8F, 0.0F);
        ElbowRight1.func_78790_a(-5.5F, -5.0F, -6.0F, 11, 10, 12, 0.0F);
        this.setRotateAngle(ElbowRight1, 0.4098033F, 0.0F, 0.0F);
        ToeLeft22 = new MowzieModelRenderer(this, 71, 90);
        ToeLeft22.func_78793_a(-0.2F, 0.5F, -3.7F);
        ToeLeft22.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 3, 0.0F);
        this.setRotateAngle(ToeLeft22, 0.22759093F, 0.091106184F, 0.0F);
        // Base of the tail, 4.4 units behind the body root and angled by -0.865 radians. Idle bobs
        // and swings it, sneaking and jumping wave it, and the seated pose sets its X rotation to
        // 0.5.
        Tail1 = new MowzieModelRenderer(this, 0, 9);
        Tail1.func_78793_a(0.0F, 3.2F, 4.4F);
        Tail1.func_78790_a(-4.0F, -4.0F, -1.5F, 8, 8, 8, 0.0F);
        this.setRotateAngle(Tail1, -0.8651597F, 0.0F, 0.0F);
        Spine1 = new MowzieModelRenderer(this, 56, 59);
        Spine1.func_78793_a(0.0F, -5.5F, 2.1F);
        Spine1.func_78790_a(-3.0F, -11.5F, -18.3F, 6, 2, 10, 0.0F);
        this.setRotateAngle(Spine1, 0.091106184F, 0.0F, 0.0F);
        FingerRight31 = new MowzieModelRenderer(this, 42, 88);
        FingerRight31.func_78793_a(0.0F, 4.5F, -7.3F);
        FingerRight31.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(FingerRight31, 0.4553564F, -0.8651597F, -0.091106184F);
        KneeRight5 = new MowzieModelRenderer(this, 155, 160);
        KneeRight5.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeRight5.func_78790_a(-2.5F, 20.0F, -2.7F, 5, 6, 4, 0.0F);
        FingerLeft32 = new MowzieModelRenderer(this, 71, 90);
        FingerLeft32.func_78793_a(-0.2F, 0.0F, -4.6F);
        FingerLeft32.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 4, 0.0F);
        this.setRotateAngle(FingerLeft32, 0.0F, -0.63739425F, 0.0F);
        ToeLeft32 = new MowzieModelRenderer(this, 71, 90);
        ToeLeft32.func_78793_a(-0.2F, 0.5F, -3.7F);
        ToeLeft32.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 3, 0.0F);
        this.setRotateAngle(ToeLeft32, 0.22759093F, 0.091106184F, 0.0F);
        Neck2 = new MowzieModelRenderer(this, 118, 70);
        Neck2.func_78793_a(0.0F, -5.5F, 2.1F);
        Neck2.func_78790_a(-8.0F, -7.0F, -13.6F, 16, 10, 15, 0.0F);
        this.setRotateAngle(Neck2, -0.18203785F, 0.0F, 0.0F);
        HornRight3_1 = new MowzieModelRenderer(this, 97, 13);
        HornRight3_1.field_78809_i = true;
        HornRight3_1.func_78793_a(0.8F, -7.7F, 4.0F);
        HornRight3_1.func_78790_a(-1.5F, -7.5F, -1.0F, 2, 8, 2, 0.0F);
        this.setRotateAngle(HornRight3_1, -1.1838568F, 0.0F, 0.22759093F);
        WingLeft10 = new MowzieModelRenderer(this, 0, 151);
        WingLeft10.func_78793_a(0.0F, -0.1F, 7.6F);
        WingLeft10.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 4, 0.0F);
        this.setRotateAngle(WingLeft10, 0.3642502F, 0.0F, 0.0F);
        Eyebrow6 = new MowzieModelRenderer(this, 159, 6);
        Eyebrow6.field_78809_i = true;
        Eyebrow6.func_78793_a(2.5F, -2.7F, -10.6F);
        Eyebrow6.func_78790_a(-1.7F, -1.5F, 0.0F, 2, 3, 2, 0.0F);
        this.setRotateAngle(Eyebrow6, 0.0F, -0.5462881F, -0.31869712F);
        ToeLeft21 = new MowzieModelRenderer(this, 42, 88);
        ToeLeft21.func_78793_a(-2.5F, 0.7F, -6.4F);
        ToeLeft21.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(ToeLeft21, 0.0F, 0.3642502F, 0.0F);
        // Right hip pivot at x -7 under BodyRotation, with a resting X tilt of -0.228. Walking,
        // swimming, climbing and the seated pose all change that angle.
        LegRightRotation = new MowzieModelRenderer(this, 0, 0);
        LegRightRotation.func_78793_a(-7.0F, 0.6F, -0.8F);
        LegRightRotation.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LegRightRotation, -0.22759093F, 0.0F, 0.0F);
        WingLeft8 = new MowzieModelRenderer(this, 0, 151);
        WingLeft8.func_78793_a(0.0F, -0.1F, 7.7F);
        WingLeft8.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 9, 0.0F);
        this.setRotateAngle(WingLeft8, 0.31869712F, 0.0F, 0.0F);
        ArmRight4 = new MowzieModelRenderer(this, 100, 102);
        ArmRight4.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmRight4.func_78790_a(-3.4F, 2.8F, -7.4F, 6, 11, 3, 0.0F);
        this.setRotateAngle(ArmRight4, 0.13665928F, 0.0F, -0.13665928F);
        KneeLeft4 = new MowzieModelRenderer(this, 170, 167);
        KneeLeft4.field_78809_i = true;
        KneeLeft4.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeLeft4.func_78790_a(-2.5F, 8.5F, 3.1F, 5, 11, 3, 0.0F);
        this.setRotateAngle(KneeLeft4, -0.22759093F, 0.0F, 0.0F);
        LegRight2 = new MowzieModelRenderer(this, 150, 131);
        LegRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        LegRight2.func_78790_a(-8.3F, 8.2F, -4.2F, 10, 15, 10, 0.0F);
        this.setRotateAngle(LegRight2, -0.4098033F, 0.3642502F, 0.13665928F);
        Eyebrow5 = new MowzieModelRenderer(this, 159, 6);
        Eyebrow5.func_78793_a(-2.5F, -2.7F, -10.6F);
        Eyebrow5.func_78790_a(-0.3F, -1.5F, 0.0F, 2, 3, 2, 0.0F);
        this.setRotateAngle(Eyebrow5, 0.0F, 0.5462881F, 0.31869712F);
        FingerRight12 = new MowzieModelRenderer(this, 71, 90);
        FingerRight12.func_78793_a(-0.2F, 0.0F, -4.6F);
        FingerRight12.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 4, 0.0F);
        this.setRotateAngle(FingerRight12, 0.0F, -0.63739425F, 0.0F);
        WingLeft2 = new MowzieModelRenderer(this, 0, 151);
        WingLeft2.func_78793_a(0.0F, -0.1F, 12.5F);
        WingLeft2.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 13, 0.0F);
        this.setRotateAngle(WingLeft2, 0.22759093F, 0.0F, 0.0F);
        WingRight3 = new MowzieModelRenderer(this, 0, 151);
        WingRight3.func_78793_a(0.0F, -0.1F, 12.5F);
        WingRight3.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 11, 0.0F);
        this.setRotateAngle(WingRight3, 0.31869712F, 0.0F, 0.0F);
        ThumbRight4 = new MowzieModelRenderer(this, 71, 90);
        ThumbRight4.func_78793_a(0.0F, -0.2F, -1.3F);
        ThumbRight4.func_78790_a(-0.51F, -0.6F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ThumbRight4, 0.4098033F, 0.0F, 0.0F);
        Teeth3 = new MowzieModelRenderer(this, 65, 17);
        Teeth3.func_78793_a(0.0F, 1.5F, -9.1F);
        Teeth3.func_78790_a(-2.5F, -0.5F, -0.5F, 5, 7, 1, 0.0F);
        Tail2 = new MowzieModelRenderer(this, 6, 1);
        Tail2.func_78793_a(0.0F, 0.0F, 5.7F);
        Tail2.func_78790_a(-3.5F, -3.5F, -1.5F, 7, 7, 9, 0.0F);
        this.setRotateAngle(Tail2, 0.18203785F, 0.0F, 0.0F);
        LegLeft2 = new MowzieModelRenderer(this, 150, 131);
        LegLeft2.field_78809_i = true;
        LegLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        LegLeft2.func_78790_a(-1.7F, 8.2F, -4.2F, 10, 15, 10, 0.0F);
        this.setRotateAngle(LegLeft2, -0.4098033F, -0.3642502F, -0.13665928F);
        Nose2 = new MowzieModelRenderer(this, 137, 7);
        Nose2.func_78793_a(0.0F, -0.3F, -6.0F);
        Nose2.func_78790_a(-1.5F, -0.5F, -2.0F, 3, 2, 2, 0.0F);
        this.setRotateAngle(Nose2, 0.22759093F, 0.0F, 0.0F);
        Snout6 = new MowzieModelRenderer(this, 108, 7);
        Snout6.field_78809_i = true;
        Snout6.func_78793_a(3.5F, -2.4F, -7.8F);
        Snout6.func_78790_a(0.0F, -0.2F, -2.5F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Snout6, 0.18203785F, 0.4553564F, -0.27314404F);
        WingLeft11 = new MowzieModelRenderer(this, 0, 151);
        WingLeft11.func_78793_a(0.0F, -0.1F, 3.8F);
        WingLeft11.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 5, 0.0F);
        this.setRotateAngle(WingLeft11, 0.4098033F, 0.0F, 0.0F);
        Hips4 = new MowzieModelRenderer(this, 0, 0);
        Hips4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hips4.func_78790_a(-9.2F, -7.3F, -6.2F, 8, 12, 12, 0.0F);
        this.setRotateAngle(Hips4, 0.045553092F, 0.045553092F, -0.31869712F);
        FootLeftBack = new MowzieModelRenderer(this, 133, 162);
        FootLeftBack.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLeftBack.func_78790_a(-2.5F, -1.4F, 1.3F, 5, 4, 2, 0.0F);
        // Head box, 17.7 units forward and 8.9 up from the neck pivot. Its starting angles are
        // zero, so the view pitch and yaw assigned in func_78087_a are its full rotation.
        Head1 = new MowzieModelRenderer(this, 196, 0);
        Head1.func_78793_a(0.0F, -8.9F, -17.7F);
        Head1.func_78790_a(-6.0F, -6.2F, -6.0F, 12, 6, 10, 0.0F);
        ElbowRight2 = new MowzieModelRenderer(this, 0, 129);
        ElbowRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        ElbowRight2.func_78790_a(-5.5F, -4.0F, -15.1F, 7, 8, 10, 0.0F);
        this.setRotateAngle(ElbowRight2, 0.0F, -0.091106184F, 0.0F);
        ThumbLeft4 = new MowzieModelRenderer(this, 71, 90);
        ThumbLeft4.func_78793_a(0.0F, -0.2F, -1.3F);
        ThumbLeft4.func_78790_a(-0.51F, -0.6F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ThumbLeft4, 0.4098033F, 0.0F, 0.0F);
        FingerLeft21 = new MowzieModelRenderer(this, 42, 88);
        FingerLeft21.field_78809_i = true;
        FingerLeft21.func_78793_a(0.0F, -0.2F, -7.5F);
        FingerLeft21.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        // A Z rotation of pi turns this mirrored finger upside down. FingerLeft11 and FingerLeft31
        // use the same half turn, while their right-hand counterparts have only a small roll.
        this.setRotateAngle(FingerLeft21, -0.091106184F, 0.13665928F, -3.1415927F);
        WingLeft12 = new MowzieModelRenderer(this, 0, 151);
        WingLeft12.func_78793_a(0.0F, -0.1F, 4.7F);
        WingLeft12.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 6, 0.0F);
        this.setRotateAngle(WingLeft12, 0.31869712F, 0.0F, 0.0F);
        FingerLeft34 = new MowzieModelRenderer(this, 71, 90);
        FingerLeft34.func_78793_a(-1.1F, 0.0F, -1.3F);
        FingerLeft34.func_78790_a(-0.51F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(FingerLeft34, 0.0F, -0.4098033F, 0.0F);
        FootLeftRotation = new MowzieModelRenderer(this, 0, 0);
        FootLeftRotation.func_78793_a(0.0F, 26.2F, -0.5F);
        FootLeftRotation.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        FingerLeft13 = new MowzieModelRenderer(this, 71, 90);
        FingerLeft13.func_78793_a(0.7F, 0.0F, -2.0F);
        FingerLeft13.func_78790_a(-1.9F, -0.5F, -0.6F, 2, 1, 4, 0.0F);
        this.setRotateAngle(FingerLeft13, 0.0F, -0.22759093F, 0.0F);
        WingRight12 = new MowzieModelRenderer(this, 0, 151);
        WingRight12.func_78793_a(0.0F, -0.1F, 4.7F);
        WingRight12.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 6, 0.0F);
        this.setRotateAngle(WingRight12, 0.31869712F, 0.0F, 0.0F);
        HornRight1_1 = new MowzieModelRenderer(this, 114, 20);
        HornRight1_1.field_78809_i = true;
        HornRight1_1.func_78793_a(0.0F, -0.2F, -0.2F);
        HornRight1_1.func_78790_a(-2.0F, -4.6F, -2.0F, 4, 5, 4, 0.0F);
        this.setRotateAngle(HornRight1_1, -0.22759093F, -0.091106184F, 0.091106184F);
        HornLeftBase = new MowzieModelRenderer(this, 82, 20);
        HornLeftBase.field_78809_i = true;
        HornLeftBase.func_78793_a(4.6F, -6.3F, 1.3F);
        HornLeftBase.func_78790_a(-2.5F, -1.3F, -2.5F, 5, 4, 5, 0.0F);
        this.setRotateAngle(HornLeftBase, -0.4098033F, 0.13665928F, 0.4098033F);
        WingLeft3 = new MowzieModelRenderer(this, 0, 151);
        WingLeft3.func_78793_a(0.0F, -0.1F, 12.5F);
        WingLeft3.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 11, 0.0F);
        this.setRotateAngle(WingLeft3, 0.31869712F, 0.0F, 0.0F);
        ThumbLeft3 = new MowzieModelRenderer(this, 71, 90);
        ThumbLeft3.func_78793_a(0.1F, -0.4F, -2.0F);
        ThumbLeft3.func_78790_a(-0.5F, -1.1F, -0.7F, 1, 2, 3, 0.0F);
        this.setRotateAngle(ThumbLeft3, 0.31869712F, 0.0F, 0.0F);
        NeckBase3 = new MowzieModelRenderer(this, 23, 88);
        NeckBase3.func_78793_a(-7.5F, -13.9F, -1.2F);
        NeckBase3.func_78790_a(-4.8F, -2.5F, -12.4F, 4, 5, 11, 0.0F);
        this.setRotateAngle(NeckBase3, 0.31869712F, -0.4098033F, 0.4098033F);
        ThumbRight1 = new MowzieModelRenderer(this, 42, 88);
        ThumbRight1.func_78793_a(1.2F, -4.6F, 0.1F);
        ThumbRight1.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(ThumbRight1, -0.7740535F, -0.8651597F, 0.0F);
        Chest1 = new MowzieModelRenderer(this, 146, 34);
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-13.0F, -12.0F, -10.5F, 26, 15, 21, 0.0F);
        this.setRotateAngle(Chest1, 0.091106184F, 0.0F, 0.0F);
        // Torso pivot under BodyRotation with no starting angles. It holds TorsoBase and
        // ChestRotation, and no animation rotates it.
        TorsoRotation = new MowzieModelRenderer(this, 0, 0);
        TorsoRotation.func_78793_a(0.0F, -5.9F, 0.3F);
        TorsoRotation.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        Spine5 = new MowzieModelRenderer(this, 21, 51);
        Spine5.func_78793_a(0.0F, -5.5F, 2.1F);
        Spine5.func_78790_a(-2.5F, -7.5F, 7.1F, 5, 5, 1, 0.0F);
        this.setRotateAngle(Spine5, 0.045553092F, 0.0F, 0.0F);
        FootLeft = new MowzieModelRenderer(this, 133, 162);
        FootLeft.field_78809_i = true;
        FootLeft.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLeft.func_78790_a(-3.5F, -1.7F, -6.5F, 7, 4, 8, 0.0F);
        this.setRotateAngle(FootLeft, -0.7285004F, 0.0F, 0.045553092F);
        FingerLeft14 = new MowzieModelRenderer(this, 71, 90);
        FingerLeft14.func_78793_a(-1.1F, 0.0F, -1.3F);
        FingerLeft14.func_78790_a(-0.51F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(FingerLeft14, 0.0F, -0.4098033F, 0.0F);
        WingRight2 = new MowzieModelRenderer(this, 0, 151);
        WingRight2.func_78793_a(0.0F, -0.1F, 12.5F);
        WingRight2.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 13, 0.0F);
        this.setRotateAngle(WingRight2, 0.22759093F, 0.0F, 0.0F);
        FingerLeft12 = new MowzieModelRenderer(this, 71, 90);
        FingerLeft12.func_78793_a(-0.2F, 0.0F, -4.6F);
        FingerLeft12.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 4, 0.0F);
        this.setRotateAngle(FingerLeft12, 0.0F, -0.63739425F, 0.0F);
        Spine4 = new MowzieModelRenderer(this, 0, 51);
        Spine4.func_78793_a(0.0F, -5.5F, 2.1F);
        Spine4.func_78790_a(-3.5F, -7.9F, -1.6F, 7, 2, 7, 0.0F);
        this.setRotateAngle(Spine4, -1.2292354F, 0.0F, 0.0F);
        HornRight2 = new MowzieModelRenderer(this, 102, 20);
        HornRight2.func_78793_a(-0.1F, -4.3F, 0.4F);
        HornRight2.func_78790_a(-1.5F, -5.3F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(HornRight2, -0.8651597F, 0.13665928F, -0.22759093F);
        ArmRight2 = new MowzieModelRenderer(this, 146, 95);
        ArmRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmRight2.func_78790_a(-5.2F, -3.8F, -5.5F, 10, 23, 11, 0.0F);
        ToeLeft34 = new MowzieModelRenderer(this, 71, 90);
        ToeLeft34.func_78793_a(0.0F, -0.2F, -1.3F);
        ToeLeft34.func_78790_a(-0.51F, -0.6F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ToeLeft34, 0.4098033F, 0.0F, 0.0F);
        KneeRight1 = new MowzieModelRenderer(this, 208, 156);
        KneeRight1.func_78793_a(-8.7F, 20.5F, -6.6F);
        KneeRight1.func_78790_a(-4.0F, -2.4F, -4.0F, 8, 12, 8, 0.0F);
        this.setRotateAngle(KneeRight1, 0.95609134F, 0.22759093F, 0.0F);
        WingRight9 = new MowzieModelRenderer(this, 0, 151);
        WingRight9.func_78793_a(-1.8F, 0.5F, 5.8F);
        WingRight9.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 8, 0.0F);
        this.setRotateAngle(WingRight9, -0.045553092F, 0.091106184F, -0.27314404F);
        Neck5 = new MowzieModelRenderer(this, 40, 71);
        Neck5.func_78793_a(0.0F, -5.5F, 2.1F);
        Neck5.func_78790_a(-7.0F, -9.1F, -18.8F, 14, 10, 7, 0.0F);
        HornRight2_1 = new MowzieModelRenderer(this, 102, 20);
        HornRight2_1.func_78793_a(0.1F, -4.3F, 0.4F);
        HornRight2_1.func_78790_a(-1.5F, -5.3F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(HornRight2_1, -0.8651597F, -0.13665928F, 0.22759093F);
        Cheekbone1 = new MowzieModelRenderer(this, 179, 0);
        Cheekbone1.func_78793_a(-5.9F, -0.2F, -4.9F);
        Cheekbone1.func_78790_a(-0.5F, -1.6F, -4.7F, 1, 2, 5, 0.0F);
        this.setRotateAngle(Cheekbone1, -0.18203785F, -0.31869712F, 0.0F);
        WingLeft5 = new MowzieModelRenderer(this, 0, 151);
        WingLeft5.func_78793_a(0.5F, 1.9F, 5.9F);
        WingLeft5.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 10, 0.0F);
        this.setRotateAngle(WingLeft5, -0.59184116F, -0.091106184F, 0.22759093F);
        FingerLeft11 = new MowzieModelRenderer(this, 42, 88);
        FingerLeft11.field_78809_i = true;
        FingerLeft11.func_78793_a(0.0F, -4.5F, -7.3F);
        FingerLeft11.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(FingerLeft11, 0.4553564F, 0.3642502F, 3.1415927F);
        FingerLeft33 = new MowzieModelRenderer(this, 71, 90);
        FingerLeft33.func_78793_a(0.7F, 0.0F, -2.0F);
        FingerLeft33.func_78790_a(-1.9F, -0.5F, -0.6F, 2, 1, 4, 0.0F);
        this.setRotateAngle(FingerLeft33, 0.0F, -0.22759093F, 0.0F);
        Torso2 = new MowzieModelRenderer(this, 138, 200);
        Torso2.field_78809_i = true;
        Torso2.func_78793_a(7.8F, -12.0F, -5.8F);
        Torso2.func_78790_a(-3.4F, -3.2F, -4.6F, 7, 10, 8, 0.0F);
        this.setRotateAngle(Torso2, 0.091106184F, -0.091106184F, 0.18203785F);
        Nose1 = new MowzieModelRenderer(this, 116, 0);
        Nose1.func_78793_a(0.0F, -2.4F, -2.6F);
        Nose1.func_78790_a(-1.0F, -0.5F, -7.0F, 2, 2, 6, 0.0F);
        this.setRotateAngle(Nose1, 0.27314404F, 0.0F, 0.0F);
        ElbowLeft1 = new MowzieModelRenderer(this, 16, 107);
        ElbowLeft1.field_78809_i = true;
        ElbowLeft1.func_78793_a(0.1F, 21.8F, 0.0F);
        ElbowLeft1.func_78790_a(-5.5F, -5.0F, -6.0F, 11, 10, 12, 0.0F);
        this.setRotateAngle(ElbowLeft1, 0.4098033F, 0.0F, 0.0F);
        Tail4 = new MowzieModelRenderer(this, 12, 0);
        Tail4.func_78793_a(0.0F, 0.0F, 7.4F);
        Tail4.func_78790_a(-2.5F, -2.5F, -1.5F, 5, 5, 10, 0.0F);
        this.setRotateAngle(Tail4, 0.27314404F, 0.0F, 0.0F);
        // Largest box in the model at 1 wide, 41 tall and 51 deep. It shares WingRight1's root
        // position but uses texture offset 0,147 instead of 0,151.
        WingRight13 = new MowzieModelRenderer(this, 0, 147);
        WingRight13.func_78793_a(-1.3F, 2.3F, 5.9F);
        WingRight13.func_78790_a(-0.5F, -22.8F, -3.8F, 1, 41, 51, 0.0F);
        this.setRotateAngle(WingRight13, -0.7740535F, 0.091106184F, -0.27314404F);
        WingRight11 = new MowzieModelRenderer(this, 0, 151);
        WingRight11.func_78793_a(0.0F, -0.1F, 3.8F);
        WingRight11.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 5, 0.0F);
        this.setRotateAngle(WingRight11, 0.4098033F, 0.0F, 0.0F);
        ThumbLeft1 = new MowzieModelRenderer(this, 42, 88);
        ThumbLeft1.field_78809_i = true;
        ThumbLeft1.func_78793_a(-1.2F, -4.6F, 0.1F);
        ThumbLeft1.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(ThumbLeft1, -0.7740535F, 0.8651597F, 0.0F);
        FingerLeft23 = new MowzieModelRenderer(this, 71, 90);
        FingerLeft23.func_78793_a(0.7F, 0.0F, -2.0F);
        FingerLeft23.func_78790_a(-1.9F, -0.5F, -0.6F, 2, 1, 4, 0.0F);
        this.setRotateAngle(FingerLeft23, 0.0F, -0.22759093F, 0.0F);
        FootRightBack = new MowzieModelRenderer(this, 133, 162);
        FootRightBack.func_78793_a(0.0F, 0.0F, 0.0F);
        FootRightBack.func_78790_a(-2.5F, -1.4F, 1.3F, 5, 4, 2, 0.0F);
        ToeLeft33 = new MowzieModelRenderer(this, 71, 90);
        ToeLeft33.func_78793_a(0.1F, -0.4F, -2.0F);
        ToeLeft33.func_78790_a(-0.5F, -1.1F, -0.7F, 1, 2, 3, 0.0F);
        this.setRotateAngle(ToeLeft33, 0.31869712F, 0.0F, 0.0F);
        Spine2 = new MowzieModelRenderer(this, 18, 57);
        Spine2.func_78793_a(0.0F, -5.5F, 2.1F);
        Spine2.func_78790_a(-3.5F, -9.2F, -11.1F, 7, 2, 12, 0.0F);
        this.setRotateAngle(Spine2, -0.13665928F, 0.0F, 0.0F);
        WingRight5 = new MowzieModelRenderer(this, 0, 151);
        WingRight5.func_78793_a(-1.0F, 1.9F, 5.9F);
        WingRight5.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 10, 0.0F);
        this.setRotateAngle(WingRight5, -0.59184116F, 0.091106184F, -0.22759093F);
        HandLeft = new MowzieModelRenderer(this, 53, 91);
        HandLeft.field_78809_i = true;
        HandLeft.func_78793_a(0.0F, 0.0F, -28.1F);
        HandLeft.func_78790_a(-2.0F, -5.0F, -7.1F, 4, 10, 10, 0.0F);
        this.setRotateAngle(HandLeft, 0.0F, -0.5009095F, 0.59184116F);
        ToeLeft14 = new MowzieModelRenderer(this, 71, 90);
        ToeLeft14.func_78793_a(0.0F, -0.2F, -1.3F);
        ToeLeft14.func_78790_a(-0.51F, -0.6F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ToeLeft14, 0.4098033F, 0.0F, 0.0F);
        // Mirror of ArmLeftRotation at x 13.3, with its Y and Z angles negated. It becomes the
        // parent of ArmLeft1.
        ArmLeftRotation_1 = new MowzieModelRenderer(this, 0, 0);
        ArmLeftRotation_1.func_78793_a(13.3F, -6.1F, 2.6F);
        ArmLeftRotation_1.func_78790_a(-3.3F, -0.7F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ArmLeftRotation_1, 0.18203785F, -0.22759093F, -1.0927507F);
        Torso4 = new MowzieModelRenderer(this, 159, 212);
        Torso4.func_78793_a(-7.8F, -12.0F, 2.4F);
        Torso4.func_78790_a(-3.6F, -3.2F, -3.9F, 8, 8, 9, 0.0F);
        this.setRotateAngle(Torso4, -0.13665928F, -0.045553092F, -0.18203785F);
        FingerRight34 = new MowzieModelRenderer(this, 71, 90);
        FingerRight34.func_78793_a(-1.1F, 0.0F, -1.3F);
        FingerRight34.func_78790_a(-0.51F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(FingerRight34, 0.0F, -0.4098033F, 0.0F);
        // Neck pivot 10.2 units above the chest pivot. It is created with zero angles, so the view
        // angles written each frame make up its rotation, apart from the small tilt the jump pose
        // adds.
        NeckRotation = new MowzieModelRenderer(this, 0, 0);
        NeckRotation.func_78793_a(0.0F, -10.2F, -1.4F);
        NeckRotation.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        KneeRight3 = new MowzieModelRenderer(this, 186, 164);
        KneeRight3.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeRight3.func_78790_a(-3.0F, 8.5F, -3.3F, 6, 12, 5, 0.0F);
        Snout5 = new MowzieModelRenderer(this, 108, 7);
        Snout5.func_78793_a(-3.5F, -2.4F, -8.4F);
        Snout5.func_78790_a(-1.7F, -0.2F, -2.5F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Snout5, 0.18203785F, -0.4553564F, 0.27314404F);
        Chest5 = new MowzieModelRenderer(this, 78, 46);
        Chest5.field_78809_i = true;
        Chest5.func_78793_a(5.9F, -5.9F, -11.1F);
        Chest5.func_78790_a(-6.0F, -4.0F, -1.6F, 14, 11, 9, 0.0F);
        this.setRotateAngle(Chest5, 0.091106184F, -0.045553092F, 0.0F);
        TailBarb4 = new MowzieModelRenderer(this, 46, 0);
        TailBarb4.func_78793_a(0.0F, 0.0F, 0.0F);
        TailBarb4.func_78790_a(-0.5F, -3.4F, -0.7F, 1, 3, 2, 0.0F);
        this.setRotateAngle(TailBarb4, 0.27314404F, 0.0F, 0.0F);
        WingLeft7 = new MowzieModelRenderer(this, 0, 151);
        WingLeft7.func_78793_a(0.0F, -0.1F, 8.8F);
        WingLeft7.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 8, 0.0F);
        this.setRotateAngle(WingLeft7, 0.4098033F, 0.0F, 0.0F);
        ToeRight34 = new MowzieModelRenderer(this, 71, 90);
        ToeRight34.func_78793_a(0.0F, -0.2F, -1.3F);
        ToeRight34.func_78790_a(-0.51F, -0.6F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ToeRight34, 0.4098033F, 0.0F, 0.0F);
        Throat1 = new MowzieModelRenderer(this, 206, 17);
        Throat1.func_78793_a(0.0F, 0.0F, 0.0F);
        Throat1.func_78790_a(-5.0F, -1.0F, -4.0F, 10, 7, 8, 0.0F);
        this.setRotateAngle(Throat1, -0.13665928F, 0.0F, 0.0F);
        FingerRight13 = new MowzieModelRenderer(this, 71, 90);
        FingerRight13.func_78793_a(0.7F, 0.0F, -2.0F);
        FingerRight13.func_78790_a(-1.9F, -0.5F, -0.6F, 2, 1, 4, 0.0F);
        this.setRotateAngle(FingerRight13, 0.0F, -0.22759093F, 0.0F);
        ElbowLeft3 = new MowzieModelRenderer(this, 34, 130);
        ElbowLeft3.field_78809_i = true;
        ElbowLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
        ElbowLeft3.func_78790_a(-5.3F, -3.5F, -15.3F, 5, 7, 10, 0.0F);
        this.setRotateAngle(ElbowLeft3, 0.0F, -0.091106184F, 0.0F);
        ToeRight14 = new MowzieModelRenderer(this, 71, 90);
        ToeRight14.func_78793_a(0.0F, -0.2F, -1.3F);
        ToeRight14.func_78790_a(-0.51F, -0.6F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ToeRight14, 0.4098033F, 0.0F, 0.0F);
        LowerJaw3_1 = new MowzieModelRenderer(this, 130, 19);
        LowerJaw3_1.field_78809_i = true;
        LowerJaw3_1.func_78793_a(2.8F, 1.1F, -7.5F);
        LowerJaw3_1.func_78790_a(-3.0F, -1.0F, 0.0F, 3, 2, 8, 0.0F);
        this.setRotateAngle(LowerJaw3_1, 0.0F, 0.4098033F, 0.045553092F);
        WingRight7 = new MowzieModelRenderer(this, 0, 151);
        WingRight7.func_78793_a(0.0F, -0.1F, 8.8F);
        WingRight7.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 8, 0.0F);
        this.setRotateAngle(WingRight7, 0.4098033F, 0.0F, 0.0F);
        LegLefttRotation = new MowzieModelRenderer(this, 0, 0);
        LegLefttRotation.func_78793_a(7.0F, 0.6F, -0.8F);
        LegLefttRotation.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LegLefttRotation, -0.22759093F, 0.0F, 0.0F);
        Tail5_1 = new MowzieModelRenderer(this, 0, 0);
        Tail5_1.func_78793_a(0.0F, 0.0F, 7.4F);
        Tail5_1.func_78790_a(-1.5F, -1.5F, -1.5F, 3, 3, 11, 0.0F);
        this.setRotateAngle(Tail5_1, 0.13665928F, 0.0F, 0.0F);
        ArmLeft1 = new MowzieModelRenderer(this, 188, 94);
        ArmLeft1.field_78809_i = true;
        ArmLeft1.func_78793_a(5.4F, -1.0F, -2.1F);
        ArmLeft1.func_78790_a(-3.1F, -8.0F, -7.0F, 12, 13, 14, 0.0F);
        Teeth1 = new MowzieModelRenderer(this, 77, 16);
        Teeth1.func_78793_a(-1.8F, 1.5F, -9.1F);
        Teeth1.func_78790_a(-0.5F, -0.5F, 1.2F, 1, 5, 4, 0.0F);
        this.setRotateAngle(Teeth1, 0.0F, -0.3642502F, -0.13665928F);
        ElbowRight3 = new MowzieModelRenderer(this, 34, 130);
        ElbowRight3.func_78793_a(0.0F, 0.0F, 0.0F);
        ElbowRight3.func_78790_a(0.3F, -3.5F, -15.3F, 5, 7, 10, 0.0F);
        this.setRotateAngle(ElbowRight3, 0.0F, 0.091106184F, 0.0F);
        Torso6 = new MowzieModelRenderer(this, 134, 181);
        Torso6.func_78793_a(0.0F, -12.0F, 6.0F);
        Torso6.func_78790_a(-6.5F, -2.2F, -1.9F, 13, 15, 4, 0.0F);
        this.setRotateAngle(Torso6, -0.091106184F, 0.0F, 0.0F);
        Eyebrow4 = new MowzieModelRenderer(this, 179, 2);
        Eyebrow4.func_78793_a(4.3F, -5.3F, -7.6F);
        Eyebrow4.func_78790_a(-0.9F, -2.0F, -0.1F, 2, 3, 4, 0.0F);
        this.setRotateAngle(Eyebrow4, -1.4114478F, 0.31869712F, -0.13665928F);
        ElbowLeft2 = new MowzieModelRenderer(this, 0, 129);
        ElbowLeft2.field_78809_i = true;
        ElbowLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        ElbowLeft2.func_78790_a(-1.5F, -4.0F, -15.1F, 7, 8, 10, 0.0F);
        this.setRotateAngle(ElbowLeft2, 0.0F, 0.091106184F, 0.0F);
        Hips2 = new MowzieModelRenderer(this, 0, 26);
        Hips2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hips2.func_78790_a(-4.0F, -7.0F, -7.6F, 8, 12, 8, 0.0F);
        this.setRotateAngle(Hips2, 0.13665928F, 0.0F, 0.0F);
        FingerRight33 = new MowzieModelRenderer(this, 71, 90);
        FingerRight33.func_78793_a(0.7F, 0.0F, -2.0F);
        FingerRight33.func_78790_a(-1.9F, -0.5F, -0.6F, 2, 1, 4, 0.0F);
        this.setRotateAngle(FingerRight33, 0.0F, -0.22759093F, 0.0F);
        ArmLeft3 = new MowzieModelRenderer(this, 108, 106);
        ArmLeft3.field_78809_i = true;
        ArmLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmLeft3.func_78790_a(-0.3F, 2.1F, -5.0F, 9, 13, 10, 0.0F);
        this.setRotateAngle(ArmLeft3, 0.0F, 0.0F, 0.27314404F);
        Teeth5 = new MowzieModelRenderer(this, 77, 10);
        Teeth5.func_78793_a(-1.4F, 0.1F, -9.1F);
        Teeth5.func_78790_a(-0.5F, -1.3F, 1.2F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Teeth5, 0.0F, -0.3642502F, 0.18203785F);
        TailBarb1 = new MowzieModelRenderer(this, 46, 0);
        TailBarb1.func_78793_a(0.0F, 0.6F, 8.0F);
        TailBarb1.func_78790_a(-0.5F, -1.0F, -1.2F, 1, 2, 10, 0.0F);
        this.setRotateAngle(TailBarb1, -0.4553564F, 0.0F, 0.0F);
        // Rear toe, set 4 units behind the foot centre and turned half a turn (pi) about Y so it
        // points the other way. ToeLeft31 uses the same values.
        ToeRight31 = new MowzieModelRenderer(this, 42, 88);
        ToeRight31.func_78793_a(0.0F, 0.7F, 4.0F);
        ToeRight31.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(ToeRight31, 0.0F, -3.1415927F, 0.0F);
        Cheekbone2 = new MowzieModelRenderer(this, 179, 0);
        Cheekbone2.func_78793_a(5.9F, -0.2F, -4.9F);
        Cheekbone2.func_78790_a(-0.5F, -1.6F, -4.7F, 1, 2, 5, 0.0F);
        this.setRotateAngle(Cheekbone2, -0.18203785F, 0.31869712F, 0.0F);
        UpperJaw1 = new MowzieModelRenderer(this, 136, 0);
        UpperJaw1.func_78793_a(0.0F, -2.0F, -4.6F);
        UpperJaw1.func_78790_a(-3.0F, 0.05F, -9.9F, 6, 2, 11, 0.0F);
        LegLeft3 = new MowzieModelRenderer(this, 124, 140);
        LegLeft3.field_78809_i = true;
        LegLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
        LegLeft3.func_78790_a(-1.3F, 7.8F, -6.9F, 9, 12, 4, 0.0F);
        this.setRotateAngle(LegLeft3, -0.27314404F, -0.3642502F, -0.13665928F);
        KneeLeft5 = new MowzieModelRenderer(this, 155, 160);
        KneeLeft5.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeLeft5.func_78790_a(-2.5F, 20.0F, -2.7F, 5, 6, 4, 0.0F);
        FingerLeft31 = new MowzieModelRenderer(this, 42, 88);
        FingerLeft31.field_78809_i = true;
        FingerLeft31.func_78793_a(0.0F, 4.5F, -7.3F);
        FingerLeft31.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(FingerLeft31, -0.4553564F, -0.8651597F, -3.1415927F);
        HandRight = new MowzieModelRenderer(this, 53, 91);
        HandRight.func_78793_a(0.0F, 0.0F, -28.1F);
        HandRight.func_78790_a(-2.0F, -5.0F, -7.1F, 4, 10, 10, 0.0F);
        this.setRotateAngle(HandRight, 0.0F, 0.5009095F, -0.59184116F);
        TailBarb2 = new MowzieModelRenderer(this, 46, 0);
        TailBarb2.func_78793_a(0.0F, 0.0F, 0.0F);
        TailBarb2.func_78790_a(-0.5F, -6.1F, 4.3F, 1, 1, 6, 0.0F);
        this.setRotateAngle(TailBarb2, -0.63739425F, 0.0F, 0.0F);
        Jawline1 = new MowzieModelRenderer(this, 172, 20);
        Jawline1.func_78793_a(-5.7F, 0.0F, 0.0F);
        Jawline1.func_78790_a(-0.25F, -3.3F, -2.4F, 1, 5, 3, 0.0F);
        this.setRotateAngle(Jawline1, -0.4098033F, -0.18203785F, -0.13491395F);
        ThumbRight2 = new MowzieModelRenderer(this, 71, 90);
        ThumbRight2.func_78793_a(-0.2F, 0.5F, -3.7F);
        ThumbRight2.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 3, 0.0F);
        this.setRotateAngle(ThumbRight2, 0.22759093F, 0.091106184F, 0.0F);
        LowerJaw3 = new MowzieModelRenderer(this, 130, 19);
        LowerJaw3.func_78793_a(-2.8F, 1.1F, -7.5F);
        LowerJaw3.func_78790_a(0.0F, -1.0F, 0.0F, 3, 2, 8, 0.0F);
        this.setRotateAngle(LowerJaw3, 0.0F, -0.4098033F, -0.045553092F);
        Hips5 = new MowzieModelRenderer(this, 0, 0);
        Hips5.func_78793_a(0.0F, 0.0F, 0.0F);
        Hips5.func_78790_a(1.2F, -7.3F, -6.2F, 8, 12, 12, 0.0F);
        this.setRotateAngle(Hips5, 0.045553092F, -0.045553092F, 0.31869712F);
        Eye2 = new MowzieModelRenderer(this, 171, 5);
        Eye2.field_78809_i = true;
        Eye2.func_78793_a(5.4F, -5.0F, -8.0F);
        Eye2.func_78790_a(-4.0F, 0.2F, 0.0F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Eye2, 0.091106184F, -0.60423297F, -0.33108896F);
        ArmLeft5 = new MowzieModelRenderer(this, 100, 102);
        ArmLeft5.field_78809_i = true;
        ArmLeft5.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmLeft5.func_78790_a(-2.6F, 2.8F, 4.4F, 6, 11, 3, 0.0F);
        this.setRotateAngle(ArmLeft5, -0.13665928F, 0.0F, 0.13665928F);
        FootRight = new MowzieModelRenderer(this, 133, 162);
        FootRight.func_78793_a(0.0F, 0.0F, 0.0F);
        FootRight.func_78790_a(-3.5F, -1.7F, -6.5F, 7, 4, 8, 0.0F);
        this.setRotateAngle(FootRight, -0.7285004F, 0.0F, 0.045553092F);
        Eyebrow3 = new MowzieModelRenderer(this, 179, 2);
        Eyebrow3.func_78793_a(4.3F, -5.5F, -7.6F);
        Eyebrow3.func_78790_a(-2.4F, 0.2F, -0.3F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Eyebrow3, -1.0471976F, 0.91053826F, 0.22759093F);
        ToeRight11 = new MowzieModelRenderer(this, 42, 88);
        ToeRight11.func_78793_a(2.5F, 0.7F, -6.4F);
        ToeRight11.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(ToeRight11, 0.0F, -0.3642502F, 0.0F);
        WingRight1 = new MowzieModelRenderer(this, 0, 151);
        WingRight1.func_78793_a(-1.3F, 2.3F, 5.9F);
        WingRight1.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 13, 0.0F);
        this.setRotateAngle(WingRight1, -1.1838568F, 0.091106184F, -0.27314404F);
        ThumbLeft2 = new MowzieModelRenderer(this, 71, 90);
        ThumbLeft2.func_78793_a(-0.2F, 0.5F, -3.7F);
        ThumbLeft2.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 3, 0.0F);
        this.setRotateAngle(ThumbLeft2, 0.22759093F, 0.091106184F, 0.0F);
        ToeRight23 = new MowzieModelRenderer(this, 71, 90);
        ToeRight23.func_78793_a(0.1F, -0.4F, -2.0F);
        ToeRight23.func_78790_a(-0.5F, -1.1F, -0.7F, 1, 2, 3, 0.0F);
        this.setRotateAngle(ToeRight23, 0.31869712F, 0.0F, 0.0F);
        KneeRight4 = new MowzieModelRenderer(this, 170, 167);
        KneeRight4.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeRight4.func_78790_a(-2.5F, 8.5F, 3.1F, 5, 11, 3, 0.0F);
        this.setRotateAngle(KneeRight4, -0.22759093F, 0.0F, 0.0F);
        Jawline2 = new MowzieModelRenderer(this, 172, 20);
        Jawline2.field_78809_i = true;
        Jawline2.func_78793_a(5.7F, 0.0F, 0.0F);
        Jawline2.func_78790_a(-0.75F, -3.3F, -2.4F, 1, 5, 3, 0.0F);
        this.setRotateAngle(Jawline2, -0.4098033F, 0.18203785F, 0.13665928F);
        FingerRight11 = new MowzieModelRenderer(this, 42, 88);
        FingerRight11.func_78793_a(0.0F, -4.5F, -7.3F);
        FingerRight11.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(FingerRight11, -0.4553564F, 0.3642502F, -0.091106184F);
        KneeRight2 = new MowzieModelRenderer(this, 192, 157);
        KneeRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeRight2.func_78790_a(-3.0F, -3.1F, -3.0F, 6, 1, 6, 0.0F);
        Tail6 = new MowzieModelRenderer(this, 0, 0);
        Tail6.func_78793_a(0.0F, 0.0F, 8.0F);
        Tail6.func_78790_a(-1.0F, -1.0F, -1.2F, 2, 2, 11, 0.0F);
        this.setRotateAngle(Tail6, 0.13665928F, 0.0F, 0.0F);
        HornRight4 = new MowzieModelRenderer(this, 105, 13);
        HornRight4.func_78793_a(0.0F, -10.0F, 11.2F);
        HornRight4.func_78790_a(-1.5F, -5.3F, -1.0F, 1, 6, 1, 0.0F);
        this.setRotateAngle(HornRight4, -0.4098033F, 0.0F, -0.22759093F);
        ElbowLeft4 = new MowzieModelRenderer(this, 64, 131);
        ElbowLeft4.field_78809_i = true;
        ElbowLeft4.func_78793_a(0.0F, 0.0F, 0.0F);
        ElbowLeft4.func_78790_a(-3.5F, -4.5F, -21.1F, 7, 9, 7, 0.0F);
        Teeth4 = new MowzieModelRenderer(this, 67, 12);
        Teeth4.func_78793_a(0.0F, 0.3F, -9.1F);
        Teeth4.func_78790_a(-2.0F, -3.8F, -0.5F, 4, 4, 1, 0.0F);
        Tail3 = new MowzieModelRenderer(this, 4, 0);
        Tail3.func_78793_a(0.0F, 0.0F, 6.7F);
        Tail3.func_78790_a(-3.0F, -3.0F, -2.0F, 6, 6, 11, 0.0F);
        this.setRotateAngle(Tail3, 0.18203785F, 0.0F, 0.0F);
        Jawline3 = new MowzieModelRenderer(this, 128, 14);
        Jawline3.func_78793_a(-5.7F, 0.0F, 0.0F);
        Jawline3.func_78790_a(-0.45F, -4.3F, -5.1F, 1, 6, 4, 0.0F);
        this.setRotateAngle(Jawline3, -0.22759093F, -0.4553564F, 0.020769417F);
        HeadTop1 = new MowzieModelRenderer(this, 172, 1);
        HeadTop1.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadTop1.func_78790_a(-5.0F, -7.7F, -5.4F, 10, 2, 7, 0.0F);
        this.setRotateAngle(HeadTop1, 0.27314404F, 0.0F, 0.0F);
        KneeLeft3 = new MowzieModelRenderer(this, 186, 164);
        KneeLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeLeft3.func_78790_a(-3.0F, 8.5F, -3.3F, 6, 12, 5, 0.0F);
        Chest6 = new MowzieModelRenderer(this, 73, 35);
        Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest6.func_78790_a(-10.5F, -4.8F, 3.2F, 21, 5, 6, 0.0F);
        this.setRotateAngle(Chest6, -0.63739425F, 0.0F, 0.0F);
        WingLeft9 = new MowzieModelRenderer(this, 0, 151);
        WingLeft9.func_78793_a(1.2F, 0.5F, 5.8F);
        WingLeft9.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 8, 0.0F);
        this.setRotateAngle(WingLeft9, -0.045553092F, -0.091106184F, 0.27314404F);
        ToeRight32 = new MowzieModelRenderer(this, 71, 90);
        ToeRight32.func_78793_a(-0.2F, 0.5F, -3.7F);
        ToeRight32.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 3, 0.0F);
        this.setRotateAngle(ToeRight32, 0.22759093F, 0.091106184F, 0.0F);
        FingerRight24 = new MowzieModelRenderer(this, 71, 90);
        FingerRight24.func_78793_a(-1.1F, 0.0F, -1.3F);
        FingerRight24.func_78790_a(-0.51F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(FingerRight24, 0.0F, -0.4098033F, 0.0F);
        TailBarb3 = new MowzieModelRenderer(this, 46, 0);
        TailBarb3.func_78793_a(0.0F, 0.0F, 0.0F);
        TailBarb3.func_78790_a(-0.5F, -3.6F, -0.3F, 1, 3, 7, 0.0F);
        this.setRotateAngle(TailBarb3, -0.18203785F, 0.0F, 0.0F);
        WingLeft1 = new MowzieModelRenderer(this, 0, 151);
        WingLeft1.func_78793_a(0.7F, 2.3F, 5.9F);
        WingLeft1.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 13, 0.0F);
        this.setRotateAngle(WingLeft1, -1.1838568F, -0.091106184F, 0.27314404F);
        KneeLeft2 = new MowzieModelRenderer(this, 192, 157);
        KneeLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeLeft2.func_78790_a(-3.0F, -3.1F, -3.0F, 6, 1, 6, 0.0F);
        ArmRight1 = new MowzieModelRenderer(this, 188, 94);
        ArmRight1.func_78793_a(-4.6F, -1.0F, -2.1F);
        ArmRight1.func_78790_a(-8.9F, -8.0F, -7.0F, 12, 13, 14, 0.0F);
        ToeRight21 = new MowzieModelRenderer(this, 42, 88);
        ToeRight21.func_78793_a(-2.5F, 0.7F, -6.4F);
        ToeRight21.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(ToeRight21, 0.0F, 0.3642502F, 0.0F);
        EyeBase1 = new MowzieModelRenderer(this, 176, 10);
        EyeBase1.func_78793_a(0.0F, -6.0F, -5.8F);
        EyeBase1.func_78790_a(-3.0F, -0.3F, -4.0F, 6, 4, 4, 0.0F);
        this.setRotateAngle(EyeBase1, 0.5462881F, 0.0F, 0.0F);
        ArmRight3 = new MowzieModelRenderer(this, 108, 106);
        ArmRight3.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmRight3.func_78790_a(-9.7F, 2.1F, -5.0F, 9, 13, 10, 0.0F);
        this.setRotateAngle(ArmRight3, 0.0F, 0.0F, -0.27314404F);
        NeckBase4 = new MowzieModelRenderer(this, 23, 88);
        NeckBase4.field_78809_i = true;
        NeckBase4.func_78793_a(7.5F, -13.9F, -1.2F);
        NeckBase4.func_78790_a(0.8F, -2.5F, -12.4F, 4, 5, 11, 0.0F);
        this.setRotateAngle(NeckBase4, 0.31869712F, 0.4098033F, -0.4098033F);
        Chest3 = new MowzieModelRenderer(this, 115, 35);
        Chest3.field_78809_i = true;
        Chest3.func_78793_a(6.5F, -10.4F, -13.0F);
        Chest3.func_78790_a(-6.5F, 0.0F, -1.6F, 14, 8, 12, 0.0F);
        this.setRotateAngle(Chest3, 0.22759093F, -0.045553092F, -0.091106184F);
        FingerRight22 = new MowzieModelRenderer(this, 71, 90);
        FingerRight22.func_78793_a(-0.2F, 0.0F, -4.6F);
        FingerRight22.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 4, 0.0F);
        this.setRotateAngle(FingerRight22, 0.0F, -0.63739425F, 0.0F);
        ToeLeft31 = new MowzieModelRenderer(this, 42, 88);
        ToeLeft31.func_78793_a(0.0F, 0.7F, 4.0F);
        ToeLeft31.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(ToeLeft31, 0.0F, -3.1415927F, 0.0F);
        Throat2 = new MowzieModelRenderer(this, 211, 21);
        Throat2.func_78793_a(0.0F, 0.0F, 0.0F);
        Throat2.func_78790_a(-4.5F, -0.4F, 0.8F, 9, 7, 4, 0.0F);
        this.setRotateAngle(Throat2, 0.22759093F, 0.0F, 0.0F);
        Teeth2 = new MowzieModelRenderer(this, 77, 16);
        Teeth2.field_78809_i = true;
        Teeth2.func_78793_a(1.8F, 1.5F, -9.1F);
        Teeth2.func_78790_a(-0.5F, -0.5F, 1.2F, 1, 5, 4, 0.0F);
        this.setRotateAngle(Teeth2, 0.0F, 0.3642502F, 0.13665928F);
        ToeRight22 = new MowzieModelRenderer(this, 71, 90);
        ToeRight22.func_78793_a(-0.2F, 0.5F, -3.7F);
        ToeRight22.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 3, 0.0F);
        this.setRotateAngle(ToeRight22, 0.22759093F, 0.091106184F, 0.0F);
        // Chest pivot, 15 units up and 4.5 units along -Z from TorsoRotation, with a resting tilt
        // of 0.319. Idle adds motion to that tilt, and sneaking and jumping replace it with 0.5.
        ChestRotation = new MowzieModelRenderer(this, 0, 0);
        ChestRotation.func_78793_a(0.0F, -15.0F, -4.5F);
        ChestRotation.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChestRotation, 0.31869712F, 0.0F, 0.0F);
        Chest7 = new MowzieModelRenderer(this, 74, 36);
        Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest7.func_78790_a(-10.5F, 3.6F, -5.2F, 21, 5, 5, 0.0F);
        this.setRotateAngle(Chest7, -0.63739425F, 0.0F, 0.0F);
        Hips3 = new MowzieModelRenderer(this, 4, 2);
        Hips3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hips3.func_78790_a(-3.95F, -7.0F, -2.0F, 8, 12, 9, 0.0F);
        this.setRotateAngle(Hips3, -0.13665928F, 0.0F, 0.0F);
        HornRight4_1 = new MowzieModelRenderer(this, 105, 13);
        HornRight4_1.field_78809_i = true;
        HornRight4_1.func_78793_a(0.0F, -10.0F, 11.2F);
        HornRight4_1.func_78790_a(0.5F, -5.3F, -1.0F, 1, 6, 1, 0.0F);
        this.setRotateAngle(HornRight4_1, -0.4098033F, 0.0F, 0.22759093F);
        ElbowRight4 = new MowzieModelRenderer(this, 64, 131);
        ElbowRight4.func_78793_a(0.0F, 0.0F, 0.0F);
        ElbowRight4.func_78790_a(-3.5F, -4.5F, -21.1F, 7, 9, 7, 0.0F);
        SideMouth2 = new MowzieModelRenderer(this, 80, 0);
        SideMouth2.field_78809_i = true;
        SideMouth2.func_78793_a(6.0F, 1.4F, -1.2F);
        SideMouth2.func_78790_a(-3.0F, -1.4F, -8.0F, 3, 2, 7, 0.0F);
        this.setRotateAngle(SideMouth2, 0.0F, 0.3642502F, 0.0F);
        WingLeft13 = new MowzieModelRenderer(this, 0, 147);
        WingLeft13.field_78809_i = true;
        WingLeft13.func_78793_a(0.7F, 2.3F, 5.9F);
        WingLeft13.func_78790_a(-0.5F, -22.8F, -3.8F, 1, 41, 51, 0.0F);
        this.setRotateAngle(WingLeft13, -0.7740535F, -0.091106184F, 0.27314404F);
        Cheek2 = new MowzieModelRenderer(this, 107, 3);
        Cheek2.field_78809_i = true;
        Cheek2.func_78793_a(-4.6F, 0.0F, 0.0F);
        Cheek2.func_78790_a(-3.0F, -3.1F, -5.1F, 1, 6, 2, 0.0F);
        this.setRotateAngle(Cheek2, 0.0F, -0.22759093F, 0.0F);
        Torso1 = new MowzieModelRenderer(this, 138, 200);
        Torso1.func_78793_a(-7.8F, -12.0F, -5.8F);
        Torso1.func_78790_a(-3.6F, -3.2F, -4.6F, 7, 10, 8, 0.0F);
        this.setRotateAngle(Torso1, 0.091106184F, 0.091106184F, -0.18203785F);
        FingerRight32 = new MowzieModelRenderer(this, 71, 90);
        FingerRight32.func_78793_a(-0.2F, 0.0F, -4.6F);
        FingerRight32.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 4, 0.0F);
        this.setRotateAngle(FingerRight32, 0.0F, -0.63739425F, 0.0F);
        ElbowRight5 = new MowzieModelRenderer(this, 92, 133);
        ElbowRight5.func_78793_a(0.0F, 0.0F, 0.0F);
        ElbowRight5.func_78790_a(-2.7F, -3.5F, -27.4F, 5, 7, 7, 0.0F);
        Jawline4 = new MowzieModelRenderer(this, 128, 14);
        Jawline4.field_78809_i = true;
        Jawline4.func_78793_a(5.7F, 0.0F, 0.0F);
        Jawline4.func_78790_a(-0.45F, -4.3F, -5.1F, 1, 6, 4, 0.0F);
        this.setRotateAngle(Jawline4, -0.22759093F, 0.4553564F, -0.020769417F);
        Teeth6 = new MowzieModelRenderer(this, 77, 10);
        Teeth6.field_78809_i = true;
        Teeth6.func_78793_a(1.4F, 0.1F, -9.1F);
        Teeth6.func_78790_a(-0.5F, -1.3F, 1.2F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Teeth6, 0.0F, 0.3642502F, -0.18203785F);
        LegLeft1 = new MowzieModelRenderer(this, 190, 129);
        LegLeft1.field_78809_i = true;
        LegLeft1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegLeft1.func_78790_a(-2.7F, -5.2F, -6.5F, 12, 14, 13, 0.0F);
        this.setRotateAngle(LegLeft1, -0.4098033F, -0.3642502F, -0.13665928F);
        Cheek1 = new MowzieModelRenderer(this, 100, 0);
        Cheek1.func_78793_a(-4.6F, 0.0F, 0.0F);
        Cheek1.func_78790_a(-2.0F, -3.2F, -4.0F, 3, 6, 7, 0.0F);
        this.setRotateAngle(Cheek1, 0.0F, 0.091106184F, 0.0F);
        FingerLeft24 = new MowzieModelRenderer(this, 71, 90);
        FingerLeft24.func_78793_a(-1.1F, 0.0F, -1.3F);
        FingerLeft24.func_78790_a(-0.51F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(FingerLeft24, 0.0F, -0.4098033F, 0.0F);
        ArmLeft6 = new MowzieModelRenderer(this, 62, 111);
        ArmLeft6.field_78809_i = true;
        ArmLeft6.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmLeft6.func_78790_a(-5.3F, -9.5F, -6.0F, 11, 6, 12, 0.0F);
        WingRight10 = new MowzieModelRenderer(this, 0, 151);
        WingRight10.func_78793_a(0.0F, -0.1F, 7.6F);
        WingRight10.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 4, 0.0F);
        this.setRotateAngle(WingRight10, 0.3642502F, 0.0F, 0.0F);
        Tail5 = new MowzieModelRenderer(this, 0, 0);
        Tail5.func_78793_a(0.0F, 0.0F, 7.4F);
        Tail5.func_78790_a(-2.0F, -2.0F, -1.5F, 4, 4, 11, 0.0F);
        this.setRotateAngle(Tail5, 0.27314404F, 0.0F, 0.0F);
        Chest2 = new MowzieModelRenderer(this, 115, 35);
        Chest2.func_78793_a(-6.5F, -10.4F, -13.0F);
        Chest2.func_78790_a(-7.5F, 0.0F, -1.6F, 14, 8, 12, 0.0F);
        this.setRotateAngle(Chest2, 0.22759093F, 0.045553092F, 0.091106184F);
        Eyebrow2 = new MowzieModelRenderer(this, 179, 2);
        Eyebrow2.func_78793_a(-4.3F, -5.5F, -7.6F);
        Eyebrow2.func_78790_a(-1.1F, -2.0F, -0.1F, 2, 3, 4, 0.0F);
        this.setRotateAngle(Eyebrow2, -1.4114478F, -0.31869712F, 0.13665928F);
        ToeLeft24 = new MowzieModelRenderer(this, 71, 90);
        ToeLeft24.func_78793_a(0.0F, -0.2F, -1.3F);
        ToeLeft24.func_78790_a(-0.51F, -0.6F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(ToeLeft24, 0.4098033F, 0.0F, 0.0F);
        FingerRight21 = new MowzieModelRenderer(this, 42, 88);
        FingerRight21.func_78793_a(0.0F, -0.2F, -7.5F);
        FingerRight21.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(FingerRight21, -0.091106184F, -0.13665928F, -0.091106184F);
        WingLeft6 = new MowzieModelRenderer(this, 0, 151);
        WingLeft6.func_78793_a(0.0F, -0.1F, 9.4F);
        WingLeft6.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 9, 0.0F);
        this.setRotateAngle(WingLeft6, 0.18203785F, 0.0F, 0.0F);
        // Root pivot, raised 16.8 units. It is the last renderer created and the only one
        // renderModel draws directly.
        BodyRotation = new MowzieModelRenderer(this, 0, 0);
        BodyRotation.func_78793_a(0.0F, -16.8F, 0.0F);
        BodyRotation.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        ThumbRight3 = new MowzieModelRenderer(this, 71, 90);
        ThumbRight3.func_78793_a(0.1F, -0.4F, -2.0F);
        ThumbRight3.func_78790_a(-0.5F, -1.1F, -0.7F, 1, 2, 3, 0.0F);
        this.setRotateAngle(ThumbRight3, 0.31869712F, 0.0F, 0.0F);
        ToeLeft12 = new MowzieModelRenderer(this, 71, 90);
        ToeLeft12.func_78793_a(-0.2F, 0.5F, -3.7F);
        ToeLeft12.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 3, 0.0F);
        this.setRotateAngle(ToeLeft12, 0.22759093F, 0.091106184F, 0.0F);
        HornRight3 = new MowzieModelRenderer(this, 97, 13);
        HornRight3.func_78793_a(0.2F, -7.7F, 4.0F);
        HornRight3.func_78790_a(-1.5F, -7.5F, -1.0F, 2, 8, 2, 0.0F);
        this.setRotateAngle(HornRight3, -1.1838568F, 0.0F, -0.22759093F);
        ToeRight13 = new MowzieModelRenderer(this, 71, 90);
        ToeRight13.func_78793_a(0.1F, -0.4F, -2.0F);
        ToeRight13.func_78790_a(-0.5F, -1.1F, -0.7F, 1, 2, 3, 0.0F);
        this.setRotateAngle(ToeRight13, 0.31869712F, 0.0F, 0.0F);
        FingerLeft22 = new MowzieModelRenderer(this, 71, 90);
        FingerLeft22.func_78793_a(-0.2F, 0.0F, -4.6F);
        FingerLeft22.func_78790_a(-0.9F, -1.0F, -3.0F, 2, 2, 4, 0.0F);
        this.setRotateAngle(FingerLeft22, 0.0F, -0.63739425F, 0.0F);
        WingRight6 = new MowzieModelRenderer(this, 0, 151);
        WingRight6.func_78793_a(0.0F, -0.1F, 9.4F);
        WingRight6.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 9, 0.0F);
        this.setRotateAngle(WingRight6, 0.18203785F, 0.0F, 0.0F);
        Cheek3 = new MowzieModelRenderer(this, 100, 0);
        Cheek3.func_78793_a(4.6F, 0.0F, 0.0F);
        Cheek3.func_78790_a(-1.0F, -3.2F, -4.0F, 3, 6, 7, 0.0F);
        this.setRotateAngle(Cheek3, 0.0F, -0.091106184F, 0.0F);
        Cheek4 = new MowzieModelRenderer(this, 107, 3);
        Cheek4.field_78809_i = true;
        Cheek4.func_78793_a(4.6F, 0.0F, 0.0F);
        Cheek4.func_78790_a(2.0F, -3.1F, -5.1F, 1, 6, 2, 0.0F);
        this.setRotateAngle(Cheek4, 0.0F, 0.22759093F, 0.0F);
        HornRightBase = new MowzieModelRenderer(this, 82, 20);
        HornRightBase.func_78793_a(-4.6F, -6.3F, 1.3F);
        HornRightBase.func_78790_a(-2.5F, -1.3F, -2.5F, 5, 4, 5, 0.0F);
        this.setRotateAngle(HornRightBase, -0.4098033F, -0.13665928F, -0.4098033F);
        Neck1 = new MowzieModelRenderer(this, 180, 70);
        Neck1.func_78793_a(0.0F, 1.6F, 0.0F);
        Neck1.func_78790_a(-8.5F, -9.6F, -1.6F, 17, 11, 13, 0.0F);
        this.setRotateAngle(Neck1, 0.5009095F, 0.0F, 0.0F);
        // Linking pass. func_78792_a adds the argument to the caller's children, so each child's
        // rotation point and angles become relative to its parent, and the child is drawn whenever
        // the parent is.
        ArmLeft1.func_78792_a(ArmLeft4);
        TailBarb1.func_78792_a(TailBarb2_1);
        HornRightBase.func_78792_a(HornRight1);
        NeckRotation.func_78792_a(Neck4);
        WingRight7.func_78792_a(WingRight8);
        FootLeft.func_78792_a(ToeLeft11);
        NeckRotation.func_78792_a(Neck3);
        LegLefttRotation.func_78792_a(KneeLeft1);
        NeckRotation.func_78792_a(Spine3);
        Head1.func_78792_a(LowerJaw1);
        ToeRight11.func_78792_a(ToeRight12);
        Head1.func_78792_a(Eye1);
        ToeRight32.func_78792_a(ToeRight33);
        TorsoBase.func_78792_a(Torso3);
        FingerRight22.func_78792_a(FingerRight23);
        LegRightRotation.func_78792_a(LegRight1);
        KneeRight1.func_78792_a(FootRightRotation);
        ChestRotation.func_78792_a(NeckBase1);
        ToeLeft12.func_78792_a(ToeLeft13);
        ChestRotation.func_78792_a(NeckBase2);
        ArmLeft1.func_78792_a(ArmLeft2);
        ArmRight1.func_78792_a(ArmRight6);
        Head1.func_78792_a(Eyebrow1);
        ChestRotation.func_78792_a(Chest4);
        WingLeft3.func_78792_a(WingLeft4);
        ChestRotation.func_78792_a(ArmLeftRotation);
        UpperJaw1.func_78792_a(SideMouth1);
        LegRightRotation.func_78792_a(LegRight3);
        ToeRight23.func_78792_a(ToeRight24);
        TorsoBase.func_78792_a(Torso5);
        ArmRight1.func_78792_a(ArmRight5);
        BodyRotation.func_78792_a(Hips1);
        Head1.func_78792_a(HeadTop2);
        ToeLeft22.func_78792_a(ToeLeft23);
        TorsoRotation.func_78792_a(TorsoBase);
        FingerRight13.func_78792_a(FingerRight14);
        WingRight3.func_78792_a(WingRight4);
        ElbowLeft1.func_78792_a(ElbowLeft5);
        ArmRight1.func_78792_a(ElbowRight1);
        ToeLeft21.func_78792_a(ToeLeft22);
        BodyRotation.func_78792_a(Tail1);
        NeckRotation.func_78792_a(Spine1);
        HandRight.func_78792_a(FingerRight31);
        KneeRight1.func_78792_a(KneeRight5);
        FingerLeft31.func_78792_a(FingerLeft32);
        ToeLeft31.func_78792_a(ToeLeft32);
        NeckRotation.func_78792_a(Neck2);
        HornLeftBase.func_78792_a(HornRight3_1);
        WingLeft9.func_78792_a(WingLeft10);
        Head1.func_78792_a(Eyebrow6);
        FootLeft.func_78792_a(ToeLeft21);
        BodyRotation.func_78792_a(LegRightRotation);
        WingLeft7.func_78792_a(WingLeft8);
        ArmRight1.func_78792_a(ArmRight4);
        KneeLeft1.func_78792_a(KneeLeft4);
        LegRightRotation.func_78792_a(LegRight2);
        Head1.func_78792_a(Eyebrow5);
        FingerRight11.func_78792_a(FingerRight12);
        WingLeft1.func_78792_a(WingLeft2);
        WingRight2.func_78792_a(WingRight3);
        ThumbRight3.func_78792_a(ThumbRight4);
        UpperJaw1.func_78792_a(Teeth3);
        Tail1.func_78792_a(Tail2);
        LegLefttRotation.func_78792_a(LegLeft2);
        Nose1.func_78792_a(Nose2);
        Head1.func_78792_a(Snout6);
        WingLeft10.func_78792_a(WingLeft11);
        Hips1.func_78792_a(Hips4);
        FootLeft.func_78792_a(FootLeftBack);
        // Head1 joins the neck pivot. Since both get the view yaw, the head turns by the yaw twice
        // relative to the chest.
        NeckRotation.func_78792_a(Head1);
        ElbowRight1.func_78792_a(ElbowRight2);
        ThumbLeft3.func_78792_a(ThumbLeft4);
        HandLeft.func_78792_a(FingerLeft21);
        WingLeft11.func_78792_a(WingLeft12);
        FingerLeft33.func_78792_a(FingerLeft34);
        KneeLeft1.func_78792_a(FootLeftRotation);
        FingerLeft12.func_78792_a(FingerLeft13);
        WingRight11.func_78792_a(WingRight12);
        HornLeftBase.func_78792_a(HornRight1_1);
        Head1.func_78792_a(HornLeftBase);
        WingLeft2.func_78792_a(WingLeft3);
        ThumbLeft2.func_78792_a(ThumbLeft3);
        ChestRotation.func_78792_a(NeckBase3);
        HandRight.func_78792_a(ThumbRight1);
        ChestRotation.func_78792_a(Chest1);
        BodyRotation.func_78792_a(TorsoRotation);
        ChestRotation.func_78792_a(Spine5);
        FootLeftRotation.func_78792_a(FootLeft);
        FingerLeft13.func_78792_a(FingerLeft14);
        WingRight1.func_78792_a(WingRight2);
        FingerLeft11.func_78792_a(FingerLeft12);
        NeckRotation.func_78792_a(Spine4);
        HornRightBase.func_78792_a(HornRight2);
        ArmRight1.func_78792_a(ArmRight2);
        ToeLeft33.func_78792_a(ToeLeft34);
        LegRightRotation.func_78792_a(KneeRight1);
        ArmRight1.func_78792_a(WingRight9);
        NeckRotation.func_78792_a(Neck5);
        HornLeftBase.func_78792_a(HornRight2_1);
        Head1.func_78792_a(Cheekbone1);
        ArmLeft1.func_78792_a(WingLeft5);
        HandLeft.func_78792_a(FingerLeft11);
        FingerLeft32.func_78792_a(FingerLeft33);
        TorsoBase.func_78792_a(Torso2);
        UpperJaw1.func_78792_a(Nose1);
        ArmLeft1.func_78792_a(ElbowLeft1);
        Tail3.func_78792_a(Tail4);
        ArmRight1.func_78792_a(WingRight13);
        WingRight10.func_78792_a(WingRight11);
        HandLeft.func_78792_a(ThumbLeft1);
        FingerLeft22.func_78792_a(FingerLeft23);
        FootRight.func_78792_a(FootRightBack);
        ToeLeft32.func_78792_a(ToeLeft33);
        NeckRotation.func_78792_a(Spine2);
        ArmRight1.func_78792_a(WingRight5);
        ElbowLeft1.func_78792_a(HandLeft);
        ToeLeft13.func_78792_a(ToeLeft14);
        ChestRotation.func_78792_a(ArmLeftRotation_1);
        TorsoBase.func_78792_a(Torso4);
        FingerRight33.func_78792_a(FingerRight34);
        // NeckRotation hangs under ChestRotation, so leaning the chest in the sneak or jump pose
        // also tips the neck and head.
        ChestRotation.func_78792_a(NeckRotation);
        KneeRight1.func_78792_a(KneeRight3);
        Head1.func_78792_a(Snout5);
        ChestRotation.func_78792_a(Chest5);
        TailBarb1.func_78792_a(TailBarb4);
        WingLeft6.func_78792_a(WingLeft7);
        ToeRight33.func_78792_a(ToeRight34);
        Head1.func_78792_a(Throat1);
        FingerRight12.func_78792_a(FingerRight13);
        ElbowLeft1.func_78792_a(ElbowLeft3);
        ToeRight13.func_78792_a(ToeRight14);
        LowerJaw1.func_78792_a(LowerJaw3_1);
        WingRight6.func_78792_a(WingRight7);
        BodyRotation.func_78792_a(LegLefttRotation);
        Tail5.func_78792_a(Tail5_1);
        // The +X pivot takes the ArmLeft chain; ArmLeftRotation, linked further down, takes the
        // ArmRight chain.
        ArmLeftRotation_1.func_78792_a(ArmLeft1);
        UpperJaw1.func_78792_a(Teeth1);
        ElbowRight1.func_78792_a(ElbowRight3);
        TorsoBase.func_78792_a(Torso6);
        Head1.func_78792_a(Eyebrow4);
        ElbowLeft1.func_78792_a(ElbowLeft2);
        Hips1.func_78792_a(Hips2);
        FingerRight32.func_78792_a(FingerRight33);
        ArmLeft1.func_78792_a(ArmLeft3);
        LowerJaw1.func_78792_a(Teeth5);
        Tail6.func_78792_a(TailBarb1);
        FootRight.func_78792_a(ToeRight31);
        Head1.func_78792_a(Cheekbone2);
        Head1.func_78792_a(UpperJaw1);
        LegLefttRotation.func_78792_a(LegLeft3);
        KneeLeft1.func_78792_a(KneeLeft5);
        HandLeft.func_78792_a(FingerLeft31);
        ElbowRight1.func_78792_a(HandRight);
        TailBarb1.func_78792_a(TailBarb2);
        LowerJaw1.func_78792_a(Jawline1);
        ThumbRight1.func_78792_a(ThumbRight2);
        LowerJaw1.func_78792_a(LowerJaw3);
        Hips1.func_78792_a(Hips5);
        Head1.func_78792_a(Eye2);
        ArmLeft1.func_78792_a(ArmLeft5);
        FootRightRotation.func_78792_a(FootRight);
        Head1.func_78792_a(Eyebrow3);
        FootRight.func_78792_a(ToeRight11);
        ArmRight1.func_78792_a(WingRight1);
        ThumbLeft1.func_78792_a(ThumbLeft2);
        ToeRight22.func_78792_a(ToeRight23);
        KneeRight1.func_78792_a(KneeRight4);
        LowerJaw1.func_78792_a(Jawline2);
        HandRight.func_78792_a(FingerRight11);
        KneeRight1.func_78792_a(KneeRight2);
        Tail5_1.func_78792_a(Tail6);
        HornRightBase.func_78792_a(HornRight4);
        ElbowLeft1.func_78792_a(ElbowLeft4);
        LowerJaw1.func_78792_a(Teeth4);
        Tail2.func_78792_a(Tail3);
        LowerJaw1.func_78792_a(Jawline3);
        Head1.func_78792_a(HeadTop1);
        KneeLeft1.func_78792_a(KneeLeft3);
        ChestRotation.func_78792_a(Chest6);
        ArmLeft1.func_78792_a(WingLeft9);
        ToeRight31.func_78792_a(ToeRight32);
        FingerRight23.func_78792_a(FingerRight24);
        TailBarb1.func_78792_a(TailBarb3);
        ArmLeft1.func_78792_a(WingLeft1);
        KneeLeft1.func_78792_a(KneeLeft2);
        // ArmRight1 is parented to ArmLeftRotation, so each animation line that rotates
        // ArmLeftRotation moves the right arm chain and its wing.
        ArmLeftRotation.func_78792_a(ArmRight1);
        FootRight.func_78792_a(ToeRight21);
        Head1.func_78792_a(EyeBase1);
        ArmRight1.func_78792_a(ArmRight3);
        ChestRotation.func_78792_a(NeckBase4);
        ChestRotation.func_78792_a(Chest3);
        FingerRight21.func_78792_a(FingerRight22);
        FootLeft.func_78792_a(ToeLeft31);
        Head1.func_78792_a(Throat2);
        UpperJaw1.func_78792_a(Teeth2);
        ToeRight21.func_78792_a(ToeRight22);
        // ChestRotation hangs from TorsoRotation rather than TorsoBase, so the chest and
        // everything above it ignore TorsoBase's own 0.18 tilt.
        TorsoRotation.func_78792_a(ChestRotation);
        ChestRotation.func_78792_a(Chest7);
        Hips1.func_78792_a(Hips3);
        HornLeftBase.func_78792_a(HornRight4_1);
        ElbowRight1.func_78792_a(ElbowRight4);
        UpperJaw1.func_78792_a(SideMouth2);
        ArmLeft1.func_78792_a(WingLeft13);
        Head1.func_78792_a(Cheek2);
        TorsoBase.func_78792_a(Torso1);
        FingerRight31.func_78792_a(FingerRight32);
        ElbowRight1.func_78792_a(ElbowRight5);
        LowerJaw1.func_78792_a(Jawline4);
        LowerJaw1.func_78792_a(Teeth6);
        LegLefttRotation.func_78792_a(LegLeft1);
        Head1.func_78792_a(Cheek1);
        FingerLeft23.func_78792_a(FingerLeft24);
        ArmLeft1.func_78792_a(ArmLeft6);
        WingRight9.func_78792_a(WingRight10);
        Tail4.func_78792_a(Tail5);
        ChestRotation.func_78792_a(Chest2);
        Head1.func_78792_a(Eyebrow2);
        ToeLeft23.func_78792_a(ToeLeft24);
        HandRight.func_78792_a(FingerRight21);
        WingLeft5.func_78792_a(WingLeft6);
        ThumbRight2.func_78792_a(ThumbRight3);
        ToeLeft11.func_78792_a(ToeLeft12);
        HornRightBase.func_78792_a(HornRight3);
        ToeRight12.func_78792_a(ToeRight13);
        FingerLeft21.func_78792_a(FingerLeft22);
        WingRight5.func_78792_a(WingRight6);
        Head1.func_78792_a(Cheek3);
        Head1.func_78792_a(Cheek4);
        Head1.func_78792_a(HornRightBase);
        NeckRotation.func_78792_a(Neck1);

        // Registers the renderers in the inherited parts list in field order, just before
        // setInitPose runs. A new part needs adding here as well as being linked above, so that it
        // is handled alongside the rest.
        this.parts.add(this.BodyRotation);
        this.parts.add(this.Hips1);
        this.parts.add(this.TorsoRotation);
        this.parts.add(this.LegRightRotation);
        this.parts.add(this.Tail1);
        this.parts.add(this.LegLefttRotation);
        this.parts.add(this.Hips2);
        this.parts.add(this.Hips3);
        this.parts.add(this.Hips4);
        this.parts.add(this.Hips5);
        this.parts.add(this.TorsoBase);
        this.parts.add(this.ChestRotation);
        this.parts.add(this.Torso1);
        this.parts.add(this.Torso2);
        this.parts.add(this.Torso3);
        this.parts.add(this.Torso4);
        this.parts.add(this.Torso5);
        this.parts.add(this.Torso6);
        this.parts.add(this.Chest1);
        this.parts.add(this.Chest2);
        this.parts.add(this.Chest3);
        this.parts.add(this.Chest4);
        this.parts.add(this.Chest5);
        this.parts.add(this.NeckRotation);
        this.parts.add(this.Chest6);
        this.parts.add(this.Chest7);
        this.parts.add(this.NeckBase1);
        this.parts.add(this.NeckBase2);
        this.parts.add(this.NeckBase3);
        this.parts.add(this.NeckBase4);
        this.parts.add(this.Spine5);
        this.parts.add(this.ArmLeftRotation);
        this.parts.add(this.ArmLeftRotation_1);
        this.parts.add(this.Neck1);
        this.parts.add(this.Neck2);
        this.parts.add(this.Neck3);
        this.parts.add(this.Neck4);
        this.parts.add(this.Neck5);
        this.parts.add(this.Head1);
        this.parts.add(this.Spine1);
        this.parts.add(this.Spine2);
        this.parts.add(this.Spine3);
        this.parts.add(this.Spine4);
        this.parts.add(this.EyeBase1);
        this.parts.add(this.UpperJaw1);
        this.parts.add(this.Eyebrow1);
        this.parts.add(this.Eyebrow2);
        this.parts.add(this.Eye1);
        this.parts.add(this.Eyebrow3);
        this.parts.add(this.Eyebrow4);
        this.parts.add(this.Eye2);
        this.parts.add(this.Snout5);
        this.parts.add(this.Snout6);
        this.parts.add(this.HeadTop1);
        this.parts.add(this.HeadTop2);
        this.parts.add(this.Throat1);
        this.parts.add(this.LowerJaw1);
        this.parts.add(this.Cheek1);
        this.parts.add(this.Cheek2);
        this.parts.add(this.Cheek3);
        this.parts.add(this.Cheek4);
        this.parts.add(this.Eyebrow5);
        this.parts.add(this.Eyebrow6);
        this.parts.add(this.Cheekbone1);
        this.parts.add(this.HornRightBase);
        this.parts.add(this.HornLeftBase);
        this.parts.add(this.Cheekbone2);
        this.parts.add(this.Throat2);
        this.parts.add(this.SideMouth1);
        this.parts.add(this.SideMouth2);
        this.parts.add(this.Nose1);
        this.parts.add(this.Teeth1);
        this.parts.add(this.Teeth2);
        this.parts.add(this.Teeth3);
        this.parts.add(this.Nose2);
        this.parts.add(this.LowerJaw3);
        this.parts.add(this.Jawline1);
        this.parts.add(this.Jawline2);
        this.parts.add(this.LowerJaw3_1);
        this.parts.add(this.Jawline3);
        this.parts.add(this.Jawline4);
        this.parts.add(this.Teeth4);
        this.parts.add(this.Teeth5);
        this.parts.add(this.Teeth6);
        this.parts.add(this.HornRight1);
        this.parts.add(this.HornRight2);
        this.parts.add(this.HornRight3);
        this.parts.add(this.HornRight4);
        this.parts.add(this.HornRight1_1);
        this.parts.add(this.HornRight2_1);
        this.parts.add(this.HornRight3_1);
        this.parts.add(this.HornRight4_1);
        this.parts.add(this.ArmRight1);
        this.parts.add(this.ArmRight2);
        this.parts.add(this.ArmRight3);
        this.parts.add(this.ArmRight4);
        this.parts.add(this.ArmRight5);
        this.parts.add(this.ArmRight6);
        this.parts.add(this.ElbowRight1);
        this.parts.add(this.WingRight1);
        this.parts.add(this.WingRight5);
        this.parts.add(this.WingRight9);
        this.parts.add(this.WingRight13);
        this.parts.add(this.ElbowRight2);
        this.parts.add(this.ElbowRight3);
        this.parts.add(this.ElbowRight4);
        this.parts.add(this.ElbowRight5);
        this.parts.add(this.HandRight);
        this.parts.add(this.ThumbRight1);
        this.parts.add(this.FingerRight11);
        this.parts.add(this.FingerRight21);
        this.parts.add(this.FingerRight31);
        this.parts.add(this.ThumbRight2);
        this.parts.add(this.ThumbRight3);
        this.parts.add(this.ThumbRight4);
        this.parts.add(this.FingerRight12);
        this.parts.add(this.FingerRight13);
        this.parts.add(this.FingerRight14);
        this.parts.add(this.FingerRight22);
        this.parts.add(this.FingerRight23);
        this.parts.add(this.FingerRight24);
        this.parts.add(this.FingerRight32);
        this.parts.add(this.FingerRight33);
        this.parts.add(this.FingerRight34);
        this.parts.add(this.WingRight2);
        this.parts.add(this.WingRight3);
        this.parts.add(this.WingRight4);
        this.parts.add(this.WingRight6);
        this.parts.add(this.WingRight7);
        this.parts.add(this.WingRight8);
        this.parts.add(this.WingRight10);
        this.parts.add(this.WingRight11);
        this.parts.add(this.WingRight12);
        this.parts.add(this.ArmLeft1);
        this.parts.add(this.ArmLeft2);
        this.parts.add(this.ArmLeft3);
        this.parts.add(this.ArmLeft4);
        this.parts.add(this.ArmLeft5);
        this.parts.add(this.ArmLeft6);
        this.parts.add(this.ElbowLeft1);
        this.parts.add(this.WingLeft1);
        this.parts.add(this.WingLeft5);
        this.parts.add(this.WingLeft9);
        this.parts.add(this.WingLeft13);
        this.parts.add(this.ElbowLeft2);
        this.parts.add(this.ElbowLeft3);
        this.parts.add(this.ElbowLeft4);
        this.parts.add(this.ElbowLeft5);
        this.parts.add(this.HandLeft);
        this.parts.add(this.ThumbLeft1);
        this.parts.add(this.FingerLeft11);
        this.parts.add(this.FingerLeft21);
        this.parts.add(this.FingerLeft31);
        this.parts.add(this.ThumbLeft2);
        this.parts.add(this.ThumbLeft3);
        this.parts.add(this.ThumbLeft4);
        this.parts.add(this.FingerLeft12);
        this.parts.add(this.FingerLeft13);
        this.parts.add(this.FingerLeft14);
        this.parts.add(this.FingerLeft22);
        this.parts.add(this.FingerLeft23);
        this.parts.add(this.FingerLeft24);
        this.parts.add(this.FingerLeft32);
        this.parts.add(this.FingerLeft33);
        this.parts.add(this.FingerLeft34);
        this.parts.add(this.WingLeft2);
        this.parts.add(this.WingLeft3);
        this.parts.add(this.WingLeft4);
        this.parts.add(this.WingLeft6);
        this.parts.add(this.WingLeft7);
        this.parts.add(this.WingLeft8);
        this.parts.add(this.WingLeft10);
        this.parts.add(this.WingLeft11);
        this.parts.add(this.WingLeft12);
        this.parts.add(this.LegRight1);
        this.parts.add(this.LegRight2);
        this.parts.add(this.LegRight3);
        this.parts.add(this.KneeRight1);
        this.parts.add(this.KneeRight2);
        this.parts.add(this.KneeRight3);
        this.parts.add(this.KneeRight4);
        this.parts.add(this.KneeRight5);
        this.parts.add(this.FootRightRotation);
        this.parts.add(this.FootRight);
        this.parts.add(this.ToeRight11);
        this.parts.add(this.ToeRight21);
        this.parts.add(this.ToeRight31);
        this.parts.add(this.FootRightBack);
        this.parts.add(this.ToeRight12);
        this.parts.add(this.ToeRight13);
        this.parts.add(this.ToeRight14);
        this.parts.add(this.ToeRight22);
        this.parts.add(this.ToeRight23);
        this.parts.add(this.ToeRight24);
        this.parts.add(this.ToeRight32);
        this.parts.add(this.ToeRight33);
        this.parts.add(this.ToeRight34);
        this.parts.add(this.Tail2);
        this.parts.add(this.Tail3);
        this.parts.add(this.Tail4);
        this.parts.add(this.Tail5);
        this.parts.add(this.Tail5_1);
        this.parts.add(this.Tail6);
        this.parts.add(this.TailBarb1);
        this.parts.add(this.TailBarb2);
        this.parts.add(this.TailBarb3);
        this.parts.add(this.TailBarb4);
        this.parts.add(this.TailBarb2_1);
        this.parts.add(this.LegLeft1);
        this.parts.add(this.LegLeft2);
        this.parts.add(this.LegLeft3);
        this.parts.add(this.KneeLeft1);
        this.parts.add(this.KneeLeft2);
        this.parts.add(this.KneeLeft3);
        this.parts.add(this.KneeLeft4);
        this.parts.add(this.KneeLeft5);
        this.parts.add(this.FootLeftRotation);
        this.parts.add(this.FootLeft);
        this.parts.add(this.ToeLeft11);
        this.parts.add(this.ToeLeft21);
        this.parts.add(this.ToeLeft31);
        this.parts.add(this.FootLeftBack);
        this.parts.add(this.ToeLeft12);
        this.parts.add(this.ToeLeft13);
        this.parts.add(this.ToeLeft14);
        this.parts.add(this.ToeLeft22);
        this.parts.add(this.ToeLeft23);
        this.parts.add(this.ToeLeft24);
        this.parts.add(this.ToeLeft32);
        this.parts.add(this.ToeLeft33);
        this.parts.add(this.ToeLeft34);

        // Runs last, after the angles, links and registrations above. func_78087_a calls
        // setToInitPose at the start of every pass, and the += adjustments in the animations
        // assume they start from this fixed pose each time.
        setInitPose();
    }

    /**
     * Entry point for drawing. It always poses the model first. Only for players does it bind the
     * dracula texture, draw the tree with scale as the size, and run PlayerRenderHelper effects.
     * For any other entity the pose is computed but nothing is drawn.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Poses before drawing, for any entity, so the angles are current when the body is drawn.
        // A non-player gets only the super call and setToInitPose, and then nothing is drawn.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // Binds the texture through the global texture manager before any box is drawn, so the
            // body does not pick up whatever texture was bound last.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(dracula);
            // The caller's scale is passed down as the size for the whole tree.
            renderModel(scale, entity);
            // Effects run after the body has been drawn and receive the same pose inputs.
            renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

    }

    /**
     * Writes all three angles in radians, in X, Y, Z order. It replaces the values rather than
     * adding to them.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    /**
     * Draws the whole tree from BodyRotation. The push and pop keep any matrix change made while
     * drawing from leaking into later rendering.
     */
    public void renderModel(float size, Entity entity){
        GL11.glPushMatrix();
        BodyRotation.func_78785_a(size);
        GL11.glPopMatrix();
    }

    /**
     * Draws only the left forearm subtree (ElbowLeft1, HandLeft and the fingers) as a separate arm
     * view. The view is tilted 80 degrees about X and shifted 0.5 along Z, and the elbow angles
     * are cleared first so the current animation pose is not carried in.
     */
    public void renderLeftArm(Entity entity, float size){
        GL11.glPushMatrix();
        GL11.glRotatef(80,1,0,0);
        GL11.glTranslatef(0,0, (float) 0.5);
        // These zeroed angles stay on the shared renderer after the call, until another pose pass
        // writes them.
        ElbowLeft1.field_78795_f=0;
        ElbowLeft1.field_78796_g=0;
        ElbowLeft1.field_78808_h=0;
        ElbowLeft1.func_78785_a(size);
        GL11.glPopMatrix();
    }

    /**
     * Right-hand counterpart of renderLeftArm. It tilts by 60 degrees instead of 80 and draws
     * ElbowRight1 and its children.
     */
    public void renderRightArm(Entity entity, float size){
        GL11.glPushMatrix();
        GL11.glRotatef(60,1,0,0);

        GL11.glTranslatef(0,0, (float) 0.5);
        ElbowRight1.field_78795_f=0;
        ElbowRight1.field_78796_g=0;
        ElbowRight1.field_78808_h=0;

        // The hand gets a fixed -0.5 roll and zero X and Y, so it is angled the same way on every
        // call regardless of the last pose.
        HandRight.field_78795_f=0;
        HandRight.field_78796_g=0;
        HandRight.field_78808_h= (float) -0.5;
        ElbowRight1.func_78785_a(size);
        GL11.glPopMatrix();
    }

    /**
     * Passes this model and the pose inputs to PlayerRenderHelper. func_78088_a calls it only
     * after renderModel has drawn the body.
     */
    public void renderEffects(EntityPlayer entity,float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        PlayerRenderHelper.renderEffects(this,entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
    }

    /**
     * Poses the model for one frame, and the order matters. The base pose is restored, the head
     * and neck follow the view and idle motion runs. Walking, punching, sneaking or jumping come
     * next, and finally one of the climbing, swimming, ability or seated branches. Each step can
     * overwrite or add to what earlier steps wrote.
     */
    @Override
    public void func_78087_a(float limbSwing,float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        // setToInitPose runs before any animation writes. The += adjustments below assume the
        // angles were reset at the start of the pass; without the reset they would build up across
        // frames.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        setToInitPose();

        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;

            // Dividing by 57.295776, the degrees per radian, converts the view angles to radians.
            // Head1 is a child of NeckRotation and both get the full yaw, so the head turns by
            // twice the view yaw. A 30 degree yaw gives 0.524 radians on each, about 1.047 radians
            // relative to the chest.
            this.Head1.field_78796_g = netHeadYaw / 57.295776F;
            this.Head1.field_78795_f = headPitch / 57.295776F;
            this.NeckRotation.field_78796_g = netHeadYaw / 57.295776F;
            // The neck takes a quarter of the pitch. A 40 degree pitch is 0.698 radians on the
            // head but only 0.175 on the neck.
            this.NeckRotation.field_78795_f = headPitch / 57.295776F / 4;


            // Both hands' Y rotations are cleared here. punchingAnimation sets them to -0.2 and
            // 0.2 while a swing is in progress.
            this.HandLeft.field_78796_g = 0;
            this.HandRight.field_78796_g = 0;
            // Idle motion runs on every player pass, before any state-specific animation, so the
            // later branches build on it or overwrite it.
            idleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);

            // Walking runs only when all four checks pass: the player is not flying, PICKUP is at
            // most zero, no levitation animation is active and underBlockCheckerFlight is false.
            // That last check also selects the jump pose below when the player is not sneaking.
            if (!PlayerHelper.isFlying(player) && LegendsProperties.PICKUP.get(player)<=0 && !PlayerHelper.hasLevitationAnimation(player) && !LegendsMathHelper.underBlockCheckerFlight(player)) {
                walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            }
            // field_82175_bq is the player's swing-in-progress flag. Head1 goes in as head and
            // BodyRotation as chest. ArmLeftRotation_1 and ElbowLeft1 form the left arm, and
            // ArmLeftRotation and ElbowRight1 the right.
            if(player.field_82175_bq){
                punchingAnimation(this.Head1,this.BodyRotation,this.ArmLeftRotation_1,this.ArmLeftRotation,this.ElbowLeft1,this.ElbowRight1,player);
            }

            // Sneaking wins over the jump pose when both would apply, because the jump check is
            // reached only in the else branch.
            if (player.func_70093_af()) {
                sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            } else if(LegendsMathHelper.underBlockCheckerFlight(player)) {

                jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            }
            // field_70154_o is the entity being ridden. When the player is sitting or riding, only
            // the seated pose in the else branch applies, and none of the climbing, swimming or
            // ability branches run.
            if (!(PlayerHelper.isSitting(player)||player.field_70154_o !=null)) {
                // Only the first matching branch runs, in this order: climbing, swimming,
                // WAVE_OF_FIREBALLS, FURY_SWIPES, SOUL_STEAL, then DEMONIC_MEGIDDO. A climbing
                // player therefore never shows an ability pose.
                if (PlayerHelper.isClimbing(player)|| PlayerHelper.isClimbingUpsidedown(player)) {
                    climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
                } else if (PlayerHelper.isSwimming(player)) {
                    // Standing still in water: treading motion; otherwise a full swimming stroke
                    if(player.field_70165_t==player.field_70169_q && player.field_70161_v==player.field_70166_s){
                        // Treading water. The arm pitch follows limbSwing, while the rolls below
                        // follow ticksExisted. Because cos(x + pi) is -cos(x), the pitch works out
                        // to -0.3 cos(0.6662 limbSwing).
                        this.ArmLeftRotation.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                        this.ArmLeftRotation_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                        this.ArmLeftRotation.field_78796_g = 1.0F;
                        this.ArmLeftRotation_1.field_78796_g = -1.0F;
                        // The two rolls mirror each other, with t as ticksExisted. ArmLeftRotation
                        // gets 0.5 cos(0.3 t) + 0.5, which runs from 0 to 1, and ArmLeftRotation_1
                        // gets the negative, which runs from -1 to 0. At t = 0 they are 1 and -1.
                        this.ArmLeftRotation.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F + 0.5F;
                        this.ArmLeftRotation_1.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F - 0.5F;

                        // The legs kick in opposite phase with an amplitude of 0.5 radians. They
                        // follow ticksExisted, so they keep moving while the player stands still.
                        this.LegRightRotation.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
                        this.LegLefttRotation.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + (float) Math.PI) * 0.5F;
                        // This cancels the yaw of 1 and -1 set above, so both arm pivots end this
                        // pose with a Y rotation of 0.
                        this.ArmLeftRotation.field_78796_g = (this.ArmLeftRotation.field_78796_g + -1);
                        this.ArmLeftRotation_1.field_78796_g = (this.ArmLeftRotation_1.field_78796_g + 1);
                    }else {
                        // Swimming stroke. Dividing by 85.943665 (1.5 times the degrees-per-radian
                        // factor) applies two thirds of the view pitch on top of -1.6 radians. A
                        // pitch of 30 gives 0.349 - 1.6 = -1.251.
                        this.Head1.field_78795_f = headPitch / 85.943665F - 1.6F;
                        this.Head1.field_78796_g = netHeadYaw /57.295776F;
                        this.Head1.field_78798_e = 1F;

                        // The head and both arm pivots have their Z rotation point moved to 1 for
                        // the stroke.
                        ArmLeftRotation.field_78798_e = 1F;
                        ArmLeftRotation_1.field_78798_e = 1F;

                        // Since cos(x + pi) equals -cos(x), each arm pivot's pitch swings by 0.3
                        // around -3.0, from -3.3 to -2.7. The elbows are straightened to 0.
                        this.ArmLeftRotation.field_78795_f = -3.0F+ MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
                        this.ElbowRight1.field_78795_f =0;
                        this.ArmLeftRotation_1.field_78795_f = -3.0F+MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)* 0.3F;
                        this.ElbowLeft1.field_78795_f =0;
                        // The rolls mirror each other. ArmLeftRotation gets 0.75 cos(0.6662
                        // limbSwing) - 0.8, and ArmLeftRotation_1 gets the negative. At limbSwing
                        // 0 they are -0.05 and 0.05.
                        this.ArmLeftRotation.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)*1.5F * 0.5F - 0.8F;
                        this.ArmLeftRotation_1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)*1.5F * 0.5F + 0.8F;

                        // Unlike the treading pose, this leg kick follows limbSwing and is scaled
                        // by limbSwingAmount, so it shrinks as the player slows.
                        this.LegRightRotation.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
                        this.LegLefttRotation.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
                        // A fixed yaw of 2.5 and -2.5 radians turns the two arm pivots for the
                        // stroke, replacing the idle values.
                        this.ArmLeftRotation.field_78796_g = 2.5F;
                        this.ArmLeftRotation_1.field_78796_g = -2.5F;
                    }
                } else if (LegendsProperties.WAVE_OF_FIREBALLS.get(player) > 0) {
                    // Opens the jaw further during WAVE_OF_FIREBALLS, based on t =
                    // getAnimationTicks. Below 15 it adds 0.5 - 0.3 cos(0.2 t), which is 0.2 at t
                    // = 0 and rises toward about 0.797. From 15 to 38 inclusive it holds that
                    // value. Above 38 the formula resumes, giving about 0.484 at t = 39.
                    if(PlayerHelper.getAnimationTicks(player)<15f){
                        this.LowerJaw1.field_78795_f += -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.3F - 0.5F);
                    }else if(PlayerHelper.getAnimationTicks(player)>38f) {
                        this.LowerJaw1.field_78795_f += -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.3F - 0.5F);
                    }else {
                        // Since 0.2 times 15 is 3, cos(3) is the value the formula reaches at t =
                        // 15, so the hold starts where the opening phase ends.
                        this.LowerJaw1.field_78795_f += -(MathHelper.func_76134_b(3F) * 0.3F - 0.5F);
                    }
                }else if (LegendsProperties.FURY_SWIPES.get(player) > 0){

                    // FURY_SWIPES ignores movement. limbSwing is replaced by ticksExisted and the
                    // amplitude by 0.5, so the arms keep swiping while the player stands still.
                    // These reassignments affect only the rest of this call.
                    limbSwing = player.field_70173_aa;
                    limbSwingAmount = 0.5f;

                    float speed = 1.2f;
                    float degree = -1.5f;
                    float inverted = 1.0f;
                    float offset = 0.0f;

                    float weight = -0.0f;

                    ArmLeftRotation.field_78795_f = -0.8f;
                    ArmLeftRotation.field_78796_g = 0.0f;
                    // The arm yaw becomes cos(1.2 t) × -1.5 × 1 × 0.5, that is -0.75 cos(1.2 t).
                    // It is -0.75 at t = 0 and reaches +0.75 pi / 1.2 ticks later, about 2.6
                    // ticks.
                    ArmLeftRotation.field_78796_g += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

                    // Each arm pivot's X rotation ends at -0.5.
                    ArmLeftRotation.field_78795_f = -0.5f;

                    ArmLeftRotation_1.field_78795_f = -0.8f;
                    ArmLeftRotation_1.field_78796_g = 0.0f;
                    // Same swipe with one extra radian of phase, so the two arms are out of step.
                    // At t = 0 this gives -0.75 cos(1), about -0.405.
                    ArmLeftRotation_1.field_78796_g += MathHelper.func_76134_b(limbSwing * speed + offset + 1) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;

                    ArmLeftRotation_1.field_78795_f = -0.5f;

                    // Fixed mirrored rolls of 0.3 and -0.3 spread the arms.
                    ArmLeftRotation.field_78808_h = 0.3f;
                    ArmLeftRotation_1.field_78808_h = -0.3f;
                }
                else if (LegendsProperties.SOUL_STEAL.get(player) > 0 && LegendsProperties.SOUL_STEAL.get(player)<=15){

                    // Applies when SOUL_STEAL is above 0 and at most 15, with t =
                    // getAnimationTicks. The ArmLeftRotation pivot pitches by 0.2 cos(0.2 t) -
                    // 0.2, which stays between -0.4 and 0.
                    this.ArmLeftRotation.field_78795_f=MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F)* 0.2F-0.2f;

                    // The right elbow follows the same wave with amplitude 0.3, running from -0.5
                    // to 0.1, and gets a fixed yaw of 0.2.
                    this.ElbowRight1.field_78795_f=(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F)* 0.3F-0.2f);
                    this.ElbowRight1.field_78796_g =0.2f;
                }
                else if (LegendsProperties.DEMONIC_MEGIDDO.get(player) > 20){



                    // Applies when DEMONIC_MEGIDDO is above 20. Let w = 1.2 cos(0.2 t) - 2, which
                    // ranges from -3.2 to -0.8, with t = getAnimationTicks. ArmLeftRotation ends
                    // with X = w, Y = -w and Z = 0.
                    this.ArmLeftRotation.field_78795_f=0;
                    this.ArmLeftRotation.field_78796_g=0.5f;
                    this.ArmLeftRotation.field_78808_h=0;
                    this.ArmLeftRotation.field_78795_f=(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F)* 1.2F-2f);
                    this.ArmLeftRotation.field_78796_g=-(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F)* 1.2F-2f);
                    this.ElbowRight1.field_78795_f=1f;

                    this.ArmLeftRotation_1.field_78795_f=0;
                    this.ArmLeftRotation_1.field_78796_g=0.5f;
                    this.ArmLeftRotation_1.field_78808_h=0;

                    this.ArmLeftRotation_1.field_78795_f=(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F)* 1.2F-2f);
                    // ArmLeftRotation_1 ends with X = w and Y = w, rather than -w. At t = 0, w is
                    // -0.8, so both pivots pitch to -0.8 and their yaws are 0.8 and -0.8. Both
                    // elbows are bent to 1 radian.
                    this.ArmLeftRotation_1.field_78796_g=(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F)* 1.2F-2f);
                    this.ElbowLeft1.field_78795_f=1f;
                }
            } else {
                // Seated or riding pose. Both arm pivots tilt a further pi / 5 radians, about
                // 0.628, on top of the idle values.
                this.ArmLeftRotation.field_78795_f += -((float) Math.PI / 5F);
                this.ArmLeftRotation_1.field_78795_f+= -((float) Math.PI / 5F);


                // Both hip pivots are set to an X rotation of -1.4566371 and spread by pi / 10
                // (0.314) of yaw in opposite directions. These assignments replace whatever X and
                // Y the leg pivots had, including any earlier swing in this pass.
                this.LegRightRotation.field_78795_f = -1.4566371F;
                this.LegLefttRotation.field_78795_f = -1.4566371F;
                this.LegRightRotation.field_78796_g = 0.31415927F;
                this.LegLefttRotation.field_78796_g = -0.31415927F;
                // Setting X to 0.5 replaces the tail root's resting -0.865 tilt for the seated
                // pose.
                this.Tail1.field_78795_f = 0.5F;
                // Clears both arm pivot yaws together, overriding the idle and punch values.
                this.ArmLeftRotation_1.field_78796_g = this.ArmLeftRotation.field_78796_g = 0;

            }

        }

    }

    /**
     * Runs on every player pass. limbSwing is replaced by ticksExisted and limbSwingAmount by 0.5,
     * so this motion follows time, not movement. globalSpeed, globalDegree and globalHeight scale
     * the numeric arguments; for example, the jaw call passes 0.1 and 0.15.
     */
    private void idleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        float globalSpeed = 0.1F;
        float globalHeight = 0.5F;
        float globalDegree = 0.3f;
        float headDegree = 0.1F;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        // The jaw and chest get slow oscillations with degrees of 0.15 and 0.06. Both use the same
        // speed of 0.1 and the same zero arguments, so they move in step.
        walk(LowerJaw1,1*globalSpeed, 0.5F*globalDegree, true, 0, 0, limbSwing, limbSwingAmount);
        walk(ChestRotation, 1*globalSpeed, 0.2F*globalDegree, true, 0, 0, limbSwing, limbSwingAmount);
        // The arm pairs are driven as mirrors. ArmLeftRotation, ElbowRight1 and HandRight pass
        // false for the flag, where ArmLeftRotation_1, ElbowLeft1 and HandLeft pass true. The arm
        // pivots end with -0.5 and 0.5, and the hands with 0.1 and 0.
        flap(ArmLeftRotation,1*globalSpeed,0.5F*globalDegree,false,0,-0.5f,limbSwing,limbSwingAmount);
        walk(ElbowRight1,1*globalSpeed,0.2F*globalDegree,false,0.3F,-0.5f,limbSwing,limbSwingAmount);
        flap(HandRight,1*globalSpeed,0.2F*globalDegree,false,0.1F,0.1f,limbSwing,limbSwingAmount);
        flap(ArmLeftRotation_1, 1*globalSpeed, 0.5F*globalDegree, true, 0, 0.5f, limbSwing, limbSwingAmount);
        walk(ElbowLeft1,1*globalSpeed,0.2F*globalDegree,true,0.3F,-0.5f,limbSwing,limbSwingAmount);
        flap(HandLeft,   1*globalSpeed, 0.2F*globalDegree, true, 0.1F, 0, limbSwing, limbSwingAmount);
        // The tail root both bobs and swings, Tail2 swings at the same half speed with 0.1 of
        // offset, and Tail3 and Tail5 get their own walk calls. Tail4, Tail5_1 and Tail6 only
        // follow their parents here.
        bob(Tail1, 1*globalSpeed, 0.5F*globalHeight, false, limbSwing, limbSwingAmount);
        swing(Tail1, 0.5F*globalSpeed, 2F*globalDegree, false, 0, 0, limbSwing, limbSwingAmount);
        swing(Tail2, 0.5F*globalSpeed, 1F*globalDegree, false, 0.1F, 0, limbSwing, limbSwingAmount);
        walk(Tail3, 0.4F*globalSpeed, 1.0F*globalDegree, false, 0.1F, 0, limbSwing, limbSwingAmount);
        walk(Tail5, 1*globalSpeed, 1F*globalDegree, false, 0, 0, limbSwing, limbSwingAmount);
    }

    /**
     * Leg and arm swing driven by the real limbSwing and limbSwingAmount passed in, unlike the
     * time-driven animations.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        // Sprinting raises the speed from 0.4 to 0.6 and the degree from 0.45 to 0.6.
        float globalSpeed = entity.func_70051_ag() ? 0.6F : 0.4F;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 0.6F : 0.45F;
        // The body bobs at twice the step speed with a height of 0.2. The two hip pivots use
        // opposite flags, so the legs alternate.
        bob(BodyRotation, 2*globalSpeed, 2*globalHeight, false, limbSwing, limbSwingAmount);
        walk(LegLefttRotation, 1*globalSpeed, 1*globalDegree, false, 0, 0.1F, limbSwing, limbSwingAmount);
        walk(LegRightRotation, 1*globalSpeed, 1*globalDegree, true, 0, 0.1F, limbSwing, limbSwingAmount);
        // The knee and ankle pivots use the hip speed but pass -0.5 as their next argument and
        // smaller degrees, 0.8 and 0.55 of the hip's. The ankle also adds 0.4 as its last
        // argument. At walking speed the knee degree is 0.36 and the ankle degree 0.2475.
        walk(KneeLeft1, 1*globalSpeed, 0.8F*globalDegree, false, -0.5F, 0, limbSwing, limbSwingAmount);
        walk(KneeRight1, 1*globalSpeed, 0.8F*globalDegree, true, -0.5F, 0, limbSwing, limbSwingAmount);
        walk(FootLeftRotation, 1*globalSpeed, 0.55F*globalDegree, false, -0.5F, 0.4F, limbSwing, limbSwingAmount);
        walk(FootRightRotation, 1*globalSpeed, 0.55F*globalDegree, true, -0.5F, 0.4F, limbSwing, limbSwingAmount);
        if (entity instanceof EntityPlayer) {
            EntityPlayer entityPlayer = (EntityPlayer) entity;
            // While a swing is in progress, the ArmLeftRotation and ElbowRight1 calls are skipped,
            // so the walking swing is not added to the punch on that arm. The ArmLeftRotation_1
            // chain keeps swinging.
            if(!entityPlayer.field_82175_bq) {
                walk(ArmLeftRotation, 1 * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0, limbSwing, limbSwingAmount);
                walk(ElbowRight1, 1 * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);
            }
            walk(ArmLeftRotation_1, 1*globalSpeed, 0.7F*globalDegree, true, 0.5F, 0, limbSwing, limbSwingAmount);
            walk(ElbowLeft1, 1*globalSpeed, 0.3F*globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        }
    }
    /**
     * Crouched pose, time-driven like idle, using ticksExisted and a fixed 0.5 amplitude.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity){
        float globalSpeed =0.1F;
        float globalHeight =  0.5F;
        float globalDegree =  0.5F;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        // Assigning 0.5 replaces the idle sway of ChestRotation for this pass, while the arm
        // pivots add 0.4 to theirs.
        ChestRotation.field_78795_f = 0.5F;
        ArmLeftRotation.field_78795_f += 0.4F;
        ArmLeftRotation_1.field_78795_f += 0.4F;
        // When isBlockUnderneath(player, 2) is true, both leg pivots move to rotation point y 7
        // and z 4.
        if (entity instanceof EntityPlayer && LegendsMathHelper.isBlockUnderneath((EntityPlayer)entity, 2))
        {
            LegRightRotation.field_78798_e = 4f;
            LegLefttRotation.field_78798_e = 4f;
            LegRightRotation.field_78797_d = 7f;
            LegLefttRotation.field_78797_d = 7f;
        }
        // Head1's rotation point y moves from -8.9 to -7.
        Head1.field_78797_d = -7f;
        // Each of the seven links from Tail1 to Tail6 gets the same speed. Their offsets rise 0,
        // 0.2, 0.4, 0.5, 0.6, 0.6, 0.6 along the chain, with degrees 0.5, 0.5, 0.1, 0.05, 0.5,
        // 0.5, 0.5.
        walk(Tail1, 1*globalSpeed, 1*globalDegree, true, 0.0f, 0, limbSwing, limbSwingAmount);
        walk(Tail2, 1*globalSpeed, 1*globalDegree, true, 0.2f, 0, limbSwing, limbSwingAmount);
        walk(Tail3, 1*globalSpeed, 0.2F*globalDegree, true, 0.4F, 0, limbSwing, limbSwingAmount);
        walk(Tail4, 1*globalSpeed, 0.1F*globalDegree, true, 0.5F, 0, limbSwing, limbSwingAmount);
        walk(Tail5, 1*globalSpeed, 1F*globalDegree, true, 0.6F, 0, limbSwing, limbSwingAmount);
        walk(Tail5_1, 1*globalSpeed, 1F*globalDegree, true, 0.6F, 0, limbSwing, limbSwingAmount);
        walk(Tail6, 1*globalSpeed, 1F*globalDegree, true, 0.6F, 0, limbSwing, limbSwingAmount);
    }
    /**
     * Airborne pose, chosen when underBlockCheckerFlight is true and the player is not sneaking.
     * It shares the tail wave and the head drop with sneakingAnimation but offsets the arms and
     * legs unevenly.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity){
        float globalSpeed =0.1F;
        float globalHeight =  0.5F;
        float globalDegree =  0.5F;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        // Most changes add to the idle values; only the chest is set outright, to 0.5. The neck
        // gains -0.1 of pitch. ArmLeftRotation gains 0.4 pitch, 0.1 yaw and 0.4 roll,
        // ArmLeftRotation_1 gains -0.1 pitch and -0.2 roll, and the left elbow gains -0.1.
        NeckRotation.field_78795_f += -0.1F;
        ChestRotation.field_78795_f = 0.5F;
        ArmLeftRotation.field_78795_f += 0.4F;
        ArmLeftRotation_1.field_78795_f += -0.1F;
        ArmLeftRotation.field_78796_g += 0.1F;
        ArmLeftRotation.field_78808_h += 0.4F;
        ArmLeftRotation_1.field_78808_h += -0.2F;
        ElbowLeft1.field_78795_f += -0.1F;
        // Only the left ankle pivot is bent, by 0.7.
        FootLeftRotation.field_78795_f += 0.7F;
        if (entity instanceof EntityPlayer && LegendsMathHelper.isBlockUnderneath((EntityPlayer)entity, 2))
        {
            LegRightRotation.field_78798_e = 4f;
            LegLefttRotation.field_78798_e = 4f;
            // Unlike the sneak pose, the right leg pivot goes to rotation point y -2 while the
            // left goes to 7, so the legs sit at different heights.
            LegRightRotation.field_78797_d = -2.0f;
            LegLefttRotation.field_78797_d = 7f;
        }
        Head1.field_78797_d = -7f;
        walk(Tail1, 1*globalSpeed, 1*globalDegree, true, 0.0f, 0, limbSwing, limbSwingAmount);
        walk(Tail2, 1*globalSpeed, 1*globalDegree, true, 0.2f, 0, limbSwing, limbSwingAmount);
        walk(Tail3, 1*globalSpeed, 0.2F*globalDegree, true, 0.4F, 0, limbSwing, limbSwingAmount);
        walk(Tail4, 1*globalSpeed, 0.1F*globalDegree, true, 0.5F, 0, limbSwing, limbSwingAmount);
        walk(Tail5, 1*globalSpeed, 1F*globalDegree, true, 0.6F, 0, limbSwing, limbSwingAmount);
        walk(Tail5_1, 1*globalSpeed, 1F*globalDegree, true, 0.6F, 0, limbSwing, limbSwingAmount);
        walk(Tail6, 1*globalSpeed, 1F*globalDegree, true, 0.6F, 0, limbSwing, limbSwingAmount);
    }

    /**
     * Punch pose built from the swing progress p, which the renderer stores in field_78095_p and
     * which runs from 0 to 1 during a swing. It twists the body root, swings the right arm chain,
     * and adds the left chain only for two-handed use. Each step adds to the angles already set.
     */
    protected void punchingAnimation(ModelRenderer head,ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR ,EntityPlayer player) {
        // Skips everything while the progress field holds -9990 or less.
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            HandRight.field_78796_g=-0.2f;
            HandLeft.field_78796_g=0.2f;

            float change;
            float swingFactor;
            float sideFactor;

            // change = 0.1 sin(2 pi sqrt(p)). p = 0.0625 gives sqrt 0.25 and change 0.1, p = 0.25
            // gives 0, and p = 0.5625 gives -0.1. The chest therefore twists one way and then the
            // other during the swing.
            change=(float) MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * (float) Math.PI * 2.0F)* 0.1F;
            chest.field_78796_g+=change;
            // The right pivot and forearm each get change × 0.5 twice on Y, a full change in
            // total, plus change × 0.5 on X.
            upperArmR.field_78796_g+= change*0.5;
            upperArmR.field_78796_g+= change*0.5;
            upperArmR.field_78795_f+= change*0.5;
            lowerArmR.field_78796_g+= change*0.5;
            lowerArmR.field_78796_g+= change*0.5;
            lowerArmR.field_78795_f+= change*0.5;

            // Eases the progress as 1 - (1 - p)^4. p = 0.5 gives 1 - 0.0625 = 0.9375, and
            // swingFactor = sin(0.9375 pi), about 0.195.
            hitAnimation = 1.0F - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            swingFactor = MathHelper.func_76126_a(hitAnimation * (float) Math.PI);
            // sideFactor depends on the head's pitch. With p = 0.5 and Head1 at an X rotation of
            // 0, it is 1 × 0.7 × 0.75 = 0.525. A positive head pitch shrinks it.
            sideFactor = MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -(head.field_78795_f - 0.7F) * 0.75F;

            // The X change is half the difference between the pivot's current X and swingFactor ×
            // 1.2 + sideFactor. At p = 0.5 with the arm X at 0, the target is 0.195 × 1.2 + 0.525
            // = 0.759, so armRXChange is about -0.38.
            float armRXChange = (float)(upperArmR.field_78795_f - (swingFactor * 1.2D + (double)sideFactor))*0.5f;
            // Both Z changes are sin(p pi) × -0.08, which is largest in size at p = 0.5, where it
            // is -0.08.
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * 0.4F * -0.2F;
            float armLXChange = (float)(upperArmL.field_78795_f - (swingFactor * 1.2D + (double)sideFactor))*0.5f;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * 0.4F * -0.2F;

            // Right chain: the pivot gets the X change, 1.5 × change on Y and the Z change. The
            // forearm gets 1.1 times the X change, 3 × change on Y and the same Z change.
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g+= change * 1.0F*1.5;
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange*1.1F;
            lowerArmR.field_78796_g+= change * 2.0F*1.5;
            lowerArmR.field_78808_h += armRZChange;

            // The left chain joins only for two-handed use, and only while ticksExisted % 100 is
            // above 25, which is 74 of every 100 ticks. Its X gets an extra 0.5, and its Y and Z
            // changes are negated to mirror the right side.
            if(PlayerHelper.isUsingBothHands(player)&&player.field_70173_aa%100>25) {
                upperArmL.field_78795_f += armLXChange+0.5F;
                upperArmL.field_78796_g += -change * 1.0F * 1.0;
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange * 1.1F;
                lowerArmL.field_78796_g += -change * 2.0F * 1.5;
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }
    /**
     * Climbing pose, time-driven like idle, with limbSwing set to ticksExisted and the amplitude
     * to 0.5. Sneaking holds a static grip. Otherwise the same grip is set, tilted for upside-down
     * climbing, and animated only while the player moves along the surface.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        // Sprinting raises the speed from 0.55 to 0.7 and the degree from 1.0 to 1.2.
        float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1.0F;
        float inverted = 1.0F;
        float weight = 0.2F;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        // The sneak and non-sneak bases set the same angles, replacing the idle and walking
        // values: -1.2 on the arm pivots and -0.3 on the leg pivots. The sneaking case adds no
        // motion.
        if (entity.func_70093_af()) {
            this.ArmLeftRotation_1.field_78795_f = -1.2F;
            this.ArmLeftRotation.field_78795_f  = -1.2F;
            this.LegLefttRotation.field_78795_f = -0.3F;
            this.LegRightRotation.field_78795_f= -0.3F;

        } else {
            this.ArmLeftRotation_1.field_78795_f = -1.2F;
            this.ArmLeftRotation.field_78795_f  = -1.2F;
            this.LegLefttRotation.field_78795_f= -0.3F;
            this.LegRightRotation.field_78795_f= -0.3F;
            if(entity instanceof EntityPlayer){
                EntityPlayer player = (EntityPlayer) entity;

                if(PlayerHelper.isClimbingUpsidedown(player)){
                    // Upside-down climbing tips the head by a further -1.2 and adds 0.5 to each
                    // arm pivot, giving -0.7.
                    this.Head1.field_78795_f += -1.2F;

                    this.ArmLeftRotation_1.field_78795_f += 0.5F;
                    this.ArmLeftRotation.field_78795_f += 0.5F;

                }

                // Animate only while moving along the climbed surface
                if(PlayerHelper.isClimbingUpsidedown(player)?(player.field_70165_t!=player.field_70169_q ||player.field_70161_v!=player.field_70166_s):player.field_70163_u!=player.field_70167_r) {


                    // The movement test above works as follows: upside-down climbing needs a
                    // change in X or Z position since the last tick, and any other climbing needs
                    // a change in Y. The arms then alternate. ArmLeftRotation_1 adds 0.5 d cos(s
                    // t) + 0.1 and ArmLeftRotation adds -0.5 d cos(s t) + 0.1. When not sprinting,
                    // at t = 0 that is +0.6 and -0.4.
                    this.ArmLeftRotation_1.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1.0F;
                    this.ArmLeftRotation.field_78795_f  += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;

                    // The legs reuse the same variables with speed 0.4, degree -0.5 and no weight.
                    // LegLefttRotation adds -0.25 cos(0.4 t) and LegRightRotation adds +0.25
                    // cos(0.4 t), so the two move opposite each other.
                    globalSpeed = 0.4F;
                    globalDegree = -0.5F;

                    inverted = 1.0F;

                    weight = 0.0F;
                    // At t = 0 the left leg pivot goes from -0.3 to -0.55, and the right one goes
                    // from -0.3 to -0.05.
                    this.LegLefttRotation.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1.0F;
                    this.LegRightRotation.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                }
            }
        }
    }


}
