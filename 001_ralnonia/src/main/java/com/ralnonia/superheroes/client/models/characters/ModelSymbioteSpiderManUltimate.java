/*
 * Builds and animates a player-shaped model with extra geometry: head detail pieces, chest and
 * abdomen plates, arm muscles, claw and arm-tentacle chains kept out of view, and 49 tentacle
 * segments hanging from one small base box on the body. The constructor creates every piece, links
 * the pieces into parent–child chains, and attaches six top pieces to the inherited head, body,
 * arm and leg parts, so the extra geometry follows whatever pose the base model gives those parts.
 * For players, func_78086_a shows the tentacle base only while ENGAGEMENT is above zero.
 * func_78088_a passes the draw to the base class, wrapped in alpha blending while PlayerHelper
 * reports cloaking, and then calls func_78087_a. When ENGAGEMENT is above zero, func_78087_a moves
 * the tentacle segments with walk and flap, which write cosine waves of the player's tick count
 * into one rotation field each.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * Every piece is a public field assigned once in the constructor. The visibility code and
 * tentacleAOEAnimation refer to the pieces by field, so renaming or removing a piece means
 * updating those methods as well as the constructor's child links.
 */
public class ModelSymbioteSpiderManUltimate extends ModelPlayer {
	/**
	 * These six are the top of this model's own hierarchy. The constructor attaches each one to
	 * the matching inherited part (field_78116_c, field_78115_e, field_78113_g, field_78112_f,
	 * field_78124_i, field_78123_h), and every other piece hangs somewhere below them.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Small head detail boxes, all children of Head with rotation point 0,0,0. Their placement
	 * therefore comes only from their box offsets and their own angles, and left and right pieces
	 * are built as mirror pairs.
	 */
	public ModelRenderer Head1;
	public ModelRenderer Head6;
	public ModelRenderer Head9;
	public ModelRenderer Head3;
	public ModelRenderer Head8;
	public ModelRenderer EyeFix1;
	public ModelRenderer EyeFix2;
	public ModelRenderer Head10;
	public ModelRenderer Head11;
	public ModelRenderer Head12;
	public ModelRenderer EyeFix3;
	public ModelRenderer Head13;
	public ModelRenderer Head14;
	public ModelRenderer EyeFix4;
	public ModelRenderer EyeFix5;
	public ModelRenderer EyeFix6;
	/**
	 * Abdomen and chest plates, all children of Body. The left and right halves take opposite z
	 * tilts.
	 */
	public ModelRenderer Ab1;
	public ModelRenderer Ab3;
	public ModelRenderer Ab4;
	public ModelRenderer Ab2;
	public ModelRenderer Ab5;
	public ModelRenderer Ab6;
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
	public ModelRenderer ChestForLogo1;
	public ModelRenderer ChestForLogo2;
	/**
	 * The anchor for the tentacle cluster. It is a 1×1×1 box under Body with 11 root segments
	 * under it, so its field_78806_j flag shows or hides all 49 segments in one step.
	 */
	public ModelRenderer AOEBase;
	/**
	 * The first 11 fields declared here (1, 6, 11, 15, 19, 23, 31, 34, 37, 40, 46) are the roots
	 * that the constructor attaches to AOEBase. The other segments hang in chains below those
	 * roots, in an order that does not follow the numbering.
	 */
	public ModelRenderer AOETentacle1;
	public ModelRenderer AOETentacle6;
	public ModelRenderer AOETentacle11;
	public ModelRenderer AOETentacle15;
	public ModelRenderer AOETentacle19;
	public ModelRenderer AOETentacle23;
	public ModelRenderer AOETentacle31;
	public ModelRenderer AOETentacle34;
	public ModelRenderer AOETentacle37;
	public ModelRenderer AOETentacle40;
	public ModelRenderer AOETentacle46;
	public ModelRenderer AOETentacle2;
	public ModelRenderer AOETentacle3;
	public ModelRenderer AOETentacle4;
	public ModelRenderer AOETentacle5;
	public ModelRenderer AOETentacle7;
	public ModelRenderer AOETentacle8;
	public ModelRenderer AOETentacle9;
	public ModelRenderer AOETentacle10;
	public ModelRenderer AOETentacle12;
	public ModelRenderer AOETentacle13;
	public ModelRenderer AOETentacle14;
	public ModelRenderer AOETentacle16;
	public ModelRenderer AOETentacle17;
	public ModelRenderer AOETentacle18;
	public ModelRenderer AOETentacle20;
	public ModelRenderer AOETentacle21;
	public ModelRenderer AOETentacle22;
	public ModelRenderer AOETentacle24;
	public ModelRenderer AOETentacle25;
	public ModelRenderer AOETentacle28;
	public ModelRenderer AOETentacle26;
	public ModelRenderer AOETentacle27;
	public ModelRenderer AOETentacle29;
	public ModelRenderer AOETentacle30;
	public ModelRenderer AOETentacle32;
	public ModelRenderer AOETentacle33;
	public ModelRenderer AOETentacle35;
	public ModelRenderer AOETentacle36;
	public ModelRenderer AOETentacle38;
	public ModelRenderer AOETentacle39;
	public ModelRenderer AOETentacle41;
	public ModelRenderer AOETentacle48;
	public ModelRenderer AOETentacle42;
	public ModelRenderer AOETentacle43;
	public ModelRenderer AOETentacle44;
	public ModelRenderer AOETentacle45;
	public ModelRenderer AOETentacle49;
	public ModelRenderer AOETentacle47;
	/**
	 * Right-arm muscle boxes and claw bases. Claws1, 3, 5 and 7 each carry one tip piece: Claws2,
	 * 4, 6 and 8.
	 */
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	public ModelRenderer Claws1;
	public ModelRenderer Claws3;
	public ModelRenderer Claws5;
	public ModelRenderer Claws7;
	/**
	 * The first of four arm-tentacle segments chained 1→2→3→4 under RightArm. Because every
	 * visibility routine clears this piece's field_78806_j, the whole chain is kept out of view
	 * along with it.
	 */
	public ModelRenderer TentacleArm1;
	public ModelRenderer Claws2;
	public ModelRenderer Claws4;
	public ModelRenderer Claws6;
	public ModelRenderer Claws8;
	public ModelRenderer TentacleArm2;
	public ModelRenderer TentacleArm3;
	public ModelRenderer TentacleArm4;
	/**
	 * Left-arm counterparts, marked with the suffix _1 and attached to LeftArm. The claw pieces
	 * use x offsets and z angles of opposite sign to the right-arm pieces; they and Muscle3_1 also
	 * set field_78809_i.
	 */
	public ModelRenderer Muscle1_1;
	public ModelRenderer Muscle2_1;
	public ModelRenderer Muscle3_1;
	public ModelRenderer Claws1_1;
	public ModelRenderer Claws5_1;
	public ModelRenderer Claws7_1;
	public ModelRenderer Claws3_1;
	public ModelRenderer Claws2_1;
	public ModelRenderer Claws6_1;
	public ModelRenderer Claws8_1;
	public ModelRenderer Claws4_1;

	/**
	 * The scale argument reaches only the ModelPlayer constructor, together with the fixed values
	 * 0, 150 and 100. Every box added here passes 0.0F as its last argument instead. The
	 * constructor runs in three phases: it creates every piece, then links the pieces, then clears
	 * visibility flags. Linking must come after creation because each link reads two fields, and a
	 * field is null until its piece is assigned.
	 */
	public ModelSymbioteSpiderManUltimate(float scale) {
		super(scale, 0, 150, 100);
		// Each piece follows the same recipe. It is created with a texture offset, its pivot is
		// set through func_78793_a, a box is added through func_78790_a (origin x, y, z, integer
		// width, height and depth, then 0.0F), and angles are optionally set through
		// setRotateAngle. The arm-tentacle pieces all pivot at 0,0,0, so their boxes are stacked
		// by y offset alone (3, 8.3, 15.1, 21). For example, this box spans y 15.1 to 25.1 of
		// TentacleArm2's space.
		TentacleArm3 = new ModelRenderer(this, 81, 61);
		this.TentacleArm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.TentacleArm3.func_78790_a(-1.5F, 15.1F, -1.0F, 1, 10, 2, 0.0F);
		// Most tentacle segments share texture offset 119,42. A child's pivot is given in its
		// parent's space. AOETentacle32's box runs from y -10 to 1, so a pivot of -9.2 puts this
		// child 0.8 short of the parent's far end, and the child continues past that end.
		this.AOETentacle33 = new ModelRenderer(this, 119, 42);
		this.AOETentacle33.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle33.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(AOETentacle33, 0.31869712F, 0.18203785F, 0.4098033F);
		this.AOETentacle28 = new ModelRenderer(this, 119, 42);
		this.AOETentacle28.func_78793_a(0.7F, -3.0F, -0.1F);
		this.AOETentacle28.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		this.setRotateAngle(AOETentacle28, -0.13665928F, 0.13665928F, 0.7740535F);
		// Mirrors Claws1-style right-arm pieces: x is 2.5 here instead of -2.5, and the z angle is
		// -0.17453292 rad (−10°) instead of +10°. The field_78809_i flag is set on this copy only.
		this.Claws7_1 = new ModelRenderer(this, 50, 48);
		this.Claws7_1.field_78809_i = true;
		this.Claws7_1.func_78793_a(2.5F, 9.5F, 2.4F);
		this.Claws7_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Claws7_1, 0.0F, 0.0F, -0.17453292F);
		// The abdomen plates tilt 0.05235988 rad, which is 3°. Ab1, Ab3 and Ab4 take the positive
		// sign and their mirrored partners Ab2, Ab5 and Ab6 take the negative sign.
		this.Ab1 = new ModelRenderer(this, 1, 37);
		this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab1.func_78790_a(-2.3F, 5.35F, -2.4F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Ab1, 0.0F, -0.0F, 0.05235988F);
		this.AOETentacle8 = new ModelRenderer(this, 119, 42);
		this.AOETentacle8.func_78793_a(0.0F, -12.0F, 0.0F);
		this.AOETentacle8.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		this.setRotateAngle(AOETentacle8, -0.18203785F, 0.0F, 0.22759093F);
		this.AOETentacle12 = new ModelRenderer(this, 119, 42);
		this.AOETentacle12.func_78793_a(0.0F, -14.0F, 0.0F);
		this.AOETentacle12.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
		this.setRotateAngle(AOETentacle12, -0.18203785F, 0.0F, 0.22759093F);
		this.AOETentacle16 = new ModelRenderer(this, 119, 42);
		this.AOETentacle16.func_78793_a(0.0F, -14.0F, 0.0F);
		this.AOETentacle16.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
		this.setRotateAngle(AOETentacle16, -0.18203785F, 0.0F, 0.22759093F);
		// Head14 pairs with Head1. The box x starts are 3.99 and -4.99 with width 1, so the two
		// boxes cover 3.99..4.99 and -4.99..-3.99. Their y angles are ±0.5235988 rad, which is
		// 30°.
		this.Head14 = new ModelRenderer(this, 0, 70);
		this.Head14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head14.func_78790_a(3.99F, -5.9F, -1.88F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Head14, 0.0F, 0.5235988F, 0.0F);
		this.Ab5 = new ModelRenderer(this, 0, 38);
		this.Ab5.field_78809_i = true;
		this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab5.func_78790_a(0.0F, 7.65F, -2.4F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Ab5, 0.0F, -0.0F, -0.05235988F);
		// AOETentacle40 is the widest root at 6×13×6. tentacleAOEAnimation drives it with flap,
		// which overwrites only the z angle set here; the x and y angles stay as given.
		this.AOETentacle40 = new ModelRenderer(this, 119, 42);
		this.AOETentacle40.func_78793_a(-3.1F, 6.0F, 3.3F);
		this.AOETentacle40.func_78790_a(-3.0F, -12.0F, -3.0F, 6, 13, 6, 0.0F);
		this.setRotateAngle(AOETentacle40, -1.9123572F, -0.18203785F, 0.22759093F);
		this.Head13 = new ModelRenderer(this, 0, 70);
		this.Head13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head13.func_78790_a(2.65F, -4.85F, -2.65F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Head13, 0.0F, 0.5235988F, 0.34906584F);
		this.AOETentacle7 = new ModelRenderer(this, 119, 42);
		this.AOETentacle7.func_78793_a(0.0F, -12.0F, 0.0F);
		this.AOETentacle7.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
		this.setRotateAngle(AOETentacle7, 0.13665928F, 0.0F, -0.18203785F);
		this.Ab3 = new ModelRenderer(this, 0, 38);
		this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab3.func_78790_a(-2.0F, 7.65F, -2.4F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Ab3, 0.0F, -0.0F, 0.05235988F);
		this.AOETentacle46 = new ModelRenderer(this, 119, 42);
		this.AOETentacle46.func_78793_a(-2.4F, -0.9F, -1.1F);
		this.AOETentacle46.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle46, 0.91053826F, 0.13665928F, -1.0016445F);
		this.AOETentacle20 = new ModelRenderer(this, 119, 42);
		this.AOETentacle20.func_78793_a(0.0F, -14.0F, 0.0F);
		this.AOETentacle20.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
		this.setRotateAngle(AOETentacle20, -0.18203785F, 0.0F, 0.22759093F);
		this.AOETentacle29 = new ModelRenderer(this, 119, 42);
		this.AOETentacle29.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle29.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle29, -0.27314404F, -0.091106184F, -0.091106184F);
		this.EyeFix1 = new ModelRenderer(this, 0, 70);
		this.EyeFix1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeFix1.func_78790_a(-3.92F, -0.87F, -4.48F, 1, 1, 1, 0.0F);
		this.setRotateAngle(EyeFix1, -0.43633232F, 0.0F, 0.34906584F);
		this.Claws5_1 = new ModelRenderer(this, 50, 48);
		this.Claws5_1.field_78809_i = true;
		this.Claws5_1.func_78793_a(2.3F, 9.5F, 0.5F);
		this.Claws5_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Claws5_1, 0.0F, 0.0F, -0.17453292F);
		this.Head3 = new ModelRenderer(this, 0, 70);
		this.Head3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head3.func_78790_a(-3.65F, -4.85F, -2.65F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Head3, 0.0F, -0.5235988F, -0.34906584F);
		this.AOETentacle34 = new ModelRenderer(this, 119, 42);
		this.AOETentacle34.func_78793_a(0.7F, 4.9F, 1.8F);
		this.AOETentacle34.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		this.setRotateAngle(AOETentacle34, 2.321986F, -2.5953045F, -0.7285004F);
		this.AOETentacle39 = new ModelRenderer(this, 119, 42);
		this.AOETentacle39.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle39.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(AOETentacle39, 0.31869712F, 0.18203785F, 0.4098033F);
		this.AOETentacle6 = new ModelRenderer(this, 119, 42);
		this.AOETentacle6.func_78793_a(-2.2F, 4.1F, 0.0F);
		this.AOETentacle6.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
		this.setRotateAngle(AOETentacle6, 2.3675392F, 0.4098033F, 0.7285004F);
		this.Claws3 = new ModelRenderer(this, 70, 48);
		this.Claws3.func_78793_a(0.5F, 9.5F, 0.0F);
		this.Claws3.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Claws3, 0.0F, 0.0F, -0.17453292F);
		this.Claws8 = new ModelRenderer(this, 50, 56);
		this.Claws8.func_78793_a(0.0F, 2.9F, 0.0F);
		this.Claws8.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(Claws8, 0.0F, 0.0F, -0.7660312F);
		this.TentacleArm2 = new ModelRenderer(this, 81, 61);
		this.TentacleArm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.TentacleArm2.func_78790_a(-2.0F, 8.3F, -1.5F, 2, 11, 3, 0.0F);
		// AOEBase gets no angles, and nothing in this class animates it. It serves only as the
		// shared pivot at 0,1,0 in Body's space and as the single visibility switch for the whole
		// cluster.
		this.AOEBase = new ModelRenderer(this, 0, 0);
		this.AOEBase.func_78793_a(0.0F, 1.0F, 0.0F);
		this.AOEBase.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.TentacleArm1 = new ModelRenderer(this, 81, 61);
		this.TentacleArm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.TentacleArm1.func_78790_a(-2.5F, 3.0F, -2.01F, 3, 11, 4, 0.0F);
		this.Claws4_1 = new ModelRenderer(this, 70, 56);
		this.Claws4_1.field_78809_i = true;
		this.Claws4_1.func_78793_a(0.0F, 2.9F, 0.0F);
		this.Claws4_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(Claws4_1, 0.0F, 0.0F, -0.53773594F);
		this.AOETentacle15 = new ModelRenderer(this, 119, 42);
		this.AOETentacle15.func_78793_a(5.6F, 0.0F, 1.2F);
		this.AOETentacle15.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
		this.setRotateAngle(AOETentacle15, 0.27314404F, 0.045553092F, 1.3203416F);
		this.Claws2_1 = new ModelRenderer(this, 50, 56);
		this.Claws2_1.field_78809_i = true;
		this.Claws2_1.func_78793_a(0.0F, 2.9F, 0.0F);
		this.Claws2_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(Claws2_1, 0.0F, 0.0F, 0.24417156F);
		this.EyeFix4 = new ModelRenderer(this, 0, 70);
		this.EyeFix4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeFix4.func_78790_a(4.14F, -4.59F, -2.39F, 2, 1, 1, 0.0F);
		this.setRotateAngle(EyeFix4, 0.43633232F, 0.0F, -0.5934119F);
		// Both leg pieces reuse the standard 4×12×4 leg box at texture 0,16 and have no children.
		// Only the left leg sets field_78809_i.
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.AOETentacle14 = new ModelRenderer(this, 119, 42);
		this.AOETentacle14.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle14.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(AOETentacle14, -0.31869712F, 0.0F, 0.31869712F);
		this.EyeFix5 = new ModelRenderer(this, 0, 70);
		this.EyeFix5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeFix5.func_78790_a(-4.92F, -4.59F, -2.39F, 1, 1, 1, 0.0F);
		this.setRotateAngle(EyeFix5, 0.43633232F, 0.0F, 0.5934119F);
		this.AOETentacle24 = new ModelRenderer(this, 119, 42);
		this.AOETentacle24.func_78793_a(0.0F, -12.0F, 0.0F);
		this.AOETentacle24.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
		this.setRotateAngle(AOETentacle24, 0.13665928F, 0.0F, -0.18203785F);
		this.AOETentacle18 = new ModelRenderer(this, 119, 42);
		this.AOETentacle18.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle18.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(AOETentacle18, -0.31869712F, 0.0F, 0.31869712F);
		this.Ab4 = new ModelRenderer(this, 0, 40);
		this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab4.func_78790_a(-1.8F, 8.95F, -2.4F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Ab4, 0.0F, -0.0F, 0.05235988F);
		this.Head12 = new ModelRenderer(this, 0, 70);
		this.Head12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head12.func_78790_a(0.91F, -1.84F, -4.92F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Head12, -0.43633232F, 0.0F, 0.08726646F);
		this.AOETentacle23 = new ModelRenderer(this, 119, 42);
		this.AOETentacle23.func_78793_a(2.6F, 1.4F, 0.0F);
		this.AOETentacle23.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
		this.setRotateAngle(AOETentacle23, 0.91053826F, 0.27314404F, 1.1838568F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.AOETentacle47 = new ModelRenderer(this, 119, 42);
		this.AOETentacle47.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle47.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
		this.setRotateAngle(AOETentacle47, 0.18203785F, 0.0F, 0.31869712F);
		this.AOETentacle44 = new ModelRenderer(this, 119, 42);
		this.AOETentacle44.func_78793_a(0.0F, -11.5F, 0.0F);
		this.AOETentacle44.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle44, 0.27314404F, 0.0F, -0.31869712F);
		this.Claws6_1 = new ModelRenderer(this, 50, 56);
		this.Claws6_1.field_78809_i = true;
		this.Claws6_1.func_78793_a(0.0F, 2.9F, 0.0F);
		this.Claws6_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(Claws6_1, 0.0F, 0.0F, 0.40596357F);
		// Body uses the standard 8×12×4 torso box. It is the parent of the chest and abdomen
		// plates and of AOEBase.
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Claws1 = new ModelRenderer(this, 50, 48);
		this.Claws1.func_78793_a(-2.5F, 9.5F, -1.3F);
		this.Claws1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Claws1, 0.0F, 0.0F, 0.17453292F);
		this.AOETentacle31 = new ModelRenderer(this, 119, 42);
		this.AOETentacle31.func_78793_a(0.7F, 8.1F, -0.1F);
		this.AOETentacle31.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		this.setRotateAngle(AOETentacle31, 2.321986F, -0.5462881F, -0.68294734F);
		this.TentacleArm4 = new ModelRenderer(this, 81, 61);
		this.TentacleArm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.TentacleArm4.func_78790_a(-1.39F, 21.0F, -0.5F, 1, 12, 1, 0.0F);
		this.Claws1_1 = new ModelRenderer(this, 50, 48);
		this.Claws1_1.field_78809_i = true;
		this.Claws1_1.func_78793_a(2.5F, 9.5F, -1.3F);
		this.Claws1_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Claws1_1, 0.0F, 0.0F, -0.17453292F);
		this.Ab2 = new ModelRenderer(this, 1, 37);
		this.Ab2.field_78809_i = true;
		this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab2.func_78790_a(0.3F, 5.35F, -2.4F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Ab2, 0.0F, -0.0F, -0.05235988F);
		this.AOETentacle11 = new ModelRenderer(this, 119, 42);
		this.AOETentacle11.func_78793_a(-3.6F, 0.0F, 3.0F);
		this.AOETentacle11.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
		this.setRotateAngle(AOETentacle11, -0.59184116F, -0.045553092F, -0.7285004F);
		this.Muscle2_1 = new ModelRenderer(this, 5, 34);
		this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2_1.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.AOETentacle2 = new ModelRenderer(this, 119, 42);
		this.AOETentacle2.func_78793_a(0.0F, -12.0F, 0.0F);
		this.AOETentacle2.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
		this.setRotateAngle(AOETentacle2, 0.13665928F, 0.0F, -0.18203785F);
		this.AOETentacle4 = new ModelRenderer(this, 119, 42);
		this.AOETentacle4.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle4.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle4, 0.27314404F, 0.0F, -0.31869712F);
		this.Muscle2 = new ModelRenderer(this, 5, 34);
		this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		this.Muscle3 = new ModelRenderer(this, 4, 34);
		this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		this.AOETentacle19 = new ModelRenderer(this, 119, 42);
		this.AOETentacle19.func_78793_a(-3.7F, 7.3F, 0.6F);
		this.AOETentacle19.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
		this.setRotateAngle(AOETentacle19, -0.31869712F, 0.31869712F, -1.9123572F);
		this.EyeFix2 = new ModelRenderer(this, 0, 70);
		this.EyeFix2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeFix2.func_78790_a(-6.14F, -4.59F, -2.39F, 2, 1, 1, 0.0F);
		this.setRotateAngle(EyeFix2, 0.43633232F, 0.0F, 0.5934119F);
		this.AOETentacle48 = new ModelRenderer(this, 119, 42);
		this.AOETentacle48.func_78793_a(-1.8F, -4.0F, -1.2F);
		this.AOETentacle48.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle48, -0.4553564F, 0.7285004F, -1.0016445F);
		this.Head1 = new ModelRenderer(this, 0, 70);
		this.Head1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head1.func_78790_a(-4.99F, -5.9F, -1.88F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Head1, 0.0F, -0.5235988F, 0.0F);
		this.Chest1 = new ModelRenderer(this, 0, 32);
		this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest1.func_78790_a(-4.2F, 0.3F, -2.5F, 4, 4, 1, 0.0F);
		this.setRotateAngle(Chest1, 0.0F, 0.0F, -0.034906585F);
		// Head is the standard 8×8×8 box. Every Head and EyeFix detail piece is attached under it.
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.AOETentacle37 = new ModelRenderer(this, 119, 42);
		this.AOETentacle37.func_78793_a(0.7F, 8.1F, -0.1F);
		this.AOETentacle37.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		this.setRotateAngle(AOETentacle37, 2.321986F, -0.5462881F, -0.68294734F);
		this.EyeFix3 = new ModelRenderer(this, 0, 70);
		this.EyeFix3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeFix3.func_78790_a(2.92F, -0.87F, -4.48F, 1, 1, 1, 0.0F);
		this.setRotateAngle(EyeFix3, -0.43633232F, 0.0F, -0.34906584F);
		this.Claws6 = new ModelRenderer(this, 50, 56);
		this.Claws6.func_78793_a(0.0F, 2.9F, 0.0F);
		this.Claws6.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(Claws6, 0.0F, 0.0F, -0.4059784F);
		this.Muscle1_1 = new ModelRenderer(this, 32, 24);
		this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		this.ChestForLogo1 = new ModelRenderer(this, 5, 32);
		this.ChestForLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ChestForLogo1.func_78790_a(-1.2F, -0.05F, -2.4F, 1, 1, 1, 0.0F);
		this.setRotateAngle(ChestForLogo1, 0.015707964F, 0.0F, -0.034906585F);
		this.AOETentacle21 = new ModelRenderer(this, 119, 42);
		this.AOETentacle21.func_78793_a(0.0F, -10.2F, 0.0F);
		this.AOETentacle21.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle21, 0.27314404F, 0.0F, -0.31869712F);
		this.Head6 = new ModelRenderer(this, 0, 70);
		this.Head6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head6.func_78790_a(-1.91F, -1.84F, -4.92F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Head6, -0.43633232F, 0.0F, -0.08726646F);
		this.Head10 = new ModelRenderer(this, 0, 70);
		this.Head10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head10.func_78790_a(2.65F, -3.5F, -2.89F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Head10, 0.43633232F, 0.0F, -0.87266463F);
		this.AOETentacle38 = new ModelRenderer(this, 119, 42);
		this.AOETentacle38.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle38.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle38, -0.27314404F, -0.091106184F, -0.091106184F);
		this.AOETentacle22 = new ModelRenderer(this, 119, 42);
		this.AOETentacle22.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle22.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(AOETentacle22, -0.31869712F, 0.0F, 0.31869712F);
		this.AOETentacle5 = new ModelRenderer(this, 119, 42);
		this.AOETentacle5.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle5.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(AOETentacle5, -0.31869712F, 0.0F, 0.31869712F);
		this.Muscle3_1 = new ModelRenderer(this, 4, 34);
		this.Muscle3_1.field_78809_i = true;
		this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle3_1.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		this.AOETentacle17 = new ModelRenderer(this, 119, 42);
		this.AOETentacle17.func_78793_a(0.0F, -10.2F, 0.0F);
		this.AOETentacle17.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle17, 0.27314404F, 0.0F, -0.31869712F);
		this.Head8 = new ModelRenderer(this, 0, 70);
		this.Head8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head8.func_78790_a(0.35F, -1.95F, -4.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Head8, -0.43633232F, 0.0F, -0.5235988F);
		this.AOETentacle9 = new ModelRenderer(this, 119, 42);
		this.AOETentacle9.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle9.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle9, 0.27314404F, 0.0F, -0.31869712F);
		this.Claws8_1 = new ModelRenderer(this, 50, 56);
		this.Claws8_1.field_78809_i = true;
		this.Claws8_1.func_78793_a(0.0F, 2.9F, 0.0F);
		this.Claws8_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(Claws8_1, 0.0F, 0.0F, 0.766025F);
		this.Chest2 = new ModelRenderer(this, 0, 32);
		this.Chest2.field_78809_i = true;
		this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest2.func_78790_a(0.2F, 0.3F, -2.5F, 4, 4, 1, 0.0F);
		this.setRotateAngle(Chest2, 0.0F, 0.0F, 0.034906585F);
		this.EyeFix6 = new ModelRenderer(this, 0, 70);
		this.EyeFix6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyeFix6.func_78790_a(3.92F, -4.59F, -2.39F, 1, 1, 1, 0.0F);
		this.setRotateAngle(EyeFix6, 0.43633232F, 0.0F, -0.5934119F);
		this.AOETentacle3 = new ModelRenderer(this, 119, 42);
		this.AOETentacle3.func_78793_a(0.0F, -12.0F, 0.0F);
		this.AOETentacle3.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		this.setRotateAngle(AOETentacle3, -0.18203785F, 0.0F, 0.22759093F);
		// AOETentacle1 pivots at 0,0,0, so its chain starts exactly at AOEBase's pivot. Once the
		// animation runs, walk replaces the -1.0927507 x angle given here.
		this.AOETentacle1 = new ModelRenderer(this, 119, 42);
		this.AOETentacle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.AOETentacle1.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
		this.setRotateAngle(AOETentacle1, -1.0927507F, 0.31869712F, 0.5009095F);
		this.AOETentacle42 = new ModelRenderer(this, 119, 42);
		this.AOETentacle42.func_78793_a(0.0F, -12.0F, 0.0F);
		this.AOETentacle42.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
		this.setRotateAngle(AOETentacle42, 0.13665928F, 0.0F, -0.18203785F);
		this.AOETentacle13 = new ModelRenderer(this, 119, 42);
		this.AOETentacle13.func_78793_a(0.0F, -10.2F, 0.0F);
		this.AOETentacle13.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle13, 0.27314404F, 0.0F, -0.31869712F);
		this.Claws3_1 = new ModelRenderer(this, 70, 48);
		this.Claws3_1.field_78809_i = true;
		this.Claws3_1.func_78793_a(-0.5F, 9.5F, 0.0F);
		this.Claws3_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Claws3_1, 0.0F, 0.0F, 0.17453292F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.AOETentacle49 = new ModelRenderer(this, 119, 42);
		this.AOETentacle49.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle49.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
		this.setRotateAngle(AOETentacle49, 0.18203785F, 0.0F, 0.31869712F);
		this.Muscle1 = new ModelRenderer(this, 5, 34);
		this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		this.AOETentacle26 = new ModelRenderer(this, 119, 42);
		this.AOETentacle26.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle26.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle26, 0.27314404F, 0.0F, -0.31869712F);
		this.AOETentacle41 = new ModelRenderer(this, 119, 42);
		this.AOETentacle41.func_78793_a(0.0F, -11.0F, 0.0F);
		this.AOETentacle41.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
		this.setRotateAngle(AOETentacle41, 0.22759093F, 0.0F, 0.0F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Claws5 = new ModelRenderer(this, 50, 48);
		this.Claws5.func_78793_a(-2.3F, 9.5F, 0.5F);
		this.Claws5.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Claws5, 0.0F, 0.0F, 0.17453292F);
		this.ChestForLogo2 = new ModelRenderer(this, 5, 32);
		this.ChestForLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ChestForLogo2.func_78790_a(0.2F, -0.05F, -2.4F, 1, 1, 1, 0.0F);
		this.setRotateAngle(ChestForLogo2, 0.015707964F, 0.0F, 0.034906585F);
		this.AOETentacle27 = new ModelRenderer(this, 119, 42);
		this.AOETentacle27.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle27.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
		this.setRotateAngle(AOETentacle27, 0.18203785F, 0.0F, 0.31869712F);
		this.Claws4 = new ModelRenderer(this, 70, 56);
		this.Claws4.func_78793_a(0.0F, 2.9F, 0.0F);
		this.Claws4.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(Claws4, 0.0F, 0.0F, 0.5377349F);
		this.AOETentacle30 = new ModelRenderer(this, 119, 42);
		this.AOETentacle30.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle30.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(AOETentacle30, 0.31869712F, 0.18203785F, 0.4098033F);
		this.AOETentacle10 = new ModelRenderer(this, 119, 42);
		this.AOETentacle10.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle10.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(AOETentacle10, -0.31869712F, 0.0F, 0.31869712F);
		this.AOETentacle32 = new ModelRenderer(this, 119, 42);
		this.AOETentacle32.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle32.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle32, -0.27314404F, -0.091106184F, -0.091106184F);
		this.AOETentacle36 = new ModelRenderer(this, 119, 42);
		this.AOETentacle36.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle36.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		this.setRotateAngle(AOETentacle36, 0.31869712F, 0.18203785F, 0.4098033F);
		this.Ab6 = new ModelRenderer(this, 0, 40);
		this.Ab6.field_78809_i = true;
		this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab6.func_78790_a(-0.2F, 8.95F, -2.4F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Ab6, 0.0F, -0.0F, -0.05235988F);
		this.Claws7 = new ModelRenderer(this, 50, 48);
		this.Claws7.func_78793_a(-2.5F, 9.5F, 2.4F);
		this.Claws7.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Claws7, 0.0F, 0.0F, 0.17453292F);
		this.AOETentacle43 = new ModelRenderer(this, 119, 42);
		this.AOETentacle43.func_78793_a(0.0F, -12.0F, 0.0F);
		this.AOETentacle43.func_78790_a(-1.5F, -12.0F, -1.5F, 3, 13, 3, 0.0F);
		this.setRotateAngle(AOETentacle43, -0.18203785F, 0.0F, 0.22759093F);
		this.AOETentacle45 = new ModelRenderer(this, 119, 42);
		this.AOETentacle45.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle45.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
		this.setRotateAngle(AOETentacle45, -0.31869712F, 0.0F, 0.31869712F);
		this.AOETentacle35 = new ModelRenderer(this, 119, 42);
		this.AOETentacle35.func_78793_a(0.0F, -9.2F, 0.0F);
		this.AOETentacle35.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		this.setRotateAngle(AOETentacle35, -0.27314404F, -0.091106184F, -0.091106184F);
		this.Head11 = new ModelRenderer(this, 0, 70);
		this.Head11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head11.func_78790_a(-1.35F, -1.95F, -4.98F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Head11, -0.43633232F, 0.0F, 0.5235988F);
		this.AOETentacle25 = new ModelRenderer(this, 119, 42);
		this.AOETentacle25.func_78793_a(0.0F, -12.0F, 0.0F);
		this.AOETentacle25.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		this.setRotateAngle(AOETentacle25, -0.18203785F, 0.0F, 0.22759093F);
		this.Claws2 = new ModelRenderer(this, 50, 56);
		this.Claws2.func_78793_a(0.0F, 2.9F, 0.0F);
		this.Claws2.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(Claws2, 0.0F, 0.0F, -0.2441552F);
		this.Head9 = new ModelRenderer(this, 0, 70);
		this.Head9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head9.func_78790_a(-4.65F, -3.5F, -2.89F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Head9, 0.43633232F, 0.0F, 0.87266463F);
		// The links below build these chains. Tentacles: 1→2→3→4→5, 6→7→8→9→10, 11→12→13→14,
		// 15→16→17→18, 19→20→21→22, 23→24, with 24 branching to 28→29→30 and to 25→26→27, then
		// 31→32→33, 34→35→36, 37→38→39, 40 branching to 48→49 and to 41→42→43→44→45, and 46→47.
		// Moving a piece to another parent changes the space its pivot is measured in.
		this.TentacleArm2.func_78792_a(this.TentacleArm3);
		this.AOETentacle32.func_78792_a(this.AOETentacle33);
		this.AOETentacle24.func_78792_a(this.AOETentacle28);
		this.LeftArm.func_78792_a(this.Claws7_1);
		this.Body.func_78792_a(this.Ab1);
		this.AOETentacle7.func_78792_a(this.AOETentacle8);
		this.AOETentacle11.func_78792_a(this.AOETentacle12);
		this.AOETentacle15.func_78792_a(this.AOETentacle16);
		this.Head.func_78792_a(this.Head14);
		this.Body.func_78792_a(this.Ab5);
		this.AOEBase.func_78792_a(this.AOETentacle40);
		this.Head.func_78792_a(this.Head13);
		this.AOETentacle6.func_78792_a(this.AOETentacle7);
		this.Body.func_78792_a(this.Ab3);
		this.AOEBase.func_78792_a(this.AOETentacle46);
		this.AOETentacle19.func_78792_a(this.AOETentacle20);
		this.AOETentacle28.func_78792_a(this.AOETentacle29);
		this.Head.func_78792_a(this.EyeFix1);
		this.LeftArm.func_78792_a(this.Claws5_1);
		this.Head.func_78792_a(this.Head3);
		this.AOEBase.func_78792_a(this.AOETentacle34);
		this.AOETentacle38.func_78792_a(this.AOETentacle39);
		this.AOEBase.func_78792_a(this.AOETentacle6);
		this.RightArm.func_78792_a(this.Claws3);
		this.Claws7.func_78792_a(this.Claws8);
		this.TentacleArm1.func_78792_a(this.TentacleArm2);
		this.Body.func_78792_a(this.AOEBase);
		this.RightArm.func_78792_a(this.TentacleArm1);
		this.Claws3_1.func_78792_a(this.Claws4_1);
		this.AOEBase.func_78792_a(this.AOETentacle15);
		this.Claws1_1.func_78792_a(this.Claws2_1);
		this.Head.func_78792_a(this.EyeFix4);
		this.AOETentacle13.func_78792_a(this.AOETentacle14);
		this.Head.func_78792_a(this.EyeFix5);
		this.AOETentacle23.func_78792_a(this.AOETentacle24);
		this.AOETentacle17.func_78792_a(this.AOETentacle18);
		this.Body.func_78792_a(this.Ab4);
		this.Head.func_78792_a(this.Head12);
		this.AOEBase.func_78792_a(this.AOETentacle23);
		this.AOETentacle46.func_78792_a(this.AOETentacle47);
		this.AOETentacle43.func_78792_a(this.AOETentacle44);
		this.Claws5_1.func_78792_a(this.Claws6_1);
		this.RightArm.func_78792_a(this.Claws1);
		this.AOEBase.func_78792_a(this.AOETentacle31);
		this.TentacleArm3.func_78792_a(this.TentacleArm4);
		this.LeftArm.func_78792_a(this.Claws1_1);
		this.Body.func_78792_a(this.Ab2);
		this.AOEBase.func_78792_a(this.AOETentacle11);
		this.LeftArm.func_78792_a(this.Muscle2_1);
		this.AOETentacle1.func_78792_a(this.AOETentacle2);
		this.AOETentacle3.func_78792_a(this.AOETentacle4);
		this.RightArm.func_78792_a(this.Muscle2);
		this.RightArm.func_78792_a(this.Muscle3);
		this.AOEBase.func_78792_a(this.AOETentacle19);
		this.Head.func_78792_a(this.EyeFix2);
		this.AOETentacle40.func_78792_a(this.AOETentacle48);
		this.Head.func_78792_a(this.Head1);
		this.Body.func_78792_a(this.Chest1);
		this.AOEBase.func_78792_a(this.AOETentacle37);
		this.Head.func_78792_a(this.EyeFix3);
		this.Claws5.func_78792_a(this.Claws6);
		this.LeftArm.func_78792_a(this.Muscle1_1);
		this.Body.func_78792_a(this.ChestForLogo1);
		this.AOETentacle20.func_78792_a(this.AOETentacle21);
		this.Head.func_78792_a(this.Head6);
		this.Head.func_78792_a(this.Head10);
		this.AOETentacle37.func_78792_a(this.AOETentacle38);
		this.AOETentacle21.func_78792_a(this.AOETentacle22);
		this.AOETentacle4.func_78792_a(this.AOETentacle5);
		this.LeftArm.func_78792_a(this.Muscle3_1);
		this.AOETentacle16.func_78792_a(this.AOETentacle17);
		this.Head.func_78792_a(this.Head8);
		this.AOETentacle8.func_78792_a(this.AOETentacle9);
		this.Claws7_1.func_78792_a(this.Claws8_1);
		this.Body.func_78792_a(this.Chest2);
		this.Head.func_78792_a(this.EyeFix6);
		this.AOETentacle2.func_78792_a(this.AOETentacle3);
		this.AOEBase.func_78792_a(this.AOETentacle1);
		this.AOETentacle41.func_78792_a(this.AOETentacle42);
		this.AOETentacle12.func_78792_a(this.AOETentacle13);
		this.LeftArm.func_78792_a(this.Claws3_1);
		this.AOETentacle48.func_78792_a(this.AOETentacle49);
		this.RightArm.func_78792_a(this.Muscle1);
		this.AOETentacle25.func_78792_a(this.AOETentacle26);
		this.AOETentacle40.func_78792_a(this.AOETentacle41);
		this.RightArm.func_78792_a(this.Claws5);
		this.Body.func_78792_a(this.ChestForLogo2);
		this.AOETentacle26.func_78792_a(this.AOETentacle27);
		this.Claws3.func_78792_a(this.Claws4);
		this.AOETentacle29.func_78792_a(this.AOETentacle30);
		this.AOETentacle9.func_78792_a(this.AOETentacle10);
		this.AOETentacle31.func_78792_a(this.AOETentacle32);
		this.AOETentacle35.func_78792_a(this.AOETentacle36);
		this.Body.func_78792_a(this.Ab6);
		this.RightArm.func_78792_a(this.Claws7);
		this.AOETentacle42.func_78792_a(this.AOETentacle43);
		this.AOETentacle44.func_78792_a(this.AOETentacle45);
		this.AOETentacle34.func_78792_a(this.AOETentacle35);
		this.Head.func_78792_a(this.Head11);
		this.AOETentacle24.func_78792_a(this.AOETentacle25);
		this.Claws1.func_78792_a(this.Claws2);
		this.Head.func_78792_a(this.Head9);
		// Attaching the six top pieces to the inherited parts makes them take on those parts'
		// rotation and position. All six pivot at 0,0,0, so each sits exactly at its inherited
		// part's pivot.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);
		// A piece whose field_78806_j is false is not drawn, and neither are its children.
		// Clearing TentacleArm1 removes all four arm segments, and clearing Claws1, 3, 5 and 7 on
		// each side also removes their tips: 8 claw pieces per arm. The local variables are only
		// aliases of the fields. Nothing in this class sets these flags back to true.
		this.TentacleArm1.field_78806_j = false;
		ModelRenderer claws1 = this.Claws1;
		ModelRenderer claws3 = this.Claws3;
		ModelRenderer claws5 = this.Claws5;
		this.Claws7.field_78806_j = false;
		claws5.field_78806_j = false;
		claws3.field_78806_j = false;
		claws1.field_78806_j = false;
		ModelRenderer claws1_1 = this.Claws1_1;
		ModelRenderer claws3_1 = this.Claws3_1;
		ModelRenderer claws5_1 = this.Claws5_1;
		this.Claws7_1.field_78806_j = false;
		claws5_1.field_78806_j = false;
		claws3_1.field_78806_j = false;
		claws1_1.field_78806_j = false;
	}

	/**
	 * The flags are cleared again on every call, before drawing. The three branches then differ
	 * only in the GL state wrapped around the call. Each branch calls super.func_78088_a and then
	 * func_78087_a with the same arguments.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.TentacleArm1.field_78806_j = false;
		ModelRenderer claws1 = this.Claws1;
		ModelRenderer claws3 = this.Claws3;
		ModelRenderer claws5 = this.Claws5;
		this.Claws7.field_78806_j = false;
		claws5.field_78806_j = false;
		claws3.field_78806_j = false;
		claws1.field_78806_j = false;
		ModelRenderer claws1_1 = this.Claws1_1;
		ModelRenderer claws3_1 = this.Claws3_1;
		ModelRenderer claws5_1 = this.Claws5_1;
		this.Claws7_1.field_78806_j = false;
		claws5_1.field_78806_j = false;
		claws3_1.field_78806_j = false;
		claws1_1.field_78806_j = false;
		// Non-player entities take the final branch, with no blending. For them func_78087_a skips
		// the tentacle animation.
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			// Cloaking is the only case that changes GL state. The push here is matched by the pop
			// at the end of the same branch, so the matrix stack stays balanced.
			if(PlayerHelper.isCloaking(player)) {
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				// With the blend function SRC_ALPHA, ONE_MINUS_SRC_ALPHA, the alpha from
				// TRANSPARENCY sets the mix. For example, a value of 0.25 gives each pixel 25%
				// model colour and 75% of what was already drawn.
				GL11.glColor4f(1.0f, 1.0f, 1.0f, LegendsProperties.TRANSPARENCY.get(player).floatValue());
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
				// GL colour and blend state are global. Resetting to opaque white and disabling
				// blending here keeps later draws from inheriting the cloaking alpha.
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
			else {
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			}
		}
		else {
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}

	/**
	 * Writes the three fields directly, replacing any earlier values instead of adding to them.
	 * The constructor uses it for every piece's rest angles.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * The base class runs first, so its pose for the inherited parts is in place before the
	 * tentacles are moved. The tentacle animation runs only for players whose ENGAGEMENT is above
	 * zero. At zero or below, the tentacle angles keep whatever values they last received, because
	 * this class does not reset them.
	 */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			// This is the same above-zero test that func_78086_a uses to show AOEBase. As a
			// result, the tentacles are animated under the same condition that makes them visible.
			if(LegendsProperties.ENGAGEMENT.get(player).intValue() > 0) {
				this.tentacleAOEAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
		}
	}

	/**
	 * Sets per-entity visibility before posing. Only players reach the claw and arm-tentacle
	 * clearing and the ENGAGEMENT check. Any other entity just gets AOEBase switched off.
	 */
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			this.TentacleArm1.field_78806_j = false;
			ModelRenderer claws1 = this.Claws1;
			ModelRenderer claws3 = this.Claws3;
			ModelRenderer claws5 = this.Claws5;
			this.Claws7.field_78806_j = false;
			claws5.field_78806_j = false;
			claws3.field_78806_j = false;
			claws1.field_78806_j = false;
			ModelRenderer claws1_1 = this.Claws1_1;
			ModelRenderer claws3_1 = this.Claws3_1;
			ModelRenderer claws5_1 = this.Claws5_1;
			this.Claws7_1.field_78806_j = false;
			claws5_1.field_78806_j = false;
			claws3_1.field_78806_j = false;
			claws1_1.field_78806_j = false;
			if(LegendsProperties.ENGAGEMENT.get(player).intValue() > 0) {
				this.AOEBase.field_78806_j = true;
			}
			else {
				this.AOEBase.field_78806_j = false;
			}
		}
		else {
			// Non-player entities never show the tentacle cluster, whatever state an earlier
			// player's frame left it in.
			this.AOEBase.field_78806_j = false;
		}
	}
	
	/**
	 * Writes field_78795_f as cos(ageInTicks·speed + offset)·degree·reversed·condition +
	 * weight·condition. For AOETentacle1 at tick 0 (speed 0.5, degree 0.5, offset 2, weight -2,
	 * condition 0.5): cos(2) ≈ -0.416, giving -0.104, plus -1.0, which is about -1.104 rad.
	 */
	public void walk(ModelRenderer pieceToAnimate, float speed, float degree, boolean reverse, float offset, float weight, float ageInTicks, float condition) {
		// The reverse flag only flips the sign of the cosine term. The weight term keeps its sign
		// either way.
		int reversed = 1;
		if(reverse) {
			reversed = -1;
		}
		// The condition multiplies both the wave and the weight, so a condition of 0 gives an
		// angle of 0. The result oscillates between (weight ± degree)·condition. With speed 0.5,
		// one full cycle takes 2π/0.5 ≈ 12.6 ticks.
		pieceToAnimate.field_78795_f = MathHelper.func_76134_b((ageInTicks * speed) + offset) * degree * reversed * condition + weight * condition;
	}
	
	/**
	 * Uses the same formula and parameters as walk, but writes field_78808_h instead. A segment
	 * driven by flap keeps its constructor x angle, and one driven by walk keeps its constructor z
	 * angle.
	 */
	public void flap(ModelRenderer pieceToAnimate, float speed, float degree, boolean reverse, float offset, float weight, float ageInTicks, float condition){
		int reversed = 1;
		if(reverse) {
			reversed = -1;
		}
		// Example, AOETentacle31 with reverse true, offset 1, weight -1 and degree 0.5 at
		// condition 0.5: at tick 0, -cos(1)·0.25 ≈ -0.135, plus -0.5, which is about -0.635 rad.
		pieceToAnimate.field_78808_h = MathHelper.func_76134_b((ageInTicks * speed) + offset) * degree * reversed * condition + weight * condition;
	}
		
	// Tentacle motion is driven by the player's tick count with a fixed amplitude.
	private void tentacleAOEAnimation(float time, float amplitude, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
		// The incoming time and amplitude values are replaced. Motion depends only on
		// field_70173_aa, and condition is fixed at 0.5, so limbSwing, limbSwingAmount, head
		// angles and scale have no effect on the tentacles.
		time = (float)player.field_70173_aa;
		amplitude = 0.5F;
		// Each call multiplies a per-segment factor by globalSpeed or globalDegree. Changing one
		// of these constants rescales every segment at once, while the per-segment factors keep
		// the segments' relative sizes.
		float globalSpeed = 0.5F;
		float globalHeight = 1.0F;
		float globalDegree = 0.5F;
		// Along a chain, the offsets rise step by step (2.0, 2.2, 2.3, 2.4, 2.5) and the degree
		// factors grow. Each segment therefore lags its parent slightly and swings wider. Because
		// each child rotates within its parent's already-rotated space, the motion curls along the
		// chain.
		walk(this.AOETentacle1, 1.0F * globalSpeed, 1.0F * globalDegree, false, 2.0F, -2.0F, time, amplitude);
		walk(this.AOETentacle2, 1.0F * globalSpeed, 1.2F * globalDegree, false, 2.2F, -0.5F, time, amplitude);
		walk(this.AOETentacle3, 1.0F * globalSpeed, 1.3F * globalDegree, false, 2.3F, 0.0F, time, amplitude);
		walk(this.AOETentacle4, 1.0F * globalSpeed, 1.4F * globalDegree, false, 2.4F, 0.0F, time, amplitude);
		walk(this.AOETentacle5, 1.0F * globalSpeed, 1.5F * globalDegree, false, 2.5F, 0.0F, time, amplitude);
		// AOETentacle6's weight of 4.0 centres its x angle at 4.0·0.5 = 2.0 rad, with a swing of
		// ±0.25 rad. That centre replaces the 2.3675392 x angle given in the constructor.
		walk(this.AOETentacle6, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 4.0F, time, amplitude);
		walk(this.AOETentacle7, 1.0F * globalSpeed, 1.2F * globalDegree, false, 0.2F, -0.5F, time, amplitude);
		walk(this.AOETentacle8, 1.0F * globalSpeed, 1.3F * globalDegree, false, 0.3F, 0.0F, time, amplitude);
		walk(this.AOETentacle9, 1.0F * globalSpeed, 1.4F * globalDegree, false, 0.4F, 0.0F, time, amplitude);
		walk(this.AOETentacle10, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, time, amplitude);
		walk(this.AOETentacle11, 1.0F * globalSpeed, 1.0F * globalDegree, false, 4.0F, 0.0F, time, amplitude);
		walk(this.AOETentacle12, 1.0F * globalSpeed, 1.2F * globalDegree, false, 4.2F, -0.5F, time, amplitude);
		walk(this.AOETentacle13, 1.0F * globalSpeed, 1.3F * globalDegree, false, 4.3F, 0.0F, time, amplitude);
		walk(this.AOETentacle14, 1.0F * globalSpeed, 1.4F * globalDegree, false, 4.4F, 0.0F, time, amplitude);
		// The chains rooted at 15 and 19 swing through flap on the z field. Weights of 2.0 on
		// AOETentacle15 and AOETentacle19 centre them at 1.0 rad, and AOETentacle20's weight of
		// 1.0 centres it at 0.5 rad.
		flap(this.AOETentacle15, 1.0F * globalSpeed, 1.0F * globalDegree, false, 2.0F, 2.0F, time, amplitude);
		flap(this.AOETentacle16, 1.0F * globalSpeed, 1.2F * globalDegree, false, 2.2F, 0.0F, time, amplitude);
		flap(this.AOETentacle17, 1.0F * globalSpeed, 1.3F * globalDegree, false, 2.3F, 0.0F, time, amplitude);
		flap(this.AOETentacle18, 1.0F * globalSpeed, 1.4F * globalDegree, false, 2.4F, 0.0F, time, amplitude);
		flap(this.AOETentacle19, 1.0F * globalSpeed, 1.2F * globalDegree, false, 5.2F, 2.0F, time, amplitude);
		flap(this.AOETentacle20, 1.0F * globalSpeed, 1.7F * globalDegree, false, 5.3F, 1.0F, time, amplitude);
		flap(this.AOETentacle21, 1.0F * globalSpeed, 1.4F * globalDegree, false, 5.4F, 0.0F, time, amplitude);
		// In the branching chain under 23, both axes are used. Segments 23 to 27 flap; on the
		// other branch, 28 walks while 29 and 30 flap, so adjacent segments there bend about
		// different axes.
		flap(this.AOETentacle23, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 3.0F, time, amplitude);
		flap(this.AOETentacle24, 1.0F * globalSpeed, 1.2F * globalDegree, false, 0.2F, 0.0F, time, amplitude);
		flap(this.AOETentacle25, 1.0F * globalSpeed, 1.3F * globalDegree, false, 0.3F, 0.0F, time, amplitude);
		flap(this.AOETentacle26, 1.0F * globalSpeed, 1.4F * globalDegree, false, 0.4F, 0.0F, time, amplitude);
		flap(this.AOETentacle27, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, time, amplitude);
		walk(this.AOETentacle28, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, time, amplitude);
		flap(this.AOETentacle29, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, time, amplitude);
		flap(this.AOETentacle30, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, time, amplitude);
		// AOETentacle31 is the only root driven in reverse. With weight -1 its z angle centres at
		// -0.5 rad, which replaces the constructor's -0.68294734.
		flap(this.AOETentacle31, 1.0F * globalSpeed, 1.0F * globalDegree, true, 1.0F, -1.0F, time, amplitude);
		flap(this.AOETentacle32, 1.0F * globalSpeed, 1.2F * globalDegree, false, 1.2F, -0.1F, time, amplitude);
		walk(this.AOETentacle33, 1.0F * globalSpeed, 1.3F * globalDegree, false, 1.3F, 1.0F, time, amplitude);
		flap(this.AOETentacle34, 1.0F * globalSpeed, 1.2F * globalDegree, false, 6.2F, 0.0F, time, amplitude);
		walk(this.AOETentacle35, 1.0F * globalSpeed, 1.7F * globalDegree, false, 6.3F, 0.0F, time, amplitude);
		walk(this.AOETentacle36, 1.0F * globalSpeed, 2.0F * globalDegree, false, 6.4F, -1.0F, time, amplitude);
		flap(this.AOETentacle37, 1.0F * globalSpeed, 1.0F * globalDegree, false, 1.0F, 0.0F, time, amplitude);
		walk(this.AOETentacle38, 1.0F * globalSpeed, 1.2F * globalDegree, false, 1.2F, 0.0F, time, amplitude);
		walk(this.AOETentacle39, 1.0F * globalSpeed, 1.3F * globalDegree, false, 1.3F, 0.0F, time, amplitude);
		// In the cluster under 40, the 41→45 branch flaps through 44 and 45 walks, while on the
		// other branch 48 walks and 49 flaps in reverse. AOETentacle40 has offset and weight 0, so
		// its z angle swings ±0.25 rad around 0.
		flap(this.AOETentacle40, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.0F, 0.0F, time, amplitude);
		flap(this.AOETentacle41, 1.0F * globalSpeed, 1.2F * globalDegree, false, 0.2F, 0.0F, time, amplitude);
		flap(this.AOETentacle42, 1.0F * globalSpeed, 1.3F * globalDegree, false, 0.3F, 0.0F, time, amplitude);
		flap(this.AOETentacle43, 1.0F * globalSpeed, 1.4F * globalDegree, false, 0.4F, 0.0F, time, amplitude);
		flap(this.AOETentacle44, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, time, amplitude);
		walk(this.AOETentacle45, 1.0F * globalSpeed, 1.5F * globalDegree, false, 0.5F, 0.0F, time, amplitude);
		// AOETentacle46's weight of -2.0 centres its z angle at -1.0 rad. Its child 47 walks in
		// reverse, so the child's x swing runs opposite in sign to an unreversed one.
		flap(this.AOETentacle46, 1.0F * globalSpeed, 1.0F * globalDegree, false, 0.5F, -2.0F, time, amplitude);
		walk(this.AOETentacle47, 1.0F * globalSpeed, 1.2F * globalDegree, true, 0.6F, 0.0F, time, amplitude);
		walk(this.AOETentacle48, 1.0F * globalSpeed, 1.0F * globalDegree, false, 1.5F, 0.0F, time, amplitude);
		flap(this.AOETentacle49, 1.0F * globalSpeed, 1.2F * globalDegree, true, 1.6F, 0.0F, time, amplitude);
	}
}
