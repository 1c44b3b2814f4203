/*
 * Registers playable characters and builds their armour items. A createCharacter call records the
 * character in static lists and per-instance maps, then generates a base suit of four or three
 * armour pieces and, for each alternate suit, another set of pieces plus a blueprint when the
 * character is craftable. Each generated item gets a texture path, an unlocalized name and a
 * creative tab, is handed back to the character through its setters, and is registered with
 * GameRegistry. The static lists are shared by all instances of this manager; the maps are per
 * instance.
 */
package com.ralnonia.starwars.management;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.items.ItemLegendsArmorBlueprint;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCharacterManager;
import com.ralnonia.legends.management.LegendsCreativeTabs;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.INonCraftable;
import com.ralnonia.legends.management.interfaces.LegendsArmorProduct;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class StarWarsCharacterManager
{
	/**
	 * Static, so characters registered through any instance of this manager end up here, in
	 * registration order.
	 */
	private static List<LegendsCharacter> allCharacters = Lists.newArrayList();
	/**
	 * HashBiMap.put throws IllegalArgumentException when the character is already mapped under a
	 * different SuitInfo key.
	 */
	public final BiMap<SuitInfo, LegendsCharacter> characters = HashBiMap.create();
	/**
	 * Keyed by the lowercased name; a second character whose name lowercases to the same string
	 * replaces the first here, while allCharacters keeps both.
	 */
	private final Map<String, LegendsCharacter> characterNames = Maps.newHashMap();
	private static List<LegendsCharacter> allCraftableCharacters = Lists.newArrayList();
	private static List<String> allAltSuits = Lists.newArrayList();
	/**
	 * Once true, both createCharacter methods throw IllegalStateException through checkState.
	 */
	private boolean initialized;

	public void createCharacter(LegendsCharacter character)
	{
		Preconditions.checkState(!initialized, "Attempted to register " + character.getName() + " after startup!");
		Preconditions.checkNotNull(character, "character");

		allCharacters.add(character);
		LegendsCharacterManager.allCharacters.add(character);
		// getCharacterFromName does not read this map; it scans allCharacters with a
		// case-sensitive match instead.
		characterNames.put(character.getName().toLowerCase(), character);

		// Characters implementing INonCraftable are left out of the craftable list and, in
		// generateAltSuit, get no blueprints.
		if (!(character instanceof INonCraftable)){
			allCraftableCharacters.add(character);
		}

		// Builds a new SuitInfo from the character's three values rather than reusing the
		// character's own SuitInfo as the key.
		SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
		characters.put(suitInfo, character);

		generateSuit(character, 4);

		// Each alternate suit's name comes from toString on its list entry and becomes part of
		// that suit's item names and textures.
		if (character.hasAlts()){
			for (int i = 0; i < character.getAltSuits().size(); i++){
				generateAltSuit(character, 4, character.getAltSuits().get(i).toString());
			}
		}
	}

	/**
	 * Same steps as createCharacter, but each suit gets only chestplate, leggings and boots: with
	 * 3 slots the helmet test 3 >= 4 fails and the other three pass.
	 */
	public void createCharacter3Slots(LegendsCharacter character)
	{
		Preconditions.checkState(!initialized, "Attempted to register " + character.getName() + " suit after startup!");
		Preconditions.checkNotNull(character, "character");

		allCharacters.add(character);
		LegendsCharacterManager.allCharacters.add(character);
		characterNames.put(character.getName().toLowerCase(), character);

		if (!(character instanceof INonCraftable)){
			allCraftableCharacters.add(character);
		}

		SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
		characters.put(suitInfo, character);

		generateSuit(character, 3);

		if (character.hasAlts()){
			for (int i = 0; i < character.getAltSuits().size(); i++){
				generateAltSuit(character, 3, character.getAltSuits().get(i).toString());
			}
		}
	}

	/**
	 * Slots are filled from the bottom of the helmet, chestplate, leggings, boots order, so
	 * numOfSlots n yields the last n pieces: 2 gives leggings and boots, and 0 or less gives none.
	 * A new armour material named after the character is added on every call, and all pieces of
	 * this suit share it.
	 */
	private void generateSuit(LegendsCharacter character, int numOfSlots)
	{
		String name = character.getName();
		SuitInfo suitData = character.getSuitInfo();

		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);

		if (numOfSlots>=4){
			newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character), character, ArmorType.HELMET, character.getCreativeTab());
		}
		if (numOfSlots>=3){
			newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character), character, ArmorType.CHESTPLATE, character.getCreativeTab());
		}
		if (numOfSlots>=2){
			newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character), character, ArmorType.LEGGINGS, character.getCreativeTab());
		}
		if (numOfSlots>=1){
			newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character), character, ArmorType.BOOTS, character.getCreativeTab());

		}
	}

	/**
	 * Builds an alternate suit the same way as generateSuit, but its pieces go to the
	 * alternate-suits tab instead of the character's own tab, and a blueprint is added for
	 * craftable characters. Each alternate suit adds yet another armour material under the
	 * character's name.
	 */
	private void generateAltSuit(LegendsCharacter character, int numOfSlots, String altName)
	{
		String name = character.getName();
		SuitInfo suitData = character.getSuitInfo();

		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);

		if (numOfSlots>=4){
			newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character), character, altName, ArmorType.HELMET, LegendsCreativeTabs.suitsAltTab);
		}
		if (numOfSlots>=3){
			newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character), character, altName, ArmorType.CHESTPLATE, LegendsCreativeTabs.suitsAltTab);
		}
		if (numOfSlots>=2){
			newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character), character, altName, ArmorType.LEGGINGS, LegendsCreativeTabs.suitsAltTab);
		}
		if (numOfSlots>=1){
			newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character), character, altName, ArmorType.BOOTS, LegendsCreativeTabs.suitsAltTab);
		}
		if (!(character instanceof INonCraftable)){
			newArmorBlueprint(new ItemLegendsArmorBlueprint(character, altName), character, altName, LegendsCreativeTabs.blueprintsTab);
		}
	}

	/**
	 * For a character named X, the texture becomes "starwars:X/X_" plus the slot's name, the
	 * registry name "X." plus the slot's name, and the unlocalized name that registry name
	 * prefixed with "legendsstarwars.". The registry name is built from the character name and
	 * slot alone, so two characters with the same name would produce the same name for each slot.
	 */
	private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit item, LegendsCharacter character, ArmorType armorType, CreativeTabs creativeTab)
	{
		item.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + armorType.name);
		String itemName = character.getName() + "." + armorType.name;
		item.func_77655_b("legendsstarwars." + itemName);
		// Only the base suit fills the character's per-slot references; alternate pieces go
		// through setAltSuitsItem instead.
		if (armorType.equals(ArmorType.HELMET))
			character.setHelmetItem(item);
		if (armorType.equals(ArmorType.CHESTPLATE))
			character.setChestItem(item);
		if (armorType.equals(ArmorType.LEGGINGS))
			character.setLegsItem(item);
		if (armorType.equals(ArmorType.BOOTS))
			character.setBootsItem(item);
		item.func_77637_a(creativeTab);

		GameRegistry.registerItem(item, itemName);
	}

	/**
	 * Adds the alternate name between character and slot: character X with alternate Y gives
	 * texture "starwars:X/X_Y_" plus the slot name and registry name "X.Y." plus the slot name, so
	 * alternates never share a registry name with the base suit.
	 */
	private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit item, LegendsCharacter character, String altName, ArmorType armorType, CreativeTabs creativeTab)
	{
		item.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + altName + "_" + armorType.name);
		String itemName = character.getName() + "." + altName + "." + armorType.name;
		item.func_77655_b("legendsstarwars." + itemName);
		item.func_77637_a(creativeTab);
		character.setAltSuitsItem(item);

		GameRegistry.registerItem(item, itemName);
	}

	/**
	 * Named like an alternate piece with "blueprint" in the slot position, for example
	 * "X.Y.blueprint", so each alternate suit gets its own blueprint registry name.
	 */
	private <Blueprint extends Item & LegendsArmorProduct> void newArmorBlueprint(ItemLegendsArmorBlueprint item, LegendsCharacter character, String altName, CreativeTabs creativeTab)
	{
		item.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + altName + "_" + "blueprint");
		String itemName = character.getName() + "." + altName + "." + "blueprint";
		item.func_77655_b("legendsstarwars." + itemName);
		item.func_77637_a(creativeTab);
		character.setBlueprintItem(item);

		GameRegistry.registerItem(item, itemName);
	}

	/**
	 * Prefixes the "starwars" resource domain, so "X/X" becomes "starwars:X/X".
	 */
	public static String getTextureName(String name)
	{
		return "starwars:" + name;
	}

	/**
	 * Returns the static list itself, so changes a caller makes to it change the registry seen by
	 * every other caller.
	 */
	public static List<LegendsCharacter> getAllCharacters()
	{
		return allCharacters;
	}

	public static List<LegendsCharacter> getAllCraftableCharacters()
	{
		return allCraftableCharacters;
	}

	/**
	 * Returns its argument unchanged, including null.
	 */
	public static LegendsCharacter getCharacterReference(LegendsCharacter character)
	{
		return character;
	}

	/**
	 * Scans allCharacters in registration order and returns the first character whose name equals
	 * the argument exactly, case included, or null when none matches.
	 */
	public static LegendsCharacter getCharacterFromName(String name)
	{
		for (LegendsCharacter character : allCharacters){
			if (character.getName().equals(name)){
				return character;
			}
		}

		return null;
	}
}
