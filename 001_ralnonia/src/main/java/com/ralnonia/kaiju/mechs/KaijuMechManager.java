/*
 * Registers mech characters at startup and turns each into armor items. createMech records the
 * character in a per-manager lowercase name map, in static lists shared by every manager, and in a
 * bimap keyed by a copy of its suit stats. It then builds a four-piece suit plus one four-piece
 * set per alt suit. Each piece goes through newArmorItem, which sets its texture, unlocalized name
 * and creative tab, links it back to the character and registers it with the game, while the
 * static getters read the shared lists.
 */
package com.ralnonia.kaiju.mechs;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.management.ArmorType;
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

public class KaijuMechManager {

	/**
	 * Shared by every manager instance and kept in registration order; getCharacterFromName
	 * searches it.
	 */
	private static List<LegendsCharacter> allMechs = Lists.newArrayList();
	/**
	 * Keyed by a fresh SuitInfo holding the character's durability, reduction amounts and
	 * enchantability. As a Guava BiMap it rejects a character already stored under a key not equal
	 * to the new one.
	 */
	public final BiMap<SuitInfo, LegendsCharacter> mechs = HashBiMap.create();
	/**
	 * Keys are lowercased names, so two names differing only in case overwrite each other here.
	 */
	private final Map<String, LegendsCharacter> mechNames = Maps.newHashMap();

	/**
	 * Holds every registered character except those implementing INonCraftable.
	 */
	private static List<LegendsCharacter> allCraftableMechs = Lists
			.newArrayList();
	private static List<String> allAltSuits = Lists.newArrayList();

	private boolean initialized;

	public KaijuMechManager() {

	}

	/**
	 * Call once per character during startup: each call adds list entries and creates new armor
	 * items without checking earlier calls.
	 */
	public void createMech(LegendsCharacter mech) {
		Preconditions.checkState(!this.initialized,
				"Attempted to register " + mech.getName() + " after startup!");
		Preconditions.checkNotNull(mech, "mech");

		this.mechNames.put(mech.getName().toLowerCase(), mech);
		allMechs.add(mech);

		if (!(mech instanceof INonCraftable)) {
			allCraftableMechs.add(mech);
		}

		// The three stats are copied into a new SuitInfo rather than using the character's own
		// object as the key.
		SuitInfo suitInfo = new SuitInfo(mech.getSuitInfo().durability,
				mech.getSuitInfo().reductionAmounts,
				mech.getSuitInfo().enchantability);
		this.mechs.put(suitInfo, mech);
		this.generateSuit(mech, 4);

		// Each alt entry is turned into a name with toString and gets its own full set of four
		// pieces.
		if (mech.hasAlts()) {
			for (int i = 0; i < mech.getAltSuits().size(); i++) {

				this.generateAltSuit(mech, 4, mech.getAltSuits().get(i)
						.toString());
			}
		}
	}

	// Helper Method
	private void generateSuit(LegendsCharacter mech, int numOfSlots) {

		String name = mech.getName();
		SuitInfo suitData = mech.getSuitInfo();

		// Each call adds a new armor material named after the character, and all pieces of this
		// suit share it.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name,
				suitData.durability, suitData.reductionAmounts,
				suitData.enchantability);

		// Each if statement corresponds to one piece of armor
		if (numOfSlots >= 4) {
			// The checks fall through, so numOfSlots picks pieces from the top down: 4 gives
			// helmet, chestplate, leggings and boots, 2 gives only leggings and boots, and 0 or
			// less gives none.
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial,
					ArmorType.HELMET, mech), mech, ArmorType.HELMET,
					mech.getCreativeTab());
		}
		if (numOfSlots >= 3) {
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial,
					ArmorType.CHESTPLATE, mech), mech, ArmorType.CHESTPLATE,
					mech.getCreativeTab());
		}
		if (numOfSlots >= 2) {
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial,
					ArmorType.LEGGINGS, mech), mech, ArmorType.LEGGINGS,
					mech.getCreativeTab());
		}
		if (numOfSlots >= 1) {
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial,
					ArmorType.BOOTS, mech), mech, ArmorType.BOOTS,
					mech.getCreativeTab());
		}

	}

	// Helper Method
	private void generateAltSuit(LegendsCharacter mech, int numOfSlots,
			String altName) {

		String name = mech.getName();
		SuitInfo suitData = mech.getSuitInfo();

		// Adds another material with the character's name and base stats, so an alt suit has the
		// same durability and protection as the main suit.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name,
				suitData.durability, suitData.reductionAmounts,
				suitData.enchantability);

		// Each if statement corresponds to one piece of armor
		if (numOfSlots >= 4) {
			// Unlike generateSuit, every alt piece goes to the alt-suits creative tab rather than
			// the character's own tab.
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial,
					ArmorType.HELMET, mech), mech, altName, ArmorType.HELMET,
					LegendsCreativeTabs.suitsAltTab);
		}
		if (numOfSlots >= 3) {
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial,
					ArmorType.CHESTPLATE, mech), mech, altName,
					ArmorType.CHESTPLATE, LegendsCreativeTabs.suitsAltTab);
		}
		if (numOfSlots >= 2) {
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial,
					ArmorType.LEGGINGS, mech), mech, altName,
					ArmorType.LEGGINGS, LegendsCreativeTabs.suitsAltTab);
		}
		if (numOfSlots >= 1) {
			this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial,
					ArmorType.BOOTS, mech), mech, altName, ArmorType.BOOTS,
					LegendsCreativeTabs.suitsAltTab);
		}

	}

	/**
	 * With character name N and armor type name T, this sets texture kaiju:N/N_T, unlocalized name
	 * legendskaiju.N.T and registry name N.T, and stores the item in the character's slot for T.
	 */
	private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(
			ArmorSuit item, LegendsCharacter mech, ArmorType armorType,
			CreativeTabs creativeTab) {

		item.func_111206_d(getTextureName(mech.getName() + "/" + mech.getName()
				+ "_" + armorType.name)); // Sets texture

		String itemName = mech.getName() + "." + armorType.name;

		item.func_77655_b("legendskaiju." + itemName); // unlocalized name

		// Sets up references in mech object
		if (armorType.equals(ArmorType.HELMET)) {
			mech.setHelmetItem(item);
		}
		if (armorType.equals(ArmorType.CHESTPLATE)) {
			mech.setChestItem(item);
		}
		if (armorType.equals(ArmorType.LEGGINGS)) {
			mech.setLegsItem(item);
		}
		if (armorType.equals(ArmorType.BOOTS)) {
			mech.setBootsItem(item);
		}

		item.func_77637_a(creativeTab); // sets creative tab

		GameRegistry.registerItem(item, itemName); // registers item
	}

	/**
	 * Alt name A adds an extra segment, giving texture kaiju:N/N_A_T and registry name N.A.T, so
	 * alt pieces get names distinct from the main suit's. Every piece goes to setAltSuitsItem
	 * instead of a per-slot setter.
	 */
	private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(
			ArmorSuit item, LegendsCharacter mech, String altName,
			ArmorType armorType, CreativeTabs creativeTab) {

		item.func_111206_d(getTextureName(mech.getName() + "/" + mech.getName()
				+ "_" + altName + "_" + armorType.name)); // Sets texture

		String itemName = mech.getName() + "." + altName + "." + armorType.name;

		item.func_77655_b("legendskaiju." + itemName); // unlocalized name

		item.func_77637_a(creativeTab); // sets creative tab

		// Sets up references in mech object
		mech.setAltSuitsItem(item);

		GameRegistry.registerItem(item, itemName); // registers item

	}

	// Retrieval Methods

	public static String getTextureName(String name) {
		return "kaiju:" + name;
	}

	public static List<LegendsCharacter> getAllCharacters() {
		// Returns the live shared list, so changes made by a caller affect every later lookup.
		return allMechs;
	}

	/**
	 * gets all Characters that are craftable
	 */
	public static List<LegendsCharacter> getAllCraftableCharacters() {
		return allCraftableMechs;
	}

	/**
	 * Returns its argument unchanged.
	 */
	public static LegendsCharacter getCharacterReference(LegendsCharacter mech) {
		return mech;
	}

	/**
	 * Linear scan with an exact, case-sensitive name match, unlike the lowercased instance map.
	 * The first registered match wins, and null means no character has that name.
	 */
	public static LegendsCharacter getCharacterFromName(String name) {

		for (LegendsCharacter mech : allMechs) {
			if (mech.getName().equals(name)) {
				return mech;
			}
		}

		return null;
	}

}
