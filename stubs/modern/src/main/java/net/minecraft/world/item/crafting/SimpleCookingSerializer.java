// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Reads cooking recipes: "ingredient", "result", "experience", "cookingtime" and "group". */
public class SimpleCookingSerializer<T extends AbstractCookingRecipe> implements RecipeSerializer<T> {
    private final int defaultCookingTime;
    private final CookieBaker<T> factory;

    public SimpleCookingSerializer(CookieBaker<T> factory, int defaultCookingTime) {
        this.defaultCookingTime = defaultCookingTime;
        this.factory = factory;
    }

    /**
     * This stub ignores a "category" field, which the game's serializer reads as the recipe book
     * category.
     */
    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        String group = json.has("group") ? json.get("group").getAsString() : "";
        Ingredient ingredient = Ingredient.m_43917_(json.get("ingredient"));
        ItemStack result = json.get("result").isJsonObject() ? ShapedRecipe.m_151274_(json.getAsJsonObject("result"))
                : new ItemStack(net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("result").getAsString())));
        float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
        int cookingTime = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : this.defaultCookingTime;
        return this.factory.create(id, group, ingredient, result, experience, cookingTime);
    }

    @Override
    public T m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        String group = buffer.m_130277_();
        Ingredient ingredient = Ingredient.m_43940_(buffer);
        ItemStack result = buffer.m_130267_();
        float experience = buffer.readFloat();
        int cookingTime = buffer.m_130242_();
        return this.factory.create(id, group, ingredient, result, experience, cookingTime);
    }

    /**
     * This write and the read above it carry no category, while the game's serializer puts one
     * right after the group.
     */
    @Override
    public void m_6178_(FriendlyByteBuf buffer, T recipe) {
        buffer.m_130070_(recipe.group);
        recipe.ingredient.m_43923_(buffer);
        buffer.m_130055_(recipe.result);
        buffer.writeFloat(recipe.experience);
        buffer.m_130130_(recipe.cookingTime);
    }

    /** Makes the recipe from its read fields. */
    public interface CookieBaker<T extends AbstractCookingRecipe> {
        T create(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime);
    }
}
