/*
 * Defines a blueprint item tied to one LegendsCharacter and one suit name. The name picks which of
 * the character's alternate suits, if any, the blueprint stands for. The display-name and tooltip
 * hooks both scan the character's alt-suit list for that name. A match adds the alt name to the
 * title and a coloured rarity line to the tooltip. With no match, the blueprint falls back to the
 * character's base display name.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemLegendsArmorBlueprint extends Item 
{	
	/**
	 * Must be non-null: both display hooks dereference it without a check.
	 */
	LegendsCharacter character;
	/**
	 * Compared by equals against each entry of character.getAltSuits(); a value matching no entry
	 * yields the base-suit presentation.
	 */
	String name;
	
	public ItemLegendsArmorBlueprint(LegendsCharacter character, String alt)
	{
		super();
		name = "";
		this.character = character;
		name = alt;
		this.func_77625_d(1);
	}
		
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("legends:blueprints/blueprint_basic");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
	{
		// The hasAlts test runs first, so getAltSuits is only consulted, and null-checked, when
		// the character reports alternates.
		if (character.hasAlts() && character.getAltSuits() != null)
		{
			for (int i = 0; i < character.getAltSuits().size(); i++)
			{
				// Returns at the first matching index. For example, with alt suits ["classic",
				// "dark"] and name "dark", i is 1 and the title ends with getAltNames(1).
				if (name.equals(character.getAltSuits().get(i)))
				{
					return LegendsChatFormat.blue + LegendsChatFormat.bold + "Blueprint: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + character.getDisplayName() + " " + character.getAltNames(i);
				}
			}
		}
		
		// Reached when there are no alts, the list is null, or no entry equals name. The title is
		// then the prefix plus the character's display name only.
		return LegendsChatFormat.blue + LegendsChatFormat.bold + "Blueprint: " + LegendsChatFormat.reset + LegendsChatFormat.aqua + character.getDisplayName();
    }	
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		// Same guard and scan as the display-name hook. Here the loop does not stop at a match, so
		// a name listed twice adds one rarity line per occurrence.
		if (character.hasAlts() && character.getAltSuits() != null)
		{
			for (int i = 0; i < character.getAltSuits().size(); i++)
			{
				if (name.equals(character.getAltSuits().get(i)))
				{
					// Each branch re-queries the rarity for index i. A value outside these five
					// adds no rarity line at all.
					if (character.getBlueprintRarity(i) == BlueprintRarity.legendary)
					{
						list.add(LegendsChatFormat.purple + "Legendary");
					}
					else if (character.getBlueprintRarity(i) == BlueprintRarity.epic)
					{
						list.add(LegendsChatFormat.gold + "Epic");
					}
					else if (character.getBlueprintRarity(i) == BlueprintRarity.rare)
					{
						list.add(LegendsChatFormat.red + "Rare");
					}
					else if (character.getBlueprintRarity(i) == BlueprintRarity.uncommon)
					{
						list.add(LegendsChatFormat.blue + "Uncommon");
					}
					else if (character.getBlueprintRarity(i) == BlueprintRarity.common)
					{
						list.add(LegendsChatFormat.gray + "Common");
					}
				}
			}
		}

		// Added on every call, after any rarity line, whether or not an alt suit matched.
		list.add("* /bp to learn");
	}
	
	/**
	 * Exposes the character and name so other code can tell which character and suit this
	 * blueprint covers.
	 */
	public LegendsCharacter getCharacter()
	{
		return character;
	}
	
	public String getName()
	{
		return name;
	}
}
