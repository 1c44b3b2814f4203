/*
 * Builds a 43-part ModelRenderer tree rooted at Stick03 and, each time it is drawn for a player,
 * rewrites Stick03's angle, point and offset fields to pick one of four poses. The constructor
 * first creates and sets up every part, then ties the other 42 under Stick03 with func_78792_a, so
 * drawing Stick03 alone covers the whole tree. func_78088_a calls func_78087_a to pose Stick03 and
 * only then draws it; render(float) draws with whatever pose the last func_78087_a call left.
 * Stick03's fields are the only state carried from one frame to the next. func_78087_a leaves them
 * untouched for non-players, and for players who are neither an IMjolnir character nor pass
 * SuitCheckerHelper.isWearingThor.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.items.weapons.ItemStormbreaker;
import com.ralnonia.superheroes.management.interfaces.IMjolnir;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ModelStormbreakerSwinging extends ModelBase
{
	/**
	 * Every part below is created and linked in the constructor. func_78087_a writes only to
	 * Stick03, so every other part keeps its constructor numbers and moves only as Stick03 moves.
	 */
	public ModelRenderer Stick03;
	public ModelRenderer Stick02;
	public ModelRenderer Stick01;
	public ModelRenderer HammerBase01;
	public ModelRenderer HammerBase02;
	public ModelRenderer HammerBlade01;
	public ModelRenderer Twig01;
	public ModelRenderer Twig02;
	public ModelRenderer Twig03;
	public ModelRenderer HammerBlade02;
	public ModelRenderer HammerBlade03;
	public ModelRenderer Details01b;
	public ModelRenderer Details01;
	public ModelRenderer Details02b;
	public ModelRenderer Details03b;
	public ModelRenderer Detail04b;
	public ModelRenderer Detail05b;
	public ModelRenderer Detail06b;
	public ModelRenderer Detail07b;
	public ModelRenderer Details02;
	public ModelRenderer Details03;
	public ModelRenderer Detail04;
	public ModelRenderer Detail05;
	public ModelRenderer Detail06;
	public ModelRenderer Detail07;
	public ModelRenderer HammerPart02;
	public ModelRenderer HammerPart03;
	public ModelRenderer HammerPart04;
	public ModelRenderer HammerPart02b;
	public ModelRenderer HammerPart01;
	public ModelRenderer HammerPart02c;
	public ModelRenderer HammerPart02d;
	public ModelRenderer HammerPart01b;
	public ModelRenderer HammerPart01c;
	public ModelRenderer HammerPart01d;
	public ModelRenderer HammerPart03b;
	public ModelRenderer HammerPart03c;
	public ModelRenderer HammerPart03de;
	public ModelRenderer HammerPart03d;
	public ModelRenderer HammerPart04b;
	public ModelRenderer HammerPart04c;
	public ModelRenderer HammerPart04de;
	public ModelRenderer HammerPart04d;

	public ModelStormbreakerSwinging()
	{
		// Both are set to 100 before any part is built from this model. The int pairs passed to
		// the ModelRenderer constructors below reach at most 81 and 76, which stays inside that
		// range.
		this.field_78090_t = 100;
		this.field_78089_u = 100;

		// Each part follows one pattern: a ModelRenderer built from this model and an int pair, a
		// func_78793_a call with three floats, a func_78790_a call with three floats, three ints
		// and 0.0F, and sometimes setRotateAngle. The creation order here carries no meaning,
		// because no part is linked until all of them exist.
		this.Detail04 = new ModelRenderer(this, 33, 76);
		this.Detail04.func_78793_a(-0.4F, -0.7F, 0.1F);
		this.Detail04.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 1, 0.0F);
		this.HammerPart01c = new ModelRenderer(this, 47, 27);
		this.HammerPart01c.func_78793_a(0.0F, -3.0F, 0.0F);
		this.HammerPart01c.func_78790_a(-2.0F, -2.0F, 0.0F, 4, 2, 2, 0.0F);
		// Detail04b mirrors Detail04: the first x flips from -0.4 to 0.4 and the box start from
		// 0.0 to -1.0. Detail05b to Detail07b and Details01b to Details03b mirror their unsuffixed
		// twins the same way, so an edit to one side normally needs the matching edit on its twin.
		this.Detail04b = new ModelRenderer(this, 33, 76);
		this.Detail04b.func_78793_a(0.4F, -0.7F, 0.1F);
		this.Detail04b.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 1, 0.0F);
		// HammerPart04 and HammerPart03 form a mirrored pair: x of -2.5 against 2.5, box start
		// -2.0 against 0.0, and y angle 0.8651597 against -0.8651597. Their children 04b/04c and
		// 03b/03c carry ±1.0016445 in the same way.
		this.HammerPart04 = new ModelRenderer(this, 52, 0);
		this.HammerPart04.func_78793_a(-2.5F, 0.0F, -2.0F);
		this.HammerPart04.func_78790_a(-2.0F, -2.5F, 0.0F, 2, 5, 2, 0.0F);
		// setRotateAngle writes all three angle fields, so this call also sets the x and z angles
		// to 0.
		this.setRotateAngle(HammerPart04, 0.0F, 0.8651597F, 0.0F);
		this.Details01 = new ModelRenderer(this, 0, 73);
		this.Details01.func_78793_a(0.3F, -0.1F, 11.8F);
		this.Details01.func_78790_a(-0.5F, -1.0F, -12.0F, 1, 2, 12, 0.0F);
		this.HammerPart03d = new ModelRenderer(this, 64, 22);
		this.HammerPart03d.func_78793_a(4.0F, 0.5F, 0.0F);
		this.HammerPart03d.func_78790_a(-4.0F, -2.0F, 0.0F, 8, 2, 2, 0.0F);
		this.setRotateAngle(HammerPart03d, -0.4553564F, 0.0F, 0.0F);
		this.Detail05 = new ModelRenderer(this, 33, 76);
		this.Detail05.func_78793_a(-0.4F, 0.7F, 0.1F);
		this.Detail05.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 1, 0.0F);
		this.Detail06 = new ModelRenderer(this, 33, 76);
		this.Detail06.func_78793_a(-0.4F, -1.0F, -0.9F);
		this.Detail06.func_78790_a(0.0F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
		this.HammerPart01 = new ModelRenderer(this, 81, 0);
		this.HammerPart01.func_78793_a(0.0F, -3.24F, 3.81F);
		this.HammerPart01.func_78790_a(-2.5F, -2.0F, 0.0F, 5, 2, 2, 0.0F);
		// -1.7303194 is exactly -2 × 0.8651597, the x angle given to HammerPart02, which this part
		// is linked under.
		this.setRotateAngle(HammerPart01, -1.7303194F, 0.0F, 0.0F);
		this.Details02b = new ModelRenderer(this, 0, 68);
		this.Details02b.func_78793_a(0.1F, -0.6F, -8.8F);
		this.Details02b.func_78790_a(-0.5F, -3.0F, -2.0F, 1, 3, 3, 0.0F);
		this.setRotateAngle(Details02b, 0.31869712F, 0.0F, 0.0F);
		this.HammerPart03b = new ModelRenderer(this, 64, 13);
		this.HammerPart03b.func_78793_a(2.0F, 0.0F, 0.0F);
		this.HammerPart03b.func_78790_a(0.0F, -2.5F, 0.0F, 8, 2, 2, 0.0F);
		this.setRotateAngle(HammerPart03b, 0.0F, -1.0016445F, 0.0F);
		// HammerBlade01 later holds HammerBlade02 and HammerBlade03, whose x angles are
		// +0.31869712 and -0.31869712 with points at y -2.5 and 2.5, so the two halves open
		// symmetrically about it.
		this.HammerBlade01 = new ModelRenderer(this, 8, 12);
		this.HammerBlade01.func_78793_a(0.0F, -4.5F, 0.5F);
		this.HammerBlade01.func_78790_a(-0.5F, -2.5F, 0.0F, 1, 5, 12, 0.0F);
		this.HammerPart02 = new ModelRenderer(this, 81, 0);
		this.HammerPart02.func_78793_a(0.0F, 2.5F, -2.0F);
		this.HammerPart02.func_78790_a(-2.5F, 0.0F, 0.0F, 5, 2, 2, 0.0F);
		this.setRotateAngle(HammerPart02, 0.8651597F, 0.0F, 0.0F);
		this.HammerBase01 = new ModelRenderer(this, 27, 0);
		this.HammerBase01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HammerBase01.func_78790_a(-1.5F, -9.0F, -1.5F, 3, 9, 3, 0.0F);
		this.Detail05b = new ModelRenderer(this, 33, 76);
		this.Detail05b.func_78793_a(0.4F, 0.7F, 0.1F);
		this.Detail05b.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 1, 0.0F);
		this.HammerPart02d = new ModelRenderer(this, 47, 27);
		this.HammerPart02d.func_78793_a(0.0F, 2.0F, 0.0F);
		this.HammerPart02d.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
		this.Detail07 = new ModelRenderer(this, 33, 76);
		this.Detail07.func_78793_a(-0.4F, 1.0F, -0.9F);
		this.Detail07.func_78790_a(0.0F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
		this.HammerBase02 = new ModelRenderer(this, 64, 2);
		this.HammerBase02.func_78793_a(0.0F, -4.5F, -7.0F);
		this.HammerBase02.func_78790_a(-2.5F, -2.5F, -2.0F, 5, 5, 2, 0.0F);
		this.HammerPart04c = new ModelRenderer(this, 64, 28);
		this.HammerPart04c.func_78793_a(-2.0F, 0.0F, 0.0F);
		this.HammerPart04c.func_78790_a(-8.0F, 0.5F, 0.0F, 8, 2, 2, 0.0F);
		this.setRotateAngle(HammerPart04c, 0.0F, 1.0016445F, 0.0F);
		this.HammerPart02c = new ModelRenderer(this, 47, 27);
		this.HammerPart02c.func_78793_a(0.0F, 3.0F, 0.0F);
		this.HammerPart02c.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 2, 2, 0.0F);
		this.Stick01 = new ModelRenderer(this, 0, 0);
		this.Stick01.func_78793_a(0.0F, -18.88481F, -2.126965F);
		this.Stick01.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 20, 2, 0.0F);
		this.setRotateAngle(Stick01, 0.091106184F, 0.0F, 0.0F);
		this.HammerPart02b = new ModelRenderer(this, 47, 21);
		this.HammerPart02b.func_78793_a(0.0F, 2.0F, 0.0F);
		this.HammerPart02b.func_78790_a(-2.5F, 0.0F, 0.0F, 5, 3, 2, 0.0F);
		this.setRotateAngle(HammerPart02b, 0.8651597F, 0.0F, 0.0F);
		this.HammerPart01d = new ModelRenderer(this, 47, 27);
		this.HammerPart01d.func_78793_a(0.0F, -2.0F, 0.0F);
		this.HammerPart01d.func_78790_a(-1.0F, -2.0F, 0.0F, 2, 2, 2, 0.0F);
		this.Details03 = new ModelRenderer(this, 0, 68);
		this.Details03.func_78793_a(-0.1F, 0.8F, -8.8F);
		this.Details03.func_78790_a(-0.5F, 0.0F, -2.0F, 1, 3, 3, 0.0F);
		this.setRotateAngle(Details03, -0.31869712F, 0.0F, 0.0F);
		this.HammerBlade02 = new ModelRenderer(this, 9, 32);
		this.HammerBlade02.func_78793_a(-0.4F, -2.5F, 12.0F);
		this.HammerBlade02.func_78790_a(0.0F, -4.0F, -13.0F, 1, 4, 13, 0.0F);
		this.setRotateAngle(HammerBlade02, 0.31869712F, 0.0F, 0.0F);
		this.HammerPart04d = new ModelRenderer(this, 64, 22);
		this.HammerPart04d.func_78793_a(-4.0F, 0.5F, 0.0F);
		this.HammerPart04d.func_78790_a(-4.0F, -2.0F, 0.0F, 8, 2, 2, 0.0F);
		this.setRotateAngle(HammerPart04d, -0.4553564F, 0.0F, 0.0F);
		// Twig01 and Twig02 share the same box and differ only in z (-0.5 against 0.5) and in the
		// sign of the 0.31869712 x angle.
		this.Twig01 = new ModelRenderer(this, 0, 1);
		this.Twig01.func_78793_a(0.0F, -3.9F, -0.5F);
		this.Twig01.func_78790_a(-2.0F, -4.5F, -0.5F, 4, 10, 1, 0.0F);
		this.setRotateAngle(Twig01, 0.31869712F, 0.0F, 0.0F);
		this.Twig03 = new ModelRenderer(this, 0, 0);
		this.Twig03.func_78793_a(0.0F, -3.5F, 0.0F);
		this.Twig03.func_78790_a(-2.0F, -6.0F, -0.5F, 4, 12, 1, 0.0F);
		this.Detail06b = new ModelRenderer(this, 33, 76);
		this.Detail06b.func_78793_a(0.4F, -1.0F, -0.9F);
		this.Detail06b.func_78790_a(-1.0F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
		this.HammerPart04de = new ModelRenderer(this, 64, 22);
		this.HammerPart04de.func_78793_a(-4.0F, -0.5F, 0.0F);
		this.HammerPart04de.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 2, 2, 0.0F);
		this.setRotateAngle(HammerPart04de, 0.4553564F, 0.0F, 0.0F);
		this.Details03b = new ModelRenderer(this, 0, 68);
		this.Details03b.func_78793_a(0.1F, 0.8F, -8.8F);
		this.Details03b.func_78790_a(-0.5F, 0.0F, -2.0F, 1, 3, 3, 0.0F);
		this.setRotateAngle(Details03b, -0.31869712F, 0.0F, 0.0F);
		this.HammerPart03c = new ModelRenderer(this, 64, 28);
		this.HammerPart03c.func_78793_a(2.0F, 0.0F, 0.0F);
		this.HammerPart03c.func_78790_a(0.0F, 0.5F, 0.0F, 8, 2, 2, 0.0F);
		this.setRotateAngle(HammerPart03c, 0.0F, -1.0016445F, 0.0F);
		this.HammerPart03 = new ModelRenderer(this, 52, 0);
		this.HammerPart03.func_78793_a(2.5F, 0.0F, -2.0F);
		this.HammerPart03.func_78790_a(0.0F, -2.5F, 0.0F, 2, 5, 2, 0.0F);
		this.setRotateAngle(HammerPart03, 0.0F, -0.8651597F, 0.0F);
		this.HammerBlade03 = new ModelRenderer(this, 26, 52);
		this.HammerBlade03.func_78793_a(-0.6F, 2.5F, 12.0F);
		this.HammerBlade03.func_78790_a(0.0F, 0.0F, -13.0F, 1, 4, 13, 0.0F);
		this.setRotateAngle(HammerBlade03, -0.31869712F, 0.0F, 0.0F);
		this.Details01b = new ModelRenderer(this, 0, 73);
		this.Details01b.func_78793_a(-0.3F, -0.1F, 11.8F);
		this.Details01b.func_78790_a(-0.5F, -1.0F, -12.0F, 1, 2, 12, 0.0F);
		this.HammerPart01b = new ModelRenderer(this, 47, 15);
		this.HammerPart01b.func_78793_a(0.0F, -2.0F, 0.0F);
		this.HammerPart01b.func_78790_a(-2.5F, -3.0F, 0.0F, 5, 3, 2, 0.0F);
		this.setRotateAngle(HammerPart01b, -0.8651597F, 0.0F, 0.0F);
		this.Twig02 = new ModelRenderer(this, 0, 1);
		this.Twig02.func_78793_a(0.0F, -3.9F, 0.5F);
		this.Twig02.func_78790_a(-2.0F, -4.5F, -0.5F, 4, 10, 1, 0.0F);
		this.setRotateAngle(Twig02, -0.31869712F, 0.0F, 0.0F);
		this.Detail07b = new ModelRenderer(this, 33, 76);
		this.Detail07b.func_78793_a(0.4F, 1.0F, -0.9F);
		this.Detail07b.func_78790_a(-1.0F, -0.5F, -11.0F, 1, 1, 11, 0.0F);
		this.Details02 = new ModelRenderer(this, 0, 68);
		this.Details02.func_78793_a(-0.1F, -0.6F, -8.8F);
		this.Details02.func_78790_a(-0.5F, -3.0F, -2.0F, 1, 3, 3, 0.0F);
		this.setRotateAngle(Details02, 0.31869712F, 0.0F, 0.0F);
		this.HammerPart03de = new ModelRenderer(this, 64, 22);
		this.HammerPart03de.func_78793_a(4.0F, -0.5F, 0.0F);
		this.HammerPart03de.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 2, 2, 0.0F);
		this.setRotateAngle(HammerPart03de, 0.4553564F, 0.0F, 0.0F);
		// The three stick x angles, -0.27314404 here plus 0.18203785 and 0.091106184 for Stick02
		// and Stick01, sum to about 0. As long as Stick03 keeps its constructor angle, Stick01
		// therefore ends up roughly unrotated overall.
		this.Stick03 = new ModelRenderer(this, 0, 0);
		// This point of 17.685678 lasts only until func_78087_a takes any of its four branches,
		// since each one sets field_78797_d to -8.0 or 0.0.
		this.Stick03.func_78793_a(0.0F, 17.685678F, -1.5579121F);
		this.Stick03.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F);
		this.setRotateAngle(Stick03, -0.27314404F, 0.0F, 0.0F);
		this.Stick02 = new ModelRenderer(this, 0, 0);
		this.Stick02.func_78793_a(0.0F, -15.343459F, -2.2651165F);
		this.Stick02.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 16, 3, 0.0F);
		this.setRotateAngle(Stick02, 0.18203785F, 0.0F, 0.0F);
		this.HammerPart04b = new ModelRenderer(this, 64, 13);
		this.HammerPart04b.func_78793_a(-2.0F, 0.0F, 0.0F);
		this.HammerPart04b.func_78790_a(-8.0F, -2.5F, 0.0F, 8, 2, 2, 0.0F);
		this.setRotateAngle(HammerPart04b, 0.0F, 1.0016445F, 0.0F);
		// Ties each of the 42 other parts to exactly one owner. Following the calls from Stick03
		// gives Stick03, then Stick02, then Stick01, which holds HammerBase01 (blades, twigs,
		// details) and HammerBase02 (the HammerPart groups). A part dropped from these calls would
		// not be reached from Stick03, the only part ever drawn.
		this.Details01.func_78792_a(this.Detail04);
		this.HammerPart01b.func_78792_a(this.HammerPart01c);
		this.Details01b.func_78792_a(this.Detail04b);
		this.HammerBase02.func_78792_a(this.HammerPart04);
		this.HammerBlade01.func_78792_a(this.Details01);
		this.HammerPart03c.func_78792_a(this.HammerPart03d);
		this.Details01.func_78792_a(this.Detail05);
		this.Details01.func_78792_a(this.Detail06);
		this.HammerPart02.func_78792_a(this.HammerPart01);
		this.Details01b.func_78792_a(this.Details02b);
		this.HammerPart03.func_78792_a(this.HammerPart03b);
		this.HammerBase01.func_78792_a(this.HammerBlade01);
		this.HammerBase02.func_78792_a(this.HammerPart02);
		this.Stick01.func_78792_a(this.HammerBase01);
		this.Details01b.func_78792_a(this.Detail05b);
		this.HammerPart02c.func_78792_a(this.HammerPart02d);
		this.Details01.func_78792_a(this.Detail07);
		this.Stick01.func_78792_a(this.HammerBase02);
		this.HammerPart04.func_78792_a(this.HammerPart04c);
		this.HammerPart02b.func_78792_a(this.HammerPart02c);
		this.Stick02.func_78792_a(this.Stick01);
		this.HammerPart02.func_78792_a(this.HammerPart02b);
		this.HammerPart01c.func_78792_a(this.HammerPart01d);
		this.Details01.func_78792_a(this.Details03);
		this.HammerBlade01.func_78792_a(this.HammerBlade02);
		this.HammerPart04c.func_78792_a(this.HammerPart04d);
		this.HammerBase01.func_78792_a(this.Twig01);
		this.HammerBase01.func_78792_a(this.Twig03);
		this.Details01b.func_78792_a(this.Detail06b);
		this.HammerPart04b.func_78792_a(this.HammerPart04de);
		this.Details01b.func_78792_a(this.Details03b);
		this.HammerPart03.func_78792_a(this.HammerPart03c);
		this.HammerBase02.func_78792_a(this.HammerPart03);
		this.HammerBlade01.func_78792_a(this.HammerBlade03);
		this.HammerBlade01.func_78792_a(this.Details01b);
		this.HammerPart01.func_78792_a(this.HammerPart01b);
		this.HammerBase01.func_78792_a(this.Twig02);
		this.Details01b.func_78792_a(this.Detail07b);
		this.Details01.func_78792_a(this.Details02);
		this.HammerPart03b.func_78792_a(this.HammerPart03de);
		this.Stick03.func_78792_a(this.Stick02);
		this.HammerPart04.func_78792_a(this.HammerPart04b);
	}

	/**
	 * The order is super first, then posing, then drawing. Posing has to come before func_78785_a
	 * so the frame reflects this call's player state and not the previous one. Note that the
	 * entity moves from first to last argument when passed on.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.Stick03.func_78785_a(scale);
	}

	/**
	 * Selects the first matching pose. The conditions are checked in order: spinning, a
	 * Stormbreaker with asgardianButcher active, PlayerHelper.isFlying while off the ground, and
	 * otherwise the rest pose. The branches do not all write the same fields, so fields a branch
	 * skips keep the values left by earlier frames.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			LegendsCharacter character = LegendsHelper.getCharacter(player);
			ItemStack heldItem = player.func_71045_bC();

			// In the first test below, && binds tighter than ||. It therefore reads as: held
			// Stormbreaker AND (func_71039_bw() OR (mjolnirFlight active AND not isFlying AND
			// field_82175_bq false AND field_70122_E false)). The parentheses around
			// isAbilityActive group nothing.
			if(character instanceof IMjolnir || SuitCheckerHelper.isWearingThor(player))
			{
				// Spin the hammer while it is being used or while taking off with it
				if(heldItem != null && heldItem.func_77973_b() instanceof ItemStormbreaker && (player.func_71039_bw()
							|| (AbilityHelper.isAbilityActive(player, Ability.mjolnirFlight)) && !PlayerHelper.isFlying(player) && !player.field_82175_bq
							&& !player.field_70122_E))
				{
					// The offsets are cleared because the flying branch leaves field_82906_o at
					// 0.05 and the asgardianButcher branch leaves field_82908_p at -0.6.
					this.Stick03.field_82907_q = 0.0F;
					this.Stick03.field_82906_o = this.Stick03.field_82908_p = 0.0F;
					// The angle grows with field_70173_aa at 1.4 per unit, e.g. 100 gives 140, and
					// is never wrapped; a z angle left by the branch below is cleared.
					this.Stick03.field_78795_f = player.field_70173_aa * 1.4F;
					this.Stick03.field_78808_h = 0.0F;
					// Of the three point fields, only field_78797_d is set here. field_78800_c and
					// field_78798_e keep their earlier values: the constructor's 0.0 and
					// -1.5579121 until the last branch zeroes them.
					this.Stick03.field_78797_d = -8.0F;
				}
				else if(heldItem != null && heldItem.func_77973_b() instanceof ItemStormbreaker
							&& AbilityHelper.isAbilityActive(player, Ability.asgardianButcher))
				{
					// Reached only with a held Stormbreaker when the spin test failed, for example
					// when func_71039_bw() is false and mjolnirFlight is inactive.
					this.Stick03.field_82907_q = 0.0F;
					this.Stick03.field_82906_o = 0.0F;
					this.Stick03.field_82908_p = -0.6F;
					// Twirls around the z angle at 2.4 per unit of field_70173_aa, so 50 gives
					// 120. field_78795_f is not written in this branch and keeps its previous
					// value.
					this.Stick03.field_78808_h = player.field_70173_aa * 2.4F;
					this.Stick03.field_78797_d = -8.0F;
				}
				else if(PlayerHelper.isFlying(player) && !player.field_70122_E)
				{
					this.Stick03.field_82906_o = 0.05F;
					this.Stick03.field_82908_p = 0.0F;
					this.Stick03.field_82907_q = 0.0F;
					// A fixed angle of -1.6 with a 0.05 x offset. It does not depend on
					// field_70173_aa, so the pose stays still frame to frame.
					this.Stick03.field_78795_f = -1.6F;
					this.Stick03.field_78808_h = 0.0F;
					this.Stick03.field_78797_d = -8.0F;
				}
				else
				{
					// Reached when none of the tests hold, for example on the ground with no
					// ability active. Every field this method writes goes to 0.0, which also
					// discards Stick03's constructor point 17.685678 and x angle -0.27314404 for
					// later frames.
					this.Stick03.field_78795_f = 0.0F;
					this.Stick03.field_78795_f = 0.0F;
					this.Stick03.field_78808_h = 0.0F;
					this.Stick03.field_78800_c = 0.0F;
					this.Stick03.field_78797_d = 0.0F;
					this.Stick03.field_78798_e = 0.0F;
					this.Stick03.field_82906_o = this.Stick03.field_82908_p = this.Stick03.field_82907_q = 0.0F;
				}
			}
		}
	}

	/**
	 * Overwrites all three angle fields at once, so passing only a y angle, as with (0, 0.8651597,
	 * 0), also sets x and z to 0.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws the tree without calling func_78087_a first, so Stick03 keeps whatever pose the last
	 * call left, or its constructor values if there has been none.
	 */
	public void render(float size)
	{
		this.Stick03.func_78785_a(size);
	}
}
