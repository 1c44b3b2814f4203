/*
 * Builds a player model from several hundred boxes and poses and draws it according to the
 * player's abilities and state. The constructor creates every box, links the boxes into trees
 * under six roots (Head, body, RightArm, LeftArm, rightleg and leftleg) and ends by calling
 * setInitPose. Each frame, func_78088_a first calls func_78087_a, which calls setToInitPose and
 * then layers head look, idle sway and state-driven animations read from PlayerHelper and
 * LegendsProperties. func_78088_a then sets blending, fading or a small lift and calls
 * renderModel, which sets part visibility, binds a texture and renders the six roots in a fixed
 * order. Visibility flags, offsets and the texture frame are stored on this single model instance,
 * so a value written for one entity stays until a later render writes it again.
 */
package com.ralnonia.legends.client.models.characters;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsHelper;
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
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

/**
 * The class keeps one MowzieModelRenderer field per box, and the fields are declared in several
 * groups spread through the file. Java initializes instance fields before the constructor body
 * runs, so where a field is declared has no effect on whether it exists in time for the
 * constructor. renderModel renders only the six roots. Every other box is reached by being a
 * child, directly or through other boxes, of one of them, so it moves with that root.
 */
public class ModelVenom2099 extends MowzieModelBase {
    /**
     * Head is rotated from the look yaw and pitch in func_78087_a. The jaw (HeadChin), the tongue
     * chain, the cheeks, the upper-head boxes and the teeth hang from it, some directly and some
     * through HeadChin, so all of them follow the head.
     */
    public MowzieModelRenderer Head;
    /**
     * body holds the torso boxes, the detail boxes, TentacleAttackBase and both wing roots.
     * renderModel renders it under a 0.95 scale on X, so every one of those children is also
     * narrowed by 5 percent.
     */
    public MowzieModelRenderer body;
    /**
     * RightArm holds the upper-arm muscle boxes and Rightarm2, which in turn holds the claws, the
     * long blades and the four-box tentacle arm. Several animations assign RightArm's angles
     * outright rather than adding to them, so whichever of those runs last in func_78087_a decides
     * the final angle.
     */
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer Head13;
    public MowzieModelRenderer Head14;
    public MowzieModelRenderer Head16;
    public MowzieModelRenderer Head19;
    public MowzieModelRenderer Head20;
    public MowzieModelRenderer Headdown;
    public MowzieModelRenderer HeadChin;
    public MowzieModelRenderer Teeth9;
    public MowzieModelRenderer Teeth10;
    public MowzieModelRenderer HeadBelow;
    public MowzieModelRenderer HeadBelow2;
    public MowzieModelRenderer Teeth33;
    public MowzieModelRenderer Teeth34;
    public MowzieModelRenderer Teeth39;
    public MowzieModelRenderer Teeth40;
    public MowzieModelRenderer Teeth41;
    public MowzieModelRenderer Cheek1;
    public MowzieModelRenderer Cheek2;
    public MowzieModelRenderer Cheek3;
    public MowzieModelRenderer Cheek4;
    /**
     * Tongue2 is the first box of the chain Tongue2, Tongue3, Tongue4 under Head. tongueAnimation
     * moves all three on every player frame, while renderModel separately decides whether Tongue2,
     * and with it the chain, is drawn.
     */
    public MowzieModelRenderer Tongue2;
    public MowzieModelRenderer HeadEyesYr6;
    public MowzieModelRenderer HeadEyesYr10;
    public MowzieModelRenderer Head21;
    public MowzieModelRenderer Head22;
    public MowzieModelRenderer Head23;
    public MowzieModelRenderer Head24;
    public MowzieModelRenderer Head25;
    public MowzieModelRenderer Head26;
    public MowzieModelRenderer Head27;
    public MowzieModelRenderer HeadEyesYr11;
    public MowzieModelRenderer Head28;
    public MowzieModelRenderer Head29;
    public MowzieModelRenderer HeadEyesYr12;
    public MowzieModelRenderer TopHead1;
    public MowzieModelRenderer TopHead2;
    public MowzieModelRenderer TopHead3;
    public MowzieModelRenderer Teeth18;
    public MowzieModelRenderer Teeth20;
    public MowzieModelRenderer Teeth24;
    public MowzieModelRenderer Teeth35;
    public MowzieModelRenderer Teeth36;
    public MowzieModelRenderer Fix1;
    public MowzieModelRenderer Fix2;
    public MowzieModelRenderer Teeth37;
    public MowzieModelRenderer Teeth38;
    public MowzieModelRenderer Tongue3;
    public MowzieModelRenderer Tongue4;
    public MowzieModelRenderer Body2;
    public MowzieModelRenderer Body3;
    public MowzieModelRenderer Back;
    public MowzieModelRenderer Crotch;
    public MowzieModelRenderer Logo1;
    public MowzieModelRenderer Logo2;
    public MowzieModelRenderer Logo4;
    public MowzieModelRenderer Logo5;
    public MowzieModelRenderer Logo6;
    public MowzieModelRenderer Logo8;
    public MowzieModelRenderer Logo9;
    public MowzieModelRenderer Logo10;
    public MowzieModelRenderer Logo12;
    public MowzieModelRenderer Logo18;
    public MowzieModelRenderer Logo19;
    public MowzieModelRenderer Logo20;
    public MowzieModelRenderer Logo22;
    public MowzieModelRenderer Logo24;
    public MowzieModelRenderer Logo25;
    public MowzieModelRenderer Logo26;
    public MowzieModelRenderer Logo79;
    public MowzieModelRenderer Logo81;
    public MowzieModelRenderer Logo82;
    public MowzieModelRenderer Logo83;
    public MowzieModelRenderer Logo84;
    public MowzieModelRenderer Logo85;
    public MowzieModelRenderer Logo86;
    public MowzieModelRenderer Logo87;
    public MowzieModelRenderer Logo88;
    public MowzieModelRenderer Back1000;
    public MowzieModelRenderer Logo91;
    public MowzieModelRenderer Logo94;
    public MowzieModelRenderer Logo96;
    public MowzieModelRenderer Back1000_1;
    public MowzieModelRenderer LogoYR1;
    public MowzieModelRenderer LogoYR2;
    public MowzieModelRenderer LogoYR3;
    public MowzieModelRenderer Logo93;
    public MowzieModelRenderer LogoAround1;
    public MowzieModelRenderer LogoAround2;
    public MowzieModelRenderer LogoAround3;
    public MowzieModelRenderer LogoAround4;
    public MowzieModelRenderer LogoAround5;
    public MowzieModelRenderer LogoAround9;
    public MowzieModelRenderer LogoAround7;
    public MowzieModelRenderer LogoAround8;
    public MowzieModelRenderer Logo100;
    public MowzieModelRenderer Logo101;
    public MowzieModelRenderer LogoAround11;
    public MowzieModelRenderer LogoAround12;
    public MowzieModelRenderer LogoAround13;
    public MowzieModelRenderer LogoAround14;
    public MowzieModelRenderer LogoAround15;
    /**
     * The tentacle segment fields are split between this block and a block near the end of the
     * class, and together they cover TentacleAttack1 to TentacleAttack42. The constructor links
     * them into six chains of seven segments each, for example 36 to 37 to 38 and so on up to 42,
     * with the first segment of each chain under TentacleAttackBase.
     */
    public MowzieModelRenderer TentacleAttack42;
    /**
     * Box numbers do not follow the declaration order. Every numbered wing box from 3 to 36 on a
     * side ends up as a child of WingRight2 or WingLeft2.
     */
    public MowzieModelRenderer WingRight24;
    public MowzieModelRenderer TentacleAttack16;
    public MowzieModelRenderer WingRight20;
    public MowzieModelRenderer WingLeft12;
    public MowzieModelRenderer TentacleAttack14;
    public MowzieModelRenderer Muscle5;
    public MowzieModelRenderer WingLeft19;
    public MowzieModelRenderer WingRight9;
    public MowzieModelRenderer WingRight16;
    public MowzieModelRenderer TentacleAttack3;
    public MowzieModelRenderer WingLeft21;
    public MowzieModelRenderer WingRight11;
    public MowzieModelRenderer TentacleAttack2;
    public MowzieModelRenderer WingRight27;
    public MowzieModelRenderer WingLeft14;
    public MowzieModelRenderer WingLeft11;
    public MowzieModelRenderer WingLeft32;
    public MowzieModelRenderer WingRight14;
    public MowzieModelRenderer WingRight4;
    public MowzieModelRenderer LegMuscle2;
    public MowzieModelRenderer WingRight15;
    public MowzieModelRenderer TentacleAttack8;
    public MowzieModelRenderer Muscle2;
    public MowzieModelRenderer WingRight3;
    public MowzieModelRenderer WingRight13;
    public MowzieModelRenderer WingLeft15;
    public MowzieModelRenderer WingLeft25;
    public MowzieModelRenderer Muscle4_1;
    public MowzieModelRenderer LogoAround18;
    public MowzieModelRenderer WingRight36;
    public MowzieModelRenderer LegMuscle2_1;
    public MowzieModelRenderer TentacleAttack22;
    public MowzieModelRenderer TentacleAttack37;
    public MowzieModelRenderer WingLeft6;
    public MowzieModelRenderer WingRight21;
    public MowzieModelRenderer WingLeft35;
    public MowzieModelRenderer TentacleAttack23;
    public MowzieModelRenderer WingLeft9;
    public MowzieModelRenderer WingRight33;
    public MowzieModelRenderer WingRight12;
    public MowzieModelRenderer TentacleAttack31;
    public MowzieModelRenderer WingLeft24;
    public MowzieModelRenderer Muscle1;
    public MowzieModelRenderer WingLeft31;
    public MowzieModelRenderer WingRight5;
    public MowzieModelRenderer WingLeft4;
    public MowzieModelRenderer LogoAround10;
    public MowzieModelRenderer WingLeft29;
    public MowzieModelRenderer WingLeft34;
    public MowzieModelRenderer Muscle3;
    public MowzieModelRenderer TentacleAttack25;
    public MowzieModelRenderer WingLeft33;
    public MowzieModelRenderer TentacleAttack15;
    public MowzieModelRenderer LegMuscle1_1;
    public MowzieModelRenderer TentacleAttack30;
    public MowzieModelRenderer WingRight8;
    public MowzieModelRenderer TentacleAttack28;
    public MowzieModelRenderer WingLeft2;
    public MowzieModelRenderer WingLeft16;
    public MowzieModelRenderer TentacleAttack39;
    public MowzieModelRenderer WingRight7;
    public MowzieModelRenderer TentacleAttack19;
    public MowzieModelRenderer Muscle4;
    public MowzieModelRenderer WingRight6;
    public MowzieModelRenderer Muscle1_1;
    public MowzieModelRenderer LogoAround6;
    public MowzieModelRenderer Muscle3_1;
    public MowzieModelRenderer LogoAround19;
    public MowzieModelRenderer WingLeft20;
    public MowzieModelRenderer WingRight23;
    public MowzieModelRenderer TentacleAttack12;
    public MowzieModelRenderer TentacleAttack36;
    public MowzieModelRenderer WingRight31;
    public MowzieModelRenderer WingRight2;
    public MowzieModelRenderer WingLeft13;
    public MowzieModelRenderer WingLeft7;
    public MowzieModelRenderer LegMuscle1;
    public MowzieModelRenderer WingRight30;
    public MowzieModelRenderer WingRight18;
    public MowzieModelRenderer WingRight32;
    public MowzieModelRenderer WingRight28;
    public MowzieModelRenderer WingLeft22;
    public MowzieModelRenderer WingLeft27;
    public MowzieModelRenderer WingLeft30;
    public MowzieModelRenderer Muscle2_1;
    public MowzieModelRenderer WingRight26;
    public MowzieModelRenderer WingLeft28;
    public MowzieModelRenderer Muscle5_1;
    public MowzieModelRenderer WingRight25;
    public MowzieModelRenderer WingLeft8;
    public MowzieModelRenderer WingRight19;
    public MowzieModelRenderer WingLeft36;
    public MowzieModelRenderer TentacleAttack5;
    public MowzieModelRenderer TentacleAttack10;
    public MowzieModelRenderer WingLeft10;
    public MowzieModelRenderer WingLeft18;
    public MowzieModelRenderer WingLeft3;
    public MowzieModelRenderer WingRight29;
    public MowzieModelRenderer WingLeft17;
    public MowzieModelRenderer WingRight17;
    public MowzieModelRenderer WingLeft5;
    public MowzieModelRenderer WingLeft23;
    public MowzieModelRenderer WingRight10;
    public MowzieModelRenderer WingRight35;
    public MowzieModelRenderer TentacleAttack7;
    public MowzieModelRenderer LogoAround17;
    public MowzieModelRenderer LogoAround20;
    public MowzieModelRenderer WingLeft26;
    public MowzieModelRenderer LogoAround16;
    public MowzieModelRenderer TentacleAttack29;
    public MowzieModelRenderer WingRight22;
    public MowzieModelRenderer TentacleAttack21;
    public MowzieModelRenderer WingRight34;
    public MowzieModelRenderer TentacleAttack33;

    // Builds every part, links the parts into their hierarchy and registers them for the pose reset.
    public ModelVenom2099() {
        // These two fields hold the texture sheet size, 160 texels wide and 100 tall, and every
        // (u, v) offset given to a MowzieModelRenderer below has to leave room for its box's
        // unwrapped faces inside that sheet. With Minecraft's box layout, a box w wide, h tall and
        // d deep needs 2(w+d) by d+h texels. For example, WingLeft35 at u 114 with a 19x22x1 box
        // covers 114 to 154 across and 0 to 23 down, which fits within 160 by 100.
        this.field_78090_t = 160;
        this.field_78089_u = 100;

        // Each part is made in the same three steps. First it is constructed with its texture
        // offset. Then func_78793_a places its pivot. Then func_78790_a adds one box: its corner
        // x, y and z relative to the pivot, then width, height and depth, then an inflation of 0.
        // A pivot of (0, 0, 0) means the part turns about its parent's pivot once it is linked
        // further down.
        this.Teeth18 = new MowzieModelRenderer(this, 47, 59);
        this.Teeth18.func_78793_a(0.0F, 0.0F, 0.0F);
        // With a depth of 0 this box is a flat plate 8 wide and 2 tall, so only its front and back
        // faces have any area. The single teeth boxes nearby, such as Teeth39, use a width of 0 in
        // the same way to make side-facing plates.
        this.Teeth18.func_78790_a(-4.0F, -2.85F, -3.7F, 8, 2, 0, 0.0F);
        this.Teeth39 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth39.func_78790_a(-3.95F, -2.7F, -3.8F, 0, 1, 1, 0.0F);
        this.Body3 = new MowzieModelRenderer(this, 0, 52);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-5.0F, 7.1F, -2.5F, 10, 4, 6, 0.0F);
        // setRotateAngle resolves to this class's own override, which writes the three angles
        // straight into the rotation fields. The angles are radians, so 0.02094395 tilts Body3 by
        // about 1.2 degrees on X.
        this.setRotateAngle(Body3, 0.02094395F, 0.0F, 0.0F);
        this.Back1000 = new MowzieModelRenderer(this, 20, 37);
        this.Back1000.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1000.func_78790_a(-4.0F, 7.1F, 2.5F, 8, 3, 1, 0.0F);
        this.setRotateAngle(Back1000, 0.06981317F, 0.0F, 0.0F);
        this.rightleg = new MowzieModelRenderer(this, 0, 33);
        // The right leg pivots 10.9 units down, 2 to the side and 1.5 back from the model origin.
        // Its box runs 0 to 6 down from that pivot, and rightleg2 is pivoted at 6, so the lower
        // leg begins where this box ends. leftleg, built further down, uses X +2, a box at -1.4
        // and the same angles with Y and Z negated, so it is a mirror image of this leg.
        this.rightleg.func_78793_a(-2.0F, 10.9F, 1.5F);
        this.rightleg.func_78790_a(-2.6F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
        this.setRotateAngle(rightleg, -0.18203785F, 0.13665928F, 0.034906585F);
        // The small head boxes Head13 to Head29 and HeadEyesYr6 to HeadEyesYr12 all use texture
        // offset (0, 70). They are placed by their box corner with the pivot left at the head
        // origin, and they take their angles only from setRotateAngle; no animation in this class
        // moves them on their own.
        this.Head13 = new MowzieModelRenderer(this, 0, 70);
        this.Head13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head13.func_78790_a(0.65F, -2.6F, -4.65F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Head13, -0.34906584F, 0.0F, 0.08726646F);
        // Every Logo and LogoYR box uses texture offset (14, 66) and has its pivot at the origin.
        // Many of them come in front and back pairs that differ only in the sign of the box's Z
        // corner. Logo2 and Logo79, for example, both sit at (0.13, 0.76) with the same angles,
        // one at Z -3.3 and the other at Z +3.3.
        this.Logo2 = new MowzieModelRenderer(this, 14, 66);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(0.13F, 0.76F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo2, 0.0F, 0.0F, -0.08726646F);
        this.TentacleAttack42 = new MowzieModelRenderer(this, 104, 61);
        // This is the last segment of one tentacle chain. Its pivot is 14 units along negative Y
        // from its parent's pivot, and its 18-tall box runs from 17 above that pivot to 1 below
        // it, so it overlaps the tip of its parent's box. From the second segment onward each
        // segment in a chain is thinner than the one before (6, 5, 4, 3, 2, then 1 wide), and this
        // one is 1x18x1.
        this.TentacleAttack42.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack42.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack42, 0.13665928F, 0.0F, 0.0F);
        this.Fix2 = new MowzieModelRenderer(this, 108, 18);
        this.Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix2.func_78790_a(-4.02F, -1.96F, -2.5F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Fix2, 0.34906584F, 0.0F, 0.0F);
        this.TentacleAttack27 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack27.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack27.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack27, 0.18203785F, 0.0F, 0.0F);
        this.WingRight24 = new MowzieModelRenderer(this, 0, 0);
        // The wing struts have large negative X pivots, here -48.7, because they are placed in
        // WingRight2's frame, which is itself rotated under WingRight1. These numbers are
        // distances along that rotated frame, not along the body.
        this.WingRight24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingRight24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight24, 0.0F, 0.0F, 0.18203785F);
        this.LogoAround11 = new MowzieModelRenderer(this, 16, 70);
        // Setting field_78809_i to true makes this box use Minecraft's mirrored texture layout.
        // The code sets it on left-hand counterparts such as leftleg, LeftArm and most of the _1
        // claw boxes, and on some of the detail boxes.
        this.LogoAround11.field_78809_i = true;
        this.LogoAround11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround11.func_78790_a(-5.1F, -0.1F, 3.27F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround11, -0.2617994F, 0.0F, 0.7853982F);
        this.TentacleAttack16 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack16.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack16.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack16, 0.5462881F, 0.0F, 0.0F);
        this.LogoAround13 = new MowzieModelRenderer(this, 16, 71);
        this.LogoAround13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround13.func_78790_a(-5.85F, 1.1F, 2.73F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround13, 0.2617994F, 0.0F, -0.34906584F);
        this.Teeth24 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth24.func_78790_a(-3.9F, -2.2F, -2.55F, 0, 1, 1, 0.0F);
        this.TopHead3 = new MowzieModelRenderer(this, 50, 89);
        this.TopHead3.field_78809_i = true;
        this.TopHead3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopHead3.func_78790_a(3.04F, -10.2F, -4.9F, 1, 6, 5, 0.0F);
        this.setRotateAngle(TopHead3, -0.17453292F, -0.0F, 0.0F);
        this.WingRight20 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingRight20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
        this.setRotateAngle(WingRight20, 0.0F, 0.0F, 1.0927507F);
        this.Back1000_1 = new MowzieModelRenderer(this, 20, 37);
        this.Back1000_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1000_1.func_78790_a(-4.0F, 7.1F, 2.5F, 8, 4, 1, 0.0F);
        this.setRotateAngle(Back1000_1, 0.06981317F, 0.0F, 0.0F);
        this.Head14 = new MowzieModelRenderer(this, 0, 70);
        this.Head14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head14.func_78790_a(-1.25F, -6.18F, -3.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head14, 0.0F, -0.34906584F, 0.34906584F);
        this.Logo79 = new MowzieModelRenderer(this, 14, 66);
        this.Logo79.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo79.func_78790_a(0.13F, 0.76F, 3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo79, 0.0F, 0.0F, -0.08726646F);
        // This left-wing strut uses the same pivot, box and angles as the right-wing box with the
        // same number (compare WingRight12). Most left and right wing boxes share their numbers
        // this way, so the left wing's placement comes from WingLeft2's angles and not from
        // mirrored values here.
        this.WingLeft12 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingLeft12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
        this.setRotateAngle(WingLeft12, 0.0F, 0.0F, -0.045553092F);
        // The right-hand claws are children of Rightarm2. renderModel hides all five together
        // while the right arm aims or arm blades are active. Claw1_1 to Claw4_1 repeat these boxes
        // on Leftarm2 with the X corner mirrored and the Z angle negated.
        this.Claw1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw1.func_78790_a(-5.7F, 5.45F, -2.85F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Claw1, 0.0F, 0.0F, -0.61086524F);
        this.TentacleAttack14 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack14.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack14.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack14, 0.13665928F, 0.0F, 0.0F);
        // The Muscle boxes and the LegMuscle boxes are children of an arm, forearm or leg part
        // with their pivot at that part's origin. They therefore move with their parent and need
        // no animation of their own.
        this.Muscle5 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(-4.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
        this.WingLeft19 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingLeft19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft19, 0.0F, 0.0F, 0.7285004F);
        this.Head26 = new MowzieModelRenderer(this, 0, 70);
        this.Head26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head26.func_78790_a(-1.0F, -5.05F, -3.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head26, 0.0F, -0.34906584F, -0.87266463F);
        this.WingRight9 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight9.func_78793_a(-54.6F, 10.8F, 0.0F);
        this.WingRight9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
        this.setRotateAngle(WingRight9, 0.0F, 0.0F, 0.13665928F);
        this.TentacleAttack4 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack4.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack4.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack4, 0.3642502F, 0.0F, 0.0F);
        this.TentacleAttack26 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack26.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack26.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack26, 0.31869712F, 0.0F, 0.0F);
        this.WingRight16 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingRight16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
        this.setRotateAngle(WingRight16, 0.0F, 0.0F, -0.27314404F);
        // This third segment (5x14x5) pivots 6 along negative Y and 0.7 forward of the second
        // segment. Its 0.82 rad X angle is the largest built bend in the chain: the later segments
        // start at 0.364, 0.319, 0.182 and 0.137 rad.
        this.TentacleAttack3 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack3.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack3.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack3, 0.8196066F, 0.0F, 0.0F);
        // This is the tip of a two-box blade. It is pivoted 2.9 down its parent LongClaws9, whose
        // 3-tall box runs 0 to 3, so this 4-tall box starts just before the parent's box ends, and
        // its Z angle sets the tip's slant. renderRightArm shows it only while ARM_BLADES is above
        // zero.
        this.LongClaws10 = new MowzieModelRenderer(this, 41, 88);
        this.LongClaws10.field_78809_i = true;
        this.LongClaws10.func_78793_a(0.0F, 2.9F, 0.0F);
        this.LongClaws10.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LongClaws10, 0.0F, 0.0F, 0.53773594F);
        this.WingLeft21 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft21.func_78793_a(-23.1F, 10.8F, -0.6F);
        this.WingLeft21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft21, 0.0F, 0.0F, -0.63739425F);
        this.LogoAround14 = new MowzieModelRenderer(this, 16, 70);
        this.LogoAround14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround14.func_78790_a(0.1F, -0.1F, 3.27F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround14, -0.2617994F, 0.0F, -0.7853982F);
        this.Back = new MowzieModelRenderer(this, 48, 30);
        this.Back.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back.func_78790_a(-5.51F, 2.4F, 2.62F, 11, 5, 1, 0.0F);
        this.setRotateAngle(Back, 0.06981317F, -0.0F, 0.0F);
        this.WingRight11 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingRight11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight11, 0.0F, 0.045553092F, 0.27314404F);
        this.TentacleAttack2 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack2.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack2.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack2, 0.5462881F, 0.0F, 0.0F);
        this.LogoYR3 = new MowzieModelRenderer(this, 14, 66);
        this.LogoYR3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoYR3.func_78790_a(-0.6F, 0.3F, 3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoYR3, 0.0F, -0.0F, -0.7853982F);
        this.WingRight27 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingRight27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
        this.setRotateAngle(WingRight27, 0.0F, 0.0F, 0.27314404F);
        this.WingLeft14 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingLeft14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(WingLeft14, 0.0F, 0.045553092F, -0.5009095F);
        this.WingLeft11 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingLeft11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft11, 0.0F, 0.045553092F, 0.27314404F);
        this.WingLeft32 = new MowzieModelRenderer(this, 39, 11);
        this.WingLeft32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingLeft32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
        this.setRotateAngle(WingLeft32, 0.0F, 0.0F, 0.091106184F);
        this.Logo25 = new MowzieModelRenderer(this, 14, 66);
        this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo25.func_78790_a(2.35F, 2.05F, -2.45F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logo25, 0.08726646F, 0.2617994F, 0.43633232F);
        this.WingRight14 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingRight14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(WingRight14, 0.0F, 0.045553092F, -0.5009095F);
        this.WingRight4 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingRight4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
        this.setRotateAngle(WingRight4, 0.0F, 0.0F, 0.3642502F);
        this.Logo82 = new MowzieModelRenderer(this, 14, 66);
        this.Logo82.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo82.func_78790_a(-1.16F, 1.05F, 3.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo82, 0.0F, -0.06981317F, -0.87266463F);
        this.TentacleAttack9 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack9.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack9.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack9, 0.5462881F, 0.0F, 0.0F);
        // The left arm mirrors RightArm: its pivot X is +5 against -5, its box runs 0.5 to 4.5
        // against -4.5 to -0.5, and its Z angle is -0.113 against +0.113. The idle sway in
        // func_78087_a subtracts from LeftArm exactly what it adds to RightArm, which keeps the
        // two arms symmetric.
        this.LeftArm = new MowzieModelRenderer(this, 62, 45);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(5.0F, -1.5F, 0.0F);
        this.LeftArm.func_78790_a(0.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
        this.setRotateAngle(LeftArm, -0.05235988F, 0.0F, -0.1134464F);
        this.LegMuscle2 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2.func_78790_a(-3.0F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
        this.Logo22 = new MowzieModelRenderer(this, 14, 66);
        this.Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo22.func_78790_a(0.05F, 1.25F, -3.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo22, 0.06981317F, -0.06981317F, 0.5235988F);
        this.WingRight15 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingRight15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(WingRight15, 0.0F, 0.045553092F, -0.8196066F);
        this.TentacleAttack8 = new MowzieModelRenderer(this, 104, 66);
        // This is a chain root. The six roots pivot at X ±3.1 and Z 2.9, at Y 0.6, 3.7 or 7.6,
        // forming three mirrored pairs. Each pair has opposite Z angles (±0.592, ±1.548, ±2.276),
        // so the three pairs fan out at different angles while all share an X angle of -0.41.
        this.TentacleAttack8.func_78793_a(3.1F, 0.6F, 2.9F);
        this.TentacleAttack8.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack8, -0.4098033F, 0.0F, 0.59184116F);
        this.HeadEyesYr10 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr10.func_78790_a(-1.25F, -5.6F, -3.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr10, 0.0F, -0.34906584F, 0.34906584F);
        this.Logo5 = new MowzieModelRenderer(this, 14, 66);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-0.6F, 0.3F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo5, 0.0F, -0.0F, -0.7853982F);
        this.Logo94 = new MowzieModelRenderer(this, 14, 66);
        this.Logo94.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo94.func_78790_a(-1.21F, -1.51F, 2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo94, -0.43633232F, 0.0F, 0.7853982F);
        this.Claw3 = new MowzieModelRenderer(this, 30, 90);
        this.Claw3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw3.func_78790_a(-6.2F, 5.0F, 0.3F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Claw3, 0.0F, 0.0F, -0.7330383F);
        this.Muscle2 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-4.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
        this.Headdown = new MowzieModelRenderer(this, 71, 19);
        this.Headdown.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Headdown.func_78790_a(-4.0F, -3.0F, -1.7F, 8, 3, 6, 0.0F);
        this.Teeth36 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth36.func_78790_a(3.9F, -2.2F, -2.55F, 0, 1, 1, 0.0F);
        this.LogoAround8 = new MowzieModelRenderer(this, 14, 71);
        this.LogoAround8.field_78809_i = true;
        this.LogoAround8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround8.func_78790_a(0.65F, 0.5F, -2.85F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround8, -0.2617994F, 0.0F, 0.6981317F);
        this.WingRight3 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingRight3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingRight3, 0.0F, 0.0F, 0.091106184F);
        this.TentacleAttack20 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack20.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack20.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack20, 0.18203785F, 0.0F, 0.0F);
        this.Logo8 = new MowzieModelRenderer(this, 14, 66);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-1.13F, 0.75F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo8, 0.0F, 0.0F, 0.08726646F);
        this.WingRight13 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight13, 0.0F, 0.045553092F, -0.27314404F);
        this.WingLeft15 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingLeft15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft15, 0.0F, 0.045553092F, -0.8196066F);
        this.Teeth38 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth38.func_78790_a(-3.9F, -1.96F, -3.15F, 0, 1, 1, 0.0F);
        this.WingLeft25 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingLeft25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft25, 0.0F, 0.0F, 0.63739425F);
        this.RightArm = new MowzieModelRenderer(this, 62, 45);
        this.RightArm.func_78793_a(-5.0F, -1.5F, 0.0F);
        this.RightArm.func_78790_a(-4.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
        this.setRotateAngle(RightArm, -0.05235988F, 0.0F, 0.1134464F);
        this.Muscle4_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle4_1.field_78809_i = true;
        this.Muscle4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4_1.func_78790_a(0.5F, 0.5F, -2.5F, 1, 4, 4, 0.0F);
        this.Logo85 = new MowzieModelRenderer(this, 14, 66);
        this.Logo85.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo85.func_78790_a(-1.08F, 2.25F, 3.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo85, 0.07853982F, -0.06981317F, -0.5235988F);
        this.LongClaws2_1 = new MowzieModelRenderer(this, 41, 88);
        this.LongClaws2_1.field_78809_i = true;
        this.LongClaws2_1.func_78793_a(0.0F, 2.9F, 0.0F);
        this.LongClaws2_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LongClaws2_1, 0.0F, 0.0F, 0.24417156F);
        this.LogoAround18 = new MowzieModelRenderer(this, 14, 68);
        this.LogoAround18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround18.func_78790_a(0.65F, 0.75F, 2.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround18, 0.2617994F, 0.0F, 0.6981317F);
        this.TentacleAttack32 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack32.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack32.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack32, 0.3642502F, 0.0F, 0.0F);
        this.TentacleArm2 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm2.func_78790_a(-0.3F, 8.3F, -1.5F, 2, 11, 3, 0.0F);
        this.TentacleAttack17 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack17.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack17.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack17, 0.8196066F, 0.0F, 0.0F);
        this.Logo19 = new MowzieModelRenderer(this, 14, 66);
        this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo19.func_78790_a(0.22F, 1.05F, -3.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo19, 0.0F, -0.06981317F, 0.87266463F);
        this.HeadEyesYr12 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr12.func_78790_a(1.97F, -6.8F, -3.13F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr12, 0.0F, 0.2617994F, -0.6981317F);
        this.WingRight36 = new MowzieModelRenderer(this, 115, 23);
        this.WingRight36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingRight36.func_78790_a(-6.1F, -3.3F, -0.03F, 19, 11, 1, 0.0F);
        this.setRotateAngle(WingRight36, 0.0F, 0.0F, -0.27314404F);
        this.LegMuscle2_1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2_1.func_78790_a(2.0F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
        this.Logo87 = new MowzieModelRenderer(this, 14, 66);
        this.Logo87.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo87.func_78790_a(-3.97F, 2.85F, 2.05F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logo87, 0.08726646F, 0.2617994F, -0.43633232F);
        this.Fix1 = new MowzieModelRenderer(this, 108, 18);
        this.Fix1.field_78809_i = true;
        this.Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix1.func_78790_a(3.02F, -1.96F, -2.5F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Fix1, 0.34906584F, 0.0F, 0.0F);
        this.LogoAround12 = new MowzieModelRenderer(this, 16, 70);
        this.LogoAround12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround12.func_78790_a(-5.35F, -0.18F, 3.27F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround12, -0.2617994F, 0.0F, 0.08726646F);
        this.TentacleAttack22 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack22.func_78793_a(3.1F, 3.7F, 2.9F);
        this.TentacleAttack22.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack22, -0.4098033F, 0.0F, 1.548107F);
        this.Cheek3 = new MowzieModelRenderer(this, 72, 20);
        this.Cheek3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cheek3.func_78790_a(-4.02F, -3.9F, -1.2F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Cheek3, 0.18203785F, -0.0F, 0.0F);
        this.TentacleAttack37 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack37.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack37.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack37, 0.5462881F, 0.0F, 0.0F);
        this.LogoAround2 = new MowzieModelRenderer(this, 14, 70);
        this.LogoAround2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround2.func_78790_a(0.1F, 0.1F, -3.3F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround2, 0.2617994F, 0.0F, -0.7853982F);
        // This is the first of four tentacle-arm boxes, chained TentacleArm1, 2, 3, 4 under
        // Rightarm2. Every pivot except TentacleArm4's is at its parent's pivot. Instead, the
        // boxes start further down (3, 8.3, 15.1 and 13.2 from their pivots), so they reach below
        // the forearm. renderRightArm shows them while aiming and shifts each one by the symbiote
        // arm length.
        this.TentacleArm1 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm1.func_78790_a(-0.8F, 3.0F, -2.01F, 3, 11, 4, 0.0F);
        this.Tongue3 = new MowzieModelRenderer(this, 0, 75);
        // Tongue3 is pivoted 2.3 forward of Tongue2's pivot, inside Tongue2's box, which spans Z
        // -2.8 to 1.2. Tongue4 is pivoted a further 2.5 forward inside Tongue3's box. Each segment
        // therefore turns about a point within its parent, so the chain stays joined as it bends.
        this.Tongue3.func_78793_a(-0.3F, -0.1F, -2.3F);
        this.Tongue3.func_78790_a(-1.0F, -0.5F, -2.9F, 2, 1, 3, 0.0F);
        this.setRotateAngle(Tongue3, 0.80861104F, -0.27436575F, -0.17907079F);
        this.WingLeft6 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft6, 0.0F, 0.045553092F, 1.3658947F);
        this.LongClaws7 = new MowzieModelRenderer(this, 45, 83);
        this.LongClaws7.func_78793_a(-0.3F, 7.5F, 2.3F);
        this.LongClaws7.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LongClaws7, 0.0F, 0.0F, 0.17453292F);
        this.Logo101 = new MowzieModelRenderer(this, 14, 66);
        this.Logo101.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo101.func_78790_a(-1.13F, 0.75F, 3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo101, 0.0F, 0.0F, 0.08726646F);
        this.WingRight21 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight21.func_78793_a(-23.1F, 10.8F, -0.6F);
        this.WingRight21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
        this.setRotateAngle(WingRight21, 0.0F, 0.0F, -0.63739425F);
        this.Body2 = new MowzieModelRenderer(this, 9, 76);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-5.48F, 2.3F, -3.0F, 11, 5, 6, 0.0F);
        this.setRotateAngle(Body2, 0.06981317F, -0.0F, 0.0F);
        this.WingLeft35 = new MowzieModelRenderer(this, 114, 0);
        this.WingLeft35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingLeft35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
        this.setRotateAngle(WingLeft35, 0.0F, 0.0F, 0.091106184F);
        this.Claw3_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw3_1.field_78809_i = true;
        this.Claw3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw3_1.func_78790_a(4.2F, 5.0F, 0.3F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Claw3_1, 0.0F, 0.0F, 0.7330383F);
        this.TentacleAttack38 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack38.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack38.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack38, 0.8196066F, 0.0F, 0.0F);
        this.TentacleAttack23 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack23.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack23.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack23, 0.5462881F, 0.0F, 0.0F);
        this.Teeth35 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth35.func_78790_a(3.9F, -1.96F, -3.15F, 0, 1, 1, 0.0F);
        this.WingLeft9 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft9.func_78793_a(-54.6F, 10.8F, 0.0F);
        this.WingLeft9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
        this.setRotateAngle(WingLeft9, 0.0F, 0.0F, 0.13665928F);
        this.Claw2_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw2_1.field_78809_i = true;
        this.Claw2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw2_1.func_78790_a(3.3F, 5.7F, -1.3F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Claw2_1, 0.0F, 0.0F, 0.57595867F);
        this.LongClaws6_1 = new MowzieModelRenderer(this, 41, 88);
        this.LongClaws6_1.field_78809_i = true;
        this.LongClaws6_1.func_78793_a(0.0F, 2.9F, 0.0F);
        this.LongClaws6_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LongClaws6_1, 0.0F, 0.0F, 0.55850536F);
        this.WingRight33 = new MowzieModelRenderer(this, 55, 2);
        this.WingRight33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingRight33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
        this.setRotateAngle(WingRight33, 0.0F, 0.0F, 0.4098033F);
        this.Claw4_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw4_1.field_78809_i = true;
        this.Claw4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw4_1.func_78790_a(4.3F, 4.9F, 1.9F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Claw4_1, 0.0F, 0.0F, 0.80285144F);
        this.Head28 = new MowzieModelRenderer(this, 0, 70);
        this.Head28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head28.func_78790_a(-6.55F, -4.0F, -2.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head28, 0.0F, -0.2617994F, 0.5235988F);
        this.LongClaws1_1 = new MowzieModelRenderer(this, 45, 83);
        this.LongClaws1_1.field_78809_i = true;
        this.LongClaws1_1.func_78793_a(0.5F, 7.6F, -2.4F);
        this.LongClaws1_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LongClaws1_1, 0.0F, 0.0F, -0.17453292F);
        this.LogoAround9 = new MowzieModelRenderer(this, 14, 70);
        this.LogoAround9.field_78809_i = true;
        this.LogoAround9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround9.func_78790_a(0.35F, 0.1F, -3.3F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround9, 0.2617994F, 0.0F, -0.08726646F);
        this.HeadBelow = new MowzieModelRenderer(this, 70, 36);
        this.HeadBelow.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadBelow.func_78790_a(-3.98F, -3.56F, -3.68F, 1, 1, 2, 0.0F);
        this.Logo84 = new MowzieModelRenderer(this, 14, 66);
        this.Logo84.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo84.func_78790_a(0.08F, 2.25F, 3.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo84, 0.07853982F, 0.06981317F, 0.5235988F);
        this.WingRight12 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingRight12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
        this.setRotateAngle(WingRight12, 0.0F, 0.0F, -0.045553092F);
        this.TentacleAttack31 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack31.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack31.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack31, 0.8196066F, 0.0F, 0.0F);
        this.WingLeft24 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingLeft24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft24, 0.0F, 0.0F, 0.18203785F);
        this.Muscle1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-5.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
        this.WingLeft31 = new MowzieModelRenderer(this, 22, 21);
        this.WingLeft31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingLeft31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft31, 0.0F, 0.0F, 0.4098033F);
        this.LogoAround1 = new MowzieModelRenderer(this, 14, 70);
        this.LogoAround1.field_78809_i = true;
        this.LogoAround1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround1.func_78790_a(-5.1F, 0.1F, -3.3F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround1, 0.2617994F, 0.0F, 0.7853982F);
        this.WingRight5 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingRight5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight5, 0.0F, 0.045553092F, 0.7740535F);
        this.WingLeft4 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingLeft4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
        this.setRotateAngle(WingLeft4, 0.0F, 0.0F, 0.3642502F);
        this.leftleg = new MowzieModelRenderer(this, 0, 33);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(2.0F, 10.9F, 1.5F);
        this.leftleg.func_78790_a(-1.4F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
        this.setRotateAngle(leftleg, -0.18203785F, -0.13665928F, -0.034906585F);
        this.LogoAround10 = new MowzieModelRenderer(this, 14, 71);
        this.LogoAround10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround10.func_78790_a(3.45F, 0.4F, -2.89F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround10, -0.2617994F, 0.0F, 0.6981317F);
        this.LongClaws9_1 = new MowzieModelRenderer(this, 45, 83);
        this.LongClaws9_1.func_78793_a(-2.6F, 7.5F, -1.0F);
        this.LongClaws9_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LongClaws9_1, 0.0F, 0.0F, 0.17453292F);
        this.WingLeft29 = new MowzieModelRenderer(this, 4, 12);
        this.WingLeft29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingLeft29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft29, 0.0F, 0.0F, -0.27314404F);
        this.WingLeft34 = new MowzieModelRenderer(this, 78, 0);
        this.WingLeft34.func_78793_a(-46.8F, 5.1F, 0.0F);
        this.WingLeft34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
        this.setRotateAngle(WingLeft34, 0.0F, 0.0F, 0.18203785F);
        this.Head25 = new MowzieModelRenderer(this, 0, 70);
        this.Head25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head25.func_78790_a(-2.65F, -2.6F, -4.65F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Head25, -0.34906584F, 0.0F, -0.08726646F);
        this.Muscle3 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-4.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
        this.LongClaws7_1 = new MowzieModelRenderer(this, 45, 83);
        this.LongClaws7_1.field_78809_i = true;
        this.LongClaws7_1.func_78793_a(0.3F, 7.5F, 2.3F);
        this.LongClaws7_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LongClaws7_1, 0.0F, 0.0F, -0.17453292F);
        this.Cheek1 = new MowzieModelRenderer(this, 73, 21);
        this.Cheek1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cheek1.func_78790_a(-4.04F, -3.0F, -1.65F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Cheek1, -0.3642502F, -0.0F, 0.0F);
        this.TentacleAttack25 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack25.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack25.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack25, 0.3642502F, 0.0F, 0.0F);
        this.WingLeft33 = new MowzieModelRenderer(this, 55, 2);
        this.WingLeft33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingLeft33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft33, 0.0F, 0.0F, 0.4098033F);
        this.TentacleAttack15 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack15.func_78793_a(-3.1F, 3.7F, 2.9F);
        this.TentacleAttack15.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack15, -0.4098033F, 0.0F, -1.548107F);
        this.LegMuscle1_1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1_1.func_78790_a(2.0F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
        this.TentacleAttack30 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack30.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack30.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack30, 0.5462881F, 0.0F, 0.0F);
        this.WingRight8 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingRight8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
        this.setRotateAngle(WingRight8, 0.0F, 0.0F, 0.5009095F);
        this.TentacleAttack28 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack28.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack28.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack28, 0.13665928F, 0.0F, 0.0F);
        this.Claw4 = new MowzieModelRenderer(this, 30, 90);
        this.Claw4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw4.func_78790_a(-6.3F, 4.9F, 1.9F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Claw4, 0.0F, 0.0F, -0.80285144F);
        this.LongClaws8 = new MowzieModelRenderer(this, 41, 88);
        this.LongClaws8.func_78793_a(0.0F, 2.9F, 0.0F);
        this.LongClaws8.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LongClaws8, 0.0F, 0.0F, -0.7853982F);
        this.Teeth37 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth37.func_78790_a(-3.95F, -1.8F, -3.8F, 0, 1, 1, 0.0F);
        this.Claw2 = new MowzieModelRenderer(this, 30, 90);
        this.Claw2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw2.func_78790_a(-5.3F, 5.7F, -1.3F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Claw2, 0.0F, 0.0F, -0.57595867F);
        this.Teeth33 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth33.func_78790_a(3.95F, -2.65F, -3.14F, 0, 1, 1, 0.0F);
        this.WingLeft2 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingLeft2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        // WingLeft2 is the same 10x2x2 bar as WingRight2 and differs from it only in its angles.
        // Its X and Z are negated, and its Y is 2.868 rad against WingRight2's 0.262. The many
        // left-wing boxes that reuse right-wing numbers get their different orientation from this
        // parent.
        this.setRotateAngle(WingLeft2, -0.13962634F, 2.8684487F, -0.4537856F);
        // TentacleAttackBase is a 1x1x1 box at the body's origin with no rotation. In this class
        // its role is to parent the six chain roots, so renderModel can switch all 42 segments
        // with this one box's flag.
        this.TentacleAttackBase = new MowzieModelRenderer(this, 0, 0);
        this.TentacleAttackBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleAttackBase.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.WingLeft16 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingLeft16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft16, 0.0F, 0.0F, -0.27314404F);
        this.Tongue2 = new MowzieModelRenderer(this, 0, 75);
        this.Tongue2.func_78793_a(0.0F, -0.5F, -1.9F);
        this.Tongue2.func_78790_a(-1.6F, -0.5F, -2.8F, 3, 1, 4, 0.0F);
        this.setRotateAngle(Tongue2, -0.35220745F, -0.27646014F, 0.0F);
        this.TentacleAttack39 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack39.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack39.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack39, 0.3642502F, 0.0F, 0.0F);
        this.Logo81 = new MowzieModelRenderer(this, 14, 66);
        this.Logo81.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo81.func_78790_a(-1.0F, 0.9F, 3.3F, 2, 1, 1, 0.0F);
        this.WingRight7 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingRight7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight7, 0.0F, 0.045553092F, 0.95609134F);
        this.TentacleArm3 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm3.func_78790_a(0.2F, 15.1F, -1.0F, 1, 10, 2, 0.0F);
        this.TentacleAttack19 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack19.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack19.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack19, 0.31869712F, 0.0F, 0.0F);
        this.Logo100 = new MowzieModelRenderer(this, 14, 66);
        this.Logo100.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo100.func_78790_a(-0.5F, -0.08F, 3.3F, 1, 1, 1, 0.0F);
        this.Head16 = new MowzieModelRenderer(this, 0, 70);
        this.Head16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head16.func_78790_a(5.55F, -4.0F, -2.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head16, 0.0F, 0.2617994F, -0.5235988F);
        this.LogoYR1 = new MowzieModelRenderer(this, 14, 66);
        this.LogoYR1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoYR1.func_78790_a(-0.4F, 0.3F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoYR1, 0.0F, -0.0F, 0.7853982F);
        this.Muscle4 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-1.5F, 0.5F, -2.5F, 1, 4, 4, 0.0F);
        this.WingRight6 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight6, 0.0F, 0.045553092F, 1.3658947F);
        this.Muscle1_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle1_1.field_78809_i = true;
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1_1.func_78790_a(4.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
        this.LongClaws8_1 = new MowzieModelRenderer(this, 41, 88);
        this.LongClaws8_1.field_78809_i = true;
        this.LongClaws8_1.func_78793_a(0.0F, 2.9F, 0.0F);
        this.LongClaws8_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LongClaws8_1, 0.0F, 0.0F, 0.7853982F);
        this.LogoAround6 = new MowzieModelRenderer(this, 14, 71);
        this.LogoAround6.field_78809_i = true;
        this.LogoAround6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround6.func_78790_a(-6.45F, 0.4F, -2.89F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround6, -0.2617994F, 0.0F, -0.6981317F);
        this.TentacleAttack41 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack41.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack41.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack41, 0.18203785F, 0.0F, 0.0F);
        this.TopHead1 = new MowzieModelRenderer(this, 50, 89);
        this.TopHead1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopHead1.func_78790_a(-4.04F, -10.2F, -4.9F, 1, 6, 5, 0.0F);
        this.setRotateAngle(TopHead1, -0.17453292F, -0.0F, -0.0F);
        this.Muscle3_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle3_1.field_78809_i = true;
        this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3_1.func_78790_a(1.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
        this.Head22 = new MowzieModelRenderer(this, 0, 70);
        this.Head22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head22.func_78790_a(0.05F, -2.6F, -4.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head22, -0.34906584F, 0.0F, 0.08726646F);
        this.LogoAround3 = new MowzieModelRenderer(this, 14, 70);
        this.LogoAround3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround3.func_78790_a(-5.35F, 0.05F, -3.3F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround3, 0.2617994F, 0.0F, 0.08726646F);
        this.Head24 = new MowzieModelRenderer(this, 0, 70);
        this.Head24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head24.func_78790_a(-4.0F, -3.75F, -2.69F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Head24, 0.34906584F, 0.0F, 0.61086524F);
        this.LogoAround19 = new MowzieModelRenderer(this, 18, 71);
        this.LogoAround19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround19.func_78790_a(3.65F, 0.9F, 2.37F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround19, 0.2617994F, 0.0F, 0.6981317F);
        this.WingLeft20 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingLeft20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft20, 0.0F, 0.0F, 1.0927507F);
        this.LongClaws10_1 = new MowzieModelRenderer(this, 41, 88);
        this.LongClaws10_1.func_78793_a(0.0F, 2.9F, 0.0F);
        this.LongClaws10_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LongClaws10_1, 0.0F, 0.0F, -0.53773594F);
        this.Logo91 = new MowzieModelRenderer(this, 14, 66);
        this.Logo91.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo91.func_78790_a(0.21F, -1.51F, 2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo91, -0.43633232F, 0.0F, -0.7853982F);
        // The torso box is centred on X (-5.5 to 5.5) and rises from 3.5 above the origin. body
        // has no pivot offset and no built rotation, so Body2, Body3, the detail boxes, the wings
        // and the tentacles are all placed in the model's root frame.
        this.body = new MowzieModelRenderer(this, 37, 69);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-5.5F, -3.5F, -3.0F, 11, 6, 7, 0.0F);
        this.Logo93 = new MowzieModelRenderer(this, 14, 66);
        this.Logo93.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo93.func_78790_a(-0.95F, -1.4F, 3.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo93, 0.12217305F, 0.5235988F, -0.43633232F);
        this.WingRight23 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingRight23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingRight23, 0.0F, 0.0F, 0.22759093F);
        this.TentacleArm4 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm4.func_78793_a(0.0F, 6.8F, 0.0F);
        this.TentacleArm4.func_78790_a(0.21F, 13.2F, -0.5F, 1, 12, 1, 0.0F);
        this.Claw5 = new MowzieModelRenderer(this, 23, 90);
        this.Claw5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw5.func_78790_a(4.25F, 5.7F, -1.4F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Claw5, 0.0F, 0.0F, 0.34906584F);
        this.Head19 = new MowzieModelRenderer(this, 0, 70);
        this.Head19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head19.func_78790_a(4.0F, -5.16F, -2.25F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head19, 0.0F, 0.34906584F, -0.08726646F);
        this.LogoAround4 = new MowzieModelRenderer(this, 13, 71);
        this.LogoAround4.field_78809_i = true;
        this.LogoAround4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround4.func_78790_a(-5.85F, 0.9F, -2.75F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround4, -0.2617994F, 0.0F, -0.34906584F);
        this.TentacleAttack12 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack12.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack12.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack12, 0.31869712F, 0.0F, 0.0F);
        this.Teeth34 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth34.func_78790_a(3.95F, -2.8F, -2.49F, 0, 1, 1, 0.0F);
        this.TentacleAttack36 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack36.func_78793_a(3.1F, 7.6F, 2.9F);
        this.TentacleAttack36.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack36, -0.4098033F, 0.0F, 2.276433F);
        this.Head27 = new MowzieModelRenderer(this, 0, 70);
        this.Head27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head27.func_78790_a(-5.0F, -5.16F, -2.25F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Head27, 0.0F, -0.34906584F, 0.08726646F);
        this.WingRight31 = new MowzieModelRenderer(this, 22, 21);
        this.WingRight31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingRight31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
        this.setRotateAngle(WingRight31, 0.0F, 0.0F, 0.4098033F);
        this.LogoAround7 = new MowzieModelRenderer(this, 13, 71);
        this.LogoAround7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround7.func_78790_a(0.85F, 0.9F, -2.75F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround7, -0.2617994F, 0.0F, 0.34906584F);
        // The forearm pivots at Y 8 in RightArm's frame, near the bottom of the upper-arm box,
        // which runs -0.9 to 8.1. It starts bent -0.314 rad on X. aimingAnimation,
        // blockingAnimation and the moving branch of swimmingAnimation assign this angle outright,
        // while walkingAnimation and punchingAnimation add to it.
        this.Rightarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        this.Rightarm2.func_78790_a(-1.01F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Rightarm2, -0.31415927F, 0.0F, 0.0F);
        this.Logo18 = new MowzieModelRenderer(this, 14, 66);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(-1.22F, 1.05F, -3.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo18, 0.0F, 0.06981317F, -0.87266463F);
        this.WingRight2 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingRight2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingRight2, 0.13962634F, 0.2617994F, 0.4537856F);
        this.Head21 = new MowzieModelRenderer(this, 0, 70);
        this.Head21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head21.func_78790_a(2.0F, -3.75F, -2.69F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Head21, 0.34906584F, 0.0F, -0.61086524F);
        this.Logo24 = new MowzieModelRenderer(this, 14, 66);
        this.Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo24.func_78790_a(-0.5F, 1.8F, -3.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logo24, 0.06981317F, 0.0F, 0.0F);
        this.WingLeft13 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft13, 0.0F, 0.045553092F, -0.27314404F);
        // The head pivot sits 3.5 above the origin, and the 8x5x8 box runs from 8 above the pivot
        // to 3 above it. sneakingAnimation and the LIVING_WEAPON pose move this pivot to Y -2 and
        // Z -1.
        this.Head = new MowzieModelRenderer(this, 80, 39);
        this.Head.func_78793_a(0.0F, -3.5F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -3.7F, 8, 5, 8, 0.0F);
        this.WingLeft7 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingLeft7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft7, 0.0F, 0.045553092F, 0.95609134F);
        this.LogoYR2 = new MowzieModelRenderer(this, 14, 66);
        this.LogoYR2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoYR2.func_78790_a(-0.4F, 0.3F, 3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LogoYR2, 0.0F, -0.0F, 0.7853982F);
        this.TentacleAttack6 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack6.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack6.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack6, 0.18203785F, 0.0F, 0.0F);
        this.Cheek2 = new MowzieModelRenderer(this, 73, 21);
        this.Cheek2.field_78809_i = true;
        this.Cheek2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cheek2.func_78790_a(3.04F, -3.0F, -1.65F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Cheek2, -0.3642502F, -0.0F, 0.0F);
        this.LegMuscle1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1.func_78790_a(-3.0F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
        this.TentacleAttack11 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack11.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack11.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack11, 0.3642502F, 0.0F, 0.0F);
        this.LongClaws3 = new MowzieModelRenderer(this, 45, 83);
        this.LongClaws3.func_78793_a(-0.5F, 7.5F, -0.8F);
        this.LongClaws3.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LongClaws3, 0.0F, 0.0F, 0.17453292F);
        this.Teeth20 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth20.func_78790_a(3.95F, -1.8F, -3.8F, 0, 1, 1, 0.0F);
        this.TentacleAttack40 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack40.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack40.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack40, 0.31869712F, 0.0F, 0.0F);
        this.WingLeft1 = new MowzieModelRenderer(this, 0, 0);
        // The wing roots are 1x1x1 boxes pivoted behind the shoulders at X ±2.5, Y -2 and Z 3.1.
        // func_78087_a sways their Z and X angles, flyingAnimation swings or flaps them, and
        // renderModel shows both only while SYMBIOTE_FLIGHT is above zero.
        this.WingLeft1.func_78793_a(2.5F, -2.0F, 3.1F);
        this.WingLeft1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.WingRight30 = new MowzieModelRenderer(this, 4, 21);
        this.WingRight30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingRight30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
        this.setRotateAngle(WingRight30, 0.0F, 0.0F, -0.27314404F);
        this.Head29 = new MowzieModelRenderer(this, 0, 70);
        this.Head29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head29.func_78790_a(0.25F, -6.18F, -3.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head29, 0.0F, 0.34906584F, -0.34906584F);
        this.Tongue4 = new MowzieModelRenderer(this, 0, 75);
        this.Tongue4.func_78793_a(0.0F, 0.0F, -2.5F);
        this.Tongue4.func_78790_a(-0.5F, -0.5F, -3.9F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Tongue4, -0.85800385F, -0.46670103F, 0.0F);
        this.HeadBelow2 = new MowzieModelRenderer(this, 70, 36);
        this.HeadBelow2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadBelow2.func_78790_a(-3.02F, -3.56F, -3.68F, 7, 1, 2, 0.0F);
        this.WingRight18 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingRight18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
        this.setRotateAngle(WingRight18, 0.0F, 0.0F, 0.5009095F);
        this.TentacleAttack34 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack34.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack34.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack34, 0.18203785F, 0.0F, 0.0F);
        this.Logo86 = new MowzieModelRenderer(this, 14, 66);
        this.Logo86.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo86.func_78790_a(2.97F, 2.85F, 2.05F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logo86, 0.08726646F, -0.2617994F, 0.43633232F);
        this.Logo12 = new MowzieModelRenderer(this, 14, 66);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(-0.5F, -1.5F, -3.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo12, -0.12217305F, 0.5235988F, 0.43633232F);
        this.WingRight32 = new MowzieModelRenderer(this, 39, 11);
        this.WingRight32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingRight32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
        this.setRotateAngle(WingRight32, 0.0F, 0.0F, 0.091106184F);
        this.TopHead2 = new MowzieModelRenderer(this, 65, 90);
        this.TopHead2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TopHead2.func_78790_a(-4.0F, -10.9F, -3.74F, 8, 6, 1, 0.0F);
        this.Teeth41 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth41.func_78790_a(-3.95F, -2.8F, -2.49F, 0, 1, 1, 0.0F);
        this.TentacleAttack13 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack13.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack13.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack13, 0.18203785F, 0.0F, 0.0F);
        this.TentacleAttack24 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack24.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack24.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack24, 0.8196066F, 0.0F, 0.0F);
        this.LongClaws9 = new MowzieModelRenderer(this, 45, 83);
        this.LongClaws9.field_78809_i = true;
        this.LongClaws9.func_78793_a(2.6F, 7.5F, -1.0F);
        this.LongClaws9.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LongClaws9, 0.0F, 0.0F, -0.17453292F);
        this.Logo83 = new MowzieModelRenderer(this, 14, 66);
        this.Logo83.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo83.func_78790_a(0.16F, 1.05F, 3.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo83, 0.0F, 0.06981317F, 0.87266463F);
        this.HeadEyesYr6 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr6.func_78790_a(-2.97F, -6.8F, -3.13F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr6, 0.0F, -0.2617994F, 0.6981317F);
        this.WingRight1 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight1.func_78793_a(-2.5F, -2.0F, 3.1F);
        this.WingRight1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.WingRight28 = new MowzieModelRenderer(this, 4, 4);
        // This is the largest membrane plate, 25x7x1. The membrane boxes numbered 28 to 36 each
        // have their own texture offset, while wing boxes 1 to 27 all read from (0, 0).
        this.WingRight28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingRight28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
        this.setRotateAngle(WingRight28, 0.0F, 0.0F, -0.59184116F);
        this.WingLeft22 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingLeft22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft22, 0.0F, 0.0F, -0.18203785F);
        this.WingLeft27 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingLeft27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft27, 0.0F, 0.0F, 0.27314404F);
        this.LongClaws6 = new MowzieModelRenderer(this, 41, 88);
        this.LongClaws6.func_78793_a(0.0F, 2.9F, 0.0F);
        this.LongClaws6.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LongClaws6, 0.0F, 0.0F, -0.55850536F);
        this.WingLeft30 = new MowzieModelRenderer(this, 4, 21);
        this.WingLeft30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingLeft30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
        this.setRotateAngle(WingLeft30, 0.0F, 0.0F, -0.27314404F);
        this.LongClaws4_1 = new MowzieModelRenderer(this, 41, 88);
        this.LongClaws4_1.field_78809_i = true;
        this.LongClaws4_1.func_78793_a(0.0F, 2.9F, 0.0F);
        this.LongClaws4_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LongClaws4_1, 0.0F, 0.0F, 0.41887903F);
        this.TentacleAttack18 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack18.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack18.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack18, 0.3642502F, 0.0F, 0.0F);
        this.LogoAround5 = new MowzieModelRenderer(this, 14, 71);
        this.LogoAround5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround5.func_78790_a(-3.65F, 0.5F, -2.85F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround5, -0.2617994F, 0.0F, -0.6981317F);
        this.Muscle2_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle2_1.field_78809_i = true;
        this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2_1.func_78790_a(1.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
        this.Teeth40 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth40.func_78790_a(-3.95F, -2.65F, -3.14F, 0, 1, 1, 0.0F);
        this.WingRight26 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingRight26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingRight26, 0.0F, 0.0F, -0.13665928F);
        this.WingLeft28 = new MowzieModelRenderer(this, 4, 4);
        this.WingLeft28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingLeft28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
        this.setRotateAngle(WingLeft28, 0.0F, 0.0F, -0.59184116F);
        this.Head20 = new MowzieModelRenderer(this, 0, 70);
        this.Head20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head20.func_78790_a(0.0F, -5.05F, -3.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head20, 0.0F, 0.34906584F, 0.87266463F);
        this.Muscle5_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5_1.func_78790_a(0.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
        this.rightleg2 = new MowzieModelRenderer(this, 0, 39);
        // The lower leg pivots at Y 6, the bottom of rightleg's 6-tall box, and starts with a
        // 0.228 rad bend on X. walkingAnimation drives it at 0.4 times the upper leg's degree, and
        // the moving branch of swimmingAnimation sets it to 0.
        this.rightleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.rightleg2.func_78790_a(-2.61F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
        this.setRotateAngle(rightleg2, 0.22759093F, 0.0F, 0.0F);
        this.LongClaws5 = new MowzieModelRenderer(this, 45, 83);
        this.LongClaws5.func_78793_a(-0.5F, 7.5F, 0.8F);
        this.LongClaws5.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LongClaws5, 0.0F, 0.0F, 0.17453292F);
        this.WingRight25 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingRight25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight25, 0.0F, 0.0F, 0.63739425F);
        this.WingLeft8 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingLeft8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
        this.setRotateAngle(WingLeft8, 0.0F, 0.0F, 0.5009095F);
        this.Logo96 = new MowzieModelRenderer(this, 14, 66);
        this.Logo96.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo96.func_78790_a(-0.05F, -1.4F, 3.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo96, 0.12217305F, -0.5235988F, 0.43633232F);
        this.TentacleAttack1 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack1.func_78793_a(-3.1F, 0.6F, 2.9F);
        this.TentacleAttack1.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack1, -0.4098033F, 0.0F, -0.59184116F);
        this.Logo88 = new MowzieModelRenderer(this, 14, 66);
        this.Logo88.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo88.func_78790_a(-0.5F, 2.1F, 3.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logo88, 0.06981317F, 0.0F, 0.0F);
        this.TentacleAttack35 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack35.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack35.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack35, 0.13665928F, 0.0F, 0.0F);
        this.WingRight19 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingRight19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight19, 0.0F, 0.0F, 0.7285004F);
        this.LongClaws1 = new MowzieModelRenderer(this, 45, 83);
        this.LongClaws1.func_78793_a(-0.5F, 7.5F, -2.4F);
        this.LongClaws1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LongClaws1, 0.0F, 0.0F, 0.17453292F);
        this.WingLeft36 = new MowzieModelRenderer(this, 115, 23);
        this.WingLeft36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingLeft36.func_78790_a(-6.1F, -3.3F, 0.03F, 19, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft36, 0.0F, 0.0F, -0.27314404F);
        this.TentacleAttack5 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack5.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack5.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack5, 0.31869712F, 0.0F, 0.0F);
        this.LongClaws4 = new MowzieModelRenderer(this, 41, 88);
        this.LongClaws4.func_78793_a(0.0F, 2.9F, 0.0F);
        this.LongClaws4.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LongClaws4, 0.0F, 0.0F, -0.41887903F);
        this.Logo1 = new MowzieModelRenderer(this, 14, 66);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-1.0F, 0.9F, -3.3F, 2, 1, 1, 0.0F);
        this.HeadChin = new MowzieModelRenderer(this, 90, 52);
        // The jaw box is a child of Head and holds the lower teeth and the two Fix boxes.
        // bitingAnimation and acidicSnackAnimation move only this box, so all of its children open
        // and close with it. Its built X angle is 0.308 rad.
        this.HeadChin.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadChin.func_78790_a(-4.0F, -1.0F, -3.8F, 8, 1, 3, 0.0F);
        this.setRotateAngle(HeadChin, 0.30848F, 0.0F, 0.0F);
        this.Claw1_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw1_1.field_78809_i = true;
        this.Claw1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw1_1.func_78790_a(3.7F, 5.45F, -2.85F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Claw1_1, 0.0F, 0.0F, 0.61086524F);
        this.TentacleAttack10 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack10.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack10.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack10, 0.8196066F, 0.0F, 0.0F);
        this.Claw5_1 = new MowzieModelRenderer(this, 23, 90);
        this.Claw5_1.field_78809_i = true;
        this.Claw5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw5_1.func_78790_a(-6.25F, 5.7F, -1.4F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Claw5_1, 0.0F, 0.0F, -0.34906584F);
        this.Crotch = new MowzieModelRenderer(this, 16, 52);
        this.Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        this.WingLeft10 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft10, 0.0F, 0.045553092F, 0.5462881F);
        this.Teeth10 = new MowzieModelRenderer(this, 50, 67);
        this.Teeth10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth10.func_78790_a(-4.0F, -2.8F, -3.65F, 8, 2, 0, 0.0F);
        this.WingLeft18 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingLeft18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft18, 0.0F, 0.0F, 0.5009095F);
        this.leftleg2 = new MowzieModelRenderer(this, 0, 39);
        this.leftleg2.field_78809_i = true;
        this.leftleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.leftleg2.func_78790_a(-1.39F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
        this.setRotateAngle(leftleg2, 0.22759093F, 0.0F, 0.0F);
        this.Logo20 = new MowzieModelRenderer(this, 14, 66);
        this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo20.func_78790_a(-1.05F, 1.25F, -3.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo20, 0.06981317F, 0.06981317F, -0.5235988F);
        this.WingLeft3 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingLeft3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingLeft3, 0.0F, 0.0F, 0.091106184F);
        this.LongClaws5_1 = new MowzieModelRenderer(this, 45, 83);
        this.LongClaws5_1.field_78809_i = true;
        this.LongClaws5_1.func_78793_a(0.5F, 7.5F, 0.8F);
        this.LongClaws5_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LongClaws5_1, 0.0F, 0.0F, -0.17453292F);
        this.Leftarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Leftarm2.field_78809_i = true;
        this.Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        this.Leftarm2.func_78790_a(-2.99F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Leftarm2, -0.31415927F, 0.0F, 0.0F);
        this.WingRight29 = new MowzieModelRenderer(this, 4, 12);
        this.WingRight29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingRight29.func_78790_a(-7.2F, -3.5F, 0.02F, 17, 8, 1, 0.0F);
        this.setRotateAngle(WingRight29, 0.0F, 0.0F, -0.27314404F);
        this.Cheek4 = new MowzieModelRenderer(this, 72, 20);
        this.Cheek4.field_78809_i = true;
        this.Cheek4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cheek4.func_78790_a(3.02F, -3.9F, -1.2F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Cheek4, 0.18203785F, -0.0F, 0.0F);
        this.WingLeft17 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingLeft17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft17, 0.0F, 0.0F, -0.18203785F);
        this.Logo26 = new MowzieModelRenderer(this, 14, 66);
        this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo26.func_78790_a(-3.35F, 2.05F, -2.45F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logo26, 0.08726646F, -0.2617994F, -0.43633232F);
        this.WingRight17 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingRight17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight17, 0.0F, 0.0F, -0.18203785F);
        this.Logo10 = new MowzieModelRenderer(this, 14, 66);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-1.21F, -1.09F, -2.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo10, 0.43633232F, 0.0F, 0.7853982F);
        this.WingLeft5 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingLeft5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft5, 0.0F, 0.045553092F, 0.7740535F);
        this.LongClaws2 = new MowzieModelRenderer(this, 41, 88);
        this.LongClaws2.func_78793_a(0.0F, 2.9F, 0.0F);
        this.LongClaws2.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LongClaws2, 0.0F, 0.0F, -0.24417156F);
        this.Head23 = new MowzieModelRenderer(this, 0, 70);
        this.Head23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head23.func_78790_a(-1.05F, -2.6F, -4.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head23, -0.34906584F, 0.0F, -0.08726646F);
        this.LogoAround15 = new MowzieModelRenderer(this, 14, 68);
        this.LogoAround15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround15.func_78790_a(-3.65F, 0.75F, 2.8F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround15, 0.2617994F, 0.0F, -0.6981317F);
        this.WingLeft23 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingLeft23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft23, 0.0F, 0.0F, 0.22759093F);
        this.LongClaws3_1 = new MowzieModelRenderer(this, 45, 83);
        this.LongClaws3_1.field_78809_i = true;
        this.LongClaws3_1.func_78793_a(0.5F, 7.6F, -0.8F);
        this.LongClaws3_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LongClaws3_1, 0.0F, 0.0F, -0.17453292F);
        this.Logo9 = new MowzieModelRenderer(this, 14, 66);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-0.5F, -0.08F, -3.3F, 1, 1, 1, 0.0F);
        this.WingRight10 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight10, 0.0F, 0.045553092F, 0.5462881F);
        this.Logo4 = new MowzieModelRenderer(this, 14, 66);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-0.5F, -1.5F, -3.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo4, -0.12217305F, -0.5235988F, -0.43633232F);
        this.WingRight35 = new MowzieModelRenderer(this, 114, 0);
        // This is the 19x22x1 outer membrane. At texture u 114 its unwrapped faces reach u 154 of
        // the 160-wide sheet.
        this.WingRight35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingRight35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
        this.setRotateAngle(WingRight35, 0.0F, 0.0F, 0.091106184F);
        this.TentacleAttack7 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack7.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack7.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack7, 0.13665928F, 0.0F, 0.0F);
        this.Logo6 = new MowzieModelRenderer(this, 14, 66);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(0.21F, -1.09F, -2.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo6, 0.43633232F, 0.0F, -0.7853982F);
        this.LogoAround17 = new MowzieModelRenderer(this, 16, 71);
        this.LogoAround17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround17.func_78790_a(0.85F, 1.1F, 2.73F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround17, 0.2617994F, 0.0F, 0.34906584F);
        this.LogoAround20 = new MowzieModelRenderer(this, 16, 70);
        this.LogoAround20.field_78809_i = true;
        this.LogoAround20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround20.func_78790_a(0.35F, -0.18F, 3.27F, 5, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround20, -0.2617994F, 0.0F, -0.08726646F);
        this.Teeth9 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth9.func_78790_a(3.95F, -2.7F, -3.8F, 0, 1, 1, 0.0F);
        this.WingLeft26 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingLeft26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft26, 0.0F, 0.0F, -0.13665928F);
        this.HeadEyesYr11 = new MowzieModelRenderer(this, 0, 70);
        this.HeadEyesYr11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadEyesYr11.func_78790_a(0.25F, -5.6F, -3.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(HeadEyesYr11, 0.0F, 0.34906584F, -0.34906584F);
        this.LogoAround16 = new MowzieModelRenderer(this, 18, 71);
        this.LogoAround16.field_78809_i = true;
        this.LogoAround16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoAround16.func_78790_a(-6.65F, 0.9F, 2.37F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LogoAround16, 0.2617994F, 0.0F, -0.6981317F);
        this.TentacleAttack29 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack29.func_78793_a(-3.1F, 7.6F, 2.9F);
        this.TentacleAttack29.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack29, -0.4098033F, 0.0F, -2.276433F);
        this.WingRight22 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingRight22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight22, 0.0F, 0.0F, -0.18203785F);
        this.TentacleAttack21 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack21.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack21.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack21, 0.13665928F, 0.0F, 0.0F);
        this.WingRight34 = new MowzieModelRenderer(this, 78, 0);
        this.WingRight34.func_78793_a(-46.8F, 5.1F, 0.0F);
        this.WingRight34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
        this.setRotateAngle(WingRight34, 0.0F, 0.0F, 0.18203785F);
        this.TentacleAttack33 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack33.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack33.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack33, 0.31869712F, 0.0F, 0.0F);
        // The linking starts here. Each func_78792_a call makes its argument a child of the
        // receiver, so the child's pivot and angles are read in the parent's frame and the child
        // moves with the parent. For example, Teeth18 goes under HeadChin rather than Head, which
        // is what lets the jaw animations carry it.
        this.HeadChin.func_78792_a(this.Teeth18);
        this.Head.func_78792_a(this.Teeth39);
        this.body.func_78792_a(this.Body3);
        this.body.func_78792_a(this.Back1000);
        this.Head.func_78792_a(this.Head13);
        this.body.func_78792_a(this.Logo2);
        // This is the first of the tentacle links. Together they form six chains of seven segments
        // each: 1 to 7, 8 to 14, 15 to 21, 22 to 28, 29 to 35 and 36 to 42, each linked in number
        // order.
        this.TentacleAttack41.func_78792_a(this.TentacleAttack42);
        this.HeadChin.func_78792_a(this.Fix2);
        this.TentacleAttack26.func_78792_a(this.TentacleAttack27);
        // Every right-wing box from 3 to 36 is linked as a child of WingRight2, which is itself
        // placed under WingRight1. Turning WingRight1 therefore turns the whole right wing.
        this.WingRight2.func_78792_a(this.WingRight24);
        this.body.func_78792_a(this.LogoAround11);
        this.TentacleAttack15.func_78792_a(this.TentacleAttack16);
        this.body.func_78792_a(this.LogoAround13);
        this.HeadChin.func_78792_a(this.Teeth24);
        this.Head.func_78792_a(this.TopHead3);
        this.WingRight2.func_78792_a(this.WingRight20);
        this.body.func_78792_a(this.Back1000_1);
        this.Head.func_78792_a(this.Head14);
        this.body.func_78792_a(this.Logo79);
        this.WingLeft2.func_78792_a(this.WingLeft12);
        this.Rightarm2.func_78792_a(this.Claw1);
        this.TentacleAttack13.func_78792_a(this.TentacleAttack14);
        this.RightArm.func_78792_a(this.Muscle5);
        this.WingLeft2.func_78792_a(this.WingLeft19);
        this.Head.func_78792_a(this.Head26);
        this.WingRight2.func_78792_a(this.WingRight9);
        this.TentacleAttack3.func_78792_a(this.TentacleAttack4);
        this.TentacleAttack25.func_78792_a(this.TentacleAttack26);
        this.WingRight2.func_78792_a(this.WingRight16);
        this.TentacleAttack2.func_78792_a(this.TentacleAttack3);
        this.LongClaws9.func_78792_a(this.LongClaws10);
        this.WingLeft2.func_78792_a(this.WingLeft21);
        this.body.func_78792_a(this.LogoAround14);
        this.body.func_78792_a(this.Back);
        this.WingRight2.func_78792_a(this.WingRight11);
        this.TentacleAttack1.func_78792_a(this.TentacleAttack2);
        this.body.func_78792_a(this.LogoYR3);
        this.WingRight2.func_78792_a(this.WingRight27);
        this.WingLeft2.func_78792_a(this.WingLeft14);
        this.WingLeft2.func_78792_a(this.WingLeft11);
        this.WingLeft2.func_78792_a(this.WingLeft32);
        this.body.func_78792_a(this.Logo25);
        this.WingRight2.func_78792_a(this.WingRight14);
        this.WingRight2.func_78792_a(this.WingRight4);
        this.body.func_78792_a(this.Logo82);
        this.TentacleAttack8.func_78792_a(this.TentacleAttack9);
        this.rightleg2.func_78792_a(this.LegMuscle2);
        this.body.func_78792_a(this.Logo22);
        this.WingRight2.func_78792_a(this.WingRight15);
        // TentacleAttackBase receives exactly six children: the chain roots 1, 8, 15, 22, 29 and
        // 36. Those six links are the only connection from the tentacles to the body.
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack8);
        this.Head.func_78792_a(this.HeadEyesYr10);
        this.body.func_78792_a(this.Logo5);
        this.body.func_78792_a(this.Logo94);
        this.Rightarm2.func_78792_a(this.Claw3);
        this.RightArm.func_78792_a(this.Muscle2);
        this.Head.func_78792_a(this.Headdown);
        this.HeadChin.func_78792_a(this.Teeth36);
        this.body.func_78792_a(this.LogoAround8);
        this.WingRight2.func_78792_a(this.WingRight3);
        this.TentacleAttack19.func_78792_a(this.TentacleAttack20);
        this.body.func_78792_a(this.Logo8);
        this.WingRight2.func_78792_a(this.WingRight13);
        this.WingLeft2.func_78792_a(this.WingLeft15);
        this.HeadChin.func_78792_a(this.Teeth38);
        this.WingLeft2.func_78792_a(this.WingLeft25);
        this.Leftarm2.func_78792_a(this.Muscle4_1);
        this.body.func_78792_a(this.Logo85);
        this.LongClaws1_1.func_78792_a(this.LongClaws2_1);
        this.body.func_78792_a(this.LogoAround18);
        this.TentacleAttack31.func_78792_a(this.TentacleAttack32);
        this.TentacleArm1.func_78792_a(this.TentacleArm2);
        this.TentacleAttack16.func_78792_a(this.TentacleAttack17);
        this.body.func_78792_a(this.Logo19);
        this.Head.func_78792_a(this.HeadEyesYr12);
        this.WingRight2.func_78792_a(this.WingRight36);
        this.leftleg2.func_78792_a(this.LegMuscle2_1);
        this.body.func_78792_a(this.Logo87);
        this.HeadChin.func_78792_a(this.Fix1);
        this.body.func_78792_a(this.LogoAround12);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack22);
        this.Head.func_78792_a(this.Cheek3);
        this.TentacleAttack36.func_78792_a(this.TentacleAttack37);
        this.body.func_78792_a(this.LogoAround2);
        this.Rightarm2.func_78792_a(this.TentacleArm1);
        this.Tongue2.func_78792_a(this.Tongue3);
        this.WingLeft2.func_78792_a(this.WingLeft6);
        this.Rightarm2.func_78792_a(this.LongClaws7);
        this.body.func_78792_a(this.Logo101);
        this.WingRight2.func_78792_a(this.WingRight21);
        this.body.func_78792_a(this.Body2);
        this.WingLeft2.func_78792_a(this.WingLeft35);
        this.Leftarm2.func_78792_a(this.Claw3_1);
        this.TentacleAttack37.func_78792_a(this.TentacleAttack38);
        this.TentacleAttack22.func_78792_a(this.TentacleAttack23);
        this.HeadChin.func_78792_a(this.Teeth35);
        this.WingLeft2.func_78792_a(this.WingLeft9);
        this.Leftarm2.func_78792_a(this.Claw2_1);
        this.LongClaws5_1.func_78792_a(this.LongClaws6_1);
        this.WingRight2.func_78792_a(this.WingRight33);
        this.Leftarm2.func_78792_a(this.Claw4_1);
        this.Head.func_78792_a(this.Head28);
        this.Leftarm2.func_78792_a(this.LongClaws1_1);
        this.body.func_78792_a(this.LogoAround9);
        this.Head.func_78792_a(this.HeadBelow);
        this.body.func_78792_a(this.Logo84);
        this.WingRight2.func_78792_a(this.WingRight12);
        this.TentacleAttack30.func_78792_a(this.TentacleAttack31);
        this.WingLeft2.func_78792_a(this.WingLeft24);
        this.RightArm.func_78792_a(this.Muscle1);
        this.WingLeft2.func_78792_a(this.WingLeft31);
        this.body.func_78792_a(this.LogoAround1);
        this.WingRight2.func_78792_a(this.WingRight5);
        this.WingLeft2.func_78792_a(this.WingLeft4);
        // LogoAround10, LogoAround6, LogoAround16 and LogoAround19 are children of Body2 rather
        // than body, so they also take Body2's 0.07 rad X tilt on top of their own angles.
        this.Body2.func_78792_a(this.LogoAround10);
        this.Leftarm2.func_78792_a(this.LongClaws9_1);
        this.WingLeft2.func_78792_a(this.WingLeft29);
        this.WingLeft2.func_78792_a(this.WingLeft34);
        this.Head.func_78792_a(this.Head25);
        this.RightArm.func_78792_a(this.Muscle3);
        this.Leftarm2.func_78792_a(this.LongClaws7_1);
        this.Head.func_78792_a(this.Cheek1);
        this.TentacleAttack24.func_78792_a(this.TentacleAttack25);
        this.WingLeft2.func_78792_a(this.WingLeft33);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack15);
        this.leftleg.func_78792_a(this.LegMuscle1_1);
        this.TentacleAttack29.func_78792_a(this.TentacleAttack30);
        this.WingRight2.func_78792_a(this.WingRight8);
        this.TentacleAttack27.func_78792_a(this.TentacleAttack28);
        this.Rightarm2.func_78792_a(this.Claw4);
        this.LongClaws7.func_78792_a(this.LongClaws8);
        this.HeadChin.func_78792_a(this.Teeth37);
        this.Rightarm2.func_78792_a(this.Claw2);
        this.Head.func_78792_a(this.Teeth33);
        // WingLeft2 goes under WingLeft1, and further down WingRight2 goes under WingRight1. Each
        // wing root then carries a full wing, so the sway and flight motion applied to the roots
        // moves everything outboard.
        this.WingLeft1.func_78792_a(this.WingLeft2);
        // TentacleAttackBase, and further down both wing roots, are children of body. Body angles
        // such as the 0.5 rad sneak lean therefore carry the tentacles and wings along.
        this.body.func_78792_a(this.TentacleAttackBase);
        this.WingLeft2.func_78792_a(this.WingLeft16);
        this.Head.func_78792_a(this.Tongue2);
        this.TentacleAttack38.func_78792_a(this.TentacleAttack39);
        this.body.func_78792_a(this.Logo81);
        this.WingRight2.func_78792_a(this.WingRight7);
        this.TentacleArm2.func_78792_a(this.TentacleArm3);
        this.TentacleAttack18.func_78792_a(this.TentacleAttack19);
        this.body.func_78792_a(this.Logo100);
        this.Head.func_78792_a(this.Head16);
        this.body.func_78792_a(this.LogoYR1);
        this.Rightarm2.func_78792_a(this.Muscle4);
        this.WingRight2.func_78792_a(this.WingRight6);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.LongClaws7_1.func_78792_a(this.LongClaws8_1);
        this.Body2.func_78792_a(this.LogoAround6);
        this.TentacleAttack40.func_78792_a(this.TentacleAttack41);
        this.Head.func_78792_a(this.TopHead1);
        this.LeftArm.func_78792_a(this.Muscle3_1);
        this.Head.func_78792_a(this.Head22);
        this.body.func_78792_a(this.LogoAround3);
        this.Head.func_78792_a(this.Head24);
        this.Body2.func_78792_a(this.LogoAround19);
        this.WingLeft2.func_78792_a(this.WingLeft20);
        this.LongClaws9_1.func_78792_a(this.LongClaws10_1);
        this.body.func_78792_a(this.Logo91);
        this.body.func_78792_a(this.Logo93);
        this.WingRight2.func_78792_a(this.WingRight23);
        this.TentacleArm3.func_78792_a(this.TentacleArm4);
        this.Rightarm2.func_78792_a(this.Claw5);
        this.Head.func_78792_a(this.Head19);
        this.body.func_78792_a(this.LogoAround4);
        this.TentacleAttack11.func_78792_a(this.TentacleAttack12);
        this.Head.func_78792_a(this.Teeth34);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack36);
        this.Head.func_78792_a(this.Head27);
        this.WingRight2.func_78792_a(this.WingRight31);
        this.body.func_78792_a(this.LogoAround7);
        // Rightarm2, and through it every claw, blade and tentacle-arm box, moves with RightArm.
        // Any animation that rotates RightArm swings all of them.
        this.RightArm.func_78792_a(this.Rightarm2);
        this.body.func_78792_a(this.Logo18);
        this.WingRight1.func_78792_a(this.WingRight2);
        this.Head.func_78792_a(this.Head21);
        this.body.func_78792_a(this.Logo24);
        this.WingLeft2.func_78792_a(this.WingLeft13);
        this.WingLeft2.func_78792_a(this.WingLeft7);
        this.body.func_78792_a(this.LogoYR2);
        this.TentacleAttack5.func_78792_a(this.TentacleAttack6);
        this.Head.func_78792_a(this.Cheek2);
        this.rightleg.func_78792_a(this.LegMuscle1);
        this.TentacleAttack10.func_78792_a(this.TentacleAttack11);
        this.Rightarm2.func_78792_a(this.LongClaws3);
        this.HeadChin.func_78792_a(this.Teeth20);
        this.TentacleAttack39.func_78792_a(this.TentacleAttack40);
        this.body.func_78792_a(this.WingLeft1);
        this.WingRight2.func_78792_a(this.WingRight30);
        this.Head.func_78792_a(this.Head29);
        this.Tongue3.func_78792_a(this.Tongue4);
        this.Head.func_78792_a(this.HeadBelow2);
        this.WingRight2.func_78792_a(this.WingRight18);
        this.TentacleAttack33.func_78792_a(this.TentacleAttack34);
        this.body.func_78792_a(this.Logo86);
        this.body.func_78792_a(this.Logo12);
        this.WingRight2.func_78792_a(this.WingRight32);
        this.Head.func_78792_a(this.TopHead2);
        this.Head.func_78792_a(this.Teeth41);
        this.TentacleAttack12.func_78792_a(this.TentacleAttack13);
        this.TentacleAttack23.func_78792_a(this.TentacleAttack24);
        this.Rightarm2.func_78792_a(this.LongClaws9);
        this.body.func_78792_a(this.Logo83);
        this.Head.func_78792_a(this.HeadEyesYr6);
        this.body.func_78792_a(this.WingRight1);
        this.WingRight2.func_78792_a(this.WingRight28);
        this.WingLeft2.func_78792_a(this.WingLeft22);
        this.WingLeft2.func_78792_a(this.WingLeft27);
        this.LongClaws5.func_78792_a(this.LongClaws6);
        this.WingLeft2.func_78792_a(this.WingLeft30);
        this.LongClaws3_1.func_78792_a(this.LongClaws4_1);
        this.TentacleAttack17.func_78792_a(this.TentacleAttack18);
        this.body.func_78792_a(this.LogoAround5);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        this.Head.func_78792_a(this.Teeth40);
        this.WingRight2.func_78792_a(this.WingRight26);
        this.WingLeft2.func_78792_a(this.WingLeft28);
        this.Head.func_78792_a(this.Head20);
        this.LeftArm.func_78792_a(this.Muscle5_1);
        // These are the knee links: rightleg2 under rightleg here, and leftleg2 under leftleg
        // further down. A lower leg's own walk motion therefore adds on top of its upper leg's.
        this.rightleg.func_78792_a(this.rightleg2);
        this.Rightarm2.func_78792_a(this.LongClaws5);
        this.WingRight2.func_78792_a(this.WingRight25);
        this.WingLeft2.func_78792_a(this.WingLeft8);
        this.body.func_78792_a(this.Logo96);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack1);
        this.body.func_78792_a(this.Logo88);
        this.TentacleAttack34.func_78792_a(this.TentacleAttack35);
        this.WingRight2.func_78792_a(this.WingRight19);
        this.Rightarm2.func_78792_a(this.LongClaws1);
        this.WingLeft2.func_78792_a(this.WingLeft36);
        this.TentacleAttack4.func_78792_a(this.TentacleAttack5);
        this.LongClaws3.func_78792_a(this.LongClaws4);
        this.body.func_78792_a(this.Logo1);
        // HeadChin is linked to Head after its teeth were already attached to it. The links hold
        // object references, so the finished tree is Head, then HeadChin, then the teeth,
        // whichever order the calls come in.
        this.Head.func_78792_a(this.HeadChin);
        this.Leftarm2.func_78792_a(this.Claw1_1);
        this.TentacleAttack9.func_78792_a(this.TentacleAttack10);
        this.Leftarm2.func_78792_a(this.Claw5_1);
        this.body.func_78792_a(this.Crotch);
        this.WingLeft2.func_78792_a(this.WingLeft10);
        this.Head.func_78792_a(this.Teeth10);
        this.WingLeft2.func_78792_a(this.WingLeft18);
        this.leftleg.func_78792_a(this.leftleg2);
        this.body.func_78792_a(this.Logo20);
        this.WingLeft2.func_78792_a(this.WingLeft3);
        this.Leftarm2.func_78792_a(this.LongClaws5_1);
        this.LeftArm.func_78792_a(this.Leftarm2);
        this.WingRight2.func_78792_a(this.WingRight29);
        this.Head.func_78792_a(this.Cheek4);
        this.WingLeft2.func_78792_a(this.WingLeft17);
        this.body.func_78792_a(this.Logo26);
        this.WingRight2.func_78792_a(this.WingRight17);
        this.body.func_78792_a(this.Logo10);
        this.WingLeft2.func_78792_a(this.WingLeft5);
        this.LongClaws1.func_78792_a(this.LongClaws2);
        this.Head.func_78792_a(this.Head23);
        this.body.func_78792_a(this.LogoAround15);
        this.WingLeft2.func_78792_a(this.WingLeft23);
        this.Leftarm2.func_78792_a(this.LongClaws3_1);
        this.body.func_78792_a(this.Logo9);
        this.WingRight2.func_78792_a(this.WingRight10);
        this.body.func_78792_a(this.Logo4);
        this.WingRight2.func_78792_a(this.WingRight35);
        this.TentacleAttack6.func_78792_a(this.TentacleAttack7);
        this.body.func_78792_a(this.Logo6);
        this.body.func_78792_a(this.LogoAround17);
        this.body.func_78792_a(this.LogoAround20);
        this.Head.func_78792_a(this.Teeth9);
        this.WingLeft2.func_78792_a(this.WingLeft26);
        this.Head.func_78792_a(this.HeadEyesYr11);
        this.Body2.func_78792_a(this.LogoAround16);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack29);
        this.WingRight2.func_78792_a(this.WingRight22);
        this.TentacleAttack20.func_78792_a(this.TentacleAttack21);
        this.WingRight2.func_78792_a(this.WingRight34);
        this.TentacleAttack32.func_78792_a(this.TentacleAttack33);
        // The parts list is filled completely before setInitPose is called at the end of the
        // constructor. That one call therefore sees every entry together with the pivots, angles
        // and links set above.
        this.parts.add(this.Head);
        this.parts.add(this.body);
        this.parts.add(this.RightArm);
        this.parts.add(this.LeftArm);
        this.parts.add(this.rightleg);
        this.parts.add(this.leftleg);
        this.parts.add(this.Head13);
        this.parts.add(this.Head14);
        this.parts.add(this.Head16);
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
        this.parts.add(this.Tongue2);
        this.parts.add(this.HeadEyesYr6);
        this.parts.add(this.HeadEyesYr10);
        this.parts.add(this.Head21);
        this.parts.add(this.Head22);
        this.parts.add(this.Head23);
        this.parts.add(this.Head24);
        this.parts.add(this.Head25);
        this.parts.add(this.Head26);
        this.parts.add(this.Head27);
        this.parts.add(this.HeadEyesYr11);
        this.parts.add(this.Head28);
        this.parts.add(this.Head29);
        this.parts.add(this.HeadEyesYr12);
        this.parts.add(this.TopHead1);
        this.parts.add(this.TopHead2);
        this.parts.add(this.TopHead3);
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
        this.parts.add(this.Body2);
        this.parts.add(this.Body3);
        this.parts.add(this.Back);
        this.parts.add(this.Crotch);
        this.parts.add(this.Logo1);
        this.parts.add(this.Logo2);
        this.parts.add(this.Logo4);
        this.parts.add(this.Logo5);
        this.parts.add(this.Logo6);
        this.parts.add(this.Logo8);
        this.parts.add(this.Logo9);
        this.parts.add(this.Logo10);
        this.parts.add(this.Logo12);
        this.parts.add(this.Logo18);
        this.parts.add(this.Logo19);
        this.parts.add(this.Logo20);
        this.parts.add(this.Logo22);
        this.parts.add(this.Logo24);
        this.parts.add(this.Logo25);
        this.parts.add(this.Logo26);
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
        this.parts.add(this.Back1000_1);
        this.parts.add(this.LogoYR1);
        this.parts.add(this.LogoYR2);
        this.parts.add(this.LogoYR3);
        this.parts.add(this.Logo93);
        this.parts.add(this.LogoAround1);
        this.parts.add(this.LogoAround2);
        this.parts.add(this.LogoAround3);
        this.parts.add(this.LogoAround4);
        this.parts.add(this.LogoAround5);
        this.parts.add(this.LogoAround9);
        this.parts.add(this.LogoAround7);
        this.parts.add(this.LogoAround8);
        this.parts.add(this.Logo100);
        this.parts.add(this.Logo101);
        this.parts.add(this.LogoAround11);
        this.parts.add(this.LogoAround12);
        this.parts.add(this.LogoAround13);
        this.parts.add(this.LogoAround14);
        this.parts.add(this.LogoAround15);
        this.parts.add(this.LogoAround20);
        this.parts.add(this.LogoAround17);
        this.parts.add(this.LogoAround18);
        this.parts.add(this.WingRight1);
        this.parts.add(this.WingLeft1);
        this.parts.add(this.TentacleAttackBase);
        this.parts.add(this.LogoAround6);
        this.parts.add(this.LogoAround10);
        this.parts.add(this.LogoAround16);
        this.parts.add(this.LogoAround19);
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
        // The tentacle roots are listed first, followed by the remaining 36 segments in number
        // order, so all 42 segments appear in the list.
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
        this.parts.add(this.Muscle1);
        this.parts.add(this.Muscle2);
        this.parts.add(this.Muscle3);
        this.parts.add(this.Muscle5);
        this.parts.add(this.Rightarm2);
        this.parts.add(this.Muscle4);
        this.parts.add(this.Claw1);
        this.parts.add(this.Claw2);
        this.parts.add(this.Claw3);
        this.parts.add(this.Claw4);
        this.parts.add(this.Claw5);
        this.parts.add(this.LongClaws1);
        this.parts.add(this.LongClaws3);
        this.parts.add(this.LongClaws5);
        this.parts.add(this.LongClaws7);
        this.parts.add(this.LongClaws9);
        this.parts.add(this.TentacleArm1);
        this.parts.add(this.LongClaws2);
        this.parts.add(this.LongClaws4);
        this.parts.add(this.LongClaws6);
        this.parts.add(this.LongClaws8);
        this.parts.add(this.LongClaws10);
        this.parts.add(this.TentacleArm2);
        this.parts.add(this.TentacleArm3);
        this.parts.add(this.TentacleArm4);
        this.parts.add(this.Muscle1_1);
        this.parts.add(this.Muscle2_1);
        this.parts.add(this.Muscle3_1);
        this.parts.add(this.Muscle5_1);
        this.parts.add(this.Leftarm2);
        this.parts.add(this.Muscle4_1);
        this.parts.add(this.Claw5_1);
        this.parts.add(this.Claw1_1);
        this.parts.add(this.Claw2_1);
        this.parts.add(this.Claw3_1);
        this.parts.add(this.Claw4_1);
        this.parts.add(this.LongClaws1_1);
        this.parts.add(this.LongClaws3_1);
        this.parts.add(this.LongClaws5_1);
        this.parts.add(this.LongClaws7_1);
        this.parts.add(this.LongClaws9_1);
        this.parts.add(this.LongClaws2_1);
        this.parts.add(this.LongClaws4_1);
        this.parts.add(this.LongClaws6_1);
        this.parts.add(this.LongClaws8_1);
        this.parts.add(this.LongClaws10_1);
        this.parts.add(this.rightleg2);
        this.parts.add(this.LegMuscle1);
        this.parts.add(this.LegMuscle2);
        this.parts.add(this.leftleg2);
        this.parts.add(this.LegMuscle1_1);
        this.parts.add(this.LegMuscle2_1);
        // setInitPose is called last, once every box is built, rotated and linked. func_78087_a
        // calls setToInitPose at the start of each pose update, before any animation code runs.
        this.setInitPose();
    }
    /**
     * This texture is bound around the inherited render for non-player entities. As a field
     * initializer it is set before the constructor body runs, even though it is written after it.
     */
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    /**
     * This is the index of the animated texture chosen in renderModel. It is rewritten from the
     * player's tick count on each player render and is kept on the shared model between calls.
     */
    int frame = 0;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer TentacleAttackBase;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    public MowzieModelRenderer LongClaws1;
    public MowzieModelRenderer LongClaws3;
    public MowzieModelRenderer LongClaws5;
    public MowzieModelRenderer LongClaws7;
    public MowzieModelRenderer LongClaws9;
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer LongClaws2;
    public MowzieModelRenderer LongClaws4;
    public MowzieModelRenderer LongClaws6;
    public MowzieModelRenderer LongClaws8;
    public MowzieModelRenderer LongClaws10;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer Claw5_1;
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer LongClaws1_1;
    public MowzieModelRenderer LongClaws3_1;
    public MowzieModelRenderer LongClaws5_1;
    public MowzieModelRenderer LongClaws7_1;
    public MowzieModelRenderer LongClaws9_1;
    public MowzieModelRenderer LongClaws2_1;
    public MowzieModelRenderer LongClaws4_1;
    public MowzieModelRenderer LongClaws6_1;
    public MowzieModelRenderer LongClaws8_1;
    public MowzieModelRenderer LongClaws10_1;

    /**
     * This is the entry point for drawing one entity. It poses the model first, then draws it in
     * one of four ways. Cloaked players get alpha from TRANSPARENCY. Players with SCALE under 1.3
     * get alpha from the scale. Other players are drawn normally, with an upward shift when
     * sitting or riding. Non-players go through the inherited render plus renderModel, with the
     * blank texture bound around them. For players, renderEffects runs after whichever branch drew
     * the model.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                             float netHeadYaw, float headPitch, float scale) {
        // The pose has to be stored before any renderModel call below, because renderModel only
        // draws the angles already held by the boxes. This calls the override in this class, which
        // itself begins with the inherited version.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Cloaking is checked before scale and sitting, so a cloaked player never gets the
            // scale fade or the sitting lift.
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                // Blend with the source alpha, so the TRANSPARENCY value sets how see-through the
                // cloaked model is.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // A white colour leaves the cloak texture's own colours unchanged, and only the
                // alpha carries the TRANSPARENCY value. With the source-alpha blending set above,
                // a value of 0.3 draws the model at 30 percent weight over what is behind it.
                GL11.glColor4f(1, 1, 1, LegendsProperties.TRANSPARENCY.get(player));
                renderModel(scale, player);
                GL11.glPopMatrix();
            } else {
                // Below a scale of 1.3 the model fades with the scale value
                if (LegendsProperties.SCALE.get(player) < 1.3F) {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);

                    // The alpha is SCALE * 3 - 3. It is 0 at a scale of 1.0, 0.6 at 1.2 and 0.9 at
                    // 1.3, and any scale below 1.0 gives a negative value. Scales of 1.3 and above
                    // take the else branch, which does not touch colour or blending.
                    GL11.glColor4f(1, 1, 1, LegendsProperties.SCALE.get(player) * 3 - 3F);
                    renderModel(scale, entity);
                    // Colour is reset to opaque white and blending is disabled after this draw, so
                    // the fade does not carry over to whatever is rendered next.
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    // A player who is neither sitting nor has field_70154_o set is drawn in place.
                    // Otherwise the model is lifted 0.2 when field_70154_o is set, and 0.1 when
                    // the player is only sitting.
                    if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                        renderModel(scale, entity);
                        // Both inner branches pop the matrix they share, so the push above is
                        // balanced whichever way the condition goes.
                        GL11.glPopMatrix();
                    } else {
                        // Sitting or riding: shift the model up a little
                        GL11.glTranslatef(0, player.field_70154_o != null ? 0.2F : 0.1F, 0);
                        renderModel(scale, entity);
                        GL11.glPopMatrix();
                    }
                }
            }
            // Apply some effects to this model
            this.renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        } else {
            // On the non-player path the blank texture is bound first, so the inherited render
            // draws with it. renderModel then binds default.png itself before drawing this model's
            // boxes.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            // The inherited render gets the same arguments as this call, and whatever it draws
            // uses the blank texture bound just above.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            GL11.glPushMatrix();
            renderModel(scale, entity);
            GL11.glPopMatrix();
            // Set the texture for the next render
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        }
    }

    /**
     * Renders the six root trees in a fixed order inside one matrix push. Before drawing it sets
     * part visibility from the player's ability values, hides the optional parts for non-players,
     * and binds one texture: the cloak for a cloaking player, a tick-based frame for other
     * players, and the default for non-players. All of these flags are written to the shared model
     * instance, so they also apply to later draws until something writes them again.
     */
    public void renderModel(float scale, Entity entity) {
        // This push pairs with the pop at the very end of the method, so the LIVING_WEAPON tilt
        // below affects every part drawn here and nothing drawn afterwards.
        GL11.glPushMatrix();
        // Players get their part visibility from their ability state
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // LIVING_WEAPON tilts the whole model 45 degrees about X and shifts it 0.3 on Y and
            // -0.3 on Z before any part is drawn. func_78087_a sets the matching limb pose when
            // the same property is above zero.
            if (LegendsProperties.LIVING_WEAPON.get(player) > 0) {
                GL11.glRotatef(45, 1, 0, 0);
                GL11.glTranslatef(0, 0.3F, -0.3F);
            }
            // TentacleAttackBase is the only tentacle box whose flag is set. The 42 segments are
            // its descendants and are not set one by one.
            if (LegendsProperties.ENTANGLEMENT.get(player) > 0) {
                TentacleAttackBase.field_78806_j = true;
            } else {
                TentacleAttackBase.field_78806_j = false;
            }
            // Both wing roots switch together on SYMBIOTE_FLIGHT. flyingAnimation still poses the
            // wings on frames when this hides them.
            if (LegendsProperties.SYMBIOTE_FLIGHT.get(player) > 0) {
                this.WingLeft1.field_78806_j = true;
                this.WingRight1.field_78806_j = true;
            } else {
                this.WingLeft1.field_78806_j = false;
                this.WingRight1.field_78806_j = false;
            }
            // The tongue shows only when TONGUE is true and neither SYMBIOTE_BITE nor ACIDIC_SNACK
            // is above zero. Those two values are exactly what starts the jaw animations in
            // func_78087_a, so the tongue is hidden whenever the jaw is animating.
            if (LegendsProperties.TONGUE.get(player) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0) {
                this.Tongue2.field_78806_j = true;
            } else {
                this.Tongue2.field_78806_j = false;
            }
            // The right claws hide while the right arm aims or ARM_BLADES is above zero.
            // renderRightArm shows the long blades on that same ARM_BLADES test, so for a player
            // the short claws and the blades are never drawn together.
            if (PlayerHelper.isAimingRightArm(player) || LegendsProperties.ARM_BLADES.get(player) > 0) {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = false;
            } else {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = true;
            }
            // This is the same rule for the left-hand claw boxes. It uses the left aiming check
            // and the same ARM_BLADES test that renderLeftArm uses for the left blades.
            if (PlayerHelper.isAimingLeftArm(player) || LegendsProperties.ARM_BLADES.get(player) > 0) {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = false;
            } else {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = true;
            }
        } else {
            // Non-players lose the tentacles, wings and tongue. The claw flags are not written on
            // this path, so they keep whatever the last player render of this model left on them.
            this.TentacleAttackBase.field_78806_j = false;
            this.WingLeft1.field_78806_j = false;
            this.WingRight1.field_78806_j = false;
            this.Tongue2.field_78806_j = false;
        }
        // Cloaking players use the cloak texture; otherwise the texture cycles through four frames
        if (entity instanceof EntityPlayer && PlayerHelper.isCloaking((EntityPlayer) entity)) {
            // A new ResourceLocation is created on each call. While cloaking, the cloak texture
            // replaces the four animated frames entirely.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/cloak.png"));
        } else {
            if (entity instanceof EntityPlayer) {
                // frame = ticks % 4 cycles through 0, 1, 2 and 3. For example, a tick count of 10
                // gives 2 and binds 3.png, so the bound texture changes each time getTicks
                // increases.
                frame = LegendsHelper.getTicks((EntityPlayer) entity) % 4;
                if (frame == 0) {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/1.png"));
                } else if (frame == 1) {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/2.png"));
                } else if (frame == 2) {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/3.png"));
                } else if (frame == 3) {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/4.png"));
                } else {
                    // This branch is reached only when getTicks returns a negative number, because
                    // Java's % keeps the sign of the dividend. For example, -5 % 4 is -1.
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/default.png"));
                }
            } else {
                // Non-players always get default.png, so their texture does not animate.
                RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/default.png"));
            }
        }

        // The draw order is head, left arm, right arm, body, right leg, left leg. Each arm method
        // sets its own part visibility just before drawing that arm.
        Head.func_78785_a(scale);

        renderLeftArm(entity, scale);
        renderRightArm(entity, scale);

        GL11.glPushMatrix();
        // The 0.95 scale on X narrows the body and everything parented to it, including the wing
        // roots and the tentacles. The push and pop around it limit the scale to body alone.
        GL11.glScalef(0.95F, 1, 1);
        this.body.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        // Each leg is turned 8 degrees about Y in the opposite direction (right -8, left +8) for
        // its own draw only. This comes on top of the Y angles built into rightleg and leftleg.
        GL11.glRotatef(-8, 0, 1, 0);
        this.rightleg.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glRotatef(8, 0, 1, 0);
        this.leftleg.func_78785_a(scale);
        GL11.glPopMatrix();
        // This closes the push at the top of the method.
        GL11.glPopMatrix();
    }

    /**
     * Render the left arm based on the entity and the scale
     */
    public void renderLeftArm(Entity entity, float scale) {
        // Long claws show only while arm blades are active
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The left blade boxes sit under Leftarm2, which is under LeftArm, so setting their
            // flags here, just before LeftArm renders, takes effect for this frame. All ten follow
            // ARM_BLADES together.
            if (LegendsProperties.ARM_BLADES.get(player) > 0) {
                LongClaws1_1.field_78806_j = true;
                LongClaws2_1.field_78806_j = true;
                LongClaws3_1.field_78806_j = true;
                LongClaws4_1.field_78806_j = true;
                LongClaws5_1.field_78806_j = true;
                LongClaws6_1.field_78806_j = true;
                LongClaws7_1.field_78806_j = true;
                LongClaws8_1.field_78806_j = true;
                LongClaws9_1.field_78806_j = true;
                LongClaws10_1.field_78806_j = true;
            } else {
                LongClaws1_1.field_78806_j = false;
                LongClaws2_1.field_78806_j = false;
                LongClaws3_1.field_78806_j = false;
                LongClaws4_1.field_78806_j = false;
                LongClaws5_1.field_78806_j = false;
                LongClaws6_1.field_78806_j = false;
                LongClaws7_1.field_78806_j = false;
                LongClaws8_1.field_78806_j = false;
                LongClaws9_1.field_78806_j = false;
                LongClaws10_1.field_78806_j = false;
            }
        } else {
            // Non-player entities never show the left blades.
            LongClaws1_1.field_78806_j = false;
            LongClaws2_1.field_78806_j = false;
            LongClaws3_1.field_78806_j = false;
            LongClaws4_1.field_78806_j = false;
            LongClaws5_1.field_78806_j = false;
            LongClaws6_1.field_78806_j = false;
            LongClaws7_1.field_78806_j = false;
            LongClaws8_1.field_78806_j = false;
            LongClaws9_1.field_78806_j = false;
            LongClaws10_1.field_78806_j = false;
        }

        // Render
        this.LeftArm.func_78785_a(scale);
    }

    /**
     * Render the right arm based on the entity and scale
     */
    public void renderRightArm(Entity entity, float scale) {
        // Push the matrix
        GL11.glPushMatrix();
        // Decide which tentacle and claw parts are shown
        if (entity instanceof EntityPlayer) {
            // On the player branch, the tentacle-arm flags, the per-box offsets and the blade
            // flags are all written before the single RightArm render at the end of the method.
            EntityPlayer player = (EntityPlayer) entity;
            // While aiming the tentacle arm is shown
            if (PlayerHelper.isAiming(player)) {
                // This block only ever sets the four flags to true. They are set to false only in
                // the length check below and on the non-player path.
                TentacleArm1.field_78806_j = true;
                TentacleArm2.field_78806_j = true;
                TentacleArm3.field_78806_j = true;
                TentacleArm4.field_78806_j = true;
            }

            // Offset the tentacle segments by the symbiote arm length; hide them at full length

            if (PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
                // The same getter is read twice in a row, once for the check and once here. The
                // value becomes the per-box offset in field_82908_p.
                float offset = PlayerHelper.getSymbioteArmLength(player);

                // Above 0.3, every box gets 0.3 - length / 2, so 0.8 gives -0.1 and 1.1 gives
                // -0.25. At 0.3 or below, the boxes are staggered as length / 2 plus 0, 0.1, 0.2
                // and 0.2, so 0.2 gives 0.1, 0.2, 0.3 and 0.3.
                if (offset > 0.3F) {
                    TentacleArm1.field_82908_p = 0.3F - offset / 2.0F;
                    TentacleArm2.field_82908_p = 0.3F - offset / 2.0F;
                    TentacleArm3.field_82908_p = 0.3F - offset / 2.0F;
                    TentacleArm4.field_82908_p = 0.3F - offset / 2.0F;
                } else {
                    TentacleArm1.field_82908_p = offset / 2.0F;
                    TentacleArm2.field_82908_p = offset / 2.0F + 0.1F;
                    TentacleArm3.field_82908_p = offset / 2.0F + 0.2F;
                    TentacleArm4.field_82908_p = offset / 2.0F + 0.2F;
                }
            } else {
                // At a length of 1.2 or more, RightArm's field_82907_q is cleared to 0 and the
                // tentacle arm is hidden. The field_82908_p offsets are left as the last shorter
                // length set them.
                this.RightArm.field_82907_q = 0;
                TentacleArm1.field_78806_j = false;
                TentacleArm2.field_78806_j = false;
                TentacleArm3.field_78806_j = false;
                TentacleArm4.field_78806_j = false;
            }
            // The right blades follow ARM_BLADES. renderModel has already hidden the right claws
            // on the same condition.
            if (LegendsProperties.ARM_BLADES.get(player) > 0) {
                LongClaws1.field_78806_j = true;
                LongClaws2.field_78806_j = true;
                LongClaws3.field_78806_j = true;
                LongClaws4.field_78806_j = true;
                LongClaws5.field_78806_j = true;
                LongClaws6.field_78806_j = true;
                LongClaws7.field_78806_j = true;
                LongClaws8.field_78806_j = true;
                LongClaws9.field_78806_j = true;
                LongClaws10.field_78806_j = true;
            } else {
                LongClaws1.field_78806_j = false;
                LongClaws2.field_78806_j = false;
                LongClaws3.field_78806_j = false;
                LongClaws4.field_78806_j = false;
                LongClaws5.field_78806_j = false;
                LongClaws6.field_78806_j = false;
                LongClaws7.field_78806_j = false;
                LongClaws8.field_78806_j = false;
                LongClaws9.field_78806_j = false;
                LongClaws10.field_78806_j = false;
            }
        } else {
            // For non-players the tentacle arm and all ten right blades are hidden.
            TentacleArm1.field_78806_j = false;
            TentacleArm2.field_78806_j = false;
            TentacleArm3.field_78806_j = false;
            TentacleArm4.field_78806_j = false;
            LongClaws1.field_78806_j = false;
            LongClaws2.field_78806_j = false;
            LongClaws3.field_78806_j = false;
            LongClaws4.field_78806_j = false;
            LongClaws5.field_78806_j = false;
            LongClaws6.field_78806_j = false;
            LongClaws7.field_78806_j = false;
            LongClaws8.field_78806_j = false;
            LongClaws9.field_78806_j = false;
            LongClaws10.field_78806_j = false;
        }

        // Render
        this.RightArm.func_78785_a(scale);
        // This matches the push at the start of the method.
        GL11.glPopMatrix();
    }

    /**
     * Passes this model and the pose arguments to PlayerRenderHelper.renderEffects. func_78088_a
     * calls this after drawing, and only for players.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Overrides the inherited setter so it writes x to field_78795_f, y to field_78796_g and z to
     * field_78808_h. The rest of the file uses that same mapping, so X, Y and Z in these comments
     * mean those three fields.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Rebuilds the pose on every call. It runs the inherited update, calls setToInitPose, and for
     * players applies the head look, the idle sway and a fixed sequence of state-driven
     * animations. Later steps overwrite or add to earlier ones, so where two apply, order decides
     * the result. For example, the LIVING_WEAPON block runs last and its arm and leg values
     * replace those from aiming or walking. Non-players get no further changes after
     * setToInitPose.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // setToInitPose comes after the inherited update and before everything below, so the +=
        // steps that follow add to whatever it leaves on the boxes.
        setToInitPose();

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The look angles arrive in degrees and are divided by 180/π, which turns degrees into
            // radians: a yaw of 90 becomes about 1.571 rad. aimingAnimation and flyingAnimation
            // later read Head's Y and X, so they rely on this step coming first.
            Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            Head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // Idle sway of the arms and wings
            {
                // This is the idle sway. cos(age * 0.09) * 0.05 + 0.01 ranges from -0.04 to 0.06
                // and repeats about every 70 ticks (2π / 0.09). LeftArm has the same value
                // subtracted, so the arms sway as mirror images.
                RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
                LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
                // The X sway uses sin with a period of about 94 ticks (2π / 0.067), so the X and Z
                // motions drift in and out of step rather than repeating together.
                RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
                LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

                // The wing roots use cos * 0.05 - 0.1, so the right root's Z changes by between
                // -0.15 and -0.05 and the left root's by between +0.05 and +0.15. The -0.1 term
                // gives the two sides a steady opposite offset in addition to the sway.
                WingRight1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F - 0.1F;
                WingLeft1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F - 0.1F;
                WingRight1.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
                WingLeft1.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            }


            // The tongue animates on every player frame whether or not it is visible. renderModel
            // decides later whether it shows.
            tongueAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            // Walking is skipped while flying, and flyingAnimation, called later, assigns the legs
            // and arms in that state.
            if (!PlayerHelper.isFlying(player)) {
                walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }

            // field_82175_bq is the same swing check walkingAnimation tests before it moves
            // RightArm, so on these frames the right arm's motion comes from punchingAnimation.
            // The forearms are passed in as the lower arms.
            if (player.field_82175_bq) {
                punchingAnimation(Head,
                        body,
                        LeftArm,
                        RightArm,
                        Leftarm2,
                        Rightarm2,
                        player
                );
            }

            // The sneak pose assigns pivots and the body angle. The jump pose below also requires
            // sneaking, so whenever it runs it stacks on top of the sneak pose.
            if (player.func_70093_af()) {
                sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }

            // The jump pose needs three things at once: sneaking,
            // LegendsMathHelper.underBlockCheckerFlight returning true, and field_70123_F being
            // set.
            if (player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F) {
                jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Blocking through PlayerHelper and an active SYMBIOTE_SHIELD use the same pose. It
            // assigns all three arm angles, so it replaces the sneak and walk arm values set
            // above.
            if (PlayerHelper.isBlocking(player) || LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0) {
                blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            if (PlayerHelper.isRolling(player)) {
                rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Roll and heal both assign arm X. When both are active, healAnimation runs second, so
            // its arm angles win.
            if (PlayerHelper.isHealing(player)) {
                healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // The right aiming type is tested one value at a time: 0 gives "right", 1 gives
            // "rightSide" and 2 gives "rightUp". Any other value gives no aiming pose for this
            // arm.
            if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 0) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "right");
            }
            if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 1) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightSide");
            }
            if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 2) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightUp");
            }

            // The left arm uses the same three tests. Every aimingAnimation call zeroes both
            // forearms, so whenever any arm aims, both forearms end at 0.
            if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 0) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "left");
            }
            if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 1) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftSide");
            }
            if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 2) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftUp");
            }

            // Tentacle motion runs only while ENTANGLEMENT is above zero, the same test
            // renderModel uses to show TentacleAttackBase.
            if (LegendsProperties.ENTANGLEMENT.get(player) > 0) {
                tentacleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // swinging1Animation assigns arm and leg X outright, so it replaces the aiming,
            // blocking, roll and heal values for those angles.
            if (PlayerHelper.isSwinging(player)) {
                swinging1Animation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            // ACIDIC_SNACK takes priority over SYMBIOTE_BITE: the bite animation runs only when
            // ACIDIC_SNACK is zero or less.
            if (LegendsProperties.ACIDIC_SNACK.get(player) > 0) {
                acidicSnackAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            } else {
                if (LegendsProperties.SYMBIOTE_BITE.get(player) > 0) {
                    bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
                }
            }

            // The slice pose assigns the left arm's X and Y and the left forearm's X after aiming
            // and swinging have run, so it wins for those angles.
            if (LegendsProperties.SLICE.get(player) > 0) {
                sliceAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // flyingAnimation is called on every player frame and tests the flight state itself.
            // When neither of its conditions holds it changes nothing.
            flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            // Sitting or riding, climbing and swimming are mutually exclusive and checked in that
            // order, so a sitting player who also counts as swimming gets only the sitting pose.
            if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            } else if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) {
                climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            } else if (PlayerHelper.isSwimming(player)) {
                swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // A PUNT value strictly between 0 and 10 kicks the legs. Right X = cos(t * 0.4) - 1
            // swings between -2 and 0, and left X = 1 - cos(t * 0.2) swings between 0 and 2; both
            // are 0 at t = 0.
            if (LegendsProperties.PUNT.get(player) > 0 && LegendsProperties.PUNT.get(player) < 10) {
                rightleg.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.4F) * 1F - 1F);
                leftleg.field_78795_f = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1F - 1F);
            }
            // This block runs last and assigns its values, so it overrides every earlier arm X,
            // leg X, body X and head pivot for this frame.
            if (LegendsProperties.LIVING_WEAPON.get(player) > 0) {
                // Both arms use cos(t * 0.3) - 1.3 and then get +0.4 below, so they move together
                // between -1.9 and 0.1. At t = 0 they end at 0.1.
                RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3F) * 1F - 1.3F;
                LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3F) * 1F - 1.3F;
                rightleg.field_78795_f = -1;
                leftleg.field_78795_f = -1;
                body.field_78795_f = 0.2F;
                RightArm.field_78795_f += 0.4F;
                LeftArm.field_78795_f += 0.4F;
                // The head pivot moves to Y -2 and Z -1, the same values sneakingAnimation uses.
                Head.field_78797_d = -2F;
                Head.field_78798_e = -1F;
            }
        }
    }
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;

    /**
     * Drives the three tongue boxes from the entity's tick count instead of the walking input, so
     * the tongue moves at the same pace whether the player walks or stands. The inherited helper
     * calls throughout this class share one argument layout: box, speed, degree, invert flag, two
     * further numbers, a time input and an amount.
     */
    private void tongueAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {

        float globalSpeed = 0.25f;
        float globalHeight = 0.1f;
        float globalDegree = 1.2f;

        // limbSwing becomes field_70173_aa and limbSwingAmount a fixed 0.5. The jump, climbing,
        // aiming, tentacle, flying and biting code replaces them in the same way, so their motion
        // does not depend on walking either.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;

        //Tongue
        swing(Tongue2, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0.4f, limbSwing, limbSwingAmount);
        // The degree grows from segment to segment (1.2, 1.32, 1.44), and the first of the two
        // extra numbers steps 0, 0.1, 0.2, so the three segments receive staggered arguments down
        // the chain.
        swing(Tongue3, 1f * globalSpeed, 1.1f * globalDegree, false, 0.1f, 0.5f, limbSwing, limbSwingAmount);
        swing(Tongue4, 1f * globalSpeed, 1.2f * globalDegree, false, 0.2f, 0.5f, limbSwing, limbSwingAmount);

        // Tongue3 also gets a flap, and Tongue4 a walk at 1.6 times the speed (0.4) with the
        // invert flag set, so the tip gets motion of its own on top of the swing.
        flap(Tongue3, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);

        walk(Tongue4, 1.6f * globalSpeed, 1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
    }
    /**
     * Uses the real limbSwing and limbSwingAmount, so unlike the tick-driven animations its motion
     * follows the player's movement input. Sprinting raises the speed from 0.55 to 0.7 and the
     * degree from 1 to 1.2.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;

        // The two legs take opposite invert flags so they move against each other. The lower legs
        // use 0.4 of the degree, with -0.5 and 0.2 as the two extra numbers. While sprinting, the
        // upper legs get a degree of 1.2 and the lower legs 0.48.
        walk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0.1f, limbSwing, limbSwingAmount);
        walk(rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0f, 0.1f, limbSwing, limbSwingAmount);
        walk(leftleg2, 1f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        walk(rightleg2, 1f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        if(entity instanceof EntityPlayer)
        {
            // RightArm and Rightarm2 are left alone while a swing is in progress, leaving them to
            // punchingAnimation. The left arm always walks.
            if(!((EntityPlayer) entity).field_82175_bq)
            {
                walk(RightArm, 1f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0f, limbSwing, limbSwingAmount);
                walk(Rightarm2, 1f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f,limbSwing, limbSwingAmount);
            }
            // The arms take 0.7 and the forearms 0.3 of the degree. Each has the opposite invert
            // flag to its right-hand counterpart, so the arms move as mirror images.
            walk(LeftArm, 1f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0f, limbSwing, limbSwingAmount);
            walk(Leftarm2, 1f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);

        }
    }
    /**
     * The sneak pose. The body leans 0.5 rad on X, both arms add 0.4 to X, the leg pivots move to
     * Y 9 and Z 4 from their built 10.9 and 1.5, and the head pivot moves from Y -3.5 and Z 0 to
     * -2 and -1.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        this.body.field_78795_f = 0.5F;

        this.RightArm.field_78795_f += 0.4F;
        this.LeftArm.field_78795_f += 0.4F;

        // Only the leg pivots move here; the leg angles are kept, so walking motion from
        // walkingAnimation still applies while sneaking.
        this.rightleg.field_78798_e = 4.0F;
        this.leftleg.field_78798_e = 4.0F;
        this.rightleg.field_78797_d = 9.0F;
        this.leftleg.field_78797_d = 9.0F;
        this.Head.field_78797_d = -2F;
        this.Head.field_78798_e = -1F;

    }
    /**
     * The jump pose. It runs only while sneaking, after the sneak pose has been applied, and adds
     * motion on top of that pose.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityPlayer player)
    {
        float globalSpeed = 0.2f;
        float globalHeight = 1.0f;
        float globalDegree = 4.0f;

        // limbSwing becomes the tick count, but the offsetWalk calls below pass a constant (-4,
        // then 9) in the slot where bitingAnimation passes limbSwing, so those terms do not change
        // with time. Only the flap, offsetSwing and walk calls use the tick count.
        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5f;

        //Head
        offsetWalk(Head, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);


        //Body
        offsetWalk(body, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);

        //Arms and legs

        offsetWalk(RightArm, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        // The same -4 call is applied to head, body, both arms and both legs, so all six roots
        // receive the same arguments.
        offsetWalk(LeftArm, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        offsetWalk(rightleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        offsetWalk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);





        //RightArm

        offsetWalk(RightArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0f, 0f, 9f, limbSwingAmount, 5f);
        // RightArm gets a second offsetWalk with 9 and 0.9 of the degree, then a flap and an
        // offsetSwing whose last argument is 1. LeftArm, below, sets the invert flag on its flap
        // and uses -1 as offsetSwing's last argument, which mirrors the pair.
        flap(RightArm, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(RightArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount,1f);


        //LeftArm

        offsetWalk(LeftArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0f, 0f, 9f, limbSwingAmount, 5f);
        flap(LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount,-1f);

        //rightleg

        walk(rightleg, 1f * globalSpeed, 0.1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        // Both legs get a small walk (degree 0.4) and a smaller flap (0.08) from the tick count,
        // with the left leg's calls inverted.
        flap(rightleg, 1f * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);


        //leftleg

        walk(leftleg, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
        flap(leftleg, 1f * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);


    }
    /**
     * The climbing pose. Arms are raised to -2.3, or -2.5 while sneaking, and legs are set to
     * -0.3. Limb motion is added only when not sneaking and the player is actually moving along
     * the surface.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;
        float rotation = 1.0F;
        float offset = 0.2F;

        // The tick count replaces limbSwing here too, so the climbing pace does not depend on
        // walking input.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;

        // While sneaking the pose is held still and no movement-based swing is added.
        if(entity.func_70093_af())
        {
            LeftArm.field_78795_f = -2.5F;
            RightArm.field_78795_f = -2.5F;

            leftleg.field_78795_f = -0.3F;
            rightleg.field_78795_f = -0.3F;
        }
        else
        {

            LeftArm.field_78795_f = -2.3F;
            RightArm.field_78795_f = -2.3F;

            leftleg.field_78795_f = -0.3F;
            rightleg.field_78795_f = -0.3F;
            if(entity instanceof EntityPlayer)
            {
                // Upside-down climbing counts as moving when X or Z changed since the previous
                // tick. Other climbing counts only a change in Y.
                EntityPlayer player = (EntityPlayer) entity;
                // Swing limbs only while the player actually moves along the climbed surface
                if(PlayerHelper.isClimbingUpsidedown(player) ? player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s : player.field_70163_u != player.field_70167_r)
                {
                    // The left arm adds cos(t * speed) * degree * 0.5 + 0.1. Not sprinting, at t =
                    // 0, that adds 0.6 and gives -1.7. The rotation flip to -1 next makes the
                    // right arm add 0.1 - 0.5 cos instead, giving -2.7 at t = 0, so the arms
                    // alternate.
                    LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed ) * globalDegree * rotation * limbSwingAmount
                            + offset * limbSwingAmount;

                    rotation = -1F;

                    RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed ) * globalDegree * rotation * limbSwingAmount
                            + offset * limbSwingAmount;

                    // The legs switch to speed 0.4, degree -0.5 and offset 0, so the left leg adds
                    // -0.25 cos(t * 0.4) and the right leg +0.25 cos(t * 0.4). At t = 0 they come
                    // to -0.55 and -0.05.
                    globalSpeed = 0.4f;
                    globalDegree = -0.5F;
                    rotation = 1F;
                    offset = 0F;

                    leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed ) * globalDegree * rotation * limbSwingAmount
                            + offset * limbSwingAmount;

                    rotation = -1F;

                    rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * rotation * limbSwingAmount
                            + offset * limbSwingAmount;
                }
            }
        }
    }
    /**
     * The blocking pose, timed by PlayerHelper.getAnimationTicks. With c = cos(t * 0.2), both arms
     * get X = 1.2c - 1.1, RightArm gets Y = 1.2c - 0.7 and Z = 1.2c - 1.0, and LeftArm gets the
     * same Y and Z negated. At c = 1 that is X 0.1, right Y 0.5 and right Z 0.2; at c = -1 it is X
     * -2.3, right Y -1.9 and right Z -2.2.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
            LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F);
            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            RightArm.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F;
            RightArm.field_78808_h = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F;

            // The forearms use 0.2c - 0.3, running from -0.1 at c = 1 to -0.5 at c = -1.
            Rightarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
            Leftarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
        }
        else
        {
            LeftArm.field_78795_f = -1.1F;
            LeftArm.field_78796_g = 1.0F;
            LeftArm.field_78808_h = 1.0F;
            RightArm.field_78795_f = -1.1F;
            RightArm.field_78796_g = -1.0F;
            RightArm.field_78808_h = -1.0F;
        }
    }
    /**
     * Two fixed roll poses chosen by field_70122_E. When it is set, head X is 0.5 and all four
     * limbs are -1.3; otherwise the arms are -2.3 and the legs 0.3. In the first case the 0.5
     * replaces the look pitch set at the top of func_78087_a, and aimingAnimation later reads that
     * replaced value.
     */
    private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        if(entity.field_70122_E)
        {
            Head.field_78795_f = 0.5F;
            LeftArm.field_78795_f = -1.3F;
            RightArm.field_78795_f = -1.3F;
            leftleg.field_78795_f = -1.3F;
            rightleg.field_78795_f = -1.3F;

        }
        else
        {
            LeftArm.field_78795_f = -2.3F;
            RightArm.field_78795_f = -2.3F;
            leftleg.field_78795_f = 0.3F;
            rightleg.field_78795_f = 0.3F;
        }
    }
    /**
     * The healing pose. Both arms go forward to X -1.3 with Y of +0.5 on the left and -0.5 on the
     * right, and then the same sway is added to both X values.
     */
    private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        LeftArm.field_78795_f = -1.3F;
        LeftArm.field_78796_g = 0.5F;
        RightArm.field_78795_f = -1.3F;
        RightArm.field_78796_g = -0.5F;

        // Only limbSwingAmount is fixed at 0.5. limbSwing keeps the walking input, so this sway
        // follows that input rather than the tick count.
        limbSwingAmount = 0.5f;

        float speed = 0.3f;
        float degree = 0.3f;
        float rotation = 1f;
        float offset = 0f;
        float weight = 0.2f;

        // Adds cos(limbSwing * 0.3) * 0.15 + 0.1, so each arm's X ends between -1.35 and -1.05;
        // limbSwing 0 gives -1.05.
        LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * rotation * limbSwingAmount
                + weight * limbSwingAmount;

        RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * rotation * limbSwingAmount
                + weight * limbSwingAmount;
    }
    /**
     * Points one arm according to info, which func_78087_a passes as one of "left", "right",
     * "leftSide", "rightSide", "leftUp" or "rightUp". Each branch clears that arm's angles, sets X
     * from getAnimationTicks, adds a term from Head's current X, and adds Head's Y to the arm's Y
     * so the arm turns with the look yaw. Any other string leaves only the forearm reset.
     */
    private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityPlayer player, String info)
    {
        // Both forearms are zeroed whichever side aims, so aiming one arm also straightens the
        // other arm's forearm.
        Leftarm2.field_78795_f = 0F;
        Leftarm2.field_78796_g = 0F;
        Leftarm2.field_78808_h = 0F;
        Rightarm2.field_78795_f = 0F;
        Rightarm2.field_78796_g = 0F;
        Rightarm2.field_78808_h = 0F;

        if(info.equals("left"))
        {
            LeftArm.field_78795_f = 0F;
            LeftArm.field_78796_g = 0F;
            LeftArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            // The base X is 1.2 cos(t * 0.2) - 1.2: 0 at t = 0 and -2.4 at the trough.
            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;


            // The pitch term is cos(1.2 * |X - π/2|) * 1.2 - 1.2, because the *6 and *0.2 combine
            // to 1.2; X here is Head's X as earlier steps left it. With a level head (X 0) the
            // term is about -1.571, so the branch without +1.5 holds the arm near -π/2, while the
            // +1.5 branch gives about -0.071. Flying subtracts a further 0.9. This side adds 1.5
            // when swinging is active or web shooting is not, which is exactly the opposite of the
            // right arm's first test.
            if(StatHelper.isAbilityActive(player, Stat.swinging) || !StatHelper.isAbilityActive(player, Stat.webShooting)){
                LeftArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F
                        - (PlayerHelper.isFlying(player) ? 0.9F : 0F) + 1.5f;
            }
            else{
                LeftArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F
                        - (PlayerHelper.isFlying(player) ? 0.9F : 0F)
                ;
            }

            // Head's Y at this point is the look yaw from the top of func_78087_a, so adding it
            // after the pitch term turns the aimed arm toward where the player looks.
            LeftArm.field_78796_g += Head.field_78796_g;

            // Gliding lowers X by another 0.5.
            if(PlayerHelper.isGliding(player)){
                LeftArm.field_78795_f -= 0.5F;
            }


        }

        if(info.equals("right"))
        {

            RightArm.field_78795_f = 0F;
            RightArm.field_78796_g = 0F;
            RightArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;

            // The right arm adds one of three amounts. It adds nothing when web shooting is active
            // without swinging, +2.5 when HAMMER_THROW is on and
            // SuitCheckerHelper.isWearingThorEndgame is true, and +1.5 otherwise. With a level
            // head at t = 0 these give about -1.571, 0.929 and -0.071.
            if(!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)){
                RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F
                        - (PlayerHelper.isFlying(player) ? 0.9F : 0F);
            }
            else if(LegendsProperties.HAMMER_THROW.get(player) && SuitCheckerHelper.isWearingThorEndgame(player)){
                RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F
                        - (PlayerHelper.isFlying(player) ? 0.9F : 0F) + 2.5f;
            }
            else{
                RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F
                        - (PlayerHelper.isFlying(player) ? 0.9F : 0F) + 1.5f;
            }

            RightArm.field_78796_g += Head.field_78796_g;

            if(PlayerHelper.isGliding(player)){
                RightArm.field_78795_f -= 0.5F;
            }


        }

        // A side aim starts LeftArm's Y at -0.5 (RightArm's at +0.5 in "rightSide") before adding
        // the head yaw. X uses the same pitch term plus 2 while IRONMAN_LASER is above zero, or
        // plus 1.5 otherwise, with no flying or gliding adjustment.
        if(info.equals("leftSide"))
        {
            LeftArm.field_78795_f = 0F;
            LeftArm.field_78796_g = -0.5f;
            LeftArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;

            // With a level head at t = 0, the laser case gives X of about 0.429 and the other case
            // about -0.071.
            if(LegendsProperties.IRONMAN_LASER.get(player) > 0){
                LeftArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F + 2f;
            }
            else{
                LeftArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F + 1.5f;
            }
            LeftArm.field_78796_g += Head.field_78796_g;


        }

        // "rightSide" mirrors "leftSide", with Y starting at +0.5 and the same IRONMAN_LASER
        // choice between +2 and +1.5.
        if(info.equals("rightSide"))
        {
            RightArm.field_78795_f = 0F;
            RightArm.field_78796_g = 0.5f;
            RightArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;

            if(LegendsProperties.IRONMAN_LASER.get(player) > 0){
                RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F + 2f;
            }
            else{
                RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F + 1.5f;
            }

            RightArm.field_78796_g += Head.field_78796_g;

        }

        // An up aim uses the pitch term with a factor of 1.0 and adds -2.3 + 1.5, that is -0.8. A
        // level head at t = 0 gives cos(1.885) - 0.8, about -1.109. Z then gets +0.2 here and -0.2
        // in "rightUp".
        if(info.equals("leftUp"))
        {
            LeftArm.field_78795_f = 0F;
            LeftArm.field_78796_g = 0F;
            LeftArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;

            LeftArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.0F - 2.3F + 1.5f;
            LeftArm.field_78796_g += Head.field_78796_g;


            // 0.2 is a double literal, and the compound += converts the sum back to float.
            LeftArm.field_78808_h += 0.2;


        }

        if(info.equals("rightUp"))
        {
            RightArm.field_78795_f = 0F;
            RightArm.field_78796_g = 0F;
            RightArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;

            RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.0F - 2.3F + 1.5f;
            RightArm.field_78796_g += Head.field_78796_g;


            RightArm.field_78808_h += -0.2;


        }

    }
    /**
     * The sitting or riding pose. The arms add -π/5 (about -0.628) to the X they already have,
     * while the legs are assigned X -1.4566371 and Y of ±π/10. Any leg motion from walking is
     * replaced, but the arm motion is kept.
     */
    private void sittingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,Entity entity)
    {
        RightArm.field_78795_f += (-(float)Math.PI / 5F);
        LeftArm.field_78795_f += (-(float)Math.PI / 5F);
        this.rightleg.field_78795_f = -1.4566371F;
        this.leftleg.field_78795_f = -1.4566371F;
        this.rightleg.field_78796_g = 0.31415927F;
        this.leftleg.field_78796_g = -0.31415927F;


    }

    /**
     * These are the remaining tentacle segment fields. Together with the block near the top, they
     * cover all 42 segments of the six chains.
     */
    public MowzieModelRenderer TentacleAttack1;
    public MowzieModelRenderer TentacleAttack4;
    public MowzieModelRenderer TentacleAttack6;
    public MowzieModelRenderer TentacleAttack9;
    public MowzieModelRenderer TentacleAttack11;
    public MowzieModelRenderer TentacleAttack13;
    public MowzieModelRenderer TentacleAttack17;
    public MowzieModelRenderer TentacleAttack18;
    public MowzieModelRenderer TentacleAttack20;
    public MowzieModelRenderer TentacleAttack24;
    public MowzieModelRenderer TentacleAttack26;
    public MowzieModelRenderer TentacleAttack27;
    public MowzieModelRenderer TentacleAttack32;
    public MowzieModelRenderer TentacleAttack34;
    public MowzieModelRenderer TentacleAttack35;
    public MowzieModelRenderer TentacleAttack38;
    public MowzieModelRenderer TentacleAttack40;
    public MowzieModelRenderer TentacleAttack41;

    /**
     * Two swimming poses. If the entity's X and Z equal their previous-tick values, a treading
     * pose is set; otherwise a stroke pose with the arms overhead. Moving only vertically still
     * counts as standing still.
     */
    private void swimmingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn)
    {
        if ((entityIn.field_70165_t == entityIn.field_70169_q) && (entityIn.field_70161_v == entityIn.field_70166_s)) {

            // The treading arms get X = -1 + 0.3 cos(limbSwing * 0.6662 + π), which runs between
            // -1.3 and -0.7, and a fixed Y of +1 on the right and -1 on the left.
            this.RightArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
            this.LeftArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;

            this.RightArm.field_78796_g = +1.0F;
            this.LeftArm.field_78796_g = -1.0F;

            // Z follows the tick count: the right arm gets -0.5 cos(t * 0.3 + π) and the left the
            // same with a + sign, so the arms move as mirror images.
            this.RightArm.field_78808_h = -MathHelper.func_76134_b(entityIn.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;
            this.LeftArm.field_78808_h = +MathHelper.func_76134_b(entityIn.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;

            // The legs kick half a cycle apart because the left leg's argument has π added. When
            // the right leg is at +0.5, the left is at -0.5.
            this.rightleg.field_78795_f = MathHelper.func_76134_b(entityIn.field_70173_aa * 0.6662F) * 0.5F;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(entityIn.field_70173_aa * 0.6662F + (float) Math.PI) * 0.5F;
        } else {

            // 85.943665 is 1.5 times 57.295776 (degrees per radian), so the pitch is applied at
            // two thirds of its radian value before the -1.3 tilt. A pitch of 30 degrees gives
            // 0.349 - 1.3, about -0.951.
            this.Head.field_78795_f = (headPitch / 85.943665F) - 1.3F;
            this.Head.field_78796_g = netHeadYaw / 57.295776F;

            // The stroke arms get X = -3 + 0.3 cos(...), between -3.3 and -2.7, and Z = ∓0.75
            // cos(...), with both forearms zeroed.
            this.RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
            this.Rightarm2.field_78795_f = 0.0F;
            this.LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
            this.Leftarm2.field_78795_f = 0.0F;

            this.RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
            this.LeftArm.field_78808_h = +MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;

            // The leg kick is multiplied by limbSwingAmount, so it shrinks to nothing when that
            // amount is 0. The lower legs are straightened and the leg Y and Z angles are cleared.
            this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
            this.rightleg2.field_78795_f = 0.0F;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
            this.leftleg2.field_78795_f = 0.0F;

            this.rightleg.field_78796_g = 0.0F;
            this.leftleg.field_78796_g = -0.0F;
            this.rightleg.field_78808_h = 0.0F;
            this.leftleg.field_78808_h = 0.0F;
        }
    }

    /**
     * Applies a punch to the torso and arms from the model's field_78095_p, which the formulas
     * below treat as a 0 to 1 swing progress. It first twists the chest and arms on Y and X, then
     * moves the right upper and lower arm by an amount that depends on an ease-out curve and
     * Head's X. The left side gets the same movement, with Y and Z mirrored, only when
     * PlayerHelper.isUsingBothHands is true.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player)
    {
        // -9990 acts as a sentinel: any field_78095_p at or below it skips the whole animation.
        if (this.field_78095_p > -9990.0F) {
            float swing = this.field_78095_p;
            // speedYdegree = 0.2 sin(2π √p). It is 0 at p = 0, 0.2 at p = 0.0625, 0 again at p =
            // 0.25 and -0.2 at p = 0.5625.
            float speedYdegree = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * 3.1415927F * 2.0F) * 0.2F;
            // The chest takes the full twist on Y. Each arm box takes half of it on both Y and X.
            chest.field_78796_g += speedYdegree;

            upperArmR.field_78796_g = (float) (upperArmR.field_78796_g + speedYdegree * 0.5D);
            upperArmR.field_78795_f = (float) (upperArmR.field_78795_f + speedYdegree * 0.5D);

            lowerArmR.field_78796_g = (float) (lowerArmR.field_78796_g + speedYdegree * 0.5D);
            lowerArmR.field_78795_f = (float) (lowerArmR.field_78795_f + speedYdegree * 0.5D);

            upperArmL.field_78796_g = (float) (upperArmL.field_78796_g + speedYdegree * 0.5D);
            upperArmL.field_78795_f = (float) (upperArmL.field_78795_f + speedYdegree * 0.5D);

            lowerArmL.field_78796_g = (float) (lowerArmL.field_78796_g + speedYdegree * 0.5D);
            lowerArmL.field_78795_f = (float) (lowerArmL.field_78795_f + speedYdegree * 0.5D);

            // swing becomes 1 - (1 - p)^4, an ease-out curve. At p = 0.5 it is 0.9375, so
            // swingChange = sin(0.9375π), about 0.195.
            swing = 1.0F - this.field_78095_p;
            swing *= swing;
            swing *= swing;
            swing = 1.0F - swing;
            float swingChange = MathHelper.func_76126_a(swing * 3.1415927F);
            // headChange is sin(pπ) times 0.75 times how far Head's X is below 0.7. With a level
            // head at p = 0.5 it comes to 0.525.
            float headChange = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(head.field_78795_f - 0.7F) * 0.75F;
            // armRXChange is half the gap between the right upper arm's current X and swingChange
            // * 1.2 + headChange. It reads that X after the twist above has been added, so the
            // order of these steps matters. For example, X 0 at p = 0.5 gives (0 - (0.234 +
            // 0.525)) * 0.5, about -0.38.
            float armRXChange = (float) (upperArmR.field_78795_f - (swingChange * 1.2D + headChange)) * 0.5F;
            // The Z change is -0.2 sin(pπ), reaching its largest size, -0.2, at mid swing.
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F * 0.5F;
            // The left X change uses a factor of 1.0 instead of 0.5, so when the left arm joins,
            // it moves the whole of its gap rather than half.
            float armLXChange = (float) (upperArmL.field_78795_f - (swingChange * 1.2D + headChange)) * 1.0F;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F * 0.5F;
            // The upper and lower right arm receive the same X and Z changes, but Y adds 3 times
            // speedYdegree to the upper arm and 1 times to the lower arm.
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g = (float) (upperArmR.field_78796_g + speedYdegree * 2.0F * 1.5D);
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g = (float) (lowerArmR.field_78796_g + speedYdegree * 2.0F * 0.5D);
            lowerArmR.field_78808_h += armRZChange;

            // The left arm mirrors the swing only when both hands are in use.
            if (PlayerHelper.isUsingBothHands(player)){
                // The left side uses the same X change as computed for it, with the Y and Z signs
                // flipped relative to the right.
                upperArmL.field_78795_f += armLXChange;
                upperArmL.field_78796_g = (float) (upperArmL.field_78796_g + -speedYdegree * 2.0F * 1.5D);
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange;
                lowerArmL.field_78796_g = (float) (lowerArmL.field_78796_g + -speedYdegree * 2.0F * 0.5D);
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }

    /**
     * Animates three segments of each of the six tentacle chains from the tick count, though not
     * at the same segment positions in every chain. In each chain the middle driven segment gets
     * twice the degree (1.0 against 0.5). The first extra number mostly rises along a chain, for
     * example 0, 0.5 and 1 in the chain from TentacleAttack1, and each chain starts from a
     * different value (0, 2.0, 0.8, 5.2, 8.2, 3.2), so the chains receive different arguments.
     */
    private void tentacleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player){

        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5f;

        float globalSpeed = 1.0f;
        float globalHeight = 1.0f;
        float globalDegree = 0.5f;

        this.walk(this.TentacleAttack1, 1 * globalSpeed, 1 * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack4, 1 * globalSpeed, 2 * globalDegree, false, 0.5f, 0f, limbSwing, limbSwingAmount);
        // TentacleAttack6 and TentacleAttack13 pass 1 as the second extra number, where every
        // other segment here passes 0.
        this.walk(this.TentacleAttack6, 1 * globalSpeed, 1 * globalDegree, false, 1f, 1f, limbSwing, limbSwingAmount);

        this.walk(this.TentacleAttack9, 1 * globalSpeed, 1 * globalDegree, false, 2.0f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack11, 1 * globalSpeed, 2 * globalDegree, false, 2.5f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack13, 1 * globalSpeed, 1 * globalDegree, false, 3.0f, 1f, limbSwing, limbSwingAmount);

        this.walk(this.TentacleAttack17, 1 * globalSpeed, 1 * globalDegree, false, 0.8f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack18, 1 * globalSpeed, 2 * globalDegree, false, 1.2f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack20, 1 * globalSpeed, 1 * globalDegree, false, 1.5f, 0f, limbSwing, limbSwingAmount);

        this.walk(this.TentacleAttack24, 1 * globalSpeed, 1 * globalDegree, false, 5.2f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack26, 1 * globalSpeed, 2 * globalDegree, false, 5.3f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack27, 1 * globalSpeed, 1 * globalDegree, false, 5.4f, 0f, limbSwing, limbSwingAmount);

        this.walk(this.TentacleAttack32, 1 * globalSpeed, 1 * globalDegree, false, 8.2f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack34, 1 * globalSpeed, 2 * globalDegree, false, 8.8f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack35, 1 * globalSpeed, 1 * globalDegree, false, 9.0f, 0f, limbSwing, limbSwingAmount);

        this.walk(this.TentacleAttack38, 1 * globalSpeed, 1 * globalDegree, false, 3.2f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack40, 1 * globalSpeed, 2 * globalDegree, false, 3.8f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack41, 1 * globalSpeed, 1 * globalDegree, false, 3.0f, 0f, limbSwing, limbSwingAmount);
    }

    /**
     * The swinging pose. The right arm is raised to -2.5, the legs are set to -0.5 and then swung
     * by the walking input, and the left arm finally takes the right arm's X, with Z -0.3.
     */
    private void swinging1Animation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        this.RightArm.field_78795_f = -2.5F;
        this.LeftArm.field_78795_f = -0.5F;
        this.leftleg.field_78795_f = -0.5F;
        this.rightleg.field_78795_f = -0.5F;
        limbSwingAmount = 0.5f;
        float speed = 0.2f;
        float degree = 3f;
        float inverted = 1f;
        float offset = 0f;
        float weight = 0.2f;
        // Each leg adds 1.5 cos(limbSwing * 0.2) + 0.1, ending between -1.9 and 1.1. Both legs get
        // the same value, so they move together.
        this.leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        this.rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        inverted = -1f;
        this.LeftArm.field_78795_f = this.RightArm.field_78795_f;
        this.LeftArm.field_78808_h = -0.3F;
    }

    private void swinging2Animation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        this.RightArm.field_78795_f = -2.2F;
        this.LeftArm.field_78795_f = -0.1F;
        this.leftleg.field_78795_f = 0.1F;
        this.rightleg.field_78795_f = 0.1F;
        limbSwingAmount = 0.5f;
        float speed = 0.3f;
        float degree = 0.3f;
        float inverted = 1f;
        float offset = 0f;
        float weight = 0.2f;
        this.leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        this.rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        inverted = -1f;
        this.LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
    }

    /**
     * While PlayerHelper.isFlying is true, this sets a flight pose: Head's X is shifted and
     * clamped, the yaw moves into Head's Z, the legs go straight, the arms are lowered or zeroed,
     * and the wing roots swing from the tick count. Otherwise, when
     * LegendsMathHelper.underBlockChecker2 is true, the wing roots flap and then have X fixed at
     * 1. With neither condition true, nothing changes.
     */
    private void flyingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        if(PlayerHelper.isFlying(player)){
            // Head's X becomes 4.7 plus its current X, clamped to the range 3.9 to 7.0. A current
            // X of 0 gives 4.7, and -1 gives 3.7, which clamps to 3.9. The clamp is done in double
            // and cast back to float.
            this.Head.field_78795_f = (float) Math.min(Math.max(4.7F + this.Head.field_78795_f, 3.9D), 7.0D);
            this.Head.field_78796_g = 0.0F;
            // The look yaw is cleared from Y and applied to Z instead, negated: 30 degrees of yaw
            // becomes -0.524 rad on Z.
            this.Head.field_78808_h = -(netHeadYaw / 57.295776F);
            this.rightleg.field_78795_f = this.leftleg.field_78795_f = 0.0F;

            // With web shooting, RightArm's X is lowered by 1.2 and LeftArm is assigned that new
            // right-hand value through the chained assignment. Without it, both arms are set to 0,
            // replacing any earlier arm pose.
            if(StatHelper.isAbilityActive(player, Stat.webShooting))
                this.LeftArm.field_78795_f = this.RightArm.field_78795_f += -1.2F;
            else this.LeftArm.field_78795_f = this.RightArm.field_78795_f = 0.0F;

            float globalSpeed = 0.2f;
            float globalHeight = 1.0f;
            float globalDegree = 4.0f;

            // The tick count and a fixed amount of 1.5 are used here, three times the 0.5 used by
            // the other tick-driven animations.
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 1.5F;

            // The left wing root has the invert flag set and the right does not, so the two roots
            // are driven in opposite directions.
            this.swing(this.WingLeft1, 1.0F * globalSpeed, 0.1F * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
            this.swing(this.WingRight1, 1.0F * globalSpeed, 0.1F * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);

        }else if(LegendsMathHelper.underBlockChecker2(player)){

            float globalSpeed = 0.2f;
            float globalHeight = 1.0f;
            float globalDegree = 4.0f;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 1.5F;

            this.flap(this.WingLeft1, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
            this.flap(this.WingRight1, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);

            // X is assigned 1 after the flap calls, so on both roots it ends at 1 whatever those
            // calls did to X.
            WingLeft1.field_78795_f = 1;
            WingRight1.field_78795_f = 1;
        }
    }

    /**
     * Moves HeadChin from the tick count with speed 0.3 and degree 1. It runs only while
     * SYMBIOTE_BITE is above zero and ACIDIC_SNACK is not.
     */
    private void bitingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        float biteSpeed = 0.1f;
        float biteDegree = 1.0f;

        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5f;

        this.offsetWalk(this.HeadChin, 3.0f * biteSpeed, 1.0f * biteDegree, false, 0f, 0.3f, limbSwing, limbSwingAmount, 0.2f);
    }

    /**
     * The slice pose for the left arm. The forearm is straightened, the arm's X is fixed at -1.6,
     * and its Y = -cos(t * 0.2) sweeps between -1 and 1 with getAnimationTicks.
     */
    private void sliceAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        this.Leftarm2.field_78795_f = 0f;
        this.LeftArm.field_78795_f = -1.6f;
        this.LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F - 0.0F);
    }

    /**
     * Opens the jaw from getAnimationTicks with X = 1 - 0.8 cos(t * 0.2), which runs from 0.2 at t
     * = 0 up to 1.8. It assigns the angle rather than adding to it, so the built 0.308 jaw angle
     * is replaced while this runs.
     */
    private void acidicSnackAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
    {
        this.HeadChin.field_78795_f = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.8F - 1.0F);
    }
}
