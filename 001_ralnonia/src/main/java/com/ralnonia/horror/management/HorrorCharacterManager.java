/*
 * Registers horror characters and generates their armor items. Both create methods record the
 * character in the static lists, in LegendsCharacterManager.allCharacters and in this instance's
 * name and SuitInfo maps. They then build one registered item per armor piece, plus one set per
 * alt suit and a blueprint for craftable characters. Every generated item is passed to the
 * character's matching set method before GameRegistry.registerItem. The character lists are static
 * and shared by all managers, while the two maps belong to each instance.
 */
package com.ralnonia.horror.management;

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

/**
 * The character manager.
 */
public class HorrorCharacterManager
{
	/**
	 * All of the characters.
	 */
	private static List<LegendsCharacter> allCharacters = Lists.newArrayList();


	/**
	 * Key = Suit info
	 * Value = Character
	 */
	public final BiMap<SuitInfo, LegendsCharacter> characters = HashBiMap.create();
	
	/**
	 * Key = Lowercase character name
	 * Value = Character
	 */
	private final Map<String, LegendsCharacter> characterNames = Maps.newHashMap();

	/**
	 * Characters not implementing INonCraftable, in registration order; static like allCharacters.
	 */
	private static List<LegendsCharacter> allCraftableCharacters = Lists.newArrayList();
	
	private List<String> allAltSuits = Lists.newArrayList();

	/**
	 * Both create methods fail their checkState once this is true.
	 */
	private boolean initialized;
	
    public HorrorCharacterManager() {}
    
	/**
	 * Slot count 4 is passed to generateSuit and generateAltSuit, so a helmet is generated too;
	 * otherwise the steps match createCharacter3Slots.
	 */
	public void createCharacter(LegendsCharacter character)
	{
		Preconditions.checkState(!this.initialized, "Attempted to register " + character.getName() + " after startup!");
		Preconditions.checkNotNull(character, "character");
		
		allCharacters.add(character);
		LegendsCharacterManager.allCharacters.add(character);
		// A later character whose name differs only in case replaces the earlier one in this map,
		// while both stay in the lists.
		this.characterNames.put(character.getName().toLowerCase(), character);
	     
		 if (!(character instanceof INonCraftable)) allCraftableCharacters.add(character);
		
	     // The key is a new SuitInfo copied from the character's durability, reduction amounts and
	     // enchantability. HashBiMap.put throws IllegalArgumentException if this character is
	     // already a value under a key that isn't equal.
	     SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
		 this.characters.put(suitInfo, character);

        // Generate Item.Suit
        generateSuit(character, 4);
	        
		if (character.hasAlts())
		{
			// One full alt set is built per entry of getAltSuits, named by that entry's toString.
			for (int i = 0; i < character.getAltSuits().size(); i++)
			{
				generateAltSuit(character, 4, character.getAltSuits().get(i).toString());
			}
		}
	}
	
	/**
	 * Same registration as createCharacter, but 3 slots are passed on, so no helmet item is
	 * generated.
	 */
	public void createCharacter3Slots(LegendsCharacter character)
	{
		Preconditions.checkState(!this.initialized, "Attempted to register " + character.getName() + " suit after startup!");
		Preconditions.checkNotNull(character, "character");
		
		allCharacters.add(character);
		LegendsCharacterManager.allCharacters.add(character);
		this.characterNames.put(character.getName().toLowerCase(), character);
	     
		 if (!(character instanceof INonCraftable)) allCraftableCharacters.add(character);
		
	     SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
		 this.characters.put(suitInfo, character);
		
        // Generate Item.Suit
        generateSuit(character, 3);
	        
		if (character.hasAlts())
		{
			for (int i = 0; i < character.getAltSuits().size(); i++)
			{
				generateAltSuit(character, 3, character.getAltSuits().get(i).toString());
			}
		}
	}
	
	private void generateSuit(LegendsCharacter character, int numOfSlots)
	{
        	String name = character.getName();
        	SuitInfo suitData = character.getSuitInfo();
        	// EnumHelper.addArmorMaterial adds a material named after the character on every call,
        	// and generateAltSuit adds another, so one character can yield several materials with
        	// the same name.
        	ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);
   	    
        	// The thresholds cascade. 4 yields helmet, chestplate, leggings and boots; 3 drops the
        	// helmet; 2 leaves leggings and boots; 1 gives only boots; 0 or less yields nothing.
        	if (numOfSlots >= 4)
        		newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character), character, ArmorType.HELMET, character.getCreativeTab());
   	    	
   	    	if (numOfSlots >= 3) // Generate ItemSuits
   	    	{
   	    		newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character), character, ArmorType.CHESTPLATE, character.getCreativeTab());
   	    	}
   	    	if (numOfSlots >= 2) // Generate ItemSuits
   	    	{
   	    		newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character), character, ArmorType.LEGGINGS, character.getCreativeTab());
   	    	}
   	    	if (numOfSlots >= 1) // Generate ItemSuits
   	    	{
   	    		newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character), character, ArmorType.BOOTS, character.getCreativeTab());
   	    	}
   	    	
	}
	
	/**
	 * Alt pieces all go to LegendsCreativeTabs.suitsAltTab rather than the character's own tab.
	 */
	private void generateAltSuit(LegendsCharacter character, int numOfSlots, String altName)
	{
        	String name = character.getName();
        	SuitInfo suitData = character.getSuitInfo();
        	ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);
        	
        	if (numOfSlots >= 4)
        		newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character), character, altName, ArmorType.HELMET, LegendsCreativeTabs.suitsAltTab);
   	    	
   	    	if (numOfSlots >= 3) // Generate ItemSuits
   	    	{
   	    		newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character), character, altName, ArmorType.CHESTPLATE, LegendsCreativeTabs.suitsAltTab);
   	    	}
   	    	if (numOfSlots >= 2) // Generate ItemSuits
   	    	{
   	    		newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character), character, altName, ArmorType.LEGGINGS, LegendsCreativeTabs.suitsAltTab);
   	    	}
   	    	if (numOfSlots >= 1) // Generate ItemSuits
   	    	{
   	    		newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character), character, altName, ArmorType.BOOTS, LegendsCreativeTabs.suitsAltTab);
   	    	}     	
   	    	
   	    	// Blueprints
   	    	if (!(character instanceof INonCraftable))
   	    	{
   	   	    	newArmorBlueprint(new ItemLegendsArmorBlueprint(character, altName), character, altName, LegendsCreativeTabs.blueprintsTab);
   	    	}
	}

    private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit item, LegendsCharacter character, ArmorType armorType, CreativeTabs creativeTab)
    {
    	// For a character named ghost, the texture becomes horror:ghost/ghost_ plus
    	// armorType.name, and the registry name ghost. plus that name with legendshorror. prefixed
    	// for the unlocalized name. The matching set method stores the item on the character
    	// before registration.
    	item.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + armorType.name);
    	String registryName = character.getName() + "." + armorType.name;
    	item.func_77655_b("legendshorror." + registryName);
    	if (armorType.equals(ArmorType.HELMET)) character.setHelmetItem(item);
    	if (armorType.equals(ArmorType.CHESTPLATE)) character.setChestItem(item);
    	if (armorType.equals(ArmorType.LEGGINGS)) character.setLegsItem(item);
    	if (armorType.equals(ArmorType.BOOTS)) character.setBootsItem(item);
        item.func_77637_a(creativeTab);
        GameRegistry.registerItem(item, registryName);
    }
    
    private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit item, LegendsCharacter character, String altName, ArmorType armorType, CreativeTabs creativeTab)
    {
    	// Same naming with the alt name inserted, as in ghost.red.<type>. Every piece goes to
    	// setAltSuitsItem whatever its type, so the four slot setters keep the main suit's items.
    	item.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + altName + "_" + armorType.name);
    	String registryName = character.getName() + "." + altName + "." + armorType.name;
    	item.func_77655_b("legendshorror." + registryName);
    	
        item.func_77637_a(creativeTab);
        
        character.setAltSuitsItem(item);
        GameRegistry.registerItem(item, registryName);
    }
    
    private <Blueprint extends Item & LegendsArmorProduct> void newArmorBlueprint(ItemLegendsArmorBlueprint blueprint, LegendsCharacter character, String altName, CreativeTabs creativeTab)
    {
    	// With character ghost and alt red, the texture ends _red_blueprint and the registry name
    	// is ghost.red.blueprint; setBlueprintItem receives the blueprint before registration.
    	blueprint.func_111206_d(getTextureName(character.getName() + "/" + character.getName()) + "_" + altName + "_blueprint");
    	String registryName = character.getName() + "." + altName + ".blueprint";
    	blueprint.func_77655_b("legendshorror." + registryName);
    	
        blueprint.func_77637_a(creativeTab);
        character.setBlueprintItem(blueprint);
        GameRegistry.registerItem(blueprint, registryName);
    }
	
    /**
	 * Helper for generating textures.
	 * 
	 * @param name The name of the texture.
	 * @return The texture name prefixed with the horror domain.
	 */
	public static String getTextureName(String name)
	{
		return "horror" + ":" + name;
	}
	
	public static List<LegendsCharacter> getAllCharacters()
	{
		// Returns the static list itself, not a copy, so a caller's changes are seen by every
		// manager.
		return allCharacters;
	}

	public static List<LegendsCharacter> getAllCraftableCharacters()
	{
		return allCraftableCharacters;
	}
    
    public static LegendsCharacter getCharacterReference(LegendsCharacter character)
	{
		return character;
	}
    
    public static LegendsCharacter getCharacterFromName(String name)
    {
    	// Case-sensitive scan in registration order that returns the first exact match, or null if
    	// none matches; unlike the lowercased characterNames keys, ghost does not find Ghost.
    	for (LegendsCharacter character : allCharacters)
    	{
    		if (character.getName().equals(name))
    		{
    			return character;
    		}
    	}
    	return null;
    }
}
