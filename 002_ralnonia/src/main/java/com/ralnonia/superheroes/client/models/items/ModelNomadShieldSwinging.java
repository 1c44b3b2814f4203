/*
 * Builds a shield model out of 44 ModelRenderer parts and poses it according to the player holding
 * it. The constructor creates Center and 43 numbered Shield parts. It passes each Shield part to
 * Center.func_78792_a, so calls on Center reach the whole shape. Each frame, func_78088_a first
 * runs func_78087_a to set Center's fields from the holder's state and then calls
 * Center.func_78785_a. render(float) makes that last call alone, with whatever pose was set
 * before. The pose lives in the model instance, so one call's values remain until a later call
 * overwrites them.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.items.weapons.ItemNomadShield;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The constructor fixes the geometry, and afterwards only Center's fields change. Every Shield
 * part keeps the offsets and angles it gets here.
 */
public class ModelNomadShieldSwinging extends ModelBase {
	// fields
	public ModelRenderer Center;
	/**
	 * Shield1 through Shield43 are all declared, with 12 and 40 out of numeric order below. No
	 * code outside the constructor reads any of them, so they stay public only as handles.
	 */
	public ModelRenderer Shield1;
	public ModelRenderer Shield2;
	public ModelRenderer Shield3;
	public ModelRenderer Shield4;
	public ModelRenderer Shield5;
	public ModelRenderer Shield6;
	public ModelRenderer Shield7;
	public ModelRenderer Shield8;
	public ModelRenderer Shield9;
	public ModelRenderer Shield10;
	public ModelRenderer Shield11;
	public ModelRenderer Shield13;
	public ModelRenderer Shield14;
	public ModelRenderer Shield15;
	public ModelRenderer Shield16;
	public ModelRenderer Shield17;
	public ModelRenderer Shield18;
	public ModelRenderer Shield19;
	public ModelRenderer Shield20;
	public ModelRenderer Shield21;
	public ModelRenderer Shield22;
	public ModelRenderer Shield23;
	public ModelRenderer Shield24;
	public ModelRenderer Shield25;
	public ModelRenderer Shield26;
	public ModelRenderer Shield27;
	public ModelRenderer Shield28;
	public ModelRenderer Shield29;
	public ModelRenderer Shield30;
	public ModelRenderer Shield31;
	public ModelRenderer Shield32;
	public ModelRenderer Shield33;
	public ModelRenderer Shield34;
	public ModelRenderer Shield12;
	public ModelRenderer Shield35;
	public ModelRenderer Shield36;
	public ModelRenderer Shield37;
	public ModelRenderer Shield38;
	public ModelRenderer Shield39;
	public ModelRenderer Shield41;
	public ModelRenderer Shield42;
	public ModelRenderer Shield40;
	public ModelRenderer Shield43;

	/**
	 * Every part is made the same way. It is constructed with two texture offsets, given
	 * func_78793_a(0, 0, 0), and given func_78790_a with a box corner and integer sizes. Some then
	 * get setRotateAngle, always with x = 0, so each tilt is about y or z. The order of creation
	 * does not matter, because no part is used until the attach calls further down.
	 */
	public ModelNomadShieldSwinging() {
		// Both values are set before the first ModelRenderer is constructed with this model.
		this.field_78090_t = 150;
		this.field_78089_u = 100;

		// Most parts come in left/right pairs. For a box of width w at x, the partner sits at -(x
		// + w) and has the opposite angle. For example, Shield6 at x = 2.55 with width 1 pairs
		// with Shield11 at -(2.55 + 1) = -3.55, with z angles +0.34906584 and -0.34906584. When
		// editing one side, apply the same rule to its partner or the shape loses its symmetry.
		this.Shield6 = new ModelRenderer(this, 18, 0);
		this.Shield6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield6.func_78790_a(2.55F, 0.67F, -0.02F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Shield6, 0.0F, 0.0F, 0.34906584F);
		this.Shield33 = new ModelRenderer(this, 0, 21);
		this.Shield33.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield33.func_78790_a(2.0F, 3.6F, -0.65F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shield33, 0.0F, -0.2617994F, 0.0F);
		this.Shield26 = new ModelRenderer(this, 0, 10);
		this.Shield26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield26.func_78790_a(0.2F, 1.3F, 0.11F, 1, 4, 1, 0.0F);
		this.setRotateAngle(this.Shield26, 0.0F, 0.2617994F, 0.0F);
		this.Shield3 = new ModelRenderer(this, 18, 0);
		this.Shield3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield3.func_78790_a(1.0F, 0.0F, -0.21F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield3, 0.0F, 0.0F, 0.5235988F);
		// Shield37 and the other centred parts, such as Shield36, Shield28 and Shield18, have
		// boxes that run evenly from -x to +x. For example, Shield37 starts at -2 and is 4 wide.
		// They have no rotation and no partner.
		this.Shield37 = new ModelRenderer(this, 0, 0);
		this.Shield37.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield37.func_78790_a(-2.0F, 6.97F, 0.13F, 4, 3, 1, 0.0F);
		this.Shield38 = new ModelRenderer(this, 0, 0);
		this.Shield38.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield38.func_78790_a(-3.1F, 0.17F, 0.17F, 3, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield38, 0.0F, 0.0F, -0.5235988F);
		this.Shield15 = new ModelRenderer(this, 0, 10);
		this.Shield15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield15.func_78790_a(-6.13F, 5.8F, -0.02F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Shield15, 0.0F, 0.0F, -0.43633232F);
		this.Shield7 = new ModelRenderer(this, 18, 0);
		this.Shield7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield7.func_78790_a(1.18F, 3.35F, 0.39F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shield7, 0.0F, 0.2617994F, 0.0F);
		this.Shield41 = new ModelRenderer(this, 0, 2);
		this.Shield41.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield41.func_78790_a(-7.45F, 8.1F, 0.02F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield41, 0.0F, 0.0F, -0.87266463F);
		this.Shield32 = new ModelRenderer(this, 0, 21);
		this.Shield32.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield32.func_78790_a(0.9F, 1.6F, -0.39F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shield32, 0.0F, -0.2617994F, 0.0F);
		this.Shield2 = new ModelRenderer(this, 0, 0);
		this.Shield2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield2, 0.0F, 0.0F, 0.5235988F);
		this.Shield22 = new ModelRenderer(this, 0, 0);
		this.Shield22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield22.func_78790_a(-1.5F, 8.6F, 0.01F, 1, 2, 1, 0.0F);
		this.Shield21 = new ModelRenderer(this, 0, 0);
		this.Shield21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield21.func_78790_a(-7.35F, 7.8F, 0.02F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Shield21, 0.0F, 0.0F, -0.61086524F);
		this.Shield19 = new ModelRenderer(this, 0, 0);
		this.Shield19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield19.func_78790_a(6.35F, 7.8F, 0.02F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Shield19, 0.0F, 0.0F, 0.61086524F);
		this.Shield13 = new ModelRenderer(this, 0, 0);
		this.Shield13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield13.func_78790_a(-3.1F, 1.87F, -0.0F, 2, 6, 1, 0.0F);
		this.Shield31 = new ModelRenderer(this, 0, 10);
		this.Shield31.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield31.func_78790_a(-0.5F, 5.5F, -0.01F, 1, 2, 1, 0.0F);
		this.Shield34 = new ModelRenderer(this, 0, 21);
		this.Shield34.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield34.func_78790_a(-3.0F, 3.6F, -0.65F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shield34, 0.0F, 0.2617994F, 0.0F);
		this.Shield25 = new ModelRenderer(this, 0, 0);
		this.Shield25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield25.func_78790_a(-7.35F, 9.2F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield25, 0.0F, 0.0F, -0.61086524F);
		this.Center = new ModelRenderer(this, 0, 0);
		this.Center.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Center.func_78790_a(-0.5F, 0.3F, 0.01F, 1, 2, 1, 0.0F);
		this.Shield29 = new ModelRenderer(this, 0, 0);
		this.Shield29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield29.func_78790_a(-1.9F, 1.87F, 0.01F, 4, 6, 1, 0.0F);
		// Shield39 is the one part that sets field_78809_i before its box is added. Its partner
		// Shield38 keeps the default. The pair still fits the mirror rule: -(0.1 + 3) = -3.1 for
		// the 3-wide box.
		this.Shield39 = new ModelRenderer(this, 0, 0);
		this.Shield39.field_78809_i = true;
		this.Shield39.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield39.func_78790_a(0.1F, 0.17F, 0.17F, 3, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield39, 0.0F, 0.0F, 0.5235988F);
		this.Shield36 = new ModelRenderer(this, 0, 0);
		this.Shield36.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield36.func_78790_a(-2.0F, 1.27F, 0.13F, 4, 1, 1, 0.0F);
		this.Shield10 = new ModelRenderer(this, 0, 0);
		this.Shield10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield10.func_78790_a(-2.95F, -0.33F, -0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield10, 0.0F, 0.0F, -0.6981317F);
		// The y-tilted pairs follow the same rule. Shield26 at 0.2 with width 1 and +0.2617994
		// pairs with Shield27 at -1.2 with -0.2617994.
		this.Shield27 = new ModelRenderer(this, 0, 10);
		this.Shield27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield27.func_78790_a(-1.2F, 1.4F, 0.11F, 1, 4, 1, 0.0F);
		this.setRotateAngle(this.Shield27, 0.0F, -0.2617994F, 0.0F);
		this.Shield20 = new ModelRenderer(this, 0, 0);
		this.Shield20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield20.func_78790_a(-2.43F, 7.9F, 0.0F, 1, 3, 1, 0.0F);
		this.Shield5 = new ModelRenderer(this, 0, 0);
		this.Shield5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield5.func_78790_a(1.95F, -0.33F, -0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield5, 0.0F, 0.0F, 0.6981317F);
		this.Shield30 = new ModelRenderer(this, 0, 21);
		this.Shield30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield30.func_78790_a(-2.0F, 1.6F, -0.39F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shield30, 0.0F, 0.2617994F, 0.0F);
		this.Shield24 = new ModelRenderer(this, 0, 0);
		this.Shield24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield24.func_78790_a(6.35F, 9.2F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield24, 0.0F, 0.0F, 0.61086524F);
		this.Shield40 = new ModelRenderer(this, 0, 2);
		this.Shield40.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield40.func_78790_a(6.45F, 8.1F, 0.02F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield40, 0.0F, 0.0F, 0.87266463F);
		this.Shield12 = new ModelRenderer(this, 18, 0);
		this.Shield12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield12.func_78790_a(-2.18F, 3.35F, 0.39F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shield12, 0.0F, -0.2617994F, 0.0F);
		this.Shield42 = new ModelRenderer(this, 0, 3);
		this.Shield42.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield42.func_78790_a(1.83F, 6.8F, 0.02F, 1, 4, 1, 0.0F);
		this.Shield8 = new ModelRenderer(this, 0, 0);
		this.Shield8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield8.func_78790_a(2.1F, 1.87F, -0.0F, 1, 6, 1, 0.0F);
		this.Shield14 = new ModelRenderer(this, 0, 10);
		this.Shield14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield14.func_78790_a(-4.63F, 6.2F, -0.02F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shield14, 0.0F, 0.0F, -0.61086524F);
		this.Shield9 = new ModelRenderer(this, 0, 10);
		this.Shield9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield9.func_78790_a(5.13F, 5.8F, -0.02F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Shield9, 0.0F, 0.0F, 0.43633232F);
		this.Shield28 = new ModelRenderer(this, 0, 0);
		this.Shield28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield28.func_78790_a(-2.0F, 7.87F, 0.01F, 4, 1, 1, 0.0F);
		this.Shield1 = new ModelRenderer(this, 0, 0);
		this.Shield1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield1.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield1, 0.0F, 0.0F, -0.5235988F);
		this.Shield4 = new ModelRenderer(this, 15, 0);
		this.Shield4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield4.func_78790_a(-2.0F, 0.0F, -0.21F, 1, 1, 1, 0.0F);
		this.setRotateAngle(this.Shield4, 0.0F, 0.0F, -0.5235988F);
		this.Shield11 = new ModelRenderer(this, 18, 0);
		this.Shield11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield11.func_78790_a(-3.55F, 0.67F, -0.02F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Shield11, 0.0F, 0.0F, -0.34906584F);
		this.Shield35 = new ModelRenderer(this, 0, 0);
		this.Shield35.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield35.func_78790_a(-3.0F, 1.87F, 0.15F, 6, 6, 1, 0.0F);
		this.Shield43 = new ModelRenderer(this, 0, 3);
		this.Shield43.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield43.func_78790_a(-2.83F, 6.8F, 0.02F, 1, 4, 1, 0.0F);
		this.Shield16 = new ModelRenderer(this, 0, 10);
		this.Shield16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield16.func_78790_a(3.63F, 6.2F, -0.02F, 1, 3, 1, 0.0F);
		this.setRotateAngle(this.Shield16, 0.0F, 0.0F, 0.61086524F);
		this.Shield23 = new ModelRenderer(this, 0, 0);
		this.Shield23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield23.func_78790_a(0.5F, 8.6F, 0.01F, 1, 2, 1, 0.0F);
		this.Shield17 = new ModelRenderer(this, 0, 0);
		this.Shield17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield17.func_78790_a(1.43F, 7.9F, 0.0F, 1, 3, 1, 0.0F);
		this.Shield18 = new ModelRenderer(this, 0, 0);
		this.Shield18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shield18.func_78790_a(-1.0F, 8.1F, 0.0F, 2, 3, 1, 0.0F);

		// All 43 Shield parts are passed to Center here, each exactly once. Center is the only
		// part on which func_78785_a is ever called. A new part that is created above but left out
		// of this list never gets that call.
		this.Center.func_78792_a(this.Shield6);
		this.Center.func_78792_a(this.Shield33);
		this.Center.func_78792_a(this.Shield26);
		this.Center.func_78792_a(this.Shield3);
		this.Center.func_78792_a(this.Shield37);
		this.Center.func_78792_a(this.Shield38);
		this.Center.func_78792_a(this.Shield15);
		this.Center.func_78792_a(this.Shield7);
		this.Center.func_78792_a(this.Shield41);
		this.Center.func_78792_a(this.Shield32);
		this.Center.func_78792_a(this.Shield2);
		this.Center.func_78792_a(this.Shield22);
		this.Center.func_78792_a(this.Shield21);
		this.Center.func_78792_a(this.Shield19);
		this.Center.func_78792_a(this.Shield13);
		this.Center.func_78792_a(this.Shield31);
		this.Center.func_78792_a(this.Shield34);
		this.Center.func_78792_a(this.Shield25);
		this.Center.func_78792_a(this.Shield29);
		this.Center.func_78792_a(this.Shield39);
		this.Center.func_78792_a(this.Shield36);
		this.Center.func_78792_a(this.Shield10);
		this.Center.func_78792_a(this.Shield27);
		this.Center.func_78792_a(this.Shield20);
		this.Center.func_78792_a(this.Shield5);
		this.Center.func_78792_a(this.Shield30);
		this.Center.func_78792_a(this.Shield24);
		this.Center.func_78792_a(this.Shield40);
		this.Center.func_78792_a(this.Shield12);
		this.Center.func_78792_a(this.Shield42);
		this.Center.func_78792_a(this.Shield8);
		this.Center.func_78792_a(this.Shield14);
		this.Center.func_78792_a(this.Shield9);
		this.Center.func_78792_a(this.Shield28);
		this.Center.func_78792_a(this.Shield1);
		this.Center.func_78792_a(this.Shield4);
		this.Center.func_78792_a(this.Shield11);
		this.Center.func_78792_a(this.Shield35);
		this.Center.func_78792_a(this.Shield43);
		this.Center.func_78792_a(this.Shield16);
		this.Center.func_78792_a(this.Shield23);
		this.Center.func_78792_a(this.Shield17);
		this.Center.func_78792_a(this.Shield18);
	}

	/**
	 * Calls super, then func_78087_a, then Center.func_78785_a, in that order. Center's fields are
	 * changed only inside func_78087_a, so running it before the func_78785_a call lets this frame
	 * use the pose from this frame's entity.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		// func_78087_a expects the entity last, unlike this method, which takes it first. The
		// arguments are passed straight through in that reordered form.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		this.Center.func_78785_a(scale);
	}

	/**
	 * Changes only Center's fields, never a Shield part's. Nothing happens when the entity is not
	 * an EntityPlayer, when it holds nothing, or when the held item is not an ItemNomadShield. In
	 * those cases Center keeps the values from the last call that changed them.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacter(player);
			// heldItem can be null, so it is checked before func_77973_b is called on it.
			ItemStack heldItem = player.func_71045_bC();
			if (heldItem != null) {
				if (heldItem.func_77973_b() instanceof ItemNomadShield) {
					// The blocking branch writes field_78795_f alone, the field setRotateAngle
					// fills from its x argument. field_82906_o, field_78796_g and field_78808_h
					// keep their earlier values, which the non-blocking branch resets to zero.
					if (PlayerHelper.isShieldBlocking(player)) {
						// -5.8 is set absolutely, not added, so repeated frames of blocking keep
						// the same angle. A player who stops blocking while still holding the
						// shield goes through the else branch back to zero.
						this.Center.field_78795_f = -5.8F;
					} else {
						// Zeroes field_82906_o and all three fields that setRotateAngle writes,
						// which returns Center to its constructed pose. The constructor never
						// changed them on Center.
						this.Center.field_82906_o = 0;
						this.Center.field_78795_f = 0;
						this.Center.field_78796_g = 0;
						this.Center.field_78808_h = 0;
					}

				}
			}
		}
	}

	/**
	 * Helper to set the rotation of model parts
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Each of the three fields is overwritten, so a later call fully replaces the rotation.
		// The constructor's calls always pass 0 for x and set at most one of y or z to a nonzero
		// value.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Calls only Center.func_78785_a and skips func_78087_a. The result depends on the fields from
	 * the most recent func_78087_a call on this instance, or the constructed values if there was
	 * none.
	 */
	public void render(float scale) {
		this.Center.func_78785_a(scale);
	}
}
