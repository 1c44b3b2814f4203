package com.ralnonia.superheroes.management.ironman;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Registers the Iron Man armors and makes their suit items, the way SuperHeroesCharacterManager
 * does for characters. The lists are static, so every instance shares them.
 */
public class IronManArmorManager {

    /** The Iron Man armors (Mark suits) registered through createArmor. */
    public static List<IronMan> allArmors = Lists.newArrayList();

    /** The Stark-made suits: the Marks registered here and those SuperHeroesCharacterManager puts here instead of its own list. */
    public static List<LegendsCharacter> allSuits = Lists.newArrayList();

    public void createArmor(IronMan armor) {
        register(armor, 4);
    }

    /** An armor made of three items: no helmet. */
    public void createArmor3Slots(IronMan armor) {
        register(armor, 3);
    }

    private void register(IronMan armor, int numOfSlots) {
        Preconditions.checkNotNull(armor, "armor");
        allArmors.add(armor);
        allSuits.add(armor);
        String name = armor.getName();
        SuitInfo suitData = armor.getSuitInfo();
        ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial(name, suitData.durability, suitData.reductionAmounts, suitData.enchantability);
        if (numOfSlots >= 4) {
            newArmorItem(new ItemLegendsCharacterArmor(material, ArmorType.HELMET, armor), armor, ArmorType.HELMET);
        }
        newArmorItem(new ItemLegendsCharacterArmor(material, ArmorType.CHESTPLATE, armor), armor, ArmorType.CHESTPLATE);
        newArmorItem(new ItemLegendsCharacterArmor(material, ArmorType.LEGGINGS, armor), armor, ArmorType.LEGGINGS);
        newArmorItem(new ItemLegendsCharacterArmor(material, ArmorType.BOOTS, armor), armor, ArmorType.BOOTS);
    }

    /** Names, textures and registers one piece as SuperHeroesCharacterManager names its pieces. */
    private void newArmorItem(ItemLegendsCharacterArmor item, IronMan armor, ArmorType armorType) {
        item.func_111206_d(SuperHeroesCharacterManager.getTextureName(armor.getName() + "/" + armor.getName()) + "_" + armorType.name);
        String itemName = armor.getName() + "." + armorType.name;
        item.func_77655_b("sum." + itemName);
        if (armorType.equals(ArmorType.HELMET)) {
            armor.setHelmetItem(item);
        } else if (armorType.equals(ArmorType.CHESTPLATE)) {
            armor.setChestItem(item);
        } else if (armorType.equals(ArmorType.LEGGINGS)) {
            armor.setLegsItem(item);
        } else if (armorType.equals(ArmorType.BOOTS)) {
            armor.setBootsItem(item);
        }
        item.func_77637_a(armor.getCreativeTab());
        GameRegistry.registerItem(item, itemName);
    }

    public static List<IronMan> getAllArmors() {
        return allArmors;
    }

    public static List<LegendsCharacter> getAllSuits() {
        return allSuits;
    }

    /** Exact, case-sensitive match on getName; null when no armor matches. */
    public static IronMan getArmorFromName(String name) {
        for (IronMan armor : allArmors) {
            if (armor.getName().equals(name)) {
                return armor;
            }
        }
        return null;
    }

    /** Exact, case-sensitive match on getName among the Stark-made suits; null when none matches. */
    public static LegendsCharacter getSuitFromName(String name) {
        for (LegendsCharacter suit : allSuits) {
            if (suit.getName().equals(name)) {
                return suit;
            }
        }
        return null;
    }
}
