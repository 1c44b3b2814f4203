// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/** Reads a kind of recipe from its data file and sends it to clients and back. */
public interface RecipeSerializer<T extends Recipe<?>> {
    /**
     * Plain instances here: the game registers each serializer under its id in the recipe
     * serializer registry, which this stub does not do.
     */
    ShapedRecipe.Serializer SHAPED_RECIPE = new ShapedRecipe.Serializer();
    ShapelessRecipe.Serializer SHAPELESS_RECIPE = new ShapelessRecipe.Serializer();
    StonecutterRecipe.Serializer STONECUTTER = new StonecutterRecipe.Serializer();
    /** SMELTING_RECIPE */
    SimpleCookingSerializer<AbstractCookingRecipe> f_44091_ = new SimpleCookingSerializer<>(
            (id, group, ingredient, result, xp, time) -> new AbstractCookingRecipe(RecipeType.SMELTING, id, group, ingredient, result, xp, time) {
                // The game makes its own recipe class for each cooking type; this stub uses an
                // anonymous AbstractCookingRecipe that only supplies its serializer.
                @Override
                public RecipeSerializer<?> m_7707_() {
                    return f_44091_;
                }
            }, 200);
    /** BLASTING_RECIPE */
    SimpleCookingSerializer<AbstractCookingRecipe> f_44092_ = new SimpleCookingSerializer<>(
            (id, group, ingredient, result, xp, time) -> new AbstractCookingRecipe(RecipeType.BLASTING, id, group, ingredient, result, xp, time) {
                @Override
                public RecipeSerializer<?> m_7707_() {
                    return f_44092_;
                }
            }, 100);
    /** SMOKING_RECIPE */
    SimpleCookingSerializer<AbstractCookingRecipe> f_44093_ = new SimpleCookingSerializer<>(
            (id, group, ingredient, result, xp, time) -> new AbstractCookingRecipe(RecipeType.SMOKING, id, group, ingredient, result, xp, time) {
                @Override
                public RecipeSerializer<?> m_7707_() {
                    return f_44093_;
                }
            }, 100);
    /** CAMPFIRE_COOKING_RECIPE */
    SimpleCookingSerializer<AbstractCookingRecipe> f_44094_ = new SimpleCookingSerializer<>(
            (id, group, ingredient, result, xp, time) -> new AbstractCookingRecipe(RecipeType.CAMPFIRE_COOKING, id, group, ingredient, result, xp, time) {
                @Override
                public RecipeSerializer<?> m_7707_() {
                    return f_44094_;
                }
            }, 100);

    /** fromJson */
    T m_6729_(ResourceLocation id, JsonObject json);

    /** fromNetwork */
    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    /** toNetwork */
    void m_6178_(FriendlyByteBuf buffer, T recipe);
}
