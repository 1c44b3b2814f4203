/*
 * Red diamond armor item that chooses its worn-model texture and its icon by comparing against the
 * four RegisterArmors fields. Helmet, chestplate and boots share the first texture sheet, leggings
 * use the second, and any other item gets null.
 */
package com.ralnonia.legends.armors;

import com.ralnonia.legends.management.interfaces.ILegendsVanillaArmor;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ArmorRedDiamond extends ItemArmor implements ILegendsVanillaArmor {

	public ArmorRedDiamond(ArmorMaterial mat, int type, int renderIndex) {
		super(mat, type, renderIndex);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		// Matching is by item identity: a stack of an item that is not one of the four red diamond
		// pieces returns null.
		if (stack.func_77973_b() == RegisterArmors.helmetRedDiamond || stack.func_77973_b() == RegisterArmors.chestRedDiamond || stack.func_77973_b() == RegisterArmors.bootsRedDiamond) {
			return "legends:textures/models/armors/reddiamond_1.png";
		} else if (stack.func_77973_b() == RegisterArmors.legsRedDiamond) {
			return "legends:textures/models/armors/reddiamond_2.png";
		} else {
			return null;
		}
	}

	@Override
	public void func_94581_a(IIconRegister reg) {
		// Each piece loads its own icon. An instance equal to none of the four fields leaves
		// field_77791_bV unchanged.
		if (this == RegisterArmors.helmetRedDiamond)
			this.field_77791_bV = reg.func_94245_a("legends:reddiamond/helmetreddiamond");
		if (this == RegisterArmors.chestRedDiamond)
			this.field_77791_bV = reg.func_94245_a("legends:reddiamond/chestplatereddiamond");
		if (this == RegisterArmors.legsRedDiamond)
			this.field_77791_bV = reg.func_94245_a("legends:reddiamond/legsreddiamond");
		if (this == RegisterArmors.bootsRedDiamond)
			this.field_77791_bV = reg.func_94245_a("legends:reddiamond/bootsreddiamond");
	}
}
