// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

/** A generated recipe, ready to be written as its data file. */
public interface FinishedRecipe {
    /** serializeRecipeData: the recipe's own fields */
    void serializeRecipeData(JsonObject json);

    /** serializeRecipe: the whole file, with the serializer's id as "type" */
    default JsonObject serializeRecipe() {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(net.minecraftforge.registries.ForgeRegistries.RECIPE_SERIALIZERS.getKey(getType())));
        serializeRecipeData(json);
        return json;
    }

    ResourceLocation getId();

    RecipeSerializer<?> getType();
}
