package com.ralnonia.starwars.management;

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

/**
 * Managing interface for the Star Wars characters. For registering, so far.
 */

public class StarWarsCharacterManager {
    /**
     * Static, so this list is shared by every manager instance. The BiMap and name map below
     * belong to one instance.
     */
    private static List<LegendsCharacter> allCharacters = Lists.newArrayList();
    /**
     * A character can be bound to only one key. HashBiMap.put throws IllegalArgumentException if
     * the character is already stored under a SuitInfo that is not equal to the new one.
     */
    public final BiMap<SuitInfo, LegendsCharacter> characters = HashBiMap.create();
    /**
     * Keys are lower-cased names, so lookups here must lower-case first. Two names that differ
     * only in case share one entry, and the later one wins.
     */
    private final Map<String, LegendsCharacter> characterNames = Maps.newHashMap();
    private static List<LegendsCharacter> allCraftableCharacters = Lists.newArrayList();
    private static List<String> allAltSuits = Lists.newArrayList();
    /**
     * Both register methods refuse to run once this is true.
     */
    private boolean initialized;

    /**
     * Registering method for characters with a four-piece suit. The new
     * <code>LegendsCharacter</code> is assimilated into the list
     * of all characters and the list of information for the character
     * (<code>SuitInfo</code>). It then generates a suit for the
     * <code>LegendsCharacter</code> through calling the internal
     * <code>generateSuit</code> method.
     *
     * @see SuitInfo
     *
     * @param character who you're adding
     */
    public void createCharacter(LegendsCharacter character)
    {
        Preconditions.checkState(!this.initialized, "Attempted to register " + character.getName() + " after startup!");
        Preconditions.checkNotNull(character, "character");

        // Neither list is checked for duplicates, so registering a character twice adds it twice
        // to both.
        allCharacters.add(character);
        LegendsCharacterManager.allCharacters.add(character);

        characterNames.put(character.getName().toLowerCase(), character);

        // Non-craftable characters are still registered and still get suits. They are only left
        // out of the craftable list.
        if (!(character instanceof INonCraftable)) {
            allCraftableCharacters.add(character);
        }

        // The key is a fresh SuitInfo built from the character's durability, reduction amounts and
        // enchantability.
        SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);

        characters.put(suitInfo, character);

        // Four slots gives helmet, chestplate, leggings and boots. The main suit is registered
        // before any alternative suit.
        generateSuit(character, 4);

        // Each alternative suit gets its own full set of pieces, named by the toString of its list
        // entry.
        if (character.hasAlts()) {
            for (int i = 0; i < character.getAltSuits().size(); i++) {
                generateAltSuit(character, 4, character.getAltSuits().get(i).toString());
            }
        }


    }

    /**
     * Registering method for characters with a three-piece suit (no helmet).
     * The new <code>LegendsCharacter</code> is assimilated into the list
     * of all characters and the list of information for the character
     * (<code>SuitInfo</code>). It then generates a suit for the
     * <code>LegendsCharacter</code> through calling the internal
     * <code>generateSuit</code> method.
     *
     * @see SuitInfo
     *
     * @param character who you're adding
     */
    public void createCharacter3Slots(LegendsCharacter character)
    {
        // Same steps as createCharacter, but with no helmet. This path never calls setHelmetItem.
        Preconditions.checkState(!this.initialized, "Attempted to register " + character.getName() + " suit after startup!");
        Preconditions.checkNotNull(character, "character");

        allCharacters.add(character);
        LegendsCharacterManager.allCharacters.add(character);

        characterNames.put(character.getName().toLowerCase(), character);

        if (!(character instanceof INonCraftable)) {
            allCraftableCharacters.add(character);
        }

        SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);

        characters.put(suitInfo, character);

        // Three slots gives chestplate, leggings and boots.
        generateSuit(character, 3);

        if (character.hasAlts()) {
            for (int i = 0; i < character.getAltSuits().size(); i++) {
                generateAltSuit(character, 3, character.getAltSuits().get(i).toString());
            }
        }
    }

    /**
     * The generating method for the suits. Creates a new armor material using
     * <code>EnumHelper.addArmorMaterial.</code> If the number of slots is on
     * at least 4, then the <code>newArmorItem</code> method gets called. If
     * on at least 3, its for the Boots, Legs, and Body. If on at least 2, its
     * for the Boots and Legs only. If on at least 1, its for the Boots only.
     *
     * @param character who wears it
     * @param numOfSlots how many armor pieces to generate
     */
    @SuppressWarnings("unused")
    private void generateSuit(LegendsCharacter character, int numOfSlots)
    {
        String name = character.getName();
        SuitInfo suitData = character.getSuitInfo();
        // A new armor material is added per call, named after the character.
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);

        // Thresholds are cumulative: 4 gives all pieces, 3 drops the helmet, 2 gives leggings and
        // boots, 1 gives boots only. 0 or less gives nothing, and anything above 4 acts like 4.
        if (numOfSlots >= 4) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character),
                    character, ArmorType.HELMET, character.getCreativeTab());
        }

        if (numOfSlots >= 3) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character),
                    character, ArmorType.CHESTPLATE, character.getCreativeTab());
        }

        if (numOfSlots >= 2) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character),
                    character, ArmorType.LEGGINGS, character.getCreativeTab());
        }

        if (numOfSlots >= 1) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character),
                    character, ArmorType.BOOTS, character.getCreativeTab());
        }

    }

    /**
     * The generating method for the alternative suits. Creates a new
     * armor material using <code>EnumHelper.addArmorMaterial.</code>
     * If the number of slots is on at least 4, then the <code>newArmorItem</code>
     * method gets called. If on at least 3, its for the Boots, Legs, and Body.
     * If on at least 2, its for the Boots and Legs only. If on at least 1, its for
     * the Boots only.
     *
     * @param character who wears it
     * @param numOfSlots how many armor pieces to generate
     * @param altName name of the alternative suit
     */
    @SuppressWarnings("unused")
    private void generateAltSuit(LegendsCharacter character, int numOfSlots, String altName)
    {
        String name = character.getName();
        SuitInfo suitData = character.getSuitInfo();
        // This passes the same name and values as the main suit, so each alternative suit calls
        // addArmorMaterial again under the character's name.
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);

        if (numOfSlots >= 4) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character),
                    character, altName, ArmorType.HELMET, LegendsCreativeTabs.suitsAltTab);
        }

        if (numOfSlots >= 3) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character),
                    character, altName, ArmorType.CHESTPLATE, LegendsCreativeTabs.suitsAltTab);
        }

        if (numOfSlots >= 2) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character),
                    character, altName, ArmorType.LEGGINGS, LegendsCreativeTabs.suitsAltTab);
        }

        if (numOfSlots >= 1) {
            newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character),
                    character, altName, ArmorType.BOOTS, LegendsCreativeTabs.suitsAltTab);
        }

    }

    /**
     * This method does all of the registry-related work for the suits. It sets the textures
     * and unlocalized names. It also sets their list in the character instance, registers
     * the item, and sets the creative tab.
     *
     * @param <ArmorSuit> the datatype of the armor suit.
     * @param armorItem instance of the armor suit
     * @param character who wears it
     * @param armorType which piece is it
     * @param creativeTab which tab is it
     */
    private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit armorItem, LegendsCharacter character, ArmorType armorType, CreativeTabs creativeTab)
    {
        // For example, a character named Anakin gets "starwars:Anakin/Anakin_" followed by the
        // piece's type name.
        armorItem.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + armorType.name);

        // "<name>.<type>" is both the registry name and, with the "legendsstarwars." prefix, the
        // unlocalized name.
        String registryName = character.getName() + "." + armorType.name;

        armorItem.func_77655_b("legendsstarwars." + registryName);

        // Only the main suit fills the character's per-slot item fields. Each generateSuit call
        // sets each slot at most once.
        if (armorType.equals(ArmorType.HELMET)) {
            character.setHelmetItem(armorItem);
        }
        if (armorType.equals(ArmorType.CHESTPLATE)) {
            character.setChestItem(armorItem);
        }
        if (armorType.equals(ArmorType.LEGGINGS)) {
            character.setLegsItem(armorItem);
        }
        if (armorType.equals(ArmorType.BOOTS)) {
            character.setBootsItem(armorItem);
        }

        // The tab is set before the item is registered.
        armorItem.func_77637_a(creativeTab);

        GameRegistry.registerItem(armorItem, registryName);
    }

    /**
     * The overloaded method so that it works for the alternative suits as well.
     * This is because some things are named differently and their lists within
     * the <code>LegendsCharacter</code> instance are different.
     *
     * @param <ArmorSuit> the datatype of the armor suit.
     * @param armorItem instance of the armor suit
     * @param character who wears it
     * @param altName the alternative sub-suit name
     * @param armorType piece type of armor it is
     * @param creativeTab which creative tab
     */
    private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit armorItem, LegendsCharacter character, String altName, ArmorType armorType, CreativeTabs creativeTab)
    {
        // For example: "starwars:<name>/<name>_<alt>_<type>".
        armorItem.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + altName + "_" + armorType.name);

        // "<name>.<alt>.<type>" keeps alternative pieces apart from the main "<name>.<type>"
        // registry names.
        String registryName = character.getName() + "." + altName + "." + armorType.name;

        armorItem.func_77655_b("legendsstarwars." + registryName);

        armorItem.func_77637_a(creativeTab);

        // Every alternative piece, whatever its slot, goes through setAltSuitsItem. The main
        // suit's slot fields are left as they are.
        character.setAltSuitsItem(armorItem);

        GameRegistry.registerItem(armorItem, registryName);
    }

    /**
     * Method to get the name of the item textures. Necessary to keep
     * it all in one place for possible changes.
     *
     * @param name of the item
     * @return the texture name
     */
    public static String getTextureName(String name)
    {
        // All suit textures share the "starwars" resource domain.
        return "starwars:" + name;
    }

    /**
     * Method to call whenever information for all characters
     * combined must be called.
     *
     * @return all registered characters
     */
    public static List<LegendsCharacter> getAllCharacters()
    {
        // Returns the list itself, not a copy, so changes made by callers affect the registry.
        return allCharacters;
    }

    /**
     * Method to get all of the craftable characters that are
     * registered. This excludes all implementing
     * classes of the <code>INonCraftable</code> classes.
     *
     * @return all craftable characters
     */
    public static List<LegendsCharacter> getAllCraftableCharacters()
    {
        // Returns the list itself, not a copy.
        return allCraftableCharacters;
    }

    /**
     * Reference method that returns the given character instance unchanged.
     */
    public static LegendsCharacter getCharacterReference(LegendsCharacter character)
    {
        return character;
    }

    /**
     * Method to pull up a character based on if its name matches the input name.
     *
     * @param name of the character you want to find
     * @return the char associated to that name, or null if none matches
     */
    public static LegendsCharacter getCharacterFromName(String name)
    {
        // This is an exact, case-sensitive match on getName, unlike the lower-cased keys in
        // characterNames. If names repeat, the first registered character wins. A null name
        // matches nothing and returns null.
        for (LegendsCharacter character : allCharacters) {
            if (character.getName().equals(name)) {
                return character;
            }
        }
        return null;
    }

}
