/*
 * Adds the shaped recipes that lead to the shatterdomeOff block: titanium plate and techHigh make
 * the console and the brace, bronze blocks around stained titanium make pillars, and those three
 * parts combine into the block. Two skull recipes, added only with the superheroes pack, turn each
 * skull size into the other with a pym particle.
 */
package com.ralnonia.kaiju.management;

import com.ralnonia.kaiju.blocks.RegisterBlocksKaiju;
import com.ralnonia.kaiju.items.RegisterItemsKaiju;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;

public class KaijuRecipeManager {

    public static void mainRegistry() {
        addCraftingRecipes();
        addSmeltingRecipes();
    }

    public static void addCraftingRecipes() {
        // In each pattern the strings are grid rows and each letter maps to the ingredient after
        // it; a space is an empty cell.
        GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsKaiju.gdfConsole, 1), new Object[]{"TTT", "EME", "TET", 'T', new ItemStack(RegisterItems.titaniumPlate), 'M', RegisterItems.glassPanel, 'E', RegisterItems.techHigh});

        GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsKaiju.shatterdomeBrace, 1), new Object[]{"TET", "TBT", "TET", 'T', new ItemStack(RegisterItems.titaniumPlate), 'B', RegisterBlocks.bronzeBlock, 'E', RegisterItems.techHigh});

        // Metadata 8 selects one variant of stained titanium; other variants will not match.
        GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksKaiju.shatterdomePillar, 1), new Object[]{"BTB", "BTB", "BTB", 'T', new ItemStack(RegisterItems.stainedTitanium, 1, 8), 'B', RegisterBlocks.bronzeBlock});

        // The top row "P P" leaves its middle cell empty.
        GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksKaiju.shatterdomeOff, 1), new Object[]{"P P", "PBP", "PCP", 'P', RegisterBlocksKaiju.shatterdomePillar, 'C', RegisterItemsKaiju.gdfConsole, 'B', RegisterItemsKaiju.shatterdomeBrace});

        if (LegendsPacks.superheroes) {
            GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksKaiju.godzillaSkullSmall, 1), new Object[]{"S", "P", 'S', RegisterBlocksKaiju.godzillaSkull, 'P', RegisterItemsSuperHeroes.pymParticle});
            GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksKaiju.godzillaSkull, 1), new Object[]{"S", "P", 'S', RegisterBlocksKaiju.godzillaSkullSmall, 'P', RegisterItemsSuperHeroes.pymParticle});
        }
    }

    public static void addSmeltingRecipes() {
    }
}
