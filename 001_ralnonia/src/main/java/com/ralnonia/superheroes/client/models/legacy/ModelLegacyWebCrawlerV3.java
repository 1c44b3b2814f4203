/*
 * Builds a humanoid model out of boxes and draws it for players and other entities. Six root boxes
 * are created: Head, Body, two arms and two legs. Many small detail boxes hang under Head, Body or
 * an arm, and each root is then attached to a field inherited from the superclass. At draw time,
 * func_78088_a skips players for whom MorphHelper reports a morph. It draws other players either
 * alpha-blended, using a per-player value from LegendsProperties, or opaque, and draws non-players
 * with no GL changes. In every drawing path the superclass's func_78088_a runs first and this
 * class's func_78087_a runs after it.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * The parts are public fields, so code outside the constructor can reach any box and, through
 * setRotateAngle, change its angles after construction.
 */
public class ModelLegacyWebCrawlerV3 extends ModelPlayer
{
	/**
	 * Root box of 8 × 8 × 8 spanning x −4..4, y −8..0 and z −4..4; every Head* and EyeFix* piece
	 * is attached to it.
	 */
	public ModelRenderer Head;
	/**
	 * Root box of 8 × 12 × 4 spanning x −4..4, y 0..12 and z −2..2; most detail boxes sit just
	 * outside its front face (z below −2) or its back face (z near 2).
	 */
	public ModelRenderer Body;
	/**
	 * Both arm boxes are 4 × 12 × 4, but RightArm starts at x −3 (spanning −3..1) and LeftArm at x
	 * −1 (spanning −1..3), so each is the other reflected across x = 0.
	 */
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	/**
	 * The two legs use the same box; only LeftLeg sets field_78809_i. Neither leg receives any
	 * child.
	 */
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Head1 to Head14 are all built with texture coordinates 0, 70, are all 1 or 2 units in each
	 * direction, and are all attached to Head.
	 */
	public ModelRenderer Head1;
	public ModelRenderer Head6;
	public ModelRenderer Head9;
	public ModelRenderer Head3;
	public ModelRenderer Head8;
	/**
	 * Despite the different name, the EyeFix pieces use the same texture coordinates as the Head*
	 * pieces and are also attached to Head.
	 */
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
	 * The Logo pieces are all attached to Body; most come in front/back twins that share x, size
	 * and angles and differ only in z (for example −2.58 in front versus 1.32 behind).
	 */
	public ModelRenderer Logo1;
	public ModelRenderer Logo2;
	public ModelRenderer Logo3;
	public ModelRenderer Logo4;
	public ModelRenderer Logo5;
	public ModelRenderer Logo8;
	public ModelRenderer Logo9;
	public ModelRenderer Logo12;
	public ModelRenderer Logo21;
	public ModelRenderer Logo22;
	public ModelRenderer Logo23;
	/**
	 * Ab1 to Ab6 form three rows down the front of Body: Ab1/Ab2 at y 5.35 (2 high, so down to
	 * 7.35), Ab3/Ab5 at 7.65 and Ab4/Ab6 at 8.95.
	 */
	public ModelRenderer Ab1;
	public ModelRenderer Ab3;
	public ModelRenderer Ab4;
	public ModelRenderer Logo157;
	public ModelRenderer Logo158;
	public ModelRenderer Ab2;
	public ModelRenderer Ab5;
	public ModelRenderer Ab6;
	/**
	 * Although named for the arms, every LogoArms piece is attached to Body rather than to an arm
	 * box.
	 */
	public ModelRenderer LogoArms1;
	public ModelRenderer LogoFix1;
	/**
	 * Chest1 and Chest2 are 4 × 4 × 1 plates on the front of Body; ChestForLogo1 and ChestForLogo2
	 * are 1-unit cubes between their top edges.
	 */
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
	public ModelRenderer LogoFix2;
	public ModelRenderer ChestForLogo1;
	public ModelRenderer ChestForLogo2;
	public ModelRenderer LogoArms2;
	public ModelRenderer LogoArms4;
	public ModelRenderer LogoArms6;
	public ModelRenderer LogoArms7;
	public ModelRenderer LogoArms8;
	public ModelRenderer LogoArms9;
	/**
	 * The LineFix pieces are 1 × 1 × 4 bars whose depth of 4 runs from the front to the back of
	 * Body; all six set field_78809_i.
	 */
	public ModelRenderer LineFix1;
	public ModelRenderer LogoArms10;
	public ModelRenderer LogoArms11;
	public ModelRenderer LogoArms12;
	public ModelRenderer LogoArms13;
	public ModelRenderer LogoArms14;
	public ModelRenderer LogoArms15;
	public ModelRenderer LineFix2;
	public ModelRenderer LineFix3;
	public ModelRenderer LogoArms17;
	public ModelRenderer LogoArms18;
	public ModelRenderer LogoArms19;
	public ModelRenderer LogoArms20;
	public ModelRenderer LogoArms21;
	public ModelRenderer LogoArms22;
	public ModelRenderer LogoArms23;
	public ModelRenderer LogoArms24;
	public ModelRenderer LogoArms25;
	public ModelRenderer LogoArms26;
	public ModelRenderer LogoArms27;
	public ModelRenderer LogoArms28;
	public ModelRenderer LogoArms29;
	public ModelRenderer LogoArms30;
	public ModelRenderer LogoArms31;
	public ModelRenderer LineFix4;
	public ModelRenderer LogoArms34;
	public ModelRenderer Logo27;
	public ModelRenderer Logo28;
	public ModelRenderer Logo29;
	public ModelRenderer Logo30;
	public ModelRenderer Logo31;
	public ModelRenderer Logo32;
	public ModelRenderer Logo35;
	public ModelRenderer Logo36;
	public ModelRenderer Logo37;
	public ModelRenderer Logo38;
	public ModelRenderer Logo39;
	public ModelRenderer LogoArms36;
	public ModelRenderer LogoArms37;
	public ModelRenderer LogoArms38;
	public ModelRenderer LogoArms39;
	public ModelRenderer LogoArms40;
	public ModelRenderer LogoArms41;
	public ModelRenderer LogoArms42;
	public ModelRenderer LogoArms43;
	public ModelRenderer LogoArms44;
	public ModelRenderer LogoArms45;
	public ModelRenderer LogoArms46;
	public ModelRenderer LogoArms47;
	public ModelRenderer LogoArms48;
	public ModelRenderer LogoArms49;
	public ModelRenderer LogoArms50;
	public ModelRenderer LogoArms51;
	public ModelRenderer LogoArms52;
	public ModelRenderer LogoArms53;
	public ModelRenderer LogoArms54;
	public ModelRenderer LogoArms55;
	public ModelRenderer LogoArms56;
	public ModelRenderer LogoArms57;
	public ModelRenderer LogoArms58;
	public ModelRenderer LogoArms59;
	public ModelRenderer LogoArms60;
	public ModelRenderer LogoArms61;
	public ModelRenderer LogoArms62;
	public ModelRenderer LogoArms63;
	public ModelRenderer LogoArms64;
	public ModelRenderer LogoArms65;
	public ModelRenderer LineFix5;
	public ModelRenderer LineFix6;
	public ModelRenderer LogoArms66;
	/**
	 * The pieces ending in _1 go to LeftArm and those without the suffix go to RightArm; these are
	 * the only boxes attached to the arms.
	 */
	public ModelRenderer WhiteArm1;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	public ModelRenderer WhiteArm1_1;
	public ModelRenderer Muscle1_1;
	public ModelRenderer Muscle2_1;
	public ModelRenderer Muscle3_1;

	/**
	 * scale goes straight to the superclass; nothing else in this class reads it. Every part is given
	 * 0,0,0 through func_78793_a, so only the offsets in func_78790_a set where a box sits. The
	 * values from setRotateAngle then swing the box about its parent's origin rather than its own
	 * centre. A box 6 units out therefore shifts by about 6 × angle, roughly 0.06 units for a 0.01
	 * change, so small angle edits on outer pieces move them visibly.
	 */
	public ModelLegacyWebCrawlerV3(float scale)
	{
		// The three numbers after scale go on to ModelPlayer as they stand and are not read again
		// in this class.
		super(scale, 0, 150, 100);
		// Back twin of Logo5, at z 1.32 instead of −2.58. Reflecting a box across x = 0 gives a
		// start of −(x + width): −(−3.77 + 1) = 2.77, which is where Logo35 starts, with the
		// angle's sign flipped. The value 0.6981317 is 40° expressed in radians.
		Logo36 = new ModelRenderer(this, 0, 50);
		Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo36.func_78790_a(-3.77F, 2.19F, 1.32F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo36, 0.0F, 0.0F, -0.6981317F);
		// ChestForLogo1 spans x −1.2..−0.2, and ChestForLogo2 reflects it to 0.2..1.2. Both tilt
		// by 0.0157 (0.9°) about x, and their z angles (±0.0349, 2°) have opposite signs.
		ChestForLogo1 = new ModelRenderer(this, 5, 32);
		ChestForLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
		ChestForLogo1.func_78790_a(-1.2F, -0.05F, -2.4F, 1, 1, 1, 0.0F);
		setRotateAngle(ChestForLogo1, 0.0157079632679490F, 0.0F, -0.0349065850398866F);
		// None of the six root boxes gets a setRotateAngle call here.
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		// Reflects to LogoArms17: −(−5.6 + 1) = 4.6, with the z angle ±0.436 (25°) flipped in
		// sign.
		LogoArms31 = new ModelRenderer(this, 0, 50);
		LogoArms31.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms31.func_78790_a(-5.6F, 2.12F, -2.08F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms31, 0.0F, 0.0F, -0.4363323129985820F);
		// Logo1 spans x −1..1, so it is centred and has no reflected twin; its back copy is Logo27
		// at z 1.38, and neither is rotated.
		Logo1 = new ModelRenderer(this, 0, 50);
		Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo1.func_78790_a(-1.0F, 1.4F, -2.68F, 2, 3, 1, 0.0F);
		// Reflects to Head13: −(−3.65 + 1) = 2.65. Both the y angle (30°) and the z angle (20°)
		// change sign between the two.
		Head3 = new ModelRenderer(this, 0, 70);
		Head3.func_78793_a(0.0F, 0.0F, 0.0F);
		Head3.func_78790_a(-3.65F, -4.85F, -2.65F, 1, 1, 1, 0.0F);
		setRotateAngle(Head3, 0.0F, -0.5235987755982990F, -0.3490658503988660F);
		// Logo9 and its back copy Logo28 share texture coordinates 2, 49 and a 2 × 5 × 1 size;
		// only z differs (−2.43 versus 1.43).
		Logo9 = new ModelRenderer(this, 2, 49);
		Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo9.func_78790_a(-1.0F, 5.2F, -2.43F, 2, 5, 1, 0.0F);
		// Reflection of Muscle2 on the other arm: Muscle2 spans x −3.4..−2.4 and this box spans
		// 2.4..3.4. Neither has angles, so changing one side's x without the other breaks the
		// symmetry.
		Muscle2_1 = new ModelRenderer(this, 5, 34);
		Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2_1.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		// Twin of LogoArms19: −(−4.03 + 1) = 3.03. Both the y angle (20°) and the z angle (35°)
		// are negated between the two.
		LogoArms2 = new ModelRenderer(this, 0, 50);
		LogoArms2.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms2.func_78790_a(3.03F, -0.83F, -1.19F, 1, 2, 1, 0.0F);
		setRotateAngle(LogoArms2, 0.0F, 0.3490658503988660F, 0.6108652381980150F);
		// Twin of LogoArms6 (−3.76 reflects to 2.76). The x tilt of −0.2618 (−15°) is kept, and
		// only the z angle changes sign.
		LogoArms21 = new ModelRenderer(this, 0, 50);
		LogoArms21.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms21.func_78790_a(-3.76F, 1.55F, -1.87F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms21, -0.2617993877991490F, 0.0F, -0.5410520681182420F);
		// Twin of EyeFix5 (−4.92 reflects to 3.92); x tilt +25°, z angle ±34°.
		EyeFix6 = new ModelRenderer(this, 0, 70);
		EyeFix6.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix6.func_78790_a(3.92F, -4.59F, -2.39F, 1, 1, 1, 0.0F);
		setRotateAngle(EyeFix6, 0.4363323129985820F, 0.0F, -0.5934119456780720F);
		LogoArms6 = new ModelRenderer(this, 0, 50);
		LogoArms6.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms6.func_78790_a(2.76F, 1.55F, -1.87F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms6, -0.2617993877991490F, 0.0F, 0.5410520681182420F);
		// 3 units wide, spanning x −5.4..−2.4 and turned 45° about z; Logo30 is its back copy at z
		// 1.35.
		Logo12 = new ModelRenderer(this, 0, 50);
		Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo12.func_78790_a(-5.4F, 2.85F, -2.35F, 3, 1, 1, 0.0F);
		setRotateAngle(Logo12, 0.0F, 0.0F, -0.7853981633974480F);
		Logo5 = new ModelRenderer(this, 0, 50);
		Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo5.func_78790_a(-3.77F, 2.19F, -2.58F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo5, 0.0F, 0.0F, -0.6981317007977320F);
		// Reflects to LogoArms7 at 3.67. LogoArms23 is the same box moved from y 0.22 to −0.2,
		// giving two stacked cubes.
		LogoArms22 = new ModelRenderer(this, 0, 50);
		LogoArms22.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms22.func_78790_a(-4.67F, 0.22F, -0.95F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms22, 0.0F, -0.3490658503988660F, -0.7330382858376180F);
		// A 2-wide box: −(−4.85 + 2) = 2.85, which is LogoArms14's start. LogoArms62 is its back
		// version at z 0.26, with the x tilt flipped to +15°.
		LogoArms29 = new ModelRenderer(this, 0, 50);
		LogoArms29.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms29.func_78790_a(-4.85F, 2.32F, -1.26F, 2, 1, 1, 0.0F);
		setRotateAngle(LogoArms29, -0.2617993877991490F, 0.0F, -0.6632251157578450F);
		// A 2-wide head piece: −(−4.65 + 2) = 2.65, which is Head10's start, with the z angle ±50°
		// negated.
		Head9 = new ModelRenderer(this, 0, 70);
		Head9.func_78793_a(0.0F, 0.0F, 0.0F);
		Head9.func_78790_a(-4.65F, -3.5F, -2.89F, 2, 1, 1, 0.0F);
		setRotateAngle(Head9, 0.4363323129985820F, 0.0F, 0.8726646259971640F);
		// Spans x 0.1..4.1, the reflection of Chest1's −4.1..−0.1; the z angle is +2° here and −2°
		// on Chest1.
		Chest2 = new ModelRenderer(this, 0, 32);
		Chest2.field_78809_i = true;
		Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest2.func_78790_a(0.1F, 0.3F, -2.4F, 4, 4, 1, 0.0F);
		setRotateAngle(Chest2, 0.0F, 0.0F, 0.0349065850398866F);
		// Reflects to LogoArms42: −(2.35 + 1) = −3.35.
		LogoArms36 = new ModelRenderer(this, 0, 50);
		LogoArms36.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms36.func_78790_a(2.35F, 0.65F, 0.72F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms36, 0.2617993877991490F, 0.0F, 0.6108652381980150F);
		// LogoArms63 is this box moved down from y −0.73 to −0.43. The pair reflects to LogoArms40
		// and LogoArms53 at x 4.98, with both angles negated.
		LogoArms64 = new ModelRenderer(this, 0, 50);
		LogoArms64.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms64.func_78790_a(-5.98F, -0.73F, -0.94F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms64, 0.0F, 0.3490658503988660F, -1.0995574287564300F);
		LogoArms63 = new ModelRenderer(this, 0, 50);
		LogoArms63.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms63.func_78790_a(-5.98F, -0.43F, -0.94F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms63, 0.0F, 0.3490658503988660F, -1.0995574287564300F);
		ChestForLogo2 = new ModelRenderer(this, 5, 32);
		ChestForLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
		ChestForLogo2.func_78790_a(0.2F, -0.05F, -2.4F, 1, 1, 1, 0.0F);
		setRotateAngle(ChestForLogo2, 0.0157079632679490F, 0.0F, 0.0349065850398866F);
		// Ab1 spans x −2.3..−0.3, and Ab2 reflects it to 0.3..2.3. A −0.0F angle rotates the same
		// as 0, so only the z tilt of ±3° matters.
		Ab1 = new ModelRenderer(this, 1, 37);
		Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab1.func_78790_a(-2.3F, 5.35F, -2.3F, 2, 2, 1, 0.0F);
		setRotateAngle(Ab1, 0.0F, -0.0F, 0.0523598775598299F);
		// Spans x −0.5..2.5, reflecting Muscle3's −2.5..0.5. Both sit at z 1.4 on the back of the
		// arm, while Muscle1 and Muscle1_1 sit at z −2.4 on the front.
		Muscle3_1 = new ModelRenderer(this, 4, 34);
		Muscle3_1.field_78809_i = true;
		Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle3_1.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		LogoArms39 = new ModelRenderer(this, 0, 50);
		LogoArms39.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms39.func_78790_a(2.85F, 2.32F, 0.26F, 2, 1, 1, 0.0F);
		setRotateAngle(LogoArms39, 0.2617993877991490F, 0.0F, 0.6632251157578450F);
		// Reflects to LogoArms46: −(−4.06 + 1) = 3.06.
		LogoArms58 = new ModelRenderer(this, 0, 50);
		LogoArms58.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms58.func_78790_a(-4.06F, 2.32F, 0.27F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms58, 0.2617993877991490F, 0.0F, -0.4886921905584120F);
		// Reflects to LogoArms10 at 2.91, with the z angle ±28° negated and the x tilt kept at
		// −15°.
		LogoArms25 = new ModelRenderer(this, 0, 50);
		LogoArms25.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms25.func_78790_a(-3.91F, 2.32F, -1.67F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms25, -0.2617993877991490F, 0.0F, -0.4886921905584120F);
		Logo8 = new ModelRenderer(this, 0, 50);
		Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo8.func_78790_a(2.77F, 2.19F, -2.58F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo8, 0.0F, 0.0F, 0.6981317007977320F);
		// Reflects to LogoArms57 at −4.17. LogoArms9 and LogoArms24 are the matching front pieces
		// at z −2.94, with the x tilt flipped to +15°.
		LogoArms50 = new ModelRenderer(this, 0, 50);
		LogoArms50.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms50.func_78790_a(3.17F, 1.3F, 1.54F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms50, -0.2617993877991490F, 0.0F, 0.0872664625997164F);
		// Reflects to LineFix1: −(−4.33 + 1) = 3.33, with the z angle ±10° negated.
		LineFix6 = new ModelRenderer(this, 0, 36);
		LineFix6.field_78809_i = true;
		LineFix6.func_78793_a(0.0F, 0.0F, 0.0F);
		LineFix6.func_78790_a(-4.33F, 0.73F, -2.2F, 1, 1, 4, 0.0F);
		setRotateAngle(LineFix6, 0.0F, 0.0F, -0.1745329251994330F);
		Muscle2 = new ModelRenderer(this, 5, 34);
		Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		// LogoArms60 is this box at y −0.02 instead of 0.49. The pair reflects to LogoArms49 and
		// LogoArms51 at 4.16, with the y and z angles both negated.
		LogoArms59 = new ModelRenderer(this, 0, 50);
		LogoArms59.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms59.func_78790_a(-5.16F, 0.49F, -0.64F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms59, 0.0F, 0.3490658503988660F, -0.8028514559173920F);
		// Logo22 is 4 high, covering y 5.45..9.45. Its back copy Logo32 is 5 high, and Logo21
		// reflects it to x 1.79.
		Logo22 = new ModelRenderer(this, 0, 50);
		Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo22.func_78790_a(-2.79F, 5.45F, -2.35F, 1, 4, 1, 0.0F);
		setRotateAngle(Logo22, 0.0F, 0.0F, -0.1745329251994330F);
		// 3 × 2 × 1, centred on x −1.5..1.5 with no rotation; Logo37 is its back copy at z 1.35.
		Logo3 = new ModelRenderer(this, 0, 50);
		Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo3.func_78790_a(-1.5F, 2.1F, -2.65F, 3, 2, 1, 0.0F);
		// Front plate of LeftArm, matching Muscle1's box on the right arm but built with texture
		// coordinates 32, 24 instead of 5, 34.
		Muscle1_1 = new ModelRenderer(this, 32, 24);
		Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		Logo32 = new ModelRenderer(this, 0, 50);
		Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo32.func_78790_a(-2.79F, 5.45F, 1.35F, 1, 5, 1, 0.0F);
		setRotateAngle(Logo32, 0.0F, 0.0F, -0.1745329251994330F);
		// The only arm box that sets field_78809_i; its children Muscle3_1 and the rest are
		// attached further down.
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		// Back version of LogoArms21 (z 0.47 rather than −1.87, x tilt +15° rather than −15°);
		// reflects to LogoArms45 at 2.76.
		LogoArms54 = new ModelRenderer(this, 0, 50);
		LogoArms54.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms54.func_78790_a(-3.76F, 1.55F, 0.47F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms54, 0.2617993877991490F, 0.0F, -0.5410520681182420F);
		LogoArms24 = new ModelRenderer(this, 0, 50);
		LogoArms24.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms24.func_78790_a(-4.17F, 1.2F, -2.94F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms24, 0.2617993877991490F, 0.0F, -0.0872664625997164F);
		Muscle3 = new ModelRenderer(this, 4, 34);
		Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle3.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		// Lowest ab row: spans x −1.8..0.2, while Ab6 spans −0.2..1.8, so the two overlap by 0.4
		// at the centre line.
		Ab4 = new ModelRenderer(this, 0, 40);
		Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab4.func_78790_a(-1.8F, 8.95F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Ab4, 0.0F, -0.0F, 0.0523598775598299F);
		LogoArms49 = new ModelRenderer(this, 0, 50);
		LogoArms49.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms49.func_78790_a(4.16F, 0.49F, -0.64F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms49, 0.0F, -0.3490658503988660F, 0.8028514559173920F);
		// A 4-deep bar; reflects to LogoArms66: −(3.83 + 1) = −4.83, with the z angle ±15°
		// negated.
		LogoArms34 = new ModelRenderer(this, 0, 50);
		LogoArms34.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms34.func_78790_a(3.83F, 2.17F, -2.22F, 1, 1, 4, 0.0F);
		setRotateAngle(LogoArms34, 0.0F, 0.0F, 0.2617993877991490F);
		Logo31 = new ModelRenderer(this, 3, 47);
		Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo31.func_78790_a(1.79F, 5.45F, 1.35F, 1, 5, 1, 0.0F);
		setRotateAngle(Logo31, 0.0F, 0.0F, 0.1745329251994330F);
		EyeFix5 = new ModelRenderer(this, 0, 70);
		EyeFix5.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix5.func_78790_a(-4.92F, -4.59F, -2.39F, 1, 1, 1, 0.0F);
		setRotateAngle(EyeFix5, 0.4363323129985820F, 0.0F, 0.5934119456780720F);
		LogoArms57 = new ModelRenderer(this, 0, 50);
		LogoArms57.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms57.func_78790_a(-4.17F, 1.3F, 1.54F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms57, -0.2617993877991490F, 0.0F, -0.0872664625997164F);
		// LogoArms56 is this box at y −0.2 instead of 0.34. The pair reflects to LogoArms47 and
		// LogoArms48 at 3.55.
		LogoArms55 = new ModelRenderer(this, 0, 50);
		LogoArms55.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms55.func_78790_a(-4.55F, 0.34F, -0.42F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms55, 0.0F, 0.3490658503988660F, -0.7330382858376180F);
		LogoArms9 = new ModelRenderer(this, 0, 50);
		LogoArms9.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms9.func_78790_a(3.17F, 1.2F, -2.94F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms9, 0.2617993877991490F, 0.0F, 0.0872664625997164F);
		Muscle1 = new ModelRenderer(this, 5, 34);
		Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		// Reflects to Head6 at −1.91. z −4.92 puts the unrotated box just past Head's front face
		// at z −4, and the x angle is −25°.
		Head12 = new ModelRenderer(this, 0, 70);
		Head12.func_78793_a(0.0F, 0.0F, 0.0F);
		Head12.func_78790_a(0.91F, -1.84F, -4.92F, 1, 1, 1, 0.0F);
		setRotateAngle(Head12, -0.4363323129985820F, 0.0F, 0.0872664625997164F);
		// Reflects to LogoArms1: −(−3.4 + 1) = 2.4.
		LogoArms18 = new ModelRenderer(this, 0, 50);
		LogoArms18.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms18.func_78790_a(-3.4F, 0.75F, -2.1F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms18, -0.2617993877991490F, 0.0F, -0.6108652381980150F);
		// Reflects to LogoArms61 at −4.73. The front pair LogoArms12 and LogoArms28 (3.7 and −4.7)
		// use the same z angle of ±15° with an x tilt of +15°.
		LogoArms52 = new ModelRenderer(this, 0, 50);
		LogoArms52.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms52.func_78790_a(3.73F, 1.58F, 1.62F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms52, -0.2617993877991490F, 0.0F, 0.2617993877991490F);
		LogoArms60 = new ModelRenderer(this, 0, 50);
		LogoArms60.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms60.func_78790_a(-5.16F, -0.02F, -0.64F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms60, 0.0F, 0.3490658503988660F, -0.8028514559173920F);
		Head10 = new ModelRenderer(this, 0, 70);
		Head10.func_78793_a(0.0F, 0.0F, 0.0F);
		Head10.func_78790_a(2.65F, -3.5F, -2.89F, 2, 1, 1, 0.0F);
		setRotateAngle(Head10, 0.4363323129985820F, 0.0F, -0.8726646259971640F);
		LogoArms47 = new ModelRenderer(this, 0, 50);
		LogoArms47.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms47.func_78790_a(3.55F, 0.34F, -0.42F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms47, 0.0F, -0.3490658503988660F, 0.7330382858376180F);
		LogoArms53 = new ModelRenderer(this, 0, 50);
		LogoArms53.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms53.func_78790_a(4.98F, -0.43F, -0.94F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms53, 0.0F, -0.3490658503988660F, 1.0995574287564300F);
		// LogoFix1 spans x −0.8..0.2 and LogoFix2 spans −0.2..0.8, so the two centre cubes overlap
		// by 0.4; both tilt 15° about x only.
		LogoFix2 = new ModelRenderer(this, 5, 46);
		LogoFix2.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoFix2.func_78790_a(-0.2F, 3.5F, -3.7F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoFix2, 0.2617993877991490F, 0.0F, 0.0F);
		LogoArms51 = new ModelRenderer(this, 0, 50);
		LogoArms51.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms51.func_78790_a(4.16F, -0.02F, -0.64F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms51, 0.0F, -0.3490658503988660F, 0.8028514559173920F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		// A 1 × 2 × 1 piece on the side of the head; reflects to Head14: −(−4.99 + 1) = 3.99, with
		// the y angle ±30° negated.
		Head1 = new ModelRenderer(this, 0, 70);
		Head1.func_78793_a(0.0F, 0.0F, 0.0F);
		Head1.func_78790_a(-4.99F, -5.9F, -1.88F, 1, 2, 1, 0.0F);
		setRotateAngle(Head1, 0.0F, -0.5235987755982990F, 0.0F);
		Ab2 = new ModelRenderer(this, 1, 37);
		Ab2.field_78809_i = true;
		Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab2.func_78790_a(0.3F, 5.35F, -2.3F, 2, 2, 1, 0.0F);
		setRotateAngle(Ab2, 0.0F, -0.0F, -0.0523598775598299F);
		Logo37 = new ModelRenderer(this, 0, 50);
		Logo37.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo37.func_78790_a(-1.5F, 2.1F, 1.35F, 3, 2, 1, 0.0F);
		// Back cube with only an x tilt of −15°; reflects to LogoArms44 at −3.98. The front pair
		// LogoArms4 and LogoArms20 (3.02 and −4.02) tilt +15° instead.
		LogoArms38 = new ModelRenderer(this, 0, 50);
		LogoArms38.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms38.func_78790_a(2.98F, 0.43F, 1.31F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms38, -0.2617993877991490F, 0.0F, 0.0F);
		LogoFix1 = new ModelRenderer(this, 5, 46);
		LogoFix1.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoFix1.func_78790_a(-0.8F, 3.5F, -3.7F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoFix1, 0.2617993877991490F, 0.0F, 0.0F);
		LogoArms28 = new ModelRenderer(this, 0, 50);
		LogoArms28.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms28.func_78790_a(-4.7F, 1.48F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms28, 0.2617993877991490F, 0.0F, -0.2617993877991490F);
		LogoArms56 = new ModelRenderer(this, 0, 50);
		LogoArms56.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms56.func_78790_a(-4.55F, -0.2F, -0.42F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms56, 0.0F, 0.3490658503988660F, -0.7330382858376180F);
		LogoArms19 = new ModelRenderer(this, 0, 50);
		LogoArms19.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms19.func_78790_a(-4.03F, -0.83F, -1.19F, 1, 2, 1, 0.0F);
		setRotateAngle(LogoArms19, 0.0F, -0.3490658503988660F, -0.6108652381980150F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		LogoArms4 = new ModelRenderer(this, 0, 50);
		LogoArms4.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms4.func_78790_a(3.02F, 0.35F, -2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms4, 0.2617993877991490F, 0.0F, 0.0F);
		// A 1 × 2 × 1 piece; reflects to LogoArms15: −(−5.9 + 1) = 4.9, with the z angle ±57°
		// negated.
		LogoArms30 = new ModelRenderer(this, 0, 50);
		LogoArms30.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms30.func_78790_a(-5.9F, -0.86F, -0.07F, 1, 2, 1, 0.0F);
		setRotateAngle(LogoArms30, 0.0F, -0.3490658503988660F, -0.9948376736367680F);
		LogoArms48 = new ModelRenderer(this, 0, 50);
		LogoArms48.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms48.func_78790_a(3.55F, -0.2F, -0.42F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms48, 0.0F, -0.3490658503988660F, 0.7330382858376180F);
		Head13 = new ModelRenderer(this, 0, 70);
		Head13.func_78793_a(0.0F, 0.0F, 0.0F);
		Head13.func_78790_a(2.65F, -4.85F, -2.65F, 1, 1, 1, 0.0F);
		setRotateAngle(Head13, 0.0F, 0.5235987755982990F, 0.3490658503988660F);
		Logo27 = new ModelRenderer(this, 0, 50);
		Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo27.func_78790_a(-1.0F, 1.4F, 1.38F, 2, 3, 1, 0.0F);
		// Spans x 0..2, reflecting Ab3's −2..0.
		Ab5 = new ModelRenderer(this, 0, 38);
		Ab5.field_78809_i = true;
		Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab5.func_78790_a(0.0F, 7.65F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Ab5, 0.0F, -0.0F, -0.0523598775598299F);
		// A 1-unit cube at y 8.9; reflects to Logo157: −(1.79 + 1) = −2.79.
		Logo158 = new ModelRenderer(this, 3, 47);
		Logo158.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo158.func_78790_a(1.79F, 8.9F, -2.35F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo158, 0.0F, 0.0F, 0.1745329251994330F);
		LogoArms7 = new ModelRenderer(this, 0, 50);
		LogoArms7.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms7.func_78790_a(3.67F, 0.22F, -0.95F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms7, 0.0F, 0.3490658503988660F, 0.7330382858376180F);
		LogoArms42 = new ModelRenderer(this, 0, 50);
		LogoArms42.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms42.func_78790_a(-3.35F, 0.65F, 0.72F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms42, 0.2617993877991490F, 0.0F, -0.6108652381980150F);
		// Back counterpart of LogoArms19 (z −0.17 rather than −1.19), with the y angle's sign
		// swapped; reflects to LogoArms37 at 2.9.
		LogoArms43 = new ModelRenderer(this, 0, 50);
		LogoArms43.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms43.func_78790_a(-3.9F, -0.83F, -0.17F, 1, 2, 1, 0.0F);
		setRotateAngle(LogoArms43, 0.0F, 0.3490658503988660F, -0.6108652381980150F);
		LogoArms23 = new ModelRenderer(this, 0, 50);
		LogoArms23.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms23.func_78790_a(-4.67F, -0.2F, -0.95F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms23, 0.0F, -0.3490658503988660F, -0.7330382858376180F);
		LogoArms44 = new ModelRenderer(this, 0, 50);
		LogoArms44.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms44.func_78790_a(-3.98F, 0.43F, 1.31F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms44, -0.2617993877991490F, 0.0F, 0.0F);
		LogoArms12 = new ModelRenderer(this, 0, 50);
		LogoArms12.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms12.func_78790_a(3.7F, 1.48F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms12, 0.2617993877991490F, 0.0F, 0.2617993877991490F);
		// Spans x 2.1..3.1 and y 6.3..9.3, reflecting WhiteArm1's x −3.1..−2.1 on the other arm.
		WhiteArm1_1 = new ModelRenderer(this, 0, 52);
		WhiteArm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WhiteArm1_1.func_78790_a(2.1F, 6.3F, -1.5F, 1, 3, 3, 0.0F);
		Head14 = new ModelRenderer(this, 0, 70);
		Head14.func_78793_a(0.0F, 0.0F, 0.0F);
		Head14.func_78790_a(3.99F, -5.9F, -1.88F, 1, 2, 1, 0.0F);
		setRotateAngle(Head14, 0.0F, 0.5235987755982990F, 0.0F);
		Logo157 = new ModelRenderer(this, 0, 50);
		Logo157.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo157.func_78790_a(-2.79F, 8.9F, -2.35F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo157, 0.0F, 0.0F, -0.1745329251994330F);
		LogoArms46 = new ModelRenderer(this, 0, 50);
		LogoArms46.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms46.func_78790_a(3.06F, 2.32F, 0.27F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms46, 0.2617993877991490F, 0.0F, 0.4886921905584120F);
		// Reflects to EyeFix1 at −3.92. The x angle is −25°, opposite to the +25° of EyeFix2 to
		// EyeFix6.
		EyeFix3 = new ModelRenderer(this, 0, 70);
		EyeFix3.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix3.func_78790_a(2.92F, -0.87F, -4.48F, 1, 1, 1, 0.0F);
		setRotateAngle(EyeFix3, -0.4363323129985820F, 0.0F, -0.3490658503988660F);
		Ab3 = new ModelRenderer(this, 0, 38);
		Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab3.func_78790_a(-2.0F, 7.65F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Ab3, 0.0F, -0.0F, 0.0523598775598299F);
		LogoArms1 = new ModelRenderer(this, 0, 50);
		LogoArms1.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms1.func_78790_a(2.4F, 0.75F, -2.1F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms1, -0.2617993877991490F, 0.0F, 0.6108652381980150F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		// LogoArms13 is this box at y −0.32 instead of −0.06. The pair reflects to LogoArms26 and
		// LogoArms27 at −5.26, with the y and z angles both negated.
		LogoArms11 = new ModelRenderer(this, 0, 50);
		LogoArms11.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms11.func_78790_a(4.26F, -0.06F, -0.73F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms11, 0.0F, 0.3490658503988660F, 0.9075712110370510F);
		LogoArms20 = new ModelRenderer(this, 0, 50);
		LogoArms20.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms20.func_78790_a(-4.02F, 0.35F, -2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms20, 0.2617993877991490F, 0.0F, 0.0F);
		LogoArms10 = new ModelRenderer(this, 0, 50);
		LogoArms10.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms10.func_78790_a(2.91F, 2.32F, -1.67F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms10, -0.2617993877991490F, 0.0F, 0.4886921905584120F);
		LogoArms13 = new ModelRenderer(this, 0, 50);
		LogoArms13.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms13.func_78790_a(4.26F, -0.32F, -0.73F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms13, 0.0F, 0.3490658503988660F, 0.9075712110370510F);
		LogoArms45 = new ModelRenderer(this, 0, 50);
		LogoArms45.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms45.func_78790_a(2.76F, 1.55F, 0.47F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms45, 0.2617993877991490F, 0.0F, 0.5410520681182420F);
		LineFix1 = new ModelRenderer(this, 0, 36);
		LineFix1.field_78809_i = true;
		LineFix1.func_78793_a(0.0F, 0.0F, 0.0F);
		LineFix1.func_78790_a(3.33F, 0.73F, -2.3F, 1, 1, 4, 0.0F);
		setRotateAngle(LineFix1, 0.0F, 0.0F, 0.1745329251994330F);
		Logo28 = new ModelRenderer(this, 2, 49);
		Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo28.func_78790_a(-1.0F, 5.2F, 1.43F, 2, 5, 1, 0.0F);
		LogoArms14 = new ModelRenderer(this, 0, 50);
		LogoArms14.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms14.func_78790_a(2.85F, 2.32F, -1.26F, 2, 1, 1, 0.0F);
		setRotateAngle(LogoArms14, -0.2617993877991490F, 0.0F, 0.6632251157578450F);
		LogoArms26 = new ModelRenderer(this, 0, 50);
		LogoArms26.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms26.func_78790_a(-5.26F, -0.06F, -0.73F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms26, 0.0F, -0.3490658503988660F, -0.9075712110370510F);
		// Back copy of Logo4 (z 1.34 rather than −2.64); reflects to Logo38: −(0.2 + 1) = −1.2.
		Logo39 = new ModelRenderer(this, 0, 50);
		Logo39.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo39.func_78790_a(0.2F, 1.58F, 1.34F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo39, 0.0F, 0.0F, 0.6981317007977320F);
		Logo38 = new ModelRenderer(this, 0, 50);
		Logo38.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo38.func_78790_a(-1.2F, 1.58F, 1.34F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo38, 0.0F, 0.0F, -0.6981317007977320F);
		// Back copy of Logo23 at z 1.33; both are 2 wide, starting at x 3.4.
		Logo29 = new ModelRenderer(this, 0, 50);
		Logo29.field_78809_i = true;
		Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo29.func_78790_a(3.4F, 2.85F, 1.33F, 2, 1, 1, 0.0F);
		setRotateAngle(Logo29, 0.0F, 0.0F, 0.7853981633974480F);
		// Reflects to LineFix2: −(−5.68 + 1) = 4.68. The two use different texture coordinates (0,
		// 32 here, 6, 36 there).
		LineFix4 = new ModelRenderer(this, 0, 32);
		LineFix4.field_78809_i = true;
		LineFix4.func_78793_a(0.0F, 0.0F, 0.0F);
		LineFix4.func_78790_a(-5.68F, 1.65F, -2.11F, 1, 1, 4, 0.0F);
		setRotateAngle(LineFix4, 0.0F, 0.0F, -0.4363323129985820F);
		LineFix2 = new ModelRenderer(this, 6, 36);
		LineFix2.field_78809_i = true;
		LineFix2.func_78793_a(0.0F, 0.0F, 0.0F);
		LineFix2.func_78790_a(4.68F, 1.67F, -2.21F, 1, 1, 4, 0.0F);
		setRotateAngle(LineFix2, 0.0F, 0.0F, 0.4363323129985820F);
		// A 2-wide piece: −(−6.14 + 2) = 4.14, which is EyeFix4's start.
		EyeFix2 = new ModelRenderer(this, 0, 70);
		EyeFix2.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix2.func_78790_a(-6.14F, -4.59F, -2.39F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeFix2, 0.4363323129985820F, 0.0F, 0.5934119456780720F);
		LogoArms8 = new ModelRenderer(this, 0, 50);
		LogoArms8.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms8.func_78790_a(3.67F, -0.2F, -0.95F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms8, 0.0F, 0.3490658503988660F, 0.7330382858376180F);
		Logo2 = new ModelRenderer(this, 0, 50);
		Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo2.func_78790_a(-1.2F, 1.58F, -2.64F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo2, 0.0F, 0.0F, -0.6981317007977320F);
		// Reflects to LogoArms41 at 4.65; the x tilt here is −5° rather than the ±15° used by most
		// LogoArms pieces.
		LogoArms65 = new ModelRenderer(this, 0, 50);
		LogoArms65.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms65.func_78790_a(-5.65F, 2.4F, 1.26F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms65, -0.0872664625997164F, 0.0F, -0.4363323129985820F);
		LogoArms40 = new ModelRenderer(this, 0, 50);
		LogoArms40.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms40.func_78790_a(4.98F, -0.73F, -0.94F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms40, 0.0F, -0.3490658503988660F, 1.0995574287564300F);
		Ab6 = new ModelRenderer(this, 0, 40);
		Ab6.field_78809_i = true;
		Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
		Ab6.func_78790_a(-0.2F, 8.95F, -2.2F, 2, 1, 1, 0.0F);
		setRotateAngle(Ab6, 0.0F, -0.0F, -0.0523598775598299F);
		LogoArms62 = new ModelRenderer(this, 0, 50);
		LogoArms62.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms62.func_78790_a(-4.85F, 2.32F, 0.26F, 2, 1, 1, 0.0F);
		setRotateAngle(LogoArms62, 0.2617993877991490F, 0.0F, -0.6632251157578450F);
		LogoArms17 = new ModelRenderer(this, 0, 50);
		LogoArms17.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms17.func_78790_a(4.6F, 2.12F, -2.08F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms17, 0.0F, 0.0F, 0.4363323129985820F);
		LogoArms37 = new ModelRenderer(this, 0, 50);
		LogoArms37.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms37.func_78790_a(2.9F, -0.83F, -0.17F, 1, 2, 1, 0.0F);
		setRotateAngle(LogoArms37, 0.0F, -0.3490658503988660F, 0.6108652381980150F);
		LogoArms15 = new ModelRenderer(this, 0, 50);
		LogoArms15.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms15.func_78790_a(4.9F, -0.86F, -0.07F, 1, 2, 1, 0.0F);
		setRotateAngle(LogoArms15, 0.0F, 0.3490658503988660F, 0.9948376736367680F);
		LogoArms41 = new ModelRenderer(this, 0, 50);
		LogoArms41.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms41.func_78790_a(4.65F, 2.4F, 1.26F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms41, -0.0872664625997164F, 0.0F, 0.4363323129985820F);
		Logo4 = new ModelRenderer(this, 0, 50);
		Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo4.func_78790_a(0.2F, 1.58F, -2.64F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo4, 0.0F, 0.0F, 0.6981317007977320F);
		// Reflects to LineFix5: −(3.55 + 1) = −4.55.
		LineFix3 = new ModelRenderer(this, 0, 36);
		LineFix3.field_78809_i = true;
		LineFix3.func_78793_a(0.0F, 0.0F, 0.0F);
		LineFix3.func_78790_a(3.55F, 2.0F, -2.18F, 1, 1, 4, 0.0F);
		setRotateAngle(LineFix3, 0.0F, 0.0F, 0.1745329251994330F);
		Head6 = new ModelRenderer(this, 0, 70);
		Head6.func_78793_a(0.0F, 0.0F, 0.0F);
		Head6.func_78790_a(-1.91F, -1.84F, -4.92F, 1, 1, 1, 0.0F);
		setRotateAngle(Head6, -0.4363323129985820F, 0.0F, -0.0872664625997164F);
		LogoArms27 = new ModelRenderer(this, 0, 50);
		LogoArms27.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms27.func_78790_a(-5.26F, -0.32F, -0.73F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms27, 0.0F, -0.3490658503988660F, -0.9075712110370510F);
		LogoArms61 = new ModelRenderer(this, 0, 50);
		LogoArms61.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms61.func_78790_a(-4.73F, 1.58F, 1.62F, 1, 1, 1, 0.0F);
		setRotateAngle(LogoArms61, -0.2617993877991490F, 0.0F, -0.2617993877991490F);
		EyeFix1 = new ModelRenderer(this, 0, 70);
		EyeFix1.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix1.func_78790_a(-3.92F, -0.87F, -4.48F, 1, 1, 1, 0.0F);
		setRotateAngle(EyeFix1, -0.4363323129985820F, 0.0F, 0.3490658503988660F);
		LogoArms66 = new ModelRenderer(this, 0, 50);
		LogoArms66.func_78793_a(0.0F, 0.0F, 0.0F);
		LogoArms66.func_78790_a(-4.83F, 2.17F, -2.22F, 1, 1, 4, 0.0F);
		setRotateAngle(LogoArms66, 0.0F, 0.0F, -0.2617993877991490F);
		// Reflects to Head11: −(0.35 + 1) = −1.35, with the z angle ±30° negated.
		Head8 = new ModelRenderer(this, 0, 70);
		Head8.func_78793_a(0.0F, 0.0F, 0.0F);
		Head8.func_78790_a(0.35F, -1.95F, -4.98F, 1, 1, 1, 0.0F);
		setRotateAngle(Head8, -0.4363323129985820F, 0.0F, -0.5235987755982990F);
		Logo23 = new ModelRenderer(this, 0, 50);
		Logo23.field_78809_i = true;
		Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo23.func_78790_a(3.4F, 2.85F, -2.35F, 2, 1, 1, 0.0F);
		// Digits past float precision change nothing: 0.7853981633974483F and Logo12's
		// 0.7853981633974480F both round to the same float, π/4 (45°).
		setRotateAngle(Logo23, 0.0F, 0.0F, 0.7853981633974483F);
		Chest1 = new ModelRenderer(this, 0, 32);
		Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest1.func_78790_a(-4.1F, 0.3F, -2.4F, 4, 4, 1, 0.0F);
		setRotateAngle(Chest1, 0.0F, 0.0F, -0.0349065850398866F);
		Logo21 = new ModelRenderer(this, 3, 47);
		Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo21.func_78790_a(1.79F, 5.45F, -2.35F, 1, 4, 1, 0.0F);
		setRotateAngle(Logo21, 0.0F, 0.0F, 0.1745329251994330F);
		Logo35 = new ModelRenderer(this, 0, 50);
		Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo35.func_78790_a(2.77F, 2.19F, 1.32F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo35, 0.0F, 0.0F, 0.6981317007977320F);
		LineFix5 = new ModelRenderer(this, 0, 36);
		LineFix5.field_78809_i = true;
		LineFix5.func_78793_a(0.0F, 0.0F, 0.0F);
		LineFix5.func_78790_a(-4.55F, 2.0F, -2.18F, 1, 1, 4, 0.0F);
		setRotateAngle(LineFix5, 0.0F, 0.0F, -0.1745329251994330F);
		// Built with texture coordinates 2, 53, while its twin WhiteArm1_1 uses 0, 52.
		WhiteArm1 = new ModelRenderer(this, 2, 53);
		WhiteArm1.func_78793_a(0.0F, 0.0F, 0.0F);
		WhiteArm1.func_78790_a(-3.1F, 6.3F, -1.5F, 1, 3, 3, 0.0F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Head11 = new ModelRenderer(this, 0, 70);
		Head11.func_78793_a(0.0F, 0.0F, 0.0F);
		Head11.func_78790_a(-1.35F, -1.95F, -4.98F, 1, 1, 1, 0.0F);
		setRotateAngle(Head11, -0.4363323129985820F, 0.0F, 0.5235987755982990F);
		Logo30 = new ModelRenderer(this, 0, 50);
		Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo30.func_78790_a(-5.4F, 2.85F, 1.35F, 3, 1, 1, 0.0F);
		setRotateAngle(Logo30, 0.0F, 0.0F, -0.7853981633974483F);
		EyeFix4 = new ModelRenderer(this, 0, 70);
		EyeFix4.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix4.func_78790_a(4.14F, -4.59F, -2.39F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeFix4, 0.4363323129985820F, 0.0F, -0.5934119456780720F);
		// The parent each piece is passed to decides which group it belongs to. Moving a line
		// between Head, Body or an arm changes its group without touching its box numbers.
		Body.func_78792_a(Logo36);
		Body.func_78792_a(ChestForLogo1);
		Body.func_78792_a(LogoArms31);
		Body.func_78792_a(Logo1);
		Head.func_78792_a(Head3);
		Body.func_78792_a(Logo9);
		// LeftArm receives Muscle1_1, Muscle2_1, Muscle3_1 and WhiteArm1_1; RightArm receives the
		// matching four without the suffix.
		LeftArm.func_78792_a(Muscle2_1);
		Body.func_78792_a(LogoArms2);
		Body.func_78792_a(LogoArms21);
		Head.func_78792_a(EyeFix6);
		Body.func_78792_a(LogoArms6);
		Body.func_78792_a(Logo12);
		Body.func_78792_a(Logo5);
		Body.func_78792_a(LogoArms22);
		Body.func_78792_a(LogoArms29);
		Head.func_78792_a(Head9);
		Body.func_78792_a(Chest2);
		Body.func_78792_a(LogoArms36);
		Body.func_78792_a(LogoArms64);
		Body.func_78792_a(LogoArms63);
		Body.func_78792_a(ChestForLogo2);
		Body.func_78792_a(Ab1);
		LeftArm.func_78792_a(Muscle3_1);
		Body.func_78792_a(LogoArms39);
		Body.func_78792_a(LogoArms58);
		Body.func_78792_a(LogoArms25);
		Body.func_78792_a(Logo8);
		Body.func_78792_a(LogoArms50);
		Body.func_78792_a(LineFix6);
		RightArm.func_78792_a(Muscle2);
		Body.func_78792_a(LogoArms59);
		Body.func_78792_a(Logo22);
		Body.func_78792_a(Logo3);
		LeftArm.func_78792_a(Muscle1_1);
		Body.func_78792_a(Logo32);
		Body.func_78792_a(LogoArms54);
		Body.func_78792_a(LogoArms24);
		RightArm.func_78792_a(Muscle3);
		Body.func_78792_a(Ab4);
		Body.func_78792_a(LogoArms49);
		Body.func_78792_a(LogoArms34);
		Body.func_78792_a(Logo31);
		Head.func_78792_a(EyeFix5);
		Body.func_78792_a(LogoArms57);
		Body.func_78792_a(LogoArms55);
		Body.func_78792_a(LogoArms9);
		RightArm.func_78792_a(Muscle1);
		Head.func_78792_a(Head12);
		Body.func_78792_a(LogoArms18);
		Body.func_78792_a(LogoArms52);
		Body.func_78792_a(LogoArms60);
		Head.func_78792_a(Head10);
		Body.func_78792_a(LogoArms47);
		Body.func_78792_a(LogoArms53);
		Body.func_78792_a(LogoFix2);
		Body.func_78792_a(LogoArms51);
		Head.func_78792_a(Head1);
		Body.func_78792_a(Ab2);
		Body.func_78792_a(Logo37);
		Body.func_78792_a(LogoArms38);
		Body.func_78792_a(LogoFix1);
		Body.func_78792_a(LogoArms28);
		Body.func_78792_a(LogoArms56);
		Body.func_78792_a(LogoArms19);
		Body.func_78792_a(LogoArms4);
		Body.func_78792_a(LogoArms30);
		Body.func_78792_a(LogoArms48);
		Head.func_78792_a(Head13);
		Body.func_78792_a(Logo27);
		Body.func_78792_a(Ab5);
		Body.func_78792_a(Logo158);
		Body.func_78792_a(LogoArms7);
		Body.func_78792_a(LogoArms42);
		Body.func_78792_a(LogoArms43);
		Body.func_78792_a(LogoArms23);
		Body.func_78792_a(LogoArms44);
		Body.func_78792_a(LogoArms12);
		LeftArm.func_78792_a(WhiteArm1_1);
		Head.func_78792_a(Head14);
		Body.func_78792_a(Logo157);
		Body.func_78792_a(LogoArms46);
		Head.func_78792_a(EyeFix3);
		Body.func_78792_a(Ab3);
		Body.func_78792_a(LogoArms1);
		Body.func_78792_a(LogoArms11);
		Body.func_78792_a(LogoArms20);
		Body.func_78792_a(LogoArms10);
		Body.func_78792_a(LogoArms13);
		Body.func_78792_a(LogoArms45);
		Body.func_78792_a(LineFix1);
		Body.func_78792_a(Logo28);
		Body.func_78792_a(LogoArms14);
		Body.func_78792_a(LogoArms26);
		Body.func_78792_a(Logo39);
		Body.func_78792_a(Logo38);
		Body.func_78792_a(Logo29);
		Body.func_78792_a(LineFix4);
		Body.func_78792_a(LineFix2);
		Head.func_78792_a(EyeFix2);
		Body.func_78792_a(LogoArms8);
		Body.func_78792_a(Logo2);
		Body.func_78792_a(LogoArms65);
		Body.func_78792_a(LogoArms40);
		Body.func_78792_a(Ab6);
		Body.func_78792_a(LogoArms62);
		Body.func_78792_a(LogoArms17);
		Body.func_78792_a(LogoArms37);
		Body.func_78792_a(LogoArms15);
		Body.func_78792_a(LogoArms41);
		Body.func_78792_a(Logo4);
		Body.func_78792_a(LineFix3);
		Head.func_78792_a(Head6);
		Body.func_78792_a(LogoArms27);
		Body.func_78792_a(LogoArms61);
		Head.func_78792_a(EyeFix1);
		Body.func_78792_a(LogoArms66);
		Head.func_78792_a(Head8);
		Body.func_78792_a(Logo23);
		Body.func_78792_a(Chest1);
		Body.func_78792_a(Logo21);
		Body.func_78792_a(Logo35);
		Body.func_78792_a(LineFix5);
		RightArm.func_78792_a(WhiteArm1);
		Head.func_78792_a(Head11);
		Body.func_78792_a(Logo30);
		Head.func_78792_a(EyeFix4);
		// Each root box is attached to one superclass field as the last step. This class never
		// sets angles on those fields itself, so the roots follow however the superclass fields
		// are posed.
		this.field_78116_c.func_78792_a(Head);
		this.field_78115_e.func_78792_a(Body);
		this.field_78113_g.func_78792_a(LeftArm);
		this.field_78112_f.func_78792_a(RightArm);
		this.field_78124_i.func_78792_a(LeftLeg);
		this.field_78123_h.func_78792_a(RightLeg);
	}

	/**
	 * Overwrites all three angle fields rather than adding to them, so a second call on the same
	 * part keeps only the last values. The constructor passes radians, for example
	 * 0.5235987755982990 for 30°.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Overrides the superclass draw call. Players whom MorphHelper reports as morphed get nothing
	 * drawn, and their func_78087_a is not called.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			
			// When a morph is reported, neither branch below runs, so no GL state is touched for
			// that player.
			if (!MorphHelper.isMorphed(player)) {
				if (PlayerHelper.isTransparent(player)) {
					GL11.glPushMatrix();
					
					// With this blending, pixels are mixed by the alpha set below.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					
					// The alpha comes from the player's TRANSPARENCY value. With 0.4, each drawn
					// pixel becomes 0.4 × model colour + 0.6 × what was already there, while a
					// value of 1.0 gives a fully opaque result.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
									
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

					// Gets the same arguments as the draw call above, in the order func_78087_a
					// expects, with the entity last.
					this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					
					// glPushMatrix and glPopMatrix save only the matrix, so blending and colour
					// are switched back by hand. Without the reset to white at full alpha, later
					// drawing would keep this player's transparency.
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					
					// Must pair with the glPushMatrix at the start of this branch, so that the
					// matrix stack depth is the same after the draw as before.
					GL11.glPopMatrix();
				} else {
					
					// The opaque path turns blending off before drawing, so a blend left on by
					// earlier drawing does not make this model translucent.
					GL11.glPushMatrix();
					GL11.glDisable(GL11.GL_BLEND);
					
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					
					this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					
					GL11.glPopMatrix();
				}
			}
		} else {
			// Non-player entities skip the morph and transparency checks and the push/pop, and are
			// drawn with whatever GL state is already set.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}
}
