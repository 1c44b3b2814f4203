// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

/** Holds the loaded recipes, by type and id. */
public class RecipeManager {
    private final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipes = new LinkedHashMap<>();

    /** Adds a loaded recipe. */
    public void add(Recipe<?> recipe) {
        this.recipes.computeIfAbsent(recipe.m_6671_(), type -> new LinkedHashMap<>()).put(recipe.m_6423_(), recipe);
    }

    /** getRecipes: every recipe loaded */
    public java.util.List<Recipe<?>> all() {
        return this.recipes.values().stream().flatMap(byId -> byId.values().stream()).toList();
    }

    /** getRecipeFor: the first recipe of the type that matches what the container holds */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (Recipe<?> recipe : this.recipes.getOrDefault(type, Map.of()).values()) {
            T typed = (T) recipe;
            if (typed.m_5818_(container, level)) {
                return Optional.of(typed);
            }
        }
        return Optional.empty();
    }

    /** getAllRecipesFor: every recipe of the type, in the order added */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> java.util.List<T> m_44013_(RecipeType<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        for (Recipe<?> recipe : this.recipes.getOrDefault(type, Map.of()).values()) {
            found.add((T) recipe);
        }
        return found;
    }
}
