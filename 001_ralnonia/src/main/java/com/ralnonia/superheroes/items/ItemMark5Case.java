/*
 * Stores and deploys a four-piece Iron Man armour set inside a single case item, keeping the
 * pieces as an "Items" NBT list on the case's tag. On right click, a pending "Suit" name is first
 * turned into that list. Then the click either equips the stored pieces, or, when nothing is
 * stored and an Iron Man suit is worn, moves the worn pieces into the case and clears the armour
 * slots.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public class ItemMark5Case extends Item {

	public ItemMark5Case(String id) {
		this.field_77777_bU = 1;
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		field_77791_bV = reg.func_94245_a("sum:misc/mark5_case");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		// A string "Suit" tag (type 8) names a suit to build. When it resolves and the player
		// wears no armour, its stacks become the "Items" list, which the next block deploys in
		// this same click. The name is removed either way, so it is read only once.
		if (itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Suit", 8)) {
			IronMan character = IronManArmorManager.getArmorFromName(itemstack.func_77978_p().func_74779_i("Suit"));
			if (character != null && !SuitCheckerHelper.hasArmorOn(player)) this.setSuit(itemstack, character.getArmorStacks(character));
			itemstack.func_77978_p().func_82580_o("Suit");
		}
		// Deploying wins. Storing runs only when there is no "Items" list, so saved pieces are
		// never overwritten.
		if (itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Items", 9) && !SuitCheckerHelper.hasArmorOn(player)) {
			// Stored slot 0 goes to armour type 3 (equipment index 4), down to slot 3 at armour
			// type 0 (equipment index 1). Null entries for empty slots are skipped by changeSuit.
			ItemStack[] item = getSuit(itemstack);
			if (item != null) {
				changeSuit(player, item[0], 3);
				changeSuit(player, item[1], 2);
				changeSuit(player, item[2], 1);
				changeSuit(player, item[3], 0);
			}
			itemstack.func_77978_p().func_82580_o("Items");
		} else if (!(itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Items", 9)) && SuitCheckerHelper.isWearingIronMan(player)) {
			// The worn pieces are written into the list before equipment indices 1 to 4 are
			// cleared, so they are held by the case when they leave the player.
			setSuit(itemstack, LegendsHelper.getArmor(player));
			player.func_70062_b(1, null);
			player.func_70062_b(2, null);
			player.func_70062_b(3, null);
			player.func_70062_b(4, null);
		}
		// An emptied tag compound is removed, so an empty case has no tag at all.
		if (itemstack.func_77942_o() && itemstack.func_77978_p().func_82582_d()) itemstack.func_77982_d(null);
		return itemstack;
	}

	/**
	 * armorType uses worn-armour indexing (0 to 3). The equipment index is one higher because
	 * index 0 is the held item.
	 */
	public void changeSuit(EntityPlayer player, ItemStack itemstack, int armorType) {
		if (itemstack != null) {
			// Put the currently worn piece into the inventory, or drop it if there is no room
			if (!player.field_70170_p.field_72995_K) if (player.func_82169_q(armorType) != null) if (!player.field_71071_by.func_70441_a(player.func_82169_q(armorType))) player.func_70099_a(player.func_82169_q(armorType), 0.0F);
			player.func_70062_b(1 + armorType, itemstack);
		}
	}

	/**
	 * Returns four pieces indexed by each entry's "Slot" byte, or null when there is no "Items"
	 * key. Slots outside 0 to 3 are ignored. For example, one entry with Slot 2 yields [null,
	 * null, piece, null].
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
	 * Always builds a new list, replacing any stored one. Each non-null piece keeps its array
	 * index as "Slot", so {a, null, c, d} gives slots 0, 2 and 3.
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
	 * Uses the sorted stored pieces unless "Ejected" is true, and casts the result to IronMan.
	 * Otherwise it falls back to the "Suit" name, or returns null.
	 */
	public static IronMan getCharacter(ItemStack itemstack) {
		if (itemstack.func_77942_o()) {
			if (itemstack.func_77978_p().func_150297_b("Items", 9) && !itemstack.func_77978_p().func_74767_n("Ejected")) {
				return (IronMan)LegendsHelper.getCharacterFromArmor(LegendsHelper.sort(getSuit(itemstack)));
			} else if (itemstack.func_77978_p().func_150297_b("Suit", 8)) {
				return IronManArmorManager.getArmorFromName(itemstack.func_77978_p().func_74779_i("Suit"));
			}
		}
		return null;
	}
}
