/*
 * Reads, builds and transforms lightsaber crystal item stacks, and tracks a player's crystal bond,
 * corruption and purification levels. Colour and focusing-crystal ids are stored as ints in each
 * stack's NBT tag compound, and every stack accessor here calls ItemLightsaberBase.refreshNBT
 * before touching that compound. Colour ids are positions in LightsaberColors.getColors() and
 * LightsaberColorIndex, and focusing-crystal ids are positions in
 * LightsaberExtentions.getFocusingCrystals(). convertCrystal uses createCrystalItem to replace the
 * crystal in the player's current slot, while corruption and purification are kept as ability
 * effects through AbilityHelper.
 */
package com.ralnonia.starwars.management;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.items.ItemKyberCrystal;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class CrystalHelper
{
	//Returns the id of the color used to make the lightsaber
	public static int getCrystalColorID(ItemStack itemstack)
	{
		// The colour comes from the "color" int in the tag rather than from the stack's metadata,
		// so it also works for formation stacks from createCrystalFormation, which are built
		// without a metadata value.
		ItemLightsaberBase.refreshNBT(itemstack);
	    return itemstack.func_77978_p().func_74762_e("color");
	}

	//Creates a kyber crystal of the specified int id/colour
	public static ItemStack createCrystal(int id)
	{
		// The id is stored twice, as the stack's metadata and as the "color" tag entry;
		// convertCrystal compares the metadata while getCrystalColorID reads the tag, so both
		// copies must agree.
		ItemStack itemstack = new ItemStack(RegisterItemsStarWars.kyberCrystal, 1, id);
		ItemLightsaberBase.refreshNBT(itemstack);
		itemstack.func_77978_p().func_74768_a("color", id);
		return itemstack;
	}

	public static ItemStack createCrystalItem(Item item, int id)
	{
		// This follows the same steps as createCrystal but works for any item; convertCrystal uses
		// it for every replacement, and the stack always holds exactly one item.
		ItemStack itemstack = new ItemStack(item, 1, id);
		ItemLightsaberBase.refreshNBT(itemstack);
		itemstack.func_77978_p().func_74768_a("color", id);
		return itemstack;
	}

	public static ItemStack createCrystalFormation(int id)
	{
		// The block stack is built without a metadata argument, so its colour lives only in the
		// tag, and getCrystalFormationID is how it is read back.
		ItemStack itemstack = new ItemStack(RegisterBlocksStarWars.kyberCrystal);
		ItemLightsaberBase.refreshNBT(itemstack);
		itemstack.func_77978_p().func_74768_a("color", id);
		return itemstack;
	}

	//Returns the id of the crystal formation
	public static int getCrystalFormationID(ItemStack itemstack)
	{
		ItemLightsaberBase.refreshNBT(itemstack);
		return itemstack.func_77978_p().func_74762_e("color");
	}

	//Returns the id of the kyberCrystal at the specified colour
	public static int getCrystalIDFromColor(int color)
	{
		// This is a linear search by RGB value that returns the first matching index. Cracked
		// entries repeat the normal RGB values, so a cracked colour always resolves to its normal
		// id; for example, 0x00008b gives 1 and never 31. The int is compared with an unboxed
		// Integer, so the test is by value.
		for (int i = 0; i < LightsaberColors.getColors().length; i++)
		{
			if (color == LightsaberColors.getColors()[i])
				return i;
		}
		// An unmatched colour returns 0, which cannot be told apart from blue.
		return 0;
	}

	//Creates a focusing crystal of the specified id
	public static ItemStack createFocusingCrystal(int id)
	{
		ItemStack itemstack = new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, id);
		ItemLightsaberBase.refreshNBT(itemstack);
	        // A focusing crystal keeps its id under "FocusingCrystal", a different key from the
	        // kyber crystal's "color".
	        itemstack.func_77978_p().func_74768_a("FocusingCrystal", id);
	        return itemstack;
	}

	public static int getFocusingCrystalID(ItemStack itemstack)
	{
		ItemLightsaberBase.refreshNBT(itemstack);
	    return itemstack.func_77978_p().func_74762_e("FocusingCrystal");
	}

	public static int[] getFocusingCrystalIDs(ItemStack itemstack)
	{
		ItemLightsaberBase.refreshNBT(itemstack);
	    // A saber's focusing crystals are an int array inside its "Lightsaber" sub-compound; a
	    // null sub-compound or a missing key both give an empty array.
	    NBTTagCompound nbttagcompound = itemstack.func_77978_p().func_74775_l("Lightsaber");
	    if (nbttagcompound == null) return new int[0];
	    return nbttagcompound.func_74764_b("FocusingCrystals") ? nbttagcompound.func_74759_k("FocusingCrystals") : new int[0];
	}

	public static int[] getFocusingCrystalIDsStaff(ItemStack itemstack)
	{
		ItemLightsaberBase.refreshNBT(itemstack);
	    // This is the same lookup as getFocusingCrystalIDs, but it reads the "UpperLightsaber"
	    // sub-compound instead.
	    NBTTagCompound nbttagcompound = itemstack.func_77978_p().func_74775_l("UpperLightsaber");
	    if (nbttagcompound == null) return new int[0];
	    return nbttagcompound.func_74764_b("FocusingCrystals") ? nbttagcompound.func_74759_k("FocusingCrystals") : new int[0];
	}

	public static int getFocusingCrystalIDFromName(String name)
	{
		// This returns the name's array position; for example, "adegan_lens" gives 2. An unknown
		// name falls back to 0, the standard focusing crystal, and a null name throws a
		// NullPointerException from equals.
		for (int i = 0; i < LightsaberExtentions.getFocusingCrystals().length; i++)
		{
			if (name.equals(LightsaberExtentions.getFocusingCrystals()[i])) return i;
		}
		return 0;
	}

	public static String getFocusingCrystalNameFromID(int id)
	{
		for (int i = 0; i < LightsaberExtentions.getFocusingCrystals().length; i++)
		{
			// The loop only checks that id lies in 0..19 of the 20-entry array, so negative or
			// larger ids, such as 20, return an empty string.
			if (id == i) return LightsaberExtentions.getFocusingCrystalName(id);
		}
		return "";
	}

	public static boolean hasFocusingCrystal(ItemStack saber, String crystal)
	{
		List<String> crystals = Lists.<String>newArrayList();
		// Only the "Lightsaber" sub-compound is checked. Each id is turned into its array name, so
		// an id outside 0..19 throws ArrayIndexOutOfBoundsException, and an empty array yields
		// false.
		int[] ids = CrystalHelper.getFocusingCrystalIDs(saber);
		for (int id : ids) crystals.add(LightsaberExtentions.getFocusingCrystals()[id]);
		return crystals.contains(crystal);
	}

	public static boolean canTakeKyberCrystal(EntityPlayer player)
	{
		// A player may take a crystal when their bonding value is exactly 0, or at any bonding
		// value when the capabilities flag tested here is true.
		return PlayerHelper.getCrystalBonding(player) == 0 || player.field_71075_bZ.field_75098_d;
	}

	public static void setKyberCrystalBond(EntityPlayer player)
	{
		// Every argument except the fifth passes back the player's current value, so only that
		// slot changes, to StarWarsGameRules.crystalInterval; the argument order must follow
		// setFloatVariables2's parameters.
		PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player), PlayerHelper.getMark5Damage(player),
				PlayerHelper.getBlasterCooldown(player), PlayerHelper.getBlasterOverHeat(player),
				StarWarsGameRules.crystalInterval, PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
	}

	public static int getBond(EntityPlayer player)
	{
		// The float bonding value is truncated toward zero; for example, 2.9 becomes 2.
		return (int) PlayerHelper.getCrystalBonding(player);
	}

	//Cleansing turns red crystals into silver, white or grey ones; otherwise non-red crystals are corrupted into a red variant
	public static void convertCrystal(EntityPlayer player, ItemStack itemStack, boolean cleansing)
	{
		// Nothing happens when the player's world flag tested here is true, or when the stack is
		// not an ItemKyberCrystal.
		if (!player.field_70170_p.field_72995_K)
		{
			if (itemStack.func_77973_b() instanceof ItemKyberCrystal)
			{
				if (cleansing)
				{
					// Cleansing acts only on red ids. For example, red 12 becomes silver 23 and
					// red_cracked 42 becomes silver_cracked 53, while any non-red crystal falls
					// through every branch and stays unchanged. Each match overwrites the slot at
					// the inventory's current index with a new one-item crystal.
					if (itemStack.func_77960_j() == LightsaberColorIndex.red)
					{
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.silver));
					}
					else if (itemStack.func_77960_j() == LightsaberColorIndex.red_acolyte)
					{
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.white));
					}
					else if (itemStack.func_77960_j() == LightsaberColorIndex.red_blood || itemStack.func_77960_j() == LightsaberColorIndex.red_dark)
					{
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.grey));
					}

					else if (itemStack.func_77960_j() == LightsaberColorIndex.red_cracked)
					{
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.silver_cracked));
					}
					else if (itemStack.func_77960_j() == LightsaberColorIndex.red_acolyte_cracked)
					{
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.white_cracked));
					}
					else if (itemStack.func_77960_j() == LightsaberColorIndex.red_blood_cracked || itemStack.func_77960_j() == LightsaberColorIndex.red_dark_cracked)
					{
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.grey_cracked));
					}
				}
				else
				{
					// Corruption skips all eight red ids, normal and cracked, so a red crystal is
					// left as it is. The branches below are tested in order, with the colour lists
					// checked before the catch-all tests.
					if (itemStack.func_77960_j() != LightsaberColorIndex.red && itemStack.func_77960_j() != LightsaberColorIndex.red_blood && itemStack.func_77960_j() != LightsaberColorIndex.red_dark
							&& itemStack.func_77960_j() != LightsaberColorIndex.red_acolyte && itemStack.func_77960_j() != LightsaberColorIndex.red_cracked
							&& itemStack.func_77960_j() != LightsaberColorIndex.red_acolyte_cracked && itemStack.func_77960_j() != LightsaberColorIndex.red_blood_cracked
							&& itemStack.func_77960_j() != LightsaberColorIndex.red_dark_cracked)
					{
						if (itemStack.func_77960_j() == LightsaberColorIndex.bronze || itemStack.func_77960_j() == LightsaberColorIndex.purple_derelict || itemStack.func_77960_j() == LightsaberColorIndex.indigo)
						{
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_blood));
						}
						else if (itemStack.func_77960_j() == LightsaberColorIndex.blue_dark || itemStack.func_77960_j() == LightsaberColorIndex.green
								|| itemStack.func_77960_j() == LightsaberColorIndex.orange_reserved || itemStack.func_77960_j() == LightsaberColorIndex.purple
								|| itemStack.func_77960_j() == LightsaberColorIndex.grey)
						{
							// For example, green 4 matches this list and becomes red_dark 14,
							// while green_lime 5 is in no list, reaches the below-30 catch-all and
							// becomes red 12.
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_dark));
						}
						else if (itemStack.func_77960_j() == LightsaberColorIndex.blue_light || itemStack.func_77960_j() == LightsaberColorIndex.blue_arctic || itemStack.func_77960_j() == LightsaberColorIndex.green_mint
								|| itemStack.func_77960_j() == LightsaberColorIndex.yellow || itemStack.func_77960_j() == LightsaberColorIndex.yellow_bloom
								|| itemStack.func_77960_j() == LightsaberColorIndex.yellow_canary || itemStack.func_77960_j() == LightsaberColorIndex.silver
								|| itemStack.func_77960_j() == LightsaberColorIndex.white || itemStack.func_77960_j() == LightsaberColorIndex.cyan
								|| itemStack.func_77960_j() == LightsaberColorIndex.pink)
						{
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_acolyte));
						}
						else if (itemStack.func_77960_j() < 30)
						{
							// Any other id below 30, such as blue 0, becomes plain red 12.
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red));
						}
						else if (itemStack.func_77960_j() == LightsaberColorIndex.bronze + 30 || itemStack.func_77960_j() == LightsaberColorIndex.purple_derelict_cracked || itemStack.func_77960_j() == LightsaberColorIndex.indigo_cracked)
						{
							// Cracked ids are normal ids plus 30: bronze + 30 is bronze_cracked
							// 52, and red_blood + 30 is red_blood_cracked 43.
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_blood + 30));
						}
						else if (itemStack.func_77960_j() == LightsaberColorIndex.blue_dark_cracked || itemStack.func_77960_j() == LightsaberColorIndex.green_cracked
								|| itemStack.func_77960_j() == LightsaberColorIndex.orange_reserved_cracked || itemStack.func_77960_j() == LightsaberColorIndex.purple_cracked
								|| itemStack.func_77960_j() == LightsaberColorIndex.grey_cracked)
						{
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_dark + 30));
						}
						else if (itemStack.func_77960_j() == LightsaberColorIndex.blue_light_cracked || itemStack.func_77960_j() == LightsaberColorIndex.blue_arctic_cracked || itemStack.func_77960_j() == LightsaberColorIndex.green_mint_cracked
								|| itemStack.func_77960_j() == LightsaberColorIndex.yellow_cracked || itemStack.func_77960_j() == LightsaberColorIndex.yellow_bloom_cracked
								|| itemStack.func_77960_j() == LightsaberColorIndex.yellow_canary_cracked || itemStack.func_77960_j() == LightsaberColorIndex.silver_cracked
								|| itemStack.func_77960_j() == LightsaberColorIndex.white_cracked || itemStack.func_77960_j() == LightsaberColorIndex.cyan_cracked
								|| itemStack.func_77960_j() == LightsaberColorIndex.pink_cracked)
						{
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_acolyte + 30));
						}
						else if (itemStack.func_77960_j() >= 30)
						{
							// Any other id from 30 up, such as blue_cracked 30 or an id past 59,
							// becomes red + 30, which is red_cracked 42.
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red + 30));
						}
					}
				}
			}
		}
	}

	public static int getCorruption(EntityPlayer player) {
		// The level is the crystalCorruption effect's amplifier, and it reads as 0 while that
		// ability is not active.
		return AbilityHelper.isAbilityActive(player, Ability.crystalCorruption) ? AbilityHelper.getEffect(player, Ability.crystalCorruption.id).amplifier : 0;
	}

	public static void setCorruption(EntityPlayer player, int value) {
		// The given value is passed on as it is, so a caller that wants to add to the current
		// level should use increaseCorruption.
		AbilityHelper.addEffectAndSync(player, Ability.crystalCorruption, 1000000, value);
	}

	public static void increaseCorruption(EntityPlayer player, int value) {
		// This reads and then writes: a level of 2 raised by 3 is set to 5, and an inactive effect
		// starts from 0.
		setCorruption(player, getCorruption(player) + value);
	}

	public static int getPurification(EntityPlayer player) {
		// Purification follows the same pattern through the crystalPurification ability, and reads
		// 0 while it is inactive.
		return AbilityHelper.isAbilityActive(player, Ability.crystalPurification) ? AbilityHelper.getEffect(player, Ability.crystalPurification.id).amplifier : 0;
	}

	public static void setPurification(EntityPlayer player, int value) {
		AbilityHelper.addEffectAndSync(player, Ability.crystalPurification, 1000000, value);
	}

	public static void increasePurification(EntityPlayer player, int value) {
		setPurification(player, getPurification(player) + value);
	}
}
