/*
 * Builds a shield model as a tree of small boxes under one root part and draws it. The constructor
 * sets the texture size, creates and places every box, and then links the parts into parent–child
 * chains. Each child's pivot and rotation are measured in its parent's rotated frame, so the tilts
 * along a chain add up into curved arcs. The entity render path calls the angle hook first and
 * then draws the root part. `render(float)` draws the same tree directly.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.items.weapons.ItemAmazonianWeapons;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * `ShieldBase01` is the only part ever drawn directly; the other seven `ShieldBase` parts hang
 * straight from it. They pair up by height: `ShieldBase01`/`01b` at y 0 and 10.6, `02`/`02b` at 1
 * and 9.6, `03`/`03b` at 2 and 8.6, and `04`/`04b` at 2.9 and 7.7. Each pair sits 0.3 further
 * along z than the one before (0, 0.3, 0.6, 0.9). Each pair carries mirrored arms whose boxes span
 * opposite y ranges and whose rotations have opposite signs.
 */
public class ModelAmazonianShield extends ModelBase {
	//fields
	public ModelRenderer ShieldBase01;
	public ModelRenderer ShieldBase01b;
	public ModelRenderer ShieldBase02;
	public ModelRenderer ShieldBase02b;
	public ModelRenderer ShieldBase03;
	public ModelRenderer ShieldBase03b;
	public ModelRenderer ShieldBase04;
	public ModelRenderer ShieldBase04b;
	public ModelRenderer Shield01;
	public ModelRenderer Shield02;
	public ModelRenderer Shield01b;
	public ModelRenderer Shield01c;
	public ModelRenderer Shield01d;
	public ModelRenderer Shield02b;
	public ModelRenderer Shield02c;
	public ModelRenderer Shield02d;
	public ModelRenderer Shield03;
	public ModelRenderer Shield04;
	public ModelRenderer Shield03b;
	/**
	 * Third link of the `Shield03` chain (`Shield03` → `Shield03b` → `Shield013c` → `Shield03d`),
	 * on `ShieldBase01b`.
	 */
	public ModelRenderer Shield013c;
	public ModelRenderer Shield03d;
	public ModelRenderer Shield04b;
	public ModelRenderer Shield04c;
	public ModelRenderer Shield04d;
	public ModelRenderer Shield05;
	public ModelRenderer Shield06;
	public ModelRenderer Shield05b;
	public ModelRenderer Shield05c;
	public ModelRenderer Shield06b;
	public ModelRenderer Shield06c;
	public ModelRenderer Shield07b;
	public ModelRenderer Shield08;
	public ModelRenderer Shield07c;
	public ModelRenderer ShieldFiller01;
	public ModelRenderer ShieldFiller02;
	public ModelRenderer Shield07d;
	public ModelRenderer Shield08b;
	public ModelRenderer Shield08c;
	public ModelRenderer ShieldFiller03;
	public ModelRenderer ShieldFiller04;
	public ModelRenderer ShieldFill05;
	public ModelRenderer ShieldFill06;
	public ModelRenderer Shield08_1;
	public ModelRenderer Shield09;
	public ModelRenderer Shield08b_1;
	public ModelRenderer Shield09b;
	public ModelRenderer Shield10;
	public ModelRenderer Shield11;
	public ModelRenderer ShieldFill07;
	public ModelRenderer ShieldFill08;
	public ModelRenderer Shield10b;
	public ModelRenderer Shield11b;
	public ModelRenderer Shield12;
	public ModelRenderer Shield13;
	public ModelRenderer ShieldFiller09;
	public ModelRenderer StarBase01;
	public ModelRenderer Shield12b;
	public ModelRenderer Shield12c;
	public ModelRenderer Shield13b;
	public ModelRenderer Shield13c;
	public ModelRenderer ShieldFiller10;
	public ModelRenderer ShieldFiller11;
	public ModelRenderer ShieldFiller12;
	public ModelRenderer Shield14;
	public ModelRenderer Shield15;
	public ModelRenderer ShieldFiller13;
	public ModelRenderer ShieldFiller14;
	public ModelRenderer Shield14b;
	public ModelRenderer Shield14c;
	public ModelRenderer Shield15b;
	public ModelRenderer Shield15c;

	/**
	 * Does all of its work in two phases: create and place every part, then wire them together.
	 * Nothing is drawn here.
	 */
	public ModelAmazonianShield() {
		// Texture width and height must be set before any `ModelRenderer` is created, because each
		// renderer copies the model's texture size when it is constructed. Boxes made earlier
		// would map UVs against the wrong size.
		field_78090_t = 32;
		field_78089_u = 32;

		// The two numbers are the texture offset in the 32×32 image. A 2×1×1 box unwraps to a
		// region 2·(2+1)=6 wide and 1+1=2 tall, so offsets such as (0,0) and (7,0) do not overlap.
		// `func_78793_a` sets the pivot in the parent's frame, and `func_78790_a` adds the box
		// relative to that pivot.
		Shield04b = new ModelRenderer(this, 7, 0);
		Shield04b.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield04b.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		// Angles are in radians and only the z roll is used throughout. For example, 0.7285004
		// used elsewhere is exactly twice 0.3642502, and 0.18203785 is close to half of it.
		setRotateAngle(Shield04b, 0.0F, 0.0F, -0.3642502F);
		ShieldFiller04 = new ModelRenderer(this, 0, 8);
		// The mirror flag is read when the box is added, so it has to be set before
		// `func_78790_a`. Setting it afterwards would leave this box's texture unflipped.
		ShieldFiller04.field_78809_i = true;
		ShieldFiller04.func_78793_a(-1.99F, 0.06F, 0.0F);
		ShieldFiller04.func_78790_a(0.0F, -1.0F, -0.52F, 1, 1, 1, 0.0F);
		// Cancels the roll built up along its parent chain. `Shield08` (+0.3642502), `Shield08b`
		// (+0.55623645) and `Shield08c` (+0.3642502) sum to 1.2847369, so this −1.2847369 leaves
		// the filler square to `ShieldBase02b`. `ShieldFiller03` uses the same value for the same
		// reason.
		setRotateAngle(ShieldFiller04, 0.0F, 0.0F, -1.2847369F);
		Shield01 = new ModelRenderer(this, 0, 0);
		Shield01.func_78793_a(-1.0F, -0.5F, 0.0F);
		Shield01.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield01, 0.0F, 0.0F, -0.3642502F);
		Shield14b = new ModelRenderer(this, 25, 0);
		Shield14b.func_78793_a(1.0F, 0.0F, 0.0F);
		Shield14b.func_78790_a(0.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield14b, 0.0F, 0.0F, -0.18203785F);
		Shield10b = new ModelRenderer(this, 7, 12);
		Shield10b.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield10b.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield10b, 0.0F, 0.0F, -0.7285004F);
		Shield02 = new ModelRenderer(this, 0, 0);
		Shield02.func_78793_a(1.0F, -0.5F, 0.0F);
		Shield02.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield02, 0.0F, 0.0F, 0.3642502F);
		ShieldBase01 = new ModelRenderer(this, 0, 0);
		ShieldBase01.func_78793_a(0.0F, 0.0F, 0.0F);
		// The root box is centred on the origin (x −1..1), so the left and right arms start from
		// its two ends at x ±1.
		ShieldBase01.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
		Shield05 = new ModelRenderer(this, 0, 4);
		Shield05.func_78793_a(1.0F, -0.5F, 0.0F);
		Shield05.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield05, 0.0F, 0.0F, 0.3642502F);
		Shield15 = new ModelRenderer(this, 25, 0);
		Shield15.func_78793_a(-0.5F, 0.5F, 0.0F);
		Shield15.func_78790_a(-1.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield15, 0.0F, 0.0F, 0.31869712F);
		Shield13c = new ModelRenderer(this, 20, 0);
		Shield13c.func_78793_a(-1.0F, 0.0F, 0.0F);
		Shield13c.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield13c, 0.0F, 0.0F, -0.5462881F);
		ShieldFiller11 = new ModelRenderer(this, 21, 11);
		ShieldFiller11.func_78793_a(0.0F, 0.8F, 0.0F);
		ShieldFiller11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		Shield04 = new ModelRenderer(this, 7, 0);
		Shield04.func_78793_a(1.0F, 0.5F, 0.0F);
		Shield04.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield04, 0.0F, 0.0F, -0.3642502F);
		ShieldBase02 = new ModelRenderer(this, 0, 4);
		ShieldBase02.func_78793_a(0.0F, 1.0F, 0.3F);
		ShieldBase02.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
		Shield12c = new ModelRenderer(this, 20, 0);
		Shield12c.func_78793_a(1.0F, 0.0F, 0.0F);
		Shield12c.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield12c, 0.0F, 0.0F, 0.5462881F);
		Shield04c = new ModelRenderer(this, 7, 0);
		Shield04c.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield04c.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield04c, 0.0F, 0.0F, -0.3642502F);
		Shield08 = new ModelRenderer(this, 7, 4);
		Shield08.func_78793_a(-1.0F, 0.5F, 0.0F);
		Shield08.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield08, 0.0F, 0.0F, 0.3642502F);
		ShieldFiller02 = new ModelRenderer(this, 0, 8);
		// Attached to `Shield07b`, which rolls −0.3642502. This +0.3642502 brings the filler back
		// to zero net roll, and its offset places it near the tip of the `Shield07` chain.
		ShieldFiller02.func_78793_a(4.953492F, -2.6063223F, 0.0F);
		ShieldFiller02.func_78790_a(-1.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(ShieldFiller02, 0.0F, 0.0F, 0.3642502F);
		Shield05b = new ModelRenderer(this, 0, 4);
		Shield05b.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield05b.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield05b, 0.0F, 0.0F, 0.55623645F);
		Shield08b_1 = new ModelRenderer(this, 0, 12);
		Shield08b_1.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield08b_1.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield08b_1, 0.0F, 0.0F, 0.7285004F);
		Shield14 = new ModelRenderer(this, 25, 0);
		Shield14.func_78793_a(0.5F, 0.5F, 0.0F);
		Shield14.func_78790_a(0.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield14, 0.0F, 0.0F, -0.31869712F);
		Shield04d = new ModelRenderer(this, 7, 0);
		Shield04d.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield04d.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield04d, 0.0F, 0.0F, -0.3642502F);
		Shield10 = new ModelRenderer(this, 7, 12);
		Shield10.func_78793_a(1.0F, 0.5F, 0.0F);
		Shield10.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield10, 0.0F, 0.0F, -0.4098033F);
		Shield11b = new ModelRenderer(this, 7, 12);
		Shield11b.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield11b.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield11b, 0.0F, 0.0F, 0.7285004F);
		Shield02b = new ModelRenderer(this, 0, 0);
		Shield02b.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield02b.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield02b, 0.0F, 0.0F, 0.3642502F);
		Shield06c = new ModelRenderer(this, 0, 4);
		Shield06c.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield06c.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield06c, 0.0F, 0.0F, -0.3642502F);
		Shield09 = new ModelRenderer(this, 0, 12);
		Shield09.func_78793_a(-1.0F, -0.5F, 0.0F);
		Shield09.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield09, 0.0F, 0.0F, -0.4098033F);
		Shield02c = new ModelRenderer(this, 0, 0);
		Shield02c.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield02c.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield02c, 0.0F, 0.0F, 0.3642502F);
		ShieldFill05 = new ModelRenderer(this, 0, 18);
		ShieldFill05.func_78793_a(3.7F, 2.1F, 0.0F);
		ShieldFill05.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		Shield07d = new ModelRenderer(this, 7, 4);
		Shield07d.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield07d.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield07d, 0.0F, 0.0F, -0.3642502F);
		Shield08_1 = new ModelRenderer(this, 0, 12);
		Shield08_1.func_78793_a(1.0F, -0.5F, 0.0F);
		Shield08_1.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield08_1, 0.0F, 0.0F, 0.4098033F);
		Shield12b = new ModelRenderer(this, 20, 0);
		Shield12b.func_78793_a(1.0F, 0.0F, 0.0F);
		Shield12b.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield12b, 0.0F, 0.0F, 0.18203785F);
		Shield13b = new ModelRenderer(this, 20, 0);
		Shield13b.func_78793_a(-1.0F, 0.0F, 0.0F);
		Shield13b.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield13b, 0.0F, 0.0F, -0.18203785F);
		ShieldBase01b = new ModelRenderer(this, 7, 0);
		// Lower partner of `ShieldBase01`, 10.6 units down the y axis at the same depth. Its arms
		// (`Shield03`, `Shield04`) mirror `Shield01`/`Shield02`.
		ShieldBase01b.func_78793_a(0.0F, 10.6F, 0.0F);
		ShieldBase01b.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
		ShieldFiller14 = new ModelRenderer(this, 21, 11);
		ShieldFiller14.field_78809_i = true;
		ShieldFiller14.func_78793_a(0.0F, 0.8F, 0.0F);
		ShieldFiller14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		Shield15b = new ModelRenderer(this, 25, 0);
		Shield15b.func_78793_a(-1.0F, 0.0F, 0.0F);
		Shield15b.func_78790_a(-1.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield15b, 0.0F, 0.0F, 0.18203785F);
		Shield08c = new ModelRenderer(this, 7, 4);
		Shield08c.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield08c.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield08c, 0.0F, 0.0F, 0.3642502F);
		// Centre plate of the innermost pair. The 4×4×1 box at offset (9,17) unwraps to 2·(4+1)=10
		// by 1+4=5 texels, covering u 9..18 and v 17..21, which stays inside the 32×32 texture.
		StarBase01 = new ModelRenderer(this, 9, 17);
		StarBase01.func_78793_a(0.0F, 2.4F, 0.0F);
		StarBase01.func_78790_a(-2.0F, -2.0F, -0.4F, 4, 4, 1, 0.0F);
		ShieldFiller09 = new ModelRenderer(this, 21, 6);
		ShieldFiller09.func_78793_a(2.4F, 2.4F, 0.0F);
		ShieldFiller09.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
		Shield01c = new ModelRenderer(this, 0, 0);
		Shield01c.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield01c.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield01c, 0.0F, 0.0F, -0.3642502F);
		Shield13 = new ModelRenderer(this, 20, 0);
		Shield13.func_78793_a(-0.5F, -0.5F, 0.0F);
		Shield13.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield13, 0.0F, 0.0F, -0.31869712F);
		ShieldFiller10 = new ModelRenderer(this, 26, 9);
		ShieldFiller10.func_78793_a(0.0F, -0.8F, 0.0F);
		ShieldFiller10.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		ShieldFill08 = new ModelRenderer(this, 0, 18);
		ShieldFill08.field_78809_i = true;
		// Point-mirrored partner of `ShieldFill05`: pivot (−3.7,−2.1) against (3.7,2.1), with the
		// box flipped to y −2..0 and the texture mirrored. `ShieldFill07`/`06` and
		// `ShieldFiller12`/`09` pair up the same way.
		ShieldFill08.func_78793_a(-3.7F, -2.1F, 0.0F);
		ShieldFill08.func_78790_a(0.0F, -2.0F, -0.48F, 1, 2, 1, 0.0F);
		Shield02d = new ModelRenderer(this, 0, 0);
		Shield02d.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield02d.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield02d, 0.0F, 0.0F, 0.3642502F);
		Shield013c = new ModelRenderer(this, 7, 0);
		Shield013c.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield013c.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield013c, 0.0F, 0.0F, 0.3642502F);
		Shield01d = new ModelRenderer(this, 0, 0);
		Shield01d.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield01d.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield01d, 0.0F, 0.0F, -0.3642502F);
		ShieldBase03 = new ModelRenderer(this, 0, 12);
		ShieldBase03.func_78793_a(0.0F, 2.0F, 0.6F);
		ShieldBase03.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
		Shield03 = new ModelRenderer(this, 7, 0);
		Shield03.func_78793_a(-1.0F, 0.5F, 0.0F);
		Shield03.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield03, 0.0F, 0.0F, 0.3642502F);
		Shield05c = new ModelRenderer(this, 0, 4);
		Shield05c.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield05c.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield05c, 0.0F, 0.0F, 0.3642502F);
		Shield03d = new ModelRenderer(this, 7, 0);
		Shield03d.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield03d.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield03d, 0.0F, 0.0F, 0.3642502F);
		ShieldBase03b = new ModelRenderer(this, 7, 12);
		ShieldBase03b.func_78793_a(0.0F, 8.6F, 0.6F);
		ShieldBase03b.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
		ShieldFiller01 = new ModelRenderer(this, 0, 8);
		ShieldFiller01.func_78793_a(5.38F, -3.73F, 0.0F);
		ShieldFiller01.func_78790_a(-1.0F, 0.0F, -0.52F, 1, 1, 1, 0.0F);
		setRotateAngle(ShieldFiller01, 0.0F, 0.0F, 0.3642502F);
		Shield06 = new ModelRenderer(this, 0, 4);
		Shield06.func_78793_a(-1.0F, -0.5F, 0.0F);
		Shield06.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield06, 0.0F, 0.0F, -0.3642502F);
		Shield03b = new ModelRenderer(this, 7, 0);
		Shield03b.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield03b.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield03b, 0.0F, 0.0F, 0.3642502F);
		Shield01b = new ModelRenderer(this, 0, 0);
		Shield01b.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield01b.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield01b, 0.0F, 0.0F, -0.3642502F);
		ShieldFiller12 = new ModelRenderer(this, 21, 6);
		ShieldFiller12.field_78809_i = true;
		ShieldFiller12.func_78793_a(-2.4F, -2.4F, 0.0F);
		ShieldFiller12.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
		Shield14c = new ModelRenderer(this, 25, 0);
		Shield14c.func_78793_a(1.0F, 0.0F, 0.0F);
		Shield14c.func_78790_a(0.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield14c, 0.0F, 0.0F, -0.5462881F);
		ShieldFiller13 = new ModelRenderer(this, 26, 9);
		ShieldFiller13.field_78809_i = true;
		ShieldFiller13.func_78793_a(0.0F, -0.8F, 0.0F);
		ShieldFiller13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		Shield12 = new ModelRenderer(this, 20, 0);
		Shield12.func_78793_a(0.5F, -0.5F, 0.0F);
		Shield12.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield12, 0.0F, 0.0F, 0.31869712F);
		Shield08b = new ModelRenderer(this, 7, 4);
		Shield08b.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield08b.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield08b, 0.0F, 0.0F, 0.55623645F);
		Shield11 = new ModelRenderer(this, 7, 12);
		Shield11.func_78793_a(-1.0F, 0.5F, 0.0F);
		Shield11.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield11, 0.0F, 0.0F, 0.4098033F);
		ShieldFill07 = new ModelRenderer(this, 0, 18);
		ShieldFill07.field_78809_i = true;
		ShieldFill07.func_78793_a(-3.7F, -4.5F, 0.0F);
		ShieldFill07.func_78790_a(0.0F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		Shield06b = new ModelRenderer(this, 0, 4);
		Shield06b.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield06b.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield06b, 0.0F, 0.0F, -0.55623645F);
		ShieldBase04b = new ModelRenderer(this, 25, 0);
		ShieldBase04b.func_78793_a(0.0F, 7.7F, 0.9F);
		ShieldBase04b.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		ShieldFiller03 = new ModelRenderer(this, 0, 8);
		ShieldFiller03.field_78809_i = true;
		ShieldFiller03.func_78793_a(-3.14F, -0.28F, 0.0F);
		ShieldFiller03.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(ShieldFiller03, 0.0F, 0.0F, -1.2847369F);
		ShieldBase02b = new ModelRenderer(this, 7, 4);
		ShieldBase02b.func_78793_a(0.0F, 9.6F, 0.3F);
		ShieldBase02b.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
		Shield07b = new ModelRenderer(this, 7, 4);
		Shield07b.func_78793_a(1.0F, 0.5F, 0.0F);
		Shield07b.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield07b, 0.0F, 0.0F, -0.3642502F);
		Shield15c = new ModelRenderer(this, 25, 0);
		Shield15c.func_78793_a(-1.0F, 0.0F, 0.0F);
		Shield15c.func_78790_a(-1.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(Shield15c, 0.0F, 0.0F, 0.5462881F);
		Shield07c = new ModelRenderer(this, 7, 4);
		Shield07c.func_78793_a(2.0F, 0.0F, 0.0F);
		Shield07c.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield07c, 0.0F, 0.0F, -0.55623645F);
		ShieldBase04 = new ModelRenderer(this, 20, 0);
		ShieldBase04.func_78793_a(0.0F, 2.9F, 0.9F);
		ShieldBase04.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		Shield09b = new ModelRenderer(this, 0, 12);
		Shield09b.func_78793_a(-2.0F, 0.0F, 0.0F);
		Shield09b.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		setRotateAngle(Shield09b, 0.0F, 0.0F, -0.7285004F);
		ShieldFill06 = new ModelRenderer(this, 0, 18);
		ShieldFill06.func_78793_a(3.7F, 4.5F, 0.0F);
		ShieldFill06.func_78790_a(-1.0F, -2.0F, -0.48F, 1, 2, 1, 0.0F);
		
		// From here on, parts are only linked. Pivots are already expressed in each parent's
		// frame, so the order of the `func_78792_a` calls does not change the result as long as
		// every part ends up in the tree. A part left unlinked would never be drawn, because only
		// the root is rendered.
		Shield04.func_78792_a(Shield04b);
		Shield08c.func_78792_a(ShieldFiller04);
		ShieldBase01.func_78792_a(Shield01);
		Shield14.func_78792_a(Shield14b);
		Shield10.func_78792_a(Shield10b);
		ShieldBase01.func_78792_a(Shield02);
		ShieldBase02.func_78792_a(Shield05);
		ShieldBase04b.func_78792_a(Shield15);
		Shield13b.func_78792_a(Shield13c);
		ShieldFiller09.func_78792_a(ShieldFiller11);
		ShieldBase01b.func_78792_a(Shield04);
		Shield12b.func_78792_a(Shield12c);
		// Chains grow one link at a time, and each link adds its own roll to its parent's. For
		// `Shield04` → `04b` → `04c` → `04d`, the net roll is −0.364, −0.729, −1.093 and −1.457.
		// Each box starts 2 units past the previous pivot, which bends the arm into an arc.
		Shield04b.func_78792_a(Shield04c);
		ShieldBase02b.func_78792_a(Shield08);
		Shield07b.func_78792_a(ShieldFiller02);
		Shield05.func_78792_a(Shield05b);
		Shield08_1.func_78792_a(Shield08b_1);
		ShieldBase04b.func_78792_a(Shield14);
		Shield04c.func_78792_a(Shield04d);
		ShieldBase03b.func_78792_a(Shield10);
		Shield11.func_78792_a(Shield11b);
		Shield02.func_78792_a(Shield02b);
		Shield06b.func_78792_a(Shield06c);
		ShieldBase03.func_78792_a(Shield09);
		Shield02b.func_78792_a(Shield02c);
		ShieldBase03.func_78792_a(ShieldFill05);
		Shield07c.func_78792_a(Shield07d);
		ShieldBase03.func_78792_a(Shield08_1);
		Shield12.func_78792_a(Shield12b);
		Shield13.func_78792_a(Shield13b);
		ShieldFiller12.func_78792_a(ShieldFiller14);
		Shield15.func_78792_a(Shield15b);
		Shield08b.func_78792_a(Shield08c);
		ShieldBase04.func_78792_a(StarBase01);
		ShieldBase04.func_78792_a(ShieldFiller09);
		Shield01b.func_78792_a(Shield01c);
		ShieldBase04.func_78792_a(Shield13);
		ShieldFiller09.func_78792_a(ShieldFiller10);
		ShieldBase03b.func_78792_a(ShieldFill08);
		Shield02c.func_78792_a(Shield02d);
		Shield03b.func_78792_a(Shield013c);
		Shield01c.func_78792_a(Shield01d);
		ShieldBase01b.func_78792_a(Shield03);
		Shield05b.func_78792_a(Shield05c);
		Shield013c.func_78792_a(Shield03d);
		Shield07b.func_78792_a(ShieldFiller01);
		ShieldBase02.func_78792_a(Shield06);
		Shield03.func_78792_a(Shield03b);
		Shield01.func_78792_a(Shield01b);
		ShieldBase04b.func_78792_a(ShieldFiller12);
		Shield14b.func_78792_a(Shield14c);
		ShieldFiller12.func_78792_a(ShieldFiller13);
		ShieldBase04.func_78792_a(Shield12);
		Shield08.func_78792_a(Shield08b);
		ShieldBase03b.func_78792_a(Shield11);
		ShieldBase03b.func_78792_a(ShieldFill07);
		Shield06.func_78792_a(Shield06b);
		Shield08c.func_78792_a(ShieldFiller03);
		ShieldBase02b.func_78792_a(Shield07b);
		Shield15b.func_78792_a(Shield15c);
		Shield07b.func_78792_a(Shield07c);
		Shield09.func_78792_a(Shield09b);
		ShieldBase03.func_78792_a(ShieldFill06);
		// The seven bases are attached to `ShieldBase01` last, completing the tree. After this,
		// the single render call on the root draws every part.
		ShieldBase01.func_78792_a(ShieldBase02);
		ShieldBase01.func_78792_a(ShieldBase01b);
		ShieldBase01.func_78792_a(ShieldBase03);
		ShieldBase01.func_78792_a(ShieldBase03b);
		ShieldBase01.func_78792_a(ShieldBase04b);
		ShieldBase01.func_78792_a(ShieldBase02b);
		ShieldBase01.func_78792_a(ShieldBase04);
	}

	/**
	 * Entity render entry point. It forwards the same arguments to the angle hook so that any pose
	 * is applied before the root is drawn.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Must run before the draw call below, because `ModelRenderer` reads its angles at the
		// moment it renders.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// scale scales every position and box size in the tree.
		ShieldBase01.func_78785_a(scale);
	}
	
	/**
	 * Angle hook run by the entity render path. Only `EntityPlayer` instances get past the type
	 * check. The held stack is read from the player and tested against `ItemAmazonianWeapons`.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		EntityPlayer player;
		if(entity instanceof EntityPlayer)
		{
			player = (EntityPlayer)entity;
			LegendsHelper.getCharacter(player);
			ItemStack itemstack = player.func_71045_bC();
			// The null test comes first, so `func_77973_b` is never called on the null stack
			// returned for an empty hand.
			if(itemstack != null && itemstack.func_77973_b() instanceof ItemAmazonianWeapons)
			{
				
			}
		}
	}

	/**
	 * Overwrites all three rotation fields (x, y, z) at once. Passing 0 for x and y therefore
	 * resets those axes rather than leaving earlier values in place.
	 */
	public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	/**
	 * Draws the tree without an entity and without calling the angle hook, so the parts keep the
	 * rotations set in the constructor.
	 */
	public void render(float scale)
	{
		ShieldBase01.func_78785_a(scale);
	}
}
