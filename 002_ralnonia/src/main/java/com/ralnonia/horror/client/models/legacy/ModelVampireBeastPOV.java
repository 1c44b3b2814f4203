/*
 * Builds a winged beast body from 150 MowzieModelRenderer pieces, poses it each frame from the
 * player's state, and draws it with OpenGL. The constructor lays out every piece and joins them
 * into six trees rooted at Head, Body3, LeftArm1, RightArm1, rightleg and leftleg. It then adds
 * every piece to the inherited parts list and records that layout with setInitPose. Each draw
 * enters func_78088_a, which first runs func_78087_a to reset the pose and layer on sway, walking,
 * punching, sneaking, biting and one exclusive stance such as sitting, climbing, swimming or
 * flying. It then calls renderModel under GL state picked from the player's size, seat or
 * swimming, and renderModel binds the beast texture and draws the six roots.
 */
package com.ralnonia.horror.client.models.legacy;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Relies on inherited members from MowzieModelBase: the parts list, setInitPose, setToInitPose,
 * the walk, swing, flap, offsetWalk and offsetSwing helpers, PI and field_78095_p. Angles written
 * to a piece stay on it after a frame, so every pose step assumes func_78087_a ran first in the
 * same frame.
 */
public class ModelVampireBeastPOV
extends MowzieModelBase {
	/**
	 * Texture bound at the start of every renderModel call, so all six root trees draw with it
	 * whichever branch of func_78088_a is taken.
	 */
	public ResourceLocation beast;
	/**
	 * Texture bound only in the non-player branch of func_78088_a, before the inherited draw and
	 * again after renderModel has finished.
	 */
	public ResourceLocation blank;
	/**
	 * Root of the torso tree: Crotch, Body2 and both wing roots hang under it, and Back, Chest and
	 * MidTorso hang under Body2, so a turn set on Body3 (sneaking, punching) carries the whole
	 * torso and both wings.
	 */
	public MowzieModelRenderer Body3;
	public MowzieModelRenderer Crotch;
	public MowzieModelRenderer Body2;
	/**
	 * Root of the right leg chain rightleg, rightleg2, RightLeg3 and the foot pieces; renderModel
	 * draws it turned -8 degrees about y, and the animations set its angles directly.
	 */
	public MowzieModelRenderer rightleg;
	/**
	 * Mirror of rightleg with the opposite y and z angles; renderModel turns it +8 degrees about
	 * y.
	 */
	public MowzieModelRenderer leftleg;
	/**
	 * One-unit pivot under Body3 that carries WingRight2 and its 22 panels; the idle sway, swing
	 * and flap steps only ever move this piece and WingLeft1, never the panels.
	 */
	public MowzieModelRenderer WingRight1;
	public MowzieModelRenderer WingLeft1;
	public MowzieModelRenderer Chest;
	public MowzieModelRenderer Back;
	public MowzieModelRenderer MidTorso;
	/**
	 * Root of the head tree holding the jaw, teeth, ears, mane and nose pieces; func_78087_a
	 * overwrites its x and y angles from the look angles every frame before any stance adjusts
	 * them.
	 */
	public MowzieModelRenderer Head;
	/**
	 * Root of the right arm tree; nearly every pose step writes its angles, some by assignment and
	 * some by +=, so the order of those steps in func_78087_a decides the final arm pose.
	 */
	public MowzieModelRenderer RightArm1;
	public MowzieModelRenderer Neck1;
	public MowzieModelRenderer Neck2;
	public MowzieModelRenderer LeftArm1;
	/**
	 * Lower jaw pivot under Head; the bite step drives it through offsetWalk, and its three side
	 * pieces and three teeth follow it.
	 */
	public MowzieModelRenderer LowerJaw1;
	public MowzieModelRenderer Teeth1;
	public MowzieModelRenderer Teeth2;
	public MowzieModelRenderer Teeth3;
	public MowzieModelRenderer Ear1;
	public MowzieModelRenderer Ear2;
	public MowzieModelRenderer Mane1;
	public MowzieModelRenderer Mane2;
	public MowzieModelRenderer Mane3;
	public MowzieModelRenderer Mane4;
	public MowzieModelRenderer Mane5;
	public MowzieModelRenderer Nose1;
	public MowzieModelRenderer Nose3;
	public MowzieModelRenderer Nose5;
	public MowzieModelRenderer LowerJaw2;
	public MowzieModelRenderer LowerJaw3;
	public MowzieModelRenderer LowerJaw4;
	public MowzieModelRenderer LowerTeeth1;
	public MowzieModelRenderer LowerTeeth2;
	public MowzieModelRenderer LowerTeeth3;
	public MowzieModelRenderer Nose2;
	public MowzieModelRenderer Nose4;
	public MowzieModelRenderer Nose6;
	public MowzieModelRenderer RightArm2;
	public MowzieModelRenderer RightArm3;
	public MowzieModelRenderer RightArm4;
	public MowzieModelRenderer RightArm5;
	/**
	 * Elbow piece under RightArm1 that carries the forearm boxes and the whole hand, so walking,
	 * swimming, blocking, flying and punching bend the hand with it.
	 */
	public MowzieModelRenderer RightForearm1;
	public MowzieModelRenderer RightForearm2;
	public MowzieModelRenderer RightForearm3;
	public MowzieModelRenderer RightForearm4;
	public MowzieModelRenderer RightHand1;
	public MowzieModelRenderer RightThumb11;
	public MowzieModelRenderer RightFinger11;
	public MowzieModelRenderer RightFinger21;
	public MowzieModelRenderer RightFinger31;
	public MowzieModelRenderer RightThumb12;
	public MowzieModelRenderer RightClaw1;
	public MowzieModelRenderer RightFinger12;
	public MowzieModelRenderer RightClaw2;
	public MowzieModelRenderer RightFinger22;
	public MowzieModelRenderer RightClaw3;
	public MowzieModelRenderer RightFinger32;
	public MowzieModelRenderer RightClaw3_1;
	public MowzieModelRenderer LeftArm2;
	public MowzieModelRenderer LeftArm3;
	public MowzieModelRenderer LeftArm4;
	public MowzieModelRenderer LeftArm5;
	public MowzieModelRenderer LeftForearm1;
	public MowzieModelRenderer LeftForearm2;
	public MowzieModelRenderer LeftForearm3;
	public MowzieModelRenderer LeftForearm4;
	public MowzieModelRenderer LeftHand1;
	public MowzieModelRenderer LeftThumb11;
	public MowzieModelRenderer LeftFinger11;
	public MowzieModelRenderer LeftFinger21;
	public MowzieModelRenderer LeftFinger31;
	public MowzieModelRenderer LeftThumb12;
	public MowzieModelRenderer LeftClaw1;
	public MowzieModelRenderer LeftFinger12;
	public MowzieModelRenderer LeftClaw2;
	public MowzieModelRenderer LeftFinger22;
	public MowzieModelRenderer LeftClaw3;
	public MowzieModelRenderer LeftFinger32;
	public MowzieModelRenderer LeftClaw3_1;
	public MowzieModelRenderer rightleg2;
	public MowzieModelRenderer RightLeg3;
	public MowzieModelRenderer RightLeg4;
	public MowzieModelRenderer RightLeg5;
	public MowzieModelRenderer RightLeg6;
	public MowzieModelRenderer RightFoot1;
	public MowzieModelRenderer RightFoot2;
	public MowzieModelRenderer RightFoot3;
	public MowzieModelRenderer RightFoot4;
	public MowzieModelRenderer ToeClaw1;
	public MowzieModelRenderer ToeClaw2;
	public MowzieModelRenderer ToeClaw3;
	public MowzieModelRenderer leftleg2;
	public MowzieModelRenderer LeftLeg3;
	public MowzieModelRenderer LeftLeg4;
	public MowzieModelRenderer LeftLeg5;
	public MowzieModelRenderer LeftLeg6;
	public MowzieModelRenderer LeftFoot1;
	public MowzieModelRenderer LeftFoot2;
	public MowzieModelRenderer LeftFoot3;
	public MowzieModelRenderer LeftFoot4;
	public MowzieModelRenderer ToeClaw4;
	public MowzieModelRenderer ToeClaw5;
	public MowzieModelRenderer ToeClaw6;
	/**
	 * Carries all 22 right wing panels WingRight3 to WingRight24; its own angles are set once in
	 * the constructor and nothing here changes them afterwards.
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
	/**
	 * Counterpart of WingRight2 whose children reuse the same numbers as the right panels; its own
	 * turn sends them to the other side.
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

	/**
	 * Each piece gets its texture offsets in the constructor call, then the three floats given to
	 * func_78793_a, then the box given to func_78790_a, then its angles through setRotateAngle.
	 * The pieces are built in no particular order; only after all 150 exist are they joined,
	 * listed in parts and recorded with setInitPose, since a piece must exist before it can be
	 * joined to another.
	 */
	public ModelVampireBeastPOV() {
		// Both textures live under the legends domain; renderModel binds beast and the non-player
		// path binds blank around the inherited draw.
		this.beast = new ResourceLocation("legends:textures/models/legacy/vampire_beast.png");
		this.blank = new ResourceLocation("legends:textures/models/blank.png");
		// The two numbers 160 and 80 go to field_78090_t and field_78089_u before any piece is
		// built, because each MowzieModelRenderer is handed this model in its constructor along
		// with its texture offsets.
		this.field_78090_t = 160;
		this.field_78089_u = 80;
		// Pieces whose setRotateAngle call is omitted, such as Body3, Crotch, Body2 and the two
		// wing roots, keep the default angles of zero until an animation step writes them.
		this.RightArm4 = new MowzieModelRenderer(this, 24, 33);
		this.RightArm4.func_78793_a(-1.6f, 5.0f, -0.8f);
		this.RightArm4.func_78790_a(-1.4f, -0.5f, -1.0f, 2, 5, 2, 0.0f);
		this.setRotateAngle(this.RightArm4, 0.045553092f, 0.0f, -0.045553092f);
		this.WingRight21 = new MowzieModelRenderer(this, 55, 2);
		this.WingRight21.func_78793_a(-40.0f, -1.4f, 0.0f);
		this.WingRight21.func_78790_a(-6.9f, -3.2f, -0.02f, 12, 9, 1, 0.0f);
		this.setRotateAngle(this.WingRight21, 0.0f, 0.0f, 0.4098033f);
		this.WingLeft12 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft12.func_78793_a(-37.9f, 11.1f, 0.0f);
		this.WingLeft12.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 16, 1, 0.0f);
		this.setRotateAngle(this.WingLeft12, 0.0f, 0.0f, -0.045553092f);
		this.WingRight17 = new MowzieModelRenderer(this, 4, 12);
		this.WingRight17.func_78793_a(-18.8f, 4.2f, 0.0f);
		this.WingRight17.func_78790_a(-7.1f, -3.5f, 0.01f, 17, 8, 1, 0.0f);
		this.setRotateAngle(this.WingRight17, 0.0f, 0.0f, -0.27314404f);
		this.WingRight19 = new MowzieModelRenderer(this, 24, 23);
		this.WingRight19.func_78793_a(-35.4f, -5.4f, 0.0f);
		this.WingRight19.func_78790_a(-4.1f, -3.2f, -0.03f, 14, 9, 1, 0.0f);
		this.setRotateAngle(this.WingRight19, 0.0f, 0.0f, 0.4098033f);
		this.LeftLeg3 = new MowzieModelRenderer(this, 26, 63);
		// field_78809_i is set to true on this piece and on several other left-hand twins such as
		// leftleg2, LeftFoot1 and Ear2; the matching right-hand pieces leave it unset.
		this.LeftLeg3.field_78809_i = true;
		this.LeftLeg3.func_78793_a(0.4f, 5.3f, -0.6f);
		this.LeftLeg3.func_78790_a(-1.5f, -0.4f, -1.5f, 3, 5, 3, 0.0f);
		this.setRotateAngle(this.LeftLeg3, -0.59184116f, 0.0f, 0.045553092f);
		this.LeftForearm1 = new MowzieModelRenderer(this, 0, 33);
		this.LeftForearm1.func_78793_a(1.0f, 9.3f, 0.0f);
		this.LeftForearm1.func_78790_a(-1.5f, -0.1f, -1.5f, 3, 4, 3, 0.0f);
		this.setRotateAngle(this.LeftForearm1, -0.5462881f, 0.0f, 0.0f);
		this.LeftForearm3 = new MowzieModelRenderer(this, 24, 33);
		this.LeftForearm3.func_78793_a(-1.4f, 4.0f, -0.2f);
		this.LeftForearm3.func_78790_a(0.0f, -0.5f, -1.0f, 1, 4, 2, 0.0f);
		this.setRotateAngle(this.LeftForearm3, 0.045553092f, 0.0f, -0.045553092f);
		this.WingRight4 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight4.func_78793_a(-18.3f, -1.0f, 0.1f);
		this.WingRight4.func_78790_a(-7.6f, -0.8f, -0.5f, 9, 2, 1, 0.0f);
		this.setRotateAngle(this.WingRight4, 0.0f, 0.0f, 0.3642502f);
		this.RightFinger11 = new MowzieModelRenderer(this, 30, 33);
		this.RightFinger11.func_78793_a(0.0f, 2.7f, -1.2f);
		this.RightFinger11.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.RightFinger11, -0.091106184f, 0.0f, 0.13665928f);
		this.LeftFinger31 = new MowzieModelRenderer(this, 30, 33);
		this.LeftFinger31.func_78793_a(0.0f, 2.7f, 1.2f);
		this.LeftFinger31.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.LeftFinger31, 0.091106184f, 0.0f, 0.22759093f);
		this.LeftFoot2 = new MowzieModelRenderer(this, 19, 63);
		this.LeftFoot2.func_78793_a(0.0f, 0.6f, 0.2f);
		this.LeftFoot2.func_78790_a(-1.5f, 0.0f, -1.5f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.LeftFoot2, -0.4098033f, 0.091106184f, 0.0f);
		// Body3 sits 8.5 units above its zero point with no turn of its own, which lets
		// sneakingAnimation assign its x angle outright without losing a built-in tilt.
		this.Body3 = new MowzieModelRenderer(this, 0, 53);
		this.Body3.func_78793_a(0.0f, -8.5f, 0.0f);
		this.Body3.func_78790_a(-4.0f, 7.1f, -2.5f, 8, 4, 6, 0.0f);
		this.RightLeg6 = new MowzieModelRenderer(this, 35, 63);
		this.RightLeg6.func_78793_a(1.4f, 5.0f, -0.2f);
		this.RightLeg6.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 5, 2, 0.0f);
		this.setRotateAngle(this.RightLeg6, 0.045553092f, 0.0f, 0.045553092f);
		this.ToeClaw1 = new MowzieModelRenderer(this, 13, 64);
		this.ToeClaw1.func_78793_a(-1.3f, 2.0f, -3.2f);
		this.ToeClaw1.func_78790_a(0.0f, 0.0f, -0.3f, 1, 1, 2, 0.0f);
		this.setRotateAngle(this.ToeClaw1, 0.0f, 0.091106184f, 0.0f);
		this.RightArm5 = new MowzieModelRenderer(this, 24, 33);
		this.RightArm5.field_78809_i = true;
		this.RightArm5.func_78793_a(1.4f, 5.0f, -0.8f);
		this.RightArm5.func_78790_a(-2.8f, -0.5f, -0.9f, 2, 5, 2, 0.0f);
		this.setRotateAngle(this.RightArm5, 0.045553092f, 0.0f, 0.045553092f);
		this.LeftFinger12 = new MowzieModelRenderer(this, 30, 33);
		this.LeftFinger12.func_78793_a(0.1f, 1.7f, 0.01f);
		this.LeftFinger12.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.LeftFinger12, 0.0f, 0.0f, 0.4098033f);
		this.Teeth2 = new MowzieModelRenderer(this, 96, 30);
		this.Teeth2.func_78793_a(-2.8f, 0.5f, -6.9f);
		this.Teeth2.func_78790_a(0.0f, 0.2f, 0.0f, 1, 2, 5, 0.0f);
		this.setRotateAngle(this.Teeth2, 0.0f, -0.091106184f, -0.045553092f);
		this.WingLeft11 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft11.func_78793_a(-35.3f, 0.9f, 0.1f);
		this.WingLeft11.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 11, 1, 0.0f);
		this.setRotateAngle(this.WingLeft11, 0.0f, 0.045553092f, 0.27314404f);
		this.RightHand1 = new MowzieModelRenderer(this, 20, 33);
		this.RightHand1.func_78793_a(-0.3f, 7.5f, 0.0f);
		this.RightHand1.func_78790_a(-0.5f, 0.0f, -1.5f, 1, 3, 3, 0.0f);
		this.setRotateAngle(this.RightHand1, 0.0f, 0.0f, 0.045553092f);
		this.Mane5 = new MowzieModelRenderer(this, 86, 48);
		this.Mane5.field_78809_i = true;
		this.Mane5.func_78793_a(2.5f, -2.1f, 0.0f);
		this.Mane5.func_78790_a(-0.5f, -3.3f, 0.0f, 1, 6, 6, 0.0f);
		this.setRotateAngle(this.Mane5, -0.091106184f, 0.0f, 0.0f);
		this.RightFoot1 = new MowzieModelRenderer(this, 23, 63);
		this.RightFoot1.func_78793_a(0.0f, 8.3f, -0.1f);
		this.RightFoot1.func_78790_a(-1.5f, 0.0f, -1.5f, 3, 3, 3, 0.0f);
		this.WingRight18 = new MowzieModelRenderer(this, 4, 21);
		this.WingRight18.func_78793_a(-24.1f, -3.7f, 0.0f);
		this.WingRight18.func_78790_a(-4.2f, -3.5f, -0.01f, 9, 9, 1, 0.0f);
		this.setRotateAngle(this.WingRight18, 0.0f, 0.0f, -0.27314404f);
		this.WingLeft5 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft5.func_78793_a(-25.9f, -3.8f, 0.2f);
		this.WingLeft5.func_78790_a(-6.1f, -0.5f, -0.5f, 7, 1, 1, 0.0f);
		this.setRotateAngle(this.WingLeft5, 0.0f, 0.045553092f, 0.7740535f);
		this.LeftClaw3_1 = new MowzieModelRenderer(this, 38, 33);
		this.LeftClaw3_1.field_78809_i = true;
		this.LeftClaw3_1.func_78793_a(0.0f, 1.8f, 0.0f);
		this.LeftClaw3_1.func_78790_a(-0.1f, -1.1f, -1.0f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.LeftClaw3_1, 0.0f, 0.0f, 0.22759093f);
		this.RightFinger22 = new MowzieModelRenderer(this, 30, 33);
		this.RightFinger22.func_78793_a(-0.1f, 1.7f, 0.01f);
		this.RightFinger22.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.RightFinger22, 0.0f, 0.0f, -0.4098033f);
		this.RightFoot4 = new MowzieModelRenderer(this, 19, 63);
		this.RightFoot4.func_78793_a(0.0f, 0.6f, 0.0f);
		this.RightFoot4.func_78790_a(-0.5f, 0.0f, -1.5f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.RightFoot4, -0.4098033f, 0.0f, 0.0f);
		this.WingRight3 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight3.func_78793_a(-9.6f, 0.0f, 0.1f);
		this.WingRight3.func_78790_a(-8.5f, -0.8f, -1.0f, 10, 2, 2, 0.0f);
		this.setRotateAngle(this.WingRight3, 0.0f, 0.0f, 0.091106184f);
		this.LeftArm1 = new MowzieModelRenderer(this, 0, 33);
		this.LeftArm1.func_78793_a(5.1f, -3.2f, -2.7f);
		this.LeftArm1.func_78790_a(-0.7f, -1.2f, -2.5f, 4, 6, 5, 0.0f);
		this.setRotateAngle(this.LeftArm1, 0.18203785f, 0.0f, -0.13665928f);
		this.RightFoot3 = new MowzieModelRenderer(this, 19, 63);
		this.RightFoot3.func_78793_a(0.0f, 0.6f, 0.2f);
		this.RightFoot3.func_78790_a(0.5f, 0.0f, -1.5f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.RightFoot3, -0.4098033f, -0.091106184f, 0.0f);
		this.Mane2 = new MowzieModelRenderer(this, 86, 48);
		this.Mane2.func_78793_a(-1.0f, -2.1f, -0.5f);
		this.Mane2.func_78790_a(-0.5f, -3.3f, 0.0f, 1, 6, 6, 0.0f);
		this.setRotateAngle(this.Mane2, 0.045553092f, 0.0f, 0.0f);
		this.ToeClaw2 = new MowzieModelRenderer(this, 13, 64);
		this.ToeClaw2.func_78793_a(0.0f, 2.0f, -3.4f);
		this.ToeClaw2.func_78790_a(0.0f, 0.0f, -0.3f, 1, 1, 2, 0.0f);
		// rightleg2 and leftleg2 share the same offsets and the 0.8651597 turn and differ only in
		// the box's first x value, -1.91 against -1.29, and in field_78809_i.
		this.rightleg2 = new MowzieModelRenderer(this, 0, 39);
		this.rightleg2.func_78793_a(0.0f, 6.0f, -0.2f);
		this.rightleg2.func_78790_a(-1.91f, -0.8f, -3.2f, 3, 7, 4, 0.0f);
		this.setRotateAngle(this.rightleg2, 0.8651597f, 0.0f, 0.0f);
		this.ToeClaw4 = new MowzieModelRenderer(this, 13, 64);
		this.ToeClaw4.func_78793_a(-1.3f, 2.0f, -3.2f);
		this.ToeClaw4.func_78790_a(0.0f, 0.0f, -0.3f, 1, 1, 2, 0.0f);
		this.setRotateAngle(this.ToeClaw4, 0.0f, 0.091106184f, 0.0f);
		// Crotch is a thin box set 11 units down from Body3's pivot with no rotation, so it only
		// moves when Body3 does.
		this.Crotch = new MowzieModelRenderer(this, 17, 53);
		this.Crotch.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Crotch.func_78790_a(-1.0f, 11.0f, -2.0f, 2, 1, 5, 0.0f);
		this.WingLeft22 = new MowzieModelRenderer(this, 68, 12);
		this.WingLeft22.func_78793_a(-46.8f, 5.1f, 0.0f);
		this.WingLeft22.func_78790_a(-5.7f, -3.9f, -0.0f, 16, 10, 1, 0.0f);
		this.setRotateAngle(this.WingLeft22, 0.0f, 0.0f, 0.18203785f);
		// WingRight2 sits at zero offset from WingRight1, so any turn put on WingRight1 pivots the
		// whole wing about the same point; its three fixed angles lay all 22 panels out as one
		// spread.
		this.WingRight2 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.WingRight2.func_78790_a(-8.6f, -0.8f, -1.0f, 10, 2, 2, 0.0f);
		this.setRotateAngle(this.WingRight2, 0.13962634f, 0.2617994f, 0.4537856f);
		this.Nose1 = new MowzieModelRenderer(this, 27, 0);
		this.Nose1.func_78793_a(0.0f, 0.0f, -6.7f);
		this.Nose1.func_78790_a(0.0f, 0.0f, 0.0f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Nose1, -0.091106184f, 0.0f, 0.0f);
		this.WingRight9 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight9.func_78793_a(-54.6f, 10.8f, 0.0f);
		this.WingRight9.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 23, 1, 0.0f);
		this.setRotateAngle(this.WingRight9, 0.0f, 0.0f, 0.13665928f);
		this.LeftThumb11 = new MowzieModelRenderer(this, 30, 33);
		this.LeftThumb11.func_78793_a(-0.2f, 0.2f, -0.9f);
		this.LeftThumb11.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.LeftThumb11, -0.63739425f, 0.51975906f, 0.0062831854f);
		this.WingLeft23 = new MowzieModelRenderer(this, 114, 0);
		this.WingLeft23.func_78793_a(-49.5f, 13.5f, 0.0f);
		this.WingLeft23.func_78790_a(-5.7f, -3.9f, -0.01f, 19, 22, 1, 0.0f);
		this.setRotateAngle(this.WingLeft23, 0.0f, 0.0f, 0.091106184f);
		this.Neck1 = new MowzieModelRenderer(this, 26, 38);
		this.Neck1.func_78793_a(0.0f, -5.0f, -0.6f);
		this.Neck1.func_78790_a(-2.0f, -5.4f, -2.5f, 4, 6, 3, 0.0f);
		this.setRotateAngle(this.Neck1, 0.8651597f, 0.0f, 0.0f);
		this.Mane1 = new MowzieModelRenderer(this, 86, 48);
		this.Mane1.func_78793_a(-2.5f, -2.1f, 0.0f);
		this.Mane1.func_78790_a(-0.5f, -3.3f, 0.0f, 1, 6, 6, 0.0f);
		this.setRotateAngle(this.Mane1, -0.13665928f, 0.0f, 0.0f);
		this.WingRight16 = new MowzieModelRenderer(this, 4, 4);
		this.WingRight16.func_78793_a(-12.2f, 7.8f, 0.0f);
		this.WingRight16.func_78790_a(-10.0f, -3.5f, 0.0f, 25, 7, 1, 0.0f);
		this.setRotateAngle(this.WingRight16, 0.0f, 0.0f, -0.59184116f);
		this.RightFinger12 = new MowzieModelRenderer(this, 30, 33);
		this.RightFinger12.func_78793_a(-0.1f, 1.7f, 0.01f);
		this.RightFinger12.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.RightFinger12, 0.0f, 0.0f, -0.4098033f);
		this.LeftFinger11 = new MowzieModelRenderer(this, 30, 33);
		this.LeftFinger11.func_78793_a(0.0f, 2.7f, -1.2f);
		this.LeftFinger11.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.LeftFinger11, -0.091106184f, 0.0f, 0.13665928f);
		this.WingRight5 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight5.func_78793_a(-25.9f, -3.8f, 0.2f);
		this.WingRight5.func_78790_a(-6.1f, -0.5f, -0.5f, 7, 1, 1, 0.0f);
		this.setRotateAngle(this.WingRight5, 0.0f, 0.045553092f, 0.7740535f);
		this.RightClaw3_1 = new MowzieModelRenderer(this, 38, 33);
		this.RightClaw3_1.func_78793_a(0.0f, 1.8f, 0.0f);
		this.RightClaw3_1.func_78790_a(-0.9f, -1.1f, -1.0f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.RightClaw3_1, 0.0f, 0.0f, -0.22759093f);
		this.Nose4 = new MowzieModelRenderer(this, 0, 0);
		this.Nose4.func_78793_a(0.0f, 0.0f, 0.3f);
		this.Nose4.func_78790_a(-0.5f, -1.11f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Nose4, 0.0f, -0.7853982f, 0.0f);
		this.WingRight12 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight12.func_78793_a(-37.9f, 11.1f, 0.0f);
		this.WingRight12.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 16, 1, 0.0f);
		this.setRotateAngle(this.WingRight12, 0.0f, 0.0f, -0.045553092f);
		this.LeftLeg5 = new MowzieModelRenderer(this, 35, 63);
		this.LeftLeg5.field_78809_i = true;
		this.LeftLeg5.func_78793_a(-1.4f, 5.0f, -0.2f);
		this.LeftLeg5.func_78790_a(0.0f, -0.5f, -1.0f, 1, 5, 2, 0.0f);
		this.setRotateAngle(this.LeftLeg5, 0.045553092f, 0.0f, -0.045553092f);
		this.Body2 = new MowzieModelRenderer(this, 32, 51);
		this.Body2.func_78793_a(0.0f, 6.6f, 2.6f);
		this.Body2.func_78790_a(-4.5f, -4.2f, -5.2f, 9, 5, 6, 0.0f);
		this.LeftFinger21 = new MowzieModelRenderer(this, 30, 33);
		this.LeftFinger21.func_78793_a(0.0f, 2.7f, 0.0f);
		this.LeftFinger21.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.LeftFinger21, 0.0f, 0.0f, 0.091106184f);
		this.WingRight20 = new MowzieModelRenderer(this, 39, 12);
		this.WingRight20.func_78793_a(-31.5f, 4.4f, 0.0f);
		this.WingRight20.func_78790_a(-5.4f, -3.3f, 0.02f, 14, 10, 1, 0.0f);
		this.setRotateAngle(this.WingRight20, 0.0f, 0.0f, 0.091106184f);
		this.RightClaw2 = new MowzieModelRenderer(this, 38, 33);
		this.RightClaw2.func_78793_a(0.0f, 1.8f, 0.0f);
		this.RightClaw2.func_78790_a(-0.8f, -1.1f, -1.0f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.RightClaw2, 0.0f, 0.0f, -0.22759093f);
		this.WingLeft7 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft7.func_78793_a(-40.3f, -5.5f, 0.1f);
		this.WingLeft7.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 11, 1, 0.0f);
		this.setRotateAngle(this.WingLeft7, 0.0f, 0.045553092f, 0.95609134f);
		this.LeftArm2 = new MowzieModelRenderer(this, 12, 36);
		this.LeftArm2.func_78793_a(0.0f, -1.5f, 0.0f);
		this.LeftArm2.func_78790_a(-0.3f, -0.7f, -2.0f, 3, 2, 4, 0.0f);
		this.setRotateAngle(this.LeftArm2, 0.0f, 0.0f, 0.31869712f);
		this.leftleg2 = new MowzieModelRenderer(this, 0, 39);
		this.leftleg2.field_78809_i = true;
		this.leftleg2.func_78793_a(0.0f, 6.0f, -0.2f);
		this.leftleg2.func_78790_a(-1.29f, -0.8f, -3.2f, 3, 7, 4, 0.0f);
		this.setRotateAngle(this.leftleg2, 0.8651597f, 0.0f, 0.0f);
		this.LowerTeeth1 = new MowzieModelRenderer(this, 62, 49);
		this.LowerTeeth1.func_78793_a(0.0f, 1.3f, -5.3f);
		this.LowerTeeth1.func_78790_a(-2.5f, -1.7f, 0.0f, 5, 2, 1, 0.0f);
		this.setRotateAngle(this.LowerTeeth1, -0.13665928f, 0.0f, 0.0f);
		this.LeftFinger22 = new MowzieModelRenderer(this, 30, 33);
		this.LeftFinger22.func_78793_a(0.1f, 1.7f, 0.01f);
		this.LeftFinger22.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.LeftFinger22, 0.0f, 0.0f, 0.4098033f);
		this.LeftLeg6 = new MowzieModelRenderer(this, 35, 63);
		this.LeftLeg6.field_78809_i = true;
		this.LeftLeg6.func_78793_a(1.4f, 5.0f, -0.2f);
		this.LeftLeg6.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 5, 2, 0.0f);
		this.setRotateAngle(this.LeftLeg6, 0.045553092f, 0.0f, 0.045553092f);
		this.LowerTeeth3 = new MowzieModelRenderer(this, 70, 49);
		this.LowerTeeth3.field_78809_i = true;
		this.LowerTeeth3.func_78793_a(2.8f, 1.3f, -5.2f);
		this.LowerTeeth3.func_78790_a(-1.0f, -1.6f, 0.0f, 1, 2, 4, 0.0f);
		this.setRotateAngle(this.LowerTeeth3, -0.18203785f, 0.045553092f, -0.091106184f);
		this.RightForearm1 = new MowzieModelRenderer(this, 0, 33);
		this.RightForearm1.func_78793_a(-1.0f, 9.3f, 0.0f);
		this.RightForearm1.func_78790_a(-1.5f, -0.1f, -1.5f, 3, 4, 3, 0.0f);
		this.setRotateAngle(this.RightForearm1, -0.5462881f, 0.0f, 0.0f);
		this.WingLeft14 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft14.func_78793_a(-27.3f, 2.3f, -0.1f);
		this.WingLeft14.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 10, 1, 0.0f);
		this.setRotateAngle(this.WingLeft14, 0.0f, 0.045553092f, -0.5009095f);
		this.WingLeft19 = new MowzieModelRenderer(this, 24, 23);
		this.WingLeft19.func_78793_a(-35.4f, -5.4f, 0.0f);
		this.WingLeft19.func_78790_a(-4.1f, -3.2f, -0.03f, 14, 9, 1, 0.0f);
		this.setRotateAngle(this.WingLeft19, 0.0f, 0.0f, 0.4098033f);
		this.LeftLeg4 = new MowzieModelRenderer(this, 35, 63);
		this.LeftLeg4.field_78809_i = true;
		this.LeftLeg4.func_78793_a(0.6f, 0.0f, 0.0f);
		this.LeftLeg4.func_78790_a(-1.6f, 4.3f, -0.5f, 2, 5, 2, 0.0f);
		this.setRotateAngle(this.LeftLeg4, -0.045553092f, 0.0f, 0.0f);
		this.WingRight6 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight6.func_78793_a(-30.1f, -7.8f, 0.1f);
		this.WingRight6.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 11, 1, 0.0f);
		this.setRotateAngle(this.WingRight6, 0.0f, 0.045553092f, 1.3658947f);
		this.RightForearm3 = new MowzieModelRenderer(this, 24, 33);
		this.RightForearm3.func_78793_a(-1.4f, 4.0f, -0.2f);
		this.RightForearm3.func_78790_a(0.0f, -0.5f, -1.0f, 1, 4, 2, 0.0f);
		this.setRotateAngle(this.RightForearm3, 0.045553092f, 0.0f, -0.045553092f);
		// The two wing roots sit at x 2.5 and -2.5 with the same height and depth, one on each
		// side of Body3's pivot, and share the same unit box.
		this.WingLeft1 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft1.func_78793_a(2.5f, -1.6f, 3.1f);
		this.WingLeft1.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 1, 1, 0.0f);
		this.ToeClaw3 = new MowzieModelRenderer(this, 13, 64);
		this.ToeClaw3.func_78793_a(1.3f, 2.0f, -3.2f);
		this.ToeClaw3.func_78790_a(0.0f, 0.0f, -0.3f, 1, 1, 2, 0.0f);
		this.setRotateAngle(this.ToeClaw3, 0.0f, -0.091106184f, 0.0f);
		this.Nose2 = new MowzieModelRenderer(this, 0, 0);
		this.Nose2.func_78793_a(0.0f, 0.0f, 0.3f);
		this.Nose2.func_78790_a(-0.5f, -1.11f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Nose2, 0.0f, -0.7853982f, 0.0f);
		this.LeftClaw3 = new MowzieModelRenderer(this, 38, 33);
		this.LeftClaw3.field_78809_i = true;
		this.LeftClaw3.func_78793_a(0.0f, 1.8f, 0.0f);
		this.LeftClaw3.func_78790_a(-0.1f, -1.1f, -1.0f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.LeftClaw3, 0.0f, 0.0f, -0.22759093f);
		this.LeftFinger32 = new MowzieModelRenderer(this, 30, 33);
		this.LeftFinger32.func_78793_a(0.1f, 1.7f, 0.01f);
		this.LeftFinger32.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.LeftFinger32, 0.0f, 0.0f, 0.4098033f);
		this.WingLeft10 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft10.func_78793_a(-30.1f, -7.8f, 0.1f);
		this.WingLeft10.func_78790_a(-0.5f, -0.5f, -0.4f, 1, 11, 1, 0.0f);
		this.setRotateAngle(this.WingLeft10, 0.0f, 0.045553092f, 0.5462881f);
		this.LeftArm5 = new MowzieModelRenderer(this, 24, 33);
		this.LeftArm5.field_78809_i = true;
		this.LeftArm5.func_78793_a(1.4f, 5.0f, -0.8f);
		this.LeftArm5.func_78790_a(-0.2f, -0.5f, -1.0f, 2, 5, 2, 0.0f);
		this.setRotateAngle(this.LeftArm5, 0.045553092f, 0.0f, 0.045553092f);
		this.WingLeft20 = new MowzieModelRenderer(this, 39, 12);
		this.WingLeft20.func_78793_a(-31.5f, 4.4f, 0.0f);
		this.WingLeft20.func_78790_a(-5.4f, -3.3f, 0.02f, 14, 10, 1, 0.0f);
		this.setRotateAngle(this.WingLeft20, 0.0f, 0.0f, 0.091106184f);
		this.Nose3 = new MowzieModelRenderer(this, 27, 0);
		this.Nose3.func_78793_a(-0.6f, 0.0f, -6.7f);
		this.Nose3.func_78790_a(0.0f, 0.0f, 0.0f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Nose3, -0.091106184f, 0.0f, 0.5462881f);
		this.RightFoot2 = new MowzieModelRenderer(this, 19, 63);
		this.RightFoot2.func_78793_a(0.0f, 0.6f, 0.2f);
		this.RightFoot2.func_78790_a(-1.5f, 0.0f, -1.5f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.RightFoot2, -0.4098033f, 0.091106184f, 0.0f);
		this.RightForearm2 = new MowzieModelRenderer(this, 12, 33);
		this.RightForearm2.func_78793_a(0.0f, -1.0f, 0.0f);
		this.RightForearm2.func_78790_a(-1.0f, 4.7f, -0.5f, 2, 4, 2, 0.0f);
		this.setRotateAngle(this.RightForearm2, -0.045553092f, 0.0f, 0.0f);
		this.WingLeft13 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft13.func_78793_a(-30.1f, -7.8f, 0.1f);
		this.WingLeft13.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 11, 1, 0.0f);
		this.setRotateAngle(this.WingLeft13, 0.0f, 0.045553092f, -0.27314404f);
		this.LeftArm3 = new MowzieModelRenderer(this, 16, 33);
		this.LeftArm3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.LeftArm3.func_78790_a(-0.3f, 4.6f, 0.5f, 3, 5, 2, 0.0f);
		this.setRotateAngle(this.LeftArm3, -0.091106184f, 0.0f, 0.0f);
		this.WingRight13 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight13.func_78793_a(-30.1f, -7.8f, 0.1f);
		this.WingRight13.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 11, 1, 0.0f);
		this.setRotateAngle(this.WingRight13, 0.0f, 0.045553092f, -0.27314404f);
		this.Nose5 = new MowzieModelRenderer(this, 27, 0);
		this.Nose5.func_78793_a(0.6f, 0.0f, -6.7f);
		this.Nose5.func_78790_a(0.0f, 0.0f, 0.0f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Nose5, -0.091106184f, 0.0f, -0.5462881f);
		this.Back = new MowzieModelRenderer(this, 26, 45);
		this.Back.func_78793_a(0.0f, 0.0f, 0.5f);
		this.Back.func_78790_a(-4.0f, -3.8f, -0.2f, 8, 4, 1, 0.0f);
		this.setRotateAngle(this.Back, -0.091106184f, -0.0f, 0.0f);
		this.RightArm3 = new MowzieModelRenderer(this, 16, 33);
		this.RightArm3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.RightArm3.func_78790_a(-2.7f, 4.6f, 0.5f, 3, 5, 2, 0.0f);
		this.setRotateAngle(this.RightArm3, -0.091106184f, 0.0f, 0.0f);
		this.RightThumb12 = new MowzieModelRenderer(this, 30, 33);
		this.RightThumb12.func_78793_a(0.0f, 1.8f, 0.0f);
		this.RightThumb12.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.RightThumb12, 0.27314404f, 0.22759093f, 0.0f);
		this.WingRight14 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight14.func_78793_a(-27.3f, 2.3f, -0.1f);
		this.WingRight14.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 10, 1, 0.0f);
		this.setRotateAngle(this.WingRight14, 0.0f, 0.045553092f, -0.5009095f);
		this.RightFinger32 = new MowzieModelRenderer(this, 30, 33);
		this.RightFinger32.func_78793_a(-0.1f, 1.7f, 0.01f);
		this.RightFinger32.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.RightFinger32, 0.0f, 0.0f, -0.4098033f);
		this.LeftForearm2 = new MowzieModelRenderer(this, 12, 33);
		this.LeftForearm2.func_78793_a(0.0f, -1.0f, 0.0f);
		this.LeftForearm2.func_78790_a(-1.0f, 4.7f, -0.5f, 2, 4, 2, 0.0f);
		this.setRotateAngle(this.LeftForearm2, -0.045553092f, 0.0f, 0.0f);
		this.LeftForearm4 = new MowzieModelRenderer(this, 24, 33);
		this.LeftForearm4.field_78809_i = true;
		this.LeftForearm4.func_78793_a(1.2f, 4.0f, -0.2f);
		this.LeftForearm4.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 4, 2, 0.0f);
		this.setRotateAngle(this.LeftForearm4, 0.045553092f, 0.0f, 0.045553092f);
		this.ToeClaw5 = new MowzieModelRenderer(this, 13, 64);
		this.ToeClaw5.func_78793_a(0.0f, 2.0f, -3.4f);
		this.ToeClaw5.func_78790_a(0.0f, 0.0f, -0.3f, 1, 1, 2, 0.0f);
		this.WingRight8 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight8.func_78793_a(-48.8f, 0.3f, 0.0f);
		this.WingRight8.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 13, 1, 0.0f);
		this.setRotateAngle(this.WingRight8, 0.0f, 0.0f, 0.5009095f);
		this.Chest = new MowzieModelRenderer(this, 20, 37);
		this.Chest.func_78793_a(0.0f, -4.3f, -0.3f);
		this.Chest.func_78790_a(-5.0f, -5.1f, -5.7f, 10, 6, 8, 0.0f);
		this.setRotateAngle(this.Chest, 0.13665928f, 0.0f, 0.0f);
		// WingLeft2 differs from WingRight2 only in its angles: x and z change sign and its y turn
		// of about 2.86 rad sends the same chain of panels, built from the right wing's numbers,
		// to the other side.
		this.WingLeft2 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.WingLeft2.func_78790_a(-8.6f, -0.8f, -1.0f, 10, 2, 2, 0.0f);
		this.setRotateAngle(this.WingLeft2, -0.13962634f, 2.86234f, -0.4537856f);
		this.WingLeft8 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft8.func_78793_a(-48.8f, 0.3f, 0.0f);
		this.WingLeft8.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 13, 1, 0.0f);
		this.setRotateAngle(this.WingLeft8, 0.0f, 0.0f, 0.5009095f);
		this.RightArm2 = new MowzieModelRenderer(this, 12, 36);
		this.RightArm2.func_78793_a(0.0f, -1.5f, 0.0f);
		this.RightArm2.func_78790_a(-2.7f, -0.7f, -2.0f, 3, 2, 4, 0.0f);
		this.setRotateAngle(this.RightArm2, 0.0f, 0.0f, -0.31869712f);
		this.LeftFoot4 = new MowzieModelRenderer(this, 19, 63);
		this.LeftFoot4.func_78793_a(0.0f, 0.6f, 0.0f);
		this.LeftFoot4.func_78790_a(-0.5f, 0.0f, -1.5f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.LeftFoot4, -0.4098033f, 0.0f, 0.0f);
		this.WingRight23 = new MowzieModelRenderer(this, 114, 0);
		this.WingRight23.func_78793_a(-49.5f, 13.5f, 0.0f);
		this.WingRight23.func_78790_a(-5.7f, -3.9f, -0.01f, 19, 22, 1, 0.0f);
		this.setRotateAngle(this.WingRight23, 0.0f, 0.0f, 0.091106184f);
		this.RightForearm4 = new MowzieModelRenderer(this, 24, 33);
		this.RightForearm4.field_78809_i = true;
		this.RightForearm4.func_78793_a(1.2f, 4.0f, -0.2f);
		this.RightForearm4.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 4, 2, 0.0f);
		this.setRotateAngle(this.RightForearm4, 0.045553092f, 0.0f, 0.045553092f);
		this.RightThumb11 = new MowzieModelRenderer(this, 30, 33);
		this.RightThumb11.func_78793_a(0.2f, 0.2f, -0.9f);
		this.RightThumb11.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.RightThumb11, -0.63739425f, -0.51975906f, -0.0062831854f);
		this.LeftClaw2 = new MowzieModelRenderer(this, 38, 33);
		this.LeftClaw2.field_78809_i = true;
		this.LeftClaw2.func_78793_a(0.0f, 1.8f, 0.0f);
		this.LeftClaw2.func_78790_a(-0.2f, -1.1f, -1.0f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.LeftClaw2, 0.0f, 0.0f, 0.22759093f);
		this.LowerJaw2 = new MowzieModelRenderer(this, 80, 42);
		this.LowerJaw2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.LowerJaw2.func_78790_a(-3.3f, -1.2f, -2.0f, 1, 3, 3, 0.0f);
		this.setRotateAngle(this.LowerJaw2, -0.22759093f, 0.0f, -0.13665928f);
		this.LowerJaw3 = new MowzieModelRenderer(this, 80, 42);
		this.LowerJaw3.field_78809_i = true;
		this.LowerJaw3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.LowerJaw3.func_78790_a(2.3f, -1.2f, -2.0f, 1, 3, 3, 0.0f);
		this.setRotateAngle(this.LowerJaw3, -0.22759093f, 0.0f, 0.13665928f);
		this.RightClaw1 = new MowzieModelRenderer(this, 34, 33);
		this.RightClaw1.func_78793_a(0.0f, 1.8f, 0.0f);
		this.RightClaw1.func_78790_a(0.0f, -1.1f, -0.7f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.RightClaw1, 0.18203785f, 0.0f, 0.0f);
		this.WingLeft4 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft4.func_78793_a(-18.3f, -1.0f, 0.1f);
		this.WingLeft4.func_78790_a(-7.6f, -0.8f, -0.5f, 9, 2, 1, 0.0f);
		this.setRotateAngle(this.WingLeft4, 0.0f, 0.0f, 0.3642502f);
		this.RightLeg4 = new MowzieModelRenderer(this, 35, 63);
		this.RightLeg4.func_78793_a(0.6f, 0.0f, 0.0f);
		this.RightLeg4.func_78790_a(-1.6f, 4.3f, -0.5f, 2, 5, 2, 0.0f);
		this.setRotateAngle(this.RightLeg4, -0.045553092f, 0.0f, 0.0f);
		this.RightArm1 = new MowzieModelRenderer(this, 0, 33);
		this.RightArm1.func_78793_a(-5.1f, -3.2f, -2.7f);
		this.RightArm1.func_78790_a(-3.3f, -1.2f, -2.5f, 4, 6, 5, 0.0f);
		this.setRotateAngle(this.RightArm1, 0.18203785f, 0.0f, 0.13665928f);
		this.Teeth1 = new MowzieModelRenderer(this, 84, 34);
		this.Teeth1.func_78793_a(0.0f, 0.5f, -6.9f);
		this.Teeth1.func_78790_a(-2.5f, 0.3f, 0.1f, 5, 2, 1, 0.0f);
		this.setRotateAngle(this.Teeth1, -0.045553092f, 0.0f, 0.0f);
		this.LowerTeeth2 = new MowzieModelRenderer(this, 70, 49);
		this.LowerTeeth2.func_78793_a(-2.8f, 1.3f, -5.2f);
		this.LowerTeeth2.func_78790_a(0.0f, -1.6f, 0.0f, 1, 2, 4, 0.0f);
		this.setRotateAngle(this.LowerTeeth2, -0.18203785f, -0.045553092f, 0.091106184f);
		this.WingLeft17 = new MowzieModelRenderer(this, 4, 12);
		this.WingLeft17.func_78793_a(-18.8f, 4.2f, 0.0f);
		this.WingLeft17.func_78790_a(-7.1f, -3.5f, 0.01f, 17, 8, 1, 0.0f);
		this.setRotateAngle(this.WingLeft17, 0.0f, 0.0f, -0.27314404f);
		this.WingRight15 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight15.func_78793_a(-22.6f, 10.8f, 0.0f);
		this.WingRight15.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 8, 1, 0.0f);
		this.setRotateAngle(this.WingRight15, 0.0f, 0.045553092f, -0.8196066f);
		this.RightLeg5 = new MowzieModelRenderer(this, 35, 63);
		this.RightLeg5.func_78793_a(-1.4f, 5.0f, -0.2f);
		this.RightLeg5.func_78790_a(0.0f, -0.5f, -1.0f, 1, 5, 2, 0.0f);
		this.setRotateAngle(this.RightLeg5, 0.045553092f, 0.0f, -0.045553092f);
		this.WingLeft6 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft6.func_78793_a(-30.1f, -7.8f, 0.1f);
		this.WingLeft6.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 11, 1, 0.0f);
		this.setRotateAngle(this.WingLeft6, 0.0f, 0.045553092f, 1.3658947f);
		this.WingRight24 = new MowzieModelRenderer(this, 115, 23);
		this.WingRight24.func_78793_a(-33.0f, 12.8f, 0.0f);
		this.WingRight24.func_78790_a(-6.1f, -3.3f, -0.03f, 19, 11, 1, 0.0f);
		this.setRotateAngle(this.WingRight24, 0.0f, 0.0f, -0.27314404f);
		this.LeftArm4 = new MowzieModelRenderer(this, 24, 33);
		this.LeftArm4.func_78793_a(-1.6f, 5.0f, -0.8f);
		this.LeftArm4.func_78790_a(1.0f, -0.5f, -0.9f, 2, 5, 2, 0.0f);
		this.setRotateAngle(this.LeftArm4, 0.045553092f, 0.0f, -0.045553092f);
		this.LeftHand1 = new MowzieModelRenderer(this, 20, 33);
		this.LeftHand1.func_78793_a(-0.3f, 7.5f, 0.0f);
		this.LeftHand1.func_78790_a(-0.5f, 0.0f, -1.5f, 1, 3, 3, 0.0f);
		this.setRotateAngle(this.LeftHand1, 0.0f, 0.0f, -0.045553092f);
		this.LeftFoot3 = new MowzieModelRenderer(this, 19, 63);
		this.LeftFoot3.func_78793_a(0.0f, 0.6f, 0.2f);
		this.LeftFoot3.func_78790_a(0.5f, 0.0f, -1.5f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.LeftFoot3, -0.4098033f, -0.091106184f, 0.0f);
		this.WingLeft9 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft9.func_78793_a(-54.6f, 10.8f, 0.0f);
		this.WingLeft9.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 23, 1, 0.0f);
		this.setRotateAngle(this.WingLeft9, 0.0f, 0.0f, 0.13665928f);
		this.Ear2 = new MowzieModelRenderer(this, 84, 25);
		this.Ear2.field_78809_i = true;
		this.Ear2.func_78793_a(3.0f, -1.8f, -2.3f);
		this.Ear2.func_78790_a(-0.5f, -1.3f, 0.0f, 1, 3, 6, 0.0f);
		this.setRotateAngle(this.Ear2, 0.22759093f, 0.31869712f, 0.091106184f);
		this.Neck2 = new MowzieModelRenderer(this, 26, 40);
		this.Neck2.func_78793_a(0.0f, -5.0f, -0.6f);
		this.Neck2.func_78790_a(-1.5f, -3.3f, -4.2f, 3, 2, 1, 0.0f);
		this.setRotateAngle(this.Neck2, 0.4553564f, 0.0f, 0.0f);
		this.WingRight22 = new MowzieModelRenderer(this, 68, 12);
		this.WingRight22.func_78793_a(-46.8f, 5.1f, 0.0f);
		this.WingRight22.func_78790_a(-5.7f, -3.9f, -0.0f, 16, 10, 1, 0.0f);
		this.setRotateAngle(this.WingRight22, 0.0f, 0.0f, 0.18203785f);
		this.RightClaw3 = new MowzieModelRenderer(this, 38, 33);
		this.RightClaw3.func_78793_a(0.0f, 1.8f, 0.0f);
		this.RightClaw3.func_78790_a(-0.9f, -1.1f, -1.0f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.RightClaw3, 0.0f, 0.0f, -0.22759093f);
		// The head's pivot sits 8.1 units up and 5.1 forward; renderModel draws it as a separate
		// root, so its angles are not tied to Chest or Neck1 in the tree.
		this.Head = new MowzieModelRenderer(this, 62, 29);
		this.Head.func_78793_a(0.0f, -8.1f, -5.1f);
		this.Head.func_78790_a(-3.5f, -4.0f, -6.9f, 7, 5, 8, 0.0f);
		this.setRotateAngle(this.Head, 0.091106184f, 0.0f, 0.0f);
		this.WingRight1 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight1.func_78793_a(-2.5f, -1.6f, 3.1f);
		this.WingRight1.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 1, 1, 0.0f);
		this.LeftFoot1 = new MowzieModelRenderer(this, 23, 63);
		this.LeftFoot1.field_78809_i = true;
		this.LeftFoot1.func_78793_a(0.0f, 8.3f, -0.1f);
		this.LeftFoot1.func_78790_a(-1.5f, 0.0f, -1.5f, 3, 3, 3, 0.0f);
		this.LowerJaw1 = new MowzieModelRenderer(this, 62, 42);
		this.LowerJaw1.func_78793_a(0.0f, 0.7f, -1.4f);
		this.LowerJaw1.func_78790_a(-3.0f, 1.5f, -5.4f, 6, 1, 6, 0.0f);
		this.WingRight11 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight11.func_78793_a(-35.3f, 0.9f, 0.1f);
		this.WingRight11.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 11, 1, 0.0f);
		this.setRotateAngle(this.WingRight11, 0.0f, 0.045553092f, 0.27314404f);
		this.WingLeft21 = new MowzieModelRenderer(this, 55, 2);
		this.WingLeft21.func_78793_a(-40.0f, -1.4f, 0.0f);
		this.WingLeft21.func_78790_a(-6.9f, -3.2f, -0.02f, 12, 9, 1, 0.0f);
		this.setRotateAngle(this.WingLeft21, 0.0f, 0.0f, 0.4098033f);
		this.WingRight10 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight10.func_78793_a(-30.1f, -7.8f, 0.1f);
		this.WingRight10.func_78790_a(-0.5f, -0.5f, -0.4f, 1, 11, 1, 0.0f);
		this.setRotateAngle(this.WingRight10, 0.0f, 0.045553092f, 0.5462881f);
		this.LeftClaw1 = new MowzieModelRenderer(this, 34, 33);
		this.LeftClaw1.func_78793_a(0.0f, 1.8f, 0.0f);
		this.LeftClaw1.func_78790_a(0.0f, -1.1f, -0.7f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.LeftClaw1, 0.18203785f, 0.0f, 0.0f);
		this.Mane4 = new MowzieModelRenderer(this, 86, 48);
		this.Mane4.field_78809_i = true;
		this.Mane4.func_78793_a(1.0f, -2.1f, -0.5f);
		this.Mane4.func_78790_a(-0.5f, -3.3f, 0.0f, 1, 6, 6, 0.0f);
		this.setRotateAngle(this.Mane4, 0.091106184f, 0.0f, 0.0f);
		this.RightFinger31 = new MowzieModelRenderer(this, 30, 33);
		this.RightFinger31.func_78793_a(0.0f, 2.7f, 1.2f);
		this.RightFinger31.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.RightFinger31, 0.091106184f, 0.0f, -0.22759093f);
		this.Mane3 = new MowzieModelRenderer(this, 86, 48);
		this.Mane3.func_78793_a(0.0f, -2.1f, -1.1f);
		this.Mane3.func_78790_a(0.0f, -3.3f, 0.0f, 1, 6, 6, 0.0f);
		this.setRotateAngle(this.Mane3, 0.22759093f, 0.0f, 0.0f);
		this.WingLeft15 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft15.func_78793_a(-22.6f, 10.8f, 0.0f);
		this.WingLeft15.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 8, 1, 0.0f);
		this.setRotateAngle(this.WingLeft15, 0.0f, 0.045553092f, -0.8196066f);
		this.RightLeg3 = new MowzieModelRenderer(this, 26, 63);
		this.RightLeg3.func_78793_a(-0.6f, 5.3f, -0.6f);
		this.RightLeg3.func_78790_a(-1.5f, -0.4f, -1.5f, 3, 5, 3, 0.0f);
		this.setRotateAngle(this.RightLeg3, -0.59184116f, 0.0f, -0.045553092f);
		this.MidTorso = new MowzieModelRenderer(this, 20, 38);
		this.MidTorso.func_78793_a(0.0f, -0.2f, -2.1f);
		this.MidTorso.func_78790_a(-3.5f, 0.0f, -2.9f, 7, 2, 5, 0.0f);
		this.setRotateAngle(this.MidTorso, 0.31869712f, 0.0f, 0.0f);
		this.LeftThumb12 = new MowzieModelRenderer(this, 30, 33);
		this.LeftThumb12.func_78793_a(0.0f, 1.8f, 0.0f);
		this.LeftThumb12.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.LeftThumb12, 0.27314404f, -0.22759093f, 0.0f);
		this.WingLeft3 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft3.func_78793_a(-9.6f, 0.0f, 0.1f);
		this.WingLeft3.func_78790_a(-8.5f, -0.8f, -1.0f, 10, 2, 2, 0.0f);
		this.setRotateAngle(this.WingLeft3, 0.0f, 0.0f, 0.091106184f);
		this.WingLeft16 = new MowzieModelRenderer(this, 4, 4);
		this.WingLeft16.func_78793_a(-12.2f, 7.8f, 0.0f);
		this.WingLeft16.func_78790_a(-10.0f, -3.5f, 0.0f, 25, 7, 1, 0.0f);
		this.setRotateAngle(this.WingLeft16, 0.0f, 0.0f, -0.59184116f);
		// leftleg and rightleg share the same offset except for the sign of x, and their y and z
		// angles have opposite signs, keeping the two legs mirror images.
		this.leftleg = new MowzieModelRenderer(this, 0, 33);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(2.0f, 10.9f, 1.2f);
		this.leftleg.func_78790_a(-1.8f, 0.0f, -3.2f, 4, 8, 5, 0.0f);
		this.setRotateAngle(this.leftleg, -0.31869712f, -0.091106184f, -0.034906585f);
		this.WingLeft24 = new MowzieModelRenderer(this, 115, 23);
		this.WingLeft24.func_78793_a(-33.0f, 12.8f, 0.0f);
		this.WingLeft24.func_78790_a(-6.1f, -3.3f, -0.03f, 19, 11, 1, 0.0f);
		this.setRotateAngle(this.WingLeft24, 0.0f, 0.0f, -0.27314404f);
		this.rightleg = new MowzieModelRenderer(this, 0, 33);
		this.rightleg.func_78793_a(-2.0f, 10.9f, 1.2f);
		this.rightleg.func_78790_a(-2.4f, 0.0f, -3.2f, 4, 8, 5, 0.0f);
		this.setRotateAngle(this.rightleg, -0.31869712f, 0.091106184f, 0.034906585f);
		this.ToeClaw6 = new MowzieModelRenderer(this, 13, 64);
		this.ToeClaw6.func_78793_a(1.3f, 2.0f, -3.2f);
		this.ToeClaw6.func_78790_a(0.0f, 0.0f, -0.3f, 1, 1, 2, 0.0f);
		this.setRotateAngle(this.ToeClaw6, 0.0f, -0.091106184f, 0.0f);
		this.Ear1 = new MowzieModelRenderer(this, 84, 25);
		this.Ear1.func_78793_a(-3.0f, -1.8f, -2.3f);
		this.Ear1.func_78790_a(-0.5f, -1.3f, 0.0f, 1, 3, 6, 0.0f);
		this.setRotateAngle(this.Ear1, 0.22759093f, -0.31869712f, -0.091106184f);
		this.Nose6 = new MowzieModelRenderer(this, 0, 0);
		this.Nose6.func_78793_a(0.0f, 0.0f, 0.3f);
		this.Nose6.func_78790_a(-0.5f, -1.11f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Nose6, 0.0f, -0.7853982f, 0.0f);
		this.WingLeft18 = new MowzieModelRenderer(this, 4, 21);
		this.WingLeft18.func_78793_a(-24.1f, -3.7f, 0.0f);
		this.WingLeft18.func_78790_a(-4.2f, -3.5f, -0.01f, 9, 9, 1, 0.0f);
		this.setRotateAngle(this.WingLeft18, 0.0f, 0.0f, -0.27314404f);
		this.RightFinger21 = new MowzieModelRenderer(this, 30, 33);
		this.RightFinger21.func_78793_a(0.0f, 2.7f, 0.0f);
		this.RightFinger21.func_78790_a(-0.5f, 0.0f, -0.5f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.RightFinger21, 0.0f, 0.0f, -0.091106184f);
		this.Teeth3 = new MowzieModelRenderer(this, 96, 30);
		this.Teeth3.field_78809_i = true;
		this.Teeth3.func_78793_a(2.8f, 0.5f, -6.9f);
		this.Teeth3.func_78790_a(-1.0f, 0.2f, 0.0f, 1, 2, 5, 0.0f);
		this.setRotateAngle(this.Teeth3, 0.0f, 0.091106184f, 0.045553092f);
		this.WingRight7 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight7.func_78793_a(-40.3f, -5.5f, 0.1f);
		this.WingRight7.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 11, 1, 0.0f);
		this.setRotateAngle(this.WingRight7, 0.0f, 0.045553092f, 0.95609134f);
		this.LowerJaw4 = new MowzieModelRenderer(this, 88, 42);
		this.LowerJaw4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.LowerJaw4.func_78790_a(-2.77f, -1.5f, 0.0f, 5, 4, 2, 0.0f);
		this.setRotateAngle(this.LowerJaw4, -0.7740535f, 0.0f, 0.0f);
		// Each of the 144 func_78792_a calls joins one piece to a parent; with 150 pieces this
		// leaves exactly six without a parent, the six that renderModel draws, and every other
		// piece is reached through one of them.
		this.RightArm1.func_78792_a(this.RightArm4);
		this.WingRight2.func_78792_a(this.WingRight21);
		this.WingLeft2.func_78792_a(this.WingLeft12);
		this.WingRight2.func_78792_a(this.WingRight17);
		this.WingRight2.func_78792_a(this.WingRight19);
		this.leftleg2.func_78792_a(this.LeftLeg3);
		this.LeftArm1.func_78792_a(this.LeftForearm1);
		this.LeftForearm1.func_78792_a(this.LeftForearm3);
		this.WingRight2.func_78792_a(this.WingRight4);
		this.RightHand1.func_78792_a(this.RightFinger11);
		this.LeftHand1.func_78792_a(this.LeftFinger31);
		this.LeftFoot1.func_78792_a(this.LeftFoot2);
		this.RightLeg3.func_78792_a(this.RightLeg6);
		this.RightFoot1.func_78792_a(this.ToeClaw1);
		this.RightArm1.func_78792_a(this.RightArm5);
		this.LeftFinger11.func_78792_a(this.LeftFinger12);
		this.Head.func_78792_a(this.Teeth2);
		this.WingLeft2.func_78792_a(this.WingLeft11);
		this.RightForearm1.func_78792_a(this.RightHand1);
		this.Head.func_78792_a(this.Mane5);
		this.RightLeg3.func_78792_a(this.RightFoot1);
		this.WingRight2.func_78792_a(this.WingRight18);
		this.WingLeft2.func_78792_a(this.WingLeft5);
		this.LeftFinger32.func_78792_a(this.LeftClaw3_1);
		this.RightFinger21.func_78792_a(this.RightFinger22);
		this.RightFoot1.func_78792_a(this.RightFoot4);
		this.WingRight2.func_78792_a(this.WingRight3);
		this.RightFoot1.func_78792_a(this.RightFoot3);
		this.Head.func_78792_a(this.Mane2);
		this.RightFoot1.func_78792_a(this.ToeClaw2);
		this.rightleg.func_78792_a(this.rightleg2);
		this.LeftFoot1.func_78792_a(this.ToeClaw4);
		this.Body3.func_78792_a(this.Crotch);
		this.WingLeft2.func_78792_a(this.WingLeft22);
		// WingRight2 hangs under WingRight1 and all 22 panels under WingRight2, so a turn applied
		// to WingRight1 alone moves the entire right wing.
		this.WingRight1.func_78792_a(this.WingRight2);
		this.Head.func_78792_a(this.Nose1);
		this.WingRight2.func_78792_a(this.WingRight9);
		this.LeftHand1.func_78792_a(this.LeftThumb11);
		this.WingLeft2.func_78792_a(this.WingLeft23);
		this.Chest.func_78792_a(this.Neck1);
		this.Head.func_78792_a(this.Mane1);
		this.WingRight2.func_78792_a(this.WingRight16);
		this.RightFinger11.func_78792_a(this.RightFinger12);
		this.LeftHand1.func_78792_a(this.LeftFinger11);
		this.WingRight2.func_78792_a(this.WingRight5);
		this.RightFinger32.func_78792_a(this.RightClaw3_1);
		this.Nose3.func_78792_a(this.Nose4);
		this.WingRight2.func_78792_a(this.WingRight12);
		this.LeftLeg3.func_78792_a(this.LeftLeg5);
		this.Body3.func_78792_a(this.Body2);
		this.LeftHand1.func_78792_a(this.LeftFinger21);
		this.WingRight2.func_78792_a(this.WingRight20);
		this.RightFinger12.func_78792_a(this.RightClaw2);
		this.WingLeft2.func_78792_a(this.WingLeft7);
		this.LeftArm1.func_78792_a(this.LeftArm2);
		this.leftleg.func_78792_a(this.leftleg2);
		this.LowerJaw1.func_78792_a(this.LowerTeeth1);
		this.LeftFinger21.func_78792_a(this.LeftFinger22);
		this.LeftLeg3.func_78792_a(this.LeftLeg6);
		this.LowerJaw1.func_78792_a(this.LowerTeeth3);
		this.RightArm1.func_78792_a(this.RightForearm1);
		this.WingLeft2.func_78792_a(this.WingLeft14);
		this.WingLeft2.func_78792_a(this.WingLeft19);
		this.LeftLeg3.func_78792_a(this.LeftLeg4);
		this.WingRight2.func_78792_a(this.WingRight6);
		this.RightForearm1.func_78792_a(this.RightForearm3);
		this.Body3.func_78792_a(this.WingLeft1);
		this.RightFoot1.func_78792_a(this.ToeClaw3);
		this.Nose1.func_78792_a(this.Nose2);
		this.LeftFinger22.func_78792_a(this.LeftClaw3);
		this.LeftFinger31.func_78792_a(this.LeftFinger32);
		this.WingLeft2.func_78792_a(this.WingLeft10);
		this.LeftArm1.func_78792_a(this.LeftArm5);
		this.WingLeft2.func_78792_a(this.WingLeft20);
		this.Head.func_78792_a(this.Nose3);
		this.RightFoot1.func_78792_a(this.RightFoot2);
		this.RightForearm1.func_78792_a(this.RightForearm2);
		this.WingLeft2.func_78792_a(this.WingLeft13);
		this.LeftArm1.func_78792_a(this.LeftArm3);
		this.WingRight2.func_78792_a(this.WingRight13);
		this.Head.func_78792_a(this.Nose5);
		this.Body2.func_78792_a(this.Back);
		this.RightArm1.func_78792_a(this.RightArm3);
		this.RightThumb11.func_78792_a(this.RightThumb12);
		this.WingRight2.func_78792_a(this.WingRight14);
		this.RightFinger31.func_78792_a(this.RightFinger32);
		this.LeftForearm1.func_78792_a(this.LeftForearm2);
		this.LeftForearm1.func_78792_a(this.LeftForearm4);
		this.LeftFoot1.func_78792_a(this.ToeClaw5);
		this.WingRight2.func_78792_a(this.WingRight8);
		this.Body2.func_78792_a(this.Chest);
		this.WingLeft1.func_78792_a(this.WingLeft2);
		this.WingLeft2.func_78792_a(this.WingLeft8);
		this.RightArm1.func_78792_a(this.RightArm2);
		this.LeftFoot1.func_78792_a(this.LeftFoot4);
		this.WingRight2.func_78792_a(this.WingRight23);
		this.RightForearm1.func_78792_a(this.RightForearm4);
		this.RightHand1.func_78792_a(this.RightThumb11);
		this.LeftFinger12.func_78792_a(this.LeftClaw2);
		this.LowerJaw1.func_78792_a(this.LowerJaw2);
		this.LowerJaw1.func_78792_a(this.LowerJaw3);
		this.RightThumb12.func_78792_a(this.RightClaw1);
		this.WingLeft2.func_78792_a(this.WingLeft4);
		this.RightLeg3.func_78792_a(this.RightLeg4);
		this.Head.func_78792_a(this.Teeth1);
		this.LowerJaw1.func_78792_a(this.LowerTeeth2);
		this.WingLeft2.func_78792_a(this.WingLeft17);
		this.WingRight2.func_78792_a(this.WingRight15);
		this.RightLeg3.func_78792_a(this.RightLeg5);
		this.WingLeft2.func_78792_a(this.WingLeft6);
		this.WingRight2.func_78792_a(this.WingRight24);
		this.LeftArm1.func_78792_a(this.LeftArm4);
		this.LeftForearm1.func_78792_a(this.LeftHand1);
		this.LeftFoot1.func_78792_a(this.LeftFoot3);
		this.WingLeft2.func_78792_a(this.WingLeft9);
		this.Head.func_78792_a(this.Ear2);
		this.Chest.func_78792_a(this.Neck2);
		this.WingRight2.func_78792_a(this.WingRight22);
		this.RightFinger22.func_78792_a(this.RightClaw3);
		this.Body3.func_78792_a(this.WingRight1);
		this.LeftLeg3.func_78792_a(this.LeftFoot1);
		this.Head.func_78792_a(this.LowerJaw1);
		this.WingRight2.func_78792_a(this.WingRight11);
		this.WingLeft2.func_78792_a(this.WingLeft21);
		this.WingRight2.func_78792_a(this.WingRight10);
		this.LeftThumb12.func_78792_a(this.LeftClaw1);
		this.Head.func_78792_a(this.Mane4);
		this.RightHand1.func_78792_a(this.RightFinger31);
		this.Head.func_78792_a(this.Mane3);
		this.WingLeft2.func_78792_a(this.WingLeft15);
		this.rightleg2.func_78792_a(this.RightLeg3);
		this.Body2.func_78792_a(this.MidTorso);
		this.LeftThumb11.func_78792_a(this.LeftThumb12);
		this.WingLeft2.func_78792_a(this.WingLeft3);
		this.WingLeft2.func_78792_a(this.WingLeft16);
		this.WingLeft2.func_78792_a(this.WingLeft24);
		this.LeftFoot1.func_78792_a(this.ToeClaw6);
		this.Head.func_78792_a(this.Ear1);
		this.Nose5.func_78792_a(this.Nose6);
		this.WingLeft2.func_78792_a(this.WingLeft18);
		this.RightHand1.func_78792_a(this.RightFinger21);
		this.Head.func_78792_a(this.Teeth3);
		this.WingRight2.func_78792_a(this.WingRight7);
		this.LowerJaw1.func_78792_a(this.LowerJaw4);
		// Every one of the 150 renderer fields is added here once, in the order the fields are
		// declared; a new piece left out of this list would not be handled by setInitPose and
		// setToInitPose along with the others.
		this.parts.add(this.Body3);
		this.parts.add(this.Crotch);
		this.parts.add(this.Body2);
		this.parts.add(this.rightleg);
		this.parts.add(this.leftleg);
		this.parts.add(this.WingRight1);
		this.parts.add(this.WingLeft1);
		this.parts.add(this.Chest);
		this.parts.add(this.Back);
		this.parts.add(this.MidTorso);
		this.parts.add(this.Head);
		this.parts.add(this.RightArm1);
		this.parts.add(this.Neck1);
		this.parts.add(this.Neck2);
		this.parts.add(this.LeftArm1);
		this.parts.add(this.LowerJaw1);
		this.parts.add(this.Teeth1);
		this.parts.add(this.Teeth2);
		this.parts.add(this.Teeth3);
		this.parts.add(this.Ear1);
		this.parts.add(this.Ear2);
		this.parts.add(this.Mane1);
		this.parts.add(this.Mane2);
		this.parts.add(this.Mane3);
		this.parts.add(this.Mane4);
		this.parts.add(this.Mane5);
		this.parts.add(this.Nose1);
		this.parts.add(this.Nose3);
		this.parts.add(this.Nose5);
		this.parts.add(this.LowerJaw2);
		this.parts.add(this.LowerJaw3);
		this.parts.add(this.LowerJaw4);
		this.parts.add(this.LowerTeeth1);
		this.parts.add(this.LowerTeeth2);
		this.parts.add(this.LowerTeeth3);
		this.parts.add(this.Nose2);
		this.parts.add(this.Nose4);
		this.parts.add(this.Nose6);
		this.parts.add(this.RightArm2);
		this.parts.add(this.RightArm3);
		this.parts.add(this.RightArm4);
		this.parts.add(this.RightArm5);
		this.parts.add(this.RightForearm1);
		this.parts.add(this.RightForearm2);
		this.parts.add(this.RightForearm3);
		this.parts.add(this.RightForearm4);
		this.parts.add(this.RightHand1);
		this.parts.add(this.RightThumb11);
		this.parts.add(this.RightFinger11);
		this.parts.add(this.RightFinger21);
		this.parts.add(this.RightFinger31);
		this.parts.add(this.RightThumb12);
		this.parts.add(this.RightClaw1);
		this.parts.add(this.RightFinger12);
		this.parts.add(this.RightClaw2);
		this.parts.add(this.RightFinger22);
		this.parts.add(this.RightClaw3);
		this.parts.add(this.RightFinger32);
		this.parts.add(this.RightClaw3_1);
		this.parts.add(this.LeftArm2);
		this.parts.add(this.LeftArm3);
		this.parts.add(this.LeftArm4);
		this.parts.add(this.LeftArm5);
		this.parts.add(this.LeftForearm1);
		this.parts.add(this.LeftForearm2);
		this.parts.add(this.LeftForearm3);
		this.parts.add(this.LeftForearm4);
		this.parts.add(this.LeftHand1);
		this.parts.add(this.LeftThumb11);
		this.parts.add(this.LeftFinger11);
		this.parts.add(this.LeftFinger21);
		this.parts.add(this.LeftFinger31);
		this.parts.add(this.LeftThumb12);
		this.parts.add(this.LeftClaw1);
		this.parts.add(this.LeftFinger12);
		this.parts.add(this.LeftClaw2);
		this.parts.add(this.LeftFinger22);
		this.parts.add(this.LeftClaw3);
		this.parts.add(this.LeftFinger32);
		this.parts.add(this.LeftClaw3_1);
		this.parts.add(this.rightleg2);
		this.parts.add(this.RightLeg3);
		this.parts.add(this.RightLeg4);
		this.parts.add(this.RightLeg5);
		this.parts.add(this.RightLeg6);
		this.parts.add(this.RightFoot1);
		this.parts.add(this.RightFoot2);
		this.parts.add(this.RightFoot3);
		this.parts.add(this.RightFoot4);
		this.parts.add(this.ToeClaw1);
		this.parts.add(this.ToeClaw2);
		this.parts.add(this.ToeClaw3);
		this.parts.add(this.leftleg2);
		this.parts.add(this.LeftLeg3);
		this.parts.add(this.LeftLeg4);
		this.parts.add(this.LeftLeg5);
		this.parts.add(this.LeftLeg6);
		this.parts.add(this.LeftFoot1);
		this.parts.add(this.LeftFoot2);
		this.parts.add(this.LeftFoot3);
		this.parts.add(this.LeftFoot4);
		this.parts.add(this.ToeClaw4);
		this.parts.add(this.ToeClaw5);
		this.parts.add(this.ToeClaw6);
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
		// Called last so the layout it records already includes every setRotateAngle angle and all
		// the joins made above; called earlier, later angle settings would be missing from it.
		this.setInitPose();
	}

	/**
	 * Sets the pose through func_78087_a, then chooses how to draw. A player under size 1.3 gets a
	 * faded draw, a seated or riding one is lifted, a swimming one that has moved is shifted by
	 * 1.0, and any other player draws plainly. A non-player entity goes through the inherited draw
	 * with the blank texture and then renderModel. Every branch pushes and pops the matrix in
	 * matching pairs, so no translation leaks into later drawing.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Posing comes before any drawing, so renderModel always draws the angles computed for
		// this same call and never those left from the previous frame.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			// Size comes from PlayerHelper.getSize; only values below 1.3 take the faded path, and
			// neither the seat nor the swimming shifts below is applied to it.
			if (PlayerHelper.getSize(player) < 1.3f) {
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				// Alpha follows size linearly as size*3-3: a size of 1.2 gives 0.6 and 1.1 gives
				// 0.3, while the 1.3 threshold would give 0.9, so the beast fades out as the size
				// drops toward 1.0.
				GL11.glColor4f(1.0f, 1.0f, 1.0f, PlayerHelper.getSize(player) * 3.0f - 3.0f);
				this.renderModel(scale, entity);
				// Colour goes back to opaque white and blending is turned off before the pop, so
				// the fade does not carry over to anything drawn after this model.
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			} else {
				GL11.glPushMatrix();
				// The lift is 0.2 whenever field_70154_o is non-null and 0.1 when only
				// PlayerHelper.isSitting is true; func_78087_a tests the same two conditions to
				// apply its seated limb pose.
				if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
					GL11.glPushMatrix();
					GL11.glTranslatef(0.0f, player.field_70154_o != null ? 0.2f : 0.1f, 0.0f);
					this.renderModel(scale, entity);
					GL11.glPopMatrix();
				} else if (PlayerHelper.isSwimming(player)) {
					// Uses the same comparison of field_70165_t with field_70169_q and
					// field_70161_v with field_70166_s that func_78087_a uses to choose between
					// its two swimming poses, so the 1.0 shift is only applied together with the
					// moving swim pose.
					if (player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s) {
						this.renderModel(scale, entity);
					} else {
						GL11.glPushMatrix();
						// The 1.0 shift is applied inside its own push and pop, so it affects only
						// this one renderModel call.
						GL11.glTranslatef(0.0f, 1.0f, 0.0f);
						this.renderModel(scale, entity);
						GL11.glPopMatrix();
					}
				} else {
					// Players who are not faded, seated, riding or swimming draw with no extra
					// transform beyond renderModel's own.
					this.renderModel(scale, entity);
				}
				GL11.glPopMatrix();
			}
		} else {
			// Non-player entities skip the size, seat and swim checks entirely and take no pose
			// from func_78087_a beyond what its super call and setToInitPose do, since every
			// player-specific step sits inside its instanceof test.
			GL11.glPushMatrix();
			// Binds blank before the inherited func_78088_a so whatever that draws uses this
			// texture; renderModel then binds beast for its own pieces.
			RenderManager.field_78727_a.field_78724_e.func_110577_a(this.blank);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			GL11.glPushMatrix();
			this.renderModel(scale, entity);
			GL11.glPopMatrix();
			// Binding blank again after renderModel leaves blank, not beast, as the bound texture
			// once this branch returns.
			RenderManager.field_78727_a.field_78724_e.func_110577_a(this.blank);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Binds the beast texture and draws the six roots in a fixed order: head, left arm, right arm,
	 * body, right leg, left leg. Each root is drawn inside its own push and pop, so the head lift,
	 * body shift and leg turns stay local to that root. The whole call is wrapped in one more push
	 * and pop, which leaves the caller's matrix as it was.
	 */
	private void renderModel(float scale, Entity entity) {
		GL11.glPushMatrix();
		RenderManager.field_78727_a.field_78724_e.func_110577_a(this.beast);
		GL11.glPushMatrix();
		// The head tree is lifted 0.1 on y before drawing; this shift is separate from the 0.45
		// body shift and from the head pivot set in the constructor.
		GL11.glTranslatef(0.0f, 0.1f, 0.0f);
		this.Head.func_78785_a(scale);
		GL11.glPopMatrix();
		// The arms are drawn through the public renderLeftArm and renderRightArm with no extra
		// transform, so they take only the matrix set up by the caller.
		this.renderLeftArm(entity, scale);
		this.renderRightArm(entity, scale);
		GL11.glPushMatrix();
		// Body3 and its wings are shifted 0.45 on y; the legs below are drawn without this shift.
		GL11.glTranslatef(0.0f, 0.45f, 0.0f);
		this.Body3.func_78785_a(scale);
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		// The legs get opposite 8 degree turns about the y axis at draw time, on top of whatever
		// angles func_78087_a wrote into rightleg and leftleg.
		GL11.glRotatef(-8.0f, 0.0f, 1.0f, 0.0f);
		this.rightleg.func_78785_a(scale);
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glRotatef(8.0f, 0.0f, 1.0f, 0.0f);
		this.leftleg.func_78785_a(scale);
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}

	/**
	 * Draws the whole left arm tree from LeftArm1 with whatever angles are set at the time; it
	 * does not pose the arm itself, so func_78087_a has to run before it for the pose to be
	 * current.
	 */
	public void renderLeftArm(Entity entity, float scale) {
		this.LeftArm1.func_78785_a(scale);
	}

	/**
	 * Same as renderLeftArm for the right arm tree under RightArm1; renderModel calls it just
	 * after the left arm.
	 */
	public void renderRightArm(Entity entity, float scale) {
		this.RightArm1.func_78785_a(scale);
	}

	/**
	 * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h in x,
	 * y, z order, which is the mapping the constructor and all the pose steps below depend on.
	 */
	@Override
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Builds the pose in three stages. First it resets, then applies the look angles and the idle
	 * sway. Next come the optional layers, which run in order and may overwrite one another: walk,
	 * punch, sneak, jump, block, roll, heal and bite. Last, exactly one stance is chosen from the
	 * chain of seated or riding, climbing, swimming, flying and hovering. Any step that assigns
	 * with = erases what earlier steps did to that angle, while += steps add to it; for example,
	 * blocking resets the arm x angles that sneaking raised by 0.4.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// The += steps below build on the pose setToInitPose leaves; it runs after super and
		// before every other step, so each frame starts its additions from the same base.
		this.setToInitPose();
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			// Look angles in degrees are divided by 57.295776, the number of degrees in a radian,
			// giving head y from netHeadYaw and head x from headPitch; the swimming and flying
			// branches later replace these.
			this.Head.field_78796_g = netHeadYaw / 57.295776f;
			this.Head.field_78795_f = headPitch / 57.295776f;
			// Arms sway on z in opposite directions by cos(age*0.09)*0.05+0.01. At age 0 this is
			// 0.06, so the right arm gains 0.06 and the left loses 0.06, and the sway then swings
			// between 0.06 and -0.04 as the cosine runs through its cycle.
			this.RightArm1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.01f;
			this.LeftArm1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.01f;
			// A slower sine with factor 0.067 rocks the arms on x in opposite directions, by 0.05
			// at most; at age 0 it adds nothing.
			this.RightArm1.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
			this.LeftArm1.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
			// Wing roots use the same cosine, but with -0.1 instead of +0.01. At age 0 the right
			// wing's z gains -0.05 and the left's gains +0.05, and over a full cycle the right
			// wing's change runs from -0.05 to -0.15, the left's the opposite way.
			this.WingRight1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f - 0.1f;
			this.WingLeft1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f - 0.1f;
			this.WingRight1.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
			this.WingLeft1.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
			// Walking runs for every player who is not flying, even while seated or climbing;
			// those later stances then overwrite the angles they assign.
			if (!PlayerHelper.isFlying(player)) {
				this.walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			}
			// field_82175_bq also stops walkingAnimation from moving the right arm, so on those
			// frames the punch layer works from the reset and sway pose of that arm rather than a
			// walking swing.
			if (player.field_82175_bq) {
				this.punchingAnimation(this.Head, this.Body3, this.LeftArm1, this.RightArm1, this.LeftForearm1, this.RightForearm1, player);
			}
			// Sneaking runs after walking and punching, so it assigns Body3's x angle outright,
			// replacing the y change punching gave Body3 only on x.
			if (player.func_70093_af()) {
				this.sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			}
			// Needs the sneak state plus LegendsMathHelper.underBlockCheckerFlight and
			// field_70123_F all true; since the sneak state is part of the test, sneakingAnimation
			// has always already run on any frame this does.
			if (player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F) {
				this.jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			// Blocking assigns both arms' x, y and z and both forearms' x, so it wipes out sway,
			// walk, punch and sneak changes to those angles made earlier in this frame.
			if (PlayerHelper.isBlocking(player)) {
				this.blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			if (PlayerHelper.isRolling(player)) {
				this.rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			// healAnimation receives the limbSwing passed into this method; the bite step below
			// runs later and is the first to overwrite that value.
			if (PlayerHelper.isHealing(player)) {
				this.healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			// Any VAMPIRE_BITE value above zero takes the bite pose: head x and both arms' x are
			// assigned outright, replacing the look pitch and all earlier arm x changes.
			if (LegendsProperties.VAMPIRE_BITE.get(player) > 0) {
				this.Head.field_78795_f = 0.5f;
				this.LeftArm1.field_78795_f = -0.5f;
				this.RightArm1.field_78795_f = -0.5f;
				float biteSpeed = 0.5f;
				float biteDegree = 0.5f;
				// limbSwing and limbSwingAmount are overwritten here and stay overwritten for the
				// rest of this method, so the stationary and moving swim branches below then run
				// from field_70173_aa and 0.5 rather than the walk values.
				limbSwing = entity.field_70173_aa;
				limbSwingAmount = 0.5f;
				// The jaw moves through offsetWalk at speed 3*0.5 = 1.5 and degree 1*0.5 = 0.5,
				// with 0.3 and 0.2 as the two remaining numeric arguments, driven by
				// field_70173_aa so it keeps moving while the player stands still.
				this.offsetWalk(this.LowerJaw1, 3.0f * biteSpeed, 1.0f * biteDegree, false, 0.0f, 0.3f, limbSwing, limbSwingAmount, 0.2f);
			}
			// From here exactly one stance at most applies, in this priority: seated or riding,
			// climbing, swimming, flying, then the hover check; a seated player who is also
			// swimming gets only the seated pose.
			if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
				this.RightArm1.field_78795_f += -0.62831855f;
				this.LeftArm1.field_78795_f += -0.62831855f;
				// Both legs are assigned a fixed x of -1.4566371 and y angles of ±0.31415927 so
				// they splay apart, replacing any walk swing; the arms instead gain -0.62831855 on
				// top of their current x.
				this.rightleg.field_78795_f = -1.4566371f;
				this.leftleg.field_78795_f = -1.4566371f;
				this.rightleg.field_78796_g = 0.31415927f;
				this.leftleg.field_78796_g = -0.31415927f;
			} else if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) {
				// Climbing covers both PlayerHelper.isClimbing and
				// PlayerHelper.isClimbingUpsidedown; climbingAnimation itself tells the two apart.
				this.climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			} else if (PlayerHelper.isSwimming(player)) {
				// Stationary swim: the arms' x follow cos(limbSwing*0.6662+pi)*0.3, so both sit
				// within ±0.3 and move together, while the legs kick in opposite phase from
				// field_70173_aa.
				if (player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s) {
					this.RightArm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * 0.3f;
					this.LeftArm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * 0.3f;
					this.RightArm1.field_78796_g = 1.0f;
					this.LeftArm1.field_78796_g = -1.0f;
					// Since cos(a+pi) equals -cos(a), the right arm's z is cos(t*0.3)*0.5+0.5,
					// which stays between 0 and 1, and the left arm's is its negative. At t = 0
					// that gives 1.0 for the right arm and -1.0 for the left.
					this.RightArm1.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3f + 3.1415927f) * 0.5f + 0.5f;
					this.LeftArm1.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3f + 3.1415927f) * 0.5f - 0.5f;
					this.rightleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662f) * 0.5f;
					this.leftleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662f + 3.1415927f) * 0.5f;
					// These undo the y values of 1.0 and -1.0 assigned above, so both arms end
					// this branch with a y angle of 0.
					this.RightArm1.field_78796_g += -1.0f;
					this.LeftArm1.field_78796_g += 1.0f;
				} else {
					// Moving swim: head pitch is divided by 85.943665, one and a half times the
					// degrees per radian, and 1.6 is subtracted. A headPitch of 0 gives -1.6, and
					// 30 gives about -1.25. Head and both arms also get field_78798_e set to 1.0.
					this.Head.field_78795_f = headPitch / 85.943665f - 1.6f;
					this.Head.field_78796_g = netHeadYaw / 57.295776f;
					this.Head.field_78798_e = 1.0f;
					this.RightArm1.field_78798_e = 1.0f;
					this.LeftArm1.field_78798_e = 1.0f;
					// Arm x is -3.0 plus a swing of ±0.3, so it stays between -3.3 and -2.7;
					// forearms are straightened to x 0 so the raised arms stay straight.
					this.RightArm1.field_78795_f = -3.0f + MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * 0.3f;
					this.RightForearm1.field_78795_f = 0.0f;
					this.LeftArm1.field_78795_f = -3.0f + MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * 0.3f;
					this.LeftForearm1.field_78795_f = 0.0f;
					// Right arm z is -cos(...)*0.75-0.8, ranging from -1.55 to -0.05; the left arm
					// gets the same value with the sign flipped, so the arms sweep as mirror
					// images.
					this.RightArm1.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * 1.5f * 0.5f - 0.8f;
					this.LeftArm1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * 1.5f * 0.5f + 0.8f;
					// Leg kicks here scale with limbSwingAmount, so they shrink to nothing as that
					// value reaches zero, unlike the stationary branch, which uses a fixed 0.5.
					this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 0.5f * limbSwingAmount;
					this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * 0.5f * limbSwingAmount;
					this.RightArm1.field_78796_g = 2.5f;
					this.LeftArm1.field_78796_g = -2.5f;
				}
			} else if (PlayerHelper.isFlying(player)) {
				// Head x becomes 4.7 plus its current value, held between 3.9 and 7.0. With
				// headPitch 30 the look step gave 0.52, so the result is 5.22. With headPitch -90
				// the sum would be 3.13 and is raised to 3.9. The bite pose, if active, feeds 0.5
				// in instead, giving 5.2.
				this.Head.field_78795_f = (float)Math.min(Math.max(4.7f + this.Head.field_78795_f, 3.9), 7.0);
				this.Head.field_78796_g = 0.0f;
				// While flying, the look yaw goes to the head's z angle with its sign flipped, and
				// y is zeroed, so turning the view rolls the head instead of turning it.
				this.Head.field_78808_h = -(netHeadYaw / 57.295776f);
				MowzieModelRenderer renderer = this.LeftArm1;
				MowzieModelRenderer renderer2 = this.RightArm1;
				MowzieModelRenderer renderer3 = this.leftleg;
				// Both legs and both upper arms are assigned an x angle of 0 and both forearms
				// -0.1, cancelling any sneak, block, heal or bite angle on those pieces.
				this.rightleg.field_78795_f = 0.0f;
				renderer3.field_78795_f = 0.0f;
				renderer2.field_78795_f = 0.0f;
				renderer.field_78795_f = 0.0f;
				MowzieModelRenderer renderer4 = this.LeftForearm1;
				this.RightForearm1.field_78795_f = -0.1f;
				renderer4.field_78795_f = -0.1f;
				float globalSpeed = 0.2f;
				float globalHeight = 1.0f;
				float globalDegree = 4.0f;
				// Wing motion runs from field_70173_aa with amount 1.5 instead of the walk values,
				// so the wings keep beating while the player hangs still in the air.
				limbSwing = player.field_70173_aa;
				limbSwingAmount = 1.5f;
				// Both wing roots swing at speed 0.2 and degree 0.1*4 = 0.4 with the same 0.1
				// offset, the left call passing true and the right false for the flag that is
				// their only difference.
				this.swing(this.WingLeft1, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0.0f, limbSwing, limbSwingAmount);
				this.swing(this.WingRight1, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0.0f, limbSwing, limbSwingAmount);
			} else if (LegendsMathHelper.underBlockChecker2(player)) {
				float globalSpeed = 0.2f;
				float globalHeight = 1.0f;
				float globalDegree = 4.0f;
				limbSwing = player.field_70173_aa;
				limbSwingAmount = 1.5f;
				// Hovering under LegendsMathHelper.underBlockChecker2 flaps the wing roots with
				// the same speed, degree and tick source that flying uses to swing them.
				this.flap(this.WingLeft1, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0.0f, limbSwing, limbSwingAmount);
				this.flap(this.WingRight1, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0.0f, limbSwing, limbSwingAmount);
				// Wing root x is assigned 1.0 after the flap calls, so it replaces the sine sway
				// added to x at the top and any x change the flaps made.
				this.WingLeft1.field_78795_f = 1.0f;
				this.WingRight1.field_78795_f = 1.0f;
			}
		}
	}

	/**
	 * Drives the upper and lower leg pieces and, for players, the arms and forearms through the
	 * inherited walk helper with shared speed and degree. Each pair passes opposite flags so left
	 * and right move out of step. Sprinting raises both speed and degree.
	 */
	private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		// Speed is 0.7 when sprinting and 0.55 otherwise, and degree is 1.0 or 0.8; at a walk the
		// upper legs therefore swing with degree 0.8, the lower legs 0.32, the arms 0.56 and the
		// forearms 0.24.
		float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
		float globalHeight = 0.1f;
		float globalDegree = entity.func_70051_ag() ? 1.0f : 0.8f;
		this.walk(this.leftleg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0.1f, limbSwing, limbSwingAmount);
		this.walk(this.rightleg, 1.0f * globalSpeed, 1.0f * globalDegree, true, 0.0f, 0.1f, limbSwing, limbSwingAmount);
		// The lower legs pass -0.5 and 0.2 where the upper legs pass 0.0 and 0.1 in the same
		// argument slots, at a smaller degree.
		this.walk(this.leftleg2, 1.0f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
		this.walk(this.rightleg2, 1.0f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);
		if (entity instanceof EntityPlayer) {
			// The right arm and forearm are left alone while field_82175_bq is true, so
			// punchingAnimation can bend them from their reset pose; the left arm always walks.
			if (!((EntityPlayer)entity).field_82175_bq) {
				this.walk(this.RightArm1, 1.0f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
				this.walk(this.RightForearm1, 1.0f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
			}
			this.walk(this.LeftArm1, 1.0f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0.0f, limbSwing, limbSwingAmount);
			this.walk(this.LeftForearm1, 1.0f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
		}
	}

	/**
	 * Assigns Body3 an x tilt of 0.5, adds 0.4 to both arms' x and moves the legs and head by
	 * assigning field_78798_e and field_78797_d outright, not by adding to them.
	 */
	private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		this.Body3.field_78795_f = 0.5f;
		this.RightArm1.field_78795_f += 0.4f;
		this.LeftArm1.field_78795_f += 0.4f;
		// Legs are set to field_78798_e 4.0 and field_78797_d 9.0 and the head to field_78797_d
		// -7.0; these replace the constructor values of 1.2, 10.9 and -8.1 for the rest of the
		// frame.
		this.rightleg.field_78798_e = 4.0f;
		this.leftleg.field_78798_e = 4.0f;
		this.rightleg.field_78797_d = 9.0f;
		this.leftleg.field_78797_d = 9.0f;
		this.Head.field_78797_d = -7.0f;
	}

	/**
	 * Runs a sequence of inherited offsetWalk, flap, offsetSwing and walk calls on the head, body,
	 * arms and legs. Speed is 0.2 and the base degree is 4.0 throughout. The arms are handled
	 * twice, so their second pass stacks on their first.
	 */
	private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
		float globalHeight;
		float globalDegree;
		float globalSpeed = 0.2f;
		limbSwing = player.field_70173_aa;
		limbSwingAmount = 0.5f;
		// globalDegree and globalHeight are assigned inside this argument list, to 4.0 and 0.0,
		// and those values then feed every later call. The first six calls pass -4.0 in the
		// limbSwing slot and 5.0 as the last argument, so they do not depend on field_70173_aa.
		this.offsetWalk(this.Head, 1.0f * globalSpeed, 1.0f * (globalDegree = 4.0f), false, 0.0f, globalHeight = 0.0f, -4.0f, limbSwingAmount, 5.0f);
		this.offsetWalk(this.Body3, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, globalHeight, -4.0f, limbSwingAmount, 5.0f);
		this.offsetWalk(this.RightArm1, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, globalHeight, -4.0f, limbSwingAmount, 5.0f);
		this.offsetWalk(this.LeftArm1, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, globalHeight, -4.0f, limbSwingAmount, 5.0f);
		this.offsetWalk(this.rightleg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, globalHeight, -4.0f, limbSwingAmount, 5.0f);
		this.offsetWalk(this.leftleg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, globalHeight, -4.0f, limbSwingAmount, 5.0f);
		// Second pass on each arm: offsetWalk at degree 0.9*4 = 3.6 with 9.0 in the limbSwing
		// slot, then a flap and an offsetSwing at degree 0.4 driven by field_70173_aa; the
		// offsetSwing calls end with 1.0 for the right arm and -1.0 for the left.
		this.offsetWalk(this.RightArm1, 1.0f * globalSpeed, 0.9f * globalDegree, false, 0.0f, globalHeight, 9.0f, limbSwingAmount, 5.0f);
		this.flap(this.RightArm1, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.1f, globalHeight, limbSwing, limbSwingAmount);
		this.offsetSwing(this.RightArm1, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, globalHeight, limbSwing, limbSwingAmount, 1.0f);
		this.offsetWalk(this.LeftArm1, 1.0f * globalSpeed, 0.9f * globalDegree, false, 0.0f, globalHeight, 9.0f, limbSwingAmount, 5.0f);
		this.flap(this.LeftArm1, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.1f, globalHeight, limbSwing, limbSwingAmount);
		this.offsetSwing(this.LeftArm1, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, globalHeight, limbSwing, limbSwingAmount, -1.0f);
		// Legs get a walk at degree 0.4 and a flap at 0.02*4 = 0.08, with the flag reversed
		// between right and left so they move apart.
		this.walk(this.rightleg, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.0f, globalHeight, limbSwing, limbSwingAmount);
		this.flap(this.rightleg, 1.0f * globalSpeed, 0.02f * globalDegree, false, 0.1f, globalHeight, limbSwing, limbSwingAmount);
		this.walk(this.leftleg, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, globalHeight, limbSwing, limbSwingAmount);
		this.flap(this.leftleg, 1.0f * globalSpeed, 0.02f * globalDegree, true, 0.1f, globalHeight, limbSwing, limbSwingAmount);
	}

	/**
	 * Sets both arms and both legs to a climbing pose. While sneaking it holds still with arms at
	 * -2.5 and legs at -0.3. Otherwise the arms go to -2.3 and the legs to -0.3, an upside-down
	 * climb tilts the head back and lowers the arms, and limbs only cycle while the relevant
	 * position is changing.
	 */
	private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
		float globalHeight = 0.1f;
		float globalDegree = entity.func_70051_ag() ? 1.2f : 1.0f;
		float inverted = 1.0f;
		float weight = 0.2f;
		limbSwing = entity.field_70173_aa;
		limbSwingAmount = 0.5f;
		// The sneak check here uses func_70093_af on the entity, the same test that started
		// sneakingAnimation earlier in the frame, so those two poses appear together.
		if (entity.func_70093_af()) {
			this.LeftArm1.field_78795_f = -2.5f;
			this.RightArm1.field_78795_f = -2.5f;
			this.leftleg.field_78795_f = -0.3f;
			this.rightleg.field_78795_f = -0.3f;
		} else {
			this.LeftArm1.field_78795_f = -2.3f;
			this.RightArm1.field_78795_f = -2.3f;
			this.leftleg.field_78795_f = -0.3f;
			this.rightleg.field_78795_f = -0.3f;
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer)entity;
				// Upside-down adds -1.2 to the head's x and 0.5 to the arms, so the arms start the
				// cycle from -1.8 instead of -2.3.
				if (PlayerHelper.isClimbingUpsidedown(player)) {
					this.Head.field_78795_f += -1.2f;
					this.LeftArm1.field_78795_f += 0.5f;
					this.RightArm1.field_78795_f += 0.5f;
				}
				// An upside-down climber counts as moving when field_70165_t or field_70161_v
				// differs from field_70169_q or field_70166_s. Any other climber counts as moving
				// only when field_70163_u differs from field_70167_r. When the test fails the
				// limbs hold the fixed pose set above.
				if (PlayerHelper.isClimbingUpsidedown(player) ? player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s : player.field_70163_u != player.field_70167_r) {
					// Each limb gains cos(t*speed)*degree*inverted*0.5+weight*0.5. At t = 0 while
					// not sprinting, the left arm gains 0.5+0.1 = 0.6, and with inverted now -1
					// the right arm gains -0.5+0.1 = -0.4.
					this.LeftArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
					inverted = -1.0f;
					this.RightArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
					weight = 0.0f;
					inverted = 1.0f;
					// For the legs, weight drops to 0, degree becomes -0.5 and speed 0.4. At t = 0
					// the left leg gains -0.25 and, with inverted -1, the right gains +0.25.
					globalDegree = -0.5f;
					globalSpeed = 0.4f;
					this.leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
					inverted = -1.0f;
					this.rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
				}
			}
		}
	}

	/**
	 * Pulls both arms across the body with fixed angles and bends the forearms to -1.5, replacing
	 * every arm and forearm angle set earlier this frame except what later steps add.
	 * field_78798_e is moved to -1.0 for both upper arms.
	 */
	private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		this.LeftArm1.field_78795_f = -0.1f;
		this.LeftArm1.field_78796_g = 1.0f;
		this.LeftArm1.field_78808_h = 1.0f;
		this.LeftForearm1.field_78795_f = -1.5f;
		this.RightArm1.field_78795_f = -0.1f;
		this.RightArm1.field_78796_g = -1.0f;
		this.RightArm1.field_78808_h = -1.0f;
		this.RightForearm1.field_78795_f = -1.5f;
		// Net z after both steps is 1.0-0.5 = 0.5 for the left arm and -1.0+0.5 = -0.5 for the
		// right.
		this.LeftArm1.field_78808_h += -0.5f;
		this.RightArm1.field_78808_h += 0.5f;
		this.LeftArm1.field_78798_e = -1.0f;
		this.RightArm1.field_78798_e = -1.0f;
	}

	/**
	 * Picks one of two fixed poses by field_70122_E: when true, the head tucks to 0.5 and all four
	 * limbs fold to -1.3; when false, the arms reach to -2.3 and the legs swing to 0.3.
	 */
	private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		if (entity.field_70122_E) {
			this.Head.field_78795_f = 0.5f;
			this.LeftArm1.field_78795_f = -1.3f;
			this.RightArm1.field_78795_f = -1.3f;
			this.leftleg.field_78795_f = -1.3f;
			this.rightleg.field_78795_f = -1.3f;
		} else {
			this.LeftArm1.field_78795_f = -2.3f;
			this.RightArm1.field_78795_f = -2.3f;
			this.leftleg.field_78795_f = 0.3f;
			this.rightleg.field_78795_f = 0.3f;
		}
	}

	/**
	 * Holds both arms forward at -0.8 with small opposite y turns, then pumps both by the same
	 * cosine so they rise and fall together.
	 */
	private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		this.LeftArm1.field_78795_f = -0.8f;
		this.LeftArm1.field_78796_g = 0.1f;
		this.RightArm1.field_78795_f = -0.8f;
		this.RightArm1.field_78796_g = -0.1f;
		// The amount is fixed at 0.5, so the pump size does not depend on walk speed; the phase
		// still comes from the limbSwing passed in.
		limbSwingAmount = 0.5f;
		float speed = 0.3f;
		float degree = 0.3f;
		float inverted = 1.0f;
		float offset = 0.0f;
		float weight = 0.2f;
		// Each arm gains cos(limbSwing*0.3)*0.3*0.5+0.2*0.5. At limbSwing 0 that is 0.15+0.1 =
		// 0.25, giving -0.55, and at the opposite phase -0.15+0.1 = -0.05, giving -0.85.
		this.LeftArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		this.RightArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
	}

	/**
	 * Turns the body and arms through a punch driven by the inherited field_78095_p. It first adds
	 * a twist that rises and falls with sqrt(progress), then adds a swing shaped by an eased
	 * progress and the head pitch. The right arm always punches, and the left mirrors it only when
	 * PlayerHelper.isUsingBothHands is true. The chest argument receives Body3 from func_78087_a,
	 * so the twist turns the whole torso and both wings.
	 */
	protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
		// Nothing is changed unless field_78095_p is above -9990.
		if (this.field_78095_p > -9990.0f) {
			float hitAnimation = this.field_78095_p;
			// change is sin(sqrt(p)*2*PI)*0.2. At p = 0.0625, sqrt(p) is 0.25 and change peaks at
			// 0.2; at p = 0.25 and p = 1 it is 0. In between it goes negative, reaching -0.2 at p
			// = 0.5625.
			float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0f) * 0.2f;
			// In total this block adds the full change to the chest's y and to both right arm
			// pieces' y, plus half of it to their x, and half of it to both left arm pieces' y and
			// x.
			chest.field_78796_g += change;
			upperArmR.field_78796_g = (float)((double)upperArmR.field_78796_g + (double)change * 0.5);
			upperArmR.field_78796_g = (float)((double)upperArmR.field_78796_g + (double)change * 0.5);
			upperArmR.field_78795_f = (float)((double)upperArmR.field_78795_f + (double)change * 0.5);
			lowerArmR.field_78796_g = (float)((double)lowerArmR.field_78796_g + (double)change * 0.5);
			lowerArmR.field_78796_g = (float)((double)lowerArmR.field_78796_g + (double)change * 0.5);
			lowerArmR.field_78795_f = (float)((double)lowerArmR.field_78795_f + (double)change * 0.5);
			upperArmL.field_78796_g = (float)((double)upperArmL.field_78796_g + (double)change * 0.5);
			upperArmL.field_78795_f = (float)((double)upperArmL.field_78795_f + (double)change * 0.5);
			lowerArmL.field_78796_g = (float)((double)lowerArmL.field_78796_g + (double)change * 0.5);
			lowerArmL.field_78795_f = (float)((double)lowerArmL.field_78795_f + (double)change * 0.5);
			// The eased value is 1-(1-p)^4, which rises quickly and then levels off: at p = 0.5 it
			// is 1-0.0625 = 0.9375, so swingArc = sin(0.9375*PI), about 0.195.
			hitAnimation = 1.0f - this.field_78095_p;
			hitAnimation *= hitAnimation;
			hitAnimation *= hitAnimation;
			hitAnimation = 1.0f - hitAnimation;
			float swingArc = MathHelper.func_76126_a(hitAnimation * PI);
			// headSwing peaks mid-punch and depends on the head's current x angle: with head x 0
			// and p = 0.5 it is 1*0.7*0.75 = 0.525, and it falls to 0 when head x is 0.7.
			float headSwing = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7f) * 0.75f;
			// The right arm moves halfway toward swingArc*1.2+headSwing. With arm x 0 at p = 0.5
			// the target is about 0.234+0.525 = 0.759, so the change is about -0.38. The left
			// change uses factor 1.0, a full step.
			float armRXChange = (float)(upperArmR.field_78795_f - (swingArc * 1.2 + headSwing)) * 0.5f;
			// Both z changes equal sin(p*PI)*-0.2, which is -0.2 at p = 0.5 and 0 at the start and
			// end of the punch.
			float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4f * 0.5f;
			float armLXChange = (float)(upperArmL.field_78795_f - (swingArc * 1.2 + headSwing)) * 1.0f;
			float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4f * 0.5f;
			// The same x and z changes go to the upper and lower right arm, while y gains change*3
			// on the upper arm and change*1 on the forearm on top of the earlier twist.
			upperArmR.field_78795_f += armRXChange;
			upperArmR.field_78796_g = (float)((double)upperArmR.field_78796_g + (double)change * 2.0 * 1.5);
			upperArmR.field_78808_h += armRZChange;
			lowerArmR.field_78795_f += armRXChange;
			lowerArmR.field_78796_g = (float)((double)lowerArmR.field_78796_g + (double)change * 2.0 * 0.5);
			lowerArmR.field_78808_h += armRZChange;
			// With both hands in use the left arm takes the full armLXChange and the negated
			// change and z change, so it turns in the opposite direction from the right arm on y
			// and z.
			if (PlayerHelper.isUsingBothHands(player)) {
				upperArmL.field_78795_f += armLXChange;
				upperArmL.field_78796_g = (float)((double)upperArmL.field_78796_g + (double)(-change) * 2.0 * 1.5);
				upperArmL.field_78808_h += -armLZChange;
				lowerArmL.field_78795_f += armLXChange;
				lowerArmL.field_78796_g = (float)((double)lowerArmL.field_78796_g + (double)(-change) * 2.0 * 0.5);
				lowerArmL.field_78808_h += -armLZChange;
			}
		}
	}
}
