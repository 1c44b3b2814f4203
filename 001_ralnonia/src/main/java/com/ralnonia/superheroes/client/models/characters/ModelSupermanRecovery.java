/*
 * Builds a player-shaped model with extra boxes for a chest emblem, pectorals, abdominals and arm
 * muscles. The constructor gives every part the same steps: a new ModelRenderer with a texture
 * offset, a rotation point of 0,0,0, an optional tilt through setRotation, then one box. It then
 * hangs each detail on Body or on one arm, and hangs the six base pieces on the inherited biped
 * parts, so the parent's posing moves everything. The render override defers to the parent and
 * then calls the pose method.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSupermanRecovery extends ModelPlayer
{
	//fields
	public ModelRenderer Head;
	/**
	 * Together with Head, Body and the four limb fields hold the base boxes that are attached to
	 * the matching inherited biped parts; every other field is a detail box hung on Body or on one
	 * arm.
	 */
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;
	public ModelRenderer Logo4;
	public ModelRenderer Logo1;
	public ModelRenderer Logo3;
	public ModelRenderer Logo2;
	public ModelRenderer Logo7;
	public ModelRenderer Logo9;
	public ModelRenderer Logo8;
	public ModelRenderer Ab2;
	public ModelRenderer Ab1;
	public ModelRenderer Ab5;
	public ModelRenderer Ab6;
	public ModelRenderer Ab3;
	public ModelRenderer Ab4;
	public ModelRenderer Logo11;
	public ModelRenderer Logo12;
	public ModelRenderer Logo13;
	public ModelRenderer Logo14;
	public ModelRenderer Logo15;
	public ModelRenderer LogoS1;
	public ModelRenderer LogoS2;
	public ModelRenderer LogoS3;
	public ModelRenderer LogoS4;
	public ModelRenderer LogoS5;
	public ModelRenderer LogoS6;
	public ModelRenderer LogoS7;
	public ModelRenderer LogoS8;
	public ModelRenderer LogoS9;
	public ModelRenderer LogoS10;
	public ModelRenderer LogoS11;
	public ModelRenderer LogoS12;
	public ModelRenderer LogoS13;
	public ModelRenderer LogoS15;
	public ModelRenderer LogoS16;
	public ModelRenderer LogoS17;
	/**
	 * Java runs this initializer after the super(...) call returns and before the constructor
	 * body, so LogoS18 already exists when the body first configures it.
	 */
	public ModelRenderer LogoS18 = new ModelRenderer(this, 17, 32);
	public ModelRenderer LogoS19;
	public ModelRenderer LogoS20;
	public ModelRenderer LogoS21;
	public ModelRenderer LogoS22;
	public ModelRenderer Logo16;
	public ModelRenderer Logo17;
	public ModelRenderer Logo18;
	/**
	 * Muscle1, Muscle4 and Muscle6 go on RightArm; Muscle2, Muscle3 and Muscle5 go on LeftArm.
	 */
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle6;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle5;
	public ModelRenderer Muscle3;

	public ModelSupermanRecovery(float expand)
	{
		// expand is handed to the parent unchanged; every box below passes its own scale of 0F.
		super(expand, 0, 150, 100);

		this.LogoS18.func_78793_a(0F, 0F, 0F);
		// Angles are in radians: 0.2617994 is 15 degrees and 1.012291 is about 58 degrees; LogoS16
		// and LogoS17 use -58 degrees to mirror this piece.
		this.setRotation(this.LogoS18, 0.2617994F, -0F, 1.012291F);
		this.LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0F);

		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0F, 0F, 0F);
		// The head cube spans -4..4 in x and z and -8..0 in y, so it sits entirely above its
		// pivot.
		this.Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);

		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0F, 0F, 0F);
		// Body spans x -4..4, y 0..12, z -2..2; its front face at z = -2 is the surface that the
		// chest details below sit on.
		this.Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);

		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0F, 0F, 0F);
		this.RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);

		this.LeftArm = new ModelRenderer(this, 40, 16);
		// The mirror flag is set before addBox because addBox reads it when it creates the box; a
		// flag set afterwards would leave this box unmirrored.
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0F, 0F, 0F);
		// The box spans x -1..3, the mirror image of RightArm's -3..1 about the shared pivot.
		this.LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);

		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0F, 0F, 0F);
		this.RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0F, 0F, 0F);
		// Same box as RightLeg with only the mirror flag changed; any sideways offset between the
		// legs comes from the inherited part each leg is attached to.
		this.LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

		this.Pec1 = new ModelRenderer(this, 0, 39);
		this.Pec1.func_78793_a(0F, 0F, 0F);
		// Pec1 tilts -0.034906585 rad (-2 degrees) about Z. Its box spans z -2.48..-1.48, so it
		// stands 0.48 proud of the body's front face.
		this.setRotation(this.Pec1, 0F, -0F, -0.034906585F);
		this.Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0F);

		this.Pec2 = new ModelRenderer(this, 0, 39);
		this.Pec2.field_78809_i = true;
		this.Pec2.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Pec2, 0F, -0F, 0.034906585F);
		// Mirrored twin of Pec1: the tilt is reversed and x runs 0.2..4.2 against Pec1's
		// -4.2..-0.2.
		this.Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0F);

		this.Logo4 = new ModelRenderer(this, 1, 32);
		this.Logo4.func_78793_a(0F, 0F, 0F);
		// -0.7853982 is -45 degrees about Z with -10 degrees about Y; Logo12 is the mirror, with
		// +45 and +10 degrees and x 3.73..4.73 against this box's -4.73..-3.73.
		this.setRotation(this.Logo4, -0F, -0.17453292F, -0.7853982F);
		this.Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0F);

		this.Logo1 = new ModelRenderer(this, 0, 32);
		this.Logo1.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Logo1, 0.17453292F, -0F, 0F);
		this.Logo1.func_78790_a(-3F, -0.05F, -2.63F, 6, 1, 1, 0F);

		this.Logo3 = new ModelRenderer(this, 0, 32);
		this.Logo3.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Logo3, 0F, 0F, -0.61086524F);
		this.Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0F);

		this.Logo2 = new ModelRenderer(this, 0, 32);
		this.Logo2.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Logo2, 0F, -0F, 0.61086524F);
		this.Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0F);
		this.Logo7 = new ModelRenderer(this, 14, 32);
		this.Logo7.func_78793_a(0F, 0F, 0F);
		// Logo7, Logo8 and Logo9 are untilted bars of widths 6, 4 and 2 at y 1.9, 2.9 and 3.9,
		// narrowing downward. Their fronts at z -2.54 or -2.53 lie just ahead of the pec fronts at
		// -2.48, so the faces never coincide.
		this.Logo7.func_78790_a(-3F, 1.9F, -2.54F, 6, 1, 1, 0F);
		this.Logo9 = new ModelRenderer(this, 14, 32);
		this.Logo9.func_78793_a(0F, 0F, 0F);
		this.Logo9.func_78790_a(-1F, 3.9F, -2.53F, 2, 1, 1, 0F);
		this.Logo8 = new ModelRenderer(this, 14, 32);
		this.Logo8.func_78793_a(0F, 0F, 0F);
		this.Logo8.func_78790_a(-2F, 2.9F, -2.54F, 4, 1, 1, 0F);

		this.Ab2 = new ModelRenderer(this, 4, 41);
		this.Ab2.field_78809_i = true;
		this.Ab2.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Ab2, 0F, -0F, -0.05235988F);
		// Abdominal rows: Ab1/Ab2 span y 5..7, just under the pecs, which end at 5.1. Ab3/Ab5 span
		// 7.3..8.3 and Ab4/Ab6 span 8.6..9.6. Each pair tilts ±3 degrees (0.05235988 rad) in
		// opposite directions.
		this.Ab2.func_78790_a(0.3F, 5F, -2.3F, 2, 2, 1, 0F);

		this.Ab1 = new ModelRenderer(this, 4, 41);
		this.Ab1.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Ab1, 0F, -0F, 0.05235988F);
		this.Ab1.func_78790_a(-2.3F, 5F, -2.3F, 2, 2, 1, 0F);
		this.Ab5 = new ModelRenderer(this, 0, 40);
		this.Ab5.field_78809_i = true;
		this.Ab5.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Ab5, 0F, -0F, -0.05235988F);
		// Ab5 and Ab6 are mirrored and tilted like Ab2, forming the right-hand column. Their
		// fronts at z -2.2 stand 0.2 proud of the body.
		this.Ab5.func_78790_a(0F, 7.3F, -2.2F, 2, 1, 1, 0F);
		this.Ab6 = new ModelRenderer(this, 0, 40);
		this.Ab6.field_78809_i = true;
		this.Ab6.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Ab6, 0F, -0F, -0.05235988F);
		this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0F);
		this.Ab3 = new ModelRenderer(this, 0, 40);
		this.Ab3.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Ab3, 0F, -0F, 0.05235988F);
		this.Ab3.func_78790_a(-2F, 7.3F, -2.2F, 2, 1, 1, 0F);
		this.Ab4 = new ModelRenderer(this, 0, 40);
		this.Ab4.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Ab4, 0F, -0F, 0.05235988F);
		this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0F);
		this.Logo11 = new ModelRenderer(this, 17, 32);
		this.Logo11.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Logo11, 0F, -0.08726646F, -0.7853982F);
		// Logo11 and Logo13 are a mirrored pair of bars, ±5 degrees about Y and ±45 about Z, using
		// the texture offsets (17,32) and (17,33).
		this.Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0F);
		this.Logo12 = new ModelRenderer(this, 1, 32);
		this.Logo12.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Logo12, 0F, 0.17453292F, 0.7853982F);
		this.Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0F);
		this.Logo13 = new ModelRenderer(this, 17, 33);
		this.Logo13.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Logo13, 0F, 0.08726646F, 0.7853982F);
		this.Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0F);
		this.Logo14 = new ModelRenderer(this, 1, 32);
		this.Logo14.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Logo14, -0F, -0.17453292F, -0.7853982F);
		// Logo14 copies Logo4's rotation and x, so y 3.27..4.27 extends Logo4's bar (-1.4..3.6)
		// down to 4.27; Logo15 extends Logo12 the same way to 4.37.
		this.Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0F);
		this.Logo15 = new ModelRenderer(this, 1, 32);
		this.Logo15.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Logo15, -0F, 0.17453292F, 0.7853982F);
		this.Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0F);
		this.LogoS1 = new ModelRenderer(this, 0, 32);
		this.LogoS1.func_78793_a(0F, 0F, 0F);
		// The LogoS boxes are mostly 1x1x1 cubes from texture (0,32), each tilted separately; the
		// x tilts use ±20 degrees (0.34906584 rad).
		this.setRotation(this.LogoS1, 0.34906584F, -0F, 0F);
		this.LogoS1.func_78790_a(-0.8F, -0.1F, -2.82F, 2, 1, 1, 0F);
		this.LogoS2 = new ModelRenderer(this, 0, 32);
		this.LogoS2.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS2, -0.34906584F, -0.017453292F, 0F);
		this.LogoS2.func_78790_a(1.3F, 1.75F, -1.86F, 1, 1, 1, 0F);
		this.LogoS3 = new ModelRenderer(this, 0, 32);
		this.LogoS3.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS3, 0F, 0.2617994F, -0.61086524F);
		this.LogoS3.func_78790_a(0.12F, 1.4F, -2.46F, 1, 1, 1, 0F);
		this.LogoS4 = new ModelRenderer(this, 0, 32);
		this.LogoS4.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS4, 0F, -0.2617994F, 0F);
		this.LogoS4.func_78790_a(1.2F, 0.82F, -3.06F, 1, 1, 1, 0F);
		this.LogoS5 = new ModelRenderer(this, 0, 32);
		this.LogoS5.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS5, 0F, -0.2617994F, 0.34906584F);
		this.LogoS5.func_78790_a(1.36F, 0.12F, -3.09F, 1, 1, 1, 0F);
		this.LogoS6 = new ModelRenderer(this, 0, 32);
		this.LogoS6.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS6, 0F, -0.2617994F, 0.6981317F);
		this.LogoS6.func_78790_a(-1.29F, 1.6F, -2.44F, 1, 1, 1, 0F);
		this.LogoS7 = new ModelRenderer(this, 0, 32);
		this.LogoS7.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS7, 0.34906584F, -0F, 0F);
		this.LogoS7.func_78790_a(-1.5F, -0.1F, -2.82F, 1, 1, 1, 0F);
		this.LogoS8 = new ModelRenderer(this, 0, 32);
		this.LogoS8.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS8, -0.34906584F, 0F, 0.12217305F);
		this.LogoS8.func_78790_a(-1.13F, 3F, -1.56F, 3, 1, 1, 0F);
		this.LogoS9 = new ModelRenderer(this, 0, 32);
		this.LogoS9.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS9, 0F, 0.2617994F, 0.17453292F);
		this.LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0F);
		this.LogoS10 = new ModelRenderer(this, 0, 32);
		this.LogoS10.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS10, -0.34906584F, 0F, -0.2617994F);
		this.LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0F);
		this.LogoS11 = new ModelRenderer(this, 0, 32);
		this.LogoS11.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS11, -0.34906584F, 0F, 0F);
		this.LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0F);
		this.LogoS12 = new ModelRenderer(this, 0, 32);
		this.LogoS12.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS12, 0F, 0.2617994F, -0.43633232F);
		this.LogoS12.func_78790_a(-2.5F, 0.7F, -3.17F, 1, 1, 1, 0F);
		this.LogoS13 = new ModelRenderer(this, 0, 32);
		this.LogoS13.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS13, -0.34906584F, 0F, 0.61086524F);
		this.LogoS13.func_78790_a(2.8F, 2F, -1.95F, 1, 1, 1, 0F);
		this.LogoS15 = new ModelRenderer(this, 0, 32);
		this.LogoS15.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS15, -0.34906584F, 0F, 0.34906584F);
		this.LogoS15.func_78790_a(-1.35F, 3.17F, -1.49F, 1, 1, 1, 0F);
		this.LogoS16 = new ModelRenderer(this, 17, 32);
		this.LogoS16.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS16, 0.2617994F, 0F, -1.012291F);
		// LogoS16 and LogoS17 share one rotation and sit 0.23 apart in x, so the two unit cubes
		// overlap into a block 1.23 wide; LogoS18 and LogoS19 repeat this on the other side at x
		// 2.55 and 2.32.
		this.LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0F);
		this.LogoS17 = new ModelRenderer(this, 17, 32);
		this.LogoS17.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS17, 0.2617994F, 0F, -1.012291F);
		this.LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0F);
		this.LogoS19 = new ModelRenderer(this, 17, 32);
		this.LogoS19.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS19, 0.2617994F, -0F, 1.012291F);
		this.LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0F);
		this.LogoS20 = new ModelRenderer(this, 0, 32);
		this.LogoS20.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS20, -0.34906584F, 0F, -0F);
		this.LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0F);
		this.LogoS21 = new ModelRenderer(this, 0, 32);
		this.LogoS21.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS21, 0F, -0.2617994F, 0.17453292F);
		this.LogoS21.func_78790_a(-2.65F, 2.2F, -2.12F, 1, 1, 1, 0F);
		this.LogoS22 = new ModelRenderer(this, 0, 32);
		this.LogoS22.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.LogoS22, 0F, -0.2617994F, 0.6981317F);
		this.LogoS22.func_78790_a(-1.29F, 2F, -2.44F, 1, 1, 1, 0F);
		this.Logo16 = new ModelRenderer(this, 17, 33);
		this.Logo16.func_78793_a(0F, 0F, 0F);
		this.setRotation(this.Logo16, 0F, 0.08726646F, 0.7853982F);
		// Uses Logo13's rotation and x, so y 2.9..3.9 overlaps the lower end of that bar
		// (-1.18..3.82).
		this.Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0F);
		this.Logo17 = new ModelRenderer(this, 14, 32);
		this.Logo17.func_78793_a(0F, 0F, 0F);
		// Together with Logo18 this forms one strip across x -2.94..2.94 at y 0.9; Logo18 covers
		// -2.94..-1.94 and this box covers the rest.
		this.Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0F);
		this.Logo18 = new ModelRenderer(this, 14, 32);
		this.Logo18.func_78793_a(0F, 0F, 0F);
		this.Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0F);
		this.Muscle1 = new ModelRenderer(this, 44, 22);
		this.Muscle1.func_78793_a(0F, 0F, 0F);
		// Muscle1 and Muscle2 span z -2.4..-1.4, 0.4 in front of the arm boxes, whose faces lie at
		// z = -2. Muscle3 and Muscle4 span 1.4..2.4, 0.4 behind the back faces at z = 2.
		this.Muscle1.func_78790_a(-2.5F, -1F, -2.4F, 3, 5, 1, 0F);
		this.Muscle2 = new ModelRenderer(this, 44, 22);
		this.Muscle2.field_78809_i = true;
		this.Muscle2.func_78793_a(0F, 0F, 0F);
		this.Muscle2.func_78790_a(-0.5F, -1F, -2.4F, 3, 5, 1, 0F);
		this.Muscle3 = new ModelRenderer(this, 44, 22);
		this.Muscle3.func_78793_a(0F, 0F, 0F);
		this.Muscle3.func_78790_a(-0.5F, -1F, 1.4F, 3, 5, 1, 0F);
		this.Muscle4 = new ModelRenderer(this, 44, 22);
		this.Muscle4.func_78793_a(0F, 0F, 0F);
		this.Muscle4.func_78790_a(-2.5F, -1F, 1.4F, 3, 5, 1, 0F);
		this.Muscle5 = new ModelRenderer(this, 42, 19);
		this.Muscle5.field_78809_i = true;
		this.Muscle5.func_78793_a(0F, 0F, 0F);
		// Muscle5 spans x 2.4..3.4, 0.4 past LeftArm's outer face at x = 3; Muscle6 mirrors it at
		// -3.4..-2.4 against RightArm's face at -3.
		this.Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
		this.Muscle6 = new ModelRenderer(this, 42, 19);
		this.Muscle6.func_78793_a(0F, 0F, 0F);
		// The flag is set after the rotation point but still before addBox, which is what matters.
		this.Muscle6.field_78809_i = true;
		this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
		// Each detail becomes a child of its parent, so it is drawn with the parent and follows
		// the parent's rotation; this is why the muscle boxes swing with the arms while the emblem
		// and abs follow Body.
		this.Body.func_78792_a(this.LogoS18);
		this.RightArm.func_78792_a(this.Muscle6);
		this.Body.func_78792_a(this.Logo8);
		this.Body.func_78792_a(this.LogoS16);
		this.Body.func_78792_a(this.LogoS7);
		this.Body.func_78792_a(this.Ab5);
		this.Body.func_78792_a(this.LogoS15);
		this.Body.func_78792_a(this.LogoS5);
		this.Body.func_78792_a(this.Logo13);
		this.Body.func_78792_a(this.Logo17);
		this.Body.func_78792_a(this.Logo15);
		this.Body.func_78792_a(this.LogoS10);
		this.Body.func_78792_a(this.Pec2);
		this.Body.func_78792_a(this.LogoS12);
		this.Body.func_78792_a(this.Logo2);
		this.Body.func_78792_a(this.Logo3);
		this.Body.func_78792_a(this.Logo14);
		this.Body.func_78792_a(this.Logo16);
		this.Body.func_78792_a(this.LogoS21);
		this.Body.func_78792_a(this.Logo18);
		this.Body.func_78792_a(this.Ab3);
		this.LeftArm.func_78792_a(this.Muscle2);
		this.Body.func_78792_a(this.Logo7);
		this.Body.func_78792_a(this.LogoS13);
		this.Body.func_78792_a(this.Pec1);
		this.Body.func_78792_a(this.LogoS6);
		this.LeftArm.func_78792_a(this.Muscle5);
		this.Body.func_78792_a(this.Ab1);
		this.Body.func_78792_a(this.Ab6);
		this.Body.func_78792_a(this.LogoS11);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.Body.func_78792_a(this.Ab4);
		this.RightArm.func_78792_a(this.Muscle4);
		this.Body.func_78792_a(this.Ab2);
		this.Body.func_78792_a(this.Logo1);
		this.Body.func_78792_a(this.Logo4);
		this.Body.func_78792_a(this.LogoS22);
		this.Body.func_78792_a(this.LogoS3);
		this.Body.func_78792_a(this.LogoS9);
		this.Body.func_78792_a(this.LogoS2);
		this.Body.func_78792_a(this.Logo11);
		this.Body.func_78792_a(this.LogoS19);
		this.Body.func_78792_a(this.LogoS17);
		this.RightArm.func_78792_a(this.Muscle1);
		this.Body.func_78792_a(this.Logo9);
		this.Body.func_78792_a(this.LogoS4);
		this.Body.func_78792_a(this.LogoS1);
		this.Body.func_78792_a(this.LogoS20);
		this.Body.func_78792_a(this.LogoS8);
		this.Body.func_78792_a(this.Logo12);

		// The six base pieces become children of the inherited head, body, left arm, right arm,
		// left leg and right leg parts. With a zero rotation point and no tilt, each one takes its
		// pivot and pose entirely from that inherited part.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);

	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The parent's render runs first with all arguments unchanged. The pose method is then
		// called with the same values, but with entity moved to the last position, as its
		// parameter list requires.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		// The three angles are stored in radians. They are read when the part is drawn rather than
		// folded into the boxes, so calling this before or after addBox gives the same result.
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
