/*
 * Builds the same seven-box shield as the static shield model and turns its plate to match what
 * the player is doing. On each entity render, the pose hook runs after the base class call and
 * before drawing. For a player holding the hard-light shield item, it sets the plate's Y and Z
 * angles and its X offset to a swing, block or rest pose, and the children follow through
 * parenting.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.items.weapons.ItemHardLightShield;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ModelHardLightShieldSwinging extends ModelBase {
	public ModelRenderer Shield1;
	public ModelRenderer Shield2;
	public ModelRenderer Shield3;
	public ModelRenderer Shield4;
	public ModelRenderer Shield5;
	public ModelRenderer Shield5_1;
	public ModelRenderer Shield5_2;

	public ModelHardLightShieldSwinging() {
		field_78090_t = 50;
		field_78089_u = 25;

		Shield1 = new ModelRenderer(this, 0, 0);
		Shield1.func_78793_a(0.0F, -1.9F, -8.0F);
		Shield1.func_78790_a(-11.5F, -0.3F, 0.0F, 23, 19, 1, 0.0F);
		Shield5_2 = new ModelRenderer(this, 0, 0);
		Shield5_2.func_78793_a(0.0F, 0.0F, 0.07F);
		Shield5_2.func_78790_a(16.7F, 7.2F, 0.0F, 4, 8, 1, 0.0F);
		setRotateAngle(Shield5_2, 0.0F, 0.0F, 0.68294734F);
		Shield3 = new ModelRenderer(this, 0, 0);
		Shield3.func_78793_a(0.0F, 0.0F, 0.05F);
		Shield3.func_78790_a(-6.5F, 17.8F, 0.0F, 13, 7, 1, 0.0F);
		Shield5 = new ModelRenderer(this, 0, 0);
		Shield5.func_78793_a(0.0F, 0.0F, 0.07F);
		Shield5.func_78790_a(5.4F, -1.4F, 0.0F, 4, 8, 1, 0.0F);
		setRotateAngle(Shield5, 0.0F, 0.0F, -0.63739425F);
		Shield5_1 = new ModelRenderer(this, 0, 0);
		Shield5_1.func_78793_a(0.0F, 0.0F, 0.07F);
		Shield5_1.func_78790_a(-20.7F, 7.2F, 0.0F, 4, 8, 1, 0.0F);
		setRotateAngle(Shield5_1, 0.0F, 0.0F, -0.68294734F);
		Shield2 = new ModelRenderer(this, 0, 0);
		Shield2.func_78793_a(0.0F, 0.0F, 0.05F);
		Shield2.func_78790_a(-6.5F, -6.7F, 0.0F, 13, 7, 1, 0.0F);
		Shield4 = new ModelRenderer(this, 0, 0);
		Shield4.func_78793_a(0.0F, 0.0F, 0.07F);
		Shield4.func_78790_a(-9.4F, -1.4F, 0.0F, 4, 8, 1, 0.0F);
		setRotateAngle(Shield4, 0.0F, 0.0F, 0.63739425F);

		Shield1.func_78792_a(Shield5_2);
		Shield1.func_78792_a(Shield3);
		Shield1.func_78792_a(Shield5);
		Shield1.func_78792_a(Shield5_1);
		Shield1.func_78792_a(Shield2);
		Shield1.func_78792_a(Shield4);
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		Shield1.func_78785_a(scale);
	}

	/**
	 * The base pose hook is not called, and the X angle is never written here, so it stays at the
	 * constructor's zero.
	 */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scale, Entity entity) {
		// For a non-player, or a player not holding the shield item, nothing is written, so the
		// plate keeps whatever pose the last matching call left.
		if (entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacter(player);
			// The stack is null when the hand is empty, hence the check before its item is read.
			final ItemStack heldItem = player.func_71045_bC();
			if (heldItem != null && heldItem.func_77973_b() instanceof ItemHardLightShield) {
				// This is checked before blocking, so a swing wins over blocking. Each branch
				// writes all three values, so no pose carries over from earlier calls.
				if (player.field_82175_bq) {
					Shield1.field_82906_o = 0.0F;
					Shield1.field_78796_g = -6.0F;
					Shield1.field_78808_h = 5.0F;
				} else {
					// Only blocking moves the plate, by 0.6 along X; the swing and rest poses keep
					// the offset at zero.
					if (PlayerHelper.isShieldBlocking(player)) {
						Shield1.field_78796_g = -5.9F;
						Shield1.field_78808_h = 0.0F;
						Shield1.field_82906_o = 0.6F;
					} else {
						Shield1.field_82906_o = 0.0F;
						Shield1.field_78796_g = 0.0F;
						Shield1.field_78808_h = 0.0F;
					}
				}
			}
		}
	}

	/**
	 * Writes all three angles, so any earlier X, Y and Z rotation of the part is replaced.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y,
			float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
