/*
 * Builds a creature body from many small boxes arranged in five trees, rooted at head, body,
 * rightarm, rightleg and leftarm, and draws it for players and for other entities. The constructor
 * creates every box, links each one to its parent, adds all of them to the inherited parts list
 * and then calls setInitPose; func_78087_a calls setToInitPose on every frame before anything is
 * drawn. func_78088_a is the per-frame entry point. For players it chooses a translucent or a
 * solid pass, shifts the model when sitting or when field_70154_o is set, hands off to the shared
 * effects renderer, and overlays a glowing eye texture while heat vision or telepathic assault is
 * active. renderModel draws the five roots and hides some of them depending on player properties.
 * renderLeftArm and renderRightArm each draw one arm alone, with a fixed turn and straightened
 * joints.
 */
package com.ralnonia.superheroes.client.models;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * MowzieModelBase supplies the parts list, setInitPose and setToInitPose used below, so the
 * pose-reset behaviour of this class depends on the constructor finishing its linking before
 * setInitPose runs.
 */
public class ModelMartianSnakePOV extends MowzieModelBase {

    /**
     * renderEyes binds this texture for every tag except "yellow", so the "red" tag passed while
     * heat vision is active selects it; both eye textures sit in the "sum" resource domain.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/mobs/martian_snake/eyes.png");
    /**
     * Bound only when renderEyes receives exactly "yellow", which func_78088_a passes when
     * telepathic assault is positive and heat vision is not.
     */
    private static ResourceLocation eyes_yellow = new ResourceLocation("sum", "textures/models/mobs/martian_snake/eyes_yellow.png");
    /**
     * head, body, rightarm, rightleg and leftarm are the only renderers never attached to a
     * parent, and renderModel draws each of them directly; every other field is reached through
     * one of these five.
     */
    public MowzieModelRenderer head;
    public MowzieModelRenderer body;
    public MowzieModelRenderer rightarm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftarm;
    /**
     * Every field from here through head11 hangs under head, directly or through head2, head5 and
     * head8, so all of it moves with head and is drawn whenever head is, including by renderEyes
     * with the eye texture bound.
     */
    public MowzieModelRenderer head2;
    public MowzieModelRenderer head12;
    public MowzieModelRenderer Cheek1;
    public MowzieModelRenderer Eyebrow1;
    public MowzieModelRenderer Cheek2;
    public MowzieModelRenderer Eyebrow2;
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
    public MowzieModelRenderer head13_1;
    public MowzieModelRenderer head14;
    public MowzieModelRenderer head9;
    public MowzieModelRenderer head10;
    public MowzieModelRenderer head11;
    /**
     * Body tree: Chest1, Chest13, Under1 to Under3 and Body2 attach to body, Chest2 to Chest4 and
     * Chest6 attach to Chest1, the remaining Chest pieces attach to Chest6, and Body4 attaches to
     * Body2.
     */
    public MowzieModelRenderer Chest1;
    public MowzieModelRenderer Under1;
    public MowzieModelRenderer Under2;
    public MowzieModelRenderer Under3;
    public MowzieModelRenderer Body2;
    public MowzieModelRenderer Chest13;
    public MowzieModelRenderer Chest2;
    public MowzieModelRenderer Chest3;
    public MowzieModelRenderer Chest4;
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
    /**
     * Right arm tree: rightarm1 to rightarm3 and rightarmMiddle1 attach to rightarm,
     * rightarmMiddle2, rightarmMiddle3 and rightarmBottom1 attach to rightarmMiddle1, and the
     * Bottom pieces plus Claws1 to Claws4 attach to rightarmBottom1. renderRightArm zeroes the X
     * angle of rightarm, rightarmMiddle1 and rightarmBottom1.
     */
    public MowzieModelRenderer rightarm1;
    public MowzieModelRenderer rightarm2;
    public MowzieModelRenderer rightarm3;
    public MowzieModelRenderer rightarmMiddle1;
    public MowzieModelRenderer rightarmBottom1;
    public MowzieModelRenderer rightarmMiddle2;
    public MowzieModelRenderer rightarmMiddle3;
    public MowzieModelRenderer rightarmBottom8;
    public MowzieModelRenderer rightarmBottom9;
    public MowzieModelRenderer rightarmBottom12;
    public MowzieModelRenderer Claws1;
    public MowzieModelRenderer Claws2;
    public MowzieModelRenderer Claws4;
    public MowzieModelRenderer Claws3;
    /**
     * Right leg tree: the rightlegBottom pieces form a six-link chain, each the child of the one
     * before, with rightlegBottom1 under rightleg; rightleg3 and rightleg4 hang off rightleg and
     * the rightlegP plates hang off individual links. renderModel skips the whole tree for a
     * player while CONSTRICT is positive.
     */
    public MowzieModelRenderer rightlegBottom1;
    public MowzieModelRenderer rightleg3;
    public MowzieModelRenderer rightleg4;
    public MowzieModelRenderer rightlegP1;
    public MowzieModelRenderer rightlegBottom2;
    public MowzieModelRenderer rightlegP7;
    public MowzieModelRenderer rightlegP2;
    public MowzieModelRenderer rightlegBottom3;
    public MowzieModelRenderer rightlegP8;
    public MowzieModelRenderer rightlegP3;
    public MowzieModelRenderer rightlegBottom4;
    public MowzieModelRenderer rightlegP9;
    public MowzieModelRenderer rightlegP4;
    public MowzieModelRenderer rightlegBottom5;
    public MowzieModelRenderer rightlegP10;
    public MowzieModelRenderer rightlegP5;
    public MowzieModelRenderer rightlegBottom6;
    public MowzieModelRenderer rightlegP11;
    public MowzieModelRenderer rightlegP6;
    public MowzieModelRenderer rightlegP12;
    /**
     * Left arm tree, built as the counterpart of the right arm, with the _1 claws and
     * leftarmBottom9 under leftarmBottom1. Many of its boxes carry the mirror flag and use
     * positive x offsets where the right arm uses negative ones.
     */
    public MowzieModelRenderer leftarm1;
    public MowzieModelRenderer leftarm3;
    public MowzieModelRenderer leftarm2;
    public MowzieModelRenderer leftarmMiddle1;
    public MowzieModelRenderer leftarmBottom1;
    public MowzieModelRenderer leftarmMiddle2;
    public MowzieModelRenderer leftarmMiddle3;
    public MowzieModelRenderer leftarmBottom8;
    public MowzieModelRenderer leftarmBottom12;
    public MowzieModelRenderer Claws1_1;
    public MowzieModelRenderer Claws2_1;
    public MowzieModelRenderer Claws4_1;
    public MowzieModelRenderer Claws3_1;
    public MowzieModelRenderer leftarmBottom9;

    /**
     * Every box is created first and only then linked, so the order of creation can change freely,
     * but each link call needs both of its renderers to exist already. Each box follows the same
     * steps: a renderer with a texture offset, an optional mirror flag, a pivot, a box given as
     * corner, width, height, depth and an inflation of 0, and a rest rotation set through
     * setRotateAngle. A child's pivot is relative to its parent, which is why most pivots here are
     * 0,0,0.
     */
    public ModelMartianSnakePOV() {
        // Texture sheet size, 150 by 100. The (u, v) offset pairs passed to each renderer below
        // index into this sheet, so changing the texture image size means changing these two
        // values.
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        this.leftarmMiddle3 = new MowzieModelRenderer(this, 40, 16);
        // The mirror flag flips how the texture maps onto the box. Here it marks pieces that reuse
        // the same texture offset as a counterpart on the opposite side.
        this.leftarmMiddle3.field_78809_i = true;
        this.leftarmMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmMiddle3.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
        this.head8 = new MowzieModelRenderer(this, 22, 0);
        this.head8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head8.func_78790_a(-1.0F, -5.5F, -4.9F, 2, 9, 2, 0.0F);
        // Angles are radians: -0.22759093 is about -13 degrees about X. head8 then inherits the
        // tilts of head5 and head2 above it.
        this.setRotateAngle(head8, -0.22759093F, 0.0F, 0.0F);
        this.rightlegP11 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP11.field_78809_i = true;
        this.rightlegP11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP11.func_78790_a(0.55F, -0.25F, -1.4F, 1, 6, 3, 0.0F);
        // 0.08726646 rad is 5 degrees. rightlegP1 to rightlegP6 use -5 and rightlegP7 to
        // rightlegP12 use +5, so the plates on the two sides of the leg chain lean in opposite
        // directions about Z.
        this.setRotateAngle(rightlegP11, 0.0F, 0.0F, 0.08726646F);
        this.Chest1 = new MowzieModelRenderer(this, 0, 34);
        this.Chest1.func_78793_a(0.0F, 0.0F, -0.2F);
        this.Chest1.func_78790_a(-5.0F, -0.2F, -2.5F, 3, 3, 5, 0.0F);
        this.rightarmMiddle1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle1.func_78793_a(-2.5F, 1.0F, 0.0F);
        this.rightarmMiddle1.func_78790_a(-1.6F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
        // rightarmMiddle1 sits 2.5 units to the negative x side of rightarm's pivot, with -36
        // degrees on X and 55 degrees on Z. Its child rightarmBottom1 adds another -58.5 degrees
        // on X, so the arm bends at two joints in its rest pose.
        this.setRotateAngle(rightarmMiddle1, -0.62831855F, 0.0F, 0.9599311F);
        this.rightlegBottom2 = new MowzieModelRenderer(this, 0, 24);
        // The leg chain's pivots run 6.35, 5.35, 4.35, 5.35, 5.35 and 5.35 units down from each
        // parent, and every link tilts 0.19198622 rad (11 degrees) on X in its parent's frame. The
        // last link is therefore turned 6 × 11 = 66 degrees from rightleg.
        this.rightlegBottom2.func_78793_a(0.0F, 5.35F, 0.0F);
        this.rightlegBottom2.func_78790_a(-2.5F, 0.0F, -2.0F, 5, 5, 4, 0.0F);
        this.setRotateAngle(rightlegBottom2, 0.19198622F, 0.0F, 0.0F);
        this.rightlegP9 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP9.field_78809_i = true;
        this.rightlegP9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP9.func_78790_a(1.55F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP9, 0.0F, 0.0F, 0.08726646F);
        this.leftarmBottom8 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom8.func_78790_a(0.55F, 0.25F, -1.76F, 1, 3, 1, 0.0F);
        this.setRotateAngle(leftarmBottom8, 0.0F, 0.0F, 0.2617994F);
        this.head14 = new MowzieModelRenderer(this, 22, 0);
        this.head14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head14.func_78790_a(0.25F, -5.5F, -6.0F, 1, 8, 3, 0.0F);
        this.setRotateAngle(head14, -0.2268928F, 0.0F, 0.13665928F);
        this.rightlegP10 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP10.field_78809_i = true;
        this.rightlegP10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP10.func_78790_a(1.05F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP10, 0.0F, 0.0F, 0.08726646F);
        this.rightlegP8 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP8.field_78809_i = true;
        this.rightlegP8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP8.func_78790_a(1.9F, -0.25F, -1.8F, 1, 5, 4, 0.0F);
        this.setRotateAngle(rightlegP8, 0.0F, 0.0F, 0.08726646F);
        this.head6 = new MowzieModelRenderer(this, 22, 0);
        this.head6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head6.func_78790_a(-2.9F, -9.4F, -4.6F, 1, 4, 3, 0.0F);
        this.setRotateAngle(head6, 0.0F, 0.0F, 0.13665928F);
        this.rightarm = new MowzieModelRenderer(this, 40, 16);
        // The shoulders sit at x = -4.5 and x = +4.5 with the same y of 1.3, and the two arms roll
        // ±0.17453292 rad (10 degrees) on Z in opposite directions.
        this.rightarm.func_78793_a(-4.5F, 1.3F, 0.0F);
        this.rightarm.func_78790_a(-4.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
        this.setRotateAngle(rightarm, 0.0F, 0.0F, 0.17453292F);
        this.rightlegP2 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP2.func_78790_a(-2.9F, -0.25F, -1.8F, 1, 5, 4, 0.0F);
        this.setRotateAngle(rightlegP2, 0.0F, 0.0F, -0.08726646F);
        this.leftarm2 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm2.field_78809_i = true;
        this.leftarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm2.func_78790_a(0.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
        this.setRotateAngle(leftarm2, 0.0F, 0.0F, 0.5235988F);
        this.head13_1 = new MowzieModelRenderer(this, 22, 0);
        this.head13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head13_1.func_78790_a(-1.25F, -5.5F, -6.0F, 1, 8, 3, 0.0F);
        this.setRotateAngle(head13_1, -0.2268928F, 0.0F, -0.13665928F);
        this.Chest11 = new MowzieModelRenderer(this, 0, 34);
        this.Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest11.func_78790_a(3.2F, -0.9F, -2.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chest11, 0.0F, 0.0F, 0.63739425F);
        this.rightarm3 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm3.func_78790_a(-4.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
        // 0.7853982 rad is 45 degrees. rightarm3 and leftarm3 use opposite signs.
        this.setRotateAngle(rightarm3, 0.0F, 0.0F, -0.7853982F);
        this.Eyebrow2 = new MowzieModelRenderer(this, 23, 0);
        this.Eyebrow2.field_78809_i = true;
        this.Eyebrow2.func_78793_a(2.2F, -5.1F, -3.3F);
        this.Eyebrow2.func_78790_a(-2.0F, -1.5F, -0.1F, 3, 2, 2, 0.0F);
        // Paired face pieces are built by negating the x pivot and the Y and Z angles while
        // keeping X. Eyebrow1 at x = -2.2 has (-0.273, +0.046, +0.182), and Eyebrow2 at x = +2.2
        // has (-0.273, -0.046, -0.182); Cheek1/Cheek2 and Cheek3/Cheek4 follow the same rule.
        this.setRotateAngle(Eyebrow2, -0.27314404F, -0.045553092F, -0.18203785F);
        this.head13 = new MowzieModelRenderer(this, 25, 0);
        this.head13.func_78793_a(0.0F, -1.5F, -0.8F);
        this.head13.func_78790_a(-1.5F, -4.05F, -3.05F, 3, 3, 2, 0.0F);
        this.setRotateAngle(head13, -0.18203785F, 0.0F, 0.0F);
        this.Chest9 = new MowzieModelRenderer(this, 0, 34);
        this.Chest9.field_78809_i = true;
        this.Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest9.func_78790_a(1.5F, 0.3F, -2.96F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Chest9, 0.0F, 0.0F, 0.13665928F);
        this.Cheek2 = new MowzieModelRenderer(this, 40, 0);
        this.Cheek2.field_78809_i = true;
        this.Cheek2.func_78793_a(2.2F, -2.8F, -3.45F);
        this.Cheek2.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Cheek2, 0.18203785F, -0.045553092F, -0.27314404F);
        this.Under1 = new MowzieModelRenderer(this, 0, 36);
        this.Under1.field_78809_i = true;
        this.Under1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Under1.func_78790_a(2.1F, 2.3F, -2.78F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Under1, 0.0F, 0.0F, 0.63739425F);
        this.rightlegBottom1 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom1.func_78793_a(0.0F, 6.35F, 0.0F);
        this.rightlegBottom1.func_78790_a(-2.5F, 0.0F, -2.0F, 5, 6, 4, 0.0F);
        this.setRotateAngle(rightlegBottom1, 0.19198622F, 0.0F, 0.0F);
        this.Chest14 = new MowzieModelRenderer(this, 0, 50);
        this.Chest14.field_78809_i = true;
        this.Chest14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest14.func_78790_a(3.65F, 3.8F, -2.5F, 2, 5, 5, 0.0F);
        this.setRotateAngle(Chest14, 0.0F, 0.0F, 0.17453292F);
        this.Chest15 = new MowzieModelRenderer(this, 0, 34);
        this.Chest15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest15.func_78790_a(-1.0F, 1.2F, -2.94F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Chest15, 0.0F, 0.0F, 0.5235988F);
        this.rightleg3 = new MowzieModelRenderer(this, 0, 16);
        this.rightleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg3.func_78790_a(-4.0F, -0.35F, -1.98F, 1, 7, 4, 0.0F);
        this.setRotateAngle(rightleg3, 0.0F, 0.0F, -0.08726646F);
        this.rightlegP12 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP12.field_78809_i = true;
        this.rightlegP12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP12.func_78790_a(0.05F, -0.25F, -0.9F, 1, 6, 2, 0.0F);
        this.setRotateAngle(rightlegP12, 0.0F, 0.0F, 0.08726646F);
        this.Chest10 = new MowzieModelRenderer(this, 0, 63);
        this.Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest10.func_78790_a(2.25F, 2.3F, -2.44F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chest10, 0.0F, 0.0F, 0.08726646F);
        this.Chest3 = new MowzieModelRenderer(this, 0, 34);
        this.Chest3.field_78809_i = true;
        this.Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest3.func_78790_a(-4.5F, 0.3F, -2.96F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Chest3, 0.0F, 0.0F, -0.13665928F);
        this.head10 = new MowzieModelRenderer(this, 22, 0);
        this.head10.field_78809_i = true;
        this.head10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head10.func_78790_a(-0.5F, -10.5F, -10.3F, 2, 2, 5, 0.0F);
        this.setRotateAngle(head10, 0.0F, 0.0F, -0.13665928F);
        this.Under3 = new MowzieModelRenderer(this, 0, 36);
        this.Under3.field_78809_i = true;
        this.Under3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Under3.func_78790_a(3.65F, 3.65F, -2.76F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Under3, 0.0F, 0.0F, 0.7853982F);
        this.leftarm3 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm3.func_78790_a(3.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(leftarm3, 0.0F, 0.0F, 0.7853982F);
        this.head3 = new MowzieModelRenderer(this, 22, 0);
        this.head3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head3.func_78790_a(-3.2F, -6.8F, -5.4F, 1, 3, 4, 0.0F);
        this.setRotateAngle(head3, 0.0F, 0.0F, 0.13665928F);
        this.Claws2_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws2_1.field_78809_i = true;
        this.Claws2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws2_1.func_78790_a(1.8F, 4.9F, 0.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws2_1, 0.0F, 0.0F, 0.20943952F);
        this.Cheek1 = new MowzieModelRenderer(this, 40, 0);
        this.Cheek1.func_78793_a(-2.2F, -2.8F, -3.45F);
        this.Cheek1.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Cheek1, 0.18203785F, 0.045553092F, 0.27314404F);
        this.rightarmBottom9 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom9.func_78790_a(0.35F, -1.05F, -1.86F, 1, 5, 1, 0.0F);
        this.setRotateAngle(rightarmBottom9, 0.0F, 0.0F, 0.2617994F);
        this.body = new MowzieModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, -0.8F, 0.0F);
        // An 8 by 11 by 4 box running down from the pivot at y = -0.8. renderModel draws it
        // stretched by 1.1 on y about this pivot.
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 11, 4, 0.0F);
        this.Claws3 = new MowzieModelRenderer(this, 40, 45);
        this.Claws3.field_78809_i = true;
        this.Claws3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws3.func_78790_a(0.12F, 5.1F, -0.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws3, 0.0F, 0.34906584F, -0.08726646F);
        this.rightlegP7 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP7.field_78809_i = true;
        this.rightlegP7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP7.func_78790_a(2.45F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP7, 0.0F, 0.0F, 0.08726646F);
        this.Eye2 = new MowzieModelRenderer(this, 70, 3);
        this.Eye2.func_78793_a(1.8F, -3.8F, -3.3F);
        this.Eye2.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye2, 0.0F, 0.0F, -0.22759093F);
        this.Eye1 = new MowzieModelRenderer(this, 70, 3);
        this.Eye1.func_78793_a(-1.8F, -3.8F, -3.3F);
        this.Eye1.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye1, 0.0F, 0.0F, 0.22759093F);
        this.Claws4 = new MowzieModelRenderer(this, 40, 45);
        this.Claws4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws4.func_78790_a(-2.98F, 4.8F, 1.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4, 0.0F, 0.0F, -0.2617994F);
        this.rightlegP5 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP5.func_78790_a(-1.55F, -0.25F, -1.4F, 1, 6, 3, 0.0F);
        this.setRotateAngle(rightlegP5, 0.0F, 0.0F, -0.08726646F);
        this.rightlegP6 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP6.func_78790_a(-1.05F, -0.25F, -0.9F, 1, 6, 2, 0.0F);
        this.setRotateAngle(rightlegP6, 0.0F, 0.0F, -0.08726646F);
        this.Claws4_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws4_1.field_78809_i = true;
        this.Claws4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws4_1.func_78790_a(1.98F, 4.8F, 1.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4_1, 0.0F, 0.0F, 0.2617994F);
        this.rightarmMiddle3 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmMiddle3.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
        this.Claws3_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws3_1.func_78790_a(-1.12F, 5.1F, -0.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws3_1, 0.0F, -0.34906584F, 0.08726646F);
        this.Claws1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws1.func_78790_a(-2.48F, 5.0F, -1.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1, 0.0F, 0.0F, -0.13962634F);
        this.leftarm = new MowzieModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(4.5F, 1.3F, 0.0F);
        this.leftarm.func_78790_a(0.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
        this.setRotateAngle(leftarm, 0.0F, 0.0F, -0.17453292F);
        this.Cheek3 = new MowzieModelRenderer(this, 23, 0);
        this.Cheek3.func_78793_a(-2.0F, -2.1F, -3.3F);
        this.Cheek3.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Cheek3, 0.13665928F, 0.045553092F, -0.22759093F);
        this.Chest6 = new MowzieModelRenderer(this, 0, 34);
        this.Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest6.func_78790_a(-1.5F, 1.45F, -3.0F, 3, 3, 1, 0.0F);
        this.Body4 = new MowzieModelRenderer(this, 6, 34);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body2 has a zero pivot and no rotation, so Body4's coordinates still read in body's
        // frame. Body4 is a one-unit strip from y = 11 to 12, directly below body's 11-unit box.
        this.Body4.func_78790_a(-4.0F, 11.0F, -2.0F, 8, 1, 4, 0.0F);
        this.Cheek4 = new MowzieModelRenderer(this, 23, 0);
        this.Cheek4.func_78793_a(2.0F, -2.1F, -3.3F);
        this.Cheek4.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Cheek4, 0.13665928F, -0.045553092F, 0.22759093F);
        this.leftarmBottom1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom1.func_78793_a(-0.1F, 4.8F, -0.1F);
        this.leftarmBottom1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(leftarmBottom1, -1.0210177F, 0.0F, 0.13194689F);
        this.rightlegP3 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP3.func_78790_a(-2.55F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP3, 0.0F, 0.0F, -0.08726646F);
        this.leftarmBottom9 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom9.field_78809_i = true;
        this.leftarmBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom9.func_78790_a(-1.35F, 0.05F, -1.86F, 1, 4, 1, 0.0F);
        this.setRotateAngle(leftarmBottom9, 0.0F, 0.0F, -0.2617994F);
        this.head2 = new MowzieModelRenderer(this, 22, 0);
        this.head2.func_78793_a(0.0F, -0.6F, 1.3F);
        this.head2.func_78790_a(-2.0F, -7.2F, -6.0F, 4, 3, 5, 0.0F);
        this.setRotateAngle(head2, -0.31869712F, 0.0F, 0.0F);
        this.Chest13 = new MowzieModelRenderer(this, 0, 34);
        this.Chest13.func_78793_a(0.0F, 0.0F, -0.2F);
        this.Chest13.func_78790_a(2.0F, -0.2F, -2.5F, 3, 3, 5, 0.0F);
        this.rightlegBottom3 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom3.func_78793_a(0.0F, 4.35F, 0.0F);
        this.rightlegBottom3.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        this.setRotateAngle(rightlegBottom3, 0.19198622F, 0.0F, 0.0F);
        this.rightlegBottom4 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom4.func_78793_a(0.0F, 5.35F, 0.0F);
        this.rightlegBottom4.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
        this.setRotateAngle(rightlegBottom4, 0.19198622F, 0.0F, 0.0F);
        this.Eyebrow1 = new MowzieModelRenderer(this, 23, 0);
        this.Eyebrow1.func_78793_a(-2.2F, -5.1F, -3.3F);
        this.Eyebrow1.func_78790_a(-1.0F, -1.5F, -0.1F, 3, 2, 2, 0.0F);
        this.setRotateAngle(Eyebrow1, -0.27314404F, 0.045553092F, 0.18203785F);
        this.head4 = new MowzieModelRenderer(this, 22, 0);
        this.head4.field_78809_i = true;
        this.head4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head4.func_78790_a(2.2F, -6.8F, -5.4F, 1, 3, 4, 0.0F);
        this.setRotateAngle(head4, 0.0F, 0.0F, -0.13665928F);
        this.Chest16 = new MowzieModelRenderer(this, 0, 34);
        this.Chest16.field_78809_i = true;
        this.Chest16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest16.func_78790_a(-1.0F, 1.2F, -2.94F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Chest16, 0.0F, 0.0F, -0.5235988F);
        this.rightarmBottom8 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom8.func_78790_a(-1.55F, 0.25F, -1.76F, 1, 3, 1, 0.0F);
        this.setRotateAngle(rightarmBottom8, 0.0F, 0.0F, -0.2617994F);
        this.Body2 = new MowzieModelRenderer(this, 6, 34);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-3.0F, 3.4F, -2.5F, 6, 6, 1, 0.0F);
        this.head5 = new MowzieModelRenderer(this, 22, 0);
        // head5 is offset 2.2 down and 5.7 back from head2's pivot and tilted 15 degrees on X.
        // head6, head7, head8, head13_1 and head14 are placed in this frame.
        this.head5.func_78793_a(0.0F, 2.2F, 5.7F);
        this.head5.func_78790_a(-1.5F, -9.8F, -5.5F, 3, 4, 4, 0.0F);
        this.setRotateAngle(head5, 0.2617994F, 0.0F, 0.0F);
        this.rightarmBottom12 = new MowzieModelRenderer(this, 48, 20);
        this.rightarmBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom12.func_78790_a(-1.28F, 3.5F, -1.3F, 1, 2, 3, 0.0F);
        this.setRotateAngle(rightarmBottom12, 0.0F, 0.0F, 0.06981317F);
        this.head12 = new MowzieModelRenderer(this, 53, 0);
        this.head12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head12.func_78790_a(-1.5F, -3.1F, -3.6F, 3, 3, 2, 0.0F);
        this.Under2 = new MowzieModelRenderer(this, 0, 36);
        this.Under2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Under2.func_78790_a(-4.1F, 2.3F, -2.8F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Under2, 0.0F, 0.0F, -0.63739425F);
        this.Chest2 = new MowzieModelRenderer(this, 0, 34);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(-2.3F, 0.2F, -2.45F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Chest2, 0.0F, 0.0F, 0.17453292F);
        this.rightlegP1 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP1.func_78790_a(-3.45F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP1, 0.0F, 0.0F, -0.08726646F);
        this.rightleg4 = new MowzieModelRenderer(this, 0, 16);
        this.rightleg4.field_78809_i = true;
        this.rightleg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg4.func_78790_a(3.0F, -0.35F, -1.98F, 1, 7, 4, 0.0F);
        this.setRotateAngle(rightleg4, 0.0F, 0.0F, 0.08726646F);
        this.rightlegP4 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP4.func_78790_a(-2.05F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP4, 0.0F, 0.0F, -0.08726646F);
        this.leftarm1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm1.field_78809_i = true;
        this.leftarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm1.func_78790_a(3.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.leftarmBottom12 = new MowzieModelRenderer(this, 48, 20);
        this.leftarmBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom12.func_78790_a(0.28F, 3.5F, -1.3F, 1, 2, 3, 0.0F);
        this.setRotateAngle(leftarmBottom12, 0.0F, 0.0F, -0.06981317F);
        this.rightleg = new MowzieModelRenderer(this, 1, 16);
        // In the unscaled pose the body tree ends at y = -0.8 + 12 = 11.2, the lower edge of
        // Body4. That is the same height as this pivot, so the leg tree starts where the body
        // ends.
        this.rightleg.func_78793_a(0.0F, 11.2F, 0.0F);
        this.rightleg.func_78790_a(-3.0F, 0.0F, -2.0F, 6, 7, 4, 0.0F);
        this.head9 = new MowzieModelRenderer(this, 22, 0);
        this.head9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head9.func_78790_a(-1.5F, -10.5F, -10.3F, 2, 2, 5, 0.0F);
        this.setRotateAngle(head9, 0.0F, 0.0F, 0.13665928F);
        this.rightlegBottom6 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom6.func_78793_a(0.0F, 5.35F, 0.0F);
        this.rightlegBottom6.func_78790_a(-0.5F, 0.0F, -1.0F, 1, 6, 2, 0.0F);
        this.setRotateAngle(rightlegBottom6, 0.19198622F, 0.0F, 0.0F);
        this.rightlegBottom5 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom5.func_78793_a(0.0F, 5.35F, 0.0F);
        this.rightlegBottom5.func_78790_a(-1.0F, 0.0F, -1.5F, 2, 6, 3, 0.0F);
        this.setRotateAngle(rightlegBottom5, 0.19198622F, 0.0F, 0.0F);
        this.leftarmMiddle1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle1.field_78809_i = true;
        this.leftarmMiddle1.func_78793_a(2.0F, 1.0F, 0.0F);
        this.leftarmMiddle1.func_78790_a(-1.4F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(leftarmMiddle1, -0.62831855F, 0.0F, -0.9599311F);
        this.Chest12 = new MowzieModelRenderer(this, 0, 50);
        this.Chest12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest12.func_78790_a(-5.65F, 3.8F, -2.5F, 2, 5, 5, 0.0F);
        this.setRotateAngle(Chest12, 0.0F, 0.0F, -0.17453292F);
        this.rightarmBottom1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom1.func_78793_a(-0.1F, 4.8F, -0.1F);
        this.rightarmBottom1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(rightarmBottom1, -1.0210177F, 0.0F, -0.13194689F);
        this.Chest8 = new MowzieModelRenderer(this, 0, 34);
        this.Chest8.field_78809_i = true;
        this.Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest8.func_78790_a(-0.7F, 0.2F, -2.44F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Chest8, 0.0F, 0.0F, -0.17453292F);
        this.rightarm1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm1.func_78790_a(-4.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.leftarmMiddle2 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle2.field_78809_i = true;
        this.leftarmMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmMiddle2.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
        this.Chest4 = new MowzieModelRenderer(this, 0, 63);
        this.Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest4.func_78790_a(-5.25F, 2.3F, -2.44F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chest4, 0.0F, 0.0F, -0.08726646F);
        this.head = new MowzieModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, -0.5F, 0.5F);
        // The base head box is 6 by 6 by 5 with its pivot at (0, -0.5, 0.5). The eyes, cheeks,
        // eyebrows, head12, head13 and the head2 branch all attach to it.
        this.head.func_78790_a(-3.0F, -6.5F, -3.0F, 6, 6, 5, 0.0F);
        this.head11 = new MowzieModelRenderer(this, 22, 0);
        this.head11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head11.func_78790_a(-1.5F, -11.0F, 2.1F, 3, 2, 2, 0.0F);
        // head11 tilts 0.8196066 rad (about 47 degrees) on X in head8's frame, on top of head8's
        // own tilt.
        this.setRotateAngle(head11, 0.8196066F, 0.0F, 0.0F);
        this.Claws2 = new MowzieModelRenderer(this, 40, 45);
        this.Claws2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws2.func_78790_a(-2.8F, 4.9F, 0.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws2, 0.0F, 0.0F, -0.20943952F);
        this.rightarm2 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm2.func_78790_a(-3.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
        this.setRotateAngle(rightarm2, 0.0F, 0.0F, -0.5235988F);
        this.rightarmMiddle2 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmMiddle2.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
        this.Claws1_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws1_1.field_78809_i = true;
        this.Claws1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws1_1.func_78790_a(1.48F, 5.0F, -1.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1_1, 0.0F, 0.0F, 0.13962634F);
        this.head7 = new MowzieModelRenderer(this, 22, 0);
        this.head7.field_78809_i = true;
        this.head7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head7.func_78790_a(1.9F, -9.4F, -4.6F, 1, 4, 3, 0.0F);
        this.setRotateAngle(head7, 0.0F, 0.0F, -0.13665928F);
        // From here on each call attaches the argument as a child of the receiver, so the child
        // renders in the receiver's transformed frame. Along head → head2 → head5 → head8, the X
        // angles -0.3187, +0.2618 and -0.2276 are all about X, so head8's net X tilt relative to
        // head is -0.2845 rad.
        this.leftarmMiddle1.func_78792_a(this.leftarmMiddle3);
        this.head5.func_78792_a(this.head8);
        this.rightlegBottom5.func_78792_a(this.rightlegP11);
        this.body.func_78792_a(this.Chest1);
        this.rightarm.func_78792_a(this.rightarmMiddle1);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom2);
        this.rightlegBottom3.func_78792_a(this.rightlegP9);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom8);
        this.head5.func_78792_a(this.head14);
        this.rightlegBottom4.func_78792_a(this.rightlegP10);
        this.rightlegBottom2.func_78792_a(this.rightlegP8);
        this.head5.func_78792_a(this.head6);
        this.rightlegBottom2.func_78792_a(this.rightlegP2);
        this.leftarm.func_78792_a(this.leftarm2);
        this.head5.func_78792_a(this.head13_1);
        this.Chest6.func_78792_a(this.Chest11);
        this.rightarm.func_78792_a(this.rightarm3);
        this.head.func_78792_a(this.Eyebrow2);
        this.head.func_78792_a(this.head13);
        this.Chest6.func_78792_a(this.Chest9);
        this.head.func_78792_a(this.Cheek2);
        this.body.func_78792_a(this.Under1);
        this.rightleg.func_78792_a(this.rightlegBottom1);
        this.Chest6.func_78792_a(this.Chest14);
        this.Chest6.func_78792_a(this.Chest15);
        this.rightleg.func_78792_a(this.rightleg3);
        this.rightlegBottom6.func_78792_a(this.rightlegP12);
        this.Chest6.func_78792_a(this.Chest10);
        this.Chest1.func_78792_a(this.Chest3);
        this.head8.func_78792_a(this.head10);
        this.body.func_78792_a(this.Under3);
        this.leftarm.func_78792_a(this.leftarm3);
        this.head2.func_78792_a(this.head3);
        this.leftarmBottom1.func_78792_a(this.Claws2_1);
        this.head.func_78792_a(this.Cheek1);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom9);
        this.rightarmBottom1.func_78792_a(this.Claws3);
        this.rightlegBottom1.func_78792_a(this.rightlegP7);
        this.head.func_78792_a(this.Eye2);
        this.head.func_78792_a(this.Eye1);
        this.rightarmBottom1.func_78792_a(this.Claws4);
        this.rightlegBottom5.func_78792_a(this.rightlegP5);
        this.rightlegBottom6.func_78792_a(this.rightlegP6);
        this.leftarmBottom1.func_78792_a(this.Claws4_1);
        this.rightarmMiddle1.func_78792_a(this.rightarmMiddle3);
        this.leftarmBottom1.func_78792_a(this.Claws3_1);
        this.rightarmBottom1.func_78792_a(this.Claws1);
        this.head.func_78792_a(this.Cheek3);
        // Chest6 carries eight children (Chest8 to Chest12 and Chest14 to Chest16), so all of that
        // detail moves with Chest1, whose pivot sits 0.2 forward of body's on z.
        this.Chest1.func_78792_a(this.Chest6);
        this.Body2.func_78792_a(this.Body4);
        this.head.func_78792_a(this.Cheek4);
        this.leftarmMiddle1.func_78792_a(this.leftarmBottom1);
        this.rightlegBottom3.func_78792_a(this.rightlegP3);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom9);
        this.head.func_78792_a(this.head2);
        this.body.func_78792_a(this.Chest13);
        this.rightlegBottom2.func_78792_a(this.rightlegBottom3);
        this.rightlegBottom3.func_78792_a(this.rightlegBottom4);
        this.head.func_78792_a(this.Eyebrow1);
        this.head2.func_78792_a(this.head4);
        this.Chest6.func_78792_a(this.Chest16);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom8);
        this.body.func_78792_a(this.Body2);
        this.head2.func_78792_a(this.head5);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom12);
        this.head.func_78792_a(this.head12);
        this.body.func_78792_a(this.Under2);
        this.Chest1.func_78792_a(this.Chest2);
        this.rightlegBottom1.func_78792_a(this.rightlegP1);
        this.rightleg.func_78792_a(this.rightleg4);
        this.rightlegBottom4.func_78792_a(this.rightlegP4);
        this.leftarm.func_78792_a(this.leftarm1);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom12);
        this.head8.func_78792_a(this.head9);
        this.rightlegBottom5.func_78792_a(this.rightlegBottom6);
        this.rightlegBottom4.func_78792_a(this.rightlegBottom5);
        this.leftarm.func_78792_a(this.leftarmMiddle1);
        this.Chest6.func_78792_a(this.Chest12);
        this.rightarmMiddle1.func_78792_a(this.rightarmBottom1);
        this.Chest6.func_78792_a(this.Chest8);
        this.rightarm.func_78792_a(this.rightarm1);
        this.leftarmMiddle1.func_78792_a(this.leftarmMiddle2);
        this.Chest1.func_78792_a(this.Chest4);
        this.head8.func_78792_a(this.head11);
        this.rightarmBottom1.func_78792_a(this.Claws2);
        this.rightarm.func_78792_a(this.rightarm2);
        this.rightarmMiddle1.func_78792_a(this.rightarmMiddle2);
        this.leftarmBottom1.func_78792_a(this.Claws1_1);
        this.head5.func_78792_a(this.head7);

        // parts is the inherited list passed to the base class. Every renderer, roots and children
        // alike, is added here.
        parts.add(this.head);
        parts.add(this.body);
        parts.add(this.rightarm);
        parts.add(this.rightleg);
        parts.add(this.leftarm);
        parts.add(this.head2);
        parts.add(this.head12);
        parts.add(this.Cheek1);
        parts.add(this.Eyebrow1);
        parts.add(this.Cheek2);
        parts.add(this.Eyebrow2);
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
        parts.add(this.head13_1);
        parts.add(this.head14);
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
        parts.add(this.rightarm1);
        parts.add(this.rightarm2);
        parts.add(this.rightarm3);
        parts.add(this.rightarmMiddle1);
        parts.add(this.rightarmBottom1);
        parts.add(this.rightarmMiddle2);
        parts.add(this.rightarmMiddle3);
        parts.add(this.rightarmBottom8);
        parts.add(this.rightarmBottom9);
        parts.add(this.rightarmBottom12);
        parts.add(this.Claws1);
        parts.add(this.Claws2);
        parts.add(this.Claws4);
        parts.add(this.Claws3);
        parts.add(this.rightlegBottom1);
        parts.add(this.rightleg3);
        parts.add(this.rightleg4);
        parts.add(this.rightlegP1);
        parts.add(this.rightlegBottom2);
        parts.add(this.rightlegP7);
        parts.add(this.rightlegP2);
        parts.add(this.rightlegBottom3);
        parts.add(this.rightlegP8);
        parts.add(this.rightlegP3);
        parts.add(this.rightlegBottom4);
        parts.add(this.rightlegP9);
        parts.add(this.rightlegP4);
        parts.add(this.rightlegBottom5);
        parts.add(this.rightlegP10);
        parts.add(this.rightlegP5);
        parts.add(this.rightlegBottom6);
        parts.add(this.rightlegP11);
        parts.add(this.rightlegP6);
        parts.add(this.rightlegP12);
        parts.add(this.leftarm1);
        parts.add(this.leftarm3);
        parts.add(this.leftarm2);
        parts.add(this.leftarmMiddle1);
        parts.add(this.leftarmBottom1);
        parts.add(this.leftarmMiddle2);
        parts.add(this.leftarmMiddle3);
        parts.add(this.leftarmBottom8);
        parts.add(this.leftarmBottom12);
        parts.add(this.Claws1_1);
        parts.add(this.Claws2_1);
        parts.add(this.Claws4_1);
        parts.add(this.Claws3_1);
        parts.add(this.leftarmBottom9);

        // Called only after every box, angle and parent link is in place, so whatever pose it
        // captures is the finished rest pose built above. Adding a part after this call would
        // leave that part out of the capture.
        setInitPose();
    }

    /**
     * Per-frame draw. It resets the pose, then branches on whether the entity is a player: players
     * get a translucent or solid pass, the effects renderer and an optional eye overlay; other
     * entities get the base class draw followed by renderModel.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // This runs before any drawing because func_78087_a ends with setToInitPose. That restores
        // the rest angles, including the X angles that renderLeftArm and renderRightArm zero.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // A non-solid player is drawn translucent with an alpha taken from TRANSPARENCY; a
            // solid player is drawn opaque with the sitting or riding offset.
            if (!PlayerHelper.isSolid(player)) {
                GL11.glPushMatrix();
                // Only the colour-buffer and current-colour groups are saved, so any other GL
                // state that renderModel changes is not covered by this pair.
                GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_CURRENT_BIT);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // The colour is white, so the texture's colours pass through unchanged and only
                // the alpha varies. With the SRC_ALPHA / ONE_MINUS_SRC_ALPHA blend, an alpha of
                // 0.5 gives an even mix of model and background.
                GL11.glColor4f(1, 1, 1, LegendsProperties.TRANSPARENCY.get(player));
                renderModel(scale, player);
                // glPopAttrib restores the blend function, GL_BLEND and the colour set above, so
                // they do not carry over to whatever is drawn afterwards.
                GL11.glPopAttrib();
                // Matches the glPushMatrix at the start of this branch, so the transform is
                // balanced before the effects and eye overlay below.
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                // The plain draw applies when the player is neither sitting nor has field_70154_o
                // set; either condition moves the model first.
                if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                    renderModel(scale, entity);
                } else {
                    GL11.glPushMatrix();
                    // The y shift is 0.2 whenever field_70154_o is set and 0.1 when the player is
                    // only sitting. The eye overlay further down runs after this translation is
                    // popped, so it does not receive the shift.
                    GL11.glTranslatef(0F, player.field_70154_o != null ? 0.2F : 0.1F, 0F);
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
                GL11.glPopMatrix();
            }
            // Runs after both the translucent and the solid pass, passing this model and the frame
            // arguments unchanged to PlayerRenderHelper.
            this.renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // Heat vision is checked first, so when both properties are positive only the "red"
            // overlay is drawn. The overlay uses the model's current angles, which setToInitPose
            // has already reset.
            if (LegendsProperties.HEAT_VISION.get(player) > 0) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                // renderEyes sets and resets this same lighting value internally; this outer pair
                // wraps the whole call. Blending is switched on before the overlay and off after
                // it, whatever its earlier state.
                LegendsRenderHelper.setLighting(61680);
                renderEyes(entity, "red");
                LegendsRenderHelper.resetLighting();
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            } else if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                LegendsRenderHelper.setLighting(61680);
                renderEyes(entity, "yellow");
                LegendsRenderHelper.resetLighting();
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
        } else {
            // Non-player entities skip every property check: the base class draw runs first, then
            // all five roots are drawn through renderModel's non-player branch.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            renderModel(scale, entity);
            GL11.glPopMatrix();
        }
    }

    /**
     * Thin public hook that passes this model and the frame arguments to
     * PlayerRenderHelper.renderEffects; func_78088_a calls it only for players.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Overwrites, and does not add to, the renderer's X, Y and Z rotation in radians. The
     * constructor uses it for every non-zero rest angle.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the five root renderers, each of which draws its own subtree. The whole call is
     * wrapped in a push/pop, so the body stretch below cannot leak into the caller's matrix.
     */
    public void renderModel(float scale, Entity entity) {
        GL11.glPushMatrix();
        head.func_78785_a(scale);
        if (entity instanceof EntityPlayer) { // Condition for player model
            EntityPlayer player = (EntityPlayer) entity;
            // While SHIFTER_DODGE is positive, a player's model is reduced to the head tree alone:
            // no leg, arms or body.
            if (LegendsProperties.SHIFTER_DODGE.get(player) <= 0) {
                // CONSTRICT hides only the leg tree; the arms and the stretched body are still
                // drawn.
                if (LegendsProperties.CONSTRICT.get(player) <= 0) {
                    rightleg.func_78785_a(scale);
                }
                leftarm.func_78785_a(scale);
                rightarm.func_78785_a(scale);
                GL11.glPushMatrix();
                // The four translations bracket the scale so that it acts about body's pivot
                // rather than the origin. With scale 0.0625, the pivot is at y = -0.8 × 0.0625 =
                // -0.05; the bottom of body's box, 11 × 0.0625 = 0.6875 below the pivot, ends up
                // 0.75625 below it.
                GL11.glTranslatef(body.field_82906_o, body.field_82908_p, body.field_82907_q);
                GL11.glTranslatef(body.field_78800_c * scale, body.field_78797_d * scale, body.field_78798_e * scale);
                GL11.glScaled(1D, 1.1D, 1D);
                GL11.glTranslatef(-body.field_82906_o, -body.field_82908_p, -body.field_82907_q);
                GL11.glTranslatef(-body.field_78800_c * scale, -body.field_78797_d * scale, -body.field_78798_e * scale);
                body.func_78785_a(scale);
                GL11.glPopMatrix();
            }
        } else {
            // Non-player entities always get all five roots and the same 1.1 body stretch, with no
            // property checks.
            leftarm.func_78785_a(scale);
            rightarm.func_78785_a(scale);
            rightleg.func_78785_a(scale);
            GL11.glPushMatrix();
            GL11.glTranslatef(body.field_82906_o, body.field_82908_p, body.field_82907_q);
            GL11.glTranslatef(body.field_78800_c * scale, body.field_78797_d * scale, body.field_78798_e * scale);
            GL11.glScaled(1D, 1.1D, 1D);
            GL11.glTranslatef(-body.field_82906_o, -body.field_82908_p, -body.field_82907_q);
            GL11.glTranslatef(-body.field_78800_c * scale, -body.field_78797_d * scale, -body.field_78798_e * scale);
            body.func_78785_a(scale);
            GL11.glPopMatrix();
        }
        GL11.glPopMatrix();
    }

    /**
     * Draws only the left arm tree, turned 20 degrees about y and shifted. No matrix is pushed
     * here, so this rotation and translation remain on the caller's matrix afterwards.
     */
    public void renderLeftArm(EntityPlayer player, float scale) {
        GL11.glRotatef(20F, 0F, 1F, 0F);
        GL11.glTranslatef(-0.4F, 0.1F, 0.2F);
        // Zeroing X on the shoulder and on both joint pieces removes the rest bends of -36 and
        // -58.5 degrees, so the arm is drawn unbent on X. These values persist until func_78087_a
        // restores the rest pose on the next full draw.
        leftarm.field_78795_f = 0F;
        leftarmMiddle1.field_78795_f = 0F;
        leftarmBottom1.field_78795_f = 0F;
        leftarm.func_78785_a(scale);
    }

    /**
     * Counterpart of renderLeftArm: a -20 degree turn, a different x shift of 0.1, and the same
     * zeroing of the three joint X angles. It also leaves its transform on the caller's matrix.
     */
    public void renderRightArm(EntityPlayer player, float scale) {
        GL11.glRotatef(-20F, 0F, 1F, 0F);
        GL11.glTranslatef(0.1F, 0.1F, 0.2F);
        rightarm.field_78795_f = 0F;
        rightarmMiddle1.field_78795_f = 0F;
        rightarmBottom1.field_78795_f = 0F;
        rightarm.func_78785_a(scale);
    }

    /**
     * Temporarily binds an eye texture and redraws the whole head tree over the already drawn
     * model, then rebinds whatever 2D texture was bound before.
     */
    public void renderEyes(Entity entity, String tag) {
        // The texture bound before this call is saved so that it can be rebound at the end.
        // Without this, the eye texture would stay bound for whatever is drawn next.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // Only the exact string "yellow" picks the yellow texture; any other tag, including "red",
        // falls through to the default eyes texture.
        if (tag.equals("yellow")) {
            mc.field_71446_o.func_110577_a(eyes_yellow);
        } else {
            mc.field_71446_o.func_110577_a(eyes);
        }
        // Lighting is turned off for the overlay and turned back on afterwards, whatever its state
        // was before the call.
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        // Uses a fixed 0.0625 instead of the frame's scale argument, so the overlay lines up with
        // the body only when func_78088_a was called with 0.0625.
        head.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Restores the texture saved at the start of the method.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }

    /**
     * Runs the base class animation and then setToInitPose, so any angles changed by the base call
     * or by the single-arm methods are returned to the rest pose before each draw.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.setToInitPose();
    }
}
