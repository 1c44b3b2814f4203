/*
 * Builds a model made of many tentacle and face parts, moves the tentacles and three face pieces
 * every frame, and draws it with a fang texture picked from the entity. The constructor creates
 * every renderer field and gives it its starting numbers. It then links the parts with
 * func_78792_a so that body holds the face parts, Back, Teeth1 and two anchors, adds every part to
 * parts, and calls setInitPose. At draw time func_78088_a runs func_78087_a first, which calls
 * setToInitPose, tilts body from the entity's field_70125_A and runs tentacleAnimation; it then
 * calls renderModel, which picks the texture location and calls func_78785_a on body alone. The GL
 * matrix pushes and pops are split between func_78088_a and renderModel, so the two only balance
 * when run together.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Leans on MowzieModelBase for parts, setInitPose, setToInitPose, walk, flap and offsetWalk; none
 * of these is defined here, so their effect on the pose comes from the base class and only the
 * arguments passed to them are chosen in this file.
 */
public class ModelSymbioteFang extends MowzieModelBase {

    /**
     * Passed to func_110577_a just before the base-class draw and again after renderModel, so
     * blank, not the fang location renderModel chose, is the last location passed before
     * func_78088_a returns.
     */
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    /**
     * Head of the part structure: it takes the face parts, Back, Teeth1 and both anchors through
     * func_78792_a. It is the only part renderModel calls func_78785_a on, and the only part whose
     * angle func_78087_a writes directly.
     */
    public MowzieModelRenderer body;
    public MowzieModelRenderer Back;
    /**
     * Anchor that takes the five attack chain roots TentacleAttack1, 15, 22, 29 and 36. Each chain
     * runs seven segments, for example 1 through 7 and 15 through 21.
     */
    public MowzieModelRenderer TentacleAttackBase;
    /**
     * Anchor that takes the eleven AOE chain roots 1, 6, 11, 15, 19, 23, 31, 34, 37, 40 and 46.
     * The chains differ in length, and two of them fork, one at AOETentacle24 and one at
     * AOETentacle40.
     */
    public MowzieModelRenderer AOEBase;
    /**
     * Face1 to Face6, Teeth1 and Face3_1 are taken directly by body. Of these, only Face3, Face3_1
     * and Face6 are moved each frame, through offsetWalk at the end of tentacleAnimation.
     */
    public MowzieModelRenderer Face1;
    public MowzieModelRenderer Face2;
    public MowzieModelRenderer Face3;
    public MowzieModelRenderer Face4;
    public MowzieModelRenderer Face5;
    public MowzieModelRenderer Face6;
    public MowzieModelRenderer Teeth1;
    public MowzieModelRenderer Face3_1;
    /**
     * The five chain roots come first, then the inner segments in numeric runs. parts.add below
     * follows this same declaration order, so a new segment belongs in both lists at matching
     * positions.
     */
    public MowzieModelRenderer TentacleAttack1;
    public MowzieModelRenderer TentacleAttack15;
    public MowzieModelRenderer TentacleAttack22;
    public MowzieModelRenderer TentacleAttack29;
    public MowzieModelRenderer TentacleAttack36;
    public MowzieModelRenderer TentacleAttack2;
    public MowzieModelRenderer TentacleAttack3;
    public MowzieModelRenderer TentacleAttack4;
    public MowzieModelRenderer TentacleAttack5;
    public MowzieModelRenderer TentacleAttack6;
    public MowzieModelRenderer TentacleAttack7;
    public MowzieModelRenderer TentacleAttack16;
    public MowzieModelRenderer TentacleAttack17;
    public MowzieModelRenderer TentacleAttack18;
    public MowzieModelRenderer TentacleAttack19;
    public MowzieModelRenderer TentacleAttack20;
    public MowzieModelRenderer TentacleAttack21;
    public MowzieModelRenderer TentacleAttack23;
    public MowzieModelRenderer TentacleAttack24;
    public MowzieModelRenderer TentacleAttack25;
    public MowzieModelRenderer TentacleAttack26;
    public MowzieModelRenderer TentacleAttack27;
    public MowzieModelRenderer TentacleAttack28;
    public MowzieModelRenderer TentacleAttack30;
    public MowzieModelRenderer TentacleAttack31;
    public MowzieModelRenderer TentacleAttack32;
    public MowzieModelRenderer TentacleAttack33;
    public MowzieModelRenderer TentacleAttack34;
    public MowzieModelRenderer TentacleAttack35;
    public MowzieModelRenderer TentacleAttack37;
    public MowzieModelRenderer TentacleAttack38;
    public MowzieModelRenderer TentacleAttack39;
    public MowzieModelRenderer TentacleAttack40;
    public MowzieModelRenderer TentacleAttack41;
    public MowzieModelRenderer TentacleAttack42;
    /**
     * The eleven AOE roots are declared before the inner segments. Within the inner run, 28 sits
     * before 26 and 48 between 41 and 42, the same order parts.add uses.
     */
    public MowzieModelRenderer AOETentacle1;
    public MowzieModelRenderer AOETentacle6;
    public MowzieModelRenderer AOETentacle11;
    public MowzieModelRenderer AOETentacle15;
    public MowzieModelRenderer AOETentacle19;
    public MowzieModelRenderer AOETentacle23;
    public MowzieModelRenderer AOETentacle31;
    public MowzieModelRenderer AOETentacle34;
    public MowzieModelRenderer AOETentacle37;
    public MowzieModelRenderer AOETentacle40;
    public MowzieModelRenderer AOETentacle46;
    public MowzieModelRenderer AOETentacle2;
    public MowzieModelRenderer AOETentacle3;
    public MowzieModelRenderer AOETentacle4;
    public MowzieModelRenderer AOETentacle5;
    public MowzieModelRenderer AOETentacle7;
    public MowzieModelRenderer AOETentacle8;
    public MowzieModelRenderer AOETentacle9;
    public MowzieModelRenderer AOETentacle10;
    public MowzieModelRenderer AOETentacle12;
    public MowzieModelRenderer AOETentacle13;
    public MowzieModelRenderer AOETentacle14;
    public MowzieModelRenderer AOETentacle16;
    public MowzieModelRenderer AOETentacle17;
    public MowzieModelRenderer AOETentacle18;
    public MowzieModelRenderer AOETentacle20;
    public MowzieModelRenderer AOETentacle21;
    public MowzieModelRenderer AOETentacle22;
    public MowzieModelRenderer AOETentacle24;
    public MowzieModelRenderer AOETentacle25;
    public MowzieModelRenderer AOETentacle28;
    public MowzieModelRenderer AOETentacle26;
    public MowzieModelRenderer AOETentacle27;
    public MowzieModelRenderer AOETentacle29;
    public MowzieModelRenderer AOETentacle30;
    public MowzieModelRenderer AOETentacle32;
    public MowzieModelRenderer AOETentacle33;
    public MowzieModelRenderer AOETentacle35;
    public MowzieModelRenderer AOETentacle36;
    public MowzieModelRenderer AOETentacle38;
    public MowzieModelRenderer AOETentacle39;
    public MowzieModelRenderer AOETentacle41;
    public MowzieModelRenderer AOETentacle48;
    public MowzieModelRenderer AOETentacle42;
    public MowzieModelRenderer AOETentacle43;
    public MowzieModelRenderer AOETentacle44;
    public MowzieModelRenderer AOETentacle45;
    public MowzieModelRenderer AOETentacle49;
    public MowzieModelRenderer AOETentacle47;

    /**
     * Works in three passes that must stay in this order. First every renderer is created and
     * given its numbers; then the func_78792_a calls link them, and linking a field before it is
     * created would hand func_78792_a a null reference; finally all parts go into parts and
     * setInitPose runs once every value and link is final.
     */
    public ModelSymbioteFang() {
        // Both values are 80. Only the face parts and Teeth1 use non-zero constructor integers
        // (Face2 0,21; Face1 0,36; Face3 0,51; Face3_1 33,31; Teeth1 30,15); every other part uses
        // 0,0.
        field_78090_t = 80;
        field_78089_u = 80;
        // Every part follows one pattern: construct it with this model and two ints, call
        // func_78793_a with three floats, call func_78790_a with three floats, three ints and a
        // trailing 0.0F, then pass three starting values to setRotateAngle.
        TentacleAttack25 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack25.func_78793_a(0.0F, -10.7F, 0.0F);
        TentacleAttack25.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        setRotateAngle(TentacleAttack25, 0.13665928F, 0.0F, -0.13665928F);
        AOETentacle39 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle39.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle39.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        setRotateAngle(AOETentacle39, 0.31869712F, 0.18203785F, 0.4098033F);
        TentacleAttack32 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack32.func_78793_a(0.0F, -10.7F, 0.0F);
        TentacleAttack32.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        setRotateAngle(TentacleAttack32, 0.3642502F, 0.0F, 0.0F);
        AOETentacle3 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle3.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle3.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        setRotateAngle(AOETentacle3, -0.5462881F, 0.0F, 0.22759093F);
        AOETentacle22 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle22.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle22.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        setRotateAngle(AOETentacle22, -0.31869712F, 0.0F, 0.31869712F);
        AOETentacle30 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle30.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle30.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        setRotateAngle(AOETentacle30, 0.31869712F, 0.18203785F, 0.4098033F);
        TentacleAttack27 = new MowzieModelRenderer(this, 0, 0);
        // Several inner attack segments share this func_78793_a setting of (0, -14.3, 0):
        // TentacleAttack6, 20, 27, 34 and 41, which sit two or three places into their chains.
        TentacleAttack27.func_78793_a(0.0F, -14.3F, 0.0F);
        TentacleAttack27.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        setRotateAngle(TentacleAttack27, 0.18203785F, 0.0F, 0.0F);
        AOETentacle35 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle35.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle35.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle35, -0.27314404F, -0.091106184F, -0.091106184F);
        // body gets no setRotateAngle call here, so its three angle fields start at whatever the
        // renderer class leaves them. func_78087_a overwrites field_78795_f on every frame anyway.
        body = new MowzieModelRenderer(this, 0, 0);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-5.5F, -3.5F, -3.0F, 11, 6, 7, 0.0F);
        AOETentacle26 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle26.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle26.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle26, 0.27314404F, 0.0F, -0.31869712F);
        TentacleAttack23 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack23.func_78793_a(0.0F, -6.6F, -0.5F);
        TentacleAttack23.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        setRotateAngle(TentacleAttack23, 0.091106184F, 0.0F, 0.0F);
        TentacleAttack1 = new MowzieModelRenderer(this, 0, 0);
        // TentacleAttack1 and the other four attack roots sit off the origin in all three
        // func_78793_a values. Most inner segments use zero for the first and third value, with
        // TentacleAttack2 as an exception.
        TentacleAttack1.func_78793_a(-3.1F, 0.6F, 2.9F);
        TentacleAttack1.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        setRotateAngle(TentacleAttack1, -0.4098033F, 0.0F, -0.59184116F);
        AOETentacle25 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle25.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle25.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        setRotateAngle(AOETentacle25, -1.0016445F, 0.0F, 0.22759093F);
        AOETentacle44 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle44.func_78793_a(0.0F, -11.5F, 0.0F);
        AOETentacle44.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle44, 0.27314404F, 0.0F, -0.31869712F);
        TentacleAttack26 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack26.func_78793_a(0.0F, -10.7F, 0.0F);
        TentacleAttack26.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        setRotateAngle(TentacleAttack26, 0.31869712F, 0.0F, 0.0F);
        AOETentacle15 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle15.func_78793_a(5.6F, 0.0F, -4.8F);
        AOETentacle15.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        setRotateAngle(AOETentacle15, -0.5009095F, 0.27314404F, 1.775698F);
        AOETentacle2 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle2.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle2.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        setRotateAngle(AOETentacle2, 0.13665928F, 0.0F, -0.18203785F);
        TentacleAttack5 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack5.func_78793_a(0.0F, -10.7F, 0.0F);
        TentacleAttack5.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        setRotateAngle(TentacleAttack5, 0.18203785F, 0.0F, 0.0F);
        TentacleAttack6 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack6.func_78793_a(0.0F, -14.3F, 0.0F);
        TentacleAttack6.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        setRotateAngle(TentacleAttack6, -0.22759093F, 0.0F, 0.0F);
        AOETentacle6 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle6.func_78793_a(-2.2F, 4.1F, 0.0F);
        AOETentacle6.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        setRotateAngle(AOETentacle6, 3.1415927F, 0.4098033F, 0.7285004F);
        TentacleAttack4 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack4.func_78793_a(0.0F, -10.7F, 0.0F);
        TentacleAttack4.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        setRotateAngle(TentacleAttack4, 0.4098033F, 0.0F, 0.0F);
        TentacleAttack33 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack33.func_78793_a(0.0F, -10.7F, 0.0F);
        TentacleAttack33.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        setRotateAngle(TentacleAttack33, 0.091106184F, 0.0F, 0.0F);
        AOETentacle17 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle17.func_78793_a(0.0F, -10.2F, 0.0F);
        AOETentacle17.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle17, 0.27314404F, 0.0F, -0.7285004F);
        AOETentacle23 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle23.func_78793_a(2.6F, 1.4F, 0.0F);
        AOETentacle23.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        setRotateAngle(AOETentacle23, -0.5462881F, -0.091106184F, 1.548107F);
        AOETentacle31 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle31.func_78793_a(0.7F, 6.6F, -3.3F);
        AOETentacle31.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        setRotateAngle(AOETentacle31, 2.8684487F, -0.5462881F, -0.68294734F);
        AOETentacle18 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle18.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle18.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        setRotateAngle(AOETentacle18, -0.31869712F, 0.0F, 0.31869712F);
        AOETentacle48 = new MowzieModelRenderer(this, 0, 0);
        // As the second fork from AOETentacle40, AOETentacle48 gets its own off-centre
        // func_78793_a values (-1.8, -4.0, -1.2), unlike the (0, -11, 0) of its sibling
        // AOETentacle41.
        AOETentacle48.func_78793_a(-1.8F, -4.0F, -1.2F);
        AOETentacle48.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle48, -0.4553564F, 0.7285004F, -1.0016445F);
        AOETentacle11 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle11.func_78793_a(-3.6F, 0.0F, 3.0F);
        AOETentacle11.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        setRotateAngle(AOETentacle11, -0.59184116F, 0.045553092F, -0.3642502F);
        Face2 = new MowzieModelRenderer(this, 0, 21);
        Face2.func_78793_a(0.0F, -3.0F, -13.0F);
        Face2.func_78790_a(-5.5F, -4.05F, 0.2F, 11, 7, 8, 0.0F);
        setRotateAngle(Face2, 0.13665928F, 0.0F, 0.0F);
        TentacleAttack40 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack40.func_78793_a(0.0F, -10.7F, 0.0F);
        TentacleAttack40.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        setRotateAngle(TentacleAttack40, 0.091106184F, 0.0F, 0.0F);
        TentacleAttack30 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack30.func_78793_a(0.0F, -6.6F, -0.5F);
        TentacleAttack30.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        setRotateAngle(TentacleAttack30, -0.13665928F, 0.0F, 0.0F);
        TentacleAttack35 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack35.func_78793_a(0.0F, -14.0F, 0.0F);
        TentacleAttack35.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        setRotateAngle(TentacleAttack35, -0.18203785F, 0.0F, -0.13665928F);
        AOETentacle43 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle43.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle43.func_78790_a(-1.5F, -12.0F, -1.5F, 3, 13, 3, 0.0F);
        setRotateAngle(AOETentacle43, -0.18203785F, 0.0F, 0.22759093F);
        TentacleAttack19 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack19.func_78793_a(0.0F, -10.7F, 0.0F);
        TentacleAttack19.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        setRotateAngle(TentacleAttack19, 0.0F, -0.18203785F, 0.18203785F);
        TentacleAttack2 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack2.func_78793_a(2.3F, -8.1F, 2.3F);
        TentacleAttack2.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        setRotateAngle(TentacleAttack2, 1.2292354F, 0.0F, 0.0F);
        AOETentacle9 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle9.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle9.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle9, 0.27314404F, 0.0F, -0.31869712F);
        // Face3_1 shares its func_78793_a values (0, 6.7, -12.1) with Face3, created further down.
        // Both are also moved by identical offsetWalk calls, so changing one without the other
        // separates them.
        Face3_1 = new MowzieModelRenderer(this, 33, 31);
        Face3_1.func_78793_a(0.0F, 6.7F, -12.1F);
        Face3_1.func_78790_a(-5.0F, -5.3F, -4.9F, 10, 4, 10, 0.0F);
        setRotateAngle(Face3_1, 0.8651597F, 0.0F, 0.0F);
        AOETentacle16 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle16.func_78793_a(0.0F, -14.0F, 0.0F);
        AOETentacle16.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        setRotateAngle(AOETentacle16, -1.0471976F, 0.0F, 0.22759093F);
        AOETentacle24 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle24.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle24.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        setRotateAngle(AOETentacle24, -0.59184116F, 0.0F, -0.18203785F);
        TentacleAttack16 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack16.func_78793_a(0.0F, -6.6F, -0.5F);
        TentacleAttack16.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        setRotateAngle(TentacleAttack16, 1.0471976F, 0.0F, 0.0F);
        // This anchor has a one-unit func_78790_a size and starting angles set only here.
        // tentacleAnimation never passes it to walk or flap, so only body's per-frame angle
        // changes among the parts holding it.
        TentacleAttackBase = new MowzieModelRenderer(this, 0, 0);
        TentacleAttackBase.func_78793_a(0.0F, 0.0F, 0.0F);
        TentacleAttackBase.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(TentacleAttackBase, 3.1415927F, 0.0F, -0.4098033F);
        // Face5 mirrors Face4: the first func_78793_a value, the func_78790_a x start and the
        // second angle have opposite signs, for example 0.27314404 here against -0.27314404 on
        // Face4.
        Face5 = new MowzieModelRenderer(this, 0, 0);
        Face5.func_78793_a(1.5F, 0.4F, -4.8F);
        Face5.func_78790_a(2.5F, -3.3F, -5.0F, 3, 8, 7, 0.0F);
        setRotateAngle(Face5, 0.0F, 0.27314404F, 0.0F);
        TentacleAttack7 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack7.func_78793_a(0.0F, -14.0F, 0.0F);
        TentacleAttack7.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        setRotateAngle(TentacleAttack7, -0.4098033F, 0.0F, 0.0F);
        // Face1, like Teeth1, is linked to body but gets no walk, flap or offsetWalk call, so only
        // body's angle changes it per frame.
        Face1 = new MowzieModelRenderer(this, 0, 36);
        Face1.func_78793_a(0.0F, -2.5F, -13.3F);
        Face1.func_78790_a(-6.0F, -3.2F, -3.2F, 12, 6, 9, 0.0F);
        setRotateAngle(Face1, -0.7740535F, 0.0F, 0.0F);
        AOETentacle14 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle14.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle14.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        setRotateAngle(AOETentacle14, -0.31869712F, 0.0F, 0.31869712F);
        AOETentacle36 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle36.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle36.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        setRotateAngle(AOETentacle36, 0.31869712F, 0.18203785F, 0.4098033F);
        AOETentacle41 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle41.func_78793_a(0.0F, -11.0F, 0.0F);
        AOETentacle41.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        setRotateAngle(AOETentacle41, 0.22759093F, 0.0F, 0.0F);
        AOETentacle7 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle7.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle7.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        setRotateAngle(AOETentacle7, 0.8196066F, 0.4098033F, -0.18203785F);
        AOETentacle12 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle12.func_78793_a(0.0F, -14.0F, 0.0F);
        AOETentacle12.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        setRotateAngle(AOETentacle12, -0.68294734F, 0.0F, 0.22759093F);
        TentacleAttack22 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack22.func_78793_a(3.1F, 2.4F, 2.4F);
        TentacleAttack22.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        setRotateAngle(TentacleAttack22, 0.5462881F, 0.0F, 1.548107F);
        TentacleAttack17 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack17.func_78793_a(0.0F, -6.0F, -0.7F);
        TentacleAttack17.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        setRotateAngle(TentacleAttack17, 0.8651597F, -0.045553092F, -0.3642502F);
        TentacleAttack42 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack42.func_78793_a(0.0F, -14.0F, 0.0F);
        TentacleAttack42.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        setRotateAngle(TentacleAttack42, -0.18203785F, 0.0F, 0.0F);
        AOETentacle37 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle37.func_78793_a(0.7F, 8.1F, -0.1F);
        AOETentacle37.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        setRotateAngle(AOETentacle37, -2.321986F, 0.045553092F, -0.3642502F);
        TentacleAttack18 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack18.func_78793_a(0.0F, -10.7F, 0.0F);
        TentacleAttack18.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        setRotateAngle(TentacleAttack18, -0.045553092F, 0.0F, 0.0F);
        AOETentacle49 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle49.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle49.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
        setRotateAngle(AOETentacle49, 0.18203785F, 0.0F, 0.31869712F);
        // Unlike TentacleAttackBase, this anchor gets no setRotateAngle call. Its func_78790_a
        // starts at -0.5 with size 1 in each axis, and tentacleAnimation never moves it.
        AOEBase = new MowzieModelRenderer(this, 0, 0);
        AOEBase.func_78793_a(0.0F, 0.0F, 0.0F);
        AOEBase.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        Face6 = new MowzieModelRenderer(this, 0, 0);
        Face6.func_78793_a(0.0F, 8.1F, -9.5F);
        Face6.func_78790_a(-4.5F, -2.6F, -5.0F, 9, 3, 12, 0.0F);
        setRotateAngle(Face6, 0.3642502F, 0.0F, 0.0F);
        AOETentacle27 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle27.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle27.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
        setRotateAngle(AOETentacle27, 0.18203785F, 0.0F, 0.31869712F);
        TentacleAttack29 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack29.func_78793_a(-3.1F, 7.6F, 2.9F);
        TentacleAttack29.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        setRotateAngle(TentacleAttack29, 0.91053826F, 0.0F, -2.276433F);
        TentacleAttack38 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack38.func_78793_a(0.0F, -6.0F, -0.7F);
        TentacleAttack38.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        setRotateAngle(TentacleAttack38, 0.5009095F, 0.0F, 0.0F);
        AOETentacle28 = new MowzieModelRenderer(this, 0, 0);
        // As the fork from AOETentacle24, AOETentacle28 gets off-centre func_78793_a values (0.7,
        // -3.0, -0.1), while its sibling AOETentacle25 uses (0, -12, 0).
        AOETentacle28.func_78793_a(0.7F, -3.0F, -0.1F);
        AOETentacle28.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        setRotateAngle(AOETentacle28, -0.13665928F, 0.13665928F, 0.7740535F);
        AOETentacle29 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle29.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle29.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle29, -0.27314404F, -0.091106184F, -0.091106184F);
        TentacleAttack3 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack3.func_78793_a(0.0F, -6.0F, -0.7F);
        TentacleAttack3.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        setRotateAngle(TentacleAttack3, 0.5009095F, 0.0F, 0.0F);
        TentacleAttack20 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack20.func_78793_a(0.0F, -14.3F, 0.0F);
        TentacleAttack20.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        setRotateAngle(TentacleAttack20, 0.18203785F, 0.0F, 0.22759093F);
        AOETentacle34 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle34.func_78793_a(3.4F, 3.9F, -6.2F);
        AOETentacle34.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        setRotateAngle(AOETentacle34, 2.5497515F, -2.5953045F, -0.7285004F);
        AOETentacle8 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle8.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle8.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
        setRotateAngle(AOETentacle8, 0.8196066F, -0.045553092F, 0.31869712F);
        TentacleAttack37 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack37.func_78793_a(0.0F, -6.6F, -0.5F);
        TentacleAttack37.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        setRotateAngle(TentacleAttack37, -0.13665928F, 0.0F, 0.0F);
        TentacleAttack21 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack21.func_78793_a(0.0F, -14.0F, 0.0F);
        TentacleAttack21.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        setRotateAngle(TentacleAttack21, 0.13665928F, 0.0F, 0.13665928F);
        AOETentacle10 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle10.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle10.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        setRotateAngle(AOETentacle10, -0.31869712F, 0.0F, 0.31869712F);
        TentacleAttack36 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack36.func_78793_a(3.1F, 7.6F, 2.9F);
        TentacleAttack36.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 11, 5, 0.0F);
        setRotateAngle(TentacleAttack36, 0.8196066F, -0.045553092F, 2.5953045F);
        TentacleAttack34 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack34.func_78793_a(0.0F, -14.3F, 0.0F);
        TentacleAttack34.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        setRotateAngle(TentacleAttack34, 0.18203785F, 0.0F, 0.22759093F);
        TentacleAttack39 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack39.func_78793_a(0.0F, -10.7F, 0.0F);
        TentacleAttack39.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        setRotateAngle(TentacleAttack39, 0.3642502F, 0.0F, 0.0F);
        AOETentacle21 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle21.func_78793_a(0.0F, -10.2F, 0.0F);
        AOETentacle21.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle21, 0.27314404F, 0.0F, -0.31869712F);
        AOETentacle20 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle20.func_78793_a(0.0F, -14.0F, 0.0F);
        AOETentacle20.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
        setRotateAngle(AOETentacle20, -0.18203785F, 0.0F, 0.22759093F);
        AOETentacle32 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle32.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle32.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle32, 1.4114478F, -0.091106184F, -0.091106184F);
        AOETentacle42 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle42.func_78793_a(0.0F, -12.0F, 0.0F);
        AOETentacle42.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
        setRotateAngle(AOETentacle42, 0.13665928F, 0.0F, -0.18203785F);
        TentacleAttack15 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack15.func_78793_a(0.9F, 2.6F, -3.1F);
        TentacleAttack15.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        setRotateAngle(TentacleAttack15, -0.4098033F, 0.0F, -1.548107F);
        TentacleAttack28 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack28.func_78793_a(0.0F, -14.0F, 0.0F);
        TentacleAttack28.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        setRotateAngle(TentacleAttack28, 0.13665928F, 0.0F, 0.0F);
        AOETentacle38 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle38.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle38.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle38, 0.68294734F, -0.091106184F, -0.091106184F);
        AOETentacle33 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle33.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle33.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        setRotateAngle(AOETentacle33, 0.31869712F, 0.18203785F, 0.4098033F);
        AOETentacle45 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle45.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle45.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
        setRotateAngle(AOETentacle45, -0.31869712F, 0.0F, 0.31869712F);
        AOETentacle19 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle19.func_78793_a(-3.7F, 7.3F, 0.6F);
        AOETentacle19.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
        setRotateAngle(AOETentacle19, -1.1383038F, 0.13665928F, -1.821251F);
        // Face3 is paired with Face3_1 above: same func_78793_a values and the same offsetWalk
        // arguments, but a different constructor offset (0,51 against 33,31) and a different
        // func_78790_a size.
        Face3 = new MowzieModelRenderer(this, 0, 51);
        Face3.func_78793_a(0.0F, 6.7F, -12.1F);
        Face3.func_78790_a(-5.5F, -1.8F, -5.0F, 11, 3, 10, 0.0F);
        setRotateAngle(Face3, 0.7740535F, 0.0F, 0.0F);
        Face4 = new MowzieModelRenderer(this, 0, 0);
        Face4.func_78793_a(-1.5F, 0.4F, -4.8F);
        Face4.func_78790_a(-5.5F, -3.3F, -5.0F, 3, 8, 7, 0.0F);
        setRotateAngle(Face4, 0.0F, -0.27314404F, 0.0F);
        AOETentacle4 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle4.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle4.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle4, 0.27314404F, 0.0F, -0.31869712F);
        // AOETentacle1 is the only AOE root whose func_78793_a values are all zero; the other ten
        // roots all sit off the origin.
        AOETentacle1 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle1.func_78793_a(0.0F, 0.0F, 0.0F);
        AOETentacle1.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
        setRotateAngle(AOETentacle1, -1.0927507F, 0.091106184F, 0.5009095F);
        AOETentacle40 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle40.func_78793_a(-3.1F, 6.0F, 3.3F);
        AOETentacle40.func_78790_a(-3.0F, -12.0F, -3.0F, 6, 13, 6, 0.0F);
        setRotateAngle(AOETentacle40, -1.9123572F, -0.18203785F, 0.22759093F);
        AOETentacle47 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle47.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle47.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
        setRotateAngle(AOETentacle47, -0.8196066F, 0.0F, 0.31869712F);
        TentacleAttack41 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack41.func_78793_a(0.0F, -14.3F, 0.0F);
        TentacleAttack41.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        setRotateAngle(TentacleAttack41, 0.18203785F, 0.0F, 0.0F);
        // Back is created late but, like the face parts, it is taken directly by body rather than
        // by either anchor.
        Back = new MowzieModelRenderer(this, 0, 0);
        Back.func_78793_a(0.0F, 0.0F, 0.0F);
        Back.func_78790_a(-4.5F, 2.1F, 3.02F, 9, 5, 1, 0.0F);
        setRotateAngle(Back, -0.045553092F, -0.0F, 0.0F);
        // Teeth1 sits close to Face1: both have (0, -2.5) as their first two func_78793_a values,
        // and the third is -14.2 here against -13.3. Teeth1 gets no per-frame call.
        Teeth1 = new MowzieModelRenderer(this, 30, 15);
        Teeth1.func_78793_a(0.0F, -2.5F, -14.2F);
        Teeth1.func_78790_a(-5.5F, 1.3F, -3.0F, 11, 6, 8, 0.0F);
        setRotateAngle(Teeth1, -0.4553564F, 0.0F, 0.0F);
        TentacleAttack31 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack31.func_78793_a(0.0F, -6.0F, -0.7F);
        TentacleAttack31.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        setRotateAngle(TentacleAttack31, 0.5009095F, 0.0F, 0.0F);
        AOETentacle13 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle13.func_78793_a(0.0F, -10.2F, 0.0F);
        AOETentacle13.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle13, 0.27314404F, 0.0F, -0.31869712F);
        AOETentacle46 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle46.func_78793_a(-2.4F, -0.9F, -1.1F);
        AOETentacle46.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
        setRotateAngle(AOETentacle46, -1.0471976F, 0.0F, -1.0927507F);
        AOETentacle5 = new MowzieModelRenderer(this, 0, 0);
        AOETentacle5.func_78793_a(0.0F, -9.2F, 0.0F);
        AOETentacle5.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
        setRotateAngle(AOETentacle5, -0.31869712F, 0.0F, 0.31869712F);
        TentacleAttack24 = new MowzieModelRenderer(this, 0, 0);
        TentacleAttack24.func_78793_a(0.0F, -6.0F, -0.7F);
        TentacleAttack24.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        // TentacleAttack24 is the last part created, so every field is non-null before the
        // func_78792_a calls that begin on the next line.
        setRotateAngle(TentacleAttack24, 0.8196066F, 0.0F, 0.27314404F);
        // Traced from the calls below, TentacleAttackBase takes five chains: TentacleAttack1 to 7,
        // 15 to 21, 22 to 28, 29 to 35 and 36 to 42. AOEBase takes eleven chains: AOETentacle1 to
        // 5, 6 to 10, 11 to 14, 15 to 18, 19 to 22, 23 to 27 with 28 to 30 forking from 24, 31 to
        // 33, 34 to 36, 37 to 39, 40 to 45 with 48 and 49 forking from 40, and 46 to 47.
        TentacleAttack24.func_78792_a(TentacleAttack25);
        AOETentacle38.func_78792_a(AOETentacle39);
        TentacleAttack31.func_78792_a(TentacleAttack32);
        AOETentacle2.func_78792_a(AOETentacle3);
        AOETentacle21.func_78792_a(AOETentacle22);
        AOETentacle29.func_78792_a(AOETentacle30);
        TentacleAttack26.func_78792_a(TentacleAttack27);
        AOETentacle34.func_78792_a(AOETentacle35);
        AOETentacle25.func_78792_a(AOETentacle26);
        TentacleAttack22.func_78792_a(TentacleAttack23);
        TentacleAttackBase.func_78792_a(TentacleAttack1);
        AOETentacle24.func_78792_a(AOETentacle25);
        AOETentacle43.func_78792_a(AOETentacle44);
        TentacleAttack25.func_78792_a(TentacleAttack26);
        AOEBase.func_78792_a(AOETentacle15);
        AOETentacle1.func_78792_a(AOETentacle2);
        TentacleAttack4.func_78792_a(TentacleAttack5);
        TentacleAttack5.func_78792_a(TentacleAttack6);
        AOEBase.func_78792_a(AOETentacle6);
        TentacleAttack3.func_78792_a(TentacleAttack4);
        TentacleAttack32.func_78792_a(TentacleAttack33);
        AOETentacle16.func_78792_a(AOETentacle17);
        AOEBase.func_78792_a(AOETentacle23);
        AOEBase.func_78792_a(AOETentacle31);
        AOETentacle17.func_78792_a(AOETentacle18);
        AOETentacle40.func_78792_a(AOETentacle48);
        AOEBase.func_78792_a(AOETentacle11);
        body.func_78792_a(Face2);
        TentacleAttack39.func_78792_a(TentacleAttack40);
        TentacleAttack29.func_78792_a(TentacleAttack30);
        TentacleAttack34.func_78792_a(TentacleAttack35);
        AOETentacle42.func_78792_a(AOETentacle43);
        TentacleAttack18.func_78792_a(TentacleAttack19);
        TentacleAttack1.func_78792_a(TentacleAttack2);
        AOETentacle8.func_78792_a(AOETentacle9);
        body.func_78792_a(Face3_1);
        AOETentacle15.func_78792_a(AOETentacle16);
        AOETentacle23.func_78792_a(AOETentacle24);
        TentacleAttack15.func_78792_a(TentacleAttack16);
        body.func_78792_a(TentacleAttackBase);
        body.func_78792_a(Face5);
        TentacleAttack6.func_78792_a(TentacleAttack7);
        body.func_78792_a(Face1);
        AOETentacle13.func_78792_a(AOETentacle14);
        AOETentacle35.func_78792_a(AOETentacle36);
        AOETentacle40.func_78792_a(AOETentacle41);
        AOETentacle6.func_78792_a(AOETentacle7);
        AOETentacle11.func_78792_a(AOETentacle12);
        TentacleAttackBase.func_78792_a(TentacleAttack22);
        TentacleAttack16.func_78792_a(TentacleAttack17);
        TentacleAttack41.func_78792_a(TentacleAttack42);
        AOEBase.func_78792_a(AOETentacle37);
        TentacleAttack17.func_78792_a(TentacleAttack18);
        AOETentacle48.func_78792_a(AOETentacle49);
        // AOEBase is handed to body here, between other calls. Its chains are complete only once
        // every call in this block has run, which always happens before parts is filled.
        body.func_78792_a(AOEBase);
        body.func_78792_a(Face6);
        AOETentacle26.func_78792_a(AOETentacle27);
        TentacleAttackBase.func_78792_a(TentacleAttack29);
        TentacleAttack37.func_78792_a(TentacleAttack38);
        AOETentacle24.func_78792_a(AOETentacle28);
        AOETentacle28.func_78792_a(AOETentacle29);
        TentacleAttack2.func_78792_a(TentacleAttack3);
        TentacleAttack19.func_78792_a(TentacleAttack20);
        AOEBase.func_78792_a(AOETentacle34);
        AOETentacle7.func_78792_a(AOETentacle8);
        TentacleAttack36.func_78792_a(TentacleAttack37);
        TentacleAttack20.func_78792_a(TentacleAttack21);
        AOETentacle9.func_78792_a(AOETentacle10);
        TentacleAttackBase.func_78792_a(TentacleAttack36);
        TentacleAttack33.func_78792_a(TentacleAttack34);
        TentacleAttack38.func_78792_a(TentacleAttack39);
        AOETentacle20.func_78792_a(AOETentacle21);
        AOETentacle19.func_78792_a(AOETentacle20);
        AOETentacle31.func_78792_a(AOETentacle32);
        AOETentacle41.func_78792_a(AOETentacle42);
        TentacleAttackBase.func_78792_a(TentacleAttack15);
        TentacleAttack27.func_78792_a(TentacleAttack28);
        AOETentacle37.func_78792_a(AOETentacle38);
        AOETentacle32.func_78792_a(AOETentacle33);
        AOETentacle44.func_78792_a(AOETentacle45);
        AOEBase.func_78792_a(AOETentacle19);
        body.func_78792_a(Face3);
        body.func_78792_a(Face4);
        AOETentacle3.func_78792_a(AOETentacle4);
        AOEBase.func_78792_a(AOETentacle1);
        AOEBase.func_78792_a(AOETentacle40);
        AOETentacle46.func_78792_a(AOETentacle47);
        TentacleAttack40.func_78792_a(TentacleAttack41);
        body.func_78792_a(Back);
        body.func_78792_a(Teeth1);
        TentacleAttack30.func_78792_a(TentacleAttack31);
        AOETentacle12.func_78792_a(AOETentacle13);
        AOEBase.func_78792_a(AOETentacle46);
        AOETentacle4.func_78792_a(AOETentacle5);
        TentacleAttack23.func_78792_a(TentacleAttack24);
        // Every renderer field goes in, including body, the anchors and all face parts, in
        // declaration order; blank is the only field left out. A new part needs its creation
        // above, its link above and an entry here, all before setInitPose.
        parts.add(body);
        parts.add(Back);
        parts.add(TentacleAttackBase);
        parts.add(AOEBase);
        parts.add(Face1);
        parts.add(Face2);
        parts.add(Face3);
        parts.add(Face4);
        parts.add(Face5);
        parts.add(Face6);
        parts.add(Teeth1);
        parts.add(Face3_1);
        parts.add(TentacleAttack1);
        parts.add(TentacleAttack15);
        parts.add(TentacleAttack22);
        parts.add(TentacleAttack29);
        parts.add(TentacleAttack36);
        parts.add(TentacleAttack2);
        parts.add(TentacleAttack3);
        parts.add(TentacleAttack4);
        parts.add(TentacleAttack5);
        parts.add(TentacleAttack6);
        parts.add(TentacleAttack7);
        parts.add(TentacleAttack16);
        parts.add(TentacleAttack17);
        parts.add(TentacleAttack18);
        parts.add(TentacleAttack19);
        parts.add(TentacleAttack20);
        parts.add(TentacleAttack21);
        parts.add(TentacleAttack23);
        parts.add(TentacleAttack24);
        parts.add(TentacleAttack25);
        parts.add(TentacleAttack26);
        parts.add(TentacleAttack27);
        parts.add(TentacleAttack28);
        parts.add(TentacleAttack30);
        parts.add(TentacleAttack31);
        parts.add(TentacleAttack32);
        parts.add(TentacleAttack33);
        parts.add(TentacleAttack34);
        parts.add(TentacleAttack35);
        parts.add(TentacleAttack37);
        parts.add(TentacleAttack38);
        parts.add(TentacleAttack39);
        parts.add(TentacleAttack40);
        parts.add(TentacleAttack41);
        parts.add(TentacleAttack42);
        parts.add(AOETentacle1);
        parts.add(AOETentacle6);
        parts.add(AOETentacle11);
        parts.add(AOETentacle15);
        parts.add(AOETentacle19);
        parts.add(AOETentacle23);
        parts.add(AOETentacle31);
        parts.add(AOETentacle34);
        parts.add(AOETentacle37);
        parts.add(AOETentacle40);
        parts.add(AOETentacle46);
        parts.add(AOETentacle2);
        parts.add(AOETentacle3);
        parts.add(AOETentacle4);
        parts.add(AOETentacle5);
        parts.add(AOETentacle7);
        parts.add(AOETentacle8);
        parts.add(AOETentacle9);
        parts.add(AOETentacle10);
        parts.add(AOETentacle12);
        parts.add(AOETentacle13);
        parts.add(AOETentacle14);
        parts.add(AOETentacle16);
        parts.add(AOETentacle17);
        parts.add(AOETentacle18);
        parts.add(AOETentacle20);
        parts.add(AOETentacle21);
        parts.add(AOETentacle22);
        parts.add(AOETentacle24);
        parts.add(AOETentacle25);
        parts.add(AOETentacle28);
        parts.add(AOETentacle26);
        parts.add(AOETentacle27);
        parts.add(AOETentacle29);
        parts.add(AOETentacle30);
        parts.add(AOETentacle32);
        parts.add(AOETentacle33);
        parts.add(AOETentacle35);
        parts.add(AOETentacle36);
        parts.add(AOETentacle38);
        parts.add(AOETentacle39);
        parts.add(AOETentacle41);
        parts.add(AOETentacle48);
        parts.add(AOETentacle42);
        parts.add(AOETentacle43);
        parts.add(AOETentacle44);
        parts.add(AOETentacle45);
        parts.add(AOETentacle49);
        parts.add(AOETentacle47);
        // Runs once, after every angle, link and parts entry is in place. func_78087_a calls
        // setToInitPose at the start of each frame's pose work.
        setInitPose();
    }

    /**
     * Draw entry: sets the pose first through func_78087_a, passes blank, runs the base draw, then
     * calls renderModel inside a push. renderModel pushes twice but pops once, so across the two
     * methods there are three pushes and three pops, and the final glPopMatrix here is the one
     * that balances them.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // func_78087_a takes scale before entity, the reverse of this method's parameter order, so
        // the arguments are reordered here on purpose.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // blank is passed before super.func_78088_a, so it is the most recent location when the
        // base draw runs.
        RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Popped by the last line of this method. The pop just after renderModel instead undoes
        // renderModel's own first push.
        GL11.glPushMatrix();
        this.renderModel(scale, entity);
        GL11.glPopMatrix();
        // Passing blank again means the fang location chosen in renderModel is not the last one
        // passed when drawing moves on.
        RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        GL11.glPopMatrix();
    }

    /**
     * Picks a fang texture path from the entity and calls func_78785_a on body with the given
     * scale. Any entity that is not a player, or a player failing isWearingVenom, gets a path
     * built from MorphHelper.getSymbioteType: a type string abc gives
     * legends:textures/models/legacy/symbiotes/abc/fang.png, and a null type becomes the text null
     * through string concatenation. A new ResourceLocation is built on every call.
     */
    public void renderModel(final float scale, final Entity entity) {
        // No matching pop in this method; the last glPopMatrix in func_78088_a closes it. Calling
        // renderModel on its own leaves the GL matrix stack one level deeper.
        GL11.glPushMatrix();
        // Non-player entities skip every suit check and go straight to the symbiote-type path in
        // the outer else.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // isWearingVenom gates both variant checks: a player who fails it is never tested for
            // ultimate or 2099.
            if (SuitCheckerHelper.isWearingVenom(player)) {
                // Ultimate is tested before 2099, so a player for whom both checks are true gets
                // the ultimate path. The plain venom path is used only when both checks fail.
                if (SuitCheckerHelper.isWearingVenomUltimate(player)) {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/fang.png"));
                } else if (SuitCheckerHelper.isWearingVenom2099(player)) {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/fang.png"));
                } else {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/fang.png"));
                }
            } else
                RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(entity) + "/fang.png"));

        } else
            RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(entity) + "/fang.png"));
        // This inner push and pop brackets only the body draw, so any matrix change made while
        // drawing body is undone before returning to func_78088_a.
        GL11.glPushMatrix();
        body.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h with no
     * conversion or clamping. Only the constructor calls it; func_78087_a writes body's
     * field_78795_f directly instead.
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Per-frame pose in a fixed order: the base class, then setToInitPose, then body's
     * field_78795_f, then tentacleAnimation. setToInitPose runs before the body and tentacle
     * steps, not after them; moving it later would put its effect on top of theirs.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setToInitPose();
        // Float division of the entity's field_70125_A by 55: 27.5 gives 0.5, -55 gives -1.0, and
        // 0 gives 0, so there is no divide-by-zero case.
        body.field_78795_f = entity.field_70125_A / 55;
        // All incoming values are forwarded, but tentacleAnimation overwrites ageInTicks and
        // limbSwingAmount before using them.
        tentacleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Drives every moving part from the entity's field_70173_aa alone. ageInTicks is replaced with
     * it and limbSwingAmount is fixed at 0.5, so the motion values passed in have no effect, and
     * two entities with equal field_70173_aa get the same tentacle and face motion. Each part gets
     * walk or flap with a rate of 1.0 times globalSpeed, a multiplier times globalDegree, a
     * boolean and two more floats.
     */
    private void tentacleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // field_70173_aa is an int, and assigning it to the float parameter widens it. The
        // tentacles therefore follow that entity count rather than the ageInTicks value passed in.
        ageInTicks = entity.field_70173_aa;
        limbSwingAmount = 0.5F;
        // Every tentacle call multiplies its first number by globalSpeed, always 1.0 × 0.5 = 0.5
        // here, and its second by globalDegree, for example 1.2 × 0.5 = 0.6 for AOETentacle2.
        float globalSpeed = 0.5F;
        float globalHeight = 1.0F;
        float globalDegree = 0.5F;

        //AOE

        walk(AOETentacle1, 1.0F * globalSpeed, 1.0F * globalDegree, false, 2.0F, 0.0F, ageInTicks, limbSwingAmount);
        // Down each chain, the multiplier and the fourth argument climb together: AOETentacle1 to
        // 5 use 1.0, 1.2, 1.3, 1.4, 1.5 and 2.0, 2.2, 2.3, 2.4, 2.5. AOETentacle2 alone in this
        // chain carries -0.5 as its sixth argument.
        walk(AOETentacle2, 1.0F * globalSpeed, 1.2F * globalDegree, false, 2.2F, -0.5F, ageInTicks, limbSwingAmount);
        walk(AOETentacle3, 1.0F * globalSpeed, 1.3F * globalDegree, false, 2.3F, 0.0F, ageInTicks, limbSwingAmount);
        walk(AOETentacle4, 1.0F * globalSpeed, 1.4F * globalDegree, false, 2.4F, 0.0F, ageInTicks, limbSwingAmount);
        walk(AOETentacle5, 1.0F * globalSpeed, 1.5F * globalDegree, false, 2.5F, 0.0F, ageInTicks, limbSwingAmount);

        //AO2
        walk(AOETentacle6, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, ageInTicks, limbSwingAmount);
        // Same shape as the first chain, with fourth arguments of 0.0 to 0.5, exactly 2.0 below
        // the first chain's values in that slot.
        walk(AOETentacle7, 1.0F * globalSpeed, 1.2F * globalDegree, false, 0.2F, -0.5F, ageInTicks, limbSwingAmount);
        walk(AOETentacle8, 1.0F * globalSpeed, 1.3F * globalDegree, false, 0.3F, 0.0F, ageInTicks, limbSwingAmount);
        walk(AOETentacle9, 1.0F * globalSpeed, 1.4F * globalDegree, false, 0.4F, 0.0F, ageInTicks, limbSwingAmount);
        walk(AOETentacle10, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, ageInTicks, limbSwingAmount);

        //AO3
        walk(AOETentacle11, 1.0F * globalSpeed, 1.0F * globalDegree, false, 4.0F, 0.0F, ageInTicks, limbSwingAmount);
        // This chain stops at AOETentacle14 and uses 4.0 to 4.4 in the fourth slot, so the first
        // three chains sit at 2.x, 0.x and 4.x there.
        walk(AOETentacle12, 1.0F * globalSpeed, 1.2F * globalDegree, false, 4.2F, -0.5F, ageInTicks, limbSwingAmount);
        walk(AOETentacle13, 1.0F * globalSpeed, 1.3F * globalDegree, false, 4.3F, 0.0F, ageInTicks, limbSwingAmount);
        walk(AOETentacle14, 1.0F * globalSpeed, 1.4F * globalDegree, false, 4.4F, 0.0F, ageInTicks, limbSwingAmount);

        //AO4
        flap(AOETentacle15, 1.0F * globalSpeed, 1.0F * globalDegree, false, 2.0F, 0.0F, ageInTicks, limbSwingAmount);
        // From AOETentacle15 the calls switch to flap for the whole chain, 15 to 18, with the same
        // climbing numbers as the walk chains.
        flap(AOETentacle16, 1.0F * globalSpeed, 1.2F * globalDegree, false, 2.2F, 0.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle17, 1.0F * globalSpeed, 1.3F * globalDegree, false, 2.3F, 0.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle18, 1.0F * globalSpeed, 1.4F * globalDegree, false, 2.4F, 0.0F, ageInTicks, limbSwingAmount);

        //AO5
        flap(AOETentacle19, 1.0F * globalSpeed, 1.2F * globalDegree, false, 5.2F, 0.0F, ageInTicks, limbSwingAmount);
        // AOETentacle20 alone in this chain uses 1.7 and a sixth argument of 1.0. AOETentacle22,
        // the chain's last segment, gets no call and keeps whatever the earlier steps of
        // func_78087_a leave it with.
        flap(AOETentacle20, 1.0F * globalSpeed, 1.7F * globalDegree, false, 5.3F, 1.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle21, 1.0F * globalSpeed, 1.4F * globalDegree, false, 5.4F, 0.0F, ageInTicks, limbSwingAmount);

        //AO6
        flap(AOETentacle23, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, ageInTicks, limbSwingAmount);
        // AOETentacle23 to 27 use flap, while AOETentacle28 on the fork from 24 uses walk with the
        // same numbers as 27 (1.5 and 0.5).
        flap(AOETentacle24, 1.0F * globalSpeed, 1.2F * globalDegree, false, 0.2F, 0.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle25, 1.0F * globalSpeed, 1.3F * globalDegree, false, 0.3F, 0.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle26, 1.0F * globalSpeed, 1.4F * globalDegree, false, 0.4F, 0.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle27, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, ageInTicks, limbSwingAmount);
        walk(AOETentacle28, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, ageInTicks, limbSwingAmount);

        //AO7
        flap(AOETentacle29, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, ageInTicks, limbSwingAmount);
        // AOETentacle29 and 30 get identical arguments. AOETentacle31 is the only AOE root that
        // passes true, and AOETentacle33 switches back to walk with a sixth argument of 1.0.
        flap(AOETentacle30, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle31, 1.0F * globalSpeed, 1.0F * globalDegree, true, 1.0F, -1.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle32, 1.0F * globalSpeed, 1.2F * globalDegree, false, 1.2F, -0.1F, ageInTicks, limbSwingAmount);
        walk(AOETentacle33, 1.0F * globalSpeed, 1.3F * globalDegree, false, 1.3F, 1.0F, ageInTicks, limbSwingAmount);

        //AO8
        flap(AOETentacle34, 1.0F * globalSpeed, 1.2F * globalDegree, false, 6.2F, 0.0F, ageInTicks, limbSwingAmount);
        // AOETentacle34 uses flap, while the two segments under it use walk. AOETentacle36's
        // multiplier of 2.0 gives 1.0 after globalDegree, the largest in the AOE calls.
        walk(AOETentacle35, 1.0F * globalSpeed, 1.7F * globalDegree, false, 6.3F, 0.0F, ageInTicks, limbSwingAmount);
        walk(AOETentacle36, 1.0F * globalSpeed, 2.0F * globalDegree, false, 6.4F, -1.0F, ageInTicks, limbSwingAmount);

        //AO9
        flap(AOETentacle37, 1.0F * globalSpeed, 1.0F * globalDegree, false, 1.0F, 0.0F, ageInTicks, limbSwingAmount);
        // Root AOETentacle37 uses flap, and the segments below it, 38 and 39, use walk with rising
        // values.
        walk(AOETentacle38, 1.0F * globalSpeed, 1.2F * globalDegree, false, 1.2F, 0.0F, ageInTicks, limbSwingAmount);
        walk(AOETentacle39, 1.0F * globalSpeed, 1.3F * globalDegree, false, 1.3F, 0.0F, ageInTicks, limbSwingAmount);

        //AO10
        flap(AOETentacle40, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, ageInTicks, limbSwingAmount);
        // AOETentacle40 to 44 use flap with the usual climbing numbers, and 45, the end of that
        // chain, uses walk. The other fork, 48 and 49, is set in the group below.
        flap(AOETentacle41, 1.0F * globalSpeed, 1.2F * globalDegree, false, 0.2F, 0.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle42, 1.0F * globalSpeed, 1.3F * globalDegree, false, 0.3F, 0.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle43, 1.0F * globalSpeed, 1.4F * globalDegree, false, 0.4F, 0.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle44, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, ageInTicks, limbSwingAmount);
        walk(AOETentacle45, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, ageInTicks, limbSwingAmount);

        //AO11
        flap(AOETentacle46, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.5F, 0.0F, ageInTicks, limbSwingAmount);
        // Two of these four calls pass true: AOETentacle47 with walk and AOETentacle49 with flap.
        walk(AOETentacle47, 1.0F * globalSpeed, 1.2F * globalDegree, true, 0.6F, 0.0F, ageInTicks, limbSwingAmount);
        walk(AOETentacle48, 1.0F * globalSpeed, 1.0F * globalDegree, false, 1.5F, 0.0F, ageInTicks, limbSwingAmount);
        flap(AOETentacle49, 1.0F * globalSpeed, 1.2F * globalDegree, true, 1.6F, 0.0F, ageInTicks, limbSwingAmount);

        //ATTACKER

        //ATT0
        walk(TentacleAttack1, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, ageInTicks, limbSwingAmount);

        // ATT1
        walk(TentacleAttack4, 1.0F * globalSpeed, 2.0F * globalDegree, false, 0.5F, 0.0F, ageInTicks, limbSwingAmount);
        // Only some attack segments get a call: TentacleAttack2, 3, 5, 7, 15, 16, 19, 21, 22, 25,
        // 28, 30, 31, 33, 37, 39 and 42 are never passed to walk or flap. TentacleAttack6 is the
        // only attack call with a non-zero sixth argument (1.0).
        walk(TentacleAttack6, 1.0F * globalSpeed, 1.0F * globalDegree, false, 1.0F, 1.0F, ageInTicks, limbSwingAmount);

        // AT2
        walk(TentacleAttack17, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.8F, 0.0F, ageInTicks, limbSwingAmount);
        // TentacleAttack18's multiplier of 2.0 gives 1.0 after globalDegree, double the 0.5 of its
        // neighbours. The same doubling appears at TentacleAttack4, 26, 34 and 40 in the other
        // chains.
        walk(TentacleAttack18, 1.0F * globalSpeed, 2.0F * globalDegree, false, 1.2F, 0.0F, ageInTicks, limbSwingAmount);
        walk(TentacleAttack20, 1.0F * globalSpeed, 1.0F * globalDegree, false, 1.5F, 0.0F, ageInTicks, limbSwingAmount);

        //AT3
        walk(TentacleAttack23, 1.0F * globalSpeed, 1.0F * globalDegree, false, 1.5F, 0.0F, ageInTicks, limbSwingAmount);
        // TentacleAttack23 uses 1.5 in the fourth slot while 24 jumps to 5.2. TentacleAttack29, a
        // root held by TentacleAttackBase, shares 5.4 and every other argument with
        // TentacleAttack27.
        walk(TentacleAttack24, 1.0F * globalSpeed, 1.0F * globalDegree, false, 5.2F, 0.0F, ageInTicks, limbSwingAmount);
        walk(TentacleAttack26, 1.0F * globalSpeed, 2.0F * globalDegree, false, 5.3F, 0.0F, ageInTicks, limbSwingAmount);
        walk(TentacleAttack27, 1.0F * globalSpeed, 1.0F * globalDegree, false, 5.4F, 0.0F, ageInTicks, limbSwingAmount);
        walk(TentacleAttack29, 1.0F * globalSpeed, 1.0F * globalDegree, false, 5.4F, 0.0F, ageInTicks, limbSwingAmount);

        //AT4
        walk(TentacleAttack32, 1.0F * globalSpeed, 1.0F * globalDegree, false, 8.2F, 0.0F, ageInTicks, limbSwingAmount);
        // TentacleAttack36, another root held by TentacleAttackBase, gets the same arguments as
        // TentacleAttack35, including 9.0 in the fourth slot.
        walk(TentacleAttack34, 1.0F * globalSpeed, 2.0F * globalDegree, false, 8.8F, 0.0F, ageInTicks, limbSwingAmount);
        walk(TentacleAttack35, 1.0F * globalSpeed, 1.0F * globalDegree, false, 9.0F, 0.0F, ageInTicks, limbSwingAmount);
        walk(TentacleAttack36, 1.0F * globalSpeed, 1.0F * globalDegree, false, 9.0F, 0.0F, ageInTicks, limbSwingAmount);

        //AT5
        walk(TentacleAttack38, 1.0F * globalSpeed, 1.0F * globalDegree, false, 3.2F, 0.0F, ageInTicks, limbSwingAmount);
        // In this group the fourth argument does not climb steadily: 3.2, then 3.8, then 3.0 for
        // TentacleAttack41.
        walk(TentacleAttack40, 1.0F * globalSpeed, 2.0F * globalDegree, false, 3.8F, 0.0F, ageInTicks, limbSwingAmount);
        walk(TentacleAttack41, 1.0F * globalSpeed, 1.0F * globalDegree, false, 3.0F, 0.0F, ageInTicks, limbSwingAmount);


        //BTE
        float biteSpeed = 0.4f;
        // Bite values kept apart from the tentacle globals: 3.0 × 0.4 = 1.2 for the first number
        // and 1.0 × 1.5 = 1.5 for the second.
        float biteDegree = 1.5f;
        limbSwingAmount = 0.5F;
        // Face3, Face3_1 and Face6 receive identical offsetWalk arguments, including the trailing
        // -0.5, so all three move in step; change them together to keep these pieces aligned.
        offsetWalk(Face3, 3.0F * biteSpeed, 1.0F * biteDegree, false, 0.0F, 0.3F, ageInTicks, limbSwingAmount, -0.5F);
        offsetWalk(Face3_1, 3.0F * biteSpeed, 1.0F * biteDegree, false, 0.0F, 0.3F, ageInTicks, limbSwingAmount, -0.5F);
        offsetWalk(Face6, 3.0F * biteSpeed, 1.0F * biteDegree, false, 0.0F, 0.3F, ageInTicks, limbSwingAmount, -0.5F);


    }
}
