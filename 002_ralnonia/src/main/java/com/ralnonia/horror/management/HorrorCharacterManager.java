/*
 * Registers horror characters at startup. Each call records the character in static lists, in the
 * shared LegendsCharacterManager list and in this instance's name and SuitInfo maps, then builds
 * an armor material and one item per slot. Each item is named, handed to the character through its
 * set*Item method, put in the character's creative tab and registered with GameRegistry.
 * checkState refuses registration once the initialized flag is set. getCharacterFromName searches
 * the static list by exact name.
 */
package com.ralnonia.horror.management;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCharacterManager;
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

public class HorrorCharacterManager {
    /**
     * These static lists are shared by every manager instance, while characters, characterNames
     * and allAltSuits belong to one instance.
     */
    private static List<LegendsCharacter> allCharacters = Lists.newArrayList();
    /**
     * Guava BiMap: put throws IllegalArgumentException if the same character is already bound
     * under a different SuitInfo key.
     */
    public final BiMap<SuitInfo, LegendsCharacter> characters;
    private final Map<String, LegendsCharacter> characterNames;
    private static List<LegendsCharacter> allCraftableCharacters = Lists.newArrayList();
    private List<String> allAltSuits = Lists.newArrayList();
    private boolean initialized;

    public HorrorCharacterManager() {
        this.characters = HashBiMap.create();
        this.characterNames = (Map<String, LegendsCharacter>) Maps.newHashMap();
    }

    public void createCharacter(LegendsCharacter character) {
        Preconditions.checkState(!this.initialized, "Attempted to register " + character.getName() + " after startup!");
        Preconditions.checkNotNull((Object)character, "character");

        allCharacters.add(character);
        LegendsCharacterManager.allCharacters.add(character);
        // Keys are lowercased here, while getCharacterFromName compares the name unchanged.
        this.characterNames.put(character.getName().toLowerCase(), character);
        // Characters marked INonCraftable are left out of the craftable list only; every other
        // registration step still applies to them.
        if(!(character instanceof INonCraftable)) {
            allCraftableCharacters.add(character);
        }
        // A fresh SuitInfo, copied from the character's durability, reduction amounts and
        // enchantability, becomes the map key.
        SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
        characters.put(suitInfo, character);
        this.generateSuit(character, 4);

        if(character.hasAlts()) {
            for(int i = 0; i < character.getAltSuits().size(); i++) {
                // Each alt entry is passed in its toString form; generateAltSuit only adds another
                // armor material and makes no items.
                this.generateAltSuit(character, 4, character.getAltSuits().get(i).toString());
            }
        }
    }

    /**
     * Same steps as createCharacter but with three slots, so no helmet item is made.
     */
    public void createCharacter3Slots(LegendsCharacter character) {
        Preconditions.checkState(!this.initialized, "Attempted to register " + character.getName() + " suit after startup!");
        Preconditions.checkNotNull((Object)character, "character");

        allCharacters.add(character);
        LegendsCharacterManager.allCharacters.add(character);
        this.characterNames.put(character.getName().toLowerCase(), character);
        if(!(character instanceof INonCraftable)) {
            allCraftableCharacters.add(character);
        }
        SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
        characters.put(suitInfo, character);
        this.generateSuit(character, 3);

        if(character.hasAlts()) {
            for(int i = 0; i < character.getAltSuits().size(); i++) {
                this.generateAltSuit(character, 3, character.getAltSuits().get(i).toString());
            }
        }
    }

    private void generateSuit(LegendsCharacter character, int numOfSlots) {
        final String name = character.getName();
        final SuitInfo suitData = character.getSuitInfo();
        // Forge EnumHelper adds a new ArmorMaterial constant named after the character, shared by
        // every piece of this suit.
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);
        // The checks fall through by count: 4 makes a helmet, chestplate, leggings and boots; 3
        // skips the helmet; 1 makes boots only; 0 or less makes nothing.
        if(numOfSlots >= 4) {
            this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character), character, ArmorType.HELMET, character.getCreativeTab());
        }
        if(numOfSlots >= 3) {
            this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character), character, ArmorType.CHESTPLATE, character.getCreativeTab());
        }
        if(numOfSlots >= 2) {
            this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character), character, ArmorType.LEGGINGS, character.getCreativeTab());
        }
        if(numOfSlots >= 1) {
            this.newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character), character, ArmorType.BOOTS, character.getCreativeTab());
        }
    }

    private void generateAltSuit(LegendsCharacter character, int numOfSlots, String altName) {
        final String name = character.getName();
        final SuitInfo suitData = character.getSuitInfo();
        EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);
    }

    private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit item, LegendsCharacter character, ArmorType armorType, CreativeTabs creativeTab) {
        // For a character named jason, the texture becomes horror:jason/jason_ followed by the
        // slot's name. The registry name is jason. followed by the slot's name, and the
        // unlocalized name adds the legendshorror. prefix.
        item.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + armorType.name);
        String itemName = character.getName() + "." + armorType.name;
        item.func_77655_b("legendshorror." + itemName);

        // Hand the item back to the character for its slot, so the character's getters return the
        // registered item.
        if(armorType.equals(ArmorType.HELMET)) { character.setHelmetItem(item); }
        if(armorType.equals(ArmorType.CHESTPLATE)) { character.setChestItem(item); }
        if(armorType.equals(ArmorType.LEGGINGS)) { character.setLegsItem(item); }
        if(armorType.equals(ArmorType.BOOTS)) { character.setBootsItem(item); }

        item.func_77637_a(creativeTab);
        GameRegistry.registerItem(item, itemName);
    }

    /**
     * Alt-suit variant: the alt name goes into both the texture name and the registry name, and
     * the item goes to setAltSuitsItem instead of a slot setter.
     */
    private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit item, LegendsCharacter character, String altName, ArmorType armorType, CreativeTabs creativeTab) {
        item.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + altName + "_" + armorType.name);
        String itemName = character.getName() + "." + altName + "." + armorType.name;
        item.func_77655_b("legendshorror." + itemName);
        item.func_77637_a(creativeTab);
        character.setAltSuitsItem(item);
        GameRegistry.registerItem(item, itemName);
    }

    public static String getTextureName(String name) {
        return "horror:" + name;
    }

    /**
     * Both getters return the static list itself, so a caller's changes alter the stored list.
     */
    public static List<LegendsCharacter> getAllCharacters() {
        return allCharacters;
    }

    public static List<LegendsCharacter> getAllCraftableCharacters() {
        return allCraftableCharacters;
    }

    /**
     * Returns its argument unchanged.
     */
    public static LegendsCharacter getCharacterReference(LegendsCharacter character) {
        return character;
    }

    public static LegendsCharacter getCharacterFromName(String name) {
        // Linear, case-sensitive scan in registration order; the first match wins, and null comes
        // back when no name matches.
        for (LegendsCharacter character : allCharacters) {
            if(character.getName().equals(name)) {
                return character;
            }
        }
        return null;
    }
}
