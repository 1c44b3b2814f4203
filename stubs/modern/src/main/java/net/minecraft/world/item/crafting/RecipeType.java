// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.crafting;

/** A kind of recipe, the key recipes are looked up by. */
public interface RecipeType<T extends Recipe<?>> {
    /** CRAFTING */
    RecipeType<Recipe<net.minecraft.world.Container>> f_44107_ = m_44119_("crafting");
    /** STONECUTTING */
    RecipeType<StonecutterRecipe> f_44112_ = m_44119_("stonecutting");
    /** SMELTING */
    RecipeType<AbstractCookingRecipe> f_44108_ = m_44119_("smelting");
    /** BLASTING */
    RecipeType<AbstractCookingRecipe> f_44109_ = m_44119_("blasting");
    /** SMOKING */
    RecipeType<AbstractCookingRecipe> f_44110_ = m_44119_("smoking");
    /** CAMPFIRE_COOKING */
    RecipeType<AbstractCookingRecipe> f_44111_ = m_44119_("campfire_cooking");

    /** simple: a type known by its name */
    static <T extends Recipe<?>> RecipeType<T> m_44119_(String name) {
        return new RecipeType<T>() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

}
