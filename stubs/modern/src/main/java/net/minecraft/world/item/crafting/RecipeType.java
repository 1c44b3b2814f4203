// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.crafting;

/** A kind of recipe, the key recipes are looked up by. */
public interface RecipeType<T extends Recipe<?>> {
    RecipeType<Recipe<net.minecraft.world.Container>> CRAFTING = simple("crafting");
    RecipeType<StonecutterRecipe> STONECUTTING = simple("stonecutting");
    RecipeType<AbstractCookingRecipe> SMELTING = simple("smelting");
    RecipeType<AbstractCookingRecipe> BLASTING = simple("blasting");
    RecipeType<AbstractCookingRecipe> SMOKING = simple("smoking");
    RecipeType<AbstractCookingRecipe> CAMPFIRE_COOKING = simple("campfire_cooking");

    /** simple: a type known by its name */
    static <T extends Recipe<?>> RecipeType<T> simple(String name) {
        return new RecipeType<T>() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

}
