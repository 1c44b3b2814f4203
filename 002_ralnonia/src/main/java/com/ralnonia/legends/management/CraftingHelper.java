/*
 * Helpers for buying characters: reading a character's material list, checking that a player holds
 * enough of each, removing those materials, building an item from the character's chestplate, and
 * formatting costs as strings, with a flat 5000 added when converting to an alt.
 */
package com.ralnonia.legends.management;

import com.google.common.collect.Lists;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class CraftingHelper {

    public static List<ItemStack> getMaterials(LegendsCharacter character){
        return character.getMaterials();
    }

    /**
     * Collects each required stack the player holds in sufficient count, then compares the string
     * forms of the collected list and the full requirement. The result is true only when every
     * entry passed, because any skipped entry changes the string.
     */
    public static boolean hasMaterials(EntityPlayer player, LegendsCharacter character){
        List<ItemStack> materials = Lists.newArrayList();
        for(ItemStack item : character.getMaterials()){
            if(player.field_71071_by.func_146028_b(item.func_77973_b())){
                if(LegendsHelper.getAmountInInventory(player, item) >= item.field_77994_a){
                    if(LegendsHelper.getAmountInInventory(player, item) >= item.field_77994_a){
                        materials.add(item);
                    }
                }
            }
        }
        if(LegendsHelper.equalStrings(materials.toString(), character.getMaterials().toString())){
            return true;
        }
        return false;
    }

    /**
     * Calls consumeItemStack once for each unit of a stack's field_77994_a, so a stack of 3
     * triggers three calls.
     */
    public static void consumeMaterials(EntityPlayer player, List<ItemStack> materials){
        for(ItemStack item : materials){
            for(int i = 1; i <= item.field_77994_a; i++){
                LegendsHelper.consumeItemStack(player, item);
            }
        }
    }

    /**
     * Returns null when the character is null or has no chestplate.
     */
    public static ItemStack getCharacterItem(LegendsCharacter character){
        if(character != null){
            if(character.getChestplate() != null) {
                return new ItemStack(character.getChestplate());
            }
        }
        return null;
    }

    /**
     * Finds alt's index in altNames and adds getAltCost at that index to the base cost. If alt is
     * not found or any argument is null, only the base cost is returned. Example: cost 1000 with
     * the alt at index 1 and an alt cost of 250 gives "1250".
     */
    public static String getTotalCost(LegendsCharacter character, String alt, ArrayList altNames){
        if(character != null && alt != null && altNames != null) {
            for (int i = 0; i < altNames.size(); i++) {
                if (altNames.get(i).equals(alt)) {
                    return String.valueOf((character.getCost() + character.getAltCost(i)));
                }
            }
        }
        return String.valueOf(character.getCost());
    }

    /**
     * Example: an alt cost of 250 gives "5250", and an unknown alt or a null argument gives
     * "5000".
     */
    public static String getConversionCost(LegendsCharacter character, String alt, ArrayList altNames){
        if(character != null && alt != null && altNames != null) {
            for (int i = 0; i < altNames.size(); i++) {
                if (altNames.get(i).equals(alt)) {
                    return String.valueOf(character.getAltCost(i) + 5000);
                }
            }
        }
        return "5000";
    }

    public static String getTotalCost(LegendsCharacter character){
        return String.valueOf(character.getCost());
    }
}
