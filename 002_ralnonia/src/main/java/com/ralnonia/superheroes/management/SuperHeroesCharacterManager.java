/*
 * Turns each LegendsCharacter into registered armor items and records the character for lookup. A
 * create method adds the character to static lists shared by every instance and to either the
 * Legends core list or the Iron Man list. It also adds it to a per-instance lowercase-name map and
 * to a BiMap keyed by a copied SuitInfo. It then calls generateSuit for the main set and
 * generateAltSuit once per alternate name. Those two build an armor material and pass each piece
 * to a newArmorItem overload, which sets its texture and name strings, binds it to the character
 * and registers it with GameRegistry.
 */
package com.ralnonia.superheroes.management;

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

/**
 * For adding new suits. This is the same as the characterManager in Legends Core, but modified to allow the differing class type of each character.
 * @see {@link com.ralnonia.legends.management.LegendsCharacterManager}
 * 
 *
 */
public class SuperHeroesCharacterManager 
{
	//Register all of the character information. 
	private static List<LegendsCharacter> allCharacters = Lists.newArrayList(); 
	/**
	 * Keyed by a SuitInfo built fresh for each registration, not the character's own object. As a
	 * BiMap it also answers the reverse lookup, from a character to its SuitInfo.
	 */
	public final BiMap<SuitInfo, LegendsCharacter> characters = HashBiMap.create();
    /**
     * Keys are lowercased, so a later character whose name differs only by case replaces the
     * earlier entry. getCharacterFromName does not use this map.
     */
    private final Map<String, LegendsCharacter> characterNames = Maps.newHashMap();
    /**
     * Holds every registered character that does not implement INonCraftable, in registration
     * order, and is shared by all instances.
     */
    private static List<LegendsCharacter> allCraftableCharacters = Lists.newArrayList();
    private static List<String> allAltSuits = Lists.newArrayList();
    private boolean initialized;

      public  SuperHeroesCharacterManager() {}
    
      /**
       * Allows other plugins to add new suits to the game by making a new class that extends LegendsCharacter
       */
      public void createCharacter(LegendsCharacter character) {
    	  
          // Throws IllegalStateException once initialized is true, before any list or map is
          // changed.
          Preconditions.checkState(!this.initialized, "Attempted to register " + character.getName() + " after startup!");
          Preconditions.checkNotNull(character, "character");
          // allCharacters is static, so characters from every manager instance end up in one list,
          // including those from createIronManArmor.
          allCharacters.add(character); 
          
          LegendsCharacterManager.allCharacters.add(character);//Adds it to both lists
          
          this.characterNames.put(character.getName().toLowerCase(), character);
          if (!(character instanceof INonCraftable))
          {
        	  allCraftableCharacters.add(character);  
          }
          SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
          this.characters.put(suitInfo, character);
          // Four slots means a helmet, chestplate, leggings and boots are all made and registered
          // under this character.
          generateSuit(character, 4);
          if (character.hasAlts())
          {
      		// Each alternate name gets its own set of four items, so a character with two alts
      		// yields 4 + 2 × 4 = 12 registered items.
      		for (int i = 0; i < character.getAltSuits().size(); i++)
      		{ 
      			generateAltSuit(character, 4, character.getAltSuits().get(i).toString());
      		}
          }
      }
      /**
       * Allows you to quickly create a 3 slot character such as Superman.
       */
      public void createCharacter3Slots(LegendsCharacter character) {
    	  
          Preconditions.checkState(!this.initialized, "Attempted to register " + character.getName() + " suit after startup!");
          Preconditions.checkNotNull(character, "character");
          allCharacters.add(character); 
          LegendsCharacterManager.allCharacters.add(character);

          this.characterNames.put(character.getName().toLowerCase(), character);
          if (!(character instanceof INonCraftable))
          {
        	  allCraftableCharacters.add(character);  
          }
          SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
          this.characters.put(suitInfo, character);
          
          // Three slots skips only the helmet, so with one alt suit the character gets 3 + 3 = 6
          // items.
          generateSuit(character, 3);
          if (character.hasAlts())
          {
      		for (int i = 0; i < character.getAltSuits().size(); i++)
      		{ 
      			generateAltSuit(character, 3, character.getAltSuits().get(i).toString());
      		}
          }
      }
      /**
       * Registers an Iron Man armor as a four slot suit and adds it to the Iron Man armor list.
       */
      public void createIronManArmor(IronMan character) {
    	  
          Preconditions.checkState(!this.initialized, "Attempted to register " + character.getName() + " after startup!");
          Preconditions.checkNotNull(character, "character"); 
          allCharacters.add(character);
          // Unlike the other two create methods, this one adds the armor to
          // IronManArmorManager.allArmors instead of the Legends core list.
          IronManArmorManager.allArmors.add(character);

          this.characterNames.put(character.getName().toLowerCase(), character);
          if (!(character instanceof INonCraftable))
          {
        	  allCraftableCharacters.add(character);  
          }
          SuitInfo suitInfo = new SuitInfo(character.getSuitInfo().durability, character.getSuitInfo().reductionAmounts, character.getSuitInfo().enchantability);
          this.characters.put(suitInfo, character);
          generateSuit(character, 4);
          if (character.hasAlts())
          {
      		for (int i = 0; i < character.getAltSuits().size(); i++)
      		{
      			generateAltSuit(character, 4, character.getAltSuits().get(i).toString());
      		}
          }
      }

    /**
     * One armor material is made from the character's name and SuitInfo and shared by every piece.
     * Because the thresholds cascade, numOfSlots 2 gives leggings and boots, and 0 or less makes
     * the material but no items.
     */
    private void generateSuit(LegendsCharacter character, int numOfSlots){
        String name = character.getName();
      SuitInfo suitData = character.getSuitInfo();
      ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);
       if (numOfSlots >= 4)
       {
           newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character), character, ArmorType.HELMET,  character.getCreativeTab());
       }
       if (numOfSlots >= 3)
       {
           newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character), character, ArmorType.CHESTPLATE, character.getCreativeTab());
       }
       if (numOfSlots >= 2)
       {
           newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character), character, ArmorType.LEGGINGS, character.getCreativeTab());
       }
       if (numOfSlots >= 1)
       {
           newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character), character, ArmorType.BOOTS, character.getCreativeTab());
       }
      }

      private void generateAltSuit(LegendsCharacter character, int numOfSlots, String altName){
      String name = character.getName();
      SuitInfo suitData = character.getSuitInfo();
      ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);
       // Thor's alternate suits only get a helmet for the listed variants
       if (numOfSlots >= 4 && (!(character instanceof Thor) || character instanceof Thor && (altName.equals("gladiator") || altName.equals("infinitywar1"))))
       {
           // Alternate pieces always go to LegendsCreativeTabs.suitsAltTab, whatever tab the
           // character reports.
           newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.HELMET, character), character, altName, ArmorType.HELMET,  LegendsCreativeTabs.suitsAltTab);
       }
       if (numOfSlots >= 3)
       {
           newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.CHESTPLATE, character), character, altName, ArmorType.CHESTPLATE, LegendsCreativeTabs.suitsAltTab);
       }
       if (numOfSlots >= 2)
       {
           newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.LEGGINGS, character), character, altName, ArmorType.LEGGINGS, LegendsCreativeTabs.suitsAltTab);
       }
       if (numOfSlots >= 1)
       {
           newArmorItem(new ItemLegendsCharacterArmor(armorMaterial, ArmorType.BOOTS, character), character, altName, ArmorType.BOOTS, LegendsCreativeTabs.suitsAltTab);
       }
      }
      
      /**
       * The bound lets the method call Item methods while accepting only LegendsArmorProduct
       * items. For a character named Foo and a HELMET piece, the texture string is "sum:Foo/Foo_"
       * plus HELMET's name field. The item is registered as "Foo." plus that name, and "sum." is
       * prefixed only to the string given to func_77655_b.
       */
      private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit armorItem, LegendsCharacter character, ArmorType armorType, CreativeTabs creativeTab){
          armorItem.func_111206_d(getTextureName(character.getName()+"/"+character.getName())+"_"+armorType.name);
          String itemName = character.getName()+"."+ armorType.name;
          armorItem.func_77655_b("sum."+itemName);
          
          // At most one setter runs, chosen by armorType, so the character's slot for that piece
          // points at the item just built.
          if (armorType.equals(ArmorType.HELMET))
          {
        	  character.setHelmetItem(armorItem);
          }
          if (armorType.equals(ArmorType.CHESTPLATE))
          {
        	  character.setChestItem(armorItem);
          }
          if (armorType.equals(ArmorType.LEGGINGS))
          {
        	  character.setLegsItem(armorItem);
          }
          if (armorType.equals(ArmorType.BOOTS))
          {
        	  character.setBootsItem(armorItem);
          }
          
          armorItem.func_77637_a(creativeTab);
          GameRegistry.registerItem(armorItem,itemName);
      }
      
      
      /**
       * For an alt named bar on character Foo, the texture becomes "sum:Foo/Foo_bar_" plus the
       * piece name, and the registry name becomes "Foo.bar." plus the piece name. Pieces are not
       * bound to a slot setter; each one goes to setAltSuitsItem instead.
       */
      private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit armorItem, LegendsCharacter character, String altName, ArmorType armorType, CreativeTabs creativeTab){
          armorItem.func_111206_d(getTextureName(character.getName()+"/"+character.getName())+"_"+altName+"_"+armorType.name);
          
          String itemName = character.getName()+"."+altName+"."+ armorType.name;
          armorItem.func_77655_b("sum."+itemName);
          armorItem.func_77637_a(creativeTab);
          
          character.setAltSuitsItem(armorItem);
          
          GameRegistry.registerItem(armorItem,itemName);
      }
      
      
      /**
       * Prefixes "sum:", the namespace both newArmorItem overloads put in front of "Name/Name".
       */
      public static String getTextureName(String name)
      {
      	return "sum:"+name;
      }
      public static List<LegendsCharacter> getAllCharacters()
      {
      	return allCharacters;
      }
      public static List<LegendsCharacter> getAllCraftableCharacters()
      {
      	return allCraftableCharacters;
      }
      public static LegendsCharacter getCharacterReference(LegendsCharacter character){
    	  return character;
      }
  	/**
  	 * Scans allCharacters in registration order and compares names exactly, case included,
  	 * returning the first match or null. This differs from the lowercase keys in characterNames.
  	 */
  	public static LegendsCharacter getCharacterFromName(String name)
  	{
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
