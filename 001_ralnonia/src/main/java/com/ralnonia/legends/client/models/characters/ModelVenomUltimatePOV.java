/*
 * Builds a large textured body model out of many small boxes and draws part of it for a player or
 * other entity using LWJGL fixed-function GL calls. The constructor creates each part, links
 * children to parents, fills the inherited parts list and then calls setInitPose. func_78088_a
 * resets the pose through func_78087_a, then picks a translucent, plain or shifted draw path from
 * the player's SCALE, sitting state and field_70154_o, and hands the drawing to renderModel.
 * renderModel draws the head, both arms, the body and the legs, while renderLeftArm and
 * renderRightArm choose which claws, blades and arm tentacles show from the player's aiming,
 * combat and arm-length state. Those visibility flags and offsets are fields on shared part
 * objects and persist between frames, so each path has to set every flag it depends on.
 */
package com.ralnonia.legends.client.models.characters;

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

public class ModelVenomUltimatePOV extends MowzieModelBase {
	/**
	 * Texture that func_78088_a binds before and after drawing a non-player entity. renderModel
	 * binds its own texture in between, so the parts drawn there do not use this one;
	 * super.func_78088_a runs with it bound, and it stays bound for whatever is drawn next.
	 */
	public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    /**
     * Torso root. Back, Back1000, Body2, Body3, Crotch and the two wing anchors WingLeft1 and
     * WingRight1 are its children, so both wing trees move with it. renderModel draws it inside
     * its own push with a 0.95 scale on x.
     */
    public MowzieModelRenderer body;
    /**
     * Head root, pivoted 3 units above the origin. All 26 eyes, the teeth numbered 1-9, 15, 16 and
     * 24-28, the tongue chain, HeadChin, Headdown, Headbg, HeadBelow and HeadBelow2 are attached
     * to it, so drawing Head draws the whole face.
     */
    public MowzieModelRenderer Head;
    /**
     * Right upper arm. It carries Muscle1, Muscle2, Muscle3, Muscle5 and the forearm Rightarm2,
     * and through the forearm also the claws, blades and arm tentacles. renderRightArm is the only
     * method shown that draws it.
     */
    public MowzieModelRenderer RightArm;
    /**
     * Left upper arm, built with the mirror flag. It carries Muscle1_1, Muscle2_1, Muscle3_1,
     * Muscle5_1 and the forearm Leftarm2, which holds the left claws and blades. renderLeftArm
     * draws it.
     */
    public MowzieModelRenderer LeftArm;
    /**
     * Right leg root. LegMuscle1 and the lower leg rightleg2 hang from it, and LegMuscle2 hangs
     * from rightleg2. renderModel draws it after a -8 degree turn about y.
     */
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    /**
     * Parent of the six tentacle chains. It has no parent of its own, is hidden at the start of
     * renderModel, and renderModel never draws it directly.
     */
    public MowzieModelRenderer TentacleAttackBase;
    /**
     * Body2, Body3, Back, Crotch and Back1000 are torso plates attached to body with their pivot
     * at the origin, so they sit at body's pivot and turn with it.
     */
    public MowzieModelRenderer Body2;
    public MowzieModelRenderer Body3;
    public MowzieModelRenderer Back;
    public MowzieModelRenderer Crotch;
    public MowzieModelRenderer Back1000;
    /**
     * Right wing anchor: a 1x1x1 child of body placed at (-2.5, -2, 3.1). Its only child is
     * WingRight2, so the whole right wing tree hangs from this part, and renderModel hides it on
     * each call.
     */
    public MowzieModelRenderer WingRight1;
    /**
     * Left wing anchor, placed at (2.5, -2, 3.1), the mirror of WingRight1 on x. Its only child is
     * WingLeft2, and renderModel hides it on each call as well.
     */
    public MowzieModelRenderer WingLeft1;
    /**
     * Hub of the right wing. Each of WingRight3 through WingRight36 is attached directly to it, so
     * its rotation (8, 15 and 26 degrees on x, y and z) sets the angle of the whole right wing.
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
     * Hub of the left wing. Each of WingLeft3 through WingLeft36 is attached directly to it. Its
     * pieces use mostly the same pivots, boxes and angles as the right piece with the same number,
     * so the hub's own rotation is what turns this copy round to the other side.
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
    public MowzieModelRenderer WingLeft14;
    public MowzieModelRenderer WingLeft15;
    public MowzieModelRenderer WingLeft16;
    public MowzieModelRenderer WingLeft17;
    public MowzieModelRenderer WingLeft18;
    public MowzieModelRenderer WingLeft19;
    public MowzieModelRenderer WingLeft20;
    public MowzieModelRenderer WingLeft21;
    public MowzieModelRenderer WingLeft22;
    public MowzieModelRenderer WingLeft23;
    public MowzieModelRenderer WingLeft24;
    public MowzieModelRenderer WingLeft25;
    public MowzieModelRenderer WingLeft26;
    public MowzieModelRenderer WingLeft27;
    public MowzieModelRenderer WingLeft28;
    public MowzieModelRenderer WingLeft29;
    public MowzieModelRenderer WingLeft30;
    public MowzieModelRenderer WingLeft31;
    public MowzieModelRenderer WingLeft32;
    public MowzieModelRenderer WingLeft33;
    public MowzieModelRenderer WingLeft34;
    public MowzieModelRenderer WingLeft35;
    public MowzieModelRenderer WingLeft36;
    /**
     * Headdown, HeadChin, Headbg, HeadBelow and HeadBelow2 are the plates under and behind the
     * face. All of them are attached to Head with a zero pivot, so their boxes are placed directly
     * in Head's space.
     */
    public MowzieModelRenderer Headdown;
    public MowzieModelRenderer HeadChin;
    public MowzieModelRenderer Headbg;
    public MowzieModelRenderer HeadBelow;
    public MowzieModelRenderer HeadBelow2;
    /**
     * Teeth are split between two parents. Teeth1-9, 15, 16 and 24-28 are attached to Head.
     * Teeth10-14 and 17-23 are attached to HeadChin and so move with the chin plate.
     */
    public MowzieModelRenderer Teeth1;
    public MowzieModelRenderer Teeth2;
    public MowzieModelRenderer Teeth3;
    public MowzieModelRenderer Teeth4;
    public MowzieModelRenderer Teeth5;
    public MowzieModelRenderer Teeth6;
    public MowzieModelRenderer Teeth7;
    public MowzieModelRenderer Teeth8;
    public MowzieModelRenderer Teeth9;
    public MowzieModelRenderer Teeth15;
    public MowzieModelRenderer Teeth16;
    /**
     * Each of the 26 Eye parts is attached to Head. Most come in left/right pairs whose x ranges
     * and y/z angles are negatives of each other, for example Eye5 and Eye20.
     */
    public MowzieModelRenderer Eye1;
    public MowzieModelRenderer Eye2;
    public MowzieModelRenderer Eye3;
    public MowzieModelRenderer Eye4;
    public MowzieModelRenderer Eye5;
    public MowzieModelRenderer Eye6;
    public MowzieModelRenderer Eye7;
    public MowzieModelRenderer Eye8;
    public MowzieModelRenderer Eye9;
    public MowzieModelRenderer Eye10;
    public MowzieModelRenderer Eye11;
    public MowzieModelRenderer Eye12;
    public MowzieModelRenderer Teeth24;
    public MowzieModelRenderer Teeth25;
    public MowzieModelRenderer Teeth26;
    public MowzieModelRenderer Teeth27;
    public MowzieModelRenderer Teeth28;
    public MowzieModelRenderer Eye13;
    public MowzieModelRenderer Eye14;
    public MowzieModelRenderer Eye15;
    public MowzieModelRenderer Eye16;
    public MowzieModelRenderer Eye17;
    public MowzieModelRenderer Eye18;
    public MowzieModelRenderer Eye19;
    public MowzieModelRenderer Eye20;
    public MowzieModelRenderer Eye21;
    public MowzieModelRenderer Eye22;
    public MowzieModelRenderer Eye23;
    public MowzieModelRenderer Eye24;
    public MowzieModelRenderer Eye25;
    public MowzieModelRenderer Eye26;
    /**
     * First link of the tongue chain Head to Tongue2 to Tongue3 to Tongue4. Each link pivots at
     * the front end of its parent, so their angles add up along the chain.
     */
    public MowzieModelRenderer Tongue2;
    /**
     * Fix1 and Fix2 are small 1x1x2 pieces on HeadChin whose boxes span 3.03 to 4.03 and -4.03 to
     * -3.03 on x, one on each side of the centre.
     */
    public MowzieModelRenderer Fix1;
    public MowzieModelRenderer Fix2;
    public MowzieModelRenderer Teeth10;
    public MowzieModelRenderer Teeth11;
    public MowzieModelRenderer Teeth12;
    public MowzieModelRenderer Teeth13;
    public MowzieModelRenderer Teeth14;
    public MowzieModelRenderer Teeth17;
    public MowzieModelRenderer Teeth18;
    public MowzieModelRenderer Teeth19;
    public MowzieModelRenderer Teeth20;
    public MowzieModelRenderer Teeth21;
    public MowzieModelRenderer Teeth22;
    public MowzieModelRenderer Teeth23;
    public MowzieModelRenderer Tongue3;
    public MowzieModelRenderer Tongue4;
    /**
     * Right-arm muscles. Muscle1, Muscle2, Muscle3 and Muscle5 are attached to RightArm, while
     * Muscle4 is attached to the forearm Rightarm2.
     */
    public MowzieModelRenderer Muscle1;
    public MowzieModelRenderer Muscle2;
    public MowzieModelRenderer Muscle3;
    public MowzieModelRenderer Muscle5;
    /**
     * Right forearm. It pivots 8 units below RightArm's pivot and holds Muscle4, Claw1-5,
     * RightBlade1-5 and TentacleArm1-4, so hiding or turning it affects all of them.
     */
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Muscle4;
    /**
     * Right-hand claws on Rightarm2. renderModel and renderRightArm set their visibility together:
     * shown only while the right arm is not aiming and ARM_BLADES is at most 0.
     */
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    /**
     * Right-arm blade pieces on Rightarm2. renderRightArm shows all five only while
     * PlayerHelper.isUsingCombat is true and hides them otherwise, including for entities that are
     * not players.
     */
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    /**
     * Arm tentacle pieces on Rightarm2. Their visibility follows PlayerHelper.isAiming, and their
     * field_82908_p offsets follow the symbiote arm length, both set in renderRightArm.
     */
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    /**
     * Left-arm muscles. Muscle1_1, Muscle2_1, Muscle3_1 and Muscle5_1 are attached to LeftArm;
     * Muscle4_1 is attached to Leftarm2. Their boxes mirror the right-arm muscles on x, for
     * example Muscle1 spans -5.2 to -4.2 and Muscle1_1 spans 4.2 to 5.2.
     */
    public MowzieModelRenderer Muscle1_1;
    public MowzieModelRenderer Muscle2_1;
    public MowzieModelRenderer Muscle3_1;
    public MowzieModelRenderer Muscle5_1;
    /**
     * Left forearm, mirrored. It holds Muscle4_1, LeftBlade1-5 and Claw1_1-5_1. Unlike the right
     * forearm, it carries no arm tentacles.
     */
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer Muscle4_1;
    /**
     * Left-arm blade pieces. renderLeftArm shows all five only during combat and hides them in
     * every other case.
     */
    public MowzieModelRenderer LeftBlade1;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;
    /**
     * Left-hand claws on Leftarm2. They use the same rule as the right claws, but with
     * isAimingLeftArm.
     */
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer Claw5_1;
    /**
     * Lower right leg. It pivots 6 units below rightleg's pivot and is tilted 13 degrees on x;
     * LegMuscle2 hangs from it.
     */
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer LegMuscle1;
    public MowzieModelRenderer LegMuscle2;
    /**
     * Lower left leg, the mirrored counterpart of rightleg2; LegMuscle2_1 hangs from it.
     */
    public MowzieModelRenderer leftleg2;
    public MowzieModelRenderer LegMuscle1_1;
    public MowzieModelRenderer LegMuscle2_1;
    /**
     * Roots of the six tentacle chains, each attached directly to TentacleAttackBase. They come in
     * pairs with opposite z angles: 1 and 8, 15 and 22, 29 and 36.
     */
    public MowzieModelRenderer TentacleAttack1;
    public MowzieModelRenderer TentacleAttack8;
    public MowzieModelRenderer TentacleAttack15;
    public MowzieModelRenderer TentacleAttack22;
    public MowzieModelRenderer TentacleAttack29;
    public MowzieModelRenderer TentacleAttack36;
    /**
     * The remaining 36 segments. Each chain runs root, then the next six numbers in order: 1 to 7,
     * 8 to 14, 15 to 21, 22 to 28, 29 to 35 and 36 to 42, so every chain has seven segments.
     */
    public MowzieModelRenderer TentacleAttack2;
    public MowzieModelRenderer TentacleAttack3;
    public MowzieModelRenderer TentacleAttack4;
    public MowzieModelRenderer TentacleAttack5;
    public MowzieModelRenderer TentacleAttack6;
    public MowzieModelRenderer TentacleAttack7;
    public MowzieModelRenderer TentacleAttack9;
    public MowzieModelRenderer TentacleAttack10;
    public MowzieModelRenderer TentacleAttack11;
    public MowzieModelRenderer TentacleAttack12;
    public MowzieModelRenderer TentacleAttack13;
    public MowzieModelRenderer TentacleAttack14;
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
     * Creates each part, attaches children to parents, lists the parts and records the starting
     * pose. Parts are created in no fixed order; only the linking step that follows needs every
     * part to exist already.
     */
    public ModelVenomUltimatePOV() {
        // Size of the texture sheet that the texture offsets are laid against. For example, Head
        // at (80, 39) with an 8x4x8 box takes a strip 2*(8+8) = 32 wide and 8+4 = 12 high, ending
        // at (112, 51).
        this.field_78090_t = 160;
        this.field_78089_u = 100;
        // Each part is built the same way: a renderer with its texture offset, a pivot set with
        // func_78793_a, one box with func_78790_a (corner, size and inflation 0), and angles set
        // in radians with setRotateAngle.
        this.TentacleAttack41 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack41.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack41.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack41, 0.18203785F, 0.0F, 0.0F);
        // The tongue root pivots 1.6 units up and 3 units forward of Head's pivot. Its angles
        // (about -23.7 and -15.8 degrees on x and y) start the chain that Tongue3 and Tongue4 keep
        // bending.
        this.Tongue2 = new MowzieModelRenderer(this, 43, 82);
        this.Tongue2.func_78793_a(0.0F, -1.6F, -3.0F);
        this.Tongue2.func_78790_a(-1.6F, -0.5F, -2.8F, 3, 1, 4, 0.0F);
        this.setRotateAngle(Tongue2, -0.41364303F, -0.27646014F, 0.0F);
        // Second segment of a chain, built the same way for chains 2, 9, 16, 23, 30 and 37. Its
        // box spans y -6.4 to 1.6, and its child pivots at y -6.0, near the top, so each joint
        // turns at the end of the segment before it.
        this.TentacleAttack9 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack9.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack9.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack9, 0.5462881F, 0.0F, 0.0F);
        // Membrane panel on the left wing. Panels have a texture offset and a flat box one unit
        // deep, while the struts (numbers 3 to 27) use offset (0, 0) and thin boxes.
        this.WingLeft32 = new MowzieModelRenderer(this, 39, 11);
        this.WingLeft32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingLeft32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
        this.setRotateAngle(WingLeft32, 0.0F, 0.0F, 0.091106184F);
        // Short right-wing strut, 4 units long, turned about 41.7 degrees on z from WingRight2's
        // space. WingLeft19 repeats the same values under WingLeft2.
        this.WingRight19 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingRight19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight19, 0.0F, 0.0F, 0.7285004F);
        // Eye20 mirrors Eye5: its box spans x 3.75 to 4.75 against -4.75 to -3.75, and its y and z
        // angles are the negatives of Eye5's.
        this.Eye20 = new MowzieModelRenderer(this, 0, 68);
        this.Eye20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye20.func_78790_a(3.75F, -5.97F, -4.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye20, 0.0F, -0.08726646F, -0.17453292F);
        this.TentacleAttack21 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack21.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack21.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack21, 0.13665928F, 0.0F, 0.0F);
        this.WingRight18 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingRight18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
        this.setRotateAngle(WingRight18, 0.0F, 0.0F, 0.5009095F);
        this.TentacleAttack13 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack13.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack13.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack13, 0.18203785F, 0.0F, 0.0F);
        this.WingRight24 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingRight24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight24, 0.0F, 0.0F, 0.18203785F);
        this.WingLeft4 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingLeft4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
        this.setRotateAngle(WingLeft4, 0.0F, 0.0F, 0.3642502F);
        this.Claw5_1 = new MowzieModelRenderer(this, 20, 65);
        this.Claw5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw5_1.func_78790_a(-3.0F, 7.6F, -1.4F, 2, 2, 1, 0.0F);
        // Right-wing panel, 8x9, turned -15.65 degrees on z. Panels start at slightly different z
        // values, from -0.03 to 0.02, so overlapping panels do not lie in the same plane.
        this.WingRight30 = new MowzieModelRenderer(this, 4, 21);
        this.WingRight30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingRight30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
        this.setRotateAngle(WingRight30, 0.0F, 0.0F, -0.27314404F);
        // Root of the first tentacle chain, pivoted at (-3.1, 0.6, 2.9) on the base. It is tilted
        // -23.5 degrees on x and -33.9 on z; TentacleAttack8 uses +33.9 on z at x +3.1, so the
        // pair fans out to both sides.
        this.TentacleAttack1 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack1.func_78793_a(-3.1F, 0.6F, 2.9F);
        this.TentacleAttack1.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack1, -0.4098033F, 0.0F, -0.59184116F);
        // Back plate, 10x5x1, placed at z 2.62 behind the torso and tilted 4 degrees on x, the
        // same tilt as Body2 and Back1000.
        this.Back = new MowzieModelRenderer(this, 45, 36);
        this.Back.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back.func_78790_a(-5.01F, 2.4F, 2.62F, 10, 5, 1, 0.0F);
        this.setRotateAngle(Back, 0.06981317F, -0.0F, 0.0F);
        this.Teeth26 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth26.func_78790_a(-1.04F, -4.45F, -3.55F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth26, -0.017453292F, 0.5934119F, -0.2617994F);
        this.Muscle2_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2_1.func_78790_a(1.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
        // LeftBlade4 and LeftBlade3 have the same 1x8x1 box but opposite x angles of about 49.6
        // degrees, and their pivots differ by 1.1 on z, so the two pieces form a V.
        this.LeftBlade4 = new MowzieModelRenderer(this, 135, 78);
        this.LeftBlade4.func_78793_a(-0.4F, 9.5F, 0.0F);
        this.LeftBlade4.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(LeftBlade4, 0.8651597F, 0.0F, 0.0F);
        this.WingRight9 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight9.func_78793_a(-54.6F, 10.8F, 0.0F);
        this.WingRight9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
        this.setRotateAngle(WingRight9, 0.0F, 0.0F, 0.13665928F);
        this.TentacleAttack27 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack27.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack27.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack27, 0.18203785F, 0.0F, 0.0F);
        this.WingRight10 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight10, 0.0F, 0.045553092F, 0.5462881F);
        this.Eye25 = new MowzieModelRenderer(this, 0, 66);
        this.Eye25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye25.func_78790_a(-3.96F, -7.85F, -1.4F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Eye25, 0.34906584F, 0.06981317F, 0.0F);
        this.Teeth4 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth4.func_78790_a(-1.98F, -5.0F, -1.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth4, 0.4886922F, -0.7853982F, -0.2268928F);
        // Largest right-wing panel, 25x7, pivoted at (-12.2, 7.8) and turned -33.9 degrees on z.
        // It is the panel nearest the hub.
        this.WingRight28 = new MowzieModelRenderer(this, 4, 4);
        this.WingRight28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingRight28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
        this.setRotateAngle(WingRight28, 0.0F, 0.0F, -0.59184116F);
        this.WingRight4 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingRight4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
        this.setRotateAngle(WingRight4, 0.0F, 0.0F, 0.3642502F);
        this.RightBlade4 = new MowzieModelRenderer(this, 135, 78);
        this.RightBlade4.func_78793_a(1.5F, 9.5F, 0.0F);
        this.RightBlade4.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(RightBlade4, 0.8651597F, 0.0F, 0.0F);
        this.WingRight14 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingRight14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(WingRight14, 0.0F, 0.045553092F, -0.5009095F);
        this.WingLeft16 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingLeft16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft16, 0.0F, 0.0F, -0.27314404F);
        this.TentacleAttack40 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack40.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack40.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack40, 0.31869712F, 0.0F, 0.0F);
        this.Muscle5_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5_1.func_78790_a(0.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
        this.LegMuscle1_1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1_1.func_78790_a(2.0F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
        this.Back1000 = new MowzieModelRenderer(this, 20, 37);
        this.Back1000.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1000.func_78790_a(-4.0F, 7.1F, 2.5F, 8, 3, 1, 0.0F);
        this.setRotateAngle(Back1000, 0.06981317F, 0.0F, 0.0F);
        this.Teeth3 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth3.func_78790_a(-2.02F, -4.9F, -1.35F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth3, 0.4886922F, -0.7853982F, -0.36651915F);
        // Left hub angles: -8, 164.35 and -26 degrees on x, y and z, against +8, 15 and +26 for
        // WingRight2. The y turn is close to 180 minus 15.65 degrees, which swings the left pieces
        // (also built at negative x) round to the other side.
        this.WingLeft2 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingLeft2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingLeft2, -0.13962634F, 2.8684487F, -0.4537856F);
        this.TentacleAttack31 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack31.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack31.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack31, 0.8196066F, 0.0F, 0.0F);
        // The mirror flag is set before func_78790_a because ModelRenderer reads it when the box
        // is built. Setting it after the box call would leave that box's texture unflipped.
        this.leftleg = new MowzieModelRenderer(this, 0, 33);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(2.0F, 10.9F, 1.5F);
        this.leftleg.func_78790_a(-1.4F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
        this.setRotateAngle(leftleg, -0.18203785F, -0.13665928F, -0.034906585F);
        this.Teeth24 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth24.func_78790_a(2.56F, -5.35F, -0.95F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth24, 0.17453292F, 0.5934119F, 0.31415927F);
        this.Eye17 = new MowzieModelRenderer(this, 0, 68);
        this.Eye17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye17.func_78790_a(3.1F, -5.65F, -3.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye17, 0.0F, 0.0F, -0.29670596F);
        this.Teeth20 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth20.func_78790_a(-4.42F, -2.0F, -0.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth20, 0.4886922F, -0.7853982F, -0.2443461F);
        this.Teeth5 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth5.func_78790_a(2.0F, -3.18F, -4.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth5, -0.4886922F, 0.6981317F, -0.36721727F);
        this.TentacleAttack30 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack30.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack30.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack30, 0.5462881F, 0.0F, 0.0F);
        this.WingRight22 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingRight22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight22, 0.0F, 0.0F, -0.18203785F);
        this.Eye7 = new MowzieModelRenderer(this, 2, 66);
        this.Eye7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye7.func_78790_a(-3.95F, -7.48F, -2.8F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Eye7, 0.17453292F, 0.06981317F, 0.0F);
        this.LeftBlade3 = new MowzieModelRenderer(this, 135, 78);
        this.LeftBlade3.func_78793_a(-0.4F, 9.5F, -1.1F);
        this.LeftBlade3.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(LeftBlade3, -0.8651597F, 0.0F, 0.0F);
        this.Claw4 = new MowzieModelRenderer(this, 20, 65);
        this.Claw4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw4.func_78790_a(-1.0F, 7.6F, 1.9F, 2, 2, 1, 0.0F);
        this.TentacleAttack33 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack33.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack33.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack33, 0.31869712F, 0.0F, 0.0F);
        this.WingRight17 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingRight17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight17, 0.0F, 0.0F, -0.18203785F);
        // Chin plate, 8x1x3, tilted 5 degrees on x. It is the parent of twelve teeth and of Fix1
        // and Fix2, so changing its angle moves all of them together.
        this.HeadChin = new MowzieModelRenderer(this, 90, 52);
        this.HeadChin.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadChin.func_78790_a(-4.0F, -1.0F, -3.8F, 8, 1, 3, 0.0F);
        this.setRotateAngle(HeadChin, 0.08726646F, 0.0F, 0.0F);
        // The four arm tentacle boxes stack down the forearm: TentacleArm1 from y 3 to 14,
        // TentacleArm2 from 8.3 to 19.3, TentacleArm3 from 15.1 to 25.1, and TentacleArm4, pivoted
        // 6.8 lower, from 13.2 to 25.2 below that pivot.
        this.TentacleArm3 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm3.func_78790_a(0.2F, 15.1F, -1.0F, 1, 10, 2, 0.0F);
        this.WingLeft10 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft10, 0.0F, 0.045553092F, 0.5462881F);
        this.TentacleAttack23 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack23.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack23.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack23, 0.5462881F, 0.0F, 0.0F);
        this.TentacleArm2 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm2.func_78790_a(-0.3F, 8.3F, -1.5F, 2, 11, 3, 0.0F);
        this.Teeth2 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth2.func_78790_a(-1.32F, -5.0F, -2.4F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth2, 0.4886922F, -0.7853982F, -0.31415927F);
        this.TentacleAttack17 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack17.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack17.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack17, 0.8196066F, 0.0F, 0.0F);
        this.Muscle3_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3_1.func_78790_a(1.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
        this.WingLeft9 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft9.func_78793_a(-54.6F, 10.8F, 0.0F);
        this.WingLeft9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
        this.setRotateAngle(WingLeft9, 0.0F, 0.0F, 0.13665928F);
        this.TentacleAttack37 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack37.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack37.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack37, 0.5462881F, 0.0F, 0.0F);
        this.TentacleAttack42 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack42.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack42.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack42, 0.13665928F, 0.0F, 0.0F);
        this.Eye11 = new MowzieModelRenderer(this, 0, 68);
        this.Eye11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye11.func_78790_a(-4.08F, -7.09F, 0.76F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye11, 0.17453292F, -0.2617994F, 0.0F);
        this.RightBlade2 = new MowzieModelRenderer(this, 135, 82);
        this.RightBlade2.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade2.func_78790_a(-1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F);
        this.Eye16 = new MowzieModelRenderer(this, 0, 68);
        this.Eye16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye16.func_78790_a(2.3F, -5.97F, -3.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye16, 0.0F, 0.0F, -0.17453292F);
        this.Eye10 = new MowzieModelRenderer(this, 0, 68);
        this.Eye10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye10.func_78790_a(-4.18F, -5.79F, -3.54F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye10, -0.5235988F, -0.2617994F, 0.0F);
        this.WingLeft21 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft21.func_78793_a(-23.1F, 10.8F, -0.6F);
        this.WingLeft21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft21, 0.0F, 0.0F, -0.63739425F);
        // Root of the third chain: the same box as TentacleAttack1, but pivoted 3.1 units lower at
        // y 3.7 and turned -88.7 degrees on z, so it points almost straight sideways.
        this.TentacleAttack15 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack15.func_78793_a(-3.1F, 3.7F, 2.9F);
        this.TentacleAttack15.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack15, -0.4098033F, 0.0F, -1.548107F);
        this.TentacleAttack11 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack11.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack11.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack11, 0.3642502F, 0.0F, 0.0F);
        this.WingLeft22 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingLeft22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft22, 0.0F, 0.0F, -0.18203785F);
        this.WingRight35 = new MowzieModelRenderer(this, 114, 0);
        this.WingRight35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingRight35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
        this.setRotateAngle(WingRight35, 0.0F, 0.0F, 0.091106184F);
        // This tentacle's pivot is at y 6.8, while the other three pivot at 0. Any field_82908_p
        // offset that renderRightArm applies to it is therefore added on top of this lower
        // position.
        this.TentacleArm4 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm4.func_78793_a(0.0F, 6.8F, 0.0F);
        this.TentacleArm4.func_78790_a(0.21F, 13.2F, -0.5F, 1, 12, 1, 0.0F);
        // Left upper arm: pivot at x +5 and box from x 0.5 to 4.5, the mirror of RightArm's pivot
        // at -5 and box from -4.5 to -0.5. Its z angle is -6.5 degrees against RightArm's +6.5.
        this.LeftArm = new MowzieModelRenderer(this, 62, 45);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(5.0F, -1.5F, 0.0F);
        this.LeftArm.func_78790_a(0.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
        this.setRotateAngle(LeftArm, -0.05235988F, -0.0F, -0.1134464F);
        this.TentacleAttack25 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack25.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack25.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack25, 0.3642502F, 0.0F, 0.0F);
        this.WingRight21 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight21.func_78793_a(-23.1F, 10.8F, -0.6F);
        this.WingRight21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
        this.setRotateAngle(WingRight21, 0.0F, 0.0F, -0.63739425F);
        this.Teeth15 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth15.func_78790_a(-2.98F, -5.2F, -0.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth15, 0.4886922F, -0.7853982F, -0.4537856F);
        this.Muscle3 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-4.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
        this.Tongue3 = new MowzieModelRenderer(this, 43, 82);
        this.Tongue3.func_78793_a(-0.3F, -0.1F, -2.3F);
        this.Tongue3.func_78790_a(-1.0F, -0.5F, -2.9F, 2, 1, 3, 0.0F);
        this.setRotateAngle(Tongue3, 0.80861104F, -0.27436575F, -0.17907079F);
        this.Muscle1_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1_1.func_78790_a(4.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
        this.RightBlade1 = new MowzieModelRenderer(this, 135, 82);
        this.RightBlade1.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, 0.0F);
        this.TentacleAttack19 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack19.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack19.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack19, 0.31869712F, 0.0F, 0.0F);
        // Right forearm, pivoted 8 units below RightArm's pivot and bent -18 degrees on x. Because
        // every hand part hangs from it, this bend also tilts the claws, blades and arm tentacles.
        this.Rightarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        this.Rightarm2.func_78790_a(-1.01F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Rightarm2, -0.31415927F, 0.0F, 0.0F);
        this.Eye23 = new MowzieModelRenderer(this, 0, 68);
        this.Eye23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye23.func_78790_a(3.08F, -7.09F, 0.76F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye23, 0.17453292F, 0.2617994F, 0.0F);
        this.WingLeft36 = new MowzieModelRenderer(this, 115, 23);
        this.WingLeft36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingLeft36.func_78790_a(-6.1F, -3.3F, 0.03F, 19, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft36, 0.0F, 0.0F, -0.27314404F);
        this.WingLeft13 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft13, 0.0F, 0.045553092F, -0.27314404F);
        this.RightBlade3 = new MowzieModelRenderer(this, 135, 78);
        this.RightBlade3.func_78793_a(1.5F, 9.5F, -1.1F);
        this.RightBlade3.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(RightBlade3, -0.8651597F, 0.0F, 0.0F);
        this.Muscle2 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-4.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
        this.WingRight11 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingRight11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight11, 0.0F, 0.045553092F, 0.27314404F);
        this.Eye4 = new MowzieModelRenderer(this, 0, 68);
        // Eye4 is one of the few head parts built with the mirror flag, which flips how its
        // texture is mapped.
        this.Eye4.field_78809_i = true;
        this.Eye4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye4.func_78790_a(-4.3F, -5.97F, -3.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye4, 0.0F, 0.0F, 0.17453292F);
        // Left wing anchor. It has no angles of its own, so WingLeft2's rotation alone decides
        // which way the left wing faces.
        this.WingLeft1 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft1.func_78793_a(2.5F, -2.0F, 3.1F);
        this.WingLeft1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.WingRight13 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight13, 0.0F, 0.045553092F, -0.27314404F);
        this.TentacleAttack20 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack20.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack20.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack20, 0.18203785F, 0.0F, 0.0F);
        this.Muscle4 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-1.5F, 0.5F, -2.5F, 1, 6, 4, 0.0F);
        this.Eye15 = new MowzieModelRenderer(this, 0, 68);
        this.Eye15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye15.func_78790_a(-0.2F, -7.08F, -2.37F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye15, 0.2268928F, -0.08726646F, 0.17453292F);
        this.Muscle5 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(-4.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
        this.WingRight25 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingRight25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight25, 0.0F, 0.0F, 0.63739425F);
        this.WingLeft33 = new MowzieModelRenderer(this, 55, 2);
        this.WingLeft33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingLeft33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft33, 0.0F, 0.0F, 0.4098033F);
        this.HeadBelow2 = new MowzieModelRenderer(this, 70, 36);
        this.HeadBelow2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadBelow2.func_78790_a(-3.02F, -4.6F, -3.58F, 7, 1, 2, 0.0F);
        this.TentacleAttack35 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack35.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack35.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack35, 0.13665928F, 0.0F, 0.0F);
        // Left forearm, mirrored, pivoted at x +3.5 against Rightarm2's -3.5, with the same -18
        // degree bend on x.
        this.Leftarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Leftarm2.field_78809_i = true;
        this.Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        this.Leftarm2.func_78790_a(-2.99F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Leftarm2, -0.31415927F, 0.0F, 0.0F);
        this.Teeth8 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth8.func_78790_a(4.4F, -2.85F, -2.69F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth8, -0.4886922F, 0.4886922F, -0.31415927F);
        this.WingRight20 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingRight20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
        this.setRotateAngle(WingRight20, 0.0F, 0.0F, 1.0927507F);
        this.Headdown = new MowzieModelRenderer(this, 71, 19);
        this.Headdown.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Headdown.func_78790_a(-4.0F, -4.0F, -1.7F, 8, 4, 6, 0.0F);
        this.WingLeft11 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingLeft11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft11, 0.0F, 0.045553092F, 0.27314404F);
        this.Teeth12 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth12.func_78790_a(2.85F, -1.75F, -1.7F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth12, -0.4886922F, 0.7853982F, -0.29670596F);
        this.Teeth23 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth23.func_78790_a(1.58F, -1.55F, -3.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth23, -0.31415927F, -0.43633232F, -0.08726646F);
        this.Claw5 = new MowzieModelRenderer(this, 20, 65);
        this.Claw5.field_78809_i = true;
        this.Claw5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw5.func_78790_a(1.0F, 7.6F, -1.4F, 2, 2, 1, 0.0F);
        this.Body3 = new MowzieModelRenderer(this, 0, 52);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-4.5F, 7.1F, -2.5F, 9, 4, 6, 0.0F);
        this.setRotateAngle(Body3, 0.02094395F, 0.0F, 0.0F);
        this.WingLeft18 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingLeft18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft18, 0.0F, 0.0F, 0.5009095F);
        this.Teeth10 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth10.func_78790_a(1.45F, -1.7F, -3.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth10, -0.4886922F, 0.7853982F, -0.38397244F);
        // Root of the fifth chain: lowest on the base at y 7.6 and turned -130.4 degrees on z, so
        // it points down and out. TentacleAttack36 uses +130.4 degrees at x +3.1.
        this.TentacleAttack29 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack29.func_78793_a(-3.1F, 7.6F, 2.9F);
        this.TentacleAttack29.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack29, -0.4098033F, 0.0F, -2.276433F);
        this.Teeth9 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth9.func_78790_a(-0.0F, -5.35F, -3.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth9, 0.4886922F, -0.7853982F, -0.2443461F);
        this.Eye22 = new MowzieModelRenderer(this, 0, 68);
        this.Eye22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye22.func_78790_a(3.18F, -5.79F, -3.54F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye22, -0.5235988F, 0.2617994F, 0.0F);
        this.Teeth22 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth22.func_78790_a(1.28F, -1.15F, -4.4F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth22, -0.31415927F, -0.43633232F, -0.08726646F);
        this.Claw2 = new MowzieModelRenderer(this, 20, 65);
        this.Claw2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw2.func_78790_a(-1.0F, 7.6F, -1.1F, 2, 2, 1, 0.0F);
        this.Claw4_1 = new MowzieModelRenderer(this, 20, 65);
        this.Claw4_1.field_78809_i = true;
        this.Claw4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw4_1.func_78790_a(-1.0F, 7.6F, 1.9F, 2, 2, 1, 0.0F);
        this.TentacleAttack34 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack34.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack34.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack34, 0.18203785F, 0.0F, 0.0F);
        this.WingRight23 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingRight23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingRight23, 0.0F, 0.0F, 0.22759093F);
        this.Teeth7 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth7.func_78790_a(-0.45F, -5.2F, -3.1F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth7, 0.4886922F, -0.7853982F, -0.2443461F);
        this.Teeth21 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth21.func_78790_a(-2.36F, -1.55F, -4.33F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth21, -0.22916172F, 0.43633232F, 0.08726646F);
        this.TentacleAttack28 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack28.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack28.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack28, 0.13665928F, 0.0F, 0.0F);
        this.WingRight15 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingRight15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(WingRight15, 0.0F, 0.045553092F, -0.8196066F);
        this.Crotch = new MowzieModelRenderer(this, 16, 52);
        this.Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        this.Eye14 = new MowzieModelRenderer(this, 0, 68);
        this.Eye14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye14.func_78790_a(2.1F, -4.96F, -4.55F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Eye14, -0.17453292F, 0.0F, -0.19198622F);
        this.WingRight6 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight6, 0.0F, 0.045553092F, 1.3658947F);
        this.LeftBlade1 = new MowzieModelRenderer(this, 135, 82);
        this.LeftBlade1.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, 0.0F);
        this.WingRight34 = new MowzieModelRenderer(this, 78, 0);
        this.WingRight34.func_78793_a(-46.8F, 5.1F, 0.0F);
        this.WingRight34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
        this.setRotateAngle(WingRight34, 0.0F, 0.0F, 0.18203785F);
        this.WingRight5 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingRight5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight5, 0.0F, 0.045553092F, 0.7740535F);
        this.TentacleAttack7 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack7.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack7.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack7, 0.13665928F, 0.0F, 0.0F);
        // Thickest arm tentacle piece, 3x11x4. Its box starts at z -2.01, a hair in front of the
        // others, so its front face does not lie in the same plane as theirs.
        this.TentacleArm1 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleArm1.func_78790_a(-0.8F, 3.0F, -2.01F, 3, 11, 4, 0.0F);
        // Right-side root of the first pair, pivoted at x +3.1 with z +33.9 degrees, the mirror of
        // TentacleAttack1.
        this.TentacleAttack8 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack8.func_78793_a(3.1F, 0.6F, 2.9F);
        this.TentacleAttack8.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack8, -0.4098033F, 0.0F, 0.59184116F);
        this.WingLeft3 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingLeft3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingLeft3, 0.0F, 0.0F, 0.091106184F);
        this.Eye12 = new MowzieModelRenderer(this, 0, 68);
        this.Eye12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye12.func_78790_a(-4.1F, -7.79F, 0.76F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye12, 0.17453292F, -0.2617994F, 0.0F);
        this.Teeth18 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth18.func_78790_a(0.48F, -1.75F, -4.4F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth18, -0.4886922F, 0.7853982F, -0.38397244F);
        this.LegMuscle1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1.func_78790_a(-3.0F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
        this.WingLeft26 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingLeft26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft26, 0.0F, 0.0F, -0.13665928F);
        this.Eye19 = new MowzieModelRenderer(this, 0, 68);
        this.Eye19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye19.func_78790_a(3.18F, -5.85F, -4.75F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Eye19, -0.17453292F, 0.0F, 0.0F);
        // Torso box, 11x6x7, centred on the origin. It has no angles, so its child plates and the
        // wing anchors carry their own.
        this.body = new MowzieModelRenderer(this, 37, 69);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-5.5F, -3.5F, -3.0F, 11, 6, 7, 0.0F);
        this.TentacleAttack2 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack2.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack2.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack2, 0.5462881F, 0.0F, 0.0F);
        this.Eye24 = new MowzieModelRenderer(this, 0, 68);
        this.Eye24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye24.func_78790_a(3.1F, -7.79F, 0.76F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye24, 0.17453292F, 0.2617994F, 0.0F);
        this.WingLeft19 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingLeft19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft19, 0.0F, 0.0F, 0.7285004F);
        this.Teeth16 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth16.func_78790_a(-3.68F, -5.0F, 0.4F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth16, 0.4886922F, -0.7853982F, -0.34906584F);
        // Right wing anchor. As with WingLeft1, it carries no angles of its own and exists to hold
        // WingRight2 at body's upper back.
        this.WingRight1 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight1.func_78793_a(-2.5F, -2.0F, 3.1F);
        this.WingRight1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.WingRight32 = new MowzieModelRenderer(this, 39, 11);
        this.WingRight32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingRight32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
        this.setRotateAngle(WingRight32, 0.0F, 0.0F, 0.091106184F);
        this.Teeth17 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth17.func_78790_a(1.08F, -1.65F, -3.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth17, -0.4886922F, 0.7853982F, -0.38397244F);
        // Head is raised 3 units; its 8x4x8 box spans y -8 to -4 below that pivot. The face parts
        // use zero pivots, so their box corners are given directly in Head's space.
        this.Head = new MowzieModelRenderer(this, 80, 39);
        this.Head.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -3.7F, 8, 4, 8, 0.0F);
        this.Eye13 = new MowzieModelRenderer(this, 0, 68);
        this.Eye13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye13.func_78790_a(0.05F, -6.75F, -4.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Eye13, -0.05235988F, -0.2617994F, -0.034906585F);
        this.Eye26 = new MowzieModelRenderer(this, 0, 66);
        this.Eye26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye26.func_78790_a(2.96F, -7.85F, -1.4F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Eye26, 0.34906584F, -0.06981317F, 0.0F);
        this.WingLeft30 = new MowzieModelRenderer(this, 4, 21);
        this.WingLeft30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingLeft30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
        this.setRotateAngle(WingLeft30, 0.0F, 0.0F, -0.27314404F);
        this.TentacleAttack4 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack4.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack4.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack4, 0.3642502F, 0.0F, 0.0F);
        this.Claw3_1 = new MowzieModelRenderer(this, 20, 65);
        this.Claw3_1.field_78809_i = true;
        this.Claw3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw3_1.func_78790_a(-1.0F, 7.6F, 0.1F, 2, 2, 1, 0.0F);
        this.WingLeft14 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingLeft14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(WingLeft14, 0.0F, 0.045553092F, -0.5009095F);
        this.WingRight27 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingRight27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
        this.setRotateAngle(WingRight27, 0.0F, 0.0F, 0.27314404F);
        this.TentacleAttack12 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack12.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack12.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack12, 0.31869712F, 0.0F, 0.0F);
        this.TentacleAttack18 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack18.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack18.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack18, 0.3642502F, 0.0F, 0.0F);
        this.Tongue4 = new MowzieModelRenderer(this, 43, 82);
        this.Tongue4.func_78793_a(0.0F, 0.0F, -2.5F);
        this.Tongue4.func_78790_a(-0.5F, -0.5F, -3.9F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Tongue4, -0.85800385F, -0.46670103F, 0.0F);
        this.Eye3 = new MowzieModelRenderer(this, 0, 68);
        this.Eye3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye3.func_78790_a(-0.8F, -7.08F, -2.37F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye3, 0.2268928F, 0.08726646F, -0.17453292F);
        this.TentacleAttack5 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack5.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack5.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack5, 0.31869712F, 0.0F, 0.0F);
        this.WingLeft24 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingLeft24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft24, 0.0F, 0.0F, 0.18203785F);
        this.Eye8 = new MowzieModelRenderer(this, 0, 68);
        this.Eye8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye8.func_78790_a(-5.1F, -5.65F, -3.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye8, 0.0F, 0.0F, 0.29670596F);
        this.WingLeft23 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingLeft23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft23, 0.0F, 0.0F, 0.22759093F);
        // Right leg pivot at (-2, 10.9, 1.5); the box spans x -2.6 to 1.4, which is -4.6 to -0.6
        // in body space. leftleg uses +2 and -1.4 to 2.6, giving the mirrored 0.6 to 4.6.
        this.rightleg = new MowzieModelRenderer(this, 0, 33);
        this.rightleg.func_78793_a(-2.0F, 10.9F, 1.5F);
        this.rightleg.func_78790_a(-2.6F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
        this.setRotateAngle(rightleg, -0.18203785F, 0.13665928F, 0.034906585F);
        this.WingRight33 = new MowzieModelRenderer(this, 55, 2);
        this.WingRight33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingRight33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
        this.setRotateAngle(WingRight33, 0.0F, 0.0F, 0.4098033F);
        // Fix1 is mirrored and Fix2 is not. Both use texture offset (108, 18) and a 25 degree tilt
        // on x.
        this.Fix1 = new MowzieModelRenderer(this, 108, 18);
        this.Fix1.field_78809_i = true;
        this.Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix1.func_78790_a(3.03F, -2.15F, -2.4F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Fix1, 0.43633232F, 0.0F, 0.0F);
        // Flat blade, 1 unit wide, 13 high and 27 deep, centred on z from -13 to 14. RightBlade5
        // uses the same box, so the pair depends only on their forearms for placement.
        this.LeftBlade5 = new MowzieModelRenderer(this, 120, 60);
        this.LeftBlade5.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade5.func_78790_a(0.0F, 3.0F, -13.0F, 1, 13, 27, 0.0F);
        this.WingRight31 = new MowzieModelRenderer(this, 22, 21);
        this.WingRight31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingRight31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
        this.setRotateAngle(WingRight31, 0.0F, 0.0F, 0.4098033F);
        this.Claw1_1 = new MowzieModelRenderer(this, 20, 65);
        this.Claw1_1.field_78809_i = true;
        this.Claw1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw1_1.func_78790_a(-1.0F, 7.6F, -2.9F, 2, 2, 1, 0.0F);
        this.TentacleAttack38 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack38.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack38.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack38, 0.8196066F, 0.0F, 0.0F);
        this.Teeth6 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth6.func_78790_a(3.23F, -3.12F, -3.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth6, -0.4886922F, 0.6562438F, -0.31415927F);
        this.Muscle1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-5.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
        // Lower left leg pivots 6 units below leftleg's pivot, the height of leftleg's box. The
        // knee joint therefore sits at the bottom of the upper leg.
        this.leftleg2 = new MowzieModelRenderer(this, 0, 39);
        this.leftleg2.field_78809_i = true;
        this.leftleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.leftleg2.func_78790_a(-1.39F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
        this.setRotateAngle(leftleg2, 0.22759093F, 0.0F, 0.0F);
        this.LeftBlade2 = new MowzieModelRenderer(this, 135, 82);
        this.LeftBlade2.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade2.func_78790_a(-1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F);
        this.WingLeft25 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingLeft25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft25, 0.0F, 0.0F, 0.63739425F);
        this.Eye5 = new MowzieModelRenderer(this, 0, 68);
        this.Eye5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye5.func_78790_a(-4.75F, -5.97F, -4.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye5, 0.0F, 0.08726646F, 0.17453292F);
        this.Muscle4_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4_1.func_78790_a(0.5F, 0.5F, -2.5F, 1, 6, 4, 0.0F);
        this.TentacleAttack3 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack3.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack3.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack3, 0.8196066F, 0.0F, 0.0F);
        this.WingLeft35 = new MowzieModelRenderer(this, 114, 0);
        this.WingLeft35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingLeft35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
        this.setRotateAngle(WingLeft35, 0.0F, 0.0F, 0.091106184F);
        this.Teeth19 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth19.func_78790_a(0.08F, -1.75F, -4.7F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth19, -0.4886922F, 0.7853982F, -0.38397244F);
        this.WingLeft29 = new MowzieModelRenderer(this, 4, 12);
        this.WingLeft29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingLeft29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft29, 0.0F, 0.0F, -0.27314404F);
        this.TentacleAttack22 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack22.func_78793_a(3.1F, 3.7F, 2.9F);
        this.TentacleAttack22.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack22, -0.4098033F, 0.0F, 1.548107F);
        this.WingLeft27 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingLeft27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft27, 0.0F, 0.0F, 0.27314404F);
        this.WingRight36 = new MowzieModelRenderer(this, 115, 23);
        this.WingRight36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingRight36.func_78790_a(-6.1F, -3.3F, -0.03F, 19, 11, 1, 0.0F);
        this.setRotateAngle(WingRight36, 0.0F, 0.0F, -0.27314404F);
        this.TentacleAttack16 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack16.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack16.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack16, 0.5462881F, 0.0F, 0.0F);
        this.WingRight7 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingRight7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight7, 0.0F, 0.045553092F, 0.95609134F);
        this.Teeth13 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth13.func_78790_a(3.75F, -1.8F, -0.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth13, -0.4886922F, 0.7853982F, -0.29670596F);
        this.LegMuscle2_1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2_1.func_78790_a(2.0F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
        this.Teeth27 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth27.func_78790_a(-0.7F, -2.78F, -5.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth27, -0.4886922F, 0.7853982F, -0.17453292F);
        this.TentacleAttack6 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack6.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack6.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack6, 0.18203785F, 0.0F, 0.0F);
        this.Teeth11 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth11.func_78790_a(2.28F, -1.75F, -2.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth11, -0.4886922F, 0.7853982F, -0.20943952F);
        this.TentacleAttack14 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack14.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack14.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack14, 0.13665928F, 0.0F, 0.0F);
        this.HeadBelow = new MowzieModelRenderer(this, 70, 36);
        this.HeadBelow.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadBelow.func_78790_a(-3.98F, -4.6F, -3.58F, 1, 1, 2, 0.0F);
        this.Claw2_1 = new MowzieModelRenderer(this, 20, 65);
        this.Claw2_1.field_78809_i = true;
        this.Claw2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw2_1.func_78790_a(-1.0F, 7.6F, -1.1F, 2, 2, 1, 0.0F);
        this.WingRight26 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingRight26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingRight26, 0.0F, 0.0F, -0.13665928F);
        this.Teeth1 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth1.func_78790_a(-2.66F, -4.9F, -0.9F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Teeth1, 0.4886922F, -0.7853982F, -0.31415927F);
        this.WingRight12 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingRight12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
        this.setRotateAngle(WingRight12, 0.0F, 0.0F, -0.045553092F);
        this.WingRight3 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingRight3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingRight3, 0.0F, 0.0F, 0.091106184F);
        this.Teeth25 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth25.func_78790_a(-1.57F, -3.55F, -4.63F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth25, -0.29670596F, 0.2617994F, -0.31415927F);
        this.TentacleAttack24 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack24.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack24.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack24, 0.8196066F, 0.0F, 0.0F);
        this.WingLeft15 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingLeft15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft15, 0.0F, 0.045553092F, -0.8196066F);
        this.WingLeft20 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingLeft20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft20, 0.0F, 0.0F, 1.0927507F);
        this.LegMuscle2 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2.func_78790_a(-3.0F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
        // Tentacle base: a 1x1x1 box at the origin, without angles, that only groups the six chain
        // roots.
        this.TentacleAttackBase = new MowzieModelRenderer(this, 0, 0);
        this.TentacleAttackBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TentacleAttackBase.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.WingRight8 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingRight8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
        this.setRotateAngle(WingRight8, 0.0F, 0.0F, 0.5009095F);
        // Right upper arm, pivoted at (-5, -1.5, 0) and tilted -3 degrees on x and +6.5 on z.
        this.RightArm = new MowzieModelRenderer(this, 62, 45);
        this.RightArm.func_78793_a(-5.0F, -1.5F, 0.0F);
        this.RightArm.func_78790_a(-4.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
        this.setRotateAngle(RightArm, -0.05235988F, 0.0F, 0.1134464F);
        this.Headbg = new MowzieModelRenderer(this, 0, 75);
        this.Headbg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Headbg.func_78790_a(-3.5F, -3.6F, -3.5F, 7, 3, 2, 0.0F);
        this.Eye1 = new MowzieModelRenderer(this, 0, 68);
        this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye1.func_78790_a(-1.05F, -6.75F, -4.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Eye1, -0.05235988F, 0.2617994F, 0.034906585F);
        this.WingLeft17 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingLeft17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft17, 0.0F, 0.0F, -0.18203785F);
        this.TentacleAttack39 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack39.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack39.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack39, 0.3642502F, 0.0F, 0.0F);
        this.Teeth14 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth14.func_78790_a(-0.82F, -2.5F, -4.15F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth14, 0.4886922F, -0.7853982F, -0.2443461F);
        this.WingLeft6 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft6, 0.0F, 0.045553092F, 1.3658947F);
        this.Body2 = new MowzieModelRenderer(this, 9, 76);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-5.0F, 2.3F, -3.0F, 10, 5, 6, 0.0F);
        this.setRotateAngle(Body2, 0.06981317F, -0.0F, 0.0F);
        this.Teeth28 = new MowzieModelRenderer(this, 0, 68);
        this.Teeth28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth28.func_78790_a(-0.85F, -2.78F, -5.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Teeth28, -0.5235988F, -0.7853982F, 0.2617994F);
        this.Eye2 = new MowzieModelRenderer(this, 0, 68);
        this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye2.func_78790_a(-5.1F, -4.96F, -4.55F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Eye2, -0.17453292F, 0.0F, 0.19198622F);
        this.WingLeft28 = new MowzieModelRenderer(this, 4, 4);
        this.WingLeft28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingLeft28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
        this.setRotateAngle(WingLeft28, 0.0F, 0.0F, -0.59184116F);
        this.WingLeft31 = new MowzieModelRenderer(this, 22, 21);
        this.WingLeft31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingLeft31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft31, 0.0F, 0.0F, 0.4098033F);
        this.TentacleAttack10 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack10.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack10.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack10, 0.8196066F, 0.0F, 0.0F);
        this.WingLeft5 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingLeft5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft5, 0.0F, 0.045553092F, 0.7740535F);
        this.Claw3 = new MowzieModelRenderer(this, 20, 65);
        this.Claw3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw3.func_78790_a(-1.0F, 7.6F, 0.1F, 2, 2, 1, 0.0F);
        // Fix2 mirrors Fix1 across x: its box spans -4.03 to -3.03 against Fix1's 3.03 to 4.03.
        this.Fix2 = new MowzieModelRenderer(this, 108, 18);
        this.Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix2.func_78790_a(-4.03F, -2.15F, -2.4F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Fix2, 0.43633232F, 0.0F, 0.0F);
        this.Eye21 = new MowzieModelRenderer(this, 4, 68);
        this.Eye21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye21.func_78790_a(3.15F, -6.5F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye21, 0.17453292F, 0.0F, 0.0F);
        this.TentacleAttack36 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack36.func_78793_a(3.1F, 7.6F, 2.9F);
        this.TentacleAttack36.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack36, -0.4098033F, 0.0F, 2.276433F);
        // Right wing hub at the anchor's pivot, angled 8, 15 and 26 degrees. Every right-wing
        // strut and panel is attached to it, so these three angles place the whole wing.
        this.WingRight2 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingRight2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingRight2, 0.13962634F, 0.2617994F, 0.4537856F);
        this.WingRight29 = new MowzieModelRenderer(this, 4, 12);
        this.WingRight29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingRight29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
        this.setRotateAngle(WingRight29, 0.0F, 0.0F, -0.27314404F);
        this.TentacleAttack32 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack32.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack32.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack32, 0.3642502F, 0.0F, 0.0F);
        this.Eye6 = new MowzieModelRenderer(this, 0, 68);
        this.Eye6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye6.func_78790_a(-4.18F, -5.85F, -4.75F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Eye6, -0.17453292F, 0.0F, 0.0F);
        // Right blade panel, the same 1x13x27 box as LeftBlade5 but pivoted at x +0.9 against
        // -0.9.
        this.RightBlade5 = new MowzieModelRenderer(this, 120, 60);
        this.RightBlade5.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade5.func_78790_a(0.0F, 3.0F, -13.0F, 1, 13, 27, 0.0F);
        this.Eye9 = new MowzieModelRenderer(this, 4, 68);
        this.Eye9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye9.func_78790_a(-4.15F, -6.5F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eye9, 0.17453292F, 0.0F, 0.0F);
        this.TentacleAttack26 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack26.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack26.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack26, 0.31869712F, 0.0F, 0.0F);
        this.WingLeft34 = new MowzieModelRenderer(this, 78, 0);
        this.WingLeft34.func_78793_a(-46.8F, 5.1F, 0.0F);
        this.WingLeft34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
        this.setRotateAngle(WingLeft34, 0.0F, 0.0F, 0.18203785F);
        // Lower right leg, pivoted 6 below rightleg with a 13 degree knee bend. Its box starts at
        // x -2.61, against -2.6 for rightleg.
        this.rightleg2 = new MowzieModelRenderer(this, 0, 39);
        this.rightleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        this.rightleg2.func_78790_a(-2.61F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
        this.setRotateAngle(rightleg2, 0.22759093F, 0.0F, 0.0F);
        this.Claw1 = new MowzieModelRenderer(this, 20, 65);
        this.Claw1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw1.func_78790_a(-1.0F, 7.6F, -2.9F, 2, 2, 1, 0.0F);
        this.Eye18 = new MowzieModelRenderer(this, 2, 66);
        this.Eye18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye18.func_78790_a(2.95F, -7.48F, -2.8F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Eye18, 0.17453292F, -0.06981317F, 0.0F);
        this.WingLeft7 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingLeft7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft7, 0.0F, 0.045553092F, 0.95609134F);
        this.WingLeft8 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingLeft8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
        this.setRotateAngle(WingLeft8, 0.0F, 0.0F, 0.5009095F);
        this.WingLeft12 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingLeft12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
        this.setRotateAngle(WingLeft12, 0.0F, 0.0F, -0.045553092F);
        this.WingRight16 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingRight16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
        this.setRotateAngle(WingRight16, 0.0F, 0.0F, -0.27314404F);
        // Linking starts here, so every part must already exist. A child's pivot and angles are
        // taken relative to its parent from now on, so a child's numbers above are in its parent's
        // space, not the model's.
        this.TentacleAttack40.func_78792_a(this.TentacleAttack41);
        // Face parts all attach either to Head directly or to HeadChin, Tongue2 or Tongue3, all of
        // which sit under Head, so drawing Head alone draws the whole face.
        this.Head.func_78792_a(this.Tongue2);
        this.TentacleAttack8.func_78792_a(this.TentacleAttack9);
        this.WingLeft2.func_78792_a(this.WingLeft32);
        this.WingRight2.func_78792_a(this.WingRight19);
        this.Head.func_78792_a(this.Eye20);
        this.TentacleAttack20.func_78792_a(this.TentacleAttack21);
        this.WingRight2.func_78792_a(this.WingRight18);
        this.TentacleAttack12.func_78792_a(this.TentacleAttack13);
        this.WingRight2.func_78792_a(this.WingRight24);
        this.WingLeft2.func_78792_a(this.WingLeft4);
        this.Leftarm2.func_78792_a(this.Claw5_1);
        this.WingRight2.func_78792_a(this.WingRight30);
        // First of the six roots attached to the base; the others are 15, 29, 8, 22 and 36. The
        // remaining segments each attach to the segment numbered one less.
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack1);
        this.body.func_78792_a(this.Back);
        this.Head.func_78792_a(this.Teeth26);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        this.Leftarm2.func_78792_a(this.LeftBlade4);
        this.WingRight2.func_78792_a(this.WingRight9);
        this.TentacleAttack26.func_78792_a(this.TentacleAttack27);
        this.WingRight2.func_78792_a(this.WingRight10);
        this.Head.func_78792_a(this.Eye25);
        this.Head.func_78792_a(this.Teeth4);
        this.WingRight2.func_78792_a(this.WingRight28);
        this.WingRight2.func_78792_a(this.WingRight4);
        this.Rightarm2.func_78792_a(this.RightBlade4);
        this.WingRight2.func_78792_a(this.WingRight14);
        this.WingLeft2.func_78792_a(this.WingLeft16);
        this.TentacleAttack39.func_78792_a(this.TentacleAttack40);
        this.LeftArm.func_78792_a(this.Muscle5_1);
        this.leftleg.func_78792_a(this.LegMuscle1_1);
        this.body.func_78792_a(this.Back1000);
        this.Head.func_78792_a(this.Teeth3);
        // The left wing tree is body, then WingLeft1, then WingLeft2, then the numbered pieces.
        // The hub is attached to its anchor only here, after some pieces were already attached to
        // the hub; the order does not matter because links are made before anything is drawn.
        this.WingLeft1.func_78792_a(this.WingLeft2);
        this.TentacleAttack30.func_78792_a(this.TentacleAttack31);
        this.Head.func_78792_a(this.Teeth24);
        this.Head.func_78792_a(this.Eye17);
        this.HeadChin.func_78792_a(this.Teeth20);
        this.Head.func_78792_a(this.Teeth5);
        this.TentacleAttack29.func_78792_a(this.TentacleAttack30);
        this.WingRight2.func_78792_a(this.WingRight22);
        this.Head.func_78792_a(this.Eye7);
        this.Leftarm2.func_78792_a(this.LeftBlade3);
        this.Rightarm2.func_78792_a(this.Claw4);
        this.TentacleAttack32.func_78792_a(this.TentacleAttack33);
        this.WingRight2.func_78792_a(this.WingRight17);
        this.Head.func_78792_a(this.HeadChin);
        this.Rightarm2.func_78792_a(this.TentacleArm3);
        this.WingLeft2.func_78792_a(this.WingLeft10);
        this.TentacleAttack22.func_78792_a(this.TentacleAttack23);
        this.Rightarm2.func_78792_a(this.TentacleArm2);
        this.Head.func_78792_a(this.Teeth2);
        this.TentacleAttack16.func_78792_a(this.TentacleAttack17);
        this.LeftArm.func_78792_a(this.Muscle3_1);
        this.WingLeft2.func_78792_a(this.WingLeft9);
        this.TentacleAttack36.func_78792_a(this.TentacleAttack37);
        this.TentacleAttack41.func_78792_a(this.TentacleAttack42);
        this.Head.func_78792_a(this.Eye11);
        this.Rightarm2.func_78792_a(this.RightBlade2);
        this.Head.func_78792_a(this.Eye16);
        this.Head.func_78792_a(this.Eye10);
        this.WingLeft2.func_78792_a(this.WingLeft21);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack15);
        this.TentacleAttack10.func_78792_a(this.TentacleAttack11);
        this.WingLeft2.func_78792_a(this.WingLeft22);
        this.WingRight2.func_78792_a(this.WingRight35);
        this.Rightarm2.func_78792_a(this.TentacleArm4);
        this.TentacleAttack24.func_78792_a(this.TentacleAttack25);
        this.WingRight2.func_78792_a(this.WingRight21);
        this.Head.func_78792_a(this.Teeth15);
        this.RightArm.func_78792_a(this.Muscle3);
        this.Tongue2.func_78792_a(this.Tongue3);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.Rightarm2.func_78792_a(this.RightBlade1);
        this.TentacleAttack18.func_78792_a(this.TentacleAttack19);
        // The forearm joins the upper arm here, so Rightarm2's pivot at y 8 is measured from
        // RightArm's pivot and the hand turns whenever the upper arm does.
        this.RightArm.func_78792_a(this.Rightarm2);
        this.Head.func_78792_a(this.Eye23);
        this.WingLeft2.func_78792_a(this.WingLeft36);
        this.WingLeft2.func_78792_a(this.WingLeft13);
        this.Rightarm2.func_78792_a(this.RightBlade3);
        this.RightArm.func_78792_a(this.Muscle2);
        this.WingRight2.func_78792_a(this.WingRight11);
        this.Head.func_78792_a(this.Eye4);
        // Attaching the wing anchors to body means the wings follow body's transform, including
        // the 0.95 x-scale that renderModel applies while drawing body.
        this.body.func_78792_a(this.WingLeft1);
        this.WingRight2.func_78792_a(this.WingRight13);
        this.TentacleAttack19.func_78792_a(this.TentacleAttack20);
        this.Rightarm2.func_78792_a(this.Muscle4);
        this.Head.func_78792_a(this.Eye15);
        this.RightArm.func_78792_a(this.Muscle5);
        this.WingRight2.func_78792_a(this.WingRight25);
        this.WingLeft2.func_78792_a(this.WingLeft33);
        this.Head.func_78792_a(this.HeadBelow2);
        this.TentacleAttack34.func_78792_a(this.TentacleAttack35);
        // Leftarm2 joins LeftArm, so the left claws and blades follow the upper arm and the -50
        // degree turn that renderLeftArm applies in combat.
        this.LeftArm.func_78792_a(this.Leftarm2);
        this.Head.func_78792_a(this.Teeth8);
        this.WingRight2.func_78792_a(this.WingRight20);
        this.Head.func_78792_a(this.Headdown);
        this.WingLeft2.func_78792_a(this.WingLeft11);
        this.HeadChin.func_78792_a(this.Teeth12);
        this.HeadChin.func_78792_a(this.Teeth23);
        this.Rightarm2.func_78792_a(this.Claw5);
        this.body.func_78792_a(this.Body3);
        this.WingLeft2.func_78792_a(this.WingLeft18);
        this.HeadChin.func_78792_a(this.Teeth10);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack29);
        this.Head.func_78792_a(this.Teeth9);
        this.Head.func_78792_a(this.Eye22);
        this.HeadChin.func_78792_a(this.Teeth22);
        this.Rightarm2.func_78792_a(this.Claw2);
        this.Leftarm2.func_78792_a(this.Claw4_1);
        this.TentacleAttack33.func_78792_a(this.TentacleAttack34);
        this.WingRight2.func_78792_a(this.WingRight23);
        this.Head.func_78792_a(this.Teeth7);
        this.HeadChin.func_78792_a(this.Teeth21);
        this.TentacleAttack27.func_78792_a(this.TentacleAttack28);
        this.WingRight2.func_78792_a(this.WingRight15);
        this.body.func_78792_a(this.Crotch);
        this.Head.func_78792_a(this.Eye14);
        this.WingRight2.func_78792_a(this.WingRight6);
        this.Leftarm2.func_78792_a(this.LeftBlade1);
        this.WingRight2.func_78792_a(this.WingRight34);
        this.WingRight2.func_78792_a(this.WingRight5);
        this.TentacleAttack6.func_78792_a(this.TentacleAttack7);
        this.Rightarm2.func_78792_a(this.TentacleArm1);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack8);
        this.WingLeft2.func_78792_a(this.WingLeft3);
        this.Head.func_78792_a(this.Eye12);
        this.HeadChin.func_78792_a(this.Teeth18);
        this.rightleg.func_78792_a(this.LegMuscle1);
        this.WingLeft2.func_78792_a(this.WingLeft26);
        this.Head.func_78792_a(this.Eye19);
        // Chain links are made out of numeric order, for example 1 to 2 only here; what matters is
        // that each segment ends with exactly one parent.
        this.TentacleAttack1.func_78792_a(this.TentacleAttack2);
        this.Head.func_78792_a(this.Eye24);
        this.WingLeft2.func_78792_a(this.WingLeft19);
        this.Head.func_78792_a(this.Teeth16);
        this.body.func_78792_a(this.WingRight1);
        this.WingRight2.func_78792_a(this.WingRight32);
        this.HeadChin.func_78792_a(this.Teeth17);
        this.Head.func_78792_a(this.Eye13);
        this.Head.func_78792_a(this.Eye26);
        this.WingLeft2.func_78792_a(this.WingLeft30);
        this.TentacleAttack3.func_78792_a(this.TentacleAttack4);
        this.Leftarm2.func_78792_a(this.Claw3_1);
        this.WingLeft2.func_78792_a(this.WingLeft14);
        this.WingRight2.func_78792_a(this.WingRight27);
        this.TentacleAttack11.func_78792_a(this.TentacleAttack12);
        this.TentacleAttack17.func_78792_a(this.TentacleAttack18);
        this.Tongue3.func_78792_a(this.Tongue4);
        this.Head.func_78792_a(this.Eye3);
        this.TentacleAttack4.func_78792_a(this.TentacleAttack5);
        this.WingLeft2.func_78792_a(this.WingLeft24);
        this.Head.func_78792_a(this.Eye8);
        this.WingLeft2.func_78792_a(this.WingLeft23);
        this.WingRight2.func_78792_a(this.WingRight33);
        this.HeadChin.func_78792_a(this.Fix1);
        this.Leftarm2.func_78792_a(this.LeftBlade5);
        this.WingRight2.func_78792_a(this.WingRight31);
        this.Leftarm2.func_78792_a(this.Claw1_1);
        this.TentacleAttack37.func_78792_a(this.TentacleAttack38);
        this.Head.func_78792_a(this.Teeth6);
        this.RightArm.func_78792_a(this.Muscle1);
        this.leftleg.func_78792_a(this.leftleg2);
        this.Leftarm2.func_78792_a(this.LeftBlade2);
        this.WingLeft2.func_78792_a(this.WingLeft25);
        this.Head.func_78792_a(this.Eye5);
        this.Leftarm2.func_78792_a(this.Muscle4_1);
        this.TentacleAttack2.func_78792_a(this.TentacleAttack3);
        this.WingLeft2.func_78792_a(this.WingLeft35);
        this.HeadChin.func_78792_a(this.Teeth19);
        this.WingLeft2.func_78792_a(this.WingLeft29);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack22);
        this.WingLeft2.func_78792_a(this.WingLeft27);
        this.WingRight2.func_78792_a(this.WingRight36);
        this.TentacleAttack15.func_78792_a(this.TentacleAttack16);
        this.WingRight2.func_78792_a(this.WingRight7);
        this.HeadChin.func_78792_a(this.Teeth13);
        this.leftleg2.func_78792_a(this.LegMuscle2_1);
        this.Head.func_78792_a(this.Teeth27);
        this.TentacleAttack5.func_78792_a(this.TentacleAttack6);
        this.HeadChin.func_78792_a(this.Teeth11);
        this.TentacleAttack13.func_78792_a(this.TentacleAttack14);
        this.Head.func_78792_a(this.HeadBelow);
        this.Leftarm2.func_78792_a(this.Claw2_1);
        this.WingRight2.func_78792_a(this.WingRight26);
        this.Head.func_78792_a(this.Teeth1);
        this.WingRight2.func_78792_a(this.WingRight12);
        this.WingRight2.func_78792_a(this.WingRight3);
        this.Head.func_78792_a(this.Teeth25);
        this.TentacleAttack23.func_78792_a(this.TentacleAttack24);
        this.WingLeft2.func_78792_a(this.WingLeft15);
        this.WingLeft2.func_78792_a(this.WingLeft20);
        this.rightleg2.func_78792_a(this.LegMuscle2);
        this.WingRight2.func_78792_a(this.WingRight8);
        this.Head.func_78792_a(this.Headbg);
        this.Head.func_78792_a(this.Eye1);
        this.WingLeft2.func_78792_a(this.WingLeft17);
        this.TentacleAttack38.func_78792_a(this.TentacleAttack39);
        this.HeadChin.func_78792_a(this.Teeth14);
        this.WingLeft2.func_78792_a(this.WingLeft6);
        this.body.func_78792_a(this.Body2);
        this.Head.func_78792_a(this.Teeth28);
        this.Head.func_78792_a(this.Eye2);
        this.WingLeft2.func_78792_a(this.WingLeft28);
        this.WingLeft2.func_78792_a(this.WingLeft31);
        this.TentacleAttack9.func_78792_a(this.TentacleAttack10);
        this.WingLeft2.func_78792_a(this.WingLeft5);
        this.Rightarm2.func_78792_a(this.Claw3);
        this.HeadChin.func_78792_a(this.Fix2);
        this.Head.func_78792_a(this.Eye21);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack36);
        // Right wing anchor to hub, completing body, then WingRight1, then WingRight2, then pieces
        // 3 to 36.
        this.WingRight1.func_78792_a(this.WingRight2);
        this.WingRight2.func_78792_a(this.WingRight29);
        this.TentacleAttack31.func_78792_a(this.TentacleAttack32);
        this.Head.func_78792_a(this.Eye6);
        this.Rightarm2.func_78792_a(this.RightBlade5);
        this.Head.func_78792_a(this.Eye9);
        this.TentacleAttack25.func_78792_a(this.TentacleAttack26);
        this.WingLeft2.func_78792_a(this.WingLeft34);
        this.rightleg.func_78792_a(this.rightleg2);
        this.Rightarm2.func_78792_a(this.Claw1);
        this.Head.func_78792_a(this.Eye18);
        this.WingLeft2.func_78792_a(this.WingLeft7);
        this.WingLeft2.func_78792_a(this.WingLeft8);
        this.WingLeft2.func_78792_a(this.WingLeft12);
        this.WingRight2.func_78792_a(this.WingRight16);
        // Parts are listed in the same order as the field declarations, children included. The
        // list is inherited from MowzieModelBase and is filled before setInitPose runs.
        this.parts.add(this.body);
        this.parts.add(this.Head);
        this.parts.add(this.RightArm);
        this.parts.add(this.LeftArm);
        this.parts.add(this.rightleg);
        this.parts.add(this.leftleg);
        this.parts.add(this.TentacleAttackBase);
        this.parts.add(this.Body2);
        this.parts.add(this.Body3);
        this.parts.add(this.Back);
        this.parts.add(this.Crotch);
        this.parts.add(this.Back1000);
        this.parts.add(this.WingRight1);
        this.parts.add(this.WingLeft1);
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
        this.parts.add(this.Headdown);
        this.parts.add(this.HeadChin);
        this.parts.add(this.Headbg);
        this.parts.add(this.HeadBelow);
        this.parts.add(this.HeadBelow2);
        this.parts.add(this.Teeth1);
        this.parts.add(this.Teeth2);
        this.parts.add(this.Teeth3);
        this.parts.add(this.Teeth4);
        this.parts.add(this.Teeth5);
        this.parts.add(this.Teeth6);
        this.parts.add(this.Teeth7);
        this.parts.add(this.Teeth8);
        this.parts.add(this.Teeth9);
        this.parts.add(this.Teeth15);
        this.parts.add(this.Teeth16);
        this.parts.add(this.Eye1);
        this.parts.add(this.Eye2);
        this.parts.add(this.Eye3);
        this.parts.add(this.Eye4);
        this.parts.add(this.Eye5);
        this.parts.add(this.Eye6);
        this.parts.add(this.Eye7);
        this.parts.add(this.Eye8);
        this.parts.add(this.Eye9);
        this.parts.add(this.Eye10);
        this.parts.add(this.Eye11);
        this.parts.add(this.Eye12);
        this.parts.add(this.Teeth24);
        this.parts.add(this.Teeth25);
        this.parts.add(this.Teeth26);
        this.parts.add(this.Teeth27);
        this.parts.add(this.Teeth28);
        this.parts.add(this.Eye13);
        this.parts.add(this.Eye14);
        this.parts.add(this.Eye15);
        this.parts.add(this.Eye16);
        this.parts.add(this.Eye17);
        this.parts.add(this.Eye18);
        this.parts.add(this.Eye19);
        this.parts.add(this.Eye20);
        this.parts.add(this.Eye21);
        this.parts.add(this.Eye22);
        this.parts.add(this.Eye23);
        this.parts.add(this.Eye24);
        this.parts.add(this.Eye25);
        this.parts.add(this.Eye26);
        this.parts.add(this.Tongue2);
        this.parts.add(this.Fix1);
        this.parts.add(this.Fix2);
        this.parts.add(this.Teeth10);
        this.parts.add(this.Teeth11);
        this.parts.add(this.Teeth12);
        this.parts.add(this.Teeth13);
        this.parts.add(this.Teeth14);
        this.parts.add(this.Teeth17);
        this.parts.add(this.Teeth18);
        this.parts.add(this.Teeth19);
        this.parts.add(this.Teeth20);
        this.parts.add(this.Teeth21);
        this.parts.add(this.Teeth22);
        this.parts.add(this.Teeth23);
        this.parts.add(this.Tongue3);
        this.parts.add(this.Tongue4);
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
        this.parts.add(this.RightBlade1);
        this.parts.add(this.RightBlade2);
        this.parts.add(this.RightBlade3);
        this.parts.add(this.RightBlade4);
        this.parts.add(this.RightBlade5);
        this.parts.add(this.TentacleArm1);
        this.parts.add(this.TentacleArm2);
        this.parts.add(this.TentacleArm3);
        this.parts.add(this.TentacleArm4);
        this.parts.add(this.Muscle1_1);
        this.parts.add(this.Muscle2_1);
        this.parts.add(this.Muscle3_1);
        this.parts.add(this.Muscle5_1);
        this.parts.add(this.Leftarm2);
        this.parts.add(this.Muscle4_1);
        this.parts.add(this.LeftBlade1);
        this.parts.add(this.LeftBlade2);
        this.parts.add(this.LeftBlade3);
        this.parts.add(this.LeftBlade4);
        this.parts.add(this.LeftBlade5);
        this.parts.add(this.Claw1_1);
        this.parts.add(this.Claw2_1);
        this.parts.add(this.Claw3_1);
        this.parts.add(this.Claw4_1);
        this.parts.add(this.Claw5_1);
        this.parts.add(this.rightleg2);
        this.parts.add(this.LegMuscle1);
        this.parts.add(this.LegMuscle2);
        this.parts.add(this.leftleg2);
        this.parts.add(this.LegMuscle1_1);
        this.parts.add(this.LegMuscle2_1);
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
        // Kept as the last step so that it runs after each angle, child link and parts entry above
        // is in place.
        setInitPose();
    }

    /**
     * Draws the model for one frame. Players get one of three paths based on SCALE, sitting state
     * and field_70154_o; any other entity is drawn with the blank texture bound around the
     * superclass draw and renderModel.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Runs first, so the pose is set up by func_78087_a, which ends in setToInitPose, before
        // anything is drawn.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
        	EntityPlayer player = (EntityPlayer)entity;
        	// SCALE is read as a number and compared as a float. At 1.3 or above, the model is
        	// drawn with whatever colour is current, with no alpha set here.
        	if (LegendsProperties.SCALE.get(player).floatValue() < 1.3F) {
        		// GL_BLEND, GL_DEPTH_TEST and the colour set below are global GL state, not matrix
        		// state. The glPopMatrix after the draw does not undo them, so the colour and
        		// blending are reset after the draw.
        		GL11.glPushMatrix();
        		GL11.glEnable(GL11.GL_BLEND);
        		GL11.glEnable(GL11.GL_DEPTH_TEST);
        		// Below a scale of 1.3 the model is drawn translucent
        		GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.SCALE.get(player) * 3 - 3);
        		// With alpha set to SCALE*3-3, a scale of 1.1 gives 0.3, 1.25 gives 0.75 and 1.0
        		// gives 0, so the model fades in as scale rises toward 1.3.
        		renderModel(scale, entity);
        		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        		GL11.glDisable(GL11.GL_BLEND);
        		GL11.glPopMatrix();
        	} else {
        		// This outer push is popped by whichever branch runs below; the sitting or
        		// field_70154_o path adds its own push and pop around the translate, so both paths
        		// leave the stack balanced.
        		GL11.glPushMatrix();
        		// Plain path: a player who is neither sitting nor has a non-null field_70154_o is
        		// drawn with no extra transform.
        		if(!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
        			renderModel(scale, entity);
        			GL11.glPopMatrix();
        		} else {
        			// Inner push that holds the translate, so the shift is undone by the first of
        			// the two pops after renderModel.
        			GL11.glPushMatrix();
        			// The y shift is 0.2 when field_70154_o is non-null, even if the player is
        			// also sitting, and 0.1 when the player is only sitting.
        			GL11.glTranslatef(0.0F, player.field_70154_o != null ? 0.2F : 0.1F, 0.0F);
        			renderModel(scale, entity);
        			GL11.glPopMatrix();
        			GL11.glPopMatrix();
        		}
        	}
        } else {
        	// Non-player path: the blank texture is bound first, so the superclass draw uses it.
        	RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        	// The superclass draw runs with the same arguments, after func_78087_a has already
        	// been called at the top of this method.
        	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            renderModel(scale, entity);
            GL11.glPopMatrix();
            // Rebinds the blank texture, because renderModel left its own texture bound.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        }
    }

    /**
     * Draws the six body roots in a fixed order inside one push/pop pair: head, left arm, right
     * arm, body, right leg, left leg. It sets the wing-anchor, tentacle-base and claw visibility
     * first.
     */
    private void renderModel(float scale, Entity entity) {
        // Outer push. The arm methods can rotate the matrix without their own push, so this pair,
        // closed at the end, is what stops those rotations from reaching the caller.
        GL11.glPushMatrix();
        // These three flags are set to false on every call. Since WingLeft1 and WingRight1 are
        // body's children, the wing trees are hidden along with their anchors.
        this.TentacleAttackBase.field_78806_j = false;
        this.WingLeft1.field_78806_j = false;
        this.WingRight1.field_78806_j = false;
        if (entity instanceof EntityPlayer) {
        	EntityPlayer player = (EntityPlayer)entity;
        	// Claws show only when the arm is not aiming and ARM_BLADES is at most 0. For example,
        	// with ARM_BLADES at 0 and no aim they show; with ARM_BLADES at 1 they hide even when
        	// not aiming.
        	if (!PlayerHelper.isAimingRightArm(player) && LegendsProperties.ARM_BLADES.get(player) <= 0) {
        		MowzieModelRenderer claw1 = Claw1, claw2 = Claw2, claw3 = Claw3, claw4 = Claw4;
                // A chained assignment evaluates right to left, so all five flags get the same
                // value. The short local names only keep the chain on one statement.
                Claw5.field_78806_j = claw1.field_78806_j = claw2.field_78806_j = claw3.field_78806_j = claw4.field_78806_j = true;
        	} else {
        		MowzieModelRenderer claw1 = Claw1, claw2 = Claw2, claw3 = Claw3, claw4 = Claw4;
                Claw5.field_78806_j = claw1.field_78806_j = claw2.field_78806_j = claw3.field_78806_j = claw4.field_78806_j = false;
        	}
        	if (!PlayerHelper.isAimingLeftArm(player) && LegendsProperties.ARM_BLADES.get(player) <= 0) {
        		MowzieModelRenderer claw1 = Claw1_1, claw2 = Claw2_1, claw3 = Claw3_1, claw4 = Claw4_1;
                Claw5_1.field_78806_j = claw1.field_78806_j = claw2.field_78806_j = claw3.field_78806_j = claw4.field_78806_j = true;
        	} else {
        		MowzieModelRenderer claw1 = Claw1_1, claw2 = Claw2_1, claw3 = Claw3_1, claw4 = Claw4_1;
                Claw5_1.field_78806_j = claw1.field_78806_j = claw2.field_78806_j = claw3.field_78806_j = claw4.field_78806_j = false;
        	}
        }
        // A fresh ResourceLocation for the default texture is built and bound on every call, so
        // each part drawn below uses that texture whatever was bound before.
        RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/default.png"));
        // Head is drawn first, before any arm rotation, so the face is not affected by the combat
        // turns applied in the arm methods.
        this.Head.func_78785_a(scale);
        // The arm methods repeat the claw test above and then draw their arm. Any glRotatef they
        // apply stays on the matrix for the parts drawn after them, up to the final pop.
        this.renderLeftArm(entity, scale);
        this.renderRightArm(entity, scale);
        GL11.glPushMatrix();
        // Narrows body, and the wings attached to it, to 95 percent on x only while body is drawn,
        // because the scale sits inside its own push/pop.
        GL11.glScalef(0.95F, 1.0F, 1.0F);
        this.body.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // The legs are turned -8 and +8 degrees about y, each inside its own push, so the two
        // turns do not add together and do not reach later parts.
        GL11.glRotatef(-8F, 0F, 1F, 0F);
        this.rightleg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8F, 0F, 1F, 0F);
        this.leftleg.func_78785_a(scale);
        GL11.glPopMatrix();
        // Closes the push opened at the start of this method and drops any rotation left by
        // renderLeftArm or renderRightArm.
        GL11.glPopMatrix();
    }
    
    /**
     * Sets the left claw and blade visibility for this frame, may rotate the current matrix for
     * combat, then draws LeftArm and its children. For a non-player entity only the blades are
     * hidden; the claw flags keep their last values.
     */
    public void renderLeftArm(Entity entity, float scale) {
    	if (entity instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer)entity;
	    	// Same claw test as renderModel uses for the left side. Repeating it here means the
	    	// result is right even when this method is called without renderModel.
	    	if (!PlayerHelper.isAimingLeftArm(player) && LegendsProperties.ARM_BLADES.get(player) <= 0) {
	    		MowzieModelRenderer claw1 = Claw1_1, claw2 = Claw2_1, claw3 = Claw3_1, claw4 = Claw4_1;
	            Claw5_1.field_78806_j = claw1.field_78806_j = claw2.field_78806_j = claw3.field_78806_j = claw4.field_78806_j = true;
	    	} else {
	    		MowzieModelRenderer claw1 = Claw1_1, claw2 = Claw2_1, claw3 = Claw3_1, claw4 = Claw4_1;
	            Claw5_1.field_78806_j = claw1.field_78806_j = claw2.field_78806_j = claw3.field_78806_j = claw4.field_78806_j = false;
	    	}
	        // During combat all five left blades are shown and the matrix is turned before LeftArm
	        // is drawn.
	        if (PlayerHelper.isUsingCombat(player)) {
	        	LeftBlade1.field_78806_j = LeftBlade2.field_78806_j = LeftBlade3.field_78806_j = LeftBlade4.field_78806_j = LeftBlade5.field_78806_j = true;
	        	// The -50 degree turn about y is applied to the current matrix without a push of
	        	// its own. When called from renderModel it stays in place for renderRightArm and
	        	// the parts after it, up to renderModel's final pop.
	        	GL11.glRotatef(-50F, 0F, 1F, 0F);
	        } else LeftBlade1.field_78806_j = LeftBlade2.field_78806_j = LeftBlade3.field_78806_j = LeftBlade4.field_78806_j = LeftBlade5.field_78806_j = false;
    	} else {
    		// Non-player entities never show the left blades.
    		LeftBlade1.field_78806_j = LeftBlade2.field_78806_j = LeftBlade3.field_78806_j = LeftBlade4.field_78806_j = LeftBlade5.field_78806_j = false;
    	}
    	// Draws the upper arm and, through Leftarm2, the claws and blades with the flags just set.
    	LeftArm.func_78785_a(scale);
    }
    
    /**
     * Sets the right claw, arm-tentacle and blade state for this frame, may rotate the current
     * matrix for combat, then draws RightArm and its children. For a non-player entity the
     * tentacles and blades are hidden, while the claws keep their last values.
     */
    public void renderRightArm(Entity entity, float scale) {
    	if (entity instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer)entity;
	    	// Claws: shown only when the right arm is not aiming and ARM_BLADES is at most 0, as
	    	// in renderModel.
	    	if (!PlayerHelper.isAimingRightArm(player) && LegendsProperties.ARM_BLADES.get(player) <= 0) {
	    		MowzieModelRenderer claw1 = Claw1, claw2 = Claw2, claw3 = Claw3, claw4 = Claw4;
	            Claw5.field_78806_j = claw1.field_78806_j = claw2.field_78806_j = claw3.field_78806_j = claw4.field_78806_j = true;
	    	} else {
	    		MowzieModelRenderer claw1 = Claw1, claw2 = Claw2, claw3 = Claw3, claw4 = Claw4;
	            Claw5.field_78806_j = claw1.field_78806_j = claw2.field_78806_j = claw3.field_78806_j = claw4.field_78806_j = false;
	    	}
	    	// The tentacles show only while aiming, and the length check below can still hide them.
	    	TentacleArm1.field_78806_j = TentacleArm2.field_78806_j = TentacleArm3.field_78806_j = TentacleArm4.field_78806_j = PlayerHelper.isAiming(player);
	        // The length is fetched twice: once for this test and once for the offset. At 1.2 or
	        // more, the tentacles are hidden whatever isAiming returned, and their offsets keep
	        // their previous values.
	        if (PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
	        	float offset =  PlayerHelper.getSymbioteArmLength(player);
	        	// Above 0.3, each of the four gets 0.3 minus the length: a length of 0.8 gives
	        	// -0.5 for all of them, and a length just above 0.3 gives nearly 0.
	        	if (offset > 0.3F) {
	        		TentacleArm1.field_82908_p = TentacleArm2.field_82908_p = TentacleArm3.field_82908_p = TentacleArm4.field_82908_p = 0.3F - offset;
	        	} else {
	        		// At 0.3 or less, the offsets step by 0.1 from the length: a length of 0.2
	        		// gives 0.2, 0.3, 0.4 and 0.4 for TentacleArm1 to 4, and exactly 0.3 gives
	        		// 0.3, 0.4, 0.5 and 0.5.
	        		TentacleArm1.field_82908_p = offset;
	            	TentacleArm2.field_82908_p = offset + 0.1F;
	            	TentacleArm3.field_82908_p = TentacleArm4.field_82908_p = offset + 0.2F;
	        	}
	        } else TentacleArm1.field_78806_j = TentacleArm2.field_78806_j = TentacleArm3.field_78806_j = TentacleArm4.field_78806_j = false;
	        // During combat all five right blades are shown and the matrix is turned before
	        // RightArm is drawn; otherwise the blades are hidden.
	        if (PlayerHelper.isUsingCombat(player)) {
	        	RightBlade1.field_78806_j = RightBlade2.field_78806_j = RightBlade3.field_78806_j = RightBlade4.field_78806_j = RightBlade5.field_78806_j = true;
	        	// A -32 degree turn about the axis (-1, 1, 1). Like the left-arm turn, it has no
	        	// push of its own and lasts until the caller pops the matrix.
	        	GL11.glRotatef(-32F, -1F, 1F, 1F);
	        } else RightBlade1.field_78806_j = RightBlade2.field_78806_j = RightBlade3.field_78806_j = RightBlade4.field_78806_j = RightBlade5.field_78806_j = false;
    	} else {
    		// Non-player entities get no arm tentacles and no blades on the right.
    		TentacleArm1.field_78806_j = TentacleArm2.field_78806_j = TentacleArm3.field_78806_j = TentacleArm4.field_78806_j = false;
    		RightBlade1.field_78806_j = RightBlade2.field_78806_j = RightBlade3.field_78806_j = RightBlade4.field_78806_j = RightBlade5.field_78806_j = false;
    	}
    	// Draws the upper arm and, through Rightarm2, the claws, blades and arm tentacles with the
    	// flags and offsets just set.
    	RightArm.func_78785_a(scale);
    }

    /**
     * Writes the three angles straight into the part's rotation fields, so a later call replaces
     * earlier angles rather than adding to them. The constructor uses it for every angled part.
     */
    @Override
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Pose step called at the top of func_78088_a. It lets the superclass run first and then calls
     * setToInitPose, so setToInitPose always has the last word on the pose.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // The superclass runs before the reset, with the same arguments func_78088_a received.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Runs after the superclass on every call. Any pose change made here or in the superclass
        // must come before this call.
        this.setToInitPose();
    }
}
