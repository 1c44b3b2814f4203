// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

/** A generated recipe, ready to be written as its data file. */
public interface FinishedRecipe {
    /** serializeRecipeData: the recipe's own fields */
    void m_7917_(JsonObject json);

    /** serializeRecipe: the whole file, with the serializer's id as "type" */
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(net.minecraftforge.registries.ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_6637_())));
        m_7917_(json);
        return json;
    }

    /** getId */
    ResourceLocation m_6445_();

    /** getType */
    RecipeSerializer<?> m_6637_();
}
