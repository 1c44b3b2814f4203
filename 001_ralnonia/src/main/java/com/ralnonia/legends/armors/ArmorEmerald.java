/*
 * Emerald armor item that picks its worn-model texture and its icon by comparing against the four
 * RegisterArmors fields. Helmet, chestplate and boots use the first texture sheet and leggings the
 * second. Any other item gets null.
 */
package com.ralnonia.legends.armors;

import com.ralnonia.legends.management.interfaces.ILegendsVanillaArmor;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ArmorEmerald extends ItemArmor implements ILegendsVanillaArmor {

	public ArmorEmerald(ArmorMaterial mat, int type, int renderIndex) {
		super(mat, type, renderIndex);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		// Matching is by item identity, so a stack of any item other than the four emerald pieces
		// returns null.
		if (stack.func_77973_b() == RegisterArmors.helmetEmerald || stack.func_77973_b() == RegisterArmors.chestEmerald || stack.func_77973_b() == RegisterArmors.bootsEmerald) {
			return "legends:textures/models/armors/emerald_1.png";
		} else if (stack.func_77973_b() == RegisterArmors.legsEmerald) {
			return "legends:textures/models/armors/emerald_2.png";
		} else {
			return null;
		}
	}

	@Override
	public void func_94581_a(IIconRegister reg) {
		// Each piece loads its own icon. An instance equal to none of the four fields leaves
		// field_77791_bV unchanged.
		if (this == RegisterArmors.helmetEmerald)
			this.field_77791_bV = reg.func_94245_a("legends:emerald/helmetemerald");
		if (this == RegisterArmors.chestEmerald)
			this.field_77791_bV = reg.func_94245_a("legends:emerald/chestplateemerald");
		if (this == RegisterArmors.legsEmerald)
			this.field_77791_bV = reg.func_94245_a("legends:emerald/legsemerald");
		if (this == RegisterArmors.bootsEmerald)
			this.field_77791_bV = reg.func_94245_a("legends:emerald/bootsemerald");
	}
}
