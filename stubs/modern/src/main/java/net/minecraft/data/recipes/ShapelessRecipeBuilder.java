// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/** Builds a shapeless crafting recipe: a list of ingredients in any layout. */
public class ShapelessRecipeBuilder extends AbstractRecipeBuilder<ShapelessRecipeBuilder> {
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result);
        this.count = count;
    }

    /** shapeless */
    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return m_246517_(category, result, 1);
    }

    /** shapeless */
    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    /** requires */
    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        return m_126211_(item, 1);
    }

    /** requires, several of one item */
    public ShapelessRecipeBuilder m_126211_(ItemLike item, int quantity) {
        for (int i = 0; i < quantity; i++) {
            requires(Ingredient.m_43929_(item));
        }
        return this;
    }

    public ShapelessRecipeBuilder requires(Ingredient ingredient) {
        this.ingredients.add(ingredient);
        return this;
    }

    @Override
    protected String type() {
        return "minecraft:crafting_shapeless";
    }

    @Override
    protected Consumer<JsonObject> fields() {
        List<Ingredient> inputs = List.copyOf(this.ingredients);
        return json -> {
            // As in the shaped builder, the stub writes the recipe tab's name here, where the game
            // writes the crafting book category derived from it.
            json.addProperty("category", categoryName());
            JsonArray array = new JsonArray();
            inputs.forEach(ingredient -> array.add(ingredient.toJson()));
            json.add("ingredients", array);
            json.add("result", resultJson(this.result, this.count));
        };
    }
}
