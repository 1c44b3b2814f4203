package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

public class ModelSymbioteVenomPOV extends MowzieModelBase {

    /**
     * Torso root and the biggest tree in the model. The constructor links these to it: the Logo,
     * LogoYR, Logolol, Back, Back1000, Back1000_1, Body2, Body3 and Crotch parts, and the anchors
     * Shield1, AOEBase, TentacleAttackBase, WingRight1 and WingLeft1. So one func_78785_a call on
     * body in renderModel covers all of them. Its own 11x6x7 box spans x -5.5 to 5.5, y -3.5 to
     * 2.5 and z -3 to 4 around a pivot at the origin.
     */
    public MowzieModelRenderer body;
    /**
     * Head root. It is pivoted at (0, -3.5, 0), so its 8x5x8 box, built from y -8 to -3 in its own
     * frame, spans y -11.5 to -6.5 in model space. It carries HeadChin, the Cheek, numbered Head
     * and HeadEyesYr parts, HeadBelow, HeadBelow2, Headdown, HeadOtherSLash, the first Tongue
     * link, and the Teeth that are not on HeadChin. renderModel draws it first, before either arm
     * helper can leave a rotation on the matrix.
     */
    public MowzieModelRenderer Head;
    /**
     * Upper right arm, pivoted at (-5, -1.5, 0). Its 4x9x5 box runs from x -4.5 to -0.5 relative
     * to that pivot, and it has a z tilt of 0.1134464 rad, about 6.5 degrees. Its children are
     * Rightarm2 and Muscle1, Muscle2, Muscle3 and Muscle5. Only renderRightArm draws it, and only
     * after setting the claw, blade and tentacle-arm flags in the Rightarm2 subtree.
     */
    public MowzieModelRenderer RightArm;
    /**
     * Upper left arm, the counterpart of RightArm: pivot (5, -1.5, 0), box from x 0.5 to 4.5, z
     * tilt -0.1134464 rad, and the mirror flag field_78809_i set. It carries Leftarm2 and the
     * Muscle1_1, Muscle2_1, Muscle3_1 and Muscle5_1 parts. Only renderLeftArm draws it.
     */
    public MowzieModelRenderer LeftArm;
    /**
     * Upper right leg, pivoted at (-2, 10.9, 1.5), with a 4x6x5 box from y 0 to 6 and angles
     * (-0.18203785, 0.13665928, 0.034906585). It carries LegMuscle1 and rightleg2. renderModel
     * draws it inside its own push with an extra -8 degree turn about y on top of those angles.
     */
    public MowzieModelRenderer rightleg;
    /**
     * Upper left leg at (2, 10.9, 1.5). It has the mirror flag set and the y and z angles of
     * rightleg with their signs flipped. renderModel turns it +8 degrees about y, the opposite of
     * the right leg's turn.
     */
    public MowzieModelRenderer leftleg;
    /**
     * Lower right leg. Its pivot is 6 units below rightleg's, which is exactly the height of
     * rightleg's box, so it starts where the upper leg's box ends. It carries LegMuscle2.
     */
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;
    /**
     * Body2 and Body3 stack below the body box in the body tree: body covers y -3.5 to 2.5, Body2
     * y 2.3 to 7.3 and Body3 y 7.1 to 11.1, overlapping by 0.2 at each seam. Their x tilts of
     * 0.06981317 rad (4 degrees) and 0.02094395 rad (1.2 degrees) turn about the body origin, not
     * about the slab itself. So a slab's edge moves by its distance from that origin times the
     * tilt: Body2's edge at y 7.3 moves about 7.3 × 0.0698, roughly 0.5 units.
     */
    public MowzieModelRenderer Body2;
    public MowzieModelRenderer Body3;
    /**
     * Thin 11x5x1 plate at z 2.62 to 3.62 covering the back of Body2. It has the same 0.06981317
     * rad x tilt as Body2, so the two stay parallel.
     */
    public MowzieModelRenderer Back;
    /**
     * 2x1x5 block from y 11 to 12, just under Body3's lower edge at y 11.1, linked to body with no
     * angles.
     */
    public MowzieModelRenderer Crotch;
    /**
     * The Logo fields are small boxes linked straight to body, set near z -3.3 on one face or near
     * z +3.3 on the other. Several come in pairs that keep x and y and flip the sign of z: Logo1
     * at z -3.3 and Logo75 at z 3.3 are both 3x1x1 at x -1.5, y 0.9, and Logo17 and Logo81 repeat
     * each other at z ±3.4 with opposite x tilts. The numbers in the field names skip values and
     * do not follow the layout.
     */
    public MowzieModelRenderer Logo1;
    public MowzieModelRenderer Logo2;
    public MowzieModelRenderer Logo3;
    public MowzieModelRenderer Logo4;
    public MowzieModelRenderer Logo5;
    public MowzieModelRenderer Logo6;
    public MowzieModelRenderer Logo8;
    public MowzieModelRenderer Logo9;
    public MowzieModelRenderer Logo10;
    public MowzieModelRenderer Logo12;
    public MowzieModelRenderer Logo17;
    public MowzieModelRenderer Logo18;
    public MowzieModelRenderer Logo19;
    public MowzieModelRenderer Logo20;
    public MowzieModelRenderer Logo22;
    public MowzieModelRenderer Logo24;
    public MowzieModelRenderer Logo25;
    public MowzieModelRenderer Logo26;
    public MowzieModelRenderer Logo75;
    public MowzieModelRenderer Logo77;
    public MowzieModelRenderer Logo78;
    public MowzieModelRenderer Logo79;
    public MowzieModelRenderer Logo81;
    public MowzieModelRenderer Logo82;
    public MowzieModelRenderer Logo83;
    public MowzieModelRenderer Logo84;
    public MowzieModelRenderer Logo85;
    public MowzieModelRenderer Logo86;
    public MowzieModelRenderer Logo87;
    public MowzieModelRenderer Logo88;
    /**
     * Back1000 and Back1000_1 share the texture offset (20, 37), the corner (-4, 7.1, 2.5) and the
     * 0.06981317 rad tilt, and differ only in height, 3 against 4. So Back1000_1 covers all of
     * Back1000 and reaches one unit lower, to y 11.1.
     */
    public MowzieModelRenderer Back1000;
    public MowzieModelRenderer Logo91;
    public MowzieModelRenderer Logo94;
    public MowzieModelRenderer Logo96;
    /**
     * The four Logolol parts are 1x2x1 boxes near y 8, placed in mirrored pairs. Logolol1 spans x
     * -3.75 to -2.75 and Logolol2 spans 2.75 to 3.75, both at z -2.9. Logolol3 and Logolol4 span
     * -4.35 to -3.35 and 3.35 to 4.35 at z 3.65. Each is turned 10 degrees about x and z and 20
     * degrees about y, and within each pair the y and z signs are flipped.
     */
    public MowzieModelRenderer Logolol1;
    public MowzieModelRenderer Logolol2;
    public MowzieModelRenderer Logolol4;
    public MowzieModelRenderer Logolol3;
    public MowzieModelRenderer Back1000_1;
    /**
     * LogoYR1, LogoYR2, LogoYR3 and Logo5 are 2x1x1 bars at y 0.3, each turned 0.61086524 rad (35
     * degrees) about z. On the z -3.3 face, LogoYR1 is turned positive and Logo5 negative. On the
     * z 3.3 face, LogoYR2 is turned positive and LogoYR3 negative.
     */
    public MowzieModelRenderer LogoYR1;
    public MowzieModelRenderer Logo80;
    public MowzieModelRenderer LogoYR2;
    public MowzieModelRenderer LogoYR3;
    public MowzieModelRenderer Logo93;
    /**
     * Anchor for the right wing fan: a 1x1x1 cube on body at (-2.5, -2, 3.1) whose only child is
     * WingRight2. renderModel sets its field_78806_j to false on every draw. While that assignment
     * stays, nothing under it is drawn, even though the whole fan is built, linked and added to
     * parts.
     */
    public MowzieModelRenderer WingRight1;
    /**
     * Anchor for the left fan at (2.5, -2, 3.1), holding only WingLeft2. renderModel switches it
     * off the same way as WingRight1.
     */
    public MowzieModelRenderer WingLeft1;
    /**
     * Anchor at the body origin for six TentacleAttack chains of seven links each, rooted at
     * TentacleAttack1, 8, 15, 22, 29 and 36. Each root's chain runs through the next six numbers,
     * so TentacleAttack1 leads to 2, 3 and on to 7. renderModel switches this anchor off on every
     * draw, which takes all 42 links with it.
     */
    public MowzieModelRenderer TentacleAttackBase;
    /**
     * Anchor at the body origin for eleven AOETentacle trees, rooted at AOETentacle1, 6, 11, 15,
     * 19, 23, 31, 34, 37, 40 and 46. Most trees are single chains; AOETentacle24 and AOETentacle40
     * each have two children. renderModel switches this anchor off as well.
     */
    public MowzieModelRenderer AOEBase;
    /**
     * 8x8x1 plate with its pivot 11 units along -z from the body origin. Shield2 through Shield25
     * are all linked directly to it. renderModel clears its field_78806_j on every draw, so the
     * whole group is skipped.
     */
    public MowzieModelRenderer Shield1;
    /**
     * Hub of the right fan. WingRight3 through WingRight36 are all linked directly to it, so each
     * of their pivots, some as far out as x -54.6, is read in WingRight2's frame after its three
     * tilts.
     */
    public MowzieModelRenderer WingRight2;
    public MowzieModelRenderer WingRight3;
    public MowzieModelRenderer WingRight4;
    public MowzieModelRenderer WingRight5;
    public MowzieModelRenderer WingRight6;
    public MowzieModelRenderer WingRight7;
    public MowzieModelRenderer WingRight8;
    public MowzieModelRenderer WingRight9;
    public MowzieModelRenderer WingRight10;
    public MowzieModelRenderer WingRight11;
    public MowzieModelRenderer WingRight12;
    public MowzieModelRenderer WingRight13;
    public MowzieModelRenderer WingRight14;
    public MowzieModelRenderer WingRight15;
    public MowzieModelRenderer WingRight16;
    public MowzieModelRenderer WingRight17;
    public MowzieModelRenderer WingRight18;
    public MowzieModelRenderer WingRight19;
    public MowzieModelRenderer WingRight20;
    public MowzieModelRenderer WingRight21;
    public MowzieModelRenderer WingRight22;
    public MowzieModelRenderer WingRight23;
    public MowzieModelRenderer WingRight24;
    public MowzieModelRenderer WingRight25;
    public MowzieModelRenderer WingRight26;
    public MowzieModelRenderer WingRight27;
    public MowzieModelRenderer WingRight28;
    public MowzieModelRenderer WingRight29;
    public MowzieModelRenderer WingRight30;
    public MowzieModelRenderer WingRight31;
    public MowzieModelRenderer WingRight32;
    public MowzieModelRenderer WingRight33;
    public MowzieModelRenderer WingRight34;
    public MowzieModelRenderer WingRight35;
    public MowzieModelRenderer WingRight36;
    /**
     * Hub of the left fan, holding WingLeft3 through WingLeft36 directly. Its y angle of about
     * 2.87 rad turns it most of the way round, which changes where the children's negative-x
     * pivots land compared with the right fan.
     */
    public MowzieModelRenderer WingLeft2;
    public MowzieModelRenderer WingLeft3;
    public MowzieModelRenderer WingLeft4;
    public MowzieModelRenderer WingLeft5;
    public MowzieModelRenderer WingLeft6;
    public MowzieModelRenderer WingLeft7;
    public MowzieModelRenderer WingLeft8;
    public MowzieModelRenderer WingLeft9;
    public MowzieModelRenderer WingLeft10;
    public MowzieModelRenderer WingLeft11;
    public MowzieModelRenderer WingLeft12;
    public MowzieModelRenderer WingLeft13;
    /**
     * From here the declarations follow no grouping. Only the func_78792_a calls in the
     * constructor decide which part hangs from which, so a new part needs a field, a construction
     * block and a link there.
     */
    public MowzieModelRenderer TentacleAttack5;
    public MowzieModelRenderer TentacleAttack33;
    public MowzieModelRenderer AOETentacle34;
    /**
     * Chin plate on Head, tilted 0.30848 rad (about 17.7 degrees) about x. Teeth38, Teeth24,
     * Teeth37, Teeth35, Teeth18, Teeth20, Teeth36, Fix1 and Fix2 hang from it and share that tilt.
     * Teeth9, Teeth10, Teeth33, Teeth34, Teeth39, Teeth40 and Teeth41 hang from Head and do not.
     */
    public MowzieModelRenderer HeadChin;
    public MowzieModelRenderer AOETentacle43;
    public MowzieModelRenderer AOETentacle42;
    public MowzieModelRenderer TentacleAttack11;
    public MowzieModelRenderer TentacleAttack38;
    public MowzieModelRenderer TentacleAttack42;
    public MowzieModelRenderer Shield2;
    public MowzieModelRenderer Shield17;
    public MowzieModelRenderer Shield8;
    public MowzieModelRenderer TentacleAttack20;
    public MowzieModelRenderer AOETentacle16;
    /**
     * Last link of the Head, Tongue2, Tongue3, Tongue4 chain. Each link's pivot and angles are
     * read in the previous link's frame, so the y turns of -0.276, -0.274 and -0.467 rad add up
     * along the chain.
     */
    public MowzieModelRenderer Tongue4;
    public MowzieModelRenderer AOETentacle30;
    public MowzieModelRenderer AOETentacle32;
    public MowzieModelRenderer Cheek4;
    public MowzieModelRenderer Shield6;
    public MowzieModelRenderer AOETentacle25;
    public MowzieModelRenderer AOETentacle38;
    public MowzieModelRenderer Head6;
    public MowzieModelRenderer WingLeft25;
    public MowzieModelRenderer AOETentacle18;
    public MowzieModelRenderer Cheek3;
    public MowzieModelRenderer WingLeft15;
    public MowzieModelRenderer AOETentacle40;
    public MowzieModelRenderer Shield15;
    public MowzieModelRenderer TentacleAttack4;
    public MowzieModelRenderer TentacleAttack21;
    public MowzieModelRenderer AOETentacle10;
    public MowzieModelRenderer Teeth38;
    public MowzieModelRenderer HeadOtherSLash;
    public MowzieModelRenderer AOETentacle3;
    public MowzieModelRenderer AOETentacle49;
    public MowzieModelRenderer Teeth24;
    public MowzieModelRenderer TentacleAttack25;
    public MowzieModelRenderer AOETentacle48;
    public MowzieModelRenderer Teeth34;
    public MowzieModelRenderer Shield23;
    public MowzieModelRenderer AOETentacle2;
    public MowzieModelRenderer TentacleAttack23;
    public MowzieModelRenderer Cheek2;
    public MowzieModelRenderer WingLeft21;
    public MowzieModelRenderer Shield22;
    /**
     * Fix1 and Fix2 are a matching pair of 1x1x2 boxes on HeadChin, spanning x -4.03 to -3.03 and
     * 3.03 to 4.03. Both have the same 0.34906584 rad (20 degree) x tilt; only Fix1 has the mirror
     * flag.
     */
    public MowzieModelRenderer Fix2;
    public MowzieModelRenderer Muscle4;
    public MowzieModelRenderer WingLeft26;
    public MowzieModelRenderer WingLeft19;
    public MowzieModelRenderer Fix1;
    public MowzieModelRenderer Head5;
    public MowzieModelRenderer TentacleAttack35;
    public MowzieModelRenderer Head8;
    public MowzieModelRenderer Shield13;
    public MowzieModelRenderer AOETentacle8;
    public MowzieModelRenderer AOETentacle45;
    public MowzieModelRenderer HeadEyesYr5;
    /**
     * LegMuscle1 sits on rightleg and LegMuscle2 on rightleg2, each spanning x -3 to -2, just
     * outside the right leg boxes. LegMuscle1_1 and LegMuscle2_1 span x 2 to 3 on the left leg
     * parts, just outside the left leg boxes.
     */
    public MowzieModelRenderer LegMuscle1;
    public MowzieModelRenderer HeadBelow2;
    public MowzieModelRenderer AOETentacle15;
    public MowzieModelRenderer Head1;
    public MowzieModelRenderer TentacleAttack40;
    public MowzieModelRenderer AOETentacle33;
    public MowzieModelRenderer HeadEyesYr10;
    public MowzieModelRenderer TentacleAttack18;
    public MowzieModelRenderer AOETentacle21;
    public MowzieModelRenderer AOETentacle46;
    public MowzieModelRenderer AOETentacle36;
    public MowzieModelRenderer TentacleAttack31;
    public MowzieModelRenderer LegMuscle2;
    /**
     * Lower right arm, linked to RightArm at (-3.5, 8, 0.5) in RightArm's frame and tilted
     * -0.31415927 rad (-18 degrees). It is the parent of RightBlade1 to RightBlade5, Claw1 to
     * Claw5, Muscle4 and TentacleArm1, so every per-draw switch in renderRightArm acts on parts
     * below it.
     */
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Shield3;
    public MowzieModelRenderer TentacleAttack13;
    public MowzieModelRenderer TentacleAttack27;
    public MowzieModelRenderer Teeth9;
    public MowzieModelRenderer Teeth41;
    public MowzieModelRenderer WingLeft17;
    public MowzieModelRenderer WingLeft32;
    public MowzieModelRenderer HeadEyesYr2;
    public MowzieModelRenderer AOETentacle44;
    public MowzieModelRenderer Teeth33;
    public MowzieModelRenderer WingLeft36;
    public MowzieModelRenderer TentacleAttack12;
    public MowzieModelRenderer TentacleAttack19;
    public MowzieModelRenderer Shield24;
    public MowzieModelRenderer Muscle2_1;
    public MowzieModelRenderer AOETentacle14;
    public MowzieModelRenderer Head9;
    public MowzieModelRenderer TentacleAttack8;
    public MowzieModelRenderer WingLeft27;
    public MowzieModelRenderer HeadEyesYr3;
    public MowzieModelRenderer LegMuscle1_1;
    public MowzieModelRenderer AOETentacle47;
    public MowzieModelRenderer HeadEyesYr1;
    public MowzieModelRenderer TentacleAttack17;
    public MowzieModelRenderer AOETentacle11;
    public MowzieModelRenderer AOETentacle39;
    public MowzieModelRenderer AOETentacle17;
    public MowzieModelRenderer WingLeft20;
    public MowzieModelRenderer TentacleAttack2;
    public MowzieModelRenderer Muscle5;
    public MowzieModelRenderer AOETentacle26;
    public MowzieModelRenderer Shield12;
    public MowzieModelRenderer AOETentacle28;
    public MowzieModelRenderer WingLeft31;
    public MowzieModelRenderer TentacleAttack34;
    public MowzieModelRenderer WingLeft33;
    public MowzieModelRenderer Shield16;
    public MowzieModelRenderer Teeth37;
    public MowzieModelRenderer WingLeft35;
    public MowzieModelRenderer Muscle4_1;
    public MowzieModelRenderer WingLeft24;
    public MowzieModelRenderer TentacleAttack28;
    public MowzieModelRenderer WingLeft23;
    public MowzieModelRenderer Head16;
    public MowzieModelRenderer TentacleAttack24;
    public MowzieModelRenderer AOETentacle4;
    public MowzieModelRenderer TentacleAttack22;
    public MowzieModelRenderer TentacleAttack1;
    public MowzieModelRenderer Head10;
    public MowzieModelRenderer HeadEyesYr6;
    public MowzieModelRenderer TentacleAttack36;
    public MowzieModelRenderer AOETentacle20;
    public MowzieModelRenderer Shield10;
    /**
     * Lower left arm at (3.5, 8, 0.5) in LeftArm's frame, with the same -18 degree tilt as
     * Rightarm2 and the mirror flag set. Its box runs from x -2.99 to 1.01, while Rightarm2's runs
     * from -1.01 to 2.99, so each is the other reflected about its pivot. It carries LeftBlade1 to
     * LeftBlade5, Claw1_1 to Claw5_1 and Muscle4_1, but has no tentacle-arm chain.
     */
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer WingLeft16;
    public MowzieModelRenderer AOETentacle5;
    public MowzieModelRenderer Muscle3;
    public MowzieModelRenderer Head20;
    public MowzieModelRenderer Head2;
    public MowzieModelRenderer Shield5;
    public MowzieModelRenderer TentacleAttack7;
    public MowzieModelRenderer HeadEyesYr9;
    public MowzieModelRenderer TentacleAttack3;
    public MowzieModelRenderer WingLeft18;
    public MowzieModelRenderer Head13;
    public MowzieModelRenderer TentacleAttack29;
    public MowzieModelRenderer Teeth35;
    public MowzieModelRenderer TentacleAttack26;
    public MowzieModelRenderer Head11;
    public MowzieModelRenderer WingLeft14;
    public MowzieModelRenderer TentacleAttack15;
    public MowzieModelRenderer TentacleAttack41;
    public MowzieModelRenderer TentacleAttack30;
    public MowzieModelRenderer WingLeft28;
    public MowzieModelRenderer AOETentacle31;
    public MowzieModelRenderer AOETentacle9;
    public MowzieModelRenderer Shield11;
    public MowzieModelRenderer Shield9;
    public MowzieModelRenderer AOETentacle6;
    public MowzieModelRenderer Tongue2;
    public MowzieModelRenderer TentacleAttack39;
    public MowzieModelRenderer Head14;
    public MowzieModelRenderer Teeth18;
    public MowzieModelRenderer HeadBelow;
    public MowzieModelRenderer AOETentacle23;
    public MowzieModelRenderer Head19;
    public MowzieModelRenderer Head17;
    public MowzieModelRenderer WingLeft22;
    public MowzieModelRenderer Shield14;
    public MowzieModelRenderer TentacleAttack32;
    public MowzieModelRenderer AOETentacle27;
    public MowzieModelRenderer Muscle3_1;
    public MowzieModelRenderer Muscle1;
    public MowzieModelRenderer Muscle1_1;
    public MowzieModelRenderer Teeth40;
    public MowzieModelRenderer Shield4;
    public MowzieModelRenderer Cheek1;
    public MowzieModelRenderer AOETentacle35;
    public MowzieModelRenderer AOETentacle24;
    public MowzieModelRenderer Tongue3;
    public MowzieModelRenderer Head4;
    public MowzieModelRenderer WingLeft29;
    public MowzieModelRenderer Head3;
    public MowzieModelRenderer AOETentacle1;
    public MowzieModelRenderer AOETentacle12;
    public MowzieModelRenderer AOETentacle29;
    public MowzieModelRenderer AOETentacle7;
    public MowzieModelRenderer TentacleAttack10;
    public MowzieModelRenderer Teeth39;
    public MowzieModelRenderer HeadEyesYr7;
    public MowzieModelRenderer Head7;
    public MowzieModelRenderer Muscle5_1;
    public MowzieModelRenderer Shield19;
    public MowzieModelRenderer WingLeft34;
    public MowzieModelRenderer AOETentacle13;
    public MowzieModelRenderer Muscle2;
    public MowzieModelRenderer AOETentacle19;
    public MowzieModelRenderer HeadEyesYr8;
    public MowzieModelRenderer Head18;
    /**
     * 8x3x6 block on Head from y -3 to 0 and z -1.7 to 4.3. Head's own box ends at y -3, so this
     * block fills the space directly under it.
     */
    public MowzieModelRenderer Headdown;
    public MowzieModelRenderer Shield18;
    public MowzieModelRenderer LegMuscle2_1;
    public MowzieModelRenderer TentacleAttack9;
    public MowzieModelRenderer WingLeft30;
    public MowzieModelRenderer AOETentacle22;
    public MowzieModelRenderer Shield7;
    public MowzieModelRenderer Teeth20;
    public MowzieModelRenderer AOETentacle37;
    public MowzieModelRenderer Teeth36;
    public MowzieModelRenderer Teeth10;
    public MowzieModelRenderer TentacleAttack16;
    public MowzieModelRenderer TentacleAttack6;
    public MowzieModelRenderer Shield20;
    public MowzieModelRenderer TentacleAttack37;
    public MowzieModelRenderer Shield21;
    public MowzieModelRenderer Shield25;
    public MowzieModelRenderer TentacleAttack14;
    public MowzieModelRenderer AOETentacle41;

    /**
     * The three passes must run in this order. First, each part is created and given its texture
     * offset, pivot, box and angles. Second, the func_78792_a calls link children to parents.
     * Third, the parts list is filled and setInitPose is called, after every angle and link is in
     * place. A part that is built but never linked is never drawn by this class, because
     * renderModel only calls func_78785_a on Head, LeftArm, RightArm, body, rightleg and leftleg.
     */
    public ModelSymbioteVenomPOV() {
        // Texture sheet size, 160 wide and 100 high. Every (u, v) pair passed to a
        // MowzieModelRenderer below is a position on this sheet, and each box's texture area must
        // fit inside it.
        this.field_78090_t = 160;
        this.field_78089_u = 100;
        // Each part is set up in up to four steps. The constructor takes the model and a (u, v)
        // texture offset. func_78793_a takes the pivot, read in the frame of the parent the part
        // is linked to later. func_78790_a takes the box corner relative to that pivot, then the
        // integer width, height and depth, then an inflation of 0. setRotateAngle stores three
        // angles in radians. Here WingRight26 becomes a 9x1x1 bar tilted -0.13665928 rad, about
        // -7.8 degrees, around z.
        this.WingRight26 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingRight26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingRight26, 0.0F, 0.0F, -0.13665928F);
        // TentacleAttack links are built to extend toward -y from their pivot. TentacleAttack5's
        // 3x18x3 box runs from y -17 to 1, and its pivot (0, -10.7, 0) lies inside the upper part
        // of its parent TentacleAttack4's box, which runs from -13 to 1. Its x tilt of 0.31869712
        // rad (about 18.3 degrees) adds to the tilts of every link above it in the chain.
        this.TentacleAttack5 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack5.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack5.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack5, 0.31869712F, 0.0F, 0.0F);
        this.TentacleAttack33 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack33.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack33.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack33, 0.31869712F, 0.0F, 0.0F);
        this.WingRight17 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingRight17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight17, 0.0F, 0.0F, -0.18203785F);
        // RightBlade1 gets no setRotateAngle call, so it keeps the renderer's starting angles. It
        // is a 3x2x3 collar just below the shared blade pivot on Rightarm2.
        this.RightBlade1 = new MowzieModelRenderer(this, 135, 82);
        this.RightBlade1.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, 0.0F);
        // An AOE root at (0.7, 4.9, 1.8) in AOEBase's frame, which sits at the body origin. Its
        // angles of 2.321986 rad about x (about 133 degrees) and -2.5953045 about y (about -149
        // degrees) swing its box, built toward -y, through more than a right angle.
        this.AOETentacle34 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle34.func_78793_a(0.7F, 4.9F, 1.8F);
        this.AOETentacle34.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle34, 2.321986F, -2.5953045F, -0.7285004F);
        this.WingRight27 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingRight27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
        this.setRotateAngle(WingRight27, 0.0F, 0.0F, 0.27314404F);
        this.WingLeft13 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft13, 0.0F, 0.045553092F, -0.27314404F);
        this.HeadChin = new MowzieModelRenderer(this, 90, 52);
        this.HeadChin.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadChin.func_78790_a(-4.0F, -1.0F, -3.8F, 8, 1, 3, 0.0F);
        this.setRotateAngle(HeadChin, 0.30848F, 0.0F, 0.0F);
        this.AOETentacle43 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle43.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle43.func_78790_a(-1.5F, -12.0F, -1.5F, 3, 13, 3, 0.0F);
        this.setRotateAngle(AOETentacle43, -0.18203785F, 0.0F, 0.22759093F);
        // The largest blade piece, a 1x13x27 slab from y 3 to 16 and z -13 to 14 relative to the
        // pivot it shares with RightBlade1 and RightBlade2. With no angles of its own, its
        // direction comes from Rightarm2's tilt and any matrix rotation left by renderRightArm.
        this.RightBlade5 = new MowzieModelRenderer(this, 120, 60);
        this.RightBlade5.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade5.func_78790_a(0.0F, 3.0F, -13.0F, 1, 13, 27, 0.0F);
        this.WingRight30 = new MowzieModelRenderer(this, 4, 21);
        this.WingRight30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingRight30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
        this.setRotateAngle(WingRight30, 0.0F, 0.0F, -0.27314404F);
        // Logo10 and Logo6 are 2x1x1 bars at z -3.35, tilted 0.43633232 rad (25 degrees) about x
        // and turned 0.7853982 rad (45 degrees) about z with opposite signs. Logo10 starts at x
        // -2.21 and Logo6 at 0.21. Logo94 and Logo91 repeat them at z 3.35 with y -0.71 and the x
        // tilt negated.
        this.Logo10 = new MowzieModelRenderer(this, 14, 66);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-2.21F, -0.39F, -3.35F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo10, 0.43633232F, 0.0F, 0.7853982F);
        this.AOETentacle42 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle42.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle42.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle42, 0.13665928F, 0.0F, -0.18203785F);
        this.WingRight9 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight9.func_78793_a(-54.6F, 10.8F, 0.0F);
        this.WingRight9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
        this.setRotateAngle(WingRight9, 0.0F, 0.0F, 0.13665928F);
        this.TentacleAttack11 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack11.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack11.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack11, 0.3642502F, 0.0F, 0.0F);
        this.Logo78 = new MowzieModelRenderer(this, 14, 66);
        this.Logo78.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo78.func_78790_a(-1.83F, -0.97F, 3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo78, 0.0F, 0.0F, -0.87266463F);
        this.TentacleAttack38 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack38.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack38.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack38, 0.8196066F, 0.0F, 0.0F);
        this.TentacleAttack42 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack42.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack42.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack42, 0.13665928F, 0.0F, 0.0F);
        this.Logo9 = new MowzieModelRenderer(this, 14, 66);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.85F, 0.82F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo9, 0.0F, 0.0F, 0.08726646F);
        // No pivot offset and no angles, so this 1x2x7 strip lies at Shield1's pivot and shares
        // Shield1's frame exactly.
        this.Shield2 = new MowzieModelRenderer(this, 71, 87);
        this.Shield2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shield2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 7, 0.0F);
        // Worked fit check: with the usual box texture layout, an 11x6x7 box uses 2 × (7 + 11) =
        // 36 texels across and 7 + 6 = 13 down. From (37, 69) that reaches u 73 and v 82, inside
        // the 160 by 100 sheet set at the top of the constructor.
        this.body = new MowzieModelRenderer(this, 37, 69);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-5.5F, -3.5F, -3.0F, 11, 6, 7, 0.0F);
        this.Shield17 = new MowzieModelRenderer(this, 71, 87);
        this.Shield17.func_78793_a(0.9F, 8.9F, 2.8F);
        this.Shield17.func_78790_a(-1.3F, -0.6F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Shield17, 0.18203785F, 0.0F, -0.091106184F);
        this.WingRight14 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingRight14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(WingRight14, 0.0F, 0.045553092F, -0.5009095F);
        this.Shield8 = new MowzieModelRenderer(this, 71, 87);
        this.Shield8.func_78793_a(-1.3F, -11.7F, 4.0F);
        this.Shield8.func_78790_a(-0.5F, -2.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Shield8, -0.7285004F, -0.045553092F, -0.5462881F);
        this.Logo93 = new MowzieModelRenderer(this, 14, 66);
        this.Logo93.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo93.func_78790_a(-0.15F, -0.65F, 3.66F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo93, 0.12217305F, 0.5235988F, -0.43633232F);
        this.TentacleAttack20 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack20.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack20.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack20, 0.18203785F, 0.0F, 0.0F);
        this.AOETentacle16 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle16.func_78793_a(0.0F, -14.0F, 0.0F);
        this.AOETentacle16.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        this.setRotateAngle(AOETentacle16, -0.18203785F, 0.0F, 0.22759093F);
        this.Logo75 = new MowzieModelRenderer(this, 14, 66);
        this.Logo75.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo75.func_78790_a(-1.5F, 0.9F, 3.3F, 3, 1, 1, 0.0F);
        this.WingRight13 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight13, 0.0F, 0.045553092F, -0.27314404F);
        this.Tongue4 = new MowzieModelRenderer(this, 0, 75);
        this.Tongue4.func_78793_a(0.0F, 0.0F, -2.5F);
        this.Tongue4.func_78790_a(-0.5F, -0.5F, -3.9F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Tongue4, -0.85800385F, -0.46670103F, 0.0F);
        this.WingRight19 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingRight19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight19, 0.0F, 0.0F, 0.7285004F);
        // WingLeft2 has angles (-0.13962634, 2.8684487, -0.4537856), while WingRight2 has
        // (0.13962634, 0.2617994, 0.4537856). Its y turn of about 164 degrees flips the direction
        // in which the shared negative-x child pivots point. Many left children use exactly the
        // numbers of their right counterparts, such as WingLeft26 with WingRight26 and WingLeft13
        // with WingRight13, so this hub's angles place the left fan on the other side.
        this.WingLeft2 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingLeft2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingLeft2, -0.13962634F, 2.8684487F, -0.4537856F);
        this.AOETentacle30 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle30.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle30.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle30, 0.31869712F, 0.18203785F, 0.4098033F);
        this.WingRight23 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingRight23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingRight23, 0.0F, 0.0F, 0.22759093F);
        this.WingLeft3 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingLeft3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingLeft3, 0.0F, 0.0F, 0.091106184F);
        this.AOETentacle32 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle32.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle32.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle32, -0.27314404F, -0.091106184F, -0.091106184F);
        this.Claw5 = new MowzieModelRenderer(this, 30, 90);
        // Claw5 has its mirror flag set before its box is added. Like the other four right claws,
        // its visibility is not fixed here; renderModel and renderRightArm set it on every draw.
        this.Claw5.field_78809_i = true;
        this.Claw5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw5.func_78790_a(-0.25F, 7.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw5, 0.0F, 0.0F, -0.17453292F);
        this.Cheek4 = new MowzieModelRenderer(this, 72, 20);
        this.Cheek4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cheek4.func_78790_a(3.01F, -3.9F, -1.2F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Cheek4, 0.18203785F, -0.0F, 0.0F);
        // A 1x1x1 cube centred on its pivot at the body origin. It gives the eleven AOE trees a
        // shared parent that one field_78806_j assignment in renderModel can switch off.
        this.AOEBase = new MowzieModelRenderer(this, 0, 0);
        this.AOEBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AOEBase.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Shield6 = new MowzieModelRenderer(this, 71, 87);
        this.Shield6.func_78793_a(-0.1F, -7.6F, 0.9F);
        this.Shield6.func_78790_a(-1.4F, -2.8F, -0.5F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Shield6, -0.5462881F, 0.0F, -0.3642502F);
        this.AOETentacle25 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle25.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle25.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle25, -0.18203785F, 0.0F, 0.22759093F);
        // Like AOEBase but with its 1x1x1 box starting at the pivot rather than centred on it. The
        // six TentacleAttack roots hang from it at x ±3.1, and renderModel switches it off on
        // every draw.
        this.TentacleAttackBase = new MowzieModelRenderer(this, 0, 0);
        this.TentacleAttackBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleAttackBase.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.AOETentacle38 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle38.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle38.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle38, -0.27314404F, -0.091106184F, -0.091106184F);
        this.Head6 = new MowzieModelRenderer(this, 0, 70);
        this.Head6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head6.func_78790_a(-0.1F, -5.3F, 0.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Head6, 0.87266463F, 0.0F, -0.61086524F);
        this.Logo8 = new MowzieModelRenderer(this, 14, 66);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-1.73F, -1.03F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo8, 0.0F, 0.0F, -0.87266463F);
        this.Logo25 = new MowzieModelRenderer(this, 14, 66);
        this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo25.func_78790_a(0.37F, 4.5F, -3.35F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Logo25, 0.08726646F, 0.0F, 0.08726646F);
        this.WingLeft25 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingLeft25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft25, 0.0F, 0.0F, 0.63739425F);
        this.AOETentacle18 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle18.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle18.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle18, -0.31869712F, 0.0F, 0.31869712F);
        this.Cheek3 = new MowzieModelRenderer(this, 72, 20);
        this.Cheek3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cheek3.func_78790_a(-4.01F, -3.9F, -1.2F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Cheek3, 0.18203785F, -0.0F, 0.0F);
        this.WingLeft15 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingLeft15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft15, 0.0F, 0.045553092F, -0.8196066F);
        this.Logo81 = new MowzieModelRenderer(this, 14, 66);
        this.Logo81.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo81.func_78790_a(-2.01F, 1.42F, 3.4F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Logo81, -0.06981317F, 0.0F, 0.0F);
        this.AOETentacle40 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle40.func_78793_a(-3.1F, 6.0F, 3.3F);
        this.AOETentacle40.func_78790_a(-3.0F, -12.0F, -3.0F, 6, 13, 6, 0.0F);
        this.setRotateAngle(AOETentacle40, -1.9123572F, -0.18203785F, 0.22759093F);
        this.WingRight11 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingRight11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight11, 0.0F, 0.045553092F, 0.27314404F);
        this.Shield15 = new MowzieModelRenderer(this, 71, 87);
        this.Shield15.func_78793_a(0.0F, 5.9F, 0.9F);
        this.Shield15.func_78790_a(-2.0F, -2.8F, -0.5F, 4, 4, 1, 0.0F);
        this.setRotateAngle(Shield15, 0.3642502F, 0.0F, 0.0F);
        this.TentacleAttack4 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack4.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack4.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack4, 0.3642502F, 0.0F, 0.0F);
        this.TentacleAttack21 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack21.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack21.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack21, 0.13665928F, 0.0F, 0.0F);
        this.AOETentacle10 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle10.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle10.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle10, -0.31869712F, 0.0F, 0.31869712F);
        // A width of 0 makes this Teeth box a flat 1x1 plane at x -3.9. Most Teeth parts use zero
        // width like this; Teeth10 and Teeth18 instead use zero depth, as 8x2x0 strips across the
        // mouth front.
        this.Teeth38 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth38.func_78790_a(-3.9F, -1.96F, -3.15F, 0, 1, 1, 0.0F);
        this.RightBlade2 = new MowzieModelRenderer(this, 135, 82);
        this.RightBlade2.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade2.func_78790_a(-1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F);
        // LeftBlade3 and LeftBlade4 share x -0.4 and y 9.5 but differ in z by 1.1 and have
        // opposite x tilts of ±0.8651597 rad (about 49.6 degrees), so their 1x8x1 spikes cross.
        // RightBlade3 and RightBlade4 repeat this at x 1.5.
        this.LeftBlade3 = new MowzieModelRenderer(this, 135, 78);
        this.LeftBlade3.func_78793_a(-0.4F, 9.5F, -1.1F);
        this.LeftBlade3.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(LeftBlade3, -0.8651597F, 0.0F, 0.0F);
        this.HeadOtherSLash = new MowzieModelRenderer(this, 0, 70);
        this.HeadOtherSLash.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadOtherSLash.func_78790_a(-2.65F, -6.03F, -3.11F, 1, 2, 1, 0.0F);
        this.setRotateAngle(HeadOtherSLash, -0.08726646F, -0.87266463F, 0.0F);
        this.Logo91 = new MowzieModelRenderer(this, 14, 66);
        this.Logo91.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo91.func_78790_a(0.21F, -0.71F, 3.35F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo91, -0.43633232F, 0.0F, -0.7853982F);
        this.WingRight16 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingRight16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
        this.setRotateAngle(WingRight16, 0.0F, 0.0F, -0.27314404F);
        this.AOETentacle3 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle3.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle3.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle3, -0.18203785F, 0.0F, 0.22759093F);
        this.AOETentacle49 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle49.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle49.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
        this.setRotateAngle(AOETentacle49, 0.18203785F, 0.0F, 0.31869712F);
        this.WingRight24 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingRight24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight24, 0.0F, 0.0F, 0.18203785F);
        this.WingRight5 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingRight5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight5, 0.0F, 0.045553092F, 0.7740535F);
        this.Teeth24 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth24.func_78790_a(-3.9F, -2.2F, -2.55F, 0, 1, 1, 0.0F);
        this.Logo88 = new MowzieModelRenderer(this, 14, 66);
        this.Logo88.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo88.func_78790_a(-0.5F, 3.2F, 2.9F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Logo88, 0.06981317F, 0.0F, 0.0F);
        this.TentacleAttack25 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack25.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack25.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack25, 0.3642502F, 0.0F, 0.0F);
        this.AOETentacle48 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle48.func_78793_a(-1.8F, -4.0F, -1.2F);
        this.AOETentacle48.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle48, -0.4553564F, 0.7285004F, -1.0016445F);
        this.Teeth34 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth34.func_78790_a(3.95F, -2.8F, -2.49F, 0, 1, 1, 0.0F);
        this.Shield23 = new MowzieModelRenderer(this, 75, 81);
        this.Shield23.func_78793_a(4.6F, 3.0F, 0.8F);
        this.Shield23.func_78790_a(-2.9F, -3.1F, 0.0F, 8, 5, 1, 0.0F);
        this.setRotateAngle(Shield23, -0.045553092F, -0.5009095F, 0.31869712F);
        this.WingRight34 = new MowzieModelRenderer(this, 78, 0);
        this.WingRight34.func_78793_a(-46.8F, 5.1F, 0.0F);
        this.WingRight34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
        this.setRotateAngle(WingRight34, 0.0F, 0.0F, 0.18203785F);
        this.WingRight18 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingRight18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
        this.setRotateAngle(WingRight18, 0.0F, 0.0F, 0.5009095F);
        this.Logo82 = new MowzieModelRenderer(this, 14, 66);
        this.Logo82.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo82.func_78790_a(-2.54F, 2.23F, 3.25F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo82, 0.0F, -0.06981317F, -0.87266463F);
        this.LogoYR1 = new MowzieModelRenderer(this, 14, 66);
        this.LogoYR1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoYR1.func_78790_a(-1.1F, 0.3F, -3.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoYR1, 0.0F, -0.0F, 0.61086524F);
        this.WingRight10 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight10, 0.0F, 0.045553092F, 0.5462881F);
        this.Logo18 = new MowzieModelRenderer(this, 14, 66);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(-2.52F, 1.22F, -3.2F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Logo18, 0.0F, 0.06981317F, -0.87266463F);
        this.AOETentacle2 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle2.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle2.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle2, 0.13665928F, 0.0F, -0.18203785F);
        this.Logo85 = new MowzieModelRenderer(this, 14, 66);
        this.Logo85.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo85.func_78790_a(-2.55F, 3.63F, 2.8F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Logo85, 0.07853982F, -0.06981317F, -0.5235988F);
        this.TentacleAttack23 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack23.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack23.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack23, 0.5462881F, 0.0F, 0.0F);
        this.Cheek2 = new MowzieModelRenderer(this, 73, 21);
        this.Cheek2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cheek2.func_78790_a(3.02F, -3.0F, -1.65F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Cheek2, -0.3642502F, -0.0F, 0.0F);
        this.Logo4 = new MowzieModelRenderer(this, 14, 66);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(0.3F, -0.9F, -3.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo4, -0.12217305F, -0.5235988F, -0.43633232F);
        this.WingLeft21 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft21.func_78793_a(-23.1F, 10.8F, -0.6F);
        this.WingLeft21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft21, 0.0F, 0.0F, -0.63739425F);
        this.Shield22 = new MowzieModelRenderer(this, 103, 80);
        this.Shield22.func_78793_a(-6.6F, 3.3F, 1.3F);
        this.Shield22.func_78790_a(-2.9F, -3.1F, 0.0F, 8, 5, 1, 0.0F);
        this.setRotateAngle(Shield22, 0.091106184F, 0.3642502F, 0.0F);
        this.Fix2 = new MowzieModelRenderer(this, 108, 18);
        this.Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix2.func_78790_a(-4.03F, -1.96F, -2.5F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Fix2, 0.34906584F, 0.0F, 0.0F);
        this.Back1000 = new MowzieModelRenderer(this, 20, 37);
        this.Back1000.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1000.func_78790_a(-4.0F, 7.1F, 2.5F, 8, 3, 1, 0.0F);
        this.setRotateAngle(Back1000, 0.06981317F, 0.0F, 0.0F);
        this.WingRight1 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight1.func_78793_a(-2.5F, -2.0F, 3.1F);
        this.WingRight1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Muscle4 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-1.5F, 0.5F, -2.5F, 1, 4, 4, 0.0F);
        this.WingLeft26 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingLeft26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft26, 0.0F, 0.0F, -0.13665928F);
        this.WingLeft19 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingLeft19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft19, 0.0F, 0.0F, 0.7285004F);
        this.Fix1 = new MowzieModelRenderer(this, 108, 18);
        this.Fix1.field_78809_i = true;
        this.Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix1.func_78790_a(3.03F, -1.96F, -2.5F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Fix1, 0.34906584F, 0.0F, 0.0F);
        this.Head5 = new MowzieModelRenderer(this, 0, 70);
        this.Head5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head5.func_78790_a(2.57F, -4.55F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head5, 0.0F, 0.87266463F, -0.87266463F);
        this.WingLeft4 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingLeft4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
        this.setRotateAngle(WingLeft4, 0.0F, 0.0F, 0.3642502F);
        this.TentacleAttack35 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack35.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack35.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack35, 0.13665928F, 0.0F, 0.0F);
        this.Head8 = new MowzieModelRenderer(this, 0, 70);
        this.Head8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head8.func_78790_a(1.2F, -5.3F, 0.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head8, 0.87266463F, 0.0F, -0.61086524F);
        this.WingLeft12 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingLeft12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
        this.setRotateAngle(WingLeft12, 0.0F, 0.0F, -0.045553092F);
        this.Shield13 = new MowzieModelRenderer(this, 71, 87);
        this.Shield13.func_78793_a(-8.1F, -0.8F, 2.2F);
        this.Shield13.func_78790_a(-2.9F, -1.0F, -0.5F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Shield13, 0.13665928F, 0.59184116F, 0.63739425F);
        this.AOETentacle8 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle8.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle8.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle8, -0.18203785F, 0.0F, 0.22759093F);
        this.Logo3 = new MowzieModelRenderer(this, 14, 66);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(0.85F, 0.82F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo3, 0.0F, 0.0F, -0.08726646F);
        this.Logo17 = new MowzieModelRenderer(this, 14, 66);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(-2.01F, 1.42F, -3.4F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Logo17, 0.06981317F, 0.0F, 0.0F);
        this.Logo20 = new MowzieModelRenderer(this, 14, 66);
        this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo20.func_78790_a(-2.59F, 3.03F, -3.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Logo20, 0.06981317F, 0.06981317F, -0.5235988F);
        this.AOETentacle45 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle45.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle45.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
        this.setRotateAngle(AOETentacle45, -0.31869712F, 0.0F, 0.31869712F);
        this.LogoYR2 = new MowzieModelRenderer(this, 14, 66);
        this.LogoYR2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoYR2.func_78790_a(-1.05F, 0.3F, 3.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoYR2, 0.0F, -0.0F, 0.61086524F);
        this.HeadEyesYr5 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr5.func_78790_a(1.16F, -7.77F, -3.31F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr5, 0.0F, 0.2617994F, -0.5235988F);
        this.LeftBlade1 = new MowzieModelRenderer(this, 135, 82);
        this.LeftBlade1.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, 0.0F);
        this.Crotch = new MowzieModelRenderer(this, 16, 52);
        this.Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        this.Claw1_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw1_1.field_78809_i = true;
        this.Claw1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw1_1.func_78790_a(-1.8F, 7.45F, -2.85F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw1_1, 0.0F, 0.0F, -0.12217305F);
        this.LegMuscle1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1.func_78790_a(-3.0F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
        this.Claw3 = new MowzieModelRenderer(this, 30, 90);
        this.Claw3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw3.func_78790_a(-1.3F, 7.4F, 0.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw3, 0.0F, 0.0F, -0.05235988F);
        this.WingLeft7 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingLeft7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft7, 0.0F, 0.045553092F, 0.95609134F);
        this.HeadBelow2 = new MowzieModelRenderer(this, 70, 36);
        this.HeadBelow2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadBelow2.func_78790_a(-3.02F, -3.6F, -3.68F, 7, 1, 2, 0.0F);
        this.AOETentacle15 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle15.func_78793_a(5.6F, 0.0F, 1.2F);
        this.AOETentacle15.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        this.setRotateAngle(AOETentacle15, 0.27314404F, 0.045553092F, 1.3203416F);
        this.Head1 = new MowzieModelRenderer(this, 0, 70);
        this.Head1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head1.func_78790_a(-3.34F, -7.5F, -3.01F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head1, 0.0F, -0.2617994F, -0.17453292F);
        this.TentacleAttack40 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack40.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack40.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack40, 0.31869712F, 0.0F, 0.0F);
        this.WingRight4 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingRight4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
        this.setRotateAngle(WingRight4, 0.0F, 0.0F, 0.3642502F);
        this.WingLeft8 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingLeft8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
        this.setRotateAngle(WingLeft8, 0.0F, 0.0F, 0.5009095F);
        this.Claw4_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw4_1.field_78809_i = true;
        this.Claw4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw4_1.func_78790_a(-1.0F, 7.2F, 1.9F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw4_1, 0.0F, 0.0F, 0.05235988F);
        this.AOETentacle33 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle33.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle33.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle33, 0.31869712F, 0.18203785F, 0.4098033F);
        this.HeadEyesYr10 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr10.func_78790_a(-2.71F, -5.72F, -3.04F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr10, 0.0F, -0.34906584F, 0.43633232F);
        this.TentacleAttack18 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack18.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack18.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack18, 0.3642502F, 0.0F, 0.0F);
        this.AOETentacle21 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle21.func_78793_a(0.0F, -10.2F, 0.0F);
        this.AOETentacle21.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle21, 0.27314404F, 0.0F, -0.31869712F);
        this.AOETentacle46 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle46.func_78793_a(-2.4F, -0.9F, -1.1F);
        this.AOETentacle46.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle46, 0.91053826F, 0.13665928F, -1.0016445F);
        this.AOETentacle36 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle36.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle36.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle36, 0.31869712F, 0.18203785F, 0.4098033F);
        this.TentacleAttack31 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack31.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack31.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack31, 0.8196066F, 0.0F, 0.0F);
        this.LegMuscle2 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2.func_78790_a(-3.0F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
        this.Rightarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        this.Rightarm2.func_78790_a(-1.01F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Rightarm2, -0.31415927F, 0.0F, 0.0F);
        this.WingRight35 = new MowzieModelRenderer(this, 114, 0);
        this.WingRight35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingRight35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
        this.setRotateAngle(WingRight35, 0.0F, 0.0F, 0.091106184F);
        // rightleg2 is tilted +0.22759093 rad (about 13 degrees) about x, against rightleg's
        // -0.18203785 rad (about -10.4 degrees). Because it is read in rightleg's frame, the net
        // tilt of the lower leg is about +2.6 degrees.
        this.rightleg2 = new MowzieModelRenderer(this, 0, 39);
        this.rightleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.rightleg2.func_78790_a(-2.61F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
        this.setRotateAngle(rightleg2, 0.22759093F, 0.0F, 0.0F);
        this.Shield3 = new MowzieModelRenderer(this, 71, 87);
        this.Shield3.func_78793_a(-1.1F, 0.0F, 0.0F);
        this.Shield3.func_78790_a(0.0F, 0.0F, -0.9F, 1, 1, 9, 0.0F);
        this.setRotateAngle(Shield3, -0.31869712F, -0.5009095F, 0.0F);
        this.WingRight7 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingRight7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight7, 0.0F, 0.045553092F, 0.95609134F);
        this.TentacleAttack13 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack13.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack13.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack13, 0.18203785F, 0.0F, 0.0F);
        this.Body2 = new MowzieModelRenderer(this, 9, 76);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-5.5F, 2.3F, -3.0F, 11, 5, 6, 0.0F);
        this.setRotateAngle(Body2, 0.06981317F, -0.0F, 0.0F);
        this.TentacleAttack27 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack27.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack27.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack27, 0.18203785F, 0.0F, 0.0F);
        this.WingRight33 = new MowzieModelRenderer(this, 55, 2);
        this.WingRight33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingRight33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
        this.setRotateAngle(WingRight33, 0.0F, 0.0F, 0.4098033F);
        this.Head = new MowzieModelRenderer(this, 80, 39);
        this.Head.func_78793_a(0.0F, -3.5F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -3.7F, 8, 5, 8, 0.0F);
        this.Teeth9 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth9.func_78790_a(3.95F, -2.7F, -3.8F, 0, 1, 1, 0.0F);
        this.Teeth41 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth41.func_78790_a(-3.95F, -2.8F, -2.49F, 0, 1, 1, 0.0F);
        this.WingLeft17 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingLeft17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft17, 0.0F, 0.0F, -0.18203785F);
        this.WingLeft32 = new MowzieModelRenderer(this, 39, 11);
        this.WingLeft32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingLeft32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
        this.setRotateAngle(WingLeft32, 0.0F, 0.0F, 0.091106184F);
        this.HeadEyesYr2 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr2.func_78790_a(1.71F, -5.72F, -3.04F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr2, 0.0F, 0.34906584F, -0.43633232F);
        this.AOETentacle44 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle44.func_78793_a(0.0F, -11.5F, 0.0F);
        this.AOETentacle44.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle44, 0.27314404F, 0.0F, -0.31869712F);
        this.Teeth33 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth33.func_78790_a(3.95F, -2.65F, -3.14F, 0, 1, 1, 0.0F);
        this.WingLeft36 = new MowzieModelRenderer(this, 115, 23);
        this.WingLeft36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingLeft36.func_78790_a(-6.1F, -3.3F, 0.03F, 19, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft36, 0.0F, 0.0F, -0.27314404F);
        this.TentacleAttack12 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack12.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack12.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack12, 0.31869712F, 0.0F, 0.0F);
        this.TentacleAttack19 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack19.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack19.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack19, 0.31869712F, 0.0F, 0.0F);
        this.Shield24 = new MowzieModelRenderer(this, 76, 76);
        this.Shield24.func_78793_a(-3.5F, 6.0F, 1.9F);
        this.Shield24.func_78790_a(-2.9F, -1.9F, -0.5F, 6, 4, 1, 0.0F);
        this.setRotateAngle(Shield24, 0.5009095F, 0.22759093F, 0.3642502F);
        this.Muscle2_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2_1.func_78790_a(1.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
        this.Claw5_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw5_1.func_78790_a(-1.75F, 7.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw5_1, 0.0F, 0.0F, 0.17453292F);
        this.AOETentacle14 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle14.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle14.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle14, -0.31869712F, 0.0F, 0.31869712F);
        this.Head9 = new MowzieModelRenderer(this, 0, 70);
        this.Head9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head9.func_78790_a(1.71F, -5.05F, -3.04F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head9, 0.0F, 0.34906584F, -0.43633232F);
        // TentacleArm4 is the only tentacle-arm link with a non-zero pivot, 6.8 units along y from
        // TentacleArm3. renderRightArm's field_82908_p writes shift all four links per draw, and
        // TentacleArm4's shift comes on top of this pivot.
        this.TentacleArm4 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm4.func_78793_a(0.0F, 6.8F, 0.0F);
        this.TentacleArm4.func_78790_a(0.21F, 13.2F, -0.5F, 1, 12, 1, 0.0F);
        this.TentacleAttack8 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack8.func_78793_a(3.1F, 0.6F, 2.9F);
        this.TentacleAttack8.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack8, -0.4098033F, 0.0F, 0.59184116F);
        this.Logo80 = new MowzieModelRenderer(this, 14, 66);
        this.Logo80.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo80.func_78790_a(-1.85F, 0.92F, 3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo80, 0.0F, 0.0F, 0.08726646F);
        this.WingLeft27 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingLeft27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft27, 0.0F, 0.0F, 0.27314404F);
        this.HeadEyesYr3 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr3.func_78790_a(-5.4F, -5.35F, -2.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr3, 0.2617994F, 0.0F, 0.5235988F);
        this.Claw2 = new MowzieModelRenderer(this, 30, 90);
        this.Claw2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw2.func_78790_a(-0.65F, 7.5F, -1.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw2, 0.0F, 0.0F, 0.05235988F);
        this.LeftBlade5 = new MowzieModelRenderer(this, 120, 60);
        this.LeftBlade5.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade5.func_78790_a(0.0F, 3.0F, -13.0F, 1, 13, 27, 0.0F);
        this.LegMuscle1_1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1_1.func_78790_a(2.0F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
        this.WingRight32 = new MowzieModelRenderer(this, 39, 11);
        this.WingRight32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingRight32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
        this.setRotateAngle(WingRight32, 0.0F, 0.0F, 0.091106184F);
        this.AOETentacle47 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle47.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle47.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
        this.setRotateAngle(AOETentacle47, 0.18203785F, 0.0F, 0.31869712F);
        this.Logolol1 = new MowzieModelRenderer(this, 14, 66);
        this.Logolol1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logolol1.func_78790_a(-3.75F, 8.15F, -2.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logolol1, 0.17453292F, -0.34906584F, -0.17453292F);
        this.Logolol4 = new MowzieModelRenderer(this, 14, 66);
        this.Logolol4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logolol4.func_78790_a(3.35F, 7.65F, 3.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logolol4, -0.17453292F, -0.34906584F, 0.17453292F);
        this.HeadEyesYr1 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr1.func_78790_a(1.16F, -8.37F, -3.31F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr1, 0.0F, 0.2617994F, -0.5235988F);
        this.LeftBlade4 = new MowzieModelRenderer(this, 135, 78);
        this.LeftBlade4.func_78793_a(-0.4F, 9.5F, 0.0F);
        this.LeftBlade4.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(LeftBlade4, 0.8651597F, 0.0F, 0.0F);
        this.rightleg = new MowzieModelRenderer(this, 0, 33);
        this.rightleg.func_78793_a(-2.0F, 10.9F, 1.5F);
        this.rightleg.func_78790_a(-2.6F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
        this.setRotateAngle(rightleg, -0.18203785F, 0.13665928F, 0.034906585F);
        this.TentacleAttack17 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack17.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack17.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack17, 0.8196066F, 0.0F, 0.0F);
        this.AOETentacle11 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle11.func_78793_a(-3.6F, 0.0F, 3.0F);
        this.AOETentacle11.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        this.setRotateAngle(AOETentacle11, -0.59184116F, -0.045553092F, -0.7285004F);
        this.AOETentacle39 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle39.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle39.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle39, 0.31869712F, 0.18203785F, 0.4098033F);
        this.AOETentacle17 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle17.func_78793_a(0.0F, -10.2F, 0.0F);
        this.AOETentacle17.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle17, 0.27314404F, 0.0F, -0.31869712F);
        this.WingRight21 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight21.func_78793_a(-23.1F, 10.8F, -0.6F);
        this.WingRight21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
        this.setRotateAngle(WingRight21, 0.0F, 0.0F, -0.63739425F);
        this.WingLeft20 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingLeft20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft20, 0.0F, 0.0F, 1.0927507F);
        this.TentacleAttack2 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack2.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack2.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack2, 0.5462881F, 0.0F, 0.0F);
        this.WingLeft1 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft1.func_78793_a(2.5F, -2.0F, 3.1F);
        this.WingLeft1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.WingRight29 = new MowzieModelRenderer(this, 4, 12);
        this.WingRight29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingRight29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
        this.setRotateAngle(WingRight29, 0.0F, 0.0F, -0.27314404F);
        this.Logo77 = new MowzieModelRenderer(this, 14, 66);
        this.Logo77.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo77.func_78790_a(0.8F, -0.97F, 3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo77, 0.0F, 0.0F, 0.87266463F);
        this.Muscle5 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(-4.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
        this.AOETentacle26 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle26.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle26.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle26, 0.27314404F, 0.0F, -0.31869712F);
        this.Logo86 = new MowzieModelRenderer(this, 14, 66);
        this.Logo86.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo86.func_78790_a(0.37F, 5.15F, 2.75F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Logo86, 0.08726646F, 0.0F, 0.08726646F);
        this.Shield12 = new MowzieModelRenderer(this, 71, 87);
        this.Shield12.func_78793_a(-5.3F, 0.6F, 0.6F);
        this.Shield12.func_78790_a(-2.9F, -2.8F, -0.5F, 5, 4, 1, 0.0F);
        this.setRotateAngle(Shield12, 0.0F, 0.4553564F, 0.18203785F);
        this.AOETentacle28 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle28.func_78793_a(0.7F, -3.0F, -0.1F);
        this.AOETentacle28.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle28, -0.13665928F, 0.13665928F, 0.7740535F);
        this.WingLeft31 = new MowzieModelRenderer(this, 22, 21);
        this.WingLeft31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingLeft31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft31, 0.0F, 0.0F, 0.4098033F);
        this.TentacleAttack34 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack34.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack34.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack34, 0.18203785F, 0.0F, 0.0F);
        this.WingLeft33 = new MowzieModelRenderer(this, 55, 2);
        this.WingLeft33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingLeft33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft33, 0.0F, 0.0F, 0.4098033F);
        this.Shield16 = new MowzieModelRenderer(this, 71, 87);
        this.Shield16.func_78793_a(0.0F, 8.9F, 2.8F);
        this.Shield16.func_78790_a(-1.3F, -2.8F, -0.5F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Shield16, 0.63739425F, 0.0F, 0.0F);
        this.Teeth37 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth37.func_78790_a(-3.95F, -1.8F, -3.8F, 0, 1, 1, 0.0F);
        this.WingLeft35 = new MowzieModelRenderer(this, 114, 0);
        this.WingLeft35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingLeft35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
        this.setRotateAngle(WingLeft35, 0.0F, 0.0F, 0.091106184F);
        this.Muscle4_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4_1.func_78790_a(0.5F, 0.5F, -2.5F, 1, 4, 4, 0.0F);
        this.Logo83 = new MowzieModelRenderer(this, 14, 66);
        this.Logo83.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo83.func_78790_a(0.54F, 1.23F, 3.25F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Logo83, 0.0F, 0.06981317F, 0.87266463F);
        this.WingLeft24 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingLeft24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft24, 0.0F, 0.0F, 0.18203785F);
        this.WingRight22 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingRight22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight22, 0.0F, 0.0F, -0.18203785F);
        this.WingLeft11 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingLeft11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft11, 0.0F, 0.045553092F, 0.27314404F);
        this.TentacleAttack28 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack28.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack28.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack28, 0.13665928F, 0.0F, 0.0F);
        this.Back = new MowzieModelRenderer(this, 48, 30);
        this.Back.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back.func_78790_a(-5.51F, 2.4F, 2.62F, 11, 5, 1, 0.0F);
        this.setRotateAngle(Back, 0.06981317F, -0.0F, 0.0F);
        this.WingLeft23 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingLeft23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft23, 0.0F, 0.0F, 0.22759093F);
        this.Head16 = new MowzieModelRenderer(this, 0, 70);
        this.Head16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head16.func_78790_a(6.45F, -5.17F, -1.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head16, 0.0F, 0.2617994F, -0.5235988F);
        this.RightBlade4 = new MowzieModelRenderer(this, 135, 78);
        this.RightBlade4.func_78793_a(1.5F, 9.5F, 0.0F);
        this.RightBlade4.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(RightBlade4, 0.8651597F, 0.0F, 0.0F);
        this.WingRight15 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingRight15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(WingRight15, 0.0F, 0.045553092F, -0.8196066F);
        this.WingRight3 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingRight3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingRight3, 0.0F, 0.0F, 0.091106184F);
        this.TentacleAttack24 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack24.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack24.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack24, 0.8196066F, 0.0F, 0.0F);
        this.AOETentacle4 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle4.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle4.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle4, 0.27314404F, 0.0F, -0.31869712F);
        this.TentacleAttack22 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack22.func_78793_a(3.1F, 3.7F, 2.9F);
        this.TentacleAttack22.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack22, -0.4098033F, 0.0F, 1.548107F);
        this.Claw4 = new MowzieModelRenderer(this, 30, 90);
        this.Claw4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw4.func_78790_a(-2.0F, 7.2F, 1.9F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw4, 0.0F, 0.0F, -0.19198622F);
        this.WingLeft9 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft9.func_78793_a(-54.6F, 10.8F, 0.0F);
        this.WingLeft9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
        this.setRotateAngle(WingLeft9, 0.0F, 0.0F, 0.13665928F);
        // TentacleAttack1 is one of three left-hand chain roots at x -3.1, z 2.9, with z turns of
        // -0.59184116, -1.548107 and -2.276433 rad for TentacleAttack1, 15 and 29 at y 0.6, 3.7
        // and 7.6. TentacleAttack8, 22 and 36 repeat them at x 3.1 with the z turns made positive.
        // The six roots therefore fan out in mirrored pairs, and each chain bends further as its
        // links add x tilts.
        this.TentacleAttack1 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack1.func_78793_a(-3.1F, 0.6F, 2.9F);
        this.TentacleAttack1.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack1, -0.4098033F, 0.0F, -0.59184116F);
        this.Head10 = new MowzieModelRenderer(this, 0, 70);
        this.Head10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head10.func_78790_a(-4.8F, -5.35F, -2.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head10, 0.2617994F, 0.0F, 0.5235988F);
        this.HeadEyesYr6 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr6.func_78790_a(-2.16F, -8.37F, -3.31F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr6, 0.0F, -0.2617994F, 0.5235988F);
        this.WingRight20 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingRight20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
        this.setRotateAngle(WingRight20, 0.0F, 0.0F, 1.0927507F);
        this.TentacleAttack36 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack36.func_78793_a(3.1F, 7.6F, 2.9F);
        this.TentacleAttack36.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack36, -0.4098033F, 0.0F, 2.276433F);
        this.AOETentacle20 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle20.func_78793_a(0.0F, -14.0F, 0.0F);
        this.AOETentacle20.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        this.setRotateAngle(AOETentacle20, -0.18203785F, 0.0F, 0.22759093F);
        this.Shield10 = new MowzieModelRenderer(this, 71, 87);
        this.Shield10.func_78793_a(8.7F, 0.7F, 3.1F);
        this.Shield10.func_78790_a(-2.0F, -2.8F, -0.5F, 4, 3, 1, 0.0F);
        this.setRotateAngle(Shield10, 0.0F, -0.59184116F, 0.13665928F);
        this.Leftarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Leftarm2.field_78809_i = true;
        this.Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        this.Leftarm2.func_78790_a(-2.99F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Leftarm2, -0.31415927F, 0.0F, 0.0F);
        this.WingLeft16 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingLeft16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft16, 0.0F, 0.0F, -0.27314404F);
        this.AOETentacle5 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle5.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle5.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle5, -0.31869712F, 0.0F, 0.31869712F);
        this.Muscle3 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-4.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
        // With TentacleArm1, TentacleArm2 and TentacleArm3 all pivoted at their parent's origin
        // and none rotated, their boxes can be read straight in Rightarm2's frame. TentacleArm1
        // covers y 3 to 14, TentacleArm2 8.3 to 19.3, TentacleArm3 15.1 to 25.1, and TentacleArm4
        // 20 to 32 once its 6.8 pivot is added. So the four overlap into one strip that narrows
        // toward the end.
        this.TentacleArm1 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm1.func_78790_a(-0.8F, 3.0F, -2.01F, 3, 11, 4, 0.0F);
        this.Head20 = new MowzieModelRenderer(this, 0, 70);
        this.Head20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head20.func_78790_a(-3.57F, -4.55F, -1.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head20, 0.0F, -0.87266463F, 0.87266463F);
        this.WingRight36 = new MowzieModelRenderer(this, 115, 23);
        this.WingRight36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingRight36.func_78790_a(-6.1F, -3.3F, -0.03F, 19, 11, 1, 0.0F);
        this.setRotateAngle(WingRight36, 0.0F, 0.0F, -0.27314404F);
        this.Head2 = new MowzieModelRenderer(this, 0, 70);
        this.Head2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head2.func_78790_a(-7.45F, -5.17F, -1.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head2, 0.0F, -0.2617994F, 0.5235988F);
        this.Shield5 = new MowzieModelRenderer(this, 71, 87);
        this.Shield5.func_78793_a(0.0F, -4.3F, 0.0F);
        this.Shield5.func_78790_a(-2.0F, -2.8F, -0.5F, 4, 4, 1, 0.0F);
        this.setRotateAngle(Shield5, -0.22759093F, 0.0F, 0.13665928F);
        this.Claw2_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw2_1.field_78809_i = true;
        this.Claw2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw2_1.func_78790_a(-1.35F, 7.5F, -1.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw2_1, 0.0F, 0.0F, -0.05235988F);
        this.TentacleAttack7 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack7.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack7.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack7, 0.13665928F, 0.0F, 0.0F);
        this.HeadEyesYr9 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr9.func_78790_a(3.8F, -5.35F, -2.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr9, 0.2617994F, 0.0F, -0.5235988F);
        this.TentacleAttack3 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack3.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack3.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack3, 0.8196066F, 0.0F, 0.0F);
        this.Logolol2 = new MowzieModelRenderer(this, 14, 66);
        this.Logolol2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logolol2.func_78790_a(2.75F, 8.15F, -2.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logolol2, 0.17453292F, 0.34906584F, 0.17453292F);
        this.Logo19 = new MowzieModelRenderer(this, 14, 66);
        this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo19.func_78790_a(0.52F, 1.25F, -3.2F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Logo19, 0.0F, -0.06981317F, 0.87266463F);
        this.LogoYR3 = new MowzieModelRenderer(this, 14, 66);
        this.LogoYR3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoYR3.func_78790_a(-0.95F, 0.3F, 3.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LogoYR3, 0.0F, -0.0F, -0.61086524F);
        this.WingLeft18 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingLeft18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft18, 0.0F, 0.0F, 0.5009095F);
        this.Head13 = new MowzieModelRenderer(this, 0, 70);
        this.Head13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head13.func_78790_a(-1.9F, -5.3F, 0.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Head13, 0.87266463F, 0.0F, 0.61086524F);
        this.RightArm = new MowzieModelRenderer(this, 62, 45);
        this.RightArm.func_78793_a(-5.0F, -1.5F, 0.0F);
        this.RightArm.func_78790_a(-4.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
        this.setRotateAngle(RightArm, -0.05235988F, 0.0F, 0.1134464F);
        this.TentacleAttack29 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack29.func_78793_a(-3.1F, 7.6F, 2.9F);
        this.TentacleAttack29.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack29, -0.4098033F, 0.0F, -2.276433F);
        this.Teeth35 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth35.func_78790_a(3.9F, -1.96F, -3.15F, 0, 1, 1, 0.0F);
        this.TentacleAttack26 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack26.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack26.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack26, 0.31869712F, 0.0F, 0.0F);
        this.Head11 = new MowzieModelRenderer(this, 0, 70);
        this.Head11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head11.func_78790_a(-2.2F, -5.3F, 0.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head11, 0.87266463F, 0.0F, 0.61086524F);
        this.WingLeft14 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingLeft14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(WingLeft14, 0.0F, 0.045553092F, -0.5009095F);
        this.TentacleAttack15 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack15.func_78793_a(-3.1F, 3.7F, 2.9F);
        this.TentacleAttack15.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack15, -0.4098033F, 0.0F, -1.548107F);
        this.TentacleAttack41 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack41.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack41.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack41, 0.18203785F, 0.0F, 0.0F);
        this.TentacleAttack30 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack30.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack30.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack30, 0.5462881F, 0.0F, 0.0F);
        this.WingLeft28 = new MowzieModelRenderer(this, 4, 4);
        this.WingLeft28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingLeft28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
        this.setRotateAngle(WingLeft28, 0.0F, 0.0F, -0.59184116F);
        this.AOETentacle31 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle31.func_78793_a(0.7F, 8.1F, -0.1F);
        this.AOETentacle31.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle31, 2.321986F, -0.5462881F, -0.68294734F);
        this.AOETentacle9 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle9.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle9.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle9, 0.27314404F, 0.0F, -0.31869712F);
        this.Shield11 = new MowzieModelRenderer(this, 71, 87);
        this.Shield11.func_78793_a(11.1F, 0.7F, 5.4F);
        this.Shield11.func_78790_a(-2.0F, -0.5F, -0.5F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Shield11, -0.4098033F, -0.59184116F, 0.8651597F);
        this.TentacleArm2 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm2.func_78790_a(-0.3F, 8.3F, -1.5F, 2, 11, 3, 0.0F);
        this.Logolol3 = new MowzieModelRenderer(this, 14, 66);
        this.Logolol3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logolol3.func_78790_a(-4.35F, 7.65F, 3.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logolol3, -0.17453292F, 0.34906584F, -0.17453292F);
        this.Shield9 = new MowzieModelRenderer(this, 71, 87);
        this.Shield9.func_78793_a(5.3F, 0.6F, 0.6F);
        this.Shield9.func_78790_a(-2.0F, -2.8F, -0.5F, 5, 4, 1, 0.0F);
        this.setRotateAngle(Shield9, 0.0F, -0.4553564F, -0.18203785F);
        this.AOETentacle6 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle6.func_78793_a(-2.2F, 4.1F, 0.0F);
        this.AOETentacle6.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle6, 2.3675392F, 0.4098033F, 0.7285004F);
        // First tongue link, pivoted at (0, -0.5, -1.9) on Head. Tongue3 and Tongue4 are pivoted
        // further along -z in each previous link's frame, so the tongue steps forward from the
        // mouth one link at a time.
        this.Tongue2 = new MowzieModelRenderer(this, 0, 75);
        this.Tongue2.func_78793_a(0.0F, -0.5F, -1.9F);
        this.Tongue2.func_78790_a(-1.6F, -0.5F, -2.8F, 3, 1, 4, 0.0F);
        this.setRotateAngle(Tongue2, -0.35220745F, -0.27646014F, 0.0F);
        this.Claw3_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw3_1.field_78809_i = true;
        this.Claw3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw3_1.func_78790_a(-0.7F, 7.4F, 0.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw3_1, 0.0F, 0.0F, 0.05235988F);
        this.TentacleAttack39 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack39.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack39.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack39, 0.3642502F, 0.0F, 0.0F);
        this.WingRight28 = new MowzieModelRenderer(this, 4, 4);
        this.WingRight28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingRight28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
        this.setRotateAngle(WingRight28, 0.0F, 0.0F, -0.59184116F);
        this.Head14 = new MowzieModelRenderer(this, 0, 70);
        this.Head14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head14.func_78790_a(-2.71F, -5.05F, -3.04F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head14, 0.0F, -0.34906584F, 0.43633232F);
        this.WingLeft5 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingLeft5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft5, 0.0F, 0.045553092F, 0.7740535F);
        // Teeth18 on HeadChin and Teeth10 on Head are both flat 8x2x0 strips across the mouth
        // front. Teeth18 sits at z -3.7 and tilts with the chin; Teeth10 sits at z -3.65 and does
        // not.
        this.Teeth18 = new MowzieModelRenderer(this, 47, 59);
        this.Teeth18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth18.func_78790_a(-4.0F, -2.85F, -3.7F, 8, 2, 0, 0.0F);
        this.HeadBelow = new MowzieModelRenderer(this, 70, 36);
        this.HeadBelow.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadBelow.func_78790_a(-3.98F, -3.6F, -3.68F, 1, 1, 2, 0.0F);
        this.LeftBlade2 = new MowzieModelRenderer(this, 135, 82);
        this.LeftBlade2.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade2.func_78790_a(-1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F);
        this.AOETentacle23 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle23.func_78793_a(2.6F, 1.4F, 0.0F);
        this.AOETentacle23.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle23, 0.91053826F, 0.27314404F, 1.1838568F);
        this.Head19 = new MowzieModelRenderer(this, 0, 70);
        this.Head19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head19.func_78790_a(1.74F, -5.36F, -3.04F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head19, 0.0F, 0.34906584F, 0.34906584F);
        this.Head17 = new MowzieModelRenderer(this, 0, 70);
        this.Head17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head17.func_78790_a(2.34F, -7.5F, -3.01F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head17, 0.0F, 0.2617994F, 0.17453292F);
        this.Logo6 = new MowzieModelRenderer(this, 14, 66);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(0.21F, -0.39F, -3.35F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo6, 0.43633232F, 0.0F, -0.7853982F);
        this.WingRight8 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingRight8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
        this.setRotateAngle(WingRight8, 0.0F, 0.0F, 0.5009095F);
        this.WingLeft22 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingLeft22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft22, 0.0F, 0.0F, -0.18203785F);
        this.Shield14 = new MowzieModelRenderer(this, 71, 87);
        this.Shield14.func_78793_a(-9.5F, -1.9F, 3.8F);
        this.Shield14.func_78790_a(-2.9F, -0.5F, -0.5F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Shield14, 0.13665928F, 0.7740535F, -0.22759093F);
        this.Logo2 = new MowzieModelRenderer(this, 14, 66);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(0.73F, -1.04F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo2, 0.0F, 0.0F, 0.87266463F);
        this.TentacleAttack32 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack32.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack32.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack32, 0.3642502F, 0.0F, 0.0F);
        this.AOETentacle27 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle27.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle27.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
        this.setRotateAngle(AOETentacle27, 0.18203785F, 0.0F, 0.31869712F);
        this.Shield1 = new MowzieModelRenderer(this, 71, 87);
        this.Shield1.func_78793_a(0.0F, 0.0F, -11.0F);
        this.Shield1.func_78790_a(-4.0F, -4.0F, -0.8F, 8, 8, 1, 0.0F);
        this.setRotateAngle(Shield1, -0.045553092F, 0.0F, 0.0F);
        this.Muscle3_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3_1.func_78790_a(1.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
        this.Muscle1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-5.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
        this.leftleg = new MowzieModelRenderer(this, 0, 33);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(2.0F, 10.9F, 1.5F);
        this.leftleg.func_78790_a(-1.4F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
        this.setRotateAngle(leftleg, -0.18203785F, -0.13665928F, -0.034906585F);
        this.Muscle1_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1_1.func_78790_a(4.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
        this.Teeth40 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth40.func_78790_a(-3.95F, -2.65F, -3.14F, 0, 1, 1, 0.0F);
        this.Logo1 = new MowzieModelRenderer(this, 14, 66);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-1.5F, 0.9F, -3.3F, 3, 1, 1, 0.0F);
        this.Shield4 = new MowzieModelRenderer(this, 71, 87);
        this.Shield4.func_78793_a(1.3F, -2.3F, 0.0F);
        this.Shield4.func_78790_a(0.0F, 0.0F, -0.4F, 1, 1, 9, 0.0F);
        this.setRotateAngle(Shield4, -0.27314404F, 0.31869712F, 0.0F);
        this.Cheek1 = new MowzieModelRenderer(this, 73, 21);
        this.Cheek1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cheek1.func_78790_a(-4.02F, -3.0F, -1.65F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Cheek1, -0.3642502F, -0.0F, 0.0F);
        this.AOETentacle35 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle35.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle35.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle35, -0.27314404F, -0.091106184F, -0.091106184F);
        this.AOETentacle24 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle24.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle24.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle24, 0.13665928F, 0.0F, -0.18203785F);
        this.Tongue3 = new MowzieModelRenderer(this, 0, 75);
        this.Tongue3.func_78793_a(-0.3F, -0.1F, -2.3F);
        this.Tongue3.func_78790_a(-1.0F, -0.5F, -2.9F, 2, 1, 3, 0.0F);
        this.setRotateAngle(Tongue3, 0.80861104F, -0.27436575F, -0.17907079F);
        this.Head4 = new MowzieModelRenderer(this, 0, 70);
        this.Head4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head4.func_78790_a(-3.34F, -6.0F, -3.01F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head4, 0.0F, -0.2617994F, -0.17453292F);
        this.WingLeft29 = new MowzieModelRenderer(this, 4, 12);
        this.WingLeft29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingLeft29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft29, 0.0F, 0.0F, -0.27314404F);
        this.Head3 = new MowzieModelRenderer(this, 0, 70);
        this.Head3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head3.func_78790_a(-2.74F, -5.36F, -3.04F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head3, 0.0F, -0.34906584F, -0.34906584F);
        this.WingLeft6 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft6, 0.0F, 0.045553092F, 1.3658947F);
        this.WingRight31 = new MowzieModelRenderer(this, 22, 21);
        this.WingRight31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingRight31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
        this.setRotateAngle(WingRight31, 0.0F, 0.0F, 0.4098033F);
        this.Body3 = new MowzieModelRenderer(this, 0, 52);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-5.0F, 7.1F, -2.5F, 10, 4, 6, 0.0F);
        this.setRotateAngle(Body3, 0.02094395F, 0.0F, 0.0F);
        this.WingRight12 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingRight12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
        this.setRotateAngle(WingRight12, 0.0F, 0.0F, -0.045553092F);
        this.AOETentacle1 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.AOETentacle1.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle1, -1.0927507F, 0.31869712F, 0.5009095F);
        this.AOETentacle12 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle12.func_78793_a(0.0F, -14.0F, 0.0F);
        this.AOETentacle12.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        this.setRotateAngle(AOETentacle12, -0.18203785F, 0.0F, 0.22759093F);
        this.Logo5 = new MowzieModelRenderer(this, 14, 66);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-0.9F, 0.3F, -3.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo5, 0.0F, -0.0F, -0.61086524F);
        this.AOETentacle29 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle29.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle29.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle29, -0.27314404F, -0.091106184F, -0.091106184F);
        this.AOETentacle7 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle7.func_78793_a(0.0F, -12.0F, 0.0F);
        this.AOETentacle7.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        this.setRotateAngle(AOETentacle7, 0.13665928F, 0.0F, -0.18203785F);
        this.Logo26 = new MowzieModelRenderer(this, 14, 66);
        this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo26.func_78790_a(-2.37F, 4.5F, -3.35F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Logo26, 0.08726646F, 0.0F, -0.08726646F);
        this.TentacleAttack10 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack10.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack10.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack10, 0.8196066F, 0.0F, 0.0F);
        this.Teeth39 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth39.func_78790_a(-3.95F, -2.7F, -3.8F, 0, 1, 1, 0.0F);
        this.LeftArm = new MowzieModelRenderer(this, 62, 45);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(5.0F, -1.5F, 0.0F);
        this.LeftArm.func_78790_a(0.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
        this.setRotateAngle(LeftArm, -0.05235988F, 0.0F, -0.1134464F);
        this.HeadEyesYr7 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr7.func_78790_a(-2.16F, -7.77F, -3.31F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr7, 0.0F, -0.2617994F, 0.5235988F);
        this.Head7 = new MowzieModelRenderer(this, 0, 70);
        this.Head7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head7.func_78790_a(1.65F, -6.03F, -3.11F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head7, -0.08726646F, 0.87266463F, 0.0F);
        this.Muscle5_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5_1.func_78790_a(0.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
        this.Logo87 = new MowzieModelRenderer(this, 14, 66);
        this.Logo87.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo87.func_78790_a(-2.37F, 5.15F, 2.75F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Logo87, 0.08726646F, 0.0F, -0.08726646F);
        this.Logo96 = new MowzieModelRenderer(this, 14, 66);
        this.Logo96.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo96.func_78790_a(-0.85F, -0.65F, 3.66F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo96, 0.12217305F, -0.5235988F, 0.43633232F);
        this.Shield19 = new MowzieModelRenderer(this, 101, 92);
        this.Shield19.func_78793_a(-6.6F, -4.3F, 2.1F);
        this.Shield19.func_78790_a(-4.0F, -3.1F, 0.0F, 8, 7, 1, 0.0F);
        this.setRotateAngle(Shield19, -0.5009095F, 0.27314404F, -0.7740535F);
        // Right-fan hub at WingRight1's pivot, with tilts of 0.13962634 rad (8 degrees) about x,
        // 0.2617994 (15 degrees) about y and 0.4537856 (26 degrees) about z. Its 10x2x2 box runs
        // from x -8.6 to 1.4. The child pivots reach as far as x -54.6, so these tilts move the
        // outer parts much more than the hub.
        this.WingRight2 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingRight2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingRight2, 0.13962634F, 0.2617994F, 0.4537856F);
        this.WingLeft34 = new MowzieModelRenderer(this, 78, 0);
        this.WingLeft34.func_78793_a(-46.8F, 5.1F, 0.0F);
        this.WingLeft34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
        this.setRotateAngle(WingLeft34, 0.0F, 0.0F, 0.18203785F);
        this.Logo94 = new MowzieModelRenderer(this, 14, 66);
        this.Logo94.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo94.func_78790_a(-2.21F, -0.71F, 3.35F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Logo94, -0.43633232F, 0.0F, 0.7853982F);
        this.AOETentacle13 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle13.func_78793_a(0.0F, -10.2F, 0.0F);
        this.AOETentacle13.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        this.setRotateAngle(AOETentacle13, 0.27314404F, 0.0F, -0.31869712F);
        this.Muscle2 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-4.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
        this.AOETentacle19 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle19.func_78793_a(-3.7F, 7.3F, 0.6F);
        this.AOETentacle19.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        this.setRotateAngle(AOETentacle19, -0.31869712F, 0.31869712F, -1.9123572F);
        this.HeadEyesYr8 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr8.func_78790_a(4.4F, -5.35F, -2.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr8, 0.2617994F, 0.0F, -0.5235988F);
        this.Head18 = new MowzieModelRenderer(this, 0, 70);
        this.Head18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head18.func_78790_a(2.34F, -6.0F, -3.01F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head18, 0.0F, 0.2617994F, 0.17453292F);
        this.Headdown = new MowzieModelRenderer(this, 71, 19);
        this.Headdown.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Headdown.func_78790_a(-4.0F, -3.0F, -1.7F, 8, 3, 6, 0.0F);
        this.Back1000_1 = new MowzieModelRenderer(this, 20, 37);
        this.Back1000_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1000_1.func_78790_a(-4.0F, 7.1F, 2.5F, 8, 4, 1, 0.0F);
        this.setRotateAngle(Back1000_1, 0.06981317F, 0.0F, 0.0F);
        this.Shield18 = new MowzieModelRenderer(this, 91, 91);
        this.Shield18.func_78793_a(-3.3F, -8.0F, 1.3F);
        this.Shield18.func_78790_a(-1.6F, -3.3F, 0.0F, 4, 8, 1, 0.0F);
        this.setRotateAngle(Shield18, -0.4098033F, 0.0F, -0.18203785F);
        this.LegMuscle2_1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2_1.func_78790_a(2.0F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
        this.TentacleAttack9 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack9.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack9.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack9, 0.5462881F, 0.0F, 0.0F);
        this.TentacleArm3 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm3.func_78790_a(0.2F, 15.1F, -1.0F, 1, 10, 2, 0.0F);
        this.WingLeft10 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft10, 0.0F, 0.045553092F, 0.5462881F);
        this.Claw1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw1.func_78790_a(-0.2F, 7.45F, -2.85F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw1, 0.0F, 0.0F, 0.12217305F);
        this.Logo79 = new MowzieModelRenderer(this, 14, 66);
        this.Logo79.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo79.func_78790_a(0.85F, 0.92F, 3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo79, 0.0F, 0.0F, -0.08726646F);
        this.WingLeft30 = new MowzieModelRenderer(this, 4, 21);
        this.WingLeft30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingLeft30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
        this.setRotateAngle(WingLeft30, 0.0F, 0.0F, -0.27314404F);
        this.AOETentacle22 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle22.func_78793_a(0.0F, -9.2F, 0.0F);
        this.AOETentacle22.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(AOETentacle22, -0.31869712F, 0.0F, 0.31869712F);
        this.Logo12 = new MowzieModelRenderer(this, 14, 66);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(-1.3F, -0.9F, -3.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo12, -0.12217305F, 0.5235988F, 0.43633232F);
        this.Shield7 = new MowzieModelRenderer(this, 71, 87);
        this.Shield7.func_78793_a(-1.3F, -9.5F, 2.2F);
        this.Shield7.func_78790_a(-0.5F, -2.8F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Shield7, -0.5462881F, 0.091106184F, 0.18203785F);
        this.Teeth20 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth20.func_78790_a(3.95F, -1.8F, -3.8F, 0, 1, 1, 0.0F);
        this.WingRight25 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingRight25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight25, 0.0F, 0.0F, 0.63739425F);
        this.AOETentacle37 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle37.func_78793_a(0.7F, 8.1F, -0.1F);
        this.AOETentacle37.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        this.setRotateAngle(AOETentacle37, 2.321986F, -0.5462881F, -0.68294734F);
        this.Teeth36 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth36.func_78790_a(3.9F, -2.2F, -2.55F, 0, 1, 1, 0.0F);
        this.Teeth10 = new MowzieModelRenderer(this, 50, 67);
        this.Teeth10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth10.func_78790_a(-4.0F, -2.8F, -3.65F, 8, 2, 0, 0.0F);
        this.Logo84 = new MowzieModelRenderer(this, 14, 66);
        this.Logo84.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo84.func_78790_a(0.55F, 3.63F, 2.8F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Logo84, 0.07853982F, 0.06981317F, 0.5235988F);
        this.TentacleAttack16 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack16.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack16.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack16, 0.5462881F, 0.0F, 0.0F);
        this.leftleg2 = new MowzieModelRenderer(this, 0, 39);
        this.leftleg2.field_78809_i = true;
        this.leftleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.leftleg2.func_78790_a(-1.39F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
        this.setRotateAngle(leftleg2, 0.22759093F, 0.0F, 0.0F);
        this.TentacleAttack6 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack6.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack6.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack6, 0.18203785F, 0.0F, 0.0F);
        this.RightBlade3 = new MowzieModelRenderer(this, 135, 78);
        this.RightBlade3.func_78793_a(1.5F, 9.5F, -1.1F);
        this.RightBlade3.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(RightBlade3, -0.8651597F, 0.0F, 0.0F);
        this.Logo22 = new MowzieModelRenderer(this, 14, 66);
        this.Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo22.func_78790_a(0.59F, 3.03F, -3.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Logo22, 0.06981317F, -0.06981317F, 0.5235988F);
        this.Shield20 = new MowzieModelRenderer(this, 103, 92);
        this.Shield20.func_78793_a(1.1F, -4.3F, -0.4F);
        this.Shield20.func_78790_a(-4.0F, -6.6F, 0.0F, 6, 7, 1, 0.0F);
        this.setRotateAngle(Shield20, -0.4098033F, 0.18203785F, 0.59184116F);
        this.Logo24 = new MowzieModelRenderer(this, 14, 66);
        this.Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo24.func_78790_a(-0.5F, 2.7F, -3.3F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Logo24, 0.06981317F, 0.0F, 0.0F);
        this.TentacleAttack37 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack37.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack37.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack37, 0.5462881F, 0.0F, 0.0F);
        this.Shield21 = new MowzieModelRenderer(this, 103, 86);
        this.Shield21.func_78793_a(4.5F, -3.9F, 0.4F);
        this.Shield21.func_78790_a(-1.6F, -2.0F, -0.1F, 6, 5, 1, 0.0F);
        this.setRotateAngle(Shield21, 0.0F, -0.4098033F, -0.4098033F);
        this.WingRight6 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight6, 0.0F, 0.045553092F, 1.3658947F);
        this.Shield25 = new MowzieModelRenderer(this, 90, 76);
        this.Shield25.func_78793_a(3.5F, 5.2F, 1.9F);
        this.Shield25.func_78790_a(-2.9F, -1.9F, -0.5F, 6, 4, 1, 0.0F);
        this.setRotateAngle(Shield25, 0.5009095F, -0.18203785F, -0.3642502F);
        this.TentacleAttack14 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack14.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack14.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack14, 0.13665928F, 0.0F, 0.0F);
        // Last part created. AOETentacle41 hangs from AOETentacle40 alongside AOETentacle48, and
        // it starts the AOETentacle42 to AOETentacle45 chain.
        this.AOETentacle41 = new MowzieModelRenderer(this, 119, 42);
        this.AOETentacle41.func_78793_a(0.0F, -11.0F, 0.0F);
        this.AOETentacle41.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        this.setRotateAngle(AOETentacle41, 0.22759093F, 0.0F, 0.0F);
        // From here each func_78792_a call makes its argument a child of the part it is called on.
        // The child's pivot and angles are then read in the parent's frame, and drawing the parent
        // draws the child. The calls follow no grouping; together they build the trees listed on
        // the fields. A part attached to two parents would be drawn twice, once in each frame.
        this.WingRight2.func_78792_a(this.WingRight26);
        this.TentacleAttack4.func_78792_a(this.TentacleAttack5);
        this.TentacleAttack32.func_78792_a(this.TentacleAttack33);
        this.WingRight2.func_78792_a(this.WingRight17);
        this.Rightarm2.func_78792_a(this.RightBlade1);
        this.AOEBase.func_78792_a(this.AOETentacle34);
        this.WingRight2.func_78792_a(this.WingRight27);
        this.WingLeft2.func_78792_a(this.WingLeft13);
        // HeadChin joins Head. The nine parts later linked to HeadChin thus sit two levels under
        // Head and pick up both frames.
        this.Head.func_78792_a(this.HeadChin);
        this.AOETentacle42.func_78792_a(this.AOETentacle43);
        this.Rightarm2.func_78792_a(this.RightBlade5);
        this.WingRight2.func_78792_a(this.WingRight30);
        this.body.func_78792_a(this.Logo10);
        this.AOETentacle41.func_78792_a(this.AOETentacle42);
        this.WingRight2.func_78792_a(this.WingRight9);
        this.TentacleAttack10.func_78792_a(this.TentacleAttack11);
        this.body.func_78792_a(this.Logo78);
        this.TentacleAttack37.func_78792_a(this.TentacleAttack38);
        this.TentacleAttack41.func_78792_a(this.TentacleAttack42);
        this.body.func_78792_a(this.Logo9);
        this.Shield1.func_78792_a(this.Shield2);
        this.Shield1.func_78792_a(this.Shield17);
        this.WingRight2.func_78792_a(this.WingRight14);
        this.Shield1.func_78792_a(this.Shield8);
        this.body.func_78792_a(this.Logo93);
        this.TentacleAttack19.func_78792_a(this.TentacleAttack20);
        this.AOETentacle15.func_78792_a(this.AOETentacle16);
        this.body.func_78792_a(this.Logo75);
        this.WingRight2.func_78792_a(this.WingRight13);
        this.Tongue3.func_78792_a(this.Tongue4);
        this.WingRight2.func_78792_a(this.WingRight19);
        // WingLeft2 joins its anchor. Since renderModel switches off WingLeft1, this link is the
        // single point that keeps the whole left fan from being drawn.
        this.WingLeft1.func_78792_a(this.WingLeft2);
        this.AOETentacle29.func_78792_a(this.AOETentacle30);
        this.WingRight2.func_78792_a(this.WingRight23);
        this.WingLeft2.func_78792_a(this.WingLeft3);
        this.AOETentacle31.func_78792_a(this.AOETentacle32);
        this.Rightarm2.func_78792_a(this.Claw5);
        this.Head.func_78792_a(this.Cheek4);
        // AOEBase joins body. Anything under body is drawn inside renderModel's 0.95 x scale, so
        // if the anchor were shown, every AOE tree would be narrowed by the same 5 percent as the
        // torso.
        this.body.func_78792_a(this.AOEBase);
        this.Shield1.func_78792_a(this.Shield6);
        this.AOETentacle24.func_78792_a(this.AOETentacle25);
        // TentacleAttackBase joins body. The six chain roots are linked to it further down, and
        // each chain link is linked to the one before it.
        this.body.func_78792_a(this.TentacleAttackBase);
        this.AOETentacle37.func_78792_a(this.AOETentacle38);
        this.Head.func_78792_a(this.Head6);
        this.body.func_78792_a(this.Logo8);
        this.body.func_78792_a(this.Logo25);
        this.WingLeft2.func_78792_a(this.WingLeft25);
        this.AOETentacle17.func_78792_a(this.AOETentacle18);
        this.Head.func_78792_a(this.Cheek3);
        this.WingLeft2.func_78792_a(this.WingLeft15);
        this.body.func_78792_a(this.Logo81);
        this.AOEBase.func_78792_a(this.AOETentacle40);
        this.WingRight2.func_78792_a(this.WingRight11);
        this.Shield1.func_78792_a(this.Shield15);
        // One link of a TentacleAttack chain. The six chains follow the same rule: within each
        // group of seven numbers starting at 1, 8, 15, 22, 29 and 36, link n is the child of link
        // n − 1. Here that places TentacleAttack4 under TentacleAttack3, so its pivot at y -10.7
        // is read after TentacleAttack3's x tilt of about 47 degrees.
        this.TentacleAttack3.func_78792_a(this.TentacleAttack4);
        this.TentacleAttack20.func_78792_a(this.TentacleAttack21);
        this.AOETentacle9.func_78792_a(this.AOETentacle10);
        this.HeadChin.func_78792_a(this.Teeth38);
        this.Rightarm2.func_78792_a(this.RightBlade2);
        this.Leftarm2.func_78792_a(this.LeftBlade3);
        this.Head.func_78792_a(this.HeadOtherSLash);
        this.body.func_78792_a(this.Logo91);
        this.WingRight2.func_78792_a(this.WingRight16);
        this.AOETentacle2.func_78792_a(this.AOETentacle3);
        this.AOETentacle48.func_78792_a(this.AOETentacle49);
        this.WingRight2.func_78792_a(this.WingRight24);
        this.WingRight2.func_78792_a(this.WingRight5);
        this.HeadChin.func_78792_a(this.Teeth24);
        this.body.func_78792_a(this.Logo88);
        this.TentacleAttack24.func_78792_a(this.TentacleAttack25);
        this.AOETentacle40.func_78792_a(this.AOETentacle48);
        this.Head.func_78792_a(this.Teeth34);
        this.Shield1.func_78792_a(this.Shield23);
        this.WingRight2.func_78792_a(this.WingRight34);
        this.WingRight2.func_78792_a(this.WingRight18);
        this.body.func_78792_a(this.Logo82);
        this.body.func_78792_a(this.LogoYR1);
        this.WingRight2.func_78792_a(this.WingRight10);
        this.body.func_78792_a(this.Logo18);
        // AOE chains follow the same pattern as the TentacleAttack chains, from AOETentacle1 to 2,
        // 3, 4 and 5. AOETentacle2's pivot (0, -12, 0) falls near the far end of AOETentacle1's
        // box, which reaches y -12.
        this.AOETentacle1.func_78792_a(this.AOETentacle2);
        this.body.func_78792_a(this.Logo85);
        this.TentacleAttack22.func_78792_a(this.TentacleAttack23);
        this.Head.func_78792_a(this.Cheek2);
        this.body.func_78792_a(this.Logo4);
        this.WingLeft2.func_78792_a(this.WingLeft21);
        this.Shield1.func_78792_a(this.Shield22);
        this.HeadChin.func_78792_a(this.Fix2);
        this.body.func_78792_a(this.Back1000);
        this.body.func_78792_a(this.WingRight1);
        this.Rightarm2.func_78792_a(this.Muscle4);
        this.WingLeft2.func_78792_a(this.WingLeft26);
        this.WingLeft2.func_78792_a(this.WingLeft19);
        this.HeadChin.func_78792_a(this.Fix1);
        this.Head.func_78792_a(this.Head5);
        this.WingLeft2.func_78792_a(this.WingLeft4);
        this.TentacleAttack34.func_78792_a(this.TentacleAttack35);
        this.Head.func_78792_a(this.Head8);
        this.WingLeft2.func_78792_a(this.WingLeft12);
        this.Shield1.func_78792_a(this.Shield13);
        this.AOETentacle7.func_78792_a(this.AOETentacle8);
        this.body.func_78792_a(this.Logo3);
        this.body.func_78792_a(this.Logo17);
        this.body.func_78792_a(this.Logo20);
        this.AOETentacle44.func_78792_a(this.AOETentacle45);
        this.body.func_78792_a(this.LogoYR2);
        this.Head.func_78792_a(this.HeadEyesYr5);
        this.Leftarm2.func_78792_a(this.LeftBlade1);
        this.body.func_78792_a(this.Crotch);
        this.Leftarm2.func_78792_a(this.Claw1_1);
        this.rightleg.func_78792_a(this.LegMuscle1);
        this.Rightarm2.func_78792_a(this.Claw3);
        this.WingLeft2.func_78792_a(this.WingLeft7);
        this.Head.func_78792_a(this.HeadBelow2);
        this.AOEBase.func_78792_a(this.AOETentacle15);
        this.Head.func_78792_a(this.Head1);
        this.TentacleAttack39.func_78792_a(this.TentacleAttack40);
        this.WingRight2.func_78792_a(this.WingRight4);
        this.WingLeft2.func_78792_a(this.WingLeft8);
        this.Leftarm2.func_78792_a(this.Claw4_1);
        this.AOETentacle32.func_78792_a(this.AOETentacle33);
        this.Head.func_78792_a(this.HeadEyesYr10);
        this.TentacleAttack17.func_78792_a(this.TentacleAttack18);
        this.AOETentacle20.func_78792_a(this.AOETentacle21);
        this.AOEBase.func_78792_a(this.AOETentacle46);
        this.AOETentacle35.func_78792_a(this.AOETentacle36);
        this.TentacleAttack30.func_78792_a(this.TentacleAttack31);
        this.rightleg2.func_78792_a(this.LegMuscle2);
        // Rightarm2 joins RightArm. The lower arm then moves with RightArm's pivot and 6.5 degree
        // z tilt and with any rotation renderRightArm has left on the matrix.
        this.RightArm.func_78792_a(this.Rightarm2);
        this.WingRight2.func_78792_a(this.WingRight35);
        // rightleg2 joins rightleg, so the lower leg follows the upper leg's angles and the -8
        // degree turn renderModel applies.
        this.rightleg.func_78792_a(this.rightleg2);
        this.Shield1.func_78792_a(this.Shield3);
        this.WingRight2.func_78792_a(this.WingRight7);
        this.TentacleAttack12.func_78792_a(this.TentacleAttack13);
        this.body.func_78792_a(this.Body2);
        this.TentacleAttack26.func_78792_a(this.TentacleAttack27);
        this.WingRight2.func_78792_a(this.WingRight33);
        this.Head.func_78792_a(this.Teeth9);
        this.Head.func_78792_a(this.Teeth41);
        this.WingLeft2.func_78792_a(this.WingLeft17);
        this.WingLeft2.func_78792_a(this.WingLeft32);
        this.Head.func_78792_a(this.HeadEyesYr2);
        this.AOETentacle43.func_78792_a(this.AOETentacle44);
        this.Head.func_78792_a(this.Teeth33);
        this.WingLeft2.func_78792_a(this.WingLeft36);
        this.TentacleAttack11.func_78792_a(this.TentacleAttack12);
        this.TentacleAttack18.func_78792_a(this.TentacleAttack19);
        this.Shield1.func_78792_a(this.Shield24);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        this.Leftarm2.func_78792_a(this.Claw5_1);
        this.AOETentacle13.func_78792_a(this.AOETentacle14);
        this.Head.func_78792_a(this.Head9);
        // TentacleArm4 joins TentacleArm3, closing the Rightarm2, TentacleArm1, TentacleArm2,
        // TentacleArm3, TentacleArm4 chain. renderRightArm's flags and offsets act on each link
        // separately.
        this.TentacleArm3.func_78792_a(this.TentacleArm4);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack8);
        this.body.func_78792_a(this.Logo80);
        this.WingLeft2.func_78792_a(this.WingLeft27);
        this.Head.func_78792_a(this.HeadEyesYr3);
        this.Rightarm2.func_78792_a(this.Claw2);
        this.Leftarm2.func_78792_a(this.LeftBlade5);
        this.leftleg.func_78792_a(this.LegMuscle1_1);
        this.WingRight2.func_78792_a(this.WingRight32);
        this.AOETentacle46.func_78792_a(this.AOETentacle47);
        this.body.func_78792_a(this.Logolol1);
        this.body.func_78792_a(this.Logolol4);
        this.Head.func_78792_a(this.HeadEyesYr1);
        this.Leftarm2.func_78792_a(this.LeftBlade4);
        this.TentacleAttack16.func_78792_a(this.TentacleAttack17);
        this.AOEBase.func_78792_a(this.AOETentacle11);
        this.AOETentacle38.func_78792_a(this.AOETentacle39);
        this.AOETentacle16.func_78792_a(this.AOETentacle17);
        this.WingRight2.func_78792_a(this.WingRight21);
        this.WingLeft2.func_78792_a(this.WingLeft20);
        this.TentacleAttack1.func_78792_a(this.TentacleAttack2);
        this.body.func_78792_a(this.WingLeft1);
        this.WingRight2.func_78792_a(this.WingRight29);
        this.body.func_78792_a(this.Logo77);
        this.RightArm.func_78792_a(this.Muscle5);
        this.AOETentacle25.func_78792_a(this.AOETentacle26);
        this.body.func_78792_a(this.Logo86);
        this.Shield1.func_78792_a(this.Shield12);
        // AOETentacle24 gets a second child here, AOETentacle28, besides AOETentacle25, which
        // splits that tree in two. AOETentacle40, with AOETentacle48 and AOETentacle41, is the
        // only other split.
        this.AOETentacle24.func_78792_a(this.AOETentacle28);
        this.WingLeft2.func_78792_a(this.WingLeft31);
        this.TentacleAttack33.func_78792_a(this.TentacleAttack34);
        this.WingLeft2.func_78792_a(this.WingLeft33);
        this.Shield1.func_78792_a(this.Shield16);
        this.HeadChin.func_78792_a(this.Teeth37);
        this.WingLeft2.func_78792_a(this.WingLeft35);
        this.Leftarm2.func_78792_a(this.Muscle4_1);
        this.body.func_78792_a(this.Logo83);
        this.WingLeft2.func_78792_a(this.WingLeft24);
        this.WingRight2.func_78792_a(this.WingRight22);
        this.WingLeft2.func_78792_a(this.WingLeft11);
        this.TentacleAttack27.func_78792_a(this.TentacleAttack28);
        this.body.func_78792_a(this.Back);
        this.WingLeft2.func_78792_a(this.WingLeft23);
        this.Head.func_78792_a(this.Head16);
        this.Rightarm2.func_78792_a(this.RightBlade4);
        this.WingRight2.func_78792_a(this.WingRight15);
        this.WingRight2.func_78792_a(this.WingRight3);
        this.TentacleAttack23.func_78792_a(this.TentacleAttack24);
        this.AOETentacle3.func_78792_a(this.AOETentacle4);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack22);
        this.Rightarm2.func_78792_a(this.Claw4);
        this.WingLeft2.func_78792_a(this.WingLeft9);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack1);
        this.Head.func_78792_a(this.Head10);
        this.Head.func_78792_a(this.HeadEyesYr6);
        this.WingRight2.func_78792_a(this.WingRight20);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack36);
        this.AOETentacle19.func_78792_a(this.AOETentacle20);
        this.Shield1.func_78792_a(this.Shield10);
        // Leftarm2 joins LeftArm, so the lower left arm and its blades and claws follow LeftArm
        // and any rotation left by renderLeftArm.
        this.LeftArm.func_78792_a(this.Leftarm2);
        this.WingLeft2.func_78792_a(this.WingLeft16);
        this.AOETentacle4.func_78792_a(this.AOETentacle5);
        this.RightArm.func_78792_a(this.Muscle3);
        // TentacleArm1 joins Rightarm2. It hangs from the lower arm, not from RightArm, so it also
        // follows Rightarm2's -18 degree tilt.
        this.Rightarm2.func_78792_a(this.TentacleArm1);
        this.Head.func_78792_a(this.Head20);
        this.WingRight2.func_78792_a(this.WingRight36);
        this.Head.func_78792_a(this.Head2);
        this.Shield1.func_78792_a(this.Shield5);
        this.Leftarm2.func_78792_a(this.Claw2_1);
        this.TentacleAttack6.func_78792_a(this.TentacleAttack7);
        this.Head.func_78792_a(this.HeadEyesYr9);
        this.TentacleAttack2.func_78792_a(this.TentacleAttack3);
        this.body.func_78792_a(this.Logolol2);
        this.body.func_78792_a(this.Logo19);
        this.body.func_78792_a(this.LogoYR3);
        this.WingLeft2.func_78792_a(this.WingLeft18);
        this.Head.func_78792_a(this.Head13);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack29);
        this.HeadChin.func_78792_a(this.Teeth35);
        this.TentacleAttack25.func_78792_a(this.TentacleAttack26);
        this.Head.func_78792_a(this.Head11);
        this.WingLeft2.func_78792_a(this.WingLeft14);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack15);
        this.TentacleAttack40.func_78792_a(this.TentacleAttack41);
        this.TentacleAttack29.func_78792_a(this.TentacleAttack30);
        this.WingLeft2.func_78792_a(this.WingLeft28);
        this.AOEBase.func_78792_a(this.AOETentacle31);
        this.AOETentacle8.func_78792_a(this.AOETentacle9);
        this.Shield1.func_78792_a(this.Shield11);
        this.TentacleArm1.func_78792_a(this.TentacleArm2);
        this.body.func_78792_a(this.Logolol3);
        this.Shield1.func_78792_a(this.Shield9);
        this.AOEBase.func_78792_a(this.AOETentacle6);
        this.Head.func_78792_a(this.Tongue2);
        this.Leftarm2.func_78792_a(this.Claw3_1);
        this.TentacleAttack38.func_78792_a(this.TentacleAttack39);
        this.WingRight2.func_78792_a(this.WingRight28);
        this.Head.func_78792_a(this.Head14);
        this.WingLeft2.func_78792_a(this.WingLeft5);
        this.HeadChin.func_78792_a(this.Teeth18);
        this.Head.func_78792_a(this.HeadBelow);
        this.Leftarm2.func_78792_a(this.LeftBlade2);
        this.AOEBase.func_78792_a(this.AOETentacle23);
        this.Head.func_78792_a(this.Head19);
        this.Head.func_78792_a(this.Head17);
        this.body.func_78792_a(this.Logo6);
        this.WingRight2.func_78792_a(this.WingRight8);
        this.WingLeft2.func_78792_a(this.WingLeft22);
        this.Shield1.func_78792_a(this.Shield14);
        this.body.func_78792_a(this.Logo2);
        this.TentacleAttack31.func_78792_a(this.TentacleAttack32);
        this.AOETentacle26.func_78792_a(this.AOETentacle27);
        // Shield1 joins body. With Shield2 to Shield25 already attached, this one link brings the
        // whole shield group into body's tree.
        this.body.func_78792_a(this.Shield1);
        this.LeftArm.func_78792_a(this.Muscle3_1);
        this.RightArm.func_78792_a(this.Muscle1);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.Head.func_78792_a(this.Teeth40);
        this.body.func_78792_a(this.Logo1);
        this.Shield1.func_78792_a(this.Shield4);
        this.Head.func_78792_a(this.Cheek1);
        this.AOETentacle34.func_78792_a(this.AOETentacle35);
        this.AOETentacle23.func_78792_a(this.AOETentacle24);
        this.Tongue2.func_78792_a(this.Tongue3);
        this.Head.func_78792_a(this.Head4);
        this.WingLeft2.func_78792_a(this.WingLeft29);
        this.Head.func_78792_a(this.Head3);
        this.WingLeft2.func_78792_a(this.WingLeft6);
        this.WingRight2.func_78792_a(this.WingRight31);
        this.body.func_78792_a(this.Body3);
        this.WingRight2.func_78792_a(this.WingRight12);
        this.AOEBase.func_78792_a(this.AOETentacle1);
        this.AOETentacle11.func_78792_a(this.AOETentacle12);
        this.body.func_78792_a(this.Logo5);
        this.AOETentacle28.func_78792_a(this.AOETentacle29);
        this.AOETentacle6.func_78792_a(this.AOETentacle7);
        this.body.func_78792_a(this.Logo26);
        this.TentacleAttack9.func_78792_a(this.TentacleAttack10);
        this.Head.func_78792_a(this.Teeth39);
        this.Head.func_78792_a(this.HeadEyesYr7);
        this.Head.func_78792_a(this.Head7);
        this.LeftArm.func_78792_a(this.Muscle5_1);
        this.body.func_78792_a(this.Logo87);
        this.body.func_78792_a(this.Logo96);
        this.Shield1.func_78792_a(this.Shield19);
        // WingRight2 joins WingRight1, so the whole right fan hangs from the anchor that
        // renderModel switches off.
        this.WingRight1.func_78792_a(this.WingRight2);
        this.WingLeft2.func_78792_a(this.WingLeft34);
        this.body.func_78792_a(this.Logo94);
        this.AOETentacle12.func_78792_a(this.AOETentacle13);
        this.RightArm.func_78792_a(this.Muscle2);
        this.AOEBase.func_78792_a(this.AOETentacle19);
        this.Head.func_78792_a(this.HeadEyesYr8);
        this.Head.func_78792_a(this.Head18);
        this.Head.func_78792_a(this.Headdown);
        this.body.func_78792_a(this.Back1000_1);
        this.Shield1.func_78792_a(this.Shield18);
        this.leftleg2.func_78792_a(this.LegMuscle2_1);
        this.TentacleAttack8.func_78792_a(this.TentacleAttack9);
        this.TentacleArm2.func_78792_a(this.TentacleArm3);
        this.WingLeft2.func_78792_a(this.WingLeft10);
        this.Rightarm2.func_78792_a(this.Claw1);
        this.body.func_78792_a(this.Logo79);
        this.WingLeft2.func_78792_a(this.WingLeft30);
        this.AOETentacle21.func_78792_a(this.AOETentacle22);
        this.body.func_78792_a(this.Logo12);
        this.Shield1.func_78792_a(this.Shield7);
        this.HeadChin.func_78792_a(this.Teeth20);
        this.WingRight2.func_78792_a(this.WingRight25);
        this.AOEBase.func_78792_a(this.AOETentacle37);
        this.HeadChin.func_78792_a(this.Teeth36);
        this.Head.func_78792_a(this.Teeth10);
        this.body.func_78792_a(this.Logo84);
        this.TentacleAttack15.func_78792_a(this.TentacleAttack16);
        // leftleg2 joins leftleg, matching the right leg's two-part layout.
        this.leftleg.func_78792_a(this.leftleg2);
        this.TentacleAttack5.func_78792_a(this.TentacleAttack6);
        this.Rightarm2.func_78792_a(this.RightBlade3);
        this.body.func_78792_a(this.Logo22);
        this.Shield1.func_78792_a(this.Shield20);
        this.body.func_78792_a(this.Logo24);
        this.TentacleAttack36.func_78792_a(this.TentacleAttack37);
        this.Shield1.func_78792_a(this.Shield21);
        this.WingRight2.func_78792_a(this.WingRight6);
        this.Shield1.func_78792_a(this.Shield25);
        this.TentacleAttack13.func_78792_a(this.TentacleAttack14);
        // Final link: AOETentacle41 joins AOETentacle40, completing that branch.
        this.AOETentacle40.func_78792_a(this.AOETentacle41);
        // Fills the inherited parts list, which belongs to MowzieModelBase and is used there. The
        // list holds the roots and a large share of their children in its own order, separate from
        // the func_78792_a links. It is filled just before setInitPose, so a new part meant to
        // take part in whatever the base class does with this list must be added in this block.
        this.parts.add(this.body);
        this.parts.add(this.Head);
        this.parts.add(this.RightArm);
        this.parts.add(this.LeftArm);
        this.parts.add(this.rightleg);
        this.parts.add(this.leftleg);
        this.parts.add(this.Body2);
        this.parts.add(this.Body3);
        this.parts.add(this.Back);
        this.parts.add(this.Crotch);
        this.parts.add(this.Logo1);
        this.parts.add(this.Logo2);
        this.parts.add(this.Logo3);
        this.parts.add(this.Logo4);
        this.parts.add(this.Logo5);
        this.parts.add(this.Logo6);
        this.parts.add(this.Logo8);
        this.parts.add(this.Logo9);
        this.parts.add(this.Logo10);
        this.parts.add(this.Logo12);
        this.parts.add(this.Logo17);
        this.parts.add(this.Logo18);
        this.parts.add(this.Logo19);
        this.parts.add(this.Logo20);
        this.parts.add(this.Logo22);
        this.parts.add(this.Logo24);
        this.parts.add(this.Logo25);
        this.parts.add(this.Logo26);
        this.parts.add(this.Logo75);
        this.parts.add(this.Logo77);
        this.parts.add(this.Logo78);
        this.parts.add(this.Logo79);
        this.parts.add(this.Logo81);
        this.parts.add(this.Logo82);
        this.parts.add(this.Logo83);
        this.parts.add(this.Logo84);
        this.parts.add(this.Logo85);
        this.parts.add(this.Logo86);
        this.parts.add(this.Logo87);
        this.parts.add(this.Logo88);
        this.parts.add(this.Back1000);
        this.parts.add(this.Logo91);
        this.parts.add(this.Logo94);
        this.parts.add(this.Logo96);
        this.parts.add(this.Logolol1);
        this.parts.add(this.Logolol2);
        this.parts.add(this.Logolol4);
        this.parts.add(this.Logolol3);
        this.parts.add(this.Back1000_1);
        this.parts.add(this.LogoYR1);
        this.parts.add(this.Logo80);
        this.parts.add(this.LogoYR2);
        this.parts.add(this.LogoYR3);
        this.parts.add(this.Logo93);
        this.parts.add(this.WingRight1);
        this.parts.add(this.WingLeft1);
        this.parts.add(this.TentacleAttackBase);
        this.parts.add(this.AOEBase);
        this.parts.add(this.Shield1);
        this.parts.add(this.WingRight2);
        this.parts.add(this.WingRight3);
        this.parts.add(this.WingRight4);
        this.parts.add(this.WingRight5);
        this.parts.add(this.WingRight6);
        this.parts.add(this.WingRight7);
        this.parts.add(this.WingRight8);
        this.parts.add(this.WingRight9);
        this.parts.add(this.WingRight10);
        this.parts.add(this.WingRight11);
        this.parts.add(this.WingRight12);
        this.parts.add(this.WingRight13);
        this.parts.add(this.WingRight14);
        this.parts.add(this.WingRight15);
        this.parts.add(this.WingRight16);
        this.parts.add(this.WingRight17);
        this.parts.add(this.WingRight18);
        this.parts.add(this.WingRight19);
        this.parts.add(this.WingRight20);
        this.parts.add(this.WingRight21);
        this.parts.add(this.WingRight22);
        this.parts.add(this.WingRight23);
        this.parts.add(this.WingRight24);
        this.parts.add(this.WingRight25);
        this.parts.add(this.WingRight26);
        this.parts.add(this.WingRight27);
        this.parts.add(this.WingRight28);
        this.parts.add(this.WingRight29);
        this.parts.add(this.WingRight30);
        this.parts.add(this.WingRight31);
        this.parts.add(this.WingRight32);
        this.parts.add(this.WingRight33);
        this.parts.add(this.WingRight34);
        this.parts.add(this.WingRight35);
        this.parts.add(this.WingRight36);
        this.parts.add(this.WingLeft2);
        this.parts.add(this.WingLeft3);
        this.parts.add(this.WingLeft4);
        this.parts.add(this.WingLeft5);
        this.parts.add(this.WingLeft6);
        this.parts.add(this.WingLeft7);
        this.parts.add(this.WingLeft8);
        this.parts.add(this.WingLeft9);
        this.parts.add(this.WingLeft10);
        this.parts.add(this.WingLeft11);
        this.parts.add(this.WingLeft12);
        this.parts.add(this.WingLeft13);
        this.parts.add(this.WingLeft14);
        this.parts.add(this.WingLeft15);
        this.parts.add(this.WingLeft16);
        this.parts.add(this.WingLeft17);
        this.parts.add(this.WingLeft18);
        this.parts.add(this.WingLeft19);
        this.parts.add(this.WingLeft20);
        this.parts.add(this.WingLeft21);
        this.parts.add(this.WingLeft22);
        this.parts.add(this.WingLeft23);
        this.parts.add(this.WingLeft24);
        this.parts.add(this.WingLeft25);
        this.parts.add(this.WingLeft26);
        this.parts.add(this.WingLeft27);
        this.parts.add(this.WingLeft28);
        this.parts.add(this.WingLeft29);
        this.parts.add(this.WingLeft30);
        this.parts.add(this.WingLeft31);
        this.parts.add(this.WingLeft32);
        this.parts.add(this.WingLeft33);
        this.parts.add(this.WingLeft34);
        this.parts.add(this.WingLeft35);
        this.parts.add(this.WingLeft36);
        // The six TentacleAttack roots are added first, then the remaining links in number order.
        // The order here is independent of the chain order set by func_78792_a.
        this.parts.add(this.TentacleAttack1);
        this.parts.add(this.TentacleAttack8);
        this.parts.add(this.TentacleAttack15);
        this.parts.add(this.TentacleAttack22);
        this.parts.add(this.TentacleAttack29);
        this.parts.add(this.TentacleAttack36);
        this.parts.add(this.TentacleAttack2);
        this.parts.add(this.TentacleAttack3);
        this.parts.add(this.TentacleAttack4);
        this.parts.add(this.TentacleAttack5);
        this.parts.add(this.TentacleAttack6);
        this.parts.add(this.TentacleAttack7);
        this.parts.add(this.TentacleAttack9);
        this.parts.add(this.TentacleAttack10);
        this.parts.add(this.TentacleAttack11);
        this.parts.add(this.TentacleAttack12);
        this.parts.add(this.TentacleAttack13);
        this.parts.add(this.TentacleAttack14);
        this.parts.add(this.TentacleAttack16);
        this.parts.add(this.TentacleAttack17);
        this.parts.add(this.TentacleAttack18);
        this.parts.add(this.TentacleAttack19);
        this.parts.add(this.TentacleAttack20);
        this.parts.add(this.TentacleAttack21);
        this.parts.add(this.TentacleAttack23);
        this.parts.add(this.TentacleAttack24);
        this.parts.add(this.TentacleAttack25);
        this.parts.add(this.TentacleAttack26);
        this.parts.add(this.TentacleAttack27);
        this.parts.add(this.TentacleAttack28);
        this.parts.add(this.TentacleAttack30);
        this.parts.add(this.TentacleAttack31);
        this.parts.add(this.TentacleAttack32);
        this.parts.add(this.TentacleAttack33);
        this.parts.add(this.TentacleAttack34);
        this.parts.add(this.TentacleAttack35);
        this.parts.add(this.TentacleAttack37);
        this.parts.add(this.TentacleAttack38);
        this.parts.add(this.TentacleAttack39);
        this.parts.add(this.TentacleAttack40);
        this.parts.add(this.TentacleAttack41);
        this.parts.add(this.TentacleAttack42);
        this.parts.add(this.AOETentacle1);
        this.parts.add(this.AOETentacle6);
        this.parts.add(this.AOETentacle11);
        this.parts.add(this.AOETentacle15);
        this.parts.add(this.AOETentacle19);
        this.parts.add(this.AOETentacle23);
        this.parts.add(this.AOETentacle31);
        this.parts.add(this.AOETentacle34);
        this.parts.add(this.AOETentacle37);
        this.parts.add(this.AOETentacle40);
        this.parts.add(this.AOETentacle46);
        this.parts.add(this.AOETentacle2);
        this.parts.add(this.AOETentacle3);
        this.parts.add(this.AOETentacle4);
        this.parts.add(this.AOETentacle5);
        this.parts.add(this.AOETentacle7);
        this.parts.add(this.AOETentacle8);
        this.parts.add(this.AOETentacle9);
        this.parts.add(this.AOETentacle10);
        this.parts.add(this.AOETentacle12);
        this.parts.add(this.AOETentacle13);
        this.parts.add(this.AOETentacle14);
        this.parts.add(this.AOETentacle16);
        this.parts.add(this.AOETentacle17);
        this.parts.add(this.AOETentacle18);
        this.parts.add(this.AOETentacle20);
        this.parts.add(this.AOETentacle21);
        this.parts.add(this.AOETentacle22);
        this.parts.add(this.AOETentacle24);
        this.parts.add(this.AOETentacle25);
        this.parts.add(this.AOETentacle28);
        this.parts.add(this.AOETentacle26);
        this.parts.add(this.AOETentacle27);
        this.parts.add(this.AOETentacle29);
        this.parts.add(this.AOETentacle30);
        this.parts.add(this.AOETentacle32);
        this.parts.add(this.AOETentacle33);
        this.parts.add(this.AOETentacle35);
        this.parts.add(this.AOETentacle36);
        this.parts.add(this.AOETentacle38);
        this.parts.add(this.AOETentacle39);
        this.parts.add(this.AOETentacle41);
        this.parts.add(this.AOETentacle48);
        this.parts.add(this.AOETentacle42);
        this.parts.add(this.AOETentacle43);
        this.parts.add(this.AOETentacle44);
        this.parts.add(this.AOETentacle45);
        this.parts.add(this.AOETentacle49);
        this.parts.add(this.AOETentacle47);
        this.parts.add(this.Shield2);
        this.parts.add(this.Shield3);
        this.parts.add(this.Shield4);
        this.parts.add(this.Shield5);
        this.parts.add(this.Shield6);
        this.parts.add(this.Shield7);
        this.parts.add(this.Shield8);
        this.parts.add(this.Shield9);
        this.parts.add(this.Shield10);
        this.parts.add(this.Shield11);
        this.parts.add(this.Shield12);
        this.parts.add(this.Shield13);
        this.parts.add(this.Shield14);
        this.parts.add(this.Shield15);
        this.parts.add(this.Shield16);
        this.parts.add(this.Shield17);
        this.parts.add(this.Shield18);
        this.parts.add(this.Shield19);
        this.parts.add(this.Shield20);
        this.parts.add(this.Shield21);
        this.parts.add(this.Shield22);
        this.parts.add(this.Shield23);
        this.parts.add(this.Shield24);
        this.parts.add(this.Shield25);
        this.parts.add(this.Head1);
        this.parts.add(this.Head2);
        this.parts.add(this.Head4);
        this.parts.add(this.Head6);
        this.parts.add(this.Head7);
        this.parts.add(this.Head9);
        this.parts.add(this.Head10);
        this.parts.add(this.Head3);
        this.parts.add(this.Head5);
        this.parts.add(this.Head8);
        this.parts.add(this.Head11);
        this.parts.add(this.Head13);
        this.parts.add(this.Head14);
        this.parts.add(this.Head16);
        this.parts.add(this.Head17);
        this.parts.add(this.Head18);
        this.parts.add(this.Head19);
        this.parts.add(this.Head20);
        this.parts.add(this.Headdown);
        this.parts.add(this.HeadChin);
        this.parts.add(this.Teeth9);
        this.parts.add(this.Teeth10);
        this.parts.add(this.HeadBelow);
        this.parts.add(this.HeadBelow2);
        this.parts.add(this.Teeth33);
        this.parts.add(this.Teeth34);
        this.parts.add(this.Teeth39);
        this.parts.add(this.Teeth40);
        this.parts.add(this.Teeth41);
        this.parts.add(this.Cheek1);
        this.parts.add(this.Cheek2);
        this.parts.add(this.Cheek3);
        this.parts.add(this.Cheek4);
        this.parts.add(this.HeadOtherSLash);
        this.parts.add(this.Tongue2);
        this.parts.add(this.HeadEyesYr1);
        this.parts.add(this.HeadEyesYr2);
        this.parts.add(this.HeadEyesYr3);
        this.parts.add(this.HeadEyesYr5);
        this.parts.add(this.HeadEyesYr6);
        this.parts.add(this.HeadEyesYr7);
        this.parts.add(this.HeadEyesYr8);
        this.parts.add(this.HeadEyesYr9);
        this.parts.add(this.HeadEyesYr10);
        this.parts.add(this.Teeth18);
        this.parts.add(this.Teeth20);
        this.parts.add(this.Teeth24);
        this.parts.add(this.Teeth35);
        this.parts.add(this.Teeth36);
        this.parts.add(this.Fix1);
        this.parts.add(this.Fix2);
        this.parts.add(this.Teeth37);
        this.parts.add(this.Teeth38);
        this.parts.add(this.Tongue3);
        this.parts.add(this.Tongue4);
        this.parts.add(this.Muscle1);
        this.parts.add(this.Muscle2);
        this.parts.add(this.Muscle3);
        this.parts.add(this.Muscle5);
        // Rightarm2 is added among its own children. Being in this list does not change where it
        // hangs; only the func_78792_a calls decide that.
        this.parts.add(this.Rightarm2);
        this.parts.add(this.Muscle4);
        this.parts.add(this.RightBlade2);
        this.parts.add(this.RightBlade3);
        this.parts.add(this.RightBlade4);
        this.parts.add(this.RightBlade5);
        this.parts.add(this.Claw1);
        this.parts.add(this.Claw2);
        this.parts.add(this.Claw3);
        this.parts.add(this.Claw4);
        this.parts.add(this.Claw5);
        this.parts.add(this.TentacleArm1);
        this.parts.add(this.RightBlade1);
        this.parts.add(this.TentacleArm2);
        this.parts.add(this.TentacleArm3);
        this.parts.add(this.TentacleArm4);
        this.parts.add(this.Muscle1_1);
        this.parts.add(this.Muscle2_1);
        this.parts.add(this.Muscle3_1);
        this.parts.add(this.Muscle5_1);
        this.parts.add(this.Leftarm2);
        this.parts.add(this.Muscle4_1);
        this.parts.add(this.LeftBlade2);
        this.parts.add(this.LeftBlade3);
        this.parts.add(this.LeftBlade4);
        this.parts.add(this.LeftBlade5);
        this.parts.add(this.Claw5_1);
        this.parts.add(this.Claw1_1);
        this.parts.add(this.Claw2_1);
        this.parts.add(this.Claw3_1);
        this.parts.add(this.Claw4_1);
        this.parts.add(this.LeftBlade1);
        this.parts.add(this.rightleg2);
        this.parts.add(this.LegMuscle1);
        this.parts.add(this.LegMuscle2);
        this.parts.add(this.leftleg2);
        this.parts.add(this.LegMuscle1_1);
        this.parts.add(this.LegMuscle2_1);
        // setInitPose runs last, once every angle and link is set. func_78087_a calls
        // setToInitPose on every draw, so the values set up by this constructor are the ones that
        // call works from.
        this.setInitPose();
    }
    /**
     * Texture bound on the non-player path, around the base class draw in func_78088_a. As a field
     * initializer it runs before the constructor body, even though it is declared after the
     * constructor.
     */
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    /**
     * The five RightBlade parts hang from Rightarm2; RightBlade1 is declared further down.
     * RightBlade1, RightBlade2 and RightBlade5 share the pivot (0.9, 7.3, -0.5), and RightBlade3
     * and RightBlade4 sit at x 1.5, y 9.5. renderRightArm turns all five on or off together from
     * isUsingCombat.
     */
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    /**
     * Claw1 to Claw5 are 2x2x1 boxes on Rightarm2 between y 7.2 and 9.7, with z angles from -11 to
     * +7 degrees. renderModel and renderRightArm both set their field_78806_j from the same check.
     */
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    /**
     * TentacleArm1 to TentacleArm4 form a chain under Rightarm2, in that order. renderRightArm
     * sets their field_78806_j from the aiming and arm-length checks. While the arm length is
     * below 1.2 it also writes their field_82908_p, whose value then stays on the part until it is
     * written again.
     */
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    /**
     * LeftBlade1 to LeftBlade5 hang from Leftarm2 at pivots mirroring the right blades in x (-0.9
     * and -0.4). renderLeftArm shows them only when isUsingCombat holds, and hides them for
     * non-player entities.
     */
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;
    public MowzieModelRenderer Claw5_1;
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer LeftBlade1;

    /**
     * Draw entry point. It first calls func_78087_a, then takes one of three paths. A player whose
     * SCALE is below 1.3 is drawn with that value turned into an alpha. Any other player is drawn
     * plainly, or lifted a little when sitting or riding. A non-player entity gets the base class
     * draw with the blank texture bound, then renderModel. Every path reaches renderModel inside
     * its own push and pop, so its matrix changes do not leak past this method.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Runs func_78087_a before any drawing, so setToInitPose takes effect on every path. The
        // non-player path also calls super.func_78088_a, and what that does is up to
        // MowzieModelBase.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // Players and other entities split here. The arm helpers and renderModel check the entity
        // type again themselves, so only the player path reads SCALE, isSitting and field_70154_o.
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            // SCALE is read from the player once here and again for the alpha. Values below 1.3
            // take the blended path; 1.3 and above take the plain path, where scale has no further
            // effect in this method.
            if (LegendsProperties.SCALE.get(player).floatValue() < 1.3F) {
                // Push, enable blending and enable depth testing. Only blending is switched off
                // again before the pop; the depth test stays enabled.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                // The alpha is SCALE × 3 − 3. For example, 1.2 gives 0.6, 1.1 gives about 0.3,
                // 1.29 gives 0.87 and 1.0 gives 0, so the part of the range below 1.0 ends at zero
                // or less.
                GL11.glColor4f(1f, 1f, 1f, LegendsProperties.SCALE.get(player).floatValue() * 3.0F - 3.0F);
                this.renderModel(scale, entity);
                // Resets the current colour to opaque white before blending is turned off, so
                // later drawing does not keep the reduced alpha.
                GL11.glColor4f(1f, 1f, 1f, 1f);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            } else {
                // This push is closed by the pop in whichever branch runs next, so each branch
                // must keep exactly one glPopMatrix.
                GL11.glPushMatrix();
                // Takes the untranslated path only when isSitting is false and field_70154_o is
                // null. If either holds, the else branch adds a small lift first.
                if (!PlayerHelper.isSitting(player) && !(player.field_70154_o != null)) {
                    this.renderModel(scale, entity);
                    GL11.glPopMatrix();
                } else {
                    // Lifts by 0.2 whenever field_70154_o is set, whether or not isSitting is also
                    // true, and by 0.1 when only isSitting holds. The translation comes before
                    // renderModel's own push, so it moves every part drawn there.
                    GL11.glTranslatef(0, player.field_70154_o != null ? 0.2f : 0.1f, 0);
                    this.renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // Non-player path. Binds blank so that the base class draw runs with it bound.
            // renderModel binds its own texture before drawing, so blank does not reach the parts
            // drawn there.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(this.blank);
            // The base class draw, called with the same arguments this method received. It runs
            // after func_78087_a already ran at the top of this method.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // Gives renderModel a push and pop of its own on this path, matching how the player
            // paths wrap it.
            GL11.glPushMatrix();
            this.renderModel(scale, entity);
            GL11.glPopMatrix();
            // Binds blank again after renderModel bound the model texture, so on this path blank
            // is the texture left bound when the method returns.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(this.blank);
        }
    }

    /**
     * Shared drawing routine for every path. It switches off the five extra-group anchors, sets
     * claw flags for players, binds the model texture and draws Head, LeftArm, RightArm, body,
     * rightleg and leftleg in that order. The outer push and pop confine any rotation the arm
     * helpers leave behind to this call.
     */
    private void renderModel(float scale, Entity entity) {
        // Outer push, matched by the final glPopMatrix at the end of this method. The arm helpers
        // rotate the matrix without restoring it, and this pair keeps that rotation from reaching
        // the caller.
        GL11.glPushMatrix();

        // Clears field_78806_j on the anchors of the Shield, TentacleAttack, AOE and both wing
        // groups on every call. Nothing in this class sets them back to true, so all five trees
        // stay undrawn while these assignments remain.
        this.Shield1.field_78806_j = false;
        this.TentacleAttackBase.field_78806_j = false;
        this.AOEBase.field_78806_j = false;
        this.WingLeft1.field_78806_j = false;
        this.WingRight1.field_78806_j = false;
        // Claw flags are set only for players. For other entities no code on this path writes
        // them, so the claws keep whatever values the last player draw left, or the starting value
        // if no player has been drawn with this model.
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            // A side's claws are shown only when that arm is not aiming and ARM_BLADES is 0 or
            // less. For example, ARM_BLADES 1 hides both claw sets, while aiming only the right
            // arm with ARM_BLADES 0 hides just Claw1 to Claw5. renderLeftArm and renderRightArm
            // evaluate the same checks again before drawing, so a change to this rule has to be
            // made there too, or they will overwrite it.
            if (!PlayerHelper.isAimingRightArm(player) && LegendsProperties.ARM_BLADES.get(player).intValue() <= 0) {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = true;
            } else {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = false;
            }
            if (!PlayerHelper.isAimingLeftArm(player) && LegendsProperties.ARM_BLADES.get(player).intValue() <= 0) {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = true;
            } else {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = false;
            }
        }

        // Binds the model sheet. Every part drawn from here to the end of this method is textured
        // from it.
        RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/default_pov.png"));
        // Head is drawn before either arm helper runs, so it never picks up the rotations those
        // helpers may leave on the matrix.
        this.Head.func_78785_a(scale);
        // The arm helpers are called without a push of their own. In combat, renderLeftArm's -50
        // degree y turn stays on the matrix when renderRightArm runs, and both turns are still
        // there when body and legs are drawn, since their pushes copy the current matrix. Changing
        // this order changes which parts get those turns.
        this.renderLeftArm(entity, scale);
        this.renderRightArm(entity, scale);
        GL11.glPushMatrix();
        // Narrows body and everything linked to it by 5 percent along x inside its own push.
        // body's edge at x 5.5 ends up at 5.225; the legs and arms are not affected.
        GL11.glScalef(0.95F, 1.0F, 1.0F);
        this.body.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // Turns the right leg -8 degrees about the y axis through the current origin, not through
        // the hip pivot, so the pivot at x -2 moves slightly as well as the leg turning. The push
        // and pop keep the turn off the left leg.
        GL11.glRotatef(-8f, 0, 1f, 0);
        this.rightleg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // The same turn with the opposite sign for the left leg.
        GL11.glRotatef(8f, 0, 1f, 0);
        this.leftleg.func_78785_a(scale);
        GL11.glPopMatrix();


        // Closes the outer push, dropping any rotation the arm helpers left.
        GL11.glPopMatrix();
    }

    /**
     * Sets the left arm's claw and blade flags, then draws LeftArm and its tree. For players in
     * combat it also rotates the current matrix by -50 degrees about y and does not undo it. A
     * caller other than renderModel should push and pop around this call if later drawing must not
     * be turned.
     */
    public void renderLeftArm(Entity entity, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // The same claw rule as in renderModel, re-evaluated here so the flags are current
            // when LeftArm is drawn, even when this method is called on its own.
            if (!PlayerHelper.isAimingLeftArm(player) && LegendsProperties.ARM_BLADES.get(player).intValue() <= 0) {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = true;
            } else {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = false;
            }

            // isUsingCombat shows all five LeftBlade parts together; otherwise they are hidden
            // together. A blade added to Leftarm2 needs a line in both branches, or it keeps its
            // last value.
            if (PlayerHelper.isUsingCombat(player)) {
                this.LeftBlade1.field_78806_j = true;
                this.LeftBlade2.field_78806_j = true;
                this.LeftBlade3.field_78806_j = true;
                this.LeftBlade4.field_78806_j = true;
                this.LeftBlade5.field_78806_j = true;
                // Applied before LeftArm is drawn, so the whole left arm turns about the current
                // origin rather than its shoulder pivot. It stays in effect after this method for
                // everything drawn later in the same matrix scope.
                GL11.glRotatef(-50f, 0F, 1F, 0F);
            } else {
                this.LeftBlade1.field_78806_j = false;
                this.LeftBlade2.field_78806_j = false;
                this.LeftBlade3.field_78806_j = false;
                this.LeftBlade4.field_78806_j = false;
                this.LeftBlade5.field_78806_j = false;
            }

        } else {
            // Non-player entities get no blades. The claw flags are not written on this branch.
            this.LeftBlade1.field_78806_j = false;
            this.LeftBlade2.field_78806_j = false;
            this.LeftBlade3.field_78806_j = false;
            this.LeftBlade4.field_78806_j = false;
            this.LeftBlade5.field_78806_j = false;
        }
        // Draws LeftArm, Leftarm2 and every blade, claw and muscle under them, using the flags set
        // above.
        this.LeftArm.func_78785_a(scale);
    }

    /**
     * Right-arm counterpart of renderLeftArm, with extra tentacle-arm handling. For players it
     * sets the claw flags, turns TentacleArm1 to TentacleArm4 on when aiming, offsets or hides
     * them by arm length, and switches the blades from isUsingCombat, rotating the matrix when in
     * combat. It then draws RightArm, and any rotation it applied remains for later drawing.
     */
    public void renderRightArm(Entity entity, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Same claw rule as renderModel's for the right side, re-evaluated so the flags are
            // current when RightArm is drawn.
            if (!PlayerHelper.isAimingRightArm(player) && LegendsProperties.ARM_BLADES.get(player).intValue() <= 0) {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = true;
            } else {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = false;
            }
            // Aiming turns the four tentacle-arm links on. There is no matching else, so when not
            // aiming they keep their previous flags unless the arm-length check below turns them
            // off.
            if (PlayerHelper.isAiming(player)) {
                this.TentacleArm1.field_78806_j = true;
                this.TentacleArm2.field_78806_j = true;
                this.TentacleArm3.field_78806_j = true;
                this.TentacleArm4.field_78806_j = true;
            }

            // Arm length is read twice: once for this test and once into offset. Below 1.2, the
            // links keep their flags and get new field_82908_p values. At 1.2 and above, all four
            // are hidden and their offsets are not written.
            if (PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
                float offset = PlayerHelper.getSymbioteArmLength(player);
                // Above 0.3, all four links get the same offset, 0.3 − length. For example, 0.8
                // gives -0.5, 1.1 gives -0.8 and 0.31 gives -0.01, so the offset gets more
                // negative as the length grows.
                if (offset > 0.3F) {
                    this.TentacleArm1.field_82908_p = 0.3F - offset;
                    this.TentacleArm2.field_82908_p = 0.3F - offset;
                    this.TentacleArm3.field_82908_p = 0.3F - offset;
                    this.TentacleArm4.field_82908_p = 0.3F - offset;
                } else {
                    // At 0.3 or less, the offsets are staggered: the length, plus 0.1 for
                    // TentacleArm2, plus 0.2 for TentacleArm3 and TentacleArm4. For example, 0.2
                    // gives 0.2, 0.3, 0.4, 0.4, and 0.3 gives 0.3, 0.4, 0.5, 0.5.
                    this.TentacleArm1.field_82908_p = offset;
                    this.TentacleArm2.field_82908_p = offset + 0.1F;
                    this.TentacleArm3.field_82908_p = offset + 0.2F;
                    this.TentacleArm4.field_82908_p = offset + 0.2F;
                }
            } else {
                // From 1.2 upward, all four links are hidden. Their field_82908_p values stay at
                // whatever the last shorter length set.
                this.TentacleArm1.field_78806_j = false;
                this.TentacleArm2.field_78806_j = false;
                this.TentacleArm3.field_78806_j = false;
                this.TentacleArm4.field_78806_j = false;
            }


            // isUsingCombat shows or hides all five RightBlade parts together, like the left side.
            if (PlayerHelper.isUsingCombat(player)) {
                this.RightBlade1.field_78806_j = true;
                this.RightBlade2.field_78806_j = true;
                this.RightBlade3.field_78806_j = true;
                this.RightBlade4.field_78806_j = true;
                this.RightBlade5.field_78806_j = true;
                // Rotates -32 degrees about the axis (-1, 1, 1), which OpenGL normalises. If
                // renderLeftArm also ran in combat, this composes with its -50 degree y turn. Both
                // remain for the body and legs drawn afterwards in renderModel.
                GL11.glRotatef(-32f, -1F, 1F, 1F);
            } else {
                this.RightBlade1.field_78806_j = false;
                this.RightBlade2.field_78806_j = false;
                this.RightBlade3.field_78806_j = false;
                this.RightBlade4.field_78806_j = false;
                this.RightBlade5.field_78806_j = false;
            }

        } else {
            // Non-player entities get no tentacle-arm links and no blades. The claw flags and
            // field_82908_p values are left as they were.
            this.TentacleArm1.field_78806_j = false;
            this.TentacleArm2.field_78806_j = false;
            this.TentacleArm3.field_78806_j = false;
            this.TentacleArm4.field_78806_j = false;

            this.RightBlade1.field_78806_j = false;
            this.RightBlade2.field_78806_j = false;
            this.RightBlade3.field_78806_j = false;
            this.RightBlade4.field_78806_j = false;
            this.RightBlade5.field_78806_j = false;
        }
        // Draws RightArm, Rightarm2 and everything under them with the flags and offsets set
        // above.
        this.RightArm.func_78785_a(scale);
    }


    /**
     * Replaces the base class version and writes the three angles straight into field_78795_f,
     * field_78796_g and field_78808_h. For example, the constructor's setRotateAngle(Logo10,
     * 0.43633232F, 0.0F, 0.7853982F) leaves Logo10 with 0.43633232 and 0.7853982 in the first and
     * third fields and 0 in the second.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Each value overwrites the previous one, so a part that gets no setRotateAngle call in
        // the constructor, such as RightBlade1 or body, keeps the renderer's starting angles.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    /**
     * Pose hook called at the start of every func_78088_a. It runs the base class work first and
     * setToInitPose second, so setToInitPose has the last word on the pose before anything is
     * drawn.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // Must stay after the super call. Reversing the order would let the base class work run
        // after setToInitPose and have the last word on the pose.
        this.setToInitPose();
    }

}
