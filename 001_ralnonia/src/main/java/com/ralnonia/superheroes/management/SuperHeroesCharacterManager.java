/*
 * Turns character objects into registered armor items and files each character in shared lookup
 * lists. Each create method checks its state, sorts the character into static lists by its marker
 * interfaces, indexes it by lowercase name and by a copied SuitInfo, and then calls generateSuit.
 * It also calls generateAltSuit once per alternate suit. Both generators build an armor material
 * and pass each piece to newArmorItem, which names it, gives it a texture and a tab, links it back
 * to the character and registers it with GameRegistry. The static lists are shared by all
 * instances and the getters return them live, so changes made by callers show up everywhere.
 */
package com.ralnonia.superheroes.management;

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
import com.ralnonia.legends.management.interfaces.IBatsuit;
import com.ralnonia.legends.management.interfaces.INonCraftable;
import com.ralnonia.legends.management.interfaces.IStarkMade;
import com.ralnonia.legends.management.interfaces.LegendsArmorProduct;
import com.ralnonia.superheroes.characters.BlackAdam;
import com.ralnonia.superheroes.characters.Thor;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class SuperHeroesCharacterManager {
	
	/** List of all Characters */
	private static List<LegendsCharacter> allCharacters = Lists.newArrayList();
	/**
	 * put can throw IllegalArgumentException if the same character object is already mapped under
	 * a key that is not equal to the new one. That is the bimap rule that each value appears only
	 * once.
	 */
	public final BiMap<SuitInfo, LegendsCharacter> characters = HashBiMap
			.<SuitInfo, LegendsCharacter> create();
	/**
	 * Keys are lowercased names, and a second character with the same name replaces the first. The
	 * static name lookups below ignore this map and scan the lists with case-sensitive equals
	 * instead.
	 */
	private final Map<String, LegendsCharacter> characterNames = Maps
			.<String, LegendsCharacter> newHashMap();
	/** List of all characters that can be crafted */
	private static List<LegendsCharacter> allCraftableCharacters = Lists.newArrayList();
	private static List<String> allAltSuits = Lists.newArrayList();
	/** List of all Batsuits */
	private static List<LegendsCharacter> allBatsuits = Lists.newArrayList();
	/**
	 * Registration is rejected once this flag is set.
	 */
	private boolean initialized;

	/**
	 * Creates a Character and registers it in this manager.
	 */
	public void createCharacter(LegendsCharacter character) {
		Preconditions.checkState(!this.initialized,
				"Attempted to register " + character.getName() + " after startup!");
		Preconditions.checkNotNull(character, "character");
		// Batsuits and Stark-made suits stay out of both all-character lists. A batsuit goes only
		// to allBatsuits, and a Stark-made suit only to IronManArmorManager.allSuits. A class that
		// implements both interfaces is filed only as a batsuit.
		if (!(character instanceof IBatsuit) && !(character instanceof IStarkMade)) {
		    allCharacters.add(character);
		    LegendsCharacterManager.allCharacters.add(character);
		}
		else {
			if (character instanceof IBatsuit) {
				allBatsuits.add(character);
			}
			else if (character instanceof IStarkMade) {
				IronManArmorManager.allSuits.add(character);
			}
		}
		this.characterNames.put(character.getName().toLowerCase(), character);
		// Batsuits are never craftable, even without INonCraftable. Stark-made suits count as
		// craftable unless they are marked INonCraftable.
		if (!(character instanceof INonCraftable) && !(character instanceof IBatsuit)) {
			allCraftableCharacters.add(character);
		}
		// The key is a new SuitInfo built from the character's durability, reduction amounts and
		// enchantability, not the character's own SuitInfo object.
		SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
		this.characters.put(suitInfo, character);
		// Four slots produce helmet, chest, legs and boots, though a BlackAdam gets no helmet (see
		// generateSuit).
		this.generateSuit(character, 4);
		if (character.hasAlts()) {
			for (int i = 0; i < character.getAltSuits().size(); i++) {
				// Alternate suits are processed in list order, and each element's toString becomes
				// the alt name used in the item and texture names.
				this.generateAltSuit(character, 4, character.getAltSuits().get(i).toString());
			}
		}
	}
	
	/**
	 * Creates a new Character made of three items (no helmet) and registers it in this
	 * manager.
	 */
	public void createCharacter3Slots(LegendsCharacter character) {
		Preconditions.checkState(!this.initialized,
				"Attempted to register " + character.getName() + " suit after startup!");
		Preconditions.checkNotNull(character, "character");
		// Unlike createCharacter, this path does no batsuit or Stark-made branching. Every
		// character passed here goes into both all-character lists.
		allCharacters.add(character);
		LegendsCharacterManager.allCharacters.add(character);
		this.characterNames.put(character.getName().toLowerCase(), character);
		if (!(character instanceof INonCraftable)) {
			allCraftableCharacters.add(character);
		}
		SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
		this.characters.put(suitInfo, character);
		// Three slots skip the helmet: only chest, legs and boots are built.
		this.generateSuit(character, 3);
		if (character.hasAlts()) {
			for (int i = 0; i < character.getAltSuits().size(); i++) {
				this.generateAltSuit(character, 3, character.getAltSuits().get(i).toString());
			}
		}
	}
	
	/**
	 * Creates an Iron Man armor and registers it in this manager.
	 */
	public void createIronManArmor(IronMan character) {
		Preconditions.checkState(!this.initialized,
				"Attempted to register " + character.getName() + " after startup!");
		Preconditions.checkNotNull(character, "character");
		allCharacters.add(character);
		// Iron Man armors are added to allCharacters and IronManArmorManager.allArmors, but not to
		// LegendsCharacterManager.allCharacters.
		IronManArmorManager.allArmors.add(character);
		this.characterNames.put(character.getName().toLowerCase(), character);
		if (!(character instanceof INonCraftable)) {
			allCraftableCharacters.add(character);
		}
		SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
		this.characters.put(suitInfo, character);
		this.generateSuit(character, 4);
		if (character.hasAlts()) {
			for (int i = 0; i < character.getAltSuits().size(); i++) {
				this.generateAltSuit(character, 4, character.getAltSuits().get(i).toString());
			}
		}
	}
	
	/** Items are registered and armor materials are added here. */
	private void generateSuit(LegendsCharacter character, int numOfSlots) {
	    String name = character.getName();
		SuitInfo suitData = character.getSuitInfo();
		// A new material is created on every call under the character's name, so a character with
		// two alternate suits adds three materials with identical values.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability,
				suitData.reductionAmounts, suitData.enchantability);
			// A BlackAdam never gets a helmet for its main suit, so the four-slot path yields
			// three items for it.
			if (!(character instanceof  BlackAdam)) {
				// The cascade builds the last n pieces of helmet, chest, legs and boots. With n=3,
				// chest, legs and boots are built. Values above 4 behave like 4, and 0 or less
				// builds nothing.
				if (numOfSlots >= 4)
				{
					this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET,
							character), character, ArmorType.HELMET, character.getCreativeTab());
				}
			}
			if (numOfSlots >= 3) {
				this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE,
						character), character, ArmorType.CHESTPLATE, character.getCreativeTab());
			}
			if (numOfSlots >= 2) {
				this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS,
						character), character, ArmorType.LEGGINGS, character.getCreativeTab());
			}
			if (numOfSlots >= 1) {
				this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS,
						character), character, ArmorType.BOOTS, character.getCreativeTab());
			}
	}
	
	/** Items are registered and armor materials are added here. */
	private void generateAltSuit(LegendsCharacter character, int numOfSlots, String altName) {
	    String name = character.getName();
		SuitInfo suitData = character.getSuitInfo();
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability,
				suitData.reductionAmounts, suitData.enchantability);
		if (numOfSlots >= 4)
		{
			// With four slots, a Thor alternate gets a helmet only for mcu, gladiator,
			// infinitywar1, modernage or cosmicking. A BlackAdam alternate gets one only for
			// new52, and every other character always gets one.
			if (!(character instanceof Thor) || (character instanceof Thor && (altName.equals("mcu") || altName.equals("gladiator") || altName.equals("infinitywar1") || altName.equals("modernage") || altName.equals("cosmicking")))) {
				if (!(character instanceof BlackAdam) || (character instanceof BlackAdam && altName.equals("new52"))) {
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET,
					character), character, altName, ArmorType.HELMET, LegendsCreativeTabs.suitsAltTab);
			}
		}
		}
		if (numOfSlots >= 3) {
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE,
					character), character, altName, ArmorType.CHESTPLATE, LegendsCreativeTabs.suitsAltTab);
		}
		if (numOfSlots >= 2) {
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS,
					character), character, altName, ArmorType.LEGGINGS, LegendsCreativeTabs.suitsAltTab);
		}
		if (numOfSlots >= 1) {
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS,
					character), character, altName, ArmorType.BOOTS, LegendsCreativeTabs.suitsAltTab);
		}
		// Each alternate suit of a character not marked INonCraftable gets its own blueprint. Main
		// suits get no blueprint here.
		if (!(character instanceof INonCraftable)) {
			this.newArmorBlueprint(new ItemLegendsArmorBlueprint(character, altName), character, altName, LegendsCreativeTabs.blueprintsTab);
		}
}
	
	/** Register armor item */
	private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(
			ArmorSuit charItem, LegendsCharacter character, ArmorType armorType, CreativeTabs creativeTab) {
		// For a character named Foo, the texture string becomes "sum:Foo/Foo_" followed by the
		// armor type name. The registry name becomes "Foo." plus the type name, and the item name
		// gets "sum." in front of that.
		charItem.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + armorType.name);
		String itemName = character.getName() + "." + armorType.name;
        charItem.func_77655_b("sum." + itemName);
		// Each slot setter overwrites the character's earlier reference for that slot. Only
		// main-suit pieces pass through here, because alternate pieces use setAltSuitsItem.
		if (armorType.equals(ArmorType.HELMET)) {
			character.setHelmetItem(charItem);
		}
		if (armorType.equals(ArmorType.CHESTPLATE)) {
			character.setChestItem(charItem);
		}
		if (armorType.equals(ArmorType.LEGGINGS)) {
			character.setLegsItem(charItem);
		}
		if (armorType.equals(ArmorType.BOOTS)) {
			character.setBootsItem(charItem);
		}

		charItem.func_77637_a(creativeTab);
		// The registry name depends only on the character name and slot, so two characters with
		// the same getName produce the same name.
		GameRegistry.registerItem(charItem, itemName);
	}
	
	/** Register armor item */
	private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(
			ArmorSuit altSuitItem, LegendsCharacter character, String altName, ArmorType armorType, CreativeTabs creativeTab) {
		// An alternate piece of Foo with alt name x gets the texture string "sum:Foo/Foo_x_"
		// followed by the type name, and the registry name "Foo.x." followed by the type name.
		altSuitItem.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + altName + "_" + armorType.name);
		String itemName = character.getName() + "." + altName + "." + armorType.name;
        altSuitItem.func_77655_b("sum." + itemName);
		altSuitItem.func_77637_a(creativeTab);
		// Called once for every alternate piece, whatever its slot.
		character.setAltSuitsItem(altSuitItem);
		GameRegistry.registerItem(altSuitItem, itemName);
	}
	
	/** Register blueprint item */
	private <Blueprint extends Item & LegendsArmorProduct> void newArmorBlueprint(
			ItemLegendsArmorBlueprint blueprintItem, LegendsCharacter character, String altName, CreativeTabs creativeTab) {
		// Blueprints take the fixed suffix "blueprint" where armor pieces put their type name,
		// giving for example "Foo.x.blueprint".
		blueprintItem.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + altName + "_blueprint");
		String itemName = character.getName() + "." + altName + ".blueprint";
        blueprintItem.func_77655_b("sum." + itemName);
		blueprintItem.func_77637_a(creativeTab);
		character.setBlueprintItem(blueprintItem);
		GameRegistry.registerItem(blueprintItem, itemName);
	}
	

	/** Transforms name on the correct texture file name */
	public static String getTextureName(String name) {
		// Adds the "sum:" resource domain to the front of the given path.
		return "sum:" + name;
	}
	
	/**
	 * Returns the live list, so changes made by a caller alter the shared registry state.
	 */
	public static List<LegendsCharacter> getAllCharacters() {
		return allCharacters;
	}
	
	public static List<LegendsCharacter> getAllCraftableCharacters() {
		return allCraftableCharacters;
	}
	
	public static List<LegendsCharacter> getAllBatsuits() {
		return allBatsuits;
	}
	
	/**
	 * Returns its argument unchanged.
	 */
	public static LegendsCharacter getCharacterReference(LegendsCharacter character) {
		return character;
	}
	
	/**
	 * Scans the list in order, matches names case-sensitively and returns the first match, or
	 * null. Batsuits and Stark-made suits from createCharacter are not in this list, while Iron
	 * Man armors from createIronManArmor are.
	 */
	public static LegendsCharacter getCharacterFromName(String name) {
		for (LegendsCharacter character : allCharacters) {
			if (character.getName().equals(name)) {
				return character;
			}
		}
		
		return null;
	}
	
	/**
	 * Same scan as getCharacterFromName, run over allBatsuits only.
	 */
	public static LegendsCharacter getBatsuitFromName(String name) {
		for (LegendsCharacter character : allBatsuits) {
			if (character.getName().equals(name)) {
				return character;
			}
		}
		
		return null;
	}
}
