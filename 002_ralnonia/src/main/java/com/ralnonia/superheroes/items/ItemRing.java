/*
 * Base ring item that stores a four-piece armor set in its stack compound as an "Items" list of
 * compounds, each carrying a "Slot" byte. setSuit writes this list, getSuit reads it back into an
 * array, and changeSuit equips one piece. getCharacter resolves a character from the stored armor
 * or, failing that, from a "Suit" name.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IRing;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemRing extends Item implements IRing {

	public ItemRing() {
		super();
	}
	
	/**
	 * A null piece is skipped, so that slot keeps what it had; armorType 0 to 3 maps to slot 1 to
	 * 4.
	 */
	public void changeSuit(EntityPlayer player, ItemStack itemstack, int armorType)
	{
		if (itemstack != null)
    	{
			player.func_70062_b(armorType + 1, itemstack);
    	}
	}
	
	public static ItemStack[] getSuit(ItemStack itemstack)
	{
		if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("Items")) {
			// Type 10 is the NBT compound type. Entries whose Slot falls outside 0 to 3 are
			// ignored, and any index left unfilled stays null.
			NBTTagList nbtItems = itemstack.func_77978_p().func_150295_c("Items", 10);
						
			ItemStack[] items = new ItemStack[4];
			
			for(int i = 0; i < nbtItems.func_74745_c(); i++)
			{
				NBTTagCompound nbtTagCompound = nbtItems.func_150305_b(i);
				byte slot = nbtTagCompound.func_74771_c("Slot");
				if (slot >= 0 && slot < items.length)
				{
					items[slot] = ItemStack.func_77949_a(nbtTagCompound);
				}
			}	
			return items;
		}
		return null;
	}	
	
	public static void setSuit(ItemStack itemstack, ItemStack ... armor)
	{
		NBTTagList itemsList = new NBTTagList();
		
		// Null pieces are not written, but each written piece keeps its index as Slot. For
		// example, setSuit(s, a, null, c) stores Slot 0 and Slot 2, and getSuit then returns
		// pieces at 0 and 2 with null elsewhere. Any existing "Items" entry is replaced.
		for (int i = 0; i < armor.length; i++)
		{
			if (armor[i] != null)
			{
				NBTTagCompound itemTag = new NBTTagCompound();
				itemTag.func_74774_a("Slot", (byte)i);
				itemsList.func_74742_a(armor[i].func_77955_b(itemTag));
			}
		}
		
		if (!itemstack.func_77942_o()) {
			itemstack.func_77982_d(new NBTTagCompound());		
		}
		
		itemstack.func_77978_p().func_74782_a("Items", itemsList);	
	}
	
	public static LegendsCharacter getCharacter(ItemStack itemstack)
	{
		if (itemstack.func_77942_o()) {
			// An "Items" list (type 9) wins unless "Ejected" is true; in that case the "Suit"
			// string (type 8) is used, and if neither applies the result is null.
			if (itemstack.func_77978_p().func_150297_b("Items", 9) && !itemstack.func_77978_p().func_74767_n("Ejected"))
			{
				return LegendsHelper.getCharacterFromArmor(LegendsHelper.sort(getSuit(itemstack)));
			} else if (itemstack.func_77978_p().func_150297_b("Suit", 8)) {
				
				return SuperHeroesCharacterManager.getCharacterFromName(itemstack.func_77978_p().func_74779_i("Suit"));
				
			}
		}
		
		return null;
	}
}
