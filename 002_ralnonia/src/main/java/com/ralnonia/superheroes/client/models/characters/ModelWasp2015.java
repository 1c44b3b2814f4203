/*
 * Builds a costume player model out of many small textured boxes, grouped into nested trees that
 * hang from six roots. The constructor's last step attaches those roots to the inherited biped
 * head, body, arms and legs, so the boxes take those parts' rotations. Each frame the render
 * override first sets the hidden flag of the four wing roots from the player's
 * LegendsProperties.SCALE, then calls ModelPlayer's render, then reruns the rotation update. That
 * update's player branch swings the wing roots from the tick count while
 * LegendsMathHelper.underBlockCheckerFlight returns true. Last it redraws the inherited head and
 * headwear with a blended eyes texture, for players only when PlayerHelper.capeMovement returns
 * true, and the wing angles and hidden flags stay in fields until the next call overwrites them.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * Player model for this costume. It keeps the inherited biped renderers and hangs many small boxes
 * off six roots of its own: head, body, rightarm, leftarm, rightleg and leftleg.
 */
public class ModelWasp2015 extends ModelPlayer {
    /**
     * Costume boxes built in the constructor. Each one is linked there, directly or through other
     * boxes, beneath one of the six roots declared below, so it is drawn as part of that root's
     * tree and carries the pivot shifts and rotations of every box above it. A box's coordinates
     * are therefore read in its parent's frame, not in body space, and moving or turning a parent
     * moves everything beneath it.
     */
    public ModelRenderer Arm1, Arm1_1, Back1, Back2, Back3, Back4, Back5, Back6, Backlining1, Backlining2;
    public ModelRenderer Backlining3, Backlining4, Backpack1, Backpack2, Backpack3, Backpack4, Backpack5;
    public ModelRenderer BackpackBase, BackpackMiddle, BackpackMiddle1, BackpackMiddle2, BackpackMiddle3;
    public ModelRenderer BackpackMiddle4, Belt1, Belt10, Belt11, Belt12, Belt13, Belt14, Belt15, Belt16;
    public ModelRenderer Belt2, Belt3, Belt4, Belt5, Belt6, Belt7, Belt8, Belt9, Beltback1, Beltback10;
    public ModelRenderer Beltback11, Beltback12, Beltback13, Beltback14, Beltback15, Beltback16, Beltback2;
    public ModelRenderer Beltback3, Beltback4, Beltback5, Beltback6, Beltback7, Beltback8, Beltback9, Black1;
    public ModelRenderer Black2, Black3, Black4, Black5, Black6, Black7, Breast1, Breast2, EarGrey2;
    public ModelRenderer LeftWing1, LeftWing10, LeftWing11, LeftWing12, LeftWing13, LeftWing14, LeftWing15;
    public ModelRenderer LeftWing16, LeftWing17, LeftWing18, LeftWing19, LeftWing2, LeftWing20, LeftWing3;
    public ModelRenderer LeftWing4, LeftWing5, LeftWing6, LeftWing7, LeftWing8, LeftWing9, Leggrey1;
    public ModelRenderer Leggrey10, Leggrey11, Leggrey12, Leggrey13, Leggrey14, Leggrey2, Leggrey3, Leggrey4;
    public ModelRenderer Leggrey5, Leggrey6, Leggrey7, Leggrey8, Leggrey9, Lowergrey1, Lowergrey10;
    public ModelRenderer Lowergrey11, Lowergrey12, Lowergrey2, Lowergrey3, Lowergrey4, Lowergrey5;
    public ModelRenderer Lowergrey6, Lowergrey7, Lowergrey8, Lowergrey9, Lowerleg1, Lowerleg10, Lowerleg2;
    public ModelRenderer Lowerleg3, Lowerleg4, Lowerleg5, Lowerleg6, Lowerleg7, Lowerleg8, Lowerleg9;
    public ModelRenderer Particle1, Particle1_1, Particle2, Particle3, Particle4, Particle5, Particle6, Red1;
    public ModelRenderer Red19, Red2, Red20, Red21, Red22, Red23, Red24, Red29, Red30, Red31, Red32, Red33;
    public ModelRenderer Red34, Red35, Red36, Red37, Red37_1, Red38, Red385, Red38_1, Red39, Red39_1, Red40;
    public ModelRenderer Red40_1, Red41, Red41_1, Red42, Red42_1, Red43, Red435, Red43_1, Red44, Red445;
    public ModelRenderer Red44_1, Red45, Red45_1, Red46, Red46_1, Red47, Red48, Red49, Red50, RightWing1;
    public ModelRenderer RightWing10, RightWing11, RightWing12, RightWing13, RightWing14, RightWing15;
    public ModelRenderer RightWing16, RightWing17, RightWing18, RightWing19, RightWing2, RightWing20;
    public ModelRenderer RightWing3, RightWing4, RightWing5, RightWing6, RightWing7, RightWing8, RightWing9;
    public ModelRenderer Silver1, Silver10, Silver11, Silver12, Silver13, Silver14, Silver15, Silver16;
    public ModelRenderer Silver17, Silver18, Silver19, Silver2, Silver20, Silver21, Silver22, Silver23;
    public ModelRenderer Silver24, Silver25, Silver26, Silver27, Silver28, Silver29, Silver3, Silver30;
    public ModelRenderer Silver31, Silver32, Silver33, Silver34, Silver35, Silver36, Silver37, Silver38;
    public ModelRenderer Silver39, Silver4, Silver40, Silver41, Silver5, Silver6, Silver7, Silver8, Silver9;
    public ModelRenderer Stinger1, Stinger10, Stinger11, Stinger12, Stinger13, Stinger14, Stinger15;
    public ModelRenderer Stinger16, Stinger17, Stinger18, Stinger19, Stinger2, Stinger20, Stinger21;
    public ModelRenderer Stinger22, Stinger23, Stinger3, Stinger4, Stinger5, Stinger6, Stinger7, Stinger9;
    public ModelRenderer Strap1, Strap1_1, Strap2, Strap2_1, Strap3, Strap3_1, Strap4, Strap4_1, Top10;
    public ModelRenderer Top12, Top13, Top14, Top15, Top17, Top18, Top19, Top2, Top20, Top22, Top23, Top24;
    public ModelRenderer Top25, Top27, Top28, Top29, Top3, Top30, Top4, Top5, Top7, Top8, Top9, Upperleg1;
    public ModelRenderer Upperleg10, Upperleg11, Upperleg12, Upperleg13, Upperleg14, Upperleg2, Upperleg3;
    public ModelRenderer Upperleg4, Upperleg5, Upperleg6, Upperleg7, Upperleg8, Upperleg9, Wing1, Wing2;
    public ModelRenderer Wing3, Wing4, Wing5, Wing6, Wristband1, Wristband10, Wristband2, Wristband3;
    public ModelRenderer Wristband4, Wristband5, Wristband6, Wristband7, Wristband8, Wristband9;
    /**
     * Root of the head tree: the face, mouth, antenna, disk, ring and top boxes all hang from it.
     * Its box spans x -4..4, y -8..0, z -4..4 at texture offset 0,0. The constructor attaches it
     * under the inherited head renderer, so it turns with the head, and renderEyes draws it a
     * second time when it redraws that renderer.
     */
    public ModelRenderer head;
    /**
     * Root of the torso tree: chest plates, belts, backpack, straps and all four wing roots hang
     * from it. Its box spans x -4..4, y 0..12, z -2..2, and the constructor attaches it under the
     * inherited body renderer, so every torso box follows the body's pose.
     */
    public ModelRenderer body;
    /**
     * Right-arm root, carrying Wristband1 with its stingers, the Red21 group, Arm1, Red33 and
     * Red35. Its box spans x -3..1, y -2..10, z -2..2, and it is attached under the inherited
     * right-arm renderer.
     */
    public ModelRenderer rightarm;
    /**
     * Mirror of rightarm: the same 4x12x4 box placed at x -1..3 with the mirror flag, carrying
     * Wristband6 with its stingers, the Red37_1 group, Arm1_1, Red47 and Red49, attached under the
     * inherited left-arm renderer.
     */
    public ModelRenderer leftarm;
    /**
     * Right-leg root, box x -2..2, y 0..12, z -2..2; it carries Upperleg1 and Lowerleg1, each the
     * head of its own group of leg plates, and is attached under the inherited right-leg renderer.
     */
    public ModelRenderer rightleg;
    /**
     * Left-leg root with the same box as rightleg but mirrored; it carries Upperleg8 and Lowerleg6
     * and is attached under the inherited left-leg renderer.
     */
    public ModelRenderer leftleg;
    /**
     * Parent of Mouth2 to Mouth6, Head1 to Head7, Antenna1 and Antenna2. Mouth1 itself has no
     * angles and shares the head's pivot, so the angles set on those children are measured
     * straight from the head's frame.
     */
    public ModelRenderer Mouth1;
    public ModelRenderer Antenna3;
    public ModelRenderer Antenna4;
    public ModelRenderer Mouth7;
    public ModelRenderer Mouth8;
    /**
     * Mouth10 to Mouth17 attach here, and Mouth17 in turn carries Mouth18 to Mouth20 and both
     * MouthEnd boxes, so moving Mouth9's box pivot or angles moves thirteen boxes.
     */
    public ModelRenderer Mouth9;
    public ModelRenderer Antenna5;
    public ModelRenderer Antenna7;
    /**
     * Parent of Head9, Head10 and Head11; none of the four has angles, so all sit unturned in the
     * head's frame.
     */
    public ModelRenderer Head8;
    /**
     * Parent of Head13, Head14 and Head15, all built with the mirror flag placement on the x
     * 3.25..4.3 side, opposite Head8's group on the -4.3 side.
     */
    public ModelRenderer Head12;
    /**
     * Head12_1 has no angles of its own and carries seven small boxes (Head13_1 to Head15_1 and
     * Head16 to Head19), so each child's only turn is its own Z tilt of ±0.1820 or ±0.2731 rad.
     */
    public ModelRenderer Head12_1;
    /**
     * Parent of Eye2 and Eye3. Its 8x3x1 box spans z -4.1..-3.1, so its front face stands 0.1
     * ahead of the head box's front face at z -4 and the two faces do not share a plane.
     */
    public ModelRenderer Eye1;
    /**
     * Parent of Head21 to Head24; Head22 and Head23 are 3x3x2 blocks at x -4.1..-1.1 and 1.1..4.1,
     * the second mirrored, so they sit symmetric about x 0.
     */
    public ModelRenderer Head20;
    /**
     * Parent of all eighteen Eyeliner boxes; it has no angles, so their own Z tilts (for example
     * ±0.2731 on Eyeliner3 and Eyeliner6) are the only turns they get relative to the head.
     */
    public ModelRenderer EyeLiner;
    public ModelRenderer Antenna8;
    /**
     * Parent of Disk2 to Disk5, at x -4.49..-3.49 on one side of the head; Disk6 carries Disk7 to
     * Disk10 at x 3.49..4.49, mirrored, so the two groups match across x 0.
     */
    public ModelRenderer Disk1;
    public ModelRenderer Disk6;
    /**
     * Parent of Ring2, Ring3 and Ring4; Ring5 carries Ring6, Ring7 and Ring8 as the mirrored set
     * on the other side (x 3.14..4.15 against -4.15..-3.14).
     */
    public ModelRenderer Ring1;
    public ModelRenderer Ring5;
    /**
     * Parent of Grey1, Side2 and Antenna8_1. Side1 has no angles, so those children's X tilt of
     * 0.3665 rad is taken about the head's pivot.
     */
    public ModelRenderer Side1;
    /**
     * Parent of GreyEar1 and Grey5. Grey4 turns (1.0928, -0.0983, 0) and both children turn about
     * X only around the same pivot, so their X adds on: Grey5's 0.5918 makes about 1.6846 rad,
     * GreyEar1's 0.3187 makes about 1.4115 rad, both keeping Grey4's Y of -0.0983.
     */
    public ModelRenderer Grey4;
    /**
     * Mirror of Side1 on the other side of the head, carrying Antenna12, Side4 and Grey6 with the
     * Z signs of their partners flipped.
     */
    public ModelRenderer Side3;
    public ModelRenderer Antenna13;
    /**
     * Mirror of Grey4 with Y +0.0983; its children Grey10 and EarGrey2 gain the same summed X
     * tilts as Grey5 and GreyEar1.
     */
    public ModelRenderer Grey9;
    /**
     * Top1, Top6, Top11, Top16, Top21 and Top26 are 6x1x1 strips across the top of the head at
     * rising z, and each carries the next four Top boxes as corner caps, so Top2 to Top5 move with
     * Top1, Top7 to Top10 with Top6, and so on.
     */
    public ModelRenderer Top1;
    public ModelRenderer Top6;
    public ModelRenderer Top11;
    public ModelRenderer Top16;
    public ModelRenderer Top21;
    public ModelRenderer Top26;
    public ModelRenderer HeadBack1;
    public ModelRenderer Head1;
    public ModelRenderer Mouth2;
    public ModelRenderer Mouth3;
    public ModelRenderer Head2;
    public ModelRenderer Head3;
    /**
     * Antenna1 and Antenna2 are the only head parts with a pivot off the head's: y -0.4, so they
     * and their children Antenna9 and Antenna10 sit 0.4 higher and turn about that raised point.
     */
    public ModelRenderer Antenna1;
    public ModelRenderer Mouth4;
    public ModelRenderer Mouth5;
    public ModelRenderer Mouth6;
    public ModelRenderer Antenna2;
    public ModelRenderer Head4;
    public ModelRenderer Head5;
    public ModelRenderer Head6;
    public ModelRenderer Head7;
    public ModelRenderer Antenna9;
    public ModelRenderer Antenna10;
    public ModelRenderer Mouth10;
    public ModelRenderer Mouth11;
    public ModelRenderer Mouth12;
    public ModelRenderer Mouth13;
    public ModelRenderer Mouth14;
    public ModelRenderer Mouth15;
    public ModelRenderer Mouth16;
    /**
     * Child of Mouth9 and parent of Mouth18, Mouth19, Mouth20, MouthEnd1 and MouthEnd2, so these
     * five sit two links below Mouth9.
     */
    public ModelRenderer Mouth17;
    public ModelRenderer Mouth18;
    public ModelRenderer Mouth19;
    public ModelRenderer Mouth20;
    public ModelRenderer MouthEnd1;
    public ModelRenderer MouthEnd2;
    public ModelRenderer Antenna6;
    public ModelRenderer Antenna11;
    public ModelRenderer Head9;
    public ModelRenderer Head10;
    public ModelRenderer Head11;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer Head15;
    public ModelRenderer Head13_1;
    public ModelRenderer Head14_1;
    public ModelRenderer Head15_1;
    public ModelRenderer Head16;
    public ModelRenderer Head17;
    public ModelRenderer Head18;
    public ModelRenderer Head19;
    public ModelRenderer Eye2;
    public ModelRenderer Eye3;
    public ModelRenderer Head21;
    public ModelRenderer Head22;
    public ModelRenderer Head23;
    public ModelRenderer Head24;
    public ModelRenderer Eyeliner1;
    public ModelRenderer Eyeliner2;
    public ModelRenderer Eyeliner3;
    public ModelRenderer Eyeliner4;
    public ModelRenderer Eyeliner5;
    public ModelRenderer Eyeliner6;
    public ModelRenderer Eyeliner7;
    public ModelRenderer Eyeliner8;
    public ModelRenderer Eyeliner9;
    public ModelRenderer Eyeliner10;
    public ModelRenderer Eyeliner11;
    public ModelRenderer Eyeliner12;
    public ModelRenderer Eyeliner13;
    public ModelRenderer Eyeliner14;
    public ModelRenderer Eyeliner15;
    public ModelRenderer Eyeliner16;
    public ModelRenderer Eyeliner17;
    public ModelRenderer Eyeliner18;
    public ModelRenderer Disk2;
    public ModelRenderer Disk3;
    public ModelRenderer Disk4;
    public ModelRenderer Disk5;
    public ModelRenderer Disk7;
    public ModelRenderer Disk8;
    public ModelRenderer Disk9;
    public ModelRenderer Disk10;
    public ModelRenderer Ring2;
    public ModelRenderer Ring3;
    public ModelRenderer Ring4;
    public ModelRenderer Ring6;
    public ModelRenderer Ring7;
    public ModelRenderer Ring8;
    public ModelRenderer Grey1;
    public ModelRenderer Antenna8_1;
    public ModelRenderer Side2;
    public ModelRenderer Grey5;
    public ModelRenderer GreyEar1;
    public ModelRenderer Grey6;
    public ModelRenderer Antenna12;
    public ModelRenderer Side4;
    public ModelRenderer Grey10;

    /**
     * Creates every box first, then links the boxes into trees, and only at the end attaches the
     * six roots to the inherited biped parts. Links only record parent and child, so their order
     * is free: a child may be linked to a parent that is itself not yet linked anywhere. expand
     * goes to ModelPlayer alone; every box added here passes 0.0F as its last size argument, so
     * these boxes keep their size whatever expand is.
     */
    public ModelWasp2015(float expand) {
        // Runs before any box is built, which matters because each ModelRenderer created below
        // reads the owning model's texture size when it is constructed; whatever size ModelPlayer
        // records from these arguments is what every texture offset below is mapped against.
        super(expand, 0, 64, 128);
        // Pattern used for every box: the two ints pick the box's corner on the texture sheet
        // (here u 3, v 47), func_78793_a sets the pivot in the parent's frame, and func_78790_a
        // adds a box from a corner plus width, height and depth. Back1 therefore spans x 1.1..3.1,
        // y 9.8..11.8, z 1.1..2.1 in model units, near the lower back since body's box ends at y
        // 12 and z 2.
        Back1 = new ModelRenderer(this, 3, 47);
        Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        Back1.func_78790_a(1.1F, 9.8F, 1.1F, 2, 2, 1, 0.0F); // Back1
        // Turns the box 0.1367 rad about Z around its pivot, which is body's origin rather than
        // the box's own centre, so the distant box also slides sideways: its centre at y 10.8
        // moves about 10.8 × sin(0.1367) ≈ 1.47 units. setRotateAngle replaces all three angles,
        // so X and Y are set to zero here as well.
        this.setRotateAngle(Back1, 0.0F, 0.0F, 0.13665928F);
        Wing6 = new ModelRenderer(this, 20, 60);
        // The mirror flag must be set before func_78790_a, because a box takes the flag's value
        // when it is added; setting it afterwards would leave this box's texture unflipped. Wing6
        // uses it to show Wing5's texture area (both at u 20, v 60) flipped on the opposite side.
        Wing6.field_78809_i = true;
        Wing6.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing6.func_78790_a(-8.0F, 3.5F, -0.2F, 2, 1, 1, 0.0F); // Wing6
        // Wing6 is linked under Backpack1, not body, so this pose is applied on top of Backpack1's
        // X tilt of 0.0911 rad. Its Y and Z are Wing5's with signs flipped, which with the
        // mirrored x range (-8..-6 against 6..8) keeps the pair symmetric.
        this.setRotateAngle(Wing6, 0.0F, 0.18203785F, -0.91053826F);
        Red46 = new ModelRenderer(this, 3, 47);
        Red46.field_78809_i = true;
        Red46.func_78793_a(0.0F, 0.0F, 0.0F);
        Red46.func_78790_a(3.4F, 5.1F, -2.1F, 1, 4, 4, 0.0F); // Red46
        this.setRotateAngle(Red46, 0.0F, 0.0F, 0.045553092F);
        // Hangs from RightWingMain2 with no angles of its own, so it keeps whatever pose that wing
        // root has, including the flap set by wingsAnimation, and vanishes with the root whenever
        // renderWings hides it.
        RightWing17 = new ModelRenderer(this, 0, 69);
        RightWing17.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing17.func_78790_a(-6.6F, -0.3F, -0.2F, 3, 2, 1, 0.0F); // RightWing17
        // Linked under Antenna1, whose pivot is 0.4 above the head's, so this box is drawn 0.4
        // higher than its y -1.9 suggests and also takes Antenna1's three-axis turn.
        Antenna9 = new ModelRenderer(this, 40, 36);
        Antenna9.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna9.func_78790_a(-3.4F, -1.9F, -5.03F, 1, 1, 1, 0.0F); // Antenna9
        Back2 = new ModelRenderer(this, 3, 47);
        Back2.field_78809_i = true;
        Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        Back2.func_78790_a(-3.1F, 9.8F, 1.1F, 2, 2, 1, 0.0F); // Back2
        this.setRotateAngle(Back2, 0.0F, 0.0F, -0.13665928F);
        // Three levels deep: Lowergrey2 hangs from Lowerleg3, which hangs from Lowerleg1 on
        // rightleg. It has no angles itself but inherits Lowerleg3's X tilt of -0.1367 rad, so
        // changing Lowerleg3's angle or box moves this one as well.
        Lowergrey2 = new ModelRenderer(this, 44, 50);
        Lowergrey2.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey2.func_78790_a(1.2F, 7.0F, -0.98F, 1, 1, 4, 0.0F); // Lowergrey2
        // Child of Head12_1, which has no angles, so the -0.2731 rad Z tilt here is this box's
        // whole turn relative to the head; Head19 and Head18 use +0.2731 on the mirrored side.
        Head16 = new ModelRenderer(this, 45, 37);
        Head16.field_78809_i = true;
        Head16.func_78793_a(0.0F, 0.0F, 0.0F);
        Head16.func_78790_a(-2.6F, -6.86F, -4.26F, 1, 1, 1, 0.0F); // Head16
        this.setRotateAngle(Head16, 0.0F, 0.0F, -0.27314404F);
        // Sits at z 1.31..2.31, 0.31 past body's back face at z 2, and hangs straight from body
        // with no turn, so it stays fixed on the back whatever the wings do.
        Particle6 = new ModelRenderer(this, 57, 21);
        Particle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Particle6.func_78790_a(-0.5F, 9.2F, 1.31F, 1, 1, 1, 0.0F); // Particle6
        // Antenna13 is its twin: same size and X tilt of 0.3665 rad but mirrored and placed at x
        // 3.2..4.2 instead of -4.2..-3.2, so the two sit symmetric about x 0.
        Antenna8 = new ModelRenderer(this, 42, 40);
        Antenna8.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna8.func_78790_a(-4.2F, -3.1F, -3.5F, 1, 1, 3, 0.0F); // Antenna8
        this.setRotateAngle(Antenna8, 0.36651915F, 0.0F, 0.0F);
        Head11 = new ModelRenderer(this, 45, 37);
        Head11.field_78809_i = true;
        Head11.func_78793_a(0.0F, 0.0F, 0.0F);
        Head11.func_78790_a(-4.28F, -2.8F, -4.08F, 1, 1, 1, 0.0F); // Head11
        // Wing boxes are read in the wing root's frame, whose pivot is at x -2.0 on the body; this
        // box's x range -11.9..-6.9 puts it 4.9 to 9.9 units out along the wing, and its own Z
        // turn of 0.2276 rad is added on top of the root's pose.
        RightWing5 = new ModelRenderer(this, 1, 72);
        RightWing5.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing5.func_78790_a(-11.9F, 3.0F, -0.25F, 5, 2, 1, 0.0F); // RightWing5
        this.setRotateAngle(RightWing5, 0.0F, 0.0F, 0.22759093F);
        RightWing9 = new ModelRenderer(this, 0, 67);
        // A pivot offset of 0.1 on y shifts this box 0.1 down from RightWingMain's pivot (positive
        // y is downward, as the head box at y -8..0 above body's 0..12 shows). RightWing7,
        // LeftWing7 and LeftWing9 use the same offset.
        RightWing9.func_78793_a(0.0F, 0.1F, 0.0F);
        RightWing9.func_78790_a(-3.0F, -0.1F, -0.25F, 3, 1, 1, 0.0F); // RightWing9
        Top4 = new ModelRenderer(this, 46, 35);
        Top4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Child of Top1 with no angles; Top1's strip spans x -3..3, and this cube at x 3..4 caps
        // its right end 0.1 lower at y -8.3. Top2, Top3 and Top5 fill the other end caps of the
        // same strip.
        Top4.func_78790_a(3.0F, -8.3F, -1.2F, 1, 1, 1, 0.0F); // Top4
        Ring3 = new ModelRenderer(this, 32, 51);
        Ring3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ring3.func_78790_a(-4.14F, -6.15F, 0.9F, 1, 4, 2, 0.0F); // Ring3
        Particle4 = new ModelRenderer(this, 57, 17);
        Particle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Particle4.func_78790_a(-3.9F, 4.9F, -8.0F, 1, 1, 1, 0.0F); // Particle4
        // Placed 8 units in front of body's origin (z -8..-7), so the π/4 turn about X moves it
        // far: its corner at y 4.9, z -8 lies about 9.38 units from the pivot, and a 45° turn
        // carries it about 2 × 9.38 × sin(22.5°) ≈ 7.2 units. Particle5 takes the same turn on the
        // mirrored side.
        this.setRotateAngle(Particle4, 0.7853982F, 0.0F, 0.0F);
        Red34 = new ModelRenderer(this, 0, 49);
        Red34.func_78793_a(0.0F, 0.0F, 0.0F);
        // Child of Red33 on the right arm with no angles, so it stays aligned with Red33; Red48
        // under Red47 is the left-arm counterpart placed at x -1 instead of 0 with the mirror
        // flag.
        Red34.func_78790_a(0.0F, -1.4F, -2.07F, 1, 1, 1, 0.0F); // Red34
        Side1 = new ModelRenderer(this, 41, 32);
        Side1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x2x4 plate at x -4.15..-3.15, 0.15 outside the head box's side face at x -4, so the
        // two faces do not coincide.
        Side1.func_78790_a(-4.15F, -2.02F, -3.98F, 1, 2, 4, 0.0F); // Side1
        Mouth5 = new ModelRenderer(this, 43, 34);
        Mouth5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Tilts 0.2443 rad about X; Mouth7 and Mouth8 use the same X tilt but hang straight from
        // head and add opposite Y and Z turns of ±0.0456 and ±0.2731, which keeps those two
        // mirrored about x 0.
        Mouth5.func_78790_a(-0.5F, 0.1F, -4.9F, 1, 1, 3, 0.0F); // Mouth5
        this.setRotateAngle(Mouth5, -0.2443461F, 0.0F, 0.0F);
        Top16 = new ModelRenderer(this, 46, 35);
        Top16.func_78793_a(0.0F, 0.0F, 0.0F);
        // Strip spanning x -3..3, y -8.4..-7.4, z 2.7..3.7, slightly above the head box's top at y
        // -8; it carries Top17 to Top20 as its end caps.
        Top16.func_78790_a(-3.0F, -8.4F, 2.7F, 6, 1, 1, 0.0F); // Top16
        Top18 = new ModelRenderer(this, 46, 35);
        Top18.func_78793_a(0.0F, 0.0F, 0.0F);
        Top18.func_78790_a(-4.2F, -8.0F, 2.7F, 1, 1, 1, 0.0F); // Top18
        Head1 = new ModelRenderer(this, 41, 32);
        Head1.func_78793_a(0.0F, 0.0F, 0.0F);
        Head1.func_78790_a(-0.51F, -3.5F, -5.3F, 1, 4, 1, 0.0F); // Head1
        this.setRotateAngle(Head1, -0.4098033F, 0.0F, 0.0F);
        // Strap2 hangs from body while Strap2_1, built with the same box and angles, hangs from
        // Backpack1 and so also takes Backpack1's 0.0911 rad X tilt; the two are therefore drawn
        // in slightly different places. Strap1/Strap1_1, Strap3/Strap3_1 and Strap4/Strap4_1
        // follow the same split.
        Strap2 = new ModelRenderer(this, 40, 32);
        Strap2.field_78809_i = true;
        Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap2.func_78790_a(-3.5F, 0.6F, 1.3F, 4, 1, 1, 0.0F); // Strap2
        this.setRotateAngle(Strap2, -0.091106184F, 0.0F, 0.3642502F);
        // Chain body → Silver16 → Silver17 → Particle2: Silver16 turns (0, -π/4, 0.3187) and
        // Silver17 adds Y 0.5918, so this unturned box sits in that combined frame; Particle3
        // under Silver19 under Silver18 is the mirrored chain.
        Particle2 = new ModelRenderer(this, 57, 17);
        Particle2.field_78809_i = true;
        Particle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Particle2.func_78790_a(-2.8F, 1.4F, -1.52F, 1, 1, 1, 0.0F); // Particle2
        // Head of the right wrist group: fifteen children, the stingers and Wristband2 to
        // Wristband5. Its box at x -3.15..-2.15 sticks 0.15 past rightarm's outer face at x -3,
        // and Wristband2 at 0.1..1.1 passes the inner face at x 1 by 0.1.
        Wristband1 = new ModelRenderer(this, 18, 42);
        Wristband1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wristband1.func_78790_a(-3.15F, 6.8F, -2.0F, 1, 2, 4, 0.0F); // Wristband1
        Mouth12 = new ModelRenderer(this, 27, 34);
        Mouth12.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth12.func_78790_a(-0.25F, -1.6F, -5.2F, 1, 1, 1, 0.0F); // Mouth12
        // Hangs from Silver18, which turns (0, π/4, -0.3187); this adds Y -0.5918, the opposite of
        // Silver17's +0.5918 under Silver16, so the two chains match across the body.
        Silver19 = new ModelRenderer(this, 0, 55);
        Silver19.field_78809_i = true;
        Silver19.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver19.func_78790_a(2.1F, 1.4F, -1.5F, 1, 1, 1, 0.0F); // Silver19
        this.setRotateAngle(Silver19, 0.0F, -0.59184116F, 0.0F);
        // One of four mouth-side plates (Head4 to Head7) turned on all three axes; Head5 and Head7
        // are a mirrored pair placed at x -3.6 and -0.4 with opposite-signed Y and Z turns, as are
        // Head4 and Head6.
        Head5 = new ModelRenderer(this, 45, 33);
        Head5.func_78793_a(0.0F, 0.0F, 0.0F);
        Head5.func_78790_a(-3.6F, -0.36F, -5.18F, 4, 1, 1, 0.0F); // Head5
        this.setRotateAngle(Head5, -0.22759093F, 0.22759093F, 0.37123153F);
        Top1 = new ModelRenderer(this, 46, 35);
        Top1.func_78793_a(0.0F, 0.0F, 0.0F);
        Top1.func_78790_a(-3.0F, -8.4F, -1.2F, 6, 1, 1, 0.0F); // Top1
        Upperleg11 = new ModelRenderer(this, 17, 52);
        Upperleg11.field_78809_i = true;
        Upperleg11.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg11.func_78790_a(1.18F, 0.0F, 1.02F, 1, 2, 1, 0.0F); // Upperleg11
        Silver2 = new ModelRenderer(this, 0, 55);
        Silver2.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver2.func_78790_a(0.1F, -1.6F, -1.5F, 1, 1, 1, 0.0F); // Silver2
        // Head of a three-box chain: Silver29 hangs here and Silver30 from Silver29, and neither
        // has angles, so both inherit this π/4 X turn and 0.2731 Z turn as their whole pose.
        Silver28 = new ModelRenderer(this, 0, 55);
        Silver28.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver28.func_78790_a(-2.5F, 0.0F, -3.7F, 2, 1, 1, 0.0F); // Silver28
        this.setRotateAngle(Silver28, 0.7853982F, 0.0F, 0.27314404F);
        // Left-arm plate at x 2.1..3.1, 0.1 outside the left arm box's face at x 3; Arm1 on the
        // right arm mirrors it at -3.1..-2.1 against that arm's face at x -3.
        Arm1_1 = new ModelRenderer(this, 0, 32);
        Arm1_1.field_78809_i = true;
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(2.1F, 2.1F, -1.5F, 1, 5, 3, 0.0F); // Arm1_1
        Head24 = new ModelRenderer(this, 45, 33);
        Head24.func_78793_a(0.0F, 0.0F, 0.0F);
        Head24.func_78790_a(-1.5F, -8.25F, -2.6F, 3, 1, 1, 0.0F); // Head24
        Top15 = new ModelRenderer(this, 46, 35);
        Top15.func_78793_a(0.0F, 0.0F, 0.0F);
        Top15.func_78790_a(3.2F, -8.0F, 1.3F, 1, 1, 1, 0.0F); // Top15
        // Mouth6 and Mouth4 are a pair with Z turns of -0.5463 and +0.5463 at x 0.3 and -1.3;
        // Mouth2 and Mouth3 repeat the same Z pair higher up at y -2.0.
        Mouth6 = new ModelRenderer(this, 41, 36);
        Mouth6.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth6.func_78790_a(0.3F, -1.0F, -5.1F, 1, 1, 1, 0.0F); // Mouth6
        this.setRotateAngle(Mouth6, 0.0F, 0.0F, -0.5462881F);
        // Sits under Mouth17, two links below Mouth9, and turns -π/4 about Y; MouthEnd1 uses +π/4
        // at x 2.6 instead of -3.6, so the two ends match across x 0.
        MouthEnd2 = new ModelRenderer(this, 42, 40);
        MouthEnd2.func_78793_a(0.0F, 0.0F, 0.0F);
        MouthEnd2.func_78790_a(-3.6F, -1.6F, -4.05F, 1, 1, 1, 0.0F); // MouthEnd2
        this.setRotateAngle(MouthEnd2, 0.0F, -0.7853982F, 0.0F);
        // Body root box, 8x12x4 at texture offset 16,16; all torso boxes hang from this renderer,
        // so its pivot at (0,0,0) is the point most body parts turn about.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F); // Body
        Top23 = new ModelRenderer(this, 46, 35);
        Top23.func_78793_a(0.0F, 0.0F, 0.0F);
        Top23.func_78790_a(3.2F, -7.7F, 3.0F, 1, 1, 1, 0.0F); // Top23
        RightWing19 = new ModelRenderer(this, 0, 67);
        RightWing19.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing19.func_78790_a(-3.3F, -0.6F, -0.2F, 4, 1, 1, 0.0F); // RightWing19
        this.setRotateAngle(RightWing19, 0.0F, 0.0F, -0.18203785F);
        // Stingers on both wrists share texture 12,40 and a 1x2x1 box at y 6.72..8.72, each turned
        // ±π/4 about Y around the arm's pivot; Stinger2's corner at x 0.1, z -2.2 lies 2.2 from
        // that axis, so the turn moves it about 2 × 2.2 × sin(22.5°) ≈ 1.68 units.
        Stinger2 = new ModelRenderer(this, 12, 40);
        Stinger2.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger2.func_78790_a(0.1F, 6.72F, -2.2F, 1, 2, 1, 0.0F); // Stinger2
        this.setRotateAngle(Stinger2, 0.0F, 0.7853982F, 0.0F);
        // Back plate at z 3.4..4.4, 0.4 outside the head box's back face at z 4, drawn straight on
        // the head with no turn.
        HeadBack1 = new ModelRenderer(this, 44, 33);
        HeadBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadBack1.func_78790_a(-3.0F, -4.9F, 3.4F, 6, 5, 1, 0.0F); // HeadBack1
        Wing5 = new ModelRenderer(this, 20, 60);
        Wing5.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing5.func_78790_a(6.0F, 3.5F, -0.2F, 2, 1, 1, 0.0F); // Wing5
        this.setRotateAngle(Wing5, 0.0F, -0.18203785F, 0.91053826F);
        // Starts 3.6 units behind the head's origin and runs 5 units further back; its large X
        // turn of about 1.09 rad is also the base that Grey5 and GreyEar1 add their own X tilts
        // to.
        Grey4 = new ModelRenderer(this, 28, 37);
        Grey4.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey4.func_78790_a(-4.75F, -2.8F, 3.6F, 1, 1, 5, 0.0F); // Grey4
        this.setRotateAngle(Grey4, 1.0927507F, -0.098262034F, 0.0F);
        Mouth13 = new ModelRenderer(this, 27, 34);
        Mouth13.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth13.func_78790_a(-0.35F, -1.75F, -5.19F, 1, 1, 1, 0.0F); // Mouth13
        Silver13 = new ModelRenderer(this, 0, 55);
        Silver13.field_78809_i = true;
        Silver13.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver13.func_78790_a(-0.3F, -1.0F, -2.8F, 1, 1, 1, 0.0F); // Silver13
        this.setRotateAngle(Silver13, 0.0F, -0.7853982F, 0.4553564F);
        // Side plate at x -4.4..-3.4, 0.4 outside body's side face at x -4, with a small Z lean of
        // -0.0456; Red46 mirrors it at 3.4..4.4 with +0.0456.
        Red45 = new ModelRenderer(this, 3, 47);
        Red45.func_78793_a(0.0F, 0.0F, 0.0F);
        Red45.func_78790_a(-4.4F, 5.1F, -2.1F, 1, 4, 4, 0.0F); // Red45
        this.setRotateAngle(Red45, 0.0F, 0.0F, -0.045553092F);
        LeftWing2 = new ModelRenderer(this, 26, 73);
        LeftWing2.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing2.func_78790_a(-1.0F, -0.85F, -0.23F, 7, 1, 1, 0.0F); // LeftWing2
        this.setRotateAngle(LeftWing2, 0.0F, 0.0F, -0.091106184F);
        // Backlining4 hangs here with no angles, so it takes Backlining3's full (0, π/4, -0.3643)
        // turn; Backlining2 under Backlining1 repeats this on the other side with the Y and Z
        // signs flipped.
        Backlining3 = new ModelRenderer(this, 0, 43);
        Backlining3.func_78793_a(0.0F, 0.0F, 0.0F);
        Backlining3.func_78790_a(-3.7F, 0.1F, -1.7F, 1, 3, 1, 0.0F); // Backlining3
        this.setRotateAngle(Backlining3, 0.0F, 0.7853982F, -0.3642502F);
        Head13_1 = new ModelRenderer(this, 45, 37);
        Head13_1.field_78809_i = true;
        Head13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Head13_1.func_78790_a(-3.8F, -5.75F, -4.28F, 2, 1, 1, 0.0F); // Head13_1
        this.setRotateAngle(Head13_1, 0.0F, 0.0F, 0.18203785F);
        Upperleg6 = new ModelRenderer(this, 17, 52);
        Upperleg6.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg6.func_78790_a(-1.9F, 4.5F, -2.18F, 4, 1, 1, 0.0F); // Upperleg6
        this.setRotateAngle(Upperleg6, 0.0F, 0.0F, 0.045553092F);
        Silver11 = new ModelRenderer(this, 0, 55);
        Silver11.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver11.func_78790_a(-1.0F, -1.0F, -2.1F, 2, 1, 1, 0.0F); // Silver11
        this.setRotateAngle(Silver11, 0.7853982F, 0.0F, 0.0F);
        Eyeliner3 = new ModelRenderer(this, 42, 40);
        Eyeliner3.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner3.func_78790_a(-2.55F, -6.4F, -4.15F, 2, 1, 1, 0.0F); // Eyeliner3
        this.setRotateAngle(Eyeliner3, 0.0F, 0.0F, -0.27314404F);
        Stinger11 = new ModelRenderer(this, 12, 40);
        Stinger11.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger11.func_78790_a(-1.2F, 6.72F, -3.5F, 1, 2, 1, 0.0F); // Stinger11
        this.setRotateAngle(Stinger11, 0.0F, 0.7853982F, 0.0F);
        Top24 = new ModelRenderer(this, 46, 35);
        Top24.func_78793_a(0.0F, 0.0F, 0.0F);
        Top24.func_78790_a(-4.0F, -7.7F, 3.2F, 1, 1, 1, 0.0F); // Top24
        // Box x -0.5..0.5, y -2.1..-0.1, z -5.12..-4.12, so it stands 0.12 to 1.12 units in front
        // of the head's front face; Mouth1 has no angles, which keeps its fourteen children
        // measured from the head's frame.
        Mouth1 = new ModelRenderer(this, 41, 36);
        Mouth1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth1.func_78790_a(-0.5F, -2.1F, -5.12F, 1, 2, 1, 0.0F); // Mouth1
        Eyeliner6 = new ModelRenderer(this, 42, 40);
        Eyeliner6.field_78809_i = true;
        Eyeliner6.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner6.func_78790_a(0.55F, -6.4F, -4.15F, 2, 1, 1, 0.0F); // Eyeliner6
        this.setRotateAngle(Eyeliner6, 0.0F, 0.0F, 0.27314404F);
        // Like every Beltback box except Beltback1 it inherits Beltback1's pivot at y -2, so this
        // box given at y 11.2 is drawn at y 9.2 in body's frame.
        Beltback16 = new ModelRenderer(this, 42, 35);
        Beltback16.field_78809_i = true;
        Beltback16.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback16.func_78790_a(-0.2F, 11.2F, 1.25F, 1, 1, 1, 0.0F); // Beltback16
        // Mirror flag set on a box centred on x 0; it flips the texture across the 8-wide face,
        // and Eye2 and Eye3 hang here as the side pieces at x -4.05 and 3.05.
        Eye1 = new ModelRenderer(this, 41, 45);
        Eye1.field_78809_i = true;
        Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye1.func_78790_a(-4.0F, -5.1F, -4.1F, 8, 3, 1, 0.0F); // Eye1
        Silver23 = new ModelRenderer(this, 0, 55);
        Silver23.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver23.func_78790_a(0.4F, 2.8F, -4.1F, 1, 1, 1, 0.0F); // Silver23
        Eyeliner13 = new ModelRenderer(this, 41, 39);
        Eyeliner13.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner13.func_78790_a(-0.7F, -4.05F, -4.11F, 1, 1, 1, 0.0F); // Eyeliner13
        Eyeliner8 = new ModelRenderer(this, 42, 40);
        Eyeliner8.field_78809_i = true;
        Eyeliner8.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner8.func_78790_a(3.15F, -5.0F, -3.8F, 1, 2, 1, 0.0F); // Eyeliner8
        Silver12 = new ModelRenderer(this, 0, 55);
        Silver12.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver12.func_78790_a(-0.7F, -1.0F, -2.8F, 1, 1, 1, 0.0F); // Silver12
        this.setRotateAngle(Silver12, 0.0F, 0.7853982F, -0.4553564F);
        Silver24 = new ModelRenderer(this, 0, 55);
        Silver24.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver24.func_78790_a(1.75F, 3.24F, -2.48F, 1, 1, 1, 0.0F); // Silver24
        this.setRotateAngle(Silver24, 0.0F, 0.0F, 0.13665928F);
        Lowergrey4 = new ModelRenderer(this, 40, 49);
        Lowergrey4.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey4.func_78790_a(-1.98F, 7.3F, 1.1F, 4, 1, 1, 0.0F); // Lowergrey4
        Leggrey6 = new ModelRenderer(this, 12, 36);
        Leggrey6.field_78809_i = true;
        Leggrey6.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey6.func_78790_a(-2.1F, 2.0F, 1.1F, 1, 3, 1, 0.0F); // Leggrey6
        Red42_1 = new ModelRenderer(this, 0, 49);
        Red42_1.field_78809_i = true;
        Red42_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red42_1.func_78790_a(-0.7F, -2.0F, -2.09F, 3, 2, 1, 0.0F); // Red42_1
        this.setRotateAngle(Red42_1, 0.0F, 0.0F, 0.5009095F);
        Red43_1 = new ModelRenderer(this, 0, 49);
        Red43_1.field_78809_i = true;
        Red43_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red43_1.func_78790_a(0.0F, -2.0F, 1.1F, 2, 1, 1, 0.0F); // Red43_1
        // Belt1's pivot is y -2, and this child's pivot is at Belt1's, so a box given at y
        // 10.9..11.9 is drawn at 8.9..9.9 in body's frame; the same two-unit lift applies to every
        // Belt box under Belt1.
        Belt8 = new ModelRenderer(this, 42, 35);
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(-0.5F, 10.9F, -2.25F, 1, 1, 1, 0.0F); // Belt8
        Wristband5 = new ModelRenderer(this, 21, 46);
        Wristband5.func_78793_a(0.0F, 0.0F, 0.0F);
        Wristband5.func_78790_a(-2.58F, 6.6F, -1.0F, 1, 2, 2, 0.0F); // Wristband5
        this.setRotateAngle(Wristband5, 0.0F, 0.0F, 0.091106184F);
        // A 4x3x2 block on the head's upper front (x -2..2, y -8.27..-5.27, z -4.27..-2.27),
        // parent of Head21 to Head24.
        Head20 = new ModelRenderer(this, 44, 32);
        Head20.func_78793_a(0.0F, 0.0F, 0.0F);
        Head20.func_78790_a(-2.0F, -8.27F, -4.27F, 4, 3, 2, 0.0F); // Head20
        Top8 = new ModelRenderer(this, 46, 35);
        Top8.func_78793_a(0.0F, 0.0F, 0.0F);
        Top8.func_78790_a(-4.2F, -8.0F, 0.0F, 1, 1, 1, 0.0F); // Top8
        Silver3 = new ModelRenderer(this, 0, 55);
        Silver3.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver3.func_78790_a(-2.8F, 1.0F, -2.07F, 1, 1, 1, 0.0F); // Silver3
        Silver20 = new ModelRenderer(this, 0, 55);
        Silver20.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver20.func_78790_a(-3.6F, 1.9F, -0.48F, 1, 1, 1, 0.0F); // Silver20
        this.setRotateAngle(Silver20, 0.0F, -0.59184116F, 0.13665928F);
        Antenna6 = new ModelRenderer(this, 41, 36);
        Antenna6.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna6.func_78790_a(-3.65F, -4.4F, -2.4F, 1, 1, 1, 0.0F); // Antenna6
        Upperleg9 = new ModelRenderer(this, 17, 52);
        Upperleg9.field_78809_i = true;
        Upperleg9.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg9.func_78790_a(0.9F, 0.0F, -2.2F, 1, 5, 1, 0.0F); // Upperleg9
        this.setRotateAngle(Upperleg9, 0.0F, 0.0F, 0.045553092F);
        // Child of Belt1 and parent of Belt14, Belt15 and Belt16, so those three get both Belt1's
        // -2 lift and this box's frame; Belt2 plays the same role for Belt11 to Belt13 on the
        // other side.
        Belt3 = new ModelRenderer(this, 4, 45);
        Belt3.field_78809_i = true;
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(0.15F, 11.1F, -2.15F, 4, 1, 1, 0.0F); // Belt3
        Mouth4 = new ModelRenderer(this, 41, 37);
        Mouth4.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth4.func_78790_a(-1.3F, -0.9F, -5.1F, 1, 1, 1, 0.0F); // Mouth4
        this.setRotateAngle(Mouth4, 0.0F, 0.0F, 0.5462881F);
        RightWing13 = new ModelRenderer(this, 11, 66);
        RightWing13.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing13.func_78790_a(-13.4F, -4.5F, 0.0F, 2, 1, 1, 0.0F); // RightWing13
        this.setRotateAngle(RightWing13, 0.0F, 0.0F, -0.27314404F);
        Red47 = new ModelRenderer(this, 0, 49);
        Red47.field_78809_i = true;
        Red47.func_78793_a(0.0F, 0.0F, 0.0F);
        Red47.func_78790_a(-1.0F, -2.0F, -2.07F, 1, 1, 1, 0.0F); // Red47
        Belt4 = new ModelRenderer(this, 42, 35);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-0.3F, 11.0F, -2.25F, 1, 1, 1, 0.0F); // Belt4
        Head7 = new ModelRenderer(this, 45, 33);
        Head7.field_78809_i = true;
        Head7.func_78793_a(0.0F, 0.0F, 0.0F);
        Head7.func_78790_a(-0.4F, -0.36F, -5.18F, 4, 1, 1, 0.0F); // Head7
        this.setRotateAngle(Head7, -0.22759093F, -0.22759093F, -0.3642502F);
        // Under Antenna2, which hangs from Mouth1, so this box takes Antenna2's raised pivot at y
        // -0.4 and its three-axis turn; Antenna9 under Antenna1 is the mirrored counterpart at x
        // -3.4.
        Antenna10 = new ModelRenderer(this, 40, 36);
        Antenna10.field_78809_i = true;
        Antenna10.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna10.func_78790_a(2.4F, -1.9F, -5.03F, 1, 1, 1, 0.0F); // Antenna10
        Mouth7 = new ModelRenderer(this, 43, 34);
        Mouth7.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth7.func_78790_a(-1.2F, 0.23F, -4.9F, 1, 1, 3, 0.0F); // Mouth7
        this.setRotateAngle(Mouth7, -0.2443461F, 0.045553092F, 0.27314404F);
        LeftWing16 = new ModelRenderer(this, 0, 67);
        LeftWing16.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing16.func_78790_a(5.2F, 2.3F, -0.18F, 1, 3, 1, 0.0F); // LeftWing16
        this.setRotateAngle(LeftWing16, 0.0F, 0.0F, -0.4553564F);
        Head15 = new ModelRenderer(this, 45, 37);
        Head15.func_78793_a(0.0F, 0.0F, 0.0F);
        Head15.func_78790_a(3.28F, -2.8F, -4.08F, 1, 1, 1, 0.0F); // Head15
        RightWing20 = new ModelRenderer(this, 0, 78);
        RightWing20.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing20.func_78790_a(-11.2F, 0.2F, -0.16F, 5, 1, 1, 0.0F); // RightWing20
        // Mirror of Disk1: a 1x3x3 block at x 3.5..4.5 instead of -4.5..-3.5, both 0.5 outside the
        // head box's sides at ±4.
        Disk6 = new ModelRenderer(this, 48, 32);
        Disk6.field_78809_i = true;
        Disk6.func_78793_a(0.0F, 0.0F, 0.0F);
        Disk6.func_78790_a(3.5F, -5.7F, -1.3F, 1, 3, 3, 0.0F); // Disk6
        Mouth18 = new ModelRenderer(this, 27, 34);
        Mouth18.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth18.func_78790_a(-0.5F, -1.5F, -5.3F, 1, 1, 1, 0.0F); // Mouth18
        Back4 = new ModelRenderer(this, 4, 47);
        Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        Back4.func_78790_a(-3.98F, 9.5F, 1.1F, 1, 1, 1, 0.0F); // Back4
        this.setRotateAngle(Back4, 0.0F, 0.0F, 0.13665928F);
        // Hangs from Silver11, which turns π/4 about X, so this unturned box takes that whole 45°
        // turn around body's pivot.
        Particle1 = new ModelRenderer(this, 57, 17);
        Particle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Particle1.func_78790_a(-0.5F, -0.9F, -2.2F, 1, 1, 1, 0.0F); // Particle1
        Antenna8_1 = new ModelRenderer(this, 41, 36);
        Antenna8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna8_1.func_78790_a(-3.75F, -4.45F, -1.4F, 1, 1, 2, 0.0F); // Antenna8_1
        this.setRotateAngle(Antenna8_1, 0.36651915F, -0.0F, -0.17453292F);
        // First wing root. Its box is 18 long, x -0.9..17.1 from its own pivot, and its ten child
        // boxes are laid out along that length; RightWingMain is its mirror with pivot x -2.0 and
        // box x -17.1..0.9.
        LeftWingMain = new ModelRenderer(this, 18, 66);
        LeftWingMain.field_78809_i = true;
        // Pivot (2.0, 3.4, 1.9): right of centre, 3.4 down from body's top and 0.1 inside its back
        // face at z 2. Every child keeps a zero pivot, so the whole wing turns about this point.
        LeftWingMain.func_78793_a(2.0F, 3.4F, 1.9F);
        LeftWingMain.func_78790_a(-0.9F, -0.7F, -0.3F, 18, 1, 1, 0.0F); // LeftWingMain
        // Resting pose used until wingsAnimation first writes these angles; RightWingMain uses the
        // same X with Y and Z negated. Once a flap has written them they are not set back here,
        // since this code runs only in the constructor.
        this.setRotateAngle(LeftWingMain, -0.091106184F, -0.31869712F, -0.31869712F);
        Ring4 = new ModelRenderer(this, 31, 51);
        Ring4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ring4.func_78790_a(-4.14F, -6.15F, -2.9F, 1, 4, 2, 0.0F); // Ring4
        Antenna11 = new ModelRenderer(this, 41, 36);
        Antenna11.field_78809_i = true;
        Antenna11.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna11.func_78790_a(2.65F, -4.4F, -2.4F, 1, 1, 1, 0.0F); // Antenna11
        Wristband10 = new ModelRenderer(this, 21, 46);
        Wristband10.field_78809_i = true;
        Wristband10.func_78793_a(0.0F, 0.0F, 0.0F);
        Wristband10.func_78790_a(1.58F, 6.6F, -1.0F, 1, 2, 2, 0.0F); // Wristband10
        this.setRotateAngle(Wristband10, 0.0F, 0.0F, -0.091106184F);
        Top21 = new ModelRenderer(this, 43, 32);
        Top21.func_78793_a(0.0F, 0.0F, 0.0F);
        Top21.func_78790_a(-3.0F, -7.7F, 3.3F, 6, 1, 1, 0.0F); // Top21
        Silver1 = new ModelRenderer(this, 0, 55);
        Silver1.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver1.func_78790_a(-2.2F, -1.6F, -1.5F, 3, 1, 1, 0.0F); // Silver1
        this.setRotateAngle(Silver1, 0.7853982F, 0.0F, -0.5009095F);
        Red50 = new ModelRenderer(this, 0, 49);
        Red50.field_78809_i = true;
        Red50.func_78793_a(0.0F, 0.0F, 0.0F);
        Red50.func_78790_a(-1.0F, -0.7F, 1.07F, 1, 1, 1, 0.0F); // Red50
        Backlining4 = new ModelRenderer(this, 0, 43);
        Backlining4.func_78793_a(0.0F, 0.0F, 0.0F);
        Backlining4.func_78790_a(-3.7F, -0.3F, -1.7F, 1, 1, 1, 0.0F); // Backlining4
        Stinger12 = new ModelRenderer(this, 12, 40);
        Stinger12.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger12.func_78790_a(-1.2F, 6.72F, 2.5F, 1, 2, 1, 0.0F); // Stinger12
        this.setRotateAngle(Stinger12, 0.0F, -0.7853982F, 0.0F);
        Ring5 = new ModelRenderer(this, 32, 52);
        Ring5.field_78809_i = true;
        Ring5.func_78793_a(0.0F, 0.0F, 0.0F);
        Ring5.func_78790_a(3.15F, -6.9F, -2.0F, 1, 2, 4, 0.0F); // Ring5
        Lowergrey10 = new ModelRenderer(this, 40, 49);
        Lowergrey10.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey10.func_78790_a(-1.98F, 7.3F, 1.1F, 4, 1, 1, 0.0F); // Lowergrey10
        Head3 = new ModelRenderer(this, 43, 33);
        Head3.field_78809_i = true;
        Head3.func_78793_a(0.0F, 0.0F, 0.0F);
        Head3.func_78790_a(-1.3F, -1.0F, -5.15F, 2, 2, 1, 0.0F); // Head3
        this.setRotateAngle(Head3, -0.40142572F, 0.0F, 0.4537856F);
        Ring2 = new ModelRenderer(this, 32, 52);
        Ring2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ring2.func_78790_a(-4.15F, -3.5F, -2.0F, 1, 2, 4, 0.0F); // Ring2
        Red385 = new ModelRenderer(this, 3, 47);
        Red385.func_78793_a(0.0F, 0.0F, 0.0F);
        Red385.func_78790_a(-4.5F, 3.4F, -2.08F, 3, 2, 1, 0.0F); // Red385
        // Red385 hangs from Red38, and both turn only about Z around the same pivot, so their
        // angles add: 0.1367 − 0.4554 ≈ −0.3188 rad net in body's frame.
        this.setRotateAngle(Red385, 0.0F, 0.0F, -0.4553564F);
        Grey9 = new ModelRenderer(this, 28, 37);
        Grey9.field_78809_i = true;
        Grey9.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey9.func_78790_a(3.75F, -2.8F, 3.6F, 1, 1, 5, 0.0F); // Grey9
        this.setRotateAngle(Grey9, 1.0927507F, 0.098262034F, 0.0F);
        Lowerleg6 = new ModelRenderer(this, 0, 50);
        Lowerleg6.field_78809_i = true;
        Lowerleg6.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowerleg6.func_78790_a(-2.0F, 6.7F, -2.2F, 4, 1, 1, 0.0F); // Lowerleg6
        // Lower right wing root with pivot (-1.3, 4.8, 1.9), 1.4 units below the upper root's, and
        // a 14-long box at x -14.4..-0.4; LeftWingMain2 mirrors it at x 1.3 with box 0..14 and Y
        // and Z negated.
        RightWingMain2 = new ModelRenderer(this, 18, 66);
        RightWingMain2.func_78793_a(-1.3F, 4.8F, 1.9F);
        RightWingMain2.func_78790_a(-14.4F, -0.7F, -0.3F, 14, 1, 1, 0.0F); // RightWingMain2
        this.setRotateAngle(RightWingMain2, -0.045553092F, 0.27314404F, -0.59184116F);
        Disk4 = new ModelRenderer(this, 48, 34);
        Disk4.func_78793_a(0.0F, 0.0F, 0.0F);
        Disk4.func_78790_a(-4.49F, -5.3F, 1.2F, 1, 2, 1, 0.0F); // Disk4
        Head15_1 = new ModelRenderer(this, 45, 37);
        Head15_1.field_78809_i = true;
        Head15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Head15_1.func_78790_a(-2.0F, -6.85F, -4.26F, 1, 1, 1, 0.0F); // Head15_1
        this.setRotateAngle(Head15_1, 0.0F, 0.0F, -0.27314404F);
        Ring8 = new ModelRenderer(this, 31, 51);
        Ring8.field_78809_i = true;
        Ring8.func_78793_a(0.0F, 0.0F, 0.0F);
        Ring8.func_78790_a(3.14F, -6.15F, -2.9F, 1, 4, 2, 0.0F); // Ring8
        EyeLiner = new ModelRenderer(this, 44, 41);
        EyeLiner.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeLiner.func_78790_a(-1.0F, -5.5F, -4.15F, 2, 1, 1, 0.0F); // EyeLiner
        Beltback11 = new ModelRenderer(this, 42, 35);
        Beltback11.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback11.func_78790_a(-0.3F, 11.4F, 1.25F, 1, 1, 1, 0.0F); // Beltback11
        Red24 = new ModelRenderer(this, 0, 49);
        Red24.func_78793_a(0.0F, 0.0F, 0.0F);
        Red24.func_78790_a(-2.3F, -2.0F, -2.09F, 3, 2, 1, 0.0F); // Red24
        this.setRotateAngle(Red24, 0.0F, 0.0F, -0.5009095F);
        LeftWing13 = new ModelRenderer(this, 11, 66);
        LeftWing13.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing13.func_78790_a(10.9F, -4.45F, -0.2F, 2, 1, 1, 0.0F); // LeftWing13
        this.setRotateAngle(LeftWing13, 0.0F, 0.0F, 0.27314404F);
        // Three links deep (body → Belt1 → Belt3 → Belt16): it gets Belt1's -2 lift plus its own
        // -π/4 Y turn, so its given y 11.08 draws at 9.08.
        Belt16 = new ModelRenderer(this, 1, 60);
        Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt16.func_78790_a(-0.1F, 11.08F, -3.2F, 1, 1, 1, 0.0F); // Belt16
        this.setRotateAngle(Belt16, 0.0F, -0.7853982F, 0.0F);
        Silver25 = new ModelRenderer(this, 0, 55);
        Silver25.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver25.func_78790_a(0.6F, 3.8F, -3.9F, 1, 2, 1, 0.0F); // Silver25
        this.setRotateAngle(Silver25, 0.0F, -0.7853982F, 0.27314404F);
        Back5 = new ModelRenderer(this, 7, 51);
        Back5.field_78809_i = true;
        Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        Back5.func_78790_a(3.8F, 9.5F, 1.2F, 1, 2, 1, 0.0F); // Back5
        this.setRotateAngle(Back5, 0.0F, 0.0F, 0.13665928F);
        Top19 = new ModelRenderer(this, 46, 35);
        Top19.func_78793_a(0.0F, 0.0F, 0.0F);
        Top19.func_78790_a(3.0F, -8.3F, 2.7F, 1, 1, 1, 0.0F); // Top19
        Lowerleg5 = new ModelRenderer(this, 0, 50);
        Lowerleg5.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowerleg5.func_78790_a(-0.5F, 7.7F, -2.18F, 1, 4, 1, 0.0F); // Lowerleg5
        Mouth20 = new ModelRenderer(this, 27, 34);
        Mouth20.field_78809_i = true;
        Mouth20.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth20.func_78790_a(-0.35F, -1.6F, -5.3F, 1, 1, 1, 0.0F); // Mouth20
        Top29 = new ModelRenderer(this, 46, 35);
        Top29.func_78793_a(0.0F, 0.0F, 0.0F);
        Top29.func_78790_a(-4.0F, -6.4F, 3.2F, 1, 1, 1, 0.0F); // Top29
        Wristband4 = new ModelRenderer(this, 18, 47);
        Wristband4.func_78793_a(0.0F, 0.0F, 0.0F);
        Wristband4.func_78790_a(-3.0F, 6.8F, 1.1F, 4, 2, 1, 0.0F); // Wristband4
        Backpack2 = new ModelRenderer(this, 45, 34);
        Backpack2.func_78793_a(0.0F, 0.0F, 0.0F);
        Backpack2.func_78790_a(0.6F, 1.7F, 1.5F, 1, 3, 1, 0.0F); // Backpack2
        this.setRotateAngle(Backpack2, -0.091106184F, 0.0F, 0.045553092F);
        // Hangs from Backpack1 (X +0.0911) with its own X −0.0911 about the same pivot, so the two
        // cancel and this box is drawn untilted in body's frame; its children BackpackMiddle1 to 4
        // have no angles, so they stay untilted too. Backpack4, Backpack5 and BackpackBase cancel
        // the same way.
        BackpackMiddle = new ModelRenderer(this, 6, 47);
        BackpackMiddle.func_78793_a(0.0F, 0.0F, 0.0F);
        BackpackMiddle.func_78790_a(-1.0F, 1.7F, 1.58F, 2, 2, 1, 0.0F); // BackpackMiddle
        this.setRotateAngle(BackpackMiddle, -0.091106184F, 0.0F, 0.0F);
        Leggrey1 = new ModelRenderer(this, 8, 32);
        Leggrey1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey1.func_78790_a(-1.2F, 0.0F, -2.1F, 1, 5, 1, 0.0F); // Leggrey1
        Top25 = new ModelRenderer(this, 46, 35);
        Top25.func_78793_a(0.0F, 0.0F, 0.0F);
        Top25.func_78790_a(-4.2F, -7.7F, 3.0F, 1, 1, 1, 0.0F); // Top25
        Silver29 = new ModelRenderer(this, 0, 55);
        Silver29.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver29.func_78790_a(-0.8F, 0.0F, -3.7F, 1, 1, 1, 0.0F); // Silver29
        Belt7 = new ModelRenderer(this, 42, 35);
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(-0.5F, 11.5F, -2.25F, 1, 1, 1, 0.0F); // Belt7
        Silver32 = new ModelRenderer(this, 0, 55);
        Silver32.field_78809_i = true;
        Silver32.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver32.func_78790_a(-0.8F, -1.6F, -1.5F, 3, 1, 1, 0.0F); // Silver32
        this.setRotateAngle(Silver32, 0.7853982F, 0.0F, 0.5009095F);
        Lowergrey1 = new ModelRenderer(this, 44, 50);
        Lowergrey1.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey1.func_78790_a(-2.2F, 7.0F, -0.98F, 1, 1, 4, 0.0F); // Lowergrey1
        // Same 4x12x4 box and texture offset 0,16 as rightleg, but the mirror flag is set first so
        // this box reads that texture area flipped.
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F); // left leg mirror
        Particle5 = new ModelRenderer(this, 57, 17);
        Particle5.field_78809_i = true;
        Particle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Particle5.func_78790_a(2.9F, 4.9F, -8.0F, 1, 1, 1, 0.0F); // Particle5
        this.setRotateAngle(Particle5, 0.7853982F, 0.0F, 0.0F);
        Black3 = new ModelRenderer(this, 30, 58);
        Black3.func_78793_a(0.0F, 0.0F, 0.0F);
        Black3.func_78790_a(0.2F, 2.2F, -2.85F, 1, 1, 1, 0.0F); // Black3
        this.setRotateAngle(Black3, 0.18203785F, 0.0F, 0.27314404F);
        LeftWing3 = new ModelRenderer(this, 11, 66);
        LeftWing3.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing3.func_78790_a(14.0F, -5.4F, -0.23F, 2, 1, 1, 0.0F); // LeftWing3
        this.setRotateAngle(LeftWing3, 0.0F, 0.0F, 0.27314404F);
        Upperleg10 = new ModelRenderer(this, 17, 52);
        Upperleg10.field_78809_i = true;
        Upperleg10.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg10.func_78790_a(-0.1F, 0.0F, 1.2F, 2, 5, 1, 0.0F); // Upperleg10
        this.setRotateAngle(Upperleg10, 0.0F, 0.0F, 0.045553092F);
        Belt5 = new ModelRenderer(this, 42, 35);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-0.3F, 11.4F, -2.25F, 1, 1, 1, 0.0F); // Belt5
        Strap1_1 = new ModelRenderer(this, 40, 32);
        Strap1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap1_1.func_78790_a(-0.5F, 0.6F, 1.3F, 4, 1, 1, 0.0F); // Strap1_1
        this.setRotateAngle(Strap1_1, -0.091106184F, 0.0F, -0.3642502F);
        Red40_1 = new ModelRenderer(this, 0, 49);
        Red40_1.field_78809_i = true;
        Red40_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red40_1.func_78790_a(2.0F, -2.0F, -2.1F, 1, 4, 1, 0.0F); // Red40_1
        Top6 = new ModelRenderer(this, 46, 35);
        Top6.func_78793_a(0.0F, 0.0F, 0.0F);
        Top6.func_78790_a(-3.0F, -8.4F, 0.0F, 6, 1, 1, 0.0F); // Top6
        Wristband2 = new ModelRenderer(this, 18, 44);
        Wristband2.func_78793_a(0.0F, 0.0F, 0.0F);
        Wristband2.func_78790_a(0.1F, 6.8F, -2.0F, 1, 2, 4, 0.0F); // Wristband2
        Lowerleg4 = new ModelRenderer(this, 0, 50);
        Lowerleg4.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowerleg4.func_78790_a(-2.0F, 7.2F, 1.2F, 4, 1, 1, 0.0F); // Lowerleg4
        // Head root at texture offset 0,0 with an 8x8x8 box; its own angles stay zero, so head
        // parts turn only with the inherited head renderer it is attached to.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F); // Head
        Eyeliner9 = new ModelRenderer(this, 42, 41);
        Eyeliner9.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner9.func_78790_a(-4.15F, -3.6F, -4.08F, 1, 1, 1, 0.0F); // Eyeliner9
        Silver37 = new ModelRenderer(this, 0, 55);
        Silver37.field_78809_i = true;
        Silver37.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver37.func_78790_a(-0.1F, 2.6F, -0.02F, 1, 1, 2, 0.0F); // Silver37
        this.setRotateAngle(Silver37, 0.0F, 0.0F, -0.7853982F);
        Silver17 = new ModelRenderer(this, 0, 55);
        Silver17.field_78809_i = true;
        Silver17.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver17.func_78790_a(-3.1F, 1.4F, -1.5F, 1, 1, 1, 0.0F); // Silver17
        this.setRotateAngle(Silver17, 0.0F, 0.59184116F, 0.0F);
        Red49 = new ModelRenderer(this, 0, 49);
        Red49.field_78809_i = true;
        Red49.func_78793_a(0.0F, 0.0F, 0.0F);
        Red49.func_78790_a(-1.0F, -2.0F, 1.07F, 1, 2, 1, 0.0F); // Red49
        Eyeliner7 = new ModelRenderer(this, 42, 40);
        Eyeliner7.field_78809_i = true;
        Eyeliner7.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner7.func_78790_a(3.15F, -5.4F, -4.08F, 1, 1, 1, 0.0F); // Eyeliner7
        Silver9 = new ModelRenderer(this, 0, 55);
        Silver9.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver9.func_78790_a(-2.2F, -1.2F, 0.9F, 3, 1, 1, 0.0F); // Silver9
        this.setRotateAngle(Silver9, -0.7853982F, 0.0F, -0.27314404F);
        BackpackMiddle2 = new ModelRenderer(this, 6, 47);
        BackpackMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        BackpackMiddle2.func_78790_a(-0.5F, 2.9F, 1.56F, 1, 1, 1, 0.0F); // BackpackMiddle2
        Upperleg2 = new ModelRenderer(this, 17, 52);
        Upperleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg2.func_78790_a(-1.9F, 0.0F, -2.2F, 1, 5, 1, 0.0F); // Upperleg2
        this.setRotateAngle(Upperleg2, 0.0F, 0.0F, -0.045553092F);
        Head17 = new ModelRenderer(this, 45, 37);
        Head17.func_78793_a(0.0F, 0.0F, 0.0F);
        Head17.func_78790_a(1.8F, -5.75F, -4.28F, 2, 1, 1, 0.0F); // Head17
        this.setRotateAngle(Head17, 0.0F, 0.0F, -0.18203785F);
        Silver15 = new ModelRenderer(this, 0, 55);
        Silver15.field_78809_i = true;
        Silver15.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver15.func_78790_a(-0.7F, 1.2F, -2.4F, 1, 1, 1, 0.0F); // Silver15
        this.setRotateAngle(Silver15, 0.0F, -0.7853982F, -0.3642502F);
        Mouth16 = new ModelRenderer(this, 27, 34);
        Mouth16.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth16.func_78790_a(-0.35F, -1.45F, -5.19F, 1, 1, 1, 0.0F); // Mouth16
        Belt14 = new ModelRenderer(this, 1, 60);
        Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt14.func_78790_a(0.7F, 11.08F, -4.0F, 1, 1, 1, 0.0F); // Belt14
        this.setRotateAngle(Belt14, 0.0F, -0.7853982F, 0.0F);
        Red45_1 = new ModelRenderer(this, 0, 49);
        Red45_1.field_78809_i = true;
        Red45_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red45_1.func_78790_a(2.0F, -2.0F, 1.1F, 1, 4, 1, 0.0F); // Red45_1
        Ring6 = new ModelRenderer(this, 32, 52);
        Ring6.field_78809_i = true;
        Ring6.func_78793_a(0.0F, 0.0F, 0.0F);
        Ring6.func_78790_a(3.15F, -3.5F, -2.0F, 1, 2, 4, 0.0F); // Ring6
        Wing1 = new ModelRenderer(this, 20, 60);
        Wing1.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing1.func_78790_a(-1.1F, 2.3F, 1.2F, 2, 3, 1, 0.0F); // Wing1
        this.setRotateAngle(Wing1, 0.0F, -0.27314404F, -0.5009095F);
        Upperleg7 = new ModelRenderer(this, 17, 52);
        Upperleg7.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg7.func_78790_a(-1.92F, 4.5F, -2.0F, 1, 1, 4, 0.0F); // Upperleg7
        this.setRotateAngle(Upperleg7, 0.0F, 0.0F, 0.045553092F);
        Belt10 = new ModelRenderer(this, 42, 35);
        Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt10.func_78790_a(-0.2F, 11.2F, -2.25F, 1, 1, 1, 0.0F); // Belt10
        Top26 = new ModelRenderer(this, 43, 32);
        Top26.func_78793_a(0.0F, 0.0F, 0.0F);
        Top26.func_78790_a(-3.0F, -6.4F, 3.3F, 6, 1, 1, 0.0F); // Top26
        Beltback9 = new ModelRenderer(this, 1, 60);
        Beltback9.field_78809_i = true;
        Beltback9.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback9.func_78790_a(-0.1F, 11.08F, 2.2F, 1, 1, 1, 0.0F); // Beltback9
        this.setRotateAngle(Beltback9, 0.0F, 0.7853982F, 0.0F);
        Black5 = new ModelRenderer(this, 31, 58);
        Black5.func_78793_a(0.0F, 0.0F, 0.0F);
        Black5.func_78790_a(2.75F, 3.7F, -1.05F, 1, 2, 1, 0.0F); // Black5
        Head13 = new ModelRenderer(this, 43, 33);
        Head13.field_78809_i = true;
        Head13.func_78793_a(0.0F, 0.0F, 0.0F);
        Head13.func_78790_a(3.28F, -6.8F, -3.4F, 1, 4, 2, 0.0F); // Head13
        Red36 = new ModelRenderer(this, 0, 49);
        Red36.func_78793_a(0.0F, 0.0F, 0.0F);
        Red36.func_78790_a(0.0F, -0.7F, 1.07F, 1, 1, 1, 0.0F); // Red36
        Eyeliner14 = new ModelRenderer(this, 41, 39);
        Eyeliner14.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner14.func_78790_a(-0.3F, -4.05F, -4.11F, 1, 1, 1, 0.0F); // Eyeliner14
        RightWing6 = new ModelRenderer(this, 0, 67);
        RightWing6.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing6.func_78790_a(-7.5F, 3.3F, -0.23F, 2, 3, 1, 0.0F); // RightWing6
        this.setRotateAngle(RightWing6, 0.0F, 0.0F, 0.4553564F);
        Mouth14 = new ModelRenderer(this, 27, 34);
        Mouth14.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth14.func_78790_a(-0.65F, -1.75F, -5.19F, 1, 1, 1, 0.0F); // Mouth14
        Particle1_1 = new ModelRenderer(this, 57, 21);
        Particle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Particle1_1.func_78790_a(-0.5F, 11.2F, -2.31F, 1, 1, 1, 0.0F); // Particle1_1
        Upperleg4 = new ModelRenderer(this, 17, 52);
        Upperleg4.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg4.func_78790_a(-2.18F, 0.0F, 1.02F, 1, 2, 1, 0.0F); // Upperleg4
        Silver41 = new ModelRenderer(this, 0, 55);
        Silver41.field_78809_i = true;
        Silver41.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver41.func_78790_a(-0.8F, -1.2F, 0.9F, 1, 1, 1, 0.0F); // Silver41
        RightWing15 = new ModelRenderer(this, 1, 72);
        RightWing15.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing15.func_78790_a(-10.7F, 2.9F, -0.2F, 4, 1, 1, 0.0F); // RightWing15
        this.setRotateAngle(RightWing15, 0.0F, 0.0F, 0.22759093F);
        Silver34 = new ModelRenderer(this, 0, 55);
        Silver34.field_78809_i = true;
        Silver34.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver34.func_78790_a(1.8F, 1.0F, -2.07F, 1, 1, 1, 0.0F); // Silver34
        Head23 = new ModelRenderer(this, 44, 33);
        Head23.field_78809_i = true;
        Head23.func_78793_a(0.0F, 0.0F, 0.0F);
        Head23.func_78790_a(1.1F, -8.2F, -4.2F, 3, 3, 2, 0.0F); // Head23
        Black6 = new ModelRenderer(this, 30, 58);
        Black6.func_78793_a(0.0F, 0.0F, 0.0F);
        Black6.func_78790_a(1.1F, 1.8F, -3.3F, 2, 1, 1, 0.0F); // Black6
        this.setRotateAngle(Black6, 0.31869712F, 0.0F, 0.27314404F);
        Silver26 = new ModelRenderer(this, 0, 55);
        Silver26.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver26.func_78790_a(0.7F, 5.3F, -3.8F, 1, 2, 1, 0.0F); // Silver26
        Antenna12 = new ModelRenderer(this, 41, 36);
        Antenna12.field_78809_i = true;
        Antenna12.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna12.func_78790_a(2.76F, -4.45F, -1.4F, 1, 1, 2, 0.0F); // Antenna12
        this.setRotateAngle(Antenna12, 0.36651915F, -0.0F, 0.17453292F);
        Red33 = new ModelRenderer(this, 0, 49);
        Red33.func_78793_a(0.0F, 0.0F, 0.0F);
        Red33.func_78790_a(0.0F, -2.0F, -2.07F, 1, 1, 1, 0.0F); // Red33
        Mouth17 = new ModelRenderer(this, 27, 34);
        Mouth17.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth17.func_78790_a(-0.5F, -1.7F, -5.3F, 1, 1, 1, 0.0F); // Mouth17
        Head8 = new ModelRenderer(this, 43, 36);
        Head8.func_78793_a(0.0F, 0.0F, 0.0F);
        Head8.func_78790_a(-4.3F, -3.2F, -4.12F, 1, 1, 2, 0.0F); // Head8
        Leggrey9 = new ModelRenderer(this, 8, 32);
        Leggrey9.field_78809_i = true;
        Leggrey9.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey9.func_78790_a(-0.8F, 0.0F, 1.1F, 1, 5, 1, 0.0F); // Leggrey9
        Lowerleg2 = new ModelRenderer(this, 0, 50);
        Lowerleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowerleg2.func_78790_a(-2.3F, 6.85F, -1.0F, 1, 1, 4, 0.0F); // Lowerleg2
        this.setRotateAngle(Lowerleg2, -0.13665928F, 0.0F, 0.0F);
        Eyeliner5 = new ModelRenderer(this, 45, 40);
        Eyeliner5.field_78809_i = true;
        Eyeliner5.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner5.func_78790_a(1.7F, -5.3F, -4.15F, 2, 1, 1, 0.0F); // Eyeliner5
        this.setRotateAngle(Eyeliner5, 0.0F, 0.0F, -0.18203785F);
        Grey1 = new ModelRenderer(this, 42, 40);
        Grey1.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey1.func_78790_a(-4.18F, -2.8F, -2.0F, 1, 1, 3, 0.0F); // Grey1
        this.setRotateAngle(Grey1, 0.36651915F, 0.0F, 0.0F);
        Eye2 = new ModelRenderer(this, 41, 45);
        Eye2.field_78809_i = true;
        Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye2.func_78790_a(-4.05F, -5.0F, -4.08F, 1, 2, 1, 0.0F); // Eye2
        Disk1 = new ModelRenderer(this, 48, 32);
        Disk1.func_78793_a(0.0F, 0.0F, 0.0F);
        Disk1.func_78790_a(-4.5F, -5.7F, -1.3F, 1, 3, 3, 0.0F); // Disk1
        Wristband9 = new ModelRenderer(this, 18, 47);
        Wristband9.field_78809_i = true;
        Wristband9.func_78793_a(0.0F, 0.0F, 0.0F);
        Wristband9.func_78790_a(-1.0F, 6.8F, 1.1F, 4, 2, 1, 0.0F); // Wristband9
        Red20 = new ModelRenderer(this, 0, 49);
        Red20.func_78793_a(0.0F, 0.0F, 0.0F);
        Red20.func_78790_a(-3.0F, -2.1F, 1.0F, 4, 1, 1, 0.0F); // Red20
        Leggrey3 = new ModelRenderer(this, 0, 40);
        Leggrey3.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey3.func_78790_a(-0.8F, 3.9F, 1.12F, 3, 1, 1, 0.0F); // Leggrey3
        Red435 = new ModelRenderer(this, 9, 47);
        Red435.func_78793_a(0.0F, 0.0F, 0.0F);
        Red435.func_78790_a(-3.98F, 9.5F, -2.1F, 1, 1, 1, 0.0F); // Red435
        // Red435 hangs from Red43 (Z −0.1367), so this +0.1367 about the same pivot cancels it and
        // the box is drawn untilted in body's frame; Red445 under Red44, Back4 under Back3 and
        // Back6 under Back5 cancel the same way.
        this.setRotateAngle(Red435, 0.0F, 0.0F, 0.13665928F);
        Belt2 = new ModelRenderer(this, 4, 45);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-4.15F, 11.1F, -2.15F, 4, 1, 1, 0.0F); // Belt2
        // Same size and texture offset (40,16) as rightarm, placed at x -1..3 instead of -3..1 and
        // mirrored, so each arm box reaches 3 units to one side of its pivot and 1 to the other,
        // opposite for each arm.
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F); // Arm
        Side2 = new ModelRenderer(this, 43, 34);
        Side2.func_78793_a(0.0F, 0.0F, 0.0F);
        Side2.func_78790_a(-3.85F, -2.95F, -0.1F, 1, 2, 2, 0.0F); // Side2
        this.setRotateAngle(Side2, 0.36651915F, -0.0F, -0.17453292F);
        Red43 = new ModelRenderer(this, 9, 47);
        Red43.func_78793_a(0.0F, 0.0F, 0.0F);
        Red43.func_78790_a(-4.8F, 9.5F, -2.1F, 1, 2, 1, 0.0F); // Red43
        this.setRotateAngle(Red43, 0.0F, 0.0F, -0.13665928F);
        RightWing10 = new ModelRenderer(this, 0, 78);
        RightWing10.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing10.func_78790_a(-13.2F, 0.1F, -0.21F, 8, 1, 1, 0.0F); // RightWing10
        EarGrey2 = new ModelRenderer(this, 42, 40);
        EarGrey2.field_78809_i = true;
        EarGrey2.func_78793_a(0.0F, 0.0F, 0.0F);
        EarGrey2.func_78790_a(3.5F, -0.3F, 4.7F, 1, 1, 2, 0.0F); // EarGrey2
        this.setRotateAngle(EarGrey2, 0.31869712F, 0.0F, 0.0F);
        LeftWing5 = new ModelRenderer(this, 1, 72);
        LeftWing5.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing5.func_78790_a(7.0F, 3.0F, -0.25F, 5, 2, 1, 0.0F); // LeftWing5
        this.setRotateAngle(LeftWing5, 0.0F, 0.0F, -0.22759093F);
        BackpackMiddle4 = new ModelRenderer(this, 6, 47);
        BackpackMiddle4.func_78793_a(0.0F, 0.0F, 0.0F);
        BackpackMiddle4.func_78790_a(-1.3F, 2.2F, 1.56F, 1, 1, 1, 0.0F); // BackpackMiddle4
        Wristband8 = new ModelRenderer(this, 19, 47);
        Wristband8.field_78809_i = true;
        Wristband8.func_78793_a(0.0F, 0.0F, 0.0F);
        Wristband8.func_78790_a(-1.0F, 6.8F, -2.1F, 4, 2, 1, 0.0F); // Wristband8
        Red38_1 = new ModelRenderer(this, 0, 49);
        Red38_1.field_78809_i = true;
        Red38_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red38_1.func_78790_a(-1.0F, -2.1F, -2.0F, 4, 1, 1, 0.0F); // Red38_1
        Top30 = new ModelRenderer(this, 46, 35);
        Top30.func_78793_a(0.0F, 0.0F, 0.0F);
        Top30.func_78790_a(-4.2F, -6.4F, 3.0F, 1, 1, 1, 0.0F); // Top30
        Breast2 = new ModelRenderer(this, 19, 36);
        Breast2.field_78809_i = true;
        Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
        Breast2.func_78790_a(0.4F, 1.5F, -2.5F, 3, 3, 1, 0.0F); // Breast2
        this.setRotateAngle(Breast2, 0.0F, 0.0F, 0.017453292F);
        Backpack4 = new ModelRenderer(this, 45, 32);
        Backpack4.func_78793_a(0.0F, 0.0F, 0.0F);
        Backpack4.func_78790_a(0.2F, 1.7F, 1.48F, 1, 3, 1, 0.0F); // Backpack4
        this.setRotateAngle(Backpack4, -0.091106184F, 0.0F, 0.0F);
        Head19 = new ModelRenderer(this, 45, 37);
        Head19.field_78809_i = true;
        Head19.func_78793_a(0.0F, 0.0F, 0.0F);
        Head19.func_78790_a(1.6F, -6.86F, -4.26F, 1, 1, 1, 0.0F); // Head19
        this.setRotateAngle(Head19, 0.0F, 0.0F, 0.27314404F);
        LeftWing10 = new ModelRenderer(this, 0, 78);
        LeftWing10.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing10.func_78790_a(5.2F, 0.1F, -0.21F, 8, 1, 1, 0.0F); // LeftWing10
        Silver35 = new ModelRenderer(this, 0, 55);
        Silver35.field_78809_i = true;
        Silver35.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver35.func_78790_a(1.99F, -0.2F, -2.9F, 1, 1, 1, 0.0F); // Silver35
        this.setRotateAngle(Silver35, 0.7853982F, 0.0F, 0.0F);
        Eyeliner15 = new ModelRenderer(this, 42, 41);
        Eyeliner15.field_78809_i = true;
        Eyeliner15.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner15.func_78790_a(3.15F, -3.6F, -4.08F, 1, 1, 1, 0.0F); // Eyeliner15
        Silver16 = new ModelRenderer(this, 0, 55);
        Silver16.field_78809_i = true;
        Silver16.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver16.func_78790_a(-3.5F, 0.8F, 0.5F, 1, 3, 1, 0.0F); // Silver16
        this.setRotateAngle(Silver16, 0.0F, -0.7853982F, 0.31869712F);
        Stinger5 = new ModelRenderer(this, 12, 40);
        Stinger5.field_78809_i = true;
        Stinger5.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger5.func_78790_a(-0.6F, 6.72F, 1.9F, 1, 2, 1, 0.0F); // Stinger5
        this.setRotateAngle(Stinger5, 0.0F, -0.7853982F, 0.0F);
        Belt6 = new ModelRenderer(this, 42, 35);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(-0.7F, 11.4F, -2.25F, 1, 1, 1, 0.0F); // Belt6
        Upperleg8 = new ModelRenderer(this, 17, 52);
        Upperleg8.field_78809_i = true;
        Upperleg8.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg8.func_78790_a(1.2F, 0.0F, -2.02F, 1, 2, 4, 0.0F); // Upperleg8
        LeftWing17 = new ModelRenderer(this, 0, 69);
        LeftWing17.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing17.func_78790_a(3.6F, -0.3F, -0.2F, 3, 2, 1, 0.0F); // LeftWing17
        Upperleg5 = new ModelRenderer(this, 17, 52);
        Upperleg5.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg5.func_78790_a(-1.9F, 4.5F, 1.18F, 4, 1, 1, 0.0F); // Upperleg5
        this.setRotateAngle(Upperleg5, 0.0F, 0.0F, 0.045553092F);
        RightWing18 = new ModelRenderer(this, 4, 67);
        RightWing18.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing18.func_78790_a(-3.4F, 1.1F, -0.18F, 1, 2, 1, 0.0F); // RightWing18
        this.setRotateAngle(RightWing18, 0.0F, 0.0F, 0.4553564F);
        Leggrey5 = new ModelRenderer(this, 7, 32);
        Leggrey5.field_78809_i = true;
        Leggrey5.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey5.func_78790_a(-2.1F, 2.0F, -2.1F, 1, 3, 1, 0.0F); // Leggrey5
        Beltback10 = new ModelRenderer(this, 42, 35);
        Beltback10.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback10.func_78790_a(-0.3F, 11.0F, 1.25F, 1, 1, 1, 0.0F); // Beltback10
        BackpackMiddle1 = new ModelRenderer(this, 6, 47);
        BackpackMiddle1.func_78793_a(0.0F, 0.0F, 0.0F);
        BackpackMiddle1.func_78790_a(-0.5F, 1.5F, 1.56F, 1, 1, 1, 0.0F); // BackpackMiddle1
        Top13 = new ModelRenderer(this, 46, 35);
        Top13.func_78793_a(0.0F, 0.0F, 0.0F);
        Top13.func_78790_a(-4.2F, -8.0F, 1.3F, 1, 1, 1, 0.0F); // Top13
        Stinger7 = new ModelRenderer(this, 12, 40);
        Stinger7.field_78809_i = true;
        Stinger7.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger7.func_78790_a(0.8F, 6.72F, 0.5F, 1, 2, 1, 0.0F); // Stinger7
        this.setRotateAngle(Stinger7, 0.0F, -0.7853982F, 0.0F);
        Mouth9 = new ModelRenderer(this, 27, 34);
        Mouth9.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth9.func_78790_a(-0.5F, -1.8F, -5.2F, 1, 1, 1, 0.0F); // Mouth9
        // Head of the left-arm group with seventeen children; it has no angles and a zero pivot,
        // so those children are placed straight in the left arm's frame. Its box at x 2.1..3.1
        // stands 0.1 outside the left arm box's face at x 3.
        Red37_1 = new ModelRenderer(this, 0, 47);
        Red37_1.field_78809_i = true;
        Red37_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red37_1.func_78790_a(2.1F, -2.0F, -2.0F, 1, 4, 4, 0.0F); // Red37_1
        Disk7 = new ModelRenderer(this, 43, 35);
        Disk7.field_78809_i = true;
        Disk7.func_78793_a(0.0F, 0.0F, 0.0F);
        Disk7.func_78790_a(3.49F, -6.0F, -0.8F, 1, 1, 2, 0.0F); // Disk7
        RightWing1 = new ModelRenderer(this, 16, 70);
        RightWing1.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing1.func_78790_a(-14.9F, -1.5F, -0.25F, 9, 1, 1, 0.0F); // RightWing1
        Upperleg13 = new ModelRenderer(this, 17, 52);
        Upperleg13.field_78809_i = true;
        Upperleg13.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg13.func_78790_a(-2.1F, 4.5F, -2.18F, 4, 1, 1, 0.0F); // Upperleg13
        this.setRotateAngle(Upperleg13, 0.0F, 0.0F, -0.045553092F);
        Belt9 = new ModelRenderer(this, 42, 35);
        Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt9.func_78790_a(-0.8F, 11.2F, -2.25F, 1, 1, 1, 0.0F); // Belt9
        Silver39 = new ModelRenderer(this, 0, 55);
        Silver39.field_78809_i = true;
        Silver39.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver39.func_78790_a(1.8F, 1.0F, 1.07F, 1, 1, 1, 0.0F); // Silver39
        Red32 = new ModelRenderer(this, 0, 49);
        Red32.func_78793_a(0.0F, 0.0F, 0.0F);
        Red32.func_78790_a(-2.3F, -1.7F, 1.09F, 3, 2, 1, 0.0F); // Red32
        this.setRotateAngle(Red32, 0.0F, 0.0F, -0.4098033F);
        Top5 = new ModelRenderer(this, 46, 35);
        Top5.func_78793_a(0.0F, 0.0F, 0.0F);
        Top5.func_78790_a(3.2F, -8.0F, -1.2F, 1, 1, 1, 0.0F); // Top5
        Mouth10 = new ModelRenderer(this, 27, 34);
        Mouth10.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth10.func_78790_a(-0.5F, -1.4F, -5.2F, 1, 1, 1, 0.0F); // Mouth10
        Red31 = new ModelRenderer(this, 0, 49);
        Red31.func_78793_a(0.0F, 0.0F, 0.0F);
        Red31.func_78790_a(-3.0F, -2.0F, 1.1F, 1, 4, 1, 0.0F); // Red31
        Black7 = new ModelRenderer(this, 31, 58);
        Black7.func_78793_a(0.0F, 0.0F, 0.0F);
        Black7.func_78790_a(2.75F, 5.5F, -0.93F, 1, 3, 1, 0.0F); // Black7
        this.setRotateAngle(Black7, 0.0F, 0.3642502F, 0.27314404F);
        Backlining2 = new ModelRenderer(this, 0, 43);
        Backlining2.field_78809_i = true;
        Backlining2.func_78793_a(0.0F, 0.0F, 0.0F);
        Backlining2.func_78790_a(2.7F, -0.3F, -1.7F, 1, 1, 1, 0.0F); // Backlining2
        Top20 = new ModelRenderer(this, 46, 35);
        Top20.func_78793_a(0.0F, 0.0F, 0.0F);
        Top20.func_78790_a(3.2F, -8.0F, 2.7F, 1, 1, 1, 0.0F); // Top20
        Top11 = new ModelRenderer(this, 46, 35);
        Top11.func_78793_a(0.0F, 0.0F, 0.0F);
        Top11.func_78790_a(-3.0F, -8.4F, 1.3F, 6, 1, 1, 0.0F); // Top11
        Antenna2 = new ModelRenderer(this, 40, 36);
        Antenna2.field_78809_i = true;
        // Pivot y -0.4 rather than zero: this box and its child Antenna10 sit 0.4 higher than
        // their numbers suggest and turn about that raised point; Antenna1 uses the same offset.
        Antenna2.func_78793_a(0.0F, -0.4F, 0.0F);
        Antenna2.func_78790_a(0.0F, -1.9F, -5.13F, 3, 1, 1, 0.0F); // Antenna2
        this.setRotateAngle(Antenna2, 0.18203785F, -0.20559978F, -0.091106184F);
        Silver6 = new ModelRenderer(this, 0, 55);
        Silver6.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver6.func_78790_a(-0.9F, 2.6F, -0.02F, 1, 1, 2, 0.0F); // Silver6
        this.setRotateAngle(Silver6, 0.0F, 0.0F, 0.7853982F);
        Stinger4 = new ModelRenderer(this, 12, 40);
        Stinger4.field_78809_i = true;
        Stinger4.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger4.func_78790_a(0.8F, 6.72F, -0.9F, 1, 2, 1, 0.0F); // Stinger4
        this.setRotateAngle(Stinger4, 0.0F, 0.7853982F, 0.0F);
        Disk8 = new ModelRenderer(this, 48, 34);
        Disk8.field_78809_i = true;
        Disk8.func_78793_a(0.0F, 0.0F, 0.0F);
        Disk8.func_78790_a(3.49F, -5.3F, -1.7F, 1, 2, 1, 0.0F); // Disk8
        Silver22 = new ModelRenderer(this, 0, 55);
        Silver22.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver22.func_78790_a(0.4F, 0.9F, -4.1F, 1, 2, 1, 0.0F); // Silver22
        this.setRotateAngle(Silver22, 0.0F, -0.7853982F, 0.27314404F);
        Beltback14 = new ModelRenderer(this, 42, 35);
        Beltback14.field_78809_i = true;
        Beltback14.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback14.func_78790_a(-0.5F, 10.9F, 1.25F, 1, 1, 1, 0.0F); // Beltback14
        LeftWing12 = new ModelRenderer(this, 26, 73);
        LeftWing12.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing12.func_78790_a(-1.0F, -0.6F, -0.2F, 6, 1, 1, 0.0F); // LeftWing12
        this.setRotateAngle(LeftWing12, 0.0F, 0.0F, -0.13665928F);
        Red44 = new ModelRenderer(this, 9, 47);
        Red44.field_78809_i = true;
        Red44.func_78793_a(0.0F, 0.0F, 0.0F);
        Red44.func_78790_a(3.8F, 9.5F, -2.1F, 1, 2, 1, 0.0F); // Red44
        this.setRotateAngle(Red44, 0.0F, 0.0F, 0.13665928F);
        Leggrey4 = new ModelRenderer(this, 0, 40);
        Leggrey4.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey4.func_78790_a(-0.8F, 3.9F, -2.12F, 3, 1, 1, 0.0F); // Leggrey4
        Backlining1 = new ModelRenderer(this, 0, 43);
        Backlining1.field_78809_i = true;
        Backlining1.func_78793_a(0.0F, 0.0F, 0.0F);
        Backlining1.func_78790_a(2.7F, 0.1F, -1.7F, 1, 3, 1, 0.0F); // Backlining1
        this.setRotateAngle(Backlining1, 0.0F, -0.7853982F, 0.3642502F);
        Arm1 = new ModelRenderer(this, 0, 32);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(-3.1F, 2.1F, -1.5F, 1, 5, 3, 0.0F); // Arm1
        Stinger16 = new ModelRenderer(this, 12, 40);
        Stinger16.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger16.func_78790_a(-1.8F, 6.72F, -0.9F, 1, 2, 1, 0.0F); // Stinger16
        this.setRotateAngle(Stinger16, 0.0F, -0.7853982F, 0.0F);
        Red37 = new ModelRenderer(this, 12, 47);
        Red37.func_78793_a(0.0F, 0.0F, 0.0F);
        Red37.func_78790_a(-0.5F, 2.1F, -2.37F, 1, 3, 1, 0.0F); // Red37
        Head14 = new ModelRenderer(this, 43, 36);
        Head14.func_78793_a(0.0F, 0.0F, 0.0F);
        Head14.func_78790_a(3.25F, -5.88F, -4.12F, 1, 1, 1, 0.0F); // Head14
        Head22 = new ModelRenderer(this, 44, 33);
        Head22.func_78793_a(0.0F, 0.0F, 0.0F);
        Head22.func_78790_a(-4.1F, -8.2F, -4.2F, 3, 3, 2, 0.0F); // Head22
        // Right-leg root: the same box as leftleg without the mirror flag, so the two legs read
        // the 0,16 texture area in opposite directions.
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F); // right leg
        LeftWing19 = new ModelRenderer(this, 0, 67);
        LeftWing19.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing19.func_78790_a(-0.7F, -0.6F, -0.2F, 4, 1, 1, 0.0F); // LeftWing19
        this.setRotateAngle(LeftWing19, 0.0F, 0.0F, 0.18203785F);
        Red23 = new ModelRenderer(this, 0, 49);
        Red23.func_78793_a(0.0F, 0.0F, 0.0F);
        Red23.func_78790_a(-2.0F, -2.0F, -2.1F, 2, 1, 1, 0.0F); // Red23
        Top3 = new ModelRenderer(this, 46, 35);
        Top3.func_78793_a(0.0F, 0.0F, 0.0F);
        Top3.func_78790_a(-4.2F, -8.0F, -1.2F, 1, 1, 1, 0.0F); // Top3
        Silver30 = new ModelRenderer(this, 0, 55);
        Silver30.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver30.func_78790_a(0.1F, 0.1F, -3.6F, 1, 1, 1, 0.0F); // Silver30
        Disk3 = new ModelRenderer(this, 48, 34);
        Disk3.func_78793_a(0.0F, 0.0F, 0.0F);
        Disk3.func_78790_a(-4.49F, -5.3F, -1.7F, 1, 2, 1, 0.0F); // Disk3
        LeftWing14 = new ModelRenderer(this, 10, 74);
        LeftWing14.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing14.func_78790_a(10.0F, 3.1F, -0.2F, 3, 1, 1, 0.0F); // LeftWing14
        this.setRotateAngle(LeftWing14, 0.0F, 0.0F, -0.27314404F);
        Stinger15 = new ModelRenderer(this, 12, 40);
        Stinger15.field_78809_i = true;
        Stinger15.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger15.func_78790_a(-1.8F, 6.72F, -1.5F, 1, 2, 1, 0.0F); // Stinger15
        this.setRotateAngle(Stinger15, 0.0F, -0.7853982F, 0.0F);
        Belt11 = new ModelRenderer(this, 1, 60);
        Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt11.func_78790_a(-1.7F, 11.08F, -4.0F, 1, 1, 1, 0.0F); // Belt11
        this.setRotateAngle(Belt11, 0.0F, 0.7853982F, 0.0F);
        Red42 = new ModelRenderer(this, 3, 47);
        Red42.field_78809_i = true;
        Red42.func_78793_a(0.0F, 0.0F, 0.0F);
        Red42.func_78790_a(1.1F, 9.8F, -2.1F, 2, 2, 1, 0.0F); // Red42
        this.setRotateAngle(Red42, 0.0F, 0.0F, 0.13665928F);
        Beltback15 = new ModelRenderer(this, 42, 35);
        Beltback15.field_78809_i = true;
        Beltback15.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback15.func_78790_a(-0.8F, 11.2F, 1.25F, 1, 1, 1, 0.0F); // Beltback15
        LeftWing8 = new ModelRenderer(this, 4, 67);
        LeftWing8.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing8.func_78790_a(2.0F, 1.4F, -0.23F, 1, 2, 1, 0.0F); // LeftWing8
        this.setRotateAngle(LeftWing8, 0.0F, 0.0F, -0.4553564F);
        Leggrey2 = new ModelRenderer(this, 8, 32);
        Leggrey2.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey2.func_78790_a(-0.2F, 0.0F, 1.1F, 1, 5, 1, 0.0F); // Leggrey2
        Lowergrey5 = new ModelRenderer(this, 50, 49);
        Lowergrey5.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey5.func_78790_a(-0.7F, 7.5F, -2.1F, 1, 4, 1, 0.0F); // Lowergrey5
        Lowerleg9 = new ModelRenderer(this, 0, 50);
        Lowerleg9.field_78809_i = true;
        Lowerleg9.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowerleg9.func_78790_a(-2.0F, 7.2F, 1.2F, 4, 1, 1, 0.0F); // Lowerleg9
        Stinger17 = new ModelRenderer(this, 12, 40);
        Stinger17.field_78809_i = true;
        Stinger17.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger17.func_78790_a(-0.4F, 6.72F, 1.9F, 1, 2, 1, 0.0F); // Stinger17
        this.setRotateAngle(Stinger17, 0.0F, 0.7853982F, 0.0F);
        Silver4 = new ModelRenderer(this, 0, 55);
        Silver4.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver4.func_78790_a(-2.99F, -0.2F, -2.9F, 1, 1, 1, 0.0F); // Silver4
        this.setRotateAngle(Silver4, 0.7853982F, 0.0F, 0.0F);
        Red39 = new ModelRenderer(this, 30, 49);
        Red39.func_78793_a(0.0F, 0.0F, 0.0F);
        Red39.func_78790_a(1.1F, 2.2F, -3.0F, 1, 1, 1, 0.0F); // Red39
        this.setRotateAngle(Red39, 0.18203785F, 0.0F, 0.27314404F);
        Beltback4 = new ModelRenderer(this, 1, 60);
        Beltback4.field_78809_i = true;
        Beltback4.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback4.func_78790_a(-1.3F, 11.08F, 2.6F, 1, 1, 1, 0.0F); // Beltback4
        this.setRotateAngle(Beltback4, 0.0F, -0.7853982F, 0.0F);
        Red30 = new ModelRenderer(this, 0, 49);
        Red30.func_78793_a(0.0F, 0.0F, 0.0F);
        Red30.func_78790_a(-3.0F, -2.1F, -1.0F, 4, 1, 2, 0.0F); // Red30
        Wristband7 = new ModelRenderer(this, 18, 44);
        Wristband7.field_78809_i = true;
        Wristband7.func_78793_a(0.0F, 0.0F, 0.0F);
        Wristband7.func_78790_a(-1.1F, 6.8F, -2.0F, 1, 2, 4, 0.0F); // Wristband7
        // Lower left wing root; its box starts at its pivot (x 0..14), and like every wing root
        // its hidden flag and angles are later set by renderWings and wingsAnimation.
        LeftWingMain2 = new ModelRenderer(this, 18, 66);
        LeftWingMain2.field_78809_i = true;
        LeftWingMain2.func_78793_a(1.3F, 4.8F, 1.9F);
        LeftWingMain2.func_78790_a(0.0F, -0.7F, -0.3F, 14, 1, 1, 0.0F); // LeftWingMain2
        this.setRotateAngle(LeftWingMain2, -0.045553092F, -0.27314404F, 0.59184116F);
        Strap1 = new ModelRenderer(this, 40, 32);
        Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap1.func_78790_a(-0.5F, 0.6F, 1.3F, 4, 1, 1, 0.0F); // Strap1
        this.setRotateAngle(Strap1, -0.091106184F, 0.0F, -0.3642502F);
        Silver18 = new ModelRenderer(this, 0, 55);
        Silver18.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver18.func_78790_a(2.5F, 0.8F, 0.5F, 1, 3, 1, 0.0F); // Silver18
        this.setRotateAngle(Silver18, 0.0F, 0.7853982F, -0.31869712F);
        Red41 = new ModelRenderer(this, 3, 47);
        Red41.func_78793_a(0.0F, 0.0F, 0.0F);
        Red41.func_78790_a(-3.1F, 9.8F, -2.1F, 2, 2, 1, 0.0F); // Red41
        this.setRotateAngle(Red41, 0.0F, 0.0F, -0.13665928F);
        Top9 = new ModelRenderer(this, 46, 35);
        Top9.func_78793_a(0.0F, 0.0F, 0.0F);
        Top9.func_78790_a(3.0F, -8.3F, 0.0F, 1, 1, 1, 0.0F); // Top9
        LeftWing1 = new ModelRenderer(this, 16, 70);
        LeftWing1.field_78809_i = true;
        LeftWing1.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing1.func_78790_a(5.9F, -1.5F, -0.25F, 9, 1, 1, 0.0F); // LeftWing1
        Head9 = new ModelRenderer(this, 43, 33);
        Head9.func_78793_a(0.0F, 0.0F, 0.0F);
        Head9.func_78790_a(-4.28F, -6.8F, -3.4F, 1, 4, 2, 0.0F); // Head9
        Top28 = new ModelRenderer(this, 46, 35);
        Top28.func_78793_a(0.0F, 0.0F, 0.0F);
        Top28.func_78790_a(3.2F, -6.4F, 3.0F, 1, 1, 1, 0.0F); // Top28
        Stinger14 = new ModelRenderer(this, 12, 40);
        Stinger14.field_78809_i = true;
        Stinger14.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger14.func_78790_a(-1.1F, 6.72F, -2.2F, 1, 2, 1, 0.0F); // Stinger14
        this.setRotateAngle(Stinger14, 0.0F, -0.7853982F, 0.0F);
        // Under Grey9, which turns about 1.0928 rad on X; this child's X 0.5918 about the same
        // pivot adds on, giving about 1.6846 rad, matching Grey5 under Grey4 on the other side.
        Grey10 = new ModelRenderer(this, 42, 32);
        Grey10.field_78809_i = true;
        Grey10.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey10.func_78790_a(3.6F, 1.9F, 3.7F, 1, 1, 4, 0.0F); // Grey10
        this.setRotateAngle(Grey10, 0.59184116F, 0.0F, 0.0F);
        Stinger10 = new ModelRenderer(this, 12, 40);
        Stinger10.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger10.func_78790_a(0.0F, 6.72F, 0.0F, 1, 2, 1, 0.0F); // Stinger10
        this.setRotateAngle(Stinger10, 0.0F, 0.7853982F, 0.0F);
        Leggrey7 = new ModelRenderer(this, 31, 44);
        Leggrey7.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey7.func_78790_a(-2.12F, 1.1F, -2.12F, 1, 1, 4, 0.0F); // Leggrey7
        Black2 = new ModelRenderer(this, 31, 58);
        Black2.func_78793_a(0.0F, 0.0F, 0.0F);
        Black2.func_78790_a(-0.6F, 2.2F, -3.0F, 1, 1, 1, 0.0F); // Black2
        Belt15 = new ModelRenderer(this, 1, 60);
        Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt15.func_78790_a(0.3F, 11.08F, -3.6F, 1, 1, 1, 0.0F); // Belt15
        this.setRotateAngle(Belt15, 0.0F, -0.7853982F, 0.0F);
        Particle3 = new ModelRenderer(this, 57, 17);
        Particle3.field_78809_i = true;
        Particle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Particle3.func_78790_a(1.8F, 1.4F, -1.52F, 1, 1, 1, 0.0F); // Particle3
        RightWing3 = new ModelRenderer(this, 11, 66);
        RightWing3.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing3.func_78790_a(-16.0F, -5.4F, -0.23F, 2, 1, 1, 0.0F); // RightWing3
        this.setRotateAngle(RightWing3, 0.0F, 0.0F, -0.27314404F);
        Disk9 = new ModelRenderer(this, 48, 34);
        Disk9.field_78809_i = true;
        Disk9.func_78793_a(0.0F, 0.0F, 0.0F);
        Disk9.func_78790_a(3.49F, -5.3F, 1.2F, 1, 2, 1, 0.0F); // Disk9
        LeftWing6 = new ModelRenderer(this, 0, 67);
        LeftWing6.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing6.func_78790_a(5.5F, 3.3F, -0.23F, 2, 3, 1, 0.0F); // LeftWing6
        this.setRotateAngle(LeftWing6, 0.0F, 0.0F, -0.4553564F);
        Side4 = new ModelRenderer(this, 43, 34);
        Side4.field_78809_i = true;
        Side4.func_78793_a(0.0F, 0.0F, 0.0F);
        Side4.func_78790_a(2.85F, -2.95F, -0.1F, 1, 2, 2, 0.0F); // Side4
        this.setRotateAngle(Side4, 0.36651915F, -0.0F, 0.17453292F);
        Head10 = new ModelRenderer(this, 43, 36);
        Head10.func_78793_a(0.0F, 0.0F, 0.0F);
        Head10.func_78790_a(-4.25F, -5.88F, -4.12F, 1, 1, 1, 0.0F); // Head10
        Top12 = new ModelRenderer(this, 46, 35);
        Top12.func_78793_a(0.0F, 0.0F, 0.0F);
        Top12.func_78790_a(-4.0F, -8.3F, 1.3F, 1, 1, 1, 0.0F); // Top12
        Stinger22 = new ModelRenderer(this, 12, 40);
        Stinger22.field_78809_i = true;
        Stinger22.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger22.func_78790_a(0.2F, 6.72F, -3.5F, 1, 2, 1, 0.0F); // Stinger22
        this.setRotateAngle(Stinger22, 0.0F, -0.7853982F, 0.0F);
        GreyEar1 = new ModelRenderer(this, 42, 40);
        GreyEar1.func_78793_a(0.0F, 0.0F, 0.0F);
        GreyEar1.func_78790_a(-4.5F, -0.3F, 4.7F, 1, 1, 2, 0.0F); // GreyEar1
        this.setRotateAngle(GreyEar1, 0.31869712F, 0.0F, 0.0F);
        Lowergrey11 = new ModelRenderer(this, 50, 49);
        Lowergrey11.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey11.func_78790_a(-0.7F, 7.5F, -2.1F, 1, 4, 1, 0.0F); // Lowergrey11
        Red48 = new ModelRenderer(this, 0, 49);
        Red48.field_78809_i = true;
        Red48.func_78793_a(0.0F, 0.0F, 0.0F);
        Red48.func_78790_a(-1.0F, -1.4F, -2.07F, 1, 1, 1, 0.0F); // Red48
        RightWing7 = new ModelRenderer(this, 0, 69);
        RightWing7.func_78793_a(0.0F, 0.1F, 0.0F);
        RightWing7.func_78790_a(-7.3F, 0.2F, -0.25F, 4, 2, 1, 0.0F); // RightWing7
        Mouth2 = new ModelRenderer(this, 41, 37);
        Mouth2.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth2.func_78790_a(-0.3F, -2.0F, -5.11F, 1, 1, 1, 0.0F); // Mouth2
        this.setRotateAngle(Mouth2, 0.0F, 0.0F, -0.5462881F);
        Red38 = new ModelRenderer(this, 3, 47);
        Red38.func_78793_a(0.0F, 0.0F, 0.0F);
        Red38.func_78790_a(-1.9F, 5.6F, -2.1F, 3, 4, 1, 0.0F); // Red38
        this.setRotateAngle(Red38, 0.0F, 0.0F, 0.13665928F);
        Lowergrey8 = new ModelRenderer(this, 44, 50);
        Lowergrey8.field_78809_i = true;
        Lowergrey8.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey8.func_78790_a(-2.2F, 7.0F, -0.98F, 1, 1, 4, 0.0F); // Lowergrey8
        Red19 = new ModelRenderer(this, 0, 49);
        Red19.func_78793_a(0.0F, 0.0F, 0.0F);
        Red19.func_78790_a(-3.0F, -2.1F, -2.0F, 4, 1, 1, 0.0F); // Red19
        Upperleg3 = new ModelRenderer(this, 17, 52);
        Upperleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg3.func_78790_a(-1.9F, 0.0F, 1.2F, 2, 5, 1, 0.0F); // Upperleg3
        this.setRotateAngle(Upperleg3, 0.0F, 0.0F, -0.045553092F);
        Beltback12 = new ModelRenderer(this, 42, 35);
        Beltback12.field_78809_i = true;
        Beltback12.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback12.func_78790_a(-0.7F, 11.4F, 1.25F, 1, 1, 1, 0.0F); // Beltback12
        Antenna4 = new ModelRenderer(this, 42, 40);
        Antenna4.field_78809_i = true;
        Antenna4.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna4.func_78790_a(0.0F, -1.2F, -5.0F, 3, 1, 1, 0.0F); // Antenna4
        this.setRotateAngle(Antenna4, 0.0F, -0.22759093F, -0.045553092F);
        Red22 = new ModelRenderer(this, 0, 49);
        Red22.func_78793_a(0.0F, 0.0F, 0.0F);
        Red22.func_78790_a(-3.0F, -2.0F, -2.1F, 1, 4, 1, 0.0F); // Red22
        Lowergrey3 = new ModelRenderer(this, 40, 49);
        Lowergrey3.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey3.func_78790_a(-1.98F, 6.8F, -2.1F, 4, 1, 1, 0.0F); // Lowergrey3
        Silver7 = new ModelRenderer(this, 0, 55);
        Silver7.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver7.func_78790_a(-2.99F, -0.2F, 1.9F, 1, 1, 1, 0.0F); // Silver7
        this.setRotateAngle(Silver7, -0.7853982F, 0.0F, 0.0F);
        Black4 = new ModelRenderer(this, 31, 58);
        Black4.func_78793_a(0.0F, 0.0F, 0.0F);
        Black4.func_78790_a(2.75F, 2.9F, -1.35F, 1, 1, 1, 0.0F); // Black4
        this.setRotateAngle(Black4, 0.0F, 0.3642502F, 0.27314404F);
        Beltback2 = new ModelRenderer(this, 4, 45);
        Beltback2.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback2.func_78790_a(-4.15F, 11.1F, 1.15F, 4, 1, 1, 0.0F); // Beltback2
        Beltback7 = new ModelRenderer(this, 1, 60);
        Beltback7.field_78809_i = true;
        Beltback7.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback7.func_78790_a(0.7F, 11.08F, 3.0F, 1, 1, 1, 0.0F); // Beltback7
        this.setRotateAngle(Beltback7, 0.0F, 0.7853982F, 0.0F);
        Eyeliner10 = new ModelRenderer(this, 42, 41);
        Eyeliner10.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner10.func_78790_a(-4.2F, -3.45F, -4.11F, 1, 1, 1, 0.0F); // Eyeliner10
        Silver40 = new ModelRenderer(this, 0, 55);
        Silver40.field_78809_i = true;
        Silver40.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver40.func_78790_a(-0.8F, -1.2F, 0.9F, 3, 1, 1, 0.0F); // Silver40
        this.setRotateAngle(Silver40, -0.7853982F, 0.0F, 0.27314404F);
        Belt13 = new ModelRenderer(this, 1, 60);
        Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt13.func_78790_a(-0.9F, 11.08F, -3.2F, 1, 1, 1, 0.0F); // Belt13
        this.setRotateAngle(Belt13, 0.0F, 0.7853982F, 0.0F);
        Backpack3 = new ModelRenderer(this, 45, 34);
        Backpack3.func_78793_a(0.0F, 0.0F, 0.0F);
        Backpack3.func_78790_a(-1.6F, 1.7F, 1.5F, 1, 3, 1, 0.0F); // Backpack3
        this.setRotateAngle(Backpack3, -0.091106184F, 0.0F, -0.045553092F);
        Stinger20 = new ModelRenderer(this, 12, 40);
        Stinger20.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger20.func_78790_a(-1.8F, 6.72F, -0.1F, 1, 2, 1, 0.0F); // Stinger20
        this.setRotateAngle(Stinger20, 0.0F, 0.7853982F, 0.0F);
        Head14_1 = new ModelRenderer(this, 45, 37);
        Head14_1.field_78809_i = true;
        Head14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Head14_1.func_78790_a(-2.0F, -6.85F, -4.26F, 1, 1, 1, 0.0F); // Head14_1
        this.setRotateAngle(Head14_1, 0.0F, 0.0F, -0.27314404F);
        BackpackBase = new ModelRenderer(this, 48, 33);
        BackpackBase.func_78793_a(0.0F, 0.0F, 0.0F);
        BackpackBase.func_78790_a(-1.0F, 0.9F, 1.44F, 2, 4, 1, 0.0F); // BackpackBase
        this.setRotateAngle(BackpackBase, -0.091106184F, 0.0F, 0.0F);
        Beltback13 = new ModelRenderer(this, 42, 35);
        Beltback13.field_78809_i = true;
        Beltback13.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback13.func_78790_a(-0.5F, 11.5F, 1.25F, 1, 1, 1, 0.0F); // Beltback13
        Leggrey8 = new ModelRenderer(this, 8, 32);
        Leggrey8.field_78809_i = true;
        Leggrey8.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey8.func_78790_a(0.2F, 0.0F, -2.1F, 1, 5, 1, 0.0F); // Leggrey8
        LeftWing11 = new ModelRenderer(this, 16, 70);
        LeftWing11.field_78809_i = true;
        LeftWing11.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing11.func_78790_a(4.8F, -1.3F, -0.2F, 7, 1, 1, 0.0F); // LeftWing11
        Red39_1 = new ModelRenderer(this, 0, 49);
        Red39_1.field_78809_i = true;
        Red39_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red39_1.func_78790_a(-1.0F, -2.1F, 1.0F, 4, 1, 1, 0.0F); // Red39_1
        Leggrey13 = new ModelRenderer(this, 12, 36);
        Leggrey13.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey13.func_78790_a(1.1F, 2.0F, 1.1F, 1, 3, 1, 0.0F); // Leggrey13
        Strap2_1 = new ModelRenderer(this, 40, 32);
        Strap2_1.field_78809_i = true;
        Strap2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap2_1.func_78790_a(-3.5F, 0.6F, 1.3F, 4, 1, 1, 0.0F); // Strap2_1
        this.setRotateAngle(Strap2_1, -0.091106184F, 0.0F, 0.3642502F);
        // Pivot (0, -2, 0): every Belt box is placed two units higher than its given y. Belt1's
        // own box at y 11..12 draws at 9..10, Belt2's at 11.1 draws at 9.1, and grandchildren such
        // as Belt11 get the same lift because their pivots are zero in Belt1's frame.
        Belt1 = new ModelRenderer(this, 42, 35);
        Belt1.func_78793_a(0.0F, -2.0F, 0.0F);
        Belt1.func_78790_a(-0.7F, 11.0F, -2.25F, 1, 1, 1, 0.0F); // Belt1
        Stinger21 = new ModelRenderer(this, 12, 40);
        Stinger21.field_78809_i = true;
        Stinger21.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger21.func_78790_a(-1.0F, 6.72F, 0.0F, 1, 2, 1, 0.0F); // Stinger21
        this.setRotateAngle(Stinger21, 0.0F, -0.7853982F, 0.0F);
        Lowergrey9 = new ModelRenderer(this, 40, 49);
        Lowergrey9.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey9.func_78790_a(-1.98F, 6.8F, -2.1F, 4, 1, 1, 0.0F); // Lowergrey9
        Antenna3 = new ModelRenderer(this, 42, 40);
        Antenna3.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna3.func_78790_a(-3.0F, -1.2F, -5.0F, 3, 1, 1, 0.0F); // Antenna3
        this.setRotateAngle(Antenna3, 0.0F, 0.22759093F, 0.045553092F);
        Silver5 = new ModelRenderer(this, 0, 55);
        Silver5.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver5.func_78790_a(-0.9F, 2.6F, -1.98F, 1, 1, 3, 0.0F); // Silver5
        this.setRotateAngle(Silver5, 0.0F, 0.0F, 0.7853982F);
        Silver14 = new ModelRenderer(this, 0, 55);
        Silver14.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver14.func_78790_a(-0.3F, 1.2F, -2.4F, 1, 1, 1, 0.0F); // Silver14
        this.setRotateAngle(Silver14, 0.0F, 0.7853982F, 0.3642502F);
        Red1 = new ModelRenderer(this, 3, 47);
        Red1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red1.func_78790_a(-2.3F, 4.4F, -2.2F, 3, 1, 1, 0.0F); // Red1
        this.setRotateAngle(Red1, 0.0F, 0.0F, 0.22759093F);
        Stinger19 = new ModelRenderer(this, 12, 40);
        Stinger19.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger19.func_78790_a(-1.8F, 6.72F, 0.5F, 1, 2, 1, 0.0F); // Stinger19
        this.setRotateAngle(Stinger19, 0.0F, 0.7853982F, 0.0F);
        Lowerleg10 = new ModelRenderer(this, 0, 50);
        Lowerleg10.field_78809_i = true;
        Lowerleg10.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowerleg10.func_78790_a(-0.5F, 7.7F, -2.18F, 1, 4, 1, 0.0F); // Lowerleg10
        RightWing12 = new ModelRenderer(this, 26, 73);
        RightWing12.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing12.func_78790_a(-5.4F, -0.6F, -0.2F, 6, 1, 1, 0.0F); // RightWing12
        this.setRotateAngle(RightWing12, 0.0F, 0.0F, 0.13665928F);
        // Right-arm root; its texture offset 40,16 is shared with leftarm, and only leftarm sets
        // the mirror flag.
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F); // Arm
        Strap4 = new ModelRenderer(this, 15, 32);
        Strap4.field_78809_i = true;
        Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap4.func_78790_a(-2.4F, 0.8F, 2.5F, 1, 1, 1, 0.0F); // Strap4
        this.setRotateAngle(Strap4, -0.091106184F, -0.4098033F, 0.3642502F);
        Wing3 = new ModelRenderer(this, 20, 60);
        Wing3.field_78809_i = true;
        Wing3.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing3.func_78790_a(-0.9F, 2.3F, 1.2F, 2, 3, 1, 0.0F); // Wing3
        this.setRotateAngle(Wing3, 0.0F, 0.27314404F, 0.5009095F);
        // Right-arm counterpart of Red37_1 with the same 1x4x4 box at x -3.1..-2.1 and seventeen
        // children, 0.1 outside rightarm's face at x -3, and no mirror flag.
        Red21 = new ModelRenderer(this, 0, 47);
        Red21.func_78793_a(0.0F, 0.0F, 0.0F);
        Red21.func_78790_a(-3.1F, -2.0F, -2.0F, 1, 4, 4, 0.0F); // Red21
        LeftWing20 = new ModelRenderer(this, 0, 78);
        LeftWing20.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing20.func_78790_a(5.8F, 0.2F, -0.16F, 5, 1, 1, 0.0F); // LeftWing20
        RightWing2 = new ModelRenderer(this, 26, 73);
        RightWing2.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing2.func_78790_a(-6.0F, -0.85F, -0.23F, 7, 1, 1, 0.0F); // RightWing2
        this.setRotateAngle(RightWing2, 0.0F, 0.0F, 0.091106184F);
        Mouth15 = new ModelRenderer(this, 27, 34);
        Mouth15.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth15.func_78790_a(-0.65F, -1.45F, -5.19F, 1, 1, 1, 0.0F); // Mouth15
        Stinger3 = new ModelRenderer(this, 12, 40);
        Stinger3.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger3.func_78790_a(0.8F, 6.72F, -1.5F, 1, 2, 1, 0.0F); // Stinger3
        this.setRotateAngle(Stinger3, 0.0F, 0.7853982F, 0.0F);
        Backpack5 = new ModelRenderer(this, 45, 32);
        Backpack5.func_78793_a(0.0F, 0.0F, 0.0F);
        Backpack5.func_78790_a(-1.2F, 1.7F, 1.48F, 1, 3, 1, 0.0F); // Backpack5
        this.setRotateAngle(Backpack5, -0.091106184F, 0.0F, 0.0F);
        Lowerleg7 = new ModelRenderer(this, 0, 50);
        Lowerleg7.field_78809_i = true;
        Lowerleg7.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowerleg7.func_78790_a(1.3F, 6.85F, -1.0F, 1, 1, 4, 0.0F); // Lowerleg7
        this.setRotateAngle(Lowerleg7, -0.13665928F, 0.0F, 0.0F);
        Head12_1 = new ModelRenderer(this, 43, 37);
        Head12_1.field_78809_i = true;
        Head12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Head12_1.func_78790_a(-1.0F, -6.0F, -4.3F, 2, 1, 1, 0.0F); // Head12_1
        Side3 = new ModelRenderer(this, 41, 32);
        Side3.field_78809_i = true;
        Side3.func_78793_a(0.0F, 0.0F, 0.0F);
        Side3.func_78790_a(3.15F, -2.02F, -3.98F, 1, 2, 4, 0.0F); // Side3
        Ring1 = new ModelRenderer(this, 32, 52);
        Ring1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ring1.func_78790_a(-4.15F, -6.9F, -2.0F, 1, 2, 4, 0.0F); // Ring1
        // Parent of the whole backpack: Backpack2 to 5, BackpackBase, BackpackMiddle, Wing1 to
        // Wing6 and the four _1 straps. Everything under it gets its X tilt unless a child turns
        // back by the same amount.
        Backpack1 = new ModelRenderer(this, 44, 35);
        Backpack1.func_78793_a(0.0F, 0.0F, 0.0F);
        Backpack1.func_78790_a(-1.5F, 1.0F, 1.35F, 3, 1, 1, 0.0F); // Backpack1
        // X +0.0911 here against −0.0911 on most of its children is what lets those children
        // cancel the tilt; changing one value without the other leaves them tilted.
        this.setRotateAngle(Backpack1, 0.091106184F, 0.0F, 0.0F);
        Beltback8 = new ModelRenderer(this, 1, 60);
        Beltback8.field_78809_i = true;
        Beltback8.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback8.func_78790_a(0.3F, 11.08F, 2.6F, 1, 1, 1, 0.0F); // Beltback8
        this.setRotateAngle(Beltback8, 0.0F, 0.7853982F, 0.0F);
        Grey5 = new ModelRenderer(this, 51, 32);
        Grey5.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey5.func_78790_a(-4.6F, 1.9F, 3.7F, 1, 1, 4, 0.0F); // Grey5
        this.setRotateAngle(Grey5, 0.59184116F, 0.0F, 0.0F);
        Silver27 = new ModelRenderer(this, 0, 55);
        Silver27.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver27.func_78790_a(0.7F, 7.2F, -3.8F, 1, 2, 1, 0.0F); // Silver27
        Beltback3 = new ModelRenderer(this, 1, 60);
        Beltback3.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback3.func_78790_a(-1.7F, 11.08F, 3.0F, 1, 1, 1, 0.0F); // Beltback3
        this.setRotateAngle(Beltback3, 0.0F, -0.7853982F, 0.0F);
        Head18 = new ModelRenderer(this, 45, 37);
        Head18.field_78809_i = true;
        Head18.func_78793_a(0.0F, 0.0F, 0.0F);
        Head18.func_78790_a(1.0F, -6.86F, -4.26F, 1, 1, 1, 0.0F); // Head18
        this.setRotateAngle(Head18, 0.0F, 0.0F, 0.27314404F);
        Head6 = new ModelRenderer(this, 43, 37);
        Head6.field_78809_i = true;
        Head6.func_78793_a(0.0F, 0.0F, 0.0F);
        Head6.func_78790_a(-0.4F, -0.5F, -5.25F, 4, 1, 1, 0.0F); // Head6
        this.setRotateAngle(Head6, -0.2268928F, -0.22759093F, -0.3642502F);
        Strap4_1 = new ModelRenderer(this, 15, 32);
        Strap4_1.field_78809_i = true;
        Strap4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap4_1.func_78790_a(-2.4F, 0.8F, 2.5F, 1, 1, 1, 0.0F); // Strap4_1
        this.setRotateAngle(Strap4_1, -0.091106184F, -0.4098033F, 0.3642502F);
        Stinger23 = new ModelRenderer(this, 12, 40);
        Stinger23.field_78809_i = true;
        Stinger23.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger23.func_78790_a(0.2F, 6.72F, 2.5F, 1, 2, 1, 0.0F); // Stinger23
        this.setRotateAngle(Stinger23, 0.0F, 0.7853982F, 0.0F);
        Strap3 = new ModelRenderer(this, 15, 32);
        Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap3.func_78790_a(1.4F, 0.8F, 2.5F, 1, 1, 1, 0.0F); // Strap3
        this.setRotateAngle(Strap3, -0.091106184F, 0.4098033F, -0.3642502F);
        Wing2 = new ModelRenderer(this, 20, 60);
        Wing2.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing2.func_78790_a(2.1F, 3.7F, 0.6F, 2, 4, 1, 0.0F); // Wing2
        this.setRotateAngle(Wing2, 0.0F, -0.18203785F, 0.22759093F);
        Antenna13 = new ModelRenderer(this, 42, 40);
        Antenna13.field_78809_i = true;
        Antenna13.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna13.func_78790_a(3.2F, -3.1F, -3.5F, 1, 1, 3, 0.0F); // Antenna13
        this.setRotateAngle(Antenna13, 0.36651915F, 0.0F, 0.0F);
        LeftWing15 = new ModelRenderer(this, 1, 72);
        LeftWing15.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing15.func_78790_a(6.3F, 2.9F, -0.2F, 4, 1, 1, 0.0F); // LeftWing15
        this.setRotateAngle(LeftWing15, 0.0F, 0.0F, -0.22759093F);
        Head21 = new ModelRenderer(this, 45, 33);
        Head21.func_78793_a(0.0F, 0.0F, 0.0F);
        Head21.func_78790_a(-2.0F, -8.26F, -2.9F, 4, 1, 1, 0.0F); // Head21
        Leggrey11 = new ModelRenderer(this, 0, 40);
        Leggrey11.field_78809_i = true;
        Leggrey11.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey11.func_78790_a(-2.2F, 3.9F, -2.12F, 3, 1, 1, 0.0F); // Leggrey11
        Belt12 = new ModelRenderer(this, 1, 60);
        Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt12.func_78790_a(-1.3F, 11.08F, -3.6F, 1, 1, 1, 0.0F); // Belt12
        this.setRotateAngle(Belt12, 0.0F, 0.7853982F, 0.0F);
        LeftWing4 = new ModelRenderer(this, 10, 74);
        LeftWing4.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing4.func_78790_a(11.7F, 3.8F, -0.23F, 4, 1, 1, 0.0F); // LeftWing4
        this.setRotateAngle(LeftWing4, 0.0F, 0.0F, -0.27314404F);
        Upperleg12 = new ModelRenderer(this, 17, 52);
        Upperleg12.field_78809_i = true;
        Upperleg12.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg12.func_78790_a(-2.1F, 4.5F, 1.18F, 4, 1, 1, 0.0F); // Upperleg12
        this.setRotateAngle(Upperleg12, 0.0F, 0.0F, -0.045553092F);
        Lowergrey12 = new ModelRenderer(this, 50, 49);
        Lowergrey12.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey12.func_78790_a(-0.3F, 7.5F, -2.1F, 1, 4, 1, 0.0F); // Lowergrey12
        Wing4 = new ModelRenderer(this, 20, 60);
        Wing4.field_78809_i = true;
        Wing4.func_78793_a(0.0F, 0.0F, 0.0F);
        Wing4.func_78790_a(-4.1F, 3.7F, 0.6F, 2, 4, 1, 0.0F); // Wing4
        this.setRotateAngle(Wing4, 0.0F, 0.18203785F, -0.22759093F);
        Top10 = new ModelRenderer(this, 46, 35);
        Top10.func_78793_a(0.0F, 0.0F, 0.0F);
        Top10.func_78790_a(3.2F, -8.0F, 0.0F, 1, 1, 1, 0.0F); // Top10
        Silver21 = new ModelRenderer(this, 0, 55);
        Silver21.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver21.func_78790_a(1.9F, 1.9F, -2.48F, 1, 1, 1, 0.0F); // Silver21
        this.setRotateAngle(Silver21, 0.0F, 0.0F, -0.13665928F);
        Mouth8 = new ModelRenderer(this, 43, 34);
        Mouth8.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth8.func_78790_a(0.2F, 0.23F, -4.9F, 1, 1, 3, 0.0F); // Mouth8
        this.setRotateAngle(Mouth8, -0.2443461F, -0.045553092F, -0.27314404F);
        Beltback5 = new ModelRenderer(this, 1, 60);
        Beltback5.field_78809_i = true;
        Beltback5.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback5.func_78790_a(-0.9F, 11.08F, 2.2F, 1, 1, 1, 0.0F); // Beltback5
        this.setRotateAngle(Beltback5, 0.0F, -0.7853982F, 0.0F);
        Red44_1 = new ModelRenderer(this, 0, 49);
        Red44_1.field_78809_i = true;
        Red44_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red44_1.func_78790_a(-1.0F, -2.1F, -1.0F, 4, 1, 2, 0.0F); // Red44_1
        Strap3_1 = new ModelRenderer(this, 15, 32);
        Strap3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap3_1.func_78790_a(1.4F, 0.8F, 2.5F, 1, 1, 1, 0.0F); // Strap3_1
        this.setRotateAngle(Strap3_1, -0.091106184F, 0.4098033F, -0.3642502F);
        RightWing8 = new ModelRenderer(this, 4, 67);
        RightWing8.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing8.func_78790_a(-3.0F, 1.4F, -0.23F, 1, 2, 1, 0.0F); // RightWing8
        this.setRotateAngle(RightWing8, 0.0F, 0.0F, 0.4553564F);
        Eyeliner12 = new ModelRenderer(this, 43, 41);
        Eyeliner12.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner12.func_78790_a(-0.6F, -3.25F, -4.14F, 2, 1, 1, 0.0F); // Eyeliner12
        this.setRotateAngle(Eyeliner12, 0.0F, 0.0F, -0.4553564F);
        RightWing16 = new ModelRenderer(this, 0, 67);
        RightWing16.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing16.func_78790_a(-6.2F, 2.3F, -0.18F, 1, 3, 1, 0.0F); // RightWing16
        this.setRotateAngle(RightWing16, 0.0F, 0.0F, 0.4553564F);
        LeftWing7 = new ModelRenderer(this, 0, 67);
        LeftWing7.func_78793_a(0.0F, 0.1F, 0.0F);
        LeftWing7.func_78790_a(3.3F, 0.2F, -0.25F, 4, 2, 1, 0.0F); // LeftWing7
        Wristband3 = new ModelRenderer(this, 19, 47);
        Wristband3.func_78793_a(0.0F, 0.0F, 0.0F);
        Wristband3.func_78790_a(-3.0F, 6.8F, -2.1F, 4, 2, 1, 0.0F); // Wristband3
        Upperleg14 = new ModelRenderer(this, 17, 52);
        Upperleg14.field_78809_i = true;
        Upperleg14.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg14.func_78790_a(0.92F, 4.5F, -2.0F, 1, 1, 4, 0.0F); // Upperleg14
        this.setRotateAngle(Upperleg14, 0.0F, 0.0F, -0.045553092F);
        Red2 = new ModelRenderer(this, 3, 47);
        Red2.field_78809_i = true;
        Red2.func_78793_a(0.0F, 0.0F, 0.0F);
        Red2.func_78790_a(-0.7F, 4.4F, -2.2F, 2, 2, 1, 0.0F); // Red2
        this.setRotateAngle(Red2, 0.0F, 0.0F, -0.22759093F);
        RightWing11 = new ModelRenderer(this, 16, 70);
        RightWing11.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing11.func_78790_a(-12.2F, -1.3F, -0.2F, 7, 1, 1, 0.0F); // RightWing11
        Stinger18 = new ModelRenderer(this, 12, 40);
        Stinger18.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger18.func_78790_a(-1.1F, 6.72F, 1.2F, 1, 2, 1, 0.0F); // Stinger18
        this.setRotateAngle(Stinger18, 0.0F, 0.7853982F, 0.0F);
        Lowergrey7 = new ModelRenderer(this, 44, 50);
        Lowergrey7.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey7.func_78790_a(1.2F, 7.0F, -0.98F, 1, 1, 4, 0.0F); // Lowergrey7
        Back3 = new ModelRenderer(this, 7, 51);
        Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        Back3.func_78790_a(-4.8F, 9.5F, 1.2F, 1, 2, 1, 0.0F); // Back3
        this.setRotateAngle(Back3, 0.0F, 0.0F, -0.13665928F);
        Red46_1 = new ModelRenderer(this, 0, 49);
        Red46_1.field_78809_i = true;
        Red46_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red46_1.func_78790_a(-0.7F, -1.7F, 1.09F, 3, 2, 1, 0.0F); // Red46_1
        this.setRotateAngle(Red46_1, 0.0F, 0.0F, 0.4098033F);
        Head12 = new ModelRenderer(this, 43, 36);
        Head12.field_78809_i = true;
        Head12.func_78793_a(0.0F, 0.0F, 0.0F);
        Head12.func_78790_a(3.3F, -3.2F, -4.12F, 1, 1, 2, 0.0F); // Head12
        Lowerleg8 = new ModelRenderer(this, 0, 50);
        Lowerleg8.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowerleg8.func_78790_a(-2.3F, 6.85F, -1.0F, 1, 1, 4, 0.0F); // Lowerleg8
        this.setRotateAngle(Lowerleg8, -0.13665928F, 0.0F, 0.0F);
        Silver36 = new ModelRenderer(this, 0, 55);
        Silver36.field_78809_i = true;
        Silver36.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver36.func_78790_a(-0.1F, 2.6F, -1.98F, 1, 1, 3, 0.0F); // Silver36
        this.setRotateAngle(Silver36, 0.0F, 0.0F, -0.7853982F);
        Top2 = new ModelRenderer(this, 46, 35);
        Top2.func_78793_a(0.0F, 0.0F, 0.0F);
        Top2.func_78790_a(-4.0F, -8.3F, -1.2F, 1, 1, 1, 0.0F); // Top2
        Stinger1 = new ModelRenderer(this, 12, 40);
        Stinger1.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger1.func_78790_a(-0.6F, 6.72F, -2.9F, 1, 2, 1, 0.0F); // Stinger1
        this.setRotateAngle(Stinger1, 0.0F, 0.7853982F, 0.0F);
        Eyeliner4 = new ModelRenderer(this, 45, 40);
        Eyeliner4.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner4.func_78790_a(-3.7F, -5.3F, -4.15F, 2, 1, 1, 0.0F); // Eyeliner4
        this.setRotateAngle(Eyeliner4, 0.0F, 0.0F, 0.18203785F);
        Eyeliner16 = new ModelRenderer(this, 42, 41);
        Eyeliner16.field_78809_i = true;
        Eyeliner16.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner16.func_78790_a(3.2F, -3.45F, -4.11F, 1, 1, 1, 0.0F); // Eyeliner16
        Disk10 = new ModelRenderer(this, 43, 35);
        Disk10.field_78809_i = true;
        Disk10.func_78793_a(0.0F, 0.0F, 0.0F);
        Disk10.func_78790_a(3.49F, -3.3F, -0.8F, 1, 1, 2, 0.0F); // Disk10
        Back6 = new ModelRenderer(this, 4, 47);
        Back6.field_78809_i = true;
        Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        Back6.func_78790_a(2.98F, 9.5F, 1.1F, 1, 1, 1, 0.0F); // Back6
        this.setRotateAngle(Back6, 0.0F, 0.0F, -0.13665928F);
        Antenna5 = new ModelRenderer(this, 41, 36);
        Antenna5.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna5.func_78790_a(-3.7F, -4.4F, -3.0F, 1, 1, 1, 0.0F); // Antenna5
        this.setRotateAngle(Antenna5, 0.36651915F, 0.0F, -0.27314404F);
        Silver31 = new ModelRenderer(this, 0, 55);
        Silver31.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver31.func_78790_a(1.1F, 0.0F, -3.7F, 2, 1, 1, 0.0F); // Silver31
        this.setRotateAngle(Silver31, 0.7853982F, 0.0F, 0.27314404F);
        Antenna1 = new ModelRenderer(this, 40, 36);
        Antenna1.func_78793_a(0.0F, -0.4F, 0.0F);
        Antenna1.func_78790_a(-3.0F, -1.9F, -5.13F, 3, 1, 1, 0.0F); // Antenna1
        this.setRotateAngle(Antenna1, 0.18203785F, 0.20559978F, 0.091106184F);
        Eyeliner11 = new ModelRenderer(this, 41, 40);
        Eyeliner11.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner11.func_78790_a(-4.2F, -2.0F, -4.15F, 2, 1, 1, 0.0F); // Eyeliner11
        this.setRotateAngle(Eyeliner11, 0.0F, 0.0F, 0.3642502F);
        Leggrey14 = new ModelRenderer(this, 31, 44);
        Leggrey14.field_78809_i = true;
        Leggrey14.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey14.func_78790_a(1.12F, 1.1F, -2.12F, 1, 1, 4, 0.0F); // Leggrey14
        Eye3 = new ModelRenderer(this, 41, 45);
        Eye3.field_78809_i = true;
        Eye3.func_78793_a(0.0F, 0.0F, 0.0F);
        Eye3.func_78790_a(3.05F, -5.0F, -4.08F, 1, 2, 1, 0.0F); // Eye3
        Disk5 = new ModelRenderer(this, 43, 35);
        Disk5.func_78793_a(0.0F, 0.0F, 0.0F);
        Disk5.func_78790_a(-4.49F, -3.3F, -0.8F, 1, 1, 2, 0.0F); // Disk5
        Eyeliner17 = new ModelRenderer(this, 41, 40);
        Eyeliner17.field_78809_i = true;
        Eyeliner17.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner17.func_78790_a(2.2F, -2.0F, -4.15F, 2, 1, 1, 0.0F); // Eyeliner17
        this.setRotateAngle(Eyeliner17, 0.0F, 0.0F, -0.3642502F);
        Grey6 = new ModelRenderer(this, 42, 40);
        Grey6.field_78809_i = true;
        Grey6.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey6.func_78790_a(3.18F, -2.8F, -2.0F, 1, 1, 3, 0.0F); // Grey6
        this.setRotateAngle(Grey6, 0.36651915F, 0.0F, 0.0F);
        Silver8 = new ModelRenderer(this, 0, 55);
        Silver8.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver8.func_78790_a(-2.8F, 1.0F, 1.07F, 1, 1, 1, 0.0F); // Silver8
        Stinger13 = new ModelRenderer(this, 12, 40);
        Stinger13.field_78809_i = true;
        Stinger13.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger13.func_78790_a(-0.4F, 6.72F, -2.9F, 1, 2, 1, 0.0F); // Stinger13
        this.setRotateAngle(Stinger13, 0.0F, -0.7853982F, 0.0F);
        Disk2 = new ModelRenderer(this, 43, 35);
        Disk2.func_78793_a(0.0F, 0.0F, 0.0F);
        Disk2.func_78790_a(-4.49F, -6.0F, -0.8F, 1, 1, 2, 0.0F); // Disk2
        LeftWing18 = new ModelRenderer(this, 4, 67);
        LeftWing18.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftWing18.func_78790_a(2.4F, 1.1F, -0.18F, 1, 2, 1, 0.0F); // LeftWing18
        this.setRotateAngle(LeftWing18, 0.0F, 0.0F, -0.4553564F);
        Wristband6 = new ModelRenderer(this, 18, 42);
        Wristband6.field_78809_i = true;
        Wristband6.func_78793_a(0.0F, 0.0F, 0.0F);
        Wristband6.func_78790_a(2.15F, 6.8F, -2.0F, 1, 2, 4, 0.0F); // Wristband6
        Red41_1 = new ModelRenderer(this, 0, 49);
        Red41_1.field_78809_i = true;
        Red41_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Red41_1.func_78790_a(0.0F, -2.0F, -2.1F, 2, 1, 1, 0.0F); // Red41_1
        // Upper right wing root: pivot (-2.0, 3.4, 1.9) and box x -17.1..0.9, the mirror of
        // LeftWingMain, with the mirror flag set before the box is added.
        RightWingMain = new ModelRenderer(this, 18, 66);
        RightWingMain.field_78809_i = true;
        RightWingMain.func_78793_a(-2.0F, 3.4F, 1.9F);
        RightWingMain.func_78790_a(-17.1F, -0.7F, -0.3F, 18, 1, 1, 0.0F); // RightWingMain
        this.setRotateAngle(RightWingMain, -0.091106184F, 0.31869712F, 0.31869712F);
        LeftWing9 = new ModelRenderer(this, 0, 67);
        LeftWing9.func_78793_a(0.0F, 0.1F, 0.0F);
        LeftWing9.func_78790_a(0.0F, -0.3F, -0.21F, 3, 1, 1, 0.0F); // LeftWing9
        Red35 = new ModelRenderer(this, 0, 49);
        Red35.func_78793_a(0.0F, 0.0F, 0.0F);
        Red35.func_78790_a(0.0F, -2.0F, 1.07F, 1, 2, 1, 0.0F); // Red35
        Top17 = new ModelRenderer(this, 46, 35);
        Top17.func_78793_a(0.0F, 0.0F, 0.0F);
        Top17.func_78790_a(-4.0F, -8.3F, 2.7F, 1, 1, 1, 0.0F); // Top17
        Ring7 = new ModelRenderer(this, 32, 51);
        Ring7.field_78809_i = true;
        Ring7.func_78793_a(0.0F, 0.0F, 0.0F);
        Ring7.func_78790_a(3.14F, -6.15F, 0.9F, 1, 4, 2, 0.0F); // Ring7
        Upperleg1 = new ModelRenderer(this, 17, 52);
        Upperleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Upperleg1.func_78790_a(-2.2F, 0.0F, -2.02F, 1, 2, 4, 0.0F); // Upperleg1
        Leggrey10 = new ModelRenderer(this, 0, 40);
        Leggrey10.field_78809_i = true;
        Leggrey10.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey10.func_78790_a(-2.2F, 3.9F, 1.12F, 3, 1, 1, 0.0F); // Leggrey10
        Mouth3 = new ModelRenderer(this, 41, 36);
        Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth3.func_78790_a(-0.7F, -2.0F, -5.11F, 1, 1, 1, 0.0F); // Mouth3
        this.setRotateAngle(Mouth3, 0.0F, 0.0F, 0.5462881F);
        Stinger6 = new ModelRenderer(this, 12, 40);
        Stinger6.field_78809_i = true;
        Stinger6.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger6.func_78790_a(0.1F, 6.72F, 1.2F, 1, 2, 1, 0.0F); // Stinger6
        this.setRotateAngle(Stinger6, 0.0F, -0.7853982F, 0.0F);
        Eyeliner1 = new ModelRenderer(this, 42, 40);
        Eyeliner1.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner1.func_78790_a(-4.15F, -5.0F, -3.8F, 1, 2, 1, 0.0F); // Eyeliner1
        Black1 = new ModelRenderer(this, 30, 58);
        Black1.func_78793_a(0.0F, 0.0F, 0.0F);
        Black1.func_78790_a(-2.4F, 2.2F, -3.0F, 2, 1, 1, 0.0F); // Black1
        this.setRotateAngle(Black1, 0.18203785F, 0.0F, 0.27314404F);
        Breast1 = new ModelRenderer(this, 19, 32);
        Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
        Breast1.func_78790_a(-3.4F, 1.5F, -2.5F, 3, 3, 1, 0.0F); // Breast1
        this.setRotateAngle(Breast1, 0.0F, 0.0F, -0.017453292F);
        Lowerleg3 = new ModelRenderer(this, 0, 50);
        Lowerleg3.field_78809_i = true;
        Lowerleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowerleg3.func_78790_a(1.3F, 6.85F, -1.0F, 1, 1, 4, 0.0F); // Lowerleg3
        this.setRotateAngle(Lowerleg3, -0.13665928F, 0.0F, 0.0F);
        Eyeliner2 = new ModelRenderer(this, 42, 40);
        Eyeliner2.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner2.func_78790_a(-4.15F, -5.4F, -4.08F, 1, 1, 1, 0.0F); // Eyeliner2
        RightWing14 = new ModelRenderer(this, 10, 74);
        RightWing14.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing14.func_78790_a(-13.5F, 3.2F, -0.2F, 3, 1, 1, 0.0F); // RightWing14
        this.setRotateAngle(RightWing14, 0.0F, 0.0F, 0.27314404F);
        Lowerleg1 = new ModelRenderer(this, 0, 50);
        Lowerleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowerleg1.func_78790_a(-2.0F, 6.7F, -2.2F, 4, 1, 1, 0.0F); // Lowerleg1
        Silver38 = new ModelRenderer(this, 0, 55);
        Silver38.field_78809_i = true;
        Silver38.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver38.func_78790_a(1.99F, -0.2F, 1.9F, 1, 1, 1, 0.0F); // Silver38
        this.setRotateAngle(Silver38, -0.7853982F, 0.0F, 0.0F);
        BackpackMiddle3 = new ModelRenderer(this, 6, 47);
        BackpackMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        BackpackMiddle3.func_78790_a(0.3F, 2.2F, 1.56F, 1, 1, 1, 0.0F); // BackpackMiddle3
        Leggrey12 = new ModelRenderer(this, 7, 32);
        Leggrey12.func_78793_a(0.0F, 0.0F, 0.0F);
        Leggrey12.func_78790_a(1.1F, 2.0F, -2.1F, 1, 3, 1, 0.0F); // Leggrey12
        Top22 = new ModelRenderer(this, 46, 35);
        Top22.func_78793_a(0.0F, 0.0F, 0.0F);
        Top22.func_78790_a(3.0F, -7.7F, 3.2F, 1, 1, 1, 0.0F); // Top22
        Red445 = new ModelRenderer(this, 9, 47);
        Red445.field_78809_i = true;
        Red445.func_78793_a(0.0F, 0.0F, 0.0F);
        Red445.func_78790_a(2.98F, 9.5F, -2.1F, 1, 1, 1, 0.0F); // Red445
        this.setRotateAngle(Red445, 0.0F, 0.0F, -0.13665928F);
        MouthEnd1 = new ModelRenderer(this, 42, 40);
        MouthEnd1.func_78793_a(0.0F, 0.0F, 0.0F);
        MouthEnd1.func_78790_a(2.6F, -1.6F, -4.05F, 1, 1, 1, 0.0F); // MouthEnd1
        this.setRotateAngle(MouthEnd1, 0.0F, 0.7853982F, 0.0F);
        Mouth11 = new ModelRenderer(this, 27, 34);
        Mouth11.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth11.func_78790_a(-0.75F, -1.6F, -5.2F, 1, 1, 1, 0.0F); // Mouth11
        Top7 = new ModelRenderer(this, 46, 35);
        Top7.func_78793_a(0.0F, 0.0F, 0.0F);
        Top7.func_78790_a(-4.0F, -8.3F, 0.0F, 1, 1, 1, 0.0F); // Top7
        Eyeliner18 = new ModelRenderer(this, 43, 41);
        Eyeliner18.field_78809_i = true;
        Eyeliner18.func_78793_a(0.0F, 0.0F, 0.0F);
        Eyeliner18.func_78790_a(-1.4F, -3.25F, -4.14F, 2, 1, 1, 0.0F); // Eyeliner18
        this.setRotateAngle(Eyeliner18, 0.0F, 0.0F, 0.4553564F);
        Silver10 = new ModelRenderer(this, 0, 55);
        Silver10.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver10.func_78790_a(-0.2F, -1.2F, 0.9F, 1, 1, 1, 0.0F); // Silver10
        // Same y -2 pivot as Belt1, on the back: every Beltback box, including the grandchildren
        // under Beltback2 and Beltback6, is drawn two units higher than its given y.
        Beltback1 = new ModelRenderer(this, 42, 35);
        Beltback1.func_78793_a(0.0F, -2.0F, 0.0F);
        Beltback1.func_78790_a(-0.7F, 11.0F, 1.25F, 1, 1, 1, 0.0F); // Beltback1
        Head4 = new ModelRenderer(this, 43, 37);
        Head4.func_78793_a(0.0F, 0.0F, 0.0F);
        Head4.func_78790_a(-3.6F, -0.5F, -5.25F, 4, 1, 1, 0.0F); // Head4
        this.setRotateAngle(Head4, -0.22759093F, 0.22759093F, 0.3642502F);
        Silver33 = new ModelRenderer(this, 0, 55);
        Silver33.field_78809_i = true;
        Silver33.func_78793_a(0.0F, 0.0F, 0.0F);
        Silver33.func_78790_a(-1.1F, -1.6F, -1.5F, 1, 1, 1, 0.0F); // Silver33
        Top27 = new ModelRenderer(this, 46, 35);
        Top27.func_78793_a(0.0F, 0.0F, 0.0F);
        Top27.func_78790_a(3.0F, -6.4F, 3.2F, 1, 1, 1, 0.0F); // Top27
        Antenna7 = new ModelRenderer(this, 41, 36);
        Antenna7.field_78809_i = true;
        Antenna7.func_78793_a(0.0F, 0.0F, 0.0F);
        Antenna7.func_78790_a(2.7F, -4.4F, -3.0F, 1, 1, 1, 0.0F); // Antenna7
        this.setRotateAngle(Antenna7, 0.36651915F, 0.0F, 0.27314404F);
        Head2 = new ModelRenderer(this, 43, 33);
        Head2.func_78793_a(0.0F, 0.0F, 0.0F);
        Head2.func_78790_a(-0.7F, -1.0F, -5.15F, 2, 2, 1, 0.0F); // Head2
        this.setRotateAngle(Head2, -0.40142572F, 0.0F, -0.4553564F);
        Lowergrey6 = new ModelRenderer(this, 50, 49);
        Lowergrey6.func_78793_a(0.0F, 0.0F, 0.0F);
        Lowergrey6.func_78790_a(-0.3F, 7.5F, -2.1F, 1, 4, 1, 0.0F); // Lowergrey6
        Top14 = new ModelRenderer(this, 46, 35);
        Top14.func_78793_a(0.0F, 0.0F, 0.0F);
        Top14.func_78790_a(3.0F, -8.3F, 1.3F, 1, 1, 1, 0.0F); // Top14
        Mouth19 = new ModelRenderer(this, 27, 34);
        Mouth19.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth19.func_78790_a(-0.65F, -1.6F, -5.3F, 1, 1, 1, 0.0F); // Mouth19
        RightWing4 = new ModelRenderer(this, 10, 74);
        RightWing4.func_78793_a(0.0F, 0.0F, 0.0F);
        RightWing4.func_78790_a(-15.7F, 3.8F, -0.23F, 4, 1, 1, 0.0F); // RightWing4
        this.setRotateAngle(RightWing4, 0.0F, 0.0F, 0.27314404F);
        Stinger9 = new ModelRenderer(this, 12, 40);
        Stinger9.field_78809_i = true;
        Stinger9.func_78793_a(0.0F, 0.0F, 0.0F);
        Stinger9.func_78790_a(0.8F, 6.72F, -0.1F, 1, 2, 1, 0.0F); // Stinger9
        this.setRotateAngle(Stinger9, 0.0F, -0.7853982F, 0.0F);
        Red40 = new ModelRenderer(this, 3, 47);
        Red40.func_78793_a(0.0F, 0.0F, 0.0F);
        Red40.func_78790_a(1.8F, 3.9F, -2.1F, 2, 5, 1, 0.0F); // Red40
        this.setRotateAngle(Red40, 0.0F, 0.0F, 0.13665928F);
        Beltback6 = new ModelRenderer(this, 4, 45);
        Beltback6.field_78809_i = true;
        Beltback6.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltback6.func_78790_a(0.15F, 11.1F, 1.15F, 4, 1, 1, 0.0F); // Beltback6
        Red29 = new ModelRenderer(this, 0, 49);
        Red29.func_78793_a(0.0F, 0.0F, 0.0F);
        Red29.func_78790_a(-2.0F, -2.0F, 1.1F, 2, 1, 1, 0.0F); // Red29

        // From here on the boxes are linked: func_78792_a adds the argument as a child of the
        // receiver, so the child is drawn with that parent and takes its pivot and rotations.
        // Every receiver already exists because all boxes were created above.
        this.body.func_78792_a(this.Back1);
        // Wing6 joins Backpack1 before Backpack1 joins body further down; the link only stores the
        // reference, so this order works and the whole Backpack1 group still ends up under body.
        this.Backpack1.func_78792_a(this.Wing6);
        this.body.func_78792_a(this.Red46);
        this.RightWingMain2.func_78792_a(this.RightWing17);
        this.Antenna1.func_78792_a(this.Antenna9);
        this.body.func_78792_a(this.Back2);
        this.Lowerleg3.func_78792_a(this.Lowergrey2);
        this.Head12_1.func_78792_a(this.Head16);
        this.body.func_78792_a(this.Particle6);
        this.head.func_78792_a(this.Antenna8);
        this.Head8.func_78792_a(this.Head11);
        this.RightWingMain.func_78792_a(this.RightWing5);
        this.RightWingMain.func_78792_a(this.RightWing9);
        this.Top1.func_78792_a(this.Top4);
        this.Ring1.func_78792_a(this.Ring3);
        this.body.func_78792_a(this.Particle4);
        this.Red33.func_78792_a(this.Red34);
        this.head.func_78792_a(this.Side1);
        this.Mouth1.func_78792_a(this.Mouth5);
        this.head.func_78792_a(this.Top16);
        this.Top16.func_78792_a(this.Top18);
        this.Mouth1.func_78792_a(this.Head1);
        this.body.func_78792_a(this.Strap2);
        this.Silver17.func_78792_a(this.Particle2);
        this.rightarm.func_78792_a(this.Wristband1);
        this.Mouth9.func_78792_a(this.Mouth12);
        this.Silver18.func_78792_a(this.Silver19);
        this.Mouth1.func_78792_a(this.Head5);
        this.head.func_78792_a(this.Top1);
        this.Upperleg8.func_78792_a(this.Upperleg11);
        this.Silver1.func_78792_a(this.Silver2);
        this.body.func_78792_a(this.Silver28);
        this.leftarm.func_78792_a(this.Arm1_1);
        this.Head20.func_78792_a(this.Head24);
        this.Top11.func_78792_a(this.Top15);
        this.Mouth1.func_78792_a(this.Mouth6);
        this.Mouth17.func_78792_a(this.MouthEnd2);
        this.Top21.func_78792_a(this.Top23);
        this.RightWingMain2.func_78792_a(this.RightWing19);
        this.Wristband1.func_78792_a(this.Stinger2);
        this.head.func_78792_a(this.HeadBack1);
        this.Backpack1.func_78792_a(this.Wing5);
        this.head.func_78792_a(this.Grey4);
        this.Mouth9.func_78792_a(this.Mouth13);
        this.body.func_78792_a(this.Silver13);
        this.body.func_78792_a(this.Red45);
        this.LeftWingMain.func_78792_a(this.LeftWing2);
        this.body.func_78792_a(this.Backlining3);
        this.Head12_1.func_78792_a(this.Head13_1);
        this.Upperleg1.func_78792_a(this.Upperleg6);
        this.body.func_78792_a(this.Silver11);
        this.EyeLiner.func_78792_a(this.Eyeliner3);
        this.Wristband1.func_78792_a(this.Stinger11);
        this.Top21.func_78792_a(this.Top24);
        this.head.func_78792_a(this.Mouth1);
        this.EyeLiner.func_78792_a(this.Eyeliner6);
        this.Beltback1.func_78792_a(this.Beltback16);
        this.head.func_78792_a(this.Eye1);
        this.Silver22.func_78792_a(this.Silver23);
        this.EyeLiner.func_78792_a(this.Eyeliner13);
        this.EyeLiner.func_78792_a(this.Eyeliner8);
        this.body.func_78792_a(this.Silver12);
        this.body.func_78792_a(this.Silver24);
        this.Lowerleg1.func_78792_a(this.Lowergrey4);
        this.Upperleg1.func_78792_a(this.Leggrey6);
        this.Red37_1.func_78792_a(this.Red42_1);
        this.Red37_1.func_78792_a(this.Red43_1);
        this.Belt1.func_78792_a(this.Belt8);
        this.Wristband1.func_78792_a(this.Wristband5);
        this.head.func_78792_a(this.Head20);
        this.Top6.func_78792_a(this.Top8);
        this.Red21.func_78792_a(this.Silver3);
        this.body.func_78792_a(this.Silver20);
        this.Antenna5.func_78792_a(this.Antenna6);
        this.Upperleg8.func_78792_a(this.Upperleg9);
        this.Belt1.func_78792_a(this.Belt3);
        this.Mouth1.func_78792_a(this.Mouth4);
        this.RightWingMain2.func_78792_a(this.RightWing13);
        this.leftarm.func_78792_a(this.Red47);
        this.Belt1.func_78792_a(this.Belt4);
        this.Mouth1.func_78792_a(this.Head7);
        this.Antenna2.func_78792_a(this.Antenna10);
        this.head.func_78792_a(this.Mouth7);
        this.LeftWingMain2.func_78792_a(this.LeftWing16);
        this.Head12.func_78792_a(this.Head15);
        this.RightWingMain2.func_78792_a(this.RightWing20);
        this.head.func_78792_a(this.Disk6);
        this.Mouth17.func_78792_a(this.Mouth18);
        this.Back3.func_78792_a(this.Back4);
        this.Silver11.func_78792_a(this.Particle1);
        this.Side1.func_78792_a(this.Antenna8_1);
        // A wing root joins body, so the wing follows the body's pose on top of its own angles;
        // the other three wing roots are linked to body the same way.
        this.body.func_78792_a(this.LeftWingMain);
        this.Ring1.func_78792_a(this.Ring4);
        this.Antenna7.func_78792_a(this.Antenna11);
        this.Wristband6.func_78792_a(this.Wristband10);
        this.head.func_78792_a(this.Top21);
        this.Red21.func_78792_a(this.Silver1);
        this.Red49.func_78792_a(this.Red50);
        this.Backlining3.func_78792_a(this.Backlining4);
        this.Wristband1.func_78792_a(this.Stinger12);
        this.head.func_78792_a(this.Ring5);
        this.Lowerleg6.func_78792_a(this.Lowergrey10);
        this.Mouth1.func_78792_a(this.Head3);
        this.Ring1.func_78792_a(this.Ring2);
        this.Red38.func_78792_a(this.Red385);
        this.head.func_78792_a(this.Grey9);
        this.leftleg.func_78792_a(this.Lowerleg6);
        // RightWingMain2 joins body here, after several of its ten children were already linked to
        // it; order of linking does not change the result.
        this.body.func_78792_a(this.RightWingMain2);
        this.Disk1.func_78792_a(this.Disk4);
        this.Head12_1.func_78792_a(this.Head15_1);
        this.Ring5.func_78792_a(this.Ring8);
        this.head.func_78792_a(this.EyeLiner);
        this.Beltback1.func_78792_a(this.Beltback11);
        this.Red21.func_78792_a(this.Red24);
        this.LeftWingMain2.func_78792_a(this.LeftWing13);
        this.Belt3.func_78792_a(this.Belt16);
        this.body.func_78792_a(this.Silver25);
        this.body.func_78792_a(this.Back5);
        this.Top16.func_78792_a(this.Top19);
        this.Lowerleg1.func_78792_a(this.Lowerleg5);
        this.Mouth17.func_78792_a(this.Mouth20);
        this.Top26.func_78792_a(this.Top29);
        this.Wristband1.func_78792_a(this.Wristband4);
        this.Backpack1.func_78792_a(this.Backpack2);
        this.Backpack1.func_78792_a(this.BackpackMiddle);
        this.Upperleg2.func_78792_a(this.Leggrey1);
        this.Top21.func_78792_a(this.Top25);
        this.Silver28.func_78792_a(this.Silver29);
        this.Belt1.func_78792_a(this.Belt7);
        this.Red37_1.func_78792_a(this.Silver32);
        this.Lowerleg2.func_78792_a(this.Lowergrey1);
        this.body.func_78792_a(this.Particle5);
        this.body.func_78792_a(this.Black3);
        this.LeftWingMain.func_78792_a(this.LeftWing3);
        this.Upperleg8.func_78792_a(this.Upperleg10);
        this.Belt1.func_78792_a(this.Belt5);
        this.Backpack1.func_78792_a(this.Strap1_1);
        this.Red37_1.func_78792_a(this.Red40_1);
        this.head.func_78792_a(this.Top6);
        this.Wristband1.func_78792_a(this.Wristband2);
        this.Lowerleg1.func_78792_a(this.Lowerleg4);
        this.EyeLiner.func_78792_a(this.Eyeliner9);
        this.Red37_1.func_78792_a(this.Silver37);
        this.Silver16.func_78792_a(this.Silver17);
        this.leftarm.func_78792_a(this.Red49);
        this.EyeLiner.func_78792_a(this.Eyeliner7);
        this.Red21.func_78792_a(this.Silver9);
        this.BackpackMiddle.func_78792_a(this.BackpackMiddle2);
        this.Upperleg1.func_78792_a(this.Upperleg2);
        this.Head12_1.func_78792_a(this.Head17);
        this.body.func_78792_a(this.Silver15);
        this.Mouth9.func_78792_a(this.Mouth16);
        this.Belt3.func_78792_a(this.Belt14);
        this.Red37_1.func_78792_a(this.Red45_1);
        this.Ring5.func_78792_a(this.Ring6);
        this.Backpack1.func_78792_a(this.Wing1);
        this.Upperleg1.func_78792_a(this.Upperleg7);
        this.Belt1.func_78792_a(this.Belt10);
        this.head.func_78792_a(this.Top26);
        this.Beltback6.func_78792_a(this.Beltback9);
        this.Black4.func_78792_a(this.Black5);
        this.Head12.func_78792_a(this.Head13);
        this.Red35.func_78792_a(this.Red36);
        this.EyeLiner.func_78792_a(this.Eyeliner14);
        this.RightWingMain.func_78792_a(this.RightWing6);
        this.Mouth9.func_78792_a(this.Mouth14);
        this.Belt1.func_78792_a(this.Particle1_1);
        this.Upperleg1.func_78792_a(this.Upperleg4);
        this.Silver40.func_78792_a(this.Silver41);
        this.RightWingMain2.func_78792_a(this.RightWing15);
        this.Red37_1.func_78792_a(this.Silver34);
        this.Head20.func_78792_a(this.Head23);
        this.body.func_78792_a(this.Black6);
        this.Silver25.func_78792_a(this.Silver26);
        this.Side3.func_78792_a(this.Antenna12);
        this.rightarm.func_78792_a(this.Red33);
        this.Mouth9.func_78792_a(this.Mouth17);
        this.head.func_78792_a(this.Head8);
        this.Upperleg10.func_78792_a(this.Leggrey9);
        this.Lowerleg1.func_78792_a(this.Lowerleg2);
        this.EyeLiner.func_78792_a(this.Eyeliner5);
        this.Side1.func_78792_a(this.Grey1);
        this.Eye1.func_78792_a(this.Eye2);
        this.head.func_78792_a(this.Disk1);
        this.Wristband6.func_78792_a(this.Wristband9);
        this.Red21.func_78792_a(this.Red20);
        this.Upperleg5.func_78792_a(this.Leggrey3);
        this.Red43.func_78792_a(this.Red435);
        this.Belt1.func_78792_a(this.Belt2);
        this.Side1.func_78792_a(this.Side2);
        this.body.func_78792_a(this.Red43);
        this.RightWingMain.func_78792_a(this.RightWing10);
        this.Grey9.func_78792_a(this.EarGrey2);
        this.LeftWingMain.func_78792_a(this.LeftWing5);
        this.BackpackMiddle.func_78792_a(this.BackpackMiddle4);
        this.Wristband6.func_78792_a(this.Wristband8);
        this.Red37_1.func_78792_a(this.Red38_1);
        this.Top26.func_78792_a(this.Top30);
        this.body.func_78792_a(this.Breast2);
        this.Backpack1.func_78792_a(this.Backpack4);
        this.Head12_1.func_78792_a(this.Head19);
        this.LeftWingMain.func_78792_a(this.LeftWing10);
        this.Red37_1.func_78792_a(this.Silver35);
        this.EyeLiner.func_78792_a(this.Eyeliner15);
        this.body.func_78792_a(this.Silver16);
        this.Wristband1.func_78792_a(this.Stinger5);
        this.Belt1.func_78792_a(this.Belt6);
        this.leftleg.func_78792_a(this.Upperleg8);
        this.LeftWingMain2.func_78792_a(this.LeftWing17);
        this.Upperleg1.func_78792_a(this.Upperleg5);
        this.RightWingMain2.func_78792_a(this.RightWing18);
        this.Upperleg1.func_78792_a(this.Leggrey5);
        this.Beltback1.func_78792_a(this.Beltback10);
        this.BackpackMiddle.func_78792_a(this.BackpackMiddle1);
        this.Top11.func_78792_a(this.Top13);
        this.Wristband1.func_78792_a(this.Stinger7);
        this.head.func_78792_a(this.Mouth9);
        this.leftarm.func_78792_a(this.Red37_1);
        this.Disk6.func_78792_a(this.Disk7);
        this.RightWingMain.func_78792_a(this.RightWing1);
        this.Upperleg8.func_78792_a(this.Upperleg13);
        this.Belt1.func_78792_a(this.Belt9);
        this.Red37_1.func_78792_a(this.Silver39);
        this.Red21.func_78792_a(this.Red32);
        this.Top1.func_78792_a(this.Top5);
        this.Mouth9.func_78792_a(this.Mouth10);
        this.Red21.func_78792_a(this.Red31);
        this.body.func_78792_a(this.Black7);
        this.Backlining1.func_78792_a(this.Backlining2);
        this.Top16.func_78792_a(this.Top20);
        this.head.func_78792_a(this.Top11);
        this.Mouth1.func_78792_a(this.Antenna2);
        this.Red21.func_78792_a(this.Silver6);
        this.Wristband1.func_78792_a(this.Stinger4);
        this.Disk6.func_78792_a(this.Disk8);
        this.body.func_78792_a(this.Silver22);
        this.Beltback1.func_78792_a(this.Beltback14);
        this.LeftWingMain2.func_78792_a(this.LeftWing12);
        this.body.func_78792_a(this.Red44);
        this.Upperleg6.func_78792_a(this.Leggrey4);
        this.body.func_78792_a(this.Backlining1);
        this.rightarm.func_78792_a(this.Arm1);
        this.Wristband6.func_78792_a(this.Stinger16);
        this.body.func_78792_a(this.Red37);
        this.Head12.func_78792_a(this.Head14);
        this.Head20.func_78792_a(this.Head22);
        this.LeftWingMain2.func_78792_a(this.LeftWing19);
        this.Red21.func_78792_a(this.Red23);
        this.Top1.func_78792_a(this.Top3);
        this.Silver29.func_78792_a(this.Silver30);
        this.Disk1.func_78792_a(this.Disk3);
        this.LeftWingMain2.func_78792_a(this.LeftWing14);
        this.Wristband6.func_78792_a(this.Stinger15);
        this.Belt2.func_78792_a(this.Belt11);
        this.body.func_78792_a(this.Red42);
        this.Beltback1.func_78792_a(this.Beltback15);
        this.LeftWingMain.func_78792_a(this.LeftWing8);
        this.Upperleg3.func_78792_a(this.Leggrey2);
        this.Lowerleg1.func_78792_a(this.Lowergrey5);
        this.Lowerleg6.func_78792_a(this.Lowerleg9);
        this.Wristband6.func_78792_a(this.Stinger17);
        this.Red21.func_78792_a(this.Silver4);
        this.body.func_78792_a(this.Red39);
        this.Beltback2.func_78792_a(this.Beltback4);
        this.Red21.func_78792_a(this.Red30);
        this.Wristband6.func_78792_a(this.Wristband7);
        this.body.func_78792_a(this.LeftWingMain2);
        this.body.func_78792_a(this.Strap1);
        this.body.func_78792_a(this.Silver18);
        this.body.func_78792_a(this.Red41);
        this.Top6.func_78792_a(this.Top9);
        this.LeftWingMain.func_78792_a(this.LeftWing1);
        this.Head8.func_78792_a(this.Head9);
        this.Top26.func_78792_a(this.Top28);
        this.Wristband6.func_78792_a(this.Stinger14);
        this.Grey9.func_78792_a(this.Grey10);
        this.Wristband1.func_78792_a(this.Stinger10);
        this.Upperleg1.func_78792_a(this.Leggrey7);
        this.Black1.func_78792_a(this.Black2);
        this.Belt3.func_78792_a(this.Belt15);
        this.Silver19.func_78792_a(this.Particle3);
        this.RightWingMain.func_78792_a(this.RightWing3);
        this.Disk6.func_78792_a(this.Disk9);
        this.LeftWingMain.func_78792_a(this.LeftWing6);
        this.Side3.func_78792_a(this.Side4);
        this.Head8.func_78792_a(this.Head10);
        this.Top11.func_78792_a(this.Top12);
        this.Wristband6.func_78792_a(this.Stinger22);
        this.Grey4.func_78792_a(this.GreyEar1);
        this.Lowerleg6.func_78792_a(this.Lowergrey11);
        this.Red47.func_78792_a(this.Red48);
        this.RightWingMain.func_78792_a(this.RightWing7);
        this.Mouth1.func_78792_a(this.Mouth2);
        this.body.func_78792_a(this.Red38);
        this.Lowerleg8.func_78792_a(this.Lowergrey8);
        this.Red21.func_78792_a(this.Red19);
        this.Upperleg1.func_78792_a(this.Upperleg3);
        this.Beltback1.func_78792_a(this.Beltback12);
        this.head.func_78792_a(this.Antenna4);
        this.Red21.func_78792_a(this.Red22);
        this.Lowerleg1.func_78792_a(this.Lowergrey3);
        this.Red21.func_78792_a(this.Silver7);
        this.body.func_78792_a(this.Black4);
        this.Beltback1.func_78792_a(this.Beltback2);
        this.Beltback6.func_78792_a(this.Beltback7);
        this.EyeLiner.func_78792_a(this.Eyeliner10);
        this.Red37_1.func_78792_a(this.Silver40);
        this.Belt2.func_78792_a(this.Belt13);
        this.Backpack1.func_78792_a(this.Backpack3);
        this.Wristband6.func_78792_a(this.Stinger20);
        this.Head12_1.func_78792_a(this.Head14_1);
        this.Backpack1.func_78792_a(this.BackpackBase);
        this.Beltback1.func_78792_a(this.Beltback13);
        this.Upperleg9.func_78792_a(this.Leggrey8);
        this.LeftWingMain2.func_78792_a(this.LeftWing11);
        this.Red37_1.func_78792_a(this.Red39_1);
        this.Upperleg8.func_78792_a(this.Leggrey13);
        this.Backpack1.func_78792_a(this.Strap2_1);
        // Belt1 joins body carrying its -2 pivot, which lifts Belt1's whole tree by two units
        // relative to body.
        this.body.func_78792_a(this.Belt1);
        this.Wristband6.func_78792_a(this.Stinger21);
        this.Lowerleg6.func_78792_a(this.Lowergrey9);
        this.head.func_78792_a(this.Antenna3);
        this.Red21.func_78792_a(this.Silver5);
        this.body.func_78792_a(this.Silver14);
        this.body.func_78792_a(this.Red1);
        this.Wristband6.func_78792_a(this.Stinger19);
        this.Lowerleg6.func_78792_a(this.Lowerleg10);
        this.RightWingMain2.func_78792_a(this.RightWing12);
        this.body.func_78792_a(this.Strap4);
        this.Backpack1.func_78792_a(this.Wing3);
        this.rightarm.func_78792_a(this.Red21);
        this.LeftWingMain2.func_78792_a(this.LeftWing20);
        this.RightWingMain.func_78792_a(this.RightWing2);
        this.Mouth9.func_78792_a(this.Mouth15);
        this.Wristband1.func_78792_a(this.Stinger3);
        this.Backpack1.func_78792_a(this.Backpack5);
        this.Lowerleg6.func_78792_a(this.Lowerleg7);
        this.head.func_78792_a(this.Head12_1);
        this.head.func_78792_a(this.Side3);
        this.head.func_78792_a(this.Ring1);
        // Backpack1 joins body, bringing in every box linked to it earlier, so none of the
        // backpack boxes is drawn before this link exists.
        this.body.func_78792_a(this.Backpack1);
        this.Beltback6.func_78792_a(this.Beltback8);
        this.Grey4.func_78792_a(this.Grey5);
        this.Silver26.func_78792_a(this.Silver27);
        this.Beltback2.func_78792_a(this.Beltback3);
        this.Head12_1.func_78792_a(this.Head18);
        this.Mouth1.func_78792_a(this.Head6);
        this.Backpack1.func_78792_a(this.Strap4_1);
        this.Wristband6.func_78792_a(this.Stinger23);
        this.body.func_78792_a(this.Strap3);
        this.Backpack1.func_78792_a(this.Wing2);
        this.head.func_78792_a(this.Antenna13);
        this.LeftWingMain2.func_78792_a(this.LeftWing15);
        this.Head20.func_78792_a(this.Head21);
        this.Upperleg13.func_78792_a(this.Leggrey11);
        this.Belt2.func_78792_a(this.Belt12);
        this.LeftWingMain.func_78792_a(this.LeftWing4);
        this.Upperleg8.func_78792_a(this.Upperleg12);
        this.Lowerleg6.func_78792_a(this.Lowergrey12);
        this.Backpack1.func_78792_a(this.Wing4);
        this.Top6.func_78792_a(this.Top10);
        this.body.func_78792_a(this.Silver21);
        this.head.func_78792_a(this.Mouth8);
        this.Beltback2.func_78792_a(this.Beltback5);
        this.Red37_1.func_78792_a(this.Red44_1);
        this.Backpack1.func_78792_a(this.Strap3_1);
        this.RightWingMain.func_78792_a(this.RightWing8);
        this.EyeLiner.func_78792_a(this.Eyeliner12);
        this.RightWingMain2.func_78792_a(this.RightWing16);
        this.LeftWingMain.func_78792_a(this.LeftWing7);
        this.Wristband1.func_78792_a(this.Wristband3);
        this.Upperleg8.func_78792_a(this.Upperleg14);
        this.body.func_78792_a(this.Red2);
        this.RightWingMain2.func_78792_a(this.RightWing11);
        this.Wristband6.func_78792_a(this.Stinger18);
        this.Lowerleg7.func_78792_a(this.Lowergrey7);
        this.body.func_78792_a(this.Back3);
        this.Red37_1.func_78792_a(this.Red46_1);
        this.head.func_78792_a(this.Head12);
        this.Lowerleg6.func_78792_a(this.Lowerleg8);
        this.Red37_1.func_78792_a(this.Silver36);
        this.Top1.func_78792_a(this.Top2);
        this.Wristband1.func_78792_a(this.Stinger1);
        this.EyeLiner.func_78792_a(this.Eyeliner4);
        this.EyeLiner.func_78792_a(this.Eyeliner16);
        this.Disk6.func_78792_a(this.Disk10);
        this.Back5.func_78792_a(this.Back6);
        this.head.func_78792_a(this.Antenna5);
        this.body.func_78792_a(this.Silver31);
        this.Mouth1.func_78792_a(this.Antenna1);
        this.EyeLiner.func_78792_a(this.Eyeliner11);
        this.Upperleg8.func_78792_a(this.Leggrey14);
        this.Eye1.func_78792_a(this.Eye3);
        this.Disk1.func_78792_a(this.Disk5);
        this.EyeLiner.func_78792_a(this.Eyeliner17);
        this.Side3.func_78792_a(this.Grey6);
        this.Red21.func_78792_a(this.Silver8);
        this.Wristband6.func_78792_a(this.Stinger13);
        this.Disk1.func_78792_a(this.Disk2);
        this.LeftWingMain2.func_78792_a(this.LeftWing18);
        this.leftarm.func_78792_a(this.Wristband6);
        this.Red37_1.func_78792_a(this.Red41_1);
        this.body.func_78792_a(this.RightWingMain);
        this.LeftWingMain.func_78792_a(this.LeftWing9);
        this.rightarm.func_78792_a(this.Red35);
        this.Top16.func_78792_a(this.Top17);
        this.Ring5.func_78792_a(this.Ring7);
        this.rightleg.func_78792_a(this.Upperleg1);
        this.Upperleg12.func_78792_a(this.Leggrey10);
        this.Mouth1.func_78792_a(this.Mouth3);
        this.Wristband1.func_78792_a(this.Stinger6);
        this.EyeLiner.func_78792_a(this.Eyeliner1);
        this.body.func_78792_a(this.Black1);
        this.body.func_78792_a(this.Breast1);
        this.Lowerleg1.func_78792_a(this.Lowerleg3);
        this.EyeLiner.func_78792_a(this.Eyeliner2);
        this.RightWingMain2.func_78792_a(this.RightWing14);
        this.rightleg.func_78792_a(this.Lowerleg1);
        this.Red37_1.func_78792_a(this.Silver38);
        this.BackpackMiddle.func_78792_a(this.BackpackMiddle3);
        this.Upperleg8.func_78792_a(this.Leggrey12);
        this.Top21.func_78792_a(this.Top22);
        this.Red44.func_78792_a(this.Red445);
        this.Mouth17.func_78792_a(this.MouthEnd1);
        this.Mouth9.func_78792_a(this.Mouth11);
        this.Top6.func_78792_a(this.Top7);
        this.EyeLiner.func_78792_a(this.Eyeliner18);
        this.Silver9.func_78792_a(this.Silver10);
        // Beltback1 joins body with its y -2 pivot, so the whole back-belt tree is lifted by two
        // units like the front belt.
        this.body.func_78792_a(this.Beltback1);
        this.Mouth1.func_78792_a(this.Head4);
        this.Silver32.func_78792_a(this.Silver33);
        this.Top26.func_78792_a(this.Top27);
        this.head.func_78792_a(this.Antenna7);
        this.Mouth1.func_78792_a(this.Head2);
        this.Lowerleg1.func_78792_a(this.Lowergrey6);
        this.Top11.func_78792_a(this.Top14);
        this.Mouth17.func_78792_a(this.Mouth19);
        this.RightWingMain.func_78792_a(this.RightWing4);
        this.Wristband1.func_78792_a(this.Stinger9);
        this.body.func_78792_a(this.Red40);
        this.Beltback1.func_78792_a(this.Beltback6);
        this.Red21.func_78792_a(this.Red29);
        // Attaches the six roots to the inherited biped renderers. The methods below never draw
        // the roots directly; these links put each root into an inherited part's tree, so drawing
        // that part draws the costume and posing it poses the costume.
        this.field_78116_c.func_78792_a(head);
        this.field_78115_e.func_78792_a(body);
        this.field_78113_g.func_78792_a(leftarm);
        this.field_78112_f.func_78792_a(rightarm);
        this.field_78124_i.func_78792_a(leftleg);
        this.field_78123_h.func_78792_a(rightleg);
    }

    /**
     * Shared by every instance and created once when the class loads; renderEyes binds it for the
     * overlay.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/wasp/2015/eyes.png");
    /**
     * Four wing roots, each carrying ten child boxes. Unlike most parts they pivot away from
     * body's origin, at (±2.0, 3.4, 1.9) for the Main roots and (±1.3, 4.8, 1.9) for the Main2
     * roots. Their place after the constructor does not matter: Java sets fields up before the
     * constructor body runs, and these have no initializer to overwrite the constructor's values.
     */
    public ModelRenderer RightWingMain;
    public ModelRenderer RightWingMain2;
    public ModelRenderer LeftWingMain;
    public ModelRenderer LeftWingMain2;

    /**
     * Per-frame draw: sets the wing visibility, lets ModelPlayer draw, updates the part angles,
     * then lays the eyes overlay on the head. The hidden flags are set before the draw that reads
     * them, and the overlay comes after the draw it sits on.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only players reach renderWings from here, so the wing roots' hidden flags are refreshed
        // just for player draws; for any other entity they keep the values from the last player
        // frame.
        if (entity instanceof EntityPlayer)
            this.renderWings(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityPlayer) entity);
        // ModelPlayer draws the inherited parts, and with them every costume box attached through
        // the six roots, using the hidden flags just set.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs after the draw above, so the angles set here, including the wing flap, are first
        // used by renderEyes below and then stay in the fields for whatever is drawn next.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Players get the overlay only when PlayerHelper.capeMovement returns true; any other
        // entity always gets it.
        if (entity instanceof EntityPlayer) {
            if (PlayerHelper.capeMovement((EntityPlayer) entity))
                renderEyes(entity);
        } else
            renderEyes(entity);
    }

    // Draws the eyes texture over the head and headwear, then restores the previous texture.
    public void renderEyes(Entity entity) {
        // Saves the texture bound before the overlay so it can be rebound at the end; without
        // that, whatever is drawn next would use the eyes texture.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        GL11.glColor4f(255, 1, 1, .6F);
        // Blending mixes each overlay pixel with what is already drawn by the source alpha; with
        // the vertex alpha of 0.6 set above, an opaque texel keeps 40% of the colour beneath it.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Drops only fragments with alpha 1/255 (≈0.0039) or less, so faint parts of the eyes
        // texture still draw; the cutoff is raised to 0.1 again afterwards.
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
        // Binds the eyes texture through the client's texture manager; the boxes' texture offsets
        // are now read against this image instead of the costume sheet.
        mc.field_71446_o.func_110577_a(eyes);
        // Draws the inherited head renderer and, through it, the head root with every face box
        // linked in the constructor. 0.0625 is 1/16, the scale that makes one model unit one
        // sixteenth of a block.
        this.field_78116_c.func_78785_a(0.0625F);
        // The inherited headwear renderer is drawn with the eyes texture too; no costume box is
        // linked to it in this class.
        this.field_78114_d.func_78785_a(0.0625F);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
        // The 0.1 alpha cutoff is set again once the overlay is done, replacing the 1/255 used
        // above for later draws.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        // Resets colour to opaque white and turns blending off, undoing the 0.6 alpha so the next
        // model drawn is neither tinted nor see-through.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Shows the four wing roots only for players whose LegendsProperties.SCALE is below 0.8. A
     * true value on field_78807_k makes the renderer skip that root and all ten of its children,
     * so the boxes hide and show with their root. Example: SCALE 0.5 shows the wings, while 0.8 or
     * 1.0 hides them.
     */
    public void renderWings(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity instanceof EntityPlayer) {
            // Strict comparison: a SCALE of exactly 0.8 takes the hiding branch.
            if (LegendsProperties.SCALE.get((EntityPlayer) entity) < 0.8F) {
                // false here means drawn; the four roots are always set together, so the wings
                // cannot end up half shown.
                this.LeftWingMain.field_78807_k = false;
                this.LeftWingMain2.field_78807_k = false;
                this.RightWingMain.field_78807_k = false;
                this.RightWingMain2.field_78807_k = false;
            } else {
                this.LeftWingMain.field_78807_k = true;
                this.LeftWingMain2.field_78807_k = true;
                this.RightWingMain.field_78807_k = true;
                this.RightWingMain2.field_78807_k = true;
            }
        } else {
            // A non-player hides all four roots; render passes only players in, but the parameter
            // type admits any Entity.
            this.LeftWingMain.field_78807_k = true;
            this.LeftWingMain2.field_78807_k = true;
            this.RightWingMain.field_78807_k = true;
            this.RightWingMain2.field_78807_k = true;
        }
    }

    /**
     * Poses the parts each frame: ModelPlayer's pose first, then the wing flap for players only;
     * for other entities the wing roots keep whatever angles they last had.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // ModelPlayer's pose goes first; it cannot set the four wing roots, which are declared
        // only in this class, so the wing values written afterwards are what stays in place.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer entityplayer = (EntityPlayer) entity;
            wingsAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityplayer);
        }
    }

    /**
     * Overwrites, not adds: all three angles, in radians, replace the renderer's current ones, so
     * passing 0 for an axis clears any earlier turn on it.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Flaps the four wing roots about Y while LegendsMathHelper.underBlockCheckerFlight returns
     * true, fixing X and Z. When it returns false nothing is written, so the roots keep the last
     * angles they had, which before the first flap are the constructor's pose. The right roots
     * copy the left ones with Y negated, so both sides stay mirror images at every tick.
     */
    private void wingsAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer entityplayer) {
        // The passed ageInTicks is replaced by the entity's whole-tick counter, so the angle
        // changes only once per tick and ignores the caller's value.
        ageInTicks = entityplayer.field_70173_aa;
        // Multiplies the tick count inside cos: the argument grows by 2 rad per tick, so one full
        // flap takes π ≈ 3.14 ticks.
        float ff = 2.0F;
        float speed = 0.00001F;
        if (LegendsMathHelper.underBlockCheckerFlight(entityplayer)) {
            // While flying, X is fixed at 0.4 on all four roots and Z at ±0.4 on the upper pair;
            // the lower pair uses ±0.6 for Z.
            this.LeftWingMain.field_78795_f = 0.4F;
            this.LeftWingMain.field_78808_h = -0.4F;
            // cos gives -1..1; times π × 0.1 gives about ±0.314 rad; minus 0.7 gives a Y range of
            // about -1.014 to -0.386. At tick 0: 0.314 − 0.7 = −0.386; at tick 1, cos(2) ≈ −0.416
            // gives −0.131 − 0.7 ≈ −0.831.
            this.LeftWingMain.field_78796_g = (float) (MathHelper.func_76134_b(ageInTicks * ff) * 3.1415927F * 0.1F) - 0.7F;

            this.LeftWingMain2.field_78795_f = 0.4F;
            this.LeftWingMain2.field_78808_h = 0.6F;
            // Same swing with a 0.5 offset, range about -0.814 to -0.186, so the lower root's Y
            // always differs from the upper root's by exactly 0.2 rad.
            this.LeftWingMain2.field_78796_g = (float) (MathHelper.func_76134_b(ageInTicks * ff) * 3.1415927F * 0.1F) - 0.5F;

            this.RightWingMain.field_78795_f = 0.4F;
            this.RightWingMain.field_78808_h = 0.4F;
            // Negation mirrors the left root: at tick 0 this root's Y is +0.386. Reading
            // LeftWingMain's field here works because it was written just above in the same
            // branch.
            this.RightWingMain.field_78796_g = -this.LeftWingMain.field_78796_g;

            this.RightWingMain2.field_78795_f = 0.4F;
            this.RightWingMain2.field_78808_h = -0.6F;
            // Mirrors LeftWingMain2 the same way: at tick 0 this root's Y is +0.186.
            this.RightWingMain2.field_78796_g = -this.LeftWingMain2.field_78796_g;
        }
    }
}
