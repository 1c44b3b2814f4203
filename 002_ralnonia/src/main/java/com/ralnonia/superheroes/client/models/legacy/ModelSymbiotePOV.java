/*
 * Builds a symbiote figure as a tree of textured boxes, draws it each frame, and switches arm
 * blades and arm tentacles on or off from the player's state. The constructor creates the boxes,
 * sets their pivots and rest rotations, links children to parents, fills the inherited parts list
 * and calls setInitPose. func_78088_a first runs func_78087_a, which ends with setToInitPose. It
 * then chooses a GL set-up from the entity type, the SCALE value and whether the player sits or
 * rides, and calls renderModel. renderModel hides five roots hung on body, binds a texture chosen
 * per symbiote type, and draws head, arms, body and legs. The arm methods set visibility flags and
 * offsets on shared part objects, and those values persist between frames until a later call
 * writes them again.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * First-person symbiote model: its main render pass, the body part rendering, and the arm
 * blade and tentacle visibility and offset handling.
 */
public class ModelSymbiotePOV extends MowzieModelBase
{
    /**
     * Packed declarations for the numbered parts. The constructor builds each box and then hangs
     * it under a parent, so a part's rotation point is read in its parent's transformed frame.
     * Shield2 to Shield25 all hang from Shield1. WingLeft3 to WingLeft36 hang from WingLeft2, and
     * WingRight3 to WingRight36 from WingRight2. The TentacleAttack parts form six chains of seven
     * links under TentacleAttackBase. The AOETentacle parts form chains under AOEBase that fork at
     * AOETentacle24 and AOETentacle40. A field renamed here must also be renamed where it is
     * created, where it is linked and in its parts.add call.
     */
    public MowzieModelRenderer AOETentacle1, AOETentacle10, AOETentacle11, AOETentacle12, AOETentacle13;
    public MowzieModelRenderer AOETentacle14, AOETentacle15, AOETentacle16, AOETentacle17, AOETentacle18;
    public MowzieModelRenderer AOETentacle19, AOETentacle2, AOETentacle20, AOETentacle21, AOETentacle22;
    public MowzieModelRenderer AOETentacle23, AOETentacle24, AOETentacle25, AOETentacle26, AOETentacle27;
    public MowzieModelRenderer AOETentacle28, AOETentacle29, AOETentacle3, AOETentacle30, AOETentacle31;
    public MowzieModelRenderer AOETentacle32, AOETentacle33, AOETentacle34, AOETentacle35, AOETentacle36;
    public MowzieModelRenderer AOETentacle37, AOETentacle38, AOETentacle39, AOETentacle4, AOETentacle40;
    public MowzieModelRenderer AOETentacle41, AOETentacle42, AOETentacle43, AOETentacle44, AOETentacle45;
    public MowzieModelRenderer AOETentacle46, AOETentacle47, AOETentacle48, AOETentacle49, AOETentacle5;
    public MowzieModelRenderer AOETentacle6, AOETentacle7, AOETentacle8, AOETentacle9, EyeCarnage46;
    public MowzieModelRenderer EyeCarnage47, EyeCarnage48, EyeCarnage49, EyeCarnage50, EyeCarnage51;
    public MowzieModelRenderer EyeCarnage52, EyeCarnage53, EyeCarnage55, EyeCarnage56, EyeCarnage57;
    public MowzieModelRenderer EyeCarnage58, EyeCarnage59, EyeCarnage60, EyeCarnage61, EyeCarnage62;
    /**
     * Leftarm2 and Rightarm2 are second arm segments, linked under LeftArm and RightArm with a
     * rotation point 8 units down the y axis, so they turn with the upper arm. The blade and
     * tentacle parts that renderLeftArm and renderRightArm toggle hang from these two segments.
     * LegMuscle1 and LegMuscle1_1 hang from rightleg and leftleg. LegMuscle2 and LegMuscle2_1 hang
     * from the lower segments rightleg2 and leftleg2.
     */
    public MowzieModelRenderer EyeCarnage63, Leftarm2, LegMuscle1, LegMuscle1_1, LegMuscle2, LegMuscle2_1;
    /**
     * Muscle1, Muscle2, Muscle3 and Muscle5 hang from RightArm, and Muscle4 hangs from Rightarm2.
     * The _1 names are their counterparts on LeftArm and Leftarm2. None of them gets a rotation
     * point or a rest rotation, so each box is placed only by its func_78790_a offsets measured
     * from the parent's pivot. It therefore turns exactly with that parent.
     */
    public MowzieModelRenderer Muscle1, Muscle1_1, Muscle2, Muscle2_1, Muscle3, Muscle3_1, Muscle4;
    public MowzieModelRenderer Muscle4_1, Muscle5, Muscle5_1, Rightarm2, Shield10, Shield11, Shield12;
    public MowzieModelRenderer Shield13, Shield14, Shield15, Shield16, Shield17, Shield18, Shield19, Shield2;
    public MowzieModelRenderer Shield20, Shield21, Shield22, Shield23, Shield24, Shield25, Shield3, Shield4;
    public MowzieModelRenderer Shield5, Shield6, Shield7, Shield8, Shield9, TentacleAttack1;
    public MowzieModelRenderer TentacleAttack10, TentacleAttack11, TentacleAttack12, TentacleAttack13;
    public MowzieModelRenderer TentacleAttack14, TentacleAttack15, TentacleAttack16, TentacleAttack17;
    public MowzieModelRenderer TentacleAttack18, TentacleAttack19, TentacleAttack2, TentacleAttack20;
    public MowzieModelRenderer TentacleAttack21, TentacleAttack22, TentacleAttack23, TentacleAttack24;
    public MowzieModelRenderer TentacleAttack25, TentacleAttack26, TentacleAttack27, TentacleAttack28;
    public MowzieModelRenderer TentacleAttack29, TentacleAttack3, TentacleAttack30, TentacleAttack31;
    public MowzieModelRenderer TentacleAttack32, TentacleAttack33, TentacleAttack34, TentacleAttack35;
    public MowzieModelRenderer TentacleAttack36, TentacleAttack37, TentacleAttack38, TentacleAttack39;
    public MowzieModelRenderer TentacleAttack4, TentacleAttack40, TentacleAttack41, TentacleAttack42;
    public MowzieModelRenderer TentacleAttack5, TentacleAttack6, TentacleAttack7, TentacleAttack8;
    /**
     * The wing rib parts sit far along the negative x axis of WingLeft2 or WingRight2, with
     * rotation points running from -9.6 out to -54.6. Their final placement therefore depends on
     * how that parent is turned. renderModel hides WingLeft1 and WingRight1 at the start of every
     * pass, and those anchors carry the whole wing tree, so none of these parts is drawn by
     * renderModel.
     */
    public MowzieModelRenderer TentacleAttack9, WingLeft10, WingLeft11, WingLeft12, WingLeft13, WingLeft14;
    public MowzieModelRenderer WingLeft15, WingLeft16, WingLeft17, WingLeft18, WingLeft19, WingLeft2;
    public MowzieModelRenderer WingLeft20, WingLeft21, WingLeft22, WingLeft23, WingLeft24, WingLeft25;
    public MowzieModelRenderer WingLeft26, WingLeft27, WingLeft28, WingLeft29, WingLeft3, WingLeft30;
    public MowzieModelRenderer WingLeft31, WingLeft32, WingLeft33, WingLeft34, WingLeft35, WingLeft36;
    public MowzieModelRenderer WingLeft4, WingLeft5, WingLeft6, WingLeft7, WingLeft8, WingLeft9, WingRight10;
    public MowzieModelRenderer WingRight11, WingRight12, WingRight13, WingRight14, WingRight15, WingRight16;
    public MowzieModelRenderer WingRight17, WingRight18, WingRight19, WingRight2, WingRight20, WingRight21;
    public MowzieModelRenderer WingRight22, WingRight23, WingRight24, WingRight25, WingRight26, WingRight27;
    public MowzieModelRenderer WingRight28, WingRight29, WingRight3, WingRight30, WingRight31, WingRight32;
    public MowzieModelRenderer WingRight33, WingRight34, WingRight35, WingRight36, WingRight4, WingRight5;
    /**
     * The lower leg segments hang from rightleg and leftleg at rotation point (0, 6, 0), which is
     * the bottom of the 6-unit-tall upper leg box. Each has an x tilt of 0.22759093 radians that
     * adds to whatever the upper leg is turned by.
     */
    public MowzieModelRenderer WingRight6, WingRight7, WingRight8, WingRight9, leftleg2, rightleg2;
    /**
     * Root of the torso. Body2, Body3, Back and Crotch hang from it. So do the five anchors that
     * renderModel hides: Shield1, TentacleAttackBase, AOEBase, WingLeft1 and WingRight1.
     * ModelRenderer's render skips the children of a part whose showModel flag is false. So
     * drawing body shows the torso boxes while those five subtrees stay out.
     */
    public MowzieModelRenderer body;
    public MowzieModelRenderer Body2;
    public MowzieModelRenderer Body3;
    public MowzieModelRenderer Back;
    public MowzieModelRenderer Crotch;
    /**
     * Root of the head. The Head1–Head20 boxes, the EyeWhite boxes, Teeth1, Headdown, LowerJaw1
     * and both EyeCarnageBase anchors hang from it. renderModel's single Head.func_78785_a call
     * therefore draws the whole group. Its rotation point (0, -3.5, -0.8) is the pivot for every
     * child that has no rotation point of its own.
     */
    public MowzieModelRenderer Head;
    /**
     * Upper right arm root, drawn by renderRightArm after that method has set the blade and
     * tentacle flags. LeftArm is its mirror copy. The pivot x is 4.7 instead of -4.7, the box runs
     * from x 0.5 to 4.5 instead of -4.5 to -0.5, and the z tilt has the opposite sign.
     */
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    /**
     * Upper leg roots. Each one carries a lower segment and leg muscles. renderModel turns the two
     * legs 8 degrees in opposite directions about the vertical axis before drawing them.
     */
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    /**
     * 1×1×1 anchors on body at x 2.5 and -2.5, z 3.1. Their only children are WingLeft2 and
     * WingRight2, which carry every wing box. renderModel hides both anchors at the start of each
     * pass, and this keeps the whole wing tree out of that draw.
     */
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer WingRight1;
    /**
     * A 1×1×1 anchor on body. The six TentacleAttack chains start from it: TentacleAttack1, 8, 15,
     * 22, 29 and 36 are its direct children. renderModel hides it on each pass, so none of those
     * chains is drawn there.
     */
    public MowzieModelRenderer TentacleAttackBase;
    /**
     * An 8×8×1 plate set 11 units along -z from body's pivot. It is the parent of Shield2 to
     * Shield25, and it is hidden at the start of each renderModel pass together with all of them.
     */
    public MowzieModelRenderer Shield1;
    /**
     * A 1×1×1 anchor at body's origin with no rest rotation. It carries AOETentacle1, 6, 11, 15,
     * 19, 23, 31, 34, 37, 40 and 46, which are therefore placed directly in body's frame. It is
     * hidden in each renderModel pass.
     */
    public MowzieModelRenderer AOEBase;
    /**
     * Head1 to Head20 are small boxes, mostly 1×1×1 or 1×2×1, with no rotation point of their own,
     * so they pivot about Head's pivot. Each rest rotation turns the frame before the box offset
     * is applied. For example, Head4's offset (-0.05, -5.5, -4.9) is read after a
     * 0.87266463-radian (50°) y turn.
     */
    public MowzieModelRenderer Head1;
    public MowzieModelRenderer Head2;
    public MowzieModelRenderer Head4;
    public MowzieModelRenderer Head6;
    public MowzieModelRenderer Head7;
    public MowzieModelRenderer Head9;
    public MowzieModelRenderer Head10;
    public MowzieModelRenderer Head3;
    public MowzieModelRenderer Head5;
    public MowzieModelRenderer Head8;
    public MowzieModelRenderer Head11;
    public MowzieModelRenderer Head12;
    public MowzieModelRenderer Head13;
    public MowzieModelRenderer Head14;
    public MowzieModelRenderer Head15;
    public MowzieModelRenderer Head16;
    public MowzieModelRenderer Head17;
    public MowzieModelRenderer Head18;
    public MowzieModelRenderer Head19;
    public MowzieModelRenderer Head20;
    /**
     * EyeWhite1 to EyeWhite10 hang from Head with boxes starting at z -3.81. Paired boxes differ
     * in the sign of x and of the z tilt. For example, EyeWhite1 spans x 2.4 to 3.4 with a
     * -0.7853982 (−45°) tilt, and EyeWhite8 spans x -3.4 to -2.4 with +0.7853982.
     */
    public MowzieModelRenderer EyeWhite1;
    public MowzieModelRenderer EyeWhite2;
    public MowzieModelRenderer EyeWhite3;
    public MowzieModelRenderer EyeWhite4;
    public MowzieModelRenderer EyeWhite5;
    public MowzieModelRenderer EyeWhite6;
    public MowzieModelRenderer EyeWhite7;
    public MowzieModelRenderer EyeWhite8;
    public MowzieModelRenderer EyeWhite9;
    public MowzieModelRenderer EyeWhite10;
    /**
     * A 7×3×6 box under Head with no rotation point, so it is drawn whenever Head is.
     */
    public MowzieModelRenderer Headdown;
    /**
     * LowerJaw1 hangs from Head at rotation point (0, -1.1, 0) and carries LowerJaw2, LowerJaw3
     * and Teeth2. Turning LowerJaw1 therefore moves all four together. Teeth1 hangs directly from
     * Head and does not follow the jaw.
     */
    public MowzieModelRenderer LowerJaw1;
    public MowzieModelRenderer Teeth1;
    /**
     * EyeCarnageBase1 and EyeCarnageBase2 are 1×1×1 anchors under Head, both at rotation point (0,
     * -0.3, 0.3). They split the EyeCarnage boxes into two groups. Their own boxes sample texture
     * offset (0, 0), while their children sample the rows at v 80.
     */
    public MowzieModelRenderer EyeCarnageBase1;
    public MowzieModelRenderer EyeCarnageBase2;
    public MowzieModelRenderer LowerJaw2;
    public MowzieModelRenderer LowerJaw3;
    public MowzieModelRenderer Teeth2;
    /**
     * The EyeCarnage boxes have no rotation point of their own and hang under one of the two
     * EyeCarnageBase anchors. Their position comes from a box offset read after their rest
     * rotation, about that anchor's point.
     */
    public MowzieModelRenderer EyeCarnage1;
    public MowzieModelRenderer EyeCarnage2;
    public MowzieModelRenderer EyeCarnage3;
    public MowzieModelRenderer EyeCarnage4;
    public MowzieModelRenderer EyeCarnage5;
    public MowzieModelRenderer EyeCarnage6;
    public MowzieModelRenderer EyeCarnage7;
    public MowzieModelRenderer EyeCarnage8;
    public MowzieModelRenderer EyeCarnage9;
    public MowzieModelRenderer EyeCarnage10;
    public MowzieModelRenderer EyeCarnage11;
    public MowzieModelRenderer EyeCarnage12;
    public MowzieModelRenderer EyeCarnage13;
    public MowzieModelRenderer EyeCarnage14;
    public MowzieModelRenderer EyeCarnage15;
    public MowzieModelRenderer EyeCarnage16;
    public MowzieModelRenderer EyeCarnage17;
    public MowzieModelRenderer EyeCarnage18;
    public MowzieModelRenderer EyeCarnage19;
    public MowzieModelRenderer EyeCarnage20;
    public MowzieModelRenderer EyeCarnage21;
    public MowzieModelRenderer EyeCarnage22;
    public MowzieModelRenderer EyeCarnage23;
    public MowzieModelRenderer EyeCarnage24;
    public MowzieModelRenderer EyeCarnage25;
    public MowzieModelRenderer EyeCarnage26;
    public MowzieModelRenderer EyeCarnage27;
    public MowzieModelRenderer EyeCarnage28;
    public MowzieModelRenderer EyeCarnage29;
    public MowzieModelRenderer EyeCarnage30;
    public MowzieModelRenderer EyeCarnage31;
    public MowzieModelRenderer EyeCarnage32;
    public MowzieModelRenderer EyeCarnage33;
    public MowzieModelRenderer EyeCarnage34;
    public MowzieModelRenderer EyeCarnage35;
    public MowzieModelRenderer EyeCarnage36;
    public MowzieModelRenderer EyeCarnage37;
    public MowzieModelRenderer EyeCarnage38;
    public MowzieModelRenderer EyeCarnage39;
    public MowzieModelRenderer EyeCarnage40;
    public MowzieModelRenderer EyeCarnage41;
    public MowzieModelRenderer EyeCarnage42;
    /**
     * EyeCarange43 has this spelling in its declaration, its creation, its link under
     * EyeCarnageBase2 and its parts.add call. A rename must change all four places together.
     */
    public MowzieModelRenderer EyeCarange43;
    public MowzieModelRenderer EyeCarnage44;
    public MowzieModelRenderer EyeCarnage45;

    /**
     * Builds the part tree in phases. It first creates every box with its texture offset, rotation
     * point, extents and rest rotation. It then links children to parents with func_78792_a, and
     * finally fills parts and calls setInitPose. Every box is created before the first link call,
     * so the creation order below has no effect on the tree that results.
     */
    public ModelSymbiotePOV() {
        // ModelBase's texture width. It must be set before any MowzieModelRenderer is built,
        // because each box computes its UVs from the model's size when it is created. For example,
        // LeftBlade5 at (120, 60) with a 1×13×27 box needs 2×(1+27)=56 columns and 27+13=40 rows,
        // ending exactly at u 176 and v 100.
        this.field_78090_t = 180;
        // Texture height, so UVs are computed as for a 180×100 image. The lower rows hold the
        // small parts: the EyeCarnage boxes sample v 80, and the Shield boxes sample v 76 to 92.
        this.field_78089_u = 100;
        // Each part below follows one pattern. It is constructed with its texture offset (u, v),
        // and its rotation point is set with func_78793_a. One box is added with func_78790_a:
        // corner x, y, z, then integer width, height, depth, then an inflate of 0. A rest rotation
        // in radians may follow. Here the 4×9×5 box spans x -4.5 to -0.5 from a pivot at x -4.7.
        this.RightArm = new MowzieModelRenderer(this, 62, 45);
        this.RightArm.func_78793_a(-4.7F, -1.5F, 0.0F);
        this.RightArm.func_78790_a(-4.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
        // Rest tilt of about -3° about x and 6.5° about z (0.05235988 and 0.1134464 radians).
        // LeftArm uses the same x angle and the opposite z angle.
        this.setRotateAngle(RightArm, -0.05235988F, 0.0F, 0.1134464F);
        // Ribs like this one are thin 1×11×1 boxes placed by a rotation point far out on
        // WingLeft2's negative x axis, with a small y turn of 0.045553092 and a z tilt. WingLeft6,
        // WingLeft10 and WingLeft13 share the point (-30.1, -7.8, 0.1) and differ mainly in z
        // tilt, so they fan out from one spot.
        this.WingLeft10 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft10, 0.0F, 0.045553092F, 0.5462881F);
        // WingRight24 has exactly the same point, box and rotation as WingLeft24. The left and
        // right ribs face different ways only because WingLeft2 and WingRight2 have different rest
        // angles.
        this.WingRight24 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingRight24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight24, 0.0F, 0.0F, 0.18203785F);
        // Shield2 to Shield17 all sample texture offset (71, 87), so they share one area of the
        // image. Shield18 to Shield25 each have their own offset. Rotation points are relative to
        // Shield1, which sits at z -11 on body.
        this.Shield4 = new MowzieModelRenderer(this, 71, 87);
        this.Shield4.func_78793_a(1.3F, -2.3F, 0.0F);
        this.Shield4.func_78790_a(0.0F, 0.0F, -0.4F, 1, 1, 9, 0.0F);
        this.setRotateAngle(Shield4, -0.27314404F, 0.31869712F, 0.0F);
        // Each link of a TentacleAttack chain starts near the far end of the previous link. This
        // rotation point at y -10.7 lies inside TentacleAttack17's box, which runs from y -12 to
        // 2. Because every link is nested in the one before, each link's x tilt adds to the tilts
        // of all links above it.
        this.TentacleAttack18 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack18.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack18.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack18, 0.3642502F, 0.0F, 0.0F);
        this.Shield16 = new MowzieModelRenderer(this, 71, 87);
        this.Shield16.func_78793_a(0.0F, 8.9F, 2.8F);
        this.Shield16.func_78790_a(-1.3F, -2.8F, -0.5F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Shield16, 0.63739425F, 0.0F, 0.0F);
        // A typical eye box: 1×1×1 at texture (0, 80), no rotation point, under EyeCarnageBase1.
        // It has a y turn of 0.87266463 (50°) and a z tilt, so its offset (-1.4, -5.35, -6.85) is
        // read in that turned frame about the anchor's point.
        this.EyeCarnage18 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage18.func_78790_a(-1.4F, -5.35F, -6.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage18, -0.0F, 0.87266463F, 0.5235988F);
        // The AOETentacle parts all sample texture (119, 42). Most child links start between y
        // -9.2 and -14 on their parent, near the end of the parent's box, which extends up along
        // -y. AOETentacle28 is the exception and starts at y -3.
        this.AOETentacle10 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle10.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle10.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle10, -0.31869712F, 0.0F, 0.31869712F);
        this.Head15 = new MowzieModelRenderer(this, 0, 70);
        this.Head15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head15.func_78790_a(-5.1F, -7.15F, 0.08F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head15, 0.0F, -0.87266463F, 0.7853982F);
        // The six chain roots sit at x ±3.1, z 2.9 on TentacleAttackBase, at heights 0.6, 3.7 and
        // 7.6. Their z tilts are ±0.59184116, ±1.548107 and ±2.276433, with a shared x tilt of
        // -0.4098033. The chains therefore leave the base in pairs of opposite sign at three
        // heights and three angles.
        this.TentacleAttack36 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack36.func_78793_a(3.1F, 7.6F, 2.9F);
        this.TentacleAttack36.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack36, -0.4098033F, 0.0F, 2.276433F);
        // RightBlade1, RightBlade2 and RightBlade5 have no setRotateAngle call, so their rest
        // angles stay at ModelRenderer's default of zero. All three start from rotation point
        // (0.9, 7.3, -0.5) in Rightarm2.
        this.RightBlade1 = new MowzieModelRenderer(this, 135, 82);
        this.RightBlade1.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, 0.0F);
        this.TentacleAttack3 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack3.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack3.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack3, 0.8196066F, 0.0F, 0.0F);
        this.Shield20 = new MowzieModelRenderer(this, 103, 92);
        this.Shield20.func_78793_a(1.1F, -4.3F, -0.4F);
        this.Shield20.func_78790_a(-4.0F, -6.6F, 0.0F, 6, 7, 1, 0.0F);
        this.setRotateAngle(Shield20, -0.4098033F, 0.18203785F, 0.59184116F);
        this.EyeCarnage7 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage7.func_78790_a(2.08F, -7.31F, -2.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage7, -0.0F, 0.87266463F, -0.2617994F);
        this.Shield10 = new MowzieModelRenderer(this, 71, 87);
        this.Shield10.func_78793_a(8.7F, 0.7F, 3.1F);
        this.Shield10.func_78790_a(-2.0F, -2.8F, -0.5F, 4, 3, 1, 0.0F);
        this.setRotateAngle(Shield10, 0.0F, -0.59184116F, 0.13665928F);
        // The TentacleArm parts hang side by side from Rightarm2, not from one another, and
        // renderRightArm moves each one separately through its Y offset. Their boxes narrow from
        // 3×11×4 to 1×12×1 and start at y 3.0, 8.3, 15.1 and, with a 6.8 rotation point, 20.0.
        // TentacleArm3 reaches y 25.1 and TentacleArm4 reaches y 32, while Rightarm2's own box
        // ends at y 7.6.
        this.TentacleArm3 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm3.func_78790_a(0.2F, 15.1F, -1.0F, 1, 10, 2, 0.0F);
        this.Head11 = new MowzieModelRenderer(this, 0, 70);
        this.Head11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head11.func_78790_a(-2.2F, -5.3F, 0.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head11, 0.87266463F, 0.0F, 0.61086524F);
        this.Head19 = new MowzieModelRenderer(this, 0, 70);
        this.Head19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head19.func_78790_a(-2.06F, -5.36F, -3.57F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head19, 0.0F, -0.87266463F, 0.34906584F);
        this.WingLeft30 = new MowzieModelRenderer(this, 4, 21);
        this.WingLeft30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingLeft30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
        this.setRotateAngle(WingLeft30, 0.0F, 0.0F, -0.27314404F);
        this.AOETentacle35 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle35.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle35.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle35, -0.27314404F, -0.091106184F, -0.091106184F);
        // EyeCarnageBase2 has the same rotation point as EyeCarnageBase1, so both eye groups pivot
        // from one spot. The anchors' own boxes sit at different x offsets, 1.0 here and -2.0 on
        // the other.
        this.EyeCarnageBase2 = new MowzieModelRenderer(this, 0, 0);
        this.EyeCarnageBase2.func_78793_a(0.0F, -0.3F, 0.3F);
        this.EyeCarnageBase2.func_78790_a(1.0F, -4.5F, -3.5F, 1, 1, 1, 0.0F);
        this.AOETentacle38 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle38.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle38.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle38, -0.27314404F, -0.091106184F, -0.091106184F);
        this.WingRight22 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingRight22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight22, 0.0F, 0.0F, -0.18203785F);
        this.Shield6 = new MowzieModelRenderer(this, 71, 87);
        this.Shield6.func_78793_a(-0.1F, -7.6F, 0.9F);
        this.Shield6.func_78790_a(-1.4F, -2.8F, -0.5F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Shield6, -0.5462881F, 0.0F, -0.3642502F);
        this.Shield3 = new MowzieModelRenderer(this, 71, 87);
        this.Shield3.func_78793_a(-1.1F, 0.0F, 0.0F);
        this.Shield3.func_78790_a(0.0F, 0.0F, -0.9F, 1, 1, 9, 0.0F);
        this.setRotateAngle(Shield3, -0.31869712F, -0.5009095F, 0.0F);
        this.AOETentacle16 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle16.func_78793_a(0.0F, -14.0F, 0.0F);
        this.AOETentacle16.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        this.setRotateAngle(AOETentacle16, -0.18203785F, 0.0F, 0.22759093F);
        this.WingRight4 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingRight4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
        this.setRotateAngle(WingRight4, 0.0F, 0.0F, 0.3642502F);
        this.TentacleAttack4 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack4.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack4.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack4, 0.3642502F, 0.0F, 0.0F);
        this.Head8 = new MowzieModelRenderer(this, 0, 70);
        this.Head8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head8.func_78790_a(1.2F, -5.3F, 0.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head8, 0.87266463F, 0.0F, -0.61086524F);
        this.EyeCarnage3 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage3.func_78790_a(2.9F, -5.3F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage3, -0.0F, 0.87266463F, -0.43633232F);
        this.AOETentacle40 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle40.func_78793_a(-3.1F, 6.0F, 3.3F);
        this.AOETentacle40.func_78790_a(-3.0F, -12.0F, -3.0F, 6, 13, 6, 0.0F);
        this.setRotateAngle(AOETentacle40, -1.9123572F, -0.18203785F, 0.22759093F);
        // LowerJaw2 and LowerJaw3 are the same box used twice: same texture (88, 43), same box and
        // same x tilt. They sit at rotation points x -3.4 and 3.4 with opposite z tilts. LowerJaw3
        // is mirrored, so its texture is flipped.
        this.LowerJaw2 = new MowzieModelRenderer(this, 88, 43);
        this.LowerJaw2.func_78793_a(-3.4F, -0.9F, 0.0F);
        this.LowerJaw2.func_78790_a(-0.5F, -1.4F, -1.5F, 1, 3, 4, 0.0F);
        this.setRotateAngle(LowerJaw2, -0.13665928F, 0.0F, -0.045553092F);
        // The torso boxes stack down the y axis from body's pivot. body spans y -3.5 to 2.5, Body2
        // spans 2.3 to 7.3, Body3 spans 7.1 to 11.1 and Crotch spans 11 to 12. Each overlaps the
        // one above by 0.1 or 0.2. Body2 and Body3 add small x tilts of 0.091106184 and
        // 0.02094395.
        this.Body3 = new MowzieModelRenderer(this, 0, 52);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-4.5F, 7.1F, -2.5F, 9, 4, 6, 0.0F);
        this.setRotateAngle(Body3, 0.02094395F, 0.0F, 0.0F);
        this.WingLeft8 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingLeft8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
        this.setRotateAngle(WingLeft8, 0.0F, 0.0F, 0.5009095F);
        this.EyeCarnage21 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage21.func_78790_a(-2.52F, -4.5F, -4.11F, 2, 1, 1, 0.0F);
        this.LeftBlade3 = new MowzieModelRenderer(this, 135, 78);
        this.LeftBlade3.func_78793_a(-0.4F, 9.5F, -1.1F);
        this.LeftBlade3.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(LeftBlade3, -0.8651597F, 0.0F, 0.0F);
        this.TentacleAttack35 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack35.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack35.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack35, 0.13665928F, 0.0F, 0.0F);
        this.WingLeft14 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingLeft14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(WingLeft14, 0.0F, 0.045553092F, -0.5009095F);
        this.Head6 = new MowzieModelRenderer(this, 0, 70);
        this.Head6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head6.func_78790_a(-0.1F, -5.3F, 0.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Head6, 0.87266463F, 0.0F, -0.61086524F);
        // EyeCarnage57 pairs with EyeCarnage22. Both use texture (15, 80), the same box size and z
        // -4.04, at x spans -2.48 to -1.48 and 1.48 to 2.48, with z tilts of +0.61086524 and
        // -0.61086524. The mirror flag is set before func_78790_a because the box reads it when it
        // is built.
        this.EyeCarnage57 = new MowzieModelRenderer(this, 15, 80);
        this.EyeCarnage57.field_78809_i = true;
        this.EyeCarnage57.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage57.func_78790_a(-2.48F, -4.05F, -4.04F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage57, -0.0F, 0.0F, 0.61086524F);
        this.Teeth1 = new MowzieModelRenderer(this, 84, 26);
        this.Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth1.func_78790_a(-4.0F, -3.0F, -3.7F, 8, 2, 3, 0.0F);
        this.EyeCarnage28 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage28.func_78790_a(0.15F, -4.2F, -4.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage28, -0.0F, 0.0F, -0.87266463F);
        this.EyeCarnage48 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage48.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage48.func_78790_a(-0.13F, -5.08F, -0.34F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage48, 0.87266463F, 0.0F, 0.43633232F);
        this.TentacleAttack1 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack1.func_78793_a(-3.1F, 0.6F, 2.9F);
        this.TentacleAttack1.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack1, -0.4098033F, 0.0F, -0.59184116F);
        this.AOETentacle39 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle39.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle39.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle39, 0.31869712F, 0.18203785F, 0.4098033F);
        this.EyeWhite5 = new MowzieModelRenderer(this, 0, 70);
        this.EyeWhite5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeWhite5.func_78790_a(0.3F, -4.9F, -3.81F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeWhite5, 0.0F, 0.0F, -0.718203F);
        this.EyeCarnage44 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage44.func_78790_a(-1.25F, -4.59F, -4.89F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage44, -0.0F, -0.87266463F, 0.0F);
        // LeftBlade1 to LeftBlade5 use the same texture offsets, boxes and x rotations as
        // RightBlade1 to RightBlade5. In Leftarm2 they sit at x -0.9 (blades 1, 2 and 5) and -0.4
        // (blades 3 and 4), where the right-hand blades sit at 0.9 and 1.5.
        this.LeftBlade1 = new MowzieModelRenderer(this, 135, 82);
        this.LeftBlade1.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, 0.0F);
        this.Shield17 = new MowzieModelRenderer(this, 71, 87);
        this.Shield17.func_78793_a(0.9F, 8.9F, 2.8F);
        this.Shield17.func_78790_a(-1.3F, -0.6F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Shield17, 0.18203785F, 0.0F, -0.091106184F);
        this.AOETentacle20 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle20.func_78793_a(0.0F, -14.0F, 0.0F);
        this.AOETentacle20.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        this.setRotateAngle(AOETentacle20, -0.18203785F, 0.0F, 0.22759093F);
        // LeftBlade3 and LeftBlade4 are 1×8×1 spikes starting at the same height, y 9.5. They are
        // turned +0.8651597 and -0.8651597 radians (about 49.6°) about x, so they point in
        // opposite directions in the y–z plane. RightBlade3 and RightBlade4 repeat these angles.
        this.LeftBlade4 = new MowzieModelRenderer(this, 135, 78);
        this.LeftBlade4.func_78793_a(-0.4F, 9.5F, 0.0F);
        this.LeftBlade4.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(LeftBlade4, 0.8651597F, 0.0F, 0.0F);
        this.EyeCarnage60 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage60.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage60.func_78790_a(2.25F, -3.0F, -4.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage60, -0.0F, 0.0F, -0.43633232F);
        this.AOETentacle34 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle34.func_78793_a(0.7F, 4.9F, 1.8F);
        this.AOETentacle34.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle34, 2.321986F, -2.5953045F, -0.7285004F);
        this.Head12 = new MowzieModelRenderer(this, 0, 70);
        this.Head12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head12.func_78790_a(2.15F, -5.23F, -2.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head12, 0.0F, 0.87266463F, 0.0F);
        this.AOETentacle2 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle2.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle2.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle2, 0.13665928F, 0.0F, -0.18203785F);
        // Flat boxes one unit deep, with their own texture offsets along the top rows of the
        // image, form the broad wing surfaces; this one is 25×7×1 at (4, 4). The rib boxes all
        // sample (0, 0). WingRight28 to WingRight36 repeat these numbers on the other wing.
        this.WingLeft28 = new MowzieModelRenderer(this, 4, 4);
        this.WingLeft28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingLeft28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
        this.setRotateAngle(WingLeft28, 0.0F, 0.0F, -0.59184116F);
        this.EyeCarnage9 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage9.func_78790_a(-0.5F, -4.87F, -5.77F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage9, -0.0F, 0.87266463F, 0.17453292F);
        this.WingLeft27 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingLeft27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft27, 0.0F, 0.0F, 0.27314404F);
        this.TentacleAttack29 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack29.func_78793_a(-3.1F, 7.6F, 2.9F);
        this.TentacleAttack29.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        // TentacleAttack29 and TentacleAttack36 differ only in the sign of their x position and z
        // tilt, as do the pairs 1/8 and 15/22.
        this.setRotateAngle(TentacleAttack29, -0.4098033F, 0.0F, -2.276433F);
        this.Head13 = new MowzieModelRenderer(this, 0, 70);
        this.Head13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head13.func_78790_a(-1.9F, -5.3F, 0.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Head13, 0.87266463F, 0.0F, 0.61086524F);
        this.EyeCarnage16 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage16.func_78790_a(0.7F, -3.0F, -4.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage16, -0.0F, 0.87266463F, 0.43633232F);
        this.Muscle5_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5_1.func_78790_a(0.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
        this.EyeCarnage12 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage12.func_78790_a(2.08F, -7.68F, -2.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage12, 0.0F, 0.87266463F, -0.2617994F);
        this.AOETentacle23 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle23.func_78793_a(2.6F, 1.4F, 0.0F);
        this.AOETentacle23.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle23, 0.91053826F, 0.27314404F, 1.1838568F);
        this.Head3 = new MowzieModelRenderer(this, 0, 70);
        this.Head3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head3.func_78790_a(1.06F, -5.36F, -3.57F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head3, 0.0F, 0.87266463F, -0.34906584F);
        this.WingRight1 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight1.func_78793_a(-2.5F, -2.0F, 3.1F);
        this.WingRight1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.EyeCarnage36 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage36.func_78790_a(1.4F, -5.4F, -3.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage36, -0.0F, 0.87266463F, 0.43633232F);
        this.TentacleAttack28 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack28.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack28.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack28, 0.13665928F, 0.0F, 0.0F);
        this.Shield22 = new MowzieModelRenderer(this, 103, 80);
        this.Shield22.func_78793_a(-6.6F, 3.3F, 1.3F);
        this.Shield22.func_78790_a(-2.9F, -3.1F, 0.0F, 8, 5, 1, 0.0F);
        this.setRotateAngle(Shield22, 0.091106184F, 0.3642502F, 0.0F);
        this.AOETentacle13 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle13.func_78793_a(0.0F, -10.2F, 0.0F);
        this.AOETentacle13.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle13, 0.27314404F, 0.0F, -0.31869712F);
        this.TentacleAttack9 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack9.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack9.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack9, 0.5462881F, 0.0F, 0.0F);
        this.Shield8 = new MowzieModelRenderer(this, 71, 87);
        this.Shield8.func_78793_a(-1.3F, -11.7F, 4.0F);
        this.Shield8.func_78790_a(-0.5F, -2.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Shield8, -0.7285004F, -0.045553092F, -0.5462881F);
        // Upper right leg with a pivot at (-2, 10.9, 1.5) below the torso and a 4×6×5 box. leftleg
        // reverses its small y and z rest turns (0.13665928 and 0.034906585) and keeps the same x
        // tilt.
        this.rightleg = new MowzieModelRenderer(this, 0, 33);
        this.rightleg.func_78793_a(-2.0F, 10.9F, 1.5F);
        this.rightleg.func_78790_a(-2.6F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
        this.setRotateAngle(rightleg, -0.18203785F, 0.13665928F, 0.034906585F);
        this.EyeCarnage40 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage40.func_78790_a(0.42F, -5.35F, -6.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage40, -0.0F, -0.87266463F, -0.5235988F);
        this.AOETentacle30 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle30.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle30.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle30, 0.31869712F, 0.18203785F, 0.4098033F);
        this.EyeCarnage51 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage51.func_78790_a(3.06F, -4.75F, -0.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage51, 0.87266463F, 0.0F, -0.17453292F);
        // Second left arm segment, mirrored, with a rotation point 8 units down from LeftArm's
        // pivot and an x tilt of -0.31415927 (−18°). Its box runs from x -2.99 to 1.01, which is
        // 0.51 to 4.51 in LeftArm's frame. That matches LeftArm's 0.5 to 4.5, so the two segments
        // line up.
        this.Leftarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Leftarm2.field_78809_i = true;
        this.Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        this.Leftarm2.func_78790_a(-2.99F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Leftarm2, -0.31415927F, 0.0F, 0.0F);
        this.Shield24 = new MowzieModelRenderer(this, 76, 76);
        this.Shield24.func_78793_a(-3.5F, 6.0F, 1.9F);
        this.Shield24.func_78790_a(-2.9F, -1.9F, -0.5F, 6, 4, 1, 0.0F);
        this.setRotateAngle(Shield24, 0.5009095F, 0.22759093F, 0.3642502F);
        this.WingLeft17 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingLeft17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft17, 0.0F, 0.0F, -0.18203785F);
        this.Head18 = new MowzieModelRenderer(this, 0, 70);
        this.Head18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head18.func_78790_a(-0.95F, -5.5F, -4.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head18, 0.0F, -0.87266463F, 0.0F);
        // The largest wing box is 19×22×1 at texture (114, 0). It uses 2×(19+1)=40 columns and
        // 1+22=23 rows, u 114 to 154 and v 0 to 23, which stays inside the 180×100 layout.
        this.WingLeft35 = new MowzieModelRenderer(this, 114, 0);
        this.WingLeft35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingLeft35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
        this.setRotateAngle(WingLeft35, 0.0F, 0.0F, 0.091106184F);
        this.LegMuscle1_1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1_1.func_78790_a(2.2F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
        this.Shield12 = new MowzieModelRenderer(this, 71, 87);
        this.Shield12.func_78793_a(-5.3F, 0.6F, 0.6F);
        this.Shield12.func_78790_a(-2.9F, -2.8F, -0.5F, 5, 4, 1, 0.0F);
        this.setRotateAngle(Shield12, 0.0F, 0.4553564F, 0.18203785F);
        this.WingRight31 = new MowzieModelRenderer(this, 22, 21);
        this.WingRight31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingRight31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
        this.setRotateAngle(WingRight31, 0.0F, 0.0F, 0.4098033F);
        this.WingRight12 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingRight12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
        this.setRotateAngle(WingRight12, 0.0F, 0.0F, -0.045553092F);
        this.TentacleAttack22 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack22.func_78793_a(3.1F, 3.7F, 2.9F);
        this.TentacleAttack22.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack22, -0.4098033F, 0.0F, 1.548107F);
        this.EyeWhite8 = new MowzieModelRenderer(this, 0, 70);
        this.EyeWhite8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeWhite8.func_78790_a(-3.4F, -7.0F, -3.81F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeWhite8, 0.0F, 0.0F, 0.7853982F);
        this.LowerJaw3 = new MowzieModelRenderer(this, 88, 43);
        this.LowerJaw3.field_78809_i = true;
        this.LowerJaw3.func_78793_a(3.4F, -0.9F, 0.0F);
        this.LowerJaw3.func_78790_a(-0.5F, -1.4F, -1.5F, 1, 3, 4, 0.0F);
        this.setRotateAngle(LowerJaw3, -0.13665928F, 0.0F, 0.045553092F);
        this.WingLeft19 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingLeft19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft19, 0.0F, 0.0F, 0.7285004F);
        this.AOETentacle5 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle5.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle5.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle5, -0.31869712F, 0.0F, 0.31869712F);
        this.AOETentacle43 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle43.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle43.func_78790_a(-1.5F, -12.0F, -1.5F, 3, 13, 3, 0.0F);
        this.setRotateAngle(AOETentacle43, -0.18203785F, 0.0F, 0.22759093F);
        this.EyeCarnage38 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage38.func_78790_a(2.2F, -7.31F, -2.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage38, -0.0F, 0.87266463F, 0.2617994F);
        this.EyeWhite10 = new MowzieModelRenderer(this, 0, 70);
        this.EyeWhite10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeWhite10.func_78790_a(-1.3F, -4.9F, -3.81F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeWhite10, 0.0F, 0.0F, 0.718203F);
        this.Head7 = new MowzieModelRenderer(this, 0, 70);
        this.Head7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head7.func_78790_a(1.65F, -5.23F, -2.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head7, 0.0F, 0.87266463F, 0.0F);
        this.EyeCarnage30 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage30.func_78790_a(-2.92F, -4.8F, -4.11F, 1, 1, 1, 0.0F);
        this.EyeWhite1 = new MowzieModelRenderer(this, 0, 70);
        this.EyeWhite1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeWhite1.func_78790_a(2.4F, -7.0F, -3.81F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeWhite1, 0.0F, 0.0F, -0.7853982F);
        this.WingLeft9 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft9.func_78793_a(-54.6F, 10.8F, 0.0F);
        this.WingLeft9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
        this.setRotateAngle(WingLeft9, 0.0F, 0.0F, 0.13665928F);
        this.WingLeft34 = new MowzieModelRenderer(this, 78, 0);
        this.WingLeft34.func_78793_a(-46.8F, 5.1F, 0.0F);
        this.WingLeft34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
        this.setRotateAngle(WingLeft34, 0.0F, 0.0F, 0.18203785F);
        this.AOETentacle15 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle15.func_78793_a(5.6F, 0.0F, 1.2F);
        this.AOETentacle15.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        this.setRotateAngle(AOETentacle15, 0.27314404F, 0.045553092F, 1.3203416F);
        this.Head5 = new MowzieModelRenderer(this, 0, 70);
        this.Head5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head5.func_78790_a(2.57F, -4.55F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head5, 0.0F, 0.87266463F, -0.87266463F);
        this.TentacleAttack41 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack41.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack41.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack41, 0.18203785F, 0.0F, 0.0F);
        this.WingLeft24 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingLeft24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft24, 0.0F, 0.0F, 0.18203785F);
        this.AOETentacle8 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle8.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle8.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle8, -0.18203785F, 0.0F, 0.22759093F);
        this.Muscle4_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4_1.func_78790_a(0.5F, 0.5F, -2.5F, 1, 6, 4, 0.0F);
        this.Shield9 = new MowzieModelRenderer(this, 71, 87);
        this.Shield9.func_78793_a(5.3F, 0.6F, 0.6F);
        this.Shield9.func_78790_a(-2.0F, -2.8F, -0.5F, 5, 4, 1, 0.0F);
        this.setRotateAngle(Shield9, 0.0F, -0.4553564F, -0.18203785F);
        this.EyeWhite3 = new MowzieModelRenderer(this, 0, 70);
        this.EyeWhite3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeWhite3.func_78790_a(-3.1F, -7.0F, -3.81F, 1, 3, 1, 0.0F);
        this.WingRight19 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingRight19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight19, 0.0F, 0.0F, 0.7285004F);
        this.AOETentacle36 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle36.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle36.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle36, 0.31869712F, 0.18203785F, 0.4098033F);
        this.WingRight28 = new MowzieModelRenderer(this, 4, 4);
        this.WingRight28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingRight28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
        this.setRotateAngle(WingRight28, 0.0F, 0.0F, -0.59184116F);
        // AOEBase is centred on body's origin with a box from -0.5 to 0.5. Since it has no
        // rotation, each AOETentacle root below is placed directly by its own rotation point and
        // angles.
        this.AOEBase = new MowzieModelRenderer(this, 0, 0);
        this.AOEBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AOEBase.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.WingRight29 = new MowzieModelRenderer(this, 4, 12);
        this.WingRight29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingRight29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
        this.setRotateAngle(WingRight29, 0.0F, 0.0F, -0.27314404F);
        this.TentacleAttack24 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack24.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack24.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack24, 0.8196066F, 0.0F, 0.0F);
        this.WingLeft11 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingLeft11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft11, 0.0F, 0.045553092F, 0.27314404F);
        this.WingLeft18 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingLeft18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft18, 0.0F, 0.0F, 0.5009095F);
        this.EyeCarnage15 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage15.func_78790_a(-0.13F, -3.19F, -5.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage15, -0.0F, 0.87266463F, 0.17453292F);
        this.AOETentacle24 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle24.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle24.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle24, 0.13665928F, 0.0F, -0.18203785F);
        this.Shield13 = new MowzieModelRenderer(this, 71, 87);
        this.Shield13.func_78793_a(-8.1F, -0.8F, 2.2F);
        this.Shield13.func_78790_a(-2.9F, -1.0F, -0.5F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Shield13, 0.13665928F, 0.59184116F, 0.63739425F);
        // Main torso box, 11×6×7, centred on x. body's pivot is the model origin, and
        // renderModel's 0.95 x-scale acts about that point, so body and everything hung from it
        // shrink symmetrically.
        this.body = new MowzieModelRenderer(this, 20, 37);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-5.5F, -3.5F, -3.0F, 11, 6, 7, 0.0F);
        this.EyeCarnage55 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage55.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage55.func_78790_a(-1.98F, -6.35F, -4.1F, 1, 3, 1, 0.0F);
        this.setRotateAngle(EyeCarnage55, 0.0F, 0.0F, 0.61086524F);
        this.AOETentacle33 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle33.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle33.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle33, 0.31869712F, 0.18203785F, 0.4098033F);
        this.EyeCarnage11 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage11.func_78790_a(0.25F, -4.59F, -4.89F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage11, -0.0F, 0.87266463F, 0.0F);
        this.Shield15 = new MowzieModelRenderer(this, 71, 87);
        this.Shield15.func_78793_a(0.0F, 5.9F, 0.9F);
        this.Shield15.func_78790_a(-2.0F, -2.8F, -0.5F, 4, 4, 1, 0.0F);
        this.setRotateAngle(Shield15, 0.3642502F, 0.0F, 0.0F);
        this.TentacleArm2 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm2.func_78790_a(-0.3F, 8.3F, -1.5F, 2, 11, 3, 0.0F);
        this.EyeCarnage5 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage5.func_78790_a(1.95F, -4.1F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage5, 0.0F, 0.87266463F, 0.0F);
        this.WingLeft26 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingLeft26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft26, 0.0F, 0.0F, -0.13665928F);
        this.EyeCarnage62 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage62.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage62.func_78790_a(0.25F, -4.0F, -4.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage62, -0.0F, 0.0F, 0.43633232F);
        this.WingLeft7 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingLeft7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft7, 0.0F, 0.045553092F, 0.95609134F);
        // Head box, 8×5×8, at pivot (0, -3.5, -0.8). Measured from the pivot it spans x -4 to 4, y
        // -8 to -3 and z -3.7 to 4.3, so the head sits wholly above its pivot. The EyeWhite boxes
        // start at z -3.81 and overlap that face by 0.11.
        this.Head = new MowzieModelRenderer(this, 80, 39);
        this.Head.func_78793_a(0.0F, -3.5F, -0.8F);
        this.Head.func_78790_a(-4.0F, -8.0F, -3.7F, 8, 5, 8, 0.0F);
        this.Head14 = new MowzieModelRenderer(this, 0, 70);
        this.Head14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head14.func_78790_a(-3.84F, -6.05F, -1.42F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head14, 0.0F, -0.87266463F, 0.43633232F);
        this.Teeth2 = new MowzieModelRenderer(this, 84, 21);
        this.Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth2.func_78790_a(-4.0F, -1.3F, -3.7F, 8, 2, 3, 0.0F);
        this.Shield7 = new MowzieModelRenderer(this, 71, 87);
        this.Shield7.func_78793_a(-1.3F, -9.5F, 2.2F);
        this.Shield7.func_78790_a(-0.5F, -2.8F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Shield7, -0.5462881F, 0.091106184F, 0.18203785F);
        this.EyeCarnage31 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage31.func_78790_a(-4.12F, -4.95F, -4.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage31, -0.0F, 0.0F, 0.17453292F);
        this.TentacleAttack39 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack39.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack39.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack39, 0.3642502F, 0.0F, 0.0F);
        this.AOETentacle27 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle27.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle27.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
        this.setRotateAngle(AOETentacle27, 0.18203785F, 0.0F, 0.31869712F);
        // Mirrored left leg. Its box starts at x -1.4 rather than -2.6, so the 4-wide box spans
        // -1.4 to 2.6 from the pivot at x 2, against -2.6 to 1.4 from x -2 on the right.
        this.leftleg = new MowzieModelRenderer(this, 0, 33);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(2.0F, 10.9F, 1.5F);
        this.leftleg.func_78790_a(-1.4F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
        this.setRotateAngle(leftleg, -0.18203785F, -0.13665928F, -0.034906585F);
        this.TentacleAttack13 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack13.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack13.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack13, 0.18203785F, 0.0F, 0.0F);
        this.EyeCarnage35 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage35.func_78790_a(2.3F, -4.7F, -0.73F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage35, 0.87266463F, 0.0F, -0.61086524F);
        this.AOETentacle4 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle4.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle4.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle4, 0.27314404F, 0.0F, -0.31869712F);
        // Wing anchor at x 2.5, z 3.1 on body; WingRight1 is at x -2.5. The only child linked
        // under it is WingLeft2.
        this.WingLeft1 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft1.func_78793_a(2.5F, -2.0F, 3.1F);
        this.WingLeft1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.EyeCarnage42 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage42.func_78790_a(-0.5F, -4.87F, -5.77F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage42, -0.0F, -0.87266463F, -0.17453292F);
        this.WingLeft23 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingLeft23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft23, 0.0F, 0.0F, 0.22759093F);
        this.EyeWhite4 = new MowzieModelRenderer(this, 0, 70);
        this.EyeWhite4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeWhite4.func_78790_a(0.0F, -5.7F, -3.81F, 2, 2, 1, 0.0F);
        this.setRotateAngle(EyeWhite4, 0.0F, 0.0F, -0.61086524F);
        this.RightBlade2 = new MowzieModelRenderer(this, 135, 82);
        this.RightBlade2.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade2.func_78790_a(-1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F);
        this.LegMuscle2 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2.func_78790_a(-3.2F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
        this.AOETentacle22 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle22.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle22.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle22, -0.31869712F, 0.0F, 0.31869712F);
        this.WingLeft36 = new MowzieModelRenderer(this, 115, 23);
        this.WingLeft36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingLeft36.func_78790_a(-6.1F, -3.3F, 0.03F, 19, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft36, 0.0F, 0.0F, -0.27314404F);
        this.EyeCarnage46 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage46.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage46.func_78790_a(2.04F, -4.2F, -2.78F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage46, -0.0F, 0.87266463F, 0.87266463F);
        this.WingRight16 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingRight16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
        this.setRotateAngle(WingRight16, 0.0F, 0.0F, -0.27314404F);
        this.WingRight9 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight9.func_78793_a(-54.6F, 10.8F, 0.0F);
        this.WingRight9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
        this.setRotateAngle(WingRight9, 0.0F, 0.0F, 0.13665928F);
        this.WingRight26 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingRight26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingRight26, 0.0F, 0.0F, -0.13665928F);
        this.TentacleAttack2 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack2.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack2.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack2, 0.5462881F, 0.0F, 0.0F);
        this.EyeCarnage22 = new MowzieModelRenderer(this, 15, 80);
        this.EyeCarnage22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage22.func_78790_a(1.48F, -4.05F, -4.04F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage22, -0.0F, 0.0F, -0.61086524F);
        this.WingRight7 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingRight7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight7, 0.0F, 0.045553092F, 0.95609134F);
        this.EyeCarnage26 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage26.func_78790_a(-0.85F, -4.0F, -4.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage26, -0.0F, 0.0F, -0.43633232F);
        this.LegMuscle2_1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2_1.func_78790_a(2.2F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
        this.TentacleAttack34 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack34.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack34.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack34, 0.18203785F, 0.0F, 0.0F);
        this.Head20 = new MowzieModelRenderer(this, 0, 70);
        this.Head20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head20.func_78790_a(-3.57F, -4.55F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head20, 0.0F, -0.87266463F, 0.87266463F);
        this.Muscle1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-5.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
        this.WingLeft6 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft6, 0.0F, 0.045553092F, 1.3658947F);
        this.WingLeft12 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingLeft12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
        this.setRotateAngle(WingLeft12, 0.0F, 0.0F, -0.045553092F);
        this.WingLeft21 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft21.func_78793_a(-23.1F, 10.8F, -0.6F);
        this.WingLeft21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft21, 0.0F, 0.0F, -0.63739425F);
        this.WingRight33 = new MowzieModelRenderer(this, 55, 2);
        this.WingRight33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingRight33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
        this.setRotateAngle(WingRight33, 0.0F, 0.0F, 0.4098033F);
        this.TentacleArm4 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm4.func_78793_a(0.0F, 6.8F, 0.0F);
        this.TentacleArm4.func_78790_a(0.21F, 13.2F, -0.5F, 1, 12, 1, 0.0F);
        this.WingLeft13 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft13, 0.0F, 0.045553092F, -0.27314404F);
        this.TentacleAttack21 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack21.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack21.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack21, 0.13665928F, 0.0F, 0.0F);
        this.EyeCarnage34 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage34.func_78790_a(-2.3F, -5.73F, 0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage34, 0.87266463F, 0.0F, 0.61086524F);
        this.WingLeft31 = new MowzieModelRenderer(this, 22, 21);
        this.WingLeft31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingLeft31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft31, 0.0F, 0.0F, 0.4098033F);
        this.Shield11 = new MowzieModelRenderer(this, 71, 87);
        this.Shield11.func_78793_a(11.1F, 0.7F, 5.4F);
        this.Shield11.func_78790_a(-2.0F, -0.5F, -0.5F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Shield11, -0.4098033F, -0.59184116F, 0.8651597F);
        this.EyeCarnage25 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage25.func_78790_a(-3.25F, -3.0F, -4.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage25, -0.0F, 0.0F, 0.43633232F);
        this.TentacleAttack16 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack16.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack16.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack16, 0.5462881F, 0.0F, 0.0F);
        this.Head10 = new MowzieModelRenderer(this, 0, 70);
        this.Head10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head10.func_78790_a(4.102F, -7.15F, 0.08F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head10, 0.0F, 0.87266463F, -0.7853982F);
        this.WingRight27 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingRight27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
        this.setRotateAngle(WingRight27, 0.0F, 0.0F, 0.27314404F);
        this.WingRight5 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingRight5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight5, 0.0F, 0.045553092F, 0.7740535F);
        this.AOETentacle49 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle49.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle49.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
        this.setRotateAngle(AOETentacle49, 0.18203785F, 0.0F, 0.31869712F);
        this.EyeCarnage45 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage45.func_78790_a(-0.87F, -3.19F, -5.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage45, -0.0F, -0.87266463F, -0.17453292F);
        this.TentacleAttack26 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack26.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack26.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack26, 0.31869712F, 0.0F, 0.0F);
        this.AOETentacle46 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle46.func_78793_a(-2.4F, -0.9F, -1.1F);
        this.AOETentacle46.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle46, 0.91053826F, 0.13665928F, -1.0016445F);
        this.Muscle3_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3_1.func_78790_a(1.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
        this.EyeCarnage50 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage50.func_78790_a(3.16F, -5.25F, -0.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage50, 0.87266463F, 0.0F, -0.17453292F);
        // EyeCarnage24 and EyeCarnage52 share the 1×2×1 box at texture (20, 80) and span x -5.52
        // to -4.52 and 4.52 to 5.52, with z tilts of +0.5235988 and -0.5235988 (30°). EyeCarnage52
        // is mirrored and hangs under the other anchor.
        this.EyeCarnage24 = new MowzieModelRenderer(this, 20, 80);
        this.EyeCarnage24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage24.func_78790_a(-5.52F, -5.25F, -4.1F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeCarnage24, -0.0F, 0.0F, 0.5235988F);
        this.EyeCarnage58 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage58.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage58.func_78790_a(1.92F, -4.8F, -4.11F, 1, 1, 1, 0.0F);
        this.EyeCarnage4 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage4.func_78790_a(-3.3F, -4.7F, -0.73F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage4, 0.87266463F, 0.0F, 0.61086524F);
        this.WingRight34 = new MowzieModelRenderer(this, 78, 0);
        this.WingRight34.func_78793_a(-46.8F, 5.1F, 0.0F);
        this.WingRight34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
        this.setRotateAngle(WingRight34, 0.0F, 0.0F, 0.18203785F);
        this.Muscle4 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-1.5F, 0.5F, -2.5F, 1, 6, 4, 0.0F);
        this.Back = new MowzieModelRenderer(this, 30, 39);
        this.Back.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back.func_78790_a(-4.5F, 2.1F, 3.02F, 9, 5, 1, 0.0F);
        this.setRotateAngle(Back, -0.045553092F, -0.0F, 0.0F);
        this.EyeCarnage10 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage10.func_78790_a(-3.36F, -6.1F, 0.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage10, 0.87266463F, 0.0F, 0.0F);
        this.AOETentacle32 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle32.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle32.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle32, -0.27314404F, -0.091106184F, -0.091106184F);
        this.TentacleAttack5 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack5.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack5.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack5, 0.31869712F, 0.0F, 0.0F);
        this.WingRight13 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight13, 0.0F, 0.045553092F, -0.27314404F);
        this.AOETentacle17 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle17.func_78793_a(0.0F, -10.2F, 0.0F);
        this.AOETentacle17.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle17, 0.27314404F, 0.0F, -0.31869712F);
        this.AOETentacle47 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle47.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle47.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
        this.setRotateAngle(AOETentacle47, 0.18203785F, 0.0F, 0.31869712F);
        this.TentacleAttack42 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack42.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack42.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack42, 0.13665928F, 0.0F, 0.0F);
        this.LeftBlade2 = new MowzieModelRenderer(this, 135, 82);
        this.LeftBlade2.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade2.func_78790_a(-1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F);
        this.WingLeft5 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingLeft5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft5, 0.0F, 0.045553092F, 0.7740535F);
        this.Head16 = new MowzieModelRenderer(this, 0, 70);
        this.Head16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head16.func_78790_a(0.95F, -5.25F, -7.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head16, 0.0F, -0.87266463F, -0.5235988F);
        this.TentacleAttack31 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack31.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack31.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack31, 0.8196066F, 0.0F, 0.0F);
        this.RightBlade3 = new MowzieModelRenderer(this, 135, 78);
        this.RightBlade3.func_78793_a(1.5F, 9.5F, -1.1F);
        this.RightBlade3.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(RightBlade3, -0.8651597F, 0.0F, 0.0F);
        this.AOETentacle25 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle25.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle25.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle25, -0.18203785F, 0.0F, 0.22759093F);
        this.TentacleAttack33 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack33.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack33.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack33, 0.31869712F, 0.0F, 0.0F);
        this.EyeCarnage13 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage13.func_78790_a(-4.16F, -5.25F, -0.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage13, 0.87266463F, 0.0F, 0.17453292F);
        this.AOETentacle12 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle12.func_78793_a(0.0F, -14.0F, 0.0F);
        this.AOETentacle12.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        this.setRotateAngle(AOETentacle12, -0.18203785F, 0.0F, 0.22759093F);
        this.Rightarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        this.Rightarm2.func_78790_a(-1.01F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Rightarm2, -0.31415927F, 0.0F, 0.0F);
        this.Head2 = new MowzieModelRenderer(this, 0, 70);
        this.Head2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head2.func_78790_a(-1.95F, -5.25F, -7.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head2, 0.0F, 0.87266463F, 0.5235988F);
        this.EyeWhite7 = new MowzieModelRenderer(this, 0, 70);
        this.EyeWhite7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeWhite7.func_78790_a(-1.4F, -6.0F, -3.81F, 2, 2, 1, 0.0F);
        this.setRotateAngle(EyeWhite7, 0.0F, 0.0F, 0.43633232F);
        this.EyeCarnage41 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage41.func_78790_a(0.42F, -5.15F, -6.85F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeCarnage41, -0.0F, -0.87266463F, -0.5235988F);
        this.EyeCarnage49 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage49.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage49.func_78790_a(-1.7F, -2.95F, -4.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage49, -0.0F, -0.87266463F, -0.43633232F);
        this.TentacleAttack15 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack15.func_78793_a(-3.1F, 3.7F, 2.9F);
        this.TentacleAttack15.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack15, -0.4098033F, 0.0F, -1.548107F);
        this.AOETentacle21 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle21.func_78793_a(0.0F, -10.2F, 0.0F);
        this.AOETentacle21.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle21, 0.27314404F, 0.0F, -0.31869712F);
        this.Muscle5 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(-4.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
        this.WingRight3 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingRight3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingRight3, 0.0F, 0.0F, 0.091106184F);
        this.WingRight18 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingRight18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
        this.setRotateAngle(WingRight18, 0.0F, 0.0F, 0.5009095F);
        this.EyeCarnage63 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage63.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage63.func_78790_a(-1.15F, -4.2F, -4.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage63, -0.0F, 0.0F, 0.87266463F);
        this.TentacleAttack6 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack6.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack6.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack6, 0.18203785F, 0.0F, 0.0F);
        this.AOETentacle28 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle28.func_78793_a(0.7F, -3.0F, -0.1F);
        this.AOETentacle28.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle28, -0.13665928F, 0.13665928F, 0.7740535F);
        this.EyeWhite9 = new MowzieModelRenderer(this, 0, 70);
        this.EyeWhite9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeWhite9.func_78790_a(2.1F, -7.0F, -3.81F, 1, 3, 1, 0.0F);
        this.WingRight30 = new MowzieModelRenderer(this, 4, 21);
        this.WingRight30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingRight30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
        this.setRotateAngle(WingRight30, 0.0F, 0.0F, -0.27314404F);
        this.WingLeft22 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingLeft22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft22, 0.0F, 0.0F, -0.18203785F);
        this.WingRight25 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingRight25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight25, 0.0F, 0.0F, 0.63739425F);
        this.TentacleAttack17 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack17.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack17.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack17, 0.8196066F, 0.0F, 0.0F);
        this.TentacleAttack37 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack37.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack37.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack37, 0.5462881F, 0.0F, 0.0F);
        // Unlike AOEBase and the wing anchors, this anchor's 1×1×1 box starts at (0, 0, 0) instead
        // of being centred on its pivot.
        this.TentacleAttackBase = new MowzieModelRenderer(this, 0, 0);
        this.TentacleAttackBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleAttackBase.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.AOETentacle29 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle29.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle29.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle29, -0.27314404F, -0.091106184F, -0.091106184F);
        this.Head17 = new MowzieModelRenderer(this, 0, 70);
        this.Head17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head17.func_78790_a(-0.95F, -6.8F, -4.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head17, 0.0F, -0.87266463F, 0.0F);
        this.AOETentacle11 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle11.func_78793_a(-3.6F, 0.0F, 3.0F);
        this.AOETentacle11.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        this.setRotateAngle(AOETentacle11, -0.59184116F, -0.045553092F, -0.7285004F);
        this.WingRight10 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight10, 0.0F, 0.045553092F, 0.5462881F);
        this.TentacleAttack30 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack30.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack30.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack30, 0.5462881F, 0.0F, 0.0F);
        this.Headdown = new MowzieModelRenderer(this, 82, 30);
        this.Headdown.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Headdown.func_78790_a(-3.5F, -3.1F, -1.7F, 7, 3, 6, 0.0F);
        this.WingRight35 = new MowzieModelRenderer(this, 114, 0);
        this.WingRight35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingRight35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
        this.setRotateAngle(WingRight35, 0.0F, 0.0F, 0.091106184F);
        this.AOETentacle31 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle31.func_78793_a(0.7F, 8.1F, -0.1F);
        this.AOETentacle31.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle31, 2.321986F, -0.5462881F, -0.68294734F);
        this.rightleg2 = new MowzieModelRenderer(this, 0, 39);
        this.rightleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.rightleg2.func_78790_a(-2.61F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
        this.setRotateAngle(rightleg2, 0.22759093F, 0.0F, 0.0F);
        this.TentacleAttack8 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack8.func_78793_a(3.1F, 0.6F, 2.9F);
        this.TentacleAttack8.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack8, -0.4098033F, 0.0F, 0.59184116F);
        this.EyeCarnage33 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage33.func_78790_a(-2.95F, -4.1F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage33, 0.0F, -0.87266463F, 0.0F);
        this.WingRight32 = new MowzieModelRenderer(this, 39, 11);
        this.WingRight32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingRight32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
        this.setRotateAngle(WingRight32, 0.0F, 0.0F, 0.091106184F);
        this.EyeCarnage61 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage61.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage61.func_78790_a(-0.05F, -4.0F, -4.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage61, -0.0F, 0.0F, 0.43633232F);
        this.WingRight20 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingRight20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
        this.setRotateAngle(WingRight20, 0.0F, 0.0F, 1.0927507F);
        // An 8×1×6 jaw plate. Its y box offset of 0.3 below a rotation point of -1.1 puts the
        // plate 0.8 units above Head's pivot.
        this.LowerJaw1 = new MowzieModelRenderer(this, 82, 53);
        this.LowerJaw1.func_78793_a(0.0F, -1.1F, 0.0F);
        this.LowerJaw1.func_78790_a(-4.0F, 0.3F, -3.7F, 8, 1, 6, 0.0F);
        this.AOETentacle18 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle18.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle18.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle18, -0.31869712F, 0.0F, 0.31869712F);
        this.TentacleAttack23 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack23.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack23.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack23, 0.5462881F, 0.0F, 0.0F);
        this.WingLeft32 = new MowzieModelRenderer(this, 39, 11);
        this.WingLeft32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingLeft32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
        this.setRotateAngle(WingLeft32, 0.0F, 0.0F, 0.091106184F);
        this.EyeCarnage56 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage56.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage56.func_78790_a(0.52F, -4.5F, -4.11F, 2, 1, 1, 0.0F);
        this.Crotch = new MowzieModelRenderer(this, 16, 52);
        this.Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        this.Shield5 = new MowzieModelRenderer(this, 71, 87);
        this.Shield5.func_78793_a(0.0F, -4.3F, 0.0F);
        this.Shield5.func_78790_a(-2.0F, -2.8F, -0.5F, 4, 4, 1, 0.0F);
        this.setRotateAngle(Shield5, -0.22759093F, 0.0F, 0.13665928F);
        this.AOETentacle45 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle45.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle45.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
        this.setRotateAngle(AOETentacle45, -0.31869712F, 0.0F, 0.31869712F);
        this.TentacleAttack40 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack40.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack40.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack40, 0.31869712F, 0.0F, 0.0F);
        this.EyeCarnage53 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage53.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage53.func_78790_a(2.12F, -4.95F, -4.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage53, -0.0F, 0.0F, -0.17453292F);
        this.Body2 = new MowzieModelRenderer(this, 20, 38);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-5.0F, 2.3F, -3.0F, 10, 5, 6, 0.0F);
        this.setRotateAngle(Body2, 0.091106184F, -0.0F, 0.0F);
        this.Shield14 = new MowzieModelRenderer(this, 71, 87);
        this.Shield14.func_78793_a(-9.5F, -1.9F, 3.8F);
        this.Shield14.func_78790_a(-2.9F, -0.5F, -0.5F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Shield14, 0.13665928F, 0.7740535F, -0.22759093F);
        this.WingLeft20 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingLeft20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft20, 0.0F, 0.0F, 1.0927507F);
        this.EyeCarnage1 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage1.func_78790_a(1.95F, -4.9F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage1, 0.0F, 0.87266463F, 0.0F);
        this.Muscle1_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1_1.func_78790_a(4.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
        this.TentacleAttack14 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack14.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack14.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack14, 0.13665928F, 0.0F, 0.0F);
        this.RightBlade4 = new MowzieModelRenderer(this, 135, 78);
        this.RightBlade4.func_78793_a(1.5F, 9.5F, 0.0F);
        this.RightBlade4.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(RightBlade4, 0.8651597F, 0.0F, 0.0F);
        this.EyeCarnage39 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage39.func_78790_a(2.2F, -7.68F, -2.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage39, -0.0F, 0.87266463F, 0.2617994F);
        this.WingRight14 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingRight14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(WingRight14, 0.0F, 0.045553092F, -0.5009095F);
        this.AOETentacle7 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle7.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle7.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle7, 0.13665928F, 0.0F, -0.18203785F);
        this.WingLeft4 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingLeft4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
        this.setRotateAngle(WingLeft4, 0.0F, 0.0F, 0.3642502F);
        this.AOETentacle6 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle6.func_78793_a(-2.2F, 4.1F, 0.0F);
        this.AOETentacle6.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle6, 2.3675392F, 0.4098033F, 0.7285004F);
        // leftleg2 mirrors rightleg2. Its box starts at x -1.39 against -2.61, so each lower
        // segment stays in line with its upper leg's box.
        this.leftleg2 = new MowzieModelRenderer(this, 0, 39);
        this.leftleg2.field_78809_i = true;
        this.leftleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.leftleg2.func_78790_a(-1.39F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
        this.setRotateAngle(leftleg2, 0.22759093F, 0.0F, 0.0F);
        // Shield1 is the only shield part placed directly on body. Its 8×8×1 plate at z -11
        // carries every other shield box, so hiding it hides them all.
        this.Shield1 = new MowzieModelRenderer(this, 71, 87);
        this.Shield1.func_78793_a(0.0F, 0.0F, -11.0F);
        this.Shield1.func_78790_a(-4.0F, -4.0F, -0.8F, 8, 8, 1, 0.0F);
        this.setRotateAngle(Shield1, -0.045553092F, 0.0F, 0.0F);
        this.WingLeft25 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingLeft25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft25, 0.0F, 0.0F, 0.63739425F);
        this.Shield2 = new MowzieModelRenderer(this, 71, 87);
        this.Shield2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 7, 0.0F);
        this.TentacleAttack20 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack20.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack20.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack20, 0.18203785F, 0.0F, 0.0F);
        // Left upper arm, a mirrored copy of RightArm. field_78809_i, the mirror flag, is set
        // before func_78790_a so the box is built with flipped texture coordinates.
        this.LeftArm = new MowzieModelRenderer(this, 62, 45);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(4.7F, -1.5F, 0.0F);
        this.LeftArm.func_78790_a(0.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
        this.setRotateAngle(LeftArm, -0.05235988F, -0.0F, -0.1134464F);
        this.EyeCarnageBase1 = new MowzieModelRenderer(this, 0, 0);
        this.EyeCarnageBase1.func_78793_a(0.0F, -0.3F, 0.3F);
        this.EyeCarnageBase1.func_78790_a(-2.0F, -4.5F, -3.5F, 1, 1, 1, 0.0F);
        this.Muscle3 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-4.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
        this.LegMuscle1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1.func_78790_a(-3.2F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
        this.AOETentacle3 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle3.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle3.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle3, -0.18203785F, 0.0F, 0.22759093F);
        this.TentacleAttack27 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack27.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack27.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack27, 0.18203785F, 0.0F, 0.0F);
        this.AOETentacle44 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle44.func_78793_a(0.0F, -11.5F, 0.0F);
        this.AOETentacle44.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle44, 0.27314404F, 0.0F, -0.31869712F);
        this.EyeCarnage47 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage47.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage47.func_78790_a(0.23F, -5.08F, -0.34F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage47, 0.87266463F, 0.0F, 0.43633232F);
        this.EyeCarnage52 = new MowzieModelRenderer(this, 20, 80);
        this.EyeCarnage52.field_78809_i = true;
        this.EyeCarnage52.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage52.func_78790_a(4.52F, -5.25F, -4.1F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeCarnage52, -0.0F, 0.0F, -0.5235988F);
        this.WingLeft15 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingLeft15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft15, 0.0F, 0.045553092F, -0.8196066F);
        this.EyeCarnage14 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage14.func_78790_a(-4.06F, -4.75F, -0.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage14, 0.87266463F, 0.0F, 0.17453292F);
        this.AOETentacle26 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle26.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle26.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle26, 0.27314404F, 0.0F, -0.31869712F);
        this.TentacleAttack19 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack19.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack19.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack19, 0.31869712F, 0.0F, 0.0F);
        this.WingRight15 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingRight15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(WingRight15, 0.0F, 0.045553092F, -0.8196066F);
        this.Head9 = new MowzieModelRenderer(this, 0, 70);
        this.Head9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head9.func_78790_a(2.84F, -6.05F, -1.42F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head9, 0.0F, 0.87266463F, -0.43633232F);
        this.EyeCarnage27 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage27.func_78790_a(-1.25F, -4.0F, -4.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage27, -0.0F, 0.0F, -0.43633232F);
        this.TentacleAttack7 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack7.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack7.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack7, 0.13665928F, 0.0F, 0.0F);
        this.WingRight17 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingRight17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight17, 0.0F, 0.0F, -0.18203785F);
        this.EyeCarnage2 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage2.func_78790_a(1.3F, -5.73F, 0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage2, 0.87266463F, 0.0F, -0.61086524F);
        this.Head4 = new MowzieModelRenderer(this, 0, 70);
        this.Head4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head4.func_78790_a(-0.05F, -5.5F, -4.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head4, 0.0F, 0.87266463F, 0.0F);
        this.WingRight2 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingRight2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        // WingRight2 and WingLeft2 share rotation point zero and a 10×2×2 box but differ in all
        // three rest angles. WingLeft2's y turn of 2.8684487 radians (about 164°) maps its
        // negative x axis to positive x. The ribs placed out along -x on that wing therefore end
        // up on the opposite side from the right wing's.
        this.setRotateAngle(WingRight2, 0.13962634F, 0.2617994F, 0.4537856F);
        this.AOETentacle14 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle14.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle14.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle14, -0.31869712F, 0.0F, 0.31869712F);
        this.WingLeft3 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingLeft3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingLeft3, 0.0F, 0.0F, 0.091106184F);
        this.WingRight8 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingRight8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
        this.setRotateAngle(WingRight8, 0.0F, 0.0F, 0.5009095F);
        this.WingLeft33 = new MowzieModelRenderer(this, 55, 2);
        this.WingLeft33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingLeft33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft33, 0.0F, 0.0F, 0.4098033F);
        this.AOETentacle9 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle9.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle9.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle9, 0.27314404F, 0.0F, -0.31869712F);
        this.WingRight21 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight21.func_78793_a(-23.1F, 10.8F, -0.6F);
        this.WingRight21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
        this.setRotateAngle(WingRight21, 0.0F, 0.0F, -0.63739425F);
        this.EyeWhite2 = new MowzieModelRenderer(this, 0, 70);
        this.EyeWhite2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeWhite2.func_78790_a(-0.6F, -6.0F, -3.81F, 2, 2, 1, 0.0F);
        this.setRotateAngle(EyeWhite2, 0.0F, 0.0F, -0.43633232F);
        this.TentacleArm1 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm1.func_78790_a(-0.8F, 3.0F, -2.01F, 3, 11, 4, 0.0F);
        this.Shield19 = new MowzieModelRenderer(this, 101, 92);
        this.Shield19.func_78793_a(-6.6F, -4.3F, 2.1F);
        this.Shield19.func_78790_a(-4.0F, -3.1F, 0.0F, 8, 7, 1, 0.0F);
        this.setRotateAngle(Shield19, -0.5009095F, 0.27314404F, -0.7740535F);
        this.EyeWhite6 = new MowzieModelRenderer(this, 0, 70);
        this.EyeWhite6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeWhite6.func_78790_a(-2.0F, -5.7F, -3.81F, 2, 2, 1, 0.0F);
        this.setRotateAngle(EyeWhite6, 0.0F, 0.0F, 0.61086524F);
        this.TentacleAttack10 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack10.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack10.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack10, 0.8196066F, 0.0F, 0.0F);
        this.Shield18 = new MowzieModelRenderer(this, 91, 91);
        this.Shield18.func_78793_a(-3.3F, -8.0F, 1.3F);
        this.Shield18.func_78790_a(-1.6F, -3.3F, 0.0F, 4, 8, 1, 0.0F);
        this.setRotateAngle(Shield18, -0.4098033F, 0.0F, -0.18203785F);
        this.EyeCarnage8 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage8.func_78790_a(-1.4F, -5.15F, -6.85F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeCarnage8, -0.0F, 0.87266463F, 0.5235988F);
        this.EyeCarnage59 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage59.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage59.func_78790_a(2.55F, -4.2F, -4.11F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeCarnage59, -0.0F, 0.0F, -0.17453292F);
        this.TentacleAttack12 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack12.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack12.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack12, 0.31869712F, 0.0F, 0.0F);
        this.AOETentacle19 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle19.func_78793_a(-3.7F, 7.3F, 0.6F);
        this.AOETentacle19.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        this.setRotateAngle(AOETentacle19, -0.31869712F, 0.31869712F, -1.9123572F);
        this.EyeCarnage37 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage37.func_78790_a(0.81F, -6.0F, -4.24F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage37, -0.0F, 0.87266463F, 0.61086524F);
        this.EyeCarnage19 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage19.func_78790_a(-0.83F, -5.08F, -0.34F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage19, 0.87266463F, 0.0F, -0.43633232F);
        this.EyeCarnage29 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage29.func_78790_a(-3.55F, -4.2F, -4.11F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeCarnage29, -0.0F, 0.0F, 0.17453292F);
        this.WingRight36 = new MowzieModelRenderer(this, 115, 23);
        this.WingRight36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingRight36.func_78790_a(-6.1F, -3.3F, -0.03F, 19, 11, 1, 0.0F);
        this.setRotateAngle(WingRight36, 0.0F, 0.0F, -0.27314404F);
        this.WingRight6 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight6, 0.0F, 0.045553092F, 1.3658947F);
        this.TentacleAttack25 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack25.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack25.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack25, 0.3642502F, 0.0F, 0.0F);
        this.EyeCarnage20 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage20.func_78790_a(-1.23F, -5.08F, -0.34F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage20, 0.87266463F, 0.0F, -0.43633232F);
        this.Muscle2 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-4.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
        this.AOETentacle37 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle37.func_78793_a(0.7F, 8.1F, -0.1F);
        this.AOETentacle37.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle37, 2.321986F, -0.5462881F, -0.68294734F);
        this.WingLeft29 = new MowzieModelRenderer(this, 4, 12);
        this.WingLeft29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingLeft29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft29, 0.0F, 0.0F, -0.27314404F);
        this.AOETentacle1 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AOETentacle1.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle1, -1.0927507F, 0.31869712F, 0.5009095F);
        this.WingLeft2 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingLeft2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingLeft2, -0.13962634F, 2.8684487F, -0.4537856F);
        this.TentacleAttack32 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack32.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack32.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack32, 0.3642502F, 0.0F, 0.0F);
        this.AOETentacle41 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle41.func_78793_a(0.0F, -11.0F, 0.0F);
        this.AOETentacle41.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle41, 0.22759093F, 0.0F, 0.0F);
        this.Shield25 = new MowzieModelRenderer(this, 90, 76);
        this.Shield25.func_78793_a(3.5F, 5.2F, 1.9F);
        this.Shield25.func_78790_a(-2.9F, -1.9F, -0.5F, 6, 4, 1, 0.0F);
        this.setRotateAngle(Shield25, 0.5009095F, -0.18203785F, -0.3642502F);
        this.EyeCarnage6 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage6.func_78790_a(3.48F, -6.0F, -1.06F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage6, -0.0F, 0.87266463F, -0.61086524F);
        this.EyeCarnage23 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage23.func_78790_a(0.98F, -6.35F, -4.1F, 1, 3, 1, 0.0F);
        this.setRotateAngle(EyeCarnage23, 0.0F, 0.0F, -0.61086524F);
        // A 1×13×27 blade surface spanning z -13 to 14 from its pivot. At texture (120, 60) it
        // uses 2×(1+27)=56 columns and 27+13=40 rows, which fills the layout to v 100 exactly.
        this.LeftBlade5 = new MowzieModelRenderer(this, 120, 60);
        this.LeftBlade5.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade5.func_78790_a(0.0F, 3.0F, -13.0F, 1, 13, 27, 0.0F);
        this.Shield21 = new MowzieModelRenderer(this, 103, 86);
        this.Shield21.func_78793_a(4.5F, -3.9F, 0.4F);
        this.Shield21.func_78790_a(-1.6F, -2.0F, -0.1F, 6, 5, 1, 0.0F);
        this.setRotateAngle(Shield21, 0.0F, -0.4098033F, -0.4098033F);
        this.EyeCarange43 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarange43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarange43.func_78790_a(2.36F, -6.1F, 0.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarange43, 0.87266463F, 0.0F, 0.0F);
        this.Shield23 = new MowzieModelRenderer(this, 75, 81);
        this.Shield23.func_78793_a(4.6F, 3.0F, 0.8F);
        this.Shield23.func_78790_a(-2.9F, -3.1F, 0.0F, 8, 5, 1, 0.0F);
        this.setRotateAngle(Shield23, -0.045553092F, -0.5009095F, 0.31869712F);
        this.AOETentacle42 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle42.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle42.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle42, 0.13665928F, 0.0F, -0.18203785F);
        this.Muscle2_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2_1.func_78790_a(1.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
        this.AOETentacle48 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle48.func_78793_a(-1.8F, -4.0F, -1.2F);
        this.AOETentacle48.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle48, -0.4553564F, 0.7285004F, -1.0016445F);
        this.EyeCarnage32 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage32.func_78790_a(-2.95F, -4.9F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage32, 0.0F, -0.87266463F, 0.0F);
        this.WingLeft16 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingLeft16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft16, 0.0F, 0.0F, -0.27314404F);
        this.WingRight23 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingRight23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingRight23, 0.0F, 0.0F, 0.22759093F);
        this.TentacleAttack11 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack11.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack11.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack11, 0.3642502F, 0.0F, 0.0F);
        this.TentacleAttack38 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack38.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack38.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack38, 0.8196066F, 0.0F, 0.0F);
        this.WingRight11 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingRight11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight11, 0.0F, 0.045553092F, 0.27314404F);
        this.EyeCarnage17 = new MowzieModelRenderer(this, 0, 80);
        this.EyeCarnage17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyeCarnage17.func_78790_a(2.24F, -4.2F, -2.52F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeCarnage17, -0.0F, 0.87266463F, -0.87266463F);
        // RightBlade5 has the same texture, box and pivot height as LeftBlade5. Only the x of its
        // rotation point, 0.9 against -0.9, and its parent differ.
        this.RightBlade5 = new MowzieModelRenderer(this, 120, 60);
        this.RightBlade5.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade5.func_78790_a(0.0F, 3.0F, -13.0F, 1, 13, 27, 0.0F);
        this.Head1 = new MowzieModelRenderer(this, 0, 70);
        this.Head1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head1.func_78790_a(-0.05F, -6.8F, -4.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head1, 0.0F, 0.87266463F, 0.0F);
        // From here on, each func_78792_a call makes its argument a child of the receiver, and the
        // child's rotation point and angles then apply inside the parent's transform. A part drawn
        // both as a child and on its own would appear twice. Head, LeftArm, RightArm, body,
        // rightleg and leftleg, the six parts renderModel draws directly, are never passed as an
        // argument here.
        this.WingLeft2.func_78792_a(this.WingLeft10);
        this.WingRight2.func_78792_a(this.WingRight24);
        this.Shield1.func_78792_a(this.Shield4);
        this.TentacleAttack17.func_78792_a(this.TentacleAttack18);
        this.Shield1.func_78792_a(this.Shield16);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage18);
        this.AOETentacle9.func_78792_a(this.AOETentacle10);
        this.Head.func_78792_a(this.Head15);
        // TentacleAttackBase gets its six chain roots at scattered points in this list. The order
        // of these calls changes only the order in which siblings are drawn, not where they end
        // up.
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack36);
        // Blades and tentacles are attached to Rightarm2 rather than RightArm, so they follow any
        // bend of the second segment as well as the upper arm.
        this.Rightarm2.func_78792_a(this.RightBlade1);
        this.TentacleAttack2.func_78792_a(this.TentacleAttack3);
        this.Shield1.func_78792_a(this.Shield20);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage7);
        this.Shield1.func_78792_a(this.Shield10);
        this.Rightarm2.func_78792_a(this.TentacleArm3);
        this.Head.func_78792_a(this.Head11);
        this.Head.func_78792_a(this.Head19);
        this.WingLeft2.func_78792_a(this.WingLeft30);
        this.AOETentacle34.func_78792_a(this.AOETentacle35);
        this.Head.func_78792_a(this.EyeCarnageBase2);
        this.AOETentacle37.func_78792_a(this.AOETentacle38);
        this.WingRight2.func_78792_a(this.WingRight22);
        this.Shield1.func_78792_a(this.Shield6);
        this.Shield1.func_78792_a(this.Shield3);
        this.AOETentacle15.func_78792_a(this.AOETentacle16);
        this.WingRight2.func_78792_a(this.WingRight4);
        this.TentacleAttack3.func_78792_a(this.TentacleAttack4);
        this.Head.func_78792_a(this.Head8);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage3);
        // AOETentacle40 is the one AOE root that starts below body's pivot and then folds back,
        // with an x tilt of -1.9123572 (about −110°). It later receives two children,
        // AOETentacle41 and AOETentacle48.
        this.AOEBase.func_78792_a(this.AOETentacle40);
        this.LowerJaw1.func_78792_a(this.LowerJaw2);
        this.body.func_78792_a(this.Body3);
        this.WingLeft2.func_78792_a(this.WingLeft8);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage21);
        this.Leftarm2.func_78792_a(this.LeftBlade3);
        this.TentacleAttack34.func_78792_a(this.TentacleAttack35);
        this.WingLeft2.func_78792_a(this.WingLeft14);
        this.Head.func_78792_a(this.Head6);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage57);
        this.Head.func_78792_a(this.Teeth1);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage28);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage48);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack1);
        this.AOETentacle38.func_78792_a(this.AOETentacle39);
        this.Head.func_78792_a(this.EyeWhite5);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage44);
        this.Leftarm2.func_78792_a(this.LeftBlade1);
        this.Shield1.func_78792_a(this.Shield17);
        this.AOETentacle19.func_78792_a(this.AOETentacle20);
        this.Leftarm2.func_78792_a(this.LeftBlade4);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage60);
        this.AOEBase.func_78792_a(this.AOETentacle34);
        this.Head.func_78792_a(this.Head12);
        this.AOETentacle1.func_78792_a(this.AOETentacle2);
        this.WingLeft2.func_78792_a(this.WingLeft28);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage9);
        this.WingLeft2.func_78792_a(this.WingLeft27);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack29);
        this.Head.func_78792_a(this.Head13);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage16);
        this.LeftArm.func_78792_a(this.Muscle5_1);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage12);
        this.AOEBase.func_78792_a(this.AOETentacle23);
        this.Head.func_78792_a(this.Head3);
        // Both wing anchors are attached to body, so they inherit body's transform, including
        // renderModel's 0.95 x-scale.
        this.body.func_78792_a(this.WingRight1);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage36);
        this.TentacleAttack27.func_78792_a(this.TentacleAttack28);
        this.Shield1.func_78792_a(this.Shield22);
        this.AOETentacle12.func_78792_a(this.AOETentacle13);
        this.TentacleAttack8.func_78792_a(this.TentacleAttack9);
        this.Shield1.func_78792_a(this.Shield8);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage40);
        this.AOETentacle29.func_78792_a(this.AOETentacle30);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage51);
        // Leftarm2 is attached to LeftArm, and its blades were attached to it above. The full
        // left-arm subtree is therefore in place once this call runs.
        this.LeftArm.func_78792_a(this.Leftarm2);
        this.Shield1.func_78792_a(this.Shield24);
        this.WingLeft2.func_78792_a(this.WingLeft17);
        this.Head.func_78792_a(this.Head18);
        this.WingLeft2.func_78792_a(this.WingLeft35);
        this.leftleg.func_78792_a(this.LegMuscle1_1);
        this.Shield1.func_78792_a(this.Shield12);
        this.WingRight2.func_78792_a(this.WingRight31);
        this.WingRight2.func_78792_a(this.WingRight12);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack22);
        this.Head.func_78792_a(this.EyeWhite8);
        this.LowerJaw1.func_78792_a(this.LowerJaw3);
        this.WingLeft2.func_78792_a(this.WingLeft19);
        this.AOETentacle4.func_78792_a(this.AOETentacle5);
        this.AOETentacle42.func_78792_a(this.AOETentacle43);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage38);
        this.Head.func_78792_a(this.EyeWhite10);
        this.Head.func_78792_a(this.Head7);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage30);
        this.Head.func_78792_a(this.EyeWhite1);
        this.WingLeft2.func_78792_a(this.WingLeft9);
        this.WingLeft2.func_78792_a(this.WingLeft34);
        this.AOEBase.func_78792_a(this.AOETentacle15);
        this.Head.func_78792_a(this.Head5);
        this.TentacleAttack40.func_78792_a(this.TentacleAttack41);
        this.WingLeft2.func_78792_a(this.WingLeft24);
        this.AOETentacle7.func_78792_a(this.AOETentacle8);
        this.Leftarm2.func_78792_a(this.Muscle4_1);
        this.Shield1.func_78792_a(this.Shield9);
        this.Head.func_78792_a(this.EyeWhite3);
        this.WingRight2.func_78792_a(this.WingRight19);
        this.AOETentacle35.func_78792_a(this.AOETentacle36);
        this.WingRight2.func_78792_a(this.WingRight28);
        // AOEBase joins body. All of the AOE tentacles reach the scene only through body, and only
        // while AOEBase is visible.
        this.body.func_78792_a(this.AOEBase);
        this.WingRight2.func_78792_a(this.WingRight29);
        this.TentacleAttack23.func_78792_a(this.TentacleAttack24);
        this.WingLeft2.func_78792_a(this.WingLeft11);
        this.WingLeft2.func_78792_a(this.WingLeft18);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage15);
        this.AOETentacle23.func_78792_a(this.AOETentacle24);
        this.Shield1.func_78792_a(this.Shield13);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage55);
        this.AOETentacle32.func_78792_a(this.AOETentacle33);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage11);
        this.Shield1.func_78792_a(this.Shield15);
        this.Rightarm2.func_78792_a(this.TentacleArm2);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage5);
        this.WingLeft2.func_78792_a(this.WingLeft26);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage62);
        this.WingLeft2.func_78792_a(this.WingLeft7);
        this.Head.func_78792_a(this.Head14);
        this.LowerJaw1.func_78792_a(this.Teeth2);
        this.Shield1.func_78792_a(this.Shield7);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage31);
        this.TentacleAttack38.func_78792_a(this.TentacleAttack39);
        this.AOETentacle26.func_78792_a(this.AOETentacle27);
        this.TentacleAttack12.func_78792_a(this.TentacleAttack13);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage35);
        this.AOETentacle3.func_78792_a(this.AOETentacle4);
        this.body.func_78792_a(this.WingLeft1);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage42);
        this.WingLeft2.func_78792_a(this.WingLeft23);
        this.Head.func_78792_a(this.EyeWhite4);
        this.Rightarm2.func_78792_a(this.RightBlade2);
        this.rightleg2.func_78792_a(this.LegMuscle2);
        this.AOETentacle21.func_78792_a(this.AOETentacle22);
        this.WingLeft2.func_78792_a(this.WingLeft36);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage46);
        this.WingRight2.func_78792_a(this.WingRight16);
        this.WingRight2.func_78792_a(this.WingRight9);
        this.WingRight2.func_78792_a(this.WingRight26);
        this.TentacleAttack1.func_78792_a(this.TentacleAttack2);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage22);
        this.WingRight2.func_78792_a(this.WingRight7);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage26);
        this.leftleg2.func_78792_a(this.LegMuscle2_1);
        this.TentacleAttack33.func_78792_a(this.TentacleAttack34);
        this.Head.func_78792_a(this.Head20);
        this.RightArm.func_78792_a(this.Muscle1);
        this.WingLeft2.func_78792_a(this.WingLeft6);
        this.WingLeft2.func_78792_a(this.WingLeft12);
        this.WingLeft2.func_78792_a(this.WingLeft21);
        this.WingRight2.func_78792_a(this.WingRight33);
        this.Rightarm2.func_78792_a(this.TentacleArm4);
        this.WingLeft2.func_78792_a(this.WingLeft13);
        this.TentacleAttack20.func_78792_a(this.TentacleAttack21);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage34);
        this.WingLeft2.func_78792_a(this.WingLeft31);
        this.Shield1.func_78792_a(this.Shield11);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage25);
        this.TentacleAttack15.func_78792_a(this.TentacleAttack16);
        this.Head.func_78792_a(this.Head10);
        this.WingRight2.func_78792_a(this.WingRight27);
        this.WingRight2.func_78792_a(this.WingRight5);
        this.AOETentacle48.func_78792_a(this.AOETentacle49);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage45);
        this.TentacleAttack25.func_78792_a(this.TentacleAttack26);
        this.AOEBase.func_78792_a(this.AOETentacle46);
        this.LeftArm.func_78792_a(this.Muscle3_1);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage50);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage24);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage58);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage4);
        this.WingRight2.func_78792_a(this.WingRight34);
        this.Rightarm2.func_78792_a(this.Muscle4);
        this.body.func_78792_a(this.Back);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage10);
        this.AOETentacle31.func_78792_a(this.AOETentacle32);
        this.TentacleAttack4.func_78792_a(this.TentacleAttack5);
        this.WingRight2.func_78792_a(this.WingRight13);
        this.AOETentacle16.func_78792_a(this.AOETentacle17);
        this.AOETentacle46.func_78792_a(this.AOETentacle47);
        this.TentacleAttack41.func_78792_a(this.TentacleAttack42);
        this.Leftarm2.func_78792_a(this.LeftBlade2);
        this.WingLeft2.func_78792_a(this.WingLeft5);
        this.Head.func_78792_a(this.Head16);
        this.TentacleAttack30.func_78792_a(this.TentacleAttack31);
        this.Rightarm2.func_78792_a(this.RightBlade3);
        this.AOETentacle24.func_78792_a(this.AOETentacle25);
        this.TentacleAttack32.func_78792_a(this.TentacleAttack33);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage13);
        this.AOETentacle11.func_78792_a(this.AOETentacle12);
        // Rightarm2 is attached under RightArm. The right arm subtree is then complete, with the
        // tentacles and blades two levels below the root that renderRightArm draws.
        this.RightArm.func_78792_a(this.Rightarm2);
        this.Head.func_78792_a(this.Head2);
        this.Head.func_78792_a(this.EyeWhite7);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage41);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage49);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack15);
        this.AOETentacle20.func_78792_a(this.AOETentacle21);
        this.RightArm.func_78792_a(this.Muscle5);
        this.WingRight2.func_78792_a(this.WingRight3);
        this.WingRight2.func_78792_a(this.WingRight18);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage63);
        this.TentacleAttack5.func_78792_a(this.TentacleAttack6);
        // AOETentacle24 gets a second child here as well as AOETentacle25, so the chain from
        // AOETentacle23 forks: 24→25→26→27 and 24→28→29→30. AOETentacle28's rotation point (0.7,
        // -3, -0.1) puts the fork low on AOETentacle24, not at its tip.
        this.AOETentacle24.func_78792_a(this.AOETentacle28);
        this.Head.func_78792_a(this.EyeWhite9);
        this.WingRight2.func_78792_a(this.WingRight30);
        this.WingLeft2.func_78792_a(this.WingLeft22);
        this.WingRight2.func_78792_a(this.WingRight25);
        this.TentacleAttack16.func_78792_a(this.TentacleAttack17);
        this.TentacleAttack36.func_78792_a(this.TentacleAttack37);
        this.body.func_78792_a(this.TentacleAttackBase);
        this.AOETentacle28.func_78792_a(this.AOETentacle29);
        this.Head.func_78792_a(this.Head17);
        this.AOEBase.func_78792_a(this.AOETentacle11);
        this.WingRight2.func_78792_a(this.WingRight10);
        this.TentacleAttack29.func_78792_a(this.TentacleAttack30);
        this.Head.func_78792_a(this.Headdown);
        this.WingRight2.func_78792_a(this.WingRight35);
        this.AOEBase.func_78792_a(this.AOETentacle31);
        this.rightleg.func_78792_a(this.rightleg2);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack8);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage33);
        this.WingRight2.func_78792_a(this.WingRight32);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage61);
        this.WingRight2.func_78792_a(this.WingRight20);
        // LowerJaw1, with LowerJaw2, LowerJaw3 and Teeth2 already attached to it, is added to
        // Head. The jaw is then drawn whenever the head is.
        this.Head.func_78792_a(this.LowerJaw1);
        this.AOETentacle17.func_78792_a(this.AOETentacle18);
        this.TentacleAttack22.func_78792_a(this.TentacleAttack23);
        this.WingLeft2.func_78792_a(this.WingLeft32);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage56);
        this.body.func_78792_a(this.Crotch);
        this.Shield1.func_78792_a(this.Shield5);
        this.AOETentacle44.func_78792_a(this.AOETentacle45);
        this.TentacleAttack39.func_78792_a(this.TentacleAttack40);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage53);
        this.body.func_78792_a(this.Body2);
        this.Shield1.func_78792_a(this.Shield14);
        this.WingLeft2.func_78792_a(this.WingLeft20);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage1);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.TentacleAttack13.func_78792_a(this.TentacleAttack14);
        this.Rightarm2.func_78792_a(this.RightBlade4);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage39);
        this.WingRight2.func_78792_a(this.WingRight14);
        this.AOETentacle6.func_78792_a(this.AOETentacle7);
        this.WingLeft2.func_78792_a(this.WingLeft4);
        this.AOEBase.func_78792_a(this.AOETentacle6);
        this.leftleg.func_78792_a(this.leftleg2);
        // Shield1, carrying Shield2 to Shield25, joins body. This is why a single showModel flag
        // on Shield1 controls the whole shield group.
        this.body.func_78792_a(this.Shield1);
        this.WingLeft2.func_78792_a(this.WingLeft25);
        this.Shield1.func_78792_a(this.Shield2);
        this.TentacleAttack19.func_78792_a(this.TentacleAttack20);
        this.Head.func_78792_a(this.EyeCarnageBase1);
        this.RightArm.func_78792_a(this.Muscle3);
        this.rightleg.func_78792_a(this.LegMuscle1);
        this.AOETentacle2.func_78792_a(this.AOETentacle3);
        this.TentacleAttack26.func_78792_a(this.TentacleAttack27);
        this.AOETentacle43.func_78792_a(this.AOETentacle44);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage47);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage52);
        this.WingLeft2.func_78792_a(this.WingLeft15);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage14);
        this.AOETentacle25.func_78792_a(this.AOETentacle26);
        this.TentacleAttack18.func_78792_a(this.TentacleAttack19);
        this.WingRight2.func_78792_a(this.WingRight15);
        this.Head.func_78792_a(this.Head9);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage27);
        this.TentacleAttack6.func_78792_a(this.TentacleAttack7);
        this.WingRight2.func_78792_a(this.WingRight17);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage2);
        this.Head.func_78792_a(this.Head4);
        // WingRight2 is attached to its anchor after all of its ribs were added to it. Children
        // keep their own rotation points, so this order does not affect the result.
        this.WingRight1.func_78792_a(this.WingRight2);
        this.AOETentacle13.func_78792_a(this.AOETentacle14);
        this.WingLeft2.func_78792_a(this.WingLeft3);
        this.WingRight2.func_78792_a(this.WingRight8);
        this.WingLeft2.func_78792_a(this.WingLeft33);
        this.AOETentacle8.func_78792_a(this.AOETentacle9);
        this.WingRight2.func_78792_a(this.WingRight21);
        this.Head.func_78792_a(this.EyeWhite2);
        this.Rightarm2.func_78792_a(this.TentacleArm1);
        this.Shield1.func_78792_a(this.Shield19);
        this.Head.func_78792_a(this.EyeWhite6);
        this.TentacleAttack9.func_78792_a(this.TentacleAttack10);
        this.Shield1.func_78792_a(this.Shield18);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage8);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage59);
        this.TentacleAttack11.func_78792_a(this.TentacleAttack12);
        this.AOEBase.func_78792_a(this.AOETentacle19);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage37);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage19);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage29);
        this.WingRight2.func_78792_a(this.WingRight36);
        this.WingRight2.func_78792_a(this.WingRight6);
        this.TentacleAttack24.func_78792_a(this.TentacleAttack25);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage20);
        this.RightArm.func_78792_a(this.Muscle2);
        this.AOEBase.func_78792_a(this.AOETentacle37);
        this.WingLeft2.func_78792_a(this.WingLeft29);
        this.AOEBase.func_78792_a(this.AOETentacle1);
        // The left wing tree is linked the same way as the right one, through WingLeft1 to
        // WingLeft2 to the ribs.
        this.WingLeft1.func_78792_a(this.WingLeft2);
        this.TentacleAttack31.func_78792_a(this.TentacleAttack32);
        this.AOETentacle40.func_78792_a(this.AOETentacle41);
        this.Shield1.func_78792_a(this.Shield25);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage6);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage23);
        this.Leftarm2.func_78792_a(this.LeftBlade5);
        this.Shield1.func_78792_a(this.Shield21);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarange43);
        this.Shield1.func_78792_a(this.Shield23);
        this.AOETentacle41.func_78792_a(this.AOETentacle42);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        // AOETentacle40 gets its second child, AOETentacle48, which carries AOETentacle49.
        // AOETentacle40 therefore forks into a five-link branch (41 to 45) and a two-link branch
        // (48 and 49).
        this.AOETentacle40.func_78792_a(this.AOETentacle48);
        this.EyeCarnageBase2.func_78792_a(this.EyeCarnage32);
        this.WingLeft2.func_78792_a(this.WingLeft16);
        this.WingRight2.func_78792_a(this.WingRight23);
        this.TentacleAttack10.func_78792_a(this.TentacleAttack11);
        this.TentacleAttack37.func_78792_a(this.TentacleAttack38);
        this.WingRight2.func_78792_a(this.WingRight11);
        this.EyeCarnageBase1.func_78792_a(this.EyeCarnage17);
        this.Rightarm2.func_78792_a(this.RightBlade5);
        this.Head.func_78792_a(this.Head1);
        // parts is inherited from MowzieModelBase and is filled here, before setInitPose is
        // called. Root boxes and child boxes are added as separate entries, so this list does not
        // follow the child links built above.
        this.parts.add(body);
        this.parts.add(Body2);
        this.parts.add(Body3);
        this.parts.add(Back);
        this.parts.add(Crotch);
        this.parts.add(Head);
        this.parts.add(RightArm);
        this.parts.add(LeftArm);
        this.parts.add(rightleg);
        this.parts.add(leftleg);
        this.parts.add(WingLeft1);
        this.parts.add(WingRight1);
        this.parts.add(TentacleAttackBase);
        this.parts.add(Shield1);
        this.parts.add(AOEBase);
        // Head1 to Head20 get their own entries here even though they are also Head's children.
        // The parts list and the child lists are independent of each other.
        this.parts.add(Head1);
        this.parts.add(Head2);
        this.parts.add(Head4);
        this.parts.add(Head6);
        this.parts.add(Head7);
        this.parts.add(Head9);
        this.parts.add(Head10);
        this.parts.add(Head3);
        this.parts.add(Head5);
        this.parts.add(Head8);
        this.parts.add(Head11);
        this.parts.add(Head12);
        this.parts.add(Head13);
        this.parts.add(Head14);
        this.parts.add(Head15);
        this.parts.add(Head16);
        this.parts.add(Head17);
        this.parts.add(Head18);
        this.parts.add(Head19);
        this.parts.add(Head20);
        this.parts.add(EyeWhite1);
        this.parts.add(EyeWhite2);
        this.parts.add(EyeWhite3);
        this.parts.add(EyeWhite4);
        this.parts.add(EyeWhite5);
        this.parts.add(EyeWhite6);
        this.parts.add(EyeWhite7);
        this.parts.add(EyeWhite8);
        this.parts.add(EyeWhite9);
        this.parts.add(EyeWhite10);
        this.parts.add(Headdown);
        this.parts.add(LowerJaw1);
        this.parts.add(Teeth1);
        this.parts.add(EyeCarnageBase1);
        this.parts.add(EyeCarnageBase2);
        this.parts.add(LowerJaw2);
        this.parts.add(LowerJaw3);
        this.parts.add(Teeth2);
        this.parts.add(EyeCarnage1);
        this.parts.add(EyeCarnage2);
        this.parts.add(EyeCarnage3);
        this.parts.add(EyeCarnage4);
        this.parts.add(EyeCarnage5);
        this.parts.add(EyeCarnage6);
        this.parts.add(EyeCarnage7);
        this.parts.add(EyeCarnage8);
        this.parts.add(EyeCarnage9);
        this.parts.add(EyeCarnage10);
        this.parts.add(EyeCarnage11);
        this.parts.add(EyeCarnage12);
        this.parts.add(EyeCarnage13);
        this.parts.add(EyeCarnage14);
        this.parts.add(EyeCarnage15);
        this.parts.add(EyeCarnage16);
        this.parts.add(EyeCarnage17);
        this.parts.add(EyeCarnage18);
        this.parts.add(EyeCarnage19);
        this.parts.add(EyeCarnage20);
        this.parts.add(EyeCarnage21);
        this.parts.add(EyeCarnage22);
        this.parts.add(EyeCarnage23);
        this.parts.add(EyeCarnage24);
        this.parts.add(EyeCarnage25);
        this.parts.add(EyeCarnage26);
        this.parts.add(EyeCarnage27);
        this.parts.add(EyeCarnage28);
        this.parts.add(EyeCarnage29);
        this.parts.add(EyeCarnage30);
        this.parts.add(EyeCarnage31);
        this.parts.add(EyeCarnage32);
        this.parts.add(EyeCarnage33);
        this.parts.add(EyeCarnage34);
        this.parts.add(EyeCarnage35);
        this.parts.add(EyeCarnage36);
        this.parts.add(EyeCarnage37);
        this.parts.add(EyeCarnage38);
        this.parts.add(EyeCarnage39);
        this.parts.add(EyeCarnage40);
        this.parts.add(EyeCarnage41);
        this.parts.add(EyeCarnage42);
        this.parts.add(EyeCarange43);
        this.parts.add(EyeCarnage44);
        this.parts.add(EyeCarnage45);
        this.parts.add(EyeCarnage46);
        this.parts.add(EyeCarnage47);
        this.parts.add(EyeCarnage48);
        this.parts.add(EyeCarnage49);
        this.parts.add(EyeCarnage50);
        this.parts.add(EyeCarnage51);
        this.parts.add(EyeCarnage52);
        this.parts.add(EyeCarnage53);
        this.parts.add(EyeCarnage55);
        this.parts.add(EyeCarnage56);
        this.parts.add(EyeCarnage57);
        this.parts.add(EyeCarnage58);
        this.parts.add(EyeCarnage59);
        this.parts.add(EyeCarnage60);
        this.parts.add(EyeCarnage61);
        this.parts.add(EyeCarnage62);
        this.parts.add(EyeCarnage63);
        // Rightarm2 and the parts attached to it are listed after the head and eye groups. Muscle5
        // comes before Muscle4, as written.
        this.parts.add(Rightarm2);
        this.parts.add(Muscle1);
        this.parts.add(Muscle2);
        this.parts.add(Muscle3);
        this.parts.add(Muscle5);
        this.parts.add(Muscle4);
        this.parts.add(RightBlade1);
        this.parts.add(RightBlade2);
        this.parts.add(RightBlade3);
        this.parts.add(RightBlade4);
        this.parts.add(RightBlade5);
        this.parts.add(TentacleArm1);
        this.parts.add(TentacleArm2);
        this.parts.add(TentacleArm3);
        this.parts.add(TentacleArm4);
        this.parts.add(Leftarm2);
        this.parts.add(Muscle1_1);
        this.parts.add(Muscle2_1);
        this.parts.add(Muscle3_1);
        this.parts.add(Muscle5_1);
        this.parts.add(Muscle4_1);
        this.parts.add(LeftBlade1);
        this.parts.add(LeftBlade2);
        this.parts.add(LeftBlade3);
        this.parts.add(LeftBlade4);
        this.parts.add(LeftBlade5);
        this.parts.add(rightleg2);
        this.parts.add(LegMuscle1);
        this.parts.add(LegMuscle2);
        this.parts.add(leftleg2);
        this.parts.add(LegMuscle1_1);
        this.parts.add(LegMuscle2_1);
        this.parts.add(WingLeft2);
        this.parts.add(WingLeft3);
        this.parts.add(WingLeft4);
        this.parts.add(WingLeft5);
        this.parts.add(WingLeft6);
        this.parts.add(WingLeft7);
        this.parts.add(WingLeft8);
        this.parts.add(WingLeft9);
        this.parts.add(WingLeft10);
        this.parts.add(WingLeft11);
        this.parts.add(WingLeft12);
        this.parts.add(WingLeft13);
        this.parts.add(WingLeft14);
        this.parts.add(WingLeft15);
        this.parts.add(WingLeft16);
        this.parts.add(WingLeft17);
        this.parts.add(WingLeft18);
        this.parts.add(WingLeft19);
        this.parts.add(WingLeft20);
        this.parts.add(WingLeft21);
        this.parts.add(WingLeft22);
        this.parts.add(WingLeft23);
        this.parts.add(WingLeft24);
        this.parts.add(WingLeft25);
        this.parts.add(WingLeft26);
        this.parts.add(WingLeft27);
        this.parts.add(WingLeft28);
        this.parts.add(WingLeft29);
        this.parts.add(WingLeft30);
        this.parts.add(WingLeft31);
        this.parts.add(WingLeft32);
        this.parts.add(WingLeft33);
        this.parts.add(WingLeft34);
        this.parts.add(WingLeft35);
        this.parts.add(WingLeft36);
        this.parts.add(WingRight2);
        this.parts.add(WingRight3);
        this.parts.add(WingRight4);
        this.parts.add(WingRight5);
        this.parts.add(WingRight6);
        this.parts.add(WingRight7);
        this.parts.add(WingRight8);
        this.parts.add(WingRight9);
        this.parts.add(WingRight10);
        this.parts.add(WingRight11);
        this.parts.add(WingRight12);
        this.parts.add(WingRight13);
        this.parts.add(WingRight14);
        this.parts.add(WingRight15);
        this.parts.add(WingRight16);
        this.parts.add(WingRight17);
        this.parts.add(WingRight18);
        this.parts.add(WingRight19);
        this.parts.add(WingRight20);
        this.parts.add(WingRight21);
        this.parts.add(WingRight22);
        this.parts.add(WingRight23);
        this.parts.add(WingRight24);
        this.parts.add(WingRight25);
        this.parts.add(WingRight26);
        this.parts.add(WingRight27);
        this.parts.add(WingRight28);
        this.parts.add(WingRight29);
        this.parts.add(WingRight30);
        this.parts.add(WingRight31);
        this.parts.add(WingRight32);
        this.parts.add(WingRight33);
        this.parts.add(WingRight34);
        this.parts.add(WingRight35);
        this.parts.add(WingRight36);
        // The TentacleAttack chain roots (1, 8, 15, 22, 29, 36) are listed first, then the
        // remaining links in number order.
        this.parts.add(TentacleAttack1);
        this.parts.add(TentacleAttack8);
        this.parts.add(TentacleAttack15);
        this.parts.add(TentacleAttack22);
        this.parts.add(TentacleAttack29);
        this.parts.add(TentacleAttack36);
        this.parts.add(TentacleAttack2);
        this.parts.add(TentacleAttack3);
        this.parts.add(TentacleAttack4);
        this.parts.add(TentacleAttack5);
        this.parts.add(TentacleAttack6);
        this.parts.add(TentacleAttack7);
        this.parts.add(TentacleAttack9);
        this.parts.add(TentacleAttack10);
        this.parts.add(TentacleAttack11);
        this.parts.add(TentacleAttack12);
        this.parts.add(TentacleAttack13);
        this.parts.add(TentacleAttack14);
        this.parts.add(TentacleAttack16);
        this.parts.add(TentacleAttack17);
        this.parts.add(TentacleAttack18);
        this.parts.add(TentacleAttack19);
        this.parts.add(TentacleAttack20);
        this.parts.add(TentacleAttack21);
        this.parts.add(TentacleAttack23);
        this.parts.add(TentacleAttack24);
        this.parts.add(TentacleAttack25);
        this.parts.add(TentacleAttack26);
        this.parts.add(TentacleAttack27);
        this.parts.add(TentacleAttack28);
        this.parts.add(TentacleAttack30);
        this.parts.add(TentacleAttack31);
        this.parts.add(TentacleAttack32);
        this.parts.add(TentacleAttack33);
        this.parts.add(TentacleAttack34);
        this.parts.add(TentacleAttack35);
        this.parts.add(TentacleAttack37);
        this.parts.add(TentacleAttack38);
        this.parts.add(TentacleAttack39);
        this.parts.add(TentacleAttack40);
        this.parts.add(TentacleAttack41);
        this.parts.add(TentacleAttack42);
        this.parts.add(Shield2);
        this.parts.add(Shield3);
        this.parts.add(Shield4);
        this.parts.add(Shield5);
        this.parts.add(Shield6);
        this.parts.add(Shield7);
        this.parts.add(Shield8);
        this.parts.add(Shield9);
        this.parts.add(Shield10);
        this.parts.add(Shield11);
        this.parts.add(Shield12);
        this.parts.add(Shield13);
        this.parts.add(Shield14);
        this.parts.add(Shield15);
        this.parts.add(Shield16);
        this.parts.add(Shield17);
        this.parts.add(Shield18);
        this.parts.add(Shield19);
        this.parts.add(Shield20);
        this.parts.add(Shield21);
        this.parts.add(Shield22);
        this.parts.add(Shield23);
        this.parts.add(Shield24);
        this.parts.add(Shield25);
        // AOETentacle roots come first and their children follow, but not in tree order:
        // AOETentacle28 is listed before 26, 48 before 42 and 49 before 47.
        this.parts.add(AOETentacle1);
        this.parts.add(AOETentacle6);
        this.parts.add(AOETentacle11);
        this.parts.add(AOETentacle15);
        this.parts.add(AOETentacle19);
        this.parts.add(AOETentacle23);
        this.parts.add(AOETentacle31);
        this.parts.add(AOETentacle34);
        this.parts.add(AOETentacle37);
        this.parts.add(AOETentacle40);
        this.parts.add(AOETentacle46);
        this.parts.add(AOETentacle2);
        this.parts.add(AOETentacle3);
        this.parts.add(AOETentacle4);
        this.parts.add(AOETentacle5);
        this.parts.add(AOETentacle7);
        this.parts.add(AOETentacle8);
        this.parts.add(AOETentacle9);
        this.parts.add(AOETentacle10);
        this.parts.add(AOETentacle12);
        this.parts.add(AOETentacle13);
        this.parts.add(AOETentacle14);
        this.parts.add(AOETentacle16);
        this.parts.add(AOETentacle17);
        this.parts.add(AOETentacle18);
        this.parts.add(AOETentacle20);
        this.parts.add(AOETentacle21);
        this.parts.add(AOETentacle22);
        this.parts.add(AOETentacle24);
        this.parts.add(AOETentacle25);
        this.parts.add(AOETentacle28);
        this.parts.add(AOETentacle26);
        this.parts.add(AOETentacle27);
        this.parts.add(AOETentacle29);
        this.parts.add(AOETentacle30);
        this.parts.add(AOETentacle32);
        this.parts.add(AOETentacle33);
        this.parts.add(AOETentacle35);
        this.parts.add(AOETentacle36);
        this.parts.add(AOETentacle38);
        this.parts.add(AOETentacle39);
        this.parts.add(AOETentacle41);
        this.parts.add(AOETentacle48);
        this.parts.add(AOETentacle42);
        this.parts.add(AOETentacle43);
        this.parts.add(AOETentacle44);
        this.parts.add(AOETentacle45);
        this.parts.add(AOETentacle49);
        this.parts.add(AOETentacle47);

        // Called last, once every box has its rest values, its children and its parts entry.
        // Calling it earlier would run it before those values and entries exist.
        setInitPose();
    }
    /**
     * Bound around the inherited render pass for non-player entities in func_78088_a. It is one
     * object per model instance, while renderModel builds a new ResourceLocation on each call. Its
     * initializer runs before the constructor body even though it appears later in the class.
     */
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    /**
     * These are declared after the constructor but assigned inside it. renderLeftArm and
     * renderRightArm write the showModel flag of all five blades on each arm on every call,
     * whatever the entity.
     */
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    /**
     * The tentacle flags are not written on every path. A player who is not aiming, with an arm
     * length below 1.2, keeps whatever the previous call left, and before any hide call that is
     * ModelRenderer's default of visible.
     */
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    /**
     * LeftBlade1 to LeftBlade5 hang from Leftarm2, and renderLeftArm writes their flags before
     * each draw of LeftArm.
     */
    public MowzieModelRenderer LeftBlade1;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;


    /**
     * Per-frame draw entry. It poses the model first, then chooses a GL set-up from the entity
     * type and draws through renderModel. The matrix pushes and pops written in this method
     * balance on each branch.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Runs this class's func_78087_a before anything is drawn; that method calls the inherited
        // version and then setToInitPose. The entity argument moves to the end to match that
        // method's parameter order.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Players get the fade, sitting and riding handling. Any other entity goes to the last
        // branch, which binds the blank texture and also runs the inherited render.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Below a SCALE of 1.3 the model is drawn translucent. At 1.3 and above it is drawn
            // with no blend set-up.
            if (LegendsProperties.SCALE.get(player) < 1.3F) {
                GL11.glPushMatrix();
                // Blending must be on for the alpha given to glColor4f to have any visible effect.
                // Depth testing is switched on as well.
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                // Alpha is SCALE × 3 − 3, so it rises by 0.3 for each 0.1 of SCALE. A SCALE of 1.0
                // gives 0, 1.1 about 0.3, 1.2 about 0.6 and 1.29 about 0.87. At 1.3 the else
                // branch draws without blending. A SCALE below 1.0 gives a value below zero.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.SCALE.get(player) * 3 - 3);
                renderModel(scale, entity);
                // The colour is reset to opaque white right after the draw, so later draws that
                // use the current GL colour are not faded.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                // Only blending is switched back off here. glPopMatrix restores the matrix but not
                // enable flags, so depth testing stays on after this branch.
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            } else {
                // Outer push for the opaque branch. Each inner path below pops it once.
                GL11.glPushMatrix();
                // A player who is sitting, as reported by PlayerHelper.isSitting, or riding
                // (ridingEntity, field_70154_o, not null) is lifted before drawing. The extra push
                // keeps that lift local.
                if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                    GL11.glPushMatrix();
                    // Riding is tested first, so a player who both sits and rides is lifted 0.2,
                    // and one who only sits is lifted 0.1. The shift is along y in the caller's
                    // current matrix.
                    GL11.glTranslatef(0.0F, player.field_70154_o != null ? 0.2F : 0.1F, 0.0F);
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                    // The two pops close the inner lift push and then the outer push from the
                    // start of this branch. The plain path below needs only one.
                    GL11.glPopMatrix();
                } else {
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                }

            }
        } else {
            // Non-player entities: the blank texture is bound, the inherited render runs, then
            // renderModel draws using the symbiote texture it binds for itself.
            GL11.glPushMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            // Passes the original arguments on to MowzieModelBase's render. Whatever that call
            // draws uses the blank texture bound on the line above.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            renderModel(scale, entity);
            GL11.glPopMatrix();
            // renderModel binds its own texture, so blank is bound again here. Drawing that
            // follows this method on the same texture binding then uses blank rather than the
            // symbiote texture.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            GL11.glPopMatrix();
        }

    }

    /**
     * Draws the six root parts in a fixed order inside one push/pop pair. The five body-attached
     * anchors are hidden first. Each arm's flags are written by its method right before that arm
     * is drawn.
     */
    private void renderModel(float scale, Entity entity)
    {
        GL11.glPushMatrix();
        // These five roots are hidden on every call, and nothing in this class sets them visible
        // again. The shield, attack-tentacle, AOE and wing subtrees hung on body are built but
        // left out of this draw.
        Shield1.field_78806_j = false;
        TentacleAttackBase.field_78806_j = false;
        AOEBase.field_78806_j = false;
        WingLeft1.field_78806_j = false;
        WingRight1.field_78806_j = false;
        // The texture path is built on each call from MorphHelper.getSymbioteType(entity). A type
        // whose string form is x gives legends:textures/models/legacy/symbiotes/x/default_pov.png.
        // Every root drawn below uses this one texture.
        RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(entity) + "/default_pov.png"));
        // Head is drawn first, with no extra transform, in the matrix the caller set up.
        Head.func_78785_a(scale);
        // Left arm, then right arm. renderRightArm may add a 90° y turn to the current matrix
        // before it draws RightArm. It has no push of its own, so that turn is still on the matrix
        // while body and the legs are drawn, until the glPopMatrix at the end of this method.
        renderLeftArm(entity, scale);
        renderRightArm(entity, scale);
        GL11.glPushMatrix();
        // Narrows body and everything hung from it by 5% along x only, so body's x range of -5.5
        // to 5.5 becomes about -5.23 to 5.23. The push/pop keeps this scale off the legs.
        GL11.glScalef(0.95F, 1.0F, 1.0F);
        body.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // Each leg turns 8° about the vertical axis through the model origin, not through its own
        // pivot, so the pivot moves as well. The right leg's pivot at x -2, z 1.5 ends near x
        // -2.19, z 1.21 before scaling. The left leg turns the same amount the other way.
        GL11.glRotatef(-8, 0, 1, 0);
        rightleg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8, 0, 1, 0);
        leftleg.func_78785_a(scale);
        GL11.glPopMatrix();
        // Closes the push from the top of this method, which also removes any turn that
        // renderRightArm applied.
        GL11.glPopMatrix();
    }

    /**
     * Writes all five LeftBlade flags on every path: on for a player for whom
     * PlayerHelper.isUsingCombat is true, off otherwise. It then draws LeftArm, with its muscles,
     * Leftarm2 and the blades beneath it. The method is public, and on its own it draws in
     * whatever matrix the caller holds.
     */
    public void renderLeftArm(Entity entity, float scale)
    {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Combat switches the five blades together, so they are always all shown or all
            // hidden.
            if (PlayerHelper.isUsingCombat(player)) {
                LeftBlade1.field_78806_j = true;
                LeftBlade2.field_78806_j = true;
                LeftBlade3.field_78806_j = true;
                LeftBlade4.field_78806_j = true;
                LeftBlade5.field_78806_j = true;

            } else {
                LeftBlade1.field_78806_j = false;
                LeftBlade2.field_78806_j = false;
                LeftBlade3.field_78806_j = false;
                LeftBlade4.field_78806_j = false;
                LeftBlade5.field_78806_j = false;
            }
        } else {
            // Non-players never show blades. This clears any flags left set by an earlier player
            // draw on the same model object.
            LeftBlade1.field_78806_j = false;
            LeftBlade2.field_78806_j = false;
            LeftBlade3.field_78806_j = false;
            LeftBlade4.field_78806_j = false;
            LeftBlade5.field_78806_j = false;
        }
        // One render call on the arm root draws the muscles, Leftarm2 and, when their flags allow,
        // the blades.
        LeftArm.func_78785_a(scale);
    }

    /**
     * For a player it handles three separate things: tentacle visibility from aiming, tentacle Y
     * offsets from the arm length, and blade visibility plus a matrix turn from combat. For
     * non-players it hides tentacles and blades and leaves the offsets and the matrix as they are.
     */
    public void renderRightArm(Entity entity, float scale)
    {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Aiming only ever switches the tentacles on. Switching them off happens in the length
            // check below, so that later check decides the result when the two disagree.
            if (PlayerHelper.isAiming(player)) {
                TentacleArm1.field_78806_j = true;
                TentacleArm2.field_78806_j = true;
                TentacleArm3.field_78806_j = true;
                TentacleArm4.field_78806_j = true;
            }
            // Below a length of 1.2 the tentacles get offsets; at 1.2 or more they are hidden even
            // while aiming. For example, aiming at length 1.5 hides them. Not aiming at length 0.5
            // sets offsets and leaves visibility as the last call left it.
            if (PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
                float offset = PlayerHelper.getSymbioteArmLength(player);
                // Above 0.3, all four tentacles share one offset of 0.3 − length, which is
                // negative: a length of 0.8 gives −0.5, and 1.1 gives −0.8.
                if (offset > 0.3F) {
                    // field_82908_p is ModelRenderer's Y offset, a translation applied to this
                    // part on top of its rotation point.
                    TentacleArm1.field_82908_p = 0.3F - offset;
                    TentacleArm2.field_82908_p = 0.3F - offset;
                    TentacleArm3.field_82908_p = 0.3F - offset;
                    TentacleArm4.field_82908_p = 0.3F - offset;
                } else {
                    // At 0.3 or below, the offsets are the length plus 0, 0.1, 0.2 and 0.2. A
                    // length of 0.2 gives about 0.2, 0.3, 0.4 and 0.4. At exactly 0.3 the values
                    // are 0.3 to 0.5, while 0.31 takes the other branch and gives about −0.01 for
                    // all four.
                    TentacleArm1.field_82908_p = offset;
                    TentacleArm2.field_82908_p = offset + 0.1F;
                    TentacleArm3.field_82908_p = offset + 0.2F;
                    TentacleArm4.field_82908_p = offset + 0.2F;
                }
            } else {
                // Hidden at a length of 1.2 or more; their offsets keep the last values written.
                TentacleArm1.field_78806_j = false;
                TentacleArm2.field_78806_j = false;
                TentacleArm3.field_78806_j = false;
                TentacleArm4.field_78806_j = false;
            }
            // Combat sets the right blades exactly as renderLeftArm sets the left ones.
            if (PlayerHelper.isUsingCombat(player)) {
                RightBlade1.field_78806_j = true;
                RightBlade2.field_78806_j = true;
                RightBlade3.field_78806_j = true;
                RightBlade4.field_78806_j = true;
                RightBlade5.field_78806_j = true;
                // Only in combat, a quarter turn about the vertical axis is multiplied onto the
                // current matrix before RightArm is drawn. No push wraps it in this method.
                GL11.glRotatef(90, 0, 1, 0);
            } else {
                RightBlade1.field_78806_j = false;
                RightBlade2.field_78806_j = false;
                RightBlade3.field_78806_j = false;
                RightBlade4.field_78806_j = false;
                RightBlade5.field_78806_j = false;
            }
        } else {
            // Non-players get every tentacle and blade hidden. The tentacle offsets are not reset,
            // so they keep whatever the last player draw wrote.
            TentacleArm1.field_78806_j = false;
            TentacleArm2.field_78806_j = false;
            TentacleArm3.field_78806_j = false;
            TentacleArm4.field_78806_j = false;
            RightBlade1.field_78806_j = false;
            RightBlade2.field_78806_j = false;
            RightBlade3.field_78806_j = false;
            RightBlade4.field_78806_j = false;
            RightBlade5.field_78806_j = false;
        }
        // Draws the arm root and, through Rightarm2, the tentacles and blades according to the
        // flags and offsets just written.
        RightArm.func_78785_a(scale);
    }


    /**
     * Writes the three angles straight onto ModelRenderer's rotateAngleX, rotateAngleY and
     * rotateAngleZ fields (field_78795_f, field_78796_g, field_78808_h). The values are in
     * radians, so 0.7853982 is a 45° turn. The constructor sets every rest rotation through this
     * method.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    /**
     * Pose hook that func_78088_a calls at the start of every draw. The inherited version runs
     * first with its arguments unchanged. setToInitPose runs after it, so anything setToInitPose
     * writes replaces what the inherited call wrote to the same fields.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Comes after the superclass call and is the last pose step before func_78088_a starts
        // drawing.
        setToInitPose();
    }

}
