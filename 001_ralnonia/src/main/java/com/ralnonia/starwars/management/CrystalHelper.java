/*
 * Builds and reads crystal item stacks whose color or focusing-crystal ids sit in keyed entries of
 * each stack's func_77978_p compound. Every stack accessor first runs
 * ItemLightsaberBase.refreshNBT on the stack, then touches that compound. Lookup helpers map
 * between indexes and the arrays from LightsaberColors or LightsaberExtentions, falling back to 0
 * or "" when nothing matches. Per-player bonding, corruption and purification values are read and
 * written through LegendsProperties. convertCrystal swaps a kyber crystal for another
 * LightsaberColorIndex value and relies on that class placing each cracked variant 30 above its
 * base color.
 */
package com.ralnonia.starwars.management;

import com.google.common.collect.Lists;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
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
	/**
	 * Reads the "color" entry. It gives the same result as getCrystalFormationID for any stack,
	 * since both read that one key the same way.
	 */
	public static int getCrystalColorID(ItemStack itemstack)
	{
		ItemLightsaberBase.refreshNBT(itemstack);
		return itemstack.func_77978_p().func_74762_e("color");
	}

	public static ItemStack createCrystal(int color)
	{
		// The color index goes both into the third constructor argument and into the "color"
		// entry, so the two match for stacks built here and in createCrystalItem.
		ItemStack itemstack = new ItemStack(RegisterItemsStarWars.kyberCrystal,1,color);
		ItemLightsaberBase.refreshNBT(itemstack);
		itemstack.func_77978_p().func_74768_a("color", color);
		return itemstack;
	}
	
	public static ItemStack createCrystalItem(Item item, int color)
	{
		ItemStack itemstack = new ItemStack(item,1,color);
		ItemLightsaberBase.refreshNBT(itemstack);
		itemstack.func_77978_p().func_74768_a("color", color);
		return itemstack;
	}

	public static ItemStack createCrystalFormation(int color)
	{
		// This stack is built from the block with no color argument, so the color is held only in
		// the "color" entry.
		ItemStack itemstack = new ItemStack(RegisterBlocksStarWars.kyberCrystal);
		ItemLightsaberBase.refreshNBT(itemstack);
		itemstack.func_77978_p().func_74768_a("color", color);
		return itemstack;
	}
	
	public static int getCrystalFormationID(ItemStack itemstack)
	{
		ItemLightsaberBase.refreshNBT(itemstack);
		return itemstack.func_77978_p().func_74762_e("color");
	}
	
	/**
	 * Linear search of LightsaberColors.getColors() for the first equal value. An unmatched color
	 * returns 0, which is the same result as a match at index 0, so callers cannot tell the two
	 * apart.
	 */
	public static int getCrystalIDFromColor(int color)
	{
		for(int i = 0; i < LightsaberColors.getColors().length; i++)
		{
			if(color==LightsaberColors.getColors()[i])
				return i;
		}
		return 0;
	}
	
	public static ItemStack createFocusingCrystal(int id)
	{
		// The id is stored twice, as the third constructor argument and under the
		// "FocusingCrystal" key that getFocusingCrystalID reads back.
		ItemStack itemstack = new ItemStack(RegisterItemsStarWars.focusingCrystal,1,id);
		ItemLightsaberBase.refreshNBT(itemstack);
		itemstack.func_77978_p().func_74768_a("FocusingCrystal", id);
		return itemstack;
	}
	
	public static int getFocusingCrystalID(ItemStack itemstack)
	{
		ItemLightsaberBase.refreshNBT(itemstack);
		return itemstack.func_77978_p().func_74762_e("FocusingCrystal");
	}
	
	/**
	 * Reads the int array "FocusingCrystals" from the "Lightsaber" sub-compound. A null
	 * sub-compound and a missing key both give an empty array rather than null.
	 */
	public static int[] getFocusingCrystalIDs(ItemStack itemstack)
	{
		ItemLightsaberBase.refreshNBT(itemstack);
		NBTTagCompound nbttagcompound = itemstack.func_77978_p().func_74775_l("Lightsaber");
		
		if(nbttagcompound == null)
			return new int[0];
		
		return nbttagcompound.func_74764_b("FocusingCrystals")?nbttagcompound.func_74759_k("FocusingCrystals"):new int[0];
	}
	
	/**
	 * Same steps as getFocusingCrystalIDs, but reads the "UpperLightsaber" sub-compound instead.
	 */
	public static int[] getFocusingCrystalIDsStaff(ItemStack itemstack)
	{
		ItemLightsaberBase.refreshNBT(itemstack);
		NBTTagCompound nbttagcompound = itemstack.func_77978_p().func_74775_l("UpperLightsaber");
		
		if(nbttagcompound == null)
			return new int[0];
		
		return nbttagcompound.func_74764_b("FocusingCrystals")?nbttagcompound.func_74759_k("FocusingCrystals"):new int[0];
	}
	
	/**
	 * Returns the first index whose entry equals name, or 0 when none does. A null name throws
	 * NullPointerException, because name.equals is called on it.
	 */
	public static int getFocusingCrystalIDFromName(String name)
	{
		for(int i = 0; i < LightsaberExtentions.getFocusingCrystals().length; i++)
		{
			if(name.equals(LightsaberExtentions.getFocusingCrystals()[i]))
				return i;
		}
		return 0;
	}
	
	/**
	 * The loop only tests whether id is a valid index of getFocusingCrystals(). Ids from 0 to
	 * length-1 go to getFocusingCrystalName, and any other id, negatives included, gives an empty
	 * string.
	 */
	public static String getFocusingCrystalNameFromID(int id)
	{
		for(int i = 0; i < LightsaberExtentions.getFocusingCrystals().length; i++)
		{
			if(id==i)
				return LightsaberExtentions.getFocusingCrystalName(id);
		}
		return "";
	}
	
	/**
	 * Only the ids under "Lightsaber" are checked, not those under "UpperLightsaber". Each stored
	 * id must be an index of getFocusingCrystals(), or the array lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static boolean hasFocusingCrystal(ItemStack itemstack, String crystal)
	{
		List<String> focusingCrystals = Lists.newArrayList();
		int[] crystalIDs = CrystalHelper.getFocusingCrystalIDs(itemstack);
		
		for(int id : crystalIDs)
		{
			focusingCrystals.add(LightsaberExtentions.getFocusingCrystals()[id]);
		}
		
		return focusingCrystals.contains(crystal);
	}
	
	/**
	 * True when the bonding value is exactly 0, or when field_75098_d of field_71075_bZ is true,
	 * whatever the bonding value.
	 */
	public static boolean canTakeKyberCrystal(EntityPlayer player)
	{
		return PlayerHelper.getCrystalBonding(player)==0||player.field_71075_bZ.field_75098_d;
	}
	
	public static void setKyberCrystalBond(EntityPlayer entityplayer)
	{
		// After this call the bonding value equals StarWarsGameRules.crystalInterval. A nonzero
		// interval therefore makes canTakeKyberCrystal false for this player unless field_75098_d
		// is set.
		LegendsProperties.CRYSTAL_BONDING.set(entityplayer, StarWarsGameRules.crystalInterval);
	}

	public static int getBond(EntityPlayer entityplayer)
	{
		return PlayerHelper.getCrystalBonding(entityplayer);
	}

	// Replaces the held kyber crystal: executioner overrides all, cleansing turns red crystals pale, otherwise non-red crystals turn red
	public static void convertCrystal(EntityPlayer entityplayer, ItemStack crystal, boolean cleansing, boolean executioner)
	{
		// Nothing happens when field_72995_K is true or the stack's item is not an
		// ItemKyberCrystal. The modes are tested in the order executioner, cleansing, default, so
		// executioner wins when both flags are set.
		if(!entityplayer.field_70170_p.field_72995_K)
		{
			if(crystal.func_77973_b() instanceof ItemKyberCrystal)
			{
				if(executioner)
				{
					// Any index other than executioner (60) is replaced by 60, and a crystal
					// already at 60 is left as it is.
					if(crystal.func_77960_j()!=LightsaberColorIndex.executioner)
					{
						entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.executioner));
					}
				}
				else if(cleansing)
				{
					// Cleansing changes only the eight red indexes: 12 becomes 23, 15 becomes 24,
					// 13 and 14 become 25. The cracked ones follow 30 higher: 42 becomes 53, 45
					// becomes 54, 43 and 44 become 55. Every other index is left unchanged.
					if(crystal.func_77960_j()==LightsaberColorIndex.red)
					{
						entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.silver));
					}
					else if(crystal.func_77960_j()==LightsaberColorIndex.red_acolyte)
					{
						entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.white));
					}
					else if(crystal.func_77960_j()==LightsaberColorIndex.red_blood||crystal.func_77960_j()==LightsaberColorIndex.red_dark)
					{
						entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.grey));
					}
					else if(crystal.func_77960_j()==LightsaberColorIndex.red_cracked)
					{
						entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.silver_cracked));
					}
					else if(crystal.func_77960_j()==LightsaberColorIndex.red_acolyte_cracked)
					{
						entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.white_cracked));
					}
					else if(crystal.func_77960_j()==LightsaberColorIndex.red_blood_cracked||crystal.func_77960_j()==LightsaberColorIndex.red_dark_cracked)
					{
						entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.grey_cracked));
					}
				}
				else
				{
					// The literals 42 to 45 equal red_cracked through red_acolyte_cracked, so any
					// red index, whole or cracked, skips the default conversion.
					if(crystal.func_77960_j()!=LightsaberColorIndex.red&&crystal.func_77960_j()!=LightsaberColorIndex.red_blood&&crystal.func_77960_j()!=LightsaberColorIndex.red_dark&&crystal.func_77960_j()!=LightsaberColorIndex.red_acolyte&&crystal.func_77960_j()!=42&&crystal.func_77960_j()!=43&&crystal.func_77960_j()!=44&&crystal.func_77960_j()!=45)
					{
						// For indexes below 30: 22, 19 and 29 become red_blood (13); 1, 4, 17, 18
						// and 25 become red_dark (14); the ten listed next become red_acolyte
						// (15); any other, for example 7, becomes red (12).
						if(crystal.func_77960_j()==LightsaberColorIndex.bronze||crystal.func_77960_j()==19||crystal.func_77960_j()==29)
						{
							entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_blood));
						}
						else if(crystal.func_77960_j()==1||crystal.func_77960_j()==4||crystal.func_77960_j()==17||crystal.func_77960_j()==18||crystal.func_77960_j()==25)
						{
							entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_dark));
						}
						else if(crystal.func_77960_j()==2||crystal.func_77960_j()==3||crystal.func_77960_j()==6||crystal.func_77960_j()==8||crystal.func_77960_j()==9||crystal.func_77960_j()==11||crystal.func_77960_j()==23||crystal.func_77960_j()==24||crystal.func_77960_j()==26||crystal.func_77960_j()==28)
						{
							entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_acolyte));
						}
						else if(crystal.func_77960_j()<30)
						{
							entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red));
						}
						else
						{
							// Indexes of 30 and up use the same groups shifted by 30. For example,
							// 52 (bronze_cracked) becomes 43, 31 becomes 44, and 37, which matches
							// no list, becomes 42.
							if(crystal.func_77960_j()==LightsaberColorIndex.bronze+30||crystal.func_77960_j()==49||crystal.func_77960_j()==59)
							{
								entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_blood+30));
							}
							else if(crystal.func_77960_j()==31||crystal.func_77960_j()==34||crystal.func_77960_j()==47||crystal.func_77960_j()==48||crystal.func_77960_j()==55)
							{
								entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_dark+30));
							}
							else if(crystal.func_77960_j()==32||crystal.func_77960_j()==33||crystal.func_77960_j()==36||crystal.func_77960_j()==38||crystal.func_77960_j()==39||crystal.func_77960_j()==41||crystal.func_77960_j()==53||crystal.func_77960_j()==54||crystal.func_77960_j()==56||crystal.func_77960_j()==58)
							{
								entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red_acolyte+30));
							}
							else if(crystal.func_77960_j()>=30)
							{
								entityplayer.field_71071_by.func_70299_a(entityplayer.field_71071_by.field_70461_c, createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.red+30));
							}
						}
					}
				}
			}
		}
	}
	
	public static int getCorruption(EntityPlayer entityplayer)
	{
		return LegendsProperties.CRYSTAL_CORRUPTION.get(entityplayer);
	}
	
	/**
	 * The value is written only when the stored one differs, so passing an equal value skips the
	 * set call entirely.
	 */
	public static void setCorruption(EntityPlayer entityplayer, int value)
	{
		if(getCorruption(entityplayer)!=value)
			LegendsProperties.CRYSTAL_CORRUPTION.set(entityplayer, value);
	}
	
	/**
	 * Adds through incrWithoutNotify, whereas setCorruption goes through set after a compare.
	 */
	public static void increaseCorruption(EntityPlayer entityplayer, int value)
	{
		LegendsProperties.CRYSTAL_CORRUPTION.incrWithoutNotify(entityplayer, value);
	}
	
	public static int getPurification(EntityPlayer entityplayer)
	{
		return LegendsProperties.CRYSTAL_PURIFICATION.get(entityplayer);
	}
	
	/**
	 * Same compare-before-set rule as setCorruption, applied to CRYSTAL_PURIFICATION.
	 */
	public static void setPurification(EntityPlayer entityplayer, int value)
	{
		if(getPurification(entityplayer)!=value)
			LegendsProperties.CRYSTAL_PURIFICATION.set(entityplayer, value);
	}
	
	/**
	 * Adds through incrWithoutNotify, matching increaseCorruption.
	 */
	public static void increasePurification(EntityPlayer entityplayer, int value)
	{
		LegendsProperties.CRYSTAL_PURIFICATION.incrWithoutNotify(entityplayer, value);
	}
}
