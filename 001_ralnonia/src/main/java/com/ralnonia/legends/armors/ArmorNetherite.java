/*
 * Netherite armor item that chooses its worn-model texture and its icon by comparing against the
 * four RegisterArmors fields. Helmet, chestplate and boots share the first texture sheet, leggings
 * use the second, and any other item gets null.
 */
package com.ralnonia.legends.armors;

import com.ralnonia.legends.management.interfaces.ILegendsVanillaArmor;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ArmorNetherite extends ItemArmor implements ILegendsVanillaArmor {

	public ArmorNetherite(ArmorMaterial mat, int type, int renderIndex) {
		super(mat, type, renderIndex);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		// Matching is by item identity: a stack of an item that is not one of the four netherite
		// pieces returns null.
		if (stack.func_77973_b() == RegisterArmors.helmetNetherite || stack.func_77973_b() == RegisterArmors.chestNetherite || stack.func_77973_b() == RegisterArmors.bootsNetherite) {
			return "legends:textures/models/armors/netherite_1.png";
		} else if (stack.func_77973_b() == RegisterArmors.legsNetherite) {
			return "legends:textures/models/armors/netherite_2.png";
		} else {
			return null;
		}
	}

	@Override
	public void func_94581_a(IIconRegister reg) {
		// Each piece loads its own icon. An instance equal to none of the four fields leaves
		// field_77791_bV unchanged.
		if (this == RegisterArmors.helmetNetherite)
			this.field_77791_bV = reg.func_94245_a("legends:netherite/netherite_helmet");
		if (this == RegisterArmors.chestNetherite)
			this.field_77791_bV = reg.func_94245_a("legends:netherite/netherite_chestplate");
		if (this == RegisterArmors.legsNetherite)
			this.field_77791_bV = reg.func_94245_a("legends:netherite/netherite_leggings");
		if (this == RegisterArmors.bootsNetherite)
			this.field_77791_bV = reg.func_94245_a("legends:netherite/netherite_boots");
	}
}
