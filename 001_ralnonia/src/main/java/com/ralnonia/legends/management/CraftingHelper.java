/*
 * Helpers for crafting a character or alt: checking that the player holds every required material,
 * removing materials, and pricing. hasMaterials checks the list that LegendsCharacter.getMaterials
 * returns for the player and alt, and consumeMaterials removes the list it is given. The cost
 * methods find the alt's index by name in altNames and use it to look up the alt's cost.
 */
package com.ralnonia.legends.management;

import com.google.common.collect.Lists;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class CraftingHelper
{
    public static List<ItemStack> getMaterials(LegendsCharacter character, String alt, EntityPlayer player)
    {
        return character.getMaterials(player, alt);
    }

    public static boolean hasMaterials(EntityPlayer player, LegendsCharacter character, String alt)
    {
        List<ItemStack> materials = Lists.newArrayList();

        for (ItemStack item : character.getMaterials(player, alt))
        {
            // A material passes when the inventory has its item and holds at least that stack's
            // size of it.
            if (player.field_71071_by.func_146028_b(item.func_77973_b()) && LegendsHelper.getAmountInInventory(player, item) >= item.field_77994_a && LegendsHelper.getAmountInInventory(player, item) >= item.field_77994_a)
            {
                materials.add(item);
            }
        }

        // Compares the string forms of the passing list and a second getMaterials list, so the
        // result is true only when every material passed and both calls give the same list. For
        // example, needing 3 iron and 2 gold while holding 1 gold keeps only the iron, and the
        // method returns false.
        if (LegendsHelper.equalStrings(materials.toString(), character.getMaterials(player, alt).toString()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static void consumeMaterials(EntityPlayer player, List<ItemStack> materials)
    {
        // field_75098_d is the creative-mode flag, so creative players lose nothing.
        if (!player.field_71075_bZ.field_75098_d)
        {
            for (ItemStack item : materials)
            {
                // consumeItemStack runs once per unit of stack size, for example three times for a
                // stack of 3.
                for (int amount = 1; amount <= item.field_77994_a; ++amount)
                {
                    LegendsHelper.consumeItemStack(player, item);
                }
            }
        }
    }

    public static ItemStack getCharacterItem(LegendsCharacter character)
    {
        // Returns null when the character or its chestplate is null.
        if (character != null && character.getChestplate() != null)
        {
            return new ItemStack(character.getChestplate());
        }
        else
        {
            return null;
        }
    }

    public static String getTotalCost(LegendsCharacter character, String alt, ArrayList altNames)
    {
        if (character != null && alt != null && altNames != null)
        {
            for (int index = 0; index < altNames.size(); ++index)
            {
                // Alt names match by equals, and the first match's index selects the alt cost. For
                // example, a base cost of 1000 plus an alt cost of 250 gives "1250".
                if (altNames.get(index).equals(alt))
                {
                    return String.valueOf(character.getCost() + character.getAltCost(index));
                }
            }
        }

        // A null alt or altNames, or an alt name that matches nothing, falls back to the base cost
        // alone.
        return String.valueOf(character.getCost());
    }

    public static Integer getTotalIntCost(LegendsCharacter character, String alt, ArrayList altNames)
    {
        if (character != null && alt != null && altNames != null)
        {
            for (int index = 0; index < altNames.size(); ++index)
            {
                if (altNames.get(index).equals(alt))
                {
                    // Same lookup as getTotalCost, returned as a number instead of a string.
                    return character.getCost() + character.getAltCost(index);
                }
            }
        }

        return character.getCost();
    }

    public static String getConversionCost(LegendsCharacter character, String alt, ArrayList altNames)
    {
        if (character != null && alt != null && altNames != null)
        {
            for (int index = 0; index < altNames.size(); ++index)
            {
                if (altNames.get(index).equals(alt))
                {
                    // The conversion price is the alt cost plus a flat 500, so an alt cost of 200
                    // gives "700". Unmatched or null input gives "1000".
                    return String.valueOf(character.getAltCost(index) + 500);
                }
            }
        }

        return "1000";
    }

    /**
     * Obtains the cost of a character
     */
    public static String getTotalCost(LegendsCharacter character)
    {
        return String.valueOf(character.getCost());
    }
}
