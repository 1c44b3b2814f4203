/*
 * Builds and animates a multi-part model with a head, a stretched body, a single chain of lower
 * segments and two pairs of clawed arms, then draws it for players and for other entities. The
 * constructor creates each renderer, sets its pivot, box and angles, hangs the pieces off the root
 * parts that renderModel draws, fills the parts list and records the starting pose. Every draw
 * call first runs func_78087_a. That method restores the pose and then layers idle sway, chain
 * motion, punching, sneaking, aiming, flying, swimming or sitting, and ability poses, with later
 * steps overwriting earlier ones. renderModel then draws the roots, and the player's properties
 * choose translucency, which parts are hidden and a lit eye overlay.
 */
package com.ralnonia.superheroes.client.models;

import com.google.common.collect.ImmutableList;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every renderer is a public field, so the animation methods and outside callers read and rewrite
 * its angles and rotation point directly. Apart from the two static textures, these renderers are
 * the only fields, so the angles left by the last func_78087_a call are what the next render
 * draws.
 */
public class ModelMartianSnakeJusticeLords extends MowzieModelBase
{
    //fields
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/mobs/martian_snake/eyes.png");
    /**
     * renderEyes binds this texture only when its tag is exactly yellow. The eyes texture declared
     * above is used for every other tag, including the red one passed during heat vision, and both
     * live under the sum resource domain.
     */
    private static ResourceLocation eyes_yellow = new ResourceLocation("sum", "textures/models/mobs/martian_snake/eyes_yellow.png");

    /**
     * Root part. func_78087_a writes its yaw and pitch from the look angles each frame,
     * flyingAnimation reorients it, and renderEyes draws it a second time with an eye texture,
     * together with every face and crest piece parented to it.
     */
    public MowzieModelRenderer head;
    public MowzieModelRenderer body;
    public MowzieModelRenderer rightarm;
    /**
     * Root of the lower chain. rightlegBottom1 through rightlegBottom6 hang from it one inside the
     * next, so a rotation on this part carries every later segment with it. renderModel skips it
     * for players while CONSTRICT is positive.
     */
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftarm;
    /**
     * A second right arm, built like rightarm but pivoted at y 7.5 instead of 1.3, so it sits
     * lower on the body. Its middle and bottom children carry the _1 suffix, and
     * punchingAnimation2 moves them.
     */
    public MowzieModelRenderer rightarmDUPPE;
    /**
     * Mirrored counterpart of rightarmDUPPE, pivoted at x 4.0, y 7.5. Its children also carry the
     * _1 suffix.
     */
    public MowzieModelRenderer leftarmDDUPPPEE;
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
    public MowzieModelRenderer Eye3;
    public MowzieModelRenderer Eyebrow3;
    public MowzieModelRenderer Eye4;
    public MowzieModelRenderer Eyebrow4;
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
    public MowzieModelRenderer rightarm1;
    public MowzieModelRenderer rightarm2;
    public MowzieModelRenderer rightarm3;
    public MowzieModelRenderer rightarmMiddle1;
    /**
     * func_78087_a forces this part's pitch to zero every frame. Both punching and swimming code
     * then write to it through this field directly, not through a parameter.
     */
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
    public MowzieModelRenderer rightarm1_1;
    public MowzieModelRenderer rightarm2_1;
    public MowzieModelRenderer rightarm3_1;
    public MowzieModelRenderer rightarmMiddle1_1;
    public MowzieModelRenderer rightarmBottom1_1;
    public MowzieModelRenderer rightarmMiddle2_1;
    public MowzieModelRenderer rightarmMiddle3_1;
    public MowzieModelRenderer rightarmBottom8_1;
    public MowzieModelRenderer rightarmBottom9_1;
    public MowzieModelRenderer rightarmBottom12_1;
    public MowzieModelRenderer Claws1_2;
    public MowzieModelRenderer Claws2_2;
    public MowzieModelRenderer Claws4_2;
    public MowzieModelRenderer Claws3_2;
    public MowzieModelRenderer leftarm1_1;
    public MowzieModelRenderer leftarm3_1;
    public MowzieModelRenderer leftarm2_1;
    public MowzieModelRenderer leftarmMiddle1_1;
    public MowzieModelRenderer leftarmBottom1_1;
    public MowzieModelRenderer leftarmMiddle2_1;
    public MowzieModelRenderer leftarmMiddle3_1;
    public MowzieModelRenderer leftarmBottom8_1;
    public MowzieModelRenderer leftarmBottom12_1;
    public MowzieModelRenderer Claws1_3;
    public MowzieModelRenderer Claws2_3;
    public MowzieModelRenderer Claws4_3;
    public MowzieModelRenderer Claws3_3;
    public MowzieModelRenderer leftarmBottom9_1;

    /**
     * All renderers are created first, then linked to their parents, and setInitPose is called
     * only after that. The order in which parts are created does not matter, but each func_78792_a
     * call needs both renderers to exist already.
     */
    public ModelMartianSnakeJusticeLords() {
        // Texture width and height in pixels. The u, v offsets given to each MowzieModelRenderer
        // below are read against this 150 by 100 area.
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        // The two numbers are the u, v offset of this part's skin on the texture. Parts that share
        // an offset reuse the same patch: all four eye pieces use 70, 3, and most arm pieces use
        // 40, 16.
        this.Eye2 = new MowzieModelRenderer(this, 70, 3);
        // func_78793_a sets the pivot, which is read in the parent's frame once this part is
        // attached to head below. func_78790_a then adds a box whose corner is offset from that
        // pivot and whose size is given in texels, here 2 by 1 by 1.
        this.Eye2.func_78793_a(1.8F, -3.8F, -3.3F);
        this.Eye2.func_78790_a(-1.0F, 0.1F, 0.0F, 2, 1, 1, 0.0F);
        // setRotateAngle stores radians about x, y and z. The eyes on the other side use the same
        // 0.22759093 with the opposite sign, which keeps the face symmetric.
        this.setRotateAngle(Eye2, 0.0F, 0.0F, -0.22759093F);
        this.Chest1 = new MowzieModelRenderer(this, 0, 34);
        this.Chest1.func_78793_a(0.0F, 0.0F, -0.2F);
        Chest1.func_78790_a(-5.0F, -0.2F, -2.5F, 3, 3, 5, 0f);
        this.Chest9 = new MowzieModelRenderer(this, 0, 34);
        // field_78809_i mirrors the texture on this part's box, so one texture patch can skin
        // matching pieces on both sides of the model.
        this.Chest9.field_78809_i = true;
        this.Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest9.func_78790_a(1.5F, 0.3F, -2.96F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Chest9, 0.0F, 0.0F, 0.13665928F);
        this.rightlegP7 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP7.field_78809_i = true;
        this.rightlegP7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP7.func_78790_a(2.45F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP7, 0.0F, 0.0F, 0.08726646F);
        this.leftarmMiddle2_1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle2_1.field_78809_i = true;
        this.leftarmMiddle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmMiddle2_1.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
        this.Eye4 = new MowzieModelRenderer(this, 70, 3);
        this.Eye4.func_78793_a(1.8F, -3.8F, -3.3F);
        this.Eye4.func_78790_a(-0.7F, -1.8F, -0.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye4, 0.0F, 0.0F, -0.22759093F);
        this.Claws3_2 = new MowzieModelRenderer(this, 40, 45);
        this.Claws3_2.field_78809_i = true;
        this.Claws3_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws3_2.func_78790_a(0.12F, 5.1F, -0.75F, 1, 2, 1, 0.0F);
        // Claws get small y and z angles. Each claw on one hand of a pair reappears on the other
        // hand with both signs flipped; for example, Claws3_3 uses -0.34906584 and 0.08726646.
        this.setRotateAngle(Claws3_2, 0.0F, 0.34906584F, -0.08726646F);
        this.leftarmMiddle2 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle2.field_78809_i = true;
        this.leftarmMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmMiddle2.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
        this.head11 = new MowzieModelRenderer(this, 22, 0);
        this.head11.func_78793_a(0.0F, 0.0F, 0.0F);
        head11.func_78790_a(-1.5F, -11.0F, 2.1F, 3, 2, 2, 0.0F);
        this.setRotateAngle(head11, 0.8196066F, 0.0F, 0.0F);
        this.head13 = new MowzieModelRenderer(this, 25, 0);
        this.head13.func_78793_a(0.0F, -1.5F, -0.8F);
        head13.func_78790_a(-1.5F, -4.35F, -2.95F, 3, 3, 2, 0.0F);
        this.setRotateAngle(head13, -0.08726646F, 0.0F, 0.0F);
        this.rightarmBottom9_1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmBottom9_1.func_78790_a(0.35F, -1.05F, -1.86F, 1, 5, 1, 0.0F);
        this.setRotateAngle(rightarmBottom9_1, 0.0F, 0.0F, 0.2617994F);
        this.rightarm3_1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm3_1.func_78790_a(-4.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightarm3_1, 0.0F, 0.0F, -0.7853982F);
        this.Claws1_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws1_1.field_78809_i = true;
        this.Claws1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws1_1.func_78790_a(1.48F, 5.0F, -1.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1_1, 0.0F, 0.0F, 0.13962634F);
        this.head2 = new MowzieModelRenderer(this, 22, 0);
        this.head2.func_78793_a(0.0F, -0.6F, 1.3F);
        head2.func_78790_a(-2.0F, -7.2F, -6.0F, 4, 3, 5, 0.0F);
        this.setRotateAngle(head2, -0.31869712F, 0.0F, 0.0F);
        this.Claws2 = new MowzieModelRenderer(this, 40, 45);
        this.Claws2.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws2.func_78790_a(-2.8F, 4.9F, 0.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws2, 0.0F, 0.0F, -0.20943952F);
        this.leftarmBottom1 = new MowzieModelRenderer(this, 40, 16);
        // Pivot 4.8 below leftarmMiddle1 with a pitch of -1.0210177. func_78087_a sets this pitch
        // to zero for players every frame, so the constructed bend only shows for entities that
        // are not players.
        this.leftarmBottom1.func_78793_a(-0.1F, 4.8F, -0.1F);
        leftarmBottom1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(leftarmBottom1, -1.0210177F, 0.0F, 0.13194689F);
        this.rightarm2 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm2.func_78790_a(-3.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
        this.setRotateAngle(rightarm2, 0.0F, 0.0F, -0.5235988F);
        this.rightlegP10 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP10.field_78809_i = true;
        this.rightlegP10.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP10.func_78790_a(1.05F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP10, 0.0F, 0.0F, 0.08726646F);
        this.rightlegP2 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP2.func_78790_a(-2.9F, -0.25F, -1.8F, 1, 5, 4, 0.0F);
        this.setRotateAngle(rightlegP2, 0.0F, 0.0F, -0.08726646F);
        // The head pivot sits 0.5 above and 0.5 behind the origin, and its own box is 6 by 6 by 5.
        // Every eye, cheek, brow and the head2 crest chain hang from it.
        this.head = new MowzieModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, -0.5F, 0.5F);
        head.func_78790_a(-3.0F, -6.5F, -3.0F, 6, 6, 5, 0.0F);
        this.head14 = new MowzieModelRenderer(this, 22, 0);
        this.head14.func_78793_a(0.0F, 0.0F, 0.0F);
        head14.func_78790_a(0.25F, -5.5F, -6.0F, 1, 5, 3, 0.0F);
        this.setRotateAngle(head14, -0.2268928F, 0.0F, 0.13665928F);
        this.rightlegP8 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP8.field_78809_i = true;
        this.rightlegP8.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP8.func_78790_a(1.9F, -0.25F, -1.8F, 1, 5, 4, 0.0F);
        this.setRotateAngle(rightlegP8, 0.0F, 0.0F, 0.08726646F);
        this.rightlegBottom5 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom5.func_78793_a(0.0F, 5.35F, 0.0F);
        rightlegBottom5.func_78790_a(-1.0F, 0.0F, -1.5F, 2, 6, 3, 0.0F);
        this.setRotateAngle(rightlegBottom5, 0.19198622F, 0.0F, 0.0F);
        this.Claws2_3 = new MowzieModelRenderer(this, 40, 45);
        this.Claws2_3.field_78809_i = true;
        this.Claws2_3.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws2_3.func_78790_a(1.8F, 4.9F, 0.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws2_3, 0.0F, 0.0F, 0.20943952F);
        // Root of the lower chain, pivoted 11.2 below the origin. sneakingAnimation moves this
        // pivot to y 9 and z 4.
        this.rightleg = new MowzieModelRenderer(this, 1, 16);
        this.rightleg.func_78793_a(0.0F, 11.2F, 0.0F);
        rightleg.func_78790_a(-3.0F, 0.0F, -2.0F, 6, 7, 4, 0.0F);
        this.Eyebrow2 = new MowzieModelRenderer(this, 23, 2);
        this.Eyebrow2.field_78809_i = true;
        this.Eyebrow2.func_78793_a(2.2F, -5.1F, -3.3F);
        Eyebrow2.func_78790_a(-2.0F, 0.3F, -0.1F, 3, 1, 2, 0.0F);
        this.setRotateAngle(Eyebrow2, -0.27314404F, -0.045553092F, -0.18203785F);
        this.rightarmMiddle3 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmMiddle3.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
        this.rightlegBottom1 = new MowzieModelRenderer(this, 0, 24);
        // First of six chained segments. Each is placed 4.35 to 6.35 units below its parent and
        // tilted 0.19198622 about x. Because each tilt adds to its parent's, the sixth segment
        // sits about 1.15 radians from rightleg at rest.
        this.rightlegBottom1.func_78793_a(0.0F, 6.35F, 0.0F);
        rightlegBottom1.func_78790_a(-2.5F, 0.0F, -2.0F, 5, 6, 4, 0.0F);
        this.setRotateAngle(rightlegBottom1, 0.19198622F, 0.0F, 0.0F);
        this.rightlegP12 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP12.field_78809_i = true;
        this.rightlegP12.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP12.func_78790_a(0.05F, -0.25F, -0.9F, 1, 6, 2, 0.0F);
        this.setRotateAngle(rightlegP12, 0.0F, 0.0F, 0.08726646F);
        this.Cheek4 = new MowzieModelRenderer(this, 23, 0);
        this.Cheek4.func_78793_a(2.0F, -2.1F, -3.3F);
        Cheek4.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Cheek4, 0.13665928F, -0.045553092F, 0.22759093F);
        this.rightarmBottom8_1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmBottom8_1.func_78790_a(-1.55F, 0.25F, -1.76F, 1, 3, 1, 0.0F);
        this.setRotateAngle(rightarmBottom8_1, 0.0F, 0.0F, -0.2617994F);
        this.Claws3_3 = new MowzieModelRenderer(this, 40, 45);
        this.Claws3_3.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws3_3.func_78790_a(-1.12F, 5.1F, -0.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws3_3, 0.0F, -0.34906584F, 0.08726646F);
        this.Eye3 = new MowzieModelRenderer(this, 70, 3);
        this.Eye3.func_78793_a(-1.8F, -3.8F, -3.3F);
        Eye3.func_78790_a(-1.3F, -1.85F, -0.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye3, 0.0F, 0.0F, 0.22759093F);
        this.head13_1 = new MowzieModelRenderer(this, 22, 0);
        this.head13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        head13_1.func_78790_a(-1.25F, -5.5F, -6.0F, 1, 5, 3, 0.0F);
        this.setRotateAngle(head13_1, -0.2268928F, 0.0F, -0.13665928F);
        // Pivot at x 4.0, y 7.5, which is 6.2 units lower than leftarm's y of 1.3 and 0.5 further
        // in. This makes the second, lower left arm, and unlike leftarm it gets no z tilt here.
        this.leftarmDDUPPPEE = new MowzieModelRenderer(this, 40, 16);
        this.leftarmDDUPPPEE.field_78809_i = true;
        this.leftarmDDUPPPEE.func_78793_a(4.0F, 7.5F, 0.0F);
        leftarmDDUPPPEE.func_78790_a(0.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
        this.Eyebrow3 = new MowzieModelRenderer(this, 25, 0);
        this.Eyebrow3.func_78793_a(-2.2F, -5.1F, -3.3F);
        Eyebrow3.func_78790_a(-1.0F, -1.5F, -0.4F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Eyebrow3, -0.27314404F, 0.045553092F, 0.18203785F);
        this.leftarm3 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm3.func_78790_a(3.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(leftarm3, 0.0F, 0.0F, 0.7853982F);
        this.rightlegBottom2 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom2.func_78793_a(0.0F, 5.35F, 0.0F);
        rightlegBottom2.func_78790_a(-2.5F, 0.0F, -2.0F, 5, 5, 4, 0.0F);
        this.setRotateAngle(rightlegBottom2, 0.19198622F, 0.0F, 0.0F);
        this.Body4 = new MowzieModelRenderer(this, 6, 34);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        Body4.func_78790_a(-4.0F, 11.0F, -2.0F, 8, 1, 4, 0.0F);
        this.leftarmBottom12 = new MowzieModelRenderer(this, 48, 20);
        this.leftarmBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmBottom12.func_78790_a(0.28F, 3.5F, -1.3F, 1, 2, 3, 0.0F);
        this.setRotateAngle(leftarmBottom12, 0.0F, 0.0F, -0.06981317F);
        this.leftarmBottom9 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom9.field_78809_i = true;
        this.leftarmBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmBottom9.func_78790_a(-1.35F, 0.05F, -1.86F, 1, 4, 1, 0.0F);
        this.setRotateAngle(leftarmBottom9, 0.0F, 0.0F, -0.2617994F);
        this.Under3 = new MowzieModelRenderer(this, 0, 36);
        this.Under3.field_78809_i = true;
        this.Under3.func_78793_a(0.0F, 0.0F, 0.0F);
        Under3.func_78790_a(3.65F, 3.65F, -2.76F, 1, 1, 1, 0.0F);
        // This 1 by 1 by 1 cube is turned 0.7853982 radians, which is 45 degrees, about z.
        this.setRotateAngle(Under3, 0.0F, 0.0F, 0.7853982F);
        this.leftarmBottom1_1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom1_1.func_78793_a(-0.1F, 4.8F, -0.1F);
        leftarmBottom1_1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(leftarmBottom1_1, -1.0210177F, 0.0F, 0.13194689F);
        this.leftarm2 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm2.field_78809_i = true;
        this.leftarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm2.func_78790_a(0.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
        this.setRotateAngle(leftarm2, 0.0F, 0.0F, 0.5235988F);
        this.leftarmBottom8_1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmBottom8_1.func_78790_a(0.55F, 0.25F, -1.76F, 1, 3, 1, 0.0F);
        this.setRotateAngle(leftarmBottom8_1, 0.0F, 0.0F, 0.2617994F);
        this.rightarmBottom9 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmBottom9.func_78790_a(0.35F, -1.05F, -1.86F, 1, 5, 1, 0.0F);
        this.setRotateAngle(rightarmBottom9, 0.0F, 0.0F, 0.2617994F);
        this.rightlegP9 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP9.field_78809_i = true;
        this.rightlegP9.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP9.func_78790_a(1.55F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP9, 0.0F, 0.0F, 0.08726646F);
        this.Claws1_2 = new MowzieModelRenderer(this, 40, 45);
        this.Claws1_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws1_2.func_78790_a(-2.48F, 5.0F, -1.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1_2, 0.0F, 0.0F, -0.13962634F);
        this.leftarmBottom9_1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom9_1.field_78809_i = true;
        this.leftarmBottom9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmBottom9_1.func_78790_a(-1.35F, 0.05F, -1.86F, 1, 4, 1, 0.0F);
        this.setRotateAngle(leftarmBottom9_1, 0.0F, 0.0F, -0.2617994F);
        // Body pivot 0.8 above the origin, with an 8 by 11 by 4 box. renderModel draws it
        // stretched 1.1 times on y about this pivot, and all chest, belly and under plates descend
        // from it.
        this.body = new MowzieModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, -0.8F, 0.0F);
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 11, 4, 0.0F);
        this.Eyebrow1 = new MowzieModelRenderer(this, 23, 2);
        this.Eyebrow1.func_78793_a(-2.2F, -5.1F, -3.3F);
        Eyebrow1.func_78790_a(-1.0F, 0.3F, -0.1F, 3, 1, 2, 0.0F);
        this.setRotateAngle(Eyebrow1, -0.27314404F, 0.045553092F, 0.18203785F);
        this.head10 = new MowzieModelRenderer(this, 22, 0);
        this.head10.field_78809_i = true;
        this.head10.func_78793_a(0.0F, 0.0F, 0.0F);
        head10.func_78790_a(-0.5F, -10.5F, -10.3F, 2, 2, 5, 0.0F);
        this.setRotateAngle(head10, 0.0F, 0.0F, -0.13665928F);
        this.Eyebrow4 = new MowzieModelRenderer(this, 25, 0);
        this.Eyebrow4.field_78809_i = true;
        this.Eyebrow4.func_78793_a(2.2F, -5.1F, -3.3F);
        Eyebrow4.func_78790_a(-1.0F, -1.5F, -0.4F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Eyebrow4, -0.27314404F, -0.045553092F, -0.18203785F);
        this.rightleg3 = new MowzieModelRenderer(this, 0, 16);
        this.rightleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg3.func_78790_a(-4.0F, -0.35F, -1.98F, 1, 7, 4, 0.0F);
        this.setRotateAngle(rightleg3, 0.0F, 0.0F, -0.08726646F);
        this.rightarmBottom12_1 = new MowzieModelRenderer(this, 48, 20);
        this.rightarmBottom12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmBottom12_1.func_78790_a(-1.28F, 3.5F, -1.3F, 1, 2, 3, 0.0F);
        this.setRotateAngle(rightarmBottom12_1, 0.0F, 0.0F, 0.06981317F);
        this.rightleg4 = new MowzieModelRenderer(this, 0, 16);
        this.rightleg4.field_78809_i = true;
        this.rightleg4.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg4.func_78790_a(3.0F, -0.35F, -1.98F, 1, 7, 4, 0.0F);
        this.setRotateAngle(rightleg4, 0.0F, 0.0F, 0.08726646F);
        this.leftarm2_1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm2_1.field_78809_i = true;
        this.leftarm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm2_1.func_78790_a(0.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
        this.setRotateAngle(leftarm2_1, 0.0F, 0.0F, 0.5235988F);
        this.Claws3 = new MowzieModelRenderer(this, 40, 45);
        this.Claws3.field_78809_i = true;
        this.Claws3.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws3.func_78790_a(0.12F, 5.1F, -0.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws3, 0.0F, 0.34906584F, -0.08726646F);
        this.Body2 = new MowzieModelRenderer(this, 6, 34);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(-3.0F, 3.4F, -2.5F, 6, 6, 1, 0.0F);
        this.Chest11 = new MowzieModelRenderer(this, 0, 34);
        this.Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest11.func_78790_a(3.2F, -0.9F, -2.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chest11, 0.0F, 0.0F, 0.63739425F);
        this.Claws4_2 = new MowzieModelRenderer(this, 40, 45);
        this.Claws4_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws4_2.func_78790_a(-2.98F, 4.8F, 1.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4_2, 0.0F, 0.0F, -0.2617994F);
        this.rightlegBottom4 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom4.func_78793_a(0.0F, 5.35F, 0.0F);
        rightlegBottom4.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
        this.setRotateAngle(rightlegBottom4, 0.19198622F, 0.0F, 0.0F);
        this.rightarmMiddle1 = new MowzieModelRenderer(this, 40, 16);
        // Forearm pivot 2.5 out from the shoulder and 1 down, bent -0.62831855 about x and
        // 0.9599311 about z; leftarmMiddle1 uses the negated z angle. Idle sway adds to its z
        // every frame, and aimingAnimation clears all three angles.
        this.rightarmMiddle1.func_78793_a(-2.5F, 1.0F, 0.0F);
        rightarmMiddle1.func_78790_a(-1.6F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(rightarmMiddle1, -0.62831855F, 0.0F, 0.9599311F);
        this.Claws4 = new MowzieModelRenderer(this, 40, 45);
        this.Claws4.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws4.func_78790_a(-2.98F, 4.8F, 1.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4, 0.0F, 0.0F, -0.2617994F);
        this.Claws1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws1.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws1.func_78790_a(-2.48F, 5.0F, -1.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1, 0.0F, 0.0F, -0.13962634F);
        this.leftarm1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm1.field_78809_i = true;
        this.leftarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm1.func_78790_a(3.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.rightarmMiddle1_1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle1_1.func_78793_a(-2.5F, 1.0F, 0.0F);
        rightarmMiddle1_1.func_78790_a(-1.6F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(rightarmMiddle1_1, -0.62831855F, 0.0F, 0.9599311F);
        this.head9 = new MowzieModelRenderer(this, 22, 0);
        this.head9.func_78793_a(0.0F, 0.0F, 0.0F);
        head9.func_78790_a(-1.5F, -10.5F, -10.3F, 2, 2, 5, 0.0F);
        this.setRotateAngle(head9, 0.0F, 0.0F, 0.13665928F);
        this.rightarm3 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm3.func_78790_a(-4.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightarm3, 0.0F, 0.0F, -0.7853982F);
        this.rightlegBottom6 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom6.func_78793_a(0.0F, 5.35F, 0.0F);
        rightlegBottom6.func_78790_a(-0.5F, 0.0F, -1.0F, 1, 6, 2, 0.0F);
        this.setRotateAngle(rightlegBottom6, 0.19198622F, 0.0F, 0.0F);
        this.Claws3_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws3_1.func_78790_a(-1.12F, 5.1F, -0.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws3_1, 0.0F, -0.34906584F, 0.08726646F);
        this.rightarmBottom8 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmBottom8.func_78790_a(-1.55F, 0.25F, -1.76F, 1, 3, 1, 0.0F);
        this.setRotateAngle(rightarmBottom8, 0.0F, 0.0F, -0.2617994F);
        this.Claws4_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws4_1.field_78809_i = true;
        this.Claws4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws4_1.func_78790_a(1.98F, 4.8F, 1.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4_1, 0.0F, 0.0F, 0.2617994F);
        this.leftarm3_1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm3_1.func_78790_a(3.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(leftarm3_1, 0.0F, 0.0F, 0.7853982F);
        this.leftarmMiddle3_1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle3_1.field_78809_i = true;
        this.leftarmMiddle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmMiddle3_1.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
        this.Chest15 = new MowzieModelRenderer(this, 0, 34);
        this.Chest15.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest15.func_78790_a(-1.0F, 1.2F, -2.94F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Chest15, 0.0F, 0.0F, 0.5235988F);
        this.Cheek1 = new MowzieModelRenderer(this, 40, 0);
        this.Cheek1.func_78793_a(-2.2F, -2.8F, -3.45F);
        Cheek1.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Cheek1, 0.18203785F, 0.045553092F, 0.27314404F);
        this.head7 = new MowzieModelRenderer(this, 22, 0);
        this.head7.field_78809_i = true;
        this.head7.func_78793_a(0.0F, 0.0F, 0.0F);
        head7.func_78790_a(1.9F, -9.4F, -4.6F, 1, 4, 3, 0.0F);
        this.setRotateAngle(head7, 0.0F, 0.0F, -0.13665928F);
        this.rightlegP4 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP4.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP4.func_78790_a(-2.05F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP4, 0.0F, 0.0F, -0.08726646F);
        // Left shoulder at x 4.5, y 1.3, with a -0.17453292 z tilt that mirrors rightarm's
        // positive one. The idle sway in func_78087_a is added on top of this tilt.
        this.leftarm = new MowzieModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(4.5F, 1.3F, 0.0F);
        leftarm.func_78790_a(0.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
        this.setRotateAngle(leftarm, 0.0F, 0.0F, -0.17453292F);
        this.rightlegP5 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP5.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP5.func_78790_a(-1.55F, -0.25F, -1.4F, 1, 6, 3, 0.0F);
        this.setRotateAngle(rightlegP5, 0.0F, 0.0F, -0.08726646F);
        this.leftarmMiddle1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle1.field_78809_i = true;
        this.leftarmMiddle1.func_78793_a(2.0F, 1.0F, 0.0F);
        leftarmMiddle1.func_78790_a(-1.4F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(leftarmMiddle1, -0.62831855F, 0.0F, -0.9599311F);
        this.leftarmBottom8 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmBottom8.func_78790_a(0.55F, 0.25F, -1.76F, 1, 3, 1, 0.0F);
        this.setRotateAngle(leftarmBottom8, 0.0F, 0.0F, 0.2617994F);
        this.head5 = new MowzieModelRenderer(this, 22, 0);
        this.head5.func_78793_a(0.0F, 2.2F, 5.7F);
        head5.func_78790_a(-1.5F, -9.8F, -5.5F, 3, 4, 4, 0.0F);
        this.setRotateAngle(head5, 0.2617994F, 0.0F, 0.0F);
        this.Claws2_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws2_1.field_78809_i = true;
        this.Claws2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws2_1.func_78790_a(1.8F, 4.9F, 0.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws2_1, 0.0F, 0.0F, 0.20943952F);
        this.rightarmBottom1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom1.func_78793_a(-0.1F, 4.8F, -0.1F);
        rightarmBottom1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(rightarmBottom1, -1.0210177F, 0.0F, -0.13194689F);
        this.rightlegP1 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP1.func_78790_a(-3.45F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP1, 0.0F, 0.0F, -0.08726646F);
        this.rightarmMiddle2_1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmMiddle2_1.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
        this.Chest2 = new MowzieModelRenderer(this, 0, 34);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(-2.3F, 0.2F, -2.45F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Chest2, 0.0F, 0.0F, 0.17453292F);
        this.rightarm = new MowzieModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(-4.5F, 1.3F, 0.0F);
        rightarm.func_78790_a(-4.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
        this.setRotateAngle(rightarm, 0.0F, 0.0F, 0.17453292F);
        this.Under2 = new MowzieModelRenderer(this, 0, 36);
        this.Under2.func_78793_a(0.0F, 0.0F, 0.0F);
        Under2.func_78790_a(-4.1F, 2.3F, -2.8F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Under2, 0.0F, 0.0F, -0.63739425F);
        this.rightarmMiddle2 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmMiddle2.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
        this.rightarmBottom1_1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom1_1.func_78793_a(-0.1F, 4.8F, -0.1F);
        rightarmBottom1_1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(rightarmBottom1_1, -1.0210177F, 0.0F, -0.13194689F);
        this.Chest14 = new MowzieModelRenderer(this, 0, 50);
        this.Chest14.field_78809_i = true;
        this.Chest14.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest14.func_78790_a(3.65F, 3.8F, -2.5F, 2, 5, 5, 0.0F);
        this.setRotateAngle(Chest14, 0.0F, 0.0F, 0.17453292F);
        this.rightarm1_1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm1_1.func_78790_a(-4.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Chest4 = new MowzieModelRenderer(this, 0, 63);
        this.Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest4.func_78790_a(-5.25F, 2.3F, -2.44F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chest4, 0.0F, 0.0F, -0.08726646F);
        this.rightlegP3 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP3.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP3.func_78790_a(-2.55F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP3, 0.0F, 0.0F, -0.08726646F);
        this.Cheek3 = new MowzieModelRenderer(this, 23, 0);
        this.Cheek3.func_78793_a(-2.0F, -2.1F, -3.3F);
        Cheek3.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Cheek3, 0.13665928F, 0.045553092F, -0.22759093F);
        this.leftarmMiddle1_1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle1_1.field_78809_i = true;
        this.leftarmMiddle1_1.func_78793_a(2.0F, 1.0F, 0.0F);
        leftarmMiddle1_1.func_78790_a(-1.4F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(leftarmMiddle1_1, -0.62831855F, 0.0F, -0.9599311F);
        this.Claws1_3 = new MowzieModelRenderer(this, 40, 45);
        this.Claws1_3.field_78809_i = true;
        this.Claws1_3.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws1_3.func_78790_a(1.48F, 5.0F, -1.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1_3, 0.0F, 0.0F, 0.13962634F);
        this.head8 = new MowzieModelRenderer(this, 22, 0);
        this.head8.func_78793_a(0.0F, 0.0F, 0.0F);
        head8.func_78790_a(-1.0F, -5.5F, -4.9F, 2, 5, 2, 0.0F);
        this.setRotateAngle(head8, -0.22759093F, 0.0F, 0.0F);
        this.Chest16 = new MowzieModelRenderer(this, 0, 34);
        this.Chest16.field_78809_i = true;
        this.Chest16.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest16.func_78790_a(-1.0F, 1.2F, -2.94F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Chest16, 0.0F, 0.0F, -0.5235988F);
        this.Chest13 = new MowzieModelRenderer(this, 0, 34);
        this.Chest13.func_78793_a(0.0F, 0.0F, -0.2F);
        Chest13.func_78790_a(2.0F, -0.2F, -2.5F, 3, 3, 5, 0.0F);
        // Second right shoulder, 6.2 units below rightarm and 0.5 further in. It is a root, so
        // renderModel draws it with its own call, and sneakingAnimation pushes its pivot to z 4.
        this.rightarmDUPPE = new MowzieModelRenderer(this, 40, 16);
        this.rightarmDUPPE.func_78793_a(-4.0F, 7.5F, 0.0F);
        rightarmDUPPE.func_78790_a(-4.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
        this.leftarmMiddle3 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle3.field_78809_i = true;
        this.leftarmMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmMiddle3.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
        this.Chest10 = new MowzieModelRenderer(this, 0, 63);
        this.Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest10.func_78790_a(2.25F, 2.3F, -2.44F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chest10, 0.0F, 0.0F, 0.08726646F);
        this.rightarm2_1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm2_1.func_78790_a(-3.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
        this.setRotateAngle(rightarm2_1, 0.0F, 0.0F, -0.5235988F);
        this.head3 = new MowzieModelRenderer(this, 22, 0);
        this.head3.func_78793_a(0.0F, 0.0F, 0.0F);
        head3.func_78790_a(-3.2F, -6.8F, -5.4F, 1, 3, 4, 0.0F);
        this.setRotateAngle(head3, 0.0F, 0.0F, 0.13665928F);
        this.Eye1 = new MowzieModelRenderer(this, 70, 3);
        this.Eye1.func_78793_a(-1.8F, -3.8F, -3.3F);
        Eye1.func_78790_a(-1.0F, 0.1F, 0.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye1, 0.0F, 0.0F, 0.22759093F);
        this.Chest6 = new MowzieModelRenderer(this, 0, 34);
        this.Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest6.func_78790_a(-1.5F, 1.45F, -3.0F, 3, 3, 1, 0.0F);
        this.rightlegP6 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP6.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP6.func_78790_a(-1.05F, -0.25F, -0.9F, 1, 6, 2, 0.0F);
        this.setRotateAngle(rightlegP6, 0.0F, 0.0F, -0.08726646F);
        this.head12 = new MowzieModelRenderer(this, 53, 0);
        this.head12.func_78793_a(0.0F, 0.0F, 0.0F);
        head12.func_78790_a(-1.5F, -3.1F, -3.6F, 3, 3, 2, 0.0F);
        this.Chest3 = new MowzieModelRenderer(this, 0, 34);
        this.Chest3.field_78809_i = true;
        this.Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest3.func_78790_a(-4.5F, 0.3F, -2.96F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Chest3, 0.0F, 0.0F, -0.13665928F);
        this.Claws2_2 = new MowzieModelRenderer(this, 40, 45);
        this.Claws2_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws2_2.func_78790_a(-2.8F, 4.9F, 0.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws2_2, 0.0F, 0.0F, -0.20943952F);
        this.rightarm1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm1.func_78790_a(-4.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.leftarmBottom12_1 = new MowzieModelRenderer(this, 48, 20);
        this.leftarmBottom12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarmBottom12_1.func_78790_a(0.28F, 3.5F, -1.3F, 1, 2, 3, 0.0F);
        this.setRotateAngle(leftarmBottom12_1, 0.0F, 0.0F, -0.06981317F);
        this.leftarm1_1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm1_1.field_78809_i = true;
        this.leftarm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm1_1.func_78790_a(3.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.rightarmBottom12 = new MowzieModelRenderer(this, 48, 20);
        this.rightarmBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmBottom12.func_78790_a(-1.28F, 3.5F, -1.3F, 1, 2, 3, 0.0F);
        this.setRotateAngle(rightarmBottom12, 0.0F, 0.0F, 0.06981317F);
        this.rightarmMiddle3_1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarmMiddle3_1.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
        this.rightlegBottom3 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom3.func_78793_a(0.0F, 4.35F, 0.0F);
        rightlegBottom3.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        this.setRotateAngle(rightlegBottom3, 0.19198622F, 0.0F, 0.0F);
        this.Chest8 = new MowzieModelRenderer(this, 0, 34);
        this.Chest8.field_78809_i = true;
        this.Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest8.func_78790_a(-0.7F, 0.2F, -2.44F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Chest8, 0.0F, 0.0F, -0.17453292F);
        this.Cheek2 = new MowzieModelRenderer(this, 40, 0);
        this.Cheek2.field_78809_i = true;
        this.Cheek2.func_78793_a(2.2F, -2.8F, -3.45F);
        Cheek2.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Cheek2, 0.18203785F, -0.045553092F, -0.27314404F);
        this.head6 = new MowzieModelRenderer(this, 22, 0);
        this.head6.func_78793_a(0.0F, 0.0F, 0.0F);
        head6.func_78790_a(-2.9F, -9.4F, -4.6F, 1, 4, 3, 0.0F);
        this.setRotateAngle(head6, 0.0F, 0.0F, 0.13665928F);
        this.Claws4_3 = new MowzieModelRenderer(this, 40, 45);
        this.Claws4_3.field_78809_i = true;
        this.Claws4_3.func_78793_a(0.0F, 0.0F, 0.0F);
        Claws4_3.func_78790_a(1.98F, 4.8F, 1.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4_3, 0.0F, 0.0F, 0.2617994F);
        this.Under1 = new MowzieModelRenderer(this, 0, 36);
        this.Under1.field_78809_i = true;
        this.Under1.func_78793_a(0.0F, 0.0F, 0.0F);
        Under1.func_78790_a(2.1F, 2.3F, -2.78F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Under1, 0.0F, 0.0F, 0.63739425F);
        this.Chest12 = new MowzieModelRenderer(this, 0, 50);
        this.Chest12.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest12.func_78790_a(-5.65F, 3.8F, -2.5F, 2, 5, 5, 0.0F);
        this.setRotateAngle(Chest12, 0.0F, 0.0F, -0.17453292F);
        this.head4 = new MowzieModelRenderer(this, 22, 0);
        this.head4.field_78809_i = true;
        this.head4.func_78793_a(0.0F, 0.0F, 0.0F);
        head4.func_78790_a(2.2F, -6.8F, -5.4F, 1, 3, 4, 0.0F);
        this.setRotateAngle(head4, 0.0F, 0.0F, -0.13665928F);
        this.rightlegP11 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP11.field_78809_i = true;
        this.rightlegP11.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlegP11.func_78790_a(0.55F, -0.25F, -1.4F, 1, 6, 3, 0.0F);
        this.setRotateAngle(rightlegP11, 0.0F, 0.0F, 0.08726646F);
        // Parenting starts here. func_78792_a adds a child whose pivot and angles are then read in
        // the parent's frame, and the child is drawn whenever the parent renders, so only the
        // roots need explicit render calls.
        this.head.func_78792_a(this.Eye2);
        this.body.func_78792_a(this.Chest1);
        this.Chest6.func_78792_a(this.Chest9);
        this.rightlegBottom1.func_78792_a(this.rightlegP7);
        this.leftarmMiddle1_1.func_78792_a(this.leftarmMiddle2_1);
        this.head.func_78792_a(this.Eye4);
        this.rightarmBottom1_1.func_78792_a(this.Claws3_2);
        this.leftarmMiddle1.func_78792_a(this.leftarmMiddle2);
        this.head8.func_78792_a(this.head11);
        this.head.func_78792_a(this.head13);
        this.rightarmBottom1_1.func_78792_a(this.rightarmBottom9_1);
        this.rightarmDUPPE.func_78792_a(this.rightarm3_1);
        this.leftarmBottom1.func_78792_a(this.Claws1_1);
        this.head.func_78792_a(this.head2);
        this.rightarmBottom1.func_78792_a(this.Claws2);
        // On each side the arm nests as shoulder, then Middle1, then Bottom1, with the claws and
        // Bottom plates on Bottom1. Because of this, a change to a shoulder angle in the punching
        // or aiming code also carries the forearm and claws.
        this.leftarmMiddle1.func_78792_a(this.leftarmBottom1);
        this.rightarm.func_78792_a(this.rightarm2);
        this.rightlegBottom4.func_78792_a(this.rightlegP10);
        this.rightlegBottom2.func_78792_a(this.rightlegP2);
        this.head5.func_78792_a(this.head14);
        this.rightlegBottom2.func_78792_a(this.rightlegP8);
        this.rightlegBottom4.func_78792_a(this.rightlegBottom5);
        this.leftarmBottom1_1.func_78792_a(this.Claws2_3);
        this.head.func_78792_a(this.Eyebrow2);
        this.rightarmMiddle1.func_78792_a(this.rightarmMiddle3);
        // rightleg takes rightlegBottom1, which takes Bottom2 further down this list, and so on to
        // Bottom6, each with its own P plates. This nesting lets the walk calls on the upper
        // segments ripple through the rest of the chain.
        this.rightleg.func_78792_a(this.rightlegBottom1);
        this.rightlegBottom6.func_78792_a(this.rightlegP12);
        this.head.func_78792_a(this.Cheek4);
        this.rightarmBottom1_1.func_78792_a(this.rightarmBottom8_1);
        this.leftarmBottom1_1.func_78792_a(this.Claws3_3);
        this.head.func_78792_a(this.Eye3);
        this.head5.func_78792_a(this.head13_1);
        this.head.func_78792_a(this.Eyebrow3);
        this.leftarm.func_78792_a(this.leftarm3);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom2);
        this.Body2.func_78792_a(this.Body4);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom12);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom9);
        this.body.func_78792_a(this.Under3);
        this.leftarmMiddle1_1.func_78792_a(this.leftarmBottom1_1);
        this.leftarm.func_78792_a(this.leftarm2);
        this.leftarmBottom1_1.func_78792_a(this.leftarmBottom8_1);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom9);
        this.rightlegBottom3.func_78792_a(this.rightlegP9);
        this.rightarmBottom1_1.func_78792_a(this.Claws1_2);
        this.leftarmBottom1_1.func_78792_a(this.leftarmBottom9_1);
        this.head.func_78792_a(this.Eyebrow1);
        this.head8.func_78792_a(this.head10);
        this.head.func_78792_a(this.Eyebrow4);
        this.rightleg.func_78792_a(this.rightleg3);
        this.rightarmBottom1_1.func_78792_a(this.rightarmBottom12_1);
        this.rightleg.func_78792_a(this.rightleg4);
        this.leftarmDDUPPPEE.func_78792_a(this.leftarm2_1);
        this.rightarmBottom1.func_78792_a(this.Claws3);
        this.body.func_78792_a(this.Body2);
        this.Chest6.func_78792_a(this.Chest11);
        this.rightarmBottom1_1.func_78792_a(this.Claws4_2);
        this.rightlegBottom3.func_78792_a(this.rightlegBottom4);
        this.rightarm.func_78792_a(this.rightarmMiddle1);
        this.rightarmBottom1.func_78792_a(this.Claws4);
        this.rightarmBottom1.func_78792_a(this.Claws1);
        this.leftarm.func_78792_a(this.leftarm1);
        this.rightarmDUPPE.func_78792_a(this.rightarmMiddle1_1);
        this.head8.func_78792_a(this.head9);
        this.rightarm.func_78792_a(this.rightarm3);
        this.rightlegBottom5.func_78792_a(this.rightlegBottom6);
        this.leftarmBottom1.func_78792_a(this.Claws3_1);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom8);
        this.leftarmBottom1.func_78792_a(this.Claws4_1);
        this.leftarmDDUPPPEE.func_78792_a(this.leftarm3_1);
        this.leftarmMiddle1_1.func_78792_a(this.leftarmMiddle3_1);
        this.Chest6.func_78792_a(this.Chest15);
        this.head.func_78792_a(this.Cheek1);
        this.head5.func_78792_a(this.head7);
        this.rightlegBottom4.func_78792_a(this.rightlegP4);
        this.rightlegBottom5.func_78792_a(this.rightlegP5);
        this.leftarm.func_78792_a(this.leftarmMiddle1);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom8);
        // head2 takes head5, which holds head6, head7, head8, head13_1 and head14, and head8 holds
        // head9 to head11. The whole crest therefore turns with the head and is redrawn by
        // renderEyes.
        this.head2.func_78792_a(this.head5);
        this.leftarmBottom1.func_78792_a(this.Claws2_1);
        this.rightarmMiddle1.func_78792_a(this.rightarmBottom1);
        this.rightlegBottom1.func_78792_a(this.rightlegP1);
        this.rightarmMiddle1_1.func_78792_a(this.rightarmMiddle2_1);
        this.Chest1.func_78792_a(this.Chest2);
        this.body.func_78792_a(this.Under2);
        this.rightarmMiddle1.func_78792_a(this.rightarmMiddle2);
        this.rightarmMiddle1_1.func_78792_a(this.rightarmBottom1_1);
        this.Chest6.func_78792_a(this.Chest14);
        this.rightarmDUPPE.func_78792_a(this.rightarm1_1);
        this.Chest1.func_78792_a(this.Chest4);
        this.rightlegBottom3.func_78792_a(this.rightlegP3);
        this.head.func_78792_a(this.Cheek3);
        this.leftarmDDUPPPEE.func_78792_a(this.leftarmMiddle1_1);
        this.leftarmBottom1_1.func_78792_a(this.Claws1_3);
        this.head5.func_78792_a(this.head8);
        this.Chest6.func_78792_a(this.Chest16);
        this.body.func_78792_a(this.Chest13);
        this.leftarmMiddle1.func_78792_a(this.leftarmMiddle3);
        this.Chest6.func_78792_a(this.Chest10);
        this.rightarmDUPPE.func_78792_a(this.rightarm2_1);
        this.head2.func_78792_a(this.head3);
        this.head.func_78792_a(this.Eye1);
        // Chest6 becomes a child of Chest1, which is a child of body. The plates hung on Chest6
        // are therefore three levels deep and share body's stretch and any body yaw from punching.
        this.Chest1.func_78792_a(this.Chest6);
        this.rightlegBottom6.func_78792_a(this.rightlegP6);
        this.head.func_78792_a(this.head12);
        this.Chest1.func_78792_a(this.Chest3);
        this.rightarmBottom1_1.func_78792_a(this.Claws2_2);
        this.rightarm.func_78792_a(this.rightarm1);
        this.leftarmBottom1_1.func_78792_a(this.leftarmBottom12_1);
        this.leftarmDDUPPPEE.func_78792_a(this.leftarm1_1);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom12);
        this.rightarmMiddle1_1.func_78792_a(this.rightarmMiddle3_1);
        this.rightlegBottom2.func_78792_a(this.rightlegBottom3);
        this.Chest6.func_78792_a(this.Chest8);
        this.head.func_78792_a(this.Cheek2);
        this.head5.func_78792_a(this.head6);
        this.leftarmBottom1_1.func_78792_a(this.Claws4_3);
        this.body.func_78792_a(this.Under1);
        this.Chest6.func_78792_a(this.Chest12);
        this.head2.func_78792_a(this.head4);
        this.rightlegBottom5.func_78792_a(this.rightlegP11);

        // Registers the renderers, children as well as roots, in the inherited parts list.
        this.parts.addAll(ImmutableList.of(head, body, rightarm, rightleg, leftarm, rightarmDUPPE, leftarmDDUPPPEE, head2, head12, Cheek1, Eyebrow1, Cheek2, Eyebrow2, head13, Eye1, Eye2, Cheek3, Cheek4, Eye3, Eyebrow3, Eye4, Eyebrow4, head3, head4, head5, head6, head7, head8, head13_1, head14, head9, head10, head11, Chest1, Under1, Under2, Under3, Body2, Chest13, Chest2, Chest3, Chest4, Chest6, Chest8, Chest9, Chest10, Chest11, Chest12, Chest14, Chest15, Chest16, Body4, rightarm1, rightarm2, rightarm3, rightarmMiddle1, rightarmBottom1, rightarmMiddle2, rightarmMiddle3, rightarmBottom8, rightarmBottom9, rightarmBottom12, Claws1, Claws2, Claws4, Claws3, rightlegBottom1, rightleg3, rightleg4, rightlegP1, rightlegBottom2, rightlegP7, rightlegP2, rightlegBottom3, rightlegP8, rightlegP3, rightlegBottom4, rightlegP9, rightlegP4, rightlegBottom5, rightlegP10, rightlegP5, rightlegBottom6, rightlegP11, rightlegP6, rightlegP12, leftarm1, leftarm3, leftarm2, leftarmMiddle1, leftarmBottom1, leftarmMiddle2, leftarmMiddle3, leftarmBottom8, leftarmBottom12, Claws1_1, Claws2_1, Claws4_1, Claws3_1, leftarmBottom9, rightarm1_1, rightarm2_1, rightarm3_1, rightarmMiddle1_1, rightarmBottom1_1, rightarmMiddle2_1, rightarmMiddle3_1, rightarmBottom8_1, rightarmBottom9_1, rightarmBottom12_1, Claws1_2, Claws2_2, Claws4_2, Claws3_2, leftarm1_1, leftarm3_1, leftarm2_1, leftarmMiddle1_1, leftarmBottom1_1, leftarmMiddle2_1, leftarmMiddle3_1, leftarmBottom8_1, leftarmBottom12_1, Claws1_3, Claws2_3, Claws4_3, Claws3_3, leftarmBottom9_1));

        // Called last, after all pivots, angles and the parts list are in place. func_78087_a
        // calls setToInitPose at the start of every frame, and its += sway needs a fixed starting
        // pose each frame, or the offsets would pile up.
        setInitPose();
    }

    /**
     * The pose is set first, then the model is drawn. For players this picks translucent or solid
     * drawing, runs renderEffects, and overlays lit eyes while heat vision or telepathic assault
     * is active; non-players get the base render followed by renderModel. func_78087_a must run
     * before any drawing here, because every renderModel call reads the angles it leaves.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
            // A player that PlayerHelper.isSolid rejects is drawn translucent. Blending uses
            // source alpha, and the alpha comes from the player's TRANSPARENCY value, so 0.5 draws
            // the model half see-through.
            if (!PlayerHelper.isSolid(player)){
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));
                renderModel(scale, player);
                // Colour goes back to opaque white and blending is switched off before the pop, so
                // later drawing in the same frame is not left translucent by this player's value.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }else {
                GL11.glPushMatrix();
                // Riding takes precedence for the offset: a mounted player is shifted 0.2 on y,
                // and one only sitting is shifted 0.1. The inner push and pop keep that shift out
                // of the outer matrix.
                if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                    GL11.glPushMatrix();
                    GL11.glTranslatef(0, player.field_70154_o != null ? 0.2F : 0.1F, 0F);
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
                else {
                    renderModel(scale, entity);
                }
                GL11.glPopMatrix();
            }

            // Runs for translucent and solid players alike, after the model itself has been drawn,
            // and passes every pose argument through unchanged.
            this.renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            // Heat vision is checked first, so when it and telepathic assault are both positive,
            // only the red pass runs. renderEyes treats red like any tag other than yellow and
            // binds the eyes texture.
            if (LegendsProperties.HEAT_VISION.get(player) > 0) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                LegendsRenderHelper.setLighting(0xF0F0);
                renderEyes(entity, "red");
                LegendsRenderHelper.resetLighting();
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }else if(LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                LegendsRenderHelper.setLighting(0xF0F0);
                renderEyes(entity, "yellow");
                LegendsRenderHelper.resetLighting();
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
        }
        else{
            // Other entities get the base render and then renderModel. The posing in func_78087_a
            // below the reset applies only to players, so these entities appear in the stored
            // pose, with the body stretch.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            this.renderModel(scale, entity);
            GL11.glPopMatrix();
        }
    }

    /**
     * Hands effect drawing to PlayerRenderHelper, passing this model along with the player and all
     * pose arguments unchanged.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Overwrites all three angles in radians instead of adding to them, so any earlier rotation on
     * the part is replaced.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    /**
     * The head is always drawn first. For players, the limbs and body are drawn only while
     * SHIFTER_DODGE is not positive, so a positive value leaves just the head; non-players get
     * every root. The outer push and pop keep the body stretch from reaching the caller's matrix.
     */
    public void renderModel(float scale, Entity entity){
        GL11.glPushMatrix();
        head.func_78785_a(scale);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (LegendsProperties.SHIFTER_DODGE.get(player) <= 0) {
            // This if has no braces, so CONSTRICT only hides the lower chain; the arms and body
            // below still draw whenever SHIFTER_DODGE is not positive.
            if(LegendsProperties.CONSTRICT.get(player) <= 0)
            this.rightleg.func_78785_a(scale);
            this.leftarm.func_78785_a(scale);
            this.leftarmDDUPPPEE.func_78785_a(scale);
            this.rightarm.func_78785_a(scale);
            this.rightarmDUPPE.func_78785_a(scale);
            GL11.glPushMatrix();
            // These five calls scale the body by 1.1 on y about its own pivot: move to the offset
            // plus pivot, scale, then move back by the same amounts. With zero offsets, the pivot
            // y of -0.8 and scale 0.0625, the point at -0.05 stays fixed, and the 11-texel box
            // spans 0.75625 instead of 0.6875.
            GL11.glTranslatef(this.body.field_82906_o, this.body.field_82908_p, this.body.field_82907_q);
            GL11.glTranslatef(this.body.field_78800_c * scale, this.body.field_78797_d * scale, this.body.field_78798_e * scale);
            GL11.glScaled(1.0, 1.1, 1.0);
            GL11.glTranslatef(-this.body.field_82906_o, -this.body.field_82908_p, -this.body.field_82907_q);
            GL11.glTranslatef(-this.body.field_78800_c * scale, -this.body.field_78797_d * scale, -this.body.field_78798_e * scale);
            this.body.func_78785_a(scale);
            GL11.glPopMatrix();
            }
        } else {
            // Non-players skip the property checks and always draw all four arm roots, the lower
            // chain and the stretched body.
            this.leftarm.func_78785_a(scale);
            this.leftarmDDUPPPEE.func_78785_a(scale);
            this.rightarm.func_78785_a(scale);
            this.rightarmDUPPE.func_78785_a(scale);
            this.rightleg.func_78785_a(scale);
            GL11.glPushMatrix();
            GL11.glTranslatef(this.body.field_82906_o, this.body.field_82908_p, this.body.field_82907_q);
            GL11.glTranslatef(this.body.field_78800_c * scale, this.body.field_78797_d * scale, this.body.field_78798_e * scale);
            GL11.glScaled(1.0, 1.1, 1.0);
            GL11.glTranslatef(-this.body.field_82906_o, -this.body.field_82908_p, -this.body.field_82907_q);
            GL11.glTranslatef(-this.body.field_78800_c * scale, -this.body.field_78797_d * scale, -this.body.field_78798_e * scale);
            this.body.func_78785_a(scale);
            GL11.glPopMatrix();
        }
        GL11.glPopMatrix();
    }

    /**
     * Draws only the upper left shoulder and its children at the given scale, with whatever angles
     * were last set; leftarmDDUPPPEE is not included.
     */
    public void renderLeftArm(EntityPlayer player, float scale){
        leftarm.func_78785_a(scale);
    }

    /**
     * Draws only the upper right shoulder and its children; rightarmDUPPE is not included.
     */
    public void renderRightArm(EntityPlayer player, float scale){
        rightarm.func_78785_a(scale);
    }

    /**
     * Re-renders the head tree with an eye texture, then restores the texture that was bound on
     * entry. It draws only the head and its children, so it relies on func_78087_a having posed
     * the head this frame.
     */
    public void renderEyes(Entity entity, String tag) {
        // The bound texture id is saved first because binding the eye texture replaces it, and the
        // caller's skin must be back in place for whatever draws next.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // The match is exact and case-sensitive: yellow selects eyes_yellow, and red or any other
        // tag falls through to eyes.
        if (tag.equals("yellow"))
        {
            mc.field_71446_o.func_110577_a(eyes_yellow);
        }
        else
        {
            mc.field_71446_o.func_110577_a(eyes);
        }
        // Lighting is switched off and the lightmap is set through LegendsRenderHelper while the
        // head draws; both are then restored in reverse order so later parts are lit as before.
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(0xF0F0);
        // The scale is fixed at 0.0625 here instead of taken from the render call, so the overlay
        // only lines up with the main pass when that pass also used 0.0625.
        head.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }

    /**
     * Poses the model for this frame. The base call runs, then setToInitPose, and everything after
     * applies only to players, so other entities keep the stored pose. For players the steps run
     * in a fixed order: head look, idle sway, lower chain, punching, sneaking, aiming, flying,
     * swimming or sitting, then ability poses. Each step may overwrite angles set earlier, so the
     * ability poses have the final say.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setToInitPose();
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;

            if (!entity.func_70093_af()) {
                // Look angles arrive in degrees and are turned into radians by dividing by
                // 57.295776, so a 90 degree yaw becomes about 1.5708. The sneaking branch writes
                // the same values.
                this.head.field_78796_g = netHeadYaw / 57.295776F;
                this.head.field_78795_f = headPitch / 57.295776F;
            } else {
                this.head.field_78796_g = netHeadYaw / 57.295776F;
                this.head.field_78795_f = headPitch / 57.295776F;
            }
            // The head's z pivot is forced to 0 each frame, replacing the constructed 0.5;
            // sneakingAnimation later sets it to -1 while sneaking.
            this.head.field_78798_e = 0.0F;
            // idle code start floating
            this.rightarm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F - 0.6F;
            this.leftarm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F - 0.6F;
            // Pitch sway uses a sine at a slower rate, about 94 ticks per cycle. The right gains
            // sin*0.05 + 0.5 and the left gains 0.5 - sin*0.05, so both lean about 0.5 forward
            // while their small wobbles run opposite.
            this.rightarm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F + 0.5F;
            this.leftarm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F - 0.5F;

            // Forearms add a z wobble of up to 0.1 at the same 0.09 rate as the shoulders,
            // mirrored between sides.
            this.rightarmMiddle1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F;
            this.leftarmMiddle1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F;

            // The lower arm pair repeats the same sway formulas, so both pairs move in step
            // instead of alternating.
            this.rightarmDUPPE.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F - 0.6F;
            this.leftarmDDUPPPEE.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F - 0.6F;
            this.rightarmDUPPE.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F + 0.5F;
            this.leftarmDDUPPPEE.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F - 0.5F;

            this.rightarmMiddle1_1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F;
            this.leftarmMiddle1_1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F;

            // All four Bottom1 pitches are set to 0 after the sway, which erases the constructed
            // -1.0210177 bend before punching, swimming and aiming add to them or reset them.
            this.rightarmBottom1_1.field_78795_f = this.rightarmBottom1.field_78795_f = this.leftarmBottom1_1.field_78795_f = this.leftarmBottom1.field_78795_f = 0.0f;

            // When underBlockCheckerFlight is false, the first three segments are driven by walk
            // with ticksExisted as time and 1.5 as the last argument, and rightleg also gets a
            // swing driven by limbSwing. Otherwise five segments are driven by walk with larger
            // degrees, the largest being 0.3 on Bottom4.
            if (!LegendsMathHelper.underBlockCheckerFlight(player)) {
            this.walk(this.rightleg, 0.1f, 0.05f, true, 0f, 0f, player.field_70173_aa, 1.5f);
            this.walk(this.rightlegBottom1, 0.05f, 0.05f, true, 0.1f, 0.15f, player.field_70173_aa, 1.5f);
            this.walk(this.rightlegBottom2, 0.05f, 0.05f, true, 0.1f, 0.10f, player.field_70173_aa, 1.5f);
            // A pitch of 1.0 replaces the constructed 0.19198622 on this segment, and since
            // Bottom4 to Bottom6 hang from it, the whole end of the chain takes the sharper bend.
            this.rightlegBottom3.field_78795_f = 1.0f;
        	this.swing(rightleg, 1.0f, 0.05f, true, 0f, 0f, limbSwing, limbSwingAmount);
            }
            else {
				this.walk(this.rightleg, 0.1f, 0.1f, true, 0f, 0f, player.field_70173_aa,  1.5f);
				this.walk(this.rightlegBottom1, 0.05f, 0.1f, true, 0.1f, 0f, player.field_70173_aa, 1.5f);
				this.walk(this.rightlegBottom2, 0.05f, 0.1f, true, 0.1f, -0.1f, player.field_70173_aa, 1.5f);
				this.walk(this.rightlegBottom3, 0.05f, 0.1f, true, 0.2f, 0f, player.field_70173_aa, 1.5f);
				this.walk(this.rightlegBottom4, 0.05f, 0.3f, true, 0.1f, 0f, player.field_70173_aa, 1.5f);
            }
            // While a swing is in progress, punchingAnimation moves the upper arm pair and
            // punchingAnimation2 the lower pair. Both calls pass this.body as the chest, so the
            // body yaw receives the change term twice.
            if (player.field_82175_bq) {
                this.punchingAnimation(this.head, this.body, this.leftarm, this.rightarm, this.leftarmMiddle1, this.rightarmMiddle1, player);
                this.punchingAnimation2(this.head, this.body, this.leftarmDDUPPPEE, this.rightarmDUPPE, this.leftarmMiddle1_1, this.rightarmMiddle1_1, player);
            }
            // Sneaking runs after punching, so its 0.4 is added to whatever shoulder pitches
            // punching left.
            if (player.func_70093_af()) this.sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            // Each arm is checked against aiming types 0, 1 and 2 separately. A player aiming both
            // arms gets two aimingAnimation calls, and each call clears both forearms first.
            if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player)==0) this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "right");
            if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player)==1) this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightSide");
            if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player)==2) this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightUp");
            if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player)==0) this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "left");
            if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player)==1) this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftSide");
            if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player)==2) this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftUp");

            // Flying runs after aiming, so while PlayerHelper.isFlying is true its zeroed shoulder
            // pitches replace the aiming pitch, while the aiming yaw is kept.
            this.flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            // Swimming is only considered when the player is neither sitting nor riding; either of
            // those always gives the sitting pose instead, even in water.
            if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                if (PlayerHelper.isSwimming(player)) this.swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            else {
                this.sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Ability overrides run last, so they win over every earlier step. Any of the three
            // flags, a positive SNAPPY_SHOCKWAVE or a BAT_SLAM above 10 sets the right shoulder's
            // pitch and yaw both to cos(animationTicks*0.2)*1.2 - 1.1. That value is 0.1 at 0
            // ticks and -2.3 at about 15.7 ticks, and the right forearm pitch is cleared.
            if (LegendsProperties.VIBRATING_HAND.get(player) || LegendsProperties.FATAL_TOUCH.get(player) || LegendsProperties.DISRUPTOR.get(player) || LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0 || LegendsProperties.BAT_SLAM.get(player) > 10) {
                this.rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
                this.rightarm.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
                this.rightarmMiddle1.field_78795_f = 0.0F;
            }

            // Telepathic assault sets fixed, mirrored angles on both upper shoulders and Bottom1
            // parts, replacing the right arm pitch and yaw from the block above when both apply.
            // Flying lowers both shoulder pitches by a further 1.0, to about -1.7.
            if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
                this.leftarm.field_78795_f = -0.70000005f;
                this.leftarm.field_78808_h = 0.4f;
                this.leftarm.field_78796_g = 0.8f;
                this.leftarmBottom1.field_78808_h = 0.5f;
                this.rightarm.field_78795_f = -0.70000005f;
                this.rightarm.field_78796_g = -0.8f;
                this.rightarmBottom1.field_78808_h = -0.5f;

                if (PlayerHelper.isFlying(player)) {
                    this.leftarm.field_78795_f += -1.0f;
                    this.rightarm.field_78795_f += -1.0f;
                }
            }

        }
    }
    /**
     * Drives rightleg, rightlegBottom1 and the first arm pair from limbSwing. Sprinting raises
     * speed from 0.55 to 0.7 and degree from 1.0 to 1.2, so at a sprint rightleg's degree is 1.2
     * and the forearms' 0.36. The right arm is left alone while a swing is in progress.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = (entity.func_70051_ag()) ? 0.7F : 0.55F;
        float globalHeight = 0.1F;
        float globalDegree = (entity.func_70051_ag()) ? 1.2F : 1.0F;

        this.walk(this.rightleg, 1.0F * globalSpeed, 1.0F * globalDegree, true, 0.0F, 0.1F, limbSwing, limbSwingAmount);
        this.walk(this.rightlegBottom1, 1.0F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);

        if (entity instanceof EntityPlayer) {
            if (!((EntityPlayer)entity).field_82175_bq) {
                this.walk(this.rightarm, 1.0F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0.0F, limbSwing, limbSwingAmount);
                this.walk(this.rightarmMiddle1, 1.0F * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);
            }

            this.walk(this.leftarm, 1.0F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0.0F, limbSwing, limbSwingAmount);
            this.walk(this.leftarmMiddle1, 1.0F * globalSpeed, 0.3F * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        }
    }

    /**
     * A fixed sneak pose. Body pitch becomes 0.5 outright and the four shoulders each add 0.4. The
     * chain root's pivot moves to y 9, z 4 and the head's to y -0.1, z -1, but only the lower arm
     * pair's pivots move to z 4.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        this.body.field_78795_f = 0.5F;
        this.rightarm.field_78795_f += 0.4F;
        this.rightarmDUPPE.field_78795_f += 0.4F;
        this.leftarm.field_78795_f += 0.4F;
        this.leftarmDDUPPPEE.field_78795_f += 0.4F;
        this.rightleg.field_78798_e = 4.0f;
        this.rightleg.field_78797_d = 9.0f;
        this.head.field_78797_d = -0.1f;
        this.head.field_78798_e = -1.0f;
        this.rightarmDUPPE.field_78798_e = this.leftarmDDUPPPEE.field_78798_e = 4.0f;
    }

    /**
     * A climbing pose built by hand instead of with walk: ageInTicks is replaced by ticksExisted
     * and the amount is fixed at 0.5. While sneaking, the arms hold -2.5 and the chain root -0.3.
     * Otherwise the arms start at -2.3 and only sway while the player moves.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = (entity.func_70051_ag()) ? 0.7F : 0.55F;
        float globalHeight = 0.1F;
        float globalDegree = (entity.func_70051_ag()) ? 1.2F : 1.0F;
        float inverted = 1.0F;
        float weight = 0.2F;

        ageInTicks = entity.field_70173_aa;
        limbSwingAmount = 0.5F;

        if (entity.func_70093_af()) {
            this.leftarm.field_78795_f = -2.5F;
            this.rightarm.field_78795_f = -2.5F;
            this.rightleg.field_78795_f = -0.3F;
        }
        else {
            this.leftarm.field_78795_f = -2.3F;
            this.rightarm.field_78795_f = -2.3F;
            this.rightleg.field_78795_f = -0.3F;
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer)entity;
                // Movement is detected by exact comparison with the previous position: x or z when
                // PlayerHelper.isClimbingUpsidedown is true, y otherwise.
                if (PlayerHelper.isClimbingUpsidedown(player) ? (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s) : player.field_70163_u != player.field_70167_r) {
                    // The left arm adds cos(t*speed)*degree*0.5 + 0.1. With inverted at -1, the
                    // right arm gets the opposite cosine term but the same 0.1 lift, so the arms
                    // alternate. At a cosine of 1 and degree 1.0, the left gains 0.6 and the right
                    // loses 0.4.
                    this.leftarm.field_78795_f += MathHelper.func_76134_b(ageInTicks * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1.0F;
                    this.rightarm.field_78795_f += MathHelper.func_76134_b(ageInTicks * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;

                    // The chain root then uses speed 0.4, degree -0.5, inverted -1 and no weight,
                    // so it adds cos(0.4*t)*0.25.
                    globalSpeed = 0.4F;
                    globalDegree = -0.5F;
                    inverted = 1.0F;
                    weight = 0.0F;
                    inverted = -1.0F;
                    this.rightleg.field_78795_f += MathHelper.func_76134_b(ageInTicks * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                }
            }
        }
    }

    /**
     * For players all three shoulder angles follow one term c = cos(animationTicks*0.2)*1.2: pitch
     * is c - 1.1 on both sides, yaw c - 0.7 and roll c - 1.0, negated on the left. At 0 ticks c is
     * 1.2, giving pitch 0.1, right yaw 0.5 and roll 0.2, left yaw -0.5 and roll -0.2. Non-players
     * get a fixed mirrored pose.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            this.leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            this.leftarm.field_78796_g = -( MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
            this.leftarm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F);

            this.rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            this.rightarm.field_78796_g = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
            this.rightarm.field_78808_h = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F);

            this.rightarmMiddle1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
            this.leftarmMiddle1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
        }
        else {
            this.leftarm.field_78795_f = -1.1F;
            this.leftarm.field_78796_g = 1.0F;
            this.leftarm.field_78808_h = 1.0F;

            this.rightarm.field_78795_f = -1.1F;
            this.rightarm.field_78796_g = -1.0F;
            this.rightarm.field_78808_h = -1.0F;
        }
    }

    /**
     * On the ground the head tips forward 0.5 and the arms and chain root go to -1.3. In the air
     * the arms go to -2.3 and the chain root to 0.3, and the head is left as it was.
     */
    private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity.field_70122_E) {
            this.head.field_78795_f = 0.5F;
            this.leftarm.field_78795_f = -1.3F;
            this.rightarm.field_78795_f = -1.3F;
            this.rightleg.field_78795_f = -1.3F;
        }
        else {
            this.leftarm.field_78795_f = -2.3F;
            this.rightarm.field_78795_f = -2.3F;
            this.rightleg.field_78795_f = 0.3F;
        }
    }

    /**
     * Both shoulders start at pitch -1.3 with yaw of plus or minus 0.5, then add the same term,
     * cos(limbSwing*0.3)*0.3*0.5 + 0.1, so they move together. At limbSwing 0 each pitch ends at
     * -1.05.
     */
    private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        this.leftarm.field_78795_f = -1.3F;
        this.leftarm.field_78796_g = 0.5F;
        this.rightarm.field_78795_f = -1.3F;
        this.rightarm.field_78796_g = -0.5F;
        limbSwingAmount = 0.5F;
        float speed = 0.3F;
        float degree = 0.3F;
        float inverted = 1.0F;
        float offset = 0.0F;
        float weight = 0.2F;
        this.leftarm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        this.rightarm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
    }

    /**
     * Aims one shoulder of the first pair according to the tag, after clearing both forearms
     * whatever the tag is. Each branch rebuilds the shoulder from zero: a base pitch of
     * cos(animationTicks*0.2)*1.2 - 1.2, which is 0 at tick 0, plus a term from the head's pitch
     * and branch constants. The head yaw is then added so the arm follows the look. A tag matching
     * no branch only clears the forearms.
     */
    private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, String tag) {
    	this.leftarmMiddle1.field_78795_f = .0F;
    	this.leftarmMiddle1.field_78796_g = .0F;
    	this.leftarmMiddle1.field_78808_h = .0F;
    	this.rightarmMiddle1.field_78795_f = .0F;
    	this.rightarmMiddle1.field_78796_g = .0F;
    	this.rightarmMiddle1.field_78808_h = .0F;

    	if (tag.equals("left")) {
            this.leftarm.field_78795_f = 0.0F;
            this.leftarm.field_78796_g = 0.0F;
            this.leftarm.field_78808_h = 0.0F;
            ageInTicks = player.field_70173_aa;
            limbSwingAmount = 0.5F;
            float speed = 0.4F;
            float degree = 0.5F;
            float inverted = 1.0F;
            float offset = 0.0F;
            float weight = 0.0F;

            this.leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;
            // With head pitch 0 and 0 animation ticks, (0 - 1.5707964)*6 is -9.42, its absolute
            // value times 0.2 is 1.885 with cosine -0.309, and times 1.2 minus 1.2 gives -1.571.
            // Adding 1.5 leaves about -0.071. The web-shooting case without swinging drops the
            // +1.5, and flying subtracts another 0.9.
            if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
                this.leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.2F + -1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f);
            }
            else {
                this.leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.2F + -1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 1.5f;
            }
            this.leftarm.field_78796_g += this.head.field_78796_g;

            // Gliding lowers the pitch by a further 0.5, after the yaw is set, so it stacks with
            // either case above.
            if (PlayerHelper.isGliding(player)) this.leftarm.field_78795_f -= 0.5f;
        }
        if (tag.equals("right")) {
            this.rightarm.field_78795_f = 0.0F;
            this.rightarm.field_78796_g = 0.0F;
            this.rightarm.field_78808_h = 0.0F;
            ageInTicks = player.field_70173_aa;
            limbSwingAmount = 0.5F;
            float speed = 0.4F;
            float degree = 0.5F;
            float inverted = 1.0F;
            float offset = 0.0F;
            float weight = 0.0F;

            this.rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;
            if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
                this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.2F + -1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f);
            }
            else if(LegendsProperties.HAMMER_THROW.get(player) && SuitCheckerHelper.isWearingThorEndgame(player)){
                this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.2F + -1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 2.5f;
            }
            else {
                this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.2F + -1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 1.5f;
            }
            this.rightarm.field_78796_g += this.head.field_78796_g;

            if (PlayerHelper.isGliding(player)) this.rightarm.field_78795_f -= 0.5f;
        }
        // Side aim starts the yaw at -0.5 here, and at +0.5 for the right arm below, before the
        // head yaw is added. This branch ignores flying and gliding, and a positive laser property
        // value raises the constant from 1.5 to 2.0.
        if (tag.equals("leftSide")) {
            this.leftarm.field_78795_f = 0.0F;
            this.leftarm.field_78796_g = -0.5f;
            this.leftarm.field_78808_h = 0.0F;
            ageInTicks = player.field_70173_aa;
            limbSwingAmount = 0.5F;
            float speed = 0.4F;
            float degree = 0.5F;
            float inverted = 1.0F;
            float offset = 0.0F;
            float weight = 0.0F;

            this.leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;
            if (LegendsProperties.IRONMAN_LASER.get(player) > 0) {
                this.leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.2F + -1.2f + 2.0F;
            }
            else {
                this.leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.2F + -1.2f + 1.5f;
            }
            this.leftarm.field_78796_g += this.head.field_78796_g;

        }
        if (tag.equals("rightSide")) {
            this.rightarm.field_78795_f = 0.0F;
            this.rightarm.field_78796_g = 0.5f;
            this.rightarm.field_78808_h = 0.0F;
            ageInTicks = player.field_70173_aa;
            limbSwingAmount = 0.5F;
            float speed = 0.4F;
            float degree = 0.5F;
            float inverted = 1.0F;
            float offset = 0.0F;
            float weight = 0.0F;

            this.rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2f;
            if (LegendsProperties.IRONMAN_LASER.get(player) > 0) {
                this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.2F + -1.2f + 2.0F;
            }
            else {
                this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.2F + -1.2f + 1.5f;
            }
            this.rightarm.field_78796_g += this.head.field_78796_g;

        }
        // Upward aim uses coefficient 1.0 and constants -2.3 + 1.5, a net -0.8, then adds 0.2 of
        // roll, or -0.2 on the right. With head pitch 0 and 0 ticks, the pitch is -0.309 - 0.8,
        // about -1.11.
        if (tag.equals("leftUp")) {
            this.leftarm.field_78795_f = 0.0F;
            this.leftarm.field_78796_g = 0.0F;
            this.leftarm.field_78808_h = 0.0F;
            ageInTicks = player.field_70173_aa;
            limbSwingAmount = 0.5F;
            float speed = 0.4F;
            float degree = 0.5F;
            float inverted = 1.0F;
            float offset = 0.0F;
            float weight = 0.0F;

            this.leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2f;
            this.leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.0F + -2.3f + 1.5f;
            this.leftarm.field_78796_g += this.head.field_78796_g;

            this.leftarm.field_78808_h += 0.2;
        }
        if (tag.equals("rightUp")) {
            this.rightarm.field_78795_f = 0.0F;
            this.rightarm.field_78796_g = 0.0F;
            this.rightarm.field_78808_h = 0.0F;
            ageInTicks = player.field_70173_aa;
            limbSwingAmount = 0.5F;
            float speed = 0.4F;
            float degree = 0.5F;
            float inverted = 1.0F;
            float offset = 0.0F;
            float weight = 0.0F;

            this.rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;
            this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-((this.head.field_78795_f - 1.5707964f) * 6.0f)) * 0.2f) * 1.0F + -2.3f + 1.5f;
            this.rightarm.field_78796_g += this.head.field_78796_g;

            this.rightarm.field_78808_h += -0.2;
        }
    }

    /**
     * Used for sitting or riding. Both upper shoulders add -0.62831855 to the pitch they already
     * have, while the chain root's pitch and yaw are set outright.
     */
    private void sittingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        this.rightarm.field_78795_f += -0.62831855F;
        this.leftarm.field_78795_f += -0.62831855F;
        this.rightleg.field_78795_f = -1.4566371F;
        this.rightleg.field_78796_g = 0.31415927F;
    }

    /**
     * Two swim poses, chosen by whether x and z exactly equal their previous-tick values. When
     * still, the arm roll swings on ticksExisted; when moving, the head tilts forward and the arm
     * roll and chain root pitch follow limbSwing.
     */
    private void swimmingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity.field_70165_t == entity.field_70169_q && entity.field_70161_v == entity.field_70166_s) {
            this.rightarm.field_78795_f = (this.leftarm.field_78795_f = (this.rightarmBottom1.field_78795_f = (this.leftarmBottom1.field_78795_f = 0.0f)));
            // Roll is -cos(t*0.3 + π)*0.5 on the right and the positive value on the left. At t 0,
            // cos(π) is -1, giving right 0.5 and left -0.5, and one cycle takes about 21 ticks.
            this.rightarm.field_78808_h = -MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
            this.leftarm.field_78808_h = MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
            // Chain root pitch is cos(t*0.6662)*0.05 - 0.3, a small bob around -0.3, and the
            // segments Bottom2 to Bottom4 are straightened to 0.
            this.rightleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F) * 0.1F / 2.0F - 0.3F;
            this.rightlegBottom2.field_78795_f = (this.rightlegBottom3.field_78795_f = (this.rightlegBottom4.field_78795_f = 0.0f));
        }
        else {
            // Dividing the pitch by 85.943665, which is 1.5 times 57.295776, gives two thirds of
            // the pitch in radians; subtracting 1.3 tips the head forward, so a pitch of 0 puts it
            // at -1.3.
            this.head.field_78795_f = headPitch / 85.943665f - 1.3F;
            this.head.field_78796_g = netHeadYaw / 57.295776F;

            this.rightarm.field_78795_f = (this.leftarm.field_78795_f = (this.rightarmBottom1.field_78795_f = (this.leftarmBottom1.field_78795_f = 0.0f)));
            this.rightarmMiddle1.field_78795_f = (this.rightarmBottom1.field_78795_f = (this.leftarmMiddle1.field_78795_f = (this.leftarmBottom1.field_78795_f = 0.0f)));

            // Arm roll amplitude is 1.5*0.5 = 0.75 and is driven by limbSwing, not time. The chain
            // root's pitch also scales with limbSwingAmount, and its yaw and roll are cleared.
            this.rightarm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F;
            this.leftarm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F;
            this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
            this.rightleg.field_78796_g = 0.0f;
            this.rightleg.field_78808_h = 0.0f;
            this.rightlegBottom2.field_78795_f = (this.rightlegBottom3.field_78795_f = (this.rightlegBottom4.field_78795_f = 0.0f));
        }
    }

    /**
     * Adds a punch to the given parts from the model's swing progress field field_78095_p, which
     * runs from 0 to 1 over a swing. A twist term is spread over chest and arms, then an arc term
     * drives the right arm's pitch and roll, and the left arm's only when both hands are used.
     * this.rightarmBottom1 and leftarmBottom1 are updated directly alongside the parameters.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        if (this.field_78095_p > -9990.0f) {
            float hitAnimation = this.field_78095_p;
            // change = sin(sqrt(p)*2π)*0.2 peaks early: at p 0.0625 the square root is 0.25 and
            // the sine of π/2 gives 0.2; at p 0.25 the argument reaches π and change is 0 again;
            // it is negative after that and returns to 0 at p 1.
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0f) * 0.2f;
            chest.field_78796_g += change;
            // The right shoulder and forearm yaw each get change*0.5 twice, so change in full,
            // while their pitch and the left side's angles get half.
            upperArmR.field_78796_g += change * 0.5;
            upperArmR.field_78796_g += change * 0.5;
            upperArmR.field_78795_f += change * 0.5;
            lowerArmR.field_78796_g += change * 0.5;
            lowerArmR.field_78796_g += change * 0.5;
            lowerArmR.field_78795_f += change * 0.5;
            upperArmL.field_78796_g += change * 0.5;
            upperArmL.field_78795_f += change * 0.5;
            lowerArmL.field_78796_g += change * 0.5;
            lowerArmL.field_78795_f += change * 0.5;
            this.rightarmBottom1.field_78796_g += change * 0.5;

            this.rightarmBottom1.field_78795_f += change * 0.5;


            // hitAnimation = 1 - (1 - p)^4 rises fast and then levels off. At p 0.5 it is 1 -
            // 0.0625 = 0.9375, so armSwing = sin(0.9375π), about 0.195.
            hitAnimation = 1.0f - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0f - hitAnimation;
            float armSwing = MathHelper.func_76126_a(hitAnimation * PI);
            // armOffset grows with how far the head pitch is from 0.7. With head pitch 0 and p 0.5
            // it is 1*0.7*0.75 = 0.525.
            float armOffset = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7f) * 0.75f;
            // The right pitch change is half of the shoulder pitch minus (armSwing*1.2 +
            // armOffset). With the numbers above that sum is 0.234 + 0.525 = 0.759, so a shoulder
            // at 0 gains about -0.38. The left uses the full difference, and both roll terms are
            // sin(pπ)*-0.2, which is -0.2 at p 0.5.
            float armRXChange = (float)(upperArmR.field_78795_f - (armSwing * 1.2 + armOffset)) * 0.5f;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4f * 0.5f;
            float armLXChange = (float)(upperArmL.field_78795_f - (armSwing * 1.2 + armOffset)) * 1.0f;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4f * 0.5f;
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g += change * 2.0f * 1.0;
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g += change * 2.0f * 0.5;
            lowerArmR.field_78808_h += armRZChange;
            this.rightarmBottom1.field_78796_g += change * 2.0f * 0.5;

            this.rightarmBottom1.field_78795_f += armRXChange;
            this.rightarmBottom1.field_78808_h += armRZChange;

                // The left shoulder, its forearm and leftarmBottom1 only move when
                // PlayerHelper.isUsingBothHands is true, taking the opposite yaw and roll signs so
                // the motion mirrors the right.
                if (PlayerHelper.isUsingBothHands(player)) {
                    upperArmL.field_78795_f += armLXChange;
                    upperArmL.field_78796_g += -change * 2.0F * 0.5;
                    upperArmL.field_78808_h += -armLZChange;
                    lowerArmL.field_78795_f += armLXChange;
                    lowerArmL.field_78796_g += -change * 2.0F * 0.5;
                    lowerArmL.field_78808_h += -armLZChange;
                    this.leftarmBottom1.field_78796_g += -change * 2.0F * 0.5;

                    this.leftarmBottom1.field_78795_f += armLXChange;
                    this.leftarmBottom1.field_78808_h += -armLZChange;
                }
        }
    }

    /**
     * The same punch as punchingAnimation, aimed at the lower arm pair through rightarmBottom1_1
     * and leftarmBottom1_1. Only the weights differ: the right pitch change is 0.3 of the
     * difference instead of 0.5, rightarmBottom1_1 gets a yaw of change*3 instead of change, and
     * the left shoulder's second yaw term is multiplied by 0. In the example above, a right
     * shoulder at 0 gains about -0.23 instead of -0.38.
     */
    protected void punchingAnimation2(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        if (this.field_78095_p > -9990.0f) {
            float hitAnimation = this.field_78095_p;
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0f) * 0.2f;
            chest.field_78796_g += change;
            upperArmR.field_78796_g += change * 0.5;
            upperArmR.field_78796_g += change * 0.5;
            upperArmR.field_78795_f += change * 0.5;
            lowerArmR.field_78796_g += change * 0.5;
            lowerArmR.field_78796_g += change * 0.5;
            lowerArmR.field_78795_f += change * 0.5;
            upperArmL.field_78796_g += change * 0.5;
            upperArmL.field_78795_f += change * 0.5;
            lowerArmL.field_78796_g += change * 0.5;
            lowerArmL.field_78795_f += change * 0.5;
            this.rightarmBottom1_1.field_78796_g += change * 0.5;

            this.rightarmBottom1_1.field_78795_f += change * 0.5;


            hitAnimation = 1.0f - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0f - hitAnimation;
            float armSwing = MathHelper.func_76126_a(hitAnimation * PI);
            float armOffset = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7f) * 0.75f;
            float armRXChange = (float)(upperArmR.field_78795_f - (armSwing * 1.2 + armOffset)) * 0.3f;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4f * 0.5f;
            float armLXChange = (float)(upperArmL.field_78795_f - (armSwing * 1.2 + armOffset)) * 1.0f;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4f * 0.5f;
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g += change * 2.0f * 1.0;
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g += change * 2.0f * 0.5;
            lowerArmR.field_78808_h += armRZChange;
            this.rightarmBottom1_1.field_78796_g += change * 2.0f * 1.5;

            this.rightarmBottom1_1.field_78795_f += armRXChange;
            this.rightarmBottom1_1.field_78808_h += armRZChange;

            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f += armLXChange;
                upperArmL.field_78796_g += -change * 2.0F * 0.0;
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange;
                lowerArmL.field_78796_g += -change * 2.0F * 0.5;
                lowerArmL.field_78808_h += -armLZChange;
                this.leftarmBottom1_1.field_78796_g += -change * 2.0F * 0.5;

                this.leftarmBottom1_1.field_78795_f += armLXChange;
                this.leftarmBottom1_1.field_78808_h += -armLZChange;
            }
        }
    }

    /**
     * While PlayerHelper.isFlying is true, the head pitch is offset and clamped, its yaw is
     * cleared and the look yaw moves to roll with the sign flipped. The chain root, both upper
     * shoulders and both upper Bottom1 pitches end at 0, and the lower arm pair is not touched.
     */
    private void flyingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        if (PlayerHelper.isFlying(player)) {
            // The pitch is 4.7 plus the head pitch, kept between 3.9 and 7.0. A head pitch of 0
            // gives 4.7; -1.0 gives 3.7, raised to 3.9; 3.0 gives 7.7, cut to 7.0.
            this.head.field_78795_f = (float)Math.min(Math.max(4.7f + this.head.field_78795_f, 3.9), 7.0);
            this.head.field_78796_g = 0.0f;
            // The yaw is converted from degrees as in func_78087_a, so a 30 degree look gives a
            // roll of about -0.524.
            this.head.field_78808_h = -(netHeadYaw / 57.295776F);

            this.rightleg.field_78795_f = 0.0F;
            if (StatHelper.isAbilityActive(player, Stat.webShooting)) {
                this.leftarm.field_78795_f = (this.rightarm.field_78795_f += -1.2f);
            }
            else {
                this.rightarm.field_78795_f = (this.leftarm.field_78795_f = 0.0F);
            }

            this.rightarm.field_78795_f = (this.leftarm.field_78795_f = (this.rightarmBottom1.field_78795_f = (this.leftarmBottom1.field_78795_f = 0.0f)));

            float globalSpeed = 0.2f;
            float globalHeight = 1.0f;
            float globalDegree = 4.0f;
            ageInTicks = player.field_70173_aa;
            limbSwingAmount = 1.5f;
        }
        else if (LegendsMathHelper.underBlockChecker2(player)) {
            float globalSpeed = 0.2f;
            float globalHeight = 1.0f;
            float globalDegree = 4.0f;
            ageInTicks = player.field_70173_aa;
            limbSwingAmount = 1.5f;
        }
    }
}
