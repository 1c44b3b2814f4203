/*
 * Builds a humanoid model with head, jaw, tongue, arms, legs, two wings and six seven-segment
 * tentacles, poses it each frame and draws it. The constructor lays out every box once, links the
 * boxes into trees under six roots and records the rest pose. Each frame func_78087_a returns to
 * that pose and stacks routines chosen from PlayerHelper state and LegendsProperties values, with
 * later routines overwriting earlier ones. func_78088_a runs that posing, sets GL blending or
 * offsets, and calls renderModel, which sets field_78806_j on optional parts and binds a texture
 * before drawing the roots. The part objects are shared, so flags and angles are set again every
 * frame.
 */
package com.ralnonia.legends.client.models.characters;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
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

public class ModelVenomUltimate extends MowzieModelBase {
	/**
	 * Main groups of the part tree. body, Head, RightArm, LeftArm, rightleg and leftleg are never
	 * passed to func_78792_a as children, so they are the six roots that renderModel draws
	 * directly, and every other part hangs somewhere below them. TentacleAttackBase, WingRight1
	 * and WingLeft1 are one-unit boxes under body. renderModel sets field_78806_j only on these
	 * three, never on the tentacle segments or wing pieces below them.
	 */
	public MowzieModelRenderer body, Head, RightArm, LeftArm, rightleg, leftleg, TentacleAttackBase, Body2, Body3, Back, Crotch, Back1000, WingRight1, WingLeft1, WingRight2, WingRight3, WingRight4, WingRight5, WingRight6, WingRight7, WingRight8, WingRight9, WingRight10, WingRight11, WingRight12, WingRight13, WingRight14, WingRight15, WingRight16, WingRight17, WingRight18, WingRight19, WingRight20, WingRight21, WingRight22, WingRight23, WingRight24, WingRight25, WingRight26, WingRight27, WingRight28, WingRight29, WingRight30, WingRight31, WingRight32, WingRight33, WingRight34, WingRight35, WingRight36, WingLeft2, WingLeft3, WingLeft4, WingLeft5, WingLeft6, WingLeft7, WingLeft8, WingLeft9, WingLeft10, WingLeft11, WingLeft12, WingLeft13, WingLeft14, WingLeft15, WingLeft16, WingLeft17, WingLeft18, WingLeft19, WingLeft20, WingLeft21, WingLeft22, WingLeft23, WingLeft24, WingLeft25, WingLeft26, WingLeft27, WingLeft28, WingLeft29, WingLeft30, WingLeft31, WingLeft32, WingLeft33, WingLeft34, WingLeft35, WingLeft36, Headdown, HeadChin, Headbg, HeadBelow, HeadBelow2, Teeth1, Teeth2, Teeth3, Teeth4, Teeth5, Teeth6, Teeth7, Teeth8, Teeth9, Teeth15, Teeth16, Eye1, Eye2, Eye3;
	/**
	 * Eye and tooth parts all get a rotation point of 0,0,0, so their whole placement comes from
	 * the box coordinates passed to func_78790_a. Every eye hangs from Head. Teeth 10 to 14 and 17
	 * to 23, plus Fix1 and Fix2, hang from HeadChin instead, so they move with the jaw when
	 * bitingAnimation or acidicSnackAnimation changes HeadChin.
	 */
	public MowzieModelRenderer Eye20;
	public MowzieModelRenderer TentacleAttack21;
	public MowzieModelRenderer Teeth26;
	/**
	 * Muscle fields ending in _1 belong to LeftArm or Leftarm2 and mirror the plain Muscle fields
	 * on RightArm and Rightarm2 at opposite x. No routine in this class poses them directly; they
	 * follow whatever their arm segment does.
	 */
	public MowzieModelRenderer Muscle2_1;
	public MowzieModelRenderer Eye25;
	public MowzieModelRenderer Muscle5_1;
	/**
	 * Leg muscles ride on the leg segments. LegMuscle1 sits on rightleg and LegMuscle2 on
	 * rightleg2, and the _1 pair sits on leftleg and leftleg2. They follow walk, swim and sit
	 * poses without code of their own.
	 */
	public MowzieModelRenderer LegMuscle1_1;
	public MowzieModelRenderer TentacleAttack31;
	public MowzieModelRenderer Teeth24;
	public MowzieModelRenderer Eye17;
	public MowzieModelRenderer Teeth20;
	public MowzieModelRenderer TentacleAttack30;
	public MowzieModelRenderer Eye7;
	public MowzieModelRenderer TentacleAttack33;
	public MowzieModelRenderer TentacleAttack23;
	public MowzieModelRenderer Muscle3_1;
	public MowzieModelRenderer TentacleAttack37;
	public MowzieModelRenderer TentacleAttack42;
	public MowzieModelRenderer Eye11;
	public MowzieModelRenderer Eye16;
	public MowzieModelRenderer Eye10;
	public MowzieModelRenderer TentacleAttack15;
	public MowzieModelRenderer TentacleAttack25;
	public MowzieModelRenderer Muscle3;
	public MowzieModelRenderer Muscle1_1;
	public MowzieModelRenderer TentacleAttack19;
	public MowzieModelRenderer Eye23;
	public MowzieModelRenderer Muscle2;
	public MowzieModelRenderer Eye4;
	public MowzieModelRenderer Muscle4;
	public MowzieModelRenderer Eye15;
	public MowzieModelRenderer Muscle5;
	public MowzieModelRenderer Teeth12;
	public MowzieModelRenderer Teeth23;
	public MowzieModelRenderer Teeth10;
	public MowzieModelRenderer TentacleAttack29;
	public MowzieModelRenderer Eye22;
	public MowzieModelRenderer Teeth22;
	public MowzieModelRenderer Teeth21;
	public MowzieModelRenderer TentacleAttack28;
	public MowzieModelRenderer Eye14;
	public MowzieModelRenderer TentacleAttack7;
	public MowzieModelRenderer TentacleAttack8;
	public MowzieModelRenderer Eye12;
	public MowzieModelRenderer Teeth18;
	public MowzieModelRenderer LegMuscle1;
	public MowzieModelRenderer Eye19;
	public MowzieModelRenderer TentacleAttack2;
	public MowzieModelRenderer Eye24;
	public MowzieModelRenderer Teeth17;
	public MowzieModelRenderer Eye13;
	public MowzieModelRenderer Eye26;
	public MowzieModelRenderer TentacleAttack12;
	public MowzieModelRenderer TentacleAttack5;
	public MowzieModelRenderer Eye8;
	public MowzieModelRenderer Fix1;
	public MowzieModelRenderer Muscle1;
	public MowzieModelRenderer Eye5;
	public MowzieModelRenderer Muscle4_1;
	public MowzieModelRenderer TentacleAttack3;
	public MowzieModelRenderer Teeth19;
	public MowzieModelRenderer TentacleAttack22;
	public MowzieModelRenderer TentacleAttack16;
	public MowzieModelRenderer Teeth13;
	public MowzieModelRenderer LegMuscle2_1;
	public MowzieModelRenderer Teeth27;
	public MowzieModelRenderer Teeth11;
	public MowzieModelRenderer TentacleAttack14;
	public MowzieModelRenderer Teeth25;
	public MowzieModelRenderer LegMuscle2;
	public MowzieModelRenderer TentacleAttack39;
	public MowzieModelRenderer Teeth14;
	public MowzieModelRenderer Teeth28;
	public MowzieModelRenderer TentacleAttack10;
	public MowzieModelRenderer Fix2;
	public MowzieModelRenderer Eye21;
	public MowzieModelRenderer TentacleAttack36;
	public MowzieModelRenderer Eye6;
	public MowzieModelRenderer Eye9;
	public MowzieModelRenderer Eye18;

	// Builds every part, links the parts into their hierarchy and registers them for pose resets.
	public ModelVenomUltimate() {
		// Both values are assigned before the first MowzieModelRenderer is created with this
		// model, so every part below is built after they are in place.
		this.field_78090_t = 160;
		this.field_78089_u = 100;
		// Every part is built the same way: it is created with two texture numbers, given its
		// values through func_78793_a and func_78790_a, and tilted by setRotateAngle when its rest
		// angle is not zero. Tentacle segments follow a fixed pattern down each chain. Each
		// child's point sits near the negative-y end of its parent's box, for example -6.6 against
		// a parent box reaching -6.4. Widths taper 5, 6, 5, 4, 3, 2, 1, and rest x tilts of 0.546,
		// 0.820, 0.364, 0.319, 0.182 and 0.137 bend every joint the same way.
		this.TentacleAttack41 = new MowzieModelRenderer(this, 104, 60);
		this.TentacleAttack41.func_78793_a(0.0F, -14.3F, 0.0F);
		this.TentacleAttack41.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
		this.setRotateAngle(this.TentacleAttack41, 0.18203785F, 0.0F, 0.0F);
		// Root of the three-part tongue. It sits under Head at 0,-1.6,-3, and Tongue3 and Tongue4
		// are chained below it. renderModel sets field_78806_j only on this root.
		this.Tongue2 = new MowzieModelRenderer(this, 43, 82);
		this.Tongue2.func_78793_a(0.0F, -1.6F, -3.0F);
		this.Tongue2.func_78790_a(-1.6F, -0.5F, -2.8F, 3, 1, 4, 0.0F);
		this.setRotateAngle(this.Tongue2, -0.41364303F, -0.27646014F, 0.0F);
		this.TentacleAttack9 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack9.func_78793_a(0.0F, -6.6F, -0.5F);
		this.TentacleAttack9.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
		this.setRotateAngle(this.TentacleAttack9, 0.5462881F, 0.0F, 0.0F);
		// Left wing pieces use the same negative-x rotation points as their right twins;
		// WingLeft32 and WingRight32 are both at -31.5, 4.4. The mirror image comes from the rest
		// rotation of WingLeft2, the parent of all of them, and not from their own coordinates.
		this.WingLeft32 = new MowzieModelRenderer(this, 39, 11);
		this.WingLeft32.func_78793_a(-31.5F, 4.4F, 0.0F);
		this.WingLeft32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
		this.setRotateAngle(this.WingLeft32, 0.0F, 0.0F, 0.091106184F);
		// Wing pieces 3 to 27 are thin struts one or two units across, all on texture 0,0. Pieces
		// 28 to 36 are flat panels one unit deep, up to 25 by 7 or 19 by 22, each set at its own z
		// tilt so the panels fan out between the struts.
		this.WingRight19 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight19.func_78793_a(-39.8F, -6.0F, -0.5F);
		this.WingRight19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight19, 0.0F, 0.0F, 0.7285004F);
		this.Eye20 = new MowzieModelRenderer(this, 0, 68);
		this.Eye20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye20.func_78790_a(3.75F, -5.97F, -4.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye20, 0.0F, -0.08726646F, -0.17453292F);
		this.TentacleAttack21 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack21.func_78793_a(0.0F, -14.0F, 0.0F);
		this.TentacleAttack21.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
		this.setRotateAngle(this.TentacleAttack21, 0.13665928F, 0.0F, 0.0F);
		this.WingRight18 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight18.func_78793_a(-31.6F, -0.1F, -0.4F);
		this.WingRight18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight18, 0.0F, 0.0F, 0.5009095F);
		this.TentacleAttack13 = new MowzieModelRenderer(this, 104, 60);
		this.TentacleAttack13.func_78793_a(0.0F, -14.3F, 0.0F);
		this.TentacleAttack13.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
		this.setRotateAngle(this.TentacleAttack13, 0.18203785F, 0.0F, 0.0F);
		this.WingRight24 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight24.func_78793_a(-48.7F, 0.0F, -0.6F);
		this.WingRight24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight24, 0.0F, 0.0F, 0.18203785F);
		this.WingLeft4 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft4.func_78793_a(-18.3F, -1.0F, 0.1F);
		this.WingLeft4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
		this.setRotateAngle(this.WingLeft4, 0.0F, 0.0F, 0.3642502F);
		// Each hand has five claws with their rotation point at the forearm origin. Claw1 to Claw4
		// differ only in box z: -2.9, -1.1, 0.1 and 1.9. Claw5 sits to the side at z -1.4: x 1 to
		// 3 on the right forearm and x -3 to -1 for Claw5_1 on the left.
		this.Claw5_1 = new MowzieModelRenderer(this, 20, 65);
		this.Claw5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claw5_1.func_78790_a(-3.0F, 7.6F, -1.4F, 2, 2, 1, 0.0F);
		this.WingRight30 = new MowzieModelRenderer(this, 4, 21);
		this.WingRight30.func_78793_a(-24.1F, -3.7F, 0.0F);
		this.WingRight30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
		this.setRotateAngle(this.WingRight30, 0.0F, 0.0F, -0.27314404F);
		// The six tentacle chains start from mirrored pairs on TentacleAttackBase. Bases 1 and 8
		// sit at x -3.1 and 3.1 with y 0.6 and z rest angles of -0.592 and 0.592. Bases 15 and 22
		// sit at y 3.7 with z angles of -1.548 and 1.548. Bases 29 and 36 sit at y 7.6 with z
		// angles of -2.276 and 2.276. Each pair therefore opens wider than the one before it.
		this.TentacleAttack1 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack1.func_78793_a(-3.1F, 0.6F, 2.9F);
		this.TentacleAttack1.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack1, -0.4098033F, 0.0F, -0.59184116F);
		// Back, Back1000, Body2, Body3 and Crotch are torso add-ons on body with a rotation point
		// at the origin. Back, Back1000 and Body2 share a rest x tilt of 0.0698, so they lean as
		// one piece. Body3 tilts only 0.0209 and Crotch not at all.
		this.Back = new MowzieModelRenderer(this, 45, 36);
		this.Back.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back.func_78790_a(-5.01F, 2.4F, 2.62F, 10, 5, 1, 0.0F);
		this.setRotateAngle(this.Back, 0.06981317F, -0.0F, 0.0F);
		this.Teeth26 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth26.func_78790_a(-1.04F, -4.45F, -3.55F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth26, -0.017453292F, 0.5934119F, -0.2617994F);
		this.Muscle2_1 = new MowzieModelRenderer(this, 0, 49);
		this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2_1.func_78790_a(1.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
		// Blade pieces sit on a forearm. Blades 1 and 2 share one rotation point. Blades 3 and 4
		// use points 1.1 apart in z and rest x angles of -0.865 and +0.865, so the two cross.
		// Blade5 is a 1 by 13 by 27 plate. renderLeftArm and renderRightArm set field_78806_j true
		// on all five only while ARM_BLADES is positive.
		this.LeftBlade4 = new MowzieModelRenderer(this, 135, 78);
		this.LeftBlade4.func_78793_a(-0.4F, 9.5F, 0.0F);
		this.LeftBlade4.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
		this.setRotateAngle(this.LeftBlade4, 0.8651597F, 0.0F, 0.0F);
		this.WingRight9 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight9.func_78793_a(-54.6F, 10.8F, 0.0F);
		this.WingRight9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
		this.setRotateAngle(this.WingRight9, 0.0F, 0.0F, 0.13665928F);
		this.TentacleAttack27 = new MowzieModelRenderer(this, 104, 60);
		this.TentacleAttack27.func_78793_a(0.0F, -14.3F, 0.0F);
		this.TentacleAttack27.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
		this.setRotateAngle(this.TentacleAttack27, 0.18203785F, 0.0F, 0.0F);
		this.WingRight10 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight10.func_78793_a(-30.1F, -7.8F, 0.1F);
		this.WingRight10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
		this.setRotateAngle(this.WingRight10, 0.0F, 0.045553092F, 0.5462881F);
		this.Eye25 = new MowzieModelRenderer(this, 0, 66);
		this.Eye25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye25.func_78790_a(-3.96F, -7.85F, -1.4F, 1, 1, 3, 0.0F);
		this.setRotateAngle(this.Eye25, 0.34906584F, 0.06981317F, 0.0F);
		this.Teeth4 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth4.func_78790_a(-1.98F, -5.0F, -1.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth4, 0.4886922F, -0.7853982F, -0.2268928F);
		this.WingRight28 = new MowzieModelRenderer(this, 4, 4);
		this.WingRight28.func_78793_a(-12.2F, 7.8F, 0.0F);
		this.WingRight28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
		this.setRotateAngle(this.WingRight28, 0.0F, 0.0F, -0.59184116F);
		this.WingRight4 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight4.func_78793_a(-18.3F, -1.0F, 0.1F);
		this.WingRight4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
		this.setRotateAngle(this.WingRight4, 0.0F, 0.0F, 0.3642502F);
		this.RightBlade4 = new MowzieModelRenderer(this, 135, 78);
		this.RightBlade4.func_78793_a(1.5F, 9.5F, 0.0F);
		this.RightBlade4.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
		this.setRotateAngle(this.RightBlade4, 0.8651597F, 0.0F, 0.0F);
		this.WingRight14 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight14.func_78793_a(-27.3F, 2.3F, -0.1F);
		this.WingRight14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
		this.setRotateAngle(this.WingRight14, 0.0F, 0.045553092F, -0.5009095F);
		this.WingLeft16 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft16.func_78793_a(-27.1F, 2.3F, -0.6F);
		this.WingLeft16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft16, 0.0F, 0.0F, -0.27314404F);
		this.TentacleAttack40 = new MowzieModelRenderer(this, 104, 59);
		this.TentacleAttack40.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack40.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
		this.setRotateAngle(this.TentacleAttack40, 0.31869712F, 0.0F, 0.0F);
		this.Muscle5_1 = new MowzieModelRenderer(this, 0, 49);
		this.Muscle5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle5_1.func_78790_a(0.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
		this.LegMuscle1_1 = new MowzieModelRenderer(this, 0, 50);
		this.LegMuscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegMuscle1_1.func_78790_a(2.0F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
		this.Back1000 = new MowzieModelRenderer(this, 20, 37);
		this.Back1000.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back1000.func_78790_a(-4.0F, 7.1F, 2.5F, 8, 3, 1, 0.0F);
		this.setRotateAngle(this.Back1000, 0.06981317F, 0.0F, 0.0F);
		this.Teeth3 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth3.func_78790_a(-2.02F, -4.9F, -1.35F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth3, 0.4886922F, -0.7853982F, -0.36651915F);
		// This rest rotation carries the whole left wing to the other side. Its y of 2.868, about
		// 164 degrees, compares with 0.262, 15 degrees, on WingRight2. Its x and z signs are also
		// flipped against WingRight2. Every WingLeft piece from 3 to 36 is built at the same
		// coordinates as its right twin, so changing this angle moves the entire left fan.
		this.WingLeft2 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WingLeft2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
		this.setRotateAngle(this.WingLeft2, -0.13962634F, 2.8684487F, -0.4537856F);
		this.TentacleAttack31 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack31.func_78793_a(0.0F, -6.0F, -0.7F);
		this.TentacleAttack31.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack31, 0.8196066F, 0.0F, 0.0F);
		// Legs hang at x ±2, y 10.9 with mirrored y and z rest angles of ∓0.137 and ∓0.035.
		// renderModel also turns each leg a further 8 degrees about y, in opposite directions,
		// when it draws it.
		this.leftleg = new MowzieModelRenderer(this, 0, 33);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(2.0F, 10.9F, 1.5F);
		this.leftleg.func_78790_a(-1.4F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
		this.setRotateAngle(this.leftleg, -0.18203785F, -0.13665928F, -0.034906585F);
		this.Teeth24 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth24.func_78790_a(2.56F, -5.35F, -0.95F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth24, 0.17453292F, 0.5934119F, 0.31415927F);
		this.Eye17 = new MowzieModelRenderer(this, 0, 68);
		this.Eye17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye17.func_78790_a(3.1F, -5.65F, -3.8F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye17, 0.0F, 0.0F, -0.29670596F);
		this.Teeth20 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth20.func_78790_a(-4.42F, -2.0F, -0.45F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth20, 0.4886922F, -0.7853982F, -0.2443461F);
		this.Teeth5 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth5.func_78790_a(2.0F, -3.18F, -4.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth5, -0.4886922F, 0.6981317F, -0.36721727F);
		this.TentacleAttack30 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack30.func_78793_a(0.0F, -6.6F, -0.5F);
		this.TentacleAttack30.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
		this.setRotateAngle(this.TentacleAttack30, 0.5462881F, 0.0F, 0.0F);
		this.WingRight22 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight22.func_78793_a(-37.7F, 10.0F, -0.5F);
		this.WingRight22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight22, 0.0F, 0.0F, -0.18203785F);
		this.Eye7 = new MowzieModelRenderer(this, 2, 66);
		this.Eye7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye7.func_78790_a(-3.95F, -7.48F, -2.8F, 1, 1, 3, 0.0F);
		this.setRotateAngle(this.Eye7, 0.17453292F, 0.06981317F, 0.0F);
		this.LeftBlade3 = new MowzieModelRenderer(this, 135, 78);
		this.LeftBlade3.func_78793_a(-0.4F, 9.5F, -1.1F);
		this.LeftBlade3.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
		this.setRotateAngle(this.LeftBlade3, -0.8651597F, 0.0F, 0.0F);
		this.Claw4 = new MowzieModelRenderer(this, 20, 65);
		this.Claw4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claw4.func_78790_a(-1.0F, 7.6F, 1.9F, 2, 2, 1, 0.0F);
		this.TentacleAttack33 = new MowzieModelRenderer(this, 104, 59);
		this.TentacleAttack33.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack33.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
		this.setRotateAngle(this.TentacleAttack33, 0.31869712F, 0.0F, 0.0F);
		this.WingRight17 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight17.func_78793_a(-35.5F, 0.6F, -0.5F);
		this.WingRight17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight17, 0.0F, 0.0F, -0.18203785F);
		this.HeadChin = new MowzieModelRenderer(this, 90, 52);
		this.HeadChin.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadChin.func_78790_a(-4.0F, -1.0F, -3.8F, 8, 1, 3, 0.0F);
		this.setRotateAngle(this.HeadChin, 0.08726646F, 0.0F, 0.0F);
		// TentacleArm1 to TentacleArm4 are stacked along y under Rightarm2. Their box spans run
		// about 3 to 14, 8.3 to 19.3 and 15.1 to 25.1. The fourth has a rotation point of 6.8, so
		// its box starting at 13.2 covers roughly 20 to 32. renderRightArm shifts all four by
		// field_82908_p to set how far the arm reaches.
		this.TentacleArm3 = new MowzieModelRenderer(this, 81, 61);
		this.TentacleArm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.TentacleArm3.func_78790_a(0.2F, 15.1F, -1.0F, 1, 10, 2, 0.0F);
		this.WingLeft10 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft10.func_78793_a(-30.1F, -7.8F, 0.1F);
		this.WingLeft10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
		this.setRotateAngle(this.WingLeft10, 0.0F, 0.045553092F, 0.5462881F);
		this.TentacleAttack23 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack23.func_78793_a(0.0F, -6.6F, -0.5F);
		this.TentacleAttack23.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
		this.setRotateAngle(this.TentacleAttack23, 0.5462881F, 0.0F, 0.0F);
		this.TentacleArm2 = new MowzieModelRenderer(this, 81, 61);
		this.TentacleArm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.TentacleArm2.func_78790_a(-0.3F, 8.3F, -1.5F, 2, 11, 3, 0.0F);
		this.Teeth2 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth2.func_78790_a(-1.32F, -5.0F, -2.4F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth2, 0.4886922F, -0.7853982F, -0.31415927F);
		this.TentacleAttack17 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack17.func_78793_a(0.0F, -6.0F, -0.7F);
		this.TentacleAttack17.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack17, 0.8196066F, 0.0F, 0.0F);
		this.Muscle3_1 = new MowzieModelRenderer(this, 0, 49);
		this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3_1.func_78790_a(1.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
		this.WingLeft9 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft9.func_78793_a(-54.6F, 10.8F, 0.0F);
		this.WingLeft9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
		this.setRotateAngle(this.WingLeft9, 0.0F, 0.0F, 0.13665928F);
		this.TentacleAttack37 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack37.func_78793_a(0.0F, -6.6F, -0.5F);
		this.TentacleAttack37.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
		this.setRotateAngle(this.TentacleAttack37, 0.5462881F, 0.0F, 0.0F);
		this.TentacleAttack42 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack42.func_78793_a(0.0F, -14.0F, 0.0F);
		this.TentacleAttack42.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
		this.setRotateAngle(this.TentacleAttack42, 0.13665928F, 0.0F, 0.0F);
		this.Eye11 = new MowzieModelRenderer(this, 0, 68);
		this.Eye11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye11.func_78790_a(-4.08F, -7.09F, 0.76F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye11, 0.17453292F, -0.2617994F, 0.0F);
		this.RightBlade2 = new MowzieModelRenderer(this, 135, 82);
		this.RightBlade2.func_78793_a(0.9F, 7.3F, -0.5F);
		this.RightBlade2.func_78790_a(-1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F);
		this.Eye16 = new MowzieModelRenderer(this, 0, 68);
		this.Eye16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye16.func_78790_a(2.3F, -5.97F, -3.9F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye16, 0.0F, 0.0F, -0.17453292F);
		this.Eye10 = new MowzieModelRenderer(this, 0, 68);
		this.Eye10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye10.func_78790_a(-4.18F, -5.79F, -3.54F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye10, -0.5235988F, -0.2617994F, 0.0F);
		this.WingLeft21 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft21.func_78793_a(-23.1F, 10.8F, -0.6F);
		this.WingLeft21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft21, 0.0F, 0.0F, -0.63739425F);
		this.TentacleAttack15 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack15.func_78793_a(-3.1F, 3.7F, 2.9F);
		this.TentacleAttack15.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack15, -0.4098033F, 0.0F, -1.548107F);
		this.TentacleAttack11 = new MowzieModelRenderer(this, 104, 62);
		this.TentacleAttack11.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack11.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
		this.setRotateAngle(this.TentacleAttack11, 0.3642502F, 0.0F, 0.0F);
		this.WingLeft22 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft22.func_78793_a(-37.7F, 10.0F, -0.5F);
		this.WingLeft22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft22, 0.0F, 0.0F, -0.18203785F);
		this.WingRight35 = new MowzieModelRenderer(this, 114, 0);
		this.WingRight35.func_78793_a(-49.5F, 13.5F, 0.0F);
		this.WingRight35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
		this.setRotateAngle(this.WingRight35, 0.0F, 0.0F, 0.091106184F);
		this.TentacleArm4 = new MowzieModelRenderer(this, 81, 61);
		this.TentacleArm4.func_78793_a(0.0F, 6.8F, 0.0F);
		this.TentacleArm4.func_78790_a(0.21F, 13.2F, -0.5F, 1, 12, 1, 0.0F);
		// LeftArm mirrors RightArm: its rotation point is at x 5 against -5, and its rest z angle
		// is -0.113 against +0.113. The idle sway in func_78087_a adds to one and subtracts from
		// the other to keep that symmetry.
		this.LeftArm = new MowzieModelRenderer(this, 62, 45);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(5.0F, -1.5F, 0.0F);
		this.LeftArm.func_78790_a(0.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
		this.setRotateAngle(this.LeftArm, -0.05235988F, -0.0F, -0.1134464F);
		this.TentacleAttack25 = new MowzieModelRenderer(this, 104, 62);
		this.TentacleAttack25.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack25.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
		this.setRotateAngle(this.TentacleAttack25, 0.3642502F, 0.0F, 0.0F);
		this.WingRight21 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight21.func_78793_a(-23.1F, 10.8F, -0.6F);
		this.WingRight21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight21, 0.0F, 0.0F, -0.63739425F);
		this.Teeth15 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth15.func_78790_a(-2.98F, -5.2F, -0.2F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth15, 0.4886922F, -0.7853982F, -0.4537856F);
		this.Muscle3 = new MowzieModelRenderer(this, 0, 49);
		this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3.func_78790_a(-4.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
		this.Tongue3 = new MowzieModelRenderer(this, 43, 82);
		this.Tongue3.func_78793_a(-0.3F, -0.1F, -2.3F);
		this.Tongue3.func_78790_a(-1.0F, -0.5F, -2.9F, 2, 1, 3, 0.0F);
		this.setRotateAngle(this.Tongue3, 0.80861104F, -0.27436575F, -0.17907079F);
		this.Muscle1_1 = new MowzieModelRenderer(this, 0, 49);
		this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1_1.func_78790_a(4.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
		this.RightBlade1 = new MowzieModelRenderer(this, 135, 82);
		this.RightBlade1.func_78793_a(0.9F, 7.3F, -0.5F);
		this.RightBlade1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, 0.0F);
		this.TentacleAttack19 = new MowzieModelRenderer(this, 104, 59);
		this.TentacleAttack19.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack19.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
		this.setRotateAngle(this.TentacleAttack19, 0.31869712F, 0.0F, 0.0F);
		// Forearm under RightArm at -3.5, 8, 0.5 with a rest x tilt of -0.314. It carries the
		// right claws, blades, muscle and tentacle-arm boxes. walk, block, aim and swim routines
		// set its x directly, and punchingAnimation receives it as lowerArmR.
		this.Rightarm2 = new MowzieModelRenderer(this, 30, 38);
		this.Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
		this.Rightarm2.func_78790_a(-1.01F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
		this.setRotateAngle(this.Rightarm2, -0.31415927F, 0.0F, 0.0F);
		this.Eye23 = new MowzieModelRenderer(this, 0, 68);
		this.Eye23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye23.func_78790_a(3.08F, -7.09F, 0.76F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye23, 0.17453292F, 0.2617994F, 0.0F);
		this.WingLeft36 = new MowzieModelRenderer(this, 115, 23);
		this.WingLeft36.func_78793_a(-33.0F, 12.8F, 0.0F);
		this.WingLeft36.func_78790_a(-6.1F, -3.3F, 0.03F, 19, 11, 1, 0.0F);
		this.setRotateAngle(this.WingLeft36, 0.0F, 0.0F, -0.27314404F);
		this.WingLeft13 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft13.func_78793_a(-30.1F, -7.8F, 0.1F);
		this.WingLeft13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(this.WingLeft13, 0.0F, 0.045553092F, -0.27314404F);
		this.RightBlade3 = new MowzieModelRenderer(this, 135, 78);
		this.RightBlade3.func_78793_a(1.5F, 9.5F, -1.1F);
		this.RightBlade3.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
		this.setRotateAngle(this.RightBlade3, -0.8651597F, 0.0F, 0.0F);
		this.Muscle2 = new MowzieModelRenderer(this, 0, 49);
		this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2.func_78790_a(-4.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
		this.WingRight11 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight11.func_78793_a(-35.3F, 0.9F, 0.1F);
		this.WingRight11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(this.WingRight11, 0.0F, 0.045553092F, 0.27314404F);
		this.Eye4 = new MowzieModelRenderer(this, 0, 68);
		this.Eye4.field_78809_i = true;
		this.Eye4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye4.func_78790_a(-4.3F, -5.97F, -3.9F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye4, 0.0F, 0.0F, 0.17453292F);
		// Pivot for the left wing, one unit across, at 2.5,-2,3.1 on body. The pivot for the right
		// wing sits at -2.5. func_78087_a sways these two pivots and flyingAnimation swings or
		// flaps them; the fixed rest rotation sits one level below, on WingLeft2 and WingRight2.
		this.WingLeft1 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft1.func_78793_a(2.5F, -2.0F, 3.1F);
		this.WingLeft1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.WingRight13 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight13.func_78793_a(-30.1F, -7.8F, 0.1F);
		this.WingRight13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(this.WingRight13, 0.0F, 0.045553092F, -0.27314404F);
		this.TentacleAttack20 = new MowzieModelRenderer(this, 104, 60);
		this.TentacleAttack20.func_78793_a(0.0F, -14.3F, 0.0F);
		this.TentacleAttack20.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
		this.setRotateAngle(this.TentacleAttack20, 0.18203785F, 0.0F, 0.0F);
		this.Muscle4 = new MowzieModelRenderer(this, 0, 49);
		this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle4.func_78790_a(-1.5F, 0.5F, -2.5F, 1, 6, 4, 0.0F);
		this.Eye15 = new MowzieModelRenderer(this, 0, 68);
		this.Eye15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye15.func_78790_a(-0.2F, -7.08F, -2.37F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye15, 0.2268928F, -0.08726646F, 0.17453292F);
		this.Muscle5 = new MowzieModelRenderer(this, 0, 49);
		this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle5.func_78790_a(-4.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
		this.WingRight25 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight25.func_78793_a(-41.7F, 1.3F, -0.6F);
		this.WingRight25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight25, 0.0F, 0.0F, 0.63739425F);
		this.WingLeft33 = new MowzieModelRenderer(this, 55, 2);
		this.WingLeft33.func_78793_a(-40.0F, -1.4F, 0.0F);
		this.WingLeft33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
		this.setRotateAngle(this.WingLeft33, 0.0F, 0.0F, 0.4098033F);
		this.HeadBelow2 = new MowzieModelRenderer(this, 70, 36);
		this.HeadBelow2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HeadBelow2.func_78790_a(-3.02F, -4.6F, -3.58F, 7, 1, 2, 0.0F);
		this.TentacleAttack35 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack35.func_78793_a(0.0F, -14.0F, 0.0F);
		this.TentacleAttack35.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
		this.setRotateAngle(this.TentacleAttack35, 0.13665928F, 0.0F, 0.0F);
		this.Leftarm2 = new MowzieModelRenderer(this, 30, 38);
		this.Leftarm2.field_78809_i = true;
		this.Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
		this.Leftarm2.func_78790_a(-2.99F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
		this.setRotateAngle(this.Leftarm2, -0.31415927F, 0.0F, 0.0F);
		this.Teeth8 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth8.func_78790_a(4.4F, -2.85F, -2.69F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth8, -0.4886922F, 0.4886922F, -0.31415927F);
		this.WingRight20 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight20.func_78793_a(-37.0F, -3.6F, -0.6F);
		this.WingRight20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight20, 0.0F, 0.0F, 1.0927507F);
		this.Headdown = new MowzieModelRenderer(this, 71, 19);
		this.Headdown.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Headdown.func_78790_a(-4.0F, -4.0F, -1.7F, 8, 4, 6, 0.0F);
		this.WingLeft11 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft11.func_78793_a(-35.3F, 0.9F, 0.1F);
		this.WingLeft11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(this.WingLeft11, 0.0F, 0.045553092F, 0.27314404F);
		this.Teeth12 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth12.func_78790_a(2.85F, -1.75F, -1.7F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth12, -0.4886922F, 0.7853982F, -0.29670596F);
		this.Teeth23 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth23.func_78790_a(1.58F, -1.55F, -3.9F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth23, -0.31415927F, -0.43633232F, -0.08726646F);
		this.Claw5 = new MowzieModelRenderer(this, 20, 65);
		this.Claw5.field_78809_i = true;
		this.Claw5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claw5.func_78790_a(1.0F, 7.6F, -1.4F, 2, 2, 1, 0.0F);
		this.Body3 = new MowzieModelRenderer(this, 0, 52);
		this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body3.func_78790_a(-4.5F, 7.1F, -2.5F, 9, 4, 6, 0.0F);
		this.setRotateAngle(this.Body3, 0.02094395F, 0.0F, 0.0F);
		this.WingLeft18 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft18.func_78793_a(-31.6F, -0.1F, -0.4F);
		this.WingLeft18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft18, 0.0F, 0.0F, 0.5009095F);
		this.Teeth10 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth10.func_78790_a(1.45F, -1.7F, -3.2F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth10, -0.4886922F, 0.7853982F, -0.38397244F);
		this.TentacleAttack29 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack29.func_78793_a(-3.1F, 7.6F, 2.9F);
		this.TentacleAttack29.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack29, -0.4098033F, 0.0F, -2.276433F);
		this.Teeth9 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth9.func_78790_a(-0.0F, -5.35F, -3.35F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth9, 0.4886922F, -0.7853982F, -0.2443461F);
		this.Eye22 = new MowzieModelRenderer(this, 0, 68);
		this.Eye22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye22.func_78790_a(3.18F, -5.79F, -3.54F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye22, -0.5235988F, 0.2617994F, 0.0F);
		this.Teeth22 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth22.func_78790_a(1.28F, -1.15F, -4.4F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth22, -0.31415927F, -0.43633232F, -0.08726646F);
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
		this.setRotateAngle(this.TentacleAttack34, 0.18203785F, 0.0F, 0.0F);
		this.WingRight23 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight23.func_78793_a(-30.9F, 8.8F, -0.4F);
		this.WingRight23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight23, 0.0F, 0.0F, 0.22759093F);
		this.Teeth7 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth7.func_78790_a(-0.45F, -5.2F, -3.1F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth7, 0.4886922F, -0.7853982F, -0.2443461F);
		this.Teeth21 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth21.func_78790_a(-2.36F, -1.55F, -4.33F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth21, -0.22916172F, 0.43633232F, 0.08726646F);
		this.TentacleAttack28 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack28.func_78793_a(0.0F, -14.0F, 0.0F);
		this.TentacleAttack28.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
		this.setRotateAngle(this.TentacleAttack28, 0.13665928F, 0.0F, 0.0F);
		this.WingRight15 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight15.func_78793_a(-22.6F, 10.8F, 0.0F);
		this.WingRight15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
		this.setRotateAngle(this.WingRight15, 0.0F, 0.045553092F, -0.8196066F);
		this.Crotch = new MowzieModelRenderer(this, 16, 52);
		this.Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
		this.Eye14 = new MowzieModelRenderer(this, 0, 68);
		this.Eye14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye14.func_78790_a(2.1F, -4.96F, -4.55F, 3, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye14, -0.17453292F, 0.0F, -0.19198622F);
		this.WingRight6 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight6.func_78793_a(-30.1F, -7.8F, 0.1F);
		this.WingRight6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(this.WingRight6, 0.0F, 0.045553092F, 1.3658947F);
		this.LeftBlade1 = new MowzieModelRenderer(this, 135, 82);
		this.LeftBlade1.func_78793_a(-0.9F, 7.3F, -0.5F);
		this.LeftBlade1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, 0.0F);
		this.WingRight34 = new MowzieModelRenderer(this, 78, 0);
		this.WingRight34.func_78793_a(-46.8F, 5.1F, 0.0F);
		this.WingRight34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
		this.setRotateAngle(this.WingRight34, 0.0F, 0.0F, 0.18203785F);
		this.WingRight5 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight5.func_78793_a(-25.9F, -3.8F, 0.2F);
		this.WingRight5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight5, 0.0F, 0.045553092F, 0.7740535F);
		this.TentacleAttack7 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack7.func_78793_a(0.0F, -14.0F, 0.0F);
		this.TentacleAttack7.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
		this.setRotateAngle(this.TentacleAttack7, 0.13665928F, 0.0F, 0.0F);
		this.TentacleArm1 = new MowzieModelRenderer(this, 81, 61);
		this.TentacleArm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.TentacleArm1.func_78790_a(-0.8F, 3.0F, -2.01F, 3, 11, 4, 0.0F);
		this.TentacleAttack8 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack8.func_78793_a(3.1F, 0.6F, 2.9F);
		this.TentacleAttack8.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack8, -0.4098033F, 0.0F, 0.59184116F);
		this.WingLeft3 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft3.func_78793_a(-9.6F, 0.0F, 0.1F);
		this.WingLeft3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
		this.setRotateAngle(this.WingLeft3, 0.0F, 0.0F, 0.091106184F);
		this.Eye12 = new MowzieModelRenderer(this, 0, 68);
		this.Eye12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye12.func_78790_a(-4.1F, -7.79F, 0.76F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye12, 0.17453292F, -0.2617994F, 0.0F);
		this.Teeth18 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth18.func_78790_a(0.48F, -1.75F, -4.4F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth18, -0.4886922F, 0.7853982F, -0.38397244F);
		this.LegMuscle1 = new MowzieModelRenderer(this, 0, 50);
		this.LegMuscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegMuscle1.func_78790_a(-3.0F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
		this.WingLeft26 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft26.func_78793_a(-54.3F, 10.1F, -0.3F);
		this.WingLeft26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft26, 0.0F, 0.0F, -0.13665928F);
		this.Eye19 = new MowzieModelRenderer(this, 0, 68);
		this.Eye19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye19.func_78790_a(3.18F, -5.85F, -4.75F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Eye19, -0.17453292F, 0.0F, 0.0F);
		this.body = new MowzieModelRenderer(this, 37, 69);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78790_a(-5.5F, -3.5F, -3.0F, 11, 6, 7, 0.0F);
		this.TentacleAttack2 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack2.func_78793_a(0.0F, -6.6F, -0.5F);
		this.TentacleAttack2.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
		this.setRotateAngle(this.TentacleAttack2, 0.5462881F, 0.0F, 0.0F);
		this.Eye24 = new MowzieModelRenderer(this, 0, 68);
		this.Eye24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye24.func_78790_a(3.1F, -7.79F, 0.76F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye24, 0.17453292F, 0.2617994F, 0.0F);
		this.WingLeft19 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft19.func_78793_a(-39.8F, -6.0F, -0.5F);
		this.WingLeft19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft19, 0.0F, 0.0F, 0.7285004F);
		this.Teeth16 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth16.func_78790_a(-3.68F, -5.0F, 0.4F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth16, 0.4886922F, -0.7853982F, -0.34906584F);
		this.WingRight1 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight1.func_78793_a(-2.5F, -2.0F, 3.1F);
		this.WingRight1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.WingRight32 = new MowzieModelRenderer(this, 39, 11);
		this.WingRight32.func_78793_a(-31.5F, 4.4F, 0.0F);
		this.WingRight32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
		this.setRotateAngle(this.WingRight32, 0.0F, 0.0F, 0.091106184F);
		this.Teeth17 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth17.func_78790_a(1.08F, -1.65F, -3.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth17, -0.4886922F, 0.7853982F, -0.38397244F);
		// The rotation point 0,-3,0 is the pivot that takes the head yaw and pitch written in
		// func_78087_a each frame. Every eye, most teeth, the jaw, the tongue and the extra head
		// boxes are children of Head, so all of them turn with it.
		this.Head = new MowzieModelRenderer(this, 80, 39);
		this.Head.func_78793_a(0.0F, -3.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -3.7F, 8, 4, 8, 0.0F);
		this.Eye13 = new MowzieModelRenderer(this, 0, 68);
		this.Eye13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye13.func_78790_a(0.05F, -6.75F, -4.2F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Eye13, -0.05235988F, -0.2617994F, -0.034906585F);
		this.Eye26 = new MowzieModelRenderer(this, 0, 66);
		this.Eye26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye26.func_78790_a(2.96F, -7.85F, -1.4F, 1, 1, 3, 0.0F);
		this.setRotateAngle(this.Eye26, 0.34906584F, -0.06981317F, 0.0F);
		this.WingLeft30 = new MowzieModelRenderer(this, 4, 21);
		this.WingLeft30.func_78793_a(-24.1F, -3.7F, 0.0F);
		this.WingLeft30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
		this.setRotateAngle(this.WingLeft30, 0.0F, 0.0F, -0.27314404F);
		this.TentacleAttack4 = new MowzieModelRenderer(this, 104, 62);
		this.TentacleAttack4.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack4.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
		this.setRotateAngle(this.TentacleAttack4, 0.3642502F, 0.0F, 0.0F);
		this.Claw3_1 = new MowzieModelRenderer(this, 20, 65);
		this.Claw3_1.field_78809_i = true;
		this.Claw3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claw3_1.func_78790_a(-1.0F, 7.6F, 0.1F, 2, 2, 1, 0.0F);
		this.WingLeft14 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft14.func_78793_a(-27.3F, 2.3F, -0.1F);
		this.WingLeft14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
		this.setRotateAngle(this.WingLeft14, 0.0F, 0.045553092F, -0.5009095F);
		this.WingRight27 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight27.func_78793_a(-45.7F, 8.9F, -0.1F);
		this.WingRight27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight27, 0.0F, 0.0F, 0.27314404F);
		this.TentacleAttack12 = new MowzieModelRenderer(this, 104, 59);
		this.TentacleAttack12.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack12.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
		this.setRotateAngle(this.TentacleAttack12, 0.31869712F, 0.0F, 0.0F);
		this.TentacleAttack18 = new MowzieModelRenderer(this, 104, 62);
		this.TentacleAttack18.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack18.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
		this.setRotateAngle(this.TentacleAttack18, 0.3642502F, 0.0F, 0.0F);
		this.Tongue4 = new MowzieModelRenderer(this, 43, 82);
		this.Tongue4.func_78793_a(0.0F, 0.0F, -2.5F);
		this.Tongue4.func_78790_a(-0.5F, -0.5F, -3.9F, 1, 1, 4, 0.0F);
		this.setRotateAngle(this.Tongue4, -0.85800385F, -0.46670103F, 0.0F);
		this.Eye3 = new MowzieModelRenderer(this, 0, 68);
		this.Eye3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye3.func_78790_a(-0.8F, -7.08F, -2.37F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye3, 0.2268928F, 0.08726646F, -0.17453292F);
		this.TentacleAttack5 = new MowzieModelRenderer(this, 104, 59);
		this.TentacleAttack5.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack5.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
		this.setRotateAngle(this.TentacleAttack5, 0.31869712F, 0.0F, 0.0F);
		this.WingLeft24 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft24.func_78793_a(-48.7F, 0.0F, -0.6F);
		this.WingLeft24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft24, 0.0F, 0.0F, 0.18203785F);
		this.Eye8 = new MowzieModelRenderer(this, 0, 68);
		this.Eye8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye8.func_78790_a(-5.1F, -5.65F, -3.8F, 2, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye8, 0.0F, 0.0F, 0.29670596F);
		this.WingLeft23 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft23.func_78793_a(-30.9F, 8.8F, -0.4F);
		this.WingLeft23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft23, 0.0F, 0.0F, 0.22759093F);
		this.rightleg = new MowzieModelRenderer(this, 0, 33);
		this.rightleg.func_78793_a(-2.0F, 10.9F, 1.5F);
		this.rightleg.func_78790_a(-2.6F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
		this.setRotateAngle(this.rightleg, -0.18203785F, 0.13665928F, 0.034906585F);
		this.WingRight33 = new MowzieModelRenderer(this, 55, 2);
		this.WingRight33.func_78793_a(-40.0F, -1.4F, 0.0F);
		this.WingRight33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
		this.setRotateAngle(this.WingRight33, 0.0F, 0.0F, 0.4098033F);
		this.Fix1 = new MowzieModelRenderer(this, 108, 18);
		this.Fix1.field_78809_i = true;
		this.Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Fix1.func_78790_a(3.03F, -2.15F, -2.4F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Fix1, 0.43633232F, 0.0F, 0.0F);
		this.LeftBlade5 = new MowzieModelRenderer(this, 120, 60);
		this.LeftBlade5.func_78793_a(-0.9F, 7.3F, -0.5F);
		this.LeftBlade5.func_78790_a(0.0F, 3.0F, -13.0F, 1, 13, 27, 0.0F);
		this.WingRight31 = new MowzieModelRenderer(this, 22, 21);
		this.WingRight31.func_78793_a(-35.4F, -5.4F, 0.0F);
		this.WingRight31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
		this.setRotateAngle(this.WingRight31, 0.0F, 0.0F, 0.4098033F);
		this.Claw1_1 = new MowzieModelRenderer(this, 20, 65);
		this.Claw1_1.field_78809_i = true;
		this.Claw1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claw1_1.func_78790_a(-1.0F, 7.6F, -2.9F, 2, 2, 1, 0.0F);
		this.TentacleAttack38 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack38.func_78793_a(0.0F, -6.0F, -0.7F);
		this.TentacleAttack38.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack38, 0.8196066F, 0.0F, 0.0F);
		this.Teeth6 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth6.func_78790_a(3.23F, -3.12F, -3.12F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth6, -0.4886922F, 0.6562438F, -0.31415927F);
		this.Muscle1 = new MowzieModelRenderer(this, 0, 49);
		this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1.func_78790_a(-5.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
		this.leftleg2 = new MowzieModelRenderer(this, 0, 39);
		this.leftleg2.field_78809_i = true;
		this.leftleg2.func_78793_a(0.0F, 6.0F, 0.0F);
		this.leftleg2.func_78790_a(-1.39F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
		this.setRotateAngle(this.leftleg2, 0.22759093F, 0.0F, 0.0F);
		this.LeftBlade2 = new MowzieModelRenderer(this, 135, 82);
		this.LeftBlade2.func_78793_a(-0.9F, 7.3F, -0.5F);
		this.LeftBlade2.func_78790_a(-1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F);
		this.WingLeft25 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft25.func_78793_a(-41.7F, 1.3F, -0.6F);
		this.WingLeft25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft25, 0.0F, 0.0F, 0.63739425F);
		this.Eye5 = new MowzieModelRenderer(this, 0, 68);
		this.Eye5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye5.func_78790_a(-4.75F, -5.97F, -4.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye5, 0.0F, 0.08726646F, 0.17453292F);
		this.Muscle4_1 = new MowzieModelRenderer(this, 0, 49);
		this.Muscle4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle4_1.func_78790_a(0.5F, 0.5F, -2.5F, 1, 6, 4, 0.0F);
		this.TentacleAttack3 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack3.func_78793_a(0.0F, -6.0F, -0.7F);
		this.TentacleAttack3.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack3, 0.8196066F, 0.0F, 0.0F);
		this.WingLeft35 = new MowzieModelRenderer(this, 114, 0);
		this.WingLeft35.func_78793_a(-49.5F, 13.5F, 0.0F);
		this.WingLeft35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
		this.setRotateAngle(this.WingLeft35, 0.0F, 0.0F, 0.091106184F);
		this.Teeth19 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth19.func_78790_a(0.08F, -1.75F, -4.7F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth19, -0.4886922F, 0.7853982F, -0.38397244F);
		this.WingLeft29 = new MowzieModelRenderer(this, 4, 12);
		this.WingLeft29.func_78793_a(-18.8F, 4.2F, 0.0F);
		this.WingLeft29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
		this.setRotateAngle(this.WingLeft29, 0.0F, 0.0F, -0.27314404F);
		this.TentacleAttack22 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack22.func_78793_a(3.1F, 3.7F, 2.9F);
		this.TentacleAttack22.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack22, -0.4098033F, 0.0F, 1.548107F);
		this.WingLeft27 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft27.func_78793_a(-45.7F, 8.9F, -0.1F);
		this.WingLeft27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft27, 0.0F, 0.0F, 0.27314404F);
		this.WingRight36 = new MowzieModelRenderer(this, 115, 23);
		this.WingRight36.func_78793_a(-33.0F, 12.8F, 0.0F);
		this.WingRight36.func_78790_a(-6.1F, -3.3F, -0.03F, 19, 11, 1, 0.0F);
		this.setRotateAngle(this.WingRight36, 0.0F, 0.0F, -0.27314404F);
		this.TentacleAttack16 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack16.func_78793_a(0.0F, -6.6F, -0.5F);
		this.TentacleAttack16.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
		this.setRotateAngle(this.TentacleAttack16, 0.5462881F, 0.0F, 0.0F);
		this.WingRight7 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight7.func_78793_a(-40.3F, -5.5F, 0.1F);
		this.WingRight7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(this.WingRight7, 0.0F, 0.045553092F, 0.95609134F);
		this.Teeth13 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth13.func_78790_a(3.75F, -1.8F, -0.8F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth13, -0.4886922F, 0.7853982F, -0.29670596F);
		this.LegMuscle2_1 = new MowzieModelRenderer(this, 0, 50);
		this.LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegMuscle2_1.func_78790_a(2.0F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
		this.Teeth27 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth27.func_78790_a(-0.7F, -2.78F, -5.75F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth27, -0.4886922F, 0.7853982F, -0.17453292F);
		this.TentacleAttack6 = new MowzieModelRenderer(this, 104, 60);
		this.TentacleAttack6.func_78793_a(0.0F, -14.3F, 0.0F);
		this.TentacleAttack6.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
		this.setRotateAngle(this.TentacleAttack6, 0.18203785F, 0.0F, 0.0F);
		this.Teeth11 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth11.func_78790_a(2.28F, -1.75F, -2.3F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth11, -0.4886922F, 0.7853982F, -0.20943952F);
		this.TentacleAttack14 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack14.func_78793_a(0.0F, -14.0F, 0.0F);
		this.TentacleAttack14.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
		this.setRotateAngle(this.TentacleAttack14, 0.13665928F, 0.0F, 0.0F);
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
		this.setRotateAngle(this.WingRight26, 0.0F, 0.0F, -0.13665928F);
		this.Teeth1 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth1.func_78790_a(-2.66F, -4.9F, -0.9F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Teeth1, 0.4886922F, -0.7853982F, -0.31415927F);
		this.WingRight12 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight12.func_78793_a(-37.9F, 11.1F, 0.0F);
		this.WingRight12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
		this.setRotateAngle(this.WingRight12, 0.0F, 0.0F, -0.045553092F);
		this.WingRight3 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight3.func_78793_a(-9.6F, 0.0F, 0.1F);
		this.WingRight3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
		this.setRotateAngle(this.WingRight3, 0.0F, 0.0F, 0.091106184F);
		this.Teeth25 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth25.func_78790_a(-1.57F, -3.55F, -4.63F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth25, -0.29670596F, 0.2617994F, -0.31415927F);
		this.TentacleAttack24 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack24.func_78793_a(0.0F, -6.0F, -0.7F);
		this.TentacleAttack24.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack24, 0.8196066F, 0.0F, 0.0F);
		this.WingLeft15 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft15.func_78793_a(-22.6F, 10.8F, 0.0F);
		this.WingLeft15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
		this.setRotateAngle(this.WingLeft15, 0.0F, 0.045553092F, -0.8196066F);
		this.WingLeft20 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft20.func_78793_a(-37.0F, -3.6F, -0.6F);
		this.WingLeft20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft20, 0.0F, 0.0F, 1.0927507F);
		this.LegMuscle2 = new MowzieModelRenderer(this, 0, 50);
		this.LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LegMuscle2.func_78790_a(-3.0F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
		// Root of the six tentacle chains: a one-unit box at body's origin. renderModel makes it
		// follow ENTANGLEMENT, and tentacleAnimation runs under the same property.
		this.TentacleAttackBase = new MowzieModelRenderer(this, 0, 0);
		this.TentacleAttackBase.func_78793_a(0.0F, 0.0F, 0.0F);
		this.TentacleAttackBase.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.WingRight8 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight8.func_78793_a(-48.8F, 0.3F, 0.0F);
		this.WingRight8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
		this.setRotateAngle(this.WingRight8, 0.0F, 0.0F, 0.5009095F);
		this.RightArm = new MowzieModelRenderer(this, 62, 45);
		this.RightArm.func_78793_a(-5.0F, -1.5F, 0.0F);
		this.RightArm.func_78790_a(-4.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
		this.setRotateAngle(this.RightArm, -0.05235988F, 0.0F, 0.1134464F);
		this.Headbg = new MowzieModelRenderer(this, 0, 75);
		this.Headbg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Headbg.func_78790_a(-3.5F, -3.6F, -3.5F, 7, 3, 2, 0.0F);
		this.Eye1 = new MowzieModelRenderer(this, 0, 68);
		this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye1.func_78790_a(-1.05F, -6.75F, -4.2F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Eye1, -0.05235988F, 0.2617994F, 0.034906585F);
		this.WingLeft17 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft17.func_78793_a(-35.5F, 0.6F, -0.5F);
		this.WingLeft17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft17, 0.0F, 0.0F, -0.18203785F);
		this.TentacleAttack39 = new MowzieModelRenderer(this, 104, 62);
		this.TentacleAttack39.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack39.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
		this.setRotateAngle(this.TentacleAttack39, 0.3642502F, 0.0F, 0.0F);
		this.Teeth14 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth14.func_78790_a(-0.82F, -2.5F, -4.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth14, 0.4886922F, -0.7853982F, -0.2443461F);
		this.WingLeft6 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft6.func_78793_a(-30.1F, -7.8F, 0.1F);
		this.WingLeft6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(this.WingLeft6, 0.0F, 0.045553092F, 1.3658947F);
		this.Body2 = new MowzieModelRenderer(this, 9, 76);
		this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body2.func_78790_a(-5.0F, 2.3F, -3.0F, 10, 5, 6, 0.0F);
		this.setRotateAngle(this.Body2, 0.06981317F, -0.0F, 0.0F);
		this.Teeth28 = new MowzieModelRenderer(this, 0, 68);
		this.Teeth28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Teeth28.func_78790_a(-0.85F, -2.78F, -5.95F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Teeth28, -0.5235988F, -0.7853982F, 0.2617994F);
		this.Eye2 = new MowzieModelRenderer(this, 0, 68);
		this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye2.func_78790_a(-5.1F, -4.96F, -4.55F, 3, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye2, -0.17453292F, 0.0F, 0.19198622F);
		this.WingLeft28 = new MowzieModelRenderer(this, 4, 4);
		this.WingLeft28.func_78793_a(-12.2F, 7.8F, 0.0F);
		this.WingLeft28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
		this.setRotateAngle(this.WingLeft28, 0.0F, 0.0F, -0.59184116F);
		this.WingLeft31 = new MowzieModelRenderer(this, 22, 21);
		this.WingLeft31.func_78793_a(-35.4F, -5.4F, 0.0F);
		this.WingLeft31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
		this.setRotateAngle(this.WingLeft31, 0.0F, 0.0F, 0.4098033F);
		this.TentacleAttack10 = new MowzieModelRenderer(this, 104, 61);
		this.TentacleAttack10.func_78793_a(0.0F, -6.0F, -0.7F);
		this.TentacleAttack10.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack10, 0.8196066F, 0.0F, 0.0F);
		this.WingLeft5 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft5.func_78793_a(-25.9F, -3.8F, 0.2F);
		this.WingLeft5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
		this.setRotateAngle(this.WingLeft5, 0.0F, 0.045553092F, 0.7740535F);
		this.Claw3 = new MowzieModelRenderer(this, 20, 65);
		this.Claw3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claw3.func_78790_a(-1.0F, 7.6F, 0.1F, 2, 2, 1, 0.0F);
		this.Fix2 = new MowzieModelRenderer(this, 108, 18);
		this.Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Fix2.func_78790_a(-4.03F, -2.15F, -2.4F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Fix2, 0.43633232F, 0.0F, 0.0F);
		this.Eye21 = new MowzieModelRenderer(this, 4, 68);
		this.Eye21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye21.func_78790_a(3.15F, -6.5F, -0.95F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye21, 0.17453292F, 0.0F, 0.0F);
		this.TentacleAttack36 = new MowzieModelRenderer(this, 104, 66);
		this.TentacleAttack36.func_78793_a(3.1F, 7.6F, 2.9F);
		this.TentacleAttack36.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
		this.setRotateAngle(this.TentacleAttack36, -0.4098033F, 0.0F, 2.276433F);
		// Rest rotation of the right wing fan: x 0.140, y 0.262, z 0.454. Every WingRight piece
		// from 3 to 36 is a child of this part, so it positions the whole right wing while
		// WingRight1 above it takes the animation.
		this.WingRight2 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WingRight2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
		this.setRotateAngle(this.WingRight2, 0.13962634F, 0.2617994F, 0.4537856F);
		this.WingRight29 = new MowzieModelRenderer(this, 4, 12);
		this.WingRight29.func_78793_a(-18.8F, 4.2F, 0.0F);
		this.WingRight29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
		this.setRotateAngle(this.WingRight29, 0.0F, 0.0F, -0.27314404F);
		this.TentacleAttack32 = new MowzieModelRenderer(this, 104, 62);
		this.TentacleAttack32.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack32.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
		this.setRotateAngle(this.TentacleAttack32, 0.3642502F, 0.0F, 0.0F);
		this.Eye6 = new MowzieModelRenderer(this, 0, 68);
		this.Eye6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye6.func_78790_a(-4.18F, -5.85F, -4.75F, 1, 1, 2, 0.0F);
		this.setRotateAngle(this.Eye6, -0.17453292F, 0.0F, 0.0F);
		this.RightBlade5 = new MowzieModelRenderer(this, 120, 60);
		this.RightBlade5.func_78793_a(0.9F, 7.3F, -0.5F);
		this.RightBlade5.func_78790_a(0.0F, 3.0F, -13.0F, 1, 13, 27, 0.0F);
		this.Eye9 = new MowzieModelRenderer(this, 4, 68);
		this.Eye9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye9.func_78790_a(-4.15F, -6.5F, -0.95F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Eye9, 0.17453292F, 0.0F, 0.0F);
		this.TentacleAttack26 = new MowzieModelRenderer(this, 104, 59);
		this.TentacleAttack26.func_78793_a(0.0F, -10.7F, 0.0F);
		this.TentacleAttack26.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
		this.setRotateAngle(this.TentacleAttack26, 0.31869712F, 0.0F, 0.0F);
		this.WingLeft34 = new MowzieModelRenderer(this, 78, 0);
		this.WingLeft34.func_78793_a(-46.8F, 5.1F, 0.0F);
		this.WingLeft34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
		this.setRotateAngle(this.WingLeft34, 0.0F, 0.0F, 0.18203785F);
		this.rightleg2 = new MowzieModelRenderer(this, 0, 39);
		this.rightleg2.func_78793_a(0.0F, 6.0F, 0.0F);
		this.rightleg2.func_78790_a(-2.61F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
		this.setRotateAngle(this.rightleg2, 0.22759093F, 0.0F, 0.0F);
		this.Claw1 = new MowzieModelRenderer(this, 20, 65);
		this.Claw1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claw1.func_78790_a(-1.0F, 7.6F, -2.9F, 2, 2, 1, 0.0F);
		this.Eye18 = new MowzieModelRenderer(this, 2, 66);
		this.Eye18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye18.func_78790_a(2.95F, -7.48F, -2.8F, 1, 1, 3, 0.0F);
		this.setRotateAngle(this.Eye18, 0.17453292F, -0.06981317F, 0.0F);
		this.WingLeft7 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft7.func_78793_a(-40.3F, -5.5F, 0.1F);
		this.WingLeft7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(this.WingLeft7, 0.0F, 0.045553092F, 0.95609134F);
		this.WingLeft8 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft8.func_78793_a(-48.8F, 0.3F, 0.0F);
		this.WingLeft8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
		this.setRotateAngle(this.WingLeft8, 0.0F, 0.0F, 0.5009095F);
		this.WingLeft12 = new MowzieModelRenderer(this, 0, 0);
		this.WingLeft12.func_78793_a(-37.9F, 11.1F, 0.0F);
		this.WingLeft12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
		this.setRotateAngle(this.WingLeft12, 0.0F, 0.0F, -0.045553092F);
		this.WingRight16 = new MowzieModelRenderer(this, 0, 0);
		this.WingRight16.func_78793_a(-27.1F, 2.3F, -0.6F);
		this.WingRight16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
		this.setRotateAngle(this.WingRight16, 0.0F, 0.0F, -0.27314404F);
		// The hierarchy is wired only here, after every part exists, so part creation can happen
		// in any order. The links build six seven-segment tentacle chains: 1 to 7, 8 to 14, 15 to
		// 21, 22 to 28, 29 to 35 and 36 to 42. Their bases are children of TentacleAttackBase. The
		// wing pieces fan out from WingRight2 and WingLeft2. tentacleAnimation and flyingAnimation
		// move single segments or pivots and rely on the children following them.
		this.TentacleAttack40.func_78792_a(this.TentacleAttack41);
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
		// The wing has two levels: WingLeft1 is the animated pivot, and WingLeft2 holds the fixed
		// mirroring rotation. Swaying the pivot in func_78087_a therefore never disturbs the rest
		// orientation of the fan.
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
		this.RightArm.func_78792_a(this.Rightarm2);
		this.Head.func_78792_a(this.Eye23);
		this.WingLeft2.func_78792_a(this.WingLeft36);
		this.WingLeft2.func_78792_a(this.WingLeft13);
		this.Rightarm2.func_78792_a(this.RightBlade3);
		this.RightArm.func_78792_a(this.Muscle2);
		this.WingRight2.func_78792_a(this.WingRight11);
		this.Head.func_78792_a(this.Eye4);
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
		this.WingRight1.func_78792_a(this.WingRight2);
		this.WingRight2.func_78792_a(this.WingRight29);
		this.TentacleAttack31.func_78792_a(this.TentacleAttack32);
		this.Head.func_78792_a(this.Eye6);
		this.Rightarm2.func_78792_a(this.RightBlade5);
		this.Head.func_78792_a(this.Eye9);
		this.TentacleAttack25.func_78792_a(this.TentacleAttack26);
		// Placing TentacleAttackBase under body makes every body change carry the tentacles with
		// it, such as the 0.5 x tilt set while sneaking or the 0.2 set by LIVING_WEAPON.
		this.body.func_78792_a(this.TentacleAttackBase);
		this.WingLeft2.func_78792_a(this.WingLeft34);
		this.rightleg.func_78792_a(this.rightleg2);
		this.Rightarm2.func_78792_a(this.Claw1);
		this.Head.func_78792_a(this.Eye18);
		this.WingLeft2.func_78792_a(this.WingLeft7);
		this.WingLeft2.func_78792_a(this.WingLeft8);
		this.WingLeft2.func_78792_a(this.WingLeft12);
		this.WingRight2.func_78792_a(this.WingRight16);
		// These calls register parts in the parts list used by the pose reset named in the
		// constructor comment. A part left out would not be restored each frame, so the += steps
		// in the animation routines would pile up on it across frames. Order here has no effect on
		// the hierarchy.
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
		// Called last, once every rest angle has been set and every link made, so the pose it
		// records is the finished layout. func_78087_a returns to that layout through
		// setToInitPose at the start of each frame.
		this.setInitPose();
	}
    /**
     * Texture bound before and after the super call for non-player entities in func_78088_a.
     */
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    public MowzieModelRenderer Tongue2;
    /**
     * Right forearm. Fields declared after the constructor are still assigned in it, because Java
     * runs field initialisers before the constructor body whatever their place in the file.
     */
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    /**
     * Four boxes stacked on Rightarm2. renderRightArm sets them to show while the player aims, and
     * sets field_82908_p on each from PlayerHelper.getSymbioteArmLength.
     */
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    /**
     * Left forearm under LeftArm. It carries Claw1_1 to Claw5_1, LeftBlade1 to LeftBlade5 and
     * Muscle4_1. Unlike the right forearm it has no tentacle-arm boxes.
     */
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer LeftBlade1;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer Claw5_1;
    
    /**
     * Drawing entry point. It poses the model through func_78087_a. For a player it then picks one
     * of three GL setups: cloak translucency, a fade at small scale, or a plain draw with a seat
     * offset. Each setup calls renderModel, and renderEffects runs afterwards. Any other entity
     * gets the super call followed by a plain renderModel, with blank bound before and after.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		// Posing comes before any drawing so that renderModel and renderEffects see this frame's
		// angles and not the ones left over from the last entity drawn with this shared model.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) entity;

	        // Cloaking is tested first, so a cloaked player never reaches the scale fade, however
	        // small the scale.
	        if(PlayerHelper.isCloaking(player)) {
	            GL11.glPushMatrix();
				// Blending by source alpha lets the TRANSPARENCY value in the colour alpha control
				// how see-through the cloaked model is.
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	            GL11.glEnable(GL11.GL_BLEND);
	            GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));
	            renderModel(scaleFactor, player);
	            // The colour is set back to opaque white and blending turned off before the pop.
	            // Otherwise whatever GL draws after this model would keep the cloak alpha.
	            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	            GL11.glDisable(GL11.GL_BLEND);
	            GL11.glPopMatrix();
	        } else if(LegendsProperties.SCALE.get(player) < 1.3f){
				// Fade the model out as the scale shrinks
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				// The alpha is SCALE times 3 minus 3. A scale of 1.2 gives 0.6, 1.1 gives 0.3 and
				// 1.0 gives 0. At 1.3 or more this branch is skipped and the model is drawn opaque
				// in the branch below.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, (LegendsProperties.SCALE.get(player) * 3) - 3);
				renderModel(scaleFactor, entity);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			} else {
	            GL11.glPushMatrix();
	            // With isSitting false and field_70154_o null, the model is drawn unshifted.
	            // Otherwise it moves 0.2 along y when field_70154_o is set, or 0.1 when only
	            // isSitting holds. Both paths pop the matrix pushed just above.
	            if(!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
	                renderModel(scaleFactor, entity);
					GL11.glPopMatrix();
	            } else {
	                GL11.glTranslatef(0F, player.field_70154_o != null ? 0.2F : 0.1F, 0F);
	                renderModel(scaleFactor, entity);
	                GL11.glPopMatrix();
	            }
	        }
			// This runs after whichever branch drew the model and after its matrix was popped.
			// Effects are therefore drawn without the cloak blend, the fade alpha or the seat
			// shift.
			renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);

		}
		else {

			// Non-player path. blank is bound before the super call and again at the end.
			// renderModel binds the default texture itself before drawing the parts, so the
			// model's boxes use that texture and not blank.
			RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			GL11.glPushMatrix();
			renderModel(scaleFactor, entity);
			GL11.glPopMatrix();
			RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
		}
    }
    /**
     * Decides which optional parts are drawn, binds a texture and draws the six roots, all inside
     * one pushed matrix. For a player, each group follows a property or aiming state. For any
     * other entity every flag gets a fixed value: no tentacles, wings or tongue, and claws on. The
     * flags live on part objects shared by every entity drawn with this model, so each branch sets
     * every flag and nothing left from the last player carries over.
     */
    public void renderModel(float scale, Entity entity)  {
		GL11.glPushMatrix();
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// While LIVING_WEAPON is positive the whole model is turned 45 degrees about x and
			// moved 0.3 along y and -0.3 along z. Because this happens inside the outer push, all
			// six roots share the tilt, and the matching pop at the end undoes it.
			if (LegendsProperties.LIVING_WEAPON.get(player) > 0) {
				GL11.glRotatef(45f, 1f, 0f, 0f);
				GL11.glTranslatef(0f, 0.3f, -0.3f);
			}
			// Only the tentacle root's flag follows ENTANGLEMENT here. tentacleAnimation in
			// func_78087_a runs under the same test, so the chains move only while they can be
			// seen.
			if(LegendsProperties.ENTANGLEMENT.get(player) > 0) {
				TentacleAttackBase.field_78806_j = true;
			}
			else {
				TentacleAttackBase.field_78806_j = false;
			}
			// Both wing pivots follow SYMBIOTE_FLIGHT together. flyingAnimation still poses them
			// when they are hidden, but that has no visible effect.
			if(LegendsProperties.SYMBIOTE_FLIGHT.get(player) > 0) {
				WingLeft1.field_78806_j = true;
				WingRight1.field_78806_j = true;
			}
			else {
				WingLeft1.field_78806_j = false;
				WingRight1.field_78806_j = false;
			}
			// The tongue shows only when TONGUE is true and neither SYMBIOTE_BITE nor ACIDIC_SNACK
			// is positive. Those two properties drive HeadChin in bitingAnimation and
			// acidicSnackAnimation, so the tongue is hidden whenever the jaw is animated.
			if (LegendsProperties.TONGUE.get(player) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0) {
				Tongue2.field_78806_j = true;
			} else {
				Tongue2.field_78806_j = false;
			}
			// Right claws are hidden while the right arm aims or ARM_BLADES is positive. With
			// ARM_BLADES, renderRightArm turns the right blades on under the same test, so blades
			// replace the claws. The tentacle-arm boxes follow PlayerHelper.isAiming instead,
			// which is a different check from isAimingRightArm used here.
			if(PlayerHelper.isAimingRightArm(player) || LegendsProperties.ARM_BLADES.get(player) > 0) {
				Claw1.field_78806_j = false;
				Claw2.field_78806_j = false;
				Claw3.field_78806_j = false;
				Claw4.field_78806_j = false;
				Claw5.field_78806_j = false;
			}
			else {
				Claw1.field_78806_j = true;
				Claw2.field_78806_j = true;
				Claw3.field_78806_j = true;
				Claw4.field_78806_j = true;
				Claw5.field_78806_j = true;
			}
			// The left hand follows the same rule with isAimingLeftArm. The left forearm has no
			// tentacle-arm boxes, so aiming with the left arm only hides the claws.
			if(PlayerHelper.isAimingLeftArm(player) || LegendsProperties.ARM_BLADES.get(player) > 0) {
				Claw1_1.field_78806_j = false;
				Claw2_1.field_78806_j = false;
				Claw3_1.field_78806_j = false;
				Claw4_1.field_78806_j = false;
				Claw5_1.field_78806_j = false;
			}
			else {
				Claw1_1.field_78806_j = true;
				Claw2_1.field_78806_j = true;
				Claw3_1.field_78806_j = true;
				Claw4_1.field_78806_j = true;
				Claw5_1.field_78806_j = true;
			}
		}
		else {
			// Fixed flags for non-player entities: all three optional roots and the tongue are
			// off, and all ten claws are on. Blades and tentacle arms are switched off by the two
			// arm helpers.
			TentacleAttackBase.field_78806_j = false;
			WingLeft1.field_78806_j = false;
			WingRight1.field_78806_j = false;
			Tongue2.field_78806_j = false;
			Claw1.field_78806_j = true;
			Claw2.field_78806_j = true;
			Claw3.field_78806_j = true;
			Claw4.field_78806_j = true;
			Claw5.field_78806_j = true;
			Claw1_1.field_78806_j = true;
			Claw2_1.field_78806_j = true;
			Claw3_1.field_78806_j = true;
			Claw4_1.field_78806_j = true;
			Claw5_1.field_78806_j = true;
		}
	    // The cloak texture is used only while PlayerHelper.isCloaking holds; every other case
	    // uses the default texture. A new ResourceLocation is built on each call rather than kept
	    // in a field like blank.
	    if(entity instanceof EntityPlayer) {
			if(PlayerHelper.isCloaking((EntityPlayer) entity)) {
				RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/cloak.png"));			
			}
			else {
				RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/default.png"));			
			}
		}
		else {
			RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/default.png"));			

		}
		// Head is drawn first, then the two arm helpers, which set their own blade and
		// tentacle-arm flags just before drawing. Any change to those flags made after this point
		// would only take effect on the next frame.
		Head.func_78785_a(scale);
		renderLeftArm(entity, scale);
		renderRightArm(entity, scale);	
        GL11.glPushMatrix();
            // Only body is drawn narrowed to 95 percent along x. The torso add-ons, wing pivots
            // and tentacle base drawn through it inside this push are narrowed too, while Head,
            // arms and legs are not.
            GL11.glScalef(0.95F, 1.0F, 1.0F);
            body.func_78785_a(scale);
            GL11.glPopMatrix();
        
		GL11.glPushMatrix();
    		// Each leg gets its own push and pop, so the -8 degree turn on the right leg and the
    		// +8 degree turn on the left do not stack on each other.
    		GL11.glRotatef(-8F, 0F, 1F, 0F);
        	rightleg.func_78785_a(scale);
    		GL11.glPopMatrix();

    		GL11.glPushMatrix();
    		GL11.glRotatef(8F, 0F, 1F, 0F);
        	leftleg.func_78785_a(scale);
    		GL11.glPopMatrix();
    		
		// Matches the push at the top of renderModel and undoes the LIVING_WEAPON tilt and shift
		// before control returns to func_78088_a.
		GL11.glPopMatrix();
	}
    /**
     * Sets the five left blade flags from ARM_BLADES, forces them off for a non-player, and draws
     * LeftArm with its whole subtree. It pushes no matrix of its own and draws within the one
     * renderModel holds.
     */
    public void renderLeftArm(Entity entity2, float scale) {
		if(entity2 instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity2;
		if(LegendsProperties.ARM_BLADES.get(player) > 0) {
			LeftBlade1.field_78806_j = true;
			LeftBlade2.field_78806_j = true;
			LeftBlade3.field_78806_j = true;
			LeftBlade4.field_78806_j = true;
			LeftBlade5.field_78806_j = true;
		}
		else {
			LeftBlade1.field_78806_j = false;
			LeftBlade2.field_78806_j = false;
			LeftBlade3.field_78806_j = false;
			LeftBlade4.field_78806_j = false;
			LeftBlade5.field_78806_j = false;
		}
		}
		else {
			LeftBlade1.field_78806_j = false;
			LeftBlade2.field_78806_j = false;
			LeftBlade3.field_78806_j = false;
			LeftBlade4.field_78806_j = false;
			LeftBlade5.field_78806_j = false;
		}
		LeftArm.func_78785_a(scale);
	}
	
	/**
	 * Sets the right-side optional flags and tentacle-arm offsets, then draws RightArm and its
	 * subtree inside its own push and pop. The tentacle-arm flag is set twice: first from
	 * isAiming, then switched off when the arm length reaches 1.2. The second write wins.
	 */
	public void renderRightArm(Entity entity2, float scale) {
		GL11.glPushMatrix();
		if(entity2 instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity2;
			// The first pass at the tentacle-arm flags follows PlayerHelper.isAiming. The length
			// test below can still switch them off.
			if(PlayerHelper.isAiming(player)) {
				TentacleArm1.field_78806_j = true;
				TentacleArm2.field_78806_j = true;
				TentacleArm3.field_78806_j = true;
				TentacleArm4.field_78806_j = true;
			}
			else {
				TentacleArm1.field_78806_j = false;
				TentacleArm2.field_78806_j = false;
				TentacleArm3.field_78806_j = false;
				TentacleArm4.field_78806_j = false;
			}
			
			// Below a length of 1.2, all four boxes are shifted by field_82908_p. For a length of
			// 0.8 (over 0.3), each gets 0.3 minus 0.4, which is -0.1. For 0.2, they get 0.1, 0.2,
			// 0.3 and 0.3, so the lower boxes sit progressively further out. For exactly 0.3, they
			// get 0.15, 0.25, 0.35 and 0.35.
			if(PlayerHelper.getSymbioteArmLength(player) < 1.2f) {
				float offset = PlayerHelper.getSymbioteArmLength(player);
				if(offset > 0.3f) {
				TentacleArm1.field_82908_p = 0.3f - offset / 2f;	
				TentacleArm2.field_82908_p = 0.3f - offset / 2f;	
				TentacleArm3.field_82908_p = 0.3f - offset / 2f;		
				TentacleArm4.field_82908_p = 0.3f - offset / 2f;	
				}
				else {
				TentacleArm1.field_82908_p = offset / 2f;	
				TentacleArm2.field_82908_p = (offset / 2f) + 0.1f;	
				TentacleArm3.field_82908_p = (offset / 2f) + 0.2f;		
				TentacleArm4.field_82908_p = (offset / 2f) + 0.2f;	
				}
			}
			else{
				// At a length of 1.2 or more, RightArm's field_82907_q is set to 0 and all four
				// tentacle-arm boxes are switched off, overriding the isAiming result above.
				RightArm.field_82907_q = 0;
				TentacleArm1.field_78806_j = false;	
				TentacleArm2.field_78806_j = false;	
				TentacleArm3.field_78806_j = false;		
				TentacleArm4.field_78806_j = false;	
			}
			// The right blades follow ARM_BLADES. renderModel hides the right claws under the same
			// test, so the two sets never show together because of blades.
			if(LegendsProperties.ARM_BLADES.get(player) > 0) {
				RightBlade1.field_78806_j = true;
				RightBlade2.field_78806_j = true;
				RightBlade3.field_78806_j = true;
				RightBlade4.field_78806_j = true;
				RightBlade5.field_78806_j = true;
			}
			else {
				RightBlade1.field_78806_j = false;
				RightBlade2.field_78806_j = false;
				RightBlade3.field_78806_j = false;
				RightBlade4.field_78806_j = false;
				RightBlade5.field_78806_j = false;
			}
			}
		else {
			// A non-player gets no tentacle arms and no right blades. Its right claws stay on
			// because renderModel turned them on for any non-player.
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
		RightArm.func_78785_a(scale);
		GL11.glPopMatrix();
	}

    /**
     * Drawing of extra effects is delegated to PlayerRenderHelper, which receives this model
     * itself along with the pose inputs. func_78088_a calls this only for players, after the model
     * is drawn.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Writes the three rest angles straight into field_78795_f, field_78796_g and field_78808_h
     * and leaves the rotation point alone. The constructor uses it for every tilted part before
     * setInitPose records the layout, and the animation routines write the same three fields
     * directly.
     */
    @Override
    public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    /**
     * Builds this frame's pose. After the super call it returns every registered part to rest,
     * then for a player applies head tracking and idle sway, then runs routines chosen by state.
     * Routines later in the list win: flyingAnimation can replace the aiming arm angles, the
     * sitting, climbing and swimming poses come after that, and PUNT and LIVING_WEAPON are applied
     * last. A non-player keeps the rest pose with no head tracking.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        // Returning to rest after the super call makes each frame start from the constructor
        // layout. Steps below that add with +=, such as the idle sway, sitting and punching,
        // therefore add to rest values and not to the previous frame's result.
        setToInitPose();
        if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
            // Degrees are turned into radians by dividing by 57.295776. A netHeadYaw of 45 gives
            // about 0.785 and a headPitch of -30 gives about -0.524. aimingAnimation and
            // flyingAnimation later read these Head values.
            Head.field_78796_g = netHeadYaw / 57.295776F;
            Head.field_78795_f = headPitch / 57.295776F;
			// Idle arm sway. The z offset is func_76134_b(age times 0.09) times 0.05 plus 0.01; it
			// is added to the right arm and subtracted from the left, so the arms move as mirror
			// images. If func_76134_b returns 1, the right z rises by 0.06 and the left falls by
			// 0.06. The x sway uses func_76126_a at a rate of 0.067, so the two axes drift out of
			// step.
			RightArm.field_78808_h = RightArm.field_78808_h + MathHelper.func_76134_b(ageInTicks * 0.09F) *0.05F + 0.01F;
			LeftArm.field_78808_h = LeftArm.field_78808_h - (MathHelper.func_76134_b(ageInTicks * 0.09F) *0.05F + 0.01F);
			RightArm.field_78795_f = RightArm.field_78795_f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			LeftArm.field_78795_f = LeftArm.field_78795_f - MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			// The wing pivots get the same sway with a bias of -0.1 instead of +0.01. When
			// func_76134_b returns 0, the right pivot's z drops by 0.1 and the left rises by 0.1,
			// holding the wings slightly apart at rest.
			WingRight1.field_78808_h = WingRight1.field_78808_h + MathHelper.func_76134_b(ageInTicks * 0.09F) *0.05F -0.1f;
			WingLeft1.field_78808_h = WingLeft1.field_78808_h - (MathHelper.func_76134_b(ageInTicks * 0.09F) *0.05F -0.1f);
			WingRight1.field_78795_f = WingRight1.field_78795_f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			WingLeft1.field_78795_f = WingLeft1.field_78795_f - MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			// The tongue is animated every frame whatever its field_78806_j flag; renderModel
			// alone decides whether it is drawn.
			tongueAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			// The walk cycle is skipped while flying. flyingAnimation sets the legs to 0 in that
			// case.
			if(!PlayerHelper.isFlying(player)) {
				walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			}
			// Punching runs only while field_82175_bq is set. body is passed as the chest, and the
			// forearms are passed as the lower arms, so the whole arm chain twists together.
			if(player.field_82175_bq) {
				punchingAnimation(Head, body, LeftArm, RightArm, Leftarm2, Rightarm2, player);
			}
			if(player.func_70093_af()) {
				sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			}
					// The jump pose needs three things at once: sneaking,
					// LegendsMathHelper.underBlockCheckerFlight, and field_70123_F being true.
					if(player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F == true) {
						jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			// The block pose comes from either PlayerHelper.isBlocking or a positive
			// SYMBIOTE_SHIELD, so the shield ability reuses the same arm pose.
			if(PlayerHelper.isBlocking(player) || LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0) {
				blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			if(PlayerHelper.isRolling(player)) {
				rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			if(PlayerHelper.isHealing(player)) {
				healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			// Aiming is dispatched by arm and type. Right types 0, 1 and 2 map to the tags right,
			// rightSide and rightUp; the left arm maps the same way. The tests are independent, so
			// both arms can aim in one frame. Any other type value leaves that arm unaimed.
			if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 0) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "right");
			}
			if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 1) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "rightSide");
			}
			if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 2) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "rightUp");
			}
			if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 0) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "left");
			}
			if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 1) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "leftSide");
			}
			if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 2) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player, "leftUp");
			}
			// Tentacles move only under the same ENTANGLEMENT test that renderModel uses to show
			// their root.
			if(LegendsProperties.ENTANGLEMENT.get(player) > 0) {
			tentacleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			if(PlayerHelper.isSwinging(player)) {
				swinging1Animation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			// ACIDIC_SNACK takes priority over SYMBIOTE_BITE. Both drive HeadChin, so only one jaw
			// motion runs per frame.
			if(LegendsProperties.ACIDIC_SNACK.get(player) > 0) {
				acidicSnackAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
		else if(LegendsProperties.SYMBIOTE_BITE.get(player) > 0){
			bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			if(LegendsProperties.SLICE.get(player) > 0) {
				sliceAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			// Called every frame because flyingAnimation checks flight itself. It also poses the
			// wings in the under-block case when the player is not flying.
			flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			// Sitting, which also covers a non-null field_70154_o, takes priority over climbing,
			// and climbing takes priority over swimming. At most one of these three full-body
			// poses applies.
			if(PlayerHelper.isSitting(player) || player.field_70154_o != null) {
				sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			else if(PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) {
				climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			}
			else if(PlayerHelper.isSwimming(player)) {
				swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, player);
			}
			// The kick runs only while PUNT is strictly between 0 and 10. The right leg's x is
			// func_76134_b(ticks times 0.4) minus 1; the left is the negated form at half that
			// rate. When both func_76134_b results are 1, both legs sit at 0. As those results
			// fall, the right leg goes negative and the left positive.
			if(LegendsProperties.PUNT.get(player) > 0 && LegendsProperties.PUNT.get(player) < 10) {
				rightleg.field_78795_f =  (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.4f) * 1f) - 1f;
				leftleg.field_78795_f = -((MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1f) - 1f);
			}
			// Applied last, so it overrides every pose above. Each arm ends at func_76134_b(ticks
			// times 0.3) minus 1.3 plus 0.4, which is minus 0.9 in total. Both legs are set to -1,
			// body tilts 0.2, and Head moves to y -2, z -1, the same head shift sneakingAnimation
			// uses.
			if(LegendsProperties.LIVING_WEAPON.get(player) > 0) {
				RightArm.field_78795_f =  (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3f) * 1f) - 1.3f;
				LeftArm.field_78795_f =  (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3f) * 1f) - 1.3f;
				rightleg.field_78795_f = -1;
				leftleg.field_78795_f = -1;
				body.field_78795_f = 0.2f;
				RightArm.field_78795_f += 0.4f;
				LeftArm.field_78795_f += 0.4f;
				Head.field_78797_d = -2;
				Head.field_78798_e = -1;
			}
    	}
    }
    public MowzieModelRenderer Tongue3;
    public MowzieModelRenderer Tongue4;
    /**
     * Lower leg segments under rightleg and leftleg at y 6 with a rest x tilt of 0.228.
     * walkingAnimation drives them at 0.4 of the upper legs' degree with a phase lag, and the
     * moving swim pose sets them to 0.
     */
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;

    /**
     * Waves the three-part tongue on its own clock. The tongue moves even when the player stands
     * still, and renderModel decides whether it is seen.
     */
    private void tongueAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        float globalSpeed = 0.25F;
        float globalHeight = 0.1F;
        float globalDegree = 1.2F;
        // The entity age replaces limbSwing and the amount is fixed at 0.5, so the motion depends
        // only on time and not on walking.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;

        // Degrees grow down the chain: 1.2, 1.32 and 1.44. Offsets go 0, 0.1 and 0.2, so the tip
        // trails the root and the tongue bends like a wave. Tongue3 also gets a flap, and Tongue4
        // a walk at 1.6 times the speed with invert set.
        swing(Tongue2, 1f * globalSpeed, 1f * globalDegree * 1f, false, 0, 0.4f, limbSwing, limbSwingAmount);
        swing(Tongue3, 1f * globalSpeed, 1.1f * globalDegree * 1f, false, 0.1f, 0.5f, limbSwing, limbSwingAmount);
        swing(Tongue4, 1f * globalSpeed, 1.2f * globalDegree * 1f, false, 0.2f, 0.5f, limbSwing, limbSwingAmount);

        flap(Tongue3, 1 * globalSpeed, 1f * globalDegree * 1f, false, 0F, 0f, limbSwing, limbSwingAmount);

        walk(Tongue4, 1.6f * globalSpeed, 1 * globalDegree * 1f, true, 0, 0f, limbSwing, limbSwingAmount);
    }

    /**
     * Leg and arm cycle driven by the real limbSwing and limbSwingAmount, so it stops when the
     * player stops.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // Sprinting, tested through func_70051_ag, raises the speed from 0.55 to 0.7 and the
        // degree from 1.0 to 1.2, giving a faster and wider stride.
        float globalSpeed = entity.func_70051_ag() ? (0.7f) : 0.55f;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1f;

        // The upper legs use opposite invert flags so they alternate. The lower legs use 0.4 of
        // the degree with an offset of -0.5, so the knees lag behind the hips.
        walk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0F, 0.1f, limbSwing, limbSwingAmount);
        walk(rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0F, 0.1f, limbSwing, limbSwingAmount);
        walk(leftleg2, 1f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        walk(rightleg2, 1f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        if(entity instanceof EntityPlayer){
            // While field_82175_bq is set, the right arm's walk is skipped so punchingAnimation
            // has that arm to itself. The left arm always walks, swinging opposite to the right
            // through its invert flag.
            if(!((EntityPlayer) entity).field_82175_bq){
                walk(RightArm, 1f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
                walk(Rightarm2, 1f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
            }
            walk(LeftArm, 1f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0.0f, limbSwing, limbSwingAmount);
            walk(Leftarm2, 1f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        }
    }
    /**
     * Sneaking pose, written mostly as absolute values. body tilts to 0.5, both legs move to z 4
     * and y 9, and Head moves to y -2, z -1. The arms instead add 0.4 to whatever walking gave
     * them, so they keep their swing.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        this.body.field_78795_f = 0.5F;
        this.RightArm.field_78795_f += 0.4F;
        this.LeftArm.field_78795_f += 0.4F;
        this.rightleg.field_78798_e = 4.0F;
        this.leftleg.field_78798_e = 4.0F;
        this.rightleg.field_78797_d = 9.0F;
        this.leftleg.field_78797_d = 9.0F;
        this.Head.field_78797_d = -2.0F;
        this.Head.field_78798_e = -1.0F;
    }

    /**
     * Crouch-jump pose timed by entity age with a fixed amount of 0.5. The first six offsetWalk
     * calls give Head, body, both arms and both legs identical arguments so the whole figure moves
     * together. The arms then get a second offsetWalk at 0.9 times the degree plus a flap and an
     * offsetSwing, with opposite flap invert flags and offsetSwing end values of 1 and -1. With
     * globalDegree 4, the arm flap uses 0.4, the leg walk 0.4 and the leg flap 0.08.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer entity)
    {
        float globalSpeed = 0.2f;
        float globalHeight = 1F;
        float globalDegree = 4F;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;

        offsetWalk(this.Head, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);
        offsetWalk(this.body, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);
        offsetWalk(this.RightArm, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);
        offsetWalk(this.LeftArm, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);
        offsetWalk(this.rightleg, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);
        offsetWalk(this.leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);


        offsetWalk(this.RightArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0.0f, 0.0f, 9,
                limbSwingAmount, 5);
        flap(this.RightArm, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(this.RightArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f,
                 limbSwing, limbSwingAmount, 1);


        offsetWalk(this.LeftArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0.0f, 0.0f, 9,
                limbSwingAmount, 5);
        flap(this.LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(this.LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f,
                limbSwing, limbSwingAmount, -1);


        walk(rightleg, 1f * globalSpeed, 0.1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        flap(rightleg, 1f * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);

        walk(leftleg, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
        flap(leftleg, 1f * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
    }

    /**
     * Wall-climb pose. Sneaking freezes arms at -2.5 and legs at -0.3. Otherwise the arms sit at
     * -2.3 and only pump while the player is actually moving along the climb.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){
        float globalSpeed = entity.func_70051_ag() ? (0.7f) : 0.55f;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1f;
        float inverted = 1F;
        float weight = 0.2F;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;

        if(entity.func_70093_af()){
            LeftArm.field_78795_f = -2.5F;
            RightArm.field_78795_f = -2.5F;
            leftleg.field_78795_f = -0.3F;
            rightleg.field_78795_f = -0.3F;
        }else {
            LeftArm.field_78795_f = -2.3F;
            RightArm.field_78795_f = -2.3F;
            leftleg.field_78795_f = -0.3F;
            rightleg.field_78795_f = -0.3F;

            if (entity instanceof EntityPlayer) {
                EntityPlayer entityClimb = (EntityPlayer) entity;
                // Movement is judged differently on an upside-down climb. There, any change in x
                // or z from the previous position counts; on a normal climb, only a change in y
                // counts.
                boolean movingVertically = PlayerHelper.isClimbingUpsidedown(entityClimb) ?
                        entityClimb.field_70169_q != entityClimb.field_70165_t || entityClimb.field_70166_s != entityClimb.field_70161_v :
                        entityClimb.field_70167_r != entityClimb.field_70163_u;
                if (movingVertically) {
                    // With globalDegree 1, the left arm becomes -2.3 plus 0.5 times
                    // func_76134_b(age times 0.55) plus 0.1, that is -2.2 plus 0.5v. Flipping
                    // inverted gives the right arm -2.2 minus 0.5v, so the arms alternate.
                    LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1f;
                    RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    // The legs use their own settings: speed 0.4, degree -0.5 and no weight. The
                    // left leg ends at -0.3 minus 0.25v and the right at -0.3 plus 0.25v, where v
                    // is func_76134_b(age times 0.4).
                    globalSpeed = 0.4f;
                    globalDegree = -0.5f;
                    inverted = 1f;
                    weight = 0f;
                    leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1f;
                    rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                }
            }
        }

    }

    /**
     * Guard pose. For a player, every angle comes from one value v, func_76134_b(ticks times 0.2).
     * The right y and z are the negatives of the left, so the arms close in symmetrically. When v
     * is 0, the arms sit at x -1.1, the left y and z at 0.7 and 1, and the right at -0.7 and -1.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
            LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1f);
            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            RightArm.field_78796_g = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
            RightArm.field_78808_h = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1f);
            Rightarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
            Leftarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
        }
        else
        {
            // A non-player gets a fixed guard close to the player pose at v 0, with y of 1 and -1
            // instead of 0.7 and -0.7.
            LeftArm.field_78795_f = -1.1F;
            LeftArm.field_78796_g = 1F;
            LeftArm.field_78808_h = 1f;
            RightArm.field_78795_f = -1.1F;
            RightArm.field_78796_g = -1F;
            RightArm.field_78808_h = -1f;
        }
    }
    /**
     * Roll pose chosen by field_70122_E. When it is true, head, arms and legs tuck forward to -1.3
     * with the head at 0.5. Otherwise the arms go to -2.3 and the legs to 0.3.
     */
    private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){

        if(entity.field_70122_E){
            Head.field_78795_f = 0.5F;
            LeftArm.field_78795_f = -1.3F;
            RightArm.field_78795_f = -1.3F;
            leftleg.field_78795_f = -1.3F;
            rightleg.field_78795_f = -1.3F;
        }else{
            LeftArm.field_78795_f = -2.3F;
            RightArm.field_78795_f = -2.3F;
            leftleg.field_78795_f = 0.3F;
            rightleg.field_78795_f = 0.3F;
        }
    }

    /**
     * Both arms are raised to -1.3 and angled inward by ±0.5 in y, then bob together. limbSwing is
     * not replaced here, so the bob follows the walk phase and holds still when the player does.
     */
    private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){

        LeftArm.field_78795_f = -1.3F;
        LeftArm.field_78796_g = +0.5F;
        RightArm.field_78795_f = -1.3F;
        RightArm.field_78796_g = -0.5F;

        float inverted = 1F;
        float weight = 0.2F;
        limbSwingAmount = 0.5F;
        float globalSpeed = 0.3F;
        float globalDegree = 0.3F;
        float progress = 0F;

        // Each arm adds func_76134_b(limbSwing times 0.3) times 0.3 times 0.5 plus 0.1. The result
        // is -1.2 plus 0.15v for both arms, so they move in step.
        LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed + progress) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
        RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed + progress) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;

    }

    /**
     * Raises one arm to point where the player looks, chosen by tag. Both forearms are zeroed
     * first, whichever side aims. Each branch then zeroes its upper arm, takes a base x from the
     * animation ticks, adds a term from the head pitch already set in func_78087_a, and adds the
     * head yaw in y. The tags are compared with equals, so an unknown tag only zeroes the
     * forearms.
     */
    private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,  EntityPlayer player, String tag){
        this.Leftarm2.field_78795_f = (float)0;
        this.Leftarm2.field_78796_g = (float)0;
        this.Leftarm2.field_78808_h = (float)0;
        this.Rightarm2.field_78795_f = (float)0;
        this.Rightarm2.field_78796_g = (float)0;
        this.Rightarm2.field_78808_h = (float)0;
        if (tag.equals("left")) {
            this.LeftArm.field_78795_f = (float)0;
            this.LeftArm.field_78796_g = (float)0;
            this.LeftArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            // Base x is func_76134_b(ticks times 0.2) times 1.2 minus 1.2, which is 0 when that
            // call returns 1.
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;


            // The pitch term is func_76134_b(|Head x minus π/2| times 1.2) times 1.2 minus 1.2.
            // Flying subtracts a further 0.9. The +1.5 is left out only when web shooting is
            // active without swinging. With Head x at 0, the inner value is 1.571 times 1.2, which
            // is 1.885. With Head x at 0.5, it is 1.071 times 1.2, which is 1.285.
            if(!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
                this.LeftArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f));
            }else{
                this.LeftArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 1.5f);
            }

            // Adding Head's yaw turns the raised arm sideways with the view. Gliding lowers it a
            // further 0.5 in x.
            this.LeftArm.field_78796_g += (float)this.Head.field_78796_g;
            if(PlayerHelper.isGliding(player)){
                this.LeftArm.field_78795_f -= 0.5f;
            }
        }
        if (tag.equals("right")) {
            this.RightArm.field_78795_f = (float)0;
            this.RightArm.field_78796_g = (float)0;
            this.RightArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;
            if(!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
                this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f));
            }
            else if(LegendsProperties.HAMMER_THROW.get(player) && SuitCheckerHelper.isWearingThorEndgame(player)){
                this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 2.5f);
            }else{
                this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 1.5f);
            }

            this.RightArm.field_78796_g += (float)this.Head.field_78796_g;
            if(PlayerHelper.isGliding(player)){
                this.RightArm.field_78795_f -= 0.5f;
            }
        }
        // The side variants start the arm turned outward: y -0.5 on the left and +0.5 on the
        // right. While the laser property is positive, they raise the constant from 1.5 to 2, and
        // they ignore flight and gliding.
        if (tag.equals("leftSide")) {
            this.LeftArm.field_78795_f = (float)0;
            this.LeftArm.field_78796_g = (float)-0.5;
            this.LeftArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;
            if(LegendsProperties.IRONMAN_LASER.get(player) > 0) {
                this.LeftArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f + 2f);
            }else{
                this.LeftArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f + 1.5f);
            }
            this.LeftArm.field_78796_g += (float)this.Head.field_78796_g;
        }
        if (tag.equals("rightSide")) {
            this.RightArm.field_78795_f = (float)0;
            this.RightArm.field_78796_g = (float)0.5;
            this.RightArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;
            if(LegendsProperties.IRONMAN_LASER.get(player) > 0) {
                this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f + 2f);
            }else{
                this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f + 1.5f);
            }
            this.RightArm.field_78796_g += (float)this.Head.field_78796_g;
        }

        // The up variants scale the pitch term by 1 instead of 1.2, with a constant of -2.3 plus
        // 1.5, that is -0.8. They tilt z by +0.2 on the left and -0.2 on the right, moving each
        // arm outward from the body.
        if (tag.equals("leftUp")) {
            this.LeftArm.field_78795_f = (float)0;
            this.LeftArm.field_78796_g = (float)0;
            this.LeftArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;

            this.LeftArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1f - 2.3f + 1.5f);


            this.LeftArm.field_78796_g += (float)this.Head.field_78796_g;
            this.LeftArm.field_78808_h += 0.2;
        }
        if (tag.equals("rightUp")) {
            this.RightArm.field_78795_f = (float)0;
            this.RightArm.field_78796_g = (float)0;
            this.RightArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;

            this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1f - 2.3f + 1.5f);

            this.RightArm.field_78796_g += (float)this.Head.field_78796_g;
            this.RightArm.field_78808_h += -0.2;
        }
    }
    /**
     * Segment fields of the six tentacle chains, declared apart from the others. Only three
     * segments per chain are animated by tentacleAnimation; the rest follow their parents.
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
     * Sitting pose. The arms add -0.628 (36 degrees) to their current x, so any sway stays. The
     * legs are set to -1.457 in x and spread ±0.314 (18 degrees) in y.
     */
    private void sittingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        this.RightArm.field_78795_f += -0.62831855F;
        this.LeftArm.field_78795_f += -0.62831855F;
        this.rightleg.field_78795_f = -1.4566371F;
        this.leftleg.field_78795_f = -1.4566371F;
        this.rightleg.field_78796_g = 0.31415927F;
        this.leftleg.field_78796_g = -0.31415927F;
        }
    
    /**
     * Two swim poses, chosen by whether x and z are unchanged from field_70169_q and
     * field_70166_s. A still swimmer treads water on the age clock. A moving swimmer stretches out
     * with arms overhead and a stroke driven by limbSwing.
     */
    private void swimmingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        if (entity.field_70165_t == entity.field_70169_q && entity.field_70161_v == entity.field_70166_s) {
            // When still, the arms sit near -1.0 in x and turn outward to y ±1. Their z angles
            // sway in opposite directions on entity age, and the legs kick half a cycle apart
            // through the added 3.1415927.
            this.RightArm.field_78795_f =( -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            this.LeftArm.field_78795_f =( -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            this.RightArm.field_78796_g = 1.0F;
            this.LeftArm.field_78796_g = -1.0F;
            this.RightArm.field_78808_h = (-MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + 3.1415927F) * 0.5F);
            this.LeftArm.field_78808_h = (MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + 3.1415927F) * 0.5F);
            this.rightleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F) * 0.5F;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F + 3.1415927F) * 0.5F;
        } else {
            // The pitch is divided by 85.943665, which is 1.5 times 57.295776, so the head follows
            // two thirds of the look angle. A headPitch of 30 gives 0.349 minus 1.3, about -0.951.
            this.Head.field_78795_f = (headPitch / 85.943665F - 1.3F);
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            // The arms reach to about -3 in x with forearms straightened to 0. Their z angles
            // swing in opposite directions at 0.75 of func_76134_b's value, giving alternating
            // strokes.
            this.RightArm.field_78795_f =( -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            this.Rightarm2.field_78795_f = 0.0F;
            this.LeftArm.field_78795_f =( -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F);
            this.Leftarm2.field_78795_f = 0.0F;
            this.RightArm.field_78808_h = (-MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F);
            this.LeftArm.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F);
            this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
            this.rightleg2.field_78795_f = 0.0F;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.5F * limbSwingAmount;
            this.leftleg2.field_78795_f = 0.0F;
            // Leg y and z are zeroed so that any sitting or walking spread left in those fields
            // does not bend the stretched-out pose.
            this.rightleg.field_78796_g = 0.0F;
            this.leftleg.field_78796_g = -0.0F;
            this.rightleg.field_78808_h = 0.0F;
            this.leftleg.field_78808_h = 0.0F;
        }
    }

    /**
     * Punch follow-through driven by field_78095_p. A first pass twists the chest and all four arm
     * parts by a small change value. A second pass swings the right arm using an eased progress
     * value and the head pitch. The left arm copies that swing, with mirrored y and z, only when
     * PlayerHelper.isUsingBothHands holds.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        // Runs only while field_78095_p is above -9990.
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            // change is func_76126_a(func_76129_c(p) times PI times 2) times 0.2. The chest turns
            // by all of it in y, and each arm part by half of it in x and y.
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0F) * 0.2F;
            chest.field_78796_g += change;
            upperArmR.field_78796_g = (float)(upperArmR.field_78796_g + (double)change * 0.5D);
            upperArmR.field_78795_f = (float)(upperArmR.field_78795_f + (double)change * 0.5D);
            lowerArmR.field_78796_g = (float)(lowerArmR.field_78796_g + (double)change * 0.5D);
            lowerArmR.field_78795_f = (float)(lowerArmR.field_78795_f + (double)change * 0.5D);
            upperArmL.field_78796_g = (float)(upperArmL.field_78796_g + (double)change * 0.5D);
            upperArmL.field_78795_f = (float)(upperArmL.field_78795_f + (double)change * 0.5D);
            lowerArmL.field_78796_g = (float)(lowerArmL.field_78796_g + (double)change * 0.5D);
            lowerArmL.field_78795_f = (float)(lowerArmL.field_78795_f + (double)change * 0.5D);

            // The eased progress is 1 minus (1 minus p) to the fourth power. For p 0.5: 1 minus
            // 0.5 is 0.5, squared twice gives 0.0625, and 1 minus that gives 0.9375. The eased
            // swing therefore runs well ahead of p early in the punch.
            hitAnimation = 1.0F - this.field_78095_p;
            hitAnimation = hitAnimation * hitAnimation;
            hitAnimation = hitAnimation * hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            float swingSine = MathHelper.func_76126_a(hitAnimation * PI);
            // headSwing scales the head's distance from 0.7 in x by 0.75 times func_76126_a(p
            // times PI), so the punch follows the look angle.
            float headSwing = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            // The right-arm x change is half the arm's current x minus the swing term. It is added
            // to the upper arm and also to the forearm, so both segments move together. The
            // left-arm change uses a factor of 1 instead of 0.5.
            float armRXChange = ((float)((double)upperArmR.field_78795_f - (swingSine * 1.2D + headSwing))) * 0.5F;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;
            float armLXChange = ((float)((double)upperArmL.field_78795_f - (swingSine * 1.2D + headSwing))) * 1F;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;

            upperArmR.field_78795_f = upperArmR.field_78795_f + armRXChange;
            upperArmR.field_78796_g = (float)(upperArmR.field_78796_g + (double)(change * 2.0F) * 1.5D);
            upperArmR.field_78808_h = upperArmR.field_78808_h + armRZChange;
            lowerArmR.field_78795_f = lowerArmR.field_78795_f + armRXChange;
            lowerArmR.field_78796_g = (float)(lowerArmR.field_78796_g + (double)(change * 2.0F) * 0.5D);
            lowerArmR.field_78808_h = lowerArmR.field_78808_h + armRZChange;

            // Without both hands, the left arm keeps only the first-pass twist. With both hands,
            // it takes the full left change, with y and z applied at the opposite sign to the
            // right.
            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f = upperArmL.field_78795_f + armLXChange;
                upperArmL.field_78796_g = (float)(upperArmL.field_78796_g + (double)(-change * 2.0F) * 1.5D);
                upperArmL.field_78808_h = upperArmL.field_78808_h + -armLZChange;
                lowerArmL.field_78795_f = lowerArmL.field_78795_f + armLXChange;
                lowerArmL.field_78796_g = (float)(lowerArmL.field_78796_g + (double)(-change * 2.0F) * 0.5D);
                lowerArmL.field_78808_h = lowerArmL.field_78808_h + -armLZChange;
            }
        }
    }


    /**
     * Wave on entity age with a fixed amount of 0.5 and degree 0.5. Each of the six chains has
     * three animated segments: the first with degree 0.5, the second with 1.0 and the third with
     * 0.5. Each chain's offsets start from a different base, so the six tentacles move out of
     * step.
     */
    private void tentacleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
                              float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

        limbSwing = (float) player.field_70173_aa;
        limbSwingAmount = 0.5f;

        float globalSpeed = 1f;
        float globalHeight = 1f;
        float globalDegree = 0.5f;


        // Chain offsets: the first chain starts at 0, 0.5 and 1, the second at 2, 2.5 and 3, and
        // the last at 3.2, 3.8 and 3. TentacleAttack6 and TentacleAttack13 pass 1 as the sixth
        // argument where every other call passes 0.
        walk(TentacleAttack1, 1f*globalSpeed, 1f*globalDegree, false , 0f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack4, 1f*globalSpeed, 2f*globalDegree, false , 0.5f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack6, 1f*globalSpeed, 1f*globalDegree, false , 1f, 1f, limbSwing, limbSwingAmount);

        walk(TentacleAttack9, 1f*globalSpeed, 1f*globalDegree, false , 2f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack11, 1f*globalSpeed, 2f*globalDegree, false , 2.5f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack13, 1f*globalSpeed, 1f*globalDegree, false , 3f, 1f, limbSwing, limbSwingAmount);

        walk(TentacleAttack17, 1f*globalSpeed, 1f*globalDegree, false , 0.8f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack18, 1f*globalSpeed, 2f*globalDegree, false , 1.2f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack20, 1f*globalSpeed, 1f*globalDegree, false , 1.5f, 0f, limbSwing, limbSwingAmount);

        walk(TentacleAttack24, 1f*globalSpeed, 1f*globalDegree, false , 5.2f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack26, 1f*globalSpeed, 2f*globalDegree, false , 5.3f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack27, 1f*globalSpeed, 1f*globalDegree, false , 5.4f, 0f, limbSwing, limbSwingAmount);

        walk(TentacleAttack32, 1f*globalSpeed, 1f*globalDegree, false , 8.2f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack34, 1f*globalSpeed, 2f*globalDegree, false , 8.8f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack35, 1f*globalSpeed, 1f*globalDegree, false , 9f, 0f, limbSwing, limbSwingAmount);

        walk(TentacleAttack38, 1f*globalSpeed, 1f*globalDegree, false , 3.2f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack40, 1f*globalSpeed, 2f*globalDegree, false , 3.8f, 0f, limbSwing, limbSwingAmount);
        walk(TentacleAttack41, 1f*globalSpeed, 1f*globalDegree, false , 3f, 0f, limbSwing, limbSwingAmount);


    }



    /**
     * Web-swing pose. The right arm is raised to -2.5 and the legs pulse on the real limbSwing.
     * The left arm is finally set to match the right and tilted -0.3 in z, so the -0.5 written to
     * it first does not survive.
     */
    private void swinging1Animation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                   float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

        this.RightArm.field_78795_f = -2.5f;

        this.LeftArm.field_78795_f = -0.5f;

        this.leftleg.field_78795_f = -0.5f;
        this.rightleg.field_78795_f = -0.5f;

        limbSwingAmount = 0.5f;
        float speed = 0.2f;
        float degree = 3f;
        float inverted = 1f;
        float offset = 0f;
        float weight = 0.2f;


        //Swing

        this.leftleg.field_78795_f += (float) ((float) MathHelper.func_76134_b(limbSwing * speed
                + offset) * degree * inverted * limbSwingAmount + weight
                * limbSwingAmount);
        // Each leg adds func_76134_b(limbSwing times 0.2) times 3 times 0.5 plus 0.1, so it ends
        // at -0.4 plus 1.5v. Both legs get the same value and move together.
        this.rightleg.field_78795_f += (float) ((float) MathHelper.func_76134_b(limbSwing * speed
                + offset) * degree * inverted * limbSwingAmount + weight
                * limbSwingAmount);


        inverted = -1f;


        // The left arm copies the right arm's x here, so both end at -2.5.
        this.LeftArm.field_78795_f = this.RightArm.field_78795_f;

        this.LeftArm.field_78808_h = -0.3f;

    }

    private void swinging2Animation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                    float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

        this.RightArm.field_78795_f= -2.2f;

        this.LeftArm.field_78795_f = -0.1f;

        this.leftleg.field_78795_f = 0.1f;
        this.rightleg.field_78795_f = 0.1f;

        limbSwingAmount = 0.5f;
        float speed = 0.3f;
        float degree = 0.3f;
        float inverted = 1f;
        float offset = 0f;
        float weight = 0.2f;


        this.leftleg.field_78795_f += (float) ((float) MathHelper.func_76134_b(limbSwing * speed
                + offset) * degree * inverted * limbSwingAmount + weight
                * limbSwingAmount);
        this.rightleg.field_78795_f += (float) ((float) MathHelper.func_76134_b(limbSwing * speed
                + offset) * degree * inverted * limbSwingAmount + weight
                * limbSwingAmount);


        inverted = -1f;


        this.LeftArm.field_78795_f += (float) ((float) MathHelper.func_76134_b(limbSwing * speed
                + offset) * degree * inverted * limbSwingAmount + weight
                * limbSwingAmount);


    }


    /**
     * Called every frame. While flying, it sets head and limbs for flight and swings the wing
     * pivots on the age clock with amount 1.5. When not flying but
     * LegendsMathHelper.underBlockChecker2 holds, it flaps the pivots and fixes their x at 1. In
     * every other case it changes nothing, so the idle wing sway from func_78087_a stays.
     */
    private void flyingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                    float netHeadYaw, float headPitch, float scale, EntityPlayer player) {


        if (PlayerHelper.isFlying(player)) {

            // 4.7 is added to the head pitch and the result clamped between 3.9 and 7. Head x 0
            // gives 4.7, -1.0 gives 3.7 and is raised to 3.9, and 2.5 gives 7.2 and is cut to 7.
            Head.field_78795_f = (float) Math.min(Math.max(4.7f + Head.field_78795_f, 3.9), 7f);
            Head.field_78796_g = 0f;
            // While flying, the look yaw becomes a roll: y is zeroed and z takes the negated yaw
            // in radians.
            Head.field_78808_h = - (netHeadYaw/57.295776f);

            rightleg.field_78795_f = leftleg.field_78795_f = 0;


            if (StatHelper.isAbilityActive(player, Stat.webShooting)) {
                // With web shooting, the right arm lowers its current x, which may already be an
                // aiming pose, by 1.2, and the left copies it. Without web shooting, both arms are
                // zeroed, which replaces any aiming angle set earlier.
                LeftArm.field_78795_f = RightArm.field_78795_f += -1.2f;
            } else {
                RightArm.field_78795_f = LeftArm.field_78795_f = 0;
            }

            float globalSpeed = 0.2f;
            float globalHeight = 1f;
            float globalDegree = 4f;


            float playerSpeed = (float) player.field_70173_aa;
            limbSwing = playerSpeed;
            limbSwingAmount = 1.5f;

            // The pivots swing with opposite invert flags and degree 0.4, so the wings beat as a
            // mirrored pair.
            swing(WingLeft1, 1f*globalSpeed, 0.1f*globalDegree, true , 0.1f, 0f, limbSwing, limbSwingAmount);
            swing(WingRight1, 1f*globalSpeed, 0.1f*globalDegree, false , 0.1f, 0f, limbSwing, limbSwingAmount);

        } else if (LegendsMathHelper.underBlockChecker2(player)) {


            float globalSpeed = 0.2f;
            float globalHeight = 1f;
            float globalDegree = 4f;


            float playerSpeed = (float) player.field_70173_aa;
            limbSwing = playerSpeed;
            limbSwingAmount = 1.5f;

            // In the under-block case, the pivots flap instead of swinging, and their x is then
            // fixed at 1.
            flap(WingLeft1, 1f*globalSpeed, 0.1f*globalDegree, true , 0.1f, 0f, limbSwing, limbSwingAmount);
            flap(WingRight1, 1f*globalSpeed, 0.1f*globalDegree, false , 0.1f, 0f, limbSwing, limbSwingAmount);

            WingLeft1.field_78795_f = 1f;
            WingRight1.field_78795_f = 1f;

        }

    }

    /**
     * Jaw motion on the age clock with a fixed amount of 0.5. offsetWalk moves HeadChin, and with
     * it the lower teeth, Fix1 and Fix2. renderModel hides the tongue while SYMBIOTE_BITE is
     * positive.
     */
    private void bitingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                 float netHeadYaw, float headPitch, float scale, EntityPlayer player) {


        float biteSpeed = 0.1f;
        float biteDegree = 1f;


        limbSwing = (float) player.field_70173_aa;
        limbSwingAmount = 0.5f;


        offsetWalk(HeadChin, 3f*biteSpeed, 1f * biteDegree, false, 0f, 0.3f, limbSwing, limbSwingAmount, 0.2f);


    }

    /**
     * Slice pose: the left forearm is straightened to 0 and the left arm raised to -1.6 in x. Its
     * y follows the negated func_76134_b(ticks times 0.2), so the arm sweeps sideways.
     */
    private void sliceAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                 float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

        this.Leftarm2.field_78795_f = 0;
        this.LeftArm.field_78795_f = -1.6f;

        this.LeftArm.field_78796_g = - (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.20f) * 1f - 0f);


    }

    /**
     * Sets HeadChin's x to 1 minus 0.8 times func_76134_b(ticks times 0.2). A value of 1 gives
     * 0.2, 0 gives 1.0 and -1 gives 1.8, so the jaw opens and closes with the animation ticks.
     */
    private void acidicSnackAnimation(float limbSwing, float limbSwingAmount, float ageInTicks,
                                float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

        this.HeadChin.field_78795_f = - (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.20f) * 0.8f - 1f);


    }
}
