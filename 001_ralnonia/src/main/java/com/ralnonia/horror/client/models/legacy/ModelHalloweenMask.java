/*
 * Builds a mask shaped like a head out of small boxes and draws it through the inherited player
 * model. The constructor creates each piece, hangs them all off one Head part and attaches Head to
 * the inherited field_78116_c, so the whole mask moves with that part. At draw time func_78088_a
 * skips morphed players. It draws transparent players with alpha blending, using the alpha from
 * LegendsProperties.TRANSPARENCY, and draws everything else opaquely. Each drawing path calls the
 * superclass render and then func_78087_a.
 */
package com.ralnonia.horror.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelHalloweenMask extends ModelPlayer {

	/**
	 * Parent of every mask piece: an 8x8x8 box spanning -4..4 in x and z and -8..0 in y, so pieces
	 * placed near z = -4 sit on its front face.
	 */
	public ModelRenderer Head;

	/**
	 * Mask pieces; each is added as a child of Head and is drawn only by way of it.
	 */
	public ModelRenderer Mask1;
	public ModelRenderer Mask2;
	public ModelRenderer Mask3;
	public ModelRenderer Mask4;
	public ModelRenderer Mask5;
	public ModelRenderer Mask6;
	public ModelRenderer Mask7;
	public ModelRenderer Mask8;
	public ModelRenderer Mask9;
	public ModelRenderer Mask10;
	public ModelRenderer Mask11;
	public ModelRenderer Mask12;
	public ModelRenderer Mask14;
	public ModelRenderer Mask15;
	public ModelRenderer Mask16;
	public ModelRenderer Mask17;
	public ModelRenderer Mask23;
	public ModelRenderer Mask26;
	public ModelRenderer Mask27;
	public ModelRenderer Mask28;
	public ModelRenderer Mask29;
	public ModelRenderer Mask30;
	public ModelRenderer Mask31;
	public ModelRenderer Mask32;
	public ModelRenderer Mask33;
	public ModelRenderer Mask34;
	public ModelRenderer Mask35;
	public ModelRenderer Mask36;
	public ModelRenderer MoreHair;
	public ModelRenderer Bitch1;
	public ModelRenderer MoreHair2;
	public ModelRenderer Bitch2;

	/**
	 * expand goes straight to the ModelPlayer constructor along with the fixed values 0, 150 and
	 * 100; every box below is built with a grow value of 0.0F, so expand does not enlarge the mask
	 * pieces themselves.
	 */
	public ModelHalloweenMask(float expand) {
		super(expand, 0, 150, 100);
		// The two numbers are texture offsets. Most pieces share 0,50 and so sample the same
		// texture region, while 0,37, 1,45, 0,65 and 0,69 mark the other regions used below.
		Mask12 = new ModelRenderer(this, 0, 50);
		Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
		// Every piece keeps a rotation point of 0,0,0, so its box coordinates are relative to
		// Head's origin and any rotation turns the box about that origin rather than about its own
		// centre.
		Mask12.func_78790_a(-4.05F, -0.85F, -4F, 8, 1, 8, 0.0F);
		Mask4 = new ModelRenderer(this, 0, 50);
		Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask4.func_78790_a(-2.3F, -4.3F, -4.19F, 1, 1, 1, 0.0F);
		// 0.5235988 is pi/6 and 0.2617994 is pi/12, in radians. Left and right partners take
		// opposite z signs, for example Mask28 at x -5..-4 with +pi/6 and Mask11 at x 4..5 with
		// -pi/6, so the pairs tilt symmetrically.
		setRotation(Mask4, 0.0F, 0.0F, 0.5235988F);
		Mask27 = new ModelRenderer(this, 0, 50);
		Mask27.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask27.func_78790_a(1.3F, -4.1F, -4.19F, 1, 1, 1, 0.0F);
		setRotation(Mask27, 0.0F, 0.0F, -0.5235988F);
		Mask28 = new ModelRenderer(this, 0, 50);
		Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask28.func_78790_a(-5F, -2.6F, -4.18F, 1, 2, 1, 0.0F);
		setRotation(Mask28, 0.0F, 0.0F, 0.5235988F);
		Mask29 = new ModelRenderer(this, 0, 50);
		Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask29.func_78790_a(-1.6F, -4.4F, -4.19F, 1, 1, 1, 0.0F);
		setRotation(Mask29, 0.0F, 0.0F, -0.5235988F);
		Mask33 = new ModelRenderer(this, 0, 37);
		Mask33.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask33.func_78790_a(-3.2F, -4.6F, -4.1F, 1, 1, 1, 0.0F);
		Bitch1 = new ModelRenderer(this, 0, 50);
		Bitch1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bitch1.func_78790_a(3.11F, -3F, -1.8F, 1, 2, 1, 0.0F);
		Mask26 = new ModelRenderer(this, 0, 50);
		Mask26.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask26.func_78790_a(-2.5F, -3.1F, -4.19F, 1, 2, 1, 0.0F);
		setRotation(Mask26, 0.0F, 0.0F, 0.5235988F);
		Mask3 = new ModelRenderer(this, 0, 50);
		Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask3.func_78790_a(-0.5F, -4F, -4.2F, 1, 1, 1, 0.0F);
		Bitch2 = new ModelRenderer(this, 0, 50);
		Bitch2.func_78793_a(0.0F, 0.0F, 0.0F);
		Bitch2.func_78790_a(-4.11F, -3F, -1.8F, 1, 2, 1, 0.0F);
		Mask11 = new ModelRenderer(this, 0, 50);
		Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask11.func_78790_a(4F, -2.6F, -4.18F, 1, 2, 1, 0.0F);
		setRotation(Mask11, 0.0F, 0.0F, -0.5235988F);
		Mask31 = new ModelRenderer(this, 0, 37);
		Mask31.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask31.func_78790_a(-3.5F, -5.8F, -4.1F, 7, 1, 1, 0.0F);
		Mask36 = new ModelRenderer(this, 1, 45);
		// The mirror flag is set before the box is added because the box reads it when it is
		// built. It flips Mask36's texture to match its partner Mask35, which spans x -3..-1
		// against Mask36's 1..3.
		Mask36.field_78809_i = true;
		Mask36.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask36.func_78790_a(1F, -5.7F, -2.95F, 2, 1, 1, 0.0F);
		setRotation(Mask36, 0.2617994F, 0.0F, -0.0F);
		Mask10 = new ModelRenderer(this, 0, 50);
		Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask10.func_78790_a(0.6F, -4.4F, -4.19F, 1, 1, 1, 0.0F);
		setRotation(Mask10, 0.0F, 0.0F, 0.5235988F);
		Mask5 = new ModelRenderer(this, 0, 50);
		Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask5.func_78790_a(1.5F, -3F, -4.19F, 1, 1, 1, 0.0F);
		setRotation(Mask5, 0.0F, 0.0F, -0.5235988F);
		Mask30 = new ModelRenderer(this, 0, 65);
		Mask30.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask30.func_78790_a(-1F, -1.7F, -4.25F, 2, 1, 1, 0.0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
		Mask1 = new ModelRenderer(this, 0, 50);
		Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mask1 spans x -3.5..3.5, y -7..-4 and z -4.22..-3.22, so its front face stands 0.22 in
		// front of Head's face at z = -4. Nearby pieces use depths such as -4.19, -4.2 and -4.23
		// so faces in the same spot do not share a plane.
		Mask1.func_78790_a(-3.5F, -7F, -4.22F, 7, 3, 1, 0.0F);
		Mask6 = new ModelRenderer(this, 0, 50);
		Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask6.func_78790_a(-3.5F, -3F, -4.23F, 7, 3, 1, 0.0F);
		Mask8 = new ModelRenderer(this, 0, 50);
		Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask8.func_78790_a(3.1F, -7.65F, -0.22F, 1, 2, 1, 0.0F);
		setRotation(Mask8, 0.5235988F, 0.0F, 0.0F);
		Mask2 = new ModelRenderer(this, 0, 50);
		Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask2.func_78790_a(3.09F, -7F, -4.2F, 1, 7, 1, 0.0F);
		Mask7 = new ModelRenderer(this, 0, 50);
		Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask7.func_78790_a(-4.09F, -7F, -4.2F, 1, 7, 1, 0.0F);
		Mask16 = new ModelRenderer(this, 0, 50);
		Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask16.func_78790_a(-4.11F, -5.8F, -3.8F, 1, 5, 2, 0.0F);
		Mask9 = new ModelRenderer(this, 0, 50);
		Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask9.func_78790_a(3.11F, -5.8F, -3.8F, 1, 5, 2, 0.0F);
		MoreHair = new ModelRenderer(this, 0, 69);
		MoreHair.func_78793_a(0.0F, 0.0F, 0.0F);
		MoreHair.func_78790_a(-3.5F, -8.6F, -3.7F, 7, 1, 8, 0.0F);
		Mask23 = new ModelRenderer(this, 0, 50);
		Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask23.func_78790_a(-4F, -1F, 3.2F, 8, 1, 1, 0.0F);
		Mask32 = new ModelRenderer(this, 0, 37);
		Mask32.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask32.func_78790_a(-3.5F, -4F, -4.15F, 7, 1, 1, 0.0F);
		Mask14 = new ModelRenderer(this, 0, 50);
		Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask14.func_78790_a(3.1F, -1F, -3.9F, 1, 1, 8, 0.0F);
		Mask17 = new ModelRenderer(this, 0, 50);
		Mask17.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask17.func_78790_a(-4.1F, -1F, -3.9F, 1, 1, 8, 0.0F);
		MoreHair2 = new ModelRenderer(this, 0, 69);
		MoreHair2.func_78793_a(0.0F, 0.0F, 0.0F);
		MoreHair2.func_78790_a(-3.52F, -8F, 3.6F, 7, 7, 1, 0.0F);
		Mask15 = new ModelRenderer(this, 0, 50);
		Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask15.func_78790_a(-4.1F, -7.65F, -0.22F, 1, 2, 1, 0.0F);
		setRotation(Mask15, 0.5235988F, 0.0F, 0.0F);
		Mask35 = new ModelRenderer(this, 1, 45);
		Mask35.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask35.func_78790_a(-3F, -5.7F, -2.95F, 2, 1, 1, 0.0F);
		setRotation(Mask35, 0.2617994F, 0.0F, 0.0F);
		Mask34 = new ModelRenderer(this, 0, 37);
		Mask34.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask34.func_78790_a(2.6F, -5.2F, -4.1F, 1, 1, 1, 0.0F);
		// Children are attached only after every box exists. A piece that is built but not added
		// here is never drawn, because rendering reaches the pieces only through Head.
		Head.func_78792_a(Mask12);
		Head.func_78792_a(Mask4);
		Head.func_78792_a(Mask27);
		Head.func_78792_a(Mask28);
		Head.func_78792_a(Mask29);
		Head.func_78792_a(Mask33);
		Head.func_78792_a(Bitch1);
		Head.func_78792_a(Mask26);
		Head.func_78792_a(Mask3);
		Head.func_78792_a(Bitch2);
		Head.func_78792_a(Mask11);
		Head.func_78792_a(Mask31);
		Head.func_78792_a(Mask36);
		Head.func_78792_a(Mask10);
		Head.func_78792_a(Mask5);
		Head.func_78792_a(Mask30);
		Head.func_78792_a(Mask1);
		Head.func_78792_a(Mask6);
		Head.func_78792_a(Mask8);
		Head.func_78792_a(Mask2);
		Head.func_78792_a(Mask7);
		Head.func_78792_a(Mask16);
		Head.func_78792_a(Mask9);
		Head.func_78792_a(MoreHair);
		Head.func_78792_a(Mask23);
		Head.func_78792_a(Mask32);
		Head.func_78792_a(Mask14);
		Head.func_78792_a(Mask17);
		Head.func_78792_a(MoreHair2);
		Head.func_78792_a(Mask15);
		Head.func_78792_a(Mask35);
		Head.func_78792_a(Mask34);
		// Attaching Head to the inherited field_78116_c makes the whole mask draw, move and rotate
		// together with that part.
		field_78116_c.func_78792_a(Head);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (!MorphHelper.isMorphed(player)) {
				// The blend function weights by source alpha, and glColor4f passes the player's
				// TRANSPARENCY value as that alpha, so a value of 0.5 draws the model at half
				// opacity.
				if (PlayerHelper.isTransparent(player)) {
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					// Blending is switched off and the colour reset to opaque white because
					// glPushMatrix/glPopMatrix save only the matrix, not these flags. Without the
					// reset, later draws would stay tinted or translucent.
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glPopMatrix();
				} else {
					GL11.glPushMatrix();
					// Blending is disabled explicitly so the opaque path does not inherit blending
					// left on by an earlier draw.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
					GL11.glPopMatrix();
				}
			}
		} else {
			// Entities that are not players are drawn with no GL state changes and no morph or
			// transparency checks.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}

	/**
	 * Writes the three angle fields directly. It is called only from the constructor, so each
	 * piece's angles are set once at build time.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
