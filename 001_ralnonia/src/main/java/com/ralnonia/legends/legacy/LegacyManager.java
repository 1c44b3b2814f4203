/*
 * Holds the registry of legacies, powers and suits, and turns each registered suit into armor
 * items. The register methods (createLegacy, addPower, addSuit, add3SlotSuit, add1SlotSuit) put
 * each entry into a master list and into category lists chosen by a category string. The static
 * getters hand those lists out. The legacy, power and suit lists and suitItems are static, so
 * every LegacyManager instance shares them, while suits, suitNames and the initialized flag belong
 * to one instance. Suit registration runs through generateSuit, which makes an armor material and
 * then calls newArmorItem once per slot to name, texture, link and register each item with the
 * game.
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

public class LegacyManager
{
    /**
     * Every legacy passed to createLegacy, whatever its category, in registration order;
     * getLegacyFromName searches this list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    private static List<LegendsLegacy> genericLegacies = Lists.newArrayList();
    private static List<LegendsLegacy> metahumanLegacies = Lists.newArrayList();
    private static List<LegendsLegacy> symbioteLegacies = Lists.newArrayList();
    private static List<LegendsLegacy> jediLegacies = Lists.newArrayList();
    private static List<LegendsLegacy> sithLegacies = Lists.newArrayList();
    private static List<LegendsLegacy> horrorLegacies = Lists.newArrayList();
    private static List<LegendsLegacy> altarLegacies = Lists.newArrayList();
    
    /**
     * Filled by addPower in registration order; getPowerFromName searches it.
     */
    private static List<LegacyPower>   powers = Lists.newArrayList();
    
    /**
     * Every suit from the three suit register methods, whatever its category; getSuitFromName
     * searches this list.
     */
    private static List<LegacySuit>    allSuits = Lists.newArrayList();
    private static List<LegacySuit> genericSuits = Lists.newArrayList();
    private static List<LegacySuit> superHeroesSuits = Lists.newArrayList();
    private static List<LegacySuit> starWarsSuits = Lists.newArrayList();
    private static List<LegacySuit> horrorSuits = Lists.newArrayList();
    private static List<LegacySuit> forceUserSuits = Lists.newArrayList();
    private static List<LegacySuit> jediSuits = Lists.newArrayList();
    private static List<LegacySuit> sithSuits = Lists.newArrayList();
    private static List<LegacySuit> legacyBenchSuits = Lists.newArrayList();
    
    /**
     * Keyed by a new SuitInfo copied at registration. As a BiMap it also maps each suit back to
     * that info, and Guava rejects a value that is already held under a different key.
     */
    public final BiMap<SuitInfo, LegacySuit>            suits     = HashBiMap.create();
    /**
     * Keys are lowercased suit names, so a lookup here ignores case, unlike getSuitFromName.
     */
    private final Map<String, LegacySuit>               suitNames = Maps.newHashMap();
    
    /**
     * Holds one item per suit, because the suit is the key. newArmorItem runs once per slot, so
     * each later slot replaces the earlier entry: after a four-slot suit, the entry is the boots.
     */
    public static final BiMap<LegacySuit, Item>                 suitItems                          = HashBiMap.create();
    
    /**
     * While true, every register method fails its checkState with an IllegalStateException.
     */
    private boolean initialized;
    
    /**
     * Adds the legacy to the master list and to at most one category list, chosen by equals
     * against the LegacyCategory constants. A category with no branch leaves the legacy only in
     * the master list. category must not be null, since equals is called on it.
     */
    public void createLegacy(LegendsLegacy legacy, String category)
    {
        Preconditions.checkState(!this.initialized, "Attempted to register Legacy Class: " + legacy.getName() + " after startup!");
        Preconditions.checkNotNull(legacy, "legacy");
        
        legacies.add(legacy);
        
        if (category.equals(LegacyCategory.generic))
        {
            genericLegacies.add(legacy);
        }
        else if (category.equals(LegacyCategory.metahuman))
        {
            metahumanLegacies.add(legacy);
        }
        else if (category.equals(LegacyCategory.symbiote))
        {
            symbioteLegacies.add(legacy);
        }
        else if (category.equals(LegacyCategory.jedi))
        {
            jediLegacies.add(legacy);
        }
        else if (category.equals(LegacyCategory.sith))
        {
            sithLegacies.add(legacy);
        }
        else if (category.equals(LegacyCategory.horror))
        {
            horrorLegacies.add(legacy);
        }
    }
    
    /**
     * Stores the power first and then calls its own addToLegacy hook, so the hook runs once per
     * registration and can already find the power through getPowerFromName.
     */
    public void addPower(LegacyPower power)
    {
        Preconditions.checkState(!this.initialized, "Attempted to register Legacy Power: " + power.getName() + " after startup!");
        Preconditions.checkNotNull(power, "power");
        powers.add(power);
        power.addToLegacy();
    }
    
    /**
     * Registers a four-slot suit: records it, builds helmet, chestplate, leggings and boots items,
     * then files it by category. Items are built before the category is checked, so an unmatched
     * category still produces registered items but leaves the suit out of every category list.
     */
    public void addSuit(LegacySuit suit, String category)
    {
        Preconditions.checkState(!this.initialized, "Attempted to register Legacy Suit: " + suit.getName() + " after startup!");
        
        Preconditions.checkNotNull(suit, "suit");
        
        allSuits.add(suit);
        // The BiMap key is a new SuitInfo built from the suit's values, not the suit's own
        // instance.
        SuitInfo suitInfo = new SuitInfo(suit.getSuitInfo().durability, suit.getSuitInfo().reductionAmounts, suit.getSuitInfo().enchantability);
        
        suitNames.put(suit.getName().toLowerCase(), suit);
        suits.put(suitInfo, suit);
        
        // A count of 4 passes every slot threshold in generateSuit.
        generateSuit(suit, 4);
        
        // all is compared by reference, so only the LegacyCategory constant itself reaches this
        // branch. It fills every category list except genericSuits.
        if (category == LegacyCategory.all)
        {
            legacyBenchSuits.add(suit);
            
            superHeroesSuits.add(suit);
            starWarsSuits.add(suit);
            horrorSuits.add(suit);
            forceUserSuits.add(suit);
            jediSuits.add(suit);
            sithSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.generic))
        {
            genericSuits.add(suit);
        }
        else if (category.equals(LegacyCategory.legacyBench))
        {
            legacyBenchSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.force_user))
        {
            // force_user goes into both the jedi and the sith lists, while the jedi and sith
            // branches below each add only their own list, besides starWars and forceUser.
            starWarsSuits.add(suit);
            forceUserSuits.add(suit);
            jediSuits.add(suit);
            sithSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.jedi))
        {
            starWarsSuits.add(suit);
            forceUserSuits.add(suit);
            jediSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.sith))
        {
            starWarsSuits.add(suit);
            forceUserSuits.add(suit);
            sithSuits.add(suit);
        }
    }
    
    /**
     * Same registration and category branches as addSuit, but generateSuit gets 3, so the suit
     * gets a chestplate, leggings and boots and no helmet.
     */
    public void add3SlotSuit(LegacySuit suit, String category)
    {
        Preconditions.checkState(!this.initialized, "Attempted to register Legacy Suit: " + suit.getName() + " after startup!");
        
        Preconditions.checkNotNull(suit, "suit");
        
        allSuits.add(suit);
        SuitInfo suitInfo = new SuitInfo(suit.getSuitInfo().durability, suit.getSuitInfo().reductionAmounts, suit.getSuitInfo().enchantability);
        
        suitNames.put(suit.getName().toLowerCase(), suit);
        suits.put(suitInfo, suit);
        
        generateSuit(suit, 3);
        
        if (category == LegacyCategory.all)
        {
            legacyBenchSuits.add(suit);
            
            superHeroesSuits.add(suit);
            starWarsSuits.add(suit);
            horrorSuits.add(suit);
            forceUserSuits.add(suit);
            jediSuits.add(suit);
            sithSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.generic))
        {
            genericSuits.add(suit);
        }
        else if (category.equals(LegacyCategory.legacyBench))
        {
            legacyBenchSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.force_user))
        {
            starWarsSuits.add(suit);
            forceUserSuits.add(suit);
            jediSuits.add(suit);
            sithSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.jedi))
        {
            starWarsSuits.add(suit);
            forceUserSuits.add(suit);
            jediSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.sith))
        {
            starWarsSuits.add(suit);
            forceUserSuits.add(suit);
            sithSuits.add(suit);
        }
    }
    
    
    /**
     * Same as addSuit, except that only the slot named by type gets an item, and the all branch
     * leaves out legacyBenchSuits.
     */
    public void add1SlotSuit(LegacySuit suit, String category, ArmorType type)
    {
        Preconditions.checkState(!this.initialized, "Attempted to register Legacy Suit: " + suit.getName() + " after startup!");
        
        Preconditions.checkNotNull(suit, "suit");
        
        allSuits.add(suit);
        SuitInfo suitInfo = new SuitInfo(suit.getSuitInfo().durability, suit.getSuitInfo().reductionAmounts, suit.getSuitInfo().enchantability);
        
        suitNames.put(suit.getName().toLowerCase(), suit);
        suits.put(suitInfo, suit);
        
        // This overload ignores the slot count; type alone picks the slot, and a type that matches
        // no branch, such as null, creates no item.
        generateSuit(suit, 1, type);
        
        if (category == LegacyCategory.all)
        {
            superHeroesSuits.add(suit);
            starWarsSuits.add(suit);
            horrorSuits.add(suit);
            forceUserSuits.add(suit);
            jediSuits.add(suit);
            sithSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.generic))
        {
            genericSuits.add(suit);
        }
        else if (category.equals(LegacyCategory.legacyBench))
        {
            legacyBenchSuits.add(suit);
        }

        else if (category.equals(LegacyCategory.force_user))
        {
            starWarsSuits.add(suit);
            forceUserSuits.add(suit);
            jediSuits.add(suit);
            sithSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.jedi))
        {
            starWarsSuits.add(suit);
            forceUserSuits.add(suit);
            jediSuits.add(suit);
        }
        
        else if (category.equals(LegacyCategory.sith))
        {
            starWarsSuits.add(suit);
            forceUserSuits.add(suit);
            sithSuits.add(suit);
        }
    }
    
    
    /**
     * Each getter returns the static list itself, not a copy, so a caller that changes it changes
     * the registry for every user.
     */
    public static List<LegendsLegacy> getAllLegacies()
    {
        return legacies;
    }
    
    public static List<LegendsLegacy> getAllGenericLegacies()
    {
        return genericLegacies;
    }
    
    public static List<LegendsLegacy> getAllMetahumanLegacies()
    {
        return metahumanLegacies;
    }
    
    public static List<LegendsLegacy> getAllSymbioteLegacies()
    {
        return symbioteLegacies;
    }
    
    public static List<LegendsLegacy> getAllJediLegacies()
    {
        return jediLegacies;
    }
    
    public static List<LegendsLegacy> getAllSithLegacies()
    {
        return sithLegacies;
    }
    
    public static List<LegendsLegacy> getAllHorrorLegacies()
    {
        return horrorLegacies;
    }
    
    public static List<LegendsLegacy> getAllAltarLegacies()
    {
        return altarLegacies;
    }
    
    /**
     * Linear scan with exact, case-sensitive equals; the first match wins, and null comes back
     * when none matches.
     */
    public static LegendsLegacy getLegacyFromName(String name)
    {
        for (LegendsLegacy legacy: legacies)
        {
            if (legacy.getName().equals(name))
            {
                return legacy;
            }
        }
        return null;
    }
    
    public static List<LegacyPower> getAllPowers()
    {
        return powers;
    }
    
    
    /**
     * Same search over powers: the first exact name match, or null.
     */
    public static LegacyPower getPowerFromName(String name)
    {
        for (LegacyPower power: powers)
        {
            if (power.getName().equals(name))
            {
                return power;
            }
        }
        return null;
    }
    
    
    public static List<LegacySuit> getAllSuits()
    {
        return allSuits;
    }
    
    public static List<LegacySuit> getAllGenericSuits()
    {
        return genericSuits;
    }
    
    public static List<LegacySuit> getAllForceUserSuits()
    {
        return forceUserSuits;
    }
    
    public static List<LegacySuit> getAllJediSuits()
    {
        return jediSuits;
    }
    
    public static List<LegacySuit> getAllSithSuits()
    {
        return sithSuits;
    }
    
    public static BiMap<LegacySuit, Item> getAllSuitItems()
    {
        return suitItems;
    }
    
    public static List<LegacySuit> getAllLegacyBenchSuits()
    {
        return legacyBenchSuits;
    }
    
    /**
     * Searches allSuits with case-sensitive equals, so a name that differs only in case returns
     * null, even though suitNames stores names lowercased.
     */
    public static LegacySuit getSuitFromName(String name)
    {
        for (LegacySuit suit: allSuits)
        {
            if (suit.getName().equals(name))
            {
                return suit;
            }
        }
        return null;
    }
    
    /**
     * Adds a new armor material named after the suit, built from its durability, reduction amounts
     * and enchantability, then creates items by falling thresholds. 4 gives helmet, chestplate,
     * leggings and boots; 3 drops the helmet; 2 gives leggings and boots; 1 gives only boots. 0 or
     * less gives no items, though the material is still added.
     */
    private void generateSuit(LegacySuit suit, int numOfSlots)
    {
        String name = suit.getName();
        
        SuitInfo suitData = suit.getSuitInfo();
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);
        
        if (numOfSlots >= 4)
        {
            newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.HELMET, suit), suit, ArmorType.HELMET, suit.getCreativeTab());
        }
        
        if (numOfSlots >= 3)
        {
            newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.CHESTPLATE, suit), suit, ArmorType.CHESTPLATE, suit.getCreativeTab());
        }
        if (numOfSlots >= 2)
        {
            newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.LEGGINGS, suit), suit, ArmorType.LEGGINGS, suit.getCreativeTab());
        }
        if (numOfSlots >= 1)
        {
            newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.BOOTS, suit), suit, ArmorType.BOOTS, suit.getCreativeTab());
         }
    }
    
    /**
     * Builds the same material, but creates at most one item, for the slot equal to type.
     */
    private void generateSuit(LegacySuit suit, int numOfSlots, ArmorType type)
    {
        String name = suit.getName();
        
        SuitInfo suitData = suit.getSuitInfo();
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);
        
        if (type == ArmorType.HELMET)
        {
            newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.HELMET, suit), suit, ArmorType.HELMET, suit.getCreativeTab());
        }
        
        if (type == ArmorType.CHESTPLATE)
        {
            newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.CHESTPLATE, suit), suit, ArmorType.CHESTPLATE, suit.getCreativeTab());
        }
        if (type == ArmorType.LEGGINGS)
        {
            newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.LEGGINGS, suit), suit, ArmorType.LEGGINGS, suit.getCreativeTab());
        }
        if (type == ArmorType.BOOTS)
        {
            newArmorItem(new ItemLegacySuitArmor(armorMaterial, ArmorType.BOOTS, suit), suit, ArmorType.BOOTS, suit.getCreativeTab());
         }
    }
    
    /**
     * Finishes one armor piece: sets its texture path and unlocalised name, links it to the suit's
     * slot, sets the creative tab, records it in suitItems and registers it with the game under
     * itemName.
     */
    private <ArmorSuit extends Item & LegendsArmorProduct> void newArmorItem(ArmorSuit armorItem, LegacySuit suit, ArmorType armorType, CreativeTabs creativeTab)
    {
        // For a suit named legacy_foo and a slot whose name is helmet, the texture becomes
        // legends:legacy/legacy_foo/legacy_foo_helmet. The two listed suits instead share
        // legends:legacy/default/default_helmet.
        if (!suit.getName().equals("legacy_drakyula") && !suit.getName().equals("legacy_red_death"))
            armorItem.func_111206_d(getTextureName("legacy/" + suit.getName() + "/" + suit.getName()) + "_" + armorType.name);
        else
            armorItem.func_111206_d(getTextureName("legacy/default/default_" + armorType.name));
        // The same suit.slot string is the registry name and, behind the legends. prefix, the
        // unlocalised name. It is unique only while suit names are unique, since the slot part
        // repeats across suits.
        String itemName = suit.getName() + "." + armorType.name;
        armorItem.func_77655_b("legends." + itemName);   // UnlocalisedName
         
        // The setter that matches the slot links this piece back to the suit, so the suit holds a
        // reference to each piece generated for it.
        if (armorType.equals(ArmorType.HELMET))
        {
            suit.setHelmetItem(armorItem);
        }
        if (armorType.equals(ArmorType.CHESTPLATE))
        {
            suit.setChestItem(armorItem);
        }
        if (armorType.equals(ArmorType.LEGGINGS))
        {
            suit.setLegsItem(armorItem);
        }
        if (armorType.equals(ArmorType.BOOTS))
        {
            suit.setBootsItem(armorItem);
        }
        
        armorItem.func_77637_a(creativeTab);
        
        suitItems.put(suit, armorItem);
        
        GameRegistry.registerItem(armorItem, itemName);
    }
    
    /**
     * Prefixes the legends resource domain; for example legacy/default/x becomes
     * legends:legacy/default/x.
     */
    public static String getTextureName(String name)
    {
        return "legends:" + name;
    }
}
