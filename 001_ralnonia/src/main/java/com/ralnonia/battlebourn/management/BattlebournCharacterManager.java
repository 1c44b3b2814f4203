/*
 * Registers characters while the mod starts up. Each create call records the character in the
 * static lists, in the shared LegendsCharacterManager list and in this instance's maps. It then
 * builds an armour material and one armour item per slot for the main suit, and for each alt suit,
 * and registers each item with GameRegistry. The static lists are shared by every manager
 * instance. The characters BiMap and the name map belong to one instance. Lookups by name scan the
 * static list.
 */
package com.ralnonia.battlebourn.management;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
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

public class BattlebournCharacterManager
{
    /**
     * getAllCharacters returns this list itself, not a copy, so callers see every later addition.
     */
    private static List<LegendsCharacter> allCharacters = Lists.newArrayList();
    /**
     * A BiMap keeps values unique as well as keys, so one character cannot be stored under two
     * different SuitInfo keys.
     */
    public final BiMap<SuitInfo, LegendsCharacter> characters = HashBiMap.create();
    /**
     * Keys are lower-cased, unlike getCharacterFromName, which compares names exactly against
     * allCharacters.
     */
    private final Map<String, LegendsCharacter> characterNames = Maps.newHashMap();
    private static List<LegendsCharacter> allCraftableCharacters = Lists.newArrayList();
    private static List<String> allAltSuits = Lists.newArrayList();

    private boolean initialized;

    public void createCharacter(LegendsCharacter character) {
        // Registration is only accepted while initialized is false.
        Preconditions.checkState(!initialized, "Attempted to register " + character.getName() + " after startup!");
        Preconditions.checkNotNull(character, "character");

        allCharacters.add(character);
        LegendsCharacterManager.allCharacters.add(character);
        characterNames.put(character.getName().toLowerCase(), character);
        // Characters marked INonCraftable are left out of the craftable list.
        if (!(character instanceof INonCraftable)) allCraftableCharacters.add(character);
        // Builds a new SuitInfo from the character's three values to use as the map key.
        SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
        characters.put(suitInfo, character);
        generateSuit(character, 4);
        if (character.hasAlts()) {
            for (int i = 0; i < character.getAltSuits().size(); i++) {
                // Each alt entry's toString becomes the alt name used in item names and texture
                // paths.
                generateAltSuit(character, 4, character.getAltSuits().get(i).toString());
            }
        }
    }

    /**
     * Same steps as createCharacter, but with three slots, so no helmet is generated for the main
     * suit or its alts.
     */
    public void createCharacter3Slots(LegendsCharacter character) {
        Preconditions.checkState(!initialized, "Attempted to register " + character.getName() + " suit after startup!");
        Preconditions.checkNotNull(character, "character");


        allCharacters.add(character);
        LegendsCharacterManager.allCharacters.add(character);
        characterNames.put(character.getName().toLowerCase(), character);
        if (!(character instanceof INonCraftable)) allCraftableCharacters.add(character);
        SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
        characters.put(suitInfo, character);
        generateSuit(character, 3);
        if (character.hasAlts()) {
            for (int i = 0; i < character.getAltSuits().size(); i++) {
                generateAltSuit(character, 3, character.getAltSuits().get(i).toString());
            }
        }
    }




    /**
     * Slots are filled from the top down by count: 4 gives helmet, chest, legs and boots; 3 drops
     * the helmet; 1 leaves only boots; 0 or less creates nothing.
     */
    private void generateSuit(LegendsCharacter character, int numOfSlots)
    {
        String name = character.getName();
        SuitInfo suitData = character.getSuitInfo();

        // Adds a new armour material enum constant named after the character; each alt suit adds
        // another one under the same name.
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);

        if (numOfSlots >= 4) newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character), character, ArmorType.HELMET, character.getCreativeTab());

        if (numOfSlots >= 3) newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character), character, ArmorType.CHESTPLATE, character.getCreativeTab());

        if (numOfSlots >= 2) newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character), character, ArmorType.LEGGINGS, character.getCreativeTab());

        if (numOfSlots >= 1) newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character), character, ArmorType.BOOTS, character.getCreativeTab());
    }

    private void generateAltSuit(LegendsCharacter character, int numOfSlots, String altName) {
        String name = character.getName();
        SuitInfo suitData = character.getSuitInfo();

        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);

        if (numOfSlots >= 4) {
            // Alt pieces go to the shared alt-suit tab, not to the character's own tab.
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character), character, altName, ArmorType.HELMET, LegendsCreativeTabs.suitsAltTab);
        }
        if (numOfSlots >= 3) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character), character, altName, ArmorType.CHESTPLATE, LegendsCreativeTabs.suitsAltTab);
        }
        if (numOfSlots >= 2) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character), character, altName, ArmorType.LEGGINGS, LegendsCreativeTabs.suitsAltTab);
        }
        if (numOfSlots >= 1) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character), character, altName, ArmorType.BOOTS, LegendsCreativeTabs.suitsAltTab);
        }
    }



    private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit armorItem, LegendsCharacter character, ArmorType armorType, CreativeTabs creativeTab)
    {
        // Texture name has the form battlebourn:<name>/<name>_<type name>.
        armorItem.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + armorType.name);

        // The registry name is <name>.<type name>; only the unlocalized name gets the battleborne.
        // prefix.
        String n = character.getName() + "." + armorType.name;
        armorItem.func_77655_b("battleborne." + n);
        // The type selects which of the character's slot setters receives the item.
        if (armorType.equals(ArmorType.HELMET)) character.setHelmetItem(armorItem);
        if (armorType.equals(ArmorType.CHESTPLATE)) character.setChestItem(armorItem);
        if (armorType.equals(ArmorType.LEGGINGS)) character.setLegsItem(armorItem);
        if (armorType.equals(ArmorType.BOOTS)) character.setBootsItem(armorItem);
        armorItem.func_77637_a(creativeTab);

        GameRegistry.registerItem(armorItem, n);
    }

    private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit armorItem, LegendsCharacter character, String altName, ArmorType armorType, CreativeTabs creativeTab)
    {
        // Same as the main-suit overload, with the alt name added to both the texture and registry
        // names, for example battlebourn:<name>/<name>_<alt>_<type name>.
        armorItem.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + altName + "_" + armorType.name);
        String n = character.getName() + "." + altName + "." + armorType.name;
        armorItem.func_77655_b("battleborne." + n);

        armorItem.func_77637_a(creativeTab);

        // Alt pieces of every slot go through setAltSuitsItem rather than the per-slot setters.
        character.setAltSuitsItem(armorItem);

        GameRegistry.registerItem(armorItem, n);
    }

    public static String getTextureName(String name)
    {
        // Prefixes the battlebourn resource domain.
        return "battlebourn:" + name;
    }


    public static List<LegendsCharacter> getAllCharacters() {
        return allCharacters;
    }

    public static List<LegendsCharacter> getAllCraftableCharacters() {
        return allCraftableCharacters;
    }

    public static LegendsCharacter getCharacterReference(LegendsCharacter character)
    {
        // Returns its argument unchanged.
        return character;
    }


    public static LegendsCharacter getCharacterFromName(String name)
    {

        // Linear, case-sensitive scan; the first character whose name matches wins, and the method
        // returns null when none matches.
        for (LegendsCharacter character : allCharacters) {
            if (character.getName().equals(name)) {
                return character;
            }
        }
        return null;
    }
}
