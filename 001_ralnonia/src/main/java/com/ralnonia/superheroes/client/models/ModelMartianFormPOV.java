/*
 * Builds a many-piece humanoid model from MowzieModelRenderer parts and draws it, with a
 * translucent path and a sitting or riding offset for players. The constructor creates and sets up
 * every part, links the parts into trees under six roots, adds every part to the inherited parts
 * collection, and then calls setInitPose. Each draw enters through func_78088_a. It first runs
 * func_78087_a, which ends by calling setToInitPose, then picks a GL path by entity kind and
 * player state. That path calls renderModel, which draws the six roots and stretches the body
 * vertically about a point. Players then get renderEffects.
 */
package com.ralnonia.superheroes.client.models;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Holds one public field per part, 139 in all. Six of them (head, body, rightarm, rightleg,
 * leftarm, leftleg) are never passed to func_78792_a, and they are the only fields that
 * renderModel, renderLeftArm and renderRightArm call func_78785_a on. Each of the other 133 fields
 * is passed to func_78792_a exactly once, either on one of those roots or on another non-root
 * part, so the links form six trees with those roots on top. This class assigns the fields only in
 * its constructor.
 */
public class ModelMartianFormPOV extends MowzieModelBase
{
    /**
     * Root of the head tree. Eye1, Eye2, the four Cheek parts, both Eyebrow parts, head12, head13
     * and head2 are linked directly to it. Through head2 it also carries a chain four links deep:
     * head2 holds head5, head5 holds head8, and head8 holds head11.
     */
    public MowzieModelRenderer head;
    /**
     * Root of the torso tree. It holds Under1 to Under3, Chest1, Chest13 and Body2. Chest1 holds
     * Chest2, Chest3, Chest4 and Chest6, Chest6 holds eight more Chest parts, and Body2 holds
     * Body3 to Body5. It is the only root that renderModel draws inside the extra vertical scale.
     */
    public MowzieModelRenderer body;
    /**
     * Root of the right arm. It holds rightarm1 to rightarm3 and rightarmMiddle1, which holds
     * rightarmMiddle2, rightarmMiddle3 and rightarmBottom1. rightarmBottom1 carries
     * rightarmBottom2 to rightarmBottom16 and the four Claws fields without suffix. renderRightArm
     * draws this field on its own.
     */
    public MowzieModelRenderer rightarm;
    /**
     * Root of the right leg. It holds rightleg1 to rightleg3 and rightlegBottom1, which carries
     * every other rightlegBottom field that has no _1 suffix.
     */
    public MowzieModelRenderer rightleg;
    /**
     * Root of the left arm, built as a reflection of rightarm. It holds leftarm1 to leftarm3 and
     * leftarmMiddle1, and below that leftarmBottom1 carries the other leftarmBottom fields and the
     * four Claws fields ending in _1. renderLeftArm draws this field on its own.
     */
    public MowzieModelRenderer leftarm;
    /**
     * Root of the left leg. It holds leftleg1 to leftleg3 and rightlegBottom1_1. Despite the right
     * prefix, rightlegBottom1_1 and every rightlegBottom field ending in _1 hang under this left
     * leg, not under rightleg.
     */
    public MowzieModelRenderer leftleg;
    /**
     * Second link of the head chain: a child of head with non-zero func_78793_a values (0, -0.6,
     * 1.3) and a first angle of -0.31869712. It holds head3, head4 and head5; head5 holds head6,
     * head7 and head8, and head8 holds head9, head10 and head11.
     */
    public MowzieModelRenderer head2;
    public MowzieModelRenderer head12;
    /**
     * Cheek1 to Cheek4, Eyebrow1, Eyebrow1_1, Eye1 and Eye2 hang directly on head, and unlike most
     * parts they take their placement from non-zero func_78793_a values. The Cheek and Eye pairs
     * share func_78790_a arguments centred on zero, for example -1.0 with width 2, covering -1 to
     * 1. The Eyebrow pair is not centred: Eyebrow1 starts at -1.0 and Eyebrow1_1 at -2.0, both
     * with width 3, giving -1 to 2 and -2 to 1.
     */
    public MowzieModelRenderer Cheek1;
    public MowzieModelRenderer Eyebrow1;
    public MowzieModelRenderer Cheek2;
    public MowzieModelRenderer Eyebrow1_1;
    public MowzieModelRenderer head13;
    public MowzieModelRenderer Eye1;
    public MowzieModelRenderer Eye2;
    public MowzieModelRenderer Cheek3;
    public MowzieModelRenderer Cheek4;
    public MowzieModelRenderer head3;
    public MowzieModelRenderer head4;
    public MowzieModelRenderer head5;
    public MowzieModelRenderer head6;
    public MowzieModelRenderer head7;
    public MowzieModelRenderer head8;
    public MowzieModelRenderer head9;
    public MowzieModelRenderer head10;
    public MowzieModelRenderer head11;
    public MowzieModelRenderer Chest1;
    public MowzieModelRenderer Under1;
    public MowzieModelRenderer Under2;
    public MowzieModelRenderer Under3;
    public MowzieModelRenderer Body2;
    public MowzieModelRenderer Chest13;
    public MowzieModelRenderer Chest2;
    public MowzieModelRenderer Chest3;
    public MowzieModelRenderer Chest4;
    /**
     * Chest6 is linked under Chest1, not under body. It is itself the parent of Chest8, Chest9,
     * Chest10, Chest11, Chest12, Chest14, Chest15 and Chest16, so those eight sit three links
     * below body: body, then Chest1, then Chest6.
     */
    public MowzieModelRenderer Chest6;
    public MowzieModelRenderer Chest8;
    public MowzieModelRenderer Chest9;
    public MowzieModelRenderer Chest10;
    public MowzieModelRenderer Chest11;
    public MowzieModelRenderer Chest12;
    public MowzieModelRenderer Chest14;
    public MowzieModelRenderer Chest15;
    public MowzieModelRenderer Chest16;
    public MowzieModelRenderer Body4;
    public MowzieModelRenderer Body3;
    public MowzieModelRenderer Body5;
    public MowzieModelRenderer rightarm1;
    public MowzieModelRenderer rightarm2;
    public MowzieModelRenderer rightarm3;
    /**
     * Middle link of the right arm: a child of rightarm and the parent of rightarmBottom1.
     * rightarmBottom1 in turn holds the fifteen rightarmBottom fields numbered 2 to 16 and the
     * four Claws fields without suffix, making it the part with the most direct children in the
     * model.
     */
    public MowzieModelRenderer rightarmMiddle1;
    public MowzieModelRenderer rightarmBottom1;
    public MowzieModelRenderer rightarmMiddle2;
    public MowzieModelRenderer rightarmMiddle3;
    public MowzieModelRenderer rightarmBottom2;
    public MowzieModelRenderer rightarmBottom3;
    public MowzieModelRenderer rightarmBottom4;
    public MowzieModelRenderer rightarmBottom5;
    public MowzieModelRenderer rightarmBottom6;
    public MowzieModelRenderer rightarmBottom7;
    public MowzieModelRenderer rightarmBottom8;
    public MowzieModelRenderer rightarmBottom9;
    public MowzieModelRenderer rightarmBottom10;
    public MowzieModelRenderer rightarmBottom11;
    public MowzieModelRenderer rightarmBottom12;
    /**
     * The four Claws fields without suffix belong to the right arm chain and the four ending in _1
     * to the left. Each pair is a reflection. Claws1 starts at -2.28 with width 1, covering -2.28
     * to -1.28, while Claws1_1 starts at 1.28, covering 1.28 to 2.28. Their third angles are
     * -0.13962634 and 0.13962634.
     */
    public MowzieModelRenderer Claws1;
    public MowzieModelRenderer Claws2;
    public MowzieModelRenderer Claws4;
    public MowzieModelRenderer Claws3;
    public MowzieModelRenderer rightarmBottom13;
    public MowzieModelRenderer rightarmBottom14;
    public MowzieModelRenderer rightarmBottom15;
    public MowzieModelRenderer rightarmBottom16;
    public MowzieModelRenderer rightleg1;
    public MowzieModelRenderer rightlegBottom1;
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer rightleg3;
    public MowzieModelRenderer rightlegBottom3;
    public MowzieModelRenderer rightlegBottom2;
    public MowzieModelRenderer rightlegBottom4;
    public MowzieModelRenderer rightlegBottom5;
    public MowzieModelRenderer rightlegBottom6;
    public MowzieModelRenderer rightlegBottom8;
    public MowzieModelRenderer rightlegBottom9;
    public MowzieModelRenderer rightlegBottom10;
    public MowzieModelRenderer rightlegBottom11;
    public MowzieModelRenderer rightlegBottom12;
    public MowzieModelRenderer rightlegBottom13;
    public MowzieModelRenderer rightlegBottom14;
    public MowzieModelRenderer rightlegBottom15;
    public MowzieModelRenderer rightlegBottom16;
    public MowzieModelRenderer rightlegBottom17;
    public MowzieModelRenderer rightlegBottom18;
    /**
     * leftarm1 to leftarm3 are leftarm's own extra pieces and match rightarm1 to rightarm3 with
     * reflected values. For example, rightarm1 starts at -4.0 with width 1 (-4 to -3) and leftarm1
     * starts at 3.0 (3 to 4), with the other arguments equal.
     */
    public MowzieModelRenderer leftarm1;
    public MowzieModelRenderer leftarm3;
    public MowzieModelRenderer leftarm2;
    public MowzieModelRenderer leftarmMiddle1;
    public MowzieModelRenderer leftarmBottom1;
    public MowzieModelRenderer leftarmMiddle2;
    public MowzieModelRenderer leftarmMiddle3;
    public MowzieModelRenderer leftarmBottom2;
    public MowzieModelRenderer leftarmBottom3;
    public MowzieModelRenderer leftarmBottom6;
    public MowzieModelRenderer leftarmBottom8;
    public MowzieModelRenderer leftarmBottom10;
    public MowzieModelRenderer leftarmBottom12;
    public MowzieModelRenderer Claws1_1;
    public MowzieModelRenderer Claws2_1;
    public MowzieModelRenderer Claws4_1;
    public MowzieModelRenderer Claws3_1;
    public MowzieModelRenderer leftarmBottom13;
    public MowzieModelRenderer leftarmBottom14;
    public MowzieModelRenderer leftarmBottom5;
    public MowzieModelRenderer leftarmBottom4;
    public MowzieModelRenderer leftarmBottom11;
    public MowzieModelRenderer leftarmBottom9;
    public MowzieModelRenderer leftarmBottom7;
    public MowzieModelRenderer leftarmBottom16;
    public MowzieModelRenderer leftarmBottom15;
    /**
     * leftleg1 to leftleg3 are direct children of leftleg and mirror rightleg1 to rightleg3.
     * leftleg1 starts at -1.7 with width 1 (-1.7 to -0.7), while rightleg1 starts at 0.7 (0.7 to
     * 1.7). Their third angles are -0.20943952 and 0.20943952.
     */
    public MowzieModelRenderer leftleg1;
    public MowzieModelRenderer leftleg3;
    public MowzieModelRenderer leftleg2;
    /**
     * Linked under leftleg. The other rightlegBottom fields ending in _1 are linked under this
     * one. Most of them copy the func_78790_a arguments and angles of their un-suffixed twins
     * exactly, under a parent placed at 0.6 instead of -0.6. rightlegBottom6_1 differs: it starts
     * at 0.8 where rightlegBottom6 starts at -1.8, both with width 1, giving 0.8 to 1.8 against
     * -1.8 to -0.8.
     */
    public MowzieModelRenderer rightlegBottom1_1;
    public MowzieModelRenderer rightlegBottom3_1;
    public MowzieModelRenderer rightlegBottom2_1;
    public MowzieModelRenderer rightlegBottom4_1;
    public MowzieModelRenderer rightlegBottom5_1;
    public MowzieModelRenderer rightlegBottom6_1;
    public MowzieModelRenderer rightlegBottom8_1;
    public MowzieModelRenderer rightlegBottom9_1;
    public MowzieModelRenderer rightlegBottom10_1;
    public MowzieModelRenderer rightlegBottom11_1;
    public MowzieModelRenderer rightlegBottom12_1;
    public MowzieModelRenderer rightlegBottom13_1;
    public MowzieModelRenderer rightlegBottom14_1;
    public MowzieModelRenderer rightlegBottom15_1;
    public MowzieModelRenderer rightlegBottom16_1;
    public MowzieModelRenderer rightlegBottom17_1;
    public MowzieModelRenderer rightlegBottom18_1;

    /**
     * Runs in four phases whose order matters. First it creates and sets up every part, then links
     * parts with func_78792_a, then adds every field to parts, and finally calls setInitPose.
     * Linking has to follow creation because each func_78792_a call needs both objects already
     * assigned; a call naming a field not yet built would pass Java's default null. The creation
     * blocks themselves can appear in any order relative to each other.
     */
    public ModelMartianFormPOV() {
        // Sets 150 and 100 on two inherited fields before any part exists. Each
        // MowzieModelRenderer created below receives this model as its first constructor argument.
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        // Every part is built by the same block: construct it with this model and two integers,
        // call func_78793_a with three floats, and call func_78790_a with three floats, three
        // integer sizes and a trailing 0.0F. Some blocks also set field_78809_i and call
        // setRotateAngle. Where field_78809_i is set, it comes right after construction and before
        // func_78790_a. Most parts pass (0, 0, 0) to func_78793_a. The exceptions are the six
        // roots, the Middle and Bottom1 links, head2, head5, head13, Chest1, Chest13 and the Eye,
        // Cheek and Eyebrow parts.
        this.rightarmBottom8 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom8.func_78790_a(-1.75F, -0.85F, -1.96F, 1, 3, 1, 0.0F);
        // rightarmBottom8 and leftarmBottom8 share every size argument. Their first floats are
        // -1.75 and 0.75 with width 1, covering -1.75 to -0.75 and 0.75 to 1.75, which are
        // reflections through zero. Their third angles are -0.2617994 and 0.2617994.
        this.setRotateAngle(rightarmBottom8, 0.0F, 0.0F, -0.2617994F);
        // Reflected twin of rightlegBottom4. Starting at -1.95 with width 1 covers -1.95 to -0.95,
        // while rightlegBottom4 starts at 0.95 and covers 0.95 to 1.95. The third angles are
        // -0.61086524 and 0.61086524. To reflect a part that starts at a with width w, use a new
        // start of -(a + w).
        this.rightlegBottom2 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom2.func_78790_a(-1.95F, 4.0F, -1.96F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightlegBottom2, 0.0F, 0.0F, -0.61086524F);
        // Has the same arguments as rightlegBottom15_1 and differs only in its parent. Its
        // reflected partner is rightlegBottom13: 2.8 with width 1 covers 2.8 to 3.8, against -3.8
        // to -2.8. The first angle 0.61086524 is shared, and the third angle is ±0.43633232.
        this.rightlegBottom15 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom15.func_78790_a(2.8F, 2.3F, -7.18F, 1, 1, 3, 0.0F);
        this.setRotateAngle(rightlegBottom15, 0.61086524F, 0.0F, 0.43633232F);
        // Reflected partner of rightarmBottom7. That part starts at -0.04 with width 1 (-0.04 to
        // 0.96); this one starts at -1.04 (-1.04 to -0.04). As in the other reflected pairs, such
        // as the Cheek, leg and arm-bottom pairs, the first angle keeps its sign (0.17453292 in
        // both) while the second and third angles flip sign.
        this.leftarmBottom7 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom7.func_78790_a(-1.04F, -1.45F, -1.76F, 1, 4, 1, 0.0F);
        this.setRotateAngle(leftarmBottom7, 0.17453292F, 0.0F, -0.2617994F);
        // Claws1 to Claws4 all hang on rightarmBottom1 and use the same first two constructor
        // integers, 40 and 45. They differ in their func_78790_a start values and in their third
        // angle, which ranges from -0.08726646 to -0.38397244.
        this.Claws1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws1.func_78790_a(-2.28F, 3.0F, -1.95F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1, 0.0F, 0.0F, -0.13962634F);
        this.rightlegBottom16_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom16_1.func_78790_a(5.05F, 1.1F, -5.28F, 1, 1, 2, 0.0F);
        this.setRotateAngle(rightlegBottom16_1, 0.61086524F, 0.0F, 0.7853982F);
        // The Eye pair shows a reflection done only through func_78793_a: Eye1 uses -1.8 and Eye2
        // uses 1.8. Their func_78790_a arguments are identical because the box is already centred,
        // -1.0 with width 2 covering -1 to 1, so reflecting it changes nothing. Their third angles
        // are 0.22759093 and -0.22759093.
        this.Eye1 = new MowzieModelRenderer(this, 70, 3);
        this.Eye1.func_78793_a(-1.8F, -3.8F, -3.3F);
        this.Eye1.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye1, 0.0F, 0.0F, 0.22759093F);
        // Under1 and Under2 form a reflected pair on body. Under1 starts at 1.6 with width 2 (1.6
        // to 3.6) and Under2 at -3.6 (-3.6 to -1.6), with third angles ±0.63739425. Under3, from
        // 3.1 to 4.1 with third angle 0.7853982, has no reflected partner among the fields.
        this.Under3 = new MowzieModelRenderer(this, 0, 36);
        this.Under3.field_78809_i = true;
        this.Under3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Under3.func_78790_a(3.1F, 3.1F, -2.76F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Under3, 0.0F, 0.0F, 0.7853982F);
        this.rightlegBottom3 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom3.func_78790_a(-2.1F, 4.65F, -1.98F, 4, 3, 4, 0.0F);
        this.rightarmBottom6 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom6.func_78790_a(-1.35F, -1.54F, -1.84F, 1, 4, 1, 0.0F);
        this.setRotateAngle(rightarmBottom6, 0.13962634F, 0.0F, -0.20943952F);
        // rightarmMiddle2 and leftarmMiddle2 pass identical func_778790_a arguments, because -1.0
        // with width 2 is centred on zero. Only the left one sets field_778809_i. The same holds
        // for rightarmMiddle3 and leftarmMiddle3.
        this.rightarmMiddle2 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmMiddle2.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
        this.Claws4_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws4_1.field_78809_i = true;
        this.Claws4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws4_1.func_78790_a(1.78F, 2.5F, 1.85F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4_1, 0.0F, 0.0F, 0.38397244F);
        this.rightlegBottom15_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom15_1.func_78790_a(2.8F, 2.3F, -7.18F, 1, 1, 3, 0.0F);
        this.setRotateAngle(rightlegBottom15_1, 0.61086524F, 0.0F, 0.43633232F);
        this.leftarmMiddle2 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle2.field_78809_i = true;
        this.leftarmMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmMiddle2.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
        this.rightlegBottom4_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom4_1.func_78790_a(0.95F, 4.0F, -1.96F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightlegBottom4_1, 0.0F, 0.0F, 0.61086524F);
        this.leftarmBottom16 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom16.func_78790_a(-1.04F, -1.45F, 0.76F, 1, 4, 1, 0.0F);
        this.setRotateAngle(leftarmBottom16, -0.17453292F, 0.0F, -0.2617994F);
        // Body3 and Body5 are the reflected pair under Body2. Body3 starts at -1.0 with width 1
        // (-1 to 0) and Body5 at 0.0 (0 to 1), with third angles 0.2617994 and -0.2617994. Body4,
        // the third child, is centred and needs no twin.
        this.Body3 = new MowzieModelRenderer(this, 6, 34);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-1.0F, 9.7F, -2.02F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Body3, 0.0F, 0.0F, 0.2617994F);
        // One of only two rightlegBottom fields with a non-zero func_778793_a, (-0.6, 5.55, 0).
        // Its twin rightlegBottom1_1 uses (0.6, 5.55, 0). Their func_778790_a box is centred (-1.5
        // with width 3 covers -1.5 to 1.5), so it is shared unchanged. All sixteen children of
        // each hang off these two differing placements.
        this.rightlegBottom1 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom1.func_78793_a(-0.6F, 5.55F, 0.0F);
        this.rightlegBottom1.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 5, 4, 0.0F);
        this.setRotateAngle(rightlegBottom1, 0.034906585F, -0.06981317F, -0.017453292F);
        this.leftleg1 = new MowzieModelRenderer(this, 1, 16);
        this.leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg1.func_78790_a(-1.7F, -0.6F, -1.98F, 1, 5, 4, 0.0F);
        this.setRotateAngle(leftleg1, 0.0F, 0.0F, -0.20943952F);
        this.rightlegBottom2_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom2_1.func_78790_a(-1.95F, 4.0F, -1.96F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightlegBottom2_1, 0.0F, 0.0F, -0.61086524F);
        // rightarm2 starts at -3.5 with width 3, covering -3.5 to -0.5. leftarm2 starts at 0.5,
        // covering 0.5 to 3.5. Their third angles are -0.5235988 and 0.5235988. rightarm3 and
        // leftarm3 repeat the pattern with -4.25 and 3.25 at width 1 and third angles ±0.7853982.
        this.rightarm2 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm2.func_78790_a(-3.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
        this.setRotateAngle(rightarm2, 0.0F, 0.0F, -0.5235988F);
        this.head12 = new MowzieModelRenderer(this, 53, 0);
        this.head12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head12.func_78790_a(-1.5F, -3.1F, -3.6F, 3, 3, 2, 0.0F);
        this.rightarmBottom5 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom5.field_78809_i = true;
        this.rightarmBottom5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom5.func_78790_a(-0.58F, 2.3F, -1.98F, 2, 1, 4, 0.0F);
        this.leftarmBottom8 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom8.func_78790_a(0.75F, -0.85F, -1.96F, 1, 3, 1, 0.0F);
        this.setRotateAngle(leftarmBottom8, 0.0F, 0.0F, 0.2617994F);
        this.leftarmBottom14 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom14.func_78790_a(0.35F, -1.54F, 0.84F, 1, 4, 1, 0.0F);
        this.setRotateAngle(leftarmBottom14, -0.13962634F, 0.0F, 0.20943952F);
        this.rightlegBottom10_1 = new MowzieModelRenderer(this, 90, 16);
        this.rightlegBottom10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom10_1.func_78790_a(1.6F, 6.65F, -4.84F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightlegBottom10_1, 0.0F, 0.34906584F, 0.0F);
        this.rightarmBottom10 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom10.func_78790_a(-2.5F, -0.9F, -1.98F, 1, 3, 4, 0.0F);
        this.setRotateAngle(rightarmBottom10, 0.0F, 0.0F, -0.2617994F);
        // The head box is centred in its first dimension (-3.0 with width 6 covers -3 to 3), so
        // head has no reflected twin. Its func_778793_a (0, -1.5, 0.5) applies to every part in
        // its tree, from the eyes to head11.
        this.head = new MowzieModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, -1.5F, 0.5F);
        this.head.func_78790_a(-3.0F, -6.5F, -3.0F, 6, 6, 5, 0.0F);
        this.Chest3 = new MowzieModelRenderer(this, 0, 34);
        this.Chest3.field_78809_i = true;
        this.Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest3.func_78790_a(-4.5F, 0.3F, -2.74F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Chest3, 0.0F, 0.0F, -0.13665928F);
        this.rightarmBottom11 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom11.func_78790_a(0.7F, -0.9F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(rightarmBottom11, 0.0F, 0.0F, -0.43633232F);
        this.rightleg1 = new MowzieModelRenderer(this, 1, 16);
        this.rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg1.func_78790_a(0.7F, -0.6F, -1.98F, 1, 5, 4, 0.0F);
        this.setRotateAngle(rightleg1, 0.0F, 0.0F, 0.20943952F);
        // Chest1 and Chest13 are the only two parts with func_778793_a (0, 0, -0.2), and both hang
        // on body. Chest1 starts at -5.0 with width 3 (-5 to -2) and Chest13 at 2.0 (2 to 5).
        // Chest1 also parents Chest2, Chest3, Chest4 and Chest6, while Chest13 has no children.
        this.Chest1 = new MowzieModelRenderer(this, 0, 34);
        this.Chest1.func_78793_a(0.0F, 0.0F, -0.2F);
        this.Chest1.func_78790_a(-5.0F, -0.2F, -2.5F, 3, 3, 5, 0.0F);
        // rightarmBottom1 and leftarmBottom1 share func_778793_a (0, 6, -0.1), the same centred
        // box and the first angle -0.17453292. Only their third angles differ in sign
        // (±0.13194689). Each is the parent of that arm's lower pieces and four claws.
        this.rightarmBottom1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom1.func_78793_a(0.0F, 6.0F, -0.1F);
        this.rightarmBottom1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 3, 3, 0.0F);
        this.setRotateAngle(rightarmBottom1, -0.17453292F, 0.0F, -0.13194689F);
        this.rightarmBottom12 = new MowzieModelRenderer(this, 48, 20);
        this.rightarmBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom12.func_78790_a(-1.98F, 1.7F, -1.5F, 1, 2, 3, 0.0F);
        this.setRotateAngle(rightarmBottom12, 0.0F, 0.0F, 0.06981317F);
        this.Eyebrow1_1 = new MowzieModelRenderer(this, 23, 0);
        this.Eyebrow1_1.field_78809_i = true;
        this.Eyebrow1_1.func_78793_a(2.2F, -5.1F, -3.3F);
        this.Eyebrow1_1.func_78790_a(-2.0F, -1.5F, -0.1F, 3, 2, 2, 0.0F);
        this.setRotateAngle(Eyebrow1_1, -0.27314404F, -0.045553092F, -0.18203785F);
        this.rightlegBottom12_1 = new MowzieModelRenderer(this, 80, 16);
        this.rightlegBottom12_1.field_78809_i = true;
        this.rightlegBottom12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom12_1.func_78790_a(0.7F, 6.7F, -4.84F, 1, 1, 2, 0.0F);
        this.leftarmBottom9 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom9.field_78809_i = true;
        this.leftarmBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom9.func_78790_a(-1.35F, -1.05F, -1.96F, 1, 4, 1, 0.0F);
        this.setRotateAngle(leftarmBottom9, 0.0F, 0.0F, -0.2617994F);
        // Worked reflection across both calls. leftarmMiddle1 sits at 2.0 with a box from -1.4,
        // width 3 (-1.4 to 1.6). rightarmMiddle1 sits at -2.0 with a box from -1.6 (-1.6 to 1.4).
        // Negating -1.4 to 1.6 gives -1.6 to 1.4. The first angle -0.06981317 is shared and the
        // third is ±0.08726646.
        this.leftarmMiddle1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle1.field_78809_i = true;
        this.leftarmMiddle1.func_78793_a(2.0F, 1.5F, 0.0F);
        this.leftarmMiddle1.func_78790_a(-1.4F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(leftarmMiddle1, -0.06981317F, 0.0F, -0.08726646F);
        this.rightlegBottom6 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegBottom6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom6.func_78790_a(-1.8F, -0.05F, -1.5F, 1, 5, 3, 0.0F);
        this.Chest8 = new MowzieModelRenderer(this, 0, 34);
        this.Chest8.field_78809_i = true;
        this.Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest8.func_78790_a(-0.7F, 0.2F, -2.44F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Chest8, 0.0F, 0.0F, -0.17453292F);
        this.rightlegBottom13_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom13_1.func_78790_a(-3.8F, 2.3F, -7.18F, 1, 1, 3, 0.0F);
        this.setRotateAngle(rightlegBottom13_1, 0.61086524F, 0.0F, -0.43633232F);
        this.leftarmBottom12 = new MowzieModelRenderer(this, 48, 20);
        this.leftarmBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom12.func_78790_a(0.98F, 1.7F, -1.5F, 1, 2, 3, 0.0F);
        this.setRotateAngle(leftarmBottom12, 0.0F, 0.0F, -0.06981317F);
        // leftleg sits at (1.5, 10.85, 0) with a box from -1.0, width 3 (-1 to 2). rightleg sits
        // at -1.5 with a box from -2.0 (-2 to 1). Their angles (-0.034906585, -0.06981317,
        // -0.034906585) and (-0.034906585, 0.06981317, 0.034906585) keep the first value and flip
        // the other two.
        this.leftleg = new MowzieModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(1.5F, 10.85F, 0.0F);
        this.leftleg.func_78790_a(-1.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
        this.setRotateAngle(leftleg, -0.034906585F, -0.06981317F, -0.034906585F);
        this.Chest14 = new MowzieModelRenderer(this, 0, 50);
        this.Chest14.field_78809_i = true;
        this.Chest14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest14.func_78790_a(4.55F, 1.7F, -2.5F, 2, 3, 5, 0.0F);
        this.setRotateAngle(Chest14, 0.0F, 0.0F, 0.5235988F);
        this.rightlegBottom1_1 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom1_1.field_78809_i = true;
        this.rightlegBottom1_1.func_78793_a(0.6F, 5.55F, 0.0F);
        this.rightlegBottom1_1.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 5, 4, 0.0F);
        this.setRotateAngle(rightlegBottom1_1, 0.034906585F, 0.06981317F, 0.017453292F);
        // leftarm sits at 4.5 with a box from 0.0, width 4 (0 to 4). rightarm sits at -4.5 with a
        // box from -4.0 (-4 to 0). Neither root calls setRotateAngle, unlike the leg roots.
        this.leftarm = new MowzieModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(4.5F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(0.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
        // head11 is the deepest head part, five links from head (head, head2, head5, head8,
        // head11). Its first angle of 0.8196066 is the largest single angle set in this model.
        this.head11 = new MowzieModelRenderer(this, 22, 0);
        this.head11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head11.func_78790_a(-1.0F, -11.5F, 3.8F, 2, 2, 1, 0.0F);
        this.setRotateAngle(head11, 0.8196066F, 0.0F, 0.0F);
        this.Body5 = new MowzieModelRenderer(this, 6, 34);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(0.0F, 9.7F, -2.02F, 1, 2, 4, 0.0F);
        this.setRotateAngle(Body5, 0.0F, 0.0F, -0.2617994F);
        this.rightarmBottom3 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom3.func_78790_a(-2.0F, 2.28F, -2.0F, 2, 1, 4, 0.0F);
        this.setRotateAngle(rightarmBottom3, 0.0F, 0.0F, -0.05235988F);
        this.rightleg3 = new MowzieModelRenderer(this, 0, 16);
        this.rightleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg3.func_78790_a(-2.4F, 0.85F, -1.5F, 1, 5, 3, 0.0F);
        this.Under1 = new MowzieModelRenderer(this, 0, 36);
        this.Under1.field_78809_i = true;
        this.Under1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Under1.func_78790_a(1.6F, 1.7F, -2.78F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Under1, 0.0F, 0.0F, 0.63739425F);
        this.Claws2 = new MowzieModelRenderer(this, 40, 45);
        this.Claws2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws2.func_78790_a(-2.5F, 3.0F, -0.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws2, 0.0F, 0.0F, -0.20943952F);
        this.leftarmBottom5 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom5.field_78809_i = true;
        this.leftarmBottom5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom5.func_78790_a(-1.42F, 2.3F, -1.98F, 2, 1, 4, 0.0F);
        this.leftarmBottom4 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom4.field_78809_i = true;
        this.leftarmBottom4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom4.func_78790_a(-2.0F, -0.1F, -2.02F, 1, 3, 4, 0.0F);
        this.setRotateAngle(leftarmBottom4, 0.0F, 0.0F, -0.17453292F);
        this.Chest12 = new MowzieModelRenderer(this, 0, 50);
        this.Chest12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest12.func_78790_a(-6.55F, 1.7F, -2.5F, 2, 3, 5, 0.0F);
        this.setRotateAngle(Chest12, 0.0F, 0.0F, -0.5235988F);
        this.leftarmBottom13 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom13.func_78790_a(0.75F, -0.85F, 0.96F, 1, 3, 1, 0.0F);
        this.setRotateAngle(leftarmBottom13, 0.0F, 0.0F, 0.2617994F);
        this.Under2 = new MowzieModelRenderer(this, 0, 36);
        this.Under2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Under2.func_78790_a(-3.6F, 1.7F, -2.8F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Under2, 0.0F, 0.0F, -0.63739425F);
        this.rightlegBottom8 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom8.func_78790_a(-1.0F, 6.6F, -4.68F, 2, 1, 3, 0.0F);
        this.rightlegBottom17 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom17.func_78790_a(-0.75F, 3.0F, -7.28F, 1, 1, 3, 0.0F);
        this.setRotateAngle(rightlegBottom17, 0.61086524F, 0.0F, -0.0F);
        // head5 is the only part besides the roots, head2 and head13 in the head tree to have a
        // non-zero func_778793_a, (0, 0.1, -4.6). It is linked under head2 and parents head6,
        // head7 and head8. head6 and head7 form a reflected pair with third angles ±0.13665928.
        this.head5 = new MowzieModelRenderer(this, 22, 0);
        this.head5.func_78793_a(0.0F, 0.1F, -4.6F);
        this.head5.func_78790_a(-1.5F, -10.7F, -5.0F, 3, 4, 4, 0.0F);
        this.setRotateAngle(head5, -0.5009095F, 0.0F, 0.0F);
        this.leftleg2 = new MowzieModelRenderer(this, 0, 16);
        this.leftleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg2.func_78790_a(1.45F, -0.4F, -1.98F, 1, 4, 4, 0.0F);
        this.setRotateAngle(leftleg2, 0.0F, 0.025830872F, 0.12217305F);
        this.leftarmBottom2 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom2.func_78790_a(1.2F, -0.5F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(leftarmBottom2, 0.0F, 0.0F, -0.6981317F);
        this.Claws3_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws3_1.func_78790_a(-1.32F, 3.0F, -0.45F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws3_1, 0.0F, 0.0F, 0.08726646F);
        this.head2 = new MowzieModelRenderer(this, 22, 0);
        this.head2.func_78793_a(0.0F, -0.6F, 1.3F);
        this.head2.func_78790_a(-2.0F, -8.2F, -6.0F, 4, 4, 5, 0.0F);
        this.setRotateAngle(head2, -0.31869712F, 0.0F, 0.0F);
        this.Chest10 = new MowzieModelRenderer(this, 0, 63);
        this.Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest10.func_78790_a(2.25F, 2.3F, -2.44F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chest10, 0.0F, 0.0F, 0.08726646F);
        this.Claws2_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws2_1.field_78809_i = true;
        this.Claws2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws2_1.func_78790_a(1.5F, 3.0F, -0.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws2_1, 0.0F, 0.0F, 0.20943952F);
        this.rightlegBottom11_1 = new MowzieModelRenderer(this, 80, 16);
        this.rightlegBottom11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom11_1.func_78790_a(-1.7F, 6.7F, -4.84F, 1, 1, 2, 0.0F);
        this.Cheek4 = new MowzieModelRenderer(this, 23, 0);
        this.Cheek4.func_78793_a(2.0F, -2.1F, -3.3F);
        this.Cheek4.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Cheek4, 0.13665928F, -0.045553092F, 0.22759093F);
        this.rightleg2 = new MowzieModelRenderer(this, 0, 16);
        this.rightleg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg2.func_78790_a(-2.45F, -0.4F, -1.98F, 1, 4, 4, 0.0F);
        this.setRotateAngle(rightleg2, 0.0F, -0.025830872F, -0.12217305F);
        this.leftarmMiddle3 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle3.field_78809_i = true;
        this.leftarmMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmMiddle3.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
        this.Cheek2 = new MowzieModelRenderer(this, 40, 0);
        this.Cheek2.field_78809_i = true;
        this.Cheek2.func_78793_a(2.2F, -2.8F, -3.45F);
        this.Cheek2.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Cheek2, 0.18203785F, -0.045553092F, -0.27314404F);
        this.rightlegBottom6_1 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegBottom6_1.field_78809_i = true;
        this.rightlegBottom6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom6_1.func_78790_a(0.8F, -0.05F, -1.5F, 1, 5, 3, 0.0F);
        this.Cheek1 = new MowzieModelRenderer(this, 40, 0);
        this.Cheek1.func_78793_a(-2.2F, -2.8F, -3.45F);
        this.Cheek1.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Cheek1, 0.18203785F, 0.045553092F, 0.27314404F);
        this.head10 = new MowzieModelRenderer(this, 22, 0);
        this.head10.field_78809_i = true;
        this.head10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head10.func_78790_a(1.7F, -11.1F, -7.0F, 1, 2, 2, 0.0F);
        this.setRotateAngle(head10, 0.0F, 0.0F, -0.13665928F);
        this.leftarmBottom10 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom10.func_78790_a(1.5F, -0.9F, -1.98F, 1, 3, 4, 0.0F);
        this.setRotateAngle(leftarmBottom10, 0.0F, 0.0F, 0.2617994F);
        // Body4 is centred (-4.0 with width 8 covers -4 to 4) and takes no rotation. It hangs on
        // Body2 beside the reflected Body3 and Body5.
        this.Body4 = new MowzieModelRenderer(this, 6, 34);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-4.0F, 11.0F, -2.0F, 8, 1, 4, 0.0F);
        this.leftarm3 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm3.func_78790_a(3.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(leftarm3, 0.0F, 0.0F, 0.7853982F);
        this.rightarmBottom2 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom2.func_78790_a(-2.2F, -0.5F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(rightarmBottom2, 0.0F, 0.0F, 0.6981317F);
        this.rightarmBottom15 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom15.func_78790_a(0.35F, -1.05F, 0.96F, 1, 4, 1, 0.0F);
        this.setRotateAngle(rightarmBottom15, 0.0F, 0.0F, 0.2617994F);
        this.rightlegBottom3_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom3_1.field_78809_i = true;
        this.rightlegBottom3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom3_1.func_78790_a(-2.1F, 4.65F, -1.98F, 4, 3, 4, 0.0F);
        this.Chest16 = new MowzieModelRenderer(this, 0, 34);
        this.Chest16.field_78809_i = true;
        this.Chest16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest16.func_78790_a(-1.0F, 1.2F, -2.74F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Chest16, 0.0F, 0.0F, -0.5235988F);
        this.rightarm3 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm3.func_78790_a(-4.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightarm3, 0.0F, 0.0F, -0.7853982F);
        this.rightarm = new MowzieModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(-4.5F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-4.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
        this.rightlegBottom5_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom5_1.field_78809_i = true;
        this.rightlegBottom5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom5_1.func_78790_a(1.1F, 4.6F, -2.02F, 1, 3, 4, 0.0F);
        this.rightlegBottom14_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom14_1.func_78790_a(-6.05F, 1.1F, -5.28F, 1, 1, 2, 0.0F);
        this.setRotateAngle(rightlegBottom14_1, 0.61086524F, 0.0F, -0.7853982F);
        this.rightlegBottom18_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom18_1.func_78790_a(-0.25F, 3.0F, -7.28F, 1, 1, 3, 0.0F);
        this.setRotateAngle(rightlegBottom18_1, 0.61086524F, 0.0F, -0.0F);
        this.rightarmBottom13 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom13.func_78790_a(-1.75F, -0.85F, 0.96F, 1, 3, 1, 0.0F);
        this.setRotateAngle(rightarmBottom13, 0.0F, 0.0F, -0.2617994F);
        this.rightleg = new MowzieModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(-1.5F, 10.85F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
        this.setRotateAngle(rightleg, -0.034906585F, 0.06981317F, 0.034906585F);
        this.head7 = new MowzieModelRenderer(this, 22, 0);
        this.head7.field_78809_i = true;
        this.head7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head7.func_78790_a(2.0F, -10.3F, -4.4F, 1, 4, 3, 0.0F);
        this.setRotateAngle(head7, 0.0F, 0.0F, -0.13665928F);
        this.leftarmBottom3 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom3.field_78809_i = true;
        this.leftarmBottom3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom3.func_78790_a(0.0F, 2.28F, -2.0F, 2, 1, 4, 0.0F);
        this.setRotateAngle(leftarmBottom3, 0.0F, 0.0F, 0.05235988F);
        this.leftarmBottom11 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom11.field_78809_i = true;
        this.leftarmBottom11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom11.func_78790_a(-1.7F, -0.9F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(leftarmBottom11, 0.0F, 0.0F, 0.43633232F);
        this.head9 = new MowzieModelRenderer(this, 22, 0);
        this.head9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head9.func_78790_a(-2.7F, -11.1F, -7.0F, 1, 2, 2, 0.0F);
        this.setRotateAngle(head9, 0.0F, 0.0F, 0.13665928F);
        this.Chest2 = new MowzieModelRenderer(this, 0, 34);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(-2.3F, 0.2F, -2.45F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Chest2, 0.0F, 0.0F, 0.17453292F);
        this.rightlegBottom10 = new MowzieModelRenderer(this, 90, 16);
        this.rightlegBottom10.field_78809_i = true;
        this.rightlegBottom10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom10.func_78790_a(1.6F, 6.65F, -4.84F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightlegBottom10, 0.0F, 0.34906584F, 0.0F);
        this.rightarm1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm1.func_78790_a(-4.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.rightlegBottom5 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom5.func_78790_a(1.1F, 4.6F, -2.02F, 1, 3, 4, 0.0F);
        this.leftarmBottom6 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom6.func_78790_a(0.35F, -1.54F, -1.84F, 1, 4, 1, 0.0F);
        this.setRotateAngle(leftarmBottom6, 0.13962634F, 0.0F, 0.20943952F);
        this.leftarm1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm1.field_78809_i = true;
        this.leftarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm1.func_78790_a(3.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        // body sits at (0, -2, 0) with a centred box (-3.5 with width 7). renderModel reads body's
        // own fields to place the centre of its vertical stretch, so changes here also move that
        // centre.
        this.body = new MowzieModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, -2.0F, 0.0F);
        this.body.func_78790_a(-3.5F, 0.0F, -2.0F, 7, 11, 4, 0.0F);
        this.rightlegBottom12 = new MowzieModelRenderer(this, 80, 16);
        this.rightlegBottom12.field_78809_i = true;
        this.rightlegBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom12.func_78790_a(0.7F, 6.7F, -4.84F, 1, 1, 2, 0.0F);
        this.leftleg3 = new MowzieModelRenderer(this, 0, 16);
        this.leftleg3.field_78809_i = true;
        this.leftleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg3.func_78790_a(1.4F, 0.85F, -1.5F, 1, 5, 3, 0.0F);
        this.rightarmBottom9 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom9.func_78790_a(0.35F, -1.05F, -1.96F, 1, 4, 1, 0.0F);
        this.setRotateAngle(rightarmBottom9, 0.0F, 0.0F, 0.2617994F);
        this.head3 = new MowzieModelRenderer(this, 22, 0);
        this.head3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head3.func_78790_a(-3.2F, -7.8F, -5.4F, 1, 4, 4, 0.0F);
        this.setRotateAngle(head3, 0.0F, 0.0F, 0.13665928F);
        this.head6 = new MowzieModelRenderer(this, 22, 0);
        this.head6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head6.func_78790_a(-3.0F, -10.3F, -4.4F, 1, 4, 3, 0.0F);
        this.setRotateAngle(head6, 0.0F, 0.0F, 0.13665928F);
        this.Chest4 = new MowzieModelRenderer(this, 0, 63);
        this.Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest4.func_78790_a(-5.25F, 2.3F, -2.44F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chest4, 0.0F, 0.0F, -0.08726646F);
        this.rightarmBottom16 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom16.func_78790_a(-0.04F, -1.45F, 0.76F, 1, 4, 1, 0.0F);
        this.setRotateAngle(rightarmBottom16, -0.17453292F, 0.0F, 0.2617994F);
        this.leftarm2 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm2.field_78809_i = true;
        this.leftarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm2.func_78790_a(0.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
        this.setRotateAngle(leftarm2, 0.0F, 0.0F, 0.5235988F);
        // rightlegBottom9 and rightlegBottom10 are reflected using the second angle: -0.34906584
        // and 0.34906584. Their starts are -2.6 and 1.6 with width 1, covering -2.6 to -1.6 and
        // 1.6 to 2.6. Both have _1 copies with the same values under rightlegBottom1_1.
        this.rightlegBottom9 = new MowzieModelRenderer(this, 90, 16);
        this.rightlegBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom9.func_78790_a(-2.6F, 6.65F, -4.84F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightlegBottom9, 0.0F, -0.34906584F, 0.0F);
        this.Chest9 = new MowzieModelRenderer(this, 0, 34);
        this.Chest9.field_78809_i = true;
        this.Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest9.func_78790_a(1.5F, 0.3F, -2.74F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Chest9, 0.0F, 0.0F, 0.13665928F);
        this.rightarmMiddle1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle1.func_78793_a(-2.0F, 1.5F, 0.0F);
        this.rightarmMiddle1.func_78790_a(-1.6F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(rightarmMiddle1, -0.06981317F, 0.0F, 0.08726646F);
        this.Chest6 = new MowzieModelRenderer(this, 0, 34);
        this.Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest6.func_78790_a(-1.5F, 1.45F, -2.8F, 3, 2, 1, 0.0F);
        this.Eyebrow1 = new MowzieModelRenderer(this, 23, 0);
        this.Eyebrow1.func_78793_a(-2.2F, -5.1F, -3.3F);
        this.Eyebrow1.func_78790_a(-1.0F, -1.5F, -0.1F, 3, 2, 2, 0.0F);
        this.setRotateAngle(Eyebrow1, -0.27314404F, 0.045553092F, 0.18203785F);
        this.head13 = new MowzieModelRenderer(this, 25, 0);
        this.head13.func_78793_a(0.0F, -1.5F, -0.8F);
        this.head13.func_78790_a(-1.5F, -4.05F, -3.05F, 3, 3, 2, 0.0F);
        this.setRotateAngle(head13, -0.18203785F, 0.0F, 0.0F);
        this.rightlegBottom17_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom17_1.func_78790_a(-0.75F, 3.0F, -7.28F, 1, 1, 3, 0.0F);
        this.setRotateAngle(rightlegBottom17_1, 0.61086524F, 0.0F, -0.0F);
        this.rightlegBottom16 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom16.func_78790_a(5.05F, 1.1F, -5.28F, 1, 1, 2, 0.0F);
        this.setRotateAngle(rightlegBottom16, 0.61086524F, 0.0F, 0.7853982F);
        this.Claws4 = new MowzieModelRenderer(this, 40, 45);
        this.Claws4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws4.func_78790_a(-2.78F, 2.5F, 1.85F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4, 0.0F, 0.0F, -0.38397244F);
        this.rightarmBottom7 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom7.func_78790_a(-0.04F, -1.45F, -1.76F, 1, 4, 1, 0.0F);
        this.setRotateAngle(rightarmBottom7, 0.17453292F, 0.0F, 0.2617994F);
        this.rightlegBottom13 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom13.func_78790_a(-3.8F, 2.3F, -7.18F, 1, 1, 3, 0.0F);
        this.setRotateAngle(rightlegBottom13, 0.61086524F, 0.0F, -0.43633232F);
        this.rightlegBottom9_1 = new MowzieModelRenderer(this, 90, 16);
        this.rightlegBottom9_1.field_78809_i = true;
        this.rightlegBottom9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom9_1.func_78790_a(-2.6F, 6.65F, -4.84F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightlegBottom9_1, 0.0F, -0.34906584F, 0.0F);
        this.rightarmMiddle3 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmMiddle3.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
        this.rightlegBottom11 = new MowzieModelRenderer(this, 80, 16);
        this.rightlegBottom11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom11.func_78790_a(-1.7F, 6.7F, -4.84F, 1, 1, 2, 0.0F);
        this.Chest11 = new MowzieModelRenderer(this, 0, 34);
        this.Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest11.func_78790_a(3.2F, -0.9F, -2.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chest11, 0.0F, 0.0F, 0.63739425F);
        this.Eye2 = new MowzieModelRenderer(this, 70, 3);
        this.Eye2.func_78793_a(1.8F, -3.8F, -3.3F);
        this.Eye2.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye2, 0.0F, 0.0F, -0.22759093F);
        this.head8 = new MowzieModelRenderer(this, 22, 0);
        this.head8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head8.func_78790_a(-1.0F, -11.3F, -7.2F, 2, 2, 2, 0.0F);
        this.setRotateAngle(head8, -0.22759093F, 0.0F, 0.0F);
        this.leftarmBottom1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom1.func_78793_a(0.0F, 6.0F, -0.1F);
        this.leftarmBottom1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 3, 3, 0.0F);
        this.setRotateAngle(leftarmBottom1, -0.17453292F, 0.0F, 0.13194689F);
        this.Chest15 = new MowzieModelRenderer(this, 0, 34);
        this.Chest15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest15.func_78790_a(-1.0F, 1.2F, -2.74F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Chest15, 0.0F, 0.0F, 0.5235988F);
        this.Claws1_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws1_1.field_78809_i = true;
        this.Claws1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws1_1.func_78790_a(1.28F, 3.0F, -1.95F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1_1, 0.0F, 0.0F, 0.13962634F);
        this.Body2 = new MowzieModelRenderer(this, 6, 34);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-3.0F, 3.4F, -2.5F, 6, 6, 1, 0.0F);
        this.head4 = new MowzieModelRenderer(this, 22, 0);
        this.head4.field_78809_i = true;
        this.head4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head4.func_78790_a(2.2F, -7.8F, -5.4F, 1, 4, 4, 0.0F);
        this.setRotateAngle(head4, 0.0F, 0.0F, -0.13665928F);
        this.Cheek3 = new MowzieModelRenderer(this, 23, 0);
        this.Cheek3.func_78793_a(-2.0F, -2.1F, -3.3F);
        this.Cheek3.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Cheek3, 0.13665928F, 0.045553092F, -0.22759093F);
        this.leftarmBottom15 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom15.func_78790_a(-1.35F, -1.05F, 0.96F, 1, 4, 1, 0.0F);
        this.setRotateAngle(leftarmBottom15, 0.0F, 0.0F, -0.2617994F);
        this.rightlegBottom14 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom14.func_78790_a(-6.05F, 1.1F, -5.28F, 1, 1, 2, 0.0F);
        this.setRotateAngle(rightlegBottom14, 0.61086524F, 0.0F, -0.7853982F);
        this.rightarmBottom4 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom4.func_78790_a(1.0F, -0.1F, -2.02F, 1, 3, 4, 0.0F);
        this.setRotateAngle(rightarmBottom4, 0.0F, 0.0F, 0.17453292F);
        this.rightarmBottom14 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom14.func_78790_a(-1.35F, -1.54F, 0.84F, 1, 4, 1, 0.0F);
        this.setRotateAngle(rightarmBottom14, -0.13962634F, 0.0F, -0.20943952F);
        this.rightlegBottom4 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom4.func_78790_a(0.95F, 4.0F, -1.96F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightlegBottom4, 0.0F, 0.0F, 0.61086524F);
        this.rightlegBottom18 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom18.func_78790_a(-0.25F, 3.0F, -7.28F, 1, 1, 3, 0.0F);
        this.setRotateAngle(rightlegBottom18, 0.61086524F, 0.0F, -0.0F);
        this.Claws3 = new MowzieModelRenderer(this, 40, 45);
        this.Claws3.field_78809_i = true;
        this.Claws3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws3.func_78790_a(0.32F, 3.0F, -0.45F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws3, 0.0F, 0.0F, -0.08726646F);
        this.rightlegBottom8_1 = new MowzieModelRenderer(this, 0, 16);
        this.rightlegBottom8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegBottom8_1.func_78790_a(-1.0F, 6.6F, -4.68F, 2, 1, 3, 0.0F);
        this.Chest13 = new MowzieModelRenderer(this, 0, 34);
        this.Chest13.func_78793_a(0.0F, 0.0F, -0.2F);
        this.Chest13.func_78790_a(2.0F, -0.2F, -2.5F, 3, 3, 5, 0.0F);
        // Links each non-root part to its parent by calling func_778792_a on the parent with the
        // child as the argument. These 133 calls name each non-root field once. The block does not
        // need parents linked before their children: for example, head8 receives head11 well
        // before head5 receives head8.
        this.rightarmBottom1.func_78792_a(this.rightarmBottom8);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom2);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom15);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom7);
        this.rightarmBottom1.func_78792_a(this.Claws1);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom16_1);
        this.head.func_78792_a(this.Eye1);
        this.body.func_78792_a(this.Under3);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom3);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom6);
        this.rightarmMiddle1.func_78792_a(this.rightarmMiddle2);
        this.leftarmBottom1.func_78792_a(this.Claws4_1);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom15_1);
        this.leftarmMiddle1.func_78792_a(this.leftarmMiddle2);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom4_1);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom16);
        this.Body2.func_78792_a(this.Body3);
        this.rightleg.func_78792_a(this.rightlegBottom1);
        this.leftleg.func_78792_a(this.leftleg1);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom2_1);
        this.rightarm.func_78792_a(this.rightarm2);
        this.head.func_78792_a(this.head12);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom5);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom8);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom14);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom10_1);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom10);
        this.Chest1.func_78792_a(this.Chest3);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom11);
        this.rightleg.func_78792_a(this.rightleg1);
        this.body.func_78792_a(this.Chest1);
        this.rightarmMiddle1.func_78792_a(this.rightarmBottom1);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom12);
        this.head.func_78792_a(this.Eyebrow1_1);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom12_1);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom9);
        this.leftarm.func_78792_a(this.leftarmMiddle1);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom6);
        this.Chest6.func_78792_a(this.Chest8);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom13_1);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom12);
        this.Chest6.func_78792_a(this.Chest14);
        // This call places rightlegBottom1_1 under leftleg, not rightleg. That is why the _1
        // rightlegBottom parts belong to the left leg tree despite their names.
        this.leftleg.func_78792_a(this.rightlegBottom1_1);
        this.head8.func_78792_a(this.head11);
        this.Body2.func_78792_a(this.Body5);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom3);
        this.rightleg.func_78792_a(this.rightleg3);
        this.body.func_78792_a(this.Under1);
        this.rightarmBottom1.func_78792_a(this.Claws2);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom5);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom4);
        this.Chest6.func_78792_a(this.Chest12);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom13);
        this.body.func_78792_a(this.Under2);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom8);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom17);
        this.head2.func_78792_a(this.head5);
        this.leftleg.func_78792_a(this.leftleg2);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom2);
        this.leftarmBottom1.func_78792_a(this.Claws3_1);
        this.head.func_78792_a(this.head2);
        this.Chest6.func_78792_a(this.Chest10);
        this.leftarmBottom1.func_78792_a(this.Claws2_1);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom11_1);
        this.head.func_78792_a(this.Cheek4);
        this.rightleg.func_78792_a(this.rightleg2);
        this.leftarmMiddle1.func_78792_a(this.leftarmMiddle3);
        this.head.func_78792_a(this.Cheek2);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom6_1);
        this.head.func_78792_a(this.Cheek1);
        this.head8.func_78792_a(this.head10);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom10);
        this.Body2.func_78792_a(this.Body4);
        this.leftarm.func_78792_a(this.leftarm3);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom2);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom15);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom3_1);
        this.Chest6.func_78792_a(this.Chest16);
        this.rightarm.func_78792_a(this.rightarm3);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom5_1);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom14_1);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom18_1);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom13);
        this.head5.func_78792_a(this.head7);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom3);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom11);
        this.head8.func_78792_a(this.head9);
        this.Chest1.func_78792_a(this.Chest2);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom10);
        this.rightarm.func_78792_a(this.rightarm1);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom5);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom6);
        this.leftarm.func_78792_a(this.leftarm1);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom12);
        this.leftleg.func_78792_a(this.leftleg3);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom9);
        this.head2.func_78792_a(this.head3);
        this.head5.func_78792_a(this.head6);
        this.Chest1.func_78792_a(this.Chest4);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom16);
        this.leftarm.func_78792_a(this.leftarm2);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom9);
        this.Chest6.func_78792_a(this.Chest9);
        this.rightarm.func_78792_a(this.rightarmMiddle1);
        // Chest6 is attached to Chest1 here, after several Chest parts have already been attached
        // to Chest6 above. Only the final set of links matters, not the order in which they are
        // made.
        this.Chest1.func_78792_a(this.Chest6);
        this.head.func_78792_a(this.Eyebrow1);
        this.head.func_78792_a(this.head13);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom17_1);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom16);
        this.rightarmBottom1.func_78792_a(this.Claws4);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom7);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom13);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom9_1);
        this.rightarmMiddle1.func_78792_a(this.rightarmMiddle3);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom11);
        this.Chest6.func_78792_a(this.Chest11);
        this.head.func_78792_a(this.Eye2);
        this.head5.func_78792_a(this.head8);
        this.leftarmMiddle1.func_78792_a(this.leftarmBottom1);
        this.Chest6.func_78792_a(this.Chest15);
        this.leftarmBottom1.func_78792_a(this.Claws1_1);
        this.body.func_78792_a(this.Body2);
        this.head2.func_78792_a(this.head4);
        this.head.func_78792_a(this.Cheek3);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom15);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom14);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom4);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom14);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom4);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom18);
        this.rightarmBottom1.func_78792_a(this.Claws3);
        this.rightlegBottom1_1.func_78792_a(this.rightlegBottom8_1);
        this.body.func_78792_a(this.Chest13);
        
        // Adds all 139 fields to the inherited parts collection, roots and children alike, in the
        // same order as they are declared. A new part needs a line here in addition to its field,
        // its creation block and its func_778792_a call. Note that renderModel draws only the six
        // roots, not this collection.
        parts.add(this.head);
        parts.add(this.body);
        parts.add(this.rightarm);
        parts.add(this.rightleg);
        parts.add(this.leftarm);
        parts.add(this.leftleg);
        parts.add(this.head2);
        parts.add(this.head12);
        parts.add(this.Cheek1);
        parts.add(this.Eyebrow1);
        parts.add(this.Cheek2);
        parts.add(this.Eyebrow1_1);
        parts.add(this.head13);
        parts.add(this.Eye1);
        parts.add(this.Eye2);
        parts.add(this.Cheek3);
        parts.add(this.Cheek4);
        parts.add(this.head3);
        parts.add(this.head4);
        parts.add(this.head5);
        parts.add(this.head6);
        parts.add(this.head7);
        parts.add(this.head8);
        parts.add(this.head9);
        parts.add(this.head10);
        parts.add(this.head11);
        parts.add(this.Chest1);
        parts.add(this.Under1);
        parts.add(this.Under2);
        parts.add(this.Under3);
        parts.add(this.Body2);
        parts.add(this.Chest13);
        parts.add(this.Chest2);
        parts.add(this.Chest3);
        parts.add(this.Chest4);
        parts.add(this.Chest6);
        parts.add(this.Chest8);
        parts.add(this.Chest9);
        parts.add(this.Chest10);
        parts.add(this.Chest11);
        parts.add(this.Chest12);
        parts.add(this.Chest14);
        parts.add(this.Chest15);
        parts.add(this.Chest16);
        parts.add(this.Body4);
        parts.add(this.Body3);
        parts.add(this.Body5);
        parts.add(this.rightarm1);
        parts.add(this.rightarm2);
        parts.add(this.rightarm3);
        parts.add(this.rightarmMiddle1);
        parts.add(this.rightarmBottom1);
        parts.add(this.rightarmMiddle2);
        parts.add(this.rightarmMiddle3);
        parts.add(this.rightarmBottom2);
        parts.add(this.rightarmBottom3);
        parts.add(this.rightarmBottom4);
        parts.add(this.rightarmBottom5);
        parts.add(this.rightarmBottom6);
        parts.add(this.rightarmBottom7);
        parts.add(this.rightarmBottom8);
        parts.add(this.rightarmBottom9);
        parts.add(this.rightarmBottom10);
        parts.add(this.rightarmBottom11);
        parts.add(this.rightarmBottom12);
        parts.add(this.Claws1);
        parts.add(this.Claws2);
        parts.add(this.Claws4);
        parts.add(this.Claws3);
        parts.add(this.rightarmBottom13);
        parts.add(this.rightarmBottom14);
        parts.add(this.rightarmBottom15);
        parts.add(this.rightarmBottom16);
        parts.add(this.rightleg1);
        parts.add(this.rightlegBottom1);
        parts.add(this.rightleg2);
        parts.add(this.rightleg3);
        parts.add(this.rightlegBottom3);
        parts.add(this.rightlegBottom2);
        parts.add(this.rightlegBottom4);
        parts.add(this.rightlegBottom5);
        parts.add(this.rightlegBottom6);
        parts.add(this.rightlegBottom8);
        parts.add(this.rightlegBottom9);
        parts.add(this.rightlegBottom10);
        parts.add(this.rightlegBottom11);
        parts.add(this.rightlegBottom12);
        parts.add(this.rightlegBottom13);
        parts.add(this.rightlegBottom14);
        parts.add(this.rightlegBottom15);
        parts.add(this.rightlegBottom16);
        parts.add(this.rightlegBottom17);
        parts.add(this.rightlegBottom18);
        parts.add(this.leftarm1);
        parts.add(this.leftarm3);
        parts.add(this.leftarm2);
        parts.add(this.leftarmMiddle1);
        parts.add(this.leftarmBottom1);
        parts.add(this.leftarmMiddle2);
        parts.add(this.leftarmMiddle3);
        parts.add(this.leftarmBottom2);
        parts.add(this.leftarmBottom3);
        parts.add(this.leftarmBottom6);
        parts.add(this.leftarmBottom8);
        parts.add(this.leftarmBottom10);
        parts.add(this.leftarmBottom12);
        parts.add(this.Claws1_1);
        parts.add(this.Claws2_1);
        parts.add(this.Claws4_1);
        parts.add(this.Claws3_1);
        parts.add(this.leftarmBottom13);
        parts.add(this.leftarmBottom14);
        parts.add(this.leftarmBottom5);
        parts.add(this.leftarmBottom4);
        parts.add(this.leftarmBottom11);
        parts.add(this.leftarmBottom9);
        parts.add(this.leftarmBottom7);
        parts.add(this.leftarmBottom16);
        parts.add(this.leftarmBottom15);
        parts.add(this.leftleg1);
        parts.add(this.leftleg3);
        parts.add(this.leftleg2);
        parts.add(this.rightlegBottom1_1);
        parts.add(this.rightlegBottom3_1);
        parts.add(this.rightlegBottom2_1);
        parts.add(this.rightlegBottom4_1);
        parts.add(this.rightlegBottom5_1);
        parts.add(this.rightlegBottom6_1);
        parts.add(this.rightlegBottom8_1);
        parts.add(this.rightlegBottom9_1);
        parts.add(this.rightlegBottom10_1);
        parts.add(this.rightlegBottom11_1);
        parts.add(this.rightlegBottom12_1);
        parts.add(this.rightlegBottom13_1);
        parts.add(this.rightlegBottom14_1);
        parts.add(this.rightlegBottom15_1);
        parts.add(this.rightlegBottom16_1);
        parts.add(this.rightlegBottom17_1);
        parts.add(this.rightlegBottom18_1);
        
        // Runs once, as the constructor's last step, after every value, angle, link and parts
        // entry above is set. Any change to a part's setup has to be made above this call for the
        // call to see it.
        setInitPose();
    }

    /**
     * Entry point for drawing. func_778087_a runs first for every entity, then the path splits on
     * whether the entity is an EntityPlayer. Non-players get the base class's func_778088_a
     * followed by renderModel. Players skip the base call and get one of two GL paths chosen by
     * PlayerHelper.isSolid, followed by renderEffects.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Running this before any branch means the setToInitPose call at the end of func_778087_a
        // comes before every renderModel call in this method, on all three paths.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        
        // The player branch never calls super.func_778088_a, so anything that base method does
        // happens only for non-player entities.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            
            // Players that are not solid are drawn with alpha from LegendsProperties.TRANSPARENCY
            // under SRC_ALPHA / ONE_MINUS_SRC_ALPHA blending. This branch applies no sitting or
            // riding lift. glPushMatrix and glPopMatrix save only the matrix, so the blend enable
            // and the color set here are undone by hand before the pop.
            if (!PlayerHelper.isSolid(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // The alpha is whatever floatValue() returns on TRANSPARENCY.get(player). Under
                // this blend function the result is alpha times the model colour plus (1 - alpha)
                // times what is already drawn. For example, an alpha of 0.25 gives 25% model
                // colour over 75% background.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                this.renderModel(scale, player);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            } else {
                // The solid path wraps its drawing in its own push and pop, so the lift
                // translation below is undone before renderEffects runs.
                GL11.glPushMatrix();
                
                // True only when the player is neither sitting nor has a non-null field_70154_o;
                // in that case the model is drawn with no offset. A sitting player with
                // field_70154_o null takes the else path and gets 0.1F. A non-null field_70154_o
                // gets 0.2F whether or not isSitting is true.
                if(!(PlayerHelper.isSitting(player) || player.field_70154_o != null)) {
                    this.renderModel(scale, entity);
                } else {
                    // This inner push confines the glTranslatef to this one draw and is popped
                    // before the outer pop, so the pushes and pops balance on both sides of the
                    // condition.
                    GL11.glPushMatrix();
                    // Lift the model while sitting or riding
                    GL11.glTranslatef(0.0F, player.field_70154_o != null ? 0.2F : 0.1F, 0.0F);
                    this.renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
                GL11.glPopMatrix();
            }
            
            // Runs after either player path and outside every push and pop pair, so no lift offset
            // applies to it. On the non-solid path, blending is already off and the colour is back
            // to opaque white by the time it runs.
            renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        } else {
            // Non-players get the base class's func_778088_a first and then this model's own
            // parts. renderModel pushes and pops inside the surrounding pair, so the model's
            // matrix changes do not leak.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            this.renderModel(scale, entity);
            GL11.glPopMatrix();
        }
    }
    
    /**
     * Passes this model and the seven draw arguments unchanged to
     * PlayerRenderHelper.renderEffects. It is called only from the player branch of func_778088_a,
     * so non-player entities never reach it.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
    
    /**
     * Overwrites all three angle fields at once, so a call replaces any earlier angles completely
     * rather than adding to them. Values are stored as given, with no range check. For example,
     * setRotateAngle(rightarmBottom8, 0.0F, 0.0F, -0.2617994F) leaves field_78795_f and
     * field_78796_g at 0 and field_78808_h at -0.2617994.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the six roots inside one outer push and pop: head, leftleg, leftarm, rightarm and
     * rightleg with the current matrix, and body last inside a second pair that adds the stretch.
     * Because body is drawn last and in its own pair, the 1.1 scale cannot reach the other five
     * roots.
     */
    public void renderModel (float scale, Entity player) {
        GL11.glPushMatrix();
        this.head.func_78785_a(scale);
        this.leftleg.func_78785_a(scale);
        this.leftarm.func_78785_a(scale);
        this.rightarm.func_78785_a(scale);
        this.rightleg.func_78785_a(scale);
        // Stretch the body vertically around its pivot
        GL11.glPushMatrix();
        // The two forward translations add up to one point p: body's three field_82906 values plus
        // its three field_78800-series values times scale. The matching negative translations undo
        // p after the scale, so the net matrix is translate(p), then scale, then translate(-p). A
        // point at p stays fixed, and a point 10 units from p along y ends up 11 units away, while
        // x and z are unchanged.
        GL11.glTranslatef(this.body.field_82906_o, this.body.field_82908_p, this.body.field_82907_q);
        GL11.glTranslatef(this.body.field_78800_c * scale, this.body.field_78797_d * scale, this.body.field_78798_e * scale);
        // Only y is scaled; 1.0 on x and z leaves width and depth alone. Every drawing path goes
        // through renderModel, so changing 1.1 changes the body's stretch for players and
        // non-players alike.
        GL11.glScaled(1.0D, 1.1D, 1.0D);
        GL11.glTranslatef(-this.body.field_82906_o, -this.body.field_82908_p, -this.body.field_82907_q);
        GL11.glTranslatef(-this.body.field_78800_c * scale, -this.body.field_78797_d * scale, -this.body.field_78798_e * scale);
        this.body.func_78785_a(scale);
        // Pops the stretch before the outer pop, leaving the matrix as it was when renderModel
        // began.
        GL11.glPopMatrix();

        GL11.glPopMatrix();
    }
    
    /**
     * Draws only the leftarm root, using the same func_78785_a call renderModel makes for it. It
     * has no push or pop of its own, no body stretch, and no call to func_78087_a, so it uses the
     * part fields exactly as they stand when called.
     */
    public void renderLeftArm(EntityPlayer player, float scale) {
        this.leftarm.func_78785_a(scale);
    }
    
    /**
     * The right-arm counterpart of renderLeftArm, with the same lack of push, pop and pose reset.
     */
    public void renderRightArm(EntityPlayer player, float scale) {
        this.rightarm.func_78785_a(scale);
    }

    /**
     * Calls the base version first and setToInitPose after it. If the order were swapped, whatever
     * the base version writes would come last instead. This class adds no pose changes of its own
     * between the two calls.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        
        // This is the last step before every draw path in func_78088_a, because that method calls
        // func_78087_a before choosing a branch.
        this.setToInitPose();
    }
}
