/*
 * Awards at most one blueprint item to a player. It picks a random character, gives each of that
 * character's blueprint items its own rarity roll to decide whether it becomes a candidate, then
 * adds one randomly chosen candidate to the player's inventory. Nothing happens when the tier is
 * not positive, the inventory has no space, or the chosen character is filtered out.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.INonCraftable;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class BlueprintHelper
{
    /**
     * Randomize the blueprint drops.
     */
    public static void dropBlueprint(EntityPlayer player, Integer tier)
    {
        ArrayList<Item> canDrop = new ArrayList<Item>();

        // Tier only gates the drop; any positive value gives the same odds.
        if (tier > 0 && LegendsHelper.inventoryHasSpaceForItem(player))
        {
            // Uniform pick from getAllCharacters, which must not be empty: the index is
            // floor(random × size), so a size of 4 gives an index from 0 to 3.
            LegendsCharacter character = LegendsCharacterManager.getAllCharacters().get((int) (0 + (Math.random() * ((LegendsCharacterManager.getAllCharacters().size())))));

            // Skips characters without alts, characters with a null blueprint list, and characters
            // marked INonCraftable.
            if (character.hasAlts() && character.getBlueprintItems() != null && !(character instanceof INonCraftable))
            {
                for (int j = 0; j < character.getBlueprintItems().size(); ++j)
                {
                    int roll;

                    // Each branch draws a fresh roll before testing rarity, so an item's chance
                    // depends on its rarity alone: legendary needs 95–99 (5%), epic 85–94 (10%),
                    // rare 71–84 (14%), uncommon 41–70 (30%), and common is always added. A failed
                    // roll adds nothing for that item.
                    if (player.field_70170_p.field_73012_v.nextInt(100) >= 95 && character.getBlueprintRarity(j) == BlueprintRarity.legendary)
                    {
                        canDrop.add((Item) character.getBlueprintItems().get(j));
                    }
                    else if ((roll = player.field_70170_p.field_73012_v.nextInt(100)) >= 85 && roll < 95 && character.getBlueprintRarity(j) == BlueprintRarity.epic)
                    {
                        canDrop.add((Item) character.getBlueprintItems().get(j));
                    }
                    else if ((roll = player.field_70170_p.field_73012_v.nextInt(100)) > 70 && roll < 85 && character.getBlueprintRarity(j) == BlueprintRarity.rare)
                    {
                        canDrop.add((Item) character.getBlueprintItems().get(j));
                    }
                    else if ((roll = player.field_70170_p.field_73012_v.nextInt(100)) > 40 && roll <= 70 && character.getBlueprintRarity(j) == BlueprintRarity.uncommon)
                    {
                        canDrop.add((Item) character.getBlueprintItems().get(j));
                    }
                    else if (character.getBlueprintRarity(j) == BlueprintRarity.common)
                    {
                        canDrop.add((Item) character.getBlueprintItems().get(j));
                    }
                }

                // If every roll failed and there were no common items, the candidate list is empty
                // and nothing drops.
                if (!canDrop.isEmpty())
                {
                    // One candidate, chosen uniformly, is added as a single-item stack.
                    player.field_71071_by.func_70441_a(new ItemStack(canDrop.get((int) (0 + (Math.random() * (canDrop.size())))), 1));
                }
            }
        }
    }
}
