/*
 * Base ring item that keeps up to four armour pieces in an "Items" NBT list. setSuit writes the
 * list, getSuit reads it back by slot, and getCharacter resolves the suit the ring represents. Its
 * tooltip warns that using it replaces worn armour.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IRing;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemRing extends Item implements IRing {

	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag) {
		list.add(LegendsChatFormat.red + "WARNING: Will replace suit");
		list.add(LegendsChatFormat.red + "you're wearing");
	}

	/**
	 * Overwrites equipment index 1 + armorType directly. The piece already there is not moved to
	 * the inventory. A null stack leaves the slot as it is.
	 */
	public void changeSuit(EntityPlayer player, ItemStack itemstack, int armorType) {
		if (itemstack != null) player.func_70062_b(1 + armorType, itemstack);
	}

	/**
	 * Returns four slot-indexed pieces, with null where nothing is stored, or null when there is
	 * no "Items" key. Entries whose "Slot" is outside 0 to 3 are dropped.
	 */
	public static ItemStack[] getSuit(ItemStack itemstack) {
		if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("Items")) {
			NBTTagList nbtItems = itemstack.func_77978_p().func_150295_c("Items", 10);
			ItemStack[] items = new ItemStack[4];
			for (int i = 0; i < nbtItems.func_74745_c(); i++) {
				NBTTagCompound item = nbtItems.func_150305_b(i);
				byte slot = item.func_74771_c("Slot");
				if (slot >= 0 && slot < items.length) items[slot] = ItemStack.func_77949_a(item);
			}
			return items;
		}
		return null;
	}

	/**
	 * Replaces any stored list. Each non-null piece keeps its argument index as its "Slot".
	 */
	public static void setSuit(ItemStack itemstack, ItemStack... armor) {
		NBTTagList itemsList = new NBTTagList();
		for (int i = 0; i < armor.length; i++) {
			if (armor[i] != null) {
				NBTTagCompound itemTag = new NBTTagCompound();
				itemTag.func_74774_a("Slot", (byte) i);
				itemsList.func_74742_a(armor[i].func_77955_b(itemTag));
			}
		}
		if (!itemstack.func_77942_o()) itemstack.func_77982_d(new NBTTagCompound());
		itemstack.func_77978_p().func_74782_a("Items", itemsList);
	}

	/**
	 * Stored pieces win unless "Ejected" is true. After that comes the "Suit" name looked up
	 * through SuperHeroesCharacterManager. If neither is present, the result is null.
	 */
	public static LegendsCharacter getCharacter(ItemStack itemstack) {
		if (itemstack.func_77942_o()) {
			if (itemstack.func_77978_p().func_150297_b("Items", 9) && !itemstack.func_77978_p().func_74767_n("Ejected")) {
				return LegendsHelper.getCharacterFromArmor(LegendsHelper.sort(getSuit(itemstack)));
			} else if (itemstack.func_77978_p().func_150297_b("Suit", 8)) {
				return SuperHeroesCharacterManager.getCharacterFromName(itemstack.func_77978_p().func_74779_i("Suit"));
			}
		}
		return null;
	}
}
