/*
 * Builds a player-shaped model out of six main parts plus 31 small ones, and draws it with special
 * handling for players. The constructor creates every part with a zero rotation point and hangs
 * the small ones under Head, Body or RightArm. It then hangs the six main parts under renderers
 * inherited from ModelPlayerAsymetricalArms. func_78088_a picks a draw path for each entity:
 * non-players draw normally, morphed players are not drawn by this model, and cloaking players
 * draw blended with an alpha from LegendsProperties.TRANSPARENCY. setRotateAngle writes the three
 * angle fields of a part and is used for the tilted pieces.
 */
package com.ralnonia.starwars.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayerAsymetricalArms;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelLukeSkywalkerBattlefront2 extends ModelPlayerAsymetricalArms {

	/**
	 * The six main parts. Each is added under one inherited renderer at the end of the
	 * constructor; until then none of them is linked to anything.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Small parts: Hair1 to Hair3 go under Head, Arm1 to Arm5 under RightArm, and every Body,
	 * Clothe and ClotheBase part under Body. LeftArm, LeftLeg and RightLeg get no children.
	 */
	public ModelRenderer Hair1;
	public ModelRenderer Hair2;
	public ModelRenderer Hair3;
	public ModelRenderer ClotheBase01;
	public ModelRenderer ClotheBase02;
	public ModelRenderer ClotheBase03;
	public ModelRenderer ClotheBase04;
	public ModelRenderer Body1;
	public ModelRenderer Body2;
	public ModelRenderer Body3;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Body6;
	public ModelRenderer Body7;
	public ModelRenderer Body8;
	public ModelRenderer Body9;
	public ModelRenderer Body10;
	public ModelRenderer Body11;
	public ModelRenderer Body12;
	public ModelRenderer Clothe01;
	public ModelRenderer Clothe02;
	public ModelRenderer Clothe03;
	public ModelRenderer Clothe04;
	public ModelRenderer Clothe05;
	public ModelRenderer Clothe06;
	public ModelRenderer Clothe07;
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;

	/**
	 * expand is passed only to the superclass constructor; none of the parts built here read it.
	 */
	public ModelLukeSkywalkerBattlefront2(float expand) {
		super(expand, 0, 150, 100);

		// Parts are created in no body order; what matters is only that each exists before the
		// attach calls below. The two integers after this are its texture offset, so parts with
		// equal pairs, such as the Clothe parts at (0, 67), share one texture region.
		ClotheBase04 = new ModelRenderer(this, 20, 36);
		ClotheBase04.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase04.func_78790_a(3.2F, 8.5F, -2.0F, 1, 3, 4, 0.0F);
		// RightArm and RightLeg set field_78809_i while LeftArm and LeftLeg do not, although each
		// pair shares texture offsets (40, 16) and (0, 16).
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.field_78809_i = true;
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Clothe06 = new ModelRenderer(this, 0, 67);
		Clothe06.func_78793_a(0.0F, 0.0F, 0.0F);
		Clothe06.func_78790_a(1.45F, -0.9F, 1.2F, 3, 10, 1, 0.0F);
		// 0.17453292 radians is 10 degrees (π/18 ≈ 0.1745). Clothe02 and Clothe06, on the
		// positive-x side, tilt +10° about z. Clothe01, Clothe04 and Clothe05, which start at x
		// -4.45, tilt -10°, so the two sides mirror each other.
		setRotateAngle(Clothe06, 0.0F, 0.0F, 0.17453292F);
		Body1 = new ModelRenderer(this, 21, 53);
		Body1.func_78793_a(0.0F, 0.0F, 0.0F);
		Body1.func_78790_a(-3.98F, 9.0F, -2.4F, 8, 2, 1, 0.0F);
		Clothe03 = new ModelRenderer(this, 0, 67);
		Clothe03.func_78793_a(0.0F, 0.0F, 0.0F);
		Clothe03.func_78790_a(-2.5F, 10.5F, -2.2F, 5, 2, 1, 0.0F);
		Body10 = new ModelRenderer(this, 20, 53);
		Body10.func_78793_a(0.0F, 0.0F, 0.0F);
		Body10.func_78790_a(-3.98F, 9.0F, 1.4F, 8, 2, 1, 0.0F);
		Body12 = new ModelRenderer(this, 20, 51);
		Body12.func_78793_a(0.0F, 0.0F, 0.0F);
		Body12.func_78790_a(-1.5F, 8.4F, -2.5F, 3, 1, 1, 0.0F);
		Body8 = new ModelRenderer(this, 24, 53);
		Body8.func_78793_a(0.0F, 0.0F, 0.0F);
		Body8.func_78790_a(3.28F, 9.0F, -2.18F, 1, 2, 1, 0.0F);
		Hair2 = new ModelRenderer(this, 6, 85);
		Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair2.func_78790_a(-2.6F, -6.0F, -4.15F, 4, 1, 1, 0.0F);
		Clothe01 = new ModelRenderer(this, 0, 67);
		Clothe01.func_78793_a(0.0F, 0.0F, 0.0F);
		Clothe01.func_78790_a(-4.45F, -0.9F, -2.2F, 3, 10, 1, 0.0F);
		setRotateAngle(Clothe01, 0.0F, 0.0F, -0.17453292F);
		// Clothe07 is the only Clothe part not at texture offset (0, 67). It and Clothe03 share
		// their size and x and y offsets, differing only in z, -2.2 against 1.2.
		Clothe07 = new ModelRenderer(this, 19, 71);
		Clothe07.func_78793_a(0.0F, 0.0F, 0.0F);
		Clothe07.func_78790_a(-2.5F, 10.5F, 1.2F, 5, 2, 1, 0.0F);
		Clothe02 = new ModelRenderer(this, 0, 67);
		Clothe02.func_78793_a(0.0F, 0.0F, 0.0F);
		Clothe02.func_78790_a(1.45F, -0.9F, -2.2F, 3, 10, 1, 0.0F);
		setRotateAngle(Clothe02, 0.0F, 0.0F, 0.17453292F);
		Clothe04 = new ModelRenderer(this, 0, 67);
		Clothe04.func_78793_a(0.0F, 0.0F, 0.0F);
		Clothe04.func_78790_a(-4.45F, -1.1F, -2.0F, 3, 1, 4, 0.0F);
		setRotateAngle(Clothe04, 0.0F, 0.0F, -0.17453292F);
		Arm4 = new ModelRenderer(this, 0, 42);
		Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm4.func_78790_a(0.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
		Body3 = new ModelRenderer(this, 20, 51);
		Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		Body3.func_78790_a(-1.5F, 10.2F, -2.5F, 3, 1, 1, 0.0F);
		ClotheBase02 = new ModelRenderer(this, 0, 43);
		ClotheBase02.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase02.func_78790_a(-4.0F, 8.5F, 1.3F, 8, 3, 1, 0.0F);
		ClotheBase03 = new ModelRenderer(this, 20, 36);
		ClotheBase03.func_78793_a(0.0F, 0.0F, 0.0F);
		// ClotheBase03 at x -4.2 and ClotheBase04 at x 3.2, each one unit wide, mirror each other
		// across the body's -4 to 4 span, each sticking out by 0.2.
		ClotheBase03.func_78790_a(-4.2F, 8.5F, -2.0F, 1, 3, 4, 0.0F);
		ClotheBase01 = new ModelRenderer(this, 0, 43);
		ClotheBase01.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase01.func_78790_a(-4.0F, 8.5F, -2.3F, 8, 3, 1, 0.0F);
		Body2 = new ModelRenderer(this, 20, 51);
		Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		Body2.func_78790_a(-2.0F, 8.8F, -2.52F, 4, 2, 1, 0.0F);
		Hair1 = new ModelRenderer(this, 0, 89);
		Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair1.func_78790_a(-3.8F, -5.6F, -4.2F, 4, 1, 1, 0.0F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		Body7 = new ModelRenderer(this, 23, 51);
		Body7.func_78793_a(0.0F, 0.0F, 0.0F);
		Body7.func_78790_a(3.26F, 9.0F, -1.98F, 1, 2, 4, 0.0F);
		Body9 = new ModelRenderer(this, 2, 54);
		Body9.func_78793_a(0.0F, 0.0F, 0.0F);
		Body9.func_78790_a(-4.55F, 8.4F, -1.52F, 1, 3, 3, 0.0F);
		Clothe05 = new ModelRenderer(this, 0, 67);
		Clothe05.func_78793_a(0.0F, 0.0F, 0.0F);
		Clothe05.func_78790_a(-4.45F, -0.9F, 1.2F, 3, 10, 1, 0.0F);
		setRotateAngle(Clothe05, 0.0F, 0.0F, -0.17453292F);
		Arm1 = new ModelRenderer(this, 0, 44);
		Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1.func_78790_a(-3.0F, 7.0F, -2.2F, 4, 3, 1, 0.0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		Body6 = new ModelRenderer(this, 27, 53);
		Body6.func_78793_a(0.0F, 0.0F, 0.0F);
		Body6.func_78790_a(-4.08F, 9.0F, -2.32F, 1, 2, 1, 0.0F);
		Body5 = new ModelRenderer(this, 24, 54);
		Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		Body5.func_78790_a(-4.28F, 9.0F, -2.18F, 1, 2, 1, 0.0F);
		Arm2 = new ModelRenderer(this, 0, 44);
		Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2.func_78790_a(-3.0F, 7.0F, 1.2F, 4, 3, 1, 0.0F);
		Arm3 = new ModelRenderer(this, 0, 42);
		Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3.func_78790_a(-3.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
		Body4 = new ModelRenderer(this, 23, 51);
		Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		Body4.func_78790_a(-4.26F, 9.0F, -1.98F, 1, 2, 4, 0.0F);
		Body11 = new ModelRenderer(this, 20, 53);
		Body11.func_78793_a(0.0F, 0.0F, 0.0F);
		Body11.func_78790_a(-4.08F, 9.0F, 1.32F, 1, 2, 1, 0.0F);
		Hair3 = new ModelRenderer(this, 6, 85);
		Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
		Hair3.func_78790_a(-3.6F, -7.4F, -4.1F, 6, 2, 1, 0.0F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.field_78809_i = true;
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Arm5 = new ModelRenderer(this, 0, 44);
		Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5.func_78790_a(-3.0F, 9.2F, -2.0F, 4, 1, 4, 0.0F);

		// Attach parts to their parent renderers
		Body.func_78792_a(ClotheBase04);
		// Children keep their own rotation points of zero, so they move and turn with the part
		// they are added to.
		Body.func_78792_a(Clothe06);
		Body.func_78792_a(Body1);
		Body.func_78792_a(Clothe03);
		Body.func_78792_a(Body10);
		Body.func_78792_a(Body12);
		Body.func_78792_a(Body8);
		Head.func_78792_a(Hair2);
		Body.func_78792_a(Clothe01);
		Body.func_78792_a(Clothe07);
		Body.func_78792_a(Clothe02);
		Body.func_78792_a(Clothe04);
		RightArm.func_78792_a(Arm4);
		Body.func_78792_a(Body3);
		Body.func_78792_a(ClotheBase02);
		Body.func_78792_a(ClotheBase03);
		Body.func_78792_a(ClotheBase01);
		Body.func_78792_a(Body2);
		Head.func_78792_a(Hair1);
		Body.func_78792_a(Body7);
		Body.func_78792_a(Body9);
		Body.func_78792_a(Clothe05);
		RightArm.func_78792_a(Arm1);
		Body.func_78792_a(Body6);
		Body.func_78792_a(Body5);
		RightArm.func_78792_a(Arm2);
		RightArm.func_78792_a(Arm3);
		Body.func_78792_a(Body4);
		Body.func_78792_a(Body11);
		Head.func_78792_a(Hair3);
		RightArm.func_78792_a(Arm5);
		// Links each main part under the inherited renderer for its region. Without these six
		// lines, nothing built above is reachable from those renderers.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);

	}

	/**
	 * Chooses a draw path by entity type and state, then calls func_78087_a on every path. This
	 * includes a morphed player, for whom this method draws nothing.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) (entity);
			// Morphed players skip both draws; only the final func_78087_a call still runs for
			// them.
			if (!MorphHelper.isMorphed(player)) {
				if (PlayerHelper.isCloaking(player)) {
					// The matrix push and pop bracket only the cloaked draw. Blending uses
					// standard source-alpha factors, so the alpha set next decides how much of the
					// model shows.
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// A positive transparency value is the alpha as it is, for example 0.3 gives
					// alpha 0.3; zero or a negative value gives alpha 0.
					GL11.glColor4f(1F, 1F, 1F, LegendsProperties.TRANSPARENCY.get(player).floatValue() > 0 ? LegendsProperties.TRANSPARENCY.get(player).floatValue() : 0);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					GL11.glPopMatrix();
				} else {
					// Blending is switched off before the normal draw, so an uncloaked player
					// draws opaque even if blending was left on.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}
			}
		} else {
			// An entity that is not a player draws with no GL state changes from this method.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
		// Runs after the draw in every branch, with the entity passed last.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Writes x, y and z straight into the part's three rotation fields, replacing any earlier
	 * angles. Within this class it is called five times, once for each tilted Clothe part.
	 */
	public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
