/*
 * Runs the crafting-recipe step and then the smelting-recipe step, and is called from
 * BattlebournSetup during the init phase.
 */
package com.ralnonia.battlebourn.management;

public class BattlebournRecipeManager {
    public static void mainRegistry() {
        addCraftingRecipes();
        addSmeltingRecipes();
    }

    public static void addCraftingRecipes() {
    }

    public static void addSmeltingRecipes() {
    }
}
