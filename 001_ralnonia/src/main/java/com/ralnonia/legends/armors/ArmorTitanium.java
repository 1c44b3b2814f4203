/*
 * Titanium armor item that picks its worn-model texture and its icon by comparing against the four
 * RegisterArmors fields. Helmet, chestplate and boots share the first texture sheet, leggings use
 * the second, and any other item gets null.
 */
package com.ralnonia.legends.armors;

import com.ralnonia.legends.management.interfaces.ILegendsVanillaArmor;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ArmorTitanium extends ItemArmor implements ILegendsVanillaArmor {

	public ArmorTitanium(ArmorMaterial mat, int type, int renderIndex) {
		super(mat, type, renderIndex);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		// Matching is by item identity, so a stack of an item that is not one of the four titanium
		// pieces returns null.
		if (stack.func_77973_b() == RegisterArmors.helmetTitanium || stack.func_77973_b() == RegisterArmors.chestTitanium || stack.func_77973_b() == RegisterArmors.bootsTitanium) {
			return "legends:textures/models/armors/titanium_1.png";
		} else if (stack.func_77973_b() == RegisterArmors.legsTitanium) {
			return "legends:textures/models/armors/titanium_2.png";
		} else {
			return null;
		}
	}

	@Override
	public void func_94581_a(IIconRegister reg) {
		// Each piece loads its own icon. An instance equal to none of the four fields leaves
		// field_77791_bV unchanged.
		if (this == RegisterArmors.helmetTitanium)
			this.field_77791_bV = reg.func_94245_a("legends:titanium/helmettitanium");
		if (this == RegisterArmors.chestTitanium)
			this.field_77791_bV = reg.func_94245_a("legends:titanium/chesttitanium");
		if (this == RegisterArmors.legsTitanium)
			this.field_77791_bV = reg.func_94245_a("legends:titanium/legstitanium");
		if (this == RegisterArmors.bootsTitanium)
			this.field_77791_bV = reg.func_94245_a("legends:titanium/bootstitanium");
	}
}
