/*
 * Builds a shield model out of many small textured boxes and draws it flattened along the vertical
 * axis. The constructor gives each part a texture corner, a pivot, one box and fixed angles. It
 * then hangs every non-strap part directly under ShieldMiddle, while the strap pieces form short
 * chains below Strap1 and Strap9. Both func_78088_a and render(float) push a matrix, squash Y to
 * 0.45 around ShieldMiddle's offset and pivot, draw ShieldMiddle with its whole subtree, and pop.
 * The parts are built once per instance, and every later draw reuses the same fixed pose.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Every part is a public field, but only ShieldMiddle is drawn directly. The rest appear only
 * because the constructor links them into its subtree, so a new part that is created but never
 * passed to a func_78792_a call on a linked part would not be drawn.
 */
public class ModelCapBrokenShield extends ModelBase
{
	/**
	 * Root of the part tree: a 2 by 1 by 2 box at the pivot origin, and the only part with no
	 * setRotateAngle call. Its children's angles are therefore measured from the model's own axes.
	 * Both draw methods use its offset and pivot fields as the centre of the vertical squash.
	 */
	public ModelRenderer ShieldMiddle;
	/**
	 * MiddleMain1 to MiddleMain8 are the larger inner pieces laid along the z axis, the x axis and
	 * the diagonals. Each is tilted by 0.13962634 about the axis across it, with the sign flipping
	 * between opposite sides. MiddleMain3 spans x 0.97 to 5.97 with z angle +0.13962634, and
	 * MiddleMain4 spans -5.97 to -0.97 with -0.13962634, so both ends lean the same way.
	 */
	public ModelRenderer MiddleMain1;
	public ModelRenderer MiddleMain2;
	public ModelRenderer MiddleMain3;
	public ModelRenderer MiddleMain4;
	public ModelRenderer MiddleMain5;
	/**
	 * Middle1 to Middle16 are 1-wide boxes that all start at z -6 and take x angle +0.13962634.
	 * Middle17 to Middle32 start at z 1 or 2 and take -0.13962634. Each is turned about Y into its
	 * slot, so the inner ring tilts the same way on both halves. For example, Middle1 (depth 4)
	 * spans z -6 to -2, and Middle2 (depth 5) spans -6 to -1.
	 */
	public ModelRenderer Middle1;
	public ModelRenderer Middle2;
	public ModelRenderer Middle3;
	public ModelRenderer Middle4;
	public ModelRenderer Middle5;
	public ModelRenderer Middle6;
	public ModelRenderer Middle7;
	public ModelRenderer Middle8;
	public ModelRenderer MiddleMain6;
	public ModelRenderer Middle9;
	public ModelRenderer Middle10;
	public ModelRenderer Middle11;
	public ModelRenderer Middle12;
	public ModelRenderer Middle13;
	public ModelRenderer Middle14;
	public ModelRenderer Middle15;
	public ModelRenderer Middle16;
	public ModelRenderer MiddleMain7;
	public ModelRenderer Middle17;
	public ModelRenderer Middle18;
	public ModelRenderer Middle19;
	public ModelRenderer Middle20;
	public ModelRenderer Middle21;
	public ModelRenderer Middle22;
	public ModelRenderer Middle23;
	public ModelRenderer Middle24;
	public ModelRenderer MiddleMain8;
	public ModelRenderer Middle25;
	public ModelRenderer Middle26;
	public ModelRenderer Middle27;
	public ModelRenderer Middle28;
	public ModelRenderer Middle29;
	public ModelRenderer Middle30;
	public ModelRenderer Middle31;
	public ModelRenderer Middle32;
	/**
	 * The RedMiddleMain and RedMiddle parts form the middle ring at y -1.8, tilted by ±0.34906584.
	 * Boxes on the -z side end near z -5.7, and those on the +z side start near 5.7. Several +z
	 * pieces are shorter: RedMiddleMain2, RedMiddle21, RedMiddle38 and RedMiddle40 are 2 deep, and
	 * RedMiddle31 is 1 deep.
	 */
	public ModelRenderer RedMiddleMain1;
	public ModelRenderer RedMiddleMain2;
	public ModelRenderer RedMiddleMain3;
	public ModelRenderer RedMiddleMain4;
	public ModelRenderer RedMiddleMain5;
	public ModelRenderer RedMiddleMain6;
	public ModelRenderer RedMiddleMain8;
	public ModelRenderer RedMiddle1;
	public ModelRenderer RedMiddle2;
	public ModelRenderer RedMiddle3;
	public ModelRenderer RedMiddle4;
	public ModelRenderer RedMiddle5;
	public ModelRenderer RedMiddle6;
	public ModelRenderer RedMiddle7;
	public ModelRenderer RedMiddle8;
	public ModelRenderer RedMiddle9;
	public ModelRenderer RedMiddle10;
	public ModelRenderer RedMiddle11;
	public ModelRenderer RedMiddle12;
	public ModelRenderer RedMiddle13;
	public ModelRenderer RedMiddle14;
	public ModelRenderer RedMiddle15;
	public ModelRenderer RedMiddle16;
	public ModelRenderer RedMiddle17;
	public ModelRenderer RedMiddle18;
	public ModelRenderer RedMiddle19;
	public ModelRenderer RedMiddle20;
	public ModelRenderer RedMiddle21;
	public ModelRenderer RedMiddle22;
	public ModelRenderer RedMiddle23;
	public ModelRenderer RedMiddle24;
	public ModelRenderer RedMiddle25;
	public ModelRenderer RedMiddle26;
	public ModelRenderer RedMiddle27;
	public ModelRenderer RedMiddle28;
	public ModelRenderer RedMiddle29;
	public ModelRenderer RedMiddle30;
	public ModelRenderer RedMiddle31;
	public ModelRenderer RedMiddle36;
	public ModelRenderer RedMiddle38;
	public ModelRenderer RedMiddle40;
	/**
	 * The OuterMain parts form the outer ring at y -2.75, tilted by ±0.43633232. OuterMain1 to
	 * OuterMain36 each end at z -10.47. OuterMain40 and OuterMain59 to OuterMain64 each start at z
	 * 10.47. OuterMain3 is the one piece laid along +x, tilted about z instead of x.
	 */
	public ModelRenderer OuterMain1;
	public ModelRenderer OuterMain3;
	public ModelRenderer OuterMain5;
	public ModelRenderer OuterMain6;
	public ModelRenderer OuterMain9;
	public ModelRenderer OuterMain10;
	public ModelRenderer OuterMain11;
	public ModelRenderer OuterMain12;
	public ModelRenderer OuterMain13;
	public ModelRenderer OuterMain14;
	public ModelRenderer OuterMain15;
	public ModelRenderer OuterMain16;
	public ModelRenderer OuterMain17;
	public ModelRenderer OuterMain18;
	public ModelRenderer OuterMain19;
	public ModelRenderer OuterMain20;
	public ModelRenderer OuterMain21;
	public ModelRenderer OuterMain22;
	public ModelRenderer OuterMain23;
	public ModelRenderer OuterMain24;
	public ModelRenderer OuterMain25;
	public ModelRenderer OuterMain26;
	public ModelRenderer OuterMain27;
	public ModelRenderer OuterMain28;
	public ModelRenderer OuterMain29;
	public ModelRenderer OuterMain30;
	public ModelRenderer OuterMain32;
	public ModelRenderer OuterMain33;
	public ModelRenderer OuterMain34;
	public ModelRenderer OuterMain35;
	public ModelRenderer OuterMain36;
	public ModelRenderer OuterMain40;
	public ModelRenderer OuterMain59;
	public ModelRenderer OuterMain60;
	public ModelRenderer OuterMain61;
	public ModelRenderer OuterMain62;
	public ModelRenderer OuterMain63;
	public ModelRenderer OuterMain64;
	/**
	 * Star1 to Star10 are 4- or 5-long bars built in left/right pairs: Star1/Star2, Star3/Star4,
	 * Star5/Star6, Star7/Star9 and Star8/Star10. Within a pair the z angle, or both the y and z
	 * angles, swap sign, and the x extent is reflected. Star1 spans x -5.8 to -0.8 and Star2 spans
	 * 0.8 to 5.8.
	 */
	public ModelRenderer Star1;
	public ModelRenderer Star2;
	public ModelRenderer Star3;
	public ModelRenderer Star4;
	public ModelRenderer Star5;
	public ModelRenderer Star6;
	public ModelRenderer Star7;
	public ModelRenderer Star8;
	public ModelRenderer Star9;
	public ModelRenderer Star10;
	/**
	 * Strap1 and Strap9 are the only strap parts attached to ShieldMiddle; every other strap hangs
	 * below one of them. They are reflections of each other: Strap1's 3-wide box spans x 8 to 11
	 * with z angle +0.27314404, and Strap9 spans -11 to -8 with -0.27314404.
	 */
	public ModelRenderer Strap1;
	public ModelRenderer Strap9;
	/**
	 * StarPart1 to StarPart11 sit around the centre at y between -0.43 and -0.74. StarPart5 and
	 * StarPart11 are 2 by 2 pads, and the others are short bars placed in mirrored pairs such as
	 * StarPart3/StarPart4 and StarPart9/StarPart10.
	 */
	public ModelRenderer StarPart1;
	public ModelRenderer StarPart2;
	public ModelRenderer StarPart3;
	public ModelRenderer StarPart4;
	public ModelRenderer StarPart5;
	public ModelRenderer StarPart6;
	public ModelRenderer StarPart7;
	public ModelRenderer StarPart8;
	public ModelRenderer StarPart9;
	public ModelRenderer StarPart10;
	public ModelRenderer StarPart11;
	/**
	 * The Scratch parts have zero height, so each box is a flat plane. Scratch5 and Scratch7 are
	 * the only parts in the model whose pivot is set away from the origin.
	 */
	public ModelRenderer Scratch1;
	public ModelRenderer Scratch3;
	public ModelRenderer Scratch5;
	public ModelRenderer Scratch7;
	/**
	 * Strap2 to Strap16 hang below Strap1 or Strap9 rather than ShieldMiddle. Each is drawn inside
	 * its parent's transform, so it picks up every ancestor's pivot and angles before its own.
	 */
	public ModelRenderer Strap2;
	public ModelRenderer Strap4;
	public ModelRenderer Strap6;
	public ModelRenderer Strap3;
	public ModelRenderer Strap5;
	public ModelRenderer Strap7;
	public ModelRenderer Strap8;
	public ModelRenderer Strap10;
	public ModelRenderer Strap14;
	public ModelRenderer Strap11;
	public ModelRenderer Strap15;
	public ModelRenderer Strap16;
	
	/**
	 * The texture size of 64 wide by 96 high must be set before any ModelRenderer is built,
	 * because each new part copies the model's texture size when constructed. That size has to
	 * cover every texture region. Scratch1 starts at v 91, and with depth 3 and height 0 its
	 * region runs to row 94: inside 96, but past a 64-high sheet.
	 */
	public ModelCapBrokenShield(){field_78090_t = 64; field_78089_u = 96;
		// Every part follows the same steps: construct with a texture corner (u, v), optionally
		// set the mirror flag, set the pivot with the three-float call, add one box with corner
		// offset, integer sizes and zero inflation, then store fixed angles. Strap1's box at
		// corner (8, 0.4, -5) with size 3 by 1 by 10 spans x 8 to 11 and z -5 to 5.
		Strap1 = new ModelRenderer(this, 0, 52);
		Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap1.func_78790_a(8.0F, 0.4F, -5.0F, 3, 1, 10, 0.0F);
		setRotateAngle(Strap1, 0.0F, 0.0F, 0.27314404F);
		// OuterMain32 is a shortened outer slat. Its box starts at z -13.47 with depth 3, so it
		// ends at -10.47, the same inner edge as the full slats (-20.47 plus 10). Shortening
		// therefore trims the outer end only, and it samples a different texture corner, (7, 37),
		// instead of (0, 36).
		OuterMain32 = new ModelRenderer(this, 7, 37);
		OuterMain32.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain32.func_78790_a(-1.4F, -2.75F, -13.47F, 2, 1, 3, 0.0F);
		setRotateAngle(OuterMain32, 0.43633232F, 1.3613569F, 0.0F);
		// A +z side piece takes the negated x angle, -0.34906584. It matches RedMiddle20, which
		// has the same yaw 1.1780972 and the same 1 by 1 by 5 box but sits at z -10.65 with
		// +0.34906584, so the two lean the same way across the centre.
		RedMiddle30 = new ModelRenderer(this, 15, 25);
		RedMiddle30.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle30.func_78790_a(-0.5F, -1.8F, 5.65F, 1, 1, 5, 0.0F);
		setRotateAngle(RedMiddle30, -0.34906584F, 1.1780972F, 0.0F);
		RedMiddle4 = new ModelRenderer(this, 0, 25);
		RedMiddle4.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle4.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle4, 0.34906584F, -0.46670103F, 0.0F);
		RedMiddleMain5 = new ModelRenderer(this, 0, 16);
		RedMiddleMain5.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddleMain5.func_78790_a(-1.0F, -1.8F, -10.75F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddleMain5, 0.34906584F, -0.7853982F, 0.0F);
		// OuterMain5 is a full-length outer slat spanning z -20.47 to -10.47. Only its y angle,
		// -0.7853982, separates it from OuterMain1 at yaw 0. The outer ring is made by repeating
		// this box at many yaws.
		OuterMain5 = new ModelRenderer(this, 0, 36);
		OuterMain5.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain5.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain5, 0.43633232F, -0.7853982F, 0.0F);
		// The mirror flag is set before the box call because the box reads the flag when it is
		// added; setting it afterwards would not change the existing box. MiddleMain4 is the
		// mirrored partner of MiddleMain3.
		MiddleMain4 = new ModelRenderer(this, 43, 19);
		MiddleMain4.field_78809_i = true;
		MiddleMain4.func_78793_a(0.0F, 0.0F, 0.0F);
		MiddleMain4.func_78790_a(-5.97F, -0.57F, -1.0F, 5, 1, 2, 0.0F);
		setRotateAngle(MiddleMain4, 0.0F, 0.0F, -0.13962634F);
		Middle24 = new ModelRenderer(this, 30, 6);
		Middle24.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle24.func_78790_a(-0.35F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle24, -0.13962634F, 1.2976522F, 0.0F);
		OuterMain19 = new ModelRenderer(this, 0, 36);
		OuterMain19.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain19.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain19, 0.43633232F, -1.1780972F, 0.0F);
		OuterMain18 = new ModelRenderer(this, 0, 36);
		OuterMain18.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain18.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain18, 0.43633232F, -1.2590805F, 0.0F);
		Middle26 = new ModelRenderer(this, 48, 5);
		Middle26.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle26.func_78790_a(-0.5F, -0.53F, 1.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle26, -0.13962634F, -0.4098033F, 0.0F);
		Middle29 = new ModelRenderer(this, 31, 7);
		Middle29.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle29.func_78790_a(-0.6F, -0.53F, 2.0F, 1, 1, 3, 0.0F);
		setRotateAngle(Middle29, -0.13962634F, -0.93340206F, 0.0F);
		OuterMain26 = new ModelRenderer(this, 0, 36);
		OuterMain26.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain26.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain26, 0.43633232F, 0.3926991F, 0.0F);
		// ShieldMiddle is built like the other parts but gets no setRotateAngle call. Its pivot
		// stays at the origin, which also makes the pivot part of the draw methods' squash centre
		// zero.
		ShieldMiddle = new ModelRenderer(this, 25, 0);
		ShieldMiddle.func_78793_a(0.0F, 0.0F, 0.0F);
		ShieldMiddle.func_78790_a(-1.0F, -0.4F, -1.0F, 2, 1, 2, 0.0F);
		Middle3 = new ModelRenderer(this, 30, 11);
		Middle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle3.func_78790_a(-0.6F, -0.52F, -6.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle3, 0.13962634F, -0.63739425F, 0.0F);
		// Strap3 has no rotation of its own. It is a child of Strap2, which sits under Strap1, so
		// its final pose is Strap1's z tilt followed by Strap2's angles.
		Strap3 = new ModelRenderer(this, 17, 52);
		Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap3.func_78790_a(5.5F, -1.2F, -17.5F, 2, 1, 8, 0.0F);
		Middle17 = new ModelRenderer(this, 30, 6);
		Middle17.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle17.func_78790_a(-0.65F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle17, -0.13962634F, 0.27314404F, 0.0F);
		OuterMain36 = new ModelRenderer(this, 0, 36);
		OuterMain36.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain36.func_78790_a(-0.7F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain36, 0.43633232F, 1.0927507F, 0.0F);
		Middle23 = new ModelRenderer(this, 47, 4);
		Middle23.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle23.func_78790_a(-0.5F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle23, -0.13962634F, 1.160993F, 0.0F);
		// Star6 is the mirrored partner of Star5. Its box spans x 0.6 to 5.6 against Star5's -5.6
		// to -0.6, with the y and z angles negated.
		Star6 = new ModelRenderer(this, 30, 17);
		Star6.field_78809_i = true;
		Star6.func_78793_a(0.0F, 0.0F, 0.0F);
		Star6.func_78790_a(0.6F, -1.7F, -1.8F, 5, 1, 1, 0.0F);
		setRotateAngle(Star6, 0.7853982F, -0.4553564F, 0.13962634F);
		MiddleMain5 = new ModelRenderer(this, 48, 37);
		MiddleMain5.field_78809_i = true;
		MiddleMain5.func_78793_a(0.0F, 0.0F, 0.0F);
		MiddleMain5.func_78790_a(-0.5F, -0.57F, -6.0F, 1, 1, 5, 0.0F);
		setRotateAngle(MiddleMain5, 0.13962634F, -0.7853982F, 0.0F);
		OuterMain21 = new ModelRenderer(this, 0, 36);
		OuterMain21.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain21.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain21, 0.43633232F, -0.86638147F, 0.0F);
		Middle18 = new ModelRenderer(this, 47, 4);
		Middle18.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle18.func_78790_a(-0.5F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle18, -0.13962634F, 0.4098033F, 0.0F);
		Middle32 = new ModelRenderer(this, 30, 6);
		Middle32.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle32.func_78790_a(-0.65F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle32, -0.13962634F, -1.2976522F, 0.0F);
		Star9 = new ModelRenderer(this, 36, 37);
		Star9.func_78793_a(0.0F, 0.0F, 0.0F);
		Star9.func_78790_a(-1.7F, -1.35F, -5.7F, 1, 1, 4, 0.0F);
		setRotateAngle(Star9, 0.59184116F, -0.4553564F, -0.7853982F);
		RedMiddle1 = new ModelRenderer(this, 0, 25);
		RedMiddle1.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle1.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle1, 0.34906584F, -0.19634955F, 0.0F);
		OuterMain40 = new ModelRenderer(this, 40, 56);
		OuterMain40.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain40.func_78790_a(-1.0F, -2.75F, 10.47F, 2, 1, 9, 0.0F);
		setRotateAngle(OuterMain40, -0.43633232F, 1.1780972F, 0.0F);
		// StarPart3 and StarPart4 form a mirrored pair: x 0.3 to 1.3 against -1.3 to -0.3, with
		// both the y and z angles negated.
		StarPart3 = new ModelRenderer(this, 8, 66);
		StarPart3.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart3.func_78790_a(0.3F, -0.74F, -5.4F, 1, 1, 3, 0.0F);
		setRotateAngle(StarPart3, 0.13962634F, 0.68294734F, -0.091106184F);
		// OuterMain3 lies along x, from 10.47 to 20.47, so its outward tilt is about z
		// (0.43633232) rather than x. It sits the same distance out as the z-aligned slats.
		OuterMain3 = new ModelRenderer(this, 0, 48);
		OuterMain3.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain3.func_78790_a(10.47F, -2.75F, -1.0F, 10, 1, 2, 0.0F);
		setRotateAngle(OuterMain3, 0.0F, 0.0F, 0.43633232F);
		OuterMain13 = new ModelRenderer(this, 0, 36);
		OuterMain13.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain13.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain13, 0.43633232F, -0.51487213F, 0.0F);
		Middle16 = new ModelRenderer(this, 30, 6);
		Middle16.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle16.func_78790_a(-0.65F, -0.53F, -6.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle16, 0.13962634F, 1.2976522F, 0.0F);
		RedMiddle8 = new ModelRenderer(this, 0, 25);
		RedMiddle8.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle8.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle8, 0.34906584F, -1.2520992F, 0.0F);
		Middle10 = new ModelRenderer(this, 48, 30);
		Middle10.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle10.func_78790_a(-0.5F, -0.54F, -6.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle10, 0.13962634F, 0.4098033F, 0.0F);
		RedMiddle21 = new ModelRenderer(this, 3, 27);
		RedMiddle21.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle21.func_78790_a(-1.55F, -1.8F, 5.7F, 2, 1, 2, 0.0F);
		setRotateAngle(RedMiddle21, -0.34906584F, 0.19634955F, 0.0F);
		RedMiddle28 = new ModelRenderer(this, 0, 25);
		RedMiddle28.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle28.func_78790_a(-0.85F, -1.8F, 5.65F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle28, -0.34906584F, 1.2520992F, 0.0F);
		RedMiddle29 = new ModelRenderer(this, 0, 25);
		RedMiddle29.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle29.func_78790_a(-1.15F, -1.8F, 5.65F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle29, -0.34906584F, 1.1040953F, 0.0F);
		OuterMain17 = new ModelRenderer(this, 0, 36);
		OuterMain17.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain17.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain17, 0.43633232F, -1.3613569F, 0.0F);
		MiddleMain6 = new ModelRenderer(this, 48, 37);
		MiddleMain6.func_78793_a(0.0F, 0.0F, 0.0F);
		MiddleMain6.func_78790_a(-0.5F, -0.58F, -6.0F, 1, 1, 5, 0.0F);
		setRotateAngle(MiddleMain6, 0.13962634F, 0.7853982F, 0.0F);
		RedMiddle24 = new ModelRenderer(this, 1, 26);
		RedMiddle24.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle24.func_78790_a(-0.85F, -1.8F, 5.65F, 2, 1, 4, 0.0F);
		setRotateAngle(RedMiddle24, -0.34906584F, 0.46670103F, 0.0F);
		OuterMain35 = new ModelRenderer(this, 0, 36);
		OuterMain35.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain35.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain35, 0.43633232F, 0.86638147F, 0.0F);
		// Strap16 sits three levels down: ShieldMiddle, Strap9, Strap14, Strap16. It reflects
		// Strap8, spanning x -9.5 to -7.5 against 7.5 to 9.5, with the y angle negated. Strap8
		// sits in the matching chain ShieldMiddle, Strap1, Strap6.
		Strap16 = new ModelRenderer(this, 17, 52);
		Strap16.field_78809_i = true;
		Strap16.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap16.func_78790_a(-9.5F, 5.6F, 1.2F, 2, 1, 5, 0.0F);
		setRotateAngle(Strap16, 0.59184116F, -0.22759093F, 0.0F);
		// The +z outer pieces start at z 10.47 and take x angle -0.43633232. With yaws between
		// 0.86638147 and 1.4486233, they cover a much narrower arc than the -z pieces, whose yaws
		// run from -1.4486233 to 1.3613569.
		OuterMain59 = new ModelRenderer(this, 39, 55);
		OuterMain59.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain59.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain59, -0.43633232F, 1.4486233F, 0.0F);
		OuterMain12 = new ModelRenderer(this, 0, 36);
		OuterMain12.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain12.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain12, 0.43633232F, -0.3117158F, 0.0F);
		Middle12 = new ModelRenderer(this, 35, 30);
		Middle12.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle12.func_78790_a(-0.6F, -0.53F, -6.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle12, 0.13962634F, 0.5009095F, 0.0F);
		OuterMain9 = new ModelRenderer(this, 0, 36);
		OuterMain9.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain9.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain9, 0.43633232F, -0.3926991F, 0.0F);
		// StarPart11 has no rotation and covers the same 2 by 2 square as ShieldMiddle's box, set
		// 0.03 lower in y.
		StarPart11 = new ModelRenderer(this, 0, 70);
		StarPart11.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart11.func_78790_a(-1.0F, -0.43F, -1.0F, 2, 1, 2, 0.0F);
		MiddleMain1 = new ModelRenderer(this, 44, 13);
		MiddleMain1.func_78793_a(0.0F, 0.0F, 0.0F);
		MiddleMain1.func_78790_a(-1.0F, -0.58F, -5.97F, 2, 1, 5, 0.0F);
		setRotateAngle(MiddleMain1, 0.13962634F, 0.0F, 0.0F);
		// Strap4 hangs under Strap1 and carries Strap5. Its own angles are applied after Strap1's
		// z tilt.
		Strap4 = new ModelRenderer(this, 4, 56);
		Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap4.func_78790_a(5.0F, -1.5F, 8.0F, 3, 1, 6, 0.0F);
		setRotateAngle(Strap4, -0.22759093F, 0.4553564F, 0.0F);
		Middle28 = new ModelRenderer(this, 48, 4);
		Middle28.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle28.func_78790_a(-0.6F, -0.53F, 1.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle28, -0.13962634F, -0.5009095F, 0.0F);
		// Strap2 hangs under Strap1 and carries Strap3. Strap10 is its reflection under Strap9: x
		// 5 to 8 against -8 to -5, with the y angle negated.
		Strap2 = new ModelRenderer(this, 0, 52);
		Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap2.func_78790_a(5.0F, -1.5F, -18.0F, 3, 1, 10, 0.0F);
		setRotateAngle(Strap2, 0.22759093F, -0.4553564F, 0.0F);
		MiddleMain2 = new ModelRenderer(this, 44, 23);
		MiddleMain2.func_78793_a(0.0F, 0.0F, 0.0F);
		MiddleMain2.func_78790_a(-1.0F, -0.57F, 0.97F, 2, 1, 5, 0.0F);
		setRotateAngle(MiddleMain2, -0.13962634F, 0.0F, 0.0F);
		// RedMiddleMain3 lies along +x, from 5.75 to 10.75, tilted about z by +0.34906584.
		// RedMiddleMain4 reflects it on the -x side with the negated angle.
		RedMiddleMain3 = new ModelRenderer(this, 0, 12);
		RedMiddleMain3.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddleMain3.func_78790_a(5.75F, -1.8F, -1.0F, 5, 1, 2, 0.0F);
		setRotateAngle(RedMiddleMain3, 0.0F, 0.0F, 0.34906584F);
		OuterMain33 = new ModelRenderer(this, 5, 36);
		OuterMain33.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain33.func_78790_a(-1.4F, -2.75F, -15.47F, 2, 1, 5, 0.0F);
		setRotateAngle(OuterMain33, 0.43633232F, 1.2590805F, 0.0F);
		Middle31 = new ModelRenderer(this, 47, 4);
		Middle31.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle31.func_78790_a(-0.5F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle31, -0.13962634F, -1.160993F, 0.0F);
		Middle1 = new ModelRenderer(this, 30, 11);
		Middle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle1.func_78790_a(-0.65F, -0.53F, -6.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle1, 0.13962634F, -0.27314404F, 0.0F);
		Middle14 = new ModelRenderer(this, 39, 2);
		Middle14.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle14.func_78790_a(-0.4F, -0.55F, -6.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle14, 0.13962634F, 1.0873401F, 0.0F);
		RedMiddle16 = new ModelRenderer(this, 0, 25);
		RedMiddle16.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle16.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle16, 0.34906584F, 1.3744467F, 0.0F);
		OuterMain61 = new ModelRenderer(this, 39, 55);
		OuterMain61.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain61.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain61, -0.43633232F, 1.2590805F, 0.0F);
		RedMiddle13 = new ModelRenderer(this, 0, 25);
		RedMiddle13.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle13.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle13, 0.34906584F, 0.31869712F, 0.0F);
		OuterMain10 = new ModelRenderer(this, 0, 36);
		OuterMain10.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain10.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain10, 0.43633232F, -0.12217305F, 0.0F);
		RedMiddle20 = new ModelRenderer(this, 15, 25);
		RedMiddle20.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle20.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0.0F);
		setRotateAngle(RedMiddle20, 0.34906584F, 1.1780972F, 0.0F);
		Middle15 = new ModelRenderer(this, 39, 2);
		Middle15.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle15.func_78790_a(-0.5F, -0.54F, -6.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle15, 0.13962634F, 1.160993F, 0.0F);
		RedMiddle31 = new ModelRenderer(this, 4, 29);
		RedMiddle31.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle31.func_78790_a(-0.45F, -1.8F, 5.7F, 2, 1, 1, 0.0F);
		setRotateAngle(RedMiddle31, -0.34906584F, -0.19634955F, 0.0F);
		OuterMain28 = new ModelRenderer(this, 0, 36);
		OuterMain28.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain28.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain28, 0.43633232F, 0.6021386F, 0.0F);
		Strap7 = new ModelRenderer(this, 17, 52);
		Strap7.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap7.func_78790_a(7.5F, 5.6F, -6.2F, 2, 1, 5, 0.0F);
		setRotateAngle(Strap7, -0.59184116F, -0.22759093F, 0.0F);
		OuterMain1 = new ModelRenderer(this, 0, 36);
		OuterMain1.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain1.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain1, 0.43633232F, 0.0F, 0.0F);
		StarPart6 = new ModelRenderer(this, 8, 71);
		StarPart6.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart6.func_78790_a(-3.5F, -0.58F, -1.75F, 3, 1, 1, 0.0F);
		setRotateAngle(StarPart6, 0.0F, 0.4553564F, -0.13962634F);
		Middle2 = new ModelRenderer(this, 48, 30);
		Middle2.field_78809_i = true;
		Middle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle2.func_78790_a(-0.5F, -0.54F, -6.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle2, 0.13962634F, -0.4098033F, 0.0F);
		// Strap14 has no rotation of its own and lies under Strap9. It carries Strap15 and Strap16
		// and reflects Strap6 (x 8.3 to 10.3 against -10.3 to -8.3).
		Strap14 = new ModelRenderer(this, 17, 52);
		Strap14.field_78809_i = true;
		Strap14.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap14.func_78790_a(-10.3F, 3.7F, -3.0F, 2, 1, 6, 0.0F);
		Star1 = new ModelRenderer(this, 30, 20);
		Star1.func_78793_a(0.0F, 0.0F, 0.0F);
		Star1.func_78790_a(-5.8F, 0.2F, 0.1F, 5, 1, 1, 0.0F);
		setRotateAngle(Star1, 0.7853982F, 0.0F, -0.13962634F);
		Middle11 = new ModelRenderer(this, 30, 11);
		Middle11.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle11.func_78790_a(-0.4F, -0.52F, -6.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle11, 0.13962634F, 0.63739425F, 0.0F);
		RedMiddle38 = new ModelRenderer(this, 3, 27);
		RedMiddle38.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle38.func_78790_a(-1.15F, -1.8F, 5.65F, 2, 1, 2, 0.0F);
		setRotateAngle(RedMiddle38, -0.34906584F, -1.2520992F, 0.0F);
		Middle19 = new ModelRenderer(this, 30, 6);
		Middle19.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle19.func_78790_a(-0.6F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle19, -0.13962634F, 0.63739425F, 0.0F);
		StarPart9 = new ModelRenderer(this, 8, 71);
		StarPart9.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart9.func_78790_a(-4.0F, -0.58F, -0.15F, 3, 1, 1, 0.0F);
		setRotateAngle(StarPart9, 0.0F, 0.0F, -0.13962634F);
		Middle21 = new ModelRenderer(this, 30, 6);
		Middle21.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle21.func_78790_a(-0.4F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle21, -0.13962634F, 0.93340206F, 0.0F);
		OuterMain29 = new ModelRenderer(this, 0, 36);
		OuterMain29.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain29.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain29, 0.43633232F, 0.7044149F, 0.0F);
		StarPart8 = new ModelRenderer(this, 0, 74);
		StarPart8.field_78809_i = true;
		StarPart8.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart8.func_78790_a(-0.5F, -0.58F, 0.95F, 1, 1, 2, 0.0F);
		setRotateAngle(StarPart8, -0.13962634F, 0.0F, 0.0F);
		OuterMain22 = new ModelRenderer(this, 0, 36);
		OuterMain22.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain22.func_78790_a(-1.3F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain22, 0.43633232F, -1.0927507F, 0.0F);
		RedMiddle18 = new ModelRenderer(this, 0, 25);
		RedMiddle18.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle18.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle18, 0.34906584F, 1.2520992F, 0.0F);
		RedMiddle19 = new ModelRenderer(this, 0, 25);
		RedMiddle19.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle19.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle19, 0.34906584F, 1.1040953F, 0.0F);
		Middle13 = new ModelRenderer(this, 30, 6);
		Middle13.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle13.func_78790_a(-0.6F, -0.56F, -6.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle13, 0.13962634F, 0.93340206F, 0.0F);
		Star5 = new ModelRenderer(this, 30, 17);
		Star5.func_78793_a(0.0F, 0.0F, 0.0F);
		Star5.func_78790_a(-5.6F, -1.7F, -1.8F, 5, 1, 1, 0.0F);
		setRotateAngle(Star5, 0.7853982F, 0.4553564F, -0.13962634F);
		RedMiddle10 = new ModelRenderer(this, 15, 25);
		RedMiddle10.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle10.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0.0F);
		setRotateAngle(RedMiddle10, 0.34906584F, -1.1780972F, 0.0F);
		OuterMain64 = new ModelRenderer(this, 41, 57);
		OuterMain64.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain64.func_78790_a(-1.3F, -2.75F, 10.47F, 2, 1, 8, 0.0F);
		setRotateAngle(OuterMain64, -0.43633232F, 1.0927507F, 0.0F);
		Middle5 = new ModelRenderer(this, 30, 6);
		Middle5.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle5.func_78790_a(-0.4F, -0.53F, -6.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle5, 0.13962634F, -0.93340206F, 0.0F);
		// Scratch5's box offset is measured from its pivot (1.8, 0.02, -0.5), and its angles turn
		// it about that point. Editing the pivot therefore both moves the plane and changes where
		// it rotates. Scratch3 has almost the same box and angles but pivots at the origin, so the
		// two planes land at different spots.
		Scratch5 = new ModelRenderer(this, 1, 81);
		Scratch5.field_78809_i = true;
		Scratch5.func_78793_a(1.8F, 0.02F, -0.5F);
		Scratch5.func_78790_a(0.7F, -1.8F, 4.2F, 1, 0, 5, 0.0F);
		setRotateAngle(Scratch5, -0.34906584F, 0.22759093F, 0.0F);
		MiddleMain7 = new ModelRenderer(this, 30, 0);
		MiddleMain7.field_78809_i = true;
		MiddleMain7.func_78793_a(0.0F, 0.0F, 0.0F);
		MiddleMain7.func_78790_a(-0.5F, -0.55F, 1.0F, 1, 1, 5, 0.0F);
		setRotateAngle(MiddleMain7, -0.13962634F, 0.7853982F, 0.0F);
		OuterMain16 = new ModelRenderer(this, 0, 36);
		OuterMain16.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain16.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain16, 0.43633232F, -1.4486233F, 0.0F);
		OuterMain62 = new ModelRenderer(this, 42, 58);
		OuterMain62.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain62.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 7, 0.0F);
		setRotateAngle(OuterMain62, -0.43633232F, 0.96865773F, 0.0F);
		Star10 = new ModelRenderer(this, 48, 44);
		Star10.field_78809_i = true;
		Star10.func_78793_a(0.0F, 0.0F, 0.0F);
		Star10.func_78790_a(0.4F, 0.55F, -5.8F, 1, 1, 5, 0.0F);
		setRotateAngle(Star10, 0.29391345F, -0.091106184F, -0.7853982F);
		// Strap10 is mirror-flagged and hangs under Strap9. It carries Strap11, which reflects
		// Strap3 (x -7.5 to -5.5 against 5.5 to 7.5).
		Strap10 = new ModelRenderer(this, 0, 52);
		Strap10.field_78809_i = true;
		Strap10.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap10.func_78790_a(-8.0F, -1.5F, -18.0F, 3, 1, 10, 0.0F);
		setRotateAngle(Strap10, 0.22759093F, 0.4553564F, 0.0F);
		RedMiddle27 = new ModelRenderer(this, 0, 25);
		RedMiddle27.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle27.func_78790_a(-1.55F, -1.8F, 5.7F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle27, -0.34906584F, 0.9817477F, 0.0F);
		RedMiddle36 = new ModelRenderer(this, 1, 26);
		RedMiddle36.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle36.func_78790_a(-1.55F, -1.8F, 5.7F, 2, 1, 4, 0.0F);
		setRotateAngle(RedMiddle36, -0.34906584F, -1.3744467F, 0.0F);
		StarPart4 = new ModelRenderer(this, 8, 66);
		StarPart4.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart4.func_78790_a(-1.3F, -0.74F, -5.4F, 1, 1, 3, 0.0F);
		setRotateAngle(StarPart4, 0.13962634F, -0.68294734F, 0.091106184F);
		Scratch3 = new ModelRenderer(this, 2, 82);
		Scratch3.func_78793_a(0.0F, 0.0F, 0.0F);
		Scratch3.func_78790_a(0.7F, -1.8F, 4.5F, 1, 0, 4, 0.0F);
		setRotateAngle(Scratch3, -0.34906584F, 0.22759093F, 0.0F);
		OuterMain34 = new ModelRenderer(this, 0, 36);
		OuterMain34.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain34.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain34, 0.43633232F, 0.96865773F, 0.0F);
		Middle7 = new ModelRenderer(this, 39, 2);
		Middle7.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle7.func_78790_a(-0.5F, -0.54F, -6.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle7, 0.13962634F, -1.160993F, 0.0F);
		RedMiddleMain1 = new ModelRenderer(this, 0, 16);
		RedMiddleMain1.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddleMain1.func_78790_a(-1.0F, -1.8F, -10.75F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddleMain1, 0.34906584F, 0.0F, 0.0F);
		Strap9 = new ModelRenderer(this, 0, 52);
		Strap9.field_78809_i = true;
		Strap9.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap9.func_78790_a(-11.0F, 0.4F, -5.0F, 3, 1, 10, 0.0F);
		setRotateAngle(Strap9, 0.0F, 0.0F, -0.27314404F);
		StarPart7 = new ModelRenderer(this, 8, 71);
		StarPart7.field_78809_i = true;
		StarPart7.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart7.func_78790_a(0.5F, -0.58F, -1.75F, 3, 1, 1, 0.0F);
		setRotateAngle(StarPart7, 0.0F, -0.4553564F, 0.13962634F);
		RedMiddle7 = new ModelRenderer(this, 0, 25);
		RedMiddle7.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle7.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle7, 0.34906584F, -0.9817477F, 0.0F);
		RedMiddleMain2 = new ModelRenderer(this, 3, 19);
		RedMiddleMain2.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddleMain2.func_78790_a(-1.0F, -1.8F, 5.75F, 2, 1, 2, 0.0F);
		setRotateAngle(RedMiddleMain2, -0.34906584F, 0.0F, 0.0F);
		Middle22 = new ModelRenderer(this, 47, 4);
		Middle22.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle22.func_78790_a(-0.4F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle22, -0.13962634F, 1.0873401F, 0.0F);
		RedMiddle40 = new ModelRenderer(this, 18, 27);
		RedMiddle40.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle40.func_78790_a(-0.5F, -1.8F, 5.65F, 1, 1, 2, 0.0F);
		setRotateAngle(RedMiddle40, -0.34906584F, -1.1780972F, 0.0F);
		Middle30 = new ModelRenderer(this, 47, 4);
		Middle30.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle30.func_78790_a(-0.4F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle30, -0.13962634F, -1.0873401F, 0.0F);
		Strap15 = new ModelRenderer(this, 17, 52);
		Strap15.field_78809_i = true;
		Strap15.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap15.func_78790_a(-9.5F, 5.6F, -6.2F, 2, 1, 5, 0.0F);
		setRotateAngle(Strap15, -0.59184116F, 0.22759093F, 0.0F);
		OuterMain25 = new ModelRenderer(this, 0, 36);
		OuterMain25.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain25.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain25, 0.43633232F, 0.3117158F, 0.0F);
		MiddleMain8 = new ModelRenderer(this, 32, 2);
		MiddleMain8.func_78793_a(0.0F, 0.0F, 0.0F);
		MiddleMain8.func_78790_a(-0.5F, -0.55F, 1.0F, 1, 1, 3, 0.0F);
		setRotateAngle(MiddleMain8, -0.13962634F, -0.7853982F, 0.0F);
		// Scratch7 is the second part with a pivot off the origin, at (3.3, 1.05, -1.9). Its plane
		// is 6 long in z and gets a smaller x tilt than the other scratches.
		Scratch7 = new ModelRenderer(this, 0, 80);
		Scratch7.func_78793_a(3.3F, 1.05F, -1.9F);
		Scratch7.func_78790_a(0.7F, -2.0F, 4.5F, 1, 0, 6, 0.0F);
		setRotateAngle(Scratch7, -0.20943952F, 0.22759093F, 0.0F);
		Star4 = new ModelRenderer(this, 30, 23);
		Star4.field_78809_i = true;
		Star4.func_78793_a(0.0F, 0.0F, 0.0F);
		Star4.func_78790_a(0.25F, 0.35F, 0.7F, 1, 1, 5, 0.0F);
		setRotateAngle(Star4, 0.02094395F, -0.2268928F, -0.7853982F);
		OuterMain11 = new ModelRenderer(this, 0, 36);
		OuterMain11.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain11.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain11, 0.43633232F, -0.20943952F, 0.0F);
		Star8 = new ModelRenderer(this, 48, 44);
		Star8.func_78793_a(0.0F, 0.0F, 0.0F);
		Star8.func_78790_a(-1.4F, 0.55F, -5.8F, 1, 1, 5, 0.0F);
		setRotateAngle(Star8, 0.29391345F, 0.091106184F, 0.7853982F);
		Strap8 = new ModelRenderer(this, 17, 52);
		Strap8.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap8.func_78790_a(7.5F, 5.6F, 1.2F, 2, 1, 5, 0.0F);
		setRotateAngle(Strap8, 0.59184116F, 0.22759093F, 0.0F);
		Middle6 = new ModelRenderer(this, 39, 2);
		Middle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle6.func_78790_a(-0.4F, -0.53F, -6.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle6, 0.13962634F, -1.0873401F, 0.0F);
		OuterMain24 = new ModelRenderer(this, 0, 36);
		OuterMain24.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain24.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain24, 0.43633232F, 0.20943952F, 0.0F);
		MiddleMain3 = new ModelRenderer(this, 43, 19);
		MiddleMain3.func_78793_a(0.0F, 0.0F, 0.0F);
		MiddleMain3.func_78790_a(0.97F, -0.57F, -1.0F, 5, 1, 2, 0.0F);
		setRotateAngle(MiddleMain3, 0.0F, 0.0F, 0.13962634F);
		Middle20 = new ModelRenderer(this, 47, 4);
		Middle20.field_78809_i = true;
		Middle20.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle20.func_78790_a(-0.4F, -0.53F, 1.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle20, -0.13962634F, 0.5009095F, 0.0F);
		Middle9 = new ModelRenderer(this, 30, 11);
		Middle9.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle9.func_78790_a(-0.35F, -0.53F, -6.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle9, 0.13962634F, 0.27314404F, 0.0F);
		RedMiddle11 = new ModelRenderer(this, 0, 25);
		RedMiddle11.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle11.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle11, 0.34906584F, 0.19634955F, 0.0F);
		Middle27 = new ModelRenderer(this, 32, 7);
		Middle27.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle27.func_78790_a(-0.4F, -0.53F, 2.0F, 1, 1, 2, 0.0F);
		setRotateAngle(Middle27, -0.13962634F, -0.63739425F, 0.0F);
		OuterMain6 = new ModelRenderer(this, 0, 36);
		OuterMain6.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain6.func_78790_a(-1.0F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain6, 0.43633232F, 0.7853982F, 0.0F);
		RedMiddle15 = new ModelRenderer(this, 15, 25);
		RedMiddle15.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle15.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0.0F);
		setRotateAngle(RedMiddle15, 0.34906584F, 0.3926991F, 0.0F);
		RedMiddle17 = new ModelRenderer(this, 0, 25);
		RedMiddle17.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle17.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle17, 0.34906584F, 0.9817477F, 0.0F);
		RedMiddleMain6 = new ModelRenderer(this, 0, 16);
		RedMiddleMain6.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddleMain6.func_78790_a(-1.0F, -1.8F, -10.75F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddleMain6, 0.34906584F, 0.7853982F, 0.0F);
		RedMiddle9 = new ModelRenderer(this, 0, 25);
		RedMiddle9.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle9.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle9, 0.34906584F, -1.1040953F, 0.0F);
		RedMiddle22 = new ModelRenderer(this, 1, 26);
		RedMiddle22.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle22.func_78790_a(-0.45F, -1.8F, 5.7F, 2, 1, 4, 0.0F);
		setRotateAngle(RedMiddle22, -0.34906584F, 0.5890486F, 0.0F);
		// Scratch1 sits near the bottom of the texture sheet. Corner v 91 plus depth 3 reaches row
		// 94, which only fits because the sheet height was set to 96 at the top of the
		// constructor.
		Scratch1 = new ModelRenderer(this, 14, 91);
		Scratch1.field_78809_i = true;
		Scratch1.func_78793_a(0.0F, 0.0F, 0.0F);
		Scratch1.func_78790_a(-0.9F, -2.1F, 5.8F, 1, 0, 3, 0.0F);
		setRotateAngle(Scratch1, -0.37350047F, 0.22759093F, 0.0F);
		Middle8 = new ModelRenderer(this, 30, 6);
		Middle8.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle8.func_78790_a(-0.35F, -0.53F, -6.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle8, 0.13962634F, -1.2976522F, 0.0F);
		OuterMain20 = new ModelRenderer(this, 0, 36);
		OuterMain20.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain20.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain20, 0.43633232F, -0.96865773F, 0.0F);
		OuterMain63 = new ModelRenderer(this, 44, 59);
		OuterMain63.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain63.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 5, 0.0F);
		setRotateAngle(OuterMain63, -0.43633232F, 0.86638147F, 0.0F);
		RedMiddleMain8 = new ModelRenderer(this, 0, 16);
		RedMiddleMain8.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddleMain8.func_78790_a(-1.0F, -1.8F, 5.75F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddleMain8, -0.34906584F, 0.7853982F, 0.0F);
		OuterMain15 = new ModelRenderer(this, 0, 36);
		OuterMain15.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain15.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain15, 0.43633232F, -0.7044149F, 0.0F);
		Strap11 = new ModelRenderer(this, 17, 52);
		Strap11.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap11.func_78790_a(-7.5F, -1.2F, -17.5F, 2, 1, 8, 0.0F);
		RedMiddle26 = new ModelRenderer(this, 0, 25);
		RedMiddle26.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle26.func_78790_a(-0.45F, -1.8F, 5.7F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle26, -0.34906584F, 1.3744467F, 0.0F);
		// Strap6 has no rotation of its own and hangs under Strap1. It carries Strap7 and Strap8,
		// so those two follow Strap1's z tilt directly.
		Strap6 = new ModelRenderer(this, 17, 52);
		Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap6.func_78790_a(8.3F, 3.7F, -3.0F, 2, 1, 6, 0.0F);
		Star3 = new ModelRenderer(this, 30, 23);
		Star3.func_78793_a(0.0F, 0.0F, 0.0F);
		Star3.func_78790_a(-1.25F, 0.35F, 0.7F, 1, 1, 5, 0.0F);
		setRotateAngle(Star3, 0.02094395F, 0.2268928F, 0.7853982F);
		RedMiddle2 = new ModelRenderer(this, 0, 25);
		RedMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle2.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle2, 0.34906584F, -0.5890486F, 0.0F);
		Middle25 = new ModelRenderer(this, 30, 6);
		Middle25.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle25.func_78790_a(-0.35F, -0.53F, 2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(Middle25, -0.13962634F, -0.27314404F, 0.0F);
		RedMiddle3 = new ModelRenderer(this, 0, 25);
		RedMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle3.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle3, 0.34906584F, -0.31869712F, 0.0F);
		RedMiddle6 = new ModelRenderer(this, 0, 25);
		RedMiddle6.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle6.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle6, 0.34906584F, -1.3744467F, 0.0F);
		Star2 = new ModelRenderer(this, 30, 20);
		Star2.field_78809_i = true;
		Star2.func_78793_a(0.0F, 0.0F, 0.0F);
		Star2.func_78790_a(0.8F, 0.2F, 0.1F, 5, 1, 1, 0.0F);
		setRotateAngle(Star2, 0.7853982F, 0.0F, 0.13962634F);
		Middle4 = new ModelRenderer(this, 35, 30);
		Middle4.field_78809_i = true;
		Middle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Middle4.func_78790_a(-0.4F, -0.53F, -6.0F, 1, 1, 5, 0.0F);
		setRotateAngle(Middle4, 0.13962634F, -0.5009095F, 0.0F);
		OuterMain14 = new ModelRenderer(this, 0, 36);
		OuterMain14.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain14.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain14, 0.43633232F, -0.6021386F, 0.0F);
		Star7 = new ModelRenderer(this, 36, 37);
		Star7.func_78793_a(0.0F, 0.0F, 0.0F);
		Star7.func_78790_a(0.7F, -1.35F, -5.7F, 1, 1, 4, 0.0F);
		setRotateAngle(Star7, 0.59184116F, 0.4553564F, 0.7853982F);
		StarPart1 = new ModelRenderer(this, 0, 66);
		StarPart1.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart1.func_78790_a(-1.65F, -0.73F, -2.8F, 1, 1, 2, 0.0F);
		setRotateAngle(StarPart1, 0.13962634F, 0.0F, -0.13962634F);
		StarPart10 = new ModelRenderer(this, 8, 71);
		StarPart10.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart10.func_78790_a(1.0F, -0.58F, -0.15F, 3, 1, 1, 0.0F);
		setRotateAngle(StarPart10, 0.0F, 0.0F, 0.13962634F);
		OuterMain60 = new ModelRenderer(this, 39, 55);
		OuterMain60.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain60.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain60, -0.43633232F, 1.3613569F, 0.0F);
		RedMiddle23 = new ModelRenderer(this, 2, 27);
		RedMiddle23.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle23.func_78790_a(-1.15F, -1.8F, 5.65F, 2, 1, 3, 0.0F);
		setRotateAngle(RedMiddle23, -0.34906584F, 0.31869712F, 0.0F);
		OuterMain27 = new ModelRenderer(this, 0, 36);
		OuterMain27.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain27.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain27, 0.43633232F, 0.51487213F, 0.0F);
		StarPart2 = new ModelRenderer(this, 0, 66);
		StarPart2.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart2.func_78790_a(0.65F, -0.73F, -2.9F, 1, 1, 2, 0.0F);
		setRotateAngle(StarPart2, 0.13962634F, 0.0F, 0.13962634F);
		OuterMain30 = new ModelRenderer(this, 4, 36);
		OuterMain30.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain30.func_78790_a(-1.0F, -2.75F, -16.47F, 2, 1, 6, 0.0F);
		setRotateAngle(OuterMain30, 0.43633232F, 1.1780972F, 0.0F);
		RedMiddle12 = new ModelRenderer(this, 0, 25);
		RedMiddle12.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle12.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle12, 0.34906584F, 0.5890486F, 0.0F);
		StarPart5 = new ModelRenderer(this, 0, 70);
		StarPart5.func_78793_a(0.0F, 0.0F, 0.0F);
		StarPart5.func_78790_a(-1.0F, -0.59F, -2.3F, 2, 1, 2, 0.0F);
		setRotateAngle(StarPart5, 0.13962634F, 0.0F, 0.0F);
		RedMiddle14 = new ModelRenderer(this, 0, 25);
		RedMiddle14.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle14.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0.0F);
		setRotateAngle(RedMiddle14, 0.34906584F, 0.46670103F, 0.0F);
		// Strap5 has no angles of its own. It is placed by Strap4, which is placed by Strap1.
		Strap5 = new ModelRenderer(this, 17, 52);
		Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
		Strap5.func_78790_a(5.5F, -1.2F, 9.5F, 2, 1, 5, 0.0F);
		RedMiddle5 = new ModelRenderer(this, 15, 25);
		RedMiddle5.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle5.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0.0F);
		setRotateAngle(RedMiddle5, 0.34906584F, -0.3926991F, 0.0F);
		RedMiddleMain4 = new ModelRenderer(this, 0, 12);
		RedMiddleMain4.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddleMain4.func_78790_a(-10.75F, -1.8F, -1.0F, 5, 1, 2, 0.0F);
		setRotateAngle(RedMiddleMain4, 0.0F, 0.0F, -0.34906584F);
		RedMiddle25 = new ModelRenderer(this, 16, 26);
		RedMiddle25.func_78793_a(0.0F, 0.0F, 0.0F);
		RedMiddle25.func_78790_a(-0.5F, -1.8F, 5.65F, 1, 1, 4, 0.0F);
		setRotateAngle(RedMiddle25, -0.34906584F, 0.3926991F, 0.0F);
		OuterMain23 = new ModelRenderer(this, 0, 36);
		OuterMain23.func_78793_a(0.0F, 0.0F, 0.0F);
		OuterMain23.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0.0F);
		setRotateAngle(OuterMain23, 0.43633232F, 0.12217305F, 0.0F);
		
		
		// Linking starts only after every part exists. Each func_78792_a call adds its argument
		// under the receiver, and ShieldMiddle receives every non-strap part plus Strap1 and
		// Strap9. The order of the links among themselves does not matter because nothing is drawn
		// until they are all in place. For instance, Strap2 receives Strap3 before Strap2 itself
		// is placed under Strap1.
		ShieldMiddle.func_78792_a(Strap1);
		ShieldMiddle.func_78792_a(OuterMain32);
		ShieldMiddle.func_78792_a(RedMiddle30);
		ShieldMiddle.func_78792_a(RedMiddle4);
		ShieldMiddle.func_78792_a(RedMiddleMain5);
		ShieldMiddle.func_78792_a(OuterMain5);
		ShieldMiddle.func_78792_a(MiddleMain4);
		ShieldMiddle.func_78792_a(Middle24);
		ShieldMiddle.func_78792_a(OuterMain19);
		ShieldMiddle.func_78792_a(OuterMain18);
		ShieldMiddle.func_78792_a(Middle26);
		ShieldMiddle.func_78792_a(Middle29);
		ShieldMiddle.func_78792_a(OuterMain26);
		ShieldMiddle.func_78792_a(Middle3);
		// Strap3 is linked under Strap2 rather than ShieldMiddle, so it is drawn inside Strap2's
		// transform.
		Strap2.func_78792_a(Strap3);
		ShieldMiddle.func_78792_a(Middle17);
		ShieldMiddle.func_78792_a(OuterMain36);
		ShieldMiddle.func_78792_a(Middle23);
		ShieldMiddle.func_78792_a(Star6);
		ShieldMiddle.func_78792_a(MiddleMain5);
		ShieldMiddle.func_78792_a(OuterMain21);
		ShieldMiddle.func_78792_a(Middle18);
		ShieldMiddle.func_78792_a(Middle32);
		ShieldMiddle.func_78792_a(Star9);
		ShieldMiddle.func_78792_a(RedMiddle1);
		ShieldMiddle.func_78792_a(OuterMain40);
		ShieldMiddle.func_78792_a(StarPart3);
		ShieldMiddle.func_78792_a(OuterMain3);
		ShieldMiddle.func_78792_a(OuterMain13);
		ShieldMiddle.func_78792_a(Middle16);
		ShieldMiddle.func_78792_a(RedMiddle8);
		ShieldMiddle.func_78792_a(Middle10);
		ShieldMiddle.func_78792_a(RedMiddle21);
		ShieldMiddle.func_78792_a(RedMiddle28);
		ShieldMiddle.func_78792_a(RedMiddle29);
		ShieldMiddle.func_78792_a(OuterMain17);
		ShieldMiddle.func_78792_a(MiddleMain6);
		ShieldMiddle.func_78792_a(RedMiddle24);
		ShieldMiddle.func_78792_a(OuterMain35);
		// Strap16 goes under Strap14, which is under Strap9, so its pose stacks both parents'
		// transforms.
		Strap14.func_78792_a(Strap16);
		ShieldMiddle.func_78792_a(OuterMain59);
		ShieldMiddle.func_78792_a(OuterMain12);
		ShieldMiddle.func_78792_a(Middle12);
		ShieldMiddle.func_78792_a(OuterMain9);
		ShieldMiddle.func_78792_a(StarPart11);
		ShieldMiddle.func_78792_a(MiddleMain1);
		// Strap4 goes under Strap1; Strap5 is linked under Strap4 further down.
		Strap1.func_78792_a(Strap4);
		ShieldMiddle.func_78792_a(Middle28);
		// Strap2 goes under Strap1, which also brings in Strap3, linked earlier.
		Strap1.func_78792_a(Strap2);
		ShieldMiddle.func_78792_a(MiddleMain2);
		ShieldMiddle.func_78792_a(RedMiddleMain3);
		ShieldMiddle.func_78792_a(OuterMain33);
		ShieldMiddle.func_78792_a(Middle31);
		ShieldMiddle.func_78792_a(Middle1);
		ShieldMiddle.func_78792_a(Middle14);
		ShieldMiddle.func_78792_a(RedMiddle16);
		ShieldMiddle.func_78792_a(OuterMain61);
		ShieldMiddle.func_78792_a(RedMiddle13);
		ShieldMiddle.func_78792_a(OuterMain10);
		ShieldMiddle.func_78792_a(RedMiddle20);
		ShieldMiddle.func_78792_a(Middle15);
		ShieldMiddle.func_78792_a(RedMiddle31);
		ShieldMiddle.func_78792_a(OuterMain28);
		// Strap7 goes under Strap6, which is itself placed under Strap1 further down.
		Strap6.func_78792_a(Strap7);
		ShieldMiddle.func_78792_a(OuterMain1);
		ShieldMiddle.func_78792_a(StarPart6);
		ShieldMiddle.func_78792_a(Middle2);
		// Strap14 goes under Strap9, together with the Strap15 and Strap16 children it carries.
		Strap9.func_78792_a(Strap14);
		ShieldMiddle.func_78792_a(Star1);
		ShieldMiddle.func_78792_a(Middle11);
		ShieldMiddle.func_78792_a(RedMiddle38);
		ShieldMiddle.func_78792_a(Middle19);
		ShieldMiddle.func_78792_a(StarPart9);
		ShieldMiddle.func_78792_a(Middle21);
		ShieldMiddle.func_78792_a(OuterMain29);
		ShieldMiddle.func_78792_a(StarPart8);
		ShieldMiddle.func_78792_a(OuterMain22);
		ShieldMiddle.func_78792_a(RedMiddle18);
		ShieldMiddle.func_78792_a(RedMiddle19);
		ShieldMiddle.func_78792_a(Middle13);
		ShieldMiddle.func_78792_a(Star5);
		ShieldMiddle.func_78792_a(RedMiddle10);
		ShieldMiddle.func_78792_a(OuterMain64);
		ShieldMiddle.func_78792_a(Middle5);
		ShieldMiddle.func_78792_a(Scratch5);
		ShieldMiddle.func_78792_a(MiddleMain7);
		ShieldMiddle.func_78792_a(OuterMain16);
		ShieldMiddle.func_78792_a(OuterMain62);
		ShieldMiddle.func_78792_a(Star10);
		// Strap10 goes under Strap9, bringing Strap11 once that link is made below.
		Strap9.func_78792_a(Strap10);
		ShieldMiddle.func_78792_a(RedMiddle27);
		ShieldMiddle.func_78792_a(RedMiddle36);
		ShieldMiddle.func_78792_a(StarPart4);
		ShieldMiddle.func_78792_a(Scratch3);
		ShieldMiddle.func_78792_a(OuterMain34);
		ShieldMiddle.func_78792_a(Middle7);
		ShieldMiddle.func_78792_a(RedMiddleMain1);
		// Strap9 is attached to ShieldMiddle here. This single link makes its whole chain
		// (Strap10, Strap11, Strap14, Strap15, Strap16) part of the drawn tree.
		ShieldMiddle.func_78792_a(Strap9);
		ShieldMiddle.func_78792_a(StarPart7);
		ShieldMiddle.func_78792_a(RedMiddle7);
		ShieldMiddle.func_78792_a(RedMiddleMain2);
		ShieldMiddle.func_78792_a(Middle22);
		ShieldMiddle.func_78792_a(RedMiddle40);
		ShieldMiddle.func_78792_a(Middle30);
		// Strap15 goes under Strap14, pairing with Strap16 as that part's second child.
		Strap14.func_78792_a(Strap15);
		ShieldMiddle.func_78792_a(OuterMain25);
		ShieldMiddle.func_78792_a(MiddleMain8);
		ShieldMiddle.func_78792_a(Scratch7);
		ShieldMiddle.func_78792_a(Star4);
		ShieldMiddle.func_78792_a(OuterMain11);
		ShieldMiddle.func_78792_a(Star8);
		// Strap8 goes under Strap6, mirroring how Strap16 sits under Strap14.
		Strap6.func_78792_a(Strap8);
		ShieldMiddle.func_78792_a(Middle6);
		ShieldMiddle.func_78792_a(OuterMain24);
		ShieldMiddle.func_78792_a(MiddleMain3);
		ShieldMiddle.func_78792_a(Middle20);
		ShieldMiddle.func_78792_a(Middle9);
		ShieldMiddle.func_78792_a(RedMiddle11);
		ShieldMiddle.func_78792_a(Middle27);
		ShieldMiddle.func_78792_a(OuterMain6);
		ShieldMiddle.func_78792_a(RedMiddle15);
		ShieldMiddle.func_78792_a(RedMiddle17);
		ShieldMiddle.func_78792_a(RedMiddleMain6);
		ShieldMiddle.func_78792_a(RedMiddle9);
		ShieldMiddle.func_78792_a(RedMiddle22);
		ShieldMiddle.func_78792_a(Scratch1);
		ShieldMiddle.func_78792_a(Middle8);
		ShieldMiddle.func_78792_a(OuterMain20);
		ShieldMiddle.func_78792_a(OuterMain63);
		ShieldMiddle.func_78792_a(RedMiddleMain8);
		ShieldMiddle.func_78792_a(OuterMain15);
		// Strap11 goes under Strap10, completing the chain that reflects Strap1, Strap2 and
		// Strap3.
		Strap10.func_78792_a(Strap11);
		ShieldMiddle.func_78792_a(RedMiddle26);
		// Strap6 goes under Strap1, which brings Strap7 and Strap8, linked earlier, into the tree.
		Strap1.func_78792_a(Strap6);
		ShieldMiddle.func_78792_a(Star3);
		ShieldMiddle.func_78792_a(RedMiddle2);
		ShieldMiddle.func_78792_a(Middle25);
		ShieldMiddle.func_78792_a(RedMiddle3);
		ShieldMiddle.func_78792_a(RedMiddle6);
		ShieldMiddle.func_78792_a(Star2);
		ShieldMiddle.func_78792_a(Middle4);
		ShieldMiddle.func_78792_a(OuterMain14);
		ShieldMiddle.func_78792_a(Star7);
		ShieldMiddle.func_78792_a(StarPart1);
		ShieldMiddle.func_78792_a(StarPart10);
		ShieldMiddle.func_78792_a(OuterMain60);
		ShieldMiddle.func_78792_a(RedMiddle23);
		ShieldMiddle.func_78792_a(OuterMain27);
		ShieldMiddle.func_78792_a(StarPart2);
		ShieldMiddle.func_78792_a(OuterMain30);
		ShieldMiddle.func_78792_a(RedMiddle12);
		ShieldMiddle.func_78792_a(StarPart5);
		ShieldMiddle.func_78792_a(RedMiddle14);
		// Strap5 goes under Strap4, the last strap link and the deepest piece of Strap1's chain.
		Strap4.func_78792_a(Strap5);
		ShieldMiddle.func_78792_a(RedMiddle5);
		ShieldMiddle.func_78792_a(RedMiddleMain4);
		ShieldMiddle.func_78792_a(RedMiddle25);
		ShieldMiddle.func_78792_a(OuterMain23);
		
	}

	/**
	 * Draws the model using only the scale argument, through the same matrix sequence as
	 * render(float). If either method's sequence is changed, the other must match or the two entry
	 * points will draw differently.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The push here and the pop after drawing keep the vertical squash from affecting whatever
		// is drawn after the shield.
		GL11.glPushMatrix();
		// ShieldMiddle's offset fields are used unscaled, while its pivot fields on the next line
		// are multiplied by scale. Together they move the origin to the point the squash should
		// centre on.
		GL11.glTranslatef(ShieldMiddle.field_82906_o, ShieldMiddle.field_82908_p,
		ShieldMiddle.field_82907_q);
		GL11.glTranslatef(ShieldMiddle.field_78800_c * scale, ShieldMiddle.field_78797_d * scale,
		ShieldMiddle.field_78798_e * scale);
		// Multiplies y by 0.45 about the point chosen above. A vertex 2 units above that point
		// ends up 0.9 above it, while x and z stay unchanged.
		GL11.glScalef(1.0F, 0.45F, 1.0F);
		// These two reverse moves undo the earlier translations. Because translations commute, the
		// net effect is a squash about offset plus pivot times scale; with ShieldMiddle's pivot at
		// the origin, only the offset moves that centre.
		GL11.glTranslatef(-ShieldMiddle.field_82906_o, -ShieldMiddle.field_82908_p, -ShieldMiddle.field_82907_q);
		GL11.glTranslatef(-ShieldMiddle.field_78800_c * scale, -ShieldMiddle.field_78797_d * scale, -ShieldMiddle.field_78798_e * scale);
		// Draws ShieldMiddle and, through the links made in the constructor, every descendant.
		// Each part applies its own pivot and angles inside the squashed matrix, so the squash
		// acts on the already rotated slats and straps.
		ShieldMiddle.func_78785_a(scale);
		GL11.glPopMatrix();
	}
	
	
	/**
	 * Only stores the three angles in the part's rotation fields; nothing is applied until the
	 * part is drawn. That is why the constructor can call it before linking, and why later calls
	 * would change the pose on the next draw.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Same matrix sequence as func_78088_a, callable with just a scale. It draws ShieldMiddle and
	 * all linked parts with the 0.45 vertical squash.
	 */
	public void render(float scale)
    {
        // The push here and the pop at the end keep the squash local to this draw.
        GL11.glPushMatrix();
        GL11.glTranslatef(ShieldMiddle.field_82906_o, ShieldMiddle.field_82908_p, ShieldMiddle.field_82907_q);
        GL11.glTranslatef(ShieldMiddle.field_78800_c * scale, ShieldMiddle.field_78797_d * scale, ShieldMiddle.field_78798_e * scale);
        // The same 0.45 factor as in func_78088_a. Changing it in only one method would make the
        // two ways of drawing the shield differ in thickness.
        GL11.glScalef(1.0F, 0.45F, 1.0F);
        GL11.glTranslatef(-ShieldMiddle.field_82906_o, -ShieldMiddle.field_82908_p, -ShieldMiddle.field_82907_q);
        GL11.glTranslatef(-ShieldMiddle.field_78800_c * scale, -ShieldMiddle.field_78797_d * scale, -ShieldMiddle.field_78798_e * scale);
        // The whole tree is drawn through ShieldMiddle, so any part not linked beneath it in the
        // constructor is skipped here.
        ShieldMiddle.func_78785_a(scale);
        GL11.glPopMatrix();
    }
}
