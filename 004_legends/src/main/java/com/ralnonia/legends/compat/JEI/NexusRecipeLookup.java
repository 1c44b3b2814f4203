/*
 * Supplies JEI with NexusRecipe entries built on demand rather than stored: getAllRecipes makes
 * one recipe for each nexus-craftable LegendsSuit in the active registry, using the current client
 * player. Input lookups filter that full list, while output lookups build one recipe only for the
 * suit of the focused armour item. Every path returns an empty list when there is no client
 * player, and getAllRecipes also does so when the suit registry is absent.
 */
package com.ralnonia.legends.compat.JEI;

import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;

import java.util.List;

import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.advanced.ISimpleRecipeManagerPlugin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryManager;

public class NexusRecipeLookup implements ISimpleRecipeManagerPlugin<NexusRecipe> {
    @Override
    public boolean isHandledInput(ITypedIngredient<?> ingredient) {
        // Answering yes or no costs a full getAllRecipes rebuild and a filter pass each time.
        return !getRecipesForInput(ingredient).isEmpty();
    }

    @Override
    public boolean isHandledOutput(ITypedIngredient<?> ingredient) {
        // Decides from the item alone and never builds a recipe or checks the player, so
        // getRecipesForOutput can still return nothing for a stack claimed here.
        return ingredient.getItemStack().map(stack -> {
            Item item = stack.m_41720_();
            return item instanceof LegendsArmorItem armor &&
                    armor.getSuit() != null && armor.getSuit().isNexusCraftable();
        }).orElse(false);
    }

    @Override
    public List<NexusRecipe> getRecipesForInput(ITypedIngredient<?> ingredient) {
        // A non-item ingredient gives an empty Optional and so an empty list. A recipe counts if
        // the item is among its inputs or its cores; outputs are not checked.
        return ingredient.getItemStack().map(stack -> {
            List<NexusRecipe> recipes = getAllRecipes();
            return recipes.stream()
                    .filter(recipe -> matches(recipe.inputs(), stack) || matches(recipe.cores(), stack))
                    .toList();
        }).orElseGet(List::of);
    }

    @Override
    public List<NexusRecipe> getRecipesForOutput(ITypedIngredient<?> ingredient) {
        // Recipes depend on the player, so without one nothing can be built.
        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        if (player == null) {
            return List.of();
        }

        return ingredient.getItemStack().map(stack -> {
            Item item = stack.m_41720_();
            if (item instanceof LegendsArmorItem armor) {
                LegendsSuit suit = armor.getSuit();
                if (suit != null && suit.isNexusCraftable()) {
                    NexusRecipe recipe = NexusRecipe.create(suit, player);
                    // The built recipe must really list the focused item among its outputs.
                    if (matches(recipe.outputs(), stack)) {
                        return List.of(recipe);
                    }
                }
            }
            return List.<NexusRecipe>of();
        }).orElseGet(List::of);
    }

    @Override
    public List<NexusRecipe> getAllRecipes() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        var registry = RegistryManager.ACTIVE.<LegendsSuit>getRegistry(LegendsSuit.LEGENDS_SUITS);
        if (player == null || registry == null) {
            return List.of();
        }

        // Recipes whose outputs come out empty for this player are dropped, so they never appear
        // in JEI.
        return registry.getValues().stream()
                .filter(LegendsSuit::isNexusCraftable)
                .map(suit -> NexusRecipe.create(suit, player))
                .filter(recipe -> !recipe.outputs().isEmpty())
                .toList();
    }

    private static boolean matches(List<ItemStack> stacks, ItemStack focus) {
        // Only the focus's Item is compared, so other data on the focus stack plays no part. A
        // focus rejected by the first check matches nothing.
        return !focus.m_41619_() && stacks.stream().anyMatch(stack -> stack.m_150930_(focus.m_41720_()));
    }
}
