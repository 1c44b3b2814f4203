/*
 * Builds a large posable model out of MowzieModelRenderer parts, links them into one tree rooted
 * at BodyRotationPoint, and sets angles on that tree every frame from an EntityGodzilla's state
 * before drawing it. The constructor first creates and places each part, then links parents to
 * children in a separate block, then fills the base class's parts list, and calls setInitPose only
 * after all of that. func_78088_a calls func_78087_a itself; that method resets with
 * setToInitPose, then adds head aim, idle, roar, walking and taunt layers and at most one attack
 * layer chosen by getAttack. When getAttack is 3, renderSpikes draws the same tree a second time
 * with its own texture and GL settings, and restores that state before returning.
 */
package com.ralnonia.kaiju.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;
import com.ralnonia.legends.management.LegendsRenderHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * Heisei Godzilla model. Renders the body, adds a full-bright spike pass during the
 * atomic breath attack, and drives the model's parts from the entity's state.
 */
public class ModelGodzillaHeisei extends MowzieModelBase
{
    /**
     * These grouped declarations mostly hold small detail parts such as spines, teeth, toes, claws
     * and face pieces. The joints and hubs that the animation code names are declared one per line
     * further down. A few more (LowerJaw1, the elbows and fingers, the first knee and foot parts,
     * and several tail segments) are declared after the constructor. Where a field sits in the
     * class has no effect, because Java lets the constructor assign fields declared later in the
     * class.
     */
    public MowzieModelRenderer ArmLeft1, ArmLeft2, ArmLeft3, ArmRight1, ArmRight2, ArmRight3, BackSpine102;
    public MowzieModelRenderer BackSpine103, BackSpine104, BackSpine105, BackSpine106, BackSpine112;
    public MowzieModelRenderer BackSpine113, BackSpine114, BackSpine115, BackSpine116, BackSpine12;
    public MowzieModelRenderer BackSpine13, BackSpine14, BackSpine15, BackSpine16, BackSpine22, BackSpine23;
    public MowzieModelRenderer BackSpine24, BackSpine25, BackSpine26, BackSpine32, BackSpine33, BackSpine34;
    public MowzieModelRenderer BackSpine35, BackSpine36, BackSpine42, BackSpine43, BackSpine44, BackSpine45;
    public MowzieModelRenderer BackSpine46, BackSpine52, BackSpine53, BackSpine54, BackSpine55, BackSpine56;
    public MowzieModelRenderer BackSpine62, BackSpine63, BackSpine64, BackSpine65, BackSpine66, BackSpine67;
    public MowzieModelRenderer BackSpine68, BackSpine69, BackSpine72, BackSpine73, BackSpine74, BackSpine75;
    public MowzieModelRenderer BackSpine76, BackSpine77, BackSpine78, BackSpine79, BackSpine82, BackSpine83;
    public MowzieModelRenderer BackSpine84, BackSpine85, BackSpine86, BackSpine92, BackSpine93, BackSpine94;
    public MowzieModelRenderer BackSpine95, BackSpine96, Cheek2, Cheek3, Cheek4, FootLeft2, FootLeft3;
    public MowzieModelRenderer FootRight2, FootRight3, HandLeft, HandRight, Jawline1, Jawline2, KneeLeft2;
    public MowzieModelRenderer KneeLeft3, KneeLeft4, KneeLeft5, KneeRight2, KneeRight3, KneeRight4;
    public MowzieModelRenderer KneeRight5, LegLeft1, LegLeft2, LegLeft3, LegRight1, LegRight2, LegRight3;
    public MowzieModelRenderer LowerJaw2, LowerJaw3, LowerJaw4, LowerTeeth1, LowerTeeth2, LowerTeeth3;
    public MowzieModelRenderer LowerTeeth4, LowerTeeth5, Nose1, Nose2, SideMouth1, SideMouth2, Snout1;
    public MowzieModelRenderer Snout2, Snout3, Snout4, Tail3, Tail4, Tail6, Tail8, TailSpine1, TailSpine10;
    public MowzieModelRenderer TailSpine11, TailSpine12, TailSpine13, TailSpine14, TailSpine15, TailSpine16;
    public MowzieModelRenderer TailSpine17, TailSpine18, TailSpine19, TailSpine2, TailSpine20, TailSpine21;
    public MowzieModelRenderer TailSpine22, TailSpine23, TailSpine24, TailSpine25, TailSpine26, TailSpine27;
    public MowzieModelRenderer TailSpine28, TailSpine29, TailSpine3, TailSpine30, TailSpine31, TailSpine32;
    public MowzieModelRenderer TailSpine33, TailSpine34, TailSpine35, TailSpine36, TailSpine37, TailSpine38;
    public MowzieModelRenderer TailSpine39, TailSpine4, TailSpine40, TailSpine41, TailSpine42, TailSpine43;
    public MowzieModelRenderer TailSpine44, TailSpine45, TailSpine46, TailSpine47, TailSpine48, TailSpine49;
    public MowzieModelRenderer TailSpine5, TailSpine50, TailSpine51, TailSpine52, TailSpine53, TailSpine54;
    public MowzieModelRenderer TailSpine55, TailSpine56, TailSpine57, TailSpine58, TailSpine59, TailSpine6;
    public MowzieModelRenderer TailSpine60, TailSpine61, TailSpine62, TailSpine63, TailSpine64, TailSpine65;
    public MowzieModelRenderer TailSpine66, TailSpine67, TailSpine68, TailSpine69, TailSpine7, TailSpine70;
    public MowzieModelRenderer TailSpine71, TailSpine72, TailSpine73, TailSpine74, TailSpine75, TailSpine8;
    public MowzieModelRenderer TailSpine9, TailSpineBig1, TailSpineBig2, TailSpineBig3, TailSpineBig4;
    public MowzieModelRenderer TailSpineBig5, TailSpineBig6, TailUnder, Teeth1, Teeth2, Teeth3, Teeth4;
    public MowzieModelRenderer Teeth4_1, Teeth4_2, Teeth5, Teeth6, Teeth7, ToeClawLeft11, ToeClawLeft12;
    public MowzieModelRenderer ToeClawLeft21, ToeClawLeft22, ToeClawLeft31, ToeClawLeft32, ToeClawLeft41;
    public MowzieModelRenderer ToeClawLeft42, ToeClawRight11, ToeClawRight12, ToeClawRight21, ToeClawRight22;
    public MowzieModelRenderer ToeClawRight31, ToeClawRight32, ToeClawRight41, ToeClawRight42, ToeLeft1;
    public MowzieModelRenderer ToeLeft2, ToeLeft3, ToeLeft4, ToeRight1, ToeRight2, ToeRight3, ToeRight4;
    /**
     * This is the single root. It is the only part never passed to func_78792_a below, and the
     * constructor gives it no angle. Its direct children are Torso1, Hips1 to Hips5, and the three
     * pivots LegRightRotation1, TailBaseRotation and LegLeftRotation1.
     * Root part. Both render passes draw only this part, so every other part has to hang beneath
     * it to appear at all.
     */
    public MowzieModelRenderer BodyRotationPoint;
    
    /**
     * Torso1 hangs directly under the root and carries the upper body. Torso2, ChestJoint, the
     * back spine clusters 71, 81, 91, 101 and 111, and SpineSide9 to SpineSide18 all hang under
     * it. So idleAnimation's walk on Torso1 and biteAnimation's offsetWalk on it also reach the
     * chest, neck, head and arms, which sit below ChestJoint.
     */
    public MowzieModelRenderer Torso1;
    /**
     * Hips1 to Hips5 hang straight under the root, beside Torso1 rather than under it. The Torso1
     * motion in idleAnimation and biteAnimation therefore leaves them where they are. They follow
     * only what is done to the root itself: the bob in walkingAnimation and the yaw that
     * func_78087_a gives the root when there is no target.
     */
    public MowzieModelRenderer Hips1;
    public MowzieModelRenderer Hips2;
    public MowzieModelRenderer Hips3;
    public MowzieModelRenderer Hips4;
    public MowzieModelRenderer Hips5;
    
    /**
     * LegRightRotation1 and LegLeftRotation1 are pivot parts under the root, and walkingAnimation
     * moves them instead of the leg boxes. Each carries two siblings: the thigh (LegRight1 or
     * LegLeft1, with LegX2 and LegX3 under it) and the knee (KneeRight1 or KneeLeft1, with the
     * foot and toes below). Neither pivot gets a setRotateAngle call in the constructor.
     */
    public MowzieModelRenderer LegRightRotation1;
    /**
     * TailBaseRotation is the tail's pivot under the root. Tail1, TailSpine1 to TailSpine8 and
     * TailSpineBig1 hang under it, and the rest of the tail chain hangs under Tail1. No animation
     * layer names this pivot; the idle tail motion goes to Tail1, Tail2, Tail5, Tail7, Tail9,
     * Tail10 and Tail10_1 instead.
     */
    public MowzieModelRenderer TailBaseRotation;
    public MowzieModelRenderer LegLeftRotation1;

    /**
     * ChestJoint hangs under Torso1 and carries Chest1, SpineSide1 to SpineSide8, and the back
     * spine clusters 11, 21, 31, 41, 51 and 61. The neck chain and both shoulders hang under
     * Chest1. That is why idleAnimation's bob and biteAnimation's offsetWalk on ChestJoint also
     * reach the head and arms.
     */
    public MowzieModelRenderer ChestJoint;
    public MowzieModelRenderer Torso2;
    /**
     * BackSpine71, 81, 91, 101 and 111 are cluster roots under Torso1, and each carries its own
     * numbered followers: 72 to 79 under 71, 82 to 86 under 81, 92 to 96 under 91, 102 to 106
     * under 101, and 112 to 116 under 111. Only the cluster roots have lines of their own here;
     * the followers are in the grouped lines above.
     */
    public MowzieModelRenderer BackSpine71;
    public MowzieModelRenderer BackSpine81;
    public MowzieModelRenderer BackSpine91;
    public MowzieModelRenderer BackSpine101;
    public MowzieModelRenderer BackSpine111;
    /**
     * SpineSide9 to SpineSide18 hang under Torso1 in left-right pairs, with the odd number on the
     * positive side. SpineSide9 takes 10.2 as the first func_78793_a value and angles (0.0456,
     * 0.2276, 0); SpineSide10 takes -10.2 and (0.0456, -0.2276, 0). Across each pair the first
     * angle stays the same and the other two change sign.
     */
    public MowzieModelRenderer SpineSide9;
    public MowzieModelRenderer SpineSide10;
    public MowzieModelRenderer SpineSide11;
    public MowzieModelRenderer SpineSide12;
    public MowzieModelRenderer SpineSide13;
    public MowzieModelRenderer SpineSide14;
    public MowzieModelRenderer SpineSide15;
    public MowzieModelRenderer SpineSide16;
    public MowzieModelRenderer SpineSide17;
    public MowzieModelRenderer SpineSide18;

    /**
     * Chest1 hangs under ChestJoint and carries Chest2 to Chest7, NeckSide1 and NeckSide2,
     * ChestUnder1 and ChestUnder2, both shoulders, and NeckJoint3. NeckJoint3 starts the neck
     * chain: NeckJoint3, then NeckJoint2, then NeckJoint1, then Head1, each under the one before.
     */
    public MowzieModelRenderer Chest1;
    /**
     * BackSpine11 to BackSpine51 are cluster roots under ChestJoint. They carry BackSpine12 to 16,
     * 22 to 26, 32 to 36, 42 to 46 and 52 to 56. BackSpine11 sits on the centre line (first
     * func_78793_a value 0). The others come in pairs, 21 and 31 at 4.7 and -4.7, and 41 and 51 at
     * 6.4 and -6.4, with the last two angles changing sign between partners.
     */
    public MowzieModelRenderer BackSpine11;
    public MowzieModelRenderer BackSpine21;
    public MowzieModelRenderer BackSpine31;
    public MowzieModelRenderer BackSpine41;
    public MowzieModelRenderer BackSpine51;
    public MowzieModelRenderer SpineSide1;
    public MowzieModelRenderer SpineSide2;
    public MowzieModelRenderer SpineSide3;
    public MowzieModelRenderer SpineSide4;
    public MowzieModelRenderer SpineSide5;
    public MowzieModelRenderer SpineSide6;
    public MowzieModelRenderer SpineSide7;
    public MowzieModelRenderer SpineSide8;
    /**
     * BackSpine61 is the sixth cluster root under ChestJoint. It has the largest group of
     * followers, eight parts BackSpine62 to BackSpine69. Like BackSpine11 it takes 0 as its first
     * func_78793_a value, so it has no mirrored partner.
     */
    public MowzieModelRenderer BackSpine61;

    /**
     * NeckJoint3 is the lowest neck joint. It hangs under Chest1 and carries Neck31 to Neck34,
     * Spine13 to Spine18 and NeckJoint2. No animation layer touches it, so every neck motion in
     * this class starts one joint higher, at NeckJoint2.
     */
    public MowzieModelRenderer NeckJoint3;
    public MowzieModelRenderer Chest2;
    public MowzieModelRenderer Chest3;
    public MowzieModelRenderer Chest4;
    public MowzieModelRenderer Chest5;
    public MowzieModelRenderer Chest6;
    public MowzieModelRenderer Chest7;
    /**
     * NeckSide1 and NeckSide2 are a mirrored pair under Chest1. Both take 0.0456 as the first
     * angle, and their third angles are 0.7285 and -0.7285. Their first box values follow the
     * mirror rule used throughout the constructor: with width 13, -(-9.3 + 13) gives -3.7.
     */
    public MowzieModelRenderer NeckSide1;
    public MowzieModelRenderer NeckSide2;
    public MowzieModelRenderer ChestUnder1;
    /**
     * ArmRightShoulder and ArmLeftShoulder hang under Chest1. Each carries its ArmX1 and its
     * elbow; the elbow carries ArmX2, ArmX3 and the hand, and the hand carries four two-part
     * fingers. punchAnimation gives each shoulder both an offsetWalk and an offsetSwing, and
     * idleAnimation bobs both.
     */
    public MowzieModelRenderer ArmRightShoulder;
    public MowzieModelRenderer ChestUnder2;
    public MowzieModelRenderer ArmLeftShoulder;
    

    /**
     * NeckJoint2 is the joint that the most code drives. func_78087_a assigns its field_78795_f
     * from headPitch and, when there is a target, its field_78796_g from netHeadYaw. idleAnimation
     * bobs and swings it, and tauntAnimation and biteAnimation add an offsetWalk. It carries
     * Neck21 to Neck23, Spine7 to Spine12 and NeckJoint1.
     */
    public MowzieModelRenderer NeckJoint2;
    public MowzieModelRenderer Neck31;
    public MowzieModelRenderer Neck32;
    public MowzieModelRenderer Neck33;
    public MowzieModelRenderer Neck34;
    public MowzieModelRenderer Spine13;
    public MowzieModelRenderer Spine14;
    public MowzieModelRenderer Spine15;
    public MowzieModelRenderer Spine16;
    public MowzieModelRenderer Spine17;
    public MowzieModelRenderer Spine18;

    /**
     * NeckJoint1 carries Head1 as well as Neck11 to Neck13, HeadBase and Spine1 to Spine6. Only
     * biteAnimation moves it by name; everything else it does is inherited from NeckJoint2 above
     * it.
     */
    public MowzieModelRenderer NeckJoint1;
    public MowzieModelRenderer Neck21;
    public MowzieModelRenderer Neck22;
    public MowzieModelRenderer Neck23;
    public MowzieModelRenderer Spine7;
    public MowzieModelRenderer Spine8;
    public MowzieModelRenderer Spine9;
    public MowzieModelRenderer Spine10;
    public MowzieModelRenderer Spine11;
    public MowzieModelRenderer Spine12;
    /**
     * Head1 hangs under NeckJoint1 and carries the eyes, eyebrows, cheeks, Snout5 and Snout6, the
     * head tops, the throat and both jaws. Snout1 to Snout4, the upper teeth, SideMouth1 and
     * SideMouth2 and Nose1 sit one level lower under UpperJaw1, and the lower teeth and jawlines
     * sit under LowerJaw1.
     */
    public MowzieModelRenderer Head1;
    public MowzieModelRenderer Neck11;
    public MowzieModelRenderer Neck12;
    public MowzieModelRenderer Neck13;
    public MowzieModelRenderer HeadBase;
    public MowzieModelRenderer Spine1;
    public MowzieModelRenderer Spine2;
    public MowzieModelRenderer Spine3;
    public MowzieModelRenderer Spine4;
    public MowzieModelRenderer Spine5;
    public MowzieModelRenderer Spine6;

    public MowzieModelRenderer EyeBase1;
    /**
     * UpperJaw1 is a hub under Head1 for Teeth1 to Teeth7, Teeth4_1, Teeth4_2, Snout1 to Snout4,
     * SideMouth1 and SideMouth2, and Nose1. No animation layer moves UpperJaw1, while several
     * layers move LowerJaw1. So any gap between the two jaws on screen comes from LowerJaw1 alone.
     */
    public MowzieModelRenderer UpperJaw1;
    public MowzieModelRenderer Eyebrow1;
    public MowzieModelRenderer Eyebrow2;
    public MowzieModelRenderer Eyebrow3;
    public MowzieModelRenderer Eye1;
    public MowzieModelRenderer Eyebrow4;
    public MowzieModelRenderer Eyebrow5;
    public MowzieModelRenderer Eyebrow6;
    public MowzieModelRenderer Eye2;
    public MowzieModelRenderer Snout5;
    public MowzieModelRenderer Snout6;
    public MowzieModelRenderer HeadTop1;
    public MowzieModelRenderer HeadTop2;
    public MowzieModelRenderer Throat1;
    public MowzieModelRenderer Cheek1;
    

    /**
     * Constructor; all the boxes are created here.
     */
    public ModelGodzillaHeisei()
    {
        // Texture dimensions
        field_78090_t = 240;
        // Both texture sizes are 240. These two assignments come before any MowzieModelRenderer is
        // created with this model as its first argument, so every renderer below is constructed
        // while the fields already hold these values.
        field_78089_u = 240;

        // Each part is built the same way: a new MowzieModelRenderer, a func_78793_a call, a
        // func_78790_a call and, for most parts, setRotateAngle. The parts are built in no body
        // order. Which parent a part ends up under is decided only in the linking block after the
        // last one, so moving a block of lines here does not change the tree.
        BackSpine102 = new MowzieModelRenderer(this, 0, 0);
        BackSpine102.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine102.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        // setRotateAngle appears both bare and as this.setRotateAngle throughout; both forms are
        // the same call. Whatever it writes here is in place before the constructor reaches
        // setInitPose at its end.
        setRotateAngle(BackSpine102, 0.8651597F, 0.0F, 0.0F);
        TailSpine18 = new MowzieModelRenderer(this, 0, 0);
        TailSpine18.func_78793_a(0.0F, -11.0F, 12.0F);
        TailSpine18.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        // Most TailSpine parts share one box, (-0.5, -1.1, -1.2, 1, 4, 3, 0), and differ only in
        // their func_78793_a values and angles. Those on Tail2 take 1.548107 as the first angle.
        // The last two angles change sign between partners placed at opposite first values:
        // TailSpine9 at 6.5 has (-0.1367, 0.2276) and TailSpine10 at -6.5 has (0.1367, -0.2276).
        this.setRotateAngle(TailSpine18, 1.548107F, 0.0F, 0.0F);
        TailSpine39 = new MowzieModelRenderer(this, 0, 0);
        TailSpine39.func_78793_a(4.8F, -7.9F, 10.7F);
        TailSpine39.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine39, 1.5025539F, -0.045553092F, 0.091106184F);
        BackSpine83 = new MowzieModelRenderer(this, 0, 0);
        BackSpine83.func_78793_a(0.0F, 0.0F, 4.8F);
        BackSpine83.func_78790_a(-0.51F, -1.4F, 2.2F, 1, 2, 4, 0.0F);
        setRotateAngle(BackSpine83, 0.7285004F, 0.0F, 0.0F);
        // Tail6 to Tail10_1 are all given three zero angles. Any bend they show therefore comes
        // from the animation layers. For Tail7, Tail9, Tail10 and Tail10_1 that is idleAnimation's
        // walk calls; Tail6 and Tail8 are not named by any layer and only follow their parents.
        Tail9 = new MowzieModelRenderer(this, 10, 160);
        Tail9.func_78793_a(0.0F, -0.5F, 18.2F);
        Tail9.func_78790_a(-3.5F, -4.0F, 0.2F, 7, 8, 21, 0F);
        this.setRotateAngle(Tail9, 0.0F, 0.0F, 0.0F);
        Spine18 = new MowzieModelRenderer(this, 0, 0);
        Spine18.func_78793_a(-4.2F, -1.3F, 13.0F);
        Spine18.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(Spine18, 0.22759093F, -0.22759093F, 0.18203785F);
        BackSpine103 = new MowzieModelRenderer(this, 0, 0);
        BackSpine103.func_78793_a(0.0F, 0.0F, 4.8F);
        BackSpine103.func_78790_a(-0.51F, -1.4F, 2.2F, 1, 2, 4, 0.0F);
        setRotateAngle(BackSpine103, 0.7285004F, 0.0F, 0.0F);
        // ToeRight2 and ToeRight3 get no setRotateAngle, while ToeRight1 and ToeRight4 take 0.182
        // and -0.182 in the second slot. ToeLeft1 to ToeLeft4 use the same func_78793_a values and
        // the same angles as their right-hand namesakes, so both feet carry identical toe layouts
        // under FootRight2 and FootLeft2.
        ToeRight2 = new MowzieModelRenderer(this, 0, 170);
        ToeRight2.func_78793_a(-3.2F, 0.6F, -2.4F);
        ToeRight2.func_78790_a(-2.0F, -2.0F, -4.5F, 4, 4, 6, 0F);
        // KneeLeft2 to KneeLeft5 and KneeRight2 to KneeRight5 all use (0, 0, 0) in func_78793_a.
        // They hang under their KneeX1, share its point, and differ only in box and angle. Left
        // and right members with the same number use the same box; only KneeLeft3 and KneeLeft5
        // also set field_78809_i.
        KneeLeft4 = new MowzieModelRenderer(this, 0, 160);
        KneeLeft4.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeLeft4.func_78790_a(-6.51F, -2.5F, -10.1F, 13, 4, 2, 0.0F);
        this.setRotateAngle(KneeLeft4, -0.4553564F, 0.0F, 0.0F);

        // Eyebrow3 and Eyebrow6 show the mirror rule used for paired parts. The first func_78793_a
        // value changes sign (-4.3 and 4.3). The first angle stays at -1.4114 while the other two
        // change sign. The first box value becomes -(min + width): for Eyebrow3, -(-1.1 + 2) gives
        // Eyebrow6's -0.9. The same rule gives Eye2's -3.8 from Eye1's -0.2 and width 4.
        Eyebrow3 = new MowzieModelRenderer(this, 179, 2);
        Eyebrow3.func_78793_a(-4.3F, -5.5F, -7.6F);
        Eyebrow3.func_78790_a(-1.1F, -2.0F, -0.1F, 2, 3, 4, 0F);
        this.setRotateAngle(Eyebrow3, -1.4114478F, -0.31869712F, 0.13665928F);
        // Nine back spine clusters (12 to 16, 22 to 26, 32 to 36, 42 to 46, 52 to 56, 82 to 86, 92
        // to 96, 102 to 106, 112 to 116) repeat one five-part pattern under their roots. Part 2 is
        // at 0, 0, 0 with angle 0.865. Part 3 is at 0, 0, 4.8 with 0.7285. Part 4 is at 0, 0, 0
        // with no angle. Part 5 is at 0, 1.6, 4.8 with -0.7285. Part 6 is at 0, 0.1, -0.7 with
        // -0.865. Each position uses the same box in every cluster.
        BackSpine106 = new MowzieModelRenderer(this, 0, 0);
        BackSpine106.func_78793_a(0.0F, 0.1F, -0.7F);
        BackSpine106.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine106, -0.8651597F, 0.0F, 0.0F);
        FingerRight42 = new MowzieModelRenderer(this, 54, 105);
        FingerRight42.func_78793_a(0.0F, 0.0F, -3.7F);
        FingerRight42.func_78790_a(-1.0F, -1.0F, -3.0F, 2, 2, 3, 0F);
        setRotateAngle(FingerRight42, 0.0F, -0.4553564F, 0.0F);
        SpineSide2 = new MowzieModelRenderer(this, 0, 0);
        SpineSide2.func_78793_a(-7.4F, -21.7F, 3.7F);
        SpineSide2.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide2, 0.18203785F, -0.22759093F, 0.3642502F);
        // Neck21, Neck22 and Neck23 all take (0, -6.1, -4.8) under NeckJoint2 and differ in box
        // and first angle (0.3187, 0.1820, 0.0911). Neck31 to Neck34 likewise all sit at (0, 0, 0)
        // under NeckJoint3. Each group moves as one block with its joint, and its members differ
        // only in their fixed tilt.
        Neck21 = new MowzieModelRenderer(this, 190, 33);
        Neck21.func_78793_a(0.0F, -6.1F, -4.8F);
        Neck21.func_78790_a(-6.5F, -2.7F, 2.7F, 13, 10, 12, 0F);
        this.setRotateAngle(Neck21, 0.31869712F, 0.0F, 0.0F);
        KneeLeft3 = new MowzieModelRenderer(this, 0, 160);
        // Several parts set field_78809_i to true right after creation, before their func_78793_a
        // call: KneeLeft1, KneeLeft3, KneeLeft5, LegLeft1, Chest4, Chest6, Snout2, Snout4, Snout6,
        // Eyebrow2, Eye2 and LowerJaw4. Their counterparts on the other side, such as KneeRight1,
        // Chest3, Snout1 or Eye1, leave it unset.
        KneeLeft3.field_78809_i = true;
        KneeLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeLeft3.func_78790_a(-6.5F, -3.3F, -9.8F, 13, 11, 2, 0.0F);
        Spine4 = new MowzieModelRenderer(this, 0, 0);
        Spine4.func_78793_a(0.0F, -10.1F, 4.9F);
        Spine4.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Spine4, -0.59184116F, 0.0F, 0.0F);
        BackSpine73 = new MowzieModelRenderer(this, 0, 0);
        BackSpine73.func_78793_a(0.0F, 4.5F, -1.6F);
        BackSpine73.func_78790_a(-0.51F, -5.3F, 2.0F, 1, 2, 8, 0.0F);
        this.setRotateAngle(BackSpine73, -0.59184116F, 0.0F, 0.0F);
        // The tail segments' first angles fall off along the chain: Tail1 -0.8196, Tail2 0.1367,
        // Tail3 and Tail4 0.2731, Tail5 0.0911, then zeros from Tail6 onward. Each segment hangs
        // under the one before it, so a segment's placement is measured from its parent's point,
        // not from the root.
        Tail4 = new MowzieModelRenderer(this, 2, 166);
        Tail4.func_78793_a(0.0F, 0.5F, 14.1F);
        Tail4.func_78790_a(-8.0F, -8.5F, -0.8F, 16, 17, 19, 0F);
        this.setRotateAngle(Tail4, 0.27314404F, 0.0F, 0.0F);
        FingerLeft32 = new MowzieModelRenderer(this, 54, 105);
        FingerLeft32.func_78793_a(0.0F, 0.0F, -3.7F);
        FingerLeft32.func_78790_a(-1.0F, -1.0F, -3.0F, 2, 2, 3, 0F);
        this.setRotateAngle(FingerLeft32, 0.0F, 0.4553564F, 0.0F);
        TailSpine43 = new MowzieModelRenderer(this, 0, 0);
        TailSpine43.func_78793_a(4.5F, -7.9F, 16.6F);
        TailSpine43.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine43, 1.5025539F, -0.13665928F, 0.091106184F);
        // Chest5 and Chest6 are a mirrored pair under Chest1. The first box value follows -(min +
        // width): -(-14 + 13) gives Chest6's 1.0. The angles (0, 0.1367, -0.0630) and (0, -0.1367,
        // 0.0630) keep the first value and change the sign of the other two. Chest3 and Chest4
        // follow the same rule: -(-13 + 13) gives 0.
        Chest5 = new MowzieModelRenderer(this, 94, 56);
        Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest5.func_78790_a(-14.0F, 10.3F, -11.1F, 13, 13, 14, 0.0F);
        this.setRotateAngle(Chest5, 0.0F, 0.13665928F, -0.063006386F);
        TailSpine46 = new MowzieModelRenderer(this, 0, 0);
        TailSpine46.func_78793_a(-1.3F, -7.2F, 6.0F);
        TailSpine46.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine46, 1.548107F, 0.13665928F, -0.091106184F);
        FingerRight32 = new MowzieModelRenderer(this, 54, 105);
        FingerRight32.func_78793_a(0.0F, 0.0F, -3.7F);
        FingerRight32.func_78790_a(-1.0F, -1.0F, -3.0F, 2, 2, 3, 0F);
        this.setRotateAngle(FingerRight32, 0.0F, -0.4553564F, 0.0F);
        Spine13 = new MowzieModelRenderer(this, 0, 0);
        Spine13.func_78793_a(0.0F, -8.5F, 11.3F);
        Spine13.func_78790_a(-0.5F, -1.1F, -2.2F, 1, 4, 4, 0.0F);
        this.setRotateAngle(Spine13, 0.4098033F, 0.0F, 0.0F);
        ToeLeft1 = new MowzieModelRenderer(this, 0, 170);
        ToeLeft1.func_78793_a(-8.0F, 0.6F, -1.5F);
        ToeLeft1.func_78790_a(-2.0F, -2.0F, -4.5F, 4, 4, 6, 0F);
        this.setRotateAngle(ToeLeft1, 0.0F, 0.18203785F, 0.0F);
        LowerTeeth2 = new MowzieModelRenderer(this, 119, 15);
        LowerTeeth2.func_78793_a(0.0F, -1.0F, 0.0F);
        LowerTeeth2.func_78790_a(-4.6F, 0.0F, -11.6F, 0, 1, 12, 0F);
        this.setRotateAngle(LowerTeeth2, 0.0F, -0.13840461F, 0.0F);
        Torso2 = new MowzieModelRenderer(this, 105, 116);
        Torso2.func_78793_a(0.0F, -20.0F, 0.0F);
        Torso2.func_78790_a(-12.0F, 1.2F, -10.6F, 24, 18, 5, 0F);
        this.setRotateAngle(Torso2, -0.22759093F, 0.0F, 0.0F);
        BackSpine78 = new MowzieModelRenderer(this, 0, 0);
        BackSpine78.func_78793_a(0.0F, -0.5F, 11.9F);
        BackSpine78.func_78790_a(-0.51F, -1.0F, 2.3F, 1, 2, 5, 0.0F);
        this.setRotateAngle(BackSpine78, -0.68294734F, 0.0F, 0.0F);
        LowerJaw2 = new MowzieModelRenderer(this, 176, 19);
        LowerJaw2.func_78793_a(0.0F, 1.5F, -0.5F);
        LowerJaw2.func_78790_a(-3.0F, 0.0F, -12.0F, 6, 1, 13, 0F);
        ToeClawLeft21 = new MowzieModelRenderer(this, 0, 150);
        ToeClawLeft21.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawLeft21.func_78790_a(-1.5F, -0.31F, -7.5F, 3, 2, 3, 0F);
        SpineSide7 = new MowzieModelRenderer(this, 0, 0);
        SpineSide7.func_78793_a(10.2F, -3.3F, 6.8F);
        SpineSide7.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide7, 0.045553092F, 0.22759093F, -0.045553092F);
        BackSpine53 = new MowzieModelRenderer(this, 0, 0);
        BackSpine53.func_78793_a(0.0F, 0.0F, 4.8F);
        BackSpine53.func_78790_a(-0.51F, -1.4F, 2.2F, 1, 2, 4, 0.0F);
        setRotateAngle(BackSpine53, 0.7285004F, 0.0F, 0.0F);
        Neck33 = new MowzieModelRenderer(this, 189, 38);
        Neck33.func_78793_a(0.0F, 0.0F, 0.0F);
        Neck33.func_78790_a(-7.0F, -3.1F, 5.9F, 14, 7, 7, 0F);
        this.setRotateAngle(Neck33, -0.3642502F, 0.0F, 0.0F);
        TailSpine29 = new MowzieModelRenderer(this, 0, 0);
        TailSpine29.func_78793_a(1.9F, -8.9F, 8.7F);
        TailSpine29.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine29, 1.548107F, -0.045553092F, 0.091106184F);

        Chest6 = new MowzieModelRenderer(this, 94, 56);
        Chest6.field_78809_i = true;
        Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest6.func_78790_a(1.0F, 10.3F, -11.1F, 13, 13, 14, 0.0F);
        this.setRotateAngle(Chest6, 0.0F, -0.13665928F, 0.063006386F);

        TailSpine73 = new MowzieModelRenderer(this, 0, 0);
        TailSpine73.func_78793_a(0.0F, -3.3F, 10.3F);
        TailSpine73.func_78790_a(-0.5F, -1.5F, -0.6F, 1, 2, 2, 0F);
        this.setRotateAngle(TailSpine73, 1.5025539F, 0.0F, 0.0F);
        FingerLeft12 = new MowzieModelRenderer(this, 54, 105);
        FingerLeft12.func_78793_a(0.0F, 0.0F, -3.7F);
        FingerLeft12.func_78790_a(-1.0F, -1.0F, -3.0F, 2, 2, 3, 0F);
        this.setRotateAngle(FingerLeft12, 0.22759093F, -0.091106184F, 0.0F);

        BackSpine77 = new MowzieModelRenderer(this, 0, 0);
        BackSpine77.func_78793_a(0.0F, -0.5F, 11.9F);
        BackSpine77.func_78790_a(-0.51F, -1.0F, 2.3F, 1, 2, 5, 0.0F);
        this.setRotateAngle(BackSpine77, 0.8196066F, 0.0F, 0.0F);
        ChestUnder1 = new MowzieModelRenderer(this, 0, 78);
        ChestUnder1.func_78793_a(0.0F, 0.0F, 0.0F);
        ChestUnder1.func_78790_a(-12.0F, 16.1F, -19.6F, 24, 9, 17, 0.0F);
        this.setRotateAngle(ChestUnder1, 0.5009095F, 0.0F, 0.0F);
        BackSpine85 = new MowzieModelRenderer(this, 0, 0);
        BackSpine85.func_78793_a(0.0F, 1.6F, 4.8F);
        BackSpine85.func_78790_a(-0.51F, -1.4F, 1.5F, 1, 2, 3, 0.0F);
        this.setRotateAngle(BackSpine85, -0.7285004F, 0.0F, 0.0F);
        
        // KneeRight1 and KneeLeft1 take -8.8 and 8.8 as their first func_78793_a value, with 20.6
        // and -5.2 after it. They hang under the leg pivots beside the thighs and carry the rest
        // of the knee, the foot and the toes. So the knee calls in walkingAnimation move
        // everything from the knee down but leave LegRight1 and LegLeft1 alone.
        KneeRight1 = new MowzieModelRenderer(this, 0, 160);
        KneeRight1.func_78793_a(-8.8F, 20.6F, -5.2F);
        KneeRight1.func_78790_a(-8.0F, -3.6F, -8.5F, 16, 17, 17, 0.0F);
        
        TailSpineBig3 = new MowzieModelRenderer(this, 0, 0);
        TailSpineBig3.func_78793_a(0.0F, 0.0F, 4.8F);
        TailSpineBig3.func_78790_a(-0.51F, -1.4F, 2.2F, 1, 2, 4, 0.0F);
        this.setRotateAngle(TailSpineBig3, 0.7285004F, 0.0F, 0.0F);
        BackSpine94 = new MowzieModelRenderer(this, 0, 0);
        BackSpine94.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine94.func_78790_a(-0.51F, -2.0F, 7.3F, 1, 4, 3, 0.0F);
        Neck23 = new MowzieModelRenderer(this, 191, 34);
        Neck23.func_78793_a(0.0F, -6.1F, -4.8F);
        Neck23.func_78790_a(-6.0F, 3.8F, 6.1F, 12, 6, 10, 0F);
        this.setRotateAngle(Neck23, 0.091106184F, 0.0F, 0.0F);
        LegRight2 = new MowzieModelRenderer(this, 120, 200);
        LegRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        LegRight2.func_78790_a(-15.5F, -6.5F, 7.8F, 18, 27, 6, 0.0F);
        this.setRotateAngle(LegRight2, -0.18203785F, 0.0F, 0.0F);
        Spine15 = new MowzieModelRenderer(this, 0, 0);
        Spine15.func_78793_a(-3.5F, -6.7F, 11.3F);
        Spine15.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(Spine15, 0.4098033F, -0.22759093F, 0.0F);
        Chest3 = new MowzieModelRenderer(this, 148, 56);
        Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest3.func_78790_a(-13.0F, 0.2F, -9.4F, 13, 13, 14, 0.0F);
        this.setRotateAngle(Chest3, -0.13665928F, 0.13665928F, 0.045553092F);
        
        TailSpineBig4 = new MowzieModelRenderer(this, 0, 0);
        TailSpineBig4.func_78793_a(0.0F, 0.0F, 0.0F);
        TailSpineBig4.func_78790_a(-0.51F, -2.0F, 7.3F, 1, 4, 3, 0.0F);
        BackSpine62 = new MowzieModelRenderer(this, 0, 0);
        BackSpine62.func_78793_a(0.0F, -1.6F, 5.2F);
        BackSpine62.func_78790_a(-0.51F, -5.0F, 0.0F, 1, 3, 8, 0.0F);
        this.setRotateAngle(BackSpine62, 0.8651597F, 0.0F, 0.0F);
        Spine6 = new MowzieModelRenderer(this, 0, 0);
        Spine6.func_78793_a(-2.4F, -8.8F, 6.6F);
        Spine6.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Spine6, -0.68294734F, -0.18203785F, 0.0F);
        Snout6 = new MowzieModelRenderer(this, 116, 10);
        Snout6.field_78809_i = true;
        Snout6.func_78793_a(3.5F, -2.4F, -8.4F);
        Snout6.func_78790_a(-2.3F, -0.2F, -2.5F, 4, 2, 5, 0F);
        this.setRotateAngle(Snout6, -0.091106184F, 0.4553564F, -0.27314404F);
        SpineSide10 = new MowzieModelRenderer(this, 0, 0);
        SpineSide10.func_78793_a(-10.2F, -16.6F, 14.5F);
        SpineSide10.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide10, 0.045553092F, -0.22759093F, 0.0F);
        ToeClawLeft11 = new MowzieModelRenderer(this, 0, 150);
        ToeClawLeft11.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawLeft11.func_78790_a(-1.5F, -0.31F, -7.5F, 3, 2, 3, 0F);
        LegRightRotation1 = new MowzieModelRenderer(this, 0, 0);
        LegRightRotation1.func_78793_a(-7.6F, 20.0F, 0.0F);
        LegRightRotation1.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
        TailSpine57 = new MowzieModelRenderer(this, 0, 0);
        TailSpine57.func_78793_a(3.0F, 0.5F, 0.1F);
        TailSpine57.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 4, 0.0F);
        this.setRotateAngle(TailSpine57, 1.5934856F, -0.091106184F, 0.091106184F);
        BackSpine56 = new MowzieModelRenderer(this, 0, 0);
        BackSpine56.func_78793_a(0.0F, 0.1F, -0.7F);
        BackSpine56.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine56, -0.8651597F, 0.0F, 0.0F);
        
        KneeLeft1 = new MowzieModelRenderer(this, 0, 160);
        KneeLeft1.field_78809_i = true;
        KneeLeft1.func_78793_a(8.8F, 20.6F, -5.2F);
        KneeLeft1.func_78790_a(-8.0F, -3.6F, -8.5F, 16, 17, 17, 0.0F);
        
        HeadTop2 = new MowzieModelRenderer(this, 202, 5);
        HeadTop2.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadTop2.func_78790_a(-5.5F, -7.7F, -1.1F, 11, 2, 5, 0.0F);
        this.setRotateAngle(HeadTop2, -0.045553092F, 0.0F, 0.0F);
        FingerRight22 = new MowzieModelRenderer(this, 54, 105);
        FingerRight22.func_78793_a(0.0F, 0.0F, -3.7F);
        FingerRight22.func_78790_a(-1.0F, -1.0F, -3.0F, 2, 2, 3, 0F);
        this.setRotateAngle(FingerRight22, 0.0F, -0.4553564F, 0.0F);

        FingerLeft31 = new MowzieModelRenderer(this, 59, 105);
        FingerLeft31.func_78793_a(0.0F, 0.3F, -7.0F);
        FingerLeft31.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0F);
        this.setRotateAngle(FingerLeft31, 0.0F, 0.63739425F, -0.045553092F);
        Neck34 = new MowzieModelRenderer(this, 89, 38);
        Neck34.func_78793_a(0.0F, 0.0F, 0.0F);
        Neck34.func_78790_a(-6.5F, -1.4F, -7.5F, 13, 7, 8, 0F);
        this.setRotateAngle(Neck34, 0.3642502F, 0.0F, 0.0F);
        TailSpineBig1 = new MowzieModelRenderer(this, 0, 0);
        TailSpineBig1.func_78793_a(0.0F, 0.1F, 13.3F);
        TailSpineBig1.func_78790_a(-0.5F, -3.0F, 0.0F, 1, 6, 8, 0.0F);
        this.setRotateAngle(TailSpineBig1, 0.5462881F, 0.0F, 0.0F);
        Neck13 = new MowzieModelRenderer(this, 164, 33);
        Neck13.func_78793_a(0.0F, -7.1F, -5.8F);
        Neck13.func_78790_a(-5.0F, 7.3F, 5.4F, 10, 5, 6, 0F);
        this.setRotateAngle(Neck13, 0.5009095F, 0.0F, 0.0F);

        // BackSpine101 and BackSpine111 are a mirrored pair of cluster roots under Torso1, at 2.6
        // and -2.6, with angles (0.4098, 0.2731, 0.2731) and (0.4098, -0.2731, -0.2731).
        // BackSpine81 and BackSpine91 (at 5.7 and -5.7) pair the same way. BackSpine71 stays on
        // the centre line.
        BackSpine101 = new MowzieModelRenderer(this, 0, 0);
        BackSpine101.func_78793_a(2.6F, 5.5F, 13.2F);
        BackSpine101.func_78790_a(-0.5F, -3.0F, 0.0F, 1, 6, 8, 0F);
        this.setRotateAngle(BackSpine101, 0.4098033F, 0.27314404F, 0.27314404F);
        Teeth7 = new MowzieModelRenderer(this, 163, -4);
        Teeth7.func_78793_a(0.0F, 2.5F, -12.7F);
        Teeth7.func_78790_a(3.5F, -0.6F, 0.7F, 0, 2, 7, 0F);
        this.setRotateAngle(Teeth7, 0.091106184F, 0.0F, 0.18203785F);
        TailSpine75 = new MowzieModelRenderer(this, 0, 0);
        TailSpine75.func_78793_a(0.0F, -2.6F, 18.8F);
        TailSpine75.func_78790_a(-0.5F, -1.5F, -0.6F, 1, 2, 2, 0F);
        this.setRotateAngle(TailSpine75, 1.4114478F, 0.0F, 0.0F);
        ToeRight4 = new MowzieModelRenderer(this, 0, 170);
        ToeRight4.func_78793_a(6.7F, 0.6F, -1.5F);
        ToeRight4.func_78790_a(-2.0F, -2.0F, -4.5F, 4, 4, 6, 0F);
        this.setRotateAngle(ToeRight4, 0.0F, -0.18203785F, 0.0F);
        BackSpine12 = new MowzieModelRenderer(this, 0, 0);
        BackSpine12.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine12.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine12, 0.8651597F, 0.0F, 0.0F);
        TailSpine62 = new MowzieModelRenderer(this, 0, 0);
        TailSpine62.func_78793_a(2.0F, -5.0F, 11.0F);
        TailSpine62.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 3, 0.0F);
        this.setRotateAngle(TailSpine62, 1.5025539F, -0.091106184F, 0.091106184F);
        BackSpine75 = new MowzieModelRenderer(this, 0, 0);
        BackSpine75.func_78793_a(0.0F, 0.0F, 11.0F);
        BackSpine75.func_78790_a(-0.51F, -4.4F, 0.0F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine75, 0.7285004F, 0.0F, 0.0F);
        NeckSide2 = new MowzieModelRenderer(this, 18, 51);
        NeckSide2.func_78793_a(0.0F, 0.0F, 0.0F);
        NeckSide2.func_78790_a(-3.7F, 0.3F, -6.1F, 13, 8, 19, 0F);
        this.setRotateAngle(NeckSide2, 0.045553092F, 0.0F, -0.7285004F);
        TailSpine17 = new MowzieModelRenderer(this, 0, 0);
        TailSpine17.func_78793_a(-2.2F, -10.7F, 14.1F);
        TailSpine17.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine17, 1.548107F, 0.13665928F, -0.22759093F);
        TailSpine30 = new MowzieModelRenderer(this, 0, 0);
        TailSpine30.func_78793_a(-1.9F, -8.9F, 8.7F);
        TailSpine30.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine30, 1.548107F, 0.045553092F, -0.091106184F);
        TailSpine70 = new MowzieModelRenderer(this, 0, 0);
        TailSpine70.func_78793_a(0.0F, -3.9F, 15.8F);
        TailSpine70.func_78790_a(-0.5F, -1.5F, -0.2F, 1, 3, 2, 0.0F);
        this.setRotateAngle(TailSpine70, 1.548107F, 0.0F, 0.0F);
        SpineSide8 = new MowzieModelRenderer(this, 0, 0);
        SpineSide8.func_78793_a(-10.2F, -3.3F, 6.8F);
        SpineSide8.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide8, 0.045553092F, -0.22759093F, 0.045553092F);
        Spine7 = new MowzieModelRenderer(this, 0, 0);
        Spine7.func_78793_a(0.0F, -12.2F, 8.5F);
        Spine7.func_78790_a(-0.5F, -1.1F, -1.9F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Spine7, -0.8651597F, 0.0F, 0.0F);

        BackSpine26 = new MowzieModelRenderer(this, 0, 0);
        BackSpine26.func_78793_a(0.0F, 0.1F, -0.7F);
        BackSpine26.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine26, -0.8651597F, 0.0F, 0.0F);
        BackSpine82 = new MowzieModelRenderer(this, 0, 0);
        BackSpine82.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine82.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine82, 0.8651597F, 0.0F, 0.0F);
        TailSpine65 = new MowzieModelRenderer(this, 0, 0);
        TailSpine65.func_78793_a(-1.5F, -5.0F, 15.9F);
        TailSpine65.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 3, 0.0F);
        setRotateAngle(TailSpine65, 1.5025539F, 0.091106184F, -0.091106184F);
        FootLeft2 = new MowzieModelRenderer(this, 0, 166);
        FootLeft2.func_78793_a(0.0F, 2.0F, -8.8F);
        FootLeft2.func_78790_a(-8.8F, -2.5F, -2.0F, 17, 5, 2, 0F);
        BackSpine95 = new MowzieModelRenderer(this, 0, 0);
        BackSpine95.func_78793_a(0.0F, 1.6F, 4.8F);
        BackSpine95.func_78790_a(-0.51F, -1.4F, 1.5F, 1, 2, 3, 0.0F);
        setRotateAngle(BackSpine95, -0.7285004F, 0.0F, 0.0F);
        BackSpine67 = new MowzieModelRenderer(this, 0, 0);
        BackSpine67.func_78793_a(0.0F, -0.5F, 11.9F);
        BackSpine67.func_78790_a(-0.51F, -1.0F, 2.3F, 1, 2, 5, 0.0F);
        setRotateAngle(BackSpine67, 0.8196066F, 0.0F, 0.0F);
        // Neither UpperJaw1 nor LowerJaw1 gets a setRotateAngle call; they differ in func_78793_a
        // only by their second value (-2.0 against 3.1). Whatever angle LowerJaw1 shows comes from
        // the idle, roar, bite and atomic breath layers, which all name it.
        UpperJaw1 = new MowzieModelRenderer(this, 136, 0);
        UpperJaw1.func_78793_a(0.0F, -2.0F, -4.6F);
        UpperJaw1.func_78790_a(-3.5F, 0.0F, -13.0F, 7, 3, 13, 0F);
        BackSpine24 = new MowzieModelRenderer(this, 0, 0);
        BackSpine24.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine24.func_78790_a(-0.51F, -2.0F, 7.3F, 1, 4, 3, 0.0F);
        TailSpine33 = new MowzieModelRenderer(this, 0, 0);
        TailSpine33.func_78793_a(2.0F, -8.3F, 14.7F);
        TailSpine33.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine33, 1.5025539F, -0.045553092F, 0.091106184F);
        Cheek1 = new MowzieModelRenderer(this, 100, 0);
        Cheek1.func_78793_a(-4.6F, 0.0F, 0.0F);
        Cheek1.func_78790_a(-2.0F, -3.2F, -4.0F, 1, 6, 7, 0F);
        this.setRotateAngle(Cheek1, 0.0F, 0.091106184F, 0.0F);
        KneeLeft2 = new MowzieModelRenderer(this, 0, 160);
        KneeLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeLeft2.func_78790_a(-6.5F, -3.6F, -8.8F, 14, 5, 12, 0.0F);
        this.setRotateAngle(KneeLeft2, -0.5462881F, 0.0F, 0.0F);

        BackSpine115 = new MowzieModelRenderer(this, 0, 0);
        BackSpine115.func_78793_a(0.0F, 1.6F, 4.8F);
        BackSpine115.func_78790_a(-0.51F, -1.4F, 1.5F, 1, 2, 3, 0.0F);
        setRotateAngle(BackSpine115, -0.7285004F, 0.0F, 0.0F);
        BackSpine84 = new MowzieModelRenderer(this, 0, 0);
        BackSpine84.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine84.func_78790_a(-0.51F, -2.0F, 7.3F, 1, 4, 3, 0.0F);
        BackSpine13 = new MowzieModelRenderer(this, 0, 0);
        BackSpine13.func_78793_a(0.0F, 0.0F, 4.8F);
        BackSpine13.func_78790_a(-0.51F, -1.4F, 2.2F, 1, 2, 4, 0.0F);
        this.setRotateAngle(BackSpine13, 0.7285004F, 0.0F, 0.0F);
        SpineSide12 = new MowzieModelRenderer(this, 0, 0);
        SpineSide12.func_78793_a(-10.2F, -10.3F, 14.6F);
        SpineSide12.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide12, -0.045553092F, -0.22759093F, 0.0F);
        BackSpine44 = new MowzieModelRenderer(this, 0, 0);
        BackSpine44.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine44.func_78790_a(-0.51F, -2.0F, 7.3F, 1, 4, 3, 0.0F);
        BackSpine74 = new MowzieModelRenderer(this, 0, 0);
        BackSpine74.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine74.func_78790_a(-0.5F, -3.4F, 12.0F, 1, 6, 3, 0.0F);
        ArmLeft2 = new MowzieModelRenderer(this, 92, 85);
        ArmLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmLeft2.func_78790_a(-4.5F, -4.5F, -14.0F, 9, 9, 7, 0.0F);
        TailSpine64 = new MowzieModelRenderer(this, 0, 0);
        TailSpine64.func_78793_a(1.5F, -5.0F, 15.9F);
        TailSpine64.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 3, 0.0F);
        this.setRotateAngle(TailSpine64, 1.5025539F, -0.091106184F, 0.091106184F);
        Spine2 = new MowzieModelRenderer(this, 0, 0);
        Spine2.func_78793_a(1.8F, -11.3F, 3.2F);
        Spine2.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Spine2, -0.59184116F, 0.18203785F, 0.0F);
        
        Cheek4 = new MowzieModelRenderer(this, 100, 0);
        Cheek4.func_78793_a(4.6F, 0.0F, 0.0F);
        Cheek4.func_78790_a(2.0F, -3.1F, -5.1F, 1, 6, 2, 0F);
        this.setRotateAngle(Cheek4, 0.0F, 0.22759093F, 0.0F);

        BackSpine16 = new MowzieModelRenderer(this, 0, 0);
        BackSpine16.func_78793_a(0.0F, 0.1F, -0.7F);
        BackSpine16.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine16, -0.8651597F, 0.0F, 0.0F);
        TailSpine31 = new MowzieModelRenderer(this, 0, 0);
        TailSpine31.func_78793_a(4.8F, -8.6F, 12.4F);
        TailSpine31.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine31, 1.5025539F, -0.045553092F, 0.091106184F);
        FingerRight31 = new MowzieModelRenderer(this, 59, 105);
        FingerRight31.func_78793_a(0.0F, 0.3F, -7.0F);
        FingerRight31.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0F);
        this.setRotateAngle(FingerRight31, 0.0F, -0.63739425F, 0.045553092F);
        BackSpine41 = new MowzieModelRenderer(this, 0, 0);
        BackSpine41.func_78793_a(6.4F, -4.3F, 5.7F);
        BackSpine41.func_78790_a(-0.5F, -3.0F, 0.0F, 1, 6, 8, 0F);
        this.setRotateAngle(BackSpine41, 0.091106184F, 0.27314404F, 0.045553092F);
        BackSpine81 = new MowzieModelRenderer(this, 0, 0);
        BackSpine81.func_78793_a(5.7F, -8.8F, 13.0F);
        BackSpine81.func_78790_a(-0.5F, -3.0F, 0.0F, 1, 6, 8, 0F);
        this.setRotateAngle(BackSpine81, 0.0F, 0.27314404F, 0.13665928F);
        ToeClawRight32 = new MowzieModelRenderer(this, 0, 150);
        ToeClawRight32.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawRight32.func_78790_a(-1.0F, -3.31F, -6.3F, 2, 1, 3, 0F);
        this.setRotateAngle(ToeClawRight32, 0.4553564F, 0.0F, 0.0F);

        BodyRotationPoint = new MowzieModelRenderer(this, 0, 0);
        BodyRotationPoint.func_78793_a(0.0F, -40.0F, 8.0F);
        BodyRotationPoint.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
        SideMouth2 = new MowzieModelRenderer(this, 116, 0);
        SideMouth2.func_78793_a(6.0F, 1.4F, -1.2F);
        SideMouth2.func_78790_a(-3.0F, -1.5F, -7.0F, 3, 3, 7, 0F);
        this.setRotateAngle(SideMouth2, 0.0F, 0.3642502F, 0.0F);
        Snout2 = new MowzieModelRenderer(this, 121, 0);
        Snout2.field_78809_i = true;
        Snout2.func_78793_a(2.2F, -0.1F, -11.8F);
        Snout2.func_78790_a(-1.3F, -0.2F, -1.5F, 3, 3, 4, 0F);
        this.setRotateAngle(Snout2, 0.0F, 0.0F, 0.091106184F);
        BackSpine25 = new MowzieModelRenderer(this, 0, 0);
        BackSpine25.func_78793_a(0.0F, 1.6F, 4.8F);
        BackSpine25.func_78790_a(-0.51F, -1.4F, 1.5F, 1, 2, 3, 0.0F);
        setRotateAngle(BackSpine25, -0.7285004F, 0.0F, 0.0F);
        BackSpine54 = new MowzieModelRenderer(this, 0, 0);
        BackSpine54.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine54.func_78790_a(-0.51F, -2.0F, 7.3F, 1, 4, 3, 0.0F);
        TailSpine1 = new MowzieModelRenderer(this, 0, 0);
        TailSpine1.func_78793_a(7.1F, -5.2F, 13.5F);
        TailSpine1.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine1, 0.7285004F, 0.091106184F, 0.22759093F);
        ToeClawRight22 = new MowzieModelRenderer(this, 0, 150);
        ToeClawRight22.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawRight22.func_78790_a(-1.0F, -3.31F, -6.3F, 2, 1, 3, 0F);
        this.setRotateAngle(ToeClawRight22, 0.4553564F, 0.0F, 0.0F);
        LegRight3 = new MowzieModelRenderer(this, 88, 156);
        LegRight3.func_78793_a(0.0F, 0.0F, 0.0F);
        LegRight3.func_78790_a(-15.3F, -10.7F, -7.9F, 16, 8, 20, 0.0F);
        this.setRotateAngle(LegRight3, -0.045553092F, 0.0F, 0.091106184F);
        TailSpine41 = new MowzieModelRenderer(this, 0, 0);
        TailSpine41.func_78793_a(-1.9F, -7.9F, 12.9F);
        TailSpine41.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine41, 1.5025539F, 0.045553092F, -0.091106184F);
        LowerJaw3 = new MowzieModelRenderer(this, 130, 19);
        LowerJaw3.func_78793_a(-3.5F, 1.1F, -13.0F);
        LowerJaw3.func_78790_a(0.0F, -1.0F, 0.0F, 3, 2, 13, 0F);
        this.setRotateAngle(LowerJaw3, 0.0F, -0.15411258F, 0.0F);
        ToeRight1 = new MowzieModelRenderer(this, 0, 170);
        ToeRight1.func_78793_a(-8.0F, 0.6F, -1.5F);
        ToeRight1.func_78790_a(-2.0F, -2.0F, -4.5F, 4, 4, 6, 0F);
        this.setRotateAngle(ToeRight1, 0.0F, 0.18203785F, 0.0F);
        ToeClawLeft42 = new MowzieModelRenderer(this, 0, 150);
        ToeClawLeft42.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawLeft42.func_78790_a(-1.0F, -3.31F, -6.3F, 2, 1, 3, 0F);
        this.setRotateAngle(ToeClawLeft42, 0.4553564F, 0.0F, 0.0F);
        BackSpine51 = new MowzieModelRenderer(this, 0, 0);
        BackSpine51.func_78793_a(-6.4F, -4.3F, 5.7F);
        BackSpine51.func_78790_a(-0.5F, -3.0F, 0.0F, 1, 6, 8, 0F);
        this.setRotateAngle(BackSpine51, 0.091106184F, -0.27314404F, -0.045553092F);
        TailSpine68 = new MowzieModelRenderer(this, 0, 0);
        TailSpine68.func_78793_a(0.0F, -4.4F, 5.9F);
        TailSpine68.func_78790_a(-0.5F, -1.5F, -0.2F, 1, 3, 2, 0.0F);
        this.setRotateAngle(TailSpine68, 1.548107F, 0.0F, 0.0F);
        FingerRight21 = new MowzieModelRenderer(this, 59, 105);
        FingerRight21.func_78793_a(0.0F, -3.2F, -7.0F);
        FingerRight21.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0F);
        this.setRotateAngle(FingerRight21, -0.27314404F, -0.31869712F, 0.045553092F);
        Spine3 = new MowzieModelRenderer(this, 0, 0);
        Spine3.func_78793_a(-1.8F, -11.3F, 3.2F);
        Spine3.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Spine3, -0.59184116F, -0.18203785F, 0.0F);
        ElbowLeft = new MowzieModelRenderer(this, 112, 89);
        ElbowLeft.func_78793_a(0.8F, 17.1F, 0.0F);
        ElbowLeft.func_78790_a(-5.0F, -5.5F, -7.0F, 10, 11, 12, 0.0F);
        this.setRotateAngle(ElbowLeft, -0.18203785F, 0.0F, 0.0F);
        
        // HandLeft and HandRight both take (0, 0, -18.3) under their elbows. Their first box
        // values follow the mirror rule: -(-1.6 + 4) gives -2.4. The angles (0, -0.3643, 0.3643)
        // and (0, 0.3643, -0.3643) have a zero first slot, so only the sign change of the other
        // two shows.
        HandLeft = new MowzieModelRenderer(this, 75, 95);
        HandLeft.func_78793_a(0.0F, 0.0F, -18.3F);
        HandLeft.func_78790_a(-2.4F, -4.5F, -7.1F, 4, 9, 9, 0.0F);
        this.setRotateAngle(HandLeft, 0.0F, -0.3642502F, 0.3642502F);

        FootLeft1 = new MowzieModelRenderer(this, 0, 174);
        FootLeft1.func_78793_a(0.7F, 19.0F, 0.0F);
        FootLeft1.func_78790_a(-9.5F, -1.5F, -9.6F, 18, 6, 19, 0.0F);
        BackSpine46 = new MowzieModelRenderer(this, 0, 0);
        BackSpine46.func_78793_a(0.0F, 0.1F, -0.7F);
        BackSpine46.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine46, -0.8651597F, 0.0F, 0.0F);
        ArmRight3 = new MowzieModelRenderer(this, 73, 79);
        ArmRight3.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmRight3.func_78790_a(-3.5F, -3.5F, -19.7F, 7, 7, 6, 0.0F);
        HeadBase = new MowzieModelRenderer(this, 196, 37);
        HeadBase.func_78793_a(0.0F, -1.6F, -8.6F);
        HeadBase.func_78790_a(-5.0F, 0.8F, 1.7F, 10, 9, 8, 0F);
        this.setRotateAngle(HeadBase, 1.6845918F, 0.0F, 0.0F);
        // The five hip parts sit under the root at nearly the same spot: Hips1, Hips3 and Hips4 at
        // (0, 5, 0), Hips5 at (0, 6.5, 0) and Hips2 at (0, 9.7, 0). Their first angles are 0.1820,
        // 0.7285, 0.1367, 0.4554 and 0.8196. Because they share the root as parent, only these
        // values separate them.
        Hips5 = new MowzieModelRenderer(this, 0, 175);
        Hips5.func_78793_a(0.0F, 6.5F, 0.0F);
        Hips5.func_78790_a(-12.0F, 13.6F, -24.0F, 24, 7, 11, 0F);
        this.setRotateAngle(Hips5, 0.8196066F, 0.0F, 0.0F);
        KneeRight4 = new MowzieModelRenderer(this, 0, 160);
        KneeRight4.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeRight4.func_78790_a(-6.51F, -2.5F, -10.1F, 13, 4, 2, 0.0F);
        this.setRotateAngle(KneeRight4, -0.4553564F, 0.0F, 0.0F);
        Neck32 = new MowzieModelRenderer(this, 87, 36);
        Neck32.func_78793_a(0.0F, 0.0F, 0.0F);
        Neck32.func_78790_a(-7.0F, -6.4F, -7.5F, 14, 9, 8, 0F);
        this.setRotateAngle(Neck32, -0.091106184F, 0.0F, 0.0F);
        TailSpine50 = new MowzieModelRenderer(this, 0, 0);
        TailSpine50.func_78793_a(0.0F, -7.0F, 15.9F);
        TailSpine50.func_78790_a(-0.5F, -0.2F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine50, 1.5934856F, 0.0F, 0.0F);
        // The three pivots under the root take (-7.6, 20, 0) for the right leg, (7.6, 20, 0) for
        // the left leg and (0, 27, 5.9) for the tail. The leg pivots differ only in the sign of
        // the first value, which keeps both legs at equal distances from the centre line.
        LegLeftRotation1 = new MowzieModelRenderer(this, 0, 0);
        LegLeftRotation1.func_78793_a(7.6F, 20.0F, 0.0F);
        LegLeftRotation1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0F);
        Tail7 = new MowzieModelRenderer(this, 15, 170);
        Tail7.func_78793_a(0.0F, 0.1F, 15.0F);
        Tail7.func_78790_a(-5.0F, -5.5F, -0.8F, 10, 11, 20, 0F);
        this.setRotateAngle(Tail7, 0.0F, 0.0F, 0.0F);
        // ArmRightShoulder and ArmLeftShoulder sit at -16.4 and 16.4 under Chest1. Their angles
        // (0.1820, 0.0911, 0.2276) and (0.1820, -0.0911, -0.2276) follow the usual mirror rule.
        // Their first box values do too: -(-6.2 + 11) gives -4.8.
        ArmRightShoulder = new MowzieModelRenderer(this, 194, 87);
        ArmRightShoulder.func_78793_a(-16.4F, 7.4F, 2.1F);
        ArmRightShoulder.func_78790_a(-6.2F, -5.7F, -6.0F, 11, 13, 12, 0.0F);
        this.setRotateAngle(ArmRightShoulder, 0.18203785F, 0.091106184F, 0.22759093F);
        BackSpine66 = new MowzieModelRenderer(this, 0, 0);
        BackSpine66.func_78793_a(0.0F, 3.2F, 6.2F);
        BackSpine66.func_78790_a(-0.51F, -4.7F, 0.0F, 1, 3, 7, 0.0F);
        setRotateAngle(BackSpine66, -0.8651597F, 0.0F, 0.0F);
        FootRight1 = new MowzieModelRenderer(this, 0, 174);
        FootRight1.func_78793_a(0.3F, 19.0F, 0.0F);
        FootRight1.func_78790_a(-9.5F, -1.5F, -9.6F, 18, 6, 19, 0.0F);

        Spine17 = new MowzieModelRenderer(this, 0, 0);
        Spine17.func_78793_a(4.2F, -1.3F, 13.0F);
        Spine17.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(Spine17, 0.22759093F, 0.22759093F, -0.18203785F);
        NeckJoint1 = new MowzieModelRenderer(this, 0, 0);
        NeckJoint1.func_78793_a(0.0F, -6.9F, -0.5F);
        NeckJoint1.func_78790_a(0.0F, -2.3F, 0.0F, 1, 1, 1, 0.0F);
        TailSpineBig5 = new MowzieModelRenderer(this, 0, 0);
        TailSpineBig5.func_78793_a(0.0F, 1.6F, 4.8F);
        TailSpineBig5.func_78790_a(-0.51F, -1.4F, 1.5F, 1, 2, 3, 0.0F);
        setRotateAngle(TailSpineBig5, -0.63739425F, 0.0F, 0.0F);
        SpineSide15 = new MowzieModelRenderer(this, 0, 0);
        SpineSide15.func_78793_a(9.1F, 2.1F, 14.6F);
        SpineSide15.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide15, 0.091106184F, 0.22759093F, 0.18203785F);
        TailSpine27 = new MowzieModelRenderer(this, 0, 0);
        TailSpine27.func_78793_a(5.0F, -9.2F, 6.7F);
        TailSpine27.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine27, 1.3203416F, -0.045553092F, 0.091106184F);
        TailSpine61 = new MowzieModelRenderer(this, 0, 0);
        TailSpine61.func_78793_a(-2.5F, -1.0F, 0.1F);
        TailSpine61.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 3, 0.0F);
        this.setRotateAngle(TailSpine61, 1.5934856F, 0.091106184F, -0.091106184F);
        EyeBase1 = new MowzieModelRenderer(this, 176, 10);
        EyeBase1.func_78793_a(0.0F, -6.0F, -5.8F);
        EyeBase1.func_78790_a(-3.0F, -0.3F, -4.0F, 6, 4, 4, 0F);
        this.setRotateAngle(EyeBase1, 0.5462881F, 0.0F, 0.0F);
        TailSpine63 = new MowzieModelRenderer(this, 0, 0);
        TailSpine63.func_78793_a(-2.0F, -5.0F, 11.0F);
        TailSpine63.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 3, 0.0F);
        this.setRotateAngle(TailSpine63, 1.5025539F, 0.091106184F, -0.091106184F);
        SpineSide14 = new MowzieModelRenderer(this, 0, 0);
        SpineSide14.func_78793_a(-9.9F, -4.1F, 14.6F);
        SpineSide14.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide14, 0.045553092F, -0.22759093F, -0.13665928F);
        // LegLeft1 and LegRight1 both take (0, 0, -2.5), because each hangs under its own pivot
        // and the pivots already carry the ±7.6 split. Their boxes are mirrored (-(-16.5 + 20)
        // gives -3.5), and their angles keep -0.1820 first and change the sign of 0.0456 and
        // 0.0911.
        LegLeft1 = new MowzieModelRenderer(this, 162, 160);
        LegLeft1.field_78809_i = true;
        LegLeft1.func_78793_a(0.0F, 0.0F, -2.5F);
        LegLeft1.func_78790_a(-3.5F, -5.0F, -9.5F, 20, 27, 19, 0.0F);
        this.setRotateAngle(LegLeft1, -0.18203785F, -0.045553092F, -0.091106184F);
        SpineSide4 = new MowzieModelRenderer(this, 0, 0);
        SpineSide4.func_78793_a(-9.0F, -16.3F, 5.0F);
        SpineSide4.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide4, 0.18203785F, -0.22759093F, 0.13665928F);
        Spine12 = new MowzieModelRenderer(this, 0, 0);
        Spine12.func_78793_a(-3.3F, -6.5F, 10.9F);
        Spine12.func_78790_a(-0.5F, -1.2F, -1.9F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Spine12, -1.2292354F, -0.18203785F, 0.0F);
        TailSpine37 = new MowzieModelRenderer(this, 0, 0);
        TailSpine37.func_78793_a(1.9F, -7.9F, 6.9F);
        TailSpine37.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine37, 1.5025539F, -0.045553092F, 0.091106184F);
        BackSpine116 = new MowzieModelRenderer(this, 0, 0);
        BackSpine116.func_78793_a(0.0F, 0.1F, -0.7F);
        BackSpine116.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine116, -0.8651597F, 0.0F, 0.0F);
        ToeLeft2 = new MowzieModelRenderer(this, 0, 170);
        ToeLeft2.func_78793_a(-3.2F, 0.6F, -2.4F);
        ToeLeft2.func_78790_a(-2.0F, -2.0F, -4.5F, 4, 4, 6, 0F);
        BackSpine69 = new MowzieModelRenderer(this, 0, 0);
        BackSpine69.func_78793_a(0.0F, 0.0F, -1.0F);
        BackSpine69.func_78790_a(-0.5F, -2.6F, 16.0F, 1, 4, 3, 0.0F);
        TailSpine24 = new MowzieModelRenderer(this, 0, 0);
        TailSpine24.func_78793_a(-5.4F, -9.7F, 10.7F);
        TailSpine24.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine24, 1.548107F, 0.091106184F, -0.091106184F);
        ArmRight1 = new MowzieModelRenderer(this, 156, 91);
        ArmRight1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmRight1.func_78790_a(-5.2F, 6.5F, -5.0F, 9, 11, 10, 0.0F);
        Tail6 = new MowzieModelRenderer(this, 5, 164);
        Tail6.func_78793_a(0.0F, 0.1F, 15.0F);
        Tail6.func_78790_a(-6.0F, -6.5F, -0.8F, 12, 13, 19, 0F);
        this.setRotateAngle(Tail6, 0.0F, 0.0F, 0.0F);
        BackSpine114 = new MowzieModelRenderer(this, 0, 0);
        BackSpine114.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine114.func_78790_a(-0.51F, -2.0F, 7.3F, 1, 4, 3, 0.0F);
        LowerTeeth3 = new MowzieModelRenderer(this, 119, 15);
        LowerTeeth3.func_78793_a(0.0F, -1.0F, 0.0F);
        LowerTeeth3.func_78790_a(4.6F, 0.0F, -11.6F, 0, 1, 12, 0F);
        this.setRotateAngle(LowerTeeth3, 0.0F, 0.13840461F, 0.0F);
        Snout4 = new MowzieModelRenderer(this, 121, 0);
        Snout4.field_78809_i = true;
        Snout4.func_78793_a(2.5F, -0.5F, -8.4F);
        Snout4.func_78790_a(-1.9F, -0.1F, -2.3F, 4, 3, 7, 0F);
        this.setRotateAngle(Snout4, 0.0F, -0.019198623F, 0.18203785F);
        Spine1 = new MowzieModelRenderer(this, 0, 0);
        Spine1.func_78793_a(0.0F, -12.8F, 1.4F);
        Spine1.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Spine1, -0.59184116F, 0.0F, 0.0F);
        ToeClawRight12 = new MowzieModelRenderer(this, 0, 150);
        ToeClawRight12.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawRight12.func_78790_a(-1.0F, -3.31F, -6.3F, 2, 1, 3, 0F);
        this.setRotateAngle(ToeClawRight12, 0.4553564F, 0.0F, 0.0F);
        TailSpine7 = new MowzieModelRenderer(this, 0, 0);
        TailSpine7.func_78793_a(3.4F, 0.9F, 19.5F);
        TailSpine7.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine7, 0.7285004F, 0.13665928F, 0.22759093F);
        Chest7 = new MowzieModelRenderer(this, 63, 44);
        Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest7.func_78790_a(-3.0F, 10.8F, -12.2F, 6, 14, 12, 0.0F);
        this.setRotateAngle(Chest7, 0.045553092F, 0.0F, 0.0F);
        
        Eyebrow1 = new MowzieModelRenderer(this, 179, 2);
        Eyebrow1.func_78793_a(-2.1F, -4.1F, -10.0F);
        Eyebrow1.func_78790_a(-0.1F, -0.5F, -0.5F, 3, 3, 1, 0F);
        this.setRotateAngle(Eyebrow1, -0.4553564F, -0.63739425F, -0.18203785F);
        KneeLeft5 = new MowzieModelRenderer(this, 0, 168);
        KneeLeft5.field_78809_i = true;
        KneeLeft5.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeLeft5.func_78790_a(-7.5F, 13.3F, -8.0F, 15, 5, 16, 0.0F);
        Tail3 = new MowzieModelRenderer(this, 0, 160);
        Tail3.func_78793_a(0.0F, 0.7F, 16.0F);
        Tail3.func_78790_a(-9.0F, -9.5F, 0.0F, 18, 19, 18, 0F);
        this.setRotateAngle(Tail3, 0.27314404F, 0.0F, 0.0F);
        TailSpine23 = new MowzieModelRenderer(this, 0, 0);
        TailSpine23.func_78793_a(5.4F, -9.7F, 10.7F);
        TailSpine23.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine23, 1.548107F, -0.091106184F, 0.091106184F);
        TailBaseRotation = new MowzieModelRenderer(this, 0, 160);
        TailBaseRotation.func_78793_a(0.0F, 27.0F, 5.9F);
        TailBaseRotation.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        
        TailSpine28 = new MowzieModelRenderer(this, 0, 0);
        TailSpine28.func_78793_a(-5.0F, -9.2F, 6.5F);
        TailSpine28.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine28, 1.3203416F, 0.045553092F, -0.091106184F);
        Hips3 = new MowzieModelRenderer(this, 33, 119);
        Hips3.func_78793_a(0.0F, 5.0F, 0.0F);
        Hips3.func_78790_a(-13.0F, -0.5F, -15.2F, 26, 17, 20, 0.0F);
        this.setRotateAngle(Hips3, 0.13665928F, 0.0F, 0.0F);
        SpineSide6 = new MowzieModelRenderer(this, 0, 0);
        SpineSide6.func_78793_a(-9.7F, -9.5F, 5.9F);
        SpineSide6.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide6, 0.18203785F, -0.22759093F, 0.045553092F);

        TailSpine72 = new MowzieModelRenderer(this, 0, 0);
        TailSpine72.func_78793_a(0.0F, -3.5F, 6.1F);
        TailSpine72.func_78790_a(-0.5F, -1.5F, -0.6F, 1, 2, 2, 0F);
        this.setRotateAngle(TailSpine72, 1.5025539F, 0.0F, 0.0F);
        TailSpine10 = new MowzieModelRenderer(this, 0, 0);
        TailSpine10.func_78793_a(-6.5F, -10.8F, 5.7F);
        TailSpine10.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0F);
        this.setRotateAngle(TailSpine10, 1.548107F, 0.13665928F, -0.22759093F);
        BackSpine45 = new MowzieModelRenderer(this, 0, 0);
        BackSpine45.func_78793_a(0.0F, 1.6F, 4.8F);
        BackSpine45.func_78790_a(-0.51F, -1.4F, 1.5F, 1, 2, 3, 0.0F);
        setRotateAngle(BackSpine45, -0.7285004F, 0.0F, 0.0F);

        NeckJoint2 = new MowzieModelRenderer(this, 0, 0);
        NeckJoint2.func_78793_a(0.0F, -3.0F, -0.7F);
        NeckJoint2.func_78790_a(0.0F, -3.4F, 0.0F, 1, 1, 1, 0.0F);
        LowerTeeth1 = new MowzieModelRenderer(this, 131, 23);
        LowerTeeth1.func_78793_a(0.0F, -1.0F, 0.0F);
        LowerTeeth1.func_78790_a(-3.0F, 0.0F, -12.4F, 6, 1, 0, 0F);
        TailSpine2 = new MowzieModelRenderer(this, 0, 0);
        TailSpine2.func_78793_a(-7.4F, -5.2F, 13.5F);
        TailSpine2.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine2, 0.7285004F, -0.091106184F, -0.22759093F);
        Chest2 = new MowzieModelRenderer(this, 202, 56);
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(-3.5F, -0.4F, -9.5F, 7, 14, 12, 0.0F);
        this.setRotateAngle(Chest2, -0.18203785F, 0.0F, 0.0F);
        
        SpineSide13 = new MowzieModelRenderer(this, 0, 0);
        SpineSide13.func_78793_a(9.9F, -4.1F, 14.6F);
        SpineSide13.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide13, 0.045553092F, 0.22759093F, 0.13665928F);
        BackSpine113 = new MowzieModelRenderer(this, 0, 0);
        BackSpine113.func_78793_a(0.0F, 0.0F, 4.8F);
        BackSpine113.func_78790_a(-0.51F, -1.4F, 2.2F, 1, 2, 4, 0.0F);
        setRotateAngle(BackSpine113, 0.7285004F, 0.0F, 0.0F);
        // Teeth1 to Teeth7, Teeth4_1 and Teeth4_2 all take (0, 2.5, -12.7) under UpperJaw1 and are
        // placed only by their boxes and small angles. Teeth4_1 and Teeth4_2 are mirrored at -3.2
        // and 3.2. In the same way, LowerTeeth1 to LowerTeeth5 all take (0, -1, 0) under
        // LowerJaw1.
        Teeth4_1 = new MowzieModelRenderer(this, 163, 0);
        Teeth4_1.func_78793_a(0.0F, 2.5F, -12.7F);
        Teeth4_1.func_78790_a(-3.2F, -0.4F, 7.4F, 0, 2, 6, 0F);
        this.setRotateAngle(Teeth4_1, 0.0F, -0.045553092F, -0.045553092F);
        FootLeft3 = new MowzieModelRenderer(this, 0, 174);
        FootLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
        FootLeft3.func_78790_a(-7.6F, -3.5F, -7.5F, 14, 4, 15, 0.0F);
        Eyebrow2 = new MowzieModelRenderer(this, 179, 2);
        Eyebrow2.field_78809_i = true;
        Eyebrow2.func_78793_a(-4.3F, -5.5F, -7.6F);
        Eyebrow2.func_78790_a(-1.2F, -0.5F, -0.3F, 3, 4, 1, 0F);
        this.setRotateAngle(Eyebrow2, -1.0927507F, -1.0016445F, -0.22759093F);

        BackSpine34 = new MowzieModelRenderer(this, 0, 0);
        BackSpine34.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine34.func_78790_a(-0.51F, -2.0F, 7.3F, 1, 4, 3, 0.0F);
        BackSpine36 = new MowzieModelRenderer(this, 0, 0);
        BackSpine36.func_78793_a(0.0F, 0.1F, -0.7F);
        BackSpine36.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine36, -0.8651597F, 0.0F, 0.0F);
        LowerTeeth4 = new MowzieModelRenderer(this, 119, 15);
        LowerTeeth4.func_78793_a(0.0F, -1.0F, 0.0F);
        LowerTeeth4.func_78790_a(-3.7F, 0.7F, -10.8F, 0, 1, 12, 0F);
        this.setRotateAngle(LowerTeeth4, 0.022689281F, -0.10506882F, 0.22759093F);
        SpineSide1 = new MowzieModelRenderer(this, 0, 0);
        SpineSide1.func_78793_a(7.4F, -21.7F, 3.7F);
        SpineSide1.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide1, 0.18203785F, 0.22759093F, -0.3642502F);
        Tail5 = new MowzieModelRenderer(this, 13, 164);
        Tail5.func_78793_a(0.0F, 0.3F, 15.0F);
        Tail5.func_78790_a(-7.0F, -7.5F, -0.8F, 14, 15, 19, 0F);
        this.setRotateAngle(Tail5, 0.091106184F, 0.0F, 0.0F);

        TailSpine49 = new MowzieModelRenderer(this, 0, 0);
        TailSpine49.func_78793_a(0.0F, -7.0F, 10.8F);
        TailSpine49.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine49, 1.5934856F, 0.0F, 0.0F);
        LegLeft2 = new MowzieModelRenderer(this, 120, 200);
        LegLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        LegLeft2.func_78790_a(-2.5F, -6.5F, 7.8F, 18, 27, 6, 0F);
        this.setRotateAngle(LegLeft2, -0.18203785F, 0.0F, 0.0F);
        BackSpine111 = new MowzieModelRenderer(this, 0, 0);
        BackSpine111.func_78793_a(-2.6F, 5.5F, 13.2F);
        BackSpine111.func_78790_a(-0.5F, -3.0F, 0.0F, 1, 6, 8, 0F);
        this.setRotateAngle(BackSpine111, 0.4098033F, -0.27314404F, -0.27314404F);
        TailSpine74 = new MowzieModelRenderer(this, 0, 0);
        TailSpine74.func_78793_a(0.0F, -3.1F, 14.6F);
        TailSpine74.func_78790_a(-0.5F, -1.5F, -0.6F, 1, 2, 2, 0F);
        this.setRotateAngle(TailSpine74, 1.5025539F, 0.0F, 0.0F);
        Hips4 = new MowzieModelRenderer(this, 11, 202);
        Hips4.func_78793_a(0.0F, 5.0F, 0.0F);
        Hips4.func_78790_a(-12.5F, 9.9F, -19.2F, 25, 13, 9, 0.0F);
        this.setRotateAngle(Hips4, 0.4553564F, 0.0F, 0.0F);
        BackSpine92 = new MowzieModelRenderer(this, 0, 0);
        BackSpine92.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine92.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine92, 0.8651597F, 0.0F, 0.0F);
        ToeClawRight31 = new MowzieModelRenderer(this, 0, 150);
        ToeClawRight31.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawRight31.func_78790_a(-1.5F, -0.31F, -7.5F, 3, 2, 3, 0F);
        TailSpine15 = new MowzieModelRenderer(this, 0, 0);
        TailSpine15.func_78793_a(-6.0F, -10.9F, 11.6F);
        TailSpine15.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine15, 1.548107F, 0.13665928F, -0.22759093F);
        BackSpine55 = new MowzieModelRenderer(this, 0, 0);
        BackSpine55.func_78793_a(0.0F, 1.6F, 4.8F);
        BackSpine55.func_78790_a(-0.51F, -1.4F, 1.5F, 1, 2, 3, 0.0F);
        setRotateAngle(BackSpine55, -0.7285004F, 0.0F, 0.0F);
        BackSpine105 = new MowzieModelRenderer(this, 0, 0);
        BackSpine105.func_78793_a(0.0F, 1.6F, 4.8F);
        BackSpine105.func_78790_a(-0.51F, -1.4F, 1.5F, 1, 2, 3, 0.0F);
        setRotateAngle(BackSpine105, -0.7285004F, 0.0F, 0.0F);
        FingerLeft22 = new MowzieModelRenderer(this, 54, 105);
        FingerLeft22.func_78793_a(0.0F, 0.0F, -3.7F);
        FingerLeft22.func_78790_a(-1.0F, -1.0F, -3.0F, 2, 2, 3, 0F);
        this.setRotateAngle(FingerLeft22, 0.0F, 0.4553564F, 0.0F);
        TailSpine51 = new MowzieModelRenderer(this, 0, 0);
        TailSpine51.func_78793_a(3.5F, 0.9F, 0.1F);
        TailSpine51.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 4, 0.0F);
        this.setRotateAngle(TailSpine51, 1.5934856F, -0.091106184F, 0.091106184F);
        Neck11 = new MowzieModelRenderer(this, 196, 33);
        Neck11.func_78793_a(0.0F, -7.1F, -5.8F);
        Neck11.func_78790_a(-5.5F, 0.8F, -2.6F, 11, 10, 11, 0F);
        this.setRotateAngle(Neck11, 0.8651597F, 0.0F, 0.0F);
        
        BackSpine22 = new MowzieModelRenderer(this, 0, 0);
        BackSpine22.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine22.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine22, 0.8651597F, 0.0F, 0.0F);
        ToeClawLeft41 = new MowzieModelRenderer(this, 0, 150);
        ToeClawLeft41.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawLeft41.func_78790_a(-1.5F, -0.31F, -7.5F, 3, 2, 3, 0F);
        TailSpine58 = new MowzieModelRenderer(this, 0, 0);
        TailSpine58.func_78793_a(-3.0F, 0.5F, 0.1F);
        TailSpine58.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 4, 0.0F);
        this.setRotateAngle(TailSpine58, 1.5934856F, 0.091106184F, -0.091106184F);
        TailSpine6 = new MowzieModelRenderer(this, 0, 0);
        TailSpine6.func_78793_a(-7.1F, -0.1F, 18.0F);
        TailSpine6.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine6, 0.7285004F, -0.091106184F, -0.22759093F);
        TailSpine40 = new MowzieModelRenderer(this, 0, 0);
        TailSpine40.func_78793_a(1.9F, -7.9F, 12.9F);
        TailSpine40.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine40, 1.5025539F, -0.045553092F, 0.091106184F);
        Spine9 = new MowzieModelRenderer(this, 0, 0);
        Spine9.func_78793_a(-3.1F, -10.7F, 9.2F);
        Spine9.func_78790_a(-0.5F, -1.2F, -1.9F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Spine9, -1.0016445F, -0.18203785F, 0.0F);
        TailSpine8 = new MowzieModelRenderer(this, 0, 0);
        TailSpine8.func_78793_a(-3.4F, 0.9F, 19.5F);
        TailSpine8.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine8, 0.7285004F, -0.13665928F, -0.22759093F);
        Tail2 = new MowzieModelRenderer(this, 0, 160);
        Tail2.func_78793_a(0.0F, 0.7F, 10.0F);
        Tail2.func_78790_a(-10.0F, -10.5F, 0.0F, 20, 21, 20, 0F);
        this.setRotateAngle(Tail2, 0.13665928F, 0.0F, 0.0F);
        BackSpine14 = new MowzieModelRenderer(this, 0, 0);
        BackSpine14.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine14.func_78790_a(-0.51F, -2.0F, 7.3F, 1, 4, 3, 0.0F);
        // Tail1 and TailUnder both take (0, 2.2, 4.0). TailUnder hangs under Tail1, so it follows
        // Tail1's idle swing. Tail1's first angle of -0.8196 is the largest tilt in the tail
        // chain, and Tail2 starts 10 units further along under it.
        Tail1 = new MowzieModelRenderer(this, 0, 160);
        Tail1.func_78793_a(0.0F, 2.2F, 4.0F);
        Tail1.func_78790_a(-11.0F, -11.5F, -5.7F, 22, 24, 19, 0F);
        this.setRotateAngle(Tail1, -0.8196066F, 0.0F, 0.0F);
        Hips1 = new MowzieModelRenderer(this, 0, 190);
        Hips1.func_78793_a(0.0F, 5.0F, 0.0F);
        Hips1.func_78790_a(-14.0F, -2.1F, -10.1F, 28, 19, 23, 0.0F);
        this.setRotateAngle(Hips1, 0.18203785F, 0.0F, 0.0F);
        
        BackSpine31 = new MowzieModelRenderer(this, 0, 0);
        BackSpine31.func_78793_a(-4.7F, -15.2F, 3.8F);
        BackSpine31.func_78790_a(-0.5F, -3.0F, 0.0F, 1, 6, 8, 0F);
        this.setRotateAngle(BackSpine31, 0.27314404F, -0.27314404F, 0.045553092F);
        BackSpine61 = new MowzieModelRenderer(this, 0, 0);
        BackSpine61.func_78793_a(0.0F, -0.9F, 5.7F);
        BackSpine61.func_78790_a(-0.49F, -5.0F, 0.0F, 1, 9, 12, 0F);
        this.setRotateAngle(BackSpine61, 0.091106184F, 0.0F, 0.0F);
        SpineSide5 = new MowzieModelRenderer(this, 0, 0);
        SpineSide5.func_78793_a(9.7F, -9.5F, 5.9F);
        SpineSide5.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide5, 0.18203785F, 0.22759093F, -0.045553092F);
        BackSpine93 = new MowzieModelRenderer(this, 0, 0);
        BackSpine93.func_78793_a(0.0F, 0.0F, 4.8F);
        BackSpine93.func_78790_a(-0.51F, -1.4F, 2.2F, 1, 2, 4, 0.0F);
        setRotateAngle(BackSpine93, 0.7285004F, 0.0F, 0.0F);
        FootRight3 = new MowzieModelRenderer(this, 0, 174);
        FootRight3.func_78793_a(0.0F, 0.0F, 0.0F);
        FootRight3.func_78790_a(-7.4F, -3.5F, -7.5F, 14, 4, 15, 0.0F);
        TailSpine35 = new MowzieModelRenderer(this, 0, 0);
        TailSpine35.func_78793_a(4.8F, -7.9F, 4.7F);
        TailSpine35.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine35, 1.5025539F, -0.045553092F, 0.091106184F);
        ArmRight2 = new MowzieModelRenderer(this, 92, 85);
        ArmRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmRight2.func_78790_a(-4.5F, -4.5F, -14.0F, 9, 9, 7, 0.0F);
        ToeClawRight42 = new MowzieModelRenderer(this, 0, 150);
        ToeClawRight42.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawRight42.func_78790_a(-1.0F, -3.31F, -6.3F, 2, 1, 3, 0F);
        this.setRotateAngle(ToeClawRight42, 0.4553564F, 0.0F, 0.0F);
        SpineSide11 = new MowzieModelRenderer(this, 0, 0);
        SpineSide11.func_78793_a(10.2F, -10.3F, 14.6F);
        SpineSide11.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide11, -0.045553092F, 0.22759093F, 0.0F);
        BackSpine79 = new MowzieModelRenderer(this, 0, 0);
        BackSpine79.func_78793_a(0.0F, 0.0F, -1.0F);
        BackSpine79.func_78790_a(-0.5F, -2.6F, 16.0F, 1, 4, 3, 0.0F);
        BackSpine65 = new MowzieModelRenderer(this, 0, 0);
        BackSpine65.func_78793_a(0.0F, 0.0F, 11.0F);
        BackSpine65.func_78790_a(-0.51F, -4.7F, 0.0F, 1, 3, 7, 0.0F);
        this.setRotateAngle(BackSpine65, 0.8651597F, 0.0F, 0.0F);
        TailSpine32 = new MowzieModelRenderer(this, 0, 0);
        TailSpine32.func_78793_a(-4.8F, -8.6F, 12.4F);
        TailSpine32.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine32, 1.5025539F, 0.045553092F, -0.091106184F);

        Eyebrow4 = new MowzieModelRenderer(this, 179, 2);
        Eyebrow4.func_78793_a(2.1F, -4.1F, -10.0F);
        Eyebrow4.func_78790_a(-2.8F, -0.5F, -0.5F, 3, 3, 1, 0F);
        this.setRotateAngle(Eyebrow4, -0.4553564F, 0.63739425F, 0.18203785F);
        TailSpine66 = new MowzieModelRenderer(this, 0, 0);
        TailSpine66.func_78793_a(1.0F, -4.4F, 20.2F);
        TailSpine66.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 3, 0.0F);
        this.setRotateAngle(TailSpine66, 1.3658947F, -0.091106184F, 0.091106184F);
        Spine16 = new MowzieModelRenderer(this, 0, 0);
        Spine16.func_78793_a(0.0F, -3.2F, 13.2F);
        Spine16.func_78790_a(-0.5F, -1.1F, -2.2F, 1, 4, 4, 0F);
        this.setRotateAngle(Spine16, 0.31869712F, 0.0F, 0.0F);
        TailSpine12 = new MowzieModelRenderer(this, 0, 0);
        TailSpine12.func_78793_a(-2.9F, -10.7F, 7.7F);
        TailSpine12.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine12, 1.548107F, 0.13665928F, -0.22759093F);
        KneeRight5 = new MowzieModelRenderer(this, 0, 168);
        KneeRight5.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeRight5.func_78790_a(-7.5F, 13.3F, -8.0F, 15, 5, 16, 0.0F);
        
        TailSpine9 = new MowzieModelRenderer(this, 0, 0);
        TailSpine9.func_78793_a(6.5F, -10.8F, 5.7F);
        TailSpine9.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine9, 1.548107F, -0.13665928F, 0.22759093F);
        
        Chest4 = new MowzieModelRenderer(this, 148, 56);
        Chest4.field_78809_i = true;
        Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest4.func_78790_a(0.0F, 0.2F, -9.4F, 13, 13, 14, 0.0F);
        this.setRotateAngle(Chest4, -0.13665928F, -0.13665928F, -0.045553092F);
        BackSpine86 = new MowzieModelRenderer(this, 0, 0);
        BackSpine86.func_78793_a(0.0F, 0.1F, -0.7F);
        BackSpine86.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine86, -0.8651597F, 0.0F, 0.0F);
        TailSpine14 = new MowzieModelRenderer(this, 0, 0);
        TailSpine14.func_78793_a(6.0F, -10.9F, 11.6F);
        TailSpine14.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine14, 1.548107F, -0.13665928F, 0.22759093F);
        // NeckJoint3, NeckJoint2 and NeckJoint1 take (0, -1.5, 0.8), (0, -3, -0.7) and (0, -6.9,
        // -0.5). None of the three gets setRotateAngle, and neither does ChestJoint. Their angles
        // at the start of each frame are whatever setToInitPose restores, and any turn on top
        // comes from func_78087_a and the animation layers.
        NeckJoint3 = new MowzieModelRenderer(this, 0, 0);
        NeckJoint3.func_78793_a(0.0F, -1.5F, 0.8F);
        NeckJoint3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        BackSpine71 = new MowzieModelRenderer(this, 0, 0);
        BackSpine71.func_78793_a(0.0F, -6.2F, 10.7F);
        BackSpine71.func_78790_a(-0.49F, -5.0F, 0.0F, 1, 9, 12, 0F);
        this.setRotateAngle(BackSpine71, -0.18203785F, 0.0F, 0.0F);
        TailSpine60 = new MowzieModelRenderer(this, 0, 0);
        TailSpine60.func_78793_a(2.4F, -1.0F, 0.1F);
        TailSpine60.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 3, 0.0F);
        this.setRotateAngle(TailSpine60, 1.5934856F, -0.091106184F, 0.091106184F);
        Snout5 = new MowzieModelRenderer(this, 116, 10);
        Snout5.func_78793_a(-3.5F, -2.4F, -8.4F);
        Snout5.func_78790_a(-1.7F, -0.2F, -2.5F, 4, 2, 5, 0F);
        this.setRotateAngle(Snout5, -0.091106184F, -0.4553564F, 0.27314404F);
        ToeClawLeft31 = new MowzieModelRenderer(this, 0, 150);
        ToeClawLeft31.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawLeft31.func_78790_a(-1.5F, -0.31F, -7.5F, 3, 2, 3, 0F);
        ToeClawRight11 = new MowzieModelRenderer(this, 0, 150);
        ToeClawRight11.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawRight11.func_78790_a(-1.5F, -0.31F, -7.5F, 3, 2, 3, 0F);
        TailSpine67 = new MowzieModelRenderer(this, 0, 0);
        TailSpine67.func_78793_a(-1.0F, -4.4F, 20.2F);
        TailSpine67.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 3, 0.0F);
        this.setRotateAngle(TailSpine67, 1.3658947F, 0.091106184F, -0.091106184F);
        BackSpine91 = new MowzieModelRenderer(this, 0, 0);
        BackSpine91.func_78793_a(-5.7F, -8.8F, 13.0F);
        BackSpine91.func_78790_a(-0.5F, -3.0F, 0.0F, 1, 6, 8, 0F);
        this.setRotateAngle(BackSpine91, 0.0F, -0.27314404F, -0.13665928F);
        Snout3 = new MowzieModelRenderer(this, 121, 0);
        Snout3.func_78793_a(-2.5F, -0.5F, -8.4F);
        Snout3.func_78790_a(-2.1F, -0.1F, -2.3F, 4, 3, 7, 0F);
        this.setRotateAngle(Snout3, 0.0F, 0.019198623F, -0.18203785F);
        LegRight1 = new MowzieModelRenderer(this, 162, 160);
        LegRight1.func_78793_a(0.0F, 0.0F, -2.5F);
        LegRight1.func_78790_a(-16.5F, -5.0F, -9.5F, 20, 27, 19, 0.0F);
        this.setRotateAngle(LegRight1, -0.18203785F, 0.045553092F, 0.091106184F);
        Snout1 = new MowzieModelRenderer(this, 121, 0);
        Snout1.func_78793_a(-2.2F, -0.1F, -11.8F);
        Snout1.func_78790_a(-1.7F, -0.2F, -1.5F, 3, 3, 4, 0F);
        this.setRotateAngle(Snout1, 0.0F, 0.0F, -0.091106184F);

        ToeLeft4 = new MowzieModelRenderer(this, 0, 170);
        ToeLeft4.func_78793_a(6.7F, 0.6F, -1.5F);
        ToeLeft4.func_78790_a(-2.0F, -2.0F, -4.5F, 4, 4, 6, 0F);
        this.setRotateAngle(ToeLeft4, 0.0F, -0.18203785F, 0.0F);
        TailSpine20 = new MowzieModelRenderer(this, 0, 0);
        TailSpine20.func_78793_a(-5.6F, -10.9F, 17.4F);
        TailSpine20.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine20, 1.548107F, 0.13665928F, -0.22759093F);
        
        ChestJoint = new MowzieModelRenderer(this, 0, 0);
        ChestJoint.func_78793_a(0.0F, -20.0F, 7.5F);
        ChestJoint.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);

        Eye1 = new MowzieModelRenderer(this, 163, 10);
        Eye1.func_78793_a(-4.2F, -5.0F, -8.6F);
        Eye1.func_78790_a(-0.2F, 0.2F, 0.0F, 4, 2, 1, 0F);
        this.setRotateAngle(Eye1, 0.091106184F, 0.60423297F, 0.33108896F);
        TailSpine16 = new MowzieModelRenderer(this, 0, 0);
        TailSpine16.func_78793_a(2.2F, -10.7F, 14.1F);
        TailSpine16.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine16, 1.548107F, -0.13665928F, 0.22759093F);
        BackSpine35 = new MowzieModelRenderer(this, 0, 0);
        BackSpine35.func_78793_a(0.0F, 1.6F, 4.8F);
        BackSpine35.func_78790_a(-0.51F, -1.4F, 1.5F, 1, 2, 3, 0.0F);
        setRotateAngle(BackSpine35, -0.7285004F, 0.0F, 0.0F);
        ArmLeft3 = new MowzieModelRenderer(this, 73, 79);
        ArmLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmLeft3.func_78790_a(-3.5F, -3.5F, -19.7F, 7, 7, 6, 0.0F);
        Spine10 = new MowzieModelRenderer(this, 0, 0);
        Spine10.func_78793_a(0.0F, -8.1F, 10.4F);
        Spine10.func_78790_a(-0.5F, -1.6F, -1.9F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Spine10, -1.1838568F, 0.0F, 0.0F);

        BackSpine52 = new MowzieModelRenderer(this, 0, 0);
        BackSpine52.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine52.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine52, 0.8651597F, 0.0F, 0.0F);
        SpineSide16 = new MowzieModelRenderer(this, 0, 0);
        SpineSide16.func_78793_a(-9.1F, 2.1F, 14.6F);
        SpineSide16.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide16, 0.091106184F, -0.22759093F, -0.18203785F);
        ToeClawRight21 = new MowzieModelRenderer(this, 0, 150);
        ToeClawRight21.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawRight21.func_78790_a(-1.5F, -0.31F, -7.5F, 3, 2, 3, 0F);
        Jawline1 = new MowzieModelRenderer(this, 153, 23);
        Jawline1.func_78793_a(-5.7F, 0.0F, 0.0F);
        Jawline1.func_78790_a(-0.25F, -2.3F, -2.4F, 1, 4, 3, 0F);
        this.setRotateAngle(Jawline1, -0.4098033F, -0.18203785F, -0.13491395F);
        TailSpine13 = new MowzieModelRenderer(this, 0, 0);
        TailSpine13.func_78793_a(0.0F, -11.0F, 5.8F);
        TailSpine13.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine13, 1.548107F, 0.0F, 0.0F);
        TailSpine34 = new MowzieModelRenderer(this, 0, 0);
        TailSpine34.func_78793_a(-2.0F, -8.5F, 14.7F);
        TailSpine34.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine34, 1.5025539F, 0.045553092F, -0.091106184F);
        ToeRight3 = new MowzieModelRenderer(this, 0, 170);
        ToeRight3.func_78793_a(1.9F, 0.6F, -2.4F);
        ToeRight3.func_78790_a(-2.0F, -2.0F, -4.5F, 4, 4, 6, 0F);
        TailSpine11 = new MowzieModelRenderer(this, 0, 0);
        TailSpine11.func_78793_a(2.9F, -10.7F, 7.7F);
        TailSpine11.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine11, 1.548107F, -0.13665928F, 0.22759093F);
        TailSpine45 = new MowzieModelRenderer(this, 0, 0);
        TailSpine45.func_78793_a(1.3F, -7.2F, 6.0F);
        TailSpine45.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine45, 1.548107F, -0.13665928F, 0.091106184F);
        NeckSide1 = new MowzieModelRenderer(this, 18, 51);
        NeckSide1.func_78793_a(0.0F, 0.0F, 0.0F);
        NeckSide1.func_78790_a(-9.3F, 0.3F, -6.1F, 13, 8, 19, 0F);
        this.setRotateAngle(NeckSide1, 0.045553092F, 0.0F, 0.7285004F);
        TailSpine36 = new MowzieModelRenderer(this, 0, 0);
        TailSpine36.func_78793_a(-4.8F, -7.9F, 4.7F);
        TailSpine36.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine36, 1.5025539F, 0.045553092F, -0.091106184F);
        TailSpine3 = new MowzieModelRenderer(this, 0, 0);
        TailSpine3.func_78793_a(3.6F, -3.5F, 15.5F);
        TailSpine3.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine3, 0.7285004F, 0.13665928F, 0.22759093F);
        Spine5 = new MowzieModelRenderer(this, 0, 0);
        Spine5.func_78793_a(2.4F, -8.8F, 6.6F);
        Spine5.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Spine5, -0.68294734F, 0.18203785F, 0.0F);
        
        SideMouth1 = new MowzieModelRenderer(this, 116, 0);
        SideMouth1.func_78793_a(-6.0F, 1.4F, -1.2F);
        SideMouth1.func_78790_a(0.0F, -1.5F, -7.0F, 3, 3, 7, 0F);
        this.setRotateAngle(SideMouth1, 0.0F, -0.3642502F, 0.0F);
        TailSpine56 = new MowzieModelRenderer(this, 0, 0);
        TailSpine56.func_78793_a(0.0F, -5.9F, 14.3F);
        TailSpine56.func_78790_a(-0.5F, -0.2F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine56, 1.5934856F, 0.0F, 0.0F);
        TailSpine69 = new MowzieModelRenderer(this, 0, 0);
        TailSpine69.func_78793_a(0.0F, -4.1F, 10.8F);
        TailSpine69.func_78790_a(-0.5F, -1.5F, -0.2F, 1, 3, 2, 0.0F);
        this.setRotateAngle(TailSpine69, 1.548107F, 0.0F, 0.0F);
        ToeClawLeft32 = new MowzieModelRenderer(this, 0, 150);
        ToeClawLeft32.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawLeft32.func_78790_a(-1.0F, -3.31F, -6.3F, 2, 1, 3, 0F);
        this.setRotateAngle(ToeClawLeft32, 0.4553564F, 0.0F, 0.0F);
        BackSpine42 = new MowzieModelRenderer(this, 0, 0);
        BackSpine42.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine42.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine42, 0.8651597F, 0.0F, 0.0F);
        ToeClawLeft22 = new MowzieModelRenderer(this, 0, 150);
        ToeClawLeft22.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawLeft22.func_78790_a(-1.0F, -3.31F, -6.3F, 2, 1, 3, 0F);
        this.setRotateAngle(ToeClawLeft22, 0.4553564F, 0.0F, 0.0F);
        Teeth2 = new MowzieModelRenderer(this, 163, -4);
        Teeth2.func_78793_a(0.0F, 2.5F, -12.7F);
        Teeth2.func_78790_a(-3.5F, -0.2F, 0.0F, 0, 2, 7, 0F);
        this.setRotateAngle(Teeth2, 0.0F, -0.050614547F, 0.0F);
        TailSpine48 = new MowzieModelRenderer(this, 0, 0);
        TailSpine48.func_78793_a(-4.0F, -7.0F, 9.2F);
        TailSpine48.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine48, 1.5934856F, 0.091106184F, -0.091106184F);
        TailSpine44 = new MowzieModelRenderer(this, 0, 0);
        TailSpine44.func_78793_a(-4.5F, -7.9F, 16.6F);
        TailSpine44.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine44, 1.5025539F, 0.13665928F, -0.091106184F);
        BackSpine104 = new MowzieModelRenderer(this, 0, 0);
        BackSpine104.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine104.func_78790_a(-0.51F, -2.0F, 7.3F, 1, 4, 3, 0.0F);
        Spine8 = new MowzieModelRenderer(this, 0, 0);
        Spine8.func_78793_a(3.1F, -10.7F, 9.2F);
        Spine8.func_78790_a(-0.5F, -1.2F, -1.9F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Spine8, -1.0016445F, 0.18203785F, 0.0F);
        
        KneeRight2 = new MowzieModelRenderer(this, 0, 160);
        KneeRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeRight2.func_78790_a(-6.5F, -3.6F, -8.8F, 14, 5, 12, 0.0F);
        this.setRotateAngle(KneeRight2, -0.5462881F, 0.0F, 0.0F);

        BackSpine21 = new MowzieModelRenderer(this, 0, 0);
        BackSpine21.func_78793_a(4.7F, -15.2F, 3.8F);
        BackSpine21.func_78790_a(-0.5F, -3.0F, 0.0F, 1, 6, 8, 0F);
        this.setRotateAngle(BackSpine21, 0.27314404F, 0.27314404F, -0.045553092F);
        TailSpine53 = new MowzieModelRenderer(this, 0, 0);
        TailSpine53.func_78793_a(0.0F, -5.9F, 8.2F);
        TailSpine53.func_78790_a(-0.5F, -0.2F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine53, 1.5934856F, 0.0F, 0.0F);
        FingerRight12 = new MowzieModelRenderer(this, 54, 105);
        FingerRight12.func_78793_a(0.0F, 0.0F, -3.7F);
        FingerRight12.func_78790_a(-1.0F, -1.0F, -3.0F, 2, 2, 3, 0F);
        this.setRotateAngle(FingerRight12, 0.22759093F, 0.091106184F, 0.0F);
        HeadTop1 = new MowzieModelRenderer(this, 172, 1);
        HeadTop1.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadTop1.func_78790_a(-5.0F, -7.7F, -5.4F, 10, 2, 7, 0F);
        this.setRotateAngle(HeadTop1, 0.27314404F, 0.0F, 0.0F);
        BackSpine72 = new MowzieModelRenderer(this, 0, 0);
        BackSpine72.func_78793_a(0.0F, -1.6F, 5.2F);
        BackSpine72.func_78790_a(-0.51F, -3.7F, -0.2F, 1, 2, 8, 0.0F);
        this.setRotateAngle(BackSpine72, 0.63739425F, 0.0F, 0.0F);
        ToeClawRight41 = new MowzieModelRenderer(this, 0, 150);
        ToeClawRight41.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawRight41.func_78790_a(-1.5F, -0.31F, -7.5F, 3, 2, 3, 0F);
        FingerRight11 = new MowzieModelRenderer(this, 59, 105);
        FingerRight11.func_78793_a(1.9F, -3.2F, 0.5F);
        FingerRight11.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0F);
        this.setRotateAngle(FingerRight11, -0.27314404F, -0.4553564F, 0.045553092F);


        Cheek2 = new MowzieModelRenderer(this, 100, 0);
        Cheek2.func_78793_a(-4.6F, 0.0F, 0.0F);
        Cheek2.func_78790_a(-3.0F, -3.1F, -5.1F, 1, 6, 2, 0F);
        this.setRotateAngle(Cheek2, 0.0F, -0.22759093F, 0.0F);
        Teeth3 = new MowzieModelRenderer(this, 163, -4);
        Teeth3.func_78793_a(0.0F, 2.5F, -12.7F);
        Teeth3.func_78790_a(3.5F, -0.2F, 0.0F, 0, 2, 7, 0F);
        this.setRotateAngle(Teeth3, 0.0F, 0.050614547F, 0.0F);
        
        
        LowerJaw4 = new MowzieModelRenderer(this, 130, 19);
        LowerJaw4.field_78809_i = true;
        LowerJaw4.func_78793_a(3.5F, 1.1F, -13.0F);
        LowerJaw4.func_78790_a(-3.0F, -1.0F, 0.0F, 3, 2, 13, 0.0F);
        this.setRotateAngle(LowerJaw4, 0.0F, 0.15411258F, 0.0F);
        
        TailSpine38 = new MowzieModelRenderer(this, 0, 0);
        TailSpine38.func_78793_a(-1.9F, -7.9F, 6.9F);
        TailSpine38.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine38, 1.5025539F, 0.045553092F, -0.091106184F);
        
        TailSpine52 = new MowzieModelRenderer(this, 0, 0);
        TailSpine52.func_78793_a(-3.5F, 0.9F, 0.1F);
        TailSpine52.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 4, 0.0F);
        this.setRotateAngle(TailSpine52, 1.5934856F, 0.091106184F, -0.091106184F);
        
        
        Spine11 = new MowzieModelRenderer(this, 0, 0);
        Spine11.func_78793_a(3.3F, -6.5F, 10.9F);
        Spine11.func_78790_a(-0.5F, -1.2F, -1.9F, 1, 2, 3, 0.0F);
        this.setRotateAngle(Spine11, -1.2292354F, 0.18203785F, 0.0F);
        
        
        BackSpine11 = new MowzieModelRenderer(this, 0, 0);
        BackSpine11.func_78793_a(0.0F, -17.7F, 2.9F);
        BackSpine11.func_78790_a(-0.5F, -3.0F, 0.0F, 1, 6, 8, 0F);
        this.setRotateAngle(BackSpine11, 0.27314404F, 0.0F, 0.0F);
        SpineSide18 = new MowzieModelRenderer(this, 0, 0);
        SpineSide18.func_78793_a(-8.5F, 8.2F, 15.4F);
        SpineSide18.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide18, 0.3642502F, -0.091106184F, -0.091106184F);
        BackSpine63 = new MowzieModelRenderer(this, 0, 0);
        BackSpine63.func_78793_a(0.0F, 4.5F, -1.6F);
        BackSpine63.func_78790_a(-0.49F, -5.0F, 0.0F, 1, 3, 8, 0F);
        this.setRotateAngle(BackSpine63, -0.8651597F, 0.0F, 0.0F);
        Neck31 = new MowzieModelRenderer(this, 183, 32);
        Neck31.func_78793_a(0.0F, 0.0F, 0.0F);
        Neck31.func_78790_a(-7.5F, -7.1F, 0.0F, 15, 11, 13, 0F);
        this.setRotateAngle(Neck31, 0.18203785F, 0.0F, 0.0F);
        Cheek3 = new MowzieModelRenderer(this, 100, 0);
        Cheek3.func_78793_a(4.6F, 0.0F, 0.0F);
        Cheek3.func_78790_a(1.0F, -3.2F, -4.0F, 1, 6, 7, 0F);
        this.setRotateAngle(Cheek3, 0.0F, -0.091106184F, 0.0F);
        LowerTeeth5 = new MowzieModelRenderer(this, 119, 15);
        LowerTeeth5.func_78793_a(0.0F, -1.0F, 0.0F);
        LowerTeeth5.func_78790_a(3.7F, 0.7F, -10.8F, 0, 1, 12, 0F);
        this.setRotateAngle(LowerTeeth5, 0.022689281F, 0.10506882F, -0.22759093F);
        Eyebrow6 = new MowzieModelRenderer(this, 179, 2);
        Eyebrow6.func_78793_a(4.3F, -5.5F, -7.6F);
        Eyebrow6.func_78790_a(-0.9F, -2.0F, -0.1F, 2, 3, 4, 0F);
        this.setRotateAngle(Eyebrow6, -1.4114478F, 0.31869712F, -0.13665928F);
        Teeth1 = new MowzieModelRenderer(this, 163, 0);
        Teeth1.func_78793_a(0.0F, 2.5F, -12.7F);
        Teeth1.func_78790_a(-3.5F, -0.2F, 0.0F, 7, 2, 0, 0F);
        
        SpineSide3 = new MowzieModelRenderer(this, 0, 0);
        SpineSide3.func_78793_a(9.0F, -16.3F, 5.0F);
        SpineSide3.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide3, 0.18203785F, 0.22759093F, -0.13665928F);
        Eye2 = new MowzieModelRenderer(this, 163, 10);
        Eye2.field_78809_i = true;
        Eye2.func_78793_a(4.2F, -5.0F, -8.6F);
        Eye2.func_78790_a(-3.8F, 0.2F, 0.0F, 4, 2, 1, 0F);
        this.setRotateAngle(Eye2, 0.091106184F, -0.60423297F, -0.33108896F);
        Teeth4_2 = new MowzieModelRenderer(this, 163, 0);
        Teeth4_2.func_78793_a(0.0F, 2.5F, -12.7F);
        Teeth4_2.func_78790_a(3.2F, -0.4F, 7.4F, 0, 2, 6, 0F);
        this.setRotateAngle(Teeth4_2, 0.0F, 0.045553092F, 0.045553092F);
        Teeth4 = new MowzieModelRenderer(this, 163, 0);
        Teeth4.func_78793_a(0.0F, 2.5F, -12.7F);
        Teeth4.func_78790_a(-2.9F, -0.2F, 7.0F, 0, 2, 6, 0F);
        this.setRotateAngle(Teeth4, 0.0F, -0.15062192F, 0.0F);
        
        HandRight = new MowzieModelRenderer(this, 75, 95);
        HandRight.func_78793_a(0.0F, 0.0F, -18.3F);
        HandRight.func_78790_a(-1.6F, -4.5F, -7.1F, 4, 9, 9, 0F);
        this.setRotateAngle(HandRight, 0.0F, 0.3642502F, -0.3642502F);
        
        ToeLeft3 = new MowzieModelRenderer(this, 0, 170);
        ToeLeft3.func_78793_a(1.9F, 0.6F, -2.4F);
        ToeLeft3.func_78790_a(-2.0F, -2.0F, -4.5F, 4, 4, 6, 0F);
        Teeth6 = new MowzieModelRenderer(this, 163, -4);
        Teeth6.func_78793_a(0.0F, 2.5F, -12.7F);
        Teeth6.func_78790_a(-3.5F, -0.6F, 0.7F, 0, 2, 7, 0F);
        this.setRotateAngle(Teeth6, 0.091106184F, 0.0F, -0.18203785F);
        TailSpineBig6 = new MowzieModelRenderer(this, 0, 0);
        TailSpineBig6.func_78793_a(0.0F, 0.1F, -0.7F);
        TailSpineBig6.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(TailSpineBig6, -0.7285004F, 0.0F, 0.0F);
        TailSpine55 = new MowzieModelRenderer(this, 0, 0);
        TailSpine55.func_78793_a(-3.2F, 0.9F, 0.1F);
        TailSpine55.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 4, 0.0F);
        this.setRotateAngle(TailSpine55, 1.5934856F, 0.091106184F, -0.091106184F);
        TailSpine4 = new MowzieModelRenderer(this, 0, 0);
        TailSpine4.func_78793_a(-3.6F, -3.5F, 15.5F);
        TailSpine4.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine4, 0.7285004F, -0.13665928F, -0.22759093F);
        KneeRight3 = new MowzieModelRenderer(this, 0, 160);
        KneeRight3.func_78793_a(0.0F, 0.0F, 0.0F);
        KneeRight3.func_78790_a(-6.5F, -3.3F, -9.8F, 13, 11, 2, 0.0F);
        
        BackSpine112 = new MowzieModelRenderer(this, 0, 0);
        BackSpine112.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine112.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine112, 0.8651597F, 0.0F, 0.0F);
        SpineSide9 = new MowzieModelRenderer(this, 0, 0);
        SpineSide9.func_78793_a(10.2F, -16.6F, 14.5F);
        SpineSide9.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide9, 0.045553092F, 0.22759093F, 0.0F);
        ElbowRight = new MowzieModelRenderer(this, 112, 89);
        ElbowRight.func_78793_a(-0.8F, 17.1F, 0.0F);
        ElbowRight.func_78790_a(-5.0F, -5.5F, -7.0F, 10, 11, 12, 0.0F);
        this.setRotateAngle(ElbowRight, -0.18203785F, 0.0F, 0.0F);
        BackSpine76 = new MowzieModelRenderer(this, 0, 0);
        BackSpine76.func_78793_a(0.0F, 3.2F, 6.2F);
        BackSpine76.func_78790_a(-0.51F, -4.7F, 0.0F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine76, -0.8651597F, 0.0F, 0.0F);
        TailSpine47 = new MowzieModelRenderer(this, 0, 0);
        TailSpine47.func_78793_a(4.0F, -7.0F, 9.2F);
        TailSpine47.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine47, 1.5934856F, -0.091106184F, 0.091106184F);
        Tail10_1 = new MowzieModelRenderer(this, 0, 160);
        Tail10_1.func_78793_a(0.0F, -0.1F, 18.9F);
        Tail10_1.func_78790_a(-2.5F, -3.0F, -1.5F, 5, 6, 16, 0F);
        this.setRotateAngle(Tail10_1, 0.0F, 0.0F, 0.0F);
        
        FingerRight41 = new MowzieModelRenderer(this, 59, 105);
        FingerRight41.func_78793_a(0.0F, 3.5F, -7.0F);
        FingerRight41.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0F);
        this.setRotateAngle(FingerRight41, 0.27314404F, -0.7740535F, 0.045553092F);
        TailSpineBig2 = new MowzieModelRenderer(this, 0, 0);
        TailSpineBig2.func_78793_a(0.0F, 0.0F, 0.0F);
        TailSpineBig2.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(TailSpineBig2, 0.7285004F, 0.0F, 0.0F);
        
        Tail10 = new MowzieModelRenderer(this, 0, 166);
        Tail10.func_78793_a(0.0F, -0.1F, 19.1F);
        Tail10.func_78790_a(-3.0F, -3.5F, 0.2F, 6, 7, 19, 0F);
        this.setRotateAngle(Tail10, 0.0F, 0.0F, 0.0F);
        FingerLeft41 = new MowzieModelRenderer(this, 59, 105);
        FingerLeft41.func_78793_a(0.0F, 3.5F, -7.0F);
        FingerLeft41.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0F);
        this.setRotateAngle(FingerLeft41, 0.27314404F, 0.7740535F, -0.045553092F);
        TailSpine22 = new MowzieModelRenderer(this, 0, 0);
        TailSpine22.func_78793_a(-2.1F, -10.9F, 18.8F);
        TailSpine22.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine22, 1.548107F, 0.13665928F, -0.22759093F);
        Hips2 = new MowzieModelRenderer(this, 0, 180);
        Hips2.func_78793_a(0.0F, 9.7F, 0.0F);
        Hips2.func_78790_a(-13.5F, 3.2F, -13.1F, 27, 16, 19, 0.0F);
        this.setRotateAngle(Hips2, 0.7285004F, 0.0F, 0.0F);
        Jawline2 = new MowzieModelRenderer(this, 153, 23);
        Jawline2.func_78793_a(5.7F, 0.0F, 0.0F);
        Jawline2.func_78790_a(-0.75F, -2.3F, -2.4F, 1, 4, 3, 0F);
        this.setRotateAngle(Jawline2, -0.4098033F, 0.18203785F, 0.18203785F);
        ChestUnder2 = new MowzieModelRenderer(this, 0, 106);
        ChestUnder2.func_78793_a(0.0F, 0.0F, 0.0F);
        ChestUnder2.func_78790_a(-12.0F, 13.8F, 18.4F, 24, 5, 4, 0.0F);
        this.setRotateAngle(ChestUnder2, -0.4098033F, 0.0F, 0.0F);
        BackSpine23 = new MowzieModelRenderer(this, 0, 0);
        BackSpine23.func_78793_a(0.0F, 0.0F, 4.8F);
        BackSpine23.func_78790_a(-0.51F, -1.4F, 2.2F, 1, 2, 4, 0.0F);
        setRotateAngle(BackSpine23, 0.7285004F, 0.0F, 0.0F);
        Torso1 = new MowzieModelRenderer(this, 140, 115);
        Torso1.func_78793_a(0.0F, 9.5F, 0.0F);
        Torso1.func_78790_a(-13.01F, -22.1F, -9.8F, 26, 21, 24, 0.0F);
        this.setRotateAngle(Torso1, 0.045553092F, 0.0F, 0.0F);
        BackSpine33 = new MowzieModelRenderer(this, 0, 0);
        BackSpine33.func_78793_a(0.0F, 0.0F, 4.8F);
        BackSpine33.func_78790_a(-0.51F, -1.4F, 2.2F, 1, 2, 4, 0.0F);
        setRotateAngle(BackSpine33, 0.7285004F, 0.0F, 0.0F);
        Throat1 = new MowzieModelRenderer(this, 206, 17);
        Throat1.func_78793_a(0.0F, 0.0F, 0.0F);
        Throat1.func_78790_a(-4.5F, 0.0F, -4.0F, 9, 6, 8, 0.0F);
        this.setRotateAngle(Throat1, -0.13665928F, 0.0F, 0.0F);
        BackSpine64 = new MowzieModelRenderer(this, 0, 0);
        BackSpine64.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine64.func_78790_a(-0.5F, -3.4F, 12.0F, 1, 6, 3, 0.0F);
        TailUnder = new MowzieModelRenderer(this, 0, 160);
        TailUnder.func_78793_a(0.0F, 2.2F, 4.0F);
        TailUnder.func_78790_a(-10.3F, 5.6F, -12.9F, 21, 7, 7, 0.0F);
        this.setRotateAngle(TailUnder, -0.31869712F, 0.0F, 0.0F);

        Eyebrow5 = new MowzieModelRenderer(this, 179, 2);
        Eyebrow5.func_78793_a(4.3F, -5.5F, -7.6F);
        Eyebrow5.func_78790_a(-1.7F, -0.5F, -0.3F, 3, 4, 1, 0F);
        this.setRotateAngle(Eyebrow5, -1.0927507F, 1.0016445F, 0.22759093F);
        BackSpine32 = new MowzieModelRenderer(this, 0, 0);
        BackSpine32.func_78793_a(0.0F, 0.0F, 0.0F);
        BackSpine32.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine32, 0.8651597F, 0.0F, 0.0F);
        TailSpine71 = new MowzieModelRenderer(this, 0, 0);
        TailSpine71.func_78793_a(0.0F, -3.5F, 0.9F);
        TailSpine71.func_78790_a(-0.5F, -1.5F, -1.1F, 1, 3, 3, 0F);
        this.setRotateAngle(TailSpine71, 1.6390387F, 0.0F, 0.0F);
        LowerJaw1 = new MowzieModelRenderer(this, 149, 17);
        LowerJaw1.func_78793_a(0.0F, 3.1F, -4.6F);
        LowerJaw1.func_78790_a(-3.5F, 0.0F, -13.0F, 7, 2, 13, 0F);
        Tail8 = new MowzieModelRenderer(this, 4, 164);
        Tail8.func_78793_a(0.0F, -0.1F, 15.0F);
        Tail8.func_78790_a(-4.0F, -4.5F, -0.8F, 8, 9, 22, 0F);
        this.setRotateAngle(Tail8, 0.0F, 0.0F, 0.0F);
        Nose1 = new MowzieModelRenderer(this, 116, 0);
        Nose1.func_78793_a(0.0F, -1.2F, -4.2F);
        Nose1.func_78790_a(-1.0F, -0.5F, -7.0F, 2, 2, 7, 0F);
        this.setRotateAngle(Nose1, 0.045553092F, 0.0F, 0.0F);
        BackSpine43 = new MowzieModelRenderer(this, 0, 0);
        BackSpine43.func_78793_a(0.0F, 0.0F, 4.8F);
        BackSpine43.func_78790_a(-0.51F, -1.4F, 2.2F, 1, 2, 4, 0.0F);
        setRotateAngle(BackSpine43, 0.7285004F, 0.0F, 0.0F);
        TailSpine21 = new MowzieModelRenderer(this, 0, 0);
        TailSpine21.func_78793_a(2.1F, -10.9F, 18.8F);
        TailSpine21.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine21, 1.548107F, -0.13665928F, 0.22759093F);
        FootRight2 = new MowzieModelRenderer(this, 0, 166);
        FootRight2.func_78793_a(0.0F, 2.0F, -8.8F);
        FootRight2.func_78790_a(-8.8F, -2.5F, -2.0F, 17, 5, 2, 0F);
        FingerLeft42 = new MowzieModelRenderer(this, 54, 105);
        FingerLeft42.func_78793_a(0.0F, 0.0F, -3.7F);
        FingerLeft42.func_78790_a(-1.0F, -1.0F, -3.0F, 2, 2, 3, 0F);
        this.setRotateAngle(FingerLeft42, 0.0F, 0.4553564F, 0.0F);
        TailSpine5 = new MowzieModelRenderer(this, 0, 0);
        TailSpine5.func_78793_a(6.8F, -0.1F, 18.0F);
        TailSpine5.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine5, 0.7285004F, 0.091106184F, 0.22759093F);
        Neck12 = new MowzieModelRenderer(this, 196, 33);
        Neck12.func_78793_a(0.0F, -6.9F, -7.0F);
        Neck12.func_78790_a(-5.51F, 1.9F, -4.0F, 11, 9, 7, 0F);
        this.setRotateAngle(Neck12, 0.63739425F, 0.0F, 0.0F);
        TailSpine54 = new MowzieModelRenderer(this, 0, 0);
        TailSpine54.func_78793_a(3.2F, 0.9F, 0.1F);
        TailSpine54.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 3, 4, 0.0F);
        this.setRotateAngle(TailSpine54, 1.5934856F, -0.091106184F, 0.091106184F);
        Neck22 = new MowzieModelRenderer(this, 131, 35);
        Neck22.func_78793_a(0.0F, -6.1F, -4.8F);
        Neck22.func_78790_a(-6.0F, -2.7F, -2.9F, 12, 9, 9, 0F);
        this.setRotateAngle(Neck22, 0.18203785F, 0.0F, 0.0F);
        ArmLeft1 = new MowzieModelRenderer(this, 156, 91);
        ArmLeft1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmLeft1.func_78790_a(-3.8F, 6.5F, -5.0F, 9, 11, 10, 0.0F);
        Teeth5 = new MowzieModelRenderer(this, 163, 0);
        Teeth5.func_78793_a(0.0F, 2.5F, -12.7F);
        Teeth5.func_78790_a(2.9F, -0.2F, 7.0F, 0, 2, 6, 0F);
        this.setRotateAngle(Teeth5, 0.0F, 0.15062192F, 0.0F);
        ToeClawLeft12 = new MowzieModelRenderer(this, 0, 150);
        ToeClawLeft12.func_78793_a(0.0F, 0.0F, 0.0F);
        ToeClawLeft12.func_78790_a(-1.0F, -3.31F, -6.3F, 2, 1, 3, 0F);
        this.setRotateAngle(ToeClawLeft12, 0.4553564F, 0.0F, 0.0F);
        BackSpine96 = new MowzieModelRenderer(this, 0, 0);
        BackSpine96.func_78793_a(0.0F, 0.1F, -0.7F);
        BackSpine96.func_78790_a(-0.51F, -1.4F, 1.8F, 1, 2, 7, 0.0F);
        setRotateAngle(BackSpine96, -0.8651597F, 0.0F, 0.0F);
        TailSpine59 = new MowzieModelRenderer(this, 0, 0);
        TailSpine59.func_78793_a(0.0F, -4.8F, 7.8F);
        TailSpine59.func_78790_a(-0.5F, -0.2F, -1.2F, 1, 3, 3, 0.0F);
        this.setRotateAngle(TailSpine59, 1.5934856F, 0.0F, 0.0F);
        Spine14 = new MowzieModelRenderer(this, 0, 0);
        Spine14.func_78793_a(3.5F, -6.7F, 11.3F);
        Spine14.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(Spine14, 0.4098033F, 0.22759093F, 0.0F);
        BackSpine15 = new MowzieModelRenderer(this, 0, 0);
        BackSpine15.func_78793_a(0.0F, 1.6F, 4.8F);
        BackSpine15.func_78790_a(-0.51F, -1.4F, 1.5F, 1, 2, 3, 0.0F);
        setRotateAngle(BackSpine15, -0.7285004F, 0.0F, 0.0F);
        TailSpine26 = new MowzieModelRenderer(this, 0, 0);
        TailSpine26.func_78793_a(-2.0F, -9.7F, 13.0F);
        TailSpine26.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine26, 1.548107F, 0.091106184F, -0.091106184F);
        // Chest1 takes (0, -21.3, -11.4) under ChestJoint with a first angle of 0.1367. Every
        // chest, neck, head and arm part is positioned from here down, so changing these values
        // moves all of them together.
        Chest1 = new MowzieModelRenderer(this, 0, 180);
        Chest1.func_78793_a(0.0F, -21.3F, -11.4F);
        Chest1.func_78790_a(-13.0F, -0.3F, -7.8F, 26, 22, 23, 0.0F);
        this.setRotateAngle(Chest1, 0.13665928F, 0.0F, 0.0F);
        ArmLeftShoulder = new MowzieModelRenderer(this, 194, 87);
        ArmLeftShoulder.func_78793_a(16.4F, 7.4F, 2.1F);
        ArmLeftShoulder.func_78790_a(-4.8F, -5.7F, -6.0F, 11, 13, 12, 0.0F);
        this.setRotateAngle(ArmLeftShoulder, 0.18203785F, -0.091106184F, -0.22759093F);
        TailSpine19 = new MowzieModelRenderer(this, 0, 0);
        TailSpine19.func_78793_a(5.6F, -10.9F, 17.4F);
        TailSpine19.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine19, 1.548107F, -0.13665928F, 0.22759093F);
        FingerLeft11 = new MowzieModelRenderer(this, 59, 105);
        FingerLeft11.func_78793_a(-1.1F, -3.2F, 0.5F);
        FingerLeft11.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0F);
        this.setRotateAngle(FingerLeft11, -0.27314404F, 0.4553564F, -0.045553092F);
        SpineSide17 = new MowzieModelRenderer(this, 0, 0);
        SpineSide17.func_78793_a(8.5F, 8.2F, 15.4F);
        SpineSide17.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(SpineSide17, 0.3642502F, 0.091106184F, 0.091106184F);
        FingerLeft21 = new MowzieModelRenderer(this, 59, 105);
        FingerLeft21.func_78793_a(0.0F, -3.2F, -7.0F);
        FingerLeft21.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 5, 0F);
        this.setRotateAngle(FingerLeft21, -0.27314404F, 0.31869712F, -0.045553092F);
        Head1 = new MowzieModelRenderer(this, 196, 0);
        Head1.func_78793_a(0.0F, -5.8F, -5.1F);
        Head1.func_78790_a(-6.0F, -6.0F, -6.0F, 12, 7, 10, 0.0F);
        TailSpine42 = new MowzieModelRenderer(this, 0, 0);
        TailSpine42.func_78793_a(-4.8F, -7.9F, 10.7F);
        TailSpine42.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine42, 1.5025539F, 0.045553092F, -0.091106184F);
        BackSpine68 = new MowzieModelRenderer(this, 0, 0);
        BackSpine68.func_78793_a(0.0F, -0.5F, 11.9F);
        BackSpine68.func_78790_a(-0.51F, -1.0F, 2.3F, 1, 2, 5, 0.0F);
        setRotateAngle(BackSpine68, -0.68294734F, 0.0F, 0.0F);
        TailSpine25 = new MowzieModelRenderer(this, 0, 0);
        TailSpine25.func_78793_a(2.0F, -9.7F, 13.0F);
        TailSpine25.func_78790_a(-0.5F, -1.1F, -1.2F, 1, 4, 3, 0.0F);
        this.setRotateAngle(TailSpine25, 1.548107F, -0.091106184F, 0.091106184F);
        Nose2 = new MowzieModelRenderer(this, 119, 6);
        Nose2.func_78793_a(0.0F, -0.3F, -6.0F);
        Nose2.func_78790_a(-1.5F, -0.5F, -2.0F, 3, 2, 2, 0F);
        this.setRotateAngle(Nose2, 0.22759093F, 0.0F, 0.0F);
        LegLeft3 = new MowzieModelRenderer(this, 88, 156);
        LegLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
        LegLeft3.func_78790_a(-0.7F, -10.7F, -7.9F, 16, 8, 20, 0.0F);
        this.setRotateAngle(LegLeft3, -0.045553092F, 0.0F, -0.091106184F);

        // Build the part hierarchy
        BackSpine101.func_78792_a(BackSpine102);
        // The links form one tree under BodyRotationPoint. Read by parent, the tail chain is Tail1
        // to Tail10_1, each under the one before. The TailSpine parts are spread over the
        // segments: 9 to 22 on Tail2, 23 to 26 on Tail3, 27 to 34 on Tail4, 35 to 44 on Tail5, 45
        // to 50 on Tail6, 53 and 56 on Tail7, 59 and 62 to 67 on Tail8, 68 to 70 on Tail9, and 71
        // to 75 on Tail10.
        Tail2.func_78792_a(TailSpine18);
        Tail5.func_78792_a(TailSpine39);
        BackSpine81.func_78792_a(BackSpine83);
        Tail8.func_78792_a(Tail9);
        NeckJoint3.func_78792_a(Spine18);
        BackSpine101.func_78792_a(BackSpine103);
        FootRight2.func_78792_a(ToeRight2);
        KneeLeft1.func_78792_a(KneeLeft4);
        Head1.func_78792_a(Eyebrow3);
        BackSpine101.func_78792_a(BackSpine106);
        FingerRight41.func_78792_a(FingerRight42);
        ChestJoint.func_78792_a(SpineSide2);
        NeckJoint2.func_78792_a(Neck21);
        KneeLeft1.func_78792_a(KneeLeft3);
        NeckJoint1.func_78792_a(Spine4);
        BackSpine71.func_78792_a(BackSpine73);
        Tail3.func_78792_a(Tail4);
        FingerLeft31.func_78792_a(FingerLeft32);
        Tail5.func_78792_a(TailSpine43);
        Chest1.func_78792_a(Chest5);
        Tail6.func_78792_a(TailSpine46);
        FingerRight31.func_78792_a(FingerRight32);
        NeckJoint3.func_78792_a(Spine13);
        FootLeft2.func_78792_a(ToeLeft1);
        LowerJaw1.func_78792_a(LowerTeeth2);
        Torso1.func_78792_a(Torso2);
        BackSpine71.func_78792_a(BackSpine78);
        LowerJaw1.func_78792_a(LowerJaw2);
        ToeLeft2.func_78792_a(ToeClawLeft21);
        ChestJoint.func_78792_a(SpineSide7);
        BackSpine51.func_78792_a(BackSpine53);
        NeckJoint3.func_78792_a(Neck33);
        Tail4.func_78792_a(TailSpine29);
        Chest1.func_78792_a(Chest6);
        Tail10.func_78792_a(TailSpine73);
        FingerLeft11.func_78792_a(FingerLeft12);
        BackSpine71.func_78792_a(BackSpine77);
        Chest1.func_78792_a(ChestUnder1);
        BackSpine81.func_78792_a(BackSpine85);
        // Each leg pivot gets two direct children, the knee here and the thigh (LegRight1, linked
        // further down). Because the thigh is not the knee's parent, the knee's walk in
        // walkingAnimation turns the lower leg without moving LegRight1, LegRight2 or LegRight3.
        LegRightRotation1.func_78792_a(KneeRight1);
        TailSpineBig1.func_78792_a(TailSpineBig3);
        BackSpine91.func_78792_a(BackSpine94);
        NeckJoint2.func_78792_a(Neck23);
        LegRight1.func_78792_a(LegRight2);
        NeckJoint3.func_78792_a(Spine15);
        Chest1.func_78792_a(Chest3);
        TailSpineBig1.func_78792_a(TailSpineBig4);
        BackSpine61.func_78792_a(BackSpine62);
        NeckJoint1.func_78792_a(Spine6);
        Head1.func_78792_a(Snout6);
        Torso1.func_78792_a(SpineSide10);
        ToeLeft1.func_78792_a(ToeClawLeft11);
        BodyRotationPoint.func_78792_a(LegRightRotation1);
        TailSpine56.func_78792_a(TailSpine57);
        BackSpine51.func_78792_a(BackSpine56);
        LegLeftRotation1.func_78792_a(KneeLeft1);
        Head1.func_78792_a(HeadTop2);
        FingerRight21.func_78792_a(FingerRight22);
        // Each hand carries four finger roots, FingerX11, 21, 31 and 41. Each root carries its
        // second joint FingerX12, 22, 32 or 42 at (0, 0, -3.7). punchAnimation gives all eight of
        // a hand's finger parts the same offsetSwing arguments, so second joints get that motion
        // on top of what they inherit from their roots.
        HandLeft.func_78792_a(FingerLeft31);
        NeckJoint3.func_78792_a(Neck34);
        // TailSpineBig1 hangs under TailBaseRotation, not under Tail1, so Tail1's idle swing does
        // not reach it. It carries TailSpineBig2 to 6, which repeat the five-part back spine
        // layout with angles 0.7285, 0.7285, none, -0.6374 and -0.7285.
        TailBaseRotation.func_78792_a(TailSpineBig1);
        NeckJoint1.func_78792_a(Neck13);
        Torso1.func_78792_a(BackSpine101);
        UpperJaw1.func_78792_a(Teeth7);
        Tail10.func_78792_a(TailSpine75);
        FootRight2.func_78792_a(ToeRight4);
        BackSpine11.func_78792_a(BackSpine12);
        Tail8.func_78792_a(TailSpine62);
        BackSpine71.func_78792_a(BackSpine75);
        Chest1.func_78792_a(NeckSide2);
        Tail2.func_78792_a(TailSpine17);
        Tail4.func_78792_a(TailSpine30);
        Tail9.func_78792_a(TailSpine70);
        ChestJoint.func_78792_a(SpineSide8);
        NeckJoint2.func_78792_a(Spine7);
        BackSpine21.func_78792_a(BackSpine26);
        BackSpine81.func_78792_a(BackSpine82);
        Tail8.func_78792_a(TailSpine65);
        FootLeft1.func_78792_a(FootLeft2);
        BackSpine91.func_78792_a(BackSpine95);
        BackSpine61.func_78792_a(BackSpine67);
        Head1.func_78792_a(UpperJaw1);
        BackSpine21.func_78792_a(BackSpine24);
        Tail4.func_78792_a(TailSpine33);
        Head1.func_78792_a(Cheek1);
        KneeLeft1.func_78792_a(KneeLeft2);
        BackSpine111.func_78792_a(BackSpine115);
        BackSpine81.func_78792_a(BackSpine84);
        BackSpine11.func_78792_a(BackSpine13);
        Torso1.func_78792_a(SpineSide12);
        BackSpine41.func_78792_a(BackSpine44);
        BackSpine71.func_78792_a(BackSpine74);
        ElbowLeft.func_78792_a(ArmLeft2);
        Tail8.func_78792_a(TailSpine64);
        NeckJoint1.func_78792_a(Spine2);
        Head1.func_78792_a(Cheek4);
        BackSpine11.func_78792_a(BackSpine16);
        Tail4.func_78792_a(TailSpine31);
        HandRight.func_78792_a(FingerRight31);
        ChestJoint.func_78792_a(BackSpine41);
        Torso1.func_78792_a(BackSpine81);
        ToeRight3.func_78792_a(ToeClawRight32);
        UpperJaw1.func_78792_a(SideMouth2);
        UpperJaw1.func_78792_a(Snout2);
        BackSpine21.func_78792_a(BackSpine25);
        BackSpine51.func_78792_a(BackSpine54);
        TailBaseRotation.func_78792_a(TailSpine1);
        ToeRight2.func_78792_a(ToeClawRight22);
        LegRight1.func_78792_a(LegRight3);
        Tail5.func_78792_a(TailSpine41);
        LowerJaw1.func_78792_a(LowerJaw3);
        FootRight2.func_78792_a(ToeRight1);
        ToeLeft4.func_78792_a(ToeClawLeft42);
        ChestJoint.func_78792_a(BackSpine51);
        Tail9.func_78792_a(TailSpine68);
        HandRight.func_78792_a(FingerRight21);
        NeckJoint1.func_78792_a(Spine3);
        // Arm chain: shoulder, then elbow, then hand, then finger roots, then finger tips. Because
        // of this nesting, the shoulder and elbow calls in punchAnimation, tauntAnimation and
        // idleAnimation reach the hand and fingers as well.
        ArmLeftShoulder.func_78792_a(ElbowLeft);
        ElbowLeft.func_78792_a(HandLeft);
        KneeLeft1.func_78792_a(FootLeft1);
        BackSpine41.func_78792_a(BackSpine46);
        ElbowRight.func_78792_a(ArmRight3);
        NeckJoint1.func_78792_a(HeadBase);
        BodyRotationPoint.func_78792_a(Hips5);
        KneeRight1.func_78792_a(KneeRight4);
        NeckJoint3.func_78792_a(Neck32);
        Tail6.func_78792_a(TailSpine50);
        BodyRotationPoint.func_78792_a(LegLeftRotation1);
        Tail6.func_78792_a(Tail7);
        Chest1.func_78792_a(ArmRightShoulder);
        BackSpine61.func_78792_a(BackSpine66);
        KneeRight1.func_78792_a(FootRight1);
        NeckJoint3.func_78792_a(Spine17);
        NeckJoint2.func_78792_a(NeckJoint1);
        TailSpineBig1.func_78792_a(TailSpineBig5);
        Torso1.func_78792_a(SpineSide15);
        Tail4.func_78792_a(TailSpine27);
        // Four of the centre tail spines each carry two side spines: TailSpine50 carries 51 and
        // 52, 53 carries 54 and 55, 56 carries 57 and 58, and 59 carries 60 and 61. The side
        // spines take small func_78793_a values (about ±2.4 to ±3.5), because they are placed from
        // their centre spine rather than from the tail segment.
        TailSpine59.func_78792_a(TailSpine61);
        Head1.func_78792_a(EyeBase1);
        Tail8.func_78792_a(TailSpine63);
        Torso1.func_78792_a(SpineSide14);
        LegLeftRotation1.func_78792_a(LegLeft1);
        ChestJoint.func_78792_a(SpineSide4);
        NeckJoint2.func_78792_a(Spine12);
        Tail5.func_78792_a(TailSpine37);
        BackSpine111.func_78792_a(BackSpine116);
        FootLeft2.func_78792_a(ToeLeft2);
        BackSpine61.func_78792_a(BackSpine69);
        Tail3.func_78792_a(TailSpine24);
        ArmRightShoulder.func_78792_a(ArmRight1);
        Tail5.func_78792_a(Tail6);
        BackSpine111.func_78792_a(BackSpine114);
        LowerJaw1.func_78792_a(LowerTeeth3);
        UpperJaw1.func_78792_a(Snout4);
        NeckJoint1.func_78792_a(Spine1);
        ToeRight1.func_78792_a(ToeClawRight12);
        TailBaseRotation.func_78792_a(TailSpine7);
        Chest1.func_78792_a(Chest7);
        Head1.func_78792_a(Eyebrow1);
        KneeLeft1.func_78792_a(KneeLeft5);
        Tail2.func_78792_a(Tail3);
        Tail3.func_78792_a(TailSpine23);
        BodyRotationPoint.func_78792_a(TailBaseRotation);
        Tail4.func_78792_a(TailSpine28);
        BodyRotationPoint.func_78792_a(Hips3);
        ChestJoint.func_78792_a(SpineSide6);
        Tail10.func_78792_a(TailSpine72);
        Tail2.func_78792_a(TailSpine10);
        BackSpine41.func_78792_a(BackSpine45);
        NeckJoint3.func_78792_a(NeckJoint2);
        LowerJaw1.func_78792_a(LowerTeeth1);
        TailBaseRotation.func_78792_a(TailSpine2);
        Chest1.func_78792_a(Chest2);
        Torso1.func_78792_a(SpineSide13);
        BackSpine111.func_78792_a(BackSpine113);
        UpperJaw1.func_78792_a(Teeth4_1);
        FootLeft1.func_78792_a(FootLeft3);
        Head1.func_78792_a(Eyebrow2);
        BackSpine31.func_78792_a(BackSpine34);
        BackSpine31.func_78792_a(BackSpine36);
        LowerJaw1.func_78792_a(LowerTeeth4);
        ChestJoint.func_78792_a(SpineSide1);
        Tail4.func_78792_a(Tail5);
        Tail6.func_78792_a(TailSpine49);
        LegLeft1.func_78792_a(LegLeft2);
        Torso1.func_78792_a(BackSpine111);
        Tail10.func_78792_a(TailSpine74);
        BodyRotationPoint.func_78792_a(Hips4);
        BackSpine91.func_78792_a(BackSpine92);
        ToeRight3.func_78792_a(ToeClawRight31);
        Tail2.func_78792_a(TailSpine15);
        BackSpine51.func_78792_a(BackSpine55);
        BackSpine101.func_78792_a(BackSpine105);
        FingerLeft21.func_78792_a(FingerLeft22);
        TailSpine50.func_78792_a(TailSpine51);
        NeckJoint1.func_78792_a(Neck11);
        BackSpine21.func_78792_a(BackSpine22);
        ToeLeft4.func_78792_a(ToeClawLeft41);
        TailSpine56.func_78792_a(TailSpine58);
        TailBaseRotation.func_78792_a(TailSpine6);
        Tail5.func_78792_a(TailSpine40);
        NeckJoint2.func_78792_a(Spine9);
        TailBaseRotation.func_78792_a(TailSpine8);
        Tail1.func_78792_a(Tail2);
        BackSpine11.func_78792_a(BackSpine14);
        TailBaseRotation.func_78792_a(Tail1);
        BodyRotationPoint.func_78792_a(Hips1);
        ChestJoint.func_78792_a(BackSpine31);
        ChestJoint.func_78792_a(BackSpine61);
        ChestJoint.func_78792_a(SpineSide5);
        BackSpine91.func_78792_a(BackSpine93);
        FootRight1.func_78792_a(FootRight3);
        Tail5.func_78792_a(TailSpine35);
        ElbowRight.func_78792_a(ArmRight2);
        ToeRight4.func_78792_a(ToeClawRight42);
        Torso1.func_78792_a(SpineSide11);
        BackSpine71.func_78792_a(BackSpine79);
        BackSpine61.func_78792_a(BackSpine65);
        Tail4.func_78792_a(TailSpine32);
        Head1.func_78792_a(Eyebrow4);
        Tail8.func_78792_a(TailSpine66);
        NeckJoint3.func_78792_a(Spine16);
        Tail2.func_78792_a(TailSpine12);
        KneeRight1.func_78792_a(KneeRight5);
        Tail2.func_78792_a(TailSpine9);
        Chest1.func_78792_a(Chest4);
        BackSpine81.func_78792_a(BackSpine86);
        Tail2.func_78792_a(TailSpine14);
        // This link starts the neck chain under Chest1. NeckJoint2 and NeckJoint1 are linked
        // elsewhere in the block, and Head1 last of all, but the order of calls here does not
        // matter; only which pairs are linked.
        Chest1.func_78792_a(NeckJoint3);
        Torso1.func_78792_a(BackSpine71);
        TailSpine59.func_78792_a(TailSpine60);
        Head1.func_78792_a(Snout5);
        ToeLeft3.func_78792_a(ToeClawLeft31);
        ToeRight1.func_78792_a(ToeClawRight11);
        Tail8.func_78792_a(TailSpine67);
        Torso1.func_78792_a(BackSpine91);
        UpperJaw1.func_78792_a(Snout3);
        LegRightRotation1.func_78792_a(LegRight1);
        UpperJaw1.func_78792_a(Snout1);
        FootLeft2.func_78792_a(ToeLeft4);
        Tail2.func_78792_a(TailSpine20);
        Torso1.func_78792_a(ChestJoint);
        Head1.func_78792_a(Eye1);
        Tail2.func_78792_a(TailSpine16);
        BackSpine31.func_78792_a(BackSpine35);
        ElbowLeft.func_78792_a(ArmLeft3);
        NeckJoint2.func_78792_a(Spine10);
        BackSpine51.func_78792_a(BackSpine52);
        Torso1.func_78792_a(SpineSide16);
        ToeRight2.func_78792_a(ToeClawRight21);
        LowerJaw1.func_78792_a(Jawline1);
        Tail2.func_78792_a(TailSpine13);
        Tail4.func_78792_a(TailSpine34);
        FootRight2.func_78792_a(ToeRight3);
        Tail2.func_78792_a(TailSpine11);
        Tail6.func_78792_a(TailSpine45);
        Chest1.func_78792_a(NeckSide1);
        Tail5.func_78792_a(TailSpine36);
        TailBaseRotation.func_78792_a(TailSpine3);
        NeckJoint1.func_78792_a(Spine5);
        UpperJaw1.func_78792_a(SideMouth1);
        Tail7.func_78792_a(TailSpine56);
        Tail9.func_78792_a(TailSpine69);
        ToeLeft3.func_78792_a(ToeClawLeft32);
        BackSpine41.func_78792_a(BackSpine42);
        ToeLeft2.func_78792_a(ToeClawLeft22);
        UpperJaw1.func_78792_a(Teeth2);
        Tail6.func_78792_a(TailSpine48);
        Tail5.func_78792_a(TailSpine44);
        BackSpine101.func_78792_a(BackSpine104);
        NeckJoint2.func_78792_a(Spine8);
        KneeRight1.func_78792_a(KneeRight2);
        ChestJoint.func_78792_a(BackSpine21);
        Tail7.func_78792_a(TailSpine53);
        FingerRight11.func_78792_a(FingerRight12);
        Head1.func_78792_a(HeadTop1);
        BackSpine71.func_78792_a(BackSpine72);
        ToeRight4.func_78792_a(ToeClawRight41);
        HandRight.func_78792_a(FingerRight11);
        Head1.func_78792_a(Cheek2);
        UpperJaw1.func_78792_a(Teeth3);
        LowerJaw1.func_78792_a(LowerJaw4);
        Tail5.func_78792_a(TailSpine38);
        TailSpine50.func_78792_a(TailSpine52);
        NeckJoint2.func_78792_a(Spine11);
        ChestJoint.func_78792_a(BackSpine11);
        Torso1.func_78792_a(SpineSide18);
        BackSpine61.func_78792_a(BackSpine63);
        NeckJoint3.func_78792_a(Neck31);
        Head1.func_78792_a(Cheek3);
        LowerJaw1.func_78792_a(LowerTeeth5);
        Head1.func_78792_a(Eyebrow6);
        UpperJaw1.func_78792_a(Teeth1);
        ChestJoint.func_78792_a(SpineSide3);
        Head1.func_78792_a(Eye2);
        UpperJaw1.func_78792_a(Teeth4_2);
        UpperJaw1.func_78792_a(Teeth4);
        ElbowRight.func_78792_a(HandRight);
        FootLeft2.func_78792_a(ToeLeft3);
        UpperJaw1.func_78792_a(Teeth6);
        TailSpineBig1.func_78792_a(TailSpineBig6);
        TailSpine53.func_78792_a(TailSpine55);
        TailBaseRotation.func_78792_a(TailSpine4);
        KneeRight1.func_78792_a(KneeRight3);
        BackSpine111.func_78792_a(BackSpine112);
        Torso1.func_78792_a(SpineSide9);
        ArmRightShoulder.func_78792_a(ElbowRight);
        BackSpine71.func_78792_a(BackSpine76);
        Tail6.func_78792_a(TailSpine47);
        Tail10.func_78792_a(Tail10_1);
        HandRight.func_78792_a(FingerRight41);
        TailSpineBig1.func_78792_a(TailSpineBig2);
        Tail9.func_78792_a(Tail10);
        HandLeft.func_78792_a(FingerLeft41);
        Tail2.func_78792_a(TailSpine22);
        BodyRotationPoint.func_78792_a(Hips2);
        LowerJaw1.func_78792_a(Jawline2);
        Chest1.func_78792_a(ChestUnder2);
        BackSpine21.func_78792_a(BackSpine23);
        BodyRotationPoint.func_78792_a(Torso1);
        BackSpine31.func_78792_a(BackSpine33);
        Head1.func_78792_a(Throat1);
        BackSpine61.func_78792_a(BackSpine64);
        Tail1.func_78792_a(TailUnder);
        Head1.func_78792_a(Eyebrow5);
        BackSpine31.func_78792_a(BackSpine32);
        Tail10.func_78792_a(TailSpine71);
        Head1.func_78792_a(LowerJaw1);
        Tail7.func_78792_a(Tail8);
        UpperJaw1.func_78792_a(Nose1);
        BackSpine41.func_78792_a(BackSpine43);
        Tail2.func_78792_a(TailSpine21);
        FootRight1.func_78792_a(FootRight2);
        FingerLeft41.func_78792_a(FingerLeft42);
        TailBaseRotation.func_78792_a(TailSpine5);
        NeckJoint1.func_78792_a(Neck12);
        TailSpine53.func_78792_a(TailSpine54);
        NeckJoint2.func_78792_a(Neck22);
        ArmLeftShoulder.func_78792_a(ArmLeft1);
        UpperJaw1.func_78792_a(Teeth5);
        ToeLeft1.func_78792_a(ToeClawLeft12);
        BackSpine91.func_78792_a(BackSpine96);
        Tail8.func_78792_a(TailSpine59);
        NeckJoint3.func_78792_a(Spine14);
        BackSpine11.func_78792_a(BackSpine15);
        Tail3.func_78792_a(TailSpine26);
        ChestJoint.func_78792_a(Chest1);
        Chest1.func_78792_a(ArmLeftShoulder);
        Tail2.func_78792_a(TailSpine19);
        HandLeft.func_78792_a(FingerLeft11);
        Torso1.func_78792_a(SpineSide17);
        HandLeft.func_78792_a(FingerLeft21);
        NeckJoint1.func_78792_a(Head1);
        Tail5.func_78792_a(TailSpine42);
        BackSpine61.func_78792_a(BackSpine68);
        Tail3.func_78792_a(TailSpine25);
        // Nose2 under Nose1 is the deepest face chain: Head1, then UpperJaw1, then Nose1, then
        // Nose2. It is the only face part below the second level.
        Nose1.func_78792_a(Nose2);
        LegLeft1.func_78792_a(LegLeft3);
        
        // Parts tracked by the base model
        parts.add(BodyRotationPoint);
        // Parts are listed region by region, starting with the root and ending with the left leg's
        // claws. The grouping follows the field declarations, not the link order above, so adding
        // a part means adding it to the tree links and to this list separately.
        parts.add(Torso1);
        parts.add(Hips1);
        parts.add(Hips2);
        parts.add(Hips3);
        parts.add(Hips4);
        parts.add(Hips5);

        parts.add(LegRightRotation1);
        parts.add(TailBaseRotation);

        parts.add(LegLeftRotation1);
        parts.add(ChestJoint);
        parts.add(Torso2);
        parts.add(BackSpine71);
        parts.add(BackSpine81);
        parts.add(BackSpine91);
        parts.add(BackSpine101);
        parts.add(BackSpine111);
        parts.add(SpineSide9);
        parts.add(SpineSide10);
        parts.add(SpineSide11);
        parts.add(SpineSide12);
        parts.add(SpineSide13);
        parts.add(SpineSide14);
        parts.add(SpineSide15);
        parts.add(SpineSide16);
        parts.add(SpineSide17);
        parts.add(SpineSide18);

        parts.add(Chest1);
        parts.add(BackSpine11);
        parts.add(BackSpine21);
        parts.add(BackSpine31);
        parts.add(BackSpine41);
        parts.add(BackSpine51);
        parts.add(SpineSide1);
        parts.add(SpineSide2);
        parts.add(SpineSide3);
        parts.add(SpineSide4);
        parts.add(SpineSide5);
        parts.add(SpineSide6);
        parts.add(SpineSide7);
        parts.add(SpineSide8);
        parts.add(BackSpine61);

        parts.add(NeckJoint3);
        parts.add(Chest2);
        parts.add(Chest3);
        parts.add(Chest4);
        parts.add(Chest5);
        parts.add(Chest6);
        parts.add(Chest7);
        parts.add(NeckSide1);
        parts.add(NeckSide2);
        parts.add(ChestUnder1);
        parts.add(ArmRightShoulder);
        parts.add(ChestUnder2);
        parts.add(ArmLeftShoulder);

        parts.add(NeckJoint2);
        parts.add(Neck31);
        parts.add(Neck32);
        parts.add(Neck33);
        parts.add(Neck34);
        parts.add(Spine13);
        parts.add(Spine14);
        parts.add(Spine15);
        parts.add(Spine16);
        parts.add(Spine17);
        parts.add(Spine18);

        parts.add(NeckJoint1);
        parts.add(Neck21);
        parts.add(Neck22);
        parts.add(Neck23);
        parts.add(Spine7);
        parts.add(Spine8);
        parts.add(Spine9);
        parts.add(Spine10);
        parts.add(Spine11);
        parts.add(Spine12);
        parts.add(Head1);
        parts.add(Neck11);
        parts.add(Neck12);
        parts.add(Neck13);
        parts.add(HeadBase);
        parts.add(Spine1);
        parts.add(Spine2);
        parts.add(Spine3);
        parts.add(Spine4);
        parts.add(Spine5);
        parts.add(Spine6);
        parts.add(EyeBase1);
        parts.add(UpperJaw1);
        parts.add(Eyebrow1);
        parts.add(Eyebrow2);
        parts.add(Eyebrow3);
        parts.add(Eye1);
        parts.add(Eyebrow4);
        parts.add(Eyebrow5);
        parts.add(Eyebrow6);
        parts.add(Eye2);
        parts.add(Snout5);
        parts.add(Snout6);
        parts.add(HeadTop1);
        parts.add(HeadTop2);
        parts.add(Throat1);
        parts.add(LowerJaw1);
        parts.add(Cheek1);
        parts.add(Cheek2);
        parts.add(Cheek3);
        parts.add(Cheek4);
        parts.add(Snout1);
        parts.add(Snout2);
        parts.add(Snout3);
        parts.add(Snout4);
        parts.add(Teeth1);
        parts.add(SideMouth1);
        parts.add(SideMouth2);
        parts.add(Teeth2);
        parts.add(Nose1);
        parts.add(Teeth3);
        parts.add(Teeth4);
        parts.add(Teeth5);
        parts.add(Teeth6);
        parts.add(Teeth7);
        parts.add(Teeth4_1);
        parts.add(Teeth4_2);
        parts.add(Nose2);
        parts.add(LowerJaw2);
        parts.add(LowerJaw3);
        parts.add(LowerJaw4);
        parts.add(LowerTeeth1);
        parts.add(LowerTeeth2);
        parts.add(LowerTeeth3);
        parts.add(Jawline1);
        parts.add(Jawline2);
        parts.add(LowerTeeth4);
        parts.add(LowerTeeth5);

        parts.add(ArmRight1);
        parts.add(ElbowRight);
        parts.add(ArmRight2);
        parts.add(ArmRight3);
        parts.add(HandRight);
        parts.add(FingerRight11);
        parts.add(FingerRight21);
        parts.add(FingerRight31);
        parts.add(FingerRight41);
        parts.add(FingerRight12);
        parts.add(FingerRight22);
        parts.add(FingerRight32);
        parts.add(FingerRight42);

        parts.add(ArmLeft1);
        parts.add(ElbowLeft);
        parts.add(ArmLeft2);
        parts.add(ArmLeft3);
        parts.add(HandLeft);
        parts.add(FingerLeft11);
        parts.add(FingerLeft21);
        parts.add(FingerLeft31);
        parts.add(FingerLeft41);
        parts.add(FingerLeft12);
        parts.add(FingerLeft22);
        parts.add(FingerLeft32);
        parts.add(FingerLeft42);

        parts.add(BackSpine12);
        parts.add(BackSpine13);
        parts.add(BackSpine14);
        parts.add(BackSpine15);
        parts.add(BackSpine16);
        parts.add(BackSpine22);
        parts.add(BackSpine23);
        parts.add(BackSpine24);
        parts.add(BackSpine25);
        parts.add(BackSpine26);
        parts.add(BackSpine32);
        parts.add(BackSpine33);
        parts.add(BackSpine34);
        parts.add(BackSpine35);
        parts.add(BackSpine36);
        parts.add(BackSpine42);
        parts.add(BackSpine43);
        parts.add(BackSpine44);
        parts.add(BackSpine45);
        parts.add(BackSpine46);
        parts.add(BackSpine52);
        parts.add(BackSpine53);
        parts.add(BackSpine54);
        parts.add(BackSpine55);
        parts.add(BackSpine56);
        parts.add(BackSpine62);
        parts.add(BackSpine63);
        parts.add(BackSpine64);
        parts.add(BackSpine65);
        parts.add(BackSpine66);
        parts.add(BackSpine67);
        parts.add(BackSpine68);
        parts.add(BackSpine69);
        parts.add(BackSpine72);
        parts.add(BackSpine73);
        parts.add(BackSpine74);
        parts.add(BackSpine75);
        parts.add(BackSpine76);
        parts.add(BackSpine77);
        parts.add(BackSpine78);
        parts.add(BackSpine79);
        parts.add(BackSpine82);
        parts.add(BackSpine83);
        parts.add(BackSpine84);
        parts.add(BackSpine85);
        parts.add(BackSpine86);
        parts.add(BackSpine92);
        parts.add(BackSpine93);
        parts.add(BackSpine94);
        parts.add(BackSpine95);
        parts.add(BackSpine96);
        parts.add(BackSpine102);
        parts.add(BackSpine103);
        parts.add(BackSpine104);
        parts.add(BackSpine105);
        parts.add(BackSpine106);
        parts.add(BackSpine112);
        parts.add(BackSpine113);
        parts.add(BackSpine114);
        parts.add(BackSpine115);
        parts.add(BackSpine116);

        parts.add(LegRight1);
        parts.add(KneeRight1);
        parts.add(LegRight2);
        parts.add(LegRight3);
        parts.add(KneeRight2);
        parts.add(KneeRight3);
        parts.add(KneeRight4);
        parts.add(FootRight1);
        parts.add(KneeRight5);
        parts.add(FootRight2);
        parts.add(FootRight3);

        parts.add(ToeRight1);
        parts.add(ToeRight2);
        parts.add(ToeRight3);
        parts.add(ToeRight4);

        parts.add(ToeClawRight11);
        parts.add(ToeClawRight12);
        parts.add(ToeClawRight21);
        parts.add(ToeClawRight22);
        parts.add(ToeClawRight31);
        parts.add(ToeClawRight32);
        parts.add(ToeClawRight41);
        parts.add(ToeClawRight42);

        // The tail group lists the segments and their spines roughly by segment. TailSpine60, 61,
        // 54, 55, 57, 58, 51 and 52, the side spines hung under centre spines, are appended at the
        // end of the group. TailSpineBig2 to 6 follow as a separate group.
        parts.add(Tail1);
        parts.add(TailSpineBig1);
        parts.add(TailSpine1);
        parts.add(TailSpine2);
        parts.add(TailSpine3);
        parts.add(TailSpine4);
        parts.add(TailSpine5);
        parts.add(TailSpine6);
        parts.add(TailSpine7);
        parts.add(TailSpine8);
        parts.add(TailUnder);
        parts.add(Tail2);
        parts.add(Tail3);
        parts.add(TailSpine9);
        parts.add(TailSpine10);
        parts.add(TailSpine11);
        parts.add(TailSpine12);
        parts.add(TailSpine13);
        parts.add(TailSpine14);
        parts.add(TailSpine15);
        parts.add(TailSpine16);
        parts.add(TailSpine17);
        parts.add(TailSpine18);
        parts.add(TailSpine19);
        parts.add(TailSpine20);
        parts.add(TailSpine21);
        parts.add(TailSpine22);
        parts.add(Tail4);
        parts.add(TailSpine23);
        parts.add(TailSpine24);
        parts.add(TailSpine25);
        parts.add(TailSpine26);
        parts.add(Tail5);
        parts.add(TailSpine27);
        parts.add(TailSpine28);
        parts.add(TailSpine29);
        parts.add(TailSpine30);
        parts.add(TailSpine31);
        parts.add(TailSpine32);
        parts.add(TailSpine33);
        parts.add(TailSpine34);
        parts.add(Tail6);
        parts.add(TailSpine35);
        parts.add(TailSpine36);
        parts.add(TailSpine37);
        parts.add(TailSpine38);
        parts.add(TailSpine39);
        parts.add(TailSpine40);
        parts.add(TailSpine41);
        parts.add(TailSpine42);
        parts.add(TailSpine43);
        parts.add(TailSpine44);
        parts.add(Tail7);
        parts.add(TailSpine45);
        parts.add(TailSpine46);
        parts.add(TailSpine47);
        parts.add(TailSpine48);
        parts.add(TailSpine49);
        parts.add(TailSpine50);
        parts.add(Tail8);
        parts.add(TailSpine53);
        parts.add(TailSpine56);
        parts.add(Tail9);
        parts.add(TailSpine59);
        parts.add(TailSpine62);
        parts.add(TailSpine63);
        parts.add(TailSpine64);
        parts.add(TailSpine65);
        parts.add(TailSpine66);
        parts.add(TailSpine67);
        parts.add(Tail10);
        parts.add(TailSpine68);
        parts.add(TailSpine69);
        parts.add(TailSpine70);
        parts.add(Tail10_1);
        parts.add(TailSpine71);
        parts.add(TailSpine72);
        parts.add(TailSpine73);
        parts.add(TailSpine74);
        parts.add(TailSpine75);
        parts.add(TailSpine60);
        parts.add(TailSpine61);
        parts.add(TailSpine54);
        parts.add(TailSpine55);
        parts.add(TailSpine57);
        parts.add(TailSpine58);
        parts.add(TailSpine51);
        parts.add(TailSpine52);

        parts.add(TailSpineBig2);
        parts.add(TailSpineBig3);
        parts.add(TailSpineBig4);
        parts.add(TailSpineBig5);
        parts.add(TailSpineBig6);

        
        parts.add(LegLeft1);
        parts.add(KneeLeft1);
        parts.add(LegLeft2);
        parts.add(LegLeft3);
        parts.add(KneeLeft2);
        parts.add(KneeLeft3);
        parts.add(KneeLeft4);
        parts.add(KneeLeft5);
        parts.add(FootLeft1);
        parts.add(FootLeft2);
        parts.add(FootLeft3);

        parts.add(ToeLeft1);
        parts.add(ToeLeft2);
        parts.add(ToeLeft3);
        parts.add(ToeLeft4);

        parts.add(ToeClawLeft11);
        parts.add(ToeClawLeft12);
        parts.add(ToeClawLeft21);
        parts.add(ToeClawLeft22);
        parts.add(ToeClawLeft31);
        parts.add(ToeClawLeft32);
        parts.add(ToeClawLeft41);
        parts.add(ToeClawLeft42);

        // setInitPose is the constructor's last step. It runs after every part has been created,
        // placed, given its angles, linked and listed, and setToInitPose in func_78087_a is called
        // at the start of every frame.
        this.setInitPose();
    }
    /**
     * LowerJaw1, the elbows, the fingers, KneeRight1, KneeLeft1, FootRight1, FootLeft1 and the
     * tail segments Tail1, Tail2, Tail5, Tail7, Tail9, Tail10 and Tail10_1 are declared here. Most
     * are parts the animation layers name directly. Tail3, Tail4, Tail6 and Tail8, declared near
     * the top, are moved by no layer.
     */
    public MowzieModelRenderer LowerJaw1;
    public MowzieModelRenderer ElbowRight;
    public MowzieModelRenderer FingerRight11, FingerRight21, FingerRight31, FingerRight41;
    public MowzieModelRenderer FingerRight12, FingerRight22, FingerRight32, FingerRight42;
    public MowzieModelRenderer ElbowLeft;
    public MowzieModelRenderer FingerLeft11, FingerLeft21, FingerLeft31, FingerLeft41;
    public MowzieModelRenderer FingerLeft12, FingerLeft22, FingerLeft32, FingerLeft42;
    public MowzieModelRenderer KneeRight1, FootRight1, Tail1, Tail2, Tail5, Tail7, Tail9, Tail10, Tail10_1;
    public MowzieModelRenderer KneeLeft1;
    public MowzieModelRenderer FootLeft1;

    /**
     * Poses and draws the model in one call. It runs func_78087_a with its own arguments first, so
     * callers need no separate pose step. It then draws from the root with the caller's scale, and
     * adds the spike pass only for EntityGodzilla instances.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.BodyRotationPoint.func_78785_a(scale);
        // The instanceof check keeps renderSpikes, which reads getAttack, from running for any
        // other entity type; other entities get the single pass only.
        if (entity instanceof EntityGodzilla) {
            this.renderSpikes((EntityGodzilla) entity);
        }
    }

    // Second, full-bright translucent pass with the spike texture while the atomic breath attack runs
    private void renderSpikes(EntityGodzilla EntityGodzilla) {
        // Only attack value 3 triggers this pass. func_78087_a maps the same value to
        // atomicBreathAnimation, so the spike pass and the breath pose share one condition. The
        // breath jaw motion also waits for getRoaringTicks to reach zero, and this pass does not.
        if (EntityGodzilla.getAttack() == 3) {
            // The current texture id is read from GL before the spike texture replaces it. The
            // rebind at the end goes straight through GL11.glBindTexture with this raw id instead
            // of through the object used for the first bind.
            int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
            Minecraft mc = Minecraft.func_71410_x();
            // The spike texture is drawn onto the same boxes with the same texture offsets given
            // in the constructor, so the spike image is sampled at the same places as the body
            // texture.
            mc.field_71446_o.func_110577_a(new ResourceLocation("kaiju:textures/models/mobs/godzilla/heisei/godzilla_spikes.png"));
            // glPushMatrix here is matched by glPopMatrix near the end, so no matrix change made
            // during the second draw carries back to the caller.
            GL11.glPushMatrix();
            // Depth writes are off for the overlay. The translucent spike pixels still test
            // against the body already drawn but do not write depth that would hide later drawing.
            // glDepthMask(true) as the very last call turns writes back on.
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            // Standard alpha blending mixes each spike pixel with what is behind it by the pixel's
            // own alpha. For example, an alpha of 0.25 keeps 75% of the body colour underneath.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The alpha test threshold drops from the 0.1 restored later to 0.003921569. A texel
            // with alpha 0.05 therefore passes here, where a 0.1 test would discard it, so faint
            // parts of the spike image still blend in.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            // GL lighting goes off and LegendsRenderHelper.setLighting is given 61680 only around
            // the second draw. resetLighting and glEnable(GL_LIGHTING) follow right after the
            // draw, in reverse order.
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            // The root is drawn again with 0.0625F. Nothing between the two draws changes any
            // angle, so the second pass uses exactly the pose func_78087_a set for the first.
            this.BodyRotationPoint.func_78785_a(0.0625F);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
            // Lighting, blending and the alpha threshold are set to fixed values (on, off and 0.1)
            // rather than to whatever they held before this pass. Only the texture binding is read
            // back and restored.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
            // The depth mask is restored after the matrix pop and last of all. It is the
            // counterpart of glDepthMask(false), which came right after the push.
            GL11.glDepthMask(true);
        }
    }

    /**
     * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h, with no
     * clamping or conversion. func_78087_a later writes the first two of these fields on
     * NeckJoint2, Head1 and BodyRotationPoint by direct assignment instead of through here.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Builds the whole pose for one frame. The base class runs first, then setToInitPose, then
     * each layer for an EntityGodzilla. Other entity types get only the first two steps.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // setToInitPose comes before any layer, so each frame starts from the constructed pose
        // rather than from whatever the previous frame left on the parts.
        this.setToInitPose();
        if (entity instanceof EntityGodzilla) {
            EntityGodzilla EntityGodzilla = (EntityGodzilla) entity;
            // Head pitch goes only to NeckJoint2's field_78795_f, divided by 67.29578. For
            // example, a headPitch of 30 gives about 0.446 and -20 gives about -0.297. This is an
            // assignment, so it replaces the reset value for that field.
            this.NeckJoint2.field_78795_f = headPitch / 67.29578F;

            // With no target, the yaw is put on the root's field_78796_g. A netHeadYaw of 45 gives
            // 45 / 114.59155, about 0.393, and it turns every part, since all of them hang under
            // the root.
            if(((EntityGodzilla) entity).getTarget() == null)
                this.BodyRotationPoint.field_78796_g = netHeadYaw / 114.59155F;
            else {
                // With a target, the same value goes to both NeckJoint2 and Head1, and the root
                // keeps its reset yaw. Head1 hangs below NeckJoint2 through NeckJoint1, so the two
                // values lie on one chain.
                this.NeckJoint2.field_78796_g = netHeadYaw / 114.59155F;
                this.Head1.field_78796_g = netHeadYaw / 114.59155F;
            }

            // The four base layers run in this order for every EntityGodzilla, and each gates
            // itself. Idle always runs. Roar runs unless the attack is 2. Walking always runs,
            // with its bob only on the ground. Taunt runs only when isTaunting() is 1.
            this.idleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
            this.roarAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
            this.walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
            this.tauntAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);

            // At most one attack layer is added, picked by getAttack: 1 for punch, 2 for bite, 3
            // for atomic breath. A value of 0 or any other value adds none. This step comes after
            // the four base layers, so it works on the pose they leave.
            if(((EntityGodzilla) entity).getAttack() == 1)
                this.punchAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
            else if(((EntityGodzilla) entity).getAttack() == 2)
                this.biteAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
            else if(((EntityGodzilla) entity).getAttack() == 3)
                this.atomicBreathAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
        }
    }

    /**
     * Runs every frame for an EntityGodzilla. It ignores the limb inputs it receives: swing is
     * replaced by the entity's field_70173_aa and degSwing by 0.5, so this motion follows that
     * counter even while the mob stands still.
     */
    private void idleAnimation(float swing, float degSwing, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityGodzilla EntityGodzilla) {
        float globalSpeed = 0.1F;
        float globalHeight = 0.5F;
        // globalDegree triples while any attack is active, 0.3 instead of 0.1. For the jaw call
        // below that is 0.5 × 0.3 = 0.15 instead of 0.05. For Tail1 it is 2 × 0.3 = 0.6 instead of
        // 0.2.
        float globalDegree = EntityGodzilla.getAttack() != 0 ? 0.3F : 0.1F;
        float headDegree = 0.1F;

        swing = EntityGodzilla.field_70173_aa;
        degSwing = 0.5F;
        // LowerJaw1 is named in this layer, in roarAnimation (except during bite), in
        // biteAnimation and in atomicBreathAnimation. All of these act on the same part within one
        // frame, so changing one of their amplitudes changes what the jaw shows alongside the
        // others.
        walk(this.LowerJaw1, 1F * globalSpeed, 0.5F * globalDegree, true, 0F, 0F, swing, degSwing);
        bob(this.NeckJoint2, 1F * globalSpeed, 1F * globalHeight, false, swing, degSwing);
        // This swing call on NeckJoint2 is skipped during attack 3, while atomicBreathAnimation
        // and the spike pass run. Its speed is 0.05 (0.5 × 0.1), and its degree of 0.1 comes from
        // headDegree instead of globalDegree, so attacks do not change it.
        if(EntityGodzilla.getAttack() != 3)
            swing(this.NeckJoint2, 0.5F * globalSpeed, 1F * headDegree, false, 0, 0, swing, degSwing);

        // ChestJoint's bob uses 0.25 (0.5 × 0.5) for height. NeckJoint2 and both shoulders use the
        // full 0.5, and all three of them lie below ChestJoint in the tree.
        this.bob(this.ChestJoint, 1F * globalSpeed, 0.5F * globalHeight, false, swing, degSwing);

        this.bob(this.ArmLeftShoulder, 1F * globalSpeed, 1F * globalHeight, false, swing, degSwing);
        this.bob(this.ArmRightShoulder, 1F * globalSpeed, 1F * globalHeight, false, swing, degSwing);

        // Torso1's walk uses a degree of 0.02 (0.2 × 0.1) at rest or 0.06 during an attack, with
        // the flag true and 0.15 as the sixth argument. It reaches everything from the chest up.
        walk(this.Torso1, 1F * globalSpeed, 0.2F * globalDegree, true, 0F, 0.15F, swing, degSwing);

        bob(this.Tail5, 1F * globalSpeed, 0.5F * globalHeight, false, swing, degSwing);
        // Tail1 and Tail2 swing at speed 0.03 (0.3 × 0.1), a third of the 0.1 used by every other
        // call in this layer. Tail2 gets half of Tail1's degree and 0.1 as its fifth argument
        // where Tail1 has 0.
        swing(this.Tail1, 0.3F * globalSpeed, 2F * globalDegree, false, 0, 0, swing, degSwing);
        swing(this.Tail2, 0.3F * globalSpeed, 1.0F * globalDegree, false, 0.1F, 0, swing, degSwing);

        // The later segments get the same walk speed of 0.1 and differ in the fifth argument (0
        // for Tail5 and Tail7, 1 for Tail9 to Tail10_1) and the sixth (0.1, -0.01, -0.05, -0.05,
        // -0.1). Tail10_1 alone gets 0.3 × globalDegree, 0.03 at rest. Tail5 is also bobbed on the
        // line above.
        walk(this.Tail5, 1F * globalSpeed, 0.2F * globalDegree, false, 0, 0.1F, swing, degSwing);
        walk(this.Tail7, 1F * globalSpeed, 0.2F * globalDegree, false, 0, -0.01F, swing, degSwing);
        walk(this.Tail9, 1F * globalSpeed, 0.2F * globalDegree, false, 1F, -0.05F, swing, degSwing);
        walk(this.Tail10, 1F * globalSpeed, 0.2F * globalDegree, false, 1F, -0.05F, swing, degSwing);
        walk(this.Tail10_1, 1F * globalSpeed, 0.3F * globalDegree, false, 1F, -0.1F, swing, degSwing);

        // Both elbows get identical walk arguments with the flag true and a degree of 0.05 at rest
        // or 0.15 during an attack. So the two forearms move the same way, not in opposition.
        walk(this.ElbowLeft, 1F * globalSpeed, 0.5F * globalDegree, true, 0, 0, swing, degSwing);
        walk(this.ElbowRight, 1F * globalSpeed, 0.5F * globalDegree, true, 0, 0, swing, degSwing);
    }

    /**
     * Drives LowerJaw1 from the roar counter instead of the limb inputs. swing is 20 −
     * getRoaringTicks(): 20 roaring ticks give 0, 5 give 15, and 0 give 20. So with no roar
     * running, 20 is still fed to offsetWalk every frame.
     */
    private void roarAnimation(float swing, float degSwing, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityGodzilla EntityGodzilla) {
        float globalSpeed = 0.15F;
        float globalHeight = 0.1F;
        float globalDegree = 0.5F;

        // During a bite (attack 2) this layer adds nothing, which leaves the jaw to idleAnimation
        // and biteAnimation for those frames.
        if(EntityGodzilla.getAttack() != 2) {
            swing = 20 - EntityGodzilla.getRoaringTicks();
            degSwing = 0.5F;

            // The jaw call uses speed 0.15, degree 0.5, 0.1 as the sixth argument and 0.2 as the
            // last. The roar degree is more than three times the idle jaw degree at its attack
            // value (0.15).
            offsetWalk(this.LowerJaw1, 1F * globalSpeed, 1F * globalDegree, false, 0, 0.1F, swing, degSwing, 0.2F);
        }
    }

    /**
     * Uses the real limb inputs unchanged: swing and degSwing arrive as limbSwing and
     * limbSwingAmount from func_78087_a. Unlike the other layers, this one has no counter of its
     * own.
     */
    private void walkingAnimation(float swing, float degSwing, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityGodzilla EntityGodzilla) {
        float globalSpeed = 0.12F;
        float globalHeight = 0.3F;
        float globalDegree = 0.28F;

        // The root bob runs only while field_70122_E is true. Its speed of 0.24 (2 × 0.12) is
        // twice the legs' 0.12, and its height is 0.3. Every part follows this bob, since the root
        // carries all of them.
        if(EntityGodzilla.field_70122_E)
            bob(this.BodyRotationPoint, 2F * globalSpeed, 1F * globalHeight, false, swing, degSwing);

        // Each pivot and its knee get the same speed and degree of 0.28 but opposite flags (false
        // for the left pivot, true for the left knee), and the right side flips both flags. So
        // each joint runs opposite to its counterpart on the other leg. The knees also take 0.1 as
        // the fifth argument.
        walk(this.LegLeftRotation1, 1F * globalSpeed, 1F * globalDegree, false, 0, 0.1F, swing, degSwing);
        walk(this.KneeLeft1, 1F * globalSpeed, 1F * globalDegree, true, 0.1F, -0.1F, swing, degSwing);
        // The feet get a quarter of the degree, 0.07 (0.25 × 0.28), and 2 as the fifth argument.
        // FootLeft1 is false and FootRight1 true, keeping the same left-right opposition as the
        // pivots.
        walk(this.FootLeft1, 1F * globalSpeed, 0.25F * globalDegree, false, 2F, 0, swing, degSwing);

        walk(this.LegRightRotation1, 1F * globalSpeed, 1F * globalDegree, true, 0, 0.1F, swing, degSwing);
        walk(this.KneeRight1, 1F * globalSpeed, 1F * globalDegree, false, 0.1F, -0.1F, swing, degSwing);
        walk(this.FootRight1, 1F * globalSpeed, 0.25F * globalDegree, true, 2F, 0, swing, degSwing);
    }

    /**
     * Runs only while isTaunting() returns 1. Unlike roarAnimation, it uses getRoaringTicks() as
     * it is, not 20 minus it, so a counter of 12 feeds 12 here but would feed 8 to the roar jaw.
     */
    private void tauntAnimation(float swing, float degSwing, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityGodzilla EntityGodzilla) {
        if(EntityGodzilla.isTaunting() == 1) {
            float globalSpeed = 0.15F;
            float globalHeight = 0.1F;
            float globalDegree = 0.5F;

            swing = EntityGodzilla.getRoaringTicks();
            degSwing = 0.5F;

            // NeckJoint2's offsetWalk uses speed 0.15, degree 0.5 and -1 as the sixth argument. It
            // comes on top of idleAnimation's bob and swing on the same joint.
            this.offsetWalk(NeckJoint2, 1F * globalSpeed, 1F * globalDegree, false, 0, -1F, swing, degSwing, 0.2F);

            // Both elbows get a negative degree, -0.5, and a third of the counter: 12 ticks become
            // 4. Their arguments are identical, so both arms move together.
            this.offsetWalk(ElbowLeft, 1F * globalSpeed, -1F * globalDegree, false, 0, 0F, swing / 3, degSwing, 0.2F);
            this.offsetWalk(ElbowRight, 1F * globalSpeed, -1F * globalDegree, false, 0, 0F, swing / 3, degSwing, 0.2F);
        }
    }
    
    /**
     * swing is getAttackTicks(), and each arm is also gated by the entity's field_70173_aa, so the
     * two arms come and go on different cycles. All calls here use speed 0.3 and degree -0.5.
     */
    private void punchAnimation(float swing, float degSwing, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityGodzilla EntityGodzilla) {
        float globalSpeed = 0.3F;
        float globalHeight = 0.1F;
        float globalDegree = 0.5F;

        swing = EntityGodzilla.getAttackTicks();
        degSwing = 0.5F;

        // The left arm runs when field_70173_aa % 25 is 5 or more, which is 20 of every 25 values.
        // For example, 103 gives 3 and skips, and 107 gives 7 and runs. On skipped frames these
        // parts keep the pose left by the base layers.
        if(EntityGodzilla.field_70173_aa % 25 >= 5) {
            // The left shoulder gets both an offsetWalk (last argument -0.5) and an offsetSwing
            // (fifth argument 0.5, last 0.2). The elbow gets an offsetSwing with fifth argument 1
            // and last 0, and these reach the hand and fingers through the tree.
            this.offsetWalk(ArmLeftShoulder, 1F * globalSpeed, -1F * globalDegree, false, 0, 0, swing, degSwing, -0.5F);
            this.offsetSwing(ArmLeftShoulder, 1F * globalSpeed, -1F * globalDegree, false, 0.5F, 0, swing, degSwing, 0.2F);

            this.offsetSwing(ElbowLeft, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0F);

            // All eight left finger parts get the same offsetSwing, with fifth argument 1 and last
            // argument 0.4. Second joints hang under their roots, so they receive this call twice
            // over: once directly and once through their parent.
            this.offsetSwing(FingerLeft11, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft12, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft21, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft22, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft31, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft32, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft41, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft42, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
        }

        // The right arm runs when field_70173_aa % 50 is 10 or more, 40 of every 50 values.
        // Together with the left test, the pattern repeats every 50: both arms at remainders 10 to
        // 24 and 30 to 49, only the left at 5 to 9, only the right at 25 to 29, and neither at 0
        // to 4.
        if(EntityGodzilla.field_70173_aa % 50 >= 10) {
            // The right side sets the flag true and shifts the fifth arguments to 1, 1.5, 1 and 2
            // (left: 0, 0.5, 1, 1). It also changes the sign of the last arguments to -0.2 and
            // -0.4. The shoulder walk keeps -0.5 on both sides.
            this.offsetWalk(ArmRightShoulder, 1F * globalSpeed, -1F * globalDegree, true, 1F, 0, swing, degSwing, -0.5F);
            this.offsetSwing(ArmRightShoulder, 1F * globalSpeed, -1F * globalDegree, true, 1.5F, 0, swing, degSwing, -0.2F);

            this.offsetSwing(ElbowRight, 1F * globalSpeed, -1F * globalDegree, true, 1F, 0, swing, degSwing, 0F);

            this.offsetSwing(FingerRight11, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight12, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight21, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight22, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight31, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight32, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight41, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight42, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
        }
    }

    /**
     * swing is getAttackTicks(), and globalDegree 0.8 is the largest used by any layer. Six parts
     * along the spine, neck, head and jaw are moved together.
     */
    private void biteAnimation(float swing, float degSwing, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityGodzilla EntityGodzilla) {
        float globalSpeed = 0.1F;
        float globalHeight = 0.1F;
        float globalDegree = 0.8F;

        swing = EntityGodzilla.getAttackTicks();
        degSwing = 0.5F;

        // Head1, NeckJoint1 and NeckJoint2 each get degree 0.4 (0.5 × 0.8) and 0.5 as the last
        // argument. The sixth argument is -0.5 for Head1 and -1 for both joints. All three lie on
        // one chain, so Head1 also carries what the two joints above it receive.
        this.offsetWalk(Head1, 1F * globalSpeed, 0.5F * globalDegree, false, 0, -0.5F, swing, degSwing, 0.5F);
        this.offsetWalk(NeckJoint1, 1F * globalSpeed, 0.5F * globalDegree, false, 0, -1F, swing, degSwing, 0.5F);
        this.offsetWalk(NeckJoint2, 1F * globalSpeed, 0.5F * globalDegree, false, 0, -1F, swing, degSwing, 0.5F);
        // The jaw runs at three times the base speed, 0.3, with the full 0.8 degree.
        // atomicBreathAnimation repeats this call with the same speed and offsets but a degree of
        // only 0.2.
        this.offsetWalk(LowerJaw1, 3F * globalSpeed, 1F * globalDegree, false, 0, 0.3F, swing, degSwing, 0.2F);
        // ChestJoint gets a negative degree, -0.4, and Torso1 a positive 0.8, both at speed 0.2.
        // ChestJoint hangs under Torso1, so the chest's offset is applied on top of the torso's.
        this.offsetWalk(ChestJoint, 2F * globalSpeed, -0.5F * globalDegree, false, 0, 0F, swing, degSwing, 0.2F);
        this.offsetWalk(Torso1, 2F * globalSpeed, 1F * globalDegree, false, 0, 0F, swing, degSwing, 0F);
    }

    private void atomicBreathAnimation(float swing, float degSwing, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityGodzilla EntityGodzilla) {
        // The jaw moves only once getRoaringTicks() is 0 or less. The spike pass in renderSpikes
        // has no such wait and starts as soon as the attack is 3.
        if(EntityGodzilla.getRoaringTicks() <= 0) {
            float globalSpeed = 0.1F;
            float globalHeight = 0.1F;
            float globalDegree = 0.2F;

            // The attack counter is capped at 20. For example, 7 gives 7 and 35 gives 20, so after
            // 20 ticks the jaw gets the same input on every frame for the rest of the attack.
            swing = (EntityGodzilla.getAttackTicks() < 20) ? EntityGodzilla.getAttackTicks() : 20.0F;
            degSwing = 0.5F;

            // This jaw call uses speed 0.3 (3 × 0.1), 0.3 as the sixth argument and 0.2 as the
            // last, the same as biteAnimation's jaw call, but a degree of 0.2 instead of 0.8.
            this.offsetWalk(LowerJaw1, 3F * globalSpeed, 1F * globalDegree, false, 0, 0.3F, swing, degSwing, 0.2F);
        }
    }
}
