// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/** Builds a one-input recipe, such as a stonecutter recipe. */
public class SingleItemRecipeBuilder extends AbstractRecipeBuilder<SingleItemRecipeBuilder> {
    private final Ingredient ingredient;
    private final int count;

    public SingleItemRecipeBuilder(RecipeCategory category, Ingredient ingredient, ItemLike result, int count) {
        super(category, result);
        this.ingredient = ingredient;
        this.count = count;
    }

    /** stonecutting */
    public static SingleItemRecipeBuilder m_246944_(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
        return new SingleItemRecipeBuilder(category, ingredient, result, count);
    }

    @Override
    protected String type() {
        // Fixed to stonecutting in this stub; the game's builder takes a recipe serializer in its
        // constructor and writes that serializer's type.
        return "minecraft:stonecutting";
    }

    @Override
    protected Consumer<JsonObject> fields() {
        return json -> {
            json.add("ingredient", this.ingredient.toJson());
            json.addProperty("result", itemId(this.result));
            json.addProperty("count", this.count);
        };
    }
}
