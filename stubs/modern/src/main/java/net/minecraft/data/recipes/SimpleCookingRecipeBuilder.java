// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

/** Builds a furnace, blast furnace, smoker or campfire recipe. */
public class SimpleCookingRecipeBuilder extends AbstractRecipeBuilder<SimpleCookingRecipeBuilder> {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience, int cookingTime,
            RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        super(category, result);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    /** generic */
    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience,
            int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, serializer);
    }

    @Override
    protected String type() {
        return this.serializer == RecipeSerializer.f_44091_ ? "minecraft:smelting"
                : this.serializer == RecipeSerializer.f_44092_ ? "minecraft:blasting"
                : this.serializer == RecipeSerializer.f_44093_ ? "minecraft:smoking"
                : this.serializer == RecipeSerializer.f_44094_ ? "minecraft:campfire_cooking"
                : String.valueOf(net.minecraftforge.registries.ForgeRegistries.RECIPE_SERIALIZERS.getKey(this.serializer));
    }

    @Override
    protected RecipeSerializer<?> serializer() {
        return this.serializer;
    }

    @Override
    protected Consumer<JsonObject> fields() {
        return json -> {
            // The stub writes the lower-cased recipe tab here; the game writes a cooking book
            // category (food, blocks or misc) that it derives from the serializer and the result
            // item.
            json.addProperty("category", categoryName());
            json.add("ingredient", this.ingredient.toJson());
            json.addProperty("result", itemId(this.result));
            json.addProperty("experience", this.experience);
            json.addProperty("cookingtime", this.cookingTime);
        };
    }
}
