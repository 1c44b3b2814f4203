/*
 * Registry for legacies, powers and suits, filled during startup. Each register call appends to a
 * master list and to category lists picked by a string from LegacyCategory. Suit registration also
 * builds one armor material and up to four ItemLegacySuitArmor pieces, then registers them with
 * GameRegistry. The lists and suitItems are static, so every instance shares them, while suits and
 * suitNames belong to each instance. All getters return the live lists.
 */
package com.ralnonia.legends.legacy;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.LegendsArmorProduct;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

@SuppressWarnings({ "unchecked" })
public class LegacyManager {

	// Every registered legacy, in registration order, whatever its category. getLegacyFromName
	// searches this list.
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	private static List<LegendsLegacy> genericLegacies = Lists.newArrayList();
	private static List<LegendsLegacy> metahumanLegacies = Lists.newArrayList();
	private static List<LegendsLegacy> symbioteLegacies = Lists.newArrayList();
	private static List<LegendsLegacy> jediLegacies = Lists.newArrayList();
	private static List<LegendsLegacy> sithLegacies = Lists.newArrayList();
	private static List<LegendsLegacy> horrorLegacies = Lists.newArrayList();
	private static List<LegendsLegacy> altarLegacies = Lists.newArrayList();

	private static List<LegacyPower> powers = Lists.newArrayList();

	/* List of All Legacy Suits */
	private static List<LegacySuit> allSuits = Lists.newArrayList();
	private static List<LegacySuit> superHeroesSuits = Lists.newArrayList();
	private static List<LegacySuit> starWarsSuits = Lists.newArrayList();
	private static List<LegacySuit> horrorSuits = Lists.newArrayList();
	private static List<LegacySuit> forceUserSuits = Lists.newArrayList();
	private static List<LegacySuit> jediSuits = Lists.newArrayList();
	private static List<LegacySuit> sithSuits = Lists.newArrayList();
	private static List<LegacySuit> sauSuits = Lists.newArrayList();

	// This is keyed by a fresh SuitInfo copy built from each suit's durability, reductions and
	// enchantability.
	public final BiMap<SuitInfo, LegacySuit> suits;

	// Keys are lower-cased suit names, while getSuitFromName matches exact case against allSuits
	// instead.
	private final Map<String, LegacySuit> suitNames;

	// Since this is keyed by suit, each later piece replaces the earlier one. After a 4- or 3-slot
	// generation it holds only the boots item.
	public static final BiMap<LegacySuit, Item> suitItems = HashBiMap.create();

	// Every register method refuses to run once this is true.
	private boolean initialized;

	public LegacyManager() {
		this.suits = HashBiMap.create();
		this.suitNames = Maps.newHashMap();
	}

	// The checkState message calls legacy.getName() before checkNotNull runs, so a null legacy
	// throws a NullPointerException there. A null category throws at the first equals. Categories
	// all, force_user or unknown strings land only in the master list.
	public void createLegacy(LegendsLegacy legacy, String category) {
		Preconditions.checkState(!initialized,
				"Attempted to register Legacy Class: " + legacy.getName() + " after startup!");
		Preconditions.checkNotNull(legacy, "legacy");
		legacies.add(legacy);
		if (category.equals(LegacyCategory.generic))
			genericLegacies.add(legacy);
		else if (category.equals(LegacyCategory.metahuman))
			metahumanLegacies.add(legacy);
		else if (category.equals(LegacyCategory.symbiote))
			symbioteLegacies.add(legacy);
		else if (category.equals(LegacyCategory.jedi))
			jediLegacies.add(legacy);
		else if (category.equals(LegacyCategory.sith))
			sithLegacies.add(legacy);
		else if (category.equals(LegacyCategory.horror))
			horrorLegacies.add(legacy);
		else if (category.equals(LegacyCategory.altar)) {
			altarLegacies.add(legacy);
			// Altar legacies go into both the altar and horror lists.
			horrorLegacies.add(legacy);
		}

	}

	public void addPower(LegacyPower power) {
		Preconditions.checkState(!initialized,
				"Attempted to register Legacy Power: " + power.getName() + " after startup!");
		Preconditions.checkNotNull(power, "power");
		// The power is listed before addToLegacy runs, so getAllPowers already includes it during
		// that call.
		powers.add(power);
		power.addToLegacy();
	}

	public void addSuit(LegacySuit suit, String category) {
		Preconditions.checkState(!initialized,
				"Attempted to register Legacy Suit: " + suit.getName() + " after startup!");
		Preconditions.checkNotNull(suit, "suit");
		allSuits.add(suit);
		SuitInfo suitInfo = new SuitInfo(suit.getSuitInfo().durability, suit.getSuitInfo().reductionAmounts,
				suit.getSuitInfo().enchantability);
		// This is stored lower-cased, so two names differing only in case share one entry and the
		// later suit wins.
		suitNames.put(suit.getName().toLowerCase(), suit);
		suits.put(suitInfo, suit);
		// Items are generated and registered before the category lists are updated, so a failure
		// here leaves the suit in allSuits, suits and suitNames but in no category list.
		generateSuit(suit, 4);

		// all, metahuman and symbiote are compared by reference, and no equals branch covers them,
		// so an equal string from elsewhere puts the suit in no category. Generic adds
		// nothing.
		if (category == LegacyCategory.all) {
			superHeroesSuits.add(suit);
			starWarsSuits.add(suit);
			horrorSuits.add(suit);
			forceUserSuits.add(suit);
			jediSuits.add(suit);
			sithSuits.add(suit);
			sauSuits.add(suit);
		} else if (category == LegacyCategory.metahuman) {
			superHeroesSuits.add(suit);
			sauSuits.add(suit);
		} else if (category == LegacyCategory.symbiote) {
			superHeroesSuits.add(suit);
			sauSuits.add(suit);
		} else if (category.equals(LegacyCategory.horror)) {
			horrorSuits.add(suit);
		} else if (category.equals(LegacyCategory.force_user)) {
			starWarsSuits.add(suit);
			forceUserSuits.add(suit);
			jediSuits.add(suit);
			sithSuits.add(suit);
		} else if (category.equals(LegacyCategory.jedi)) {
			starWarsSuits.add(suit);
			forceUserSuits.add(suit);
			jediSuits.add(suit);
		} else if (category.equals(LegacyCategory.sith)) {
			starWarsSuits.add(suit);
			forceUserSuits.add(suit);
			sithSuits.add(suit);
		}
	}

	// Like addSuit, but it generates only chestplate, leggings and boots.
	public void add3SlotSuit(LegacySuit suit, String category) {
		Preconditions.checkState(!initialized,
				"Attempted to register Legacy Suit: " + suit.getName() + " after startup!");
		Preconditions.checkNotNull(suit, "suit");
		allSuits.add(suit);
		SuitInfo suitInfo = new SuitInfo(suit.getSuitInfo().durability, suit.getSuitInfo().reductionAmounts,
				suit.getSuitInfo().enchantability);
		suitNames.put(suit.getName().toLowerCase(), suit);
		suits.put(suitInfo, suit);
		generateSuit(suit, 3);

		// Unlike addSuit, no branch here adds to sauSuits, so three-slot suits never appear in
		// getAllSAUSuits, even for all, metahuman or symbiote.
		if (category == LegacyCategory.all) {
			superHeroesSuits.add(suit);
			starWarsSuits.add(suit);
			horrorSuits.add(suit);
			forceUserSuits.add(suit);
			jediSuits.add(suit);
			sithSuits.add(suit);
		} else if (category == LegacyCategory.metahuman) {
			superHeroesSuits.add(suit);
		} else if (category == LegacyCategory.symbiote) {
			superHeroesSuits.add(suit);
		} else if (category.equals(LegacyCategory.horror)) {
			horrorSuits.add(suit);
		} else if (category.equals(LegacyCategory.force_user)) {
			starWarsSuits.add(suit);
			forceUserSuits.add(suit);
			jediSuits.add(suit);
			sithSuits.add(suit);
		} else if (category.equals(LegacyCategory.jedi)) {
			starWarsSuits.add(suit);
			forceUserSuits.add(suit);
			jediSuits.add(suit);
		} else if (category.equals(LegacyCategory.sith)) {
			starWarsSuits.add(suit);
			forceUserSuits.add(suit);
			sithSuits.add(suit);
		}
	}

	public static List<LegendsLegacy> getAllLegacies() {
		return legacies;
	}

	public static List<LegendsLegacy> getAllGenericLegacies() {
		return genericLegacies;
	}

	public static List<LegendsLegacy> getAllMetahumanLegacies() {
		return metahumanLegacies;
	}

	public static List<LegendsLegacy> getAllSymbioteLegacies() {
		return symbioteLegacies;
	}

	public static List<LegendsLegacy> getAllJediLegacies() {
		return jediLegacies;
	}

	public static List<LegendsLegacy> getAllSithLegacies() {
		return sithLegacies;
	}

	public static List<LegendsLegacy> getAllHorrorLegacies() {
		return horrorLegacies;
	}

	public static List<LegendsLegacy> getAllAltarLegacies() {
		return altarLegacies;
	}

	public static LegendsLegacy getLegacyFromName(String name) {
		// The match is exact and case-sensitive, the first hit wins, and null means no match.
		for (LegendsLegacy legacy : legacies) {
			if (legacy.getName().equals(name))
				return legacy;
		}
		return null;
	}

	public static List<LegacyPower> getAllPowers() {
		return powers;
	}

	public static LegacyPower getPowerFromName(String name) {
		for (LegacyPower power : powers) {
			if (power.getName().equals(name))
				return power;
		}
		return null;
	}

	public static List<LegacySuit> getAllSuits() {
		return allSuits;
	}

	public static List<LegacySuit> getAllSuperHeroesSuits() {
		return superHeroesSuits;
	}

	public static List<LegacySuit> getAllStarWarsSuits() {
		return starWarsSuits;
	}

	public static List<LegacySuit> getAllHorrorSuits() {
		return horrorSuits;
	}

	public static List<LegacySuit> getAllForceUserSuits() {
		return forceUserSuits;
	}

	public static List<LegacySuit> getAllJediSuits() {
		return jediSuits;
	}

	public static List<LegacySuit> getAllSithSuits() {
		return sithSuits;
	}

	public static List<LegacySuit> getAllSAUSuits() {
		return sauSuits;
	}

	public static BiMap<LegacySuit, Item> getAllSuitItems() {
		return suitItems;
	}

	public static LegacySuit getSuitFromName(String name) {
		for (LegacySuit suit : allSuits) {
			if (suit.getName().equals(name))
				return suit;
		}
		return null;
	}

	// The slot count works as a threshold: 4 builds helmet through boots, 3 builds chestplate,
	// leggings and boots, 2 builds leggings and boots, 1 builds boots only, and 0 or less builds
	// none. The armor material is still added in every case. All pieces share the one material.
	private void generateSuit(LegacySuit suit, int numOfSlots) {
		String name = suit.getName();
		SuitInfo suitData = suit.getSuitInfo();
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability,
				suitData.reductionAmounts, suitData.enchantability);
		if (numOfSlots >= 4)
			newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.HELMET, suit), suit, ArmorType.HELMET,
					suit.getCreativeTab());
		if (numOfSlots >= 3)
			newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.CHESTPLATE, suit), suit,
					ArmorType.CHESTPLATE, suit.getCreativeTab());
		if (numOfSlots >= 2)
			newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.LEGGINGS, suit), suit, ArmorType.LEGGINGS,
					suit.getCreativeTab());
		if (numOfSlots >= 1)
			newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.BOOTS, suit), suit, ArmorType.BOOTS,
					suit.getCreativeTab());
	}

	private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit armorItem, LegacySuit suit,
			ArmorType armorType, CreativeTabs creativeTab) {
		// For a suit named aura and a type whose name is boots, the texture becomes
		// legends:legacy/aura/aura_boots, the unlocalized name legends.aura.boots and the registry
		// name aura.boots.
		armorItem.func_111206_d(
				getTextureName("legacy/" + suit.getName() + "/" + suit.getName()) + "_" + armorType.name);
		String registryName = suit.getName() + "." + armorType.name;

		armorItem.func_77655_b("legends." + registryName);
		// Each setter fires only for its own slot, so the suit's item references are filled only
		// for the slots that were generated.
		if (armorType.equals(ArmorType.HELMET))
			suit.setHelmetItem(armorItem);
		if (armorType.equals(ArmorType.CHESTPLATE))
			suit.setChestItem(armorItem);
		if (armorType.equals(ArmorType.LEGGINGS))
			suit.setLegsItem(armorItem);
		if (armorType.equals(ArmorType.BOOTS))
			suit.setBootsItem(armorItem);
		armorItem.func_77637_a(creativeTab);
		suitItems.put(suit, armorItem);
		GameRegistry.registerItem(armorItem, registryName);

	}

	// Prefixes the name with the legends resource domain, for example legacy/x becomes
	// legends:legacy/x.
	public static String getTextureName(String name) {
		return "legends:" + name;
	}

}
